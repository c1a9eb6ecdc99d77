/*
 * Keeps invite types, each with its games and services, in a map keyed by type id, and persists
 * games, services and an image-suffix row in one SQLite table told apart by the type column. load
 * reads invite types through inviteDao, attaches child rows by parent_type, then rebuilds the map;
 * saveAll rewrites both tables in one transaction and then rebuilds the map. setInviteDao must be
 * called before load or saveAll. The constructor publishes itself as the static instance, so the
 * most recently built cache is what getInstance returns.
 */
package app.flags;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hyphenate.easeui.IMUserManager;
import com.cyneno.common.StringUtils;
import com.cyneno.fire.main.module.InviteTypeFlag;
import com.cyneno.fire.main.module.NormalFlag;
import com.cyneno.fire.main.module.ServiceFlag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GameFlagCache implements TableSchema{

	private static final String TABLE = "gameflag";

	private static final String COL_GAME_ID = "gameid";

	private static final String COL_NAME = "name";

	private static final String COL_TYPE = "type";

	private static final String COL_PARENT_TYPE = "parent_type";

	/**
	 * Type column values: 1 and 2 mark service and game rows linked to an invite type through
	 * parent_type; 3 marks the row whose name holds the image suffix.
	 */
	private static final int TYPE_SERVICE = 1;

	private static final int TYPE_GAME = 2;

	private static final int TYPE_HEAD_SUFFIX = 3;

	/**
	 * Stored in parent_type for rows that belong to no invite type, such as the suffix row; also
	 * the column default.
	 */
	public final static int NO_PARENT = -1;

	/**
	 * Invite type id to InviteTypeFlag; empty until load or saveAll runs cacheTypes.
	 */
	public HashMap flagsByType = new HashMap();

	private static GameFlagCache instance = null;

	/**
	 * Used until loadHeadSuffix finds a type-3 row; updateHeadSuffix changes only the stored row,
	 * not this field.
	 */
	private String headSuffix = "?imageView2/1/w/150";

	private FireDatabaseHelper dbHelper;

	private InviteTypeDao inviteDao;

	public GameFlagCache(FireDatabaseHelper  helper){
		this.dbHelper = helper;
		instance = this;
	}

	public static GameFlagCache getInstance(){
		return instance;
	}

	/**
	 * Gives a fresh empty list when the type is absent or has no list, so callers need no null
	 * check; adding to that empty list changes nothing in the cache.
	 */
	public List getGameList(int type) {
		InviteTypeFlag typeFlag = (InviteTypeFlag)flagsByType.get(new Integer(type));
		List gameList = null;
		if(typeFlag != null && (gameList=typeFlag.getGameList())!= null){
			return gameList;
		}
		return new ArrayList();
	}

	public void setInviteDao(InviteTypeDao inviteDao) {
		this.inviteDao = inviteDao;
	}

	public List getServerList(int type) {
		InviteTypeFlag typeFlag = (InviteTypeFlag)flagsByType.get(new Integer(type));
		List serverList = null;
		if(typeFlag != null && (serverList=typeFlag.getServerList())!= null){
			return serverList;
		}
		return new ArrayList();
	}

	/**
	 * Stops at the first type with a non-empty game list; an empty map gives false.
	 */
	public boolean hasGames() {
		Iterator keyIte = flagsByType.keySet().iterator();
		boolean hasGames = false;

		while(keyIte.hasNext() && !hasGames) {
			InviteTypeFlag inviteFlag = (InviteTypeFlag)flagsByType.get(keyIte.next());
			if(inviteFlag.getGameList().size() > 0){
				hasGames = true;
			}
		}

		return hasGames;
	}
	
	/**
	 * Walks the types in HashMap iteration order and returns the first game with the id, or null;
	 * if several types list the same id, which one comes back is not fixed.
	 */
	public synchronized NormalFlag findGame(int gameId){
		Iterator keyIte = flagsByType.keySet().iterator();
		NormalFlag normalFlag = null;
		
		InviteTypeFlag inviteFlag;
		while(keyIte.hasNext() && normalFlag == null){
			inviteFlag = (InviteTypeFlag)flagsByType.get(keyIte.next());

			if(inviteFlag != null && inviteFlag.getGameList() != null && inviteFlag.getGameList().size() > 0){

				Iterator gameIte = inviteFlag.getGameList().iterator();

				while (gameIte.hasNext()) {
					NormalFlag game = (NormalFlag)gameIte.next();

					if (game.getId() == gameId) {
						normalFlag = game;
						break;
					}
				}
			}
			else {
				normalFlag = null;
			}
		}
		
		return normalFlag;
	}

	public synchronized List getAllTypes(){
		List types = new ArrayList();

		Iterator keyIte = flagsByType.keySet().iterator();

		while(keyIte.hasNext()){
			types.add(flagsByType.get(keyIte.next()));
		}
		return types;
	}

	public synchronized InviteTypeFlag getInviteType(int type){
		InviteTypeFlag inviteTypeFlag = (InviteTypeFlag)flagsByType.get(new Integer(type));
		/* Fall back to a default invite type when none is cached */
		if(inviteTypeFlag == null){
			inviteTypeFlag = new InviteTypeFlag(1,"网咖约");
		}
		return inviteTypeFlag;
	}
	
	/**
	 * Like findGame but looks in one type only; null when the type is missing, has no games, or
	 * lacks the id.
	 */
	public synchronized NormalFlag findGameIn(int gameId,int type){
		InviteTypeFlag inviteFlag = (InviteTypeFlag)flagsByType.get(new Integer(type));

		Iterator gameIte = null;

		if(inviteFlag != null && inviteFlag.getGameList() != null && inviteFlag.getGameList().size()>0){
			gameIte = inviteFlag.getGameList().iterator();
		}
		else {
			return null;
		}

		while(gameIte.hasNext()){
			NormalFlag game = (NormalFlag)gameIte.next();
			if(game.getId()==gameId){
				return game;
			}
		}
		return null;
	}

	public String getHeadSuffix() {
		return headSuffix;
	}

	public synchronized ServiceFlag findServer(int serverId){
		Iterator keyIte = flagsByType.keySet().iterator();
		ServiceFlag serviceFlag = null;

		InviteTypeFlag inviteFlag;
		while(keyIte.hasNext() && serviceFlag == null){
			inviteFlag = (InviteTypeFlag)flagsByType.get(keyIte.next());

			if(inviteFlag != null && inviteFlag.getServerList() != null && inviteFlag.getServerList().size() > 0){

				Iterator serverIte = inviteFlag.getServerList().iterator();

				while (serverIte.hasNext()) {
					ServiceFlag serverFlag = (ServiceFlag)serverIte.next();
					if (serverFlag.getId() == serverId) {
						serviceFlag = serverFlag;
						break;
					}
				}
			}
			else {
				serviceFlag = null;
			}
		}

		return serviceFlag;
	}
	
	public synchronized ServiceFlag findServerIn(int serverId,int type){
		InviteTypeFlag inviteFlag = (InviteTypeFlag)flagsByType.get(new Integer(type));

		Iterator serverIte = null;

		if(inviteFlag != null && inviteFlag.getServerList() != null && inviteFlag.getServerList().size()>0){
			serverIte = inviteFlag.getServerList().iterator();
		}
		else {
			return null;
		}

		while(serverIte.hasNext()){
			ServiceFlag serverFlag = (ServiceFlag)serverIte.next();
			if(serverFlag.getId()==serverId){
				return serverFlag;
			}
		}
		return null;
	}

	/**
	 * Children are attached to the InviteTypeFlag objects before cacheTypes swaps them into the
	 * map; the suffix is read last and pushed to IMUserManager.
	 */
	public synchronized void load(SQLiteDatabase db){
		List inviteTypes = loadInviteTypes(db);
		if(inviteTypes.size() > 0){
			Iterator ite = inviteTypes.iterator();
			while(ite.hasNext()) {
				loadChildren((InviteTypeFlag)ite.next(),db);
			}
		}

		cacheTypes(inviteTypes);
		loadHeadSuffix(db);
	}

	public List loadInviteTypes(SQLiteDatabase db) {
		return this.inviteDao.loadAll(db);
	}

	private void loadChildren(InviteTypeFlag inviteType, SQLiteDatabase db){
		if (inviteType != null) {
			// Distinct rows whose parent_type equals this type's id, sorted by gameid; the column
			// order fixes the indexes below: 0 gameid, 1 name, 2 parent_type, 3 type.
			Cursor cursor = db.query(true, TABLE, new String[]{COL_GAME_ID, COL_NAME, COL_PARENT_TYPE, COL_TYPE},
			                         COL_PARENT_TYPE + "=?",
			                         new String[]{"" + String.valueOf(inviteType.getId())}, null, null, COL_GAME_ID, null);

			NormalFlag flag = null;
			while (cursor.moveToNext()) {
				// Rows with any other type value, such as the suffix row or the default 0, are
				// skipped.
				int type = cursor.getInt(3);
				if (type == TYPE_GAME) {
					flag = new NormalFlag(cursor.getInt(0), cursor.getString(1));
					flag.setParentId(cursor.getInt(2));
					inviteType.addGame(flag);
				}
				else if (type == TYPE_SERVICE) {
					flag = new ServiceFlag(cursor.getInt(0), cursor.getString(1));
					flag.setParentId(cursor.getInt(2));
					inviteType.addServer((ServiceFlag)flag);
				}
			}
			cursor.close();
		}
	}

	private void loadHeadSuffix(SQLiteDatabase db){
		// Only the first type-3 row is used; with none, headSuffix keeps its current value, which
		// is still sent to IMUserManager.
		Cursor cursor = db.query(true, TABLE, new String[]{COL_NAME},
		                         COL_TYPE + "=?",
		                         new String []{TYPE_HEAD_SUFFIX+""}, null, null, null, null);
		if(cursor.moveToNext()){
			headSuffix = cursor.getString(0);
		}
		cursor.close();
		IMUserManager.getInstance().setHeadSuffix(headSuffix);
	}

	@Override
	public String createTableSql() {
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE IF NOT EXISTS ").append(TABLE)
				.append(" (_id INTEGER PRIMARY KEY,")
				.append(COL_GAME_ID).append(" INT4 NOT NULL DEFAULT 0,")
				.append(COL_NAME).append(" VARCHAR(50) NOT NULL,")
				.append(COL_PARENT_TYPE).append(" INT4 DEFAULT ").append(NO_PARENT).append(",")
				.append(COL_TYPE).append(" INT4 NOT NULL DEFAULT 0)");
		return sb.toString();
	}

	private void deleteByType(int type, SQLiteDatabase db){
		db.execSQL("delete from "+TABLE +" where "+COL_TYPE+"="+type);
	}

	/**
	 * Sets every row's parent_type to 1 so the three services fall under invite type 1, then adds
	 * the suffix row last so the reset leaves it at NO_PARENT. An exception skips the remaining
	 * steps and is only printed.
	 */
	public void seedDefaults(SQLiteDatabase db) {
		try{
			List services = new ArrayList();
			services.add(new ServiceFlag(1,"陪玩"));
			services.add(new ServiceFlag(2,"教练"));
			services.add(new ServiceFlag(3,"求教"));
			insertServers(services, db);
			resetParentType(db);
			insertHeadSuffix("?imageView2/1/w/150", db);
		}catch(Exception e){e.printStackTrace();}
	}

	public void resetParentType(SQLiteDatabase db) {
		try{
			ContentValues values = new ContentValues();
			values.put(COL_PARENT_TYPE,(byte)1);
			db.update(TABLE,values,null,null);
		}catch(Exception e){e.printStackTrace();}
	}

	private void insertServers(List services, SQLiteDatabase db) {
		Iterator ite = services.iterator();
		while (ite.hasNext()) {
			ServiceFlag serviceFlag = (ServiceFlag)ite.next();
			ContentValues values = new ContentValues();
			values.put(COL_GAME_ID, serviceFlag.getId());
			values.put(COL_NAME, serviceFlag.getTitle());
			values.put(COL_TYPE,TYPE_SERVICE);
			db.insert(TABLE, null, values);
		}
	}

	private void insertHeadSuffix(String headSuffix,SQLiteDatabase db){
		if(!StringUtils.isEmpty(headSuffix)) {
			ContentValues values = new ContentValues();
			values.put(COL_GAME_ID, 1);
			values.put(COL_NAME, headSuffix);
			values.put(COL_TYPE, TYPE_HEAD_SUFFIX);
			values.put(COL_PARENT_TYPE, NO_PARENT);
			db.insert(TABLE, null, values);
		}
	}

	public void updateHeadSuffix(String suffix){
		// Changes only existing type-3 rows, so with no suffix row nothing is stored;
		// String.valueOf turns a null suffix into the text "null". The cached headSuffix keeps its
		// old value until the next load.
		this.dbHelper.getWritableDatabase().execSQL("update "+TABLE+" set "+COL_NAME+"=? where "+COL_TYPE+"="+TYPE_HEAD_SUFFIX,
				new Object[]{String.valueOf(suffix)});
	}

	/**
	 * After the column is added, every existing row, including any suffix row, gets parent_type 1.
	 */
	public void upgradeAddParentType(SQLiteDatabase db){
		db.execSQL("ALTER TABLE " + TABLE + " ADD COLUMN " + COL_PARENT_TYPE + " INT");
		resetParentType(db);
	}

	/**
	 * Inside the transaction: replace the invite types, drop all game and service rows while the
	 * suffix row stays, then insert each type's servers and games; the map is rebuilt only after
	 * the transaction ends.
	 */
	public synchronized void saveAll(List inviteTypes) {
		dbHelper.getWritableDatabase().beginTransaction();
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		this.inviteDao.replaceAll(db,inviteTypes);
		deleteGamesAndServers(db);
		if(inviteTypes != null && inviteTypes.size() >0){
			Iterator ite = inviteTypes.iterator();
			InviteTypeFlag flag;
			while(ite.hasNext()){
				flag = (InviteTypeFlag)ite.next();
				insertServerList(flag.getServerList(),db);
				insertGameList(flag.getGameList(),db);
			}
		}
		dbHelper.getWritableDatabase().setTransactionSuccessful();
		dbHelper.getWritableDatabase().endTransaction();
		cacheTypes(inviteTypes);
	}

	private void cacheTypes(List inviteTypes) {
		// Cleared first so types missing from the new list disappear; a null or empty list leaves
		// the map empty.
		flagsByType.clear();
		if(inviteTypes != null && inviteTypes.size() >0){
			Iterator ite = inviteTypes.iterator();
			while(ite.hasNext()){
				InviteTypeFlag flag = (InviteTypeFlag)ite.next();
				flagsByType.put(flag.getId(),flag);
			}
		}
	}

	private void insertServerList(List serverList,SQLiteDatabase db){
		if(serverList !=null && serverList.size() >0){
			Iterator ite = serverList.iterator();
			while(ite.hasNext()){
				insertFlag((ServiceFlag)ite.next(),db);
			}
		}
	}

	private void insertGameList(List gameList,SQLiteDatabase db){
		if(gameList !=null && gameList.size() >0){
			Iterator ite = gameList.iterator();
			while(ite.hasNext()){
				insertFlag((NormalFlag)ite.next(),db);
			}
		}
	}

	private void insertFlag(NormalFlag flag,SQLiteDatabase db) {
		ContentValues values = new ContentValues();
		values.put(COL_GAME_ID, flag.getId());
		values.put(COL_NAME,flag.getTitle());
		// ServiceFlag is a NormalFlag, so this test must decide services first; parent_type comes
		// from the flag, and loadChildren finds the row only if it equals its invite type's id.
		if(flag instanceof ServiceFlag){
			values.put(COL_TYPE,TYPE_SERVICE);
		}
		else {
			values.put(COL_TYPE,TYPE_GAME);
		}
		values.put(COL_PARENT_TYPE, flag.getParentId());
		db.insert(TABLE, null, values);
	}

	private void deleteGamesAndServers(SQLiteDatabase db){
		deleteByType(TYPE_GAME, db);
		deleteByType(TYPE_SERVICE,db);
	}
}
