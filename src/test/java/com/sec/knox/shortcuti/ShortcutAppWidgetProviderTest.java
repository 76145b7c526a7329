/*
 * Drives ShortcutAppWidgetProvider with explicit broadcasts and checks what it leaves on the
 * shadow application and shadow AppWidgetManager. send delivers each intent to the provider and
 * drains the main looper, so the provider's handling has finished before any assertion runs. bind
 * registers widget ids with Robolectric's widget manager so views applied to them can be read
 * back. One test covers the enabled broadcast, which must produce an INSTALL_WIDGET broadcast for
 * persona 1; the other covers update, which must reach only widgets owned by this provider.
 */
package com.sec.knox.shortcuti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class ShortcutAppWidgetProviderTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ComponentName provider = new ComponentName(app, ShortcutAppWidgetProvider.class);
	private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

	// What a launcher does: the broadcast goes to the receiver that the manifest registers.
	private void send(Intent intent) {
		app.sendBroadcast(intent.setComponent(provider));
		// Broadcasts are queued on the main looper, so without idling the provider would not yet
		// have run and its output would be missing.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void bind(int id, ComponentName component) {
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = component;
		widgets.addInstalledProvider(info);
		widgets.bindAppWidgetId(id, component);
	}

	@Test
	public void placingTheFirstWidgetAsksToInstallItForPersonaOne() {
		send(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));

		// The recorded list also holds the ENABLED intent sent by the test, so the install request
		// is picked out by its action.
		Intent install = shadowOf(app).getBroadcastIntents().stream()
				.filter(sent -> "com.sec.knox.action.INSTALL_WIDGET".equals(sent.getAction())).findFirst().get();
		assertEquals(1, install.getIntExtra("personaId", 0));
	}

	@Test
	public void updateGivesOnlyThisProvidersWidgetsTheLayoutAndItsTap() {
		bind(1, provider);
		bind(2, provider);
		// Id 3 belongs to another component but is still listed in the update, so the provider
		// must skip it; the null view at the end checks this.
		bind(3, new ComponentName(app, "com.sec.knox.shortcuti.OtherProvider"));

		send(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1, 2, 3}));

		for (int id : new int[] {1, 2}) {
			View widget = widgets.getViewFor(id);
			assertEquals(app.getString(R.string.knox_first_shortcut_name),
					((TextView) widget.findViewById(R.id.knox_app_name)).getText().toString());
			// Clicking runs the pending intent the provider set on the icon, and the shadow
			// application records the activity it starts.
			widget.findViewById(R.id.knox_shortcut_icon).performClick();
			Intent started = shadowOf(app).getNextStartedActivity();
			assertEquals(new ComponentName(app, ShortcutActivityI.class), started.getComponent());
			assertEquals(Intent.ACTION_MAIN, started.getAction());
			assertEquals(1, started.getIntExtra("personaId", 0));
		}
		assertNull(widgets.getViewFor(3));
	}
}
