/*
 * Runs the client side of an eight-payline slot game on a three-by-three grid, with a double-up
 * card gamble after a win. Mouse and key handlers only pick an option code. doSelectedAction turns
 * that code into a play action, sends it through the bottom panel and starts a watchdog, and
 * doSlots8Line applies the server's result. paint draws the screen chosen by showOrder (0 reels, 1
 * pay table, 5 gamble) and ends by requesting another repaint, so each frame advances the counters
 * that time reel stops, line blinking and the chip count-up. Much of the state is static, shared
 * by every instance and reset in clearWaitingList.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.Slots8LinePlayAction;
import com.norbetro.actions.Slots8LineResultAction;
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
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Acts as its own ActionListener so that a chip-value combo box can set the coin value; see
 * actionPerformed.
 */
public class ClientSlots8LineModel extends ClientCasinoModel implements ActionListener
{
	 static Logger _cat = Logger.getLogger(ClientSlots8LineModel.class.getName());
	 
		/**
		 * Option codes stored in selectedVPOption (what was chosen) and mouseoverVPOption (what
		 * the pointer is over). doSelectedAction acts only on NG, DEAL, GAMBLEPLAY, COLLECT,
		 * GAMBLERED and GAMBLEBLACK. The others are markers, such as BET1 for the hover highlight
		 * or GAMBLESTART to note that the gamble screen was opened.
		 */
		private static final int NG = 1;
		
		private static final int RB  = 2;
		private static final int BET1 = 3;
		private static final int BET5 = 4;
		private static final int CLEAR = 5;
		private static final int DOUBLE =6;
		private static final int DEAL=7;
		private static final int REBET=8;
		private static final int NEXT=9;
		private static final int PAYLINES=10;
		private static final int PAYTABLE=11;
		private static final int BACK=12;
		
		private static final int MROI = 13;
		private static final int PROI = 14;
		private static final int BETMAX=15;
		private static final int BACKSCREEN=16;
		
		private static final int GAMBLEPLAY = 17;
		private static final int GAMBLERED = 18;
		private static final int GAMBLEBLACK = 19;
		private static final int COLLECT=20;
		private static final int GAMBLESTART=21;
		private static final int GAMBLEON=22;
		private static final int TAKEON=23;
		
		private ClientCasinoView view=null;
		private Dimension scrnsize;
		private boolean isPopUp=false;
		//image for gamble card
		public Card cg=null;//added for gamble
		/**
		 * Number of gamble cards shown in the history row on the gamble screen; each gamble result
		 * raises it, and it is capped at 5.
		 */
		public static int indexResultNos=0;
		/**
		 * Sliding window of gamble entries. The constructor fills it with ten closed-card icons.
		 * Each gamble result then removes index 0 and appends the new card, so the newest card
		 * sits at index 9 while the list holds ten.
		 */
		public static ArrayList histCard=null;
		/**
		 * The option the player last chose. It is static, so every instance shares it. It is set
		 * back to 0 once a result with reels has been applied.
		 */
		protected static int selectedVPOption = 0;//added for gamble
		/**
		 * Lock for gamble-stage requests. The gamble and collect branches of doSelectedAction
		 * increment it, and the input handlers call doSelectedAction only while it is 0.
		 * doSlots8Line sets it back to 0.
		 */
		static int isSelected=0;//added for gamble
		/**
		 * The option under the pointer. mouseMoved recomputes it on every move, and paint uses it
		 * to swap in the highlighted button images.
		 */
		protected int mouseoverVPOption = 0;//added for gamble
		//added for win amt
		private static double winamt=0; //WIN AMOUNT 
		/**
		 * winamt holds the server's win for the last action. winamt2 is the amount still to be
		 * moved into the chip count; paint drains it in chunks while speed is 0.9, and winDisplay
		 * is built from it.
		 */
		private static double winamt2=0; //WIN AMOUNT
		double curWin = 0;
		public double maxWidth=0;
		public double maxHeight=0;
		
		static boolean isCardAvail=false;
		private double tempWin=0;
		private double tempWin1=0;
		
		/**
		 * The chip balance last reported by the server, or the balance minus the stake right after
		 * a Deal is sent. It is pushed to the player display when a count-up ends or a gamble is
		 * lost.
		 */
		public static double tot_amt_in_game=0;
		public String player_name = "";
		/**
		 * Text form of winamt2, rebuilt on every paint. It is parsed back to a number for the
		 * Start highlight and the try-again image.
		 */
		static String winDisplay="0.0";
		
		//Game History
		private String gameHistDisplayString="";
		double totalBet=0;
		/**
		 * Sum of wins across hands. After a collect or a lost gamble it is rounded to two decimals
		 * with a US-locale format, so that the decimal point parses back.
		 */
		double totalWin=0;
		private int gameNo=0;
		
		//maximize Screen variables
		private boolean isMaximized=false;
		
		private String title;
		static boolean isGamble=false;
		
		//Variables for Gamble Game
		Vector resultWin=new Vector();//result win values
		ImageIcon ImgGambleCard = new ImageIcon();
		ImageIcon prevImgGambleCard = new ImageIcon();

		//Gamble images
		ImageIcon gambleCollect=null;
		ImageIcon gambleBig=null;
		ImageIcon gambleSmall=null;
		ImageIcon gambleCollect1=null;
		ImageIcon gambleBig1=null;
		ImageIcon gambleSmall1=null;
		ImageIcon gambleback = null;

		//Main game images
		ImageIcon deal=null;
		ImageIcon deal1=null;
		ImageIcon bet=null;
		ImageIcon bet1=null;
		ImageIcon dup_btn=null;
		ImageIcon dup_mo = null;
		ImageIcon take_btn=null; 
		ImageIcon take_mo=null;
		ImageIcon payout=null;
		ImageIcon payout1=null;
		/**
		 * Set once the reels have fully shown a win that is not yet taken. While it is set, the
		 * main screen offers Double, Take and Bet instead of Start, Clear and the line selectors,
		 * and keyboard betting is blocked.
		 */
		private static boolean canGambleOption=false;
		ImageIcon payTable = null;
		//Icons for spins
		ImageIcon IconLogo0=Utils.getIcon("images/Slots8Line/icon/logo0.png");
		ImageIcon IconLogo1=Utils.getIcon("images/Slots8Line/icon/logo1.png");
		ImageIcon IconLogo2=Utils.getIcon("images/Slots8Line/icon/logo2.png");
		ImageIcon IconLogo3=Utils.getIcon("images/Slots8Line/icon/logo3.png");
		ImageIcon IconLogo4=Utils.getIcon("images/Slots8Line/icon/logo4.png");
		ImageIcon IconLogo5=Utils.getIcon("images/Slots8Line/icon/logo5.png");
		ImageIcon IconLogo6=Utils.getIcon("images/Slots8Line/icon/logo6.png");
		ImageIcon IconLogo7=Utils.getIcon("images/Slots8Line/icon/logo7.png");
		ImageIcon IconLogo8=Utils.getIcon("images/Slots8Line/icon/logo8.png");
		
		/**
		 * Logo tiles indexed by grid position 0 to 8; one is drawn in any cell whose result value
		 * is 0.
		 */
		ImageIcon [] IconLogo = {IconLogo0,IconLogo1,IconLogo2,IconLogo3,IconLogo4,IconLogo5
				,IconLogo6,IconLogo7,IconLogo8};

		ImageIcon cardIcon=null;
		ImageIcon Icon1=null;
		ImageIcon Icon2=null;
		ImageIcon Icon3=null;
		ImageIcon Icon4=null;
		ImageIcon Icon5=null;
		ImageIcon Icon6=null;
		ImageIcon Icon7=null;
		ImageIcon Icon8=null;
		ImageIcon IconS=null;
		ImageIcon glow = Utils.getIcon("images/Slots8Line/cardglow.png");
		
		ImageIcon IconSLogo=null;
		ImageIcon IconS1=null;
		ImageIcon IconS2=null;
		ImageIcon IconS3=null;
		ImageIcon IconS4=null;
		ImageIcon IconS5=null;
		ImageIcon IconS6=null;
		ImageIcon IconS7=null;
		ImageIcon IconS8=null;
		ImageIcon IconSS=null;
		
		ImageIcon lineBox=null;
		ImageIcon lineBox1=null;
		ImageIcon clear=null;
		ImageIcon clear1=null;

		ImageIcon Line1=Utils.getIcon("images/Slots8Line/Lines/line1.png");
		ImageIcon Line2=Utils.getIcon("images/Slots8Line/Lines/line2.png");
		ImageIcon Line3=Utils.getIcon("images/Slots8Line/Lines/line3.png");
		ImageIcon Line4=Utils.getIcon("images/Slots8Line/Lines/line4.png");
		ImageIcon Line5=Utils.getIcon("images/Slots8Line/Lines/line5.png");
		ImageIcon Line6=Utils.getIcon("images/Slots8Line/Lines/line6.png");
		ImageIcon Line7=Utils.getIcon("images/Slots8Line/Lines/line7.png");
		ImageIcon Line8=Utils.getIcon("images/Slots8Line/Lines/line8.png");
		
		ImageIcon imageBlurred=null;
		
		ImageIcon imgRules=Utils.getIcon("images/Slots8Line/rules.png");
		/**
		 * Selects which screen paint draws and which controls the input handlers test: 0 reels, 1
		 * pay table, 5 gamble.
		 */
		static int showOrder=0;

		/**
		 * Passed unchanged in every play action; it is reset to 2 after a collect or a lost
		 * gamble.
		 */
		int betOnLines=2;
		/**
		 * The line number, 1 to 8, under the pointer on the line selectors, or -1 for none. paint
		 * overlays that payline while no result is shown.
		 */
		int selectedBetType=-1;
		int selectedBetLine=-1;
		
		 // array where holds the number of lines on which coin needs to be betted, if 1 : betted ; 0 : no bet
		int[] countCoinBetLine=new int[8];
		/**
		 * Set to 3 when a Deal is chosen, which hides the betting hint, and set back to 0 on a
		 * collect or a lost gamble. Start and Clear are disabled while it is 1.
		 */
		int betOrder=0;
			
		//result determining variables
		int countWinningLines=-1;
		/**
		 * Payline numbers (1-based) that won, from the server. wonLinesLen gives how many cells of
		 * each line count, and wonLinesAmt gives the amount per line. All three are indexed
		 * together by indexDisplayWinLine.
		 */
		static int[] wonLines=null;
		static int[] wonLinesLen=null;
		double[] wonLinesAmt=null;
		
		//entries of the form "icon'count"
		String[] strWinOnpayBlink=null;
		String payNo[]=null;
		String payNo1=null;

		
		/**
		 * Nine result values in row-major grid order, from the server. A value of 0 means that
		 * cell draws its logo tile; any other value picks a symbol through getIcon.
		 */
		static int[] resultIcons=null;	
		/**
		 * Copy of the last spin's reels, saved when a gamble or collect starts. It is restored
		 * into resultIcons when that stage's result arrives, so the grid stays on screen.
		 */
		static int[] tempResultIcons=null;
		
		//Display options
		static boolean showResult=false;
		/**
		 * Cleared while the reels are being revealed and set again once all three have stopped.
		 * Mouse and keyboard betting, and the cycling of winning lines, only work while it is
		 * true.
		 */
		static boolean showLines=true;
		
		int counterBets=0;
		/**
		 * Frame counter for the winning-line display, running 0 to 80; at 80 the next winning line
		 * is shown.
		 */
		static int counterDisplayWinLine=0;
		int counterAnim=0;
		
		static int indexDisplayWinLine=0;
		/**
		 * Frame counter for the reel reveal after a result. Reel 1 stops at 80, reel 2 at 90 and
		 * reel 3 at 100, and the counter stops at 120.
		 */
		static int counterDisplayIcons=0;
		static int counterDisplayLights=0;
		static int counterDisplayposNumber=0;
		static int counterGambleImg=0;
		static int counterDisplayPayLinesNumber=0;
		static int counterDisplayScat=0;
		static int counterDisplaySelectCoin=0;
		
		ImageIcon gameHistOff = Utils.getIcon("images/Slots8Line/gameHist.png");
		ImageIcon maximize=Utils.getIcon("images/fullscreen.png");
		
		//result animation images
		ImageIcon winMessage = Utils.getIcon("images/you_win.png");
		ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
		
		//chips refresh
		static volatile boolean flagResponseAwaited=false;
		/**
		 * flagResponseAwaited is true from the moment a play action is sent until a result with an
		 * outcome arrives. lastRequestTime is the send time that the watchdog measures against.
		 */
		static volatile long lastRequestTime=0;
		ImageIcon imgRefChips=Utils.getIcon("images/refreshChips.gif");
		/**
		 * Set when the server sends a result with no outcome. The refresh icon then shows, and all
		 * betting input is blocked until the icon is clicked, which applies newValueChips.
		 */
		static boolean flagChipsUpdate=false;
		static double newValueChips=0;
		
		/**
		 * Cell size of the card sprite sheet; paint uses the same 53 and 69 values as offsets.
		 */
		public static final int CARD_OPEN_WIDTH=53;
		public static final int CARD_OPEN_HEIGHT=69;
		
		ImageIcon openIcon = Utils.getIcon("images/Slots8Line/cards.png");
		ImageIcon closeCard = Utils.getIcon("images/Slots8Line/--.png");
		
		//new icons for dealer cards
		ImageIcon DCard=Utils.getIcon("images/Slots8Line/Dcard.png");
		ImageIcon Dclosed=Utils.getIcon("images/Slots8Line/Dclosed.png");
		Slots8LineRoomSkin skin;
		ImageIcon ticker = Utils.getIcon("images/Slots8Line/playbetorstart.gif");
		ImageIcon back = Utils.getIcon("images/Slots8Line/back.png");
		ImageIcon back1 = Utils.getIcon("images/Slots8Line/back_roll.png");
		
		//Anim Images
		ImageIcon [] logoImg = new ImageIcon[23]; 
		
		
		//Animation images
		static boolean betPressed=false;
		/**
		 * Keeps the three blurred-reel threads looping; clearWaitingList clears it to end them.
		 */
		static boolean displayBlurredImage=false;
		/**
		 * Three spinning-reel overlays, one per reel column. They are shown while a Deal is
		 * awaited and hidden one by one as each reel stops.
		 */
		static DisplayBlurredImage[] displayBlurred=null;
		
