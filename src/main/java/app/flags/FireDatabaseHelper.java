/*
 * Opens the fire.db SQLite database and builds one object per table, each holding this helper. On
 * first creation every table is created and seeded inside one transaction. On older databases,
 * onUpgrade applies migrations one version at a time up to DATABASE_VERSION. On every open, the
 * flag cache reloads its contents. The table objects are built in the constructor because
 * onCreate, onUpgrade and onOpen all use them.
 */
package app.flags;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class FireDatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "fire.db";

    private static final int DATABASE_VERSION = 4;

    private static final int INITIAL_VERSION = 1;

    private final String TAG = "FireDatabaseHelper";

    private GameFlagCache flagCache;

    private VersionDao versionDao;

    private ImUserTable imUserTable;

    private BannerTable bannerTable;

    private InviteTypeDao inviteTypeDao;

    public FireDatabaseHelper(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        flagCache = new GameFlagCache(this);
        versionDao = new VersionDao(this);
        imUserTable = new ImUserTable(this);
        bannerTable = new BannerTable(this);
        inviteTypeDao = new InviteTypeDao(this);
        // Must follow the line that builds inviteTypeDao, so the flag cache receives a constructed
        // DAO.
        flagCache.setInviteDao(inviteTypeDao);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        Log.d(TAG, "onCreate - ");

        // All tables and seed rows are written in one transaction. An exception is printed and
        // swallowed, and because setTransactionSuccessful is then skipped, the writes are rolled
        // back.
        db.beginTransaction();

        try {
            db.execSQL(flagCache.createTableSql());
            db.execSQL(versionDao.createTableSql());
            db.execSQL(imUserTable.createTableSql());
            db.execSQL(bannerTable.createTableSql());
            db.execSQL(inviteTypeDao.createTableSql());
            versionDao.insertVersion(db, INITIAL_VERSION, -1);
            flagCache.seedDefaults(db);
            bannerTable.resetDefaultRows(db);
            inviteTypeDao.seed(db);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        Log.d(TAG, "onUpgrade - " + oldVersion + " -> " + newVersion);

        // Applies each step in turn. Upgrading from 1 to 4 runs i = 1, 2, 3, that is
        // upgradeToVersion2, then 3, then 4; from 3 to 4 only upgradeToVersion4 runs. A step with
        // no case does nothing.
        for (int i = oldVersion; i < newVersion; i++) {
            switch (i) {
                case 1: {
                    upgradeToVersion2(db);
                    break;
                }
                case 2: {
                    upgradeToVersion3(db);
                    break;
                }
                case 3: {
                    upgradeToVersion4(db);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Fresh databases already get userId from createTableSql, so this ALTER only meets tables made
     * before version 2.
     */
    private void upgradeToVersion2(SQLiteDatabase db) {
        imUserTable.addUserIdColumn(db);
    }

    private void upgradeToVersion3(SQLiteDatabase db) {
        flagCache.upgradeAddParentType(db);
        db.execSQL(bannerTable.createTableSql());
        bannerTable.resetDefaultRows(db);
        db.execSQL(inviteTypeDao.createTableSql());
        inviteTypeDao.seed(db);
    }

    private void upgradeToVersion4(SQLiteDatabase db) {
        imUserTable.addPropertyTypeColumn(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);

        Log.d(TAG, "onOpen - ");

        // SQLiteOpenHelper calls onOpen after any onCreate or onUpgrade, so the cache loads from
        // the final schema.
        flagCache.load(db);
    }


    public GameFlagCache getFlagCache() {
        return flagCache;
    }

    public VersionDao getVersionDao() {

        return versionDao;
    }
}
