/*
 * Lists raw contacts that the contacts provider still holds with the DELETED flag set and lets the
 * user restore them, with a native ad shown above the list. onCreate builds and loads the ad,
 * wires the buttons and starts a LoadContactsTask; onResume and the deleted-contacts button start
 * further loads. Each load queries all raw contacts off the main thread, splits them by the
 * DELETED flag, and in onPostExecute swaps in the new lists and a fresh adapter that is handed
 * selectedContacts. Select-all fills or empties selectedContacts, and restore clears the DELETED
 * flag on each selected row through a batch update.
 */
package piper.app.maniya.recoverdeletedcontact.contacts;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import e.h_2;

import e3.q_2;
import e3.u_2;
import e3.v_2;

import h3.k_2;

import h4.cl2;
import h4.fb;
import h4.g3_2;
import h4.h5_2;
import h4.lo2;
import h4.mo2;
import h4.nm2;
import h4.ol2;
import h4.s5_2;
import h4.ul2;
import h4.vk2;
import h4.x2_2;
import h4.zl2;

import java.util.ArrayList;

import org.json.JSONObject;

import piper.app.maniya.recoverdeletedcontact.R;

import deletedcontacts.AdLoadListener;
import deletedcontacts.ContactItem;
import deletedcontacts.DeletedContactsAdapter;
import deletedcontacts.NativeAdListener;
import deletedcontacts.SelectionListener;
import deletedcontacts.VideoStateListener;

@SuppressLint("Range")
public class Contacts_Activity extends h_2 {
    /**
     * Maps each column index, as a string, to its column name, taken from the first row of a load;
     * later loads overwrite the same keys.
     */
    public JSONObject columnsJson = new JSONObject();
    /**
     * Created by the first load's onPreExecute and reused by every later load, so overlapping
     * loads share one dialog.
     */
    public ProgressDialog progressDialog = null;
    /**
     * Both lists are replaced whole by each finished load: rows with DELETED equal to 1 go to
     * deletedContacts and all other rows go to allContacts.
     */
    public ArrayList<ContactItem> allContacts = new ArrayList<>();
    public ArrayList<ContactItem> deletedContacts = new ArrayList<>();
    public ImageView btnDeletedContacts;
    public TextView noContactsText;
    public RecyclerView contactsRecyclerView;
    public DeletedContactsAdapter contactsAdapter;
    /**
     * Handed to each new adapter; the select-all and restore handlers read it, and every finished
     * load clears it.
     */
    public ArrayList<ContactItem> selectedContacts = new ArrayList<>();
    public LinearLayout btnRestoreSelected, btnSelectAll;

