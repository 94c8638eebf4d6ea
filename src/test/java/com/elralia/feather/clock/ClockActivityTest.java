/*
 * Robolectric checks of ClockActivity: one drives its gallery of clocks from item width through
 * tap preview to saving the selected position, and the other checks that the static imgpath
 * follows the launching intent.
 */
package com.elralia.feather.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClockActivityTest {

	@Test
	public void tapPreviewsAndSetClockStoresSelection() {
		ClockActivity clock = Robolectric.buildActivity(ClockActivity.class).setup().get();
		Gallery gallery = (Gallery) clock.findViewById(R.id.mygallery1);
		// Each gallery item is expected to be a quarter of the activity's screenWidth wide.
		assertEquals(clock.screenWidth / 4, gallery.getAdapter().getView(0, null, gallery).getLayoutParams().width);
		// Positions start at 0, so tapping position 2 must preview the third clock, clock3.
		gallery.performItemClick(null, 2, 2);
		ImageView preview = (ImageView) clock.findViewById(R.id.viewsavedimg1);
		assertEquals(R.drawable.clock3, shadowOf(preview.getDrawable()).getCreatedFromResId());
		// The selection decides what is saved, not the tap, so selecting 3 after tapping 2 must
		// store 3; idling the main looper runs work posted by the selection before the save click.
		gallery.setSelection(3);
		shadowOf(Looper.getMainLooper()).idle();
		clock.findViewById(R.id.sharesaveimg1).performClick();
		assertEquals(3, clock.getSharedPreferences("venky", Context.MODE_PRIVATE).getInt("clockpos", -1));
		assertEquals("Clock selected", ShadowToast.getTextOfLatestToast());
		assertTrue(clock.isFinishing());
	}

	@Test
	public void imgpathComesFromLaunchingIntent() {
		Robolectric.buildActivity(ClockActivity.class, new Intent().putExtra("imgpath", "content://picture")).setup();
		assertEquals("content://picture", ClockActivity.imgpath);
		// imgpath is static, so a later launch without the extra must reset it to null instead of
		// keeping the earlier value.
		Robolectric.buildActivity(ClockActivity.class).setup();
		assertNull(ClockActivity.imgpath);
	}
}
