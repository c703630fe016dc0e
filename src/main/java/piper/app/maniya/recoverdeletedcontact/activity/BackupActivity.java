/*
 * Makes a one-sheet .xls backup of the phone's contact numbers with the jxl library. onCreate sets
 * up the screen and, on a fresh start, calls backup. backup picks an unused file name and queries
 * every phone data row sorted by display name. It then writes a header and one row per number, and
 * reports the number written and the path both on screen and in a toast. Any exception stops the
 * backup, shows its message in the status text and skips the success report.
 */
package piper.app.maniya.recoverdeletedcontact.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.widget.TextView;
import android.widget.Toast;

import e.h_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import piper.app.maniya.recoverdeletedcontact.R;

/**
 * Writes every contact's name and phone number to a new .xls file in the folder RestoreActivity
 * lists, as soon as the screen opens, and says where it went.
 */
public class BackupActivity extends h_2 {
    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        statusText = findViewById(R.id.tvBackupStatus);

        // A recreated screen (e.g. after rotation) keeps its text and does not back up again.
        if (savedInstanceState == null) {
            backup();
        }
    }

    public void backup() {
        // The same folder RestoreActivity lists, directly under the external storage root.
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator
                + "RecoverDeletedContactsBackup");
        // Nothing changes when the folder already exists.
        dir.mkdirs();
        // The time stamp sorts newer backups first in RestoreActivity; the counter keeps two
        // backups made in the same second apart.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file;
        int n = 0;
        // n is 1 on the first try. If Contacts_<stamp>_1.xls exists, the loop tries _2, and so on
        // until it finds a free name.
        do {
            n++;
            file = new File(dir, "Contacts_" + stamp + "_" + n + ".xls");
        } while (file.exists());

        // Rows come from phone data, not from contacts, so a contact with two numbers is written
        // twice. The cursor can be null, hence the checks below.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        // Incremented before each pair of cells, so it is both the sheet row of the latest contact
        // and the total written. Example: three numbers fill rows 1 to 3 and count ends at 3.
        int count = 0;
        try {
            WritableWorkbook workbook = Workbook.createWorkbook(file);
            WritableSheet sheet = workbook.createSheet("Contacts", 0);
            // Row 0 is the header; ViewContactsActivity reads contacts from row 1 on.
            sheet.addCell(new Label(0, 0, "Name"));
            sheet.addCell(new Label(1, 0, "Phone Number"));
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    count++;
                    // Column 0 holds the display name and column 1 the number, the order
                    // ViewContactsActivity reads them in.
                    sheet.addCell(new Label(0, count, cursor.getString(0)));
                    sheet.addCell(new Label(1, count, cursor.getString(1)));
                }
            }
            // Nothing reaches the file until write; close then releases it.
            workbook.write();
            workbook.close();
        } catch (Exception e) {
            e.printStackTrace();
            statusText.setText("Backup failed: " + e.getMessage());
            Toast.makeText(this, "Backup failed", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            // Runs on success and on failure alike, including after the return in the catch.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached only when no exception was thrown above.
        statusText.setText("Backup done: " + count + " contacts saved to\n" + file.getPath());
        Toast.makeText(this, "Backup done", Toast.LENGTH_SHORT).show();
    }
}
