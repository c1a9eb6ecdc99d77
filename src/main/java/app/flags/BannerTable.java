/*
 * Stores banner entries in the SQLite "banner" table through the shared FireDatabaseHelper. The
 * helper runs createTableSql and resetDefaultRows while it creates or upgrades the database.
 * replaceBanners swaps the whole set of rows in one transaction, and queryBanners reads them back
 * as BannerItem objects. Both write paths first empty the table with clearTable, so the table
 * holds one complete set at a time. The static instance is whichever object was built last.
 */
package app.flags;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.main.banner.BannerItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BannerTable implements TableSchema {

    /**
     * Set by the constructor, so getInstance returns null until a BannerTable has been
     * constructed.
     */
    private static BannerTable instance = null;

    private FireDatabaseHelper helper;

    private static final String TABLE_NAME = "banner";

    private static final String PHOTO_URL_COLUMN = "photoUrl";

    private static final String TITLE_COLUMN = "title";

    private static final String ACTION_URL_COLUMN = "actionUrl";

    public static final String DEFAULT_PHOTO = "default_photo";

    /**
     * Each row is read by position: element 0 goes to the title column, element 1 to photoUrl and
     * element 2 to actionUrl.
     */
    private static final String[][] DEFAULT_ROWS = {{DEFAULT_PHOTO, "", ""}};

    public BannerTable(FireDatabaseHelper helper) {

        this.helper = helper;

        instance = this;
    }

    public static BannerTable getInstance() {
        return instance;
    }

    @Override
    public String createTableSql() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME).append("(_id INTEGER PRIMARY KEY,")
                .append(ACTION_URL_COLUMN).append(" VARCHAR(100),")
                .append(TITLE_COLUMN).append(" VARCHAR(100),")
                .append(PHOTO_URL_COLUMN).append(" VARCHAR(100))");
        return buffer.toString();
    }

    /**
     * Takes the database from the caller, so it runs inside the transaction that onCreate or an
     * upgrade step already has open. Exceptions are printed and swallowed, and any rows written
     * before the failure are kept.
     */
    public void resetDefaultRows(SQLiteDatabase database) {
        try {
            clearTable(database);
            for (String[] row : DEFAULT_ROWS) {
                ContentValues values = new ContentValues(3);
                values.put(TITLE_COLUMN, row[0]);
                values.put(PHOTO_URL_COLUMN, row[1]);
                values.put(ACTION_URL_COLUMN, row[2]);
                database.insert(TABLE_NAME, null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With an empty list nothing happens and the old banners stay. Otherwise the clear and all
     * inserts share one transaction. If any step throws, such as a cast failing on a
     * non-BannerItem element, setTransactionSuccessful is skipped and endTransaction rolls back,
     * so the previous banners remain.
     */
    public void replaceBanners(List banners) {
        if (!CommonUtils.isListEmpty(banners)) {
            SQLiteDatabase database = helper.getWritableDatabase();
            try {
                database.beginTransaction();
                clearTable(database);
                BannerItem photoWall;
                for (Iterator iterator = banners.iterator(); iterator.hasNext(); ) {
                    photoWall = (BannerItem) iterator.next();
                    ContentValues values = new ContentValues(3);
                    values.put(TITLE_COLUMN, photoWall.getTitle());
                    values.put(PHOTO_URL_COLUMN, photoWall.getImageUrl());
                    values.put(ACTION_URL_COLUMN, photoWall.getLinkUrl());
                    database.insert(TABLE_NAME, null, values);
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
            }
        }
    }

    public List queryBanners() {
        List result = new ArrayList();
        SQLiteDatabase database = helper.getWritableDatabase();
        // The distinct flag collapses rows whose title, photo and action are all equal. No order
        // is given, so row order is left to SQLite; with no rows the result is an empty list.
        Cursor cursor = database.query(true, TABLE_NAME, new String[]{TITLE_COLUMN, PHOTO_URL_COLUMN, ACTION_URL_COLUMN}, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                BannerItem photo = new BannerItem();
                photo.setTitle(cursor.getString(0));
                photo.setImageUrl(cursor.getString(1));
                photo.setLinkUrl(cursor.getString(2));
                result.add(photo);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private void clearTable(SQLiteDatabase database) {
        // Removes every row but keeps the table and its schema.
        database.execSQL("delete from " + TABLE_NAME);
    }
}
