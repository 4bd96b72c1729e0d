/*
 * Exercises SceneManager's two mechanisms with real frames: a layer shown over the menu or over a
 * level, and a scene shown through a loading screen. Each block relies on the state the one before
 * leaves, going from the main menu to level 0, then to a layer over it, then to two competing
 * loads.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import helpers.GameLevel;
import helpers.ResourceManager;
import helpers.SceneManager;

import layers.GameMenuLayer;
import layers.OptionsLayer;

import org.andengine.engine.camera.Camera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scenes.MainMenuManagedScene;

/** SceneManager's layer rules (placeholder HUD and scene) and loading-screen rules (load frame, minimum time, replacement). */
@RunWith(RobolectricTestRunner.class)
public class SceneManagerRulesTest {

	@Test
	public void layersBlockTheSceneAndLoadsWaitTheirTurn() {
		GameActivity activity = GamePlayer.startToMainMenu();
		SceneManager manager = SceneManager.getInstance();
		Camera camera = ResourceManager.getInstance().engine.getCamera();
		MainMenuManagedScene menu = MainMenuManagedScene.getInstance();

		// Hiding when no layer is shown must leave the camera without a HUD.
		manager.hideLayer();
		assertFalse(camera.hasHUD());

		// Over the main menu: a placeholder HUD and a placeholder scene that blocks Play.
		GamePlayer.tap(240, 445);
		GamePlayer.frames(10);
		assertSame(OptionsLayer.getInstance(), manager.currentLayer);
		assertTrue(camera.hasHUD());
		assertNotNull(menu.getChildScene());
		// Play is tapped while the layer is up; a second later the menu is still current, so the
		// placeholder child scene took the touch.
		GamePlayer.tap(240, 670);
		GamePlayer.seconds(1);
		assertSame(menu, manager.mCurrentScene);
		assertSame(menu, ResourceManager.getInstance().engine.getScene());
		// This tap closes the options panel; 0.3 s later both placeholders are gone.
		GamePlayer.tap(370, 265);
		GamePlayer.seconds(0.3f);
		assertFalse(manager.isLayerShown);
		assertFalse(camera.hasHUD());
		assertFalse(menu.hasChildScene());

		// Loaded on the second update, shown after its 0.5 s.
		GameLevel level = new GameLevel(0);
		manager.showScene(level);
		// The engine shows the new level at once as the host of the loading screen, while
		// mCurrentScene stays the menu until the wait ends.
		assertSame(level, ResourceManager.getInstance().engine.getScene());
		GamePlayer.frames(1);
		assertFalse(level.isLoaded);
		GamePlayer.frames(1);
		assertTrue(level.isLoaded);
		// After 24 updates the level is still behind its loading screen; after 36 it is current.
		GamePlayer.frames(22);
		assertSame(menu, manager.mCurrentScene);
		assertTrue(level.hasChildScene());
		GamePlayer.frames(12);
		assertSame(level, manager.mCurrentScene);
		assertFalse(level.hasChildScene());
		assertSame(level.GameHud, camera.getHUD());

		// Over a level: the level's HUD stays.
		GamePlayer.back(activity);
		GamePlayer.frames(10);
		assertSame(GameMenuLayer.getInstance(), manager.currentLayer);
		assertSame(level.GameHud, camera.getHUD());
		assertNotNull(level.getChildScene());
		GamePlayer.tap(240, 472);
		GamePlayer.seconds(0.3f);
		assertFalse(manager.isLayerShown);
		assertSame(level.GameHud, camera.getHUD());
		assertFalse(level.hasChildScene());

		// A second request while one is pending replaces it.
		GameLevel first = new GameLevel(1);
		manager.showScene(first);
		GamePlayer.frames(1);
		GameLevel second = new GameLevel(2);
		manager.showScene(second);
		GamePlayer.frames(1);
		assertFalse(second.isLoaded);
		GamePlayer.frames(1);
		assertTrue(second.isLoaded);
		GamePlayer.seconds(1);
		assertSame(second, manager.mCurrentScene);
		assertSame(second, ResourceManager.getInstance().engine.getScene());
		assertFalse(first.isLoaded);
		assertFalse(first.hasChildScene());
	}
}
