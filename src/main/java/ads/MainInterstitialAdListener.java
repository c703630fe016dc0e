/*
 * Serves as MainActivity's interstitial callback object. The only state it touches is that
 * activity's interstitialAd field. t also logs the error code it receives under its own tag.
 */
package ads;

import android.util.Log;

import piper.app.maniya.recoverdeletedcontact.activity.MainActivity;

public class MainInterstitialAdListener extends e3.c_2 {
    /**
     * Held for the listener's whole life. It is used only to write interstitialAd.
     */
    public final MainActivity activity;

    public MainInterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void t(int errorCode) {
        // Cleared on failure and again in q(), so after either callback the activity holds no ad.
        this.activity.interstitialAd = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void q() {
        this.activity.interstitialAd = null;
    }
}
