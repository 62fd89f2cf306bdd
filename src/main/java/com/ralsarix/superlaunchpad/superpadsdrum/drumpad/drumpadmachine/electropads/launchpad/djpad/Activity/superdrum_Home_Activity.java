/*
 * Shows a home screen with a banner ad and four image buttons, each opening a different drum
 * screen. Two interstitial slots, mInterstitialAd and mInterstitialAd1, are filled in the
 * background by loadInterstitialAd and loadInterstitialAd1, and both request the
 * interstitial_full_screen2 ad unit. onResume asks for both slots each time the screen comes back.
 * The multi-drum and all-electric buttons each read only their own slot after starting their
 * activity.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Ex.superdrum_SecondActivity;
import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class superdrum_Home_Activity extends AppCompatActivity {
    /**
     * Set only by the callbacks of loadInterstitialAd and read by the multi-drum button; null
     * means no ad is ready.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Same role as mInterstitialAd, but loadInterstitialAd1 fills it and the all-electric button
     * reads it.
     */
    public InterstitialAd mInterstitialAd1;
    public ImageView electric_drum,all_elctric_drum, ludwig_drum, multi_drum;


    /**
     * Returns at once; the slot changes later, when one of the callbacks below runs.
     */
    public void loadInterstitialAd() {
        // Load the InterstitialAd for the ad unit id.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                superdrum_Home_Activity.this, getResources().getString(R.string.interstitial_full_screen2),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the slot on failure makes the button's null check start another
                        // load on its next tap instead of showing an earlier ad object.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Same as loadInterstitialAd except that the result goes into mInterstitialAd1.
     */
    public void loadInterstitialAd1() {
        // Load the second InterstitialAd for the ad unit id.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                superdrum_Home_Activity.this, getResources().getString(R.string.interstitial_full_screen2),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd1 reference will be null until
                        // an ad is loaded.
                        mInterstitialAd1 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd1 = null;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The system back key and the back image on this screen both end here, so anything added
        // here applies to both.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because each lookup searches
        // it.
        setContentView(R.layout.cptdp_home_activity);

        //ad load
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //electric drum / drum demo activity
        electric_drum = findViewById(R.id.electric_drum);
        electric_drum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The demo and game buttons start their screens with no interstitial check.
                startActivity(new Intent(superdrum_Home_Activity.this, superdrum_DrumDemoActivity.class));
            }
        });

        //ludwig drum /game activity
        ludwig_drum = findViewById(R.id.ludwig_drum);
        ludwig_drum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(superdrum_Home_Activity.this, superdrum_GameActivity.class));
            }
        });


        //all eclectric drum // main acticity
        all_elctric_drum = findViewById(R.id.all_elctric_drum);
        all_elctric_drum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(superdrum_Home_Activity.this, superdrum_MainActivity.class));
                // The activity starts first and the ad is shown only if one has loaded. If none is
                // ready, this tap shows nothing and starts a load so that a later tap can show
                // one.
                if (mInterstitialAd1 != null) {
                    mInterstitialAd1.show(superdrum_Home_Activity.this);
                } else if (mInterstitialAd1 == null) {
                    loadInterstitialAd1();
                }
            }
        });

        //mutli drum/ second activity
        multi_drum = findViewById(R.id.multi_drum);
        multi_drum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(superdrum_Home_Activity.this, superdrum_SecondActivity.class));
                // Same pattern as the all-electric button, but on mInterstitialAd, which
                // loadInterstitialAd() refills; the two buttons never share an ad object.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(superdrum_Home_Activity.this);
                } else if (mInterstitialAd == null) {
                    loadInterstitialAd();
                }
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on return from any screen started here, so both slots are requested
        // again each time. A finished load overwrites its slot, even if the slot still holds an ad
        // that was already shown.
        loadInterstitialAd();
        loadInterstitialAd1();
    }


}
