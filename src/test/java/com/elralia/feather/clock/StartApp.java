/*
 * show builds each next activity from the intent the previous one started, so the walk follows the
 * app's own navigation. save idles the main looper, lists the visible view ids, and draws the
 * window plus any showing dialog into target/screens/<name>.png. Real sleeps cover the splash and
 * loading waits, and the gallery result is fed in through receiveResult.
 */
package com.elralia.feather.clock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: the README's start command. Starts the app as the launcher does and goes through its
 * screens as a new user would, printing each screen (its activity and visible views' ids) and
 * saving a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the package manager, so the first screen is whatever the
		// manifest marks as the launcher entry.
		Activity splash = show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "1-splash");
		// 5.5 seconds covers the splash's five-second wait before it starts the home screen.
		Thread.sleep(5500);
		Activity home = show(next(splash), "2-home-loading");
		// 8.5 seconds covers the home screen's eight-second loading wait. The 2-home-loading
		// picture was taken before it.
		Thread.sleep(8500);
		save(home, "3-home");
		home.findViewById(R.id.settings).performClick();
		PreferenceActivity settings = (PreferenceActivity) show(next(home), "4-settings");
		settings.getListView().performItemClick(null, 1, 1);
		Activity clock = show(next(settings), "5-clock");
		Gallery gallery = (Gallery) clock.findViewById(R.id.mygallery1);
		// Selecting 2 before the tap makes 2 the stored position, because the selection, not the
		// tap, is what gets saved.
		gallery.setSelection(2);
		gallery.performItemClick(null, 2, 2);
		save(clock, "6-clock-tapped");
		clock.findViewById(R.id.sharesaveimg1).performClick();
		System.out.println("clockpos stored: " + app.getSharedPreferences("venky", Context.MODE_PRIVATE).getInt("clockpos", -1)
				+ ", clock screen finishing: " + clock.isFinishing());
		settings.getListView().performItemClick(null, 0, 0);
		Activity picker = show(next(settings), "7-gallery");
		// The picker's ACTION_PICK request is answered below as the device gallery would answer
		// it.
		Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
		System.out.println("picker asks: " + pick.getAction() + " " + pick.getData());
		// The device's gallery answers with a picture.
		shadowOf(picker).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		show(next(picker), "8-clock-with-picture");
		System.out.println("ClockActivity.imgpath: " + ClockActivity.imgpath);
	}

	/**
	 * Returns and removes the activity's next started intent; it is null if none, and show then
	 * fails on getComponent.
	 */
	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	private static Activity show(Intent intent, String name) throws Exception {
		// The component's class name picks the activity class, so show accepts only explicit
		// intents.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		save(activity, name);
		return activity;
	}

	private static void save(Activity activity, String name) throws Exception {
		// Posted work such as ad loads and dialog changes must run before the screen is read and
		// drawn.
		shadowOf(Looper.getMainLooper()).idle();
		View root = activity.getWindow().getDecorView();
		StringBuilder ids = new StringBuilder();
		listIds(root, ids);
		System.out.println(name + ": " + activity.getClass().getSimpleName() + ", visible views:" + ids);
		// The decor view's laid-out size sizes the bitmap; a zero width or height would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			View top = dialog.getWindow().getDecorView();
			System.out.println(name + ": dialog showing");
			// Centres the dialog window over the activity: with a 1080-wide root and a 900-wide
			// dialog it shifts (1080-900)/2 = 90 pixels right.
			canvas.translate((root.getWidth() - top.getWidth()) / 2, (root.getHeight() - top.getHeight()) / 2);
			top.draw(canvas);
		}
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void listIds(View view, StringBuilder ids) {
		// isShown is false when the view or any ancestor is not visible, so hidden subtrees add no
		// ids.
		if (!view.isShown())
			return;
		if (view.getId() != View.NO_ID)
			ids.append(' ').append(view.getResources().getResourceEntryName(view.getId()));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				listIds(((ViewGroup) view).getChildAt(i), ids);
	}
}
