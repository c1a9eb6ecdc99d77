/*
 * Base activity that gives subclasses a loading dialog, queued toast requests, automatic hiding of
 * the keyboard when the user taps outside the focused text field, and touch handling that can be
 * filtered by a swipe-back detector.
 */
package com.cyneno.fire;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.ui.SwipeBackDetector;

public class BaseFireActivity extends Activity {
    public static final int NO_VALUE = -99;
    public ApiCallbackListener loadingDialog;
    private SwipeBackDetector touchInterceptor;
    /**
     * The back listener is created when the field is initialised. The detector that uses it is
     * built in onCreate.
     */
    private SwipeBackDetector.OnBackListener backListener = new BackPressListener(this);
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so showLoading and dismissLoading need super.onCreate to have run
        // first.
        loadingDialog = new ApiCallbackListener(BaseFireActivity.this);
        touchInterceptor = new SwipeBackDetector(backListener);
    }

    public void showLoading(String msg) {
        // Does not show the dialog while the activity is finishing.
        if (!isFinishing())
            loadingDialog.show(msg);
    }

    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    protected void onPause() {
        super.onPause();
        // Dismisses any loading dialog when the activity leaves the foreground.
        dismissLoading();
    }

    private static final int MSG_TOAST = 1;
    /**
     * The toast methods only queue a message with code MSG_TOAST and the text in obj. ToastHandler
     * handles the message.
     */
    private Handler messageHandler = new ToastHandler(this);

    public void postToast(String msg) {
        Message message = messageHandler.obtainMessage(MSG_TOAST);
        message.obj = msg;
        messageHandler.sendMessage(message);
    }

    public void postToastRes(int resId) {
        Message message = messageHandler.obtainMessage(MSG_TOAST);
        // The string resource is resolved at once, and the queued message carries the text.
        message.obj = getString(resId);
        messageHandler.sendMessage(message);
    }

    /**
     * On ACTION_DOWN, a tap outside the focused EditText hides the keyboard and clears focus. The
     * event still goes on to the normal dispatch.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
                v.clearFocus();
            }
        }
        boolean result = true;
        // When the detector returns false, the event is not dispatched to the views and false is
        // returned.
        if (shouldInterceptTouch() && touchInterceptor != null) {
            result = touchInterceptor.handleTouchEvent(ev);
        }
        Log.d("BaseFireActivity", "dispatchTouchEvent - " + result);
        return result ? super.dispatchTouchEvent(ev) : false;
    }

    /**
     * Subclasses can return false so that every event skips the swipe-back detector.
     */
    protected boolean shouldInterceptTouch() {
        return true;
    }

    /**
     * Returns true only for an EditText whose bounds in the window do not strictly contain the
     * touch point. Example: a field at (100,200) sized 300x80 spans x 100..400 and y 200..280. A
     * touch at (150,250) is inside and gives false, and a touch exactly on an edge counts as
     * outside.
     */
    private boolean isOutsideEditText(View v, MotionEvent ev) {
        boolean result = false;
        if (v != null && (v instanceof EditText)) {
            int[] location = { 0, 0 };
            v.getLocationInWindow(location);
            int left = location[0], top = location[1];
            int bottom = top + v.getHeight(), right = left + v.getWidth();
            result = !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return result;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
