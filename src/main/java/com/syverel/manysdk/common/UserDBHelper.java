/*
 * Keeps the SDK's saved accounts in a local SQLite table. The table has an open-id primary key, an
 * integer expiry column and one TEXT column for each entry of TEXT_KEYS. update writes a UserInfo
 * by replacing any row with the same open id. exist, queryWithOpenID, queryWithUserName and
 * query() all go through the private query, which reads each row into a map keyed by column name
 * and rebuilds a UserInfo from it. The database is opened on first use by SQLiteOpenHelper's
 * getReadableDatabase and getWritableDatabase.
 */
package com.syverel.manysdk.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.syverel.manysdk.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stored users, one row per open id under UserInfo.loadMap's keys. A replaced row gets a new
 * rowid, so rowid order is update order and query returns the most recent user first.
 */
class UserDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "manysdk_user.db";
    private static final String TABLE = "user";
    /**
     * Paired by index with the texts array in update, so the two lists must keep the same order
     * and length. Adding a stored field means adding it in both places.
     */
    private static final String[] TEXT_KEYS = {
            ConstantsKey.KEY_OPEN_TOKEN, ConstantsKey.KEY_USERNAME, ConstantsKey.KEY_PASSWORD,
            ConstantsKey.KEY_USER_NICKNAME, ConstantsKey.KEY_USER_REALNAME, ConstantsKey.KEY_USER_AVATAR,
            ConstantsKey.KEY_USER_SEX, ConstantsKey.KEY_PHONE_NUM, ConstantsKey.KEY_EMAIL,
            ConstantsKey.KEY_ID_CARD, ConstantsKey.KEY_DEVICE_ID};

    UserDBHelper(Context context) {
        // Schema version 1, with no cursor factory; onCreate builds the table the first time the
        // database is opened.
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds "CREATE TABLE user (<open id> TEXT PRIMARY KEY, <expire> INTEGER" and then
        // appends ", <key> TEXT" for each of the eleven TEXT_KEYS before closing the parenthesis.
        StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE + " (" + ConstantsKey.KEY_OPEN_ID
                + " TEXT PRIMARY KEY, " + ConstantsKey.KEY_EXPIRE + " INTEGER");
        for (String key : TEXT_KEYS) {
            sql.append(", ").append(key).append(" TEXT");
        }
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    boolean exist(UserInfo userInfo) {
        // Looks the user up by open id. A null open id finds nothing, because query returns an
        // empty list early, so the result is false.
        return queryWithOpenID(userInfo.openID) != null;
    }

    void delete(UserInfo userInfo) {
        getWritableDatabase().delete(TABLE, ConstantsKey.KEY_OPEN_ID + " = ?", new String[]{userInfo.openID});
    }

    // 按 open id 插入或替换
    void update(UserInfo userInfo) {
        ContentValues values = new ContentValues();
        values.put(ConstantsKey.KEY_OPEN_ID, userInfo.openID);
        values.put(ConstantsKey.KEY_EXPIRE, userInfo.timestamp);
        String[] texts = {userInfo.openToken, userInfo.userName, userInfo.passWord, userInfo.nickName,
                userInfo.realName, userInfo.headURL, userInfo.sexType, userInfo.phone, userInfo.email,
                userInfo.idCard, userInfo.deviceID};
        for (int i = 0; i < TEXT_KEYS.length; i++) {
            values.put(TEXT_KEYS[i], texts[i]);
        }
        // replace inserts, or deletes any row with the same open id and inserts the new one. This
        // is why the rowid moves to the newest write.
        getWritableDatabase().replace(TABLE, null, values);
    }

    UserInfo[] query() {
        // With no selection, every row is returned, newest first. An empty table gives an empty
        // array.
        return query(null, null).toArray(new UserInfo[0]);
    }

    int count() {
        // Counts rows and casts the long result to int.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE);
    }

    UserInfo queryWithOpenID(String openID) {
        return first(query(ConstantsKey.KEY_OPEN_ID + " = ?", openID));
    }

    UserInfo queryWithUserName(String username) {
        // Usernames are not unique in the table, so several rows can match. Because query orders
        // by rowid DESC, the one updated last is returned.
        return first(query(ConstantsKey.KEY_USERNAME + " = ?", username));
    }

    private static UserInfo first(List<UserInfo> users) {
        return users.isEmpty() ? null : users.get(0);
    }

    private List<UserInfo> query(String selection, String value) {
        List<UserInfo> users = new ArrayList<UserInfo>();
        // A filter whose value is null returns no users without touching the database. So a null
        // open id or username simply means "not found".
        if (selection != null && value == null) {
            return users;
        }
        Cursor cursor = getReadableDatabase().query(TABLE, null, selection,
                selection == null ? null : new String[]{value}, null, null, "rowid DESC");
        try {
            while (cursor.moveToNext()) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put(ConstantsKey.KEY_OPEN_ID, cursor.getString(cursor.getColumnIndex(ConstantsKey.KEY_OPEN_ID)));
                // The expiry column is read back as an int.
                map.put(ConstantsKey.KEY_EXPIRE, cursor.getInt(cursor.getColumnIndex(ConstantsKey.KEY_EXPIRE)));
                for (String key : TEXT_KEYS) {
                    map.put(key, cursor.getString(cursor.getColumnIndex(key)));
                }
                users.add(new UserInfo().loadMap(map));
            }
        } finally {
            // Closes the cursor even if loadMap or a column read throws.
            cursor.close();
        }
        return users;
    }
}
