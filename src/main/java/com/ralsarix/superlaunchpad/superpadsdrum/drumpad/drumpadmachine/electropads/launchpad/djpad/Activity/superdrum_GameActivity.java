package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Activity;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;

/**
 * The Ludwig drum: an acoustic kit, one pad for each piece.
 */
public class superdrum_GameActivity extends AppCompatActivity {

    /** Pads in the layout, in the same order as their samples. */
    private static final int[] PADS = {R.id.pad_crash, R.id.pad_ride, R.id.pad_hihat_closed,
            R.id.pad_hihat_open, R.id.pad_snare, R.id.pad_tom, R.id.pad_floor_tom, R.id.pad_kick};
    private static final int[] SAMPLES = {R.raw.crash01, R.raw.ride02, R.raw.hi_hatc,
            R.raw.hi_hato, R.raw.snare, R.raw.tom01, R.raw.floor_tom, R.raw.kick};

    public SoundPool msoundpool;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msoundpool = showKit(this, R.layout.cptdp_activity_game, PADS, SAMPLES);
    }

    /**
     * Shows a full-screen kit layout whose back button finishes, and returns the pool that plays
     * samples[i] on every tap of pads[i] and is released when the activity is destroyed; the stage
     * uses it for its setups too.
     */
    static SoundPool showKit(final AppCompatActivity activity, int layout, int[] pads, int[] samples) {
        activity.setContentView(layout);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        activity.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });

        final SoundPool pool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        for (int i = 0; i < pads.length; i++) {
            final int sound = pool.load(activity, samples[i], 1);
            activity.findViewById(pads[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pool.play(sound, 1f, 1f, 1, 0, 1f);
                }
            });
        }
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    pool.release();
                }
            }
        });
        return pool;
    }
}
