package app.creations;

import android.app.AlertDialog;
import android.view.View;

import listeners.DeleteCancelListener;
import listeners.DeleteConfirmListener;

import piper.app.maniya.recoverdeletedcontact.activity.RestoreActivity;

/**
 * Asks for confirmation before the row's file is deleted.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final CreationsAdapter owner;
    public final int position;

    public DeleteClickListener(CreationsAdapter adapter, int i) {
        this.owner = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        CreationsAdapter.ItemActionListener itemActionListener = this.owner.listener;
        int i = this.position;
        RestoreActivity restoreActivity = (RestoreActivity) itemActionListener;
        // Throws NullPointerException when the adapter was given no listener.
        if (restoreActivity == null) {
            throw null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(restoreActivity.context);
        builder.setMessage("Are you sure you want delete this?");
        // The position was captured at bind time and is handed to the confirm handler unchanged.
        builder.setPositiveButton("YES", new DeleteConfirmListener(restoreActivity, i));
        builder.setNegativeButton("NO", new DeleteCancelListener(restoreActivity));
        builder.show();
    }
}
