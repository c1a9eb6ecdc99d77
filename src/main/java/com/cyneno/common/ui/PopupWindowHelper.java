/*
 * Shows caller-supplied content in one reused PopupWindow, either below an anchor view or at the
 * bottom or center of its window, and dims the host activity's window while it is open. Each show
 * call applies the content's view, size and outside-touch setting, dims the window to alpha 0.7
 * and remembers the content. On dismiss, PopupDismissListener restores alpha 1 and hands the last
 * content view to every registered listener. The context must be an Activity, since the dimming
 * casts it to one.
 */
package com.cyneno.common.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowHelper {

	private PopupWindow popupWindow;

	private Context context;
	private PopupContent content;

	private List<PopupViewListener> listeners = new ArrayList<PopupViewListener>();

	public PopupWindowHelper(Context context) {
		this.context = context;
		popupWindow = new PopupWindow();
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setBackgroundDrawable(this.context.getResources().getDrawable(android.R.color.transparent));
		popupWindow.setOnDismissListener(new PopupDismissListener(this));
	}

	public void addContentListener(PopupViewListener listener) {
		// Adding a listener already in the list does nothing, so each one is notified once per
		// dismiss.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeContentListener(PopupViewListener listener) {
		if (listener != null) {
			listeners.remove(listener);
		}
	}

	final synchronized void notifyContentListeners() {
		// Before the first show there is no content, so nothing is notified.
		if (null != content) {
			for (PopupViewListener listener : listeners) {
				listener.onContentDismissed(content.getView());
			}
		}
	}

	void setWindowAlpha(float alpha) {
		WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
		lp.alpha = alpha;
		((Activity) context).getWindow().setAttributes(lp);
	}

	public void dismiss() {
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	public synchronized void showAsDropDown(View anchor, PopupContent apc) {
		if (apc == null) return;

		applyContent(apc);
		popupWindow.showAsDropDown(anchor);
	}

	public synchronized void showAtBottom(View anchor, PopupContent apc) {
		if (apc == null) return;

		applyContent(apc);
		popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
	}

	public synchronized void showAtCenter(View anchor, PopupContent apc) {
		if (apc == null) return;

		applyContent(apc);
		popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
	}

	private void applyContent(PopupContent apc) {
		// Dismissing first fires the dismiss listener while content still holds the old value, so
		// listeners get the previous view; the dimming is applied afterwards so that listener's
		// reset to alpha 1 does not undo it.
		if (popupWindow.isShowing()) popupWindow.dismiss();
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setContentView(apc.getView());
		popupWindow.setHeight(apc.getHeight());
		popupWindow.setWidth(apc.getWidth());
		popupWindow.setOutsideTouchable(apc.isOutsideTouchable());
		setWindowAlpha(0.7f);
		content = apc;
	}
}
