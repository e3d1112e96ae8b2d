/*
 * Tells whether the device has a connected active network, through one shared instance that each
 * getInstance call points at the caller's application context.
 */
package com.galsavan.hilltoprace;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppStatus {
	private static AppStatus instance = new AppStatus();
	private Context context;

	public static AppStatus getInstance(Context ctx) {
		instance.context = ctx.getApplicationContext();
		return instance;
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// With no active network the info is null, which counts as offline.
		return info != null && info.isConnected();
	}
}
