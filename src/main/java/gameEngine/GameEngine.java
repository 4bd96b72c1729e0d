/*
 * Moves a ball by one step and bounces it off the level's segments, which are read from the
 * ResourceManager's level generator. GetBallNewPosition drives a loop in which
 * GetParticleDataAfterMovement casts the step as a segment, finds the nearest wall hit through
 * GetLinesIntersection and IsPointOnSegment, reflects the direction and passes back the unused
 * distance. The loop repeats until a step is free of hits. Reaching a side whose Index is -1 sets
 * the board state to Failure. Every intermediate point is a reused instance field, so calls on one
 * engine share state and a point it returns is overwritten by the next call.
 */
package gameEngine;

import android.graphics.PointF;

import helpers.GameLevel;
import helpers.ResourceManager;

import java.util.List;

public final class GameEngine
{
	public static int LevelsCount = 40;
	public static int BallRadius = 10;
	public static double CatchRadius = 23;
	public static double CatchField = 15;
	/**
	 * Scratch state passed between GetBallNewPosition and GetParticleDataAfterMovement; it is
	 * fully reloaded from the ball at the start of each update.
	 */
	ParticleInfo  particleInfo = new ParticleInfo(new PointF(0,0), 0, 0);
	PointF intersection =  new PointF(0, 0);
	PointF start1 =  new PointF(0, 0);
	PointF end1 =  new PointF(0, 0);
	PointF start2 =  new PointF(0, 0);
	PointF end2 =  new PointF(0, 0);
	final int Accuracy = 4;
	MyLine checkedLine = new MyLine(new PointF(0,0), new PointF(0,0));
	MyLine polygonSide = new MyLine(new PointF(0,0), new PointF(0,0));
	MyLine selectedSide = new MyLine(new PointF(0,0), new PointF(0,0));
	PointF rotatedPoint = new PointF(0,0);
	PointF tmpPoint = new PointF(0 ,0);
	PointF rememberedIntersectionPoint = new PointF(0,0);
	PointF particleInfoCheckedPoint = new PointF(0, 0);
	double particleInfoDistance = 0;
	double particleInfoDirection = 0;
	PointF closest = new PointF(0, 0);


	/**
	 * Advances the ball by PixelSpeed, following each bounce with the distance left over, and
	 * writes the new position and direction back into ballParameters.
	 */
	public void GetBallNewPosition(BallParams ballParameters)
	{
		int counter = 0;
		boolean bounced = false;
		particleInfo.CheckedPoint.x = ballParameters.Position.x;
		particleInfo.CheckedPoint.y = ballParameters.Position.y;
		particleInfo.Direction = ballParameters.Direction;
		particleInfo.Distance = ballParameters.PixelSpeed;
		particleInfo.FoundCollision = false;
		particleInfo.FinalDestination.x = 0;
		particleInfo.FinalDestination.y = 0;
		GetParticleDataAfterMovement(particleInfo);
		
		// Each pass restarts from the previous hit point with the reflected direction and
		// remaining distance; the pass count is capped at 30.
		while ((particleInfo.FoundCollision) && (counter < 30))
		{
			counter++;
			bounced = true;
			particleInfo.CheckedPoint.x = particleInfo.FinalDestination.x;
     		particleInfo.CheckedPoint.y = particleInfo.FinalDestination.y;
			GetParticleDataAfterMovement(particleInfo);
		}
		
		// If the cap is reached while a hit is still pending, position and direction stay as they
		// were, but FoundCollision still reports a bounce.
		if(!particleInfo.FoundCollision)
		{
			ballParameters.Position.x = particleInfo.FinalDestination.x;
			ballParameters.Position.y = particleInfo.FinalDestination.y;
			ballParameters.Direction = particleInfo.Direction;
		}
		ballParameters.FoundCollision = bounced;
	}


