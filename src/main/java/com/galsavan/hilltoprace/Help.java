/*
 * Shows the help screen with an email button that calls StatStuff.sendMail. It requests an
 * interstitial from AdClass on creation and sends Back to MainActivity.
 */
package com.galsavan.hilltoprace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class Help extends Activity implements OnClickListener
{
	AdClass ads=new AdClass();

	


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.help);
		
		emailButton = findViewById(R.id.EmailButton);
		emailButton.setOnClickListener(this);
		ads.AdMobInterstitial(this);
    }

	private Button emailButton;
	private Button optionsButton;
	
	@Override
	public void onClick(View view) 
	{
		// Matches by identity against the button found in onCreate; clicks on other views are
		// ignored.
		if (view == emailButton)
		{
			StatStuff.sendMail(this);
		}		
	}

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) 
	{
		if (pEvent.getAction()!= KeyEvent.ACTION_DOWN) 
		{
			return super.onKeyDown(pKeyCode, pEvent);
		}
		// Back is handled on key-down here: MainActivity is started, this screen is finished, and
		// true consumes the key.
		if (pKeyCode == KeyEvent.KEYCODE_BACK) 
		{
			Intent mainMenuIntent = new Intent(this, MainActivity.class);
			startActivity(mainMenuIntent);
			finish();
		}
		
		else return super.onKeyDown(pKeyCode, pEvent);
		return true;
	}     
}
