/*
 * Runs a sixteen-pad drum screen that plays a short raw sound per pad, with a backing song the
 * user can pick from the device and play or pause. Each pad tap goes through onClick, which
 * replaces that pad's MediaPlayer with a fresh one and starts it. The backing song takes a
 * separate path: the load button opens superdrum_SongPickerActivity for a result, and
 * onActivityResult hands the returned path to playSong. Listeners on the single songPlayer keep
 * isPrepared and the play icon in step with that player's state. Interstitial ads are loaded on
 * resume and shown when the picker is launched, and the players are released on back and on
 * destroy.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Ex;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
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

public class superdrum__DrumDemoActivity5 extends AppCompatActivity implements OnClickListener {
    /**
     * Request code for the song picker; onActivityResult checks it before reading the returned
     * path.
     */
    private static final int SONG_REQUEST = 0;

    /**
     * Holds a loaded interstitial until it is shown; null means none is ready yet.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * One player per pad, named by pad number; each is replaced by a fresh player on every tap of
     * its pad.
     */
    public MediaPlayer hh1Player;
    public MediaPlayer hh10Player;
    public MediaPlayer hh11Player;
    public MediaPlayer hh12Player;
    public MediaPlayer hh13Player;
    public MediaPlayer hh14Player;
    public MediaPlayer hh15Player;
    public MediaPlayer hh16Player;
    public MediaPlayer hh2Player;
    public MediaPlayer hh3Player;
    public MediaPlayer hh4Player;
    public MediaPlayer hh5Player;
    public MediaPlayer hh6Player;
    public MediaPlayer hh7Player;
    public MediaPlayer hh8Player;
    public MediaPlayer hh9Player;
    /**
     * The sixteen pad views, looked up in onCreate and all wired to this activity's onClick.
     */
    public ImageView lbl1View;
    public ImageView lbl10View;
    public ImageView lbl11View;
    public ImageView lbl12View;
    public ImageView lbl13View;
    public ImageView lbl14View;
    public ImageView lbl15View;
    public ImageView lbl16View;
    public ImageView lbl2View;
    public ImageView lbl3View;
    public ImageView lbl4View;
    public ImageView lbl5View;
    public ImageView lbl6View;
    public ImageView lbl7View;
    public ImageView lbl8View;
    public ImageView lbl9View;
    public OnCompletionListener completionListener = new CompletionListener();
    public OnPreparedListener preparedListener = new PreparedListener();
    /**
     * True only between the prepared callback and the next reset, stop, completion or error;
     * startPlayback refuses to play while it is false.
     */
    public boolean isPrepared = false;
    /**
     * One player is reused for every chosen song: resetPlayer returns it to idle before each new
     * path is set, and onDestroy releases it.
     */
    public MediaPlayer songPlayer = new MediaPlayer();

    /**
     * Left and right volume applied to every pad player when onClick creates it; at 1.0 each pad
     * plays at full level on both channels.
     */
    public float volume = 1.0f;
    public LinearLayout loadSongButton;
    public ImageView playSongButton;
    public OnErrorListener errorListener = new ErrorListener();



    /**
     * Loads an interstitial asynchronously; the callback either stores it or clears the field, and
     * LoadSongClickListener is the only place it is shown.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen3), adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Handle the error
                    mInterstitialAd = null;
                }
            });

    }

    public void playSong(String path) {
        // setDataSource is allowed only in MediaPlayer's idle state, so the player is reset first,
        // even when a song was already loaded.
        resetPlayer();
        try {
            // attempts to load the selected song
            songPlayer.setDataSource(path);
            // Any failure here shows a toast naming the file and leaves isPrepared false, so the
            // play button shows a toast instead of starting.
            songPlayer.prepare();
        } catch (Exception e) { // oops, we've encountered an error
            // report the error
            e.printStackTrace();
            Toast.makeText(this, "Load failed " + path, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The icon swaps to pause on success, but PlayPauseClickListener decides between pause and
     * start from isPlaying, not from the icon.
     */
    public void startPlayback() {
        if (isPrepared) {
            songPlayer.start();
            playSongButton.setImageResource(R.drawable.ic_pause);
        } else
            Toast.makeText(this, "Please Select Spark_Song!!", Toast.LENGTH_SHORT).show();
    }
    public void resetPlayer() {
        // A reset player holds no prepared song, so the flag is cleared before the reset.
        isPrepared = false;
        // stop is called only while playing; reset then returns the player to idle from any state.
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
    }

    /**
     * Pause keeps the playback position and leaves isPrepared true, so the next play tap resumes
     * where the song left off.
     */
    public void pausePlayback() {
        songPlayer.pause();
        playSongButton.setImageResource(R.drawable.ic_play);
    }

    /**
     * After stop the player must be prepared again before it can play. The flag is therefore
     * cleared, and the play button shows the select-a-song toast until a new song is picked.
     */
    public void stopPlayback() {
        songPlayer.stop();
        isPrepared = false;
        playSongButton.setImageResource(R.drawable.ic_play);
    }

    /**
     * Called only from onDestroy; after release the player cannot be used again, so this must be
     * the last thing done with it.
     */
    public void releasePlayer() {
        if (songPlayer.isPlaying())
            songPlayer.stop();
        songPlayer.reset();
        songPlayer.release();

    }

    // receives the selected song path from the superdrum_SongPickerActivity
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns RESULT_CANCELED, so nothing is loaded and any current song
        // stays as it was.
        if (requestCode == SONG_REQUEST && resultCode == RESULT_OK)
            playSong(data.getStringExtra("song_uri"));
    }

    /**
     * Stops and releases all sixteen pad players after the default back handling; onDestroy
     * releases the song player, and the pad players again for a screen closed without back.
     */
    public void onBackPressed() {
        super.onBackPressed();
        hh1Player.stop();
        hh2Player.stop();
        hh3Player.stop();
        hh4Player.stop();
        hh5Player.stop();
        hh6Player.stop();
        hh7Player.stop();
        hh8Player.stop();
        hh9Player.stop();
        hh10Player.stop();
        hh11Player.stop();
        hh12Player.stop();
        hh13Player.stop();
        hh14Player.stop();
        hh15Player.stop();
        hh16Player.stop();
        hh1Player.release();
        hh2Player.release();
        hh3Player.release();
        hh4Player.release();
        hh5Player.release();
        hh6Player.release();
        hh7Player.release();
        hh8Player.release();
        hh9Player.release();
        hh10Player.release();
        hh11Player.release();
        hh12Player.release();
        hh13Player.release();
        hh14Player.release();
        hh15Player.release();
        hh16Player.release();
    }

    /**
     * Every pad case follows one pattern: stop and release that pad's current player, create a
     * fresh one from its raw sound, set both channels to volume and start it. Because the player
     * is new each time, a repeated tap restarts the sound from its beginning instead of being
     * ignored while it still plays.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lbl1:
                // The old player must be released before the field is overwritten, or its native
                // resources would stay held with no reference left to free them.
                if(hh1Player != null){
                    hh1Player.stop();
                    hh1Player.release();
                }
                hh1Player = MediaPlayer.create(this, R.raw.hh1);
                hh1Player.setVolume(this.volume, this.volume);
                hh1Player.start();
                return;
            case R.id.lbl10:
                if (hh10Player != null) {
                    hh10Player.stop();
                    hh10Player.release();
                }
                hh10Player = MediaPlayer.create(this, R.raw.hh10);
                hh10Player.setVolume(this.volume, this.volume);
                hh10Player.start();
                return;
            case R.id.lbl11:
                if (hh11Player != null) {
                    hh11Player.stop();
                    hh11Player.release();
                }
                hh11Player = MediaPlayer.create(this, R.raw.hh11);
                hh11Player.setVolume(this.volume, this.volume);
                hh11Player.start();
           return;
            case R.id.lbl12:
                if (hh12Player != null) {
                    hh12Player.stop();
                    hh12Player.release();
                }
                hh12Player = MediaPlayer.create(this, R.raw.hh12);
                hh12Player.setVolume(this.volume, this.volume);
                hh12Player.start();
                return;
            case R.id.lbl13:
                if (hh13Player != null) {
                    hh13Player.stop();
                    hh13Player.release();
                }
                hh13Player = MediaPlayer.create(this, R.raw.hh13);
                hh13Player.setVolume(this.volume, this.volume);
                hh13Player.start();
                return;
            case R.id.lbl14:
                if (hh14Player != null) {
                    hh14Player.stop();
                    hh14Player.release();
                }
                hh14Player = MediaPlayer.create(this, R.raw.hh14);
                hh14Player.setVolume(this.volume, this.volume);
                hh14Player.start();
                return;
            case R.id.lbl15:
                if (hh15Player != null) {
                    hh15Player.stop();
                    hh15Player.release();
                }
                hh15Player = MediaPlayer.create(this, R.raw.hh15);
                hh15Player.setVolume(this.volume, this.volume);
                hh15Player.start();
                return;
            case R.id.lbl16:
                if (hh16Player != null) {
                    hh16Player.stop();
                    hh16Player.release();
                }
                hh16Player = MediaPlayer.create(this, R.raw.hh16);
                hh16Player.setVolume(this.volume, this.volume);
                hh16Player.start();
                return;
            case R.id.lbl2:
                if (hh2Player != null) {
                    hh2Player.stop();
                    hh2Player.release();
                }
                hh2Player = MediaPlayer.create(this, R.raw.hh2);
                hh2Player.setVolume(this.volume, this.volume);
                hh2Player.start();
                return;
            case R.id.lbl3:
                if (hh3Player != null) {
                    hh3Player.stop();
                    hh3Player.release();
                }
                hh3Player = MediaPlayer.create(this, R.raw.hh3);
                hh3Player.setVolume(this.volume, this.volume);
                hh3Player.start();
                return;
            case R.id.lbl4:
                if (hh4Player != null) {
                    hh4Player.stop();
                    hh4Player.release();
                }
                hh4Player = MediaPlayer.create(this, R.raw.hh4);
                hh4Player.setVolume(this.volume, this.volume);
                hh4Player.start();
                return;
            case R.id.lbl5:
                if (hh5Player != null) {
                    hh5Player.stop();
                    hh5Player.release();
                }
                hh5Player = MediaPlayer.create(this, R.raw.hh5);
                hh5Player.setVolume(this.volume, this.volume);
                hh5Player.start();
                return;
            case R.id.lbl6:
                if (hh6Player != null) {
                    hh6Player.stop();
                    hh6Player.release();
                }
                hh6Player = MediaPlayer.create(this, R.raw.hh6);
                hh6Player.setVolume(this.volume, this.volume);
                hh6Player.start();
                return;
            case R.id.lbl7:
                if (hh7Player != null) {
                    hh7Player.stop();
                    hh7Player.release();
                }
                hh7Player = MediaPlayer.create(this, R.raw.hh7);
                hh7Player.setVolume(this.volume, this.volume);
                hh7Player.start();
                return;
            case R.id.lbl8:
                if (hh8Player != null) {
                    hh8Player.stop();
                    hh8Player.release();
                }
                hh8Player = MediaPlayer.create(this, R.raw.hh8);
                hh8Player.setVolume(this.volume, this.volume);
                hh8Player.start();
                return;
            case R.id.lbl9:
                if (hh9Player != null) {
                    hh9Player.stop();
                    hh9Player.release();
                }
                hh9Player = MediaPlayer.create(this, R.raw.hh9);
                hh9Player.setVolume(this.volume, this.volume);
                hh9Player.start();
                return;
            // Any other view routed to this listener is ignored.
            default:
                return;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cptdp__activity_drum_demo5);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        findViewById(R.id.lbltitle1).setSelected(true);
        // The back view calls onBackPressed so it gets the same pad shutdown as the system back
        // key.
        findViewById(R.id.back4).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                superdrum__DrumDemoActivity5.this.onBackPressed();
            }
        });
        lbl1View = findViewById(R.id.lbl1);
        lbl2View = findViewById(R.id.lbl2);
        lbl3View = findViewById(R.id.lbl3);
        lbl4View = findViewById(R.id.lbl4);
        lbl5View = findViewById(R.id.lbl5);
        lbl6View = findViewById(R.id.lbl6);
        lbl7View = findViewById(R.id.lbl7);
        lbl8View = findViewById(R.id.lbl8);
        lbl9View = findViewById(R.id.lbl9);
        lbl10View = findViewById(R.id.lbl10);
        lbl11View = findViewById(R.id.lbl11);
        lbl12View = findViewById(R.id.lbl12);
        lbl13View = findViewById(R.id.lbl13);
        lbl14View = findViewById(R.id.lbl14);
        lbl15View = findViewById(R.id.lbl15);
        lbl16View = findViewById(R.id.lbl16);

        // The activity itself handles every pad click; onClick picks the sound by the tapped
        // view's id.
        lbl1View.setOnClickListener(this);
        lbl2View.setOnClickListener(this);
        lbl3View.setOnClickListener(this);
        lbl4View.setOnClickListener(this);
        lbl5View.setOnClickListener(this);
        lbl6View.setOnClickListener(this);
        lbl7View.setOnClickListener(this);
        lbl8View.setOnClickListener(this);
        lbl9View.setOnClickListener(this);
        lbl10View.setOnClickListener(this);
        lbl11View.setOnClickListener(this);
        lbl12View.setOnClickListener(this);
        lbl13View.setOnClickListener(this);
        lbl14View.setOnClickListener(this);
        lbl15View.setOnClickListener(this);
        lbl16View.setOnClickListener(this);

        //Sounds
        hh1Player = MediaPlayer.create(this, R.raw.hh1);
        // Every pad gets a player up front, so onBackPressed and onDestroy have one to stop and
        // release even for a pad never tapped.
        hh2Player = MediaPlayer.create(this, R.raw.hh2);
        hh3Player = MediaPlayer.create(this, R.raw.hh3);
        hh4Player = MediaPlayer.create(this, R.raw.hh4);
        hh5Player = MediaPlayer.create(this, R.raw.hh5);
        hh6Player = MediaPlayer.create(this, R.raw.hh6);
        hh7Player = MediaPlayer.create(this, R.raw.hh7);
        hh8Player = MediaPlayer.create(this, R.raw.hh8);
        hh9Player = MediaPlayer.create(this, R.raw.hh9);
        hh10Player = MediaPlayer.create(this, R.raw.hh10);
        hh11Player = MediaPlayer.create(this, R.raw.hh11);
        hh12Player = MediaPlayer.create(this, R.raw.hh12);
        hh13Player = MediaPlayer.create(this, R.raw.hh13);
        hh14Player = MediaPlayer.create(this, R.raw.hh14);
        hh15Player = MediaPlayer.create(this, R.raw.hh15);
        hh16Player = MediaPlayer.create(this, R.raw.hh16);




        // register the player listeners
        songPlayer.setOnPreparedListener(preparedListener);
        // Listeners are registered once here, on the single songPlayer that is reused for every
        // song.
        songPlayer.setOnErrorListener(errorListener);
        songPlayer.setOnCompletionListener(completionListener);

        // assign the song picker button
        loadSongButton = findViewById(R.id.load_song);
        loadSongButton.setOnClickListener(new LoadSongClickListener());

        // assign the play/pause button
        playSongButton = findViewById(R.id.play_song);
        playSongButton.setOnClickListener(new PlayPauseClickListener());


    }

    // button click listener implementation for the play/pause button
    public class PlayPauseClickListener implements OnClickListener {
        public void onClick(View v) {
            // isPlaying is false both when paused and when stopped, so both reach startPlayback,
            // which starts only if a song has been prepared.
            if (songPlayer.isPlaying())
                pausePlayback(); // if it's playing, pause
            else
                startPlayback(); // if it's paused or stopped, start playback
        }
    }

    // button click listener implementation for the load song button
    public class LoadSongClickListener implements OnClickListener {
        public void onClick(View v) {
            // A tap while a song plays only stops it; a second tap, when nothing plays, opens the
            // picker.
            if (songPlayer.isPlaying()) {
                stopPlayback(); // stop the currently playing song
            } else {
                // launches a new activity to get the song
                Intent intent = new Intent(superdrum__DrumDemoActivity5.this, superdrum_SongPickerActivity.class);
                // The request code must match SONG_REQUEST for onActivityResult to act on the
                // returned path.
                startActivityForResult(intent, SONG_REQUEST);
                // A loaded interstitial is shown once over the picker, and the reference is
                // dropped so it is not shown twice. With none ready, a load is started for the
                // next tap.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(superdrum__DrumDemoActivity5.this);
                    mInterstitialAd = null;
                } else {
                    loadInterstitialAd();
                }


            }
        }
    }
    // player listener implementation, listens for the end of the current song
    public class CompletionListener implements OnCompletionListener
    {
        // upon completion of the current song, sets the play/pause button from pause to play.
        public void onCompletion(MediaPlayer mediaPlayer)
        {
            playSongButton.setImageResource(R.drawable.ic_play);
            // Clearing the flag means that after a song ends, the play button shows the
            // select-a-song toast until a song is loaded again.
            isPrepared = false;
        }
    }


    // player listener implementation, listens for an error during playback initialization
    public class ErrorListener implements OnErrorListener
    {
        // if an error occurs, sets the play/pause button from pause to play.
        public boolean onError(MediaPlayer mp, int what, int extra)
        {
            playSongButton.setImageResource(R.drawable.ic_play);
            isPrepared = false;
            // Returning false tells MediaPlayer the error was not handled, so it goes on to call
            // the completion listener, which resets the icon and flag the same way.
            return false;
        }
    }

    // player listener implementation, listens for when the player is prepared and ready for playback
    public class PreparedListener implements OnPreparedListener
    {
        public void onPrepared(MediaPlayer mediaPlayer)
        {
            // This is the only place isPrepared becomes true, so startPlayback plays only after
            // the player reports it is ready.
            isPrepared = true;
        }
    }

    /**
     * Release the song player and the pad players before the superclass tears down the activity.
     */
    public void onDestroy()
    {
        releasePlayer();
        // The array is built from the current fields, so it holds the player each pad last created
        // in onClick, not the ones made in onCreate.
        for (MediaPlayer pad : new MediaPlayer[]{hh1Player, hh2Player, hh3Player, hh4Player, hh5Player, hh6Player,
                hh7Player, hh8Player, hh9Player, hh10Player, hh11Player, hh12Player, hh13Player, hh14Player,
                hh15Player, hh16Player}) {
            pad.release();
        }
        super.onDestroy();
    }





    @Override
    public void onResume() {
        super.onResume();

        // An ad is requested on every resume, including the return from the song picker, so one
        // can be ready for the next picker launch.
        loadInterstitialAd();

    }



}
