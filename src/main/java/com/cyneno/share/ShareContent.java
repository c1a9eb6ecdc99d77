/*
 * Carries one share request: its text fields, target type and result listener, plus a weakly held
 * Handler that ShareHelper uses to post a sharing toast.
 */
package com.cyneno.share;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.WeakReference;

public class ShareContent {


	public static final int PLATFORM_QQ = 1;
	public static final int PLATFORM_QZONE = 2;
	public static final int PLATFORM_WECHAT = 3;
	public static final int PLATFORM_WECHAT_MOMENTS = 4;
	public static final int PLATFORM_SINA_WEIBO = 5;

	public String title;
	public String text;
	public String imageUrl;
	public String url;
	public int shareType;
	public ShareListener listener;

	/**
	 * Weak, so holding the content does not keep the Handler alive; getHandler returns null if
	 * none was set or it was already collected.
	 */
	private WeakReference handlerRef;

	public Context context;


	public ShareContent(Context context) {
		this.context = context;
	}

	public Handler getHandler() {
		Handler handler = null;
		if (null != handlerRef) {
			handler = (Handler) handlerRef.get();
		}

		return handler;
	}

	public void setHandler(Handler handler) {
		this.handlerRef = new WeakReference(handler);
	}
}
