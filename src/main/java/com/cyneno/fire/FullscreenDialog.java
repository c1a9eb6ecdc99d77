/*
 * Full-screen dialog that passes every touch through a SwipeBackDetector before its own views. The
 * detector calls FullscreenDialogBackListener, which presses back on this dialog.
 */
package com.cyneno.fire;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import com.cyneno.common.ui.SwipeBackDetector;

public class FullscreenDialog extends Dialog{
	private SwipeBackDetector.OnBackListener backListener = new FullscreenDialogBackListener(this);
	private SwipeBackDetector controller = new SwipeBackDetector(backListener);

	public FullscreenDialog(Context context){
		super(context, R.style.Dialog_Fullscreen);
	}
	
	protected boolean isTouchInterceptEnabled() {
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean rlt = true;
		// A subclass can turn the detector off; rlt then stays true and touches reach the dialog
		// as usual.
		if (isTouchInterceptEnabled() && controller != null) {
			rlt = controller.handleTouchEvent(ev);
		}
		Log.d("BaseFireFullDialog", "dispatchTouchEvent - " + rlt);
		// When the detector returns false, the event is not passed to the dialog's views.
		return rlt ? super.dispatchTouchEvent(ev) : false;
	}
}
