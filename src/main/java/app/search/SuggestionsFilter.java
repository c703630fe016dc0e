/*
 * Runs search-suggestion queries through Android's Filter. performFiltering queries on the
 * filter's worker thread and wraps the cursor in FilterResults. publishResults then hands a new
 * cursor to the owning adapter on the UI thread.
 */
package app.search;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.Filter;

import widget.SearchSuggestionsAdapter;

public class SuggestionsFilter extends Filter {
    public SuggestionsHost owner;

    /**
     * No methods are declared. The implementation must be both a SearchSuggestionsAdapter and a
     * CursorAdapter, since both casts are made.
     */
    public interface SuggestionsHost {
    }

    public SuggestionsFilter(SuggestionsHost owner) {
        this.owner = owner;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return ((SearchSuggestionsAdapter) owner).convertToString((Cursor)resultValue);
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        SearchSuggestionsAdapter host = (SearchSuggestionsAdapter)owner;

        Cursor cursor = null;
        String constr = "";
        if (constraint != null)
            constr = constraint.toString();

        View searchView = host.searchView;
        // When the search view or its window is not visible, no query runs. The results then come
        // back with count 0 and null values, which publishResults ignores, keeping the old cursor.
        if (searchView.getVisibility() != View.VISIBLE || searchView.getWindowVisibility() != View.VISIBLE) {
            // Return a null filter results
        } else {
            try {
                cursor = host.querySuggestions(host.searchable, constr, 50);

                if (cursor != null) {
                    // Asking for the count makes a database-backed cursor load its rows here on
                    // the worker thread instead of later on the UI thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failing query is only logged; the cursor stays null, so the results are empty.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
            }
        }

        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraints, FilterResults results) {
        Cursor oldCursor = ((CursorAdapter) owner).getCursor();
        // A null result or the same cursor leaves the adapter untouched, so a skipped or failed
        // query does not clear the suggestions already shown.
        if ((results.values != null) && (results.values != oldCursor)) {
            ((SearchSuggestionsAdapter) owner).changeCursor((Cursor)results.values);
        }
    }
}
