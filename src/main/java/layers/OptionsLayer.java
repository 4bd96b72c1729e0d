/*
 * A singleton HUD panel, built once by ManagedLayer on its first show. It parks itself 480 units
 * past the camera center in y, slides to the center when shown, and slides back when hidden. Only
 * when the slide-out is complete does it ask SceneManager to hide the layer. The two toggle
 * buttons flip SFXManager's muted flags and then rewrite both labels from those flags, so no
 * separate copy of the settings is kept here. OK starts the slide-out by calling onHideLayer
 * directly.
 */
package layers;

import helpers.GrowButton;
import helpers.ManagedLayer;
import helpers.ResourceManager;
import helpers.SFXManager;
import helpers.SceneManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

/**
 * Singleton settings panel: music and sounds on or off, kept by SFXManager. It slides in and out
 * like AboutLayer.
 */
public class OptionsLayer extends ManagedLayer
{
        private static final OptionsLayer INSTANCE = new OptionsLayer();

        public static OptionsLayer getInstance()
        {
                return INSTANCE;
        }

        @Override
        public void onLoadLayer()
        {
                // Attached first, so it is drawn beneath the texts and buttons added after it.
                this.BackgroundSprite = new Sprite(0, 0, ResourceManager.optionsLayerTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
                this.BackgroundSprite.setZIndex(-5000);
                this.attachChild(this.BackgroundSprite);

                // With no maximum length given, the text's capacity comes from this initial
                // string. Starting with "Music: off" (10 characters) leaves room for "Music: on"
                // (9 characters).
                this.musicText = new Text(0, 130, ResourceManager.fontDefault32Bold, "Music: off", ResourceManager.getInstance().engine.getVertexBufferObjectManager());
                this.attachChild(this.musicText);

                // Child positions are offsets from the layer's position, which is the camera
                // center once the panel has slid in.
                GrowButton musicButton = new GrowButton(0, 75, ResourceManager.musicButtonTextureRegion){
                	@Override
                	public void onClick() {
                		SFXManager.playButton(1.0f, 1.0f);
                		SFXManager.toggleMusicMuted();
                		updateStateTexts();
                		}
                	};
                this.attachChild(musicButton);
                this.registerTouchArea(musicButton);

                // Likewise, "Sounds: off" (11 characters) sets a capacity that also fits "Sounds:
                // on".
                this.soundsText = new Text(0, 10, ResourceManager.fontDefault32Bold, "Sounds: off", ResourceManager.getInstance().engine.getVertexBufferObjectManager());
                this.attachChild(this.soundsText);

                GrowButton soundsButton = new GrowButton(0, -45, ResourceManager.soundsButtonTextureRegion){
                	@Override
                	public void onClick() {
                		SFXManager.playButton(1.0f, 1.0f);
                		SFXManager.toggleSoundMuted();
                		updateStateTexts();
                		}
                	};
                this.attachChild(soundsButton);
                this.registerTouchArea(soundsButton);

                GrowButton OkButton = new GrowButton(130, -135, ResourceManager.okButtonTextureRegion){
                	@Override
                	public void onClick() {
                		SFXManager.playButton(1.0f, 1.0f);
                		onHideLayer();
                		}
                	};
                this.attachChild(OkButton);
                this.registerTouchArea(OkButton);

                // The parked position is both SlideIn's starting point and SlideOut's end point.
                this.setPosition(ResourceManager.getInstance().cameraWidth / 2, ResourceManager.getInstance().cameraHeight / 2 + 480);
        }

        /**
         * Moves 60*60 = 3600 units per second. At 1/60 s per frame that is 60 units a frame, so
         * the 480-unit trip takes 8 frames. Math.max clamps the last step so the panel stops
         * exactly at the center.
         */
        IUpdateHandler SlideIn = new IUpdateHandler() {

			@Override
			public void reset() {}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (OptionsLayer.getInstance().getY() > ResourceManager.getInstance().cameraHeight / 2)
                {
					OptionsLayer.getInstance().setPosition(OptionsLayer.getInstance().getX(), Math.max(OptionsLayer.getInstance().getY() - 60 * 60 * pSecondsElapsed, ResourceManager.getInstance().cameraHeight / 2));
                }
                else
                {
                	// Removes itself on the first frame that finds the panel at the center, so the
                	// handler costs nothing while the panel stays shown.
                	OptionsLayer.getInstance().unregisterUpdateHandler(this);
                }
			}
		};

        @Override
        public void onShowLayer()
        {
        		// Refreshed on every show because the mute flags live in SFXManager and may have
        		// changed since the panel was last visible.
        		updateStateTexts();
        		this.registerUpdateHandler(SlideIn);
        }

        @Override
        public void onHideLayer()
        {
        		this.registerUpdateHandler(SlideOut);
        }

        @Override
        public void onUnloadLayer()
        {
        }

        /**
         * Moves at the same speed as SlideIn, with Math.min clamping at the parked y. hideLayer
         * runs only after the panel is fully back, so it stays visible while it slides out.
         */
        IUpdateHandler SlideOut = new IUpdateHandler() {

			@Override
			public void reset() {}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (OptionsLayer.getInstance().getY() < ResourceManager.getInstance().cameraHeight / 2 + 480)
            	{
            		OptionsLayer.getInstance().setPosition(OptionsLayer.getInstance().getX(), Math.min(OptionsLayer.getInstance().getY() + 60 * 60 * pSecondsElapsed, ResourceManager.getInstance().cameraHeight / 2 + 480));
            	}
            	else
            	{
            		OptionsLayer.getInstance().unregisterUpdateHandler(this);
            		SceneManager.getInstance().hideLayer();
            	}
			}
		};

        /**
         * Relies on onLoadLayer having created both texts. onShowManagedLayer always loads before
         * it calls onShowLayer.
         */
        private void updateStateTexts()
        {
        		musicText.setText(SFXManager.isMusicMuted() ? "Music: off" : "Music: on");
        		soundsText.setText(SFXManager.isSoundMuted() ? "Sounds: off" : "Sounds: on");
        }

        private Sprite BackgroundSprite;
        private Text musicText;
        private Text soundsText;
}
