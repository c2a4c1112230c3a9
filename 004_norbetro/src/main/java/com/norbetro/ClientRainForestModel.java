/*
 * Client-side model for the "RainForest Slots" table. The constructor wires one player controller
 * per seat, builds the HTML header for the game history, and derives scale factors from the screen
 * size against a 1000x581 base layout. It then creates five shared reel panels, each running on
 * its own thread, and sets up the owner's AutoSpin checkbox. itemStateChanged turns that checkbox
 * into owner._autoSpin, and clearWaitingList resets the shared state before another instance is
 * built. Most fields are static, so their values are shared by every instance in the JVM and
 * survive from one table to the next unless clearWaitingList resets them.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.RainForestPlayAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Registers itself as the item listener of owner.cb in the constructor, so checkbox changes reach
 * itemStateChanged; the base model supplies players, playerModel, owner, bottomPanel and
 * lobbyTable.
 */
public class ClientRainForestModel extends ClientCasinoModel implements ActionListener,ItemListener 
{
	static Logger _cat = Logger.getLogger(ClientRainForestModel.class.getName());
	/**
	 * Distinct int codes from 1 to 26, one per name, so no two names share a value.
	 */
	private static final int NG = 1;
	private static final int RB = 2;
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
	private static final int GAMBLEPLAY = 17;
	private static final int GAMBLERED = 18;
	private static final int GAMBLEBLACK = 19;
	private static final int COLLECT = 20;
	private static final int GAMBLESTART = 21;
	private static final int GAMBLEON = 22;
	private static final int TAKEON = 23;
	private static final int FREESPIN = 24;
	private static final int GENIESTAGE = 25;
	private static final int MONKEYSTAGE = 26;
	/**
	 * Set only through setView; stays null until the controller calls it.
	 */
	private ClientCasinoView view = null;
	/**
	 * Filled from Toolkit.getScreenSize in the constructor and used to derive maxWidth and
	 * maxHeight.
	 */
	private Dimension scrnsize;
	private boolean isPopUp = false;
	 
	public Card cg = null;
	/**
	 * Static, so the constructor and clearWaitingList both zero it; a new table never inherits the
	 * previous table's index.
	 */
	public static int indexResultNos = 0;
	/**
	 * clearWaitingList replaces this list with a new one instead of clearing it, so code still
	 * holding the old reference keeps the old contents.
	 */
	public static ArrayList histCard = new ArrayList();
	protected static int selectedVPOption = 0;
	static int isSelected = 0;

	protected int mouseoverVPOption = 0;
	private static double winamt = 0.0;
	private static double winamt2 = 0.0;
	double curWin  = 0.0;

	/**
	 * Scale factors from the 1000x581 base layout to the real screen; on a 1920x1080 screen they
	 * are 1.92 and about 1.859, and every setBounds in the constructor multiplies base coordinates
	 * by them.
	 */
	public double maxWidth  = 0.0;
	public double maxHeight = 0.0;

	static boolean  isCardAvail = false;

	private double tempWin 	 = 0.0;
	private double tempWin1 	 = 0.0;

	/**
	 * Set to player 0's chip count when the constructor runs.
	 */
	public static double tot_amt_in_game = 0.0;
	public static double tot_amt_in_game1 = 0.0;
	public String player_name = "";
	static String winDisplay = "0.0";
	/**
	 * Built in the constructor as a right-aligned table with the game name, player name and room
	 * id, followed by the opening of a table with NO., Hand ID, Play and Won header cells.
	 */
	private String gameHistDisplayString = "";
	double totalBet = 0.0;
	double totalWin = 0.0;
	private int gameNo = 0;
	/**
	 * Flag for MaximizeAll
	 */
	private boolean isMaximized = false;
	/**
	 * Title of the table
	 */
	private String title;
	static boolean isGamble = false;


	Vector resultWin = new Vector();
	ImageIcon ImgGambleCard = new ImageIcon();
	static ImageIcon deal1 = null;
	static ImageIcon take_mo = null;
	static ImageIcon auto_spin = null;
	private static boolean canGambleOption = false;

