/*
 * Board states; BallEngine sets Success or Failure, and the back key sets Paused.
 */
package gameEngine;

public enum GameBoardState {
	NotInitiated,
	GameActive,
	GameDesign,
	Paused,
	Failure,
	Success
}
