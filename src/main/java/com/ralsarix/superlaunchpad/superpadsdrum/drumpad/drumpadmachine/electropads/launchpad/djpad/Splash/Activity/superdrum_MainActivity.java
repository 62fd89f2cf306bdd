/*
 * Start screen whose five buttons each start another screen. Start opens the home screen inside
 * the app. Privacy, rate and more apps hand a link from superdrum_Glob to whatever app can view
 * it, and share offers the app's name and link through a chooser. Nothing is kept between taps;
 * each click builds a fresh intent.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Splash.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Activity.superdrum_Home_Activity;
import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;
import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Splash.TokanData.superdrum_Glob;

/**
 * Start screen shown after the splash: Start opens Home; privacy, rate, more apps and share use
 * the links in superdrum_Glob.
 */
public class superdrum_MainActivity extends AppCompatActivity {

    /**
     * Hands the link to whichever app handles ACTION_VIEW for the parsed URI; startActivity throws
     * ActivityNotFoundException when no installed app can view it.
     */
    private void openLink(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cptdp_activity_main);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(superdrum_MainActivity.this, superdrum_Home_Activity.class));
            }
        });

        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLink(superdrum_Glob.privacy_link);
            }
        });

        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLink(superdrum_Glob.app_link);
            }
        });

        findViewById(R.id.more_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLink(superdrum_Glob.acc_link);
            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with type text/plain lets any sharing app take the text, which is
                // the app name and the link on two lines; createChooser makes the system ask each
                // time rather than use a default app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, superdrum_Glob.app_name);
                share.putExtra(Intent.EXTRA_TEXT, superdrum_Glob.app_name + "\n" + superdrum_Glob.app_link);
                startActivity(Intent.createChooser(share, superdrum_Glob.app_name));
            }
        });
    }
}
