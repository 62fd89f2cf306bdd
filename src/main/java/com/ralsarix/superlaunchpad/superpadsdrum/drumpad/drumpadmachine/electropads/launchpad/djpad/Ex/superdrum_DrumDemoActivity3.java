/*
 * An Android drum-pad screen in which sixteen image pads each play one bundled sample through
 * their own MediaPlayer, while a separate song player plays a track chosen in a picker activity.
 * setupPads creates every pad player and wires each pad so that a tap releases that pad's player
 * and creates a fresh one at the shared volume, which restarts the sample from its start. The song
 * player's readiness lives in isSongPrepared: the prepared listener sets it, and completion,
 * error, reset and stop clear it. The play button pauses or resumes based on that flag, and the
 * load button either stops a playing song or opens the picker, whose result reaches playSong
 * through onActivityResult. An interstitial ad is requested on every resume and shown, then
 * dropped, when the picker is opened.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Ex;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class superdrum_DrumDemoActivity3 extends AppCompatActivity {

    public ImageView back;

    /**
     * One player per pad. A tap replaces the field with a new instance, so code elsewhere must
     * read the field afresh rather than keep an earlier reference.
     */
    public MediaPlayer cymbal1_sound, cymbal2_sound, ride1_sound, ride2_sound, tom1_sound, tom2_sound, tom3_sound,
            hiHatPedal_sound, percussain2_sound, percussain1_sound, HiHatOpen_sound, HiHatClose_sound, kick1_sound, kick2_sound,
            snare1_sound, snare2_sound;

    /**
     * Holds at most one loaded interstitial. The load callback sets it, and it is cleared when the
     * ad is shown or when loading fails.
     */
    public InterstitialAd mInterstitialAd;
    public LinearLayout LoadSongButton;
    /**
     * After a song ends naturally, the flag is cleared, so resumePlayback will not replay the
     * track; the user must load a song again through playSong.
     */
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            playButton.setImageResource(R.drawable.ic_play);
            isSongPrepared = false;
        }
    };
    /**
     * Fires from the blocking prepare() call in playSong. It is the only place that sets
     * isSongPrepared to true.
     */
    public MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            isSongPrepared = true;
        }
    };
    /**
     * Gate read by resumePlayback. True only between a successful prepare and the next completion,
     * error, reset or stop.
     */
    public boolean isSongPrepared = false;
    /**
     * Created once with the activity and reused through reset(). It is released only in
     * releaseSongPlayer.
     */
    public MediaPlayer songPlayer = new MediaPlayer();
    /**
     * Applied to both channels of each new pad player. 1.0f is the top of MediaPlayer's 0 to 1
     * range, and this class only reads the value.
     */
    public float volume = 1.0f;
    /**
     * Returning false makes MediaPlayer also call the completion listener, which repeats the same
     * icon and flag reset.
     */
    public MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            playButton.setImageResource(R.drawable.ic_play);
            isSongPrepared = false;
            return false;
        }
    };
    /**
     * pad1 to pad16 are bound to views lbl1 to lbl16 in setupPads, and each pad is tied to one
     * sample there.
     */
    public ImageView pad1;
    public ImageView pad2;
    public ImageView pad3;
    public ImageView pad4;
    public ImageView pad5;
    public ImageView pad6;
    public ImageView pad7;
    public ImageView pad8;
    public ImageView pad9;
    public ImageView pad10;
    public ImageView pad11;
    public ImageView pad12;
    public ImageView pad13;
    public ImageView pad14;
    public ImageView pad15;
    public ImageView pad16;
    /**
     * Shows ic_play or ic_pause. It is assigned in onCreate after setupPads, and the song
     * listeners that touch it only run once a song is prepared or playing.
     */
    public ImageView playButton;

    /**
     * Must run after setContentView, because every findViewById here looks up views in that
     * layout.
     */
    private void setupPads() {

        // Selected state is what lets a marquee-ellipsized TextView scroll, so this keeps the
        // title moving.
        findViewById(R.id.lbltitle1).setSelected(true);

        // Each pad player is pre-created, so onBackPressed and onDestroy have an instance to stop
        // or release even for a pad that was never tapped.
        cymbal1_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.acymbal1);
        cymbal2_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.acymbal2);
        ride1_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.aride1);
        ride2_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.aride2);
        tom1_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.atom1);
        tom2_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.atom2);
        tom3_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.atom3);
        hiHatPedal_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.ahhatpedal);
        percussain2_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.apercussion2);
        percussain1_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.apercussion1);
        HiHatOpen_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.ahhatopen);
        HiHatClose_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.ahhatclose);
        kick1_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.akick1);
        kick2_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.akick2);
        snare1_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.asnare1);
        snare2_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.asnare2);

        this.pad1 = findViewById(R.id.lbl1);
        this.pad2 = findViewById(R.id.lbl2);
        this.pad3 = findViewById(R.id.lbl3);
        this.pad4 = findViewById(R.id.lbl4);
        this.pad5 = findViewById(R.id.lbl5);
        this.pad6 = findViewById(R.id.lbl6);
        this.pad7 = findViewById(R.id.lbl7);
        this.pad8 = findViewById(R.id.lbl8);
        this.pad9 = findViewById(R.id.lbl9);
        this.pad10 = findViewById(R.id.lbl10);
        this.pad11 = findViewById(R.id.lbl11);
        this.pad12 = findViewById(R.id.lbl12);
        this.pad13 = findViewById(R.id.lbl13);
        this.pad14 = findViewById(R.id.lbl14);
        this.pad15 = findViewById(R.id.lbl15);
        this.pad16 = findViewById(R.id.lbl16);

        // The first six pads use named inner listener classes and pads 7 to 16 use anonymous ones;
        // all of them run the same release-and-recreate steps.
        this.pad1.setOnClickListener(new superdrum_DrumDemoActivity3.Cymbal1ClickListener());
        this.pad2.setOnClickListener(new superdrum_DrumDemoActivity3.Cymbal2ClickListener());
        this.pad3.setOnClickListener(new superdrum_DrumDemoActivity3.Ride1ClickListener());
        this.pad4.setOnClickListener(new superdrum_DrumDemoActivity3.Ride2ClickListener());
        this.pad5.setOnClickListener(new superdrum_DrumDemoActivity3.Tom1ClickListener());
        this.pad6.setOnClickListener(new superdrum_DrumDemoActivity3.Tom2ClickListener());

        // Stopping and releasing the old player before creating a new one frees its native
        // resources and restarts the hit. For example, two quick taps on pad 7 cut the first tom
        // hit short and start the second from the beginning.
        this.pad7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tom3_sound != null) {
                    tom3_sound.stop();
                    tom3_sound.release();
                }
                tom3_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.atom3);
                // create() returns a player that is already prepared, so start() can follow at
                // once. Setting the volume first means the very first sound plays at the shared
                // level.
                tom3_sound.setVolume(volume, volume);
                tom3_sound.start();
            }
        });

        // Pads 8 to 16 repeat pad 7's steps, each with its own field and raw sample.
        this.pad8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hiHatPedal_sound != null) {
                    hiHatPedal_sound.stop();
                    hiHatPedal_sound.release();
                }
                hiHatPedal_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.ahhatpedal);
                hiHatPedal_sound.setVolume(volume, volume);
                hiHatPedal_sound.start();
            }
        });

        this.pad9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (percussain2_sound != null) {
                    percussain2_sound.stop();
                    percussain2_sound.release();
                }
                percussain2_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.apercussion2);
                percussain2_sound.setVolume(volume, volume);
                percussain2_sound.start();
            }
        });

        this.pad10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (percussain1_sound != null) {
                    percussain1_sound.stop();
                    percussain1_sound.release();
                }
                percussain1_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.apercussion1);
                percussain1_sound.setVolume(volume, volume);
                percussain1_sound.start();
            }
        });

        this.pad11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HiHatOpen_sound != null) {
                    HiHatOpen_sound.stop();
                    HiHatOpen_sound.release();
                }
                HiHatOpen_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.ahhatopen);
                HiHatOpen_sound.setVolume(volume, volume);
                HiHatOpen_sound.start();
            }
        });

        this.pad12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HiHatClose_sound != null) {
                    HiHatClose_sound.stop();
                    HiHatClose_sound.release();
                }
                HiHatClose_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.ahhatclose);
                HiHatClose_sound.setVolume(volume, volume);
                HiHatClose_sound.start();
            }
        });

        this.pad13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (kick1_sound != null) {
                    kick1_sound.stop();
                    kick1_sound.release();
                }
                kick1_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.akick1);
                kick1_sound.setVolume(volume, volume);
                kick1_sound.start();
            }
        });

        this.pad14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (kick2_sound != null) {
                    kick2_sound.stop();
                    kick2_sound.release();
                }
                kick2_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.akick2);
                kick2_sound.setVolume(volume, volume);
                kick2_sound.start();
            }
        });

        this.pad15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (snare1_sound != null) {
                    snare1_sound.stop();
                    snare1_sound.release();
                }
                snare1_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.asnare1);
                snare1_sound.setVolume(volume, volume);
                snare1_sound.start();
            }
        });

        this.pad16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (snare2_sound != null) {
                    snare2_sound.stop();
                    snare2_sound.release();
                }
                snare2_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.asnare2);
                snare2_sound.setVolume(volume, volume);
                snare2_sound.start();
            }
        });
    }

    /**
     * Returns at once, and the result arrives later in one of the two callbacks. It is called from
     * onResume and from the load button when no ad is held.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,
                getResources().getString(R.string.interstitial_full_screen3), adRequest,
                new InterstitialAdLoadCallback() {
                    // Stores the ad so the next tap on the load button can show it.
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // we have ad here
                        superdrum_DrumDemoActivity3.this.mInterstitialAd = interstitialAd;
                    }

                    // Clearing the field makes the load button request a new ad instead of showing
                    // one.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // we don't have ad here
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Resets the player and then prepares it synchronously. prepare() blocks until the source is
     * ready and then fires onPrepared, which marks the song as playable. On a bad path a toast
     * names the file, and isSongPrepared stays false.
     */
    public void playSong(String path) {
        // reset() puts the player in the Idle state, which is the only state where setDataSource
        // is allowed. Skipping this call would make a second song load throw.
        resetSongPlayer();
        try {
            songPlayer.setDataSource(path);
            songPlayer.prepare();
        } catch (Exception e) {
            // The broad catch covers I/O, state and argument failures from either call. The screen
            // stays usable, and play keeps asking for a song.
            e.printStackTrace();
            Toast.makeText(this, "Load failed " + path, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This also continues after a pause, because pausePlayback leaves isSongPrepared set.
     */
    public void resumePlayback() {
        if (isSongPrepared) {
            songPlayer.start();
            playButton.setImageResource(R.drawable.ic_pause);
            return;
        }
        Toast.makeText(this, "Please Select Spark_Song!!", Toast.LENGTH_SHORT).show();
    }

    /**
     * The flag is cleared before touching the player, so play cannot start a source that is being
     * replaced. reset() is valid from any state, while stop() is called only when the player is
     * playing.
     */
    public void resetSongPlayer() {
        isSongPrepared = false;
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
    }

    /**
     * The flag stays set, so a later resumePlayback continues from the paused position.
     */
    public void pausePlayback() {
        songPlayer.pause();
        playButton.setImageResource(R.drawable.ic_play);
    }

    /**
     * A stopped MediaPlayer cannot start again without another prepare, so the flag is cleared and
     * play asks for a new song.
     */
    public void stopPlayback() {
        songPlayer.stop();
        isSongPrepared = false;
        playButton.setImageResource(R.drawable.ic_play);
    }

    /**
     * After release(), this player instance cannot be used again. It is called from onDestroy, the
     * last use of the screen.
     */
    public void releaseSongPlayer() {
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
        songPlayer.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 0 matches the startActivityForResult call in LoadSongClickListener; a
        // cancelled pick leaves the current song untouched.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // The picker returns its choice as the "song_uri" string extra. The player then loads
            // and prepares it, but does not start it; play starts it.
            playSong(intent.getStringExtra("song_uri"));
        }
    }

    @Override
    public void onBackPressed() {
        cymbal1_sound.stop();
        cymbal2_sound.stop();
        ride1_sound.stop();
        ride2_sound.stop();
        tom1_sound.stop();
        tom2_sound.stop();
        tom3_sound.stop();
        hiHatPedal_sound.stop();
        percussain2_sound.stop();
        percussain1_sound.stop();
        HiHatOpen_sound.stop();
        HiHatClose_sound.stop();
        kick1_sound.stop();
        kick2_sound.stop();
        snare1_sound.stop();
        snare2_sound.stop();

        cymbal1_sound.release();
        cymbal2_sound.release();
        ride1_sound.release();
        ride2_sound.release();
        tom1_sound.release();
        tom2_sound.release();
        tom3_sound.release();
        hiHatPedal_sound.release();
        percussain2_sound.release();
        percussain1_sound.release();
        HiHatOpen_sound.release();
        HiHatClose_sound.release();
        kick1_sound.release();
        kick2_sound.release();
        snare1_sound.release();
        snare2_sound.release();

        // The default back handling finishes the activity, which leads on to onDestroy.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById, including those inside setupPads.
        setContentView(R.layout.cptdp_activity_drum_demo3);
        // Full-screen flag, so the status bar is hidden while the pads are shown; it is both the
        // flag and the mask, so only that bit changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        back = findViewById(R.id.back3);
        back.setOnClickListener(new superdrum_DrumDemoActivity3.BackClickListener());
        setupPads();
        // The song listeners are attached here, before any prepare can run, so onPrepared is never
        // missed.
        songPlayer.setOnPreparedListener(preparedListener);
        songPlayer.setOnErrorListener(errorListener);
        songPlayer.setOnCompletionListener(completionListener);
        LoadSongButton = findViewById(R.id.load_song);
        LoadSongButton.setOnClickListener(new superdrum_DrumDemoActivity3.LoadSongClickListener());
        playButton = findViewById(R.id.play_song);
        playButton.setOnClickListener(new superdrum_DrumDemoActivity3.PlayClickListener());
    }

    /**
     * Frees the song player and the pad players, also when the screen closes without back.
     */
    @Override
    public void onDestroy() {
        releaseSongPlayer();
        // The array is built from the current field values, so it releases whichever instance each
        // pad holds at that moment.
        for (MediaPlayer pad : new MediaPlayer[]{cymbal1_sound, cymbal2_sound, ride1_sound, ride2_sound, tom1_sound,
                tom2_sound, tom3_sound, hiHatPedal_sound, percussain2_sound, percussain1_sound, HiHatOpen_sound,
                HiHatClose_sound, kick1_sound, kick2_sound, snare1_sound, snare2_sound}) {
            pad.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An ad is requested on every resume, including the return from the picker, so a newly
        // loaded ad replaces the one held in the field.
        loadInterstitialAd();
    }

    /**
     * An inner class rather than a static one, so it can reassign the activity's tom2_sound field
     * and read its volume.
     */
    public class Tom2ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (tom2_sound != null) {
                tom2_sound.stop();
                tom2_sound.release();
            }
            tom2_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.atom2);
            tom2_sound.setVolume(volume, volume);
            tom2_sound.start();
        }
    }

    public class Tom1ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (tom1_sound != null) {
                tom1_sound.stop();
                tom1_sound.release();
            }
            tom1_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.atom1);
            tom1_sound.setVolume(volume, volume);
            tom1_sound.start();
        }
    }

    public class Ride2ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ride2_sound != null) {
                ride2_sound.stop();
                ride2_sound.release();
            }
            ride2_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.aride2);
            ride2_sound.setVolume(volume, volume);
            ride2_sound.start();
        }
    }

    public class Ride1ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ride1_sound != null) {
                ride1_sound.stop();
                ride1_sound.release();
            }
            ride1_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.aride1);
            ride1_sound.setVolume(volume, volume);
            ride1_sound.start();
        }
    }

    public class Cymbal2ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (cymbal2_sound != null) {
                cymbal2_sound.stop();
                cymbal2_sound.release();
            }
            cymbal2_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.acymbal2);
            cymbal2_sound.setVolume(volume, volume);
            cymbal2_sound.start();
        }
    }

    public class Cymbal1ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (cymbal1_sound != null) {
                cymbal1_sound.stop();
                cymbal1_sound.release();
            }
            cymbal1_sound = MediaPlayer.create(superdrum_DrumDemoActivity3.this, R.raw.acymbal1);
            cymbal1_sound.setVolume(volume, volume);
            cymbal1_sound.start();
        }
    }

    /**
     * Sends the on-screen back arrow through onBackPressed, so it runs the same pad cleanup as the
     * system back key.
     */
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    /**
     * Only isPlaying decides the action. A paused, stopped or never-loaded player all go to
     * resumePlayback, where the flag decides between starting and showing the toast.
     */
    public class PlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (songPlayer.isPlaying()) {
                pausePlayback();
            } else {
                resumePlayback();
            }
        }
    }

    /**
     * While a song is playing, this button only stops it. Once stopped, the player must go through
     * playSong again, because a stopped player needs prepare() before it can start; stopPlayback
     * clears isSongPrepared, so play asks for a song.
     */
    public class LoadSongClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (songPlayer.isPlaying()) {
                stopPlayback();
                return;
            }
            // Request code 0 is the value that onActivityResult checks for.
            startActivityForResult(new Intent(superdrum_DrumDemoActivity3.this, superdrum_SongPickerActivity.class), 0);
            // The ad is shown right after the picker starts. It is then dropped because an
            // interstitial is shown only once, and a new one is requested when none is held.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(superdrum_DrumDemoActivity3.this);
                mInterstitialAd = null;
            } else {
                loadInterstitialAd();
            }
        }
    }
}
