package com.sec.knox.shortcuti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Trampoline activity started from the home-screen widget; it forwards to the Knox folder screen
 * and finishes itself.
 */
public class ShortcutActivityI extends Activity {
	public final String personaId = "personaId";	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Open the Knox folder in the setup wizard client, then close this trampoline activity
		Intent startLauncherIntent = new Intent(Intent.ACTION_MAIN);
		startLauncherIntent.setClassName("com.sec.knox.knoxsetupwizardclient", "com.sec.knox.knoxsetupwizardclient.shortcut.KnoxFolder");
		// The container id is fixed at 1 here, whatever extras started this activity.
		startLauncherIntent.putExtra(personaId, 1);
		
		this.startActivity(startLauncherIntent);

		
		this.finish();
	}
	
	
}
