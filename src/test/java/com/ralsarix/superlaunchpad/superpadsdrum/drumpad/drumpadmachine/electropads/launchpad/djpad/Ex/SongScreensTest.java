/*
 * Robolectric tests that run drum screens three to seven through one shared script and check that
 * closing any of them releases its players. playAlong drives a screen's first pad, its play and
 * load buttons, and the picker result the screen gets back. It checks the song player's state
 * after each step and ends with the back button. Each screen test supplies only that screen's back
 * button id, first pad player, first sample and song player.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Ex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Host;
import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/** Drum screens 3 to 7: sixteen pads and a backing song. */
@RunWith(RobolectricTestRunner.class)
public class SongScreensTest {

    @Before
    public void media() {
        Host.media();
    }

    /**
     * Runs one screen as a user does: first pad, play with no song, load (cancelled, then picked),
     * play, pause, play, load while playing (stops the song, so play asks for one again), back.
     */
    private static void playAlong(Activity screen, int back, Supplier<MediaPlayer> firstPad, int firstSample,
                                  MediaPlayer song) {
        // firstPad is read after the click rather than before, so the check sees whichever player
        // the field holds once the tap is handled.
        screen.findViewById(R.id.lbl1).performClick();
        assertEquals(firstSample, shadowOf(firstPad.get()).getSourceResId());
        assertTrue(firstPad.get().isPlaying());

        ImageView play = screen.findViewById(R.id.play_song);
        play.performClick();
        assertEquals("Please Select Spark_Song!!", ShadowToast.getTextOfLatestToast());
        assertFalse(song.isPlaying());

        screen.findViewById(R.id.load_song).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(superdrum_SongPickerActivity.class.getName(), pick.getComponent().getClassName());
        // A cancelled pick must leave the song player IDLE; only RESULT_OK with a song_uri path
        // moves it to PREPARED.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(song).getState());

        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("song_uri", "/music/song.mp3"));
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(song).getState());
        shadowOf(Looper.getMainLooper()).idle(); // the player reports that it is prepared
        play.performClick();
        assertTrue(song.isPlaying());
        assertEquals(R.drawable.ic_pause, Host.shown(play.getDrawable()));
        play.performClick();
        assertFalse(song.isPlaying());
        assertEquals(R.drawable.ic_play, Host.shown(play.getDrawable()));
        play.performClick();
        assertTrue(song.isPlaying());

        // Loading while the song plays stops it and resets the icon but starts no picker, so
        // getNextStartedActivityForResult is null. The stopped player counts as no song, so the
        // next play shows the select-song toast once more and plays nothing.
        screen.findViewById(R.id.load_song).performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(song).getState());
        assertEquals(R.drawable.ic_play, Host.shown(play.getDrawable()));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        int toasts = ShadowToast.shownToastCount();
        play.performClick();
        assertFalse(song.isPlaying());
        assertEquals(R.drawable.ic_play, Host.shown(play.getDrawable()));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Please Select Spark_Song!!", ShadowToast.getTextOfLatestToast());

        // The pad player is captured before back so its END state can be checked after the screen
        // has let it go.
        MediaPlayer pad = firstPad.get();
        screen.findViewById(back).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(pad).getState());
        assertTrue(screen.isFinishing());
    }

    /** A screen closed without back (rotation, the system) still releases every player it holds. */
    @Test
    public void closingAScreenWithoutBackReleasesEveryPlayer() throws IllegalAccessException {
        for (Class<? extends Activity> type : Arrays.asList(superdrum_DrumDemoActivity3.class,
                superdrum_DrumDemoActivity4.class, superdrum__DrumDemoActivity5.class,
                superdrum_DrumDemoActivity6.class, superdrum_DrumDemoActivity7.class)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            List<MediaPlayer> players = new ArrayList<>();
            // Public MediaPlayer fields are collected by reflection, 17 on each screen (sixteen
            // pads and the song), so any such player that is not released fails the END check.
            for (Field field : type.getFields()) {
                if (field.getType() == MediaPlayer.class) {
                    players.add((MediaPlayer) field.get(screen.get()));
                }
            }
            assertEquals(type.getSimpleName(), 17, players.size());
            // pause, stop and destroy close the screen the way the system does; back is never
            // clicked here.
            screen.pause().stop().destroy();
            for (MediaPlayer player : players) {
                assertEquals(type.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf(player).getState());
            }
        }
    }

    @Test
    public void screenThree() {
        superdrum_DrumDemoActivity3 s = Robolectric.buildActivity(superdrum_DrumDemoActivity3.class).setup().get();
        playAlong(s, R.id.back3, () -> s.cymbal1_sound, R.raw.acymbal1, s.songPlayer);
    }

    @Test
    public void screenFour() {
        superdrum_DrumDemoActivity4 s = Robolectric.buildActivity(superdrum_DrumDemoActivity4.class).setup().get();
        playAlong(s, R.id.back4, () -> s.sound1, R.raw.ato1, s.songPlayer);
    }

    @Test
    public void screenFive() {
        superdrum__DrumDemoActivity5 s = Robolectric.buildActivity(superdrum__DrumDemoActivity5.class).setup().get();
        // Screens five to seven use the back4 id, as screen four does; only screen three uses
        // back3.
        playAlong(s, R.id.back4, () -> s.hh1Player, R.raw.hh1, s.songPlayer);
    }

    @Test
    public void screenSix() {
        superdrum_DrumDemoActivity6 s = Robolectric.buildActivity(superdrum_DrumDemoActivity6.class).setup().get();
        playAlong(s, R.id.back4, () -> s.sound1, R.raw.ki1, s.songPlayer);
    }

    @Test
    public void screenSeven() {
        superdrum_DrumDemoActivity7 s = Robolectric.buildActivity(superdrum_DrumDemoActivity7.class).setup().get();
        playAlong(s, R.id.back4, () -> s.pad1Player, R.raw.pm1, s.songPlayer);
    }
}
