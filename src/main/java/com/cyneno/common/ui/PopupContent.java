/*
 * Supplies the view, size and outside-touch setting that PopupWindowHelper applies to its popup.
 */
package com.cyneno.common.ui;

import android.view.View;

public interface PopupContent {

	public abstract View getView();

	public abstract boolean isOutsideTouchable();

	public abstract int getWidth();

	public abstract int getHeight();

}