	static ImageIcon payLines = null;
	static ImageIcon payTable = null;
	/**
	 * Array lengths are fixed here; an index at or past a length, such as 15 for icon, throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static ImageIcon[] icon = new ImageIcon[15];
	static ImageIcon[] slotsLogo = new ImageIcon[19];
	static ImageIcon[] blurStrip1= new ImageIcon[20];
	static ImageIcon[] rainImg = new ImageIcon[11];
	int[] clicked = new int[3];
	int[] clickedMe = new int[4];
	static ImageIcon payTable2 = null;

	static  ImageIcon IconWild  = null;
	static  ImageIcon Icon1M = null;
	static  ImageIcon Icon50K = null;
	static  ImageIcon Icon25K = null;
	static  ImageIcon Icon10K = null;
	static  ImageIcon IconA = null;
	static  ImageIcon IconK = null;
	static  ImageIcon IconQ = null;
	static  ImageIcon IconJ = null;
	static  ImageIcon IconT = null;
	static  ImageIcon Icon9 = null;
	static  ImageIcon IconS = null;
	/**
	 * Static icons load once at class load, one image per line numbered 1 to 25, matching the 25
	 * entries of countCoinBetLine.
	 */
	static  ImageIcon Line1 = Utils.getIcon("images/RainForest/Lines/1.png");
	static  ImageIcon Line2 = Utils.getIcon("images/RainForest/Lines/2.png");
	static  ImageIcon Line3 = Utils.getIcon("images/RainForest/Lines/3.png");
	static  ImageIcon Line4 = Utils.getIcon("images/RainForest/Lines/4.png");
	static  ImageIcon Line5 = Utils.getIcon("images/RainForest/Lines/5.png");
	static  ImageIcon Line6 = Utils.getIcon("images/RainForest/Lines/6.png");
	static  ImageIcon Line7 = Utils.getIcon("images/RainForest/Lines/7.png");
	static  ImageIcon Line8 = Utils.getIcon("images/RainForest/Lines/8.png");
	static  ImageIcon Line9 = Utils.getIcon("images/RainForest/Lines/9.png");
	static  ImageIcon Line10 = Utils.getIcon("images/RainForest/Lines/10.png");
	static  ImageIcon Line11 = Utils.getIcon("images/RainForest/Lines/11.png");
	static  ImageIcon Line12 = Utils.getIcon("images/RainForest/Lines/12.png");
	static  ImageIcon Line13 = Utils.getIcon("images/RainForest/Lines/13.png");
	static  ImageIcon Line14 = Utils.getIcon("images/RainForest/Lines/14.png");
	static  ImageIcon Line15 = Utils.getIcon("images/RainForest/Lines/15.png");
	static  ImageIcon Line16 = Utils.getIcon("images/RainForest/Lines/16.png");
	static  ImageIcon Line17 = Utils.getIcon("images/RainForest/Lines/17.png");
	static  ImageIcon Line18 = Utils.getIcon("images/RainForest/Lines/18.png");
	static  ImageIcon Line19 = Utils.getIcon("images/RainForest/Lines/19.png");
	static  ImageIcon Line20 = Utils.getIcon("images/RainForest/Lines/20.png");
	static  ImageIcon Line21 = Utils.getIcon("images/RainForest/Lines/21.png");
	static  ImageIcon Line22 = Utils.getIcon("images/RainForest/Lines/22.png");
	static  ImageIcon Line23 = Utils.getIcon("images/RainForest/Lines/23.png");
	static  ImageIcon Line24 = Utils.getIcon("images/RainForest/Lines/24.png");
	static  ImageIcon Line25 = Utils.getIcon("images/RainForest/Lines/25.png");

