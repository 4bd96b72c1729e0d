/*
 * Shows the tutorial overlays for the first three levels and fades them out. showHint attaches new
 * sprites at fixed positions with z-index 10: two for level 0 and one each for levels 1 and 2; any
 * other level gets none. closeHint registers a one-second alpha fade from 1 to 0 and drops the
 * static reference, which leaves the sprite attached to the scene. A second close for the same
 * level does nothing, because the reference is already null.
 */
package gameEngine;

import helpers.ResourceManager;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class HintEngine
{
	private static Sprite hint1a = null;
	private static Sprite hint1b = null;
	private static Sprite hint2 = null;
	private static Sprite hint3 = null;
	
	
	public static void showHint(Scene pgameScene, int levelNumber)
	{
		if (levelNumber == 0)
		{
			hint1a = new Sprite(240, 460, ResourceManager.hint1aTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
			pgameScene.attachChild(hint1a);
			hint1a.setZIndex(10);
			hint1b = new Sprite(190, 170, ResourceManager.hint1bTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
			pgameScene.attachChild(hint1b);
			hint1b.setZIndex(10);
		}
		if (levelNumber == 1)
		{
			hint2 = new Sprite(240, 600, ResourceManager.hint2TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
			pgameScene.attachChild(hint2);
			hint2.setZIndex(10);
		}
		if (levelNumber == 2)
		{
			hint3 = new Sprite(160, 700, ResourceManager.hint3TextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
			pgameScene.attachChild(hint3);
			hint3.setZIndex(10);
		}
	}
	
	public static void closeHint(Scene pgameScene, int levelNumber)
	{
		if (levelNumber == 0)
		{
			if (hint1a != null)
			{
				AlphaModifier alphaModifier1 = new AlphaModifier(1, 1, 0);
				hint1a.registerEntityModifier(alphaModifier1);
				hint1a = null;
			}
			if (hint1b != null)
			{
				AlphaModifier alphaModifier1 = new AlphaModifier(1, 1, 0);
				hint1b.registerEntityModifier(alphaModifier1);
				hint1b = null;
			}
		}
		if (levelNumber == 1)
		{
			if (hint2 != null)
			{
				AlphaModifier alphaModifier1 = new AlphaModifier(1, 1, 0);
				hint2.registerEntityModifier(alphaModifier1);
				hint2 = null;
			}
		}
		if (levelNumber == 2)
		{
			if (hint3 != null)
			{
				AlphaModifier alphaModifier1 = new AlphaModifier(1, 1, 0);
				hint3.registerEntityModifier(alphaModifier1);
				hint3 = null;
			}
		}
	}
	
}
