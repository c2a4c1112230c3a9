/*
 * Stand-in for the JWMediaPlayer component of DJ Native Swing (chrriis.*), which no registry here
 * serves. It is an empty panel with no native media player behind it: it shows nothing, but goes
 * through the states of a played clip. A clip it finds starts PLAYING when loaded, is PAUSED and
 * played on by its controls, and is STOPPED at its end, once it has played CLIP_LENGTH ms (the
 * clips are blank placeholders, with no length to read).
 */
package chrriis.dj.nativeswing.swtimpl.components.win32;

import javax.swing.JPanel;

public class JWMediaPlayer extends JPanel {

	public static enum WMPMediaState {
		PLAYING, PAUSED, STOPPED
	}

	static final long CLIP_LENGTH = 2000;

	private WMPControls controls = new WMPControls(this);

	private WMPMediaState state = WMPMediaState.STOPPED;

	/** the time played before the last start, and when it last started, in ms */
	private long played, started;

	public void load(Class clazz, String resourcePath) {
		played = 0;
		started = System.currentTimeMillis();
		state = clazz.getResource(resourcePath) != null ? WMPMediaState.PLAYING : WMPMediaState.STOPPED;
	}

	public void setControlBarVisible(boolean isControlBarVisible) {
	}

	public void setStretchToFit(boolean isStretchToFit) {
	}

	public WMPControls getWMPControls() {
		return controls;
	}

	public synchronized WMPMediaState getMediaState() {
		if (state == WMPMediaState.PLAYING && played + System.currentTimeMillis() - started >= CLIP_LENGTH)
			state = WMPMediaState.STOPPED;
		return state;
	}

	synchronized void setPlaying(boolean playing) {
		if (getMediaState() == WMPMediaState.PLAYING && !playing) {
			played += System.currentTimeMillis() - started;
			state = WMPMediaState.PAUSED;
		} else if (state == WMPMediaState.PAUSED && playing) {
			started = System.currentTimeMillis();
			state = WMPMediaState.PLAYING;
		}
	}
}
