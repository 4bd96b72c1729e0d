/*
 * Tile sprite for the level grid that draws its level number as centred text and shows the
 * disabled texture at half alpha when locked. Touch events only set flags; each frame
 * onManagedUpdate turns those flags into scale animations, growing the tile while pressed and
 * shrinking it back on release. A click is recorded on a valid release, and the subclass's onClick
 * runs only once the shrink animation has finished. Whether a tile reacts at all is governed by
 * mIsEnabled, which also drives its alpha every frame.
 */
package helpers;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public abstract class LevelSelectorButton extends Sprite {

	// ===========================================================
	// Constants
	// ===========================================================

	private static final float mDISABLED_ALPHA = 0.5f;
	private static final float mENABLED_ALPHA = 1.0f;

	private static final float mGROWN_SCALE_DEFAULT = 1.4f;
	private static final float mNORMAL_SCALE_DEFAULT = 1.0f;

	private static final float mGROW_DURATION_SECONDS = 0.05f;

	// ===========================================================
	// Fields
	// ===========================================================

	public boolean mIsEnabled = true;
	/**
	 * Scale used at rest and as the end point of the shrink animation; setScales replaces it.
	 */
	private float mNormalScale = mNORMAL_SCALE_DEFAULT;
	private float mGrownScale = mGROWN_SCALE_DEFAULT;
	/**
	 * True while an enabled tile is pressed and the finger is inside its bounds.
	 */
	private boolean mIsTouched = false;
	/**
	 * Tracks whether a grow animation has been started and not yet undone, so each press starts
	 * exactly one grow and one shrink.
	 */
	private boolean mIsLarge = false;
	/**
	 * Set by a valid release and cleared after onClick runs at the end of the shrink animation.
	 */
	private boolean mIsClicked = false;
	/**
	 * Remembers whether the current gesture began inside this tile, so a finger that slides in
	 * from elsewhere does not press it.
	 */
	private boolean mTouchStartedOnThis = false;
	/**
	 * One-based level number shown on the tile and read by the click handler in LevelSelector.
	 */
	public int Level = 0;
	
	private Text mTileText;
	// ===========================================================
	// Constructors
	// ===========================================================

	/**
	 * Creates a level tile sprite showing the level number.
	 * 
	 * @param pX
	 *            the tile's X coordinate.
	 * @param pY
	 *            the tile's Y coordinate.
	 * @param plevel
	 *            the tile's level.
	 * @param locked
	 *            whether the tile is disabled and uses the disabled texture.
	 */
	public LevelSelectorButton(final float pX, final float pY, final int plevel,
			final boolean locked) {
		// Chooses the disabled texture when the tile is locked.
		super(pX, pY,
				locked ? ResourceManager.levelTileDisabledTextureRegion : ResourceManager.levelTileTextureRegion,
				ResourceManager.getInstance().engine.getVertexBufferObjectManager());

		Level = plevel;
		String tileTextString = String.valueOf(plevel);
		
		// The Y position also uses half the width, so the number is centred only when the tile is
		// square.
		float textPositionX = this.getWidth() * 0.5f;
		float textPositionY = textPositionX;

		if(locked){
			mIsClicked = false;
			mIsEnabled = false;
		}
		// The text's capacity is the length of the level string, so for level 12 it holds at most
		// two characters.
		mTileText = new Text(textPositionX, textPositionY,
							ResourceManager.fontDefault32Bold, tileTextString, 
							tileTextString.length(), 
							ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		this.attachChild(mTileText);
		
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public void setScales(final float pNormalScale, final float pGrownScale) {
		this.mNormalScale = pNormalScale;
		this.mGrownScale = pGrownScale;
		// Applies the new normal scale right away, so a tile at rest shows the change at once.
		this.setScale(pNormalScale);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);

		if (!mIsLarge && mIsTouched) {
			this.registerEntityModifier(new ScaleModifier(
					mGROW_DURATION_SECONDS, mNormalScale, mGrownScale));
			// Set right away, so only one grow modifier is registered per press and none
			// finishes after a release to make the tile large again.
			mIsLarge = true;
		} else if (mIsLarge && !mIsTouched) {
			// On release, shrinks from grown to normal. The click callback runs only after this
			// animation ends, so the player sees the tile return before a new scene is shown.
			this.registerEntityModifier(new ScaleModifier(
					mGROW_DURATION_SECONDS, mGrownScale, mNormalScale) {
				protected void onModifierFinished(
						final IEntity pItem) {
					super.onModifierFinished(pItem);
					mIsLarge = false;
					if (mIsClicked) {
						onClick();
						mIsClicked = false;
					}
				};
			});
			// Cleared immediately as well as in the finish callback, so the next frame does not
			// register a second shrink animation.
			mIsLarge = false;
		}

		// The alpha is re-applied from mIsEnabled on each update, so changing mIsEnabled later
		// shows up on the next frame.
		if (mIsEnabled) {
			if (this.getAlpha() != mENABLED_ALPHA) {
				this.setAlpha(mENABLED_ALPHA);
			}
		} else {
			if (this.getAlpha() != mDISABLED_ALPHA) {
				this.setAlpha(mDISABLED_ALPHA);
			}
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// On touch down, the start position is recorded even for a disabled tile, but only an
		// enabled tile becomes pressed.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			if (pTouchAreaLocalX > getWidth() || pTouchAreaLocalX < 0
					|| pTouchAreaLocalY > getHeight() || pTouchAreaLocalY < 0) {
				mTouchStartedOnThis = false;
			} else {
				mTouchStartedOnThis = true;
			}
			if (mIsEnabled) {
				mIsTouched = true;
			}
		} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
			// Moving outside cancels the press, so releasing there gives no click; moving back
			// inside presses again only if the gesture started here.
			if (pTouchAreaLocalX > getWidth() || pTouchAreaLocalX < 0
					|| pTouchAreaLocalY > getHeight() || pTouchAreaLocalY < 0) {
				if (mIsTouched) {
					mIsTouched = false;
				}
			} else {
				if (mTouchStartedOnThis && !mIsTouched && mIsEnabled) {
					mIsTouched = true;
				}
			}
		} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			// A release counts as a click only if the tile is still pressed and the gesture began
			// on it.
			if (mIsTouched && mTouchStartedOnThis) {
				mIsTouched = false;
				mIsClicked = true;
				mTouchStartedOnThis = false;
			}
		}
		// Returns true for every event, so the touch is always reported as handled.
		return true;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public abstract void onClick();

}
