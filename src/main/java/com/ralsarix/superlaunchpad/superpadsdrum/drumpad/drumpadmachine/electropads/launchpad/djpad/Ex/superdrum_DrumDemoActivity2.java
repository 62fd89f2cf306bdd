/*
 * A drum demo screen with twelve image pads, each of which plays one raw sound when tapped.
 * onCreate loads the layout, wires a listener to each pad and then preloads one MediaPlayer per
 * sound. Every tap stops and releases that pad's current player and creates a fresh one from the
 * same resource, so tapping again restarts the sound from the beginning. All pads share the volume
 * field, applied to both channels. Back stops and releases every player, opens
 * superdrum_SecondActivity and finishes, and onDestroy releases them once more.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Ex;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;

public class superdrum_DrumDemoActivity2 extends AppCompatActivity {
    /**
     * Each field holds the current player for one pad. Its listener swaps in a new instance on
     * every tap, so other code must read the field rather than keep its own reference.
     */
    public MediaPlayer crashOne;
    public MediaPlayer crashTwo;
    public MediaPlayer floorTom;
    public MediaPlayer hiHatClosed;
    public MediaPlayer hiHatOpen;
    public MediaPlayer ride;
    public MediaPlayer snare;
    public MediaPlayer tomOne;
    public MediaPlayer tomTwo;
    public MediaPlayer rim;
    /**
     * Each listener reads this when it starts a player. MediaPlayer.setVolume takes 0.0 to 1.0 per
     * channel, so 1 plays at full scale.
     */
    public float volume = 1;

    /**
     * Kick and clap follow the same per-pad pattern as the fields above.
     */
    public MediaPlayer kick;
    public MediaPlayer clap;

    @Override
    public void onBackPressed() {
        // Every player is stopped first, so no sound keeps playing when the screen changes.
        tomOne.stop();
        tomTwo.stop();
        crashOne.stop();
        ride.stop();
        snare.stop();
        floorTom.stop();
        clap.stop();
        hiHatOpen.stop();
        kick.stop();
        rim.stop();
        crashTwo.stop();
        hiHatClosed.stop();
        // Release then frees each player's native decoder and audio resources.
        tomOne.release();
        tomTwo.release();
        crashOne.release();
        ride.release();
        snare.release();
        floorTom.release();
        clap.release();
        hiHatOpen.release();
        kick.release();
        rim.release();
        crashTwo.release();
        hiHatClosed.release();
        // The next screen is started before finish, so the user lands there rather than on
        // whatever activity was below this one.
        startActivity(new Intent(this, superdrum_SecondActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initPads, because findViewById only searches the content
        // view and would return null otherwise.
        setContentView(R.layout.cptdp_activity_drum_demo2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Listeners are wired before the players exist. This works because taps are not delivered
        // until onCreate returns, and each listener null-checks its field anyway.
        initPads();
        // The resource loaded for each field must match the one its listener recreates, or a pad
        // would change sound after its first tap.
        tomOne = MediaPlayer.create(this, R.raw.tom01);
        tomTwo = MediaPlayer.create(this, R.raw.tom02);
        crashOne = MediaPlayer.create(this, R.raw.crash01);
        ride = MediaPlayer.create(this, R.raw.ride02);
        snare = MediaPlayer.create(this, R.raw.snare);
        floorTom = MediaPlayer.create(this, R.raw.floor_tom);
        clap = MediaPlayer.create(this, R.raw.clap);
        hiHatOpen = MediaPlayer.create(this, R.raw.hi_hato);
        kick = MediaPlayer.create(this, R.raw.kick);
        rim = MediaPlayer.create(this, R.raw.rim);
        crashTwo = MediaPlayer.create(this, R.raw.crash02);
        hiHatClosed = MediaPlayer.create(this, R.raw.hi_hatc);
    }

    /**
     * Frees every player, also when the screen closes without back; release is harmless on a
     * player that onBackPressed has already released.
     */
    @Override
    public void onDestroy() {
        // The array is built at call time from the current fields, so the players created by the
        // latest taps are the ones released.
        for (MediaPlayer player : new MediaPlayer[]{tomOne, tomTwo, crashOne, ride, snare, floorTom, clap, hiHatOpen,
                kick, rim, crashTwo, hiHatClosed}) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * An inner, non-static class, because it needs the enclosing activity both as the MediaPlayer
     * context and for its fields.
     */
    public class CrashOneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Releasing the old player before creating the next one keeps only one player alive
            // per pad, instead of one more for every tap.
            if (crashOne != null) {
                crashOne.stop();
                crashOne.release();
            }
            // For example, with two quick taps on img3, the first releases the player preloaded in
            // onCreate and starts crash01. The second cuts that sound off and starts it again from
            // zero.
            crashOne = MediaPlayer.create(superdrum_DrumDemoActivity2.this, R.raw.crash01);
            crashOne.setVolume(volume, volume);
            crashOne.start();
        }
    }

    /**
     * The same replace-and-start cycle as above, for tom02 on img2.
     */
    public class TomTwoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (tomTwo != null) {
                tomTwo.stop();
                tomTwo.release();
            }
            tomTwo = MediaPlayer.create(superdrum_DrumDemoActivity2.this, R.raw.tom02);
            tomTwo.setVolume(volume, volume);
            tomTwo.start();
        }
    }

    /**
     * The same cycle for tom01 on img1.
     */
    public class TomOneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (tomOne != null) {
                tomOne.stop();
                tomOne.release();
            }
            tomOne = MediaPlayer.create(superdrum_DrumDemoActivity2.this, R.raw.tom01);
            tomOne.setVolume(volume, volume);
            tomOne.start();
        }
    }

    /**
     * Binds the twelve pad views from the layout to their sounds. It runs once, from onCreate.
     */
    private void initPads() {
        ImageView img1 = findViewById(R.id.img1);
        ImageView img2 = findViewById(R.id.img2);
        ImageView img3 = findViewById(R.id.img3);
        ImageView img4 = findViewById(R.id.img4);
        ImageView img5 = findViewById(R.id.img5);
        ImageView img6 = findViewById(R.id.img6);
        ImageView img7 = findViewById(R.id.img7);
        ImageView img8 = findViewById(R.id.img8);
        ImageView img9 = findViewById(R.id.img9);
        ImageView img10 = findViewById(R.id.img10);
        ImageView img11 = findViewById(R.id.img11);
        ImageView img12 = findViewById(R.id.img12);


        // Each pad is tagged with the same drawable id, boxed as an Integer. Any code can read it
        // back later through getTag.
        img1.setTag(Integer.valueOf(R.drawable.rimpal1));
        img2.setTag(Integer.valueOf(R.drawable.rimpal1));
        img3.setTag(Integer.valueOf(R.drawable.rimpal1));
        img4.setTag(Integer.valueOf(R.drawable.rimpal1));
        img5.setTag(Integer.valueOf(R.drawable.rimpal1));
        img6.setTag(Integer.valueOf(R.drawable.rimpal1));
        img7.setTag(Integer.valueOf(R.drawable.rimpal1));
        img8.setTag(Integer.valueOf(R.drawable.rimpal1));
        img9.setTag(Integer.valueOf(R.drawable.rimpal1));
        img10.setTag(Integer.valueOf(R.drawable.rimpal1));
        img11.setTag(Integer.valueOf(R.drawable.rimpal1));
        img12.setTag(Integer.valueOf(R.drawable.rimpal1));

        // Pads img1 to img9 map in order to tom01, tom02, crash01, ride, snare, floor tom, clap,
        // open hi-hat and kick.
        img1.setOnClickListener(new TomOneClickListener());
        img2.setOnClickListener(new TomTwoClickListener());
        img3.setOnClickListener(new CrashOneClickListener());
        img4.setOnClickListener(new RideClickListener());
        img5.setOnClickListener(new SnareClickListener());
        img6.setOnClickListener(new FloorTomClickListener());
        img7.setOnClickListener(new ClapClickListener());
        img8.setOnClickListener(new HiHatOpenClickListener());
        img9.setOnClickListener(new KickClickListener());
        // The last three pads use anonymous listeners with the same stop, release, create, set
        // volume and start sequence, for rim, crash02 and closed hi-hat.
        img10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (rim != null) {
                    rim.stop();
                    rim.release();
                }
                rim = MediaPlayer.create(superdrum_DrumDemoActivity2.this, R.raw.rim);
                rim.setVolume(volume, volume);
                rim.start();
            }
        });
        img11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (crashTwo != null) {
                    crashTwo.stop();
                    crashTwo.release();
                }
                crashTwo = MediaPlayer.create(superdrum_DrumDemoActivity2.this, R.raw.crash02);
                crashTwo.setVolume(volume, volume);
                crashTwo.start();
            }
        });
        img12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (hiHatClosed != null) {
                    hiHatClosed.stop();
                    hiHatClosed.release();
                }
                hiHatClosed = MediaPlayer.create(superdrum_DrumDemoActivity2.this, R.raw.hi_hatc);
                hiHatClosed.setVolume(volume, volume);
                hiHatClosed.start();
            }
        });
    }

    /**
     * The same cycle for ride02 on img4.
     */
    public class RideClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ride != null) {
                ride.stop();
                ride.release();
            }
            ride = MediaPlayer.create(superdrum_DrumDemoActivity2.this, R.raw.ride02);
            ride.setVolume(volume, volume);
            ride.start();
        }
    }

    /**
     * The same cycle for snare on img5.
     */
    public class SnareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (snare != null) {
                snare.stop();
                snare.release();
            }
            snare = MediaPlayer.create(superdrum_DrumDemoActivity2.this, R.raw.snare);
            snare.setVolume(volume, volume);
            snare.start();
        }
    }

    /**
     * The same cycle for floor_tom on img6.
     */
    public class FloorTomClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (floorTom != null) {
                floorTom.stop();
                floorTom.release();
            }
            floorTom = MediaPlayer.create(superdrum_DrumDemoActivity2.this, R.raw.floor_tom);
            floorTom.setVolume(volume, volume);
            floorTom.start();
        }
    }

    /**
     * The same cycle for clap on img7.
     */
    public class ClapClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (clap != null) {
                clap.stop();
                clap.release();
            }
            clap = MediaPlayer.create(superdrum_DrumDemoActivity2.this, R.raw.clap);
            clap.setVolume(volume, volume);
            clap.start();
        }
    }

    /**
     * The same cycle for the open hi-hat, hi_hato, on img8.
     */
    public class HiHatOpenClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (hiHatOpen != null) {
                hiHatOpen.stop();
                hiHatOpen.release();
            }
            hiHatOpen = MediaPlayer.create(superdrum_DrumDemoActivity2.this, R.raw.hi_hato);
            hiHatOpen.setVolume(volume, volume);
            hiHatOpen.start();
        }
    }

    /**
     * The same cycle for kick on img9.
     */
    public class KickClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (kick != null) {
                kick.stop();
                kick.release();
            }
            kick = MediaPlayer.create(superdrum_DrumDemoActivity2.this, R.raw.kick);
            kick.setVolume(volume, volume);
            kick.start();
        }
    }
}
