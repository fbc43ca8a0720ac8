/*
 * Shows a dialog that previews a message received as the "Message" extra and, on Save, inserts it
 * into the FavMessages table through a DB opened on "favoritemessages". The activity has no layout
 * of its own. Save, Cancel and a cancel by back press or outside tap each call finish, so the
 * activity ends with the dialog. createDB runs before the insert so the table is prepared first.
 */
package com.minevio.messageapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class AddFavorite extends Activity {
    TextView favoritemessage;
	private String tablename = "FavMessages";

		@SuppressLint("InflateParams")
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
	        View DialogView = LayoutInflater.from(this).inflate(R.layout.addfavorite, null);
	        dialog.setView(DialogView);
	        favoritemessage =  DialogView.findViewById(R.id.textMessage);
	        // Trimmed once here, so the previewed and the saved text are the same, without leading
	        // or trailing whitespace.
	        final String favmessage = getIntent().getStringExtra("Message").trim();
	        favoritemessage.setText(favmessage);
	        dialog.create();
	        dialog.setCancelable(true);
	        dialog.setPositiveButton("Save", new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int which) {
					// A new DB is made on each save, opened on the name "favoritemessages".
					DB myDb = new DB(AddFavorite.this,"favoritemessages");
					SQLiteDatabase db = myDb.getWritableDatabase();
					// Must come before the insert: it passes the table name and the columns "id"
					// and "message" to createMyTable, then calls openDataBase.
					createDB(myDb);   	
					ContentValues values = new ContentValues();
			        values.put("message", favmessage);
			        // Only the message column is given a value.
			        db.insert("FavMessages", null, values);
					Toast.makeText(getApplicationContext(),
							"Message saved successfully", Toast.LENGTH_LONG).show();
					db.close();
					AddFavorite.this.finish();
		        }
	        });
	
	        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	          public void onClick(DialogInterface dialog, int which) {
	              dialog.cancel();
				  AddFavorite.this.finish();
	          }
	        });
	        AlertDialog shown = dialog.show();
	        // The listener is set on the shown dialog, so cancelling with back or an outside tap
	        // also finishes the activity.
	        shown.setOnCancelListener(new DialogInterface.OnCancelListener() { 
	        	   public void onCancel(DialogInterface arg0) {
	        	      AddFavorite.this.finish();
	        	   }
	        });
	    }

		/**
		 * An IOException from createMyTable is turned into an Error, which ends the save. A
		 * SQLException from openDataBase is rethrown unchanged.
		 */
		public void createDB(DB myDb) {
			SQLiteDatabase db = myDb.getWritableDatabase();
			try {
				myDb.createMyTable(db,tablename,"id", "message");
			} catch (IOException e) {
				throw new Error("Unable to create database");
			}

			try {
				myDb.openDataBase();
			} catch (SQLException sqle) {
					throw sqle;
			}
		}
}
