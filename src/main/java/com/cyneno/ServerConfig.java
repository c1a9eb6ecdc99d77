package com.cyneno;

/**
 * The backend's address. The system property fire.server sets it, so a run or a test points it at
 * its own server.
 */
public class ServerConfig
{
	/**
	 * No trailing slash: every path appended to it starts with "/v1/" or "/v2/".
	 */
	public static final String BASE_URL = System.getProperty("fire.server", "http://127.0.0.1:8080");

	/**
	 * The invite share page; the invite id is appended to it.
	 */
	public static final String SHARE_BASE_URL = BASE_URL + "/share/invite/";

	public static String getServerUrl()
	{
		return BASE_URL;
	}
}
