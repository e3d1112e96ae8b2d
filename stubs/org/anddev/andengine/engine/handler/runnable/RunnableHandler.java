// Stand-in for AndEngine's RunnableHandler: nothing here posts runnables, so none run.
package org.anddev.andengine.engine.handler.runnable;

public class RunnableHandler {
	public void onUpdate(float pSecondsElapsed) {
	}
}
