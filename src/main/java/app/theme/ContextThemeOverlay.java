package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import material.AttrIds;

import themes.ThemedContextWrapper;

/**
 * Wraps a view's context in a ThemedContextWrapper when its attributes or default style name a
 * material theme overlay; otherwise returns the context unchanged.
 */
public class ContextThemeOverlay {
    // MUST: the order of the stylable attr
    public static final int[] themeAttrs = new int[] {
            android.R.attr.theme,
            AttrIds.theme
    };
    /**
     * Has a single entry, so the overlay resource id is read at index 0.
     */
    public static final int[] overlayAttrs = new int[] {
            AttrIds.materialThemeOverlay
    };

    /**
     * Wrap the context if the theme attributes indicate that an overlay
     * should be applied.
     * @param context The context that might be wrapped.
     * @param attrs The attributes that may contain theme overlay attributes.
     * @param defStyleAttr  An attribute in the current theme that contains a
     *        reference to a style resource that supplies default values for
     *        the view. Can be 0 to not look for defaults.
     * @param defStyleRes A resource identifier of a style resource that
     *        supplies default values for the view, used only if
     *        defStyleAttr is 0 or can not be found in the theme. Can be 0
     *        to not look for defaults.
     */
    public static Context wrapContext(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        boolean wrapped = false;

        // The default style attribute and resource are passed so the overlay can come from a style
        // as well as from the layout.
        TypedArray a = context.obtainStyledAttributes(
                attrs, overlayAttrs, defStyleAttr, defStyleRes);
        final int themeOverlayResId = a.getResourceId(0, 0);
        a.recycle();
        // avoid to wrap the Context again or wrap for its resources id
        if (themeOverlayResId != 0) {
            // A context already wrapped with this same overlay is returned as is, so nesting views
            // does not stack one overlay repeatedly.
            wrapped = (context instanceof ThemedContextWrapper)
                    && ((ThemedContextWrapper) context).themeResource == themeOverlayResId;
        }

        if (themeOverlayResId != 0 && !wrapped) {
            // the overlay theme style is MUST not "0"
            Context wrappedContext = new ThemedContextWrapper(context, themeOverlayResId);

            // Work out the theme resId, preferring android:theme over the app theme attribute.
            a = context.obtainStyledAttributes(attrs, themeAttrs);
            // Indexes follow themeAttrs: 0 is android:theme, 1 is the app theme attribute.
            final int themeResId = a.getResourceId(0, 0);
            final int baseThemeResId = a.getResourceId(1, 0);
            a.recycle();

            int wrappedResId = themeResId;
            if (wrappedResId == 0) {
                wrappedResId = baseThemeResId;
            }
            if (wrappedResId != 0) {
                // Applied after the overlay with force set, so the view's own theme wins wherever
                // both set an attribute.
                wrappedContext.getTheme().applyStyle(wrappedResId, true);
            }

            return wrappedContext;
        }

        return context;
    }
}
