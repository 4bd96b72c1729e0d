/*
 * Builds a modal about panel with a background, an OK button and a rotated label holding the app's
 * version name, placed 480 units from the camera centre. Showing registers SlideIn, which moves
 * the panel to the centre. OK registers SlideOut, which moves it back and only then asks
 * SceneManager to hide the layer, so the panel is detached only after its animation ends.
 */
package layers;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import helpers.GrowButton;
import helpers.ManagedLayer;
import helpers.ResourceManager;
import helpers.SFXManager;
import helpers.SceneManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class AboutLayer extends ManagedLayer
{

        // ===========================================================
        // Fields
        // ===========================================================

        private static final AboutLayer INSTANCE = new AboutLayer();

        // ===========================================================
        // Getter & Setter
        // ===========================================================

        public static AboutLayer getInstance()
        {
                return INSTANCE;
        }

        // ===========================================================
        // Methods for/from SuperClass/Interfaces
        // ===========================================================

        @Override
        public void onLoadLayer()
        {

                this.BackgroundSprite = new Sprite(0, 0, ResourceManager.menuAboutLayerTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
                this.BackgroundSprite.setZIndex(-5000);
                this.attachChild(this.BackgroundSprite);

                GrowButton OkButton = new GrowButton(130, -135, ResourceManager.okButtonTextureRegion){
                	@Override
                	public void onClick() {
                		SFXManager.playButton(1.0f, 1.0f);
                		// Starts the slide-out; the layer is detached from the HUD later, when
                		// SlideOut reaches its end position.
                		onHideLayer();
                		}
                	};                
                this.attachChild(OkButton);
                this.registerTouchArea(OkButton);
                
               
                //get version name
        	    PackageInfo pInfo = null;
        	    String version = "";
        	    try {
        	    	// Flag 0 requests only basic package info; if the package is not found, pInfo
        	    	// stays null and the label stays empty.
        	    	pInfo = ResourceManager.getInstance().context.getPackageManager().getPackageInfo(ResourceManager.getInstance().context.getPackageName(), 0);
        	    } catch (PackageManager.NameNotFoundException e) {}
        	    if(pInfo != null) version = "v. " + pInfo.versionName;
                
        	    // Built after the version string is known, so the Text is sized for that string.
        	    Text versionText = new Text(0, 0, ResourceManager.fontDefault32Bold, version, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
             	versionText.setScale(0.75f);
             	versionText.setPosition(100, 50);
             	versionText.setRotation(-45);
             	this.attachChild(versionText);
                 
                 
                // Starts 480 units from the vertical centre, which is also where SlideOut stops.
                this.setPosition(ResourceManager.getInstance().cameraWidth / 2, ResourceManager.getInstance().cameraHeight / 2 + 480);
        }
        
        IUpdateHandler SlideIn = new IUpdateHandler() {
			
			@Override
			public void reset() {}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (AboutLayer.getInstance().getY() > ResourceManager.getInstance().cameraHeight / 2)
                {
					// Moves 60 * 60 = 3600 units per second, clamped at the centre. At 60 frames
					// per second (about 0.0167 s each) that is 60 units per frame, so the 480-unit
					// trip takes about 8 frames.
					AboutLayer.getInstance().setPosition(AboutLayer.getInstance().getX(), Math.max(AboutLayer.getInstance().getY() - 60 * 60 * pSecondsElapsed, ResourceManager.getInstance().cameraHeight / 2));
                }
                else
                {
                	// Once at the centre, the handler removes itself so later frames do no work.
                	AboutLayer.getInstance().unregisterUpdateHandler(this);
                }
			}
		};

        @Override
        public void onShowLayer()
        {
        		//start the slide-in animation   
        		this.registerUpdateHandler(SlideIn); 
        }

        @Override
        public void onHideLayer()
        {
        		//start the slide-out animation   
        		this.registerUpdateHandler(SlideOut);               
        }

        @Override
        public void onUnloadLayer()
        {
        }

        IUpdateHandler SlideOut = new IUpdateHandler() {
			
			@Override
			public void reset() {}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (AboutLayer.getInstance().getY() < ResourceManager.getInstance().cameraHeight / 2 + 480)
            	{
            		// Mirrors SlideIn in the other direction, clamped at the starting offset.
            		AboutLayer.getInstance().setPosition(AboutLayer.getInstance().getX(), Math.min(AboutLayer.getInstance().getY() + 60 * 60 * pSecondsElapsed, ResourceManager.getInstance().cameraHeight / 2 + 480));
            	}
            	else
            	{
            		AboutLayer.getInstance().unregisterUpdateHandler(this); 
            		// The layer is hidden only after the panel is back at its start, so the next
            		// show slides in from the same place.
            		SceneManager.getInstance().hideLayer();
            	}
			}
		};

        private Sprite BackgroundSprite; 
}
