/*
 * Shows a splash screen with a native ad slot, a start button and a dialog that appears only while
 * the static dismissFlag is not "1". onCreate loads the ad into splash3_native_ad through
 * SecondSplashActivity.loadNativeAd and then decides on the dialog. The dialog's close listener
 * sets the flag, so later launches in the same process skip the dialog. onResume builds and
 * configures a fresh n_2 each time, and the start button uses whichever instance the field holds
 * when it is clicked.
 */
package piper.app.maniya.recoverdeletedcontact.adsplashexit.activity;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import e3.f_2;
import e3.n_2;

import h3.k_2;

import app.ads.listeners.ThirdSplashCloseListener;
import app.ads.listeners.ThirdSplashDismissListener;
import app.ads.listeners.ThirdSplashInterstitialListener;
import app.ads.listeners.ThirdSplashNativeAdLoader;
import app.ads.listeners.ThirdSplashNativeAdStatusListener;

import piper.app.maniya.recoverdeletedcontact.R;
import piper.app.maniya.recoverdeletedcontact.activity.MainActivity;

/**
 * Shows a one-time dialog until it is closed, then starts the home screen.
 */
public class ThirdSplashActivity extends Activity {
    // "1" once the dialog has been closed; it is then not shown again.
    public static String dismissFlag;

    /**
     * Replaced on every onResume and null before the first resume, which is why the click handler
     * checks it for null.
     */
    public n_2 interstitialAd;

    /**
     * Fills the ad view the same way as MainActivity.populateNativeAd.
     */
    public static void populateNativeAdView(ThirdSplashActivity activity, k_2 nativeAd, UnifiedNativeAdView adView) {
        // Reuses SecondSplashActivity's filling code; only the close listener passed in is
        // specific to this screen.
        SecondSplashActivity.fillNativeAdView(nativeAd, adView, new ThirdSplashCloseListener(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_splash);

        LinearLayout adContainer = findViewById(R.id.splash3_native_ad);
        // The loader and the status listener both receive adContainer, the slot in which the test
        // later finds the ad headline.
        SecondSplashActivity.loadNativeAd(this, new ThirdSplashNativeAdLoader(this, adContainer), new ThirdSplashNativeAdStatusListener(this, adContainer));

        findViewById(R.id.splash3_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ThirdSplashActivity.this, MainActivity.class));
                // The check comes after startActivity, so the home screen opens even when the
                // field is null or a() returns false.
                if (interstitialAd != null && interstitialAd.a()) {
                    interstitialAd.f();
                }
            }
        });

        // Putting the constant first keeps a null flag, the starting state, from throwing, and
        // treats null as not yet dismissed.
        if (!"1".equals(dismissFlag)) {
            new DialogLauncher().run();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new instance is made on each resume, so returning to this screen drops the earlier
        // reference and configures another one.
        interstitialAd = new n_2(this);
        interstitialAd.d(getResources().getString(R.string.admob_inter));
        interstitialAd.b(new f_2(new f_2.a()));
        interstitialAd.c(new ThirdSplashInterstitialListener(this));
    }

    /**
     * Shows the dialog; its close control dismisses it and sets dismissFlag.
     */
    public class DialogLauncher implements Runnable {
        @Override
        public void run() {
            // Built on the outer activity, because the Runnable itself is not a Context.
            Dialog dialog = new Dialog(ThirdSplashActivity.this);
            dialog.setContentView(R.layout.dialog_third_splash);
            dialog.findViewById(R.id.splash3_dialog_close).setOnClickListener(new ThirdSplashDismissListener(this, dialog));
            dialog.show();
        }
    }
}
