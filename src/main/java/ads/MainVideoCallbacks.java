/*
 * An e3.u_2.a instance tied to MainActivity. It can be handed to a native ad's video controller,
 * as SecondSplashActivity.fillNativeAdView does with its own.
 */
package ads;

import piper.app.maniya.recoverdeletedcontact.activity.MainActivity;

/**
 * Holds the activity, but its one callback has an empty body.
 */
public class MainVideoCallbacks extends e3.u_2.a {
    public final MainActivity activity;

    public MainVideoCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
