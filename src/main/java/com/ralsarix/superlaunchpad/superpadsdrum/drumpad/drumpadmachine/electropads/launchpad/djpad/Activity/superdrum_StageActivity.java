/*
 * Plays one of six eight-sample sets on a fixed row of eight pads. onCreate takes the sample row
 * SETUPS[SETUP_ID] and hands it, with PADS, to superdrum_GameActivity.showKit, which wires taps,
 * the back button and the pool's release. The static SETUP_ID is the only input, so it must be set
 * before the screen is created; the title then shows it counted from one.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Activity;

import android.media.SoundPool;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;

/**
 * The stage for one of the six drum setups: eight pads playing the kit of setup SETUP_ID.
 */
public class superdrum_StageActivity extends AppCompatActivity {

    /** The setup to play, 0 to 5; the picker sets it before it starts this screen. */
    public static int SETUP_ID;

    private static final int[] PADS = {R.id.pad1, R.id.pad2, R.id.pad3, R.id.pad4,
            R.id.pad5, R.id.pad6, R.id.pad7, R.id.pad8};
    /**
     * Row s holds the samples for setup s, and column i holds the sample for PADS[i]; every row
     * has eight entries, so each row lines up with PADS one to one.
     */
    private static final int[][] SETUPS = {
            {R.raw.stage1_pad1, R.raw.stage1_pad2, R.raw.stage1_pad3, R.raw.stage1_pad4,
                    R.raw.stage1_pad5, R.raw.stage1_pad6, R.raw.stage1_pad7, R.raw.stage1_pad8},
            {R.raw.stage2_pad1, R.raw.stage2_pad2, R.raw.stage2_pad3, R.raw.stage2_pad4,
                    R.raw.stage2_pad5, R.raw.stage2_pad6, R.raw.stage2_pad7, R.raw.stage2_pad8},
            {R.raw.stage3_pad1, R.raw.stage3_pad2, R.raw.stage3_pad3, R.raw.stage3_pad4,
                    R.raw.stage3_pad5, R.raw.stage3_pad6, R.raw.stage3_pad7, R.raw.stage3_pad8},
            {R.raw.stage4_pad1, R.raw.stage4_pad2, R.raw.stage4_pad3, R.raw.stage4_pad4,
                    R.raw.stage4_pad5, R.raw.stage4_pad6, R.raw.stage4_pad7, R.raw.stage4_pad8},
            {R.raw.stage5_pad1, R.raw.stage5_pad2, R.raw.stage5_pad3, R.raw.stage5_pad4,
                    R.raw.stage5_pad5, R.raw.stage5_pad6, R.raw.stage5_pad7, R.raw.stage5_pad8},
            {R.raw.stage6_pad1, R.raw.stage6_pad2, R.raw.stage6_pad3, R.raw.stage6_pad4,
                    R.raw.stage6_pad5, R.raw.stage6_pad6, R.raw.stage6_pad7, R.raw.stage6_pad8}};

    public SoundPool msoundpool;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A SETUP_ID outside 0 to 5 makes SETUPS[SETUP_ID] throw before any view is set up; for
        // SETUP_ID 2 the row is the stage3 samples and the title reads Drum 3.
        msoundpool = superdrum_GameActivity.showKit(this, R.layout.cptdp_activity_stage, PADS, SETUPS[SETUP_ID]);
        ((TextView) findViewById(R.id.title)).setText("Drum " + (SETUP_ID + 1));
    }
}
