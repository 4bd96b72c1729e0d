/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.andengine.engine.Engine;

/** A plain View whose touches go to the engine. */
public class RenderSurfaceView extends View {
	public RenderSurfaceView(Context pContext) {
		super(pContext);
	}

	public void setRenderer(Engine pEngine, IRendererListener pRendererListener) {
		// No renderer is made, whereas AndEngine's RenderSurfaceView is a GLSurfaceView that
		// renders the engine's frames.
		setOnTouchListener(pEngine);
	}
}
