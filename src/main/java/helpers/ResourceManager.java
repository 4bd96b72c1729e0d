/*
 * A single, eagerly created instance shared by the whole game. setup must run first, because the
 * loaders and constructors here read engine and context through getInstance. Texture regions and
 * fonts are static and filled by three group loaders. Each loader is guarded by its own static
 * flag, which is only ever set to true, so a second call returns at once and a group stays loaded
 * for the life of the process. Player progress, the hint count, the rated flag and the per-level
 * bonuses go to and from shared preferences through GameActivity helpers. The class also owns one
 * interstitial ad, loaded at setup and reloaded after each display.
 */
package helpers;

import android.content.Context;
import android.graphics.Typeface;

import com.braririo.gravity.GameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import gameEngine.BallEngine;
import gameEngine.CatchEngine;
import gameEngine.GameEngine;
import gameEngine.LevelGenerator;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Singleton holding the engine, the camera sizes, the game's parts, the player's progress and
 * bonuses, and every texture region and font. Each resource group is loaded once.
 */
public class ResourceManager
{
	/**
	 * Created when the class is first used, so every caller of getInstance sees the same object.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();

	public static ResourceManager getInstance(){return INSTANCE;}

	public GameActivity gameActivity;
	public Engine engine;
	public Context context;
	/**
	 * Stored by setup. Screen layouts here position sprites from these, for example at
	 * cameraWidth/2 and cameraHeight/2.
	 */
	public float cameraWidth;
	public float cameraHeight;
	public float cameraScaleFactorX;
	public float cameraScaleFactorY;
	public float pixelScaleFactorX = 1;
	public float pixelScaleFactorY = 1;
	/** 0, or 32 on a small screen, where the level's strip is lifted above the banner. */
	public float smallScreenYFactor = 0;

	/**
	 * Created once with the singleton and final, so every level reuses the same engine objects and
	 * must clear them between levels.
	 */
	public final BallEngine ballEngine = new BallEngine();
	public final CatchEngine catchEngine = new CatchEngine();
	public final GameEngine gameEngine = new GameEngine();
	public final LevelGenerator levelGenerator = new LevelGenerator();

	public final int MAX_LEVEL_NUMBER = 40;

	/** 0-based, like GameLevel.currentLevel. */
	public int currentLevel = 0;
	/**
	 * Read from and saved under SHARED_PREFS_LEVEL_MAX_REACHED together with currentLevel.
	 */
	public int maxAvailableLevel = 0;

	/**
	 * The bonuses the player holds. In BonusTest, spending one lowers it by one and rating online
	 * raises it by two.
	 */
	public int hintCount = 0;
	/**
	 * Saved under SHARED_PREFS_ACTIVITY_RATED, so the reward for rating is given only once.
	 */
	public boolean internetHintsAdded = false;

	/**
	 * Created in setup. displayInterstitial relies on that having happened.
	 */
	private InterstitialAd interstitialAd;

	// Menu, options and splash
	public static Font fontDefault32Bold;
	public static Font fontOldFashioned32Bold;
	public static ITextureRegion splashTextureRegion;
	public static ITextureRegion menuBackgroundTextureRegion;
	public static ITextureRegion lightning1TextureRegion;
	public static ITextureRegion lightning2TextureRegion;
	public static ITextureRegion lightning3TextureRegion;
	public static ITextureRegion lightning4TextureRegion;
	public static ITextureRegion startButtonTextureRegion;
	public static ITextureRegion leaderboardsButtonTextureRegion;
	public static ITextureRegion levelsButtonTextureRegion;
	public static ITextureRegion settingsButtonTextureRegion;
	public static ITextureRegion aboutButtonTextureRegion;
	public static ITextureRegion menuAboutLayerTextureRegion;
	public static ITextureRegion optionsLayerTextureRegion;
	public static ITextureRegion musicButtonTextureRegion;
	public static ITextureRegion soundsButtonTextureRegion;
	public static ITextureRegion okButtonTextureRegion;

	// Game
	public static ITextureRegion gameBackgroundTextureRegion;
	public static ITextureRegion ballTextureRegion;
	public static ITextureRegion portalTextureRegion;
	public static ITextureRegion bigArrowTextureRegion;
	public static ITextureRegion hint1aTextureRegion;
	public static ITextureRegion hint1bTextureRegion;
	public static ITextureRegion hint2TextureRegion;
	public static ITextureRegion hint3TextureRegion;
	public static ITextureRegion bonusLayerTextureRegion;
	public static ITextureRegion useBonusButtonTextureRegion;
	public static ITextureRegion rateMeButtonTextureRegion;
	public static ITextureRegion closeButtonTextureRegion;
	public static ITextureRegion gameOptionsMenuTextureRegion;
	public static ITextureRegion resumeGameMenuTextureRegion;
	public static ITextureRegion helpGameMenuTextureRegion;
	public static ITextureRegion backGameMenuTextureRegion;
	public static ITextureRegion helpMenuTextureRegion;
	public static ITextureRegion successMenuTextureRegion;
	public static ITextureRegion submitScoreButtonTextureRegion;
	public static ITextureRegion nextButtonTextureRegion;
	public static ITextureRegion endGameLayerTextureRegion;
	/** Tile 0 is start, tile 1 is reset. */
	public static ITiledTextureRegion startResetTextureRegion;
	public static ITextureRegion clearButtonTextureRegion;
	public static ITextureRegion bonusButtonTextureRegion;

