// Stand-in for AndEngine's PhysicsConnectorManager: nothing is drawn, so no sprite follows a body.
package org.anddev.andengine.extension.physics.box2d;

public class PhysicsConnectorManager {
	public void onUpdate(float pSecondsElapsed) {
	}
}
