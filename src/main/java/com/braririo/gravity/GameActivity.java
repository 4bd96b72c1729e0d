/*
 * Hosts the game as an AndEngine activity with a fixed 480x800 portrait camera, a 60-step engine
 * and a banner ad laid over the render surface in one FrameLayout. AndEngine calls the setup steps
 * in order: onCreateEngineOptions fills the camera fields, onCreateResources passes them to
 * ResourceManager and derives pixel scale factors, and onCreateScene shows the splash scenes and
 * restores mute settings. The back key is routed by SceneManager state to hide a layer, return to
 * the main menu, pause a running game or end the process. The static preference helpers all open
 * one private SharedPreferences file through ResourceManager's stored activity, which
 * onCreateResources hands to its setup, so they rely on that step having run.
 */
package com.braririo.gravity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.swarmconnect.Swarm;

import gameEngine.GameBoardState;

import helpers.GameLevel;
import helpers.MenuManagedScene;
import helpers.ResourceManager;
import helpers.SFXManager;
import helpers.SceneManager;

import layers.GameMenuLayer;
import layers.SuccessLayer;

import org.andengine.engine.Engine;
import org.andengine.engine.FixedStepEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

import scenes.GameManagedScene;
import scenes.LevelManagedScene;
import scenes.MainMenuManagedScene;
import scenes.SplashScreens;

