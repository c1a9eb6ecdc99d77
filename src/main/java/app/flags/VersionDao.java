/*
 * Stores one version number per type in its own table; FlagSyncManager reads the app version at
 * startup and VersionCheckCallback writes the server's number after each check.
 */
package app.flags;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

public class VersionDao implements TableSchema{

	private static final String TABLE = "fire_version";

	private static final String COL_NUMBER = "number";

	private static final String COL_TYPE = "type";

	public static final int TYPE_APP = 1;

	private FireDatabaseHelper dbHelper;

	public VersionDao(FireDatabaseHelper helper){
		this.dbHelper = helper;
	}

	@Override
	public String createTableSql() {
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE IF NOT EXISTS ").append(TABLE)
			.append("(_id INTEGER PRIMARY KEY,").append(COL_NUMBER)
			.append(" INT4 NOT NULL DEFAULT 0,").append(COL_TYPE)
			.append(" INT4 NOT NULL DEFAULT 0)");
		return sb.toString();
	}

	/**
	 * Returns -1 when no row matches, the value is empty, or any exception occurs, parse failures
	 * included; only the first matching row is read.
	 */
	public int getVersion(int type){

		SQLiteDatabase db;

		int version = -1;

		Cursor cursor = null;

		try {
			db = this.dbHelper.getReadableDatabase();
			cursor = db.rawQuery("select " + COL_NUMBER + " from " + TABLE +
					                            " where " + COL_TYPE + "=" + type,null);
			if(cursor.moveToNext()){
				String ver = cursor.getString(cursor.getColumnIndex(COL_NUMBER));
				if(!TextUtils.isEmpty(ver)){
					version = Integer.valueOf(ver);
				}
			}

		}catch (Exception e){
			e.printStackTrace();
		}finally {
			if(cursor != null){
				cursor.close();
			}
		}

		return version;
	}

	/**
	 * Creates the row that updateVersion later changes; errors are printed and ignored.
	 */
	public void insertVersion(SQLiteDatabase db,int type, int number) {
		try {
			ContentValues values = new ContentValues(2);
			values.put(COL_TYPE,type);
			values.put(COL_NUMBER, number);
			db.insert(TABLE, null, values);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Updates only existing rows of the type, so without a prior insertVersion the number is not
	 * saved.
	 */
	public void updateVersion(int type, int number) {

		try {
			SQLiteDatabase db = this.dbHelper.getWritableDatabase();
			ContentValues values = new ContentValues(1);
			values.put(COL_NUMBER, number);
			db.update(TABLE, values, COL_TYPE + "=?", new String[]{type+""});
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
