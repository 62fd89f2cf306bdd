/*
 * Turns a screen of eight image pads into a simple drum kit, with a sound on/off toggle and a
 * volume slider. bind() looks up every view, gives each pad a starting image tag and loads eight
 * ogg samples from the assets into one SoundPool. A touch on a pad first resets all pad images.
 * Then, only while soundOn is 1, it plays that pad's sample, lights its matching strip view, greys
 * the other seven and flips the pad's image. soundOn, the sample ids and the view fields are
 * shared between the listeners. bind() must run after setContentView(), and onDestroy() releases
 * the pool.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Activity;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.io.IOException;

import unnamed.MiscUtils;

/**
 * The activity serves as the single touch listener for all eight pads, and onTouch tells them
 * apart by view id. The volume slider and the on/off button get their own anonymous listeners
 * inside bind().
 */
public class superdrum_DrumDemoActivity extends AppCompatActivity implements View.OnTouchListener {

    /**
     * The eight pad images. Each one's tag holds an Integer drawable id, either rimpal or rimpal1,
     * which onTouch reads to decide which image to show next.
     */
    public ImageView img1;
    public ImageView img2;
    public ImageView img3;
    public ImageView img4;
    public ImageView img5;
    public ImageView img6;
    public ImageView img7;
    public ImageView img8;
    /**
     * Drives the music stream volume through maudiomanager. The same stream type is passed to the
     * SoundPool, so the slider scales every pad sample.
     */
    public VerticalSeekBar seek_Volumn;
    public AudioManager maudiomanager;
    public SoundPool msoundpool;
    public AssetManager massestmanager;
    /**
     * Sample ids returned by loadSound, one per pad. Each holds -1 if its asset could not be
     * opened.
     */
    public int crashSound1;
    public int crashSound2;
    public int splashSound;
    public int rideSound;
    public int closeHhSound;
    public int openHhSound;
    public int floorSound;
    public int tomSound;
    /**
     * Highlight strips paired by number with img1..img8. A tap with sound on gives the touched
     * pad's strip the padlight drawable and the other seven the grey colour.
     */
    public View view1,view2,view3,view4,view5,view6,view7,view8;
    public TextView txtonoff;
    public ImageView volumn_up_down;
    /**
     * 1 means sound on and any other value means off. It starts at 0, so pads make no sound and
     * show no highlight until the toggle is pressed once.
     */
    public int soundOn = 0;


    /**
     * Returns the pool's sample id for the asset, or -1 when opening it fails. The caller stores
     * that value as is.
     */
    private int loadSound(String file) {
        // Priority 1 is passed as the load priority. The asset is read through a file descriptor,
        // so the file must be stored in the assets folder; the pool keeps its own copy of the
        // descriptor, so this one is closed once the load call returns.
        try (AssetFileDescriptor descriptor = massestmanager.openFd(file)) {
            return msoundpool.load(descriptor, 1);
        } catch (IOException e) {
            e.printStackTrace();
            // The failing file name goes into the toast, so a missing asset is visible on screen
            // as well as in the log.
            Toast.makeText(getApplicationContext(), "Load failed " + file,
                    Toast.LENGTH_SHORT).show();
            return -1;
        }
    }

