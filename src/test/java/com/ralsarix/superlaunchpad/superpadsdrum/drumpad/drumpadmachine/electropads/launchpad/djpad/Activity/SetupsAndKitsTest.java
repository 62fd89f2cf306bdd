/*
 * Robolectric tests that follow the drum setups from picker to stage and the acoustic kit from
 * home. Each picker button must store its index in superdrum_StageActivity.SETUP_ID and start the
 * stage. The stage must play only the chosen setup's sample for a pad. The acoustic kit must play
 * the kick alone and release its pool when destroyed.
 */
package com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.Host;
import com.ralsarix.superlaunchpad.superpadsdrum.drumpad.drumpadmachine.electropads.launchpad.djpad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class SetupsAndKitsTest {

    @Test
    public void eachSetupButtonOpensTheStageWithItsSetup() {
        superdrum_MainActivity picker = Robolectric.buildActivity(superdrum_MainActivity.class).setup().get();
        int[] buttons = {R.id.drum001, R.id.drum002, R.id.drum003, R.id.drum004, R.id.drum005, R.id.drum006};
        // Setup index and button position line up: drum001 sets 0 and drum006 sets 5, and each
        // click's intent is taken off the queue before the next click.
        for (int setup = 0; setup < buttons.length; setup++) {
            picker.findViewById(buttons[setup]).performClick();
            assertEquals(setup, superdrum_StageActivity.SETUP_ID);
            Intent stage = shadowOf(picker).getNextStartedActivity();
            assertEquals(superdrum_StageActivity.class.getName(), stage.getComponent().getClassName());
        }
    }

    @Test
    public void stagePlaysTheChosenSetupsKit() {
        superdrum_MainActivity picker = Robolectric.buildActivity(superdrum_MainActivity.class).setup().get();
        picker.findViewById(R.id.drum003).performClick();
        // The stage is built from the intent the picker started, but it reads its setup from the
        // static SETUP_ID, which the click on drum003 set to 2, hence the title Drum 3.
        superdrum_StageActivity stage = Robolectric.buildActivity(superdrum_StageActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        assertEquals("Drum 3", ((TextView) stage.findViewById(R.id.title)).getText().toString());

        stage.findViewById(R.id.pad1).performClick();
        ShadowSoundPool pool = shadowOf(stage.msoundpool);
        assertTrue(pool.wasResourcePlayed(R.raw.stage3_pad1));
        // Stage1's first sample guards against a wrong row of the setup table, and stage3's second
        // sample guards against a wrong column.
        assertFalse(pool.wasResourcePlayed(R.raw.stage1_pad1));
        assertFalse(pool.wasResourcePlayed(R.raw.stage3_pad2));

        stage.findViewById(R.id.back).performClick();
        assertTrue(stage.isFinishing());
    }

    @Test
    public void ludwigDrumPlaysTheAcousticKit() {
        superdrum_Home_Activity home = Robolectric.buildActivity(superdrum_Home_Activity.class).setup().get();
        home.findViewById(R.id.ludwig_drum).performClick();
        ActivityController<superdrum_GameActivity> screen = Robolectric.buildActivity(superdrum_GameActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        superdrum_GameActivity game = screen.get();

        game.findViewById(R.id.pad_kick).performClick();
        ShadowSoundPool pool = shadowOf(game.msoundpool);
        assertTrue(pool.wasResourcePlayed(R.raw.kick));
        for (int other : new int[]{R.raw.crash01, R.raw.ride02, R.raw.hi_hatc, R.raw.hi_hato,
                R.raw.snare, R.raw.tom01, R.raw.floor_tom}) {
            assertFalse(pool.wasResourcePlayed(other));
        }

        game.findViewById(R.id.back).performClick();
        assertTrue(game.isFinishing());
        // Back only marks the screen as finishing; the pool is released once the controller drives
        // the screen through destroy.
        screen.pause().stop().destroy();
        assertTrue(Host.released(game.msoundpool));
    }
}
