/*
 * Caches chat user profiles (chat id, nickname, avatar URL, user id and property type) in the
 * im_user table. It serves them to EaseUI through the IEaseUICallback methods getEaseUser and
 * saveEaseUser. saveEaseUser acts as an upsert keyed on the chat id: it looks the user up first,
 * then inserts or updates. The two ALTER methods are migration steps that FireDatabaseHelper calls
 * for databases created before createTableSql declared those columns.
 */
package app.flags;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hyphenate.easeui.IEaseUICallback;
import com.hyphenate.easeui.domain.EaseUser;
import com.cyneno.common.StringUtils;

public class ImUserTable implements IEaseUICallback, TableSchema
{
    /**
     * Points at the most recently constructed table and is null until one is built.
     */
    private static ImUserTable instance = null;
    
    private FireDatabaseHelper helper;
    
    private static final String TABLE_NAME = "im_user";
    
    private static final String CHAT_ID_COLUMN = "chatId";
    
    private static final String NICK_NAME_COLUMN = "nickName";
    
    private static final String HEAD_URL_COLUMN = "headUrl";

    private static final String USER_ID_COLUMN = "userId";

    private static final String PROPERTY_TYPE_COLUMN = "propertyType";
    
    public ImUserTable(FireDatabaseHelper helper)
    {
        this.helper = helper;
        instance = this;
    }
    
    public static ImUserTable getInstance()
    {
        return instance;
    }
    
    @Override
    public String createTableSql()
    {
        StringBuffer imTable = new StringBuffer();
        // Declares userId and propertyType directly, so new databases need neither ALTER below.
        // chatId is NOT NULL, so a user whose username is null is not stored.
        imTable.append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME).append("(_id INTEGER PRIMARY KEY,")
                .append(CHAT_ID_COLUMN).append(" VARCHAR(50) NOT NULL,")
                .append(NICK_NAME_COLUMN).append(" VARCHAR(50),")
                .append(USER_ID_COLUMN).append(" INT,")
                .append(PROPERTY_TYPE_COLUMN).append(" INT DEFAULT 0,")
                .append(HEAD_URL_COLUMN).append(" VARCHAR(50))");
        return imTable.toString();
    }

    /**
     * SQLite rejects adding a column that already exists, so this may only run on a table that
     * lacks userId.
     */
    public void addUserIdColumn(SQLiteDatabase database) {
        String sql = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + USER_ID_COLUMN + " INT";
        database.execSQL(sql);
    }

    public void addPropertyTypeColumn(SQLiteDatabase database) {
        // DEFAULT 0 gives every existing row a propertyType of 0.
        String sql = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + PROPERTY_TYPE_COLUMN + " INT DEFAULT 0";
        database.execSQL(sql);
    }

    @Override
    public void saveEaseUser(EaseUser user)
    {
        if (user != null)
        {
            // An empty username makes getEaseUser return null, so such a user goes to insertUser.
            // The lookup and the write that follows are separate statements with no transaction
            // around them.
            EaseUser euser = getEaseUser(user.getUsername());
            if (euser == null)
            {
                insertUser(user);
            }
            else
            {
                updateUser(user);
            }
        }
    }
    
    private void insertUser(EaseUser user)
    {
        if (user != null) {
            try {
                ContentValues values;
                SQLiteDatabase database = helper.getWritableDatabase();
                values = new ContentValues(4);
                values.put(CHAT_ID_COLUMN, user.getUsername());
                values.put(NICK_NAME_COLUMN, user.getNick());
                values.put(HEAD_URL_COLUMN, user.getAvatar());
                values.put(USER_ID_COLUMN, user.getUserId());
                values.put(PROPERTY_TYPE_COLUMN, user.getPropertyType());
                // Errors are printed and swallowed, so the caller cannot tell whether the row was
                // added.
                database.insert(TABLE_NAME, null, values);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public EaseUser getEaseUser(String userName)
    {
        EaseUser userInfo = null;
        // A null or empty name skips the query and returns null, as does a name with no row. When
        // several rows share one chatId, only the first row read is used.
        if (!StringUtils.isEmpty(userName))
        {
            SQLiteDatabase database = helper.getWritableDatabase();
            Cursor cursor = database.query(true, TABLE_NAME, new String[]{NICK_NAME_COLUMN, HEAD_URL_COLUMN,USER_ID_COLUMN,PROPERTY_TYPE_COLUMN},
                    CHAT_ID_COLUMN + "=?", new String[]{userName}, null, null, null, null);
            if (cursor.moveToNext())
            {
                userInfo = new EaseUser(userName);
                userInfo.setNick(cursor.getString(0));
                userInfo.setAvatar(cursor.getString(1));
                userInfo.setUserId(cursor.getInt(2));
                userInfo.setPropertyType(cursor.getInt(3));
            }
            cursor.close();
        }
        return userInfo;
    }
    
    public void updateUser(EaseUser user)
    {
        if (user != null)
        {
            try
            {
                ContentValues values;
                SQLiteDatabase database = helper.getWritableDatabase();
                values = new ContentValues(3);
                values.put(NICK_NAME_COLUMN, user.getNick());
                values.put(HEAD_URL_COLUMN, user.getAvatar());
                values.put(USER_ID_COLUMN, user.getUserId());
                values.put(PROPERTY_TYPE_COLUMN, user.getPropertyType());
                // Writes every column except chatId onto all rows whose chatId equals the
                // username; if none match, nothing changes. Errors are printed and swallowed.
                database.update(TABLE_NAME, values, CHAT_ID_COLUMN + "=?", new String[]{user.getUsername()});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
 
}