    /**
     * Needs the layout to be set already, since every findViewById here looks up views in the
     * current content view. Within the method, msoundpool and massestmanager are assigned before
     * the first loadSound call, because loadSound uses both.
     */
    private void bind() {

        img1=findViewById(R.id.img1);
        img2=findViewById(R.id.img2);
        img3=findViewById(R.id.img3);
        img4=findViewById(R.id.img4);
        img5=findViewById(R.id.img5);
        img6=findViewById(R.id.img6);
        img7=findViewById(R.id.img7);
        img8=findViewById(R.id.img8);
        // Every pad starts with tag rimpal1. onTouch casts the tag to Integer and ignores a view
        // with no tag, so these tags are what make the pads respond.
        img1.setTag(R.drawable.rimpal1);
        img2.setTag(R.drawable.rimpal1);
        img3.setTag(R.drawable.rimpal1);
        img4.setTag(R.drawable.rimpal1);
        img5.setTag(R.drawable.rimpal1);
        img6.setTag(R.drawable.rimpal1);
        img7.setTag(R.drawable.rimpal1);
        img8.setTag(R.drawable.rimpal1);
        // One listener object serves all eight pads, so any new pad needs its own case in onTouch.
        img1.setOnTouchListener(this);
        img2.setOnTouchListener(this);
        img3.setOnTouchListener(this);
        img4.setOnTouchListener(this);
        img5.setOnTouchListener(this);
        img6.setOnTouchListener(this);
        img7.setOnTouchListener(this);
        img8.setOnTouchListener(this);

        view1=findViewById(R.id.view1);
        view2=findViewById(R.id.view2);
        view3=findViewById(R.id.view3);
        view4=findViewById(R.id.view4);
        view5=findViewById(R.id.view5);
        view6=findViewById(R.id.view6);
        view7=findViewById(R.id.view7);
        view8=findViewById(R.id.view8);


        txtonoff=findViewById(R.id.txtonoff);
        volumn_up_down=findViewById(R.id.volumn_up_down);
        volumn_up_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the value 1 switches sound off. Any other value, including the starting 0,
                // switches it on, so the field only ever holds 0 or 1 after the first press.
                if(soundOn==1)
                {
                    soundOn = 0;
                    volumn_up_down.setImageResource(R.drawable.volumnbtn_off);
                    txtonoff.setText("OFF");
                    // The label text and colour change together with the button image, so all
                    // three always show the same state.
                    txtonoff.setTextColor( getResources().getColor(R.color.volumnoff));
                }
                else
                {
                    soundOn=1;
                    volumn_up_down.setImageResource(R.drawable.btn_on);
                    txtonoff.setText("ON");
                    txtonoff.setTextColor( getResources().getColor(R.color.volumnon));
                }
            }

              });




 // The audio manager is fetched here, before any slider event can arrive, because
 // onProgressChanged calls it directly.
 seek_Volumn=findViewById(R.id.seek_Volumn);
maudiomanager=(AudioManager)getSystemService(AUDIO_SERVICE);

