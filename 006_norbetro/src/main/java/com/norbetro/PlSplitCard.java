/*
 * Draws one card for a split hand and animates it sliding from its current spot to a target point.
 * Each instance keeps its position, the start and end points of a move, a tick counter and a level
 * that shifts the card right by a third of a card width per level. startMove arms the animation,
 * and update must then be called repeatedly: each call advances one tick along a precomputed
 * easing curve and asks the owner component to repaint the old and new areas. The paint overloads
 * draw either the face, cut from a sprite sheet using the rank and suit converted to column and
 * row, or the back image, at the raw position or at a screen-scaled and horizontally offset one.
 */
package com.norbetro;

import com.alredor.game.util.Card;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class PlSplitCard implements Painter {
	JComponent owner = null;
	public static final int CYCLE_COUNT = 40;
	public static final int CARD_CLOSE_WIDTH = 54;
	public static final int CARD_CLOSE_HEIGHT = 78;
	public static final int CARD_OPEN_WIDTH = 54;
	public static final int CARD_OPEN_HEIGHT = 78;

	

	// current position
	protected Point pos = null;
	// card icons
	private ImageIcon closeIcon = null;
	private ImageIcon openIcon = null;
	private Dimension scrnsize;
	
	// valid when card is painting (otherwise not valid)
	private boolean valid = true;
	// указывает что карта открыта
	private boolean isOpen = false;
	// с этим объектом ассоциирована карта
	private Card card = null;

	// easing factors for the move animation
	protected static double[] koef = new double[CYCLE_COUNT];
	static {
		for (int i = 0; i < CYCLE_COUNT; i++){
			koef[i] = CYCLE_COUNT * ((i / (double) CYCLE_COUNT) * (i / (double) CYCLE_COUNT)
					* (i / (double) CYCLE_COUNT) * (i / (double) CYCLE_COUNT));
		}
	}

	// start animation pos (move to ...)
	private Point startPos = null;
	// endimation pos (last point)
	private Point endPos = null;
	// current tact
	private int currentTact = 0;
	private int level = 0;
	
	/**
	 * Copies the given point into three separate Points, so moving this card never moves the
	 * caller's point. The card counts as open only when it is non-null and has an index other than
	 * -1.
	 */
	private PlSplitCard(Point pos, ImageIcon openIcon, ImageIcon closeIcon, Card card, JComponent owner) {
		this.pos = new Point(pos);
		this.startPos = new Point(pos);
		this.endPos = new Point(pos);
		
		this.openIcon = openIcon;
		this.closeIcon = closeIcon;
		this.card = card;
		if (card != null && card.getIndex() != -1) {
			isOpen = true;
		} else {
			isOpen = false;
		}
		this.owner = owner;
	}
	
	/**
	 * Shifts the start position right by 54·level/3 in integer pixels: level 1 gives 18 px and
	 * level 2 gives 36 px. startMove applies the same shift to the target.
	 */
	public PlSplitCard(Point pos, ImageIcon openIcon, ImageIcon closeIcon, Card card, int level, JComponent owner) {
		
		// 1st constructor to create an instance of PlSplitCard
		this(pos,openIcon,closeIcon,card,owner);
		this.level = level;
		if (isOpen) {
			this.pos.translate(CARD_OPEN_WIDTH*level/3, 0);
		} else {
			this.pos.translate(CARD_OPEN_WIDTH*level/3, 0);
		}
		refresh();
	}

	public void setPos(int x, int y) {
		pos.move(x, y);
		refresh();
	}

	/**
	 * Start animation.
	 * 
	 * @param x
	 *            coordinate to move
	 * @param y
	 *            ordinate to move
	 */

	public void startMove(int x, int y) {
		refresh();
		startPos.move(pos.x, pos.y);
		endPos.move(x, y);
		
		/*show a little offset in motion of cards*/
		if (isOpen)
			endPos.translate(CARD_OPEN_WIDTH*level/3, 0);
		else
			endPos.translate(CARD_OPEN_WIDTH*level/3, 0);
		
		currentTact = CYCLE_COUNT;
		valid = true;
	}

	/**
	 * Moving to end position.
	 * 
	 */
	public void update() {
		if (currentTact > 0) {
			int x = pos.x;
			int y = pos.y;
			refresh();
			pos.move(
        
					endPos.x + (startPos.x - endPos.x) * (int) koef[currentTact - 1] / CYCLE_COUNT,
        
					endPos.y + (startPos.y - endPos.y) * (int) koef[currentTact - 1] / CYCLE_COUNT);
			if (--currentTact == 0) {
				pos.move(endPos.x, endPos.y);
				valid = false;
			}
			if (isOpen) {
				owner.repaint(x, y, CARD_OPEN_WIDTH, CARD_OPEN_HEIGHT);
			} else {
				owner.repaint(x, y, CARD_CLOSE_WIDTH, CARD_CLOSE_HEIGHT);
			}
		}
		refresh();
	}

	/**
	 * Return true when start painting.
	 */
	public boolean isValid() {
		return valid;
	}

	public Point getPos() {
		return pos.getLocation();
	}

	public void paint(JComponent c, Graphics g) {

		if (isOpen) {
			if (openIcon != null) {
				Graphics gcopy = g.create(pos.x, pos.y, CARD_OPEN_WIDTH,CARD_OPEN_HEIGHT);
				openIcon.paintIcon(c, gcopy, -CARD_OPEN_WIDTH * getRank(card.getRank()), -CARD_OPEN_HEIGHT * getSuit(card.getSuit()));
				gcopy.dispose();
			}
		} else {
			if (closeIcon != null) {
				Graphics gcopy = g.create(pos.x, pos.y, CARD_CLOSE_WIDTH,CARD_CLOSE_HEIGHT);
				closeIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
			}
		}
	}

	/**
	 * Maps the design position onto the real screen. It adds 180 to x and multiplies by the
	 * screen-to-default ratios, so with a ratio of 2 a card at x=100 is drawn at 560. The face
	 * clip and the sprite offsets are scaled, but the back is clipped at its unscaled 54x78.
	 */
	public void paint(JComponent c, Graphics g, boolean x) {
		 Toolkit kit = Toolkit.getDefaultToolkit();
		 scrnsize = kit.getScreenSize();
		 double tempH = scrnsize.height;
		 double tempW = scrnsize.width;
		 double maxHeight =tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		 double maxWidth= tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
			
		if (isOpen) {
			if (openIcon != null) {
			
				
				Graphics gcopy = g.create((int)((pos.x+180)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
				openIcon.paintIcon(c, gcopy, (int)(-CARD_OPEN_WIDTH * getRank(card.getRank())*maxWidth), (int)(-CARD_OPEN_HEIGHT * getSuit(card.getSuit())*maxHeight));
				gcopy.dispose();
			}
		} else {
			if (closeIcon != null) {
	
				Graphics gcopy = g.create((int)((pos.x+180)*maxWidth), (int)(pos.y*maxHeight), CARD_CLOSE_WIDTH,CARD_CLOSE_HEIGHT);
				closeIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
			}
		}
	}
	
	/**
	 * Works like the boolean overload but shifts x by −195 instead of +180 before scaling.
	 */
	public void paint(JComponent c, Graphics g, boolean x,double k) {
		 Toolkit kit = Toolkit.getDefaultToolkit();
		 scrnsize = kit.getScreenSize();
		 double tempH = scrnsize.height;
		 double tempW = scrnsize.width;
		 double maxHeight =tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		 double maxWidth= tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
			
		if (isOpen) {
			if (openIcon != null) {
				Graphics gcopy = g.create((int)((pos.x-195)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
				openIcon.paintIcon(c, gcopy, (int)(-CARD_OPEN_WIDTH * getRank(card.getRank())*maxWidth), (int)(-CARD_OPEN_HEIGHT * getSuit(card.getSuit())*maxHeight));
				gcopy.dispose();
			}
		} else {
			if (closeIcon != null) {
	
				Graphics gcopy = g.create((int)((pos.x-195)*maxWidth), (int)(pos.y*maxHeight), CARD_CLOSE_WIDTH,CARD_CLOSE_HEIGHT);
				closeIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
			}
		}
	}

	
	// paint card offset 
	/**
	 * Paint in seat position with botton offset.
	 *
	 */
	public void paint(JComponent c, Graphics g, int x) {
		Graphics gcopy = g.create(pos.x, pos.y-20, CARD_OPEN_WIDTH,CARD_OPEN_HEIGHT);
		openIcon.paintIcon(c, gcopy, -CARD_OPEN_WIDTH * getRank(card.getRank()), -CARD_OPEN_HEIGHT * getSuit(card.getSuit()));
		gcopy.dispose();
	}

	
	
	/**
	 * Refresh card position.
	 */
	public void refresh() {
		if (isOpen) {
			owner.repaint(pos.x, pos.y, CARD_OPEN_WIDTH, CARD_OPEN_HEIGHT);
		} else {
			owner.repaint(pos.x, pos.y, CARD_CLOSE_WIDTH, CARD_CLOSE_HEIGHT);
		}
	}

	public int getIndex() {
		if (card == null) {
			return -1;
		}
		return card.getIndex();
	}

	/**
	 * Converts card rank to its column in the open cards icon.
	 */
	public int getRank(int rank) {
		if (rank >= 0 && rank <= 8) {
			return 8 - rank;
		} else if (rank >= 9 && rank <= 12) {
			return 12 - rank + 9;
		}
		return -1;
	}

	public Rectangle getBounds() {
		return isOpen ? new Rectangle(pos.x, pos.y, CARD_OPEN_WIDTH, CARD_OPEN_HEIGHT) : new Rectangle(pos.x, pos.y, CARD_CLOSE_WIDTH, CARD_CLOSE_HEIGHT);
	}

	/**
	 * Converts card suit to its row in the open cards icon.
	 */
	public int getSuit(int suit) {
		switch (suit) {
		case 1:
			return 3;
		case 2:
			return 1;
		case 3:
			return 2;
		default:
			return suit;
		}
	}

	public Card getCard() {
		return card;
	}

}
