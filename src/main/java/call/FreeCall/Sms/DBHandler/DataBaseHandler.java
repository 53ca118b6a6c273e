/*
 * Stores and reads back coin totals, message coin totals and message texts in a local SQLite
 * database with three tables, each holding an autoincrement id and one TEXT column. Building the
 * helper opens the database at once, which creates the tables on first run. The add methods each
 * insert one new row, update_data rewrites rows that match a column value, and the getters read a
 * single total by id or every message text.
 */
package call.FreeCall.Sms.DBHandler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import call.FreeCall.Sms.DataModel.Message_DataModel;

import java.util.ArrayList;
import java.util.List;

public class DataBaseHandler extends SQLiteOpenHelper {
    public static final String TABLE_NAME_COINS = "coins";
    public static final String TABLE_NAME_MESSAGECOINS = "message_coins";
    public static final String TABLE_NAME_MESSAGE = "msg";
    public static final String COINS_ID = "coins_id";
    public static final String COINS_TOTAL = "coins_total";

    public static final String COINS_MESSAGEID = "messagecoins_id";

    public static final String MESSAGE_ID = "msg_id";

    public static final String DATABASE_NAME = "coins.db";

    public static final String COINS_MESSAGETOTAL = "messagecoins_total";

    public static final String MESSAGE_TEXT = "msg_text";


    public DataBaseHandler(Context context) {
        // Version 1 is passed here; raising it makes SQLite call onUpgrade on databases created
        // with a lower version.
        super(context, DATABASE_NAME, null, 1);
        // Opening the database now makes onCreate run at construction rather than on the first
        // query.
        getReadableDatabase();
    }



    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each CREATE has its own try, so a statement that throws, for example because its table
        // already exists, does not stop the tables after it from being created.
        try {
            // In an empty table AUTOINCREMENT gives the first row id 1, so the first add_coins
            // call makes the row that getProgress(1) reads.
            db.execSQL("CREATE TABLE " + TABLE_NAME_COINS + "(" + COINS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COINS_TOTAL
                    + " TEXT )");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            db.execSQL("CREATE TABLE "+TABLE_NAME_MESSAGECOINS +"("+COINS_MESSAGEID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+COINS_MESSAGETOTAL
            +" TEXT )");
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            db.execSQL("CREATE TABLE "+TABLE_NAME_MESSAGE +"("+MESSAGE_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"+MESSAGE_TEXT
                    +" TEXT )");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the coins and msg tables are dropped here; the CREATE for message_coins then runs
        // against the table that is still there.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_COINS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_MESSAGE);
        onCreate(db);

    }

    /**
     * Each call adds a new row with the next id rather than replacing an earlier total.
     */
    public void add_coins(String coinstotal){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(DataBaseHandler.COINS_TOTAL, coinstotal);

        try {
            db.insert(TABLE_NAME_COINS, null, contentValues);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void add_coinsMEssage(String coinstotal){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(DataBaseHandler.COINS_MESSAGETOTAL, coinstotal);

        try {
            db.insert(TABLE_NAME_MESSAGECOINS, null, contentValues);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the message text is stored; SQLite assigns msg_id.
     */
    public void add_message(Message_DataModel message_dataModel){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(DataBaseHandler.MESSAGE_TEXT, message_dataModel.getMessage_text());

        try {
            db.insert(TABLE_NAME_MESSAGE, null, contentValues);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public boolean update_data(ContentValues contentValues, String tablename, String columnname, String value) {
        // The column name is joined into the WHERE clause while the value is bound as an argument;
        // for example, update_data(cv, "coins", "coins_id", "1") rewrites the row whose id is 1.
        // The method returns true even when no row matches.
        this.getWritableDatabase().update(tablename, contentValues, columnname + " = ?", new String[]{value});
        return true;
    }


    public String getProgress(int id) {

        Cursor cursor = this.getReadableDatabase().query(TABLE_NAME_COINS,
                new String[]{COINS_TOTAL},  COINS_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        String total = null;
        if (cursor != null) {
            // Index 0 is coins_total, the only projected column; it is stored as TEXT, so callers
            // parse any number themselves. An id with no row gives null.
            if (cursor.moveToFirst())
                total = cursor.getString(0);
            cursor.close();
        }
        return total;

    }

    /**
     * Works like getProgress but reads messagecoins_total from message_coins, and returns null
     * when the id has no row.
     */
    public String getProgressmESSAGE(int id) {

        Cursor cursor = this.getReadableDatabase().query(TABLE_NAME_MESSAGECOINS,
                new String[]{COINS_MESSAGETOTAL},  COINS_MESSAGEID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        String total = null;
        if (cursor != null) {
            if (cursor.moveToFirst())
                total = cursor.getString(0);
            cursor.close();
        }
        return total;

    }


    public List<Message_DataModel> getAllMessages() {
        List<Message_DataModel> messageList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from "+TABLE_NAME_MESSAGE+" ", null);
        // An empty table skips the loop and yields an empty list.
        if (cursor.moveToFirst()) {
            do {
                Message_DataModel message_dataModel = new Message_DataModel();
                // With select *, msg_id is column 0, so index 1 is msg_text; rows are added in the
                // order the cursor returns them.
                message_dataModel.setMessage_text((cursor.getString(1)));
                messageList.add(message_dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();


        return messageList;
    }
}
