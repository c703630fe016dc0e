/*
 * Subclasses e3.c_2 for FirstSplashActivity, but all five overrides have empty bodies, so none of
 * these callbacks changes the activity or its state.
 */
package app.ads.listeners;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.FirstSplashActivity;

public class FirstSplashAdListener extends e3.c_2 {
    public final FirstSplashActivity activity;

    public FirstSplashAdListener(FirstSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void z() {
    }

    @Override
    public void t(int errorCode) {
    }

    @Override
    public void q() {
    }

    @Override
    public void E() {
    }

    @Override
    public void C() {
    }
}
