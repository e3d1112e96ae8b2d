// Stand-in for AdMob's interstitial ad: an ad service, not rebuilt here; it serves no ad.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd {
	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}
}