	// Level screen
	public static ITextureRegion levelTileTextureRegion;
	public static ITextureRegion levelTileDisabledTextureRegion;
	public static ITextureRegion backLevelsButtonTextureRegion;

	/**
	 * Each flag is set at the start of its loader, so a load that fails partway is not retried by
	 * a later call.
	 */
	private static boolean menuResourcesLoaded = false;
	private static boolean gameResourcesLoaded = false;
	private static boolean levelsMenuResourcesLoaded = false;

	private ResourceManager(){}

	/**
	 * Must run before any loader or before MyHud and layer construction, all of which read engine,
	 * context or the camera sizes. Ad loading starts here so an ad can be ready for the first
	 * displayInterstitial.
	 */
	public void setup(GameActivity pActivity, Engine pEngine, Context pContext, float pCameraWidth, float pCameraHeight,
			float pCameraScaleFactorX, float pCameraScaleFactorY)
	{
		gameActivity = pActivity;
		engine = pEngine;
		context = pContext;
		cameraWidth = pCameraWidth;
		cameraHeight = pCameraHeight;
		cameraScaleFactorX = pCameraScaleFactorX;
		cameraScaleFactorY = pCameraScaleFactorY;

		interstitialAd = new InterstitialAd(gameActivity);
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	public static void loadMenuResources()
	{
		if (menuResourcesLoaded) return;
		menuResourcesLoaded = true;
		// Both menu fonts are 32 px bold, each rendered into its own 256 by 256 texture by
		// loadFont.
		fontDefault32Bold = loadFont(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		fontOldFashioned32Bold = loadFont(Typeface.create(Typeface.SERIF, Typeface.BOLD));
		splashTextureRegion = loadRegion("menu/splash.png");
		menuBackgroundTextureRegion = loadRegion("menu/menu_background.png");
		lightning1TextureRegion = loadRegion("menu/lightning1.png");
		lightning2TextureRegion = loadRegion("menu/lightning2.png");
		lightning3TextureRegion = loadRegion("menu/lightning3.png");
		lightning4TextureRegion = loadRegion("menu/lightning4.png");
		startButtonTextureRegion = loadRegion("menu/button_play.png");
		leaderboardsButtonTextureRegion = loadRegion("menu/button_leaderboard.png");
		levelsButtonTextureRegion = loadRegion("menu/button_levels.png");
		settingsButtonTextureRegion = loadRegion("menu/button_settings.png");
		aboutButtonTextureRegion = loadRegion("menu/button_about.png");
		menuAboutLayerTextureRegion = loadRegion("menu/about_panel.png");
		optionsLayerTextureRegion = loadRegion("menu/options_panel.png");
		musicButtonTextureRegion = loadRegion("menu/button_music.png");
		soundsButtonTextureRegion = loadRegion("menu/button_sounds.png");
		okButtonTextureRegion = loadRegion("menu/button_ok.png");
	}

	public static void loadGameResources()
	{
		if (gameResourcesLoaded) return;
		gameResourcesLoaded = true;
		gameBackgroundTextureRegion = loadRegion("game/game_background.png");
		ballTextureRegion = loadRegion("game/ball.png");
		portalTextureRegion = loadRegion("game/portal.png");
		bigArrowTextureRegion = loadRegion("game/big_arrow.png");
		hint1aTextureRegion = loadRegion("game/hint1a.png");
		hint1bTextureRegion = loadRegion("game/hint1b.png");
		hint2TextureRegion = loadRegion("game/hint2.png");
		hint3TextureRegion = loadRegion("game/hint3.png");
		bonusLayerTextureRegion = loadRegion("game/bonus_panel.png");
		useBonusButtonTextureRegion = loadRegion("game/button_use.png");
		rateMeButtonTextureRegion = loadRegion("game/button_rate.png");
		closeButtonTextureRegion = loadRegion("game/button_close.png");
		gameOptionsMenuTextureRegion = loadRegion("game/game_menu_panel.png");
		resumeGameMenuTextureRegion = loadRegion("game/button_resume.png");
		helpGameMenuTextureRegion = loadRegion("game/button_help.png");
		backGameMenuTextureRegion = loadRegion("game/button_main_menu.png");
		helpMenuTextureRegion = loadRegion("game/help_panel.png");
		successMenuTextureRegion = loadRegion("game/success_panel.png");
		submitScoreButtonTextureRegion = loadRegion("game/button_submit.png");
		nextButtonTextureRegion = loadRegion("game/button_next.png");
		endGameLayerTextureRegion = loadRegion("game/end_panel.png");
		clearButtonTextureRegion = loadRegion("game/button_clear.png");
		bonusButtonTextureRegion = loadRegion("game/button_bonus.png");

		// Runs after the loadRegion calls above, which set the factory's static asset base path to
		// "gfx/", so this path also resolves under gfx/. Splitting the sheet into 2 columns and 1
		// row gives two equal tiles side by side, each half the image's width.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(getInstance().engine.getTextureManager(), 256, 128);
		startResetTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, getInstance().context, "game/hud_start_reset.png", 0, 0, 2, 1);
		atlas.load();
	}

	public static void loadLevelsMenuResources()
	{
		if (levelsMenuResourcesLoaded) return;
		levelsMenuResourcesLoaded = true;
		levelTileTextureRegion = loadRegion("levels/level_tile.png");
		levelTileDisabledTextureRegion = loadRegion("levels/level_tile_locked.png");
		backLevelsButtonTextureRegion = loadRegion("levels/button_back.png");
	}

	/** One atlas per image, under assets/gfx/. */
	private static ITextureRegion loadRegion(String pAssetPath)
	{
		// Set on every call because the base path is static state on the factory, shared with any
		// other code that uses it.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Each image gets its own 512 by 1024 atlas, with the region at the top-left corner, so an
		// image must fit within those bounds.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(getInstance().engine.getTextureManager(), 512, 1024);
		ITextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, getInstance().context, pAssetPath, 0, 0);
		atlas.load();
		return region;
	}

