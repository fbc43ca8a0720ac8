/*
 * Shows a dialog with an editable text field and, on Save, inserts the typed text into the
 * MyMessages table through a DB opened on "mymessages". It mirrors AddFavorite except that the
 * text comes from user input rather than an intent extra. Save, Cancel and a cancel by back press
 * or outside tap each call finish the activity. createDB runs before the insert so the table is
 * prepared first.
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
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;

public class AddMessage extends Activity {
    EditText mymessage;
	private String tablename = "MyMessages";

		@SuppressLint("InflateParams")
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
	        View DialogView = LayoutInflater.from(this).inflate(R.layout.addmessage, null);
	        dialog.setView(DialogView);
	        // The field is read only when Save is pressed, so it holds the user's final text.
	        mymessage =  DialogView.findViewById(R.id.textMessage);
	        dialog.create();
	        dialog.setCancelable(true);
	        dialog.setPositiveButton("Save", new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int which) {
					// A new DB is made on each save, opened on the name "mymessages".
					DB myDb = new DB(AddMessage.this,"mymessages");
					SQLiteDatabase db = myDb.getWritableDatabase();
					// Must come before the insert: it passes the table name and the columns "id"
					// and "message" to createMyTable, then calls openDataBase.
					createDB(myDb);   	
					// The text is saved as typed, with no trimming, so an empty field inserts an
					// empty string.
					String msg = mymessage.getText().toString();
					ContentValues values = new ContentValues();
			        values.put("message", msg);
			        db.insert("MyMessages", null, values);
					Toast.makeText(getApplicationContext(),
							"Message saved successfully", Toast.LENGTH_LONG).show();
					db.close();
					AddMessage.this.finish();
		        }
	        });
	
	        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	          public void onClick(DialogInterface dialog, int which) {
	              dialog.cancel();
				  AddMessage.this.finish();
	          }
	        });
	        AlertDialog shown = dialog.show();
	        // The listener is set on the shown dialog, so back or an outside tap also finishes the
	        // activity.
	        shown.setOnCancelListener(new DialogInterface.OnCancelListener() { 
	        	   public void onCancel(DialogInterface arg0) {
	        	      AddMessage.this.finish();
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
