/*
 * Checks with Robolectric that the app's launcher screen finishes after its delay and starts the
 * start screen, and that the start screen's buttons open home or send view and share intents built
 * from the links and name in superdrum_Glob. launch() finds the launcher through the manifest, not
 * a fixed class. next() takes each started intent from the activity's shadow, so one call consumes
 * one intent, in start order.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Activity.superdrum_Home_Activity;
import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Splash.Activity.superdrum_MainActivity;
import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Splash.TokanData.superdrum_Glob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Starts what the manifest names as launcher and lets its 5 s pass. */
    private static Activity launch() throws Exception {
        // The package manager returns null here when no activity is declared as launcher, and the
        // next lines would then throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // The main looper is paused under Robolectric, so delayed posts run only when its clock is
        // advanced; without this the launcher would never finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Reading the intent before the launcher finishes could see nothing started yet.
        assertTrue(splash.isFinishing());
        return splash;
    }

    /**
     * Returns null once every started intent has been read.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashHandsOverToTheStartScreen() throws Exception {
        Intent started = next(launch());
        assertEquals(superdrum_MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startScreenOpensHome() throws Exception {
        // The start screen gets the launcher's own intent, so it sees what it would see on a
        // device.
        Activity start = Robolectric.buildActivity(superdrum_MainActivity.class, next(launch())).setup().get();
        start.findViewById(R.id.start).performClick();
        assertEquals(superdrum_Home_Activity.class.getName(), next(start).getComponent().getClassName());
    }

    @Test
    public void startScreenLinksUseTheAppsLinks() {
        // Built with no intent, so these link checks do not depend on the launcher.
        Activity start = Robolectric.buildActivity(superdrum_MainActivity.class).setup().get();
        start.findViewById(R.id.privacy).performClick();
        Intent privacy = next(start);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(superdrum_Glob.privacy_link), privacy.getData());

        start.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse(superdrum_Glob.app_link), next(start).getData());
        start.findViewById(R.id.more_apps).performClick();
        assertEquals(Uri.parse(superdrum_Glob.acc_link), next(start).getData());

        start.findViewById(R.id.share).performClick();
        Intent chooser = next(start);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent as an extra, not as itself.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(superdrum_Glob.app_link));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(superdrum_Glob.app_name));
    }
}
