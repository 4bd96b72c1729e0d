/*
 * Runs one playable level as a managed scene, driven by the static CurrentGameBoardState. On load
 * it clears the shared ball and catch engines, has the LevelGenerator build the level, and enters
 * design state. While in design state, finger drags are cut into short segments that are appended
 * to levelGenerator.AllSegments with Index 1 and drawn as white lines, within the MaxPathLength
 * budget unless bonus mode is on. While active, a touch below YMin flips the ball engine's
 * gravity. Each frame, onManagedUpdate advances the engines, scores and unlocks on Success,
 * returns to design on Failure, and rebuilds the scene on NotInitiated.
 */
package helpers;

import android.graphics.PointF;

import gameEngine.BallEngine;
import gameEngine.CatchEngine;
import gameEngine.GameBoardState;
import gameEngine.GameEngine;
import gameEngine.HintEngine;
import gameEngine.LevelGenerator;
import gameEngine.MySegment;

import java.util.ArrayList;
import java.util.List;

import layers.SuccessLayer;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

import scenes.GameManagedScene;

public class GameLevel extends GameManagedScene implements IOnSceneTouchListener
{    
	/**
	 * Static, so it describes whichever GameLevel loaded last; this class itself only sets
	 * GameDesign and Paused and reacts to the other values in onManagedUpdate.
	 */
	public static GameBoardState CurrentGameBoardState;   
	public static int currentLevel=0; 
    
    public static MyHud CurrentHud=null;
            
    /**
     * Reset to 0 by onLoadScene, restartLevel and resetLevel, but kept by
     * resetLevelWithResetButton, so after a failure the used budget carries over.
     */
    public static double PathsLength=0; //Current Paths length on board
    /**
     * A segment is refused when it would bring the total to or past this value, e.g. 290 + 15 =
     * 305 >= 300.
     */
    public static double MaxPathLength=300; //Max available adding Paths length on board    
            
    Sprite arrowSprite=null; //Gravity direction arrow Sprite
    
    /**
     * Counts frames spent in GameActive, not seconds, so the time bonus depends on the frame rate.
     */
    private int activityCounter=0; //Activity counter for counting Time bonus
    
    /**
     * startX/startY hold the previous point of the current drag; startY of 0 means no drag is in
     * progress, which holds as long as YMin is positive because drag points are clamped to at
     * least YMin.
     */
    private float startX=0;// helpful fields for adding segments
    private float startY=0;// helpful fields for adding segments
    private float startCurrentX=0;// helpful fields for adding segments
    private float startCurrentY=0;// helpful fields for adding segments
    
    /**
     * Touch y values below this are raised to it while drawing, and during play only touches with
     * y above it flip gravity.
     */
    final float YMin=ResourceManager.getInstance().smallScreenYFactor+124;
            
    /**
     * Kept so restartLevel can detach every drawn line from the scene.
     */
    public List<Line> lineList = new ArrayList<Line>();//Lines drawn for all Paths
    
    public boolean BonusMode=false; //Bonus Mode for some levels..
    
    BallEngine ballEngine;//Ball Engine
    CatchEngine catchEngine;//CatchEngine
    LevelGenerator levelGenerator;//LevelGenerator
    
    /**
     * The engines come from the ResourceManager singleton rather than being created here, which is
     * why onLoadScene must clear them before generating a level.
     */
    public GameLevel(int levelNumber)
    {
        super();
        currentLevel=levelNumber;        
        GameHud.gameLevel=this;
        ballEngine=ResourceManager.getInstance().ballEngine;
        catchEngine=ResourceManager.getInstance().catchEngine;
        levelGenerator=ResourceManager.getInstance().levelGenerator;
    }
    
