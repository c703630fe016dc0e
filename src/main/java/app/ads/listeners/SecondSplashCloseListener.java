/*
 * Subclasses e3.u_2.a and keeps the SecondSplashActivity passed in, but its override a() has an
 * empty body, so calling it has no effect.
 */
package app.ads.listeners;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.SecondSplashActivity;

public class SecondSplashCloseListener extends e3.u_2.a {
    public final SecondSplashActivity activity;

    public SecondSplashCloseListener(SecondSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

}
