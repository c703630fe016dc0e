/*
 * Supplies contact rows to a list view: a row is inflated from single_row_contacts only when no
 * old row is passed in to reuse, and getView fills its name and number text from the Contact at
 * that position.
 */
package app.creations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import model.Contact;

import piper.app.maniya.recoverdeletedcontact.R;

public class ContactsAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Contact> items = new ArrayList<Contact>();

    /**
     * The caller's list is kept by reference, not copied, so later changes to it appear once the
     * view is told the data changed.
     */
    public ContactsAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when entries before it are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null)
            vi = LayoutInflater.from(context).inflate(R.layout.single_row_contacts, parent, false);
        TextView textViewMobile = vi.findViewById(R.id.textViewMobileHome);

        Contact data = items.get(position);
        ((TextView) vi.findViewById(R.id.textViewName)).setText(data.name);
        // Selecting the text view is what lets a TextView set to marquee ellipsizing scroll a name
        // too long for the row.
        vi.findViewById(R.id.textViewName).setSelected(true);
        // With a null number the number view is emptied, so a recycled row shows no other number.
        if (data.mobileNumber != null) {
            textViewMobile.setText(data.mobileNumber);

            textViewMobile.setSelected(true);
        } else {
            textViewMobile.setText("");
        }
        return vi;
    }
}
