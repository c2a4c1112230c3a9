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
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import javax.swing.JComponent;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import javax.swing.JOptionPane;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.RainForestResultAction;
import com.norbetro.actions.TableServerAction;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import java.awt.event.KeyEvent;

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
     * Balance copied into the first player's chips when the take keys end the speed 0.9 state.
     */
    public static double tot_amt_in_game = 0.0D;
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
	static volatile boolean flagResponseAwaited = false;
	static volatile int requestSeq = 0;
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
	 * Its length sets the bonus-close rule: autospin is restored only when counter equals length -
	 * 2, here 2.
	 */
	private double[] genieStr = { 0.0d, 0.0d, 0.0d, 0.0d };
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
		players[0].setPlayerChips(playerModels[0].getChips());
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
			amuseText.setImage(amuseText.getImage().getScaledInstance((int) (amuseText.getIconWidth() * maxWidth), (int) (amuseText.getIconHeight() * maxHeight), Image.SCALE_SMOOTH));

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
		tot_amt_in_game = players[0].getPlayerChips();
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

	@Override
	public void paint(JComponent c, Graphics g) {
		try {
		      // Start time of the frame, used by the pacing sleep at the end.
		      long lastCycleTime = System.currentTimeMillis();
		      Graphics2D g2d = (Graphics2D) g;
		      g2d.addRenderingHints(new RenderingHints(
		          RenderingHints.KEY_ANTIALIASING,
		          RenderingHints.VALUE_ANTIALIAS_ON));

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// The screen size is also published to ClientConfig on every frame, so other code sees the
		// current maximised size.
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		// scale factors relative to the 1000 x 581 base layout
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Example: a 1366 × 768 screen gives maxWidth 1.366 and maxHeight about 1.322, so base x
		// 830 is drawn at pixel 1133.
		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;
		 

			amuseText.paintIcon(c, g, (int) (830 * maxWidth),
					(int) (5 * maxHeight));
			
			// Line numbers are one-based, so the icon and position arrays are read at
			// selectedBetType − 1.
			if(selectedBetType>-1 && !showResult)
			{
				ImageIcon tempLineIcon = _Lines[selectedBetType-1];
				tempLineIcon.paintIcon(c, g, (int) (_posLinesIcon[selectedBetType-1][0] * maxWidth), (int) (_posLinesIcon[selectedBetType-1][1] * maxHeight));
			}
			
			if (showOrder == 0) {
				ImageIcon icon = rainImg[counterRain];
			}
		// The rain frame counter advances only while maximised and wraps at 11, the length of
		// rainImg.
		if (isMaximized) {
			counterRain++;
		}
if(counterRain>=11)
	counterRain=0;

		if (mouseoverVPOption == 11) {
			pay1.paintIcon(c, g, (int) (61 * maxWidth), (int) (495 * maxHeight));
		
		}

		

		// A count of 10 is drawn 3 units further left than single digits, so the two digits stay
		// centred.
		if (autospin > 0) {
			g.setColor(Color.YELLOW);

			if (autospin == 10) {

				// Style 1 is Font.BOLD; screens wider than 1024 pixels get the larger size
				// throughout this method.
				g.setFont(new Font("Verdana", 1,
						ClientRoom.screenSize.width > 1024 ? 17 : 13));
				g.drawString(autospin + "", (int) (270 * maxWidth),
						(int) (501 * maxHeight));

			} else {
				g.setFont(new Font("Verdana", 1,
						ClientRoom.screenSize.width > 1024 ? 17 : 13));
				g.drawString(autospin + "", (int) (273 * maxWidth),
						(int) (501 * maxHeight));

			}

		}

		// The take button blinks while a win is shown, both line and result display are on, and
		// takeEnabled holds.
		if (winamt > 0 && counterBlink < 30 && showResult == true && takeEnabled
				&& showLines == true) {

			take_mo.paintIcon(c, g, (int) (596 * maxWidth),
					(int) (498 * maxHeight));

		}
		// Reset before the increment, so after the first frame the counter runs 1 to 101 and the
		// blink shows for 29 of every 101 frames.
		if (counterBlink > 100)
			counterBlink = 0;
		counterBlink++;
		// menu buttons
		if (showOrder == 0 || showOrder == 1 || showOrder == 2
				|| showOrder == 3) {
			g.setColor(Color.BLACK);
			
			g.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width > 1024 ? 20 : 17));

			g.setColor(Color.black);
			
			g.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width > 1024 ? 20 : 17));
			chipsDisplay[chipCount].paintIcon(c, g, (int) (905 * maxWidth),
					(int) (460 * maxHeight));
		}
		if (showOrder == 0) {
			// Bet, clear and deal buttons are hidden while free spins remain.
			if (freespins <= 0) {
				// Deal blinks only when a bet is placed, nothing is left to count (winDisplay at
				// or below zero) and no automatic spin is running.
				if (bottomPanel.currentBet3 > 0 && counterBlink < 30
						&& showResult == true && showLines == true
						&& spinFlag == false && Double.parseDouble(winDisplay)<=0) {
					deal1.paintIcon(c, g, (int) (721 * maxWidth),
							(int) (471 * maxHeight));
				}
				if (mouseoverVPOption == 3) {
					bet1.paintIcon(c, g, (int) (475 * maxWidth),
							(int) (498 * maxHeight));
				}
				if (mouseoverVPOption == 5) {
					clear1.paintIcon(c, g, (int) (354 * maxWidth),
							(int) (498 * maxHeight));
				}

			}

			if (canGambleOption == true && showLines == true
					&& showResult == true  && isTaken == false
					&& takeEnabled == true && winamt > 0
					&& mouseoverVPOption == 23 && freespins <= 0) {

				take_mo.paintIcon(c, g, (int) (596 * maxWidth),
						(int) (498 * maxHeight));

			}
			
			// During a count-up, hovering over take still shows the take image.
			if(speed==0.9 && freespins <= 0 && mouseoverVPOption == 23)
				take_mo.paintIcon(c, g, (int) (596 * maxWidth),
							(int) (498 * maxHeight));

		}

		// Wraps after 400.
		counterDisplayLights++;
		if (counterDisplayLights > 400)
			counterDisplayLights = 0;

		double cut = 0;

		// Entering the count-up: speed moves to 0.9 so this runs once, the step timer restarts,
		// and the running balance starts from the current chips.
		if (speed == 1) {
			speed = .9;

			counterDisplayWin = 0;
			tot_amt_in_game1 = players[0].getPlayerChips();
		}
		if (speed == 0.9) {
			// count the win up into the player's chips step by step
			if (winamt2 > 0) {
				if (counterDisplayWin == 0) {
					// The step size shrinks with the amount left. For example, 150 takes one step
					// of 84 to leave 66, then steps of 2 down to 20, then steps of 1, and a
					// remainder of 1 or less is taken whole.
					if (winamt2 > 100000)
						cut = 10000;
					else if (winamt2 > 10000)
						cut = 5432;
					else if (winamt2 > 5000)
						cut = 1032;
					else if (winamt2 > 1000)
						cut = 732;
					else if (winamt2 > 100)
						cut = 84;
					else if (winamt2 > 20)
						cut = 2;
					else if (winamt2 > 1)
						cut = 1;
					else
						cut = winamt2;

					winamt2 = winamt2 - cut;
					// Truncates toward zero at two decimals so repeated subtraction does not leave
					// tiny binary fractions; for example, 65.99999 becomes 65.99.
					int amt = (int) (winamt2 * 100);
					winamt2 = (double) (amt) / 100;
					tot_amt_in_game1 = tot_amt_in_game1 + cut;
					// The chips rise by the same cut, so the balance climbs on screen while
					// winamt2 falls.
					players[0].setPlayerChips(tot_amt_in_game1);
					owner.repaint();
				}

			} else {
				// When nothing is left, the chips are set to the final balance, replacing the
				// running figure, and the game returns to the idle reel screen.
				players[0].setPlayerChips(tot_amt_in_game);

				speed = 0.1;
				isSelected = 0;
				
				winamt2 = 0;
				genieStageAnim = false;
				monkeyStageAnim = false;
				showOrder=0;
				owner.cb.setVisible(true);
				takeEnabled = false;
				// After the genie picks are finished, the automatic spin count saved in
				// autospinold is restored.
				if (counter == genieStr.length - 2) {
					autospin = autospinold;
				}
			}
			counterDisplayWin++;
		
			if(counterDisplayWin >= 4)
				counterDisplayWin = 0;

		}

		
		winDisplay = winamt2 + "";
		// Gamble view. Before a count-up it shows the win and double the win; during one, it shows
		// only the amount left to count.
		if (showOrder == 5) {
			g.setColor(Color.WHITE);
			
			 g.setFont(  new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 18: 12));
			if(speed != 0.9){
				g.drawString(winamt + "", (int) (372 * maxWidth),
						(int) (455 * maxHeight));

				g.drawString(2 * winamt + "", (int) (569 * maxWidth),
						(int) (455 * maxHeight));
				}else{
					g.drawString(winamt2 + "", (int) (372 * maxWidth),
							(int) (455 * maxHeight));

					g.drawString("", (int) (569 * maxWidth),
							(int) (455 * maxHeight));
				}
			int x = 352;
			int x1 = 352;
			Graphics gcopy = null;
			if (isCardAvail) {
			ImgGambleCard.paintIcon(c, g, (int) (428 * maxWidth),
						(int) (158 * maxHeight));

			}

		}

		if (showOrder == 0) {
			g.setColor(Color.GREEN);
			 g.setFont( new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 18: 12));
			// The blurred reels stay visible while a spin result is awaited.
			if (flagResponseAwaited && selectedVPOption == 7) {
				for (int i = 0; i < 5; i++)
					displayBlurred[i].setVisible(true);
			}

			int y = 0;
			int x = 0;

			if (showResult == true) {
			
				if (resultIcons != null) {
					// Line display stays off while the reels land and is switched back on in the
					// last phase.
					showLines = false;
					// reels stop one after another, each dropping into place
					if (counterDisplayIcons < 30) {

						posY1 = 15;

						posY2 = 15;

						posY3 = 15;
						posY4 = 15;
						posY5 = 15;

					} else if (counterDisplayIcons < 50) {
						// Reel 1 (cells 0, 5, 10) lands: its blur is hidden and its symbols drop
						// by posY1.
						displayBlurred[0].setVisible(false);
						int tempResHolder[] = { 0, 5, 10 };

						for (int i = 0; i < tempResHolder.length; i++) {
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0]+x)* maxWidth),(int) ((_posResultIcons[tempResHolder[i]][1]+ posY1)*maxHeight));
						}
						if (posY1 > 0)
							posY1 -= 5;

					} else if (counterDisplayIcons < 80) {
						// Each later phase redraws the reels already landed at rest and drops only
						// the newest reel, whose cells are the entries after the earlier ones in
						// tempResHolder.
						displayBlurred[1].setVisible(false);
						int tempResHolder[] = { 0, 5, 10, 1, 6, 11 };

						for (int i = 0; i < tempResHolder.length; i++) {
							if(i > 2)
							{
								ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
								tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth),(int) ((_posResultIcons[tempResHolder[i]][1] + posY2) * maxHeight));						
							}
							else{
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth),(int) ((_posResultIcons[tempResHolder[i]][1] ) * maxHeight));

							}
						}
						if (posY2 > 0)
							posY2 -= 5;

					} else if (counterDisplayIcons < 110) {
						displayBlurred[2].setVisible(false);
						int tempResHolder[] = { 0, 5, 10, 1, 6, 11, 2, 7, 12 };

						for (int i = 0; i < tempResHolder.length; i++) {
							if(i > 5)
							{
								ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
								tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth),(int) ((_posResultIcons[tempResHolder[i]][1] + posY3) * maxHeight));						
							}
							else{
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth),(int) ((_posResultIcons[tempResHolder[i]][1] ) * maxHeight));

							}
						}
						if (posY3 > 0)
							posY3 -= 5;

					} else if (counterDisplayIcons < 140) {
						displayBlurred[3].setVisible(false);
						int tempResHolder[] = { 0, 5, 10, 1, 6, 11, 2, 7, 12, 3,
								8, 13 };

						for (int i = 0; i < tempResHolder.length; i++) {
							if(i > 8)
							{
								ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
								tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth),(int) ((_posResultIcons[tempResHolder[i]][1] + posY4) * maxHeight));						
							}
							else{
							ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
							tempIcon.paintIcon(c, g, (int) ((_posResultIcons[tempResHolder[i]][0] - x) * maxWidth),(int) ((_posResultIcons[tempResHolder[i]][1] ) * maxHeight));

							}
						}
						if (posY4 > 0)
							posY4 -= 5;

					} else if (counterDisplayIcons < 160) {
						// Final phase: all 15 cells are drawn, except cells marked found (won-line
						// cells whose animation is drawn later) or scatter cells, which the
						// scatter animation covers.
						displayBlurred[4].setVisible(false);

						for (int i = 0; i < 15; i++) {

							int pos = -1;
							boolean found = false;
							boolean foundScat = false;
							if (wonLines != null) {
								for (int j = 0; wonLinesLen != null
										&& wonLines !=null
										&& j < wonLinesLen[indexDisplayWinLine]
										; j++) {
									int position = 12;
									int lineNo  = wonLines[indexDisplayWinLine];
									// The cell tested is the middle-reel cell of the line being
									// shown.
									position =_typeBet[lineNo - 1][2];
									pos = position;
									// For symbol ids 0 to 8, the middle-reel cell is left to the
									// animation for the whole time the line is shown.
									if (pos == i
											&& (wonIconLen[indexDisplayWinLine] == 3
													|| wonIconLen[indexDisplayWinLine] == 5
													|| wonIconLen[indexDisplayWinLine] == 0
													|| wonIconLen[indexDisplayWinLine] == 7
													|| wonIconLen[indexDisplayWinLine] == 2
													|| wonIconLen[indexDisplayWinLine] == 1
													|| wonIconLen[indexDisplayWinLine] == 4
													|| wonIconLen[indexDisplayWinLine] == 8 || wonIconLen[indexDisplayWinLine] == 6)) {

										found = true;
										if (positionWild != 0) {
											found = false;
										}
									} else if (pos == i) {
										found = true;
										if (positionWild != 0) {
											found = false;
										}
										if (!(counterDisplayWinLine >= 60
												&& (counterDisplayWinLine <= 120 || counterDisplayWinLine >= 160)
												&& (counterDisplayWinLine <= 210 || counterDisplayWinLine >= 250))) {
											found = false;
										}
										break;
									}
								}
							}
							if (numScatter > 0) {
								for (int k = 0; k < numScatter; k++) {
									pos = posScatter[k];
									if (pos == i) {
										foundScat = true;
										break;
									}
								}
							}

							// During the monkey stage, cell 7 (the middle row of reel 3) is never
							// painted as a symbol.
							if (monkeyStageAnim && i == 7) {
								found = true;
							}
							if (!found && !foundScat) {
								// Cells 4, 9 and 14 form the last reel, which is dropped by posY5.
								if (!(i == 4 || i == 9 || i == 14)) {
									ImageIcon tempIcon = getIcon(resultIcons[i]);
									tempIcon.paintIcon(c, g, (int) ((_posResultIcons[i][0] - x) * maxWidth),(int) ((_posResultIcons[i][1] ) * maxHeight));
								}else{

								ImageIcon tempIcon = getIcon(resultIcons[i]);
								tempIcon.paintIcon(c, g, (int) ((_posResultIcons[i][0] - x) * maxWidth),(int) ((_posResultIcons[i][1]+ posY5) * maxHeight));
								}
								if (posY5 > 0)
									posY5 -= 5;
							}
						}
						
						if(showLines == false){
							SoundManager.stopAudio(SoundManager.SLOT5_SOUND);
							
						}
					
						// With no win, the start prompt appears unless free spins or automatic
						// spins are running.
						if (winamt == 0) {
							g.setColor(Color.BLACK);

							g.setFont(new Font("Verdana", 1,
									ClientRoom.screenSize.width > 1024 ? 18 : 8));

							if (!(freespins > 0) && !(spinFlag == true))
								g.drawString("Click BET or Enter to start",
										(int) (350 * maxWidth),
										(int) (475 * maxHeight));
							} else if (numScatter > 0) {
							g.setColor(Color.green);
							g.setFont(new Font("Verdana", 1,
									ClientRoom.screenSize.width > 1024 ? 18 : 10));
							// The scatter message is drawn lower when line wins are also present.
							if (wonLines == null) {
								g.drawString("Win on Scatter "+winScatter, (int) (350 * maxWidth),
										(int) (474 * maxHeight));
							} else {
								g.drawString("Win on Scatter "+winScatter,
										(int) (350 * maxWidth),
										(int) (488 * maxHeight));
							}
						}
						
						// Landing is complete, so the line cycle may start and the pending
						// free-spin count and total are applied.
						showLines = true;
						betPressed = false;
						freespins = freespins1;
						freespinWin = freespinWin1;
					
						// A monkey bonus with no other win and no free spins starts its stage at
						// once.
						if (freespins1 <= 0 && winamt == 0 &&
								genieStage.equals("false") && monkeyStage.equals("true")
								) {
							monkeyStageAnim = true;

						}
						// During automatic spins, a win is written to the chips directly, with no
						// count-up.
						if (spinFlag == true && counter != genieStr.length - 2 && winamt > 0) {
							players[0].setPlayerChips(tot_amt_in_game);
						} else {
							if (spinFlag == true && counter == genieStr.length - 2 && winamt > 0) {
								players[0].setPlayerChips(tot_amt_in_game);
							}

						}
					}
					// Capped at 140 so the final phase keeps running; the monkey stage sets 141 to
					// stop the increment.
					if (counterDisplayIcons < 140)
						counterDisplayIcons++;
				}
				if (freespinWin > 0) {

						g.setColor(Color.white);
						
						g.setFont(new Font("Verdana", Font.BOLD,
						ClientRoom.screenSize.width > 1024 ? 15 : 8));
						
					
					g.drawString("Total Win On FreeSpins = " + freespinWin,
							(int) (280 * maxWidth), (int) (474 * maxHeight));

				}

				// Each won line is shown for 80 frames, and then the next line is chosen.
				if (wonLines != null && showLines == true && !stopAnim) {
					if (counterDisplayWinLine < 80)
					{
						if (wonIconLen != null) {
							int position = 12;
							int lineNo  = wonLines[indexDisplayWinLine];
							position =_typeBet[lineNo - 1][2];

							// The symbol animation has 29 frames (0 to 28), advancing one frame
							// every third paint.
							if (counterDisplayIconAnim < 29) {
								if (counterDisplayIconAnim1 == 2) {

									counterDisplayIconAnim1 = 0;
									counterDisplayIconAnim++;
								} else {
									counterDisplayIconAnim1++;
								}

							} else {
								counterDisplayIconAnim = 0;

								displayAnim = false;

							}

							if (counterDisplaypinkAnim < 17) {
								if (counterDisplaypinkAnim1 == 1) {

									counterDisplaypinkAnim1 = 0;
									counterDisplaypinkAnim++;

								} else {
									counterDisplaypinkAnim1++;
								}
							} else {
								counterDisplaypinkAnim = 0;
							}

							// Symbol ids 0 to 8 have animation frames loaded from disk on each
							// paint, scaled to 101 base units and drawn over the middle-reel cell
							// together with the line overlay.
							if (wonIconLen[indexDisplayWinLine] == 3
									|| wonIconLen[indexDisplayWinLine] == 5
									|| wonIconLen[indexDisplayWinLine] == 0
									|| wonIconLen[indexDisplayWinLine] == 7
									|| wonIconLen[indexDisplayWinLine] == 2
									|| wonIconLen[indexDisplayWinLine] == 1
									|| wonIconLen[indexDisplayWinLine] == 4
									|| wonIconLen[indexDisplayWinLine] == 8 || wonIconLen[indexDisplayWinLine] == 6) {
								IconAnim = Utils.getIcon("images/RainForest/IconAnim/"
										+ wonIconLen[indexDisplayWinLine] + "/"
										+ counterDisplayIconAnim + ".png");

								IconAnim.setImage(Scalr.resize(IconAnim,
										(int) (101 * maxWidth),
										(int) (101 * maxHeight), null));
								IconAnim.paintIcon(c, g, (int) ((_posResultIcons[position][0]) * maxWidth),
										(int) ((_posResultIcons[position][1]) * maxHeight));
								
								int tempLineNo = wonLines[indexDisplayWinLine];
								double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
								ImageIcon tempIcon = _Lines[tempLineNo-1];
								tempIcon.paintIcon(c, g, (int) (_posLinesIcon[tempLineNo-1][0] * maxWidth), (int) (_posLinesIcon[tempLineNo-1][1] * maxHeight));
								

							}
							int posit = -1;
							// Direction 0 animates the first wonLinesLen cells of the line from
							// reel 1 onward.
							if (wonOrderLen[indexDisplayWinLine] == 0) {
								for (int i = 0; i < wonLinesLen[indexDisplayWinLine]; i++) {
									posit = _typeBet[wonLines[indexDisplayWinLine] - 1][i];
									IconAnim = Utils.getIcon("images/RainForest/IconAnim/"
											+ wonIconLen[indexDisplayWinLine]
											+ "/"
											+ counterDisplayIconAnim
											+ ".png");

									if (true) {
										IconAnim.setImage(Scalr.resize(IconAnim,
												(int) (101 * maxWidth),
												(int) (101 * maxHeight), null));
									}

									IconAnim.paintIcon(c, g, (int) (_posResultIcons[posit][0]
													* maxWidth), (int) (_posResultIcons[posit][1]* maxHeight));
									
									int tempLineNo = wonLines[indexDisplayWinLine];
									double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
									ImageIcon tempIcon = _Lines[tempLineNo-1];
									tempIcon.paintIcon(c, g, (int) (_posLinesIcon[tempLineNo-1][0] * maxWidth), (int) (_posLinesIcon[tempLineNo-1][1] * maxHeight));
								}

							}
							// Direction 1 counts back from reel 5. For example, a length of 3
							// animates line positions 4, 3 and 2.
							if (wonOrderLen[indexDisplayWinLine] == 1) {
								for (int i = 4; wonLinesLen != null
										&& i > 4
										- wonLinesLen[indexDisplayWinLine]; i--) {
									posit = _typeBet[wonLines[indexDisplayWinLine] - 1][i];
									IconAnim = Utils.getIcon("images/RainForest/IconAnim/"
											+ wonIconLen[indexDisplayWinLine]
											+ "/"
											+ counterDisplayIconAnim
											+ ".png");

									if (true) {
										IconAnim.setImage(Scalr.resize(IconAnim,
												(int) (101 * maxWidth),
												(int) (101 * maxHeight), null));
									}

									IconAnim.paintIcon(c, g, (int) (_posResultIcons[posit][0]
											* maxWidth), (int) (_posResultIcons[posit][1]
											* maxHeight));
									
									int tempLineNo = wonLines[indexDisplayWinLine];
									double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
									ImageIcon tempIcon = _Lines[tempLineNo-1];
									tempIcon.paintIcon(c, g, (int) (_posLinesIcon[tempLineNo-1][0] * maxWidth), (int) (_posLinesIcon[tempLineNo-1][1] * maxHeight));
									
								}

							}
						}
						
						
						
						counterDisplayWinLine++;

						int tempLineNo = wonLines[indexDisplayWinLine];
						
						double tempWinAmt = 0;
						if (wonLinesAmt != null && wonLines != null)
							tempWinAmt = wonLinesAmt[indexDisplayWinLine];

						
							g.setColor(Color.WHITE);
							g.setFont(new Font("Verdana", 1,
									ClientRoom.screenSize.width > 1024 ? 14 : 8));
							if (counterDisplayposNumber > 20)
								counterDisplayposNumber = 0;
							else
								counterDisplayposNumber++;
							// Truncated to two decimals for display; for example, 2.5699 shows as
							// 2.56.
							int iAmt = (int) (tempWinAmt * 100);
							tempWinAmt = ((double) (iAmt) / 100);
							g.setColor(Color.BLACK);
							g.setFont(new Font("Verdana", 1,
									ClientRoom.screenSize.width > 1024 ? 18 : 8));

							// Only ids 5 to 10 map to a letter or word; any other id leaves the
							// name blank.
							if (!(freespins > 0)&& !(freespinWin>0)) {
							
								String winIcon = "";
								if (wonIconLen[indexDisplayWinLine] == 8) {
									winIcon = "J";
								} else if (wonIconLen[indexDisplayWinLine] == 9) {
									winIcon = "TEN";
								} else if (wonIconLen[indexDisplayWinLine] == 10) {
									winIcon = "NINE";
								} else if (wonIconLen[indexDisplayWinLine] == 5) {
									winIcon = "A";
								} else if (wonIconLen[indexDisplayWinLine] == 7) {
									winIcon = "Q";
								} else if (wonIconLen[indexDisplayWinLine] == 6) {
									winIcon = "K";
								}

								g.drawString("Win On Icon = " + winIcon + " of "
										+ tempWinAmt + " on Line No : " + wonLines[indexDisplayWinLine]+" " ,
										(int) (350 * maxWidth),
										(int) (474 * maxHeight));
							}

					} else {
						// move on to the next won line, or stop after the last one
						if (indexDisplayWinLine < countWinningLines)
						{
							// Example with three won lines: the index goes 0, 1, 2 and then wraps
							// to 0, adding one to counterNo and setting any bonus-stage flags that
							// apply. A count of zero or less stops the cycle.
							if (indexDisplayWinLine + 1 < countWinningLines)
							{
								indexDisplayWinLine++;
							} else {
								indexDisplayWinLine = 0;
								counterNo++;
								if ("true".equals(carpetBonusFlag))
									stopAnim = true;
								if (freespins > 0 && "false".equals(carpetBonusFlag)
										&& counterNo >= 1)
								{
									freespinAnim = true;
								}
								if (freespins <= 0 && "false".equals(carpetBonusFlag)
										&& "true".equals(genieStage)
										&& counterNo > 1)
								{
									genieStageAnim = true;
								}
								if (freespins <= 0 && "false".equals(carpetBonusFlag)
										&& "false".equals(genieStage) &&
										 "true".equals(monkeyStage)
										&& counterNo > 1)
								{
									monkeyStageAnim = true;
								}
							}
						} else {
							indexDisplayWinLine = 0;
							stopAnim = true;
							
						}
						counterDisplayWinLine = 0;
					}

				} else if (wonLines != null && showLines == true
						&& stopAnim == true && finishedAnim == false) {
					// Carpet sweep after the lines: the row from getCarpetPos sets the height, and
					// carpetX moves 5 units right on each frame.
					positionWild = getCarpetPos(resultIcons);
					
					int y1 = 0;
					int boxStartX = 0;
					if (positionWild == 1) {
						y1 = _posResultIcons[0][1];
						boxStartX =_posResultIcons[1][0];
					} else if (positionWild == 2) {
						y1 = _posResultIcons[5][1];
						boxStartX =_posResultIcons[6][0];
					} else if (positionWild == 3) {
						y1 = _posResultIcons[10][1];
						boxStartX =_posResultIcons[11][0];
					}
					counterCarpet++;
					if (counterCarpet >= 40)
						counterCarpet = 10;
					
					carpetX=carpetX+5;

					carpetAnim = Utils.getIcon("images/RainForest/IconAnim/0/"
							+ counterCarpet + ".png");

					carpetAnim.setImage(Scalr.resize(carpetAnim,
							(int) (230 * maxWidth), (int) (230 * maxHeight),
							null));
					carpetAnim.paintIcon(c, g, (int) ((carpetX - 10) * maxWidth),
							(int) ((y1 - 15) * maxHeight));

					g.setColor(Color.WHITE);
					
					g.setFont(new Font("Verdana", 1,
							ClientRoom.screenSize.width > 1024 ? 26 : 17));
					// Boxes are revealed as the carpet passes x 285, 435, 580 and 730; box i is
					// drawn 150 units to the right of box i − 1.
					if (carpetX > 285) {
						counterPaint = 1;
					}
					if (carpetX > 435) {
						counterPaint = 2;
					}
					if (carpetX > 580) {
						counterPaint = 3;
					}
					if (carpetX > 730) {
						counterPaint = 4;
					}
					for (int i = 0; i < counterPaint; i++) {
						box.setImage(Scalr.resize(box, (int) (63 * maxWidth),
								(int) (26 * maxHeight), null));
						box.paintIcon(c, g,
								(int) (((boxStartX + ((i) * 150)) + 50) * maxWidth),
								(int) ((y1 + 62) * maxHeight));

						 g.drawString((carpetBonus[i]) + "",
						 (int)(((boxStartX + ((i) * 150)) + 54) * maxWidth),
						 (int)((y1 + 80) * maxHeight));
					}

					// When the carpet is 100 units past the last cell of the top row, the sweep
					// ends once, and the pending free-spin, genie and monkey stages are flagged.
					if (carpetX - 100 >= _posResultIcons[14][0]
							&& finishedAnim == false) {
						if (freespins > 0)
						{

							freespinAnim = true;
						}
						if (genieStage.equals("true"))
						{

							genieStageAnim = true;
						}
						if (monkeyStage.equals("true"))
						{

							monkeyStageAnim = true;
						}
						takeEnabled = true;
						finishedAnim = true;

					}
				} else if (carpetBonusFlag.equals("true") && showLines == true
						&& wonLines == null && finishedAnim == false) {
					positionWild = getCarpetPos(resultIcons);
					int y1 = 0;
					int boxStartX = 0;
					if (positionWild == 1) {
						y1 = _posResultIcons[0][1];
						boxStartX =_posResultIcons[11][0];
					} else if (positionWild == 2) {
						y1 = _posResultIcons[5][1];
						boxStartX =_posResultIcons[11][0];
					} else if (positionWild == 3) {
						y1 = _posResultIcons[10][1];
						boxStartX =_posResultIcons[11][0];
					}
					counterCarpet++;
					if (counterCarpet >= 40)
						counterCarpet = 10;
					
					carpetX=carpetX+5;

					carpetAnim = Utils.getIcon("images/RainForest/IconAnim/0/"
							+ counterCarpet + ".png");

					carpetAnim.setImage(Scalr.resize(carpetAnim,
							(int) (230 * maxWidth), (int) (230 * maxHeight),
							null));
					carpetAnim.paintIcon(c, g, (int) ((carpetX - 10) * maxWidth),
							(int) ((y1 - 15) * maxHeight));

					g.setColor(Color.WHITE);
					
					g.setFont(new Font("Verdana", 1,
							ClientRoom.screenSize.width > 1024 ? 26 : 17));
					
					if (carpetX > 285) {
						counterPaint = 1;
					}
					if (carpetX > 435) {
						counterPaint = 2;
					}
					if (carpetX > 580) {
						counterPaint = 3;
					}
					if (carpetX > 730) {
						counterPaint = 4;
					}
					for (int i = 0; i < counterPaint; i++) {
						box.setImage(Scalr.resize(box, (int) (63 * maxWidth),
								(int) (26 * maxHeight), null));
						box.paintIcon(c, g,
								(int) (((boxStartX + ((i) * 150)) + 50) * maxWidth),
								(int) ((y1 + 62) * maxHeight));

						g.drawString((carpetBonus[i]) + "",
								(int) (((boxStartX + ((i) * 150)) + 54) * maxWidth),
								(int) ((y1 + 80) * maxHeight));
					}

					if (carpetX - 100 >= _posResultIcons[14][0]
							&& finishedAnim == false) {
						if (freespins > 0)
						{

							freespinAnim = true;
						}
						if (genieStage.equals("true"))
						{

							genieStageAnim = true;
						}
						if (monkeyStage.equals("true"))
						{

							monkeyStageAnim = true;
						}
						takeEnabled = true;
						finishedAnim = true;
					}
				} else if (genieStage.equals("true") && showLines == true
						&& wonLines == null && finishedAnim == false
						&& allowGenie == true && countBlink == 2) {
					genieStageAnim = true;
					allowGenie = false;
					counterDisplayScat = 0;
					countBlink = 0;
				}

				// Scatter animation frames are loaded and scaled on each paint; the frame number
				// advances only after seven paints.
				if (numScatter > 0 && showLines == true) {
					for (int k = 0; k < numScatter; k++) {
						IconAnim = Utils.getIcon("images/RainForest/IconAnim/S/"
								+ counterDisplayScatIconAnim + ".png");
						if (true) {
							IconAnim.setImage(Scalr.resize(IconAnim,
									(int) (101 * maxWidth),
									(int) (101 * maxHeight), null));
						}

						IconAnim.paintIcon(c, g,
								(int) (_posResultIcons[posScatter[k]][0] * maxWidth),
								(int) ((_posResultIcons[posScatter[k]][1]) * maxHeight));
						if (selectedVPOption != 20) {
							if (counterDisplayScatIconAnim < 29) {
								if (counterDisplayScatIconAnim1 == 6) {

									counterDisplayScatIconAnim1 = 0;
									counterDisplayScatIconAnim++;
								} else {
									counterDisplayScatIconAnim1++;

								}
							} else {
								counterDisplayScatIconAnim = 0;
							}

						} else {
							counterDisplayScatIconAnim = 0;
						}
					}

				}
				if (numScatter > 0 && showLines == true
						&& flagResponseAwaited == false) {
					// Counts 250 frames per cycle; each completed cycle adds to countBlink and
					// allows the genie stage.
					if (counterDisplayScat < 250) {
						counterDisplayScat++;
						if (counterDisplayScat == 250) {
							countBlink++;
							allowGenie = true;
						}
					} else {
						counterDisplayScat = 0;
					}

				}
			} else {
				// Idle reels show fixed symbols: cell i shows id i, and from 9 upward id i − 9, so
				// cell 12 shows id 3.
				if (flagResponseAwaited == false) {
					for (int i = 0; i < 15; i++) {
						int j = i;

						if (j >= 9)
							j = j - 9;
						ImageIcon tempIcon = getIcon(j);
						tempIcon.paintIcon(c, g,(int) ((_posResultIcons[i][0]-x) * maxWidth),(int) ((_posResultIcons[i][1]-y)*maxHeight));
					}
				}
			}

			if (freespins > 0 && freespinAnim == true) {
				g.setColor(Color.YELLOW);
				
				
				 g.setFont(new Font("Verdana", Font.BOLD,
				 ClientRoom.screenSize.width > 1024 ? 115 : 87));
				// Counts of two digits start 25 units further left so they stay centred.
				if (freespins > 9) {
					g.drawString("" + freespins, (int) (460 * maxWidth),
							(int) (545 * maxHeight));
				} else {
					g.drawString("" + freespins, (int) (485 * maxWidth),
							(int) (545 * maxHeight));
				}
			}
			g.setColor(Color.BLACK);
			
			g.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width > 1024 ? 20 : 17));
			g.drawString(bottomPanel.currentBet3 + "", (int) (880 * maxWidth),
					(int) (125 * maxHeight));

			g.setColor(Color.black);
			
			g.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width > 1024 ? 20 : 17));
			chipsDisplay[chipCount].paintIcon(c, g, (int) (905 * maxWidth),
					(int) (460 * maxHeight));
			if (showResult == true && showLines == true) {

				// The win total is hidden while a genie or monkey stage covers the screen.
				if (!genieStageAnim && !monkeyStageAnim) {
					g.setColor(Color.BLACK);
					g.setFont(new Font("Verdana", Font.BOLD,
							ClientRoom.screenSize.width > 1024 ? 20 : 17));
					g.drawString(winDisplay + "", (int) (880 * maxWidth),
							(int) (210 * maxHeight));

				}
				if (winamt > 0) {
					winMessage.paintIcon(c, g, (int) (860 * maxWidth),(int) (400 * maxHeight));
				} else if (winamt == 0 && totalBet > 0) {
					tryMessage.paintIcon(c, g, (int) (860 * maxWidth),
							(int) (475 * maxHeight));
				}
				
			    SoundManager.loopTest();
				// tempWin plays one sound and is then cleared, so the sound plays once: the win
				// sound for a positive value and the try-again sound for a negative one.
				if (tempWin != 0) {

					if (tempWin > 0) {
						tempWin = 0;
						owner.tryPlayEffect(SoundManager.WIN);
					} else {
						tempWin = 0;
						owner.tryPlayEffect(SoundManager.tryAgain);
					}
				}
			}
		}
		g.setColor(Color.BLACK);
		
		 g.setFont(new Font("Verdana", Font.BOLD,
		 ClientRoom.screenSize.width > 1024 ? 18 : 8));
		if (showOrder == 0) {
			if (showResult == false && betOrder != 3) {
				// Below a bet of 60 the prompt explains the arrow keys instead of how to start.
				if (bottomPanel.currentBet3 < 60) {
					g.drawString("UP and DOWN key --    +/- play amt",
							(int) (354 * maxWidth), (int) (474 * maxHeight));
				} else
					g.drawString("Click BET or Enter    key to start",
							(int) (354 * maxWidth), (int) (474 * maxHeight));
			}

		} else if (showOrder == 1) {

			// Information screens draw their image at the origin, then repeat the bet and chip
			// figures on top.
			payTable.paintIcon(c, g, (0), (0));
		
			g.setColor(Color.WHITE);
			
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 17
					: 12));
			
			 new Font("Arial", Font.BOLD | Font.ITALIC,
					 ClientRoom.screenSize.width > 1024 ? 17 : 12);

			g.setColor(Color.BLACK);
			
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 20
					: 17));
			g.drawString(bottomPanel.currentBet3 + "",
					(int) (880 * maxWidth), (int) (125 * maxHeight));
			g.drawString(
					(com.telmetro.util.Utils.getRoundedString(players[0]
									.getPlayerChips()))+ "",
					(int) (860 * maxWidth), (int) (290 * maxHeight));
		} else if (showOrder == 2) {
			payLines.paintIcon(c, g, (0), (0));

			g.setColor(Color.WHITE);
			
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 17
					: 12));
		
			
			 new Font("Arial", Font.BOLD | Font.ITALIC,
					 ClientRoom.screenSize.width > 1024 ? 17 : 12);

			g.setColor(Color.BLACK);
			
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 20
					: 17));
			g.drawString(bottomPanel.currentBet3 + "",
					(int) (880 * maxWidth), (int) (125 * maxHeight));
			g.drawString(
					(com.telmetro.util.Utils.getRoundedString(players[0]
									.getPlayerChips()))+ "",
					(int) (860 * maxWidth), (int) (290 * maxHeight));
		} else if (showOrder == 3) {
			payTable2.paintIcon(c, g, (0), (0));

			g.setColor(Color.WHITE);
			
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 17
					: 12));
		
			
			 new Font("Arial", Font.BOLD | Font.ITALIC,
					 ClientRoom.screenSize.width > 1024 ? 17 : 12);

			g.setColor(Color.BLACK);
			
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 20
					: 17));
			g.drawString(bottomPanel.currentBet3 + "",
					(int) (880 * maxWidth), (int) (125 * maxHeight));
			g.drawString(
					(com.telmetro.util.Utils.getRoundedString(players[0]
									.getPlayerChips()))+ "",
					(int) (860 * maxWidth), (int) (290 * maxHeight));
		}
		if (flagChipsUpdate) {
			imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (474 * maxHeight));
		}
		g.setColor(Color.BLACK);
		
		g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 22
				: 17));
		// Balances of a million or more switch to a smaller font so they fit.
		if (players[0].getPlayerChips() >= 1000000) {
			
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 18
					: 13));
		}

		// The monkey stage draws its own chip figure, so this one is skipped there.
		if (showOrder == 0 && !monkeyStageAnim)
			g.drawString(
					(com.telmetro.util.Utils.getRoundedString(players[0]
							.getPlayerChips()))+ "",
					(int) (860 * maxWidth), (int) (290 * maxHeight));

		// autospin: start the next spin once 10 seconds have passed
		t2 = System.currentTimeMillis();
		// Every 10 seconds during automatic spinning, if the chips cover the bet, a spin (action
		// 7) is sent, the blur is shown, the reel timeline restarts and the timer resets.
		// Otherwise automatic spinning stops.
		if (spinFlag == true) {
			if (t2 - t3 > 10000 && spinFlag == true && autospin > 0) {
				if (players[0].getPlayerChips() < bottomPanel.currentBet3) {
					autospin = 0;
					spinFlag = false;
				}else{
					selectedVPOption = 7;
					
					doSelectedAction();

					for (int i = 0; i < 5; i++)
						displayBlurred[i].setVisible(true);
					counterDisplayIcons = 0;
				
					t3 = System.currentTimeMillis();
				}
				
			}

		} else {
			if (autospin > 0 && countWinningLines <= 0 &&  spinFlag == true
					&&  t2 - t3 > 10000 && autospin > 0) {
				if (players[0].getPlayerChips() < bottomPanel.currentBet3) {
					autospin = 0;
					spinFlag = false;
				}else{
					selectedVPOption = 7;
					doSelectedAction();

					for (int i = 0; i < 5; i++)
						displayBlurred[i].setVisible(true);
					counterDisplayIcons = 0;
					
					t3 = System.currentTimeMillis();
				}

			}
		}
		if (genieStageAnim == true) {
			// The genie request is sent only once because genieRequestSent stays set; this method
			// never clears it.
			if (genieRequestSent == false) {
				genieRequestSent = true;
				selectedVPOption = 25;
				
				doSelectedAction();
			}
			slotsback.paintIcon(c, g, (0), (0));
			g.setColor(Color.BLACK);
			
			g.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width > 1024 ? 20 : 17));
			g.drawString((com.telmetro.util.Utils.getRoundedString(players[0]
							.getPlayerChips()))+ "",
					(int) (860 * maxWidth), (int) (290 * maxHeight));

			g.setColor(Color.black);
			
			g.setFont(new Font("Verdana", Font.BOLD,
					ClientRoom.screenSize.width > 1024 ? 20 : 17));
			chipsDisplay[chipCount].paintIcon(c, g, (int) (905 * maxWidth),
					(int) (460 * maxHeight));
			// The genie frame counter advances once every five paints.
			if (counterGenie < 4)
			{
				counterGenie++;
			} else {
				counterGenieAnim++;
				counterGenie = 0;
			}
			takeEnabled = false;
			// The plain flower image covers all 15 cells before the values are revealed.
			for (int i = 0; i < 15; i++) {
				flower1.paintIcon(c, g,(int) ((_posResultIcons[i][0]) * maxWidth),(int) ((_posResultIcons[i][1]) * maxHeight));
				}

			// reveal the bonus value of every square that is not in the clicked list
			for (int i = 1; i < 16; i++)
			{
				if (checkInArray(clicked, i) == false) {
					flower2.paintIcon(c, g,(int) ((_posResultIcons1[i-1][0]) * maxWidth),(int) ((_posResultIcons1[i-1][1]) * maxHeight));
					g.setColor(Color.YELLOW);
					 g.setFont( new Font("Verdana", Font.BOLD,
					 ClientRoom.screenSize.width > 1024 ? 15 : 17));
					box.paintIcon(c, g, (int)((_posResultIcons1[i-1][0] + 20) * maxWidth),(int)((_posResultIcons1[i-1][1] + 80) * maxHeight));
					
					g.drawString(""+ (genieStr[(getPosition(clicked, i))]),
							(int)((_posResultIcons1[i-1][0] + 25) * maxWidth),(int)((_posResultIcons1[i-1][1] + 100) * maxHeight));
					takeEnabled = true;
					showLines = true;
					showResult = true;

					g.setColor(Color.white);
					g.setFont( new Font("Verdana", Font.BOLD,
					 ClientRoom.screenSize.width > 1024 ? 22 : 17));

					// When the picks are finished, winamt2 takes the combined win so that a later
					// count-up adds it to the chips.
					if (winamt > 0 && counter == genieStr.length - 2) {

						winamt2 = winScatter + winamt + totalWinOnLines;
						g.drawString(
								(winScatter + winamt + totalWinOnLines) + "",
								(int) (890 * maxWidth), (int) (185 * maxHeight));
					}
				}

				// With four genieStr values, picks are finished when counter reaches 2, and the
				// total shown is genieStr[3].
				if (counter == genieStr.length - 2) {
					g.setColor(Color.YELLOW);
					 g.setFont( new Font("Verdana", Font.BOLD,
							 ClientRoom.screenSize.width > 1024 ? 18 : 15));
					g.drawString("you won =  "
							+ (genieStr[genieStr.length - 1] + ""),
							(int) (200 * maxWidth), (int) (450 * maxHeight));
				}
				if (winamt > 0 && counterBlink < 30 && genieStageAnim
						&& counter == genieStr.length - 2) {

					take_mo.paintIcon(c, g, (int) (596 * maxWidth),
							(int) (498 * maxHeight));

				}

			}

		}
		if (monkeyStageAnim == true) {
			// The monkey request is sent once. Clearing wonLines stops the line cycle, and 141
			// keeps the reel timeline in its final phase without counting further.
			if (monkeyRequestSent == false) {
				monkeyRequestSent = true;
				selectedVPOption = 26;
				

				doSelectedAction();
				wonLines = null;
				counterDisplayIcons = 141;
			}
			for (int i = 1; i < 5; i++) {
				if (counterClickedMe <= monkeyStr.length - 2
						&&checkInArray(clickedMe, i) == false) {
					// The chosen monkey plays 25 frames, one every six paints; after that, the
					// static frame and the value boxes for the choices show.
					if (counterMonkey < 25) {
						if (counterMonkeyAnim == 5) {
							counterMonkeyAnim = 0;
							counterMonkey++;
						} else {
							counterMonkeyAnim++;
						}
							if (counterMonkey < 25)
						{	
						monkeyAnim[clickedMe[counterClickedMe] - 1][counterMonkey]
								.paintIcon(c, g, (int) (0 * maxWidth),
										(int) (0 * maxHeight));
						}else{
							monkeyAnim[0][0].paintIcon(c, g, (int) (0 * maxWidth),
									(int) (0 * maxHeight));
							
						}
					} else {
						monkeyAnim[0][0].paintIcon(c, g, (int) (0 * maxWidth),
								(int) (0 * maxHeight));
						box.setImage(Scalr.resize(box, (int) (70 * maxWidth),
								(int) (26 * maxHeight), null));

						g.setColor(Color.YELLOW);
						
						g.setFont(new Font("Verdana", Font.BOLD,
								ClientRoom.screenSize.width > 1024 ? 26 : 17));
						box.paintIcon(c, g,
								(int) ((_posClickMe[i - 1][0] + 50) * maxWidth),
								(int) ((_posClickMe[i - 1][1] + 50) * maxHeight));

						g.drawString(""
								+ (monkeyStr[(getPosition(clickedMe, i))]),
								(int) ((_posClickMe[i - 1][0] + 57) * maxWidth),
								(int) ((_posClickMe[i - 1][1] + 68) * maxHeight));
						takeEnabled = false;
						// After the last pick, the total credits and the balance are drawn and
						// take is enabled again.
						if (counterClickedMe == monkeyStr.length - 2) {

							g.setColor(Color.YELLOW);
							g.setFont(new Font("Verdana", Font.BOLD,
									ClientRoom.screenSize.width > 1024 ? 22 : 17));
							g.drawString("Monkey has Given you "
									+ (monkeyStr[monkeyStr.length - 1] + "")
									+ " Credits", (int) (290 * maxWidth),
									(int) (460 * maxHeight));
							takeEnabled = true;
							showLines = true;
							showResult = true;

							g.drawString((monkeyStr[monkeyStr.length - 1] + ""),
									(int) (30 * maxWidth), (int) (215 * maxHeight));

							g.drawString((	com.telmetro.util.Utils.getRoundedString(players[0]
											.getPlayerChips()))
													+ "", (int) (18 * maxWidth),
									(int) (300 * maxHeight));
						}
					}
				} else if (counterMonkey == 25 || counterMonkey == 0) {

					monkeyAnim[0][0].paintIcon(c, g, (int) (0 * maxWidth),
							(int) (0 * maxHeight));
				}

				// The prompt repeats for each choice until the picks are finished.
				if (counterClickedMe < monkeyStr.length - 2) {
					g.setColor(Color.YELLOW);
					g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 22
							: 15));
					g.drawString("You Have Clicked " + (counterClickedMe + 1)
							+ " ClickME To Win Bonus ", (int) (290 * maxWidth),
							(int) (460 * maxHeight));
				}

			}
			g.setColor(Color.YELLOW);
			g.setFont(new Font("Verdana", 1, ClientRoom.screenSize.width > 1024 ? 25
					: 17));
			g.drawString("", (int) (30 * maxWidth), (int) (215 * maxHeight));

			if (monkeyStageAnim && counterClickedMe == monkeyStr.length - 2
					&& mouseoverVPOption == 23) {
				take_mo.paintIcon(c, g, (int) (596 * maxWidth),
						(int) (498 * maxHeight));
			}

		}
		gameHist.paintIcon(c, g, (int) (920 * maxWidth),(int) (520 * maxHeight));
		
		// keep at least 20 ms per frame
	    int delta = (int) (System.currentTimeMillis() - lastCycleTime);
        if (delta < 20) {
            Thread.sleep(20 - delta);
        }
	    // Requesting the next repaint is what drives the animation; every counter above advances
	    // once per call.
	    owner.repaint();
	} catch (Exception exe) {
		exe.printStackTrace();
	}
	
}

	/**
	 * Cell origins as x,y in reference units, three rows of five, so index = row*5 + column; index
	 * 7 is row 1, column 2 at {429,218}.
	 */
	int[][] _posResultIcons1 = {{165,112},{299,112},{429,112},{558,112},{692,112},
			{165,218},{299,218},{429,218},{558,218},{692,218},
			{165,324},{299,324},{429,324},{558,324},{692,324}};

	 /**
	  * Returns the first index holding value, but also 0 when value is absent, so a miss looks
	  * like a match at index 0.
	  */
	 private int getPosition(int[] clicked,int value){
         for (int j = 0; j < clicked.length; j++) {
             if (clicked[j] == value)
                 return j;
         }
         return 0;
     }
    
    /**
     * Looks only at the first cell of each row (indices 0, 5, 10) and returns the 1-based row of
     * the first zero there, or 0 if none.
     */
    private int getCarpetPos(int[] resultIcons){
        if(resultIcons[0]==0) return 1;
        if(resultIcons[5]==0) return 2;
        if(resultIcons[10]==0) return 3;
        return 0;
    }

    private void paintSequence(int pos,int step){
    }
	
	/**
	 * Each entry is "icon'count'order" split on the apostrophe; a malformed entry throws a
	 * NumberFormatException or an ArrayIndexOutOfBoundsException. Orders 0 and 1 behave alike, and
	 * any other order never matches.
	 */
	private boolean checkIfNeedsBlink(int numIcon, int countIcon) {
		
		if(strWinOnpayBlink == null){
			return false;
		}
		
		// Once isTaken is set, nothing blinks regardless of the win strings.
		if(isTaken){
			return false;
		}
			
		for (int i = 0; i < strWinOnpayBlink.length; i++) {
			
			String[] parts = strWinOnpayBlink[i].split("'");
			int iconNo = Integer.parseInt( parts[0] );
			 int countNo = Integer.parseInt( parts[1] );
			 int order = Integer.parseInt( parts[2] );
			
			 if(order == 0){
				
				// The offset depends on the icon: 0 and 1 blink at count-1, 2, 3 and 10 at
				// count-2, all others at count-3; for "2'5'0" the method returns true for numIcon
				// 2 and countIcon 3.
				if(iconNo ==0||iconNo ==1){
				if (iconNo == numIcon && (countNo-1) == countIcon) {
					
					return true;
					
				}
				} else if (iconNo == 2
						|| iconNo == 3 || iconNo == 10) {
					
					if (iconNo == numIcon && (countNo-2) == countIcon) {
						
						return true;
					}
					
				} else {
					if (iconNo == numIcon && (countNo-3) == countIcon) {
						
						return true;
					}
					
				}
				
			} else if(order == 1){
				
				if(iconNo ==0||iconNo ==1){
				
				if (iconNo == numIcon && (countNo-1) == countIcon) {
					
					return true;
				
				}
				} else if (iconNo == 2
						|| iconNo == 3 || iconNo == 10) {
					
					if (iconNo == numIcon && (countNo-2) == countIcon) {
						
						return true;
					}
					
				}else{
					
					if (iconNo == numIcon && (countNo-3) == countIcon) {
						
						return true;
					}
					
				}
					
					}
			
		}
		return false;
	}
	
	@Override
	public void mouseMoved(int mx, int my) {
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// The screen size is re-read and published to ClientConfig on every move.
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH =scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT =scrnsize.height;
		
		// screen scale factors, kept local to this method
		double w=(double)scrnsize.width,h= (double)scrnsize.height;
		// Maps reference units to pixels; a 1920-pixel-wide screen gives 1.92, so x=200 lands at
		// 384.
		double maxWidth=w/1000.0;
		double maxHeight=h/581.0;
		
		Cursor cr = null;
		// Clearing the cursor each move means the hand cursor shows only while over region 17.
		owner.setCursor(cr);
		
		// Resetting to 0 leaves no hover when nothing matches; later checks overwrite earlier
		// ones, so the last matching region wins where areas overlap.
		mouseoverVPOption = 0;
		
		Rectangle r = null;
		
		r = new Rectangle((int)(200*maxWidth),(int)(100*maxHeight),(int)(100*maxWidth),(int)(50*maxHeight));
		r.getBounds().contains(mx,my);
		
		if(showOrder == 5){
		
			// Some widths here and below are scaled by the vertical factor, not the horizontal
			// one.
			r = new Rectangle((int)(413*maxWidth),(int)(485*maxHeight),(int)(171*maxHeight),(int)(56*maxHeight));
			if (r.getBounds().contains(mx,my) && showOrder == 5 && (selectedVPOption==0||selectedVPOption==19||selectedVPOption==18)&& showLines&& selectedVPOption != 7 &&bottomPanel.currentBet3>0&&winamt>0) {
				mouseoverVPOption = 20;
			}	
			
			r = new Rectangle((int)(249*maxWidth),(int)(202*maxHeight),(int)(120*maxHeight),(int)(111*maxHeight));
			if (r.getBounds().contains(mx,my) && showOrder == 5 && showLines && (selectedVPOption==19||selectedVPOption==18||selectedVPOption==0) && selectedVPOption != 7 && bottomPanel.currentBet3>0 && winamt>0) {
				mouseoverVPOption = 18;
			}
			
			r = new Rectangle((int)(612*maxWidth),(int)(202*maxHeight),(int)(120*maxHeight),(int)(111*maxHeight));
			if (r.getBounds().contains(mx,my) && showOrder == 5 && showLines && (selectedVPOption==19||selectedVPOption==18||selectedVPOption==0) && selectedVPOption != 7  &&bottomPanel.currentBet3>0&&winamt>0) {
				mouseoverVPOption = 19;
			}
			
		}
		
		if(showOrder == 0){
			
			if(canGambleOption) {
				
	// take_mo, pay1 and deal1 must be loaded before the first move on this screen; the take_mo and
	// deal1 icon sizes are used unscaled.
	r = new Rectangle((int)(596*maxWidth),(int)(498*maxHeight),take_mo.getIconWidth(),take_mo.getIconHeight());
				if (r.getBounds().contains(mx,my)) {
					mouseoverVPOption = 23;
				}
				
			} else {
				
			 r = new Rectangle((int)(60*maxWidth),(int)(495*maxHeight),(int)(100*maxWidth),(int)(pay1.getIconHeight()*maxHeight));
				if (r.getBounds().contains(mx,my)) {
					mouseoverVPOption = 11;
				}	
				r = new Rectangle((int)(590*maxWidth),(int)(464*maxHeight),(int)(63*maxHeight),(int)(35*maxHeight));
				if (r.getBounds().contains(mx,my) && showLines && selectedVPOption != 7 && bottomPanel.currentBet3> 0&& winamt> 0){
					mouseoverVPOption = 17;
					cr = new Cursor(Cursor.HAND_CURSOR);
				owner.setCursor(cr);
				}	

				r = new Rectangle((int)(721*maxWidth),(int)(471*maxHeight),deal1.getIconWidth(),deal1.getIconHeight());
					if (r.getBounds().contains(mx,my) && showLines && betOrder != 1 ) {
						mouseoverVPOption = 7;
					}
			
			 r = new Rectangle((int)(475*maxWidth),(int)(498*maxHeight),(int)(100*maxWidth),(int)(52*maxHeight));
			if (r.getBounds().contains(mx,my) && showLines) {
				mouseoverVPOption = 3;
			}	
			 r = new Rectangle((int)(354*maxWidth),(int)(498*maxHeight),(int)(100*maxWidth),(int)(52*maxHeight));
			if (r.getBounds().contains(mx,my) && showLines) {
				mouseoverVPOption = 5;
			}	
			
		}
		
		} else if(showOrder == 2){
			
			 r = new Rectangle((int)(169*maxWidth),(int)(513*maxHeight),(int)(89*maxWidth),(int)(53*maxHeight));
				if (r.getBounds().contains(mx,my)) {
					mouseoverVPOption = 11;
				}	
				
		}
		 
		owner.repaint();
	}
	
	@Override
	public void mousePressed(MouseEvent e){
		
		// Only records the popup trigger; no hover or selection changes here.
		if( e.isPopupTrigger() ){
			
			isPopUp = true;
		}
		
	}
	
	public void clearArray() {
	}
	
	public int flowerClicked(int x,int y){
          
		Rectangle r = null;
		for (int i = 0; i<15; i++) {
			
			// Scales by the maxWidth and maxHeight fields, so they must hold the current scale
			// factors; each cell is 100 by 100 reference units, and the first cell containing the
			// point wins.
			r = new Rectangle((int)(_posResultIcons1[i][0]*maxWidth),(int)(_posResultIcons1[i][1]*maxHeight),(int)(100*maxWidth),(int)(100*maxHeight));
			if((r.getBounds()).contains(x, y)){
				
				return i;
			}
		}
		
		return -1;
		
	}

	/**
	 * Design coordinates of the four pick boxes; each box is 147 by 96 design units, scaled like
	 * the other areas.
	 */
	int[][] _posClickMe = { { 435, 45 }, { 285, 175 }, { 580, 175 },
			{ 435, 291 } };

	/**
	 * Every area is defined in design units and multiplied by maxWidth or maxHeight. On a 2000 by
	 * 1162 screen both factors are 2, so the take area at (596, 498) starts at (1192, 996). The
	 * tests run one after another on a single click, and each hit changes shared state.
	 */
	@Override
	public void mouseClicked(int x, int y) {

		Toolkit tk = Toolkit.getDefaultToolkit();

		scrnsize = tk.getScreenSize();

		// Screen size is written back to the shared config on each click.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		double maxWidth = w / 1000;
		double maxHeight = h / 581;

		int amt = 0;

		Rectangle r = null;

		tempVikas++;

		if (tempVikas >= 25) {

			tempVikas = 0;
		}

		if(!flagChipsUpdate){
			
		// Nothing below responds during a bet press or while speed is not 0.1.
		if (showLines && !betPressed) {

			if (speed == 0.1) {

				if (showOrder == 5) {

					// Take-win area used on page 5.
					r = new Rectangle((int) (596 * maxWidth),
							(int) (498 * maxHeight), (int) (171 * maxHeight),
							(int) (56 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						if (isSelected == 0 && showOrder == 5
								&& (selectedVPOption == 0 || selectedVPOption == 19 || selectedVPOption == 18) && showLines
								&& selectedVPOption != 7
								&& bottomPanel.currentBet3 > 0d && winamt > 0d
								&& takeEnabled && speed == 0.1
								&& freespins <= 0) {

							isSelected = 0;

							selectedVPOption = 20;

							genieStageAnim = false;
						}
					}
				
				}
				
				if (showOrder == 0) {

					if (!canGambleOption) {

						// Take-win area on the main page; any one of the last four conditions is
						// enough to allow it.
						r = new Rectangle((int) (596 * maxWidth),
								(int) (498 * maxHeight),
								(int) (63 * maxHeight), (int) (35 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							if (showLines && selectedVPOption != 7
									&& bottomPanel.currentBet3 > 0d
									&& winamt > 0d
									&& takeEnabled
									&& speed == 0.1
									&& freespins <= 0
									&& (genieStageAnim || autospin >= 0
											|| numScatter == 0 || allowTake)) {

								selectedVPOption = 20;

								genieStageAnim = false;
							}
						}

						r = new Rectangle((int) (738 * maxWidth),
								(int) (482 * maxHeight),
								(int) (105 * maxWidth),
								(int) (42 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							// Repeat play is allowed only with no free spins, no spin in progress,
							// no bonus stage and nothing shown as won.
							if (betOrder != 1 && freespins <= 0 && !spinFlag  && genieStage.equals("false") && Double.parseDouble(winDisplay) <= 0d) {

								if (bottomPanel.currentBet3 > 0) {
										
									// Strict comparison: a bet equal to the whole balance is
									// refused.
									if (bottomPanel.currentBet3 < players[0].getPlayerChips()) {

										selectedVPOption = 7;

										betOrder = 3;

										if(autospin>0){
											
											spinFlag = true;
											
										}
										
									} else {

										JOptionPane
												.showMessageDialog(owner,
														"Insufficient funds for repeating the previous play");
									}

								} else {

									JOptionPane.showMessageDialog(null,
											"Min play amount is 2.5");
								}

							}
						}

						r = new Rectangle((int) (60 * maxWidth),
								(int) (490 * maxHeight),
								(int) (100 * maxWidth),
								(int) (23 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							showOrder = 1;
							owner.cb.setVisible(false);
						}

						selectedBetLine = -1;

						// checking for Line 9 ...

						r = new Rectangle((int) (139 * maxWidth),
								(int) (112 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 8;

						}

						// checking for line 3 ...//
						r = new Rectangle((int) (139 * maxWidth),
								(int) (147 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 2;
						}

						// checking for line 5 .../

						r = new Rectangle((int) (139 * maxWidth),
								(int) (182 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 4;

						}

						// checking for line 8 ...//

						r = new Rectangle((int) (139 * maxWidth),
								(int) (210 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 7;

						}

						// checking for line 2//

						r = new Rectangle((int) (139 * maxWidth),
								(int) (241 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 1;

						}

						// checking for line 7 ...//
						r = new Rectangle((int) (139 * maxWidth),
								(int) (277 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 6;

						}

						// checking for line 6//

						r = new Rectangle((int) (139 * maxWidth),
								(int) (307 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 5;

						}

						// checking for line 4 ...//

						r = new Rectangle((int) (139 * maxWidth),
								(int) (340 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 3;

						}

						// checking for line 1//

						r = new Rectangle((int) (139 * maxWidth),
								(int) (370 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 9;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (112 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 17;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (147 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 11;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (182 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 13;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (210 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 16;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (242 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 10;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (277 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 15;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (307 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 14;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (340 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 12;

						}

						r = new Rectangle((int) (812 * maxWidth),
								(int) (370 * maxHeight),
								(int) (24 * maxHeight),
								(int) (24 * maxHeight));

						if (r.getBounds().contains(x, y)) {

							selectedBetLine = 18;

						}

						selectedBetLine = 0;

						r = new Rectangle((int) (474 * maxWidth),
								(int) (498 * maxHeight),
								(int) (100 * maxWidth),
								(int) (52 * maxHeight));

						// The balance alone must cover the 250 maximum.
						if (r.getBounds().contains(x, y) && !spinFlag && Double.parseDouble(winDisplay) <= 0d) {

							if (players[0].getPlayerChips() >= 250d) {

								if (bottomPanel.currentBet3 <= 250d) {

									bottomPanel.currentBet3 = 250d;
									
									chipCount = 5;
									
									owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

								}

							} else {

								JOptionPane
										.showMessageDialog(owner,
												"Insufficient Funds for playing with max play amount");
							}

						}

						r = new Rectangle((int) (965 * maxWidth),
								(int) (475 * maxHeight),
								(int) (25 * maxWidth), (int) (25 * maxHeight));

						// Steps the bet up one chip; the bet is always 25 times the chip value.
						if (r.getBounds().contains(x, y) && !spinFlag && Double.parseDouble(winDisplay) <= 0d) {

							// 0.2, 0.5, 1, 2, 5 , 10, 10

							double tempbet = 0.2d;

							// Worked: a bet of 25 picks chip 2, giving 50 and chipCount 3. A bet
							// of 250 stays at 250. A bet not in this table keeps chip 0.2, giving
							// 5.
							if (bottomPanel.currentBet3 == 0d) {

								tempbet = 0.2d;
								
								chipCount = 0;
								
							} else if (bottomPanel.currentBet3 == 5d) {

								tempbet = 0.5d;
								
								chipCount = 1;

							} else if (bottomPanel.currentBet3 == 12.5d) {

								tempbet = 1d;
								
								chipCount = 2;

							} else if (bottomPanel.currentBet3 == 25d) {

								tempbet = 2d;
								
								chipCount = 3;
							
							} else if (bottomPanel.currentBet3 == 50d) {

								tempbet = 5d;
								
								chipCount = 4;

							} else if (bottomPanel.currentBet3 == 125d) {

								tempbet = 10d;
								
								chipCount = 5;

							} else if (bottomPanel.currentBet3 == 250d) {

								tempbet = 10d;
								
								chipCount = 5;

							}

							// The balance must cover the new total, which replaces the current
							// bet: with 60 chips and a bet of 25, 60 covers 50.
							if (players[0].getPlayerChips() >= (tempbet * 25d)) {

								if ((tempbet * 25d) <= 250d) {

									bottomPanel.currentBet3 = tempbet * 25d;
									
									owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

								} else {

									JOptionPane.showMessageDialog(owner,
											"Maximum play amount is 250.");

								}

							} else {

								JOptionPane
										.showMessageDialog(owner,
												"Insufficient Funds for adding to play amount");
							}

						}

						r = new Rectangle((int) (865 * maxWidth),
								(int) (475 * maxHeight),
								(int) (25 * maxWidth), (int) (25 * maxHeight));

						// Steps the bet down one chip from bet / 25.
						if (r.getBounds().contains(x, y) && !spinFlag && Double.parseDouble(winDisplay) <= 0d) {

							// 0.2, 0.5, 1, 2, 5 , 10, 10

							double tempbet = (bottomPanel.currentBet3 / 25);

							// Worked: a bet of 50 gives 2, so the bet becomes 25 with chipCount 2.
							// A bet of 5 gives 0.2, matches no branch and stays 5. A bet of 0
							// gives 0, fails the test and stays 0.
							if (tempbet > 0.1) {

								if (tempbet >= 10) {

									tempbet = 5;
									
									chipCount = 4;

								} else if (tempbet >= 5) {

									tempbet = 2;
									
									chipCount = 3;

								} else if (tempbet >= 2) {

									tempbet = 1;
									
									chipCount = 2;

								} else if (tempbet >= 1) {

									tempbet = 0.5;
									
									chipCount = 1;

								} else if (tempbet >= 0.5) {

									tempbet = 0.2;
									
									chipCount = 0;

								}

							}

							bottomPanel.currentBet3 = tempbet * 25d;
						}

						r = new Rectangle((int) (888 * maxWidth),
								(int) (475 * maxHeight),
								(int) (59 * maxWidth), (int) (34 * maxHeight));

						// Toggles the chip selector, but only when no auto plays are set.
						if (r.getBounds().contains(x, y) && autospin <= 0) {
							
							if(isChipClicked){
								
								isChipClicked = false;
								
							} else {
								
								isChipClicked = true;
							}

						}

					}

					r = new Rectangle((int) (340 * maxWidth),
							(int) (498 * maxHeight), (int) (100 * maxWidth),
							(int) (52 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						// Resets any bet above zero back to the minimum of 5, chip 0.
						if (bottomPanel.currentBet3 > 0d
								&& betOrder != 1
								&& freespins <= 0
								&& !spinFlag
								&& genieStage.equals("false")
								&& Double.parseDouble(winDisplay) <= 0d) {

							bottomPanel.currentBet3 = 5d;
							
							chipCount = 0;

						}

					}

					// raise the number of auto plays
					r = new Rectangle((int) (315 * maxWidth),
							(int) (513 * maxHeight), (int) (22 * maxWidth),
							(int) (22 * maxHeight));

					if (r.getBounds().contains(x, y) && Double.parseDouble(winDisplay) <= 0d) {

						// Caps auto plays at 10.
						if (autospin < 10) {

							autospin++;
						} else {

							JOptionPane.showMessageDialog(owner,
									"Only 10 auto plays allowed..");
						}

					}

					// lower the number of auto plays
					r = new Rectangle((int) (213 * maxWidth),
							(int) (513 * maxHeight), (int) (22 * maxWidth),
							(int) (22 * maxHeight));

					if (r.getBounds().contains(x, y) && Double.parseDouble(winDisplay) <= 0d) {

						if (autospin > 0) {
							autospin--;
						}
					}

				

				} else if (showOrder == 1) {

					// On the paged screens the same two areas move to the next page or back to the
					// main table.
					r = new Rectangle((int) (740 * maxWidth),
							(int) (489 * maxHeight), (int) (77 * maxWidth),
							(int) (32 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						showOrder = 2;
						owner.cb.setVisible(false);
					}

					r = new Rectangle((int) (54 * maxWidth),
							(int) (492 * maxHeight), (int) (111 * maxWidth),
							(int) (32 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						showOrder = 0;

						owner.cb.setVisible(true);
					}

				} else if (showOrder == 2) {

					r = new Rectangle((int) (54 * maxWidth),
							(int) (492 * maxHeight), (int) (111 * maxWidth),
							(int) (32 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						showOrder = 0;
						owner.cb.setVisible(true);
					}

					r = new Rectangle((int) (740 * maxWidth),
							(int) (490 * maxHeight), (int) (77 * maxWidth),
							(int) (32 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						showOrder = 3;
						owner.cb.setVisible(false);
					}

				} else if (showOrder == 3) {

					r = new Rectangle((int) (740 * maxWidth),
							(int) (490 * maxHeight), (int) (77 * maxWidth),
							(int) (32 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						showOrder = 1;
						owner.cb.setVisible(false);
					}

					r = new Rectangle((int) (54 * maxWidth),
							(int) (490 * maxHeight), (int) (111 * maxWidth),
							(int) (32 * maxHeight));

					if (r.getBounds().contains(x, y)) {

						showOrder = 0;
						owner.cb.setVisible(true);
					}

				}

				// gameHist must already hold an image, since its size sets this area.
				r = new Rectangle((int) (920 * maxWidth),
						(int) (520 * maxHeight), gameHist.getIconWidth(),
						gameHist.getIconHeight());

				if (r.getBounds().contains(x, y) && showOrder != 5) {

					new GameHistory(owner.clientRoom.lobbyFrame,
							gameHistDisplayString);
				}
			}
		}
		}

			// The refresh icon area is scaled only when maximised; otherwise raw design
			// coordinates are used.
			if (isMaximized) {

				r = new Rectangle((int) (10 * maxWidth),
						(int) (474 * maxHeight), imgRefChips.getIconWidth(),
						imgRefChips.getIconHeight());
			} else {

				r = new Rectangle(10, 474, imgRefChips.getIconWidth(),
						imgRefChips.getIconHeight());
			}

			// Applies the pending balance once and clears the flag, so later clicks here do
			// nothing.
			if (r.getBounds().contains(x, y) && flagChipsUpdate) {

				flagChipsUpdate = false;

				tot_amt_in_game = newValueChips;
				players[0].setPlayerChips(tot_amt_in_game);				
				newValueChips = 0d;
			}
			
		
		
		r = new Rectangle((int) (879 * maxWidth),
				(int) (427 * maxHeight), (int) (63 * maxHeight),
				(int) (35 * maxHeight));

		// Closing the bonus screen (speed 0.9) pushes the balance to the player, returns to the
		// main page at speed 0.1 and blocks taking.
		if (r.getBounds().contains(x, y) && speed == 0.9 ) {

			players[0].setPlayerChips(tot_amt_in_game);
			
			speed = 0.1;
			
			isSelected = 0;
			winamt2 = 0d;
			showOrder = 0;
			
			owner.cb.setVisible(true);
			
			takeEnabled = false;
			genieStageAnim = false;
			
			if(counter ==  genieStr.length-2 ){
				
				autospin = autospinold;
			}
		}
		

			// selecting the flowers

			if (genieStageAnim
					&& counter < (clicked.length - 2)
					&& checkInArray(clicked, flowerClicked(x, y) + 1)) {

				// A flower is accepted only once: checkInArray refuses a value already in clicked.
				counter++;

				clicked[counter] = flowerClicked(x, y) + 1;
			}

			// for selecting from those squares

			if (monkeyStageAnim
					&& (counterMonkey == 0 || counterMonkey == 25)
					&& counterClickedMe < (monkeyStr.length - 2)) {

				// Same test for each of the four boxes; checkInArray stops a box from being picked
				// twice.
				r = new Rectangle((int) (_posClickMe[0][0] * maxWidth),
						(int) (_posClickMe[0][1] * maxHeight),
						(int) (147 * maxWidth), (int) (96 * maxHeight));

				if (r.getBounds().contains(x, y) && checkInArray(clickedMe, 1)) {

					counterClickedMe++;
					clickedMe[counterClickedMe] = 1;

					displayCollect = 1;
					counterMonkey = 0;
				}

				r = new Rectangle((int) (_posClickMe[1][0] * maxWidth),
						(int) (_posClickMe[1][1] * maxHeight),
						(int) (147 * maxWidth), (int) (96 * maxHeight));

				if (r.getBounds().contains(x, y) && checkInArray(clickedMe, 2)) {

					counterClickedMe++;
					clickedMe[counterClickedMe] = 2;

					displayCollect = 2;
					counterMonkey = 0;
				}

				r = new Rectangle((int) (_posClickMe[2][0] * maxWidth),
						(int) (_posClickMe[2][1] * maxHeight),
						(int) (147 * maxWidth), (int) (96 * maxHeight));

				if (r.getBounds().contains(x, y) && checkInArray(clickedMe, 3)) {

					counterClickedMe++;
					clickedMe[counterClickedMe] = 3;

					displayCollect = 3;
					counterMonkey = 0;
					
				}

				r = new Rectangle((int) (_posClickMe[3][0] * maxWidth),
						(int) (_posClickMe[3][1] * maxHeight),
						(int) (147 * maxWidth), (int) (96 * maxHeight));

				if (r.getBounds().contains(x, y) && checkInArray(clickedMe, 4)) {

					counterClickedMe++;
					clickedMe[counterClickedMe] = 4;

					displayCollect = 4;
					counterMonkey = 0;
				}

			}
		
		System.out.println("bet : " + bottomPanel.currentBet3);

		isPopUp = false;

		// if game is not running

		if (isSelected == 0 && freespins <= 0) {
			// Runs the chosen action only when nothing is selected and no free spins remain.
			doSelectedAction();
		}
		
		// Repaints after every click so state changes show at once.
		owner.repaint();

	}

	/**
	 * Linear scan that returns true when i is absent and false when it is already present; an
	 * empty array gives true.
	 */
	private boolean checkInArray(int clicked2[], int i) {

		for (int j = 0; j < clicked2.length; j++) {

			if (clicked2[j] == i) {

				return false;
			}
		}

		return true;
	}

	/*
	 * This class makes sure the client is still alive and the player's
	 * UI is not hung.
	 * Use case 1: if client hung
	 * Use case 2: any issue with the server in responding.
	 * When a request is sent it waits 20s for the server's response; if none
	 * arrives in 20 s it closes the client so the player can relogin.
	 */

	private class MonitorThread implements Runnable {
        private final int seq = ++requestSeq;

        /**
         * The start time is taken once when run begins, so the 20 second limit counts from thread
         * start, not from each poll; clearing flagResponseAwaited ends the loop and the thread
         * returns normally.
         */
        public void run() {
            long msgSentTime = System.currentTimeMillis();
            while (flagResponseAwaited && seq == requestSeq) {
                try {
                    Thread.currentThread();
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long currTime = System.currentTimeMillis();
                // The comparison is strict and checked after each one-second sleep, so the timeout
                // branch fires on roughly the 21st poll.
                if (currTime - msgSentTime > 20000L) {
                    // show error message and abandon the model..
                    JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
                  try {
                        Thread.currentThread();
                        Thread.sleep(1000);
                    } catch (Exception e1) {}
                    // Ends the whole JVM, not just this table.
                    System.exit(0);
                }
            }
        }}

	/**
	 * Screen x,y positions of the 15 reel icons, in rows of five. The three rows are at y 112, 218
	 * and 324. carpetX starts at the first x, 151, and is reset there before each spin or bonus
	 * request.
	 */
	int[][] _posResultIcons = { { 151, 112 }, { 285, 112 }, { 415, 112 },
			{ 544, 112 }, { 678, 112 }, { 151, 218 }, { 285, 218 },
			{ 415, 218 }, { 544, 218 }, { 678, 218 }, { 151, 324 },
			{ 285, 324 }, { 415, 324 }, { 544, 324 }, { 678, 324 } }; // for
	// displaying
	// elements

	private int carpetX = _posResultIcons[0][0];

	/**
	 * Only the send block at the end talks to the server, and only when a case has left an action
	 * in the local variable. Cases 1 and 2 and Take never send anything.
	 */
	public void doSelectedAction() {
		RainForestPlayAction ba = null;

		switch (selectedVPOption) {

		case 1:
			selectedVPOption = 0;
			isChipClicked = false;
			break;

		case 2:
			isChipClicked = false;
			break;

		// All animation counters, bonus arrays and flags are reset before the bet checks. A spin
		// that is later refused still clears the display state of the previous round.
		case 7: // spin
			isChipClicked = false;
			countBlink = 0;
			owner.tryPlayEffectRep(SoundManager.SLOT5_SOUND);
			mdSent = false;
			counterGenieAnim1 = 33;
			counterGenieAnim = 0;
			counter = -1;
			counterClickedMe = -1;
			counterNo = 0;
			clicked = new int[3];
			clickedMe = new int[4];
			genieStr = new double[4];
			monkeyStr = new double[5];
			genieRequestSent = false;
			monkeyRequestSent = false;
			posY1 = 0;
			posY2 = 0;
			posY3 = 0;
			posY4 = 0;
			posY5 = 0;
			counterDisplayIcons = 0;
			freespinWin = 0.0;
			freespinWin1 = 0.0;
			takeEnabled = true;
			positionWild = 0;
			counterPaint = 0;
			finishedAnim = false;
			stopAnim = false;
			carpetX = _posResultIcons[0][0];

			// Blocks a second spin while one is pending, because betPressed stays true once a bet
			// goes out. A spin also needs speed to be back at 0.1.
			if (betPressed == false && speed == 0.1) {
				tempResultIcons = null;
				isTaken = false;
				boolean goAhead = false;
				for (int i = 0; i < 25; i++) {
					if (countCoinBetLine[i] == 1) {
						goAhead = true;
						break;
					}
				}
				if (goAhead == false)
				{
					JOptionPane.showMessageDialog(owner,
							"Need at least 1 line to play with");
					return;
				}

				// Needs chips of at least currentBet3 and a bet of at least 0.2. For example, 5.0
				// chips with a bet of 0.2 passes. A bet of 0.1 fails, the option is reset to 0 and
				// nothing is sent.
				if (players[0].getPlayerChips() >= bottomPanel.currentBet3
						&& bottomPanel.currentBet3 >= 1 * 0.2) {
					betPressed = true; // makes it true to avoid accidental spin
					// pressed.
					ba = new RainForestPlayAction(135,
							bottomPanel.currentBet3, // amt to be bet
							betOnLines, // no of lines to be bet on
							1,
							0, // play type: 0 normal spin
							countCoinBetLine); // lines selected for betting

					bottomPanel._serverProxy.lastMoveDetails = "6" + "^"
							+ ba.getMoveDetails();

					dealba = ba;
					countWinningLines = 0;
					showResult = false;
					wonLines = null;

					// The bet is taken off locally before the server answers. doRainForest later
					// replaces tot_amt_in_game with the chip count the server reports.
					players[0].setPlayerChips(players[0].getPlayerChips()
							- bottomPanel.currentBet3);
					tot_amt_in_game = players[0].getPlayerChips();

					// autospin counts the spins that remain. For example, 3 becomes 2 on this
					// spin. When it reaches 0, spinFlag is cleared.
					if (autospin > 0) {
						autospin--;
					}
					if (autospin == 0) {
						spinFlag = false;
					}
				} else {
					selectedVPOption = 0;
				}
			}
			break;

		case 20: // taken selected
			isChipClicked = false;
			freespinAnim = false;
			monkeyStageAnim = false;
			// Keeps the icons already on screen so the result handler can show them again after a
			// Take.
			if(tempResultIcons == null) {
				tempResultIcons = resultIcons;
			}
			canGambleOption = false;

			// Because no action is sent for Take, no MonitorThread starts and flagResponseAwaited
			// is left as it was.
			ba = new RainForestPlayAction(135,
					bottomPanel.currentBet3, betOnLines, 1, 1, null);
			ba = null; // nothing is sent to the server for take
			for (int i = 0; i < 5; i++) {
				displayBlurred[i].setVisible(false);
			}

			if (takeEnabled && speed == 0.1) {
				gameHistDisplayString = gameHistDisplayString
						+ "<tr><td width='8%' height='69'></td>"
						+ "<td width='25%' height='1'></td>"
						+ "<td width='10%' height='1'>" + "Taken" + "&nbsp;"
						+ "</td>" + "<td height='1'>" + winamt + "&nbsp;"
						+ "</td></tr>";
			}

			counterBets = 0;
			betOrder = 0;
			betOnLines = 2;
			wonLines = null;
			isGamble = false;
			isCardAvail = false;
			selectedBetLine = 0;
			// Only the first Take of a round plays the sound and sets speed to 1. isTaken stays
			// true until the next spin clears it.
			if (!isTaken) {
				speed = 1;
				owner.tryPlayEffect(SoundManager.TAKE_SOUND);
			}
			isTaken = true;

			break;

		case 24:

			isChipClicked = false;
			takeEnabled = true;

			positionWild = 0;
			counterPaint = 0;
			finishedAnim = false;
			stopAnim = false;
			carpetX = _posResultIcons[0][0];

			ba = new RainForestPlayAction(135,
					bottomPanel.currentBet3, betOnLines, 1, 3, countCoinBetLine);

			break;

		case 25:
			isChipClicked = false;
			takeEnabled = true;

			positionWild = 0;
			counterPaint = 0;
			finishedAnim = false;
			stopAnim = false;
			carpetX = _posResultIcons[0][0];
			if (!flagResponseAwaited) {
				ba = new RainForestPlayAction(135,
						bottomPanel.currentBet3, betOnLines, 1, 7, countCoinBetLine);
			}

			break;

		case 26:

			isChipClicked = false;
			// mdSent allows only one play type 5 request per round. Later clicks send nothing
			// until a spin resets mdSent.
			if (!mdSent) {
				mdSent = true;
				takeEnabled = false;

				positionWild = 0;
				counterPaint = 0;
				finishedAnim = false;
				stopAnim = false;
				carpetX = _posResultIcons[0][0];
				tempResultIcons = resultIcons;
				ba = new RainForestPlayAction(135,
						bottomPanel.currentBet3, betOnLines, 1, 5,
						countCoinBetLine);
			} else {
				ba = null;
			}

			break;

		default:
			// do nothing

		}

		// Attaches the panel guid, sends the action, marks a reply as awaited and starts a timeout
		// watcher for this send.
		if (ba != null) {

			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);

			flagResponseAwaited = true;
			new Thread(new MonitorThread()).start();

		}
	}

	protected void procedPopUp(int i, ClientRoom cr, ClientPlayerController cn,
			MouseEvent e) {

	}

	protected void proceedPopUpDealer(ClientRoom cr, MouseEvent e) {

	}

	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo()) {
			return true;
		}
		return false;
	}

	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	public void doGameStart() {
	}

	/**
	 * What happens to the result depends on the option that is still in selectedVPOption. The
	 * round fields are filled first, then update and repaint read them.
	 */
	public void doRainForest(Action action) {
		double tempWin = 0;

		if (action instanceof RainForestResultAction) {
			RainForestResultAction kra = (RainForestResultAction) action;
			// A null result only stores the server chip count in newValueChips and sets
			// flagChipsUpdate. It clears its own null flag and returns, leaving
			// flagResponseAwaited set.
			if (kra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}

			flagResponseAwaited = false;
			flagChipsUpdate = false;
			// If the owner's autospin counter is 0, the local autospin is stopped as well.
			if(owner._autoSpin==0){
				autospin=0;
				spinFlag = false ;
			}

			System.out.println("++++++ in do RainForest  =++++++++++++++++  "
					+ tot_amt_in_game);
			winamt = kra.getWinAmt();
			tot_amt_in_game = kra.getChips();
			// winamt2 keeps the normal spin's win, and is only set while no Take has happened and
			// speed is 0.1.
			if(speed == 0.1 && !isTaken){
				winamt2=winamt;
			}

			// Take: totalWin gains winamt minus tempWin1 and is rounded to two places. For
			// example, 10.0 + 2.25 - 0.5 gives 11.75.
			if (selectedVPOption == 20) { // use for Take selected
				canGambleOption = false;
				totalWin = totalWin + winamt;
				totalWin = totalWin - tempWin1;
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
				.format(totalWin));
			}

			// The card's icon is loaded by its string form and scaled to 145 by 197 times maxWidth
			// and maxHeight.
			if (selectedVPOption == 19 || selectedVPOption == 18)
				// use for gamble selected.
			{
				if (cg == null) {
					cg = new Card();
				}

				cg = kra.getCards();

				indexResultNos++;
				if (indexResultNos < 6) {
					histCard.add(cg);
				} else {
					histCard.remove(0);
					histCard.add(cg);
				}
				isCardAvail = true;

				ImgGambleCard = Utils.getIcon("images/Cards/"
						+ String.valueOf(cg) + ".png");
				ImgGambleCard.setImage(ImgGambleCard.getImage().
						getScaledInstance((int) (145 * maxWidth), (int) (197 * maxHeight), Image.SCALE_SMOOTH));

				// When the gamble pays nothing, the calling thread sleeps 4 s while the card stays
				// on view. It then resets the gamble and bet state and appends a Total row to the
				// history. The row below is appended after that.
				if (winamt == 0.0) {

					try {
						Thread.sleep(4000);
					} catch (InterruptedException e) {
					}

					isCardAvail = false;
					showOrder = 0;
					owner.cb.setVisible(true);
					canGambleOption = false;
					counterBets = 0;
					betOrder = 0;
					betOnLines = 2;
					wonLines = null;
					isGamble = false;
					isSelected = 0;

					totalWin = totalWin - tempWin1;
					tempWin1 = 0;

					totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
					.format(totalWin));
					gameHistDisplayString = gameHistDisplayString + "<tr><td width='8%' height='69'></td>"
						+ "<td width='25%' height='1'><b>Total "
						+ "</b></td>"
						+ "<td width='10%' height='1'><b>"
						+ totalBet
						+ "&nbsp;"
						+ "</b></td>"
						+ "<td height='1'><b>"
						+ totalWin
						+ "&nbsp;</b></td></tr>";

				}

				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
				.format(winamt));
				gameHistDisplayString = gameHistDisplayString
				+ "<tr><td width='8%' height='69'></td>"
				+ "<td width='25%' height='1'></td>"
				+ "<td width='10%' height='1'>"
				+ bottomPanel.currentBet3 + "&nbsp;" + "</td>"
				+ "<td height='1'>" + winamt + "&nbsp;" + "</td></tr>";
			}

			// Normal spin: gameNo is increased before it is written, so rows are numbered from 1,
			// and each row carries the hand id.
			if (selectedVPOption == 7) {

				totalWin = totalWin + kra.getWinAmt();
				wonLines = kra.getWinNos();
				showResult = true;
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
				.format(winamt));
				gameHistDisplayString = gameHistDisplayString
				+ "<tr><td width='8%' height='69'>"
				+ (++gameNo)
				+ "</td>"
				+ "<td width='25%' height='1'>"
				+ kra.getHandId()
				+ "</td>"

				+ "<td width='10%' height='1'>"
				+ bottomPanel.currentBet3
				+ "&nbsp;"
				+ "</td>"
				+ "<td height='1'>"
				+ winamt
				+ "&nbsp;"
				+ "</td></tr>";
			}

			if (selectedVPOption == 24) {

				totalWin = totalWin + kra.getWinAmt();
				wonLines = kra.getWinNos();
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
				.format(winamt));
			}

			if (selectedVPOption == 25)

			{

				totalWin = totalWin + kra.getWinAmt();
				genieStr = kra.getGenieBonus();
				clicked = new int[genieStr.length];
				for (int i = 0; i < genieStr.length - 1; i++) {
					clicked[i] = 0;
				}
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US))
				.format(winamt));
			}

			// After Take, gamble and similar options, the reels keep the saved icons, unless free
			// spins remain, and the icon counter jumps to 141. Every other result takes icons from
			// the server and starts the counter at 0.
			if (selectedVPOption == 20 || selectedVPOption == 19 ||  selectedVPOption == 18 || selectedVPOption == 21 || selectedVPOption == 26) {
				if(freespins<=0) {
					resultIcons = tempResultIcons;
				}
				counterDisplayIcons = 141;
				counterDisplayScat = 0;
			} else {
				if (kra.getResultIcons() != null)
					resultIcons = kra.getResultIcons();
				counterDisplayIcons = 0;
				counterDisplayScat = 0;
			}

			// With no icons the method returns here, so selectedVPOption is kept and neither
			// update nor repaint runs.
			if (resultIcons == null) {
				return;
			}
			selectedVPOption = 0;
			indexDisplayWinLine = 0;
			counterDisplayWinLine = 0;
			numScatter = kra.getNumScatter();
			if (numScatter > 0) {
				winScatter = kra.getWinScatter();
				// Truncates to two decimals rather than rounding. For example, 3.4567 becomes 345,
				// which gives 3.45.
				int tempScat = (int) (winScatter * 100);
				winScatter = tempScat / 100.0;
				posScatter = kra.getPosScatter();
			}

			// countWinningLines is -1 when the server sends no winning lines, which keeps it apart
			// from a list that is empty.
			if(wonLines != null){
				countWinningLines = wonLines.length;
			}else{
				countWinningLines = -1;
			}
			wonLinesLen = kra.getWinLen();
			wonLinesAmt = kra.getWinLinesAmt();
			totalWinOnLines = sumOfArray(wonLinesAmt);
			wonIconLen = kra.getWinIcon();
			wonOrderLen = kra.getWinOrder();

			carpetBonusFlag = kra.getCarpetBonusFlag();// Bonus carpet
			genieStage = kra.getGenieStage();// Genie
			monkeyStage = kra.getMonkeyStage();// Monkey
			if (monkeyStage.equals("true") && kra.getMonkeyBonus() != null) {
				monkeyStr = new double[kra.getMonkeyBonus().length];
				monkeyStr = kra.getMonkeyBonus();
			}

			// A positive count is stored, and the free-spin animation flag is set only when this
			// result paid nothing. A negative count clears the stored value, and 0 leaves the
			// earlier value in place.
			if (kra.getFreeSpins() > 0) { // Free spins.
				freespins1 = kra.getFreeSpins();
				if (freespins1 > 0 && winamt==0) {
					freespinAnim = true;
				}
			} else if (kra.getFreeSpins() < 0) {
				freespins1 = 0;
			}

			// Any bonus stage turns Take off. The genie stage also saves autospin into autospinold
			// and stops autospin.
			if (carpetBonusFlag.equals("true")) {
				takeEnabled = false;
			}
			if (genieStage.equals("true")) {
				takeEnabled = false;
				autospinold = autospin;
				autospin =0;
				allowTake = true;
			}
			if (monkeyStage.equals("true")) {
				takeEnabled = false;
			}
			freespinWin1 = kra.getFreespinWin();

			carpetBonus = kra.getCarpetBonus();
			strWinOnpayBlink = kra.getStrWinOnpayBlink();//blink icons in win lines

			if (winamt > 0) {
				tempWin = winamt;
			} else {
				tempWin = -1;
			}

			// Both wins are truncated to cents. For example, 1.239 becomes 123, which gives 1.23.
			int amt = (int) (winamt * 100);
			winamt = (amt / 100d);
			amt = (int) (winamt2 * 100);
			winamt2 = (amt / 100d);

			// The hand id and the owner's title change only for ids above 1.
			if (kra.getHandId() > 1) {
				setHandId(kra.getHandId());
				owner.updateTitle();
			}
			// t3 records when the result arrived. update runs after every round field is filled.
			t3 = System.currentTimeMillis();
			update();
			isSelected=0;
		}
		owner.repaint();
	}

	/**
	 * Adds up the per-line wins. A null array gives 0.
	 */
	private double sumOfArray(double[] wonLinesAmt2) {
		double sum = 0;
		for (int i = 0; wonLinesAmt2 != null && i < wonLinesAmt2.length; i++) {
			sum += wonLinesAmt2[i];
		}
		return sum;
	}

	public void setClickChip(double amt) {
		owner.coinValForSlot = amt;
	}

	/**
	 * Expects the source to be a JComboBox whose selected item parses as a double. Any other
	 * source throws ClassCastException, and text that is not a number throws
	 * NumberFormatException.
	 */
	public void actionPerformed(ActionEvent e) {
		JComboBox jc = (JComboBox) e.getSource();
		setClickChip(Double.parseDouble(jc.getSelectedItem().toString()));
	}

	/**
	 * Bet request id 200 goes to getBetRequest, and ids 201 to 205 and 210 go to requestAnswer.
	 * Any other id is ignored. A LastMoveAction only stores its target in playerPos.
	 */
	public void doBetting(Action action) {

		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			_cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());

			switch (brq.getId()) {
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
			}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;
			_cat.debug("LAST MOVE ACTION = " + ba);
			playerPos = ba.getTarget();
		}
	}

	protected void setSayMessage(int playerNo, int actionID) {
	}

	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}

	/**
	 * After leaving the table on the server, the method builds a TableServerAction for its own
	 * seat and passes it straight to doLeave. The local seat is cleared without waiting for the
	 * server.
	 */
	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(303,
					owner.getPlayerNo());
			doLeave(action);
		}
	}

	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());

		// Targets outside the players array, and seats that are null or empty, are ignored.
		if (pos < 0 || pos >= players.length || players[pos] == null
				|| players[pos].isNullPlayer()) {
			return;
		}

		// For the local player, the state is copied before the room closes. In every case the seat
		// is then replaced by a fresh controller, using ' ' as sex when there is no player model.
		if (isPlayerNo(pos)) {
			_cat.debug("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}

		players[pos] = new ClientPlayerController(skin, pos, owner,
				(playerModel == null ? ' ' : playerModel.getSex()));
		players[pos].clear();
		players[pos].refresh();
	}

	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// Chat is shown when the target is -1 or the target player is not muted. Targets below -1
		// are dropped.
		if ((target >= 0 && !players[target].isMute()) || target == -1) {
			bottomPanel.appendChat(ca.getChatString());
		}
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
	 * Returns 128 when the local player has no valid seat.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();
		return 128;

	}

	/**
	 * The model must not be null, because its sex is read before it is stored.
	 */
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

    /**
     * Updates the player model first and then the bottom panel with the same value, so both hold
     * the same state.
     */
    @Override
    public void setClientPlayerState(int state) {
        super.playerModel.setState(state);
        super.bottomPanel.updatePlayerState(state);
    }

    /**
     * Always reports position 0, regardless of any state.
     */
    public int getClientPlayerPos() {
        return 0;
    }

    // for maximized mode
    @Override
    public boolean isMaxMode() {
        return isMaximized;
    }
    /**
     * Copies isMaximized into the player model, so before setMaxAll has run this passes false.
     */
    public void setMaxMode() {
        super.playerModel.set_maxMode(isMaximized);
    }

    /* this method is used to return the max screen dimension supported by the
     * game
     */
    @Override
    public double[] getMaxDimension() {
        // Ratio of the room's screen size to an 800 by 600 base, width first and then height; a
        // 1600 by 1200 screen gives {2.0, 2.0}.
        double temp_H = owner.clientRoom.screenSize.getHeight();
        double temp_W = owner.clientRoom.screenSize.getWidth();
        double[] dim = {(temp_W / ClientConfig.DEFAULT_SCREEN_WIDTH), (temp_H / ClientConfig.DEFAULT_SCREEN_HEIGHT)};
        return dim;
    }

    /**
     * Paints one imageBlurred frame at a time, while run advances the frame index and requests
     * repaints until displayBlurredImage is cleared.
     */
    class DisplayBlurredImage extends JComponent implements Runnable {

        /**
         * Stepped on every loop pass; when it reaches 8 (8 + 3 > 10) it resets and the frame index
         * advances, so each frame lasts eight 5 ms sleeps, about 40 ms plus repaint time.
         */
        int startIndex = 0;
        /**
         * Index into imageBlurred; it reaches 20 and only wraps to 0 at the start of the next
         * pass, so all 21 frames are shown.
         */
        private int counterForBlur = 0;
        @Override
        public void paint(Graphics g) {
            // Draws into a clipped copy of the graphics context, sized from the current frame's
            // icon width and a height of 400, both multiplied by maxHeight; disposing the copy
            // leaves the passed-in context untouched.
            Graphics gcopy = g.create(0, 0, (int) (imageBlurred[counterForBlur].getIconWidth() * maxHeight), (int) (400 * maxHeight));
            imageBlurred[counterForBlur].paintIcon(this, gcopy, 0, 0);
            gcopy.dispose();

        }

        public void run() {
            while (displayBlurredImage) {
                // The wrap check runs before the increment below, so index 20 is still painted
                // once. Trace: the counter is 19 and startIndex reaches 8, so the counter becomes
                // 20 and is repainted; on the next pass it resets to 0.
                if (counterForBlur > 19) {
                    counterForBlur = 0;
                }
                startIndex = startIndex + 1;
                if (startIndex + 3 > 10) {
                    startIndex = 0;
                    counterForBlur = counterForBlur + 1;
                }
                // repaint only queues a paint request; paint reads counterForBlur later, on the
                // event thread.
                repaint();
                try {
                    Thread.currentThread();
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Numbers 0 to 9 select the wild icon, then the four value icons, then A, K, Q, J and T in
     * that order; 15 gives IconS and 16 gives Icon9. Numbers 10 to 14, and any other value, return
     * null, and every number returns null until initGame has loaded the icons.
     */
    private ImageIcon getIcon(int num) {
        if (num == 0) {
            return IconWild;
        } else if (num == 1) {
            return Icon1M;
        } else if (num == 2) {
            return Icon50K;
        } else if (num == 3) {
            return Icon25K;
        } else if (num == 4) {
            return Icon10K;
        } else if (num == 5) {
            return IconA;
        } else if (num == 6) {
            return IconK;
        } else if (num == 7) {
            return IconQ;
        } else if (num == 8) {
            return IconJ;
        } else if (num == 9) {
            return IconT;
        } else if (num == 15) {
            return IconS;
        } else if (num == 16) {
            return Icon9;
        }
        return null;
    }

    /**
     * Must run before setMaxAll, which dereferences every icon loaded here. The flower, logo, rain
     * and blurStrip1 images are scaled here by the maxWidth and maxHeight fields; the rest load at
     * native size and are scaled later.
     */
    private void initGame() {
         // Load Images
        box = Utils.getIcon("images/RainForest/box.png");
        // box is sized from a fixed 43 by 26 base rather than from its own dimensions.
        box.setImage(Scalr.resize(box, (int) (43 * maxWidth), (int) (26 * maxHeight),
                                null));
        for (int i = 1; i < 7; i++) {
            icon[i - 1] = Utils.getIcon("images/RainForest/flower2.png");
            icon[i - 1].setImage(Scalr.resize(icon[i - 1], (int) (icon[i - 1].getIconWidth() * maxWidth), (int) (icon[i - 1].getIconHeight() * maxHeight),
                                null));
        }
        for (int i = 0; i < 19; i++) {
            slotsLogo[i] = Utils.getIcon("images/RainForest/logo/" + (i + 1) + ".png");
            slotsLogo[i].setImage(Scalr.resize(slotsLogo[i], (int) (slotsLogo[i].getIconWidth() * maxWidth), (int) (slotsLogo[i].getIconHeight() * maxHeight),
                                null));
        }
        for (int i = 0; i < 11; i++) {
            rainImg[i] = Utils.getIcon("images/RainForest/Rain/" + i + ".png");
            rainImg[i].setImage(Scalr.resize(rainImg[i], (int) (rainImg[i].getIconWidth() * maxWidth), (int) (rainImg[i].getIconHeight() * maxHeight),
                                null));
        }
        for (int i = 0; i < 20; i++) {
            blurStrip1[i] = Utils.getIcon("images/RainForest/strip1/" + (i + 1) + ".png");
            blurStrip1[i].setImage(Scalr.resize(blurStrip1[i], (int) (blurStrip1[i].getIconWidth() * maxWidth), (int) (blurStrip1[i].getIconHeight() * maxHeight),
                                null));

        }
        payLines = Utils.getIcon("images/RainForest/PayLines.jpg");
        payTable = Utils.getIcon("images/RainForest/PayTable.jpg");
        slotsback = Utils.getIcon("images/RainForest/slotsback.png");

        IconWild = Utils.getIcon("images/RainForest/Icon/0.png");
        Icon1M = Utils.getIcon("images/RainForest/Icon/1.png");
        Icon50K = Utils.getIcon("images/RainForest/Icon/2.png");
        Icon25K = Utils.getIcon("images/RainForest/Icon/3.png");
        Icon10K = Utils.getIcon("images/RainForest/Icon/4.png");
        IconA = Utils.getIcon("images/RainForest/Icon/A.png");
        IconK = Utils.getIcon("images/RainForest/Icon/K.png");
        IconQ = Utils.getIcon("images/RainForest/Icon/Q.png");
        IconJ = Utils.getIcon("images/RainForest/Icon/J.png");
        IconT = Utils.getIcon("images/RainForest/Icon/T.png");
        Icon9 = Utils.getIcon("images/RainForest/Icon/N.png");
        IconS = Utils.getIcon("images/RainForest/Icon/6.png");
        IconAnim = Utils.getIcon("images/RainForest/IconAnim/1/0.png");
        carpetAnim = Utils.getIcon("images/RainForest/IconAnim/0/0.png");


        // These strip files start at 0 while blurStrip1 starts at file 1, so imageBlurred[i] and
        // blurStrip1[i - 1] come from the same file for i from 1 to 20.
        for(int i=0;i<21;i++){
            imageBlurred[i]=Utils.getIcon("images/RainForest/strip1/"+i+".png");
        }
        for (int i = 0; i < 6; i++) {
            chipsDisplay[i] = Utils.getIcon("images/RainForest/" + i + ".png");
        }
        clear1 = Utils.getIcon("images/RainForest/clearbet_roll.png");
        deal1 = Utils.getIcon("images/RainForest/Spin 1.png");
        bet1 = Utils.getIcon("images/RainForest/betmax_roll.png");
        take_mo = Utils.getIcon("images/RainForest/take_roll.png");
        auto_spin = Utils.getIcon("images/RainForest/autoplay.png");
        payTable2 = Utils.getIcon("images/RainForest/paytable2.png");
        flower1 = Utils.getIcon("images/RainForest/flower1.png");
        flower2 = Utils.getIcon("images/RainForest/flower2.png");
        gameHist = Utils.getIcon("images/RainForest/gameHist.png");
        pay1 = Utils.getIcon("images/RainForest/pay_roll.png");
        chipSelect = Utils.getIcon("images/RainForest/chipselect.png");
    }

    /* this method is used to change the size of the images/icon
     * used in the game
     */
    private void setMaxAll() {
        // Takes the toolkit's screen size, while resizeAllComponents below receives
        // owner.clientRoom.screenSize instead.
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();

        // Stores the screen size in ClientConfig, so any code reading those fields sees the
        // maximized dimensions.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;
        // These scale factors are local to this method and separate from the fields of the same
        // name, with a 1000 by 581 base; a 1920 by 1080 screen gives 1.92 and about 1.859.
        double maxWidth = w / 1000;
        double maxHeight=h/581;
                // facility to set the table attributes
                owner.clientRoom.resizeAllComponents(
                    owner.clientRoom.screenSize,skin);

                //****************Images **************

        imgRefChips.setImage(Scalr.resize(imgRefChips, (int) (110 * maxWidth), (int) (25 * maxHeight),
                                null));
        // Fixed-base resizes multiply the given pixel size by the local factors and truncate. For
        // example, 100 by 45 on a 1920 by 1080 screen becomes 192 by 83.
        winMessage.setImage(Scalr.resize(winMessage, (int) (100 * maxWidth), (int) (45 * maxHeight),
                                null));
        tryMessage.setImage(Scalr.resize(tryMessage, (int) (100 * maxWidth), (int) (45 * maxHeight),
                                null));


        // Resize all the images,according to the current screen size.
        payLines.setImage(Scalr.resize(payLines, (int) (payLines.getIconWidth() * maxWidth), (int) (payLines.getIconHeight() * maxHeight),
                                null));
        // Relative resizes multiply the icon's current size, and the icons are static, so a second
        // call to setMaxAll scales the already-scaled images again.
        payTable.setImage(Scalr.resize(payTable, (int) (payTable.getIconWidth() * maxWidth), (int) (payTable.getIconHeight() * maxHeight),
                                null));
        payTable2.setImage(Scalr.resize(payTable2, (int) (payTable2.getIconWidth() * maxWidth), (int) (payTable2.getIconHeight() * maxHeight),
                                null));
        slotsback.setImage(Scalr.resize(slotsback, (int) (slotsback.getIconWidth() * maxWidth), (int) (slotsback.getIconHeight() * maxHeight),
                                null));
        deal1.setImage(Scalr.resize(deal1, (int) (deal1.getIconWidth() * maxWidth), (int) (deal1.getIconHeight() * maxHeight),
                                null));
        take_mo.setImage(Scalr.resize(take_mo, (int) (take_mo.getIconWidth() * maxWidth), (int) (take_mo.getIconHeight() * maxHeight),
                                null));
        auto_spin.setImage(Scalr.resize(auto_spin, (int) (auto_spin.getIconWidth() * maxWidth), (int) (auto_spin.getIconHeight() * maxHeight),
                                null));

        // Every reel symbol is set to a 101 by 101 base cell whatever its file size; on a 1920 by
        // 1080 screen that is 193 by 187.
        IconWild.setImage(Scalr.resize(IconWild, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        Icon1M.setImage(Scalr.resize(Icon1M, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        Icon50K.setImage(Scalr.resize(Icon50K, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        Icon25K.setImage(Scalr.resize(Icon25K, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        Icon10K.setImage(Scalr.resize(Icon10K, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        IconA.setImage(Scalr.resize(IconA, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        IconK.setImage(Scalr.resize(IconK, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        IconQ.setImage(Scalr.resize(IconQ, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        IconJ.setImage(Scalr.resize(IconJ, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        IconT.setImage(Scalr.resize(IconT, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        Icon9.setImage(Scalr.resize(Icon9, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));
        IconS.setImage(Scalr.resize(IconS, (int) (101 * maxWidth), (int) (101 * maxHeight),
                                null));

        Line1.setImage(Scalr.resize(Line1, (int) (Line1.getIconWidth() * maxWidth), (int) (Line1.getIconHeight() * maxHeight),
                                null));
        Line2.setImage(Scalr.resize(Line2, (int) (Line2.getIconWidth() * maxWidth), (int) (Line2.getIconHeight() * maxHeight),
                                null));
        Line3.setImage(Scalr.resize(Line3, (int) (Line3.getIconWidth() * maxWidth), (int) (Line3.getIconHeight() * maxHeight),
                                null));
        Line4.setImage(Scalr.resize(Line4, (int) (Line4.getIconWidth() * maxWidth), (int) (Line4.getIconHeight() * maxHeight),
                                null));
        Line5.setImage(Scalr.resize(Line5, (int) (Line5.getIconWidth() * maxWidth), (int) (Line5.getIconHeight() * maxHeight),
                                null));

        Line6.setImage(Scalr.resize(Line6, (int) (Line6.getIconWidth() * maxWidth), (int) (Line6.getIconHeight() * maxHeight),
                                null));
        Line7.setImage(Scalr.resize(Line7, (int) (Line7.getIconWidth() * maxWidth), (int) (Line7.getIconHeight() * maxHeight),
                                null));
        Line8.setImage(Scalr.resize(Line8, (int) (Line8.getIconWidth() * maxWidth), (int) (Line8.getIconHeight() * maxHeight),
                                null));
        Line9.setImage(Scalr.resize(Line9, (int) (Line9.getIconWidth() * maxWidth), (int) (Line9.getIconHeight() * maxHeight),
                                null));
        Line10.setImage(Scalr.resize(Line10, (int) (Line10.getIconWidth() * maxWidth), (int) (Line10.getIconHeight() * maxHeight),
                                null));

        Line11.setImage(Scalr.resize(Line11, (int) (Line11.getIconWidth() * maxWidth), (int) (Line11.getIconHeight() * maxHeight),
                                null));
        Line12.setImage(Scalr.resize(Line12, (int) (Line12.getIconWidth() * maxWidth), (int) (Line12.getIconHeight() * maxHeight),
                                null));
        Line13.setImage(Scalr.resize(Line13, (int) (Line13.getIconWidth() * maxWidth), (int) (Line13.getIconHeight() * maxHeight),
                                null));
        Line14.setImage(Scalr.resize(Line14, (int) (Line14.getIconWidth() * maxWidth), (int) (Line14.getIconHeight() * maxHeight),
                                null));
        Line15.setImage(Scalr.resize(Line15, (int) (Line15.getIconWidth() * maxWidth), (int) (Line15.getIconHeight() * maxHeight),
                                null));
        Line16.setImage(Scalr.resize(Line16, (int) (Line16.getIconWidth() * maxWidth), (int) (Line16.getIconHeight() * maxHeight),
                                null));

        Line17.setImage(Scalr.resize(Line17, (int) (Line17.getIconWidth() * maxWidth), (int) (Line17.getIconHeight() * maxHeight),
                                null));
        Line18.setImage(Scalr.resize(Line18, (int) (Line18.getIconWidth() * maxWidth), (int) (Line18.getIconHeight() * maxHeight),
                                null));
        Line19.setImage(Scalr.resize(Line19, (int) (Line19.getIconWidth() * maxWidth), (int) (Line19.getIconHeight() * maxHeight),
                                null));
        Line20.setImage(Scalr.resize(Line20, (int) (Line20.getIconWidth() * maxWidth), (int) (Line20.getIconHeight() * maxHeight),
                                null));
        Line21.setImage(Scalr.resize(Line21, (int) (Line21.getIconWidth() * maxWidth), (int) (Line21.getIconHeight() * maxHeight),
                                null));

        Line22.setImage(Scalr.resize(Line22, (int) (Line22.getIconWidth() * maxWidth), (int) (Line22.getIconHeight() * maxHeight),
                                null));
        Line23.setImage(Scalr.resize(Line23, (int) (Line23.getIconWidth() * maxWidth), (int) (Line23.getIconHeight() * maxHeight),
                                null));
        Line24.setImage(Scalr.resize(Line24, (int) (Line24.getIconWidth() * maxWidth), (int) (Line24.getIconHeight() * maxHeight),
                                null));
        Line25.setImage(Scalr.resize(Line25, (int) (Line25.getIconWidth() * maxWidth), (int) (Line25.getIconHeight() * maxHeight),
                                null));

        // The animation sprite is set to a fixed 205 by 269 base.
        IconAnim.setImage(Scalr.resize(IconAnim, (int) (205 * maxWidth), (int) (269 * maxHeight),
                                null));
        // Blurred frames share the 101 base width of the symbol icons but keep their own height,
        // scaled by the height factor.
        for (int i = 0; i < 21; i++) {
            imageBlurred[i].setImage(Scalr.resize(imageBlurred[i], (int) (101 * maxWidth), (int) (imageBlurred[i].getIconHeight() * maxHeight),
                                null));
        }
        for (int i = 0; i < 6; i++) {
            chipsDisplay[i].setImage(Scalr.resize(chipsDisplay[i], (int) (42 * maxWidth), (int) (42 * maxHeight),
                                null));
        }
         // Resize all the images,according to the current screen size.
        imgRules.setImage(Scalr.resize(imgRules, (int) (imgRules.getIconWidth() * maxWidth), (int) (imgRules.getIconHeight() * maxHeight),
                                null));

        bet1.setImage(Scalr.resize(bet1, (int) (bet1.getIconWidth() * maxWidth), (int) (bet1.getIconHeight() * maxHeight),
                                null));

        clear1.setImage(Scalr.resize(clear1, (int) (clear1.getIconWidth() * maxWidth), (int) (clear1.getIconHeight() * maxHeight),
                                null));


        flower1.setImage(Scalr.resize(flower1, (int) (flower1.getIconWidth() * maxWidth), (int) (flower1.getIconHeight() * maxHeight),
                                null));
        pay1.setImage(Scalr.resize(pay1, (int) (pay1.getIconWidth() * maxWidth), (int) (pay1.getIconHeight() * maxHeight),
                                null));
        // The chip selector is set to a fixed 25 by 150 base.
        chipSelect.setImage(Scalr.resize(chipSelect, (int) (25 * maxWidth), (int) (150 * maxHeight),
                                null));

        // amuseText is an instance field, and it is scaled with AWT's smooth getScaledInstance
        // instead of Scalr.
        amuseText.setImage(amuseText.getImage().getScaledInstance((int) (amuseText.getIconWidth() * maxWidth), (int) (amuseText.getIconHeight() * maxHeight), Image.SCALE_SMOOTH
                                ));
        // Assigned last, so isMaxMode reports true only once every resize above has completed
        // without throwing.
        isMaximized = true;
    }

    /**
     * Reverses the order within two ranges: 0..8 maps to 8..0 and 9..12 maps to 12..9, so 2 gives
     * 6 and 10 gives (12 - 10) + 9 = 11; any other input gives -1.
     */
    public int getRank(int rank) {
        if ((rank >= 0) && (rank <= 8)) {
            return 8 - rank;
        } else if ((rank >= 9) && (rank <= 12)) {
            return (12 - rank) + 9;
        }

        return -1;
    }

    /**
     * Swaps 1, 2, 3 to 3, 1, 2; every other value, including 0 and negatives, comes back
     * unchanged.
     */
    public int getSuit(int suit) {
        switch (suit) {
            case 1:
                return 3;

            case 2:
                return 1;

            case 3:
                return 2;
        }
        return suit;
    }

    /**
     * A cell index is row * 5 + column, with rows 0 to 2 running top to bottom as in
     * _posResultIcons, so {5, 6, 7, 8, 9} is the whole middle row.
     */
    static int[] _type1 = {5, 6, 7, 8, 9};
    /**
     * Left zero-filled here and completed in the static block, where index 0 stays 0, the top-left
     * cell.
     */
    static int[] _type2 = new int[5];
    static int[] _type3 = {10, 11, 12, 13, 14};
    static int[] _type4 = new int[5];
    /**
     * Cells 10, 6, 2, 8, 14 go bottom, middle, top, middle, bottom, tracing an inverted V.
     */
    static int[] _type5 = {10, 6, 2, 8, 14};
    static int[] _type6 = new int[5];
    static int[] _type7 = {10, 11, 7, 13, 14};
    static int[] _type8 = {5, 11, 12, 13, 9};
    static int[] _type9 = {5, 1, 2, 3, 9};
    static int[] _type10 = {5, 1, 7, 3, 9};
    static int[] _type11 = {5, 11, 7, 13, 9};
    static int[] _type12 = new int[5];
    static int[] _type13 = {10, 6, 12, 8, 14};
    static int[] _type14 = {5, 6, 2, 8, 9};
    static int[] _type15 = {5, 6, 12, 8, 9};
    static int[] _type16 = new int[5];
    static int[] _type17 = {10, 6, 7, 8, 14};
    static int[] _type18 = new int[5];
    static int[] _type19 = {10, 6, 2, 3, 4};
    static int[] _type20 = new int[5];
    static int[] _type21 = {10, 1, 12, 3, 14};
    static int[] _type22 = new int[5];
    static int[] _type23 = {10, 1, 2, 3, 14};
    static int[] _type24 = new int[5];
    static int[] _type25 = {10, 11, 2, 13, 14};
    static int[] _type26 = new int[5];
    static int[] _type27 = {10, 1, 7, 13, 4};
    static int[] _type28 = {5, 1, 12, 8, 14};
    static int[] _type29 = new int[5];
    static int[] _type30 = {10, 6, 2, 3, 9};
    // Cell indexes of the 15 reel positions covered by each pay line
    static int[][] _typeBet =
            {_type1, _type2, _type3, _type4, _type5, _type6, _type7, _type8, _type9, _type10, _type11,
                    _type12, _type13, _type14, _type15, _type16, _type17, _type18, _type19, _type20, _type21, _type22,
                    _type23, _type24, _type25, _type26, _type27, _type28, _type29, _type30};

    /**
     * Line1 sits at index 0, so line n uses index n - 1.
     */
    static ImageIcon _Lines[] =
            {
                    Line1, Line2, Line3, Line4, Line5, Line6, Line7, Line8, Line9, Line10, Line11, Line12, Line13, Line14, Line15, Line16, Line17, Line18, Line19, Line20, Line21, Line22, Line23, Line24, Line25
            };
    /**
     * Per-line offset pairs; every pair is {0, 0} except index 9, which is {0, -100}.
     */
    static int[][] _posLinesIcon =
            {
                    {
                            0, 0
                    }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, -100
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }, {
                    0, 0
            }
            };
    /**
     * Thirty label positions: the first fifteen form a column at x 156 and the last fifteen a
     * column at x 808.
     */
    static int[][] _posLineNumber =
            {
                    {
                            156, 256
                    }, {
                    156, 163
            }, {
                    156, 353
            }, {
                    156, 194
            }, {
                    156, 321
            }, {
                    156, 291
            }, {
                    156, 228
            }, {
                    156, 130
            }, {
                    156, 387
            }, {
                    156, 256
            }, {
                    156, 163
            }, {
                    156, 353
            }, {
                    156, 194
            }, {
                    156, 321
            }, {
                    156, 291
            }, {
                    808, 260
            }, {
                    808, 167
            }, {
                    808, 357
            }, {
                    808, 198
            }, {
                    808, 325
            }, {
                    808, 295
            }, {
                    808, 232
            }, {
                    808, 134
            }, {
                    808, 391
            }, {
                    808, 260
            }, {
                    808, 167
            }, {
                    808, 357
            }, {
                    808, 198
            }, {
                    808, 325
            }, {
                    808, 295
            }
            };

    /**
     * Laid out like _posLineNumber, with the two columns at x 128 and 798.
     */
    static int[][] _posNumberBallBlink =
            {
                    {
                            128, 229
                    }, {
                    128, 132
            }, {
                    128, 324
            }, {
                    128, 164
            }, {
                    128, 293
            }, {
                    128, 261
            }, {
                    128, 197
            }, {
                    128, 100
            }, {
                    128, 357
            }, {
                    128, 229
            }, {
                    128, 132
            }, {
                    128, 324
            }, {
                    128, 164
            }, {
                    128, 293
            }, {
                    128, 261
            }, {
                    798, 230
            }, {
                    798, 137
            }, {
                    798, 327
            }, {
                    798, 168
            }, {
                    798, 295
            }, {
                    798, 264
            }, {
                    798, 200
            }, {
                    798, 104
            }, {
                    798, 360
            }, {
                    798, 230
            }, {
                    798, 137
            }, {
                    798, 327
            }, {
                    798, 168
            }, {
                    798, 295
            }, {
                    798, 264
            }
            };
    /**
     * Grouped to match paytableNumbers1 row for row: group i has as many points as row i has
     * values, so [i][j] is the place for paytableNumbers1[i][j]. For example, group 0 and row 0
     * both have five entries.
     */
    public static int[][][] _posPaytablenumber1 =
            {
                    {
                            {
                                    283, 214
                            }, {
                            283, 196
                    }, {
                            283, 183
                    }, {
                            283, 169
                    }, {
                            283, 152
                    }
                    }, {
                    {
                            271, 299
                    }, {
                    271, 288
            }, {
                    271, 272
            }, {
                    271, 261
            }, {
                    271, 250
            }
            }, {
                    {
                            406, 288
                    }, {
                    406, 272
            }, {
                    406, 261
            }, {
                    406, 250
            }
            }, {
                    {
                            539, 288
                    }, {
                    539, 272
            }, {
                    539, 261
            }, {
                    539, 250
            }
            }, {
                    {
                            680, 284
                    }, {
                    680, 269
            }, {
                    680, 255
            }
            }, {
                    {
                            272, 385
                    }, {
                    272, 371
            }, {
                    272, 359
            }
            }, {
                    {
                            402, 383
                    }, {
                    402, 369
            }, {
                    402, 355
            }
            }, {
                    {
                            525, 383
                    }, {
                    525, 369
            }, {
                    525, 355
            }
            }, {
                    {
                            654, 383
                    }, {
                    654, 369
            }, {
                    654, 355
            }
            }, {
                    {
                            772, 349
                    }, {
                    772, 332
            }, {
                    772, 315
            }
            }, {
                    {
                            720, 210
                    }, {
                    720, 195
            }, {
                    720, 182
            }, {
                    720, 166
            }
            }
            };

    /**
     * Eleven rows of lengths 5, 5, 4, 4, 3, 3, 3, 3, 3, 3, 4; changing a row's length means
     * changing the matching group in _posPaytablenumber1 too.
     */
    public static int[][] paytableNumbers1 =
            {
                    {
                            3, 6, 100, 750, 4000
                    }, {
                    1, 5, 55, 250, 2000
            }, {
                    4, 40, 200, 1000
            }, {
                    2, 25, 150, 750
            }, {
                    25, 100, 500
            }, {
                    20, 75, 400
            }, {
                    15, 50, 300
            }, {
                    10, 25, 250
            }, {
                    5, 15, 200
            }, {
                    5, 10, 50
            }, {
                    2, 5, 40, 200
            }
            };

    static {
        // Fills the arrays created as new int[5]. _typeBet holds the same array references, so
        // these writes show up through it even though it was built first. For example, _type4
        // becomes {0, 6, 12, 8, 4}, which runs top, middle, bottom, middle, top.
        _type2[1] = 1;
        _type2[2] = 2;
        _type2[3] = 3;
        _type2[4] = 4;
        _type4[1] = 6;
        _type4[2] = 12;
        _type4[3] = 8;
        _type4[4] = 4;
        _type6[1] = 1;
        _type6[2] = 7;
        _type6[3] = 3;
        _type6[4] = 4;
        _type12[1] = 6;
        _type12[2] = 2;
        _type12[3] = 8;
        _type12[4] = 4;
        _type16[1] = 6;
        _type16[2] = 7;
        _type16[3] = 8;
        _type16[4] = 4;
        _type18[1] = 6;
        _type18[2] = 12;
        _type18[3] = 13;
        _type18[4] = 14;
        _type20[1] = 11;
        _type20[2] = 2;
        _type20[3] = 13;
        _type20[4] = 4;
        _type22[1] = 11;
        _type22[2] = 12;
        _type22[3] = 13;
        _type22[4] = 4;
        _type24[1] = 1;
        _type24[2] = 12;
        _type24[3] = 3;
        _type24[4] = 4;
        _type26[1] = 11;
        _type26[2] = 7;
        _type26[3] = 3;
        _type26[4] = 14;
        _type29[1] = 11;
        _type29[2] = 7;
        _type29[3] = 13;
        _type29[4] = 9;
    }

    private class Anim extends JComponent implements Runnable {
        /**
         * Scale factors are recomputed on every paint and kept in locals, so the outer maxWidth
         * and maxHeight fields are not touched.
         */
        public void paint(Graphics g) {
            // Scale against the 1000x590 layout the positions were designed for
            double maxHeight = (double) owner.clientRoom.screenSize.height / (double) 590;
            // For a 1920x1080 screen this gives 1.92 across and about 1.83 down, so the logo lands
            // at (int) 76.8 = 76 and (int) -9.15 = -9.
            double maxWidth = (double) owner.clientRoom.screenSize.width / (double) 1000;

            // Nothing is drawn unless the window is maximized and showOrder is 0.
            if (isMaximized && showOrder == 0) {
                ImageIcon logo = slotsLogo[counterLogo];
                logo.paintIcon(this, g, (int) (40 * maxWidth), (int) ((-5) * maxHeight));
            }
        }

        /**
         * Moves on one frame every 60 ms, so a full 19-frame cycle takes about 1.14 seconds. While
         * the window is not maximized the frame holds still but repaints go on. An exception from
         * sleep is printed and the loop carries on.
         */
        public void run() {
            while (flagAnim) {
                if (isMaximized) {
                    counterLogo++;
                }
                // The wrap check sits outside the isMaximized test, so the index is brought back
                // into range even when no frame was advanced.
                if (counterLogo >= 19) {
                    counterLogo = 0;
                }
                repaint();
                try {
                    Thread.currentThread();
                    Thread.sleep(60);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles C, Enter, Up and Down inside one guard, then the take keys, then dispatches through
     * doSelectedAction and repaints the owner.
     */
    public void keyPressed(KeyEvent key) {
        // The first four keys work only while chips are not updating, lines are shown, no bet is
        // pressed and speed is in the normal 0.1 state.
        if (!flagChipsUpdate && (showLines && !betPressed) && speed == 0.1) {
            if ((KeyEvent.VK_C == key.getKeyCode())) {
                // C puts the stake back to 5, but only when a stake is already set and no play,
                // spin, free spin or win is pending.
                if (bottomPanel.currentBet3 > 0.0 && betOrder != 1 && freespins <= 0 && !spinFlag) {
                    if (genieStage.equals("false") && Double.parseDouble(winDisplay) <= 0) {
                        bottomPanel.currentBet3 = 5;
                        chipCount = 0;
                    }
                }
            }

            if ((KeyEvent.VK_ENTER == key.getKeyCode())) {

                // Enter starts a play only when no play is already requested, showOrder is 0 and
                // there are no free spins.
                if (selectedVPOption != 7 && showOrder == 0 && freespins <= 0) {
                    if (genieStage.equals("false") && !spinFlag && Double.parseDouble(winDisplay) <= 0) {
                        if (bottomPanel.currentBet3 > 0.0) {
                            // The stake must be strictly below the chips, so a stake equal to the
                            // whole balance brings up the insufficient-funds dialog.
                            if (bottomPanel.currentBet3 < players[0].getPlayerChips()) {
                                betOnLines = 2;
                                isSelected = 0;
                                selectedVPOption = 7;
                                isGamble = false;
                                betOrder = 3;
                                // With autospin positive, spinFlag is set, which blocks C, Enter,
                                // Up and Down until it is cleared.
                                if (autospin > 0)
                                    spinFlag = true;
                            } else {
                                JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
                            }
                        } else {
                            JOptionPane.showMessageDialog(null, "Min play amount is 2.5");
                        }
                    }
                }
            }


            // Up moves through 0, 5, 12.5, 25, 50, 125, 250 as a per-line amount times 25; for
            // example 12.5 picks tempbet 1, giving 25. At 250 the stake stays 250 and the chip
            // sound plays again. A stake not in the list leaves tempbet at 0, and the stake
            // becomes 0.
            if ((KeyEvent.VK_UP == key.getKeyCode())) {
                if (showOrder == 0) {
                    if (!spinFlag && Double.parseDouble(winDisplay) <= 0) {
                        double tempbet = 0;
                        if (bottomPanel.currentBet3 == 0) {
                            tempbet = 0.2;
                            chipCount = 0;
                        } else if (bottomPanel.currentBet3 == 5) {
                            tempbet = 0.5;
                            chipCount = 1;
                        } else if (bottomPanel.currentBet3 == 12.5) {
                            tempbet = 1;
                            chipCount = 2;
                        } else if (bottomPanel.currentBet3 == 25) {
                            tempbet = 2;
                            chipCount = 3;
                        } else if (bottomPanel.currentBet3 == 50) {
                            tempbet = 5;
                            chipCount = 4;
                        } else if (bottomPanel.currentBet3 == 125) {
                            tempbet = 10;
                            chipCount = 5;
                        } else if (bottomPanel.currentBet3 == 250) {
                            tempbet = 10;
                        }
                        // The balance must cover the new stake, which replaces the current one:
                        // with 60 chips and a stake of 25, 60 >= 50 allows the raise, while with
                        // 40 chips 40 < 50 brings up the dialog.
                        if (players[0].getPlayerChips() >= tempbet * 25) {
                            if (tempbet * 25 <= 250) {
                                bottomPanel.currentBet3 = tempbet * 25;
                                owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                            } else {
                                JOptionPane.showMessageDialog(owner, "Maximum play amount is 250.");
                            }
                        } else {
                            JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 1 to play amount");
                        }
                    }
                }
            }

            // Down walks the same steps back: 5 and 12.5 both go to 5, and 250 goes to 125. It
            // checks no funds and plays no sound.
            if ((KeyEvent.VK_DOWN == key.getKeyCode())) {
                if (showOrder == 0) {
                    if (!spinFlag && Double.parseDouble(winDisplay) <= 0) {
                        double tempbet = 0;
                        if (bottomPanel.currentBet3 == 5) {
                            tempbet = 0.2;
                            chipCount = 0;
                        } else if (bottomPanel.currentBet3 == 12.5) {
                            tempbet = 0.2;
                            chipCount = 0;
                        } else if (bottomPanel.currentBet3 == 25) {
                            tempbet = 0.5;
                            chipCount = 1;
                        } else if (bottomPanel.currentBet3 == 50) {
                            tempbet = 1;
                            chipCount = 2;
                        } else if (bottomPanel.currentBet3 == 125) {
                            tempbet = 2;
                            chipCount = 3;
                        } else if (bottomPanel.currentBet3 == 250) {
                            tempbet = 5;
                            chipCount = 4;
                        }

                        // Keeps a zero stake at zero; any other stake above 0.2 that is not in the
                        // list drops to 0.
                        if (bottomPanel.currentBet3 > 0.2) {
                            bottomPanel.currentBet3 = tempbet * 25;
                        }
                    }
                }
            }
        }

        // The take keys sit outside the first guard, so flagChipsUpdate and betPressed do not
        // block them.
        if ((KeyEvent.VK_SPACE == key.getKeyCode() || KeyEvent.VK_DELETE == key.getKeyCode() || KeyEvent.VK_DECIMAL == key.getKeyCode())) {
            if (showOrder == 0) {
                if (showLines && selectedVPOption != 7) {
                    if (bottomPanel.currentBet3 > 0.0 && winamt > 0 && takeEnabled && speed == 0.1) {
                        if (freespins <= 0) {
                            // Any one of these four conditions lets the win be taken.
                            if (genieStageAnim || autospin >= 0 || numScatter == 0 || allowTake) {
                                selectedVPOption = 20;
                                genieStageAnim = false;
                                isSelected = 0;
                            }
                        }
                    }
                }
            }
        }

        // Tested after the first take block, which needs speed 0.1, so a single press cannot both
        // choose option 20 and end the 0.9 state.
        if (((KeyEvent.VK_SPACE == key.getKeyCode()) || (KeyEvent.VK_DELETE == key.getKeyCode()) || (KeyEvent.VK_DECIMAL == key.getKeyCode())) && (speed == 0.9)) {
            if (speed >= 0.9) {
                // The chip count is overwritten with tot_amt_in_game, not added to.
                players[0].setPlayerChips(tot_amt_in_game);
                speed = 0.1;
                winamt2 = 0;
                showOrder = 0;
                owner.cb.setVisible(true);

                // Stops the first take block on later presses until takeEnabled is set true again.
                takeEnabled = false;
                isSelected = 0;
                // genieStr.length - 2 is 2, so autospin comes back only when counter is exactly 2.
                if (counter == (genieStr.length - 2)) {
                    autospin = autospinold;
                }
            }
        }
        // Runs on any key press, including keys that changed nothing above, as long as isSelected
        // is 0 and there are no free spins.
        if (isSelected == 0) {
            if (freespins <= 0) {
                doSelectedAction();

            }
        }
        // The owner is repainted on every key press, whether or not any state changed.
        owner.repaint();
    }

    /**
     * Key releases and typed characters are ignored; only key presses drive this model.
     */
    public void keyReleased(KeyEvent key) {
    }

    public void keyTyped(KeyEvent key) {
    }
}
