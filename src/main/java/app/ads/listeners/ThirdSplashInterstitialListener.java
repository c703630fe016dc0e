/*
 * Reacts to e3.c_2 callbacks for ThirdSplashActivity. Both t(int) and q() clear the activity's
 * interstitialAd, and t also logs its int code. z() only logs, while E() and C() do nothing.
 */
package app.ads.listeners;

import android.util.Log;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ThirdSplashActivity;

public class ThirdSplashInterstitialListener extends e3.c_2 {
    public final ThirdSplashActivity activity;

    public ThirdSplashInterstitialListener(ThirdSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void z() {
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void t(int errorCode) {
        // Setting the field to null drops the activity's reference, so later code sees no ad held.
        this.activity.interstitialAd = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void q() {
        this.activity.interstitialAd = null;
    }

    @Override
    public void E() {
    }

    @Override
    public void C() {
    }
}