	static ImageIcon slotsback  = null;
	static ImageIcon IconAnim   = null;
	static ImageIcon[] pinkAnim  = new ImageIcon[18];
	static ImageIcon carpetAnim = null;
	static ImageIcon box      = null;
	static ImageIcon flower1  = null;
	static ImageIcon flower2 = null;
	static ImageIcon gameHist = null;
	static ImageIcon pay1    = null;
	static ImageIcon[][] monkeyAnim = new ImageIcon[4][25];
	static ImageIcon chipSelect = null;
	static ImageIcon[] imageBlurred = new ImageIcon[21];
	static ImageIcon[] chipsDisplay = new ImageIcon[6];
	/**
	 * Six chip values paired by index with the six icons in chipsDisplay; index 0 is 0.20 and
	 * index 5 is 10.0.
	 */
	static double[] chipsValue  = new double[]{0.20,0.50,1.0,2.0,5.0,10.0};
	static ImageIcon clear1 = null;
	static ImageIcon bet1 = null;
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	static  ImageIcon imgRules = Utils.getIcon("images/RainForest/rules.png");
	static int showOrder = 0;
	int betOnLines = 2;
	int selectedBetType = -1;
	int selectedBetLine = -1;
	/**
	 * One coin count per line for the 25 lines; the constructor sets every entry to 1.
	 */
	int[] countCoinBetLine = new int[25];
	int betOrder = 0;
	int countWinningLines = -1;
	static int[] wonLines = null;
	static int[] wonLinesLen = null;
	static int[] wonIconLen = null;
	static int[] wonOrderLen = null;
	static String carpetBonusFlag = "false";
	static String genieStage = "false";
	/**
	 * Starts as five zeros, but clearWaitingList sets it to null rather than to a new array, so
	 * any reader after a reset must expect null.
	 */
	static double[] carpetBonus = {0.0,0.0,0.0,0.0,0.0};
	static int freespins = 0;
	static int freespins1 = 0;
	double[] wonLinesAmt = null ;
	private static double totalWinOnLines = 0.0;
	String[] strWinOnpayBlink = null;
	String[] payNo = null;
	String payNo1 = null;
	static int[] resultIcons = null;
	static int[] tempResultIcons = null;
	static boolean showResult = false;
	static boolean showLines = true;
	int counterBets = 0;
	static int counterDisplayWinLine = 0;
	int counterAnim = 0;
	static int indexDisplayWinLine = 0;
	static int counterDisplayIcons = 0;
	static int counterDisplayLights = 0;
	static int counterDisplayposNumber = 0;
	static int counterDisplayIconAnim = 0;
	static int counterDisplayScatIconAnim = 0;
	static int counterDisplayScatIconAnim1 = 0;
	static int counterDisplaypinkAnim = 0;
	static int counterGambleImg = 0;
	static int counterDisplayPayLinesNumber = 0;
	static int counterDisplayScat = 0;
	static boolean stopAnim = false;
	/**
	 * Starts at 10, and clearWaitingList puts it back to 10 rather than 0.
	 */
	static int counterCarpet = 10;
	static int counterDisplaySelectCoin = 0;
	static ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	static ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	static ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
	static boolean flagResponseAwaited = false;
	static ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
	public static final int CARD_OPEN_WIDTH=53;
	public static final int CARD_OPEN_HEIGHT=46;
	RainForestRoomSkin skin;
	static boolean betPressed = false;
	static boolean displayBlurredImage = false;
	/**
	 * Shared by all instances: built only while null, and clearWaitingList nulls it, so the next
	 * constructor creates and adds five fresh panels.
	 */
	static DisplayBlurredImage[] displayBlurred = null;
	/**
	 * Static, so initGame and setMaxAll run only for the first instance in the JVM;
	 * clearWaitingList never resets it, so later instances always take the resize branch.
	 */
	static boolean flagInitialized = false;
	static boolean flagTest = false;
	static int numScatter = 0;
	static double winScatter = 0.0;
	static int[] posScatter = null;
	static double speed = 0.1;
	static int tempVikas = 0;
    int counterDisplayWin = 0;
	boolean isTaken = false;
	private boolean displayAnim = true;
	private boolean finishedAnim = false;
	private boolean freespinAnim = false;
	static double t1;
	static double t3;
	double t2;

	private double freespinWin = 0.0;
	private double freespinWin1 = 0.0;

	private boolean genieStageAnim = false;
	private static boolean genieRequestSent = false;
	/**
	 * clearWaitingList swaps in new double[4], which has the same four zeros as this initial
	 * value.
	 */
	private double[] genieStr = {0.0,0.0,0.0,0.0};
	private double[] monkeyStr = null;

