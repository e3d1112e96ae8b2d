/*
 * A Box2D PhysicsWorld that never advances the simulation by more than a fixed step per update, so
 * a slow frame slows the physics instead of taking one large step. The runnable handler and the
 * physics connectors still receive the full elapsed time.
 */
package com.galsavan.hilltoprace;

import com.badlogic.gdx.math.Vector2;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class MaxStepPhysicsWorld extends PhysicsWorld {
	// ===========================================================
	// Constants
	// ===========================================================

	public static final int STEPSPERSECOND_DEFAULT = 60;

	// ===========================================================
	// Fields
	// ===========================================================

	private final float mStepLength;

	// ===========================================================
	// Constructors
	// ===========================================================

	public MaxStepPhysicsWorld(final int pStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep) {
		super(pGravity, pAllowSleep);

		// Float division: 60 gives about 0.0167 s, while 0 gives infinity, so the cap in onUpdate
		// never applies.
		this.mStepLength = 1.0f / pStepsPerSecond;
	}

	public MaxStepPhysicsWorld(final int pStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep, final  int pVelocityIterations, final int pPositionIterations) {
		super(pGravity, pAllowSleep, pVelocityIterations, pPositionIterations);

		this.mStepLength = 1.0f / pStepsPerSecond;
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public float getStepLength() {
		return this.mStepLength;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		/* Begin of box2d update code. */
		this.mRunnableHandler.onUpdate(pSecondsElapsed);

		/* Forward time to box2d, capped at one step length. */
		float stepLength = pSecondsElapsed;
		// At 60 steps per second, a 0.05 s frame steps only 0.0167 s, a third of real time, while
		// a 0.01 s frame steps its full 0.01 s.
		if(pSecondsElapsed >= this.mStepLength) {
			stepLength = this.mStepLength;
		}

		// The iteration counts are those given to the second constructor, or the superclass's own
		// values after the first.
		this.mWorld.step(stepLength, this.mVelocityIterations, this.mPositionIterations);

		this.mPhysicsConnectorManager.onUpdate(pSecondsElapsed);
		/* End of box2d update code. */
	}
}