seek_Volumn.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
    // Only the progress value matters, so the start and stop tracking callbacks do nothing.
    public void onStopTrackingTouch(SeekBar seekBar) {


    }
    public void onStartTrackingTouch(SeekBar seekBar) {

    }
    // Example with a slider max of 100 and a stream maximum of 15: progress 50 gives 50*15/100 =
    // 7, the 7.5 being cut by integer division. Multiplying before dividing keeps the steps fine,
    // because dividing first would give 50/100 = 0.
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // The bar's range maps onto the music stream's range: the bottom is silent and the top is
        // the stream's maximum. Flags 0 changes the volume without showing the system volume
        // panel.
        maudiomanager.setStreamVolume(AudioManager.STREAM_MUSIC,
                progress * maudiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / seekbar.getMax(),0);

    }
});


        // Up to 6 samples can sound at once on the music stream. Quality 0 is the value this
        // constructor expects for that argument.
        msoundpool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        // Must be assigned before the loadSound calls below, since loadSound opens each file
        // through this manager.
        massestmanager = getAssets();
        // Pad-to-sample mapping used in onTouch: img1 crash1, img2 crash2, img3 floor, img4
        // closehh, img5 openhh, img6 ride, img7 splash, img8 tom1.
        crashSound1 = loadSound("crash1.ogg");
        crashSound2 = loadSound("crash2.ogg");
        splashSound= loadSound("splash.ogg");
        rideSound = loadSound("ride.ogg");
        closeHhSound = loadSound("closehh.ogg");
        openHhSound = loadSound("openhh.ogg");
        floorSound = loadSound("floor.ogg");
        tomSound = loadSound("tom1.ogg");
      }
    /**
     * Sets every pad back to rimpal1, its tag with it, so each pad's tag always matches its image.
     */
    private void buttoncolor(){
        // The loop resets only the tags, and the lines after it set the matching images. Both are
        // needed to keep tag and image in step.
        for (ImageView img : new ImageView[]{img1, img2, img3, img4, img5, img6, img7, img8}) {
            img.setTag(R.drawable.rimpal1);
        }
        img1.setImageResource(R.drawable.rimpal1);
        img2.setImageResource(R.drawable.rimpal1);
        img3.setImageResource(R.drawable.rimpal1);
        img4.setImageResource(R.drawable.rimpal1);
        img5.setImageResource(R.drawable.rimpal1);
        img6.setImageResource(R.drawable.rimpal1);
        img7.setImageResource(R.drawable.rimpal1);
        img8.setImageResource(R.drawable.rimpal1);
    }
    @Override
    public void onBackPressed() {
      // Closes this screen. The pool is then released in onDestroy, not here.
      finish();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout has to be in place before bind(), or its findViewById lookups would find
        // nothing.
        setContentView(R.layout.cptdp_activity_drum_demo);

        // Hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bind();
    }

    @Override
    public void onDestroy() {
        // The pool holds the loaded samples and native audio resources until it is released.
        msoundpool.release();
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The tag must be read here, before buttoncolor() rewrites it, because the image switch
        // further down decides from this earlier value.
        Object tag =v.getTag(); //this is really Integer resource ID
        // Returning false for an untagged view lets the event go on to other handlers. Every pad
        // wired in bind() has a tag.
        if(tag == null) return false;
        int resource = ((Integer) tag).intValue();
        // Masking strips the pointer index bits, so a second finger also counts as a press.
        // Example: a second finger with index 1 gives action 0x0105, and 0x0105 & 0xFF = 0x05,
        // which is ACTION_POINTER_DOWN.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            // Only presses are handled. Move, up and cancel events reach no case but are still
            // consumed by the final return.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                switch (v.getId()) {
                    case R.id.img1:
                        // This resets every pad image and tag to rimpal1, but the switch below
                        // uses this pad's tag as read before the reset. Example: a pad tagged
                        // rimpal1 ends up showing rimpal with tag rimpal. On its next tap it is
                        // reset to rimpal1, the tag read before says rimpal, and it is set back
                        // to rimpal1. Tapping the same pad therefore alternates, while tapping
                        // another pad clears the highlight on the others.
                        buttoncolor();
                        // With sound off, buttoncolor() has already reset all pad images, so a tap
                        // still clears every pad's image but plays nothing and lights nothing.
                        if (soundOn == 1) {
                            // Full left and right volume, priority 1, no loop and normal rate. How
                            // loud it actually sounds then follows the music stream volume set by
                            // the slider.
                            msoundpool.play(crashSound1, 1f, 1f, 1, 0, 1f);
                            // The touched pad's strip gets the padlight drawable. The other seven
                            // are passed to MiscUtils with the grey colour resource, so exactly
                            // one strip stands out.
                            view1.setBackground(getResources().getDrawable(R.drawable.padlight));
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view2);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view3);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view4);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view5);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view6);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view7);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view8);
                            // Any tag value other than rimpal or rimpal1 matches neither case. The
                            // pad then keeps the rimpal1 image that buttoncolor() just set.
                            switch (resource) {
                                case R.drawable.rimpal:
                                    img1.setImageResource(R.drawable.rimpal1);
                                    img1.setTag(R.drawable.rimpal1);
                                    break;
                                case R.drawable.rimpal1:
                                    img1.setImageResource(R.drawable.rimpal);
                                    img1.setTag(R.drawable.rimpal);
                                    break;
                            }
                        }
                        break;
                    // Same steps as the img1 case, with the crash2 sample and view2 as the lit
                    // strip.
                    case R.id.img2:
                        buttoncolor();
                        if (soundOn == 1) {
                            msoundpool.play(crashSound2, 1f, 1f, 1, 0, 1f);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view1);
                            view2.setBackground(getResources().getDrawable(R.drawable.padlight));
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view3);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view4);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view5);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view6);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view7);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view8);
                            switch (resource) {
                                case R.drawable.rimpal:
                                    img2.setImageResource(R.drawable.rimpal1);
                                    img2.setTag(R.drawable.rimpal1);
                                    break;
                                case R.drawable.rimpal1:
                                    img2.setImageResource(R.drawable.rimpal);
                                    img2.setTag(R.drawable.rimpal);
                                    break;
                            }
                        }
                        break;
                    // Same steps, with the floor sample and view3 lit.
                    case R.id.img3:
                        buttoncolor();
                        if (soundOn == 1) {
                            msoundpool.play(floorSound, 1f, 1f, 1, 0, 1f);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view1);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view2);
                            view3.setBackground(getResources().getDrawable(R.drawable.padlight));
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view4);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view5);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view6);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view7);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view8);
                            switch (resource) {
                                case R.drawable.rimpal:
                                    img3.setImageResource(R.drawable.rimpal1);
                                    img3.setTag(R.drawable.rimpal1);
                                    break;
                                case R.drawable.rimpal1:
                                    img3.setImageResource(R.drawable.rimpal);
                                    img3.setTag(R.drawable.rimpal);
                                    break;
                            }
                        }
                        break;
                    // Same steps, with the closed hi-hat sample and view4 lit.
                    case R.id.img4:
                        buttoncolor();
                        if (soundOn == 1) {
                            msoundpool.play(closeHhSound, 1f, 1f, 1, 0, 1f);

                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view1);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view2);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view3);
                            view4.setBackground(getResources().getDrawable(R.drawable.padlight));
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view5);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view6);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view7);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view8);
                            switch (resource) {
                                case R.drawable.rimpal:
                                    img4.setImageResource(R.drawable.rimpal1);
                                    img4.setTag(R.drawable.rimpal1);
                                    break;
                                case R.drawable.rimpal1:
                                    img4.setImageResource(R.drawable.rimpal);
                                    img4.setTag(R.drawable.rimpal);
                                    break;
                            }
                        }
                        break;
                    // Same steps, with the open hi-hat sample and view5 lit.
                    case R.id.img5:
                        buttoncolor();
                        if (soundOn == 1) {
                            msoundpool.play(openHhSound, 1f, 1f, 1, 0, 1f);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view1);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view2);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view3);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view4);
                            view5.setBackground(getResources().getDrawable(R.drawable.padlight));
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view6);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view7);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view8);
                            switch (resource) {
                                case R.drawable.rimpal:
                                    img5.setImageResource(R.drawable.rimpal1);
                                    img5.setTag(R.drawable.rimpal1);
                                    break;
                                case R.drawable.rimpal1:
                                    img5.setImageResource(R.drawable.rimpal);
                                    img5.setTag(R.drawable.rimpal);
                                    break;
                            }
                        }
                        break;
                    // Same steps, with the ride sample and view6 lit.
                    case R.id.img6:
                        buttoncolor();
                        if (soundOn == 1) {
                            msoundpool.play(rideSound, 1f, 1f, 1, 0, 1f);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view1);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view2);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view3);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view4);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view5);

                            view6.setBackground(getResources().getDrawable(R.drawable.padlight));
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view7);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view8);
                            switch (resource) {
                                case R.drawable.rimpal:
                                    img6.setImageResource(R.drawable.rimpal1);
                                    img6.setTag(R.drawable.rimpal1);
                                    break;
                                case R.drawable.rimpal1:
                                    img6.setImageResource(R.drawable.rimpal);
                                    img6.setTag(R.drawable.rimpal);
                                    break;
                            }
                        }
                        break;
                    // Same steps, with the splash sample and view7 lit.
                    case R.id.img7:
                        buttoncolor();
                        if (soundOn == 1) {
                            msoundpool.play(splashSound, 1f, 1f, 1, 0, 1f);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view1);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view2);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view3);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view4);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view5);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view6);
                            view7.setBackground(getResources().getDrawable(R.drawable.padlight));
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view8);
                            switch (resource) {
                                case R.drawable.rimpal:
                                    img7.setImageResource(R.drawable.rimpal1);
                                    img7.setTag(R.drawable.rimpal1);
                                    break;
                                case R.drawable.rimpal1:
                                    img7.setImageResource(R.drawable.rimpal);
                                    img7.setTag(R.drawable.rimpal);
                                    break;
                            }
                        }
                        break;
                    // Same steps, with the tom1 sample and view8 lit.
                    case R.id.img8:
                        buttoncolor();
                        if (soundOn == 1) {
                            msoundpool.play(tomSound, 1f, 1f, 1, 0, 1f);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view1);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view2);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view3);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view4);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view5);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view6);
                            MiscUtils.setViewBackgroundColorRes(this, R.color.grey, view7);
                            view8.setBackground(getResources().getDrawable(R.drawable.padlight));
                            switch (resource) {
                                case R.drawable.rimpal:
                                    img8.setImageResource(R.drawable.rimpal1);
                                    img8.setTag(R.drawable.rimpal1);
                                    break;
                                case R.drawable.rimpal1:
                                    img8.setImageResource(R.drawable.rimpal);
                                    img8.setTag(R.drawable.rimpal);
                                    break;
                            }
                        }
                        break;
                }

                break;
        }
        // A tagged pad consumes every event it receives. Returning true on the first down is what
        // keeps later events of the same gesture coming to this pad.
        return true;
    }
}
