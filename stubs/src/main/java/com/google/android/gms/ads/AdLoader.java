// Stand-in for the Google Mobile Ads SDK's AdLoader (native ads), served by FakeAdNetwork.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    private final Builder config;

    private AdLoader(Builder config) {
        this.config = config;
    }

    /**
     * The request is ignored in this stub: FakeAdNetwork answers on the main looper, not an ad
     * server as in the Mobile Ads SDK.
     */
    public void loadAd(AdRequest request) {
        FakeAdNetwork.load(config.adUnitId, () -> config.nativeListener.onNativeAdLoaded(new NativeAd(config.adUnitId, config.adListener) {
            }), config.adListener::onAdFailedToLoad);
    }
}
