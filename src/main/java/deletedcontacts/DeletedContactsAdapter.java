/*
 * Binds each ContactItem of deletedContacts to a row and toggles that item's membership in
 * selectedContacts on tap. Both lists are kept by reference, so changes made elsewhere show on the
 * next bind. Selection is tested with contains, which for ContactItem compares identity. So only
 * the very objects held in deletedContacts ever match.
 */
package deletedcontacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import piper.app.maniya.recoverdeletedcontact.R;

/**
 * One row per deleted contact: its name and a check box telling whether it is selected. The
 * selected list is the activity's own, so a tap changes what the restore button restores.
 */
public class DeletedContactsAdapter extends RecyclerView.Adapter<DeletedContactsAdapter.ViewHolder> {
    public Context context;
    public ArrayList<ContactItem> deletedContacts;
    public ArrayList<ContactItem> selectedContacts;
    public SelectionListener listener;

    public DeletedContactsAdapter(Context context, ArrayList<ContactItem> deletedContacts, ArrayList<ContactItem> selectedContacts, SelectionListener listener) {
        this.context = context;
        this.deletedContacts = deletedContacts;
        this.selectedContacts = selectedContacts;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, as RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_deleted_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ContactItem contactItem = deletedContacts.get(position);
        holder.name.setText(contactItem.name);
        // Set on every bind because views are recycled. Without this, a reused check box would
        // keep the state of the row it showed before.
        holder.check.setChecked(selectedContacts.contains(contactItem));
        // A new listener per bind replaces the old one, so the captured contactItem always matches
        // the row now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: a tap on a selected row removes it, otherwise it is added. Checking
                // contains first keeps repeated taps from adding duplicates.
                if (selectedContacts.contains(contactItem)) {
                    selectedContacts.remove(contactItem);
                } else {
                    selectedContacts.add(contactItem);
                }
                // Uses the holder's current position rather than the one passed to this bind, so
                // the right row redraws even after items have moved.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count depends only on deletedContacts; selecting rows never changes it.
        return deletedContacts.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public CheckBox check;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_contact_name);
            check = itemView.findViewById(R.id.cb_contact_selected);
        }
    }
}
