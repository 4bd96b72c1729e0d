/* Stand-in for AndEngine (GLES2 anchor centre): no OpenGL, no drawing. */
package org.andengine.audio.music;

import java.util.ArrayList;
import java.util.List;

public class MusicManager {
	private final List<Music> mMusics = new ArrayList<>();

	void add(Music pMusic) { mMusics.add(pMusic); }
	public List<Music> getMusics() { return mMusics; }
}
