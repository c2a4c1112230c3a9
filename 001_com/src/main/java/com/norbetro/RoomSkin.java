/*
 * Abstract base holding the layout of a ten-seat table: static coordinate tables are copied by
 * init() into Point arrays indexed by seat 0 to 9 and by a variant column. Each per-seat getter
 * returns null (or -1) for a seat outside 0 to 9, and otherwise reads column 1 when sex is 'M' and
 * column 0 for any other character. Subclass constructors must call init() before any getter is
 * used, because init() loads and scales the board and card images and fills every position.
 */
package com.norbetro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

abstract public class RoomSkin implements Serializable 
{    
    static Logger _cat = Logger.getLogger(RoomSkin.class.getName());	
   
	/**
	 * Default text colour, copied into fontColor by init().
	 */
	private static Color textColor =  new Color(196,196,196);
			
	static String cardName = "default";
	static boolean cardSet = false;
	
	/**
	 * Two rows per seat: init() reads row i*2 + k for seat i and variant k, and lifts its y by 20.
	 */
	private static int cardConstClose[][] =   {{295, 320},{295, 320},{295, 120},{295, 120},{487, 59},{487, 59},{636, 94},{636, 94},{676, 218},{676, 218},{616, 335},{616, 335},{407, 352},{407, 352},{206, 353},{206, 353},{37, 335},{37, 335},{3, 209},{3, 209},};
	/**
	 * Same contents as cardConstClose, so open and closed card spots coincide for every seat.
	 */
	private static int cardConstOpen[][]  =   {{295, 320},{295, 320},{295, 120},{295, 120},{487, 59},{487, 59},{636, 94},{636, 94},{676, 218},{676, 218},{616, 335},{616, 335},{407, 352},{407, 352},{206, 353},{206, 353},{37, 335},{37, 335},{3, 209},{3, 209},};
	
    public Color getFontColor(){
		return this.fontColor;
	}
	
	/**
	 * init() reads only the first two values of row i, as the x and y of seat i's 'M' position
	 * (column 1).
	 */
	private static int mansCoords[][] = {
										{295,320,500,350},
										{295,120,500,150},
										{462, 18, 110, 122},
										{600, 35, 119, 119},
										{680, 160, 127, 135},
										{610, 284, 120, 137},
										{425, 330, 106, 140},
										{245, 330, 117, 144},
										{35, 305, 113, 140},
										{0,151,91,125}
									};

	/**
	 * Row i gives the x and y stored in column 0 of playersPlace for seat i.
	 */
	private static int girlsCoords[][] = {
										{75,25,84,112},
										{250,4,82,109},
										{458,4,77,104},
										{609,10,94,118},
										{720,156,82,115},
										{620,330,167,86},
										{420,340,119,80},
										{260,330,111,89},
										{10,310,163,91},
										{0,140,87,113}};
	/**
	 * One x, y pair per seat, stored identically in both variant columns.
	 */
	private static int chipsPlaces[][] = {
										{295,380},{295,120},{295,320},{295,320},{620,231},{584,283},{436,286},{268,287},{158,281},{129,231}};										
	private static int namesPlaces[][] = {
										{48,34},{218,19},{496,19},{629,34},{696,171},{617,419},{415,427},{215,427},
										{8,414},{3,144}};
	/**
	 * Each row is x, y and an orientation that init() copies into bublesOrientation, 0 or 1 as in
	 * BUBLE_LEFT and BUBLE_RIGHT.
	 */
	private static int bublesPlaces[][] = {{144,21,0},{284,11,0},{450,6,1},{567,15,1},{633,143,1},{592,225,1},{485,265,0},{303,273,0},{2,278,1},{53,111,0}};

	/**
	 * X, y, width and height, in that order, for dealerManPos.
	 */
	private static int dealerManPosAndSize[] = {333,19,113,168};
	
	private ImageIcon dealerIcon = null;
	public static RoomSkin instance;
	
	public final int BUBLE_LEFT = 0;
	public final int BUBLE_RIGHT = 1;			
	
	protected Color fontColor;
	
