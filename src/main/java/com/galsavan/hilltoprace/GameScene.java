/*
 * A game scene builds its AndEngine Scene, is told when loading ends, and receives key events and
 * per-frame elapsed time.
 */
package com.galsavan.hilltoprace;

import android.view.KeyEvent;

import org.anddev.andengine.entity.scene.Scene;

public interface GameScene 
{
	public Scene onLoadScene();
	public void onLoadComplete();
	boolean onKeyUp(int pKeyCode, KeyEvent pEvent);
	boolean onKeyDown(int pKeyCode, KeyEvent pEvent);
	void frameUpdate(float pSecondsElapsed);
}
