/*
 * Starts WebActivity from SecondSplashActivity on click, then calls f() on the activity's
 * interstitialAd when that field is non-null and its a() returns true.
 */
package app.ads.listeners;

import android.content.Intent;
import android.view.View;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.SecondSplashActivity;
import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.WebActivity;

public class SecondSplashWebListener implements View.OnClickListener {
    public final SecondSplashActivity activity;

    public SecondSplashWebListener(
            SecondSplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, WebActivity.class);
        this.activity.startActivity(intent);
        // The null check covers a field that SecondSplashInterstitialListener has already cleared
        // in t or q.
        if (this.activity.interstitialAd != null && this.activity.interstitialAd.a()) {
            this.activity.interstitialAd.f();
        }
    }
}
