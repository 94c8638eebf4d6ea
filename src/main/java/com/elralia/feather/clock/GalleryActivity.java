package com.elralia.feather.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Asks the device's gallery for a picture and hands its Uri to ClockActivity as "imgpath".
 */
public class GalleryActivity extends Activity {
	/**
	 * The same code is checked in onActivityResult; a reply under any other code only closes this
	 * screen.
	 */
	static final int SELECT_PICTURE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(i, SELECT_PICTURE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == SELECT_PICTURE && resultCode == RESULT_OK) {
			Intent i = new Intent(this, ClockActivity.class);
			// ClockActivity reads this string back under the same "imgpath" key.
			i.putExtra("imgpath", data.getData().toString());
			startActivity(i);
		}
		// A cancelled pick just closes.
		finish();
	}
}
