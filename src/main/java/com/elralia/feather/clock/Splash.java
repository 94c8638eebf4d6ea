/*
 * Shows the splash layout while a background thread waits five seconds, then opens Screen1 and
 * closes the splash.
 */
package com.elralia.feather.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class Splash extends Activity {

	ImageView img;
	Thread splash;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.splashscreen);
		
		splash = new Thread() {
			public void run() {
				try {
					img = (ImageView) findViewById(R.id.splash);

					sleep(5000);

				} catch (InterruptedException e) {
					e.printStackTrace();
					return;
				}

				// Reached only after the full wait; onDestroy interrupts it, so a closed splash opens
				// nothing.
				Intent i = new Intent(getBaseContext(), Screen1.class);
				startActivity(i);
				// Finishing removes the splash from the back stack, so pressing back in Screen1
				// does not return here.
				finish();

			}
		};
		splash.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		splash.interrupt();
	}
	
}
