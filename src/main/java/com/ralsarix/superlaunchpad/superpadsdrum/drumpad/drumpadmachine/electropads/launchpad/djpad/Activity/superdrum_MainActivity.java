/*
 * Shows six drum image buttons under a banner ad and sends every tap through one shared onClick.
 * Each button stores its index, 0 to 5, in the static superdrum_StageActivity.SETUP_ID, passes the
 * same number as an intent extra and then starts the stage screen. Because SETUP_ID is static, the
 * last value written here stays in that class after this screen is gone.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class superdrum_MainActivity extends FragmentActivity implements
        View.OnClickListener {


    /**
     * Kept as fields so bindview can attach this activity to each one as the shared click
     * listener.
     */
    public ImageView drum001, drum002, drum003, drum004, drum005, drum006;

    /**
     * Must run after setContentView, because each lookup searches the inflated layout. If an id is
     * not in that layout, findViewById returns null and the setOnClickListener call after it
     * throws.
     */
    private void bindview() {

        drum001 = findViewById(R.id.drum001);
        drum001.setOnClickListener(this);

        drum002 = findViewById(R.id.drum002);
        drum002.setOnClickListener(this);


        drum003 = findViewById(R.id.drum003);
        drum003.setOnClickListener(this);

        drum004 = findViewById(R.id.drum004);
        drum004.setOnClickListener(this);


        drum005 = findViewById(R.id.drum005);
        drum005.setOnClickListener(this);


        drum006 = findViewById(R.id.drum006);
        drum006.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cptdp_activity_main1);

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


        // Called last in onCreate, once the layout and banner are set up.
        bindview();

    }

    @Override
    public void onClick(View v) {

        // Each case maps button drumN to index N minus one, so drum001 gives 0 and drum006 gives
        // 5.
        switch (v.getId()) {
            case R.id.drum001:
                // SETUP_ID has to be set before the extra is built, because the extra's key is the
                // string form of SETUP_ID. Setting it afterwards would leave the key holding the
                // previous tap's index.
                superdrum_StageActivity.SETUP_ID = 0;

                Intent localIntent0 = new Intent(this, superdrum_StageActivity.class);
                localIntent0.putExtra(String.valueOf(superdrum_StageActivity.SETUP_ID), 0);
                // Every case uses request code 0, so the request code cannot tell the drums apart;
                // only SETUP_ID and the extra carry the index.
                startActivityForResult(localIntent0, 0);
                break;

            case R.id.drum002:
                superdrum_StageActivity.SETUP_ID = 1;
                Intent localIntent2 = new Intent(this, superdrum_StageActivity.class);
                localIntent2.putExtra(String.valueOf(superdrum_StageActivity.SETUP_ID), 1);
                startActivityForResult(localIntent2, 0);

                break;

            case R.id.drum003:
                // Worked case: drum003 sets SETUP_ID to 2, and the intent then carries key "2"
                // with value 2.
                superdrum_StageActivity.SETUP_ID = 2;
                Intent localIntent3 = new Intent(this, superdrum_StageActivity.class);
                localIntent3.putExtra(String.valueOf(superdrum_StageActivity.SETUP_ID), 2);
                startActivityForResult(localIntent3, 0);

                break;

            case R.id.drum004:
                superdrum_StageActivity.SETUP_ID = 3;
                Intent localIntent4 = new Intent(this, superdrum_StageActivity.class);
                localIntent4.putExtra(String.valueOf(superdrum_StageActivity.SETUP_ID), 3);
                startActivityForResult(localIntent4, 0);

                break;

            case R.id.drum005:
                superdrum_StageActivity.SETUP_ID = 4;

                Intent localIntent5 = new Intent(this, superdrum_StageActivity.class);
                localIntent5.putExtra(String.valueOf(superdrum_StageActivity.SETUP_ID), 4);
                startActivityForResult(localIntent5, 0);

                break;

            case R.id.drum006:
                superdrum_StageActivity.SETUP_ID = 5;

                Intent localIntent6 = new Intent(this, superdrum_StageActivity.class);
                localIntent6.putExtra(String.valueOf(superdrum_StageActivity.SETUP_ID), 5);
                startActivityForResult(localIntent6, 0);

                break;

        }

    }
}
