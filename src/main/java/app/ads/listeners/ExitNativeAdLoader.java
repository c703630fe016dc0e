/*
 * Takes a loaded h3.k_2 ad, inflates the exit ad layout into a UnifiedNativeAdView, has
 * ExitActivity.populateNativeAdView fill it, and places it in the given container.
 */
package app.ads.listeners;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import piper.app.maniya.recoverdeletedcontact.R;
import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ExitActivity;

public class ExitNativeAdLoader implements h3.k_2.a {
    public final ExitActivity activity;
    public final LinearLayout layout;

    public ExitNativeAdLoader(ExitActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void l(h3.k_2 unifiedNativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.s_ad_unit_admob_exit, null);
        ExitActivity.populateNativeAdView(this.activity, unifiedNativeAd, adView);
        // Clearing first keeps a single ad view in the container, so a later load replaces the
        // earlier ad instead of stacking under it.
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
