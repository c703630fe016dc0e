/*
 * Launches ThirdSplashActivity for a result on click, so its outcome comes back to
 * SecondSplashActivity's onActivityResult under request code 1020.
 */
package app.ads.listeners;

import android.content.Intent;
import android.view.View;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.SecondSplashActivity;
import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ThirdSplashActivity;

public class StartThirdSplashListener implements View.OnClickListener {
    public final SecondSplashActivity activity;

    public StartThirdSplashListener(SecondSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, ThirdSplashActivity.class), 1020);
    }
}
