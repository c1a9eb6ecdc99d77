/*
 * Reads a reply whose module value is a plain string into an InviteMessage, setting the message
 * only when the error code is 0.
 */
package app.response.user;

import com.cyneno.fire.login.http.mode.InviteMessage;
import parse.BaseParser;
import result.BaseResponse;

public class ModuleStringParser extends BaseParser
{
    public ModuleStringParser(String json)
    {
        super(json);
    }

    private InviteMessage info;

    @Override
    public BaseResponse getResult()
    {
        return getInfo();
    }

    public InviteMessage getInfo()
    {
        return info;
    }

    @Override
    public void parse()
    {
        // The result is created here, so getInfo returns null until parse has run.
        info = new InviteMessage();
        info.setErrMsg(getErrorMsg());
        info.setErrorCode(getErrorCode());
        if (info.getErrorCode() == 0)
        {
            info.setMessage(getString("module"));
        }
    }
}
