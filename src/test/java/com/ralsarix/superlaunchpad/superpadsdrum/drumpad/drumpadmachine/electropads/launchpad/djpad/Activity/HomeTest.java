/*
 * Robolectric checks on the home screen: which screen each of its four buttons starts, that back
 * finishes it, and how its two interstitial fields are refilled. Each test builds its own screen
 * through setup, which also runs resume and so fills both fields.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Ex.superdrum_SecondActivity;
import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Host;
import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void fourButtonsOpenTheirScreens() {
        superdrum_Home_Activity home = Robolectric.buildActivity(superdrum_Home_Activity.class).setup().get();
        home.findViewById(R.id.electric_drum).performClick();
        // The four clicks run one after another on the same screen, and each is checked right
        // after it.
        assertEquals(superdrum_DrumDemoActivity.class.getName(), Host.started(home));
        home.findViewById(R.id.ludwig_drum).performClick();
        assertEquals(superdrum_GameActivity.class.getName(), Host.started(home));
        home.findViewById(R.id.all_elctric_drum).performClick();
        assertEquals(superdrum_MainActivity.class.getName(), Host.started(home));
        home.findViewById(R.id.multi_drum).performClick();
        assertEquals(superdrum_SecondActivity.class.getName(), Host.started(home));

        home.findViewById(R.id.back).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void bothInterstitialSlotsFillOnResumeAndAnEmptySlotReloadsOnItsButton() {
        superdrum_Home_Activity home = Robolectric.buildActivity(superdrum_Home_Activity.class).setup().get();
        assertNotNull(home.mInterstitialAd);
        assertNotNull(home.mInterstitialAd1);

        // Clearing both fields makes both slots empty. Each button refills only its own slot:
        // multi_drum fills mInterstitialAd and all_elctric_drum fills mInterstitialAd1. The looper
        // must be idled so the load's callback runs before the check.
        home.mInterstitialAd = null;
        home.mInterstitialAd1 = null;
        home.findViewById(R.id.multi_drum).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.mInterstitialAd);
        assertNull(home.mInterstitialAd1);
        home.findViewById(R.id.all_elctric_drum).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.mInterstitialAd1);
    }
}
