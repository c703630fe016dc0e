/*
 * Click handler for one row of the backups list. On click it reads the path from the adapter's
 * filePaths by the stored index and opens a share chooser with that file attached.
 */
package app.creations;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import piper.app.maniya.recoverdeletedcontact.activity.RestoreActivity;

/**
 * Shares the backup file at the position captured when the row was bound.
 */
public class ShareClickListener implements View.OnClickListener {
    public final CreationsAdapter owner;
    /**
     * Read only at click time, against the list as it is then. After a removal, the rows must have
     * been rebound for this index to name the intended file.
     */
    public final int position;

    public ShareClickListener(CreationsAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the adapter's listener to be a RestoreActivity; any other object
        // throws ClassCastException here.
        Activity activity = (RestoreActivity) this.owner.listener;
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The MIME type matches the .xls workbooks BackupActivity writes.
        intent.setType("application/vnd.ms-excel");
        // A file:// Uri; RestoreActivity's relaxed VmPolicy lets it leave the app.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(this.owner.filePaths.get(this.position))));
        activity.startActivity(Intent.createChooser(intent, "Share backup"));
    }
}
