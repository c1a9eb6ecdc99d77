/*
 * Handles the flag-list response: success saves the flags and thumbnail suffix through the cache
 * and posts a bus event, failure asks the owner for another sync.
 */
package app.flags;

import android.content.Context;

import app.task.CommonErrorCallback;
import event.BusEvent;
import event.EventBus;
import result.BaseResponse;
import tag.model.TagListData;

class SyncCallback extends CommonErrorCallback {
    /**
     * Static, so one flag is shared by every SyncCallback; only a successful sync clears it, after
     * which a later failure may retry again.
     */
    private static boolean retried;

    final FlagSyncManager owner;

    SyncCallback(final FlagSyncManager flagSyncManager, final Context context) {
        super(context);
        owner = flagSyncManager;
    }

    @Override
    public void onFailed(final BaseResponse response) {
        onSyncFailed((TagListData) response);
    }

    @Override
    public void onSuccess(final BaseResponse response) {
        onSyncResult((TagListData) response);
    }

    public void onSyncResult(TagListData data) {
        retried = false;
        owner.dbHelper.getFlagCache().saveAll(data.getFlags());
        owner.dbHelper.getFlagCache().updateHeadSuffix(data.getThumbNail());
        EventBus.getInstance().post(new BusEvent(5));
    }

    public void onSyncFailed(TagListData data) {
        // Retries once by requesting the list again, until a sync succeeds.
        if (retried) {
            return;
        }
        retried = true;
        owner.syncServer();
    }
}
