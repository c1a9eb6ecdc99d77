package app.request;

import app.response.user.ModuleStringParser;
import com.cyneno.BaseHttpTask;
import com.cyneno.IHttpTask;
import com.cyneno.ServerConfig;
import com.cyneno.TaskCallback;

/**
 * Asks the server to send an SMS code to a phone, by GET. Registration and the password reset
 * send the same request.
 */
public class SmsCodeSendTask extends BaseHttpTask
{
    private String phone;

    public SmsCodeSendTask(String phone, TaskCallback callback)
    {
        super(callback);
        this.phone = phone;
    }

    @Override
    public String getRequestUrl()
    {
        return ServerConfig.BASE_URL + "/v1/code/send?mobile=" + phone;
    }

    @Override
    public IHttpTask.HTTPMETHOD getHttpMethod()
    {
        return IHttpTask.HTTPMETHOD.GET;
    }

    @Override
    public String getJson()
    {
        // A GET request carries no body.
        return null;
    }

    @Override
    public void onResponse(String response)
    {
        ModuleStringParser parser = new ModuleStringParser(response);
        parser.parse();
        notifyCallback(parser.getInfo());
    }
}
