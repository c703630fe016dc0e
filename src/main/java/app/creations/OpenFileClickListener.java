/*
 * Opens a row's file: a click starts ViewContactsActivity with the "fileSelected" extra set to the
 * path at this row's position in RestoreActivity's static filePaths list.
 */
package app.creations;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import piper.app.maniya.recoverdeletedcontact.activity.RestoreActivity;
import piper.app.maniya.recoverdeletedcontact.activity.ViewContactsActivity;

public class OpenFileClickListener implements View.OnClickListener {
    public final CreationsAdapter owner;
    public final int position;

    public OpenFileClickListener(CreationsAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Activity activity = (RestoreActivity) this.owner.listener;
        Intent intent = new Intent(activity.getApplicationContext(), ViewContactsActivity.class);
        // The path is read from RestoreActivity's list, not the adapter's, so both lists must hold
        // the same order for the clicked row's file to open.
        intent.putExtra("fileSelected", RestoreActivity.filePaths.get(this.position));
        activity.startActivity(intent);
    }
}
