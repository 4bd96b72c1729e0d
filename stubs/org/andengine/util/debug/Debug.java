/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
	private static final String TAG = "AndEngine";

	private Debug() {}

	/**
	 * Logs unconditionally, unlike AndEngine's Debug, which checks its debug level first.
	 */
	public static void e(Throwable pThrowable) { Log.e(TAG, String.valueOf(pThrowable), pThrowable); }
	public static void e(String pMessage) { Log.e(TAG, pMessage); }
}
