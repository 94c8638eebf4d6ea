/*
 * Checks that a failed ad load toasts the callback name with its error code, here 3, using the
 * application context.
 */
package com.elralia.feather.clock;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastAdListenerTest {

	@Test
	public void failedLoadToastsItsErrorCode() {
		new ToastAdListener(RuntimeEnvironment.getApplication()).onAdFailedToLoad(3);
		assertEquals("onAdFailedToLoad(3)", ShadowToast.getTextOfLatestToast());
	}
}
