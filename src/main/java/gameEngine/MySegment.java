/*
 * A level wall segment; GameEngine treats Index -1 as a danger side.
 */
package gameEngine;

import android.graphics.PointF;

public final class MySegment
{
	public PointF StartPoint;
	public PointF EndPoint ;
	public int Index;

	public MySegment(PointF startPoint, PointF endPoint, int index)
	{
		this.StartPoint = startPoint;
		this.EndPoint = endPoint;
		this.Index = index;
	}
}
