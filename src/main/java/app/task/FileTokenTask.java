/*
 * Requests a file token with a bodiless GET, parses the reply with FileTokenParser and passes the
 * result to the callback.
 */
package app.task;

import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;

import app.filetoken.parser.FileTokenParser;

/**
 * 获取FileToken
 */
public class FileTokenTask extends BaseHttpTask
{

	public FileTokenTask(TaskCallback callback) {
		super(callback);
	}

	@Override
	public String getJson() {
		return null;
	}

	@Override
	public String getRequestUrl() 
	{
		return ServerConfig.BASE_URL + "/v1/file/fileToken";
	}

	@Override
	public void onResponse(String result) 
	{
		FileTokenParser parser = new FileTokenParser(result);
		parser.parse();
		// The callback gets the result whether or not its error code is zero.
		notifyCallback(parser.getTokenResult());
	}

	@Override
	public IHttpTask.HTTPMETHOD getHttpMethod() 
	{
		return IHttpTask.HTTPMETHOD.GET;
	}

}
