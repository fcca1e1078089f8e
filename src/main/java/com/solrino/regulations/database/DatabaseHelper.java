/*
 * Stores saved test questions in one SQLite table, tbl_favorits, inside the notes_db database, and
 * turns its rows into Favorit objects. Each row holds an id key assigned by SQLite, a test number
 * (idd), a count, a title, a type, four picture strings, four question strings and an answer.
 * SQLiteOpenHelper runs onCreate the first time the database is opened, and runs onUpgrade when
 * DATABASE_VERSION is raised, which drops every saved row. Insert, read-all and delete close the
 * database after use, while the single-row lookups, the count and the update leave it open.
 */
package com.solrino.regulations.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
 
    // Database Version
    private static final int DATABASE_VERSION = 1;
 

 
    /**
     * File name of the database on the device; changing it opens a new, empty database instead of
     * reading the existing rows.
     */
    private static final String DATABASE_NAME = "notes_db";
 
    /**
     * Passing a null cursor factory means default cursors are used; the database file is not
     * opened until a getReadableDatabase or getWritableDatabase call.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    /**
     * Runs only when the database file does not yet exist. AUTOINCREMENT keeps SQLite from reusing
     * the id of a deleted row, and the NUMBER columns get numeric affinity, so the ints written by
     * insertFavorit are stored as integers.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
 
        // Favorites table create query
        String CREATE_FAVORITS_TABLE = "CREATE TABLE " + "tbl_favorits" + "(id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "idd NUMBER,count NUMBER,title TEXT,type TEXT,pic_1 TEXT,pic_2 TEXT,pic_3 TEXT,pic_4 TEXT,question_1 TEXT,question_2 TEXT,question_3 TEXT,question_4 TEXT,answer TEXT" + ")";
 
        db.execSQL(CREATE_FAVORITS_TABLE);
 
    }
 
    /**
     * Runs for any rise in DATABASE_VERSION and recreates the table empty, so every stored
     * favorite is lost rather than migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop tables
        db.execSQL("DROP TABLE IF EXISTS " + "tbl_favorits");
 
        // Create tables again
        onCreate(db);
 
    }

    /**
     * Finds the row whose idd and count both match, for example testId 3 and count 7 give
     * selection args "3" and "7". insertFavorit does not prevent duplicates, so if several rows
     * match, the first one the cursor returns is used. Returns null when none match.
     */
    public Favorit getFavTest(int testId,int count) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("tbl_favorits", new String[]{"id",
                        "idd","count", "title", "type", "pic_1", "pic_2", "pic_3", "pic_4", "question_1", "question_2", "question_3", "question_4", "answer"}, "idd=? AND count=?",
                new String[]{String.valueOf(testId),String.valueOf(count)}, null, null, null, null);
        // moveToFirst puts the cursor on the first row, so the getInt and getString calls below
        // read that row.
        if (cursor != null)
            cursor.moveToFirst();
        // Checked before reading columns, since reading from an empty cursor would throw.
        if (cursor.getCount()==0) {
            // The cursor is closed before the early return so it is not left open when no row
            // matches.
            cursor.close();
            return null;
        }
        // Columns are read by name, so their order in the projection does not matter; the
        // arguments are passed in the table's column order, id first and answer last.
        Favorit favorit = new Favorit(
                cursor.getInt(cursor.getColumnIndex("id")),
                cursor.getInt(cursor.getColumnIndex("idd")),
                cursor.getInt(cursor.getColumnIndex("count")),
                cursor.getString(cursor.getColumnIndex("title")),
                cursor.getString(cursor.getColumnIndex("type")),
                cursor.getString(cursor.getColumnIndex("pic_1")),
                cursor.getString(cursor.getColumnIndex("pic_2")),
                cursor.getString(cursor.getColumnIndex("pic_3")),
                cursor.getString(cursor.getColumnIndex("pic_4")),
                cursor.getString(cursor.getColumnIndex("question_1")),
                cursor.getString(cursor.getColumnIndex("question_2")),
                cursor.getString(cursor.getColumnIndex("question_3")),
                cursor.getString(cursor.getColumnIndex("question_4")),
                cursor.getString(cursor.getColumnIndex("answer"))
        );

        cursor.close();

        return favorit;
    }

    /**
     * Looks up by primary key id and returns null when no row has it.
     */
    public Favorit getFav(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Uses the same projection and row mapping as getFavTest; only the selection differs,
        // matching the primary key alone.
        Cursor cursor = db.query("tbl_favorits", new String[]{"id",
                        "idd","count", "title", "type", "pic_1", "pic_2", "pic_3", "pic_4", "question_1", "question_2", "question_3", "question_4", "answer"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        if (cursor.getCount()==0) {
            cursor.close();
            return null;
        }

        Favorit favorit = new Favorit(
                cursor.getInt(cursor.getColumnIndex("id")),
                cursor.getInt(cursor.getColumnIndex("idd")),
                cursor.getInt(cursor.getColumnIndex("count")),
                cursor.getString(cursor.getColumnIndex("title")),
                cursor.getString(cursor.getColumnIndex("type")),
                cursor.getString(cursor.getColumnIndex("pic_1")),
                cursor.getString(cursor.getColumnIndex("pic_2")),
                cursor.getString(cursor.getColumnIndex("pic_3")),
                cursor.getString(cursor.getColumnIndex("pic_4")),
                cursor.getString(cursor.getColumnIndex("question_1")),
                cursor.getString(cursor.getColumnIndex("question_2")),
                cursor.getString(cursor.getColumnIndex("question_3")),
                cursor.getString(cursor.getColumnIndex("question_4")),
                cursor.getString(cursor.getColumnIndex("answer"))
        );

        cursor.close();

        return favorit;
    }


    /**
     * The id column is left out so SQLite assigns the next key. SQLiteDatabase.insert returns that
     * new row id, or -1 if the insert fails. Null strings are stored as SQL NULL.
     */
    public long insertFavorit(int testId,int count, String title, String type, String pic_1, String pic_2 ,String pic_3,String pic_4,String question_1,String question_2,String question_3,String question_4,String answer) {
 
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put("idd",testId);
        values.put("count", count);
        values.put("title", title);
        values.put("type", type);
        values.put("pic_1", pic_1);
        values.put("pic_2", pic_2);
        values.put("pic_3", pic_3);
        values.put("pic_4", pic_4);
        values.put("question_1", question_1);
        values.put("question_2", question_2);
        values.put("question_3", question_3);
        values.put("question_4", question_4);
        values.put("answer", answer);

        long id = db.insert("tbl_favorits", null, values);
        // The helper's database is closed here, so the next call through this helper reopens it.
        db.close();
 
        return id;
    }
 
    /**
     * Returns every row in ascending id order, which is insertion order because ids are never
     * reused; an empty table gives an empty list. Only the fields set below are copied, and count
     * and answer are not read in this loop.
     */
    public List<Favorit> getAllFavorit() {
        List<Favorit> favorits = new ArrayList<Favorit>();
        String selectQuery = "SELECT  * FROM " + "tbl_favorits" + " ORDER BY " + "id" + " ASC";
 
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
 
        // moveToFirst returns false for an empty result, so the do-while body never runs on a row
        // that does not exist.
        if (cursor.moveToFirst()) {
            do {
                Favorit favorit = new Favorit();
                favorit.setId(cursor.getInt(cursor.getColumnIndex("id")));
                favorit.setTestId(cursor.getInt(cursor.getColumnIndex("idd")));
                favorit.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                favorit.setType(cursor.getString(cursor.getColumnIndex("type")));
                favorit.setPic1(cursor.getString(cursor.getColumnIndex("pic_1")));
                favorit.setPic2(cursor.getString(cursor.getColumnIndex("pic_2")));
                favorit.setPic3(cursor.getString(cursor.getColumnIndex("pic_3")));
                favorit.setPic4(cursor.getString(cursor.getColumnIndex("pic_4")));
                favorit.setQuestion1(cursor.getString(cursor.getColumnIndex("question_1")));
                favorit.setQuestion2(cursor.getString(cursor.getColumnIndex("question_2")));
                favorit.setQuestion3(cursor.getString(cursor.getColumnIndex("question_3")));
                favorit.setQuestion4(cursor.getString(cursor.getColumnIndex("question_4")));

                favorits.add(favorit);
            } while (cursor.moveToNext());
        }
        cursor.close();
 
        // close db connection
        db.close();
 
        // return favorites list
        return favorits;
    }
 
    /**
     * Gets the count by fetching every row and taking the cursor's row count, so the cost grows
     * with the size of the table.
     */
    public int getFavoritCount() {
        String countQuery = "SELECT  * FROM " + "tbl_favorits";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
     
        int count = cursor.getCount();
        cursor.close();
     
     
        return count;
    }
 
    /**
     * Matches on the primary key from favorit.getId(). Only title, type, pictures and questions
     * are rewritten; idd, count and answer keep their stored values. Returns the number of rows
     * changed, which is 0 when no row has that id.
     */
    public int updateFavorit(Favorit favorit) {
 
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put("title", favorit.getTitle());
        values.put("type", favorit.getType());
        values.put("pic_1", favorit.getPic1());
        values.put("pic_2", favorit.getPic2());
        values.put("pic_3", favorit.getPic3());
        values.put("pic_4", favorit.getPic4());
        values.put("question_1", favorit.getQuestion1());
        values.put("question_2", favorit.getQuestion2());
        values.put("question_3", favorit.getQuestion3());
        values.put("question_4", favorit.getQuestion4());

        return db.update("tbl_favorits", values, "id" + " = ?",
                new String[] { String.valueOf(favorit.getId()) });
    }

    /**
     * Deleting an id that no row has changes nothing and raises no error.
     */
    public void deleteFavorit(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_favorits", "id" + " = ?",
                new String[]{String.valueOf(id)});
        db.close();
    }
    
}
