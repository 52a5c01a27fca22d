package com.zalvitra.rotphone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Launch screen held for SPLASH_TIME_OUT, then replaced by MainActivity, with an interstitial if
 * one loaded in time.
 */
public class SplatshActivity extends AppCompatActivity {
    private PublisherInterstitialAd mPublisherInterstitialAd;
    private final Handler mHandler = new Handler();
    /**
     * 5000 ms, which is also all the time the interstitial has to load before the isLoaded() check
     * below.
     */
    private static int SPLASH_TIME_OUT=5000;
    String expectedPackageHead = "com.zalvitra";
    String expectedPackageMiddle =".rot";
    String expectedPackageTail ="phone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splatsh);
        String realPackageName = getPackageName();
        String expectedPackageName = expectedPackageHead + expectedPackageMiddle+expectedPackageTail;
        int packageCompareResult = realPackageName.compareTo(expectedPackageName);



        // Crash deliberately when running under a different package name.
        if (packageCompareResult != 0){


            String myData = null;

            // A NullPointerException here stops onCreate, so neither the ad load nor the delayed
            // switch is scheduled.
            byte[] bytesOfMyData = myData.getBytes();

        }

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
        // Created on the main thread with the activity, so run() executes on the UI thread after
        // the delay, unless the activity is destroyed first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplatshActivity.this, MainActivity.class));
                // Removes the splash from the back stack, so Back from MainActivity does not
                // return here.
                finish();
                if (mPublisherInterstitialAd.isLoaded()) {
                    mPublisherInterstitialAd.show();
                }
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
