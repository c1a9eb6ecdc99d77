/*
 * Supplies a ResponseCallback error handler that shows a short toast built from a format string
 * with the code and message, leaving onSuccess to subclasses.
 */
package app.task;

import android.content.Context;

import com.cyneno.R;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.common.CommonUtils;

/**
 * <pre>
 * Title:		CommonErrorCallback
 * </pre>
 */
public abstract class CommonErrorCallback extends
		ResponseCallback
{

	private Context mContext;

	public CommonErrorCallback(Context context)
	{
		super(context);
		this.mContext = context;
	}
	
	public CommonErrorCallback(Context context, ApiCallbackListener uiCallback)
	{
		super(context, uiCallback);
		this.mContext = context;
	}

	/**
	 * For codes 1-4, errMsg is already the local text set in ResponseCallback.handleError.
	 */
	@Override
	public void onError(int errorCode, String errMsg)
	{
		// Runs on the main looper, because handleError is reached through CallbackHandler. Codes
		// 403 and 10022 never reach here, so they show no toast.
		CommonUtils.showShortToast(
				this.mContext, mContext.getString(
						R.string.fire_common_error,
						errorCode, errMsg));
	}

}
