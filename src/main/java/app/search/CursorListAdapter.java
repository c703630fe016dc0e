package app.search;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter over a cursor: one row per cursor row, made by newView and filled by bindView.
 */
public abstract class CursorListAdapter extends BaseAdapter {
    public Context context;
    public Cursor cursor;

    public CursorListAdapter(Context context) {
        this.context = context;
    }

    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    public abstract void bindView(View view, Context context, Cursor cursor);

    /** Shows the new cursor and closes the old one. */
    public void changeCursor(Cursor newCursor) {
        Cursor old = cursor;
        cursor = newCursor;
        if (old != null && old != newCursor) {
            old.close();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        cursor.moveToPosition(position);
        return cursor;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        cursor.moveToPosition(position);
        View view = convertView != null ? convertView : newView(context, cursor, parent);
        bindView(view, context, cursor);
        return view;
    }
}