	protected ImageIcon background = null;
	protected ImageIcon maximizeButImage = null;
	protected ImageIcon leavetable = null;
	protected ImageIcon closeCard = null;
	protected ImageIcon openCard = null;
	/**
	 * Indexed [seat][variant]; init() stores no images here, so getPlayersSkin returns null unless
	 * a subclass fills it.
	 */
	protected ImageIcon[][] players = new ImageIcon[10][2];
	protected ImageIcon chips = null;
	protected ImageIcon chipsd1= null;
	protected ImageIcon chipsr1= null;
	protected ImageIcon chipsd5 = null;
	protected ImageIcon chipsr5 = null;
	protected ImageIcon chipsd10 = null;
	protected ImageIcon chipsr10 = null;
	protected ImageIcon chipsd25 = null;
	protected ImageIcon chipsr25 = null;
	protected ImageIcon chipsd50 = null;
	protected ImageIcon chipsr50 = null;
	protected ImageIcon chipsd100 = null;
	protected ImageIcon chipsr100 = null;
	/**
	 * init() leaves this and the following icons null, so their getters return null unless a
	 * subclass assigns them.
	 */
	protected ImageIcon bubles = null;
	protected ImageIcon speakIcon = null;
    protected ImageIcon placeInaccessibleIcon = null;
    protected ImageIcon bottonPanelBackground = null;
	protected ImageIcon rouletteWheel = null;
	protected ImageIcon rouletteWheel1 = null;
	protected ImageIcon rouletteWheel2 = null;
	protected ImageIcon bingoPatternMouseOver = null;
	protected ImageIcon bingoPatternMouseClick = null;
	protected ImageIcon bingoPattern = null;
	protected ImageIcon bingoPatternName = null;
	protected ImageIcon bingoPatternAtZero = null;
	protected ImageIcon bingoPattern_circle = null;
        protected ImageIcon bingoCalledBall = null;
        protected ImageIcon bingoCalledBall_h = null;
        protected ImageIcon calledAnimation = null;

	protected Point heapPlace;
	protected Point centerCardsPlace;
	protected Point dealerCardsPlace;
    protected Point bottomPlace;
	
    /**
     * Every [seat][variant] array follows the same rule: column 1 for 'M', column 0 otherwise.
     */
    protected Point playerCardsPlacesOpen[][] = new Point[10][2];
	protected Point playerCardsPlacesClose[][] = new Point[10][2];
	protected Point playersPlace[][] = new Point[10][2];
	protected Point namePlace[][] = new Point[10][2];
	protected Point playersBubleCoords[][] = new Point[10][2];
	protected int bublesOrientation[] = new int[10];
	protected Point chipsPlace[][] = new Point[10][2];
	/**
	 * One point per seat, returned by getDealerPos.
	 */
	protected Point dealerChip[] = new Point[10];
	
	

	protected Rectangle dealerManPos;
	

	
	private Dimension scrnsize;
	

