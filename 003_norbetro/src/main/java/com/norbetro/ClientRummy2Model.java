/*
 * Runs the client side of a two-seat, 13-card rummy table. It draws either the lobby list or the
 * open table with Swing icons scaled to the screen, turns mouse clicks into move codes, and sends
 * them to the server as play actions through doSelectedAction. Server replies arrive in doRummy2,
 * which updates the static table state (table id, seat, next-move seat, dealer, winner, counters)
 * and rebuilds the hand image list that paint reads on every frame. A ClockThread counts the
 * timers down once a second, and paint sleeps and then asks for another repaint, so drawing runs
 * as a loop. Replies naming another player are queued for two pooled threads that drive local Bot
 * instances, which pick moves and send them back to the server.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.concurrent.ExecutorService;
import org.apache.commons.lang.StringUtils;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import com.sun.org.apache.xml.internal.security.utils.Base64;
import java.awt.AlphaComposite;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.util.Collections;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.Rummy2PlayAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.norbetro.actions.Rummy2ResultAction;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.swing.JFrame;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import org.apache.log4j.Logger;
import com.telmetro.util.Rng;
import com.norbetro.actions.RummyPlayAction;
import java.util.concurrent.Executors;

/**
 * Client model of the Rummy 2 table. Holds the clock thread, the constants,
 * the rules text, the image resources, the table, chat and amount-input fields,
 * and the card and move state.
 */
@SuppressWarnings("serial")
public class ClientRummy2Model extends ClientCasinoModel {
	/**
		 * Responsible for handling the Clock Threads.
		 * Once a second it decrements the move, next-game and time-bank counters.
		 */
		 private class ClockThread implements Runnable
		 {
    /**
     * Ticks once a second while flagTimerRun is set and this instance is still the one held in
     * clockie. clearWaitingList clears both, and the constructor replaces clockie with a new
     * instance, so an older thread stops after its current sleep. The counters it changes are
     * static and are read by paintTimer and paintDeclareTimer on the painting thread.
     */
    public void run() {
      while (ClientRummy2Model.flagTimerRun && clockie == this) {
        try {
          Thread.currentThread(); Thread.sleep(1000L);
        } catch (Exception e) {
          e.printStackTrace();
        }
        // The move counter never goes below 0, so paintTimer sees 0 rather than a negative count
        // once the time is used up.
        ClientRummy2Model._counterMoves -= 1;
        if (ClientRummy2Model._counterMoves < 0) ClientRummy2Model._counterMoves = 0;

        // The next-game countdown is decremented only while it is 0 or more, so it stops at -1.
        // doRummy2 sets it back to 8 when a winner or a second player arrives.
        if (ClientRummy2Model.counterNextGame >= 0) ClientRummy2Model.counterNextGame -= 1;

        // The time bank drains only while disconnection protection is active (disProt above 0) and
        // time is left. doRummy2 refills it to 15 seconds each time the server reports a
        // protection status.
        if ((ClientRummy2Model.disProt <= 0) || (ClientRummy2Model._counterTimeBank <= 0)) continue; ClientRummy2Model._counterTimeBank -= 1;
      }
    }} 

	
	/** Used for logging details */
	static org.apache.log4j.Logger _cat = org.apache.log4j.Logger
			.getLogger(ClientRummy2Model.class.getName());

	/**
	 * Menu option codes for selectedVPOption. doSelectedAction switches on 101, 102, 103, 104 and
	 * 110, and the lobby list refresh in paint uses 110.
	 */
	private static final int NG = 101; // Not Seated Game
	private static final int SITIN_OBS = 102; // Sitting-In Observer
	private static final int SITIN_PLR = 103; // Sitting-In Player
	private static final int PLAY = 104; // Joining the table / playing game

	// Menu Actions
	private static final int LIST = 110;
	/**
	 * Has the same value as PLAY. Option 104 is the in-game move route in doSelectedAction, and
	 * mouseMoved uses 104 as the hover code for the join button.
	 */
	public static final int JOIN = 104;
	public static final int BETOUT = 105;
	public static final int DISCARD = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;
	/**
	 * Status bits of this client's own seat, taken from field 2 of its player-details entry in
	 * doRummy2. Bit 0x40 turns the sit-in button on, and the declare timer and the valid-declare
	 * message are shown only when the whole value equals 2.
	 */
	int status;

	private Dimension scrnsize;
	/**
	 * Scale factors from the 1000 x 581 design space to the real screen. Every coordinate that is
	 * drawn and every hit rectangle is multiplied by them. For example, a 1920 x 1080 screen gives
	 * 1.92 and about 1.859, so the design x of 150 for the first card lands at pixel 288.
	 */
	double maxWidth;
	double maxHeight;
	
	/**
	 * HTML rules page that mouseClicked hands to GameRules when the rules icon is clicked. The
	 * image sources are resolved with getResource once, when the class is loaded.
	 */
	private static String strRules= "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center' <tr>"+
			"<td colspan='5' valign='top'>"+
			"<br /><h1><font color = '#CD8500'><u><i>RUMMY</i></u></font></h1>"+
			"<p><font color = '#FFFFFF'>Indian Rummy is played between 2 players and each player is dealt 13 cards. <br> " +
			"For 2 players, two 52-card decks (104 cards) and 4 jokers (wild cards) are used. <br> <b><font color = '#CD8500'>Play :- </font></b><br> Click on Join to sit on a table. <br> " +
			"If game is not running, wait for another player. 2 players have to be there to start game. <br> Before starting the game, " +
			"each player gets one card each. <br> The one with the smallest value becomes dealer. The one on his right will be come the rummy player. The rummy player gets first card. <br> "+
			"Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. <br> "+
			"Once he has made decision and discarded one card, the player on his right gets his chance to pick card. <br> "+
			"The game progresses as each player takes one card and then discards one card. <br> If a player has a valid hand he can declare. " +
			"You don't have to wait till your chance to declare. <br> You can declare any time using the declare button on the right. <br> "+
			"If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard. <br> "+
			"For your benefit, a sort button is presented that will sort cards using their suits. <br>  <br> "+
			"<b><font color = '#CD8500'>Melds :- </font></b><br> For melding the cards three ways are present  :  <br> <br> "+

			"<b>1. Run/Sequence  :   </b> <img src="+Utils.class.getResource("images/Rummy2/rulesImg/pureRun.png")+" width='100' height='30' alt=''>"+
			"<br><br>  <b>2.Set  :  </b> <img src="+Utils.class.getResource("images/Rummy2/rulesImg/set.png")+" width='70' height='30' alt=''>"+
			"<br> <br> <b>3.Tunnela :  </b><img src="+Utils.class.getResource("images/Rummy2/rulesImg/tunnela.png")+" width='70' height='30' alt=''>"+
			"<br> <br> In Run  two ways are :  <b> i) Pure Run  :   </b> <img src="+Utils.class.getResource("images/Rummy2/rulesImg/pureRun.png")+" width='100' height='30' alt=''>"+
			"  &nbsp; &nbsp;  <b> ii)  Run  :   </b> <img src="+Utils.class.getResource("images/Rummy2/rulesImg/run.png")+" width='100' height='30' alt=''>" +
			"<br>  A valid hand has to have two runs, one of which has to be a pure run. "+
			"<br> <br>  <b><font color = '#CD8500'>Scoring :- </font></b><br>If a player declares and his hand is not valid he gets a penalty of 80 points. <br> If a player packs, he " +
			"gets penalty of 20 if he has not picked a card or a penalty of 40 if he has already taken a card. <br>If a player declares with a valid hand," +
			" his own penalty is 0 and the other players cards are examined to compute penalty. <br>If a player gets disconnected, he is marked as Packed " +
			"and suitable penalty is levied on him.<br> <br> <b><font color = '#CD8500'>New Game :- </font></b><br>Every new hand, new dealer is chosen " +
			"again by giving one card to each player and the player with lowest value becoming dealer. <br>For getting card from fresh deck, double click " +
			"on closed card under the Fresh Deck. <br>For choosing discard card, double click on the card under Discard tag. <br>You can shuffle cards " +
			"around by selecting it and then clicking on the spot where you want it to be moved.</font></p></table>";
	
	
	/**
	 * Set through setView and kept for the owning controller.
	 */
	private ClientCasinoView view=null;
	
	
	/**
	 * Room skin passed on to the player controllers and to the card-set dialog.
	 */
	protected Rummy2RoomSkin skin;

	/**
	 * Option code that doSelectedAction switches on. mouseClicked resets it to -1 at the start of
	 * every click, so only a region that matched during that click can choose the request.
	 */
	protected int selectedVPOption=0;
	/**
	 * Set by doSelectedAction when a request goes out, and cleared by doRummy2 on the game-state
	 * and private-table reply paths. While it is set, doSelectedAction sends nothing and the
	 * card-moving clicks are ignored, so at most one request is in flight.
	 */
	static boolean flagResponseAwaited = false;
	/**
	 * Set when the server reports that this client's seat was kicked. It blocks card clicks during
	 * the second before the process exits.
	 */
	static boolean flagPlayerKickedOut = false;
			
	/**
	 * Hover code from mouseMoved. paint uses 104 and 108 to draw the highlighted join and back
	 * buttons.
	 */
	protected int mouseoverVPOption=-1;
	public double tot_amt_in_game = 0;
	public String player_name = "";
	
	/**
	 * HTML table that the constructor starts and doRummy2 extends by one row per finished hand.
	 * The history button shows it in a GameHistory window.
	 */
	private String gameHistString = ""; // Stores Game History Data
	private int gameNo = 0; // Stores Game Number
	
	/**
	 * False until setMaxAll has scaled all icons. The constructor builds the table info arrays and
	 * calls initGame only while this is still false.
	 */
	private boolean isMaximized = false;
	private String penalty=null;
	/**
	 * Penalty entries of the last result, each holding backtick-separated fields. The result
	 * window draws fields 1 and 2 of each entry on rows 70 design pixels apart.
	 */
	private String[] strPenalty2 =  null; 
	
	
	/**
	 * Full length of a turn in seconds. paintTimer divides by it for the arc angle and the colour
	 * bands.
	 */
	private static int counterMovesVal = 30;
	/**
	 * Full length of the countdown after a valid declaration. doRummy2 loads it when the declare
	 * phase starts, and paintDeclareTimer divides by it.
	 */
	private static int declareCounterMovesVal = 20;
	
	
	
	//Title for this room
	private String title;
	
	/**
	 * Most icons below are loaded once per instance and scaled to the screen once in setMaxAll,
	 * either to a fixed design size or to their own size times maxWidth and maxHeight.
	 */
	ImageIcon tableBG =Utils.getIcon("images/Rummy2/tableBackground.png"); 
	
	
	
	ImageIcon dealerTag = Utils.getIcon("images/Rummy2/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy2/rummyPlayer.png");
	ImageIcon joinMove = Utils.getIcon("images/Rummy2/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/Rummy2/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/Rummy2/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/Rummy2/back_mo.png");
	ImageIcon imgLaunchBots = Utils.getIcon("images/Rummy2/tourneyBotBtn.png");
	ImageIcon blankPlayer = Utils.getIcon("images/Rummy2/blankAvatar.png");
	ImageIcon highlighter = Utils.getIcon("images/Rummy2/roll.png");
	ImageIcon checkPenal = Utils.getIcon("images/Rummy2/plus.png");
	ImageIcon dispPenalStr = Utils.getIcon("images/Rummy2/tempBG.png");
	ImageIcon  imgTimer= Utils.getIcon("images/Rummy2/timer.png");
	ImageIcon gameOverImg = Utils.getIcon("images/Rummy2/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/Rummy2/rules.png");
	ImageIcon imgSort = Utils.getIcon("images/Rummy2/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/Rummy2/cardglow.png");
	ImageIcon box = Utils.getIcon("images/Rummy2/box.png");
	ImageIcon imgDiscard = Utils.getIcon("images/Rummy2/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/Rummy2/declare.png");
	ImageIcon imgDeclareNoDis = Utils.getIcon("images/Rummy2/declareNoDiscard.png");
	ImageIcon imgPack = Utils.getIcon("images/Rummy2/pack.png");
	/**
	 * Deck back drawn at the fresh-deck spot. paint replaces it with the card set chosen in the
	 * SelectCards dialog once the skin's cardSet flag is raised.
	 */
	ImageIcon  imgBlankCard= Utils.getIcon("images/Rummy2/cards/---.png");
	
	/**
	 * Open card-set dialog, or null. paint disposes of it after it has loaded the chosen card
	 * back.
	 */
	SelectCards selCard=null;
	
	ImageIcon  wheelTimer= Utils.getIcon("images/Rummy2/timer.png");
	
	ImageIcon  resultWindow= Utils.getIcon("images/Rummy2/resultWindow.png");
	
		
	ImageIcon imgNew_group = Utils.getIcon("images/Rummy2/new_group.png");
	
	ImageIcon imgClick_to_group = Utils.getIcon("images/Rummy2/click_to_group.png");
	
	//PRIVATE TABLE
	ImageIcon reqPvtTable = Utils.getIcon("images/Rummy2/pvttblr.png");
	ImageIcon invitePvtTable = Utils.getIcon("images/Rummy2/pvttbli.png");
	ImageIcon addInvited = Utils.getIcon("images/Rummy2/plus.png");
	ImageIcon submit = Utils.getIcon("images/Rummy2/bet2.png");
	
	
	ImageIcon regTab = Utils.getIcon("images/Rummy2/regTab.png");;
	ImageIcon regTabO = Utils.getIcon("images/Rummy2/regTabO.png");
	ImageIcon pvtTab = Utils.getIcon("images/Rummy2/pvtTab.png");
	ImageIcon pvtTabO = Utils.getIcon("images/Rummy2/pvtTabO.png");
	
	/**
	 * Chooses the text panel at the bottom of the table: 0 is the fixed info text, 1 is the
	 * announcement or countdown, and any other value (the close box sets -1) draws neither.
	 */
	int imgOrAnn=0;
	
	//VIEW PORT
	
	int firstTimeCounterRuns=0;
	/**
	 * Seconds shown in "New game starts in". The clock thread counts it down, and doRummy2 sets it
	 * to 8 when a winner is reported or when the table first reaches two players.
	 */
	static int counterNextGame=8;
	ImageIcon waitImg = Utils.getIcon("images/Rummy2/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/Rummy2/info.png");
	ImageIcon annImg = Utils.getIcon("images/Rummy2/announce.png");
	
	
	//REPORT SECTION
	boolean reportOn = false;
	/**
	 * Text area for a problem report. Its text is mailed through sendMail when the submit region
	 * is clicked.
	 */
	JTextArea reportTB = new JTextArea(5,20);
	ImageIcon reportImg = Utils.getIcon("images/Rummy2/report.png");
	ImageIcon repp = Utils.getIcon("images/Rummy2/repp.png");
	JScrollPane reportPane; //for report
	
	/**
	 * Shows the "mail sent" badge. paint counts frames in counterMailSent and hides the badge
	 * after 30 of them.
	 */
	boolean flagMailSent = false;
	int counterMailSent=0;
	
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	
	//CHAT SECTION
	
	ImageIcon imgChat = Utils.getIcon("images/Rummy2/chat.png");
	ImageIcon imgMsgSend = Utils.getIcon("images/Rummy2/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/Rummy2/chatMsgString.png");
	
	
	//PRIVATE TABLE RELATED
	public TableInfo[] _pvtTablesInfo=null;  
	/**
	 * Private-table code from the server. It is sent in the seat field when joining or accepting a
	 * private table.
	 */
	int pvtCode;
	int invitedStatus=0;
	/**
	 * Seat kept across a join request. doSelectedAction sets _pos back to it after sending a view
	 * or join request while a game is running.
	 */
	int posOnTable=-1;
	/**
	 * 0 for a regular table, 2 after this client asked the server for a private table, and 1 after
	 * it accepted an invite. The join and invite buttons depend on it.
	 */
	int isPvtTable=0;
	
	/**
	 * Lobby tab: true lists the private tables, false the regular ones.
	 */
	boolean checkOutPvtTables=false;
	/**
	 * Invite screen flag. While it is set, paint draws only the invite box and returns early,
	 * which also skips the sleep and repaint at the end of paint.
	 */
	static boolean pvtInviteBkgrndOn=false;
	
	/**
	 * Mirrors bit 0x40 of this seat's status, as doRummy2 reads it. It chooses between the sit-in
	 * and sit-out buttons.
	 */
	boolean isSitOut = false;
	/**
	 * Set when a sit-out or sit-in click has been sent. Both buttons stay hidden until doRummy2
	 * sees the new status and clears it.
	 */
	boolean playerPressedSitOutIn = false;
	
	
	//chat messages
	
  ArrayList<String> chatMessages = new ArrayList<String>();
  /**
   * Maximum number of chat lines kept. addChatMsgString and paint both work with the same limit of
   * 16.
   */
  final int CHAT_MSG_COUNT = 16;
  
//text field
  ChatMsgBox chatMsgBox = new ChatMsgBox(); 
  //chat message text field
  private class ChatMsgBox extends JTextField 
  {
		/**
		 * Plain holders for a position and a region. The key listener and the send action read
		 * only the text of the field.
		 */
		int mouseX,mouseY,region; 
		
		public int getMouseX() {
			return mouseX;
		}
		public void setMouseX(int mouseX) {
			this.mouseX = mouseX;
		}
		public int getMouseY() {
			return mouseY;
		}
		public void setMouseY(int mouseY) {
			this.mouseY = mouseY;
		}
		public int getRegion() {
			return region;
		}
		public void setRegion(int region) {
			this.region = region;
		}
  }//end of region
  
  //CHAT SEND MESSAGE BUTTON
  private JButton msgSend = new JButton(imgMsgSend);

	/**
	 * Names typed on the invite screen, in order. They are joined with apostrophes into the invite
	 * request and then cleared.
	 */
	Vector invitedPlayers = new Vector<>();
  int numInvitedPlayers = 0;
  
  //AMT BOX
  AmountField amtBox = new AmountField(); 
  //amount text field
  private class AmountField extends JTextField 
  {
		/**
		 * Position and region holders. mouseClicked sets the position when it shows the field, and
		 * the Enter handler passes the region to updateInvitees.
		 */
		int mouseX,mouseY,region;  

		public int getMouseX() {
			return mouseX;
		}
		public void setMouseX(int mouseX) {
			this.mouseX = mouseX;
		}
		public int getMouseY() {
			return mouseY;
		}
		public void setMouseY(int mouseY) {
			this.mouseY = mouseY;
		}
		public int getRegion() {
			return region;
		}
		public void setRegion(int region) {
			this.region = region;
		}
		
  }//end of region

  //adds an invitee while the private invite background is on, at most 5
  private synchronized void updateInvitees(int clickedSlot, String name) {
	  // Names are taken only while the invite screen is up. The method is synchronized, so the
	  // count and the list change together under one lock.
	  if(pvtInviteBkgrndOn)
	  {
		  // With five names already listed, a sixth is refused. The field is hidden and nothing is
		  // added, which keeps the list at five or fewer.
		  if(numInvitedPlayers+1>5)
		  {
			  amtBox.setVisible(false);
			  return;
		  }
		  numInvitedPlayers++;
		  invitedPlayers.add(name);
		  amtBox.setText("");
	  }
  }
  
	/**
	 * Two 10-frame seat animations, loaded from different folders. paint plays one sequence for
	 * each entry of arrPositionUsed before it shows the dealer-choosing cards.
	 */
	ImageIcon [] imgAnimation0; 
	ImageIcon [] imgAnimation1; 
	ImageIcon [][] imgAnimation; 
	

  /**
   * Top card of the discard pile, loaded and scaled in doRummy2 from the server's card name. It is
   * null when the pile is empty or fewer than two players are seated.
   */
  ImageIcon imgDiscardedCard=null;
  
  /**
   * Face-up joker card from the server, drawn beside the deck.
   */
  ImageIcon imgRummyJokerCard=null;
  
  

//DEALING CARDS 

static int indexCardDisplay=1;
/**
 * Dealing counters that initGame resets at every new hand.
 */
static int indexCardCounter=0;
static int indexX=0;
static int MAX_COUNTER_VAL=30;



//LAST MOVE DISPLAY
ImageIcon lastMoveBox = Utils.getIcon("images/Rummy2/lastMoveDisplay.png");


/**
 * Seat order of dealing as sent by the server. It is rebuilt from an apostrophe-separated list on
 * every game-state reply.
 */
ArrayList<Integer> arrDealingOrder = null;
/**
 * Active seats, added in doRummy2 when a seat's status has bit 0x2. Its size sets how many seat
 * animations paint plays, and initGame clears it, so it must exist before initGame runs.
 */
ArrayList<Integer> arrPositionUsed = null;
/**
 * Frame index (0 to 9) inside the current seat animation.
 */
static int indexXPosition=0;
static int indexCardDisplayPosition=0;
/**
 * 0 means no animation, 1 means play the seat animations, and 2 means they are done. In state 2,
 * paint draws the dealer-choosing cards and switches the hand on.
 */
static int isPositionAnimationShown = 0;
	
//SHOW HISTORY
	ImageIcon imgHist = Utils.getIcon("images/Rummy2/history.png");

//SIT IN SIT OUT
	ImageIcon imgSitOut = Utils.getIcon("images/Rummy2/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/Rummy2/sitin.png");
	
	

	//INVALID - POP UP
	ImageIcon imgInValid = Utils.getIcon("images/Rummy2/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/Rummy2/doublee.png");
	
	//for showing appropriate icon on cards
	ImageIcon imgTunnela = Utils.getIcon("images/Rummy2/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/Rummy2/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy2/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/Rummy2/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/Rummy2/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy2/joker.png");
	
	
	/**
	 * Face-up joker card. determineIfJoker treats every card of its rank as a joker and returns
	 * false for rank matches while this is still null.
	 */
	static Card _rummyCardJoker;
	/**
	 * Design size of one hand card. The hand slots in _gameCardsPos are 35 design pixels apart,
	 * the same as this width, and getPosition divides by 35 to find the card under the mouse.
	 */
	int cardWidth=35;
	int cardHeight=55;
	static final int USED_SEEN_ONCE = 1; // card is used/seen once
	static final int USED_SEEN_TWICE = 2; // card is used/seen twice
	static final int USED_SEEN_THRICE = 4; // card is used/seen thrice also used as not used
	static int USED_PURE_RUN = 8; // card is used in pseq
	static int USED_IMPURE_RUN = 16; // card is used in impseq
	static int USED_IN_SET = 32; // card is used in set sequence
	//local joker			
	static final int USED_AS_JOKER = 64; // card is used as Rummy Network Joker
	static final int USED_AS_TEMP_JOKER = 128; // card is to be used as joker, grouping is in progress
	
	
//POSITION (X,Y) = CARD POSITION ON DESKTOP
	static int[][] _tablesIconPos = {{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705,475},{705,510},{705,545},{705,580}};
	/**
	 * These position tables are indexed by seat, 0 or 1, and hold design coordinates that are
	 * scaled by maxWidth and maxHeight when drawn.
	 */
	static int[][] _lastMvPos = {{504,94},{270,300}};
	static int[][] _tagPos = {{570,132},{350,341}};
	/**
	 * Seat name positions. paint draws each player's name here.
	 */
	static int[][] _boxesPos = {{641,80},{345,411}}; // avatar box positions x,y
	static int[][] _avtarPos = {{641,91},{294,361}}; // avatar positions

	/**
	 * Per-seat timer positions. The highlighter, paintTimer and paintDeclareTimer draw relative to
	 * them.
	 */
	static int[][] _timerPos = {{715,91},{371,361}};
	
	//FIXED CLOSED CARDS
	static int[][] _closedCardsPos = {{641,125},{294,315}};
	
	//FLYING CARDS
	static int[][] _gameCardsPos = {{150,420},{185,420},{220,420},{255,420},{290,420},{325,420},{360,420},{395,420},{430,420},{465,420},{500,420},{535,420},{570,420},{605,420},{640,420},{675,420},{710,420},{745,420},{780,420},{815,420},{850,420},{885,420},{920,420},{955,420}};
	/**
	 * Slots for the winner's cards in the result window, on the same 35-pixel grid at y = 120.
	 */
	static int[][] _winnerCardsPos = {{150,120},{185,120},{220,120},{255,120},{290,120},{325,120},{360,120},{395,120},{430,120},{465,120},{500,120},{535,120},{570,120},{605,120},{640,120},{675,120},{710,120},{745,120},{780,120},{815,120},{850,120},{885,120},{920,120},{955,120}};
	
	//RUMMY CARDS
	static ImageIcon[] avatars = null;
	/**
	 * Closed-card images for the two seats. paint shows the other seat's closed cards while the
	 * hand is displayed.
	 */
	static ImageIcon[] closedCards = null;
	/**
	 * This client's hand as an image list. imgCards[52], the blank "--" image, separates groups.
	 * The list is static and shared, and is replaced by getCleanedList after most changes.
	 */
	static ArrayList<ImageIcon> arrImage = null; // deck array list
	/**
	 * Winner's cards for the result window, with a blank image after each group. initGame clears
	 * it to null.
	 */
	static ArrayList<ImageIcon> arrImageWinner = null; // deck array list

	/**
	 * Set by doSelectedAction when a move is sent and cleared when a reply arrives whose last-move
	 * text lacks "Left". While set, mouseClicked ignores card clicks.
	 */
	static boolean makeCardsRegUnclickable = false;
	/**
	 * Single-card move state: 0 means nothing picked, 1 means a card at tempClickedCardPosition is
	 * picked, and the second click (2) moves it to the clicked slot and resets to 0.
	 */
	static byte clickedNo = 0;

	/**
	 * Raw list of the Integer slot positions picked in group mode. A second click on the same slot
	 * removes it again.
	 */
	ArrayList arrMultiSelectedCardPosition ;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	
	/**
	 * True while the player is picking cards for a new group. The group button and the highlights
	 * depend on it.
	 */
	boolean isMultiSelect = false;
	boolean dispBoxes = false;
	/**
	 * Set after the sort button is used. After that, doRummy2 stops replacing the hand with the
	 * server's order so the player's grouping stays as it is.
	 */
	boolean isSorted = false;
	/**
	 * Set when the hand has too many separators. The new-group controls are hidden while it is
	 * set.
	 */
	boolean groupsFull = false;
	/**
	 * Slot of the card picked by the first click. It is stored as a byte, so
	 * arrImage.remove(tempClickedCardPosition) widens it to an int index rather than removing an
	 * object.
	 */
	static byte tempClickedCardPosition = 0;
	static ImageIcon tempCard = null;
	
	static long startTime = 0;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Raised by a result-null reply that carries a new chip value. A click on the refresh-chips
	 * button then applies newValueChips minus the current bet.
	 */
	static boolean flagChipsUpdate = false;
  static double newValueChips = 0.0D;
	
	/**
	 * Lobby row under the mouse, from mouseMoved, or -1. paintTables then shows that row's table
	 * id and player names.
	 */
	int selectedMouseHover = -1;
	
	
	/**
	 * Table state shared by all instances. _tid is the table being viewed, and for regular tables
	 * it is set to the clicked lobby row index. _pos is this client's seat, with -1 meaning not
	 * seated.
	 */
	private static int _gid, _grid, _tid=-1, _pos=-1; // game id, game round id, table id, position on table
	private String _declareString = "test";
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false, isCommiteDeclare = false;
	private static String _rummySelPlyr = "-1";
	/**
	 * Move code that goes into the next request. The values match the move_RUMMY_* constants below
	 * (1 fold, 2 new card, 4 discard, 8 declare, 64 join, 128 losing declare, 256 chat, 512 sit
	 * out, 1024 sit in, 2048 bots); 0 means view only and -1 means no move.
	 */
	private static int _selectedMove=-1; // validethe selected move, no selection, request for new card, pack, discard & declare only & etc.
	/**
	 * Seat whose turn it is. When it equals 111 and the server names a declaring player, doRummy2
	 * enters the declare countdown.
	 */
	private static int _nextMovePos = -2; // -2:game not started, -1:game started but not next move
	private static int _winnerPos = -1;
	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	/**
	 * Time the last request was sent. paint exits the table once 3,600,000 ms (one hour) pass
	 * without a new request.
	 */
	static long _lastMoveSentTime = -1L;
	/**
	 * Dealer-choice step reported by the server, stored for the table.
	 */
	int fixDealerProcess;
	/**
	 * One face-up card per seat for choosing the dealer. It is filled from "seat`card" pairs
	 * separated by apostrophes.
	 */
	ImageIcon[] arrFixDealerCards = new ImageIcon[2];
	String playingCards="";
	/**
	 * Set when the player takes the discard-pile card. Together with cardNewlyAdded it blocks
	 * discarding that same card on the same turn.
	 */
	static boolean flagCardFromDiscardPile= false;
	static String cardNewlyAdded = null;
	
