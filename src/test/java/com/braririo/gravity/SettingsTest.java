/*
 * Opens the options panel from the main menu and turns both settings off and back on. Each time it
 * checks the labels, SFXManager's mute flags and the saved preferences, then closes the panel.
 */
package com.braririo.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import helpers.SFXManager;
import helpers.SceneManager;

import layers.OptionsLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: music and sounds turn off and on, are saved, and OK slides the panel away. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void settingsTogglesMusicAndSoundsAndSavesThem() {
		GamePlayer.startToMainMenu();
		GamePlayer.tap(240, 445);
		GamePlayer.frames(10);
		OptionsLayer layer = OptionsLayer.getInstance();
		assertSame(layer, SceneManager.getInstance().currentLayer);
		// y 400 is the panel's slid-in position after ten frames; 880 at the end is its slid-out
		// one.
		assertEquals(400, layer.getY(), 0.01);
		assertTrue(GamePlayer.texts(layer).contains("Music: on"));
		assertTrue(GamePlayer.texts(layer).contains("Sounds: on"));

		// Each of these two taps flips one setting; pressed twice in all, both return to on.
		GamePlayer.tap(240, 475);
		GamePlayer.tap(240, 355);
		assertTrue(GamePlayer.texts(layer).contains("Music: off"));
		assertTrue(GamePlayer.texts(layer).contains("Sounds: off"));
		assertTrue(SFXManager.isMusicMuted());
		assertTrue(SFXManager.isSoundMuted());
		// -1 is only the default for a missing key, so reading 1 here and 0 later shows that both
		// states are written, not removed.
		assertEquals(1, GamePlayer.prefs().getInt("mute.music", -1));
		assertEquals(1, GamePlayer.prefs().getInt("mute.sounds", -1));

		GamePlayer.tap(240, 475);
		GamePlayer.tap(240, 355);
		assertTrue(GamePlayer.texts(layer).contains("Music: on"));
		assertTrue(GamePlayer.texts(layer).contains("Sounds: on"));
		assertFalse(SFXManager.isMusicMuted());
		assertFalse(SFXManager.isSoundMuted());
		assertEquals(0, GamePlayer.prefs().getInt("mute.music", -1));
		assertEquals(0, GamePlayer.prefs().getInt("mute.sounds", -1));

		GamePlayer.tap(370, 265);
		GamePlayer.frames(10);
		assertFalse(SceneManager.getInstance().isLayerShown);
		assertEquals(880, layer.getY(), 0.01);
	}
}
