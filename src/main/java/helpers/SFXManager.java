/*
 * Singleton that loads three music tracks and four sound effects from the sounds asset folder into
 * static fields and plays them. Mute flags live on the instance and are saved to shared
 * preferences as 1 for muted and 0 otherwise. Muted sounds are skipped by playSound and set to
 * volume 0; muting music pauses whatever track is playing. playMusic steps through the tracks in a
 * cycle seeded by the current level, and playError is limited to one play per 500 ms.
 */
package helpers;

import com.braririo.gravity.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.util.debug.Debug;

public class SFXManager {

	/**
	 * Built when the class is first used, and the constructor reads ResourceManager's
	 * gameActivity, so that activity must already be set at that point.
	 */
	private static final SFXManager INSTANCE = new SFXManager();

	private static Music mMusic1, mMusic2, mMusic3;
	private static Sound mButton, mBeep, mError, mTap;
	/**
	 * A value of -1 means no track has been chosen yet; stopMusic sets it back to -1.
	 */
	private static int currentSong = -1;
	/**
	 * Time in milliseconds of the last error sound, used to space out repeats.
	 */
	private static long lastPlayedError = 0;
	
	public boolean mSoundsMuted;
	public boolean mMusicMuted;
	
	public static SFXManager getInstance() {
		return INSTANCE;
	}
	
	public SFXManager(){
        MusicFactory.setAssetBasePath("sounds/");
        // All three tracks load in one try block, so if one fails, the tracks after it stay null.
        try {
                mMusic1 = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().gameActivity.getMusicManager(), ResourceManager.getInstance().gameActivity, "mta.ogg");
                mMusic1.setLooping(false);
                
                mMusic2 = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().gameActivity.getMusicManager(), ResourceManager.getInstance().gameActivity, "killing_time.ogg");
                mMusic2.setLooping(false);
                
