/*
 * Lists spreadsheet backups found in the RecoverDeletedContactsBackup folder of external storage,
 * with a native ad shown above them. onCreate first loads the native ad the same way as the home
 * screen, using the Restore listener and callback classes. It then scans the folder into the
 * static filePaths list, sorts the list in descending name order and hands it to a
 * CreationsAdapter in a one-column grid, with this activity as the adapter's item action listener.
 * An empty list shows the no-contacts layout instead. filePath survives recreation through the
 * saved instance state bundle.
 */
package piper.app.maniya.recoverdeletedcontact.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d4.d_2;

import e.h_2;

import e3.e_2;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import ads.RestoreNativeAdListener;
import ads.RestoreNativeAdLoadedListener;
import ads.RestoreVideoCallbacks;

import app.creations.CreationsAdapter;

import piper.app.maniya.recoverdeletedcontact.R;

/**
 * Passed to CreationsAdapter as its ItemActionListener when the adapter is built in onCreate.
 */
public class RestoreActivity extends h_2 implements CreationsAdapter.ItemActionListener {
    /**
     * Set to this at the start of onCreate.
     */
    public Context context;
    public ImageView backButton;

    public RelativeLayout noContactsLayout;

    public RecyclerView recyclerView;
    public CreationsAdapter adapter;

    /**
     * Read from the saved-state bundle under the key filePath in onCreate and written under the
     * same key in onSaveInstanceState. It stays null on a fresh start.
     */
    public String filePath;

    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given native ad.
     *
     * @param activity the activity that receives the video callbacks
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    public static void populateNativeAd(RestoreActivity activity, k_2 nativeAd, UnifiedNativeAdView adView) {
        // Follows the home screen's version except that a missing rating uses INVISIBLE, and the
        // advertiser view is shown when present and made INVISIBLE when absent.
        u_2 vc = nativeAd.h();
        vc.b(new RestoreVideoCallbacks(activity));

        MediaView adMedia = adView.findViewById(R.id.ad_media);
        ImageView adImage = adView.findViewById(R.id.ad_image);
        // Show the video if the ad has one, otherwise its first image
        if (vc.a()) {
            adView.setMediaView(adMedia);
            adImage.setVisibility(View.GONE);
        } else {
            h5_2 unifiedNativeAd = (h5_2) nativeAd;
            // Fall back to the media view when there is no image
            if (unifiedNativeAd.b.size() != 0) {
                adView.setImageView(adImage);
                adMedia.setVisibility(View.GONE);
                adImage.setImageDrawable(((g3_2) unifiedNativeAd.b.get(0)).b);
            } else {
                adView.setMediaView(adMedia);
            }
        }


        // Set other ad assets.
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

        // The same h5_2 cast as in the media branch, so a k_2 of another type throws
        // ClassCastException here.
        h5_2 unifiedNativeAd = (h5_2) nativeAd;
        if (unifiedNativeAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.c.b);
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


        // INVISIBLE keeps the star bar's space in the layout, so the card keeps its height when an
        // ad has no rating.
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Text is set before the view is made VISIBLE, so the advertiser line never shows stale
        // text from the layout.
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Runs last, after every asset view has been assigned and filled.
        adView.setNativeAd(nativeAd);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restore);
        context = this;

