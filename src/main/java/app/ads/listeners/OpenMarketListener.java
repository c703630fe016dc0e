/*
 * Opens this app's store page through a market URI on click, and shows a long toast when no
 * activity can handle that intent.
 */
package app.ads.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ExitActivity;

public class OpenMarketListener implements View.OnClickListener {
    public final ExitActivity activity;

    public OpenMarketListener(ExitActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
