/*
 * Compares the server's module version with the version read at startup and starts a full sync
 * when the server is newer or the cache has no games, then stores the server's number.
 */
package app.flags;

import android.content.Context;
import android.util.Log;

import app.task.CommonErrorCallback;
import result.BaseResponse;
import tag.model.TagVersionData;

class VersionCheckCallback extends CommonErrorCallback {
    final FlagSyncManager owner;
    private static boolean retrying;

    VersionCheckCallback(final FlagSyncManager flagSyncManager, final Context context) {
        super(context);
        owner = flagSyncManager;
    }

    @Override
    public void onFailed(final BaseResponse response) {
        onVersionFailed((TagVersionData) response);
    }

    @Override
    public void onSuccess(final BaseResponse response) {
        onVersionResult((TagVersionData) response);
    }

    public void onVersionResult(TagVersionData data) {
        retrying = false;
        int number = data.getModule();
        Log.d("getFlag", "checkVersion success - " + number + " " + owner.localVersion + " " + GameFlagCache.getInstance().hasGames());
        // Example: with no stored row localVersion is -1, so any server number of 0 or more syncs;
        // GameFlagCache must already have been constructed.
        if (number > owner.localVersion || !GameFlagCache.getInstance().hasGames()) {
            owner.syncServer();
        }
        // Saved whether or not the sync runs or succeeds; owner.localVersion itself is not
        // updated.
        owner.dbHelper.getVersionDao().updateVersion(VersionDao.TYPE_APP, number);
    }

    public void onVersionFailed(TagVersionData data){
        // Retries once, at once, by sending a new version request.
        if (retrying) {
            // Clearing the flag here lets a third consecutive failure retry again.
            retrying = false;
            return;
        }
        retrying = true;
        owner.checkVersion();
    }
}
