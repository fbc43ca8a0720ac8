/*
 * One activity class serves every list screen, and each tap starts a new copy of itself with more
 * extras, so the back stack mirrors the path from collection to category to messages. The messages
 * screen opens the named database through DB, makes sure the table exists, and copies every
 * message into a list. It closes the database before handing that list to Adapter. The category
 * screen takes its keys, row labels and drawables from ConfigC. The options menu reaches the two
 * user databases through the same open helper, using fixed names.
 */
package com.minevio.messageapp;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Launcher. Without extras it lists the collections; with "dbname" it lists that collection's
 * categories; with "dbname" and "table" it lists that table's messages.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        final String dbname = getIntent().getStringExtra("dbname");
        String table = getIntent().getStringExtra("table");

        // The table extra is checked first because a messages screen carries both extras: the
        // table lives inside the database named by dbname.
        if (table != null) {
            DB myDb = new DB(this, dbname);
            SQLiteDatabase db = myDb.getWritableDatabase();
            try {
                // CREATE TABLE IF NOT EXISTS leaves an existing table untouched. On the first
                // visit to a user database it creates an empty table with an autoincrement id and
                // a message column, so the query below returns no rows instead of failing.
                myDb.createMyTable(db, table, "id", "message");
            } catch (IOException e) {
                // createMyTable declares IOException, and it is turned into an Error so onCreate
                // stops rather than showing a list without its table.
                throw new Error("Unable to create database");
            }
            List<String> messages = new ArrayList<>();
            // No ORDER BY is given; AppTest expects added messages to come back in the order they
            // were added.
            Cursor cursor = db.query(table, new String[] { "message" }, null, null, null, null, null);
            while (cursor.moveToNext()) {
                messages.add(cursor.getString(0));
            }
            cursor.close();
            // The cursor and database are closed before the adapter is set, so the adapter holds
            // only the copied strings.
            db.close();
            // showfav defaults to true when the extra is missing; only the Favorites menu item
            // passes false.
            listView.setAdapter(new Adapter(this, R.layout.messageitem, messages, R.drawable.btn_favorite,
                    R.drawable.btn_copy, R.drawable.btn_share, getIntent().getBooleanExtra("showfav", true)));
        } else if (dbname != null) {
            // Final so that the anonymous adapter and listener below can read it.
            final ConfigC configC = new ConfigC(this, dbname);
            listView.setBackgroundResource(configC.bgmy);
            listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, configC.listNames) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // simple_list_item_1 has a TextView as its root, so the cast holds. Recycled
                    // rows are restyled on every call, getting the list background and an end-side
                    // arrow.
                    TextView row = (TextView) super.getView(position, convertView, parent);
                    row.setBackgroundResource(configC.listmy);
                    row.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, configC.arrowmy, 0);
                    return row;
                }
            });
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The LINK_ keys are not tables and have no target.
                    String key = configC.list.get(position);
                    if (!key.startsWith("LINK_")) {
                        // Categories always open with the favourite button shown.
                        open(dbname, key, true);
                    }
                }
            });
        } else {
            final String[] collections = getResources().getStringArray(R.array.collections);
            listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, collections));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The collection name is both the row text and the database name passed on.
                    open(collections[position], null, true);
                }
            });
        }
    }

    /**
     * A null table makes the new instance show the categories of dbname; a table makes it show
     * that table's messages.
     */
    private void open(String dbname, String table, boolean showfav) {
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("dbname", dbname);
        i.putExtra("table", table);
        i.putExtra("showfav", showfav);
        startActivity(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0 to 2 are matched in onOptionsItemSelected, and AppTest finds the items by
        // these titles.
        menu.add(Menu.NONE, 0, Menu.NONE, "Add Message");
        menu.add(Menu.NONE, 1, Menu.NONE, "My Messages");
        menu.add(Menu.NONE, 2, Menu.NONE, "Favorites");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                startActivity(new Intent(this, AddMessage.class));
                return true;
            case 1:
                // The MyMessages table is created on first open by createMyTable.
                open("mymessages", "MyMessages", true);
                return true;
            case 2:
                // showfav false hides the favourite button on messages that are already
                // favourites.
                open("favoritemessages", "FavMessages", false);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
