/*
 * Renders a loaded h3.k_2 ad into the given container using the medium ad layout and
 * ThirdSplashActivity.populateNativeAdView, replacing whatever the container held before.
 */
package app.ads.listeners;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import piper.app.maniya.recoverdeletedcontact.R;
import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ThirdSplashActivity;

public class ThirdSplashNativeAdLoader implements h3.k_2.a {
    public final ThirdSplashActivity activity;
    public final LinearLayout layout;

    public ThirdSplashNativeAdLoader(ThirdSplashActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void l(h3.k_2 unifiedNativeAd) {
        // Inflating with a null parent drops the layout root's own layout params, and addView
        // below then gives the view the container's default params.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.s_ad_unit_admob_med, null);
        ThirdSplashActivity.populateNativeAdView(this.activity, unifiedNativeAd, adView);
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
