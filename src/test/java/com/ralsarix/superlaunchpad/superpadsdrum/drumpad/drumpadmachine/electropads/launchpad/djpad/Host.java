package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import org.robolectric.shadows.ShadowMediaPlayer;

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

    /** The resource that a shown drawable was made from. */
    public static int shown(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
