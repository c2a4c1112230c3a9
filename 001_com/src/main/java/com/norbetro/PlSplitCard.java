package com.norbetro;

import com.alredor.game.util.Card;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Same movement logic as PlCard, but the stack is always spaced by one third of a card width and
 * there is no video poker layout.
 */
public class PlSplitCard implements Painter {

	// It's related Client Window
	JComponent owner = null;

	// Count of tacts, in which card moves to target position
	public static final int CYCLE_COUNT = 40;

	// Size of close card image
	public static final int CARD_CLOSE_WIDTH = 54;
	public static final int CARD_CLOSE_HEIGHT = 78;

	// Size of open card image
	public static final int CARD_OPEN_WIDTH = 54;
	public static final int CARD_OPEN_HEIGHT = 78;


	// Current position of card
	protected Point pos = null;

	// Close and open card image
	private ImageIcon closeIcon = null;
	private ImageIcon openIcon = null;
	private Dimension scrnsize;

	// True while card is visible on table
	private boolean valid = true;

	// True if open
	private boolean isOpen = false;

	// Card
	private Card card = null;

	// Array of koef. to smooth card's moving 
	protected static double[] koef = new double[CYCLE_COUNT];
	static{
		// Fill coef. array
		for(int i = 0; i < CYCLE_COUNT; i++){
			double tmp = (double)i / (double)CYCLE_COUNT;
			// Same fourth-power easing table as PlCard, e.g. i=20 gives 2.5.
			koef[i] = CYCLE_COUNT * (tmp * tmp * tmp * tmp );
		}
	}

	private Point startPos = null;
	private Point endPos = null;

	// Current tact of moving
	private int currentTact = 0;

	// Card level (cards stack)
	private int level = 0;

	private PlSplitCard(Point pos, ImageIcon openIcon, ImageIcon closeIcon, Card card, JComponent owner){
		this.pos = new Point(pos);
		this.startPos = new Point(pos);
		this.endPos = new Point(pos);
		this.openIcon = openIcon;
		this.closeIcon = closeIcon;
		this.card = card;
		if(card != null)
		{
			if(card.getIndex() == -1){
				isOpen = false;
			}
			else{
				isOpen = true;
			}
		}
		else{
			isOpen = false;
		}
		this.owner = owner;
	}

	/**
	 * Constructor of card.
	 * @param level card level
	 */
	public PlSplitCard(Point pos, ImageIcon openIcon, ImageIcon closeIcon, 
		Card card, int level, JComponent owner)
	{
		this(pos, openIcon, closeIcon, card, owner);
		this.level = level;
		if (isOpen)
		{
			this.pos.translate(CARD_OPEN_WIDTH * level / 3, 0);
		}
		else{
			this.pos.translate(CARD_OPEN_WIDTH * level / 3, 0);
		}
		refresh();
	}

	/**
	 * Sets position of card
	 * @param x x position
	 * @param y y position
	 */
	public void setPos(int x, int y){
		pos.move(x, y);
		refresh();
	}

	/**
	 * Starts card moving
	 * @param x end point
	 * @param y end point
	 */
	public void startMove(int x, int y){
		refresh();
		startPos.move(pos.x, pos.y);
		endPos.move(x, y);
		if (isOpen)
			endPos.translate(CARD_OPEN_WIDTH * level / 3, 0);
		else
			endPos.translate(CARD_OPEN_WIDTH * level / 3, 0);
		currentTact = CYCLE_COUNT;
		valid = true;
	}

	/**
	 * Updates card. Performs move to target position.
	 */
	public void update(){
		if(currentTact > 0){
			int oldX = pos.x;
			int oldY = pos.y;
			refresh();
			// Each step moves by a whole fortieth of the distance, because koef is truncated to
			// int.
			pos.move(
				endPos.x + ((startPos.x - endPos.x) * (int)koef[currentTact - 1]) / CYCLE_COUNT,
				endPos.y + ((startPos.y - endPos.y) * (int)koef[currentTact - 1]) / CYCLE_COUNT
			);
			currentTact--;
			if(currentTact == 0){
				// Snaps to the exact target and marks the move finished.
				pos.move(endPos.x, endPos.y);
				valid = false;
			}
			if (isOpen)
				owner.repaint(oldX, oldY, CARD_OPEN_WIDTH, CARD_OPEN_HEIGHT);
			else owner.repaint(oldX, oldY, CARD_CLOSE_WIDTH, CARD_CLOSE_HEIGHT);
		}
		refresh();
	}

	/**
	 * Returns current status of card.
	 * @return true if card valid and visible on table
	 */
	public boolean isValid(){
		return valid;
	}

	/**
	 * Return current position
	 * @return current position
	 */
	public Point getPos(){
		return pos.getLocation();
	}

