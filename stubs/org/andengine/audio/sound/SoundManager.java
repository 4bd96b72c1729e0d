/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
	private final List<Sound> mSounds = new ArrayList<>();

	void add(Sound pSound) { mSounds.add(pSound); }
	public List<Sound> getSounds() { return mSounds; }
}
