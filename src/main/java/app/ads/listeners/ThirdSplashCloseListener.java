/*
 * Subclasses e3.u_2.a and keeps the ThirdSplashActivity passed in, but its override a() has an
 * empty body, so calling it has no effect.
 */
package app.ads.listeners;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ThirdSplashActivity;

public class ThirdSplashCloseListener extends e3.u_2.a {
    public final ThirdSplashActivity activity;

    public ThirdSplashCloseListener(ThirdSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

}