	private boolean monkeyStageAnim = false;
	private String monkeyStage = "false";
	private boolean monkeyRequestSent = false;
	private int counterGenie = 0;
	private static int counterLogo = 0;
	/**
	 * Starts at 33, and the reset restores 33, unlike the counters around it that reset to 0.
	 */
	private static int counterGenieAnim1 = 33;
	private static int counterGenieAnim = 0;
	private static int displayCollect = 0;
	private static int counterMonkeyAnim = 0;
	private static int counterMonkey = 0;
	/**
	 * counterClickedMe and counter both start at -1, and clearWaitingList restores -1.
	 */
	private static int counterClickedMe = -1;
	private static int counter = -1;
	private static int counterNo = 0;
	private static int counterPaint = 0;
	private static boolean takeEnabled = true;
	private static int positionWild = 0;
	boolean flagAnim = false;
	private int counterBlink = 0;
	private int autospin = 0;
	private int autospinold  = 0;
	private int countBlink = 0;
	private int counterForStrip = 0;
	private static boolean allowGenie = false;
	private static int count = 0;
	static int k_region = -1;
	private static boolean spinFlag = false;
	private static boolean mdSent = false;
	private static int counterDisplaypinkAnim1 = 0;
	private static int counterDisplayIconAnim1 = 0;
	static Anim anim = null;
	private static int counterRain = 0;
	static int posY1 = 0;
	static int posY2 = 0;
	static int posY3 = 0;
	static int posY4 = 0;
	static int posY5 = 0;
	static boolean isChipClicked = false;
	static int chipCount = 0;
	RainForestPlayAction dealba = null;
	RainForestPlayAction takeba = null;
	private boolean allowTake = false;
	private static String movedetails;
	/**
	 * Default constructor
	 */
	public ClientRainForestModel() { }


