/*
 * Tests the home screen Screen1: three buttons hidden behind a loading dialog for about eight
 * seconds, the interstitial shown once loaded, each button's target, and the back-key dialog whose
 * buttons exit with an emptied cache, open the store page, or dismiss. noStoreApp is shared with
 * PrefActivityTest to force the web fallback.
 */
package com.elralia.feather.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
	/**
	 * These buttons start hidden and appear after the wait; buttonsStartTheirScreens clicks the
	 * same three.
	 */
	private static final int[] BUTTONS = { R.id.setas, R.id.settings, R.id.more };
	private Screen1 home;

	@Before
	public void setUp() {
		home = Robolectric.buildActivity(Screen1.class).setup().get();
	}

	/** Lets no app take market:// links, so only the given web page can be opened. */
	static void noStoreApp(String webPage) {
		// checkActivities(true) makes startActivity throw when no activity matches. The browser
		// ResolveInfo is then registered only for the exact web Uri, so that intent resolves while
		// a market intent fails.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Main";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webPage)), browser);
	}

	private Intent next() {
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void buttonsShowAfterEightSecondsAndLoadingDialogCloses() throws Exception {
		for (int id : BUTTONS)
			assertEquals(View.GONE, home.findViewById(id).getVisibility());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Sleeps past the eight-second wait in real time, then idles the main looper so work
		// queued meanwhile runs before the checks.
		Thread.sleep(8500);
		shadowOf(Looper.getMainLooper()).idle();
		for (int id : BUTTONS)
			assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void leavingDuringTheWaitClosesTheLoadingDialog() {
		// A second activity is torn down during the wait, and its loading dialog, the latest one
		// shown, must be dismissed by then.
		Robolectric.buildActivity(Screen1.class).setup().pause().stop().destroy();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void interstitialShowsOnceLoadedUnlessPausedFirst() {
		// InterstitialAd.loadAd posts its completion to the main looper, and show() reports opened
		// only once loaded; by the end of setup() the ad is expected to have been shown.
		assertTrue(ShadowToast.showedToast("onAdOpened()"));
		ShadowToast.reset();
		// Pausing before the posted load runs means the ad loads after pause, and the activity
		// must not show it then.
		Robolectric.buildActivity(Screen1.class).create().start().resume().pause();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.showedToast("onAdLoaded()"));
		assertFalse(ShadowToast.showedToast("onAdOpened()"));
	}

	@Test
	public void buttonsStartTheirScreens() {
		home.findViewById(R.id.settings).performClick();
		assertEquals(PrefActivity.class.getName(), next().getComponent().getClassName());
		home.findViewById(R.id.setas).performClick();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, next().getAction());
		home.findViewById(R.id.more).performClick();
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio&hl=en", next().getDataString());
	}

	/**
	 * Idles after the click so that work the button posts to the main thread has run before the
	 * caller asserts.
	 */
	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AlertDialog rateDialog() {
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void backExitEmptiesCacheAndCloses() throws Exception {
		// The file is nested in a directory, so the check requires the exit to remove the cache
		// recursively.
		File cached = new File(home.getCacheDir(), "dir/file");
		cached.getParentFile().mkdirs();
		cached.createNewFile();
		click(rateDialog(), DialogInterface.BUTTON_POSITIVE);
		assertFalse(cached.getParentFile().exists());
		assertTrue(home.isFinishing());
	}

	@Test
	public void backRateOpensStoreOrWebPageAndNoDismisses() {
		click(rateDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("market://details?id=com.elralia.feather.clock", next().getDataString());
		String webPage = "https://play.google.com/store/apps/details?id=com.elralia.feather.clock";
		noStoreApp(webPage);
		click(rateDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(webPage, next().getDataString());
		AlertDialog dialog = rateDialog();
		click(dialog, DialogInterface.BUTTON_NEUTRAL);
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());
	}
}
