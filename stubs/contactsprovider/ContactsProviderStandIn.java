// Stand-in for the phone's contacts provider (authority com.android.contacts): SQLite-backed
// raw contacts and data rows (names and phone numbers), as far as the app's jobs use them.
// Not in the manifest: tests register it with Robolectric.setupContentProvider.
package contactsprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import java.util.Arrays;
import java.util.List;

public class ContactsProviderStandIn extends ContentProvider {
    public static final int RAW_CONTACTS = 1, DATA = 2, PHONES = 3;

    public static final List<String> RAW_CONTACT_COLUMNS = Arrays.asList(
            "_id", "contact_id", "deleted", "display_name", "sort_key", "account_name", "account_type");
    public static final List<String> DATA_COLUMNS = Arrays.asList(
            "raw_contact_id", "mimetype", "data1", "data2");

    public UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    public SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        matcher.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
        matcher.addURI(ContactsContract.AUTHORITY, "data", DATA);
        matcher.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
        helper = new DbHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = helper.getReadableDatabase();
        switch (matcher.match(uri)) {
            case RAW_CONTACTS:
                return db.query("raw_contacts", projection, selection, selectionArgs, null, null, sortOrder);
            case PHONES:
                return db.query("phones", projection,
                        DatabaseUtils.concatenateWhere(selection, "mimetype = ?"),
                        DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{Phone.CONTENT_ITEM_TYPE}),
                        null, null, sortOrder);
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        switch (matcher.match(uri)) {
            case RAW_CONTACTS: {
                ContentValues row = known(values, RAW_CONTACT_COLUMNS);
                // Here display_name and sort_key are stored as given; the platform contacts
                // provider derives them from the raw contact's name data.
                if (!row.containsKey("sort_key")) {
                    row.put("sort_key", row.getAsString("display_name"));
                }
                long id = db.insert("raw_contacts", null, row);
                // Each raw contact without a contact_id becomes its own contact, with its row id
                // as the contact id, whereas the platform provider aggregates raw contacts and may
                // join several into one contact.
                if (!row.containsKey("contact_id")) {
                    ContentValues contactId = new ContentValues();
                    contactId.put("contact_id", id);
                    db.update("raw_contacts", contactId, "_id = ?", new String[]{String.valueOf(id)});
                }
                return ContentUris.withAppendedId(uri, id);
            }
            case DATA: {
                ContentValues row = known(values, DATA_COLUMNS);
                long id = db.insert("data", null, row);
                // A name row names its raw contact.
                if (StructuredName.CONTENT_ITEM_TYPE.equals(row.getAsString("mimetype"))) {
                    ContentValues name = new ContentValues();
                    name.put("display_name", row.getAsString("data1"));
                    name.put("sort_key", row.getAsString("data1"));
                    db.update("raw_contacts", name, "_id = ?", new String[]{row.getAsString("raw_contact_id")});
                }
                return ContentUris.withAppendedId(uri, id);
            }
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (matcher.match(uri) != RAW_CONTACTS) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return helper.getWritableDatabase().update("raw_contacts", known(values, RAW_CONTACT_COLUMNS), selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Throws, unlike the platform provider, where deleting a raw contact as an ordinary app
        // only sets its deleted flag to 1.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
        // Gives null, unlike the platform provider, which gives the MIME type of each contacts
        // URI.
        return null;
    }

    // The values of the columns the table has; the platform's builders add others (e.g. for data rows).
    public static ContentValues known(ContentValues values, List<String> columns) {
        ContentValues row = new ContentValues();
        for (String key : values.keySet()) {
            if (columns.contains(key)) {
                Object value = values.get(key);
                row.put(key, value == null ? null : value.toString());
            }
        }
        return row;
    }

    public static class DbHelper extends SQLiteOpenHelper {
        public DbHelper(Context context) {
            super(context, "contacts_stand_in.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                    + " deleted INTEGER NOT NULL DEFAULT 0, display_name TEXT, sort_key TEXT,"
                    + " account_name TEXT, account_type TEXT)");
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER,"
                    + " mimetype TEXT, data1 TEXT, data2 TEXT)");
            // Data rows of raw contacts not flagged deleted, with their contact's name.
            db.execSQL("CREATE VIEW phones AS SELECT data._id AS _id, raw_contact_id, contact_id, display_name,"
                    + " data1, data2, mimetype FROM data JOIN raw_contacts ON raw_contacts._id = data.raw_contact_id"
                    + " WHERE deleted = 0");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
