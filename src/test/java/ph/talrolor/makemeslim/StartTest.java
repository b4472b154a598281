/*
 * Checks the splash's one-second delay to MainActivity, driven by main-thread looper time. One
 * test shows the start happens at exactly 1000 ms and finishes the splash; the other shows a
 * splash left by back press starts nothing, and one recreated mid-wait starts MainActivity once
 * only.
 */
package ph.talrolor.makemeslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public Phone phone = new Phone();

    @Test
    public void splashOpensMainAfterASecondAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 900 ms the splash is still waiting; the next 100 ms reach the one-second mark.
        Phone.idle(900);
        assertFalse(splash.isFinishing());
        Phone.idle(100);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashLeftDuringTheSecondOpensNothingAndTurnedOpensMainOnce() {
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // The left splash's own second runs out during the 1500 ms idled below, so any start from
        // it would show up.
        ActivityController<SplashActivity> turned = Robolectric.buildActivity(SplashActivity.class).setup();
        Phone.idle(500);
        // Recreation at 500 ms; after 1000 ms more, exactly one MainActivity intent may be queued.
        turned.recreate();
        Phone.idle(1000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
