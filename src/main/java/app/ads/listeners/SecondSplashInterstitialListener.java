/*
 * Reacts to e3.c_2 callbacks for SecondSplashActivity. Both t(int) and q() clear the activity's
 * interstitialAd, and t also logs its int code. z() only logs, while E() and C() do nothing.
 */
package app.ads.listeners;

import android.util.Log;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.SecondSplashActivity;

public class SecondSplashInterstitialListener extends e3.c_2 {
    public final SecondSplashActivity activity;

    public SecondSplashInterstitialListener(SecondSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void z() {
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void t(int errorCode) {
        // Nulling the field makes the null check in SecondSplashWebListener skip calling a() and
        // f() on this ad afterwards.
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
