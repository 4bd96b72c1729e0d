/*
 * Switches the engine between managed scenes and overlays one modal layer at a time on the camera
 * HUD, through a single shared instance. showScene either swaps scenes within the call or attaches
 * the new scene's loading screen and leaves the swap to an update handler that spreads it over
 * later frames. showLayer and hideLayer work as a pair. showLayer records whether a HUD existed,
 * places the layer on the HUD and, when anything is suspended, parks an empty scene under the
 * current scene; hideLayer undoes these steps. mCurrentScene, mNextScene, the frame counter and
 * the layer flags are shared state for all of these paths.
 */
package helpers;

import layers.AboutLayer;
import layers.BonusLayer;
import layers.EndGameLayer;
import layers.GameMenuLayer;
import layers.HelpLayer;
import layers.OptionsLayer;
import layers.SuccessLayer;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;

import scenes.MainMenuManagedScene;

public class SceneManager
{


        /**
         * Created when the class is first used, which also runs the field initializers below.
         */
        private static final SceneManager INSTANCE = new SceneManager();

        public ManagedScene mCurrentScene;
        private ManagedScene mNextScene;
        /** Set as child of the current scene while a modal layer is shown */
        private Scene mPlaceholderModalScene;
        /**
         * Read once, when the single instance is built, so the ResourceManager engine must already
         * be set before getInstance is first called.
         */
        private Engine mEngine = ResourceManager.getInstance().engine;
        /**
         * -1 means no loading sequence is running; the loading handler increments before testing,
         * so its first frame sees 0.
         */
        private int mNumFramesPassed = -1;
        /**
         * Keeps the loading handler from being registered twice when a second loading-screen scene
         * is requested before the first one finishes.
         */
        private boolean mLoadingScreenHandlerRegistered = false;

        // ===========================================================
        // Methods
        // ===========================================================

        private SceneManager() {}

        public static SceneManager getInstance()
        {
                return INSTANCE;
        }

        public void showScene(ManagedScene pManagedScene)
        {
                // Resets the camera to the origin at full size so a pan or zoom left by the
                // previous scene does not carry into the next one.
                mEngine.getCamera().set(0, 0, ResourceManager.getInstance().cameraWidth, ResourceManager.getInstance().cameraHeight);

                if (!pManagedScene.hasLoadingScreen)
                {
                        mNextScene = pManagedScene;
                        // Without a loading screen the whole swap happens inside this call: the
                        // engine shows the new scene first, then the old scene is hidden and
                        // unloaded, then the new one is loaded and shown.
                        mEngine.setScene(mNextScene);
                        if (mCurrentScene != null)
                        {
							mCurrentScene.onHideManagedScene();
							mCurrentScene.onUnloadManagedScene();
                        }
                       mNextScene.onLoadManagedScene();
                       mNextScene.onShowManagedScene();
                       mCurrentScene = mNextScene;
                }
                else
                {
                        // The loading screen becomes a modal child of the new scene, suspending
                        // that scene's drawing, updates and touch until the handler clears it.
                        pManagedScene.setChildScene(pManagedScene.onLoadingScreenLoadAndShown(), true, true, true);
                        if (!mLoadingScreenHandlerRegistered)
                        {
                        	mEngine.registerUpdateHandler(mLoadingScreenHandler);
                            mLoadingScreenHandlerRegistered = true;
                        }
                        else
                        {
                                // A newer loading-screen request replaces a pending one: the
                                // counter restarts and the pending scene's loading screen is
                                // removed before mNextScene is overwritten.
                                mNumFramesPassed = -1;
                                mNextScene.clearChildScene();
                                mNextScene.onLoadingScreenUnloadAndHidden();
                        }
                        mNextScene = pManagedScene;
                        // mCurrentScene is left alone here; the handler unloads it and loads the
                        // new scene on a later frame.
                        mEngine.setScene(pManagedScene);
                }
        }
        public void showMainMenu()
        {
               this.showScene(MainMenuManagedScene.getInstance());
        }

        public void showAboutLayer(boolean pSuspendCurrentSceneUpdates)
        {
        	this.showLayer(AboutLayer.getInstance(), false, pSuspendCurrentSceneUpdates, true);
        }

        public void showOptionsLayer(boolean pSuspendCurrentSceneUpdates)
        {
        	this.showLayer(OptionsLayer.getInstance(), false, pSuspendCurrentSceneUpdates, true);
        }

        public void showHelpLayer(boolean pSuspendCurrentSceneUpdates)
        {
        	this.showLayer(HelpLayer.getInstance(), false, pSuspendCurrentSceneUpdates, true);
        }

        public void showGameMenuLayer(boolean pSuspendCurrentSceneUpdates)
        {
        	this.showLayer(GameMenuLayer.getInstance(), false, pSuspendCurrentSceneUpdates, true);
        }

        public void showSuccessLayer(boolean pSuspendCurrentSceneUpdates)
        {
        	this.showLayer(SuccessLayer.getInstance(), false, pSuspendCurrentSceneUpdates, true);
        }

        public void showBonusLayer(boolean pSuspendCurrentSceneUpdates)
        {
        	this.showLayer(BonusLayer.getInstance(), false, pSuspendCurrentSceneUpdates, true);
        }

        public void showEndGameLayer(boolean pSuspendCurrentSceneUpdates)
        {
        	this.showLayer(EndGameLayer.getInstance(), false, pSuspendCurrentSceneUpdates, true);
        }

