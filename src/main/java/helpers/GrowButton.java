/*
 * Turns touches into a pressed flag, and the per-frame update turns that flag into a scale
 * animation. onAreaTouched only sets flags. onManagedUpdate starts a grow or shrink when the
 * pressed flag and the current size disagree. A release that counts as a click only marks
 * mIsClicked. onClick then runs from the shrink animation's finish callback, once the button is
 * back at normal size. mIsEnabled gates new presses and sets the alpha on every frame.
 */
package helpers;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * The plain-sprite twin of GrowStartButton: it grows while pressed and onClick fires after the
 * shrink, only when the press began on it and ended on it.
 */
public abstract class GrowButton extends Sprite
{
	public boolean mIsEnabled = true;
	private float mNormalScale = 1f, mGrownScale = 1.4f;
	private boolean mIsTouched = false, mIsLarge = false, mIsClicked = false, mTouchStartedOnThis = false;
	private static final float mGROW_DURATION_SECONDS = .05f, mENABLED_ALPHA = 1f, mDISABLED_ALPHA = 0.5f;

	public GrowButton(final float pX, final float pY, final ITextureRegion pTextureRegion)
	{
		super(pX, pY, pTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed)
	{
		super.onManagedUpdate(pSecondsElapsed);
		if (!mIsLarge && mIsTouched)
		{
			// Grows from scale 1 to 1.4 over 0.05 s. The flag is set at once so later frames with
			// the press still held start no second grow.
			registerEntityModifier(new ScaleModifier(mGROW_DURATION_SECONDS, mNormalScale, mGrownScale));
			mIsLarge = true;
		}
		else if (mIsLarge && !mIsTouched)
		{
			registerEntityModifier(new ScaleModifier(mGROW_DURATION_SECONDS, mGrownScale, mNormalScale)
			{
				@Override
				protected void onModifierFinished(IEntity pItem)
				{
					super.onModifierFinished(pItem);
					mIsLarge = false;
					if (mIsClicked)
					{
						onClick();
						mIsClicked = false;
					}
				}
			});
			// Cleared at once rather than only in the finish callback, so the else-if branch does
			// not register another shrink on the next frame while this one runs.
			mIsLarge = false;
		}
		if (mIsEnabled)
		{
			if (getAlpha() != mENABLED_ALPHA)
				setAlpha(mENABLED_ALPHA);
		}
		else
		{
			if (getAlpha() != mDISABLED_ALPHA)
				setAlpha(mDISABLED_ALPHA);
		}
	}

	public abstract void onClick();

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		// Local coordinates from 0 to width and 0 to height count as inside, edges included. For
		// example, x equal to getWidth() is inside.
		final boolean inside = !((pTouchAreaLocalX > getWidth()) || (pTouchAreaLocalX < 0f) || (pTouchAreaLocalY > getHeight()) || (pTouchAreaLocalY < 0f));
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
		{
			// Recorded even while disabled. A disabled press still never sets mIsTouched, so it
			// cannot produce a click.
			mTouchStartedOnThis = inside;
			if (mIsEnabled)
			{
				mIsTouched = true;
			}
		}
		else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
		{
			if (!inside)
			{
				mIsTouched = false;
			}
			else if (mTouchStartedOnThis && !mIsTouched && mIsEnabled)
			{
				mIsTouched = true;
			}
		}
		else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
		{
			// A release after sliding off has mIsTouched false, so it gives no click even though
			// the press began here.
			if (mIsTouched && mTouchStartedOnThis)
			{
				mIsTouched = false;
				mIsClicked = true;
				mTouchStartedOnThis = false;
			}
		}
		// Every touch is taken, even one outside the bounds.
		return true;
	}
}