	/**
	 * Constructor defining a poker table model
	 *
	 * @param pokerModel	model containing the sitting players and tableId
	 * @param skin			reference to poker skin
	 * @param owner		Table controller to which this model is associated
	 */
	public ClientRainForestModel(CasinoModel pokerModel, RainForestRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		// Java requires the super call first, so the base model holds pokerModel before the seats
		// are read.
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		// Seat 0 is this client's player, so the array must have at least one entry and its first
		// entry must be non-null, because getName is called on it below.
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		// The default blank stays when _gender is negative; 0 maps to 'F' and any other
		// non-negative value maps to 'M'.
		char sex = ' ';

		if (ServerProxy.getInstance()._gender>=0) {
			sex = (ServerProxy.getInstance()._gender==0)? 'F':'M';
		}

		// Every seat gets a controller: an occupied seat is built from its model, and an empty
		// seat uses the constructor that takes only the skin, seat index, owner and sex character.
		for (int i=0;i<playerModels.length;i++) {
			if(playerModels[i]!=null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			}
			else {
				players[i] = new ClientPlayerController(skin,i,owner,sex);
			}
		}
		winDisplay = "0.0";
		// The Won header cell is the last part appended here.
		gameHistDisplayString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>"+"Game Name : "+"RainForest Slots"+"</td></tr>"+
								  "<tr><td width='100%'>"+"Player Name : "+playerModel.getName() + " " +"</td></tr>"+
								  "<tr><td width='100%'>"+"Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p>"+
								  "<table border='1' width='68%' height='38'><tr>"+
								  "<td width='8%' height='22'>NO.";
		gameHistDisplayString += "</td><td width='25%' height='32'>Hand ID</td>";
		gameHistDisplayString += "<td width='10%' height='32'>Play</td>";
		gameHistDisplayString += "<td height='32'>Won</td>";

		// Totals and showOrder are zeroed on every construction; showOrder is static, so this also
		// resets it for any other instance.
		totalWin = 0.0;
		totalBet = 0.0;
		showOrder = 0;
		owner.cb.setVisible(true);

		indexResultNos =0;

		// The screen size is also written into ClientConfig, so other code reading
		// MAXIMISED_SCREEN_WIDTH and MAXIMISED_SCREEN_HEIGHT sees this screen.
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH  = scrnsize.width;
  		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
  		double w = scrnsize.width;
  		double h = scrnsize.height;
    	// These locals shadow the fields and are copied into them next; the panel bounds below use
    	// the locals.
    	double maxWidth =  w/1000;
    	double maxHeight = h/581;
    	this.maxWidth = maxWidth;
    	this.maxHeight = maxHeight;

    	// Only the first instance runs initGame and setMaxAll, and flagInitialized is set between
    	// the two calls.
    	if(!flagInitialized){
    		initGame();
    		flagInitialized = true;
    		setMaxAll();
    	}
    	else{

    		// Later instances skip initialization, mark themselves maximized and resize every room
    		// component to ClientRoom.screenSize with this skin.
    		isMaximized = true;
			owner.clientRoom.resizeAllComponents(ClientRoom.screenSize,this.skin);

    	}
    	showLines = true;

    	betPressed = false;
    	displayBlurredImage = true;

		// The five reels use base x positions 154, 288, 418, 547 and 681, all at base y 112 with
		// size 130x315; on a 1920-wide screen x 154 becomes (int)(154*1.92) = 295. Each panel is
		// added hidden to owner and started on its own Thread, so DisplayBlurredImage runs as a
		// Runnable.
		if(displayBlurred == null){
			displayBlurred = new DisplayBlurredImage[5];
			int[] tempArray = new int[]{154,288,418,547,681};
			for(int index = 0;index < 5;index++) {
				int xPos = tempArray[index];
				displayBlurred[index] = new DisplayBlurredImage();
				displayBlurred[index].setBounds((int)(xPos*maxWidth),(int)(112*maxHeight),(int)(130*maxWidth),(int)(315*maxHeight));
				owner.add(displayBlurred[index]);
				displayBlurred[index].setVisible(false);
				new Thread(displayBlurred[index]).start();
			}
		}
		// The game total starts from seat 0's chip count, so seat 0 must have a controller, which
		// the loop above always provides.
		double tempchips = players[0].getPlayerChips();
		tot_amt_in_game = tempchips;
		for(int i = 0;i<25;i++) {
			countCoinBetLine[i] = 1;
		}
		selectedBetLine = 0;
		// The checkbox sits at base (245,472) with base size 101x10, scaled like the reels; its
		// font is 15 point when the screen is wider than 1024 pixels, otherwise 12.
		owner.cb.setBounds((int)(245*maxWidth),(int)(472*maxHeight),(int)(101*maxWidth),(int)(10*maxHeight));
		owner.cb.addItemListener(this);
		owner.cb.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width>1024?15:12));
		owner.cb.setLabel("AutoSpin");
		owner.cb.setOpaque(false);
		owner.cb.setForeground(Color.BLACK);
		owner.cb.setVisible(true);
    	// The coin value always starts at 0.0, and clearWaitingList sets it to 0.0 again.
    	owner.coinValForSlot = 0.0;
    	owner.clientRoom.toFront();
    	owner.repaint();
	}

	/**
	 * Only the owner's checkbox changes _autoSpin: selecting it sets 1, and a DESELECTED event
	 * sets 0. Events from other sources are ignored, but focus still moves backward off owner.cb
	 * for every event.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		if(source == owner.cb){
			if(owner.cb.isSelected()){
				owner._autoSpin = 1;
			}
			if (e.getStateChange()==ItemEvent.DESELECTED){
				owner._autoSpin = 0;
			}
		}
		owner.cb.transferFocusBackward();
	}


	/**
	 * Resets shared static and instance state so the next constructor starts clean. Because
	 * displayBlurred becomes null, the next constructor builds new reel panels, while
	 * flagInitialized is left as it is, so initGame does not run again.
	 */
	@Override
	public void clearWaitingList() {

		SoundManager.loopTest();
		ClientRainForestModel.isSelected = 0;
		ClientRainForestModel.indexResultNos = 0;
		ClientRainForestModel.counterDisplayposNumber = 0;
		ClientRainForestModel.counterDisplayPayLinesNumber = 0;
		ClientRainForestModel.flagResponseAwaited = false;
		ClientRainForestModel.displayBlurredImage = false;
		ClientRainForestModel.displayBlurred = null;
		ClientRainForestModel.isGamble = false;
		countWinningLines = -1;
		wonLines = null;
		wonLinesLen = null;
		wonIconLen = null;
		wonOrderLen = null;
		carpetBonusFlag = "false";
		genieStage = "false";
		// Nulled rather than zeroed, unlike its initial value of five zeros.
		carpetBonus = null;
		wonLinesAmt = null ;
		isCardAvail = false;
		resultIcons = null;
		showResult = false;
		showLines = true;
		counterBets = 0;
		ClientRainForestModel.histCard = new ArrayList();
		counterDisplayWinLine = 0;
		indexDisplayWinLine = 0;
		counterDisplayIcons = 0;
		counterDisplayLights = 0;
		counterDisplaySelectCoin = 0;
		// The bottom panel's currentBet3 goes back to 5, which differs from the coin value, reset
		// to 0.0 on the next line.
		bottomPanel.currentBet3 = 5;
		owner.coinValForSlot = 0.0;
		// Fresh zero-filled arrays replace clicked and clickedMe instead of clearing the old ones
		// in place.
		clicked = new int[3];
		clickedMe = new int[4];
		freespins = 0;
		freespins1 =0;
		strWinOnpayBlink = null;
		payNo = null;
		payNo1 = null;
		counterAnim = 0;
		counterDisplayposNumber = 0;
		counterDisplayIconAnim = 0;
		counterDisplaypinkAnim = 0 ;
		counterGambleImg = 0;
		counterDisplayPayLinesNumber = 0;
		counterDisplayScat = 0;
		stopAnim = false;
		counterCarpet = 10;
		finishedAnim = false;
		freespinAnim = false;
		freespinWin = 0.0;
		freespinWin1 = 0.0;
		genieStageAnim = false;
		genieRequestSent = false;
		genieStr = new double[4];
		monkeyStr = null;
		monkeyStageAnim = false;
		monkeyStage = "false";
		monkeyRequestSent = false;
		counterGenie = 0;
		counterLogo = 0;
		counterGenieAnim1 = 33;
		counterGenieAnim = 0;
		displayCollect = 0;
		counterMonkeyAnim = 0;
		counterMonkey = 0;
		counterClickedMe = -1;
		counter = -1;
		counterNo = 0;
		mdSent = false;
		canGambleOption = false;
		flagAnim = false;
		anim = null;
		counterRain = 0;
		spinFlag = false;
		autospin = 0;
		allowGenie = false;
		// Re-enables the AutoSpin checkbox, and autospin above is zeroed.
		owner.cb.setEnabled(true);
		counterDisplayScatIconAnim = 0;
		counterDisplayScatIconAnim1 = 0;
		posY1 = 0;
		posY2 = 0;
		posY3 = 0;
		posY4 = 0;
		posY5 = 0;
	}


	@Override
	public synchronized void doBettingWin(Action arg0) {

	}

	public void refreshPot() {

	}


	@Override
	public void doCardAction(Action act){

	}

	@Override
	public void pushBackCards()
	{

	}

	/**
	 * True only when fewer players sit than the lobby capacity and nobody waits; with capacity 1,
	 * 0 seated and 0 waiters it returns true, and with a single waiter it returns false.
	 */
	@Override
	public boolean isAcceptingTable()
	{
	    if ((getSittingPlayerCount()
	        < lobbyTable.getPlayerCapacity()) && (owner.clientRoom.getWaiterCount() == 0))
	    {
	      return true;
	    }
	    return false;
	}


	@Override
	public ClientPlayerController[] getClientPlayers()
	{
		// Returns the internal array itself, so callers share and can change this model's
		// controllers.
		return players;
	}

	@Override
	public void setView(ClientCasinoView view) {
		// Stores the view for this instance only; the field is not static, unlike most state here.
		this.view = view;
	}


	@Override
	public void update() {

	}

	@Override
	public void run() {

	}

}
