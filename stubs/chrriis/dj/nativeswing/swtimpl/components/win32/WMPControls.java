/*
 * Stand-in for the WMPControls class of DJ Native Swing (chrriis.*), which no registry here serves.
 * The stand-in player plays nothing, so play and pause do nothing.
 */
package chrriis.dj.nativeswing.swtimpl.components.win32;

public class WMPControls {

	public void play() {
	}

	public void pause() {
	}
}
