/*
 * Runs the client side of an 18-line, 5-reel slot table with a red/black gamble stage: it draws
 * four screens onto a host component, turns mouse and key input into play requests, and applies
 * the server's results. Input handlers set selectedVPOption, and doSelectedAction builds a
 * Lucky7SlotsPlayAction from it, sends it through bottomPanel, raises flagResponseAwaited and
 * starts a MonitorThread that ends the program if no answer comes within about 20 seconds.
 * doLucky7Slots takes the answer, updates chips, win and history text, and stores the symbols,
 * winning lines and scatters; paint then animates them over successive frames, using counters it
 * advances itself and the repaint it requests at the end of each call. Most game state is static,
 * so every instance shares it, and clearWaitingList resets it. All coordinates are on a 1000 by
 * 581 design grid multiplied by screen-size factors.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.Lucky7SlotsPlayAction;
import com.norbetro.actions.Lucky7SlotsResultAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * The ActionListener side only serves a combo box of chip values (see actionPerformed). Seat 0 of
 * players is treated as the local player throughout, for chips, name and bets.
 */
public class ClientLucky7SlotsModel extends ClientCasinoModel implements ActionListener {
	
	static Logger _cat = Logger.getLogger(ClientLucky7SlotsModel.class.getName());
	
	//Option constants
	
	private static final int NG = 1;
	private static final int RB = 2;
	/**
	 * Option codes held in selectedVPOption and mouseoverVPOption. doSelectedAction sends a
	 * request only for DEAL, GAMBLEPLAY, GAMBLERED, GAMBLEBLACK and COLLECT; the value 1 is just
	 * cleared back to 0 there, and every other code falls to the default case and sends nothing.
	 */
	private static final int BET1 = 3;
	private static final int BET5 = 4;
	private static final int CLEAR = 5;
	private static final int DOUBLE = 6;
	private static final int DEAL = 7;
	private static final int REBET = 8;
	private static final int NEXT = 9;
	private static final int PAYLINES = 10;
	private static final int PAYTABLE = 11;
	private static final int BACK = 12;
	private static final int MROI = 13;
	private static final int PROI = 14;
	private static final int BETMAX = 15;
	private static final int BACKSCREEN = 16;	
	
	/**
	 * GAMBLESTART is parked in selectedVPOption after the gamble-start request is sent; since the
	 * switch in doSelectedAction has no case for it, later calls cannot resend that request before
	 * the answer resets the option to 0.
	 */
	private static final int GAMBLEPLAY = 17;
	private static final int GAMBLERED = 18;
	private static final int GAMBLEBLACK = 19;
	private static final int COLLECT = 20;
	private static final int GAMBLESTART = 21;
	
	private ClientCasinoView view = null;
	private Dimension scrnsize;
  
  /**
   * The two image sources are resolved on the class path when the class loads and concatenated in
   * their URL text form; if a resource is missing, getResource returns null and the word null ends
   * up in the src attribute.
   */
  private static String strRules = "  <table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>" +
		"	<tr></tr><tr><td colspan='5' valign='top'><br><h1><font color = '#CD8500'>" +
		"  Lucky 7 Slots Rules</font></h1>" +
		"<h2><font color = '#CD8500'>Rules:</font></h2>" +
		"  <p><font color = '#FFFFFF'>Lucky 7 Slots is a 5-reel, 18-payline slot machine game. This means there are five spinning reels which will form your winning combinations.When the reels stop, the game checks the combinations of symbols along each payline." +
		" Scatter symbols are special symbols which will pay from anywhere. All lines pay left to right. Combination of the payline are shown below</font></p>" +
		"<img src=" +
		Utils.class.getResource("images/Lucky7Slots/PayLines.jpg") +
		"  width='1000' height='581' alt=''>" +
		"<h2><font color = '#CD8500'>Payouts:</font></h2>" +
		"<p><font color = '#FFFFFF'>The payouts are given to the player depending on the symbols which appear on the paylines. The payouts are shown below for each symbol</font><p>" +
		"<img src="+Utils.class.getResource("images/Lucky7Slots/PayTable2.jpg");
  
  private boolean isPopUp = false;
	
	/**
	 * Card from the latest red/black gamble answer; its string form names the card image file that
	 * doLucky7Slots loads.
	 */
	public Card cg = null;
	/**
	 * indexResultNos counts gamble answers and histCard keeps the newest five cards: answers 1 to
	 * 5 are appended, and from the sixth on the oldest is removed before each append, so the list
	 * stays at five.
	 */
	public static int indexResultNos = 0;
	public static ArrayList histCard = new ArrayList();
	
	
	/**
	 * Static and shared by all instances; set by clicks, keys and gamble choices, read by
	 * doSelectedAction, and reset to 0 by doLucky7Slots once an answer arrives.
	 */
	protected static int selectedVPOption = 0;			//selected option from the VP PANEL
	
	/**
	 * Counts gamble requests sent and not yet answered. mouseClicked calls doSelectedAction and
	 * accepts gamble-screen clicks only while it is 0; doLucky7Slots and a new deal put it back to
	 * 0.
	 */
	static int isSelected = 0;							
	
	/**
	 * Cleared to 0 at the start of every mouseMoved and set again by the last hit box that
	 * contains the pointer; paint draws the matching highlight image from it.
	 */
	protected int mouseoverVPOption = 0;				//selected option on mouseOver
	
	/**
	 * Win at stake from the latest server answer, truncated to cents. It is zeroed by clear, by
	 * collect, and by a lost gamble answer, which is what blocks the gamble button afterwards.
	 */
	private static double winamt = 0;							//win amount in current hand
	double curWin =0;								//current win
	
	
	//Screen scale factors
	public double maxWidth = 0;							//width scale factor
	/**
	 * Set once in the constructor as screen width / 1000 and height / 581; paint, mouseMoved,
	 * mouseClicked and setMaxAll compute the same ratios into locals, while doLucky7Slots uses
	 * these fields to size the gamble card.
	 */
	public double maxHeight = 0;						//height scale factor
	
	

	/**
	 * paint draws the gamble card only while this is true; a lost gamble clears it after a 4
	 * second pause so the card stays visible first.
	 */
	static boolean isCardAvail = false;					//gamble card available
	
	/**
	 * Set by doLucky7Slots to the win, or -1 for no win; the next paint that shows a result plays
	 * the win or try-again sound once and sets it back to 0, so the sound does not repeat every
	 * frame.
	 */
	private double tempWin= 0;							//tempWin variable for sound effect display
	/**
	 * The deal's win. It is taken back out of totalWin when a gamble is lost or collected, because
	 * a collect adds the final gamble amount in its place.
	 */
	private double tempWin1= 0;						//last deal win, deducted from the total when gambled

	
	/**
	 * Chip total painted at the bottom left. It drops by the bet as soon as DEAL is sent and
	 * catches up to tot_amt_in_pocket only when the last reel is revealed or on collect.
	 */
	public static double tot_amt_in_game = 0;		//game chip amount
	
	/**
	 * Chip count from the latest server answer; held here until the display may show it.
	 */
	public static double tot_amt_in_pocket = 0;		//player chip amount
	public String player_name = "";					//player name
	 
	
	/**
	 * Rewritten from winamt on every paint, so its value always lags one frame behind the win
	 * block that draws it earlier in paint.
	 */
	static String winDisplay = "0.0";						//win amount display	
	
	/**
	 * History text flow: gameHistDisplayString holds the header and committed rows;
	 * tempgameHistDisplayString holds the last deal row until the next deal or a gamble start
	 * moves it in; gameHistString1 holds rows waiting to be committed; totGameHistString is the
	 * totals row appended when the history dialog opens.
	 */
	private String gameHistString = "";				//Game History
	private String gameHistString1 = "";				
	private String gameHistDisplayString ="";
	private String tempgameHistDisplayString ="";
	private static String totGameHistString ="";
	private static String totGameHistString1 ="";
	
	/**
	 * Session totals for the history totals row, rounded to two decimals through DecimalFormat
	 * with US symbols so the '.' separator can be read back by Double.parseDouble on any locale.
	 */
	double totalBet=0.0;
	double totalWin=0.0;
	
	/**
	 * Numbers the deal rows in the history; incremented once per deal answer.
	 */
	private int gameNo = 0;
	
	/**
	 * Set true at the end of setMaxAll; mouseClicked uses it to choose between a scaled and an
	 * unscaled hit box for the chip refresh image, and isMaxMode reports it.
	 */
	private boolean isMaximized= false;
	private String title;
	
	/**
	 * Cleared on deal, clear and collect; while it is true paint leaves out the side light strips.
	 */
	static boolean isGamble=false;
	Vector resultWin = new Vector();					//Result Vector
	
	
	/**
	 * Replaced on each red/black answer with the named card image, scaled to 145 by 197 design
	 * units.
	 */
	ImageIcon ImgGambleCard = new ImageIcon();	//Current Card shown in gamble stage
	
	/**
	 * These images stay null until initGame loads them, and setMaxAll then rescales them once for
	 * this instance.
	 */
	ImageIcon gambleCollect = null;				//Collect Icon
	ImageIcon gambleRed = null;					//RED choice
	ImageIcon gambleBlack = null;       //black choice
	ImageIcon gambleback = null;        //card back image
	ImageIcon gambleImg = null;         //gamble image
	ImageIcon ballblink = null;         //blink ball
	ImageIcon deal1 = null;             //Spin button image
	ImageIcon clear1 = null;            //clear button image
	ImageIcon backTableA = null;        // back table button image
	ImageIcon showPayLinesA = null; //showpayline button image
	ImageIcon showPayTableA = null; //show paytable button image
	ImageIcon payLines = null;
	ImageIcon payTable = null;
	ImageIcon payRules = null;
	ImageIcon IconWild = null;
	ImageIcon Icon1M = null; 
	ImageIcon Icon50K = null;
	ImageIcon Icon25K = null;
	ImageIcon Icon10K = null;
	ImageIcon IconA = null;
	ImageIcon IconK = null;
	ImageIcon IconQ = null;
	ImageIcon IconJ = null;
	ImageIcon IconT = null;
	ImageIcon IconS = null;
	/**
	 * Loaded at field initialisation and gathered into _Lines further down; setMaxAll rescales
	 * them in place.
	 */
	ImageIcon Line1 = Utils.getIcon("images/Lucky7Slots/Lines/line1.png");
	ImageIcon Line2 = Utils.getIcon("images/Lucky7Slots/Lines/line2.png");
	ImageIcon Line3 = Utils.getIcon("images/Lucky7Slots/Lines/line3.png");
	ImageIcon Line4 = Utils.getIcon("images/Lucky7Slots/Lines/line4.png");
	ImageIcon Line5 = Utils.getIcon("images/Lucky7Slots/Lines/line5.png");
	ImageIcon Line6 = Utils.getIcon("images/Lucky7Slots/Lines/line6.png");
	ImageIcon Line7 = Utils.getIcon("images/Lucky7Slots/Lines/line7.png");
	ImageIcon Line8 = Utils.getIcon("images/Lucky7Slots/Lines/line8.png");
	ImageIcon Line9 = Utils.getIcon("images/Lucky7Slots/Lines/line9.png");
	
	ImageIcon Line10 = Utils.getIcon("images/Lucky7Slots/Lines/line10.png");
	ImageIcon Line11 = Utils.getIcon("images/Lucky7Slots/Lines/line11.png");
	ImageIcon Line12 = Utils.getIcon("images/Lucky7Slots/Lines/line12.png");
	ImageIcon Line13 = Utils.getIcon("images/Lucky7Slots/Lines/line13.png");
	ImageIcon Line14 = Utils.getIcon("images/Lucky7Slots/Lines/line14.png");
	ImageIcon Line15 = Utils.getIcon("images/Lucky7Slots/Lines/line15.png");
	ImageIcon Line16 = Utils.getIcon("images/Lucky7Slots/Lines/line16.png");
	ImageIcon Line17 = Utils.getIcon("images/Lucky7Slots/Lines/line17.png");
	ImageIcon Line18 = Utils.getIcon("images/Lucky7Slots/Lines/line18.png");
	ImageIcon imageBlurred = null;
	
