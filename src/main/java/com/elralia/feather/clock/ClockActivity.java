/*
 * Lets the user pick one of four clock images from a horizontal gallery and saves the chosen index
 * to private preferences. onCreate adds and loads a smart banner ad. It then reads the screen size
 * that ImageAdapter uses to size each thumbnail, and wires three listeners. A tap previews the
 * tapped clock, a selection records its index in the static imgposition, and a tap on the confirm
 * image stores that index under clockpos and closes the activity.
 */
package com.elralia.feather.clock;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ClockActivity extends Activity {
	public static String imgpath;
	AdRequest adRequest;
	ImageView clock;
	private AdView adView;
	int screenWidth, screenHeight;
	SharedPreferences sp;
	/**
	 * Gallery position n maps to clockimageIDs[n], and n is what gets saved, so reordering this
	 * array changes which clock a stored index refers to.
	 */
	public static Integer[] clockimageIDs = { R.drawable.clock1, R.drawable.clock2, R.drawable.clock3, R.drawable.clock4, };
	
	ImageView selframe;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.clock);
		// Overwrites the static imgpath on every creation; it is null when the launching intent
		// carries no such extra.
		imgpath = getIntent().getStringExtra("imgpath");
		
		sp = getSharedPreferences("venky", MODE_PRIVATE);
		// set up the adView
		
		
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(
				R.string.app_AD_bannerid));
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdListener(new ToastAdListener(this));
		// add the adView to the view

		LinearLayout layout1 = (LinearLayout) findViewById(R.id.rootViewGroupbottom);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout1.addView(adView, params1);
		// Initiate a generic request to load it with an ad
		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("41C0D2D8296B752ABF72C949CD228708")
				.addTestDevice("")
				.addTestDevice("")

				.build();
		adView.loadAd(adRequest);

		// determine the screen resolution
		DisplayMetrics metrics = new DisplayMetrics();
		// Read before the adapter is set, since getView sizes every thumbnail from screenWidth.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		selframe = (ImageView) findViewById(R.id.sharesaveimg1);
		Gallery gallery = (Gallery) findViewById(R.id.mygallery1);
		
		gallery.setAdapter(new ImageAdapter(this));
		
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				ImageView imageView = (ImageView) findViewById(R.id.viewsavedimg1);
				imageView.setImageResource(clockimageIDs[position]);
				
			}
		});
		
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View v,
					int position, long id) {
				// Fires on selection changes independently of taps, so the saved index follows the
				// selected item rather than the last tapped one.
				imgposition = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		selframe.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// commit writes synchronously before finish. If nothing was selected, imgposition
				// keeps its earlier value, which is 0 in a fresh process.
				SharedPreferences.Editor e = sp.edit();
				e.putInt("clockpos", imgposition);
				e.commit();
				Toast.makeText(getBaseContext(), "Clock selected",
						Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the banner along with the activity.
		adView.destroy();
	}
	public static int imgposition;
	public class ImageAdapter extends BaseAdapter {
		int GalItemBg;
		private Context cont;

		public ImageAdapter(Context c) {
			cont = c;
			// Reads the theme's gallery item background from the MyGallery styleable, falling back
			// to 0 when the attribute is absent; recycle hands the TypedArray back for reuse.
			TypedArray typArray = obtainStyledAttributes(R.styleable.MyGallery);
			GalItemBg = typArray.getResourceId(R.styleable.MyGallery_android_galleryItemBackground, 0);
			typArray.recycle();
		}

		@Override
		public int getCount() {
			return clockimageIDs.length;
		}

		@Override
		public Object getItem(int position) {
			// Both item and id are just the position; the adapter holds no data besides the shared
			// image array.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Builds a new view on every call without reusing convertView. Each thumbnail is a
			// square a quarter of the screen wide, so a 1080 px wide screen gives 270 by 270.
			ImageView imageView = new ImageView(cont);
			imageView.setImageResource(clockimageIDs[position]);
			imageView.setLayoutParams(new Gallery.LayoutParams(screenWidth / 4,
					screenWidth / 4));
			imageView.setBackgroundResource(GalItemBg);
			return imageView;
		}
	}
}
