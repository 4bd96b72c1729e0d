/*
 * Starts at the main menu through GamePlayer. A tap at 240,370 opens the About panel, and ten
 * frames let it finish sliding in. The test checks that the panel is SceneManager's current layer
 * and the HUD's child scene, and that one of its Text children reads "v. 1.0". A tap at 370,265
 * hits OK, and ten more frames let the slide-out finish.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import helpers.ResourceManager;
import helpers.SceneManager;

import layers.AboutLayer;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About: the panel shows the manifest's version and OK slides it off the HUD. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void aboutShowsTheVersionAndOkSlidesItAway() {
		GamePlayer.startToMainMenu();
		Camera camera = ResourceManager.getInstance().engine.getCamera();
		GamePlayer.tap(240, 370);
		GamePlayer.frames(10);
		AboutLayer layer = AboutLayer.getInstance();
		assertSame(layer, SceneManager.getInstance().currentLayer);
		assertSame(layer, camera.getHUD().getChildScene());
		boolean version = false;
		// Scans every child, so the check does not depend on the order in which the layer attached
		// its texts.
		for (int i = 0; i < layer.getChildCount(); i++) {
			version |= layer.getChildByIndex(i) instanceof Text && "v. 1.0".equals(((Text) layer.getChildByIndex(i)).getText().toString());
		}
		assertTrue(version);

		GamePlayer.tap(370, 265);
		GamePlayer.frames(10);
		assertFalse(SceneManager.getInstance().isLayerShown);
		// Accepts either way hiding can leave the camera: no HUD at all, or a HUD showing some
		// other child scene.
		assertTrue(!camera.hasHUD() || camera.getHUD().getChildScene() != layer);
	}
}
