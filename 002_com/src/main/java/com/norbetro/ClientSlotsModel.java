/*
 * Drives one client-side slots table. It seats player controllers, scales button, symbol and line
 * images to the screen, paints the table and pay screens, and turns mouse moves and clicks into a
 * betting sequence: pick a coin, then a line set, then a bet, then spin. A spin sends a play
 * action through the bottom panel and waits; doSlots stores the server's result, and paint reveals
 * it reel by reel before cycling through the winning lines. Paint calls advance the frame counters
 * that time every animation, and several static flags are shared by all instances until
 * clearWaitingList resets them.
 */
package com.norbetro;

import com.telmetro.util.OpenBrowser;
import com.alredor.game.PlayerStatus;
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
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Every screen coordinate here is written for a 1000 by 581 design layout and multiplied by
 * maxWidth and maxHeight, which are the screen size divided by those figures. On a 2000 by 1162
 * screen both factors are 2.0, so a button at design x 452 lands at pixel 904.
 */
public class ClientSlotsModel extends ClientCasinoModel implements ActionListener {
    static Logger _cat = Logger.getLogger(ClientSlotsModel.class.getName());
    /**
     * Option codes held in selectedVPOption and mouseoverVPOption. Zero means no option, and paint
     * draws a button's highlighted image only when mouseoverVPOption holds that button's code.
     */
    private static final int NG     =1;                                    //new Game
    private static final int RB     =2;                                    //Rebet
    private static final int BET1   =3;
    private static final int BET5   =4;
    private static final int CLEAR  =5;                                    //clears all the bets
    private static final int DOUBLE = 6;
    private static final int DEAL   = 7;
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
    private Dimension scrnsize;
    private boolean isPopUp = false;
    /**
     * Static, so the chosen option is shared by every slots table in the client. While it holds
     * DEAL, BET MAX is ignored, and mouseClicked charges the stake.
     */
    protected static int selectedVPOption = 0;
    /**
     * Button under the pointer, recomputed from zero on every mouse move.
     */
    protected int mouseoverVPOption = 0;
    /**
     * winamt is the last result's win cut to cents. tempWin is set by doSlots to the win when
     * positive and to -1 otherwise; paint plays the matching sound once and then sets it back to
     * zero.
     */
    private double winamt = 0.0,tempWin=0.0;
    /**
     * Local chip count; clicks deduct stakes from it, and doSlots replaces it with the chip total
     * reported by the server.
     */
    public double tot_amt_in_game = 0.0;
    public String player_name = "";
    static String winDisplay = "0.0";
    /**
     * gameHistString grows by one HTML table row per result. gameHistDisplayString is that text
     * plus a totals row, and it is what the game history window shows.
     */
    private String gameHistString = "", gameHistDisplayString="";
    /**
     * Running sums of stakes and wins across results, shown in the totals row of the history.
     */
    double totalBet=0, totalWin=0;
    private int gameNo=0; 
    private boolean isMaximized = false;
    private String title;
    Vector resultWin = new Vector();
    	
    ImageIcon deal = null,deal1=null, rebet = null, rebet1 = null,clear=null,clear1=null,bet9=null,bet9A=null,bet18=null,bet18A=null,betMax=null,betMaxA=null,
    	     	   backTable=null,backTableA=null,nextTable=null,nextTableA=null, showPayLines=null,showPayLinesA=null,showPayTable=null,showPayTableA=null,
    	     	   backScr=null,backScrA=null,betStep=null,betStepA=null;
    ImageIcon payLines=null,payTable=null,payRules=null,		   //behind images
    		  IconWild=null,Icon1M=null,Icon50K=null,Icon25K=null,Icon10K=null,IconA=null,IconK=null,IconQ=null,IconJ=null,IconT=null;	   
    /**
     * One overlay image per pay line, loaded with the instance and later scaled in place by
     * setMaxAll.
     */
    ImageIcon Line1 =Utils.getIcon("images/Slots/Lines/line1.png"), Line2=Utils.getIcon("images/Slots/Lines/line2.png"),
		  Line3 =Utils.getIcon("images/Slots/Lines/line3.png"), Line4=Utils.getIcon("images/Slots/Lines/line4.png"),
		  Line5 =Utils.getIcon("images/Slots/Lines/line5.png"), Line6=Utils.getIcon("images/Slots/Lines/line6.png"),
		  Line7 =Utils.getIcon("images/Slots/Lines/line7.png"), Line8=Utils.getIcon("images/Slots/Lines/line8.png"),
		  Line9 =Utils.getIcon("images/Slots/Lines/line9.png"), Line10 =Utils.getIcon("images/Slots/Lines/line10.png"),
		  Line11 =Utils.getIcon("images/Slots/Lines/line11.png"), Line12=Utils.getIcon("images/Slots/Lines/line12.png"),
		  Line13 =Utils.getIcon("images/Slots/Lines/line13.png"),Line14 =Utils.getIcon("images/Slots/Lines/line14.png"),
		  Line15 =Utils.getIcon("images/Slots/Lines/line15.png"),Line16 =Utils.getIcon("images/Slots/Lines/line16.png"),
		  Line17 =Utils.getIcon("images/Slots/Lines/line17.png"),Line18 =Utils.getIcon("images/Slots/Lines/line18.png");
    ImageIcon imageBlurred=null;
    /**
     * Drawn over both side strips to switch their lights off during the blink.
     */
    ImageIcon sideLightsOff=Utils.getIcon("images/Slots/sideStripOff.png");
    
	int showOrder = 0,betOnLines=-1,selectedBetType=-1,betOrder=0,
		countWinningLines=-1;
	/**
	 * From the last result, all at the same index: wonLines holds 1-based line numbers,
	 * wonLinesLen how many cells of that line paint flashes, counted from the left reel, and
	 * wonLinesAmt the win on that line.
	 */
	int wonLines[]=null,wonLinesLen[] = null;
	double wonLinesAmt[]=null;
	/**
	 * Fifteen symbol codes for the grid, indexed row times five plus column, so index 7 is the
	 * middle row of the third reel. Null while no result is held.
	 */
	int resultIcons[]=null;
	/**
	 * Static flags. showResult is true while a result is on screen. showLines is false while reels
	 * are still stopping, and during that time it blocks clicks in mouseClicked until paint sets
	 * it back.
	 */
	static boolean showResult = false,showLines=true;
	/**
	 * Number of bet steps pressed, cycling 1 to 5 and then back to 0.
	 */
	int counterBets=0;
    /**
     * Paint-call counters, one per animation, each compared with fixed thresholds in paint. Their
     * timing therefore depends on how often paint runs, not on the clock.
     */
    int counterDisplayWinLine=0,indexDisplayWinLine=0,counterDisplayIcons=0,counterDisplayLights=0,counterDisplaySelectCoin = 0;
    ImageIcon gameHistOff = Utils.getIcon("images/GameHistory_1.png");
    ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
    ImageIcon winMessage =Utils.getIcon("images/you_win.png"),
  		  tryMessage=Utils.getIcon("images/tryAgain.png");
    /**
     * Set when a play action is sent and cleared when a result with symbols arrives. While it is
     * true, paint shows the spinning reel strips and MonitorThread keeps counting toward its
     * timeout.
     */
    static boolean flagResponseAwaited = false;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    /**
     * A result without symbols only reports chips. doSlots stores the figure in newValueChips and
     * sets this flag, which shows the refresh image and blocks table clicks until the player
     * clicks that image.
     */
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;
    SlotsRoomSkin skin;
    boolean betPressed=false;
    /**
     * Keeps the five reel animation threads looping; clearing it lets their run loops finish.
     */
    boolean displayBlurredImage = false;
    DisplayBlurredImage displayBlurred[] = null;
    static boolean flagInitialized = false;
    static boolean flagTest = false;
    
	
	public ClientSlotsModel(){
		super();
	}
	
