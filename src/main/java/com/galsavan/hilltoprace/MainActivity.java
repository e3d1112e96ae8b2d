/*
 * Runs a one-level driving game. onLoadScene builds a Box2D world with a static hill and a box
 * car, then registers the physics step and frameUpdate to run each frame. Right D-pad key events
 * set mDriving, which frameUpdate reads to push the car. Reaching the hilltop sets mWon and shows
 * a win toast once.
 */
package com.galsavan.hilltoprace;

import android.content.Intent;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity implements GameScene {
	static final int MENU_OPTIONS = Menu.FIRST;
	static final int MENU_HELP = Menu.FIRST + 1;

	// The hill in metres; y points down, as on the screen, so the hilltop has the smallest y.
	private static final float HILLTOP_X = 30;
	/**
	 * Flat ground runs from x 0 to 10, then a slope rises 6 m over 20 m to the hilltop, then a
	 * plateau runs to x 80.
	 */
	private static final Vector2[] HILL = { new Vector2(0, 0), new Vector2(10, 0), new Vector2(HILLTOP_X, -6), new Vector2(80, -6) };
	private static final float DRIVE_FORCE = 16;

	private Body mCar;
	private boolean mDriving;
	private boolean mWon;

	@Override
	public Engine onLoadEngine() {
		return new Engine();
	}

	@Override
	public Scene onLoadScene() {
		Scene scene = new Scene();
		// Positive y gravity pulls down, since y points down.
		MaxStepPhysicsWorld physicsWorld = new MaxStepPhysicsWorld(MaxStepPhysicsWorld.STEPSPERSECOND_DEFAULT, new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		scene.registerUpdateHandler(physicsWorld);

		ChainShape hillShape = new ChainShape();
		hillShape.createChain(HILL);
		physicsWorld.createBody(new BodyDef()).createFixture(hillShape, 0);
		// The fixture keeps its own copy of the shape, so the native shape is freed right away.
		hillShape.dispose();

		BodyDef carDef = new BodyDef();
		carDef.type = BodyType.DynamicBody;
		// A 2 m by 1 m box (half extents 1 and 0.5) centred at y -0.5 rests on the ground at y 0.
		carDef.position.set(2, -0.5f);
		mCar = physicsWorld.createBody(carDef);
		PolygonShape carShape = new PolygonShape();
		carShape.setAsBox(1, 0.5f);
		// Density 1 over 2 m² gives 2 kg, so 16 N accelerates the car at 8 m/s² on the flat.
		mCar.createFixture(carShape, 1);
		carShape.dispose();

		scene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				frameUpdate(pSecondsElapsed);
			}
		});
		return scene;
	}

	@Override
	public void onLoadComplete() {
	}

	@Override
	public void frameUpdate(float pSecondsElapsed) {
		// Once the game is won, no more force is applied and no more toasts are shown; the physics
		// world still steps.
		if (mWon) {
			return;
		}
		if (mDriving) {
			// Box2D clears forces after each step, so the push has to repeat every frame while the
			// key is held.
			mCar.applyForceToCenter(DRIVE_FORCE, 0, true);
		}
		// This uses the car's centre, so the win comes when the centre reaches x 30, the top of
		// the slope.
		if (mCar.getPosition().x >= HILLTOP_X) {
			mWon = true;
			Toast.makeText(this, "You reached the hilltop. You win!", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			mDriving = true;
			return true;
		}
		return super.onKeyDown(pKeyCode, pEvent);
	}

	@Override
	public boolean onKeyUp(int pKeyCode, KeyEvent pEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			mDriving = false;
			return true;
		}
		return super.onKeyUp(pKeyCode, pEvent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu pMenu) {
		pMenu.add(Menu.NONE, MENU_OPTIONS, Menu.NONE, "Options");
		pMenu.add(Menu.NONE, MENU_HELP, Menu.NONE, "Help");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem pItem) {
		// Any item other than MENU_OPTIONS opens Help.
		startActivity(new Intent(this, pItem.getItemId() == MENU_OPTIONS ? GameOptions.class : Help.class));
		return true;
	}
}
