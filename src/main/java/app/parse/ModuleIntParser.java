package app.parse;

import invite.model.InviteIdData;
import parse.BaseParser;
import result.BaseResponse;

/**
 * Reads "module" as an int into an InviteIdData: the id of the user's invite of the asked type, 0
 * when there is none.
 */
public class ModuleIntParser extends BaseParser {

    private InviteIdData model;

    public ModuleIntParser(String json) {
        super(json);
        model = new InviteIdData();
    }

    @Override
    public void parse() {
        model.setErrMsg(getErrorMsg());
        model.setErrorCode(getErrorCode());
        if (model.getErrorCode() == 0) {
            model.setInviteId(getInt(KEY_MODULE, 0));
        }
    }

    @Override
    public BaseResponse getResult() {
        return getModel();
    }

    public InviteIdData getModel() {
        return model;
    }
}
