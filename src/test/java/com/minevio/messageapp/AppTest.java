/*
 * Drives the app end to end under Robolectric. Each test starts from the launcher or from a given
 * intent, follows the intents that taps and menu items start, and launches each one as a real
 * activity, reaching screens the way a user does. Helpers read the ListView each screen sets as
 * its content, tap rows, pick menu items by title and press dialog buttons. They idle the main
 * looper so posted work runs before checks. Favourites and added messages reach later screens only
 * through the app's databases.
 */
package com.minevio.messageapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** What a user does, each from the launcher activity as they tap through it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        // The class comes from the intent's component, so whatever activity the app started, such
        // as AddFavorite, can be launched.
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start and resume, so the list built in onCreate exists when this
        // returns.
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static Activity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ListView list(Activity a) {
        return (ListView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static List<String> rows(Activity a) {
        List<String> rows = new ArrayList<>();
        for (int k = 0; k < list(a).getCount(); k++) {
            // Items are read from the adapter as Strings, giving the texts the user sees in order.
            rows.add((String) list(a).getItemAtPosition(k));
        }
        return rows;
    }

    // Taps a row and returns the intent it started, or null.
    private static Intent tap(Activity a, int position) {
        // performItemClick runs the item click listener with this position, without needing a
        // laid-out row view.
        list(a).performItemClick(null, position, position);
        // getNextStartedActivity removes the intent it returns, so each call sees only intents
        // started since the last one. It returns null when a tap started nothing, as for a LINK_
        // row.
        return shadowOf(a).getNextStartedActivity();
    }

    private static Activity menu(Activity a, String title) throws Exception {
        // RoboMenu is an in-memory Menu that onCreateOptionsMenu fills. The item whose title
        // matches is then passed on as a tap would pass it.
        Menu m = new RoboMenu(a);
        a.onCreateOptionsMenu(m);
        for (int k = 0; k < m.size(); k++) {
            if (m.getItem(k).getTitle().equals(title)) {
                a.onOptionsItemSelected(m.getItem(k));
            }
        }
        // If no title matches, nothing is started and launch fails on the null intent.
        return launch(shadowOf(a).getNextStartedActivity());
    }

    private static View row(Activity a, int position) {
        // Builds a fresh row with no recycled view, so its buttons' listeners can be clicked
        // directly.
        return list(a).getAdapter().getView(position, null, list(a));
    }

    // A category of the English collection.
    private static Activity messages() throws Exception {
        Activity home = home();
        // Goes from home to the msgcollection row, then to category row 0, then to its messages.
        // Row 0 of that collection must be a table and not a LINK_ key, or the second launch gets
        // null.
        return launch(tap(launch(tap(home, rows(home).indexOf("msgcollection"))), 0));
    }

    private static void click(int button) {
        // Takes a constant such as AlertDialog.BUTTON_POSITIVE; idling the looper lets the
        // dismissal and the activity's reaction run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Back cancels the dialog.
    private static void back() {
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void browsesCollectionThenCategoriesThenMessages() throws Exception {
        Activity home = home();
        // One row per entry of the collections array; ConfigCTest expects twelve distinct
        // backgrounds for the same array.
        assertEquals(12, rows(home).size());
        Activity categories = launch(tap(home, rows(home).indexOf("hindi_allmessages")));
        List<String> names = rows(categories);
        // The three LINK_ labels come first in fixed order; the tables follow in no fixed order,
        // hence containsAll.
        assertEquals(Arrays.asList("नवीनतम (11K)", "टॉप (3K)", "रोमांटिक (32K)"), names.subList(0, 3));
        assertTrue(names.containsAll(Arrays.asList("सुप्रभात", "जन्मदिन", "Shayari")));
        assertEquals(R.drawable.bg_hindi_b_c, shadowOf(list(categories).getBackground()).getCreatedFromResId());
        // Row 0 is a LINK_ key, so tapping it starts nothing.
        assertNull(tap(categories, 0));
        Activity messages = launch(tap(categories, names.indexOf("सुप्रभात")));
        assertEquals(Arrays.asList("सुप्रभात! आपका दिन शुभ हो।", "नई सुबह, नई उम्मीदें।"), rows(messages));
    }

    @Test
    public void sendsToInstalledAppElseOpensItsStorePage() throws Exception {
        Activity messages = messages();
        View row = row(messages, 0);
        int[] buttons = { R.id.facebookImage, R.id.whatsappImage, R.id.playImage };
        String[] packages = { "com.facebook.orca", "com.whatsapp", "com.smartmediaapps.play" };
        // For each button, a first click with no app installed must open the store page for that
        // package. After the package is registered, a second click must send row 0's text as plain
        // text addressed to it.
        for (int k = 0; k < 3; k++) {
            row.findViewById(buttons[k]).performClick();
            Intent store = shadowOf(messages).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=" + packages[k], store.getDataString());

            ComponentName app = new ComponentName(packages[k], packages[k] + ".Main");
            // Registering an activity with a MAIN/LAUNCHER filter makes the package look installed
            // and launchable to the package manager.
            shadowOf(messages.getPackageManager()).addActivityIfNotPresent(app);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(messages.getPackageManager()).addIntentFilterForActivity(app, launcher);
            row.findViewById(buttons[k]).performClick();
            Intent send = shadowOf(messages).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(packages[k], send.getPackage());
            assertEquals(rows(messages).get(0), send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void copiesMessageToClipboard() throws Exception {
        Activity messages = messages();
        row(messages, 1).findViewById(R.id.copyImage).performClick();
        ClipboardManager clipboard = messages.getSystemService(ClipboardManager.class);
        assertEquals(rows(messages).get(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Message Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesMessageWithAnyApp() throws Exception {
        Activity messages = messages();
        row(messages, 1).findViewById(R.id.shareImage).performClick();
        Intent share = shadowOf(messages).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // No package is set, so any app that accepts plain text can receive it.
        assertNull(share.getPackage());
        assertEquals(rows(messages).get(1), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouriteIsListedUnderFavoritesWithoutFavouriteButton() throws Exception {
        Activity messages = messages();
        row(messages, 0).findViewById(R.id.favoriteImage).performClick();
        // The favourite button starts an activity, which is launched here so its dialog appears;
        // the positive button then stores the message.
        launch(shadowOf(messages).getNextStartedActivity());
        click(AlertDialog.BUTTON_POSITIVE);
        Activity favorites = menu(home(), "Favorites");
        assertEquals(rows(messages).subList(0, 1), rows(favorites));
        // A null background means the favourite button was given no drawable, since Favorites
        // opens with showfav false.
        assertNull(row(favorites, 0).findViewById(R.id.favoriteImage).getBackground());
    }

    @Test
    public void addFavoriteShowsAndStoresTrimmedMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFavorite.class);
        // The leading spaces and the trailing space and newline must be gone both in the dialog
        // and in storage.
        launch(intent.putExtra("Message", "  Good night \n"));
        TextView shown = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textMessage);
        assertEquals("Good night", shown.getText().toString());
        click(AlertDialog.BUTTON_POSITIVE);
        // A second launch with the same text is dismissed with back. It must finish and store
        // nothing, leaving one favourite.
        Activity backed = launch(intent);
        back();
        assertTrue(backed.isFinishing());
        assertEquals(Collections.singletonList("Good night"), rows(menu(home(), "Favorites")));
    }

    @Test
    public void addedMessagesAreListedUnderMyMessagesAndCancelAddsNone() throws Exception {
        Activity home = home();
        // The first visit creates the empty table, so the list starts with no rows.
        assertTrue(rows(menu(home, "My Messages")).isEmpty());
        // Two entries are confirmed, one is cancelled with the negative button and one with back.
        // Every add activity must finish, and only First and Second are stored, in that order.
        for (String text : new String[] { "First", "Second", "Cancelled", "Back" }) {
            Activity add = menu(home, "Add Message");
            ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textMessage)).setText(text);
            if (text.equals("Back")) {
                back();
            } else {
                click(text.equals("Cancelled") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_POSITIVE);
            }
            assertTrue(add.isFinishing());
        }
        assertEquals(Arrays.asList("First", "Second"), rows(menu(home, "My Messages")));
    }
}
