/*
 * Fixed green ColorUIResource values stand in for Metal's blues, handed out through the six
 * protected getters, with "Poker room" as the theme's name.
 */
package com.norbetro;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * The Metal colours of a table window: greens of the table cloth in place of Metal's blues.
 */
public class PokerRoomColorTheme extends DefaultMetalTheme {

	/**
	 * The primaries run from dark to light (0,102,0, then 51,153,51, then 153,204,153), and each
	 * getter returns the same instance on every call.
	 */
	private final ColorUIResource primary1 = new ColorUIResource(0, 102, 0);
	private final ColorUIResource primary2 = new ColorUIResource(51, 153, 51);
	private final ColorUIResource primary3 = new ColorUIResource(153, 204, 153);
	/**
	 * The secondaries also run from dark to light, and secondary2 repeats primary3's 153,204,153,
	 * so those two Metal roles get the same green.
	 */
	private final ColorUIResource secondary1 = new ColorUIResource(51, 102, 51);
	private final ColorUIResource secondary2 = new ColorUIResource(153, 204, 153);
	private final ColorUIResource secondary3 = new ColorUIResource(204, 230, 204);

	public String getName() {
		return "Poker room";
	}

	protected ColorUIResource getPrimary1() {
		return primary1;
	}

	protected ColorUIResource getPrimary2() {
		return primary2;
	}

	protected ColorUIResource getPrimary3() {
		return primary3;
	}

	protected ColorUIResource getSecondary1() {
		return secondary1;
	}

	protected ColorUIResource getSecondary2() {
		return secondary2;
	}

	protected ColorUIResource getSecondary3() {
		return secondary3;
	}
}
