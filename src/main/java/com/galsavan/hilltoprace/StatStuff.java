/*
 * Opens a chooser to send a support email with a fixed recipient and subject; the message/rfc822
 * type steers it toward mail apps.
 */
package com.galsavan.hilltoprace;

import android.app.Activity;
import android.content.Intent;

public class StatStuff {
	public static void sendMail(Activity activity) {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("message/rfc822");
		i.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@galsavan.example" });
		i.putExtra(Intent.EXTRA_SUBJECT, "Hilltop Race");
		activity.startActivity(Intent.createChooser(i, "Send mail"));
	}
}
