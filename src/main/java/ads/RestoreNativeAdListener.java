/*
 * Does for RestoreActivity's native ad container what MainNativeAdListener does for MainActivity:
 * t hides the container and logs the error code, and C shows it.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import piper.app.maniya.recoverdeletedcontact.activity.RestoreActivity;

public class RestoreNativeAdListener extends e3.c_2 {
    public final RestoreActivity activity;
    public final LinearLayout layout;

    public RestoreNativeAdListener(RestoreActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void C() {
        // Undoes the GONE set on failure, so the container shows again.
        this.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void t(int errorCode) {
        // GONE rather than INVISIBLE, so the empty container leaves no gap in the layout.
        this.layout.setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }
}
