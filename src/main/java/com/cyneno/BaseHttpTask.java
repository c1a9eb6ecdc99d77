package com.cyneno;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.IoUtils;
import com.cyneno.common.Logger;
import com.cyneno.common.PreferenceHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;

import parse.BaseParser;
import parse.DefaultParser;
import result.BaseResponse;

/**
 * Base of the HTTP tasks. run() sends the request on a RequestManager worker and hands the body to
 * onResponse, whose parser builds the result for the callback. A failure that leaves no server
 * answer is passed through onResponse too, as {"code":N,"errMsg":...}, so the callback still gets
 * the task's own result type: 1 no connection or timeout, 2 an HTTP error without an answer, 3 any
 * other failure, 4 a bad URL.
 */
public abstract class BaseHttpTask implements IHttpTask, Runnable
{
	private static final String TAG = "BaseHttpTask";

	private final static int connectTimeout = 20000;

	private TaskCallback callback;

	public BaseHttpTask(TaskCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public IHttpTask.HTTPMETHOD getHttpMethod()
	{
		return IHttpTask.HTTPMETHOD.POST;
	}

	/**
	 * Tasks without a result of their own deliver just the code and the message.
	 */
	@Override
	public void onResponse(String response)
	{
		BaseParser parser = new DefaultParser(response);
		parser.parse();
		notifyCallback(parser.getResult());
	}

	protected void notifyCallback(BaseResponse response)
	{
		if (callback != null)
		{
			callback.onResponse(response);
		}
	}

	@Override
	public void run()
	{
		HttpURLConnection conn = null;
		OutputStream os = null;
		InputStream is = null;
		String body = null;
		int code = 0;
		String msg = null;
		try {
			URL url = new URL(encodeUrl(getRequestUrl()));
			IHttpTask.HTTPMETHOD method = getHttpMethod();
			conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(connectTimeout);
			conn.setRequestMethod(method.name());
			// The login kept by the login screens identifies the user to the server.
			int userId = PreferenceHelper.getInt("user.id");
			if (userId > 0) {
				conn.setRequestProperty("userId", String.valueOf(userId));
				conn.setRequestProperty("token", PreferenceHelper.getString("user.token"));
			}
			// Only POST and PUT carry a body: output on a GET would turn it into a POST.
			if (method == IHttpTask.HTTPMETHOD.POST || method == IHttpTask.HTTPMETHOD.PUT) {
				String json = getJson();
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
				os = conn.getOutputStream();
				os.write((json == null ? "" : json).getBytes("UTF-8"));
				os.flush();
			}
			int status = conn.getResponseCode();
			is = status < 400 ? conn.getInputStream() : conn.getErrorStream();
			if (is != null) {
				body = IoUtils.readToString(is);
			}
			Logger.debug(TAG, method + " " + url + " -> " + status + " " + body);
			// An answer the parsers can read goes through as it is, even with an HTTP error status.
			if (body == null || body.length() == 0) {
				code = status / 100 == 2 ? 3 : 2;
				msg = "HTTP " + status;
			} else if (status / 100 != 2 && new DefaultParser(body).getErrorCode() == -1) {
				code = 2;
				msg = "HTTP " + status;
			}
		} catch (MalformedURLException e) {
			code = 4;
			msg = e.getMessage();
		} catch (SocketTimeoutException e) {
			code = 1;
			msg = e.getMessage();
		} catch (ConnectException e) {
			code = 1;
			msg = e.getMessage();
		} catch (UnknownHostException e) {
			code = 1;
			msg = e.getMessage();
		} catch (IOException e) {
			code = 3;
			msg = e.getMessage();
		} catch (RuntimeException e) {
			code = 3;
			msg = e.getMessage();
		} finally {
			CommonUtils.closeQuietly(os);
			CommonUtils.closeQuietly(is);
			CommonUtils.disconnect(conn);
		}
		if (code != 0) {
			Logger.debug(TAG, getClass().getSimpleName() + " failed: " + code + " " + msg);
			onError(code, msg);
			return;
		}
		try {
			onResponse(body);
		} catch (RuntimeException e) {
			// A parser or callback that throws must not leave the loading dialog up for good.
			e.printStackTrace();
			onError(3, e.getMessage());
		}
	}

	/**
	 * The tasks append their values raw, such as a city name; the characters a URL cannot carry
	 * (spaces and non-ASCII text) are sent percent-encoded in UTF-8, as Android's HTTP stack does.
	 */
	static String encodeUrl(String url) throws UnsupportedEncodingException
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < url.length(); i++) {
			char c = url.charAt(i);
			if (c == ' ') {
				sb.append("%20");
			} else if (c > 127) {
				int end = i + 1;
				while (end < url.length() && url.charAt(end) > 127) {
					end++;
				}
				sb.append(URLEncoder.encode(url.substring(i, end), "UTF-8"));
				i = end - 1;
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Hands a local error to the task's own parser, so that the callback receives its usual type.
	 */
	protected void onError(int code, String msg)
	{
		try {
			JSONObject json = new JSONObject();
			json.put(BaseParser.KEY_CODE, code);
			json.put(BaseParser.KEY_ERROR_MSG, msg);
			onResponse(json.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}
}
