/*
 * Starts the server round trips for flag data: checkVersion requests the remote version and
 * syncServer the full flag list, each with a callback that reads this object's localVersion and
 * dbHelper.
 */
package app.flags;

import android.util.Log;

import com.cyneno.RequestManager;

import tag.request.TagListRequest;
import tag.request.TagVersionRequest;

public class FlagSyncManager {


	/**
	 * Set once by the constructor from the stored app version; -1 when no row exists or reading
	 * fails.
	 */
	int localVersion = -1;

	FireDatabaseHelper dbHelper;

	public FlagSyncManager(FireDatabaseHelper helper){
		this.dbHelper = helper;
		localVersion = dbHelper.getVersionDao().getVersion(VersionDao.TYPE_APP);
	}

	public void checkVersion(){
		Log.d("getFlag","checkVersion called");
		TagVersionRequest request = new TagVersionRequest(new VersionCheckCallback(this,null));
		RequestManager.getInstance().execute(request);
	}

	public void syncServer() {
		Log.d("getFlag","syncServer called");
		TagListRequest request = new TagListRequest(new SyncCallback(this,null));
		RequestManager.getInstance().execute(request);
	}
}