	// playable card click
	static int playChooseCardSound = 0;
	/**
	 * Time of the last "please discard" prompt. When playChooseCardSound is 2, paint repeats the
	 * prompt every 7 seconds while it is this seat's turn.
	 */
	static long playChooseCardSoundTime = -1L;
	
	// click on timer to get min and max scores
	static int reqForPenaltyInfoSent = 0;
	/**
	 * Penalty text from the server. It is filled only when reqForPenaltyInfoSent is 1, and is
	 * cleared by a new card, a result or a status change.
	 */
	static String dispPenalString = "";
	
	private static int posBox = 0;
	
	public static final int MAX_TABLES = 10;
	
	/**
	 * Seat occupancy for the two seats, rebuilt from the player details on every reply that
	 * carries them. paint shows the avatar for a used seat and a blank avatar otherwise.
	 */
	private static boolean[] posUsed = null;
	/**
	 * 1 when this client's seat has status bit 0x2, 2 when it is seated without that bit, and 0
	 * when it is not seated. Chat needs a value above 0, and the hand is kept only at 1.
	 */
	private static int playerActiveOnTable = 0;
	
	double totalBetAmt = 0.0;
		  
	private GameHistory gm;
	
	private boolean isPopUp = false;
	
	private Chip [][] _chipsPot = new Chip[2][];
	private static int _potsCount=1;
	
	/**
	 * Penalty of this seat in the last result, parsed from field 2 of its penalty entry and
	 * written into the history row.
	 */
	static double penaltyAmt = 0d; //PENALISE AMOUNT
	static ImageIcon _rummyCard = null; 
	/**
	 * Seconds left in the current turn. doRummy2 resets it to 30 when a normal move arrives and to
	 * 20 when the declare phase starts, and the clock thread lowers it.
	 */
	private static int _counterMoves=-1;
	/**
	 * Extra seconds granted under disconnection protection. doRummy2 sets it to 15, and paintTimer
	 * shows it after the turn time has run out.
	 */
	private static int _counterTimeBank=-1;
	/**
	 * Time of the last lobby list request. The lobby branch of paint requests the list again 25
	 * seconds later.
	 */
	private static long _listEstTime = 0L;
	/**
	 * Disconnection protection status from the last reply, or -1. A value above 0 lets the time
	 * bank drain.
	 */
	static int disProt=-1; //disconnection protection. 


    
    
//Table full if TRUE
    static boolean tableFull = false;
  /**
   * Game-running flag from the server. It decides between the turn timer, the wait image and the
   * announcement texts.
   */
  static boolean isGameOn=false;
  /**
   * Turns on the dealer and first-player tags. It is set once the dealer-choosing cards or the
   * hand are displayed.
   */
  static boolean showTag = false;
  
  /**
   * Frame index of the 40-frame winner animation. It advances once every 26 painted frames, and
   * after the last frame paint calls initGame.
   */
  int winnerImgIndex=0; //image index for winner img
  int counterImgIndex=0; //no of images for rolling over
  
  
  //WINNER DESC
  
  static int isCardsShown=0;
  /**
   * Hand size state: is13Cards allows drawing from the deck or the pile, is14Cards allows
   * discarding or declaring. A draw reply and a discard click swap the two flags.
   */
  static boolean is13Cards=false;
  static boolean is14Cards=false;
  static int cardIndex=0;
  static ImageIcon [] winnerImg = null;
	static boolean isWinnerImgDone = false;
	
  
  
/**
 * Frame counter for the blinking seat highlighter: it shows for 25 of every 40 frames.
 */
int counterRollOver =0;

/**
 * Recent winner seats, at most nine. Once nine are kept, each new winner pushes out the oldest
 * one.
 */
Vector prevWinnerPos = new Vector();

/**
 * True while a table, or the private-table request, is open. False draws the lobby list instead.
 */
private static boolean _tableOpen=false;

	/**
	 * 0 right after a table is opened, 1 once a reply confirms viewing as an observer, and 2 after
	 * joining or taking a seat. The join, back and invite buttons depend on it.
	 */
	private static int _isPlayer = 0;

	/**
	 * Loop flag of ClockThread. clearWaitingList clears it to stop the clock.
	 */
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;
	/**
	 * Seat of the dealer, or -1. The server sets it, and it is cleared when a winner is reported.
	 */
	static int _dealerPos=-1;

	static int _rummyPlyrPos=-1;
	
	/**
	 * Move codes are single bits, so the server's next-moves value can hold several at once.
	 * doRummy2 and Bot test bit 2 (new card) and bit 4 (discard) in it.
	 */
	public static final int move_RUMMY_INVALID = 0x00;

	// Rummy Move- Fold
	public static final int move_RUMMY_FOLD = 0x01; //

	// Rummy Move- New Card
	public static final int move_RUMMY_NEWCARD = 0x02; //

	// Rummy Move- Discard
	public static final int move_RUMMY_DISCARD = 0x04; //

	// Rummy Move- declare cards
	public static final int move_RUMMY_DECLARE = 0x08; //

	// Rummy Move- rummy cut
	public static final int move_RUMMY_RUMMYCUT = 0x10; //

	// Rummy Move- LEFT
	public static final int move_RUMMY_LEFT = 0x20; //

	// Rummy Move- new user joined
	public static final int move_RUMMY_JOIN = 0x40; //

	// Rummy Move- When Declare made is incorrent, a false declaration
	public static final int move_RUMMY_DECLARE_LOSER = 0x80; //

	// Rummy Move- Chat on by the player
	public static final int move_RUMMY_CHAT = 0x100; //

	// Rummy Move- sitout
	public static final int move_RUMMY_SITOUT = 0x200; //

	// Rummy Move- sit back
	public static final int move_RUMMY_SITIN = 0x400; //

	// Rummy Move- bot registration
	public static final int move_RUMMY_BOTREGISTER = 0x800; // 2048

	/**
	 * Number of bots launched for one table. botsArr is sized [10][2] to match.
	 */
	public static final int BOTS_PER_TABLE = 2;
	/**
	 * Table ids with bots launched, with -1 for a free slot. The constructor creates ten slots,
	 * and the bot click checks them to refuse a second launch on the same table.
	 */
	public static int[] tidsBotsRunning = null;
	/**
	 * Next slot of tidsBotsRunning to write. clearWaitingList sets it to -1.
	 */
	public static int indexTidsBots = 0;
	// to launch bot
	public static boolean toLaunchBots = true;
	// to enable bots
	public static boolean enableBots = false;
	/**
	 * Hand id before the last setUpdateHandId call.
	 */
	int oldHandId = -1;

	/**
	 * Lobby rows of regular tables, indexed by row. doRummy2 fills them from the list reply, and
	 * paintTables draws the valid ones.
	 */
	public TableInfo[] _tablesInfo = null;
	static boolean initalized = false;
	static boolean clockFlag = true;
	/**
	 * Per-group result codes from checkGroupsValidOrNot, in group order. paint draws one label per
	 * group when there are two or more groups.
	 */
	static int[] arrValidInvalid;
	/**
	 * Slots of the hand that hold a card whose number is one of rummyJokers. getCleanedList
	 * rebuilds it, and paint marks these cards with the joker icon.
	 */
	ArrayList<Integer> arrJokerCardPosition;
	/**
	 * Card numbers of the joker's rank in each of the four suits, built by getAllJokers.
	 * getCleanedList needs it to be set before it can clean a non-empty hand.
	 */
	int[] rummyJokers;
	/**
	 * Number of the discard-pile card, or -1. paint adds a joker badge when it is one of
	 * rummyJokers.
	 */
	int discardCardNo = -1;

	/**
	 * One lobby row. doRummy2 marks it valid and fills it from an apostrophe-separated record;
	 * details hold players separated by | with fields separated by backticks.
	 */
	public class TableInfo {
		private int _tid;
		private int _maxPlayers=0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers=0;
		private String _detailsCurrentPlayers;
		public int _limit=0;
		/**
		 * True once the row has been filled from a list reply. Only valid rows are drawn and can
		 * be clicked.
		 */
		public boolean _valid=false;
		private double _points;

		public TableInfo() {
			_tid = -1;
		}

		public int getTID() {
			return _tid;
		}

		public void setTID(int tid) {
			_tid = tid;
		}
		
		public void setPoints(double points){
			_points = points;
		}
		
		public double getPoints(){
			return _points;
		}

		public int getMaxPlayers() {
			return _maxPlayers;
		}

		public void setMaxPlayers(int maxPlayers) {
			_maxPlayers = maxPlayers;
		}

		public double getAnte() {
			return _ante;
		}

		public void setAnte(double ante) {
			_ante = ante;
		}

		public double getMoveAmt() {
			return _moveAmt;
		}

		public void setMoveAmt(double amt) {
			_moveAmt = amt;
		}

		public int getCountCurrentPlayers() {
			return _countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int countCurrentPlayers) {
			_countCurrentPlayers = countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}

		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			detailsCurrentPlayers.split("\\`");
			_detailsCurrentPlayers = detailsCurrentPlayers;
		}
		
		public int getLimitType() {
			return _limit;
		}