    @Override
    public void onLoadScene()
    {
        super.onLoadScene();  
        activityCounter=0;
        PathsLength=0;
        CurrentHud=GameHud;
        this.setOnSceneTouchListener(this);                
        arrowSprite = new Sprite(240, 450,ResourceManager.bigArrowTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());            
        attachChild(arrowSprite);
        arrowSprite.setZIndex(-4000);
        arrowSprite.setAlpha(0.14f);
        lineList.clear();
        // Clearing both engines before generateAllLevelElements removes balls and catches left
        // from a previously shown level.
        ballEngine.Clear(this);        
        catchEngine.Clear(this); 
        ResourceManager.getInstance().levelGenerator.generateAllLevelElements(this, currentLevel);                      
        CurrentGameBoardState=GameBoardState.GameDesign;
        BonusMode=ResourceManager.getInstance().CheckBonusForLevel(currentLevel);
        if(BonusMode)
        {
            // In bonus mode the length limit is not enforced, and the HUD is given -1 in place of
            // a percentage.
            GameHud.setLengthText(-1);
        }
        startX=0;
        startY=0;        
        GameHud.setLevelText();
        prepareButtons(CurrentGameBoardState, currentLevel); 
        changeArrowRotation();
        SFXManager.playMusic();
        HintEngine.showHint(this, currentLevel);
    }            
    
    @Override
    protected void onManagedUpdate(float pSecondsElapsed)
    {          
       // The states are checked with separate ifs; a state set by one branch (Paused, GameDesign)
       // matches none of the later ones, so each frame handles at most one transition here.
       if(CurrentGameBoardState==GameBoardState.GameActive)
        {
            ballEngine.Update(pSecondsElapsed);
            catchEngine.Update(pSecondsElapsed);
            activityCounter++;
        }
       if(CurrentGameBoardState==GameBoardState.Success)
        {
            catchEngine.Update(pSecondsElapsed);
            // The unlock and scoring run only while the success layer's Showed flag is false;
            // meanwhile the catch engine keeps updating but the ball engine does not.
            if (!SuccessLayer.getInstance().Showed)
            {
                // A new level is unlocked only when the one just finished is the furthest
                // unlocked, and the next value stays below MAX_LEVEL_NUMBER.
                if((ResourceManager.getInstance().maxAvailableLevel<=ResourceManager.getInstance().currentLevel)&&(ResourceManager.getInstance().maxAvailableLevel+1)<ResourceManager.getInstance().MAX_LEVEL_NUMBER)
                {
                  ResourceManager.getInstance().maxAvailableLevel++;
                  ResourceManager.getInstance().SaveLevelsInfoToFile();
                }
                SuccessLayer.LevelBonus=this.GetLevelScore(ResourceManager.getInstance().currentLevel);
                SuccessLayer.TimeBonus=this.GetTimeScore(activityCounter);
                SceneManager.getInstance().showSuccessLayer(false);            
            }
        }
       if(CurrentGameBoardState==GameBoardState.NotInitiated)
        {                   
            // Set to Paused before reloading so later frames of this scene do not call reloadLevel
            // again.
            CurrentGameBoardState=GameBoardState.Paused;               
            reloadLevel();
        }
       // A failed run returns to design mode and keeps the drawn paths and their length; only the
       // balls are regenerated.
       if(CurrentGameBoardState==GameBoardState.Failure)
        {
            CurrentGameBoardState=GameBoardState.GameDesign;            
            prepareButtons(CurrentGameBoardState, ResourceManager.getInstance().currentLevel);
            resetLevelWithResetButton();
        }                   
        // The base update runs after the engines, so child entities see this frame's engine
        // results.
        super.onManagedUpdate(pSecondsElapsed);        
    }
    
    /**
     * Gives (level+1)*100 plus 2000 for level 40; level 0 gives 100, level 40 gives 4100 + 2000 =
     * 6100.
     */
    public int GetLevelScore(int level)
    {
        int result=(level+1)*100;
        if(level==40)
        {
            result+=2000;
        }
        return result;
    }
    
    /**
     * Subtracts 16 points per active frame from 100000, caps the penalty at 1000000, divides by
     * 1000 with integer division and floors at 0; 3000 frames gives 48000 penalty and
     * (100000-48000)/1000 = 52, and any count of 6250 frames or more gives 0.
     */
    public int GetTimeScore(int activeCounter)
    {
        int timePenalty=activeCounter*16;
        if(timePenalty>1000000){timePenalty=1000000;}
        int result=(int) ((100000-timePenalty)/1000);
        if(result<0){result=0;}                        
        return result;
    }  
    
