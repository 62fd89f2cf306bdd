package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** The host's part in the tests: what a device would give, and what a user would look at. */
public final class Host {

    /** The device's media: every raw sound and every picked song is a short clip. */
    public static void media() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** The class of the screen that the activity started last, or null when it started none. */
    public static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Whether a sound pool was released: the host records it as a released audio player. */
    public static boolean released(SoundPool pool) {
        return (int) ReflectionHelpers.getField(pool, "mState") == AudioPlaybackConfiguration.PLAYER_STATE_RELEASED;
    }

    /** The resource that a shown drawable was made from. */
    public static int shown(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
