// Stand-in for the ad SDK's PublisherInterstitialAd: no ad SDK is served here (see README).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * A full-screen ad. With no ad server every load succeeds at once, and a shown ad is closed at
 * once: show() uses the loaded ad up and tells the listener it was closed.
 */
public final class PublisherInterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(PublisherAdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This calls onAdClosed at once, even when nothing is loaded, while the SDK waits for the user
     * to close the ad.
     */
    public void show() {
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
