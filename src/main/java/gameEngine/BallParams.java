/*
 * The mutable state of one ball, shared by BallElement, GameEngine and CatchEngine, which read and
 * update its fields directly.
 */
package gameEngine;

import android.graphics.PointF;

public final class BallParams {
		public PointF Position;
		public double PixelSpeed;
		public double Direction;
		public double Radius;
		public boolean Catched;
		public double MaxPixelSpeedX, MaxPixelSpeedY;
		public double CurrentPixelGravityY;
		public boolean FoundCollision;
			

		/**
		 * Defaults: speed capped at 4 px horizontally and 8 px vertically per update, with 1 px of
		 * gravity added per update.
		 */
		public BallParams(PointF inputPosition, double inputPixelSpeed, 
						double inputDirection, double inputRadius) {
			this.Position = inputPosition;
			this.PixelSpeed = inputPixelSpeed;
			this.Direction = inputDirection;
			this.Radius = inputRadius;		
			this.Catched = false;
			
			//MAGIC_NUMBER
			this.MaxPixelSpeedX = 4;
			this.MaxPixelSpeedY = 8;

			this.CurrentPixelGravityY = 1;

			this.FoundCollision = false;

			
		}

		public BallParams(PointF inputPosition, double inputPixelSpeed, 
						double inputDirection, double inputRadius,
						double maxSpeedX, double maxSpeedY, double currentGravityY) {
			// The defaults are set first, then replaced by the given limits and gravity.
			this(inputPosition, inputPixelSpeed, inputDirection, inputRadius);
			this.MaxPixelSpeedX = maxSpeedX;
			this.MaxPixelSpeedY = maxSpeedY;
			this.CurrentPixelGravityY = currentGravityY;
		}

	}