		static boolean flagInitialized=false;
		static boolean flagTest=false;
		
		//Scatter
		static int numScatter=0;
		/**
		 * The scatter win truncated to cents, and the grid positions of the scatter symbols used
		 * for blinking.
		 */
		static double winScatter=0;
		static int []posScatter=null;
		
		/**
		 * Phase of the chip count-up, compared against exact literals: 0.1 idle, 1 just collected,
		 * 0.9 counting. Input and new actions require 0.1.
		 */
		static double speed=0.1;
		
		static int tempVikas=0;
		
		/**
		 * Counts paint frames 0 to 7 during the count-up. A chunk is moved only when it is 0, so
		 * one chunk moves every eight frames.
		 */
		int counterDisplayWin=0;
		/**
		 * True once the current win has been collected. It blocks a second collect and the gamble
		 * offer, and it suppresses the try-again image.
		 */
		boolean isTaken = false;
		
		private double jackpot=-1;
		private double jackPotAmt=-1;
		
		int counterTakeDouble1=0;
		/**
		 * The chip figure shown during the count-up; it is snapshotted at the start and raised by
		 * each chunk.
		 */
		private double tot_amt_in_pocket1=0;

		/**
		 * Frame index into logoImg, 0 to 22, advanced by the Anim thread.
		 */
		public int counterIndex=0;
		
		

		private int counterBlink=0;
		
		/**
		 * The single shared logo animation. It is created only while null, so later instances
		 * reuse it until clearWaitingList nulls it.
		 */
		static Anim anim1 = null;
		/**
		 * Number of gamble cards turned face up in the dealer row. Deal and Collect reset it, and
		 * each gamble result raises it.
		 */
		private static int openCardCounter =0;
		
		/**
		 * Frame counter for button highlights, running 0 to 100; highlights show only on its first
		 * ten values.
		 */
		private static int counterForBtnBlink=0;
		
		/**
		 * Keeps the Anim thread looping; clearWaitingList clears it.
		 */
		static boolean flagAnim=false;
		
		Slots8LinePlayAction dealba=null;
		Slots8LinePlayAction takeba=null;
		
		/**
		 * Logo animation strip. Its thread steps counterIndex through the 23 logo frames every 100
		 * ms while flagAnim holds, and paint draws the current frame.
		 */
		private class Anim extends JComponent implements Runnable
		{
			
			public void paint(Graphics g)
			{
				// Scale here comes from the room's screen size against ClientConfig's default
				// size, not from the fixed 1000 by 581 grid the outer class uses.
				ClientRoom clientRoom = owner.clientRoom;double tempH=clientRoom.screenSize.height;
				 clientRoom = owner.clientRoom;double tempW=clientRoom.screenSize.width;
				
				double maxHeight=tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
				double maxWidth=tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		
				ImageIcon big1=logoImg[counterIndex];
				// Both scale factors are multiplied by 0, so the frame is drawn at the component's
				// own origin; its place on screen comes from the setBounds call in the
				// constructor.
				big1.paintIcon(this,g,(int)(0*maxWidth),(int)(0*maxHeight));
			}
			
