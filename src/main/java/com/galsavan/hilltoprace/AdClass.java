/*
 * Wraps a banner ad view in a layout strip for an activity and requests banner and interstitial
 * ads for it.
 */
package com.galsavan.hilltoprace;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class AdClass {
	AdView adView;

	public LinearLayout layout_strip(Activity activity) {
		LinearLayout strip = new LinearLayout(activity);
		adView = new AdView(activity, AdSize.BANNER, "YOUR_ADMOB_BANNER_ID");
		strip.addView(adView);
		return strip;
	}

	/**
	 * layout_strip must run first on this instance; until then adView is null and this call throws
	 * a NullPointerException.
	 */
	public void AdMobBanner(Activity activity) {
		adView.loadAd(new AdRequest());
	}

	public void AdMobInterstitial(Activity activity) {
		new InterstitialAd(activity, "YOUR_ADMOB_INTERSTITIAL_ID").loadAd(new AdRequest());
	}
}
