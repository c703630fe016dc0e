/*
 * Runs the backup and restore screens end to end against a test contacts provider registered under
 * com.android.contacts. Each test starts from three seeded raw contacts with one phone row each,
 * written as name|number, and backups land as .xls files in RecoverDeletedContactsBackup on
 * external storage. The helpers build RestoreActivity, lay out its RecyclerView by hand so that
 * rows get view holders, and read row texts by position. The tests cover listing order, the empty
 * state, opening and restoring a backup, sharing, confirmed deletion, and row reuse in
 * ContactsAdapter.
 */
package piper.app.maniya.recoverdeletedcontact.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.creations.ContactsAdapter;

import contactsprovider.ContactsProviderStandIn;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.Contact;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import piper.app.maniya.recoverdeletedcontact.R;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    /**
     * Already sorted by name, so it compares directly with the sorted name|number lists built
     * below.
     */
    static final List<String> SEEDED = Arrays.asList("Ann|111", "Bob|222", "Cy|333");
    ContentResolver resolver;
    File dir;

    @Before
    public void seed() {
        // Registered before any insert so the resolver routes the contacts URIs to this provider.
        Robolectric.setupContentProvider(ContactsProviderStandIn.class, "com.android.contacts");
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (String s : SEEDED) {
            ContentValues raw = new ContentValues();
            raw.put(RawContacts.DISPLAY_NAME_PRIMARY, s.split("\\|")[0]);
            // DELETED 0 keeps the rows visible until a test marks them deleted.
            raw.put(RawContacts.DELETED, 0);
            // The new raw contact's id is parsed from the returned URI and ties the phone data row
            // to it.
            long id = ContentUris.parseId(resolver.insert(RawContacts.CONTENT_URI, raw));
            ContentValues phone = new ContentValues();
            phone.put(Data.RAW_CONTACT_ID, id);
            phone.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
            phone.put(Phone.NUMBER, s.split("\\|")[1]);
            resolver.insert(Data.CONTENT_URI, phone);
        }
        // The folder the backup screen writes to and in which the tests count files.
        dir = new File(Environment.getExternalStorageDirectory(), "RecoverDeletedContactsBackup");
    }

    List<String> phoneRows() {
        List<String> rows = new ArrayList<>();
        // The restore test relies on this query hiding raw contacts marked deleted.
        Cursor c = resolver.query(Phone.CONTENT_URI, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null);
        while (c.moveToNext()) rows.add(c.getString(0) + "|" + c.getString(1));
        c.close();
        // Sorted so that comparison with SEEDED ignores provider order.
        Collections.sort(rows);
        return rows;
    }

    RestoreActivity restore() {
        RestoreActivity a = Robolectric.buildActivity(RestoreActivity.class).setup().get();
        layout(a);
        return a;
    }

    void layout(RestoreActivity a) {
        // Runs posted main-thread work first, so the list reflects the latest data before layout.
        shadowOf(Looper.getMainLooper()).idle();
        // The list is measured and laid out by hand at 1080x1920; without this pass
        // findViewHolderForAdapterPosition gives null.
        a.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        a.recyclerView.layout(0, 0, 1080, 1920);
    }

    View row(RestoreActivity a, int i, int id) {
        // Throws NullPointerException if position i was not laid out.
        return a.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    String text(RestoreActivity a, int i, int id) {
        return ((TextView) row(a, i, id)).getText().toString();
    }

    @Test
    public void backupTwiceGivesTwoFilesListedNewestNameFirst() {
        BackupActivity b = Robolectric.buildActivity(BackupActivity.class).setup().get();
        // The status reports the count written: three, from the seed.
        assertTrue(b.statusText.getText().toString().startsWith("Backup done: 3 contacts"));
        // A second launch of the backup screen writes a second file.
        Robolectric.buildActivity(BackupActivity.class).setup();
        File[] files = dir.listFiles();
        assertEquals(2, files.length);
        List<String> names = new ArrayList<>();
        for (File f : files) {
            // Each file must exceed 1024 bytes, so an empty or near-empty file fails.
            assertTrue(f.getName().endsWith(".xls") && f.length() > 1024);
            names.add(f.getName());
        }
        // Descending name order is the order the restore list must show.
        Collections.sort(names, Collections.reverseOrder());

        RestoreActivity a = restore();
        assertEquals(View.GONE, a.noContactsLayout.getVisibility());
        assertEquals(2, a.adapter.getItemCount());
        for (int i = 0; i < 2; i++) {
            // Serials are 1-based with a trailing dot: position 0 shows "1.", position 1 shows
            // "2.".
            assertEquals((i + 1) + ".", text(a, i, R.id.serial));
            assertEquals(names.get(i), text(a, i, R.id.txtTitle));
        }
    }

    @Test
    public void noBackupShowsEmptyState() {
        RestoreActivity a = restore();
        assertEquals(View.VISIBLE, a.noContactsLayout.getVisibility());
        assertEquals(0, a.adapter.getItemCount());
    }

    @Test
    public void openedBackupListsItsContactsAndRestoresThem() {
        Robolectric.buildActivity(BackupActivity.class).setup();
        RestoreActivity a = restore();
        // Clicking the row image opens that backup.
        row(a, 0, R.id.iv_creationimage).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewContactsActivity.class.getName(), open.getComponent().getClassName());
        // The intent carries the file path under fileSelected, and it must match the static path
        // list at the same position.
        assertEquals(RestoreActivity.filePaths.get(0), open.getStringExtra("fileSelected"));

        ViewContactsActivity v = Robolectric.buildActivity(ViewContactsActivity.class, open).setup().get();
        ListView list = v.findViewById(R.id.lvContacts);
        List<String> shown = new ArrayList<>();
        // Reads the parsed contacts straight from the list adapter, so no layout is needed.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Contact c = (Contact) list.getAdapter().getItem(i);
            shown.add(c.name + "|" + c.mobileNumber);
        }
        Collections.sort(shown);
        assertEquals(SEEDED, shown);

        // Mark the originals deleted, so only restored contacts remain visible.
        ContentValues del = new ContentValues();
        del.put(RawContacts.DELETED, 1);
        // A null selection marks every raw contact deleted.
        resolver.update(RawContacts.CONTENT_URI, del, null, null);
        // The phone query now sees nothing, so any rows present after restore must have been newly
        // inserted.
        assertEquals(0, phoneRows().size());
        v.findViewById(R.id.btnRestore).performClick();
        // Exactly the same three name|number pairs come back, with none missing or duplicated.
        assertEquals(SEEDED, phoneRows());
    }

    @Test
    public void recycledRowOfContactWithoutNumberShowsNoOtherNumber() {
        // Ben has no number, and his row is bound after Ann's into the same view.
        ArrayList<Contact> items = new ArrayList<>(Arrays.asList(new Contact("Ann", "555"), new Contact("Ben", null)));
        ContactsAdapter adapter = new ContactsAdapter(RuntimeEnvironment.getApplication(), items);
        ListView parent = new ListView(RuntimeEnvironment.getApplication());
        View row = adapter.getView(0, null, parent);
        // Passes Ann's row as convertView, so binding Ben must clear the number Ann left there.
        adapter.getView(1, row, parent);
        assertEquals("", ((TextView) row.findViewById(R.id.textViewMobileHome)).getText().toString());
    }

    @Test
    public void shareSendsTheRowsFile() {
        Robolectric.buildActivity(BackupActivity.class).setup();
        RestoreActivity a = restore();
        row(a, 0, R.id.imgShare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a file URI to the row's path.
        assertEquals(Uri.fromFile(new File(RestoreActivity.filePaths.get(0))),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksNoKeepsYesRemoves() {
        Robolectric.buildActivity(BackupActivity.class).setup();
        Robolectric.buildActivity(BackupActivity.class).setup();
        RestoreActivity a = restore();
        // The path at position 0 is checked on disk after each answer.
        File first = new File(RestoreActivity.filePaths.get(0));
        // Captured before deleting, to check that it moves up to position 0.
        String second = text(a, 1, R.id.txtTitle);

        row(a, 0, R.id.imgDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Laid out again after each answer so the rows reflect any change.
        layout(a);
        assertTrue(first.exists());
        assertEquals(2, a.adapter.getItemCount());

        row(a, 0, R.id.imgDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        layout(a);
        assertFalse(first.exists());
        assertEquals(1, a.adapter.getItemCount());
        // Serials are renumbered after removal.
        assertEquals("1.", text(a, 0, R.id.serial));
        assertEquals(second, text(a, 0, R.id.txtTitle));
    }
}