                mMusic3 = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().gameActivity.getMusicManager(), ResourceManager.getInstance().gameActivity, "long_time_coming.ogg");
                mMusic3.setLooping(false);
        } catch (final IOException e) {
                Debug.e(e);
        }
        
        SoundFactory.setAssetBasePath("sounds/");
        // Each sound loads in its own try block, so one failed file leaves only that sound null.
        try {
                mButton = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().gameActivity.getSoundManager(), ResourceManager.getInstance().gameActivity, "button.mp3");
        } catch (final IOException e) {
                Debug.e(e);
        }
        
        try {
            mBeep = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().gameActivity.getSoundManager(), ResourceManager.getInstance().gameActivity, "beep.mp3");
        } catch (final IOException e) {
                Debug.e(e);
        }
        
        try {
            mError = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().gameActivity.getSoundManager(), ResourceManager.getInstance().gameActivity, "error.mp3");
        } catch (final IOException e) {
                Debug.e(e);
        }        
        
        
        try {
            mTap = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().gameActivity.getSoundManager(), ResourceManager.getInstance().gameActivity, "tap.mp3");
        } catch (final IOException e) {
                Debug.e(e);
        }        
	}
	
	private static void setVolumeForAllSounds(final float pVolume) {
        mButton.setVolume(pVolume);
        mBeep.setVolume(pVolume);
        mError.setVolume(pVolume);
        mTap.setVolume(pVolume);
	}
	
	public static boolean isSoundMuted(){
		return getInstance().mSoundsMuted;
	}
	
	public static void setSoundMuted(boolean pMuted){
		getInstance().mSoundsMuted = pMuted;
		// Volume goes to 0 when muted and to 1 when unmuted.
		setVolumeForAllSounds((getInstance().mSoundsMuted) ? 0 : 1);
		GameActivity.writeIntToSharedPreferences(GameActivity.SHARED_PREFS_SOUNDS_MUTED, (getInstance().mSoundsMuted) ? 1 : 0);
	}
	
	public static boolean toggleSoundMuted(){
		getInstance().mSoundsMuted = !getInstance().mSoundsMuted;
		setVolumeForAllSounds((getInstance().mSoundsMuted) ? 0 : 1);
		// Stores 1 when muted and 0 otherwise, matching setSoundMuted.
		GameActivity.writeIntToSharedPreferences(GameActivity.SHARED_PREFS_SOUNDS_MUTED, (!getInstance().mSoundsMuted) ? 0 : 1);
		return getInstance().mSoundsMuted;
	}
	
	public static boolean isMusicMuted(){
		return getInstance().mMusicMuted;
	}
	
	public static void setMusicMuted(boolean pMuted){
		getInstance().mMusicMuted = pMuted;
		// Muting pauses any playing track, but unmuting does not resume one; a later playMusic
		// call starts music again.
		if(getInstance().mMusicMuted && mMusic1.isPlaying()) 
        { 
                mMusic1.pause();
        }
		if(getInstance().mMusicMuted && mMusic2.isPlaying()) 
        { 
                mMusic2.pause();
        }
		if(getInstance().mMusicMuted && mMusic3.isPlaying()) 
        { 
                mMusic3.pause();
        }
		GameActivity.writeIntToSharedPreferences(GameActivity.SHARED_PREFS_MUSIC_MUTED, (getInstance().mMusicMuted) ? 1 : 0);
	}
	
	public static boolean toggleMusicMuted(){
		getInstance().mMusicMuted = !getInstance().mMusicMuted;
		if(getInstance().mMusicMuted && mMusic1.isPlaying()) 
        { 
                mMusic1.pause();
        }
		if(getInstance().mMusicMuted && mMusic2.isPlaying()) 
        { 
                mMusic2.pause();
        }
		if(getInstance().mMusicMuted && mMusic3.isPlaying()) 
        { 
                mMusic3.pause();
        }
		GameActivity.writeIntToSharedPreferences(GameActivity.SHARED_PREFS_MUSIC_MUTED, (!getInstance().mMusicMuted) ? 0 : 1);
		return getInstance().mMusicMuted;
	}
	
	
	public static void playMusic(){
		if(getInstance().mMusicMuted) {
			// While music is muted, this re-applies the mute, pausing any playing track and
			// rewriting the preference.
			setMusicMuted(true);
			return;
		}
		
		if(mMusic1.isPlaying() || mMusic2.isPlaying() || mMusic3.isPlaying()) {
			// the music is already playing
			return;
		} else {
			// cycle through the music tracks
			if (currentSong == -1)
				currentSong = ResourceManager.getInstance().currentLevel % 5;
			else 
				currentSong = (currentSong + 1)  % 3;
			// currentSong 1 plays the second track, 2 the third, and 0, 3 or 4 the first. For
			// example, with currentLevel 7 the first call gives 7 % 5 = 2, the third track. The
			// following calls give 0, the first track, then 1, the second. Because tracks do not
			// loop, each call made after a track ends moves on to the next track in this cycle.
			if(currentSong == 1 || currentSong == 2) {
				if(currentSong == 1) playMyMusic(mMusic2); else playMyMusic(mMusic3);
			} else {
				playMyMusic(mMusic1);
			}
		}
	}
	
	private static void playMyMusic(Music myMusic){
		// Rewinds first, because stopping only pauses and would otherwise resume mid-track.
		myMusic.seekTo(0);
		myMusic.play();
	}
	
	public static void stopMusic(){
		if(mMusic1.isPlaying()) 
        { 
                stopMyMusic(mMusic1);
        }
		if(mMusic2.isPlaying()) 
        { 
                stopMyMusic(mMusic2);
        }
		if(mMusic3.isPlaying()) 
        { 
                stopMyMusic(mMusic3);
        }
		// Resetting makes the next playMusic pick its track from the current level again.
		currentSong = -1;
	}
	
	private static void stopMyMusic(Music myMusic){	
		myMusic.pause();
	}
	
	/**
	 * Sets the volume of all three tracks regardless of the music mute flag.
	 */
	public static void setMusicVolume(float pVolume){
		mMusic1.setVolume(pVolume);
		mMusic2.setVolume(pVolume);
		mMusic3.setVolume(pVolume);
	}
	
	public static void playButton(float pRate, float pVolume){
		playSound(mButton, pRate, pVolume);
	}

	public static void playScore(float pRate, float pVolume){
		playSound(mBeep, pRate, pVolume);
	}
	
	public static void stopScore(){
		// The beep is stopped only while sounds are not muted.
		if (!isSoundMuted())
		mBeep.stop();
	}
	
	public static void playError(float pRate, float pVolume){
        // This path does not consult mSoundsMuted; its only gate is a 500 ms spacing. A call 300
        // ms after the last play is dropped, while one 600 ms after plays and resets the
        // timestamp.
        if (System.currentTimeMillis() - lastPlayedError > 500) {
            mError.setRate(pRate);
            mError.setVolume(pVolume);
            mError.play();
            lastPlayedError = System.currentTimeMillis();
        }
	}
	
	public static void playTap(float pRate, float pVolume){
		playSound(mTap, pRate, pVolume);
	}
	
	private static void playSound(Sound pSound, float pRate, float pVolume){
		// Rate and volume are set on every call before playing, which also replaces the volume set
		// when sounds were unmuted.
		if (!isSoundMuted()){
			pSound.setRate(pRate);
			pSound.setVolume(pVolume);
			pSound.play();
		}
	}
	
	
}
