/*
 * Checks ContextThemeOverlay.wrapContext. An attribute set naming Theme.Material as
 * materialThemeOverlay must wrap the application context in a ThemedContextWrapper that holds that
 * style id.
 */
package app.theme;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import piper.app.maniya.recoverdeletedcontact.R;
import themes.ThemedContextWrapper;

@RunWith(RobolectricTestRunner.class)
public class ContextThemeOverlayTest {
    @Test
    public void wrapsOnceInTheNamedOverlay() {
        Context app = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/Theme.Material").build();
        Context wrapped = ContextThemeOverlay.wrapContext(app, attrs, 0, 0);
        assertEquals(android.R.style.Theme_Material, ((ThemedContextWrapper) wrapped).themeResource);
        // Wrapping an already wrapped context with the same overlay returns it unchanged, so
        // overlays don't stack.
        assertSame(wrapped, ContextThemeOverlay.wrapContext(wrapped, attrs, 0, 0));
        // Without the attribute, the original context comes back as is.
        assertSame(app, ContextThemeOverlay.wrapContext(app, Robolectric.buildAttributeSet().build(), 0, 0));
    }
}
