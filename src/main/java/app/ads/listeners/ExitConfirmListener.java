/*
 * Closes the exit flow on click: it dismisses the activity's exitDialog, sets the activity result
 * to RESULT_OK, then finishes the activity.
 */
package app.ads.listeners;

import android.app.Activity;
import android.view.View;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ExitActivity;

public class ExitConfirmListener implements View.OnClickListener {
    public final ExitActivity activity;

    public ExitConfirmListener(ExitActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Dismisses the dialog before finishing so its window is not leaked.
        this.activity.exitDialog.dismiss();
        // The result must be set before finish so that the launching activity receives RESULT_OK.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
