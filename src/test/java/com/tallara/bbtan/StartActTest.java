/*
 * Checks the launch path under Robolectric: the application is a GameApp, the launcher intent
 * targets StartAct, and setting StartAct up starts GameAct and finishes the splash.
 */
package com.tallara.bbtan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActTest {

	@Test
	public void launcherOpensGameAndFinishesSplash() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof GameApp);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(StartAct.class.getName(), launch.getComponent().getClassName());

		// setup() runs the activity through create and resume, by which point GameAct must already
		// be started.
		StartAct splash = Robolectric.buildActivity(StartAct.class, launch).setup().get();
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(GameAct.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		System.out.println("Opened " + next.getComponent().getShortClassName());

		// Back is expected to be consumed (true), while an ordinary key such as A is not (false).
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));

		// The earlier getNextStartedActivity call already took GameAct off the queue, so null here
		// means initFail started nothing new.
		splash.initFail();
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
