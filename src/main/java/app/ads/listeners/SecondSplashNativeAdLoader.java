/*
 * Renders a loaded h3.k_2 ad into the given container using the small ad layout, with
 * SecondSplashActivity.populateNativeAdView filling the inflated UnifiedNativeAdView.
 */
package app.ads.listeners;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import piper.app.maniya.recoverdeletedcontact.R;
import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.SecondSplashActivity;

public class SecondSplashNativeAdLoader implements h3.k_2.a {
    public final SecondSplashActivity activity;
    public final LinearLayout layout;

    public SecondSplashNativeAdLoader(SecondSplashActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void l(h3.k_2 unifiedNativeAd) {
        try {
            UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.s_ad_unit_admob_small, null);
            SecondSplashActivity.populateNativeAdView(this.activity, unifiedNativeAd, adView);
            // Old children are removed only after inflation and population succeed, so a failure
            // in those steps leaves the container's previous contents in place.
            this.layout.removeAllViews();
            this.layout.addView(adView);
        } catch (Exception e) {
            // the ad is simply not shown
        }
    }
}