	//Find the intersection point between line1 [start1, end1] and line2 [start2, end2]
	public PointF GetLinesIntersection(PointF pstart1, PointF pend1, PointF pstart2, PointF pend2)
	{
		double cutLineLength, cutLineStartPointToLineFirstPointDistance, cutLineStartPointToLineSecondPointDistance;
		double cutLineEndPointToLineFirstPointDistance, cutLineEndPointToLineSecondPointDistance;
		double distance1= 10000, distance2=10000;		
		
		start1.x = pstart1.x;
		start1.y = pstart1.y;
		end1.x = pend1.x;
		end1.y = pend1.y;
		start2.x = pstart2.x;
		start2.y = pstart2.y;
		end2.x = pend2.x;
		end2.y = pend2.y;

		//Get the segments' parameters
		double dx12 = end1.x - start1.x;
		double dy12 = end1.y - start1.y;
		double dx34 = end2.x - start2.x;
		double dy34 = end2.y - start2.y;
		
     	//FORMULA FOR 2D VECTORS (x1,y = position, x2,y2 - direction, s,t  - vector length)
		//x1 + (t * x2) = x3 + (s * x4)
		//y1 + (t * y2) = y3 + (s * y4)

		//calculating t
		double denominator = dy34*dx12 - dx34*dy12;
		// With a zero denominator, parallel segments give ±Infinity and fail the range test below,
		// while collinear ones give 0/0 = NaN and take the collinear branch.
		double t1 =(dx34* (start1.y - start2.y)-dy34 *(start1.x - start2.x))/denominator;
		//calculating s
		double t2 = (dx12 * (start2.y - start1.y) - dy12 *(start2.x - start1.x))/ -denominator;  

		// (0,0) means no intersection, so callers count a hit only when both coordinates are
		// positive.
		intersection.x = 0;
		intersection.y = 0;

		if(Double.isNaN(t1) && Double.isNaN(t2))
		{
			//the lines are collinear, check if start1 or end1 lies on the segment start2-end2
			cutLineLength = Math.sqrt(dx34*dx34 + dy34*dy34);
			cutLineStartPointToLineFirstPointDistance = Math.sqrt((start2.x - start1.x)*(start2.x - start1.x) + (start2.y - start1.y)*(start2.y - start1.y));
			cutLineStartPointToLineSecondPointDistance = Math.sqrt((start2.x - end1.x)*(start2.x - end1.x) + (start2.y - end1.y)*(start2.y - end1.y));
			cutLineEndPointToLineFirstPointDistance = Math.sqrt((end2.x - start1.x)*(end2.x - start1.x) + (end2.y - start1.y)*(end2.y - start1.y));
			cutLineEndPointToLineSecondPointDistance = Math.sqrt((end2.x - end1.x)*(end2.x - end1.x) + (end2.y - end1.y)*(end2.y - end1.y));
			// Compares the distances from start2 and from end2 to both ends of the first segment
			// against the second segment's length; 10000 marks a test that did not pass.
			if(cutLineStartPointToLineFirstPointDistance <= cutLineLength 
			&& cutLineStartPointToLineSecondPointDistance <= cutLineLength)
			{
				distance1 = cutLineStartPointToLineFirstPointDistance;
			}
			if(cutLineEndPointToLineFirstPointDistance <= cutLineLength
			&& cutLineEndPointToLineSecondPointDistance <= cutLineLength)
			{
				distance2 = cutLineEndPointToLineFirstPointDistance;
			}

			// Returns the start1 or end1 field itself, not a copy; if neither test passed, it
			// falls through to (0,0).
			if(distance1 < distance2)
			{
				return start1;
			}
			else if(distance2 <10000)
			{
				return end1;
			}
		}
		//if s and t are between 0 and 1, than we have an intersection
		else if ((t1 >= 0 && t1 <= 1 && t2 >= 0 && t2 <= 1))
		{
				//calculating the intersection point
			intersection.x = (float) this.RoundToFourDecimal(start1.x + (t1 * (dx12)));
			intersection.y = (float) this.RoundToFourDecimal(start1.y + (t1 * (dy12)));
		}
		return intersection;
	}

	public static double GetDistance(PointF point1, PointF point2)
	{
		return Math.sqrt(Math.pow(point2.x - point1.x, 2) + Math.pow(point2.y - point1.y, 2));
	}

