/*
 * Uses reflection to take over an activity's interstitial listener, so a test can count every
 * close while the app's own close handling still runs after it.
 */
package com.zalvitra.rotphone;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.lang.reflect.Field;

/**
 * An activity's interstitial, watched: its app listener still runs on every close, and each close
 * (the ad stand-in closes a shown ad at once) is counted as one ad shown.
 */
final class Interstitial extends AdListener {
    final PublisherInterstitialAd ad;
    private final AdListener appListener;
    int shown;

    Interstitial(Activity activity) throws ReflectiveOperationException {
        ad = (PublisherInterstitialAd) read(activity, "mPublisherInterstitialAd");
        // This must be read before setAdListener below replaces it, or the app's listener would be
        // lost.
        appListener = (AdListener) read(ad, "adListener");
        ad.setAdListener(this);
    }

    private static Object read(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the exact runtime class, so a subclass of the activity
        // would throw NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Override
    public void onAdClosed() {
        shown++;
        appListener.onAdClosed();
    }
}