    /**
     * Drops the camera HUD, then shows a fresh GameLevel for ResourceManager's current level,
     * whose onLoadScene rebuilds the whole board.
     */
    public void reloadLevel()
    {   
        disposeLevel();
        SceneManager.getInstance().showScene(new GameLevel(ResourceManager.getInstance().currentLevel));    
    }
    
    /**
     * Removes the player's drawing: lines leave the scene, Index 1 segments leave AllSegments, and
     * only the balls are regenerated.
     */
    public void restartLevel()
    {
        activityCounter=0;
        PathsLength=0;        
        ballEngine.Clear(this);                     
        int listCount=lineList.size();
        for(int i=0;i<listCount;i++)
        {
            Line line=lineList.get(i);
            detachChild(line);
        }
        
        // Remove the user-drawn segments (Index 1) from the end of the list
        for(int i=levelGenerator.AllSegments.size()-1;i>0;i--)
        {
            if(levelGenerator.AllSegments.get(i).Index==1)
            {
                levelGenerator.AllSegments.remove(i);
            }
            else
                break;
        }
        
        levelGenerator.generateOnlyBalls(this, ResourceManager.getInstance().currentLevel);
        changeArrowRotation();
    }
    
    /**
     * Resets the length budget and balls but leaves drawn lines and segments in place.
     */
    public void resetLevel()
    {
        activityCounter=0;
        PathsLength=0;        
        ballEngine.Clear(this);                     
        levelGenerator.generateOnlyBalls(this, ResourceManager.getInstance().currentLevel);
        changeArrowRotation();
    }
    
    /**
     * Used after a failure: balls are regenerated while PathsLength and the drawing stay as they
     * were.
     */
    public void resetLevelWithResetButton()
    {
        activityCounter=0;
        ballEngine.Clear(this);               
        levelGenerator.generateOnlyBalls(this, ResourceManager.getInstance().currentLevel);
        changeArrowRotation();
    }
    
