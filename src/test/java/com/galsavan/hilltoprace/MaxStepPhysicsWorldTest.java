/*
 * Checks that MaxStepPhysicsWorld advances at most one step length per update, using a body moving
 * at 1 m/s with no gravity.
 */
package com.galsavan.hilltoprace;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.junit.Test;

public class MaxStepPhysicsWorldTest {
	@Test
	public void stepIsCappedAtOneStepLength() {
		MaxStepPhysicsWorld world = new MaxStepPhysicsWorld(60, new Vector2(0, 0), false);
		BodyDef def = new BodyDef();
		def.type = BodyDef.BodyType.DynamicBody;
		Body body = world.createBody(def);
		body.setLinearVelocity(1, 0);

		// A 0.5 s update moves the body only 1/60 m, one 60 Hz step; the later 0.01 s update is
		// under the cap and moves it the full 0.01 m.
		world.onUpdate(0.5f);
		assertEquals(1 / 60f, body.getPosition().x, 1e-5);
		world.onUpdate(0.01f);
		assertEquals(1 / 60f + 0.01f, body.getPosition().x, 1e-5);
	}
}
