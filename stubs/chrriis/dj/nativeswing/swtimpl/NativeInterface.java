/*
 * Stand-in for the NativeInterface class of DJ Native Swing (chrriis.*), which no registry here
 * serves. There is no native side to open.
 */
package chrriis.dj.nativeswing.swtimpl;

public class NativeInterface {

	public static void open() {
	}
}
