/*
 * Second splash screen, also home to the native-ad helpers that the third splash and exit screens
 * reuse. onCreate loads a native ad into splash2_native_ad and wires the start and web buttons,
 * and onResume builds a fresh n_2 interstitial object. loadNativeAd wires the loaded listener,
 * video options and status listener into a builder, then builds the loader and sends one request.
 * fillNativeAdView registers each child view with the ad view, fills it from the ad, and registers
 * the ad last.
 */
package piper.app.maniya.recoverdeletedcontact.adsplashexit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d4.d_2;

import e3.c_2;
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

import app.ads.listeners.SecondSplashCloseListener;
import app.ads.listeners.SecondSplashInterstitialListener;
import app.ads.listeners.SecondSplashNativeAdLoader;
import app.ads.listeners.SecondSplashNativeAdStatusListener;
import app.ads.listeners.SecondSplashWebListener;
import app.ads.listeners.StartThirdSplashListener;

import piper.app.maniya.recoverdeletedcontact.R;

/**
 * Offers start (third splash) and a web page; back opens the exit screen, and a confirmed exit
 * finishes this screen too.
 */
public class SecondSplashActivity extends Activity {
    /**
     * Request code that lets onActivityResult recognise the exit screen's result. It must differ
     * from any other request code this activity uses.
     */
    public static final int EXIT_REQUEST = 1030;

    /**
     * Replaced on every onResume with a newly configured object.
     */
    public n_2 interstitialAd;

    /**
     * Fills the ad view the same way as MainActivity.populateNativeAd.
     */
    public static void populateNativeAdView(SecondSplashActivity activity, k_2 nativeAd, UnifiedNativeAdView adView) {
        // SecondSplashCloseListener is the video callbacks object for this screen's ad.
        fillNativeAdView(nativeAd, adView, new SecondSplashCloseListener(activity));
    }

    /**
     * The body of populateNativeAdView with the screen's own video callbacks; the third splash and
     * exit screens fill their ad views with it too.
     */
    public static void fillNativeAdView(k_2 nativeAd, UnifiedNativeAdView adView, u_2.a videoCallbacks) {
        // The callbacks are registered with the controller before the media-or-image decision
        // below.
        u_2 vc = nativeAd.h();
        vc.b(videoCallbacks);

        MediaView adMedia = adView.findViewById(R.id.ad_media);
        ImageView adImage = adView.findViewById(R.id.ad_image);
        // Show the video if the ad has one, otherwise its first image
        if (vc.a()) {
            adView.setMediaView(adMedia);
            adImage.setVisibility(View.GONE);
        } else {
            // Cast to h5_2 to reach its list field b; its first element, cast to g3_2, supplies
            // the drawable. A k_2 that is not an h5_2 throws ClassCastException here.
            h5_2 unifiedNativeAd = (h5_2) nativeAd;
            // When the list is empty the media view is registered even without video, and both
            // views keep the visibility they had when inflated.
            if (unifiedNativeAd.b.size() != 0) {
                adView.setImageView(adImage);
                adMedia.setVisibility(View.GONE);
                adImage.setImageDrawable(((g3_2) unifiedNativeAd.b.get(0)).b);
            } else {
                adView.setMediaView(adMedia);
            }
        }

        // Each child is registered with the ad view here, and the getters below return these same
        // views for filling.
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

        // Same cast as above. A null field c means the ad has no icon, so the icon view is
        // collapsed.
        h5_2 unifiedNativeAd = (h5_2) nativeAd;
        if (unifiedNativeAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.e() == null) {
            // Price and store use INVISIBLE, keeping their space, while the icon and rating use
            // GONE and collapse.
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

        // A null value hides the rating bar. Otherwise floatValue converts the boxed number that
        // setRating needs.
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The text is set only when present.
        if (nativeAd.a() != null)
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());

        // Hidden after that in every case, so the advertiser text is never visible even when it
        // was set.
        adView.getAdvertiserView().setVisibility(View.GONE);

        // Called last, after every view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_splash);

        LinearLayout adContainer = findViewById(R.id.splash2_native_ad);
        loadNativeAd(this, new SecondSplashNativeAdLoader(this, adContainer), new SecondSplashNativeAdStatusListener(this, adContainer));

        findViewById(R.id.splash2_start).setOnClickListener(new StartThirdSplashListener(this));
        findViewById(R.id.splash2_web).setOnClickListener(new SecondSplashWebListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        interstitialAd = new n_2(this);
        interstitialAd.d(getResources().getString(R.string.admob_inter));
        interstitialAd.b(new f_2(new f_2.a()));
        interstitialAd.c(new SecondSplashInterstitialListener(this));
    }

    @Override
    public void onBackPressed() {
        // Starts the exit screen for a result instead of finishing here. Whether this screen
        // closes is decided in onActivityResult.
        startActivityForResult(new Intent(this, ExitActivity.class), EXIT_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The exit screen sets RESULT_OK only when the user confirmed leaving.
        if (requestCode == EXIT_REQUEST && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Requests one native ad with the same builder chain as MainActivity; the third splash and exit
     * screens load theirs with it too.
     */
    public static void loadNativeAd(Activity activity, k_2.a loadedListener, c_2 statusListener) {
        // The ad unit id comes from the admob_native string resource.
        String adId = activity.getString(R.string.admob_native);
        q_2.g(activity, "context cannot be null");
        ol2 clientFactory = zl2.j.b;
        // Builder for this activity and ad id. Each of the three steps below has its own try, so a
        // RemoteException in one is logged and the rest still run.
        nm2 loaderBuilder = (nm2) new ul2(clientFactory, activity, adId, new fb()).b(activity, false);

        try {
            // loadedListener is wrapped in s5_2 before being given to the builder.
            loaderBuilder.q6(new s5_2(loadedListener));
        } catch (RemoteException e) {
            d_2.d2("Failed to add google native ad listener", e);
        }

        // Video options are built from default builder values and stored in field e of the options
        // builder before it is built.
        v_2 videoOptions = new v_2.a().a();
        h3.d_2.a optionsBuilder = new h3.d_2.a();
        optionsBuilder.e = videoOptions;
        try {
            loaderBuilder.i4(new x2_2(optionsBuilder.a()));
        } catch (RemoteException e) {
            d_2.d2("Failed to specify native ad options", e);
        }

        try {
            // statusListener is wrapped in vk2 before being given to the builder.
            loaderBuilder.U0(new vk2(statusListener));
        } catch (RemoteException e) {
            d_2.d2("Failed to set AdListener.", e);
        }

        // Stays null if building fails, so the load step is skipped instead of throwing
        // NullPointerException.
        e_2 adLoader = null;
        try {
            adLoader = new e_2(activity, loaderBuilder.g5());
        } catch (RemoteException e) {
            d_2.Z1("Failed to build AdLoader.", e);
        }

        try {
            // The only place a request is sent. Each call to loadNativeAd builds a new loader and
            // sends one request.
            if (adLoader != null) adLoader.b.A1(cl2.a(adLoader.a, new mo2(new lo2())));
        } catch (RemoteException e) {
            d_2.Z1("Failed to load ad.", e);
        }
    }
}
