/*
 * Checks that Player.Update advances anicounter only on every second call: 0 after one call, 1
 * after two.
 */
package com.elralia.feather.clock;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PlayerTest {

	@Test
	public void updateAdvancesAnimationEveryOtherCall() {
		Player player = new Player();
		player.Update();
		assertEquals(0, player.anicounter);
		player.Update();
		assertEquals(1, player.anicounter);
	}
}
