/*
 * Stand-in for the JWMediaPlayer component of DJ Native Swing (chrriis.*), which no registry here
 * serves. It is an empty panel with no native media player behind it: nothing is played, so its
 * state is always STOPPED and the controls do nothing.
 */
package chrriis.dj.nativeswing.swtimpl.components.win32;

import javax.swing.JPanel;

public class JWMediaPlayer extends JPanel {

	public static enum WMPMediaState {
		PLAYING, STOPPED
	}

	private WMPControls controls = new WMPControls();

	public void load(Class clazz, String resourcePath) {
	}

	public void setControlBarVisible(boolean isControlBarVisible) {
	}

	public void setStretchToFit(boolean isStretchToFit) {
	}

	public WMPControls getWMPControls() {
		return controls;
	}

	public WMPMediaState getMediaState() {
		return WMPMediaState.STOPPED;
	}
}
