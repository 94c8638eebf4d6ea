/*
 * Checks GalleryActivity's round trip: creating it must request an image with ACTION_PICK on
 * external media, then a picked Uri must reach ClockActivity as "imgpath" while a cancel starts
 * nothing, and both paths must finish the picker.
 */
package com.elralia.feather.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
	private GalleryActivity picker;
	private Intent pick;

	@Before
	public void setUp() {
		// The pick request is captured once here so that each test can answer it through
		// receiveResult.
		picker = Robolectric.buildActivity(GalleryActivity.class).setup().get();
		pick = shadowOf(picker).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
	}

	@Test
	public void pickedPictureOpensClockWithItsUri() {
		// The result intent carries the picked Uri, and its string form must arrive unchanged as
		// the extra.
		shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		Intent clock = shadowOf(picker).getNextStartedActivity();
		assertEquals(ClockActivity.class.getName(), clock.getComponent().getClassName());
		assertEquals("content://media/external/images/media/7", clock.getStringExtra("imgpath"));
		assertTrue(picker.isFinishing());
	}

	@Test
	public void cancelledPickJustCloses() {
		// A cancelled result is delivered with null data, so only the RESULT_OK branch may read
		// it.
		shadowOf(picker).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(picker).getNextStartedActivity());
		assertTrue(picker.isFinishing());
	}
}
