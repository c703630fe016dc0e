/*
 * Shows the given container when C() is called, and hides it with GONE when t(int) is called,
 * logging the int code under the dsityadmobnative tag.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ThirdSplashActivity;

public class ThirdSplashNativeAdStatusListener extends e3.c_2 {
    public final ThirdSplashActivity activity;
    public final LinearLayout layout;

    public ThirdSplashNativeAdStatusListener(ThirdSplashActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void C() {
        // Setting VISIBLE here undoes a GONE that an earlier call to t on this listener may have
        // applied.
        this.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void t(int errorCode) {
        this.layout.setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }
}
