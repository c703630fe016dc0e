// Stand-in for the ad SDK's native ad view (com.google.android.gms.ads.formats.UnifiedNativeAdView):
// a FrameLayout that remembers its asset views and its ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import h3.k_2;

public class UnifiedNativeAdView extends FrameLayout {
    public View headlineView, bodyView, callToActionView, iconView, priceView, starRatingView,
            storeView, advertiserView, imageView;
    public MediaView mediaView;
    public k_2 nativeAd;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getPriceView() {
        return priceView;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public View getStoreView() {
        return storeView;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setImageView(View view) {
        imageView = view;
    }

    /**
     * Only stores the ad, unlike the SDK's view, which on being given the ad registers the asset
     * views for click and impression tracking and fills the media view.
     */
    public void setNativeAd(k_2 ad) {
        nativeAd = ad;
    }
}
