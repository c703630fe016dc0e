/*
 * Renders a delivered h3.k_2 ad for Contacts_Activity. It inflates the small ad template, has
 * Contacts_Activity.populateNativeAd fill it, then makes it the container's only child.
 */
package deletedcontacts;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import piper.app.maniya.recoverdeletedcontact.R;
import piper.app.maniya.recoverdeletedcontact.contacts.Contacts_Activity;

public class NativeAdListener implements h3.k_2.a {
    public final Contacts_Activity activity;
    public final LinearLayout layout;

    public NativeAdListener(Contacts_Activity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void l(h3.k_2 unifiedNativeAd) {
        // Inflated with a null parent, so layout params come from the container only once addView
        // attaches it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.s_ad_unit_admob_small, null);
        // The ad is put into the view before the view is attached, so an empty template is never
        // displayed.
        Contacts_Activity.populateNativeAd(this.activity, unifiedNativeAd, adView);
        // Clearing first keeps a single ad view in the container.
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
