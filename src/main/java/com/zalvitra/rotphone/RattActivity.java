/*
 * Shows a banner ad and a progress bar that fills from 0 to 100 over twelve seconds while text0
 * shows the matching percent label. When ProgressBarAnimation reaches its end value, it opens
 * SuccseActivity. onCreate must look up progressBar and textView before calling progressAnimation,
 * because the animation holds both references and writes to them on every frame. An interstitial
 * is also loaded and reloaded after each close, but nothing in this class calls show().
 */
package com.zalvitra.rotphone;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class RattActivity extends AppCompatActivity {
    ProgressBar progressBar ;
    TextView textView;
    private PublisherAdView mPublisherAdView;
    private PublisherInterstitialAd mPublisherInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ratt);
        mPublisherAdView  = findViewById(R.id.publisherAdView);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()

                        .build();
       mPublisherAdView.loadAd(adRequest);

        mPublisherInterstitialAd = new PublisherInterstitialAd(this);
        mPublisherInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

// Create ad request.
        PublisherAdRequest interstitialRequest = new PublisherAdRequest.Builder().build();

// Begin loading your interstitial.
        mPublisherInterstitialAd.loadAd(interstitialRequest);
        mPublisherInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                PublisherAdRequest interstitialRequest = new PublisherAdRequest.Builder()

                        .build();
                // Load ads into Interstitial Ads
                mPublisherInterstitialAd.loadAd(interstitialRequest);
            }
        });
        progressBar = findViewById(R.id.progress);
        textView = findViewById(R.id.text0);

        // A maximum of 100 matches the animation's end value of 100, so the final frame fills the
        // bar exactly.
        progressBar.setMax(100);

            // Stretches the bar three times taller without changing its progress range.
            progressBar.setScaleY(3f);

        progressAnimation();
    }

    public void progressAnimation(){

        ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(this, progressBar, textView, 0, 100);
        // 12000 ms, that is twelve seconds from 0 to 100.
        progressBarAnimation.setDuration(12000);

        // No start time is set on the animation, so it begins on the bar's first drawn frame
        // rather than at once.
        progressBar.setAnimation(progressBarAnimation);
    }

}
