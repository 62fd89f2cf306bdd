/*
 * A sixteen-pad drum screen with a background song player. onCreate wires each pad view to onClick
 * and preloads one MediaPlayer per pad. It also gives songPlayer prepared, error and completion
 * listeners that keep the songReady flag and the play button image in step. The load button opens
 * a picker activity with request code 0, and onActivityResult passes the returned "song_uri" to
 * prepareSong, which resets and synchronously prepares songPlayer so the play button can start it.
 * An interstitial ad is requested on every resume and shown, then dropped, when the picker is
 * opened.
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

public class superdrum_DrumDemoActivity6 extends AppCompatActivity implements View.OnClickListener 
{

	/**
	 * One player per pad: soundN belongs to view lblN and raw resource kiN. onClick swaps in a new
	 * instance on each tap, so these fields always hold the latest player for each pad.
	 */
	public MediaPlayer sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9, sound10, sound11, sound12, sound13, sound14, sound15, sound16;
	public MediaPlayer.OnCompletionListener completionListener = new CompletionListener();

	public MediaPlayer.OnPreparedListener preparedListener = new PreparedListener();
	/**
	 * True only between a successful prepare and the next stop, completion, error or reset.
	 * playSong checks it before calling start, so start is never called on an unprepared song.
	 */
	public boolean songReady = false;
	/**
	 * Created with the activity and reused for every loaded song through reset and prepare; it is
	 * released only in onDestroy.
	 */
	public MediaPlayer songPlayer = new MediaPlayer();
	/**
	 * Applied to both channels of every freshly created pad player; nothing shown changes it from
	 * 1, full volume.
	 */
	public float volume = 1;
	public MediaPlayer.OnErrorListener errorListener = new ErrorListener();
	public LinearLayout loadSongButton; //SongLoading
	public ImageView playButton;

	public ImageView pad1,pad2,pad3,pad4,pad5,pad6,pad7,pad8,pad9,pad10,pad11,pad12,pad13,pad14,pad15,pad16;
	/**
	 * Null until the load callback succeeds, and set back to null on failure or right after
	 * showing, so each loaded ad is shown at most once.
	 */
	public InterstitialAd mInterstitialAd;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.cptdp_activity_drum_demo6);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);		

		findViewById(R.id.lbltitle1).setSelected(true);

		findViewById(R.id.back4).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});



		// These ids are the same ones the switch in onClick dispatches on; a pad missing from
		// either place would be silent.
		pad1 = findViewById(R.id.lbl1);
		pad2 = findViewById(R.id.lbl2);
		pad3 = findViewById(R.id.lbl3);
		pad4 = findViewById(R.id.lbl4);
		pad5 = findViewById(R.id.lbl5);
		pad6 = findViewById(R.id.lbl6);
		pad7 = findViewById(R.id.lbl7);
		pad8 = findViewById(R.id.lbl8);
		pad9 = findViewById(R.id.lbl9);
		pad10 = findViewById(R.id.lbl10);
		pad11 = findViewById(R.id.lbl11);
		pad12 = findViewById(R.id.lbl12);
		pad13 = findViewById(R.id.lbl13);
		pad14 = findViewById(R.id.lbl14);
		pad15 = findViewById(R.id.lbl15);
		pad16 = findViewById(R.id.lbl16);

		//listeners
		pad1.setOnClickListener(this);
		pad2.setOnClickListener(this);
		pad3.setOnClickListener(this);
		pad4.setOnClickListener(this);
		pad5.setOnClickListener(this);
		pad6.setOnClickListener(this);
		pad7.setOnClickListener(this);
		pad8.setOnClickListener(this);
		pad9.setOnClickListener(this);
		pad10.setOnClickListener(this);
		pad11.setOnClickListener(this);
		pad12.setOnClickListener(this);
		pad13.setOnClickListener(this);
		pad14.setOnClickListener(this);
		pad15.setOnClickListener(this);
		pad16.setOnClickListener(this);


		// load sounds into the MediaPlayer to play them quickly
		sound1 = MediaPlayer.create(this, R.raw.ki1);
				sound2 =  MediaPlayer.create(this, R.raw.ki2);
				sound3 =   MediaPlayer.create(this, R.raw.ki3);
				sound4 =    MediaPlayer.create(this, R.raw.ki4);
				sound5 =     MediaPlayer.create(this, R.raw.ki5);
				sound6 =      MediaPlayer.create(this, R.raw.ki6);
				sound7 =       MediaPlayer.create(this, R.raw.ki7);
				sound8 =        MediaPlayer.create(this, R.raw.ki8);
				sound9 =         MediaPlayer.create(this, R.raw.ki9);
				sound10 =         MediaPlayer.create(this, R.raw.ki10);
				sound11 =          MediaPlayer.create(this, R.raw.ki11);
				sound12 =           MediaPlayer.create(this, R.raw.ki12);
				sound13 =            MediaPlayer.create(this, R.raw.ki13);
				sound14 =             MediaPlayer.create(this, R.raw.ki14);
				sound15 =              MediaPlayer.create(this, R.raw.ki15);
				sound16 =               MediaPlayer.create(this, R.raw.ki16);

		// The listeners must be attached before prepareSong runs, because its synchronous prepare
		// fires onPrepared, and that is what sets songReady.
		songPlayer.setOnPreparedListener(preparedListener); // set Prepared Listener
		songPlayer.setOnErrorListener(errorListener); //set Error Listener
		songPlayer.setOnCompletionListener(completionListener); // MediaPlayer.OnCompletionListener listener to set the play button image to Play

		loadSongButton = this.findViewById(R.id.load_song); //load_song
		loadSongButton.setOnClickListener(new LoadSongButtonListener());

		playButton =  this.findViewById(R.id.play_song); // play/pause button
        playButton.setOnClickListener(new PlayButtonListener());

	}

	/**
	 * Loading is asynchronous: the request returns at once and the callback later stores the ad or
	 * clears the field.
	 */
	public void loadInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen3), adRequest, new InterstitialAdLoadCallback() {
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

	@Override
	public void onResume() {
		super.onResume(); // Call the superclass method

		// The picker path nulls the ad after showing it, so reloading here on return gives the
		// next load-button press a fresh ad.
		loadInterstitialAd();

	}



	public void prepareSong(String uri) 
	{
		// setDataSource is only accepted in the idle state; resetting first lets a second song be
		// loaded after a first one was prepared, played or failed.
		resetSongPlayer();
		try {
			// prepare() is synchronous, so the prepared listener fires before it returns and sets
			// songReady; on failure a toast names the file and songReady stays false from the
			// reset, so the play button shows the toast.
			songPlayer.setDataSource(uri); //sets the media file to use, prepare
			songPlayer.prepare();
		} catch (Exception ex) {
			ex.printStackTrace();
			Toast.makeText(this, "Load failed " + uri, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Starts or resumes the current song. With no prepared song it only shows a toast, and the
	 * button image stays on Play.
	 */
	public void playSong()
	{
		if (songReady) {
			songPlayer.start();
			playButton.setImageResource(R.drawable.ic_pause); //change the image on the button to Pause
		}
		else
			Toast.makeText(this, "Please Select Spark_Song!!", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Stops only when playing, then returns the player to idle in either case, ready for a new
	 * data source.
	 */
	public void resetSongPlayer() 
	{
		songReady = false;//the mp3 is not ready to play
		if (songPlayer.isPlaying())
			songPlayer.stop();
		songPlayer.reset();
	}

	/**
	 * songReady is left true, so the next playSong call resumes from the paused position.
	 */
	public void pauseSong()
	{
		songPlayer.pause();
        playButton.setImageResource(R.drawable.ic_play);
	}

	/**
	 * A stopped player needs a new prepare before it can start again; clearing songReady makes the
	 * play button ask for a song to be loaded instead.
	 */
	public void stopSong()
	{
		songPlayer.stop();
		songReady = false;
		playButton.setImageResource(R.drawable.ic_play);
	}

	/**
	 * After release the player cannot be used again, which is why only onDestroy calls this.
	 */
	public void releaseSongPlayer()
	{
		if (songPlayer.isPlaying())
			songPlayer.stop();
        songPlayer.reset();
		songPlayer.release();
	}



	/** Called when the activity is closed. */
	@Override
	public void onDestroy() 
	{
		releaseSongPlayer();
		// The array is built from the current fields, so players swapped in by pad taps are
		// released too, not the ones made in onCreate.
		for (MediaPlayer pad : new MediaPlayer[]{sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8,
				sound9, sound10, sound11, sound12, sound13, sound14, sound15, sound16}) {
			pad.release();
		}
		super.onDestroy();
	}
	
	public void onActivityResult(int reqCode, int resCode, Intent data)
	{
		super.onActivityResult(reqCode, resCode, data);
		// Code 0 is the one the load button uses. A cancelled pick fails the RESULT_OK check and
		// leaves the current song as it was.
		if (reqCode == 0) 
		{
			if (resCode == RESULT_OK) 
			{
				String uri = data.getStringExtra("song_uri");

				prepareSong(uri);
			}
		}
	}
		
	/** Called when the user presses back. */
	@Override
	public void onBackPressed() 
	{
		// Free up resources
		sound1.stop();
		// The pad players are stopped and released here; onDestroy releases them as well, so
		// leaving the screen by other means frees them too.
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
		super.onBackPressed();
	}

	@Override
	public void onClick(View view)
	{
		//play the appropriate sound clip
		MediaPlayer soundPlayer = null;
		// check the id of the button that just raised this event
		switch (view.getId())
		{

		// Each case stops and frees the pad's previous player, then creates a new one from the
		// same resource. Rapid taps on one pad therefore cut off the sound and restart it from the
		// beginning, with no player left behind.
		case R.id.lbl1:

			if( sound1 !=  null) {
				sound1.stop();
				sound1.release();
			}

			sound1 =  MediaPlayer.create(this, R.raw.ki1);
			sound1.setVolume(volume, volume);
			soundPlayer = sound1;

			break;

		case R.id.lbl2:

			if(sound2 !=  null) {
				sound2.stop();
				sound2.release();
			}

			sound2 =  MediaPlayer.create(this, R.raw.ki2);
			sound2.setVolume(volume, volume);
			soundPlayer = sound2;

			break;

		case R.id.lbl3:

			if(sound3 !=  null) {
				sound3.stop();
				sound3.release();
			}

			sound3 =  MediaPlayer.create(this, R.raw.ki3);
			sound3.setVolume(volume, volume);
			soundPlayer = sound3;

			break;

		case R.id.lbl4:

			if(sound4 !=  null) {
				sound4.stop();
				sound4.release();
			}

			sound4 =  MediaPlayer.create(this, R.raw.ki4);
			sound4.setVolume(volume, volume);
			soundPlayer = sound4;

			break;

		case R.id.lbl5:

			if( sound5 !=  null) {
				sound5.stop();
				sound5.release();
			}

			sound5 =  MediaPlayer.create(this, R.raw.ki5);
			sound5.setVolume(volume, volume);
			soundPlayer = sound5;

			break;

		case R.id.lbl6:

			if(sound6 !=  null) {
				sound6.stop();
				sound6.release();
			}

			sound6 =  MediaPlayer.create(this, R.raw.ki6);
			sound6.setVolume(volume, volume);
			soundPlayer = sound6;

			break;

		case R.id.lbl7:

			if( sound7 !=  null) {
				sound7.stop();
				sound7.release();
			}

			sound7 =  MediaPlayer.create(this, R.raw.ki7);
			sound7.setVolume(volume, volume);
			soundPlayer = sound7;

			break;

		case R.id.lbl8:

			if( sound8 !=  null) {
				sound8.stop();
				sound8.release();
			}

			sound8 =  MediaPlayer.create(this, R.raw.ki8);
			sound8.setVolume(volume, volume);
			soundPlayer = sound8;

			break;

		case R.id.lbl9:

			if(sound9 !=  null) {
				sound9.stop();
				sound9.release();
			}

			sound9 =  MediaPlayer.create(this, R.raw.ki9);
			sound9.setVolume(volume, volume);
			soundPlayer = sound9;

			break;

		case R.id.lbl10:

			if(sound10 !=  null) {
				sound10.stop();
				sound10.release();
			}

			sound10 =  MediaPlayer.create(this, R.raw.ki10);
			sound10.setVolume(volume, volume);
			soundPlayer = sound10;

			break;

		case R.id.lbl11:

			if( sound11 !=  null) {
				sound11.stop();
				sound11.release();
			}

			sound11 =  MediaPlayer.create(this, R.raw.ki11);
			sound11.setVolume(volume, volume);
			soundPlayer = sound11;

			break;

		case R.id.lbl12:

			if(sound12 !=  null) {
				sound12.stop();
				sound12.release();
			}

			sound12 =  MediaPlayer.create(this, R.raw.ki12);
			sound12.setVolume(volume, volume);
			soundPlayer = sound12;

			break;

		case R.id.lbl13:

			if( sound13 !=  null) {
				sound13.stop();
				sound13.release();
			}

			sound13 =  MediaPlayer.create(this, R.raw.ki13);
			sound13.setVolume(volume, volume);
			soundPlayer = sound13;

			break;

		case R.id.lbl14:

			if(sound14 !=  null) {
				sound14.stop();
				sound14.release();
			}

			sound14 =  MediaPlayer.create(this, R.raw.ki14);
			sound14.setVolume(volume, volume);
			soundPlayer = sound14;
			break;

		case R.id.lbl15:

			if( sound15 !=  null) {
				sound15.stop();
				sound15.release();
			}

			sound15 =  MediaPlayer.create(this, R.raw.ki15);
			sound15.setVolume(volume, volume);
			soundPlayer = sound15;

			break;

		case R.id.lbl16:

			if( sound16 !=  null) {
				sound16.stop();
				sound16.release();
			}

			sound16 =  MediaPlayer.create(this, R.raw.ki16);
			sound16.setVolume(volume, volume);
			soundPlayer = sound16;

			break;

		// Clicks from any view other than the sixteen pads are ignored.
		default:
			return;

		}

		// play the selected sound
		soundPlayer.start();

	}


	/**
	 * When the song ends, the flag is cleared as well as the image. A finished song must be loaded
	 * again before Play will start it.
	 */
	public class CompletionListener implements MediaPlayer.OnCompletionListener 
	{
		public void onCompletion(MediaPlayer mediaPlayer)
		{
			playButton.setImageResource(R.drawable.ic_play); // set the button image back to Play
			songReady = false; // the song is not ready to play
		}
	}

	/**
	 * Fires inside prepare() because prepareSong uses the synchronous call; this is the only place
	 * songReady becomes true.
	 */
	public class PreparedListener implements MediaPlayer.OnPreparedListener
	{
		public void onPrepared(MediaPlayer mediaPlayer)
		{
			songReady=true; // the song is ready to play
		}
	}

	/**
	 * Returning false means the platform then also calls the completion listener, so both
	 * callbacks run after an error.
	 */
	public class ErrorListener implements MediaPlayer.OnErrorListener
	{
		public boolean onError(MediaPlayer mediaPlayer, int what, int extra)
		{
			playButton.setImageResource(R.drawable.ic_play); // set the button image back to Play
			songReady=false; //the song is not ready to play
			return false; //the error has not been handled
		}
	}

	/**
	 * The button does two jobs: while a song is playing it stops it; otherwise it opens the
	 * picker, and the result comes back through onActivityResult with code 0.
	 */
	public class LoadSongButtonListener implements View.OnClickListener
	{
		public void onClick(View view)
		{
			if (songPlayer.isPlaying()) {
				stopSong();
			} else {
				Intent i = new Intent(superdrum_DrumDemoActivity6.this,superdrum_SongPickerActivity.class);
				startActivityForResult(i, 0);

				// The ad is shown over the newly started picker. If none has loaded yet, another
				// load is requested instead, ready for the next press.
				if (mInterstitialAd != null) {

					mInterstitialAd.show(superdrum_DrumDemoActivity6.this);
					mInterstitialAd=null;

				}else {
					loadInterstitialAd();
				}
			}
		}
	}

	/**
	 * Toggles between pause and play based on the player's live state, not on songReady.
	 */
	public class PlayButtonListener implements View.OnClickListener
	{
		public void onClick(View v)
		{
			if (songPlayer.isPlaying()) {
				pauseSong();
			} else {
				playSong();
			}
			return;
		}

	}







}