    /**
     * Binds one loaded ad to the ad layout. When vc.a() is true, the media view is used and the
     * image view is hidden; otherwise the drawable from the first entry of the ad's b list fills
     * the image view and the media view is hidden. Each optional field hides its view when its
     * value is null: the icon uses GONE, while price, store, rating and advertiser use INVISIBLE
     * and keep their space. setNativeAd comes last, after every asset view has been registered and
     * filled.
     */
    public static void populateNativeAd(Contacts_Activity activity, k_2 nativeAd, UnifiedNativeAdView adView) {
        u_2 vc = nativeAd.h();
        vc.b(new VideoStateListener(activity));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        if (vc.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            mainImageView.setImageDrawable(((g3_2) ((h5_2) nativeAd).b.get(0)).b);
        }
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        h5_2 unifiedAd = (h5_2) nativeAd;
        if (unifiedAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }
        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Replaces the default back handling without calling super; the back arrow in the layout also
     * routes here.
     */
    @Override
    public void onBackPressed() {
    f.a();
    }

    /**
     * Sets up and loads the native ad, then finds the views, wires the click handlers and starts
     * the first contacts load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        // cvNativeAd goes to the ad load listener and nativeAdContainer goes to the native ad
        // listener.
        LinearLayout cvNativeAd = findViewById(R.id.cv_native_ad);
        LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        String adUnitId = getString(R.string.admob_native);
        q_2.g(this, "context cannot be null");
        ol2 clientProvider = zl2.j.b;
        fb adapterFactory = new fb();
        e3.e_2 adLoader = null;
        // Each setup step below that can raise RemoteException has its own catch that logs the
        // error, so one failing step leaves the remaining steps and the rest of the screen
        // running.
        nm2 loaderBuilder = (nm2) new ul2(clientProvider, this, adUnitId, adapterFactory).b(this, false);
        NativeAdListener nativeAdListener = new NativeAdListener(this, nativeAdContainer);
        try {
            loaderBuilder.q6(new s5_2(nativeAdListener));
        } catch (RemoteException e) {
            d4.d_2.d2("Failed to add google native ad listener", e);
        }
        v_2 videoOptions = new v_2.a().a();
        h3.d_2.a optionsBuilder = new h3.d_2.a();
        optionsBuilder.e = videoOptions;
        h3.d_2 nativeAdOptions = optionsBuilder.a();
        try {
            loaderBuilder.i4(new x2_2(nativeAdOptions));
        } catch (RemoteException e) {
            d4.d_2.d2("Failed to specify native ad options", e);
        }
        AdLoadListener adLoadListener = new AdLoadListener(this, cvNativeAd);
        try {
            loaderBuilder.U0(new vk2(adLoadListener));
        } catch (RemoteException e) {
            d4.d_2.d2("Failed to set AdListener.", e);
        }
        try {
            // If building fails, adLoader stays null and the load call below is skipped.
            adLoader = new e3.e_2(this, loaderBuilder.g5());
        } catch (RemoteException e) {
            d4.d_2.Z1("Failed to build AdLoader.", e);
        }
        lo2 requestBuilder = new lo2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        mo2 adRequest = new mo2(requestBuilder);
        try {
            if (adLoader != null) adLoader.b.A1(cl2.a(adLoader.a, adRequest));
        } catch (RemoteException e) {
            d4.d_2.Z1("Failed to load ad.", e);
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnDeletedContacts= findViewById(R.id.btndeletedcontacts);
        btnDeletedContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // execute() returns before the query runs, so the check below sees the lists from
                // the previous load (empty on the first run); onPostExecute sets the final
                // visibility.
                new LoadContactsTask().execute();
                if (deletedContacts.size() != 0)
                {
                    contactsRecyclerView.setVisibility(View.VISIBLE);
                }
                else
                {
                    noContactsText.setVisibility(View.VISIBLE);
                }
                selectedContacts.clear();
            }
        });

        // These views must be assigned before the first LoadContactsTask starts, because its
        // onPostExecute uses contactsRecyclerView and noContactsText.
        contactsRecyclerView=findViewById(R.id.deleted_contacts_listview);
        contactsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        noContactsText=findViewById(R.id.tv_no_cotnacts);
        btnRestoreSelected=findViewById(R.id.btn_restore_selected_contacts);
        btnSelectAll=findViewById(R.id.btn_selecte_all_contacts);

        // Starts the first load; the visibility check that follows runs against the still-empty
        // initial lists.
        new LoadContactsTask().execute();
        if (deletedContacts.size() != 0)
        {
            contactsRecyclerView.setVisibility(View.VISIBLE);
        }
        else
        {
            noContactsText.setVisibility(View.VISIBLE);
        }
        selectedContacts.clear();

        btnRestoreSelected.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // For each selected contact, shows a toast, then runs a one-operation batch that
                // sets DELETED to 0 on the raw contact whose _ID matches the item's id. The update
                // goes to the raw contacts URI with CALLER_IS_SYNCADAPTER set to true. If
                // applyBatch throws, the error is printed and the loop still removes the item and
                // moves on.
                for (int j = 0; j < selectedContacts.size(); j++) {
                    Toast toast = Toast.makeText(Contacts_Activity.this, "Contact Restored Successfully.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();


                    ContactItem contactItem = selectedContacts.get(j);

                    ContentValues values = new ContentValues();
                    values.put(ContactsContract.RawContacts.DELETED, "0");
                    ArrayList<ContentProviderOperation> operationList = new ArrayList<ContentProviderOperation>();
                    // Example: for an item whose getId() returns 42, the selection is _id=? with
                    // the argument "42", so only that one raw contact row is updated.
                    operationList.add(ContentProviderOperation.newUpdate(ContactsContract.RawContacts.CONTENT_URI.buildUpon().appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build()).withSelection(ContactsContract.RawContacts._ID + "=?", new String[]{String.valueOf(contactItem.getId())}).withValue(ContactsContract.RawContacts.DELETED, 0).withYieldAllowed(true).build());
                    try {
                        getContentResolver().applyBatch(ContactsContract.AUTHORITY, operationList);
                    } catch (OperationApplicationException e) {
                        e.printStackTrace();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }


                    // Removes the item from the deletedContacts list that was handed to the
                    // adapter, then notifies the adapter; selectedContacts is not changed here.
                    deletedContacts.remove(contactItem);
                    if (deletedContacts.size() != 0)
                    {
                        contactsRecyclerView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        noContactsText.setVisibility(View.VISIBLE);
                    }
                    contactsAdapter.notifyDataSetChanged();
                }
            }
        });

        btnSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works as a toggle. When the selection size equals the deleted-list size, it
                // clears the selection and shows SelectAll; otherwise it replaces the selection
                // with every deleted contact and shows DeselectAll. Example: with 3 deleted and 1
                // selected, the sizes differ, so all 3 become selected; a second press finds 3 of
                // 3 and clears the selection. Only counts are compared, not which items are
                // selected.
                if (deletedContacts.size() == 0) {
                    Toast.makeText(Contacts_Activity.this, "No Contacts Yet!!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (selectedContacts.size() == deletedContacts.size()) {
                    selectedContacts.clear();
                    TextView selectallText = findViewById(R.id.tv_sdall);
                    selectallText.setText("SelectAll");
                } else {
                    // Cleared before refilling, so items that were already selected are not added
                    // twice.
                    selectedContacts.clear();
                    for (int i = 0; i < deletedContacts.size(); i++) {
                        selectedContacts.add(deletedContacts.get(i));
                    }
                    TextView selectallText = findViewById(R.id.tv_sdall);
                    selectallText.setText("DeselectAll");
                }

                contactsAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * onResume also runs after onCreate on first start, so opening the screen starts two loads;
     * each finished load replaces the lists whole, so whichever finishes last decides what is
     * shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        new LoadContactsTask().execute();
        if (deletedContacts.size() != 0) {
            contactsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            noContactsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads raw contacts in doInBackground into two local lists and publishes them in
     * onPostExecute on the main thread. The String result stays the empty string it starts as.
     */
    public class LoadContactsTask extends AsyncTask<String, String, String> {
        public String result = "";
        public ArrayList<ContactItem> loadedAll, loadedDeleted;

        @Override
        public String doInBackground(String... strings) {
            // An exception anywhere in the scan is swallowed. The rows read so far stay in the
            // local lists, and onPostExecute still publishes them.
            try {
                // Both lists are built afresh on every load and handed to the activity in
                // onPostExecute, so repeated loads from onCreate, onResume and the button never
                // duplicate rows, and the lists the screen shows never change off the main thread.
                loadedAll = new ArrayList<>();
                loadedDeleted = new ArrayList<>();
                String[] projection = null;
                // All columns are requested and the query has no DELETED filter, so flagged rows
                // come back alongside live ones, in localized sort-key order; rows with a null
                // sort key are excluded.
                Cursor cursor = getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, projection, "sort_key IS NOT NULL", null, "sort_key COLLATE LOCALIZED ASC");
                // A null cursor or an empty result leaves both lists empty, and the screen then
                // shows the no-contacts text.
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        // Column names are the same on every row, so they are recorded from the
                        // first row only.
                        if (cursor.getPosition() == 0) {
                            for (int i = 0; i < cursor.getColumnCount(); i++) {
                                try {
                                    columnsJson.putOpt(String.valueOf(i), cursor.getColumnName(i));
                                } catch (Exception e) {
                                }
                            }
                        }

                        String id = String.valueOf(cursor.getInt(cursor.getColumnIndex("_id")));
                        String contactId = String.valueOf(cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID)));
                        Integer deleted = cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts.DELETED));
                        // The primary sort key is used as the contact's displayed name.
                        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.SORT_KEY_PRIMARY));

                        // Only a DELETED value of exactly 1 marks a contact as deleted ("yes"); 0
                        // or any other value puts it in the live list with "no".
                        if (deleted == 1) {
                            loadedDeleted.add(new ContactItem(id, contactId, name, "yes"));
                        } else {
                            loadedAll.add(new ContactItem(id, contactId, name, "no"));
                        }
                        cursor.moveToNext();
                    }
                }
                if (cursor != null) cursor.close();

            } catch (Exception e) {

            }
            return result;
        }


        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            allContacts = loadedAll;
            deletedContacts = loadedDeleted;
            // The list or the no-contacts text is chosen again now that the load is in.
            contactsRecyclerView.setVisibility(deletedContacts.size() != 0 ? View.VISIBLE : View.GONE);
            noContactsText.setVisibility(deletedContacts.size() != 0 ? View.GONE : View.VISIBLE);
            // A new adapter is built on every load over the freshly loaded deletedContacts, rather
            // than refreshing the old one.
            contactsAdapter = new DeletedContactsAdapter(Contacts_Activity.this, deletedContacts, selectedContacts, new ContactSelectionListener());
            contactsRecyclerView.setAdapter(contactsAdapter);
            // Clearing after a reload keeps items from the previous list from staying selected.
            selectedContacts.clear();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The dialog is built once and shown again for every load; it cannot be cancelled by
            // the user, so it stays up until onPostExecute dismisses it.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(Contacts_Activity.this);
                progressDialog.setTitle("");
                progressDialog.setMessage("Please Wait...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
            }
            progressDialog.show();
        }
    }

    public class ContactSelectionListener implements SelectionListener {

    }
}
