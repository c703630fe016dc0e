/*
 * Checks that filtering through SearchSuggestionsAdapter yields provider rows only while the
 * search view is visible. An in-test provider under test.suggest echoes the URI's last segment
 * into two rows, so the query "ab" must come back as "ab one" and "two ab". The test builds a
 * SearchableInfo from attributes, filters once with the view GONE and expects no cursor, then
 * filters again with it VISIBLE and expects both rows. The filter helper drives the main looper by
 * hand so that posted results arrive.
 */
package app.search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SearchView;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import widget.SearchSuggestionsAdapter;

// Native graphics: Robolectric then marks windows visible, as the filter requires.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class SuggestionsFilterTest {
    public static class Suggestions extends ContentProvider {
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {"_id", SearchManager.SUGGEST_COLUMN_TEXT_1});
            // The last segment is the query that querySuggestions appended, because this
            // searchable has no selection; .../search_suggest_query/ab?limit=... gives "ab one",
            // since the query parameter is not a segment.
            c.addRow(new Object[] {1, uri.getLastPathSegment() + " one"});
            c.addRow(new Object[] {2, "two " + uri.getLastPathSegment()});
            return c;
        }
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void filtersThroughTheSuggestionProviderWhileVisible() throws Exception {
        // Registered under the same authority the searchable names below, so the adapter's content
        // URI resolves to this provider.
        Robolectric.setupContentProvider(Suggestions.class, "test.suggest");
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        SearchView searchView = new SearchView(activity);
        activity.setContentView(searchView);
        // The search view is set as content before visible(), so it is attached to a shown window
        // when filtering starts.
        controller.start().resume().visible();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.label, "@string/app_name")
                .addAttribute(android.R.attr.searchSuggestAuthority, "test.suggest").build();
        // The constructor the platform runs on a <searchable> element's attributes.
        SearchableInfo info = ReflectionHelpers.callConstructor(SearchableInfo.class,
                ClassParameter.from(android.content.Context.class, activity),
                ClassParameter.from(AttributeSet.class, attrs),
                ClassParameter.from(ComponentName.class, activity.getComponentName()));
        SearchSuggestionsAdapter adapter = new SearchSuggestionsAdapter(activity, searchView, info);

        // With the view GONE, assertNull passes only if no cursor was swapped into the adapter.
        searchView.setVisibility(View.GONE);
        filter(adapter);
        assertNull(adapter.getCursor());

        searchView.setVisibility(View.VISIBLE);
        filter(adapter);
        // Exactly the provider's two rows.
        assertEquals(2, adapter.getCount());
        adapter.getCursor().moveToFirst();
        // Column 1 is text 1; the first row is the query "ab" followed by " one".
        assertEquals("ab one", adapter.getCursor().getString(1));
    }

    private static void filter(SearchSuggestionsAdapter adapter) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The completion callback reaches this listener through the main looper, hence the idling
        // loop below.
        adapter.getFilter().filter("ab", count -> done.countDown());
        // Polls at most 500 times at 10 ms, about five seconds, idling the main looper each time.
        // On timeout it returns quietly and leaves the assertions to fail.
        for (int i = 0; i < 500 && done.getCount() > 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
