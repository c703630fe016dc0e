/*
 * Records the theme resource id it was built with in a public field, which ContextThemeOverlayTest
 * reads to check which overlay was applied.
 */
package themes;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A ContextThemeWrapper that remembers the theme it was created with, so the same overlay is
 * not applied twice.
 */
public class ThemedContextWrapper extends ContextThemeWrapper {
    public int themeResource;

    public ThemedContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        themeResource = themeResId;
    }
}
