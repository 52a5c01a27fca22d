/*
 * Shows a screen with a banner ad and four View-taking methods, each of which opens RattActivity.
 * onCreate first compares the running package name with a name built from three string fields and
 * forces a NullPointerException when they differ, so none of the ad setup runs under another
 * package. It then loads the banner and starts loading an interstitial. The interstitial field is
 * shared between onCreate and the methods: cntry1 and cntry4 show it only once it has finished
 * loading, and the close listener requests a fresh ad so a later tap can show one again.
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

public class ContryActivity extends AppCompatActivity {
    private PublisherAdView mPublisherAdView;
    private PublisherInterstitialAd mPublisherInterstitialAd;
    /**
     * These three parts are joined in onCreate into the only package name under which the activity
     * runs, so editing any one of them changes that name.
     */
    String expectedPackageHead = "com.zalvitra";
    String expectedPackageMiddle =".rot";
    String expectedPackageTail ="phone";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contry);
        String realPackageName = getPackageName();
        // Built from three parts: "com.zalvitra" + ".rot" + "phone" gives "com.zalvitra.rotphone".
        String expectedPackageName = expectedPackageHead + expectedPackageMiddle+expectedPackageTail;
        // compareTo returns 0 only for identical strings, and any other value, negative or
        // positive, means a different package.
        int packageCompareResult = realPackageName.compareTo(expectedPackageName);



        // Crash deliberately when running under a different package name.
        if (packageCompareResult != 0){


            String myData = null;

            // getBytes on the null myData throws, and nothing catches it, so onCreate stops here
            // before any ad view or request is touched.
            byte[] bytesOfMyData = myData.getBytes();

        }

        // The layout must contain publisherAdView, because findViewById returns null otherwise and
        // loadAd would then throw.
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
        // Only onAdClosed is overridden, and it can fire only after show(), so registering the
        // listener after loadAd misses nothing it handles.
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

    public void cntry(View view) {

        startActivity(new Intent( this, RattActivity.class));


    }

    public void cntry1(View view) {
        startActivity(new Intent( this, RattActivity.class));
        // The new activity starts before this check, so navigation happens whether or not an ad is
        // ready, and a pending or failed load just skips the ad.
        if (mPublisherInterstitialAd.isLoaded()) {
            mPublisherInterstitialAd.show();
        }

    }

    /**
     * Like cntry, this never shows the interstitial, unlike cntry1 and cntry4.
     */
    public void cntry2(View view) {
        startActivity(new Intent( this, RattActivity.class));

    }

    public void cntry4(View view) {
        startActivity(new Intent( this, RattActivity.class));
        if (mPublisherInterstitialAd.isLoaded()) {
            mPublisherInterstitialAd.show();
        }

    }
}
