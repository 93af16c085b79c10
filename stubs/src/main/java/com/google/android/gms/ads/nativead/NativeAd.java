// Stand-in for the Google Mobile Ads SDK's NativeAd: a test ad with fixed texts and no images.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    final String adUnitId;
    final AdListener listener;
    boolean destroyed;

    protected NativeAd(String adUnitId, AdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public String getHeadline() {
        return "Test Ad";
    }

    public String getBody() {
        return "This is a test native ad.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return new MediaContent() {
            @Override
            public Drawable getMainImage() {
                return null;
            }
        };
    }

    /**
     * Only sets the flag NativeAdView checks; unlike the SDK's destroy, nothing is released.
     */
    public void destroy() {
        destroyed = true;
    }
}
