/*
 * Checks that ShortcutActivityI, created from an intent carrying personaId 1, starts the
 * KnoxFolder activity of the setup wizard client package with ACTION_MAIN and the same persona,
 * then finishes itself.
 */
package com.sec.knox.shortcuti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortcutActivityITest {
	@Test
	public void opensKnoxFolderWithPersonaOneAndFinishes() {
		Intent fromWidget = new Intent(Intent.ACTION_MAIN).putExtra("personaId", 1);
		// Only create() is run, so both the forwarded start and the finish must happen by the end
		// of onCreate.
		ShortcutActivityI activity = Robolectric.buildActivity(ShortcutActivityI.class, fromWidget).create().get();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(new ComponentName("com.sec.knox.knoxsetupwizardclient",
				"com.sec.knox.knoxsetupwizardclient.shortcut.KnoxFolder"), started.getComponent());
		assertEquals(Intent.ACTION_MAIN, started.getAction());
		// The default of 0 makes a missing extra fail rather than pass.
		assertEquals(1, started.getIntExtra("personaId", 0));
		assertTrue(activity.isFinishing());
	}
}
