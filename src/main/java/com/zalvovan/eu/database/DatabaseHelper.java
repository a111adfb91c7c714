/*
 * Keeps the app's title lists in one SQLite table, where each row's list column holds one of the
 * four list names below. addTitle writes a title, getTitles reads a list back newest first, and
 * the other methods test for a title or remove one or all titles of a list.
 */
package com.zalvovan.eu.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalvovan.eu.model.PushModel;

import java.util.ArrayList;

/** The app's own lists of titles: notifications, recent, watched and watch list, one table. */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The values stored in the list column; each one names a separate list.
     */
    public static final String NOTIFICATION = "notification";
    public static final String RECENT = "recent";
    public static final String WATCHED = "watched";
    public static final String WATCH_LIST = "watchlist";

    public DatabaseHelper(Context context) {
        // Database file movies.db, schema version 1.
        super(context, "movies.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key (list, id) lets a title appear in several lists, but only once in each.
        db.execSQL("CREATE TABLE titles (list TEXT NOT NULL, id TEXT NOT NULL, title TEXT, content TEXT,"
                + " type TEXT, year TEXT, PRIMARY KEY (list, id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Adds a title to a list; one already there moves to the top. */
    public void addTitle(String list, PushModel item) {
        SQLiteDatabase db = getWritableDatabase();
        // Deleting first means re-inserting the title gives it a new, normally higher rowid, which
        // is what moves it to the top in getTitles.
        db.delete("titles", "list = ? AND id = ?", new String[]{list, item.getId()});
        ContentValues values = new ContentValues();
        values.put("list", list);
        values.put("id", item.getId());
        values.put("title", item.getTitle());
        values.put("content", item.getContent());
        values.put("type", item.getType());
        values.put("year", item.getYear());
        // Runs after the delete; together they replace any earlier copy of the title in this list.
        db.insert("titles", null, values);
    }

    /** The titles of a list, the newest first. */
    public ArrayList<PushModel> getTitles(String list) {
        ArrayList<PushModel> titles = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("titles", new String[]{"id", "title", "content", "type", "year"},
                "list = ?", new String[]{list}, null, null, "rowid DESC")) {
            while (cursor.moveToNext()) {
                // Column order matches the projection: id, title, content, type, year.
                titles.add(new PushModel(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4)));
            }
        }
        return titles;
    }

    public boolean hasTitle(String list, String id) {
        try (Cursor cursor = getReadableDatabase().query("titles", new String[]{"id"},
                "list = ? AND id = ?", new String[]{list, id}, null, null, null)) {
            // True when at least one row matches, which means the title is in the list.
            return cursor.moveToFirst();
        }
    }

    public void deleteTitle(String list, String id) {
        getWritableDatabase().delete("titles", "list = ? AND id = ?", new String[]{list, id});
    }

    public void deleteList(String list) {
        // Removes every title of one list and leaves the other lists untouched.
        getWritableDatabase().delete("titles", "list = ?", new String[]{list});
    }

    public ArrayList<PushModel> getAllNotif() {
        return getTitles(NOTIFICATION);
    }
}
