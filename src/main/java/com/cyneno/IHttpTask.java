package com.cyneno;

/**
 * What RequestManager needs from a request: its URL, method and body, and where the response body
 * goes.
 */
public interface IHttpTask
{
	public enum HTTPMETHOD
	{
		GET, POST, PUT, DELETE
	}

	public String getRequestUrl();

	/**
	 * The JSON body sent with a POST or PUT; null sends an empty body.
	 */
	public String getJson();

	public HTTPMETHOD getHttpMethod();

	/**
	 * Called on the worker thread with the response body.
	 */
	public void onResponse(String response);
}
