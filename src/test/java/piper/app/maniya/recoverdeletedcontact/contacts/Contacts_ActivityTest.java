/*
 * Robolectric tests of the deleted-contact recover screen, run against ContactsProviderStandIn
 * registered under the contacts authority. setUp must run first, so that inserts reach that
 * provider and the load task's background step runs at once. open then seeds raw contacts and
 * builds the activity, and rows idles the main looper and lays the list out so its row views can
 * be read. Tests click the activity's buttons and rows, then check the rows, the select-all label,
 * visibility, a toast, and which raw contacts the provider still flags deleted.
 */
package piper.app.maniya.recoverdeletedcontact.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract.RawContacts;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import contactsprovider.ContactsProviderStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import piper.app.maniya.recoverdeletedcontact.R;

@RunWith(RobolectricTestRunner.class)
public class Contacts_ActivityTest {
    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ContactsProviderStandIn.class, "com.android.contacts");
        // LoadContactsTask's background work runs inline; its onPostExecute waits on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Seeds raw contacts (name, deleted flag pairs) and opens the recover screen. */
    private Contacts_Activity open(String... namesAndDeleted) {
        // Arguments are name/flag pairs; e.g. ("Bob", "1", "Alice", "0") inserts Bob deleted and
        // Alice not, and an odd count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < namesAndDeleted.length; i += 2) {
            ContentValues values = new ContentValues();
            values.put(RawContacts.DISPLAY_NAME_PRIMARY, namesAndDeleted[i]);
            // The flag goes in as text; known() keeps it as a string and the INTEGER column stores
            // "1" as 1, so queries on deleted=0 match numerically.
            values.put(RawContacts.DELETED, namesAndDeleted[i + 1]);
            RuntimeEnvironment.getApplication().getContentResolver().insert(RawContacts.CONTENT_URI, values);
        }
        // setup() takes the activity through create, start, resume and visible before get()
        // returns it.
        return Robolectric.buildActivity(Contacts_Activity.class).setup().get();
    }

    /** Each shown row as its name, with "+" when its box is checked. */
    private List<String> rows(Contacts_Activity activity) {
        // Runs pending main-looper work, such as the load's onPostExecute, so the adapter holds
        // the latest list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.contactsRecyclerView;
        // A fixed 480x800 measure and layout makes the RecyclerView attach its row views; without
        // it getChildCount() stays 0, and only rows that fit in 800 pixels are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            boolean checked = ((CheckBox) row.findViewById(R.id.cb_contact_selected)).isChecked();
            // A checked row reads as, say, "Bob+", so one list compares names and boxes together.
            rows.add(((TextView) row.findViewById(R.id.tv_contact_name)).getText() + (checked ? "+" : ""));
        }
        return rows;
    }

    private String label(Contacts_Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_sdall)).getText().toString();
    }

    @Test
    public void listsOnlyDeletedInSortOrder() {
        // Alice is not deleted, so she is left out; "adam" ahead of "Bob" shows the order ignores
        // case, since a case-sensitive sort would put "Bob" and "Carol" first.
        Contacts_Activity activity = open("Carol", "1", "Alice", "0", "adam", "1", "Bob", "1");
        assertEquals(Arrays.asList("adam", "Bob", "Carol"), rows(activity));
    }

    @Test
    public void selectAllThenDeselectAll() {
        Contacts_Activity activity = open("Bob", "1", "Alice", "1", "Carol", "0");
        rows(activity);
        activity.btnSelectAll.performClick();
        assertEquals(Arrays.asList("Alice+", "Bob+"), rows(activity));
        assertEquals("DeselectAll", label(activity));
        activity.btnSelectAll.performClick();
        assertEquals(Arrays.asList("Alice", "Bob"), rows(activity));
        assertEquals("SelectAll", label(activity));
    }

    @Test
    public void restoreTappedThenTheRest() {
        Contacts_Activity activity = open("Bob", "1", "Alice", "1", "Carol", "1");
        rows(activity);
        // Child 1 is Bob, the list being Alice, Bob, Carol; tapping the row itself checks its box.
        activity.contactsRecyclerView.getChildAt(1).performClick();
        assertEquals(Arrays.asList("Alice", "Bob+", "Carol"), rows(activity));
        activity.btnRestoreSelected.performClick();
        // Only Bob leaves the list; two rows remain, so the list stays visible.
        assertEquals(Arrays.asList("Alice", "Carol"), rows(activity));
        assertEquals(View.VISIBLE, activity.contactsRecyclerView.getVisibility());
        assertEquals("[Bob]", notDeleted());

        activity.btnSelectAll.performClick();
        activity.btnRestoreSelected.performClick();
        assertTrue(rows(activity).isEmpty());
        assertEquals(View.VISIBLE, activity.noContactsText.getVisibility());
        assertEquals("[Alice, Bob, Carol]", notDeleted());
    }

    @Test
    public void reloadLeavesShownListAloneUntilItIsIn() {
        Contacts_Activity activity = open("Bob", "1", "Alice", "1");
        assertEquals(Arrays.asList("Alice", "Bob"), rows(activity));
        ContentValues restored = new ContentValues();
        restored.put(RawContacts.DELETED, 0);
        RuntimeEnvironment.getApplication().getContentResolver().update(RawContacts.CONTENT_URI, restored,
                RawContacts.DISPLAY_NAME_PRIMARY + "=?", new String[]{"Alice"});
        List<Runnable> background = new ArrayList<>();
        // From here background work is queued, so the test chooses when the reload's background
        // step runs; get(0) relies on the click queuing exactly one task.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        activity.btnDeletedContacts.performClick();
        background.get(0).run();
        // The load's work is done off the main thread; the shown list changes only when it is handed over.
        assertEquals(2, activity.contactsAdapter.getItemCount());
        // rows() idles the looper, which hands the finished load over, leaving only Bob.
        assertEquals(Arrays.asList("Bob"), rows(activity));
    }

    private String notDeleted() {
        List<String> names = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(RawContacts.CONTENT_URI,
                null, RawContacts.DELETED + "=0", null, "display_name")) {
            while (c.moveToNext()) {
                names.add(c.getString(c.getColumnIndex(RawContacts.DISPLAY_NAME_PRIMARY)));
            }
        }
        return names.toString();
    }

    @Test
    public void noDeletedSelectAllOnlyToastsAndBackCloses() {
        Contacts_Activity activity = open("Alice", "0");
        rows(activity);
        // With no deleted rows, select-all only shows a toast: the label and selectedContacts stay
        // unchanged.
        activity.btnSelectAll.performClick();
        assertEquals("No Contacts Yet!!!", ShadowToast.getTextOfLatestToast());
        assertEquals("SelectAll", label(activity));
        assertTrue(activity.selectedContacts.isEmpty());
        // The back button finishes the activity.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
