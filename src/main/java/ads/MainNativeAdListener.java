/*
 * Shows or hides the LinearLayout that holds MainActivity's native ad. C makes it visible. t
 * collapses it with GONE, so it takes no space, and logs the error code.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import piper.app.maniya.recoverdeletedcontact.activity.MainActivity;

public class MainNativeAdListener extends e3.c_2 {
    public final MainActivity activity;
    public final LinearLayout layout;

    public MainNativeAdListener(MainActivity activity, LinearLayout layout) {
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
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }
}
