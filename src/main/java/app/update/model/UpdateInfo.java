/*
 * Holds the update details a server reply carries on top of the shared response fields. It decides
 * whether the installed build must be updated by comparing the compiled-in version code with the
 * minimum version.
 */
package app.update.model;

import com.cyneno.common.AppVersion;

import result.BaseResponse;

public class UpdateInfo extends BaseResponse {

    private String  message;
    private int     minVersion;
    private String  url;
    private int     curVersion;
    private String  versionName;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCurVersion() {
        return curVersion;
    }

    public void setCurVersion(int curVersion) {
        this.curVersion = curVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * True only when the running build is strictly below the minimum: versionCode 12 with
     * minVersion 15 gives true, while 15 with 15 gives false. If minVersion was never set it stays
     * 0, which gives false for any non-negative version code.
     */
    public boolean isUpdateRequired(){
        return AppVersion.versionCode < minVersion;
    }
}
