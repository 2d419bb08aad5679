package com.jaltavia.muslim.matri.keralanikah.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local cache of the server's JSON replies, one row per id (1 = the common data).
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "matrimony.db";
    private static final String TABLE_COMMON = "commondata";

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_COMMON + " (id INTEGER PRIMARY KEY, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COMMON);
        onCreate(db);
    }

    /**
     * Stores the JSON under the id, replacing an older one.
     */
    public void addCommonData(int id, String json) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("data", json);
        SQLiteDatabase db = getWritableDatabase();
        db.insertWithOnConflict(TABLE_COMMON, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
    }

    /**
     * The JSON stored under the id, or "" when there is none.
     */
    public String getCommonData(int id) {
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.query(TABLE_COMMON, new String[]{"data"}, "id = ?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        } finally {
            db.close();
        }
    }
}
