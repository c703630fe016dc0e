/*
 * Shows the home screen with three image buttons that open the contact recovery, backup and
 * restore screens, plus a native ad and an interstitial ad. onCreate builds a native ad loader,
 * registers MainNativeAdLoadedListener with the full ad container and MainNativeAdListener with
 * the card, then sends one request. populateNativeAd fills a UnifiedNativeAdView and routes video
 * events back to this activity through MainVideoCallbacks. onResume replaces the interstitialAd
 * field with a fresh instance and request each time. Every button tap starts its target screen and
 * then reads that field through showInterstitial.
 */
package piper.app.maniya.recoverdeletedcontact.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d4.d_2;

import e.h_2;

import e3.e_2;
import e3.f_2;
import e3.n_2;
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

import ads.MainInterstitialAdListener;
import ads.MainNativeAdListener;
import ads.MainNativeAdLoadedListener;
import ads.MainVideoCallbacks;

import piper.app.maniya.recoverdeletedcontact.R;
import piper.app.maniya.recoverdeletedcontact.contacts.Contacts_Activity;

public class MainActivity extends h_2 {
    //Ad
    public n_2 interstitialAd;


    /**
     * Looked up in onCreate after the native ad request is sent. Each button opens one screen and
     * then tries the interstitial.
     */
    public ImageView recoverButton, backupButton, restoreButton;


    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given native ad.
     *
     * @param activity the activity that receives the video callbacks
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    public static void populateNativeAd(MainActivity activity, k_2 nativeAd, UnifiedNativeAdView adView) {
        // Callbacks are attached before the media decision below. vc.a() then picks the media view
        // or the first image, and the unused view is set to GONE so it takes no layout space.
        u_2 vc = nativeAd.h();
        vc.b(new MainVideoCallbacks(activity));

        MediaView adMedia = adView.findViewById(R.id.ad_media);
        ImageView adImage = adView.findViewById(R.id.ad_image);
        // Show the video if the ad has one, otherwise its first image
        if (vc.a()) {
            adView.setMediaView(adMedia);
            adImage.setVisibility(View.GONE);
        } else {
            // The cast assumes the ad passed in is an h5_2, and any other k_2 throws
            // ClassCastException here and again at the icon check. Only element 0 of list b is
            // cast to g3_2 and its drawable b is shown.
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
        // The getters used below return the views registered here, so these assignments must come
        // before the text and visibility steps.
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());

        // A null c hides the icon with GONE. Otherwise its drawable b is shown and the view is set
        // VISIBLE explicitly.
        h5_2 unifiedNativeAd = (h5_2) nativeAd;
        if (unifiedNativeAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price and store use INVISIBLE, which keeps their space in the layout, while the icon and
        // stars use GONE, which removes it.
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


        // The rating is converted with floatValue(), so for example 4.5 is set on the RatingBar as
        // 4.5f.
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() != null)
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.a());

        adView.getAdvertiserView().setVisibility(View.GONE);

        // Runs last, after every asset view has been assigned and filled.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // A policy built with no detections or penalties replaces any earlier VM policy, so none
        // of its checks apply in this process.
        StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicyBuilder.build());

        //Initialize CardView for Native ad
        final LinearLayout cvNativeAd = findViewById(R.id.cv_native_ad);
        final LinearLayout cvNativeAdFull = findViewById(R.id.native_ad_container);
        String adId = getString(R.string.admob_native);
        q_2.g(this, "context cannot be null");
        ol2 clientFactory = zl2.j.b;
        fb adapterCreator = new fb();
        // Every registration below goes to this builder, and only then does g5 build the loader
        // from it.
        nm2 loaderBuilder = (nm2)new ul2(clientFactory, this, adId, adapterCreator).b(this, false);
        MainNativeAdLoadedListener listener = new MainNativeAdLoadedListener(this, cvNativeAdFull);

        // Each remote call is wrapped on its own, so a RemoteException is logged and the remaining
        // setup still runs.
        try {
            loaderBuilder.q6(new s5_2(listener));
        } catch (RemoteException e) {
            d_2.d2("Failed to add google native ad listener", e);
        }

        // Default video options, handed to the native ad options through field e.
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
        MainNativeAdListener adListener = new MainNativeAdListener(this, cvNativeAd);

        try {
            loaderBuilder.U0(new vk2(adListener));
        } catch (RemoteException e) {
            d_2.d2("Failed to set AdListener.",e);
        }

        // Stays null if building fails, and the null check before loading then skips the request
        // entirely.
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
            // A failure here is only logged, so the buttons below are still wired up whether or
            // not an ad loads.
            if (adLoader != null) adLoader.b.A1(cl2.a(adLoader.a, adRequest));
        } catch (RemoteException e) {
            d_2.Z1("Failed to load ad.", e);
        }

        recoverButton = findViewById(R.id.ivRecover);
        backupButton = findViewById(R.id.ivBackup);
        restoreButton = findViewById(R.id.ivRestore);

        // The target screen is started before showInterstitial runs, so navigation happens whether
        // or not an interstitial is shown.
        recoverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Contacts_Activity.class));

                showInterstitial(MainActivity.this);
            }
        });

        backupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, BackupActivity.class));

                showInterstitial(MainActivity.this);
            }
        });

        restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, RestoreActivity.class));

                showInterstitial(MainActivity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        //Interstatial Ads
        interstitialAd = new n_2(this);
        // The admob_inter id is set first, then b receives a request from a default f_2.a builder,
        // then c attaches MainInterstitialAdListener.
        interstitialAd.d(getResources().getString(R.string.admob_inter));
        final f_2.a requestBuilder = new f_2.a();
        interstitialAd.b(new f_2(requestBuilder));
        interstitialAd.c(new MainInterstitialAdListener(this));
    }

    /**
     * Static, taking the activity as an argument, so the click listeners pass MainActivity.this.
     * Both the null check and a() must pass before f() is called.
     */
    public static void showInterstitial(MainActivity mainActivity) {
        // Show the ad if it's ready
        if (mainActivity.interstitialAd != null && mainActivity.interstitialAd.a()) {
            mainActivity.interstitialAd.f();
        }
    }
}
