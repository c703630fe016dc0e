/*
 * Positive-button handler of the delete dialog for one backup row. It removes the file, then that
 * path from RestoreActivity's static filePaths list, then refreshes the activity's adapter.
 */
package listeners;

import android.content.DialogInterface;

import java.io.File;

import piper.app.maniya.recoverdeletedcontact.activity.RestoreActivity;

/**
 * Deletes the backup file at the given position and drops its row.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final RestoreActivity activity;
    public final int position;

    public DeleteConfirmListener(RestoreActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new File(RestoreActivity.filePaths.get(this.position)).delete();
        // remove(int) shifts every later path down by one. Until the rebind below, the positions
        // held by later rows point one entry too far.
        RestoreActivity.filePaths.remove(this.position);
        // Rebinds every row, so the positions the row listeners hold line up again.
        this.activity.adapter.notifyDataSetChanged();
    }
}