	public PointF RotatePoint(PointF point, double angle)
	{
		// Rotates counterclockwise about the origin by angle radians into a new point;
		// RotatePoint2 does the same in place.
		return new PointF((float)(point.x * Math.cos(angle) - point.y * Math.sin(angle)), 
						 (float)(point.x * Math.sin(angle) + point.y * Math.cos(angle)));
	}

	public void RotatePoint2(PointF point, double angle)
	{
        // The original x and y are copied first because point.x is overwritten before point.y is
        // computed.
        float x = point.x;
        float y = point.y;
        point.x = (float) ((x * Math.cos(angle)) - (y * Math.sin(angle)));
        point.y = (float) ((x * Math.sin(angle)) + (y * Math.cos(angle)));
    }
	
	private double RoundToFourDecimal(double value)
	{
		// Rounds to the nearest 0.00001; for example, 1.234567 becomes 1.23457.
		return (double)Math.round(value * 100000) / 100000;
	}
	private boolean compareDouble(double x, double y)
	{
		return (RoundToFourDecimal(x) == RoundToFourDecimal(y));
	}
	
	/**
	 * Casts one straight step from CheckedPoint and replaces particleInfo's contents with either
	 * the nearest bounce (hit point, leftover distance, reflected direction, side to skip) or the
	 * free end point of the step.
	 */
	private void GetParticleDataAfterMovement(ParticleInfo particleInfo)
	{
		// The inputs are saved first because particleInfo is cleared below before the result is
		// built.
		particleInfoCheckedPoint.x = particleInfo.CheckedPoint.x;
		particleInfoCheckedPoint.y = particleInfo.CheckedPoint.y;
		particleInfoDistance = particleInfo.Distance;
		particleInfoDirection = particleInfo.Direction;
		List<MySegment>  allSegments = ResourceManager.getInstance().levelGenerator.AllSegments;
		int polygonSides;

		// A unit vector along Direction, scaled by Distance, gives the end of the step segment.
		rotatedPoint.x = 1;
		rotatedPoint.y = 0;
		RotatePoint2(rotatedPoint, particleInfo.Direction);
		tmpPoint.x = (float) RoundToFourDecimal(rotatedPoint.x * particleInfo.Distance + particleInfo.CheckedPoint.x);
		tmpPoint.y = (float) RoundToFourDecimal(rotatedPoint.y * particleInfo.Distance + particleInfo.CheckedPoint.y);
		checkedLine.StartPos.x = particleInfo.CheckedPoint.x;
		checkedLine.StartPos.y = particleInfo.CheckedPoint.y;
		checkedLine.EndPos.x = tmpPoint.x;
		checkedLine.EndPos.y = tmpPoint.y;
		polygonSide.StartPos.x = 0;
		polygonSide.StartPos.y = 0;
		polygonSide.EndPos.x = 0;
		polygonSide.EndPos.y = 0;
		selectedSide.StartPos.x = 0;
		selectedSide.StartPos.y = 0;
		selectedSide.EndPos.x = 0;
		selectedSide.EndPos.y = 0;
		PointF intersectionPoint;
		double distance = 100000;

		polygonSides = allSegments.size();
		boolean foundCollision = false;
		int sideToSkip = -1;

		for (int i = 0; i < polygonSides; i++)
		{
			polygonSide.StartPos.x = allSegments.get(i).StartPoint.x;
			polygonSide.StartPos.y = allSegments.get(i).StartPoint.y;
			polygonSide.EndPos.x = allSegments.get(i).EndPoint.x;
			polygonSide.EndPos.y = allSegments.get(i).EndPoint.y;
			
			// Sides with Index -1 are the ones that end the level when hit.
			if(allSegments.get(i).Index == -1)
				polygonSide.DangerLine =true;
			else
				polygonSide.DangerLine =false;
			
			intersectionPoint = GetLinesIntersection(polygonSide.StartPos, polygonSide.EndPos, 
					                                   checkedLine.StartPos, checkedLine.EndPos);
			// A hit must also lie on the step segment itself, within 0.0001.
			if (intersectionPoint.x>0 && intersectionPoint.y>0)
			{
				if(!IsPointOnSegment(checkedLine.StartPos, checkedLine.EndPos, intersectionPoint, 0.0001))
				{
					intersectionPoint.x =0;
					intersectionPoint.y=0;
				}
			}			
			

			// A hit counts only if it is not the step's own end point (compared after rounding)
			// and is not the side just bounced off, so the ball cannot hit the same wall again
			// from its contact point.
			if ((intersectionPoint.x>0 && intersectionPoint.y>0 && 
					(!compareDouble( intersectionPoint.x, checkedLine.EndPos.x) || !compareDouble( intersectionPoint.y, checkedLine.EndPos.y))) 
					&& (i != particleInfo.SideToSkip))
			{ 
				// The hit point is pulled back 0.1 px against the direction of motion, so the next
				// pass starts just short of the wall.
				rotatedPoint.x = 1;
				rotatedPoint.y = 0;
				RotatePoint2(rotatedPoint, particleInfo.Direction + Math.PI);
				intersectionPoint.x += rotatedPoint.x * 0.1;
				intersectionPoint.y += rotatedPoint.y * 0.1;

				foundCollision = true;
				double currentDistance = GetDistance(intersectionPoint, particleInfo.CheckedPoint);
				// A hit at exactly the starting point ends the scan and reports no collision at
				// all.
				if (currentDistance != 0)
				{
					if (currentDistance < distance)
					{
						// Only the nearest side is the one bounced off, and so the one to skip.
						sideToSkip = i;
						// Failure is set whenever a danger side is the nearest hit so far in scan
						// order.
						if(polygonSide.DangerLine)
						{
							GameLevel.CurrentGameBoardState = GameBoardState.Failure;
						} 
						// The 0.0001 margin means a later side at the same distance does not
						// replace this one.
						distance = currentDistance - 0.0001;
						selectedSide.StartPos.x = polygonSide.StartPos.x;
						selectedSide.StartPos.y = polygonSide.StartPos.y;
						selectedSide.EndPos.x = polygonSide.EndPos.x;
						selectedSide.EndPos.y = polygonSide.EndPos.y;
						rememberedIntersectionPoint.x = intersectionPoint.x;
						rememberedIntersectionPoint.y = intersectionPoint.y;					    
					}
				}
				else
				{
					foundCollision = false;
					break;
				}
			}
		}

		// From here, particleInfo holds output only; FoundCollision false and SideToSkip -1 are
		// the defaults for the no-hit case.
		particleInfo.CheckedPoint.x = particleInfoCheckedPoint.x;
		particleInfo.CheckedPoint.y = particleInfoCheckedPoint.y;
		particleInfo.Direction = 0;
		particleInfo.Distance = 0;
		particleInfo.FoundCollision = false;
		particleInfo.FinalDestination.x = 0;
		particleInfo.FinalDestination.y = 0;
		particleInfo.SideToSkip = -1;
		
		if (foundCollision)
		{
			// Reflection across the wall: the new direction is d + 2(w - d). For example, moving
			// at 0 into a wall at π/4 gives an angle of π/4 and a new direction of π/2.
			double angleBetweenVectors = Math.atan2((selectedSide.EndPos.y - selectedSide.StartPos.y), (selectedSide.EndPos.x - selectedSide.StartPos.x)) -
                                           Math.atan2((checkedLine.EndPos.y - checkedLine.StartPos.y), (checkedLine.EndPos.x - checkedLine.StartPos.x));
            if (angleBetweenVectors < 0)
            {
                angleBetweenVectors = (2 * Math.PI) + angleBetweenVectors;
            }
			particleInfo.FinalDestination.x = rememberedIntersectionPoint.x;
			particleInfo.FinalDestination.y = rememberedIntersectionPoint.y;
			// The remaining distance is measured from the pulled-back hit point.
			particleInfo.Distance = particleInfoDistance - distance;
			particleInfo.Direction = particleInfoDirection + 2 * angleBetweenVectors;
			particleInfo.FoundCollision = true;
			particleInfo.SideToSkip = sideToSkip;
		}
		// No hit: the ball travels the full distance in its unchanged direction, and the end point
		// is rounded.
		if (!particleInfo.FoundCollision)
		{
			rotatedPoint.x = (float) particleInfoDistance;
			rotatedPoint.y = 0;
			RotatePoint2(rotatedPoint, particleInfoDirection);
			tmpPoint.x = (float) RoundToFourDecimal(particleInfoCheckedPoint.x + rotatedPoint.x);
			tmpPoint.y = (float) RoundToFourDecimal(particleInfoCheckedPoint.y + rotatedPoint.y);
			particleInfo.FinalDestination.x = tmpPoint.x;
			particleInfo.FinalDestination.y = tmpPoint.y;
			particleInfo.Distance = 0;
			particleInfo.Direction = particleInfoDirection;
		}
	}

