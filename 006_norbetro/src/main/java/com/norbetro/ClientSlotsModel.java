/*
 * Drives the client side of a five-reel, 18-payline slot table with a red/black double-up round.
 * Everything is drawn onto a 1000x581 design layout that is scaled to the screen. The mouse and
 * key handlers record the chosen action in selectedVPOption. doSelectedAction turns that action
 * into a SlotsPlayAction, sends it through bottomPanel, raises flagResponseAwaited and starts a
 * MonitorThread, which shows a message and ends the program if no reply arrives within about 20
 * seconds. doSlots takes the SlotsResultAction reply, stores reels, winning lines, scatters, chips
 * and win, and resets the animation counters. paint then advances those counters once per call to
 * reveal the reels, blink the winning lines and show the gamble screen. Much of this state is
 * static, so every instance shares it.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.SlotsPlayAction;
import com.norbetro.actions.SlotsResultAction;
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
import java.math.BigDecimal;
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

public class ClientSlotsModel extends ClientCasinoModel  implements ActionListener{

    /**
     * Log4j category used for the send and debug messages below.
     */
    static Logger _cat = Logger.getLogger(ClientSlotsModel.class.getName());
    /**
     * Option codes, where 0 means no option. selectedVPOption holds the action being requested and
     * mouseoverVPOption holds the button under the mouse. paint, the mouse and key handlers and
     * doSelectedAction all compare against these values.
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
    private static final int BET9 = 13;
    private static final int BET18 = 14;   
    private static final int BETMAX = 15;
    private static final int BACKSCREEN = 16;
    private static final int GAMBLEPLAY = 17;
    private static final int GAMBLERED = 18;
    private static final int GAMBLEBLACK = 19;
    private static final int COLLECT = 20;
    private static final int GAMBLESTART = 21;
    
    
    private ClientCasinoView view=null;
    
    /**
     * Refreshed from the default Toolkit on every paint, every mouse event and in setMaxAll, so
     * the scale follows the current screen size.
     */
    private Dimension scrnsize;
    /**
     * Rules page as HTML. Its two img sources are class-path URLs from Utils.class.getResource,
     * built once when the class loads.
     */
    private static String strRules= "  <table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>\t" +
	 "<tr></tr><tr><td colspan='5' valign='top'><br>" +
	 "<h1><font color = '#CD8500'>  Lucky Slots Rules</font></h1>" +
	  "<h2><font color = '#CD8500'>Rules:</font></h2>" +
	  "  <p><font color = '#FFFFFF'>Lucky Slots is a 5-reel, 18-payline slot machine game. This means there are five spinning reels which will form your winning combinations.When the reels stop, the game checks the combinations of symbols along each payline. Scatter symbols are special symbols which will pay from anywhere. All lines pay left to right. Combination of the payline are shown below</font></p>" +
	  "<img src="+Utils.class.getResource("images/Slots/PayLines.jpg") +
	  "  width='1000' height='581' alt=''>" +
	  "<h2><font color = '#CD8500'>Payouts:</font></h2>" +
	  "<p><font color = '#FFFFFF'>The payouts are given to the player depending on the symbols which appear on the paylines. The payouts are shown below for each symbol</font><p>"+
	  "<img src="+Utils.class.getResource("images/Slots/PayTable2.jpg")+" " +
	  "width='1000' height='581' alt=''>" +
	  "<h2><font color = '#CD8500'>double Rules</font></h2><p>" +
	  "<font color = '#FFFFFF'>Once the player wins, the player can either go for double up play or play next round.In double the player has to predict if the card will be red or black.</font></p>" +
	  "<p>&nbsp;</p><hr></td></tr></table>";
    
    /**
     * Set by mousePressed on a popup trigger and cleared at the end of each click.
     */
    private boolean isPopUp=false;    
    /**
     * Last gamble card received from the server. Its String form names the image file under
     * images/Cards and appears in the history row.
     */
    public Card cg=null;
    /**
     * Counts the gamble cards received. Once the count passes five, each new card removes the
     * oldest histCard entry before it is added. The constructor and clearWaitingList reset the
     * count.
     */
    public static int indexResultNos=0;
    
    /**
     * Recent gamble cards, drawn face up from x 352 in steps of 60 over the five card backs on the
     * gamble page. When painted, each entry is rebuilt into a Card from its String form.
     */
    public static ArrayList histCard=new ArrayList();
    
    /**
     * The action most recently requested. doSelectedAction acts on it, and doSlots uses it to
     * decide how to read the reply before setting it back to 0. It is static, so all instances
     * share it.
     */
    protected static int selectedVPOption = 0;
    /**
     * Gate for sending. mouseClicked only calls doSelectedAction, and the gamble boxes only react,
     * while this is 0. Gamble and collect requests increment it, so repeated clicks send nothing
     * until doSlots sets it back to 0.
     */
    static int isSelected =0;
    /**
     * Button under the mouse. mouseMoved recomputes it from 0 on every move, and paint draws that
     * button's highlighted image.
     */
    protected int mouseoverVPOption = 0;
    /**
     * Current win, shown in the win box and on the gamble page, where it is also shown doubled as
     * the gamble prize. doSlots stores it cut to cents; clear and collect set it to 0.
     */
    private static double winamt = 0;
    /**
     * Win of the last spin, rounded to two decimals by doSlots on a deal reply.
     */
    double curWin=0;
    /**
     * Scale factors, screen width/1000 and screen height/581, stored by the constructor. paint and
     * the mouse handlers compute their own local copies on each call, while doSlots uses these
     * fields to size the gamble card.
     */
    public double maxWidth=0 ;
    public double maxHeight=0 ;
    /**
     * Whether paint draws ImgGambleCard on the gamble page. It is set when a gamble card arrives
     * and cleared on a lost gamble, on clear and on collect.
     */
    static boolean isCardAvail=false;
    /**
     * One-shot sound trigger. doSlots sets it to the win when the win is positive, or to -1 when
     * there is none. paint plays the win or try-again effect once and then puts it back to 0.
     */
    private double tempWin=0; 
    /**
     * Win of the last spin as added to totalWin; it is taken back out when the gamble is lost or
     * the win is collected. Example: a spin wins 10, so totalWin grows by 10 and this field holds
     * 10. Collecting 20 after a won gamble adds 20 and removes 10, for a net gain of 20.
     */
    private double tempWin1=0;
    /**
     * Static chip balance, as last reported by the server or as reduced locally when a deal is
     * sent. While a result is shown, paint copies it to players[0] on every frame.
     */
    public static double tot_amt_in_game=0;
    public String player_name="";
    
    /**
     * Win box text, rebuilt from winamt on each paint of page 0.
     */
    static String winDisplay="0.0";
    
    /**
     * Rows for the current spin: the deal row built in doSlots, and the rows that wait to be
     * committed when a gamble starts or the win is collected.
     */
    private String gameHistString = "";
    private String gameHistString1 = "";
    /**
     * The whole history table handed to GameHistory; rows are only ever appended. The pending deal
     * row waits in tempgameHistDisplayString until the next spin starts.
     */
    private String gameHistDisplayString = "";
    private String tempgameHistDisplayString = "";
    /**
     * Totals rows built from totalBet and totalWin after each result. The variant ending in 1 is
     * built first and then copied over.
     */
    private static String totGameHistString="";
    private static String totGameHistString1="";
    /**
     * Session totals of stakes and wins, rounded to two decimals after each update in doSlots.
     */
    double totalBet=0;
    double totalWin=0;
    /**
     * Hand number shown in the history. It is pre-incremented for each deal result, so the first
     * row is 1.
     */
    private int gameNo = 0;
    /**
     * Set by setMaxAll. mouseClicked uses it to choose between the scaled and the unscaled hit box
     * for the chip refresh image.
     */
    private boolean isMaximized=false;
    private String title;
    
    /**
     * Set by paint while the gamble button is offered after a win. It is cleared when a spin
     * starts, on clear, on collect and on a lost gamble.
     */
    static boolean isGamble = false;
   
    Vector resultWin = new Vector();
 
    /**
     * Client Side Images
     */
    
    
    ImageIcon ImgGambleCard=new ImageIcon();
    /**
     * Button, page and symbol images. initGame loads all of them and setMaxAll scales each one
     * once. Most pairs of similar names hold the normal and hover images of one button.
     */
    ImageIcon gambleCollect = null;
    ImageIcon gambleRed = null;
    ImageIcon gambleBlack = null;
    ImageIcon gambleback = null;
    ImageIcon gambleImg = null;
    ImageIcon ballblink = null;
    ImageIcon deal = null;
    ImageIcon deal1 = null;
    ImageIcon rebet = null;
    ImageIcon rebet1 = null;
    ImageIcon clear	= null;
    ImageIcon clear1 = null;
    ImageIcon bet9	= null;
    ImageIcon bet9A = null;
    ImageIcon bet18 = null;
    ImageIcon bet18A= null;
    ImageIcon betMax= null;
    ImageIcon betMaxA= null;
    ImageIcon backTable= null;
    ImageIcon backTableA= null;
    ImageIcon nextTable= null;
    ImageIcon nextTableA= null;
    ImageIcon showPayLines= null;
    ImageIcon showPayLinesA = null;
    ImageIcon showPayTable= null;
    ImageIcon showPayTableA= null;
    ImageIcon backScr= null;
    ImageIcon backScrA= null;
    ImageIcon betStep= null;
    ImageIcon betStepA= null;
    ImageIcon payLines= null;
    ImageIcon payTable= null;
    ImageIcon payRules= null;
    ImageIcon IconWild=null;
    ImageIcon Icon1M=null;
    ImageIcon Icon50K=null;
    ImageIcon Icon25K=null;
    ImageIcon Icon10K=null;
    ImageIcon IconA=null;
    ImageIcon IconK=null;
    ImageIcon IconQ=null; 
    ImageIcon IconJ=null;
    ImageIcon IconT=null;
    ImageIcon IconS=null;
    /**
     * Payline overlays, loaded when the instance is built. _Lines lists them so that payline n
     * uses index n-1.
     */
    ImageIcon Line1 = Utils.getIcon("images/Slots/Lines/line1.png");
    ImageIcon Line2 = Utils.getIcon("images/Slots/Lines/line2.png");
    ImageIcon Line3 = Utils.getIcon("images/Slots/Lines/line3.png");
    ImageIcon Line4 = Utils.getIcon("images/Slots/Lines/line4.png");
    ImageIcon Line5 = Utils.getIcon("images/Slots/Lines/line5.png");
    ImageIcon Line6 = Utils.getIcon("images/Slots/Lines/line6.png");
    ImageIcon Line7 = Utils.getIcon("images/Slots/Lines/line7.png");
    ImageIcon Line8 = Utils.getIcon("images/Slots/Lines/line8.png");
    ImageIcon Line9 = Utils.getIcon("images/Slots/Lines/line9.png");
    ImageIcon Line10 = Utils.getIcon("images/Slots/Lines/line10.png");
    ImageIcon Line11 = Utils.getIcon("images/Slots/Lines/line11.png");
    ImageIcon Line12 = Utils.getIcon("images/Slots/Lines/line12.png");
    ImageIcon Line13 = Utils.getIcon("images/Slots/Lines/line13.png");
    ImageIcon Line14 = Utils.getIcon("images/Slots/Lines/line14.png");
    ImageIcon Line15 = Utils.getIcon("images/Slots/Lines/line15.png");
    ImageIcon Line16 = Utils.getIcon("images/Slots/Lines/line16.png");
    ImageIcon Line17 = Utils.getIcon("images/Slots/Lines/line17.png");
    ImageIcon Line18 = Utils.getIcon("images/Slots/Lines/line18.png");
    /**
     * Tall strip of blurred symbols. Each DisplayBlurredImage shows three tenths of it at a time
     * so the reel appears to spin.
     */
    ImageIcon imageBlurred = null;
    ImageIcon sideLightsOff = Utils.getIcon("images/Slots/sideStripOff.png");
    ImageIcon rtsideLightsOff = Utils.getIcon("images/Slots/rtsideStripOff.png");
    /**
     * Banner painted at the top left of every frame. setMaxAll scales it with getScaledInstance
     * rather than Scalr.
     */
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    
    /**
     * Static page index: 0 game, 1 pay table, 2 pay lines, 3 rules, 5 gamble. The arrow keys cycle
     * through pages 0 to 2, and the gamble button switches to 5.
     */
    static int showOrder=0;
    /**
     * Sent as the third field of each SlotsPlayAction. This class only ever sets it to 2.
     */
    int betOnLines = 2;
    /**
     * Payline number (1 to 18) under the mouse on page 0, or -1 when there is none. While no
     * result is shown, paint draws that line's overlay.
     */
    int selectedBetType = -1;
    /**
     * Payline just clicked. mouseClicked toggles that line and then sets this back to 0; a value
     * of -1 during the click means no box was hit. paint shows the ON/OFF labels whenever this is
     * not -1.
     */
    int selectedBetLine = -1;
    /**
     * On (1) or off (0) flag for each payline, at index line-1. All lines start on, and clicking a
     * number toggles one. The array goes to the server with each deal, and the deal is refused if
     * every flag is 0.
     */
    int countCoinBetLine[] = new int[18];
    /**
     * Set to 3 when a spin is requested, which hides the stake prompt on page 0. Clear, collect
     * and a lost gamble reset it to 0.
     */
    int betOrder = 0;
    /**
     * Number of winning lines in the last result, or -1 when there are none. It bounds
     * indexDisplayWinLine.
     */
    int countWinningLines = -1;
    /**
     * Parallel arrays from the server: the winning payline numbers (1-based), how many symbols of
     * each line count toward the win, and each line's win.
     */
    int wonLines[] = null;
    int wonLinesLen[] = null;
    double wonLinesAmt[] =  null;
    /**
     * Entries of the form icon'count that name the pay table cells to blink. checkIfNeedsBlink
     * parses them.
     */
    String strWinOnpayBlink[]=null;
    String payNo[]=null;
    String payNo1=null;
    /**
     * The 15 symbol codes of the result in row-major order: index = row*5 + reel, with rows top to
     * bottom and reels left to right, matching _posResultIcons.
     */
    int resultIcons[] =  null;
    
    /**
     * True once a deal result has arrived, which enables the reveal animation and the win display.
     * It is cleared by clear, collect, a lost gamble and the next deal.
     */
    static boolean showResult = false;
    /**
     * False while the reels are being revealed and true once all five are shown. While it is
     * false, page and button clicks and keys are ignored, and no winning line is drawn.
     */
    static boolean showLines = true;
    int counterBets =  0;
    /**
     * Frame counter, from 0 to 250, for the winning line being shown. That line's symbols are
     * hidden while the counter is in 60-120 and 160-210, so they blink twice per line.
     */
    int counterDisplayWinLine = 0;
    /**
     * Which entry of wonLines is on show. It advances each time the counter passes 250 and wraps
     * to 0.
     */
    int indexDisplayWinLine = 0;
    /**
     * Reveal counter, capped at 135. Below 50 only the blurred reels show; reel 1 stops at 50,
     * reel 2 at 80, reel 3 at 100, reel 4 at 120 and reel 5 at 135.
     */
    static int counterDisplayIcons = 0;
    /**
     * Cycles from 0 to 400, one step per paint.
     */
    static int counterDisplayLights = 0;
    /**
     * Cycles from 0 to 21. The pink ball on the shown line's number is drawn while the value is
     * below 10, so the ball is visible for 10 of every 22 frames.
     */
    static int counterDisplayposNumber =0;
    /**
     * Cycles from 0 to 21 while a win is on offer. The gamble button is drawn while the value is
     * below 10, so it blinks.
     */
    static int counterGambleImg = 0;
    /**
     * Pay table blink counter. It goes up once per pay table row, which is 11 times per paint, and
     * wraps to 0 after passing 40. Winning cells are drawn only while it is below 25.
     */
    static int counterDisplayPayLinesNumber = 0;
    /**
     * Uses the same 0 to 250 cycle and the same hide windows as counterDisplayWinLine, applied to
     * the scatter positions.
     */
    static int counterDisplayScat = 0;
    static int counterDisplaySelectCoin = 0;
    
    /**
     * History button, painted at design point (720,520) on every page except the gamble page.
     * Clicking it opens GameHistory.
     */
    ImageIcon gameHistOff = Utils.getIcon("images/Slots/gameHist.png");
    ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
    ImageIcon winMessage = Utils.getIcon("images/you_win.png");
    ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
    
    /**
     * Volatile because MonitorThread reads it from another thread. It is true from the sending of
     * a request until doSlots gets a normal result. requestSeq numbers the requests so that only
     * the newest monitor keeps watching.
     */
    static volatile boolean flagResponseAwaited = false;
    static volatile int requestSeq = 0;
    
    /**
     * Drawn while flagChipsUpdate is set. Clicking it applies newValueChips as the balance.
     */
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    /**
     * Set when the server sends a result flagged as null. The new chip total is held in
     * newValueChips until the player clicks the refresh image.
     */
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;
    /**
     * Size, in design units, of one card cell in the openIcon sheet. getRank picks the column and
     * getSuit picks the row.
     */
    public static final int CARD_OPEN_WIDTH=53;
    public static final int CARD_OPEN_HEIGHT=46;
    
    ImageIcon openIcon=Utils.getIcon("images/Slots/cards.png");
    ImageIcon closeCard=Utils.getIcon("images/Slots/card-.png");
    
    SlotsRoomSkin skin;
    /**
     * Only one history dialog exists at a time: any open one is disposed before a new one is
     * created.
     */
    private GameHistory gm;
    /**
     * Static. Set when a deal is sent and cleared when the reveal finishes; meanwhile it blocks
     * mouse and key input, so a second deal can't be sent while one is pending.
     */
    static boolean betPressed = false;
    /**
     * Loop condition of the blurred-reel threads. The constructor sets it true before starting
     * them, and clearWaitingList sets it false to end them.
     */
    boolean displayBlurredImage = false;
    /**
     * One overlay per reel, laid over the reel area and shown while a deal reply is awaited. paint
     * hides them one by one as the reels stop.
     */
    DisplayBlurredImage displayBlurred[] = null;
    /**
     * Set once a table has loaded its images; each table loads and scales its own, as they are
     * per instance.
     */
    static boolean flagInitialized = false;
    
    static boolean flagTest = false;
    
    /**
     * Scatter data of the last result: how many scatters there are, their combined win cut to
     * cents, and their result indexes.
     */
    static int numScatter = 0;
    static double winScatter = 0;
    static int posScatter[] = null;
    private static String movedetails;
 
    /**
     * Builds an instance with no table, no images and no seats.
     */
    public ClientSlotsModel() {}

    /**
     * Set when the stake is changed by key or button. When the refreshed chip total is applied,
     * the stake is subtracted from it. Collect clears it.
     */
    boolean betsApplied=false;
    
    /**
     * Builds a controller for every seat, sets up the history header, computes the scale from the
     * 1000x581 design size, and loads and scales the images and creates the five blurred-reel
     * overlays of this table.
     */
    public ClientSlotsModel(CasinoModel pokerModel, SlotsRoomSkin skin, 
	    ClientCasinoController owner, BottomPanel bottomPanel) {
	super(pokerModel);
	this.skin = skin;
	this.owner = owner;
	this.bottomPanel = bottomPanel;
	
	PlayerModel[] playerModels = pokerModel.getPlayers();
	// Seat 0 is the local player everywhere in this class: its model becomes playerModel and its
	// chips seed players[0].
	super.playerModel=playerModels[0];
	
	players = new ClientPlayerController[playerModels.length];
	
	// Sex for placeholder seats comes from ServerProxy's _gender: 0 gives F and any other
	// non-negative value gives M, while a negative value leaves a blank.
	char sex = ' ';
	if(ServerProxy.getInstance()._gender >=0)
	{
		sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
	}
	// Every seat gets a controller. A seat with a null model gets a placeholder built from the
	// skin, the seat index and the sex.
	for(int i=0; i<playerModels.length; i++) {
		if(playerModels[i]!= null)
		{
			players[i] = new ClientPlayerController(playerModels[i],skin, owner, i);
		}
		else
		{
			players[i] = new ClientPlayerController(skin, i, owner, sex);
		}
	}
	
	players[0].setPlayerChips(playerModels[0].getChips());
	winDisplay="0.0";
	
	// The history starts with a player and game header followed by the column headings. doSlots
	// and doSelectedAction append rows to it later.
	gameHistDisplayString = "<div align='right'>" +
		"<table border='1' width='32%'>" +
		"<tr><td width='100%'>Game Name : Lucky Slots</td></tr>"+
		"<tr><td width='100%'>Player Name : "+playerModel.getName()+" "+"</td></tr>"+
		 "<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr>" +
		"</table></div><p>&nbsp;</p>"+
		"<table border='1' width='68%' height='38'><tr>"+
		"<td width='8%' height='22'>NO.</td>"+
		"<td width='25%' height='32'>Hand ID</td>" +
		"<td width='25%' height='32'>State</td>" +
		"<td width='10%' height='32'>Play</td>" +
		"<td height='32'>Won</td>";
		
		// Totals and the static page and gamble-card counters restart for each new table.
		totalWin=0;
		totalBet=0;
		showOrder=0;
		indexResultNos=0;
	
		//Setting the descaled resolution by comparing it with the original frame resolution of 1000*581
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	       // Example: a 1920x1080 screen gives maxWidth 1.92 and maxHeight about 1.859, so design
	       // point (500,290) lands at (960,539).
	       scrnsize = toolkit.getScreenSize();
	       // Publishes the screen size through ClientConfig's static fields.
	       com.norbetro.ClientConfig.MAXIMISED_SCREEN_WIDTH = (int)scrnsize.getWidth();
	       com.norbetro.ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int)scrnsize.getHeight();
	      
	       double w = scrnsize.getWidth();
	       double h = scrnsize.getHeight();
	       
	       double maxWidth = w/1000;
	       double maxHeight = h/581;      
	       this.maxWidth = maxWidth;
	       this.maxHeight = maxHeight;
	       
	       
	       // deal is null on a new instance, so this instance's images are loaded and then scaled
	       // for the screen. setMaxAll must follow initGame because it resizes the icons that
	       // initGame loaded.
	       if(deal == null){
	    	   initGame();
	    	   flagInitialized = true;
	    	   setMaxAll();
	       }
	      showLines = true;
	      betPressed = false;
	      // Must be true before the overlay threads start, because each thread's loop ends as soon
	      // as it reads false.
	      displayBlurredImage = true;
	      
	    if(displayBlurred == null){
	    	displayBlurred = new DisplayBlurredImage[5];
	    	// Reel x positions in design units. Each overlay is 118 wide and 300 high from y 115,
	    	// starts hidden, and has its own thread cycling the blur.
	    	int tempArray[] = {180,298,430,560,687};
	    	for(int index = 0; index<5; index++){
		    	 int xPos = tempArray[index];
		    	 displayBlurred[index] = new DisplayBlurredImage();
		    	 displayBlurred[index].setBounds((int)(xPos*maxWidth), (int)(115*maxHeight), (int)(118*maxWidth), (int)(300*maxHeight));
		    	 owner.add(displayBlurred[index]);
		    	 displayBlurred[index].setVisible(false);
		    	 new Thread(displayBlurred[index]).start();
		    }
	    }
	    tot_amt_in_game = players[0].getPlayerChips();
	    // All 18 lines start on, and selectedBetLine 0 makes paint show their ON labels.
	    for(int i=0; i<18; i++){
	    	countCoinBetLine[i] = 1;	    	
	    }
	    selectedBetLine = 0;	    
	    
	    owner.coinValForSlot = 0;
		owner.clientRoom.toFront();
		owner.repaint();
		
    }
    
    /**
     * Returns the table to its idle state. It clears the stake, the gamble state, the result and
     * the animation counters, and the pending-request flag, which also ends any running
     * MonitorThread. Setting displayBlurredImage false ends the overlay threads, and the overlays
     * are dropped. Most of these fields are static, so every instance sees the reset.
     */
    @Override
    public void clearWaitingList()
    {
    	SoundManager.loopTest();
    	
    	isSelected =0;
	    indexResultNos=0;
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
        wonLinesAmt =  null;
        
        isCardAvail=false;
        resultIcons = null;
        
        
    	showResult = false;
        showLines = true;
        counterBets =  0;
        histCard=new ArrayList();
        counterDisplayWinLine = 0;
        indexDisplayWinLine = 0;
        counterDisplayIcons = 0;
        counterDisplayLights = 0;
        counterDisplaySelectCoin = 0;
        
    	bottomPanel.currentBet = 0;
    	owner.coinValForSlot = 0;	
    	
    }
    
       
	@Override
	public synchronized void doBettingWin(Action action) {
		
	}
	public void refreshPot()
	{
		
	}
	@Override
	public void doCardAction(Action action) {
	}
	@Override
	public void pushBackCards() {
		
	}
	/**
	 * Accepts a player only while seats are free and nobody is waiting in the room.
	 */
	@Override
	public boolean isAcceptingTable() {
		if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity()
				&& owner.clientRoom.getWaiterCount() == 0 ) return true;
		return false;
	}
	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}
	@Override
	public void setView(ClientCasinoView view) {
		this.view=view;
	}
	@Override
	public void update() {

	}
	@Override
	public void run() {
		
	}
	/**
	 * Draws one frame and advances the animation. It draws the banner, balance and name first,
	 * then the hovered line and the ON/OFF labels, then the current page. On the gamble page it
	 * adds the cards. On page 0 it adds the reel reveal, the winning-line cycle, the stake and win
	 * boxes and the sounds, and then the hints. Each counter moves one step per call, so the
	 * animation speed follows the paint rate.
	 */
	@Override
	public void paint(JComponent c,Graphics g1) {
		try{		
			Graphics2D g = null;
		    g = (Graphics2D) g1;
		    g.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, 
			    RenderingHints.VALUE_ANTIALIAS_ON));
		    
			   // The scale is recomputed from the screen on each frame into local variables that
			   // shadow the fields.
			   Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		       scrnsize = toolkit.getScreenSize();
		       com.norbetro.ClientConfig.MAXIMISED_SCREEN_WIDTH = (int)scrnsize.getWidth();
		       com.norbetro.ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int)scrnsize.getHeight();
		      
		       double w = scrnsize.getWidth();
		       double h = scrnsize.getHeight();
		       
		       double maxWidth = w/1000;
		       double maxHeight = h/581;      
		      
		    amuseText.paintIcon(c, g, (int)(1*maxWidth),(int)(30*maxHeight));
			g.setColor(Color.BLACK);
			
			g.setColor(Color.WHITE);	
			
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 15 : 14));
			
			// Balance and name of seat 0 at the bottom of every page.
			g.drawString(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()) + "", (int)(30*maxWidth), (int)(550*maxHeight));
			g.drawString(players[0].getPlayerName()+ "", (int)(190*maxWidth), (int)(550*maxHeight));
			
			
			
			if(selectedBetType > -1 && !showResult)
			{   
				 ImageIcon tempLineIcon = _Lines[selectedBetType-1];
				 tempLineIcon.paintIcon(c, g, (int)(_posLinesIcon[selectedBetType-1][0]*maxWidth),(int)(_posLinesIcon[selectedBetType-1][1]*maxHeight));			
			}
			// The ON/OFF labels are hidden only while a positive win is being shown after the
			// reveal; otherwise they follow countCoinBetLine.
			if(selectedBetLine != -1 && (winamt > 0 && !showLines || winamt == 0))
			{	
				/**
				 *Displays ON or OFF for each pay line as selected by clicking the mouse
				 */
			 	g.setFont(new Font("Verdana", Font.BOLD ,  ClientRoom.screenSize.width > 1024 ? 12 : 9));
				
				for(int i = 0; i < 18; i++)
				{
					int xpos = _posLineNumber[i][0];
					int ypos = _posLineNumber[i][1];
					
					if(countCoinBetLine[i] == 1)
					{
						g.drawString("ON" ,  (int)(xpos*maxWidth),(int)(ypos*maxHeight));
					}
					else 
					{
						g.drawString("OFF" ,  (int)(xpos*maxWidth),(int)(ypos*maxHeight));
					}
				}
			}
		    
			/**
			 * Page 0: buttons of the game screen
			 */
			if(showOrder == 0)
			{		
	     	
				// Each button is painted normally, and its highlighted image is drawn over it when
				// hovered. For BET MAX the pair is betMaxA first and betMax on hover.
				clear.paintIcon(c, g, (int)(512*maxWidth), (int)(458*maxHeight));				
				if(mouseoverVPOption == CLEAR)
				{
					clear1.paintIcon(c,g,(int)(512*maxWidth),(int)(458*maxHeight));
				}
				
				showPayTable.paintIcon(c, g, (int)(179*maxWidth), (int)(462*maxHeight));
				if(mouseoverVPOption == PAYTABLE)
				{
					showPayTableA.paintIcon(c,g,(int)(179*maxWidth),(int)(462*maxHeight));
				}
				betMaxA.paintIcon(c, g, (int)(697*maxWidth), (int)(461*maxHeight));
				if(mouseoverVPOption == BETMAX)
				{
					betMax.paintIcon(c,g,(int)(697*maxWidth),(int)(461*maxHeight));
				}
				
			/**
			 * Page 1: the pay table with its buttons and payout numbers
			 */
			}
			else if(showOrder == 1)
			{
					// The page image is drawn unscaled at the origin because setMaxAll has already
					// sized it to the screen.
					payTable.paintIcon(c, g, 0, 0);				
					showPayLines.paintIcon(c, g, (int)(180*maxWidth), (int)(464*maxHeight));
					if(mouseoverVPOption == PAYLINES)
					{
						showPayLinesA.paintIcon(c,g,(int)(180*maxWidth),(int)(464*maxHeight));
					}
					backTable.paintIcon(c, g, (int)(706*maxWidth), (int)(464*maxHeight));
					if(mouseoverVPOption == BACK)
					{
						backTableA.paintIcon(c,g,(int)(706*maxWidth),(int)(464*maxHeight));
					}
					
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 17 : 12));
					Font newFont = new Font("Gautami", Font.BOLD | Font.ITALIC, ClientRoom.screenSize.width > 1023 ? 12 : 8);
					
					// Each of the 11 rows lists the payouts for one symbol by run length. With
					// firstCount 2 and j 1, the label is 3 and the payout is
					// paytableNumbers1[2][1], which is 40.
					for(int i = 0; i < 11; i++)
					{
						// number of payout entries in this row and the symbol count of its first entry
						int numEntries;
						int firstCount;
						if(i == 0 || i == 1)
						{
							numEntries = 5;
							firstCount = 1;
						}
						else if(i == 2 || i == 3 || i == 10)
						{
							numEntries = 4;
							firstCount = 2;
						}
						else
						{
							numEntries = 3;
							firstCount = 3;
						}
						
						for(int j = 0; j < numEntries; j++)
						{
							boolean blink = false;
							// A cell named by strWinOnpayBlink is drawn only while the counter is
							// below 25, so it is hidden for counter values 25 to 41.
							if(winamt > 0)
							{
								blink = checkIfNeedsBlink(i, j);
								if(blink && counterDisplayPayLinesNumber < 25)
								{
									blink = false;
								}
							}
							if(!blink)
							{
								g.setColor(Color.cyan);
								g.setFont(newFont);
								// The cyan run length sits 10 design units to the left of its
								// payout.
								g.drawString((j + firstCount) + "", (int)((_posPaytablenumber1[i][j][0] - 10)*maxWidth), (int)(_posPaytablenumber1[i][j][1]*maxHeight));
								g.setColor(Color.WHITE);
								g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 17 : 12));
								g.drawString(paytableNumbers1[i][j] + "", (int)(_posPaytablenumber1[i][j][0]*maxWidth), (int)(_posPaytablenumber1[i][j][1]*maxHeight));
							}
						}
						
						if(winamt > 0)
						{
							if(counterDisplayPayLinesNumber > 40)
							{
								counterDisplayPayLinesNumber = 0;
							}
							else
							{
								counterDisplayPayLinesNumber++;
							}
						}
					}
					
					// Balance and name are drawn again after the page image because that image
					// covers the whole frame.
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 15 : 14));
					g.drawString(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()) + "", (int)(30*maxWidth), (int)(550*maxHeight));
					g.drawString(players[0].getPlayerName()+ "", (int)(190*maxWidth), (int)(550*maxHeight));
			
			/**
			 * Page 2: the pay lines with their buttons
			 */	
			}
			else if(showOrder == 2)
			{
				payLines.paintIcon(c, g, 0, 0);				
				showPayTable.paintIcon(c, g, (int)(180*maxWidth), (int)(464*maxHeight));
				if(mouseoverVPOption == PAYTABLE)
				{
					showPayTableA.paintIcon(c,g,(int)(180*maxWidth),(int)(464*maxHeight));
				}
				
				backTable.paintIcon(c, g, (int)(706*maxWidth), (int)(464*maxHeight));
				if(mouseoverVPOption == BACK)
				{
					backTableA.paintIcon(c,g,(int)(706*maxWidth),(int)(464*maxHeight));
				}
				
			  // The balance and name are redrawn for the same reason as on the pay table page.
			  g.setColor(Color.WHITE);
			  g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 15 : 14));
			  g.drawString(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()) + "", (int)(30*maxWidth), (int)(550*maxHeight));
			  g.drawString(players[0].getPlayerName()+ "", (int)(190*maxWidth), (int)(550*maxHeight));
			  
			}
			else if(showOrder == 3)
			{
				// Rules page. The back-screen button returns to the pay table and the back-table
				// button returns to the game, as mouseClicked sets.
				payRules.paintIcon(c, g, 0, 0);				
				backScr.paintIcon(c, g, (int)(165*maxWidth), (int)(482*maxHeight));
				if(mouseoverVPOption == BACKSCREEN)
				{
					backScrA.paintIcon(c,g,(int)(165*maxWidth),(int)(482*maxHeight));
				}
				backTable.paintIcon(c, g, (int)(726*maxWidth), (int)(482*maxHeight));
				if(mouseoverVPOption == BACK)
				{
					backTableA.paintIcon(c,g,(int)(726*maxWidth),(int)(482*maxHeight));
				}
			}		
			
			if(counterDisplayLights >= 50 && counterDisplayLights > 250 && counterDisplayLights<300)
			{
			}
			// Wraps the lights counter after it passes 400.
			counterDisplayLights++;
			if(counterDisplayLights > 400)
			{
				counterDisplayLights =0;
			}
			
		    // Gamble page. The current win is shown on the left and twice that on the right as the
		    // prize, for example 12.5 and 25.0. Only the hovered button image is drawn here.
		    if(showOrder == 5)
				{
						gambleback.paintIcon(c,g,0,0);
						  g.setColor(Color.WHITE);
						  g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 18 : 12));
						  g.drawString(winamt+"", (int)(372*maxWidth), (int)(455*maxHeight));
									
						  g.drawString((winamt*2)+"", (int)(569*maxWidth), (int)(455*maxHeight));
						 
						  if(mouseoverVPOption == COLLECT)
							{ 
							  gambleCollect.paintIcon(c,g,(int)(412*maxWidth),(int)(481*maxHeight));
							}
					
							else if(mouseoverVPOption == GAMBLERED)
							{
							  gambleRed.paintIcon(c,g,(int)(255*maxWidth),(int)(188*maxHeight));
							}
							else if(mouseoverVPOption == GAMBLEBLACK)
							{
							  gambleBlack.paintIcon(c,g,(int)(610*maxWidth),(int)(188*maxHeight));
							}
				
				    	// Five card backs are drawn from x 352, 60 apart. The history cards are
				    	// then drawn face up over them from left to right.
				    	int x = 352;
						int x1 = 352;
						
							for(int i=0;i<5;i++)
					        {
							  	closeCard.paintIcon(c,g,(int)(x1*maxWidth),(int)(100*maxHeight));
							  	x1=x1+60;
					        }
						
					  	Graphics gcopy=null;
						
					  	if(histCard!= null && !histCard.isEmpty() )
					  	{
					  		for(int i=0;i<histCard.size();i++)
					  			{
					            	// A clipped copy of the graphics, one card cell wide, lets the
					            	// whole sheet be painted shifted so only the wanted cell
					            	// shows. For rank 12 of suit 1 the shift is (-477,-138) design
					            	// units, which is column 9, row 3.
					            	gcopy = g.create((int)(x*maxWidth),(int)(100*maxHeight),(int)(53*maxWidth),(int)(46*maxHeight));
					            	Card cd=new Card(String.valueOf(histCard.get(i)));
                    
					            	openIcon.paintIcon(c,gcopy,(int)(-(CARD_OPEN_WIDTH*getRank(cd.getRank())) * maxWidth),(int)(-(CARD_OPEN_HEIGHT*getSuit(cd.getSuit())) * maxHeight));
					            	// Each copy is disposed, since a new one is created for every
					            	// card.
					            	gcopy.dispose();
					            	x=x+60;
					  			}	
					  	}
					    
					     if(isCardAvail)
                         {
                    		 ImgGambleCard.paintIcon(c,g,(int)(428*maxWidth),(int)(158*maxHeight));
                         }
				}
			  
			 
			  	if(showOrder==0)
				{
		          g.setColor(Color.GREEN);
		          
		          g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 18 : 12));
				
		          // While a deal reply is awaited, all five blur overlays are shown.
		          if(flagResponseAwaited)
		          {
		        	  if(selectedVPOption == DEAL)
		        	  {
		        		  for(int i=0; i<5; i++)
		        		  {
		        			  displayBlurred[i].setVisible(true);
		        		  }
		        	  }
		          }
		         	
					if(showResult)
					{
						// The reveal runs only once the result icons are stored, and showLines
						// stays false until the final phase.
						if(resultIcons != null)
						{
							showLines = false;
							
							// Indices {0,5,10} are reel 1's three rows. Each later phase adds the
							// next reel and hides its overlay.
							if(counterDisplayIcons >= 50)
							{
								if(counterDisplayIcons < 80)
								{
									displayBlurred[0].setVisible(false);

									int tempResHolder[] = {0,5,10};
									for(int i=0; i<tempResHolder.length; i++)
									{
										ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
											 tempIcon.paintIcon(c, g, (int)(_posResultIcons[tempResHolder[i]][0]*maxWidth),(int)(_posResultIcons[tempResHolder[i]][1]*maxHeight));
									}
								}
								else if(counterDisplayIcons < 100)
								{
									displayBlurred[1].setVisible(false);

									int tempResHolder[] = {0,5,10,1,6,11};
									for(int i=0; i<tempResHolder.length; i++)
									{
										ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
											   tempIcon.paintIcon(c, g, (int)(_posResultIcons[tempResHolder[i]][0]*maxWidth),(int)(_posResultIcons[tempResHolder[i]][1]*maxHeight));										 
									}
								}
								else if(counterDisplayIcons < 120)
								{
									displayBlurred[2].setVisible(false);

									int tempResHolder[] = {0,5,10,1,6,11,2,7,12};
									for(int i=0; i<tempResHolder.length; i++)
									{
										ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
											   tempIcon.paintIcon(c, g, (int)(_posResultIcons[tempResHolder[i]][0]*maxWidth),(int)(_posResultIcons[tempResHolder[i]][1]*maxHeight));										 
									}
								}
								else if(counterDisplayIcons < 135)
								{
									displayBlurred[3].setVisible(false);

									int tempResHolder[] = {0,5,10,1,6,11,2,7,12,3,8,13};
									for(int i=0; i<tempResHolder.length; i++)
									{
										ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
											   tempIcon.paintIcon(c, g, (int)(_posResultIcons[tempResHolder[i]][0]*maxWidth),(int)(_posResultIcons[tempResHolder[i]][1]*maxHeight));										 
									}
								}
								else 
								{
									// Final phase: all 15 symbols are drawn, except those of the
									// shown winning line or of a scatter while they are in their
									// hide windows.
									displayBlurred[4].setVisible(false);

									for(int i=0; i<15; i++)
									{
										int pos=-1;
										boolean found = false;
										boolean foundScat = false;
										
										// icons of the winning line and of the scatters are hidden during the blink phases
										if(wonLines != null)
										{
											// Only the first wonLinesLen positions of the line are
											// checked, so a three-symbol win blinks only reels 1
											// to 3 of that line.
											for(int j=0; j<wonLinesLen[indexDisplayWinLine]; j++)
											{
												pos = _typeBet[wonLines[indexDisplayWinLine]-1][j];
												if(pos == i)
												{
													found = true;
													if(counterDisplayWinLine < 60 || (counterDisplayWinLine > 120 && counterDisplayWinLine < 160) || (counterDisplayWinLine > 210 && counterDisplayWinLine < 250))
														{
															found = false;
														}
													break;
												}
											}
										}
										if(numScatter>0)
										{
											for(int k=0; k < numScatter; k++)
											{
												pos = posScatter[k];
												if(pos == i)
												{
													foundScat = true;
													if(counterDisplayScat < 60 || (counterDisplayScat > 120 && counterDisplayScat < 160) || (counterDisplayScat > 210 && counterDisplayScat < 250))
														{
														    foundScat = false;
														}
													break;
												}
											}
										}
												
										if(!found && ! foundScat)
										{
											ImageIcon tempIcon = getIcon(resultIcons[i]);
												tempIcon.paintIcon(c, g, (int)(_posResultIcons[i][0]*maxWidth),(int)(_posResultIcons[i][1]*maxHeight));
										}
									}
									
									// showLines was set false earlier in this frame, so the slot
									// sound is stopped on every frame of this phase.
									if(!showLines)
									{
										SoundManager.stopAudio(SoundManager.SLOT_SOUND);
									}
									
									/*
									 * If the result has no pays then TRY AGAIN is shown
									 */
									if(winamt == 0 )
									{
										g.setColor(Color.white);
										g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 8));
										g.drawString("Try Again. ", (int)(280*maxWidth),  (int)(480*maxHeight));
										g.drawString("Click BET or Enter to start", (int)(280*maxWidth),  (int)(495*maxHeight));
									}
									/**
									 * If there are scatters then scatter display is shown
									 */
									else if(numScatter > 0)	
									{
										g.setColor(Color.green);
										g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 10));
										
										// With no winning line, the scatter message takes the line
										// message's place at y 480; otherwise it sits below it at
										// 496.
										if(wonLines== null)
										{
											g.drawString("Win on Scatter "+winScatter, (int)(290*maxWidth),  (int)(480*maxHeight));
										}
										else
										{
											g.drawString("Win on Scatter "+ winScatter, (int)(290*maxWidth),  (int)(496*maxHeight));
										}
									}
										
									
									// Re-enables input and the winning-line display. The next
									// frame sets showLines false again before reaching this point,
									// so it is true between frames once the reveal has ended.
									showLines = true;
									betPressed = false;
								}	
								
							}
							
							// The counter stops at 135, which keeps the final phase running.
							if(counterDisplayIcons < 135)counterDisplayIcons++;
							
						}
						
						// Shows one winning line for 250 frames: its overlay, its number, the
						// blinking ball and the line's win cut to cents.
						if(wonLines != null &&  showLines)
						{
							if(counterDisplayWinLine < 250)
							{								
								counterDisplayWinLine++;
								int tempLineNo = wonLines[indexDisplayWinLine];
								double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
								
								
								ImageIcon tempIcon = _Lines[tempLineNo-1];
								tempIcon.paintIcon(c, g, (int)(_posLinesIcon[tempLineNo-1][0]*maxWidth),(int)(_posLinesIcon[tempLineNo-1][1]*maxHeight));
								g.setColor(Color.WHITE);
								
								g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 20 : 8));
								g.drawString(tempLineNo+"", (int)(_posLineNumber[tempLineNo-1][0]*maxWidth),  (int)(_posLineNumber[tempLineNo-1][1]*maxHeight));
								if(counterDisplayposNumber < 10)
								{
									ballblink.paintIcon(c, g, (int)(_posNumberBallBlink[tempLineNo-1][0]*maxWidth),  (int)(_posNumberBallBlink[tempLineNo-1][1]*maxHeight));
								}
								if(counterDisplayposNumber > 20)
								   {
									 counterDisplayposNumber = 0;
								   }
							   else
							   {
								 counterDisplayposNumber++;
							   }
								
								// Cuts toward zero to cents: 3.456 gives 345 and then 3.45.
								int iAmt = (int)(tempWinAmt*100);
								tempWinAmt = iAmt/100.00;
								
								g.setColor(Color.green);
								g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 8));
								g.drawString("Win On this Line = "+tempWinAmt, (int)(290*maxWidth),  (int)(475*maxHeight));
								
							}
							else
							{	
								// With 3 winning lines the index goes 0, 1, 2, 0, and the counter
								// restarts for each line.
								if(indexDisplayWinLine < countWinningLines)
								{
									if(indexDisplayWinLine+1 < countWinningLines)
									{
										indexDisplayWinLine++;
									}
									else
									{
										indexDisplayWinLine = 0;
									}
								}
								else
								{
									indexDisplayWinLine = 0;
								}
								counterDisplayWinLine = 0;
							}					
						}
						
						// Advances the scatter blink only after the reveal, wrapping after 250.
						if(numScatter > 0 && showLines)
						{
							if(counterDisplayScat < 250) 
							{
								counterDisplayScat++;
							}
							else
							{
								counterDisplayScat=0;
							}
						}
					}

					g.setColor(Color.black);
					winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);
					
					g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 16 : 12));
			 
					  // Stake at design point (905,55), and after the reveal the win at (905,145).
					  g.drawString(bottomPanel.currentBet+"", (int)(905*maxWidth),  (int)(55*maxHeight));
					  if(showResult && showLines)
					  {
						  g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 16 : 12));
						  
						  g.drawString(winDisplay+"", (int)(905*maxWidth),  (int)(145*maxHeight));
						  
						  g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 13 : 10));
						  if(winamt > 0)
						  {
							  winMessage.paintIcon(c, g, (int)(857*maxWidth),  (int)(409*maxHeight));
						  }
						  else if(winamt == 0 && totalBet > 0)
						  {
							  tryMessage.paintIcon(c, g, (int)(857*maxWidth),  (int)(409*maxHeight));
						  }
						  
						  // tempWin gives one sound per result: a positive value plays the win
						  // effect and -1 plays the try-again effect.
						  SoundManager.loopTest();
							if(tempWin != 0)
							{
								if(tempWin > 0)
								{
									tempWin = 0;
									owner.tryPlayEffect(SoundManager.WIN);
								}
								else
								{
									tempWin = 0;
									owner.tryPlayEffect(SoundManager.tryAgain);
									
								}
							}
								
					  }
				}
					
					if(showResult && showLines)
					{
						// The gamble button blinks on page 0 after any win or scatter, and
						// isGamble marks it as offered.
						if(counterGambleImg < 10 && (winamt > 0 || numScatter >0) && showOrder == 0)
						{
							isGamble = true;
							gambleImg.paintIcon(c,g,(int)(590*maxWidth),(int)(464*maxHeight));
						}
						if((winamt > 0 || numScatter >0) && showOrder == 0)
						{
							if(counterGambleImg > 20 )
							{
								counterGambleImg = 0;
							}
							else
							{
								counterGambleImg++;
							}
						}
						
						// Keeps seat 0's balance equal to tot_amt_in_game while a result is shown.
						players[0].setPlayerChips(tot_amt_in_game);
					}
				
			g.setColor(Color.white);
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 8));

			// Hint line. Pages 1 and 2 show navigation hints. On page 0, while no result is shown
			// and no spin is requested, a stake below 5 shows the key hint and a stake of 5 or
			// more shows the start hint; 5 is the minimum a deal accepts.
			if(!(showOrder == 0))
			{					
				if(showOrder == 1)
				{
					g.drawString("Goto PayLines or go back to game", (int)(280*maxWidth),  (int)(480*maxHeight));
				}
				else if(showOrder == 2)
				{
					g.drawString("Goto PayTable or go back to game", (int)(280*maxWidth),  (int)(480*maxHeight));
				}
			}
			else if(!showResult && betOrder != 3)			
			{
				if(bottomPanel.currentBet < 5)
				{
					g.drawString("UP and DOWN key -- +/- play amt", (int)(280*maxWidth),  (int)(480*maxHeight));
				}
				else
				{
					g.drawString("Click BET or Enter key to start", (int)(290*maxWidth),  (int)(480*maxHeight));
				}
			}
			
			if(showOrder != 5)
			{
				
				gameHistOff.paintIcon(c, g, (int)(720*maxWidth), (int)(520*maxHeight));
			}
			
			if(flagChipsUpdate)
			{
				imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(474*maxHeight));
			}
			
			// Asks owner to repaint again so the counters keep advancing. Any exception during the
			// frame is printed and the rest of the frame is skipped.
			owner.repaint();
		}
		catch(Exception exe)
		{
			exe.printStackTrace();
		}
	}

	/**
	 * Tells paint whether pay table cell (row numIcon, column countIcon) is listed in
	 * strWinOnpayBlink. Each entry icon'count maps to the column count minus the row's first run
	 * length, using the same row groups as paint. For example, "2'4" gives row 2, column 2, which
	 * is the 200 cell. It is called only while winamt is positive, after doSlots has stored the
	 * entries.
	 */
	private boolean checkIfNeedsBlink(int numIcon, int countIcon)
	{
		for(int i=0; i < strWinOnpayBlink.length; i++)
		{
			String[] parts = strWinOnpayBlink[i].split("\'");
	        int iconNo = Integer.parseInt(parts[0]);
	        int countNo = Integer.parseInt(parts[1]);
	                        
	        if(iconNo == 0 || iconNo == 1)
	        {
	        	if (iconNo == numIcon && countNo-1 == countIcon)
                        {
                        return true;
                        }
	        }
	        else if(iconNo == 2 || iconNo == 3 || iconNo == 10)
	        {
	        	if(iconNo == numIcon && countNo-2 == countIcon)
	                 {
	                        return true;
	                 }
	        }
	        else
	        {
                if(iconNo == numIcon && countNo-3 == countIcon)
	                 {
	                        return true;
	                 }
			}
		}
		return false;
	}
	
	   
	/**
	 * Recomputes the hover state on each mouse move. The cursor and mouseoverVPOption start reset,
	 * and each matching hit box then sets them, with later boxes winning. The boxes use design
	 * coordinates multiplied by the local scale. The method ends by asking owner to repaint so the
	 * highlights follow the mouse.
	 */
	@Override
	public void mouseMoved(int mouseX,int mouseY) {
				Toolkit toolkit =  Toolkit.getDefaultToolkit ();
			       scrnsize = toolkit.getScreenSize();
			       com.norbetro.ClientConfig.MAXIMISED_SCREEN_WIDTH = (int)scrnsize.getWidth();
			       com.norbetro.ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int)scrnsize.getHeight();
			      
			       double w = scrnsize.getWidth();
			       double h = scrnsize.getHeight();
			       
			       double maxWidth = w/1000;
			       double maxHeight = h/581;   
			owner.setCursor(null);
			mouseoverVPOption  = 0;
	        Rectangle r = null;
	        r = new Rectangle((int)(300*maxWidth), (int)(528*maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
	        if((r.getBounds().contains(mouseX,mouseY)) && selectedVPOption == 0) {		    
	        	mouseoverVPOption = REBET;      
			} 
	       	// Collect, red and black react only when a win is on offer, the stake is above 0, the
	       	// reveal is over, and the pending option is 0 or a colour pick.
	       	if(showOrder == 5)
		    {
	       		r = new Rectangle((int)(413*maxWidth), (int)(485*maxHeight), (int)(171*maxHeight), (int)(56*maxHeight));
	       		if((r.getBounds().contains(mouseX,mouseY)) && showOrder == 5 && (selectedVPOption == 0 ||  selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet >0 && winamt > 0) {	
			    	
	       			mouseoverVPOption = COLLECT;				
				}
	    		r = new Rectangle((int)(249*maxWidth), (int)(202*maxHeight), (int)(120*maxHeight), (int)(111*maxHeight));
	    	    if((r.getBounds().contains(mouseX,mouseY)) && showOrder == 5 && showLines && (selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED ||  selectedVPOption == 0) && selectedVPOption != DEAL && bottomPanel.currentBet > 0 && winamt > 0) {
		    		mouseoverVPOption = GAMBLERED;
				}
		    	r = new Rectangle((int)(612*maxWidth), (int)(202*maxHeight), (int)(120*maxHeight), (int)(111*maxHeight));
	       		if((r.getBounds().contains(mouseX,mouseY)) && showOrder == 5 && showLines && (selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED || selectedVPOption == 0) && selectedVPOption != DEAL && bottomPanel.currentBet > 0 && winamt > 0) {
				    mouseoverVPOption = GAMBLEBLACK;  
				}
		    	
		    }	
	       	
	       	if(showOrder == 0)
	    		{
	    			r = new Rectangle((int)(179*maxWidth), (int)(462*maxHeight), showPayTable.getIconWidth(), showPayTable.getIconHeight());
		    	
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 mouseoverVPOption = PAYTABLE;       
						} 
				     
				     r = new Rectangle((int)(514*maxWidth), (int)(460*maxHeight), clear.getIconWidth(), clear.getIconHeight());
			     if((r.getBounds().contains(mouseX,mouseY)) && showLines && bottomPanel.currentBet >0 ) {		    
			    	 mouseoverVPOption = CLEAR;    
					} 
			    	  r = new Rectangle((int)(697*maxWidth), (int)(460*maxHeight), betMax.getIconWidth(), betMax.getIconHeight());
			     if((r.getBounds().contains(mouseX,mouseY)) && showLines) {	
			    	 mouseoverVPOption = BETMAX;    
					} 
			     
			     // The gamble button shows the hand cursor under the same win and stake conditions
			     // as its click.
			     r = new Rectangle((int)(590*maxWidth), (int)(464*maxHeight), (int)(63*maxHeight), (int)(35*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY)) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet >0 && winamt>0) {	
			    	 mouseoverVPOption = GAMBLEPLAY;   
			    	 Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			    	 owner.setCursor(cr); 
					} 
			  
			     selectedBetType = -1;
			     r = new Rectangle((int)(139*maxWidth), (int)(112*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 8;    
					} 
			     
			     r = new Rectangle((int)(139*maxWidth), (int)(147*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 2;    
					}
			     
			     r = new Rectangle((int)(139*maxWidth), (int)(182*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 4;    
					}
			     r = new Rectangle((int)(139*maxWidth), (int)(210*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 7;    
					}
			     r = new Rectangle((int)(139*maxWidth), (int)(241*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 1;    
					}
			  
			     r = new Rectangle((int)(139*maxWidth), (int)(277*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 6;    
					} 
			     
			     r = new Rectangle((int)(139*maxWidth), (int)(307*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 5;    
					}
			     
			     r = new Rectangle((int)(139*maxWidth), (int)(340*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 3;    
					}
			     
			     r = new Rectangle((int)(139*maxWidth), (int)(370*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 9;    
					} 
			     
			     r = new Rectangle((int)(812*maxWidth), (int)(112*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 17;    
					} 
			     r = new Rectangle((int)(812*maxWidth), (int)(147*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 11;    
					} 
			     
			     r = new Rectangle((int)(812*maxWidth), (int)(182*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 13;    
					} 
			     
			     r = new Rectangle((int)(812*maxWidth), (int)(210*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 16;    
					}
			     
			     r = new Rectangle((int)(812*maxWidth), (int)(242*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 10;    
					}
			     
			     r = new Rectangle((int)(812*maxWidth), (int)(277*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 15;    
					} 
			     
			     r = new Rectangle((int)(812*maxWidth), (int)(307*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 14;    
					}  
			     
			     r = new Rectangle((int)(812*maxWidth), (int)(340*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 12;    
					} 
			     
			     r = new Rectangle((int)(812*maxWidth), (int)(370*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY))) {		    
			    	 selectedBetType = 18;    
					}
	    			
	    		}
	    		else if(showOrder == 1)
	    		{
	    			r = new Rectangle((int)(180*maxWidth), (int)(464*maxHeight), showPayLines.getIconWidth(), showPayLines.getIconHeight());
	    	    
	    		     if((r.getBounds().contains(mouseX,mouseY))) {		    
	    		    	 mouseoverVPOption = PAYLINES;       
	    				} 
	    		     
	    		     r = new Rectangle((int)(706*maxWidth), (int)(464*maxHeight), backTable.getIconWidth(), backTable.getIconHeight());
	    		   
	    		     if((r.getBounds().contains(mouseX,mouseY))) {		    
	    		    	 mouseoverVPOption = BACK;       
	    				}
	    			
	    		}
	    		else if(showOrder == 2)
	    		{
	    			r = new Rectangle((int)(180*maxWidth), (int)(464*maxHeight), showPayTable.getIconWidth(), showPayTable.getIconHeight());
	    	    
	    		     if((r.getBounds().contains(mouseX,mouseY))) {		    
	    		    	 mouseoverVPOption = PAYTABLE;       
	    				} 
	    		      
	    		     r = new Rectangle((int)(706*maxWidth), (int)(464*maxHeight), backTable.getIconWidth(), backTable.getIconHeight());
	    		   
	    		     if((r.getBounds().contains(mouseX,mouseY))) {		    
	    		    	 mouseoverVPOption = BACK;       
	    				}
	    		}
	    		else if(showOrder == 3)
	    		{
	    			r =  new Rectangle((int)(165*maxWidth), (int)(482*maxHeight), backScr.getIconWidth(), backScr.getIconHeight());
	    	    
	    		     if((r.getBounds().contains(mouseX,mouseY))) {		    
	    		    	 mouseoverVPOption = BACKSCREEN;       
	    				}  
	    		      
	    		     r = new Rectangle((int)(726*maxWidth), (int)(482*maxHeight), backTable.getIconWidth(), backTable.getIconHeight());
	    		   
	    		     if((r.getBounds().contains(mouseX,mouseY))) {		    
	    		    	 mouseoverVPOption = BACK;       
	    				}
	    		}
			     // Hand cursor over the area at design point (870,490), 124 by 32, while no option
			     // is pending.
			     r = new Rectangle((int)(870*maxWidth), (int)(490*maxHeight), (int)(124*maxWidth), (int)(32*maxHeight));
			     if((r.getBounds().contains(mouseX,mouseY)) && selectedVPOption == 0) {		    
			    	 Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			    	 owner.setCursor(cr);      
					} 
		 owner.repaint();		
	}
	@Override
	public void mousePressed(MouseEvent e) {
		// Only records that the press was a popup trigger.
		if(e.isPopupTrigger())
		{
			isPopUp=true;
		}
	}
	public void clearArray()
	{
	}
	/**
	 * Turns a click into state changes for the current page. It then calls doSelectedAction when
	 * isSelected is 0, so a chosen option is sent at once. Page and button clicks are ignored
	 * while a chip refresh is pending, while the reels are being revealed, or while a deal is
	 * pending. The refresh image and the send step still run in those cases.
	 */
	@Override
	public void mouseClicked(int mouseX,int mouseY) {
		
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	       scrnsize = toolkit.getScreenSize();
	       com.norbetro.ClientConfig.MAXIMISED_SCREEN_WIDTH = (int)scrnsize.getWidth();
	       com.norbetro.ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int)scrnsize.getHeight();
	      
	       double w = scrnsize.getWidth();
	       double h = scrnsize.getHeight();
	       
	       double maxWidth = w/1000;
	       double maxHeight = h/581;   
	       int amt=0;
		    Rectangle r = null;
		    

			if(!flagChipsUpdate && showLines && !betPressed)
			{
				
				if(showOrder == 5)
				{
					// The gamble boxes only set the option; the request goes out through
					// doSelectedAction at the end of this call.
					r = new Rectangle((int)(413*maxWidth), (int)(485*maxHeight), (int)(171*maxHeight), (int)(56*maxHeight));
					
					if((r.getBounds().contains(mouseX,mouseY)) && isSelected == 0 && showOrder == 5 && (selectedVPOption == 0 ||  selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet >0 && winamt > 0) {	
						isSelected = 0;
						selectedVPOption = COLLECT;
					}
					
					r = new Rectangle((int)(249*maxWidth), (int)(202*maxHeight), (int)(120*maxHeight), (int)(111*maxHeight));
		    		if((r.getBounds().contains(mouseX,mouseY)) && isSelected == 0 && showOrder == 5 && showLines && (selectedVPOption == GAMBLERED || selectedVPOption == GAMBLEBLACK ||  selectedVPOption == 0) && selectedVPOption != DEAL && bottomPanel.currentBet >0 && winamt > 0) {	
						isSelected = 0;
			  	    	selectedVPOption = GAMBLERED;  
					}
					r = new Rectangle((int)(612*maxWidth), (int)(202*maxHeight), (int)(120*maxHeight), (int)(111*maxHeight));
					if((r.getBounds().contains(mouseX,mouseY)) && isSelected == 0 && showOrder == 5 && showLines && (selectedVPOption == GAMBLERED || selectedVPOption == GAMBLEBLACK || selectedVPOption == 0) && selectedVPOption != DEAL && bottomPanel.currentBet >0 && winamt > 0) {		   	  	    	
					isSelected = 0;
			    		selectedVPOption = GAMBLEBLACK;
					} 
				}
				
				if(showOrder == 0)
		    		{
					 // Clear zeroes the stake and the win, drops any result and gamble state, and
					 // switches all 18 lines back on.
					 r = new Rectangle((int)(514*maxWidth), (int)(460*maxHeight), clear.getIconWidth(), clear.getIconHeight());
				     if((r.getBounds().contains(mouseX,mouseY)) && showLines && bottomPanel.currentBet > 0) {				    
				    	 bottomPanel.currentBet = 0;
				    	 selectedVPOption=0;
				    	
							counterBets = 0;
							betOrder=0;
							betOnLines=2;
							
							resultIcons = null;
							wonLines = null;
							showResult = false;
							 
							 
							 isGamble = false;
					     
					     
							 isCardAvail = false;
					       
					     winamt=0;
					     for(int i=0; i<18; i++){
					    	countCoinBetLine[i] = 1;	    	
					     }
					     selectedBetLine = 0;
					     
				     }
					
			      
				     r = new Rectangle((int)(179*maxWidth), (int)(462*maxHeight), showPayTable.getIconWidth(), showPayTable.getIconHeight());
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 showOrder = 1;       
						} 
				     
				     selectedBetLine = -1;
				     r = new Rectangle((int)(139*maxWidth), (int)(112*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 8;    
						} 
				     
				     r = new Rectangle((int)(139*maxWidth), (int)(147*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 2;    
						}
				     
				     r = new Rectangle((int)(139*maxWidth), (int)(182*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 4;    
						}
				     r = new Rectangle((int)(139*maxWidth), (int)(210*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 7;    
						}
				     r = new Rectangle((int)(139*maxWidth), (int)(241*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 1;    
						}
				  
				     r = new Rectangle((int)(139*maxWidth), (int)(277*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 6;    
						} 
				     
				     r = new Rectangle((int)(139*maxWidth), (int)(307*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 5;    
						}
				     
				     r = new Rectangle((int)(139*maxWidth), (int)(340*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 3;    
						}
				     
				     r = new Rectangle((int)(139*maxWidth), (int)(370*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 9;    
						} 
				     
				     r = new Rectangle((int)(812*maxWidth), (int)(112*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 17;    
						} 
				     r = new Rectangle((int)(812*maxWidth), (int)(147*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 11;    
						} 
				     
				     r = new Rectangle((int)(812*maxWidth), (int)(182*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 13;    
						} 
				     
				     r = new Rectangle((int)(812*maxWidth), (int)(210*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 16;    
						}
				     
				     r = new Rectangle((int)(812*maxWidth), (int)(242*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 10;    
						}
				     
				     r = new Rectangle((int)(812*maxWidth), (int)(277*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 15;    
						} 
				     
				     r = new Rectangle((int)(812*maxWidth), (int)(307*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 14;    
						}  
				     
				     r = new Rectangle((int)(812*maxWidth), (int)(340*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 12;    
						} 
				     
				     r = new Rectangle((int)(812*maxWidth), (int)(370*maxHeight), (int)(24*maxHeight), (int)(24*maxHeight));
				     if((r.getBounds().contains(mouseX,mouseY))) {		    
				    	 selectedBetLine = 18;    
						}
				     
				     if(selectedBetLine != -1){
				    	countCoinBetLine[selectedBetLine - 1] = countCoinBetLine[selectedBetLine -1] == 0 ? 1 : 0;
				     }
				     // Set back to 0 rather than -1, so paint keeps showing the ON/OFF labels.
				     selectedBetLine = 0;
		    			
		    			// The minus box at (665,463) lowers the stake by 1, down to 0. The plus
		    			// box at (763,463) raises it by 1 only when the chips exceed the stake by
		    			// at least 1 and the new stake is at most 100. With 10 chips, a stake of 9
		    			// can rise to 10 but no further.
		    			r = new Rectangle((int)(665*maxWidth), (int)(463*maxHeight), (int)(32*maxWidth), (int)(38*maxHeight));
					     if((r.getBounds().contains(mouseX,mouseY)) && bottomPanel.currentBet > 0) {
					    	 bottomPanel.currentBet = bottomPanel.currentBet - 1 ;
					    	 betsApplied=true;
					     }

					     r = new Rectangle((int)(763*maxWidth), (int)(463*maxHeight), (int)(32*maxWidth), (int)(38*maxHeight));
					     if((r.getBounds().contains(mouseX,mouseY))) {
					    	 if(players[0].getPlayerChips() - bottomPanel.currentBet >= 1){
					    		 if((bottomPanel.currentBet + 1) <= 100){
					    			 bottomPanel.currentBet = (bottomPanel.currentBet + 1);
							    	 owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							    	 betsApplied=true;
					    		 }
				    			else{
				    				 JOptionPane.showMessageDialog(owner, "Maximum play amount is 100.");
				    			 }
					    	 }
					    	 else{
					    		 JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 1 to play amount");
					    	 }					    	 
					     }
					     
					     // This button starts a spin when the stake is at least 5. It commits the
					     // previous spin's pending row to the history, clears the row strings, and
					     // leaves DEAL for doSelectedAction below.
					     r = new Rectangle((int)(697*maxWidth), (int)(458*maxHeight), betMax.getIconWidth(), betMax.getIconHeight());
					     if((r.getBounds().contains(mouseX,mouseY)) && showLines && selectedVPOption != DEAL) {	
					    	 if(bottomPanel.currentBet >= 5){
					    		 betOnLines=2;
					    		 isSelected =0;
							    	 selectedVPOption = DEAL;
						    	 isGamble=false;
						    	 betOrder = 3;
						    	 			gameHistDisplayString+=(tempgameHistDisplayString);
						    	 			tempgameHistDisplayString = "";
						    	 			totGameHistString1 = "";
						    	 			gameHistString = "";
					    	 }
					    	 else
					    	 {
					    		 JOptionPane.showMessageDialog(null, "Min play amount is 5.");
					    	 }	    	 	    	 
						}
					     // Gamble button: commits this spin's row to the history so the gamble
					     // rows follow it, and leaves GAMBLEPLAY for doSelectedAction.
					     r = new Rectangle((int)(590*maxWidth), (int)(464*maxHeight), (int)(63*maxHeight), (int)(35*maxHeight));
					     
					     
						if((r.getBounds().contains(mouseX,mouseY)) && showLines && selectedVPOption != DEAL && bottomPanel.currentBet > 0&& winamt > 0 ) {		
							selectedVPOption = GAMBLEPLAY; 
							 tempgameHistDisplayString = "";
							gameHistDisplayString +=(gameHistString1);
							gameHistString = gameHistString1;
							totGameHistString = totGameHistString1;
							totGameHistString1 = "";
							gameHistString1 = "";
							
							isSelected =0;
						}
		    			
		    		}
		    		else if(showOrder == 1)
		    		{
		    			// The page 1 and page 2 buttons switch between the pay table, the pay
		    			// lines and the game.
		    			r = new Rectangle((int)(180*maxWidth), (int)(464*maxHeight), showPayLines.getIconWidth(), showPayLines.getIconHeight());
	    		     
	    		     if((r.getBounds().contains(mouseX,mouseY))) {		    
	    		    	 showOrder = 2;    
	    				}
	    		    
		    		     r = new Rectangle((int)(706*maxWidth), (int)(464*maxHeight), backTable.getIconWidth(), backTable.getIconHeight());
		    		   if((r.getBounds().contains(mouseX,mouseY))) {		    
		    		    	 showOrder = 0;     
		    				}
		    			
		    		}
		    		else if(showOrder == 2)
		    		{
		    			r = new Rectangle((int)(180*maxWidth), (int)(464*maxHeight), showPayTable.getIconWidth(), showPayTable.getIconHeight());
		    		     if((r.getBounds().contains(mouseX,mouseY))) {		    
		    		    	 showOrder = 1;      
		    				} 
		    		     
		    		     r = new Rectangle((int)(706*maxWidth), (int)(464*maxHeight), backTable.getIconWidth(), backTable.getIconHeight());
		    		   if((r.getBounds().contains(mouseX,mouseY))) {		    
		    		    	 showOrder = 0;     
		    				}
		    		}
		    		else if(showOrder == 3)
		    		{
		    			r =  new Rectangle((int)(165*maxWidth), (int)(482*maxHeight), backScr.getIconWidth(), backScr.getIconHeight());
		    	    
		    		     if((r.getBounds().contains(mouseX,mouseY))) {		    
		    		    	 showOrder = 1;       
		    				}  
		    		   
		    		     r = new Rectangle((int)(726*maxWidth), (int)(482*maxHeight), backTable.getIconWidth(), backTable.getIconHeight());
		    		   if((r.getBounds().contains(mouseX,mouseY))) {		    
		    		    	 showOrder = 0;    
		    				}
		    		}
		    		
		    		// Opens the history with the HTML gathered so far; this is not available on
		    		// the gamble page.
		    		r = new Rectangle((int)(720*maxWidth), (int)(520*maxHeight), gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
		    		    
		              if((r.getBounds().contains(mouseX, mouseY)) && showOrder != 5) {
		            	    
		            	  if(gm == null){		    		    		  
									gm=new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
								  }
								  else{
									  gm.dispose();
		                	 gm=new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
								  }
		    		       }
				}
			
								// The refresh image's hit box is scaled only after setMaxAll has
								// run.
								if(isMaximized)
						{
							r = new Rectangle((int)(10*maxWidth), (int)(474*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
						}
						else
						{
							r = new Rectangle(10, 474, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
						}
					
					if((r.getBounds().contains(mouseX,mouseY)) && flagChipsUpdate) 
					{
						flagChipsUpdate = false;
						
						// The refreshed total leaves out a stake already set up. With
						// newValueChips 200 and a stake of 7, the balance becomes 193.
						if(betsApplied)
							tot_amt_in_game = newValueChips - bottomPanel.currentBet;
						else
							tot_amt_in_game = newValueChips;
						
						players[0].setPlayerChips(tot_amt_in_game);
						newValueChips = 0;
					}
	    		
			isPopUp=false;
			
			// isSelected 0 means no gamble or collect request is outstanding, so any option chosen
			// above is sent now.
			if(isSelected == 0)
			{
				doSelectedAction();
			}
			
			owner.repaint();
	       
	}	
	
	
	/**
	 * Sends the request for selectedVPOption. DEAL, GAMBLEPLAY, GAMBLERED, GAMBLEBLACK and COLLECT
	 * build a SlotsPlayAction; NG only clears the option, and any other value sends nothing. A
	 * sent request carries bottomPanel's guid, sets flagResponseAwaited and starts a
	 * MonitorThread. doSlots later reads the reply according to the option still held here.
	 */
	public void doSelectedAction() {
		
		SlotsPlayAction ba = null;
		
		// the slots move sent to the server: 0 deal, 1 collect, 2 start gamble, 3 red, 4 black
		switch(selectedVPOption)
		{
		case NG :	
			selectedVPOption = 0;
			break;

		case DEAL :
			// betPressed blocks a second deal until the reveal of the first has finished.
			if(!betPressed)
			{
				boolean goAhead = false;
				// At least one payline must be on; otherwise the option is cleared and a message
				// is shown.
				for(int i=0; i< 18; i++)
				{
					if(countCoinBetLine[i] == 1)
					{
						goAhead = true;
						break;
					}
				}
				if(!goAhead)
				{
					JOptionPane.showMessageDialog(owner, "Need at least 1 line to play with");
					selectedVPOption = 0;
					return;
				}
				
				// Requires chips of at least the stake and a stake of at least 5. Otherwise the
				// option is cleared silently and nothing is sent.
				if(players[0].getPlayerChips() >= bottomPanel.currentBet && bottomPanel.currentBet >= 5)
				{
				betPressed = true;
								  
				ba = new SlotsPlayAction(135,bottomPanel.currentBet,betOnLines,1,0,countCoinBetLine);
				 
				// Recorded on the server proxy with a "2^" prefix before the move details.
				bottomPanel._serverProxy.lastMoveDetails="2^"+ba.getMoveDetails();
				resultIcons = null;		
				countWinningLines =  0;
				showResult = false;
				wonLines = null;
				
				// The stake leaves the local balance at once; doSlots later replaces it with the
				// server's figure.
				players[0].setPlayerChips(players[0].getPlayerChips() - bottomPanel.currentBet);
				tot_amt_in_game = players[0].getPlayerChips();
				owner.tryPlayEffectRep(SoundManager.SLOT_SOUND);
				
				}
				else
				{
					selectedVPOption = 0;
				}
			}
			
			break;
		case GAMBLEPLAY :
			// GAMBLESTART has no case of its own, so doSlots reads the reply without any card or
			// totals handling. isSelected stays above 0 until doSlots resets it, which blocks
			// further sends.
			showOrder=5;
			selectedVPOption = GAMBLESTART;
			isSelected++;
			ba = new SlotsPlayAction(135,bottomPanel.currentBet,betOnLines,1,2,null);
			break;
				
		case GAMBLERED : 
			isSelected++;
			ba = new SlotsPlayAction(135,bottomPanel.currentBet,betOnLines,1,3,null);
			break;
		case GAMBLEBLACK : 
			isSelected++;
			ba = new SlotsPlayAction(135,bottomPanel.currentBet,betOnLines,1,4,null);
			break;
				
		// Collect appends a Taken row and returns to the game page with the round cleared. winamt
		// is zeroed here; doSlots stores the server's win again before its COLLECT branch sets it
		// back to 0.
		case COLLECT :	
			isSelected++;
			ba = new SlotsPlayAction(135,bottomPanel.currentBet,betOnLines,1,1,null);
			for(int i=0;i<5;i++)
	        { 
				displayBlurred[i].setVisible(false);
	        }
			
			gameHistString="";
			gameHistString1 += "<tr><td width='8%' height='69'></td>"+
			
            "<td width='25%' height='1'></td>" +
            "<td width='25%' height='1'>Taken </td>" +
            "<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>" +
            "<td height='1'>"+winamt+"&nbsp;</td></tr>";
			gameHistDisplayString+=(""+gameHistString1);
			
			counterBets = 0;
			betOrder=0;
			betOnLines=2;
			resultIcons = null;
			wonLines = null;
			showResult = false; 
	        isGamble =  false;	
	        isCardAvail = false;
	        showOrder=0;
	        selectedBetLine = 0;
			winamt = 0;
			betsApplied=false;
			break;
		
		
		default :
			break;
		}
		
		if(ba != null)
		{
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);
			flagResponseAwaited = true;
		    // Each MonitorThread takes a new sequence number, so any older monitor stops at its
		    // next check.
		    new Thread(new MonitorThread()).start();
		}
	}
	
	@Override
	protected void procedPopUp(int i, ClientRoom room,
			ClientPlayerController popUpPlayer, MouseEvent e) {
		
	}
	@Override
	protected void proceedPopUpDealer(ClientRoom room,
			MouseEvent e) {
		
	}
	@Override
	public boolean isPlayerNo(int no) {
		if(no == owner.getPlayerNo())
			{
				return true;
			}
		
		return false;
	}
	/**
	 * get the money at the table of current player 
	 */
	@Override
	public double getPlayerMoneyAtTable() {
		// Returns -1 when the owner has no seat.
		int n = owner.getPlayerNo();
		if(n<0)	return -1;
		return players[n].getAmountAtTable();
	}
	@Override
	public void doGameStart() {
	}
	
	/**
	 * Applies a server reply. A reply flagged as null only stores the new chip total for the
	 * refresh image and returns, leaving the request pending. Otherwise it takes the chips and the
	 * win, and updates the history and totals according to the pending option: collect, gamble
	 * pick or deal. It then clears the option and the gate. If result icons came, it resets the
	 * animation counters and stores the scatters, winning lines and blink cells for paint.
	 */
	@Override
	public void doSlots(Action action) {
		
		tempWin = 0;
		
		if(action instanceof SlotsResultAction)
		{
			SlotsResultAction kra = (SlotsResultAction)action;
			
			if(kra.isResultNull())
			{
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				
				// Clears the flag on the received action so it isn't read as null again.
				kra.setResultNullFlag(false);
				return;
			}
			
			flagResponseAwaited = false;
			
			tot_amt_in_game = kra.getChips();
			winamt = kra.getWinAmt();
			
			
			if(selectedVPOption == COLLECT){
				totalWin+=winamt;
				totalWin -= tempWin1;
				// DecimalFormat "#.##" with US symbols keeps at most two decimals and a dot
				// separator, so parseDouble reads the result under any default locale. For
				// example, 7.1299 becomes 7.13.
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
				
				gameHistString="";
				totGameHistString1 ="<tr><td width='8%' height='69'></td>" +"<td width='8%' height='69'></td>"+	                
	                "<td width='25%' height='1'><b>Total </b></td>" +
	                "<td width='10%' height='1'><b>"+totalBet+"&nbsp;</b></td>" +
	                "<td height='1'><b>"+totalWin+"&nbsp;</b></td></tr>";
				totGameHistString = totGameHistString1;
				totGameHistString1 = "";
				players[0].setPlayerChips(tot_amt_in_game);
				// the collected win is in the chips: none is left for the gamble spot
				winamt = 0;
			}
			if(selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED ){
				players[0].setPlayerChips(tot_amt_in_game);
				if(cg==null){
					cg  = new Card();
				}
				
				cg = kra.getCards();
				indexResultNos++;
				// While the count is below 6, cards are simply added; after that, the oldest entry
				// is removed before each add.
				if(indexResultNos<6){
					histCard.add(cg);
					}
				else{
					histCard.remove(0);
					histCard.add(cg);
					}
				isCardAvail=true;
				// The card image is named by the card's String form and scaled to 145 by 197
				// design units.
				ImgGambleCard=Utils.getIcon("images/Cards/"+String.valueOf(cg)+".png");
				ImgGambleCard.setImage(ImgGambleCard.getImage().getScaledInstance((int)(145*maxWidth),(int)(197*maxHeight),Image.SCALE_SMOOTH));
				
				// A lost gamble: the current thread sleeps for four seconds with the losing card
				// on screen. The round is then cleared, the spin's win is taken out of totalWin,
				// and the totals row is rebuilt.
				if(winamt==0){
					
					try {
						Thread.sleep(4000);
					} catch (InterruptedException e) {
					}
					
					isCardAvail=false;
					showOrder=0;
					selectedVPOption = 0;
					counterBets = 0;
					betOrder=0;
					betOnLines=2;
					resultIcons = null;
					wonLines = null;
					showResult = false;				
					 isGamble =  false;	
					 isSelected =0;
					 
					 totalWin -= tempWin1;
					 tempWin1 =0;
					 totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
					 
					 totGameHistString1 ="<tr><td width='8%' height='69'></td>" +"<td width='8%' height='69'></td>"+	                
						                "<td width='25%' height='1'><b>Total </b></td>" +
						                "<td width='10%' height='1'><b>"+totalBet+"&nbsp;</b></td>" +
						                "<td height='1'><b>"+totalWin+"&nbsp;</b></td></tr>";
					 totGameHistString = totGameHistString1;
					 	totGameHistString1 = "";
						
				}
				// Each gamble adds a row with the card, the stake and the new win, and appends it
				// to the history at once.
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
					gameHistString1 += "<tr><td width='8%' height='69'></td>"+
                    "<td width='25%' height='1'></td>" +
                    "<td width='25%' height='1'>Gamble Card: "+String.valueOf(cg)+" </td>" +
                    "<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>" +
                    "<td height='1'>"+winamt+"&nbsp;</td></tr>";
					gameHistDisplayString+=(""+gameHistString1);
					gameHistString1="";	
			}
			if(selectedVPOption == DEAL)
			{
				// Deal reply: the totals take the win and gameNo is pre-incremented. The row is
				// kept in two places: in tempgameHistDisplayString until the next spin starts, and
				// in gameHistString1 for when a gamble starts.
				totalWin +=kra.getWinAmt();
				showResult =true;
				
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				
				gameHistString += "<tr><td width='8%' height='69'>"+(++gameNo)+"</td>"+
	                "<td width='25%' height='1'>"+kra.getHandId()+"</td>" +
	                "<td width='25%' height='1'>DEAL </td>" +
	                "<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>" +
	                "<td height='1'>"+winamt+"&nbsp;</td></tr>";
				
				tempgameHistDisplayString = gameHistString;
				
				gameHistString1 = "<tr><td width='8%' height='69'>"+gameNo+"</td>"+
                "<td width='25%' height='1'>"+kra.getHandId()+"</td>" +
                "<td width='25%' height='1'>DEAL </td>" +
                "<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>" +
                "<td height='1'>"+winamt+"&nbsp;</td></tr>";
				totalBet+=bottomPanel.currentBet;
				curWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				tempWin1 = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
				totGameHistString ="<tr><td width='8%' height='69'></td>" +"<td width='8%' height='69'></td>"+	                
                "<td width='25%' height='1'><b>Total </b></td>" +
                "<td width='10%' height='1'><b>"+totalBet+"&nbsp;</b></td>" +
                "<td height='1'><b>"+totalWin+"&nbsp;</b></td></tr>";
				// Second totals row, which leaves this spin's win out.
				totGameHistString1 ="<tr><td width='8%' height='69'></td>" +"<td width='8%' height='69'></td>"+	                
					                "<td width='25%' height='1'><b>Total </b></td>" +
					                "<td width='10%' height='1'><b>"+totalBet+"&nbsp;</b></td>" +
					                "<td height='1'><b>"+(totalWin-tempWin1)+"&nbsp;</b></td></tr>";
			}
			selectedVPOption = 0;
			isSelected =0;
				
			resultIcons = kra.getResultIcons();
			// With no icons, the reply stops here. The animation counters and winning lines keep
			// their old values, and neither update nor the final repaint runs.
			if(resultIcons == null)
			{
				return;
			}		
			// The counters restart so paint reveals the new result from the blurred reels and
			// shows the first winning line.
			indexDisplayWinLine = 0;
        	counterDisplayWinLine = 0;
        	counterDisplayIcons = 0;
        	counterDisplayScat = 0;
        	
        	numScatter = kra.getNumScatter();
        	if(numScatter > 0)
        	{
        		winScatter = kra.getWinScatter();
        		// The scatter win is cut toward zero to cents: 2.999 gives 299 and so 2.99.
        		int tempScat = (int)(winScatter*100);
        		winScatter = tempScat/100.00;
        		posScatter = kra.getPosScatter();
        	}
        	
        	wonLines = kra.getWinNos();
        	if(wonLines !=  null)
	    	{
	    		countWinningLines = wonLines.length;
	    	}
	    	else
	    	{
	    		countWinningLines = -1;
	    	}
	    	
	    	wonLinesLen = kra.getWinLen();
			wonLinesAmt = kra.getWinLinesAmt();
			strWinOnpayBlink = kra.getStrWinOnpayBlink();
			// Feeds the one-shot sound in paint.
			if(winamt > 0)
			{
				tempWin =winamt;
			}
			else
			{
				tempWin=-1;
			}
			
			// Builds a BigDecimal from the printed double and cuts it toward zero: 4.567 becomes
			// 456.7, then 456, then 4.56.
			int amt=new BigDecimal(String.valueOf(winamt)).movePointRight(2).intValue();
			winamt=amt/100.00;
			// Only hand ids above 1 update the hand id and the title.
			if(kra.getHandId()>1)
			{
				this.setHandId(kra.getHandId());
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
     * Takes the selected item of the combo box that fired the event, parsed as a double, as the
     * coin value. The event source must be a JComboBox.
     */
    public void actionPerformed(ActionEvent e){
    	JComboBox jc = (JComboBox)e.getSource();
    	setClickChip(Double.parseDouble(jc.getSelectedItem().toString()));
    }
    
	/**
	 * Passes bet request 200 to getBetRequest, and 201 to 205 and 210 to requestAnswer; other ids
	 * are ignored. A LastMoveAction only records its target seat in playerPos.
	 */
	@Override
	public void doBetting(Action action) {
		if(action instanceof BetRequestAction)
		{
			BetRequestAction brq =(BetRequestAction)action;
			_cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
			switch(brq.getId())
			{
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
		else if(action instanceof LastMoveAction)
		{
			LastMoveAction ba = (LastMoveAction)action;
			_cat.debug("LAST MOVE ACTION = " + ba);
			playerPos = ba.getTarget();
		}	
		
	}
	
	@Override
	protected void setSayMessage(int playerNo,int actionID)
	{
		
	}
	
	public void startNewHand() {
		// Shows the card button only for an active local player.
		if(PlayerStatus.isActive(getClientPlayerState())) {
		    bottomPanel.cardShowButton();
		}
	}
	
    @Override
    public void checkLeftButtonsState()
    {
    	_cat.debug("checkLeftButtonsState() called");
		// When bottomPanel says the player must leave, it tells the server and then runs doLeave
		// locally with a 303 action for the owner's seat.
		if(bottomPanel.haveToLeave()) {
			 bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
		    Action action = new TableServerAction(303,owner.getPlayerNo());
			doLeave(action);
		}
    }
    
    @Override
	public void doLeave(Action action) {
		// Ignores targets outside the seat array and empty seats. For the owner's seat it copies
		// the state and closes the room. The seat is then replaced by a cleared placeholder.
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if(pos>=0 && pos<players.length && players[pos] != null && !players[pos].isNullPlayer()) {
		
			if(isPlayerNo(pos)) {
			    _cat.debug("STATE is = " + players[pos].getState());
			    setClientPlayerState(players[pos].getState());
			    	owner.clientRoom.closeRoom();
			}
			players[pos]=new ClientPlayerController(skin, pos, owner, (playerModel == null ? ' ' : playerModel.getSex()));
			players[pos].clear();
			players[pos].refresh();
			
		}		
	}
	@Override
	public void doChatRecive(Action action) {
		ChatAction ca=(ChatAction)action;
		int target=ca.getTarget();
		// A target of -1 is shown regardless of mutes; otherwise the sender's seat must not be
		// muted.
		if((target>=0 && !players[target].isMute()) || target==-1)
		{
			bottomPanel.appendChat(ca.getChatString());
		}
	}
	
	@Override
	public void setTitle(String title) {
		this.title=title;
	}
	@Override
	public String getTitle() {
		return title;
	}
	
	@Override
	public String getClientPlayerName() {
		return playerModel==null ? "":playerModel.getName();
	}
	
	
	@Override
	public int getClientPlayerState() {
		int playerNo=owner.getPlayerNo();
		
	 	// Returns 128 when the owner has no seat or the seat is empty.
	 	if(playerNo>=0 && players[playerNo] != null) return players[playerNo].getPlayerState();
		return 128;
	}
    
    @Override
    public void setPlayerModel(PlayerModel model)
    {
    	_cat.debug("Setting Player Model "+model);
    	// Placeholder seats take the new model's sex before the model is stored.
    	updateNullPlayerSex(model.getSex());
    	playerModel=model;
    }
	@Override
	public void setClientPlayerState(int state) {
	    // Needs playerModel to be set; the state also goes to bottomPanel.
	    playerModel.setState(state);
	    bottomPanel.updatePlayerState(state);
	}
	
	public int getClientPlayerPos()
	{
		// Seat 0, matching the rest of this class.
		return 0;
	}
	
	@Override
	public boolean isMaxMode() {
		return isMaximized;
	}
	
	public void setMaxMode(){

	// Passes the isMaximized flag on to the player model.
	playerModel.set_maxMode(isMaximized);
	
		
	}
	@Override
	public double[] getMaxDimension() {
		
		// Returns the ratios of the room's screen size to the ClientConfig defaults, width first.
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = clientRoom.screenSize.height;
		clientRoom = owner.clientRoom;
		double tempW = clientRoom.screenSize.width;
		
		return new double[] {tempW/ClientConfig.DEFAULT_SCREEN_WIDTH,tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}
	
	/**
	 * Watches one request. seq is taken when the monitor is created, and the loop polls once a
	 * second until the reply clears flagResponseAwaited or a newer request bumps requestSeq. After
	 * more than 20 seconds it shows a modal message and then ends the whole program with
	 * System.exit.
	 */
	private class MonitorThread implements Runnable
	{
		private final int seq = ++requestSeq;
		@Override
		public void run()
		{
			long msgSentTime = System.currentTimeMillis();
			while(flagResponseAwaited && seq == requestSeq)
			{
				try{
					Thread.currentThread();
					Thread.sleep(1000);
				}catch(Exception e){
					e.printStackTrace();
				}
			
				long currTime = System.currentTimeMillis();
				
			    // The first check comes after one sleep, so the message appears about 21 seconds
			    // after sending.
			    if (currTime-msgSentTime > 20000) 
			    {
			    	JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");
			    
			    	try{
						Thread.currentThread();
						Thread.sleep(1000);
					}catch(Exception e){
						
					}
			    	System.exit(0);
			    }
			}
		}
	}
	
	/**
	 * Overlay for one reel that scrolls a window over the blurred strip. paint clips to three
	 * tenths of the strip's height and shifts the strip up by startIndex tenths. run moves
	 * startIndex through 1 to 7 and then 0, every 100 ms, while displayBlurredImage is true. With
	 * startIndex 7, tenths 7, 8 and 9 show.
	 */
	class DisplayBlurredImage extends JComponent implements Runnable
	{
		int startIndex = 0;
		
		@Override
		public void paint(Graphics g)
		{
			Graphics gcopy = g.create(0,0,imageBlurred.getIconWidth(),3*(imageBlurred.getIconHeight()/10));
			imageBlurred.paintIcon(this,gcopy,0,0-(imageBlurred.getIconHeight()/10)*startIndex);
			gcopy.dispose();
		}
		public void run()
		{
			while(displayBlurredImage)
			{
				startIndex++;
				// Resets once the window would run past the tenth slice.
				if((startIndex+3)>10)
					{	
						startIndex = 0;
					}
				repaint();
				try {
					Thread.currentThread();
					Thread.sleep(100); // sleep for 100 ms
				} catch (InterruptedException e) {
					e.printStackTrace();
				}	
			}
		}
	}
	
	/**
	 * Maps a result symbol code to its image: codes 0 to 9 go to the named icons and 15 goes to
	 * IconS. Any other code gives null.
	 */
	private ImageIcon getIcon(int num)
	{
		if(num == 0) return IconWild;
		if(num == 1) return Icon1M;
		if(num == 2) return Icon50K;
		if(num == 3) return Icon25K;
		if(num == 4) return Icon10K;
		if(num == 5) return IconA;
		if(num == 6) return IconK;
		if(num == 7) return IconQ;
		if(num == 8) return IconJ;
		if(num == 9) return IconT;
		if(num == 15) return IconS;
		
		return null;
	}
	
	/**
	 *  Loads all the image icons used by the table
	 */
	
	private void initGame()
	{
		// Only fills fields that start null; the payline, card and message images are set by their
		// field initializers.
		gambleback	= Utils.getIcon("images/Slots/gambleback.jpg");
	    gambleBlack = Utils.getIcon("images/Slots/gambleBlack.png");
	    gambleRed = Utils.getIcon("images/Slots/gambleRed.png");
	    gambleCollect = Utils.getIcon("images/Slots/gambleCollect.png");
		gambleImg	= Utils.getIcon("images/Slots/Gamble.png");
		ballblink	= Utils.getIcon("images/Slots/Pink_ball.png");
		deal		= Utils.getIcon("images/Slots/Spin.png");
		deal1		= Utils.getIcon("images/Slots/Spin 1.png");
		rebet		= Utils.getIcon("images/Slots/rebet.png");
		rebet1		= Utils.getIcon("images/Slots/rebet_mo.png");
		clear		= Utils.getIcon("images/Slots/clear bets.png");
		clear1		= Utils.getIcon("images/Slots/clear betsA.png");
		bet9		= Utils.getIcon("images/Slots/bet 9.png");
		bet9A		= Utils.getIcon("images/Slots/bet 9 A.png");
		bet18		= Utils.getIcon("images/Slots/bet18.png");
		bet18A		= Utils.getIcon("images/Slots/bet18 1.png");
		betMax		= Utils.getIcon("images/Slots/bet max 1.png");
		betMaxA		= Utils.getIcon("images/Slots/bet max.png");
		backTable	= Utils.getIcon("images/Slots/Backtable.png");
		backTableA	= Utils.getIcon("images/Slots/Backtable 1.png");
		nextTable	= Utils.getIcon("images/Slots/Next.png");
		nextTableA	= Utils.getIcon("images/Slots/Next 1.png");
		showPayLines= Utils.getIcon("images/Slots/pay lines.png");
		showPayLinesA = Utils.getIcon("images/Slots/pay lines 1.png");
		showPayTable= Utils.getIcon("images/Slots/Pay Table.png");
		showPayTableA= Utils.getIcon("images/Slots/Pay Table A.png");
		backScr= Utils.getIcon("images/Slots/back.png");
		backScrA= Utils.getIcon("images/Slots/back 1.png");
		betStep= Utils.getIcon("images/Slots/bet1.png");
		betStepA= Utils.getIcon("images/Slots/bet.png");
		payLines= Utils.getIcon("images/Slots/PayLines.jpg");
		payTable= Utils.getIcon("images/Slots/PayTable.jpg");
		payRules= Utils.getIcon("images/Slots/PayRules.jpg");
		IconWild= Utils.getIcon("images/Slots/Icon/0.png");
		Icon1M= Utils.getIcon("images/Slots/Icon/1.png");
		Icon50K= Utils.getIcon("images/Slots/Icon/2.png");
		Icon25K= Utils.getIcon("images/Slots/Icon/3.png");
		Icon10K= Utils.getIcon("images/Slots/Icon/4.png");
		IconA= Utils.getIcon("images/Slots/Icon/A.png");
		IconK= Utils.getIcon("images/Slots/Icon/K.png");
		IconQ= Utils.getIcon("images/Slots/Icon/Q.png");
		IconJ= Utils.getIcon("images/Slots/Icon/J.png");
		IconT= Utils.getIcon("images/Slots/Icon/T.png");
		IconS= Utils.getIcon("images/Slots/Icon/6.png");
		
		imageBlurred = Utils.getIcon("images/Slots/BlurredImage.png");
		}
	
	
	private void setMaxAll()
	{
		// Lays out the room for the screen and scales each image by the screen factors, most from
		// their current size and a few to fixed design sizes. Each call multiplies the current
		// sizes, so it runs once per instance, from the constructor after initGame. isMaximized
		// marks it as done.
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	       scrnsize = toolkit.getScreenSize();
	       com.norbetro.ClientConfig.MAXIMISED_SCREEN_WIDTH = (int)scrnsize.getWidth();
	       com.norbetro.ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int)scrnsize.getHeight();
	      
	       double w = scrnsize.getWidth();
	       double h = scrnsize.getHeight();
	       
	       double maxWidth = w/1000;
	       double maxHeight = h/581;      
	       
	      owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
	      
	      // On a 1920x1080 screen the ball becomes 101 by 98 pixels.
	      ballblink.setImage(Scalr.resize(ballblink, (int)(53*maxWidth),(int)(53*maxHeight), null));
	      openIcon.setImage(Scalr.resize(openIcon, (int)(openIcon.getIconWidth()*maxWidth),(int)(openIcon.getIconHeight()*maxHeight), null));
	      closeCard.setImage(Scalr.resize(closeCard, (int)(closeCard.getIconWidth()*maxWidth),(int)(closeCard.getIconHeight()*maxHeight), null));
	      gambleImg.setImage(Scalr.resize(gambleImg, (int)(76*maxWidth),(int)(38*maxHeight), null));
	      gambleback.setImage(Scalr.resize(gambleback, (int)(gambleback.getIconWidth()*maxWidth),(int)(gambleback.getIconHeight()*maxHeight), null));
	      gambleBlack.setImage(Scalr.resize(gambleBlack, (int)(gambleBlack.getIconWidth()*maxWidth),(int)(gambleBlack.getIconHeight()*maxHeight), null));
	      gambleRed.setImage(Scalr.resize(gambleRed, (int)(gambleRed.getIconWidth()*maxWidth),(int)(gambleRed.getIconHeight()*maxHeight), null));
	      gambleCollect.setImage(Scalr.resize(gambleCollect, (int)(gambleCollect.getIconWidth()*maxWidth),(int)(gambleCollect.getIconHeight()*maxHeight), null));
	      deal.setImage(Scalr.resize(deal, (int)(deal.getIconWidth()*maxWidth),(int)(deal.getIconHeight()*maxHeight), null));
	      imgRefChips.setImage(Scalr.resize(imgRefChips, (int)(110*maxWidth),(int)(25*maxHeight), null));
	      winMessage.setImage(Scalr.resize(winMessage, (int)(100*maxWidth),(int)(45*maxHeight), null));
	      tryMessage.setImage(Scalr.resize(tryMessage, (int)(100*maxWidth),(int)(45*maxHeight), null));
	      payLines.setImage(Scalr.resize(payLines, (int)(payLines.getIconWidth()*maxWidth),(int)(payLines.getIconHeight()*maxHeight), null));
	      payTable.setImage(Scalr.resize(payTable, (int)(payTable.getIconWidth()*maxWidth),(int)(payTable.getIconHeight()*maxHeight), null));
	      payRules.setImage(Scalr.resize(payRules, (int)(payRules.getIconWidth()*maxWidth),(int)(payRules.getIconHeight()*maxHeight), null));
	      
	      deal1.setImage(Scalr.resize(deal1, (int)(deal1.getIconWidth()*maxWidth),(int)(deal1.getIconHeight()*maxHeight), null));
	      clear.setImage(Scalr.resize(clear, (int)(clear.getIconWidth()*maxWidth),(int)(clear.getIconHeight()*maxHeight), null));
	      clear1.setImage(Scalr.resize(clear1, (int)(clear1.getIconWidth()*maxWidth),(int)(clear1.getIconHeight()*maxHeight), null));
	      bet9.setImage(Scalr.resize(bet9, (int)(bet9.getIconWidth()*maxWidth),(int)(bet9.getIconHeight()*maxHeight), null));
	      bet9A.setImage(Scalr.resize(bet9A, (int)(bet9A.getIconWidth()*maxWidth),(int)(bet9A.getIconHeight()*maxHeight), null));
	      bet18.setImage(Scalr.resize(bet18, (int)(bet18.getIconWidth()*maxWidth),(int)(bet18.getIconHeight()*maxHeight), null));
	      bet18A.setImage(Scalr.resize(bet18A, (int)(bet18A.getIconWidth()*maxWidth),(int)(bet18A.getIconHeight()*maxHeight), null));
	      betMax.setImage(Scalr.resize(betMax, (int)(betMax.getIconWidth()*maxWidth),(int)(betMax.getIconHeight()*maxHeight), null));
	      betMaxA.setImage(Scalr.resize(betMaxA, (int)(betMaxA.getIconWidth()*maxWidth),(int)(betMaxA.getIconHeight()*maxHeight), null));
	      backTable.setImage(Scalr.resize(backTable, (int)(backTable.getIconWidth()*maxWidth),(int)(backTable.getIconHeight()*maxHeight), null));
	      backTableA.setImage(Scalr.resize(backTableA, (int)(backTableA.getIconWidth()*maxWidth),(int)(backTableA.getIconHeight()*maxHeight), null));
	      showPayLines.setImage(Scalr.resize(showPayLines, (int)(showPayLines.getIconWidth()*maxWidth),(int)(showPayLines.getIconHeight()*maxHeight), null));
	      showPayLinesA.setImage(Scalr.resize(showPayLinesA, (int)(showPayLinesA.getIconWidth()*maxWidth),(int)(showPayLinesA.getIconHeight()*maxHeight), null));
	      showPayTable.setImage(Scalr.resize(showPayTable, (int)(showPayTable.getIconWidth()*maxWidth),(int)(showPayTable.getIconHeight()*maxHeight), null));
	      showPayTableA.setImage(Scalr.resize(showPayTableA, (int)(showPayTableA.getIconWidth()*maxWidth),(int)(showPayTableA.getIconHeight()*maxHeight), null));
	      backScr.setImage(Scalr.resize(backScr, (int)(backScr.getIconWidth()*maxWidth),(int)(backScr.getIconHeight()*maxHeight), null));
	      backScrA.setImage(Scalr.resize(backScrA, (int)(backScrA.getIconWidth()*maxWidth),(int)(backScrA.getIconHeight()*maxHeight), null));
	      betStep.setImage(Scalr.resize(betStep, (int)(betStep.getIconWidth()*maxWidth),(int)(betStep.getIconHeight()*maxHeight), null));
	      betStepA.setImage(Scalr.resize(betStepA, (int)(betStepA.getIconWidth()*maxWidth),(int)(betStepA.getIconHeight()*maxHeight), null));
	      IconWild.setImage(Scalr.resize(IconWild, (int)(IconWild.getIconWidth()*maxWidth),(int)(IconWild.getIconHeight()*maxHeight), null));
	      Icon1M.setImage(Scalr.resize(Icon1M, (int)(Icon1M.getIconWidth()*maxWidth),(int)(Icon1M.getIconHeight()*maxHeight), null));
	      Icon50K.setImage(Scalr.resize(Icon50K, (int)(Icon50K.getIconWidth()*maxWidth),(int)(Icon50K.getIconHeight()*maxHeight), null));
	      Icon25K.setImage(Scalr.resize(Icon25K, (int)(Icon25K.getIconWidth()*maxWidth),(int)(Icon25K.getIconHeight()*maxHeight), null));
	      Icon10K.setImage(Scalr.resize(Icon10K, (int)(Icon10K.getIconWidth()*maxWidth),(int)(Icon10K.getIconHeight()*maxHeight), null));
	      IconA.setImage(Scalr.resize(IconA, (int)(IconA.getIconWidth()*maxWidth),(int)(IconA.getIconHeight()*maxHeight), null));
	      IconK.setImage(Scalr.resize(IconK,(int) (IconK.getIconWidth()*maxWidth),(int)(IconK.getIconHeight()*maxHeight), null));
	      IconQ.setImage(Scalr.resize(IconQ, (int)(IconQ.getIconWidth()*maxWidth),(int)(IconQ.getIconHeight()*maxHeight), null));
	      IconJ.setImage(Scalr.resize(IconJ, (int)(IconJ.getIconWidth()*maxWidth),(int)(IconJ.getIconHeight()*maxHeight), null));
	      IconT.setImage(Scalr.resize(IconT, (int)(IconT.getIconWidth()*maxWidth),(int)(IconT.getIconHeight()*maxHeight), null));
	      IconS.setImage(Scalr.resize(IconS, (int)(IconS.getIconWidth()*maxWidth),(int)(IconS.getIconHeight()*maxHeight), null));
	      Line1.setImage(Scalr.resize(Line1, (int)(Line1.getIconWidth()*maxWidth),(int)(Line1.getIconHeight()*maxHeight), null));
	      Line2.setImage(Scalr.resize(Line2, (int)(Line2.getIconWidth()*maxWidth),(int)(Line2.getIconHeight()*maxHeight), null));
	      Line3.setImage(Scalr.resize(Line3, (int)(Line3.getIconWidth()*maxWidth),(int)(Line3.getIconHeight()*maxHeight), null));
	      Line4.setImage(Scalr.resize(Line4, (int)(Line4.getIconWidth()*maxWidth),(int)(Line4.getIconHeight()*maxHeight), null));
	      Line5.setImage(Scalr.resize(Line5,(int) (Line5.getIconWidth()*maxWidth),(int)(Line5.getIconHeight()*maxHeight), null));
	      Line6.setImage(Scalr.resize(Line6, (int)(Line6.getIconWidth()*maxWidth),(int)(Line6.getIconHeight()*maxHeight), null));
	      Line7.setImage(Scalr.resize(Line7, (int)(Line7.getIconWidth()*maxWidth),(int)(Line7.getIconHeight()*maxHeight), null));
	      Line8.setImage(Scalr.resize(Line8, (int)(Line8.getIconWidth()*maxWidth),(int)(Line8.getIconHeight()*maxHeight), null));
	      Line9.setImage(Scalr.resize(Line9, (int)(Line9.getIconWidth()*maxWidth),(int)(Line9.getIconHeight()*maxHeight), null));
	      Line10.setImage(Scalr.resize(Line10, (int)(Line10.getIconWidth()*maxWidth),(int)(Line10.getIconHeight()*maxHeight), null));
	      Line11.setImage(Scalr.resize(Line11, (int)(Line11.getIconWidth()*maxWidth),(int)(Line11.getIconHeight()*maxHeight), null));
	      Line12.setImage(Scalr.resize(Line12, (int)(Line12.getIconWidth()*maxWidth),(int)(Line12.getIconHeight()*maxHeight), null));
	      Line13.setImage(Scalr.resize(Line13, (int)(Line13.getIconWidth()*maxWidth),(int)(Line13.getIconHeight()*maxHeight), null));
	      Line14.setImage(Scalr.resize(Line14, (int)(Line14.getIconWidth()*maxWidth),(int)(Line14.getIconHeight()*maxHeight), null));
	      Line15.setImage(Scalr.resize(Line15, (int)(Line15.getIconWidth()*maxWidth),(int)(Line15.getIconHeight()*maxHeight), null));
	      Line16.setImage(Scalr.resize(Line16, (int)(Line16.getIconWidth()*maxWidth),(int)(Line16.getIconHeight()*maxHeight), null));
	      Line17.setImage(Scalr.resize(Line17, (int)(Line17.getIconWidth()*maxWidth),(int)(Line17.getIconHeight()*maxHeight), null));
	      Line18.setImage(Scalr.resize(Line18, (int)(Line18.getIconWidth()*maxWidth),(int)(Line18.getIconHeight()*maxHeight), null));
	      imageBlurred.setImage(Scalr.resize(imageBlurred, (int)(imageBlurred.getIconWidth()*maxWidth),(int)(imageBlurred.getIconHeight()*maxHeight), null));
	      sideLightsOff.setImage(Scalr.resize(sideLightsOff, (int)(sideLightsOff.getIconWidth()*maxWidth),(int)(sideLightsOff.getIconHeight()*maxHeight), null));
	      rtsideLightsOff.setImage(Scalr.resize(rtsideLightsOff, (int)(rtsideLightsOff.getIconWidth()*maxWidth),(int)(rtsideLightsOff.getIconHeight()*maxHeight), null));
	      amuseText.setImage(amuseText.getImage().getScaledInstance((int)(amuseText.getIconWidth()*maxWidth),(int)(amuseText.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
	      
	      isMaximized = true;
	}
	
	/**
	 * Keyboard version of the page 0 clicks, ignored under the same conditions as mouseClicked.
	 * Enter (10) starts a spin like the button and calls doSelectedAction directly. Up (38) and
	 * down (40) change the stake within the same limits as the plus and minus boxes. Right (39)
	 * and left (37) cycle pages 0, 1 and 2, but not from the gamble page.
	 */
	@Override
	public void keyPressed(KeyEvent e)
	{		
		if(!flagChipsUpdate && showLines && !betPressed)
		{
			if(10 == (e.getKeyCode()) && selectedVPOption != DEAL && showOrder == 0)
			{
				if(bottomPanel.currentBet >= 5){
		    		 betOnLines=2;
		    		 isSelected =0;
				    	 selectedVPOption = DEAL;
			    	 isGamble=false;
			    	 betOrder = 3;
			    	 			gameHistDisplayString+=(tempgameHistDisplayString);
			    	 			tempgameHistDisplayString = "";
			    	 			totGameHistString1 = "";
			    	 			gameHistString = "";
		    	 }
		    	 else
		    	 {
		    		 JOptionPane.showMessageDialog(null, "Min play amount is 5.");
		    	 }	    	 	    	 
				
				
				doSelectedAction();

			}
			
			if(38 == (e.getKeyCode()) && showOrder == 0)
			{
				if(players[0].getPlayerChips() - bottomPanel.currentBet >= 1){
		    		 if((bottomPanel.currentBet + 1) <= 100){
		    			 bottomPanel.currentBet = (bottomPanel.currentBet + 1);
				    	 owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
				    	 betsApplied=true;
		    		 }
	    			else{
	    				 JOptionPane.showMessageDialog(owner, "Maximum play amount is 100.");
	    			 }
		    	 }
		    	 else{
		    		 JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 1 to play amount");
		    	 }
			}
			
			if(40 == (e.getKeyCode()) && showOrder == 0 && bottomPanel.currentBet > 0)
			{
					 bottomPanel.currentBet = bottomPanel.currentBet - 1 ;
			    	 betsApplied=true;
			}
			
			if(39 == (e.getKeyCode()) && showOrder != 5)
			{
				// Right from page 2 wraps to 0, and left from page 0 wraps to 2.
				showOrder = showOrder == 2 ? 0: showOrder+1;
			}
			
			if(37 == (e.getKeyCode()) && showOrder != 5)
			{
				showOrder = showOrder == 0 ? 2: showOrder-1;
			}	
		}
		owner.repaint();
	}
	
	@Override
	public void keyReleased(KeyEvent e)
	{
	}

	@Override
	public void keyTyped(KeyEvent e)
	{
	}
	
	 /* 
	Result positions covered by each of the 18 paylines
	*/

	static int _type1[] = {5, 6, 7, 8, 9};  
	/**
	 * Indexes follow resultIcons, row*5 + reel. _type1 is the middle row, _type2 the top row and
	 * _type3 the bottom row. _type4 {0,6,12,8,4} runs from the top row down to the bottom on reel
	 * 3 and back up.
	 */
	static int _type2[] = {0, 1, 2, 3, 4};  
	static int _type3[] = {10, 11, 12, 13, 14};  
	static int _type4[] = {0, 6, 12, 8, 4};  
	static int _type5[] = {10, 6, 2, 8, 14};  
	static int _type6[] = {5, 11, 12, 13, 9};  
	static int _type7[] = {5, 1, 2, 3, 9};  
	static int _type8[] = {0, 1, 7, 13, 14};
	static int _type9[] = {10, 11, 7, 3, 4};
	static int _type10[] = {5, 11, 7, 3, 9};
	static int _type11[] = {0, 6, 2, 8, 4};
	static int _type12[] = {10, 6, 12, 8, 14};
	static int _type13[] = {0, 11, 2, 13, 4};
	static int _type14[] = {10, 1, 12, 3, 14};
	static int _type15[] = {5, 6, 12, 8, 9};
	static int _type16[] = {5, 6, 2, 8, 9};
	static int _type17[] = {10, 6, 7, 8, 4};
	static int _type18[] = {0, 6, 7, 8, 14};	
	/**
	 * Payline n is _typeBet[n-1]; paint reads it when blinking a winning line.
	 */
	static int _typeBet[][] ={_type1, _type2, _type3, _type4, _type5, _type6, _type7, _type8, _type9
		 , _type10, _type11, _type12, _type13, _type14, _type15, _type16, _type17, _type18};
	
	
	// holds the (x, y) positions of the icons displayed
	static int _posResultIcons[][] = { {178, 115},
									   {304, 115},
									   {430, 115},
									   {560, 115},
									   {690, 115},
									
									   
									   {178, 212},
									   {304, 212},
									   {430, 212},
									   {560, 212},
									   {690, 212},
									
									   
									   {178, 311},
									   {304, 311},
									   {430, 311},
									   {560, 311},
									   {690, 311}
									 };
   /* 
	 Images for the 18 paylines
	*/
	ImageIcon _Lines[] = {Line1, Line2, Line3, Line4, Line5, Line6, Line7, Line8, Line9, Line10, Line11, Line12,
			Line13,Line14,Line15,Line16,Line17,Line18};
	
	// specifies the position to display the line icons
	static int _posLinesIcon[][]={{-14,5},{-14,5},{-14,5},{-14,0},{-14,5},{-14,5},{-14,5},{-14,10},{-10,5}  
	,{70,5},{70,5},{70,5},{70,5},{70,5},{70,5},{70,5},{70,5},{70,5}};
	
	// specifies the position of the payline numbers and their ON/OFF labels
	static int _posLineNumber[][]={{150,256},{150,163},{150,353},{150,194},{150,321},{150,291},{150,228},{150,130},{150,387} 
	,{818,260},{818,167},{818,357},{818,198},{818,325},{818,295},{818,232},{818,134},{818,391}};
	
	/*
	specifies the pink dots which are displayed on the numbers of the numbers family when
	that particular Winning line is selected
	*/
	static int _posNumberBallBlink[][] = {{128,229},{128,132},{128,324},{128,164},{128,293},{128,261},{128,197},{128,100},{128,357} 
	,{798,230},{798,137},{798,327},{798,168},{798,295},{798,264},{798,200},{798,104},{798,360}};

   /* 
	 Specifies the value of the paytable and its position to paint the same
	*/
	public static int  _posPaytablenumber1[][][]={
		{{283,214},{283,196},{283,183},{283,169},{283,152}},
		{{271,299},{271,288},{271,272},{271,261},{271,250}},
		{{406,288},{406,272},{406,261},{406,250}},
		{{539,288},{539,272},{539,261},{539,250}},
		{{670,284},{670,269},{670,255}},
		{{269,385},{269,371},{269,359}},
		{{396,383},{396,369},{395,355}},
		{{519,383},{519,369},{519,355}},
		{{648,383},{646,369},{646,355}},
		{{772,346},{772,329},{772,312}},
		{{720,210},{720,195},{720,182},{720,166}}
		};
	//	Value of things matched to the position
	public static int  paytableNumbers1[][]={
		{3,6,100,750,4000},
		{1,5,55,250,2000},
		{4,40,200,1000},
		{2,25,150,750},
		{25,100,500},
		{20,75,400},
		{15,50,300},
		{10,25,250},
		{5,15,200},
		{5,10,50},
		{2,5,40,200}
		};
	
	// column of the card rank in the open cards image
	
	public int getRank(int rank)
	{
		// Ranks 0 to 8 map to columns 8 down to 0, and ranks 9 to 12 map to columns 12 down to 9;
		// any other rank gives -1. Example: rank 3 sits in column 5, so paint shifts the sheet 265
		// design units to the left.
		if(rank >= 0 && rank <=8)
		{
			return 8-rank;
		}
		else if(rank >= 9 && rank <= 12)
		{
			 return 12-rank+9;
		}
		return -1;
	}
	
	// row of the card suit in the open cards image
	
		public int getSuit(int suit)
		{
			// Suit 0 stays in row 0, suit 1 goes to row 3, suit 2 to row 1 and suit 3 to row 2;
			// other values are returned unchanged.
			switch(suit)
			{
				case 0 : 
					return suit;
				case 1: 
					return 3;
				case 2 : 
					return 1;
				case 3: 
					return 2;
			}
			return suit;
		}
}