    /**
     * Seats one controller per player model, using an empty-seat controller where the model is
     * null; playerModel is taken from index 0. Empty seats take a sex from the server's gender
     * value: 'F' for 0, 'M' for any positive value, and a blank when it is negative.
     */
    public ClientSlotsModel(CasinoModel pokerModel, SlotsRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
        super(pokerModel);
    	this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;

        PlayerModel[] playerModels = pokerModel.getPlayers();
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        char sex = ' ';
        if(ServerProxy.getInstance()._gender>=0)
            sex = (ServerProxy.getInstance()._gender==0) ? 'F' : 'M';
        for (int i = 0; i < playerModels.length; i++) {
           if(playerModels[i] != null) {
           	players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
           }
           else {
               players[i] = new ClientPlayerController(skin, i, owner, sex);
           }
        }
        // winDisplay is static, so it is reset here for the new table.
        winDisplay = "0.0";
        // Header of the game history page. doSlots appends one row per result to it, and paint
        // adds the totals row.
        gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Casino Slot</td></tr>" +
    	     "<tr><td width='100%'>Player Name : "+playerModel.getName() + " " +
    	     "</td></tr><tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p>"+
    	     "<table border='1' width='68%' height='38'><tr>"+
    	     "<td width='8%' height='22'>NO.</td>"+
    	     "<td width='25%' height='32'>Hand ID</td>"+
    	     "<td width='10%' height='32'>Play</td>"+
    	     "<td height='32'>Won</td>";
        gameHistDisplayString = gameHistString;
        totalWin = 0;
    	totalBet = 0;
    	
        Toolkit toolkit=Toolkit.getDefaultToolkit();
		scrnsize=toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w=scrnsize.width,h=scrnsize.height;
     	double maxWidth=w/(double)1000,maxHeight=h/(double)581;
     	
     	// Icons are loaded and scaled only once per instance. setMaxAll scales them in place, so
     	// running it a second time would enlarge them again. Each new table loads its own icons,
     	// so the next table rebuilds them.
     	if(deal == null){
     		initGame();
     		flagInitialized = true;
     		setMaxAll();
     	}
     	
     	// The reel strips keep running only while this flag is true; clearWaitingList clears it to
     	// end their threads.
     	displayBlurredImage = true;
     	if(displayBlurred == null){
     		displayBlurred = new DisplayBlurredImage[5];
     		// Left edges of the five reels in design units, the same x values as the columns of
     		// _posResultIcons, so each strip covers one column. The 300 design units of height
     		// span the three rows starting at y 115.
     		int tempArray[] = {172, 298, 438, 570, 692};
     		for(int k=0; k<5; k++){
     			int xPos = tempArray[k];
     			displayBlurred[k] = new DisplayBlurredImage();
     			displayBlurred[k].setBounds((int)(xPos*maxWidth),(int)(115*maxHeight),(int)(118*maxWidth),(int)(300*maxHeight));
     			owner.add(displayBlurred[k]);
     			displayBlurred[k].setVisible(false);
     			// Each strip gets its own thread that scrolls it every 100 ms. The strip stays
     			// hidden until paint sees flagResponseAwaited.
     			new Thread(displayBlurred[k]).start();
     		}
     	}
     	// Starts the local chip count from the seat's chips.
     	tot_amt_in_game = players[0].getPlayerChips();
     	
     			
     	// The coin combo box feeds setClickChip through actionPerformed. coinValForSlot starts at
     	// zero, so the player must pick a coin before BET STEP or BET MAX will act.
     	owner.jcb.setVisible(true);
     	owner.jcb.setBounds((int)(595*maxWidth),(int)(540*maxHeight), 80, 20);
        owner.jcb.addActionListener(this);
        owner.coinValForSlot = 0;
     	owner.repaint();
    }
    /**
     * Resets the shared static state so the next slots table starts fresh. Clearing
     * displayBlurredImage ends the reel animation threads, and flagInitialized is cleared as
     * well.
     */
    public void clearWaitingList(){
    	SoundManager.loopTest();
    	bottomPanel.currentBet = 0;
    	flagResponseAwaited = false;
    	displayBlurredImage = false;
    	displayBlurred = null;
    	flagInitialized = false;
    	countWinningLines=-1;
    	wonLines=null;
    	wonLinesLen=null;
    	wonLinesAmt=null;
    	resultIcons=null;
    	showResult = false;
    	showLines=true;
    	counterBets=0;
    	counterDisplayWinLine=0;
    	indexDisplayWinLine=0;
    	counterDisplayIcons=0;
    	counterDisplayLights=0;
    	counterDisplaySelectCoin = 0;
    	owner.coinValForSlot = 0;
    }
   synchronized public void doBettingWin(Action action){
   }
    public void refreshPot(){
		;
	}
    public void doCardAction(Action action){
	    ;
    }
    public void pushBackCards(){
      ;
    }
    public boolean isAcceptingTable() {
        // Accepts another player only while a seat is free and nobody is waiting in the room.
        if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount()==0){
            return true;
        }
        return false;
    }

    public ClientPlayerController[] getClientPlayers() {
        return players;
    }
    public void setView(ClientCasinoView view) {
    
    	this.view = view;
    }
	public void update(){
    }
    public void run() {
    	;
    }
    /**
     * Draws one frame and advances the animation counters. It recomputes the scale from the
     * current screen size each time, then draws the players, the buttons of the current screen,
     * the result and the prompts. Any exception is printed and swallowed, so a failing frame does
     * not stop later frames.
     */
    public void paint(JComponent c, Graphics g){
    	try{
    		Graphics2D g2d=(Graphics2D)g;
    		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
	    	Toolkit toolkit=Toolkit.getDefaultToolkit();
			scrnsize=toolkit.getScreenSize();
			ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
			double w=scrnsize.width,h=scrnsize.height;
	     	double maxWidth=w/(double)1000,maxHeight=h/(double)581;
	      g.setColor(Color.BLACK);

	    for(int i=0;i<players.length;i++){
	       if(players[i] != null) {
	           players[i].paint(owner, g);
	       }
	    }
	    

		   // Previews the pay line under the pointer before a spin. selectedBetType is 1-based,
		   // hence the -1 index into _Lines and _posLinesIcon.
		   if(selectedBetType>-1 && !showResult){
			   ImageIcon tempLineIcon = _Lines[selectedBetType-1];
			   tempLineIcon.paintIcon(c, g, (int)(_posLinesIcon[selectedBetType-1][0]*maxWidth), (int)(_posLinesIcon[selectedBetType-1][1]*maxHeight));
		   }
		   
		   // Base images are always drawn, with the highlighted version drawn on top when hovered.
		   // SPIN highlights only once a bet is set.
		   if(showOrder == 0){
			   clear.paintIcon(c, g, (int)(452*maxWidth), (int)(482*maxHeight));
			   if(mouseoverVPOption == CLEAR)
				   clear1.paintIcon(c, g,(int)(452*maxWidth), (int)(482*maxHeight));
			   deal1.paintIcon(c, g, (int)(726*maxWidth), (int)(482*maxHeight));
			   if(mouseoverVPOption == DEAL && bottomPanel.currentBet >0 )
				   deal.paintIcon(c, g, (int)(726*maxWidth), (int)(482*maxHeight));
			   showPayTable.paintIcon(c, g, (int)(140*maxWidth), (int)(482*maxHeight));
			   if(mouseoverVPOption == PAYTABLE)
				   showPayTableA.paintIcon(c, g, (int)(140*maxWidth), (int)(482*maxHeight));
			   bet9.paintIcon(c, g, (int)(533*maxWidth), (int)(482*maxHeight));
			   if(mouseoverVPOption == BET9)
				   bet9A.paintIcon(c, g, (int)(533*maxWidth), (int)(482*maxHeight));
			   bet18.paintIcon(c, g, (int)(597*maxWidth), (int)(482*maxHeight));
			   if(mouseoverVPOption == BET18)
				   bet18A.paintIcon(c, g, (int)(597*maxWidth), (int)(482*maxHeight));
			   betMax.paintIcon(c, g, (int)(661*maxWidth), (int)(482*maxHeight));
			   if(mouseoverVPOption == BETMAX)
				   betMaxA.paintIcon(c, g, (int)(661*maxWidth), (int)(482*maxHeight));
			   betStep.paintIcon(c, g, (int)(230*maxWidth), (int)(482*maxHeight));
			   if(mouseoverVPOption == BET1)
				   betStepA.paintIcon(c, g, (int)(230*maxWidth), (int)(482*maxHeight));
			   // side lights blink: switched off during these counter ranges
			   if(counterDisplayLights<100 || (counterDisplayLights>200 && counterDisplayLights<300)){
				   sideLightsOff.paintIcon(c, g, (int)(138*maxWidth), (int)(109*maxHeight));
				   sideLightsOff.paintIcon(c, g, (int)(805*maxWidth), (int)(110*maxHeight));
			   }
			   // Lights are off for counts 0 to 99 and 201 to 299 and on for 100 to 200 and 300 to
			   // 400, then the count returns to zero, so one cycle is 401 paint calls.
			   counterDisplayLights++;
			   if(counterDisplayLights>400)
				   counterDisplayLights = 0;
		   }
		   else if(showOrder == 1){
			   // Pay table screen: its full-size image covers the table, with buttons for the pay
			   // lines and for going back.
			   payTable.paintIcon(c, g, 0, 0);
			   showPayLines.paintIcon(c, g, (int)(140*maxWidth), (int)(482*maxHeight));
			   if(mouseoverVPOption == PAYLINES)
				   showPayLinesA.paintIcon(c, g, (int)(150*maxWidth), (int)(485*maxHeight));

			   backTable.paintIcon(c, g, (int)(726*maxWidth), (int)(482*maxHeight));
			   if(mouseoverVPOption == BACK)
				   backTableA.paintIcon(c, g, (int)(736*maxWidth), (int)(482*maxHeight));
		   }
		   else if(showOrder == 2){
			   // Pay lines screen, reached from the pay table.
			   payLines.paintIcon(c, g, 0, 0);
			   showPayTable.paintIcon(c, g, (int)(140*maxWidth), (int)(482*maxHeight));
			   if(mouseoverVPOption == PAYTABLE)
				   showPayTableA.paintIcon(c, g, (int)(140*maxWidth), (int)(482*maxHeight));

			   backTable.paintIcon(c, g, (int)(726*maxWidth), (int)(482*maxHeight));
			   if(mouseoverVPOption == BACK)
				   backTableA.paintIcon(c, g, (int)(736*maxWidth), (int)(482*maxHeight));
		   }
		   else if(showOrder == 3){
			   // Rules screen, whose two buttons lead to the pay table or back to the table.
			   payRules.paintIcon(c, g, 0, 0);
			   backScr.paintIcon(c, g, (int)(165*maxWidth), (int)(482*maxHeight));
			   if(mouseoverVPOption == BACKSCREEN)
				   backScrA.paintIcon(c, g, (int)(165*maxWidth), (int)(482*maxHeight));

			   backTable.paintIcon(c, g, (int)(726*maxWidth), (int)(482*maxHeight));
			   if(mouseoverVPOption == BACK)
				   backTableA.paintIcon(c, g, (int)(726*maxWidth), (int)(482*maxHeight));
		   }
		   
		   
		   if(showOrder == 0){
			   	g.setColor(Color.GREEN);
			   	g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?18:12));
			   	// While the server's reply is awaited, all five reel strips are shown spinning.
			   	if(flagResponseAwaited){
			   		for(int k=0; k<5; k++)
			   			displayBlurred[k].setVisible(true);
			   	}
			   	// Result reveal, timed by counterDisplayIcons, which counts paint calls since
			   	// doSlots stored the result. Below 100 only the strips show. From 100, every
			   	// further 100 calls hide one more strip and draw its column, left to right. At 500
			   	// all 15 cells are drawn and the counter stays there.
			   	if(showResult){
			   		int tempResHolder[]=null;
			   		if(resultIcons != null){
			   			// Held false during the reveal so clicks are ignored; the final stage sets
			   			// it back to true.
			   			showLines = false;
			   			if(counterDisplayIcons>=100){
			   				if(counterDisplayIcons<200){
			   					displayBlurred[0].setVisible(false);
			   					// Cells of reel 0: indices 0, 5 and 10 are the top, middle and
			   					// bottom rows of column 0. Each later stage adds the next column's
			   					// three indices.
			   					tempResHolder= new int[]{0, 5, 10};
					   			for(int k=0; k<tempResHolder.length; k++){
				   					ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[k]]);
				   					tempIcon.paintIcon(c, g, (int)(_posResultIcons[tempResHolder[k]][0]*maxWidth), (int)(_posResultIcons[tempResHolder[k]][1]*maxHeight));
					   			}
			   				}
			   				else if(counterDisplayIcons<300){
			   					displayBlurred[1].setVisible(false);
			   					tempResHolder= new int[]{0, 5, 10, 1, 6, 11};
					   			for(int k=0; k<tempResHolder.length; k++){
				   					ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[k]]);
				   					tempIcon.paintIcon(c, g, (int)(_posResultIcons[tempResHolder[k]][0]*maxWidth), (int)(_posResultIcons[tempResHolder[k]][1]*maxHeight));
					   			}
			   				}
			   				else if(counterDisplayIcons<400){
			   					displayBlurred[2].setVisible(false);
			   					tempResHolder= new int[]{0, 5, 10, 1, 6, 11, 2, 7, 12};
					   			for(int k=0; k<tempResHolder.length; k++){
				   					ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[k]]);
				   					tempIcon.paintIcon(c, g, (int)(_posResultIcons[tempResHolder[k]][0]*maxWidth), (int)(_posResultIcons[tempResHolder[k]][1]*maxHeight));
					   			}
			   				}
			   				else if(counterDisplayIcons<500){
			   					displayBlurred[3].setVisible(false);
			   					tempResHolder= new int[]{0, 5, 10, 1, 6, 11, 2, 7, 12, 3, 8 , 13};
					   			for(int k=0; k<tempResHolder.length; k++){
				   					ImageIcon tempIcon = getIcon(resultIcons[tempResHolder[k]]);
				   					tempIcon.paintIcon(c, g, (int)(_posResultIcons[tempResHolder[k]][0]*maxWidth), (int)(_posResultIcons[tempResHolder[k]][1]*maxHeight));
					   			}
			   				}
			   				else{
					   			displayBlurred[4].setVisible(false);
					   			// After all reels stop, each cell is drawn unless it lies on the
					   			// winning line being shown while the line timer is in 60 to 120,
					   			// 160 to 210 or at 250 and above. The line's cells therefore blink
					   			// off in those windows.
					   			for(int k=0; k<15; k++){
					   				int pos = -1;
					   				boolean flagShowIcon = false;
					   				if(wonLines != null){
							   			showWinningLines:
							   			for(int j=0; j < wonLinesLen[indexDisplayWinLine]; j++){
							   				pos = _typeBet[wonLines[indexDisplayWinLine]-1][j];
							   				if(pos==k){
							   					flagShowIcon = true;
							   					if((counterDisplayWinLine>=60 && counterDisplayWinLine<=120) || (counterDisplayWinLine>=160 && counterDisplayWinLine<=210) || (counterDisplayWinLine>=250))
							   						break;
							   					else
							   						flagShowIcon = false;
									   			break showWinningLines;
									   		}
							   			}
					   				}
					   				if(!flagShowIcon){
			   							ImageIcon tempIcon = getIcon(resultIcons[k]);
			   							tempIcon.paintIcon(c, g, (int)(_posResultIcons[k][0]*maxWidth), (int)(_posResultIcons[k][1]*maxHeight));
					   				}
						   		}
			   					// Stops the spin sound once the final stage is reached.
			   					if(!showLines)
			   						SoundManager.stopAudio(SoundManager.SLOT_SOUND);
			   					showLines = true;
			   				}
			   			}
			   			// The counter stops at 500 so the final stage persists until the next
			   			// result resets it.
			   			if(counterDisplayIcons<500)
			   				counterDisplayIcons++;
			   		}
			   		// Each winning line is drawn with its amount for 250 paint calls. Then the
			   		// index moves on and wraps to 0 after the last: with 3 lines it runs 0, 1, 2,
			   		// 0. Because showLines is false during the reveal, lines appear only after the
			   		// reels stop.
			   		if(wonLines!=null && showLines){
				   		if(counterDisplayWinLine<250){
				   			counterDisplayWinLine++;
				   			int tempLineNo = wonLines[indexDisplayWinLine];
				   			double tempWinAmt = wonLinesAmt[indexDisplayWinLine];
				   			ImageIcon tempIcon = _Lines[tempLineNo-1];
				   			tempIcon.paintIcon(c, g, (int)(_posLinesIcon[tempLineNo-1][0]*maxWidth), (int)(_posLinesIcon[tempLineNo-1][1]*maxHeight));
				   			// Cuts the line amount to cents: 1.239 becomes 123 and then 1.23.
				   			int iAmt = (int)(tempWinAmt*100);
							tempWinAmt = (iAmt / 100.00);
				   			g.drawString("Win On this Line = "+tempWinAmt ,(int)(570*maxWidth), (int)(455*maxHeight));
				   		}
				   		else{
				   			if(indexDisplayWinLine < countWinningLines){
				   				if(indexDisplayWinLine+1 < countWinningLines)
				   					indexDisplayWinLine++;
				   				else
				   					indexDisplayWinLine=0;
				   			}
				   			else
				   				indexDisplayWinLine=0;
				   	
				   			counterDisplayWinLine=0;
				   		}
			   		}
			   	}
			   g.setColor(Color.black);
			   g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?15:8));
			   // The prompt follows betOrder. After a spin (betOrder 3), SPIN is prompted only
			   // while a bet is still set.
			   if(betOrder == 0)
				   g.drawString("Select no of lines",(int)(450*maxWidth), (int)(460*maxHeight));
			   else if(betOrder == 1){
				   g.drawString("Select Bet Amount",(int)(450*maxWidth), (int)(460*maxHeight));
			   }
			   else if(bottomPanel.currentBet>0){
				   g.drawString("Press SPIN",(int)(450*maxWidth), (int)(460*maxHeight));				   
			   }
			   g.setColor(Color.cyan);
			   g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?18:10));
			   if(betOnLines == 0)
				   g.drawString("Playing with Left lines 1 to 9",(int)(200*maxWidth), (int)(460*maxHeight));
			   else if(betOnLines == 1){
				   g.drawString("Playing with Right lines 10 to 18",(int)(200*maxWidth), (int)(460*maxHeight));
			   }
			   else if(betOnLines == 2){
				   g.drawString("Playing with All lines 1 to 18",(int)(200*maxWidth), (int)(460*maxHeight));
			   }

			   g.setColor(Color.white);
			   winDisplay = com.telmetro.util.Utils.getRoundedString(winamt);
			   g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?18:10));
			   g.drawString("Play "+bottomPanel.currentBet,(int)(855*maxWidth), (int)(80*maxHeight));
			   // Once the reveal is done, this block rebuilds the history text with a totals row
			   // and shows the win with the win or try-again image. On a win it also applies
			   // tot_amt_in_game, the server's chip figure, to the seat.
			   if(showResult){
				   if(showLines){
					   gameHistDisplayString = gameHistString + "<tr><td width='8%' height='69'>"+
					        "</td>"+"<td width='25%' height='1'><b>"+ 
					        "Total "+
					          "</b></td>"+"<td width='10%' height='1'><b>"+ 
					          	totalBet+
					          "&nbsp;</b></td>"+"<td height='1'><b>"+ 
					          	totalWin+
					          "&nbsp;</b></td></tr>";
				   g.drawString("You Won:"+winDisplay,(int)(855*maxWidth), (int)(130*maxHeight));
				   g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1023?13:10));
				   if(winamt>0.0){
					   winMessage.paintIcon(c, g, (int)(820*maxWidth), (int)(410*maxHeight));
				       players[0].setPlayerChips(tot_amt_in_game);
				   }
				   else if(winamt==0.0 && totalBet>0.0)
					   tryMessage.paintIcon(c, g, (int)(820*maxWidth), (int)(410*maxHeight));
				   SoundManager.loopTest();
				   // tempWin fires a single sound per result: a positive value plays the win sound
				   // and -1 plays try again. Both reset it to 0, so later frames stay silent.
				   if(tempWin!=0.0){
					   if(tempWin > 0.0){
						   tempWin = 0;
						   System.out.println("\n\n In Sound CHeck "+tempWin);
						   owner.tryPlayEffect(SoundManager.WIN);
					   }
					   else{
						   System.out.println("\n\n In Sound CHeck else"+tempWin);
						   tempWin = 0;
						   owner.tryPlayEffect(SoundManager.tryAgain);
					   }
				   }
				   }
			   }
			   g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width>1024?25:15));
			   g.setColor(Color.black);
	
			   
			   // Without a coin value, "Select COIN" blinks: it shows for counts 1 to 149, stays
			   // hidden up to 250, and then the count restarts.
			   if(owner.coinValForSlot == 0){
			   		counterDisplaySelectCoin++;
			   		if(counterDisplaySelectCoin<150){
				   		g.drawString("Select COIN",(int)(450*maxWidth), (int)(552*maxHeight));
			   		}
			   		else if(counterDisplaySelectCoin>250)
			   			counterDisplaySelectCoin = 0;
			   }
			   else
				   g.drawString("Playing with",(int)(450*maxWidth), (int)(552*maxHeight));
			   
		   }	
		   gameHistOff.paintIcon(c, g, (int)(720*maxWidth), (int)(540*maxHeight));
		   // The refresh image appears while a chips-only result waits to be applied by a click.
		   if(flagChipsUpdate)
			   imgRefChips.paintIcon(c, g, (int)(100*maxWidth), (int)(482*maxHeight));
		   // Requests another repaint of the owner at the end of each frame.
		   owner.repaint();
    	}catch(Exception exe){
    		exe.printStackTrace();
    	}
    }
    /**
     * Sets mouseoverVPOption to the hovered button, using the same gating as mouseClicked so only
     * usable buttons highlight. It also sets selectedBetType from the line markers so paint can
     * preview that line.
     */
    public void mouseMoved(int mouseX, int mouseY) {
    	Toolkit toolkit=Toolkit.getDefaultToolkit();
		scrnsize=toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w=scrnsize.width,h=scrnsize.height;
	     double maxWidth=w/(double)1000,maxHeight=h/(double)581;
	     mouseoverVPOption = 0;
	     Rectangle r = null;
	     owner.setCursor(null);
	     r = new Rectangle((int)(300*maxWidth), (int)(528*maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
		   // REBET is tested on every screen, and only while no option is pending.
		   if(r.getBounds().contains(mouseX, mouseY)){
			   if(selectedVPOption == 0)
	     		mouseoverVPOption = REBET;
		   }
		   if(showOrder == 0){
		     r = new Rectangle((int)(165*maxWidth), (int)(482*maxHeight), showPayTable.getIconWidth(), showPayTable.getIconHeight());
			   if(r.getBounds().contains(mouseX, mouseY)){
		     		mouseoverVPOption = PAYTABLE;
			   }
		     r = new Rectangle((int)(452*maxWidth), (int)(482*maxHeight), clear.getIconWidth(), clear.getIconHeight());
			   if(r.getBounds().contains(mouseX, mouseY)){
				   // CLEAR highlights only when a bet is set and the reels are not stopping.
				   if(showLines && bottomPanel.currentBet>0)
					   mouseoverVPOption = CLEAR;
			   }
		     // BET 9 and BET 18 stop highlighting once an amount has been stepped in (betOrder 2).
		     r = new Rectangle((int)(533*maxWidth), (int)(482*maxHeight), bet9.getIconWidth(), bet9.getIconHeight());
			   if(r.getBounds().contains(mouseX, mouseY)){
				   if(showLines && betOrder != 2)
					   mouseoverVPOption = BET9;
			   }
		     r = new Rectangle((int)(597*maxWidth), (int)(482*maxHeight), bet18.getIconWidth(), bet18.getIconHeight());
			   if(r.getBounds().contains(mouseX, mouseY)){
				   if(showLines && betOrder != 2)
					   mouseoverVPOption = BET18;
			   }
		     r = new Rectangle((int)(665*maxWidth), (int)(482*maxHeight), (int)(66*maxWidth), betMax.getIconHeight());
			   if(r.getBounds().contains(mouseX, mouseY)){
				   if(showLines)
					   mouseoverVPOption = BETMAX;
			   }
		     // SPIN does not highlight while the amount is still being chosen (betOrder 1).
		     r = new Rectangle((int)(743*maxWidth), (int)(482*maxHeight), deal.getIconWidth(), deal.getIconHeight());
			   if(r.getBounds().contains(mouseX, mouseY)){
				   if(showLines && betOrder != 1)
					   mouseoverVPOption = DEAL;
			   }
		     // BET STEP highlights only after a line set has been chosen.
		     r = new Rectangle((int)(245*maxWidth), (int)(482*maxHeight), betStep.getIconWidth(), betStep.getIconHeight());
			   if(r.getBounds().contains(mouseX, mouseY)){
				   if((betOrder == 1 || betOrder == 2))
					   mouseoverVPOption = BET1;
			   }
			   
			   selectedBetType = -1;
			   r = new Rectangle((int)(139*maxWidth), (int)(112*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 8;
			   }
			   r = new Rectangle((int)(139*maxWidth), (int)(145*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 2;
			   }
			   r = new Rectangle((int)(139*maxWidth), (int)(175*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 4;
			   }
			   r = new Rectangle((int)(139*maxWidth), (int)(209*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 7;
			   }
			   r = new Rectangle((int)(139*maxWidth), (int)(245*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 1;
			   }
			   r = new Rectangle((int)(139*maxWidth), (int)(280*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 6;
			   }
			   r = new Rectangle((int)(139*maxWidth), (int)(315*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 5;
			   }
			   r = new Rectangle((int)(139*maxWidth), (int)(352*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 3;
			   }
			   r = new Rectangle((int)(139*maxWidth), (int)(385*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 9;
			   }
			   r = new Rectangle((int)(805*maxWidth), (int)(115*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 17;
			   }
			   r = new Rectangle((int)(805*maxWidth), (int)(145*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 11;
			   }
			   r = new Rectangle((int)(805*maxWidth), (int)(177*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 13;
			   }
			   r = new Rectangle((int)(805*maxWidth), (int)(209*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 16;
			   }
			   r = new Rectangle((int)(805*maxWidth), (int)(245*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 10;
			   }
			   r = new Rectangle((int)(805*maxWidth), (int)(280*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 15;
			   }
			   r = new Rectangle((int)(805*maxWidth), (int)(315*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 14;
			   }
			   r = new Rectangle((int)(805*maxWidth), (int)(352*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 12;
			   }
			   r = new Rectangle((int)(805*maxWidth), (int)(385*maxHeight), (int)(20*maxHeight), (int)(20*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   selectedBetType = 18;
			   }
		   }
		   else if(showOrder == 1){
		     r = new Rectangle((int)(140*maxWidth), (int)(482*maxHeight), showPayLines.getIconWidth(), showPayLines.getIconHeight());
			   if(r.getBounds().contains(mouseX, mouseY)){
			     		mouseoverVPOption = PAYLINES;
			   }
			     r = new Rectangle((int)(726*maxWidth), (int)(482*maxHeight), backTable.getIconWidth(), backTable.getIconHeight());
				   if(r.getBounds().contains(mouseX, mouseY)){
				     		mouseoverVPOption = BACK;
				   }
		   }
		   else if(showOrder == 2){
			     r = new Rectangle((int)(140*maxWidth), (int)(482*maxHeight), showPayTable.getIconWidth(), showPayTable.getIconHeight());
				   if(r.getBounds().contains(mouseX, mouseY)){
				     		mouseoverVPOption = PAYTABLE;
				   }
				     r = new Rectangle((int)(726*maxWidth), (int)(482*maxHeight), backTable.getIconWidth(), backTable.getIconHeight());
					   if(r.getBounds().contains(mouseX, mouseY)){
					     		mouseoverVPOption = BACK;
					   }
		   }
		   else if(showOrder == 3){
			     r = new Rectangle((int)(165*maxWidth), (int)(482*maxHeight), backScr.getIconWidth(), backScr.getIconHeight());
				   if(r.getBounds().contains(mouseX, mouseY)){
				     		mouseoverVPOption = BACKSCREEN;
				   }
				     r = new Rectangle((int)(726*maxWidth), (int)(482*maxHeight), backTable.getIconWidth(), backTable.getIconHeight());
					   if(r.getBounds().contains(mouseX, mouseY)){
					     		mouseoverVPOption = BACK;
					   }
		   }
		     // Hand cursor over the link area, only while no option is pending.
		     r = new Rectangle((int)(879*maxWidth), (int)(509*maxHeight), (int)(112*maxWidth), (int)(30*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   if(selectedVPOption == 0){
			   		Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			   		owner.setCursor(cr);
				   }
			   }
		   
	     owner.repaint();
    }
    public void mousePressed(MouseEvent e){
    if(e.isPopupTrigger())
	      isPopUp = true;
}


    
    public void clearArray(){
    	;
    }
    /**
     * Handles a click. Table buttons advance the betting sequence and pay-screen buttons switch
     * showOrder. Then the chips refresh image is checked, the pending stake is charged when SPIN
     * or BET MAX was pressed, and doSelectedAction sends any play action. Table and screen buttons
     * are ignored while a chips update waits or the reels are still stopping.
     */
    public void mouseClicked(int mouseX, int mouseY) {
    	Toolkit toolkit=Toolkit.getDefaultToolkit();
		scrnsize=toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w=scrnsize.width,h=scrnsize.height;
	     double maxWidth=w/(double)1000,maxHeight=h/(double)581;
	     int amt = 0;
	     Rectangle r = null;
	     double tempBetAmount = 0;
	     double deltaCredits = 0;
	     if(!flagChipsUpdate && showLines){
         	r = new Rectangle((int)(879*maxWidth), (int)(509*maxHeight), (int)(112*maxWidth), (int)(30*maxHeight));
			   if(r.getBounds().contains(mouseX, mouseY)){
				   // Opens a web page in the system browser.
				   OpenBrowser.openURL("http://www.slotsite.example/casino-slots.html");		        
			   }
			   if(showOrder == 0){
			     r = new Rectangle((int)(743*maxWidth), (int)(482*maxHeight), deal.getIconWidth(), deal.getIconHeight());
				   if(r.getBounds().contains(mouseX, mouseY)){
					   // SPIN moves the bet into tempBetAmount and zeroes currentBet; the DEAL
					   // block below puts it back after the chips check.
					   if(bottomPanel.currentBet>0 && betOrder !=1){
						   selectedVPOption = DEAL;
						   tempBetAmount = bottomPanel.currentBet;
						   bottomPanel.currentBet = 0;
						   betOrder = 3;
					   }
				   }
			     r = new Rectangle((int)(452*maxWidth), (int)(482*maxHeight), clear.getIconWidth(), clear.getIconHeight());
				   if(r.getBounds().contains(mouseX, mouseY)){
					   // CLEAR returns the sequence to its start: no lines, no steps, no bet.
					   if(showLines && bottomPanel.currentBet>0){
						   bottomPanel.currentBet = 0;
						   selectedVPOption = 0;
						   counterBets = 0;
						   betOrder = 0;
						   betOnLines = -1;
					   }
				   }
			     r = new Rectangle((int)(533*maxWidth), (int)(482*maxHeight), bet9.getIconWidth(), bet9.getIconHeight());
				   if(r.getBounds().contains(mouseX, mouseY)){
					   if(showLines && betOrder != 2){
						   if(betOnLines == 0)
							   betOnLines = 1;
						   else
							   betOnLines = 0;
						   betOrder = 1;
					   }
				   }
			     r = new Rectangle((int)(597*maxWidth), (int)(482*maxHeight), bet18.getIconWidth(), bet18.getIconHeight());
				   if(r.getBounds().contains(mouseX, mouseY)){
					   if(showLines && betOrder != 2){
						   betOnLines = 2;
						   betOrder = 1;
					   }
				   }
			     r = new Rectangle((int)(665*maxWidth), (int)(482*maxHeight), (int)(66*maxWidth), betMax.getIconHeight());
				   if(r.getBounds().contains(mouseX, mouseY)){
					   if(showLines && selectedVPOption != DEAL){
						   // BET MAX stakes five steps on all 18 lines at once, cut to cents: a
						   // coin of 0.25 gives 0.25 × 18 × 5 = 22.5. It also sets DEAL, so the
						   // spin is sent by this same click.
						   if(owner.coinValForSlot != 0){
							   betOnLines = 2;
							   tempBetAmount = owner.coinValForSlot*18*5;
							   amt = (int)(tempBetAmount*100);
							   tempBetAmount = (amt / 100.00);
							   bottomPanel.currentBet = 0;
							   selectedVPOption = DEAL;
							   betPressed = true;
							   betOrder = 3;
						   }
						   else{
							   JOptionPane.showMessageDialog(null, "Please select a coin value.");
						   }
					   }
				   }
			     r = new Rectangle((int)(165*maxWidth), (int)(482*maxHeight), showPayTable.getIconWidth(), showPayTable.getIconHeight());
				   if(r.getBounds().contains(mouseX, mouseY)){
					   showOrder = 1;
				   }
			     r = new Rectangle((int)(245*maxWidth), (int)(482*maxHeight), betStep.getIconWidth(), betStep.getIconHeight());
				   if(r.getBounds().contains(mouseX, mouseY)){
					   if((betOrder == 1 || betOrder == 2)){
						   if(owner.coinValForSlot != 0){
							   betPressed = true;
							   // Each press adds a step up to five, and the sixth press returns to
							   // zero. The stake is coin × steps × lines, cut to cents: 0.1 × 3 ×
							   // 9 gives 2.7. A stake above the seat's chips is reset to zero.
							   if(counterBets<5)
								   counterBets++;
							   else
								   counterBets = 0;
							   bottomPanel.currentBet = owner.coinValForSlot*counterBets*(betOnLines == 2 ? 18 : 9);
							   amt = (int)(bottomPanel.currentBet*100);
							   bottomPanel.currentBet = (amt / 100.00);
							   if(players[0].getPlayerChips()<bottomPanel.currentBet){
								   JOptionPane.showMessageDialog(null, "Not enough chips.");
								   counterBets = 0;
								   bottomPanel.currentBet = 0;
							   }
							   betOrder = 2;
						   }
						   else{
							   JOptionPane.showMessageDialog(null, "Please select a coin value.");
						   }
					   }
				   }
			   }
			   else if(showOrder == 1){
			     // Pay table screen: PAY LINES goes to screen 2 and BACK returns to the table.
			     r = new Rectangle((int)(140*maxWidth), (int)(482*maxHeight), showPayLines.getIconWidth(), showPayLines.getIconHeight());
				   if(r.getBounds().contains(mouseX, mouseY)){
					   showOrder = 2;
				   }
			     r = new Rectangle((int)(726*maxWidth), (int)(482*maxHeight), backTable.getIconWidth(), backTable.getIconHeight());
				   if(r.getBounds().contains(mouseX, mouseY)){
					   showOrder = 0;
				   }
			   }
			   else if(showOrder == 2){
				     // Pay lines screen: PAY TABLE returns to screen 1.
				     r = new Rectangle((int)(140*maxWidth), (int)(482*maxHeight), showPayTable.getIconWidth(), showPayTable.getIconHeight());
					   if(r.getBounds().contains(mouseX, mouseY)){
						   showOrder = 1;
					   }
				     r = new Rectangle((int)(726*maxWidth), (int)(482*maxHeight), backTable.getIconWidth(), backTable.getIconHeight());
					   if(r.getBounds().contains(mouseX, mouseY)){
						   showOrder = 0;
					   }
				   }
			   else if(showOrder == 3){
				     // Rules screen: its back button leads to the pay table.
				     r = new Rectangle((int)(165*maxWidth), (int)(482*maxHeight), backScr.getIconWidth(), backScr.getIconHeight());
					   if(r.getBounds().contains(mouseX, mouseY)){
						   showOrder = 1;
					   }
				     r = new Rectangle((int)(726*maxWidth), (int)(482*maxHeight), backTable.getIconWidth(), backTable.getIconHeight());
					   if(r.getBounds().contains(mouseX, mouseY)){
						   showOrder = 0;
					   }
				   }
			     // The game history opens with the text built in paint, including the totals row.
			     r = new Rectangle((int)(720*maxWidth), (int)(540*maxHeight), gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
				   if(r.getBounds().contains(mouseX, mouseY)){
					   new GameHistory(owner.clientRoom, gameHistDisplayString);
				   }
		   }
		   // The refresh image's hit area is scaled only after setMaxAll has set isMaximized;
		   // before that, design coordinates are used as pixels.
		   if(isMaximized)
			   r = new Rectangle((int)(100*maxWidth), (int)(482*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		   else
			   r = new Rectangle(100, 482, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
	    // Applies the chips figure from a chips-only result, less the bet still staged: a reported
	    // 100 with 2.7 staged gives 97.3 locally.
	    if(r.getBounds().contains(mouseX,mouseY) && flagChipsUpdate){
	    	flagChipsUpdate = false;
	    	tot_amt_in_game = (newValueChips - bottomPanel.currentBet);
	    	players[0].setPlayerChips(tot_amt_in_game);
	    	newValueChips = 0;
	    }
	   // Charges the stake set by SPIN or BET MAX. If the seat's chips fall short, the option and
	   // bet are cleared so nothing is sent. Otherwise the bet is restored to currentBet and
	   // deducted from the local chips.
	   if(selectedVPOption == DEAL){
		   if(players[0].getPlayerChips()<tempBetAmount){
			   JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
			   selectedVPOption = 0;
			   bottomPanel.currentBet = 0;
			   counterBets = 0;
		   }
		   else{
			   bottomPanel.currentBet = tempBetAmount;
			   tot_amt_in_game = tot_amt_in_game - tempBetAmount;
		       players[0].setPlayerChips(tot_amt_in_game);
		}
	   }
	   tempBetAmount =0;
		isPopUp = false;
		doSelectedAction();
   	  owner.repaint();
    }
    
    /**
     * Sends a play action when DEAL is pending. The action carries the bet and betOnLines. The
     * method then clears the last result so paint stops showing it, starts the spin sound, marks
     * the reply as awaited and starts MonitorThread to watch for it.
     */
    public void doSelectedAction() {
        SlotsPlayAction ba = null;
        switch (selectedVPOption) {
            case NG:
                selectedVPOption = 0;
            break;
            case DEAL:
            	ba = new SlotsPlayAction(135,bottomPanel.currentBet, betOnLines, 1);
                selectedVPOption = 0;
                resultIcons = null;
                // Zero until a result sets the real count, or -1 when that result has no winning
                // lines.
                countWinningLines=0;
                showResult = false;
                wonLines=null;
                betPressed = false;
                owner.tryPlayEffectRep(SoundManager.SLOT_SOUND);
            break;
            default:
            break;
        }
	     if(ba != null){
	         ba.setGuid(bottomPanel.guid);
	        bottomPanel.tableProxySendToServer(ba);
	         _cat.info("Send to server "+ba+"localPlayerNo:"+0);
	         flagResponseAwaited = true;
	         new Thread(new MonitorThread()).start();
	     }       
    }

    protected void procedPopUp(int i, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
        ;
    }


    protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
        ;
    }

    public boolean isPlayerNo(int no){
        if(no == owner.getPlayerNo())
            return true;
        return false;
    }
    
	/**
	 * -1 when the player has no seat.
	 */
	public double getPlayerMoneyAtTable(){
	    int n = owner.getPlayerNo();
	    if( n < 0 )
	        return -1;
	    return players[n].getAmountAtTable();
	}

    public void doGameStart(){
        ;
    }
    /**
     * Takes a result from the server. A result without symbols only carries chips and is parked
     * for the refresh click. Otherwise it clears the awaited flag and stores the symbols and
     * winning lines. It then resets the animation counters so paint replays the reveal from the
     * start, rounds the win, appends a history row and takes the server's chip total.
     */
    public void doSlots(Action action){
        if(action instanceof SlotsResultAction){
            SlotsResultAction kra = (SlotsResultAction)action;
            if(kra.isResultNull()){
            	flagChipsUpdate = true;
				newValueChips = kra.getChips();
            	// Clears the action's flag after the chips have been parked.
            	kra.setResultNullFlag(false);
            	return;
            }
            flagResponseAwaited = false;
            resultIcons = kra.getResultIcons();
            // Symbols still null: nothing is shown, and flagResponseAwaited has already been
            // cleared.
            if(resultIcons == null)
            	return;
            showResult = true;
            indexDisplayWinLine=0;
            counterDisplayWinLine=0;
            counterDisplayIcons=0;
            wonLines=kra.getWinNos();
            if(wonLines!=null)
                countWinningLines=wonLines.length;
            else
                countWinningLines=-1;
            wonLinesLen=kra.getWinLen();
            wonLinesAmt=kra.getWinLinesAmt();
            winamt = kra.getWinAmt();

		   if(winamt > 0 )
		   	tempWin = winamt;
		   else
		   	tempWin = -1;
            // Cuts the win to cents through its decimal string: 12.345 becomes 1234 and then
            // 12.34. Going through the string keeps 0.29 at 29, where multiplying the double by
            // 100 gives 28.999999999999996, which would truncate to 28.
            int amt = new BigDecimal(String.valueOf(winamt)).movePointRight(2).intValue();
			winamt = (amt / 100.00);
            // Hand ids of 1 or less leave the hand id and title unchanged.
            if(kra.getHandId()>1){
                setHandId(kra.getHandId());
                owner.updateTitle();
            }
            update();
            // The row holds the game number, hand id, bet and win. The bet is read from
            // currentBet, which still holds the stake restored at spin time.
            gameHistString = gameHistString + "<tr><td width='8%' height='69'>"+ ++gameNo+ 
            "</td>"+"<td width='25%' height='1'>"+ kra.getHandId() +
            "</td>"+"<td width='10%' height='1'>"+ bottomPanel.currentBet +
               "&nbsp;</td>"+"<td height='1'>"+ winamt +
              "&nbsp;</td></tr>";
           totalBet = totalBet + bottomPanel.currentBet;
            totalWin = totalWin + winamt;
            // Paint applies this total to the seat when the result shows a win.
            tot_amt_in_game = kra.getChips();
        }
        owner.repaint();
    }
    public void setClickChip(double amt){
    	owner.coinValForSlot = amt;
    }
	/**
	 * The combo box items must parse as numbers; Double.parseDouble throws NumberFormatException
	 * otherwise.
	 */
	public void actionPerformed(ActionEvent e) {
		JComboBox jc = (JComboBox)e.getSource();
		setClickChip(Double.parseDouble(jc.getSelectedItem().toString()));
	}
    /**
     * Routes bet requests to the bottom panel: id 200 goes to getBetRequest, ids 201 to 205 and
     * 210 go to requestAnswer, and other ids are ignored. A last move only records the target seat
     * in playerPos.
     */
    public void doBetting(Action action){
        if(action instanceof BetRequestAction){
            BetRequestAction brq = (BetRequestAction) action;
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
        }else if(action instanceof LastMoveAction){
            LastMoveAction ba = (LastMoveAction)action;
            _cat.debug("LAST MOVE ACTION = "+ba);
            int no = ba.getTarget();
            playerPos = no;
        }
    }

    protected void setSayMessage(int playerNo, int actionID) {
        ;
    }
    public void startNewHand(){
        if(PlayerStatus.isActive(getClientPlayerState()))
            bottomPanel.cardShowButton();
    }

    /**
     * When the bottom panel reports that the player must leave, this tells the server and then
     * runs doLeave locally with a leave action for the player's own seat.
     */
    public void checkLeftButtonsState(){
        _cat.debug("checkLeftButtonsState() called");
        if(bottomPanel.haveToLeave()){
            bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
            Action action = new TableServerAction(303, owner.getPlayerNo());
            doLeave(action);
        }
    }

    /**
     * Ignores targets outside the seat array or already empty. For the local player's seat, the
     * state is first copied to the model and the room closed. The seat is then replaced with an
     * empty controller.
     */
    public void doLeave(Action action){
    	int pos = action.getTarget();
    	_cat.info("doLeave getTarget = "+action.getTarget());
        if(pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
            return;
        if(isPlayerNo(pos)){
            _cat.debug("STATE is = "+players[pos].getState());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
        }
        players[pos] = new ClientPlayerController(skin, pos, owner, playerModel==null ? ' ' : playerModel.getSex());
        players[pos].clear();
        players[pos].refresh();
    }
    /**
     * Target -1 is always shown; a seat's message is shown unless that player is muted.
     */
    public void doChatRecive(Action action){
    	ChatAction ca = (ChatAction)action;
    	int target=ca.getTarget();
    	if((target>=0 && !players[target].isMute())||(target==-1))
    		bottomPanel.appendChat(ca.getChatString());
    }
    public void setTitle(String title){
    	this.title = title;
    }
    public String getTitle() {
        return title;
    }
    public String getClientPlayerName() {
        return playerModel==null ? "" : playerModel.getName();
    }
    /**
     * Returns 128 when the player has no seat.
     */
    public int getClientPlayerState() {
       int playerNo = owner.getPlayerNo();
       if(playerNo < 0 || players[playerNo] == null)
           return 128;
       return players[playerNo].getPlayerState();
    }
    public void setPlayerModel(PlayerModel model){
        _cat.debug("Setting Player Model "+model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }
    public void setClientPlayerState(int state) {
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
     * Ratios against an 800 by 600 base, unlike the 1000 by 581 used for drawing: 1600 by 1200
     * gives {2.0, 2.0}.
     */
    public double[] getMaxDimension(){
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		return new double[] {tempW/800, tempH/600};
	}
	    
    // exits the client if no slots result arrives within 20 seconds
    private class MonitorThread implements Runnable
    {
    	/**
    	 * Polls once a second from when the thread starts and returns as soon as
    	 * flagResponseAwaited is cleared. Otherwise, once more than 20000 ms have passed, it shows
    	 * a message, waits a second and ends the process with System.exit.
    	 */
    	public void run()
    	{
    		long msgSentTime = System.currentTimeMillis();
    		do{
    			if (flagResponseAwaited == false) return;
    			try {Thread.currentThread().sleep (1000);} catch (Exception e)   {e.printStackTrace();}
    			long currTime = System.currentTimeMillis();
    			if (currTime - msgSentTime > 20000){
	                JOptionPane.showMessageDialog(new JFrame(),"Client disconnected. Please close and reopen the table.");
	                try {Thread.currentThread().sleep (1000);} catch (Exception e){}
	                System.exit(0);
	            }
	        }while(true);
    	}
    }
    
    
    /**
     * One reel strip while spinning. The blurred image is treated as ten equal bands, and each
     * paint clips to three bands and shifts the image up by startIndex bands.
     */
    class DisplayBlurredImage extends JComponent implements Runnable{
    	int startIndex = 0;
    	public void paint(Graphics g){
	   			Graphics gcopy = g.create(0, 0, imageBlurred.getIconWidth(), 3*(imageBlurred.getIconHeight()/10));
	   			imageBlurred.paintIcon(this, gcopy, 0, 0-(imageBlurred.getIconHeight()/10)*startIndex);
	    		gcopy.dispose();
    	}
    	/**
    	 * startIndex runs 1 to 7, then 0, and repeats, so the three-band window never passes the
    	 * tenth band. Each step repaints and sleeps 100 ms until displayBlurredImage is cleared.
    	 */
    	public void run(){
    		while(displayBlurredImage){
    			startIndex++;
    			if((startIndex+3)>10)
    				startIndex = 0;
    	   		repaint();
    	   		try {Thread.currentThread().sleep (100);} catch (InterruptedException e) {e.printStackTrace();}
    		}
    	}
    }
    
    /**
     * Maps a symbol code from resultIcons to its image. Codes 0 to 9 are mapped, and any other
     * code gives null.
     */
    private ImageIcon getIcon(int num){
    	if(num == 0)
    		return IconWild;
    	else if(num == 1)
    		return Icon1M;
    	else if(num == 2)
    		return Icon50K;
    	else if(num == 3)
    		return Icon25K;
    	else if(num == 4)
    		return Icon10K;
    	else if(num == 5)
    		return IconA;
    	else if(num == 6)
    		return IconK;
    	else if(num == 7)
    		return IconQ;
    	else if(num == 8)
    		return IconJ;
    	else if(num == 9)
    		return IconT;
    	return null;
    }
    /**
     * Loads the button, screen, symbol and blur images; the constructor calls it once, before
     * setMaxAll scales them.
     */
    private void initGame(){
	    deal=Utils.getIcon("images/Slots/Spin.png");
	    deal1=Utils.getIcon("images/Slots/Spin 1.png");
	    rebet=Utils.getIcon("images/Slots/rebet.png");
	    rebet1=Utils.getIcon("images/Slots/rebet_mo.png");
	    clear=Utils.getIcon("images/Slots/clear bets.png");
	    clear1=Utils.getIcon("images/Slots/clear betsA.png");
	    bet9=Utils.getIcon("images/Slots/bet 9.png");
	    bet9A=Utils.getIcon("images/Slots/bet 9 A.png");
	    bet18=Utils.getIcon("images/Slots/bet18.png");
	    bet18A=Utils.getIcon("images/Slots/bet18 1.png");
	    betMax=Utils.getIcon("images/Slots/bet max 1.png");
	    betMaxA=Utils.getIcon("images/Slots/bet max.png");
	    backTable=Utils.getIcon("images/Slots/Backtable.png");
	    backTableA=Utils.getIcon("images/Slots/Backtable 1.png");
	    nextTable=Utils.getIcon("images/Slots/Next.png");
	    nextTableA=Utils.getIcon("images/Slots/Next 1.png");
	    showPayLines=Utils.getIcon("images/Slots/pay lines.png");
	    showPayLinesA=Utils.getIcon("images/Slots/pay lines 1.png");
	    showPayTable=Utils.getIcon("images/Slots/Pay Table.png");
	    showPayTableA=Utils.getIcon("images/Slots/Pay Table A.png");
	    backScr=Utils.getIcon("images/Slots/back.png");
	    backScrA=Utils.getIcon("images/Slots/back 1.png");
	    betStep=Utils.getIcon("images/Slots/bet1.png");
	    betStepA=Utils.getIcon("images/Slots/bet.png");
	    payLines=Utils.getIcon("images/Slots/PayLines.jpg");
	    payTable=Utils.getIcon("images/Slots/PayTable.jpg");
	    payRules=Utils.getIcon("images/Slots/PayRules.jpg");
	    IconWild=Utils.getIcon("images/Slots/Icon/0.png");
	    Icon1M=Utils.getIcon("images/Slots/Icon/1.png");
	    Icon50K=Utils.getIcon("images/Slots/Icon/2.png");
	    Icon25K=Utils.getIcon("images/Slots/Icon/3.png");
	    Icon10K=Utils.getIcon("images/Slots/Icon/4.png");
	    IconA=Utils.getIcon("images/Slots/Icon/A.png");
	    IconK=Utils.getIcon("images/Slots/Icon/K.png");
	    IconQ=Utils.getIcon("images/Slots/Icon/Q.png");
	    IconJ=Utils.getIcon("images/Slots/Icon/J.png");
	    IconT=Utils.getIcon("images/Slots/Icon/T.png");
	    imageBlurred=Utils.getIcon("images/Slots/BlurredImage.jpg");
    }
    
    /**
     * Scales images in place through setImage, so every holder of the same ImageIcon, _Lines
     * included, sees the scaled image. SPIN, the refresh image and the win and try-again messages
     * get fixed design sizes; the rest scale from their loaded size. It ends by setting
     * isMaximized, which switches the refresh hit area to scaled coordinates.
     */
    private void setMaxAll(){
    	Toolkit toolkit=Toolkit.getDefaultToolkit();
		scrnsize=toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
		double w=scrnsize.width,h=scrnsize.height;
	     double maxWidth=w/(double)1000,maxHeight=h/(double)581;
	     owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,skin);
    // SPIN is sized to 117 by 52 design units rather than to its loaded size.
    deal.setImage(deal.getImage().getScaledInstance((int)(117*maxWidth),(int)(52*maxHeight),Image.SCALE_SMOOTH));
    	imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth),(int)(25*maxHeight),Image.SCALE_SMOOTH));
    	winMessage.setImage(winMessage.getImage().getScaledInstance((int)(157*maxWidth),(int)(58*maxHeight),Image.SCALE_SMOOTH));
    	tryMessage.setImage(tryMessage.getImage().getScaledInstance((int)(172*maxWidth),(int)(58*maxHeight),Image.SCALE_SMOOTH));

    	payLines.setImage(payLines.getImage().getScaledInstance((int)(payLines.getIconWidth()*maxWidth),(int)(payLines.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	payTable.setImage(payTable.getImage().getScaledInstance((int)(payTable.getIconWidth()*maxWidth),(int)(payTable.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	payRules.setImage(payRules.getImage().getScaledInstance((int)(payRules.getIconWidth()*maxWidth),(int)(payRules.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	deal1.setImage(deal1.getImage().getScaledInstance((int)(deal1.getIconWidth()*maxWidth),(int)(deal1.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	
    	clear.setImage(clear.getImage().getScaledInstance((int)(clear.getIconWidth()*maxWidth),(int)(clear.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	clear1.setImage(clear1.getImage().getScaledInstance((int)(clear1.getIconWidth()*maxWidth),(int)(clear1.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	bet9.setImage(bet9.getImage().getScaledInstance((int)(bet9.getIconWidth()*maxWidth),(int)(bet9.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	bet9A.setImage(bet9A.getImage().getScaledInstance((int)(bet9A.getIconWidth()*maxWidth),(int)(bet9A.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	bet18.setImage(bet18.getImage().getScaledInstance((int)(bet18.getIconWidth()*maxWidth),(int)(bet18.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	bet18A.setImage(bet18A.getImage().getScaledInstance((int)(bet18A.getIconWidth()*maxWidth),(int)(bet18A.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	betMax.setImage(betMax.getImage().getScaledInstance((int)(betMax.getIconWidth()*maxWidth),(int)(betMax.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	betMaxA.setImage(betMaxA.getImage().getScaledInstance((int)(betMaxA.getIconWidth()*maxWidth),(int)(betMaxA.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	    	
    	backTable.setImage(backTable.getImage().getScaledInstance((int)(backTable.getIconWidth()*maxWidth),(int)(backTable.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	backTableA.setImage(backTableA.getImage().getScaledInstance((int)(backTableA.getIconWidth()*maxWidth),(int)(backTableA.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	showPayLines.setImage(showPayLines.getImage().getScaledInstance((int)(showPayLines.getIconWidth()*maxWidth),(int)(showPayLines.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	showPayLinesA.setImage(showPayLinesA.getImage().getScaledInstance((int)(showPayLinesA.getIconWidth()*maxWidth),(int)(showPayLinesA.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	showPayTable.setImage(showPayTable.getImage().getScaledInstance((int)(showPayTable.getIconWidth()*maxWidth),(int)(showPayTable.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	showPayTableA.setImage(showPayTableA.getImage().getScaledInstance((int)(showPayTableA.getIconWidth()*maxWidth),(int)(showPayTableA.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	backScr.setImage(backScr.getImage().getScaledInstance((int)(backScr.getIconWidth()*maxWidth),(int)(backScr.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	backScrA.setImage(backScrA.getImage().getScaledInstance((int)(backScrA.getIconWidth()*maxWidth),(int)(backScrA.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	betStep.setImage(betStep.getImage().getScaledInstance((int)(betStep.getIconWidth()*maxWidth),(int)(betStep.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	betStepA.setImage(betStepA.getImage().getScaledInstance((int)(betStepA.getIconWidth()*maxWidth),(int)(betStepA.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	IconWild.setImage(IconWild.getImage().getScaledInstance((int)(IconWild.getIconWidth()*maxWidth),(int)(IconWild.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Icon1M.setImage(Icon1M.getImage().getScaledInstance((int)(Icon1M.getIconWidth()*maxWidth),(int)(Icon1M.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Icon50K.setImage(Icon50K.getImage().getScaledInstance((int)(Icon50K.getIconWidth()*maxWidth),(int)(Icon50K.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Icon25K.setImage(Icon25K.getImage().getScaledInstance((int)(Icon25K.getIconWidth()*maxWidth),(int)(Icon25K.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Icon10K.setImage(Icon10K.getImage().getScaledInstance((int)(Icon10K.getIconWidth()*maxWidth),(int)(Icon10K.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	IconA.setImage(IconA.getImage().getScaledInstance((int)(IconA.getIconWidth()*maxWidth),(int)(IconA.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	IconK.setImage(IconK.getImage().getScaledInstance((int)(IconK.getIconWidth()*maxWidth),(int)(IconK.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	IconQ.setImage(IconQ.getImage().getScaledInstance((int)(IconQ.getIconWidth()*maxWidth),(int)(IconQ.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	IconJ.setImage(IconJ.getImage().getScaledInstance((int)(IconJ.getIconWidth()*maxWidth),(int)(IconJ.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	IconT.setImage(IconT.getImage().getScaledInstance((int)(IconT.getIconWidth()*maxWidth),(int)(IconT.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line1.setImage(Line1.getImage().getScaledInstance((int)(Line1.getIconWidth()*maxWidth),(int)(Line1.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line2.setImage(Line2.getImage().getScaledInstance((int)(Line2.getIconWidth()*maxWidth),(int)(Line2.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line3.setImage(Line3.getImage().getScaledInstance((int)(Line3.getIconWidth()*maxWidth),(int)(Line3.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line4.setImage(Line4.getImage().getScaledInstance((int)(Line4.getIconWidth()*maxWidth),(int)(Line4.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line5.setImage(Line5.getImage().getScaledInstance((int)(Line5.getIconWidth()*maxWidth),(int)(Line5.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line6.setImage(Line6.getImage().getScaledInstance((int)(Line6.getIconWidth()*maxWidth),(int)(Line6.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line7.setImage(Line7.getImage().getScaledInstance((int)(Line7.getIconWidth()*maxWidth),(int)(Line7.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line8.setImage(Line8.getImage().getScaledInstance((int)(Line8.getIconWidth()*maxWidth),(int)(Line8.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line9.setImage(Line9.getImage().getScaledInstance((int)(Line9.getIconWidth()*maxWidth),(int)(Line9.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line10.setImage(Line10.getImage().getScaledInstance((int)(Line10.getIconWidth()*maxWidth),(int)(Line10.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line11.setImage(Line11.getImage().getScaledInstance((int)(Line11.getIconWidth()*maxWidth),(int)(Line11.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line12.setImage(Line12.getImage().getScaledInstance((int)(Line12.getIconWidth()*maxWidth),(int)(Line12.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line13.setImage(Line13.getImage().getScaledInstance((int)(Line13.getIconWidth()*maxWidth),(int)(Line13.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line14.setImage(Line14.getImage().getScaledInstance((int)(Line14.getIconWidth()*maxWidth),(int)(Line14.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line15.setImage(Line15.getImage().getScaledInstance((int)(Line15.getIconWidth()*maxWidth),(int)(Line15.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line16.setImage(Line16.getImage().getScaledInstance((int)(Line16.getIconWidth()*maxWidth),(int)(Line16.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line17.setImage(Line17.getImage().getScaledInstance((int)(Line17.getIconWidth()*maxWidth),(int)(Line17.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	Line18.setImage(Line18.getImage().getScaledInstance((int)(Line18.getIconWidth()*maxWidth),(int)(Line18.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	imageBlurred.setImage(imageBlurred.getImage().getScaledInstance((int)(imageBlurred.getIconWidth()*maxWidth),(int)(imageBlurred.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
    	sideLightsOff.setImage(sideLightsOff.getImage().getScaledInstance((int)(sideLightsOff.getIconWidth()*maxWidth),(int)(sideLightsOff.getIconHeight()*maxHeight),Image.SCALE_SMOOTH));
		isMaximized=true;
    }
    

	/**
	 * Pay line N is _typeN: five grid cells, one per reel from left to right, using the row × 5 +
	 * column index of resultIcons. _type1 is the middle row, _type2 the top and _type3 the bottom;
	 * _type4 {0,6,12,8,4} runs top, middle, bottom, middle, top.
	 */
	static int _type1[] = {5,6,7,8,9};
	static int _type2[] = {0,1,2,3,4};
	static int _type3[] = {10,11,12,13,14};
	static int _type4[] = {0,6,12,8,4};
	static int _type5[] = {10,6,2,8,14};
	static int _type6[] = {5,11,12,13,9};
	static int _type7[] = {5,1,2,3,9};
	static int _type8[] = {0,1,7,13,14};
	static int _type9[] = {10,11,7,3,4};
	static int _type10[] = {5,11,7,3,9};
	static int _type11[] = {0,6,2,8,4};
	static int _type12[] = {10,6,12,8,14};
	static int _type13[] = {0,11,2,13,4};
	static int _type14[] = {10,1,12,3,14};
	static int _type15[] = {5,6,12,8,9};
	static int _type16[] = {5,6,2,8,9};
	static int _type17[] = {10,6,7,8,4};
	static int _type18[] = {0,6,7,8,14};
	
	/**
	 * Indexed by line number minus one, because wonLines holds 1-based numbers.
	 */
	static int _typeBet[][] = {_type1,_type2,_type3,_type4,_type5,_type6,_type7,_type8,_type9,_type10,_type11,_type12,_type13,_type14,_type15,_type16,_type17,_type18};
	/**
	 * Design coordinates of each grid cell, in the same order as resultIcons: x per reel, and y of
	 * 115, 212 and 311 per row.
	 */
	static int _posResultIcons[][] = {{172,115},{298,115},{438,115},{570,115},{692,115},
							   {172,212},{298,212},{438,212},{570,212},{692,212},
							   {172,311},{298,311},{438,311},{570,311},{692,311}};
	/**
	 * Field initializers run in textual order, so Line1 to Line18 are already loaded when this
	 * array is filled; the index is the line number minus one.
	 */
	ImageIcon _Lines[] = {Line1,Line2,Line3,Line4,Line5,Line6,Line7,Line8,Line9,Line10,
						  Line11,Line12,Line13,Line14,Line15,Line16,Line17,Line18};
	/**
	 * Design coordinates where each line's overlay is drawn, indexed by line number minus one.
	 */
	static int _posLinesIcon[][] = {{172,240},{172,115},{172,355},{172,150},{172,150},{172,240},{172,160},{172,105},{172,80},{172,130},
									{172,105},{172,250},{172,105},{172,150},{172,160},{172,150},{172,80},{172,105}};
}
