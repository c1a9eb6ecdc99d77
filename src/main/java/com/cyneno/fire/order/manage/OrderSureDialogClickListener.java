/*
 * Handles clicks on the confirm dialog's buttons. The sure button calls the dialog's confirm
 * listener, if one is set, and then dismisses; any other button only dismisses.
 */
package com.cyneno.fire.order.manage;

import android.view.View;

class OrderSureDialogClickListener implements View.OnClickListener
{
	final OrderSureDialog dialog;

	OrderSureDialogClickListener(OrderSureDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == OrderSureDialog.sureButtonId)
		{
			if (dialog.confirmListener != null)
			{
				dialog.confirmListener.onClick(v);
			}
			dialog.dismiss();
		}
		else
		{
			dialog.dismiss();
		}
	}
}
