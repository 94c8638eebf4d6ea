/*
 * Checks Splash: it must be the launcher's entry and start Screen1 and finish after about five
 * seconds, but start nothing when back is pressed and it is destroyed during the wait.
 */
package com.elralia.feather.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void launcherOpensSplashThenHomeAfterFiveSeconds() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
		Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
		// Nothing has started right after setup, so the start must come from a delayed step rather
		// than from onCreate.
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Six real seconds leaves a margin over the five-second wait. No looper idling follows, so
		// Screen1 is expected to start without any help from the main looper's queue.
		Thread.sleep(6000);
		assertEquals(Screen1.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backDuringTheWaitOpensNoHomeScreen() throws Exception {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		controller.get().onBackPressed();
		// Back is followed by the full teardown, so the delayed start must be cancelled by one of
		// these steps.
		controller.pause().stop().destroy();
		Thread.sleep(6000);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
