/*
 * Carries one movement step's input and result between GameEngine methods; SideToSkip -1 means no
 * side is excluded.
 */
package gameEngine;

import android.graphics.PointF;

public final class ParticleInfo 
{
	public PointF FinalDestination = new PointF(0, 0);
	public int SideToSkip = -1;
	public PointF CheckedPoint;
	public double Direction;
	public double Distance;
	public boolean FoundCollision;

	
	public ParticleInfo(PointF checkedPoint, double direction, double distance)
	{
		CheckedPoint =  checkedPoint;
		Direction = direction;
		Distance = distance;
		FoundCollision = false;
	}
}
