/*
 * Robolectric tests for the multi-drum menu and its second drum screen. They check which screen
 * each menu button opens, and how the menu's three interstitial slots are shown and refilled. They
 * also check that a pad tap swaps its player for a fresh one playing the sample, and that back
 * releases all twelve players, starts the menu and finishes.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Ex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Host;
import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MultiDrumTest {

    @Before
    public void media() {
        Host.media();
    }

    @Test
    public void menuButtonsOpenDrumScreensTwoToSeven() {
        superdrum_SecondActivity menu = Robolectric.buildActivity(superdrum_SecondActivity.class).setup().get();
        int[] buttons = {R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6, R.id.iv_7};
        Class<?>[] screens = {superdrum_DrumDemoActivity2.class, superdrum_DrumDemoActivity3.class,
                superdrum_DrumDemoActivity4.class, superdrum__DrumDemoActivity5.class,
                superdrum_DrumDemoActivity6.class, superdrum_DrumDemoActivity7.class};
        // Buttons iv_2 to iv_7 map in order to screens two to seven, checked one click at a time.
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), Host.started(menu));
        }
    }

    @Test
    public void aLoadedAdIsShownOnceAndAnEmptySlotStartsALoad() {
        superdrum_SecondActivity menu = Robolectric.buildActivity(superdrum_SecondActivity.class).setup().get();
        assertNotNull(menu.mInterstitialAd1);
        assertNotNull(menu.mInterstitialAd2);
        assertNotNull(menu.mInterstitialAd3);

        // A filled slot is shown on the first click and cleared. A click on the empty slot starts
        // a load that fills it once the looper is idled. iv_7 empties mInterstitialAd3 and leaves
        // mInterstitialAd2 as it was.
        menu.iv_3.performClick();
        assertNull(menu.mInterstitialAd1);
        menu.iv_3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(menu.mInterstitialAd1);

        menu.iv_7.performClick();
        assertNull(menu.mInterstitialAd3);
        assertNotNull(menu.mInterstitialAd2);
    }

    @Test
    public void screenTwoPadRestartsItsSampleAndBackReleasesEveryPlayer() {
        superdrum_DrumDemoActivity2 drum = Robolectric.buildActivity(superdrum_DrumDemoActivity2.class).setup().get();
        // Keeping the first player lets the test show that the tap ends the old player and creates
        // a new kick player on R.raw.kick, rather than rewinding the old one.
        MediaPlayer first = drum.kick;
        drum.findViewById(R.id.img9).performClick();
        assertNotSame(first, drum.kick);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(R.raw.kick, shadowOf(drum.kick).getSourceResId());
        assertTrue(drum.kick.isPlaying());

        // The array is built after the tap, so it holds the new kick player, and each entry is
        // checked for END after back.
        MediaPlayer[] players = {drum.tomOne, drum.tomTwo, drum.crashOne, drum.ride, drum.snare, drum.floorTom,
                drum.clap, drum.hiHatOpen, drum.kick, drum.rim, drum.crashTwo, drum.hiHatClosed};
        drum.onBackPressed();
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
        assertEquals(superdrum_SecondActivity.class.getName(), Host.started(drum));
        assertTrue(drum.isFinishing());
    }
}
