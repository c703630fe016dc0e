/*
 * Shows the exitDialog field of the given ExitActivity on click, so that dialog must already exist
 * when a click arrives.
 */
package app.ads.listeners;

import android.view.View;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ExitActivity;

public class ExitDialogShowListener implements View.OnClickListener {
    public final ExitActivity activity;

    public ExitDialogShowListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.exitDialog.show();
    }
}
