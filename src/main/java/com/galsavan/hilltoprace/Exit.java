/*
 * Builds the exit screen. When AppStatus reports online, it adds an ad strip and banner from
 * AdClass and has a GetUrl.DownloadWebTask fill the WebView; offline, it hides the WebView and its
 * container. Each creation shows a rate prompt until the RATEME preference is false, and only the
 * dialog's YES button sets that. The buttons open the store listing, close the screen or open
 * PreviewScreen, and Back goes on to butelkaActivity.
 */
package com.galsavan.hilltoprace;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import java.io.FileOutputStream;

public class Exit extends Activity {


	private String extStorageDirectory;
	public byte[] image;

	private Bitmap bmImg;
	private Bitmap Sbitmap;
	FileOutputStream fo;
	SharedPreferences pref;
	boolean rateMe = true;
	LinearLayout last_btnsStrip, layout_ad, strip_ad;
	private AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.2F);
	AdClass ads = new AdClass();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);
		if (AppStatus.getInstance(Exit.this).isOnline()) {
			LinearLayout layout_ad = findViewById(R.id.Ad);
			LinearLayout strip_ad = ads.layout_strip(Exit.this);
			layout_ad.addView(strip_ad);

			ads.AdMobBanner(this);
		}

		WebView webView = findViewById(R.id.webView);
		LinearLayout linearLayout = findViewById(R.id.linearLayout1);
		if (AppStatus.getInstance(Exit.this).isOnline()) {
			// The task gets text back from the server, and the WebView loads it only if that text
			// is itself an http or https URL.
			new GetUrl.DownloadWebTask(webView)
					.execute(GetUrl.GenerateURL(GetUrl.HTMLExitAppWall));

		}

		else {
			linearLayout.setVisibility(View.GONE);
			webView.setVisibility(View.GONE);

		}

		pref = PreferenceManager.getDefaultSharedPreferences(this);
		// The default is true, so the prompt appears on the first visit after install.
		rateMe = pref.getBoolean("RATEME", true);
		if (rateMe) {

			customDialog();
		}

		last_btnsStrip = findViewById(R.id.main_activity_layout);

		LayoutParams lp = (LayoutParams) last_btnsStrip.getLayoutParams();
		if (AppStatus.getInstance(Exit.this).isOnline()) {
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

			last_btnsStrip.setLayoutParams(lp);
		}
		// This centering rule is added in both cases, so when online the same params carry both
		// bottom alignment and centering.
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		last_btnsStrip.setLayoutParams(lp);

		findViewById(R.id.rateme).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent i = new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/details?id=com.galsavan.hilltoprace"));
				startActivity(i);
				// Unlike the dialog's YES button, this leaves RATEME untouched, so the prompt
				// still appears on later visits.
				finish();

			}
		});

		findViewById(R.id.exit).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				finish();


			}
		});

		findViewById(R.id.preview_mainactivity).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),PreviewScreen.class));
			}
		});
	}

	public void customDialog() {
		final Dialog dialog = new Dialog(this);
		// The no-title feature must be requested before setContentView, or Android throws.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialogbox);
		dialog.findViewById(R.id.NO_button).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {

						dialog.dismiss();

					}
				});
		dialog.findViewById(R.id.YES_button).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						Editor e = pref.edit();
						e.putBoolean("RATEME", false);
						// commit writes synchronously, so the flag is stored before the store page
						// opens; NO writes nothing, so declining only postpones the prompt.
						e.commit();
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri
								.parse("https://play.google.com/store/apps/details?id=com.galsavan.hilltoprace"));
						startActivity(intent);
						dialog.dismiss();

					}
				});
		// Back and outside taps can't dismiss the dialog, so only the two buttons close it.
		dialog.setCancelable(false);
		dialog.show();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// super.onBackPressed already finishes this screen; CLEAR_TOP with SINGLE_TOP then reuses
		// an existing butelkaActivity in the task and drops the screens above it, rather than
		// stacking a new copy.
		startActivity(new Intent(getApplicationContext(),

				butelkaActivity.class).addFlags(
				Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
				Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}	
	

}
