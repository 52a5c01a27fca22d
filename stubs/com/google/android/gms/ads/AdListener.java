// Stand-in for the ad SDK's AdListener: no ad SDK is served here (see README).
package com.google.android.gms.ads;

/** Told of an interstitial's events; the activities override only onAdClosed. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