	private static Font loadFont(Typeface pTypeface)
	{
		// A 256 by 256 texture holding glyphs at size 32.
		Font font = FontFactory.create(getInstance().engine.getFontManager(), getInstance().engine.getTextureManager(), 256, 256, pTypeface, 32);
		font.load();
		return font;
	}

	/**
	 * Overwrites the in-memory progress with the stored values. Call it before reading
	 * currentLevel or maxAvailableLevel after a restart.
	 */
	public void UpdateLevelsInfoFromFile()
	{
		currentLevel = GameActivity.getIntFromSharedPreferences(GameActivity.SHARED_PREFS_LEVEL_CURRENT);
		maxAvailableLevel = GameActivity.getIntFromSharedPreferences(GameActivity.SHARED_PREFS_LEVEL_MAX_REACHED);
	}

	/**
	 * Writes both progress values. BackKeyTest reads SHARED_PREFS_LEVEL_CURRENT back after leaving
	 * the success panel.
	 */
	public void SaveLevelsInfoToFile()
	{
		GameActivity.writeIntToSharedPreferences(GameActivity.SHARED_PREFS_LEVEL_CURRENT, currentLevel);
		GameActivity.writeIntToSharedPreferences(GameActivity.SHARED_PREFS_LEVEL_MAX_REACHED, maxAvailableLevel);
	}

	/**
	 * Overwrites hintCount and the rated flag with the stored values.
	 */
	public void UpdateCurrentHintsAndRatingFromFile()
	{
		hintCount = GameActivity.getHintCountFromSharedPreferences(GameActivity.SHARED_PREFS_ACTIVITY_HINT_COUNT);
		internetHintsAdded = GameActivity.getBooleanFromSharedPreferences(GameActivity.SHARED_PREFS_ACTIVITY_RATED);
	}

	/**
	 * Both values are written together, so the rated flag and the two bonuses it grants are saved
	 * as a pair.
	 */
	public void SaveCurrentHintsAndRatingToFile()
	{
		GameActivity.writeIntToSharedPreferences(GameActivity.SHARED_PREFS_ACTIVITY_HINT_COUNT, hintCount);
		GameActivity.writeBooleanToSharedPreferences(GameActivity.SHARED_PREFS_ACTIVITY_RATED, internetHintsAdded);
	}

	/** True when the player spent a bonus on this level, which lifts its length limit. */
	public boolean CheckBonusForLevel(int pLevel)
	{
		return GameActivity.getLevelBonusFromSharedPreferences(pLevel);
	}

	/**
	 * Only ever writes true. Nothing here removes a level's bonus once it is spent.
	 */
	public void SetBonusForLevel(int pLevel)
	{
		GameActivity.writeLevelBonusToSharedPreferences(pLevel, true);
	}

	/** Shows the interstitial loaded beforehand, then loads the next one. */
	public void displayInterstitial()
	{
		// Posted to the UI thread, because Android ad objects must be used from the main thread,
		// while game code runs on the engine's thread.
		gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// If no ad has finished loading, nothing is shown. A new request is still made, so
				// a later call may find an ad ready.
				if (interstitialAd.isLoaded()) interstitialAd.show();
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
	}
}