	/**
	 * Drawn over the reel sides only in parts of the light cycle, which makes them appear to
	 * flash.
	 */
	ImageIcon sideLightsOff = Utils.getIcon("images/Lucky7Slots/sideStripOff.png");  //side light animation
	ImageIcon rtsideLightsOff = Utils.getIcon("images/Lucky7Slots/rtsideStripOff.png"); //side light animation
	ImageIcon mro = Utils.getIcon("images/Lucky7Slots/MRO.png");
	ImageIcon pro = Utils.getIcon("images/Lucky7Slots/PRO.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	
	/**
	 * Current screen: 0 main reels, 1 pay table, 2 pay lines, 5 gamble. Clicks and arrow keys move
	 * among 0 to 2; only the gamble start enters 5, and a collect or a lost gamble returns to 0.
	 */
	static int showOrder = 0;		//current screen shown
	
	/**
	 * Every assignment in this class sets 2, and the value is sent in every play action.
	 */
	int betOnLines = 2;								//betOnLines
	/**
	 * Holds a line number 1 to 18, or -1 when the pointer is over no line box; paint then draws
	 * that line's image until a result is on screen.
	 */
	int selectedBetType = -1;								//bet line selected on mouse over
  /**
   * mouseClicked sets it to the clicked line's number, toggles that line, then leaves it at 0; any
   * value other than -1 lets paint draw the ON/OFF labels.
   */
  int selectedBetLine = -1;                //bet line selected on click 	

  /**
   * One entry per payline, index = line number - 1, with 1 meaning on and 0 off. All start on, the
   * whole array is sent with a deal, and a deal is refused when every entry is 0.
   */
  int[] countCoinBetLine = new int[18];             //selected bet line array status(0,1)
	/**
	 * 3 while a deal is in progress, 0 after clear, collect or a lost gamble; paint hides the hint
	 * text while it is 3.
	 */
	int betOrder = 0;

	/**
	 * Length of wonLines, or -1 when the answer has none; paint cycles indexDisplayWinLine through
	 * 0 to this count minus 1.
	 */
	int countWinningLines = -1;
	/**
	 * wonLines holds 1-based line numbers that won, wonLinesLen how many cells from the left
	 * matched on each, and wonLinesAmt what each line paid; all three use the same index.
	 */
	static int[] wonLines = null;
  static int[] wonLinesLen = null; 
  double[] wonLinesAmt = null;
  /**
   * Entries of the form icon'count, parsed by checkIfNeedsBlink to find pay table numbers to
   * flash.
   */
  String[] strWinOnpayBlink = null;

  String[] payNo = null;
  String payNo1 = null;
  
  /**
   * Fifteen symbol codes in row-major order, index = row * 5 + reel, for 3 rows by 5 reels,
   * matching _posResultIcons; codes go through getIcon.
   */
  int resultIcons[] = null;	

/**
 * showResult is set by a deal answer and cleared when the next deal is sent.
 */
static boolean showResult = false;				//flag to check if result is to be shown
/**
 * False while the reels are still being revealed; mouse and key input are ignored then, and the
 * win lines are cycled only while it is true.
 */
static boolean showLines = true;					//flag to check if win lines are to be shown	
int counterBets = 0;
/**
 * Each counter below is a frame count advanced by paint itself, so animation speed follows how
 * often the host component repaints.
 */
static int counterDisplayWinLine = 0;			//counter for display of number of animation frames on win line
static int indexDisplayWinLine = 0;				//counter for display of win lines on array index of the win number array
static int counterDisplayIcons = 0;				//counter for display of icons on win line
static int counterDisplayLights = 0;			//counter for display of animation of lights showing on the side of reel
static int counterDisplayposNumber = 0;			//counter for display of number on the win line
static int counterGambleImg = 0;				//counter for display of gamble image
static int counterDisplayPayLinesNumber = 0;	//counter for display of winning symbols on paytable
static int counterDisplayScat = 0;            //counter display of scatter line
static int counterDisplaySelectCoin =0;

  ImageIcon gameHistOff = Utils.getIcon("images/Lucky7Slots/gameHist.png");
  ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
  ImageIcon winMessage = Utils.getIcon("images/you_win.png");
  ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
  /**
   * Raised after each request is sent and cleared by a non-empty answer or clearWaitingList; while
   * it is up after a deal, paint shows the spinning overlays, and the monitor thread watches it.
   */
  static volatile boolean flagResponseAwaited = false;
  /**
   * Each MonitorThread takes the next number; an older monitor stops once a newer request has been
   * sent, so only the latest request is timed.
   */
  static volatile int requestSeq = 0;
  
  ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
  /**
   * Raised by a chip-only answer. While it is set, clicks and keys other than the refresh image
   * are ignored, and paint shows that image; clicking it applies newValueChips minus the current
   * bet.
   */
  static boolean flagChipsUpdate =false;
  static double newValueChips = 0.0;
  
  public static final int CARD_OPEN_WIDTH =53;		//card open width
  public static final int CARD_OPEN_HEIGHT =46;		//card open height
  
  /**
   * Field-initialised card images that setMaxAll rescales proportionally.
   */
  ImageIcon openIcon = Utils.getIcon("images/Lucky7Slots/cards.png");
  ImageIcon closeCard = Utils.getIcon("images/Lucky7Slots/card-.png");    
  
      
Lucky7SlotsRoomSkin skin ;
  /**
   * Set when a deal request is sent and cleared by paint once the last reel is shown, so input
   * stays blocked for the whole spin.
   */
  static boolean betPressed = false;
  
  /**
   * Keeps the overlay threads looping; clearWaitingList sets it false, which ends every thread's
   * loop.
   */
  static boolean displayBlurredImage =  false;
  /**
   * Five overlays, one per reel, static so they are created only while the array is null and then
   * shared by later instances.
   */
  static DisplayBlurredImage[] displayBlurred = null;
  
  /**
   * Static flag that, together with the per-instance deal1 check, decides in the constructor
   * whether images are loaded and scaled.
   */
  static boolean flagInitialized = false;
  static boolean flagTest = false;
  /**
   * Scatter count, scatter win truncated to cents, and the grid cells (0 to 14) of each scatter,
   * all from the latest deal answer.
   */
  static int numScatter = 0;
  static double winScatter = 0.0;
  static int posScatter[] = null; 
  private static String movedetails;
  
  
/**
 * Sets up nothing: players stay null and only field-initialised images exist, so the other
 * constructor is the one that prepares drawing.
 */
public ClientLucky7SlotsModel() {
}

/**
 * Wraps each seat of the casino model in a ClientPlayerController, builds the history header,
 * computes the screen scale, loads and scales images, creates the reel overlays and turns all 18
 * lines on.
 */
public ClientLucky7SlotsModel(CasinoModel pokerModel,
		Lucky7SlotsRoomSkin skin,	ClientCasinoController owner,
		BottomPanel bottomPanel) {
	super(pokerModel);
	
	this.skin = skin;
	this.owner = owner;
	
	this.bottomPanel = bottomPanel;
	
		PlayerModel playerModels[] = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// A non-negative gender code of 0 gives 'F' and any other gives 'M'; a negative code
		// leaves ' '. The letter is used only for empty-seat placeholders.
		if(ServerProxy.getInstance()._gender>=0){
			sex = ServerProxy.getInstance()._gender==0 ? 'F' : 'M';
		}
		
		for (int i = 0; i < playerModels.length; i++) {
				if(playerModels[i] != null) {
					
				    players[i] = new ClientPlayerController(playerModels[i],
				        skin, owner, i);
				}else{
				    players[i] = new ClientPlayerController(skin, i, owner, sex);
				}

		}
		
		// The local chips are read from seat 0's model, and seat 0 is the only seat this class
		// reads chips from.
		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay = "0.0";			// reset win display
		
		totalWin = 0.0;
		totalBet = 0.0;
		//game history
		gameHistDisplayString ="<div align='right'>" +
		"<table border='1' width='32%'>" +
		"<tr><td width='100%'>Game Name : Lucky 7 Slots</td></tr>" +
		"<tr><td width='100%'>Player Name : "+ playerModel.getName() +" </td></tr>" +
		"<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p>" +
		"<table border='1' width='68%' height='38'>" +
		"<tr><td width='8%' height='22'>NO.</td>" +
		"<td width='25%' height='32'>Hand ID</td>" +
		"<td width='25%' height='32'>State</td>" +
		"<td width='10%' height='32'>Play</td>" +
		"<td height='32'>Won</td>";

		// Starts on the main reel screen whatever screen a previous instance left in the shared
		// static.
		showOrder =0;           //display main screen
		indexResultNos = 0;
		Toolkit toolkit = Toolkit.getDefaultToolkit(); 
	  scrnsize = toolkit.getScreenSize();
	  ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	  
	  double w = scrnsize.width;
		double h = scrnsize.height;

		// For a 1920 by 1080 screen: 1920 / 1000 = 1.92 and 1080 / 581 ≈ 1.859, so a design point
		// (690, 430) lands near (1324, 799).
		double maxWidth = w/1000.0;	
		double maxHeight = h/581.0;
		
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		
		// Icons are instance fields, so each instance loads and rescales its own once. Scaling
		// again would compound, because setMaxAll scales from the icons' current size.
		if(!flagInitialized || deal1 == null){
			initGame();
			flagInitialized = true;
			setMaxAll();
			
		}
		showLines = true;
		betPressed = false;
		displayBlurredImage = true;
		// Each overlay is added to the owner and starts its own animation thread, hidden until a
		// deal is waiting for its answer.
		if(displayBlurred == null){
			displayBlurred = new DisplayBlurredImage[5];
			// Left edges of the five reels on the design grid, placed 115 units down, each overlay
			// being 118 by 300 design units.
			int tempArray[] = new int[]{180,298,430,560,687};
			for (int i = 0; i < 5; i++) {
				int xPos = tempArray[i];
				displayBlurred[i] = new DisplayBlurredImage();
				displayBlurred[i].setBounds((int)(xPos * maxWidth),(int) (115 * maxHeight),(int) ( 118 * maxWidth),(int) (300 * maxHeight));
				owner.add(displayBlurred[i]);
				displayBlurred[i].setVisible(false);
				new Thread(displayBlurred[i]).start();
				
			}
		}
		
		// All lines start on, so a fresh table can deal as soon as the bet reaches 5.
		for (int i = 0; i < 18; i++) {
			countCoinBetLine[i] = 1;
			}
			selectedBetLine = 0;
		  owner.coinValForSlot = 0;
		
		
			// The displayed chip total begins equal to seat 0's chips, since no bet has been
			// deducted yet.
			tot_amt_in_game = players[0].getPlayerChips();
			owner.repaint();
	}

/**
 * Resets the shared static state so the next instance starts clean; clearing displayBlurredImage
 * ends the overlay threads, clearing flagResponseAwaited stops any monitor, and clearing
 * flagInitialized makes the next constructor reload images.
 */
@Override
public void clearWaitingList(){
	SoundManager.loopTest();
	isSelected = 0;                  //reset synchronization
	indexResultNos = 0;
	
	counterDisplayposNumber = 0;
	counterDisplayPayLinesNumber = 0;
	bottomPanel.currentBet = 0;
	flagResponseAwaited = false;
	
	displayBlurredImage = false;
	displayBlurred = null;
	flagInitialized = false;
	isGamble = false;
  countWinningLines = -1;
  wonLines = null;
  wonLinesLen = null; 
  wonLinesAmt = null;
  
  isCardAvail = false;
	resultIcons = null;	
	showResult = false;
	showLines = true;	
	counterBets = 0;
	
  histCard = new ArrayList();
	
	counterDisplayWinLine = 0;
	indexDisplayWinLine = 0;
	counterDisplayIcons = 0;
	counterDisplayLights = 0;
	counterDisplaySelectCoin = 0;
	
  bottomPanel.currentBet = 0;
  owner.coinValForSlot = 0;
}

/**
 * These overrides do nothing for this game; results come in through doLucky7Slots instead.
 */
@Override
public synchronized void doBettingWin(Action action) {

}

public void refreshPot(){
	
}

@Override
public void doCardAction(Action action) {

}

@Override
public void pushBackCards(){

}
 	

	@Override
	public boolean isAcceptingTable(){
		if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity() 
				&& owner.clientRoom.getWaiterCount() == 0){
			return true;
		}
		return false;
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	public void setView(ClientCasinoView view) {
		this.view = view;	
	}
	public void update(){

	}
	public void run(){

	}
	
	/**
	 * Draws one frame in this order: header text, hovered line, ON/OFF labels, the current screen,
	 * side lights, reel reveal and win lines, bet and win numbers, hint text, history and refresh
	 * icons; any exception is printed and the rest of that frame is skipped.
	 */
	public void paint(JComponent c,Graphics g){
		
		try{
		
		Graphics2D g2d = (Graphics2D) g;

		g2d.addRenderingHints(new RenderingHints(
				        RenderingHints.KEY_ANTIALIASING,
				        RenderingHints.VALUE_ANTIALIAS_ON));
		
		// Scale factors are recomputed from the screen size on every frame and shadow the fields
		// of the same name.
		Toolkit toolkit = Toolkit.getDefaultToolkit(); 
    scrnsize = toolkit.getScreenSize();
    ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	  
	  double w = scrnsize.width;
		double h = scrnsize.height;

		double maxWidth = w/1000.0;	
		double maxHeight = h/581.0;
		

		amuseText.paintIcon(c, g,(int)(1 * maxWidth),(int)( 150 * maxHeight));
		
		
		  g.setColor(Color.BLACK);
      g.setColor(Color.WHITE);
      g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?15:14));
       
       g.drawString(""+com.telmetro.util.Utils.getRoundedString(tot_amt_in_game),(int)( 30 * maxWidth),(int)( 550 * maxHeight));
        g.drawString(""+players[0].getPlayerName(),(int)( 190 * maxWidth),(int)( 550 * maxHeight));
        
       
       //display selected line
			if(selectedBetType > -1 && !showResult){
				ImageIcon tempLineIcon = _Lines[selectedBetType - 1];
				tempLineIcon.paintIcon(c, g,(int)(  _posLinesIcon[selectedBetType- 1][0] * maxWidth),(int)( _posLinesIcon[selectedBetType- 1][1] * maxHeight));
			}
			
			//line on/off status
			if((selectedBetLine != -1)  &&  (winamt > 0 && !showLines || winamt ==0)){
			
      g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1024)?12:9));
			for(int i=0;i<18;i++){
				int xpos = _posLineNumber[i][0];
				int ypos = _posLineNumber[i][1];
				if(countCoinBetLine[i] == 1){
					g.drawString("ON",(int)( xpos * maxWidth),(int)( ypos * maxHeight));
				}else{
					g.drawString("OFF",(int)( xpos * maxWidth),(int)( ypos * maxHeight));
				}

			}
			}
			
			
			//display different buttons on the main screen
			if(showOrder == 0){
				
				
				// Main-screen hover images; the spin image lights only when a bet is placed.
				if(mouseoverVPOption == CLEAR ){
					clear1.paintIcon(c, g,(int)( 570 * maxWidth),(int)( 443 * maxHeight));
				}
				
				if(mouseoverVPOption == DEAL && bottomPanel.currentBet>0){
					deal1.paintIcon(c, g,(int)( 690 * maxWidth),(int)( 430 * maxHeight));
				}
				if(mouseoverVPOption == PAYTABLE){
					showPayTableA.paintIcon(c, g,(int)( 140 * maxWidth),(int)( 438 * maxHeight));
				}
				if(mouseoverVPOption == MROI){
					mro.paintIcon(c, g,(int)( 644 * maxWidth),(int)( 443 * maxHeight));
				}
				if(mouseoverVPOption == PROI){
					pro.paintIcon(c, g,(int)( 787 * maxWidth),(int)( 443 * maxHeight));
				}

			
			}
			else if(showOrder == 1){
				// Pay table screen: the full-size image, hover buttons, then the payout numbers
				// row by row.
				payTable.paintIcon(c,g,0,0);
				if(mouseoverVPOption == PAYLINES){
					showPayLinesA.paintIcon(c, g,(int)( 140 * maxWidth),(int)( 440 * maxHeight));
				}
				if(mouseoverVPOption == BACK){
					backTableA.paintIcon(c, g,(int)( 702 * maxWidth),(int)( 428 * maxHeight));
				}
				//paytable number blinking state
				boolean blink=false;
				// Row lengths follow paytableNumbers1: rows 0 and 1 have five values, rows 2, 3
				// and 10 four, rows 4 to 9 three.
				g.setColor(Color.WHITE);
        g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1024)?17:12));
        Font newFont = new Font("Gautami", Font.ROMAN_BASELINE|Font.BOLD|Font.ITALIC,(owner.clientRoom.screenSize.width>1023)?12:8);
				for(int i=0;i<11;i++){
					if(i == 0 || i == 1){
						
						for(int j=0;j<5;j++){
							blink =false;
							// Only a positive win can make numbers blink; with no win every number
							// is drawn each frame.
							if(winamt >0){
								blink = checkIfNeedsBlink(i,j);
								// A matched number is drawn only while the counter is below 25, so
								// it vanishes for counter values 25 to 41, that is 17 of every 42
								// steps.
								if(blink && counterDisplayPayLinesNumber < 25){
									blink =false;
								}
							}
							if(!blink){
							g.setColor(Color.cyan);
							g.setFont(newFont);
							g.setColor(Color.WHITE);
							g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1024)?17:12));
							g.drawString(""+paytableNumbers1[i][j],(int)( _posPaytablenumber1[i][j][0] * maxWidth),(int)( _posPaytablenumber1[i][j][1] * maxHeight));
							}
						} 
					}
					else if(i == 2 || i == 3){
						for(int j=0;j<4;j++){
							blink =false;
							if(winamt >0){
								blink = checkIfNeedsBlink(i,j);
								if(blink && counterDisplayPayLinesNumber < 25){
									blink =false;
								}
							}
							if(!blink){
							g.setColor(Color.cyan);
							g.setFont(newFont);
							g.setColor(Color.WHITE);
							g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1024)?17:12));
							g.drawString(""+paytableNumbers1[i][j],(int)( _posPaytablenumber1[i][j][0] * maxWidth),(int)( _posPaytablenumber1[i][j][1] * maxHeight));

							}
						}
					}
					else if(i == 4 || i == 5 || i == 6 || i == 7 || i == 8 || i == 9){
						for(int j=0;j<3;j++){
						  blink =false;
							if(winamt >0){
								blink = checkIfNeedsBlink(i,j);
								if(blink && counterDisplayPayLinesNumber < 25){
									blink =false;
								}
							}
							if(!blink){
							g.setColor(Color.cyan);
							g.setFont(newFont);
							g.setColor(Color.WHITE);
							g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1024)?17:12));
							g.drawString(""+paytableNumbers1[i][j],(int)( _posPaytablenumber1[i][j][0] * maxWidth),(int)( _posPaytablenumber1[i][j][1] * maxHeight));
							}
						}
					}
					else if(i == 10){
						for(int j=0;j<4;j++){
							blink =false;
							if(winamt >0){
								blink = checkIfNeedsBlink(i,j);
								if(blink && counterDisplayPayLinesNumber < 25){
									blink =false;
								}
							}
							if(!blink){
							g.setColor(Color.cyan);
							g.setFont(newFont);
							g.setColor(Color.WHITE);
							g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1024)?17:12));
							g.drawString(""+paytableNumbers1[i][j],(int)( _posPaytablenumber1[i][j][0] * maxWidth),(int)( _posPaytablenumber1[i][j][1] * maxHeight));
							}
						}
					}
					
				      
					
					// This sits inside the row loop, so the blink counter advances 11 times per
					// frame, once per row, and rows in one frame see different counter values.
					if(winamt >0){
					// The counter runs 0 to 41: at 41 the next step goes back to 0.
					if(counterDisplayPayLinesNumber > 40){
						counterDisplayPayLinesNumber=0;
					}
					else{
						counterDisplayPayLinesNumber++;
					}
					}
				}
				
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?15:14));
		     g.drawString(""+com.telmetro.util.Utils.getRoundedString(tot_amt_in_game),(int)( 30 * maxWidth),(int)( 550 * maxHeight));
		     g.drawString(""+players[0].getPlayerName(),(int)( 190 * maxWidth),(int)( 550 * maxHeight));
			}
			else if(showOrder == 2){
				payLines.paintIcon(c,g,0,0);
				if(mouseoverVPOption == PAYTABLE){
					showPayTableA.paintIcon(c, g,(int)( 140 * maxWidth),(int)( 438 * maxHeight));
				}
				if(mouseoverVPOption == BACK){
					backTableA.paintIcon(c, g,(int)( 702 * maxWidth),(int)( 428 * maxHeight));
				}
				
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?15:14));
				g.drawString(""+com.telmetro.util.Utils.getRoundedString(tot_amt_in_game),(int)( 30 * maxWidth),(int)( 550 * maxHeight));
				g.drawString(""+players[0].getPlayerName(),(int)( 190 * maxWidth),(int)( 550 * maxHeight));
			}
			else if(showOrder == 5){
				// Gamble screen: background, hover images for collect, red and black, then the
				// card once an answer has supplied it.
				gambleback.paintIcon(c,g,0,0);
				if(mouseoverVPOption == COLLECT){
					gambleCollect.paintIcon(c, g,(int)( 412 * maxWidth),(int)( 481 * maxHeight));
				}
				if(mouseoverVPOption == GAMBLERED){
					gambleRed.paintIcon(c, g,(int)( 255 * maxWidth),(int)( 188 * maxHeight));
				}
				if(mouseoverVPOption == GAMBLEBLACK){
					gambleBlack.paintIcon(c, g,(int)( 610 * maxWidth),(int)( 188 * maxHeight));
				}
				if(isCardAvail){
					ImgGambleCard.paintIcon(c, g,(int)( 428 * maxWidth),(int)( 158 * maxHeight));
				}
				
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1024)?18:12));
				//the win at stake and what a right guess makes of it
				g.drawString(""+com.telmetro.util.Utils.getRoundedString(winamt),(int)( 372 * maxWidth),(int)( 455 * maxHeight));
				g.drawString(""+com.telmetro.util.Utils.getRoundedString(winamt * 2),(int)( 569 * maxWidth),(int)( 455 * maxHeight));
				g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?15:14));
				g.drawString(""+com.telmetro.util.Utils.getRoundedString(tot_amt_in_game),(int)( 30 * maxWidth),(int)( 550 * maxHeight));
				g.drawString(""+players[0].getPlayerName(),(int)( 190 * maxWidth),(int)( 550 * maxHeight));
			}
			
			//side light animation
			if(((counterDisplayLights < 50 || (counterDisplayLights > 250 && counterDisplayLights < 300))) && !isGamble){
			sideLightsOff.paintIcon(c,g,(int)( 144 * maxWidth),(int)( 115 * maxHeight));
			rtsideLightsOff.paintIcon(c,g,(int)( 798 * maxWidth),(int)( 116 * maxHeight));
			}
			counterDisplayLights++;
			if(counterDisplayLights > 400){
				counterDisplayLights=0;
			}

			
			// Main-screen reel area: spinning overlays while waiting, then the timed reveal of the
			// answer's symbols.
			if(showOrder == 0)
			{
				g.setColor(Color.GREEN);
        g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1024)?18:12));
				// The overlays are shown only while a deal request is awaiting its answer.
				if(flagResponseAwaited && selectedVPOption == DEAL){
					for (int i = 0; i < 5; i++) {
						displayBlurred[i].setVisible(true);
					}
					
				}
			 if(showResult)
			 {		 
				 
				 // Reveal stages by counterDisplayIcons: below 100 only the overlays show; 100 to
				 // 199 reveals reel 1 (cells 0, 5, 10); each next 100 frames hides one more
				 // overlay and adds one reel's three cells; from 500 all cells show with win
				 // effects.
				 if(resultIcons != null){
					 showLines = false;
				 if(counterDisplayIcons >= 100){
				 if(counterDisplayIcons < 200){
					 displayBlurred[0].setVisible(false);
					 
					 // Cells 0, 5 and 10 are the top, middle and bottom of the first reel in the
					 // row-major grid.
					 int[] tempResHolder = new int[]{0,5,10};
					 for (int i = 0; i < tempResHolder.length; i++) {
						 ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
						tempIcon.paintIcon(c, g,(int)( _posResultIcons[tempResHolder[i]][0] * maxWidth),(int)(_posResultIcons[tempResHolder[i]][1] * maxHeight));
					}
				 }
				 else if(counterDisplayIcons < 300){
					 displayBlurred[1].setVisible(false);
					 int[] tempResHolder = new int[]{0,5,10,1,6,11};
					 for (int i = 0; i < tempResHolder.length; i++) {
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g,(int)(_posResultIcons[tempResHolder[i]][0] * maxWidth),(int)(_posResultIcons[tempResHolder[i]][1]  * maxHeight));
					  }
			  }
				 else if(counterDisplayIcons < 400){
					 displayBlurred[2].setVisible(false);
					 int[] tempResHolder = new int[]{0,5,10,1,6,11,2,7,12};
					 for (int i = 0; i < tempResHolder.length; i++) {
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g,(int)( _posResultIcons[tempResHolder[i]][0] * maxWidth),(int)(_posResultIcons[tempResHolder[i]][1] * maxHeight));
					  }
			  }
				 else if(counterDisplayIcons < 500){
					 displayBlurred[3].setVisible(false);
					 int[] tempResHolder = new int[]{0,5,10,1,6,11,2,7,12,3,8,13};
					 for (int i = 0; i < tempResHolder.length; i++) {
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g,(int)( _posResultIcons[tempResHolder[i]][0] * maxWidth),(int)(_posResultIcons[tempResHolder[i]][1] *maxHeight));
					  }
			  }
				 else
			  {
					 displayBlurred[4].setVisible(false);
				 int pos =-1;
				 boolean found = false;
				 boolean foundScat = false;
				 // Final stage: each of the 15 cells is drawn unless it lies on the line now being
				 // shown or on a scatter cell and that blink is in its hidden phase.
				 for (int i = 0; i < 15; i++) {
					    pos =-1;
					    found = false;
					    foundScat = false;
					    if(wonLines != null){
					     // Only the first wonLinesLen cells of the line's path in _typeBet
					     // matched, so only those cells blink.
					     for (int j = 0; j < wonLinesLen[indexDisplayWinLine]; j++) {
	   					   pos = _typeBet[wonLines[indexDisplayWinLine]-1][j];
	   					   if(pos == i){
	   						   found = true;
	   						  // A matched cell is drawn for counter values below 60, 121 to 159
	   						  // and 211 to 249, and left out from 60 to 120, 160 to 210 and at
	   						  // 250, which makes it flash.
	   						  if(counterDisplayWinLine < 60 || ((counterDisplayWinLine > 120 && counterDisplayWinLine < 160)) || ((counterDisplayWinLine > 210 && counterDisplayWinLine < 250))){
	   							  found = false;
	   						  }
	   						  break;
	   					   }
	   					   
	   				    }
					   }
				        // Scatter cells blink on their own counter with the same timing as the win
				        // line cells.
				        if(numScatter > 0){
				        	for (int k = 0; k < numScatter; k++) {
				        		pos =posScatter[k]; 
				        		if(pos == i){
				        			foundScat =true;
				        			if(counterDisplayScat < 60 || ((counterDisplayScat > 120 && counterDisplayScat < 160)) || ((counterDisplayScat > 210 && counterDisplayScat < 250))){
				        				foundScat = false;
				        			  	}
				        			break;
				        		}
							}
				        }
					      // A null symbol code from getIcon would throw here and end the frame
					      // through paint's catch.
					      if(!found && !foundScat){
					    	ImageIcon tempIcon = getIcon(resultIcons[i]);
					    	tempIcon.paintIcon(c, g, (int)( _posResultIcons[i][0] * maxWidth),(int)(_posResultIcons[i][1] * maxHeight));
					      }
				      
				 }
				 
				 // The displayed chips now catch up with the server's count, since the outcome is
				 // fully on screen.
				 tot_amt_in_game = tot_amt_in_pocket;
				
				 // showLines was set false above in this same frame, so the looping spin sound is
				 // stopped on each final-stage frame.
				 if(!showLines){
	  		     SoundManager.stopAudio(SoundManager.SLOT5_SOUND);  
	  		    }
				 if(winamt == 0){
					 g.setColor(Color.white);
		          g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?15:8));
		           g.drawString("Click BET or Enter to start",(int)(280 *maxWidth),(int)(470 * maxHeight));
						}
						else{
							if(numScatter > 0){
								g.setColor(Color.green);
				          g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?15:10));
				          if(wonLines == null)
				           g.drawString("Win on Scatter "+winScatter,(int)( 290 * maxWidth),(int)(470 * maxHeight));
				          else
				           g.drawString("Win on Scatter "+winScatter,(int)( 290 * maxWidth),(int)(470 * maxHeight));
							}
						}
				 // Re-enables input and the win line cycle; this runs on every final-stage frame,
				 // so it holds from the first frame the last reel is shown.
				 showLines = true;
				 betPressed = false;
			  }
			 }
			  // The counter stops at 500, so the final stage keeps repeating until a new answer
			  // resets it.
			  if(counterDisplayIcons < 500){
				  counterDisplayIcons++;
			  }
			 }
			 // Shows one winning line at a time for 250 frames: its image, its number and its win,
			 // then moves to the next line.
			 if(wonLines != null && showLines){
                   if(counterDisplayWinLine < 250){
                	
                   counterDisplayWinLine++;
                   int tempLineNo = wonLines[indexDisplayWinLine];
                   double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
                   
                   
                   ImageIcon tempIcon = _Lines[tempLineNo-1];
                   tempIcon.paintIcon(c, g,(int)(  _posLinesIcon[tempLineNo-1][0] * maxWidth),(int)( _posLinesIcon[tempLineNo-1][1] * maxHeight));
                   g.setColor(Color.WHITE);
                   g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?20:8));
                   g.drawString(""+tempLineNo,(int)( _posLineNumber[tempLineNo-1][0] * maxWidth),(int)( _posLineNumber[tempLineNo-1][1] * maxHeight));
                 if(counterDisplayposNumber > 20){
                		counterDisplayposNumber=0;
                }
                else{
                		counterDisplayposNumber++;
                }
                // Truncates to cents rather than rounding: 12.349 becomes 1234 and then 12.34.
                int iAmt = (int)(tempWinAmt * 100);
    		        tempWinAmt = (double)iAmt/100;
    		        g.setColor(Color.green);
      	        g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?15:8));
      	        g.drawString("Win On this Line = "+tempWinAmt,(int)( 290 * maxWidth),(int)(470 * maxHeight));
                 }
                 else{
                	 
                		// Advances through the lines and wraps: with three winning lines the index
                		// goes 0, 1, 2, 0; with one line it stays 0.
                		if(indexDisplayWinLine < countWinningLines){
                			if(indexDisplayWinLine + 1 < countWinningLines){
                				indexDisplayWinLine++;
                			}
                			else{
                				indexDisplayWinLine =0;
                			}
                		}
                		else{
                			indexDisplayWinLine =0;
                		}
                		counterDisplayWinLine =0;
                	}
                    
              }
			 // The scatter blink counter runs 0 to 250 and wraps to 0, independent of the line
			 // counter.
			 if(numScatter > 0  && showLines)
			 {
				 if(counterDisplayScat < 250){
					 counterDisplayScat++;
				 }
				 else{
					 counterDisplayScat =0;
				 }
			 }
			 }
		
	
			// Win amount and a win or try-again badge; the try-again badge shows only when some
			// bet has been made this session.
			if(showResult && showLines){
				
				g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?20:12));
		    g.drawString(""+ winDisplay,(int)(890 *maxWidth),(int)(165 * maxHeight));
		      g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?13:10));
		      if(winamt>0){
		      winMessage.paintIcon(c, g,(int)(857 * maxWidth),(int)( 409 * maxHeight));
		      }
		      else if(winamt ==0 && totalBet > 0){
		    	  tryMessage.paintIcon(c, g,(int)(857 * maxWidth),(int)( 409 * maxHeight));
		      }
          SoundManager.loopTest();
	      // tempWin is set only by an answer, so each result sounds once; it is zeroed right
	      // after.
	      if(tempWin != 0){
	    	  if(tempWin >0){
	    		  tempWin =0;
	    		  owner.tryPlayEffect(SoundManager.WIN);
	    	  }
	    	  else{
	    		  tempWin =0;
	    		  owner.tryPlayEffect(SoundManager.tryAgain);
	    	  }
	      }
			}
			}
			
			g.setColor(Color.white);
			// Redrawn on every frame so the win box follows winamt, including after collect or
			// clear zero it.
			winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);
      g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?20:12));
      // The current bet is drawn on every screen, including the gamble screen.
      g.drawString(""+ bottomPanel.currentBet,(int)(890 * maxWidth),(int)(88 * maxHeight));
			if(showResult && showLines){
				g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?20:12));
				g.drawString(""+ winDisplay,(int)(890 * maxWidth),(int)(165 * maxHeight));
			}
			g.setColor(Color.BLACK);
		  g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?15:8));
			//hint text
			if(showOrder == 0){
			  // Hint text shows only before a result and while no deal is in progress; below a bet
			  // of 5 it explains how to raise the bet.
			  if(!showResult && (betOrder != 3)){
				  if(bottomPanel.currentBet < 5)
					  g.drawString("UP and DOWN key -- +/- play amt",(int)(280 *maxWidth),(int)(470 * maxHeight));
					  else
						 g.drawString("Click BET or Enter key to start",(int)(290 *maxWidth),(int)(460 * maxHeight));
						}
				
			}
			else if(showOrder == 1){

				g.drawString("Goto PayLines or go back to game",(int)(280 *maxWidth),(int)(470 * maxHeight));	
			}
			else if(showOrder == 2){
				g.drawString("Goto PayTable or go back to game",(int)(280 *maxWidth),(int)(470 * maxHeight));
			}
			// The history button is hidden on the gamble screen, and mouseClicked refuses to open
			// the history there as well.
			if(showOrder != 5){
			gameHistOff.paintIcon(c, g,(int)(720 * maxWidth),(int)( 520 * maxHeight));
			}
			if(flagChipsUpdate)
       imgRefChips.paintIcon(c, g,(int)(10 * maxWidth),(int)( 474 * maxHeight));

      // Requesting a repaint at the end of every frame keeps all frame counters and animations
      // running without a timer.
      owner.repaint();
		}catch(Exception exe){
			exe.printStackTrace();
		}
	}

	/**
	 * Returns whether pay table cell (numIcon, countIcon) matches one of the answer's icon'count
	 * entries. The count is turned into a column by subtracting the row's smallest paying count: 1
	 * for rows 0 and 1, 2 for rows 2, 3 and 10, 3 otherwise. For example 4'5 gives row 4, column
	 * 2, the value 500.
	 */
	private boolean checkIfNeedsBlink(int numIcon, int countIcon) {
		String[] parts;
		int iconNo;
		int countNo;
		for (int i = 0; i < strWinOnpayBlink.length; i++) {
			// Expects two numeric parts split on an apostrophe; a malformed entry throws and ends
			// the frame through paint's catch.
			parts = strWinOnpayBlink[i].split("'");
			iconNo = Integer.parseInt(parts[0]);
			countNo = Integer.parseInt(parts[1]);
			if(iconNo == 0 || iconNo == 1){
				if(iconNo == numIcon && (countNo-1) == countIcon){
					return true;
				}
			}
			else if(iconNo == 2 || iconNo == 3 || iconNo == 10 ){
				if(iconNo == numIcon && (countNo-2) == countIcon){
					return  true;
				}
			}
			else{
				if(iconNo == numIcon && (countNo-3) == countIcon ){
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * Recomputes the hover state from scratch: cursor and mouseoverVPOption are reset first, then
	 * each hit box is checked in turn, so a later box that contains the pointer overrides an
	 * earlier one.
	 */
	public void mouseMoved(int mouseX, int mouseY){
		Toolkit toolkit = Toolkit.getDefaultToolkit(); 
    scrnsize = toolkit.getScreenSize();
    ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	  
	  double w = scrnsize.width;
		double h = scrnsize.height;

		double maxWidth = w/1000.0;	
		double maxHeight = h/581.0;
		
		owner.setCursor(null);
		mouseoverVPOption = 0;
		Rectangle r = null;
		// Gamble choices are offered only with a bet, a win at stake, input enabled, and no
		// red/black or collect being sent already.
		if(showOrder==5)
    {
      r= new Rectangle(
                       (int) (413*maxWidth),
                       (int) (485*maxHeight),
          (int) (171*maxHeight),
          (int) (56 *maxHeight)
                           );
        
      if (r.getBounds().contains(mouseX, mouseY) && showOrder == 5 && (selectedVPOption == 0 || selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED) &&
      					showLines  && selectedVPOption != DEAL &&
      					bottomPanel.currentBet>0 && winamt >0) {
                 
                  mouseoverVPOption = COLLECT;
                 
              }
      r= new Rectangle(
                       (int) (249*maxWidth),
                       (int) (202*maxHeight),
          (int) (120*maxHeight),
          (int) (111 *maxHeight)
                           );
      if (r.getBounds().contains(mouseX, mouseY) && showOrder ==5 && showLines &&
      					(selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED || selectedVPOption == 0) && selectedVPOption != DEAL &&
      					bottomPanel.currentBet>0 && winamt >0) {
                 
                    mouseoverVPOption = GAMBLERED;
                   
                  }
      r= new Rectangle(
                       (int) (612*maxWidth),
                       (int) (202*maxHeight),
          (int) (120*maxHeight),
          (int) (111 *maxHeight)
                           );
      if (r.getBounds().contains(mouseX, mouseY) && showOrder==5 && showLines &&
      						(selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED|| selectedVPOption == 0) && selectedVPOption != DEAL &&
      						bottomPanel.currentBet>0 && winamt >0) { 
                
                    mouseoverVPOption = GAMBLEBLACK;
                  
                  }
    }
		
	 // Main-screen hit boxes use the same positions paint uses for the matching highlight images.
	 if(showOrder == 0){
			r = new Rectangle((int)( 140 * maxWidth),(int)( 438 * maxHeight),showPayTableA.getIconWidth(),showPayTableA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))
			{
				mouseoverVPOption = PAYTABLE;
			}
		
			r = new Rectangle((int)( 570 * maxWidth),(int)( 443 * maxHeight),clear1.getIconWidth(),clear1.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY) && showLines && bottomPanel.currentBet>0)
			{
				mouseoverVPOption = CLEAR;
			}
			
			r = new Rectangle((int)( 644 * maxWidth),(int)( 448 * maxHeight),mro.getIconWidth(),mro.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY) && showLines)
			{
				mouseoverVPOption = MROI;
			}
			r = new Rectangle((int)( 790 * maxWidth),(int)( 448 * maxHeight),pro.getIconWidth(),pro.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY) && showLines)
			{
				mouseoverVPOption = PROI;
			}
			
			// The gamble start box is active only with a win at stake and no deal pending, and it
			// also switches to a hand cursor.
			r = new Rectangle((int)( 590 * maxWidth),(int)( 464 * maxHeight),(int)( 63 * maxHeight),(int)( 35 * maxHeight));
			if(r.getBounds().contains(mouseX,mouseY) && showLines   && selectedVPOption != DEAL &&
  					bottomPanel.currentBet>0 && winamt >0)
			{
				mouseoverVPOption = GAMBLEPLAY;
				  	Cursor cr = new Cursor(Cursor.HAND_CURSOR);
		        owner.setCursor(cr);
			}
			
			
			r = new Rectangle((int)( 690 * maxWidth),(int)( 430 * maxHeight),deal1.getIconWidth(),deal1.getIconHeight());
			// betOrder is never 1 in this class, so the spin hover depends on showLines alone.
			if(r.getBounds().contains(mouseX,mouseY) && showLines && (betOrder != 1))
			{
				mouseoverVPOption = DEAL;
			}

			selectedBetType = -1;
			//setting selected bet line on mouse move
			//line 8
			r = new Rectangle((int)( 139 * maxWidth),(int)( 112 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				selectedBetType = 8;
			}
			//line 2
			r = new Rectangle((int)( 139 * maxWidth),(int)( 147 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				selectedBetType = 2;
			}
			//line 4
			r = new Rectangle((int)( 139 * maxWidth),(int)( 182 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				selectedBetType = 4;
			}
			
			//line 7
			r = new Rectangle((int)( 139 * maxWidth),(int)( 210 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				selectedBetType = 7; 
			}
			//line 1
			r = new Rectangle((int)( 139 * maxWidth),(int)( 241 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				selectedBetType = 1;
			}
			//line 6
			r = new Rectangle((int)( 139 * maxWidth),(int)( 277 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{	
				selectedBetType = 6; 
			}
			//line 5
			r = new Rectangle((int)( 139 * maxWidth),(int)( 307 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{	
				selectedBetType = 5; 
			}
			//line 3
			r = new Rectangle((int)( 139 * maxWidth),(int)( 340 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{	
				selectedBetType = 3; 
			}
			//line 9
			r = new Rectangle((int)( 139 * maxWidth),(int)( 370 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{	
				selectedBetType = 9; 
			}
      //line 17
      r = new Rectangle((int)( 812 * maxWidth),(int)( 112 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetType = 17;
      }
      //line 11
      r = new Rectangle((int)( 812 * maxWidth),(int)( 147 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
      	selectedBetType = 11;
      }
      //line 13
      r = new Rectangle((int)( 812 * maxWidth),(int)( 182 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
      	selectedBetType = 13;
      }
      //line 16
      r = new Rectangle((int)( 812 * maxWidth),(int)( 210 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
      	selectedBetType = 16;
      }
      //line 10
      r = new Rectangle((int)( 812 * maxWidth),(int)( 242 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
      	selectedBetType = 10;
      }
      //line 15
      r = new Rectangle((int)( 812 * maxWidth),(int)( 277 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
      	selectedBetType = 15;
      }
      //line 14
      r = new Rectangle((int)( 812 * maxWidth),(int)( 307 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
      	selectedBetType = 14;
      }
      //line 12
      r = new Rectangle((int)( 812 * maxWidth),(int)( 340 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
      	selectedBetType = 12;
      }
      //line 18
      r = new Rectangle((int)( 812 * maxWidth),(int)( 370 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
      	selectedBetType = 18;
      }
  }
		else if(showOrder == 1){
			r = new Rectangle((int)( 140 * maxWidth),(int)( 438 * maxHeight),showPayLinesA.getIconWidth(),showPayLinesA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))
			{
				mouseoverVPOption = PAYLINES;
			}
			r = new Rectangle((int)( 702 * maxWidth),(int)( 428 * maxHeight),backTableA.getIconWidth(),backTableA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))
			{
				mouseoverVPOption = BACK;
			}
			
		}
		else if(showOrder == 2){
			r = new Rectangle((int)( 140 * maxWidth),(int)( 438 * maxHeight),showPayTableA.getIconWidth(),showPayTableA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))
			{
				mouseoverVPOption = PAYTABLE;
			}
			r = new Rectangle((int)( 702 * maxWidth),(int)( 428 * maxHeight),backTableA.getIconWidth(),backTableA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))
			{
				mouseoverVPOption = BACK;
			}
		}
		
		// Hand cursor over the bottom-right area only when no option is pending.
		r = new Rectangle((int)( 870 * maxWidth),(int)( 490 * maxHeight),(int)( 124 * maxWidth),(int)( 32 * maxHeight));
		if(r.getBounds().contains(mouseX,mouseY) && selectedVPOption == 0)
		{
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);
        	owner.setCursor(cr);
		}

		
		owner.repaint();
	}
	   
	/**
	 * Records a popup trigger; mouseClicked clears the flag again at its end.
	 */
	public void mousePressed(java.awt.event.MouseEvent e) {
        if (e.isPopupTrigger()) {
            isPopUp = true;
        }      
    }
	    
	   
	  
	public void clearArray(){
		
	}
	
	
	/**
	 * Handles a click at screen pixels. Everything except the chip refresh image is ignored while
	 * a chip refresh is pending, reels are being revealed, or a deal is in flight. At the end,
	 * doSelectedAction runs whenever no gamble request is outstanding.
	 */
	public void mouseClicked(int mouseX, int mouseY){
		
		Toolkit toolkit = Toolkit.getDefaultToolkit(); 
    scrnsize = toolkit.getScreenSize();
    ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	  double w = scrnsize.width;
		double h = scrnsize.height;

		double maxWidth = w/1000.0;
		double maxHeight = h/581.0;
		int amt = 0;
		
		Rectangle r = null;
		// Prints the click in design-grid units, the same units every hit box here uses.
		System.out.println("x - "+(mouseX/maxWidth)+" , y = "+(mouseY/maxHeight));
			if(!flagChipsUpdate && showLines && !betPressed){
			//if this is true position where u click on the screen is handled
		
    if(showOrder == 0){
			r = new Rectangle((int)( 690 * maxWidth),(int)( 430 * maxHeight),deal1.getIconWidth(),deal1.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY) && selectedVPOption != DEAL && showOrder==0)
			{
			  // Below 5 only a message is shown; doSelectedAction still runs below with whatever
			  // option is already set.
			  if(bottomPanel.currentBet >= 5){
				betOnLines = 2;
				isSelected = 0;
				selectedVPOption = DEAL;
        isGamble = false;
			  
				betOrder = 3;
				// Moves the previous deal's row into the committed history before a new deal
				// starts.
				gameHistDisplayString = gameHistDisplayString + tempgameHistDisplayString;
				tempgameHistDisplayString = "";
				totGameHistString1 ="";
				gameHistString ="";
			  }
			  else{
			  	 JOptionPane.showMessageDialog(null,
					"Min play amount is 5.");
			  }
				doSelectedAction();
			}
			r = new Rectangle((int)( 570 * maxWidth),(int)( 443 * maxHeight),clear1.getIconWidth(),clear1.getIconHeight());
			// Clear resets the bet, the shown result and the win, and turns all 18 lines back on.
			if(r.getBounds().contains(mouseX,mouseY) && showLines && bottomPanel.currentBet>0)
			{
				bottomPanel.currentBet = 0;
				selectedVPOption = 0;
				counterBets =0;
				
				betOrder = 0;
				betOnLines = 2;
	        
				resultIcons = null;	
				wonLines = null;
				showResult = false;
				isGamble = false;
			  isCardAvail = false;
				winamt = 0;
				for (int i = 0; i < 18; i++) {
					countCoinBetLine[i] = 1;
					}
					selectedBetLine = 0;
				}
			
			r = new Rectangle((int)( 140 * maxWidth),(int)( 438 * maxHeight),showPayTableA.getIconWidth(),showPayTableA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))
			{
				showOrder = 1;
			}
			
      // Starts at -1 so that a click outside every line box toggles nothing.
      selectedBetLine = -1;      
      //setting selected bet line on click
      //line 8
      r = new Rectangle((int)( 139 * maxWidth),(int)( 112 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetLine = 8;
      }
      //line 2
      r = new Rectangle((int)( 139 * maxWidth),(int)( 147 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetLine = 2;
      }
      //line 4
      r = new Rectangle((int)( 139 * maxWidth),(int)( 182 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetLine = 4;
      }
      
      //line 7
      r = new Rectangle((int)( 139 * maxWidth),(int)( 210 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetLine = 7; 
      }
      //line 1
      r = new Rectangle((int)( 139 * maxWidth),(int)( 241 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetLine = 1;
      }
      //line 6
      r = new Rectangle((int)( 139 * maxWidth),(int)( 277 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {	
        selectedBetLine = 6; 
      }
      //line 5
      r = new Rectangle((int)( 139 * maxWidth),(int)( 307 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {	
        selectedBetLine = 5; 
      }
      //line 3
      r = new Rectangle((int)( 139 * maxWidth),(int)( 340 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {	
        selectedBetLine = 3; 
      }
      //line 9
      r = new Rectangle((int)( 139 * maxWidth),(int)( 370 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {	
        selectedBetLine = 9; 
      }
      //line 17
      r = new Rectangle((int)( 812 * maxWidth),(int)( 112 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetLine = 17;
      }
      //line 11
      r = new Rectangle((int)( 812 * maxWidth),(int)( 147 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetLine = 11;
      }
      //line 13
      r = new Rectangle((int)( 812 * maxWidth),(int)( 182 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetLine = 13;
      }
      //line 16
      r = new Rectangle((int)( 812 * maxWidth),(int)( 210 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetLine = 16;
      }
      //line 10
      r = new Rectangle((int)( 812 * maxWidth),(int)( 242 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetLine = 10;
      }
      //line 15
      r = new Rectangle((int)( 812 * maxWidth),(int)( 277 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetLine = 15;
      }
      //line 14
      r = new Rectangle((int)( 812 * maxWidth),(int)( 307 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetLine = 14;
      }
      //line 12
      r = new Rectangle((int)( 812 * maxWidth),(int)( 340 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetLine = 12;
      }
      //line 18
      r = new Rectangle((int)( 812 * maxWidth),(int)( 370 * maxHeight),(int)( 24 * maxHeight),(int)( 24 * maxHeight));
      if(r.getBounds().contains(mouseX,mouseY))
      {
        selectedBetLine = 18;
      }
      
      if(selectedBetLine != -1){
				countCoinBetLine[selectedBetLine - 1] = (countCoinBetLine[selectedBetLine - 1] == 0) ? 1 : 0;
      }
      selectedBetLine = 0;
	
			// The -1 box; the bet never goes below 0 because of the bet check.
			r = new Rectangle((int)( 654 * maxWidth),(int)( 454 * maxHeight),(int)( 38 * maxWidth),(int)( 38 * maxHeight));
			if(r.getBounds().contains(mouseX,mouseY) && bottomPanel.currentBet>0)
			{
				bottomPanel.currentBet--;
			}
			
			// The +1 box sits at the spot where mouseMoved shows the PRO image.
			r = new Rectangle((int)( 790 * maxWidth),(int)( 454 * maxHeight),(int)( 38 * maxWidth),(int)( 38 * maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				// Raising needs at least 1 chip left over the current bet and a cap of 100: with
				// 10 chips and a bet of 9, 10 - 9 = 1 allows a bet of 10, after which 0 is left
				// and the next raise is refused.
				if(players[0].getPlayerChips()-bottomPanel.currentBet>=1){
					if(bottomPanel.currentBet+1 <= 100){
						bottomPanel.currentBet++;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					 
					}
					else{
						 JOptionPane.showMessageDialog(owner,
							"Maximum play amount is 100.");
					}
				}
				else{
					JOptionPane.showMessageDialog(owner,
					"Insufficient Funds for adding 1 to play amount");
				}
			}
			
			// Starting the gamble commits the deal row, and the totals row becomes the one that
			// leaves out the deal's win, since that win is now at stake.
			r = new Rectangle((int)( 590 * maxWidth),(int)( 464 * maxHeight),(int)( 63 * maxHeight),(int)( 35 * maxHeight));
			if(r.getBounds().contains(mouseX,mouseY) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet>0 && winamt >0)
			{
				selectedVPOption = GAMBLEPLAY;
				gameHistDisplayString = gameHistDisplayString + gameHistString1;
				tempgameHistDisplayString = "";
				gameHistString =gameHistString1;
				totGameHistString = totGameHistString1;
				totGameHistString1 ="";
				gameHistString1 ="";
			 isSelected = 0;
			  }
    }
    else if(showOrder == 1){
			r = new Rectangle((int)( 140 * maxWidth),(int)( 438 * maxHeight),showPayLinesA.getIconWidth(),showPayLinesA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))
			{
				showOrder = 2;
			}
			r = new Rectangle((int)( 702 * maxWidth),(int)( 428 * maxHeight),backTableA.getIconWidth(),backTableA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))
			{
				showOrder = 0;
			}
			
		}
		else if(showOrder == 2 ){
			r = new Rectangle((int)( 140 * maxWidth),(int)( 438 * maxHeight),showPayTableA.getIconWidth(),showPayTableA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))
			{
				showOrder = 1;
			}
			r = new Rectangle((int)( 702 * maxWidth),(int)( 428 * maxHeight),backTableA.getIconWidth(),backTableA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))
			{
				showOrder = 0;
			}
		}
		else if(showOrder == 5 && isSelected == 0){
			// the gamble screen's boxes are mouseMoved's: a click plays red, black or collect under it
			mouseMoved(mouseX, mouseY);
			if(mouseoverVPOption == COLLECT || mouseoverVPOption == GAMBLERED || mouseoverVPOption == GAMBLEBLACK){
				selectedVPOption = mouseoverVPOption;
			}
		}
		
		
		// The history dialog shows committed rows, the pending deal row and the totals row
		// together.
		r = new Rectangle((int)( 720 * maxWidth),(int)( 520 * maxHeight),gameHistOff.getIconWidth(),gameHistOff.getIconHeight());
		if(r.getBounds().contains(mouseX,mouseY))
		{
			if(showOrder!=5)
			new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString+tempgameHistDisplayString+totGameHistString);
		}
			}
		// With scaling done the box follows the scaled image position; otherwise raw design
		// coordinates are used.
		if(isMaximized){
			r = new Rectangle((int)( 10 * maxWidth),(int)( 474 * maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		else{
			r = new Rectangle(10,474,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		// Checked outside the input guard above, so this click works even while other input is
		// blocked.
		if(r.getBounds().contains(mouseX,mouseY) && flagChipsUpdate){
			flagChipsUpdate = false;
			// The bet already placed is kept off the refreshed total.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_game);
			newValueChips =0;
		}
		
		
		isPopUp = false;
	      // For a deal this is a second call: betPressed is already set by the first, so nothing
	      // more is sent. On the gamble screen it sends the red, black or collect choice just
	      // made.
	      if(isSelected ==0)
	      doSelectedAction();
		owner.repaint();
	}
	


/**
 * Builds a play request for selectedVPOption, sends it through bottomPanel with its guid, marks
 * the answer as awaited and starts a monitor. The fifth constructor argument encodes the step: 0
 * deal, 2 gamble start, 3 red, 4 black, 1 collect; only a deal carries the line array.
 */
public void doSelectedAction(){
	

	Lucky7SlotsPlayAction ba = null;
	
	switch(selectedVPOption){
		
		case 1:
			selectedVPOption = 0;
			break;
		case DEAL:
			
			if(!betPressed){
				boolean goAhead = false;
				// At least one line must be on; otherwise the option is cleared and nothing is
				// sent.
				for (int i = 0; i < 18; i++) {
					if(countCoinBetLine[i] == 1){
						goAhead = true;
						
					}
				}
				if(!goAhead){
					JOptionPane.showMessageDialog(owner,
					"Need at least 1 line to play with");
					selectedVPOption = 0;
					return;
					
				}
			// The chips are deducted locally at once so the display reacts; the next answer
			// overwrites seat 0's chips with the server's count.
			if(players[0].getPlayerChips()>=bottomPanel.currentBet  && bottomPanel.currentBet >= 5){
				
				
					betPressed = true;
					ba = new Lucky7SlotsPlayAction(135, 
					bottomPanel.currentBet,
					betOnLines, 1, 0,countCoinBetLine);
          // Records the move details for the server proxy, prefixed with 2^.
          bottomPanel._serverProxy.lastMoveDetails = "2^"+ba.getMoveDetails();
          resultIcons = null;
          countWinningLines =0;
          showResult = false;
          wonLines = null; 
          // Example: with 50 chips and a bet of 5, seat 0 shows 45 until the answer arrives.
          players[0].setPlayerChips(players[0].getPlayerChips()-bottomPanel.currentBet);
          tot_amt_in_game = players[0].getPlayerChips();
          owner.tryPlayEffectRep(SoundManager.SLOT5_SOUND);
				}
				else{
					selectedVPOption = 0;
				}
			  }
			  break;
			
		// Switches to the gamble screen at once, before the answer; isSelected++ blocks further
		// gamble clicks until the answer resets it.
		case GAMBLEPLAY:
			  showOrder =5;
			  selectedVPOption = GAMBLESTART;
				isSelected++;
		          ba = new Lucky7SlotsPlayAction(135, 
		                              bottomPanel.currentBet,                               
		                              betOnLines,  
		                              1, 2,null);
		        
			  
			break;
			
		// Red and black differ only in the step code; each blocks further choices through
		// isSelected until answered.
		case GAMBLERED:
			isSelected++;
			ba = new Lucky7SlotsPlayAction(135, 
                               bottomPanel.currentBet,                               
                               betOnLines,  
                               1,3,null);
				break;
				
		case GAMBLEBLACK:
			isSelected++;
			ba = new Lucky7SlotsPlayAction(135, 
                               bottomPanel.currentBet,                               
                               betOnLines, 
                               1,4,null);
				break;
				
		// Collect hides the overlays, logs a Taken row with the win at stake, resets the round and
		// returns to the main screen before the answer arrives.
		case COLLECT: 
			isSelected++;
			
			ba = new Lucky7SlotsPlayAction(135, 
                               bottomPanel.currentBet,                               
                               betOnLines, 
                               1,1,null);
			
			
			for (int i = 0; i < 5; i++) {
				displayBlurred[i].setVisible(false);
			}
			
			 gameHistString ="";
				
			 // Written before winamt is zeroed below, so the row shows the amount collected.
			 gameHistString1 = gameHistString1 + 
								"<tr><td width='8%' height='69'>"+
								"</td><td width='25%' height='1'></td>" +
								"<td width='25%' height='1'>Taken </td>" +
								"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>" +
								"<td height='1'>"+winamt+"&nbsp;</td></tr>";
				
			 // The local copy shadows the field; the field receives the committed rows.
			 String gameHistDisplayString = this.gameHistDisplayString;
			  this.gameHistDisplayString = gameHistDisplayString + gameHistString1;
			 
			counterBets = 0;
			betOrder = 0;
			betOnLines = 2;
      
      
			resultIcons = null;	
			wonLines = null;
      showResult = false;
	    isGamble = false;
			isCardAvail = false;
			showOrder =0;
			
			selectedBetLine = 0;
			
			winamt = 0;
			break;
		default:
			break;
	}
	// Options that produced no request, such as 0, 1, GAMBLESTART or a refused deal, return here
	// without raising flagResponseAwaited.
	if(ba == null)  return;
	ba.setGuid(bottomPanel.guid);
	bottomPanel.tableProxySendToServer(ba);			
	_cat.info("Send to server "+ba+ "localPlayerNo:"+0);
	flagResponseAwaited = true;
	
	// A new monitor is started per request; older ones stop because requestSeq changes.
	new Thread(new MonitorThread()).start();
	
}

	/**
	 * Watches one request: it polls once a second and, if no answer has cleared
	 * flagResponseAwaited within 20 seconds, shows a message and exits the program.
	 */
	private class MonitorThread implements Runnable
	{
		/**
		 * Numbered when the monitor is created on the sending thread, so the request it watches is
		 * the one just sent.
		 */
		private final int seq = ++requestSeq;
		
		public void run()
		{
			long msgSentTime = System.currentTimeMillis();
			
			// Stops as soon as the answer arrives or a newer request replaces this one.
			while(flagResponseAwaited && seq == requestSeq){
				try{
				Thread.currentThread().sleep(1000);
				}catch(Exception exe){
					exe.printStackTrace();
				}
				long currTime = System.currentTimeMillis();
				// The check runs after each one-second sleep, so the message appears about 20 to
				// 21 seconds after sending.
				if(currTime - msgSentTime > 20000){
					JOptionPane.showMessageDialog(new JFrame(),
							"Client disconnected. Please close and reopen the table.");
					
					try{
						Thread.currentThread().sleep(1000);
						}catch(Exception exe){
										
						}
					
					// Runs only after the modal message is dismissed and a further one-second
					// pause.
					System.exit(0);
				}
			}
			
		}
	}
	
	
	 protected void procedPopUp(int position, ClientRoom clientRoom,
			 ClientPlayerController localPlayer, MouseEvent e) {
	  
	 }
  protected void proceedPopUpDealer(ClientRoom clientRoom, MouseEvent e) {
 
  }
  
  
  /**
   * True when the number given is the owner's seat number.
   */
  public boolean isPlayerNo(int no) {
    if (no == owner.getPlayerNo())
      return true;
    return false;
  }
  
  
  /**
   * Returns -1.0 when the owner has no seat, otherwise that seat's amount at the table.
   */
  public double getPlayerMoneyAtTable()
  {
    int n = owner.getPlayerNo();
    if (n < 0)
    {
      return -1.0D;
    }
    return players[n].getAmountAtTable();
  }
  
  public void doGameStart() 
  {
  }
  
  /**
   * Applies one result. A chip-only answer just queues a chip refresh. Otherwise chips and the win
   * are updated, then the branch is chosen by selectedVPOption, which still holds the option that
   * was sent; the option is then reset and, for answers with symbols, the reel and win-line state
   * is loaded for paint.
   */
  @Override
  public void doLucky7Slots(Action action){
	  if(action instanceof Lucky7SlotsResultAction){
		  Lucky7SlotsResultAction kra = (Lucky7SlotsResultAction)action;
		  // This path leaves flagResponseAwaited up, so the monitor for the request keeps
		  // counting.
		  if(kra.isResultNull()){
			  flagChipsUpdate = true;
			  newValueChips = kra.getChips();
			  kra.setResultNullFlag(false);
			  return;
		  }
		  flagResponseAwaited = false;
		  tot_amt_in_pocket = kra.getChips();
		  players[0].setPlayerChips(kra.getChips());
		  winamt = kra.getWinAmt();
		  // A gamble-start answer sets none of the branches below, since its option is
		  // GAMBLESTART.
		  if(selectedVPOption == COLLECT){
			  // no reels follow a collect, so its chips are shown now
			  tot_amt_in_game = tot_amt_in_pocket;
			  // Example: a deal won 10 and the gamble doubled it to 20; collect adds 20 and takes
			  // back the deal's 10, so the session total rises by 20 in all.
			  totalWin += winamt;
			  totalWin -= tempWin1;
			  totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
			  gameHistString = "";
			  totGameHistString1 = "<tr><td width='8%' height='69'></td><td width='8%' height='69'></td><td width='25%' height='1'><b>Total </b></td><td width='10%' height='1'><b>" +
			  		totalBet + "&nbsp;</b></td>" +
			  		"<td height='1'><b>" + totalWin + "&nbsp;</b></td></tr>";
			  totGameHistString = totGameHistString1;
			  totGameHistString1 = "";
			  // the collected win is in the chips: none is left for the gamble spot
			  winamt = 0;
		  }
		  // Red or black answer: shows the card, keeps the newest five in histCard, and either
		  // leaves the doubled win at stake or, on a loss, returns to the main screen.
		  if(selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED){
			  if(cg == null){
				  cg = new Card();
			  }
			  cg = kra.getCards();
			  indexResultNos++;
			  if(indexResultNos < 6){
				  histCard.add(cg);
			  }
			  else{
				  histCard.remove(0);
				  histCard.add(cg);
			  }
			  isCardAvail = true;
			  ImgGambleCard = Utils.getIcon("images/Cards/" + String.valueOf(cg) + ".png");
			  // Scaled with the stored factors to 145 by 197 design units, the size of the card
			  // spot on the gamble screen.
			  ImgGambleCard.setImage(ImgGambleCard.getImage().getScaledInstance((int)(145 * maxWidth),(int)(197 * maxHeight), Image.SCALE_SMOOTH));
			  // A zero win means the guess was lost: the deal's win leaves the totals and the
			  // round is reset.
			  if(winamt == 0){
				  try{
					  // Sleeps the thread that delivered the answer for 4 seconds so the losing
					  // card stays on screen before the reset.
					  Thread.sleep(4000);
				  }catch(InterruptedException e){
				  }
				  isCardAvail = false;
				  showOrder = 0;
				  selectedVPOption = 0;
				  counterBets = 0;
				  betOrder = 0;
				  betOnLines = 2;
				  resultIcons = null;
				  wonLines = null;
				  showResult = false;
				  isGamble = false;
				  isSelected = 0;
				  totalWin -= tempWin1;
				  tempWin1 = 0;
				  totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
				  totGameHistString1 = "<tr><td width='8%' height='69'></td><td width='8%' height='69'></td><td width='25%' height='1'><b>Total </b></td><td width='10%' height='1'><b>" +
				  		totalBet + "&nbsp;</b></td>" +
				  		"<td height='1'><b>" + totalWin + "&nbsp;</b></td></tr>";
				  totGameHistString = totGameHistString1;
				  totGameHistString1 = "";
			  }
			  // The Gamble Card row is committed straight away, unlike the deal row.
			  winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
			  gameHistString1 = gameHistString1 +
			  		"<tr><td width='8%' height='69'></td>" +
			  		"<td width='25%' height='1'></td>" +
			  		"<td width='25%' height='1'>Gamble Card: " + String.valueOf(cg) + " </td>" +
			  		"<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>" +
			  		"<td height='1'>" + winamt + "&nbsp;</td></tr>";
			  gameHistDisplayString = gameHistDisplayString + gameHistString1;
			  gameHistString1 = "";
		  }
		  // Deal answer: adds the win to the totals, writes the numbered history row, and builds
		  // two totals rows, one with this win and one without it for use if the player gambles.
		  if(selectedVPOption == DEAL){
			  totalWin += kra.getWinAmt();
			  showResult = true;
			  winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
			  gameHistString = gameHistString +
			  		"<tr><td width='8%' height='69'>" + (++gameNo) + "</td>" +
			  		"<td width='25%' height='1'>" + kra.getHandId() + "</td>" +
			  		"<td width='25%' height='1'>DEAL </td>" +
			  		"<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>" +
			  		"<td height='1'>" + winamt + "&nbsp;</td></tr>";
			  tempgameHistDisplayString = gameHistString;
			  int gNo = gameNo;
			  gameHistString1 = "<tr><td width='8%' height='69'>" + gNo + "</td>" +
			  		"<td width='25%' height='1'>" + kra.getHandId() + "</td>" +
			  		"<td width='25%' height='1'>DEAL </td>" +
			  		"<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>" +
			  		"<td height='1'>" + winamt + "&nbsp;</td></tr>";
			  // The bet is counted in totals only when its answer arrives.
			  totalBet += bottomPanel.currentBet;
			  curWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
			  tempWin1 = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
			  totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
			  totGameHistString = "<tr><td width='8%' height='69'></td><td width='8%' height='69'></td><td width='25%' height='1'><b>Total </b></td><td width='10%' height='1'><b>" +
			  		totalBet + "&nbsp;</b></td>" +
			  		"<td height='1'><b>" + totalWin + "&nbsp;</b></td></tr>";
			  // Example: totalWin 30 after a deal that won 10 gives this row a total of 20, which
			  // becomes current if the player starts a gamble.
			  totGameHistString1 = "<tr><td width='8%' height='69'></td><td width='8%' height='69'></td><td width='25%' height='1'><b>Total </b></td><td width='10%' height='1'><b>" +
			  		totalBet + "&nbsp;</b></td>" +
			  		"<td height='1'><b>" + (totalWin - tempWin1) + "&nbsp;</b></td></tr>";
		  }
		  // Reset before any early return, so input and doSelectedAction see no pending option.
		  selectedVPOption = 0;
		  isSelected = 0;
		  resultIcons = kra.getResultIcons();
		  // Answers without symbols, such as gamble steps, stop here, skipping the repaint below;
		  // paint's own repaint keeps the screen updating.
		  if(resultIcons == null){
			  return;
		  }
		  indexDisplayWinLine = 0;
		  counterDisplayWinLine = 0;
		  counterDisplayIcons = 0;
		  counterDisplayScat = 0;
		  numScatter = kra.getNumScatter();
		  if(numScatter > 0){
			  winScatter = kra.getWinScatter();
			  // Truncates to cents: 3.456 becomes 345, then 3.45.
			  int tempScat = (int)(winScatter * 100);
			  winScatter = (double)tempScat/100;
			  posScatter = kra.getPosScatter();
		  }
		  // A missing winning-line list gives a count of -1, which keeps paint from cycling any
		  // line.
		  wonLines = kra.getWinNos();
		  if(wonLines != null){
			  countWinningLines = wonLines.length;
		  }
		  else{
			  countWinningLines = -1;
		  }
		  wonLinesLen = kra.getWinLen();
		  wonLinesAmt = kra.getWinLinesAmt();
		  strWinOnpayBlink = kra.getStrWinOnpayBlink();
		  //sound effect played on next paint
		  if(winamt > 0){
			  tempWin = winamt;
		  }
		  else{
			  tempWin = -1;
		  }
		  // Truncates to cents for display: 7.999 becomes 799, then 7.99.
		  int amt = (int)(winamt * 100);
		  winamt = (double)amt/100;
		  // Only hand ids above 1 update the stored hand id and the window title.
		  if(kra.getHandId() > 1){
			  setHandId(kra.getHandId());
			  owner.updateTitle();
		  }
		  update();
	  }
	  owner.repaint();
  }
  
  public void setClickChip(double amt){
	  owner.coinValForSlot = amt;
  }
  
  /**
   * The source must be a JComboBox whose selected item's text parses as a number; otherwise the
   * cast or parse throws.
   */
  public void actionPerformed(ActionEvent e){
	  JComboBox jc = (JComboBox)e.getSource();
	  setClickChip(Double.parseDouble(jc.getSelectedItem().toString()));
  }
  
  /**
   * Bet request 200 goes to getBetRequest, ids 201 to 205 and 210 go to requestAnswer, and any
   * other id is ignored; a LastMoveAction only records its target as playerPos.
   */
  @Override
  public void doBetting(Action action){
	  if(action instanceof BetRequestAction){
		  BetRequestAction brq = (BetRequestAction)action;
		  _cat.debug("BET REQUEST ACTION = "+brq+" Id="+brq.getId());
		  switch(brq.getId()){
		  	case 200:
		  		bottomPanel.getBetRequest(brq);
		  		break;
		  	case 201:
		  	case 202:
		  	case 203:
		  	case 204:
		  	case 205:
		  	case 210:
		  		bottomPanel.requestAnswer(brq);
		  		break;
		  	default:
		  		break;
		  }
	  }
	  else if(action instanceof LastMoveAction){
		  LastMoveAction ba = (LastMoveAction)action;
		  _cat.debug("LAST MOVE ACTION = "+ba);
		  playerPos = ba.getTarget();
	  }
  }
  
  @Override
  protected void setSayMessage(int playerNo, int actionID){
	  
  }
  
  /**
   * The card-show button is offered only while the local player's state counts as active.
   */
  public void startNewHand(){
	  if(PlayerStatus.isActive(getClientPlayerState())){
		  bottomPanel.cardShowButton();
	  }
  }
  
  /**
   * When the bottom panel reports the player has to leave, the server is told and the same leave
   * is applied locally with action id 303 for the owner's seat.
   */
  @Override
  public void checkLeftButtonsState(){
	  _cat.debug("checkLeftButtonsState() called");
	  if(bottomPanel.haveToLeave()){
		  bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
		  Action action = new TableServerAction(303, owner.getPlayerNo());
		  doLeave(action);
	  }
  }
  
  @Override
  public void doLeave(Action action){
	  int pos = action.getTarget();
	  _cat.info("doLeave getTarget = "+action.getTarget());
	  // Out-of-range, empty or placeholder seats are ignored.
	  if(pos >= 0 && pos < players.length && players[pos] != null && !players[pos].isNullPlayer()){
		  if(isPlayerNo(pos)){
			  _cat.debug("STATE is = "+players[pos].getState());
			  setClientPlayerState(players[pos].getState());
			  owner.clientRoom.closeRoom();
		  }
		  // The seat becomes an empty placeholder using the stored player's sex, or ' ' without
		  // one; for the owner's own seat the room is closed first.
		  players[pos] = new ClientPlayerController(skin, pos, owner,
				  playerModel == null ? ' ' : playerModel.getSex());
		  players[pos].clear();
		  players[pos].refresh();
	  }
  }
  
  @Override
  public void doChatRecive(Action action){
	  ChatAction ca = (ChatAction)action;
	  int target = ca.getTarget();
	  // Because && binds tighter than ||, this reads (target >= 0 and not muted) or target == -1:
	  // -1 is always shown, other seats unless muted, and targets below -1 never.
	  if(target >= 0 && !players[target].isMute() || target == -1){
		  bottomPanel.appendChat(ca.getChatString());
	  }
  }
  
  @Override
  public void setTitle(String title){
	  this.title = title;
  }
  
  @Override
  public String getTitle(){
	  return title;
  }
  
  @Override
  public String getClientPlayerName(){
	  return playerModel == null ? "" : playerModel.getName();
  }
  
  /**
   * Returns 128 when the owner has no seat or the seat is empty.
   */
  @Override
  public int getClientPlayerState(){
	  int playerNo = owner.getPlayerNo();
	  if(playerNo >= 0 && players[playerNo] != null){
		  return players[playerNo].getPlayerState();
	  }
	  return 128;
  }
  
  @Override
  public void setPlayerModel(PlayerModel model){
	  _cat.debug("Setting Player Model "+model);
	  updateNullPlayerSex(model.getSex());
	  playerModel = model;
  }
  
  /**
   * Requires playerModel to be set; both the model and the bottom panel receive the new state.
   */
  @Override
  public void setClientPlayerState(int state){
	  playerModel.setState(state);
	  bottomPanel.updatePlayerState(state);
  }
  
  public int getClientPlayerPos(){
	  return 0;
  }
  
  @Override
  public boolean isMaxMode(){
	  return isMaximized;
  }
  
  public void setMaxMode(){
	  playerModel.set_maxMode(isMaximized);
  }
  
  /**
   * Returns width then height, each as the room's screen size over the client's default size.
   */
  @Override
  public double[] getMaxDimension(){
	  double tempH = owner.clientRoom.screenSize.height;
	  double tempW = owner.clientRoom.screenSize.width;
	  return new double[]{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH, tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
  }
  
  /**
   * Spinning reel overlay: it shows a window three tenths the height of the blurred strip image
   * and shifts it by one tenth every 100 ms.
   */
  class DisplayBlurredImage extends JComponent implements Runnable{
	  
	  /**
	   * Ranges 0 to 7, so the three-tenths window never runs past the bottom of the image.
	   */
	  int startIndex = 0;
	  
	   @Override
		public void paint(Graphics g) {
		   // The clipped copy limits painting to the window; disposing it leaves the caller's
		   // Graphics unchanged.
		   Graphics gcopy = g.create(0, 0, imageBlurred.getIconWidth(), 3*(imageBlurred.getIconHeight()/10));
		  imageBlurred.paintIcon(this, gcopy, 0, 0-imageBlurred.getIconHeight()/10*startIndex);
		  gcopy.dispose();
		}


		/**
		 * Loops while the shared flag is set; one flag stops all five overlays together.
		 */
		public void run() {
			while(displayBlurredImage){
				startIndex++;
				// After 7 the next step would be 8, and 8 + 3 > 10, so it wraps to 0.
				if(startIndex + 3 > 10)
					startIndex = 0;
				repaint();
				try{
					Thread.currentThread().sleep(100);
				}catch(InterruptedException exceInt){
					exceInt.printStackTrace();
				}
			}
		}
		  
	  
  }
  
  /**
   * Maps symbol codes 0 to 9 and 15 to their images; any other code returns null.
   */
  private ImageIcon getIcon(int num){
	if(num == 0) return IconWild; else
	if(num == 1) return Icon1M; else 
	if(num == 2) return Icon50K;else
	if(num == 3) return Icon25K;else
	if(num == 4) return Icon10K;else
	if(num == 5) return IconA;else
	if(num == 6) return IconK;else
	if(num == 7) return IconQ;else
	if(num == 8) return IconJ;else
	if(num == 9) return IconT;else
	if(num == 15) return IconS;else
	return null;
  }
  
  
  /**
   * Loads the per-instance images that start null; setMaxAll must follow, since it reads their
   * sizes.
   */
  private void initGame(){
	
   gambleback = Utils.getIcon("images/Lucky7Slots/gambleback.jpg");		
	 gambleBlack = Utils.getIcon("images/Lucky7Slots/gambleBlack.png");		
	 gambleRed = Utils.getIcon("images/Lucky7Slots/gambleRed.png");			
	 gambleCollect = Utils.getIcon("images/Lucky7Slots/gambleCollect.png");	
	 gambleImg = Utils.getIcon("images/Lucky7Slots/Gamble.png");    
   ballblink = Utils.getIcon("images/Lucky7Slots/Pink_ball.png");      
	 deal1 = Utils.getIcon("images/Lucky7Slots/Spin 1.png");             
	 clear1 = Utils.getIcon("images/Lucky7Slots/clear betsA.png");    
	 backTableA = Utils.getIcon("images/Lucky7Slots/Backtable 1.png");        
	 showPayLinesA = Utils.getIcon("images/Lucky7Slots/pay lines 1.png"); 
	 showPayTableA = Utils.getIcon("images/Lucky7Slots/Pay Table A.png"); 
	 payLines = Utils.getIcon("images/Lucky7Slots/PayLines.jpg");
	 payTable = Utils.getIcon("images/Lucky7Slots/PayTable.jpg");
	 payRules = Utils.getIcon("images/Lucky7Slots/PayRules.jpg");
	 IconWild = Utils.getIcon("images/Lucky7Slots/Icon/0.png");
	 Icon1M = Utils.getIcon("images/Lucky7Slots/Icon/1.png"); 
	 Icon50K = Utils.getIcon("images/Lucky7Slots/Icon/2.png");
	 Icon25K = Utils.getIcon("images/Lucky7Slots/Icon/3.png");
	 Icon10K = Utils.getIcon("images/Lucky7Slots/Icon/4.png");
	 IconA = Utils.getIcon("images/Lucky7Slots/Icon/A.png");
	 IconK = Utils.getIcon("images/Lucky7Slots/Icon/K.png");
	 IconQ = Utils.getIcon("images/Lucky7Slots/Icon/Q.png");
	 IconJ = Utils.getIcon("images/Lucky7Slots/Icon/J.png");
	 IconT = Utils.getIcon("images/Lucky7Slots/Icon/T.png");
	 IconS = Utils.getIcon("images/Lucky7Slots/Icon/6.png");
	 imageBlurred = Utils.getIcon("images/Lucky7Slots/BlurredImage.jpg");
  }

  /**
   * Rescales every image from its current size by the screen factors. It must run only once per
   * instance, which the constructor's null check on deal1 ensures.
   */
  private void setMaxAll(){
	  	// Scale factors are recomputed here, as in paint, rather than read from the fields.
	  	Toolkit toolkit = Toolkit.getDefaultToolkit(); 
	    scrnsize = toolkit.getScreenSize();
	    ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
	    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		  
		  double w = scrnsize.width;
			double h = scrnsize.height;

			double maxWidth = w/1000.0;	
			double maxHeight = h/581.0;
			
			// The room's own components are resized before this model's images.
			owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,skin);
			
			// Some images get fixed design sizes (53 by 53 here) while most below are scaled in
			// proportion to their loaded size.
			ballblink.setImage(Scalr.resize(ballblink,(int)( 53 * maxWidth),(int)(53 * maxHeight), null));
	    openIcon.setImage(Scalr.resize(openIcon,(int)( openIcon.getIconWidth() * maxWidth),(int)( openIcon.getIconHeight() * maxHeight), null)); 
	    closeCard.setImage(Scalr.resize(closeCard,(int)( closeCard.getIconWidth() * maxWidth),(int)( closeCard.getIconHeight() * maxHeight ),null));
  		
	    gambleImg.setImage(Scalr.resize(gambleImg,(int)( 76 * maxWidth),(int)( 38 * maxHeight), null)); 
	    // setImage replaces the image inside the same ImageIcon object, so arrays holding these
	    // icons, such as _Lines, see the scaled version.
	    gambleback.setImage(Scalr.resize(gambleback,(int)(gambleback.getIconWidth() * maxWidth),(int)( gambleback.getIconHeight() * maxHeight), null));
      gambleBlack.setImage(Scalr.resize(gambleBlack,(int)(  gambleBlack.getIconWidth() * maxWidth),(int)( gambleBlack.getIconHeight() * maxHeight), null)); 
      gambleRed.setImage(Scalr.resize(gambleRed,(int)( gambleRed.getIconWidth() * maxWidth),(int)( gambleRed.getIconHeight() * maxHeight), null));
      gambleCollect.setImage(Scalr.resize(gambleCollect,(int)( gambleCollect.getIconWidth() * maxWidth),(int)(gambleCollect.getIconHeight() * maxHeight ),null));
      imgRefChips.setImage(Scalr.resize(imgRefChips,(int)( 110 * maxWidth),(int)( 25 * maxHeight), null));
     
      winMessage.setImage(Scalr.resize(winMessage,(int)( 100 * maxWidth),(int)( 45 * maxHeight), null)); 
	    tryMessage.setImage(Scalr.resize(tryMessage,(int)( 100 * maxWidth),(int)( 45 * maxHeight), null)); 
	    
	    payLines.setImage(Scalr.resize(payLines,(int)( payLines.getIconWidth() * maxWidth),(int)(payLines.getIconHeight() * maxHeight ),null));
     	payTable.setImage(Scalr.resize(payTable,(int)( payTable.getIconWidth() * maxWidth),(int)(payTable.getIconHeight() * maxHeight ),null));
     	payRules.setImage(Scalr.resize(payRules,(int)( payRules.getIconWidth() * maxWidth),(int)(payRules.getIconHeight() * maxHeight ),null));
    
     deal1.setImage(Scalr.resize(deal1,(int)( deal1.getIconWidth() * maxWidth),(int)(deal1.getIconHeight() * maxHeight),null));
		 clear1.setImage(Scalr.resize(clear1,(int)( clear1.getIconWidth() * maxWidth),(int)(clear1.getIconHeight() * maxHeight),null));
		 backTableA.setImage(Scalr.resize(backTableA,(int)( backTableA.getIconWidth() * maxWidth),(int)(backTableA.getIconHeight() * maxHeight),null));
		 showPayLinesA.setImage(Scalr.resize(showPayLinesA,(int)( showPayLinesA.getIconWidth() * maxWidth),(int)(showPayLinesA.getIconHeight() * maxHeight),null));
		 showPayTableA.setImage(Scalr.resize(showPayTableA,(int)( showPayTableA.getIconWidth() * maxWidth),(int)(showPayTableA.getIconHeight() * maxHeight),null));
		 
		 IconWild.setImage(Scalr.resize(IconWild,(int)( IconWild.getIconWidth() * maxWidth),(int)(IconWild.getIconHeight() * maxHeight),null));
		 Icon1M.setImage(Scalr.resize(Icon1M,(int)( Icon1M.getIconWidth() * maxWidth),(int)(Icon1M.getIconHeight() * maxHeight),null));
		 Icon50K.setImage(Scalr.resize(Icon50K,(int)( Icon50K.getIconWidth() * maxWidth),(int)(Icon50K.getIconHeight() * maxHeight),null));
		 Icon25K.setImage(Scalr.resize(Icon25K,(int)( Icon25K.getIconWidth() * maxWidth),(int)(Icon25K.getIconHeight() * maxHeight),null));
		 Icon10K.setImage(Scalr.resize(Icon10K,(int)( Icon10K.getIconWidth() * maxWidth),(int)(Icon10K.getIconHeight() * maxHeight),null));
		 IconA.setImage(Scalr.resize(IconA,(int)( IconA.getIconWidth() * maxWidth),(int)(IconA.getIconHeight() * maxHeight),null));
		 IconK.setImage(Scalr.resize(IconK,(int)( IconK.getIconWidth() * maxWidth),(int)(IconK.getIconHeight() * maxHeight),null));
		 IconQ.setImage(Scalr.resize(IconQ,(int)( IconQ.getIconWidth() * maxWidth),(int)(IconQ.getIconHeight() * maxHeight),null));
		 IconJ.setImage(Scalr.resize(IconJ,(int)( IconJ.getIconWidth() * maxWidth),(int)(IconJ.getIconHeight() * maxHeight),null));
		 IconT.setImage(Scalr.resize(IconT,(int)( IconT.getIconWidth() * maxWidth),(int)(IconT.getIconHeight() * maxHeight),null));
		 IconS.setImage(Scalr.resize(IconS,(int)( IconS.getIconWidth() * maxWidth),(int)(IconS.getIconHeight() * maxHeight),null));
		 
		 Line1.setImage(Scalr.resize(Line1,(int)( Line1.getIconWidth() * maxWidth),(int)(Line1.getIconHeight() * maxHeight),null));
		 Line2.setImage(Scalr.resize(Line2,(int)( Line2.getIconWidth() * maxWidth),(int)(Line2.getIconHeight() * maxHeight),null));
		 Line3.setImage(Scalr.resize(Line3,(int)( Line3.getIconWidth() * maxWidth),(int)(Line3.getIconHeight() * maxHeight),null));
		 Line4.setImage(Scalr.resize(Line4,(int)( Line4.getIconWidth() * maxWidth),(int)(Line4.getIconHeight() * maxHeight),null));
		 Line5.setImage(Scalr.resize(Line5,(int)( Line5.getIconWidth() * maxWidth),(int)(Line5.getIconHeight() * maxHeight),null));
		 Line6.setImage(Scalr.resize(Line6,(int)( Line6.getIconWidth() * maxWidth),(int)(Line6.getIconHeight() * maxHeight),null));
		 Line7.setImage(Scalr.resize(Line7,(int)( Line7.getIconWidth() * maxWidth),(int)(Line7.getIconHeight() * maxHeight),null));
		 Line8.setImage(Scalr.resize(Line8,(int)( Line8.getIconWidth() * maxWidth),(int)(Line8.getIconHeight() * maxHeight),null));
		 Line9.setImage(Scalr.resize(Line9,(int)( Line9.getIconWidth() * maxWidth),(int)(Line9.getIconHeight() * maxHeight),null));
		 Line10.setImage(Scalr.resize(Line10,(int)( Line10.getIconWidth() * maxWidth),(int)(Line10.getIconHeight() * maxHeight),null));
		 Line11.setImage(Scalr.resize(Line11,(int)( Line11.getIconWidth() * maxWidth),(int)(Line11.getIconHeight() * maxHeight),null));
		 Line12.setImage(Scalr.resize(Line12,(int)( Line12.getIconWidth() * maxWidth),(int)(Line12.getIconHeight() * maxHeight),null));
		 Line13.setImage(Scalr.resize(Line13,(int)( Line13.getIconWidth() * maxWidth),(int)(Line13.getIconHeight() * maxHeight),null));
		 Line14.setImage(Scalr.resize(Line14,(int)( Line14.getIconWidth() * maxWidth),(int)(Line14.getIconHeight() * maxHeight),null));
		 Line15.setImage(Scalr.resize(Line15,(int)( Line15.getIconWidth() * maxWidth),(int)(Line15.getIconHeight() * maxHeight),null));
		 Line16.setImage(Scalr.resize(Line16,(int)( Line16.getIconWidth() * maxWidth),(int)(Line16.getIconHeight() * maxHeight),null));
		 Line17.setImage(Scalr.resize(Line17,(int)( Line17.getIconWidth() * maxWidth),(int)(Line17.getIconHeight() * maxHeight),null));
		 Line18.setImage(Scalr.resize(Line18,(int)( Line18.getIconWidth() * maxWidth),(int)(Line18.getIconHeight() * maxHeight),null));
		 
		 imageBlurred.setImage(Scalr.resize(imageBlurred,(int)( imageBlurred.getIconWidth() * maxWidth),(int)(imageBlurred.getIconHeight() * maxHeight),null));
		 sideLightsOff.setImage(Scalr.resize(sideLightsOff,(int)( sideLightsOff.getIconWidth() * maxWidth),(int)(sideLightsOff.getIconHeight() * maxHeight),null));
     rtsideLightsOff.setImage(Scalr.resize(rtsideLightsOff,(int)( rtsideLightsOff.getIconWidth() * maxWidth),(int)(rtsideLightsOff.getIconHeight() * maxHeight),null));
		 mro.setImage(Scalr.resize(mro,(int)( mro.getIconWidth() * maxWidth),(int)(mro.getIconHeight() * maxHeight),null));
		 pro.setImage(Scalr.resize(pro,(int)( pro.getIconWidth() * maxWidth),(int)(pro.getIconHeight() * maxHeight),null));
     // This one is scaled with getScaledInstance instead of Scalr, with smooth scaling.
     amuseText.setImage(amuseText.getImage().getScaledInstance((int)(amuseText.getIconWidth() * maxWidth),(int) (amuseText.getIconHeight() * maxHeight), Image.SCALE_SMOOTH));  
     // From here mouseClicked treats the refresh image's hit box as scaled.
     isMaximized = true;
  }
  
  /**
   * Key codes follow KeyEvent: 10 Enter, 38 Up, 40 Down, 39 Right, 37 Left, 67 C. The same guard
   * as mouse clicks blocks all keys during a chip refresh, a reveal or a deal in flight.
   */
  public void keyPressed(KeyEvent e){
		if(!flagChipsUpdate && showLines && !betPressed){
		// Enter on the main screen follows the same steps as clicking the spin button.
		if(10 == e.getKeyCode() && selectedVPOption != DEAL && showOrder == 0)
		{
		  if(bottomPanel.currentBet >= 5){
			  betOnLines = 2;
				isSelected = 0;
				selectedVPOption = DEAL;
        isGamble = false;
		  betOrder = 3;
			gameHistDisplayString = gameHistDisplayString + tempgameHistDisplayString;
			tempgameHistDisplayString = "";
			totGameHistString1 ="";
			gameHistString ="";
		  }
		  else{
		  	 JOptionPane.showMessageDialog(null,
				"Min play amount is 5.");
		  }
			
		  doSelectedAction();
		}
		// Up raises the bet by 1 under the same rules as the +1 box: 1 chip left over and a cap of
		// 100.
		if(38 == e.getKeyCode() && showOrder == 0){
			if(players[0].getPlayerChips()-bottomPanel.currentBet>=1){
				if(bottomPanel.currentBet+1 <= 100){
					
					bottomPanel.currentBet++;
					owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				}
				else{
					 JOptionPane.showMessageDialog(owner,
						"Maximum play amount is 100.");
				}
			}
			else{
				JOptionPane.showMessageDialog(owner,
				"Insufficient Funds for adding 1 to play amount");
			}
		}
		// Down lowers the bet by 1 and never below 0.
		if(40 == e.getKeyCode() && showOrder == 0 && bottomPanel.currentBet > 0)
		{
			bottomPanel.currentBet--;
		}
		
		if(39 == e.getKeyCode() && showOrder != 5)
    {
      // Wraps within screens 0-2, so the gamble screen 5 is never reached or left by arrow
      // keys.
      showOrder = (showOrder == 2)? 0:showOrder+1;
    }
		
		// Left goes 0 to 2, 2 to 1 and 1 to 0, the reverse of Right.
		if(37 == e.getKeyCode() && showOrder != 5)
    {
      showOrder = (showOrder == 0)? 2:showOrder-1;
    }

		// C clears bet, result, win and lines like the clear button, but without the main-screen
		// check that the button has.
		if(67 == e.getKeyCode() && showLines && bottomPanel.currentBet>0){
			bottomPanel.currentBet = 0;
			selectedVPOption = 0;
			counterBets =0;
			
			betOrder = 0;
			betOnLines = 2;
      
      
			resultIcons = null;	
			wonLines = null;
      showResult = false;
	    isGamble = false;
			isCardAvail = false;
			
			winamt = 0;
			for (int i = 0; i < 18; i++) {
				countCoinBetLine[i] = 1;
			}
			selectedBetLine = 0;
		}

	}
	owner.repaint();
}
   
  public void keyReleased(KeyEvent e){	}
  
  public void keyTyped(KeyEvent e){
  	
  }
  
  /**
   * Each payline's five grid cells, one per reel from left to right, in the row-major layout. For
   * example {0,6,12,8,4} runs top, middle, bottom, middle, top: a V.
   */
  static int[] _type1 = new int[]{5,6,7,8,9};
	static int[] _type2 = new int[]{0,1,2,3,4};
	static int[] _type3 = new int[]{10,11,12,13,14};
	static int[] _type4 = new int[]{0,6,12,8,4};
	static int[] _type5 = new int[]{10,6,2,8,14};
	static int[] _type6 = new int[]{5,11,12,13,9};
	static int[] _type7 = new int[]{5,1,2,3,9};
	static int[] _type8 = new int[]{0,1,7,13,14};
	static int[] _type9 = new int[]{10,11,7,3,4};
	static int[] _type10 = new int[]{5,11,7,3,9};
	static int[] _type11 = new int[]{0,6,2,8,4};
	static int[] _type12 = new int[]{10,6,12,8,14};
	static int[] _type13 = new int[]{0,11,2,13,4};
	static int[] _type14 = new int[]{10,1,12,3,14};
	static int[] _type15 = new int[]{5,6,12,8,9};
	static int[] _type16 = new int[]{5,6,2,8,9};
	static int[] _type17 = new int[]{10,6,7,8,4};
	static int[] _type18 = new int[]{0,6,7,8,14};
	
	static int[][] _typeBet = new int[][]{_type1,_type2,_type3,_type4,_type5,
										_type6,_type7,_type8,_type9,_type10,
										_type11,_type12,_type13,_type14,_type15,
										_type16,_type17,_type18};
	
	/**
	 * Top-left corner of each of the 15 cells on the design grid: rows at y 115, 212 and 311,
	 * reels from x 178 to 690.
	 */
	static int[][] _posResultIcons = new int[][]{{178,115},{304,115},{430,115},{560,115},{690,115},{178,212},{304,212},{430,212},{560,212},{690,212},{178,311},{304,311},{430,311},{560,311},{690,311}};
	
	/**
	 * Built at field initialisation after Line1 to Line18 are set above it; index = line number -
	 * 1.
	 */
	ImageIcon[] _Lines = new ImageIcon[]{Line1,Line2,Line3,Line4,Line5,Line6,Line7,Line8,Line9,Line10,Line11,Line12,Line13,Line14,Line15,Line16,Line17,Line18};
	
	
	static int[][] _posLinesIcon = new int[][]{{-14,5},{-14,5},{-14,5},new int[]{-14,0},{-14,5},{-14,5},{-14,5},{-14,10},{-10,5},{70,5},{70,5},{70,5},{70,5},{70,5},{70,5},{70,5},{70,5},{70,5}};
	/**
	 * Label spot for each line, used both for the ON/OFF labels and for the winning line number.
	 */
	static int[][] _posLineNumber = new int[][]{{156,256},{156,163},{156,353},{156,194},{156,321},{156,291},{156,228},{156,130},{156,387},{808,260},{808,167},{808,357},{808,198},{808,325},{808,295},{808,232},{808,134},{808,391}};
	
	static int[][] _posNumberBallBlink = new int[][]{{128,229},{128,132},{128,324},{128,164},{128,293},{128,261},{128,197},{128,100},{128,357},{798,230},{798,137},{798,327},{798,168},{798,295},{798,264},{798,200},{798,104},{798,360}};
	
  /**
   * Same shape as paytableNumbers1: for each value, the design-grid x and y at which paint draws
   * it.
   */
  public static int[][][] _posPaytablenumber1={{{283,214},{283,196},{283,183},{283,169},{283,152}},{{271,299},{271,288},{271,272},{271,261},{271,250}},{{406,288},{406,272},{406,261},{406,250}},{{539,288},{539,272},{539,261},{539,250}},{{670,284},{670,269},{670,255}},{{269,385},{269,371},{269,359}},{{396,383},{396,369},{395,355}},{{519,383},{519,369},{519,355}}, {{648,383},{646,369},{646,355}  }, {{772,346},{772,329},{772,312}  },{{720,210},{720,195},{720,182},{720,166}}  };

  /**
   * Payout values by pay table row; column 0 is the row's smallest paying count, as
   * checkIfNeedsBlink expects.
   */
  public static int[][] paytableNumbers1 = new int[][]{{3,6,100,750,4000},{1,5,55,250,2000},{4,40,200,1000},{2,25,150,750},{25,100,500},{20,75,400},{15,50,300},{10,25,250},{5,15,200},{5,10,50},{2,5,40,200}};
  
  /**
   * Reverses order within two bands: 0 to 8 map to 8 down to 0, 9 to 12 map to 12 down to 9, and
   * anything else gives -1; for example 0 gives 8 and 9 gives 12.
   */
  public int getRank(int rank) {
  	if(rank >= 0 && rank <= 8) return 8-rank; else if
		 (rank >= 9 && rank <= 12) return 12-rank+9; else return -1;
  }

  /**
   * Moves 1 to 3, 2 to 1 and 3 to 2; every other value is returned unchanged.
   */
  public int getSuit(int suit) {
  	switch(suit)
  	{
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

	}
