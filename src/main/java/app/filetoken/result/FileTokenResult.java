/*
 * Carries a file token string beside BaseResponse's error fields.
 */
package app.filetoken.result;

import result.BaseResponse;

public class FileTokenResult extends BaseResponse
{

	private String token;

	public void setToken(String token) 
	{
		this.token = token;
	}

	public String getToken()
	{
		return token;
	}

}
