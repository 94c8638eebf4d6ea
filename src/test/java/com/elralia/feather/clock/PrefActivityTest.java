/*
 * Tests PrefActivity's list and store link: item 0 must start GalleryActivity, item 1
 * ClockActivity, back must finish, and searchonPlay must fall back to the web page when nothing
 * handles the market link.
 */
package com.elralia.feather.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefActivityTest {
	private PrefActivity settings;

	@Before
	public void setUp() {
		settings = Robolectric.buildActivity(PrefActivity.class).setup().get();
	}

	@Test
	public void entriesOpenPickersAndBackCloses() {
		settings.getListView().performItemClick(null, 0, 0);
		assertEquals(GalleryActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		settings.getListView().performItemClick(null, 1, 1);
		assertEquals(ClockActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		settings.onBackPressed();
		assertTrue(settings.isFinishing());
	}

	@Test
	public void searchonPlayOpensStoreOrWebPage() {
		// Without noStoreApp, activity checking is off, so the market link is recorded as started
		// even though no app resolves it.
		settings.searchonPlay("some.app");
		assertEquals("market://details?id=some.app", shadowOf(settings).getNextStartedActivity().getDataString());
		String webPage = "https://play.google.com/store/apps/details?id=some.app";
		// After this, only the web page resolves, so searchonPlay is expected to catch the failed
		// market start and open the web address.
		Screen1Test.noStoreApp(webPage);
		settings.searchonPlay("some.app");
		assertEquals(webPage, shadowOf(settings).getNextStartedActivity().getDataString());
	}
}
