/*
 * Robolectric tests that the car reaches the hilltop only while the right key is held, and that
 * the menu items start the right screens.
 */
package com.galsavan.hilltoprace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * setupActivity runs create and resume, so the scene is built and the engine is already
	 * ticking.
	 */
	private final MainActivity game = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void onlyHoldingRightDrivesUpToTheHilltop() {
		// Twenty seconds of main-looper time run the engine's 16 ms ticks; the car stays put, so
		// there is no win toast yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		assertNull(ShadowToast.getTextOfLatestToast());
		// No key-up follows, so mDriving stays true for the next twenty seconds.
		game.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		assertEquals("You reached the hilltop. You win!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void optionsMenuOpensGameOptionsAndHelp() {
		shadowOf(game).clickMenuItem(MainActivity.MENU_OPTIONS);
		assertEquals(GameOptions.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		// getNextStartedActivity takes each intent off the queue, so this checks the second one.
		shadowOf(game).clickMenuItem(MainActivity.MENU_HELP);
		assertEquals(Help.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
