package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.AarPaarPlayAction;
import com.norbetro.actions.AarPaarResultAction;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImageOp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Handles bet-size combo box actions and the bet-order checkbox, on which the constructor
 * registers it; inherited fields such as players, owner and bottomPanel carry the table state.
 */
public class ClientAarPaarModel extends ClientCasinoModel implements
		ActionListener, ItemListener {

	static Logger _cat = Logger.getLogger(ClientAarPaarModel.class.getName());

	/**
	 * Codes kept in selectedVPOption and mouseoverVPOption. DEAL, BET1, DOUBLEBET and TAKE name
	 * the four buttons stacked at x=900 in the right column, hit-tested at y=110, 190, 270 and 350
	 * on the 1000x581 base layout.
	 */
	private static final int NG = 1;
	
	private static final int RB = 2;

	private static final int BET1 = 3;

	/**
	 * Set when a picked card is confirmed with Deal; if a card is picked, doSelectedAction turns
	 * it into a play sent to the server and then replaces it with MIDDLE.
	 */
	private static final int DEAL = 7;

	/**
	 * Used only in arithmetic: PLAY + 4 equals MIDDLE (9) and PLAY - 4 equals NG (1).
	 */
	private static final int PLAY = 5;
	
	/**
	 * Deal is accepted only while selectedVPOption is 0 or DEAL1; the REPLAY case in
	 * doSelectedAction sets DEAL1.
	 */
	private static final int DEAL1 = 10;

	private static final int REPLAY = 8;

	/**
	 * Held while a play awaits its cards: since Deal needs selectedVPOption 0 or DEAL1, a second
	 * Deal is refused until showCard resets the option to 0.
	 */
	private static final int MIDDLE = 9;

	private static final int DOUBLEBET = 11;

	private static final int TAKE = 12;

	private static final Object[] Rectangle = null;

	private ClientCasinoView view = null;

	/**
	 * Shuffled list of card indices 0..51; list position i is grid slot i, drawn in row i / 13 and
	 * column i % 13, so the order decides which card lies under each slot. Static, so every
	 * instance shares it.
	 */
	protected static ArrayList resultArr;

	boolean isCardSuffleVisible = false;

	protected AarPaarRoomSkin skin;

	/**
	 * Chip sprites for the pot amount, rebuilt by refreshPot.
	 */
	protected Chip[] chipsPot = new Chip[0];

	private int clickedNo = 0;
	
	private boolean[] clicked = new boolean[5];
	
	int oldClickedNo=0;
	
	public static int[][] region_coords = { { 15, 425 }, { 75, 425 }, {136, 425},{194, 425 }, {263, 425}, { 318, 425}, {380, 425}, {440, 425},{ 500, 425},
		{ 562, 425}, {639, 425},{690, 425 }, {755, 425} };

	private boolean isPopUp = false;

	protected int selectedCard = 0;

	protected int selectedVPOption = 0;

	protected int mouseoverVPOption = -1;

	/**
	 * Chip sprites per bet region; paint draws every non-null row and skips null ones.
	 */
	protected Chip[][] playerBetChips = new Chip[13][];

	protected boolean dealDealer = false;

	/**
	 * Win from the latest result. A positive value lets Take run; Deal, Bet and Double require it
	 * to be 0 or below, and doubling sets it to -1 so Take stays off. Static, so shared by every
	 * instance.
	 */
	private static double winamt = 0;

	private double totalWin = 0.0;
	private double totalBet = 0.0;

	/**
	 * Grid slot 0..51 hit by a click, or -1. The hit-test loops in mouseClicked scan only while it
	 * is -1, and dealing resets it.
	 */
	static int k_region = -1;

	String result = null;

	CardAnim cardAnim = null;

	public double tot_amt_in_game = 0.0;

	/**
	 * With tot_amt_in_game2, truncates the chip total to two decimals for display: 123.456 becomes
	 * 12345, then 123.45.
	 */
	public int tot_amt_in_game1 = -1;

	public double tot_amt_in_game2 = -1.0;

	public String player_name = "";

	protected double pot = 0.0;
	
	/**
	 * Win shown on the table as text; paint parses it with Double.parseDouble, so it must hold a
	 * number.
	 */
	String winDisplay = "0.0";

	/**
	 * 2 while cards are being dealt, 1 once showCard finishes a side, 0 after clearWaitingList;
	 * paint shows winDisplay only at 1.
	 */
	int checkWin = 0;

	boolean fwinCheck = false;

	Card c[] = new Card[3];

	String betDisplay = "0.0";

	static int loop = 1;

	Integer[] betAmts = new Integer[1000];

	private int oldHandId = 0;

	/**
	 * HTML for the game history: the constructor writes the header table and doAarPaar appends a
	 * row per result; gameHistDisplayString is a copy refreshed after each change.
	 */
	private String gameHistString = "";

	private String gameHistDisplayString = "";

	private int gameNo = 0;

	private boolean waiting_for_response = false;
	private boolean isMaximized=false;
	
	public int clickedChip=1;

	private String title;
	/**
	 * Time the last play was sent; MonitorThread compares it with the clock.
	 */
	long msgSentTime;
	/**
	 * Set when a play is sent and cleared when its result arrives or the table is cleared;
	 * volatile so the MonitorThread threads see the change and stop polling.
	 */
	static volatile boolean flagResponseAwaited=false;
	
	ImageIcon clearBet = Utils.getIcon("images/ClearBet.png");
	
	ImageIcon reBet = Utils.getIcon("images/rebet.png");


	/**
	 * deal1, bet1, doublebet and take are the button faces drawn on every paint; deal, bet,
	 * doublebet1 and take1 are drawn over them on hover, and take1 also blinks when a win can be
	 * taken. setMaxAll rescales these to the screen.
	 */
	ImageIcon deal = Utils.getIcon("images/AarPaar/deal1.png");
	
	ImageIcon deal1 = Utils.getIcon("images/AarPaar/deal.png");
	
	ImageIcon replay = Utils.getIcon("images/AarPaar/replay.png");
	
	ImageIcon replay1 = Utils.getIcon("images/AarPaar/replay1.png");
	
	ImageIcon bet1= Utils.getIcon("images/AarPaar/bet1.png");
	
	ImageIcon bet= Utils.getIcon("images/AarPaar/Bet.png");
	
	ImageIcon gameHistOff=Utils.getIcon("images/AarPaar/GameHistory_1.png");
	
	ImageIcon maximize=Utils.getIcon("images/fullscreen.png");
	
	ImageIcon winMessage = Utils.getIcon("images/you_win.png");

	/**
	 * Sheet of card faces that CardAnim clips: setMaxAll scales it to 650x240 base units, 13
	 * columns of 50 by 4 rows of 60, one card per cell.
	 */
	ImageIcon openIcon = Utils.getIcon("images/cards.gif");

	ImageIcon cardsClip = Utils.getIcon("images/cards.gif");

	/**
	 * Face-down card drawn in the grid while closed cards are laid and while waiting for a pick.
	 */
	ImageIcon card_closed = Utils.getIcon("images/Cards/--.png");

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	ImageIcon card = Utils.getIcon("images/AarPaar/0.png");

	ImageIcon tryAgain = Utils.getIcon("images/AarPaar/tryAgain.png");

	ImageIcon gameRules = Utils.getIcon("images/gameRules.png");
	
	ImageIcon doublebet=Utils.getIcon("images/AarPaar/Double.png");
	
	ImageIcon doublebet1=Utils.getIcon("images/AarPaar/Double_roll.png");
	
	ImageIcon take=Utils.getIcon("images/AarPaar/take.png");
	
	ImageIcon take1=Utils.getIcon("images/AarPaar/take_roll.png");

	ImageIcon lady=Utils.getIcon("images/AarPaar/table/1/1.png");
	
	/**
	 * 7x9 mini cards drawn in the dealer strip: backs for the laid deck, faces for revealed cards.
	 */
	ImageIcon smallCard=Utils.getIcon("images/Cards2/--.png");
	
	ImageIcon smallOpenCard=Utils.getIcon("images/Cards2/QS.png");


	Rectangle[] rect = new Rectangle[0];

	/**
	 * Set when a result arrives without a result value; it blocks table clicks and keys until the
	 * refresh-chips image is clicked, which then applies newValueChips.
	 */
	static boolean flagChipsUpdate = false;

	static double newValueChips = 0.0;

	ImageIcon cardPiece = new ImageIcon();

	Card[] _dealerCards = null;

	Card[] _playerCards = null;

	/**
	 * Index of the last revealed card on each side, -1 for none; CardAnim.paint draws cards 0
	 * through this index, and showCard raises it.
	 */
	int countDealerCards = -1;

	int countPlayerCards = -1;

	/**
	 * True while that side still has cards to reveal; showCard clears it when the side's count
	 * reaches its last index.
	 */
	boolean isCardsP = false;

	boolean isCardsD = false;
	
	/**
	 * Set when a play is sent or a new deck is laid from step 2, cleared when showCard finishes a
	 * side. While set, paint hides the win, try-again and Take highlights, and the step-2 Deal
	 * path waits.
	 */
	static boolean isBtnOn = false;

	/**
	 * Copied from owner._betOrder on each showCard call; true reveals dealer cards first.
	 */
	boolean isDealerFirst = false;

	CardAnim anim = null;
	
	Anim logoAnim=null;

	String[] resultMap = { "2", "3", "4", "5", "6", "7", "8", "9", "10", "J",
			"Q", "K", "A" };
	
	
	Vector playerWin=new Vector();
	
	Vector resultNos=new Vector();

	/**
	 * Card codes by index 0..51: four suit blocks of 13 (spades, clubs, hearts, diamonds), each
	 * ranked 2 to A, in the same order as cardImg. index % 13 is the rank position, so 22 is "JC"
	 * with position 9.
	 */
	String[] Cards = { "2S", "3S", "4S", "5S", "6S", "7S", "8S", "9S", "TS","JS", "QS", "KS", "AS", "2C", "3C", "4C", "5C", "6C", 
					"7C", "8C", "9C", "TC", "JC", "QC", "KC", "AC", "2H", "3H", "4H", "5H", "6H", "7H", "8H", "9H", "TH", "JH", 
				"QH", "KH", "AH", "2D", "3D", "4D", "5D", "6D", "7D", "8D", "9D", "TD", "JD", "QD", "KD", "AD" };

	

	
	/**
	 * Round stage shared by input handlers and animation threads: -1 idle, 3 closed cards being
	 * laid, 0 waiting for a pick, 1 card picked, 2 play sent and result shown.
	 */
	static int firstStep = -1;

	ImageIcon[] cardImg;

	ImageIcon[] cardI = null;
	
	ImageIcon cardImg2 = Utils.getIcon("images/Cards/AS.png");
	
	/**
	 * Closed cards laid so far, -1 for none. CardAnim raises it during step 3; at 52 it clamps and
	 * flips firstStep to 0.
	 */
	static int counterClosed = -1;
	
	/**
	 * Card index 0..51 taken from resultArr at the pick, -1 when none; doSelectedAction sends
	 * selectedCardnum % 13 and keeps that rank position in selectedCardnum1 for the step-2 card
	 * image.
	 */
	static int selectedCardnum = -1;
	
	static int selectedCardnum1 = -1;
	
	static boolean flagBet = false;

	private int counterForBlink;

	/**
	 * A mode flag compared with ==, not a rate: 0.1 idle, 1.0 Take just pressed, 0.9 win being
	 * counted into chips. Only these exact literals match those comparisons.
	 */
	static double speed = 0.1;

	int counterDisplayWin = 0;

	private boolean isTaken = false;

	/**
	 * winamt2 is the win still to be counted in mode 0.9, and cut the step moved on each counting
	 * pass.
	 */
	static double winamt2 = 0;

	static int cut = 0;

	static boolean ballPosFlag = false;

	/**
	 * Chip total the count adds to, snapshotted from the player when Take starts.
	 */
	public static double tot_amt_in_pocket = 0;

	/**
	 * Raw result value of the last play; 0 selects the try-again banner.
	 */
	private double winResult = 0.0;

	/**
	 * Bet of the last play sent. While nonzero, Deal charges it again for the next round, Bet
	 * starts over from 0 and Double doubles it.
	 */
	private double prevGameBet = 0.0;

	/**
	 * Set by paint once the blinking Take face is drawn, so Take works only after it has shown;
	 * Bet, Double and Deal require it false.
	 */
	private static boolean enableTake = false;

	/**
	 * 32 closed-card animation frames indexed by counterIndexClosed.
	 */
	private ImageIcon[] girlClosedCard = null;

	private ImageIcon[] dealer2Img=null;
	
	private ImageIcon[] player2Img=null;
	
	/**
	 * DealerAnim frame counter cycling 0..14; dealerAnim sets it to -1 once the deck is laid.
	 */
	private int counterIndex = 0;

	public boolean flagAnim = false;

	public boolean closedCardFlag = false;

	public int counter = 0;
	
	public boolean dealerAnim = false;
	
	static DealerAnim anim1 = null;
	
	private int countOfPlayerCards = 0;
	
	private int countOfDealerCards = 0;
	
	/**
	 * Set by showCard when both sides are revealed; the win text, banners and the Take highlight
	 * wait for it.
	 */
	private static boolean  animationPlayerComplete = false;
	
	public int counterDealerCards = 0;
	
	public int counterPlayerCards = 0;
	
	public int counterAnimIndex = 0;
	
	public int counterForAnim = 0;
	
	private int counterLogoIndex=0;
	
	private int counterLogoAnim=0;
	
	static int counterAnimClosed=-1;
	
	/**
	 * Index into girlClosedCard, cycling 0..31 on the DealerAnim thread.
	 */
	private static int counterIndexClosed=0;
	
	/**
	 * Frame 0..7 of the dealer and player animations. showCard advances a side only while the
	 * other side's counter is 0 and reveals one card when it reaches 7, so reveals alternate
	 * between dealer and player.
	 */
	private int counterDealerAnim=0;
	
	private int counterPlayerAnim=0;
	
	/**
	 * False from a Deal until showCard completes the reveal; Bet, Double and Take need it true.
	 */
	private static boolean  animOver=true;
	

	/**
	 * Top strip showing the dealer image with its animation frames and a miniature of the deck or
	 * dealt cards; its run loop repaints every 200 ms while flagAnim holds.
	 */
	private class DealerAnim extends JComponent implements Runnable {

		public DealerAnim() {

		}

		public void paint(Graphics g) {
			// Uses an 800x600 base, unlike the 1000x581 base of the main table drawing.
			double maxHeight = owner.clientRoom.screenSize.height / 600.0;
			double maxWidth = owner.clientRoom.screenSize.width / 800.0;
			lady.paintIcon(this, g, (int) (200.0 * maxWidth),
					(int) (1.0 * maxHeight));
			// In step 0, or in step 3 once counterIndex is non-negative, draws the closed-card
			// frame for each laid card; at i == 51 it adds 52 mini backs in four rows of 13, 7
			// units apart from (310,140), rows 12 units apart.
			if (firstStep == 0 || (firstStep == 3 && counterIndex>-1)) {
				for (int i = 0; i < counterClosed; i++) {
					if(counterClosed<52){
					girlClosedCard[counterIndexClosed].paintIcon(this, g,
							(int) (200.0 * maxWidth), (int) (1.0 * maxHeight));
				}
					closedCardFlag = true;
					int x = 310;
					int y = 140;
					int x1 = 310;
					int y1 = 152;
					int a = 310;
					int b = 164;
					int a1 = 310;
					int b1 = 176;

					int wx = 0;
					int wy = 0;
					if(i==51)
					{
						for(int j=0;j<52;j++)
							{
							if (j == 0) {
								wx = x;
								wy = y;
							} else if (j == 13) {
								wx = x1;
								wy = y1;
							} else if (j == 26) {
								wx = a;
								wy = b;
							} else if (j == 39) {
								wx = a1;
								wy = b1;
							}
							smallCard.paintIcon(this, g, (int) (wx * maxWidth),(int) (wy * maxHeight));
							wx+=7;
							}
						}
					}
				}
			
			// In step 2 draws the current dealer and player frames, skipping frame 0, then mini
			// face-up cards once the reveal is complete: dealer rows start at y=140 and 152,
			// player rows at 164 and 176, the second row starting at card 13.
			if (firstStep == 2) {
				
				if(counterDealerAnim!=0)
				dealer2Img[counterDealerAnim].paintIcon(this, g,
						(int) (200.0 * maxWidth), (int) (1.0 * maxHeight));
				
				if(counterPlayerAnim!=0)
					player2Img[counterPlayerAnim].paintIcon(this, g,
							(int) (200.0 * maxWidth), (int) (1.0 * maxHeight));
				
				for (int i = 0; i < countOfDealerCards+countOfPlayerCards; i++) {
					if((countOfDealerCards<13 && countOfPlayerCards<13) || (countOfDealerCards>=13 && countOfPlayerCards>=13) || (countOfDealerCards>=13 && countOfPlayerCards<13) || 
							(countOfDealerCards<13 && countOfPlayerCards>=13)){
					}
					if(owner._betOrder==1 && !animationPlayerComplete)
					{
						
					}else if(owner._betOrder==0)
					{
						
					}
					int x = 310;
					int y = 140;
					int x1 = 310;
					int y1 = 152;
					int a = 310;
					int b = 164;
					int a1 = 310;
					int b1 = 176;

					int wx = 0;
					int wy = 0;
					if (animationPlayerComplete && !isBtnOn) {
						if (_dealerCards != null) {
							for (int j = 0; j < countOfDealerCards; j++) {
								if (j == 0) {
									wx = x;
									wy = y;
								} else if (j == 13) {
									wx = x1;
									wy = y1;
								}
								smallOpenCard.paintIcon(this, g,
										(int) (wx * maxWidth),
										(int) (wy * maxHeight));
								wx+=7;
							}
						}

						if (_playerCards != null) {
							for (int j = 0; j < countOfPlayerCards; j++) {
								if (j == 0) {
									wx = a;
									wy = b;
								} else if (j == 13) {
									wx = a1;
									wy = b1;
								}
								smallOpenCard.paintIcon(this, g,
										(int) (wx * maxWidth),
										(int) (wy * maxHeight));

								wx+=7;
							}
						}
					}
				}
			
			}
		}

		/**
		 * counterIndexClosed wraps at 32 to match girlClosedCard, counterIndex at 15 and
		 * counterForAnim at 6; a pending dealerAnim pulls counterIndex to -1 once and is cleared.
		 * The loop ends when clearWaitingList clears flagAnim.
		 */
		public void run() {

			while (flagAnim) {
				counterIndex++;
				counterIndexClosed++;
				if (counterIndex >= 15) {
					counterIndex = 0;
				}
				if (counterIndexClosed >= 32) {
					counterIndexClosed = 0;
				}
				if(dealerAnim)
				{
						counterIndex=-1;	
				}
				dealerAnim=false;
				counterForAnim++;
				if(counterForAnim>=6)
				{
					counterForAnim=0;
				}
				
				repaint();
				try {
					Thread.currentThread();
					Thread.sleep(200);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	
	public ClientAarPaarModel() {

	}

	/**
	 * Builds seat controllers, loads and scales images, starts the animation threads and writes
	 * the history header. Positions scale from a 1000x581 base: on a 1920x1080 screen maxWidth is
	 * 1.92 and maxHeight about 1.859.
	 */
	public ClientAarPaarModel(CasinoModel pokerModel, AarPaarRoomSkin skin,ClientCasinoController owner,BottomPanel bottomPanel) {

		super(pokerModel);

		this.skin = skin;

		this.owner = owner;
		
		this.bottomPanel=bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		// Seat 0 is the local player throughout this class.
		this.playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];

		char sex = ' ';
		Toolkit tk = Toolkit.getDefaultToolkit(); 		              
		Dimension scrnsize = tk.getScreenSize(); 
		
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		
		double w = (double) scrnsize.width;
		double h = (double) scrnsize.height;
		double maxHeight = h / 581.0;
		double maxWidth = w / 1000.0;

		// Empty seats get a placeholder carrying a sex char: 'F' for gender 0, 'M' for any other
		// non-negative value, a blank when negative.
		if (ServerProxy.getInstance()._gender >= 0)
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F'
					: 'M';

		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin,
						owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner, sex);
		}
		// tot_amt_in_game keeps this starting total; Clear and the end of a win count restore
		// chips from it.
		players[0].setPlayerChips(playerModels[0].getChips());
		this.tot_amt_in_game = players[0].getPlayerChips();

		totalBet = 0;
		totalWin = 0;
		speed = 0.1;
		resultArr = new ArrayList();

		cardImg = new ImageIcon[52];
		
		dealer2Img=new ImageIcon[8];
		
		player2Img=new ImageIcon[8];
		
		girlClosedCard=new ImageIcon[32];
		
		// k counts loaded frames, so files 1, 3, ..., 63 fill slots 0..31.
		int k=0;
		
		// only the odd-numbered frames are loaded
		for(int i=0;i<64;i++)
		{
			if(((i+1)%2)!=0)
			{
				girlClosedCard[k]=Utils.getIcon("images/AarPaar/table/closed/"+(i+1)+".png");
				k++;
			}
		}
		
		for(int i=0;i<8;i++)
		{
			dealer2Img[i]=Utils.getIcon("images/AarPaar/table/dealer/"+(i+1)+".png");
		}
		
		for(int i=0;i<8;i++)
		{
			player2Img[i]=Utils.getIcon("images/AarPaar/table/player/"+(i+1)+".png");
		}

		// cardI, like the other arrays allocated above, must exist before setMaxAll fills or
		// scales it.
		cardI = new ImageIcon[13];
		
		this.flagAnim=true;
		
		// Scales images to the screen and sets isMaximized, which the refresh-chips hit test
		// reads.
		setMaxAll();

		// anim1 is static, so one dealer strip serves all instances until clearWaitingList nulls
		// it; the next construction then creates and starts a new one.
		if(anim1==null){
			anim1 = new DealerAnim();
			owner.getInsets();
			anim1.setBounds((int)(0.0*maxWidth),(int)(0.0*maxHeight),(int)(800.0 * maxWidth),(int) (190.0 * maxHeight));
			owner.add(anim1);
			anim1.setVisible(true);
			anim1.setOpaque(false);
			Thread t=new Thread(anim1);
			t.start();
		}
		
		// runFlag drives the CardAnim loop; flagAnim drives the DealerAnim and logo loops.
		this.runFlag = true;
		
		if(anim==null){
		anim = new CardAnim();
		anim.setVisible(false);
		anim.setBounds((int)(0.0*maxWidth),(int)(0.0*maxHeight), (int) (900.0 * maxWidth),(int) (580.0 * maxHeight));
		owner.add(anim);
		Thread t1 = new Thread(anim);
		t1.start();
		}
		
		this.flagAnim = true;
		
		if(logoAnim==null)
		{
			System.out.println("inside logo of constructor+++++++++++++++++++++++++++++++++++++++++++++=");
			
			logoAnim=new Anim();
			owner.getInsets();
			logoAnim.setBounds((int)(0.0*maxWidth),(int)(0.0*maxHeight), (int) (600.0 * maxWidth),(int) (150.0 * maxHeight));
			
			 
			 
			owner.add(logoAnim);
			logoAnim.setVisible(true);
			logoAnim.setOpaque(false);
			Thread t2 = new Thread(logoAnim);
			t2.start();
		}

		
		// Checkbox choosing who gets the first card; itemStateChanged maps it to owner._betOrder.
		owner.cb.setBounds((int) (480.0 * maxWidth), (int)(520.0*maxHeight) , (int) (101.0*maxWidth) , (int)(10.0 * maxHeight));
		owner.cb.addItemListener(this);
		owner.cb.setLabel("First Card To Dealer");
		owner.cb.setOpaque(false);
		owner.cb.setForeground(Color.WHITE);
		owner.cb.setVisible(true);
		// Header of the history table; doAarPaar appends one row per result.
		gameHistString = "<div align='right'>"
				+ "<table border='1' width='32%'>"
				+ "<tr><td width='100%'>Game Name : Kati Rules</td></tr>"
				+ "<tr><td width='100%'>Player Name : "
				+ playerModel.getName()
				+ " "
				+ "</td></tr>"
				+ "<tr><td width='100%'>Game ID : "
				+ owner.clientRoom.getId()
				+ "</td></tr>"
				+ "</table>"
				+ "</div>"
				+ "<p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'>"
				+ "<tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='30%' height='32'>Cards</td>"
				+ "<td width='10%' height='32'>BetKept</td>"
				+ "<td height='32'>Won</td>";
		  gameHistDisplayString = gameHistString;
		owner.clientRoom.toFront();
		owner.repaint();

	}

	/**
	 * Clears every seat's amount at the table and rebuilds the pot; for a target of 0 or above it
	 * also runs the click handler at (0,0), which ends in doSelectedAction and a repaint. A
	 * non-WinAction argument fails the cast.
	 */
	public synchronized void doBettingWin(Action action) {
		WinAction wa = (WinAction) action;
		moveAllBetsToCenterNow();

		if (action.getTarget() < 0) {
			refreshPot();
			
			return;
		}

		refreshPot();
		mouseClicked(0,0);
	}

	/**
	 * Takes the pot area before and after rebuilding the chips so repaintRectangles covers both,
	 * erasing old chips and drawing the new.
	 */
	public void refreshPot() {

		Rectangle r1 = Utils.getChipsArea(chipsPot);
		chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin
				.getHeapPlace().y, skin.getChips(), owner);
		Rectangle r2 = Utils.getChipsArea(chipsPot);
		repaintRectangles(r1, r2);
	}

	/**
	 * True only with a free seat and nobody waiting.
	 */
	public boolean isAcceptingTable() {
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity()
				&& owner.clientRoom.getWaiterCount() == 0) {
			return true;
		} else
			return false;
	}

	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	/**
	 * Draws the whole table on each repaint, recomputing the screen scale, and also drives the win
	 * count: after Take, successive paints move the win into the chip total, so the count advances
	 * only as fast as repaints occur.
	 */
	public void paint(JComponent c, Graphics g) {

	    double w,h;
			Toolkit tk = Toolkit.getDefaultToolkit(); 		              
			Dimension scrnsize = tk.getScreenSize(); 
			
			ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
			
			w= (double)scrnsize.width;
			h= (double)scrnsize.height;
			double maxHeight =h/581.0;
			double maxWidth = w/1000.0;
		
		for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {
			for (int j = 0; playerBetChips[i] != null
					&& j < playerBetChips[i].length; j++) {
				playerBetChips[i][j].paint(c, g);
			}
		}
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, 15));
		tot_amt_in_game1=(int)(players[0].getPlayerChips() * 100);
		tot_amt_in_game2=tot_amt_in_game1/100.0;
		g.drawString(tot_amt_in_game2+"",(int) (680.0 * maxWidth), (int) (55.0 * maxHeight));
		deal1.paintIcon(c, g, (int) (900.0 * maxWidth), (int) (110.0 * maxHeight));
		bet1.paintIcon(c, g, (int) (900.0 * maxWidth), (int)(190.0 * maxHeight));
		doublebet.paintIcon(c, g, (int) (900.0 * maxWidth), (int) (270.0 * maxHeight));
		take.paintIcon(c, g, (int) (900.0 * maxWidth), (int) (350.0 * maxHeight));
		// counterForBlink cycles 1..51, so the Take highlight shows on passes above 30, about two
		// fifths of the cycle, giving the blink; the first such pass also enables Take.
		if(this.winamt>0 && counterForBlink > 30 && !isBtnOn && animationPlayerComplete)
		{
			take1.paintIcon(c, g, (int) (900.0 * maxWidth), (int) (350.0 * maxHeight));
			enableTake = true;
		}
		
		// Row origins of the 4x13 grid in base units: x 145, rows at y 200, 280, 370 and 450, 55
		// units per column; mouseClicked hit-tests the same positions.
		int x = 145;
		int y = 200;
		int x1 = 145;
		int y1 = 280;
		int a = 145;
		int b = 370;
		int a1 = 145;
		int b1 = 450;

		int wx = 0;
		int wy = 0;
		// Draws counterClosed backs, jumping to the next row start at cards 13, 26 and 39: with 20
		// laid, 13 fill row one and 7 start row two.
		if ((firstStep == 0) || (firstStep==3 && closedCardFlag))  {
			for (int i = 0; i < counterClosed; i++) {

				if (i == 0) {
					wx = x;
					wy = y;
				} else if (i == 13) {
					wx = x1;
					wy = y1;
				} else if (i == 26) {
					wx = a;
					wy = b;
				} else if (i == 39) {
					wx = a1;
					wy = b1;
				}
				
				card_closed.paintIcon(c, g, (int) (wx * maxWidth),
						(int) (wy * maxHeight));
				
				wx += 55;

			}
		   
		}
	
		
		if (counterForBlink > 50) {
			counterForBlink = 0;
		}

		counterForBlink++;

		// Step 1 shows the grid face up. Only the paint call is inside the if, so the 55-unit step
		// runs for every slot and the picked card leaves a gap rather than shifting the rest.
		if (firstStep == 1) {
			
			for (int i = 0; i < 13; i++) {
				int cardNo = (Integer) resultArr.get(i);
				if (cardNo != selectedCardnum)
					cardImg[cardNo].paintIcon(c, g, (int) (x * maxWidth),(int) (y * maxHeight));
					x += 55;
			}
			for (int i = 13; i < 26; i++) {
				int cardNo = (Integer) resultArr.get(i);
				if (cardNo != selectedCardnum)
					cardImg[cardNo].paintIcon(c, g, (int) (x1 * maxWidth),(int) (y1 * maxHeight));
					x1 += 55;
			}
			for (int i = 26; i < 39; i++) {
				int cardNo = (Integer) resultArr.get(i);
				if (cardNo != selectedCardnum)
					cardImg[cardNo].paintIcon(c, g, (int) (a * maxWidth),(int) (b * maxHeight));
					a += 55;
			}
			for (int i = 39; i < 52; i++) {
				int cardNo = (Integer) resultArr.get(i);
				if (cardNo != selectedCardnum)
					cardImg[cardNo].paintIcon(c, g, (int) (a1 * maxWidth),(int) (b1 * maxHeight));
					a1 += 55;
			}
		
		
		}

		// Replay image needs a bet, a click count, a play awaiting cards (MIDDLE) and no deal
		// running.
		if(this.bottomPanel.currentBet>0 && clickedNo>0 && selectedVPOption==MIDDLE && !isBtnOn)
		{
			replay.paintIcon(c, g,(int) (445.0 * maxWidth), (int) (489.0 * maxHeight));
		}
		if(mouseoverVPOption==MIDDLE)
		{
		replay1.paintIcon(c, g,
					(int) (445.0 * maxWidth), (int) (489.0 * maxHeight));
		}
		// Prompt to apply the server's chip total, shown while flagChipsUpdate is set.
		if(flagChipsUpdate)
		{
			imgRefChips.paintIcon(c, g, (int)(150.0*maxWidth), (int)(532.0*maxHeight));
		}
		
		g.setColor(Color.WHITE);
		g.setFont(new Font("Verdana", Font.BOLD, 13));
		g.setFont(new Font("Verdana", Font.BOLD, 15));
		g.drawString(this.bottomPanel.currentBet + "",
				(int) (800.0 * maxWidth), (int) (60.0 * maxHeight));
		
			if (checkWin == 1 && animationPlayerComplete){
			g.drawString(winDisplay + "",(int) (900.0 * maxWidth), (int) (55.0 * maxHeight));
			}
			
		// Win banner needs a positive win, a nonzero result and a finished reveal; otherwise a
		// zero result in step 2 shows try-again.
		if (Double.parseDouble(winDisplay) > 0 && !isBtnOn && this.winResult!=0 && animationPlayerComplete) {
		winMessage.paintIcon(c, g, (int) (680.0 * maxWidth), (int) (100.0 * maxHeight));
		}
		else if(this.winResult==0 && firstStep==2 && !isBtnOn && animationPlayerComplete)
				{
			tryAgain.paintIcon(c, g, (int) (680.0 * maxWidth), (int) (100.0 * maxHeight));
				}
		g.setColor(Color.YELLOW);
		g.setFont(new Font("Verdana", Font.PLAIN, 15));
		
		int Y1=172;
		
		// History columns: resultNos at x=835 and playerWin at x=890, 16 units per line from
		// y=172.
		for (int ar = 0; resultNos!=null && ar < resultNos.size(); ar++) {
			g.drawString((String) resultNos.get(ar),(int) (835.0 * maxWidth), (int) ((Y1+ar*16) * maxHeight));
		}
		int Y2=172;
		for (int r = 0; playerWin!=null && r < playerWin.size(); r++) {
			g.drawString((String) playerWin.get(r),(int) (890.0 * maxWidth), (int) ((Y1+r*16) * maxHeight));
		}
		
		// Step 1 draws the picked card large at the bottom left, loaded from its code in Cards;
		// step 2 draws the sent rank position image instead.
		if (firstStep==1) {
			cardImg2=Utils.getIcon("images/Cards/"+Cards[selectedCardnum]+".png");
			g.drawImage(cardImg2.getImage(),(int) (8.0 * maxWidth), (int) (465.0 * maxHeight),
							(int) (74.0 * maxWidth),
							(int) (94.0 * maxHeight), c);
		}
		if(selectedCardnum1!=-1 && firstStep==2){
			card=Utils.getIcon("images/AarPaar/"+selectedCardnum1+".png");
			g.drawImage(card.getImage(),(int) (8.0 * maxWidth), (int) (465.0 * maxHeight),
					(int) (74.0 * maxWidth),
					(int) (94.0 * maxHeight), c);
		}
		if(mouseoverVPOption==DEAL && !enableTake)
		{
			deal.paintIcon(c, g, (int) (900.0 * maxWidth), (int) (110.0 * maxHeight));
		}
		if(mouseoverVPOption==BET1 && !enableTake && (firstStep==0 || firstStep==-1))
		{
			bet.paintIcon(c, g, (int) (900.0 * maxWidth), (int) (190.0 * maxHeight));
		}
		if(mouseoverVPOption==DOUBLEBET && !enableTake && (firstStep==0 || firstStep==-1))
		{
			doublebet1.paintIcon(c, g, (int) (900.0 * maxWidth), (int) (270.0 * maxHeight));
		}
		if(mouseoverVPOption==TAKE && this.winamt>0 && !isBtnOn && enableTake)
		{
			take1.paintIcon(c, g, (int) (900.0 * maxWidth), (int) (350.0 * maxHeight));
		}
		
		// First pass after Take: snapshots chips into tot_amt_in_pocket and switches to 0.9. When
		// the bet is not below the game total, selectedVPOption becomes PLAY - 4 (1), which blocks
		// Deal until something resets it to 0.
		if (speed==1.0) {

			if ((tot_amt_in_game - this.bottomPanel.currentBet) > 0) {

			} else {
				selectedVPOption = PLAY - 4;
			}
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD,(this.owner.clientRoom.screenSize.width>1024)? 18:12));
			speed = 0.9;
			counterDisplayWin=0;
			tot_amt_in_pocket=players[0].getPlayerChips();
		} 
		// Every fifth paint (counterDisplayWin 0) moves one cut from winamt2 into the pocket.
		// Since winDisplay is cut to a whole number and re-read, fractions drop: a win of 150.5
		// moves 84, leaves 66.5 shown as 66, then continues from 66 in steps of 2. When nothing is
		// left, chips are set to tot_amt_in_game from the last result, so the final total is the
		// server value rather than the sum of cuts.
		if (speed ==0.9) {
			
			if (Double.parseDouble(winDisplay) > 0) {
				winamt2 = Double.parseDouble(winDisplay);
			}
			

			if (winamt2 > 0) {
				
				// move the win into the pocket in steps sized by what is left
				if (counterDisplayWin == 0) {
					
					// Step size by what is left: above 100000 moves 10000, above 10000 moves 5432,
					// above 5000 1032, above 1000 732, above 100 84, above 20 2, otherwise 1.
					if(winamt2>100000)
					{
						cut=10000;
					}else if(winamt2>10000)
					{
						cut=5432;
					}
					else if(winamt2>5000)
					{
						cut=1032;	
						
					}else if(winamt2>1000)
					{
						cut=732;	
					}
					else if(winamt2>100)
					{
						cut=84;	
					}else if(winamt2>20)
					{
						cut=02;
					}else {
						cut=01;		
					}
					winamt2-=cut;
					tot_amt_in_pocket+=cut;
					players[0].setPlayerChips(tot_amt_in_pocket);
					winDisplay = winamt2 + "";
					
				}
				
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(this.owner.clientRoom.screenSize.width>1024)? 22:12));
				double temp = Double.parseDouble(winDisplay);
				
				int tempInt = (int) temp;
				winDisplay = tempInt + "";
				isTaken = true;
				owner.repaint();
			} else {
				speed = 0.1;
				winDisplay = "0";
				players[0].setPlayerChips(tot_amt_in_game);
				isTaken = true;
				winamt = 0;
			}
			// counterDisplayWin cycles 0..4.
			counterDisplayWin++;
			if (counterDisplayWin >= 5) {
				counterDisplayWin = 0;
			}
		
		} else {
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD,(this.owner.clientRoom.screenSize.width>1024)? 24:12));
		}


	}

	/**
	 * Sets mouseoverVPOption for the button under the pointer, or -1; the four 87x80 areas do not
	 * overlap, so at most one matches. paint draws the hover faces from it.
	 */
	public void mouseMoved(int mouseX, int mouseY) {
		Toolkit tk = Toolkit.getDefaultToolkit(); 		              
		Dimension scrnsize = tk.getScreenSize(); 
		
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		
		double w = (double) scrnsize.width;
		double h = (double) scrnsize.height;
		double maxHeight = h / 581.0;
		double maxWidth = w / 1000.0;
		mouseoverVPOption = -1;

		Rectangle r = null;
		owner.setCursor(null);
		
		
		r = new Rectangle((int) (900.0 * maxWidth), (int) (110.0 * maxHeight), (int) (87.0 * maxWidth), (int) (80.0 * maxHeight));
		if (r.getBounds().contains(mouseX, mouseY))
			mouseoverVPOption =DEAL;
		
		r = new Rectangle((int) (900.0 * maxWidth), (int) (190.0 * maxHeight), (int) (87.0 * maxWidth), (int) (80.0 * maxHeight));
		if (r.getBounds().contains(mouseX, mouseY))
			mouseoverVPOption =BET1;
		
		r = new Rectangle((int) (900.0 * maxWidth), (int) (270.0 * maxHeight), (int) (87.0 * maxWidth), (int) (80.0 * maxHeight));
		if (r.getBounds().contains(mouseX, mouseY))	
			mouseoverVPOption =DOUBLEBET;
		
		r = new Rectangle((int) (900.0 * maxWidth), (int) (350.0 * maxHeight), (int) (87.0 * maxWidth), (int) (80.0 * maxHeight));
		if (r.getBounds().contains(mouseX, mouseY))	
			mouseoverVPOption =TAKE;
		
	
		owner.repaint();

	
	}

	

	/**
	 * A popup-trigger press makes the following click skip Bet and Double; mouseClicked clears the
	 * flag at its end.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger())
			isPopUp = true;
	}

	

	/**
	 * Handles a click through the round stages. Grid picks, Deal, Bet, Double and Take run only in
	 * idle mode (speed 0.1) with no pending chip refresh; skipping the win count and applying the
	 * chip refresh run in any mode. Every click ends in doSelectedAction, so a Deal that sets DEAL
	 * sends the play within the same click.
	 */
	public void mouseClicked(int mouseX, int mouseY) {
		
		Toolkit tk = Toolkit.getDefaultToolkit(); 		              
		Dimension scrnsize = tk.getScreenSize(); 
		
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		
		double w = (double) scrnsize.width;
		double h = (double) scrnsize.height;
		double maxHeight = h / 581.0;
		double maxWidth = w / 1000.0;

		int x = 145;
		int y = 200;
		int x1 = 145;
		int y1 = 280;
		int a = 145;
		int b = 370;
		int a1 = 145;
		int b1 = 450;

		int found = -1;
		Rectangle r = null;
		

		if (!flagChipsUpdate && speed==0.1) {
		
			// Slots are hit-tested only while a bet exists. Each 55x65 cell starts at the same
			// origins paint uses; at scale 1 a click at (260,230) lies in 255..310 by 200..265,
			// slot 2. Once a slot is found, later loops skip through their k_region == -1 test.
			if (this.bottomPanel.currentBet > 0) {

				for (int i = 0; i < 13 && k_region==-1; i++) {
					r = new Rectangle((int) (x * maxWidth), (int) (y * maxHeight), (int) (55.0 * maxWidth), (int) (65.0 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY)){
						k_region=i;
						break;
					}
						
					x += 55;
				}
				for (int i = 13; i < 26 && k_region==-1; i++) {
					r = new Rectangle((int) (x1 * maxWidth), (int) (y1* maxHeight), (int) (55.0 * maxWidth), (int) (65.0 * maxHeight));

					if (r.getBounds().contains(mouseX, mouseY)){
						k_region=i;
						break;
					}
					x1 += 55;
				}
				for (int i = 26; i < 39 && k_region==-1; i++) {
					r = new Rectangle((int) (a * maxWidth), (int) (b* maxHeight), (int) (55.0 * maxWidth), (int) (65.0 * maxHeight));

					if (r.getBounds().contains(mouseX, mouseY)){
						k_region=i;
						break;
					}
						
					a += 55;
				}
				for (int i = 39; i < 52 && k_region==-1; i++) {
					r = new Rectangle((int) (a1 * maxWidth), (int) (b1* maxHeight), (int) (55.0 * maxWidth), (int) (65.0 * maxHeight));

					if (r.getBounds().contains(mouseX, mouseY)){
						k_region=i;
						break;
					}
						
					a1 += 55;
				}
		
			}
		 
			// Same class lock as CardAnim's switch from step 3 to 0, so a pick cannot interleave
			// with it. A pick in step 0 moves to step 1 and stores the card index at that slot.
			synchronized (ClientAarPaarModel.class) {
			if(firstStep==0 && k_region!=-1)
			{
				firstStep=1;
				counterClosed=-1;
				selectedCardnum = (Integer) resultArr.get(k_region);
			}
			}
	
				
				r = new Rectangle((int) (900.0 * maxWidth), (int) (110.0 * maxHeight), (int) (87.0 * maxWidth), (int) (80.0 * maxHeight));
			
				// Deal needs a bet, selectedVPOption 0 or DEAL1, no deck being laid, no win
				// waiting and Take off.
				if (r.getBounds().contains(mouseX, mouseY) 
					&& this.bottomPanel.currentBet > 0
					&& selectedVPOption != PLAY + 4 
					&& (selectedVPOption == 0 || selectedVPOption == DEAL1) && firstStep != 3 && !enableTake && winamt<=0)
			{
					// When a carried bet exceeds the chips, a new round cannot start; the click is
					// dropped before doSelectedAction and the repaint.
					if(firstStep!=1 && prevGameBet!=0 && this.bottomPanel.currentBet>players[0].getPlayerChips() )
					{
						return;
					}
						
					
					// Step -1 to 3: hides the reveal layer, clears old cards, builds a fresh deck
					// 0..51 and shuffles it, then charges the carried bet, which is 0 before the
					// first play. CardAnim then lays the closed cards.
					if(firstStep==-1)
				{
					firstStep = 3;

					counterClosed = -1;
					counterIndexClosed = 0;

					anim.setVisible(false);
					players[0].clearCards();
					_dealerCards = null;
					_playerCards = null;
					countPlayerCards = -1;
					countDealerCards = -1;

					speed = 0.1;
					enableTake = false;
					
					resultArr = new ArrayList();
					for (int k = 0; k < 52; k++) {
						this.resultArr.add(k, k);
					}

					Collections.shuffle(resultArr);
					players[0].setPlayerChips(players[0].getPlayerChips() - prevGameBet);
				}
				else if(firstStep==1)
				{
					firstStep=2;
					
					selectedVPOption = DEAL;
					isBtnOn=true;
					enableTake = false;
					checkWin = 2;
					players[0].clearCards();
					_dealerCards = null;
					_playerCards = null;
					
					counterClosed = -1;
					isCardsP = true;
					k_region=-1;
					isCardsD = true;
					fwinCheck = true;
					anim.setVisible(true);
				}
				else if(firstStep==2 && !isBtnOn)
				{
					
					firstStep=3;
					isBtnOn=true;
					counterIndexClosed = 0;
					checkWin = 2;
					players[0].clearCards();
					_dealerCards = null;
					_playerCards = null;
					countPlayerCards = -1;
					countDealerCards = -1;
					isCardsP = true;
					k_region=-1;
					enableTake = false;
					isCardsD = true;
					fwinCheck = true;
					anim.setVisible(true);
					Collections.shuffle(resultArr);
					players[0].setPlayerChips(players[0].getPlayerChips() - prevGameBet);
				}
				
			}
			
				// Bet adds one chip per click, up to 10000, taking it from the chips at once;
				// allowed only in step -1 or 2 with nothing to take and no reveal running. A
				// carried bet is dropped first, so the first click after a round starts a new bet
				// of 1.
				r = new Rectangle((int) (900.0 * maxWidth), (int) (190.0 * maxHeight), (int) (87.0 * maxWidth), (int) (80.0 * maxHeight));	
				if (r.getBounds().contains(mouseX, mouseY) && !enableTake && winamt<=0 && (firstStep==2 || firstStep==-1) && firstStep!=3 && firstStep!=1 && animOver)
			{
					if(prevGameBet!=0)
					{
						this.bottomPanel.currentBet=0;
					}
			
					if (!isPopUp && 1 > players[0].getPlayerChips()) {
						JOptionPane.showMessageDialog(null,"You don't have that many chips !!!");
					} else if (firstStep==2 || firstStep==-1) {

										if (!isPopUp && this.bottomPanel.currentBet + 1 <= 10000) {
											this.bottomPanel.currentBet = this.bottomPanel.currentBet + 1;
											players[0].setPlayerChips(players[0].getPlayerChips() - 1);
											prevGameBet=0;
											owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
											betDisplay = com.telmetro.util.Utils
													.getRoundedString(this.bottomPanel.currentBet);
											flagBet = true;
											enableTake=false;
										} 
										else if(this.bottomPanel.currentBet + 1 > 10000)
										{
											JOptionPane
											.showMessageDialog(
													null,
													"Play Should be between 1 to 10000");
										}
								
					} else {
						
						if (firstStep!=2 || firstStep!=-1)
							JOptionPane
									.showMessageDialog(owner,
											"You cannot Bet or Double the Bet now..");

					}

			}
		
			
			 	// Double: with a carried bet of 50 it needs 100 chips, sets the bet to 100 and
			 	// charges 100; without one, a bet of 50 already charged is charged another 50 and
			 	// becomes 100. The 10000 limit is checked on twice the current bet.
			 	r = new Rectangle((int) (900.0 * maxWidth), (int) (270.0 * maxHeight), doublebet.getIconWidth(), doublebet.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY) && (this.selectedVPOption == 0 || this.selectedVPOption == BET1) && !enableTake && winamt<=0 && (firstStep==2 || firstStep==-1) && animOver && !isPopUp && this.bottomPanel.currentBet > 0)
			{
					double val = this.bottomPanel.currentBet;
					if (prevGameBet != 0) {
						val = val * 2;
					}
					if (val <= players[0].getPlayerChips()) {
						if (this.bottomPanel.currentBet * 2 <= 10000
								&& (firstStep==2 || firstStep==-1)) {
							if (prevGameBet > 0) {
								this.bottomPanel.currentBet = prevGameBet * 2;
								prevGameBet = 0;
							
								players[0].setPlayerChips(players[0].getPlayerChips()-this.bottomPanel.currentBet);
								owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
								enableTake=false;
							} else {
								players[0].setPlayerChips(players[0].getPlayerChips()-this.bottomPanel.currentBet);
								this.bottomPanel.currentBet = this.bottomPanel.currentBet * 2;

								owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
								enableTake=false;
							}

							// -1 keeps Take off, while Deal, Bet and Double, which need 0 or
							// below, stay available.
							this.winamt = -1;
							
						} else if(this.bottomPanel.currentBet * 2 > 10000) {
							JOptionPane
							.showMessageDialog(owner,"Play Should be between 1 to 10000");
							
						}else if(firstStep!=2 || firstStep!=-1) {
								JOptionPane
								.showMessageDialog(owner,
								"You cannot Bet or Double the Bet now..");
						}
					} else {
						JOptionPane
								.showMessageDialog(owner,
										"Insufficient funds for doubling the play");
					}
				}

				// Take: switches to mode 1.0 so the next paints count the win into chips; winamt
				// clears so Take cannot repeat.
				r = new Rectangle((int) (900.0 * maxWidth), (int) (350.0 * maxHeight), take.getIconWidth(), take.getIconHeight());
				if (r.getBounds().contains(mouseX, mouseY) && this.winamt > 0 && speed==0.1 && enableTake && animOver) {
					enableTake=false;
					speed = 1.0;
					winamt = 0;
					owner.tryPlayEffect(SoundManager.WIN);
					selectedVPOption = TAKE;

				}
			
	}

		// Clicking Take during the count empties what is left, so the next paint ends the count
		// and sets chips to the server total.
		r = new Rectangle((int) (900.0 * maxWidth), (int) (350.0 * maxHeight), take.getIconWidth(), take.getIconHeight());
		if (r.getBounds().contains(mouseX, mouseY) && speed == 0.9) {
			winDisplay = "0";
			winamt2 = 0;
		}

		// The refresh-chips area is scaled once setMaxAll has set isMaximized, matching where
		// paint draws the image.
		if (isMaximized) {
			r = new Rectangle((int) (150.0 * maxWidth), (int) (532.0 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());

		} else
			r = new Rectangle(150, 532, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());

		// Applies the stored server total less the current bet, which is already off the chips,
		// and clears the prompt.
		if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
			flagChipsUpdate = false;
			tot_amt_in_game =
				newValueChips - this.bottomPanel.currentBet; 

		players[0].setPlayerChips(tot_amt_in_game); 
			newValueChips = 0.0; 
		}
		
		

		isPopUp = false;
		this.doSelectedAction();
		owner.repaint();

	}

	/**
	 * Turns the selected option into a server message. Only DEAL with a picked card produces one,
	 * carrying the rank position 0..12 (card index % 13, so 22 gives 9), the bet and the bet
	 * order.
	 */
	public  void doSelectedAction() {
	
		AarPaarPlayAction ba = null;
	
		
		switch (this.selectedVPOption) {

		
		case DEAL:
			animOver=false;	
			if(selectedCardnum!=-1){
				ba = new AarPaarPlayAction(135, 0, selectedCardnum%13, this.bottomPanel.currentBet,owner._betOrder);
				selectedCardnum1=selectedCardnum%13;
				// Marks a response as awaited, parks the option on MIDDLE and starts a
				// MonitorThread timing this send.
				flagResponseAwaited=true;
				this.selectedVPOption=MIDDLE;
				msgSentTime=System.currentTimeMillis();
			    Thread th=new Thread(new MonitorThread());
			    th.start();
				
			}
			else
				speed=0.1;
				break;
			
		// REPLAY re-arms Deal through DEAL1 and clears the shown win, then falls through to
		// default.
		case REPLAY:
			this.selectedVPOption =DEAL1;
			winDisplay ="0.0";
			winamt = 0;
		default:
			break;

		}
		if (ba != null) {
			
			// The sent bet becomes prevGameBet, the amount later rounds carry.
			prevGameBet = this.bottomPanel.currentBet;
			ba.setGuid(bottomPanel.guid);
			owner.tryPlayEffect(SoundManager.WAKE_UP);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
		
			
		}
	}

	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo())
			return true;
		else
			return false;
	}

	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1; // no place at the table
		return players[n].getAmountAtTable();
	}

	

	/**
	 * Polls once a second while a response is awaited; after 15 seconds without the result
	 * clearing flagResponseAwaited it shows a dialog and ends the program with System.exit. Each
	 * sent play starts its own thread, and all stop once the flag clears.
	 */
	private class MonitorThread implements Runnable {
		
		
		public void run() {
			while (flagResponseAwaited) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception ex) { 
					ex.printStackTrace();
				}
				long currTime = System.currentTimeMillis();
				// no server response for 15 seconds
				if (currTime - msgSentTime > 15000) {
					JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception ex) {
					}
					System.exit(0);
				}
			}
		}
	}
	
	/**
	 * Zeroes the amount at the table for every seat.
	 */
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {

			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}

	}

	/**
	 * Returns early when no bet was sent, its amount is 0, or the local seat is absent or a
	 * placeholder.
	 */
	public void doDecisionTimeout() {
		if (lastSendedBetAction == null)
			return;
		double money = lastSendedBetAction.getBet();
		if (money == 0)
			return;
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo].isNullPlayer())
			return;
	

	}

	private BettingAction lastSendedBetAction = null;

	private static boolean runFlag = false;

	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

	/**
	 * Applies a result from the server. Results flagged null only store the chip total for the
	 * refresh prompt. Otherwise it clears the pending flag, which stops MonitorThread, takes the
	 * win, chip total and both card arrays, and resets animationPlayerComplete so banners wait for
	 * CardAnim to reveal the cards.
	 */
	public void doAarPaar(Action action) {

		if (action instanceof AarPaarResultAction) {
			AarPaarResultAction apra = (AarPaarResultAction) action;
			
			if (apra.isResultNull()) {
				
				flagChipsUpdate = true;
				newValueChips = apra.getChips();
				// Clearing the flag on the action keeps it from being treated as null again.
				apra.setResultNullFlag(false);

				
				return;
			}
			
			// Hand ids of 1 or below leave the title unchanged.
			if (apra.getHandId() > 1) {
				setHandId(apra.getHandId());

				owner.updateTitle();

			}

			flagResponseAwaited=false;
			
			flagBet = false;
			winResult = apra.getResult();
			
			winamt = apra.getResult();

			selectedCardnum=-1;

			// Server chip total, later used by Clear and the end of the win count.
			tot_amt_in_game = apra.getChips();

			// A positive result is shown rounded; anything else shows 0.0 and zeroes winamt so
			// Take stays off.
			if (apra.getResult() > 0) {
				
				ballPosFlag = true;	
				winDisplay = com.telmetro.util.Utils.getRoundedString(this.winamt);

			} else {

				winDisplay = "0.0";

				this.winamt = 0;

			}

			StringBuffer buf = new StringBuffer();

			_dealerCards = apra.getDealerCards();
			
			
			if (_dealerCards != null) {
				
				buf.append("Dealer Cards =");

				// The card count is assigned before the loop, so an empty array sets it to 0.
				countOfDealerCards=_dealerCards.length;
				for (int i = 0; i < _dealerCards.length; i++) {
					buf.append(_dealerCards[i] + ",");
				}
			} else {
				buf.append("Dealer Cards =");
			}

			_playerCards = apra.getPlayerCards();
			if (_playerCards != null) {
				buf.append(" & Player Cards =");
				countOfPlayerCards=_playerCards.length;
				for (int i = 0; i < _playerCards.length; i++) {
					buf.append(_playerCards[i] + ",");
				}
			} else {
				buf.append(" & Player Cards =");
			}
			
			animationPlayerComplete = false;

			owner.tryPlayEffect(SoundManager.CARDS_DEALING);
			
			// One history row per result; gameNo is pre-incremented, so the first row is numbered
			// 1.
			gameHistString += "<tr>"
					+ "<td width='8%' height='69'>"
					+ ++gameNo
					+ "</td>"
					+ "<td width='25%' height='1'>"
					+ apra.getHandId()
					+ "</td>"
					+ "<td width='10%' height='1'>"
					+ buf.toString()
					+ "&nbsp;</td>"
					+ "<td width='10%' height='1'>"
					+ this.bottomPanel.currentBet
					+ "&nbsp;</td><td height='1'>" + winamt
					+ "&nbsp;</td></tr>";
			gameHistDisplayString = gameHistString;

		}
		
		owner.repaint();

	}

	

	/**
	 * A BetRequestAction with id 200 goes to the bottom panel; a LastMoveAction stores its target
	 * in playerPos.
	 */
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {

			BetRequestAction brq = (BetRequestAction) action;

			_cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
			switch (brq.getId()) {
			case 200:

				bottomPanel.getBetRequest(brq);
				break;

			}

		} else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;
			_cat.debug("LAST MOVE ACTION = " + ba);
			playerPos=ba.getTarget();
			
		
		
		}
	}

	static int playerPos =0;
	
	/**
	 * Copies server seat states onto controllers, refreshing only seats whose state changed. A -1
	 * state on a real seat, or a real state on a placeholder, is logged and skipped. Any
	 * exception, including a states array longer than players, is logged and ends the loop.
	 */
	public void doUpdateStates(int[] states) {
		try {
			_cat.debug("doUpdateStates(int[] states)");
			_cat.debug("players.length = " + players.length);
			for (int i = 0; i < states.length; i++) {
				_cat.debug("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1) {
					_cat
							.debug("!!! Have action with ID != -1, but player model is NullPlayer");
					continue;
				} else if (!players[i].isNullPlayer() && states[i] == -1) {
					_cat
							.debug("!!! Have action with ID == -1, but player model is NOT NullPlayer");
					continue;
				}
				if (players[i].getPlayerState() != states[i]) {
					if (players[i].getPlayerState() != states[i]) {
						players[i].setPlayerState(states[i]);

						players[i].refresh();
					}

				}
			}
		} catch (Exception e) {
			_cat.debug("EEEEEXXXXXXXXX = " + e);
		}
	}

	

	/**
	 * Shows the card button when the local player's state counts as active.
	 */
	public void startNewHand() { 
		
		if (PlayerStatus.isActive(this.getClientPlayerState()))
		
			this.bottomPanel.cardShowButton();

	}
	
	

	/**
	 * Seats another player, or a placeholder when the action has no model, using the local
	 * player's sex. For the local player it also stores the model, takes its state when the seat
	 * is ours, passes the all-in count to the panel and stops waiting for a response.
	 */
	public void doJoin(Action action) {
		if (!(action instanceof PlayerJoinAction))
			return;
		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();
		if (!me) {
			players[pos] = ((joinedPlayer == null) ? new ClientPlayerController(skin, pos,
					owner, (playerModel == null) ? ' ' : playerModel.getSex())
					: new ClientPlayerController(joinedPlayer, skin, owner, pos));
			players[pos].refresh();
		} else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin,
					owner, pos);
			_cat.debug("Getting Player Model " + joinedPlayer + "  Sitting at "
					+ pos + " owner pos =" + owner.getPlayerNo());

			playerModel = joinedPlayer;
			if (isPlayerNo(pos)) {
				_cat.debug("STATE is = " + joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}
			players[pos].refresh();
			playerModel = joinedPlayer;
			setWaitingForResponse(false);	
		}
		
	}
	

	/**
	 * Refreshes a real seat; for our own seat also copies its state and stops waiting. Placeholder
	 * seats are ignored.
	 */
	public void doSitIn(Action action) {
		_cat.debug("doSitIn() called");
		int playerSitNo = action.getTarget();
		
		_cat.debug("Target Player = " + playerSitNo);
		
		
		if (players[playerSitNo].isNullPlayer())
			return;
		
		players[playerSitNo].refresh();
		
		if (isPlayerNo(playerSitNo)) {
			_cat.debug("doSitIn()::this is the owner");
			_cat.debug("STATE is = " + players[playerSitNo].getState());
			setClientPlayerState(players[playerSitNo].getState());
			setWaitingForResponse(false);
		}
		
		
	
}


	public void doNeedsSitIn(TableServerAction action) {
		int playerNo = action.getTarget();
		if (players[playerNo].isNullPlayer()) {
			_cat.debug("Player to NeedsSitIn is NullPlayer. Action = " + action);
			return;
		}
	
		
		
	}

	/**
	 * Target 1 sets the waiter count to 0 and target 0 sets it to 1; isAcceptingTable reads the
	 * count.
	 */
	public void doAcceptingChange(TableServerAction action) {
		_cat.debug("doAcceptingChange action target = " + action.getTarget());
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		_cat.debug("Waiters count = " + wc);
		
	}

	/**
	 * Ignores out-of-range, null or placeholder seats. Our own seat closes the room; the seat then
	 * becomes a cleared placeholder.
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if (pos >= 0 && pos < players.length && players[pos] != null
				&& !players[pos].isNullPlayer()) {
			if (isPlayerNo(pos)) {
				_cat.debug("STATE is = " + players[pos].getState());
				setClientPlayerState(players[pos].getState());
				owner.clientRoom.closeRoom();
			}
			players[pos] = new ClientPlayerController(skin, pos, owner,
					(playerModel == null) ? ' ' : playerModel.getSex());
			players[pos].clear();
			players[pos].refresh();
		
			
		}
	}

	/**
	 * Target -1 reaches everyone; a seat's message shows unless that seat is muted; other negative
	 * targets are dropped.
	 */
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		if (((target >= 0) && !players[target].isMute()) || target == -1)
			bottomPanel.appendChat(ca.getChatString());
	}

	/**
	 * Repaints the union of two areas, or whichever one is non-null; nothing when both are null.
	 */
	public void repaintRectangles(Rectangle r1, Rectangle r2) {
		if (r1!=null && r2!=null) {
			r1.add(r2);
			owner.repaint(r1);
		}
		else if (r1 != null) {
			owner.repaint(r1);
		} else if (r2 != null) {
			owner.repaint(r2);
		}
	}
	
	/**
	 * Keeps the previous hand id before setting the new one, then repaints the hand-id corner.
	 */
	public void setUpdateHandId(int newHandId) {
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId() {
		owner.repaint(0, 0, 100, 40);
	}

	public int getOldHandId() {
		return oldHandId;
	}

	public void setOldHandId(int old_HandId1) {
		this.oldHandId = old_HandId1;
	}

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}

	public boolean isWaitingForResponse() {
		return waiting_for_response;
	}

	public void setWaitingForResponse(boolean b) {
		waiting_for_response = b;
	}

	public void placeOccupied(Action action) {
		_cat.debug("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
		
		

	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	

	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}

	/**
	 * Without a seat, or with a null controller, it returns 128 instead of a seat's state.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo] == null)
			return 128;

		return players[playerNo].getPlayerState();
	}

	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);

		
		
	}

	/**
	 * 0 in every case: the local player is seat 0 throughout this class.
	 */
	public int getClientPlayerPos() {
		return 0;
	}
	
	public boolean isMaxMode() {
		return isMaximized;
	}
	
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Accepts a chip size only if it does not exceed the chips, returning 0; otherwise returns -1
	 * and nothing changes.
	 */
	public int setClickChip(int amt) {

		if (amt <=  players[0].getPlayerChips()) {
			clickedChip = amt;
			owner.clickedChip=amt;
			return 0;
		} else {

			return -1;
		}

	}

	/**
	 * Combo items other than Select Bet must parse as integers; an unaffordable size puts the
	 * combo back on 1. Checkbox events do nothing here.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof JCheckBox) {

		} else {
			JComboBox jc = (JComboBox) e.getSource();

			if (jc.getSelectedItem().toString().compareToIgnoreCase("Select Bet") != 0) {
				int res = setClickChip(Integer.parseInt(jc.getSelectedItem().toString()));
				if (res == -1) {
					jc.setSelectedIndex(1);
					jc.setSelectedItem("1");
					clickedChip = 1;

				}

			}
		}
	}
	
	/**
	 * Checked sets _betOrder to 1, dealer first; deselected sets 0. showCard reads it on every
	 * call, and focus is then moved off the checkbox.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		Object source = e.getSource();
		if (source == owner.cb) {
	         
	            if (owner.cb.isSelected()) {
	            	owner._betOrder=1;
	            }
	            if (e.getStateChange() == ItemEvent.DESELECTED) {
	            	owner._betOrder=0;
	            }
	          
	        }
		owner.cb.transferFocusBackward();
	}
	
	
	
	
	/**
	 * Maps a card suit to its row in the face sheet: 0→0, 1→3, 2→1, 3→2, other values unchanged.
	 * Suit 1 thus shifts the sheet up 3 × 60 = 180 units.
	 */
	public int getSuit(int suit)
	{
		switch (suit) {
		case 0:
			return suit;
			

		case 1:
			return 3;

		case 2:
			return 1;

		case 3:
			return 2;

		default:
			break;
		}
		return suit;
	}
	
	/**
	 * Maps rank 0..12 to a sheet column: 0..8 become 8..0 and 9..12 become 12..9; anything else
	 * gives -1. Rank 9 → 12, shifting the sheet left 12 × 50 = 600 units.
	 */
	public int getRank(int rank)
	{
		if((rank>=0 && rank<=8) )
		{
			return 8-rank;
		}else if((rank>=9 && rank<=12) )
		{
			return ((12-rank)+9);
		}else
			return -1;
		
	}
	
	/**
	 * Scale factors on the 800x600 base, as DealerAnim uses.
	 */
	public double[] getMaxDimension()
	{
		
		
		double[] dims = { owner.clientRoom.screenSize.width/800.0,owner.clientRoom.screenSize.height/600.0 };
		return dims;
		
	}

	/**
	 * Returns the table to step -1 and clears bets, cards and flags. It also ends the CardAnim,
	 * DealerAnim and logo loops by clearing runFlag and flagAnim, and nulls anim1 and logoAnim so
	 * the next constructor starts fresh ones.
	 */
	public void clearWaitingList() {
		anim.setVisible(false);
		isBtnOn = false;
		isCardsD = false;
		isCardsP = false;
		isDealerFirst = false;
		_dealerCards = null;
		_playerCards = null;
		countDealerCards = -1;
		countPlayerCards = -1;
		bottomPanel.currentBet = 0;
		clickedNo = 0;
		oldClickedNo = 0;
		clickedChip=1;
		 owner.cb.setEnabled(true);
		flagResponseAwaited=false;
		checkWin = 0;
		fwinCheck = false;
		firstStep = -1;
	 	selectedCardnum = -1;
		flagBet = false;
		cut = 0;
		ballPosFlag = false;
		counterClosed=-1;
		runFlag = false;
		flagAnim = false;
		anim1=null;
		this.logoAnim=null;
		this.closedCardFlag = false;
		this.dealerAnim=false;
		animationPlayerComplete = false;
		counterForAnim=0;
		counterIndex=0;
		countOfDealerCards=0;
		countOfPlayerCards=0;
		winamt=0.0;
		enableTake=false;
		animOver=true;
		
	}
	
	/**
	 * Reveal layer over the table: paint draws result cards face up in step 2, and run drives the
	 * closed-card dealing and the reveals.
	 */
	public class CardAnim extends JComponent implements Runnable {

		

		/**
		 * Dealer cards fill rows at y 201 and 271, player cards rows at 360 and 430, 13 per row
		 * from x=105 in 55-unit steps; isDealerFirst only changes which side is drawn first. It
		 * ends by repainting the owner.
		 */
		public void paint(Graphics g) {
			Toolkit tk = Toolkit.getDefaultToolkit();
			Dimension scrnsize = tk.getScreenSize();
			double maxHeight = (double) scrnsize.height / 581.0;
			double maxWidth = (double) scrnsize.width / 1000.0;
			

			if (firstStep == 2) {

				if (isDealerFirst) {
					if (_dealerCards != null && countDealerCards != -1) {
						for (int i = 0; i <= countDealerCards; i++) {							
							int x_coord = 0;
							int y_coord = 201;
							if (i >= 13)
								y_coord = 271;
							if (i < 13)
								x_coord = 105 + i * 55;
							else
								x_coord = 105 + (i - 13) * 55;
							
							
							// A card in column 9 and row 3 paints the sheet at (-450, -180) before
							// scaling, so only that 50x60 cell falls inside the clip.
							Graphics gcopy = g.create((int) (x_coord * maxWidth),
									(int) (y_coord * maxHeight),(int) (50.0 * maxWidth),(int) (60.0 * maxHeight));
							
							// shift the card sheet so only the wanted card shows in the clip
							openIcon.paintIcon(this, gcopy,(int)(-50*getRank(_dealerCards[i]
										   .getRank())*maxWidth), (int)(-60*getSuit(_dealerCards[i]
										   .getSuit())*maxHeight));
							
							gcopy.dispose();
						}
					}

					if (_playerCards != null && countPlayerCards != -1) {
						for (int i = 0; i <= countPlayerCards; i++) {
							int x_coord = 0;
							int y_coord = 360;
							if (i >= 13)
								y_coord = 430;
							if (i < 13)
								x_coord = 105 + i * 55;
							else
								x_coord = 105 + (i - 13) * 55;
							Graphics gcopy = g.create((int) (x_coord * maxWidth),
									(int) (y_coord * maxHeight),(int) (50.0 * maxWidth),(int) (60.0 * maxHeight));

							openIcon.paintIcon(this, gcopy,(int)(-50*getRank(_playerCards[i]
										   .getRank())*maxWidth), (int)(-60*getSuit(_playerCards[i]
										   .getSuit())*maxHeight));
							
							gcopy.dispose();
						}
					}
				} else {

					if (_playerCards != null && countPlayerCards != -1) {
						for (int i = 0; i <= countPlayerCards; i++) {
							int x_coord = 0;
							int y_coord = 360;
							if (i >= 13)
								y_coord = 430;
							if (i < 13)
								x_coord = 105 + i * 55;
							else
								x_coord = 105 + (i - 13) * 55;
							Graphics gcopy = g.create((int) (x_coord * maxWidth),
									(int) (y_coord * maxHeight),(int) (50.0 * maxWidth),(int) (60.0 * maxHeight));

							openIcon.paintIcon(this, gcopy,(int)(-50*getRank(_playerCards[i]
										   .getRank())*maxWidth), (int)(-60*getSuit(_playerCards[i]
										   .getSuit())*maxHeight));
							
							gcopy.dispose();
						}
					}

					if (_dealerCards != null && countDealerCards != -1) {
						for (int i = 0; i <= countDealerCards; i++) {
							int x_coord = 0;
							int y_coord = 201;
							if (i >= 13)
								y_coord = 271;
							if (i < 13)
								x_coord = 105 + i * 55;
							else
								x_coord = 105 + (i - 13) * 55;
							Graphics gcopy = g.create((int) (x_coord * maxWidth),
									(int) (y_coord * maxHeight),(int) (50.0 * maxWidth),(int) (60.0 * maxHeight));

							openIcon.paintIcon(this, gcopy,(int)(-50*getRank(_dealerCards[i]
										   .getRank())*maxWidth), (int)(-60*getSuit(_dealerCards[i]
										   .getSuit())*maxHeight));
							
							gcopy.dispose();
						}
					}

				}

			}
			owner.repaint();
		}

	
		
		/**
		 * Each pass sleeps at least 10 ms. In step 3 each pass lays one more closed card with a 50
		 * ms pause, so the 52 cards take a few seconds; under the class lock, reaching 52 switches
		 * to step 0 and tells DealerAnim to restart its counter. Each pass then calls showCard.
		 */
		public void run() {
		
			while (runFlag) {

				try {

					if (firstStep == 3) {

						counterClosed++;
						owner.repaint();
						owner.tryPlayEffect(SoundManager.CARDS_DEALING);
						try{
						Thread.sleep(50);
						}catch(Exception ex){}
					}
					synchronized (ClientAarPaarModel.class) {
					if(counterClosed>=52)
					{
						counterClosed=52;
						firstStep=0;
						dealerAnim=true;
					}
					}
					
					// In step 2 counterAnimClosed rises, clamped at 52.
					if (firstStep == 2) {

						counterAnimClosed++;
						owner.repaint();
						
						try{
						Thread.sleep(50);
						}catch(Exception ex){}
						
					}
					if(counterAnimClosed>=52)
					{
						 counterAnimClosed=52;
					}
			        
					showCard();
					Thread.sleep(10);
					
					
				} catch (InterruptedException ex) {

				}
			}

		}
		
		
		
		/**
		 * Advances the reveal one step per call and marks a side done when its count reaches its
		 * last index. The side finishing second sets animationPlayerComplete and animOver if the
		 * other side is done; checks on single-card and zero counts cover the side finishing
		 * first. Finishing a side clears isBtnOn, sets checkWin to 1 and resets selectedVPOption
		 * to 0, which re-enables Deal.
		 */
		public void showCard() {
			if(owner._betOrder==1)
				isDealerFirst=true;
			else
				isDealerFirst=false;
			
			if (isDealerFirst) {
				if (_dealerCards != null && _dealerCards.length > 0) {

					if (isCardsD) {
						// Dealer turn: at 7 reveal the next card; otherwise advance only while the
						// player counter is 0. After 8 calls a card appears, then the player side
						// takes its turn.
						if(counterDealerAnim==7)
						{
							countDealerCards++;
							counterDealerAnim=0;
						}
						else if(counterPlayerAnim==0){
							counterDealerAnim++;
							counterPlayerAnim=0;
						}
						try{
						Thread.sleep(10);
						}catch(InterruptedException ex){}
					}

					if (_dealerCards != null
							&& _dealerCards.length - 1 == countDealerCards) {
						
						isCardsD = false;
						isBtnOn = false;
						checkWin = 1;
						if(countPlayerCards==0 && countDealerCards==0)
						{
							animationPlayerComplete = true;
							animOver=true;
						}
						if(countDealerCards==1 || _dealerCards.length==1)
						{
							animationPlayerComplete = true;
							animOver=true;
						}
						selectedVPOption = 0;
					}
				}

				
				if (_playerCards != null && _playerCards.length > 0) {
					if (isCardsP) {

						if(counterPlayerAnim==7)
						{
							countPlayerCards++;
							counterPlayerAnim=0;
						}
						else if(counterDealerAnim==0){
								counterPlayerAnim++;
								counterDealerAnim=0;
						}
						
						try{
							Thread.sleep(10);
							}catch(InterruptedException ex){}
					}

					if (_playerCards != null
							&& _playerCards.length - 1 == countPlayerCards) {
						isCardsP = false;
						isBtnOn = false;
						checkWin = 1;
						if(_dealerCards.length-1 == countDealerCards)
						{
							animationPlayerComplete = true;
							animOver=true;
						}
						selectedVPOption = 0;
					}
				}
				
			}else{
				
				
				if (_playerCards != null && _playerCards.length > 0) {
					if (isCardsP) {

						if(counterPlayerAnim==7)
						{
							countPlayerCards++;
							counterPlayerAnim=0;
						}
						else if(counterDealerAnim==0){
								counterPlayerAnim++;
								counterDealerAnim=0;
						}
						
						try{
							Thread.sleep(10);
							}catch(InterruptedException ex){}
					}

					if (_playerCards != null
							&& _playerCards.length - 1 == countPlayerCards) {
						isCardsP = false;
						isBtnOn = false;
						checkWin = 1;
						if(countPlayerCards==0 && countDealerCards==0)
						{
							animationPlayerComplete = true;
							animOver=true;
						}
						if(countPlayerCards==1 || _playerCards.length==1)
						{
							animationPlayerComplete = true;
							animOver=true;
						}
						selectedVPOption = 0;
					}
				}
				
				if (_dealerCards != null && _dealerCards.length > 0) {

					if (isCardsD) {
						if(counterDealerAnim==7)
						{
							countDealerCards++;
							counterDealerAnim=0;
						}
						else if(counterPlayerAnim==0){
							counterDealerAnim++;
							counterPlayerAnim=0;
						}
						try{
						Thread.sleep(10);
						}catch(InterruptedException ex){}
					}

					if (_dealerCards != null
							&& _dealerCards.length - 1 == countDealerCards) {
						
						isCardsD = false;
						isBtnOn = false;
						checkWin = 1;
						if(_playerCards.length-1 == countPlayerCards)
						{
							animationPlayerComplete = true;
							animOver=true;
						}
						selectedVPOption = 0;
					}
				}
				
			}
		
			
			if (animationPlayerComplete && winamt==0) {
			
			    players[0].setPlayerChips(players[0].getPlayerChips());
				
			}
			this.repaint();
		}

	
	}
	
	/**
	 * Scales images from the 1000x581 base: at 1920x1080 an 87x80 button becomes 167x148 and a
	 * 50x60 card 96x111. The face sheet is resized a second time with integer arithmetic, 650 ×
	 * 1920 / 1000 = 1248 by 240 × 1080 / 581 = 446. Card images load in Cards order; the cardI
	 * rank images are loaded unscaled.
	 */
	private void setMaxAll(){
		Toolkit tk = Toolkit.getDefaultToolkit(); 		              
		Dimension scrnsize = tk.getScreenSize(); 
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		
		double w = (double) scrnsize.width;
		double h = (double) scrnsize.height;
		
		double maxHeight = h / 581.0;
		double maxWidth = w / 1000.0;
		
		int newScrWidth=scrnsize.width;
		int newScrHeight=scrnsize.height;
		
		// Also resizes the room's own components to its screen size.
		this.owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,skin);
	
		deal.setImage(Scalr.resize(deal, (int) (87.0*maxWidth), (int) (80.0*maxHeight),
				(BufferedImageOp) null));
		
		deal1.setImage(Scalr.resize(deal1, (int) (87.0*maxWidth), (int) (80.0*maxHeight),
				(BufferedImageOp) null));
		
		bet1.setImage(Scalr.resize(bet1, (int)(87.0*maxWidth), (int)(80.0*maxHeight),
				(BufferedImageOp) null));
		
		bet.setImage(Scalr.resize(bet, (int) (87.0*maxWidth), (int)(80.0*maxHeight),
				(BufferedImageOp) null));
		
		replay.setImage(Scalr.resize(replay, (int)(65.0*maxWidth), (int)(29.0*maxHeight),
				(BufferedImageOp) null));
		
		replay1.setImage(Scalr.resize(replay1, (int)(65.0*maxWidth), (int)(29.0*maxHeight),
				(BufferedImageOp) null));
		
		card.setImage(Scalr.resize(card, (int)(75.0*maxWidth), (int)(94.0*maxHeight),
				(BufferedImageOp) null));
	
		cardImg2.setImage(Scalr.resize(cardImg2, (int)(75.0*maxWidth), (int)(94.0*maxHeight),
				(BufferedImageOp) null));
		
		openIcon.setImage(Scalr.resize(openIcon, (int)(650.0*maxWidth), (int)(240.0*maxHeight),
				(BufferedImageOp) null));
		
		openIcon.setImage(openIcon.getImage().getScaledInstance(650*newScrWidth/1000,240*newScrHeight/581,Image.SCALE_SMOOTH));

		imgRefChips.setImage(Scalr.resize(imgRefChips, (int)(110.0*maxWidth), (int)(25.0*maxHeight),
				(BufferedImageOp) null));
	
		card_closed.setImage(Scalr.resize(card_closed, (int)(50.0*maxWidth), (int)(60.0*maxHeight),
				(BufferedImageOp) null));
		
		winMessage.setImage(Scalr.resize(winMessage, (int) (157.0*maxWidth),
				(int) (58.0*maxHeight), (BufferedImageOp) null));
		
		doublebet.setImage(Scalr.resize(doublebet, (int) (87.0*maxWidth),
				(int) (80.0*maxHeight), (BufferedImageOp) null));
		
		doublebet1.setImage(Scalr.resize(doublebet1, (int) (87.0*maxWidth),
				(int) (80.0*maxHeight), (BufferedImageOp) null));
		
		take.setImage(Scalr.resize(take, (int) (87.0*maxWidth),
				(int) (80.0*maxHeight), (BufferedImageOp) null));
		
		take1.setImage(Scalr.resize(take1, (int) (87.0*maxWidth),
				(int) (80.0*maxHeight), (BufferedImageOp) null));
		
		lady.setImage(Scalr.resize(lady, (int) (387.0*maxWidth),
				(int) (190.0*maxHeight), (BufferedImageOp) null));
		
		smallCard.setImage(Scalr.resize(smallCard, (int) (7.0*maxWidth),
				(int) (9.0*maxHeight), (BufferedImageOp) null));
		
		smallOpenCard.setImage(Scalr.resize(smallOpenCard, (int) (7.0*maxWidth),
				(int) (9.0*maxHeight), (BufferedImageOp) null));
		

		cardImg[0] = Utils.getIcon("images/Cards/2S.png");
		cardImg[1] = Utils.getIcon("images/Cards/3S.png");
		cardImg[2] = Utils.getIcon("images/Cards/4S.png");
		cardImg[3] = Utils.getIcon("images/Cards/5S.png");
		cardImg[4] = Utils.getIcon("images/Cards/6S.png");
		cardImg[5] = Utils.getIcon("images/Cards/7S.png");
		cardImg[6] = Utils.getIcon("images/Cards/8S.png");
		cardImg[7] = Utils.getIcon("images/Cards/9S.png");
		cardImg[8] = Utils.getIcon("images/Cards/TS.png");
		cardImg[9] = Utils.getIcon("images/Cards/JS.png");
		cardImg[10] = Utils.getIcon("images/Cards/QS.png");
		cardImg[11] = Utils.getIcon("images/Cards/KS.png");
		cardImg[12] = Utils.getIcon("images/Cards/AS.png");
		cardImg[13] = Utils.getIcon("images/Cards/2C.png");
		cardImg[14] = Utils.getIcon("images/Cards/3C.png");
		cardImg[15] = Utils.getIcon("images/Cards/4C.png");
		cardImg[16] = Utils.getIcon("images/Cards/5C.png");
		cardImg[17] = Utils.getIcon("images/Cards/6C.png");
		cardImg[18] = Utils.getIcon("images/Cards/7C.png");
		cardImg[19] = Utils.getIcon("images/Cards/8C.png");
		cardImg[20] = Utils.getIcon("images/Cards/9C.png");
		cardImg[21] = Utils.getIcon("images/Cards/TC.png");
		cardImg[22] = Utils.getIcon("images/Cards/JC.png");
		cardImg[23] = Utils.getIcon("images/Cards/QC.png");
		cardImg[24] = Utils.getIcon("images/Cards/KC.png");
		cardImg[25] = Utils.getIcon("images/Cards/AC.png");
		cardImg[26] = Utils.getIcon("images/Cards/2H.png");
		cardImg[27] = Utils.getIcon("images/Cards/3H.png");
		cardImg[28] = Utils.getIcon("images/Cards/4H.png");
		cardImg[29] = Utils.getIcon("images/Cards/5H.png");
		cardImg[30] = Utils.getIcon("images/Cards/6H.png");
		cardImg[31] = Utils.getIcon("images/Cards/7H.png");
		cardImg[32] = Utils.getIcon("images/Cards/8H.png");
		cardImg[33] = Utils.getIcon("images/Cards/9H.png");
		cardImg[34] = Utils.getIcon("images/Cards/TH.png");
		cardImg[35] = Utils.getIcon("images/Cards/JH.png");
		cardImg[36] = Utils.getIcon("images/Cards/QH.png");
		cardImg[37] = Utils.getIcon("images/Cards/KH.png");
		cardImg[38] = Utils.getIcon("images/Cards/AH.png");
		cardImg[39] = Utils.getIcon("images/Cards/2D.png");
		cardImg[40] = Utils.getIcon("images/Cards/3D.png");
		cardImg[41] = Utils.getIcon("images/Cards/4D.png");
		cardImg[42] = Utils.getIcon("images/Cards/5D.png");
		cardImg[43] = Utils.getIcon("images/Cards/6D.png");
		cardImg[44] = Utils.getIcon("images/Cards/7D.png");
		cardImg[45] = Utils.getIcon("images/Cards/8D.png");
		cardImg[46] = Utils.getIcon("images/Cards/9D.png");
		cardImg[47] = Utils.getIcon("images/Cards/TD.png");
		cardImg[48] = Utils.getIcon("images/Cards/JD.png");
		cardImg[49] = Utils.getIcon("images/Cards/QD.png");
		cardImg[50] = Utils.getIcon("images/Cards/KD.png");
		cardImg[51] = Utils.getIcon("images/Cards/AD.png");

		for (int i = 0; i < 52; i++) {
			cardImg[i].setImage(Scalr.resize(cardImg[i], (int) (50.0*maxWidth),
					(int) (60.0*maxHeight), (BufferedImageOp) null));
		}
		
		cardI[0] = Utils.getIcon("images/AarPaar/0.png");
		cardI[1] = Utils.getIcon("images/AarPaar/1.png");
		cardI[2] = Utils.getIcon("images/AarPaar/2.png");
		cardI[3] = Utils.getIcon("images/AarPaar/3.png");
		cardI[4] = Utils.getIcon("images/AarPaar/4.png");
		cardI[5] = Utils.getIcon("images/AarPaar/5.png");
		cardI[6] = Utils.getIcon("images/AarPaar/6.png");
		cardI[7] = Utils.getIcon("images/AarPaar/7.png");
		cardI[8] = Utils.getIcon("images/AarPaar/8.png");
		cardI[9] = Utils.getIcon("images/AarPaar/9.png");
		cardI[10] = Utils.getIcon("images/AarPaar/10.png");
		cardI[11] = Utils.getIcon("images/AarPaar/11.png");
		cardI[12] = Utils.getIcon("images/AarPaar/12.png");
		
		for(int k=0;k<32;k++)
		{
			girlClosedCard[k].setImage(Scalr.resize(girlClosedCard[k], (int) (387.0*maxWidth),
					(int) (190.0*maxHeight), (BufferedImageOp) null));
		}
		
		for(int k=0;k<8;k++)
		{
			dealer2Img[k].setImage(Scalr.resize(dealer2Img[k], (int) (387.0*maxWidth),
					(int) (190.0*maxHeight), (BufferedImageOp) null));
		}
		
		for(int k=0;k<8;k++)
		{
			player2Img[k].setImage(Scalr.resize(player2Img[k], (int) (387.0*maxWidth),
					(int) (190.0*maxHeight), (BufferedImageOp) null));
		}
		
		isMaximized=true;
}

	/**
	 * Keyboard mirror of mouseClicked under the same idle and no-refresh gate, with Escape and
	 * skipping the count outside it. It too ends in doSelectedAction, so Enter on a picked card
	 * sends the play at once.
	 */
	public void keyPressed(KeyEvent e)
	{
		Toolkit tk = Toolkit.getDefaultToolkit(); 		              
		Dimension scrnsize = tk.getScreenSize(); 
		
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		
			if(!flagChipsUpdate && speed==0.1)
			{
			// Enter: deal
			if (KeyEvent.VK_ENTER==e.getKeyCode() && this.bottomPanel.currentBet > 0
				&& selectedVPOption != PLAY + 4 
				&& (selectedVPOption == 0 || selectedVPOption == DEAL1) && firstStep != 3 && !enableTake && winamt<=0)
			{
				// animOver goes false at once, before the stage and chip checks; showCard sets it
				// true again when a reveal completes.
				animOver=false;
				if(firstStep!=1 && prevGameBet!=0 && this.bottomPanel.currentBet>players[0].getPlayerChips() )
				{
					return;
				}
					
				
				if(firstStep==-1)
			{
				firstStep = 3;

				counterClosed = -1;
				
				anim.setVisible(false);
				players[0].clearCards();
				_dealerCards = null;
				_playerCards = null;
				countPlayerCards = -1;
				countDealerCards = -1;

				speed = 0.1;
				
				resultArr = new ArrayList();
				for (int k = 0; k < 52; k++) {
					this.resultArr.add(k, k);
				}

				Collections.shuffle(resultArr);
				players[0].setPlayerChips(players[0].getPlayerChips() - prevGameBet);
			}
			else if(firstStep==1)
				{

				firstStep=2;
				selectedVPOption = DEAL;
				isBtnOn=true;
					checkWin = 2;
					players[0].clearCards();
					_dealerCards = null;
					_playerCards = null;

					counterClosed = -1;
					isCardsP = true;
					k_region=-1;
					isCardsD = true;
					fwinCheck = true;
					anim.setVisible(true);
				}
			else if(firstStep==2 && !isBtnOn)
				{
				firstStep=3;
				isBtnOn=true;
				checkWin = 2;
				players[0].clearCards();
				_dealerCards = null;
				_playerCards = null;
				countPlayerCards = -1;
				countDealerCards = -1;
				isCardsP = true;
				k_region=-1;
				isCardsD = true;
				fwinCheck = true;
				anim.setVisible(true);
				Collections.shuffle(resultArr);
				players[0].setPlayerChips(players[0].getPlayerChips() - prevGameBet);
				}
			
		}
				
				// Up arrow or B: raise the bet by one
				if ((KeyEvent.VK_UP==e.getKeyCode()|| KeyEvent.VK_B==e.getKeyCode()) && !enableTake && winamt<=0 && firstStep!=3 && firstStep!=1 && animOver && (firstStep==2 || firstStep==-1))
			{
					if(prevGameBet!=0)
					{
						this.bottomPanel.currentBet=0;
					}
			
					if (1 > players[0].getPlayerChips()) {
						JOptionPane.showMessageDialog(null,"You don't have that many chips !!!");
					} else if (firstStep==2 || firstStep==-1) {

										if (this.bottomPanel.currentBet + 1 <= 10000) {
											this.bottomPanel.currentBet = this.bottomPanel.currentBet + 1;
											players[0].setPlayerChips(players[0].getPlayerChips() - 1);
											prevGameBet=0;
											owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
											betDisplay = com.telmetro.util.Utils
													.getRoundedString(this.bottomPanel.currentBet);
											flagBet = true;
										} 
										else if(this.bottomPanel.currentBet + 1 > 10000)
										{
											JOptionPane
											.showMessageDialog(
													null,
													"Play Should be between 1 to 10000");
										}
								
					} else {
						
						if (firstStep!=2 || firstStep!=-1)
							JOptionPane
									.showMessageDialog(owner,
											"You cannot Bet or Double the Bet now...");

					}

			}
				

				// Down arrow: lower the bet by one
				if (KeyEvent.VK_DOWN==e.getKeyCode() && !enableTake && winamt<=0 && firstStep!=3 && firstStep!=1  && animOver && (firstStep==2 || firstStep==-1))
					{
					if(prevGameBet!=0)
					{
						this.bottomPanel.currentBet=0;
					}
					// Lowers the bet by one and refunds one chip, only while the bet is above 0
					// and at most 10000.
					if ((firstStep==2 || firstStep==-1) && (this.bottomPanel.currentBet > 0 && this.bottomPanel.currentBet <= 10000)) {
						this.bottomPanel.currentBet = this.bottomPanel.currentBet - 1;
						players[0].setPlayerChips(players[0].getPlayerChips() + 1);
						prevGameBet =0;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						betDisplay = com.telmetro.util.Utils.getRoundedString(this.bottomPanel.currentBet);
						flagBet = true;
						enableTake = false;
						betDisplay = "0.0";
						clickedNo = 0;
					}
				}
				
					// Delete, T, Space or numpad decimal: take the win
					if((KeyEvent.VK_DELETE==e.getKeyCode() || KeyEvent.VK_T==e.getKeyCode() || KeyEvent.VK_SPACE==e.getKeyCode() || KeyEvent.VK_DECIMAL==e.getKeyCode()) && winamt > 0 && speed==0.1 && enableTake && animOver)
					{
					enableTake=false;
	    			speed = 1.0;
	    			winamt = 0;
	    			owner.tryPlayEffect(SoundManager.WIN);
	    			selectedVPOption = TAKE;
	    			
	    		}
	    			// D: double the bet
	    			if(KeyEvent.VK_D==e.getKeyCode() && (selectedVPOption == 0 || selectedVPOption == BET1) && !enableTake && this.bottomPanel.currentBet > 0 && speed == 0.1&& (firstStep==2 || firstStep==-1) && !isBtnOn  && winamt<=0 && animOver)
			{
					double val = this.bottomPanel.currentBet;
					if (prevGameBet != 0) {
					val = val * 2;
					}
					if(val<=players[0].getPlayerChips())
					{
					if (this.bottomPanel.currentBet * 2 <= 10000
								&& (firstStep==2 || firstStep==-1))
					{
					      if(prevGameBet>0 && this.bottomPanel.currentBet * 2 <= 10000)
						  {
							this.bottomPanel.currentBet = prevGameBet * 2;
							prevGameBet = 0;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							players[0].setPlayerChips(players[0].getPlayerChips()-this.bottomPanel.currentBet);
							}
							else
							{
							players[0].setPlayerChips(players[0].getPlayerChips()-this.bottomPanel.currentBet);
							this.bottomPanel.currentBet = this.bottomPanel.currentBet * 2;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							}
					    
					    this.winamt = -1;
							
			    	}else if(this.bottomPanel.currentBet * 2 > 10000)
			    	{
			    		JOptionPane.showMessageDialog(owner, "Play Should be between 1 to 10000");
				}else if(firstStep!=2 || firstStep!=-1) {
				                JOptionPane.showMessageDialog(owner,"You cannot Bet or Double the Bet now....");
					}

					}else {
							JOptionPane.showMessageDialog(owner,"Insufficient funds for doubling the play");
						}
	    		
	    		}
			
	    	
				
	    			// C: clear the bet
	    			if(KeyEvent.VK_C==e.getKeyCode() && this.bottomPanel.currentBet > 0 && speed==0.1 && !enableTake  && (firstStep==2 || firstStep==-1) && !isBtnOn && winamt<=0 && animOver){
	    				// Clear restores the chip total from tot_amt_in_game and drops both the
	    				// bet and the carried bet.
	    				players[0].setPlayerChips(tot_amt_in_game);
					this.bottomPanel.currentBet = 0;
					prevGameBet=0;
					}
			}
	    	
	    	// Escape asks to leave; 0 is the Yes answer of the YES_NO dialog.
	    	if (KeyEvent.VK_ESCAPE==e.getKeyCode()) {
				int res = JOptionPane.showConfirmDialog(owner,"Do you want to leave","Leave",JOptionPane.YES_NO_OPTION );
				if(res==0){
				owner.tryExit();
				return;
				}
			}
				// During the count these keys empty the remaining win, as a click on Take does.
				if((KeyEvent.VK_DELETE==e.getKeyCode() || KeyEvent.VK_T==e.getKeyCode() || KeyEvent.VK_SPACE==e.getKeyCode() || KeyEvent.VK_DECIMAL==e.getKeyCode()) && speed == 0.9)
				{
		    		winDisplay = "0";
		    		winamt2 = 0;
				}
			isPopUp = false;
			this.doSelectedAction();
			owner.repaint();
		}
	
	/**
	 * Logo animation: while flagAnim holds and the table is scaled, counterLogoIndex advances
	 * every third 100 ms pass, cycling 0..24.
	 */
	private class Anim extends JComponent implements Runnable{
		
		public void paint(Graphics g)
		{
			double maxHeight = (double) owner.clientRoom.screenSize.height/ 590.0;
			double maxWidth = (double) owner.clientRoom.screenSize.width/ 1000.0;
		}
		
		public void run()
		{
			while (flagAnim) {
				
				if(isMaximized && counterLogoAnim>=3)
				{
					counterLogoIndex++;
					
					if(counterLogoIndex>=25)
					{
						counterLogoIndex=0;
					}
					counterLogoAnim = 0;
				}
				counterLogoAnim++;
				repaint();
				try {
					Thread.currentThread();
					Thread.sleep(100);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

}
