// Stand-in for AndEngine's PhysicsWorld: a real Box2D World stepped once a frame.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.runnable.RunnableHandler;

public class PhysicsWorld implements IUpdateHandler {
	protected final World mWorld;
	protected final int mVelocityIterations, mPositionIterations;
	protected final RunnableHandler mRunnableHandler = new RunnableHandler();
	protected final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
		this(pGravity, pAllowSleep, 8, 8);
	}

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep, int pVelocityIterations, int pPositionIterations) {
		mWorld = new World(pGravity, pAllowSleep);
		mVelocityIterations = pVelocityIterations;
		mPositionIterations = pPositionIterations;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		// This only steps the World; AndEngine's PhysicsWorld also runs mRunnableHandler before
		// the step and mPhysicsConnectorManager after it.
		mWorld.step(pSecondsElapsed, mVelocityIterations, mPositionIterations);
	}

	public Body createBody(BodyDef pBodyDef) {
		return mWorld.createBody(pBodyDef);
	}
}
