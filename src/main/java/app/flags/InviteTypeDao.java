/*
 * Stores invite types, id and name, in their own table, giving GameFlagCache loadAll to read them
 * and replaceAll to overwrite them; seed writes three defaults. No method opens a transaction, so
 * replaceAll is atomic only inside a caller's transaction such as saveAll's.
 */
package app.flags;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyneno.fire.main.module.InviteTypeFlag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InviteTypeDao implements TableSchema {
	private FireDatabaseHelper dbHelper;

	private static final String TABLE="invite_type";

	private static final String COL_ID = "invite_id";

	private static final String COL_NAME ="inivte_name";

	private static InviteTypeDao INSTANCE = null;

	public InviteTypeDao(FireDatabaseHelper helper){
		dbHelper = helper;
		INSTANCE = this;
	}

	@Override
	public String createTableSql() {
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE IF NOT EXISTS ").append(TABLE).append(" (_id INTEGER PRIMARY KEY,").append(COL_ID)
				.append(" INT4 NOT NULL DEFAULT 0,").append(COL_NAME).append(" VARCHAR(50) NOT NULL)");
		return sb.toString();
	}

	/**
	 * Exceptions are printed and swallowed, so a failed seed keeps whatever rows were already
	 * inserted.
	 */
	public void seed(SQLiteDatabase db){
		try {
			List types = new ArrayList();
			types.add(new InviteTypeFlag(1,"网咖约"));
			types.add(new InviteTypeFlag(2,"台球约"));
			types.add(new InviteTypeFlag(3,"电玩约"));
			insertAll(types, db);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	private void insertAll(List types,SQLiteDatabase db){
		Iterator ite = types.iterator();
		while (ite.hasNext()){
			InviteTypeFlag type = (InviteTypeFlag)ite.next();
			ContentValues values = new ContentValues();
			values.put(COL_ID,type.getId());
			values.put(COL_NAME, type.getTitle());
			db.insert(TABLE,null,values);
		}
	}

	/**
	 * Sorted by invite_id, each with parentId 0; games and services are attached afterwards by
	 * GameFlagCache.
	 */
	public List loadAll(SQLiteDatabase db){
		List inviteTypes = new ArrayList();
		InviteTypeFlag inviteTypeFlag;
		Cursor cursor = db.query(TABLE,new String[]{COL_ID,COL_NAME},null,null,null,null,COL_ID);
		while(cursor.moveToNext()){
			inviteTypeFlag = new InviteTypeFlag(cursor.getInt(0),cursor.getString(1));
			inviteTypeFlag.setParentId(0);
			inviteTypes.add(inviteTypeFlag);
		}
		cursor.close();
		return inviteTypes;
	}

	/**
	 * Deletes every row before inserting, so ids absent from the new list are dropped; duplicate
	 * ids become duplicate rows because invite_id is not unique.
	 */
	public void replaceAll(SQLiteDatabase db, List inviteTypes) {
		clearTable(db);
		insertAll(inviteTypes,db);
	}

	private void clearTable(SQLiteDatabase db) {
		db.execSQL("delete from " + TABLE);
	}
}
