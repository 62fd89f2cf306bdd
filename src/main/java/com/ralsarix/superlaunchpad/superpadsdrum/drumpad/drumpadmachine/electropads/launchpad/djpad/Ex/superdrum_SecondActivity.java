/*
 * A menu screen whose six image buttons each open one drum-pad screen, with a banner ad and
 * interstitials on three of the buttons. Three separate ad slots, filled by loadInterstitialAd1,
 * loadInterstitialAd2 and loadInterstitialAd3, belong to the iv_3, iv_4 and iv_7 buttons. onResume
 * starts all three loads so each of those buttons can have its own ad ready. A click launches the
 * drum screen first, then shows that button's ad if one is loaded and clears the slot. If no ad is
 * ready, it starts a new load for the next click.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Ex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class superdrum_SecondActivity extends AppCompatActivity {
    /**
     * Buttons iv_2 to iv_7 open drum screens 2 to 7 in order. Only iv_3, iv_4 and iv_7 also show
     * an interstitial.
     */
    public ImageView iv_2, iv_3, iv_4, iv_5, iv_6, iv_7;


    /**
     * Ad slot for the iv_3 button. It is null when nothing is loaded or when its ad has already
     * been shown.
     */
    public InterstitialAd mInterstitialAd1;

    /**
     * Asynchronous load into slot 1. It returns before the ad arrives, and a failed load just
     * leaves the slot null.
     */
    public void loadInterstitialAd1() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // All three loaders request the same ad unit string resource and differ only in the field
        // they fill.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen3), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd1 = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd1 = interstitialAd;
            }
        });
    }


    /**
     * Ad slot for the iv_4 button, filled by loadInterstitialAd2 in the same way.
     */
    public InterstitialAd mInterstitialAd2;

    public void loadInterstitialAd2() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen3), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd2 = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd2 = interstitialAd;
            }
        });
    }


    /**
     * Ad slot for the iv_7 button, filled by loadInterstitialAd3 in the same way.
     */
    public InterstitialAd mInterstitialAd3;

    public void loadInterstitialAd3() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen3), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd3 = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd3 = interstitialAd;
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cptdp_activity_second);


        // The banner ad is requested once when the screen is created and is not reloaded on
        // resume.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.iv_2 = findViewById(R.id.iv_2);
        this.iv_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                superdrum_SecondActivity.this.startActivity(new Intent(superdrum_SecondActivity.this, superdrum_DrumDemoActivity2.class));
            }
        });
        this.iv_3 = findViewById(R.id.iv_3);
        this.iv_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                superdrum_SecondActivity.this.startActivity(new Intent(superdrum_SecondActivity.this, superdrum_DrumDemoActivity3.class));

                // The ad is shown after startActivity, so it appears over the newly opened drum
                // screen. Setting the slot to null stops the same ad from being shown twice.
                if (mInterstitialAd1 != null) {
                    mInterstitialAd1.show(superdrum_SecondActivity.this);
                    mInterstitialAd1 = null;
                } else {
                    // No ad is ready, so one is loaded now and a later click on this button can
                    // show it.
                    loadInterstitialAd1();
                }

            }
        });
        this.iv_4 = findViewById(R.id.iv_4);
        this.iv_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                superdrum_SecondActivity.this.startActivity(new Intent(superdrum_SecondActivity.this, superdrum_DrumDemoActivity4.class));

                // Same pattern as the iv_3 button, but using slot 2.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(superdrum_SecondActivity.this);
                    mInterstitialAd2 = null;
                } else {
                    loadInterstitialAd2();
                }

            }
        });
        this.iv_5 = findViewById(R.id.iv_5);
        this.iv_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                superdrum_SecondActivity.this.startActivity(new Intent(superdrum_SecondActivity.this, superdrum__DrumDemoActivity5.class));
            }
        });
        this.iv_6 = findViewById(R.id.iv_6);
        this.iv_6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                superdrum_SecondActivity.this.startActivity(new Intent(superdrum_SecondActivity.this, superdrum_DrumDemoActivity6.class));
            }
        });
        this.iv_7 = findViewById(R.id.iv_7);
        this.iv_7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                superdrum_SecondActivity.this.startActivity(new Intent(superdrum_SecondActivity.this, superdrum_DrumDemoActivity7.class));

                // Same pattern again, using slot 3 for the seventh drum screen.
                if (mInterstitialAd3 != null) {
                    mInterstitialAd3.show(superdrum_SecondActivity.this);
                    mInterstitialAd3 = null;
                } else {
                    loadInterstitialAd3();
                }

            }
        });
    }



    /**
     * Starts a load for all three slots every time the screen returns to the front, replacing
     * whatever each slot held, including ads used on the previous visit.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadInterstitialAd1();

        loadInterstitialAd2();

        loadInterstitialAd3();
    }
}
