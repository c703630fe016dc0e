/*
 * Turns a delivered h3.k_2 ad into a view. It inflates the small ad template, lets
 * MainActivity.populateNativeAd fill it, then makes that view the only child of the container.
 */
package ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import piper.app.maniya.recoverdeletedcontact.R;
import piper.app.maniya.recoverdeletedcontact.activity.MainActivity;

public class MainNativeAdLoadedListener implements h3.k_2.a {
    public final MainActivity activity;
    public final LinearLayout layout;

    public MainNativeAdLoadedListener(MainActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void l(h3.k_2 unifiedNativeAd) {
        // Inflated with a null parent, so the container's layout params apply only once addView
        // attaches it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.s_ad_unit_admob_small, null);
        // The view is filled before it is attached, so the container never shows an empty
        // template.
        MainActivity.populateNativeAd(this.activity, unifiedNativeAd, adView);
        // Clearing first keeps a single ad view in the container.
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
