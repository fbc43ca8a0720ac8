/*
 * Checks ConfigC by itself: the category keys and labels it derives for a collection, its drawable
 * choices, how it handles an unknown name, and that it leaves no database open. A reflective read
 * of SQLite's live databases shows whether ConfigC closed what it opened.
 */
package com.minevio.messageapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ConfigCTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void hindiCollectionListsLinksFirstThenTablesWithLabelsAndDrawables() {
        ConfigC c = new ConfigC(context, "hindi_allmessages");
        // LINK_ keys come first in fixed order; the tables after them are compared as a set
        // because their order is not fixed.
        assertEquals(Arrays.asList("LINK_HINDI_LATEST", "LINK_HINDI_TOP", "LINK_HINDI_ROMANTIC"), c.list.subList(0, 3));
        assertEquals(new HashSet<>(Arrays.asList("JANAMDIN", "SHAYARI", "SUPRABHAT")), new HashSet<>(c.list.subList(3, c.list.size())));
        assertEquals("नवीनतम (11K)", c.listNames[0]);
        assertEquals("सुप्रभात", c.listNames[c.list.indexOf("SUPRABHAT")]);
        assertEquals("Shayari", c.listNames[c.list.indexOf("SHAYARI")]);
        assertEquals(R.drawable.bg_hindi_b_c, c.bgmy);
        assertEquals(R.drawable.btn_hindi_b_list, c.listmy);
        assertEquals(R.drawable.btn_hindi_b_arrow, c.arrowmy);
    }

    @SuppressWarnings("unchecked")
    private static boolean open(String name) throws Exception {
        // getActiveDatabases is a private static method of SQLiteDatabase, reached by reflection
        // and invoked with a null receiver.
        Method active = SQLiteDatabase.class.getDeclaredMethod("getActiveDatabases");
        active.setAccessible(true);
        for (SQLiteDatabase db : (List<SQLiteDatabase>) active.invoke(null)) {
            // Matching "/" plus the name keeps "messages" from matching a path ending in
            // "mymessages".
            if (db.isOpen() && db.getPath().endsWith("/" + name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void everyCollectionListsItsTablesWithoutSqliteOwnTablesAndClosesIt() throws Exception {
        Set<Integer> backgrounds = new HashSet<>();
        for (String name : context.getResources().getStringArray(R.array.collections)) {
            ConfigC c = new ConfigC(context, name);
            assertTrue(name, c.list.size() >= 2);
            // android_metadata and sqlite_sequence are created by Android and SQLite themselves,
            // not by the collection.
            assertFalse(name, c.list.contains("android_metadata"));
            assertFalse(name, c.list.contains("sqlite_sequence"));
            assertEquals(c.list.size(), c.listNames.length);
            assertFalse(name, open(name));
            backgrounds.add(c.bgmy);
        }
        // Each of the twelve collections must get its own background.
        assertEquals(12, backgrounds.size());
    }

    @Test
    public void unknownCollectionListsNothing() {
        ConfigC c = new ConfigC(context, "nosuchcollection");
        // An unknown name yields an empty list, no labels and a background of 0, meaning no
        // resource.
        assertTrue(c.list.isEmpty());
        assertNull(c.listNames);
        assertEquals(0, c.bgmy);
    }

    @Test
    public void listNamesTakesConfigLabelElseCapitalisedKey() {
        ConfigC c = new ConfigC(context, "nosuchcollection");
        // list is public and mutable, so keys added here are relabelled by the next ListNames
        // call.
        c.list.addAll(Arrays.asList("PYAR", "SUBHO_RATRI"));
        c.ListNames(new Config().categoryPunjabiMessages);
        // PYAR has a label in the Punjabi config. SUBHO_RATRI has none, so it falls back to "Subho
        // Ratri": the underscore becomes a space and each word is capitalised.
        assertArrayEquals(new String[] { "ਪਿਆਰ ਕਰੋ", "Subho Ratri" }, c.listNames);
        c.ListNames(null);
        // With a null config, every key falls back, so PYAR becomes "Pyar".
        assertArrayEquals(new String[] { "Pyar", "Subho Ratri" }, c.listNames);
    }
}
