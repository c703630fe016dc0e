/*
 * Launcher screen. onCreate starts RegistrationIntentService and wires the continue button.
 * onResume builds a fresh n_2 interstitial object each time, with the admob_inter ad unit id and
 * this screen's listener.
 */
package piper.app.maniya.recoverdeletedcontact.adsplashexit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import e3.f_2;
import e3.n_2;

import app.ads.listeners.FirstSplashAdListener;
import app.ads.listeners.FirstSplashContinueListener;

import piper.app.maniya.recoverdeletedcontact.R;
import piper.app.maniya.recoverdeletedcontact.adsplashexit.token.RegistrationIntentService;

/**
 * Launcher screen: starts the registration service and continues to the second splash.
 */
public class FirstSplashActivity extends Activity {
    public n_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_splash);

        // Runs on every onCreate, including when the activity is recreated.
        startService(new Intent(this, RegistrationIntentService.class));

        findViewById(R.id.splash_continue).setOnClickListener(new FirstSplashContinueListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new n_2 is made on each resume and replaces the previous one, so the field always
        // refers to the latest object.
        interstitialAd = new n_2(this);
        interstitialAd.d(getResources().getString(R.string.admob_inter));
        interstitialAd.b(new f_2(new f_2.a()));
        interstitialAd.c(new FirstSplashAdListener(this));
    }
}