			public void run()
			{
				while(flagAnim)
				{
					// Wraps after the 23rd frame to match the length of logoImg.
					counterIndex++;
					if(counterIndex>=23)
						counterIndex=0;
					
					// repaint only queues a paint on the event thread; this loop never draws
					// directly.
					repaint();
					try {
						// Calling sleep through currentThread() is the static Thread.sleep; the
						// result is about ten frames a second.
						Thread.currentThread().sleep(100);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		/** Creates a new instance of ClientSlots8LineModel */
		public ClientSlots8LineModel() {
		}
			
	/**
	 * Builds the table from the casino model with one controller per seat, seat 0 being the local
	 * player. It then loads and scales the images and starts the shared animation threads if they
	 * are not already running.
	 */
	public ClientSlots8LineModel(CasinoModel pokerModel,Slots8LineRoomSkin skin,ClientCasinoController owner,BottomPanel bottomPanel) {
		
		super(pokerModel);
		this.skin=skin;
		this.owner=owner;
		this.bottomPanel=bottomPanel;

			PlayerModel[] playerModels = pokerModel.getPlayers(); //get players list
			// Seat 0 is the local player; every chip read and write in this class goes through
			// players[0].
			playerModel = playerModels[0];
			super.players = new ClientPlayerController[playerModels.length];
			
			// Empty seats get a placeholder controller whose sex code comes from the server's
			// gender: 0 gives 'F', any other non-negative value gives 'M', and a negative value
			// leaves a blank.
			char sex=' ';
			if (ServerProxy.getInstance()._gender >= 0) {
				sex = (ServerProxy.getInstance()._gender==0?'F':'M');
			}
			
			for(int i=0;i<playerModels.length;i++)
			{
				if(playerModels[i]!=null)
					super.players[i] = new ClientPlayerController(playerModels[i],skin,owner,i);
				else
					super.players[i] = new ClientPlayerController(skin,i,owner,sex);
			}
			players[0].setPlayerChips(playerModels[0].getChips());
			winDisplay="0.0";
			
			// Starts the HTML game-history table with its header only. Collect, gamble and deal
			// results append rows, and the history button shows the table.
			gameHistDisplayString="<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Pioneer Mini Slots</td></tr><tr><td width='100%'>Player Name : "+playerModel.getName()+" </td></tr><tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p><table border='1' width='68%' height='38'><tr><td width='8%' height='22'>NO.</td><td width='25%' height='32'>Hand ID</td><td width='10%' height='32'>Play</td><td height='32'>Won</td>";
			totalWin=0;
			totalBet=0;
			showOrder=0;
			indexResultNos=0;
			
			Toolkit toolKit=Toolkit.getDefaultToolkit();
			scrnsize= toolKit.getScreenSize();
			// Publishes the detected screen size to ClientConfig; paint, the mouse handlers and
			// setMaxAll repeat this on each call.
			ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
			
			double w=scrnsize.width;
			double h=scrnsize.height;
			
			// The layout is designed on a 1000 by 581 grid, and every coordinate is multiplied by
			// these factors. On a 1366 by 768 screen they come to 1.366 and about 1.322.
			double maxWidth=w/1000;
			double maxHeight=h/581;
			
			this.maxWidth=maxWidth;
			this.maxHeight=maxHeight;
					         
			flagAnim=true;
			logoImg=new ImageIcon[23];
			
			// The logo frames are files 1.png to 23.png, stored at indexes 0 to 22.
			for(int i=0;i<23;i++)
				logoImg[i]=Utils.getIcon("images/Slots8Line/Logo/"+(i+1)+".png");
		
			// initGame must run before setMaxAll, because setMaxAll rescales the icons that
			// initGame loads.
			initGame();
			setMaxAll();
			
			if(!flagInitialized)
				flagInitialized=true;
			
			//FOR ANIMATION
			if(anim1==null)
			{
				// anim1 is static, so only the first instance creates it and starts the logo
				// thread.
				anim1=new Anim();
				owner.getInsets();
				// Placed at design point (318, -5) with size 360 by 125, scaled to the screen.
				anim1.setBounds((int)(318*maxWidth),(int)(-5*maxHeight),(int)(360*maxWidth),(int)(125*maxHeight));
				owner.add(anim1);
				anim1.setVisible(true);
				anim1.setOpaque(false);
				Thread t=new Thread(anim1);
				t.start();
			}
			
			//FOR SPINS BLURRED
			showLines=true;
			betPressed=false;
			displayBlurredImage=true;
			
			// Creates three blurred overlays at the reel columns' design x positions 321, 442 and
			// 563, each 118 by 300 starting at y 177. Each has its own scrolling thread, and all
			// stay hidden until a Deal is awaited.
			if(displayBlurred==null)
			{
				displayBlurred=new DisplayBlurredImage [3];
				int []tempArray=new int []{321,442,563};
				for (int index = 0; index <3; index++)
				{
					int xPos=tempArray[index];
					displayBlurred[index]=new DisplayBlurredImage();
					displayBlurred[index].setBounds((int)(xPos*maxWidth),(int)(177*maxHeight),(int)(118*maxWidth),(int)(300*maxHeight));
					owner.add(displayBlurred[index]);
					displayBlurred[index].setVisible(false);
					Thread t=new Thread(displayBlurred[index]);
					t.start();
				}
			}
			// All eight lines start as bet on, which satisfies Deal's check for at least one line.
			for(int i=0;i<8;i++)
			{
				countCoinBetLine[i]=1;
			}
			selectedBetLine=0;
			owner.coinValForSlot=0;
			
		    owner.clientRoom.toFront();
		    // For cards
		    
		    histCard = new ArrayList();
			// Ten closed-card placeholders fill the history window that gamble results slide
			// through.
			for(int i=0; i<10;i++) 
		    	histCard.add(closeCard);
		    	owner.repaint();
	}

	/**
	 * Resets the shared static state when the table is left, so that a new instance starts clean.
	 * Clearing flagAnim and displayBlurredImage ends the animation threads' loops. Nulling anim1
	 * and displayBlurred lets the next constructor create them again.
	 */
	public void clearWaitingList()
	{
		SoundManager.loopTest();
		
		/****** variable reinitialization *********/
		isSelected=0;
		indexResultNos=0;
		counterDisplayposNumber=0;
		counterDisplayPayLinesNumber=0;
		
		flagResponseAwaited=false;
		displayBlurredImage=false;
		displayBlurred=null;
		
		flagInitialized=false;
		isGamble = false;
		countWinningLines=-1;
		wonLines=null;
		wonLinesLen=null;
		wonLinesAmt=null;
		isCardAvail=false;
	
		resultIcons=null;
		showResult=false;
		showLines=true;
		counterBets=0;
		// The new list is empty, unlike the ten placeholders the constructor puts in.
		histCard=new ArrayList();	
		counterDisplayWinLine=0;
		indexDisplayWinLine=0;
		counterDisplayIcons=0;
		counterDisplayLights=0;
		counterDisplaySelectCoin=0;
		bottomPanel.currentBet3=0;
		owner.coinValForSlot=0;
		speed=0.1;
		counterForBtnBlink=0;
		
		flagAnim=false;
		anim1=null;
	}
	
	/**
	 * Processes a betting win action
	 */
	public synchronized void doBettingWin(Action act) {
	}
	
	public void refreshPot() {
	}

	
	public void doCardAction(Action cardAction) {}

	public void pushBackCards() {}
	
	/**
	 * Reports the table as open only while a seat is free and nobody is waiting for one.
	 */
	public boolean isAcceptingTable()
	{
		if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount()==0)
			return true;
		else
			return false;
	}
	
	public ClientPlayerController[] getClientPlayers()
	{
		return super.players;
	}
	
	public void setView(ClientCasinoView view)
	{
		this.view=view;
	}
	
	public void update()
	{
	}
	
	public void run()
	{
		
	}
	
	/**
	 * Draws one frame of the current screen and advances every frame counter. It runs again and
	 * again because it ends by calling owner.repaint(). Any exception is printed and the rest of
	 * that frame is skipped.
	 */
	public void paint(JComponent c,Graphics g)
	{

		try
		{

		Graphics2D g2d = (Graphics2D)g;
		g2d.addRenderingHints( new RenderingHints( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON ) );
		// The scale factors are recomputed every frame from the screen size, on the same 1000 by
		// 581 design grid.
		Toolkit toolKit=Toolkit.getDefaultToolkit();
		scrnsize= toolKit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w=scrnsize.width;
		double h=scrnsize.height;
		
		double maxWidth=w/1000;
		double maxHeight=h/581;
		
		
		g.setColor(Color.BLACK);

		//if more than 1 lines are betted on
		if(selectedBetType>-1 && !showResult)
		{
			// Line numbers are 1-based, so line n uses index n-1. Every entry of _posLinesIcon is
			// (0, 0), so the overlay is drawn at the origin.
			ImageIcon tempLineIcon=_Lines[selectedBetType-1];
			tempLineIcon.paintIcon(c,g,(int)(_posLinesIcon[selectedBetType-1][0]*maxWidth),(int)(_posLinesIcon[selectedBetType-1][1]*maxHeight));
		}

		// Once a stake of at least 8 is placed, each of the eight line boxes shows the per-line
		// stake. The cast applies to currentBet3 before the integer division, so a bet of 20 shows
		// 2 on each box.
		if(bottomPanel.currentBet3>=8 && showOrder != 1)
		{
			// highlight the lines of betted
			lineBox.paintIcon(c,g,(int)(240*maxWidth),(int)(455*maxHeight));
			lineBox.paintIcon(c,g,(int)(240*maxWidth),(int)(400*maxHeight));
			lineBox.paintIcon(c,g,(int)(240*maxWidth),(int)(305*maxHeight));
			lineBox.paintIcon(c,g,(int)(240*maxWidth),(int)(210*maxHeight));
			lineBox.paintIcon(c,g,(int)(240*maxWidth),(int)(155*maxHeight));
			lineBox.paintIcon(c,g,(int)(345*maxWidth),(int)(125*maxHeight));
			lineBox.paintIcon(c,g,(int)(470*maxWidth),(int)(125*maxHeight));
			lineBox.paintIcon(c,g,(int)(590*maxWidth),(int)(125*maxHeight));
			g.setColor(Color.WHITE);
			ClientRoom clientRoom = owner.clientRoom;
			if(clientRoom.screenSize.width > 1024)
				g.setFont(new Font("Verdana", Font.BOLD, 15));
			else
				g.setFont(new Font("Verdana", Font.BOLD, 12));
			g.drawString(""+((int)bottomPanel.currentBet3/8),(int)(253*maxWidth),(int)(475*maxHeight));
			g.drawString(""+((int)bottomPanel.currentBet3/8),(int)(255*maxWidth),(int)(420*maxHeight));
			g.drawString(""+((int)bottomPanel.currentBet3/8),(int)(255*maxWidth),(int)(325*maxHeight));
			g.drawString(""+((int)bottomPanel.currentBet3/8),(int)(255*maxWidth),(int)(230*maxHeight));
			g.drawString(""+((int)bottomPanel.currentBet3/8),(int)(255*maxWidth),(int)(175*maxHeight));
			g.drawString(""+((int)bottomPanel.currentBet3/8),(int)(361*maxWidth),(int)(145*maxHeight));
			g.drawString(""+((int)bottomPanel.currentBet3/8),(int)(483*maxWidth),(int)(145*maxHeight));
			g.drawString(""+((int)bottomPanel.currentBet3/8),(int)(603*maxWidth),(int)(145*maxHeight));
		}
		
		// The button row sits at design y 500; from left to right it holds pay table, clear, take,
		// double, start and bet.
		bet.paintIcon(c,g,(int)(670*maxWidth),(int)(500*maxHeight));
		deal.paintIcon(c,g,(int)(538*maxWidth),(int)(500*maxHeight));
		dup_btn.paintIcon(c,g,(int)(406*maxWidth),(int)(500*maxHeight));			
		take_btn.paintIcon(c,g,(int)(274*maxWidth),(int)(500*maxHeight));
		payout.paintIcon(c,g,(int)(10*maxWidth),(int)(500*maxHeight));
		clear.paintIcon(c,g,(int)(142*maxWidth),(int)(500*maxHeight));
		
		if(showOrder==0)
		{
			// Highlights appear only on counter values 0 to 9 of each cycle of about 100 frames,
			// which gives a periodic blink.
			if(counterForBtnBlink < 10)
			{
				// Because && binds tighter than ||, Start glows when it is hovered, or when
				// currentBet3 is not negative and winDisplay is zero or less.
				if(mouseoverVPOption==DEAL || bottomPanel.currentBet3>=0 && (Double.parseDouble(winDisplay) <=0))
				{
					deal1.paintIcon(c,g,(int)(538*maxWidth),(int)(500*maxHeight));			
				}
				if(mouseoverVPOption==BET1 || bottomPanel.currentBet3==0)
				{
					bet1.paintIcon(c,g,(int)(670*maxWidth),(int)(500*maxHeight));
				}
				// Take and Double glow only after all the reels have stopped on a positive win
				// that is not yet collected.
				if(canGambleOption && showLines && showResult && !isTaken)
				{
					ticker = Utils.getIcon("images/Slots8Line/playduportake.gif");
					if(winamt > 0){
					take_mo.paintIcon(c,g,(int)(274*maxWidth),(int)(500*maxHeight));
					dup_mo.paintIcon(c,g,(int)(406*maxWidth),(int)(500*maxHeight));
					}
				}
			}
		}
		else if(showOrder==1)
		{
			// Pay table screen: the table image, with a Back button in the pay-table button's
			// place.
			payTable.paintIcon(c,g,(int)(-10*maxWidth),(int)(-20*maxHeight));
			back.paintIcon(c,g,(int)(10*maxWidth),(int)(500*maxHeight));
			g.setColor(Color.WHITE);
			ClientRoom clientRoom = owner.clientRoom; 
			if(clientRoom.screenSize.width > 1024)
				g.setFont(new Font("Verdana", Font.BOLD, 17));
			else
				g.setFont(new Font("Verdana", Font.BOLD, 12));
			
			clientRoom = owner.clientRoom; 

			Font f1;
			if(clientRoom.screenSize.width > 1023)
				f1 = new Font("Arial",Font.BOLD|Font.ITALIC,17);
			else
				f1 = new Font("Arial",Font.BOLD|Font.ITALIC,12);
			
			}
		
		//this count is for btn blink
		counterForBtnBlink++;
		if(counterForBtnBlink > 100)
		{
			counterForBtnBlink=0;
		}
		
		//lights
		if(counterDisplayLights>=50)
		{
			if(counterDisplayLights>250 && counterDisplayLights<300)
			{
				
			}
		}
		
			
		// Cycles from 0 to 400.
		counterDisplayLights++;
		if(counterDisplayLights > 400)
		{
			counterDisplayLights=0;
		}
		
		double cut = 0;
		// A collect sets speed to exactly 1. On this first frame the phase switches to counting,
		// the take sound plays, and the current chips are snapshotted as the starting point of the
		// count-up.
		if(speed == 1)
		{
			speed = 0.9;
			owner.tryPlayEffect(SoundManager.TAKE_SOUND);
			counterDisplayWin = 0;
			tot_amt_in_pocket1=players[0].getPlayerChips();
		}
		if(speed == 0.9)
		{
			if(winamt2>0)
			{
				// One chunk moves every eight frames, and the chunk shrinks as winamt2 falls. For
				// example, 250 moves 84, then 84 again, then 2 at a time down to 20, then 1 at a
				// time. A final fraction such as 0.5 is moved whole.
				if(counterDisplayWin==0)
				{
					if(winamt2>100000)
					{
						cut=10000;
					}
					else if(winamt2>10000)
					{
						cut=5432;
					}
					else if(winamt2>5000)
					{
						cut=1032;
					}
					else if(winamt2>1000)
					{
						cut=732;
					}
					else if(winamt2>100)
					{
						cut=84;
					}
					else if(winamt2>20)
					{
						cut=2;
					}
					else if(winamt2>1)
					{
						cut=1;
					}
					else
					{
						cut=winamt2;
					}

					winamt2 = winamt2 - cut;		
					tot_amt_in_pocket1 = tot_amt_in_pocket1 + cut;
					
					// Truncates the remainder to cents, so 12.3456 becomes 12.34 and any remainder
					// below one cent becomes 0, which ends the count-up.
					int amt = (int)((winamt2)*100);
					winamt2 = amt / 100.0;
					
					players[0].setPlayerChips(tot_amt_in_pocket1);
					
					owner.repaint();
				}
			}
			else
			{	
				// When nothing is left, the chip display snaps to the server balance in
				// tot_amt_in_game, and the phase returns to idle on the main screen.
				players[0].setPlayerChips(tot_amt_in_game);
				speed = 0.1;
				winamt2 = 0;
				showOrder=0;
			}
			counterDisplayWin++;
		
			if(counterDisplayWin>=8)
				counterDisplayWin = 0;
		}

		winDisplay=com.telmetro.util.Utils.trimTrailingZero(winamt2);
			
		// Gamble screen. It shows the current win and its double, or only the remaining win while
		// counting. Below that are the card history and the dealer's row of cards.
		if(showOrder==5)
		{

			gambleback.paintIcon(c,g,0,0);
			gambleSmall.paintIcon(c,g,(int)(565*maxWidth),(int)(530*maxHeight));
			gambleBig.paintIcon(c,g,(int)(445*maxWidth),(int)(530*maxHeight));
			gambleCollect.paintIcon(c, g, (int)(300*maxWidth),(int)(530*maxHeight));
			
			g.setColor(Color.WHITE);
			ClientRoom clientRoom = owner.clientRoom; 
			if(clientRoom.screenSize.width > 1024)
				g.setFont(new Font("Verdana", Font.BOLD, 18));
			else
				g.setFont(new Font("Verdana", Font.BOLD, 12));
			
			if(speed != 0.9)
			{
				g.drawString(com.telmetro.util.Utils.trimTrailingZero(winamt),(int)(372*maxWidth),(int)(510*maxHeight));
				g.drawString(com.telmetro.util.Utils.trimTrailingZero(winamt*2),(int)(569*maxWidth),(int)(510*maxHeight));
			}
			else
			{
				g.drawString(com.telmetro.util.Utils.trimTrailingZero(winamt2),(int)(372*maxWidth),(int)(510*maxHeight));
				g.drawString("",(int)(569*maxWidth),(int)(510*maxHeight));	
			}

					if(mouseoverVPOption==COLLECT){
							gambleCollect1.paintIcon(c, g, (int)(300*maxWidth),(int)(530*maxHeight));

					}else if(mouseoverVPOption==GAMBLERED){
						gambleBig1.paintIcon(c,g,(int)(445*maxWidth),(int)(530*maxHeight));
					}else if(mouseoverVPOption==GAMBLEBLACK){
						gambleSmall1.paintIcon(c,g,(int)(565*maxWidth),(int)(530*maxHeight));
					}

				// The history row starts at design x 352 and steps 60 units per card.
				int histX=352;
				Graphics gcopy = null;
				if(histCard!=null && indexResultNos>0)
				{
					for(int i=0;i<indexResultNos;i++)
					{
						// to maintain the order of cards card at extreme right 
						// should display first
						int j = 9-i;
						// Each card is cut from the openIcon sprite sheet by clipping to one 53 by
						// 64 cell. The sheet is shifted left by getRank columns and up by getSuit
						// rows. Reading index 9-i puts the newest card first.
						gcopy = g.create((int)(histX*maxWidth),(int)(350*maxHeight),(int)(53*maxWidth),(int)(64*maxHeight));
						openIcon.paintIcon(c,gcopy,(int)(-53*getRank(new Card(String.valueOf(histCard.get(j))).getRank())*maxWidth),(int)(-69*getSuit(new Card(String.valueOf(histCard.get(j))).getSuit())*maxHeight));
						gcopy.dispose();
						histX+=60;
					}
				}
				// Pads the row with closed cards up to five slots.
				if(indexResultNos<5)
				{
					for(int i=0;i<5-indexResultNos;i++)
					{
						Dclosed.paintIcon(c,g2d,(int)(histX*maxWidth),(int)(350*maxHeight));
						histX+=60;
					}	
				}
						
				// Dealer row at design (100, 150). It holds face-down cards for ten minus the
				// opened count, then a 13-unit gap, then the opened cards. The opened cards are
				// the last openCardCounter entries of histCard, each loaded as a card image and
				// scaled to 80 by 112.
				int x1=100,y1=150;
					
				for(int first1= 0; first1 < 10-openCardCounter; first1++)
				{
					DCard.paintIcon(c,g,(int)(x1*maxWidth),(int)(y1*maxHeight));
					x1+=85;
				}
				
				x1+=13;
				
				for(int first1 = 0; first1 < openCardCounter && histCard!=null; first1++)
				{
					int il = 10-openCardCounter + first1;
					// The card's string form gives the name of its image file under images/Cards.
					prevImgGambleCard =Utils.getIcon("images/Cards/"+String.valueOf(histCard.get(il))+".png");
					prevImgGambleCard.setImage(prevImgGambleCard.getImage().getScaledInstance((int)(80*maxWidth),(int)	(112*maxHeight),Image.SCALE_SMOOTH));
					prevImgGambleCard.paintIcon(c, g, (int)(x1*maxWidth),(int)(y1*maxHeight));
					x1+=85;
				}

			}

			//reel display order per reel
			if(showOrder==0)
			{
				ImageIcon tempIcon = null;
				g.setColor(Color.GREEN);
				ClientRoom clientRoom = owner.clientRoom; 
				if(clientRoom.screenSize.width > 1024)
					g.setFont(new Font("Verdana", Font.BOLD, 18));
				else
					g.setFont(new Font("Verdana", Font.BOLD, 12));
				
				//this implies that wait is going on for the response of the last pressed button
				if(flagResponseAwaited)
				{
					// While a Deal is awaited, the blurred overlays cover all three reels.
					if(selectedVPOption==DEAL)
					for(int i=0;i<3;i++)
					{
						displayBlurred[i].setVisible(true);
					}
				}
		
				if(showResult)
				{
					if(resultIcons!=null)
					{
						// Input stays blocked from this point until all three reels have stopped
						// further below.
						showLines=false;
						//displays reels one at a time
						if(counterDisplayIcons>=80)
						{
							//for first reel
							if(counterDisplayIcons<90)
							{
								// Cells 0, 3 and 6 form the left column of the row-major grid.
								// Before frame 80, only the blurred overlays are visible.
								displayBlurred[0].setVisible(false);
								int posIndexes[]=new int []{0,3,6};
								int tempResHolder[]=posIndexes;
								for(int i=0;i<tempResHolder.length;i++)
								{
									if(resultIcons[tempResHolder[i]]!=0)
									{
										tempIcon=getIcon(resultIcons[tempResHolder[i]]);
									
									}
									else
									{
										// A result value of 0 draws the logo tile for that grid
										// position.
										tempIcon=getLogoIcon(tempResHolder[i]);
									
									}
									tempIcon.paintIcon(c,g,(int)(_posResultIcons[tempResHolder[i]][0]*maxWidth),(int)(_posResultIcons[tempResHolder[i]][1]*maxHeight));
								}
							}
							//for 2nd Reel
							else if(counterDisplayIcons<100)
							{
								// From frame 90 to 99, the first two columns are drawn.
								displayBlurred[1].setVisible(false);
								int posIndexes[]=new int []{0,3,6,1,4,7};
								int tempResHolder[]=posIndexes;
								for(int i=0;i<tempResHolder.length;i++)
								{
									if(resultIcons[tempResHolder[i]]!=0)
									{
										tempIcon=getIcon(resultIcons[tempResHolder[i]]);
									}
									else
									{
										tempIcon=getLogoIcon(tempResHolder[i]);
									}
									tempIcon.paintIcon(c,g,(int)(_posResultIcons[tempResHolder[i]][0]*maxWidth),(int)(_posResultIcons[tempResHolder[i]][1]*maxHeight));
								}
							
							}
							// for 3rd reel : displays all normal (except ones that blink)
							else
							{
								// From frame 100 on, all nine cells are drawn. Cells on the
								// winning line being shown, and scatter cells, are skipped during
								// their hidden frames, which makes them blink.
								displayBlurred[2].setVisible(false);
								for(int i=0;i<9;i++)
								{
									//check if icon is blinking; if blinking; don't print
									int pos=-1;
									boolean found=false;
									boolean foundScat=false;
									if(wonLines!=null)
									{
										// _typeBet gives the grid cells of each payline; only the
										// first wonLinesLen cells of the line are matched.
										for(int j=0;wonLines!=null && j<wonLinesLen[indexDisplayWinLine];j++)
										{
											pos=_typeBet[wonLines[indexDisplayWinLine]-1][j];
											if(pos==i)
											{
												found=true;
												break;
											}
										}
										if(found)
										{
											// A matched cell is still drawn while the counter is
											// inside these windows. Since counterDisplayWinLine
											// resets at 80, the cell is hidden on frames 60 to 80.
											if((counterDisplayWinLine<60 || (counterDisplayWinLine>120 && counterDisplayWinLine<160) || (counterDisplayWinLine>210 && counterDisplayWinLine<250)))
												found=false;
										}
									}
									if(numScatter>0)
									{
										for(int k=0;k<numScatter;k++)
										{
											pos=posScatter[k];
											if(pos==i)
											{
												foundScat=true;
												break;
											}
										}
										if(foundScat)
										{
											// Scatter cells use the same windows, but their
											// counter runs to 250, so they are hidden on frames 60
											// to 120, 160 to 210, and 250.
											if((counterDisplayScat<60 || (counterDisplayScat>120 && counterDisplayScat<160) || (counterDisplayScat>210 && counterDisplayScat<250)))
												foundScat=false;
										}
									}
								
									if(found || foundScat)
									{
										
									}
									else
									{
										int j=i;
										{
											if(resultIcons[j]!=0)
											{
												tempIcon=getIcon(resultIcons[j]);
											}
											else
											{
												tempIcon=getLogoIcon(j);
											}
											tempIcon.paintIcon(c,g,(int)(_posResultIcons[j][0]*maxWidth),(int)(_posResultIcons[j][1]*maxHeight));
										}
									}
								}
								// showLines is still false at this point, so the spin sound always
								// stops once the third reel has been drawn.
								if(!showLines)
                                     SoundManager.stopAudio(SoundManager.SLOTSPIN_SOUND);
								// A zero win shows the start hint. A non-zero win where all nine
								// cells are scatter shows the scatter symbol and its win for 80 of
								// every 102 frames.
								if(winamt==0)
								{
									g.setColor(Color.white);
									ClientRoom clientRoom1 = owner.clientRoom; 
									if(clientRoom1.screenSize.width > 1023)
										g.setFont(new Font("Verdana", Font.BOLD, 13));
									else
										g.setFont(new Font("Verdana", Font.BOLD, 8));
									g.drawString("Click BET or Enter to start",(int)(420*maxWidth),(int)(500*maxHeight));
								}
								else
								{
									if(numScatter>0)
									{
										g.setColor(Color.green);
										ClientRoom clientRoom1 = owner.clientRoom; 
										if(clientRoom1.screenSize.width > 1023)
											g.setFont(new Font("Verdana", Font.BOLD, 12));
										else
											g.setFont(new Font("Verdana", Font.BOLD, 10));
										if(numScatter==9 && counterBlink<80)
										{
											tempIcon=getSmallIcon(resultIcons[0]);
											g.setColor(Color.GREEN);
											clientRoom1 = owner.clientRoom; 
											if(clientRoom1.screenSize.width > 1023)
												g.setFont(new Font("Verdana", Font.BOLD, 20));
											else
												g.setFont(new Font("Verdana", Font.BOLD, 10));
											g.drawString("Win On ",(int)(770*maxWidth),(int)(484*maxHeight));
											tempIcon.paintIcon(c,g,(int)(837*maxWidth),(int)(460*maxHeight));
											g.drawString(""+winScatter,(int)(880*maxWidth),(int)(484*maxHeight));	
										}
									}
								}
								if(counterBlink>100)
									counterBlink=0;
								counterBlink++;
								// A positive win that is not yet collected enables the Double and
								// Take options.
								if (winamt>0 && !isTaken) {
								canGambleOption=true;
								}
								// The reels are finished, so input and the winning-line cycle are
								// unblocked.
								showLines=true;
								betPressed=false;
								
							}
						}
						// The counter stops at 120, so the final branch simply repeats every
						// frame.
						if(counterDisplayIcons<120)
							counterDisplayIcons++;
					}
					if(wonLines!=null)
					{
						if(showLines)
						{
							// Each winning line is shown for 80 frames, with its overlay and an
							// amount box at that line's fixed design position.
							if(counterDisplayWinLine<80)
							{
								counterDisplayWinLine++;
								/********** displays lines that won ***************/
								int tempLineNo=wonLines[indexDisplayWinLine];
								double tempWinAmt=wonLinesAmt[indexDisplayWinLine];
								tempIcon=_Lines[tempLineNo-1];
								tempIcon.paintIcon(c,g,(int)(_posLinesIcon[tempLineNo-1][0]*maxWidth),(int)(_posLinesIcon[tempLineNo-1][1]*maxHeight));
								
								g.setColor(Color.WHITE);
								ClientRoom clientRoom1 = owner.clientRoom; 
								if(clientRoom1.screenSize.width > 1023)
									g.setFont(new Font("Verdana", Font.BOLD, 14));
								else
									g.setFont(new Font("Verdana", Font.BOLD, 8));
								
								if(counterDisplayposNumber>20)
								{	
									counterDisplayposNumber=0;
								}
								else
								{
									counterDisplayposNumber++;
								}
								
								//mark the line number of the line that won
								ClientRoom clientRoom2 = owner.clientRoom; 
								g.setColor(Color.white);
								if(clientRoom2.screenSize.width > 1023)
									g.setFont(new Font("Verdana", Font.BOLD, 15));
								else
									g.setFont(new Font("Verdana", Font.BOLD, 8));
								
								// The loop checks both the line number and the identity of the
								// overlay, so only the box for the line currently shown is drawn.
								for(int i=0;i<wonLines.length;i++)
								{
									if(wonLines[i]==1 && tempIcon.equals(_Lines[0]))
									{
										lineBox1.paintIcon(c,g,(int)(700*maxWidth),(int)(310*maxHeight));
										g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt),(int)(715*maxWidth),(int)(330*maxHeight));
									}
									else if(wonLines[i]==2 && tempIcon.equals(_Lines[1]))
									{
										lineBox1.paintIcon(c,g,(int)(700*maxWidth),(int)(210*maxHeight));
										g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt),(int)(715*maxWidth),(int)(230*maxHeight));
									}
									else if(wonLines[i]==3 && tempIcon.equals(_Lines[2]))
									{
										lineBox1.paintIcon(c,g,(int)(700*maxWidth),(int)(400*maxHeight));
										g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt),(int)(713*maxWidth),(int)(420*maxHeight));
									}
									else if(wonLines[i]==4 && tempIcon.equals(_Lines[3]))
									{
										lineBox1.paintIcon(c,g,(int)(697*maxWidth),(int)(470*maxHeight));
										g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt),(int)(710*maxWidth),(int)(490*maxHeight));
									}
									else if(wonLines[i]==5 && tempIcon.equals(_Lines[4]))
									{
										lineBox1.paintIcon(c,g,(int)(699*maxWidth),(int)(150*maxHeight));
										g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt),(int)(715*maxWidth),(int)(170*maxHeight));
									}
									else if(wonLines[i]==6 && tempIcon.equals(_Lines[5]))
									{
										lineBox1.paintIcon(c,g,(int)(350*maxWidth),(int)(480*maxHeight));
										g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt),(int)(365*maxWidth),(int)(500*maxHeight));
									}
									else if(wonLines[i]==7 && tempIcon.equals(_Lines[6]))
									{
										lineBox1.paintIcon(c,g,(int)(470*maxWidth),(int)(480*maxHeight));
										g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt),(int)(490*maxWidth),(int)(500*maxHeight));
									}
									else if(wonLines[i]==8 && tempIcon.equals(_Lines[7]))
									{
										lineBox1.paintIcon(c,g,(int)(590*maxWidth),(int)(480*maxHeight));
										g.drawString(com.telmetro.util.Utils.trimTrailingZero(tempWinAmt),(int)(610*maxWidth),(int)(500*maxHeight));
									}
								}
								
							}
							else
							{
								// Advances to the next winning line and wraps back to the first;
								// with 3 winning lines the index goes 0, 1, 2, 0.
								if(indexDisplayWinLine < countWinningLines)
								{
									if(indexDisplayWinLine+1 < countWinningLines)
										indexDisplayWinLine++;
									else
										indexDisplayWinLine = 0;
								}
								else
									indexDisplayWinLine = 0;
								counterDisplayWinLine = 0;
							}
						}
					}
					
					if(numScatter>0 && showLines)
					{
						if(counterDisplayScat<250)
						{
							counterDisplayScat++;
						}
						else
						{
							counterDisplayScat=0;
						}
					}
				}
				else if(resultIcons==null)
				{
					// Before any result, the grid shows a fixed sample. Cell i uses symbol (i mod
					// 5) + 1, which gives 1, 2, 3, 4, 5, 1, 2, 3, 4.
					if((!flagResponseAwaited))
					{
						for(int i=0;i<9;i++)
						{
							int j=i;
							if(j>=5)
								j=j-5;
							tempIcon=getIcon(j+1);
							
							tempIcon.paintIcon(c,g,(int)(_posResultIcons[i][0]*maxWidth),(int)(_posResultIcons[i][1]*maxHeight));
						}
					}
				}
			
				g.setColor(Color.white);
				ClientRoom clientRoom1 = owner.clientRoom; 
				if(clientRoom1.screenSize.width > 1023)
					g.setFont(new Font("Verdana", Font.BOLD, 22));
				else
					g.setFont(new Font("Verdana", Font.BOLD, 17));
				// The current bet shows at the top right; the win amount appears only after the
				// reels have stopped.
				g.drawString(""+bottomPanel.currentBet3,(int)(850*maxWidth),(int)(120*maxHeight));
				if(showResult && showLines)
				{
				g.drawString(com.telmetro.util.Utils.trimTrailingZero(winDisplay),(int)(720*maxWidth),(int)(120*maxHeight));
					if(winamt>0)	
					winMessage.paintIcon(c,g,(int)(820*maxWidth),(int)(135*maxHeight));
					else if(!isTaken && Double.parseDouble(winDisplay) <=0)
					tryMessage.paintIcon(c,g,(int)(820*maxWidth),(int)(135*maxHeight));
					
					SoundManager.loopTest();
					
					// tempWin is a one-shot sound cue set by doSlots8Line. A positive value plays
					// the win sound and -1 plays the try-again sound. It is then cleared, so each
					// sound plays once.
					if(tempWin!=0)
					{
						if(tempWin>0)
						{
							tempWin=0;
							owner.tryPlayEffect(SoundManager.WIN);
						}
						else
						{
							tempWin=0;
							owner.tryPlayEffect(SoundManager.tryAgain);
						}
					}
					
				}
			}//end of if show order==0 (which was for display of SPINS)
					
			g.setColor(Color.WHITE);
			ClientRoom clientRoom = owner.clientRoom; 
			if(clientRoom.screenSize.width > 1023)
				g.setFont(new Font("Verdana", Font.BOLD, 13));
			else
				g.setFont(new Font("Verdana", Font.BOLD, 8));	

			if(showOrder==0)
			{
				if(!showResult)
				{
					// Hint shown while idle: below a bet of 5 it explains the arrow keys,
					// otherwise it explains how to start.
					if(betOrder != 3)
					{
						if(bottomPanel.currentBet3 < 5)
  							g.drawString("UP and DOWN key -- +/- play amt",(int)(420*maxWidth),(int)(500*maxHeight));
						else {
							ticker = Utils.getIcon("images/Slots8Line/playbetorstart.gif");
							g.drawString("Click BET or Enter key to start",(int)(420*maxWidth),(int)(500*maxHeight));
						}
					}
				}
			}
		
			if(showOrder!=5)
				gameHistOff.paintIcon(c,g,(int)(920*maxWidth),(int)(530*maxHeight));
			
			if(flagChipsUpdate)
				imgRefChips.paintIcon(c,g,(int)(10*maxWidth),(int)(474*maxHeight));		

			g.setColor(Color.white);
			ClientRoom clientRoom_ = owner.clientRoom;
			if(clientRoom_.screenSize.width >= 1024)
				g.setFont(new Font("Verdana", Font.BOLD, 22));
			else
				g.setFont(new Font("Verdana", Font.BOLD, 17));

			// Balances of a million or more use a smaller font.
			if(tot_amt_in_game>=1000000)
			{
				ClientRoom clientRoom1 = owner.clientRoom; 

				if(clientRoom1.screenSize.width >= 1024)
					g.setFont(new Font("Verdana", Font.BOLD, 20));
				else
					g.setFont(new Font("Verdana", Font.BOLD, 15));
			}
			g.drawString(""+com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()),(int)(125*maxWidth),(int)(120*maxHeight));
			// Requesting another repaint at the end of every frame is what keeps the counters and
			// animations running.
			owner.repaint();
		
		}
		catch(Exception exe)
		{
			exe.printStackTrace();
		}
	}
	
	/**
	 * Tells whether symbol numIcon at position countIcon matches an entry of strWinOnpayBlink,
	 * whose entries read "icon'count". The offset depends on the symbol: count minus 1 for symbols
	 * 0 and 1, minus 2 for 2, 3 and 10, and minus 3 for the rest. So "5'4" matches (5, 1) and
	 * "0'3" matches (0, 2). Returns false when there is no data or the win has been taken.
	 */
	private boolean checkIfNeedsBlink(int numIcon,int countIcon)
	{
		if(strWinOnpayBlink==null)
			return false;
		if(isTaken){
			return false;
		}		
		for(int i=0;i<strWinOnpayBlink.length;i++)
		{
			String []parts=strWinOnpayBlink[i].split("'");
			int iconNo=Integer.parseInt(parts[0]);
			int countNo=Integer.parseInt(parts[1]);
			if(iconNo==0 || iconNo==1)
			{
				if(iconNo==numIcon)
				{
					if((countNo-1)==countIcon)
					{
						return true;
					}
				}
			}
			else if(iconNo==2 || iconNo==3 || iconNo==10)
			{
				if(iconNo==numIcon)
				{
					if((countNo-2)==countIcon)
						{
							return true;
						}
				}
			}
			else
			{
				if(iconNo==numIcon)
				{
					if(countNo-3==countIcon)
						return true;
				}
			}
		}	
		return false;
	}
	
	/**
	 * Recomputes which control the pointer is over for the hover highlights. On the main screen it
	 * also finds which payline selector is hovered. The conditions mirror those under which a
	 * click would be accepted.
	 */
	public void mouseMoved(int mouseX,int mouseY)
	{
		Toolkit toolKit=Toolkit.getDefaultToolkit();
		scrnsize= toolKit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w=scrnsize.width;
		double h=scrnsize.height;
		
		double maxWidth=w/1000;
		double maxHeight=h/581; 
		
		owner.setCursor(null);
		mouseoverVPOption = 0;
		Rectangle r=null;

		if(showOrder==5)//DOUBLE SCREEN
		{
			// Hover on the gamble screen for Collect, Big and Small, only while a positive win is
			// on offer and no Deal is selected.
			r=new Rectangle((int)(300*maxWidth),(int)(530*maxHeight),(int)(171*maxHeight),(int)(56*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY) && showOrder==5 && (selectedVPOption==0 || selectedVPOption==GAMBLEBLACK || selectedVPOption==GAMBLERED) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet3 >0 && winamt>0)
				mouseoverVPOption=COLLECT;
			
			r=new Rectangle((int)(445*maxWidth),(int)(530*maxHeight),(int)(120*maxHeight),(int)(111*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY) && showOrder==5 && showLines && (selectedVPOption==GAMBLEBLACK || selectedVPOption==GAMBLERED||selectedVPOption==0) && selectedVPOption!=DEAL && bottomPanel.currentBet3>0 && winamt>0)
				mouseoverVPOption=GAMBLERED;
				
			r=new Rectangle((int)(565*maxWidth),(int)(530*maxHeight),(int)(120*maxHeight),(int)(111*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY) && showOrder==5 && showLines && (selectedVPOption==GAMBLEBLACK || selectedVPOption==GAMBLERED||selectedVPOption==0) && selectedVPOption!=DEAL && bottomPanel.currentBet3>0 && winamt>0)
				mouseoverVPOption=GAMBLEBLACK;
		}
		
		if(showOrder==0)
		{
			// While a win is on offer, only Double, Take and Bet react. If regions overlap, a
			// later check overrides an earlier one.
			if(canGambleOption)
			{
				r=new Rectangle((int)(406*maxWidth),(int)(500*maxHeight),dup_btn.getIconWidth(),dup_btn.getIconHeight());
				if(r.getBounds().contains(mouseX,mouseY)){
					mouseoverVPOption=GAMBLEON;
				}
					r=new Rectangle((int)(274*maxWidth),(int)(500*maxHeight),take_btn.getIconWidth(),take_btn.getIconHeight());
					if(r.getBounds().contains(mouseX,mouseY)){
						mouseoverVPOption=TAKEON;
					}
					r=new Rectangle((int)(670*maxWidth),(int)(500*maxHeight),bet.getIconWidth(),bet.getIconHeight());
					if(r.getBounds().contains(mouseX,mouseY)){
						mouseoverVPOption=BET1;
					}
			}
			else
			{
				r=new Rectangle((int)(590*maxWidth),(int)(464*maxHeight),(int)(63*maxHeight),(int)(35*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet3>0 && winamt>0)
				{
					mouseoverVPOption=GAMBLEPLAY;
					Cursor cursor = new Cursor(Cursor.HAND_CURSOR);
					owner.setCursor(cursor);
				} 

				r=new Rectangle((int)(538*maxWidth),(int)(500*maxHeight),deal.getIconWidth(),deal.getIconHeight());
				if(r.getBounds().contains(mouseX,mouseY) && showLines && betOrder!=1)
				{
					mouseoverVPOption=DEAL;
				} 
			
				// Cleared first, so the payline overlay disappears when the pointer leaves every
				// selector.
				selectedBetType=-1;
			
				r=new Rectangle((int)(139*maxWidth),(int)(112*maxHeight),(int)(24*maxHeight),(int)(24*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					selectedBetType=8;
				}
									
				r=new Rectangle((int)(139*maxWidth),(int)(147*maxHeight),(int)(24*maxHeight),(int)(24*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					selectedBetType=2;
				}
				r=new Rectangle((int)(139*maxWidth),(int)(182*maxHeight),(int)(24*maxHeight),(int)(24*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					selectedBetType=4;
				}
				r=new Rectangle((int)(139*maxWidth),(int)(210*maxHeight),(int)(24*maxHeight),(int)(24*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					selectedBetType=7;
				}
				r=new Rectangle((int)(139*maxWidth),(int)(241*maxHeight),(int)(24*maxHeight),(int)(24*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					selectedBetType=1;
				}
				r=new Rectangle((int)(139*maxWidth),(int)(277*maxHeight),(int)(24*maxHeight),(int)(24*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					selectedBetType=6;
				}
				r=new Rectangle((int)(139*maxWidth),(int)(307*maxHeight),(int)(24*maxHeight),(int)(24*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					selectedBetType=5;
				}
				r=new Rectangle((int)(139*maxWidth),(int)(340*maxHeight),(int)(24*maxHeight),(int)(24*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					selectedBetType=3;
				}
			}//else part for canGamble
		}
		else if(showOrder==1)//PAYLINES SCREEN
		{
		}				
		
		owner.repaint();										
			
	}
	
	public void mousePressed(MouseEvent e)
	{
		if(e.isPopupTrigger())
			isPopUp=true;
	}
	
	public void clearArray()
	{
	
	}
	
	/**
	 * Maps a click to an option, then runs doSelectedAction unless a gamble or collect request is
	 * still unanswered. Button clicks need the idle state: no pending chip refresh, reels stopped,
	 * no spin sent and no count-up running.
	 */
	public void mouseClicked(int mouseX,int mouseY)
	{
		Toolkit toolKit=Toolkit.getDefaultToolkit();
		scrnsize= toolKit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w=scrnsize.width;
		double h=scrnsize.height;
		
		double maxWidth=w/1000;
		double maxHeight=h/581;
		int amt = 0;

		Rectangle r=null;
		tempVikas++;
		if(tempVikas >= 18)
			tempVikas = 0;
		if(!flagChipsUpdate && showLines && !betPressed && speed==0.1)
		{
			
			if(showOrder==5)//DOUBLE SCREEN
			{
				// Collect on the gamble screen needs a remaining win that is not yet collected,
				// and no gamble request in flight.
				r=new Rectangle((int)(300*maxWidth),(int)(530*maxHeight),(int)(take_btn.getIconWidth()*maxWidth),(int)(take_btn.getIconHeight()*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY) && isSelected == 0 && showOrder==5 && (selectedVPOption==0 || selectedVPOption==GAMBLEBLACK || selectedVPOption==GAMBLERED) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet3 >0 && winamt2>0 && speed==0.1 && !isTaken)
				{
					isSelected = 0;
					selectedVPOption = COLLECT;
					owner.tryPlayEffect(SoundManager.WIN);
				}
				
				r=new Rectangle((int)(300*maxWidth),(int)(530*maxHeight),(int)(take_btn.getIconWidth()*maxWidth),(int)(take_btn.getIconHeight()*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY) && speed!=0.1)
				{
					isSelected = 0;
					winamt2 = 0;
				}
				
				// The Big and Small buttons, at design x 445 and 565, choose the two gamble
				// options.
				r=new Rectangle((int)(445*maxWidth),(int)(530*maxHeight),(int)(74*maxWidth),(int)(32*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY) && isSelected == 0 && showOrder==5 && showLines && (selectedVPOption==GAMBLEBLACK || selectedVPOption==GAMBLERED || selectedVPOption==0) && selectedVPOption!=DEAL && bottomPanel.currentBet3>0 && winamt>0)
				{
					isSelected = 0;
					selectedVPOption=GAMBLERED;
				}
				
				r=new Rectangle((int)(565*maxWidth),(int)(530*maxHeight),(int)(74*maxWidth),(int)(32*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY) && isSelected == 0 && showOrder==5 && showLines && (selectedVPOption==GAMBLEBLACK || selectedVPOption==GAMBLERED||selectedVPOption==0) && selectedVPOption!=DEAL && bottomPanel.currentBet3>0 && winamt>0)
				{
					isSelected = 0;
					selectedVPOption=GAMBLEBLACK;
				}
				
				
			}
			
			if(showOrder==0)
			{
				if(canGambleOption)
				{
					// Double sits at design x 406. Take, at x 274, also plays the win sound at
					// once.
					r=new Rectangle((int)(406*maxWidth),(int)(500*maxHeight),(int)(63*maxWidth),(int)(35*maxHeight));
					if(r.getBounds().contains(mouseX,mouseY) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet3 >0 && winamt>0)
					{
						selectedVPOption=GAMBLEPLAY;
						isSelected = 0;
					}
					r=new Rectangle((int)(274*maxWidth),(int)(500*maxHeight),(int)(take_btn.getIconWidth()*maxWidth),(int)(take_btn.getIconHeight()*maxHeight));
					if(r.getBounds().contains(mouseX,mouseY) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet3 >0 && winamt2>0 && speed==0.1 && !isTaken)
					{
						selectedVPOption = COLLECT;
						isSelected=0;
						owner.tryPlayEffect(SoundManager.WIN);
					}
					r=new Rectangle((int)(274*maxWidth),(int)(500*maxHeight),(int)(take_btn.getIconWidth()*maxWidth),(int)(take_btn.getIconHeight()*maxHeight));
					if(r.getBounds().contains(mouseX,mouseY) && speed!=0.1)
					{
						isSelected = 0;
						winamt2 = 0;
					}
				}
				else
				{
					r=new Rectangle((int)(538*maxWidth),(int)(500*maxHeight),deal.getIconWidth(),deal.getIconHeight());
					if(r.getBounds().contains(mouseX,mouseY) && (betOrder != 1) )
					{
						// Start checks funds first. A bet above the balance is reset to 0 with a
						// message, and a bet below 1 brings a prompt to place one.
						if(bottomPanel.currentBet3>players[0].getPlayerChips() )
						{
							JOptionPane.showMessageDialog(owner,"Insufficient Funds..!!");
							bottomPanel.currentBet3=0;
							selectedVPOption =0;
						}
						else if(bottomPanel.currentBet3>=1)
						{
							selectedVPOption=DEAL;
							betOrder=3;
						}
						else
						{
							JOptionPane.showMessageDialog(owner,"Please bet to start the play..!!");
						}
					} 
					
					r=new Rectangle((int)(670*maxWidth),(int)(500*maxHeight),bet.getIconWidth(),bet.getIconHeight());
					// Each Bet click adds 8, which paint shows as one more per line, when the
					// balance covers it. The limit test uses currentBet3 + 1, so from 992 the bet
					// reaches 1000. From 1000, a click shows the limit message and resets the bet
					// to 0.
					if(r.getBounds().contains(mouseX,mouseY) && (players[0].getPlayerChips()-bottomPanel.currentBet3)>=8)
					{
						//for maximum bet amount.
						if (bottomPanel.currentBet3+1 <= 1000)
						{
							bottomPanel.currentBet3+=8;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							
						}
						else                                       
						{
							 JOptionPane.showMessageDialog(owner,"Maximum play amount is 1000." );
						
							 bottomPanel.currentBet3=0;
						         selectedVPOption =0;
						}
					}
					
					// The pay-table button switches to screen 1; on that screen the same spot
					// returns to screen 0.
					r=new Rectangle((int)(10*maxWidth),(int)(500*maxHeight),(int)(payout.getIconWidth()*maxWidth),(int)(payout.getIconHeight()*maxHeight));
					if(r.getBounds().contains(mouseX,mouseY) )
					{
						showOrder=1;
					}
					
					r=new Rectangle((int)(142*maxWidth),(int)(500*maxHeight),(int)(clear.getIconWidth()*maxWidth),(int)(clear.getIconHeight()*maxHeight));
					if(r.getBounds().contains(mouseX,mouseY) && betOrder != 1)
					{
						if(bottomPanel.currentBet3>0)
						{
							bottomPanel.currentBet3=0;
						}
					}
				}
			}
			else if(showOrder==1)
			{
				r=new Rectangle((int)(10*maxWidth),(int)(500*maxHeight),(int)(payout.getIconWidth()*maxWidth),(int)(payout.getIconHeight()*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					showOrder=0;
				}
			}
			
			// Opens a history window holding the HTML accumulated so far.
			r=new Rectangle((int)(920*maxWidth),(int)(530*maxHeight),gameHistOff.getIconWidth(),gameHistOff.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY) && showOrder!=5)
			{
				new GameHistory(owner.clientRoom,gameHistDisplayString);
			}
		}
		
		// setMaxAll sets isMaximized, so after construction the refresh icon's hit box is scaled
		// the same way as its drawing.
		if(isMaximized)
		{
			r=new Rectangle((int)(10*maxWidth),(int)(474*maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		else
		{
			r=new Rectangle(10,474,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		
		// Applies the refreshed balance minus the stake on the table, then hides the icon.
		if(r.getBounds().contains(mouseX,mouseY) && flagChipsUpdate)
		{
			flagChipsUpdate=false;
			tot_amt_in_game=newValueChips-bottomPanel.currentBet3;
			players[0].setPlayerChips(tot_amt_in_game);
			newValueChips=0;
		}
				
		isPopUp=false;
		// isSelected above 0 means a gamble or collect request is still unanswered, so no new
		// action is sent.
		if(isSelected == 0)
		{
			doSelectedAction();
		}
		owner.repaint();
												
	}
	
	/**
	 * Acts on selectedVPOption by building the matching play action and updating local state, then
	 * sends the action and arms the watchdog. Options it does not handle send nothing. The fifth
	 * constructor argument tells the kinds apart: 0 deal, 1 collect, 2 open gamble, 3 big, 4
	 * small.
	 */
	public void doSelectedAction()
	{
	
		Slots8LinePlayAction ba=null;
		switch(selectedVPOption){
			
			case NG:
				selectedVPOption=0;
			break;
			
			case DEAL:
				openCardCounter = 0;
				// Ignored while a spin is in progress or chips are still counting up.
				if(!betPressed && speed==0.1)
				{
					tempResultIcons=null;
					isTaken = false;
					
					//searching if anyline is betted on, if not show error msg and return
					boolean goAhead=false;
					for(int i=0;i<8;i++)
					{
						if(countCoinBetLine[i]==1)
						{
							goAhead=true;
							break;
						}
					}
					
					if(!goAhead)
					{
						JOptionPane.showMessageDialog(owner,"Need at least 1 line to play with");
						return;
					}
					
					// The stake is deducted locally at once; the server's balance replaces it when
					// the result arrives.
					if (players[0].getPlayerChips()>=bottomPanel.currentBet3 && bottomPanel.currentBet3>=1)
					{
						// betPressed blocks clicks and keys until paint has drawn the third reel.
						betPressed=true;
						ba= new Slots8LinePlayAction(135,bottomPanel.currentBet3,betOnLines,1,0,countCoinBetLine);
						dealba=ba;
						countWinningLines=0;
						
						showResult=false;
						wonLines=null;
						tot_amt_in_game=players[0].getPlayerChips()-bottomPanel.currentBet3;
						owner.tryPlayEffectRep(SoundManager.SLOTSPIN_SOUND);
					}
					else
					{
						selectedVPOption=0;
					}
				
				}
			break;
		
			case GAMBLEPLAY:
				// Saves the spin's reels only once, so gamble results can restore them; later
				// gamble steps keep the first copy until the next Deal clears it.
				if(tempResultIcons==null)
				{
					tempResultIcons=resultIcons;
				}
				wonLines=null;
				showOrder=5;
				// GAMBLESTART keeps doSlots8Line from treating the reply as a new spin.
				selectedVPOption = GAMBLESTART;
				isSelected++;
				ba=new Slots8LinePlayAction(135,bottomPanel.currentBet3,betOnLines,1,2,null);
				break;

			// Collect clears the gamble offer, logs the taken amount and resets the bet state.
			// Only the first time, it also starts the chip count-up by setting speed to 1.
			case COLLECT:
				openCardCounter = 0;
				if(tempResultIcons==null)
				{
					tempResultIcons=resultIcons;
				}
				canGambleOption=false;
				isSelected++;
				ba=new Slots8LinePlayAction(135,bottomPanel.currentBet3,betOnLines,1,1,null);
				takeba=ba;
					
				for(int i=0;i<3;i++)
				{
						displayBlurred[i].setVisible(false);
				}
				
				gameHistDisplayString=gameHistDisplayString+"<tr><td width='8%' height='69'></td><td width='25%' height='1'></td><td width='10%' height='1'>"+"Taken"+"&nbsp;</td><td height='1'>"+winamt+"&nbsp;</td></tr>";
				counterBets=0;
				betOrder=0;
				betOnLines=2;
				wonLines=null;
				isGamble=false;
				isCardAvail=false;
				selectedBetLine=0;
				if(!isTaken)
					speed=1;
				isTaken = true;
				break;
			
			case GAMBLERED:
				if(tempResultIcons==null)
				{
					tempResultIcons=resultIcons;
				}
				isSelected++;
			ba=new Slots8LinePlayAction(135,bottomPanel.currentBet3,betOnLines,1,3,null);
			break;
		
			case GAMBLEBLACK:
				if(tempResultIcons==null)
				{
					tempResultIcons=resultIcons;
				}
				isSelected++;
				ba=new Slots8LinePlayAction(135,bottomPanel.currentBet3,betOnLines,1,4,null);
				break;
		
		default:
				break;
		}
		
		// Sends the built action. It sets the displayed chips to tot_amt_in_game, tags the action
		// with the session guid, and records the send time. It then starts a watchdog that ends
		// the program if no reply comes within 20 seconds.
		if(ba!=null)
		{
			players[0].setPlayerChips(tot_amt_in_game);
			
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server "+ba+"localPlayerNo:"+0);
			lastRequestTime=System.currentTimeMillis();
			flagResponseAwaited=true;
			Thread t=new Thread(new MonitorThread());
			t.start();
		}
	}
	
	//	to show the menu on right click
	protected void procedPopUp(int i, ClientRoom clientRoom, ClientPlayerController cplayer, MouseEvent e) {}

	protected void proceedPopUpDealer(ClientRoom clientRoom, MouseEvent e) {}
	
	/** Check whether the no is equal to the player no hold by client*/
	public boolean isPlayerNo(int no) 		
	{	
		if(no ==owner.getPlayerNo() )
		{
			return true;
		}	
		return false;
	}
	
	/**
	 * Returns -1 when the local player has no seat.
	 */
	public double getPlayerMoneyAtTable()
	{
		int n = owner.getPlayerNo();
		if(n <0)
			return -1;
		return super.players[n].getAmountAtTable();
	}
	
	public void doGameStart(){}
	
	/**
	 * Applies a result from the server. The balance and win are taken first. Then comes the branch
	 * for the option that was sent (collect, gamble card or deal), and finally the reels to show
	 * and the winning-line data. A result flagged as empty only offers a chip refresh.
	 */
	public void  doSlots8Line(Action act)
	{
		double tempWin=0;
		if(act instanceof Slots8LineResultAction)
		{
			Slots8LineResultAction action = (Slots8LineResultAction)act;
			// An empty result carries only a balance. The balance is held in newValueChips until
			// the player clicks the refresh icon, and the method returns before any other state
			// changes.
			if(action.isResultNull())
			{
				flagChipsUpdate=true;
				newValueChips=action.getChips();
				action.setResultNullFlag(false);
				return;
			}
			jackpot = action.getJackpot();
			jackPotAmt = action.getJackPotAmt();
			
			tot_amt_in_game = action.getChips();
			// Clearing the flag ends the watchdog's loop.
			flagResponseAwaited=false;
			winamt = action.getWinAmt();
			// winamt2 is reloaded only while idle and not yet collected, so a count-up in progress
			// keeps its remaining amount.
			if(speed==0.1 && !isTaken)
				winamt2 = winamt;
			
			if(selectedVPOption == COLLECT)
			{
				if(speed==0.1)
					players[0].setPlayerChips(tot_amt_in_game);
				canGambleOption=false;
				totalWin=totalWin+winamt;
				// player wins
				totalWin=totalWin-tempWin1;
				// The US-locale format makes the decimal separator a dot, so parseDouble accepts
				// the rounded text.
				totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));	
			}
			
			if(selectedVPOption == GAMBLEBLACK || selectedVPOption==GAMBLERED)
			{
				// A gamble result adds the revealed card to the history window and turns one more
				// dealer card face up.
				openCardCounter++;
				
				if(cg == null)
					cg = new Card();	
				
				cg=action.getCards();
			
					//Added for result UI
					indexResultNos++;
					
					if(indexResultNos>5){
						indexResultNos=5;
					}
					// Removing the first entry and then appending keeps the list at the same
					// length, so index 9 stays the newest card.
					histCard.remove(0);
					histCard.add(cg);
					isCardAvail=true;
				tot_amt_in_game = action.getChips();
				
				// A zero win means the gamble was lost. The handler waits 4 seconds on the calling
				// thread so the card stays visible. It then returns to the reel screen and clears
				// the gamble state.
				if(winamt == 0)
				{
				
				try {
					Thread.currentThread().sleep(4000);
					}catch(InterruptedException e) { /*ignore*/ };
				
					players[0].setPlayerChips(tot_amt_in_game);
							
					isCardAvail=false;
					showOrder=0;
					canGambleOption=false;
					counterBets=0;
					betOrder=0;
					betOnLines=2;
					wonLines=null;
				    isGamble=false;
				    isSelected=0;
				    totalWin=totalWin-tempWin1;
				    tempWin1=0;
				    totalWin = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(totalWin));
				    
				}
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				// The history row records the revealed card and the new win.
				gameHistDisplayString =gameHistDisplayString+"<tr><td width='8%' height='69'></td><td width='25%' height='1'></td><td width='10%' height='1'>"+"Double Up "+
													   				 "SelectedCard was: "+String.valueOf(cg)+"&nbsp;</td>"+
													   				"<td height='1'>"+winamt+"&nbsp;</td></tr>";	
				
			}
			
			// A Deal result records the totals, the won lines and their amounts, shows the result
			// and adds a numbered history row.
			if(selectedVPOption==DEAL)
			{
				totalWin=totalWin+action.getWinAmt();
				wonLinesAmt=action.getWinLinesAmt();
				wonLines=action.getWinNos();
				showResult=true;
				winamt = Double.parseDouble(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(winamt));
				gameHistDisplayString=gameHistDisplayString+"<tr><td width='8%' height='69'>"+(++gameNo)+"</td><td width='25%' height='1'>"+action.getHandId()+"</td><td width='10%' height='1'>"+bottomPanel.currentBet3+"&nbsp;</td><td height='1'>"+winamt+"&nbsp;</td></tr>";
				}
				// A new spin restarts the reel reveal at frame 0. Any other reply restores the
				// saved reels with the counter at 121, past the reveal, so the full grid is drawn
				// at once.
				if(selectedVPOption!=COLLECT && selectedVPOption!=GAMBLEBLACK && selectedVPOption != GAMBLERED && selectedVPOption != GAMBLESTART)
				{
					resultIcons=action.getResultIcons();
					System.out.println("result values are :  "+resultIcons);
					counterDisplayIcons=0;
					counterDisplayScat=0;
				}
				else
				{
					resultIcons = tempResultIcons;
					counterDisplayIcons=121;
					counterDisplayScat=0;
				}
				// With no reels to show, only the balance is updated and the selection stays as it
				// was.
				if(resultIcons==null)
				{
					players[0].setPlayerChips(tot_amt_in_game);
					return;
				}
				selectedVPOption=0;
				indexDisplayWinLine=0;
				counterDisplayWinLine=0;
				
				numScatter=action.getNumScatter();
				
				if(numScatter>0)
				{
					winScatter=action.getWinScatter();
					// Truncates the scatter win to cents, so 12.349 becomes 12.34.
					int tempScat=(int)(winScatter*100);
					winScatter=tempScat/100.0;
					posScatter=action.getPosScatter();
				}
				// countWinningLines is -1 when no line won; paint's line cycle runs only while
				// wonLines is set.
				if (wonLines !=null)
				{
					countWinningLines=wonLines.length;
				}
				else
				{
					countWinningLines=-1;
				}
				wonLinesLen=action.getWinLen();
				strWinOnpayBlink=action.getStrWinOnpayBlink();
			//the value of tmp win is > 0 for WIN otherwise it is -1
			if(winamt>0)
				this.tempWin=winamt;
			else
				this.tempWin=-1;
			
			// winamt and winamt2 are truncated to cents in the same way.
			int amt = (int)((winamt)*100);
			winamt = amt / 100.0;
				
			amt = (int)((winamt2)*100);
			winamt2 = amt / 100.0;
			
			// A hand id above 1 updates the stored hand id and the window title.
			if(action.getHandId()>1)
			{
				setHandId(action.getHandId());
				owner.updateTitle();
			}
				update();
				// Unlocks input for the next gamble or collect request.
				isSelected=0;
		}
		owner.repaint();
	}	
	
	public void setClickChip(double amt) {
		owner.coinValForSlot= amt;
	}
	
	/**
	 * Reads the chosen chip value from a combo box; the text of the selected item must parse as a
	 * number.
	 */
	public void actionPerformed(ActionEvent e)
	{
		  JComboBox combo = (JComboBox)e.getSource();
		  setClickChip(Double.parseDouble(combo.getSelectedItem().toString()));
	}
	
	/**
	 * A bet request with id 200 goes to getBetRequest, and ids 201 to 205 and 210 go to
	 * requestAnswer; any other id is ignored. A last-move action records the acting seat.
	 */
	public void doBetting(Action act)
	{ // Overriden For Bet
		if(act instanceof BetRequestAction)
		{
			BetRequestAction brq = (BetRequestAction)act;
			_cat.debug("BET REQUEST ACTION = "+brq+" Id="+brq.getId());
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
			}
		}
		else if(act instanceof LastMoveAction)
		{
			LastMoveAction lastMove = (LastMoveAction)act;
			_cat.debug("LAST MOVE ACTION = "+lastMove);
			int no = lastMove.getTarget();
			playerPos=no;
		}
	}
		//setting player message on table
	
	protected void setSayMessage(int playerNo, int messageID)
	{
		// STUB.
	}

	public void startNewHand() {
		// To verify if the player in active mode to show the card.
		if(PlayerStatus.isActive(getClientPlayerState())){
			// Display the cardShow Button only for the active player
			this.bottomPanel.cardShowButton();
		}
	}
	
	/**
	 * If the player has asked to leave, it tells the server, then runs the local leave with action
	 * code 303 for this seat.
	 */
	public void checkLeftButtonsState(){
		_cat.debug("checkLeftButtonsState() called");
		// To verify if the player needs to leave the table by the end of the hand
		if(bottomPanel.haveToLeave()){
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(303,owner.getPlayerNo());
			doLeave(action);
		}
	}
	/**
	 * Processes a leave 
	 */
	public void doLeave(Action act) {
		
		// Acts only on a seat that is in range, occupied and not a placeholder. For the local seat
		// it stores the state and closes the room. In every such case the seat becomes an empty
		// placeholder.
		int pos = act.getTarget();
		_cat.info("doLeave getTarget = "+act.getTarget());
		if ((pos>= 0)&&(pos<super.players.length)&&(super.players[pos]!=null))	{
		   if(!super.players[pos].isNullPlayer()){
			   if(isPlayerNo(pos)){
				   _cat.debug("STATE is = "+super.players[pos].getState());
				   setClientPlayerState(super.players[pos].getState());
				   owner.clientRoom.closeRoom();
			   }

			   super.players[pos] = new ClientPlayerController(skin,pos,owner,((playerModel==null)? ' ' :playerModel.getSex()));
			   super.players[pos].clear();
			   super.players[pos].refresh();
		   }
	   }
	}
	
	/**
	 * Receives a string from the server and displays it in the chat box
	 */
	public void doChatRecive(Action chatAction) {
		ChatAction action = (ChatAction)chatAction; // input : ChatAction containing the String typed in the Chat box
		int target = action.getTarget();
		// Target -1 is a message for everyone; any other message is shown unless that seat is
		// muted.
		if((target >=0 && !players[target].isMute()) || target == -1)
			bottomPanel.appendChat(action.getChatString()); // output : appending the String sent by the player at that position
									// in the clients chat box
	}
	
	/** Set the titile for the component */
	public void setTitle(String s)
	{
		title = s;
	}
	
	/** Get the title */
	public String getTitle()
	{
		return title;
	}
	
	/** Get the clients player name */
	public String getClientPlayerName()
	{
		return (playerModel==null ? "" :playerModel.getName());
	}
	
	/** Get the clients current state */
	public int getClientPlayerState()
	{
		// Returns 128 when the local player has no seat or no controller.
		int no = owner.getPlayerNo();
		
		if(no >=0 && super.players[no] !=null)
			return super.players[no].getPlayerState();
		else
			return 128;
	}
	
	/** This function sets the client local player model */
	public void setPlayerModel(PlayerModel m)
	{
		_cat.debug("Setting Player Model "+m);
		updateNullPlayerSex(m.getSex());
		playerModel = m;
	}
	
	/** Set the Client player state */
	public void setClientPlayerState(int state)
	{
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}
	
	public int getClientPlayerPos()
	{
		return 0;
	}
	
	/** Returns if the current mode is maximized or minimized mode */
	public boolean isMaxMode()
	{
		return isMaximized;
	}
	
	
	public void setMaxMode()
	{
		playerModel.set_maxMode(isMaximized);
	}
	
	/** Returns the maximized window dimension */
	public double[] getMaxDimension()
	{
		// Returns the ratios of the room's screen size to the default screen size, width first.
		ClientRoom clientRoom = owner.clientRoom;double tempH=clientRoom.screenSize.height;
		clientRoom = owner.clientRoom;double tempW=clientRoom.screenSize.width;
		
			return new double[]{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH,tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}
	
	/**
	 * Watchdog started for each request. It checks once a second while a reply is awaited. Once
	 * more than 20 seconds have passed since the last send, it shows a disconnect message and ends
	 * the program. A reply that clears flagResponseAwaited ends the loop.
	 */
	private class MonitorThread implements Runnable
	{
		public void run()
		{
			while(flagResponseAwaited)
			{
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				long currTime = System.currentTimeMillis();
				if((currTime - lastRequestTime) > 20000)
				{
					JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e) {}
					System.exit(0);
				}
			}

		}
	}
	
	/**
	 * Spinning-reel overlay. The blurred strip is treated as ten equal slices, and paint shows
	 * three of them starting at startIndex. The thread advances startIndex every 5 ms and wraps it
	 * from 8 back to 0, so the window moves down through slices 0 to 9.
	 */
	class DisplayBlurredImage extends JComponent implements Runnable
	{
		int startIndex=0;
		
		public void paint(Graphics g)
		{
			Graphics gcopy=g.create(0,0,imageBlurred.getIconWidth(),3*(imageBlurred.getIconHeight()/10));
			imageBlurred.paintIcon(this,gcopy,0,0-(imageBlurred.getIconHeight()/10)*startIndex);
			gcopy.dispose();
		}
		
		public void run()
		{
			while(displayBlurredImage)
			{
				startIndex++;
				if((startIndex+3)>10)
					startIndex=0;
				repaint();
				try {
					Thread.currentThread().sleep(5);
				}
				catch(InterruptedException exe) {exe.printStackTrace(); }
			}
		}
	}//end of inner class
	
	/**
	 * Maps a symbol value to its reel icon for values 1 to 8 and 15 (the S icon); any other value
	 * gives null.
	 */
	private ImageIcon getIcon(int num)
	{
		if(num==1)
			return Icon1;
		if(num==2)
			return Icon2;
		if(num==3)
			return Icon3;
		if(num==4)
			return Icon4;
		if(num==5)
			return Icon5;
		if(num==6)
			return Icon6;
		if(num==7)
			return Icon7;
		if(num==8)
			return Icon8;
		if(num==15)
			return IconS;

		return null;
	}
	
	/**
	 * The same mapping for the small icons, with 0 also giving the small logo.
	 */
	private ImageIcon getSmallIcon(int num)
	{
		if(num==0)
			return IconSLogo;
		if(num==1)
			return IconS1;
		if(num==2)
			return IconS2;
		if(num==3)
			return IconS3;
		if(num==4)
			return IconS4;
		if(num==5)
			return IconS5;
		if(num==6)
			return IconS6;
		if(num==7)
			return IconS7;
		if(num==8)
			return IconS8;
		if(num==15)
			return IconSS;

		return null;
	}
	
	/**
	 * Returns the logo tile for a grid position.
	 */
	private ImageIcon getLogoIcon(int pos)
	{
		if(pos==0)
			return IconLogo[0];
		if(pos==1)
			return IconLogo[1];
		if(pos==2)
			return IconLogo[2];
		if(pos==3)
			return IconLogo[3];
		if(pos==4)
			return IconLogo[4];
		if(pos==5)
			return IconLogo[5];
		if(pos==6)
			return IconLogo[6];
		if(pos==7)
			return IconLogo[7];
		if(pos==8)
			return IconLogo[8];
		if(pos==9)
			return IconLogo[9];

		return null;
	}
	
	/**
	 * Loads the button, gamble and symbol images at their file sizes; setMaxAll rescales them
	 * afterwards.
	 */
	private void initGame()
	{
		gambleback =Utils.getIcon("images/Slots8Line/gambleback.png");	
		gambleBig=Utils.getIcon("images/Slots8Line/big.png");	
		gambleSmall=Utils.getIcon("images/Slots8Line/small.png");
		gambleCollect=Utils.getIcon("images/Slots8Line/collect.png");
		gambleBig1=Utils.getIcon("images/Slots8Line/bigRoll.png");	
		gambleSmall1=Utils.getIcon("images/Slots8Line/smallRoll.png");
		gambleCollect1=Utils.getIcon("images/Slots8Line/collectRoll.png");
		
		deal=Utils.getIcon("images/Slots8Line/start.png");
		deal1=Utils.getIcon("images/Slots8Line/start1.png");
		bet=Utils.getIcon("images/Slots8Line/bet.png");
		bet1=Utils.getIcon("images/Slots8Line/bet1.png");
		dup_btn=Utils.getIcon("images/Slots8Line/D-up.png");
		dup_mo=Utils.getIcon("images/Slots8Line/D-up_roll.png");
		take_btn=Utils.getIcon("images/Slots8Line/take.png");
		take_mo=Utils.getIcon("images/Slots8Line/take1.png");
		payout=Utils.getIcon("images/Slots8Line/paytable.png");
		payout1=Utils.getIcon("images/Slots8Line/paytable_roll.png");
		payTable = Utils.getIcon("images/Slots8Line/Payout.png");
		IconS1=Utils.getIcon("images/Slots8Line/small icon/1.png");
		IconS2=Utils.getIcon("images/Slots8Line/small icon/2.png");
		IconS3=Utils.getIcon("images/Slots8Line/small icon/3.png");
		IconS4=Utils.getIcon("images/Slots8Line/small icon/4.png");
		IconS5=Utils.getIcon("images/Slots8Line/small icon/5.png");
		IconS6=Utils.getIcon("images/Slots8Line/small icon/6.png");
		IconS7=Utils.getIcon("images/Slots8Line/small icon/7.png");
		IconS8=Utils.getIcon("images/Slots8Line/small icon/8.png");
		IconSS=Utils.getIcon("images/Slots8Line/small icon/S.png");
		IconSLogo=Utils.getIcon("images/Slots8Line/small icon/logo.png");
		
		Icon1=Utils.getIcon("images/Slots8Line/icon/1.png");
		Icon2=Utils.getIcon("images/Slots8Line/icon/2.png");
		Icon3=Utils.getIcon("images/Slots8Line/icon/3.png");
		Icon4=Utils.getIcon("images/Slots8Line/icon/4.png");
		Icon5=Utils.getIcon("images/Slots8Line/icon/5.png");
		Icon6=Utils.getIcon("images/Slots8Line/icon/6.png");
		Icon7=Utils.getIcon("images/Slots8Line/icon/7.png");
		Icon8=Utils.getIcon("images/Slots8Line/icon/8.png");
		IconS=Utils.getIcon("images/Slots8Line/icon/S.png");
		lineBox=Utils.getIcon("images/Slots8Line/linebox.png");
		lineBox1=Utils.getIcon("images/Slots8Line/linebox1.png");
		clear=Utils.getIcon("images/Slots8Line/CLEAR.png");
		clear1=Utils.getIcon("images/Slots8Line/CLEAR_ROLL.png");
		
		imageBlurred=Utils.getIcon("images/Slots8Line/BlurredImage.png");
	}
	
	/**
	 * Rescales the images by the screen's ratio to the 1000 by 581 design grid, then sets
	 * isMaximized. Most sizes are multiplied by the factors. The gamble Big and Small images
	 * instead grow by a fixed 30 by 10 scaled units, and the blurred strip's height grows by 550
	 * scaled units. Each call scales the current sizes again.
	 */
	private void setMaxAll()
	{
		Toolkit toolKit=Toolkit.getDefaultToolkit();
		scrnsize= toolKit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w=scrnsize.width;
		double h=scrnsize.height;
		
		double maxWidth=w/1000;
		double maxHeight=h/581;
		
		ClientRoom clientRoom = owner.clientRoom;
		
		clientRoom.resizeAllComponents(clientRoom.screenSize,skin);	
		
		// The card sheet's height is scaled by an extra factor of 1.5.
		openIcon.setImage(Scalr.resize(openIcon, (int)(openIcon.getIconWidth()*maxWidth),(int)(openIcon.getIconHeight()*1.5*maxHeight), null));
		closeCard.setImage(Scalr.resize(closeCard, (int)(53*maxWidth),(int)(56*maxHeight), null));
		Dclosed.setImage(Scalr.resize(Dclosed, (int)(65*maxWidth),(int)(65*maxHeight), null));	
		DCard.setImage(Scalr.resize(DCard, (int)(106*maxWidth),(int)(112*maxHeight), null));
		
		gambleback.setImage(Scalr.resize(gambleback, (int)(gambleback.getIconWidth()*maxWidth),(int)(gambleback.getIconHeight()*maxHeight), null));
		gambleBig.setImage(Scalr.resize(gambleBig, (int)(gambleBig.getIconWidth()+30*maxWidth),(int)(gambleBig.getIconHeight()+10*maxHeight), null));
		gambleSmall.setImage(Scalr.resize(gambleSmall, (int)(gambleSmall.getIconWidth()+30*maxWidth),(int)(gambleSmall.getIconHeight()+10*maxHeight), null));
		gambleCollect.setImage(Scalr.resize(gambleCollect, (int)(104*maxWidth),(int)(42*maxHeight), null));
		gambleBig1.setImage(Scalr.resize(gambleBig1, (int)(gambleBig1.getIconWidth()+30*maxWidth),(int)(gambleBig1.getIconHeight()+10*maxHeight), null));
		gambleSmall1.setImage(Scalr.resize(gambleSmall1, (int)(gambleSmall1.getIconWidth()+30*maxWidth),(int)(gambleSmall1.getIconHeight()+10*maxHeight), null));
		gambleCollect1.setImage(Scalr.resize(gambleCollect1, (int)(104*maxWidth),(int)(42*maxHeight), null));
	
		imgRefChips.setImage(Scalr.resize(imgRefChips, (int)(110*maxWidth),(int)(25*maxHeight), null));
		
		winMessage.setImage(Scalr.resize(winMessage, (int)(100*maxWidth),(int)(45*maxHeight), null));
		tryMessage.setImage(Scalr.resize(tryMessage, (int)(100*maxWidth),(int)(45*maxHeight), null));
		
		payTable.setImage(Scalr.resize(payTable, (int)(payTable.getIconWidth()*maxWidth),(int)(payTable.getIconHeight()*maxHeight), null));
		deal.setImage(Scalr.resize(deal, (int)(deal.getIconWidth()*maxWidth),(int)(deal.getIconHeight()*maxHeight), null));
		deal1.setImage(Scalr.resize(deal1, (int)(deal1.getIconWidth()*maxWidth),(int)(deal1.getIconHeight()*maxHeight), null));
		bet.setImage(Scalr.resize(bet, (int)(bet.getIconWidth()*maxWidth),(int)(bet.getIconHeight()*maxHeight), null));
		bet1.setImage(Scalr.resize(bet1, (int)(bet1.getIconWidth()*maxWidth),(int)(bet1.getIconHeight()*maxHeight), null));
		dup_btn.setImage(Scalr.resize(dup_btn, (int)(dup_btn.getIconWidth()*maxWidth),(int)(dup_btn.getIconHeight()*maxHeight), null));
		dup_mo.setImage(Scalr.resize(dup_mo, (int)(dup_mo.getIconWidth()*maxWidth),(int)(dup_mo.getIconHeight()*maxHeight), null));
		take_btn.setImage(Scalr.resize(take_btn, (int)(take_btn.getIconWidth()*maxWidth),(int)(take_btn.getIconHeight()*maxHeight), null));
		take_mo.setImage(Scalr.resize(take_mo, (int)(take_mo.getIconWidth()*maxWidth),(int)(take_mo.getIconHeight()*maxHeight), null));
		payout.setImage(Scalr.resize(payout, (int)(payout.getIconWidth()*maxWidth),(int)(payout.getIconHeight()*maxHeight), null));
		payout1.setImage(Scalr.resize(payout1, (int)(payout1.getIconWidth()*maxWidth),(int)(payout1.getIconHeight()*maxHeight), null));
		back.setImage(Scalr.resize(back, (int)(back.getIconWidth()*maxWidth),(int)(back.getIconHeight()*maxHeight), null));
		back1.setImage(Scalr.resize(back1, (int)(back1.getIconWidth()*maxWidth),(int)(back1.getIconHeight()*maxHeight), null));
		clear.setImage(Scalr.resize(clear, (int)(clear.getIconWidth()*maxWidth),(int)(clear.getIconHeight()*maxHeight), null));
		clear1.setImage(Scalr.resize(clear1, (int)(clear1.getIconWidth()*maxWidth),(int)(clear1.getIconHeight()*maxHeight), null));
		
		IconLogo0.setImage(Scalr.resize(IconLogo0, (int)(IconLogo0.getIconWidth()*maxWidth),(int)(IconLogo0.getIconHeight()*maxHeight), null));
		IconLogo1.setImage(Scalr.resize(IconLogo1, (int)(IconLogo1.getIconWidth()*maxWidth),(int)(IconLogo1.getIconHeight()*maxHeight), null));
		IconLogo2.setImage(Scalr.resize(IconLogo2, (int)(IconLogo2.getIconWidth()*maxWidth),(int)(IconLogo2.getIconHeight()*maxHeight), null));
		IconLogo3.setImage(Scalr.resize(IconLogo3, (int)(IconLogo3.getIconWidth()*maxWidth),(int)(IconLogo3.getIconHeight()*maxHeight), null));
		IconLogo4.setImage(Scalr.resize(IconLogo4, (int)(IconLogo4.getIconWidth()*maxWidth),(int)(IconLogo4.getIconHeight()*maxHeight), null));
		IconLogo5.setImage(Scalr.resize(IconLogo5, (int)(IconLogo5.getIconWidth()*maxWidth),(int)(IconLogo5.getIconHeight()*maxHeight), null));
		IconLogo6.setImage(Scalr.resize(IconLogo6, (int)(IconLogo6.getIconWidth()*maxWidth),(int)(IconLogo6.getIconHeight()*maxHeight), null));
		IconLogo7.setImage(Scalr.resize(IconLogo7, (int)(IconLogo7.getIconWidth()*maxWidth),(int)(IconLogo7.getIconHeight()*maxHeight), null));
		IconLogo8.setImage(Scalr.resize(IconLogo8, (int)(IconLogo8.getIconWidth()*maxWidth),(int)(IconLogo8.getIconHeight()*maxHeight), null));
		
		Icon1.setImage(Scalr.resize(Icon1, (int)(Icon1.getIconWidth()*maxWidth),(int)(Icon1.getIconHeight()*maxHeight), null));
		Icon2.setImage(Scalr.resize(Icon2, (int)(Icon2.getIconWidth()*maxWidth),(int)(Icon2.getIconHeight()*maxHeight), null));
		Icon3.setImage(Scalr.resize(Icon3, (int)(Icon3.getIconWidth()*maxWidth),(int)(Icon3.getIconHeight()*maxHeight), null));
		Icon4.setImage(Scalr.resize(Icon4, (int)(Icon4.getIconWidth()*maxWidth),(int)(Icon4.getIconHeight()*maxHeight), null));
		Icon5.setImage(Scalr.resize(Icon5, (int)(Icon5.getIconWidth()*maxWidth),(int)(Icon5.getIconHeight()*maxHeight), null));
		Icon6.setImage(Scalr.resize(Icon6, (int)(Icon6.getIconWidth()*maxWidth),(int)(Icon6.getIconHeight()*maxHeight), null));
		Icon7.setImage(Scalr.resize(Icon7, (int)(Icon7.getIconWidth()*maxWidth),(int)(Icon7.getIconHeight()*maxHeight), null));
		Icon8.setImage(Scalr.resize(Icon8, (int)(Icon8.getIconWidth()*maxWidth),(int)(Icon8.getIconHeight()*maxHeight), null));
		IconS.setImage(Scalr.resize(IconS, (int)(IconS.getIconWidth()*maxWidth),(int)(IconS.getIconHeight()*maxHeight), null));
		
		Line1.setImage(Scalr.resize(Line1, (int)(Line1.getIconWidth()*maxWidth),(int)(Line1.getIconHeight()*maxHeight), null));
		Line2.setImage(Scalr.resize(Line2, (int)(Line2.getIconWidth()*maxWidth),(int)(Line2.getIconHeight()*maxHeight), null));
		Line3.setImage(Scalr.resize(Line3, (int)(Line3.getIconWidth()*maxWidth),(int)(Line3.getIconHeight()*maxHeight), null));
		Line4.setImage(Scalr.resize(Line4, (int)(Line4.getIconWidth()*maxWidth),(int)(Line4.getIconHeight()*maxHeight), null));
		Line5.setImage(Scalr.resize(Line5, (int)(Line5.getIconWidth()*maxWidth),(int)(Line5.getIconHeight()*maxHeight), null));
		Line6.setImage(Scalr.resize(Line6, (int)(Line6.getIconWidth()*maxWidth),(int)(Line6.getIconHeight()*maxHeight), null));
		Line7.setImage(Scalr.resize(Line7, (int)(Line7.getIconWidth()*maxWidth),(int)(Line7.getIconHeight()*maxHeight), null));
		Line8.setImage(Scalr.resize(Line8, (int)(Line8.getIconWidth()*maxWidth),(int)(Line8.getIconHeight()*maxHeight), null));
		
		imageBlurred.setImage(Scalr.resize(imageBlurred, (int)(imageBlurred.getIconWidth()*maxWidth),(int)(imageBlurred.getIconHeight()+550*maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int)(imgRules.getIconWidth()*maxWidth),(int)(imgRules.getIconHeight()*maxHeight), null));
		
		for(int i=0;i<23;i++)
		{
			// The logo animation frames are scaled the same way.
			logoImg[i].setImage(Scalr.resize(logoImg[i], (int)(logoImg[i].getIconWidth()*maxWidth),(int)(logoImg[i].getIconHeight()*maxHeight), null));
		}
		isMaximized=true;
	}
	
	/**
	 * Keyboard equivalents of the buttons. On the main screen with no win on offer, C clears the
	 * bet, Enter starts, Up adds 8 and Down removes 8. On the gamble screen, Space, Delete or
	 * keypad decimal collects, B picks Big and S picks Small. On the main screen with a win on
	 * offer, D opens the gamble and the collect keys take the win.
	 */
	public void keyPressed(KeyEvent e)
	{
		// Uses the same idle checks as clicks, plus no win on offer, so betting keys are ignored
		// while Double and Take are available.
		if(!flagChipsUpdate && showLines && !betPressed && !canGambleOption && speed==0.1)
		{
			if(KeyEvent.VK_C==e.getKeyCode())
			{
				if(selectedVPOption !=DEAL && showOrder==0)
				{
					if(bottomPanel.currentBet3>0)
					{
						bottomPanel.currentBet3=0;
					}
				}
			}
			
			if(KeyEvent.VK_ENTER ==e.getKeyCode() && selectedVPOption !=DEAL && showOrder==0)
			{
				if(bottomPanel.currentBet3 > players[0].getPlayerChips())
				{
				JOptionPane.showMessageDialog(owner,"Insufficient Funds..!!");
				bottomPanel.currentBet3=0;
				selectedVPOption =0;
				}
				else if(bottomPanel.currentBet3>=1)
				{
					betOnLines=2;
					isSelected = 0;
					selectedVPOption=DEAL;
					isGamble = false;
					betOrder=3;
				}
				else
				{
					JOptionPane.showMessageDialog(owner,"Please bet to start the play..!!");
				}
			}
			
			if(KeyEvent.VK_UP==e.getKeyCode() && showOrder==0)
			{
				if((players[0].getPlayerChips()-bottomPanel.currentBet3)>=8)
				{
					selectedVPOption=BET1;
					isGamble = false;
					winamt=-1;
					
					//for maximum bet amount
					if (bottomPanel.currentBet3 + 8.0 <= 1000)
					{
						// Unlike the Bet button, this limit test adds the full 8. From 992 the bet
						// goes to 1000; from 1000 it stays there and a message is shown.
						bottomPanel.currentBet3+=8;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					}
					else                                       
					{
						 JOptionPane.showMessageDialog(owner,"Maximum play amount is 1000." );
					}
				} 
				else
				{
					JOptionPane.showMessageDialog(owner,"Insufficient Funds for adding 1 to play amount");
					bottomPanel.currentBet3=0;
					selectedVPOption =0;
				}
			}
			
			if(KeyEvent.VK_DOWN==e.getKeyCode())
			{
				// Down steps the bet back by 8 while it is positive.
				if(showOrder==0 && bottomPanel.currentBet3 > 0)
					bottomPanel.currentBet3-=8;
			}
		}
		if(showOrder==5)
		{
			// Collect on the gamble screen, under the same conditions as the Collect button.
			if((KeyEvent.VK_SPACE == e.getKeyCode() || KeyEvent.VK_DELETE==e.getKeyCode() || KeyEvent.VK_DECIMAL==e.getKeyCode()) && isSelected == 0 && showOrder==5 && (selectedVPOption==0 || selectedVPOption==GAMBLEBLACK || selectedVPOption==GAMBLERED) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet3 >0 && winamt2>0 && speed==0.1 && !isTaken)
			{
				isSelected = 0;
				selectedVPOption = COLLECT;
				owner.tryPlayEffect(SoundManager.WIN);
			}
			// While chips are counting up, the same keys zero winamt2, and the next counting frame
			// then ends the count-up at the server balance.
			if((KeyEvent.VK_SPACE == e.getKeyCode() || KeyEvent.VK_DELETE==e.getKeyCode() || KeyEvent.VK_DECIMAL==e.getKeyCode()) && speed!=0.1)
			{
				isSelected = 0;
				winamt2 = 0;
			}
			
			if(KeyEvent.VK_B == e.getKeyCode() && isSelected == 0 && showOrder==5 && showLines && (selectedVPOption==GAMBLEBLACK || selectedVPOption==GAMBLERED || selectedVPOption==0)&& selectedVPOption!=DEAL && bottomPanel.currentBet3>0 && winamt>0)
			{
				isSelected = 0;
				selectedVPOption = GAMBLERED;
			}
			if(KeyEvent.VK_S == e.getKeyCode() && isSelected == 0 && showOrder==5 && showLines && (selectedVPOption==GAMBLEBLACK || selectedVPOption==GAMBLERED||selectedVPOption==0) && selectedVPOption!=DEAL && bottomPanel.currentBet3>0 && winamt>0)
			{
				isSelected = 0;
				selectedVPOption = GAMBLEBLACK;
			}
			
		}
		
		
		if(showOrder==0)
		{
			if(canGambleOption)
			{
				if(KeyEvent.VK_D == e.getKeyCode() && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet3 >0 && winamt>0)
				{
					selectedVPOption=GAMBLEPLAY;
					isSelected = 0;
				}
			}
			
			// Takes a remaining, uncollected win from the main screen.
			if(((KeyEvent.VK_SPACE == e.getKeyCode() || KeyEvent.VK_DELETE==e.getKeyCode() || KeyEvent.VK_DECIMAL==e.getKeyCode()) && showLines && selectedVPOption!=DEAL && bottomPanel.currentBet3 >0 && winamt2>0 && speed==0.1 && !isTaken))
			{
				selectedVPOption = COLLECT;
				isSelected=0;
				owner.tryPlayEffect(SoundManager.WIN);
			}
			// During a count-up these keys zero winamt2, which finishes the count-up on the next
			// counting frame.
			if((KeyEvent.VK_SPACE == e.getKeyCode() || KeyEvent.VK_DELETE==e.getKeyCode() || KeyEvent.VK_DECIMAL==e.getKeyCode()) && speed!=0.1){
				winamt2 = 0;
				owner.tryPlayEffect(SoundManager.WIN);
			}
		}
		
		if(isSelected == 0)
		{
			doSelectedAction();
		}
		 owner.repaint();
	}
	
	public void keyReleased(KeyEvent e){}

	public void keyTyped(KeyEvent e){}

	
	
	static int _type1[]={3,4,5};
	static int _type2[]={0,1,2};
	static int _type3[]={6,7,8};
	static int _type4[]={0,4,8};
	static int _type5[]={2,4,6};
	static int _type6[]={0,3,6};
	static int _type7[]={1,4,7};
	static int _type8[]={2,5,8};
	static int _typeBet[][]={_type1,_type2,_type3,_type4,_type5,_type6,_type7,_type8};
	
	/**
	 * Top-left design position of each of the nine cells, row by row.
	 */
	static int _posResultIcons[][]={{325,173},{442,173},{563,173},{322,270},{442,270},{563,270},{325,365},{442,365},{563,365}};
	
	ImageIcon _Lines[]={Line1,Line2,Line3,Line4,Line5,Line6,Line7,Line8};
	/**
	 * Every entry is (0, 0), so each payline overlay image is drawn at the origin of the design
	 * grid.
	 */
	static int _posLinesIcon[][]={new int[2],new int[2],new int[2],new int[2],new int[2],new int[2],new int[2],new int[2]};
	/**
	 * Eighteen points: nine along the left edge at x 156 and nine along the right edge at x 808.
	 */
	static int _posLineNumber[][]={{156, 256},{156, 163},{156, 353},{156, 194},{156, 321},{156, 291},{156, 228},{156, 130},{156, 387}
										  ,{808, 260},{808, 167},{808, 357},{808, 198},{808, 325},{808, 295},{808, 232},{808, 134},{808, 391}};
	/**
	 * Eighteen points: nine at x 128 and nine at x 798.
	 */
	static int _posNumberBallBlink[][]={{128, 229},{128, 132},{128, 324},{128,164},{128,293},{128, 261},{128,197},{128, 100},{128, 357}
												,{798, 230},{798, 137},{798, 327},{798,168},{798,295},{798, 264},{798,200},{798, 104},{798, 360}};
	                  
	/**
	 * Design positions that match paytableNumbers1 element for element; both have rows of 5, 5, 4,
	 * 4, 3, 3, 3, 3, 3, 3 and 4 entries.
	 */
	public static int _posPaytablenumber1[][][]={{{283, 214},{283,196},{283,183},{283,169},{283,152}},
												{{271, 299},{271,288},{271,272},{271,261},{271,250}},
												{{406, 288},{406,272},{406,261},{406,250}},
												{{539, 288},{539,272},{539,261},{539,250}},
												{{680, 284},{680,269},{680,255}},
												{{272, 385},{272,371},{272,359}},
												{{402, 383},{402,369},{402,355}},
												{{525, 383},{525,369},{525,355}},
												{{654, 383},{654,369},{654,355}},
												{{772, 349},{772,332},{772,315}},
												{{720, 210},{720,195},{720,182},{720,166}}};
	
	/**
	 * The trailing comma in the tenth row adds no element.
	 */
	public static int paytableNumbers1[][] = {
						{3,  6,100,750, 4000},
						{1,  5, 55,250, 2000},
						{4, 40,200,1000},
						{2, 25,150,750},
						{25,100,500},
						{20,75, 400},
						{15,50, 300},
						{10,25, 250},
						{5, 15, 200},
						{5, 10, 50, },
						{2,  5, 40, 200},
				};
	
	/**
	 * Converts a card rank to a column of the card sprite sheet by reversing two ranges. Ranks 0
	 * to 8 map to 8 down to 0, and 9 to 12 map to 12 down to 9; so rank 0 gives 8 and rank 12
	 * gives 9. Any other rank gives -1.
	 */
	public int getRank(int rank)
	{
		if(rank >= 0 && rank <= 8)
			return 8-rank;
		else if(rank >= 9 && rank <=12)
			return (12-rank)+9;
		else
			return -1;
	}
	
	/**
	 * Converts a suit to a sprite-sheet row: 1 becomes 3, 2 becomes 1 and 3 becomes 2. Any other
	 * suit, such as 0, is returned unchanged.
	 */
	public int getSuit(int suit){
		switch(suit){
			case 1 : return 3;
			case 2 : return 1;
			case 3 : return 2;
		}
		return suit;
	}
}
