/*
 * Moves from FirstSplashActivity to SecondSplashActivity on click. It calls f() on the activity's
 * interstitialAd only when that field is non-null and its a() returns true, then finishes the
 * first activity.
 */
package app.ads.listeners;

import android.content.Intent;
import android.view.View;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.FirstSplashActivity;
import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.SecondSplashActivity;

public class FirstSplashContinueListener implements View.OnClickListener {

    public final FirstSplashActivity activity;

    public FirstSplashContinueListener(FirstSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.interstitialAd == null || !this.activity.interstitialAd.a()) {
            this.activity.startActivity(new Intent(this.activity, SecondSplashActivity.class));
            // The field is cleared in this branch, so a non-null ad whose a() returned false is
            // dropped here.
            this.activity.interstitialAd = null;
        } else {
            this.activity.startActivity(new Intent(this.activity, SecondSplashActivity.class));
            this.activity.interstitialAd.f();
        }
        // Finishing after the next screen has started removes FirstSplashActivity from the back
        // stack in both branches.
        this.activity.finish();
    }
}
