/*
 * A drum-pad screen with sixteen tap pads, one backing track, and an interstitial ad shown when
 * the user opens the song picker. Each pad tap goes to onClick, which discards that pad's
 * MediaPlayer and builds a new one from its raw clip, so every hit plays from the start. The
 * backing track uses the single songPlayer. The picker returns a URI through onActivityResult,
 * playSong loads it, and the listeners keep isPrepared and the play/pause icon in step with the
 * player's state. An ad is loaded ahead of time in onResume and kept in mInterstitialAd until one
 * click uses it.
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

public class superdrum_DrumDemoActivity7 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Sixteen pad views. onCreate binds each to layout id lblN and sends its click to this
     * activity's onClick.
     */
    public ImageView lbl1View;
    public ImageView lbl2View;
    public ImageView lbl3View;
    public ImageView lbl4View;
    public ImageView lbl5View;
    public ImageView lbl6View;
    public ImageView lbl7View;
    public ImageView lbl8View;
    public ImageView lbl9View;
    public ImageView lbl10View;
    public ImageView lbl11View;
    public ImageView lbl12View;
    public ImageView lbl13View;
    public ImageView lbl14View;
    public ImageView lbl15View;
    public ImageView lbl16View;

    /**
     * One player per pad, and the Nth one is always loaded from raw clip pmN. Each is created in
     * onCreate, replaced on every tap, stopped and released in onBackPressed, and released in
     * onDestroy.
     */
    public MediaPlayer pad1Player;
    public MediaPlayer pad2Player;
    public MediaPlayer pad3Player;
    public MediaPlayer pad4Player;
    public MediaPlayer pad5Player;
    public MediaPlayer pad6Player;
    public MediaPlayer pad7Player;
    public MediaPlayer pad8Player;
    public MediaPlayer pad9Player;
    public MediaPlayer pad10Player;
    public MediaPlayer pad11Player;
    public MediaPlayer pad12Player;
    public MediaPlayer pad13Player;
    public MediaPlayer pad14Player;
    public MediaPlayer pad15Player;
    public MediaPlayer pad16Player;

    public LinearLayout loadSongButton;
    public ImageView playSongButton;

    /**
     * The three listener objects are built with the activity and attached to songPlayer in
     * onCreate, before any song can be loaded.
     */
    public MediaPlayer.OnCompletionListener completionListener =
            new CompletionListener();
    public MediaPlayer.OnPreparedListener preparedListener =
            new PreparedListener();
    /**
     * Gate for startPlayback. It becomes true only when the prepared listener fires for the
     * current source, and resetPlayer, completion and error all set it back to false.
     */
    public boolean isPrepared = false;
    /**
     * The single backing-track player. It is reused across songs through reset rather than
     * replaced, and released only in onDestroy.
     */
    public MediaPlayer songPlayer = new MediaPlayer();

    /**
     * Gain applied to both channels of every pad player on each tap. Nothing here changes it from
     * 1.0.
     */
    public float volume = 1.0f;
    public MediaPlayer.OnErrorListener errorListener = new ErrorListener();

    /**
     * Holds at most one loaded interstitial. Null means no ad is ready: loading failed, has not
     * finished yet, or the last ad was already shown.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Starts an asynchronous interstitial load. The method returns at once and the callback fills
     * the field later, so a click right after this call still finds null.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,
                getResources().getString(R.string.interstitial_full_screen3),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                });
    }

    /**
     * Click handler for the load-song button, which also acts as a stop button while a song is
     * playing.
     */
    public class LoadSongListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // While a track is playing, this click stops it instead of opening the picker.
            if (songPlayer.isPlaying()) {
                stopPlayback();
            } else {
                Intent intent = new Intent(superdrum_DrumDemoActivity7.this,
                        superdrum_SongPickerActivity.class);
                // Request code 0 is the value onActivityResult checks to recognise the picker's
                // reply.
                startActivityForResult(intent, 0);

                // The ad is shown right after the picker is launched, so it appears over the
                // picker. Clearing the field makes each loaded ad single-use.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(superdrum_DrumDemoActivity7.this);
                    mInterstitialAd = null;
                } else {
                    // No ad is ready, so a load starts now and a later click can show it.
                    loadInterstitialAd();
                }
            }
        }
    }

    /**
     * Toggles the backing track between paused and playing, based on the player's own isPlaying
     * state.
     */
    public class PlayButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (songPlayer.isPlaying()){
                pausePlayback();
            } else {
                startPlayback();
            }
        }
    }

    /**
     * When the track ends on its own, this resets the icon to play and clears isPrepared. Pressing
     * play again then shows the toast until a song is chosen again.
     */
    public class CompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            playSongButton.setImageResource(R.drawable.ic_play);
            isPrepared = false;
        }
    }

    public class PreparedListener implements MediaPlayer.OnPreparedListener {

        @Override
        public void onPrepared(MediaPlayer mp) {
            isPrepared = true;
        }
    }

    /**
     * On a playback error, this restores the stopped look and blocks play the same way completion
     * does.
     */
    public class ErrorListener implements MediaPlayer.OnErrorListener {

        @Override
        public boolean onError( MediaPlayer mediaPlayer, int what, int extra) {
            playSongButton.setImageResource(R.drawable.ic_play);
            isPrepared = false;
            // Returning false tells MediaPlayer the error was not handled, which makes it also
            // call the completion listener.
            return false;
        }
    }

    /**
     * Loads a new track. resetPlayer first returns the player to its idle state, which
     * setDataSource requires. prepare() then loads synchronously on the calling thread.
     */
    public void playSong(String uri) {
        resetPlayer();

        try {
            songPlayer.setDataSource(uri);
            songPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Load failed " + uri, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts or resumes the track only if a source is prepared. Otherwise it asks the user to pick
     * a song first.
     */
    public void startPlayback() {
        if (isPrepared){
            songPlayer.start();
            playSongButton.setImageResource(R.drawable.ic_pause);
        }else {
            Toast.makeText(this, "Please Select Spark_Song!!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns the song player to its idle state so a new data source can be set. stop is called
     * only if a track is playing.
     */
    public void resetPlayer(){
        isPrepared = false;
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
    }

    public void pausePlayback(){
        songPlayer.pause();
        playSongButton.setImageResource(R.drawable.ic_play);
    }

    public void stopPlayback() {
        songPlayer.stop();
        isPrepared = false;
        playSongButton.setImageResource(R.drawable.ic_play);
    }

    /**
     * Final teardown, used by onDestroy. After release(), songPlayer cannot be used again.
     */
    public void releasePlayer(){
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
        songPlayer.release();
    }

    /**
     * Receives the picker's reply. Only request code 0 with RESULT_OK loads a song, so a cancelled
     * pick leaves the current track as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // The picker is expected to put the chosen URI string under the key "song_uri".
                playSong(data.getStringExtra("song_uri"));
            }
        }
    }

    /**
     * Leaves the screen through the default back handling, then stops and releases all sixteen pad
     * players. The back view in the layout calls this same method.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        pad1Player.stop();
        pad2Player.stop();
        pad3Player.stop();
        pad4Player.stop();
        pad5Player.stop();
        pad6Player.stop();
        pad7Player.stop();
        pad8Player.stop();
        pad9Player.stop();
        pad10Player.stop();
        pad11Player.stop();
        pad12Player.stop();
        pad13Player.stop();
        pad14Player.stop();
        pad15Player.stop();
        pad16Player.stop();

        pad1Player.release();
        pad2Player.release();
        pad3Player.release();
        pad4Player.release();
        pad5Player.release();
        pad6Player.release();
        pad7Player.release();
        pad8Player.release();
        pad9Player.release();
        pad10Player.release();
        pad11Player.release();
        pad12Player.release();
        pad13Player.release();
        pad14Player.release();
        pad15Player.release();
        pad16Player.release();
    }

    /**
     * One handler for all sixteen pads, dispatched by view id. Each case follows the same four
     * steps with its own player field and clip.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lbl1:
                // The previous player for this pad is stopped and released before a new one is
                // made. A quick re-tap therefore cuts off the earlier hit of the same pad, while
                // other pads keep sounding.
                if ( pad1Player != null ) {
                    pad1Player.stop();
                    pad1Player.release();
                }
                // MediaPlayer.create returns a player that is already prepared, so start() can
                // follow directly.
                pad1Player = MediaPlayer.create(this, R.raw.pm1);
                pad1Player.setVolume(volume, volume);
                pad1Player.start();
                // The return ends the handling for this pad. Ids other than the sixteen pads match
                // no case and do nothing.
                return;
            case R.id.lbl2:
                if ( pad2Player != null ) {
                    pad2Player.stop();
                    pad2Player.release();
                }
                pad2Player = MediaPlayer.create(this, R.raw.pm2);
                pad2Player.setVolume(volume, volume);
                pad2Player.start();
                return;
            case R.id.lbl3:
                if ( pad3Player != null ) {
                    pad3Player.stop();
                    pad3Player.release();
                }
                pad3Player = MediaPlayer.create(this, R.raw.pm3);
                pad3Player.setVolume(volume, volume);
                pad3Player.start();
                return;
            case R.id.lbl4:
                if ( pad4Player != null ) {
                    pad4Player.stop();
                    pad4Player.release();
                }
                pad4Player = MediaPlayer.create(this, R.raw.pm4);
                pad4Player.setVolume(volume, volume);
                pad4Player.start();
                return;
            case R.id.lbl5:
                if ( pad5Player != null ) {
                    pad5Player.stop();
                    pad5Player.release();
                }
                pad5Player = MediaPlayer.create(this, R.raw.pm5);
                pad5Player.setVolume(volume, volume);
                pad5Player.start();
                return;
            case R.id.lbl6:
                if ( pad6Player != null ) {
                    pad6Player.stop();
                    pad6Player.release();
                }
                pad6Player = MediaPlayer.create(this, R.raw.pm6);
                pad6Player.setVolume(volume, volume);
                pad6Player.start();
                return;
            case R.id.lbl7:
                if ( pad7Player != null ) {
                    pad7Player.stop();
                    pad7Player.release();
                }
                pad7Player = MediaPlayer.create(this, R.raw.pm7);
                pad7Player.setVolume(volume, volume);
                pad7Player.start();
                return;
            case R.id.lbl8:
                if ( pad8Player != null ) {
                    pad8Player.stop();
                    pad8Player.release();
                }
                pad8Player = MediaPlayer.create(this, R.raw.pm8);
                pad8Player.setVolume(volume, volume);
                pad8Player.start();
                return;
            case R.id.lbl9:
                if ( pad9Player != null ) {
                    pad9Player.stop();
                    pad9Player.release();
                }
                pad9Player = MediaPlayer.create(this, R.raw.pm9);
                pad9Player.setVolume(volume, volume);
                pad9Player.start();
                return;

            case R.id.lbl10:
                if ( pad10Player != null ) {
                    pad10Player.stop();
                    pad10Player.release();
                }
                pad10Player = MediaPlayer.create(this, R.raw.pm10);
                pad10Player.setVolume(volume, volume);
                pad10Player.start();
                return;
            case R.id.lbl11:
                if ( pad11Player != null ) {
                    pad11Player.stop();
                    pad11Player.release();
                }
                pad11Player = MediaPlayer.create(this, R.raw.pm11);
                pad11Player.setVolume(volume, volume);
                pad11Player.start();
                return;

            case R.id.lbl12:
                if ( pad12Player != null ) {
                    pad12Player.stop();
                    pad12Player.release();
                }
                pad12Player = MediaPlayer.create(this, R.raw.pm12);
                pad12Player.setVolume(volume, volume);
                pad12Player.start();
                return;
            case R.id.lbl13:
                if ( pad13Player != null ) {
                    pad13Player.stop();
                    pad13Player.release();
                }
                pad13Player = MediaPlayer.create(this, R.raw.pm13);
                pad13Player.setVolume(volume, volume);
                pad13Player.start();
                return;
            case R.id.lbl14:
                if ( pad14Player != null ) {
                    pad14Player.stop();
                    pad14Player.release();
                }
                pad14Player = MediaPlayer.create(this, R.raw.pm14);
                pad14Player.setVolume(volume, volume);
                pad14Player.start();
                return;
            case R.id.lbl15:
                if ( pad15Player != null ) {
                    pad15Player.stop();
                    pad15Player.release();
                }
                pad15Player = MediaPlayer.create(this, R.raw.pm15);
                pad15Player.setVolume(volume, volume);
                pad15Player.start();
                return;

            case R.id.lbl16:
                if ( pad16Player != null ) {
                    pad16Player.stop();
                    pad16Player.release();
                }
                pad16Player = MediaPlayer.create(this, R.raw.pm16);
                pad16Player.setVolume(volume, volume);
                pad16Player.start();
                return;
        }
    }

    /**
     * Builds the screen in this order: full-screen window, back button, pad views and their
     * listener, one player per pad, song player listeners, then the load and play buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cptdp_activity_drum_demo7);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Puts the title view into the selected state.
        findViewById(R.id.lbltitle1).setSelected(true);

        findViewById(R.id.back4).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }
        );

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

        lbl1View.setOnClickListener (this);
        lbl2View.setOnClickListener (this);
        lbl3View.setOnClickListener (this);
        lbl4View.setOnClickListener (this);
        lbl5View.setOnClickListener (this);
        lbl6View.setOnClickListener (this);
        lbl7View.setOnClickListener (this);
        lbl8View.setOnClickListener (this);
        lbl9View.setOnClickListener (this);
        lbl10View.setOnClickListener (this);
        lbl11View.setOnClickListener (this);
        lbl12View.setOnClickListener (this);
        lbl13View.setOnClickListener (this);
        lbl14View.setOnClickListener (this);
        lbl15View.setOnClickListener (this);
        lbl16View.setOnClickListener (this);

        // Every pad gets a player here, so onBackPressed finds all sixteen fields set even if a
        // pad was never tapped.
        pad1Player = MediaPlayer.create(this, R.raw.pm1);
        pad2Player = MediaPlayer.create(this, R.raw.pm2);
        pad3Player = MediaPlayer.create(this, R.raw.pm3);
        pad4Player = MediaPlayer.create(this, R.raw.pm4);
        pad5Player = MediaPlayer.create(this, R.raw.pm5);
        pad6Player = MediaPlayer.create(this, R.raw.pm6);
        pad7Player = MediaPlayer.create(this, R.raw.pm7);
        pad8Player = MediaPlayer.create(this, R.raw.pm8);
        pad9Player = MediaPlayer.create(this, R.raw.pm9);
        pad10Player = MediaPlayer.create(this, R.raw.pm10);
        pad11Player = MediaPlayer.create(this, R.raw.pm11);
        pad12Player = MediaPlayer.create(this, R.raw.pm12);
        pad13Player = MediaPlayer.create(this, R.raw.pm13);
        pad14Player = MediaPlayer.create(this, R.raw.pm14);
        pad15Player = MediaPlayer.create(this, R.raw.pm15);
        pad16Player = MediaPlayer.create(this, R.raw.pm16);

        // These listeners are attached before any song is loaded, so isPrepared and the icon
        // follow every later prepare, completion and error.
        songPlayer.setOnPreparedListener(preparedListener);
        songPlayer.setOnErrorListener(errorListener);
        songPlayer.setOnCompletionListener(completionListener);

        loadSongButton = findViewById(R.id.load_song);
        loadSongButton.setOnClickListener(new LoadSongListener());

        playSongButton = findViewById(R.id.play_song);
        playSongButton.setOnClickListener(new PlayButtonListener());
    }

    /**
     * Releases the song player and the pad players, also when the screen closes without back.
     */
    @Override
    public void onDestroy() {
        releasePlayer();
        for (MediaPlayer pad : new MediaPlayer[]{pad1Player, pad2Player, pad3Player, pad4Player, pad5Player,
                pad6Player, pad7Player, pad8Player, pad9Player, pad10Player, pad11Player, pad12Player, pad13Player,
                pad14Player, pad15Player, pad16Player}) {
            pad.release();
        }
        super.onDestroy();
    }

    /**
     * Starts a new interstitial load each time the screen comes to the front, so an ad is usually
     * ready by the time the load-song button is clicked.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadInterstitialAd();

    }
}
