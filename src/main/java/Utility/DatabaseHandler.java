/*
 * Stores one text note per date in a SQLite table and reads it back. addNotes looks up an existing
 * row for the date through getID, then inserts or updates, so saves through that method keep one
 * row per date. getNote returns that row's message. Only the notes table is created in onCreate.
 */
package Utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "calender";

    // Months table name
    private static final String TABLE_MONTHS = "months";

    private static final String TABLE_NOTES = "notes";

    // Months Table Columns names
    private static final String KEY_MONTH_ID = "month_id";
    private static final String KEY_MONTH_NAME = "name";
    private static final String KEY_MONTH_DAYS = "month_days";

    // Notes Table Columns names
    private static final String KEY_NOTE_ID = "note_id";
    private static final String KEY_NOTE_DATE = "note_date";
    private static final String KEY_MESSAGE = "message";



    // creating table
    private static final String CREATE_NOTES_TABLE = "CREATE TABLE " + TABLE_NOTES + "("
            + KEY_NOTE_ID + " INTEGER PRIMARY KEY, " + KEY_NOTE_DATE + " TEXT, " + KEY_MESSAGE + " TEXT" + ")";

    public DatabaseHandler(Context context, String name,
                           SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        //3rd argument to be passed is CursorFactory instance
    }

    /**
     * Opens the database named by DATABASE_NAME at DATABASE_VERSION with the default cursor
     * factory.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_NOTES_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns true only when a new row was inserted; an update of an existing date's row returns
     * false, as does a failed insert, since insert returns -1.
     */
    public boolean addNotes(String date, String message) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NOTE_DATE, date);
        values.put(KEY_MESSAGE, message);

        // The lookup goes by date alone, so the message argument does not affect which row is
        // found.
        int id = getID(date,message);
        long inserted = 0;

        if(id == -1) {

            inserted = db.insert(TABLE_NOTES, null, values);
        }else{

            db.update(TABLE_NOTES,values, KEY_NOTE_ID + "= ?", new String[]{id + ""});

        }

        db.close(); // Closing database connection

        return inserted > 0;
    }


    /**
     * Returns the message of the first row for the date, or an empty string when no row exists.
     */
    public String getNote(String date) {
        String selectQuery = "SELECT  * FROM " + TABLE_NOTES +" WHERE note_date = ?";

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});

        String note = "";

        if (cursor.moveToFirst()) {

            // Column 2 is message, given the CREATE order note_id, note_date, message under SELECT
            // *.
            note = cursor.getString(2);
        }
        cursor.close();
        return note;
    }

    private int getID(String date, String note){
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_NOTES +" WHERE note_date = ?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});

        int id = -1;
        if (cursor.moveToFirst()) {
            // Reads note_id by name; -1 stays as the not-found signal that addNotes tests.
            id = cursor.getInt(cursor.getColumnIndex(KEY_NOTE_ID));
        }
        cursor.close();
        return id;
    }
}
