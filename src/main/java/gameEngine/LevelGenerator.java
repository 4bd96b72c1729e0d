/*
 * Builds one level of a ball game on an AndEngine Scene: white wall polylines, red danger
 * polylines, a catch position, the balls, a gravity direction and a maximum path length.
 * generateAllLevelElements drives the build. It first derives a vertical scale factor from the
 * ResourceManager singleton. It then turns the level index into a data-set number through a
 * priority table, and for that number fills the private point lists, catch fields and ball list
 * from per-level methods. Every authored y value is scaled by that factor and flipped as 800 minus
 * y before it reaches the scene or the engines. The lists and catch fields are shared state that
 * each build clears and refills, so one instance builds one level at a time.
 */
package gameEngine;

import android.graphics.PointF;

import helpers.GameLevel;
import helpers.ResourceManager;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.Scene;

/**
 * The class reaches the ball engine, the catch engine and the render engine through
 * ResourceManager.getInstance() on every use and never keeps its own reference to them. Between
 * builds it keeps only AllSegments, the scale factor and the last filled lists. Each per-level
 * data set is a group of methods named by its number 1 to 40: catch coordinates, wall arrays,
 * danger arrays, balls, gravity and line length. The dispatch methods call them by that number.
 */
public final class LevelGenerator{

	/**
	 * Holds every wall and danger segment of the current level in scene coordinates, with y
	 * already flipped. Each pair of neighbouring points in a polyline becomes one MySegment. Walls
	 * carry 0 and danger segments carry -1 as the third constructor value. The list is public so
	 * code outside this class can read it. generateAllLevelElements clears it, while
	 * generateOnlyBalls leaves it untouched, so the walls stay in force across a ball-only
	 * rebuild.
	 */
	public List<MySegment> AllSegments = new ArrayList<MySegment>();
	/**
	 * Wall polylines for the level being built, in authored coordinates. Each entry is an array of
	 * {x, y} pairs, and authored y runs opposite to scene y. SetLevelArrays clears and refills
	 * this list and scales its y values in place, and generateShapes only reads it. An entry is
	 * drawn as an open chain, so a closed outline must repeat its first point at the end.
	 */
	private List<int[][]> arraysList = new ArrayList<int[][]>();
	/**
	 * Danger polylines, kept in the same authored form as arraysList and filled by the same
	 * SetLevelArrays call. generateShapes draws them in red after all walls and gives each of
	 * their segments the value -1.
	 */
	private List<int[][]> dangerArraysList = new ArrayList<int[][]>();
	/**
	 * Ball definitions for the level. Their positions are already scaled and flipped by
	 * pointMigrateCorrection when they are added. GetBallList clears and refills the list, and
	 * generateBalls hands each entry to the ball engine in list order.
	 */
	private List<BallParams> ballParamsList = new ArrayList<BallParams>();
	/**
	 * Catch position written by setCatchCoordinates. Here y is scaled but not yet flipped;
	 * generateCatch does the flip. GetCatchCoordinates resets both fields to 0 first, so an id
	 * with no level data leaves the catch at (0, 0), which becomes scene position (0, 800).
	 */
	private int catchCoordinatesX;
	private int catchCoordinatesY;
	/**
	 * Vertical scale applied to every authored y value. It starts at 0, and only the two generate
	 * methods compute it. SetLevelArrays, GetBallList and setCatchCoordinates read it, so they
	 * must run after one of those methods. At 0, SetLevelArrays and setCatchCoordinates would
	 * reduce every y to 0 and ball positions would land at scene y 800. The value 1 means no
	 * scaling, and the code tests for it with exact float equality.
	 */
	private float smallScreenYFactorM = 0f;

	/**
	 * Maps play order to level data. Entry k is the data-set number used for level index k, and
	 * getRealLevelNumber reads it as levelPriority[levelNumber - 1]. The 40 entries hold each
	 * number from 1 to 40 exactly once, so each data set can be reached from one index. For
	 * example, index 3 loads the data of level 17 and index 21 loads level 40, as long as those
	 * numbers do not exceed MAX_LEVEL_NUMBER. To reorder play, permute this table rather than
	 * rename the per-level methods.
	 */
	private int [] levelPriority = new int [] 
			{1, 2, 3, 17, 6, 8, 4, 7 , 12, 10, 28, 30, 34, 9, 31, 
			11,18, 19, 21, 32, 5, 40, 22, 24, 26, 16, 15, 20, 29, 35,
			37, 36, 13, 25, 33, 14, 27, 38, 39, 23};

	/**
	 * Does a full level build into the given scene. The scale factor is computed first because
	 * SetLevelArrays, setCatchCoordinates and pointMigrateCorrection all read it. Worked example:
	 * with a smallScreenYFactor of 65 the factor is (650 - 65) / 650 = 0.9, and with 0 it is
	 * exactly 1, so no scaling happens.
	 */
	public void generateAllLevelElements(Scene scene, int levelID){
		// The 650f literal makes the whole expression float arithmetic. A factor above 1 would
		// stretch y values, and a smallScreenYFactor of 650 would give 0.
		smallScreenYFactorM = (650f - ResourceManager.getInstance().smallScreenYFactor) / 650f;
		// Clearing here keeps segments of a previous level out of AllSegments. Line entities
		// already attached to a scene are not removed by this class.
		AllSegments.clear();
		// The per-level value is negated before it is stored. A level that returns 1 sets
		// CurrentGravityDirection to -1, and level 2, which returns -1, sets it to 1. The
		// direction is stored before any ball is added.
		ResourceManager.getInstance().ballEngine.
		CurrentGravityDirection = -GetLevelGravity(levelID);

		// Shapes, catch and balls are built in this order from the same levelID. Each step
		// resolves the data-set number again through getRealLevelNumber, so all three steps use
		// the same level data.
		generateShapes(scene, levelID);
		generateCatch(scene, levelID);
		generateBalls(scene, levelID);		
		// The per-level value is an int and is widened to double here. An id with no level data
		// gives 0.
		GameLevel.MaxPathLength = GetLevelLineLength(levelID);
	}

	/**
	 * Rebuilds only the gravity direction and the balls for a level. It reuses the walls, danger
	 * lines, catch and AllSegments already in place and attaches no new Line entities. It
	 * recomputes the scale factor itself, so it gives correct positions even when it is the first
	 * call made on this instance.
	 */
	public void generateOnlyBalls(Scene scene, int levelID){	
		smallScreenYFactorM = (650f - ResourceManager.getInstance().smallScreenYFactor) / 650f;
		// The direction is stored again from the level data each time the balls are rebuilt, using
		// the same sign flip as the full build.
		ResourceManager.getInstance().ballEngine.
		CurrentGravityDirection = -GetLevelGravity(levelID);
		generateBalls(scene, levelID);
	}

	private void generateCatch(Scene scene, int levelID){
		// Fills catchCoordinatesX and catchCoordinatesY. This must come before SetCatch, which
		// reads those fields on the next statement.
		GetCatchCoordinates(levelID);
		// The engine receives the flipped y. With level 2 data (428, 620) and a factor of 1, the
		// catch is set at x 428 and scene y 180.
		ResourceManager.getInstance().catchEngine.
		SetCatch(scene, catchCoordinatesX, 800 - catchCoordinatesY);
	}

	/**
	 * Adds balls one at a time in the order the level method listed them. A level with no ball
	 * entries adds nothing.
	 */
	private void generateBalls(Scene scene, int levelID){
		
		// Refills ballParamsList for this level before the loop reads it. Calling AddBall while
		// the list is being refilled would change the list during iteration.
		GetBallList(levelID);
		for (BallParams b : ballParamsList) {
			ResourceManager.getInstance().ballEngine.AddBall(scene, b);
		}
	}

