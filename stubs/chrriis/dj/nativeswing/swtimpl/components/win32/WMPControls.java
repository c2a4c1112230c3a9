/*
 * Stand-in for the WMPControls class of DJ Native Swing (chrriis.*), which no registry here serves.
 * Play and pause go to the stand-in player, which keeps the clip's state.
 */
package chrriis.dj.nativeswing.swtimpl.components.win32;

public class WMPControls {

	private JWMediaPlayer player;

	WMPControls(JWMediaPlayer player) {
		this.player = player;
	}

	public void play() {
		player.setPlaying(true);
	}

	public void pause() {
		player.setPlaying(false);
	}
}
