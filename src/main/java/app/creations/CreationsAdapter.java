/*
 * Shows a list of file paths in a RecyclerView, one numbered row per path with the file name as
 * its title. Binding attaches three click listeners, and each keeps this adapter and the row's
 * position. They reach the screen through the listener field and cast it to RestoreActivity, so
 * the listener passed in must be a RestoreActivity.
 */
package app.creations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import piper.app.maniya.recoverdeletedcontact.R;

public class CreationsAdapter extends RecyclerView.Adapter {
    public ItemActionListener listener;
    public ArrayList<String> filePaths;
    public ArrayList<String> selectedFiles = new ArrayList<String>();

    public interface ItemActionListener {
    }

    public class CreationViewHolder extends RecyclerView.ViewHolder {
        public TextView serialText, titleText;
        public LinearLayout imageContainer;
        public ImageView shareButton, deleteButton;

        public CreationViewHolder(View view) {
            super(view);
            serialText = view.findViewById(R.id.serial);
            imageContainer = view.findViewById(R.id.iv_creationimage);
            shareButton = view.findViewById(R.id.imgShare);
            deleteButton = view.findViewById(R.id.imgDelete);
            titleText = view.findViewById(R.id.txtTitle);
        }
    }

    /**
     * The file list is kept by reference, so its current size is what getItemCount reports.
     */
    public CreationsAdapter(Context context, ItemActionListener itemActionListener, ArrayList files) {
        this.listener = itemActionListener;
        this.filePaths = files;
    }

    @Override
    public int getItemCount() {
        return filePaths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_mycreation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreationViewHolder viewHolder = (CreationViewHolder) holder;
        // Numbering starts at one: position 0 shows "1." and position 4 shows "5.".
        viewHolder.serialText.setText((position + 1) + ".");

        // Each listener holds the position from this bind, so after entries are added or removed
        // the rows must be rebound for clicks to carry the current index.
        viewHolder.imageContainer.setOnClickListener(new OpenFileClickListener(this, position));
        viewHolder.shareButton.setOnClickListener(new ShareClickListener(this, position));
        viewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
        // Only the last path segment is shown, e.g. "dir/backup.vcf" becomes "backup.vcf".
        viewHolder.titleText.setText(new File(filePaths.get(position)).getName());
        viewHolder.titleText.setSelected(true);
    }
}
