/*
 * Reads the head image value from a response. After recording the error message and code, and only
 * when the code is 0, it points the inherited json cursor at the module object and stores the
 * headImage string as the DescriptionInfo text.
 */
package app.parser.user;

import app.user.model2.DescriptionInfo;

import parse.BaseParser;
import result.BaseResponse;

public class HeadImageParser extends BaseParser {

    private final String KEY_HEAD_IMAGE = "headImage";

    private DescriptionInfo result = new DescriptionInfo();

    @Override
    public BaseResponse getResult() {
        return getHeadImageResult();
    }

    public HeadImageParser(String jsonResponse) {
        super(jsonResponse);
    }

    @Override
    public void parse() {
        result.setErrMsg(getErrorMsg());
        result.setErrorCode(getErrorCode());
        if (result.getErrorCode() == 0) {
            json = getJSONObject("module");
            result.setText(getString(KEY_HEAD_IMAGE));
        }
    }

    public DescriptionInfo getHeadImageResult() {
        return result;
    }
}
