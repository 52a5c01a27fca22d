/*
 * Final screen that loads a banner into publisherAdView and offers rter, which goes back to
 * MainActivity.
 */
package com.zalvitra.rotphone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class SuccseActivity extends AppCompatActivity {
    private PublisherAdView mPublisherAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_succse);
        mPublisherAdView  = findViewById(R.id.publisherAdView);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()

                .build();
        mPublisherAdView.loadAd(adRequest);
    }

    /**
     * Starts a new MainActivity without finishing this one, so pressing back from there returns to
     * this screen.
     */
    public void rter(View view) {
        startActivity(new Intent( this, MainActivity.class));
    }
}
