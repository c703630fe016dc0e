/*
 * Asks for confirmation before a delete. A click builds a YES/NO dialog on the RestoreActivity's
 * context. YES passes the row position to the confirm listener, and NO goes to the cancel
 * listener.
 */
package app.creations;

import android.app.AlertDialog;
import android.view.View;

import listeners.DeleteCancelListener;
import listeners.DeleteConfirmListener;

import piper.app.maniya.recoverdeletedcontact.activity.RestoreActivity;

public class DeleteClickListener implements View.OnClickListener {
    public final CreationsAdapter owner;
    public final int position;

    public DeleteClickListener(CreationsAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be a RestoreActivity, otherwise this cast throws
        // ClassCastException.
        RestoreActivity restoreActivity = (RestoreActivity) this.owner.listener;
        AlertDialog.Builder builder = new AlertDialog.Builder(restoreActivity.context);
        builder.setMessage("Are you sure you want delete this?");
        builder.setPositiveButton("YES", new DeleteConfirmListener(restoreActivity, this.position));
        builder.setNegativeButton("NO", new DeleteCancelListener(restoreActivity));
        builder.show();
    }
}