    /**
     * Detaches and disposes the camera's HUD and leaves the camera with no HUD; does nothing if
     * none is set.
     */
    public void disposeLevel()
    {   
        HUD gameHUD = ResourceManager.getInstance().engine.getCamera().getHUD();
        if(gameHUD!=null)
        {
            gameHUD.detachSelf();
            gameHUD.dispose();        
            ResourceManager.getInstance().engine.getCamera().setHUD(null);
        }
    }  
    
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) 
    {
        // Any touch, in any state, first closes the level's hint.
        HintEngine.closeHint(this, currentLevel);
        if(CurrentGameBoardState==GameBoardState.GameActive)
        {
            if(pSceneTouchEvent.isActionDown())
            {
                float y=pSceneTouchEvent.getY();
                if(y>YMin)
                {
                    // Negating toggles the direction between 1 and -1; only a down event flips it,
                    // so a held finger flips once.
                    ballEngine.CurrentGravityDirection=-ballEngine.CurrentGravityDirection;
                    changeArrowRotation();
                }
            }
        }
        if(CurrentGameBoardState==GameBoardState.GameDesign)
        {
                // Read on every design-state event, so down, move and up all see the clamped
                // position.
                startCurrentX=pSceneTouchEvent.getX();
                startCurrentY=pSceneTouchEvent.getY();
                if(startCurrentY<YMin)startCurrentY=YMin; 
                if(pSceneTouchEvent.isActionDown())
                {
                    startX=startCurrentX;
                    startY=startCurrentY;
                    return true;
                }
                else if(pSceneTouchEvent.isActionUp()||pSceneTouchEvent.isActionOutside())
                {
                    // Zeroing startY marks the drag as finished, so a later move without a new
                    // down adds nothing.
                    startX=0;
                    startY=0;
                    return true;
                }
                else if(pSceneTouchEvent.isActionMove())
                {
                   // Moves that repeat the previous point are skipped, avoiding zero-length
                   // segments.
                   if(startY>0)
                   {
                        if((startX!=startCurrentX)||(startY!=startCurrentY))
                        {
                            boolean canAdd= addSegmentToAllSegments(new PointF(startX,startY),new PointF(startCurrentX,startCurrentY));                  
                            if(canAdd)
                            {
                                // Drawn only after the segment was accepted, so every line matches
                                // an Index 1 segment.
                                Line line = new Line(startX, startY, startCurrentX, startCurrentY, 5f, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
                                line.setColor(1,1,1);
                                // The line never changes, so per-frame updates are skipped for it.
                                line.setIgnoreUpdate(true);
                                attachChild(line);
                                lineList.add(line);
                            }
                        }
                    }
                   // The previous point advances even when a segment was refused, so each move
                   // event yields its own short segment; a drag through (100,200), (110,200),
                   // (110,215) adds lengths 10 and 15, making PathsLength 25.
                   startX=startCurrentX;
                   startY=startCurrentY;
                   return true;                  
                }  
            
        }
        // Active-state touches return false, so they are not marked as consumed.
        return false;
    }
    
    //Going From First Point to Second Point and Adding Segments to AllSegments
    private boolean addSegmentToAllSegments(PointF firstPoint,PointF secondPoint)
    {
        boolean res=true;
        double secLength=GameEngine.GetDistance(firstPoint, secondPoint);        
        // Checks the projected total, not the current one, so a segment that would cross the limit
        // is refused whole rather than shortened.
        if((PathsLength+secLength>=MaxPathLength)&&(!BonusMode))
        {
            // Pinning the length to the maximum and showing 100 keeps the HUD full, and further
            // attempts keep failing until the length is reset.
            PathsLength=MaxPathLength;
            GameHud.setLengthText(100);            
            SFXManager.playError(0,1);
            res=false;
        }
        else
        {       
            // Index 1 marks a player-drawn segment, the value restartLevel looks for when removing
            // the drawing.
            MySegment ms=new MySegment(firstPoint,secondPoint,1);
            levelGenerator.AllSegments.add(ms);
            PathsLength+=secLength;            
            if(!BonusMode)
            {
                // Shown as an integer percentage of the budget, e.g. 150 of 300 gives 50.
                GameHud.setLengthText((int)(PathsLength*100/MaxPathLength));
            }
            else
            {
                GameHud.setLengthText(-1);
            }
        }
       return res;
    }
    
    private void changeArrowRotation()
    {
        // A direction of 1 points the arrow at 180 degrees; any other value leaves it at 0.
        if(ballEngine.CurrentGravityDirection==1)
        {
            arrowSprite.setRotation(180);
        }
        else
        {
            arrowSprite.setRotation(0);
        }
    }   
    
    /**
     * Sets the HUD buttons for a state: the start button shows its reset tile only while active
     * and is enabled only in active or design; clear and bonus are enabled only in design; bonus
     * is visible only for levels above 5.
     */
    public void prepareButtons(GameBoardState gameBoardState,int levelnumber)
    {
         GameHud.startButton.mIsEnabled=false;
         if(gameBoardState==GameBoardState.GameActive)
         {
             GameHud.startButton.setResetKind();
         }
         else
         {
             GameHud.startButton.setStartKind();
         }
         
         if((gameBoardState==GameBoardState.GameActive)||(gameBoardState==GameBoardState.GameDesign))
         {
             GameHud.startButton.mIsEnabled=true;
         }
         GameHud.clearButton.mIsEnabled=false;
         if(gameBoardState==GameBoardState.GameDesign)
         {
             GameHud.clearButton.mIsEnabled=true;
         }
         else
         {
             GameHud.clearButton.mIsEnabled=false;
         }
         
         GameHud.bonusButton.setVisible(false);
         if(levelnumber>5)
         {
             GameHud.bonusButton.setVisible(true);
         }
         
         if(gameBoardState==GameBoardState.GameDesign)
         {
             GameHud.bonusButton.mIsEnabled=true;
         }
         else
         {
             GameHud.bonusButton.mIsEnabled=false;
         }
    }
}
