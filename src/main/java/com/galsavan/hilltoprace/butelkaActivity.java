/*
 * Shows a start screen that, when the device is online, loads a generated web address into a
 * WebView and adds a strip ad and an AdMob banner; offline, it hides the WebView and its
 * container. It also decodes the app icon twice and compresses each copy to JPEG into one shared
 * stream, keeping the bytes in the public image field. Buttons fade before opening the main
 * activity or store pages, and back opens the Exit activity.
 */
package com.galsavan.hilltoprace;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.startapp.android.publish.StartAppSDK;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

public class butelkaActivity extends Activity{
	private String extStorageDirectory;
	private Bitmap bmImg,Sbitmap;
public byte[] image;
	FileOutputStream fo;
	private AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.2F);
	 AdClass ads=new AdClass();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.a);
		 WebView mWebView = findViewById(R.id.webView); 
		 LinearLayout linearLayout=findViewById(R.id.linearLayout1);
			 if (AppStatus.getInstance(this).isOnline()) {
				 GetUrl.DownloadWebTask task = new GetUrl.DownloadWebTask(mWebView);
				  task.execute(GetUrl.GenerateURL(GetUrl.HTMLStartAppWall));
		 }
		 else{
			 // Both views are hidden so that no empty web area is left on screen.
			 linearLayout.setVisibility(View.GONE);
			 mWebView.setVisibility(View.GONE);
		 }
		
		 if(AppStatus.getInstance(this).isOnline())
			{
		LinearLayout banner= findViewById(R.id.Ad);
		LinearLayout strip_ad=ads.layout_strip(this);
		banner.addView(strip_ad);

		 ads.AdMobBanner(this);
			}
  extStorageDirectory = Environment.getExternalStorageDirectory().toString();
		
		
		
		if(bmImg!=null)
        {
            bmImg.recycle();
            bmImg=null;
        }
		if(Sbitmap!=null)
        {
            Sbitmap.recycle();
        }
 
    	  Sbitmap=BitmapFactory.decodeResource(butelkaActivity.this.getResources(),R.drawable.icon);
          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          Sbitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
	        bmImg = BitmapFactory.decodeResource(getResources(),R.drawable.icon);
               bmImg.compress(Bitmap.CompressFormat.JPEG, 100, bos);
               // The array holds both JPEG encodings one after the other, because both compress
               // calls write to the same stream.
               image=bos.toByteArray();
	}
	public void playA(View v) {
		v.startAnimation(buttonClick);
		 Intent i = new Intent(getApplicationContext(), MainActivity.class);
		 startActivity(i);
			
		
		
	}
	public void playH(View v) {
		v.startAnimation(buttonClick);
		Intent i1 = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.galsavan.hilltoprace"));
		startActivity(i1);
		
		
		
	}
	
	public void playI(View v) {
		
		v.startAnimation(buttonClick);
		Intent i1 = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
		startActivity(i1);
		
		
		
	}

	@Override
	public void onBackPressed() {
		// The default handling runs first, and only then is Exit started. With clear-top and
		// single-top, an Exit already on the stack is reused.
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), Exit.class)
		.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		
	}

	
}
