/*
 * An e3.u_2.a instance tied to RestoreActivity, usable wherever a native ad's video controller
 * needs callbacks.
 */
package ads;

import piper.app.maniya.recoverdeletedcontact.activity.RestoreActivity;

/**
 * Holds the activity, but its one callback has an empty body.
 */
public class RestoreVideoCallbacks extends e3.u_2.a {
    public final RestoreActivity activity;

    public RestoreVideoCallbacks(RestoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
