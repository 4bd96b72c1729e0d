/*
 * Builds a modal bonus panel that shows the player's hint count. It has a button that spends one
 * hint to turn on bonus mode for the current level, a button that opens the app's store page and
 * credits hints, and a close button. updateInterfaceInfos reads the hint count, the per-level
 * bonus flag and internetHintsAdded from ResourceManager. From them it sets button enablement, the
 * header and the HUD length label; it runs on load, on each show and after each button action.
 * Like the other layers, the panel slides in on show and calls SceneManager.hideLayer only after
 * sliding back out.
 */
package layers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import helpers.GameLevel;
import helpers.GrowButton;
import helpers.ManagedLayer;
import helpers.ResourceManager;
import helpers.SFXManager;
import helpers.SceneManager;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class BonusLayer extends ManagedLayer
{

        // ===========================================================
        // Fields
        // ===========================================================

        private static final BonusLayer INSTANCE = new BonusLayer();

        // ===========================================================
        // Getter & Setter
        // ===========================================================

        public static BonusLayer getInstance()
        {
                return INSTANCE;
        }

        // ===========================================================
        // Methods for/from SuperClass/Interfaces
        // ===========================================================

        @Override
        public void onLoadLayer()
        {
                
        	this.BackgroundSprite = new Sprite(0, 0, ResourceManager.bonusLayerTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
        	this.BackgroundSprite.setZIndex(-5000);
        	this.attachChild(this.BackgroundSprite);
        	
        	// The blank initial string sets how many characters this Text can hold later. Every
        	// header from setHeaderText, the longest being "You have no bonuses!", must fit in
        	// that length.
        	headerText = new Text(0, 140,  ResourceManager.fontDefault32Bold, "                         ", ResourceManager.getInstance().engine.getVertexBufferObjectManager());
        	this.attachChild(headerText);
        	
        	useBonusButton = new GrowButton(0, 20, ResourceManager.useBonusButtonTextureRegion){
            	@Override
            	public void onClick() {
                    // With no hints left the click does nothing, not even a sound.
                    if (ResourceManager.getInstance().hintCount > 0){
                    	SFXManager.playButton(1.0f, 1.0f);
                		//update current bonus flag
                    	ResourceManager.getInstance().SetBonusForLevel(ResourceManager.getInstance().currentLevel);
                		//decrease hint count
            			ResourceManager.getInstance().hintCount = ResourceManager.getInstance().hintCount - 1;
            			// Saved right after the level flag and the decrement, so the spent hint is
            			// stored immediately.
            			ResourceManager.getInstance().SaveCurrentHintsAndRatingToFile();
            			//switch bonus flag for this level
            			GameLevel.CurrentHud.gameLevel.BonusMode = true;
            			//set button info
            			updateInterfaceInfos();    				                    
                    }
                }};                
            this.attachChild(useBonusButton);
            this.registerTouchArea(useBonusButton);    
            
            // Disabled at build time when no hints remain or this level's bonus is already used;
            // updateInterfaceInfos below applies the same rule.
            if(ResourceManager.getInstance().hintCount <= 0 || ResourceManager.getInstance().CheckBonusForLevel(ResourceManager.getInstance().currentLevel)) useBonusButton.mIsEnabled = false;
            
                rateMeButton = new GrowButton(0, -60, ResourceManager.rateMeButtonTextureRegion){
                	@Override
                	public void onClick() {
                		SFXManager.playButton(1.0f, 1.0f);
                		rateMeAction();
                		updateInterfaceInfos();
                    }
                };                
                this.attachChild(rateMeButton);
                this.registerTouchArea(rateMeButton);  
                
            GrowButton closeButton = new GrowButton(149, -136, ResourceManager.closeButtonTextureRegion){
            		@Override
            		public void onClick() {
            			SFXManager.playButton(1.0f, 1.0f);
                            // Starts the slide-out; the layer is detached when SlideOut reaches
                            // its end.
                            onHideLayer();
            			}
                    };                
                this.attachChild(closeButton);
                this.registerTouchArea(closeButton); 
               
                // useBonusButton and rateMeButton must already exist here, since
                // updateInterfaceInfos sets both.
                updateInterfaceInfos();
                
                // Starts 480 units from the vertical centre, the same offset SlideOut returns to.
                this.setPosition(ResourceManager.getInstance().cameraWidth / 2, ResourceManager.getInstance().cameraHeight / 2 + 480);
        }
        
        IUpdateHandler SlideIn = new IUpdateHandler() {
			
			@Override
			public void reset() {}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (BonusLayer.getInstance().getY() > ResourceManager.getInstance().cameraHeight / 2)
                {
					// 3600 units per second clamped at the centre, about 60 units per frame at 60
					// frames per second.
					BonusLayer.getInstance().setPosition(BonusLayer.getInstance().getX(), Math.max(BonusLayer.getInstance().getY() - 60 * 60 * pSecondsElapsed, ResourceManager.getInstance().cameraHeight / 2));
                }
                else
                {
                	BonusLayer.getInstance().unregisterUpdateHandler(this);
                }
			}
		};

        @Override
        public void onShowLayer()
        {
        		//update interface infos
                updateInterfaceInfos();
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
				if (BonusLayer.getInstance().getY() < ResourceManager.getInstance().cameraHeight / 2 + 480)
            	{
            		BonusLayer.getInstance().setPosition(BonusLayer.getInstance().getX(), Math.min(BonusLayer.getInstance().getY() + 60 * 60 * pSecondsElapsed, ResourceManager.getInstance().cameraHeight / 2 + 480));
            	}
            	else
            	{
            		BonusLayer.getInstance().unregisterUpdateHandler(this); 
            		// Hidden only once the panel is back at its start position.
            		SceneManager.getInstance().hideLayer();
            	}
			}
		};

        private Sprite BackgroundSprite; 
        private Text headerText = null;
        private GrowButton useBonusButton = null;
        private GrowButton rateMeButton = null;
        
        /**
         * Order matters: the use button is first enabled by hint count alone and then disabled
         * again if the level's bonus is set. Example: with 3 hints and this level's bonus already
         * set, the first test enables it and the last disables it. rateMeButton is only ever
         * disabled here, once internetHintsAdded is true.
         */
        private void updateInterfaceInfos(){
        	//update use bonus button state
            if(ResourceManager.getInstance().hintCount <= 0) useBonusButton.mIsEnabled = false;
        	else useBonusButton.mIsEnabled = true;
            //check bonus flag
            if(ResourceManager.getInstance().CheckBonusForLevel(ResourceManager.getInstance().currentLevel)){
            	// When this level's bonus flag is set, the HUD length label is given -1.
            	GameLevel.CurrentHud.setLengthText(-1); 
            }
            //update rateMe button state
            if(ResourceManager.getInstance().internetHintsAdded) rateMeButton.mIsEnabled = false;
            //update bonus button
            if(ResourceManager.getInstance().hintCount <= 0 || ResourceManager.getInstance().CheckBonusForLevel(ResourceManager.getInstance().currentLevel)) useBonusButton.mIsEnabled = false;
            // update header text
            setHeaderText();
        }
        
        public void setHeaderText(){
        	// A hint count of zero or below keeps this text. A count of 1 gives the singular form,
        	// and a count of 4, for example, gives "You have 4 bonuses".
        	String StringToDisplay = "You have no bonuses!";
        	
        	if(ResourceManager.getInstance().hintCount == 1) StringToDisplay = "You have 1 bonus";
        	if(ResourceManager.getInstance().hintCount > 1) StringToDisplay = "You have " + ResourceManager.getInstance().hintCount + " bonuses";
        	
        	headerText.setText(StringToDisplay);
        }
        
        /**
         * When offline it shows an alert; when online it opens the store page and credits two
         * hints. Both paths go through runOnUiThread, because Android dialogs and activity starts
         * must run on the UI thread.
         */
        private void rateMeAction(){
		   
			if(!isOnline()){
				ResourceManager.getInstance().gameActivity.runOnUiThread(new Runnable() {
			        public void run() {
			        	AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(ResourceManager.getInstance().gameActivity);
			        	myAlertDialog.setTitle("Gravity Pro");
					   	myAlertDialog.setMessage("No internet connection is available !");
					   	myAlertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() { 
					   		public void onClick(DialogInterface arg0, int arg1) {SFXManager.playButton(1.0f, 1.0f);}
					   	});             
					   	myAlertDialog.show();
			        }
			    });
			}
			else {   
				ResourceManager.getInstance().gameActivity.runOnUiThread(new Runnable() {
			        public void run() {
		            Intent intent = new Intent(Intent.ACTION_VIEW);
		            intent.setData(Uri.parse("market://details?id=com.example.game"));
		            ResourceManager.getInstance().gameActivity.startActivity(intent);
		            
		            //the user may have visited google play market, either way, award two hints and set
		            //"internetHintsAdded" flag to true
		            ResourceManager.getInstance().hintCount = ResourceManager.getInstance().hintCount + 2;
		        	// The two hints are credited as soon as the store intent starts, whatever the
		        	// user does there; internetHintsAdded then keeps the rate button disabled in
		        	// later updates.
		        	ResourceManager.getInstance().internetHintsAdded = true;
		        	ResourceManager.getInstance().SaveCurrentHintsAndRatingToFile();
		        	// This runnable may run after the click handler's own updateInterfaceInfos
		        	// call, so it sets both button states itself.
		        	rateMeButton.mIsEnabled = false;
		        	useBonusButton.mIsEnabled = true;
			        }
			    });
			}
		}
		
		private boolean isOnline() {
		    ConnectivityManager cm = (ConnectivityManager) 
		    		ResourceManager.getInstance().gameActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo netInfo = cm.getActiveNetworkInfo();
		    // A network that is still connecting counts as online; with no active network the
		    // result is false.
		    return netInfo != null && netInfo.isConnectedOrConnecting();
		}
}
