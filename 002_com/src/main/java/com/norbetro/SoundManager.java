package com.norbetro;

import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

import org.apache.log4j.Logger;

/**
 * Plays the tables' sound effects. An effect is a number, and its sound is the file
 * sounds/<number>.wav beside this class. Besides the named effects below, the roulette tables
 * announce the winning number n as 16 + n (53 for 00), the mini roulette tables theirs as 62 + n
 * and the chakra tables theirs as 89 + n, and the teen patti tables name a player's move with the
 * numbers 132 to 142.
 * A repeatable effect starts again whenever loopTest finds it finished, until stopAudio.
 */
public class SoundManager {
	static Logger _cat = Logger.getLogger(SoundManager.class.getName());

	public static final int YOUR_TURN = 0;
	public static final int CHECK = 1;
	public static final int CARDS_FOLDING = 2;
	public static final int CHIPS_BETTING = 3;
	public static final int CHIPS_DRAGGING = 4;
	public static final int SHUFFLE_DECK = 5;
	public static final int CARDS_DEALING = 6;
	public static final int WIN = 7;
	public static final int PIG = 8;
	public static final int WAKE_UP = 9;
	public static final int TIE = 10;
	public static final int HIT = 11;
	public static final int STAND = 12;
	public static final int DOUBLE = 13;
	public static final int SPLIT = 14;
	public static final int LASTMOVEFAILED = 15;
	// 16 to 53: the roulette numbers
	public static final int START = 54;
	public static final int STOP = 55;
	public static final int PLACEBET = 56;
	public static final int STOPBET = 57;
	public static final int ThirtySecs = 58;
	public static final int TAKE_SOUND = 59;
	public static final int WHEEL_SOUND = 60;
	public static final int BELL_FOR_PLAY = 61;
	// 62 to 88: the mini roulette numbers; 89 to 107: the chakra results
	public static final int SLOT_SOUND = 108;
	public static final int SLOT2_SOUND = 109;
	public static final int SLOT3_SOUND = 110;
	public static final int SLOT4_SOUND = 111;
	public static final int SLOT5_SOUND = 112;
	public static final int SLOT6_SOUND = 113;
	public static final int SLOT8_SOUND = 114;
	public static final int SLOTSPIN_SOUND = 115;
	public static final int Spin_Sound_Track = 116;
	public static final int UnderTheSea_Spin = 117;
	public static final int KENO_BALL_MOVE = 118;
	public static final int KENO_BALL_STOP = 119;
	public static final int BINGO_BELL = 120;
	public static final int BINGO_KNOCK = 121;
	public static final int BINGO_REAP = 122;
	public static final int JOIN = 123;
	public static final int BACKLOBBY = 124;
	public static final int tryAgain = 125;
	// The seat of the player whose move is announced next
	public static final int POS_0 = 126;
	public static final int POS_1 = 127;
	public static final int POS_2 = 128;
	public static final int POS_3 = 129;
	public static final int POS_4 = 130;
	public static final int POS_5 = 131;
	// Teen patti moves: 132 seen, 135 ante, 136 raise, 137 chaal, 138 fold, 139 side show
	// request, 140 show accepted, 141 side show rejected, 142 show request
	public static final int SEE = 132;
	public static final int ANTE = 135;
	public static final int RAISE = 136;
	public static final int SHOWACC = 140;
	public static final int SIDESHOWREJ = 141;
	public static final int SHOWREQ = 142;
	public static final int katiin = 143;
	public static final int katiout = 144;
	public static final int katiinall = 145;
	public static final int rummyjointable = 146;
	public static final int rummychoosecard = 147;
	public static final int rummyplsdiscard = 148;
	public static final int rummyfreshcard = 149;
	public static final int rummycarddiscard = 150;
	public static final int rummydiscardcard = 151;
	public static final int rummydeclareonly = 152;
	public static final int rummydeclareanddiscard = 153;
	public static final int rummypack = 154;
	public static final int rummybacklobby = 155;

	// Loaded sounds; an effect whose sound could not be loaded is kept as null
	private static HashMap<Integer, Clip> clips = new HashMap<Integer, Clip>();
	private static HashSet<Integer> repeatable = new HashSet<Integer>();

	public static synchronized void playEffect(int effect) {
		Clip clip = getClip(effect);
		if (clip != null) {
			clip.stop();
			clip.setFramePosition(0);
			clip.start();
		}
	}

	public static synchronized void playEffectRepeatable(int effect) {
		repeatable.add(effect);
		playEffect(effect);
	}

	public static synchronized void stopAudio(int effect) {
		repeatable.remove(effect);
		Clip clip = clips.get(effect);
		if (clip != null) {
			clip.stop();
		}
	}

	/**
	 * Starts again every repeatable effect that has finished.
	 */
	public static synchronized void loopTest() {
		for (Iterator<Integer> i = repeatable.iterator(); i.hasNext();) {
			Clip clip = clips.get(i.next());
			if (clip != null && !clip.isRunning()) {
				clip.setFramePosition(0);
				clip.start();
			}
		}
	}

	private static Clip getClip(int effect) {
		if (!clips.containsKey(effect)) {
			Clip clip = null;
			AudioInputStream in = null;
			try {
				URL url = SoundManager.class.getResource("sounds/" + effect + ".wav");
				in = AudioSystem.getAudioInputStream(url);
				clip = AudioSystem.getClip();
				clip.open(in);
			} catch (Exception e) {
				_cat.debug("No sound " + effect + ": " + e);
				clip = null;
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (Exception e) {
						_cat.debug("Closing sound " + effect + ": " + e);
					}
				}
			}
			clips.put(effect, clip);
		}
		return clips.get(effect);
	}
}
