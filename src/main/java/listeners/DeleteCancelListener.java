/*
 * Negative-button handler of the delete dialog. It only dismisses the dialog, leaving filePaths,
 * the adapter and the file on disk as they were.
 */
package listeners;

import android.content.DialogInterface;

import piper.app.maniya.recoverdeletedcontact.activity.RestoreActivity;

/**
 * Closes the delete confirmation and keeps the file.
 */
public class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final RestoreActivity activity;

    public DeleteCancelListener(RestoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
