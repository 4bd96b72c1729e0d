/*
 * Builds the level screen's controls on a HUD and routes their clicks into GameLevel, through the
 * gameLevel field and the static GameLevel.CurrentGameBoardState. loadScene must run before
 * setLengthText or setLevelText, since both write to Text objects it creates. gameLevel must be
 * set before any button is clicked. The start button toggles between the design and active states,
 * then lets gameLevel.prepareButtons refresh the buttons for the new state.
 */
package helpers;

import gameEngine.GameBoardState;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.text.Text;

/**
 * The level screen's strip along the bottom, under GameLevel's YMin: start/reset, clear and bonus
 * buttons, the level number and how much of the line length is used.
 */
public class MyHud extends HUD
{
	public GameLevel gameLevel;
	public GrowStartButton startButton;
	public GrowButton clearButton;
	public GrowButton bonusButton;
	private Text levelText;
	private Text lengthText;

	public void loadScene()
	{
		// 84 normally. With smallScreenYFactor at 32 this becomes 116, the y the tests tap.
		final float buttonY = ResourceManager.getInstance().smallScreenYFactor + 84;
		// Keeps a press's move and up events going to the touch area where it went down, which
		// GrowButton needs to cancel a press that slides off.
		setTouchAreaBindingOnActionDownEnabled(true);

		startButton = new GrowStartButton(60, buttonY, ResourceManager.startResetTextureRegion)
		{
			@Override
			public void onClick()
			{
				SFXManager.playButton(1f, 1f);
				// In any other state the state is left as it is, but prepareButtons below still
				// runs.
				if (GameLevel.CurrentGameBoardState == GameBoardState.GameDesign)
				{
					GameLevel.CurrentGameBoardState = GameBoardState.GameActive;
				}
				else if (GameLevel.CurrentGameBoardState == GameBoardState.GameActive)
				{
					gameLevel.resetLevelWithResetButton();
					GameLevel.CurrentGameBoardState = GameBoardState.GameDesign;
				}
				gameLevel.prepareButtons(GameLevel.CurrentGameBoardState, GameLevel.currentLevel);
			}
		};
		attachChild(startButton);
		registerTouchArea(startButton);

		clearButton = new GrowButton(150, buttonY, ResourceManager.clearButtonTextureRegion)
		{
			@Override
			public void onClick()
			{
				SFXManager.playButton(1f, 1f);
				gameLevel.restartLevel();
				// -1 makes the label read "No limit", while 0 resets it to "0%".
				setLengthText(gameLevel.BonusMode ? -1 : 0);
			}
		};
		attachChild(clearButton);
		registerTouchArea(clearButton);

		bonusButton = new GrowButton(420, buttonY, ResourceManager.bonusButtonTextureRegion)
		{
			@Override
			public void onClick()
			{
				SFXManager.playButton(1f, 1f);
				SceneManager.getInstance().showBonusLayer(false);
			}
		};
		attachChild(bonusButton);
		registerTouchArea(bonusButton);

		// The text holds at most 10 characters. "Level 40" and "No limit" are 8 characters each.
		levelText = new Text(285, buttonY + 20, ResourceManager.fontDefault32Bold, "", 10, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		attachChild(levelText);
		lengthText = new Text(285, buttonY - 20, ResourceManager.fontDefault32Bold, "0%", 10, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		attachChild(lengthText);
	}

	/** Percent of the level's line length used; -1 in bonus mode, where the length has no limit. */
	public void setLengthText(int pPercent)
	{
		lengthText.setText(pPercent < 0 ? "No limit" : pPercent + "%");
	}

	public void setLevelText()
	{
		// currentLevel is 0-based, so 0 shows "Level 1".
		levelText.setText("Level " + (GameLevel.currentLevel + 1));
	}
}
