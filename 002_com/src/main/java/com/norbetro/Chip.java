package com.norbetro;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * One chip on the table. An amount is laid out as chips of the values 100, 50, 25, 10, 5 and 1,
 * the largest first; the chips image of the skin holds one chip face per value, side by side in
 * that order. A chip can slide to another place (startMove, then update once per frame) the way
 * a card does.
 */
public class Chip implements Painter {

	// Values of the chip faces, in the order of the chips image
	private static final double[] VALUES = {100, 50, 25, 10, 5, 1};

	// Pixels each chip is raised above the one under it in a stack
	private static final int STACK_STEP = 4;

	// Count of tacts, in which chip moves to target position
	public static final int CYCLE_COUNT = 40;

	// Array of koef. to smooth chip's moving
	protected static double[] koef = new double[CYCLE_COUNT];
	static {
		for (int i = 0; i < CYCLE_COUNT; i++) {
			double tmp = (double) i / (double) CYCLE_COUNT;
			koef[i] = CYCLE_COUNT * (tmp * tmp * tmp * tmp);
		}
	}

	// It's related Client Window
	private JComponent owner = null;
	private ImageIcon icon = null;
	// Which face of the chips image
	private int face = 0;

	private Point pos = null;
	private Point startPos = null;
	private Point endPos = null;
	private int currentTact = 0;
	// True while chip is visible and has not finished a move
	private boolean valid = true;

	private Chip(Point pos, int face, ImageIcon icon, JComponent owner) {
		this.pos = new Point(pos);
		this.startPos = new Point(pos);
		this.endPos = new Point(pos);
		this.face = face;
		this.icon = icon;
		this.owner = owner;
	}

	/**
	 * The chips for money: one stack per chip value, the stacks side by side from x to the right,
	 * their bottom chips at y.
	 */
	public static Chip[] MoneyToChips(double money, int x, int y, ImageIcon chips, JComponent owner) {
		ArrayList<Chip> result = new ArrayList<Chip>();
		int column = 0;
		for (int face = 0; face < VALUES.length; face++) {
			int count = count(money, face);
			for (int level = 0; level < count; level++) {
				result.add(new Chip(new Point(x + column * width(chips), y - level * STACK_STEP), face, chips, owner));
			}
			if (count > 0) column++;
		}
		return result.toArray(new Chip[result.size()]);
	}

	/**
	 * The chips for money in one stack at x, its bottom chip at y, the largest values lowest.
	 */
	public static Chip[] MoneyToOneColumnChips(double money, int x, int y, ImageIcon chips, JComponent owner) {
		ArrayList<Chip> result = new ArrayList<Chip>();
		for (int face = 0; face < VALUES.length; face++) {
			int count = count(money, face);
			for (int i = 0; i < count; i++) {
				result.add(new Chip(new Point(x, y - result.size() * STACK_STEP), face, chips, owner));
			}
		}
		return result.toArray(new Chip[result.size()]);
	}

	/**
	 * One stack, drawn from the American roulette tables' chips image.
	 */
	public static Chip[] MoneyToOneAmRouletteColumnChips(double money, int x, int y, ImageIcon chips, JComponent owner) {
		return MoneyToOneColumnChips(money, x, y, chips, owner);
	}

	/**
	 * One stack, drawn from the chips image of the timer tables.
	 */
	public static Chip[] MoneyToOneColumnChipsFor75Timer(double money, int x, int y, ImageIcon chips, JComponent owner) {
		return MoneyToOneColumnChips(money, x, y, chips, owner);
	}

	/**
	 * One stack, drawn from the triple roulette table's chips image.
	 */
	public static Chip[] MoneyToOneColumnChipsTripleRoulette(double money, int x, int y, ImageIcon chips, JComponent owner) {
		return MoneyToOneColumnChips(money, x, y, chips, owner);
	}

	/**
	 * One stack, drawn from the wheel of riches table's chips image.
	 */
	public static Chip[] MoneyToOneColumnChipsForWheelOfRiches(double money, int x, int y, ImageIcon chips, JComponent owner) {
		return MoneyToOneColumnChips(money, x, y, chips, owner);
	}

	/**
	 * How many chips of VALUES[face] money takes once the larger values have been taken, e.g.
	 * 180 takes one 100, one 50, one 25 and one 5. A part below the smallest value has no chip.
	 */
	private static int count(double money, int face) {
		double rest = money;
		for (int i = 0; i < face; i++) {
			rest -= Math.floor(rest / VALUES[i]) * VALUES[i];
		}
		return (int) Math.floor(rest / VALUES[face]);
	}

	private static int width(ImageIcon chips) {
		return chips.getIconWidth() / VALUES.length;
	}

	/**
	 * Starts chip moving
	 * @param x end point
	 * @param y end point
	 */
	public void startMove(int x, int y) {
		startPos.move(pos.x, pos.y);
		endPos.move(x, y);
		currentTact = CYCLE_COUNT;
		valid = true;
	}

	/**
	 * Updates chip. Performs move to target position.
	 */
	public void update() {
		if (currentTact > 0) {
			Rectangle old = getRealCoords();
			pos.move(
				endPos.x + (int) (((startPos.x - endPos.x) * koef[currentTact - 1]) / CYCLE_COUNT),
				endPos.y + (int) (((startPos.y - endPos.y) * koef[currentTact - 1]) / CYCLE_COUNT)
			);
			currentTact--;
			if (currentTact == 0) {
				pos.move(endPos.x, endPos.y);
				valid = false;
			}
			old.add(getRealCoords());
			owner.repaint(old);
		}
	}

	/**
	 * @return false once a move has ended
	 */
	public boolean isValid() {
		return valid;
	}

	public Point getPos() {
		return pos.getLocation();
	}

	/**
	 * The area the chip covers on the table.
	 */
	public Rectangle getRealCoords() {
		return new Rectangle(pos.x, pos.y, width(icon), icon.getIconHeight());
	}

	// Painter implementation
	public void paint(JComponent c, Graphics g) {
		Rectangle r = getRealCoords();
		Graphics gcopy = g.create(r.x, r.y, r.width, r.height);
		icon.paintIcon(c, gcopy, -face * r.width, 0);
		gcopy.dispose();
	}
}
