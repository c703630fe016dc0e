/*
 * Starts SecondSplashActivity from ExitActivity on click without finishing ExitActivity, so
 * ExitActivity stays below the new screen in the back stack.
 */
package app.ads.listeners;

import android.content.Intent;
import android.view.View;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ExitActivity;
import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.SecondSplashActivity;

public class StartSecondSplashListener implements View.OnClickListener {
    public final ExitActivity activity;

    public StartSecondSplashListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SecondSplashActivity.class));
    }
}
