// Stand-in for the ad SDK's PublisherAdView: no ad SDK is served here (see README).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/** The banner. With no ad server, a loaded banner is a plain grey placeholder with a word. */
public class PublisherAdView extends TextView {
    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This ignores the request and sets the text at once, while the SDK loads an ad
     * asynchronously.
     */
    public void loadAd(PublisherAdRequest request) {
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
