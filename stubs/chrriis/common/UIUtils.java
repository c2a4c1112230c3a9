/*
 * Stand-in for the UIUtils class of DJ Native Swing (chrriis.*), which no registry here serves.
 * It holds only the member WMPlayer calls; it leaves the look and feel as it is.
 */
package chrriis.common;

public class UIUtils {

	public static void setPreferredLookAndFeel() {
	}
}
