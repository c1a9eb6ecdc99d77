package app.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs on the looper it is given. Message 1 passes arg1 and obj to the owner's handleError;
 * message 2 dismisses the owner's loading callback if one exists; other values are ignored.
 */
class CallbackHandler extends Handler
{
	final ResponseCallback owner;

	CallbackHandler(ResponseCallback owner, Looper looper)
	{
		super(looper);
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 1:
		{
			owner.handleError(msg.arg1, (String) msg.obj);
			break;
		}
		case 2:
		{
			if (owner.loadingDlg != null)
			{
				owner.loadingDlg.dismiss();
			}
			break;
		}
		}
	}
}
