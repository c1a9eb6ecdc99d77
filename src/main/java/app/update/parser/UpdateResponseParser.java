/*
 * Turns an update-check reply string into an UpdateInfo. The constructor creates one empty result,
 * parse fills it, and getResult and getUpdateInfo both hand back that same instance, so they
 * should be read only after parse has run.
 */
package app.update.parser;

import app.update.model.UpdateInfo;
import parse.BaseParser;
import result.BaseResponse;

public class UpdateResponseParser extends BaseParser {

    // JSON keys
    private static final String KEY_MESSAGE             = "message";
    private static final String KEY_MIN_VERSION         = "minVersion";
    private static final String KEY_URL                 = "url";
    private static final String KEY_CUR_VERSION         = "curVersion";
    private static final String KEY_VERSION_NAME        = "versionName";

    private UpdateInfo updateInfo;
    public UpdateResponseParser(String response) {
        super(response);
        updateInfo = new UpdateInfo();
    }

    @Override
    public BaseResponse getResult() {
        return getUpdateInfo();
    }

    @Override
    public void parse() {

        updateInfo.setErrMsg(getErrorMsg());
        updateInfo.setErrorCode(getErrorCode());

        // Update fields are read only when the error code is zero. Otherwise the result carries
        // just the error code and message, and its update fields keep their defaults.
        if(updateInfo.getErrorCode() == 0){

            // Switches the inherited json field to the nested module object, so the key lookups
            // that follow read from it instead of the top level. This must happen before those
            // reads.
            json = getJSONObject("module");
            updateInfo.setMessage(getString(KEY_MESSAGE));
            updateInfo.setMinVersion(getInt(KEY_MIN_VERSION));
            updateInfo.setUrl(getString(KEY_URL));
            updateInfo.setCurVersion(getInt(KEY_CUR_VERSION));
            updateInfo.setVersionName(getString(KEY_VERSION_NAME));
        }
    }

    public UpdateInfo getUpdateInfo(){
        return updateInfo;
    }
}
