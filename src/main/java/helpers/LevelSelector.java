/*
 * Lays out a fixed grid of numbered level tiles, 5 columns by 8 rows, as children of this entity,
 * and registers each tile as a touch area on the scene. Tiles whose level number is above
 * mMaxLevel are created locked. A click on an unlocked tile stores the zero-based level in
 * ResourceManager, raises maxAvailableLevel if needed, saves, and shows a new GameLevel.
 * updatePosition scrolls every tile vertically by keeping a parallel array of tile Y positions in
 * step with the tiles.
 */
package helpers;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;

public class LevelSelector extends Entity {

	private final Scene mScene;
	private final int mMaxLevel;
	private final int mCameraWidth;

	private final int COLUMNS = 5;
	private final int ROWS = 8;
	private final int TILE_DIMENSION = 70;
	private final int TILE_PADDING = 14;
	
	private final float mInitialX;
	private final float mInitialY;

	private List<LevelSelectorButton> levelTileList = new ArrayList<LevelSelectorButton>();
	
	/**
	 * Holds each tile's current Y, indexed by level number minus one, in the same order as
	 * levelTileList.
	 */
	private float[] levelTileYPositionsList = new float[ResourceManager.getInstance().MAX_LEVEL_NUMBER];
	
	
	public LevelSelector(int pMaxLevel, int pCameraWidth, int pCameraHeight,  Scene pScene, Engine pEngine){

		mScene = pScene;
		mMaxLevel = pMaxLevel;
		mCameraWidth = pCameraWidth;
		// center the grid of tiles horizontally
		mInitialX = mCameraWidth * 0.5f - (COLUMNS * (TILE_DIMENSION + TILE_PADDING) - TILE_PADDING) *  0.5f;
		// The top edge is fixed at 760 whatever the camera height. The grid is 5 * 84 - 14 = 406
		// wide, so a 480-wide camera gives mInitialX = 240 - 203 = 37.
		mInitialY = 800 - 40;
		
	}
	
	public void createTiles(ITextureRegion pTextureRegion, Font pFont){
		
		// Tile positions are centres, so the first tile sits half a tile in from the left and down
		// from the top edge.
		float tempX = mInitialX + TILE_DIMENSION *  0.5f;
		float tempY = mInitialY - TILE_DIMENSION *  0.5f;
		
		int currentTileLevel = 1;
		
		for (int i = 0; i < ROWS; i++){
			
			for (int o = 0; o < COLUMNS; o++){
				
				// With mMaxLevel 3, tiles 1 to 3 are unlocked and tiles 4 to 40 are locked.
				boolean locked = true;
				if(currentTileLevel <= mMaxLevel)
					locked = false;
						
				LevelSelectorButton levelTile = new LevelSelectorButton(tempX, tempY, currentTileLevel, locked) {
					public void onClick() {
						SFXManager.playButton(1.0f, 1.0f);
						// Level on the tile is one-based, while currentLevel and GameLevel take it
						// zero-based.
						ResourceManager.getInstance().currentLevel = Level - 1;
						if(ResourceManager.getInstance().currentLevel > ResourceManager.getInstance().maxAvailableLevel)
							ResourceManager.getInstance().maxAvailableLevel = ResourceManager.getInstance().currentLevel; 
						ResourceManager.getInstance().SaveLevelsInfoToFile();
						SceneManager.getInstance().showScene(new GameLevel(Level - 1 ));
					}
				};
				
				levelTileList.add(levelTile);
				// Records the starting Y so updatePosition can apply later offsets relative to it.
				levelTileYPositionsList[currentTileLevel-1] = tempY;
				
				mScene.registerTouchArea(levelTile);
				
				this.attachChild(levelTile);

				// Moves one tile plus padding, 84 units, to the right for the next column.
				tempX += (TILE_DIMENSION + TILE_PADDING);
				
				
				currentTileLevel++;
			}
			
			// Returns to the first column and moves one row, 84 units, down.
			tempX = mInitialX + TILE_DIMENSION *  0.5f;
			tempY -= (TILE_DIMENSION + TILE_PADDING);
		}
	}
	
	public void updatePosition(float deltaY){
		int levelsCount = levelTileList.size();
		float y;
		for (int li = 0; li < levelsCount; li++){
			// Each call adds deltaY to the stored position and writes it back, so offsets
			// accumulate across calls rather than being measured from the initial layout.
			y = levelTileYPositionsList[li] + deltaY;
			levelTileList.get(li).setY(y);
			levelTileYPositionsList[li] = y;
		}
	}
	
	public void show(){
		// The parent check keeps repeated show calls from attaching this entity to the scene a
		// second time.
		if(!this.hasParent()){
			mScene.attachChild(this);
		}
		this.setVisible(true);
	}
	
	public void hide(){
		this.setVisible(false);
	}
	
	
}