	/**
	 * Projects pt onto the segment, clamping t to [0,1], leaves the nearest point in the closest
	 * field and returns the distance. Example: pt (5,5) with (0,0)-(10,0) gives t = 0.5, closest
	 * (5,0) and distance 5.
	 */
	private double findDistanceToSegment(PointF pt, PointF p1, PointF p2) 
	{
		double dx, dy;
		double t;
		
		closest.x = 0;
		closest.y = 0;
		  
		dx = p2.x - p1.x;
		dy = p2.y - p1.y;
		// A zero-length segment has no projection, so the distance is measured to p1.
		if ((dx == 0) && (dy == 0))
		{
			// It's a point not a line segment.
			closest.x = p1.x;
			closest.y = p1.y;
			dx = pt.x - p1.x;
			dy = pt.y - p1.y;
			return Math.sqrt(dx * dx + dy * dy);
		}

		// Calculate the t that minimizes the distance.
		t = ((pt.x - p1.x) * dx + (pt.y - p1.y) * dy)/ (dx * dx + dy * dy);

		// See if this represents one of the segment's
		// end points or a point in the middle.
		if (t < 0)
		{
			closest.x = p1.x;
			closest.y = p1.y;
			dx = pt.x - p1.x;
			dy = pt.y - p1.y;
		}
		else if (t > 1)
		{
			closest.x = p2.x;
			closest.y = p2.y;
			dx = pt.x - p2.x;
			dy = pt.y - p2.y;
		}
		else
		{
			closest.x = (float) (p1.x + t * dx);
			closest.y = (float) (p1.y + t * dy);
			dx = pt.x - closest.x;
			dy = pt.y - closest.y;
		}

		return Math.sqrt(dx * dx + dy * dy);
	}