	/**
	 * Turns each polyline into straight pieces. An array of n points gives n - 1 segments and n -
	 * 1 Line entities, so a one-point array gives none. A closed outline must repeat its first
	 * point at the end. Walls and danger lines pass through the same steps and differ only in
	 * colour and in the MySegment value.
	 */
	private void generateShapes(Scene scene, int levelID){

		// Loads and scales both point lists. Everything below reads the already scaled values.
		SetLevelArrays(levelID);

		// The outer loop walks the polylines and the inner loop walks the point pairs. j stops at
		// length - 2 so that j + 1 stays inside the array.
		for (int i = 0; i < arraysList.size(); i++){		
			for (int j = 0; j < arraysList.get(i).length - 1; j++){

				// Index 0 of each pair is x and index 1 is y. Both are read as ints after
				// SetLevelArrays has scaled y in place.
				int x1 = arraysList.get(i)[j][0];
				int y1 = arraysList.get(i)[j][1];
				int x2 = arraysList.get(i)[j+1][0];
				int y2 = arraysList.get(i)[j+1][1];
				// Flips into scene coordinates. Level 1 wall point {4, 646} becomes (4, 154) at
				// factor 1. Authored values outside 0 to 800 stay outside after the flip: y -8
				// becomes 808, and y 656 becomes 144.
				y1 = 800 - y1;
				y2 = 800 - y2;

				// The same flipped points feed both the segment and the drawn line, so what is
				// shown matches what AllSegments holds.
				AllSegments.add(new MySegment(new PointF(x1,y1), new PointF(x2,y2), 0));
				// Each line is 3 units wide and uses the shared engine's vertex buffer object
				// manager, as AndEngine entities require.
				Line line = new Line(x1, y1, x2, y2, 3, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
				// White (red, green and blue all 1) marks walls.
				line.setColor(1f, 1f, 1f);
				// setIgnoreUpdate(true) makes AndEngine skip this entity's update pass, since the
				// lines never move after they are placed.
				line.setIgnoreUpdate(true);
				scene.attachChild(line);
			}
		}

		// Walks the danger list in the same way. Because this runs after the wall loop, every wall
		// segment comes before every danger segment in AllSegments.
		for (int i = 0; i < dangerArraysList.size(); i++){		
			for (int j = 0; j < dangerArraysList.get(i).length - 1; j++){

				int x1 = dangerArraysList.get(i)[j][0];
				int y1 = dangerArraysList.get(i)[j][1];
				int x2 = dangerArraysList.get(i)[j+1][0];
				int y2 = dangerArraysList.get(i)[j+1][1];
				y1 = 800 - y1;
				y2 = 800 - y2;

				// The value -1 marks danger segments, where walls carry 0.
				AllSegments.add(new MySegment(new PointF(x1,y1), new PointF(x2,y2), -1));
				Line line = new Line(x1, y1, x2, y2, 3, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
				// Red (1, 0, 0) marks danger lines.
				line.setColor(1.f, 0.f, 0.f);
				line.setIgnoreUpdate(true);
				scene.attachChild(line);
			}
		}
	}

	/**
	 * Public loader for both point lists. It relies on smallScreenYFactorM having been set by a
	 * generate method. The lookup passes levelID + 1 because getRealLevelNumber works on 1-based
	 * numbers: levelID 0 gives 1, and the table keeps that as level 1.
	 */
	public void SetLevelArrays(int levelID){

		// Both lists are emptied first so a rebuild never mixes the shapes of two levels.
		arraysList.clear();
		dangerArraysList.clear();
		int id = getRealLevelNumber(levelID + 1);

		// These are independent ifs, not else-ifs. id holds a single value, so at most one line
		// runs. Each line loads the walls first and then the danger shapes into their separate
		// lists.
		if (id == 1){ 	setLevel1Arrays(); setLevel1DangerArrays(); }
		if (id == 2){ 	setLevel2Arrays(); setLevel2DangerArrays(); }
		if (id == 3){ 	setLevel3Arrays(); setLevel3DangerArrays(); }
		if (id == 4){ 	setLevel4Arrays(); setLevel4DangerArrays(); }
		if (id == 5){ 	setLevel5Arrays(); setLevel5DangerArrays(); }
		if (id == 6){ 	setLevel6Arrays(); setLevel6DangerArrays(); }
		if (id == 7){ 	setLevel7Arrays(); setLevel7DangerArrays(); }
		if (id == 8){	 	setLevel8Arrays(); setLevel8DangerArrays(); }
		if (id == 9){ 	setLevel9Arrays(); setLevel9DangerArrays(); }
		if (id == 10){ 	setLevel10Arrays();	setLevel10DangerArrays(); }
		if (id == 11){ 	setLevel11Arrays();	setLevel11DangerArrays(); }
		if (id == 12){ 	setLevel12Arrays();	setLevel12DangerArrays(); }
		if (id == 13){ 	setLevel13Arrays();	setLevel13DangerArrays(); }
		if (id == 14){ 	setLevel14Arrays();	setLevel14DangerArrays(); }
		if (id == 15){ 	setLevel15Arrays();	setLevel15DangerArrays(); }
		if (id == 16){ 	setLevel16Arrays();	setLevel16DangerArrays(); }
		if (id == 17){ 	setLevel17Arrays();	setLevel17DangerArrays(); }
		if (id == 18){ 	setLevel18Arrays();	setLevel18DangerArrays(); }
		if (id == 19){ 	setLevel19Arrays();	setLevel19DangerArrays(); }
		if (id == 20){ 	setLevel20Arrays();	setLevel20DangerArrays(); }
		if (id == 21){ 	setLevel21Arrays();	setLevel21DangerArrays(); }
		if (id == 22){ 	setLevel22Arrays();	setLevel22DangerArrays(); }
		if (id == 23){ 	setLevel23Arrays();	setLevel23DangerArrays(); }
		if (id == 24){ 	setLevel24Arrays();	setLevel24DangerArrays(); }
		if (id == 25){ 	setLevel25Arrays();	setLevel25DangerArrays(); }
		if (id == 26){ 	setLevel26Arrays();	setLevel26DangerArrays(); }
		if (id == 27){ 	setLevel27Arrays();	setLevel27DangerArrays(); }
		if (id == 28){ 	setLevel28Arrays();	setLevel28DangerArrays(); }
		if (id == 29){ 	setLevel29Arrays();	setLevel29DangerArrays(); }
		if (id == 30){ 	setLevel30Arrays();	setLevel30DangerArrays(); }
		if (id == 31){ 	setLevel31Arrays();	setLevel31DangerArrays(); }
		if (id == 32){ 	setLevel32Arrays();	setLevel32DangerArrays(); }
		if (id == 33){ 	setLevel33Arrays();	setLevel33DangerArrays(); }
		if (id == 34){ 	setLevel34Arrays();	setLevel34DangerArrays(); }
		if (id == 35){ 	setLevel35Arrays();	setLevel35DangerArrays(); }
		if (id == 36){ 	setLevel36Arrays();	setLevel36DangerArrays(); }
		if (id == 37){ 	setLevel37Arrays();	setLevel37DangerArrays(); }
		if (id == 38){ 	setLevel38Arrays();	setLevel38DangerArrays(); }
		if (id == 39){ 	setLevel39Arrays();	setLevel39DangerArrays(); }
		if (id == 40){ 	setLevel40Arrays();	setLevel40DangerArrays(); }

		// Scales the loaded arrays in place. Each setLevelNArrays call builds fresh arrays from
		// its initializers, so a later call starts again from the authored values and the scaling
		// never compounds. Only index 1 (y) changes; x stays as authored.
		if (smallScreenYFactorM != 1){
			for (int i = 0; i < arraysList.size(); i++){		
				for (int j = 0; j < arraysList.get(i).length; j++){
					// The int cast truncates toward zero. With factor 0.9, 646 becomes 581 (from
					// 581.4) and -8 becomes -7 (from -7.2). A scaled y can therefore differ by up
					// to one unit from exact rounding.
					arraysList.get(i)[j][1] = (int) (arraysList.get(i)[j][1] * smallScreenYFactorM);
				}
			}
			for (int i = 0; i < dangerArraysList.size(); i++){		
				for (int j = 0; j < dangerArraysList.get(i).length; j++){
					dangerArraysList.get(i)[j][1] = (int) (dangerArraysList.get(i)[j][1] * smallScreenYFactorM);
				}
			}
		}
	}	

	/**
	 * Resets the catch to (0, 0), then lets the matching level method overwrite it through
	 * setCatchCoordinates, which applies the scale factor. An id that matches no branch leaves (0,
	 * 0).
	 */
	private void GetCatchCoordinates(int levelID){

		catchCoordinatesX = 0;
		catchCoordinatesY = 0;
		// Uses the same levelID + 1 mapping as SetLevelArrays, so the catch always comes from the
		// same data set as the shapes.
		int id = getRealLevelNumber(levelID + 1);

		if (id == 1){ setLevel1CatchCoordinates(); }
		if (id == 2){ setLevel2CatchCoordinates(); }
		if (id == 3){ setLevel3CatchCoordinates(); }
		if (id == 4){ setLevel4CatchCoordinates(); }
		if (id == 5){ setLevel5CatchCoordinates(); }
		if (id == 6){ setLevel6CatchCoordinates();	}
		if (id == 7){ setLevel7CatchCoordinates(); }
		if (id == 8){ setLevel8CatchCoordinates(); }
		if (id == 9){ setLevel9CatchCoordinates(); }
		if (id == 10){ setLevel10CatchCoordinates();	}
		if (id == 11){ setLevel11CatchCoordinates();	}
		if (id == 12){ setLevel12CatchCoordinates();	}
		if (id == 13){ setLevel13CatchCoordinates();	}
		if (id == 14){ setLevel14CatchCoordinates();	}
		if (id == 15){ setLevel15CatchCoordinates();	}
		if (id == 16){ setLevel16CatchCoordinates();	}
		if (id == 17){ setLevel17CatchCoordinates();	}
		if (id == 18){ setLevel18CatchCoordinates();	}
		if (id == 19){ setLevel19CatchCoordinates();	}
		if (id == 20){ setLevel20CatchCoordinates();	}
		if (id == 21){ setLevel21CatchCoordinates();	}
		if (id == 22){ setLevel22CatchCoordinates();	}
		if (id == 23){ setLevel23CatchCoordinates();	}
		if (id == 24){ setLevel24CatchCoordinates();	}
		if (id == 25){ setLevel25CatchCoordinates();	}
		if (id == 26){ setLevel26CatchCoordinates();	}
		if (id == 27){ setLevel27CatchCoordinates();	}
		if (id == 28){ setLevel28CatchCoordinates();	}
		if (id == 29){ setLevel29CatchCoordinates();	}
		if (id == 30){ setLevel30CatchCoordinates();	}
		if (id == 31){ setLevel31CatchCoordinates();	}
		if (id == 32){ setLevel32CatchCoordinates();	}
		if (id == 33){ setLevel33CatchCoordinates();	}
		if (id == 34){ setLevel34CatchCoordinates();	}
		if (id == 35){ setLevel35CatchCoordinates();	}
		if (id == 36){ setLevel36CatchCoordinates();	}
		if (id == 37){ setLevel37CatchCoordinates();	}
		if (id == 38){ setLevel38CatchCoordinates();	}
		if (id == 39){ setLevel39CatchCoordinates();	}
		if (id == 40){ setLevel40CatchCoordinates();	}
	}


	/**
	 * Public ball loader. The list is cleared even when no level matches, so an unknown id leaves
	 * no balls. Positions are converted as the level methods add them, so the scale factor must
	 * already be set when this runs.
	 */
	public void GetBallList(int levelID){

		int id = getRealLevelNumber(levelID + 1);
		ballParamsList.clear();

		if (id == 1){ level1Balls();	}
		if (id == 2){ level2Balls();	}
		if (id == 3){ level3Balls();	}
		if (id == 4){ level4Balls();	}
		if (id == 5){ level5Balls();	}
		if (id == 6){ level6Balls();	}
		if (id == 7){ level7Balls();	}
		if (id == 8){ level8Balls();	}
		if (id == 9){ level9Balls();	}
		if (id == 10){ level10Balls();	}
		if (id == 11){ level11Balls();	}
		if (id == 12){ level12Balls();	}
		if (id == 13){ level13Balls();	}
		if (id == 14){ level14Balls();	}
		if (id == 15){ level15Balls();	}
		if (id == 16){ level16Balls();	}
		if (id == 17){ level17Balls();	}
		if (id == 18){ level18Balls();	}
		if (id == 19){ level19Balls();	}
		if (id == 20){ level20Balls();	}
		if (id == 21){ level21Balls();	}
		if (id == 22){ level22Balls();	}
		if (id == 23){ level23Balls();	}
		if (id == 24){ level24Balls();	}
		if (id == 25){ level25Balls();	}
		if (id == 26){ level26Balls();	}
		if (id == 27){ level27Balls();	}
		if (id == 28){ level28Balls();	}
		if (id == 29){ level29Balls();	}
		if (id == 30){ level30Balls();	}
		if (id == 31){ level31Balls();	}
		if (id == 32){ level32Balls();	}
		if (id == 33){ level33Balls();	}
		if (id == 34){ level34Balls();	}
		if (id == 35){ level35Balls();	}
		if (id == 36){ level36Balls();	}
		if (id == 37){ level37Balls();	}
		if (id == 38){ level38Balls();	}
		if (id == 39){ level39Balls();	}
		if (id == 40){ level40Balls();	}
	}


	/**
	 * Returns the raw per-level sign, 1 unless a level returns otherwise. Callers negate it when
	 * storing it in the ball engine. Seven data sets return -1: 2, 5, 13, 14, 25, 26 and 36. All
	 * others return 1.
	 */
	public int GetLevelGravity(int levelID){

		int id = getRealLevelNumber(levelID + 1);
		// The default of 1 applies when the id matches no level, for example a negative id.
		int g = 1;	

		if (id == 1){ g = getLevel1Gravity();	}
		if (id == 2){ g = getLevel2Gravity();	}
		if (id == 3){ g = getLevel3Gravity();	}
		if (id == 4){ g = getLevel4Gravity();	}
		if (id == 5){ g = getLevel5Gravity();	}
		if (id == 6){ g = getLevel6Gravity();	}
		if (id == 7){ g = getLevel7Gravity();	}
		if (id == 8){ g = getLevel8Gravity();	}
		if (id == 9){ g = getLevel9Gravity();	}
		if (id == 10){ g = getLevel10Gravity();	}
		if (id == 11){ g = getLevel11Gravity();	}
		if (id == 12){ g = getLevel12Gravity();	}
		if (id == 13){ g = getLevel13Gravity();	}
		if (id == 14){ g = getLevel14Gravity();	}
		if (id == 15){ g = getLevel15Gravity();	}
		if (id == 16){ g = getLevel16Gravity();	}
		if (id == 17){ g = getLevel17Gravity();	}
		if (id == 18){ g = getLevel18Gravity();	}
		if (id == 19){ g = getLevel19Gravity();	}
		if (id == 20){ g = getLevel20Gravity();	}
		if (id == 21){ g = getLevel21Gravity();	}
		if (id == 22){ g = getLevel22Gravity();	}
		if (id == 23){ g = getLevel23Gravity();	}
		if (id == 24){ g = getLevel24Gravity();	}
		if (id == 25){ g = getLevel25Gravity();	}
		if (id == 26){ g = getLevel26Gravity();	}
		if (id == 27){ g = getLevel27Gravity();	}
		if (id == 28){ g = getLevel28Gravity();	}
		if (id == 29){ g = getLevel29Gravity();	}
		if (id == 30){ g = getLevel30Gravity();	}
		if (id == 31){ g = getLevel31Gravity();	}
		if (id == 32){ g = getLevel32Gravity();	}
		if (id == 33){ g = getLevel33Gravity();	}
		if (id == 34){ g = getLevel34Gravity();	}
		if (id == 35){ g = getLevel35Gravity();	}
		if (id == 36){ g = getLevel36Gravity();	}
		if (id == 37){ g = getLevel37Gravity();	}
		if (id == 38){ g = getLevel38Gravity();	}
		if (id == 39){ g = getLevel39Gravity();	}
		if (id == 40){ g = getLevel40Gravity();	}

		return g;
	}

	/**
	 * Returns the per-level path limit as a double, or 0 when no level matches. Values range from
	 * 50 (levels 24 and 32) to 2000 (level 2). Most levels use 300.
	 */
	public double GetLevelLineLength(int levelID){

		int id = getRealLevelNumber(levelID + 1);
		double lineLength = 0;

		if (id == 1){ lineLength = getLevel1LineLength();	}
		if (id == 2){ lineLength = getLevel2LineLength();	}
		if (id == 3){ lineLength = getLevel3LineLength();	}
		if (id == 4){ lineLength = getLevel4LineLength();	}
		if (id == 5){ lineLength = getLevel5LineLength();	}
		if (id == 6){ lineLength = getLevel6LineLength();	}
		if (id == 7){ lineLength = getLevel7LineLength();	}
		if (id == 8){ lineLength = getLevel8LineLength();	}
		if (id == 9){ lineLength = getLevel9LineLength();	}
		if (id == 10){ lineLength = getLevel10LineLength();	}
		if (id == 11){ lineLength = getLevel11LineLength();	}
		if (id == 12){ lineLength = getLevel12LineLength();	}
		if (id == 13){ lineLength = getLevel13LineLength();	}
		if (id == 14){ lineLength = getLevel14LineLength();	}
		if (id == 15){ lineLength = getLevel15LineLength();	}
		if (id == 16){ lineLength = getLevel16LineLength();	}
		if (id == 17){ lineLength = getLevel17LineLength();	}
		if (id == 18){ lineLength = getLevel18LineLength();	}
		if (id == 19){ lineLength = getLevel19LineLength();	}
		if (id == 20){ lineLength = getLevel20LineLength();	}
		if (id == 21){ lineLength = getLevel21LineLength();	}
		if (id == 22){ lineLength = getLevel22LineLength();	}
		if (id == 23){ lineLength = getLevel23LineLength();	}
		if (id == 24){ lineLength = getLevel24LineLength();	}
		if (id == 25){ lineLength = getLevel25LineLength();	}
		if (id == 26){ lineLength = getLevel26LineLength();	}
		if (id == 27){ lineLength = getLevel27LineLength();	}
		if (id == 28){ lineLength = getLevel28LineLength();	}
		if (id == 29){ lineLength = getLevel29LineLength();	}
		if (id == 30){ lineLength = getLevel30LineLength();	}
		if (id == 31){ lineLength = getLevel31LineLength();	}
		if (id == 32){ lineLength = getLevel32LineLength();	}
		if (id == 33){ lineLength = getLevel33LineLength();	}
		if (id == 34){ lineLength = getLevel34LineLength();	}
		if (id == 35){ lineLength = getLevel35LineLength();	}
		if (id == 36){ lineLength = getLevel36LineLength();	}
		if (id == 37){ lineLength = getLevel37LineLength();	}
		if (id == 38){ lineLength = getLevel38LineLength();	}
		if (id == 39){ lineLength = getLevel39LineLength();	}
		if (id == 40){ lineLength = getLevel40LineLength();	}

		return lineLength;
	}

	/**
	 * Converts a 1-based level number into a data-set number. 0 is first raised to 1, so levelID
	 * -1 behaves like levelID 0. A number from 1 to MAX_LEVEL_NUMBER is replaced by
	 * levelPriority[number - 1], so 4 becomes 17. If the result is then above MAX_LEVEL_NUMBER, 1
	 * is used instead. That fallback covers both a table entry above the configured maximum and an
	 * input above it. Negative input passes through unchanged and matches no level.
	 */
	private int getRealLevelNumber(int levelNumber){
		if (levelNumber == 0) levelNumber = 1;
		// The range check uses MAX_LEVEL_NUMBER from ResourceManager, not the length of
		// levelPriority.
		if (levelNumber >= 1 && levelNumber <= ResourceManager.getInstance().MAX_LEVEL_NUMBER) {
			levelNumber = levelPriority[levelNumber - 1];
		}

		if (levelNumber > ResourceManager.getInstance().MAX_LEVEL_NUMBER) {
			levelNumber = 1;
		}
		return levelNumber;
	}

	/**
	 * Stores x as given and scales only y, with truncation; generateCatch does the flip. Example:
	 * level 1's catch (416, 375) at factor 0.9 stores y 337 (from 337.5), which becomes scene y
	 * 463.
	 */
	private void setCatchCoordinates(int x, int  y){		
		catchCoordinatesX = x;
		if (smallScreenYFactorM == 1)
			catchCoordinatesY = y;
		else
			catchCoordinatesY = (int) (y * smallScreenYFactorM);
	}
	
	/**
	 * Scales and flips a ball position in one step, whereas walls and catch are scaled and flipped
	 * in separate methods. Level 1's (50, 209) gives PointF(50, 591) at factor 1. At factor 0.9 it
	 * gives (50, 612), since 209 * 0.9 = 188.1 truncates to 188.
	 */
	private PointF pointMigrateCorrection(int x, int y){
		if (smallScreenYFactorM == 1){
			return new PointF(x, 800 - y);
		}else{
			return new PointF(x, 800 - (int) (y * smallScreenYFactorM));			
		}
	}
	
	//****************	Level 1   *****************
	private void setLevel1CatchCoordinates(){ setCatchCoordinates(416, 375); }

	/**
	 * Data set 1, reached from level index 0. Two vertical walls, each a two-point array and so
	 * one segment apiece: x 4 from y 2 to 646, and x 475 from y 6 to 646. At factor 1 the first
	 * wall runs from scene (4, 798) to (4, 154).
	 */
	private void setLevel1Arrays(){

		int[][] arr1 =  {{4, 2}, {4, 646}};
		int[][] arr2 =  {{475, 6}, {475, 646}};

		arraysList.add(arr1);
		arraysList.add(arr2);
	}

	/**
	 * An empty method leaves dangerArraysList empty after the clear, so generateShapes draws
	 * nothing red for this level.
	 */
	private void setLevel1DangerArrays(){}

	/**
	 * Adds two entries with the same position and the same arguments, so the ball engine receives
	 * two balls starting at (50, 591) at factor 1.
	 */
	private void level1Balls(){
		ballParamsList.add(new BallParams(pointMigrateCorrection(50, 209), 5, Math.PI/2, 10, 6, 10, 1.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(50, 209), 5, Math.PI/2, 10, 6, 10, 1.5));
	}

	/**
	 * Returns 1, which is stored as gravity direction -1.
	 */
	private int getLevel1Gravity(){ return 1; }

	/**
	 * 1500, which becomes GameLevel.MaxPathLength 1500.0.
	 */
	private int getLevel1LineLength(){ return 1500; }

	//****************	Level 2   *****************
	private void setLevel2CatchCoordinates(){ setCatchCoordinates(428, 620); }

	/**
	 * Data set 2, reached from level index 1. A single open three-point chain forms two segments
	 * that meet at (243, 345). At factor 1 the meeting point sits at scene y 455 and the two ends
	 * at scene y 136 and 137.
	 */
	private void setLevel2Arrays(){
		int[][] arr1 =  {{122, 664}, {243, 345}, {363, 663}};
		arraysList.add(arr1);
	}

	private void setLevel2DangerArrays(){}

	private void level2Balls(){

		// One ball at (57, 624), which is scene y 176 at factor 1. This level already uses the 7,
		// 4, 0.5 argument set that most later levels use.
		ballParamsList.add(new BallParams(pointMigrateCorrection(57, 624), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	/**
	 * Returns -1, so CurrentGravityDirection becomes 1, the opposite sign from data set 1.
	 */
	private int getLevel2Gravity(){ return -1; }

	/**
	 * 2000, the largest path length in the set.
	 */
	private int getLevel2LineLength(){ return 2000; }

	//****************	Level 3   *****************
	private void setLevel3CatchCoordinates(){ setCatchCoordinates(435, 61); }

	/**
	 * Data set 3, reached from level index 2. The same two side walls as data set 1, plus a centre
	 * divider at x 234 from y -8 to 348. The negative end flips to scene y 808.
	 */
	private void setLevel3Arrays(){

		int[][] arr1 =  {{4, 2}, {4, 646}};
		int[][] arr2 =  {{475, 6}, {475, 646}};
		int[][] arr3 =  {{234, -8}, {234, 348}};

		arraysList.add(arr1);
		arraysList.add(arr2);
		arraysList.add(arr3);
	}

	private void setLevel3DangerArrays(){}

	private void level3Balls(){

		// One ball at (44, 53), which is scene y 747 at factor 1.
		ballParamsList.add(new BallParams(pointMigrateCorrection(44, 53), 5, Math.PI/2, 10, 6, 10, 1.5));
	}

	private int getLevel3Gravity(){ return 1; }

	private int getLevel3LineLength(){ return 300; }


	//****************	Level 4   *****************
	private void setLevel4CatchCoordinates(){ setCatchCoordinates(31, 620); }

	/**
	 * Data set 4, reached from level index 6. Five polylines: two closed triangles (the first
	 * point is repeated, so three segments each), the two side walls, and a closed four-sided box
	 * between x 224 and 265 whose five points give four segments.
	 */
	private void setLevel4Arrays(){

		int[][] arr1 =  {{133, 41}, {50, 201}, {212, 202}, {133, 41}};
		int[][] arr2 =  {{379, 452}, {297, 612}, {459, 613}, {379, 452}};
		int[][] arr3 =  {{4, 2}, {4, 646}};
		int[][] arr4 =  {{475, 6}, {475, 646}};
		int[][] arr5 =  {{226, 261}, {224, 540}, {265, 540}, {265, 260}, {226, 261}};

		arraysList.add(arr1);
		arraysList.add(arr2);
		arraysList.add(arr3);
		arraysList.add(arr4);
		arraysList.add(arr5);
	}

	private void setLevel4DangerArrays(){}

	private void level4Balls(){
		// One ball at (453, 32), which is scene y 768 at factor 1.
		ballParamsList.add(new BallParams(pointMigrateCorrection(453, 32), 5, Math.PI/2, 10, 6, 10, 1.5));
	}

	private int getLevel4Gravity(){ return 1; }

	private int getLevel4LineLength(){ return 400; }

	//****************	Level 5   *****************
	private void setLevel5CatchCoordinates(){ setCatchCoordinates(430, 610); }

	/**
	 * Data set 5, reached from level index 20. The two side walls plus a centre wall at x 233 from
	 * y 172 to 651, which splits the field into left and right halves.
	 */
	private void setLevel5Arrays(){

		int[][] arr1 = {{4, 2}, {4, 646}};
		int[][] arr2 = {{475, 6}, {475, 646}};
		int[][] arr3 =	{{233, 172}, {233, 651}};

		arraysList.add(arr1);
		arraysList.add(arr2);
		arraysList.add(arr3);
	}

	/**
	 * Two closed 15-point danger outlines of 14 segments each. The second repeats the first
	 * shifted 254 units in x (177 becomes 431, 139 becomes 393), so there is one copy in each
	 * half.
	 */
	private void setLevel5DangerArrays(){

		int[][] arr1 =  {{177, 306}, {139, 282}, {169, 249}, {127, 263}, {120, 219}, {104, 261}, {65, 239}, {89, 277},
						{47, 293}, {92, 299}, {79, 342}, {111, 311}, {136, 348}, {132, 303}, {177, 306}};
		int[][] arr2 =  {{431, 306}, {393, 282}, {423, 249}, {381, 263}, {374, 219}, {358, 261}, {319, 239}, {343, 277},
						{301, 293}, {346, 299}, {333, 342}, {365, 311}, {390, 348}, {386, 303}, {431, 306}};

		dangerArraysList.add(arr1);
		dangerArraysList.add(arr2);
	}

	private void level5Balls(){
		// One ball at (39, 602), which is scene y 198 at factor 1.
		ballParamsList.add(new BallParams(pointMigrateCorrection(39, 602), 5, Math.PI/2, 10, 6, 10, 1.5));
	}

	/**
	 * Returns -1, so CurrentGravityDirection becomes 1 for this level.
	 */
	private int getLevel5Gravity(){ return -1; }

	private int getLevel5LineLength(){ return 300; }

	//****************	Level 6   *****************
	private void setLevel6CatchCoordinates(){ setCatchCoordinates(233, 329); }


	/**
	 * Data set 6, reached from level index 4. The two side walls plus an open 15-point arc of 14
	 * segments. It starts at (196, 487) and ends at (277, 490), leaving a gap between those two
	 * ends.
	 */
	private void setLevel6Arrays(){

		int[][] arr1 = {{4, 2}, {4, 646}};
		int[][] arr2 = {{475, 6}, {475, 646}};
		int[][] arr3 =	{{196, 487}, {185, 503}, {116, 466}, {67, 394}, {57, 308}, {89, 227}, {154, 169}, {239, 149}, {323, 171}, {388, 229},
						{418, 311}, {407, 397}, {356, 468}, {287, 504}, {277, 490}};

		arraysList.add(arr1);
		arraysList.add(arr2);
		arraysList.add(arr3);
	}

	private void setLevel6DangerArrays(){}

	private void level6Balls(){
		// One ball at (447, 48), scene y 752 at factor 1, outside the arc.
		ballParamsList.add(new BallParams(pointMigrateCorrection(447, 48), 5, Math.PI/2, 10, 6, 10, 1.5));
	}

	private int getLevel6Gravity(){	return 1; }

	private int getLevel6LineLength(){ return 300; }

	//****************	Level 7   *****************
	private void setLevel7CatchCoordinates(){ setCatchCoordinates(233, 329); }

	/**
	 * Data set 7, reached from level index 7. It repeats data set 6's walls and outer arc and adds
	 * a smaller open 15-point arc, arr4. The inner arc's ends, (259, 228) and (207, 226), leave
	 * its gap near the top of the authored range, while the outer gap is near y 490.
	 */
	private void setLevel7Arrays(){

		int[][] arr1 = {{4, 2}, {4, 646}};
		int[][] arr2 = {{475, 6}, {475, 646}};
		int[][] arr3 =	{{196, 487}, {185, 503}, {116, 466}, {67, 394}, {57, 308}, {89, 227}, {154, 169}, {239, 149}, {323, 171}, {388, 229},
						{418, 311}, {407, 397}, {356, 468}, {287, 504}, {277, 490}};

		int[][] arr4 =  {{259, 228}, {265, 218}, {309, 241}, {340, 286}, {346, 340}, {326, 390}, {285, 426}, {231, 438}, {178, 425},
						{137, 389}, {118, 338}, {125, 284}, {157, 240}, {201, 217}, {207, 226}};

		arraysList.add(arr1);
		arraysList.add(arr2);
		arraysList.add(arr3);
		arraysList.add(arr4);
	}

	private void setLevel7DangerArrays(){}

	private void level7Balls(){

		// Same start point as data set 6, but the last three arguments are 7, 4 and 0.5 instead of
		// 6, 10 and 1.5. Every later data set except 40 uses 7, 4 and 0.5.
		ballParamsList.add(new BallParams(pointMigrateCorrection(447, 48), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel7Gravity(){	return 1; }

	private int getLevel7LineLength(){ return 300; }

	//****************	Level 8   *****************
	private void setLevel8CatchCoordinates(){ setCatchCoordinates(233, 329); }

	/**
	 * Data set 8, reached from level index 5. arr1 is an open 12-point chain of horizontal and
	 * vertical runs that winds inward from x -12 at y 61 to (228, 440). arr2 is a closed frame
	 * from (2, 3) to (477, 647) around the whole field.
	 */
	private void setLevel8Arrays(){

		int[][] arr1 = {{-12, 61}, {420, 61}, {420, 591}, {83, 591}, {83, 137}, {348, 137}, {348, 516}, {155, 516}, {155, 212},
						{276, 212}, {276, 440}, {228, 440}};
		int[][] arr2 =	{{2, 3}, {477, 3}, {477, 647}, {2, 647}, {2, 3}};

		arraysList.add(arr1);
		arraysList.add(arr2);
	}

	private void setLevel8DangerArrays(){}

	private void level8Balls(){

		// One ball at (38, 20), scene y 780 at factor 1, at the outer end of the winding chain.
		ballParamsList.add(new BallParams(pointMigrateCorrection(38, 20), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel8Gravity(){	return 1; }

	private int getLevel8LineLength(){ return 300; }

	//****************	Level 9   *****************
	private void setLevel9CatchCoordinates(){ setCatchCoordinates(238, 405); }

	/**
	 * Data set 9, reached from level index 13. This method is empty, so the level has danger lines
	 * and no walls.
	 */
	private void setLevel9Arrays(){}

	/**
	 * Four closed danger outlines, each ending on its first point. arr2 and arr3 are small loops
	 * with x ranges 152 to 203 and 266 to 316, lying inside arr1's bounding box. arr4 lies lower
	 * in the authored range, between y 369 and 554.
	 */
	private void setLevel9DangerArrays(){

		int[][] arr1 = {{172, 52}, {262, 42}, {313, 61}, {355, 96}, {377, 135}, {384, 179}, {376, 222}, {331, 284}, {309, 298},
						{314, 317}, {309, 331}, {297, 340}, {282, 341}, {266, 334}, {229, 345}, {202, 332}, {189, 340}, {174, 341},
						{160, 334}, {155, 328}, {152, 314}, {157, 298}, {96, 237}, {83, 196}, {85, 152}, {101, 111}, {131, 75}, {172, 52}};
		int[][] arr2 =	{{172, 129}, {164, 134}, {158, 141}, {152, 164}, {160, 186}, {168, 194}, {178, 196}, {189, 194}, {197, 186},
						{203, 174}, {202, 148}, {196, 137}, {185, 130}, {179, 128}, {172, 129}};
		int[][] arr3 =	{{286, 129}, {275, 136}, {268, 147}, {266, 168}, {274, 187}, {282, 194}, {292, 196}, {302, 194}, {310, 186},
						{316, 174}, {315, 148}, {304, 133}, {292, 128}, {286, 129}};
		int[][] arr4 = 	{{50, 388}, {58, 376}, {70, 370}, {86, 370}, {99, 378}, {117, 409}, {232, 447}, {349, 409}, {362, 384}, {374, 373},
						{388, 369}, {402, 372}, {413, 382}, {417, 393}, {413, 408}, {421, 414}, {427, 422}, {429, 430}, {425, 445},
						{414, 456}, {399, 460}, {359, 445}, {294, 467}, {331, 479}, {356, 466}, {372, 465}, {386, 469}, {398, 483},
						{400, 492}, {396, 506}, {384, 516}, {387, 526}, {386, 537}, {382, 544}, {368, 554}, {353, 554}, {341, 548},
						{319, 514}, {232, 486}, {147, 514}, {137, 535}, {121, 551}, {110, 554}, {98, 553}, {87, 548}, {80, 538},
						{79, 527}, {82, 516}, {74, 510}, {68, 502}, {67, 491}, {69, 481}, {75, 473}, {84, 467}, {101, 465}, {135, 479},
						{172, 466}, {107, 445}, {69, 460}, {58, 458}, {48, 453}, {41, 444}, {38, 433}, {40, 421}, {45, 414}, {53, 408},
						{50, 399}, {50, 388}};

		dangerArraysList.add(arr1);
		dangerArraysList.add(arr2);
		dangerArraysList.add(arr3);
		dangerArraysList.add(arr4);
	}

	private void level9Balls(){

		// One ball at (244, 585), which is scene y 215 at factor 1.
		ballParamsList.add(new BallParams(pointMigrateCorrection(244, 585), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel9Gravity(){	return 1; }

	/**
	 * 1300, which becomes MaxPathLength 1300.0.
	 */
	private int getLevel9LineLength(){ return 1300; }

	//****************	Level 10   *****************
	private void setLevel10CatchCoordinates(){ setCatchCoordinates(242, 402); }

	/**
	 * Data set 10, reached from level index 9. 44 small boxes of about 31 by 41 units, laid out in
	 * rows from y 149 to 469. Arrays with five points repeat the first corner and draw all four
	 * sides. The four-point arrays (arr1, arr4, arr6, arr7, arr9, arr12 to arr15 and arr42) give
	 * three segments and draw three sides.
	 */
	private void setLevel10Arrays(){

		int[][] arr1 = {{159, 149}, {190, 149}, {190, 190}, {159, 190}};
		int[][] arr2 =	{{296, 149}, {327, 149}, {327, 190}, {296, 190}, {296, 149}};
		int[][] arr3 =	{{125, 196}, {156, 196}, {156, 237}, {125, 237}, {125, 196}};
		int[][] arr4 =	{{159, 196}, {190, 196}, {190, 237}, {159, 237}};
		int[][] arr5 =	{{193, 196}, {224, 196}, {224, 237}, {193, 237}, {193, 196}};
		int[][] arr6 =	{{228, 196}, {259, 196}, {259, 237}, {228, 237}};
		int[][] arr7 =	{{262, 196}, {293, 196}, {293, 237}, {262, 237}};
		int[][] arr8 =	{{296, 196}, {327, 196}, {327, 237}, {296, 237}, {296, 196}};
		int[][] arr9 =	{{331, 196}, {362, 196}, {362, 237}, {331, 237}};
		int[][] arr10 =	{{90, 243}, {121, 243}, {121, 284}, {90, 284}, {90, 243}};
		int[][] arr11 =	{{125, 243}, {156, 243}, {156, 284}, {125, 284}, {125, 243}};
		int[][] arr12 =	{{193, 243}, {224, 243}, {224, 284}, {193, 284}};
		int[][] arr13 =	{{228, 243}, {259, 243}, {259, 284}, {228, 284}};
		int[][] arr14 =	{{262, 243}, {293, 243}, {293, 284}, {262, 284}};
		int[][] arr15 =	{{331, 243}, {362, 243}, {362, 284}, {331, 284}};
		int[][] arr16 =	{{365, 243}, {396, 243}, {396, 284}, {365, 284}, {365, 243}};
		int[][] arr17 =	{{56, 289}, {87, 289}, {87, 330}, {56, 330}, {56, 289}};
		int[][] arr18 =	{{90, 289}, {121, 289}, {121, 330}, {90, 330}, {90, 289}};
		int[][] arr19 =	{{125, 289}, {156, 289}, {156, 330}, {125, 330}, {125, 289}};
		int[][] arr20 =	{{159, 289}, {190, 289}, {190, 330}, {159, 330}, {159, 289}};
		int[][] arr21 =	{{193, 289}, {224, 289}, {224, 330}, {193, 330}, {193, 289}};
		int[][] arr22 =	{{228, 289}, {259, 289}, {259, 330}, {228, 330}, {228, 289}};
		int[][] arr23 =	{{262, 289}, {293, 289}, {293, 330}, {262, 330}, {262, 289}};
		int[][] arr24 =	{{296, 289}, {327, 289}, {327, 330}, {296, 330}, {296, 289}};
		int[][] arr25 =	{{331, 289}, {361, 289}, {361, 330}, {331, 330}, {331, 289}};
		int[][] arr26 =	{{365, 289}, {396, 289}, {396, 330}, {365, 330}, {365, 289}};
		int[][] arr27 =	{{399, 289}, {430, 289}, {430, 330}, {399, 330}, {399, 289}};
		int[][] arr28 = {{56, 335}, {87, 335}, {87, 376}, {56, 376}, {56, 335}};
		int[][] arr29 =	{{125, 335}, {156, 335}, {156, 376}, {125, 376}, {125, 335}};
		int[][] arr30 =	{{159, 335}, {190, 335}, {190, 376}, {159, 376}, {159, 335}};
		int[][] arr31 =	{{193, 335}, {224, 335}, {224, 376}, {193, 376}, {193, 335}};
		int[][] arr32 =	{{228, 335}, {259, 335}, {259, 376}, {228, 376}, {228, 335}};
		int[][] arr33 =	{{262, 335}, {293, 335}, {293, 376}, {262, 376}, {262, 335}};
		int[][] arr34 =	{{296, 335}, {327, 335}, {327, 376}, {296, 376}, {296, 335}};
		int[][] arr35 =	{{331, 335}, {361, 335}, {361, 376}, {331, 376}, {331, 335}};
		int[][] arr36 =	{{399, 335}, {430, 335}, {430, 376}, {399, 376}, {399, 335}};
		int[][] arr37 =	{{56, 382}, {87, 382}, {87, 423}, {56, 423}, {56, 382}};
		int[][] arr38 =	{{125, 382}, {156, 382}, {156, 423}, {125, 423}, {125, 382}};
		int[][] arr39 =	{{331, 382}, {361, 382}, {361, 423}, {331, 423}, {331, 382}};
		int[][] arr40 =	{{399, 382}, {430, 382}, {430, 423}, {399, 423}, {399, 382}};
		int[][] arr41 =	{{159, 428}, {190, 428}, {190, 469}, {159, 469}, {159, 428}};
		int[][] arr42 =	{{193, 428}, {224, 428}, {224, 469}, {193, 469}};
		int[][] arr43 =	{{262, 428}, {293, 428}, {293, 469}, {262, 469}, {262, 428}};
		int[][] arr44 =	{{296, 428}, {327, 428}, {327, 469}, {296, 469}, {296, 428}};

		arraysList.add(arr1);
		arraysList.add(arr2);
		arraysList.add(arr3);
		arraysList.add(arr4);
		arraysList.add(arr5);
		arraysList.add(arr6);
		arraysList.add(arr7);
		arraysList.add(arr8);
		arraysList.add(arr9);
		arraysList.add(arr10);
		arraysList.add(arr11);
		arraysList.add(arr12);
		arraysList.add(arr13);
		arraysList.add(arr14);
		arraysList.add(arr15);
		arraysList.add(arr16);
		arraysList.add(arr17);
		arraysList.add(arr18);
		arraysList.add(arr19);
		arraysList.add(arr20);
		arraysList.add(arr21);
		arraysList.add(arr22);
		arraysList.add(arr23);
		arraysList.add(arr24);
		arraysList.add(arr25);
		arraysList.add(arr26);
		arraysList.add(arr27);
		arraysList.add(arr28);
		arraysList.add(arr29);
		arraysList.add(arr30);
		arraysList.add(arr31);
		arraysList.add(arr32);
		arraysList.add(arr33);
		arraysList.add(arr34);
		arraysList.add(arr35);
		arraysList.add(arr36);
		arraysList.add(arr37);
		arraysList.add(arr38);
		arraysList.add(arr39);
		arraysList.add(arr40);
		arraysList.add(arr41);
		arraysList.add(arr42);
		arraysList.add(arr43);
		arraysList.add(arr44);
	}

	private void setLevel10DangerArrays(){}

	private void level10Balls(){

		// Two balls at x 43 and x 438, both at y 50, which is scene y 750 at factor 1.
		ballParamsList.add(new BallParams(pointMigrateCorrection(43, 50), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(438, 50), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel10Gravity(){ return 1; }

	private int getLevel10LineLength(){ return 1300; }

	//****************	Level 11   *****************
	private void setLevel11CatchCoordinates(){ setCatchCoordinates(31, 444); }

	/**
	 * Data set 11, reached from level index 15. Three closed 21-point outlines of horizontal and
	 * vertical steps, each ending on its first point. arr1 reaches y -34 (scene y 834), arr2
	 * reaches x 480, and arr3 reaches x -12.
	 */
	private void setLevel11Arrays(){

		int[][] arr1 = 	{{168, 181}, {222, 181}, {222, 127}, {275, 127}, {275, 72}, {329, 72}, {329, 18}, {382, 18}, {382, -34},
						{462, -34}, {462, -7}, {409, -7}, {409, 46}, {355, 46}, {355, 100}, {302, 100}, {302, 154}, {248, 154}, {248, 209},
						{168, 209}, {168, 181}};
		int[][] arr2 =	{{186, 330}, {240, 330}, {240, 276}, {293, 276}, {293, 221}, {347, 221}, {347, 167}, {400, 167}, {400, 114},
						{480, 114}, {480, 141}, {427, 141}, {427, 195}, {373, 195}, {373, 249}, {320, 249}, {320, 303}, {266, 303},
						{266, 358}, {186, 358}, {186, 330}};
		int[][] arr3 = 	{{-12, 345}, {40, 345}, {40, 399}, {92, 399}, {92, 453}, {146, 453}, {146, 506}, {199, 506}, {199, 559}, {277, 559},
						{277, 532}, {225, 532}, {225, 479}, {172, 479}, {172, 425}, {119, 425}, {119, 372}, {66, 372}, {66, 318}, {-12, 318},
						{-12, 345}};

		arraysList.add(arr1);
		arraysList.add(arr2);
		arraysList.add(arr3);
	}

	private void setLevel11DangerArrays(){}

	private void level11Balls(){

		// One ball at (467, 23), which is scene y 777 at factor 1.
		ballParamsList.add(new BallParams(pointMigrateCorrection(467, 23), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel11Gravity(){ return 1; }

	private int getLevel11LineLength(){ return 300; }

	//****************	Level 12   *****************
	private void setLevel12CatchCoordinates(){ setCatchCoordinates(235, 355); }

	/**
	 * Data set 12, reached from level index 8. arr1 and arr2 are closed outlines that nearly
	 * mirror each other across x 228.5; their matching x values, such as 212 and 245 or 206 and
	 * 251, sum to about 457. arr3 is a closed arch spanning x 44 to 413 and y 93 to 216.
	 */
	private void setLevel12Arrays(){

		int[][] arr1 = 	{{212, 499}, {212, 486}, {212, 474}, {212, 462}, {212, 449}, {206, 426}, {190, 402}, {170, 377}, {151, 354},
						{145, 350}, {138, 348}, {131, 348}, {126, 351}, {123, 356}, {122, 363}, {123, 371}, {125, 377}, {131, 386},
						{137, 395}, {143, 404}, {149, 413}, {150, 418}, {147, 421}, {143, 422}, {138, 418}, {118, 392}, {106, 375},
						{100, 363}, {98, 351}, {98, 330}, {98, 316}, {98, 302}, {98, 282}, {97, 275}, {93, 269}, {88, 264}, {81, 263},
						{75, 264}, {70, 268}, {66, 274}, {65, 280}, {65, 317}, {65, 347}, {65, 377}, {65, 413}, {74, 432}, {92, 457},
						{111, 484}, {119, 507}, {119, 511}, {119, 515}, {119, 520}, {119, 524}, {143, 524}, {166, 524}, {189, 524},
						{212, 524}, {212, 518}, {212, 511}, {212, 505}, {212, 499}};

		int[][] arr2 = 	{{245, 499}, {245, 486}, {245, 474}, {245, 462}, {245, 449}, {251, 426}, {266, 402}, {286, 377}, {306, 354},
						{312, 350}, {319, 348}, {325, 348}, {331, 351}, {334, 356}, {335, 363}, {334, 371}, {332, 377}, {325, 386},
						{319, 395}, {313, 404}, {307, 413}, {307, 418}, {309, 421}, {314, 422}, {319, 418}, {338, 392}, {351, 375},
						{357, 363}, {359, 351}, {359, 330}, {359, 316}, {359, 302}, {359, 282}, {360, 275}, {364, 269}, {369, 264},
						{375, 263}, {382, 264}, {387, 268}, {390, 274}, {392, 280}, {392, 317}, {392, 347}, {392, 377}, {392, 413},
						{383, 432}, {365, 457}, {346, 484}, {337, 507}, {337, 511}, {337, 515}, {337, 520}, {337, 524}, {314, 524},
						{291, 524}, {268, 524}, {245, 524}, {245, 518}, {245, 511}, {245, 505}, {245, 499}};

		int[][] arr3 = 	{{228, 126}, {262, 128}, {294, 133}, {323, 141}, {349, 152}, {371, 165}, {389, 181}, {402, 198}, {410, 216},
						{411, 214}, {411, 212}, {412, 210}, {412, 208}, {412, 206}, {413, 204}, {413, 201}, {413, 199}, {409, 178}, {398, 158},
						{381, 140}, {359, 124}, {331, 111}, {300, 101}, {265, 95}, {228, 93}, {191, 95}, {157, 101}, {125, 111}, {98, 124},
						{75, 140}, {58, 158}, {48, 178}, {44, 199}, {44, 201}, {44, 204}, {44, 206}, {45, 208}, {45, 210}, {45, 212},
						{46, 214}, {46, 216}, {54, 198}, {68, 181}, {86, 165}, {108, 152}, {134, 141}, {163, 133}, {195, 128}, {228, 126}};

		arraysList.add(arr1);
		arraysList.add(arr2);
		arraysList.add(arr3);
	}

	private void setLevel12DangerArrays(){}

	private void level12Balls(){

		// Same ball position and arguments as data set 11, at (467, 23).
		ballParamsList.add(new BallParams(pointMigrateCorrection(467, 23), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel12Gravity(){ return 1; }

	private int getLevel12LineLength(){ return 300; }

	//****************	Level 13   *****************
	private void setLevel13CatchCoordinates(){ setCatchCoordinates(46, 46); }

	/**
	 * Data set 13, reached from level index 32. No walls; only the danger outlines below.
	 */
	private void setLevel13Arrays(){}

	/**
	 * Five closed 12-point danger outlines of 11 segments each, spread from the upper left (arr5
	 * near y 11) to the lower part of the authored range (arr4 near y 612).
	 */
	private void setLevel13DangerArrays(){

		int[][] arr1 = 	{{85, 100}, {17, 340}, {100, 291}, {95, 389}, {71, 388}, {92, 463}, {140, 395}, {115, 392}, {164, 227},
						{56, 292}, {136, 101}, {85, 100}};

		int[][] arr2 = 	{{319, 208}, {335, 225}, {248, 261}, {303, 274}, {235, 312}, {242, 321}, {204, 327}, {222, 297}, {229, 305},
						{262, 275}, {220, 264}, {319, 208}};

		int[][] arr3 = 	{{456, 432}, {463, 453}, {369, 448}, {414, 484}, {336, 489}, {338, 500}, {302, 490}, {331, 469}, {334, 480},
						{377, 467}, {343, 439}, {456, 432}};

		int[][] arr4 = 	{{297, 552}, {433, 554}, {439, 581}, {327, 566}, {377, 613}, {283, 612}, {285, 625}, {242, 609}, {279, 588},
						{282, 600}, {334, 589}, {297, 552}};

		int[][] arr5 = 	{{465, 11}, {484, 23}, {409, 80}, {466, 78}, {410, 132}, {419, 139}, {384, 155}, {393, 121}, {402, 127},
						{427, 89}, {383, 90}, {465, 11}};

		dangerArraysList.add(arr1);
		dangerArraysList.add(arr2);
		dangerArraysList.add(arr3);
		dangerArraysList.add(arr4);
		dangerArraysList.add(arr5);
	}

	private void level13Balls(){

		// One ball at (23, 616), which is scene y 184 at factor 1.
		ballParamsList.add(new BallParams(pointMigrateCorrection(23, 616), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	/**
	 * Returns -1, so CurrentGravityDirection becomes 1.
	 */
	private int getLevel13Gravity(){ return -1; }

	/**
	 * 450, which becomes MaxPathLength 450.0.
	 */
	private int getLevel13LineLength(){ return 450; }

	//****************	Level 14   *****************
	private void setLevel14CatchCoordinates(){ setCatchCoordinates(46, 46); }

	/**
	 * Data set 14, reached from level index 35. No walls, only danger outlines.
	 */
	private void setLevel14Arrays(){}

	/**
	 * Five danger outlines. arr3 repeats arr1 shifted by (-133, -237), and arr4 repeats arr1
	 * shifted by (0, -424). arr5 follows nearly the same points as arr2, moved about 23 right and
	 * 306 up in authored y. Consecutive repeated points, such as {404, 541} three times, each add
	 * a segment of length zero to AllSegments.
	 */
	private void setLevel14DangerArrays(){

		int[][] arr1 = 	{{336, 480}, {340, 485}, {355, 501}, {370, 514}, {376, 516}, {379, 519}, {376, 509}, {369, 498}, {363, 490},
						{358, 483}, {361, 486}, {366, 491}, {374, 501}, {379, 511}, {381, 519}, {383, 523}, {387, 520}, {396, 516}, {406, 511},
						{419, 507}, {424, 503}, {426, 504}, {420, 508}, {412, 511}, {400, 516}, {388, 523}, {385, 525}, {399, 527}, {421, 538},
						{444, 549}, {451, 552}, {448, 552}, {433, 545}, {416, 537}, {394, 528}, {394, 528}, {401, 534}, {404, 541}, {404, 541},
						{404, 541}, {396, 542}, {388, 538}, {388, 539}, {407, 553}, {422, 563}, {436, 574}, {437, 576}, {431, 571}, {410, 557},
						{390, 543}, {381, 533}, {380, 536}, {381, 550}, {382, 563}, {383, 571}, {383, 578}, {382, 577}, {382, 571}, {380, 557},
						{378, 546}, {377, 537}, {378, 532}, {374, 532}, {366, 534}, {355, 534}, {342, 532}, {335, 531}, {331, 530}, {339, 530},
						{349, 532}, {363, 533}, {373, 530}, {369, 529}, {363, 525}, {345, 518}, {324, 513}, {318, 512}, {321, 512}, {340, 515},
						{346, 517}, {356, 519}, {361, 521}, {369, 524}, {371, 526}, {370, 524}, {369, 522}, {371, 521}, {370, 520}, {373, 520},
						{374, 520}, {372, 518}, {365, 513}, {361, 510}, {355, 503}, {350, 498}, {338, 483}};

		int[][] arr2 = 	{{107, 380}, {101, 385}, {93, 391}, {83, 400}, {78, 409}, {81, 407}, {88, 406}, {106, 398}, {124, 386}, {129, 383},
						{127, 385}, {111, 396}, {106, 399}, {98, 404}, {93, 407}, {85, 410}, {82, 411}, {84, 411}, {86, 412}, {86, 414},
						{87, 414}, {85, 416}, {84, 417}, {87, 416}, {95, 415}, {100, 415}, {110, 415}, {116, 415}, {135, 417}, {139, 418},
						{133, 418}, {111, 417}, {92, 418}, {85, 421}, {81, 421}, {90, 426}, {103, 430}, {113, 430}, {121, 432}, {118, 432},
						{111, 432}, {97, 430}, {87, 427}, {79, 423}, {76, 422}, {75, 426}, {72, 435}, {68, 446}, {61, 458}, {60, 465}, {59, 465},
						{61, 458}, {64, 451}, {68, 439}, {73, 425}, {73, 422}, {62, 430}, {39, 438}, {14, 446}, {8, 449}, {9, 447}, {25, 441},
						{42, 435}, {64, 426}, {64, 425}, {55, 427}, {49, 423}, {49, 423}, {49, 423}, {53, 417}, {62, 414}, {61, 414}, {38, 417},
						{19, 421}, {3, 423}, {1, 422}, {8, 421}, {33, 416}, {57, 412}, {70, 413}, {69, 410}, {58, 400}, {48, 392}, {42, 387},
						{37, 382}, {38, 382}, {42, 387}, {54, 395}, {63, 402}, {70, 408}, {73, 411}, {76, 409}, {80, 401}, {87, 393}, {98, 385},
						{104, 382}};

		int[][] arr3 = 	{{203, 243}, {207, 248}, {222, 264}, {237, 277}, {243, 279}, {246, 282}, {243, 272}, {236, 261}, {230, 253}, {225, 246},
						{228, 249}, {233, 254}, {241, 264}, {246, 274}, {248, 282}, {250, 286}, {254, 283}, {263, 279}, {273, 274}, {286, 270},
						{291, 266}, {293, 267}, {287, 271}, {279, 274}, {267, 279}, {255, 286}, {252, 288}, {266, 290}, {288, 301}, {311, 312},
						{318, 315}, {315, 315}, {300, 308}, {283, 300}, {261, 291}, {261, 291}, {268, 297}, {271, 304}, {271, 304}, {271, 304},
						{263, 305}, {255, 301}, {255, 302}, {274, 316}, {289, 326}, {303, 337}, {304, 339}, {298, 334}, {277, 320}, {257, 306},
						{248, 296}, {247, 299}, {248, 313}, {249, 326}, {250, 334}, {250, 341}, {249, 340}, {249, 334}, {247, 320}, {245, 309},
						{244, 300}, {245, 295}, {241, 295}, {233, 297}, {222, 297}, {209, 295}, {202, 294}, {198, 293}, {206, 293}, {216, 295},
						{230, 296}, {240, 293}, {236, 292}, {230, 288}, {212, 281}, {191, 276}, {185, 275}, {188, 275}, {207, 278}, {213, 280},
						{223, 282}, {228, 284}, {236, 287}, {238, 289}, {237, 287}, {236, 285}, {238, 284}, {237, 283}, {240, 283}, {241, 283},
						{239, 281}, {232, 276}, {228, 273}, {222, 266}, {217, 261}, {205, 246}};

		int[][] arr4 = 	{{336, 56}, {340, 61}, {355, 77}, {370, 90}, {376, 92}, {379, 95}, {376, 85}, {369, 74}, {363, 66}, {358, 59},
						{361, 62}, {366, 67}, {374, 77}, {379, 87}, {381, 95}, {383, 99}, {387, 96}, {396, 92}, {406, 87}, {419, 83}, {424, 79},
						{426, 80}, {420, 84}, {412, 87}, {400, 92}, {388, 99}, {385, 101}, {399, 103}, {421, 114}, {444, 125}, {451, 128}, {448, 128},
						{433, 121}, {416, 113}, {394, 104}, {394, 104}, {401, 110}, {404, 117}, {404, 117}, {404, 117}, {396, 118}, {388, 114}, {388, 115},
						{407, 129}, {422, 139}, {436, 150}, {437, 152}, {431, 147}, {410, 133}, {390, 119}, {381, 109}, {380, 112}, {381, 126}, {382, 139},
						{383, 147}, {383, 154}, {382, 153}, {382, 147}, {380, 133}, {378, 122}, {377, 113}, {378, 108}, {374, 108}, {366, 110}, {355, 110},
						{342, 108}, {335, 107}, {331, 106}, {339, 106}, {349, 108}, {363, 109}, {373, 106}, {369, 105}, {363, 101}, {345, 94}, {324, 89},
						{318, 88}, {321, 88}, {340, 91}, {346, 93}, {356, 95}, {361, 97}, {369, 100}, {371, 102}, {370, 100}, {369, 98}, {371, 97}, {370, 96},
						{373, 96}, {374, 96}, {372, 94}, {365, 89}, {361, 86}, {355, 79}, {350, 74}, {338, 59}};

		int[][] arr5 = 	{{130, 74}, {124, 79}, {116, 84}, {106, 94}, {101, 103}, {104, 101}, {111, 100}, {129, 91}, {147, 80}, {152, 76},
						{150, 79}, {134, 90}, {129, 93}, {121, 98}, {116, 101}, {108, 104}, {105, 105}, {107, 105}, {109, 106}, {109, 107}, {110, 108},
						{108, 110}, {107, 111}, {110, 110}, {118, 109}, {123, 109}, {133, 109}, {139, 109}, {158, 111}, {162, 112}, {156, 112},
						{134, 111}, {115, 112}, {108, 115}, {104, 115}, {113, 120}, {126, 123}, {136, 124}, {144, 126}, {141, 125}, {134, 125},
						{120, 124}, {110, 121}, {102, 116}, {99, 115}, {98, 120}, {95, 129}, {91, 140}, {84, 152}, {83, 158}, {82, 159}, {84, 152},
						{87, 145}, {91, 132}, {96, 118}, {96, 115}, {85, 123}, {62, 131}, {37, 140}, {31, 143}, {32, 141}, {48, 134}, {65, 128},
						{87, 119}, {87, 119}, {78, 120}, {72, 117}, {72, 117}, {72, 117}, {76, 111}, {85, 108}, {84, 108}, {61, 111}, {42, 114},
						{26, 117}, {24, 116}, {31, 115}, {56, 110}, {80, 105}, {93, 107}, {92, 104}, {81, 94}, {71, 86}, {65, 81}, {60, 76}, {61, 76},
						{65, 80}, {77, 88}, {86, 95}, {93, 101}, {96, 105}, {99, 103}, {103, 95}, {110, 87}, {121, 79}, {127, 75}};

		dangerArraysList.add(arr1);
		dangerArraysList.add(arr2);
		dangerArraysList.add(arr3);
		dangerArraysList.add(arr4);
		dangerArraysList.add(arr5);
	}

	private void level14Balls(){

		// Same ball start as data set 13, at (23, 616).
		ballParamsList.add(new BallParams(pointMigrateCorrection(23, 616), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	/**
	 * Returns -1, so CurrentGravityDirection becomes 1.
	 */
	private int getLevel14Gravity(){ return -1; }

	private int getLevel14LineLength(){ return 300; }

	//****************	Level 15   *****************
	private void setLevel15CatchCoordinates(){ setCatchCoordinates(236, 294); }

	/**
	 * Data set 15, reached from level index 26. One long open chain that winds inward from (441,
	 * 547) and ends at (209, 254), near the catch at (236, 294). Its many short segments all go
	 * into AllSegments.
	 */
	private void setLevel15Arrays(){

		int[][] arr1 = 	{{441, 547}, {421, 571}, {400, 591}, {379, 608}, {356, 622}, {333, 633}, {309, 640}, {285, 643}, {261, 644},
						{237, 641}, {213, 634}, {189, 625}, {167, 612}, {145, 595}, {124, 576}, {104, 553}, {86, 527}, {73, 504}, {61, 479},
						{52, 454}, {44, 428}, {39, 401}, {35, 373}, {33, 345}, {33, 317}, {34, 289}, {38, 261}, {43, 234}, {50, 208}, {59, 182},
						{70, 158}, {82, 135}, {97, 114}, {110, 98}, {123, 85}, {137, 74}, {151, 65}, {166, 59}, {182, 54}, {197, 52}, {212, 52},
						{228, 54}, {243, 58}, {258, 64}, {272, 72}, {286, 83}, {300, 95}, {312, 110}, {324, 127}, {333, 141}, {340, 157}, {346, 173},
						{351, 190}, {354, 207}, {357, 225}, {358, 243}, {358, 261}, {357, 279}, {355, 296}, {352, 314}, {347, 331}, {341, 347}, {334, 362},
						{326, 377}, {317, 391}, {309, 401}, {301, 409}, {292, 416}, {282, 422}, {273, 426}, {263, 429}, {253, 430}, {243, 431}, {233, 429},
						{224, 427}, {214, 423}, {205, 417}, {196, 411}, {187, 403}, {179, 393}, {172, 383}, {166, 373}, {162, 363}, {158, 353}, {155, 342},
						{152, 331}, {151, 320}, {150, 308}, {150, 297}, {150, 285}, {152, 274}, {154, 263}, {157, 252}, {161, 242}, {165, 232}, {170, 222},
						{176, 214}, {181, 207}, {187, 202}, {193, 197}, {199, 194}, {205, 191}, {211, 189}, {217, 188}, {223, 188}, {230, 189}, {236, 191},
						{242, 193}, {248, 197}, {254, 201}, {259, 206}, {264, 212}, {269, 219}, {273, 225}, {276, 231}, {278, 238}, {280, 245}, {282, 252},
						{283, 259}, {283, 266}, {283, 274}, {283, 281}, {282, 288}, {281, 295}, {279, 302}, {276, 309}, {273, 315}, {270, 321}, {266, 327},
						{263, 331}, {260, 335}, {256, 337}, {252, 340}, {248, 341}, {244, 343}, {240, 343}, {236, 343}, {232, 343}, {228, 342}, {224, 340},
						{220, 338}, {217, 335}, {213, 332}, {210, 328}, {207, 324}, {205, 320}, {203, 316}, {201, 311}, {200, 307}, {199, 303}, {198, 298},
						{198, 293}, {198, 288}, {198, 284}, {199, 279}, {200, 275}, {201, 270}, {202, 266}, {204, 262}, {206, 258}, {209, 254}};

		arraysList.add(arr1);
	}

	private void setLevel15DangerArrays(){}

	private void level15Balls(){

		// One ball at (35, 42), which is scene y 758 at factor 1.
		ballParamsList.add(new BallParams(pointMigrateCorrection(35, 42), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel15Gravity(){ return 1; }

	private int getLevel15LineLength(){ return 300; }

	//****************	Level 16   *****************
	private void setLevel16CatchCoordinates(){ setCatchCoordinates(236, 77); }

	/**
	 * Data set 16, reached from level index 25. Four closed triangles. Two have bases on y 656 and
	 * apexes at y 380. The other two have bases on y -3 and -1 and apexes at y 272 and 274. After
	 * the flip, y 656 becomes 144 and y -3 becomes 803.
	 */
	private void setLevel16Arrays(){

		int[][] arr1 = 	{{8, 656}, {121, 380}, {234, 656}, {8, 656}};
		int[][] arr2 = {{246, 656}, {359, 380}, {472, 656}, {246, 656}};
		int[][] arr3 = 	{{6, -3}, {232, -3}, {119, 272}, {6, -3}};
		int[][] arr4 = 	{{243, -1}, {469, -1}, {356, 274}, {243, -1}};

		arraysList.add(arr1);
		arraysList.add(arr2);
		arraysList.add(arr3);
		arraysList.add(arr4);
	}

	private void setLevel16DangerArrays(){}

	private void level16Balls(){

		// Two balls at y 95, at x 455 and x 32, which places one on each side of the field.
		ballParamsList.add(new BallParams(pointMigrateCorrection(455, 95), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(32, 95), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel16Gravity(){ return 1; }

	private int getLevel16LineLength(){ return 300; }

	//****************	Level 17   *****************
	private void setLevel17CatchCoordinates(){ setCatchCoordinates(236, 77); }

	private void setLevel17Arrays(){

		// Data set 17, reached from level index 3. One closed 11-point outline running from the
		// top point (235, 9) around to the bottom point (235, 643) and back. The sides step inward
		// at x 351 and x 102.
		int[][] arr1 = 	{{235, 9}, {462, 193}, {351, 283}, {351, 370}, {462, 460}, {235, 643}, {8, 460}, {102, 384},
						{102, 269}, {8, 193}, {235, 9}};

		arraysList.add(arr1);
	}

	private void setLevel17DangerArrays(){}

	private void level17Balls(){

		// Four balls at the corners of a rectangle: x 54 or 421 combined with y 466 or 195.
		ballParamsList.add(new BallParams(pointMigrateCorrection(54, 466), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(421, 466), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(421, 195), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(54, 195), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel17Gravity(){ return 1; }

	private int getLevel17LineLength(){ return 300; }

	//****************	Level 18   *****************
	private void setLevel18CatchCoordinates(){ setCatchCoordinates(62, 324); }

	private void setLevel18Arrays(){

		// Data set 18, reached from level index 16. One closed 45-point outline made only of
		// horizontal and vertical runs. Extra points on straight runs, such as (437, 133) to (437,
		// 171) to (437, 209), add segments without changing the drawn shape.
		int[][] arr1 = 	{{32, 18}, {75, 18}, {75, 133}, {160, 133}, {160, 94}, {309, 94}, {309, 133}, {395, 133}, {395, 18},
						{437, 18}, {437, 133}, {437, 171}, {437, 209}, {309, 209}, {309, 286}, {437, 286}, {437, 363}, {309, 363},
						{309, 439}, {437, 439}, {437, 477}, {437, 516}, {437, 631}, {395, 631}, {395, 516}, {309, 516}, {309, 554},
						{160, 554}, {160, 516}, {75, 516}, {75, 631}, {32, 631}, {32, 516}, {32, 477}, {32, 439}, {160, 439}, {160, 363},
						{32, 363}, {32, 286}, {160, 286}, {160, 209}, {32, 209}, {32, 171}, {32, 133}, {32, 18}};

		arraysList.add(arr1);
	}

	private void setLevel18DangerArrays(){}

	private void level18Balls(){

		// Four balls at x 54 or 421 combined with y 615 or 43, one near each corner of the
		// outline.
		ballParamsList.add(new BallParams(pointMigrateCorrection(54, 615), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(421, 615), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(421, 43), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(54, 43), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel18Gravity(){ return 1; }

	private int getLevel18LineLength(){ return 300; }

	//****************	Level 19   *****************
	private void setLevel19CatchCoordinates(){ setCatchCoordinates(245, 532); }

	private void setLevel19Arrays(){

		// Data set 19, reached from level index 17. One closed 25-point outline, symmetric about x
		// 243, with tips at (243, 8), (470, 320), (243, 632) and (16, 320). Mirrored x values such
		// as 305 and 181 are each 62 from the axis.
		int[][] arr1 =	{{243, 8}, {305, 151}, {260, 151}, {260, 298}, {362, 298}, {362, 238}, {470, 320}, {362, 403},
						{362, 343}, {260, 343}, {260, 489}, {305, 489}, {243, 632}, {181, 489}, {226, 489}, {226, 343},
						{124, 343}, {124, 403}, {16, 320}, {124, 238}, {124, 298}, {226, 298}, {226, 151}, {181, 151}, {243, 8}};

		arraysList.add(arr1);
	}

	private void setLevel19DangerArrays(){}

	private void level19Balls(){

		// Four balls placed in mirrored pairs across x 243: 421 with 91 at y 307, and 278 with 211
		// at y 127.
		ballParamsList.add(new BallParams(pointMigrateCorrection(421, 307), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(278, 127), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(91, 307), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(211, 127), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel19Gravity(){ return 1; }

	private int getLevel19LineLength(){ return 300; }

	//****************	Level 20   *****************
	private void setLevel20CatchCoordinates(){ setCatchCoordinates(228, 198); }

	private void setLevel20Arrays(){

		// Data set 20, reached from level index 27. One closed 11-point outline from (410, 227)
		// back to itself, with its lowest authored point at (225, 8).
		int[][] arr1 =	{{410, 227}, {462, 251}, {258, 642}, {235, 632}, {212, 642}, {8, 251}, {60, 227}, {161, 421},
						{225, 8}, {307, 425}, {410, 227}};

		arraysList.add(arr1);
	}

	/**
	 * One two-point danger line from (233, 319) to (235, 554), which gives a single, nearly
	 * vertical red segment.
	 */
	private void setLevel20DangerArrays(){
		int[][] arr1 =	{{233, 319}, {235, 554}};
		dangerArraysList.add(arr1);
	}

	private void level20Balls(){

		// Two balls at y 277, at x 50 and x 428.
		ballParamsList.add(new BallParams(pointMigrateCorrection(50, 277), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(428, 277), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel20Gravity(){ return 1; }

	private int getLevel20LineLength(){ return 300; }

	//****************	Level 21   *****************
	private void setLevel21CatchCoordinates(){ setCatchCoordinates(209, 568); }

	private void setLevel21Arrays(){

		// Data set 21, reached from level index 18. One closed 21-point outline of slanted runs
		// from (16, 270) back to itself.
		int[][] arr1 =	{{16, 270}, {47, 241}, {135, 395}, {200, 334}, {114, 183}, {145, 154}, {231, 306}, {312, 230},
						{230, 84}, {261, 55}, {452, 393}, {421, 422}, {335, 270}, {254, 346}, {336, 492}, {305, 521},
						{223, 374}, {157, 435}, {238, 578}, {207, 607}, {16, 270}};

		arraysList.add(arr1);
	}

	private void setLevel21DangerArrays(){}

	private void level21Balls(){

		// Two balls at (260, 91) and (431, 395).
		ballParamsList.add(new BallParams(pointMigrateCorrection(260, 91), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(431, 395), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel21Gravity(){ return 1; }

	private int getLevel21LineLength(){ return 300; }

	//****************	Level 22   *****************
	private void setLevel22CatchCoordinates(){ setCatchCoordinates(278, 300); }

	private void setLevel22Arrays(){

		// Data set 22, reached from level index 22. One closed 25-point outline centred near x
		// 232, with its extremes at y 54 and 564 and at x 94 and 370.
		int[][] arr1 =	{{255, 254}, {245, 309}, {255, 364}, {370, 325}, {279, 405}, {370, 484}, {255, 445}, {232, 564}, {208, 445},
						{94, 484}, {185, 405}, {94, 325}, {208, 364}, {219, 309}, {208, 254}, {94, 293}, {185, 214}, {94, 134},
						{208, 173}, {232, 54}, {255, 173}, {370, 134}, {279, 214}, {370, 293}, {255, 254}};

		arraysList.add(arr1);
	}

	private void setLevel22DangerArrays(){}

	private void level22Balls(){

		// Two balls at y 78, at x 189 and x 296.
		ballParamsList.add(new BallParams(pointMigrateCorrection(189, 78), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(296, 78), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel22Gravity(){ return 1; }

	/**
	 * 1700, the second largest path length in the set after data set 2.
	 */
	private int getLevel22LineLength(){ return 1700; }

	//****************	Level 23   *****************
	private void setLevel23CatchCoordinates(){ setCatchCoordinates(242, 245); }

	/**
	 * Data set 23, reached from level index 39, the last entry of levelPriority. No walls.
	 */
	private void setLevel23Arrays(){}

	private void setLevel23DangerArrays(){

		// One closed danger outline from (74, 83) back to itself. Consecutive repeated points such
		// as {361, 558} and {124, 558} each add a zero-length segment to AllSegments.
		int[][] arr1 =	{{74, 83}, {126, 139}, {134, 144}, {135, 151}, {136, 162}, {139, 173}, {149, 187}, {146, 191},
						{149, 189}, {161, 213}, {180, 205}, {215, 189}, {211, 193}, {181, 231}, {176, 239}, {184, 253},
						{196, 274}, {221, 298}, {236, 316}, {230, 322}, {221, 313}, {212, 303}, {222, 321}, {227, 327},
						{227, 330}, {229, 333}, {242, 357}, {256, 333}, {258, 330}, {257, 327}, {262, 321}, {273, 303},
						{264, 313}, {255, 322}, {248, 316}, {263, 298}, {288, 274}, {300, 253}, {308, 239}, {303, 231},
						{273, 193}, {270, 189}, {304, 205}, {323, 213}, {335, 189}, {338, 191}, {336, 187}, {345, 173},
						{348, 162}, {349, 151}, {350, 144}, {358, 139}, {411, 83}, {387, 164}, {386, 175}, {382, 177},
						{373, 182}, {365, 190}, {358, 206}, {355, 204}, {357, 207}, {345, 225}, {400, 229}, {435, 172},
						{353, 360}, {319, 373}, {342, 318}, {325, 260}, {309, 291}, {295, 342}, {292, 353}, {285, 351},
						{284, 343}, {292, 320}, {279, 346}, {275, 349}, {268, 362}, {256, 382}, {310, 478}, {346, 542},
						{353, 551}, {361, 558}, {361, 558}, {362, 563}, {363, 570}, {373, 614}, {358, 601}, {343, 588},
						{335, 587}, {331, 580}, {331, 566}, {311, 530}, {248, 417}, {242, 407}, {237, 417}, {173, 530},
						{153, 566}, {154, 580}, {149, 587}, {141, 588}, {126, 601}, {111, 614}, {122, 570}, {122, 563},
						{124, 558}, {124, 558}, {131, 551}, {138, 542}, {174, 478}, {228, 382}, {216, 362}, {209, 349},
						{206, 346}, {193, 320}, {200, 343}, {199, 351}, {193, 353}, {189, 342}, {176, 291}, {159, 260},
						{142, 318}, {165, 373}, {131, 360}, {49, 172}, {84, 229}, {139, 225}, {128, 207}, {130, 204},
						{127, 206}, {120, 190}, {111, 182}, {103, 177}, {99, 175}, {98, 164}, {74, 83}};

		dangerArraysList.add(arr1);
	}

	private void level23Balls(){

		// One ball at (253, 523), which is scene y 277 at factor 1.
		ballParamsList.add(new BallParams(pointMigrateCorrection(253, 523), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel23Gravity(){ return 1; }

	private int getLevel23LineLength(){ return 300; }

	//****************	Level 24   *****************
	private void setLevel24CatchCoordinates(){ setCatchCoordinates(353, 508); }

	private void setLevel24Arrays(){

		// Data set 24, reached from level index 23. One closed outline from (219, 634) back to
		// itself. The repeated point {120, 274} adds one zero-length segment.
		int[][] arr1 =	{{219, 634}, {152, 602}, {127, 579}, {108, 553}, {95, 524}, {90, 493}, {92, 461}, {108, 416}, {106, 409},
						{99, 407}, {44, 418}, {53, 401}, {53, 398}, {53, 395}, {52, 392}, {51, 390}, {48, 388}, {9, 380}, {45, 365},
						{49, 361}, {51, 356}, {50, 352}, {47, 348}, {14, 340}, {8, 337}, {48, 326}, {53, 322}, {57, 317}, {57, 312},
						{55, 307}, {34, 285}, {32, 281}, {58, 290}, {81, 292}, {91, 290}, {111, 281}, {120, 274}, {120, 274},
						{121, 275}, {131, 303}, {133, 307}, {137, 310}, {141, 312}, {145, 313}, {151, 313}, {168, 307}, {172, 304},
						{173, 301}, {172, 298}, {141, 263}, {131, 245}, {126, 226}, {125, 206}, {138, 167}, {169, 125}, {169, 122},
						{167, 119}, {140, 101}, {139, 100}, {139, 99}, {139, 98}, {139, 95}, {158, 83}, {161, 78}, {163, 73}, {163, 67},
						{158, 51}, {182, 47}, {189, 44}, {193, 42}, {195, 38}, {197, 18}, {199, 15}, {203, 16}, {219, 26}, {223, 27},
						{227, 27}, {232, 25}, {259, 9}, {263, 8}, {267, 9}, {266, 18}, {266, 20}, {267, 21}, {268, 22}, {269, 23},
						{273, 23}, {300, 16}, {301, 16}, {301, 18}, {297, 26}, {296, 29}, {297, 32}, {301, 33}, {315, 35}, {322, 37},
						{336, 47}, {347, 59}, {364, 104}, {406, 150}, {442, 177}, {444, 180}, {445, 184}, {445, 187}, {443, 190},
						{438, 195}, {429, 199}, {418, 200}, {407, 199}, {386, 188}, {295, 173}, {288, 169}, {282, 164}, {274, 148},
						{272, 142}, {271, 142}, {257, 166}, {256, 171}, {258, 175}, {261, 180}, {368, 249}, {388, 276}, {396, 310},
						{391, 336}, {376, 361}, {345, 384}, {237, 434}, {216, 453}, {203, 473}, {196, 496}, {198, 520}, {209, 544},
						{228, 570}, {246, 581}, {265, 587}, {284, 589}, {301, 585}, {317, 578}, {329, 566}, {338, 550}, {341, 531},
						{338, 519}, {333, 509}, {325, 501}, {315, 496}, {304, 495}, {293, 497}, {281, 503}, {262, 523}, {258, 525},
						{256, 525}, {254, 524}, {253, 521}, {254, 510}, {257, 502}, {262, 495}, {278, 482}, {299, 475}, {323, 473},
						{341, 475}, {357, 482}, {369, 491}, {377, 503}, {383, 516}, {384, 546}, {370, 583}, {355, 601}, {337, 615},
						{293, 633}, {244, 637}, {219, 634}};

		arraysList.add(arr1);
	}

	/**
	 * One two-point danger line from (250, 236) to (251, 396), which gives a single red segment.
	 */
	private void setLevel24DangerArrays(){
		int[][] arr1 =	{{250, 236}, {251, 396}};
		dangerArraysList.add(arr1);
	}

	private void level24Balls(){

		// One ball at (418, 183), which is scene y 617 at factor 1.
		ballParamsList.add(new BallParams(pointMigrateCorrection(418, 183), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel24Gravity(){ return 1; }

	/**
	 * 50, the smallest path length in the set, shared with data set 32.
	 */
	private int getLevel24LineLength(){ return 50; }

	//****************	Level 25   *****************
	private void setLevel25CatchCoordinates(){ setCatchCoordinates(372, 312); }

	/**
	 * Data set 25, reached from level index 33. No walls, only the danger outline below.
	 */
	private void setLevel25Arrays(){}

	private void setLevel25DangerArrays(){
		// One closed danger outline from (200, 98) back to itself. It includes a back-and-forth
		// run, (337, 310) twice, then (337, 318), then (337, 310) again, which adds a zero-length
		// segment and two overlapping ones.
		int[][] arr1 =	{{200, 98}, {238, 118}, {244, 126}, {265, 139}, {271, 149}, {275, 150}, {285, 179}, {286, 190},
						{288, 194}, {287, 204}, {290, 204}, {284, 288}, {291, 291}, {299, 300}, {296, 282}, {300, 253},
						{305, 253}, {312, 224}, {329, 216}, {377, 233}, {390, 246}, {354, 238}, {388, 262}, {344, 250},
						{331, 260}, {316, 306}, {318, 304}, {327, 313}, {340, 283}, {337, 310}, {337, 310}, {337, 318},
						{337, 310}, {341, 312}, {339, 324}, {344, 333}, {355, 337}, {355, 342}, {347, 340}, {379, 356},
						{350, 347}, {352, 353}, {349, 357}, {352, 361}, {349, 362}, {365, 365}, {369, 370}, {386, 377},
						{391, 382}, {400, 384}, {406, 380}, {410, 373}, {412, 328}, {424, 362}, {435, 327}, {442, 375},
						{438, 394}, {430, 401}, {434, 405}, {426, 408}, {429, 410}, {409, 412}, {386, 408}, {346, 382},
						{356, 398}, {370, 401}, {372, 405}, {387, 409}, {385, 412}, {401, 418}, {404, 423}, {413, 426},
						{412, 429}, {447, 458}, {468, 550}, {433, 577}, {446, 561}, {452, 542}, {440, 512}, {440, 503},
						{431, 489}, {427, 461}, {418, 463}, {400, 450}, {399, 453}, {341, 415}, {335, 421}, {402, 484},
						{419, 517}, {418, 567}, {413, 573}, {415, 581}, {411, 582}, {403, 617}, {396, 619}, {382, 638},
						{359, 637}, {368, 636}, {386, 613}, {381, 608}, {390, 584}, {389, 575}, {401, 517}, {393, 512},
						{381, 496}, {377, 497}, {372, 486}, {317, 431}, {313, 437}, {304, 434}, {313, 447}, {324, 454},
						{346, 480}, {343, 481}, {358, 507}, {363, 547}, {360, 552}, {363, 559}, {358, 565}, {357, 576},
						{333, 619}, {296, 634}, {279, 625}, {297, 626}, {312, 616}, {346, 534}, {331, 500}, {325, 497},
						{315, 484}, {313, 476}, {291, 455}, {288, 439}, {275, 428}, {262, 419}, {237, 400}, {223, 374},
						{226, 355}, {225, 335}, {225, 324}, {217, 315}, {202, 285}, {201, 279}, {195, 273}, {189, 258},
						{190, 251}, {175, 224}, {163, 215}, {151, 215}, {139, 209}, {131, 199}, {92, 177}, {69, 182}, {56, 195},
						{74, 169}, {101, 160}, {149, 182}, {150, 180}, {158, 188}, {165, 189}, {170, 198}, {173, 198},
						{189, 214}, {196, 217}, {212, 250}, {214, 248}, {226, 280}, {226, 293}, {235, 310}, {240, 302},
						{222, 210}, {217, 201}, {220, 198}, {214, 178}, {205, 166}, {160, 154}, {151, 156}, {144, 148},
						{133, 147}, {122, 141}, {117, 135}, {97, 136}, {88, 146}, {94, 129}, {107, 123}, {158, 125}, {167, 133},
						{190, 139}, {195, 143}, {206, 147}, {233, 170}, {242, 186}, {250, 223}, {249, 235}, {251, 239},
						{250, 272}, {258, 290}, {266, 287}, {265, 254}, {261, 246}, {266, 241}, {261, 224}, {264, 225},
						{260, 210}, {264, 205}, {260, 196}, {263, 188}, {260, 183}, {265, 175}, {263, 166}, {255, 164},
						{250, 158}, {242, 155}, {238, 147}, {233, 147}, {232, 143}, {222, 139}, {197, 119}, {181, 118},
						{162, 125}, {180, 106}, {200, 98}};

		dangerArraysList.add(arr1);
	}

	private void level25Balls(){

		// One ball at (193, 418), which is scene y 382 at factor 1.
		ballParamsList.add(new BallParams(pointMigrateCorrection(193, 418), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	/**
	 * Returns -1, so CurrentGravityDirection becomes 1.
	 */
	private int getLevel25Gravity(){ return -1; }

	/**
	 * 600, which becomes MaxPathLength 600.0.
	 */
	private int getLevel25LineLength(){ return 600; }

	//****************	Level 26   *****************
	private void setLevel26CatchCoordinates(){ setCatchCoordinates(231, 313); }

	private void setLevel26Arrays(){

		// Data set 26, reached from level index 24. Eight four-point arrays, each giving three
		// segments, so each draws three sides of a box. arr1 to arr4 form an outer ring from x 70
		// to 390. arr5 to arr8 form an inner ring from x 151 to 310.
		int[][] arr1 = 	{{70, 52}, {390, 52}, {390, 116}, {70, 116}};
		int[][] arr2 = 	{{70, 504}, {390, 504}, {390, 568}, {70, 568}};
		int[][] arr3 =	{{70, 158}, {110, 158}, {110, 470}, {70, 470}};
		int[][] arr4 = 	{{350, 158}, {390, 158}, {390, 470}, {350, 470}};
		int[][] arr5 =	{{151, 158}, {310, 158}, {310, 222}, {151, 222}};
		int[][] arr6 = 	{{151, 406}, {310, 406}, {310, 470}, {151, 470}};
		int[][] arr7 =	{{151, 258}, {182, 258}, {182, 370}, {151, 370}};
		int[][] arr8 =	{{279, 258}, {310, 258}, {310, 370}, {279, 370}};


		arraysList.add(arr1);
		arraysList.add(arr2);
		arraysList.add(arr3);
		arraysList.add(arr4);
		arraysList.add(arr5);
		arraysList.add(arr6);
		arraysList.add(arr7);
		arraysList.add(arr8);
	}

	private void setLevel26DangerArrays(){}

	private void level26Balls(){

		// One ball at (236, 617), scene y 183 at factor 1, below the outer ring in authored terms.
		ballParamsList.add(new BallParams(pointMigrateCorrection(236, 617), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	/**
	 * Returns -1, so CurrentGravityDirection becomes 1.
	 */
	private int getLevel26Gravity(){ return -1; }

	private int getLevel26LineLength(){ return 300; }

	//****************	Level 27   *****************
	private void setLevel27CatchCoordinates(){ setCatchCoordinates(231, 313); }

	/**
	 * Data set 27, reached from level index 36. This method is empty, so the level has no walls.
	 */
	private void setLevel27Arrays(){

	}

	private void setLevel27DangerArrays(){

		// Four closed danger outlines built from one shape. arr2, arr3 and arr4 repeat arr1's
		// points shifted by (211, 291), (233, 41) and (-25, 402). Each shift holds for every
		// point, including the closing one.
		int[][] arr1 =	{{156, 127}, {164, 122}, {172, 112}, {174, 84}, {174, 82}, {176, 74}, {176, 71}, {176, 68}, {176, 66},
						{173, 53}, {173, 51}, {172, 47}, {170, 43}, {168, 37}, {171, 35}, {175, 38}, {176, 41}, {183, 67}, {183, 68},
						{184, 69}, {184, 75}, {182, 93}, {183, 106}, {182, 110}, {179, 118}, {176, 122}, {175, 123}, {174, 125},
						{170, 129}, {157, 136}, {158, 140}, {159, 142}, {160, 143}, {163, 146}, {164, 149}, {166, 150}, {167, 149},
						{168, 147}, {172, 145}, {179, 140}, {181, 138}, {183, 137}, {187, 135}, {189, 132}, {196, 126}, {198, 125},
						{204, 123}, {205, 127}, {200, 129}, {194, 135}, {191, 138}, {187, 141}, {183, 144}, {182, 146}, {179, 148},
						{175, 152}, {171, 155}, {169, 156}, {164, 158}, {171, 161}, {185, 176}, {190, 189}, {197, 197}, {200, 203},
						{200, 206}, {202, 209}, {198, 212}, {196, 211}, {192, 206}, {190, 200}, {185, 193}, {181, 184}, {175, 176},
						{167, 170}, {163, 168}, {171, 177}, {172, 178}, {173, 180}, {174, 182}, {182, 201}, {185, 207}, {187, 212},
						{188, 219}, {187, 226}, {184, 229}, {180, 227}, {181, 225}, {182, 223}, {174, 201}, {171, 197}, {166, 183},
						{157, 175}, {153, 172}, {152, 176}, {152, 180}, {149, 182}, {145, 180}, {142, 181}, {138, 182}, {132, 181},
						{130, 183}, {126, 185}, {124, 183}, {123, 178}, {122, 178}, {118, 180}, {115, 187}, {105, 225}, {105, 234},
						{102, 236}, {99, 232}, {99, 224}, {100, 220}, {100, 219}, {106, 187}, {107, 184}, {108, 178}, {103, 186},
						{102, 191}, {92, 213}, {90, 216}, {85, 215}, {90, 201}, {93, 195}, {99, 175}, {101, 173}, {102, 169}, {104, 165},
						{109, 159}, {115, 154}, {115, 153}, {107, 159}, {104, 160}, {82, 148}, {80, 147}, {75, 145}, {74, 143}, {69, 141},
						{61, 136}, {62, 132}, {67, 134}, {73, 138}, {88, 144}, {101, 152}, {103, 153}, {110, 147}, {114, 144}, {111, 140},
						{98, 132}, {89, 121}, {87, 117}, {87, 115}, {87, 114}, {87, 113}, {77, 77}, {76, 75}, {76, 68}, {78, 57}, {82, 43},
						{86, 43}, {87, 46}, {86, 50}, {85, 52}, {84, 56}, {85, 59}, {84, 68}, {84, 75}, {85, 78}, {86, 80}, {88, 83}, {98, 118},
						{101, 123}, {103, 125}, {110, 129}, {110, 128}, {111, 124}, {112, 121}, {111, 118}, {112, 114}, {115, 106}, {119, 99},
						{121, 99}, {126, 100}, {135, 105}, {139, 108}, {142, 110}, {144, 113}, {146, 115}, {148, 117}, {150, 120}, {153, 127}, {156, 127}};

		int[][] arr2 = 	{{367, 418}, {375, 413}, {383, 403}, {385, 375}, {385, 373}, {387, 365}, {387, 362}, {387, 359}, {387, 357},
						{384, 344}, {384, 342}, {383, 338}, {381, 334}, {379, 328}, {382, 326}, {386, 329}, {387, 332}, {394, 358}, {394, 359},
						{395, 360}, {395, 366}, {393, 384}, {394, 397}, {393, 401}, {390, 409}, {387, 413}, {386, 414}, {385, 416}, {381, 420},
						{368, 427}, {369, 431}, {370, 433}, {371, 434}, {374, 437}, {375, 440}, {377, 441}, {378, 440}, {379, 438}, {383, 436},
						{390, 431}, {392, 429}, {394, 428}, {398, 426}, {400, 423}, {407, 417}, {409, 416}, {415, 414}, {416, 418}, {411, 420},
						{405, 426}, {402, 429}, {398, 432}, {394, 435}, {393, 437}, {390, 439}, {386, 443}, {382, 446}, {380, 447}, {375, 449},
						{382, 452}, {396, 467}, {401, 480}, {408, 488}, {411, 494}, {411, 497}, {413, 500}, {409, 503}, {407, 502}, {403, 497},
						{401, 491}, {396, 484}, {392, 475}, {386, 467}, {378, 461}, {374, 459}, {382, 468}, {383, 469}, {384, 471}, {385, 473},
						{393, 492}, {396, 498}, {398, 503}, {399, 510}, {398, 517}, {395, 520}, {391, 518}, {392, 516}, {393, 514}, {385, 492},
						{382, 488}, {377, 474}, {368, 466}, {364, 463}, {363, 467}, {363, 471}, {360, 473}, {356, 471}, {353, 472}, {349, 473},
						{343, 472}, {341, 474}, {337, 476}, {335, 474}, {334, 469}, {333, 469}, {329, 471}, {326, 478}, {316, 516}, {316, 525},
						{313, 527}, {310, 523}, {310, 515}, {311, 511}, {311, 510}, {317, 478}, {318, 475}, {319, 469}, {314, 477}, {313, 482},
						{303, 504}, {301, 507}, {296, 506}, {301, 492}, {304, 486}, {310, 466}, {312, 464}, {313, 460}, {315, 456}, {320, 450},
						{326, 445}, {326, 444}, {318, 450}, {315, 451}, {293, 439}, {291, 438}, {286, 436}, {285, 434}, {280, 432}, {272, 427},
						{273, 423}, {278, 425}, {284, 429}, {299, 435}, {312, 443}, {314, 444}, {321, 438}, {325, 435}, {322, 431}, {309, 423},
						{300, 412}, {298, 408}, {298, 406}, {298, 405}, {298, 404}, {288, 368}, {287, 366}, {287, 359}, {289, 348}, {293, 334},
						{297, 334}, {298, 337}, {297, 341}, {296, 343}, {295, 347}, {296, 350}, {295, 359}, {295, 366}, {296, 369}, {297, 371},
						{299, 374}, {309, 409}, {312, 414}, {314, 416}, {321, 420}, {321, 419}, {322, 415}, {323, 412}, {322, 409}, {323, 405},
						{326, 397}, {330, 390}, {332, 390}, {337, 391}, {346, 396}, {350, 399}, {353, 401}, {355, 404}, {357, 406}, {359, 408},
						{361, 411}, {364, 418}, {367, 418}};

		int[][] arr3 =	{{389, 168}, {397, 163}, {405, 153}, {407, 125}, {407, 123}, {409, 115}, {409, 112}, {409, 109}, {409, 107},
						{406, 94}, {406, 92}, {405, 88}, {403, 84}, {401, 78}, {404, 76}, {408, 79}, {409, 82}, {416, 108}, {416, 109},
						{417, 110}, {417, 116}, {415, 134}, {416, 147}, {415, 151}, {412, 159}, {409, 163}, {408, 164}, {407, 166},
						{403, 170}, {390, 177}, {391, 181}, {392, 183}, {393, 184}, {396, 187}, {397, 190}, {399, 191}, {400, 190},
						{401, 188}, {405, 186}, {412, 181}, {414, 179}, {416, 178}, {420, 176}, {422, 173}, {429, 167}, {431, 166},
						{437, 164}, {438, 168}, {433, 170}, {427, 176}, {424, 179}, {420, 182}, {416, 185}, {415, 187}, {412, 189},
						{408, 193}, {404, 196}, {402, 197}, {397, 199}, {404, 202}, {418, 217}, {423, 230}, {430, 238}, {433, 244},
						{433, 247}, {435, 250}, {431, 253}, {429, 252}, {425, 247}, {423, 241}, {418, 234}, {414, 225}, {408, 217},
						{400, 211}, {396, 209}, {404, 218}, {405, 219}, {406, 221}, {407, 223}, {415, 242}, {418, 248}, {420, 253},
						{421, 260}, {420, 267}, {417, 270}, {413, 268}, {414, 266}, {415, 264}, {407, 242}, {404, 238}, {399, 224},
						{390, 216}, {386, 213}, {385, 217}, {385, 221}, {382, 223}, {378, 221}, {375, 222}, {371, 223}, {365, 222},
						{363, 224}, {359, 226}, {357, 224}, {356, 219}, {355, 219}, {351, 221}, {348, 228}, {338, 266}, {338, 275},
						{335, 277}, {332, 273}, {332, 265}, {333, 261}, {333, 260}, {339, 228}, {340, 225}, {341, 219}, {336, 227},
						{335, 232}, {325, 254}, {323, 257}, {318, 256}, {323, 242}, {326, 236}, {332, 216}, {334, 214}, {335, 210},
						{337, 206}, {342, 200}, {348, 195}, {348, 194}, {340, 200}, {337, 201}, {315, 189}, {313, 188}, {308, 186},
						{307, 184}, {302, 182}, {294, 177}, {295, 173}, {300, 175}, {306, 179}, {321, 185}, {334, 193}, {336, 194},
						{343, 188}, {347, 185}, {344, 181}, {331, 173}, {322, 162}, {320, 158}, {320, 156}, {320, 155}, {320, 154},
						{310, 118}, {309, 116}, {309, 109}, {311, 98}, {315, 84}, {319, 84}, {320, 87}, {319, 91}, {318, 93}, {317, 97},
						{318, 100}, {317, 109}, {317, 116}, {318, 119}, {319, 121}, {321, 124}, {331, 159}, {334, 164}, {336, 166}, {343, 170},
						{343, 169}, {344, 165}, {345, 162}, {344, 159}, {345, 155}, {348, 147}, {352, 140}, {354, 140}, {359, 141}, {368, 146},
						{372, 149}, {375, 151}, {377, 154}, {379, 156}, {381, 158}, {383, 161}, {386, 168}, {389, 168}};

		int[][] arr4 = 	{{131, 529}, {139, 524}, {147, 514}, {149, 486}, {149, 484}, {151, 476}, {151, 473}, {151, 470}, {151, 468},
						{148, 455}, {148, 453}, {147, 449}, {145, 445}, {143, 439}, {146, 437}, {150, 440}, {151, 443}, {158, 469},
						{158, 470}, {159, 471}, {159, 477}, {157, 495}, {158, 508}, {157, 512}, {154, 520}, {151, 524}, {150, 525},
						{149, 527}, {145, 531}, {132, 538}, {133, 542}, {134, 544}, {135, 545}, {138, 548}, {139, 551}, {141, 552},
						{142, 551}, {143, 549}, {147, 547}, {154, 542}, {156, 540}, {158, 539}, {162, 537}, {164, 534}, {171, 528},
						{173, 527}, {179, 525}, {180, 529}, {175, 531}, {169, 537}, {166, 540}, {162, 543}, {158, 546}, {157, 548},
						{154, 550}, {150, 554}, {146, 557}, {144, 558}, {139, 560}, {146, 563}, {160, 578}, {165, 591}, {172, 599},
						{175, 605}, {175, 608}, {177, 611}, {173, 614}, {171, 613}, {167, 608}, {165, 602}, {160, 595}, {156, 586},
						{150, 578}, {142, 572}, {138, 570}, {146, 579}, {147, 580}, {148, 582}, {149, 584}, {157, 603}, {160, 609},
						{162, 614}, {163, 621}, {162, 628}, {159, 631}, {155, 629}, {156, 627}, {157, 625}, {149, 603}, {146, 599},
						{141, 585}, {132, 577}, {128, 574}, {127, 578}, {127, 582}, {124, 584}, {120, 582}, {117, 583}, {113, 584},
						{107, 583}, {105, 585}, {101, 587}, {99, 585}, {98, 580}, {97, 580}, {93, 582}, {90, 589}, {80, 627}, {80, 636},
						{77, 638}, {74, 634}, {74, 626}, {75, 622}, {75, 621}, {81, 589}, {82, 586}, {83, 580}, {78, 588}, {77, 593},
						{67, 615}, {65, 618}, {60, 617}, {65, 603}, {68, 597}, {74, 577}, {76, 575}, {77, 571}, {79, 567}, {84, 561},
						{90, 556}, {90, 555}, {82, 561}, {79, 562}, {57, 550}, {55, 549}, {50, 547}, {49, 545}, {44, 543}, {36, 538},
						{37, 534}, {42, 536}, {48, 540}, {63, 546}, {76, 554}, {78, 555}, {85, 549}, {89, 546}, {86, 542}, {73, 534},
						{64, 523}, {62, 519}, {62, 517}, {62, 516}, {62, 515}, {52, 479}, {51, 477}, {51, 470}, {53, 459}, {57, 445},
						{61, 445}, {62, 448}, {61, 452}, {60, 454}, {59, 458}, {60, 461}, {59, 470}, {59, 477}, {60, 480}, {61, 482},
						{63, 485}, {73, 520}, {76, 525}, {78, 527}, {85, 531}, {85, 530}, {86, 526}, {87, 523}, {86, 520}, {87, 516},
						{90, 508}, {94, 501}, {96, 501}, {101, 502}, {110, 507}, {114, 510}, {117, 512}, {119, 515}, {121, 517}, {123, 519},
						{125, 522}, {128, 529}, {131, 529}};

		dangerArraysList.add(arr1);
		dangerArraysList.add(arr2);
		dangerArraysList.add(arr3);
		dangerArraysList.add(arr4);
	}

	private void level27Balls(){

		// Two balls at opposite corners, (440, 608) and (40, 36).
		ballParamsList.add(new BallParams(pointMigrateCorrection(440, 608), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(40, 36), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel27Gravity(){ return 1; }

	private int getLevel27LineLength(){ return 600; }

	//****************	Level 28   *****************
	private void setLevel28CatchCoordinates(){ setCatchCoordinates(289, 334); }

	private void setLevel28Arrays(){

		// Data set 28, reached from level index 10. One closed outline from (280, 45) back to
		// itself. Its leftmost point is at x 11 and its rightmost at x 473.
		int[][] arr1 =	{{280, 45}, {302, 50}, {338, 172}, {345, 191}, {356, 198}, {375, 214}, {399, 239}, {428, 257},
						{443, 279}, {455, 289}, {459, 302}, {465, 311}, {473, 337}, {456, 371}, {425, 410}, {407, 420},
						{394, 436}, {311, 475}, {280, 619}, {264, 637}, {263, 614}, {255, 605}, {248, 575}, {190, 628},
						{186, 591}, {198, 558}, {197, 535}, {201, 519}, {206, 483}, {259, 467}, {205, 405}, {195, 370},
						{181, 385}, {163, 478}, {103, 564}, {47, 599}, {47, 555}, {47, 527}, {53, 498}, {69, 448}, {104, 407},
						{118, 383}, {100, 396}, {82, 395}, {57, 402}, {45, 396}, {44, 381}, {29, 370}, {24, 328}, {20, 306},
						{26, 274}, {11, 210}, {26, 154}, {36, 137}, {27, 124}, {36, 115}, {97, 145}, {144, 217}, {176, 262},
						{198, 247}, {175, 237}, {176, 199}, {190, 165}, {205, 136}, {221, 122}, {232, 100}, {243, 87},
						{252, 65}, {280, 45}};

		arraysList.add(arr1);
	}

	private void setLevel28DangerArrays(){}

	private void level28Balls(){

		// Five balls, the most for any data set alongside data set 32. They go to the engine in
		// this listed order.
		ballParamsList.add(new BallParams(pointMigrateCorrection(220, 566), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(57, 168), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(93, 522), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(435, 326), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(100, 207), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel28Gravity(){ return 1; }

	private int getLevel28LineLength(){ return 300; }

	//****************	Level 29   *****************
	private void setLevel29CatchCoordinates(){ setCatchCoordinates(108, 80); }

	private void setLevel29Arrays(){

		// Data set 29, reached from level index 28. One closed 37-point outline made only of
		// horizontal and vertical runs, from (44, 30) back to itself, spanning x 44 to 452 and y
		// 30 to 590.
		int[][] arr1 =	{{44, 30}, {164, 30}, {164, 142}, {196, 142}, {196, 270}, {164, 270}, {164, 350}, {332, 350}, {332, 270},
						{300, 270}, {300, 142}, {332, 142}, {332, 30}, {452, 30}, {452, 158}, {356, 158}, {356, 238}, {452, 238},
						{452, 366}, {356, 366}, {356, 462}, {452, 462}, {452, 590}, {332, 590}, {332, 478}, {164, 478}, {164, 590},
						{44, 590}, {44, 462}, {148, 462}, {148, 366}, {44, 366}, {44, 238}, {140, 238}, {140, 158}, {44, 158}, {44, 30}};

		arraysList.add(arr1);
	}

	private void setLevel29DangerArrays(){

		// One closed five-point danger box from (194, 393) to (273, 430). Its last corner, (193,
		// 430), is one unit left of the first, so the left side is slightly slanted.
		int[][] arr1 =	{{194, 393}, {273, 393}, {273, 430}, {193, 430}, {194, 393}};
		dangerArraysList.add(arr1);
	}

	private void level29Balls(){

		// One ball at (422, 72), which is scene y 728 at factor 1.
		ballParamsList.add(new BallParams(pointMigrateCorrection(422, 72), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel29Gravity(){ return 1; }

	private int getLevel29LineLength(){ return 300; }

	//****************	Level 30   *****************
	private void setLevel30CatchCoordinates(){ setCatchCoordinates(224, 331); }

	private void setLevel30Arrays(){

		// Data set 30, reached from level index 11. One closed outline of horizontal and vertical
		// runs from (23, 49) back to itself. Extra points on the x 439 and x 23 runs split
		// straight sides into several segments.
		int[][] arr1 = {{23, 49}, {439, 49}, {439, 113}, {79, 113}, {79, 169}, {439, 169}, {439, 201}, {439, 233}, {439, 297}, {439, 321},
						{439, 361}, {79, 361}, {79, 417}, {439, 417}, {439, 449}, {439, 481}, {439, 545}, {439, 569}, {439, 609}, {23, 609},
						{23, 545}, {383, 545}, {383, 481}, {23, 481}, {23, 441}, {23, 417}, {23, 361}, {23, 321}, {23, 297}, {383, 297},
						{383, 233}, {23, 233}, {23, 209}, {23, 89}, {23, 49}};

		arraysList.add(arr1);
	}

	private void setLevel30DangerArrays(){}

	private void level30Balls(){

		// Two balls at opposite ends, (422, 72) and (55, 583).
		ballParamsList.add(new BallParams(pointMigrateCorrection(422, 72), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(55, 583), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel30Gravity(){ return 1; }

	private int getLevel30LineLength(){ return 300; }

	//****************	Level 31   *****************
	private void setLevel31CatchCoordinates(){ setCatchCoordinates(239, 399); }

	private void setLevel31Arrays(){

		// Data set 31, reached from level index 14. One closed 45-point outline of diagonal runs
		// from (99, 23) back to itself, spanning x 15 to 463 and y 23 to 634.
		int[][] arr1 = {{99, 23}, {180, 104}, {124, 160}, {178, 214}, {117, 275}, {149, 307},
						{241, 215}, {332, 305}, {361, 275}, {300, 214}, {356, 158}, {302, 104}, {383, 23}, {463, 104},
						{407, 160}, {461, 214}, {400, 275}, {461, 336}, {408, 389}, {461, 442}, {405, 499}, {459, 553},
						{379, 634}, {298, 553}, {354, 497}, {300, 442}, {353, 389}, {333, 370}, {242, 461},
						{148, 367}, {125, 389}, {178, 442}, {122, 499}, {176, 553}, {96, 634}, {15, 553}, {71, 497}, {17, 442},
						{70, 389}, {17, 336}, {78, 275}, {17, 214}, {73, 158}, {19, 103}, {99, 23}};

		arraysList.add(arr1);
	}

	private void setLevel31DangerArrays(){}

	private void level31Balls(){

		// Four balls at x 436 or 58 combined with y 103 or 561.
		ballParamsList.add(new BallParams(pointMigrateCorrection(436, 103), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(58, 103), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(436, 561), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(58, 561), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel31Gravity(){ return 1; }

	private int getLevel31LineLength(){ return 300; }

	//****************	Level 32   *****************
	private void setLevel32CatchCoordinates(){ setCatchCoordinates(234, 426); }

	private void setLevel32Arrays(){

		// Data set 32, reached from level index 19. One closed 29-point outline from (272, 9) back
		// to itself.
		int[][] arr1 = {{272, 9}, {231, 265}, {240, 267}, {259, 281}, {333, 176}, {471, 300}, {283, 321}, {289, 336}, {292, 368}, {291, 374},
						{371, 426}, {329, 644}, {267, 443}, {259, 453}, {238, 467}, {217, 471}, {207, 556}, {42, 561}, {156, 433}, {152, 427},
						{142, 398}, {139, 367}, {70, 384}, {12, 173}, {160, 296}, {171, 281}, {192, 267}, {145, 152}, {272, 9}};

		arraysList.add(arr1);
	}

	private void setLevel32DangerArrays(){}

	private void level32Balls(){

		// Five balls, each placed at a different point inside the outline's extent.
		ballParamsList.add(new BallParams(pointMigrateCorrection(168, 165), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(86, 320), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(398, 272), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(110, 533), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(330, 473), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel32Gravity(){ return 1; }

	/**
	 * 50, the smallest path length, shared with data set 24.
	 */
	private int getLevel32LineLength(){ return 50; }

	//****************	Level 33   *****************
	private void setLevel33CatchCoordinates(){ setCatchCoordinates(438, 620); }

	/**
	 * Data set 33, reached from level index 34. No walls.
	 */
	private void setLevel33Arrays(){}

	private void setLevel33DangerArrays(){
		// Six closed danger outlines of nearly the same shape at different places. arr2, for
		// example, starts 174 units right of and 150 below arr1 in authored terms. arr4 reaches x
		// 498 and arr5 reaches y 664.
		int[][] arr1 = 	{{21, 93}, {24, 81}, {33, 84}, {37, 74}, {30, 70}, {37, 59}, {44, 66}, {52, 59}, {48, 51}, {59, 45},
						{62, 55}, {72, 52}, {71, 43}, {83, 43}, {83, 52}, {94, 56}, {96, 46}, {107, 51}, {102, 60}, {111, 66}, {118, 59},
						{125, 69}, {117, 74}, {122, 84}, {131, 81}, {134, 93}, {125, 94}, {124, 105}, {133, 106}, {131, 118}, {121, 115},
						{118, 125}, {125, 129}, {118, 139}, {111, 132}, {103, 139}, {108, 148}, {96, 153}, {93, 144}, {83, 146}, {84, 156},
						{71, 156}, {72, 147}, {62, 144}, {59, 153}, {48, 148}, {53, 140}, {44, 133}, {37, 140}, {29, 130}, {38, 124}, {33, 115},
						{24, 118}, {21, 106}, {31, 105}, {31, 94}, {21, 93}};

		int[][] arr2 = 	{{195, 243}, {198, 231}, {207, 234}, {211, 224}, {204, 220}, {211, 209}, {218, 216}, {226, 209}, {222, 201}, {233, 195},
						{236, 205}, {246, 202}, {245, 193}, {257, 193}, {257, 202}, {268, 206}, {270, 196}, {281, 201}, {276, 210}, {285, 216},
						{292, 209}, {299, 219}, {291, 224}, {296, 234}, {305, 231}, {308, 243}, {299, 244}, {298, 255}, {307, 256}, {305, 268},
						{295, 265}, {292, 275}, {299, 279}, {292, 289}, {285, 282}, {277, 289}, {282, 298}, {270, 303}, {267, 294}, {257, 296},
						{258, 306}, {245, 306}, {246, 297}, {236, 294}, {233, 303}, {222, 298}, {227, 290}, {218, 283}, {211, 290}, {203, 280},
						{212, 274}, {207, 265}, {198, 268}, {195, 256}, {205, 255}, {205, 244}, {195, 243}};

		int[][] arr3 = 	{{34, 407}, {37, 395}, {46, 398}, {50, 388}, {43, 384}, {50, 373}, {57, 380}, {65, 373}, {61, 365}, {72, 359}, {75, 369},
						{85, 366}, {84, 357}, {96, 357}, {96, 366}, {107, 370}, {109, 360}, {120, 365}, {115, 374}, {124, 380}, {131, 373}, {138, 383},
						{130, 388}, {135, 398}, {144, 395}, {147, 407}, {138, 408}, {137, 419}, {146, 420}, {144, 432}, {134, 429}, {131, 439}, {138, 443},
						{131, 453}, {124, 446}, {116, 453}, {121, 462}, {109, 467}, {106, 458}, {96, 460}, {97, 470}, {84, 470}, {85, 461}, {75, 458},
						{72, 467}, {61, 462}, {66, 454}, {57, 447}, {50, 454}, {42, 444}, {51, 438}, {46, 429}, {37, 432}, {34, 420}, {44, 419}, {44, 408}, {34, 407}};

		int[][] arr4 = 	{{385, 397}, {388, 385}, {397, 388}, {401, 378}, {394, 374}, {401, 363}, {408, 370}, {416, 363}, {412, 355}, {423, 349},
						{426, 359}, {436, 356}, {435, 347}, {447, 347}, {447, 356}, {458, 360}, {460, 350}, {471, 355}, {466, 364}, {475, 370}, {482, 363},
						{489, 373}, {481, 378}, {486, 388}, {495, 385}, {498, 397}, {489, 398}, {488, 409}, {497, 410}, {495, 422}, {485, 419}, {482, 429},
						{489, 433}, {482, 443}, {475, 436}, {467, 443}, {472, 452}, {460, 457}, {457, 448}, {447, 450}, {448, 460}, {435, 460}, {436, 451},
						{426, 448}, {423, 457}, {412, 452}, {417, 444}, {408, 437}, {401, 444}, {393, 434}, {402, 428}, {397, 419}, {388, 422}, {385, 410},
						{395, 409}, {395, 398}, {385, 397}};

		int[][] arr5 = 	{{241, 601}, {244, 589}, {253, 592}, {257, 582}, {250, 578}, {257, 567}, {264, 574}, {272, 567}, {268, 559}, {279, 553}, {282, 563},
						{292, 560}, {291, 551}, {303, 551}, {303, 560}, {314, 564}, {316, 554}, {327, 559}, {322, 568}, {331, 574}, {338, 567}, {345, 577},
						{337, 582}, {342, 592}, {351, 589}, {354, 601}, {345, 602}, {344, 613}, {353, 614}, {351, 626}, {341, 623}, {338, 633}, {345, 637},
						{338, 647}, {331, 640}, {323, 647}, {328, 656}, {316, 661}, {313, 652}, {303, 654}, {304, 664}, {291, 664}, {292, 655}, {282, 652},
						{279, 661}, {268, 656}, {273, 648}, {264, 641}, {257, 648}, {249, 638}, {258, 632}, {253, 623}, {244, 626}, {241, 614}, {251, 613},
						{251, 602}, {241, 601}};

		int[][] arr6 = 	{{312, 295}, {315, 283}, {324, 286}, {328, 276}, {321, 272}, {328, 261}, {335, 268}, {343, 261}, {338, 253}, {350, 247}, {353, 257},
						{363, 254}, {362, 245}, {374, 245}, {373, 254}, {385, 258}, {387, 248}, {398, 253}, {393, 262}, {402, 268}, {409, 261}, {416, 271},
						{408, 276}, {413, 286}, {422, 283}, {425, 295}, {416, 296}, {415, 307}, {424, 308}, {422, 320}, {412, 317}, {409, 327}, {416, 331},
						{409, 341}, {402, 334}, {394, 341}, {399, 350}, {387, 355}, {384, 346}, {373, 348}, {375, 358}, {362, 358}, {363, 349}, {353, 346},
						{349, 355}, {339, 350}, {344, 342}, {335, 335}, {328, 342}, {320, 332}, {329, 326}, {324, 317}, {315, 320}, {312, 308}, {322, 307},
						{322, 296}, {312, 295}};

		dangerArraysList.add(arr1);
		dangerArraysList.add(arr2);
		dangerArraysList.add(arr3);
		dangerArraysList.add(arr4);
		dangerArraysList.add(arr5);
		dangerArraysList.add(arr6);
	}

	private void level33Balls(){

		// One ball at (456, 58), which is scene y 742 at factor 1, with the catch across the field
		// at (438, 620).
		ballParamsList.add(new BallParams(pointMigrateCorrection(456, 58), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel33Gravity(){ return 1; }

	private int getLevel33LineLength(){ return 300; }

	//****************	Level 34   *****************
	
	private void setLevel34CatchCoordinates(){ setCatchCoordinates(189, 82); }

	private void setLevel34Arrays(){

		// Data set 34, reached from level index 12. One closed outline from (318, 45) back to
		// itself. The repeated point {325, 50} adds one zero-length segment.
		int[][] arr1 = {{318, 45}, {325, 50}, {325, 50}, {353, 92}, {373, 139}, {385, 189}, {389, 238}, {386, 284}, {375, 327}, {359, 363},
						{337, 392}, {313, 412}, {286, 425}, {298, 433}, {312, 439}, {329, 440}, {348, 437}, {369, 428}, {391, 412},
						{411, 389}, {430, 359}, {446, 322}, {453, 297}, {453, 311}, {445, 343}, {425, 391}, {400, 429}, {370, 458}, {338, 478}, {306, 486}, {274, 485},
						{245, 475}, {219, 457}, {198, 432}, {198, 450}, {202, 469}, {209, 490}, {221, 510}, {237, 530}, {258, 547},
						{284, 560}, {312, 567}, {344, 567}, {356, 564}, {345, 572}, {330, 577}, {289, 577}, {252, 566}, {218, 546}, {190, 519}, {168, 485}, {153, 448},
						{145, 409}, {144, 370}, {149, 333}, {138, 342}, {127, 356}, {118, 375}, {110, 399}, {106, 428}, {105, 461}, {110, 496}, {120, 533}, {135, 571},
						{142, 581}, {133, 575}, {122, 559}, {102, 512}, {90, 462}, {86, 413}, {89, 367}, {100, 324}, {116, 288}, {138, 259}, {162, 239}, {189, 226},
						{177, 218}, {163, 212}, {146, 211}, {127, 214}, {106, 223}, {84, 239}, {64, 262}, {45, 292}, {29, 329}, {23, 349}, {23, 335}, {30, 308}, {50, 260},
						{75, 222}, {105, 193}, {137, 173}, {169, 165}, {201, 166}, {230, 176}, {256, 194}, {277, 219}, {277, 201}, {273, 182}, {266, 161}, {254, 141},
						{238, 121}, {217, 104}, {191, 91}, {163, 84}, {131, 84}, {102, 91}, {107, 85}, {145, 74}, {186, 74}, {223, 85}, {257, 105}, {285, 132}, {307, 166},
						{322, 203}, {330, 242}, {331, 281}, {326, 319}, {337, 309}, {348, 296}, {357, 276}, {365, 252}, {369, 223}, {370, 190},
						{365, 155}, {355, 118}, {340, 81}, {318, 45}};

		arraysList.add(arr1);
	}

	private void setLevel34DangerArrays(){}

	private void level34Balls(){

		// Two balls at (111, 368) and (382, 269).
		ballParamsList.add(new BallParams(pointMigrateCorrection(111, 368), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(382, 269), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel34Gravity(){ return 1; }

	private int getLevel34LineLength(){ return 300; }

	//****************	Level 35   *****************

	private void setLevel35CatchCoordinates(){ setCatchCoordinates(240, 393); }

	private void setLevel35Arrays(){

		// Data set 35, reached from level index 29. arr1 is one closed outline that traces an
		// outer and an inner curve around x 240; the two curves are joined at x 210 and 271 near y
		// 159 to 189.
		int[][] arr1 =	{{271, 159}, {271, 189}, {306, 198}, {339, 213}, {368, 232}, {393, 257}, {414, 286}, {430, 317},
						{439, 352}, {443, 389}, {439, 430}, {427, 468}, {408, 502}, {383, 532}, {353, 557}, {319, 576},
						{281, 588}, {240, 592}, {200, 588}, {162, 576}, {127, 557}, {97, 532}, {73, 502}, {54, 468}, {42, 430},
						{38, 389}, {41, 352}, {51, 317}, {67, 286}, {87, 257}, {113, 232}, {142, 213}, {174, 198}, {210, 189},
						{210, 159}, {168, 169}, {130, 185}, {96, 208}, {66, 236}, {42, 269}, {24, 306}, {12, 346}, {8, 389},
						{13, 436}, {27, 480}, {48, 519}, {76, 553}, {111, 582}, {150, 603}, {194, 617}, {240, 621},
						{287, 617}, {331, 603}, {370, 582}, {404, 553}, {433, 519}, {454, 480}, {468, 436}, {472, 389},
						{468, 346}, {457, 306}, {439, 269}, {414, 236}, {385, 208}, {351, 185}, {312, 169}, {271, 159}};
		
		// A smaller closed outline of the same kind around (242, 395). Its two curves are joined
		// near x 229 and 255 at y 478 to 491, around the catch at (240, 393).
		int[][] arr2 = {{242, 299}, {261, 301}, {280, 306}, {296, 315}, {310, 327}, {322, 341}, {331, 357},
						{337, 376}, {339, 395}, {337, 413},{332, 430}, {324, 445}, {314, 459}, {302, 471}, {288, 480},
						{272, 487}, {255, 491}, {255, 478}, {270, 475}, {283, 469}, {295, 460}, {306, 450}, {314, 438},
						{321, 425}, {325, 410},{326, 395}, {324, 378}, {320, 362}, {312, 348}, {302, 336}, {289, 325},
						{275, 318}, {259, 313}, {242, 311}, {225, 313}, {209, 318}, {195, 325}, {182, 336},
						{172, 348}, {164, 362}, {160, 378}, {158, 395}, {159, 410}, {163, 425}, {170, 438}, {178, 450}, 
						{189, 460}, {201, 469}, {215, 475}, {229, 478}, {229, 491}, {212, 487}, {196, 480}, {182, 471},
						{170, 459}, {160, 445}, {152, 430}, {147, 413}, {146, 395}, {147, 376}, {153, 357}, {162, 341}, 
						{174, 327}, {188, 315}, {204, 306}, {223, 301}, {242, 299}};


		arraysList.add(arr1);
		arraysList.add(arr2);
	}

	private void setLevel35DangerArrays(){}

	private void level35Balls(){

		// One ball at (41, 244), which is scene y 556 at factor 1.
		ballParamsList.add(new BallParams(pointMigrateCorrection(41, 244), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel35Gravity(){ return 1; }

	private int getLevel35LineLength(){ return 300; }

	//****************	Level 36   *****************

	private void setLevel36CatchCoordinates(){ setCatchCoordinates(49, 31); }

	/**
	 * Data set 36, reached from level index 31. No walls.
	 */
	private void setLevel36Arrays(){}

	private void setLevel36DangerArrays(){

		// Each of the eight arrays, arr1 to arr8, is a closed 13-point plus-shaped danger outline
		// with bars about 20 units thick and arms reaching about 53 units from the bar. arr1 and
		// arr4 reach x -14, and arr5 reaches x 491.
		int[][] arr1 = {{111, 578}, {58, 578},{58, 525}, {38, 525}, {38, 578}, {-14, 578}, {-14, 599},
						{38, 599}, {38, 651}, {58, 651}, {58, 599}, {111, 599}, {111, 578}};
		int[][] arr2 = {{250, 389}, {197, 389}, {197, 336}, {177, 336}, {177, 389}, {124, 389}, {124, 410},
						{177, 410}, {177, 462}, {197, 462}, {197, 410}, {250, 410}, {250, 389}};
		int[][] arr3 = {{389, 317}, {336, 317}, {336, 264}, {316, 264}, {316, 317}, {263, 317}, {263, 338},
						{316, 338}, {316, 390}, {336, 390}, {336, 338}, {389, 338}, {389, 317}};
		int[][] arr4 = {{111, 306}, {58, 306}, {58, 253}, {38, 253}, {38, 306}, {-14, 306}, {-14, 326},
						{38, 326}, {38, 379}, {58, 379}, {58, 326}, {111, 326}, {111, 306}};
		int[][] arr5 = {{491, 282}, {438, 282}, {438, 229}, {418, 229}, {418, 282}, {365, 282}, {365, 302},
						{418, 302}, {418, 355}, {438, 355}, {438, 302}, {491, 302}, {491, 282}};
		int[][] arr6 = {{191, 144}, {138, 144}, {138, 91}, {118, 91}, {118, 144}, {65, 144}, {65, 165},
						{118, 165}, {118, 217}, {138, 217}, {138, 165}, {191, 165}, {191, 144}};
		int[][] arr7 = {{400, 93}, {347, 93}, {347, 40}, {327, 40}, {327, 93}, {274, 93}, {274, 114}, {327, 114},
						{327, 166}, {347, 166}, {347, 114}, {400, 114}, {400, 93}};
		int[][] arr8 = {{348, 549}, {295, 549}, {295, 496}, {275, 496}, {275, 549}, {222, 549}, {222, 570}, 
						{275, 570}, {275, 622}, {295, 622}, {295, 570}, {348, 570}, {348, 549}};
		
		dangerArraysList.add(arr1);
		dangerArraysList.add(arr2);
		dangerArraysList.add(arr3);
		dangerArraysList.add(arr4);
		dangerArraysList.add(arr5);
		dangerArraysList.add(arr6);
		dangerArraysList.add(arr7);
		dangerArraysList.add(arr8);
	}

	private void level36Balls(){

		// One ball at (456, 628), scene y 172 at factor 1, at the opposite corner from the catch
		// at (49, 31).
		ballParamsList.add(new BallParams(pointMigrateCorrection(456, 628), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	/**
	 * Returns -1, so CurrentGravityDirection becomes 1.
	 */
	private int getLevel36Gravity(){ return -1; }

	private int getLevel36LineLength(){ return 600; }

	//****************	Level 37   *****************

	private void setLevel37CatchCoordinates(){ setCatchCoordinates(241, 400); }

	private void setLevel37Arrays(){
		
		// Data set 37, reached from level index 30. Two closed nine-point outlines that nearly
		// mirror each other across x 241.5; paired x values such as 356 and 127, or 434 and 49,
		// sum to 483.
		int[][] arr1 = {{356, 113}, {334, 127}, {434, 236}, {381, 446}, {264, 564}, {308, 564}, {414, 456}, {473, 232}, {356, 113}};
		int[][] arr2 = {{127, 111}, {149, 125}, {49, 234}, {103, 444}, {219, 562}, {175, 562}, {69, 454}, {11, 230}, {127, 111}};

		arraysList.add(arr1);
		arraysList.add(arr2);
	}

	private void setLevel37DangerArrays(){
		
		// Two closed five-point danger bars, each a thin diagonal strip of four segments, with one
		// placed down and to the left of the other.
		int[][] arr1 = {{324, 241}, {336, 253}, {213, 375}, {202, 364},{324, 241}};
		int[][] arr2 = {{242, 167}, {254, 179}, {131, 301}, {120, 290},{242, 167}};

		dangerArraysList.add(arr1);
		dangerArraysList.add(arr2);
	}

	private void level37Balls(){

		// Two balls at y 68, at x 46 and x 443.
		ballParamsList.add(new BallParams(pointMigrateCorrection(46, 68), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(443, 68), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel37Gravity(){ return 1; }

	/**
	 * 900, which becomes MaxPathLength 900.0.
	 */
	private int getLevel37LineLength(){ return 900; }

	//****************	Level 38   *****************

	private void setLevel38CatchCoordinates(){ setCatchCoordinates(233, 406); }

	/**
	 * Data set 38, reached from level index 37. No walls.
	 */
	private void setLevel38Arrays(){}

	private void setLevel38DangerArrays(){

		// One closed 10-point danger outline from (270, 452) back to itself, with its top authored
		// point at (234, 97).
		int[][] arr1 = {{270, 452}, {318, 368}, {150, 368}, {198, 452}, {94, 452}, {94, 340}, {234, 97}, {376, 342}, {376, 452}, {270, 452}};
		
		dangerArraysList.add(arr1);
	}

	private void level38Balls(){

		// Two balls at y 68, at x 187 and x 288.
		ballParamsList.add(new BallParams(pointMigrateCorrection(187, 68), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(288, 68), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel38Gravity(){ return 1; }

	/**
	 * 1200, which becomes MaxPathLength 1200.0.
	 */
	private int getLevel38LineLength(){ return 1200; }

	//****************	Level 39   *****************

	private void setLevel39CatchCoordinates(){ setCatchCoordinates(233, 577); }

	private void setLevel39Arrays(){
		
		// Data set 39, reached from level index 38. arr1 is a closed 29-point outline of
		// horizontal and vertical runs, symmetric about x 233; pairs such as 208 and 258 or 91 and
		// 375 sit at equal distances from it.
		int[][] arr1 = 	{{402, 283}, {402, 231}, {258, 231}, {258, 81}, {375, 81}, {375, 37}, {258, 37},
						{258, 9}, {208, 9}, {208, 37}, {91, 37}, {91, 81}, {208, 81}, {208, 231}, {64, 231}, {64, 283},
						{208, 283}, {208, 430}, {91, 430}, {91, 474}, {208, 474}, {208, 528}, {258, 528}, {258, 474},
						{375, 474}, {375, 430}, {258, 430}, {258, 283}, {402, 283}};
		
		// A closed rectangle from x 118 to 350 and y 605 to 635, drawn as four segments.
		int[][] arr2 = {{118, 605}, {350, 605}, {350, 635}, {118, 635}, {118, 605}};

		arraysList.add(arr1);
		arraysList.add(arr2);

	}

	private void setLevel39DangerArrays(){}

	private void level39Balls(){

		// Four balls at the corners of a rectangle: x 157 or 316 combined with y 158 or 318.
		ballParamsList.add(new BallParams(pointMigrateCorrection(157, 158), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(316, 158), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(316, 318), 5, Math.PI/2, 10, 7, 4, 0.5));
		ballParamsList.add(new BallParams(pointMigrateCorrection(157, 318), 5, Math.PI/2, 10, 7, 4, 0.5));
	}

	private int getLevel39Gravity(){ return 1; }

	private int getLevel39LineLength(){ return 600; }

	//****************	Level 40   *****************

	private void setLevel40CatchCoordinates(){ setCatchCoordinates(402, 601); }

	private void setLevel40Arrays(){

		// Data set 40, reached from level index 21. Five open chains. arr1 and arr2 are
		// seven-point zigzags, and arr3 is a three-point chain that reaches y 656. arr4 and arr5
		// are single-segment stubs from (391, 310) out to x 483 and from (32, 472) out to x 0.
		int[][] arr1 = 	{{38, 148}, {113, 312}, {32, 472}, {112, 550}, {193, 472}, {274, 312}, {194, 154}};
		int[][] arr2 = 	{{114, 471}, {191, 312}, {112, 151}, {193, 72}, {313, 150}, {393, 310}, {314, 473}};
		int[][] arr3 = 	{{192, 471}, {312, 549}, {313, 656}};
		int[][] arr4 = 	{{391, 310}, {483, 313}};
		int[][] arr5 = 	{{32, 472}, {0, 470}};

		arraysList.add(arr1);
		arraysList.add(arr2);
		arraysList.add(arr3);
		arraysList.add(arr4);
		arraysList.add(arr5);

	}

	private void setLevel40DangerArrays(){}

	private void level40Balls(){

		// The only ball entry whose fifth and sixth arguments are 15 and 15. Every other ball uses
		// 6 and 10 or 7 and 4.
		ballParamsList.add(new BallParams(pointMigrateCorrection(35, 45), 5, Math.PI/2, 10, 15, 15, 0.5));
	}

	private int getLevel40Gravity(){ return 1; }

	/**
	 * 100, which becomes MaxPathLength 100.0.
	 */
	private int getLevel40LineLength(){ return 100; }
	
}
