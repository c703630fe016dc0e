/*
 * Filters a dialog's key input so that only a completed back press reaches the dialog's default
 * handling; onKey never reads the stored ExitActivity.
 */
package app.ads.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ExitActivity;

public class ExitBackKeyListener implements DialogInterface.OnKeyListener {
    public final ExitActivity activity;

    public ExitBackKeyListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes every key event except the release of the back key
        if(keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP)
           return  true;
        // Returning false passes the back release on to the dialog's own key handling. For
        // example, KEYCODE_BACK with ACTION_DOWN returns true above, while the matching ACTION_UP
        // reaches this line.
        return false;
    }
}
