/*
 * Subclasses e3.u_2.a and keeps the ExitActivity passed to its constructor, but its override a()
 * has an empty body, so calling it has no effect.
 */
package app.ads.listeners;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ExitActivity;

public class ExitActivityCallback extends e3.u_2.a {
    public final ExitActivity activity;

    public ExitActivityCallback(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
