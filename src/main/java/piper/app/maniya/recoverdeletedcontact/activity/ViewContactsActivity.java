/*
 * Reads the jxl workbook whose path arrives in the fileSelected extra and turns each row after the
 * header of its first sheet into a Contact. The contacts are shown through ContactsAdapter. The
 * restore button sends all listed contacts to the contacts provider in one batch, with three
 * inserts per contact. If reading fails part way, the rows read before the exception stay listed
 * and can still be restored.
 */
package piper.app.maniya.recoverdeletedcontact.activity;

import android.content.ContentProviderOperation;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import e.h_2;

import java.io.File;
import java.util.ArrayList;

import jxl.Sheet;
import jxl.Workbook;

import app.creations.ContactsAdapter;

import model.Contact;

import piper.app.maniya.recoverdeletedcontact.R;

/**
 * Lists the contacts of the backup file given in the "fileSelected" extra, and restores them to
 * the phone's contacts on request.
 */
public class ViewContactsActivity extends h_2 {
    /**
     * Filled once in onCreate. ContactsAdapter and restoreContacts both use this same list.
     */
    public ArrayList<Contact> contacts = new ArrayList<Contact>();
    public ListView listView;
    public Button restoreButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_contacts);

        // No null check. Without the extra, path is null and new File(path) throws
        // NullPointerException before the try, so onCreate fails.
        String path = getIntent().getStringExtra("fileSelected");
        ((TextView) findViewById(R.id.tvFileName)).setText(new File(path).getName());

        try {
            Workbook workbook = Workbook.getWorkbook(new File(path));
            Sheet sheet = workbook.getSheet(0);
            // Row 0 is the header written by BackupActivity.
            for (int row = 1; row < sheet.getRows(); row++) {
                contacts.add(new Contact(sheet.getCell(0, row).getContents(),
                        sheet.getCell(1, row).getContents()));
            }
            // Closed once every row has been copied into Contact objects, which do not depend on
            // the workbook afterwards.
            workbook.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not read this backup", Toast.LENGTH_SHORT).show();
        }

        listView = findViewById(R.id.lvContacts);
        // The adapter gets the same list object, so it shows exactly what restoreContacts will
        // send.
        listView.setAdapter(new ContactsAdapter(this, contacts));

        restoreButton = findViewById(R.id.btnRestore);
        restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreContacts();
            }
        });
    }

    /**
     * Builds three operations per listed contact and applies them all in one applyBatch call. With
     * no contacts the batch is empty and the toast reports 0 contacts restored.
     */
    public void restoreContacts() {
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        for (Contact contact : contacts) {
            // Index of this contact's raw-contact insert within ops, used by the back references
            // below to take the new raw contact's id. Example: the second contact's raw insert
            // sits at index 3, after the first contact's three operations.
            int rawIndex = ops.size();
            // One raw contact per row, on the phone itself (no account), then its name and number.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .withYieldAllowed(true)
                    .build());
            // Name row: linked to the raw contact inserted at rawIndex, with the StructuredName
            // MIME type and the stored name as display name.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawIndex)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.name)
                    .build());
            // Number row: linked to the same raw contact and always typed as mobile, whatever kind
            // of number was backed up.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawIndex)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.mobileNumber)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build());
        }
        try {
            // On an exception, a failure toast is shown and the count toast below is skipped.
            getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Restore failed", Toast.LENGTH_SHORT).show();
            return;
        }
        // The count is the size of the list that was sent, not a figure returned by the provider.
        Toast.makeText(this, contacts.size() + " contacts restored", Toast.LENGTH_SHORT).show();
    }
}
