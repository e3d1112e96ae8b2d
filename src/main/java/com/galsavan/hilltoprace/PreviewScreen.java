/*
 * Shows the icon drawable in an ImageView that is the activity's whole content.
 */
package com.galsavan.hilltoprace;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class PreviewScreen extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView preview = new ImageView(this);
		preview.setImageResource(R.drawable.icon);
		setContentView(preview);
	}
}
