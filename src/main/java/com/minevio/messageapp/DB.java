package com.minevio.messageapp;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * One database of the app by its name. The collection databases ship prepackaged in assets under
 * the same name and are copied into place on first use; mymessages and favoritemessages start
 * empty and get their table from createMyTable.
 */
public class DB extends SQLiteOpenHelper {
    private Context context;
    private String dbname;
    private SQLiteDatabase myDataBase;

    public DB(Context context, String dbname) {
        super(context, dbname, null, 1);
        this.context = context;
        this.dbname = dbname;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void createMyTable(SQLiteDatabase db, String table, String idColumn, String messageColumn)
            throws IOException {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + idColumn
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + messageColumn + " TEXT)");
    }

    // Copies the asset of this name when the app's database file is missing.
    public void createDataBase() throws IOException {
        File file = context.getDatabasePath(dbname);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(dbname)) {
                Files.copy(in, file.toPath());
            }
        }
    }

    public void openDataBase() throws SQLException {
        myDataBase = getWritableDatabase();
    }

    public Cursor queryCategory(String sql, String[] args) {
        return myDataBase.rawQuery(sql, args);
    }
}
