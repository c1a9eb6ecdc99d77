package com.cyneno.common.ui;

import android.view.View;

/**
 * Registered through PopupWindowHelper. Each listener is called once per dismiss, in registration
 * order.
 */
public interface PopupViewListener {

	/**
	 * Called with the popup's content view when the popup is dismissed.
	 * @param contentView
	 */
	void onContentDismissed(View contentView);
}
