/*
 * Toggles a container's visibility from e3.c_2 callbacks: C() shows it, and t(int) hides it with
 * GONE and logs the int code.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ExitActivity;

public class ExitNativeAdStatusListener extends e3.c_2 {
    public final ExitActivity activity;
    public final LinearLayout layout;

    public ExitNativeAdStatusListener(ExitActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void C() {
        this.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void t(int errorCode) {
        this.layout.setVisibility(View.GONE);
        // The code only goes to logcat under the dsityadmobnative tag and does not change control
        // flow.
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }
}
