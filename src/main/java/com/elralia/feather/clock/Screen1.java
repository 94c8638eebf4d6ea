/*
 * Home screen offering three buttons: settings, the live wallpaper chooser and more apps. They
 * stay hidden behind an uncancellable progress dialog for eight seconds after creation. onCreate
 * adds a large banner, builds the shared adRequest, then calls loadads, which loads an
 * interstitial and shows it from onAdLoaded via showads. Pressing back opens a rating dialog whose
 * Exit button clears the cache directory and finishes. onPause and onDestroy drop the interstitial
 * reference, so an ad that finishes loading afterwards is not shown.
 */
package com.elralia.feather.clock;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class Screen1 extends Activity {
	public Animation zoomin, zoomout;

	/**
	 * Null whenever no interstitial is pending; showads checks this before touching it.
	 */
	private InterstitialAd mInterstitial = null;

	final Context context = this;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mInterstitial = null;
		// Closes the dialog if the background thread has not yet done so; nulling it makes that
		// thread's later null check skip its cancel.
		pDialog.dismiss();
		pDialog = null;
		adView.destroy();
		Log.e("on destroy", "on null ");
	}

	@Override
	protected void onPause() {
		super.onPause();
		mInterstitial = null;
		Log.e("on destroy", "on null ");
	}

	public void loadads()

	{

		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources().getString(
				R.string.app_AD_intrestialid));
		mInterstitial.loadAd(adRequest);

		mInterstitial.setAdListener(new ToastAdListener(this) {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				Log.d(getClass().getName(), "add loaded!!!!");
				// Shows the ad as soon as it loads, unless onPause or onDestroy cleared the field
				// in the meantime.
				showads();

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdClosed() {
				Log.v("alexhhhhh", "add closed!!!!");
				super.onAdClosed();

			}
		});

	}

	public void showads()

	{
		// Exceptions from show are swallowed, so a failure leaves the screen unchanged.
		try {
			Log.e("bhhhhhh", "showads");
			if (mInterstitial != null)

			{
				if (mInterstitial.isLoaded()) {
					Log.e("bhhhhhh", "isLoaded");
					mInterstitial.show();
				} else {

					Log.e("Check Alex",
							"Ad is not loaded,Again you are requesting");
				}
			}
		} catch (Exception e) {
		}

	}

	public void onBackPressed() {
		super.onBackPressed();
		mInterstitial = null;
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the rating dialog instead of leaving. False is returned for every key without
		// calling the superclass, so no key is reported as handled here.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {

			givemeAlert();

		}
		return false;
	}

	public void searchonPlay(String appname) {
		try {
			String url = "market://details?id=" + appname;
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);
		} catch (Exception e) {
			String url = "https://play.google.com/store/apps/details?id="
					+ appname;
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);
		}
	}

	ProgressDialog pDialog;
	AdRequest adRequest;
	private AdView adView;

	AlertDialog rateDialog;
	String PACKAGE_NAME;

	static int clicked = 0;

	ImageView setas, setings, more;

	Uri uri;

	protected static final int REQUEST_SET_LIVE_WALLPAPER = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buttons);

		setings = (ImageView) findViewById(R.id.settings);

		setas = (ImageView) findViewById(R.id.setas);
		more = (ImageView) findViewById(R.id.more);

		setas.setVisibility(View.GONE);
		setings.setVisibility(View.GONE);
		more.setVisibility(View.GONE);

		PACKAGE_NAME = getApplicationContext().getPackageName();

		// set up the adView

		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.app_AD_bannerid)); 
		adView.setAdSize(AdSize.LARGE_BANNER); 
		adView.setAdListener(new ToastAdListener(this));
		// add the adView to the view

		LinearLayout layout1 = (LinearLayout) findViewById(R.id.rootViewGroupbottom);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout1.addView(adView, params1);
		// Initiate a generic request to load it with an ad
		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR) 
				.addTestDevice("41C0D2D8296B752ABF72C949CD228708") 
				.addTestDevice("") 
				.addTestDevice("")

				.build();
		adView.loadAd(adRequest);

		// Must follow the adRequest build above, because loadads passes that field to the
		// interstitial.
		loadads();

		// The dialog cannot be cancelled; only the background thread or onDestroy closes it.
		pDialog = ProgressDialog.show(Screen1.this, "", "Please wait, Loading...", false, false);
		Thread d = new Thread(new Runnable() {
			public void run() {
				try {
					// Fixed eight-second delay; an interruption is only logged and the buttons are
					// still revealed.
					Thread.sleep(8000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// onDestroy may already have dismissed and nulled pDialog by the time this
						// runs.
						if (pDialog != null)
							pDialog.cancel();

						setas.setVisibility(View.VISIBLE);

						setings.setVisibility(View.VISIBLE);

						more.setVisibility(View.VISIBLE);
					}
				});
			}
		});
		d.start();

		setings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						PrefActivity.class);
				startActivity(i);
			}
		});

		setas.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Opens the system live wallpaper chooser; a failure to start it is only
					// logged.
					Intent liveWallpaperIntent = new Intent();
					liveWallpaperIntent
							.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(liveWallpaperIntent);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                
				Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio&hl=en");
				// ACTION_VIEW on an https URI lets the system choose the handler, such as a
				// browser or the store app.
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});

	}

	AlertDialog alertDialog = null;

	/**
	 * Each button dismisses the dialog through the rateDialog field, which points to the most
	 * recently created dialog.
	 */
	public void givemeAlert() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setCancelable(false);
		alert.setMessage("Dear user, your feedback will encourage us to better improve the product and provide you the most quality product.");
		alert.setTitle("Rate us");
		alert.setPositiveButton("Exit",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						rateDialog.dismiss();
						// Clears the app cache directory, then closes this screen.
						trimCache(Screen1.this);
						Screen1.this.finish();

					}
				});
		alert.setNegativeButton("Rate 5 star",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						rateDialog.dismiss();

						// Opens this app's own listing, built from its package name.
						String url = "market://details?id=" + getPackageName();
						try {
							Intent i1 = new Intent(Intent.ACTION_VIEW);
							i1.setData(Uri.parse(url));
							startActivity(i1);
						} catch (Exception e) {
							// no store app installed, fall back to the web page
							Intent i1 = new Intent(Intent.ACTION_VIEW);
							i1.setData(Uri.parse("https://play.google.com/store/apps/details?id="
									+ getPackageName()));
							startActivity(i1);
						}
					}
				});
		alert.setNeutralButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						rateDialog.dismiss();
					}
				});

		rateDialog = alert.create();
		rateDialog.show();
	}

	/**
	 * Deletes the whole cache directory, itself included. The result of deleteDir is ignored and
	 * any exception is swallowed, so callers cannot tell whether it succeeded.
	 */
	public static void trimCache(Context context) {
		try {
			File dir = context.getCacheDir();
			if (dir != null && dir.isDirectory()) {
				deleteDir(dir);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Deletes depth-first, removing each child before its parent. It returns false at the first
	 * entry that cannot be deleted, leaving the remaining siblings in place; a plain file skips
	 * the loop and is deleted directly.
	 */
	public static boolean deleteDir(File dir) {
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}
		// The directory is now empty so delete it
		return dir.delete();
	}
}
