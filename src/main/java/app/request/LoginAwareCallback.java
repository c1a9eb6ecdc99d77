package app.request;

import android.content.Context;

import app.task.ResponseCallback;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.login.LoginUtils;

/**
 * Callback of the account requests (login, register, codes, passwords): an error shows the
 * server's own message.
 */
public abstract class LoginAwareCallback extends ResponseCallback
{
	private Context mContext;

	public LoginAwareCallback(Context context)
	{
		super(context);
		this.mContext = context;
	}

	public LoginAwareCallback(Context context, ApiCallbackListener uiCallback)
	{
		super(context, uiCallback);
		this.mContext = context;
	}

	@Override
	public void onError(int errorCode, String errMsg)
	{
		LoginUtils.showToast(mContext, errorCode, errMsg);
	}
}
