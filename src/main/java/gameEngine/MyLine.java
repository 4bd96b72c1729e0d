/*
 * A pair of endpoints with a flag, used by GameEngine to mark a danger side.
 */
package gameEngine;

import android.graphics.PointF;

public final class MyLine
{
	public PointF StartPos;
	public PointF EndPos ;
	public boolean DangerLine;
	
	public MyLine(PointF startPos, PointF endPos)
	{
		this.StartPos = startPos;
		this.EndPos = endPos;
		this.DangerLine = false;
	}

	public MyLine(PointF startPos, PointF endPos, boolean dangerLine)
	{
		this.StartPos = startPos;
		this.EndPos = endPos;
		this.DangerLine = dangerLine;
	}	
}
