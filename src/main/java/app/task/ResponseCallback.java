/*
 * Code 0 goes to onSuccess on the calling thread. Any other code goes to onFailed, which posts the
 * code and message to the main looper, where handleError maps them. A dismiss message follows in
 * both cases.
 */
package app.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyneno.R;
import com.cyneno.TaskCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.CommonUtils;
import result.BaseResponse;

/**
 * Dispatches responses to success/failure callbacks and shows errors and
 * dismisses the loading dialog on the main thread.
 */
public abstract class ResponseCallback implements TaskCallback
{

	/**
	 * These values must match the case labels 1 and 2 in CallbackHandler.
	 */
	private final int MSG_SHOW_ERROR = 1;

	private final int MSG_DIMISS_DLG = 2;

	private Handler handler;

	private Context context;

	/**
	 * Package-private so CallbackHandler can dismiss it; it stays null with the one-argument
	 * constructor, so nothing is dismissed.
	 */
	ApiCallbackListener loadingDlg = null;

	public ResponseCallback(Context context)
	{
		handler = new CallbackHandler(this,
				Looper.getMainLooper());
		this.context = context;
	}

	public ResponseCallback(Context context, ApiCallbackListener uiCallback)
	{
		handler = new CallbackHandler(this,
				Looper.getMainLooper());
		this.context = context;
		this.loadingDlg = uiCallback;
	}

	/**
	 * Codes 1 to 3 become the network failure text and 4 the URL format text. 403 and 10022 go to
	 * AuthErrorDispatcher and skip onError. Any other code keeps the server message; for example,
	 * 500 with "x" calls onError(500, "x").
	 */
	final void handleError(int errorCode, String errMsg)
	{
		boolean authHandled = false;
		switch (errorCode)
		{
		case 1:
		case 2:
		case 3:
		{
			errMsg = CommonUtils.getString(context,
					R.string.fire_net_work_fail);
			break;
		}
		case 4:
		{
			errMsg = CommonUtils.getString(context,
					R.string.fire_url_format_error);
			break;
		}
		case 403:
		case 10022:
			AuthErrorDispatcher.dispatchAuthError(context);
			authHandled = true;
			break;
		}
		if (!authHandled)
		{
			onError(errorCode, errMsg);
		}
	}

	@Override
	public void onResponse(BaseResponse result)
	{
		// onSuccess runs directly on whatever thread calls onResponse, not on the main looper.
		if (result.getErrorCode() == 0)
		{
			onSuccess(result);
		} else
		{
			onFailed(result);
		}
		// Sent after onFailed has queued its error message on the same handler, so the error is
		// handled before the dialog is dismissed.
		handler.sendEmptyMessage(MSG_DIMISS_DLG);
	}

	/**
	 * Subclasses that override this without calling super skip the error display.
	 */
	public void onFailed(BaseResponse result)
	{
		Message message = handler.obtainMessage(MSG_SHOW_ERROR);
		message.arg1 = result.getErrorCode();
		message.obj = result.getErrMsg();
		handler.sendMessage(message);
	}

	public abstract void onSuccess(BaseResponse result);

	public abstract void onError(int errorCode, String errMsg);

}
