/*
 * Shows the given container when C() is called, and hides it with GONE when t(int) is called,
 * logging the int code under the dsityadmobnative tag.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.SecondSplashActivity;

public class SecondSplashNativeAdStatusListener extends e3.c_2 {
    public final SecondSplashActivity activity;
    public final LinearLayout layout;

    public SecondSplashNativeAdStatusListener(SecondSplashActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void C() {
        this.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void t(int errorCode) {
        // GONE, unlike INVISIBLE, releases the space the container takes up in its parent layout.
        this.layout.setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }
}
