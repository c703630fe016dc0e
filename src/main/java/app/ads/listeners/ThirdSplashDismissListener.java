/*
 * Dismisses the dialog passed in on click, then sets the static ThirdSplashActivity.dismissFlag to
 * "1"; the DialogLauncher argument is not stored.
 */
package app.ads.listeners;

import android.app.Dialog;
import android.view.View;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ThirdSplashActivity;

public class ThirdSplashDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ThirdSplashDismissListener(ThirdSplashActivity.DialogLauncher callback, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The flag is static, so every ThirdSplashActivity instance shares the value and it
        // outlives this dialog.
        ThirdSplashActivity.dismissFlag = "1";
    }
}