	// Painter implementation
	public void paint(JComponent c, Graphics g)
	{
		if( isOpen )
		{
			if( openIcon != null ){
				// Draws at raw pixel coordinates with no screen scaling, unlike the overloads
				// below.
				Graphics gcopy = g.create(pos.x, pos.y, CARD_OPEN_WIDTH, CARD_OPEN_HEIGHT);
				openIcon.paintIcon(c, gcopy, -CARD_OPEN_WIDTH * getRank(card.getRank()), -CARD_OPEN_HEIGHT * getSuit(card.getSuit()));
				gcopy.dispose();
			}
		}
		else 
		{
			if( closeIcon != null )
			{
				Graphics gcopy = g.create(pos.x, pos.y, CARD_CLOSE_WIDTH, CARD_CLOSE_HEIGHT);
				closeIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
			}
		}
	}
	
	/**
	 * Fully user-defined method to cover specific condition
	 */
	public void paint(JComponent c, Graphics g, boolean x)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		double tempH = scrnsize.height;
		double tempW = scrnsize.width;

		double maxHeight = tempH / 600;
		double maxWidth  = tempW / 800;
		
		if(isOpen){
			if( openIcon != null )
			{
				Graphics gcopy = g.create((int)((pos.x+200)*maxWidth), (int)((pos.y+0)*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
				openIcon.paintIcon(c, gcopy, (int)(-CARD_OPEN_WIDTH * getRank(card.getRank())*maxWidth), (int)(-CARD_OPEN_HEIGHT * getSuit(card.getSuit())*maxHeight));
				gcopy.dispose();
			}
		}
		else
		{
			if( closeIcon != null ){
				// The clip region for the card back is not scaled even though its origin is.
				Graphics gcopy = g.create((int)((pos.x+180)*maxWidth), (int)(pos.y*maxHeight), CARD_CLOSE_WIDTH, CARD_CLOSE_HEIGHT);
				closeIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
			}
		}		
	}
	
	/**
	 * Fully user-defined method to cover specific condition
	 */
	public void paint(JComponent c, Graphics g, boolean x, double scale)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		double tempH = scrnsize.height;
		double tempW = scrnsize.width;

		double maxHeight = tempH / 600;
		double maxWidth  = tempW / 800;
		
		if(isOpen){
			if( openIcon != null ){
				Graphics gcopy = g.create((int)((pos.x-175)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
				openIcon.paintIcon(c, gcopy, (int)(-CARD_OPEN_WIDTH * getRank(card.getRank())*maxWidth), (int)(-CARD_OPEN_HEIGHT * getSuit(card.getSuit())*maxHeight));
				gcopy.dispose();
			}
		}
		else{
			if( closeIcon != null ){
				Graphics gcopy = g.create((int)((pos.x-195)*maxWidth), (int)(pos.y*maxHeight), CARD_CLOSE_WIDTH, CARD_CLOSE_HEIGHT);
				closeIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
			}
		}		
	}

	public void paint(JComponent c, Graphics g, int x)
	{
		// No null checks here, so a null openIcon or card throws an exception.
		Graphics gcopy = g.create(pos.x, pos.y-20, CARD_OPEN_WIDTH, CARD_OPEN_HEIGHT);
		openIcon.paintIcon(c, gcopy, -CARD_OPEN_WIDTH * getRank(card.getRank()), -CARD_OPEN_HEIGHT * getSuit(card.getSuit()));
		gcopy.dispose();

	}

	
	public void refresh(){
		if (isOpen)
			owner.repaint(pos.x, pos.y, CARD_OPEN_WIDTH, CARD_OPEN_HEIGHT);
		else
			owner.repaint(pos.x, pos.y, CARD_OPEN_WIDTH, CARD_OPEN_HEIGHT);
	}
	
	/**
	 * Returns index of card in deck
	 * @return index of card in deck
	 */
	public int getIndex(){
		if(card == null)
			return -1;
		else
			return card.getIndex();
	}
	
	/**
	 * Returns rank number
	 * @param rank original rank number
	 * @return rank according to image resources
	 */
	public int getRank(int rank){
		// Reverses ranks into sheet columns: 0..8 go to 8..0 and 9..12 go to 12..9; out of range
		// gives -1.
		if (rank >= 0 && rank <= 8)
			return 8 - rank;
		else if (rank >= 9 && rank <= 12)
			return 12 - rank + 9;
		return -1;
	}

	/**
	 * Returns bounds of card
	 */
	public Rectangle getBounds(){
		return isOpen ? new Rectangle(pos.x, pos.y, CARD_OPEN_WIDTH, CARD_OPEN_HEIGHT) : new Rectangle(pos.x, pos.y, CARD_OPEN_WIDTH, CARD_OPEN_HEIGHT);
	}

	/**
	 *	Returns suit number
	 */
	public int getSuit(int suit){
		// Only suits 1 to 3 are remapped; any other value is used as the row directly.
		switch(suit){
			case 1: return 3;
			case 2: return 1;
			case 3: return 2;
			default: return suit;
		}
	}

	/**
	 * Returns card
	 * @return Card
	 */
	public Card getCard(){
		return card;
	}
}
