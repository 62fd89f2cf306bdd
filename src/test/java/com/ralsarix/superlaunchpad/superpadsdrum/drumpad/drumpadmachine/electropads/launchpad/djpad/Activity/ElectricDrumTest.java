/*
 * Robolectric tests for the electric drum screen. Each test builds the screen fresh, with sound
 * off, and drives it through its views and fields. The tests check that the sound toggle flips
 * icon, label and colour, and that pads play and light only while sound is on. They also check how
 * a pad's picture alternates, that lifting a finger is silent, that the seek bar maps onto the
 * music stream's volume, and that destroying the screen releases its pool.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Host;
import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ElectricDrumTest {

    private ActivityController<superdrum_DrumDemoActivity> screen;
    private superdrum_DrumDemoActivity drum;
    private ShadowSoundPool pool;

    @Before
    public void open() {
        // setup runs create, start and resume, so every listener and the pool exist before a test
        // touches them.
        screen = Robolectric.buildActivity(superdrum_DrumDemoActivity.class).setup();
        drum = screen.get();
        pool = shadowOf(drum.msoundpool);
        // The host does not decode samples loaded from assets (every id is 0), so two pads get
        // samples that it can tell apart.
        drum.crashSound1 = drum.msoundpool.load(drum, R.raw.crash01, 1);
        // Both loads replace the screen's own ids for the first two pads, so wasResourcePlayed can
        // tell crash01 on img1 from crash02 on img2.
        drum.crashSound2 = drum.msoundpool.load(drum, R.raw.crash02, 1);
    }

    private static void touch(View pad, int action) {
        // Times and coordinates are zero and only the action varies between calls;
        // dispatchTouchEvent routes the event to the pad's touch listener as a real touch would.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private int grey() {
        return drum.getResources().getColor(R.color.grey);
    }

    @Test
    public void soundToggleSwitchesIconLabelAndColour() {
        // No toast is expected after setup, which the test takes to mean every sample loaded; the
        // first click then turns sound on and the second turns it back off.
        assertNull("every asset sample loads", ShadowToast.getLatestToast());
        drum.volumn_up_down.performClick();
        assertEquals(R.drawable.btn_on, Host.shown(drum.volumn_up_down.getDrawable()));
        assertEquals("ON", drum.txtonoff.getText().toString());
        assertEquals(drum.getResources().getColor(R.color.volumnon), drum.txtonoff.getCurrentTextColor());

        drum.volumn_up_down.performClick();
        assertEquals(R.drawable.volumnbtn_off, Host.shown(drum.volumn_up_down.getDrawable()));
        assertEquals("OFF", drum.txtonoff.getText().toString());
        assertEquals(drum.getResources().getColor(R.color.volumnoff), drum.txtonoff.getCurrentTextColor());
    }

    @Test
    public void padsPlayAndLightOnlyWhileSoundIsOn() {
        // Sound starts off, so this first touch must neither play crash01 nor light the strip, and
        // the pad keeps its starting picture rimpal1.
        touch(drum.img1, MotionEvent.ACTION_DOWN);
        assertFalse(pool.wasResourcePlayed(R.raw.crash01));
        assertEquals(grey(), ((ColorDrawable) drum.view1.getBackground()).getColor());
        assertEquals(R.drawable.rimpal1, drum.img1.getTag());

        drum.volumn_up_down.performClick();
        touch(drum.img1, MotionEvent.ACTION_DOWN);
        assertTrue(pool.wasResourcePlayed(R.raw.crash01));
        assertFalse(pool.wasResourcePlayed(R.raw.crash02));
        assertEquals(R.drawable.padlight, Host.shown(drum.view1.getBackground()));
        // Lighting is exclusive: after img1 plays, each of the other seven strips is still plain
        // grey.
        for (View strip : new View[]{drum.view2, drum.view3, drum.view4, drum.view5, drum.view6, drum.view7, drum.view8}) {
            assertEquals(grey(), ((ColorDrawable) strip.getBackground()).getColor());
        }
    }

    @Test
    public void padImageFlipsOnRepeatedTapsAndResetsWhenAnotherPadIsTapped() {
        drum.volumn_up_down.performClick();
        touch(drum.img1, MotionEvent.ACTION_DOWN);
        // With sound on the picture alternates per touch: rimpal, then rimpal1, and the third
        // touch leaves rimpal again, which the touch on img2 resets to rimpal1.
        assertEquals(R.drawable.rimpal, drum.img1.getTag());
        assertEquals(R.drawable.rimpal, Host.shown(drum.img1.getDrawable()));
        touch(drum.img1, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.rimpal1, drum.img1.getTag());
        assertEquals(R.drawable.rimpal1, Host.shown(drum.img1.getDrawable()));
        touch(drum.img1, MotionEvent.ACTION_DOWN);

        // a second finger on another pad: its pointer bits are masked off, so it plays too
        touch(drum.img2, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
        assertTrue(pool.wasResourcePlayed(R.raw.crash02));
        assertEquals(R.drawable.rimpal1, Host.shown(drum.img1.getDrawable()));
        assertEquals(R.drawable.padlight, Host.shown(drum.view2.getBackground()));
        assertEquals(grey(), ((ColorDrawable) drum.view1.getBackground()).getColor());
    }

    @Test
    public void liftingAFingerPlaysNothing() {
        drum.volumn_up_down.performClick();
        // An up event with sound on neither plays crash01 nor flips the picture away from rimpal1,
        // so only down actions count as hits.
        touch(drum.img1, MotionEvent.ACTION_UP);
        assertFalse(pool.wasResourcePlayed(R.raw.crash01));
        assertEquals(R.drawable.rimpal1, drum.img1.getTag());
    }

    @Test
    public void volumeBarSpansTheMusicStreamFromSilentToFull() {
        AudioManager audio = (AudioManager) drum.getSystemService(Context.AUDIO_SERVICE);
        // A stream maximum of 15 makes the expected volumes exact: the full bar must give all 15
        // steps, half the bar must give 7, below the midpoint 7.5, and zero must give silence.
        shadowOf(audio).setStreamMaxVolume(15);
        drum.seek_Volumn.setProgress(drum.seek_Volumn.getMax());
        assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        drum.seek_Volumn.setProgress(drum.seek_Volumn.getMax() / 2);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        drum.seek_Volumn.setProgress(0);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void leavingTheScreenReleasesItsSoundPool() {
        SoundPool samples = drum.msoundpool;
        // pause, stop and destroy run in the order the system uses, so the release must come from
        // the screen's own lifecycle handling and not from back.
        screen.pause().stop().destroy();
        assertTrue(Host.released(samples));
    }
}
