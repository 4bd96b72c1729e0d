/*
 * Static helpers that run the real game under Robolectric without drawing. Frames advance by
 * calling the engine's onUpdate with a fixed 1/60 s step. Touches are converted from 480x800
 * camera coordinates with y pointing up into MotionEvents sent to the render surface, child 0 of
 * the activity's frame layout. tap, drag and toLevel are built from these and add frames, so
 * animations and scene changes finish before the caller checks state. The other helpers read state
 * back through the game's singletons, so an activity must be built before any of them is used.
 */
package com.braririo.gravity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import gameEngine.MySegment;

import helpers.GameLevel;
import helpers.ResourceManager;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the game as a player would: frames through the engine, touches through the render surface. */
public final class GamePlayer {
	/**
	 * One frame in nanoseconds is 16,666,666 after integer division, so 60 frames fall just short
	 * of a full second.
	 */
	public static final long FRAME = 1_000_000_000L / 60;

	private GamePlayer() {}

	public static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(GameActivity.SHARED_PREFS_MAIN, Context.MODE_PRIVATE);
	}

	/** Starts the game and lets the splash pass, so the main menu shows. */
	public static GameActivity startToMainMenu() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		seconds(2.2f);
		return activity;
	}

	public static void frames(int pCount) {
		for (int i = 0; i < pCount; i++) {
			ResourceManager.getInstance().engine.onUpdate(FRAME);
		}
	}

	public static void seconds(float pSeconds) {
		// Seconds are rounded to whole frames: 2.2 s is 132 frames and 0.3 s is 18.
		frames(Math.round(pSeconds * 60));
	}

	public static View surface() {
		return GameActivity.mFrameLayout.getChildAt(0);
	}

	/** A touch at camera coordinates (480x800, y up). */
	public static void touch(int pAction, float pX, float pY) {
		View view = surface();
		long now = SystemClock.uptimeMillis();
		// y is flipped because the view's origin is at its top left: on an 800-high view, camera y
		// 670 becomes view y 130. The event is dispatched straight away, and no frame runs until
		// the caller asks for one.
		MotionEvent event = MotionEvent.obtain(now, now, pAction, pX / 480f * view.getWidth(), (1 - pY / 800f) * view.getHeight(), 0);
		view.dispatchTouchEvent(event);
		// The event goes back to the MotionEvent pool after dispatch, so nothing may keep a
		// reference to it.
		event.recycle();
	}

	/** Presses and releases at one point, giving a grow button time to grow and shrink. */
	public static void tap(float pX, float pY) {
		touch(MotionEvent.ACTION_DOWN, pX, pY);
		frames(6);
		touch(MotionEvent.ACTION_UP, pX, pY);
		frames(6);
	}

	public static void tap(IEntity pEntity) {
		float[] centre = sceneCentre(pEntity);
		tap(centre[0], centre[1]);
	}

	/** Where an unscaled, unrotated entity's centre is on the camera. */
	public static float[] sceneCentre(IEntity pEntity) {
		float x = pEntity.getX(), y = pEntity.getY();
		for (IEntity parent = pEntity.getParent(); parent != null; parent = parent.getParent()) {
			// Each parent adds its position less half its size. This treats a parent's position as
			// its centre and a child's position as measured from the parent's lower-left corner.
			// Scale and rotation are ignored.
			x += parent.getX() - parent.getWidth() / 2;
			y += parent.getY() - parent.getHeight() / 2;
		}
		return new float[] {x, y};
	}

	public static void drag(float pFromX, float pFromY, float pToX, float pToY, int pSteps) {
		touch(MotionEvent.ACTION_DOWN, pFromX, pFromY);
		// Moves start at step 1, so the first move is already past the down point and the last
		// lands exactly on the end point. With 10 steps, a 150-unit drag moves 15 per step.
		for (int i = 1; i <= pSteps; i++) {
			touch(MotionEvent.ACTION_MOVE, pFromX + (pToX - pFromX) * i / pSteps, pFromY + (pToY - pFromY) * i / pSteps);
		}
		touch(MotionEvent.ACTION_UP, pToX, pToY);
		// One frame after the release lets the game act on the finished drag before the caller
		// checks.
		frames(1);
	}

	/** From a level: the pause menu's Main menu, the level screen, then the level on the tile at (x, y). */
	public static void toLevel(GameActivity pActivity, float pTileX, float pTileY) {
		// Each tap waits before the next one: 10 frames for a menu layer and one second for a
		// scene change.
		back(pActivity);
		frames(10);
		tap(240, 328);
		frames(10);
		tap(240, 520);
		seconds(1);
		tap(pTileX, pTileY);
		seconds(1);
	}

	public static void back(GameActivity pActivity) {
		// Calls the activity's key handler directly rather than going through the window.
		pActivity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	public static boolean musicPlaying(GameActivity pActivity) {
		for (Music music : pActivity.getMusicManager().getMusics()) {
			if (music.isPlaying()) return true;
		}
		return false;
	}

	/** The texts an entity shows in its Text children. */
	public static List<String> texts(IEntity pParent) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < pParent.getChildCount(); i++) {
			if (pParent.getChildByIndex(i) instanceof Text) texts.add(((Text) pParent.getChildByIndex(i)).getText().toString().trim());
		}
		return texts;
	}

	/** The level's length text: the HUD's lower text, under the level number. */
	public static String lengthText() {
		IEntity text = null;
		for (int i = 0; i < GameLevel.CurrentHud.getChildCount(); i++) {
			IEntity child = GameLevel.CurrentHud.getChildByIndex(i);
			// Since y grows upward, the Text with the smallest y is the lowest one. If the HUD has
			// no Text, text stays null and the read below throws.
			if (child instanceof Text && (text == null || child.getY() < text.getY())) text = child;
		}
		return ((Text) text).getText().toString();
	}

	public static IEntity child(IEntity pParent, Object pRegion) {
		for (int i = 0; i < pParent.getChildCount(); i++) {
			IEntity child = pParent.getChildByIndex(i);
			// Texture regions are compared by identity, so pRegion must be the exact region object
			// the sprite was built with. Returns null when no child matches.
			if (child instanceof Sprite && ((Sprite) child).getTextureRegion() == pRegion) return child;
		}
		return null;
	}

	/** How many segments the player has drawn (Index 1). */
	public static int drawnSegments() {
		int count = 0;
		for (MySegment segment : ResourceManager.getInstance().levelGenerator.AllSegments) {
			// Only Index 1 segments are counted, so level sides with other indices are excluded.
			if (segment.Index == 1) count++;
		}
		return count;
	}
}