	protected void init()
	{
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		double w = scrnsize.width;
		double h = scrnsize.height;

		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
				
		background = Utils.getIcon("images/board.png");
		// Images are scaled from an 800 by 600 base, multiplying before dividing, e.g. an 800-wide
		// board on a 1280-wide screen becomes 800 * 1280 / 800 = 1280.
		background.setImage(background.getImage().getScaledInstance(background.getIconWidth() * newScrWidth / ClientConfig.DEFAULT_SCREEN_WIDTH, background.getIconHeight() * newScrHeight / ClientConfig.DEFAULT_SCREEN_HEIGHT, java.awt.Image.SCALE_SMOOTH));
		leavetable = Utils.getIcon("images/leavetable.png");
		closeCard = Utils.getIcon("images/card-.png");
		// Card images get the same factor as the board, so they keep their proportion to it.
		closeCard.setImage(closeCard.getImage().getScaledInstance(closeCard.getIconWidth() * newScrWidth / ClientConfig.DEFAULT_SCREEN_WIDTH, closeCard.getIconHeight() * newScrHeight / ClientConfig.DEFAULT_SCREEN_HEIGHT, java.awt.Image.SCALE_SMOOTH));
		openCard = Utils.getIcon("images/cards.gif");
		openCard.setImage(openCard.getImage().getScaledInstance(openCard.getIconWidth() * newScrWidth / ClientConfig.DEFAULT_SCREEN_WIDTH, openCard.getIconHeight() * newScrHeight / ClientConfig.DEFAULT_SCREEN_HEIGHT, java.awt.Image.SCALE_SMOOTH));
		
		

		chipsd1 = Utils.getIcon("images/d1.png");
		chipsr1 = Utils.getIcon("images/Rd1.png");		
		chipsd5 = Utils.getIcon("images/d5.png");
		chipsr5 = Utils.getIcon("images/Rd5.png");
		chipsd10 = Utils.getIcon("images/d10.png");
		chipsr10 = Utils.getIcon("images/Rd10.png");
		chipsd25 = Utils.getIcon("images/d25.png");
		chipsr25 = Utils.getIcon("images/Rd25.png");
		chipsd50 = Utils.getIcon("images/d50.png");
		chipsr50 = Utils.getIcon("images/Rd50.png");
		chipsd100 = Utils.getIcon("images/d100.png");
		chipsr100 = Utils.getIcon("images/Rd100.png");
		bottonPanelBackground = Utils.getIcon("images/bg_copy.png");
		
		for(int i = 0; i < 10; i++)
		{
		}
		

		chips = Utils.getIcon("images/my_chips.gif");	
		// These points, like every position set below, are used as written; init() scales only the
		// images by screen size.
		dealerChip[0] = new Point(176,154);
		dealerChip[1] = new Point(298,150);
		dealerChip[2] = new Point(478,151);
		dealerChip[3] = new Point(593,155);
		dealerChip[4] = new Point(657,202);
		dealerChip[5] = new Point(567,298);		
		dealerChip[6] = new Point(413,297);		
		dealerChip[7] = new Point(309,297);		
		dealerChip[8] = new Point(191,296);		
		dealerChip[9] = new Point(106,201);
		
		fontColor = textColor;		
		
		
		heapPlace = new Point(214,231);
		centerCardsPlace = new Point(270,200);
		dealerCardsPlace = new Point(380,175);
        bottomPlace = new Point(2,50);


		
		for (int i = 0; i < 10; i++)
		{
			{
			
				// Men's coordinates go to column 1 and women's to column 0, matching the 'M' test
				// in getPlayerPlace.
				playersPlace[i][1] = new Point(mansCoords[i][0],mansCoords[i][1]);
				playersPlace[i][0] = new Point(girlsCoords[i][0],girlsCoords[i][1]);
				namePlace[i][0] = new Point(namesPlaces[i][0], namesPlaces[i][1]);
				namePlace[i][1] = new Point(namesPlaces[i][0], namesPlaces[i][1]);
			}
		}
		for(int i = 0; i < 10; i++)
		{
			for(int k = 0; k < 2; k++)
				{
						{
							// Example: seat 3, k = 1 reads row 7, {636, 94}, giving Point(636,
							// 74).
							playerCardsPlacesOpen[i][k] = new Point(cardConstOpen[i*2 + k][0],cardConstOpen[i*2 + k][1] - 20);
							playerCardsPlacesClose[i][k] = new Point(cardConstClose[i*2 + k][0],cardConstClose[i*2 + k][1] - 20);
						}	
						
				}
		}


		for (int i = 0; i < 10; i ++)
			{
				chipsPlace[i][0] = new Point(chipsPlaces[i][0], chipsPlaces[i][1]);
				chipsPlace[i][1] = new Point(chipsPlaces[i][0], chipsPlaces[i][1]);
			}
			
		for (int i = 0; i < 10; i++)
		{
			playersBubleCoords[i][0] = new Point(bublesPlaces[i][0], bublesPlaces[i][1]);
			playersBubleCoords[i][1] = new Point(bublesPlaces[i][0], bublesPlaces[i][1]);
			// Keeps the third table value so getBublesOrientation can report which side the bubble
			// faces.
			bublesOrientation[i] = bublesPlaces[i][2];
		}			
		
		dealerManPos = new Rectangle(dealerManPosAndSize[0],dealerManPosAndSize[1],dealerManPosAndSize[2],dealerManPosAndSize[3]);
		
	}
	
        /**
         * Returns whatever background holds last, so a subclass's replacement image wins over the
         * board loaded in init().
         */
        public ImageIcon getBackround()
        {
            return background;
        }
    /**
     * bgName is not read; the call stores the current screen size in
     * ClientConfig.MAXIMISED_SCREEN_WIDTH and MAXIMISED_SCREEN_HEIGHT, refreshes scrnsize and
     * returns the same background as the no-argument form.
     */
    public ImageIcon getBackround(String bgName)
    {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        double w = scrnsize.width;
        double h = scrnsize.height;

        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;
        return background;
    }
        public ImageIcon getDealerIcon() {
		return dealerIcon;
	}
	public Rectangle getDealerRect() {
		return dealerManPos;
	}

	public ImageIcon getCloseCard() {
		return closeCard;
	}

	/**
	 * Out-of-range seats give null; an in-range seat whose slot was never filled also gives null.
	 */
	public ImageIcon getPlayersSkin(int num, char sex)
	{
		if (num < 0 || num >= 10)
			return null;
		
			if(sex == 'M'){

		return players[num][1];
			} else
				{
				return players[num][0];
				}

	}

