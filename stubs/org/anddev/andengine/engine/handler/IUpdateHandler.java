// Stand-in for AndEngine's IUpdateHandler: something that a scene calls once a frame.
package org.anddev.andengine.engine.handler;

/**
 * Lacks AndEngine's reset().
 */
public interface IUpdateHandler {
	public void onUpdate(float pSecondsElapsed);
}
