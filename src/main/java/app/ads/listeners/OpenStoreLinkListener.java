/*
 * Opens the URL held in AppLinks.storeLink with an ACTION_VIEW intent on click.
 */
package app.ads.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import config.AppLinks;
import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ExitActivity;

public class OpenStoreLinkListener implements View.OnClickListener {
    public final ExitActivity activity;

    public OpenStoreLinkListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.storeLink)));
        } catch (Exception e) {
            Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
        }
    }
}
