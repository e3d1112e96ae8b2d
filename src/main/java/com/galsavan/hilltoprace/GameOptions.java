/*
 * Shows the settings screen built from the gamerefs preference XML and turns Back into a return to
 * MainActivity.
 */
package com.galsavan.hilltoprace;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;

public class GameOptions extends PreferenceActivity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		addPreferencesFromResource(R.xml.gamerefs);
	}

	@Override
	public boolean onKeyUp(int pKeyCode, KeyEvent pEvent) {
		
		
		if (pEvent.getAction()!= KeyEvent.ACTION_UP) 
			{
				return super.onKeyUp(pKeyCode, pEvent);
			}
		// Back is acted on at key-up: MainActivity is started, this screen is finished, and true
		// marks the key as handled.
		if (pKeyCode == KeyEvent.KEYCODE_BACK) 
		{
			Intent mainMenuIntent = new Intent(this, MainActivity.class);
			startActivity(mainMenuIntent);
			quitFunc();
		}
		
			else return super.onKeyUp(pKeyCode, pEvent);
		return true;
	}
	
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) 
	{
		if (pEvent.getAction()!= KeyEvent.ACTION_DOWN) 
		{
			return super.onKeyUp(pKeyCode, pEvent);
		}
		// Swallowing the BACK press keeps the default back handling from closing the screen before
		// onKeyUp runs.
		if (pKeyCode == KeyEvent.KEYCODE_BACK)  {return true;}
		else return super.onKeyDown(pKeyCode, pEvent);
	}
	void quitFunc()
	{
		this.finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	
	}


}
