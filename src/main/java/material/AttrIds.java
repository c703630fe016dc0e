/*
 * Exposes two R.attr ids as static fields under the names the theme overlay code reads.
 */
package material;

import piper.app.maniya.recoverdeletedcontact.R;

/**
 * Ids of the theme attributes read by app.theme.ContextThemeOverlay (declared in res/values/attrs.xml).
 */
public class AttrIds {
    public static final int theme = R.attr.theme;
    public static final int materialThemeOverlay = R.attr.materialThemeOverlay;
}
