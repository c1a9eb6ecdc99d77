/*
 * Copies the error fields from the response and, only when the code is 0, stores the "module"
 * value as the file token.
 */
package app.filetoken.parser;

import app.filetoken.result.FileTokenResult;
import parse.BaseParser;
import result.BaseResponse;

public class FileTokenParser extends BaseParser
{
	
	private FileTokenResult tokenResult;

	public FileTokenParser(String jsonString) 
	{
		super(jsonString);
		tokenResult = new FileTokenResult();
	}

	@Override
	public void parse() 
	{
		tokenResult.setErrMsg(getErrorMsg());
		tokenResult.setErrorCode(getErrorCode());
		if (tokenResult.getErrorCode() == 0)
		{
			// On a non-zero code the token stays null.
			tokenResult.setToken(getString("module"));
		}
	}

	@Override
	public BaseResponse getResult() 
	{
		return getTokenResult();
	}

	public FileTokenResult getTokenResult() 
	{
		return tokenResult;
	}

}
