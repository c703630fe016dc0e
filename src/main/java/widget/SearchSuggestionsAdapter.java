/*
 * Backs a SearchView's suggestion list with cursors from the searchable's suggestion content
 * provider. The adapter starts with no cursor. getFilter hands a new SuggestionsFilter this
 * adapter as its host, and filtering fills in the cursor, as SuggestionsFilterTest shows. Each row
 * shows the provider's text-1 column in a one-line system layout, and convertToString picks the
 * text for a chosen row.
 */
package widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.Filter;
import android.widget.SearchView;
import android.widget.TextView;

import app.search.SuggestionsFilter;

/**
 * Lists a search view's suggestions from its searchable's suggestion provider; SuggestionsFilter
 * runs the queries.
 */
public class SearchSuggestionsAdapter extends CursorAdapter
        implements SuggestionsFilter.SuggestionsHost {
    public SearchView searchView;
    public SearchableInfo searchable;

    public SearchSuggestionsAdapter(Context context, SearchView searchView, SearchableInfo searchable) {
        // Passing no cursor and flags 0 means no auto-requery and no content observer; rows appear
        // only once a cursor is swapped in.
        super(context, null, 0);
        this.searchView = searchView;
        this.searchable = searchable;
    }

    /**
     * Queries content://authority/[suggest path]/search_suggest_query, with the query as the
     * selection argument when the searchable has a selection, else appended to the path.
     */
    public Cursor querySuggestions(SearchableInfo searchable, String query, int limit) {
        String authority = searchable.getSuggestAuthority();
        // A searchable without a suggest authority yields no cursor, which leaves the list empty.
        if (authority == null) {
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority);
        if (searchable.getSuggestPath() != null) {
            // The encoded append keeps any slashes in the configured path as separate segments
            // instead of escaping them.
            uri.appendEncodedPath(searchable.getSuggestPath());
        }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        // With a selection, the query travels as its single argument and stays out of the path.
        // Otherwise appendPath encodes it, so a query containing a slash remains one segment.
        if (selection != null) {
            selectionArgs = new String[] {query};
        } else {
            uri.appendPath(query);
        }
        uri.appendQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT, String.valueOf(limit));
        // Uses the context CursorAdapter kept at construction. ContentResolver.query returns null
        // when no provider answers the authority.
        return mContext.getContentResolver().query(uri.build(), null, selection, selectionArgs, null);
    }

    /** The row's query text, else its first text line. */
    public CharSequence convertToString(Cursor cursor) {
        String text = column(cursor, SearchManager.SUGGEST_COLUMN_QUERY);
        // Falls back to text 1 when the row has no query column or holds null there, and returns
        // null when neither column is present.
        return text != null ? text : column(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1);
    }

    private static String column(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        // getColumnIndex gives -1 for an absent column, which becomes null here instead of an
        // exception from getString.
        return index < 0 ? null : cursor.getString(index);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated against the parent for its layout params but not attached, because the list
        // attaches rows itself.
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(column(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1));
    }

    @Override
    public Filter getFilter() {
        // A new filter is returned on each call, each holding this adapter.
        return new SuggestionsFilter(this);
    }
}
