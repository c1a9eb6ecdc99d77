package com.cyneno.common;

import android.content.Context;

import com.cyneno.common.ui.LoadingDialog;

/**
 * The loading dialog a screen shows while its request runs. ResponseCallback dismisses it when
 * the response has been handled.
 */
public class ApiCallbackListener
{
	private Context context;

	/**
	 * Built on the first show.
	 */
	private LoadingDialog dialog = null;

	public ApiCallbackListener(Context context)
	{
		this.context = context;
	}

	/**
	 * An empty message shows the spinner alone.
	 */
	public void show(String msg)
	{
		if (dialog == null)
		{
			dialog = new LoadingDialog(context);
		}
		dialog.setMessage(msg);
		if (!dialog.isShowing())
		{
			dialog.show();
		}
	}

	public void dismiss()
	{
		if (dialog != null && dialog.isShowing())
		{
			dialog.dismiss();
		}
	}

	public boolean isLoading()
	{
		return dialog != null && dialog.isShowing();
	}

	/**
	 * Dismisses and drops the dialog, for a screen being destroyed.
	 */
	public void release()
	{
		dismiss();
		dialog = null;
	}
}