public class GameActivity extends BaseGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================

	static float CAMERA_WIDTH_PIXELS = 480.0f;
	/**
	 * Virtual camera size in world units; onCreateResources divides the real display size by
	 * these, so a 720x1280 display gives scale factors 720/480 = 1.5 and 1280/800 = 1.6.
	 */
	static float CAMERA_HEIGHT_PIXELS = 800.0f;
	// ===========================================================
	// Fields
	// ===========================================================

	public float cameraWidth;
	/**
	 * Copied from the constants in onCreateEngineOptions, which runs before onCreateResources
	 * passes them to ResourceManager.setup.
	 */
	public float cameraHeight;
	/**
	 * Physical size, computed as pixels divided by dots per inch; 1080 px at an xdpi of 420 gives
	 * about 2.57 in.
	 */
	public float actualScreenWidthInches;
	public float actualScreenHeightInches;

	/**
	 * Every preference helper below opens this one file in private mode.
	 */
	public static final String SHARED_PREFS_MAIN = "GravityProSettings";
	public static final String SHARED_PREFS_LEVEL_MAX_REACHED = "levels.reached.";
	public static final String SHARED_PREFS_LEVEL_CURRENT = "levels.current.";
	/**
	 * Read as ints in onCreateScene, where any value above zero mutes; a missing key reads as 0,
	 * so sound starts unmuted.
	 */
	public static final String SHARED_PREFS_MUSIC_MUTED = "mute.music";
	public static final String SHARED_PREFS_SOUNDS_MUTED = "mute.sounds";
	public static final String SHARED_PREFS_ACTIVITY_RATED = "rated";
	public static final String SHARED_PREFS_ACTIVITY_HINT_COUNT = "hints";
	public static final String SHARED_PREFS_LEVEL_HIGHSCORE = "level.highscore.";
	public int numTimesActivityOpened;
	/**
	 * Static so other code can reach the layout; assigned in onSetContentView.
	 */
	public static FrameLayout mFrameLayout;
	/**
	 * Created in onSetContentView; showAds and onResume dereference it, so they must not run
	 * before that.
	 */
	public static AdView adView;
	
	/**
	 * Set first thing in onCreate, before onSetContentView calls showAds, because SwarmInit hands
	 * it to Swarm.init.
	 */
	private static GameActivity thisGameActivity;
	
	/**
	 * View changes and the ad request are posted to the UI thread because Android views may only
	 * be touched there; SwarmInit then runs on the calling thread without waiting for the post.
	 */
	public void showAds(){
		runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		    	adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder()
					    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					    .addTestDevice("YOUR_TEST_DEVICE_ID")
					    .build();			    
		    	adView.loadAd(adRequest);
		    }
		});	
		 SwarmInit();		
	}

	/**
	 * The isInitialized check keeps Swarm.init to one call per process, however often showAds
	 * runs.
	 */
	public static void SwarmInit(){		
		if (!Swarm.isInitialized()) {
			// Initialize Swarm
			Swarm.init(thisGameActivity, 0, "YOUR_SWARM_APP_KEY");
		}
	}
	
	/**
	 * Paired with onResume, which marks Swarm active again and may restart the music.
	 */
	@Override
	public void onPause() {
		super.onPause();
		Swarm.setInactive(this);
		SFXManager.stopMusic();

	}
	
   @Override 
    public void onCreate(Bundle savedInstanceState) { 
		// Assigned before super.onCreate because, as the field's note says, that call leads to
		// showAds and then SwarmInit.
		thisGameActivity = this;
        super.onCreate(savedInstanceState); 
        Swarm.setActive(this); 			
    }
	
	@Override
	public void onResume() {
		super.onResume();
		System.gc();

        Swarm.setActive(this);

		//If in game, play music
		if (ResourceManager.getInstance().engine != null){
			// getGenericSuperclass returns the plain superclass here, so this matches only scenes
			// whose class directly extends GameManagedScene, not deeper subclasses.
			if ((SceneManager.getInstance().mCurrentScene.getClass()).getGenericSuperclass().equals(GameManagedScene.class)){
				SFXManager.playMusic();
				adView.setVisibility(View.VISIBLE);
			}
		}
		
	}
				

	 @Override
	 protected void onStart() {
	    super.onStart();
	 }

	 @Override
	 protected void onStop() {
	    super.onStop();
	 }

	 @Override
	 protected void onDestroy() {
		 super.onDestroy();
		 // Ends the process after destruction, so static state such as the singletons and adView
		 // starts fresh on the next launch.
		 System.exit(0);
	 }
	 
	 @Override 
	 public void onBackPressed() {
		 super.onBackPressed();
	 }
	
	@Override
	protected void onSetContentView() {

		// The surface is added before the ad, so the ad is drawn on top of the game, centred at
		// the bottom.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams =
		                        new FrameLayout.LayoutParams(
		                        		FrameLayout.LayoutParams.FILL_PARENT, 
		                        		FrameLayout.LayoutParams.FILL_PARENT, 
		                        		Gravity.CENTER);	
        
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER); 
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);
		FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
									FrameLayout.LayoutParams.WRAP_CONTENT, 
									FrameLayout.LayoutParams.WRAP_CONTENT, 
									Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		
		mRenderSurfaceView = new RenderSurfaceView(this);
		// The renderer is bound to mEngine, the engine AndEngine obtained from onCreateEngine.
		mRenderSurfaceView.setRenderer(mEngine, this);
		
		final FrameLayout.LayoutParams surfaceViewLayoutParams =                                                               
	                new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) super.createSurfaceViewLayoutParams());
		
		frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);
		
		
		this.setContentView(frameLayout, frameLayoutLayoutParams);
		
		this.mFrameLayout = frameLayout;
		
		// Called last, once adView exists and the layout is set.
		showAds();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Stays true only for keys other than a back press; every back-press branch either clears
		// it or exits, so the event is consumed by returning true.
		boolean allowDefaultBackButton = true;
		
		//Trap the back key
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		    if (event.getAction() == KeyEvent.ACTION_DOWN) {

		    	// Until the engine exists, back presses are swallowed through the else branch.
		    	if (ResourceManager.getInstance().engine != null){
		 		   		
		    		//If a layer is shown, manage the behavior
		    		if (SceneManager.getInstance().isLayerShown){
		    			
		    			// The flag is set before onHideLayer runs, so the layer's hide logic sees
		    			// it; SuccessLayer gets backButtonActive the same way.
		    			if (SceneManager.getInstance().currentLayer.getClass().equals(GameMenuLayer.class)){ 
		    				GameMenuLayer.getInstance().goToMainMenu = true;
	    					SceneManager.getInstance().currentLayer.onHideLayer();
		    			}
			    		else if (SceneManager.getInstance().currentLayer.getClass().equals(SuccessLayer.class)){ 
			    			SuccessLayer.getInstance().backButtonActive = true;
		    				SceneManager.getInstance().currentLayer.onHideLayer();
			    		}
		    			else{
		    				SceneManager.getInstance().currentLayer.onHideLayer();
		    			}
		    			allowDefaultBackButton = false;
		    		}
		    		else{
		    			// The level scene, or any menu scene other than the main menu, goes back
		    			// to the main menu; the main menu itself falls through to the exit branch.
		    			if (SceneManager.getInstance().mCurrentScene.getClass().equals(LevelManagedScene.class) ||
		    				((SceneManager.getInstance().mCurrentScene.getClass()).getGenericSuperclass().equals(MenuManagedScene.class) &
		    				!SceneManager.getInstance().mCurrentScene.getClass().equals(MainMenuManagedScene.class)) ){
	
		    				SceneManager.getInstance().showMainMenu();
		    				allowDefaultBackButton = false;
		    			}
		    			else if ((SceneManager.getInstance().mCurrentScene.getClass()).getGenericSuperclass().equals(GameManagedScene.class)){
		    				// The running state is saved in GameMenuLayer before being overwritten
		    				// with Paused.
		    				GameMenuLayer.previousGameBoardState = GameLevel.CurrentGameBoardState;
		    				GameLevel.CurrentGameBoardState = GameBoardState.Paused;
		    				SceneManager.getInstance().showGameMenuLayer(false);

		    				allowDefaultBackButton = false;
		    			}
		    			else{
		    				// Any other scene, including the main menu, ends the process here, so
		    				// the return below is never reached.
		    				System.exit(0);
		    			}	    			
		    		}
		    	}
		    	else{
		    		allowDefaultBackButton = false;
		    	}
		    }
		}
		if (allowDefaultBackButton){
			return super.onKeyDown(keyCode, event);
		}else{
			return true;
		}
	}
	

	
	
	@Override
    public Engine onCreateEngine(final EngineOptions pEngineOptions) {

		// FixedStepEngine advances the game in fixed steps of 1/60 s, whatever the frame rate.
		return new FixedStepEngine(pEngineOptions, 60);

	}	
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		
		actualScreenWidthInches = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().xdpi;
		actualScreenHeightInches = getResources().getDisplayMetrics().heightPixels / getResources().getDisplayMetrics().ydpi;
			
		cameraWidth = CAMERA_WIDTH_PIXELS;
		cameraHeight = CAMERA_HEIGHT_PIXELS;
		
		// true requests full screen; FillResolutionPolicy stretches the 480x800 camera over the
		// whole display, so its aspect ratio is not kept.
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), 
						new Camera(0, 0, cameraWidth, cameraHeight));
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getRenderOptions().setDithering(true);
		// Multisampling is only requested; it depends on what the device's GL config chooser can
		// provide.
		engineOptions.getRenderOptions().getConfigChooserOptions().setRequestedMultiSampling(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		
		return engineOptions;

	}
		
	
	/**
	 * apply() queues the write asynchronously; the value is returned so a caller can store and use
	 * it in one expression.
	 */
	public static int writeIntToSharedPreferences(String pStr, int pValue){

		SharedPreferences prefs = ResourceManager.getInstance().gameActivity
				.getSharedPreferences(SHARED_PREFS_MAIN, Context.MODE_PRIVATE);
		prefs.edit().putInt(pStr, pValue).apply();
		
		return pValue;
	}
	
	public static int getIntFromSharedPreferences(String pStr){
		SharedPreferences prefs = ResourceManager.getInstance().gameActivity
				.getSharedPreferences(SHARED_PREFS_MAIN, Context.MODE_PRIVATE);
		return prefs.getInt(pStr, 0);
	}
	
	public static int getHintCountFromSharedPreferences(String pStr){
		SharedPreferences prefs = ResourceManager.getInstance().gameActivity
				.getSharedPreferences(SHARED_PREFS_MAIN, Context.MODE_PRIVATE);
		// Unlike getIntFromSharedPreferences, a missing key here reads as 1.
		return prefs.getInt(pStr, 1);
	}
	
	public static void writeBooleanToSharedPreferences(String pStr, boolean pValue){
		SharedPreferences prefs = ResourceManager.getInstance().gameActivity
				.getSharedPreferences(SHARED_PREFS_MAIN, Context.MODE_PRIVATE);
		prefs.edit().putBoolean(pStr, pValue).apply();
	}
	
	public static boolean getBooleanFromSharedPreferences(String pStr){
		SharedPreferences prefs = ResourceManager.getInstance().gameActivity
				.getSharedPreferences(SHARED_PREFS_MAIN, Context.MODE_PRIVATE);
		return prefs.getBoolean(pStr, false);
	}
	
	public static boolean getLevelBonusFromSharedPreferences(int level){
		SharedPreferences prefs = ResourceManager.getInstance().gameActivity
				.getSharedPreferences(SHARED_PREFS_MAIN, Context.MODE_PRIVATE);
		// Each level has its own key, so level 3 is stored under "lbon3".
		return prefs.getBoolean("lbon" + level, false);
	}
	public static void writeLevelBonusToSharedPreferences(int level, boolean pValue){
		SharedPreferences prefs = ResourceManager.getInstance().gameActivity
				.getSharedPreferences(SHARED_PREFS_MAIN, Context.MODE_PRIVATE);
		prefs.edit().putBoolean("lbon" + level, pValue).apply();
	}
	/**
	 * Resets levels 0 to MAX_LEVEL_NUMBER - 1, with one apply() per level.
	 */
	public static void cleanBonusesInSharedPreferences(){
		// Covers levels 0 to MAX_LEVEL_NUMBER - 1, writing false to each.
		for (int li=0;li<ResourceManager.getInstance().MAX_LEVEL_NUMBER;li++){
			writeLevelBonusToSharedPreferences(li, false);
		}
	}

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) {

		ResourceManager.getInstance().setup(this, getEngine(), this.getApplicationContext(),
				cameraWidth,
				cameraHeight, 1, 1);
		
		//Save scaleFactor, using screen resolution
		float screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
		// A 480x854 display gives pixelScaleFactorX = 1.0 and pixelScaleFactorY = 854/800 ≈ 1.07.
		float screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();

		ResourceManager.getInstance().pixelScaleFactorX = screenWidth / CAMERA_WIDTH_PIXELS;
		ResourceManager.getInstance().pixelScaleFactorY = screenHeight / CAMERA_HEIGHT_PIXELS;
		
		//If small screen, adjust the Y factor
		if (screenHeight < 750){
			ResourceManager.getInstance().smallScreenYFactor = 32; 
		}
	
		// AndEngine moves on to onCreateScene only after this callback.
		pOnCreateResourcesCallback.onCreateResourcesFinished();		
		
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {

		//Load the menu resources, so that we don't need to load them again
		ResourceManager.loadMenuResources();					

		// The splash scene is shown and handed to AndEngine before the level, hint and rating data
		// are read, so that loading runs after the scene callback.
		SceneManager.getInstance().showScene(new SplashScreens());
		pOnCreateSceneCallback.onCreateSceneFinished(this.mEngine.getScene());
		

		ResourceManager.getInstance().UpdateLevelsInfoFromFile();
		ResourceManager.getInstance().UpdateCurrentHintsAndRatingFromFile();
		
		
		//Check if music needs to be muted in start
		if (getIntFromSharedPreferences(SHARED_PREFS_MUSIC_MUTED) > 0){
			SFXManager.setMusicMuted(true);
		}
		if (getIntFromSharedPreferences(SHARED_PREFS_SOUNDS_MUTED) > 0){
			SFXManager.setSoundMuted(true);
		}
						
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {
		
		// Nothing to add; the callback must still be called for AndEngine to finish startup.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
		
		
	}
	
}
