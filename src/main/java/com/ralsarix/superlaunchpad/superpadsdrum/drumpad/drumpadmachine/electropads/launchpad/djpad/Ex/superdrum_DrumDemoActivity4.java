/*
 * A demo drum-pad screen where sixteen image pads each play one bundled sound clip, and a separate
 * player plays a backing song the user picks on another screen. Pad taps reach onClick, which
 * rebuilds that pad's MediaPlayer and starts it at the current volume. The backing song goes from
 * the load button through the picker activity and onActivityResult into prepareSong, and the play
 * button then pauses or resumes it. The songPrepared flag is shared by the player listeners and
 * the play controls, and it decides whether resumeSong may start playback. An interstitial ad is
 * requested on every resume and shown at most once per load when the picker opens.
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

public class superdrum_DrumDemoActivity4 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the last loaded interstitial; it is null until a load succeeds, after a failed load,
     * and after it has been shown once.
     */
    public InterstitialAd mInterstitialAd;
    public ImageView backButton;
    /**
     * There is one player per pad: soundN belongs to padN and plays raw clip atoN, and onClick
     * swaps in a new instance on every tap of that pad.
     */
    public MediaPlayer sound1;
    public MediaPlayer sound10;
    public MediaPlayer sound11;
    public MediaPlayer sound12;
    public MediaPlayer sound13;
    public MediaPlayer sound14;
    public MediaPlayer sound15;
    public MediaPlayer sound16;
    public MediaPlayer sound2;
    public MediaPlayer sound3;
    public MediaPlayer sound4;
    public MediaPlayer sound5;
    public MediaPlayer sound6;
    public MediaPlayer sound7;
    public MediaPlayer sound8;
    public MediaPlayer sound9;
    public ImageView pad1, pad2, pad3, pad4, pad5, pad6, pad7, pad8, pad9, pad10, pad11, pad12, pad13, pad14, pad15, pad16;
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource, and loading is asynchronous, so
        // mInterstitialAd is only set when one of the callbacks below runs.
        InterstitialAd.load(this,getResources().getString(R.string.interstitial_full_screen3) ,adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the field on failure makes LoadSongClickListener request a new
                        // ad the next time instead of showing one.
                        mInterstitialAd = null;
                    }
                });
    }
    /**
     * Runs when the backing song reaches its end, and also after an error that SongErrorListener
     * leaves unhandled. It puts back the play icon and clears songPrepared, so the next play press
     * shows the select-a-song toast instead of restarting.
     */
    public class SongCompletionListener implements MediaPlayer.OnCompletionListener {
        public void onCompletion(MediaPlayer mediaPlayer) {
            playSongButton.setImageResource(R.drawable.ic_play);
            songPrepared = false;
        }
    }

    public MediaPlayer.OnCompletionListener songCompletionListener = new SongCompletionListener();
    public ImageView playSongButton;
    /**
     * The only place songPrepared becomes true, once the player reports it has prepared the
     * current source.
     */
    public class SongPreparedListener implements MediaPlayer.OnPreparedListener {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            songPrepared = true;
        }
    }

    public MediaPlayer.OnPreparedListener songPreparedListener = new SongPreparedListener();
    /**
     * True only between a successful prepare and the next reset, stop, completion or error;
     * resumeSong checks it before calling start.
     */
    public boolean songPrepared = false;
    /**
     * Created together with the activity and reused for every song through reset. releasePlayer in
     * onDestroy frees it, and it must not be used after that.
     */
    public MediaPlayer songPlayer = new MediaPlayer();
    public LinearLayout loadSongLayout;
    /**
     * Applied to both stereo channels of each new pad player, where 1.0f is full volume; this
     * class only reads it.
     */
    public float volume = 1.0f;

    public class BackClickListener implements View.OnClickListener {
        public void onClick(View view) {
            onBackPressed();
        }
    }

    /**
     * This resets the player before loading the new source, so the songPrepared flag is false
     * while loading. If setDataSource or prepare throws, a toast names the file and the flag
     * stays false, so resumeSong will refuse to play.
     */
    public void prepareSong(String TheSong) {
        // resetPlayer must run first because setDataSource is only valid on a player in the idle
        // state, and a player that held an earlier song is not idle.
        resetPlayer();
        try {
            songPlayer.setDataSource(TheSong);
            songPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Load failed " + TheSong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts or continues the loaded song and switches the button to the pause icon. Without a
     * prepared song it only shows a toast, because calling start on an unprepared or stopped
     * player would be an invalid state call.
     */
    public void resumeSong() {
        if (songPrepared) {
            songPlayer.start();
            playSongButton.setImageResource(R.drawable.ic_pause);
            return;
        }
        Toast.makeText(this, "Please Select Spark_Song!!", Toast.LENGTH_SHORT).show();
    }

    public void resetPlayer() {
        songPrepared = false;
        // stop is called only while playing; reset then returns the player to idle from any state
        // so a new data source can be set.
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
    }

    /**
     * Called only from PlaySongClickListener while the song is playing, so pause is always valid
     * there, and a later resumeSong continues from the same position.
     */
    public void pauseSong() {
        songPlayer.pause();
        playSongButton.setImageResource(R.drawable.ic_play);
    }

    public void stopSong() {
        songPlayer.stop();
        // After stop the player needs a new prepare before it can start again, so the flag is
        // cleared to keep resumeSong from calling start.
        songPrepared = false;
        playSongButton.setImageResource(R.drawable.ic_play);
    }

    /**
     * Stops, resets and then releases the song player's native resources; this is the last call
     * the player may receive.
     */
    public void releasePlayer() {
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
        songPlayer.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the picker started in LoadSongClickListener. Cancelled or other
        // results are ignored, so the current song stays loaded.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // The picker is expected to put the chosen song's location into the "song_uri" extra
            // as a string, which is passed straight to setDataSource.
            prepareSong(data.getStringExtra("song_uri"));
        }
    }

    public class SongErrorListener implements MediaPlayer.OnErrorListener {
        public boolean onError(MediaPlayer mp, int what, int extra) {
            playSongButton.setImageResource(R.drawable.ic_play);
            songPrepared = false;
            // Returning false tells MediaPlayer the error was not handled, so it then calls the
            // completion listener too, which resets the same icon and flag.
            return false;
        }
    }

    public class LoadSongClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // While a song is playing, the load control acts as a stop button and does not open
            // the picker.
            if (songPlayer.isPlaying()) {
                stopSong();
                return;
            }
            // The picker opens first and any ready interstitial is shown over it; the result still
            // comes back to onActivityResult with request code 0.
            startActivityForResult(new Intent(superdrum_DrumDemoActivity4.this, superdrum_SongPickerActivity.class), 0);
            if (mInterstitialAd != null) {
                mInterstitialAd.show(superdrum_DrumDemoActivity4.this);
                // Cleared right after showing so the same ad is never shown twice; the next press
                // then goes on to request a new one.
                mInterstitialAd = null;
                return;
            }
            // No ad was ready, so one is requested for the next time the picker opens.
            loadInterstitialAd();
        }
    }

    public class PlaySongClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // Toggles on the player's actual state rather than on the icon, so the two cannot
            // drift apart when the song ends or fails.
            if (songPlayer.isPlaying()) {
                pauseSong();
            } else {
                resumeSong();
            }
        }
    }

    public void onBackPressed() {
        // After the default back handling, all sixteen pad players are stopped and released.
        super.onBackPressed();
        sound1.stop();
        sound2.stop();
        sound3.stop();
        sound4.stop();
        sound5.stop();
        sound6.stop();
        sound7.stop();
        sound8.stop();
        sound9.stop();
        sound10.stop();
        sound11.stop();
        sound12.stop();
        sound13.stop();
        sound14.stop();
        sound15.stop();
        sound16.stop();
        sound1.release();
        sound2.release();
        sound3.release();
        sound4.release();
        sound5.release();
        sound6.release();
        sound7.release();
        sound8.release();
        sound9.release();
        sound10.release();
        sound11.release();
        sound12.release();
        sound13.release();
        sound14.release();
        sound15.release();
        sound16.release();
    }

    /**
     * Sets up the screen in a fixed order: inflate the layout, find the views, attach this
     * activity as the pad listener, preload one player per pad, and attach the song listeners
     * before any song can be prepared.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cptdp_sp_activity_drum_demo4);
        // Full-screen mode hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Marks the title view as selected so that it shows its selected state.
        findViewById(R.id.lbltitle1).setSelected(true);
        this.backButton = findViewById(R.id.back4);
        this.backButton.setOnClickListener(new BackClickListener());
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
        // Every pad shares this activity as its click listener, and onClick tells them apart by
        // view id.
        this.pad1.setOnClickListener(this);
        this.pad2.setOnClickListener(this);
        this.pad3.setOnClickListener(this);
        this.pad4.setOnClickListener(this);
        this.pad5.setOnClickListener(this);
        this.pad6.setOnClickListener(this);
        this.pad7.setOnClickListener(this);
        this.pad8.setOnClickListener(this);
        this.pad9.setOnClickListener(this);
        this.pad10.setOnClickListener(this);
        this.pad11.setOnClickListener(this);
        this.pad12.setOnClickListener(this);
        this.pad13.setOnClickListener(this);
        this.pad14.setOnClickListener(this);
        this.pad15.setOnClickListener(this);
        this.pad16.setOnClickListener(this);
        // Each pad starts with a player for its clip, although the first tap releases it and makes
        // a new one anyway.
        this.sound1 = MediaPlayer.create(this, R.raw.ato1);
        this.sound2 = MediaPlayer.create(this, R.raw.ato2);
        this.sound3 = MediaPlayer.create(this, R.raw.ato3);
        this.sound4 = MediaPlayer.create(this, R.raw.ato4);
        this.sound5 = MediaPlayer.create(this, R.raw.ato5);
        this.sound6 = MediaPlayer.create(this, R.raw.ato6);
        this.sound7 = MediaPlayer.create(this, R.raw.ato7);
        this.sound8 = MediaPlayer.create(this, R.raw.ato8);
        this.sound9 = MediaPlayer.create(this, R.raw.ato9);
        this.sound10 = MediaPlayer.create(this, R.raw.ato10);
        this.sound11 = MediaPlayer.create(this, R.raw.ato11);
        this.sound12 = MediaPlayer.create(this, R.raw.ato12);
        this.sound13 = MediaPlayer.create(this, R.raw.ato13);
        this.sound14 = MediaPlayer.create(this, R.raw.ato14);
        this.sound15 = MediaPlayer.create(this, R.raw.ato15);
        this.sound16 = MediaPlayer.create(this, R.raw.ato16);
        // The prepared, error and completion listeners must be attached before prepareSong first
        // runs, or songPrepared would never become true.
        this.songPlayer.setOnPreparedListener(this.songPreparedListener);
        this.songPlayer.setOnErrorListener(new SongErrorListener());
        this.songPlayer.setOnCompletionListener(songCompletionListener);
        this.loadSongLayout = findViewById(R.id.load_song);
        this.loadSongLayout.setOnClickListener(new LoadSongClickListener());
        this.playSongButton = findViewById(R.id.play_song);
        this.playSongButton.setOnClickListener(new PlaySongClickListener());
    }

    public void onDestroy() {
        releasePlayer();
        // Releases the song player and then every pad player. The array is built at call time, so
        // it holds whatever instances onClick last assigned.
        for (MediaPlayer pad : new MediaPlayer[]{sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8,
                sound9, sound10, sound11, sound12, sound13, sound14, sound15, sound16}) {
            pad.release();
        }
        super.onDestroy();
    }

    public void onResume() {
        super.onResume();
        // Asks for a fresh ad on each resume, including the first one after onCreate and each
        // return from the picker; when the load finishes it replaces any ad held before.
        loadInterstitialAd();
    }

    public void onClick(View v) {
        MediaPlayer mediaPlayer;
        // Each case follows the same pattern for its pad: free the old player, create a new one
        // from that pad's clip, set the volume, and hand it to the shared start call below.
        switch (v.getId()) {
            case R.id.lbl1:
                // The old player is stopped and released before the field is replaced, so repeated
                // taps do not build up native players.
                if (this.sound1 != null) {
                    this.sound1.stop();
                    this.sound1.release();
                }
                // A new player per tap makes a repeated tap restart the clip from the beginning.
                // For example, tapping pad 3 twice in a row cuts off the first playback of ato3
                // and starts it again.
                this.sound1 = MediaPlayer.create(this, R.raw.ato1);
                this.sound1.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound1;
                break;
            case R.id.lbl2:
                if (this.sound2 != null) {
                    this.sound2.stop();
                    this.sound2.release();
                }
                this.sound2 = MediaPlayer.create(this, R.raw.ato2);
                this.sound2.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound2;
                break;
            case R.id.lbl3:
                if (this.sound3 != null) {
                    this.sound3.stop();
                    this.sound3.release();
                }
                this.sound3 = MediaPlayer.create(this, R.raw.ato3);
                this.sound3.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound3;
                break;
            case R.id.lbl4:
                if (this.sound4 != null) {
                    this.sound4.stop();
                    this.sound4.release();
                }
                this.sound4 = MediaPlayer.create(this, R.raw.ato4);
                this.sound4.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound4;
                break;
            case R.id.lbl5:
                if (this.sound5 != null) {
                    this.sound5.stop();
                    this.sound5.release();
                }
                this.sound5 = MediaPlayer.create(this, R.raw.ato5);
                this.sound5.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound5;
                break;
            case R.id.lbl6:
                if (this.sound6 != null) {
                    this.sound6.stop();
                    this.sound6.release();
                }
                this.sound6 = MediaPlayer.create(this, R.raw.ato6);
                this.sound6.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound6;
                break;
            case R.id.lbl7:
                if (this.sound7 != null) {
                    this.sound7.stop();
                    this.sound7.release();
                }
                this.sound7 = MediaPlayer.create(this, R.raw.ato7);
                this.sound7.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound7;
                break;
            case R.id.lbl8:
                if (this.sound8 != null) {
                    this.sound8.stop();
                    this.sound8.release();
                }
                this.sound8 = MediaPlayer.create(this, R.raw.ato8);
                this.sound8.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound8;
                break;
            case R.id.lbl9:
                if (this.sound9 != null) {
                    this.sound9.stop();
                    this.sound9.release();
                }
                this.sound9 = MediaPlayer.create(this, R.raw.ato9);
                this.sound9.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound9;
                break;
            case R.id.lbl10:
                if (this.sound10 != null) {
                    this.sound10.stop();
                    this.sound10.release();
                }
                this.sound10 = MediaPlayer.create(this, R.raw.ato10);
                this.sound10.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound10;
                break;
            case R.id.lbl11:
                if (this.sound11 != null) {
                    this.sound11.stop();
                    this.sound11.release();
                }
                this.sound11 = MediaPlayer.create(this, R.raw.ato11);
                this.sound11.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound11;
                break;
            case R.id.lbl12:
                if (this.sound12 != null) {
                    this.sound12.stop();
                    this.sound12.release();
                }
                this.sound12 = MediaPlayer.create(this, R.raw.ato12);
                this.sound12.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound12;
                break;
            case R.id.lbl13:
                if (this.sound13 != null) {
                    this.sound13.stop();
                    this.sound13.release();
                }
                this.sound13 = MediaPlayer.create(this, R.raw.ato13);
                this.sound13.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound13;
                break;
            case R.id.lbl14:
                if (this.sound14 != null) {
                    this.sound14.stop();
                    this.sound14.release();
                }
                this.sound14 = MediaPlayer.create(this, R.raw.ato14);
                this.sound14.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound14;
                break;
            case R.id.lbl15:
                if (this.sound15 != null) {
                    this.sound15.stop();
                    this.sound15.release();
                }
                this.sound15 = MediaPlayer.create(this, R.raw.ato15);
                this.sound15.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound15;
                break;
            case R.id.lbl16:
                if (this.sound16 != null) {
                    this.sound16.stop();
                    this.sound16.release();
                }
                this.sound16 = MediaPlayer.create(this, R.raw.ato16);
                this.sound16.setVolume(this.volume, this.volume);
                mediaPlayer = this.sound16;
                break;
            // Clicks from views without a pad id return here, which also makes sure mediaPlayer is
            // assigned on every path that reaches start.
            default:
                return;
        }
        // Starts the player chosen by the switch; several pads can sound at once because each has
        // its own player.
        mediaPlayer.start();
    }
}
