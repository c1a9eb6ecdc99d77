/*
 * Dismisses the given dialog on any click, whichever view was clicked.
 */
package com.cyneno.common.ui;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {

	final CommonDialog dialog;



	DialogDismissListener(CommonDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