		public void setLimitType(int limit) {
			_limit = limit;
		}
	}
	/**
	 * Bots for each table id: two per table, created with their names when bots are launched and
	 * replaced by fresh ones after each result in process.
	 */
	private static Bot[][] botsArr;

	/**
	 * Pool of two threads that read the message queue. startThreads creates it and
	 * clearWaitingList shuts it down.
	 */
	static ExecutorService executor = null;

	/**
	 * Resets the per-hand state: ids, winner, counters, dealing animation, selections and the
	 * declare text, so that the next deal starts clean. It is called from the constructor, from
	 * the join click, at the end of the winner animation, and by doRummy2 when the round id
	 * changes or a private table is joined. It clears arrPositionUsed, so that list must exist
	 * first, and the constructor creates it before the first call.
	 */
	private void initGame() {
		_gid = -1;
		_grid = -1;
		// A value of -1 means "game started, no move yet", which is different from the -2 the
		// field starts with. paintTimer draws nothing until a seat of 0 or more arrives.
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = 0;
		_playerCount = -1;
		_playerDetails = null;
		_lastMovePos = -1;
		_lastMoveStr = "";
		penaltyAmt = 0;
		_dealerPos = -1;
		_rummyPlyrPos = -1;

		// Dropping the winner's cards hides them from the result window until the next result
		// arrives.
		arrImageWinner = null;

		isCardsShown = 0;

		isWinnerImgDone = false;
		tableFull = false;
		indexX = 0;
		indexCardCounter = 0;
		indexXPosition = 0;

		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;

		// Clearing the seat list prevents the seat animations from replaying for the next hand
		// until doRummy2 adds active seats again.
		arrPositionUsed.clear();

		winnerImgIndex = 0;

		isGameOn = false;

		// The new hand starts with the full 30-second turn.
		_counterMoves = counterMovesVal;

		playChooseCardSound = 0;

		playChooseCardSoundTime = -1;

		_selectedMove = -1;

		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		isSorted = false;
		clickedNo = 0;
		isMultiSelect = false;
		dispBoxes = false;
		if (arrMultiSelectedCardPosition != null) {
			arrMultiSelectedCardPosition.clear();
		}
		groupsFull = false;

		// "test" is the marker for "no declaration text". paintDeclareTimer sends its automatic
		// losing declaration only while the text still equals it, and doSelectedAction writes it
		// back after own-turn moves.
		_declareString = "test";
		isCommiteDeclare = false;

	}

	/**
	 * Icon for every card, indexed by getIndexFromCardName: slots 0 to 51 are the card faces by
	 * Card index, 52 is the blank "--" separator, and 53 to 55 are JO, JO1 and JO2. The hand lists
	 * hold these shared objects, not copies.
	 */
	ImageIcon[] imgCards = null;

	/**
	 * Maps a card name to its slot in imgCards. Any name that contains "--" is the separator (52),
	 * the three joker names map to 53 to 55, and every other name goes through Card.getIndex.
	 */
	public int getIndexFromCardName(String name) {

		if (name.contains("--")) {
			return 52;
		}

		if (name.compareTo("JO") == 0) {
			return 53;
		} else if (name.compareTo("JO1") == 0) {
			return 54;
		} else if (name.compareTo("JO2") == 0) {
			return 55;
		}

		Card cr = new Card(name);
		return cr.getIndex();
	}

	/**
	 * Inverse of the slot lookup for the 52 face cards: Card's string form is used as the image
	 * file name.
	 */
	public String getNameFromIndex(int index) {
		Card cr = new Card(index);
		return cr.toString();

	}

	public ClientRummy2Model() {

	}

	/**
	 * Builds the table model: player controllers, scale factors, card and animation images, the
	 * chat, invite and report widgets. On the first construction, or the first after
	 * clearWaitingList, it also starts the clock thread, the bot message threads and the bot
	 * tables.
	 */
	public ClientRummy2Model(CasinoModel pokerModel, Rummy2RoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		// Slot 0 is this client's own player. paint, the chat check and doRummy2 compare names
		// against players[0].
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];

		// The gender from the server picks the sex of empty-seat controllers: 0 gives 'F', any
		// other non-negative value gives 'M', and a negative one leaves a blank.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0)
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		for (int i = 0; i < playerModels.length; i++) {

			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, this.owner, i);

			} else {
				players[i] = new ClientPlayerController(skin, i, this.owner, sex);
			}

		}

		// The screen size is also published to ClientConfig before maxWidth and maxHeight are
		// derived from it.
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		maxWidth = w / 1000.0;
		maxHeight = h / 581.0;

		// Header of the hand history with the player name and room id. doRummy2 appends one row
		// per finished hand, and the table is never closed in this string.
		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Rummy"
				+ "</td></tr><tr><td width='100%'>Player Name : " + playerModel.getName() + " </td></tr><tr><td width='100%'>Game ID : " + this.owner.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p><table border='1' width='100%' height='38'><tr>"

				+ "<td width='5%' height='22'>NO.</td>"

				+ "<td width='10%' height='32'>Hand ID</td>"

				+ "<td width='45%' height='32'>Hand Card</td>"

				+ "<td width='20%' height='32'>Penalty</td>"

				+ "<td width='20%' height='32'>TotalPtsWon</td>";

		// arrImage is static, so an existing hand list is kept when a new instance is built.
		if (arrImage == null) {
			arrImage = new ArrayList<ImageIcon>();
		}

		if (imgCards == null) {
			imgCards = new ImageIcon[56];

			// The 52 face images are loaded by the name that Card gives each index and scaled to
			// the 35 x 55 design size. For example, on a 1920 x 1080 screen each card becomes 67 x
			// 102 pixels.
			for (int index = 0; index < 52; index++) {
				String nameCard = getNameFromIndex(index);

				ImageIcon cardImg = Utils.getIcon("images/Rummy2/cards/" + nameCard + ".png");

				cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
				imgCards[index] = cardImg;

			}

			// Slot 52 is the blank card. Its name "--" is what getDeclareString and paint look for
			// to find group boundaries.
			ImageIcon cardImg = Utils.getIcon("images/Rummy2/cards/--.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));

			imgCards[52] = cardImg;

			cardImg = Utils.getIcon("images/Rummy2/cards/JO.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
			imgCards[53] = cardImg;

			cardImg = Utils.getIcon("images/Rummy2/cards/JO1.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
			imgCards[54] = cardImg;

			cardImg = Utils.getIcon("images/Rummy2/cards/JO2.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
			imgCards[55] = cardImg;
		}

		if (arrDealingOrder == null) {
			arrDealingOrder = new ArrayList<Integer>();
		}

		if (arrPositionUsed == null) {
			arrPositionUsed = new ArrayList<Integer>();
		}

		if (!isMaximized) {

			// Ten rows each for the regular and private lobby lists, matching the ten rows that
			// paintTables and the click code walk through.
			_tablesInfo = new TableInfo[10];

			for (int i = 0; i < _tablesInfo.length; i++) {

				_tablesInfo[i] = new TableInfo();
			}

			_pvtTablesInfo = new TableInfo[10];

			for (int i = 0; i < _pvtTablesInfo.length; i++) {

				_pvtTablesInfo[i] = new TableInfo();
			}

			initGame();
		}

		// The send button and the chat field share one listener, so both the button and Enter in
		// the field send the message.
		msgSend.addActionListener(act);
		msgSend.setBounds((int) (105.0 * maxWidth), (int) (530.0 * maxHeight), (int) (20.0 * maxWidth), (int) (25.0 * maxHeight));

		msgSend.setBorder(null);
		chatMsgBox.addActionListener(act);
		// Caps the chat text at 20 characters, with each of the listed special characters taking
		// two characters of room. The count is made on the text before the typed key is added. For
		// example, "ab@#" has two specials, so the limit is 20 - 4 = 16, and keys are consumed
		// once the text reaches 16 characters; with ten or more specials every key is blocked.
		chatMsgBox.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				int allowed = 20;
				int totCount = 0;
				int count = 0;
				// The individual counts run only when at least one of the listed characters is
				// present.
				boolean flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
				if (flag) {

					count = StringUtils.countMatches(chatMsgBox.getText(), "!");
					totCount = totCount + count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "@");
					totCount = totCount + count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "#");
					totCount = totCount + count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "$");
					totCount = totCount + count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "%");
					totCount = totCount + count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "^");
					totCount = totCount + count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "&");
					totCount = totCount + count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "*");
					totCount = totCount + count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "(");
					totCount = totCount + count;

					count = StringUtils.countMatches(chatMsgBox.getText(), ")");
					totCount = totCount + count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "-");
					totCount = totCount + count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "_");
					totCount = totCount + count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "+");
					totCount = totCount + count;

					count = StringUtils.countMatches(chatMsgBox.getText(), "=");
					totCount = totCount + count;

				}

				// Each special character costs two of the 20 allowed characters, and the limit
				// never goes below 0.
				allowed = allowed - 2 * (totCount);

				if (allowed < 0) {
					allowed = 0;
				}

				if (chatMsgBox.getText().length() >= allowed) // limit textfield
					// length, each special character costs two
					e.consume();
			}
		});

		// The chat widgets live in the owner frame. The send button stays hidden until a table is
		// opened.
		owner.add(chatMsgBox);
		owner.add(msgSend);
		msgSend.setVisible(false);

		// Making the send button the default button lets Enter anywhere in the window send the
		// chat.
		owner.getRootPane().setDefaultButton(msgSend);

		// Enter in the invite field adds the typed name. Any exception simply clears the field.
		amtBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				try {
					updateInvitees(amtBox.getRegion(), amtBox.getText());
					classrepaint();

				} catch (Exception ex) {
					amtBox.setText("");
				}
			}
		});
		owner.add(amtBox);
		amtBox.setVisible(false);

		// The report text area sits inside a scroll pane that stays hidden until the report icon
		// is clicked.
		reportTB.setLineWrap(true);
		reportPane = new JScrollPane(reportTB);
		reportPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		reportPane.setVisible(false);

		owner.add(reportPane);

		// A null winnerImg marks a first start: the frames are loaded and the clock, message
		// threads and bot tables are set up. clearWaitingList sets winnerImg to null, so the next
		// construction runs this block again.
		if (winnerImg == null) {

			winnerImg = new ImageIcon[40];

			for (int i = 0; i < 40; i++) {
				winnerImg[i] = Utils.getIcon(("images/Rummy2/Winner/000" + (i + 1)) + ".png");

				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth * 0.5), (int) (winnerImg[i].getIconHeight() * maxHeight * 0.5), null));

			}

			// The loop flag is raised before the thread starts, otherwise run would exit at once.
			flagTimerRun = true;
			clockie = new ClockThread();
			if (_counterMoves <= 0) {
				_counterMoves = counterMovesVal;
			}
			new Thread(clockie).start();

			// Creates the message queue and the two worker threads. doRummy2 routes other players'
			// replies into that queue only after this call.
			startThreads();

			// Ten bot slots, each -1 (free), with two Bot places per table id.
			tidsBotsRunning = new int[10];
			for (int m = 0; m < 10; m++) {
				tidsBotsRunning[m] = -1;
			}
			indexTidsBots = 0;
			botsArr = new Bot[10][2];

		}

		// Frames 0 to 9 of the first seat animation, scaled to half their size times the screen
		// factors.
		if (imgAnimation0 == null) {

			imgAnimation0 = new ImageIcon[10];

			for (int i = 0; i < 10; i++) {
				imgAnimation0[i] = Utils.getIcon("images/Rummy2/Animation/1/" + i + ".png");

				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));

			}
		}

		if (imgAnimation1 == null) {

			imgAnimation1 = new ImageIcon[10];

			for (int i = 0; i < 10; i++) {
				imgAnimation1[i] = Utils.getIcon("images/Rummy2/Animation/4/" + i + ".png");

				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));

			}
		}

		// Row i of imgAnimation is the frame sequence paint plays for the i-th entry of
		// arrPositionUsed.
		imgAnimation = new ImageIcon[2][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;

		// Both seats start empty until doRummy2 reads the player details.
		posUsed = new boolean[2];
		for (int i = 0; i < 2; ++i) {
			posUsed[i] = false;
		}

		// The avatar array is static. When it is created again, the viewer state goes back to 0
		// (just opened).
		if (avatars == null) {
			avatars = new ImageIcon[2];
			_isPlayer = 0;

		}

		if (closedCards == null) {
			closedCards = new ImageIcon[2];
		}

		// setMaxAll fills avatars and closedCards, so it must run after both arrays exist. It also
		// sets isMaximized, which later decides how the chips button is hit-tested.
		setMaxAll();

		_listEstTime = System.currentTimeMillis();
		// The leave-table button takes effect only while a result is shown, that is, while
		// _winnerPos is set.
		owner.leavetable.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				if (_winnerPos != -1) {
					owner.tryExit();
				}
			}

		});
		owner.clientRoom.toFront();
		owner.repaint();

	}

	/**
	 * Mails the report on a new thread so the click handler does not wait for it. Empty text is
	 * not sent. The subject names the table, the hand id and the player.
	 */
	private void sendMail(final String text) {
		try {
			new Thread() {
				@Override
				public void run() {
					if (!text.isEmpty()) {
						MailCommon.sendMail("Mail from Rummy 13 cards table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName(), text);
					}
				}
			}.start();
		} catch (Exception ex) {
		}
		classrepaint();
	}

	/**
	 * Sends the chat text as move 256 through option 104, which doSelectedAction always forwards
	 * whoever's turn it is.
	 */
	private ActionListener act = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent evt) { // Message Button pressed
			// Only seated players can chat: for observers the text is dropped and nothing is sent.
			if (playerActiveOnTable <= 0) {
				chatMsgBox.setText("");
				return;
			}

			String messageString = chatMsgBox.getText();
			System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :" + messageString);

			if (!chatMsgBox.getText().isEmpty()) {
				chatMsgBox.requestFocusInWindow();

				// A chat message goes out as move 256 with option 104, and the text travels in
				// _declareString. The pending declare text is put back once the chat has gone out.
				String declared = _declareString;
				_selectedMove = 256;
				_declareString = messageString;
				chatMsgBox.setText("");
				selectedVPOption = 104;
				doSelectedAction();
				_declareString = declared;
			}
		}
	};

	public void classrepaint() {
		owner.repaint();
	}

	/**
	 * Leaves the table: it resets the seat and table state, stops the clock thread by clearing
	 * flagTimerRun and clockie, and stops the message threads through keepRunningThreads and
	 * executor.shutdown. Clearing winnerImg and avatars makes the next constructor load them again
	 * and restart the threads.
	 */
	@Override
	public void clearWaitingList() {

		_tid = -1;
		bottomPanel.currentBet = 0;
		flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		tableFull = false;
		dispBoxes = false;
		flagTimerRun = false;
		clockie = null;
		winnerImg = null;
		_isPlayer = 0;
		_tableOpen = false;
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;

		// The static hand list is emptied, not replaced, so it stays usable by a later instance.
		arrImage.clear();

		_selectedMove = -1;
		flagPlayerKickedOut = false;
		playingCards = "";
		playerActiveOnTable = 0;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;

		SoundManager.loopTest();

		isSorted = false;

		clickedNo = 0;

		pvtInviteBkgrndOn = false;

		msgSend.setVisible(false);
		chatMsgBox.setVisible(false);

		isSitOut = false;

		tidsBotsRunning = null;
		indexTidsBots = -1;

		// The worker loops test this flag after each 500 ms sleep, so they end after their current
		// pass, and shutdown stops the pool from taking new tasks.
		keepRunningThreads = false;
		executor.shutdown();

	}

	@Override
	public void pushBackCards() {
	}

	/**
	 * A seat can be taken only when the table is below capacity and no one is waiting.
	 */
	@Override
	public boolean isAcceptingTable() {

		boolean isSitting = false;
		if (this.getSittingPlayerCount() < this.lobbyTable.getPlayerCapacity()
				&& this.owner.clientRoom.getWaiterCount() == 0) {
			isSitting = true;
		}
		return isSitting;
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public void doCardAction(Action action) {
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	/**
	 * Draws the lobby list from the given rows: only valid rows are drawn, packed upward 35 design
	 * pixels apart. The hovered row then gets its table id and player names. For example, with
	 * rows 0 and 2 valid and row 1 not, row 0 is drawn at y 182 and row 2 at y 217.
	 */
	public void paintTables(Graphics g, TableInfo[] tempPtrTables) {
		int yCord = 182;
		int incrCounter = 0;
		for(int i = 0; i < 10; i++) {
			int y = yCord + (incrCounter * 35);
			// y is worked out before the valid-row counter grows, so each drawn row takes the next
			// free line.
			if(tempPtrTables[i]._valid) {
				incrCounter++;
				String strTemp; 
				int temp;
				double tempd;
				g.setColor(Color.white);
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023?18:14));
				// points rounded down to two decimals
				temp = (int)(tempPtrTables[i].getPoints()*100.0);
				// The point value is cut to two decimals, not rounded: 12.3456 becomes 1234 and
				// then 12.34.
				tempd = (temp/100.0);
				strTemp = "" + tempd;
				g.drawString(strTemp, (int)(35.0 * maxWidth), (int)(y * maxHeight));
				g.drawString("" + tempPtrTables[i]._countCurrentPlayers, (int)(310.0 * maxWidth), (int)(y * maxHeight));
				g.drawString("" + tempPtrTables[i]._maxPlayers, (int)(560.0 * maxWidth), (int)(y * maxHeight));
				// seat availabilities
				boolean playerOnTable = false;
				int count = tempPtrTables[i].getCountCurrentPlayers();
				String[] playerDetails = null;
				if(count > 0) {
					playerDetails = (tempPtrTables[i].getDetailsCurrentPlayers()).split("\\|");
				}
			}	
		}
		
		// details to be rendered
		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023?14:12));
		// Hover details: the table id is drawn at the row's icon position and each player's first
		// backtick field (the name) in the right column, 30 design pixels apart, or 31 from the
		// thirteenth player on.
		if(selectedMouseHover != -1) {
			// tid
			int tempTid = -1;
			tempTid = tempPtrTables[selectedMouseHover].getTID();
			if(tempTid != -1) {
				g.drawString("TID : " + tempTid, (int)(_tablesIconPos[selectedMouseHover][0] * maxWidth), (int)(_tablesIconPos[selectedMouseHover][1] * maxHeight));
				int count = tempPtrTables[selectedMouseHover].getCountCurrentPlayers();
				String[] playerDetails = null;
				if(count > 0) {
					playerDetails = (tempPtrTables[selectedMouseHover].getDetailsCurrentPlayers()).split("\\|");
					for(int j = 0; (j < count && playerDetails != null); j++) {
						// player details
						String[] playerDets = playerDetails[j].split("\\`");
						// rendering right player name
						int tempVal = 30;
						if(j >= 12) { 
							tempVal = 31; 
						}
						g.drawString(playerDets[0], (int)(844.0 * maxWidth), (int)((107+(tempVal*j)) * maxHeight));
					}
				}
			}
		}
	}

	/**
	 * Draws one frame of either the lobby or the open table, in layers: background, timers,
	 * buttons, avatars, seat animation, hand with group labels, tags, names, text panels, deck,
	 * discard, last move, result window and messages. Many counters here move one step per frame.
	 * The method ends by sleeping 50 ms and asking the owner to repaint, so frames are at least 50
	 * ms apart.
	 */
	@Override
	public void paint(JComponent c, Graphics g)
	{
		Graphics2D g2d=(Graphics2D)g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		// The lobby tabs are drawn before the table background, which is painted at the origin
		// over them when a table is open.
		if(!checkOutPvtTables)
			regTabO.paintIcon(c, g, (int) (10 * maxWidth), (int) (100 * maxHeight));
		else
			regTab.paintIcon(c, g, (int) (10 * maxWidth), (int) (100 * maxHeight));
		if(!checkOutPvtTables)
			pvtTab.paintIcon(c, g, (int) (130 * maxWidth), (int) (100 * maxHeight));
		else
			pvtTabO.paintIcon(c, g, (int) (130 * maxWidth), (int) (100 * maxHeight));
		// An open table draws the table view, and any other state falls through to the lobby
		// branch below.
		if (_tableOpen)
		{
			tableBG.paintIcon(c, g, 0, 0);
			amuseText.paintIcon(c, g, (int) (20 * maxWidth), (int) (12 * maxHeight));
			imgRules.paintIcon(c, g, (int) (935 * maxWidth), (int) (150 * maxHeight));
			imgHist.paintIcon(c, g, (int) (935 * maxWidth), (int) (189 * maxHeight));
			// The invite screen replaces everything else. Because of the early return, the closing
			// sleep and repaint are skipped, so the frame loop pauses until something else
			// repaints.
			if (pvtInviteBkgrndOn)
			{
				box.paintIcon(c, g, (int) (100 * maxWidth), (int) (50 * maxHeight));
				submit.paintIcon(c, g, (int) (370 * maxWidth), (int) (400 * maxHeight));
				// The name field stays visible until updateInvitees hides it on a sixth name.
				if (numInvitedPlayers <= 5)
					amtBox.setVisible(true);
				// Invitees are listed with their 0-based number, 30 design pixels apart from y
				// 150.
				for (int i = 0; i < numInvitedPlayers; i++)
				{
					String name = (String) invitedPlayers.get(i);
					g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 18 : 14));
					g.drawString(i + "", (int) (360 * maxWidth),
							(int) ((150 + (i * 30)) * maxHeight));
					g.drawString(name, (int) (380 * maxWidth),
							(int) ((150 + (i * 30)) * maxHeight));
				}
				return;
			}
			else
			{
				// During play the turn timer shows for bot tables or seated players. In the
				// declare phase (next-move seat 111) the declare timer shows instead, only for bot
				// tables or when this seat's status is 2.
				if (isGameOn && !isValidDeclare)
				{
					if (enableBots || playerActiveOnTable > 0)
					{
						paintTimer(c, g);
					}
				}
				else if (isValidDeclare && (_nextMovePos == 111)
						&& (enableBots || (status == 2)))
				{
					paintDeclareTimer(c, g, _validDeclarePlyrId);
				}

				g.setColor(Color.white);
				g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 17 : 14));
				g.drawString("Table No.:" + _tid, (int) (11 * maxWidth),
						(int) (49 * maxHeight));
				
				// The join button is offered to observers of a regular table that is not full.
				if (_isPlayer == 1 && !tableFull && isPvtTable==0)
					joinMove.paintIcon(c, g, (int) (10 * maxWidth),
							(int) (260 * maxHeight));
				
				// The invite button is offered only to the seated player who asked for a private
				// table.
				if (_isPlayer == 2 && isPvtTable==2)
					invitePvtTable.paintIcon(c, g, (int) (10 * maxWidth),
							(int) (370 * maxHeight));
				
				if (_isPlayer == 1){
					backLobbyMove.paintIcon(c, g, (int) (10 * maxWidth),
							(int) (300 * maxHeight));
				}
				
				// Sit-in is offered when the seat is sat out (status bit 0x40), no report is open
				// and no sit request is pending.
				if (isSitOut && ((status & 0x40) == 64)&& !reportOn && !playerPressedSitOutIn)
					imgSitIn.paintIcon(c, g, (int) (10 * maxWidth),
							(int) (300 * maxHeight));
				
				if (toLaunchBots && enableBots)
					imgLaunchBots.paintIcon(c, g, (int) (10 * maxWidth),
							(int) (410 * maxHeight));

				g.setColor(Color.white);
				// A seat with a player shows its avatar, and an empty one the blank avatar. While
				// the hand is displayed, the other seat also shows its closed cards.
				for (int i = 0; i < 2; i++)
				{
					if(avatars!=null)
					{
						if (avatars[i] != null)
						{
							if (posUsed[i])
								avatars[i].paintIcon(c, g,
										(int) (_avtarPos[i][0] * maxWidth),
										(int) (_avtarPos[i][1] * maxHeight));
							else
								blankPlayer.paintIcon(c, g,
										(int) (_avtarPos[i][0] * maxWidth),
										(int) (_avtarPos[i][1] * maxHeight));

							if (isCardsShown == 2)
							{
								if ((posUsed[i]) && i != _pos)
									closedCards[i].paintIcon(c, g,
											(int) (_closedCardsPos[i][0] * maxWidth),
											(int) (_closedCardsPos[i][1] * maxHeight));
							}
						}
					}
				}

				// The game controls are drawn only while a game runs and this client holds an
				// active seat.
				if (isGameOn && playerActiveOnTable == 1)
				{
					if(!isSitOut && playerActiveOnTable > 0  && !reportOn&& !playerPressedSitOutIn)
						imgSitOut.paintIcon(c, g, (int) (10 * maxWidth),
								(int) (260 * maxHeight));
					// Pack is offered only on this client's own turn and before any result or
					// valid declaration.
					if (_winnerPos < 0 && !isValidDeclare) {
					if (_pos == _nextMovePos)
					{
						imgPack.paintIcon(c, g, (int) (935 * maxWidth),(int) (270 * maxHeight));
						
					}	
					}

					if (playerActiveOnTable == 1)
					{
						// Discard and declare need 14 cards and exactly one chosen card, either
						// picked by a single click or as the only card in group mode.
						if((is14Cards && clickedNo == 1) || (is14Cards && ((arrMultiSelectedCardPosition!=null) && (arrMultiSelectedCardPosition.size() == 1))))
						{

							// Allowed when nobody has declared validly yet, or when another player
							// has declared validly, no result is out yet, and this client has not
							// yet sent its own grouping.
							if ((!isValidDeclare) || ((_winnerPos < 0) && (isValidDeclare)&& (_pos!=_lastMovePos) && !isCommiteDeclare))
							{
								imgDiscard.paintIcon(c, g, (int) (430 * maxWidth),(int) (525 * maxHeight));
								imgDeclare.paintIcon(c, g, (int) (555 * maxWidth),(int) (525 * maxHeight));
							}
						}
						else if ((_winnerPos < 0) && (isValidDeclare) && (_pos!=_lastMovePos)&& !isCommiteDeclare)
						{					
								 imgDeclareNoDis.paintIcon(c, g, (int) (935 * maxWidth),(int) (370 * maxHeight));
								
						}
					}

					// Sort is offered until it has been used once. After that, the player's order
					// is kept.
					if (!isSorted)
						imgSort.paintIcon(c, g, (int) (935 * maxWidth),
								(int) (230 * maxHeight));

					// In group mode every picked card gets the glow, and the group button appears
					// once two or more cards are picked.
					if (isMultiSelect && (arrMultiSelectedCardPosition != null)&& clickedNo == 0)
					{
						for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++)
						{
							int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i)
									.toString());

							imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] - 2)* maxWidth), (int) ((_gameCardsPos[pos][1] - 2)* maxHeight));
						}
						if(!groupsFull && (arrMultiSelectedCardPosition.size() > 1))
							imgClick_to_group.paintIcon(c, g, (int) (260 * maxWidth),(int) (525 * maxHeight));
					}
					else if (clickedNo == 1 && (tempClickedCardPosition != arrImage.size()))
					{
						// A single picked card gets the glow, unless its slot equals the hand size
						// and so no longer holds a card.
						imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[tempClickedCardPosition][0] - 2)* maxWidth), (int) ((_gameCardsPos[tempClickedCardPosition][1] - 2)* maxHeight));
					}
					
					// The new-group button appears only after sorting, outside group mode, and
					// while there is room for more groups.
					if (!groupsFull && isSorted && !isMultiSelect && isCardsShown == 2)
					{
						if ((!isValidDeclare) || ((_winnerPos < 0) && (isValidDeclare) && (_pos!=_lastMovePos) && !isCommiteDeclare))
						 imgNew_group.paintIcon(c, g, (int) (160 * maxWidth),(int) (525 * maxHeight));
					}
						
				}
				
				imgChatString.paintIcon(c,g,(int)(10*maxWidth),(int)(350*maxHeight));
				
				g.setColor(Color.BLACK);
				g.setFont(new Font("ITALIC", Font.PLAIN,	(owner.clientRoom.screenSize.width > 1023)? 12 : 11));
				
				if (chatMessages.size() > 0)
				{
					
					// Chat lines are bottom-aligned on 16 rows. With three messages, displayIndex
					// starts at 13, so the lines land at design y 500, 510 and 520 and the newest
					// one is lowest.
					int displayIndex = 16 - chatMessages.size();
					for (int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++,displayIndex++)
					{
						if (chatMessages.get(chatIndex) != null)
						{
							// The base and the row step are scaled by maxHeight. Screens
							// narrower than 1200 draw no chat lines at all.
							if (scrnsize.width >= 1800) {
								g.setFont(new Font("ITALIC", Font.PLAIN,	(owner.clientRoom.screenSize.width > 1023)? 14 : 12));
								g.drawString((chatMessages.get(chatIndex))+ "",(int) (12 * maxWidth),	(int) ((370 + (displayIndex * 10)) * maxHeight));
							} else if (scrnsize.width >= 1400) {
								g.setFont(new Font("ITALIC", Font.PLAIN,(owner.clientRoom.screenSize.width > 1023)? 12 : 11));
								g.drawString((chatMessages.get(chatIndex))+ "",(int) (12 * maxWidth),(int) ((370 + (displayIndex * 10)) * maxHeight));
							} else if (scrnsize.width >= 1200) {
								g.setFont(new Font("ITALIC", Font.PLAIN,
										(owner.clientRoom.screenSize.width > 1023)? 10 : 8));
								g.drawString((chatMessages.get(chatIndex))+ "",	(int) (12 * maxWidth),(int) ((370 + (displayIndex * 10)) * maxHeight));
							}
						}
					}
				}
				

				// The chat field's font, colour, border and bounds are reset on every frame.
				Font font = new Font("Italic", Font.PLAIN, 15);
				chatMsgBox.setFont(font);
				chatMsgBox.setForeground(Color.MAGENTA);
				chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3,	Color.DARK_GRAY));
				chatMsgBox.setBounds((int) (10 * maxWidth),
						(int) (530 * maxHeight), (int) (100 * maxWidth),
						(int) (25 * maxHeight));

				
				// Seat animations play before any hand exists: one frame per paint, ten frames for
				// each entry of arrPositionUsed. After the last entry the state becomes 2 and the
				// index is parked at -1.
				if (arrImage.size() <= 0 && (arrFixDealerCards!=null) && (isPositionAnimationShown == 1) && (arrPositionUsed.size() > 0))
				{
					int val1 = 180;
					int val2 = 120;

					// The range check skips drawing once the index has been parked at -1.
					if ((indexCardDisplayPosition > -1) && (indexCardDisplayPosition < arrPositionUsed.size()))
						imgAnimation[indexCardDisplayPosition][indexXPosition]
								.paintIcon(c, g, (int) (val1 * maxWidth),
										(int) (val2 * maxHeight));
					indexXPosition++;
					if (indexXPosition >= 10)
					{
						indexCardDisplayPosition++;
						indexXPosition = 0;
						if (indexCardDisplayPosition >= arrPositionUsed.size())
						{
							isPositionAnimationShown = 2;
							indexCardDisplayPosition = -1;
						}
					}
				}

				
				// After the seat animations, the dealer-choosing cards are drawn by seat. Setting
				// isCardsShown to 2 turns on the hand block below on the same frame.
				if (arrImage.size() <= 0 && (arrFixDealerCards!=null) && (isPositionAnimationShown == 2))
				{
					for (int i = 0; i < 2; i++)
					{
						ImageIcon fixDealer = arrFixDealerCards[i];
						if (fixDealer != null)
						{
							fixDealer.paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth), (int) ((_closedCardsPos[i][1] + 10) * maxHeight));
						}
					}

					showTag = true;
					isCardsShown = 2;
					indexCardDisplay = 14;					
				}

				// Draws the hand, one card per slot, with a joker badge on the cards listed in
				// arrJokerCardPosition. Group labels come from arrValidInvalid: the first group's
				// label sits under slot 0 and every later label under the separator that opens its
				// group.
				if (isCardsShown == 2)
				{
					if ((arrImage != null) && (!arrImage.isEmpty()) && (arrImage.size() > 0))
					{
					int counter = 0;	
					// The names are taken once per frame so that separators can be found by their
					// "--" name.
					ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
					
					for (int i = 0; i < arrImage.size(); i++)
					{
						ImageIcon gameCards = arrImage.get(i);
						if (gameCards != null)
						{
							gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),(int) (_gameCardsPos[i][1] * maxHeight));
							
							if (arrJokerCardPosition!=null && arrJokerCardPosition.contains(i))
							{
								imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),(int) ((_gameCardsPos[i][1] + 40) * maxHeight));														
							}
							
							if (i == 0)
							{
								// Labels are drawn only with two or more groups. Code 0 or 1 gets
								// the invalid mark, 2 the tunnela mark, 3 pure run, 4 impure run,
								// 5 set and 6 jokers only.
								if ((arrValidInvalid != null) && (arrValidInvalid.length > 1))
								{
									int tempVal = arrValidInvalid[0];
									if (tempVal == 0 || tempVal == 1)
									{
										imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
									}
									else if (tempVal == 2)
									{
										imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 3)
									{
										imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 4)
									{
										imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 5)
									{
										imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 6)
									{
										imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
								}
							}
							else
							{
								// Each separator moves to the next group's code. The length check
								// skips labels past the end of the code array.
								if (arrCardName!=null && arrCardName.size() > 0 && (arrCardName.get(i).toString().equals("--")) && (arrValidInvalid != null) && (arrValidInvalid.length > 1))
								{
									counter ++;
									if(counter < arrValidInvalid.length)
									{
									int tempVal = arrValidInvalid[counter];
									if (tempVal == 0 || tempVal == 1)
									{
										imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
									}
									else if (tempVal == 2)
									{
										imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 3)
									{
										imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 4)
									{
										imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 5)
									{
										imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
									else if (tempVal == 6)
									{
										imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),(int) ((_gameCardsPos[i][1] + 70) * maxHeight));										
									}
								}
								}
							}
						}
					}					
					showTag = true;
				}
				}

				// The dealer and first-player tags are drawn at their seats once cards have been
				// shown.
				if (showTag)
				{
					if(_dealerPos != -1) 
						dealerTag.paintIcon(c, g, (int) (_tagPos[_dealerPos][0] * maxWidth),(int) (_tagPos[_dealerPos][1] * maxHeight));
					if(_rummyPlyrPos != -1) 
						rummyPlyrTag.paintIcon(c, g, (int) (_tagPos[_rummyPlyrPos][0] * maxWidth),(int) (_tagPos[_rummyPlyrPos][1] * maxHeight));
				}

				g.setColor(Color.white);
				String[] playerDets = null;
				int pos;
				// Each player entry is "seat:name:status:chips". The name is drawn at its seat's
				// box until the result window takes over.
				if (!dispBoxes && (_playerCount > 0))
				{
					for (int j = 0; j < _playerCount; j++)
					{
						g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 12 : 10));
						playerDets = _playerDetails[j].split("\\:");
						pos = Integer.parseInt(playerDets[0]);
						
						g.setColor(Color.WHITE);
						g.drawString(playerDets[1], (int) (_boxesPos[pos][0] * maxWidth),(int) (_boxesPos[pos][1] * maxHeight));
					}
				}

				// The waiting image shows while no game runs and at most one player is seated.
				if (!isGameOn && (_playerCount <= 1))
					waitImg.paintIcon(c, g, (int)(269 * maxWidth),(int) (290 * maxHeight));
				

				if (reportOn)
					reportImg.paintIcon(c, g, (int)(834 * maxWidth),(int) (270 * maxHeight));
				else
					repp.paintIcon(c, g,(int) (935 * maxWidth),(int) (123 * maxHeight));
				

				// The mail-sent badge stays for 30 painted frames and then clears itself.
				if (flagMailSent)
				{
					imgMailSent.paintIcon(c, g, (int) (870 * maxWidth),
							(int) (337 * maxHeight));
					counterMailSent++;
					if (counterMailSent >= 30)
					{
						flagMailSent = false;
						counterMailSent = 0;
					}
				}

				g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width >= 1600)? 11 : 7));

				// Info panel text. The chips rate shown is (table id + 1) x 0.2, for example 0.2
				// on table 0 and 1.0 on table 4.
				if (imgOrAnn == 0)
				{
					infoImg.paintIcon(c, g, (int)(385*maxWidth), (int)(450*maxHeight));
					g.drawString("13 cards Rummy Game. Every hand, dealer changes.",(int) (390 * maxWidth), (int) (485 * maxHeight));
					g.drawString("1 Joker per deck. If 2 players are there, one deck is used.",(int) (390 * maxWidth), (int) (500 * maxHeight));
					g.drawString("If 3 or 4 players are there, two decks are used. Else three decks used.",(int) (390 * maxWidth), (int) (515 * maxHeight));
					g.drawString("Drops allowed. First drop 20 points. Mid drop 40 points.",(int) (390 * maxWidth), (int) (530 * maxHeight));
					g.drawString("Points to chips conversion rate is " + ((_tid + 1) * 0.2),(int) (390 * maxWidth), (int) (545 * maxHeight));
				}
				else if (imgOrAnn == 1)
				{
					annImg.paintIcon(c, g, (int)(385*maxWidth), (int)(450*maxHeight));
					if (playerActiveOnTable<=0)
					{
						g.drawString("Please click on JOIN to sit on table.",(int) (390 * maxWidth), (int) (485 * maxHeight));
						if(isGameOn)
						{
							g.drawString("Game in Progress.",(int) (390 * maxWidth), (int) (500 * maxHeight));
							g.drawString("If you join, you will be dealt cards in next game.",(int) (390 * maxWidth), (int) (515 * maxHeight));
							g.drawString("Or you can join a new table to play.",(int) (390 * maxWidth), (int) (530 * maxHeight));
						}
					}
					else
					{
						if(isGameOn)
							{g.drawString("Game in Progress.",(int) (390 * maxWidth), (int) (500 * maxHeight));}
						else
						{
							if(counterNextGame > 0)
								g.drawString("New game starts in " + counterNextGame + " seconds.",(int) (390 * maxWidth), (int) (485 * maxHeight));
							else
								g.drawString("New game starts now.",(int) (390 * maxWidth), (int) (485 * maxHeight));
						}
					}		
				}
				// After an hour without a request from this client, the table is closed through
				// tryExit and the timestamp is cleared so this happens only once.
				if ((_lastMoveSentTime != -1)	&& (System.currentTimeMillis() - _lastMoveSentTime
								>= 3600000))
				{
					_lastMoveSentTime = -1;
					owner.tryExit();
				}
			}



		// A card back chosen in the dialog is loaded from the card folder, scaled to 60 x 80
		// design pixels and drawn from then on. The dialog is disposed of and the skin flag
		// cleared so the load happens once.
		if(selCard!=null && Rummy2RoomSkin.cardSet==true)
			{
			imgBlankCard = Utils.getIcon("images/Cards/"+Rummy2RoomSkin.cardName+".png");
			imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int) (60 * maxWidth),(int) (80 * maxHeight), Image.SCALE_SMOOTH));
			Rummy2RoomSkin.cardSet = false;
			selCard.dispose();
			selCard = null;
			}
				imgBlankCard.paintIcon(c, g, (int) (399 * maxWidth),(int) (191 * maxHeight));


			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1024)? 20 : 15));
			g.drawString("DECK OPTIONS", (int)(375 * maxWidth), (int)(284 * maxHeight));
			
			// The last move is shown in a box at the mover's seat. An apostrophe in the text
			// splits it into two lines.
			if(_lastMovePos != -1)
			{
				lastMoveBox.paintIcon(c, g, (int) (_lastMvPos[_lastMovePos][0] * maxWidth),(int) (_lastMvPos[_lastMovePos][1] * maxHeight));
				g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023)? 10 : 9));
				g.setColor(Color.BLACK);
				
				
				String[] tokens = _lastMoveStr.split("\\'");
				
				
				if (tokens.length > 1)
				{
					g.drawString(tokens[0],(int)((_lastMvPos[_lastMovePos][0] + 15)*maxWidth), (int)((_lastMvPos[_lastMovePos][1] + 25)*maxHeight));
					g.drawString(tokens[1],(int)((_lastMvPos[_lastMovePos][0] + 35)*maxWidth), (int)((_lastMvPos[_lastMovePos][1] + 35)*maxHeight));
				}
				else
					g.drawString(tokens[0],(int)((_lastMvPos[_lastMovePos][0] + 20)*maxWidth), (int)((_lastMvPos[_lastMovePos][1] + 25)*maxHeight));
				
			}
			// Hover images replace the join and back buttons only while no game is running.
			if (mouseoverVPOption == 104 && _isPlayer == 1 && !isGameOn && isPvtTable==0)
				joinMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (260 * maxHeight));
			if (mouseoverVPOption == 108 && _isPlayer == 1 && !isGameOn)
				backLobbyMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (300 * maxHeight));

			if (flagChipsUpdate)
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth),(int) (485 * maxHeight));

			// The discard pile and the face-up joker are drawn once cards have been shown, or
			// always on bot tables.
			if (enableBots || (isCardsShown >= 1))
			{
				if (imgDiscardedCard != null)
				{
					imgDiscardedCard.paintIcon(c, g, (int) (504 * maxWidth),(int) (191 * maxHeight));
					for (int k = 0; (rummyJokers!=null) && (k < rummyJokers.length); k++)
					{
						if (discardCardNo == rummyJokers[k])
						{
							imgJokerIcon.paintIcon(c, g, (int) (509 * maxWidth),(int) (239 * maxHeight));
							break;
						}
					}
				}

				if (imgRummyJokerCard != null)
					imgRummyJokerCard.paintIcon(c, g, (int) (352 * maxWidth),(int) (200 * maxHeight));
			}
			// The result window: the winner's cards (once the game has stopped), then one penalty
			// row per entry with its number and fields 1 and 2. In this state group mode is turned
			// off and the name boxes are hidden.
			if (_winnerPos >= 0)
			{
				resultWindow.paintIcon(c, g, (int) (112 * maxWidth), (int) (91 * maxHeight));
				isMultiSelect = false;
				dispBoxes = true;
				g.setColor(Color.YELLOW);

				if (!isGameOn)
				{
					for (int j = 0; (arrImageWinner != null) && (j < arrImageWinner.size()); j++)
					{
						ImageIcon gameCards = arrImageWinner.get(j);
						if (gameCards != null)
							gameCards.paintIcon(c, g,
									(int) (_winnerCardsPos[j][0] * maxWidth),
									(int) (_winnerCardsPos[j][1] * maxHeight));
					}
				}

				String[] strPenalty3;
				if(strPenalty2!=null)
				{
					int tempLocation = 290;
					for(int i=0; i < strPenalty2.length; i++)
					{
						strPenalty3 = strPenalty2[i].split("\\`");
						g.drawString(i+1+"", (int) (130 * maxWidth),
								(int) (tempLocation * maxHeight));
						g.drawString(strPenalty3[1]+"", (int) (260 * maxWidth),
								(int) (tempLocation * maxHeight));
						g.drawString(strPenalty3[2]+"", (int) (679 * maxWidth),
								(int) (tempLocation * maxHeight));
						tempLocation += 70;
					}
				}

			// The winner sees the winner animation and everyone else the game-over image. Both
			// advance one step every 26 frames, and after 40 steps the hand state is reset through
			// initGame.
			if (_winnerPos != -1)
			{
				isWinnerImgDone = false;
				
				if (_winnerPos == _pos)
				{
					winnerImg[winnerImgIndex].paintIcon(c, g, (int) (900 * maxWidth),
							(int) (295 * maxHeight));
					counterImgIndex++;
					if (counterImgIndex > 25)
					{
						winnerImgIndex++;
						if (winnerImgIndex >= 40)
						{
							isWinnerImgDone = true;
							winnerImgIndex = 0;
							initGame();
						}						
						counterImgIndex = 0;
					}
				}
				else
				{
					gameOverImg.paintIcon(c, g, (int) (900 * maxWidth),
							(int) (295 * maxHeight));
					counterImgIndex++;
					if (counterImgIndex > 25)
					{
						winnerImgIndex++;
						if (winnerImgIndex >= 40)
						{
							isWinnerImgDone = true;
							winnerImgIndex = 0;
							initGame();
						}						
						counterImgIndex = 0;
					}
				}
			}
			}
			else if ((_pos != -1) && (_pos < 2))
			{
				// Without a result, this client's own seat blinks: the highlighter shows for 25
				// frames out of every 40.
				if (counterRollOver < 25)
				{
					highlighter.paintIcon(c, g, (int) ((_timerPos[_pos][0] + 40)* maxWidth), (int) (_timerPos[_pos][1] * maxHeight));
				}

				counterRollOver++;
				if (counterRollOver >= 40)
					counterRollOver = 0;
			}
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 18 : 14));
			// This client's chips and name are drawn from players[0] in the header.
			g.drawString(players[0].getPlayerChips() + "", (int) (850 * maxWidth),(int) (41 * maxHeight));
			g.drawString(players[0].getPlayerName() + "", (int)(690 * maxWidth),(int) (41 * maxHeight));

			
			// The discard reminder repeats every 7 seconds only while the server expects a discard
			// (state 2) on this client's turn.
			if(playChooseCardSound > 0 && _pos==_nextMovePos)
			{
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
				if(t1 >= 7000 && playChooseCardSound == 2)
				{
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}
			}
			}
			else
			{
				// Lobby view: the private-table button, then the list chosen by the tab.
				reqPvtTable.paintIcon(c, g, (int) (650 * maxWidth),(int) (100 * maxHeight));
				if(checkOutPvtTables)
					paintTables(g, _pvtTablesInfo);
				else
					paintTables(g, _tablesInfo);
				// The lobby list refreshes itself every 25 seconds through option 110.
				if ((System.currentTimeMillis() - _listEstTime) >= 25000)
				{
					_listEstTime = System.currentTimeMillis();
					selectedVPOption = 110;
					doSelectedAction();
				}
				
			}
			// The declare messages follow the declare phase: others are asked to group and
			// declare, and the declarer is told to wait.
			if ((_winnerPos < 0) &&(isValidDeclare) && (_pos!=_lastMovePos)&& (status==2))
			{
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please group your card and click Declare.",(int) (260 * maxWidth), (int) (300 * maxHeight));
			}
			else if ((_winnerPos < 0) &&(isValidDeclare) && (_pos==_lastMovePos))
			{
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int) (260 * maxWidth), (int) (300 * maxHeight));	
			}
			if(isMultiSelect)
			{
					g.drawString("Please select a group first",(int) (427 * maxWidth), (int) (358 * maxHeight));
			}

		// This sleep sets the pace of every per-frame counter above, so they count frames that are
		// at least 50 ms apart.
		try
		{
			Thread.currentThread().sleep(50);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}

		owner.repaint();
	}

	/**
	 * Draws the turn timer at the seat whose turn it is: a pie that shrinks as the time runs down,
	 * coloured green above half of 30 seconds, yellow above a quarter, and red below that. Once
	 * the turn time is used up and protection is active, it shows the 15-second time bank instead.
	 */
	public void paintTimer(JComponent c, Graphics g)
	{
		Graphics2D timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;

		// With 30 seconds, the bands are more than 15 (green), more than 7 (yellow, since
		// (int)(0.25 x 30) is 7), and 7 or less (red).
		if (_counterMoves > (int) (0.50 * counterMovesVal) && _counterMoves != 0)
		{
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		}
		else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0)
		{
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;
		}
		else
		{
			timergd.setColor(Color.RED);
			alpha = 0.9f;
		}

		AlphaComposite ruleambiance = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(ruleambiance);

		// The angle is the share of the full 30 seconds left, for example 20 seconds gives 240
		// degrees. The arc starts at 90 degrees, the top, and sweeps counterclockwise.
		int angle = _counterMoves * 360 / counterMovesVal;

		if (_nextMovePos > -1)
		{
			// Both sides of the pie are scaled by maxWidth so it stays round on wide screens.
			if (_counterMoves > 0)
			{
				imgTimer.paintIcon(c, g, (int) (_timerPos[_nextMovePos][0] * maxWidth), (int) (_timerPos[_nextMovePos][1] * maxHeight));
				timergd.fillArc((int) (_timerPos[_nextMovePos][0] * maxWidth), (int) (_timerPos[_nextMovePos][1] * maxHeight), (int) (35 * maxWidth), (int) (35 * maxWidth), 90, angle);

				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 12));

				if (_counterMoves > -1)
					g.drawString("Time Left:" + _counterMoves, (int) (_timerPos[_nextMovePos][0] * maxWidth), (int) ((_timerPos[_nextMovePos][1] + 40) * maxHeight));
			}
			else if (disProt > 0 && _counterTimeBank > 0)
			{
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
				// The time-bank pie uses 15 seconds as its full circle, so 9 seconds left gives
				// 216 degrees.
				angle = _counterTimeBank * 360 / 15;

				timergd.fillArc((int) (_timerPos[_nextMovePos][0] * maxWidth), (int) (_timerPos[_nextMovePos][1] * maxHeight), (int) (35 * maxWidth), (int) (35 * maxWidth), 90, angle);
				timergd.setColor(Color.RED);
				g.drawString("Time Bank:" + _counterTimeBank, (int) (_timerPos[_nextMovePos][0] * maxWidth), (int) ((_timerPos[_nextMovePos][1] + 40) * maxHeight));
			}
		}

		// Alpha goes back to opaque so that later drawing in the same frame is not translucent.
		ruleambiance = AlphaComposite.getInstance(type, 1F);
		timergd.setComposite(ruleambiance);
	}
	
	/**
	 * Draws the declare countdown for every seated player (status 2) other than the declarer,
	 * skipping this client's own seat once it has sent its grouping. When the countdown hits 0 on
	 * a client that did not declare and has sent nothing, it sends a losing declaration (move 128)
	 * with its current grouping.
	 */
	public void paintDeclareTimer(JComponent c, Graphics g, int playerID)
	{
		Graphics2D timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;

		// With 20 seconds, the bands are more than 10 (green), more than 5 (yellow), and 5 or less
		// (red).
		if (_counterMoves > (int) (0.50 * declareCounterMovesVal) && _counterMoves != 0)
		{
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		}
		else if (_counterMoves > (int) (0.25 * declareCounterMovesVal) && _counterMoves != 0)
		{
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;
		}
		else
		{
			timergd.setColor(Color.RED);
			alpha = 0.9f;
		}

		AlphaComposite ruleambiance = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(ruleambiance);

		// For example, 15 seconds left out of 20 gives 270 degrees.
		int angle = _counterMoves * 360 / declareCounterMovesVal;

		if (_counterMoves > 0)
		{
			String playerDets[] = null;
			int pos;

			if (_playerCount > 0)
			{
				for (int j = 0; j < _playerCount; j++)
				{
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));
					playerDets = _playerDetails[j].split("\\:");
					pos = Integer.parseInt(playerDets[0]);

					int observer_status = Integer.parseInt(playerDets[2]);
					// Field 2 of a player entry is its status. The declarer, identified by the
					// last mover's seat, gets no timer.
					if (pos != _lastMovePos && observer_status == 2)
					{
						if (!isCommiteDeclare || pos != _pos)
						{
							imgTimer.paintIcon(c, g, (int) (_timerPos[pos][0] * maxWidth), (int) (_timerPos[pos][1] * maxHeight));
							timergd.fillArc((int) (_timerPos[pos][0] * maxWidth), (int) (_timerPos[pos][1] * maxHeight), (int) (35 * maxWidth), (int) (35 * maxWidth), 90, angle);

							g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 12));

							// The time-left text is left out for the seat named by playerID.
							if (pos != playerID && _counterMoves > -1)
								g.drawString("Time Left:" + _counterMoves, (int) (_timerPos[pos][0] * maxWidth), (int) ((_timerPos[pos][1] + 40) * maxHeight));
						}
					}
				}
			}
		}

		ruleambiance = AlphaComposite.getInstance(type, 1F);
		timergd.setComposite(ruleambiance);

		if (_counterMoves <= 0)
		{
			if (_pos != playerID)
			{
				System.out.println("coming here : " + _declareString);
				// "test" means no grouping has been sent yet. The 128 branch of doSelectedAction
				// leaves the new grouping in _declareString while the next-move seat is 111, so
				// later frames do not send it again.
				if (_declareString.compareToIgnoreCase("test") == 0)
				{
					// The hand is cleaned first so that the grouping sent matches the groups
					// shown.
					arrImage = getCleanedList(arrImage);
					if (arrImage.size() > 0)
						_declareString = getDeclareString(arrImage);

					System.out.println("sending loser cards : " + _declareString);

					this.selectedVPOption = 104;
					this._selectedMove = 128;
					this.doSelectedAction();
				}
			}
		}
		else
		{
			if (_counterMoves % 5 == 0)
			{
				System.out.println("well, hello there!!!! " + _counterMoves);
			}
		}
	}

	/**
	 * Tracks the hover state. In the lobby it picks the table row under the mouse; on an open
	 * table it sets hover code 108 for back and 104 for join when viewing as an observer, or 107
	 * for the region used otherwise.
	 */
	@Override
	public void mouseMoved(int mouseX, int mouseY)
	{
		this.mouseoverVPOption = -1;
		owner.setCursor(null);

		Rectangle r = null;

		this.selectedMouseHover = -1;

		if (!_tableOpen)
		{
			for (int i = 0; i < 10; i++)
			{
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
				{
					selectedMouseHover = i;
					break;
				}
			}
		}
		else
		{
			if (_isPlayer == 1)
			{

				r = new Rectangle((int) (10 * maxWidth), (int) (300 * maxHeight), (int) (80 * maxHeight), (int) (45 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
					this.mouseoverVPOption = 108;

				r = new Rectangle((int) (10 * maxWidth), (int) (260 * maxHeight), (int) (80 * maxHeight), (int) (45 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
					this.mouseoverVPOption = 104;

			}
			else
			{
				r = new Rectangle((int) (23 * maxWidth), (int) (482 * maxHeight), (int) (50 * maxHeight), (int) (30 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
					this.mouseoverVPOption = 107;
			}
		}
		owner.repaint();
	}

	/**
	 * Records a popup trigger. mouseClicked resets the flag at its end.
	 */
	@Override
	public void mousePressed(MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			isPopUp = true;
		}
	}
	
	/**
	 * Encrypts text with AES under the same fixed key as decrypt and returns it Base64-encoded, or
	 * null on any error. The plain "AES" name takes the provider's default mode and padding, so
	 * both ends must use the same defaults for the text to round-trip.
	 */
	public String encrypt(String text)
	{
		String key = "CHANGE_ME_16BYTE"; // 128 bit key
		// Create key and cipher
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");

		System.out.println("aeskey got " + aesKey);
		// encrypt the text
		try
		{
			// The key is 16 bytes, so the cipher uses 128-bit AES.
			Cipher cipher = Cipher.getInstance("AES");
			System.out.println("cipher opbtained ... " + cipher);
			cipher.init(Cipher.ENCRYPT_MODE, aesKey);
			byte[] encrypted = cipher.doFinal(text.getBytes());
			// Base64 turns the encrypted bytes into text that can travel in a string field.
			String str = Base64.encode(encrypted);

			System.out.println("encryped : " + str);
			return str;
		}
		catch (Exception ex)
		{
			System.out.println("exception : " + ex.getMessage());
			return null;
		}
	}

	/**
	 * Reverses encrypt: Base64-decodes the text, decrypts it with the same key and builds a String
	 * with the platform charset. It returns null on failure, and doRummy2 then skips the chat
	 * line.
	 */
	public String decrypt(String text)
	{
		String key = "CHANGE_ME_16BYTE"; // 128 bit key
		// Create key and cipher
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		// decrypt the text
		try
		{
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);
			String decrypted = new String(cipher.doFinal(Base64.decode(text)));

			return decrypted;
		}
		catch (Exception ex)
		{
			System.out.println("exception : " + ex.getMessage());
			return null;
		}
	}
  
  /**
   * Handles a click in design order: the card-set label, then hand rearranging, the invite submit,
   * lobby clicks or table buttons, the text panel toggles, the report box and chip refresh.
   * Handlers set _selectedMove and selectedVPOption, and the single doSelectedAction call at the
   * end sends the request when a move code was set.
   */
  public void mouseClicked(int x, int y)
  { 
      // Both codes are cleared so that only a region matched during this click can choose the
      // request.
      selectedVPOption = -1;
      mouseoverVPOption = -1;
      
    System.out.println("x : "+x/maxWidth+", y : "+y/maxHeight);
    System.out.println("arrimage size : "+arrImage.size()+", table open : "+_tableOpen+" , showtag : "+showTag+" , iscardss : "+isCardsShown+"makereg : "+makeCardsRegUnclickable+" , flaghchips : "+flagChipsUpdate+" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut);
    System.out.println("isvalidecl : "+isValidDeclare+" , nextmovepos : "+_nextMovePos+" , lastmovepos : "+_lastMovePos+", _winnerPos : "+_winnerPos+", iscommitdeclare : "+isCommiteDeclare+", countermoves : "+_counterMoves);
    System.out.println("card set in skin : "+Rummy2RoomSkin.cardName+" and sel card is "+(selCard != null));
    Rectangle r = null;
    
		// The "DECK OPTIONS" label opens the card-set dialog, and paint applies the choice later.
		r = new Rectangle((int)(375*maxWidth), (int)(274*maxHeight), (int)(105*maxWidth), (int)(12*maxHeight));
		if (r.getBounds().contains(x, y))
		{
        selCard = new SelectCards(owner.clientRoom, skin);
			  return;
		}
    
		// Hand rearranging is skipped while chips are pending, a reply is awaited, the player is
		// kicked, a result is shown or a move is in flight.
		if(flagChipsUpdate == true || (flagResponseAwaited) || flagPlayerKickedOut == true || _winnerPos != -1 || makeCardsRegUnclickable == true)
			; //make no move
		else
		{
		  // The move code is cleared here so that an earlier code is not sent again by this click.
		  _selectedMove = -1;
      // Card clicks count only while a hand of more than 12 images is displayed, within the 990 x
      // 55 strip of card slots.
      if(arrImage.size()>12 && isCardsShown == 2 && showTag == true) {
        r = new Rectangle((int)(150*maxWidth), (int)(420*maxHeight), (int)(990*maxWidth), (int)(55*maxHeight));
        if (r != null && r.getBounds().contains(x, y))
        {
           clickedNo++;
           // The slot comes from the design x coordinate. A slot past the end of the list cancels
           // the pick.
           int position = getPosition(x/maxWidth, y/maxHeight);
           if(position > arrImage.size()-1) {
						 clickedNo = 0;
             return;
           }
           // A card number of -1, which the code treats as a group separator, cannot be picked.
           int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
           // In group mode each click toggles that slot in the selection and the single-card state
           // stays at 0.
           if(isMultiSelect == true)  {
             if(cardNo == -1)
						   clickedNo = 0;
             else {            
                // Removing a new Integer calls remove(Object), so the slot value is removed, not
                // the element at that index.
                if(arrMultiSelectedCardPosition.contains(position)) //the card has already been selected previously. Deselect it now.
                    arrMultiSelectedCardPosition.remove(new Integer(position)); //array position has integer type
                else //select this card now
                    arrMultiSelectedCardPosition.add(position);
                clickedNo = 0;
            }
          }
          else {
           // The first click remembers the card and its slot. The second click (clickedNo 2)
           // removes it and inserts it at the new slot.
           if(clickedNo == 1) {
								tempCard = arrImage.get(position);
                System.out.println("****** cardNo:"+cardNo);
                if(cardNo == -1)
						   clickedNo = 0;
								else
									tempClickedCardPosition = (byte)position;
           }
								else if(clickedNo == 2) {
                // A remembered slot that is no longer in the list cancels the move.
                if(tempClickedCardPosition > arrImage.size()-1) {
                  clickedNo = 0;
                  return;
                }
                // The byte slot widens to an int, so this removes by index. Because later cards
                // then shift left, moving a card from slot 2 to slot 5 in a-b-c-d-e-f-g gives
                // a-b-d-e-f-c-g, and moving from 5 to 2 gives a-b-f-c-d-e-g.
                arrImage.remove(tempClickedCardPosition);
								arrImage.add(position, tempCard);
                // Cleaning removes doubled separators and recomputes the joker positions and group
                // labels.
                arrImage = getCleanedList(arrImage);
								tempCard = null;
								clickedNo = 0;
							}                          
          }
        }
      }

      // Submit on the invite screen needs at least one name. The names are joined with
      // apostrophes, for example "p1'p2", and sent as move 64 through option 103.
      if(pvtInviteBkgrndOn == true) {
        r = new Rectangle((int)(370*maxWidth), (int)(400*maxHeight), (int)(80*maxWidth), (int)(40*maxHeight));
				if(r.getBounds().contains(x,y)) { 
          if(numInvitedPlayers <= 0)
              return;
          amtBox.setVisible(false);
          pvtInviteBkgrndOn = false;
          _selectedMove = 64;
          selectedVPOption = 103; //same as invite
					_rummySelPlyr = "0";
          _declareString = "";
          for(int i=0; i<numInvitedPlayers; i++)
            _declareString += (String)invitedPlayers.get(i)+"\'";
          // The trailing apostrophe added by the loop is cut off.
          _declareString = _declareString.substring(0, _declareString.length()-1);
          System.out.println("list of invited players : "+_declareString);
          invitedPlayers.clear();
          numInvitedPlayers = 0;
					doSelectedAction();
          return;
        }
        
      }
      

      // Lobby clicks: the two tabs, the private-table request, and a table row.
      if(_tableOpen == false)  {
        r = new Rectangle((int)(10*maxWidth), (int)(100*maxHeight), (int)(120*maxWidth), (int)(40*maxHeight));
				if(r.getBounds().contains(x,y)) { //view private table exit to lobby button has been pressed
          checkOutPvtTables = false;
          return;
        }
        r = new Rectangle((int)(130*maxWidth), (int)(100*maxHeight), (int)(120*maxWidth), (int)(40*maxHeight));
				if(r.getBounds().contains(x,y)) { //view private tables button has been pressed
          checkOutPvtTables = true;
          return;
        }
        r = new Rectangle((int)(650*maxWidth), (int)(100*maxHeight), (int)(120*maxWidth), (int)(55*maxHeight));
				if(r.getBounds().contains(x,y)) { //private table button has been pressed
          // Table id 999 asks the server for a private table. doRummy2 handles the reply as a
          // private-table grant.
          _tid = 999;  //all private tables
          selectedVPOption = 102;
          _isPlayer = 0; //table has been opened as an observer
          _tableOpen = true;
          isPvtTable = 2; //all private tables are being opened now
					doSelectedAction();
          return;
        }
        // Only valid rows of the regular list open a table. The table is then requested as a view
        // (move 0) through option 102.
        for(int i=0; i<10; i++)  {
      		r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)(101*maxWidth), (int)(32*maxHeight));
					if(r.getBounds().contains(x,y) && _tablesInfo[i]._valid && checkOutPvtTables == false) { //check if the table is there in the db
						_selectedMove = 0;  //set to view the table
            
            // Picking a new row resets the seat, marks the table full when all seats are taken,
            // and checks whether bots already run for this row's table id.
            if(i != _tid) {
              _tid = i;
              int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
              int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
              System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "+currentCountPlayers+" and max no of players : "+maxNoPlayers);
              if(currentCountPlayers == maxNoPlayers) {
                tableFull = true;
                System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLLL : "+tableFull);
              }
              _pos = -1;
              toLaunchBots = true;   //set it true in general and run a loop to know whether bots are raised for this table or not
              for(int m=0; m<tidsBotsRunning.length; m++) {
                if(_tid != -1 && _tid == tidsBotsRunning[m]) {
                    toLaunchBots = false;
                    break;
                }
              }
            }
						_isPlayer = 0; //table has been opened as an observer
            selectedVPOption = 102;
            System.out.println("trying to open table : "+_tid+" as an observor");
            _tableOpen = true;

            msgSend.setVisible(true);
            chatMsgBox.setVisible(true);
						break;
          }
				} 
      }
		else { //table is open in frame now...check for various events here...only valid events when table frame is open
          // Rules icon: opens the rules window and skips the rest of the click.
          r = new Rectangle((int)(935*maxWidth), (int)(150*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
				if(r.getBounds().contains(x,y)) {
            new GameRules(owner.clientRoom.lobbyFrame, strRules);
						return;
					}
          // History icon: any open history window is disposed of before a new one shows the
          // current history.
          r = new Rectangle((int)(935*maxWidth), (int)(189*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
					if(r.getBounds().contains(x,y)) {
            if(gm != null)
              gm.dispose();
            gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistString);
					}

					// An observer leaving goes back to the lobby. _listEstTime is reset, so the
					// lobby branch of paint requests the list 25 seconds later.
					if(_isPlayer == 1) { //observer can leave this table...only valid event at this state = 1: click at leave table button
						r = new Rectangle((int)(10*maxWidth), (int)(300*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
						if(r.getBounds().contains(x,y)) {
							_tableOpen = false;
              selectedVPOption = 110;
              _listEstTime = System.currentTimeMillis();
							SoundManager.stopAudio(SoundManager.rummyjointable);
              owner.tryPlayEffect(SoundManager.rummybacklobby);
              _dealerPos = -1;
              _pos = -1;
              _rummyPlyrPos = -1;

              msgSend.setVisible(false);
              chatMsgBox.setVisible(false);
						}
					}

          // Sit-in (move 1024) is accepted only while sat out with no report open and no sit
          // request pending.
          if((isSitOut && ((status & 0x40) == 0x40)) && !reportOn && playerPressedSitOutIn == false) {
						r = new Rectangle((int)(10*maxWidth), (int)(300*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
						if(r.getBounds().contains(x,y)) {
              playerPressedSitOutIn = true;
              _selectedMove = 1024;
              selectedVPOption = 104;
						}
					}

          // Bot launch: refused when bots already run for this table. Otherwise it needs a free
          // slot and two names for the table, so only table ids 0 to 4 qualify with ten names.
          r = new Rectangle((int)(10*maxWidth), (int)(410*maxHeight), (int)(85*maxWidth), (int)(28*maxHeight));
          if(r.getBounds().contains(x,y) && toLaunchBots == true && enableBots == true) {
              System.out.println("send bot request....");
              for(int m=0; m<10; m++)
                if(tidsBotsRunning[m] == _tid) {
                  JOptionPane.showMessageDialog(null, "Bots raised already!");
                  return;
                }
              int indexUse = -1;
              for(int m=0; m<10; m++) {
                if(tidsBotsRunning[m] == -1) {
                  indexUse = m;
                  break;
                }
              }
              // For example, table 3 takes names 6 and 7, "play7'play8". Both Bots are created
              // locally before move 2048 is sent with those names.
              if(indexUse != -1 && (_tid + 1) * 2 <= botNames.length) {
                toLaunchBots = false; //first time use of these parameters
                selectedVPOption = 104;
                _selectedMove = 2048;
                _rummySelPlyr = "0";
               _declareString = getBotsNames(_tid);
                tidsBotsRunning[indexTidsBots++] = _tid;
                for (int m = 0; m < 2; m++) { //2 bots being launched here
                String[] toks = _declareString.split("\\'");
                  botsArr[_tid][m] = new Bot(toks[m]);
                }
                doSelectedAction();
                return;
              }
              else {
                JOptionPane.showMessageDialog(null, "Can't launch bots now.");
                return;
              }
						}

					// Join on a regular table resets the hand state and requests a seat with move
					// 64 through option 103.
					if(_isPlayer == 1 && isPvtTable == 0) { 
						r = new Rectangle((int)(10*maxWidth), (int)(260*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
						if(r.getBounds().contains(x,y)) {
              initGame();
              _selectedMove = 64;

              _isPlayer = 2;
              selectedVPOption = 103; //same as invite

							owner.tryPlayEffect(SoundManager.rummyjointable);  //sound when player has satarted active gameplay
						}
					}
          System.out.println("isplayer : "+_isPlayer+", ispvttable : "+isPvtTable);
          // The owner of a private table can invite only while fewer than two players are seated.
          if(_isPlayer == 2 && isPvtTable == 2) {
            r = new Rectangle((int)(10*maxWidth), (int)(370*maxHeight), (int)(100*maxWidth), (int)(60*maxHeight));
						if(r.getBounds().contains(x,y)) {
              if(_playerCount >= 2) {
                JOptionPane.showMessageDialog(null,"Table already full. Can't send more invites.");
                return;
              }
              pvtInviteBkgrndOn = true;
              amtBox.setMouseX((int)(150*maxWidth));
              amtBox.setMouseY((int)(300*maxHeight));
              amtBox.setText("");
              amtBox.requestFocusInWindow();
              amtBox.setBounds((int)(150*maxWidth), (int)(300*maxHeight), (int)(100*maxWidth), (int)(50*maxHeight));
              amtBox.setVisible(true);
              return;
            }
          }

          // In-hand controls, active only while the hand and tags are shown.
          if(isCardsShown == 2 && showTag == true) {
            // Sit-out (move 512) is allowed while seated during a turn cycle with no report open
            // and no sit request pending.
            if(isSitOut == false && _pos >= 0 && _nextMovePos >= 0 && !reportOn && playerPressedSitOutIn == false) {
              r = new Rectangle((int)(10*maxWidth), (int)(260*maxHeight), (int)(50*maxWidth), (int)(30*maxHeight));
              if(r.getBounds().contains(x,y)) {
                playerPressedSitOutIn = true;
                _selectedMove = 512;
                selectedVPOption = 104;
              }
            }
            if((is14Cards && _pos == _nextMovePos && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
              //discard button 
              r = new Rectangle((int)(430*maxWidth), (int)(525*maxHeight), (int)(60*maxWidth), (int)(28*maxHeight));
              // Discard button: the card comes from a single group selection or the single picked
              // card. The card name is taken from the icon's text after the last slash and before
              // the first dot, so both ".../QH.png" and a plain description "QH" give "QH".
              if(r.getBounds().contains(x,y)) {    //card here has to be discarded
                ImageIcon discardedImage;
                if(is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) { //a card is selected
                  tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                  discardedImage = arrImage.get(tempClickedCardPosition);

                  arrMultiSelectedCardPosition.clear();
                  isMultiSelect = false;
                }
                else //select card which has been clicked on
                  discardedImage = arrImage.get(tempClickedCardPosition);

                String tempImg = discardedImage.toString();
                String[] tempImg2 = tempImg.split("\\/");
                String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");

                _rummySelPlyr = tempImg3[0]; //this contains name of discarded card
                // The card just taken from the discard pile cannot be discarded on the same turn.
                if(flagCardFromDiscardPile == true && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0)  { //card got from discard pile and now trying to discard...its a wrong move
                  _rummySelPlyr = "-1";
	                JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");	
                  return;
                }
                flagCardFromDiscardPile = false;
                cardNewlyAdded = null;

                _selectedMove = 4;
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1;     //actually a user has chosen a card for dicarding
                SoundManager.loopTest();
                SoundManager.stopAudio(SoundManager.rummychoosecard);
                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                owner.tryPlayEffect(SoundManager.rummycarddiscard);
                selectedVPOption = 104;
                // The card is removed locally before the server answers, and the hand counts as 13
                // cards again.
                arrImage.remove(tempClickedCardPosition);
                arrImage = this.getCleanedList(arrImage);
                clickedNo = 0;
                is14Cards = false;
                is13Cards = true;
              }
							}
              if(is13Cards && _pos == _nextMovePos) {
                //grab a card from discard pile
								r = new Rectangle((int)(504*maxWidth), (int)(191*maxHeight), (int)(60*maxWidth), (int)(80*maxHeight));
								// Clicking the discard pile asks for a new card (move 2) with
								// selector "1"; the deck spot below sends selector "0". The card
								// itself is added when the reply arrives.
								if(r.getBounds().contains(x,y)) {
                  _selectedMove = 2;
                  playChooseCardSound = 0;
                  playChooseCardSoundTime = -1;
                  SoundManager.loopTest();
                  SoundManager.stopAudio(SoundManager.rummychoosecard);
                  SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                  owner.tryPlayEffect(SoundManager.rummydiscardcard);
                  selectedVPOption = 104;
                  _rummySelPlyr = "1"; //discard pile has been transferred
                  clickedNo = 0;
                  // Marks the pile card so the discard check can refuse it once doRummy2 has
                  // stored its name in cardNewlyAdded.
                  flagCardFromDiscardPile = true;
                  cardNewlyAdded = null;
								}
							}
						
              if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                //grab a card from deck
                r = new Rectangle((int)(399*maxWidth), (int)(191*maxHeight), (int)(60*maxWidth), (int)(80*maxHeight));
                if(r.getBounds().contains(x,y)) {
                  _selectedMove = 2;
                  playChooseCardSound = 0;
                  playChooseCardSoundTime = -1;
                  SoundManager.loopTest();
                  SoundManager.stopAudio(SoundManager.rummychoosecard);
                  SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                  owner.tryPlayEffect(SoundManager.rummyfreshcard);
                  selectedVPOption = 104;
                  _rummySelPlyr = "0"; //deck pile has been transferred
                  clickedNo = 0;
                  flagCardFromDiscardPile = false;
                  cardNewlyAdded = null;
                }
							}
							if((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                if(_pos == _nextMovePos) {
                  //declare and discard button
                  r = new Rectangle((int)(555*maxWidth), (int)(525*maxHeight), (int)(85*maxWidth), (int)(28*maxHeight));
                  // Discard-and-declare sends move 8 with the chosen card as the selector and the
                  // grouping of the remaining 13 cards.
                  if(r.getBounds().contains(x,y)) {
                    if(arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
                      tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                      arrMultiSelectedCardPosition.clear();
                      isMultiSelect = false;
                    }
                    ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                    String tempImg = discardedImage.toString();
                    String[] tempImg2 = tempImg.split("\\/");
                    String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");

                    _rummySelPlyr = tempImg3[0]; //this contains name of discarded card
                    if(flagCardFromDiscardPile == true && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0)  { //card got from discard pile and now trying to discard...its a wrong move
                        _rummySelPlyr = "-1";
	                      JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");	
                        return;
                    }
                    flagCardFromDiscardPile = false;
                    cardNewlyAdded = null;

                    _selectedMove = 8;
                    playChooseCardSound = 0;
                    playChooseCardSoundTime = -1;     //actually a user has chosen a card for dicarding
                    SoundManager.loopTest();
                    SoundManager.stopAudio(SoundManager.rummychoosecard);
                    SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                    owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
                    selectedVPOption = 104;
                    arrImage.remove(tempClickedCardPosition);
                    arrImage = this.getCleanedList(arrImage);
                    if(arrImage.size() > 0) {
                        _declareString = getDeclareString(arrImage);
                    }
                    clickedNo = 0;
                  }
                }
              }
              else if(is13Cards) {
                //declare only button
                r = new Rectangle((int)(932*maxWidth), (int)(370*maxHeight), (int)(85*maxWidth), (int)(28*maxHeight));
                // Declare-only with 13 cards sends move 8. If another player has already declared
                // validly, the move becomes 128 with this hand's grouping, is sent at once, and is
                // marked as committed.
                if(r.getBounds().contains(x,y)) {
                  _selectedMove = 8;
                  playChooseCardSound = 0;
                  playChooseCardSoundTime = -1;
                  SoundManager.loopTest();
                  SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                  SoundManager.stopAudio(SoundManager.rummychoosecard);
                  owner.tryPlayEffect(SoundManager.rummydeclareonly);
                  selectedVPOption = 104;
                  _rummySelPlyr = "-1"; //declare pressed
                  clickedNo = 0;
                  if(isValidDeclare == true && _nextMovePos == 111 && _pos != _validDeclarePlyrId)  { //someone else has declared
                      System.out.println("Sending message from paintDeclareTimer");
                    arrImage = this.getCleanedList(arrImage);
                    if(arrImage.size() > 0) {
                        _declareString = getDeclareString(arrImage);
                      }
                    // doSelectedAction clears the move code on this path, so the call at the end
                    // of mouseClicked sends nothing more.
                    _selectedMove = 128;
                    doSelectedAction();
                    isCommiteDeclare = true;
                  }
                }
              }
							
              // Sort groups the hand by suit with separators between suits. The rebuilt images get
              // their card names as descriptions.
              if(isSorted == false) { //sort button
								r = new Rectangle((int)(935*maxWidth), (int)(230*maxHeight), (int)(60*maxWidth), (int)(28*maxHeight));
								if(r.getBounds().contains(x,y)) {                  
                  if(arrImage.size() > 0) {
                    isSorted = true;

                    ArrayList newArr =  getCardNoFromImageIconList(arrImage, false); //dont sort by points here...
                    newArr = makeSortedGroup(newArr);
                    
                    arrImage.clear();
                    for(int i=0; i<newArr.size(); i++)  {
                      Object arrVal = newArr.get(i);
                      Card card = new Card(Integer.parseInt(arrVal.toString()));
                      String strCard = card.toString();

                      arrImage.add(i, imgCards[getIndexFromCardName(strCard)]);
                      arrImage.get(i).setDescription(strCard);
                    }
                  }
                  clickedNo = 0;
                  isMultiSelect = false;
                  if(arrMultiSelectedCardPosition != null)
                      arrMultiSelectedCardPosition.clear();
								 }
                arrImage = this.getCleanedList(arrImage);
                getDeclareString(arrImage);
							}
              if(groupsFull == false) {
                // New Group turns on group mode with a fresh empty selection.
                if(isSorted == true && isMultiSelect == false) { //multiselect might be false first time
								  r = new Rectangle((int)(160*maxWidth), (int)(525*maxHeight), (int)(84*maxWidth), (int)(27*maxHeight));
								  if(r.getBounds().contains(x,y)) { //multiselect has been selected
                    isMultiSelect = true;
						        arrMultiSelectedCardPosition = new ArrayList();
                  }
                }
                // Click to Group moves the picked cards to the front as their own group and keeps
                // the rest behind a separator.
                if(isSorted == true && isMultiSelect == true && arrMultiSelectedCardPosition.size() > 1) {  //make group
								  r = new Rectangle((int)(260*maxWidth), (int)(525*maxHeight), (int)(84*maxWidth), (int)(27*maxHeight));
								  if(r.getBounds().contains(x,y)) {
                    isMultiSelect = false;
                    // Card numbers of the whole hand. The picked cards are then taken out of this
                    // list.
                    ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);

                    arrMultiSelectedImageIcon = new ArrayList(); //image icon object array this is being used to store the group of cards
                    arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
                    ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);

                    for(int i=0; i<intArrMultiSelect.size(); i++)
                        if(intMainArrList.contains(intArrMultiSelect.get(i))) {
                            System.out.println("removing : "+intArrMultiSelect.get(i)+" from the intmainarrlist");
                            // The element is an Integer object, so remove(Object) takes out one
                            // equal value. With two copies of the same card, only one copy is
                            // removed per picked card.
                            intMainArrList.remove(intArrMultiSelect.get(i));
                        }

                    arrImage.clear();
                    // Six or more separators left mark the groups as full.
                    int occurrences = Collections.frequency(intMainArrList, -1);
                    if(occurrences >= 6)
                        groupsFull = true;
                    arrImage = convertIntArrayIntoImageIcon(intMainArrList);
                    arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
						    }
                }
              }
              // Pack (move 1) is allowed only on this client's own turn with 13 cards.
              if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                  //pack button
								r = new Rectangle((int)(935*maxWidth), (int)(270*maxHeight), (int)(60*maxWidth), (int)(28*maxHeight));
								if(r.getBounds().contains(x,y)) {
                  _selectedMove = 1;
                  playChooseCardSound = 0;
                  playChooseCardSoundTime = -1;
                  SoundManager.loopTest();
                  SoundManager.stopAudio(SoundManager.rummychoosecard);
                  SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                  owner.tryPlayEffect(SoundManager.rummypack);
                  selectedVPOption = 104;
                  clickedNo = 0;
								}
							}
						}
					}
			}
      
			// These small regions switch between the info and announcement panels, and the third
			// one closes the panel.
			r = new Rectangle((int)(463*maxWidth), (int)(452*maxHeight), (int)(30*maxWidth), (int)(20*maxWidth));
      if(r.getBounds().contains(x,y) && imgOrAnn == 1) {
          imgOrAnn = 0;
			}
			r = new Rectangle((int)(390*maxWidth), (int)(452*maxHeight), (int)(30*maxWidth), (int)(20*maxWidth));
      if(r.getBounds().contains(x,y) && imgOrAnn == 0) {
          imgOrAnn = 1;
			}
			r = new Rectangle((int)(615*maxWidth), (int)(455*maxHeight), (int)(15*maxWidth), (int)(15*maxWidth));
      if(r.getBounds().contains(x,y)) {
          imgOrAnn = -1;
			}
      
      // The report icon opens the report box and skips the remaining checks for this click.
      r = new Rectangle((int)(935*maxWidth), (int)(123*maxHeight), (int)(60*maxWidth), (int)(30*maxWidth));
			if(r.getBounds().contains(x,y)) {
          reportOn = true;
          reportTB.setText("");
          reportPane.requestFocusInWindow();
          reportPane.setBounds((int)(839*maxWidth), (int)(300*maxHeight), (int)(142*maxWidth), (int)(75*maxHeight));
          reportPane.setVisible(true);
          return; //dont check for imgmsg, annmsg and msglimit anymore...as they will only be active after report window is closed...
				}
      
      // With the report open, two regions close it and a third mails its text and shows the sent
      // badge when the text was not empty.
      if(reportOn == true) {
        r = new Rectangle((int)(874*maxWidth), (int)(373*maxHeight), (int)(30*maxWidth), (int)(10*maxWidth));
			  if(r.getBounds().contains(x,y)) {
          clearReportProb();
          return;
        }

        r = new Rectangle((int)(970*maxWidth), (int)(275*maxHeight), (int)(8*maxWidth), (int)(8*maxWidth));
			  if(r.getBounds().contains(x,y)) {
          clearReportProb();
          return;
        }

        r = new Rectangle((int)(911*maxWidth), (int)(373*maxHeight), (int)(30*maxWidth), (int)(10*maxWidth));
        if(r.getBounds().contains(x,y)) {
            System.out.println("coming here to submit...");
            String str = reportTB.getText();
            clearReportProb();
            sendMail(str);
            
            if(str.isEmpty() == false)  //string is indeed non empty
                flagMailSent = true;
        }
      }

     // The refresh-chips region is scaled only after setMaxAll has run, and otherwise uses raw
     // pixels.
     if(isMaximized == true)
				r = new Rectangle((int)(10*maxWidth), (int)(485*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
			else
				r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());

			if(r.getBounds().contains(x,y) && flagChipsUpdate == true) { //refresh chips button has been pressed..and update has been done before by server
					flagChipsUpdate = false;

					// The refreshed chips exclude the current bet, and the same value is written
					// to the player and to ServerProxy.
					tot_amt_in_game = newValueChips-bottomPanel.currentBet;
					players[0].setPlayerChips(tot_amt_in_game);
          ServerProxy.getInstance()._real_chips = tot_amt_in_game;
					newValueChips = 0;
			}

      isPopUp = false;

      // Every handler above that set a move code has its request sent here.
      if(_selectedMove != -1)
          doSelectedAction();
      owner.repaint();
  }

    /**
     * Hides and empties the report box.
     */
    private void clearReportProb(){
	    reportOn = false;
	    reportPane.setVisible(false);
	    reportTB.setText("");
    }

    /**
     * Turns card numbers into their shared imgCards icons through the card name.
     */
    private ArrayList convertIntArrayIntoImageIcon (ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
        for (int i =0;i<intMainArrList.size();i++){
            int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
            Card card = new Card(cardNo);           
            arrTempList.add(i,imgCards[getIndexFromCardName(card.toString())]);
           
        }
        return arrTempList;
    }

    /**
     * Reads each icon's card name and returns the card numbers. With sortingByRank set, only one
     * card per rank is kept and the order follows the HashMap's iteration. Every call in this
     * class passes false.
     */
    private ArrayList getCardNoFromImageIconList (ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap();
        for (int i=0;i< arrIcon.size();i++){
            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String[] tempImg2 =  tempImg.split("\\/");
            String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
            String cardName = tempImg3[0];
            Card card = new Card(cardName);
            int cardNo = 0;

            if(sortingByRank == false) {
                cardNo = card.getIndex();
                newArr.add(cardNo);
            }else{
                System.out.println ("%%%%%%%%%%% cardName:" + cardName);
                cardNo = card.getRank();
                hm.put(cardNo, cardName);
                System.out.println ("%%%%%%%%%%% cardNo by rank:" + cardNo);
            }

        }
        if(sortingByRank == true){
            Set set = hm.entrySet();
         // Get an iterator
         Iterator i = set.iterator();
         // Display elements
         while(i.hasNext()) {
            Map.Entry me = (Map.Entry)i.next();
            System.out.print(me.getKey() + ": ");
            System.out.println(me.getValue());
            Card card = new Card(me.getValue().toString());
            newArr.add(card.getIndex());
         }
        }
        return newArr;
    }

    // Get Card No from Array Element Position
    private int getCardNoFromCardPositionInArray(ArrayList <ImageIcon> arrIcon, int position){
        // Same name parsing as above for a single slot.
        ImageIcon tempImage = arrIcon.get(position);
        String tempImg = tempImage.toString();
        String[] tempImg2 =  tempImg.split("\\/");
        String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
        String cardName = tempImg3[0];
        Card card = new Card(cardName);
        int cardNo = card.getIndex();
        return cardNo;
    }

    /**
     * Normalises the hand and recomputes everything derived from it: it drops one leading and one
     * trailing separator, collapses doubled separators, sets groupsFull, rebuilds the joker slots
     * and the group codes, and returns new icons. For example, [-1,5,-1,-1,7,-1] becomes [5,-1,7].
     */
    private ArrayList getCleanedList (ArrayList<ImageIcon> arrIcon) {
        ArrayList tempArr = getCardNoFromImageIconList(arrIcon,false);           
        ArrayList tempMainArrayList = new ArrayList();
        if (tempArr.size()>0){
            int tempVal1 = 0;
            if (Integer.parseInt(tempArr.get(0).toString()) == -1){
                tempArr.remove(0);
            }
            if (tempArr.size()>0){
                if (Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) == -1){
                    tempArr.remove(tempArr.size()-1);
                }
            }
            // After each removal the scan restarts from 0, so runs of three or more separators
            // also shrink to one.
            for (int i=0; tempArr.size()>0 && i < tempArr.size()-1; ){
                tempVal1 = Integer.parseInt(tempArr.get(i).toString());
                int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
                // Card numbers are never negative, so a sum of -2 can only come from two
                // separators side by side.
                if (tempVal1 + tempVal2 == -2){ //Remove double separator
                    tempArr.remove(i+1);
                    i=0;
                }else {
                    i++;
                }
            }
            int occurrences = Collections.frequency(tempArr, -1);
            if (occurrences >= 10){
                groupsFull = true;
            }else{
                groupsFull = false;
            }
            // rummyJokers must be set before a non-empty hand is cleaned, since every slot is
            // compared against its four values.
            arrJokerCardPosition = new ArrayList(); 
            for(int j=0; j < tempArr.size(); j++){                 
                for (int k=0; k<rummyJokers.length; k++){
                    int tempNo = Integer.parseInt(tempArr.get(j).toString());
                    if (tempNo ==  rummyJokers[k]){
                        arrJokerCardPosition.add(j);
                        break;
                    }
                }
            }
            tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
        }
        // An empty hand gives an empty grouping. It splits into one empty group, so paint's rule
        // of two or more groups draws no labels.
        arrValidInvalid =checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
        return tempMainArrayList;
       
    }
    
    /**
     * Returns the icons at the given slots in slot order. It sorts the caller's slot list in
     * place.
     */
    private ArrayList getArrayImageIconFromSequenceNos (ArrayList arrSequenceNos, ArrayList sourceIconList) {
        ArrayList arrIconList = new ArrayList();
        Collections.sort(arrSequenceNos);
        for (int i =0;i<arrSequenceNos.size();i++){
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);
        }
        return arrIconList;
    }

    /**
     * Splits card numbers into buckets: below 13, up to 25, up to 38, up to 51, and 161 to 163 as
     * jokers. Each bucket is sorted (the jokers keep their order) and a -1 separator opens each
     * non-empty bucket after the first. For example, [40,3,14,1] becomes [1,3,-1,14,-1,40].
     */
    private ArrayList <ArrayList>makeSortedGroup(ArrayList<Integer> sortedNoList) {
        ArrayList deckArray = new ArrayList();
        ArrayList<Integer> cArray = new ArrayList<Integer>();
        ArrayList<Integer> dArray = new ArrayList<Integer>();
        ArrayList<Integer> hArray = new ArrayList<Integer>();
        ArrayList<Integer> sArray = new ArrayList<Integer>();
        ArrayList<Integer> joArray = new ArrayList<Integer>();
        
        for (int i = 0;i<sortedNoList.size();i++){
            int cardNo = sortedNoList.get(i);
            if (cardNo < 13){ //C
                cArray.add(cardNo);
            }else if (cardNo <= 25){ //D
                dArray.add(cardNo);               
            }else if (cardNo <= 38){ //H
                hArray.add(cardNo);                
            }else if (cardNo <= 51){ //S
                sArray.add(cardNo);               
            }else if (cardNo >= 161 && cardNo <=163){
                joArray.add(cardNo);
            }
        }

        if(cArray.size()>0){
            Collections.sort(cArray);
            for (int i=0; i<cArray.size();i++){
                deckArray.add(cArray.get(i));
            }            
        }
        if(dArray.size()>0){
            Collections.sort(dArray);
            for (int i=0; i<dArray.size();i++){
                // The separator is added even when the first bucket was empty. getCleanedList then
                // removes the leading separator.
                if(i==0){                    
                     deckArray.add(-1);
                }
                deckArray.add(dArray.get(i));
            }
        }
        if(hArray.size()>0){
            Collections.sort(hArray);
            for (int i=0; i<hArray.size();i++){
               if(i==0){                   
                     deckArray.add(-1);
                }
                deckArray.add(hArray.get(i));
            }
        }
        if(sArray.size()>0){
            Collections.sort(sArray);
            for (int i=0; i<sArray.size();i++){
               if(i==0){
                    deckArray.add(-1);
                }
                deckArray.add(sArray.get(i));
            }
        }
        if(joArray.size()>0){
            for (int i=0; i<joArray.size();i++){
               if(i==0){
                    deckArray.add(-1);
                }
                deckArray.add(joArray.get(i));
            }
        }
        return deckArray;
    }
    
    /*** Addition of New Groups of Cards ***/
    private ArrayList addNewGroup (ArrayList<ImageIcon> mainArray, ArrayList <ImageIcon>multiSelectArray){
        // Puts the picked group first: the picked icons, a blank separator, then the rest of the
        // hand. The picked list itself is extended before cleaning.
        ArrayList newArr = new ArrayList();
        //Start; addition new group in current group        
        int startPos = multiSelectArray.size(); 
        multiSelectArray.add(startPos,imgCards[52]);
        for (int i=0;i<mainArray.size();i++){
            startPos++;
            multiSelectArray.add(mainArray.get(i));
        }
        multiSelectArray = getCleanedList(multiSelectArray);
        //End; addition new group in current group                
        return multiSelectArray;
    }

    /**
     * Returns the hand slot for a design x coordinate: (x - 150) / 35 with int division. For
     * example, x = 300 gives 150 / 35 = 4. The y coordinate is not used.
     */
    private int getPosition(double mouseX, double mouseY){
        int fixBox = 35;
        int box = (int)mouseX-150;
        box = box/fixBox;
        return box;

    }

    /**
     * Builds and sends the request for selectedVPOption: view or join (102 or 103, action id 162),
     * an in-game move (104, action id 163), or the lobby list (110, action id 161). Nothing is
     * sent without a table id or while another reply is awaited.
     */
    public void doSelectedAction(){
        Rummy2PlayAction ba = null;
        if(_tid == -1){
            System.out.println("tid can't be -ve here. 88888888888888888888888888888888888888888888888888888888888888888888888");
            return;
        }
        switch(selectedVPOption){
            case 101 :
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0;
                break;
            case 102:
            case 103:
                // The request carries the current seat, which is the private-table code on private
                // joins. After it is built, the seat goes back to -1, or to posOnTable while a
                // game runs.
                ba = new Rummy2PlayAction(162,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                _rummySelPlyr = "-1";
                _declareString = "test";
                if(isGameOn == false){
                    _pos = -1;
                }else{
                    _pos = posOnTable;
                }
                break;
            case 104:
                // Chat, sit-out and sit-in go out at any time and leave the move fields as they
                // are.
                if(_selectedMove == 256 || _selectedMove == 512 || _selectedMove == 1024){
                    System.out.println("===============RUMMY CHAT ============= "+_tid+" , " + _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
                    ba = new Rummy2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                }else if(_pos == _nextMovePos){
                    // Moves on this client's own turn: the selector and the declare text go back
                    // to their defaults and further clicks are locked until the reply.
                    ba = new Rummy2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _declareString = "test";
                }else if(_selectedMove == 8 || _selectedMove == 128){
                    // Declarations out of turn: the declare text is left as it is so that
                    // paintDeclareTimer sees it is no longer "test".
                    ba = new Rummy2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _selectedMove = -1;
                }
                break;
            case 110:
                ba = new Rummy2PlayAction(161,_tid,_pos,-1,"0",_declareString);
		break;
        }
        if(ba == null)
            return;
        // Only one request is in flight. The send time feeds the one-hour idle exit in paint.
        if(flagResponseAwaited == false){
            flagResponseAwaited = true;
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : "+ba.getMoveDetails());
        }
    }

    @Override
    protected void procedPopUp(int i,ClientRoom room, ClientPlayerController cpc, MouseEvent me) {
    }

    @Override
    protected void proceedPopUpDealer(ClientRoom room, MouseEvent me){
    }

    @Override
    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo())
            return true;
        else
            return false;
    }

    /**
     * Returns -1 when this client has no seat.
     */
    @Override
    public double getPlayerMoneyAtTable() {
        int n = owner.getPlayerNo();
        if (n < 0)
            return -1.0;
        else
            return players[n].getAmountAtTable();
    }

    @Override
    public void doGameStart() {

    }

    /**
     * Clears every player's table amount.
     */
    @Override
    public void moveAllBetsToCenterNow() {
        int sum = 0;
        for (int i = 0;i<players.length;i++){
            sum += players[i].getAmountAtTable();
            players[i].setAmountAtTable(0);
        }
    }   

    @Override
    public void doDecisionTimeout() {
        if(lastSendedBetAction==null) return;
        double money = lastSendedBetAction.getBet();
        if (money == 0) return;
        int playerNo;
        playerNo = owner.getPlayerNo();
        if(playerNo>=0 && !players[playerNo].isNullPlayer()) return;
    }  
    private BettingAction lastSendedBetAction = null;

  static int playerPos = 0;

    @Override
    public void setLastSendBetAction(BettingAction ba) {
        lastSendedBetAction = ba;
    }
  /**
   * Replies about other players, consumed by the two threads from startThreads. It stays null
   * until they start.
   */
  static ConcurrentLinkedQueue<Rummy2ResultAction> messages = null;

  /**
   * Applies one server reply. Private-table grants and invites are handled first. Replies for
   * other players go to the bot queue when it exists, and replies for other tables are dropped.
   * Kicks, errors, disconnection protection, chip updates and lobby lists return early. Everything
   * else updates the full game state, and at the end the hand is cleaned and the table repainted.
   */
  @Override
  public void doRummy2(Action action) {
    if ((action instanceof Rummy2ResultAction)) {
      Rummy2ResultAction tra = (Rummy2ResultAction)action;

      System.out.println("dorummy value of tid is : " + _tid);

      // A reply to the table-999 request: an error is reported, or the granted table id and code
      // are used to join at once with move 64, selector "1" and the code as the seat.
      if (_tid == 999) {
        flagResponseAwaited = false;
        _tid = -1;
        String msgDrop = tra.getMsgDropStatus();
        if (msgDrop != null) {
          if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
            msgDrop = "Player is broke!";
          }
          if (msgDrop.compareToIgnoreCase("InvalidTable") == 0) {
            msgDrop = "No more pvt tables! Pls wait!";
          }

          JOptionPane.showMessageDialog(null, "Error - " + msgDrop);
          return;
        }
        System.out.println("reaching this code of 999");
        _tid = tra.getTid();
        this.pvtCode = tra.getCode();
        initGame();
        imgOrAnn = -1;

        _selectedMove = 64;
        _isPlayer = 2;
        _tableOpen = true;
        selectedVPOption = 103;
        this.posOnTable = _pos;
        _rummySelPlyr = "1";
        _pos = this.pvtCode;
        this.owner.tryPlayEffect(SoundManager.rummyjointable);
        doSelectedAction();
        return;
      } else if ((!_tableOpen) && (tra.getInvitedStatus() > 0)) {
        System.out.println("we got invite for a table. yay!!!!!!!!!!!!!!!!!!!!");
        if (JOptionPane.showConfirmDialog(this.owner,
          "Invite for table : " + tra.getTid(), 
          "Pvt Table: To Accept YES", 0) == 0) {
          _tableOpen = true;
          this.isPvtTable = 1;

          _tid = tra.getTid();
          this.pvtCode = tra.getCode();
          initGame();
          imgOrAnn = -1;

          _selectedMove = 0;
          _isPlayer = 2;
          selectedVPOption = 103;
          this.posOnTable = _pos;
          _rummySelPlyr = "2";
          _pos = this.pvtCode;
          this.owner.tryPlayEffect(SoundManager.rummyjointable);
          flagResponseAwaited = false;
          doSelectedAction();
        }
        return;
      } else if (messages != null) {
        // A reply naming another player, with a next-move seat and no error, goes to the bot
        // threads and is not applied to this table's view.
        if ((tra.getNextMovePos() != -1) && 
          (tra.getPlayerName() != null) && 
          (tra.getPlayerName().compareToIgnoreCase(this.players[0].getPlayerName()) != 0))
        {
          if (tra.getMsgDropStatus() == null)
          {
            messages.add(tra);
            System.out.println("((((((((((((((((((((((((((((())))))))))))))))))))))))))))))))))) " + tra);
          }

          return;
        }
      }
      // Replies for any table other than the open one are ignored.
      if ((_tid != -1) && (_tid != tra.getTid()))
      {
        return;
      }if (tra.getKickedPos() > -1) {
        int kickedOutPos = tra.getKickedPos();
        if (kickedOutPos == _pos) {
          flagPlayerKickedOut = true;
          JOptionPane.showOptionDialog(this.owner, 
            "Server kicked out player: " + tra.getKickedReason(), 
            "Close client", -1, 1, null, new Object[0], null);
          try
          {
            Thread.currentThread(); Thread.sleep(1000L);
          } catch (Exception localException1) {
          }
          System.exit(0);
        }
        return;
      }

      // After a view, join or move request, an error status is shown as a message. A failed view
      // or join unlocks the cards and stops here.
      if ((this.selectedVPOption == 103) || (this.selectedVPOption == 102) || (this.selectedVPOption == 104)) {
        String msgDrop = tra.getMsgDropStatus();
        if (msgDrop != null) {
          if (msgDrop.compareToIgnoreCase("MsgDropped") == 0) {
            msgDrop = "Invalid Message";
          }
          if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
            msgDrop = "Player is broke!";
          }
          if (msgDrop.compareToIgnoreCase("TableFull") == 0) {
            msgDrop = "Tables are full, wait!";
          }
          JOptionPane.showMessageDialog(null, "Error - " + msgDrop);
          if ((this.selectedVPOption == 103) || (this.selectedVPOption == 102)) {
            makeCardsRegUnclickable = false;
            return;
          }
        }
      }
      // Any protection status of 0 or more starts a 15-second time bank and ends handling of this
      // reply.
      disProt = tra.getDiscProtStatus();
      if (disProt > -1) {
        _counterTimeBank = 15;
        return;
      }

      // A result-null reply carries only a chip value. It raises the refresh-chips button and
      // clears the flag on the reply.
      if (tra.isResultNull()) {
        flagChipsUpdate = true;
        newValueChips = tra.getChips();
        tra.setResultNullFlag(false);
        return;
      }

      // Lobby list: records are separated by ':' and fields by apostrophes, as
      // points'tid'max'count'details. Record k fills row k, for example "12.5'3'2'1'..." makes row
      // k valid with 12.5 points and table id 3.
      if (tra.getGameDetails() != null) {
        String[] strTables = tra.getGameDetails().split("\\:");

        for (int k = 0; k < strTables.length; k++) {
          if (strTables[k].length() > 0) {
            String[] detTable = strTables[k].split("\\'");

            this._tablesInfo[k]._valid = true;
            this._tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
            this._tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
            this._tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
            this._tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
            if ((this._tablesInfo[k].getCountCurrentPlayers() > 0) && (detTable.length > 4)) {
              this._tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
            }
          }
        }
        // The private list is read only when regular details came in the same reply.
        if (tra.getGamePvtDetails() != null) {
          strTables = tra.getGamePvtDetails().split("\\:");

          for (int k = 0; k < strTables.length; k++) {
            if (strTables[k].length() > 0) {
              String[] detTable = strTables[k].split("\\'");

              this._pvtTablesInfo[k]._valid = true;
              this._pvtTablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
              this._pvtTablesInfo[k].setTID(Integer.parseInt(detTable[1]));
              this._pvtTablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
              this._pvtTablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
              if ((this._pvtTablesInfo[k].getCountCurrentPlayers() > 0) && (detTable.length > 4)) {
                this._pvtTablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
              }
            }

          }

          return;
        }
        return;
      }
      {

        // Full game-state reply: the await flag is cleared first so that the next click can send.
        flagResponseAwaited = false;
        _gid = tra.getGid();
        if ((tra.getPlayerName() != null) && 
          (tra.getPlayerName().compareToIgnoreCase(this.players[0]
          .getPlayerName()) == 0)) {
          // This client's own seat is taken from a reply carrying its name, which also marks it
          // seated on that table.
          if ((tra.getCurrPos() != -1) && 
            ((_pos == -1) || (_pos != tra.getCurrPos()))) {
            _pos = tra.getCurrPos();
            this.posOnTable = _pos;

            if (_pos != -1) {
              _isPlayer = 2;
              _tableOpen = true;

              _tid = tra.getTid();
            }
          }

        }

        // A first reply after opening a table makes the client an observer.
        if (_isPlayer == 0) {
          _isPlayer = 1;
        }

        // Penalty text is shown only after it was asked for (reqForPenaltyInfoSent 1).
        String checkPenal = tra.getPenalStatus();
        if ((checkPenal != null) && (!checkPenal.isEmpty()) && (reqForPenaltyInfoSent == 1)) {
          dispPenalString = "PENALTY - " + checkPenal;
        }

        // A new round id starts a new hand. The announcement panel is hidden when the game is
        // already running.
        int prevGrid = _grid;
        if (prevGrid != tra.getRummyGrid()) {
          initGame();
          if (tra.getGameOn()) {
            imgOrAnn = -1;
          }

        }

        _grid = tra.getRummyGrid();

        if (tra.getDealerPos() > -1) {
          _dealerPos = tra.getDealerPos();
        }

        if (tra.getRummyPlyrPos() > -1) {
          _rummyPlyrPos = tra.getRummyPlyrPos();
        }

        // Hand ids above 1 update the title.
        if (tra.getHandId() > 1) {
          setHandId(tra.getHandId());
          this.owner.updateTitle();
        }

        _potsCount = 1;
        _grid = tra.getRummyGrid();
        this.fixDealerProcess = tra.getFixDealerProcess();
        String fixDealerCards = tra.getFixDealerCards();
        // New dealer-choosing cards reset the display so that the seat animation and the dealer
        // cards play again before the hand appears.
        if ((fixDealerCards != null) && (!fixDealerCards.isEmpty())) {
          for (int i = 0; i < 2; i++) {
            this.arrFixDealerCards[i] = null;
          }
          String[] tempArr = fixDealerCards.split("\\'");
          for (int i = 0; i < tempArr.length; i++) {
            String[] tempString = tempArr[i].split("\\`");
            int index = Integer.parseInt(tempString[0]);
            this.arrFixDealerCards[index] = this.imgCards[getIndexFromCardName(tempString[1])];
          }

          isCardsShown = 0;
          showTag = false;
          imgOrAnn = -1;
        }

        _nextMoves = tra.getNextMoves();

        if ((tra.getPlayerName() != null) && 
          (tra.getPlayerName().compareToIgnoreCase(this.players[0]
          .getPlayerName()) == 0)) {
          // Bit 2 in this client's next moves starts the "choose card" state (1) and bit 4 the
          // "discard" state (2), which paint uses to repeat the reminder.
          if ((_nextMoves & 2) == 2) {
            playChooseCardSound = 1;
            playChooseCardSoundTime = System.currentTimeMillis();
          } else if ((_nextMoves & 4) == 4) {
            playChooseCardSound = 2;
            playChooseCardSoundTime = System.currentTimeMillis();
          } else {
            playChooseCardSound = 0;
            playChooseCardSoundTime = -1;
          }
        }
        String chatMsgString = null;
        // Chat text arrives encrypted. A failed decrypt gives null and adds no line.
        if (tra.getChatMsg() != null) {
          chatMsgString = decrypt(tra.getChatMsg());
          System.out.println(" chat measssgeeee : " + chatMsgString);
        }
        if ((chatMsgString != null) && (!chatMsgString.isEmpty())) {
          addChatMsgString(chatMsgString);
        }

        // A result: the announcement panel and the 8-second next-game countdown start, the report
        // box closes, the prompts stop, and the dealer tags clear.
        _winnerPos = tra.getWinnerPos();
        if (_winnerPos != -1) {
          imgOrAnn = 1;
          counterNextGame = 8;
          clearReportProb();
          playChooseCardSound = 0;
          playChooseCardSoundTime = -1;
          SoundManager.loopTest();
          SoundManager.stopAudio(SoundManager.rummychoosecard);
          SoundManager.stopAudio(SoundManager.rummyplsdiscard);
          if (this.prevWinnerPos.size() <= 8) {
            this.prevWinnerPos.add(Integer.valueOf(_winnerPos));
          } else {
            this.prevWinnerPos.remove(0);
            this.prevWinnerPos.add(Integer.valueOf(_winnerPos));
          }

          _dealerPos = -1;
          _rummyPlyrPos = -1;
          reqForPenaltyInfoSent = 0;
          dispPenalString = "";

          String tempWinnerCards = tra.getWinnerCards();
          String winnerCardsString = tra.getWinnerCardsString();

          System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards);

          // Winner cards come either as a grouped string with '|' and backticks, preferred here,
          // or as a flat apostrophe-separated list.
          if ((winnerCardsString != null) && (!winnerCardsString.isEmpty())) {
            arrImageWinner = new ArrayList();
            arrImageWinner = getResultWindowString(winnerCardsString);
          }
          else if ((tempWinnerCards != null) && (!tempWinnerCards.isEmpty())) {
            arrImageWinner = new ArrayList();

            String[] cards = tempWinnerCards.split("\\'");
            for (int i = 0; i < cards.length; i++) {
              arrImageWinner.add(i, this.imgCards[getIndexFromCardName(cards[i])]);
            }
          }
          // Penalty text is "prefix:seat`x`amount'seat`x`amount..." and only the part after the
          // first ':' is read. This client's amount is taken from field 2 of its own entry.
          this.penalty = tra.getPenalty();

          if ((this.penalty != null) && (!this.penalty.isEmpty())) {
            String[] strPenalty1 = null;

            strPenalty1 = this.penalty.split("\\:");
            this.strPenalty2 = strPenalty1[1].split("\\'");
            for (int i = 0; i < this.strPenalty2.length; i++)
            {
              String[] strPenalty3 = this.strPenalty2[i].split("\\`");
              int pos = Integer.parseInt(strPenalty3[0]);
              if (pos == _pos) {
                penaltyAmt = Integer.parseInt(strPenalty3[2]);
              }
            }
          }
          // Points are recorded only when this client won.
          int pts = 0;
          if (_pos == _winnerPos)
          {
            pts = tra.getWinnerPoints();
          }

          // Seated, active players get a history row with the hand id, their cards, the penalty
          // and the points. The hand list is then emptied for the next deal.
          if (playerActiveOnTable > 0) {
            this.gameHistString = (this.gameHistString + "<tr><td width='5%' height='69'>" + 
              ++this.gameNo + "</td>" + 
              "<td width='10%' height='1'>" + 
              tra.getHandId() + "</td>" + 
              "<td width='45%' height='1'>" + this.playingCards + 
              "&nbsp;</td>" + 
              "<td width='20%' height='1'>" + penaltyAmt + "&nbsp;</td>" + 
              "<td width='20%' height='1'>" + pts + "&nbsp;</td></tr>");
          }

          this.playingCards = "";
          arrImage.clear();
        }

        tra.getTimer();
        tra.getGameOn();
        isGameOn = tra.getGameOn();
        _lastMovePos = tra.getLastMovePos();
        tra.getLastMoves();
        _lastMoveStr = tra.getLastMoveStr();
        _nextMovePos = tra.getNextMovePos();

        System.out.println("pos is " + _pos + ", next move pos : " + _nextMovePos);
        // The turn clock restarts for a real move, but not when the last-move text mentions Left,
        // Wrong, NextGame or Joined.
        if ((_nextMovePos > -1) && (!_lastMoveStr.contains("Left")) && (!_lastMoveStr.contains("Wrong")) && (!_lastMoveStr.contains("NextGame")) && (!_lastMoveStr.contains("Joined")))
        {
          _counterMoves = counterMovesVal;
          System.out.println("counter moves : " + _counterMoves + ", isgameon : " + isGameOn + ", validdcla : " + this.isValidDeclare + ", playeractive : " + playerActiveOnTable);
        }

        if (tra.getPlayerCount() > 0) {
          // When a second player appears for the first time, the 8-second countdown and
          // announcement start. Fewer than two players switch back to the info panel.
          if ((_playerCount <= 1) && 
            (tra.getPlayerCount() >= 2) && 
            (this.firstTimeCounterRuns == 0)) {
            counterNextGame = 8;
            this.firstTimeCounterRuns = 1;
            imgOrAnn = 1;
          } 
          if (tra.getPlayerCount() < 2) {
            counterNextGame = 0;
            imgOrAnn = 0;
          }
          _playerCount = tra.getPlayerCount();
          _playerDetails = tra.getPlayerDetails();

          // Seat occupancy and the active seat list are rebuilt from "seat:name:status:chips"
          // entries. This client's own entry also sets its chips and status.
          if (_playerDetails != null) {
            this.arrPositionUsed.clear();
            for (int i = 0; i < 2; i++) {
              posUsed[i] = false;
            }

            for (int j = 0; j < _playerCount; j++) {
              String[] playerDets = _playerDetails[j].split("\\:");
              int pos = Integer.parseInt(playerDets[0]);
              posUsed[pos] = true;
              if (pos == _pos) {
                double realAmt = Double.parseDouble(playerDets[3]);
                this.players[0].setPlayerChips(realAmt);
                ServerProxy.getInstance();
                ServerProxy._real_chips = realAmt;
                this.status = Integer.parseInt(playerDets[2]);
                // Bit 0x2 makes the seat active and, if it was sat out, ends the pending sit
                // request. Bit 0x80, and every other status, gives the inactive value 2.
                if ((this.status & 0x2) == 2) {
                  playerActiveOnTable = 1;
                  this.arrPositionUsed.add(Integer.valueOf(pos));
                  if (this.isSitOut) {
                    this.playerPressedSitOutIn = false;
                  }
                } else if ((this.status & 0x80) == 128) {
                  playerActiveOnTable = 2;
                  dispPenalString = "";
                } else {
                  System.out.println("status value : " + this.status);
                  dispPenalString = "";
                  playerActiveOnTable = 2;
                }
                // Bit 0x40 means sat out. A change in either direction updates isSitOut.
                if ((this.status & 0x40) == 64) {
                  if (!this.isSitOut) {
                    this.isSitOut = true;
                    this.playerPressedSitOutIn = false;
                  }
                } else if (this.isSitOut) {
                  this.isSitOut = false;
                }
              }
            }

            // With two players and new dealer-choosing cards, the seat animation starts.
            if ((_playerCount >= 2) && (fixDealerCards != null) && (!fixDealerCards.isEmpty())) {
              isPositionAnimationShown = 1;
            }
          }
        }
        String dealingOrder = tra.getDealingOrder();
        this.arrDealingOrder.clear();
        if ((dealingOrder != null) && (!dealingOrder.isEmpty())) {
          String[] tempArr = dealingOrder.split("\\'");
          for (int i = 0; i < tempArr.length; i++) {
            this.arrDealingOrder.add(Integer.valueOf(Integer.parseInt(tempArr[i])));
          }
        }

        // This client's own cards: after a draw (move 2 with 13 cards) only the new card is
        // appended. Otherwise the server's full hand replaces the local one, unless the player has
        // sorted it or the last move was a discard or a losing declaration.
        if ((tra.getPlayerName() != null) && 
          (tra.getPlayerName().compareToIgnoreCase(this.players[0]
          .getPlayerName()) == 0))
        {
          if ((tra.getCards() != null) && (!tra.getCards().isEmpty()))
          {
            this.playingCards = tra.getCards();
          }
          int cardIndex;
          System.out.println("cardsf roms erver : " + tra.getCards() + " , index val : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown);

          cardNewlyAdded = tra.getNewCardAdded();
          if ((_selectedMove == 2) && (is13Cards))
          {
            if ((cardNewlyAdded != null) && (!cardNewlyAdded.isEmpty())) {
              cardIndex = getIndexFromCardName(cardNewlyAdded);
              arrImage.add(arrImage.size(), this.imgCards[cardIndex]);
              reqForPenaltyInfoSent = 0;
              dispPenalString = "";
              is14Cards = true;
              is13Cards = false;
            }
          }
          else if ((tra.getCards() != null) && (!tra.getCards().isEmpty()) && (_selectedMove != 4) && (_selectedMove != 128))
          {
            if (!this.isSorted)
            {
              arrImage.clear();
              String[] cards = tra.getCards().split("\\'");

              for (int i = 0; i < cards.length; i++) {
                cardIndex = getIndexFromCardName(cards[i]);
                arrImage.add(i, this.imgCards[cardIndex]);
                ((ImageIcon)arrImage.get(i)).setDescription(cards[i]);
              }
              // The first hand shown switches the display on with 13 cards.
              if (isCardsShown == 0) {
                isCardsShown = 2;
                is13Cards = true;
                is14Cards = false;
              }
              
            }
          }
        }
        String dis = tra.getDiscardCard();
        if ((dis != null) && (!dis.isEmpty())) {
          // The discard card is loaded by name and scaled to 60 x 80 design pixels. Its number is
          // kept for the joker badge.
          this.imgDiscardedCard = Utils.getIcon("images/Rummy/cards/" + dis + ".png");

          this.imgDiscardedCard.setImage(Scalr.resize(this.imgDiscardedCard, (int)(60.0D * this.maxWidth), 
            (int)(80.0D * this.maxHeight), null));
          Card tempCard = new Card(dis);
          this.discardCardNo = tempCard.getIndex();
        } else {
          this.imgDiscardedCard = null;
          this.discardCardNo = -1;
        }
        String rummyJocker = tra.getRummyJoker();
        if ((rummyJocker != null) && (!rummyJocker.isEmpty())) {
          this.imgRummyJokerCard = Utils.getIcon("images/Rummy/Cards2/" + rummyJocker + ".png");

          this.imgRummyJokerCard.setImage(Scalr.resize(this.imgRummyJokerCard, (int)(48.0D * this.maxWidth), 
            (int)(60.0D * this.maxHeight), null));
          _rummyCardJoker = new Card(rummyJocker);
          // The face-up joker defines the joker rank for the validity checks and the four joker
          // numbers for the badges.
          this.rummyJokers = getAllJokers(rummyJocker);
        }
        // With one player or fewer, the deck, discard and joker displays are cleared.
        if (_playerCount <= 1) {
          this.imgDiscardedCard = null;
          this.imgRummyJokerCard = null;
          isCardsShown = 0;
          this.discardCardNo = -1;
        }

        _selectedMove = -1;

        // Only an active seat keeps a hand on screen.
        if (playerActiveOnTable != 1) {
          arrImage.clear();
        }
        this._validDeclarePlayer = tra.getValidDeclarePlayer();
        this._validDeclarePlyrId = tra.getValidDeclarePlayerID();

        // Next-move seat 111 with a named declarer starts the declare phase with the 20-second
        // countdown.
        if ((_nextMovePos == 111) && (this._validDeclarePlayer != null) && (!this._validDeclarePlayer.isEmpty()))
        {
          this.isValidDeclare = true;
          _counterMoves = declareCounterMovesVal;
        } else {
          this.isValidDeclare = false;
        }

        // Any reply except a player leaving unlocks the cards.
        if (!_lastMoveStr.contains("Left")) {
          makeCardsRegUnclickable = false;
          _selectedMove = -1;
        } 
      }
    }
    // The hand is cleaned after every reply that reaches this point, which also refreshes the
    // joker slots and group labels.
    arrImage = getCleanedList(arrImage);
    this.owner.repaint();
  }

  /**
   * Bet request 200 is forwarded as a request, and ids 201 to 205 and 210 as answers. A last-move
   * action stores its target seat.
   */
  public void doBetting(Action action)
  {
    if ((action instanceof BetRequestAction)) {
      BetRequestAction brq = (BetRequestAction)action;
      System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());

      switch (brq.getId()) {
      case 200:
        this.bottomPanel.getBetRequest(brq);
        break;
      case 201:
      case 202:
      case 203:
      case 204:
      case 205:
      case 210:
        this.bottomPanel.requestAnswer(brq);
      case 206:
      case 207:
      case 208:
      case 209:
      }
    }
    else if ((action instanceof LastMoveAction)) {
      LastMoveAction ba = (LastMoveAction)action;
      System.out.println("LAST MOVE ACTION = " + ba);
      int no = ba.getTarget();
      playerPos = no;
    }
  }

  protected void setSayMessage(int playerNo, int actionID)
  {
  }

  /**
   * Copies each seat's new state into its controller when it differs. A state that does not fit an
   * empty or filled seat is only logged, and any exception is printed.
   */
  public void doUpdateStates(int[] states)
  {
    try
    {
      for (int i = 0; i < states.length; i++) {
        System.out.println("[" + i + "] = " + states[i]);
        if ((this.players[i].isNullPlayer()) && (states[i] != -1))
          System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
        else if ((!this.players[i].isNullPlayer()) && (states[i] == -1)) {
          System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
        }
        else if ((this.players[i].getPlayerState() != states[i]) && (this.players[i].getPlayerState() != states[i]))
        {
          this.players[i].setPlayerState(states[i]);
          this.players[i].refresh();
        }
      }
    }
    catch (Exception e)
    {
      System.out.println("EEEEEXXXXXXXXX = " + e);
    }
  }

  public void startNewHand()
  {
    if (PlayerStatus.isActive(getClientPlayerState()))
      this.bottomPanel.cardShowButton();
  }

  /**
   * Puts a controller for the joined player at its seat. For this client's own join it also takes
   * the player's state and model and ends the wait.
   */
  public void doJoin(Action action)
  {
    if (!(action instanceof PlayerJoinAction)) {
      return;
    }
    PlayerJoinAction joinAction = (PlayerJoinAction)action;
    int pos = action.getTarget();
    PlayerModel joinedPlayer = joinAction.getPlayer();
    boolean me = ((PlayerJoinAction)action).isMe();
    if (!me)
    {
      this.players[pos] = 
        (joinedPlayer == null ? new ClientPlayerController(this.skin, pos, this.owner, this.playerModel == null ? ' ' : this.playerModel.getSex()) : 
        new ClientPlayerController(
        joinedPlayer, this.skin, this.owner, pos));
      this.players[pos].refresh();
    }
    else {
      this.players[pos] = 
        new ClientPlayerController(joinedPlayer, 
        this.skin, this.owner, pos);
      System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + 
        " owner pos =" + this.owner.getPlayerNo());
      if (isPlayerNo(pos)) {
        System.out.println("STATE is = " + joinedPlayer.getState());
        setClientPlayerState(joinedPlayer.getState());
        this.bottomPanel.haveJoin(joinedPlayer.getAllInCount());
      }
      this.players[pos].refresh();
      this.playerModel = joinedPlayer;
      setWaitingForResponse(false);
    }
  }

  /**
   * Waiter count is 1 minus the target, so target 1 gives no waiters and target 0 gives one.
   */
  public void doAcceptingChange(TableServerAction action)
  {
    System.out.println("doAcceptingChange action target = " + action.getTarget());
    int wc = 1 - action.getTarget();
    this.owner.clientRoom.setWaiterCount(wc);
    wc = this.owner.clientRoom.getWaiterCount();
    System.out.println("Waiters count = " + wc);
  }

  /**
   * Clears a seat that is in range and filled. If it is this client's seat, the room is closed
   * first.
   */
  public void doLeave(Action action) {
    int pos = action.getTarget();

    _cat.info("doLeave getTarget = " + action.getTarget());
    if ((pos < 0) || (pos >= this.players.length) || (this.players[pos] == null) || (this.players[pos].isNullPlayer()))
    {
      return;
    }if (isPlayerNo(pos))
    {
      System.out.println("STATE is = " + this.players[pos].getState());

      setClientPlayerState(this.players[pos].getState());
      this.owner.clientRoom.closeRoom();
    }

    this.players[pos] = 
      new ClientPlayerController(this.skin, pos, this.owner, this.playerModel == null ? ' ' : this.playerModel.getSex());

    this.players[pos].clear();
    this.players[pos].refresh();
  }

  /**
   * Marks the given seat as selected and deselects every other filled seat.
   */
  public void doSetCur(int no)
  {
    for (int i = 0; i < this.players.length; i++) {
      if ((this.players[i].isNullPlayer()) || (no == i))
      {
        continue;
      }this.players[i].setSelected(false);
    }

    if ((no >= 0) && (this.players[no] != null))
      this.players[no].setSelected(true);
  }

  /**
   * Brings the lobby frame back to the normal state (0) and to the front, shows the kick message,
   * then closes it and exits.
   */
  public void doKickOut(int place) {
    JFrame lobbyFrame = this.owner.clientRoom.lobbyFrame;
    if (lobbyFrame
      .getState() != 0)
      lobbyFrame
        .setState(0);
    lobbyFrame.toFront();

    JOptionPane.showMessageDialog(lobbyFrame, 
      Bundle.getBundle()
      .getString("user.kick"), "! ! !", 0);

    lobbyFrame.dispose();
    System.exit(0);
  }

  /**
   * A target of -1 is a broadcast. Other chat is shown unless that seat is muted.
   */
  public void doChatRecive(Action action) {
    ChatAction ca = (ChatAction)action;
    int target = ca.getTarget();
    if (((target >= 0) && (!this.players[target].isMute())) || (target == -1))
      this.bottomPanel.appendChat(ca.getChatString());
  }

  public void updateNullPlayerSex(char clientSex)
  {
  }

  /**
   * Keeps the previous hand id and repaints the 100 x 40 area where it is shown.
   */
  public void setUpdateHandId(int newHandId) {
    this.oldHandId = getHandId();
    setHandId(newHandId);
    refreshHanddId();
  }

  public void refreshHanddId()
  {
    this.owner.repaint(0, 0, 100, 40);
  }

  public int getOldHandId() {
    return this.oldHandId;
  }

  public void setOldHandId(int old_HandId) {
    this.oldHandId = old_HandId;
  }

  private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

  public Rectangle getHandIdBounds()
  {
    return handIdBounds;
  }

  public boolean isWaitingForResponse()
  {
    return false;
  }

  public void placeOccupied(Action action) {
    System.out.println("Place " + action.getTarget() + " is occupied");
    setWaitingForResponse(false);
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getTitle() {
    return this.title;
  }

  public String getClientPlayerName() {
    return this.playerModel == null ? "" : this.playerModel.getName();
  }

  /**
   * Returns 128 when this client has no seat.
   */
  public int getClientPlayerState() {
    int playerNo = this.owner.getPlayerNo();
    if ((playerNo < 0) || (this.players[playerNo] == null)) {
      return 128;
    }
    return this.players[playerNo].getPlayerState();
  }

  public void setPlayerModel(PlayerModel model)
  {
    System.out.println("Setting Player Model " + model);
    updateNullPlayerSex(model.getSex());
    this.playerModel = model;
  }

  public void setClientPlayerState(int state) {
    this.playerModel.setState(state);
    this.bottomPanel.updatePlayerState(state);
  }

  public int getClientPlayerPos() {
    return 0;
  }

  public boolean isMaxMode() {
    return this.isMaximized;
  }

  public void setMaxMode() {
    this.playerModel.set_maxMode(this.isMaximized);
  }

  /**
   * Uses an 800 x 600 base, unlike the 1000 x 581 base of maxWidth and maxHeight. For example,
   * 1600 x 1200 gives 2.0 and 2.0.
   */
  public double[] getMaxDimension()
  {
    double tempH = owner.clientRoom.screenSize.height;
    double tempW = owner.clientRoom.screenSize.width;
    double[] maxDisp = new double[2];
    maxDisp[0] = (tempW / 800.0D);
    maxDisp[1] = (tempH / 600.0D);
    return maxDisp;
  }

	/**
	 * Scales every icon to the screen once and then sets isMaximized. The table background,
	 * game-over image and info, announcement and wait images are sized from their current size, so
	 * a second call would enlarge them again.
	 */
	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));

		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (37 * maxWidth), (int) (57 * maxHeight), null));
		box.setImage(Scalr.resize(box, (int) (680 * maxWidth), (int) (400 * maxHeight), null));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (120 * maxWidth), (int) (40 * maxHeight), null));
		imgTimer.setImage(Scalr.resize(imgTimer, (int) (35 * maxWidth), (int) (35 * maxWidth), null));

		int xsize=60;
		int ysize=28;
		joinMove.setImage(Scalr.resize(joinMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int) ((xsize + 20) * maxWidth), (int) ((ysize + 20) * maxHeight), null));

		backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int) ((xsize + 20) * maxWidth), (int) ((ysize + 20) * maxHeight), null));
		imgLaunchBots.setImage(Scalr.resize(imgLaunchBots, (int) (85 * maxWidth), (int) (28 * maxHeight), null));

		reqPvtTable.setImage(Scalr.resize(reqPvtTable, (int) (xsize*2 * maxWidth), (int) (ysize*2 * maxHeight), null));
		invitePvtTable.setImage(Scalr.resize(invitePvtTable, (int) (xsize*2 * maxWidth), (int) (ysize*2 * maxHeight), null));
		addInvited.setImage(Scalr.resize(addInvited, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		submit.setImage(Scalr.resize(submit, (int) (80 * maxWidth), (int) (40 * maxHeight), null));
		regTab.setImage(Scalr.resize(regTab, (int) (120 * maxWidth), (int) (40 * maxHeight), null));
		regTabO.setImage(Scalr.resize(regTabO, (int) (120 * maxWidth), (int) (40 * maxHeight), null));
		pvtTab.setImage(Scalr.resize(pvtTab, (int) (120 * maxWidth), (int) (40 * maxHeight), null));
		pvtTabO.setImage(Scalr.resize(pvtTabO, (int) (120 * maxWidth), (int) (40 * maxHeight), null));

		imgRules.setImage(Scalr.resize(imgRules, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgSitOut.setImage(Scalr.resize(imgSitOut, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		amuseText.setImage(Scalr.resize(amuseText, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth*0.5), (int)  (gameOverImg.getIconHeight() * maxHeight*0.5), null));
		imgChat.setImage(Scalr.resize(imgChat, (int) (120 * maxWidth), (int) (25 * maxHeight), null));
		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (20 * maxWidth), (int) (25 * maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString, (int) (115 * maxWidth), (int) (180 * maxHeight), null));
		// Avatars and closed cards are loaded from their own folders into the static arrays, which
		// the constructor has created just before.
		for(int i =0;i<2;i++){
			avatars[i]= Utils.getIcon("images/Rummy/avatars/M"+(i+1)+".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (50 * maxWidth), (int) (50 * maxHeight), null));
		}
		
		blankPlayer= Utils.getIcon("images/Rummy/blankAvatar.png");
		blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (50 * maxWidth), (int) (50 * maxHeight), null));
		

		for(int i =0;i<2;i++){
			closedCards[i]= Utils.getIcon("images/Rummy/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (60 * maxWidth), (int) (60 * maxHeight), null));
		}

		for(int i =0;i<2;i++){
			closedCards[i]= Utils.getIcon("images/Rummy/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (60 * maxWidth), (int) (60 * maxHeight), null));
		}

		imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow, (int) (770 * maxWidth), (int) (320 * maxHeight), null));
		// The chips icon is scaled with getScaledInstance instead of Scalr, at 110 x 25 design
		// pixels.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110 * maxWidth), (int) (25 * maxHeight),4 ));
		highlighter.setImage(Scalr.resize(highlighter, (int) (20 * maxWidth), (int) (20* maxHeight), null));
		imgInValid.setImage(Scalr.resize(imgInValid, (int) (xsize/2.1 * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgDoublee.setImage(Scalr.resize(imgDoublee, (int) (xsize * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (xsize * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) (xsize/1.2 * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (xsize * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int) (xsize * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize * maxWidth), (int) (ysize/1.5 * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (18 * maxWidth), (int) (18* maxHeight), null));

		infoImg.setImage(Scalr.resize(infoImg, (int) (infoImg.getIconWidth() * maxWidth),
				(int) (infoImg.getIconHeight() * maxHeight), null));
		annImg.setImage(Scalr.resize(annImg, (int) (annImg.getIconWidth() * maxWidth),
				(int) (annImg.getIconHeight() * maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth() * maxWidth),
				(int) (waitImg.getIconHeight() * maxHeight), null));

		reportImg.setImage(Scalr.resize(reportImg, (int) (150 * maxWidth), (int) (120 * maxHeight), null));
		repp.setImage(Scalr.resize(repp, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
		isMaximized = true;
	}

	/**
	 * Turns a hand image list into the declare string: backticks between the cards of a group, '|'
	 * between groups, and no trailing '|'. For example, [2C,3C,--,5D,6D,--] gives "2C`3C|5D`6D".
	 */
	private String getDeclareString(ArrayList arrIcon)
	{
		StringBuilder strDeclare= new StringBuilder();
		String tempString;
		ArrayList tempArr;
		tempArr= getCardNameFromImageIconList(arrIcon);
		for(int i=0;i<tempArr.size();i++)
		{
			tempString= tempArr.get(i).toString();
			if(!tempString.equals("--"))
			{
				// A backtick is added only between two cards, so a card right after a separator
				// starts its group without one.
				if(i>0 && !(tempArr.get(i-1).toString().equals("--")))
					strDeclare.append("`");
				strDeclare.append(tempArr.get(i).toString());
			}
			else
			{
				if(i != (tempArr.size()-1))
					strDeclare.append("|");
			}
		}
		return strDeclare.toString();
	}

	/**
	 * Adds a chat message as one or more lines. A message of 31 characters or fewer is added as it
	 * is. A longer one is lowercased and cut into lines of under 31 characters at spaces. Beyond
	 * 16 lines the oldest is dropped. For example, the 41-character "hello world this is a long
	 * chat line here" gives "hello world this is a long " and "chat line here ".
	 */
	public void addChatMsgString(String chatMsgString)
	{
		int count = 31, start = 0, i =0;
		if(chatMsgString.length()>31)
		{
			// Each pass takes a 31-character window from start, fills one line word by word, and
			// moves start forward by the length of that line.
			while(count<=chatMsgString.length())
			{
				String str = chatMsgString.substring(start, count);
				str = str.toLowerCase();
				System.out.println("now we focus on : "+ str);
				String[] temp = str.split("\\s");
				String tempStr="";
				boolean addString=false;
				int tempCount=0;
				for(i=0;i<temp.length;i++)
				{
					addString=false;
					// A word fits while the running length plus the word stays under 31. Each word
					// adds its length plus one space.
					if(tempCount+temp[i].length()<31)
					{
						tempCount+=temp[i].length()+1;
						tempStr+=temp[i]+" ";
						if(i==temp.length-1)
							addString=true;
					}
					else
					{
						// A word that does not fit closes the line. A single word of 31 or more
						// characters becomes the line by itself.
						addString=true;
						if(temp[i].length()>=31)
						{
							tempCount= temp[i].length();
							tempStr= temp[i];
						}
					}
					if(addString)
					{
						if(chatMessages.size()<16)
						{
							System.out.println("adding "+ tempStr);
							chatMessages.add(tempStr);
						}
						else
						{
							chatMessages.remove(0);
							chatMessages.add(tempStr);
						}
						System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
						break;
					}
				}

				// The loop ends when no progress was made or the rest of the message has been
				// used.
				if(tempCount<=0 || start+tempCount>=chatMsgString.length())
					break;

				start+=tempCount;
				count=start + 31;
				System.out.println("start : " + start + " , count : " + count + " , chatMsgString.length() : " +chatMsgString.length());
				if(count>chatMsgString.length())
					count=chatMsgString.length();

			}

			System.out.println("count ############# : "+ count + " and  chatMsgString.length() : "+chatMsgString.length() + " , chatMessages.size() : "+chatMessages.size());
		}
		else
		{
			if(chatMessages.size()<16)
			{
				chatMessages.add(chatMsgString);
				System.out.println("chatMessages *************** " + chatMessages);
			}
			else
			{
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
				
			}
		}
	}

	/**
	 * Turns a grouped winner string into images with a blank card after every group. For example,
	 * "2C`3C|5D`6D" gives 2C, 3C, blank, 5D, 6D, blank.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult)
	{
		ArrayList<ImageIcon> arrResult= new ArrayList<ImageIcon>();
		String[] cards= strResult.split("\\|");
		int count= 0;
		for(int i=0;i<cards.length;i++)
		{
			String[] cards2= cards[i].split("\\`");
			for(int j=0;j<cards2.length;j++)
			{
				arrResult.add(count, imgCards[getIndexFromCardName(cards2[j])]);
				count++;
			}
			arrResult.add(count, imgCards[52]);
			count++;
		}
		return arrResult;
	}

	/**
	 * Returns the card name of each icon: the text after the last slash and before the first dot.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		ImageIcon tempImage;
		String tempImg;
		String[] tempImg2,tempImg3;
		String cardName;
		ArrayList newArr=new ArrayList();
		new HashMap();

		for(int i=0;i<arrIcon.size();i++){
			tempImage=arrIcon.get(i);
			tempImg=tempImage.toString();
			tempImg2 = tempImg.split("\\/");
			tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			cardName=tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}

	@Override
	public void keyReleased(KeyEvent e){
	}

	@Override
	public void keyPressed(KeyEvent e){
	}

	@Override
	public void keyTyped(KeyEvent e){
	}

	 /**
	  * Gives each '|'-separated group a code: 2 for three identical names, 3 for a pure run, 4 for
	  * an impure run, 5 for a set of three or four, 6 for jokers only, and 0 when nothing matches.
	  * The last three checks run only on groups of three or more, so smaller groups stay 0.
	  */
	 int[] checkGroupsValidOrNot(String cardsstr)
    {
        //parse the String
        String[] toks, toks2;
        //2 = set, 3 = pure run, 4 = impure run, 5 = set, 6 = jokers only
        int[] resVal;

        toks = cardsstr.split("\\|");
        resVal = new int[toks.length];

        for (int i = 0; i < toks.length; i++)
        {
            boolean somethingfound = false;
            toks2 = toks[i].split("\\`");

            //check if sets are there or not
            if (toks2.length == 3)
            {
                // Three identical names get code 2, and none of the later checks run on them.
                if ((toks2[0].compareToIgnoreCase(toks2[1]) == 0) && (toks2[1].compareToIgnoreCase(toks2[2]) == 0) && (toks2[0].compareToIgnoreCase(toks2[2]) == 0))
                {
                    resVal[i] = 2;
                    somethingfound = true;
                }
            }
            if ((toks2.length >= 3) && (somethingfound == false))
            {

                if(CheckPureRuns(toks2))
                {
                    resVal[i] = 3;
                    somethingfound = true;
                }
                else if(CheckImPureRuns(toks2))
                {
                    resVal[i] = 4;
                    somethingfound = true;
                }


                //Sets check
                if (somethingfound == false)
                {

                    // The set check is limited to three or four cards, which fits CheckIfSets'
                    // four-slot array.
                    if ((toks2.length == 3) || (toks2.length == 4))
                    {

                        if (CheckIfSets(toks2))
                        {
                            resVal[i] = 5;
                            somethingfound = true;
                        }
                    }
                }

                //checks if jokers are there or not
                if (somethingfound == false)
                {
                    if (CheckIfJokers(toks2))
                    {
                        resVal[i] = 6;
                        somethingfound = true;

                    }
                }

            }


        }

        return resVal;
    }


    /**
     * True when all cards fall in one block of 13 card numbers (index / 13) and are consecutive
     * after sorting. If they are not, and the highest card has index % 13 of 12, it retries with
     * that card as the low end. For example, 0,1,12 fails the first test but passes the retry as
     * 12, 0, 1.
     */
    boolean CheckPureRuns(String[] toks2)
    {

        int suitRun;
        int[] cardTwo;
        int playerCount = 0;
        Card[] playerCards = new Card[toks2.length];
        for (int i = 0; i < toks2.length; i++)
        {
            Card cr = new Card(toks2[i]);
            playerCards[playerCount++] = cr;
        }
        //process suit
        ArrayList<Integer> cardsArr = new ArrayList<Integer>();

        for(int index = 0; index < toks2.length; index++){
            cardsArr.add(new Card(toks2[index]).getIndex());
        }

        Collections.sort(cardsArr);
        suitRun = -1;
        cardTwo = new int[toks2.length];

        // The first card sets the block and any card from another block fails at once.
        for(int i = 0; i < toks2.length; i++){
            cardTwo[i]    = cardsArr.get(i);
            if (suitRun == -1) {
                suitRun = cardTwo[i]/13;
            } else {
                int newsuit = cardTwo[i]/13;
                if (suitRun != newsuit) {
                    return false;
                }
            }
        }


        boolean runpure = true;
        int beginIndex = cardTwo[0];
        for(int i = 1; i < toks2.length; i++){
            if (beginIndex+1 != cardTwo[i]) {
                runpure = false;
                break;
            }
            beginIndex = cardTwo[i];
        }

        if (!runpure) { //check for ace condition
            // The highest card is set aside, and the rest must run 0, 1, 2 and so on within the
            // block.
            if (cardTwo[toks2.length-1]%13 == 12) {
                runpure = true;
                beginIndex = -1;
                for (int i = 0; i < toks2.length - 1; i++) {
                    if ((beginIndex+1 != (cardTwo[i]%13))) {
                        runpure = false;
                        break;
                    }
                    beginIndex = cardTwo[i];
                    beginIndex = beginIndex%13;
                }
            }
        }
        return runpure;
    }



    /**
     * True only when every card is a joker according to determineIfJoker.
     */
    boolean CheckIfJokers(String[] toks2)
    {
        //return true if only joker or false otherwise
        Card cr;
        for (int i = 0; i < toks2.length; i++)
        {
            cr = new Card(toks2[i]);
            if (determineIfJoker(cr) == false)
                return false;

        }
        return true;
    }

	    /**
	     * A card number of 156 or more, or the rank of the face-up joker, counts as a joker.
	     * Without a face-up joker only the first test applies.
	     */
	    boolean determineIfJoker(Card crd) {
	        if (crd.getIndex() >= 156)
	            return true;

	        if (_rummyCardJoker == null)
	            return false;

	        int jokerRank = 0;
	        jokerRank = _rummyCardJoker.getRank();

	        if (crd.getRank() == jokerRank)
	            return true;

	        return false;
	    }

	    /**
	     * Accepts: one real card with two or more jokers; two real cards of one rank with one or
	     * two jokers; three real cards of one rank with no joker or one joker; or four real cards
	     * of one rank with no joker. Equal card numbers are refused, so a set cannot hold two
	     * copies of the same card.
	     */
	    boolean CheckIfSets(String[] toks2) {
	        int jokerCount = 0;
	        int playerCount = 0;
	        Card[] playerCards = new Card[4];

	        for (int i=0; i<toks2.length; i++) {
	            Card cr = new Card(toks2[i]);
	            if (determineIfJoker(cr))
	                jokerCount++;
	            else
	                playerCards[playerCount++] = cr;

	        }
	        if (playerCount == 1) {
	            if (jokerCount >= 2) {
	                return true;
	            }
	        } else if (jokerCount == 2) {
	            if (playerCount == 2) {
	                if ((playerCards[0].getRank() == playerCards[1].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[1].getIndex())) {
	                    return true;
	                }
	            }
	        } else if (jokerCount == 1) {
	            if (playerCount == 2) {
	                if ((playerCards[0].getRank() == playerCards[1].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[1].getIndex())) {
	                    return true;
	                }
	            } else if (playerCount == 3) {
	                if ((playerCards[0].getRank() == playerCards[1].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[1].getIndex()) &&
	                        (playerCards[1].getRank() == playerCards[2].getRank()) &&
	                        (playerCards[1].getIndex() != playerCards[2].getIndex()) &&
	                        (playerCards[0].getRank() == playerCards[2].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[2].getIndex())) {
	                    return true;
	                }
	            }
	        } else if (jokerCount == 0) {
	            if (playerCount == 3) {
	                if ((playerCards[0].getRank() == playerCards[1].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[1].getIndex()) &&
	                        (playerCards[1].getRank() == playerCards[2].getRank()) &&
	                        (playerCards[1].getIndex() != playerCards[2].getIndex()) &&
	                        (playerCards[0].getRank() == playerCards[2].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[2].getIndex())) {
	                    return true;
	                }
	            } else if (playerCount == 4) {
	                if ((playerCards[0].getRank() == playerCards[1].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[1].getIndex()) &&
	                        (playerCards[0].getRank() == playerCards[2].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[2].getIndex()) &&
	                        (playerCards[0].getRank() == playerCards[3].getRank()) &&
	                        (playerCards[0].getIndex() != playerCards[3].getIndex()) &&
	                        (playerCards[1].getRank() == playerCards[3].getRank()) &&
	                        (playerCards[1].getIndex() != playerCards[3].getIndex()) &&
	                        (playerCards[2].getRank() == playerCards[3].getRank()) &&
	                        (playerCards[2].getIndex() != playerCards[3].getIndex()) &&
	                        (playerCards[1].getRank() == playerCards[2].getRank()) &&
	                        (playerCards[1].getIndex() != playerCards[2].getIndex())) {
	                    return true;
	                }
	            } // player count
	        } // joker count 0
	        return false;
	    }

	    /**
	     * True when the real cards are in one block of 13 and the jokers can fill the gaps. For
	     * example, 3 and 5 with one joker need 5 - 3 - 1 = 1 joker and pass. Callers pass three or
	     * more cards, so no real cards means at least three jokers and the method returns before
	     * cardTwo[0] is read.
	     */
	    boolean CheckImPureRuns(String[] toks2) {
	        int playerCount = 0;
	        int jokerCount = 0;
	        Card[] playerCards = new Card[toks2.length];

	        for (int i=0; i<toks2.length; i++) {
	            Card cr = new Card(toks2[i]);
	            if (determineIfJoker(cr))
	                jokerCount++;
	            else
	                playerCards[playerCount++] = cr;
	        }
	        if (playerCount == 1) {
	            if(jokerCount >=2){
	              return true;
	            }
	        }
	        if (playerCount == 0) {
	            if(jokerCount >=3){
	              return true;
	            }
	        }

	        ArrayList<Integer> cardsArr = new ArrayList<Integer>();
	        for(int index=0; index<playerCount; index++){
	          cardsArr.add(playerCards[index].getIndex());
	        }
	        Collections.sort(cardsArr);
	        int suitRun = -1;
	        int cardTwo[] = new int[playerCount];
	        for(int i=0; i<playerCount; i++)  {
	          cardTwo[i] = cardsArr.get(i);
	          if(suitRun == -1)  {
	            suitRun = cardTwo[i]/13;
	          }
	          else  {
	            int newsuit = cardTwo[i]/13;
	            if(suitRun != newsuit)  {
	              return false;
	            }
	          }
	        }
	        int jokerNeeded = 0;
	        int beginIndex = cardTwo[0];
	        for (int i=1; i < (playerCount); i++) {
	            // Each gap costs (next - previous - 1) jokers. A negative value only comes from
	            // two equal numbers, that is, a duplicate card, which fails the run.
	            if((beginIndex+1) != cardTwo[i]) {
	              int value = cardTwo[i] - beginIndex - 1;
	              if(value < 0)
	            	  return false;
	              jokerNeeded += value;
	            }
	            beginIndex = cardTwo[i];
	          }

	          if(jokerNeeded <= jokerCount)   {
	            return true;
	          }

	          // highest card is an ace: retry with the ace counted as the low card
	          if(cardTwo[playerCount-1] % 13 == 12) {
	            // Retry with the highest card as the low end. For example, 0, 2 and 12 need ten
	            // jokers in order but only one this way, since the gap between 0 and 2 is filled
	            // by one joker.
	            jokerNeeded = 0;
	            beginIndex = -1;
	            for (int i=0; i < (playerCount-1); i++) {
	              if((beginIndex+1) != cardTwo[i] % 13) {
	                int indCard = cardTwo[i] % 13;
	            	int indCard2 = beginIndex + 1;
	            	int val = indCard - indCard2;
	                if(val < 0)
	                	return false;
	                jokerNeeded += val;
	              }
	              beginIndex = cardTwo[i] % 13;
	            }
	            if(jokerNeeded <= jokerCount)   {
	              return true;
	            }
	          }

	          return false;
	    }

	    /**
	     * Counts jokers across all groups of a declare string.
	     */
	    int getJokerCount(String cardsstr) {
	        int jokercount = 0;

	        String[] toks1 = cardsstr.split("\\|");
	        for (int i = 0; i < toks1.length; i++) {
	            String[] toks2 = toks1[i].split("\\`");
	            for (int k = 0; k < toks2.length; k++) {
	                Card cr = new Card(toks2[k]);
	                if (determineIfJoker(cr))
	                    jokercount++;
	            }
	        }
	        return jokercount;
	    }

	    /**
	     * Strips the last character (the suit letter) from the joker's name and adds C, D, H and S
	     * in turn. For example, "7H" gives the numbers of 7C, 7D, 7H and 7S. The name must end in
	     * a single suit letter.
	     */
	    private int[] getAllJokers(String joker) {
	        int[] arrJoker = new int[4];
	        System.out.println("****************** joker:"+joker);
	        String card = joker.substring(0, (joker.length()-1));
	        Card objCard  = new Card(card+"C");
	        arrJoker[0] = objCard.getIndex();
	        objCard  = new Card(card+"D");
	        arrJoker[1] = objCard.getIndex();
	        objCard  = new Card(card+"H");
	        arrJoker[2] = objCard.getIndex();
	        objCard  = new Card(card+"S");
	        arrJoker[3] = objCard.getIndex();
	        return arrJoker;
	    }

	    /**
	     * A local player for a bot seat. It sorts its cards into suit lists, takes runs out of
	     * them as melds, and answers each turn with a move code (1 fold, 2 draw, 4 discard, 8
	     * declare) and a selector in selType. process feeds it the cards, next moves, discard and
	     * joker from each reply for its seat.
	     */
	    private class Bot {
	        int id;
	        String name;
	        ArrayList<Integer> cardsClubs;
	        int cardCountClubs;
	        ArrayList<Integer> cardsDiams;
	        int cardCountDiams;
	        ArrayList<Integer> cardsHearts;
	        int cardCountHearts;
	        ArrayList<Integer> cardsSpades;
	        int cardCountSpades;
	        ArrayList<Integer> cardsJokers;
	        int cardCountJokers;
	        String[] meldsToBeSent;
	        int meldCount;
	        int meldedCardsCount;
	        int numTimesCardsTaken;
	        boolean firstRunFound = false;
	        boolean secRunFound = false;
	        boolean secondRun4cards = false;
	        String selType;
	        Card rummyJoker;
	        boolean firstTimeDone;
	        int availJokers = 0;
	        boolean takenDiscardCard = false;

	        /**
	         * Every Bot gets the next id from getNextId, and its melds start with room for four.
	         */
	        Bot(String name) {
	            id = getNextId();
	            this.name = name;
	            meldsToBeSent = new String[4];
	            numTimesCardsTaken = 0;

	            cardsClubs = new ArrayList<Integer>();
	            cardsHearts = new ArrayList<Integer>();
	            cardsDiams = new ArrayList<Integer>();
	            cardsSpades = new ArrayList<Integer>();
	            cardsJokers = new ArrayList<Integer>();

	            cardCountClubs = 0;
	            cardCountHearts = 0;
	            cardCountDiams = 0;
	            cardCountSpades = 0;
	            cardCountJokers = 0;
	            firstTimeDone = false;
	        }

	        Bot() {
	            id = getNextId();
	            this.name = "";
	            meldsToBeSent = new String[4];
	            numTimesCardsTaken = 0;

	            cardsClubs = new ArrayList<Integer>();
	            cardsHearts = new ArrayList<Integer>();
	            cardsDiams = new ArrayList<Integer>();
	            cardsSpades = new ArrayList<Integer>();
	            cardsJokers = new ArrayList<Integer>();

	            cardCountClubs = 0;
	            cardCountHearts = 0;
	            cardCountDiams = 0;
	            cardCountSpades = 0;
	            cardCountJokers = 0;
	            firstTimeDone = false;
	        }

	        public void setJokerCard(Card crd) {
	            rummyJoker = crd;
	        }

	        public String getSelType() {
	            return selType;
	        }

	        /**
	         * On the first call it builds the suit lists and the joker count from the dealt cards
	         * and takes out pure runs, then runs with jokers. After that, a draw turn picks the
	         * pile or the deck, and a discard turn adds the new card, takes out melds and
	         * discards. Ten or more draws, or a turn with neither draw nor discard bit set, return
	         * fold (1).
	         */
	        public int getNextMove(String cards, int nextMoves, String discard, String joker) {
	            Card crd;
	            System.out.println("first time done : "+firstTimeDone);
	            if (!firstTimeDone) {
	                firstTimeDone = true;
	                rummyJoker = new Card (joker);
	                // Only the joker-rank card of the joker's own suit, and printed jokers (161 to
	                // 163), count as available jokers here.
	                int joksuite = rummyJoker.getSuit();
	                String[] toks = cards.split("\\'");
	                for (int m= 0; m < toks.length; m++) {
	                    Card cr = new Card (toks[m]);
	                    int cardNo = cr.getIndex();
	                    System.out.println("card is : " + cr.toString());
	                    if (cardNo < 13) {
	                       cardsClubs.add(cr.getIndex());
	                       cardCountClubs++;
	                       if (joksuite == 0 && cr.getRank() == rummyJoker.getRank()) {
	                           availJokers++;
	                       }
	                    } else if (cardNo <= 25) {
	                        cardsDiams.add(cr.getIndex());
	                        cardCountDiams++;
	                        if (joksuite == 1 && cr.getRank() == rummyJoker.getRank()) {
	                            availJokers++;
	                        }
	                     } else if (cardNo <= 38) {
	                        cardsHearts.add(cr.getIndex());
	                        cardCountHearts++;
	                       if (joksuite == 2 && cr.getRank() == rummyJoker.getRank()) {
	                           availJokers++;
	                       }
	                    } else if (cardNo <= 51) {
	                        cardsSpades.add(cr.getIndex());
	                        cardCountSpades++;
	                         if (joksuite == 3 && cr.getRank() == rummyJoker.getRank()) {
	                             availJokers++;
	                         }
	                    }else if (cardNo >= 161 && cardNo <= 163) {
	                        cardsJokers.add(cr.getIndex());
	                        cardCountJokers++;
	                        availJokers++;
	                    }
	                }

	                // Pure runs of three or more are taken from each suit first. fixUpVariables
	                // removes their cards from that suit list.
	                int[] carcdds = null;
	                String res;
	                if (cardCountClubs >= 3) {
	                    carcdds = getArrayFromList(cardsClubs);
	                    res = helperMethod2(carcdds, cardCountClubs);
	                    if (!res.isEmpty()) {
	                        fixUpVariables(res, carcdds, cardCountClubs, 1);
	                    }
	                }
	                if (cardCountDiams >= 3) {
	                    carcdds = getArrayFromList(cardsDiams);
	                    res = helperMethod2(carcdds, cardCountDiams);
	                    if (!res.isEmpty()) {
	                        fixUpVariables (res, carcdds, cardCountDiams, 2);
	                    }
	                }
	                if (cardCountHearts >= 3) {
	                    carcdds = getArrayFromList(cardsHearts);
	                    res = helperMethod2(carcdds, cardCountHearts);
	                    if (!res.isEmpty()) {
	                        fixUpVariables (res, carcdds, cardCountHearts, 3);
	                    }
	                }
	                if (cardCountSpades >= 3) {
	                    carcdds = getArrayFromList(cardsSpades);
	                    res = helperMethod2(carcdds, cardCountSpades);
	                    if (!res.isEmpty()) {
	                        fixUpVariables (res, carcdds, cardCountSpades, 4);
	                    }
	                }

	                // Runs with jokers are looked for only after a first run exists. They must be
	                // four cards long when the last meld had three cards.
	                if (firstRunFound) {
	                    int minLimit = 3;
	                    if (secondRun4cards) {
	                        minLimit = 4;
	                    }
	                    if (cardCountClubs >= minLimit) {
	                        carcdds = getArrayFromList(cardsClubs);
	                        res = helperMethod4(carcdds, cardCountClubs, minLimit);
	                        if (!res.isEmpty()) {
	                             fixUpVariables (res, carcdds, cardCountClubs, 1);
	                        }
	                    }
	                    if (cardCountDiams >= minLimit) {
	                        carcdds = getArrayFromList(cardsDiams);
	                        res = helperMethod4(carcdds, cardCountDiams, minLimit);
	                        if (!res.isEmpty()) {
	                             fixUpVariables (res, carcdds, cardCountDiams, 2);
	                        }
	                    }
	                    if (cardCountHearts >= minLimit) {
	                        carcdds = getArrayFromList(cardsHearts);
	                        res = helperMethod4(carcdds, cardCountHearts, minLimit);
	                        if (!res.isEmpty()) {
	                             fixUpVariables (res, carcdds, cardCountHearts, 3);
	                        }
	                    }
	                    if (cardCountSpades >= minLimit) {
	                        carcdds = getArrayFromList(cardsSpades);
	                        res = helperMethod4(carcdds, cardCountSpades, minLimit);
	                        if (!res.isEmpty()) {
	                             fixUpVariables (res, carcdds, cardCountSpades, 4);
	                        }
	                    }
	                }
	            }

	            if (numTimesCardsTaken >= 10) {
	                System.out.println("FOLDING FOR TOO MANY CARDS TAKEN NOW....");
	                return 1;
	            }

	            for (int m= 0; m < meldCount; m++) {
	                System.out.println("meld : " + meldsToBeSent[m]);
	            }
	            if ((nextMoves & 2) == 2) {
	                System.out.println("new card to be taken");
	                // With 13 or more melded cards, the bot declares instead of drawing.
	                if (meldedCardsCount >= 13) {
	                    return 8;
	                }
	                
	                crd = new Card(discard);
	                // The discard card is evaluated without being added. It is taken (selector
	                // "1") when it is a joker or completes a meld, and otherwise the deck is used
	                // (selector "0").
	                checkIfToTakeCard(crd, true);
	                if (takenDiscardCard) {
	            	    System.out.println("need to take discard card as new card. send request now...");
	                    selType = "1";
	                } else {
	                    System.out.println("need to take new card from fresh pile.");
	                    selType = "0";
	                }
	                return 2;
	            } else if ((nextMoves & 4) == 4) {
	                // The drawn card is the last one in the cards string. It is added to its suit
	                // list and melds are extracted again.
	                numTimesCardsTaken++;
	                String[] toks = cards.split("\\'");
	                crd = new Card(toks[toks.length-1]);
	                System.out.println("new card taken : "+crd.toString());
	                checkIfToTakeCard (crd, false);

	                // With more than 13 melded cards, a card that is alone in its suit is
	                // discarded with the declaration. When several suits hold one card, the last
	                // one checked (spades) wins.
	                if (meldedCardsCount > 13) {
	                    crd = null;
	                    if (cardCountClubs == 1) {
	                        crd = new Card(cardsClubs.get(0));
	                    }
	                    if (cardCountDiams == 1) {
	                        crd = new Card(cardsDiams.get(0));
	                    }
	                    if (cardCountHearts == 1) {
	                        crd = new Card(cardsHearts.get(0));
	                    }
	                    if (cardCountSpades == 1) {
	                        crd = new Card(cardsSpades.get(0));
	                    }
	                    if (crd == null) {
	                        System.out.println("ERROR....");
	                        for (int i= 0; i < meldCount; i++) {
	                            System.out.println("melds " + i + ": " + meldsToBeSent[i]);
	                        }
	                        return 8;
	                    }

	                    selType = crd.toString();
	                    System.out.println("selected card for discard is " + selType);
	                    return 8;
	                }

	                int[] crds = getArrayFromList(cardsClubs);
	                int crdcount = 0;
	                boolean cardFound = false;
	                int randCardIndex = -1;
	                // pick a random non-empty suit, then a random card of it that is not of the joker's suit
	                do {
	                    // Picks a random non-empty suit and then a random card in it, retrying
	                    // while that card is in the joker's suit.
	                    int randIndex = Rng.nextIntLessThan(4);
	                    if (randIndex == 0) {
	                        if (cardCountClubs > 0) {
	                            crds = getArrayFromList(cardsClubs);
	                            crdcount = cardCountClubs;
	                            cardFound = true;
	                        }
	                    }
	                    if (randIndex == 1) {
	                        if (cardCountDiams > 0) {
	                            crds = getArrayFromList(cardsDiams);
	                            crdcount = cardCountDiams;
	                            cardFound = true;
	                       }
	                    }
	                    if (randIndex == 2) {
	                        if (cardCountHearts > 0) {
	                            crds = getArrayFromList(cardsHearts);
	                            crdcount = cardCountHearts;
	                            cardFound = true;
	                       }
	                    }
	                    if (randIndex == 3) {
	                        if (cardCountSpades > 0) {
	                            crds = getArrayFromList(cardsSpades);
	                            crdcount = cardCountSpades;
	                            cardFound = true;
	                       }
	                    }
	                    if (cardFound) {
		                    randCardIndex = Rng.nextIntLessThan(crdcount);
		                    crd = new Card(crds[randCardIndex]);
		                    if (crd.getSuit()== rummyJoker.getSuit()) {
		                        cardFound = false;
		                   } else {
		                        selType = crd.toString();
		                        System.out.println("selected card for discard is " + selType);
		                   }
	                    }

	                } while (cardFound == false);

	                // The discarded card is removed from its suit list by copying the others.
	                int[] tempCards = new int[crdcount - 1];
	                int index = 0;
	                for (int m=0; m < crdcount; m++) {
	                    if (m != randCardIndex) {
	                        tempCards [index++] = crds[m];
	                    }
	                }
	                if (crd.getSuit() == 0) {
	                    cardsClubs = getListFromArray(tempCards);
	                    cardCountClubs = index;
	                } if (crd.getSuit() == 1) {
	                    cardsDiams = getListFromArray(tempCards);
	                    cardCountDiams = index;
	                }
	                if (crd.getSuit() == 2) {
	                    cardsHearts = getListFromArray(tempCards);
	                    cardCountHearts = index;
	                } if (crd.getSuit() == 3) {
	                    cardsSpades = getListFromArray(tempCards);
	                    cardCountSpades = index;
	                }
	                return 4;
	            }

	            System.out.println("pack 333333333333333333");
	            return 1;
	        }

	        int[] getArrayFromList(ArrayList<Integer> al) {
	            int[] ret = new int[al.size()];
	            for (int i= 0; i < ret.length; i++) {
	                ret[i] = al.get(i);
	            }
	            return ret;
	        }

	        ArrayList<Integer> getListFromArray(int[] arr) {
	              ArrayList<Integer> al = new ArrayList<Integer>();
	            for (int i= 0; i < arr.length; i++) {
	                 al.add(arr[i]);
	            }
	            return al;
	        }

	        /**
	         * With toremoveCard set, the discard card is only evaluated: takenDiscardCard is set
	         * when the card is a joker or would make a meld. Without it, the drawn card is
	         * appended to its suit list and any meld it forms is recorded.
	         */
	        void checkIfToTakeCard (Card crd, boolean toremoveCard) {
	            // Jokers are wanted without further checks.
	            if (isThisCardJoker(crd.getIndex()) > 0) {
	                if (toremoveCard) {
	                   takenDiscardCard = true;
	                }
	                return;
	            }
	            int[] crds = null;
	            int crdscount = 0;
	            int crdstype = -1;
	            if (crd.getSuit() == 0) {
	                crds = getArrayFromList(cardsClubs);
	                crdscount = cardCountClubs;
	                crdstype = 1;
	            }
	            if (crd.getSuit() == 1) {
	                crds = getArrayFromList(cardsDiams);
	                crdscount = cardCountDiams;
	                crdstype = 2;
	            }
	            if (crd.getSuit() == 2) {
	                crds = getArrayFromList(cardsHearts);
	                crdscount = cardCountHearts;
	                crdstype = 3;
	            }
	            if (crd.getSuit() == 3) {
	                crds = getArrayFromList(cardsSpades);
	                crdscount = cardCountSpades;
	                crdstype = 4;
	            }

	            String res;
	            // A copy of the suit with the new card added at the end is what the meld helpers
	            // look at.
	            int[] tempcrds = new int[(crdscount+1)];
	            for (int i=0; i < crdscount; i++) {
	                tempcrds[i] = crds[i];
	            }
	            int tempcrdscount = crdscount + 1;
	            tempcrds[crdscount] = crd.getIndex();
	            System.out.println("adding new cards " + crd.toString());
	            if (toremoveCard == false) {
	                if (crdstype == 1) {
	                    cardsClubs.add(crd.getIndex());
	                    cardCountClubs = tempcrdscount;
	                }
	                if (crdstype == 2) {
	                    cardsDiams.add(crd.getIndex());
	                    cardCountDiams = tempcrdscount;
	                }
	                if (crdstype == 3) {
	                    cardsHearts.add(crd.getIndex());
	                    cardCountHearts = tempcrdscount;
	                }
	                if (crdstype == 4) {
	                    cardsSpades.add(crd.getIndex());
	                    cardCountSpades = tempcrdscount;
	                }
	            }
	            // A pure run decides taking the card. When the card is already held, it is
	            // recorded as a meld.
	            if (tempcrdscount >= 3) {
	                res = helperMethod2(tempcrds, tempcrdscount);
	                if (!res.isEmpty()) {
	                    if (toremoveCard) {
	                        takenDiscardCard = true;
	                        return;
	                    }
	                    fixUpVariables(res, tempcrds, tempcrdscount, crdstype);
	                }
	            }
	            if (firstRunFound) {
	                int minLimit = 3;
	                if (secondRun4cards) {
	                   minLimit = 4;
	                }
	                if (tempcrdscount >= minLimit) {
	                    res = helperMethod4(tempcrds, tempcrdscount, minLimit);
	                    if (!res.isEmpty()) {
	                        if (toremoveCard) {
	                            takenDiscardCard = true;
	                        } else {
	                            fixUpVariables(res, tempcrds, tempcrdscount, crdstype);
	                        }
	                    }
	                }
	            }
	       }

		/**
		 * Records a meld and removes its real cards from the suit list. The first meld sets
		 * firstRunFound and later ones set secRunFound, and a three-card meld makes the next joker
		 * run need four cards. The caller's cards array is changed in place. For example, cards 3,
		 * 4, 5, 9 with the meld "3`4`5" leave 9 with a count of 1.
		 */
		void fixUpVariables(String res, int[] cards, int cardCount, int suit) {
			System.out.println("meld found : "+res+" num cards : "+cardCount);
			
			if(firstRunFound == false)
				firstRunFound = true;
			else secRunFound = true;
			String toks[] = res.split("\\`");
			if(toks.length == 3)
				secondRun4cards = true;
			else secondRun4cards = false;
			
			//successfully found a meld, prepare arrays so that you can send out the possible case
			if(meldCount == meldsToBeSent.length)
				meldsToBeSent = Arrays.copyOf(meldsToBeSent, meldCount * 2);
			// The meld array doubles when full, so any number of melds fits.
			meldsToBeSent[meldCount++] = res;
			meldedCardsCount += toks.length;
			//first change the cards array so that the cards which were used for making a meld are removed
			String tokens[] = res.split("\\`");
			int countToBeRemoved = tokens.length;
			
			for(int i = 0; i < cardCount; i++){
				System.out.println("card in array : "+cards[i]);
			}
			System.out.println("cardcount : "+cardCount);
			for(int k = 0; k < tokens.length; k++){
				int tokval = Integer.parseInt(tokens[k]);
				System.out.println("value of card to be removed : "+tokval);
				// Only card numbers below 161 are in the suit array. Printed jokers in the meld
				// reduce the removal count instead.
				if(tokval < 161){
					for(int n = 0; n < cardCount; n++){
						if(cards[n] == tokval){ //found index of the token, first remove that card from the original array
							cards[n] = -1;//invalidate it
							break;
						}
					}
				} else countToBeRemoved--;
			}
			System.out.println(" , counttoberemoved : "+countToBeRemoved);
			
			int[] tempCards = new int[cardCount-countToBeRemoved];
			int index = 0;
			for(int m = 0; m < cardCount; m++){
				if(cards[m] != -1)
					tempCards[index++] = cards[m];
			}
			
			if(suit == 1){
				cardsClubs = getListFromArray(tempCards);
				cardCountClubs = index;
			}
			if(suit == 2){
				cardsDiams = getListFromArray(tempCards);
				cardCountDiams = index;
			}
			if(suit == 3){
				cardsHearts = getListFromArray(tempCards);
				cardCountHearts = index;
			}
			if(suit == 4){
				cardsSpades = getListFromArray(tempCards);
				cardCountSpades = index;
			}
		}
		
		/**
		 * Returns the first run of three or more consecutive numbers as a backtick string, or ""
		 * if none. When the run starts at rank 0 and an index % 13 of 12 is held, that card is put
		 * in front. A last check builds 12, 0, 1 from the ends. For example, 0,1,2,7 gives
		 * "0`1`2", and 0,1,5,12 gives "12`0`1".
		 */
		String helperMethod2(int[] cards, int num){
			int jokersUsed = 0;
			ArrayList<Integer> ar = new ArrayList<Integer>();
			for(int index = 0; index < num; index++){
				ar.add(cards[index]);
			}
			
			Collections.sort(ar);
			int[] arr = new int[num];
			System.out.println("from helper 2 : ");
			for(int i = 0; i < num; i++){
	        	  arr[i] = ar.get(i);
	        	  System.out.print("-"+arr[i]);
	        }

			int aceCount = 0;
			for(int i = 0; i < num; i++){
				if(arr[i]%13 == 12)
					aceCount++;
			}
			//based on first run of cards, return the string of meld if its standard minute meld
			int index = 0;
			int countSimulCards = 1;
			boolean keepRunning = true;
			String res = "";
			while(index < num-1){
				// A pair only starts a run. The inner loop extends it while each next number is
				// one higher, and runs of just two are skipped.
				if(arr[index] + 1 == arr[index+1]){
					System.out.println("the2 cards are in sequence");
					System.out.println(arr[index] + " at "+index);
					
					int first = arr[index];
					String run = String.valueOf(first);
					run += "`"+(first+1);
					System.out.println("str run formed : "+run);
					countSimulCards = 2;
					while((index+countSimulCards < num) && ((first+countSimulCards) == arr[index+countSimulCards])){
						run += "`"+(first+countSimulCards);
						countSimulCards++;
						System.out.println("str being foremd : "+run);
					}
					
					if(countSimulCards > 2){
						res = run;
						
						System.out.println("first shape of pure run : "+res);
						if(aceCount > 0){
							String []toks = run.split("\\`");
							Card crd = new Card(toks[0]);
							System.out.println("first card : "+crd.toString());
							if(crd.getRank() == 0){ // looking at ace
								//put the ace (arr[num-1]) in front of the run
								String result = ""+arr[num-1];
								result += "`"+run;
								return result;
							}
						}
						//break out of the loop, in frist iteration itself, we are preferring a larger run over smaller ones
						
						return res;
					}
					else index++;
				}
				else{
					index++;
				}
				if(!keepRunning)
					break;
			}
			// Callers pass three or more cards, so arr[1] exists.
			if((arr[num-1]%13 == 12) && (arr[0]%13 == 0) && (arr[1]%13 == 1)){
				System.out.println("using Ace to get a pure run of Ace, Two and Three");
				String run = String.valueOf(arr[num-1]);
				run += "`"+(arr[0]);
				run += "`"+(arr[1]);
				return run;
			}
			return "";
		}
		
		/**
		 * Returns how many jokers the gap between two sorted numbers needs, or -1 when the free
		 * jokers (minus these two cards if they are jokers) are not enough. For example, 3 and 6
		 * with two free jokers give 2, and equal numbers give 0.
		 */
		int checkIfPartOfRun(int index1, int index2){
			int numJokers = availJokers;
			if(isThisCardJoker(index1) > 0)
				numJokers--;
			if(isThisCardJoker(index2) > 0)
				numJokers--;
			
			int diff = index2 - index1;
			--diff;
			if(diff <= numJokers){
				if(diff == -1) diff = 0;
				
				return diff;
			}
			else return -1;
			
		}
		
		/**
		 * Returns 2 for a card of the joker's rank or a printed joker (161 and above) and 0
		 * otherwise. Callers only test for a value above 0.
		 */
		int isThisCardJoker(int checkCard){
			boolean flag = false;
			Card crd = new Card(checkCard);
			//if its rank is equal to the current joker, or it is a printed joker (161 and above), its a joker
			if(crd.getRank() != rummyJoker.getRank() && checkCard < 161){
				return 0;
			}
			
			return 2;
		}
		
		/**
		 * Spends one joker for a run: a printed joker first (returned as 161), otherwise a
		 * joker-rank card of the joker's suit that is not already in the run. That card is removed
		 * from its suit list. It returns -1 when none is left.
		 */
		int getFirstAvailJoker(String run){
			int res = -1;
			if(cardCountJokers > 0){
				cardsJokers.remove(cardCountJokers-1);
				cardCountJokers--;
				availJokers--;
				return 161;
			}
			if(availJokers > 0){
				//get cards in the respective suit and see which one is not part of meld and not in the run
				//get approapirte array
				int[] cards = null;
				int cardCount = 0;
				if(rummyJoker.getSuit() == 0){
					cards = getArrayFromList(cardsClubs);
					cardCount = cardCountClubs;
				}
				if(rummyJoker.getSuit() == 1){
					cards = getArrayFromList(cardsDiams);
					cardCount = cardCountDiams;
				}
				if(rummyJoker.getSuit() == 2){
					cards = getArrayFromList(cardsHearts);
					cardCount = cardCountHearts;
				}
				if(rummyJoker.getSuit() == 3){
					cards = getArrayFromList(cardsSpades);
					cardCount = cardCountSpades;
				}
				
				boolean found = false;
				int index = -1;
				Card card;
				for(int m = 0; m < cardCount; m++){
					card = new Card(cards[m]);
					if(card.getRank() == rummyJoker.getRank()){
						boolean foundit = false;
						String toks[] = run.split("\\`");
						
						for(int k = 0; k < toks.length; k++){
							int token = Integer.parseInt(toks[k]);
							if(card.getIndex() == token){
								foundit = true;
								break;
							}
						}
						
						//found a joker 
						if(foundit == false){
							availJokers--;
							
							found = true;
							index = m;
							res = cards[m];
							break;
						}
					}
				}
				
				if(found == false) return -1;
				//remove the joker nad make the joker count -1
				int tempIndex = 0;
				//fix the bot with joker variables, remote card from the concerned array and fix cardCount
				if(found){
					// The chosen card is removed by copying the others back into the suit list.
					int[] remaining = new int[cardCount-1];
					for(int k = 0; k < cardCount; k++){
						if(k != index)
							remaining[tempIndex++] = cards[k];
					}
					if(rummyJoker.getSuit() == 0){
						cardsClubs = getListFromArray(remaining);
						cardCountClubs = tempIndex;
					}
					if(rummyJoker.getSuit() == 1){
						cardsDiams = getListFromArray(remaining);
						cardCountDiams = tempIndex;
					}
					if(rummyJoker.getSuit() == 2){
						cardsHearts = getListFromArray(remaining);
						cardCountHearts = tempIndex;
					}
					if(rummyJoker.getSuit() == 3){
						cardsSpades = getListFromArray(remaining);
						cardCountSpades = tempIndex;
					}
					
					return res;
				}
			}
			return res;
		}
		
		/**
		 * Looks for a run of at least minLimit cards, using jokers for gaps. It first tries a few
		 * fixed ace-low shapes, then scans the sorted suit and returns the first run that reaches
		 * minLimit or can be padded to it with free jokers. Each joker used is taken through
		 * getFirstAvailJoker. It returns "" when nothing fits.
		 */
		String helperMethod4(int[] cards, int num, int minLimit){
			int jokersUsed = 0;
			ArrayList<Integer> ar = new ArrayList<Integer>();
			for(int index = 0; index < num; index++){
				ar.add(cards[index]);
			}
			
			Collections.sort(ar);
			System.out.println("from helper 4 :  looking for min length of runs : "+minLimit+" and we have jokers : "+availJokers);
			int[] arr = new int[num];
			for(int i = 0; i < num; i++){
	        	  arr[i] = ar.get(i);
	        	  System.out.print("-"+arr[i]);
	        }
			
			int aceCount = 0;
			for(int i = 0; i < num; i++){
				if(arr[i]%13 == 12)
					aceCount++;
			}
			
			//runs of length 4 that start with the ace, filled up with jokers
			if(availJokers > 0 && minLimit == 4){
				// Ace-low shapes for four-card runs: the high card with ranks 1 and 2, or 0 and 2,
				// need one joker; with ranks 2 and 3 they need two.
				if((arr[num-1]%13 == 12) && (arr[0]%13 == 1) && (arr[1]%13 == 2)){
					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
					int numJokers = availJokers;
					if(isThisCardJoker(arr[0]) > 0)
						numJokers--;
					if(isThisCardJoker(arr[1]) > 0)
						numJokers--;
					if(isThisCardJoker(arr[num-1]) > 0)
						numJokers--;
					if(numJokers > 0){
						String run = String.valueOf(arr[num-1]);
						run += "`"+(arr[0]);
						run += "`"+(arr[1]);
						int joker = getFirstAvailJoker(run);
						if(joker != -1){
							run += "`"+(joker);
							return run;
						}
					}
				}

				if((arr[num-1]%13 == 12) && (arr[0]%13 == 0) && (arr[1]%13 == 2)){
					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
					int numJokers = availJokers;
					if(isThisCardJoker(arr[0]) > 0)
						numJokers--;
					if(isThisCardJoker(arr[1]) > 0)
						numJokers--;
					if(isThisCardJoker(arr[num-1]) > 0)
						numJokers--;
					if(numJokers > 0){
						String run = String.valueOf(arr[num-1]);
						run += "`"+(arr[0]);
						run += "`"+(arr[1]);
						int joker = getFirstAvailJoker(run);
						if(joker != -1){
							run += "`"+(joker);
							return run;
						}
					}
				}
				
				if((arr[num-1]%13 == 12) && (arr[0]%13 == 2) && (arr[1]%13 == 3)){
					int numJokers = availJokers;
					if(isThisCardJoker(arr[0]) > 0)
						numJokers--;
					if(isThisCardJoker(arr[1]) > 0)
						numJokers--;
					if(isThisCardJoker(arr[num-1]) > 0)
						numJokers--;
					if(numJokers > 1){
						String run = String.valueOf(arr[num-1]);
						run += "`"+(arr[0]);
						run += "`"+(arr[1]);
						
						int joker = getFirstAvailJoker(run);
						if(joker != -1){
							run += "`" + joker;
						}
						joker = getFirstAvailJoker(run);
						if(joker != -1){
							run += "`" + joker;
							return run;
						}
					}
				}
			}
			
			//JK : A2, JK : AA
			else if(availJokers > 0 && minLimit == 3){
				// Ace-low shape for three-card runs: the high card with rank 0 or 1 plus one
				// joker.
				if((arr[num-1]%13 == 12) && ((arr[0]%13 == 0) || (arr[0]%13 == 1))){
					int numJokers = availJokers;
					if(isThisCardJoker(arr[0]) > 0)
						numJokers--;
					if(isThisCardJoker(arr[num-1]) > 0)
						numJokers--;
					if(numJokers > 1){
						String run = String.valueOf(arr[num-1]);
						run += "`"+(arr[0]);
						
						int joker = getFirstAvailJoker(run);
						if(joker != -1){
							run += "`" + joker;
							return run;
						}
					}
				}
			}
			
			//look for the first run, filling gaps with jokers, of at least minLimit cards
			int index = 0;
			int countSimulCards = 1;
			boolean keepRunning = true;
			boolean runHard = true;
			int diffVal = 0;
			
			while(index < num-1){
				String run = "";
				System.out.println("checking card : "+arr[index]+", num of jokers : "+availJokers);
				// A pair starts a run when the jokers can fill its gap. The gap is filled first,
				// and the run then grows while each next pair fits.
				if((diffVal = checkIfPartOfRun(arr[index], arr[index+1])) != -1){
					jokersUsed = 0;
					System.out.println("the4 cards are in sequence");
					System.out.println(arr[index] + " at "+index);
					
					run+= arr[index];
					run+="`"+arr[index+1];
					System.out.println("str meld : "+run);
					System.out.println("index : "+index+", cnt : "+countSimulCards+", num : "+num+", diffv : "+diffVal+", bitset: "+availJokers);
					if(diffVal > 0){
						while(diffVal > 0){
							--diffVal;
							int joker = getFirstAvailJoker(run);
							if(joker != -1) run += "`"+joker;
							else { index++; continue;}
						} 
					}
					System.out.println("str after 1step : "+run);
					
					countSimulCards = 1;
					runHard = true;
					//JK : A23JK, JK : A2, JK : AA, JK : AJK, JK : AJKJK
					while(runHard){
						if((index+countSimulCards+1 < num) && ((diffVal = checkIfPartOfRun(arr[index+countSimulCards], arr[index+countSimulCards+1])) != -1)){
							countSimulCards++;
							run += "`"+(arr[index+countSimulCards]);
							System.out.println("str111222 : "+run);
							if(diffVal > 0){
								while(diffVal > 0){
									--diffVal;
									int joker = getFirstAvailJoker(run);
									if(joker != -1) run += "`"+joker;
									else { index++; continue;}
									System.out.println("str112 : "+run);
								}
							}
						}
						else{
							runHard = false;
							break;
						}
					}
					System.out.println("str222 : "+run);
					
					String[] parts = run.split("\\`");
					// A run long enough is returned at once.
					if(parts.length >= minLimit){
						index++;
						return run;
					}
					// A short run is padded with free jokers up to minLimit. Otherwise the scan
					// moves past the cards already tried.
					if(availJokers > 0 && ((parts.length+availJokers) >= minLimit)){
						int numJN = minLimit-parts.length;
						String tempStr = run;
						while(numJN-- > 0){
							int joker = getFirstAvailJoker(tempStr);
							if(joker != -1){
								run += "`"+joker;
								System.out.println("str333 : "+run);
							}
							else { index++; continue;};
						} 

						index++;
						return run;
					}
					else{
						index+=countSimulCards;
					}
				}
				else{
					index+=countSimulCards;
				}
				
				if(!keepRunning)
					break;
			}
					
			return "";
		}}
	
	/**
	 * Returns the two bot names for a table, apostrophe-joined: names 2t and 2t+1. For example,
	 * table 2 gives "play5'play6".
	 */
	private String getBotsNames(int tableId){
		String retStr = "";
		int count = 0;
		for(int i = tableId*2; i < (tableId+1)*2; i++){
			retStr +=botNames[i]+"'";
			count++;
			if(count == 2)
				break;
		}
		retStr = retStr.substring(0, retStr.length()-1);
		return retStr;
	}
	
	/**
	 * Ten names, so bots can be launched only on table ids 0 to 4.
	 */
	static String[] botNames = {"play1", "play2", "play3", "play4", "play5", "play6", "play7", "play8", "play9", "play10"};
	static int globalIndex;
	/**
	 * Pre-increment: the first id is 1.
	 */
	static int getNextId(){
		return ++globalIndex;
	}
	
	static boolean keepRunningThreads = false;
	static Runnable[] msgHandlerTourney = null;
	
	/**
	 * Creates the message queue and a pool of two threads. Each thread polls the queue every 500
	 * ms and passes any message to process until keepRunningThreads is cleared.
	 */
	private void startThreads(){
		keepRunningThreads = true;
		messages = new ConcurrentLinkedQueue<Rummy2ResultAction>();
		executor = Executors.newFixedThreadPool(2);
		
        msgHandlerTourney = new Runnable[2];
        for (int i = 0; i < 2; i++) {
        	msgHandlerTourney[i] = new Runnable() {
                public void run() {
                	Rummy2ResultAction c = null;
                    while (keepRunningThreads) {
                        try{
                        	c = null;
                            if (!messages.isEmpty()) {
                            	c = messages.poll();
                            }
                            if (c != null)
                                process(c);
                            Thread.sleep( 500 );
                        } catch ( Exception e ) {
                        	e.printStackTrace();
                        }
                    }
                }
            };
            executor.execute(msgHandlerTourney[i]);
        }
    }
    
    /**
     * Acts on a queued reply for a bot table. A result replaces both bots of the table with fresh
     * ones under the same names. Otherwise, when the reply's player is a bot whose seat has the
     * turn and status 2, it asks that Bot for a move, waits a random 0 to 19 seconds, and sends
     * the move with the bot's selector.
     */
    void process(Rummy2ResultAction tra){
    	int tid = -1;
    	if(tra.getWinnerPos() > -1){
    		System.out.println("WINNER message has come...");
    		
    		tid = tra.getTid();
    		String name = botsArr[tid][0].name;
    		// Fresh Bots forget the previous hand's suits and melds, and both bots of the table
    		// must exist.
    		botsArr[tid][0] = new Bot(name);
    		name = botsArr[tid][1].name;
    		botsArr[tid][1] = new Bot(name);
    	}
    	else{
    		int nextMovePos = tra.getNextMovePos();
    		String name = tra.getPlayerName();
    		String namePlayer = null;
    		String[] details;
    		int countPlayers;
    		String []playerDets;
    		if(name != null){
    			//get the bot from accustomed array and make move now
    			countPlayers = tra.getPlayerCount();
    			details = tra.getPlayerDetails();
    			
    			for(int j = 0; j < countPlayers; j++){
    				playerDets = details[j].split("\\:");
    				namePlayer = playerDets[1];
    				System.out.println("name : "+name+" , namePlayer : "+namePlayer );
    				if(name.compareToIgnoreCase(namePlayer) == 0){
    					int pos = Integer.parseInt(playerDets[0]);
    					int status = Integer.parseInt(playerDets[2]);
    					
    		    		tid = tra.getTid();
    		    		
    					System.out.println("message for bot on table : "+tid);
    					// Tables without both bots are left alone.
    					if(botsArr[tid][0] == null || botsArr[tid][1] == null){
    						System.out.println("no bot for this table, return now...");
    						return;
    					}
    					 					
    					System.out.println("pos : "+pos+" , nextmovepos : "+nextMovePos);
    					if(nextMovePos == pos){
    						Bot botWithMoves;
    						//time to get the concerned bot
    						int botIndex = -1;
    						for(int m = 0; m < botsArr[tid].length; m++){
    							if(botsArr[tid][m].name.compareToIgnoreCase(namePlayer) == 0){
    								botIndex = m;
    								break;
    							}
    						}
    						
    						if(botIndex != -1){
        						
        		    			System.out.println("bot index : "+botIndex);
    							botWithMoves = botsArr[tid][botIndex];
    							if(status == 2){
    								
        		    				System.out.println("yay! bot named :"+botWithMoves.name+" got moves!!! on table "+tid);
        		    				System.out.println("bot has cards : "+tra.getCards()+", discard card : "+tra.getDiscardCard()+", joker card : "+tra.getRummyJoker());
        		    				
        		    				// The joker is set before getNextMove, and getNextMove also
        		    				// reads it on its first call.
        		    				botWithMoves.setJokerCard(new Card(tra.getRummyJoker()));
        		    				int move = botWithMoves.getNextMove(tra.getCards(), tra.getNextMoves(), tra.getDiscardCard(), tra.getRummyJoker());

        		    				// The random delay spaces out the bot moves. It runs on the
        		    				// worker thread, so it does not block painting.
        		    				int rand = Rng.nextIntLessThan( 20 );
        		    	            try{
        		    	            	Thread.currentThread().sleep(rand*1000);
        		    	            } catch( InterruptedException e ){
        		    	                e.printStackTrace();
        		    	            }
        		    	            System.out.println("bot to make move... "+move);
        		    				// The move goes out with the bot's seat, its move code and
        		    				// selType, and "test" as the declare text.
        		    				RummyPlayAction ba = new RummyPlayAction(163, tid, pos, move, botWithMoves.getSelType(), "test");
        		    				System.out.println("bot making moves : "+ba.getMoveDetails());
        		    				ba.setGuid(bottomPanel.guid);
        		    				bottomPanel.tableProxySendToServer(ba);
        		    				return;
    							}
    							return;
    						}
    					}
    				}
    				
    			}
    			
    			try{
	    			Thread.currentThread().sleep(100);
	    		} catch( InterruptedException e ){
	                e.printStackTrace();
	            }
    		}
    	}

    }
}