	public ImageIcon getOpenCards() {
		return openCard;
	}
	
	public ImageIcon getChips(){
		return chips;
	}
	

	
	
    public Point getHeapPlace() {
		return heapPlace;
	}
	
	public Point getCenterCardsPlace() {
		return centerCardsPlace;
	}
	
	public Point getDialerCardsPlace(){
		return dealerCardsPlace;
	}
	
    /**
     * Any sex other than 'M', lower-case 'm' included, selects column 0.
     */
    public Point getPlayerCardsPlaceOpen(int num, char sex) {
    	if (num < 0 || num >= 10)
			return null;
  				if(sex == 'M')
				{
	  		  	   return playerCardsPlacesOpen[num][1];
  				} else
				{
					   return playerCardsPlacesOpen[num][0];
				}		
    }
    
    public Point getPlayerCardsPlaceClose(int num, char sex) {
    	if (num < 0 || num >= 10)
    		return null;
			if(sex == 'M'){

		   return playerCardsPlacesClose[num][1];
			} else
			{
				return playerCardsPlacesClose[num][0];
			}    		
	}
	
    public Point getPlayerPlace(int num, char sex) {
    	if (num < 0 || num >= 10)
    		return null;
				if(sex == 'M')
				{

			   return playersPlace[num][1];
					} else
				{
						return playersPlace[num][0];
				}    		
	}	
    
    public Point getChipsPlace(int num, char sex)
    {
    	if (num < 0 || num >= 10)
    		return null;

   			if(sex == 'M')
			{

					return chipsPlace[num][1];
			} 
			else
			{
				return chipsPlace[num][0];
			}
    }	
    
    public Point getPlayersBublesCoords(int num, char sex)
	{
    	if (num < 0 || num >= 10)
    		return null;

				if(sex == 'M'){

				return playersBubleCoords[num][1];
					} else
				{
					return playersBubleCoords[num][0];
				}
		
	}   
    
    public Point getNamePos(int num, char sex)
    {
    	if (num < 0 || num >= 10)
    		return null;
			if(sex == 'M'){

				return namePlace[num][1];
			} else
			{
				return namePlace[num][0];
			}
    }   
    
    /**
     * Returns -1 instead of null for a bad seat, which differs from both BUBLE_LEFT and
     * BUBLE_RIGHT.
     */
    public int getBublesOrientation(int num)
	{
		if (num < 0 || num >= 10)
			return -1;
		else
		return bublesOrientation[num];
	}

	public ImageIcon getBublesIcon()
	{
		return bubles;
	}

	public ImageIcon getSpeakIcon()
	{
		return speakIcon;
	}
	
        public ImageIcon getPlaceInaccessibleIcon()
        {
            return placeInaccessibleIcon;
        }


    public ImageIcon getBottonPanelBackground()
    {
        return bottonPanelBackground;
    }

    public Point getBottomPlace()
    {
        return bottomPlace;
    }


	public Point getDealerPos(int num)
	{
		if (num < 0 || num >= 10)
			return null;
		return dealerChip[num];
	}

    public ImageIcon getBingoPatternMouseOver(){return bingoPatternMouseOver;}    
    public ImageIcon getBingoPatternMouseClick(){return bingoPatternMouseClick;}
    public ImageIcon getBingoPattern(){return bingoPattern;}
    public ImageIcon getBingoPatternName(){return bingoPatternName;}
    public ImageIcon getBingoPatternAtZero(){return bingoPatternAtZero;}
    public ImageIcon getBingoPatternCircle(){return bingoPattern_circle;}
    public ImageIcon getBingoCalledBall(){return bingoCalledBall;}
    public ImageIcon getBingoCalledBallMore(){return bingoCalledBall_h;}
    public ImageIcon getCalledAnimation(){return calledAnimation;}  
    /**
     * Builds the path from val on every call and loads a fresh icon without caching, e.g. val 7
     * gives images/bingo/bingo_7.png.
     */
    public ImageIcon getBingoNumber(int val)
    {
        return Utils.getIcon("images/bingo/bingo_"+val+".png");
    }

	/**
	 * Always reads column 1, giving the same point as getPlayerCardsPlaceOpen(num, 'M').
	 */
	public Point getOpenCardPos(int num) {
		if (num < 0 || num >= 10)
			return null;
		return playerCardsPlacesOpen[num][1];
	}

}