        public ManagedLayer currentLayer;

        /**
         * Every show*Layer helper above passes true for touch suspension, so all of them take the
         * modal branch. Any suspension needs mCurrentScene to be set, because the placeholder
         * scene is attached to it.
         */
        public void showLayer(ManagedLayer pLayer, boolean pSuspendSceneDrawing, boolean pSuspendSceneUpdates, boolean pSuspendSceneTouchEvents)
        {

                // Records whether the HUD belonged to the camera, so hideLayer removes only a
                // placeholder HUD that was added here.
                if (mEngine.getCamera().hasHUD())
                {
                        mCameraHadHud = true;
                }
                else
                {
                        mCameraHadHud = false;

                        // Attach a placeholder HUD when the camera has none
                        HUD placeholderHud = new HUD();
                        mEngine.getCamera().setHUD(placeholderHud);
                }

                if (pSuspendSceneDrawing || pSuspendSceneUpdates || pSuspendSceneTouchEvents )
                {
                       mEngine.getCamera().getHUD().setChildScene(pLayer, pSuspendSceneDrawing, pSuspendSceneUpdates, pSuspendSceneTouchEvents);

                        if (mPlaceholderModalScene == null){
                                mPlaceholderModalScene = new Scene();
                                mPlaceholderModalScene.setBackgroundEnabled(false);
                        }

                        // The empty scene has no background and draws nothing. As a modal child it
                        // only applies the same suspend flags to the current scene, so the scene
                        // behind the layer stops drawing, updating or taking touch as requested.
                        mCurrentScene.setChildScene(mPlaceholderModalScene, pSuspendSceneDrawing, pSuspendSceneUpdates, pSuspendSceneTouchEvents);
                }
                else
                {
                	mEngine.getCamera().getHUD().setChildScene(pLayer);
                }


                 pLayer.setCamera(mEngine.getCamera());
                 // Scales the layer by the ResourceManager camera scale factors so it matches the
                 // camera's scaling.
                 pLayer.setScale(ResourceManager.getInstance().cameraScaleFactorX, ResourceManager.getInstance().cameraScaleFactorY);
                 pLayer.onShowManagedLayer();
                 isLayerShown = true;
                 currentLayer = pLayer;
        }

        public void hideLayer()
        {
        	// Does nothing when no layer is shown, so a second call has no effect.
        	if(isLayerShown){
        		mEngine.getCamera().getHUD().clearChildScene();

                // Clears the current scene's child only when it is the placeholder, so a loading
                // screen or another child scene stays attached.
                if (mCurrentScene.hasChildScene() && mCurrentScene.getChildScene() == mPlaceholderModalScene)
                {
                         mCurrentScene.clearChildScene();
                }

                if (!mCameraHadHud)
                {
                        // Drops the HUD only when showLayer had to create one.
                        mEngine.getCamera().setHUD(null);
                    }
                isLayerShown = false;
                currentLayer = null;
        	}
        }

        // ===========================================================
        // Inner classes
        // ===========================================================

        /** Runs while a loading screen is shown: loads the next scene on the first frame and removes
         * the loading screen once the scene's minimum loading time has passed.
         */
        private IUpdateHandler mLoadingScreenHandler = new IUpdateHandler()
        {
                @Override
                public void onUpdate(final float pSecondsElapsed)
                {
                        // Frame 0 does nothing, so at least one frame runs with only the loading
                        // screen attached before loading starts. At frame 1 the old scene is
                        // hidden and unloaded and the new one is loaded. From frame 2 on, the
                        // loading screen stays until the accumulated time reaches
                        // minLoadingScreenTime.
                        mNumFramesPassed++;

                        // Time accumulates from the first frame, and the frame after the load is
                        // included. Example: with minLoadingScreenTime 1.0 and a load taking about
                        // 0.8 s, the total passes 1.0 some frames after loading, and the screen is
                        // removed on that frame.
                        mNextScene.elapsedLoadingScreenTime += pSecondsElapsed;

                        if (mNumFramesPassed == 1)
                        {
                        	if (mCurrentScene != null)
                        	{
                        		mCurrentScene.onHideManagedScene();
                        		mCurrentScene.onUnloadManagedScene();
                        	}
                                mNextScene.onLoadManagedScene();
                        }

                        if (mNumFramesPassed > 1)
                        {
                                if (mNextScene.elapsedLoadingScreenTime >= mNextScene.minLoadingScreenTime)
                                {
                                        mNextScene.clearChildScene();
                                        mNextScene.onLoadingScreenUnloadAndHidden();
                                        mNextScene.onShowManagedScene();
                                        // Completes the swap. The scene becomes current, and the
                                        // timer and counter are reset for the next sequence. The
                                        // handler then removes itself so that showScene registers
                                        // it again next time.
                                        mCurrentScene = mNextScene;
                                        mNextScene.elapsedLoadingScreenTime = 0;
                                        mNumFramesPassed = -1;
                                        mEngine.unregisterUpdateHandler(this);
                                        mLoadingScreenHandlerRegistered = false;
                                }
                        }
                }

                @Override
                public void reset() {}
        };
        /**
         * True when the camera already had a HUD at the most recent showLayer call.
         */
        private boolean mCameraHadHud = false;
        /**
         * True between showLayer and the next hideLayer.
         */
        public boolean isLayerShown = false;
}
