/*
 * Runs the client side of a five-reel, three-row slot table. It draws the table in design
 * coordinates of 1000 by 581 that are scaled to the screen, and turns mouse and key input into
 * changes to the stake held in bottomPanel.currentBet. A deal click or Enter sets selectedVPOption
 * to DEAL, and doSelectedAction then sends a CricketSlotsPlayAction, sets flagResponseAwaited and
 * starts a MonitorThread. doCricketSlots stores the server result, and paint reveals it reel by
 * reel through counters that advance once per paint. Each paint ends by asking the owner to
 * repaint. Many flags and counters are static, so all instances share them until clearWaitingList
 * resets them.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.CricketSlotsPlayAction;
import com.norbetro.actions.CricketSlotsResultAction;
import com.norbetro.actions.LastMoveAction;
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
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientCricketSlotsModel extends ClientCasinoModel implements ActionListener  {

	static Logger _cat = Logger.getLogger(ClientCricketSlotsModel.class.getName());

	/**
	 * Codes held in selectedVPOption and mouseoverVPOption. Only NG and DEAL do anything in
	 * doSelectedAction. The others only pick hover highlights, with BET9 marking the plus button
	 * at x 510 and BET18 the minus button at x 221.
	 */
	private static final int NG=1;
	private static final int RB=2;
	private static final int BET1=3;
	private static final int BET5=4;
	private static final int CLEAR=5;
	private static final int DOUBLE=6;
	private static final int DEAL=7;
	private static final int REBET=8;
	private static final int NEXT=9;
	private static final int PAYLINES=10;
	private static final int PAYTABLE=11;
	private static final int BACK=12;
	private static final int BET9=13;
	private static final int BET18=14;
	private static final int BETMAX=15;
	private static final int BACKSCREEN=16;

	private ClientCasinoView view=null;

	/**
	 * Rewritten from the toolkit's screen size at the start of the constructor, paint, every input
	 * handler and setMaxAll.
	 */
	private Dimension scrnsize;

	private boolean isPopUp=false;
	/**
	 * Static, so it is shared by every instance. Deal input sets it to DEAL, and doSelectedAction
	 * resets it to 0.
	 */
	protected static int selectedVPOption=0;
	/**
	 * Reset to 0 at the start of every mouseMoved, then set by the last hit box that contains the
	 * pointer.
	 */
	protected int mouseoverVPOption=0;


	/**
	 * Win of the last result, cut to two decimals in doCricketSlots. paint uses it for the win
	 * display and to choose the win or try-again message.
	 */
	private double winamt=0;
	/**
	 * One-shot sound trigger. doCricketSlots sets it to the win amount or to -1, and paint plays
	 * the matching effect once and sets it back to 0.
	 */
	private double tempWin=0;
	/**
	 * Client-side balance. A deal lowers it by the stake, a result replaces it with the server's
	 * chip count, and paint copies it to players[0] on a win.
	 */
	public double tot_amt_in_game=0;
	public String player_name="";
	static String winDisplay="0.0";

	/**
	 * Grows by one HTML row per result. gameHistDisplayString is this text plus a totals row,
	 * rebuilt in paint and handed to GameHistory on a click.
	 */
	private String gameHistString="";
	private String gameHistDisplayString="";
	/**
	 * Running sums of the stakes and wins added in doCricketSlots, shown in the totals row of the
	 * history.
	 */
	double totalBet=0;
	double totalWin=0;
	private int gameNo=0;

	/**
	 * setMaxAll sets this to true. mouseClicked reads it to choose a scaled or unscaled hit box
	 * for the chips refresh icon.
	 */
	private boolean isMaximized=false;

	private String title;
	Vector resultWin=new Vector();
	ImageIcon deal=null;
	ImageIcon deal1=null;
	ImageIcon rebet=null;
	ImageIcon rebet1=null;
	ImageIcon clear=null;
	ImageIcon clear1=null;
	ImageIcon betMax=null;
	ImageIcon betMaxA=null;
	ImageIcon backTable=null;
	ImageIcon backTableA=null;
	ImageIcon nextTable=null;
	ImageIcon nextTableA=null;
	ImageIcon showPayLines=null;
	ImageIcon showPayLinesA=null;
	ImageIcon showPayTable=null;
	ImageIcon showPayTableA=null;
	ImageIcon backScr=null;
	ImageIcon backScrA=null;
	ImageIcon betStep=null;	
	ImageIcon betStepA=null;
	ImageIcon payLines=null;
	ImageIcon payTable=null;
	ImageIcon payRules=null;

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

	/**
	 * Payline overlays, loaded for each instance as it is built and scaled in setMaxAll. They must
	 * stay in this order, because _Lines[n-1] is taken as line n.
	 */
	ImageIcon Line1=Utils.getIcon("images/CricketSlots/Lines/line1.png");
	ImageIcon Line2=Utils.getIcon("images/CricketSlots/Lines/line2.png");
	ImageIcon Line3=Utils.getIcon("images/CricketSlots/Lines/line3.png");
	ImageIcon Line4=Utils.getIcon("images/CricketSlots/Lines/line4.png");
	ImageIcon Line5=Utils.getIcon("images/CricketSlots/Lines/line5.png");
	ImageIcon Line6=Utils.getIcon("images/CricketSlots/Lines/line6.png");
	ImageIcon Line7=Utils.getIcon("images/CricketSlots/Lines/line7.png");
	ImageIcon Line8=Utils.getIcon("images/CricketSlots/Lines/line8.png");
	ImageIcon Line9=Utils.getIcon("images/CricketSlots/Lines/line9.png");
	ImageIcon Line10=Utils.getIcon("images/CricketSlots/Lines/line10.png");
	ImageIcon Line11=Utils.getIcon("images/CricketSlots/Lines/line11.png");
	ImageIcon Line12=Utils.getIcon("images/CricketSlots/Lines/line12.png");
	ImageIcon Line13=Utils.getIcon("images/CricketSlots/Lines/line13.png");
	ImageIcon Line14=Utils.getIcon("images/CricketSlots/Lines/line14.png");
	ImageIcon Line15=Utils.getIcon("images/CricketSlots/Lines/line15.png");
	ImageIcon Line16=Utils.getIcon("images/CricketSlots/Lines/line16.png");
	ImageIcon Line17=Utils.getIcon("images/CricketSlots/Lines/line17.png");
	ImageIcon Line18=Utils.getIcon("images/CricketSlots/Lines/line18.png");

	ImageIcon plus=null;	
	ImageIcon plus1=null;	
	ImageIcon minus=null;	
	ImageIcon minus1=null;	

	ImageIcon imageBlurred=null;

	ImageIcon sideLightsOff=Utils.getIcon("images/CricketSlots/sideStripOff.png");

	ImageIcon amuseText=Utils.getIcon("images/amusementText.png");

	/**
	 * Selects the screen: 0 is the reel table, 1 draws payTable, 2 draws payLines and 3 draws
	 * payRules. paint, mouseMoved and mouseClicked each branch on it.
	 */
	int showOrder=0;
	/**
	 * Read by paint to choose the left, right or all-lines message (0, 1 or 2), and sent in the
	 * play action. Clearing the stake sets it back to -1.
	 */
	int betOnLines=-1;
	/**
	 * Payline number from 1 to 18 under the pointer in mouseMoved, or -1. paint previews that line
	 * only while no result is shown.
	 */
	int selectedBetType=-1;
	/**
	 * Set to 3 by a deal and to 0 by a clear. A value of 1 blocks dealing and a value of 2 blocks
	 * the plus and minus highlights.
	 */
	int betOrder=0;
	/**
	 * Length of wonLines, or -1 when there is none. doSelectedAction sets it to 0 when a play is
	 * sent.
	 */
	int countWinningLines=-1;
	/**
	 * One-based payline numbers that won. wonLinesLen and wonLinesAmt are parallel arrays giving
	 * how many cells of each line to flash and what it paid.
	 */
	static int[] wonLines=null;
	static int[] wonLinesLen=null;
	double[] wonLinesAmt=null;
	/**
	 * Fifteen symbol codes in row-major order, so the index is row*5 + column, the same layout as
	 * _posResultIcons. getIcon maps each code to an image.
	 */
	int[] resultIcons=null;
	/**
	 * True from the arrival of a result until the next play is sent.
	 */
	static boolean showResult=false;
	/**
	 * Set to false while the reels are being revealed and back to true once all five show. Most
	 * input checks it, so nothing can be changed mid-reveal.
	 */
	static boolean showLines=true;
	int counterBets=0;
	/**
	 * These counters advance once per paint, so the animation speed depends on how often paint
	 * runs, not on wall-clock time.
	 */
	static int counterDisplayWinLine=0;
	static int indexDisplayWinLine=0;
	static int counterDisplayIcons=0;
	static int counterDisplayLights=0;
	static int counterDisplaySelectCoin=0;

	ImageIcon gameHistOff=Utils.getIcon("images/GameHistory_1.png");
	ImageIcon maximize=Utils.getIcon("images/fullscreen.png");

	ImageIcon winMessage=Utils.getIcon("images/you_win.png");

	ImageIcon tryMessage=Utils.getIcon("images/tryAgain.png");

	/**
	 * Volatile because the MonitorThread reads both values on its own thread. Each new monitor
	 * takes the next requestSeq value, so any older monitor sees the change and stops.
	 */
	static volatile boolean flagResponseAwaited=false;
	static volatile int requestSeq = 0;

	ImageIcon imgRefChips=Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when the server sends a chips-only result. It blocks bet input until the refresh icon is
	 * clicked, which applies newValueChips.
	 */
	static boolean flagChipsUpdate=false;
	static double newValueChips=0.0;

	CricketSlotsRoomSkin skin;
	boolean betPressed=false;

	/**
	 * Cycles from 0 to 99. On the reel screen with a stake and no result, the deal button is
	 * highlighted only while it is above 50, which makes it blink.
	 */
	private int counterForBlink=0;

	/**
	 * Loop condition of every DisplayBlurredImage thread. clearWaitingList sets it to false, which
	 * ends them after their current sleep.
	 */
	static boolean displayBlurredImage=false;

	/**
	 * Five spinning-reel overlays, one per column, added to the owner once and shared through this
	 * static field.
	 */
	static DisplayBlurredImage[] displayBlurred=null;

	static boolean flagInitialized=false;

	static boolean flagTest=false;

	private static String movedetails;

	public ClientCricketSlotsModel(){	}

	public ClientCricketSlotsModel(CasinoModel pokerModel,CricketSlotsRoomSkin skin, ClientCasinoController owner,BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin=skin;
		this.owner=owner;
		this.bottomPanel=bottomPanel;

		// players[0] is the local player. Empty seats get placeholder controllers whose sex is 'F'
		// when _gender is 0, 'M' when it is any other non-negative value, and ' ' when it is
		// negative.
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		char sex = ' ';
		if(ServerProxy.getInstance()._gender >=0)
			sex = ServerProxy.getInstance()._gender==0 ?'F' :'M';

		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(
						playerModels[i], skin, owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner,sex);
		}

		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay="0.0";
		// Opens the history HTML with a header table and the column titles. The results table is
		// left open so doCricketSlots can append rows.
		gameHistString="<div align='right'><table border='1' width='32%'><tr><td " +
		"width='100%'>Game Name : Cricket Slots</td></tr><tr><td width='100%'>Player Name : "+
		playerModel.getName() +" "+"</td></tr><tr><td " +
		"width='100%'>Game ID : "+
		owner.clientRoom.getId() + "</td></tr></table></div>"+"<p>&nbsp;</p>"+
		"<table border='1' width='68%' height='38'>"+
		"<tr>" +
		"<td width='8%' height='22'>NO.</td>" +
		"<td width='25%' height='32'>Hand ID</td>" +
		"<td width='10%' height='32'>Play</td>" +
		"<td height='32'>Won</td>"; 

		gameHistDisplayString=gameHistString;

		totalWin=0.0;
		totalBet=0.0;

		Toolkit toolkit =  Toolkit.getDefaultToolkit ();		
		scrnsize= toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w=scrnsize.width;
		double h=scrnsize.height;
		// Scale factors from the 1000 by 581 design grid to the screen. For example, on 1920 by
		// 1080 deltaX is 1.92 and deltaY is about 1.859, so design point (750, 464) lands at about
		// (1440, 862).
		double deltaX=w/1000;
		double deltaY=h/581;

		// Images load and scale once per instance, or again after clearWaitingList resets the flag;
		// the overlays below are created only while displayBlurred is null.
		if(!flagInitialized || deal1 == null){
			initGame();
			flagInitialized=true;
			setMaxAll();
		}

		// Must be true before the overlay threads start, or their run loops would exit at once.
		displayBlurredImage=true;

		if(displayBlurred==null){
			// Column x positions in design units, each overlay 100 wide and 340 tall starting at y
			// 98. The overlays start hidden and each is animated by its own thread.
			displayBlurred=new DisplayBlurredImage[5];
			int[] tempArray={162,296,424,552,682};
			for(int index=0;index<5;index++){
				int xPos=tempArray[index];
				displayBlurred[index]=new DisplayBlurredImage();
				displayBlurred[index].setBounds((int)(xPos*deltaX),(int)(98*deltaY),(int)(100*deltaX),(int)(340*deltaY));
				owner.add(displayBlurred[index]);
				displayBlurred[index].setVisible(false);
				new Thread(displayBlurred[index]).start();
			}
		}

		// The starting balance is taken from the player's chips. The slot coin value starts at 0.
		tot_amt_in_game=players[0].getPlayerChips();
		owner.coinValForSlot=0.0;

		owner.repaint();
	}

	/**
	 * Resets the round and animation state, including the static fields every instance shares.
	 * Nulling displayBlurred and clearing flagInitialized makes the next constructor build new
	 * overlays and reload the images, while the false displayBlurredImage stops the old overlay
	 * threads.
	 */
	@Override
	public void clearWaitingList() {
		SoundManager.loopTest();
		bottomPanel.currentBet=0.0;
		flagResponseAwaited=false;
		displayBlurredImage=false;
		displayBlurred=null;
		flagInitialized=false;
		countWinningLines=-1;
		wonLines=null;
		wonLinesLen=null;
		wonLinesAmt=null;
		resultIcons=null;
		showResult=false;
		showLines=true;
		counterBets=0;
		counterDisplayWinLine=0;
		indexDisplayWinLine=0;
		counterDisplayIcons=0;
		counterDisplayLights=0;
		counterDisplaySelectCoin=0;
		owner.coinValForSlot=0.0;
	}

	@Override
	synchronized public void doBettingWin(Action action) { 	}

	public void refreshPot()  { }

	@Override
	public void doCardAction(Action action) { }

	@Override
	public void pushBackCards() {	}

	/**
	 * Open only while fewer players sit than the lobby table holds and nobody is waiting for the
	 * room.
	 */
	@Override
	public boolean isAcceptingTable() {
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity()
				&& owner.clientRoom.getWaiterCount() == 0)
			return true;
		return false;
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	@Override
	public void update() {
	}

	public void run() {	}

	/**
	 * Draws one frame: the balance and name, then the screen chosen by showOrder. On the reel
	 * screen it draws hover highlights, blinking side lights, the reel reveal and the cycling
	 * winning lines, plus the stake, win and result message. Any exception is printed and
	 * swallowed so drawing can go on.
	 */
	@Override
	public void paint(JComponent c, Graphics g) {		
		try{	
			Graphics2D g2d = (Graphics2D) g;
			g2d.addRenderingHints(new RenderingHints(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON));

			Toolkit toolkit =  Toolkit.getDefaultToolkit ();		
			scrnsize= toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
			double w=scrnsize.width;
			double h=scrnsize.height;
			double deltaX=w/1000;
			double deltaY=h/581;
			
			g.setColor(Color.BLACK);
			amuseText.paintIcon(c,g,(int)(840*deltaX),(int)(5*deltaY));

			g.setColor(Color.BLACK);
			// Font size 15 on screens wider than 1023 pixels, otherwise 14.
			int fontBig = ClientRoom.screenSize.width > 1023 ? 15 : 14;
			g.setFont(new Font("Verdana", Font.BOLD, fontBig));
			g.drawString(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())+"",(int)(30*deltaX),(int)(550*deltaY));
			g.drawString(players[0].getPlayerName()+"",(int)(190*deltaX),(int)(550*deltaY));

			if((selectedBetType>-1)&&!showResult) {
				ImageIcon tempLineIcon=_Lines[selectedBetType-1];				
				tempLineIcon.paintIcon(c,g,(int)(_posLinesIcon[selectedBetType-1][0]*deltaX),
						(int)(_posLinesIcon[selectedBetType-1][1]*deltaY));
			}

			if(showOrder==0){
				if(mouseoverVPOption==CLEAR)
					clear1.paintIcon(c,g,(int)(590*deltaX),(int)(464*deltaY));

				if((mouseoverVPOption==DEAL)&&(bottomPanel.currentBet>0))
					deal1.paintIcon(c,g,(int)(750*deltaX),(int)(464*deltaY));

				if(mouseoverVPOption==PAYTABLE)
					showPayTableA.paintIcon(c,g,(int)(120*deltaX),(int)(464*deltaY));

				if(mouseoverVPOption==BET9)
					plus1.paintIcon(c,g,(int)(510*deltaX),(int)(471*deltaY));

				if(mouseoverVPOption==BET18)
					minus1.paintIcon(c,g,(int)(221*deltaX),(int)(471*deltaY));

				if(mouseoverVPOption==BETMAX)
					betMaxA.paintIcon(c,g,(int)(679*deltaX),(int)(464*deltaY));

				// counterDisplayLights runs from 0 to 400. The off strips are skipped at counts
				// 100–200 and 300–400, so the lights show as on twice per cycle; at 150 the strips
				// are not drawn, and at 250 they are.
				if(!((counterDisplayLights>=100)&&(counterDisplayLights<=200)||((counterDisplayLights>=300)&&(counterDisplayLights<=400)))){
					sideLightsOff.paintIcon(c,g,(int)(115*deltaX),(int)(65*deltaY));
					sideLightsOff.paintIcon(c,g,(int)(806*deltaX),(int)(66*deltaY));
				}

				counterDisplayLights++;

				if(counterDisplayLights>400)
					counterDisplayLights=0;
			}else if(showOrder==1){				
				payTable.paintIcon(c,g, 0, 0);

				showPayLines.paintIcon(c,g,(int)(115*deltaX),(int)(465*deltaY));
				if(mouseoverVPOption==PAYLINES)
					showPayLinesA.paintIcon(c,g,(int)(115*deltaX),(int)(465*deltaY));

				backTable.paintIcon(c,g,(int)(755*deltaX),(int)(465*deltaY));
				if(mouseoverVPOption==BACK)
					backTableA.paintIcon(c,g,(int)(755*deltaX),(int)(465*deltaY));

				g.setColor(Color.BLACK);
				int screenWidth = ClientRoom.screenSize.width > 1023 ? 15 : 14;
				g.setFont(new Font("Verdana", Font.BOLD, screenWidth));
				g.drawString(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())+"",(int)(30*deltaX),(int)(550*deltaY));
				g.drawString(players[0].getPlayerName()+"",(int)(190*deltaX),(int)(550*deltaY));
			}else if(showOrder==2){
				payLines.paintIcon(c,g, 0, 0);

				showPayTable.paintIcon(c,g,(int)(115*deltaX),(int)(465*deltaY));
				if(mouseoverVPOption==PAYTABLE)
					showPayTableA.paintIcon(c,g,(int)(115*deltaX),(int)(465*deltaY));
				backTable.paintIcon(c,g,(int)(755*deltaX),(int)(465*deltaY));
				if(mouseoverVPOption==BACK)
					backTableA.paintIcon(c,g,(int)(755*deltaX),(int)(465*deltaY));

				g.setColor(Color.BLACK);
				int screenWidth = ClientRoom.screenSize.width > 1023 ? 15 : 14;
				g.setFont(new Font("Verdana", Font.BOLD, screenWidth));
				g.drawString(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())+"",(int)(30*deltaX),(int)(550*deltaY));
				g.drawString(players[0].getPlayerName()+"",(int)(190*deltaX),(int)(550*deltaY));
			}else if(showOrder==3){
				payRules.paintIcon(c,g, 0, 0);

				backScr.paintIcon(c,g,(int)(165*deltaX),(int)(482*deltaY));
				if(mouseoverVPOption==BACKSCREEN)
					backScrA.paintIcon(c,g,(int)(165*deltaX),(int)(482*deltaY));

				backTable.paintIcon(c,g,(int)(726*deltaX),(int)(482*deltaY));
				if(mouseoverVPOption==BACK)
					backTableA.paintIcon(c,g,(int)(726*deltaX),(int)(482*deltaY));

				g.setColor(Color.BLACK);
				int screenWidth = ClientRoom.screenSize.width > 1023 ? 15 : 14;
				g.setFont(new Font("Verdana", Font.BOLD, screenWidth));
				g.drawString(com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips())+"",(int)(30*deltaX),(int)(550*deltaY));
				g.drawString(players[0].getPlayerName()+"",(int)(190*deltaX),(int)(550*deltaY));
			}
			// Reel screen only: overlays, result reveal, win line cycling, stake, win display and
			// messages.
			if(showOrder==0){
				g.setColor(Color.GREEN);
				int screenWidth = ClientRoom.screenSize.width > 1024 ? 18 : 12;
				g.setFont(new Font("Verdana", Font.BOLD, screenWidth));
				int numberCases=5;

				// While a reply is awaited, all five spinning overlays are shown.
				if(flagResponseAwaited){
					for(int i=0;i<numberCases;i++)
						displayBlurred[i].setVisible(true);
				}

				if(showResult){
					
					// counterDisplayIcons counts up to 500, and each block of 100 paints hides one
					// more overlay and draws one more column. Column c holds cells c, c+5 and
					// c+10, so at a count of 250 the cells drawn are 0, 5, 10, 1, 6 and 11.
					if(resultIcons!=null){
						showLines=false;
						if((counterDisplayIcons>=100)&&(counterDisplayIcons<200)){
							displayBlurred[0].setVisible(false);
							int[] tempResHolder={0,5,10};
							for(int i=0;i<tempResHolder.length;i++){
								ImageIcon tempIcon=getIcon(resultIcons[tempResHolder[i]]);			
								tempIcon.paintIcon(c,g,(int)(_posResultIcons[tempResHolder[i]][0]*deltaX),
										(int)(_posResultIcons[tempResHolder[i]][1]*deltaY));
							}
						}else if((counterDisplayIcons>=200)&&(counterDisplayIcons<300)){
							displayBlurred[1].setVisible(false);
							int[] tempResHolder={0,5,10,1,6,11};
							for(int i=0;i<tempResHolder.length;i++){
								ImageIcon tempIcon=getIcon(resultIcons[tempResHolder[i]]);			
								tempIcon.paintIcon(c,g,(int)(_posResultIcons[tempResHolder[i]][0]*deltaX),
										(int)(_posResultIcons[tempResHolder[i]][1]*deltaY));
							}

						}else if((counterDisplayIcons>=300)&&(counterDisplayIcons<400)){
							displayBlurred[2].setVisible(false);
							int[] tempResHolder={0,5,10,1,6,11,2,7,12};
							for(int i=0;i<tempResHolder.length;i++){
								ImageIcon tempIcon=getIcon(resultIcons[tempResHolder[i]]);			
								tempIcon.paintIcon(c,g,(int)(_posResultIcons[tempResHolder[i]][0]*deltaX),
										(int)(_posResultIcons[tempResHolder[i]][1]*deltaY));
							}
						}else if((counterDisplayIcons>=400)&&(counterDisplayIcons<500)){
							displayBlurred[3].setVisible(false);
							int[] tempResHolder={0,5,10,1,6,11,2,7,12,3,8,13};
							for(int i=0;i<tempResHolder.length;i++){
								ImageIcon tempIcon=getIcon(resultIcons[tempResHolder[i]]);			
								tempIcon.paintIcon(c,g,(int)(_posResultIcons[tempResHolder[i]][0]*deltaX),
										(int)(_posResultIcons[tempResHolder[i]][1]*deltaY));
							}
						}else if(counterDisplayIcons>=500){
							// From 500 on, all 15 cells are drawn except cells on the current
							// winning line. Those are the first wonLinesLen entries of its
							// _typeBet path, and they are left out while counterDisplayWinLine is
							// from 60 to 120 or from 160 to 210, which makes them flash.
							displayBlurred[4].setVisible(false);
							for(int i=0;i<15;i++){
								int pos=-1;
								boolean found=false;
								if(wonLines!=null){
									for(int j=0;j<wonLinesLen[indexDisplayWinLine];j++){
										pos=_typeBet[wonLines[indexDisplayWinLine]-1][j];
										if(pos==i){
											found=true;
											if((counterDisplayWinLine<60)||((counterDisplayWinLine>120)&&(counterDisplayWinLine<160))||((counterDisplayWinLine>210)&&(counterDisplayWinLine<250))){
												found=false;
											}
											break;
										}
									}
								}
								if(!found){
									ImageIcon tempIcon=getIcon(resultIcons[i]);			
									tempIcon.paintIcon(c,g,(int)(_posResultIcons[i][0]*deltaX),
											(int)(_posResultIcons[i][1]*deltaY));
								}
							}
							// showLines is still false only on the first paint after the reveal
							// ends, so the spin sound stops just once.
							if(!showLines)
								SoundManager.stopAudio(SoundManager.SLOT2_SOUND);
							showLines=true;
						}					
						if(counterDisplayIcons<500)
							counterDisplayIcons++;
					}
					// Each winning line shows for 250 paints with its overlay and its amount. The
					// amount is cut to two decimals, so 12.349 becomes 1234 hundredths, or 12.34.
					if(wonLines!=null&&showLines){
						if(counterDisplayWinLine<250){
							counterDisplayWinLine++;
							int tempLineNo=wonLines[indexDisplayWinLine];
							double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
							ImageIcon tempIcon=_Lines[tempLineNo-1];
							tempIcon.paintIcon(c,g,(int)(_posLinesIcon[tempLineNo-1][0]*deltaX),
									(int)(_posLinesIcon[tempLineNo-1][1]*deltaY));

							int iAmt = (int)(tempWinAmt*100);
							tempWinAmt = iAmt/(double)100;

							g.drawString("Win On this Line = "+tempWinAmt,(int)(570*deltaX),(int)(450*deltaY));
						}else{
							// Moves to the next winning line and wraps around. With three winning
							// lines the index runs 0, 1, 2, 0.
							if(indexDisplayWinLine<countWinningLines){
								if((indexDisplayWinLine+1)<countWinningLines)
									indexDisplayWinLine++;
								else
									indexDisplayWinLine=0;
							}else
								indexDisplayWinLine=0;
							counterDisplayWinLine=0;
						}
					} 
				}else if((bottomPanel.currentBet>0)&&(counterForBlink>50))
					deal1.paintIcon(c,g,(int)(750*deltaX),(int)(464*deltaY));

				// Blink counter for the deal button, advanced on every reel-screen paint.
				counterForBlink++;

				if(counterForBlink>=100)
					counterForBlink=0;

				g.setColor(Color.RED);
				screenWidth = ClientRoom.screenSize.width > 1024 ? 18 : 10;
				g.setFont(new Font("Verdana", Font.BOLD, screenWidth));
				if(betOnLines==0)
					g.drawString("Playing with Left lines 1 to 9",(int)(200*deltaX),(int)(450*deltaY));
				else if(betOnLines==1)
					g.drawString("Playing with Right lines 10 to 18",(int)(200*deltaX),(int)(450*deltaY));
				else if(betOnLines==2)
					g.drawString("Playing with All lines 1 to 18",(int)(200*deltaX),(int)(450*deltaY));

				g.setColor(Color.white);

				// Recomputed from winamt on every frame.
				winDisplay=com.telmetro.util.Utils.getRoundedString(winamt);

				screenWidth = ClientRoom.screenSize.width > 1023 ? 20 : 10;
				g.setFont(new Font("Verdana", Font.BOLD, screenWidth));
				g.drawString(bottomPanel.currentBet+"",(int)(900*deltaX),(int)(160*deltaY));
				// Runs only after the reveal ends. It rebuilds the history view with a totals row,
				// shows the win and its message, and plays the win or try-again sound once through
				// tempWin.
				if(showResult&&showLines){
					gameHistDisplayString=gameHistString+"<tr><td width='8%' " +
					"height='69'>" +
					"</td><td width='25%' height='1'><b>" +
					"Total " +
					"</b></td><td width='10%' height='1'><b>" +
					totalBet +
					"&nbsp;</b></td><td height='1'><b>" +totalWin +
					"&nbsp;</b></td></tr>";

					g.drawString(winDisplay+"",(int)(900*deltaX),(int)(280*deltaY));
					screenWidth = ClientRoom.screenSize.width > 1023 ? 13 : 10;
					g.setFont(new Font("Verdana", Font.BOLD, screenWidth));
					if(winamt>0){					
						winMessage.paintIcon(c,g,(int)(830*deltaX),(int)(410*deltaY));
						// On a win the server's chip count is shown. On a loss the stake was
						// already taken from the balance at deal time, so nothing changes.
						players[0].setPlayerChips(tot_amt_in_game);
					}else if((winamt==0)&&(totalBet>0))
						tryMessage.paintIcon(c,g,(int)(830*deltaX),(int)(410*deltaY));
					SoundManager.loopTest();
					if(tempWin!=0){
						if(tempWin>0){
							tempWin=0;
							owner.tryPlayEffect(SoundManager.WIN);
						}else{
							tempWin=0;
							owner.tryPlayEffect(SoundManager.tryAgain);
						}
					}
				}
				screenWidth = ClientRoom.screenSize.width > 1024 ? 20 : 15;
				g.setFont(new Font("Verdana", Font.BOLD, screenWidth));				
				g.setColor(Color.black);				
			}				
			gameHistOff.paintIcon(c,g,(int)(930*deltaX),(int)(495*deltaY));
			// The refresh icon shows only while a server chip update waits to be applied.
			if(flagChipsUpdate)
				imgRefChips.paintIcon(c,g,(int)(100*deltaX),(int)(482*deltaY));
			// Requesting another repaint at the end of every frame is what keeps the counters, and
			// so the animations, moving.
			owner.repaint();
		}catch(Exception exe){
			exe.printStackTrace();
		}
	}

	/**
	 * Hit-tests the pointer against the current screen's buttons to set mouseoverVPOption. On the
	 * reel screen it also sets selectedBetType from the payline markers. A later matching
	 * rectangle overrides an earlier one.
	 */
	@Override
	public void mouseMoved(int x, int y) {		
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();		
		scrnsize= toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w=scrnsize.width;
		double h=scrnsize.height;
		double deltaX=w/1000;
		double deltaY=h/581;
		mouseoverVPOption=0;
		Rectangle r=null;
		owner.setCursor(null);

		// The rebet hit box is tested on every screen, but only while nothing is selected.
		r=new Rectangle((int)(300*deltaX),(int)(528*deltaY),rebet.getIconWidth(),
				rebet.getIconHeight());

		if((r.getBounds().contains(x,y))&&(selectedVPOption==0))
			mouseoverVPOption=REBET;

		if(showOrder==0){
			r=new Rectangle((int)(110*deltaX),(int)(473*deltaY),showPayTable.getIconWidth(),
					showPayTable.getIconHeight());

			if(r.getBounds().contains(x,y))
				mouseoverVPOption=PAYTABLE;

			r=new Rectangle((int)(590*deltaX),(int)(464*deltaY),clear.getIconWidth(),
					clear.getIconHeight());

			if(r.getBounds().contains(x,y)&&showLines&&(bottomPanel.currentBet>0))
				mouseoverVPOption=CLEAR;

			r=new Rectangle((int)(510*deltaX),(int)(471*deltaY),plus.getIconWidth(),
					plus.getIconHeight());

			if(r.getBounds().contains(x,y)&&showLines&&(betOrder!=2))
				mouseoverVPOption=BET9;

			r=new Rectangle((int)(221*deltaX),(int)(471*deltaY),minus.getIconWidth(),
					minus.getIconHeight());

			if(r.getBounds().contains(x,y)&&showLines&&(betOrder!=2))
				mouseoverVPOption=BET18;

			r=new Rectangle((int)(679*deltaX),(int)(464*deltaY),(int)(66*deltaX),
					betMax.getIconHeight());

			if(r.getBounds().contains(x,y)&&showLines)
				mouseoverVPOption=BETMAX;

			r=new Rectangle((int)(750*deltaX),(int)(464*deltaY),deal.getIconWidth(),
					deal.getIconHeight());

			if(r.getBounds().contains(x,y)&&showLines&&(betOrder!=1))
				mouseoverVPOption=DEAL;

			selectedBetType=-1;

			r=new Rectangle((int)(111*deltaX),(int)(80*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=8;

			r=new Rectangle((int)(111*deltaX),(int)(122*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=2;

			r=new Rectangle((int)(111*deltaX),(int)(158*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=4;

			r=new Rectangle((int)(111*deltaX),(int)(194*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=7;

			r=new Rectangle((int)(111*deltaX),(int)(230*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=1;

			r=new Rectangle((int)(111*deltaX),(int)(266*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=6;

			r=new Rectangle((int)(111*deltaX),(int)(302*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=5;

			r=new Rectangle((int)(111*deltaX),(int)(338*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=3;

			r=new Rectangle((int)(111*deltaX),(int)(374*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=9;

			r=new Rectangle((int)(805*deltaX),(int)(80*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=17;

			r=new Rectangle((int)(805*deltaX),(int)(122*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=11;

			r=new Rectangle((int)(805*deltaX),(int)(158*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=13;

			r=new Rectangle((int)(805*deltaX),(int)(194*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=16;

			r=new Rectangle((int)(805*deltaX),(int)(230*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=10;

			r=new Rectangle((int)(805*deltaX),(int)(266*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=15;

			r=new Rectangle((int)(805*deltaX),(int)(308*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=14;

			r=new Rectangle((int)(805*deltaX),(int)(345*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=12;

			r=new Rectangle((int)(805*deltaX),(int)(385*deltaY),(int)(30*deltaY),
					(int)(36*deltaY));

			if(r.getBounds().contains(x,y))
				selectedBetType=18;

		}else if(showOrder==1){

			r=new Rectangle((int)(110*deltaX),(int)(473*deltaY),showPayLines.getIconWidth(),
					showPayLines.getIconHeight());

			if(r.getBounds().contains(x,y))
				mouseoverVPOption=PAYLINES;

			r=new Rectangle((int)(746*deltaX),(int)(473*deltaY),backTable.getIconWidth(),
					backTable.getIconHeight());

			if(r.getBounds().contains(x,y))
				mouseoverVPOption=BACK;
		}else if(showOrder==2){
			r=new Rectangle((int)(110*deltaX),(int)(473*deltaY),showPayTable.getIconWidth(),
					showPayTable.getIconHeight());

			if(r.getBounds().contains(x,y))
				mouseoverVPOption=PAYTABLE;

			r=new Rectangle((int)(746*deltaX),(int)(473*deltaY),backTable.getIconWidth(),
					backTable.getIconHeight());

			if(r.getBounds().contains(x,y))
				mouseoverVPOption=BACK;
		}else if(showOrder==3){
			r=new Rectangle((int)(110*deltaX),(int)(473*deltaY),backScr.getIconWidth(),
					backScr.getIconHeight());

			if(r.getBounds().contains(x,y))
				mouseoverVPOption=BACKSCREEN;

			r=new Rectangle((int)(746*deltaX),(int)(473*deltaY),backTable.getIconWidth(),
					backTable.getIconHeight());

			if(r.getBounds().contains(x,y))
				mouseoverVPOption=BACK;
		}

		// The hand cursor appears over this area, 112 by 30 design units, while nothing is
		// selected.
		r=new Rectangle((int)(879*deltaX),(int)(509*deltaY),(int)(112*deltaX),(int)(30*deltaY));

		if((r.getBounds().contains(x,y))&&(selectedVPOption==0)){
			Cursor cr=new Cursor(Cursor.HAND_CURSOR);			
			owner.setCursor(cr);
		}
		owner.repaint();
	}

	/**
	 * Keyboard betting on the reel screen: Enter deals, C clears, Up and Down change the stake by
	 * 1, and M sets 100. A deal then goes through the same chip check and balance update as in
	 * mouseClicked before doSelectedAction runs.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();		
		scrnsize= toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;	
		double w=scrnsize.width;
		double h=scrnsize.height;
		double deltaX=w/1000;
		double deltaY=h/581;
		int amt=0;
		Rectangle r=null;
		double tempBetAmount=0;
		double deltaCredits = 0;
			
		// Input is ignored while a chips refresh is pending, a play result is awaited or reels are
		// still revealing, and only works on the main screen (showOrder 0).
		if((!flagChipsUpdate)&&(!flagResponseAwaited)&&showLines&&(showOrder==0)){
			// The stake is moved into tempBetAmount and currentBet is zeroed. Unless the chip
			// check below fails, currentBet is set back to the stake so doSelectedAction can send
			// it.
			if(KeyEvent.VK_ENTER==e.getKeyCode()&&(bottomPanel.currentBet>0)&&(betOrder!=1)){
				selectedVPOption=DEAL;
				tempBetAmount=bottomPanel.currentBet;
				bottomPanel.currentBet=0.0;
				betOrder=3;
			}
			if(KeyEvent.VK_C==e.getKeyCode()&&showLines&&(bottomPanel.currentBet>0)){
				bottomPanel.currentBet=0.0;
				selectedVPOption=0;
				counterBets=0;
				betOrder=0;
				betOnLines=-1;
			}
			// Down lowers the stake by 1 whenever it is above zero.
			if(KeyEvent.VK_DOWN==e.getKeyCode()&&(bottomPanel.currentBet>0))
				bottomPanel.currentBet-=1.0;

			if(KeyEvent.VK_UP==e.getKeyCode()){
				// Up needs at least 1 chip left over after the current stake and a stake of no
				// more than 100. With 10 chips and a 9.5 stake only 0.5 is left, so the
				// insufficient-funds message is shown.
				if((players[0].getPlayerChips()-bottomPanel.currentBet)>=1.0){
					if((bottomPanel.currentBet+1.0)<=100.0){
						bottomPanel.currentBet+=1.0;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
					}else
						JOptionPane.showMessageDialog(owner,"Maximum play amount is 100.");
				}else
					JOptionPane.showMessageDialog(owner,"Insufficient Funds for adding 1 to play amount");
			}

			// M sets the stake straight to the maximum of 100.
			if(KeyEvent.VK_M==e.getKeyCode())
				if(showLines&&(selectedVPOption!=DEAL)&&(bottomPanel.currentBet>=0))
					bottomPanel.currentBet=100.0;
		}

		// tempBetAmount is a local, so this block settles only a deal made in this call. With 50
		// chips and a 20 stake, the balance becomes 30 and 20 is sent; with too few chips the
		// stake is dropped and nothing is sent.
		if(selectedVPOption==DEAL){
			if(players[0].getPlayerChips()<tempBetAmount){
				JOptionPane.showMessageDialog(null,"You do not have enough chips to play");
				selectedVPOption=0;
				bottomPanel.currentBet=0;
				counterBets=0;				
			}else{
				bottomPanel.currentBet=tempBetAmount;
				tot_amt_in_game=tot_amt_in_game-tempBetAmount;
				players[0].setPlayerChips(tot_amt_in_game);
			}
		}
		tempBetAmount=0;
		isPopUp=false;

		// Sends the play only if selectedVPOption is still DEAL.
		doSelectedAction();

		owner.repaint();
	}

	/**
	 * Only records whether the press was a popup trigger. The key and click handlers set isPopUp
	 * back to false.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}
	}

	public void clearArray(){ }

	/**
	 * Mouse counterpart of keyPressed. It handles deal, clear, minus, plus and bet max on the reel
	 * screen, moves between screens, opens the game history and applies a pending chip refresh,
	 * then settles a deal and calls doSelectedAction. Hit boxes are rebuilt from the scale factors
	 * on each click.
	 */
	@Override
	public void mouseClicked(int x, int y) {
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();		
		scrnsize= toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;	
		double w=scrnsize.width;
		double h=scrnsize.height;
		double deltaX=w/1000;
		double deltaY=h/581;
		int amt=0;
		Rectangle r=null;
		double tempBetAmount=0;
		double deltaCredits=0.0;
		

		// All buttons except the chips refresh are ignored while a refresh is pending or the reels
		// are still revealing.
		if(!flagChipsUpdate&&showLines){
			if(showOrder==0){
				r=new Rectangle((int)(750*deltaX),(int)(464*deltaY),deal.getIconWidth(),
						deal.getIconHeight());

				// Unlike the key path, this check looks at flagResponseAwaited itself, so a second
				// deal cannot be sent while a reply is outstanding.
				if(r.getBounds().contains(x,y))
					if((bottomPanel.currentBet>0)&&(betOrder!=1)&&(!flagResponseAwaited)){
						selectedVPOption=DEAL;
						tempBetAmount=bottomPanel.currentBet;
						bottomPanel.currentBet=0.0;
						betOrder=3;
					}

				r=new Rectangle((int)(590*deltaX),(int)(464*deltaY),clear.getIconWidth(),
						clear.getIconHeight());

				if(r.getBounds().contains(x,y)&&showLines)
					if(bottomPanel.currentBet>0){
						bottomPanel.currentBet=0.0;
						selectedVPOption=0;
						counterBets=0;
						betOrder=0;
						betOnLines=-1;
					}
							
				r=new Rectangle((int)(221*deltaX),
						(int)(471*deltaY),	
						minus1.getIconWidth(),
						minus1.getIconHeight());

				if(r.getBounds().contains(x,y)&&(bottomPanel.currentBet>0))
					bottomPanel.currentBet-=1.0;

				r=new Rectangle((int)(510*deltaX),
						(int)(471*deltaY),	
						plus1.getIconWidth(),
						plus1.getIconHeight());

				if(r.getBounds().contains(x,y)){					
					if((players[0].getPlayerChips()-bottomPanel.currentBet)>=1){
						if((bottomPanel.currentBet+1.0)<=100.0){
							bottomPanel.currentBet+=1.0;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						}else
							JOptionPane.showMessageDialog(owner,"Maximum play amount is 100.");
					}else
						JOptionPane.showMessageDialog(owner,"Insufficient Funds for adding 1 to play amount");
				}

				r=new Rectangle((int)(679*deltaX),(int)(464*deltaY),(int)(66*deltaX),
						betMax.getIconHeight());

				if(r.getBounds().contains(x,y))
					if(showLines)
						if(selectedVPOption!=DEAL)
							if(bottomPanel.currentBet>=0)
								bottomPanel.currentBet=100;

				// Screen moves: the reel screen's pay table button opens screen 1, and screen 1
				// and screen 2 switch to each other. Screen 3's back button opens 1, and every
				// back-to-table button returns to 0.
				r=new Rectangle((int)(120*deltaX),(int)(464*deltaY),showPayTable.getIconWidth(),
						showPayTable.getIconHeight());

				if(r.getBounds().contains(x,y))
					showOrder=1;

			}else if(showOrder==1){

				r=new Rectangle((int)(115*deltaX),(int)(473*deltaY),showPayLines.getIconWidth(),
						showPayLines.getIconHeight());

				if(r.getBounds().contains(x,y))
					showOrder=2;

				r=new Rectangle((int)(755*deltaX),(int)(465*deltaY),backTable.getIconWidth(),
						backTable.getIconHeight());

				if(r.getBounds().contains(x,y))
					showOrder=0;
			}else if(showOrder==2){
				r=new Rectangle((int)(115*deltaX),(int)(465*deltaY),showPayTable.getIconWidth(),
						showPayTable.getIconHeight());

				if(r.getBounds().contains(x,y))
					showOrder=1;

				r=new Rectangle((int)(755*deltaX),(int)(465*deltaY),backTable.getIconWidth(),
						backTable.getIconHeight());

				if(r.getBounds().contains(x,y))
					showOrder=0;
			}else if(showOrder==3){
				r=new Rectangle((int)(115*deltaX),(int)(465*deltaY),backScr.getIconWidth(),
						backScr.getIconHeight());

				if(r.getBounds().contains(x,y))
					showOrder=1;

				r=new Rectangle((int)(755*deltaX),(int)(465*deltaY),backTable.getIconWidth(),
						backTable.getIconHeight());

				if(r.getBounds().contains(x,y))
					showOrder=0;
			}

			// Opens a GameHistory window with the current history HTML.
			r=new Rectangle((int)(930*deltaX),(int)(495*deltaY),gameHistOff.getIconWidth(),
					gameHistOff.getIconHeight());

			if(r.getBounds().contains(x,y)){
				new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
			}
		}
		
		// The refresh icon is drawn at scaled coordinates, and the unscaled box is used only when
		// isMaximized is false.
		if(isMaximized)
			r=new Rectangle((int)(100*deltaX),(int)(482*deltaY),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		else
			r=new Rectangle(100,482,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		
		if(r.getBounds().contains(x,y)&&flagChipsUpdate){
			flagChipsUpdate=false;
			// The stake already on the table is subtracted from the server's chips. For example,
			// 200 chips with a 5 stake gives a balance of 195.
			tot_amt_in_game=newValueChips - bottomPanel.currentBet ;	
			players[0].setPlayerChips(tot_amt_in_game);	
			newValueChips=0.0;
		}

		if(selectedVPOption==DEAL){
			if(players[0].getPlayerChips()<tempBetAmount){
				JOptionPane.showMessageDialog(null,"You do not have enough chips to play");
				selectedVPOption=0;
				bottomPanel.currentBet=0;
				counterBets=0;				
			}else{
				bottomPanel.currentBet=tempBetAmount;
				tot_amt_in_game=tot_amt_in_game-tempBetAmount;
				players[0].setPlayerChips(tot_amt_in_game);
			}
		}
		tempBetAmount=0;
		isPopUp=false;
		doSelectedAction();
		owner.repaint();
	}

	/**
	 * Turns selectedVPOption into an action. NG only clears the selection. DEAL builds a play
	 * request with the stake and bet-lines value, records the move details, clears the previous
	 * result and starts the spin sound. A built request is tagged with the panel's guid, sent,
	 * marked as awaited and watched by a new MonitorThread.
	 */
	public void  doSelectedAction() {
		CricketSlotsPlayAction action=null;
		switch (selectedVPOption) {		
		case NG:
			selectedVPOption=0;
			break;
		case DEAL:			
			action=new CricketSlotsPlayAction(135,bottomPanel.currentBet,betOnLines,1);
			// The last move is recorded as "2^", then the action's move details, then ",totalBet="
			// and the stake.
			bottomPanel._serverProxy.lastMoveDetails= "2^"+action.getMoveDetails()+",totalBet="+bottomPanel.currentBet;
			selectedVPOption=0;
			// Clearing the old result makes paint go back to showing blurred reels and the idle
			// state until the reply arrives.
			resultIcons=null;
			countWinningLines=0;
			showResult=false;
			wonLines=null;
			betPressed=false;
			owner.tryPlayEffectRep(SoundManager.SLOT2_SOUND);
			break;
		default:
			break;
		}

		if(action!=null){
				action.setGuid(bottomPanel.guid);
				bottomPanel.tableProxySendToServer(action);
				_cat.info("Send to server "+action+"localPlayerNo:"+0);
				flagResponseAwaited=true;
				// Creating the monitor increments requestSeq, which makes any earlier monitor stop
				// at its next check.
				new Thread(new MonitorThread()).start();
		}
	}	

	@Override
	protected void procedPopUp(int targetNo, ClientRoom room, ClientPlayerController player, MouseEvent e) {
	}

	@Override
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {

	}

	@Override
	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo())
			return true;
		return false;
	}

	/**
	 * Returns -1 when the local player has no seat.
	 */
	@Override
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	@Override
	public void doGameStart() {	}

	/**
	 * Handles a server play result. A chips-only result just queues a chip refresh. Otherwise it
	 * ends the wait, stores the symbols and winning lines, restarts the reveal counters, cuts the
	 * win to two decimals, updates the hand id and title, appends a history row and takes the
	 * server's chip count as the balance.
	 */
	@Override
	public void doCricketSlots(Action a) {
		if(a instanceof CricketSlotsResultAction){
			CricketSlotsResultAction action = (CricketSlotsResultAction) a;
			
			if(action.isResultNull()){
				flagChipsUpdate=true;
				newValueChips=action.getChips();	
				// The result-null flag is cleared on the action itself once its chips have been
				// queued.
				action.setResultNullFlag(false);
				return;
			}
			
			// The wait ends before the null check, so the MonitorThread stops even if the result
			// has no symbols.
			flagResponseAwaited=false;
			resultIcons=action.getResultIcons();	
			if(resultIcons==null)
				return;
			// Restarting these counters from 0 makes paint replay the column-by-column reveal for
			// the new result.
			showResult=true;
			indexDisplayWinLine=0;
			counterDisplayWinLine=0;
			counterDisplayIcons=0;
			wonLines=action.getWinNos();
			if(wonLines!=null)
				countWinningLines=wonLines.length;
			else
				countWinningLines=-1;
			wonLinesLen=action.getWinLen();
			wonLinesAmt=action.getWinLinesAmt();
			winamt=action.getWinAmt();
			// tempWin is -1 for a loss so paint can tell it apart from the 0 that means the sound
			// was already played.
			if(winamt>0)
				tempWin=winamt;
			else
				tempWin=-1;
			// Cutting to two decimals: a win of 7.257 becomes 725 hundredths, which is 7.25.
			int iAmt = 0;
			iAmt = (int)(winamt*100);

			winamt = iAmt/(double)100;

			// The hand id and window title are updated only when the id is above 1.
			if(action.getHandId()>1){
				setHandId(action.getHandId());
				owner.updateTitle();
			}
			update();
			// The row uses currentBet, which still holds the stake of the deal that produced this
			// result.
			gameHistString=gameHistString+
			"<tr><td width='8%' " +
			"height='69'>" +
			++gameNo +
			"</td><td width='25%' height='1'>" +
			action.getHandId() +
			"</td><td width='10%' height='1'>" +
			bottomPanel.currentBet +
			"&nbsp;</td><td height='1'>" +
			winamt +
			"&nbsp;</td></tr>";

			totalBet+=bottomPanel.currentBet;
			totalWin+=winamt;

			tot_amt_in_game=action.getChips();
		}
		owner.repaint();
	}

	/**
	 * The value goes to the owner's coinValForSlot, which the constructor and clearWaitingList
	 * reset to 0.
	 */
	public void setClickChip(double amt) {
		owner.coinValForSlot = amt;
	}

	/**
	 * The combo box's selected item is parsed as a double, so a non-numeric item throws
	 * NumberFormatException.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		JComboBox comboBox= (JComboBox) e.getSource();
		setClickChip(Double.parseDouble(comboBox.getSelectedItem().toString()));
	}

	/**
	 * Bet request actions with id 200 go to getBetRequest; ids 201 to 205 and 210 go to
	 * requestAnswer; other ids are ignored. A last-move action only updates playerPos.
	 */
	@Override
	public void doBetting(Action a) {
		if (a instanceof BetRequestAction) {
			BetRequestAction action = (BetRequestAction) a;
			_cat.debug("BET REQUEST ACTION = " + action + " Id=" + action.getId());
			switch (action.getId()) {
			case 200:
				bottomPanel.getBetRequest(action);
				break;
			case 201:
			case 202:
			case 203:
			case 204:
			case 205:
			case 210:
				bottomPanel.requestAnswer(action);
				break;
			}
		} else if (a instanceof LastMoveAction) {
			LastMoveAction action = (LastMoveAction) a;
			_cat.debug("LAST MOVE ACTION = " + action);
			playerPos = action.getTarget();
		}
	}

	@Override
	protected void setSayMessage(int playerNo, int actionID) {

	}

	/**
	 * The card button is shown only when the client player's state counts as active.
	 */
	public void startNewHand(){
		if (PlayerStatus.isActive(getClientPlayerState()))
			bottomPanel.cardShowButton();
	}

	//Leaves the table when the bottom panel requires it.
	@Override
	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		// The leave is sent to the server first, then applied locally through doLeave with a table
		// action aimed at the player's own seat.
		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(303, owner.getPlayerNo());
			doLeave(action);
		}
	}

	/**
	 * Ignores targets outside the players array and seats that are empty. If the seat is the local
	 * player's, it copies that player's state and closes the room. The seat is then replaced with
	 * a cleared placeholder.
	 */
	@Override
	public void doLeave(Action a) {
		int pos = a.getTarget();
		_cat.info("doLeave getTarget = " + a.getTarget());
		if (pos < 0 || pos >= players.length || players[pos] == null
				|| players[pos].isNullPlayer())
			return;

		if (isPlayerNo(pos)) {
			_cat.debug("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}
		players[pos] = new ClientPlayerController(skin, pos, owner,
				playerModel == null ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	/**
	 * A target of -1 goes to everyone and is always shown. A message with a seat target is shown
	 * unless that player is muted.
	 */
	@Override
	public void doChatRecive(Action a) {
		ChatAction action = (ChatAction) a;
		int target = action.getTarget();
		if((target>=0&&!players[target].isMute())||(target==-1))
			bottomPanel.appendChat(action.getChatString());
	}

	@Override
	public void setTitle(String string) {
		title = string;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getClientPlayerName() {
		return (playerModel == null ? "" : playerModel.getName());
	}

	/**
	 * Returns 128 when the local player has no seat or the seat is empty.
	 */
	@Override
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo] == null)
			return 128;
		return players[playerNo].getPlayerState();
	}

	/**
	 * The placeholder sex is updated from the new model before the model is replaced.
	 */
	@Override
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	@Override
	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos(){
		return 0;
	}

	@Override
	public boolean isMaxMode() {
		return isMaximized;
	}

	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Returns width and height ratios of the current screen to the default screen size.
	 */
	@Override
	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		return new double[] { tempW / (double) ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / (double) ClientConfig.DEFAULT_SCREEN_HEIGHT };
	}

	/**
	 * Watches one play request. The sequence number is taken when the monitor is created, so a
	 * newer request makes older monitors stop.
	 */
	private class MonitorThread implements Runnable {
		private final int seq = ++requestSeq;
		@Override
		public void run() {		
			long msgSentTime=System.currentTimeMillis();
			// Checks once a second. More than 20 seconds after sending, about 21 checks in, it
			// shows a disconnect dialog, waits one more second and ends the whole program with
			// System.exit(0).
			while(true){
				if(!flagResponseAwaited || seq != requestSeq)	
					break;
				else{
					try{
						Thread.currentThread().sleep(1000);
					}catch(Exception exe){
						exe.printStackTrace();
					}
					long currTime=System.currentTimeMillis();
					if((currTime-msgSentTime)>20000){
						JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");
						try{
							Thread.currentThread().sleep(1000);
						}catch(Exception exe){							
						}
						System.exit(0);
					}
				}
			}
		}
	}

	/**
	 * A reel-sized component that scrolls a tall blurred strip so the reel looks like it is
	 * spinning. Its thread repaints it every 100 ms while displayBlurredImage is true.
	 */
	class DisplayBlurredImage extends JComponent implements Runnable{		
		int startIndex=0;
		public void paint(Graphics g){
			// Clips drawing to three tenths of the strip's height, then shifts the strip up by
			// startIndex tenths. With a strip 1000 tall and startIndex 2, rows 200 to 500 show.
			Graphics gcopy=g.create(0,0,imageBlurred.getIconWidth(),3*(imageBlurred.getIconHeight()/10));
			imageBlurred.paintIcon(this,gcopy,0,0-(imageBlurred.getIconHeight()/10)*startIndex);
			gcopy.dispose();
		}
		public void run(){
			while(displayBlurredImage){
				startIndex++;
				// startIndex runs 1 through 7 and then wraps to 0 once adding 3 would pass 10, so
				// the three-tenth window never runs off the end of the strip.
				if((startIndex+3)>10)
					startIndex=0;
				repaint();
				try{
					Thread.currentThread().sleep(100);
				}catch(InterruptedException e){
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Each _typeN holds the five cells of one payline, one per column, as row*5 + column indices.
	 * For example, _type4 {0,6,12,8,4} runs from the top row down to the bottom row in the middle
	 * column and back up.
	 */
	static int[] _type1={5,6,7,8,9};
	static int[] _type2={0,1,2,3,4};
	static int[] _type3={10,11,12,13,14};
	static int[] _type4={0,6,12,8,4};

	static int[] _type5={10,6,2,8,14};
	static int[] _type6={5,11,12,13,9};
	static	int[] _type7={5,1,2,3,9};
	static 	int[] _type8={0,1,7,13,14};
	static 	int[] _type9={10,11,7,3,4};
	static int[] _type10={5,11,7,3,9};
	static 	int[] _type11={0,6,2,8,4};
	static 	int[] _type12={10,6,12,8,14};
	static int[] _type13={0,11,2,13,4};
	static 	int[] _type14={10,1,12,3,14};
	static 	int[] _type15={5,6,12,8,9};
	static 	int[] _type16={5,6,2,8,9};
	static int[] _type17={10,6,7,8,4};
	static 	int[] _type18={0,6,7,8,14};

	/**
	 * Line n's path is _typeBet[n-1]. paint flashes only the first wonLinesLen entries of a
	 * winning line.
	 */
	static int[][] _typeBet={_type1,_type2,_type3,_type4,_type5,_type6,_type7,_type8,_type9,_type10,_type11,_type12,
		_type13,_type14,_type15,_type16,_type17,_type18};

	/**
	 * Design coordinates of the 15 cells in row-major order: columns at x 180, 314, 442, 570 and
	 * 700, rows at y 105, 210 and 315.
	 */
	static	int[][] _posResultIcons={	
		{180,105},{314,105},{442,105},{570,105},{700,105},
		{180,210},{314,210},{442,210},{570,210},{700,210},
		{180,315},{314,315},{442,315},{570,315},{700,315}};

	/**
	 * Built when the instance is set up, after the Line fields above, since field initializers run
	 * in textual order.
	 */
	ImageIcon[] _Lines={	Line1,Line2,Line3,Line4,Line5,Line6,Line7,Line8,Line9,Line10,
			Line11,Line12,Line13,Line14,Line15,Line16,Line17,Line18};

	/**
	 * Design-unit offsets for drawing each line's overlay, scaled by deltaX and deltaY like every
	 * other position.
	 */
	static int[][] _posLinesIcon={
		{-14,8},{-14,05},{-14,05},{-14,-03},{-14,10},{-14,03},{-14,10},{-14,10},{-10,05},
		{-05,05},{-05,05},{-05,05},{-5,05},{-05,05},{-05,05},{-05,05},{-05,05},{-05,05}};

	/**
	 * Maps result symbol codes 0 through 9 to their images. Any other code gives null.
	 */
	private ImageIcon getIcon(int num){
		if(num==0)
			return IconWild;
		else if(num==1)
			return Icon1M;
		else if(num==2)
			return Icon50K;
		else if(num==3)
			return Icon25K;
		else if(num==4)
			return Icon10K;
		else if(num==5)
			return IconA;
		else if(num==6)
			return IconK;
		else if(num==7)
			return IconQ;
		else if(num==8)
			return IconJ;
		else if(num==9)
			return IconT;
		return null;
	}

	/**
	 * Loads the button, screen and symbol images. setMaxAll reads and scales them, so it must run
	 * after this.
	 */
	private void initGame(){
		deal=Utils.getIcon("images/CricketSlots/Spin.png");
		deal1=Utils.getIcon("images/CricketSlots/Spin 1.png");
		rebet=Utils.getIcon("images/CricketSlots/rebet.png");
		rebet1=Utils.getIcon("images/CricketSlots/rebet_mo.png");

		clear=Utils.getIcon("images/CricketSlots/clear bets.png");
		clear1=Utils.getIcon("images/CricketSlots/clear betsA.png");

		betMax=Utils.getIcon("images/CricketSlots/bet max 1.png");
		betMaxA=Utils.getIcon("images/CricketSlots/bet max.png");

		backTable=Utils.getIcon("images/CricketSlots/Backtable.png");
		backTableA=Utils.getIcon("images/CricketSlots/Backtable 1.png");

		nextTable=Utils.getIcon("images/CricketSlots/next.png");
		nextTableA=Utils.getIcon("images/CricketSlots/next1.png");

		showPayLines=Utils.getIcon("images/CricketSlots/pay lines.png");
		showPayLinesA=Utils.getIcon("images/CricketSlots/pay lines 1.png");

		showPayTable=Utils.getIcon("images/CricketSlots/Pay Table.png");
		showPayTableA=Utils.getIcon("images/CricketSlots/Pay Table A.png");

		backScr=Utils.getIcon("images/CricketSlots/back.png");
		backScrA=Utils.getIcon("images/CricketSlots/back1.png");

		betStep=Utils.getIcon("images/CricketSlots/bet1.png");
		betStepA=Utils.getIcon("images/CricketSlots/bet.png");

		payLines=Utils.getIcon("images/CricketSlots/PayLines.jpg");
		payTable=Utils.getIcon("images/CricketSlots/PayTable.jpg");
		payRules=Utils.getIcon("images/CricketSlots/PayRules.jpg");

		IconWild=Utils.getIcon("images/CricketSlots/Icon/0.png");
		Icon1M=Utils.getIcon("images/CricketSlots/Icon/1.png");
		Icon50K=Utils.getIcon("images/CricketSlots/Icon/2.png");
		Icon25K=Utils.getIcon("images/CricketSlots/Icon/3.png");
		Icon10K=Utils.getIcon("images/CricketSlots/Icon/4.png");
		IconA=Utils.getIcon("images/CricketSlots/Icon/A.png");
		IconK=Utils.getIcon("images/CricketSlots/Icon/K.png");
		IconQ=Utils.getIcon("images/CricketSlots/Icon/Q.png");
		IconJ=Utils.getIcon("images/CricketSlots/Icon/J.png");
		IconT=Utils.getIcon("images/CricketSlots/Icon/T.png");
		plus=Utils.getIcon("images/CricketSlots/plus.png");
		plus1=Utils.getIcon("images/CricketSlots/plus1.png");
		minus=Utils.getIcon("images/CricketSlots/minus.png");	
		minus1=Utils.getIcon("images/CricketSlots/minus1.png");	
		imageBlurred=Utils.getIcon("images/CricketSlots/BlurredImage.png");
	}

	/**
	 * Resizes the room's components, then swaps each icon's image for a scaled copy. The win,
	 * try-again and refresh icons get fixed design sizes, and the rest are scaled by deltaX and
	 * deltaY; on a 1920-wide screen a 100-pixel-wide icon becomes 192. Because the icons are
	 * replaced in place, each one should go through this once after it is loaded.
	 */
	private void setMaxAll(){
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();		
		scrnsize= toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;	
		double w=scrnsize.width;
		double h=scrnsize.height;
		double deltaX=w/1000;
		double deltaY=h/581;
		
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);		
		imgRefChips.setImage( Scalr.resize(imgRefChips, (int)(110*deltaX),(int)(25*deltaY), null) );
		winMessage.setImage( Scalr.resize(winMessage, (int)(100*deltaX),(int)(45*deltaY), null) );
		tryMessage.setImage( Scalr.resize(tryMessage, (int)(100*deltaX),(int)(45*deltaY), null) );
		
		payLines.setImage(Scalr.resize(payLines,(int)(payLines.getIconWidth()*deltaX),(int)(payLines.getIconHeight()*deltaY), null));
		payTable.setImage(Scalr.resize(payTable,(int)(payTable.getIconWidth()*deltaX),(int)(payTable.getIconHeight()*deltaY), null));
		payRules.setImage(Scalr.resize(payRules,(int)(payRules.getIconWidth()*deltaX),(int)(payRules.getIconHeight()*deltaY), null));
		
		deal.setImage(Scalr.resize(deal,(int)(deal.getIconWidth()*deltaX),(int)(deal.getIconHeight()*deltaY), null));
		deal1.setImage(Scalr.resize(deal1,(int)(deal1.getIconWidth()*deltaX),(int)(deal1.getIconHeight()*deltaY), null));
		
		clear.setImage(Scalr.resize(clear,(int)(clear.getIconWidth()*deltaX),(int)(clear.getIconHeight()*deltaY), null));
		clear1.setImage(Scalr.resize(clear1,(int)(clear1.getIconWidth()*deltaX),(int)(clear1.getIconHeight()*deltaY), null));
				
		plus.setImage(Scalr.resize(plus,(int)(plus.getIconWidth()*deltaX),(int)(plus.getIconHeight()*deltaY), null));
		plus1.setImage(Scalr.resize(plus1,(int)(plus1.getIconWidth()*deltaX),(int)(plus1.getIconHeight()*deltaY), null));
		
		minus.setImage(Scalr.resize(minus,(int)(minus.getIconWidth()*deltaX),(int)(minus.getIconHeight()*deltaY), null));
		minus1.setImage(Scalr.resize(minus1,(int)(minus1.getIconWidth()*deltaX),(int)(minus1.getIconHeight()*deltaY), null));
		
		betMax.setImage(Scalr.resize(betMax,(int)(betMax.getIconWidth()*deltaX),(int)(betMax.getIconHeight()*deltaY), null));
		betMaxA.setImage(Scalr.resize(betMaxA,(int)(betMaxA.getIconWidth()*deltaX),(int)(betMaxA.getIconHeight()*deltaY), null));
		
		backTable.setImage(Scalr.resize(backTable,(int)(backTable.getIconWidth()*deltaX),(int)(backTable.getIconHeight()*deltaY), null));
		backTableA.setImage(Scalr.resize(backTableA,(int)(backTableA.getIconWidth()*deltaX),(int)(backTableA.getIconHeight()*deltaY), null));
		
		showPayLines.setImage(Scalr.resize(showPayLines,(int)(showPayLines.getIconWidth()*deltaX),(int)(showPayLines.getIconHeight()*deltaY), null));
		showPayLinesA.setImage(Scalr.resize(showPayLinesA,(int)(showPayLinesA.getIconWidth()*deltaX),(int)(showPayLinesA.getIconHeight()*deltaY), null));
		
		showPayTable.setImage(Scalr.resize(showPayTable,(int)(showPayTable.getIconWidth()*deltaX),(int)(showPayTable.getIconHeight()*deltaY), null));
		showPayTableA.setImage(Scalr.resize(showPayTableA,(int)(showPayTableA.getIconWidth()*deltaX),(int)(showPayTableA.getIconHeight()*deltaY), null));
		
		backScr.setImage(Scalr.resize(backScr,(int)(backScr.getIconWidth()*deltaX),(int)(backScr.getIconHeight()*deltaY), null));
		backScrA.setImage(Scalr.resize(backScrA,(int)(backScrA.getIconWidth()*deltaX),(int)(backScrA.getIconHeight()*deltaY), null));
		
		betStep.setImage(Scalr.resize(betStep,(int)(betStep.getIconWidth()*deltaX),(int)(betStep.getIconHeight()*deltaY), null));
		betStepA.setImage(Scalr.resize(betStepA,(int)(betStepA.getIconWidth()*deltaX),(int)(betStepA.getIconHeight()*deltaY), null));

		IconWild.setImage(Scalr.resize(IconWild,(int)(IconWild.getIconWidth()*deltaX),(int)(IconWild.getIconHeight()*deltaY), null));
		Icon1M.setImage(Scalr.resize(Icon1M,(int)(Icon1M.getIconWidth()*deltaX),(int)(Icon1M.getIconHeight()*deltaY), null));
		Icon50K.setImage(Scalr.resize(Icon50K,(int)(Icon50K.getIconWidth()*deltaX),(int)(Icon50K.getIconHeight()*deltaY), null));
		Icon25K.setImage(Scalr.resize(Icon25K,(int)(Icon25K.getIconWidth()*deltaX),(int)(Icon25K.getIconHeight()*deltaY), null));
		Icon10K.setImage(Scalr.resize(Icon10K,(int)(Icon10K.getIconWidth()*deltaX),(int)(Icon10K.getIconHeight()*deltaY), null));
		IconA.setImage(Scalr.resize(IconA,(int)(IconA.getIconWidth()*deltaX),(int)(IconA.getIconHeight()*deltaY), null));
		IconK.setImage(Scalr.resize(IconK,(int)(IconK.getIconWidth()*deltaX),(int)(IconK.getIconHeight()*deltaY), null));
		IconQ.setImage(Scalr.resize(IconQ,(int)(IconQ.getIconWidth()*deltaX),(int)(IconQ.getIconHeight()*deltaY), null));
		IconJ.setImage(Scalr.resize(IconJ,(int)(IconJ.getIconWidth()*deltaX),(int)(IconJ.getIconHeight()*deltaY), null));
		IconT.setImage(Scalr.resize(IconT,(int)(IconT.getIconWidth()*deltaX),(int)(IconT.getIconHeight()*deltaY), null));

		Line1.setImage(Scalr.resize(Line1,(int)(Line1.getIconWidth()*deltaX),(int)(Line1.getIconHeight()*deltaY), null));
		Line2.setImage(Scalr.resize(Line2,(int)(Line2.getIconWidth()*deltaX),(int)(Line2.getIconHeight()*deltaY), null));
		Line3.setImage(Scalr.resize(Line3,(int)(Line3.getIconWidth()*deltaX),(int)(Line3.getIconHeight()*deltaY), null));
		Line4.setImage(Scalr.resize(Line4,(int)(Line4.getIconWidth()*deltaX),(int)(Line4.getIconHeight()*deltaY), null));
		Line5.setImage(Scalr.resize(Line5,(int)(Line5.getIconWidth()*deltaX),(int)(Line5.getIconHeight()*deltaY), null));
		Line6.setImage(Scalr.resize(Line6,(int)(Line6.getIconWidth()*deltaX),(int)(Line6.getIconHeight()*deltaY), null));
		Line7.setImage(Scalr.resize(Line7,(int)(Line7.getIconWidth()*deltaX),(int)(Line7.getIconHeight()*deltaY), null));
		Line8.setImage(Scalr.resize(Line8,(int)(Line8.getIconWidth()*deltaX),(int)(Line8.getIconHeight()*deltaY), null));
		Line9.setImage(Scalr.resize(Line9,(int)(Line9.getIconWidth()*deltaX),(int)(Line9.getIconHeight()*deltaY), null));
		Line10.setImage(Scalr.resize(Line10,(int)(Line10.getIconWidth()*deltaX),(int)(Line10.getIconHeight()*deltaY), null));

		Line11.setImage(Scalr.resize(Line11,(int)(Line11.getIconWidth()*deltaX),(int)(Line11.getIconHeight()*deltaY), null));
		Line12.setImage(Scalr.resize(Line12,(int)(Line12.getIconWidth()*deltaX),(int)(Line12.getIconHeight()*deltaY), null));
		Line13.setImage(Scalr.resize(Line13,(int)(Line13.getIconWidth()*deltaX),(int)(Line13.getIconHeight()*deltaY), null));
		Line14.setImage(Scalr.resize(Line14,(int)(Line14.getIconWidth()*deltaX),(int)(Line14.getIconHeight()*deltaY), null));
		Line15.setImage(Scalr.resize(Line15,(int)(Line15.getIconWidth()*deltaX),(int)(Line15.getIconHeight()*deltaY), null));
		Line16.setImage(Scalr.resize(Line16,(int)(Line16.getIconWidth()*deltaX),(int)(Line16.getIconHeight()*deltaY), null));
		Line17.setImage(Scalr.resize(Line17,(int)(Line17.getIconWidth()*deltaX),(int)(Line17.getIconHeight()*deltaY), null));
		Line18.setImage(Scalr.resize(Line18,(int)(Line18.getIconWidth()*deltaX),(int)(Line18.getIconHeight()*deltaY), null));

		imageBlurred.setImage(Scalr.resize(imageBlurred,(int)(imageBlurred.getIconWidth()*deltaX),(int)(imageBlurred.getIconHeight()*deltaY), null));
		sideLightsOff.setImage(Scalr.resize(sideLightsOff,(int)(sideLightsOff.getIconWidth()*deltaX),(int)(sideLightsOff.getIconHeight()*deltaY), null));
		// This text image is scaled with AWT's getScaledInstance and smooth scaling, not with
		// Scalr.
		amuseText.setImage(amuseText.getImage().getScaledInstance((int)(amuseText.getIconWidth()*deltaX),(int)(amuseText.getIconHeight()*deltaY),Image.SCALE_SMOOTH));
		
		isMaximized=true;
	}	
}
