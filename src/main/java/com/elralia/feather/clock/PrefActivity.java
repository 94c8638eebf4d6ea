/*
 * Shows the preference screen from prefs.xml with a large banner ad beneath it, and turns two
 * preference entries into launchers. marketpref opens GalleryActivity and marketpref1 opens
 * ClockActivity, where the clock choice gets saved. searchonPlay opens an app's store listing and
 * falls back to a web link when the store scheme cannot be handled. Back simply finishes the
 * activity.
 */
package com.elralia.feather.clock;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PrefActivity extends PreferenceActivity implements Preference.OnPreferenceClickListener 
{

	ProgressDialog pDialog;
	String ListPreference;
	SharedPreferences sp;
	AdRequest adRequest;
	private AdView adView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Preferences are added before setContentView, so the custom layout must still supply the
		// list view PreferenceActivity expects, plus the rootViewGroupbottom container the ad goes
		// into.
		addPreferencesFromResource(R.xml.prefs);
		setContentView(R.layout.preference_main);
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.app_AD_bannerid));
		adView.setAdSize(AdSize.LARGE_BANNER); // big banner at preference
		adView.setAdListener(new ToastAdListener(this));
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
		
			findPreference("marketpref").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
	    		

				@Override
				public boolean onPreferenceClick(Preference preference) {
					Intent i = new Intent(PrefActivity.this, GalleryActivity.class);
					startActivity(i);
					// Returning false reports the click as not consumed by this listener.
					return false;
				}
			});
			
			findPreference("marketpref1").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
	    		
				@Override
				public boolean onPreferenceClick(Preference preference) {
					Intent i = new Intent(PrefActivity.this, ClockActivity.class);
					startActivity(i);
					return false;
				}
			});

		
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adView.destroy();
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {

		return false;
	}

	/**
	 * appname is the package id appended to the store query.
	 */
	public void searchonPlay(String appname) {
		try {
			String url = "market://details?id=" + appname;
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);
		} catch (Exception e) {
			// Reached when starting the market scheme intent throws, typically because no app
			// handles it; the same listing is then opened over https.
			String url = "https://play.google.com/store/apps/details?id="
					+ appname;
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);
		}
	}

	public void onBackPressed() {
		// finish runs before super, whose default handling would finish the activity as well.
		finish();
		super.onBackPressed();
	}



}
