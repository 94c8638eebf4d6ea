package com.elralia.feather.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the splash layout for five seconds, then opens Screen1 and closes itself.
 */
public class Splash extends Activity {

	ImageView img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.splashscreen);
		
		// The wait runs on a background thread so the UI thread stays free during the five
		// seconds.
		Thread splash = new Thread() {
			public void run() {
				try {
					img = (ImageView) findViewById(R.id.splash);

					sleep(5000);

				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// Runs after an interrupt as well, so Screen1 opens even if the wait ends early.
				Intent i = new Intent(getBaseContext(), Screen1.class);
				startActivity(i);
				finish();

			}
		};
		splash.start();
	}
	
}
