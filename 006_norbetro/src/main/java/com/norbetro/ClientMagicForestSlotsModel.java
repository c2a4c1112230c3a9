/*
 * Drives the client side of a five-reel, three-row, 18-line slot game on a Swing surface. The host
 * calls paint on every frame, forwards mouse and key input, and feeds server actions in through
 * doMagicSlots and doBetting. Confirming a bet deducts chips locally; doSelectedAction then sends
 * a play action, sets flagResponseAwaited and starts a MonitorThread that ends the program if no
 * result arrives in time. While the client waits, five DisplayBlurredImage components animate
 * spinning reels on their own threads; when a result comes, paint reveals one column per hundred
 * frames and then cycles through the winning lines. Drawing and hit-testing use coordinates laid
 * out on a 1000 by 581 grid and scaled to the screen, and many counters and flags are static, so
 * every instance shares them until clearWaitingList resets them.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.MagicForestSlotsPlayAction;
import com.norbetro.actions.MagicForestSlotsResultAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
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

/**
 * Implements ActionListener so the coin-value combo box can report its selection through
 * actionPerformed.
 */
public class ClientMagicForestSlotsModel extends ClientCasinoModel  implements ActionListener {

	static Logger _cat = Logger.getLogger(ClientMagicForestSlotsModel.class.getName());
	/**
	 * Option codes stored in mouseoverVPOption and selectedVPOption; paint and mouseMoved compare
	 * against them, and doSelectedAction acts only on NG and DEAL. BET9 and BET18 mark the plus
	 * and minus buttons, not amounts.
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

	private ClientCasinoView view = null;
	private java.awt.Dimension scrnsize;

	private boolean isPopUp = false;
	/**
	 * Option chosen by the last click or key; static, so all instances share it, and
	 * doSelectedAction resets it to 0 once handled.
	 */
	protected static int selectedVPOption = 0;  
	/**
	 * Button under the mouse, set by mouseMoved and read by paint to draw the highlighted version;
	 * 0 means none.
	 */
	protected int mouseoverVPOption = 0;
	/**
	 * winamt is the last result's total win, truncated to cents; tempWin is a one-shot sound
	 * trigger where a positive value plays the win effect and -1 plays try-again, and paint sets
	 * it back to 0 after playing.
	 */
	private double winamt=0,tempWin=0;
	/**
	 * Local chip balance: lowered by each bet at deal time and replaced by the server's chip count
	 * when a result with reels arrives.
	 */
	public double tot_amt_in_game=0;
	public String player_name = "";
	/**
	 * Formatted win amount, rebuilt from winamt on every reel-screen frame.
	 */
	static String winDisplay="0.0";
	/**
	 * HTML rows of past spins, one appended per result; gameHistDisplayString is the same text
	 * plus a totals row, and is what the history dialog shows.
	 */
	private String gameHistString="";
	private String gameHistDisplayString="";
	/**
	 * Running totals of stake and win over this table's spins, shown in the history totals row.
	 */
	double totalBet = 0,totalWin = 0;
	private int gameNo=0;
	private boolean isMaximized = false;
	private String title;
	Vector resultWin = new Vector();

	//Icons
	ImageIcon deal1=null , clear1=null, betMaxA=null, backTableA=null, showPayLinesA=null, showPayTableA=null;
	ImageIcon betStepA=null, payLines=null, payTable=null, payRules=null;

	ImageIcon IconWild=null, Icon1M=null, Icon50K=null, Icon25K=null, Icon10K=null, IconA=null, IconK=null, IconQ=null, IconJ=null, IconT=null;
	ImageIcon Line1=Utils.getIcon("images/MagicSlots/Lines/line1.png"),Line2=Utils.getIcon("images/MagicSlots/Lines/line2.png");
	ImageIcon Line3=Utils.getIcon("images/MagicSlots/Lines/line3.png"),Line4=Utils.getIcon("images/MagicSlots/Lines/line4.png");
	ImageIcon Line5=Utils.getIcon("images/MagicSlots/Lines/line5.png"),Line6=Utils.getIcon("images/MagicSlots/Lines/line6.png");
	ImageIcon Line7=Utils.getIcon("images/MagicSlots/Lines/line7.png"),Line8=Utils.getIcon("images/MagicSlots/Lines/line8.png");
	ImageIcon Line9=Utils.getIcon("images/MagicSlots/Lines/line9.png"),Line10=Utils.getIcon("images/MagicSlots/Lines/line10.png");
	ImageIcon Line11=Utils.getIcon("images/MagicSlots/Lines/line11.png"),Line12=Utils.getIcon("images/MagicSlots/Lines/line12.png");
	ImageIcon Line13=Utils.getIcon("images/MagicSlots/Lines/line13.png"),Line14=Utils.getIcon("images/MagicSlots/Lines/line14.png");
	ImageIcon Line15=Utils.getIcon("images/MagicSlots/Lines/line15.png"),Line16=Utils.getIcon("images/MagicSlots/Lines/line16.png");
	ImageIcon Line17=Utils.getIcon("images/MagicSlots/Lines/line17.png"),Line18=Utils.getIcon("images/MagicSlots/Lines/line18.png");



	ImageIcon plus=null, minus=null;
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imageBlurred =null;
	ImageIcon sideLightsOff = Utils.getIcon("images/MagicSlots/sideStripOff.png");
	ImageIcon[] imgAnim = null;
	/**
	 * Screen shown: 0 is the reels, 1 the pay table image, 2 the pay lines image.
	 */
	int showOrder=0;
	int betOnLines=-1;	// 0 = left 1 = right  2= All lines
	/**
	 * One-based pay line number whose hotspot is under the mouse, or -1; paint previews that
	 * line's overlay while no result is showing.
	 */
	int selectedBetType = -1;
	/**
	 * Betting step that drives the prompt text: 0 asks for lines and 1 for the bet amount; the bet
	 * step button sets 2 and dealing sets 3. Deal is refused while it is 1.
	 */
	int betOrder=0;
	/**
	 * Number of winning lines in the last result, -1 when none were reported and 0 while a spin is
	 * pending.
	 */
	int countWinningLines=-1;
	/**
	 * One-based pay line numbers that won. wonLinesLen gives, for each, how many positions from
	 * the start of that line matched, and wonLinesAmt gives its win; the three arrays run in
	 * parallel by index.
	 */
	static int wonLines[] = null;
	static int wonLinesLen[] = null;
	double[] wonLinesAmt= null;
	/**
	 * Fifteen symbol codes for the reel cells in row-major order (index = row*5 + column), each
	 * mapped to an image by getIcon.
	 */
	int[] resultIcons = null;
	/**
	 * showResult is true from a result's arrival until the next deal; showLines is false while
	 * reels are still being revealed and gates most input, so no bet can be changed until the
	 * reveal finishes.
	 */
	static boolean showResult = false;
	static boolean showLines = true;
	/**
	 * Multiplier step for the bet step button, cycling through 0 to 5.
	 */
	int counterBets=0;
	/**
	 * Frame counters advanced by paint: counterDisplayWinLine times each winning line (0 to 250),
	 * indexDisplayWinLine selects the winning line shown, counterDisplayIcons paces the column
	 * reveal up to 500, and counterDisplayLights cycles the side lights.
	 */
	static int counterDisplayWinLine=0,indexDisplayWinLine=0,counterDisplayIcons=0,counterDisplayLights=0,counterDisplaySelectCoin=0;
	ImageIcon gameHistOff = Utils.getIcon("images/MagicSlots/VPGameHistory.png");
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");
	/**
	 * Set when a play action is sent and cleared when a result with reels arrives. While it is
	 * true, input is ignored, the blurred reels show, and MonitorThread keeps timing; it is
	 * volatile because MonitorThread reads it from another thread.
	 */
	static volatile boolean flagResponseAwaited=false;
	/**
	 * Incremented by each new MonitorThread; an older monitor whose number no longer matches
	 * stops, so only the latest request is timed.
	 */
	static volatile int requestSeq = 0;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when the server sends a result with no reels but a chip count; it blocks betting input
	 * until the refresh icon is clicked, which applies newValueChips.
	 */
	static boolean flagChipsUpdate=false;
	static double newValueChips = 0;
	MagicForestSlotsRoomSkin skin;
	boolean betPressed=false;
	/**
	 * Cycles 0 to 99 once per frame; the deal button is drawn only above 30, which makes it blink.
	 */
	private int counterForBlink=0;
	private static int counter = 0;	

