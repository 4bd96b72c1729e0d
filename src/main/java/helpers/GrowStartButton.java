/*
 * A two-tile sprite button that grows while pressed and calls the abstract onClick once its shrink
 * animation after a valid release finishes. onAreaTouched only records flags for pressed, press
 * started inside, and clicked; onManagedUpdate turns changes in those flags into ScaleModifiers
 * each frame and sets alpha from mIsEnabled. A click counts only if the press began inside the
 * bounds and the finger is still inside on release, and onClick runs about 0.05 seconds later from
 * the shrink modifier's finish.
 */
package helpers;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public abstract class GrowStartButton extends TiledSprite
{
        /**
         * Public so callers can toggle it; when false, new presses are ignored and the button is
         * dimmed, but a press already under way can still complete a click.
         */
        public boolean mIsEnabled = true;
        private float mNormalScale = mNORMAL_SCALE_DEFAULT, mGrownScale = mGROWN_SCALE_DEFAULT;
        /**
         * mIsLarge tracks the scale that has been requested, not the scale currently shown, and
         * mTouchStartedOnThis remembers whether the down event was inside the bounds.
         */
        private boolean mIsTouched = false, mIsLarge = false, mIsClicked = false,mTouchStartedOnThis=false;
        private static final float mGROW_DURATION_SECONDS = .05f, mENABLED_ALPHA = 1f, mDISABLED_ALPHA = 0.5f;
        private static final float mNORMAL_SCALE_DEFAULT = 1f, mGROWN_SCALE_DEFAULT = 1.4f;
        
        

	public GrowStartButton(final float pX, final float pY,ITiledTextureRegion tiledTextureRegion) 
        {
		super(pX, pY, tiledTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		// Tile 0 is the start image and tile 1 the reset image.
		setStartKind();
	}
        
        public void setStartKind()
        {
            this.setCurrentTileIndex(0);
        }
        
        public void setResetKind()
        {
            this.setCurrentTileIndex(1);
        }

	/**
	 * Applies the normal scale immediately; the grown scale takes effect at the next press.
	 */
	public void setScales(final float pNormalScale, final float pGrownScale) 
        {
		mNormalScale = pNormalScale;
		mGrownScale = pGrownScale;
		setScale(mNormalScale);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) 
        {
		super.onManagedUpdate(pSecondsElapsed);
		// Grow or shrink the button if it's needed and it's not already in the right state
		if (!mIsLarge && mIsTouched) 
                {
			registerEntityModifier( new ScaleModifier(mGROW_DURATION_SECONDS, mNormalScale, mGrownScale));
			// Set right away, so only one grow modifier is registered per press and none finishes
			// after a release to make the button large again.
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
							// Fire the callback if button was clicked
							if (mIsClicked) 
                                                        {
								onClick();
								mIsClicked = false;
							}
						}
					});
			// Cleared right away so only one shrink modifier is registered; the finish handler
			// sets it again.
			mIsLarge = false;
		}
		// Show the button fully opaque while enabled and dimmed while disabled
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
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
                {
                    // Local coordinates outside 0..width or 0..height count as outside, so a press
                    // beginning there can never become a click.
                    if((pTouchAreaLocalX>this.getWidth())||(pTouchAreaLocalX<0f)||(pTouchAreaLocalY>this.getHeight())||(pTouchAreaLocalY<0f))
                    {
                        mTouchStartedOnThis=false;
                    }
                    else
                    {
                        mTouchStartedOnThis=true;
                    }
                    if(mIsEnabled) 
                    {
                            mIsTouched = true;
                    }
		} 
                else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
                {
                    // Sliding off drops the pressed state, which triggers the shrink without a
                    // click; sliding back on restores it only if the press began here and the
                    // button is still enabled.
                    if((pTouchAreaLocalX>this.getWidth())||(pTouchAreaLocalX<0f)||(pTouchAreaLocalY>this.getHeight())||(pTouchAreaLocalY<0f))
                    {
                        if(mIsTouched)
                        {
                             mIsTouched = false;
                        }
                    }
                    else if(mTouchStartedOnThis&&(!mIsTouched)&&(mIsEnabled))
                    {
                         mIsTouched = true;
                    }
                } 
                else  if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) 
                {
			// Only a release while still pressed, on a press that began inside, sets mIsClicked,
			// which the shrink modifier then consumes.
			if ((mIsTouched)&&(mTouchStartedOnThis)) 
                        {
				mIsTouched = false;
                                mIsClicked=true;
                                mTouchStartedOnThis=false;
			}
		} 
		// Returns true for every action, so all events delivered to this area are reported as
		// handled.
		return true;
	}
}
