/*
 * Acts as the menu screen: two View-taking methods both open ContryActivity, and start2 also shows
 * the interstitial when one has finished loading. onCreate runs the same package-name guard as
 * ContryActivity, throwing a NullPointerException before any ad setup if the package differs from
 * the name built from the three string fields. It then loads a banner and starts loading an
 * interstitial whose close listener loads a fresh ad each time.
 */
package com.zalvitra.rotphone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class MainActivity extends AppCompatActivity {
    private PublisherAdView mPublisherAdView;
    private PublisherInterstitialAd mPublisherInterstitialAd;
    String expectedPackageHead = "com.zalvitra";
    String expectedPackageMiddle =".rot";
    String expectedPackageTail ="phone";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        String realPackageName = getPackageName();
        String expectedPackageName = expectedPackageHead + expectedPackageMiddle+expectedPackageTail;
        // Only an exact match returns 0, so a package such as "com.zalvitra.rotphone2" compares as
        // nonzero and triggers the throw below.
        int packageCompareResult = realPackageName.compareTo(expectedPackageName);

        // Crash deliberately when running under a different package name.
        if (packageCompareResult != 0){


            String myData = null;

            // The uncaught exception ends onCreate here, so the banner and interstitial are never
            // set up.
            byte[] bytesOfMyData = myData.getBytes();

        }

        mPublisherAdView  = findViewById(R.id.publisherAdView);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()

                .build();
        mPublisherAdView.loadAd(adRequest);


        mPublisherInterstitialAd = new PublisherInterstitialAd(this);
        // Each activity instance makes its own interstitial with this fixed unit id, so an ad
        // loaded here cannot be shown from another screen.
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

    }

    /**
     * The check runs after startActivity, so a tap always navigates, and the ad appears only if
     * loading has completed.
     */
    public void start2(View view) {
        startActivity(new Intent( this, ContryActivity.class));
        if (mPublisherInterstitialAd.isLoaded()) {
            mPublisherInterstitialAd.show();
        }


    }

    /**
     * Navigates without any interstitial check.
     */
    public void start(View view) {
        startActivity(new Intent( this, ContryActivity.class));
    }
}
