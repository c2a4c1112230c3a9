/*
 * Draws one playing card on a Swing component and slides it from where it is to a target point
 * over CYCLE_COUNT ticks. The constructors fix the start spot, offset by the card's stack level,
 * and decide from the card's index whether it is face up. startMove sets the start and end points,
 * and each later update call moves the card one tick along the eased curve in koef until it
 * reaches the end and valid turns false. The paint overloads scale the unscaled position by the
 * ratio of the real screen size to ClientConfig's default size, then draw either one cell of the
 * open sprite sheet (picked by getRank and getSuit) or the whole back image. refresh asks owner to
 * repaint the same scaled area that paint(c, g) draws into.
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

public class PlCard implements Painter {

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

	// True while card is visible on table
	private boolean valid = true;

	// True if open
	private boolean isOpen = false;

	/**
	 * Screen size cached by the paint overloads on each call; it is read again every time, so it
	 * always holds the latest value.
	 */
	private Dimension scrnsize;

	// Card
	private Card card = null;

	// Array of koef. to smooth card's moving 
	protected static double[] koef = new double[CYCLE_COUNT];
	static{
		// Fill coef. array
		for(int i = 0; i < CYCLE_COUNT; i++){
			double tmp = (double)i / (double)CYCLE_COUNT;
			koef[i] = CYCLE_COUNT * (tmp * tmp * tmp * tmp );
		}
	}

	private Point startPos = null;
	private Point endPos = null;

	// Current tact of moving
	private int currentTact = 0;

	// Card level (cards stack)
	private int level = 0;

	private PlCard(Point pos, ImageIcon openIcon, ImageIcon closeIcon, Card card, JComponent owner){
		this.pos = new Point(pos);
		this.startPos = new Point(pos);
		this.endPos = new Point(pos);
		this.openIcon = openIcon;
		this.closeIcon = closeIcon;
		this.card = card;
		if(card != null)
		{
			// An index of -1 marks a face-down card, so the card starts closed, as it also does
			// when card is null.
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
	public PlCard(Point pos, ImageIcon openIcon, ImageIcon closeIcon, 
		Card card, int level, JComponent owner)
	{
		this(pos, openIcon, closeIcon, card, owner);
		this.level = level;
		if (isOpen)
		{
			// Owner must be a ClientCasinoController, or this cast throws. The shift does not
			// depend on isOpen. Level 2 gives 54*2*2/3 = 72 pixels in a VideoPokerRoomSkin and
			// 54*2/3 = 36 otherwise, using integer arithmetic from left to right.
			if( (((ClientCasinoController)owner).skin instanceof VideoPokerRoomSkin) )
				this.pos.translate(CARD_OPEN_WIDTH * level * 2/3, 0);
			else
				this.pos.translate(CARD_OPEN_WIDTH * level / 3, 0);
		}
		else{
			if( (((ClientCasinoController)owner).skin instanceof VideoPokerRoomSkin) )
				this.pos.translate(CARD_OPEN_WIDTH * level * 2/3, 0);
			else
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
		// Repaints the old spot before startPos is reset, so the area the card leaves gets
		// redrawn.
		refresh();
		startPos.move(pos.x, pos.y);
		endPos.move(x, y);
		// Face-up cards in a stack fan out sideways and face-down ones step diagonally. For level
		// 2, the open offset is (int)(64.8*2) = 129 and the closed offset is (int)(10.8*2) = 21 on
		// both axes.
		if (isOpen)
			endPos.translate((int)(64.8 * level), 0);
		else
			endPos.translate((int)(10.8 * level), (int)(10.8 * level));
		// Arms the animation and marks the card valid again, even if an earlier move had finished.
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
			// The position is endPos plus the fraction koef/40 of the distance back to startPos,
			// with koef truncated to int. On the first tick koef[39] gives 36, so the card is
			// still 36/40 of the way from the end. On the last tick koef[0] gives 0, which puts it
			// at endPos.
			pos.move(
				endPos.x + ((startPos.x - endPos.x) * (int)koef[currentTact - 1]) / CYCLE_COUNT,
				endPos.y + ((startPos.y - endPos.y) * (int)koef[currentTact - 1]) / CYCLE_COUNT
			);
			currentTact--;
			// At the end of the move the card snaps exactly onto endPos, and valid goes false to
			// signal that the move is done.
			if(currentTact == 0){
				pos.move(endPos.x, endPos.y);
				valid = false;
			}
			// Repaints the rectangle at the pre-move unscaled coordinates, which is not the scaled
			// area that refresh covers.
			if (isOpen)
				owner.repaint(oldX, oldY, CARD_OPEN_WIDTH, CARD_OPEN_HEIGHT);
			else owner.repaint(oldX, oldY, CARD_CLOSE_WIDTH, CARD_CLOSE_HEIGHT);
		}
		// Runs on every call, even with no move in progress, so each update also schedules a
		// repaint of the current area.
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
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		double tempH = scrnsize.height;
		double tempW = scrnsize.width;

		// Scale factors relative to the default screen. On a screen twice the default width
		// maxWidth is 2, so a card at x = 10 is drawn at (10+250)*2 = 520.
		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth  = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		if(isOpen){
			if( openIcon != null ){
				Graphics gcopy = g.create((int)((pos.x+250)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
				// The open icon is a sprite sheet. Drawing it at negative offsets inside the
				// card-sized clip shows only the cell at column getRank and row getSuit. For
				// example, rank 0 maps to column 8, an x offset of -54*8 = -432 before scaling.
				openIcon.paintIcon(c, gcopy, (int)(-CARD_OPEN_WIDTH * getRank(card.getRank())*maxWidth), (int)(-CARD_OPEN_HEIGHT * getSuit(card.getSuit())*maxHeight));
				gcopy.dispose();
			}
		}
		else{
			if( closeIcon != null ){
				Graphics gcopy = g.create((int)((pos.x+250)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
				closeIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
			}
		}		
	}
	
	/**
	 * Fully user-defined method to cover specific condition
	 */
	public void paint(JComponent c, Graphics g, String label, String area, int num)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		double tempH = scrnsize.height;
		double tempW = scrnsize.width;

		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth  = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		// The area "leftBet" and num 0 or 1 pick one of four horizontal offsets for each face; any
		// other num draws nothing.
		if (area.equals("leftBet"))
		{
			if (num == 0)
			{
				if(isOpen){
					if( openIcon != null ){
						Graphics gcopy = g.create((int)((pos.x-195)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
						openIcon.paintIcon(c, gcopy, (int)(-CARD_OPEN_WIDTH * getRank(card.getRank())*maxWidth), (int)(-CARD_OPEN_HEIGHT * getSuit(card.getSuit())*maxHeight));
						gcopy.dispose();
					}
				}
				else{
					if( closeIcon != null ){
					
						Graphics gcopy = g.create((int)((pos.x-180)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
						closeIcon.paintIcon(c, gcopy, 0, 0);
						gcopy.dispose();
					}
				}		
			}
			else if (num==1)
			{
				if(isOpen){
					if( openIcon != null ){
						Graphics gcopy = g.create((int)((pos.x+250)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
						openIcon.paintIcon(c, gcopy, (int)(-CARD_OPEN_WIDTH * getRank(card.getRank())*maxWidth), (int)(-CARD_OPEN_HEIGHT * getSuit(card.getSuit())*maxHeight));
						gcopy.dispose();
					}
				}
				else{
					if( closeIcon != null ){
					
						Graphics gcopy = g.create((int)((pos.x+180)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
						closeIcon.paintIcon(c, gcopy, 0, 0);
						gcopy.dispose();
					}
				}		
			}

		}
		else
		{
			if (num == 0)
			{
				if(isOpen){
					if( openIcon != null ){
						Graphics gcopy = g.create((int)((pos.x+180)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
						openIcon.paintIcon(c, gcopy, (int)(-CARD_OPEN_WIDTH * getRank(card.getRank())*maxWidth), (int)(-CARD_OPEN_HEIGHT * getSuit(card.getSuit())*maxHeight));
						gcopy.dispose();
					}
				}
				else{
					if( closeIcon != null ){
					System.out.println("+++++++++++++++++=  closeIcon "+closeIcon);
						Graphics gcopy = g.create((int)((pos.x+190)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
						closeIcon.paintIcon(c, gcopy, 0, 0);
						gcopy.dispose();
					}
				}		
			}
			else if (num==1)
			{
				if(isOpen){
					if( openIcon != null ){
						Graphics gcopy = g.create((int)((pos.x+250)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
						openIcon.paintIcon(c, gcopy, (int)(-CARD_OPEN_WIDTH * getRank(card.getRank())*maxWidth), (int)(-CARD_OPEN_HEIGHT * getSuit(card.getSuit())*maxHeight));
						gcopy.dispose();
					}
				}
				else{
					if( closeIcon != null){
						Graphics gcopy = g.create((int)((pos.x+250)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
						closeIcon.paintIcon(c, gcopy, 0, 0);
						gcopy.dispose();
					}
				}		
			}

		}
	}
	
	/**
	 * Fully user-defined method to cover specific condition
	 */
	public void paint(JComponent c, Graphics g, int offsetX, int offsetY)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		double tempH = scrnsize.height;
		double tempW = scrnsize.width;

		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth  = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		// Open cards are shifted 40 right and 40 down, while closed cards are shifted 195 left.
		if(isOpen){
			if( openIcon != null ){
				Graphics gcopy = g.create((int)((pos.x+40)*maxWidth), (int)((pos.y+40)*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
				openIcon.paintIcon(c, gcopy, (int)(-CARD_OPEN_WIDTH * getRank(card.getRank())*maxWidth), (int)(-CARD_OPEN_HEIGHT * getSuit(card.getSuit())*maxHeight));
				gcopy.dispose();
			}
		}
		else{
			if( closeIcon != null ){
				Graphics gcopy = g.create((int)((pos.x-195)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
				closeIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
			}
		}		
	}
	
	/**
	 * Fully user-defined method to cover specific condition
	 */
	public void paint(JComponent c, Graphics g, double scale)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		double tempH = scrnsize.height;
		double tempW = scrnsize.width;

		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth  = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		// Both faces are drawn 195 to the left of the position before scaling.
		if(isOpen){
			if( openIcon != null ){
				Graphics gcopy = g.create((int)((pos.x-195)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
				openIcon.paintIcon(c, gcopy, (int)(-CARD_OPEN_WIDTH * getRank(card.getRank())*maxWidth), (int)(-CARD_OPEN_HEIGHT * getSuit(card.getSuit())*maxHeight));
				gcopy.dispose();
			}
		}
		else{
			if( closeIcon != null ){
				Graphics gcopy = g.create((int)((pos.x-195)*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
				closeIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
			}
		}		
	}
	
	/**
	 * Fully user-defined method to cover specific condition
	 */
	public void paint(JComponent c, Graphics g, String game, int num)
	{
	
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		double tempH = scrnsize.height;
		double tempW = scrnsize.width;

		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth  = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		
		Graphics gcopy = null;
		
		
		if(isOpen){
			if( openIcon != null ){
				// Open cards in slot 0 or 1 are drawn 85 lower and shifted horizontally. Closed
				// cards are drawn at the scaled position with no shift.
				if( num == 0)
				{
					gcopy = g.create((int)((pos.x-50)*maxWidth), (int)((pos.y+85)*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
				}
				else if( num == 1 )
				{
					gcopy = g.create((int)((pos.x+140)*maxWidth), (int)((pos.y+85)*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
				}
				
				openIcon.paintIcon(c, gcopy, (int)(-CARD_OPEN_WIDTH * getRank(card.getRank())*maxWidth), (int)(-CARD_OPEN_HEIGHT * getSuit(card.getSuit())*maxHeight));
				gcopy.dispose();
			}
		}
		else{
			if( closeIcon != null ){
				gcopy = g.create((int)(pos.x*maxWidth), (int)(pos.y*maxHeight), (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
				closeIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
			}
		}		
	}

	/**
	 * Draws with the icons passed in rather than the fields, and the local scrnsize hides the
	 * field. The videoPoker flag chooses the face image (1.5x size, 60 pixels per slot number) or
	 * the back image (1.4x size, 65 per slot, 37 higher), not isOpen.
	 */
	public void paint(JComponent c, Graphics g,boolean videoPoker, int number, boolean maximize, ImageIcon openIcon, ImageIcon vpcloseIcon)
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		
		double tempH = scrnsize.height;
		double tempW = scrnsize.width;

		double maxHeight = tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth  = tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
		if (videoPoker)
		{
			if( openIcon != null ){
				Graphics gcopy = null;
				gcopy = g.create((int)((pos.x+number*60)*maxWidth), (int)(pos.y*maxHeight), 
						(int)(CARD_OPEN_WIDTH*maxWidth*1.5), (int)(CARD_OPEN_HEIGHT*maxHeight*1.5));
				openIcon.paintIcon(c, gcopy, (int)(-CARD_OPEN_WIDTH * getRank(card.getRank())*maxWidth*1.5), (int)(-CARD_OPEN_HEIGHT * getSuit(card.getSuit())*maxHeight*1.5));
				
				gcopy.dispose();
			}
		}
		else
		{
			if( vpcloseIcon != null ){
				Graphics gcopy = null;
				gcopy = g.create((int)((pos.x+number*65)*maxWidth), 
						(int)((pos.y-37)*maxHeight), 
						(int)(CARD_OPEN_WIDTH*maxWidth*1.4),
						(int)(CARD_OPEN_HEIGHT*maxHeight*1.4));
				vpcloseIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
			}
		}
	}

	/**
	 * Draws the face image unscaled, 20 pixels above the position, whatever isOpen says.
	 */
	public void paint(JComponent c, Graphics g, int x)
	{
		Graphics gcopy = g.create(pos.x, pos.y-20, CARD_OPEN_WIDTH, CARD_OPEN_HEIGHT);
		openIcon.paintIcon(c, gcopy, -CARD_OPEN_WIDTH * getRank(card.getRank()), -CARD_OPEN_HEIGHT * getSuit(card.getSuit()));
		gcopy.dispose();

	}

	
	public void refresh(){
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		double maxHeight = (double)screen.height / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		double maxWidth  = (double)screen.width / ClientConfig.DEFAULT_SCREEN_WIDTH;
		// Uses the same +250 shift and scaling as paint(c, g), so the repainted area matches where
		// that overload draws.
		int x = (int)((pos.x+250)*maxWidth);
		int y = (int)(pos.y*maxHeight);
		if (isOpen)
			owner.repaint(x, y, (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
		else
			owner.repaint(x, y, (int)(CARD_OPEN_WIDTH*maxWidth), (int)(CARD_OPEN_HEIGHT*maxHeight));
	}
	
	/**
	 * Returns index of card in deck
	 * @return index of card in deck
	 */
	public int getIndex(){
		// Returns -1 for a missing card, which is the same value the constructor treats as face
		// down.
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
		// Reverses rank order to match the sheet columns. Ranks 0..8 map to 8..0 and ranks 9..12
		// map to 12..9; any other rank gives -1.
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
		// Bounds are in unscaled coordinates, and both faces use the open card size.
		return isOpen ? new Rectangle(pos.x, pos.y, CARD_OPEN_WIDTH, CARD_OPEN_HEIGHT) : new Rectangle(pos.x, pos.y, CARD_OPEN_WIDTH, CARD_OPEN_HEIGHT);
	}

	/**
	 *	Returns suit number
	 */
	public int getSuit(int suit){
		// Reorders suits to match the sheet rows by swapping 1→3, 2→1 and 3→2; every other value,
		// including 0, passes through unchanged.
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
