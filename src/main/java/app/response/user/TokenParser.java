/*
 * Parses a token reply into an InviteRecord: on error code 0 it enters the module object and
 * stores the token as the title and the user id as the code.
 */
package app.response.user;

import com.cyneno.fire.login.http.mode.InviteRecord;
import parse.BaseParser;
import result.BaseResponse;

public class TokenParser extends BaseParser
{

    public TokenParser(String json)
    {
        super(json);
        // Created up front, so getTokenResult is non-null even before parse runs.
        result = new InviteRecord();
    }

    private final String userIdKey = "userId";
    private final String tokenKey = "token";

    private InviteRecord result;

    @Override
    public BaseResponse getResult()
    {
        return getTokenResult();
    }

    public InviteRecord getTokenResult()
    {
        return result;
    }

    @Override
    public void parse()
    {
        result.setErrMsg(getErrorMsg());
        result.setErrorCode(getErrorCode());
        if (result.getErrorCode() == 0)
        {
            json = getJSONObject("module");
            result.setTitle(getString(tokenKey));
            result.setCode(getInt(userIdKey));
        }
    }
}