	//Line [start, end]
	public boolean IsPointOnLine(PointF startPoint, PointF endPoint, PointF checkedPoint, double tolerance)
	{
		// Measures the distance to the finite segment, not to the infinite line.
		double distance = findDistanceToSegment(checkedPoint, startPoint, endPoint);
		return distance <= tolerance;
	}

	//Segment [start, end]
	public boolean IsPointOnSegment(PointF startPoint, PointF endPoint, PointF checkedPoint, double tolerance)
	{
		boolean output = this.IsPointOnLine(startPoint, endPoint, checkedPoint, tolerance);
		if (!output)
		{
			return output;
		}
		
		// The bounding-box tests have no tolerance, so on a horizontal or vertical segment the
		// matching coordinate must be exactly equal.
		if (startPoint.x <= endPoint.x)
		{
			if (checkedPoint.x < startPoint.x || checkedPoint.x > endPoint.x)
			{
				output = false;
			}
		}
		else
		{
			if (checkedPoint.x < endPoint.x || checkedPoint.x > startPoint.x)
			{
				output = false;
			}
		}
		

		if (!output)
		{
			return output;
		}

		if (startPoint.y <= endPoint.y)
		{
			if (checkedPoint.y < startPoint.y || checkedPoint.y > endPoint.y)
			{
				output = false;
			}
		}
		else
		{
			if (checkedPoint.y < endPoint.y || checkedPoint.y > startPoint.y)
			{
				output = false;
			}
		}
		
		return output;
	}
}