	/**
	 * Loop condition for every DisplayBlurredImage thread; clearing it lets those threads finish.
	 */
	static boolean displayBlurredImage = false;
	/**
	 * The five reel blur components, one per column; static and built once, then dropped by
	 * clearWaitingList so the next instance builds new ones.
	 */
	static DisplayBlurredImage[] displayBlurred = null;	


	static boolean flagInitialized=false;

	static boolean flagTest=false;
	static ImageIcon IconAnim = null;
	static int counterDisplayIconAnim = 0;
	private static int counterDisplayIconAnim1 = 0;
	
	private static String movedetails;

	public ClientMagicForestSlotsModel(){}

	/**
	 * Builds a controller for every seat, using a placeholder controller with the client's gender
	 * character where a seat has no model, then seeds the chip balance, history header, icons and
	 * blur components. Seat 0 is treated as the local player throughout.
	 */
	public ClientMagicForestSlotsModel(CasinoModel pokerModel, MagicForestSlotsRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel){
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		this.playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		// Gender code 0 gives 'F' and any other non-negative code gives 'M'; a negative code
		// leaves a blank.
		char sex = ' ';
		if(ServerProxy.getInstance()._gender >= 0){
			sex = ServerProxy.getInstance()._gender==0?'F':'M';
		}

		for(int i=0; i<playerModels.length; i++){
			if(playerModels[i] != null){
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else { 
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		players[0].setPlayerChips(playerModels[0].getChips());
		winDisplay="0.0";
		// Header of the history HTML; doMagicSlots appends a row per result and paint adds the
		// totals row.
		gameHistString="<div align='right'><table border='1' width='32%'>"+
				"<tr><td width='100%'>Game Name : Enchanted Forest Slots"+"</td></tr>"+
				"<tr><td width='100%'>Player Name : "+this.playerModel.getName()+" "+"</td></tr>"+
				"<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p>"+
				"<table border='1' width='68%' height='38'><tr>"+
				"<td width='8%' height='22'>NO.</td>"+
				"<td width='25%' height='32'>Hand ID</td>"+
				"<td width='10%' height='32'>Play</td>"+
				"<td height='32'>Won</td>";
		gameHistDisplayString = gameHistString;
		totalWin=0;
		totalBet=0;

		// Scale factors map the 1000 by 581 layout to the screen: on a 1920 by 1080 screen
		// maxWidth is 1.92 and maxHeight about 1.859, so layout x 726 becomes pixel 1393.
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000.0;
		double maxHeight = h/581.0;

		// deal1 is null in any freshly built instance, so each construction loads and scales the
		// icons; setMaxAll must follow initGame because it resizes the images initGame has just
		// loaded.
		if(!flagInitialized || deal1 == null)
		{
			initGame();
			flagInitialized = true;

			setMaxAll();
		}

		// displaying blurred cylinder effect on the reels
		displayBlurredImage = true;
		// Reel columns start at these layout x positions; each blur strip covers 118 by 330 layout
		// units from y 98, is added hidden to the owner, and is animated by its own thread until
		// displayBlurredImage is cleared.
		if(displayBlurred == null)
		{
			displayBlurred = new DisplayBlurredImage[5];
			int[] tempArray = { 151, 289, 417, 545, 673}; 
			for(int index=0; index<5; index++)
			{
				int xPos = tempArray[index];
				displayBlurred[index] = new DisplayBlurredImage();
				displayBlurred[index].setBounds((int)(xPos*maxWidth),(int)(98*maxHeight),(int)(118*maxWidth),(int)(330*maxHeight));
				owner.add(displayBlurred[index]);
				displayBlurred[index].setVisible(false);
				new Thread(displayBlurred[index]).start();
			}
		}

		// The local balance starts from seat 0's chips and is adjusted locally from here on.
		tot_amt_in_game = players[0].getPlayerChips();

		// No coin value is chosen yet, so the bet step button refuses to act until setClickChip
		// sets one.
		owner.coinValForSlot =0;

		owner.repaint();
	}

	/**
	 * Resets the shared static state so a later instance starts clean: it stops the blur threads
	 * through displayBlurredImage, drops the blur components so they are rebuilt, forces the icons
	 * to reload, and clears the result fields and frame counters.
	 */
	public void clearWaitingList(){

		SoundManager.loopTest();
		bottomPanel.currentBet=0;
		flagResponseAwaited = false;
		displayBlurredImage = false;
		displayBlurred = null;

		flagInitialized=false;
		countWinningLines=-1;
		wonLines = null;
		wonLinesLen = null;
		wonLinesAmt= null;
		resultIcons = null;
		showResult = false;
		showLines = true;
		counterBets=0;counterDisplayWinLine=0;
		indexDisplayWinLine=0;counterDisplayIcons=0;
		counterDisplayLights=0;
		counterDisplaySelectCoin=0;
		owner.coinValForSlot =0;

	}

	public synchronized void doBettingWin(Action action){
	}

	public void refreshPot(){

	}

	public void doCardAction(Action action){
	}

	public void pushBackCards(){

	}

	/**
	 * Accepts another player only when a seat is free and nobody is waiting in the room.
	 */
	public boolean isAcceptingTable(){
		if(getSittingPlayerCount()<lobbyTable.getPlayerCapacity() &&
				owner.clientRoom.getWaiterCount()==0){
			return true;
		}else{
			return false;
		}
	}

	public ClientPlayerController[] getClientPlayers(){
		return players;
	}

	public void setView(ClientCasinoView view){
		this.view = view;
	}

	public void update(){

	}

	public void run(){
	}

	/**
	 * Draws one frame and advances the animation counters, so the pace of every effect depends on
	 * how often paint runs; the final owner.repaint() asks for the next frame. Any exception is
	 * printed and the rest of that frame is skipped.
	 */
	public void paint(javax.swing.JComponent c, Graphics g){

		try{ 
			Graphics2D g2d = (Graphics2D)g;
			g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
			Toolkit toolkit =  Toolkit.getDefaultToolkit ();
			scrnsize = toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			double w = scrnsize.width;
			double h = scrnsize.height;
			double maxWidth = w/1000.0;
			double maxHeight = h/581.0;

			amuseText.paintIcon(c, g, (int)(1*maxWidth),(int)(30*maxHeight));

			g.setColor(Color.BLACK);

			//FOR FONT SIZE
			g.setColor(Color.BLACK);
			// The font size depends on screen width: 18 points when the screen is at least 1024
			// pixels wide, otherwise 14.
			g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1023 ? 18 : 14) )); 

			g.drawString(""+com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()),(int)(20*maxWidth),(int)(550*maxHeight));
			g.drawString(""+players[0].getPlayerName(),(int)(190*maxWidth),(int)(550*maxHeight));

			// Previews the hovered pay line's overlay, indexed by its one-based number, only while
			// no result is on screen.
			if(selectedBetType>-1 && !showResult)
			{
				ImageIcon tempLineIcon = _Lines[selectedBetType-1];
				tempLineIcon.paintIcon(c, g, (int)(_posLinesIcon[selectedBetType-1][0]*maxWidth),(int)(_posLinesIcon[selectedBetType-1][1]*maxHeight));
			}

			if(showOrder==0){
				if(mouseoverVPOption == CLEAR )
					clear1.paintIcon(c, g, (int)(250*maxWidth),(int)(458*maxHeight));
				if(mouseoverVPOption == PAYTABLE )
					showPayTableA.paintIcon(c, g, (int)(130*maxWidth),(int)(456*maxHeight));
				if(mouseoverVPOption == BET9 )
					plus.paintIcon(c, g,(int)(638*maxWidth),(int)(458*maxHeight));
				if(mouseoverVPOption == BET18 )
					minus.paintIcon(c, g, (int)(486*maxWidth),(int)(458*maxHeight));
				if(mouseoverVPOption == BETMAX )
					betMaxA.paintIcon(c, g, (int)(380*maxWidth),(int)(456*maxHeight));
				if(mouseoverVPOption == BET1 )
					betStepA.paintIcon(c, g, (int)(646*maxWidth),(int)(456*maxHeight));
				// The lights show while counterDisplayLights is 100 to 200 or 300 and above;
				// otherwise off strips cover both sides. The counter wraps after 400.
				if((counterDisplayLights >= 100 && counterDisplayLights <= 200) || (counterDisplayLights >= 300)){
				}else{
					sideLightsOff.paintIcon(c, g, (int)(115*maxWidth),(int)(98*maxHeight));
					sideLightsOff.paintIcon(c, g, (int)(790*maxWidth),(int)(98*maxHeight));
				}

				counterDisplayLights++;
				if(counterDisplayLights >400){
					counterDisplayLights =0;
				}

			}else if(showOrder==1){
				// Screens 1 and 2 paint the full pay table or pay lines image at the origin, then
				// redraw the balance and name on top of it.
				payTable.paintIcon(c, g, 0,0);
				if(mouseoverVPOption==PAYLINES)
					showPayLinesA.paintIcon(c, g, (int)(130*maxWidth),(int)(442*maxHeight));
				if(mouseoverVPOption == BACK )
					backTableA.paintIcon(c, g, (int)(726*maxWidth),(int)(426*maxHeight));


				g.setColor(Color.BLACK);
				//FOR FONT SIZE
				g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1023 ? 18 : 14))); 
				g.drawString(""+com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()),(int)(20*maxWidth),(int)(550*maxHeight));
				g.drawString(""+players[0].getPlayerName(),(int)(190*maxWidth),(int)(550*maxHeight));

			}else if(showOrder==2){
				payLines.paintIcon(c, g, 0,0);
				if(mouseoverVPOption==PAYTABLE)
					showPayTableA.paintIcon(c, g, (int)(130*maxWidth),(int)(442*maxHeight));
				if(mouseoverVPOption == BACK )
					backTableA.paintIcon(c, g, (int)(726*maxWidth),(int)(426*maxHeight));

				g.setColor(Color.BLACK);
				//FOR FONT SIZE
				g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1023 ? 18 : 14))); 
				g.drawString(""+com.telmetro.util.Utils.getRoundedString(players[0].getPlayerChips()),(int)(20*maxWidth),(int)(550*maxHeight));
				g.drawString(""+players[0].getPlayerName(),(int)(190*maxWidth),(int)(550*maxHeight));
			}

			if(showOrder==0){

				g.setColor(Color.GREEN);
				//FOR FONT SIZE
				g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1024 ? 18 : 12))); 
				// While the reply is awaited, every column shows its blur; the reveal below hides
				// each one again as it reaches that column.
				if(flagResponseAwaited){
					for(int i=0; i<5; i++){
						displayBlurred[i].setVisible(true);
					}
				}
				// The reveal runs on counterDisplayIcons: nothing appears before 100, then each
				// further 100 frames uncovers one more column (cells 0, 5 and 10 are column 0
				// across the three rows), and from 500 all 15 cells show.
				if(showResult){
					if(resultIcons!=null){
						// showLines stays false for the whole reveal, which blocks betting input
						// and the winning-line cycle until the last column appears.
						showLines = false;
						if(counterDisplayIcons>=100){

							if(counterDisplayIcons<200){

								displayBlurred[0].setVisible(false);
								int[] tempResHolder = {0,5,10}; 
								for(int i=0; i<tempResHolder.length;i++){
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g,(int)(_posResultIcons[tempResHolder[i]][0]*maxWidth),(int)(_posResultIcons[tempResHolder[i]][1]*maxHeight));

								}
							
							}else if(counterDisplayIcons<300){
								displayBlurred[1].setVisible(false);
								int[] tempResHolder = {0,5,10,1,6,11}; 
								for(int i=0; i<tempResHolder.length;i++){
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g,(int)(_posResultIcons[tempResHolder[i]][0]*maxWidth),(int)(_posResultIcons[tempResHolder[i]][1]*maxHeight));

								}

							}else if(counterDisplayIcons<400){
								displayBlurred[2].setVisible(false);
								int[] tempResHolder = {0,5,10,1,6,11,2,7,12}; 
								for(int i=0; i<tempResHolder.length;i++){
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g,(int)(_posResultIcons[tempResHolder[i]][0]*maxWidth),(int)(_posResultIcons[tempResHolder[i]][1]*maxHeight));

								}
							}else if(counterDisplayIcons<500){
								displayBlurred[3].setVisible(false);
								int[] tempResHolder = {0,5,10,1,6,11,2,7,12,3,8,13}; 
								for(int i=0; i<tempResHolder.length;i++){
									ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[i]]);
									tempIcon.paintIcon(c, g,(int)(_posResultIcons[tempResHolder[i]][0]*maxWidth),(int)(_posResultIcons[tempResHolder[i]][1]*maxHeight));

								}							
							}
							else{

								displayBlurred[4].setVisible(false);
								// With all columns shown, cells on the current winning line blink:
								// a cell is hidden when counterDisplayWinLine is 60 to 120, 160 to
								// 210 or 250, and shown otherwise. Only the first wonLinesLen
								// positions of the line are matched.
								for(int i=0; i<15; i++){
									int pos = -1;
									boolean found = false;
									if(wonLines !=null)
									for(int j=0; j<wonLinesLen[indexDisplayWinLine]; j++){
										pos = _typeBet[wonLines[indexDisplayWinLine]-1][j];

										if(pos == i ){
											// the symbols of the winning line are hidden at intervals so they blink
											found = counterDisplayWinLine>=60 && (counterDisplayWinLine<=120 || counterDisplayWinLine>=160) && (counterDisplayWinLine<=210 || counterDisplayWinLine>=250);
											break;
										}
									}
									if(!found){
										ImageIcon tempIcon = getIcon(resultIcons[i]);
										tempIcon.paintIcon(c, g,(int)(_posResultIcons[i][0]*maxWidth),(int)(_posResultIcons[i][1]*maxHeight));
									}	
								}
								// Stops the reel sound once, on the first frame with every column
								// revealed.
								if(!showLines) SoundManager.stopAudio(SoundManager.SLOT3_SOUND);
								showLines = true;
							}
						}
						// Capping the counter at 500 holds the final stage steady and lets the
						// deal blink test counterDisplayIcons==500.
						if(counterDisplayIcons<500)
							counterDisplayIcons++;

					}


					//	 **************Display the winning lines and amount*********
					// checking if the flag is true to display the result
					// and if there are winning lines to be displayed

					if(wonLines!= null &&showLines){	
						// Each winning line is shown for 250 frames with its overlay and amount;
						// then indexDisplayWinLine moves to the next line and wraps to 0, so with
						// three winning lines the order is 0, 1, 2, 0.
						if(counterDisplayWinLine<250){
							counterDisplayWinLine++;
							int tempLineNo = wonLines[indexDisplayWinLine];
							double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
							ImageIcon tempIcon = _Lines[tempLineNo-1];
							tempIcon.paintIcon(c, g,(int)(_posLinesIcon[tempLineNo-1][0]*maxWidth),(int)(_posLinesIcon[tempLineNo-1][1]*maxHeight));

							// Truncates the line win to cents: 2.567 becomes 256 and then 2.56.
							int iAmt = (int)(tempWinAmt*100);
							tempWinAmt = iAmt/100.0;

							g.setColor(Color.MAGENTA);
							//FOR FONT SIZE
							g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1024 ? 18 : 12))); 
							g.drawString("Win On this Line = "+tempWinAmt, (int)(566*maxWidth),(int)(445*maxHeight));
						}else{
							if(indexDisplayWinLine<countWinningLines){
								if(indexDisplayWinLine+1<countWinningLines)
									indexDisplayWinLine++;
								else
									indexDisplayWinLine = 0;
							}else{
								indexDisplayWinLine=0;
							}
							counterDisplayWinLine=0;
						}
					}
				}
				//********************Display text*********************

				//display text line 1
				g.setColor(Color.black);
				//FOR FONT SIZE
				g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1024 ? 15 : 8) )); 
				// The prompt follows betOrder; once betting is past step 1, a blinking deal button
				// replaces the text, but only while a bet is set.
				if(betOrder == 0){
					g.drawString("Select no of lines", (int)(450*maxWidth),(int)(446*maxHeight));
				}else if(betOrder==1){
					g.drawString("Select Bet Amount", (int)(450*maxWidth),(int)(446*maxHeight));
				}
				else if(bottomPanel.currentBet > 0) {
					// The deal button blinks only after the reveal has reached its final stage.
					if(counterForBlink >30 && counterDisplayIcons==500) deal1.paintIcon(c, g,(int)(726*maxWidth),(int)(440*maxHeight));

				}
				counterForBlink++;
				if(counterForBlink >=100){
					counterForBlink = 0;
				}
				//display text line 2
				g.setColor(Color.cyan);
				//FOR FONT SIZE
				g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1024 ? 18 : 10) )); 
				// Describes the line set chosen through betOnLines; nothing is drawn while it is
				// -1.
				if(betOnLines==0)
					g.drawString("Playing with Left lines 1 to 9", (int)(200*maxWidth),(int)(446*maxHeight));
				else if(betOnLines==1)
					g.drawString("Playing with Right lines 10 to 18", (int)(200*maxWidth),(int)(446*maxHeight));
				else if(betOnLines==2)
					g.drawString("Playing with All lines 1 to 18", (int)(200*maxWidth),(int)(446*maxHeight));
				// amt sections
				g.setColor(Color.black);


				winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);
				//FOR FONT SIZE
				g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1023 ? 20 : 10) )); 
				g.drawString(""+bottomPanel.currentBet,(int)(890*maxWidth),(int)(125*maxHeight)); 

				// Once a result is fully revealed, the totals row is added to the history display
				// and the total win and outcome banner are drawn; a positive win also pushes
				// tot_amt_in_game into seat 0's chips.
				if(showResult&&showLines){
					gameHistDisplayString=gameHistString+"<tr><td width='8%' height='69'>"+"</td>"+
							"<td width='25%' height='1'><b>"+"Total "+"</b></td>"+
							"<td width='10%' height='1'><b>"+totalBet+"&nbsp;</b></td>"+
							"<td height='1'><b>"+totalWin+"&nbsp;</b></td></tr>";

					g.drawString(""+winDisplay,(int)(890*maxWidth),(int)(215*maxHeight)); 
					//FOR FONT SIZE
					g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1023 ? 13 : 10) ));
					if(winamt>0){
						winMessage.paintIcon(c, g,(int)(820*maxWidth),(int)(400*maxHeight));
						players[0].setPlayerChips(tot_amt_in_game);
					}
					else if(winamt==0 && totalBet>0) 
						tryMessage.paintIcon(c, g,(int)(820*maxWidth),(int)(400*maxHeight));

					SoundManager.loopTest();

					// tempWin makes the effect play once per result: it is zeroed right after the
					// win or try-again sound is chosen.
					if(tempWin !=0){
						if(tempWin >0 ){
							tempWin =0d;
							owner.tryPlayEffect(SoundManager.WIN);
						}else{
							tempWin = 0d;
							owner.tryPlayEffect(SoundManager.tryAgain);
						}

					}
				}
				//FOR FONT SIZE
				g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width > 1024 ? 19 : 15))); 

				g.setColor(Color.black);

			}
			//game History Icon
			gameHistOff.paintIcon(c, g, (int)(920*maxWidth),(int)(470*maxHeight));

			// Shows the refresh icon while a chip update from the server is pending.
			if(flagChipsUpdate){
				imgRefChips.paintIcon(c, g,(int)(100*maxWidth),(int)(482*maxHeight));
			}
			owner.repaint();
		}catch(Exception exe){exe.printStackTrace();}
	}

	/**
	 * Recomputes the hover state on every move. Each hotspot is a layout rectangle scaled to the
	 * screen, and when rectangles overlap a later check overrides an earlier one.
	 */
	public void mouseMoved(int mouseX,int mouseY){
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000.0;
		double maxHeight = h/581.0;


		mouseoverVPOption = 0;
		java.awt.Rectangle r = null;
		owner.setCursor(null);
		if(showOrder==0){
			r = new java.awt.Rectangle((int)(130*maxWidth),(int)(456*maxHeight),showPayTableA.getIconWidth(),showPayTableA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))	 	mouseoverVPOption = PAYTABLE;
			r = new java.awt.Rectangle((int)(250*maxWidth),(int)(458*maxHeight),clear1.getIconWidth(),clear1.getIconHeight());
			// Clear highlights only when there is a bet to clear; plus and minus only while
			// betOrder is not 2; deal only while betOrder is not 1; and bet step only at betOrder
			// 1 or 2.
			if(r.getBounds().contains(mouseX,mouseY) && showLines && bottomPanel.currentBet>0)	 mouseoverVPOption = CLEAR;
			r = new java.awt.Rectangle((int)(638*maxWidth),(int)(458*maxHeight),plus.getIconWidth(),plus.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY) && showLines && betOrder!=2) mouseoverVPOption = BET9;
			r = new java.awt.Rectangle((int)(486*maxWidth),(int)(458*maxHeight),minus.getIconWidth(),minus.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY) && showLines&& betOrder!=2)	 	mouseoverVPOption = BET18;
			r = new java.awt.Rectangle((int)(380*maxWidth), (int)(456*maxHeight),(int)(66*maxWidth),betMaxA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY) &&  showLines )
				mouseoverVPOption = BETMAX;
			r = new java.awt.Rectangle((int)(726*maxWidth),(int)(440*maxHeight),deal1.getIconWidth(),deal1.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY)  && showLines && betOrder!=1)		mouseoverVPOption = DEAL;
			r = new java.awt.Rectangle((int)(646*maxWidth), (int)(456*maxHeight),betStepA.getIconWidth(),betStepA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY) && (betOrder==1||betOrder==2)) mouseoverVPOption = BET1;

			selectedBetType = -1;
			r = new java.awt.Rectangle((int)(111*maxWidth),(int)(100*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 8;
			r = new java.awt.Rectangle((int)(111*maxWidth),(int)(135*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 2;
			r = new java.awt.Rectangle((int)(111*maxWidth),(int)(168*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 4;
			r = new java.awt.Rectangle((int)(111*maxWidth),(int)(204*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 7;
			r = new java.awt.Rectangle((int)(111*maxWidth),(int)(244*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 1;
			r = new java.awt.Rectangle((int)(111*maxWidth),(int)(287*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType =6 ;
			r = new java.awt.Rectangle((int)(111*maxWidth),(int)(324*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 5;
			r = new java.awt.Rectangle((int)(111*maxWidth),(int)(361*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 3;
			r = new java.awt.Rectangle((int)(111*maxWidth),(int)(400*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 9;

			r = new java.awt.Rectangle((int)(802*maxWidth),(int)(106*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 17;
			r = new java.awt.Rectangle((int)(802*maxWidth),(int)(138*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 11;
			r = new java.awt.Rectangle((int)(802*maxWidth),(int)(172*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 13;
			r = new java.awt.Rectangle((int)(802*maxWidth),(int)(206*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 16;
			r = new java.awt.Rectangle((int)(802*maxWidth),(int)(248*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 10;
			r = new java.awt.Rectangle((int)(802*maxWidth),(int)(288*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 15;
			r = new java.awt.Rectangle((int)(802*maxWidth),(int)(326*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType =14 ;
			r = new java.awt.Rectangle((int)(802*maxWidth),(int)(366*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 12;
			r = new java.awt.Rectangle((int)(802*maxWidth),(int)(402*maxHeight),(int)(30*maxHeight),(int)(27*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY)) selectedBetType = 18;




		}else if(showOrder==1){
			r = new java.awt.Rectangle((int)(130*maxWidth),(int)(442*maxHeight),showPayLinesA.getIconWidth(),showPayLinesA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))	 	mouseoverVPOption = PAYLINES;
			r = new java.awt.Rectangle((int)(726*maxWidth),(int)(426*maxHeight),backTableA.getIconWidth(),backTableA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))	 	mouseoverVPOption = BACK;
		}else if(showOrder==2){
			r = new java.awt.Rectangle((int)(130*maxWidth),(int)(442*maxHeight),showPayTableA.getIconWidth(),showPayTableA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))	 	mouseoverVPOption = PAYTABLE;
			r = new java.awt.Rectangle((int)(726*maxWidth),(int)(426*maxHeight),backTableA.getIconWidth(),backTableA.getIconHeight());
			if(r.getBounds().contains(mouseX,mouseY))	 	mouseoverVPOption = BACK;


		}

		// Shows the hand cursor over the area at layout (879, 509) only when no option is pending.
		r = new java.awt.Rectangle((int)(879*maxWidth),(int)(509*maxHeight),(int)(112*maxWidth),(int)(30*maxHeight));
		if(r.getBounds().contains(mouseX,mouseY)&& selectedVPOption==0 ){
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);            
			owner.setCursor(cr);
		}             
		owner.repaint();
	}
	public void mousePressed(MouseEvent e){
		if (  e.isPopupTrigger () ){ //if the event shows the menu
			isPopUp = true;
		}
	}

	public void clearArray(){
	}
	/**
	 * Applies one click. When no chip update is pending, the reels are settled and no reply is
	 * awaited, it tests each button of the current screen; it then handles the refresh icon and
	 * the deal deduction, and finally runs doSelectedAction.
	 */
	public void mouseClicked(int mouseX,int mouseY){

		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000.0;
		double maxHeight = h/581.0;

		int amt=0;
		java.awt.Rectangle r = null;

		double tempBetAmount=0;
		double deltaCredits=0;

		if(!flagChipsUpdate)
			if(showLines && !flagResponseAwaited)
			{
				if(showOrder==0)
				{

					r = new java.awt.Rectangle((int)(726*maxWidth),(int)(440*maxHeight),deal1.getIconWidth(),deal1.getIconHeight());
					// Deal parks the bet in tempBetAmount and zeroes currentBet, so the clear and
					// minus checks that follow in this same click see no bet and the max check is
					// blocked by selectedVPOption; the amount is restored below once the balance
					// check passes.
					if(r.getBounds().contains(mouseX,mouseY)  && bottomPanel.currentBet > 0 && betOrder!=1){	
						selectedVPOption = DEAL;
						tempBetAmount = bottomPanel.currentBet;
						bottomPanel.currentBet = 0d;
						betOrder=3;

					}

					r = new java.awt.Rectangle((int)(250*maxWidth),(int)(458*maxHeight),clear1.getIconWidth(),clear1.getIconHeight());
					if(r.getBounds().contains(mouseX,mouseY) && showLines && bottomPanel.currentBet>0){
						bottomPanel.currentBet = 0;	
						selectedVPOption = 0;
						counterBets =0;
						betOrder=0;
						betOnLines=-1;
					}

					r = new java.awt.Rectangle((int)(486*maxWidth), (int)(458*maxHeight),minus.getIconWidth(),minus.getIconHeight());
					if(r.getBounds().contains(mouseX,mouseY)&&bottomPanel.currentBet>0){
						bottomPanel.currentBet=bottomPanel.currentBet-1;
					} 

					r = new java.awt.Rectangle((int)(638*maxWidth),(int)(458*maxHeight),plus.getIconWidth(),plus.getIconHeight());
					if(r.getBounds().contains(mouseX,mouseY)){

						// Plus adds 1 only when at least 1 chip remains beyond the current bet and
						// the new bet stays within 100; with 50 chips and a bet of 49.5, the 0.5
						// left is too little.
						if((players[0].getPlayerChips() - bottomPanel.currentBet)>=1){
							if((bottomPanel.currentBet + 1) <= 100)
							{
								bottomPanel.currentBet = bottomPanel.currentBet+1;
								owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

							}
							else
							{
								JOptionPane.showMessageDialog(owner,"Maximum play amount is 100.");
							}
						}
						else 
							JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 1 to play amount");

					}

					r = new java.awt.Rectangle((int)(380*maxWidth), (int)(456*maxHeight),(int)(66*maxWidth),betMaxA.getIconHeight());
					if(r.getBounds().contains(mouseX,mouseY)&& showLines && selectedVPOption != DEAL && bottomPanel.currentBet>=0){
						bottomPanel.currentBet=100;
					}
					r = new java.awt.Rectangle((int)(130*maxWidth),(int)(456*maxHeight),showPayTableA.getIconWidth(),showPayTableA.getIconHeight());
					if(r.getBounds().contains(mouseX,mouseY))	 	showOrder = 1;

					r = new java.awt.Rectangle((int)(646*maxWidth), (int)(456*maxHeight),betStepA.getIconWidth(),betStepA.getIconHeight());
					if(r.getBounds().contains(mouseX,mouseY) && (betOrder==1||betOrder==2) ){


						// Bet step cycles counterBets through 1, 2, 3, 4, 5, 0 and sets the bet to
						// coin value times step times 18 lines when betOnLines is 2, or times 9
						// otherwise; a 0.25 coin at step 2 on all lines gives 9.0. The bet is
						// truncated to cents, and a bet above the balance resets to 0.
						if(owner.coinValForSlot!=0)
						{
							betPressed=true;
							if(counterBets<5)
								counterBets ++;
							else 
								counterBets=0;

							bottomPanel.currentBet = (owner.coinValForSlot * counterBets) * ( betOnLines==2?18:9);
							amt = (int)(bottomPanel.currentBet*100);
							bottomPanel.currentBet = amt/100.0;

							if(players[0].getPlayerChips()< bottomPanel.currentBet){
								JOptionPane.showMessageDialog(null, "Not enough chips.");
								counterBets=0;
								bottomPanel.currentBet = 0d;
							}
							betOrder = 2;		 
						}

						else
						{
							JOptionPane.showMessageDialog(null, "Please select a coin value.");

						}

					}

				}
				// On Pay Table screen
				else if(showOrder==1)
				{
					r = new java.awt.Rectangle((int)(130*maxWidth),(int)(442*maxHeight),showPayLinesA.getIconWidth(),showPayLinesA.getIconHeight());
					if(r.getBounds().contains(mouseX,mouseY))	 	showOrder = 2;
					r = new java.awt.Rectangle((int)(726*maxWidth),(int)(426*maxHeight),backTableA.getIconWidth(),backTableA.getIconHeight());
					if(r.getBounds().contains(mouseX,mouseY)) showOrder=0;

				}

				else if(showOrder==2)
				{
					r = new java.awt.Rectangle((int)(130*maxWidth),(int)(442*maxHeight),showPayTableA.getIconWidth(),showPayTableA.getIconHeight());
					if(r.getBounds().contains(mouseX,mouseY))	 	showOrder = 1;
					r = new java.awt.Rectangle((int)(726*maxWidth),(int)(426*maxHeight),backTableA.getIconWidth(),backTableA.getIconHeight());
					if(r.getBounds().contains(mouseX,mouseY))	 	showOrder = 0;
				}
				r = new java.awt.Rectangle((int)(920*maxWidth),(int)(470*maxHeight),gameHistOff.getIconWidth(),gameHistOff.getIconHeight());
				if(r.getBounds().contains(mouseX,mouseY)){
					// Opens the history dialog with the current HTML, totals row included once a
					// result has been shown.
					GameHistory gmHist = new GameHistory(owner.clientRoom.lobbyFrame,gameHistDisplayString);
				}
			}

		// The refresh icon is hit-tested in scaled coordinates once setMaxAll has run, and at its
		// raw layout position otherwise.
		if(isMaximized)
			r = new java.awt.Rectangle((int)(100*maxWidth),(int)(482*maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		else
			r = new java.awt.Rectangle(100,482,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		if(r.getBounds().contains(mouseX,mouseY) && flagChipsUpdate){
			flagChipsUpdate=false;
			// The server's balance minus any bet still on the table becomes the new local balance:
			// 500 from the server with 10 on the table leaves 490.
			tot_amt_in_game = newValueChips-bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_game);
			newValueChips = 0;
		}

		// this is to check if the deal button is press and the amount is deduct 
		if(selectedVPOption == DEAL){
			if(players[0].getPlayerChips()< tempBetAmount){
				JOptionPane.showMessageDialog(null,"You do not have enough chips to play");
				selectedVPOption = 0;
				bottomPanel.currentBet= 0d;
				counterBets=0;

			}else{
				bottomPanel.currentBet=tempBetAmount;
				tot_amt_in_game = tot_amt_in_game-tempBetAmount;
				players[0].setPlayerChips(tot_amt_in_game);
			}
		}
		tempBetAmount = 0d;
		isPopUp = false;

		doSelectedAction();
		owner.repaint();
	}


	/**
	 * Keyboard counterpart of mouseClicked on the reel screen: Enter deals, C clears, Down and Up
	 * lower or raise the bet by 1, and M sets it to 100, under the same guards and followed by the
	 * same deal deduction.
	 */
	public void keyPressed(KeyEvent e){
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000.0;
		double maxHeight = h/581.0;

		int amt=0;
		java.awt.Rectangle r = null;

		double tempBetAmount=0;
		double deltaCredits=0;

		if(!flagChipsUpdate)
			if(showLines && !flagResponseAwaited){
				if(showOrder==0){

					
					if( KeyEvent.VK_ENTER == e.getKeyCode()){
						if(bottomPanel.currentBet > 0 && betOrder!=1){	
							selectedVPOption = DEAL;
							tempBetAmount = bottomPanel.currentBet;
							bottomPanel.currentBet = 0d;
							betOrder=3;

						}
					}


					if( KeyEvent.VK_C == e.getKeyCode()){
						if( showLines && bottomPanel.currentBet>0){
							bottomPanel.currentBet = 0;	
							selectedVPOption = 0;
							counterBets =0;
							betOrder=0;
							betOnLines=-1;
						}
					}


					
					if( KeyEvent.VK_DOWN == e.getKeyCode()){
						if(bottomPanel.currentBet>0){
							bottomPanel.currentBet=bottomPanel.currentBet-1;
						} 
					}


					
					if( KeyEvent.VK_UP == e.getKeyCode()){

						if((players[0].getPlayerChips() - bottomPanel.currentBet)>=1){
							if((bottomPanel.currentBet + 1) <= 100)
							{
								bottomPanel.currentBet = bottomPanel.currentBet+1;
								owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

							}
							else
							{
								JOptionPane.showMessageDialog(owner,"Maximum play amount is 100.");
							}
						}
						else 
							JOptionPane.showMessageDialog(owner, "Insufficient Funds for adding 1 to play amount");

					}

					
					if( KeyEvent.VK_M == e.getKeyCode()){
						if(showLines && selectedVPOption != DEAL && bottomPanel.currentBet>=0){
							bottomPanel.currentBet=100;
						}
					}
				}

			}

		// this is to check if the deal button is press and the amount is deduct 
		if(selectedVPOption == DEAL){
			if(players[0].getPlayerChips()< tempBetAmount){
				JOptionPane.showMessageDialog(null,"You do not have enough chips to play");
				selectedVPOption = 0;
				bottomPanel.currentBet= 0d;
				counterBets=0;

			}else{
				bottomPanel.currentBet=tempBetAmount;
				tot_amt_in_game = tot_amt_in_game-tempBetAmount;
				players[0].setPlayerChips(tot_amt_in_game);
			}
		}
		tempBetAmount = 0d;
		isPopUp = false;

		doSelectedAction();
		owner.repaint();
	}
	/**
	 * Acts on selectedVPOption and resets it to 0; only DEAL produces a server message.
	 */
	public void doSelectedAction(){

		MagicForestSlotsPlayAction mAction = null;

		switch(selectedVPOption){

		case NG:
			selectedVPOption = 0;
			break;

		case DEAL:
			// Records the move in the proxy's lastMoveDetails and clears the previous result, so
			// paint shows spinning reels until the reply arrives.
			mAction = new MagicForestSlotsPlayAction(135, bottomPanel.currentBet, betOnLines, 1);
			bottomPanel._serverProxy.lastMoveDetails = "2^"+mAction.getMoveDetails()+",totalBet="+bottomPanel.currentBet;
			selectedVPOption = 0;

			resultIcons = null;
			countWinningLines=0;
			showResult=false;
			wonLines = null;
			betPressed = false;
			owner.tryPlayEffectRep(SoundManager.SLOT3_SOUND);

			break;

		default:
			break;
		}

		// Each sent action gets the panel's guid, marks a reply as awaited, and starts a new
		// MonitorThread, which supersedes any older one through requestSeq.
		if(mAction != null){

			mAction.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(mAction);

			_cat.info("Send to server "+mAction+"localPlayerNo:"+0);
			flagResponseAwaited = true;
			new Thread(new MonitorThread()).start();
		}
	}

	/**
	 * Watches one request. It checks once a second and, if the reply is still awaited after more
	 * than 20 seconds (about 21 in practice, given the one-second steps), shows a disconnect
	 * message and ends the program. It stops quietly when the reply arrives or a newer request
	 * replaces it.
	 */
	private class MonitorThread implements Runnable{
		/**
		 * The sequence number is taken when the monitor is built on the sending thread, so the
		 * next request's monitor makes this one stop.
		 */
		private final int seq = ++requestSeq;
		public void run(){

			long msgSentTime = System.currentTimeMillis();
			while (flagResponseAwaited && seq == requestSeq) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				long currTime = System.currentTimeMillis();

				if (currTime - msgSentTime > 20000) {

					JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");

					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e1) {
					}
					System.exit(0);
				}		
			}
		}
	}

	protected void procedPopUp(int pos,ClientRoom owner,ClientPlayerController player,MouseEvent me){
	}
	protected void proceedPopUpDealer(ClientRoom owner,MouseEvent me){
	}
	public boolean isPlayerNo(int no){
		if(no==owner.getPlayerNo()){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Returns -1 when the owner reports no seat for the local player; otherwise returns that
	 * seat's amount at the table.
	 */
	public double getPlayerMoneyAtTable(){
		int n=owner.getPlayerNo();
		if(n<0) 
			return -1;
		else 
			return players[n].getAmountAtTable();
	}

	public void doGameStart(){
	}

	/**
	 * Applies a server result. A result flagged as empty carries only a chip count, which waits in
	 * newValueChips for the refresh click and leaves the awaited flag unchanged. A result with
	 * reels restarts the reveal counters, stores the winning lines, records the spin in the
	 * history, and takes the server's chip count as the local balance.
	 */
	public void doMagicSlots(Action action)
	{
		if(action instanceof MagicForestSlotsResultAction){
			MagicForestSlotsResultAction result = (MagicForestSlotsResultAction)action;
			if(result.isResultNull()  ){
				flagChipsUpdate = true;
				newValueChips = result.getChips();
				result.setResultNullFlag(false);
				return;
			}

			// Clearing the flag here stops MonitorThread and re-enables input once the reveal
			// finishes.
			flagResponseAwaited = false;
			resultIcons = result.getResultIcons();


			if( resultIcons ==null){
				return;
			}

			showResult = true;
			indexDisplayWinLine=0;
			counterDisplayWinLine=0;
			counterDisplayIcons=0;
			wonLines = result.getWinNos();
			if(wonLines != null)
				countWinningLines = wonLines.length;
			else
				countWinningLines = -1;

			wonLinesLen = result.getWinLen();
			wonLinesAmt = result.getWinLinesAmt();
			winamt = result.getWinAmt();

			// A win triggers the win sound in paint and anything else triggers try-again, so
			// tempWin is never left at 0 after a result.
			if(winamt > 0)
				tempWin = winamt;
			else
				tempWin = -1;

			// Truncates the total win to cents before it is shown and added to the history.
			int amt = (int)(winamt*100.0);
			winamt = amt/100.0;

			// Only hand ids above 1 update the hand id and the window title.
			if(result.getHandId()>1){
				setHandId(result.getHandId());
				owner.updateTitle();
			}

			update();

			gameHistString=gameHistString+"<tr><td width='8%' height='69'>"+(++gameNo)+"</td>"+
					"<td width='25%' height='1'>"+result.getHandId()+"</td>"+
					"<td width='10%' height='1'>"+bottomPanel.currentBet+"&nbsp;</td>"+
					"<td height='1'>"+winamt+"&nbsp;</td></tr>";
			// The bet is read from currentBet, which still holds the amount restored at deal time.
			totalBet += bottomPanel.currentBet;
			totalWin += winamt;

			// The displayed chips change only in paint, and only when the spin won.
			tot_amt_in_game=result.getChips();
		}
		
		
		owner.repaint();

	}

	/**
	 * Stores the coin value that the bet step button multiplies.
	 */
	public void setClickChip(double amt)
	{
		owner.coinValForSlot = amt;
	}

	/**
	 * Reads the coin value from the combo box's selected item; an item that is not numeric makes
	 * parseDouble throw NumberFormatException.
	 */
	public void actionPerformed(ActionEvent e)
	{
		JComboBox comboBox = (JComboBox)e.getSource();

		setClickChip(Double.parseDouble(comboBox.getSelectedItem().toString()));
	}

	/**
	 * Routes bet requests by id: 201 to 205 and 210 go to requestAnswer, 200 goes to
	 * getBetRequest, and others are ignored. A last-move action only records its target as
	 * playerPos.
	 */
	public void doBetting(Action action){
		if(action instanceof BetRequestAction){
			BetRequestAction betRequest = (BetRequestAction)action;
			_cat.debug("BET REQUEST ACTION = "+betRequest+" Id="+betRequest.getId());
			switch(betRequest.getId()){
			case 201:
			case 202:
			case 203:
			case 204:
			case 205:
			case 210:
				bottomPanel.requestAnswer(betRequest);
				break;
			case 200:
					bottomPanel.getBetRequest(betRequest);
				break;
			default:break;
			}

		}else if(action instanceof LastMoveAction){
			LastMoveAction lastMove = (LastMoveAction)action;
			_cat.debug("LAST MOVE ACTION = "+lastMove);

			playerPos = lastMove.getTarget();

		}
	}

	protected void setSayMessage(int playerNo,int actionID){ }

	public void startNewHand(){
		// The card-show button is offered only while the local player's state counts as active.
		if(PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}

	/**
	 * When the panel says the player must leave, tells the server and runs the local leave for
	 * this player's seat.
	 */
	public void checkLeftButtonsState(){
		_cat.debug("checkLeftButtonsState() called");
		if(bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(303,owner.getPlayerNo());
			doLeave(action);
		}
	}

	/**
	 * Ignores out-of-range or empty seats. For the local player it copies the seat state to the
	 * player model and closes the room; in every handled case the seat is replaced by a cleared,
	 * empty controller.
	 */
	public void doLeave(Action action){
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = "+action.getTarget());
		if(pos>=0&&pos<players.length&&players[pos]!=null&&!players[pos].isNullPlayer()){
			if(isPlayerNo(pos)){
				_cat.debug("STATE is = "+players[pos].getState());
				setClientPlayerState(players[pos].getState());
				owner.clientRoom.closeRoom();
			}

			players[pos] = new ClientPlayerController(skin, pos, owner, playerModel==null?' ':playerModel.getSex());
			players[pos].clear();
			players[pos].refresh();
		}
	}

	public void doChatRecive(Action action){
		ChatAction chatAction = (ChatAction)action;
		int target = chatAction.getTarget();
		// Operator precedence makes this (target >= 0 and not muted) or target == -1, so messages
		// with target -1 are always shown.
		if(target>=0&&!players[target].isMute()||target==-1){
			bottomPanel.appendChat(chatAction.getChatString());
		}
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public String getClientPlayerName(){
		return playerModel==null?"":playerModel.getName();
	}

	public int getClientPlayerState(){
		// Returns 128 when the owner reports no seat or the seat is empty.
		int playerNo = owner.getPlayerNo();
		if(playerNo >= 0 && players[playerNo] != null){
			return players[playerNo].getPlayerState();
		}else{
			return 128;
		}

	}

	public void setPlayerModel(PlayerModel model){
		_cat.debug("Setting Player Model "+model);
		// The player's sex is passed on to placeholder seats before the model is replaced.
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	public void setClientPlayerState(int state){
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos(){
		return 0;
	}

	public boolean isMaxMode(){
		return isMaximized;
	}

	public void setMaxMode(){
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Returns the ratios of the room's screen size to the default screen size, width first.
	 */
	public double[] getMaxDimension(){
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;

		double returnDim[]={tempW/ClientConfig.DEFAULT_SCREEN_WIDTH,tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};

		return returnDim;
	}

	// Class to display blurred image effect on the reel
	class DisplayBlurredImage extends JComponent implements Runnable
	{
		int startIndex=0;
		public void paint(Graphics g)
		{
			// Clips drawing to three tenths of the image height, then shifts the image up by
			// startIndex tenths, so tenths startIndex to startIndex+2 show.
			Graphics gcopy = g.create(0, 0, imageBlurred.getIconWidth() , 3*(imageBlurred.getIconHeight()/10));

			imageBlurred.paintIcon(this, gcopy,0, 0-(imageBlurred.getIconHeight()/10)*startIndex );
			gcopy.dispose();
		}

		public void run()
		{
			while(displayBlurredImage)
			{
				// startIndex cycles 1 to 7 and then 0, because 8 would push the window past the
				// image's last tenth; at 7 the window shows tenths 7 to 9.
				startIndex++;
				if(startIndex+3 > 10)
					startIndex =0;
				repaint();
				try {
					Thread.currentThread().sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Maps symbol codes 0 to 9 to their images and returns null for any other code.
	 */
	private ImageIcon getIcon(int num)
	{
		if(num==0)  return IconWild;
		else if(num==1)  return Icon1M;
		else if(num==2)  return Icon50K;
		else if(num==3)  return Icon25K;
		else if(num==4)  return Icon10K;
		else if(num==5)  return IconA;
		else if(num==6)  return IconK;
		else if(num==7)  return IconQ;
		else if(num==8)  return IconJ;
		else if(num==9)  return IconT;

		return null;
	}

	/**
	 * Loads the button, screen and symbol images; setMaxAll then scales them in place.
	 */
	private void initGame(){
		deal1 = Utils.getIcon("images/MagicSlots/Spin 1.png");
		clear1 = Utils.getIcon("images/MagicSlots/clear betsA.png");
		plus = Utils.getIcon("images/MagicSlots/plus.png");
		minus = Utils.getIcon("images/MagicSlots/minus.png");
		betMaxA = Utils.getIcon("images/MagicSlots/bet max 1.png");
		backTableA = Utils.getIcon("images/MagicSlots/Backtable 1.png");
		showPayLinesA = Utils.getIcon("images/MagicSlots/pay lines 1.png");
		showPayTableA = Utils.getIcon("images/MagicSlots/Pay Table A.png");
		betStepA = Utils.getIcon("images/MagicSlots/bet1.png");

		payLines = Utils.getIcon("images/MagicSlots/PayLines.jpg");
		payTable = Utils.getIcon("images/MagicSlots/PayTable.jpg");
		payRules = Utils.getIcon("images/MagicSlots/PayRules.jpg");

		IconWild = Utils.getIcon("images/MagicSlots/icon/0.png");
		Icon1M = Utils.getIcon("images/MagicSlots/icon/1.png");
		Icon50K = Utils.getIcon("images/MagicSlots/icon/2.png");
		Icon25K = Utils.getIcon("images/MagicSlots/icon/3.png");
		Icon10K = Utils.getIcon("images/MagicSlots/icon/4.png");
		IconA = Utils.getIcon("images/MagicSlots/icon/A.png");
		IconK = Utils.getIcon("images/MagicSlots/icon/K.png");
		IconQ = Utils.getIcon("images/MagicSlots/icon/Q.png");
		IconJ = Utils.getIcon("images/MagicSlots/icon/J.png");
		IconT = Utils.getIcon("images/MagicSlots/icon/T.png");
	
		imageBlurred = Utils.getIcon("images/MagicSlots/BlurredImage.png");

	}

	// reel positions (0-14, row by row) covered by each of the 18 pay lines
	static  int[] _type1 = {5,6,7,8,9};
	static  int[] _type2 = {0,1,2,3,4};
	static  int[] _type3 = {10,11,12,13,14};
	static  int[] _type4 = {0,6,12,8,4};
	static  int[] _type5 = {10,6,2,8,14};
	static  int[] _type6 = {5,11,12,13,9};
	static  int[] _type7 = {5,1,2 ,3,9};
	static  int[] _type8 = {0,1,7,13,14};
	static  int[] _type9 = {10,11,7,3,4};
	static  int[] _type10 = {5,11,7,3,9};
	static  int[] _type11 = {0,6,2,8,4};
	static  int[] _type12 = {10,6,12,8,14};
	static  int[] _type13 = {0,11,2,13,4};
	static  int[] _type14 = {10,1,12,3,14};
	static  int[] _type15 = {5,6,12,8,9};
	static  int[] _type16 = {5,6,2,8,9};
	static  int[] _type17 = {10,6,7,8,4};
	static  int[] _type18 = {0,6,7,8,14};
	
	static int[][] _typeBet = {_type1,_type2,_type3,_type4,_type5,_type6,_type7,_type8,_type9,
		_type10,_type11,_type12,_type13,_type14,_type15,_type16,_type17,_type18};

	/**
	 * Layout position of each of the 15 cells in row-major order: rows at y 100, 205 and 310 and
	 * columns at x 141 to 663.
	 */
	static int[][] _posResultIcons = {{141,100},{275,100},{403,100},{531,100},{663,100},{141,205},{275,205},
			{403,205},{531,205},{663,205},{141,310},{275,310},{403,310},{531,310},{663,310}};

	/**
	 * Overlay image for each pay line, indexed like _typeBet; _posLinesIcon gives each overlay's
	 * layout offset.
	 */
	ImageIcon _Lines[] = {Line1,Line2,Line3,Line4,Line5,Line6,Line7,Line8,Line9,Line10,Line11,Line12,
			Line13,Line14,Line15,Line16,Line17,Line18};
	static int[][] _posLinesIcon = {{-14,8},{-14,5},{-14,5},{-14,-3},{-14,10},{-14,3},{-14,10},{-14,10},
		{-10,5},{-5,5},{-5,5},{-5,5},{-5,5},{-5,5},{-5,5},{-5,5},{-5,5},{-5,5}};

	/**
	 * Rescales every image from its current size by the screen factors, so it should run once on a
	 * freshly loaded set; the banners and refresh icon get fixed layout sizes instead. It also
	 * resizes the room's components and sets isMaximized, which switches the refresh icon's hit
	 * test to scaled coordinates.
	 */
	private void setMaxAll(){
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		double maxWidth = w/1000.0;
		double maxHeight = h/581.0;
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize,skin);

		imgRefChips.setImage(  Scalr.resize(imgRefChips, (int)(110*maxWidth) , (int)(25*maxHeight),  null) );
		winMessage.setImage(  Scalr.resize(winMessage, (int)(100*maxWidth) , (int)(45*maxHeight),  null) );
		tryMessage.setImage(  Scalr.resize(tryMessage, (int)(100*maxWidth) , (int)(45*maxHeight),  null) );
		payLines.setImage(  Scalr.resize(payLines, (int)(payLines.getIconWidth()*maxWidth) , (int)(payLines.getIconHeight()*maxHeight),  null) );
		payTable.setImage(  Scalr.resize(payTable, (int)(payTable.getIconWidth()*maxWidth) , (int)(payTable.getIconHeight()*maxHeight),  null) );
		payRules.setImage(  Scalr.resize(payRules, (int)(payRules.getIconWidth()*maxWidth) , (int)(payRules.getIconHeight()*maxHeight),  null) );
		deal1.setImage(Scalr.resize(deal1, (int) (deal1.getIconWidth()*maxWidth),(int)(deal1.getIconHeight()*maxHeight), null));
		clear1.setImage(Scalr.resize(clear1, (int) (clear1.getIconWidth()*maxWidth),(int)(clear1.getIconHeight()*maxHeight), null));
		plus.setImage(Scalr.resize(plus, (int) (plus.getIconWidth()*maxWidth),(int)(plus.getIconHeight()*maxHeight), null));
		minus.setImage(Scalr.resize(minus, (int) (minus.getIconWidth()*maxWidth),(int)(minus.getIconHeight()*maxHeight), null));
		betMaxA.setImage(Scalr.resize(betMaxA, (int) (betMaxA.getIconWidth()*maxWidth),(int)(betMaxA.getIconHeight()*maxHeight), null));
		backTableA.setImage(Scalr.resize(backTableA, (int) (backTableA.getIconWidth()*maxWidth),(int)(backTableA.getIconHeight()*maxHeight), null));
		showPayLinesA.setImage(Scalr.resize(showPayLinesA, (int) (showPayLinesA.getIconWidth()*maxWidth),(int)(showPayLinesA.getIconHeight()*maxHeight), null));
		showPayTableA.setImage(Scalr.resize(showPayTableA, (int) (showPayTableA.getIconWidth()*maxWidth),(int)(showPayTableA.getIconHeight()*maxHeight), null));
		betStepA.setImage(Scalr.resize(betStepA, (int) (betStepA.getIconWidth()*maxWidth),(int)(betStepA.getIconHeight()*maxHeight), null));

		IconWild.setImage(Scalr.resize(IconWild, (int) (IconWild.getIconWidth()*maxWidth),(int)(IconWild.getIconHeight()*maxHeight), null));
		Icon1M.setImage(Scalr.resize(Icon1M, (int) (Icon1M.getIconWidth()*maxWidth),(int)(Icon1M.getIconHeight()*maxHeight), null));
		Icon50K.setImage(Scalr.resize(Icon50K, (int) (Icon50K.getIconWidth()*maxWidth),(int)(Icon50K.getIconHeight()*maxHeight), null));
		Icon25K.setImage(Scalr.resize(Icon25K, (int) (Icon25K.getIconWidth()*maxWidth),(int)(Icon25K.getIconHeight()*maxHeight), null));
		Icon10K.setImage(Scalr.resize(Icon10K, (int) (Icon10K.getIconWidth()*maxWidth),(int)(Icon10K.getIconHeight()*maxHeight), null));
		IconA.setImage(Scalr.resize(IconA, (int) (IconA.getIconWidth()*maxWidth),(int)(IconA.getIconHeight()*maxHeight), null));
		IconK.setImage(Scalr.resize(IconK, (int) (IconK.getIconWidth()*maxWidth),(int)(IconK.getIconHeight()*maxHeight), null));
		IconQ.setImage(Scalr.resize(IconQ, (int) (IconQ.getIconWidth()*maxWidth),(int)(IconQ.getIconHeight()*maxHeight), null));
		IconJ.setImage(Scalr.resize(IconJ, (int) (IconJ.getIconWidth()*maxWidth),(int)(IconJ.getIconHeight()*maxHeight), null));
		IconT.setImage(Scalr.resize(IconT, (int) (IconT.getIconWidth()*maxWidth),(int)(IconT.getIconHeight()*maxHeight), null));

		Line1.setImage(Scalr.resize(Line1, (int) (Line1.getIconWidth()*maxWidth),(int)(Line1.getIconHeight()*maxHeight), null));
		Line2.setImage(Scalr.resize(Line2, (int) (Line2.getIconWidth()*maxWidth),(int)(Line2.getIconHeight()*maxHeight), null));
		Line3.setImage(Scalr.resize(Line3, (int) (Line3.getIconWidth()*maxWidth),(int)(Line3.getIconHeight()*maxHeight), null));
		Line4.setImage(Scalr.resize(Line4, (int) (Line4.getIconWidth()*maxWidth),(int)(Line4.getIconHeight()*maxHeight), null));
		Line5.setImage(Scalr.resize(Line5, (int) (Line5.getIconWidth()*maxWidth),(int)(Line5.getIconHeight()*maxHeight), null));
		Line6.setImage(Scalr.resize(Line6, (int) (Line6.getIconWidth()*maxWidth),(int)(Line6.getIconHeight()*maxHeight), null));
		Line7.setImage(Scalr.resize(Line7, (int) (Line7.getIconWidth()*maxWidth),(int)(Line7.getIconHeight()*maxHeight), null));
		Line8.setImage(Scalr.resize(Line8, (int) (Line8.getIconWidth()*maxWidth),(int)(Line8.getIconHeight()*maxHeight), null));
		Line9.setImage(Scalr.resize(Line9, (int) (Line9.getIconWidth()*maxWidth),(int)(Line9.getIconHeight()*maxHeight), null));
		Line10.setImage(Scalr.resize(Line10, (int) (Line10.getIconWidth()*maxWidth),(int)(Line10.getIconHeight()*maxHeight), null));
		Line11.setImage(Scalr.resize(Line11, (int) (Line11.getIconWidth()*maxWidth),(int)(Line11.getIconHeight()*maxHeight), null));
		Line12.setImage(Scalr.resize(Line12, (int) (Line12.getIconWidth()*maxWidth),(int)(Line12.getIconHeight()*maxHeight), null));
		Line13.setImage(Scalr.resize(Line13, (int) (Line13.getIconWidth()*maxWidth),(int)(Line13.getIconHeight()*maxHeight), null));
		Line14.setImage(Scalr.resize(Line14, (int) (Line14.getIconWidth()*maxWidth),(int)(Line14.getIconHeight()*maxHeight), null));
		Line15.setImage(Scalr.resize(Line15, (int) (Line15.getIconWidth()*maxWidth),(int)(Line15.getIconHeight()*maxHeight), null));
		Line16.setImage(Scalr.resize(Line16, (int) (Line16.getIconWidth()*maxWidth),(int)(Line16.getIconHeight()*maxHeight), null));
		Line17.setImage(Scalr.resize(Line17, (int) (Line17.getIconWidth()*maxWidth),(int)(Line17.getIconHeight()*maxHeight), null));
		Line18.setImage(Scalr.resize(Line18, (int) (Line18.getIconWidth()*maxWidth),(int)(Line18.getIconHeight()*maxHeight), null));

		imageBlurred.setImage(Scalr.resize(imageBlurred, (int) (imageBlurred.getIconWidth()*maxWidth),(int)(imageBlurred.getIconHeight()*maxHeight), null));
		gameHistOff.setImage(Scalr.resize(gameHistOff, (int) (gameHistOff.getIconWidth()*maxWidth),(int)(gameHistOff.getIconHeight()*maxHeight), null));
		sideLightsOff.setImage(Scalr.resize(sideLightsOff, (int) (sideLightsOff.getIconWidth()*maxWidth),(int)(sideLightsOff.getIconHeight()*maxHeight), null));
		// amuseText is scaled with getScaledInstance rather than Scalr, using smooth scaling.
		amuseText.setImage(amuseText.getImage().getScaledInstance((int) (amuseText.getIconWidth()*maxWidth),(int)(amuseText.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
		isMaximized = true;
	}

}
