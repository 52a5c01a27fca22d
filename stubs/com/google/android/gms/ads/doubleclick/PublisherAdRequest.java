// Stand-in for the ad SDK's PublisherAdRequest: no ad SDK is served here (see README).
package com.google.android.gms.ads.doubleclick;

/** An ad request; the app sets nothing on it. */
public final class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
