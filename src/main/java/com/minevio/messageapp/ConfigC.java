/*
 * Builds the category list and its display labels for one message database, chosen by name,
 * together with three drawable resource ids for that database's screen. The constructor runs all
 * the work through TableValues, so a new instance is already filled. CategoryDb reads the table
 * names into list, then ListNames builds listNames at matching indexes, using a Config map for
 * translated labels or a formatted key otherwise. An unknown dbname leaves list empty, listNames
 * null and the three ids at 0.
 */
package com.minevio.messageapp;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class ConfigC {

    /**
     * Category keys in display order; listNames[k] is the label for list.get(k). Nothing clears
     * it, so another CategoryDb call would append duplicates.
     */
    protected List<String> list = new ArrayList<>();

    protected String dbname;
    /**
     * Drawable resource ids set by TableValues from dbname; they stay 0 for a name no case
     * matches.
     */
    protected int arrowmy;
    protected int bgmy;
    protected int listmy;


    /**
     * Kept only so CategoryDb can open the database.
     */
    private Context context;

    /**
     * Built by ListNames with exactly list.size() entries at the time of the call.
     */
    protected String listNames[];


    /**
     * dbname must be set before TableValues runs, since the switch reads it.
     */
    ConfigC(Context context, String dbname){
        this.context = context;
        this.dbname = dbname;
        TableValues();
    }

    /**
     * Puts the three LINK_HINDI_* keys at the front; Config supplies their labels with the count
     * suffix.
     */
    void addTopCategoryHindi(){

        list.add("LINK_HINDI_LATEST");
        list.add("LINK_HINDI_TOP");
        list.add("LINK_HINDI_ROMANTIC");


    }


    // Collects the table names of the database as categories, skipping SQLite's own tables.
    void CategoryDb(){

        // DB opens the database file named by dbname.
        DB myDb = new DB(context,dbname);
        // ORDER BY RANDOM() shuffles the table order on every load, so categories read from the
        // database appear in a different order each time.
        String query = "SELECT name FROM sqlite_master WHERE type=? order by RANDOM();";

        try {
            myDb.createDataBase();
        } catch (IOException ioe) {
            // An IOException from creating the database becomes an unchecked Error, which the
            // caller does not catch.
            throw new Error("Unable to create database");
        }

        try {
            myDb.openDataBase();
        } catch(SQLException sqle){

            throw sqle;
        }

        // The single value "table" goes along with the one placeholder in the query.
        String[] columns = new String[] { "table" };
        Cursor cursor = myDb.queryCategory(query, columns);

        String msg;
        if (cursor != null) {

            if  (cursor.moveToFirst()) {
                do {
                    msg = cursor.getString(cursor.getColumnIndex("name"));
                    // android_metadata and sqlite_sequence are SQLite's bookkeeping tables, not
                    // message categories.
                    if (!msg.contentEquals("android_metadata") && !msg.contentEquals("sqlite_sequence")) {
                        list.add(msg);
                    }

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        // Closed only when no exception occurred above; the cursor is closed first.
        myDb.close();

    }

    /**
     * Capitalises the first letter of each space-separated word, e.g. "shubh ratri" becomes "Shubh
     * Ratri". An empty word, from an empty input or two spaces in a row, makes charAt(0) throw
     * StringIndexOutOfBoundsException.
     */
    String CapsFirst(String str) {
        String words[]=str.split(" ");
        StringBuilder capitalizeWord = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            capitalizeWord.append(Character.toUpperCase(words[i].charAt(0)));
            capitalizeWord.append(words[i].substring(1));
            if (i < words.length - 1) {
                capitalizeWord.append(' ');
            }
        }
        return capitalizeWord.toString();
    }

    /**
     * With tname null every label is formatted from the key; otherwise the map's label wins when
     * present. E.g. "SHUBH_RATRI" gives the Hindi map's label, while a key missing from the map,
     * such as "GOOD_DAY", becomes "good day" and then "Good Day".
     */
    void ListNames(Hashtable<String,String> tname){

        listNames = new String[list.size()];

        if(tname == null){

            for(int k=0;k<list.size();k++){

                listNames[k] = CapsFirst(list.get(k).replaceAll("_"," ").toLowerCase());
            }

        }else {

            for(int k=0;k<list.size();k++){

                if(tname.get(list.get(k)) != null) {
                    listNames[k] = tname.get(list.get(k));
                }else {

                    listNames[k] = CapsFirst(list.get(k).replaceAll("_"," ").toLowerCase());
                }

            }

        }

    }

    /**
     * Each case sets the three ids, then fills list before calling ListNames, because ListNames
     * sizes listNames from list. The Hindi case adds the top links first so they lead the list.
     */
    void TableValues(){

        // Built for every call, even in the cases that pass null to ListNames.
        Config config = new Config();

        switch (dbname){

            case "msgcollection":
                arrowmy = R.drawable.btn_english_b_arrow;
                bgmy = R.drawable.bg_english_b_c;
                listmy = R.drawable.btn_english_b_list;
                CategoryDb();
                ListNames(null);
                break;
            case "statuscollections":
                arrowmy = R.drawable.btn_english_status_b_arrow;
                bgmy = R.drawable.bg_english_status_b_c;
                listmy = R.drawable.btn_english_status_b_list;
                CategoryDb();
                ListNames(null);
                break;
            case "englishjokes":
                arrowmy = R.drawable.btn_english_joke_b_arrow;
                bgmy = R.drawable.bg_english_joke_b_c;
                listmy = R.drawable.btn_english_joke_b_list;
                CategoryDb();
                ListNames(null);
                break;
            case "lovemessages":
                arrowmy = R.drawable.btn_love_b_arrow;
                bgmy = R.drawable.bg_love_b_c;
                listmy = R.drawable.btn_love_b_list;
                CategoryDb();
                ListNames(null);
                break;
            case "hindi_allmessages":
                arrowmy = R.drawable.btn_hindi_b_arrow;
                bgmy = R.drawable.bg_hindi_b_c;
                listmy = R.drawable.btn_hindi_b_list;
                addTopCategoryHindi();
                CategoryDb();
                ListNames(config.categoryHindiMessages);
                break;
            case "hindi_chutkule":
                arrowmy = R.drawable.btn_hindi_chutkule_b_arrow;
                bgmy = R.drawable.bg_hindi_chutkule_b_c;
                listmy = R.drawable.btn_hindi_chutkule_b_list;
                CategoryDb();
                ListNames(config.categoryChutkule);
                break;
            case "hindi_statusmessages":
                arrowmy = R.drawable.btn_hindi_status_b_arrow;
                bgmy = R.drawable.bg_hindi_status_b_c;
                listmy = R.drawable.btn_hindi_status_b_list;
                CategoryDb();
                ListNames(config.categoryHindiStatus);
                break;
            case "banglamsgcollection":
                arrowmy = R.drawable.btn_bangla_b_arrow;
                bgmy = R.drawable.bg_bangla_b_c;
                listmy = R.drawable.btn_bangla_b_list;
                CategoryDb();
                ListNames(config.categoryBanglaMessages);
                break;
            case "punjabimessages":
                arrowmy = R.drawable.btn_punjabi_b_arrow;
                bgmy = R.drawable.bg_punjabi_b_c;
                listmy = R.drawable.btn_punjabi_b_list;
                CategoryDb();
                ListNames(config.categoryPunjabiMessages);
                break;
            case "spanishmessages":
                arrowmy = R.drawable.btn_spanish_b_arrow;
                bgmy = R.drawable.bg_spanish_b_c;
                listmy = R.drawable.btn_spanish_b_list;
                CategoryDb();
                ListNames(config.categorySpanishMessages);
                break;
            case "tamilmessages":
                arrowmy = R.drawable.btn_tamil_b_arrow;
                bgmy = R.drawable.bg_tamil_b_c;
                listmy = R.drawable.btn_tamil_b_list;
                CategoryDb();
                ListNames(config.categoryTamilMessages);
                break;
            case "portuguesemessages":
                arrowmy = R.drawable.btn_portuguese_b_arrow;
                bgmy = R.drawable.bg_portuguese_b_c;
                listmy = R.drawable.btn_portuguese_b_list;
                CategoryDb();
                ListNames(config.categoryPortugueseMessages);
                break;

            // An unmatched dbname skips both CategoryDb and ListNames.
            default:
                break;
        }

    }

}