        // A policy with no detections or penalties replaces any earlier VM policy, so none of its
        // checks apply in this process.
        StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicyBuilder.build());

        // Only a recreated activity receives a bundle, so on a first launch filePath stays null.
        if (savedInstanceState != null) {
            filePath = savedInstanceState.getString("filePath");
        }

        //Initialize CardView for Native ad
        final LinearLayout cvNativeAd = findViewById(R.id.cv_native_ad);
        final LinearLayout cvNativeAdFull = findViewById(R.id.native_ad_container);
        String adId = getString(R.string.admob_native);
        q_2.g(this, "context cannot be null");
        ol2 clientFactory = zl2.j.b;
        fb adapterCreator = new fb();
        // The listeners and options below are registered on this builder before g5 builds the
        // loader.
        nm2 loaderBuilder = (nm2)new ul2(clientFactory, this, adId, adapterCreator).b(this, false);
        RestoreNativeAdLoadedListener listener = new RestoreNativeAdLoadedListener(this, cvNativeAdFull);

        try {
            loaderBuilder.q6(new s5_2(listener));
        } catch (RemoteException e) {
            d_2.d2("Failed to add google native ad listener", e);
        }

        v_2 videoOptions = new v_2.a().a();

        h3.d_2.a optionsBuilder = new h3.d_2.a();
        optionsBuilder.e = videoOptions;
        h3.d_2 adOptions = optionsBuilder.a();

        //Request Ad options.
        try {
            loaderBuilder.i4(new x2_2(adOptions));
        } catch (RemoteException e){
            d_2.d2("Failed to specify native ad options", e);
        }

        // Method to Track ad loading with listeners
        RestoreNativeAdListener adListener = new RestoreNativeAdListener(this, cvNativeAd);

        try {
            loaderBuilder.U0(new vk2(adListener));
        } catch (RemoteException e) {
            d_2.d2("Failed to set AdListener.",e);
        }

        // Stays null if g5 fails, which makes the load step skip the request.
        e_2 adLoader = null;

        try {
            adLoader = new e_2(this, loaderBuilder.g5());
        } catch (RemoteException e){
            d_2.Z1("Failed to build AdLoader.",e);
        }

        //Request Ad now
        lo2 requestBuilder = new lo2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        mo2 adRequest = new mo2(requestBuilder);

        try {
            // A load failure is only logged, so the backup list below is still built.
            if (adLoader != null) adLoader.b.A1(cl2.a(adLoader.a, adRequest));
        } catch (RemoteException e) {
            d_2.Z1("Failed to load ad.", e);
        }


        //Code for Restoring Data
        recyclerView = findViewById(R.id.recycler_view);

        noContactsLayout = findViewById(R.id.rl_no_contacts_in_list);

        backButton = findViewById(R.id.ivBack);
        // The back image button goes through the same onBackPressed override as the system back
        // key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // root is the RecoverDeletedContactsBackup folder directly under external storage, and
        // inpath adds a trailing slash before listing.
        String root = Environment.getExternalStorageDirectory() + File.separator+
                "RecoverDeletedContactsBackup";
        // filePaths is static and shared by every RestoreActivity instance, so it is cleared
        // before each scan. Without this, a second onCreate would list every backup twice.
        filePaths.clear();
        String inpath = root+"/";

        // listFiles returns null when the path is missing or not a readable directory, which takes
        // the Empty Folder branch and leaves the list empty.
        File[] files = new File(inpath).listFiles();
        if (files != null) {
            // Walks from the last entry to the first, but the order does not matter because the
            // list is sorted afterwards.
            for (int i = files.length; --i >= 0;) {
                String p = files[i].toString();
                File file = new File(p);
                long fileSizeInBytes = file.length();
                // Only backups larger than 1024 bytes with an .xls name are listed
                if (fileSizeInBytes > 1024) {
                    if (p.contains(".xls")) {
                        filePaths.add(p);
                    }
                }
                // Every listed path is printed, including ones that were filtered out.
                System.out.println(p);
            }
            // Sorting and then reversing gives descending string order; for example, paths ending
            // a.xls, c.xls and b.xls become c.xls, b.xls, a.xls.
            Collections.sort(filePaths);
            Collections.reverse(filePaths);
        } else {
            System.out.println("Empty Folder");
        }



        recyclerView.setHasFixedSize(true);

        // A span count of 1 lays the backups out as a single column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(RestoreActivity.this, 1);
        recyclerView.setLayoutManager(mLayoutManager);

        adapter = new CreationsAdapter(RestoreActivity.this, RestoreActivity.this, filePaths);
        recyclerView.setAdapter(adapter);

        // Checked after the adapter is attached, so an empty list still gets an adapter. The
        // no-contacts layout is shown when there is nothing to list and removed with GONE
        // otherwise.
        if (filePaths.size() == 0) {
            noContactsLayout.setVisibility(View.VISIBLE);
        } else
            noContactsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the default back handling does not run here.
        f.a();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Any exception from this call is caught and printed, so onStop always returns normally.
        try{
            w0.a.c(this).a(1);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key that onCreate reads back. A null filePath is saved as null.
        outState.putString("filePath",filePath);
    }

    /**
     * Static, so the list outlives each activity instance and is shared by all of them; onCreate
     * clears and refills it.
     */
    public static ArrayList<String> filePaths = new ArrayList<String>();
}
