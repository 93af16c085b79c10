// Stand-in for the Google Mobile Ads SDK's NativeAdView: binding an ad records its impression.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.FakeAdNetwork;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        if (ad != null && !ad.destroyed) {
            FakeAdNetwork.impression(ad.adUnitId, ad.listener);
        }
    }

    public void destroy() {
    }

    /**
     * Asset setters ignore the view; the SDK registers each for click tracking.
     */
    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setMediaView(MediaView view) {
    }
}
