/*
 * Draws and drives a two-seat pool rummy table onto the component passed to paint, and also the
 * lobby list of tables. Server messages arrive in doPoolRummy2, which copies the table list, seat,
 * hand, discard pile, joker, timers and results into mostly static fields. paint reads those
 * fields on every frame, then sleeps 50 ms and asks for another repaint, so it runs as a
 * continuous animation loop. mouseClicked hit-tests rectangles scaled by maxWidth and maxHeight
 * and records a move in _selectedMove, selectedVPOption and _rummySelPlyr; doSelectedAction then
 * sends it as a PoolRummy2PlayAction, one request at a time while flagResponseAwaited is set. The
 * hand is kept as card images whose file names are the card codes, with -- images between groups,
 * and helpers near the end turn it into card indices, a declare string and per-group validity
 * codes.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.apache.log4j.Logger;
import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.ScrollPaneConstants;
import org.apache.commons.lang.StringUtils;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.Map;
import java.util.Set;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import java.util.Collections;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.PoolRummy2PlayAction;
import java.util.Iterator;
import com.norbetro.actions.PoolRummy2ResultAction;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Frame;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

/**
 * Extends ClientCasinoModel, from which owner, bottomPanel, players, playerModel, handId and
 * lobbyTable are inherited. Most game state here is static, so every instance in the same JVM
 * reads and writes one shared set of seat, turn, hand, timer and score fields, and initGame or
 * clearWaitingList reset them for all instances at once.
 */
public class ClientPoolRummyModel2 extends ClientCasinoModel {
	
	/**
	 * Log4j category for this class; sendMail logs a failed mail at error level and doLeave logs
	 * the leaving seat at info level.
	 */
	static Logger _cat = Logger.getLogger(ClientPoolRummyModel2.class.getName());

	/**
	 * Private request codes with the same values doSelectedAction switches on: 101 clears the
	 * local cards, 102 and 103 send a join-type request, 104 sends a play move and 110 asks the
	 * server for the table list. mouseClicked and paint assign these values to selectedVPOption as
	 * plain numbers.
	 */
	private static final int NG = 101,SITIN_OBS=102,SITIN_PLR=103,PLAY=104,
	LIST=110;
	
	/**
	 * Public codes in the same range as the request codes; JOIN has the value 104, the same as the
	 * private PLAY code.
	 */
	public static final int JOIN = 104;
	public static final int BETOUT = 105;
	public static final int DISCARD = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;
	
	/**
	 * Status bits of this client's own seat, copied from the third field of its player-details
	 * entry in doPoolRummy2. paint and mouseClicked test 0x40 to offer the sit-in button and
	 * 0x2000 to offer Rejoin, and the valid-declaration banner needs the whole value to equal 2.
	 * Bits 2 and 0x80 decide playerActiveOnTable when the value is read.
	 */
	int status;				//Stores Status of table
	/**
	 * Scale factors from the 1024 by 581 layout, in which the drawing and hit-test coordinates are
	 * written, to the real screen; set once in the constructor. On a 1920 by 1080 screen they are
	 * 1.875 and about 1.859, so a button drawn at layout x 780 lands at screen x 1462.
	 */
	double maxWidth;
	double maxHeight;	
	private Dimension scrnsize;
	/**
	 * Unscaled size of one hand card. The 30-pixel width matches the x step of _gameCardsPos and
	 * the divisor getPosition uses to turn a click into a slot, so these three values have to
	 * change together for clicks to hit the card that is drawn.
	 */
	private int cardWidth =30;
	private int cardHeight = 45;
	
	/**
	 * Rules HTML for the GameRules dialog opened from the Rules icon. The image tags take their
	 * src from Utils.class.getResource while the class is being initialised, so the image URLs are
	 * resolved relative to the Utils class.
	 */
	private static String strRules = "<font color = '#FFFFFF'>"
	+ "<table>"
	+ "<tr>"
		+ "<h1><b><font color = '#CD8500'><i><p> "
		+"POOL RUMMY RULES</p></i></font><b>"
	+ "</h1>"
	+ "</tr>"
	+ "<tr>"
	+ "<table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>"
		+ "<tr>"
		+ "<tr>"
			+ "<td>Pool Rummy is the most popular variant of Indian Rummy and is played with 2 players. This format is also known as 'Syndicate'. <br>"
			+ " The objective of Pool Rummy is to have the least score in each game.<br> "
			+" Players get eliminated once they reach 101 points, the player who is left at the end of the games is declared winner. <br>"
			+" The player who places a show will get 0 (zero) points and rest of the players get a score based on the deadwood cards. <br>"
			+" 2 Players:-1 Deck,13 cards each.<br>"
			+" Before starting the game, each player gets one card each. The one with the smallest value becomes dealer. The one on his right will be come the rummy player. <br>"
			+" Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. <br>"
			+"Once he has made decision and discarded one card, the player on his right gets his chance to pick card.<br>"
			
	 		+ "<b><font color = '#CD8500'>Draw:-</font></b>"
		+ "<br> "
		+"1. When it is your turn, you must either draw the top card from the stock and put it into your hand, or you can take one card from the discard pile. <br>"
		+"2. A card is selected randomly from the deck and it acts as the Card Joker for that game. If a printed Joker gets selected here, then Ace card of any suit acts as Card Joker for that game.<br>"
		+" <b><font color = '#CD8500'>Meld:-</font></b><br> "
		+"1. Cards may be discarded by placing combinations of three or more cards from your hand.<br>"
		+" 2. There are two kinds of combinations: Runs  " 
		+"<img src="+Utils.class.getResource("images/PoolRummy2/rulesImg/pureSeq.png")+ " " +
		"width='100' height='30' alt=''>"
		+"  &nbsp; &nbsp; and Sets" 
		+ " <img src="+Utils.class.getResource("images/PoolRummy2/rulesImg/set.png")+ " width='100' height='30' alt=''>"
          +  "<br> "
	      
		+"<b><font color = '#CD8500'>Valid  Hand :-</font></b> <br> "
		+"1. If a player has a valid hand he can declare. You don't have to wait till your chance to declare.<br> "
		+ "2. You can declare any time using the declare button. If it is your chance, you will have to click on "
		+ "Discard&Declare button after choosing the card that you want to discard.<br>  "  
		+"3. A valid hand has to have two runs, one of which has to be a Pure Run i.e"
		+"  &nbsp; " 
		+"<img src="+Utils.class.getResource("images/PoolRummy2/rulesImg/pureSeq1.png")+ " width='100' height='30' alt=''>"
		+" &nbsp; &nbsp; " 
		+ " no joker card.Out of two runs, one run must be of four card length." 
	    +" <img src="+Utils.class.getResource("images/PoolRummy2/rulesImg/pureSeq.png")+ " width='100' height='30' alt=''>" 
	    
		+" <br> "
		+" <b><font color = '#CD8500'>Scoring :-</font></b><br>"
		+"   1. And if player declares a Valid hand , his own penalty is 0 and the other players cards are examined to compute penalty.<br> "
		+"2. If a player declares and his hand is not valid he gets a penalty of 80 points.<br> "
		+"3. Even if player leaves the table in middle of the game he gets a penalty of 80 points.<br>"
		+"   4. If a player packs after taking card, then he gets penalty of 40.<br> "
		+" 5. If a player packs without taking any card, then he gets penalty of 20.<br> "
		 
		+" <b><font color = '#CD8500'>Auto - Split :-</font></b><br> "
		+"1. In a 101 count game which started off with more than two players, if and when only two players are left at the table "
		+"and each has a game count higher than 80, the prize will be automatically split between the two of them "
        +"and the balance will be correspondingly updated.<br> "
        
        
		+" 2. In a 101 count game which started off with more than three players, if and when three players are left at the table "
		+"and each has a count higher than 80, the prize will be automatically split between the three of them "
		+"and the balance will be correspondingly updated.<br> "

		+"<b><font color = '#CD8500'>Manual - Split :-</font></b><br> "
		+"1. 2-Player Manual Split applicable to 101 regular tables only if game starts with more than two players. If both the players agree to the manual split,"
		+" the prize will be proportionately distributed amongst the two. <br> "
		+" 2. 3-Player Manual Split can also be applicable for a game that starts with three players, "
		+"and one of them rejoined after getting knocked off.<br>The condition is that the difference in the number "
		+"of drops possible for any two of the three players will not be greater than 2 during a game. "
		+"If all three players agree to the manual split, the prize will be proportionately distributed amongst the three.<br>"

		+" <b><font color = '#CD8500'>Rejoin Case :-</font></b><br> "
		+"1. Once the player penalty is 101 or greater than 101 then the player is out of the game and the next round is played between the remaining players.<br> "     
		+ " 2. After the round is completed the player out of the game can rejoin.The player has to rejoin within 20 sec and for rejoin the fees will again be deducted.<br> "
		 + "3. If player rejoins after 20 sec then the player will be as a observer in that round.Once the round is completed the player will be automatically join the game<br> "
        +"4. But the player can only rejoin if any of the player in the game penalty is not equal to or greater than 80.<br> "
		+"5. Once the player rejoin its penalty value will be updated as the highest penalty value on  the table plus 1. <br>"
                  
          
        + "<b><font color = '#CD8500'>Game End :-</font></b><br>"
       +"Once the player penalty reached 101 then the game ends and new dealer and rummy player is chosen again by giving one card to each player and the player with lowest value becoming dealer.<br> "
       
		+ "</td>"
	+ "</tr>"
			+ "</table>"
		+ "</font></p></td>"
		+ "</tr>"																	
	+ "</table></tr></table></font>";
	
	private ClientCasinoView view = null;
	protected PoolRummy2RoomSkin skin;
	protected int selectedVPOption = 0;
	/**
	 * Set by doSelectedAction when a request goes out, and cleared in doPoolRummy2 once a result
	 * passes the table, kick and time-bank checks, or by clearWaitingList. While it is set,
	 * doSelectedAction drops new requests and mouseClicked ignores the table and card buttons, so
	 * a second move cannot be sent before the server answers the first.
	 */
	static boolean flagResponseAwaited =  false;
	static boolean flagPlayerKickedOut =  false; // MISC EVENTS : Empty Move Time out/Rejoin/Leave Table immediately (in betweeen game)
	
	static boolean newGroupActive = false;
	/**
	 * Rejoin prompt state: paint shows the charge warning with Yes and No while isButtonOn is set,
	 * showRejoin is false and countValue is 1. Either answer sets countValue to 2 and clears
	 * isButtonOn, which hides the prompt; clearWaitingList puts showRejoin back to true and
	 * countValue to 0.
	 */
	static boolean showRejoin = true;
	static int countValue = 0;
	
	
	/**
	 * Hover code set by mouseMoved from fixed regions: 108 and 104 for two regions when the client
	 * is a viewer, 107 for one region otherwise, and -1 when the pointer is elsewhere or no table
	 * is open.
	 */
	protected int mouseoverVPOption = -1;
	
	//--------------------------------------------
	
	public double tot_amt_in_game = 0;
	public String player_name = "";
	
	/**
	 * HTML for the history window. The constructor writes the header with the player name and room
	 * id, and doPoolRummy2 appends one row per finished round for an active seat, holding game
	 * number, round number, hand id, cards, round score and total.
	 */
	private String gameHistString = "";
	/**
	 * Round counter advanced by getRoundResult and reset to 0 when dealer-fixing cards start a new
	 * game; it labels the single score-board row and the history rows.
	 */
	private int roundNo = 0;
	/**
	 * Game counter, incremented each time dealer-fixing cards arrive, since that is how a new game
	 * is recognised here.
	 */
	private int gameNo = 0;
	/**
	 * false until setMaxAll has scaled this instance's icons. The constructor builds new table
	 * rows and calls initGame only while it is still false, and mouseClicked scales the
	 * refresh-chips hit box only once it is true.
	 */
	private boolean isMaximized = false;
	private String penalty = null;
	private String strPenalty2[] = null;
	/**
	 * Seconds allowed for an ordinary move: initGame, the constructor and any result that names a
	 * next mover load this value into _counterMoves, which ClockThread then counts down.
	 */
	private static int counterMovesVal = 30;
	
	/**
	 * Seconds the other players get to arrange and declare after someone makes a valid
	 * declaration; it replaces the move counter when a result reports next-move position 111
	 * together with a declarer name.
	 */
	private static int declareCounterMovesVal = 20;
	
	
	private String title;
	
	
	//--------------------------------------------
	
	ImageIcon tableBG = Utils.getIcon("images/PoolRummy2/tableBackground.png");//Main Background
	/**
	 * These field icons are loaded at their file size when the instance is created; setMaxAll,
	 * called near the end of the constructor, replaces each image with one scaled to the screen.
	 */
	ImageIcon dealerTag = Utils.getIcon("images/PoolRummy2/dealer.png");//Dealer Tag
	ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy2/rummyPlayer.png");//RummyPlayer Tag
	
	ImageIcon leaveTable = Utils.getIcon("images/PoolRummy2/leaveTable.png");  //Leave Table Img 
	
	
	
	
	ImageIcon imgJoin = Utils.getIcon("images/PoolRummy2/join.png");
	ImageIcon imgBack = Utils.getIcon("images/PoolRummy2/back.png"); 
	ImageIcon imgHistory = Utils.getIcon("images/PoolRummy2/history.png");
	ImageIcon imgRules = Utils.getIcon("images/PoolRummy2/rules.png");
	ImageIcon imgLeave = Utils.getIcon("images/PoolRummy2/leave.png");
	
	ImageIcon imgChat = Utils.getIcon("images/PoolRummy2/chat.png"); 
	ImageIcon imgMsgSend = Utils.getIcon("images/PoolRummy2/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/PoolRummy2/chatMsgString.png");
	ImageIcon imgRejoin =  Utils.getIcon("images/PoolRummy2/rejoin.png");
	
	ImageIcon reportImg =  Utils.getIcon("images/PoolRummy2/report.png");
	ImageIcon report =  Utils.getIcon("images/PoolRummy2/reportPrblm.png");
	/**
	 * While flagMailSent is set, paint shows the mail-sent icon and counts frames in
	 * counterMailSent; after 30 frames, at least 1.5 seconds given the 50 ms sleep per frame, both
	 * are reset and the icon disappears.
	 */
	boolean flagMailSent=false;
	int counterMailSent=0;
	ImageIcon imgMailSent =  Utils.getIcon("images/mailSent.png");
	/**
	 * Selects the info panel paint draws: 0 the rules summary, 1 the next-game countdown, 2 the
	 * next-round countdown, a negative value nothing. tempImgOrAnn remembers the announcement
	 * value while the user looks at the rules summary, so the right-hand click can go back to it;
	 * with nothing remembered it goes back to 1.
	 */
	int imgOrAnn=0;//Tells index of the image or announcement
	int tempImgOrAnn=-1;
	/**
	 * Becomes 1 the first time a result raises the player count from one or fewer to two or more,
	 * so only that first rise starts the 60-second next-game countdown; nothing in this class sets
	 * it back.
	 */
	int firstTimeCounterRuns=0;//Make it true once the counter is run first time..
	/**
	 * true while the problem-report box is open; paint then hides the sit-in, sit-out and report
	 * buttons, and mouseClicked reads the box's cancel, submit and close areas.
	 */
	boolean reportOn=false;
	
	/**
	 * Seconds shown in the next-game or next-round announcement. doPoolRummy2 sets it to 60 or 20,
	 * and ClockThread lowers it by one per second down to -1; a value of 0 or less prints the
	 * starts-now text.
	 */
	static int counterNextGame = 60;
	/**
	 * Row index of the open table, taken from the clicked lobby row, sent as the table id of every
	 * request and used to look up the ante. While it is not -1, doPoolRummy2 ignores results whose
	 * table id differs; going back to the lobby or clearWaitingList sets it to -1.
	 */
	private static int _tid = -1;
	
	ImageIcon waitImg =  Utils.getIcon("images/PoolRummy2/wait.png");
	ImageIcon infoImg =  Utils.getIcon("images/PoolRummy2/info.png");
	ImageIcon annImg =  Utils.getIcon("images/PoolRummy2/announce.png");
	
	/**
	 * Five-row report text area; the constructor wraps it in reportPane with a vertical scroll bar
	 * that is always shown, and its text is what sendMail sends.
	 */
	JTextArea reportTB = new JTextArea(5,20); 
	JScrollPane reportPane;
	
	ImageIcon highlighter =  Utils.getIcon("images/PoolRummy2/border.png");

	ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy2/gameOver.png");

	ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy2/manualSplit.png");
	ImageIcon imgAccept = Utils.getIcon("images/PoolRummy2/accept.png");
	ImageIcon imgReject = Utils.getIcon("images/PoolRummy2/reject.png");
	ImageIcon imgYes = Utils.getIcon("images/PoolRummy2/yes.png");
	ImageIcon imgNo = Utils.getIcon("images/PoolRummy2/no.png");
	ImageIcon imgSort = Utils.getIcon("images/PoolRummy2/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/PoolRummy2/select.png");
	ImageIcon imgDiscard = Utils.getIcon("images/PoolRummy2/discard.png"); 
	ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy2/declare.png"); 
	ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy2/dis&dec.png");
	
	ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy2/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/PoolRummy2/joinNext.png");
	ImageIcon imgPack = Utils.getIcon("images/PoolRummy2/pack.png");
	
	ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy2/cards/---.png");
	
	/**
	 * Card-back chooser opened from the DECK OPTIONS label. paint waits until
	 * PoolRummy2RoomSkin.cardSet is raised, loads the chosen card image into imgBlankCard at 50 by
	 * 60, lowers the flag and disposes the chooser.
	 */
	SelectCards selCard = null;
	ImageIcon resultWindow=Utils.getIcon("images/PoolRummy2/resultWindow.png");
	
	ImageIcon imgNew_group =  Utils.getIcon("images/PoolRummy2/newGroup.png");
    ImageIcon imgClick_to_group =  Utils.getIcon("images/PoolRummy2/clickToGroup.png");
    
    public TableInfo[] _pvtTablesInfo = null;
	int pvtCode;
	int invitedStatus = 0;
	int posOnTable = -1;
	int isPvtTable = 0;
	boolean checkOutPvtTables = false;
	/**
	 * Private-invite view: while set, paint draws only the background and the numbered invitee
	 * names and returns early, and updateInvitees accepts names. clearWaitingList turns it off.
	 */
	static boolean pvtInviteBkgrndOn = false;
	Vector invitedPlayers = new Vector<>();
	int numInvitedPlayers = 0;
	
	/**
	 * Local sit-out flag. The sit-out click sets it and sends move 1024; the sit-in click, offered
	 * while the seat status has bit 0x40, clears it and sends move 2048.
	 */
	boolean isSitOut = false;
	
	ImageIcon imgScore =  Utils.getIcon("images/PoolRummy2/score.png");
	ImageIcon imgScoreBoard =  Utils.getIcon("images/PoolRummy2/scoreBoard.png");
	boolean openScoreBoard = false;

	/**
	 * msgCount counts rounds past the sixth for the score board and grows in getRoundResult;
	 * tempMsgCount is the index of the first of the six rows shown and moves with the scroll
	 * arrows. After each round result tempMsgCount snaps to msgCount, so after seven rounds the
	 * rows for rounds 2 to 7 are shown.
	 */
	int msgCount=0;
	int tempMsgCount=0;
	/**
	 * Chat lines shown in the chat area, oldest first; addChatMsgString keeps at most 15 by
	 * dropping the oldest line before adding a new one.
	 */
	ArrayList<String> chatMessages = new ArrayList<String>();
	
	final int CHAT_MSG_COUNT = 15;
	/**
	 * Text field that also carries a mouse position and a region number through plain accessors;
	 * the chat box is an instance of it.
	 */
	private class ChatMsgBox extends JTextField{
		int mouseX;
		int mouseY;
		int region;
		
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
	}
	
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	
	private JButton msgSend = new JButton(imgMsgSend);
	
	/**
	 * Text field with the same extra mouse position and region accessors, used as amtBox.
	 */
	private class AmountField extends JTextField{
		int mouseX;
		int mouseY;
		int region;
		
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
	}
	
	/**
	 * Adds name to the invite list while the invite view is on and clears amtBox for the next
	 * entry. The list holds at most five names: with five stored, the call hides amtBox and
	 * returns without adding. Outside the invite view nothing changes. The method is synchronized
	 * on this model, so two calls cannot update the count and list at the same time.
	 */
	private synchronized void updateInvitees(int clickedSlot, String name)
	{
		if(pvtInviteBkgrndOn == true)
		{
			// With five names stored, 5 + 1 > 5 holds and a sixth name is refused.
			if(numInvitedPlayers + 1 > 5)
			{
				amtBox.setVisible(false);
				return;
			}
			numInvitedPlayers = numInvitedPlayers + 1;
			invitedPlayers.add(name);
			amtBox.setText("");
		}	 
	}
	
	AmountField amtBox = new AmountField();
	
	ImageIcon imgAnimation0[];
	ImageIcon imgAnimation1[];
	ImageIcon imgAnimation2[];
	ImageIcon imgAnimation3[];
	ImageIcon imgAnimation4[];
	ImageIcon imgAnimation5[]; 
	 ImageIcon imgAnimation[][];
	
	 /**
	  * Set from the discard-card name of each result and dropped when a result has none or when
	  * one player or fewer is seated.
	  */
	 ImageIcon imgDiscardedCard = null;//This will store card image for discarded card
	 ImageIcon imgRummyJokerCard = null;//This will store me image for Rummy Card
	 
	 static int indexCardDisplay = 1;//This will store index of card from deck to discard pile
	 static int indexCardCounter = 0;//This will be used to delay the printing of cards
	 static int indexX = 0;//This is a multipllier for x location of cards
	 static int MAX_COUNTER_VAL = 30;
	 
	 //For new GUI----------------------------------------------------------------------------------
	 ImageIcon lastMoveBox=Utils.getIcon("images/PoolRummy2/playerBox.png");
	 
	 /**
	  * Animation row numbers in dealing order, parsed from the apostrophe-separated dealing order
	  * of each result and emptied when a result has none. During the deal, paint plays ten frames
	  * of each row in this order for every card, so the list length sets how many frames each card
	  * takes.
	  */
	 ArrayList<Integer> arrDealingOrder = null;
	 /**
	  * Seats present in the latest player details, in detail order; paint plays one ten-frame seat
	  * animation per entry before it shows the dealer-fixing cards.
	  */
	 ArrayList<Integer> arrPositionUsed = null;
	 static int indexXPosition = 0;//This is a multipllier for x location of cards
	 static int indexCardDisplayPosition = 0;//This will store index of card from deck to discard pile
	 
	 /**
	  * Dealer-fixing display state: 0 nothing, 1 the seat animation is playing, 2 the
	  * dealer-fixing cards are shown. doPoolRummy2 sets 1 when those cards arrive with two or more
	  * players, paint moves to 2 after the last seat, and initGame returns it to 0.
	  */
	 static int isPositionAnimationShown = 0;
	
	 /**
	  * Group labels drawn under the hand; paint picks one per group from the codes in
	  * arrValidInvalid.
	  */
	 ImageIcon imgInValid = Utils.getIcon("images/PoolRummy2/invalid.png");
	 ImageIcon imgDoublee = Utils.getIcon("images/PoolRummy2/doublee.png");
	 ImageIcon imgTunnela = Utils.getIcon("images/PoolRummy2/tunnela.png");
	 ImageIcon imgPureSeq = Utils.getIcon("images/PoolRummy2/pure_seq.png");
	 ImageIcon imgImpureSeq = Utils.getIcon("images/PoolRummy2/impure.png");
	 ImageIcon imgSet = Utils.getIcon("images/PoolRummy2/set.png");
	 ImageIcon imgJokers = Utils.getIcon("images/PoolRummy2/jokers.png");
	 ImageIcon imgJokerIcon = Utils.getIcon("images/PoolRummy2/joker.png");
	 /**
	  * Card built from the joker name of the last result. determineIfJoker treats any card of its
	  * rank as a joker; while it is null only printed jokers count.
	  */
	 static Card _rummyCardJoker;
	 //This var will hold the indices of the selected card from the group.
	 static String []indicesCardsInRun = new String[13];
	 
	 static String globalJokerTracker = "";
	 
	 /**
	  * Single-bit flags from 0x01 to 0x80, so several can be combined in one int.
	  */
	 static final int USED_SEEN_ONCE = 0x01;
	 static final int USED_SEEN_TWICE = 0x02;
	 static final int USED_SEEN_THRICE = 0x04;
	 static final int USED_PURE_RUN = 0x08;
	 static final int USED_IMPURE_RUN = 0x10;
	 static final int USED_IN_SET = 0x20;
	 static final int USED_AS_JOKER = 0x40;
	 static final int USED_AS_TEMP_JOKER = 0x80;
	 
	 static BitSet  bitsetJoker;
	 static BitSet bitsetPlyrCards;
	
	 static int[] removedCardsDupli = new int[6];
		static int indexDupli = 0;
		/**
		 * Number of lobby rows, matching the ten TableInfo entries and the ten-row loops in paint,
		 * mouseMoved and mouseClicked, which write 10 directly.
		 */
		public static final int MAX_TABLES = 10;
	 
	/**
	 * Unscaled top-left corners of the lobby rows, 35 pixels apart from y 160. mouseMoved and
	 * mouseClicked test a 101 by 32 box at each of the first ten, and paint writes the hovered
	 * row's TID at its corner.
	 */
	static int [][] _tablesIconPos = new int[][]
	{
				  
				  {695,160}, {695,195}, {695,230},{695,265},{695,300},{695,335},
				  {695,370}, {695,405},{695,440},{695,475},{695,510},{695,545},{695,580}
	};	
	
	//{x, y} of the top left of the last move image
	static int[][] _lastMvPos = {
		{370,475},{370,90}
    };		
	
    /**
     * Indexed by the dealer or rummy-player seat sent by the server, so only seats 0 and 1 have a
     * position.
     */
    static int[][] _tagPos={
								{420,425},{420,150} //positions of the Dealer and RummyPlayer tags
							};
    
    /**
     * Name and last-move box for seat 0 at the bottom and seat 1 at the top; the same points as
     * _lastMvPos, where the timers and the seat highlight are drawn, so box, timer and highlight
     * line up.
     */
    static int[][] _boxesPos={
	                		{370,475},{370,90}
                };
                                         
   	/**
   	 * Six zero positions: avatars are drawn at the top-left corner, which fits because setMaxAll
   	 * scales each avatar image to the whole 1024 by 581 layout.
   	 */
   	static int[][] _avtarPos={new int[2],new int[2],new int[2],new int[2],new int[2],new int[2]};
    //------------
    
    static int[][] _timerPos={
                                        	{550,475},{210,475},{80,200},{210,90},{550,90},{880,200}
                                  	};
										
	/**
	 * Per-seat spot for the other player's face-down hand; dealer-fixing cards are drawn ten
	 * pixels lower at the same spots.
	 */
	static int[][] _closedCardsPos={{490,395},{490,150}};
	
	//ele1:x,ele2:y
	static int[][] _animation0 = {
	
							{385,180},{373,177},{363,169},{353,163},
							{343,156},{327,139}
							
							};

	static int[][] _animation1 = {
	                            	{400,171},{417,165},{431,161},{445,159},
	                           		{465,156},{497,149},{509,143},
	                           		{529,138}
	                        	 };
	
	

	
	static int[][] _animation2 = {
	                            	{550,192},{560,192},{570,192},{580,192},
	                            	{590,192},{600,192},{610,192},{620,192},
	                            	{630,192},{640,192},{650,192},{660,192},                        
	                            	{670,192},{680,192},{679,192},{710,192},
	                            	{720,192},{730,192},{740,192},{750,192},
	                            	{760,192},{770,192},{780,192},                       
	                          	};
	
	static int[][] _animation3 = {
	                                {485,220},{490,220},{495,224},{503,234},
	                                {508,243},{520,254},{529,265},{550,274},
	                                {554,283},{561,293},
	                            };

	static int[][] _animation4 = {
								  
	                                {380,220},{372,220},{368,228},{357,246},
	                                {352,261},{346,271},{336,293},{319,322},
	                                {304,348}          
	                                                           
	                             }; 
	
	
	
	static int[][] _animation5 = {
	                                 {383,192},{367,192},{361,192},{344,192},
	                                 {322,192},{300,192},{287,192},{271,192},{168,192},                                          
	                               };
	
	
	/**
	 * Twenty-one hand slots 30 pixels apart at y 330 starting at x 230, enough for 14 cards with
	 * separators between groups. getPosition inverts this spacing, and the card click band starts
	 * at the same x.
	 */
	static int[][] _gameCardsPos ={{230,330},{260,330},{290,330},{320,330},
          							{350,330},{380,330},{410,330},{440,330},
          							{470,330},{500,330},{530,330},{560,330},
          							{590,330},{620,330},{650,330},{680,330},
          							{710,330},{740,330},{770,330},{800,330},
          							{830,330}
								}; 
	
	/**
	 * Twenty-one slots 40 pixels apart for the winner's cards in the result window.
	 */
	static int[][] _winnerCardsPos = {{143,115},{183,115},{223,115},{263,115},
        							  {303,115},{343,115},{383,115},{423,115},
        							  {463,115},{503,115},{543,115},{583,115},
       								  {623,115},{663,115},{703,115},{743,115},
       								  {783,115},{823,115},{863,115},{903,115},
       								  {943,115}
			
	                          		};

	/**
	 * Result-window columns for seats 0 and 1: names here at y 215, round scores from y 235 in
	 * _roundScore, and totals at y 420 in _totalWonScore.
	 */
	static int[][] _playersName = {
	        						{385,215},{525,215}
     							}; 
	
	static int[][] _roundScore = {
									{390,235},{530,235}
								}; 
	
	/**
	 * Score-board columns: seat 0 at x 965 and seat 1 at x 990 from y 457; paint puts the round
	 * number at x 945 and steps 11 pixels per row.
	 */
	static int[][] _playerScore = {
									{965,457},{990,457}
	};
										
	static int[][] _totalWonScore = {
									{390,420},{530,420}
								}; 
	
	/**
	 * Seat images shared by every instance. A null array makes the constructor reset posUsed and
	 * _isPlayer; clearWaitingList sets it to null.
	 */
	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	/**
	 * This client's hand as card images in screen order. The card name is the image file name, and
	 * an image named -- separates groups. Because the list is static, initGame, clearWaitingList
	 * and a round win empty the one shared hand, and most edits pass through getCleanedList
	 * afterwards.
	 */
	static ArrayList<ImageIcon> arrImage = null;
	/**
	 * Winner's cards for the result window, grouped with separators when the server sends a
	 * grouped string.
	 */
	static ArrayList<ImageIcon> arrImageWinner = null;
	/**
	 * Set when a turn or declare move is sent from doSelectedAction and cleared by the next result
	 * whose last-move text does not contain Left. While it is set, mouseClicked skips the lobby
	 * rows and all table and card buttons but still handles the info panel, report, exit and chip
	 * areas.
	 */
	static boolean makeCardsRegUnclickable = false;
	/**
	 * Move-a-card state: 0 nothing picked, 1 a card is held in tempCard from slot
	 * tempClickedCardPosition, 2 means the second click drops it and the state returns to 0. A
	 * value of 1 also counts as one chosen card for the discard buttons.
	 */
	static byte clickedNo = 0;
    /**
     * Slots chosen in group mode; each click adds or removes its slot, and a size of exactly one
     * also counts as a card chosen for Discard or Discard&Declare.
     */
    ArrayList  arrMultiSelectedCardPosition;
    ArrayList<ImageIcon>  arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false; 
    boolean plyrsName = false; 
    boolean isSorted = false; //this value is true once the sort button is clicled.
    /**
     * Set by getCleanedList when the cleaned hand holds ten or more separators; it hides New Group
     * and Click to Group.
     */
    boolean groupsFull = false;
    static byte tempClickedCardPosition = 0;
    static ImageIcon tempCard = null;
	/**
	 * 60000 ms, used by paint only as 60 seconds: the colour bands are above 30 seconds, above 15
	 * seconds, and 15 or fewer.
	 */
	static long SPIN_HTBT_INTERVAL = 60000; 
    static long startTime =0;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Raised by a result that carries only a chip value. paint then shows the refresh-chips icon,
	 * and mouseClicked refuses moves until that icon is clicked, which applies newValueChips and
	 * lowers the flag.
	 */
	static boolean flagChipsUpdate = false;

    static double newValueChips = 0.0;
	
	/**
	 * Lobby row under the pointer, -1 for none; paint uses it to show that row's TID and player
	 * names.
	 */
	int selectedMouseHover = -1;
	//-------------------------------------------------------------------------------------------------------------
	private static int _gid,_grid;                //To set gameID & its group version
	private static int _pos=-1;                    //Position on Table
	
	/**
	 * Declare text for the next request; test means no hand string is pending. doSelectedAction
	 * resets it to test after join and most play sends, the chat handler borrows it for the
	 * message and restores it, and the timed automatic declare in paint fires only while it still
	 * equals test.
	 */
	private String _declareString = "test";
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;
	/**
	 * Set after this client sends its arrangement in answer to another player's valid declaration;
	 * it hides this client's Declare and discard buttons and its own timer bar.
	 */
	private boolean isCommiteDeclare = false;
	
	
	private static int _rummytypeSel = -1; 		//User SELect --- 1.Fdeck / 2.Discard Pile

	/**
	 * Card field of the next move: 0 fresh deck, 1 discard pile, a card name when discarding, and
	 * 1 or 0 to accept or reject a split.
	 */
	private static String _rummySelPlyr="-1";		//-1 --> Blank i.e. no card has been clicked
	
	/**
	 * Values in use: 1 pack, 2 pick, 4 discard, 8 declare, 64 join, 128 declare after another
	 * player's show, 256 split, 512 chat, 1024 sit out, 2048 sit in, the same numbers as the
	 * move_RUMMY constants. mouseClicked sends only when it is not -1.
	 */
	private static int _selectedMove = -1;		//v[7]=Status { Used to Stored which move is selected }
	/**
	 * 111 marks the declare phase after a valid show; paint draws the turn timer only for seats 0
	 * to 5.
	 */
	private static int _nextMovePos   = -2;		//v[6]=NextMove 
	private static int _winnerPos     = -1;	//v[5]=Pos    { Used to Stored who is declared the winner.}
	/**
	 * Round number of the last result. A result with a different number runs initGame first;
	 * initGame sets this to -1, so the first result after a reset runs initGame once more unless
	 * its round number is itself -1.
	 */
	private static int serverRoundNo = 0;
	private String allRoundResultStr = null;
	private String potValue = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String totalScore = null;
	
	/**
	 * Game-over text: one pos'name'pot entry, or several joined by | for a split. Non-empty means
	 * the game ended: it starts the 60-second countdown, lists the winners in the result window
	 * and starts the winner animation.
	 */
	private String gameString = null;
	
	public String ply_names = "";
	
	/**
	 * Names and seats from the latest player details in the same order, so getRoundResult can pair
	 * name k with seat k.
	 */
	static ArrayList<String> playersActive = new ArrayList<String>();
	static ArrayList<Integer> playersActivePos = new ArrayList<Integer>();
	
	/**
	 * Seats whose status in the total score has bit 0x1000, mapped to that status; their totals
	 * are shown with (R). Cleared by initGame and when dealer-fixing cards start a new game.
	 */
	static HashMap<Integer,Integer> playersRejoin = new HashMap<Integer,Integer>();

	/**
	 * Seat to player name, filled from the first round of the all-rounds result and drawn above
	 * each result-window column.
	 */
	static HashMap <Integer,String> playersName = new HashMap<Integer, String>();
	
	/**
	 * Per seat, one entry per round: the round points, or - when the player's name is absent from
	 * that round's result.
	 */
	static ArrayList<String>[] playerPts =null;
	/**
	 * Per seat, the running total after each round, listed on the score board.
	 */
	static ArrayList<String>[] totalptsSC =null;
	
	/**
	 * Latest round points per seat, six seats, used for the history row; totalpts below holds the
	 * matching totals shown in the result window.
	 */
	static String roundPts[] = null;

	static String totalpts[] = null;
	
	/**
	 * Bit 2 asks for a pick and bit 4 for a discard; they set playChooseCardSound to 1 or 2.
	 */
	private static int _nextMoves;		//v[16]=NextMoves '|' => seperates the moves.
	private static double _nextMoveAmt;		//v[17]=Min Amt To Call. or Max for Raise
	
	private static int _playerCount;		//v[4]=No Of Players on table
	/**
	 * Each entry is read as seat:name:status:chips, split on colons.
	 */
	private static String _playerDetails[];	//Pos#Player Name#Seat Amt={Buy-in Limit}
	
	//-----------------------------------------------------------------------------------------------------------
	//Used in Last Move
 //Used for Move Timer
	private static int _lastMovePos;
	/**
	 * Last move text, drawn in the last mover's box; an apostrophe splits it into two lines. Left,
	 * Wrong, NextGame or Joined in it keep the move timer from restarting, and Left keeps the
	 * cards locked.
	 */
	private static String _lastMoveStr;
	private static double _lastMoveAmt;
	/**
	 * Time of the last request sent. paint calls tryExit once an hour has passed since then; -1
	 * turns the check off, and clearWaitingList and that exit set -1.
	 */
	static long _lastMoveSentTime = -1L;
	 //------------
	 static int fixDealerProcess = 0;
	 static ArrayList<ImageIcon> arrFixDealerCards = null;//This arraylist will hold card images for fix dealer
	 
	 /**
	  * Hand string from the latest result that had cards; written into the history row when a
	  * round ends and then cleared.
	  */
	 static String playingCards = "";
	 /**
	  * Set when this client takes the discard-pile card; together with cardNewlyAdded, the card
	  * name from the next result, it lets the discard clicks refuse that same card. A fresh-deck
	  * pick or an accepted discard clears both.
	  */
	 static boolean flagCardFromDiscardPile = false;
	 static String cardNewlyAdded = null;
	 
	 /**
	  * Reminder state: 0 none, 1 pick, 2 discard. While it is 2 on this client's turn, paint
	  * replays the discard prompt every 7 seconds counted from playChooseCardSoundTime.
	  */
	 static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1L;
	 
	 
	 /**
	  * dispPenalString receives the server's penalty text only while reqForPenaltyInfoSent is 1;
	  * this class sets the flag only to 0.
	  */
	 static int reqForPenaltyInfoSent = 0;
	 static String dispPenalString = "";
	 private static int posBox = 0;
	 /**
	  * Seat occupancy from the latest player details; paint draws an avatar and, after the deal, a
	  * face-down hand only for occupied seats.
	  */
	 private static boolean posUsed[] = null;
	 /**
	  * 1 when this client's seat status has bit 2 (in the current hand), 2 when it lacks bit 2 but
	  * has 0x80, otherwise 0. Turn buttons need 1; chat and the timer display need it above 0.
	  */
	 private static int playerActiveOnTable = 0;
	 double totalBetAmt = 0;
	
	 /**
	  * The open history window; a new History click disposes it before opening another.
	  */
	 private GameHistory gm;
	
	 private boolean isPopUp=false;
	
	private Chip _chipsPot[][] = new Chip[6][];
	
	private static int _potsCount=1;		//Used to display pots on table
	
	 static double penaltyAmt;
	 static ImageIcon _rummyCard = null;
	 /**
	  * Seconds left for the current move. ClockThread lowers it once a second while no winner is
	  * set and floors it at 0; clearWaitingList and the automatic declare set it to -1.
	  */
	 private static int _counterMoves = -1;
	 
	 /**
	  * Discard-protection time bank, set to 15 seconds when a result carries a protection status
	  * and counted down by ClockThread only while disProt is positive.
	  */
	 private static int _counterTimeBank = -1;
	 
	 static int disProt=-1;//value that tells whether the discard pile has to be displayed or not
	 
	 /**
	  * Time of the last table-list refresh; paint sends request 110 again 25 seconds later while
	  * the lobby is showing.
	  */
	 private static long _listEstTime=0;
	
	 /**
	  * Set when the clicked table's player count equals its maximum; it hides Join and blocks the
	  * Join click.
	  */
	 static boolean tableFull = false;
	 
	 static boolean isGameOn = false;
	 
	 /**
	  * Manual split state: isManualSplit and manualSplittorPos come from each result, and
	  * isButtonShow goes false once this client answers another seat's split request.
	  */
	 static boolean isManualSplit = false;
	 static boolean isButtonShow = true;
	 static boolean isButtonOn = true;
	 static boolean showTag = false;
	 
	 static int manualSplittorPos = -1;
	 
	 /**
	  * Winner animation position: the frame index advances on every third paint, and after the
	  * fortieth frame initGame clears the table.
	  */
	 int winnerImgIndex = 0;
	 int counterImgIndex = 0;
	 
	/**
	 * Hand display state: 0 no hand, 1 the deal animation is running, 2 the full hand is shown.
	 */
	static int isCardsShown = 0;
	 
	/**
	 * Hand-size state for this client's turn: with 13 cards it may pick or pack, with 14 it must
	 * discard. A pick result sets 14; a discard click sets 13.
	 */
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	
	static int cardIndex=0;
	/**
	 * Forty winner frames. null also means no ClockThread is running, so the next constructor
	 * loads the frames and starts one; clearWaitingList sets it to null.
	 */
	static ImageIcon winnerImg[]=null;
	static boolean isWinnerImgDone = false;
	
	/**
	 * Seat highlight blink: drawn while the counter is below 25 and reset at 40, so it shows for
	 * 25 of every 40 frames.
	 */
	int counterRollOver = 0;
 
    /**
     * Winner seats of recent rounds; adding to a vector that already holds nine first drops the
     * oldest, so at most nine are kept.
     */
    Vector prevWinnerPos = new Vector<Integer>();
  
    /**
     * false draws the lobby list, true the open table.
     */
    private static boolean _tableOpen = false;    
    /**
     * 0 before any result, 1 viewer, 2 seated. Viewers get Back and Join; a seated client whose
     * status has 0x2000 gets Rejoin.
     */
    private static int _isPlayer = 0; 
    /**
     * ClockThread loops while flagTimerRun is true and clockie still points at that thread;
     * clearWaitingList clears both to stop it.
     */
    private static boolean flagTimerRun = false;
    private static ClockThread clockie = null;
     
    /**
     * Dealer and rummy-player seats from the server, drawn as tags; -1 hides a tag.
     */
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;
    
    /**
     * Move codes sent to the server, one bit each; mouseClicked and doSelectedAction write the
     * same values as literals.
     */
    public static final int move_RUMMY_INVALID 	 	 = 0x0000;
    public static final int move_RUMMY_FOLD 	 	 = 0x0001;
    public static final int move_RUMMY_NEWCARD		 = 0x0002;
    public static final int move_RUMMY_DISCARD		 = 0x0004;
    public static final int move_RUMMY_DECLARE	 	 = 0x0008;
    public static final int move_RUMMY_RUMMYCUT  	 = 0x0010;
    public static final int move_RUMMY_LEFT  		 = 0x0020;
    public static final int move_RUMMY_JOIN  		 = 0x0040;
    public static final int move_RUMMY_DECLARE_LOSER = 0x0080;
    public static final int move_RUMMY_MANUAL_SPLIT	 = 0x0100;
    public static final int move_RUMMY_CHAT	 		 = 0x0200;
    public static final int move_RUMMY_SITOUT		 = 0x0400;
    public static final int move_RUMMY_SITIN		 = 0x0800;
    
    int oldHandId = -1;
    /**
     * Ten lobby rows filled from the game-details string; _valid marks the rows the server has
     * described.
     */
    public TableInfo[] _tablesInfo = null;
    static boolean initalized = false;
    /**
     * Validity code per group of the current hand from checkGroupsValidOrNot, refreshed each time
     * getCleanedList runs.
     */
    static int[] arrValidInvalid;
    /**
     * Hand slots whose card index is one of rummyJokers; paint draws the joker mark under them.
     */
    ArrayList<Integer> arrJokerCardPosition;
    /**
     * Indices of the joker's rank in four suits, built by getAllJokers from the joker name.
     */
    int[] rummyJokers;
    /**
     * Index of the top discard card, or -1; compared with rummyJokers to mark the pile with the
     * joker icon.
     */
    int discardCardNo = -1;

	/**
	 * One lobby row: points, table id, maximum and current player counts, and a details string
	 * whose entries are split by | and whose first backtick field is the player name paint shows.
	 */
	public class TableInfo{
        private int _tid;
        private int _maxPlayers = 0;
        private double _ante;
        private double _moveAmt;
        private int _countCurrentPlayers = 0;
        private String _detailsCurrentPlayers;
        public int _limit = 0;
        public boolean _valid = false;
        private double _points;
        public TableInfo(){
            _tid = -1;
        }
        public int getTID(){
            return _tid;
        }
        public void setTID(int tid){
            this._tid = tid;
        }
        public void setPoints(double points){
        	this._points = points;
        }
        public double getPoints(){
        	return _points;
        }
        public int getMaxPlayers() {
            return _maxPlayers;
        }
        public void setMaxPlayers(int _maxPlayers) {
            this._maxPlayers = _maxPlayers;
        }
        public double getAnte() {
            return _ante;
        }
        public void setAnte(double _ante) {
            this._ante = _ante;
        }
        public double getMoveAmt() {
            return _moveAmt;
        }
        public void setMoveAmt(double amt) {
            this._moveAmt = amt;
        }
        public int getCountCurrentPlayers() {
            return _countCurrentPlayers;
        }
        public void setCountCurrentPlayers(int _countCurrentPlayers) {
            this._countCurrentPlayers = _countCurrentPlayers;
            
        }
        public String getDetailsCurrentPlayers() {
            return _detailsCurrentPlayers;
        }
        public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
            detailsCurrentPlayers.split("\\`");
            
            this._detailsCurrentPlayers = detailsCurrentPlayers;
        }
        public int getLimitType(){
            return _limit;
        }
        public void setLimitType(int limit){
            this._limit = limit;
        }
    }
	
    /**
     * Resets per-hand state: turn, winner, dealer and rummy-player seats, animation indices,
     * selection and declare state, the move counter, and empties the hand, the rejoin map and the
     * round points. It runs at construction, when a result brings a new round number, before a
     * join or rejoin request, and after the forty-frame winner animation. It needs
     * arrPositionUsed, arrImage and roundPts to exist, which is why the constructor creates them
     * before calling it.
     */
    private void initGame() {
        System.out.println("INITTTTTTTTT CAlledddddddddddddddd");
        
        _gid = -1;
        _grid = -1;
        _nextMovePos = -1;
        _winnerPos = -1;
        _nextMoves = 0;
        _nextMoveAmt = 0d;
        
        _playerCount = -1;
        _playerDetails = null;		
        
        _lastMovePos = -1;
        _lastMoveStr = "";
        
        penaltyAmt = 0;	
        
        _dealerPos = -1;
        _rummyPlyrPos = -1;
        
        arrImageWinner = null;
        isCardsShown = 0;
        isWinnerImgDone = false;
        isManualSplit = false;
        isButtonShow = true;
        isButtonOn = true;
        manualSplittorPos = -1;
        tableFull=false;
        indexX = 0;
        _rummySelPlyr = "-1";
        indexCardCounter = 0;
        indexXPosition = 0;
        indexCardDisplay = 1;
        indexCardDisplayPosition = 0;
        isPositionAnimationShown = 0;
        arrPositionUsed.clear();
        arrImage.clear();
        winnerImgIndex = 0;
        isGameOn = false;
        // Refills the move timer to counterMovesVal for the new hand.
        _counterMoves = ClientPoolRummyModel2.counterMovesVal;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;   
        
        _selectedMove = -1;	        
        
        reqForPenaltyInfoSent = 0;
        dispPenalString = "";
        
        flagCardFromDiscardPile = false;
        
        isSorted = false;
        clickedNo = 0;
        isMultiSelect = false;
		playersRejoin.clear();
        plyrsName = false;
        
        if(arrMultiSelectedCardPosition != null)
           arrMultiSelectedCardPosition.clear();
        
        groupsFull = false;
		
		_declareString = "test";
        isCommiteDeclare = false;
        
        serverRoundNo = -1;
        // Only the six round-point strings are cleared here; totals and score histories stay until
        // dealer-fixing cards start a new game.
        for(int m = 0;m<6;m++){
            roundPts[m] = "";
        }
    }
    
    /**
     * Maps a card name to its index. A name containing -- gives 52, JO, JO1 and JO2 give 53, 54
     * and 55, and anything else goes through Card. These checks come first so the special names
     * never reach Card's parser; for example JO1 returns 54.
     */
    public int getIndexFromCardName(String name){
        if(!name.contains("--")){
            if(name.compareTo("JO") == 0)
                return 53;
            if(name.compareTo("JO1") == 0)
                return 54;
            if(name.compareTo("JO2") == 0)
                return 55;
            Card cr = new Card(name);
            return cr.getIndex();
        }else
            return 52;
    }   
    
    /**
     * Card name for an index, built by constructing a Card from it and taking its text.
     */
    public String getNameFromIndex(int index){
        Card cr = new Card(index);
        return cr.toString();
    }
 
    /**
     * No screen scaling, images, widgets or listeners are set up here; static fields keep whatever
     * another instance left in them.
     */
    public ClientPoolRummyModel2(){
        
    }
    
   /**
    * Builds the table for a room: a controller per player model (empty seats get a placeholder),
    * screen scale factors, the history header, shared score lists, chat and report widgets, winner
    * and animation frames, the clock thread and the scaled images. Shared arrays are created only
    * while still null, so a later instance reuses them. The Leave Table button's listener exits
    * only once a winner position is known.
    */
   public ClientPoolRummyModel2(CasinoModel pokerModel, PoolRummy2RoomSkin skin,
		ClientCasinoController owner, BottomPanel bottomPanel) {
        super(pokerModel);
        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
        playerModel = playerModels[0];
        this.players = new ClientPlayerController[playerModels.length]; // maximum possible players
        
		char sex = ' ';
        ServerProxy.getInstance();
        // _gender 0 gives F for empty seats and any other non-negative value gives M; a negative
        // value keeps a blank.
        if(ServerProxy._gender >= 0){
            ServerProxy.getInstance();
            sex =  (ServerProxy._gender==0)?'F':'M';
        }
		
        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                this.players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            }
            else {
                this.players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
 	scrnsize = toolkit.getScreenSize();
     	ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
 	ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	
        double w = scrnsize.width;
 	double h = scrnsize.height;
	
        // The layout is designed at 1024 by 581; for example a 1366 by 768 screen gives factors of
        // about 1.334 and 1.322.
        maxWidth = w/1024.0;
        maxHeight = h/581.0;
	
        this.gameHistString = "<div align='right'><table border='1' width='32%'><tr>"
                + "<td width='100%'>Game Name : Pool Rummy</td></tr>"
                + "<tr><td width='100%'>Player Name : " + playerModel.getName() + " "
                + "</td></tr>" + "<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr>" +
                "</table></div><p>&nbsp;</p>"
                + "<table border='1' width='100%' height='38'><tr>"
                + "<td width='5%' height='22'>Game No</td>"
                + "<td width='5%' height='22'>Round No</td>"
                + "<td width='10%' height='32'>Hand ID</td>"
                + "<td width='45%' height='32'>Hand Card</td>"
                + "<td width='20%' height='32'>Round Score</td>"
                +"<td width='20%' height='32'>Total Penalty</td>";
                
        // Shared lists and score arrays are created once per JVM, while still null, so later
        // instances keep their contents.
        if(arrImage == null) {
            arrImage = new ArrayList<ImageIcon>();
        }
        
		if(playerPts == null) {
            playerPts = new ArrayList[6];
            roundPts = new String[6];
            totalpts = new String[6];
			totalptsSC = new ArrayList[6];
            for(int i = 0;i<6;i++){
                playerPts[i] = new ArrayList<String>();
                roundPts[i] = "";
                totalpts[i] = "";
				totalptsSC[i] = new ArrayList<String>();
            }
        }
               
        if(arrDealingOrder == null)
            arrDealingOrder = new ArrayList<Integer>();
        
         if(arrPositionUsed == null)
            arrPositionUsed = new ArrayList<Integer>();
        
        // Only an instance whose icons are not yet scaled builds fresh lobby rows and resets the
        // game.
        if(isMaximized == false){
            _tablesInfo = new TableInfo[10];
            for(int i=0;i<10;i++)
                _tablesInfo[i] = new TableInfo();
            _pvtTablesInfo = new TableInfo[10];
            for(int i=0;i<10;i++)
                _pvtTablesInfo[i] = new TableInfo(); 
            this.initGame();
        }
        // Both the send button and Enter in the chat box run act, which sends the text as chat
        // move 512.
        msgSend.addActionListener(act);
        msgSend.setBounds((int)(110*maxWidth),(int)(530*maxHeight),(int)(20*maxWidth),(int)(25*maxHeight));
        msgSend.setBorder(null);
        chatMsgBox.addActionListener(act);
        // limit chat length; each special character costs two extra places
        chatMsgBox.addKeyListener(new KeyAdapter() {
             // Counts the fourteen listed symbol characters already in the box; the character
             // being typed is not yet part of getText, so the check is on the text before this
             // key.
             public void keyTyped(KeyEvent e) {
                 int allowed = 20;
                 int count;
                 int totCount = 0;      
                 boolean flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
                 if(flag){                
                    count = StringUtils.countMatches(chatMsgBox.getText(), "!");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "@");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "#");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "$");                
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "%");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "^");                
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "&");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "*");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "(");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), ")");                
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "-");                
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "_");                
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "+");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "=");
                    totCount += count;
                 }
                 // With three symbols already typed, the limit drops from 20 to 14, and the floor
                 // at 0 blocks all typing once ten or more symbols are present.
                 allowed -= (2 * totCount);
                 if(allowed < 0)
                    allowed = 0;
                 // At or above the limit the key event is consumed, so the box takes no further
                 // characters.
                 if (ClientPoolRummyModel2.this.chatMsgBox.getText().length() >= allowed) {
                     e.consume();
                 }
             }
         });
        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);
        // As the default button, msgSend fires on Enter anywhere in the root pane, not only in the
        // chat box.
        owner.getRootPane().setDefaultButton(msgSend);
       
		owner.add(amtBox);
        amtBox.setVisible(false);
       
        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        reportPane.setVisible(false);
    	owner.add(reportPane);
	
        // winnerImg null means no clock is running: the forty winner frames are loaded at half
        // their scaled size and a ClockThread is started. clearWaitingList sets winnerImg to null,
        // so the next constructor restarts the clock.
        if(winnerImg == null){
            winnerImg = new ImageIcon[40];
            for(int i=0;i<40;i++){
                winnerImg[i] = Utils.getIcon("images/PoolRummy2/Winner/000"+(i+1)+".png");
                winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int)((winnerImg[i].getIconWidth()*maxWidth*0.5)),(int)((winnerImg[i].getIconHeight()*maxHeight*0.5)),null));
            }
            this.flagTimerRun = true;
            ClientPoolRummyModel2.clockie = new ClockThread();
            if(ClientPoolRummyModel2._counterMoves <=0)
                ClientPoolRummyModel2._counterMoves = ClientPoolRummyModel2.counterMovesVal;
            (new Thread(ClientPoolRummyModel2.clockie)).start();
        } 
        
        if(imgAnimation0 == null) {
            imgAnimation0 = new ImageIcon[10];
            for(int i=0;i<10;i++) {
                imgAnimation0[i] = Utils.getIcon("images/PoolRummy2/Animation/0/"+i+".png");
                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int)((imgAnimation0[i].getIconWidth()*maxWidth*0.5)),(int)((imgAnimation0[i].getIconHeight()*maxHeight*0.5)),null));
            }
        }
        if(imgAnimation1 == null) {
            imgAnimation1 = new ImageIcon[10];
            for(int i=0;i<10;i++) {
                imgAnimation1[i] = Utils.getIcon("images/PoolRummy2/Animation/1/"+i+".png");
                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int)((imgAnimation1[i].getIconWidth()*maxWidth*0.5)),(int)((imgAnimation1[i].getIconHeight()*maxHeight*0.5)),null));
            }
        }
        imgAnimation = new ImageIcon[6][10];
        imgAnimation[0] = imgAnimation0;
        imgAnimation[1] = imgAnimation1;
        imgAnimation[2] = imgAnimation2;
        imgAnimation[3] = imgAnimation3;
        imgAnimation[4] = imgAnimation4;
        imgAnimation[5] = imgAnimation5;
        
        // posUsed gets sixteen flags here, or six when avatars is still null; each flag starts
        // false.
        ClientPoolRummyModel2.posUsed = new boolean[16];
        for(int i=0;i<16;i++){
            ClientPoolRummyModel2.posUsed[i] = false;
        }
        
       // A null avatars array marks a fresh start: _isPlayer returns to 0, and setMaxAll fills
       // seats 0 and 1.
       if(avatars == null){
           ClientPoolRummyModel2.posUsed = new boolean[6];
           for(int i=0;i<6;i++){
               ClientPoolRummyModel2.posUsed[i] = false;
           }
           avatars = new ImageIcon[6]; 
           ClientPoolRummyModel2._isPlayer = 0;            
       }
       
       if(ClientPoolRummyModel2.closedCards == null){
           ClientPoolRummyModel2.closedCards = new ImageIcon[6]; 
       }
        
       // setMaxAll rescales the room and loads avatars and closedCards, so it must run after those
       // arrays exist.
       this.setMaxAll();
        
	// Starts the 25-second lobby refresh interval from now.
	this._listEstTime = System.currentTimeMillis();
        
        // A click on Leave Table exits through tryExit only while a winner position is set;
        // otherwise this listener does nothing.
        owner.leavetable.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent event){
                    if(ClientPoolRummyModel2._winnerPos != -1){
				owner.tryExit();
                       return;
                }
            }
           });
        
        owner.clientRoom.toFront();        
    	owner.repaint();
     
   }
   
    /**
     * Mail is skipped for empty text. flagMailSent is set only after the mail has gone out; a
     * failure while sending is logged. The report box is cleared in every case, including when
     * nothing was sent.
     */
    private void sendMail(String text) {
    	try {
    		if(!(text.isEmpty())) {
        		// The subject names the table index, hand id and this client's player name; the
        		// body is the typed report.
        		MailCommon.sendMail("Mail from Pool Rummy table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName(), text);
        		flagMailSent = true;
    		}
    	}catch(Exception e) {
    		_cat.error("Mail sending failed", e);
    	}
    	reportTB.setText("");
    }
    
    /**
     * Chat send handler. Without an active seat the text is just cleared. Otherwise the message
     * goes out as move 512 through doSelectedAction, carried in _declareString, and the previous
     * declare string is put back afterwards so a pending hand string is not lost. If a response is
     * still awaited, doSelectedAction drops the message.
     */
    private ActionListener act = new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
        	
            // Chat needs playerActiveOnTable above 0.
            if(playerActiveOnTable <=0){
                chatMsgBox.setText("");
                return;
            }
	    String messageString = chatMsgBox.getText();
            System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);
            if(!chatMsgBox.getText().isEmpty()) {
                chatMsgBox.requestFocusInWindow();
                String declared = _declareString;
                ClientPoolRummyModel2._selectedMove = ClientPoolRummyModel2.move_RUMMY_CHAT;
                _declareString = messageString;
                chatMsgBox.setText("");
		selectedVPOption = 104;
				ClientPoolRummyModel2.this.doSelectedAction();
				_declareString = declared;
				
            }
        }
    };
   public void paintTables(Graphics g,ClientPoolRummyModel2.TableInfo[] tempPtrTables) {
   }
   public void classrepaint(){
          owner.repaint();
   }
   /**
    * Returns this client to the lobby state: stops the clock thread, clears seat, turn, dealer and
    * selection state, empties the hand and hides the chat widgets. It also sets winnerImg and
    * avatars to null, which makes the next constructor reload them and start a new clock.
    */
   @Override
   public void clearWaitingList() {
	   ClientPoolRummyModel2.this.bottomPanel.currentBet = 0;
	   ClientPoolRummyModel2.this.flagResponseAwaited = false;
	   ClientPoolRummyModel2._counterMoves = -1;
	   ClientPoolRummyModel2._lastMoveSentTime = -1;
	   ClientPoolRummyModel2.this.isGameOn = false;
	   tableFull = false;
	   ClientPoolRummyModel2.this.plyrsName = false;
           // Clearing both the run flag and clockie ends the ClockThread loop at its next check.
           ClientPoolRummyModel2.this.flagTimerRun = false;
           ClientPoolRummyModel2.this.clockie = null;
           ClientPoolRummyModel2.this.winnerImg = null;
       ClientPoolRummyModel2._isPlayer = 0;
        ClientPoolRummyModel2._tableOpen = false;
        ClientPoolRummyModel2.this.avatars = null;
        ClientPoolRummyModel2._dealerPos = -1;
        ClientPoolRummyModel2._pos = -1;
        ClientPoolRummyModel2._rummyPlyrPos = -1;
        ClientPoolRummyModel2._rummySelPlyr = "-1";
        ClientPoolRummyModel2.this.arrImage.clear();
        ClientPoolRummyModel2._selectedMove = -1;
        ClientPoolRummyModel2.this.flagPlayerKickedOut = false;
        ClientPoolRummyModel2.this.isManualSplit = false;
        ClientPoolRummyModel2.this.isButtonShow = true;
        ClientPoolRummyModel2.this.isButtonOn = true;
        ClientPoolRummyModel2.this.showRejoin = true;
        ClientPoolRummyModel2.this.countValue = 0;
        ClientPoolRummyModel2.this.manualSplittorPos = -1;
        ClientPoolRummyModel2.this.playingCards = "";
        ClientPoolRummyModel2.this.playerActiveOnTable = 0;
        ClientPoolRummyModel2.this.playChooseCardSound=0;
         ClientPoolRummyModel2.this.playChooseCardSoundTime=-1;
         ClientPoolRummyModel2.this.reqForPenaltyInfoSent = 0;
         ClientPoolRummyModel2.this.dispPenalString = "";
        ClientPoolRummyModel2.this.flagCardFromDiscardPile = false;
         SoundManager.loopTest();
        ClientPoolRummyModel2.this.isSorted = false;
        ClientPoolRummyModel2.this.clickedNo = 0;
		ClientPoolRummyModel2.this.pvtInviteBkgrndOn = false;
        ClientPoolRummyModel2._tid = -1;
        msgSend.setVisible(false);
	chatMsgBox.setVisible(false);
        msgCount = 0;
        tempMsgCount = 0; 
    }
  @Override
    public void doCardAction(Action action) {
    }
  @Override
    public void pushBackCards() {
    }
  /**
   * true only when the sitting count is below the lobby table's capacity and nobody is waiting in
   * the room.
   */
  @Override
  public boolean isAcceptingTable() {
        if ((getSittingPlayerCount() < this.lobbyTable.getPlayerCapacity()) && (owner.clientRoom.getWaiterCount() == 0)) {
            return true;
        }
        else {
            return false;
        }
    }
  
  @Override
    public ClientPlayerController[] getClientPlayers() {
        return this.players;
    }
 
  @Override
    public void setView(ClientCasinoView view) {
        this.view = view;
    }

	/**
	 * Draws one frame and schedules the next: after drawing, it sleeps 50 ms on the thread that
	 * called it and calls owner.repaint, so painting runs as a continuous loop. Besides drawing,
	 * it advances the deal, seat, winner and mail animations, refreshes the lobby list every 25
	 * seconds, sends the automatic declare when the declare timer reaches zero, and exits after an
	 * hour without a sent request. With no table open it draws the lobby rows; otherwise the
	 * table, hand, buttons, timers and result window.
	 */
	@Override
	public void paint(JComponent c, Graphics g)
	{
		Graphics2D g2d = (Graphics2D)g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		
		if(!_tableOpen)
		{
			// Text rows start at y 182 and step 35 only for valid rows, so invalid rows leave no
			// gap in the list.
			int yCord = 182;
			int incrCounter = 0;

			for(int i=0; i<10; i++)
			{
				int y = yCord + incrCounter * 35;

				if(_tablesInfo[i]._valid)
				{
					incrCounter ++;

					g.setColor(Color.BLACK);
					g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18 : 14));

					// Points are cut, not rounded, to two decimals: 1.239 becomes 123 and then
					// 1.23.
					int temp = (int)(_tablesInfo[i].getPoints() * 100);
					double tempd = (double)temp / 100;

					g.drawString(""+tempd, (int)(90 * maxWidth), (int)(y * maxHeight)); 
					g.drawString(""+_tablesInfo[i]._countCurrentPlayers, (int)(340 * maxWidth), (int)(y * maxHeight));
					g.drawString(""+_tablesInfo[i]._maxPlayers, (int)(590 * maxWidth), (int)(y * maxHeight));

					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;

					if(_tablesInfo[i].getDetailsCurrentPlayers() != null && count > 0)
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
				}

				leaveTable.paintIcon(c,g,(int)(715*maxWidth),(int)(535*maxHeight));
			}

			g.setColor(Color.BLACK);

			g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 14 : 12));
			// Hover details: the row's TID at its icon corner and the names of its current players
			// down the right side.
			if(selectedMouseHover != -1)
			{
				int tempTid = -1;

				tempTid = _tablesInfo[selectedMouseHover].getTID();

				if(tempTid != -1)
				{
					g.drawString("TID : " + tempTid,(int)(_tablesIconPos[selectedMouseHover][0] * maxWidth), (int)(_tablesIconPos[selectedMouseHover][1] * maxHeight)); 

					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();

					String[] playerDetails = null;

					if(count > 0)
					{
						// Player details are looked up by hover row, as the count above is,
						// whatever the table's TID.
						if(_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers() != null
								&& 	!_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().isEmpty())
						{
							playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");

							for(int j=0;j<count && playerDetails!=null; j++)
							{
								String[] playerDets = playerDetails[j].split("\\`");
								// Names are 30 pixels apart from y 107, and from the thirteenth
								// name on the row position is computed with 31.
								int tempVal = 30;

								if(j>=12)
									tempVal=31;

								g.drawString(playerDets[0],(int)(844*maxWidth),(int)((107+tempVal*j)*maxHeight));
							}
						}
					}
				}
			}

			// Refresh the table list every 25 seconds
			if(System.currentTimeMillis() - _listEstTime >= 25000)
			{
				_listEstTime = System.currentTimeMillis();

				// 110 sends a table-list request; flagResponseAwaited blocks it while another
				// request is pending.
				selectedVPOption = 110;
				doSelectedAction();
			}
		}
		else
		{
			tableBG.paintIcon(c,g,0,0);
			
			// The invite view replaces the whole table drawing and returns before the sleep and
			// repaint at the end, so no follow-up repaint is queued from this frame.
			if(pvtInviteBkgrndOn)
			{
				for(int i =0;i<numInvitedPlayers;i++)
				{
					String name = (String)invitedPlayers.get(i);
					
					g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18 : 14));
					g.drawString(i +"", (int)(360*maxWidth), (int)((150+i*30)*maxHeight));
					
					g.drawString(name, (int)(380*maxWidth), (int)((150+i*30)*maxHeight));
				}
				
				return;
			}

			// Sit-in is offered only while sat out, with status bit 0x40 and the report box
			// closed.
			if(isSitOut && (status & 0x40) == 64 && !reportOn)
				imgSitIn.paintIcon(c,g,(int)(970*maxWidth),(int)(430*maxHeight));

			g.setColor(Color.BLACK);
			g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 17 : 14));
			g.drawString("Table No : "+_tid,(int)(25*maxWidth),(int)(80*maxHeight));

			g.setColor(Color.WHITE);
			g.setFont(new Font("Italic",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 13 : 10));
			g.drawString("Rules",(int)(145*maxWidth),(int)(560*maxHeight));
			imgRules.paintIcon(c,g,(int)(140*maxWidth),(int)(525*maxHeight));

			g.drawString("History",(int)(175*maxWidth),(int)(560*maxHeight));
			imgHistory.paintIcon(c,g,(int)(175*maxWidth),(int)(525*maxHeight));

			g.drawString("Leave",(int)(210*maxWidth),(int)(560*maxHeight));
			imgLeave.paintIcon(c,g,(int)(210*maxWidth),(int)(525*maxHeight));

			// Back and Join are for viewers; Join is hidden on a full table.
			if(_isPlayer == 1)
			{
				
				g.drawString("Back",(int)(250*maxWidth),(int)(560*maxHeight));
				imgBack.paintIcon(c,g,(int)(245*maxWidth),(int)(525*maxHeight));
				
				if(!tableFull)
				{
					g.drawString("Join",(int)(285*maxWidth),(int)(560*maxHeight));
					imgJoin.paintIcon(c,g,(int)(280*maxWidth),(int)(525*maxHeight));
				}
			}

			imgChatString.paintIcon(c,g,(int)(10*maxWidth),(int)(365*maxHeight));

			g.setColor(Color.BLACK);

			if(chatMessages.size() > 0)
			{
				int i = 0;

				int displayIndex = 15 - chatMessages.size();

				for(i=0;i<chatMessages.size();i++,displayIndex++)
				{
					if(chatMessages.get(i)!=null)
					{
						if(scrnsize.width >= 1800)
						{
							g.setFont(new Font("ITALIC",Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 14 : 12));
							g.drawString(""+chatMessages.get(i), (int)(12*maxWidth), (int)((380+displayIndex*10)*maxHeight));
						}
						else if(scrnsize.width >= 1400)
						{
							g.setFont(new Font("ITALIC",Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 12 : 11));
							g.drawString(""+chatMessages.get(i), (int)(12*maxWidth), (int)((380+displayIndex*10)*maxHeight));
						}
						else if(scrnsize.width >= 1280)
						{
							g.setFont(new Font("ITALIC",Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 10 : 9));
							g.drawString(""+chatMessages.get(i), (int)(12*maxWidth), (int)((380+displayIndex*10)*maxHeight));
						}
					}
				}
			}

			if(!openScoreBoard)
				imgScore.paintIcon(c,g,(int)(980*maxWidth),(int)(525*maxHeight));
			else
				imgScoreBoard.paintIcon(c,g,(int)(935*maxWidth),(int)(420*maxHeight));

			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 17 : 14));
			g.setColor(Color.white);

			// Occupied seats get an avatar; once dealing has finished, face-down cards are drawn
			// for occupied seats other than this client's.
			for(int i=0;i<avatars.length;i++)
			{
				if(avatars != null)
				{
					if(avatars[i] != null)
					{
						if(posUsed[i])
							avatars[i].paintIcon(c,g,(int)(_avtarPos[i][0]*maxWidth),(int)(_avtarPos[i][1]*maxHeight));

						if(isCardsShown == 2)
						{
							if(posUsed[i] && i!=_pos)			
								closedCards[i].paintIcon(c,g,(int)(_closedCardsPos[i][0]*maxWidth),(int)(_closedCardsPos[i][1]*maxHeight));
						}
					}
				}
			}

			// Turn buttons appear only during a game for a client seated in the current hand.
			if(isGameOn && playerActiveOnTable == 1)
			{
				if(playerActiveOnTable == 1)
				{
					if(!isSitOut && playerActiveOnTable >0 && !reportOn)
						imgSitOut.paintIcon(c,g,(int)(970*maxWidth),(int)(390*maxHeight));

					// Pack shows on this client's turn with 13 cards, before any winner or valid
					// declaration, and not while a discard move 4 is waiting for its result.
					if(_winnerPos<0 && !isValidDeclare && _pos==_nextMovePos && is13Cards && _selectedMove != 4)
						imgPack.paintIcon(c,g,(int)(930*maxWidth),(int)(525*maxHeight));
				}

				if(playerActiveOnTable == 1)
				{
					// Discard and Discard&Declare need 14 cards and exactly one card chosen by a
					// single click or group selection; during another player's valid declaration
					// they also need this client not to be the declarer and not yet committed.
					if((is14Cards && clickedNo==1) || 
							(is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() == 1))
					{
						if(!isValidDeclare || (_winnerPos<0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare))
						{
							imgDiscard.paintIcon(c,g,(int)(780*maxWidth),(int)(525*maxHeight));
							imgDisnDec.paintIcon(c,g,(int)(830*maxWidth),(int)(525*maxHeight));
						}
					}
					else if(_winnerPos <0 && isValidDeclare && _pos != _lastMovePos &&!isCommiteDeclare)
						imgDeclare.paintIcon(c,g,(int)(830*maxWidth),(int)(525*maxHeight));
				}

				if(!isSorted)
					imgSort.paintIcon(c,g,(int)(680*maxWidth),(int)(525*maxHeight));

				// The split button is for the client whose turn it is; Accept and Reject are for
				// the other client once a seat has asked.
				if(isManualSplit && _pos == _nextMovePos)
					imgManualSplit.paintIcon(c,g,(int)(880*maxWidth),(int)(525*maxHeight));

				if(isManualSplit && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow)
				{
					
					g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18 : 15));
					
					g.drawString("Player " + playersName.get(manualSplittorPos) + " has done Manual Split.You want to do  Manual Splitting?", (int)(260*maxWidth), (int)(300*maxHeight));
					imgAccept.paintIcon(c, g, (int)(910*maxWidth), (int)(465*maxHeight));
					imgReject.paintIcon(c, g, (int)(960*maxWidth), (int)(465*maxHeight));
					
				}

				// In group mode each chosen slot gets a highlight 5 pixels right of and 30 above
				// its card; Click to Group needs at least two chosen cards.
				if(isMultiSelect && arrMultiSelectedCardPosition!=null && clickedNo==0)
				{
					for(int i=0;i<arrMultiSelectedCardPosition.size();i++)
					{
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c,g,(int)((_gameCardsPos[pos][0]+5)*maxWidth),(int)((_gameCardsPos[pos][1]-30)*maxHeight));
					}

					if(!groupsFull && arrMultiSelectedCardPosition.size() > 1)
						imgClick_to_group.paintIcon(c,g,(int)(730*maxWidth),(int)(525*maxHeight));
				}
				else if(clickedNo==1 && tempClickedCardPosition != arrImage.size())
					imgHighlighter.paintIcon(c,g,(int)((_gameCardsPos[tempClickedCardPosition][0]+5)*maxWidth),(int)((_gameCardsPos[tempClickedCardPosition][1]-30)*maxHeight));

				// New Group shares the Sort spot and shows only after sorting, when not already
				// grouping, the hand fully dealt and the groups not full.
				if(!groupsFull && isSorted && !isMultiSelect && isCardsShown==2 && (!isValidDeclare || (_winnerPos <0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)))
					imgNew_group.paintIcon(c,g,(int)(680*maxWidth),(int)(525*maxHeight));

			}

			Font font = new Font("Italic", Font.PLAIN, 15);
			chatMsgBox.setFont(font);
			chatMsgBox.setForeground(Color.BLACK);
			chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.DARK_GRAY));
			// The chat box is placed every frame so it follows the current scale.
			chatMsgBox.setBounds((int)(10*maxWidth),(int)(530*maxHeight),(int)(100*maxWidth),(int)(25*maxHeight));

			// Dealer-fixing cards are shown only while no hand is held.
			if(arrImage.size() <= 0)
			{
				if(arrFixDealerCards!=null && !arrFixDealerCards.isEmpty())
				{
					// Seat animation: ten frames per used seat, one per paint, at one fixed point;
					// with two seats it takes 20 paints, then state 2 shows the cards.
					if(isPositionAnimationShown == 1)
					{
						if(arrPositionUsed.size() > 0)
						{
							int val1= 180;
							int val2 = 120;

							if(indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size())
								imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g, (int)(val1 * maxWidth), (int)(val2 * maxHeight));

							indexXPosition++;

							if(indexXPosition >= 10)
							{
								indexCardDisplayPosition++;

								indexXPosition = 0;

								if(indexCardDisplayPosition >= arrPositionUsed.size())
								{
									isPositionAnimationShown = 2;
									indexCardDisplayPosition = -1;
								}
							}

						}
					}

					// Each dealer-fixing card sits ten pixels below its seat's face-down spot;
					// after the last one the dealer and rummy-player tags are turned on.
					if(isPositionAnimationShown == 2)
					{
						for(int i=0;i<arrFixDealerCards.size();i++)
						{
							ImageIcon fixDealer = arrFixDealerCards.get(i);

							if(fixDealer != null)
								fixDealer.paintIcon(c,g,(int)(_closedCardsPos[i][0]*maxWidth),(int)((_closedCardsPos[i][1]+10)*maxHeight));

							if(i == arrFixDealerCards.size() - 1)
								showTag = true;
						}
					}
				}
			}

			// Deal animation: for each of 13 cards, ten frames of each dealing-order row play in
			// turn, then one more card is revealed. With a two-row order that is 20 paints per
			// card and 260 for the hand; reaching 14 switches to the full hand and shows the tags.
			if(isCardsShown == 1)
			{
				if(indexCardDisplay<=13 && arrImage.size() > 0)
				{
					int val1= 200;
					int val2 = 130;

					if(arrDealingOrder!=null && !arrDealingOrder.isEmpty())
					{
						// indexX / 10 picks the dealing-order row and indexX - a * 10 the frame
						// within it; e.g. indexX 13 plays frame 3 of the second row.
						int a = indexX/10;

						if(a < arrDealingOrder.size())
						{
							int tempIndex = arrDealingOrder.get(a);

							// Row 4 is drawn from its own starting point.
							if(tempIndex == 4)
							{
								val1 = 165;
								val2 = 140;
							}

							imgAnimation[tempIndex][indexX-a*10].paintIcon(c, g, (int)(val1 * maxWidth), (int)(val2 * maxHeight));
						}
					}

					indexX++;

					// Each completed cycle plays a sound and reveals one more card.
					if(indexX>= ((arrDealingOrder.size()) * 10) && indexCardDisplay<=13)
					{
						owner.tryPlayEffect(SoundManager.PIG);

						indexCardDisplay++;

						System.out.println("valueeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee : "+indexCardDisplay);
						indexX = 0;

						if(indexCardDisplay == 14)
						{
							isCardsShown = 2;
							showTag = true;
						}
					}

					// Only the cards dealt so far are drawn, indexCardDisplay - 1 of them.
					for(int i=0;i<indexCardDisplay-1;i++)
					{
						ImageIcon gameCards = arrImage.get(i);

						if(gameCards!= null)
							gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));

					}
				}
			}
			else if(isCardsShown == 2)
			{
				// Full hand with group labels: the first group's label sits under the first card
				// and each later label under the separator that opens that group, taken from
				// arrValidInvalid in group order and only when the name list matches the image
				// list.
				if(arrImage!=null && !arrImage.isEmpty() && arrImage.size() > 0)
				{
					int counter = 0;
					ArrayList arrCardName = getCardNameFromImageIconList(arrImage);

					for(int i=0;i<arrImage.size();i++)
					{
						ImageIcon gameCards = arrImage.get(i);

						if(gameCards!= null)
						{
							gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));

							// Any card of the joker rank gets the joker mark 28 pixels below its
							// top.
							if(arrJokerCardPosition!=null && arrJokerCardPosition.contains(i))
								imgJokerIcon.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)((_gameCardsPos[i][1]+28)*maxHeight));


							if(i==0)
							{
								// Labels need more than one validity entry, so a hand that is one
								// single group gets none.
								if(arrValidInvalid!=null && arrValidInvalid.length>1)
								{
									int tempVal = arrValidInvalid[0];

									// Codes 0 and 1 both show the invalid label; 2 to 6 pick the
									// triple, pure run, impure run, set and jokers labels.
									if(tempVal == 0 || tempVal == 1)
										imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
									else if(tempVal == 2)
										imgTunnela.paintIcon(c,g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
									else if(tempVal == 3)
										imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
									else if(tempVal == 4)
										imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
									else if(tempVal == 5)
										imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
									else if(tempVal == 6)
										imgJokers.paintIcon(c,g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
								}
							}
							else
							{
								if(arrCardName!=null && arrCardName.size() > 0)
								{
									if(arrCardName.get(i).toString().equals("--") && arrCardName.size() == arrImage.size())
									{
										if(arrValidInvalid!=null && arrValidInvalid.length>1)
										{
											counter++;

											// counter is the group number: it rises at each
											// separator, so the second group reads
											// arrValidInvalid[1].
											if(counter < arrValidInvalid.length)
											{
												int tempVal = arrValidInvalid[counter];

												if(tempVal == 0 || tempVal == 1)
													imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
												else if(tempVal == 2)
													imgTunnela.paintIcon(c,g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
												else if(tempVal == 3)
													imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
												else if(tempVal == 4)
													imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
												else if(tempVal == 5)
													imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
												else if(tempVal == 6)
													imgJokers.paintIcon(c,g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
											}
										}

									}
								}
							}
						}
					}
				}
			}

			// Tags wait for showTag, set after the deal or the dealer-fixing display.
			if(showTag)
			{
				if(_dealerPos!=-1)
					dealerTag.paintIcon(c,g,(int)(_tagPos[_dealerPos][0]*maxWidth),(int)(_tagPos[_dealerPos][1]*maxHeight));

				if(_rummyPlyrPos != -1)
					rummyPlyrTag.paintIcon(c,g,(int)(_tagPos[_rummyPlyrPos][0]*maxWidth),(int)(_tagPos[_rummyPlyrPos][1]*maxHeight));
			}

			g.setColor(Color.white);

			String[] playerDets = null;

			// Name boxes are drawn until the result window sets plyrsName.
			if(!plyrsName && _playerCount>0)
			{
				for(int j=0;j<_playerCount;j++)
				{
					g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10 : 8));
					playerDets = _playerDetails[j].split("\\:");

					int pos = Integer.parseInt(playerDets[0]);

					g.setColor(Color.WHITE);
					lastMoveBox.paintIcon(c,g,(int)(_boxesPos[pos][0]*maxWidth),(int)(_boxesPos[pos][1]*maxHeight));
					g.drawString(playerDets[1],(int)((_boxesPos[pos][0]+23)*maxWidth),(int)((_boxesPos[pos][1]+13)*maxHeight));
				}
			}

			// The wait image shows while no game runs and at most one player is seated.
			if(!isGameOn && _playerCount<=1)
				waitImg.paintIcon(c,g,(int)(269*maxWidth),(int)(320*maxHeight));


			// The open report box replaces the report button; the button also hides while the
			// score board is open.
			if(reportOn)
				reportImg.paintIcon(c,g,(int)(865*maxWidth),(int)(375*maxHeight));
			else
			{
				if(!openScoreBoard)
					report.paintIcon(c,g,(int)(970*maxWidth),(int)(470*maxHeight));
			}

			if(flagMailSent)
			{
				imgMailSent.paintIcon(c,g,(int)(935*maxWidth),(int)(408*maxHeight));
				counterMailSent++;

				if(counterMailSent >= 30)
				{
					flagMailSent = false;
					counterMailSent = 0;
				}
			}

			g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width >= 1600 ? 11 : 7));

			// Rules summary panel.
			if(imgOrAnn == 0)
			{
				infoImg.paintIcon(c,g,(int)(435*maxWidth),(int)(455*maxHeight));
				g.drawString("Pool Rummy game starts with 13 cards..",(int)(440*maxWidth),(int)(490*maxHeight));
				g.drawString("1 Joker per deck.If 2 players are there, one deck is used.",(int)(440*maxWidth),(int)(505*maxHeight));
				g.drawString("If 3 or 4 players are there,2 decks are used.Else 3 decks used.",(int)(440*maxWidth),(int)(520*maxHeight));
				g.drawString("Drops allowed.First drop 20 points. Mid drop 40 points.",(int)(440*maxWidth),(int)(535*maxHeight));
				// The rate shown is (table index + 1) × 0.2, e.g. 0.4 for index 1.
				g.drawString("Points to chips conversion rate is "+((_tid+1)*0.2),(int)(440*maxWidth),(int)(550*maxHeight));
			}
			
			else if(imgOrAnn >= 1)
			{
				annImg.paintIcon(c,g,(int)(435*maxWidth),(int)(455*maxHeight));

				if(playerActiveOnTable <= 0)
				{
					
					g.drawString("Please click on JOIN to sit on table.",(int)(440*maxWidth),(int)(490*maxHeight));
					
					if(isGameOn)
					{
						g.drawString("Game in Progress.",(int)(440*maxWidth),(int)(505*maxHeight));
						g.drawString("If you join, you will be dealt cards in next game.",(int)(440*maxWidth),(int)(520*maxHeight));
						g.drawString("Or you can join a new table to play.",(int)(440*maxWidth),(int)(535*maxHeight));
					}
				}
				else
				{
					// Countdown text for the next game (1) or next round (2), switching to
					// starts-now at 0 or below.
					if(imgOrAnn == 1)
					{
						if(counterNextGame > 0)
							g.drawString("New game starts in "+counterNextGame+" seconds.",(int)(440*maxWidth),(int)(490*maxHeight));
						else
							g.drawString("New game starts now.",(int)(440*maxWidth),(int)(490*maxHeight));
					}
					else if(imgOrAnn == 2)
					{
						if(counterNextGame > 0)
							g.drawString("New round starts in "+counterNextGame+" seconds.",(int)(440*maxWidth),(int)(490*maxHeight));
						else
							g.drawString("New round starts now.",(int)(440*maxWidth),(int)(490*maxHeight));	
					}
				}
			}

			// Leave after an hour without a move
			if(_lastMoveSentTime != -1 && System.currentTimeMillis()-_lastMoveSentTime >= 3600000)
			{
				// Cleared before tryExit so this check does not fire again on the next frame.
				_lastMoveSentTime = -1;
				owner.tryExit();
			}
			
			// A card back chosen in the chooser replaces the deck image and the chooser is closed.
			if(selCard != null && PoolRummy2RoomSkin.cardSet)
			{
				imgBlankCard = Utils.getIcon("images/Cards/" + PoolRummy2RoomSkin.cardName + ".png");
				
				imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50 * maxWidth), (int)(60 * maxHeight), Image.SCALE_SMOOTH));
				
				PoolRummy2RoomSkin.cardSet = false;
				
				selCard.dispose();
				selCard = null;
			}
			
			imgBlankCard.paintIcon(c,g,(int)(400*maxWidth),(int)(225*maxHeight));
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1024 ? 14 : 12));
			g.drawString("DECK OPTIONS", (int)(386*maxWidth), (int)(294*maxHeight));
			
			if(_lastMovePos != -1  && _winnerPos == -1)
			{
				g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.WHITE);

				// The apostrophe splits the last move text into a first and second line in the
				// mover's box.
				String[] tokens = _lastMoveStr.split("\\'");

				if(tokens.length > 1)
				{
					g.drawString(tokens[0],(int)((_boxesPos[_lastMovePos][0]+8)*maxWidth),(int)((_boxesPos[_lastMovePos][1]+25)*maxHeight));
					g.drawString(tokens[1],(int)((_boxesPos[_lastMovePos][0]+39)*maxWidth),(int)((_boxesPos[_lastMovePos][1]+38)*maxHeight));
				}
				else
				{
					g.drawString(tokens[0],(int)((_boxesPos[_lastMovePos][0]+8)*maxWidth),(int)((_boxesPos[_lastMovePos][1]+25)*maxHeight));
				}
			}

			if(isGameOn)
			{
				// Normal turn: the bar and Time Left go to the next mover's box. The bar is
				// _counterMoves × 360 / 30 / 4 pixels wide, so 20 seconds give 240 / 4 = 60
				// pixels. Once the move time is used up and discard protection runs, a red
				// time-bank bar of _counterTimeBank × 360 / 15 / 4 pixels is drawn instead, 90 at
				// the full 15.
				if(!isValidDeclare && playerActiveOnTable > 0)
				{
					Graphics2D timergd = (Graphics2D)g;
					
					timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
					float alpha = 0.7f;

					timergd.setColor(Color.GREEN);

					final int type =
						AlphaComposite.SRC_OVER;
					
					// Alpha stays 0.7 above 30 seconds and becomes 0.9 from 30 down to 1.
					if(_counterMoves <= SPIN_HTBT_INTERVAL/1000L*0.5 && _counterMoves != 0)
					{
						if(_counterMoves > (int)(0.5*SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
						{
							timergd.setColor(Color.GREEN);
							alpha = 0.9f;
						}
						else if(_counterMoves > (int)(0.25*SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
						{
							timergd.setColor(Color.YELLOW);
							alpha = 0.9f;
						}
						else
						{
							timergd.setColor(Color.RED);
							alpha = 0.9f;
						}
					}

					AlphaComposite r = 
						AlphaComposite.getInstance(type,  alpha);

					timergd.setComposite(r);

					int angle =  _counterMoves * 360/30;

					// Only seats 0 to 5 have timer boxes, so special positions such as 111 draw no
					// timer here.
					if(_nextMovePos >= 0 && _nextMovePos <= 5 )
					{
						if(_counterMoves > 0 )
						{
							if(_counterMoves > -1 && _winnerPos == -1 )
							{
								timergd.setColor(Color.GREEN);
								timergd.fillRect((int)((_lastMvPos[_nextMovePos][0]+14)*maxWidth),(int)((_lastMvPos[_nextMovePos][1]+28)*maxHeight),angle/4,3);
								g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10 : 12));
								timergd.setColor(Color.BLACK);
								g.drawString("Time Left :"+_counterMoves,(int)((_lastMvPos[_nextMovePos][0]+10)*maxWidth),(int)((_lastMvPos[_nextMovePos][1]+42)*maxHeight));
							}
						}	
						else
						{
							if(_counterTimeBank > 0 && disProt > 0)
							{
								if(_counterTimeBank > -1 && _winnerPos == -1)
								{
									g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10 : 12));
									timergd.setColor(Color.RED);
									int angle1 = _counterTimeBank * 360/15;
									timergd.fillRect((int)((_lastMvPos[_nextMovePos][0]+12)*maxWidth),(int)((_lastMvPos[_nextMovePos][1]+28)*maxHeight),angle1/4,3);
									g.drawString("Time Bank:"+_counterTimeBank,(int)((_lastMvPos[_nextMovePos][0]+15)*maxWidth),(int)((_lastMvPos[_nextMovePos][1]+42)*maxHeight));
								}
							}
						}
					}

					// Full opacity is restored so later drawing is not faded.
					r = 
						AlphaComposite.getInstance(type,  1.0f);
					timergd.setComposite(r);
				}
				else
				{
					// Declare phase, and also whenever this client is not active in the hand: each
					// seat still in the hand with status exactly 2, other than the declarer and
					// this client once committed, gets a timer whose width in pixels equals the
					// seconds left.
					Graphics2D timergd = (Graphics2D)g;
					
					timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
					float alpha = 0.7f;

					timergd.setColor(Color.GREEN);

					final int type =
						AlphaComposite.SRC_OVER;

					// Bands: above 30 seconds green, above 15 yellow, otherwise red, each with
					// alpha 0.9.
					if(_counterMoves > (int)(0.5*SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
					{
						timergd.setColor(Color.GREEN);
						alpha = 0.9f;
					}
					else if(_counterMoves > (int)(0.25*SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
					{
						timergd.setColor(Color.YELLOW);
						alpha = 0.9f;
					}
					else
					{
						timergd.setColor(Color.RED);
						alpha = 0.9f;
					}

					AlphaComposite r = 
						AlphaComposite.getInstance(type,  alpha);

					timergd.setComposite(r);
					int angle =  _counterMoves * 360/360;

					if(_counterMoves > 0 )
					{

						String[] playerDetails = null;

						if(_playerCount>0)
						{
							for(int j=0;j<_playerCount;j++)
							{
								g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 12 : 10));
								playerDetails = _playerDetails[j].split("\\:");

								int pos = Integer.parseInt(playerDetails[0]);
								int observer_status = Integer.parseInt(playerDetails[2]);

								if(pos != _validDeclarePlyrId && observer_status == 2 && (!isCommiteDeclare || pos != _pos))
								{
									if(_counterMoves > -1 && _winnerPos == -1)
									{
										timergd.setColor(Color.GREEN);
										timergd.fillRect((int)((_lastMvPos[pos][0]+14)*maxWidth),(int)((_lastMvPos[pos][1]+28)*maxHeight),angle,3);
										g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10 : 12));
										timergd.setColor(Color.BLACK);
										g.drawString("Time Left:"+_counterMoves,(int)((_lastMvPos[pos][0]+10)*maxWidth),(int)((_lastMvPos[pos][1]+42)*maxHeight));
									}	
								}
							}
						}
					}

					r = 
						AlphaComposite.getInstance(type,  1.0f);
					timergd.setComposite(r);

					// Time is up: send the current hand as a wrong declaration
					if(_counterMoves == 0)
					{
						System.out.println("coming here : "+_declareString);
						// Only while no hand string is pending: the hand is cleaned, turned into
						// the declare string and sent as move 128, and _counterMoves is set to -1.
						if(_declareString.compareToIgnoreCase("test") == 0)
						{
							arrImage = getCleanedList(arrImage);

							if(arrImage.size() > 0 )
								_declareString = getDeclareString(arrImage);

							System.out.println("sending loser cards : "+_declareString);
							selectedVPOption = 104;
							_selectedMove = 128;

							doSelectedAction();

							_counterMoves = -1;
						}

					}
					else
					{
						int i=_counterMoves % 5;
					}

				}
			}

			// Refresh-chips icon while a chip-only update waits to be applied.
			if(flagChipsUpdate)
				imgRefChips.paintIcon(c,g,(int)(10*maxWidth),(int)(485*maxHeight));

			// Piles appear once dealing starts and the joker list is known; the discard gets the
			// joker mark when its index is any of the four joker-rank cards.
			if(isCardsShown >= 1)
			{
				if(rummyJokers!=null)
				{
					if(imgDiscardedCard!=null)
					{
						imgDiscardedCard.paintIcon(c,g,(int)(505*maxWidth),(int)(225*maxHeight));

						for(int k=0;k< rummyJokers.length;k++)
						{
							if(discardCardNo == rummyJokers[k])
							{
								imgJokerIcon.paintIcon(c,g,(int)(509*maxWidth),(int)(268*maxHeight));
								break;
							}
						}
					}

					if(imgRummyJokerCard!=null)
						imgRummyJokerCard.paintIcon(c,g,(int)(360*maxWidth),(int)(235*maxHeight));

					if(potValue!=null && !potValue.isEmpty())
					{
						g.setColor(Color.WHITE);
						g.setFont(new Font("Veranda",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 16 : 14));
						g.drawString("Pot Value : "+potValue,(int)(575*maxWidth),(int)(250*maxHeight));
					}
				}
			}

			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10 : 10));

			// Score board: two to six totals per seat are listed in full; seven or more show the
			// six rows from tempMsgCount, e.g. 8 rounds with tempMsgCount 2 show rounds 3 to 8; a
			// single total is labelled with roundNo.
			if(openScoreBoard)
			{
				for(int i=0;i<2;i++)
				{
					if(totalptsSC[i]!=null && !totalptsSC[i].isEmpty())
					{
						if(totalptsSC[i].size() > 1 && totalptsSC[i].size() < 7)
						{
							for(int j=0;j < totalptsSC[i].size();j++)
							{
								g.drawString((j+1)+"",(int)(945*maxWidth),(int)((_playerScore[0][1]+j*11)*maxHeight));
								g.drawString(totalptsSC[i].get(j)+"", (int)(_playerScore[i][0]*maxWidth), (int)((_playerScore[i][1]+j*11)*maxHeight));
							}
						}
						else if(totalptsSC[i].size() >= 7)
						{
							int l=0;

							for(int j=tempMsgCount;j < 6 + tempMsgCount;j++)
							{
								g.drawString((j+1)+"",(int)(945*maxWidth),(int)((_playerScore[0][1]+l*11)*maxHeight));
								g.drawString(totalptsSC[i].get(j)+"", (int)(_playerScore[i][0]*maxWidth), (int)((_playerScore[i][1]+l*11)*maxHeight));
								l++;
							}
						}
						else
						{
							g.drawString(totalptsSC[i].get(0)+"", (int)(_playerScore[i][0]*maxWidth), (int)(_playerScore[i][1]*maxHeight));
							g.drawString(roundNo+"", (int)(945*maxWidth),(int)(_playerScore[0][1]*maxHeight));
						}
					}
				}
			}

			// Result window: shown once a round has a winner or a manual split has produced a game
			// string; it also ends group mode and hides the name boxes.
			if(_winnerPos >= 0 || (isManualSplit && gameString!=null && !gameString.isEmpty()))
			{
				resultWindow.paintIcon(c,g,(int)(250*maxWidth),(int)(80*maxHeight));
				isMultiSelect = false;
				plyrsName = true;

				for(int j=0;arrImageWinner!=null && j< arrImageWinner.size();j++)
				{
					ImageIcon gameCards = arrImageWinner.get(j);

					if(gameCards!= null)
						gameCards.paintIcon(c,g,(int)(_winnerCardsPos[j][0]*maxWidth),(int)(_winnerCardsPos[j][1]*maxHeight));
				}
				
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 12 : 10));

				if(gameString!=null && !gameString.isEmpty())
				{
					// Several winners from a split are laid out left to right; the x step grows
					// with the pot text and name length, e.g. a five-character pot and
					// six-character name step 95 pixels. Pots are rounded to two decimals; names
					// of 20 or more characters and pot texts of eight or more are not drawn.
					if(gameString.contains("|"))
					{
						int winnerPos = -1;
						String winnerName="";
						String potVal="";
						String[] value = gameString.split("\\|");

						for(int i=0;i<value.length;i++)
						{
							String[] player = value[i].split("\\'");
							winnerPos = Integer.parseInt(player[0]);
							winnerName = player[1];

							double pot = Double.parseDouble(player[2]);
							double roundOff = Math.round(pot * 100.0)/100.0;
							potVal = String.valueOf(roundOff);

							g.drawString(" Winner : ",(int)(300*maxWidth),(int)(195*maxHeight));

							if(potVal.length() < 6)
							{
								if(winnerName.length() < 7)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*95)*maxWidth),(int)(195*maxHeight));
								else if(winnerName.length() >= 7 && winnerName.length() < 12)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*125)*maxWidth),(int)(195*maxHeight));
								else if(winnerName.length() >= 12 && winnerName.length() < 20)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*175)*maxWidth),(int)(195*maxHeight));
							}
							if(potVal.length() >= 6 && potVal.length() < 7)
							{
								if(winnerName.length() < 7)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*110)*maxWidth),(int)(195*maxHeight));
								else if(winnerName.length() >= 7 && winnerName.length() < 12)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*140)*maxWidth),(int)(195*maxHeight));
								else if(winnerName.length() >= 12 && winnerName.length() < 20)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*190)*maxWidth),(int)(195*maxHeight));
							}
							if(potVal.length() >= 7 && potVal.length() < 8)
							{
								if(winnerName.length() < 7)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*125)*maxWidth),(int)(195*maxHeight));
								else if(winnerName.length() >= 7 && winnerName.length() < 12)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*155)*maxWidth),(int)(195*maxHeight));
								else if(winnerName.length() >= 12 && winnerName.length() < 20)
									g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+i*205)*maxWidth),(int)(195*maxHeight));
							}

						}


						for (Map.Entry<Integer, String> entry : playersName.entrySet()) 
						{
							int i = entry.getKey();

							if(playersName.get(i)!=null)
								g.drawString(playersName.get(i),(int)(_playersName[i][0]*maxWidth),(int)(_playersName[i][1]*maxHeight));
						}

					}
					else
					{
						int winnerPos = -1;
						String winnerName="";
						String potVal="";

						// One winner: the loop reads the same three fields each pass, and the pot
						// is shown as received, without rounding.
						String[] player = gameString.split("\\'");

						for(int j=0;j<player.length;j++)
						{
							winnerPos = Integer.parseInt(player[0]);
							winnerName = player[1];
							potVal = player[2];
						}

						if(playersName.size() > 0 )
							g.drawString(" Winner : "+winnerName+" (Pot - "+potVal+")",(int)(420*maxWidth),(int)(195*maxHeight));

						for (Map.Entry<Integer, String> entry : playersName.entrySet()) 
						{
							int i = entry.getKey();

							if(playersName.get(i)!=null)
								g.drawString(playersName.get(i),(int)(_playersName[i][0]*maxWidth),(int)(_playersName[i][1]*maxHeight));
						}
					}
				}
				else
				{
					// Without a game string the window names the round winner.
					g.drawString("Round Winner  :  " + roundWinnerPlayer,(int)(420*maxWidth),(int)(195*maxHeight));
				}

				for (Map.Entry<Integer, String> entry : playersName.entrySet()) 
				{
					int i = entry.getKey();

					if(playersName.get(i)!=null)
						g.drawString(playersName.get(i),(int)(_playersName[i][0]*maxWidth),(int)(_playersName[i][1]*maxHeight));
				}

				// Round points per seat, 18 pixels per row.
				for(int m=0;m<2;m++)
				{
					if(playerPts[m]!=null && !playerPts[m].isEmpty())
					{
						if(playerPts[m].size()>1)
						{
							for(int i=0;i<playerPts[m].size();i++)
								g.drawString(playerPts[m].get(i),(int)(_roundScore[m][0]*maxWidth),(int)((_roundScore[m][1]+i*18)*maxHeight));
						}
						else
							g.drawString(playerPts[m].get(0),(int)(_roundScore[m][0]*maxWidth),(int)(_roundScore[m][1]*maxHeight));
					}
				}

				// Seats 0 and 1 in playersRejoin get (R) after their totals.
				if(playersRejoin!=null && !playersRejoin.isEmpty())
				{
					int m =0;
					Set<Integer> temp = playersRejoin.keySet();

					for(m=0;m<temp.size();m++)
					{

					}

					if(playersRejoin.containsKey(0))
						g.drawString(totalpts[0]+"(R)",(int)(_totalWonScore[0][0]*maxWidth),(int)(_totalWonScore[0][1]*maxHeight));
					else
						g.drawString(totalpts[0],(int)(_totalWonScore[0][0]*maxWidth),(int)(_totalWonScore[0][1]*maxHeight));

					if(playersRejoin.containsKey(1))
						g.drawString(totalpts[1]+"(R)",(int)(_totalWonScore[1][0]*maxWidth),(int)(_totalWonScore[1][1]*maxHeight));
					else
						g.drawString(totalpts[1],(int)(_totalWonScore[1][0]*maxWidth),(int)(_totalWonScore[1][1]*maxHeight));

					if(_totalWonScore.length > 5)
					{
					if(playersRejoin.containsKey(2))
						g.drawString(totalpts[2]+"(R)",(int)(_totalWonScore[2][0]*maxWidth),(int)(_totalWonScore[2][1]*maxHeight));
					else
						g.drawString(totalpts[2],(int)(_totalWonScore[2][0]*maxWidth),(int)(_totalWonScore[2][1]*maxHeight));

					if(playersRejoin.containsKey(3))
						g.drawString(totalpts[3]+"(R)",(int)(_totalWonScore[3][0]*maxWidth),(int)(_totalWonScore[3][1]*maxHeight));
					else
						g.drawString(totalpts[3],(int)(_totalWonScore[3][0]*maxWidth),(int)(_totalWonScore[3][1]*maxHeight));

					if(playersRejoin.containsKey(4))
						g.drawString(totalpts[4]+"(R)",(int)(_totalWonScore[4][0]*maxWidth),(int)(_totalWonScore[4][1]*maxHeight));
					else
						g.drawString(totalpts[4],(int)(_totalWonScore[4][0]*maxWidth),(int)(_totalWonScore[4][1]*maxHeight));

					if(playersRejoin.containsKey(5))
						g.drawString(totalpts[5]+"(R)",(int)(_totalWonScore[5][0]*maxWidth),(int)(_totalWonScore[5][1]*maxHeight));
					else
						g.drawString(totalpts[5],(int)(_totalWonScore[5][0]*maxWidth),(int)(_totalWonScore[5][1]*maxHeight));
					}
				}
				else
				{
					for(int k=0;k<2;k++)
						g.drawString(totalpts[k],(int)(_totalWonScore[k][0]*maxWidth),(int)(_totalWonScore[k][1]*maxHeight));
				}

				// Game end only: this seat's winner frames or the game-over image, advancing every
				// third paint; after the fortieth frame initGame clears the table for the next
				// game.
				if(gameString!=null && !gameString.isEmpty())
				{
					isWinnerImgDone = false;

					if(_winnerPos == _pos)
					{
						winnerImg[winnerImgIndex].paintIcon(c,g,(int)(900*maxWidth),(int)(295*maxHeight));

						counterImgIndex++;

						if(counterImgIndex > 2)
						{
							winnerImgIndex++;

							if(winnerImgIndex >= 40)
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
						gameOverImg.paintIcon(c,g,(int)(900*maxWidth),(int)(295*maxHeight));
						counterImgIndex++;

						if(counterImgIndex > 2)
						{
							winnerImgIndex++;

							if(winnerImgIndex >= 40)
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
			else
			{
				// Blinking highlight on this client's seat while a game runs and no result is
				// shown.
				if(_pos!=-1 && _pos < 6 && isGameOn)
				{
					if(counterRollOver<25)
						highlighter.paintIcon(c,g,(int)(_lastMvPos[_pos][0]*maxWidth),(int)(_lastMvPos[_pos][1]*maxHeight));

					counterRollOver++;

					if(counterRollOver >= 40)
						counterRollOver = 0;
				}
			}

			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18 : 14));
			g.drawString(players[0].getPlayerName()+"",(int)(805*maxWidth),(int)(55*maxHeight));
			g.drawString(players[0].getPlayerChips()+"",(int)(915*maxWidth),(int)(55*maxHeight));

			// Discard reminder replayed every 7 seconds on this client's turn while the reminder
			// state is 2.
			if(playChooseCardSound > 0 && _pos == _nextMovePos)
			{
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;

				if(t1 >= 7000 && playChooseCardSound == 2)
				{
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}
			}
		}

		// status == 2 requires this seat's status to be exactly in-hand with no other bits set.
		if(_winnerPos<0 && isValidDeclare && _pos != _lastMovePos && status == 2 && isGameOn)
		{
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer +" has made a valid declaration.Please group your card and click Declare.",(int)(260*maxWidth),(int)(300*maxHeight));
		}
		else if(_winnerPos<0 && isValidDeclare && _pos == _lastMovePos && showRejoin)
		{
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int)(260*maxWidth),(int)(300*maxHeight));
		}
		
		if(isMultiSelect)
		{
			g.drawString("Please select a group first",(int)(427*maxWidth),(int)(320*maxHeight));
		}
			
		g.setFont(new Font("Italic",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 13 : 10));
		
		// Rejoin icon for a seated client whose status has 0x2000; its label shows only before the
		// warning has been answered.
		if(_isPlayer == 2 && (status & 0x2000) == 8192)
		{						
			if(showRejoin && countValue == 0)
			{
				g.drawString("Rejoin",(int)(285*maxWidth),(int)(560*maxHeight));
			}
			
			imgRejoin.paintIcon(c,g,(int)(280*maxWidth),(int)(525*maxHeight));
		}
		
		// Charge warning with Yes and No for rejoining.
		if(isButtonOn && !showRejoin && countValue == 1)
		{
			g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18 : 15));
			g.drawString("Warning : You will be charged again if you Rejoin.Do you want to continue?",(int)(260*maxWidth),(int)(300*maxHeight));
			imgYes.paintIcon(c,g,(int)(910*maxWidth),(int)(450*maxHeight));
			imgNo.paintIcon(c,g,(int)(960*maxWidth),(int)(450*maxHeight));
		}
		
		try
		{
			// This sleep holds the calling thread 50 ms per frame; together with the repaint below
			// it gives at most about 20 frames per second and sets the pace of every frame-counted
			// animation.
			Thread.currentThread().sleep(50);
		}
		catch(InterruptedException e){e.printStackTrace();}

		owner.repaint();
	}

	@Override
	public void mouseMoved(int mouseX, int mouseY)
	{
		// Resets hover state before testing, so leaving every region clears it.
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;

		// Lobby: finds which of the ten rows is under the pointer for paint's TID and player
		// display.
		if(!_tableOpen)
		{
			for(int i=0;i<10;i++)
			{
				// Hover boxes scale like the click boxes.
				r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth),(int)(_tablesIconPos[i][1] * maxHeight),
						(int)(101*maxWidth),(int)(32*maxHeight));

				if(r.getBounds().contains(mouseX,mouseY))
				{
					selectedMouseHover = i;
					break;
				}
			}
		}
		else
		{
			// Table open: records a hover code for a few fixed regions, depending on whether this
			// client is a viewer.
			if(_isPlayer == 1)
			{
				r = new Rectangle((int)(10*maxWidth),(int)(330*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));
	
				if(r.getBounds().contains(mouseX,mouseY))
					mouseoverVPOption = 108;
				
				r = new Rectangle((int)(10*maxWidth),(int)(370*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));
	
				if(r.getBounds().contains(mouseX,mouseY))
					mouseoverVPOption = 104;
			}
			else
			{
				r = new Rectangle((int)(23*maxWidth),(int)(482*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));
	
				if(r.getBounds().contains(mouseX,mouseY))
					mouseoverVPOption = 107;
			}
		}

		owner.repaint();
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		// Only records whether the platform treats this press as a popup trigger; mouseClicked
		// clears the flag.
		if(e.isPopupTrigger())
			isPopUp = true;
	}	// holds the info of the tables
	
	
	@Override
	public void mouseClicked( int x, int y )
	{
		Rectangle r = null;
		// Handles one click through a fixed order of hit tests. DECK OPTIONS, score-board controls
		// and the rejoin Yes and No come first; table and card actions are skipped while a chip
		// refresh, a response or a kick is pending, after a winner is known, or while cards are
		// locked; then come the info panel, report box, exit and chip refresh. Most hits only
		// record a move, sent by the single doSelectedAction call at the end, so a branch that
		// returns early sends nothing.
		selectedVPOption = -1;
		
		mouseoverVPOption = -1;
		System.out.println( "x : " + (x/maxWidth) + ", y : " + (y/maxHeight) + " , _isPlayer : " + _isPlayer );
		
		// DECK OPTIONS label: opens the card-back chooser and returns before any other handling.
		r = new Rectangle((int) (385 * maxWidth ), (int)(284 * maxHeight ), (int) (80 * maxWidth ), (int) (10 * maxHeight ));
		if( r.getBounds().contains( x, y ) )
		{
			// open select cards panel
			selCard = new SelectCards( owner.clientRoom, skin );
			return;
		}
		
		if( openScoreBoard == true )
		{
			// Score-board close box and scroll arrows; scrolling needs more than six rounds for
			// seat 0.
			r = new Rectangle((int) (1005 * maxWidth ), (int)(420 * maxHeight ), (int) (13 * maxWidth ), (int) (13 * maxHeight ));
			if( r.getBounds().contains( x, y ) )
				openScoreBoard = false;
			
			r = new Rectangle((int) (1011 * maxWidth ), (int)(437 * maxHeight ), (int) (10 * maxWidth ), (int) (10 * maxHeight ));
			if( r.getBounds().contains( x, y ) && ( totalptsSC[0].size() > 6 ) )
			{
				if( tempMsgCount > 0 )
					tempMsgCount-- ;
				
				System.out.println(" UUUpppppppppppppppp ================= : " + tempMsgCount );
			}
			
			r = new Rectangle((int) (1011 * maxWidth ), (int)(508 * maxHeight ), (int) (10 * maxWidth ), (int) (10 * maxHeight ));
			if( r.getBounds().contains( x, y ) && ( totalptsSC[0].size() > 6 ) )
			{
				tempMsgCount++ ;
				// Scrolling down stops when the six-row window reaches the last round, e.g. 9
				// rounds cap tempMsgCount at 3.
				if( ( tempMsgCount+6 ) > totalptsSC[0].size() )
					tempMsgCount = ( totalptsSC[0].size() - 6 );
				
				System.out.println(" Doowwnnnnnnnnnnnnnn ================= : " + tempMsgCount );
			}
		}
		
		// Rejoin Yes: with chips covering the table's ante, the game is reset and a join move 64
		// with request 103 is sent at once and the client counts as seated; otherwise a message
		// says the chips are not enough.
		r = new Rectangle((int) (910 * maxWidth ), (int)(450 * maxHeight ), (int) (30 * maxWidth ), (int) (30 * maxHeight ));
		if( r.getBounds().contains( x, y ) && isButtonOn && !showRejoin  )
		{
			isButtonOn = false;
			countValue = 2; // disable the rejoin panel...
			
			System.out.println("players[0].getPlayerChips() : " + players[0].getPlayerChips() + " , _tablesInfo[_tid].getPoints() : " + _tablesInfo[_tid].getPoints() );
			if (    players[0].getPlayerChips()  >= _tablesInfo[_tid].getAnte() && !isButtonOn )
			{
				initGame();
				_selectedMove = 64; // code for re join ..
				_isPlayer = 2; // to join into the game
				// state variable
				selectedVPOption = 103;
				owner.tryPlayEffect( SoundManager.rummyjointable);
				
				System.out.println("YYEEEEEEEEEEEESSSSSSSSSSSSSSSSSSSS");
				
				doSelectedAction();
			}
			else 
				JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
		}
		
		// Rejoin No only hides the prompt.
		r = new Rectangle((int) (960 * maxWidth ), (int)(450 * maxHeight ), (int) (30 * maxWidth ), (int) (30 * maxHeight ));
		if( r.getBounds().contains( x, y ) && isButtonOn  && !showRejoin )
		{
			isButtonOn = false;
			countValue = 2; // disable the rejoin panel...
			System.out.println("NNOOOOOOOOOOOOOOOOOOOOOOOOOOOOO");
		}
		
		if( flagChipsUpdate == true || flagResponseAwaited == true || flagPlayerKickedOut == true)
		{
			// no moves while waiting
		}
		else if ( _winnerPos != -1 )
		{
			// dont check for other moves ...
		}
		else if( !makeCardsRegUnclickable )  // to check whether to make cards clickable/unclickable
		{
			 // Each accepted click starts with no move; later hits choose one.
			 _selectedMove = -1;	// Performs nothing ...
			 
			 /** FOR CARDS **/
			 if( arrImage.size() > 12 && isCardsShown == 2 && showTag )
			 {
				 // Card clicks count once 13 or more cards are dealt and the tags shown; the band
				 // runs from layout x 230 for 900 pixels.
				 r = new Rectangle((int) (230 * maxWidth ), (int)(330 * maxHeight ), (int) (900 * maxWidth ), (int) (45 * maxHeight ));
				 if( r != null && r.getBounds().contains( x, y ) )
				 {
					 clickedNo = (byte)(clickedNo + 1);
					 int cardNo = Integer.MIN_VALUE, position = -1;
					 
					 // getPosition maps an unscaled x to a 30-pixel slot: x 305 gives (305 - 230)
					 // / 30 = 2.
					 position = getPosition ( x/maxWidth, y/maxHeight );
					 System.out.println("position ======================== : " + position );
					 // A slot past the last card cancels the pick.
					 if( position > ( arrImage.size() - 1 ) )
					 {
						 clickedNo = 0;
						 return;
					 }
					  cardNo = getCardNoFromCardPositionInArray( arrImage, position );
					 
					 if( isMultiSelect )
					 {
						 // Card number -1 is what the cleaning code treats as a separator, so
						 // separators cannot be chosen.
						 if( cardNo == ( -1 ) )
							 clickedNo = 0;
						 else
						 {
							 // Boxing the position makes remove drop that value rather than the
							 // element at that index.
							 if( arrMultiSelectedCardPosition.contains( position ) )
								 arrMultiSelectedCardPosition.remove( new Integer(position) );
							 else
								 arrMultiSelectedCardPosition.add( Integer.valueOf(position) );
						 }
						 
						 clickedNo = 0;
					 }
					 else if( clickedNo == 1 )
					 {
						 // First click remembers the card and its slot.
						 tempCard = arrImage.get( position );
						 System.out.println("****** cardNo:" + cardNo );
						 if( cardNo == ( -1 ) )
							 clickedNo = 0;
						 else
							 tempClickedCardPosition = (byte) position;
					 }
					 else if( clickedNo == 2 )
					 {
						 // Second click moves the remembered card to the clicked slot; it lands
						 // after the card shown there when moving right and before it when moving
						 // left.
						 if( tempClickedCardPosition > ( arrImage.size() - 1 ) )
						 {
							 clickedNo = 0;
							 return;
						 }
						// The byte widens to int, so this removes by index.
						arrImage.remove( tempClickedCardPosition );
						// insert temp into array img
						arrImage.add( position, tempCard );
						// Cleaning collapses doubled separators the move may create and refreshes
						// labels and joker marks.
						arrImage = getCleanedList( arrImage );
						tempCard = null;
						 clickedNo = 0;
					 }
					 
				 }
			 }
			 
			if( !_tableOpen )
			{
				// no table is opened by client ...
				
				for ( int i = 0; i < 10; i++ )
				{
					r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth ), (int)(_tablesIconPos[i][1] * maxHeight ), (int) (101 * maxWidth ), (int) (32 * maxHeight ));
					// A click on a valid row opens that table as a viewer; request 102 with move 0
					// goes out at the end.
					if( r.getBounds().contains( x, y ) && _tablesInfo[i]._valid && !checkOutPvtTables )
					{
						_selectedMove = 0; // to check table open...
						
						// Reopening the same row keeps the earlier seat and full flag.
						if( i != _tid )
						{
							_tid = i;
							int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers(), maxNoPlayers = _tablesInfo[i].getMaxPlayers();
							System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : " + currentCountPlayers + " and max no of players : " + maxNoPlayers);
							if( currentCountPlayers == maxNoPlayers )
							{
								tableFull = true;
								System.out.println( "table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : " + tableFull );
							}
							_pos = -1;
						}
						_isPlayer = 0; // set to default...
						// state variable
						selectedVPOption = 102;
						_tableOpen = true;
						msgSend.setVisible( true );
						chatMsgBox.setVisible( true );
						break;
					}
				}
			}
			else
			{
				// table is opened already ...
				
				/*********** GameRULE's & history ******/
				r = new Rectangle((int) (140 * maxWidth ), (int)(525 * maxHeight ), (int) (30 * maxWidth ), (int) (25 * maxHeight ));
				if( r.getBounds().contains( x, y ) )
				{
					// Rules and History open windows; Rules returns at once.
					new GameRules( owner.clientRoom.lobbyFrame , strRules );
					return;
				}
				
				r = new Rectangle((int) (175 * maxWidth ), (int)(525 * maxHeight ), (int) (30 * maxWidth ), (int) (25 * maxHeight ));
				if( r.getBounds().contains( x, y ) )
				{
					if( gm != null )
					{
						gm.dispose();
					}
					gm = new GameHistory( owner.clientRoom, gameHistString );
				} 

				r = new Rectangle((int) (980 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ), (int) (30 * maxHeight ));
				if( r.getBounds().contains( x, y ) )
				{
					// Opens the score board.
					openScoreBoard = true;
				} 
				
				/***********	GO Back *****************/
				if( _isPlayer == 1 )	// is viewer
				{
					// go back to lobby ...
					
					r = new Rectangle((int) (245 * maxWidth ), (int)(525 * maxHeight ), (int) (30 * maxWidth ), (int) (25 * maxHeight ));
					// Back returns to the lobby, clears seat and table state and asks for the
					// table list with request 110 at the end.
					if( r.getBounds().contains( x, y ) )
					{
						_tableOpen = false;
						// state variable
						selectedVPOption = 110;
						_listEstTime = System.currentTimeMillis();
						
						// play audio
						SoundManager.stopAudio( SoundManager.rummyjointable);
						owner.tryPlayEffect(SoundManager.rummybacklobby);
						
						_dealerPos = -1;
						
						_pos = -1; 
						_rummyPlyrPos = -1;
						_tid = -1;
						
						msgSend.setVisible( false );
						chatMsgBox.setVisible( false );
					}
				}
				
				/** SIT IN AGAIN **/
				if( isSitOut && ( status & 0x40 ) == 64 && !reportOn )
				{
					r = new Rectangle((int) (970 * maxWidth ), (int)(430 * maxHeight ), (int) (40 * maxWidth ), (int) (30 * maxHeight ));
					// Sit-in click sends move 2048.
					if( r.getBounds().contains( x, y ) )
					{
						isSitOut = false;
						_selectedMove = 2048;
						
						// state variable
						selectedVPOption = 104;
					}
				}
				
				/********	Join game ******/
				if( _isPlayer == 1 )	// is viewer
				{
					r = new Rectangle((int) (280 * maxWidth ), (int)(525 * maxHeight ), (int) (30 * maxWidth ), (int) (25 * maxHeight ));
					// Join needs a table that is not full and chips of at least the ante; it
					// resets the game and sends move 64 with request 103.
					if( r.getBounds().contains( x, y ) && !tableFull )
					{
						if ( players[0]
								.getPlayerChips() >= _tablesInfo[_tid]
								.getAnte() )
						{
							initGame();
							_selectedMove = 64; // code for re join ..
							_isPlayer = 2; // to join into the game
							// state variable
							selectedVPOption = 103;
							owner.tryPlayEffect( SoundManager.rummyjointable);
						}
						else 
							JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
					}
				}
			
				if(  isCardsShown == 2 && showTag )	// cards are shown ... now further options ...
				{
					/** SITOUT INTENT**/
					if( isSitOut == false )
					{
						// Everything below needs the hand fully dealt and the tags shown; sitting
						// out also needs a seat and a known next mover.
						if( _pos >= 0 && _nextMovePos >= 0 && !reportOn )
						{
							r = new Rectangle((int) (970 * maxWidth ), (int)(390 * maxHeight ), (int) (40 * maxWidth ), (int) (30 * maxHeight ));
							if( r.getBounds().contains( x, y ) )
							{
								isSitOut = true;
								_selectedMove = 1024;
				
								// state variable
								selectedVPOption = 104;
							}
						}
					}
					
					/** DISCARD INTENT **/
					if( ( is14Cards && _pos == _nextMovePos && clickedNo == 1 ) || ( is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1 ) )
					{
						// Discard: the card name is the image file name without folder or
						// extension, so a path ending in /cards/X.png gives X. A card just taken
						// from the discard pile is refused without sending. Otherwise move 4 is
						// recorded, the card leaves the hand and the state returns to 13 cards.
						r = new Rectangle((int) (780 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ), (int) (30 * maxHeight ));
						if( r.getBounds().contains( x, y ) )
						{
							ImageIcon discardedImage;
							// A single card chosen in group mode is used as the discard, and group
							// mode ends.
							if( is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1 )
							{
								// card picked through multi select
								tempClickedCardPosition = (byte) Integer.parseInt( arrMultiSelectedCardPosition.get( 0 ).toString() );
								discardedImage = arrImage.get( tempClickedCardPosition );
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							else
								discardedImage = arrImage.get( tempClickedCardPosition );
							
							String tempImg = discardedImage.toString();
							String[] tempImg2 = tempImg.split("\\/");
							String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
							
							_rummySelPlyr = tempImg3[0]; // discarding card number is known here...
							
							if( (flagCardFromDiscardPile == true) && ( _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0 ) )
							{
								_rummySelPlyr = "-1";
								JOptionPane.showMessageDialog( null , "You can't discard card obtained from discard pile!!!" );
								return;
							}
							else
							{
								flagCardFromDiscardPile = false;	// you are not picking up card from discard pile
								cardNewlyAdded = null;
							}
							
							_selectedMove = 4;
							playChooseCardSound=0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummycarddiscard);
							// state variable
							selectedVPOption = 104;
							
							arrImage.remove( tempClickedCardPosition );
							arrImage = getCleanedList( arrImage );
							clickedNo = 0; // to disable for showing more efficient image of card
							
							is14Cards = false;
							is13Cards = true;
						}
					}
					System.out.println("is14Cards : " + is14Cards + " , is13Cards : " + is13Cards + " , _pos : " + _pos + " , _nextMovePos : " + _nextMovePos + ", clickedNo : " + clickedNo );
					
					/** DISCARD PILE INTENT **/
					if( is13Cards && _pos == _nextMovePos )
					{
						// Discard-pile pick sends move 2 with 1; the newly added card from the
						// result is then what the discard check refuses.
						r = new Rectangle ((int) (505 * maxWidth ), (int)(225 * maxHeight ), (int) (50 * maxWidth ) , (int) (60 * maxHeight ) );
						if( r.getBounds().contains(x, y) )
						{
							_selectedMove = 2;
							System.out.println("mouse 111111111111111111111111111111");
							playChooseCardSound=0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							// play used card(from stack) sound
							owner.tryPlayEffect(SoundManager.rummydiscardcard);
							
							// state variable
							selectedVPOption = 104;
							_rummySelPlyr = "1";
							clickedNo = 0; // to disable for showing more efficient image of card
							
							flagCardFromDiscardPile = true;
							cardNewlyAdded = null;
						}
					}
					
					/** FRESH INTENT **/
					if( is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos  )
					{
						// Fresh-deck pick sends move 2 with 0.
						r = new Rectangle ((int) (400 * maxWidth ), (int)(225 * maxHeight ), (int) (50 * maxWidth ) , (int) (60 * maxHeight ) );
						if( r.getBounds().contains(x, y) )
						{
							// fresh card is picked
							_selectedMove = 2;
							playChooseCardSound=0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							// play fresh card sound ...
							owner.tryPlayEffect(SoundManager.rummyfreshcard);
							
							// state variable
							selectedVPOption = 104;
							_rummySelPlyr = "0";
							clickedNo = 0; // to disable for showing more efficient image of card
							
							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
						}
					}
					
					
					/** SHOW INTENT **/
						// on declaring show button ...
						if( ( is14Cards && clickedNo == 1 ) || ( ( is14Cards ) && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1 ) )
						{
							// Discard&Declare on this client's turn: like a discard, but it sends
							// move 8 with the card, and the remaining hand goes as the declare
							// string, groups joined by | and cards by backticks.
							if( _pos == _nextMovePos )
							{
								r = new Rectangle ((int) (830 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ) , (int) (30 * maxHeight ) );
								if( r.getBounds().contains(x, y) )
								{
									if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
										tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
										arrMultiSelectedCardPosition.clear();
										isMultiSelect = false;
									}
									ImageIcon discardedImage = arrImage.get( tempClickedCardPosition);  	// get card on which clicked to discard ...
									
									String tempImg = discardedImage.toString();
									String[] tempImg2 = tempImg.split("\\/");
									String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
									
									_rummySelPlyr = tempImg3[0]; // discarding card number is known here...
									
									if( (flagCardFromDiscardPile == true) && ( _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0 ) )
									{				
										_rummySelPlyr = "-1";
										JOptionPane.showMessageDialog( null , "You can't discard card obtained from discard pile!!!" );
										return;
									}
									else
									{
										flagCardFromDiscardPile = false;	// you are not picking up card from discard pile
										cardNewlyAdded = null;
									}
									
									/* state variable */
									_selectedMove = 8;
									playChooseCardSound=0;
									playChooseCardSoundTime = -1;
									SoundManager.loopTest();
									SoundManager.stopAudio(SoundManager.rummychoosecard);
									SoundManager.stopAudio(SoundManager.rummyplsdiscard);
									// play audio
									owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
									selectedVPOption = 104;
									
									arrImage.remove( tempClickedCardPosition );
									arrImage = getCleanedList( arrImage );
									if( (arrImage.size() > 0 ) )
									{
										_declareString = getDeclareString( arrImage );
									}
									
									clickedNo = 0; // to disable for showing more efficient image of card
									
								}
							}
						}
						else if( is13Cards )
						{
							// With 13 cards the same spot is Declare: normally move 8 with no
							// card. While another player's valid declaration is pending (next-move
							// 111) and this client is not the declarer, the cleaned hand is sent
							// at once as move 128 and marked committed.
							r = new Rectangle ((int) (830 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ) , (int) (30 * maxHeight ) );
							if( r.getBounds().contains(x, y) )
							{
								/* state variable */
								_selectedMove = 8;
								playChooseCardSound=0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								// play audio
								owner.tryPlayEffect(SoundManager.rummydeclareonly);
								selectedVPOption = 104;
								_rummySelPlyr = "-1";
								clickedNo = 0; // to disable for showing more efficient image of card

								if( isValidDeclare == true && _nextMovePos == 111 && _pos != _validDeclarePlyrId )
								{
									System.out.println( "Sending message from paintDeclareTimer" );
									arrImage = getCleanedList( arrImage );
									if( (arrImage.size() > 0) )
									{
										_declareString = getDeclareString( arrImage );
									}

									_selectedMove = 128; 
									doSelectedAction();

									isCommiteDeclare = true;
								}
							}
						}
					
					/**  GROUP THEM **/
					if( groupsFull == false )
					{
						// New Group starts selection with an empty list of slots.
						if( isSorted == true && isMultiSelect == false )
						{
							r = new Rectangle ((int) (680 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ) , (int) (30 * maxHeight ) );
							if( r.getBounds().contains(x, y) )
							{
								isMultiSelect = true;
								arrMultiSelectedCardPosition = new ArrayList();
							}
						}

						/**  GROUP.. SPLIT button **/
						if( isManualSplit == true && _pos == _nextMovePos )
						{
								r = new Rectangle ((int) (880 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ) , (int) (30 * maxHeight ) );
								// The split button sends move 256 with no card.
								if( r.getBounds().contains(x, y) )
								{
									System.out.println("ENTERRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRrr ");
									/* state variable */
									_selectedMove = 256; 
									_rummySelPlyr = "-1";
									selectedVPOption = 104;
									clickedNo = 0; // to disable for showing more efficient image of card
								}
						}
						
						/** USER CHOICE SPLIT OR MEGA **/
						if( isManualSplit == true && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow == true )
						{
							
							// Accept sends move 256 with 1, Reject move 256 with 0; either hides
							// the buttons.
							r = new Rectangle ((int) (910 * maxWidth ), (int)(475 * maxHeight ), (int) (30 * maxWidth ) , (int) (30 * maxHeight ) );
							if( r.getBounds().contains(x, y) )
							{
								System.out.println("YEssssssssssssssss ");
								/* state variable */
								_selectedMove = 256; 
								_rummySelPlyr = "1";
								selectedVPOption = 104;
								clickedNo = 0; // to disable for showing more efficient image of card
								
								isButtonShow = false;
							}
							
							r = new Rectangle ((int) (960 * maxWidth ), (int)(475 * maxHeight ), (int) (30 * maxWidth ) , (int) (30 * maxHeight ) );
							if( r.getBounds().contains(x, y) )
							{
								System.out.println("Noooooooooooooo ");
								/* state variable */
								_selectedMove = 256; 
								_rummySelPlyr = "0";
								selectedVPOption = 104;
								clickedNo = 0; // to disable for showing more efficient image of card
								
								isButtonShow = false;
							}
							
						}
						
						if( isSorted == true && isMultiSelect == true && arrMultiSelectedCardPosition.size() > 1 )
						{
							r = new Rectangle ((int) (730 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ) , (int) (30 * maxHeight ) );
							// Click to Group: the chosen cards' numbers are removed from the
							// hand's number list, the rest becomes images again and the group is
							// placed first after a separator.
							if( r.getBounds().contains(x, y) )
							{
								isMultiSelect = false;
								ArrayList intMainArrList = getCardNoFromImageIconList( arrImage, false );
								// add code here for creating group
								arrMultiSelectedImageIcon = new ArrayList();
								
								// removing selected cards from main array.. to ensure no duplication
								// also, these selected cards are added as group into remaining cards array...
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos( arrMultiSelectedCardPosition, arrImage );
								ArrayList intArrMultiSelect = getCardNoFromImageIconList( arrMultiSelectedImageIcon, false );
								
								// remove arr2 from arr1
								for( int i=0; i < intArrMultiSelect.size(); i++ )
								{
									if( intMainArrList.contains( intArrMultiSelect.get( i ) ) )
									{
										// These are raw lists, so get returns Object and remove
										// drops the first element equal to that card number, not
										// an index.
										intMainArrList.remove( intArrMultiSelect.get( i ) );
									}
								}
								// remove from main array, then add group into that..
								arrImage.clear();
								// before inserting new group, count the group separators left in main array...
								int occurrences = Collections.frequency( intMainArrList, -1 );
								// addNewGroup then cleans the hand, and that cleaning sets
								// groupsFull again from its own count.
								if( occurrences >= 6 )
									groupsFull = true;
								
								arrImage = convertIntArrayIntoImageIcon( intMainArrList );
								arrImage = addNewGroup( arrImage, arrMultiSelectedImageIcon );
								
							}
						}
					}
					
					/**  SORT CARDS **/
					if( isSorted == false )
					{
						// Sort shares the New Group spot; isSorted decides which one a click
						// means. Cards are split by suit with separators and reloaded as images
						// named after each Card.
						r = new Rectangle ((int) (680 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ) , (int) (30 * maxHeight ) );
						if( r.getBounds().contains(x, y) )
						{
							
							if( arrImage.size() > 0 )
							{
								isSorted = true;
								
								// Convert images into card nos ...
								ArrayList newArr = getCardNoFromImageIconList( arrImage, false );
								// sort group ..
								newArr = makeSortedGroup( newArr );
								arrImage.clear();
								for( int i = 0; i < newArr.size(); i++ )
								{
									// get card
									String arrVal = newArr.get( i ).toString();
									Card card = new Card( Integer.parseInt( arrVal ) );
									
									String strCard = card.toString();
									arrImage.add( i, Utils.getIcon( "images/PoolRummy2/cards/" + strCard + ".png" ));
									arrImage.get( i ).setDescription( strCard );
								
									// Sorted images get the same scaled card size as dealt cards.
									arrImage.get( i ).setImage( Scalr.resize( arrImage.get( i ), (int) (cardWidth * maxWidth ), (int) (cardHeight * maxHeight ), null));
								}
								
							}
							clickedNo = 0;
							isMultiSelect = false;
							if( arrMultiSelectedCardPosition != null )
								arrMultiSelectedCardPosition.clear();
						}
					
						/******	CLEAN CARDS ********/
						arrImage = getCleanedList( arrImage );
						getDeclareString( arrImage );
					}
					
					/** PACK INTENT **/
					if( is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos && _selectedMove != 4 )
					{
						r = new Rectangle((int) (930 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ), (int) (30 * maxHeight ));
						if( r.getBounds().contains( x, y ) )
						{
							// Pack sends move 1.
							_selectedMove = 1;
							playChooseCardSound=0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummypack);
							// state variable
							selectedVPOption = 104;
							clickedNo = 0; // to disable for showing more efficient image of card
						}
					}
				}
			}
		}
		
		
		/***************** REQUEST PRIVATE TABLE PANEL ************************************************/

		r= new Rectangle ((int) (440 * maxWidth ), (int)(455* maxHeight ), (int) (25 * maxWidth ) , (int) (20 * maxWidth ) );
		// Clicking the left of the panel shows the rules summary and remembers the announcement;
		// the right part goes back to it, or to 1 when none was remembered.
		if( r.getBounds().contains(x, y) && imgOrAnn >=1 )
		{
			tempImgOrAnn = imgOrAnn;
			imgOrAnn = 0;
		}
		
		r= new Rectangle ((int) (500 * maxWidth ), (int)(455* maxHeight ), (int) (25 * maxWidth ) , (int) (20 * maxWidth ) );
		if( r.getBounds().contains(x, y) && imgOrAnn == 0 )
		{
			if( tempImgOrAnn > -1 )
				imgOrAnn = tempImgOrAnn;
			else
				imgOrAnn = 1;
		}
		
		r= new Rectangle ((int) (625 * maxWidth ), (int)(455* maxHeight ), (int) (15 * maxWidth ) , (int) (15 * maxWidth ) );
		// The close box hides both panels and returns, so no move is sent.
		if( r.getBounds().contains(x, y) )
		{
			// close request table panel...
			imgOrAnn = -1;
			return;
		}
		
		if( reportOn )
		{
			// Cancel empties the box and closes it; submit passes the text to sendMail and closes
			// it; the x at the top closes it too.
			r= new Rectangle ((int) (905 * maxWidth ), (int)(480* maxHeight ), (int) (35 * maxWidth ) , (int) (10 * maxWidth ) );
			if( r.getBounds().contains(x, y) )
			{
				System.out.println("enetring hereeee @@@@@@@@@@@@@@@@@@@@@@@@@@@" );
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return;
			}

			r= new Rectangle ((int) (945 * maxWidth ), (int)(478* maxHeight ), (int) (35 * maxWidth ) , (int) (25 * maxWidth ) );
			if( r.getBounds().contains(x, y) )
			{
				System.out.println("coming here to submit..." );
				String str = reportTB.getText();
				sendMail( str );
				reportOn = false;
				reportPane.setVisible(false);
				// flagMailSent is set by sendMail only when non-empty text was actually sent.
			}

			System.out.println("rectangle is ======================== : " + r.getBounds() + " , mouseX : " + x + " , mouseY : " + y );
		
			r = new Rectangle( (int) (1000 * maxWidth), (int) (375 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxWidth) );
			if (r.getBounds().contains(x, y)) {
				System.out.println("Enterrrrrrrrrrrrrrrrrrrrrrrrrrrrrr");
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return;
			}
		}	

		// Report button opens an empty report box.
		r= new Rectangle ((int) (970 * maxWidth ), (int)(470* maxHeight ), (int) (60 * maxWidth ) , (int) (25 * maxWidth ) );
		if( r.getBounds().contains(x, y) )
		{
			reportOn = true;
			reportTB.setText("");
			reportPane.requestFocusInWindow();
			reportPane.setBounds( (int)(870 * maxWidth), (int) (405 * maxHeight ), (int)(140*maxWidth), (int)(70*maxHeight));
			reportPane.setVisible( true );
			return;
		}
		
		/** EXIT **/
		r = new Rectangle((int) (210 * maxWidth ), (int)(525 * maxHeight ), (int) (30 * maxWidth ), (int) (25 * maxHeight ));
		if( r.getBounds().contains( x, y ) )
		{
			owner.tryExit();
			chatMsgBox.setVisible( false );
			msgSend.setVisible( false );
			return;
		}
		
		r = new Rectangle((int) (715 * maxWidth ), (int)(535 * maxHeight ), (int) (80 * maxWidth ), (int) (25 * maxWidth ));
		// Leave in the lobby exits through tryExit.
		if( r.getBounds().contains( x, y ) && !_tableOpen )
		{
			owner.tryExit();
			return;
		}
		
		/** REFRESH CHIPS **/
		if( isMaximized )
			r = new Rectangle((int) (10 * maxWidth ), (int)(485 * maxHeight ), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		else
			r = new Rectangle( 10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight() );
		
		// Applies the chip value from the last chip-only result minus the bet on the bottom panel,
		// e.g. 500 new chips with 20 bet gives 480.
		if( r.getBounds().contains( x, y ) && flagChipsUpdate )
		{
			flagChipsUpdate = false;
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0].setPlayerChips( tot_amt_in_game );
			ServerProxy.getInstance();
			ServerProxy._real_chips = tot_amt_in_game;
			newValueChips = 0;
		}
		
		isPopUp = false;
		
		// The single send point for moves recorded above.
		if( _selectedMove != -1 )
			doSelectedAction();
		
		owner.repaint();
	}

	/**
	 * Loads one scaled hand image per card number, named by Card's text; separator entries go
	 * through the same path as cards.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList){
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
		for(int i=0;i<intMainArrList.size();i++){
			int cardNo =  Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i,Utils.getIcon("images/PoolRummy2/cards/"+card.toString()+".png"));
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i),(int)(cardWidth*(maxWidth)), (int)(cardHeight*(maxHeight)), null));
		}
		return arrTempList;
	}

	/**
	 * Reads each image's file name, the text after the last slash and before the first dot, as a
	 * card name and returns card indices in hand order. With sortingByRank the names are keyed by
	 * rank in a HashMap instead, so only the last card of each rank remains and the order is the
	 * map's.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank){
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		for(int i=0;i<arrIcon.size();i++){
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			int cardNo;
			Card card = new Card(cardName);
			if(!sortingByRank){
				cardNo = card.getIndex();
				newArr.add(cardNo);
			}else{
				System.out.println("%%%%%%%%%%% cardName:"+cardName);
				cardNo = card.getRank();
				hm.put(cardNo, cardName);
				System.out.println("%%%%%%%%%%% cardNo by rank:"+cardNo);
			}
		}

		if(sortingByRank){
			Set set = hm.entrySet();
			Iterator iterator = set.iterator();
			while(iterator.hasNext()) {
				Map.Entry entry = (Map.Entry)iterator.next();
				System.out.print((entry.getKey()) + ": ");
				System.out.println((entry.getValue()));
				Card card =  new Card(entry.getValue().toString());
				newArr.add(card.getIndex());
			}
		}
		return newArr;
	}

	/**
	 * Card index of the image at one slot, read by the same file-name rule.
	 */
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position){
		int cardNo;
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
		String cardName = tempImg3[0];
		Card card = new Card(cardName);
		cardNo = card.getIndex();
		return cardNo;
	}

	/**
	 * Normalises a hand: removes one separator at each end, collapses adjacent separators,
	 * recomputes groupsFull, records joker slots, rebuilds the images and stores each group's
	 * validity in arrValidInvalid. For example [-1, 5, -1, -1, 7, -1] becomes [5, -1, 7]. An empty
	 * hand returns an empty list and still refreshes arrValidInvalid.
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon){
		int tempNo;
		int tempVal1,tempVal2;
		int occurrences; 
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();
		if(tempArr.size() > 0){
			if(Integer.parseInt(tempArr.get(0).toString()) == -1){
				tempArr.remove(0);
			}
			if(Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) == -1){
				tempArr.remove(tempArr.size()-1);
			}

			// The bound is re-read each pass because removing an element shrinks the list; a run
			// of adjacent -1 separators collapses into one.
			for(int i=0;tempArr.size()>0 && i<(tempArr.size()-1);i++){
				// Two neighbours summing to -2 are both separators; the second is removed and i
				// steps back to test the new neighbour, so a run of separators collapses into one.
				tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
				if(tempVal1+tempVal2 == -2){
					tempArr.remove(i+1);
					i--;
				}
			}
			occurrences = Collections.frequency(tempArr, -1);
			// Ten or more separators mark the groups full.
			if(occurrences >= 10){
				groupsFull = true;
			}else{
				groupsFull = false;
			}

			arrJokerCardPosition = new ArrayList<Integer>();
			System.out.println("tempArr : "+tempArr.toString()+" , rummyJokers.length : "+(rummyJokers != null ? rummyJokers.length : 0)+" , tempArr.size() : "+tempArr.size());
			// Slots are recorded against the cleaned list, so the joker marks match the rebuilt
			// images.
			if(rummyJokers != null){
				for(int j=0;j<tempArr.size();j++){
					for(int k=0;k<rummyJokers.length;k++){
						tempNo = Integer.parseInt(tempArr.get(j).toString());
						if(tempNo == rummyJokers[k]){
							arrJokerCardPosition.add(j);
							break;
						}
					}
				}
			}

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}
		// Validity is computed on the rebuilt list.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
		return tempMainArrayList;
	}

	/**
	 * Sorts the chosen slots in place, so the caller's list is sorted too, and returns the images
	 * at those slots in ascending order.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList){
		ArrayList arrIconList =  new ArrayList();
		Collections.sort(arrSequenceNos);
		for(int i=0;i<arrSequenceNos.size();i++){
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}

	/**
	 * Splits card numbers into suits by range: below 13, 13 to 25, 26 to 38, 39 to 51, and 161 to
	 * 163 as jokers. Each suit is sorted, and each group after the first range opens with -1 even
	 * when earlier ranges are empty; getCleanedList later strips a leading one. Numbers outside
	 * these ranges are dropped. E.g. [30, 2, 14, 5] gives [2, 5, -1, 14, -1, 30].
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList){
		int cardNo;
		ArrayList deckArray =  new ArrayList();
		ArrayList cArray =  new ArrayList();
		ArrayList dArray =  new ArrayList();
		ArrayList hArray =  new ArrayList();
		ArrayList sArray =  new ArrayList();
		ArrayList joArray = new ArrayList();

		for(int i=0;i<sortedNoList.size();i++){
			cardNo = sortedNoList.get(i).intValue(); 
			if(cardNo < 13){
				cArray.add(cardNo);
			}else if(cardNo <= 25){
				dArray.add(cardNo);
			}else if(cardNo <= 38){
				hArray.add(cardNo);
			}else if(cardNo <= 51){
				sArray.add(cardNo);
			}else if(cardNo>=161 && cardNo <= 163){
				joArray.add(cardNo);
			}
		}

		if(cArray.size()>0){
			Collections.sort(cArray);
			for(int i=0;i<cArray.size();i++){
				deckArray.add(cArray.get(i));
			}
		}

		if(dArray.size()>0){
			Collections.sort(dArray);
			for(int i=0;i<dArray.size();i++){
				if(i==0){
					deckArray.add(-1);
				}
				deckArray.add(dArray.get(i));
			}
		}

		if(hArray.size()>0){
			Collections.sort(hArray);
			for(int i=0;i<hArray.size();i++){
				if(i==0){
					deckArray.add(-1);
				}
				deckArray.add(hArray.get(i));
			}
		}

		if(sArray.size()>0){
			Collections.sort(sArray);
			for(int i=0;i<sArray.size();i++){
				if(i==0){
					deckArray.add(-1);
				}
				deckArray.add(sArray.get(i));
			}
		}

		if(joArray.size()>0){
			for(int i=0;i<joArray.size();i++){
				if(i==0){
					deckArray.add(-1);
				}
				deckArray.add(joArray.get(i));
			}
		}

		return deckArray;
	}

	/**
	 * Puts the grouped cards first, then one separator image, then the rest of the hand, and
	 * cleans the result; it adds into multiSelectArray itself.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray){
		int startPos = multiSelectArray.size();
		multiSelectArray.add(startPos, Utils.getIcon("images/PoolRummy2/cards/--.png"));
		multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos),(int)(cardWidth*(maxWidth)), (int)(cardHeight *(maxHeight)), null));

		for(int i=0;i<mainArray.size();i++){
			startPos = startPos+1;
			multiSelectArray.add(mainArray.get(i));
		}

		multiSelectArray = getCleanedList(multiSelectArray);
		return multiSelectArray;
	}

	/**
	 * Slot under an unscaled x, 30-pixel slots from x 230; e.g. 290 gives 2. mouseY does not take
	 * part.
	 */
	private  int getPosition(double mouseX,double mouseY){
		int position = 0;
		position = ((int)mouseX-230)/30;
		return position;
	}

	/**
	 * Builds at most one PoolRummy2PlayAction from selectedVPOption: 102 and 103 send a join-type
	 * request (162), 104 a play move (163), 110 a table-list request (161), and 101 only clears
	 * the local cards. It sends only while no response is pending, then sets flagResponseAwaited
	 * and stamps _lastMoveSentTime. Several branches reset the declare string and card field and
	 * lock the cards even when the send is then skipped.
	 */
	public void doSelectedAction(){
		PoolRummy2PlayAction ba = null;
		switch (selectedVPOption){
			case 101:
				players[0].clearCards();
				selectedVPOption = 0;
				bottomPanel.currentBet = 0;
				break;

			case 102:
			case 103:
				ba = new PoolRummy2PlayAction(162, _tid , _pos, _selectedMove, _rummySelPlyr , _declareString);
				_rummySelPlyr="-1";
				_declareString="test";
				
				// After a join-type request the seat is kept only during a game, from posOnTable;
				// otherwise it is cleared until the server assigns one.
				if(isGameOn == false){
					_pos = -1;
				}else{
					_pos = posOnTable;
				}
				break;

			case 104:
				// Split, chat and sit moves go out whatever the turn; other moves only on this
				// client's turn, except declares 8 and 128, which may go off turn. A move that
				// matches none is not sent.
				if(_selectedMove == 256){
					ba = new PoolRummy2PlayAction(163, _tid , _pos,_selectedMove, _rummySelPlyr , _declareString);
				}else if(_selectedMove == 512){
					ba = new PoolRummy2PlayAction(163, _tid , _pos,_selectedMove, _rummySelPlyr , _declareString);
				}
					else if(_selectedMove == 1024 || _selectedMove == 2048){
						System.out.println("============= SIT OUT OR SIT IN ============= "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
						ba = new PoolRummy2PlayAction(163, _tid , _pos,_selectedMove, _rummySelPlyr , _declareString);
				}else if(_pos == _nextMovePos){
					ba = new PoolRummy2PlayAction(163, _tid , _pos, _selectedMove,_rummySelPlyr , _declareString);
					_rummytypeSel = -1;
					_rummySelPlyr="-1";
					posBox=-1;
					dispPenalString = "";
					makeCardsRegUnclickable=true;
					_declareString="test";
				}else if(_selectedMove == 8 || _selectedMove == 128){
					ba = new PoolRummy2PlayAction(163, _tid , _pos, _selectedMove,_rummySelPlyr , _declareString);
					_rummytypeSel = -1;
					_rummySelPlyr="-1";
					posBox=-1;
					dispPenalString = "";
					makeCardsRegUnclickable=true;
					_selectedMove = -1;
					_declareString="test";
				}
				break;

			case 110:
				ba = new PoolRummy2PlayAction(161, _tid , _pos,-1,"0", _declareString);
				break;

		}
		
		// The guid from the bottom panel ties the request to this session.
		if (ba != null && flagResponseAwaited == false)
		{
			flagResponseAwaited = true;
			
			ba.setGuid(bottomPanel.guid);

			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : "+ba.getMoveDetails());
		}
	}

	/**
	 * Method doGameStart.
	 */
	@Override
	public void doGameStart() {
	}
	
	/**
	 * Method moveAllBetsToCenterNow.
	 * moves all the bets at the table to center immediately.
	 */
	@Override
	public void moveAllBetsToCenterNow(){
		// Zeroes every player's amount at the table.
		int sum = 0;
		for (int i=0;i<this.players.length;i++){
			sum += this.players[i].getAmountAtTable();
			this.players[i].setAmountAtTable(0);
		}
	}

	/**
	 * Method doDecisionTimeout.
	 */
	@Override
	public void doDecisionTimeout(){
		if (this.lastSendedBetAction == null)
			return;

		double money = this.lastSendedBetAction.getBet();
		if (money == 0)
			return;

		int playerNo = owner.getPlayerNo(); // player no for this user.
		if (playerNo >= 0 && this.players[playerNo].isNullPlayer() == false)
			return;
	}

	private BettingAction lastSendedBetAction = null;
	static int playerPos;

	/**
	 * Method getPlayerMoneyAtTable.
	 * returns the amount for this user at the table.
	 * @return double.
	 */
	@Override
	public double getPlayerMoneyAtTable() {
		// -1 when this user has no seat number.
		int n = owner.getPlayerNo(); // player no for this user.
		if (n < 0)
			return -1; // op not in the player list.

		return this.players[n].getAmountAtTable();
	}

	/**
	 * Method setLastSendBetAction.
	 * this is required for the timeout action
	 * @param ba
	 */
	@Override
	public void setLastSendBetAction(BettingAction ba){
		this.lastSendedBetAction = ba;
	}

	/**
	 * 
	 * Whether the action is for the playerNo in the model.
	 */
	@Override
	public boolean isPlayerNo(int no) {
		if(no == owner.getPlayerNo()){
			return true;
		}
		return false;
	}

	/**
	 * Method procedPopUp.
	 * pops up for player specified by i
	 * and the mouse event e.  
	 * @param i
	 * @param clik
	 * @param owner2
	 * @param e
	 */
	@Override
	protected void procedPopUp(int i, ClientRoom clik, ClientPlayerController owner2, MouseEvent e){
		// ignore
	}
	
	/**
	 * Method proceedPopUpDealer.
	 * @param clik
	 * @param e
	 */
	@Override
	protected void proceedPopUpDealer(ClientRoom clik, MouseEvent e){
		// ignore
	}
  
    // Applies a result/state update sent by the server for the pool rummy table.
    @Override
    public void doPoolRummy2(Action action) {

        // Order matters: a result for another table is dropped first, then a kick ends the client,
        // a time-bank result only starts the 15-second bank, and only after these is the
        // pending-response flag cleared. A new round number resets the game before the rest is
        // applied; a chip-only result and a lobby table list each return early.
        if(action instanceof PoolRummy2ResultAction) {

            PoolRummy2ResultAction tra= (PoolRummy2ResultAction)action;
        
	        System.out.println("tid %%%%%%%%%%%%% : "+tra.getTid()+" , status : "+_isPlayer + " , tid : "+_tid);
            
            if( (_tid != -1) &&
                ( _tid != tra.getTid() ) )
            {
                return;
            }
            
            
            // A kick of this seat shows a message with no buttons, waits a second and exits the
            // JVM; a kick of another seat ignores the rest of the result.
            if( tra.getKickedPos() > -1 )
            {
                int kickedOutPos = tra.getKickedPos();
                if( kickedOutPos == _pos ) {
                    flagPlayerKickedOut = true;
                    JOptionPane.showOptionDialog(owner, "Server kicked out player: " +tra.getKickedReason(),
                            "Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[]{}, null);

                    try{
                        Thread.currentThread().sleep(1000);
                    }catch(Exception e){} 
                    System.exit(0);
                }
                return;
            }  

            disProt = tra.getDiscProtStatus();
            if( disProt > -1 )
            {
                _counterTimeBank = 15;
                return;
            }
            
            
            flagResponseAwaited = false;
            if( serverRoundNo != tra.getRoundNo() )
            {
                initGame();
                imgOrAnn = -1;
                tempImgOrAnn = -1;
            }
            serverRoundNo = tra.getRoundNo();

            // Chip-only result: the value waits in newValueChips until the refresh icon is
            // clicked.
            if( tra.isResultNull() ) {
                flagChipsUpdate = true;
                newValueChips = tra.getChips();
                tra.setResultNullFlag(false);
                return;
            }
		
		
            // Lobby list: entries split by colon and fields by apostrophe as
            // points'tid'max'count'details, entry k filling row k; e.g. 2.5'7'2'1'abc gives points
            // 2.5, TID 7, maximum 2 and one player. Empty entries leave their row unchanged.
            if( tra.getGameDetails() != null )
            {
                String[] strTables = tra.getGameDetails().split("\\:");

                for( int k=0; k <strTables.length; k++ )
                {
                    if( strTables[k].length() > 0 )
                    {
                        String[] detTable = strTables[k].split("\\'");
                        _tablesInfo[k]._valid = true;
                        _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));                        
                        _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                        _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
                        _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                        if( (_tablesInfo[k].getCountCurrentPlayers() > 0) && (detTable.length > 4) )
                        {
                            _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]); 
                        }
                    }
                }
                return;
            }   

            
            _gid = tra.getGid();
             // A seat in the result that differs from the stored one makes this client seated
             // there and adopts the result's table id.
             if( ( tra.getCurrPos( ) != -1 ) &&
              ( ( _pos == -1 ) || ( _pos != tra.getCurrPos( ) ) ) ) {
              // player position changed
              _pos= tra.getCurrPos( );
                posOnTable = _pos;
              if((_pos != -1)) {
                  _isPlayer= 2;
                  _tableOpen = true;
                  _selectedMove = 64;
                   _tid = tra.getTid();
              }
            }
             
            // The first result for a client that has not joined marks it a viewer.
            if( _isPlayer == 0 )
            {
                _isPlayer = 1;
            }
            
            // A drop status is shown as an error; for a join-type request it also unlocks the
            // cards and stops here.
            if( (selectedVPOption == 103) || (selectedVPOption == 102) || (selectedVPOption == 104))
            {
	            String msgDrop = tra.getMsgDropStatus();	            
	            if( msgDrop != null )
	            {
                        if( msgDrop.compareToIgnoreCase("MsgDropped") == 0 )
	            	msgDrop = "Invalid Message";
                        if( msgDrop.compareToIgnoreCase("PlayerBroke") == 0 )
	            	msgDrop = "Player is broke!";
                        if( msgDrop.compareToIgnoreCase("TableFull") == 0 )
	            	msgDrop = "Tables are full, wait!";
                        if( msgDrop.compareToIgnoreCase("Score 80") == 0 )
	            	msgDrop = "Some player have score 80 or more than 80.Can't Rejoin!";
	            	
	            	JOptionPane.showMessageDialog(null, "Error - "+msgDrop);
	            	if( (selectedVPOption == 103) || (selectedVPOption == 102) )
	            	{
                                    makeCardsRegUnclickable = false;
                                    _selectedMove = -1;
                                    return;
	            	}	            	
	            }
            }            
            
            
            String checkPenal = tra.getPenalStatus();
            if( checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1) {
                dispPenalString = "PENALTY - " + checkPenal;
            }
                           
            
            
            final int prevGrid= _grid;
            _grid = tra.getRummyGrid();
         
            
            if( tra.getDealerPos() > -1 )
                _dealerPos = tra.getDealerPos();
            
            if( tra.getRummyPlyrPos() > -1 )
                _rummyPlyrPos = tra.getRummyPlyrPos();            
            
            // Hand ids of 1 or less are not shown.
            if(tra.getHandId( ) > 1) {
              setHandId( tra.getHandId( ) );
              owner.updateTitle( );
            }

            
            potValue = tra.getPotValue();
            String chatMsgString = null;
            // Chat arrives encrypted; decrypt returns null on failure, and then nothing is added.
            if( tra.getChatMsg( ) != null )
            {
                chatMsgString = decrypt(tra.getChatMsg( ));
                System.out.println(" chat measssgeeee : "+chatMsgString);
            }
            
            if( chatMsgString != null && !chatMsgString.isEmpty()) {
                addChatMsgString(chatMsgString);
            }
            
            allRoundResultStr = tra.getRoundResult();
            roundWinnerPlayer = tra.getRoundWinner();
            currentRoundResult = tra.getCurrentRoundResult();
            totalScore = tra.getTotalScore();
            
            
            // Each total-score entry is seat'total'status; bit 0x1000 of the status marks a
            // rejoined player.
            if( totalScore != null && !totalScore.isEmpty())
            {
            	String[] total = null;
            	String[] score = totalScore.split("\\|");
            	
            	for( int l=0; l<score.length; l++ )
            	{
            		total = score[l].split("\\'");
            		int plyrPos = Integer.parseInt(total[0]);
                            int plyrStatus = Integer.parseInt(total[2]);
                            System.out.println("total[0] : "+total[0]+", total[1] : "+total[1]+" , total[2] : "+total[2]);
            		if( ( plyrStatus & 0x1000) == 0x1000 )
                        {
                            playersRejoin.put(plyrPos, plyrStatus);
                            System.out.println("Rejoin players >>>>>>>>>>>>>>>>>>>>>>> : "+playersRejoin);
                        }
            	}
            }
           
            _winnerPos = tra.getWinnerPos();
            gameString = tra.getGameString();
            // Game over starts a 60-second next-game countdown with announcement 1; a round win
            // alone starts 20 seconds with announcement 2.
            if( gameString != null && !gameString.isEmpty() ) {
                counterNextGame = 60;
                imgOrAnn = 1;
            }
            else if ( _winnerPos > -1  )
            {
                counterNextGame = 20;
                imgOrAnn = 2;
            }
                       
            
            if( currentRoundResult != null && !currentRoundResult.isEmpty() && totalScore != null && !totalScore.isEmpty() )
            {
                getRoundResult(currentRoundResult,totalScore);              
                // The score board jumps to show the latest six rounds.
                tempMsgCount = msgCount;
                System.out.println("doooooooooo tempMsgCount : "+tempMsgCount);
            }
            
            if( allRoundResultStr != null && !allRoundResultStr.isEmpty() && gameString != null && !gameString.isEmpty() ) {
                getResultString(allRoundResultStr);
            }
           
            _potsCount = 1;
            _grid = tra.getRummyGrid();
            
            // Dealer-fixing cards, entries split by apostrophe as seat`card, mark a new game: the
            // hand is hidden, tags turned off, scores, names and rejoin marks cleared, the game
            // number advanced and the announcement hidden.
            fixDealerProcess = tra.getFixDealerProcess();
            String fixDealerCards = tra.getFixDealerCards();
            if( fixDealerCards != null && !fixDealerCards.isEmpty() ) {
                String[] tempArr = fixDealerCards.split("\\'");
                
                arrFixDealerCards = new ArrayList();
                for(int i=0; i<tempArr.length; i++)
                {
                    String[] tempString = tempArr[i].split("\\`");
                    arrFixDealerCards.add(Utils.getIcon("images/PoolRummy2/cards/" + tempString[1] + ".png"));
                    arrFixDealerCards.get(i).setImage(Scalr.resize(arrFixDealerCards.get(i), (int) (30 * maxWidth), (int) (30 * maxHeight), null));
                }
            isCardsShown = 0;
            showTag = false;
            roundNo = 0;
            for(int m=0; m<6; m++) {
                playerPts[m].clear();
                roundPts[m] = "";
                totalpts[m] = "";
                totalptsSC[m].clear();
            }
            
                tempMsgCount = 0;
                msgCount =0;
               playersActive.clear();
               playersActivePos.clear();
               playersName.clear();
               playersRejoin.clear();
               gameString = null;
                gameNo++;
                imgOrAnn = -1;
            }
                         
     
            _nextMoves = tra.getNextMoves( );                    
            _nextMovePos = tra.getNextMovePos( );
            
            isManualSplit = tra.getManualSplit();
            
            manualSplittorPos = tra.getManualSplittorPos();
            
            // The reminder sound state follows the allowed moves: pick first, then discard.
            if( (_nextMoves & 2) == 2 ){
                playChooseCardSound = 1;
                playChooseCardSoundTime = System.currentTimeMillis();
            }
            else if( (_nextMoves & 4) == 4 ){
                playChooseCardSound = 2;
                playChooseCardSoundTime = System.currentTimeMillis();
            }
            else{
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1;
            }
            
            // A winner ends the round: sounds stop, the winner joins the recent list, dealer and
            // rummy seats clear, the winner's cards are built from the grouped string when
            // present, else from a flat apostrophe list, and for an active seat one history row is
            // appended before the hand is emptied.
            if( _winnerPos != -1 ){
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1;
                SoundManager.loopTest();
                SoundManager.stopAudio(SoundManager.rummychoosecard);
                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                if( prevWinnerPos.size() <= 8 ){
                    prevWinnerPos.add(_winnerPos);
                }
                else{
                    prevWinnerPos.remove(0);
                    prevWinnerPos.add(_winnerPos);
                } 
                _dealerPos = -1;
                _rummyPlyrPos = -1;
                reqForPenaltyInfoSent = 0;
                dispPenalString = "";
                String tempWinnerCards = tra.getWinnerCards();
                String winnerCardsString = tra.getWinnerCardsString();
                System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"+tempWinnerCards+" , winnerCardsString : "+winnerCardsString);
                // Build the winner's card images
                if( winnerCardsString != null && !winnerCardsString.isEmpty())
                {
                    arrImageWinner = new ArrayList();
                    arrImageWinner = getResultWindowString(winnerCardsString);
                    
                }
                else if(tempWinnerCards != null && !tempWinnerCards.isEmpty()){
                    arrImageWinner = new ArrayList();
                    String[] cards = tempWinnerCards.split("\\'");
                    for(int i=0; i<cards.length; i++) {
                        arrImageWinner.add(i, Utils.getIcon("images/PoolRummy2/cards/" + cards[i] + ".png"));
                      arrImageWinner.get(i).setImage(Scalr.resize(arrImageWinner.get(i), (int) (58 * maxWidth), (int) (65 * maxHeight), null));
                    }
                }
                
                String totalPts = "0";
                String roundScore = "0";
                // The history row uses this client's own round points and total.
                if(playerActiveOnTable > 0){
                    roundScore = roundPts[_pos];
                    totalPts = totalpts[_pos];
                    gameHistString += "<tr><td width='5%' height='69'>" + gameNo + "</td>" + 
                        "<td width='5%' height='69'>" + roundNo + "</td>" + 
                        "<td width='10%' height='1'>" + tra.getHandId() + "</td>" + 
                        "<td width='45%' height='1'>" + playingCards + "&nbsp;</td>" + 
                        "<td width='20%' height='1'>" + roundScore + "&nbsp;</td>" + 
                        "<td width='20%' height='1'>" + totalPts + "&nbsp;</td></tr>";
                }
                playingCards = "";
               
                arrImage.clear();
               
             
            }
            
            
            if( tra.getCards() != null && !tra.getCards().isEmpty() ){
                playingCards = tra.getCards();
            }            
            System.out.println("cards froms server >>>>>>>>>>>>>> : "+tra.getCards()+" , indexCardDisplay : "+indexCardDisplay+" , _selectedMove : "+_selectedMove+", iscardshown : "+isCardsShown);            
            cardNewlyAdded = tra.getNewCardAdded();
            
            // After this client's pick only the new card is appended and the hand becomes 14
            // cards. Otherwise a full card list replaces the hand unless the move was a discard or
            // a loser declare or the hand is sorted, so the user's arrangement survives.
            if((_selectedMove == 2) && (is13Cards))
            {
                // add the newly received card to the hand
                if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty())
                {
                    arrImage.add(arrImage.size(), Utils.getIcon("images/PoolRummy2/cards/" + cardNewlyAdded + ".png"));
                    arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size() - 1), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
                    reqForPenaltyInfoSent = 0;
                    dispPenalString = "";
                    is14Cards = true;
                    is13Cards = false;
                  }
            }
                       
            else if( (tra.getCards() != null && !tra.getCards().isEmpty()) && (_selectedMove != 4) && (_selectedMove != 128) && (!isSorted)){
                arrImage.clear();
                String[] cards = tra.getCards().split("\\'");
                 System.out.println("cards length is : "+cards.length);
                for(int i=0; i<cards.length; i++) {
                    arrImage.add(i, Utils.getIcon("images/PoolRummy2/cards/" + cards[i] + ".png"));
                    arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
                }
                // With no hand shown before, the display goes straight to the fully dealt state.
                if(isCardsShown == 0)
                {
                    isCardsShown = 2;     //Server has sent cards: a new hand or a pick
                    is13Cards = true;
                    is14Cards = false;
                }
            }
            
            tra.getTimer( );
            tra.getGameOn( );
            isGameOn= tra.getGameOn( );            
            _lastMovePos= tra.getLastMovePos( );            
            tra.getLastMoves( );
            _lastMoveStr= tra.getLastMoveStr( );
            
            // The move timer restarts for any result that names a mover, unless the last move
            // reports a leave, wrong show, next game or join.
            if( (_nextMovePos > -1) && !_lastMoveStr.contains( "Left" ) && !_lastMoveStr.contains( "Wrong" ) && !_lastMoveStr.contains( "NextGame" ) && !_lastMoveStr.contains( "Joined" ) )
            {
                _counterMoves = counterMovesVal;
            }
            
            // The first rise from one player or fewer to two or more starts the 60-second
            // countdown. Each detail seat:name:status:chips marks its seat used; for this client's
            // seat it also sets chips, status and how active the seat is, e.g. status 0x82 has bit
            // 2 and gives 1, while 0x80 alone gives 2.
            if( tra.getPlayerCount() > 0 )
            {
                if( (_playerCount <= 1) && (tra.getPlayerCount() >= 2) && (firstTimeCounterRuns == 0) )
                {
                    counterNextGame = 60;
                    firstTimeCounterRuns = 1;
                    imgOrAnn = 1;
                }
                _playerCount= tra.getPlayerCount();
                _playerDetails= tra.getPlayerDetails();
                    if( _playerDetails != null )
                    {
                        arrPositionUsed.clear( );
                        for(int i=0;i<6;i++)
                        {
                            posUsed[i]= false;
                        }
                        playersActive.clear();
                        playersActivePos.clear();
                        for(int j=0;j<_playerCount;j++)
                        {
                            String[] playerDets= _playerDetails[j].split("\\:"); 
                            final int pos = Integer.parseInt(playerDets[0]);
                            ply_names = playerDets[1];
                            System.out.println("values of players are : "+ply_names);                            
                            posUsed[pos]= true;
                            arrPositionUsed.add(pos);
                            if( pos == _pos ) {
                              final double realAmt= Double.parseDouble(playerDets[3]);
                              players[0].setPlayerChips( realAmt );
                              ServerProxy.getInstance();
                              ServerProxy._real_chips = realAmt;
                              status = Integer.parseInt((playerDets[2]));
                              if( ( status & 2)
                                    == 2 )
                              {
                                // playing the current hand
                                playerActiveOnTable = 1;                                
                              } else if ( ( status & 0x80)
                                                             == 0x80 ) {
                                      playerActiveOnTable = 2;
                                      dispPenalString = "";
                              }
                              else
                              {
                                  dispPenalString = "";
                                  playerActiveOnTable = 0;
                              }
                            }  
                            playersActive.add(ply_names);
                            playersActivePos.add(pos);
                            System.out.println("players names present in array "+playersActive);
                        }

                        // The seat animation starts when dealer-fixing cards come with two or more
                        // players.
                        if( (_playerCount >= 2) && (fixDealerCards != null) && (!fixDealerCards.isEmpty()) )
                            isPositionAnimationShown = 1;
                        
                    }

            }
           
            String dealingOrder = tra.getDealingOrder();
            // Replaced on every result and left empty when the result has no dealing order.
            arrDealingOrder.clear();
            if( dealingOrder != null && !dealingOrder.isEmpty() )
            {
                String[] tempArr = dealingOrder.split("\\'");
                for( int i=0; i<tempArr.length; i++ )
                {
                    arrDealingOrder.add(Integer.parseInt(tempArr[i]));
                }
            }
            
            // Top discard card at pile size, with its index kept for the joker mark.
            String dis = tra.getDiscardCard();
            if( dis != null && !dis.isEmpty() )
            {
                imgDiscardedCard = Utils.getIcon("images/PoolRummy2/cards/"+dis+".png");
                imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null));
                Card tempCard = new Card(dis);
                discardCardNo = tempCard.getIndex();
            }
            else
            {
                imgDiscardedCard = null;
                discardCardNo = -1;
            }
            
            // The joker card is shown from the cards2 images; rummyJokers then lists its rank in
            // four suits.
            String rummyJocker = tra.getRummyJoker();
            if( rummyJocker != null && !rummyJocker.isEmpty() )
            {
                imgRummyJokerCard = Utils.getIcon("images/PoolRummy2/cards2/" + rummyJocker + ".png");
                imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int) (40 * maxWidth), (int) (45 * maxHeight), null));
                _rummyCardJoker = new Card(rummyJocker);
                rummyJokers = getAllJokers(rummyJocker);
            }
            
            
            // With one player or fewer, piles and hand display are hidden.
            if( _playerCount <= 1 )
            {
                imgDiscardedCard = null;
                imgRummyJokerCard = null;
                isCardsShown = 0;
                discardCardNo = -1;
            }
            
            
            // Cleared only after the pick check above, which needs the move recorded by the click.
            _selectedMove= -1;            
            
            // A seat not in the current hand holds no cards.
            if( playerActiveOnTable != 1 )
            {
                arrImage.clear();
            }
            
            
            _validDeclarePlayer = tra.getValidDeclarePlayer();
            _validDeclarePlyrId = tra.getValidDeclarePlayerID();
            
            // Next-move 111 with a declarer name starts the declare phase with the shorter declare
            // timer.
            if( (_nextMovePos == 111) && (_validDeclarePlayer != null) && (!_validDeclarePlayer.isEmpty()) )
            {
                isValidDeclare = true;
                _counterMoves = declareCounterMovesVal;
            }
            else
            {
                isValidDeclare = false;
            }  
            
            // Cards unlock after any result whose last move is not a leave.
            if( !_lastMoveStr.contains("Left")){
                makeCardsRegUnclickable = false;
                _selectedMove = -1;
            }
            
        }
        
        // Every message reaching this method, result or not, re-cleans the hand, which also
        // refreshes joker slots and group labels.
        arrImage = getCleanedList(arrImage);
        
        owner.repaint();
    };
    /**
     * Passes bet request 200 to the bottom panel as a new request and 201 to 205 and 210 as
     * answers; a last-move action only records its target seat in playerPos.
     */
    public void doBetting(Action action) {
        if (action instanceof BetRequestAction) {
            BetRequestAction brq = (BetRequestAction)action;
            System.out.println("BET REQUEST ACTION = "+brq+" Id="+brq.getId());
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
        } else if(action instanceof LastMoveAction) {
            LastMoveAction ba = (LastMoveAction) action;
            System.out.println("LAST MOVE ACTION = "+ba);
            int no = ba.getTarget();
            playerPos =no;
        
        }
    }
    
    protected void setSayMessage(int playerNo, int actionID)
    {
    }
    
    /**
     * Copies each state into the matching player controller and refreshes it, skipping entries
     * whose -1 disagrees with whether the controller is an empty seat; an exception is printed and
     * ends the loop.
     */
    public void doUpdateStates(int[] states) {
        try {
        for (int i = 0; i < states.length; i++) {
            System.out.println("["+i+"] = "+states[i]);
            if (players[i].isNullPlayer() && states[i] != -1) {
                System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
            } else 
            if (!players[i].isNullPlayer() && states[i] == -1) {
                System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
            } else {
                if(players[i].getPlayerState() != states[i])
                    if(players[i].getPlayerState() != states[i])
                      {
                          players[i].setPlayerState(states[i]);
                          players[i].refresh();
                      }
            }
             
        }} catch(Exception e) {System.out.println("EEEEEXXXXXXXXX = "+e);}
    }
    
    public void startNewHand()
    {
       if(PlayerStatus.isActive(getClientPlayerState()))
         bottomPanel.cardShowButton();       
    }
    
    /**
     * For another player, the seat gets a controller for the joined model. For this client the
     * controller is built, the state and all-in count are passed on when the seat is this user's
     * number, and the joined model becomes the current one.
     */
    public void doJoin(Action action) {
        if(!(action instanceof PlayerJoinAction))
            return;
    
        PlayerJoinAction joinAction=(PlayerJoinAction)action;
        int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();
        boolean me = ((PlayerJoinAction)action).isMe();
        if (!me) {
            // When the joined model is null the seat gets an empty controller, as on leave.
            players[pos] = joinedPlayer == null? new ClientPlayerController(skin,pos,owner, (playerModel==null)?' ':playerModel.getSex()) : new ClientPlayerController(joinedPlayer,skin,owner,pos);
            
            players[pos].refresh();
        } else {
            players[pos] = new ClientPlayerController(joinedPlayer,skin,owner,pos);
	    System.out.println("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
            if(isPlayerNo(pos)) {
                System.out.println("STATE is = "+joinedPlayer.getState());
                setClientPlayerState(joinedPlayer.getState());

                int allInCounter=joinedPlayer.getAllInCount();
                bottomPanel.haveJoin(allInCounter);
            }
            
            players[pos].refresh();
            playerModel = joinedPlayer;
            setWaitingForResponse(false);
        }
    }
    
    /**
     * The waiter count becomes 1 minus the target: target 1 means no waiters, 0 means one.
     */
    public void doAcceptingChange(TableServerAction action) {
        System.out.println("doAcceptingChange action target = " + action.getTarget());
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);    
    }
    
    /**
     * Clears a seat holding a real player; when it is this user's seat, the state is copied and
     * the room closed first.
     */
    public void doLeave(Action action) {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = "+action.getTarget());
        if (pos >= 0 && pos < players.length && players[pos] != null && !players[pos].isNullPlayer())
        {
            if(isPlayerNo(pos)) {
                System.out.println("STATE is = "+players[pos].getState());
                setClientPlayerState(players[pos].getState());
                owner.clientRoom.closeRoom();
            }

            players[pos] = new ClientPlayerController(skin,pos,owner, (playerModel==null)?' ':playerModel.getSex());
            players[pos].clear();
            players[pos].refresh();
        }
    }
    /**
     * Selects seat no and deselects the other real players; a negative no deselects them all.
     */
    public void doSetCur(int no) {
        for (int i = 0; i < players.length; i++)
            if (!players[i].isNullPlayer() && no != i) 
               players[i].setSelected(false);
        if (no >= 0 && players[no] != null) 
            players[no].setSelected(true);  
    }
    
    /**
     * Restores and raises the lobby frame so the kick message is seen, then disposes it and exits
     * the JVM.
     */
    public void doKickOut(int place) {
        JFrame lobbyFrame =owner.clientRoom.lobbyFrame;
        if(lobbyFrame.getState() != Frame.NORMAL)
            lobbyFrame.setState(Frame.NORMAL);
        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(lobbyFrame,Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        System.exit(0);
    }
    
    /**
     * Chat from a seat is shown unless that player is muted; target -1 is shown as is.
     */
    public void doChatRecive(Action action) {
    	ChatAction ca = (ChatAction)action;
        int target = ca.getTarget();
        if((target >= 0 && players[target].isMute()==false) || (target == -1)){
          bottomPanel.appendChat(ca.getChatString());
        }
    }
    
    public void updateNullPlayerSex(char clientSex) {
    //empty method
    }
    
    /**
     * Keeps the previous hand id before storing the new one, then repaints the hand-id corner.
     */
    public void setUpdateHandId(int newHandId){
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }
    
    public void refreshHanddId(){
        owner.repaint(0, 0, 100, 40);
    }
    
    public int getOldHandId(){
        return oldHandId;
    }
    
    public void setOldHandId(int old_HandId){
        oldHandId = old_HandId;
        
    }
    
    private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
    public Rectangle getHandIdBounds(){
        return handIdBounds;
    }
    
    public boolean isWaitingForResponse() {
        return false;
    }
    
    
    public void placeOccupied(Action action) {
        System.out.println("Place "+action.getTarget()+" is occupied");
        setWaitingForResponse(false);
    }
    public void setTitle(String title) {
        this.title = title;
    }
    
    public String getTitle() {
        return title;
    }
    
    public String getClientPlayerName() {
        return playerModel==null? "":playerModel.getName();
    }
    
    public int getClientPlayerState(){
        int playerNo=owner.getPlayerNo();
        // 128 when this user has no seat number or controller.
        if(playerNo>=0 && players[playerNo]!=null)
           return players[playerNo].getPlayerState();
        else
           return 128;
    }
    /**
     * Sets the given model as current player model and
     * passes its sex to updateNullPlayerSex(char sex).
     */
    public void setPlayerModel(PlayerModel model) {
        System.out.println("Setting Player Model "+model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }
    /**
     * Needs playerModel; the state also goes to the bottom panel.
     */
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
     * Ratios of the room's screen size to 800 by 600, unlike maxWidth and maxHeight, which use
     * 1024 by 581; e.g. 1600 by 1200 gives 2 and 2.
     */
    public double[] getMaxDimension(){
        
        double tempH = owner.clientRoom.screenSize.height;
        double tempW = owner.clientRoom.screenSize.width;
        
        double aspX = tempW/(double)800;
        double aspY =tempH/(double)600;
        
        return new double[]{aspX,aspY};
    }
    
    /**
     * Once a second it lowers the move timer while no winner is set, floored at 0, the next-game
     * counter down to -1, and the time bank while discard protection is on. It stops when
     * flagTimerRun is cleared or clockie points at another thread.
     */
    private class ClockThread implements Runnable
    {
        public void run()
        {            
            while(flagTimerRun && clockie == this)
            {
                try
                {                
                    Thread.currentThread().sleep(1000); 
                  
                }
                catch(Exception e)
                {
                     e.printStackTrace();
                }
                
                if(_winnerPos==-1)
                    _counterMoves--;
                if(_counterMoves < 0)                   
                    _counterMoves = 0;
                
                if(counterNextGame >=0 )
                    counterNextGame--;
                
                if(disProt >0 && _counterTimeBank >0){
                    _counterTimeBank--;
                }
                
            }
        }
    }
    
    /**
     * Scales the room and the icons by maxWidth and maxHeight, loads the two avatars at full
     * layout size and the two face-down hand images, and then marks the instance scaled. Icons
     * sized from getIconWidth, such as the table background, are scaled relative to their current
     * size.
     */
    private void setMaxAll(){
        //resize table
        owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,skin);
        tableBG.setImage(Scalr.resize(tableBG,(int)(tableBG.getIconWidth()*maxWidth),(int)(tableBG.getIconHeight()*maxHeight), null));
        dealerTag.setImage(Scalr.resize(dealerTag,(int)(40*maxWidth),(int)(20*maxHeight), null));
        rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag,(int)(40*maxWidth),(int)(20*maxHeight), null));
        
        imgHighlighter.setImage(Scalr.resize(imgHighlighter,(int)(30*maxWidth),(int)(30*maxHeight), null));
        // Base size for the group labels, divided per label below.
        int xsize =60;
        int ysize=28;
        imgJoin.setImage(Scalr.resize(imgJoin,(int)(30*maxWidth),(int)(25*maxHeight), null));
        imgBack.setImage(Scalr.resize(imgBack,(int)(30*maxWidth),(int)(25*maxHeight), null));
        imgLeave.setImage(Scalr.resize(imgLeave,(int)(30*maxWidth),(int)(25*maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules,(int)(30*maxWidth),(int)(25*maxHeight), null));
        imgHistory.setImage(Scalr.resize(imgHistory,(int)(30*maxWidth),(int)(25*maxHeight), null));
        imgRejoin.setImage(Scalr.resize(imgRejoin,(int)(30*maxWidth),(int)(25*maxHeight), null));
        
        imgChat.setImage(Scalr.resize(imgChat,(int)(120*maxWidth),(int)(25*maxHeight), null));
        imgMsgSend.setImage(Scalr.resize(imgMsgSend,(int)(20*maxWidth),(int)(25*maxHeight), null));
        imgChatString.setImage(Scalr.resize(imgChatString,(int)(120*maxWidth),(int)(165*maxHeight), null));
        
        infoImg.setImage(Scalr.resize(infoImg,(int)(210*maxWidth),(int)(100*maxHeight), null));
        annImg.setImage(Scalr.resize(annImg,(int)(210*maxWidth),(int)(100*maxHeight), null));
        
       waitImg.setImage(Scalr.resize(waitImg,(int)(waitImg.getIconWidth()*maxWidth),(int)(waitImg.getIconHeight()*maxHeight), null));
       
        reportImg.setImage(Scalr.resize(reportImg,(int)(150*maxWidth),(int)(120*maxHeight), null));
        report.setImage(Scalr.resize(report,(int)(45*maxWidth),(int)(25*maxHeight), null));
        gameOverImg.setImage(Scalr.resize(gameOverImg,(int)((double)(gameOverImg.getIconWidth()*maxWidth)*0.5),(int)((double)(gameOverImg.getIconHeight()*maxHeight)*0.5), null));
        for(int i=0;i< 2;i++){
            avatars[i]=Utils.getIcon("images/PoolRummy2/Avatars/"+i+".png");
            avatars[i].setImage(Scalr.resize(avatars[i],(int)(1024*maxWidth),(int)(581*maxHeight), null));
            
        }
        
        for(int i=0 ;i< 2 ;i++)
        {
            closedCards[i] = Utils.getIcon("images/PoolRummy2/ClosedCards/ClosedCards"+(i +1) +".png");
            closedCards[i].setImage(Scalr.resize(closedCards[i],(int)(60*maxWidth),(int)(60*maxHeight), null));
        }
        
        imgSort.setImage(Scalr.resize(imgSort,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgManualSplit.setImage(Scalr.resize(imgManualSplit,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgDeclare.setImage(Scalr.resize(imgDeclare,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgDiscard.setImage(Scalr.resize(imgDiscard,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgPack.setImage(Scalr.resize(imgPack,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgSitOut.setImage(Scalr.resize(imgSitOut,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgSitIn.setImage(Scalr.resize(imgSitIn,(int)(40*maxWidth),(int)(30*maxHeight), null));
         imgDisnDec.setImage(Scalr.resize(imgDisnDec,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgNew_group.setImage(Scalr.resize(imgNew_group,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgClick_to_group.setImage(Scalr.resize(imgClick_to_group,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgBlankCard.setImage(Scalr.resize(imgBlankCard,(int)(50*maxWidth),(int)(60*maxHeight), null));        
              
        imgAccept.setImage(Scalr.resize(imgAccept,(int)(30*maxWidth),(int)(30*maxHeight), null));
        imgReject.setImage(Scalr.resize(imgReject,(int)(30*maxWidth),(int)(30*maxHeight), null));
        imgYes.setImage(Scalr.resize(imgYes,(int)(30*maxWidth),(int)(30*maxHeight), null));
        imgNo.setImage(Scalr.resize(imgNo,(int)(30*maxWidth),(int)(30*maxHeight), null));

        imgScore.setImage(Scalr.resize(imgScore,(int)(40*maxWidth),(int)(30*maxHeight), null));
        imgScoreBoard.setImage(Scalr.resize(imgScoreBoard,(int)(85*maxWidth),(int)(100*maxHeight), null));
        resultWindow.setImage(Scalr.resize(resultWindow,(int)(445*maxWidth),(int)(350*maxHeight), null));
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth),(int)(25*maxHeight), Image.SCALE_SMOOTH));
        
        highlighter.setImage(Scalr.resize(highlighter,(int)(90*maxWidth),(int)(40*maxHeight), null));
        lastMoveBox.setImage(Scalr.resize(lastMoveBox,(int)(90*maxWidth),(int)(40*maxHeight), null));
        leaveTable.setImage(Scalr.resize(leaveTable,(int)(80*maxWidth),(int)(25*maxWidth), null));
        
        imgInValid.setImage(Scalr.resize(imgInValid,(int)(xsize/2.1*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgTunnela.setImage(Scalr.resize(imgTunnela,(int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
        
        imgPureSeq.setImage(Scalr.resize(imgPureSeq,(int)(xsize /1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,(int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
        imgSet.setImage(Scalr.resize(imgSet,(int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
        
        imgJokers.setImage(Scalr.resize(imgJokers,(int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
        
        imgJokerIcon.setImage(Scalr.resize(imgJokerIcon,(int)(15*maxWidth),(int)(15*maxHeight), null));
               
        isMaximized=true;
    }
	

	/**
	 * Builds the hand text from the image file names: cards in a group joined by backticks, groups
	 * by |. E.g. A, B, --, C gives A`B|C; a trailing separator adds nothing.
	 */
	private String getDeclareString(ArrayList arrIcon) {
		StringBuilder strDeclare = new StringBuilder();
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for (int i = 0; i < tempArr.size(); i++) {
			String tempString = tempArr.get(i).toString();
			if (!tempString.equals("--")) {
				if (i > 0 && !tempArr.get(i - 1).toString().equals("--"))
					strDeclare.append("`");
				strDeclare.append(tempArr.get(i).toString());
			} else {
				if (i != (tempArr.size() - 1))
					strDeclare.append("|");
			}
		}
		return strDeclare.toString();
	}
	
	/**
	 * Reads only the first |-separated round of the all-rounds result; each entry pos`name stores
	 * the name for seats 0 to 5.
	 */
	private void getResultString(String allRoundResultStr) {

		String[] str = null;
		if (allRoundResultStr == null || allRoundResultStr.isEmpty()){
			return;
		}
		String[] roundstr = allRoundResultStr.split("\\|");
		for (int l = 0; l < 1; l++) {
			
				str = roundstr[l].split("\\'");
			
			for (int i = 0; i < str.length; i++) {
				String[] player = str[i].split("\\`");
				playerPos = Integer.parseInt(player[0]);
				System.out.println("player position value is : "+playerPos);
				if(playerPos==0)
				{
					playersName.put(playerPos, player[1] );
				}
				if(playerPos==1)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==2)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==3)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==4)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==5)
				{
					playersName.put(playerPos, player[1] );
				}
				System.out.println("b44444444444 =================== : "+playersName.toString());
			}

		}
}

/**
 * For each active player, adds this round's points, or - when the name is absent, to that seat's
 * history, then records each seat's new total from the |-separated seat'total entries. More than
 * six totals for the last parsed seat advance msgCount; first-round names are stored and roundNo
 * advances.
 */
private void getRoundResult(String currentRoundResult,String totalScore) {
		int plytotalpts = 0;
		String[] round = null;
		String player_1 = "";
		String player_2 = "";
		String player_3 = "";
		String player_4 = "";
		String player_5 = "";
		String player_6 = "";
		String names = "";
		String playerNames = null;
		int sum_1 = 0;
		int sum_2 = 0;
		int sum_3 = 0;
		int sum_4 = 0;
		int sum_5 = 0;
		int sum_6 = 0;
		
		if (currentRoundResult != null && !currentRoundResult.isEmpty()) {
			String[] player = null;
			// Entries are pos`name`points. A player whose name is missing from the result gets "-"
			// at their seat.
			String[] str = currentRoundResult.split("\\'");
			for (int k = 0; k < playersActive.size(); k++) {
				playerNames =playersActive.get(k);
				// Presence is tested with contains on the whole round text, then the entry is
				// matched by exact, case-insensitive name.
				if(currentRoundResult.contains(playerNames)){
					for (int i = 0; i < str.length; i++) {
						
							player = str[i].split("\\`");
						
						int pos = Integer.parseInt(player[0]);
						
							if (player[1].compareToIgnoreCase(playerNames)== 0) {
								playerPts[pos].add(player[2]);
								roundPts[pos] = player[2];
							}
						
					}		
				}else{
					playerPts[playersActivePos.get(k)].add("-");
				}
			
			}
		}
		if (totalScore != null && !totalScore.isEmpty()) {
			int pos = -1;
			String[] total = null;
			String[] score = totalScore.split("\\|");
			for (int l = 0; l < score.length; l++) {
				total= score[l].split("\\'");
				pos = Integer.parseInt(total[0]);
				totalpts[pos] = total[1];
				totalptsSC[pos].add(total[1]);
			}
			// pos is the last seat parsed above, so its history length decides the scroll.
			if (totalptsSC[pos].size() > 6){
				msgCount++;
			}
		}

		// store the player names of the first round, keyed by seat position
		if (allRoundResultStr != null && !allRoundResultStr.isEmpty()) {
		String[] str = null;
		String[] roundstr = allRoundResultStr.split("\\|");
		for (int l = 0; l < 1; l++) {
			
				str = roundstr[l].split("\\'");
			
			for (int i = 0; i < str.length; i++) {
				String[] player = str[i].split("\\`");
				playerPos = Integer.parseInt(player[0]);
				System.out.println("player position value is : "+playerPos);
				if(playerPos==0)
				{
					playersName.put(playerPos, player[1] );
				}
				if(playerPos==1)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==2)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==3)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==4)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==5)
				{
					playersName.put(playerPos, player[1] );
				}
				System.out.println("b44444444444 =================== : "+playersName.toString());
			}

		}
		}
		
		roundNo++;
	}
	
	/**
	 * Decodes Base64 text and decrypts it with AES under a key string written in this method,
	 * using the provider's default AES mode and padding; the bytes become a String in the platform
	 * charset. A failure prints the message and returns null.
	 */
	public String decrypt(String text){
		 String key = "PLACEHOLDER_KEY_";
		 Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		 try {
		   Cipher cipher = Cipher.getInstance("AES");
		   //Decrypt data
		   cipher.init(Cipher.DECRYPT_MODE, aesKey);
			 
		   String decrypted = new String(cipher.doFinal(DatatypeConverter.parseBase64Binary(text)));
		  
		   return decrypted;
		   
		 }catch (Exception ex) {
			 System.out.println("exception : "+ex.getMessage());
		 }
		return null;
	}
	/**
	 * Adds a message to the chat box, wrapping text over 32 characters. Each pass takes the next
	 * 32-character window, lowercases it and packs whole words while the count stays under 32; the
	 * packed line is stored and the start moves on by its length. E.g. a 37-character message of
	 * three ten-letter words and a four-letter word becomes two lines, split before the third
	 * word. Short messages keep their case; 15 lines are kept.
	 */
	public void addChatMsgString(String chatMsgString){
			final int MAX_LENGTH = 32;
			int count = MAX_LENGTH;
			int start = 0;
			if (chatMsgString.length() > MAX_LENGTH) {
				while (count <= chatMsgString.length()) {
					String str = chatMsgString.substring(start, count);

					str = str.toLowerCase();
					System.out.println("now we focus on : " + str);
					String[] temp = str.split("\\s");
					boolean addString = false;
					String tempStr = "";
					int tempCount = 0;
					for (int i = 0; i < temp.length; i++) {
						System.out.println("tempcount : " + tempCount
								+ " and tempstr : " + tempStr);
						addString = false;
						if ((tempCount + temp[i].length()) < MAX_LENGTH) {
							tempCount += (temp[i].length() + 1);
							tempStr += temp[i] + " ";
							if (i == temp.length - 1) {
								addString = true;
							}
						} else {
							addString = true;
							// A single word of 32 or more characters becomes its own line.
							if (temp[i].length() >= MAX_LENGTH) {
								tempCount = temp[i].length();
								tempStr = temp[i];
							}
						}
						if (addString){

							if (chatMessages.size() < 15) {
								System.out.println("adding "+tempStr);
								chatMessages.add(tempStr);
							} else {
								chatMessages.remove(0);
								chatMessages.add(tempStr);
							}
							System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());

							break;
						}
					}
					// Stops the loop once a pass makes no progress or the message is used up.
					if (tempCount <= 0 || start + tempCount >= chatMsgString.length()) {
						break;
					}
					start += tempCount;
					count = start + MAX_LENGTH;

					System.out.println("start : " + start + " , count : "
							+ count + " , chatMsgString.length() : "
							+ chatMsgString.length());
					if (count > chatMsgString.length()) {
						count = chatMsgString.length();
					}

				}
				System.out.println("count ############# : " + count
						+ " and  chatMsgString.length() : "
						+ chatMsgString.length() + " , chatMessages.size() : "
						+ chatMessages.size());

			} else {
				if (chatMessages.size() < 15) {
					chatMessages.add(chatMsgString);
					System.out.println("chatMessages *************** "+chatMessages);
				} else {
					chatMessages.remove(0);

					chatMessages.add(chatMsgString);

				}

			}
		

	}
	
	/**
	 * Turns groups split by | and cards by backticks into result-window images, adding a separator
	 * after each group including the last; e.g. A`B|C gives A, B, --, C, --.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult) {
		ArrayList<ImageIcon> arrResult=new ArrayList<ImageIcon>();
		String[] cards = strResult.split("\\|");
		int count = 0;
		for (int i = 0; i < cards.length; i++) {
			String[] cards2 = cards[i].split("\\`");
			for (int j = 0; j < cards2.length; j++) {
				arrResult.add(count,Utils.getIcon(new StringBuilder(
						"images/PoolRummy2/cards/").append(
						cards2[j]).append(".png").toString()));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(58*maxWidth),  (int)(70*maxHeight),null));
				count++;
			}
			arrResult.add(count,Utils.getIcon("images/PoolRummy2/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(58*maxWidth),  (int)(70*maxHeight),null));
			count++;
		}
		return arrResult;
	}
	/**
	 * Card names from the image file names in hand order; separators come back as --.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		HashMap<String, ImageIcon> mapCardtoImage = new HashMap<String, ImageIcon>();
		for (int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}
	@Override
	public void keyPressed(KeyEvent e) {
		
	}
	@Override
	public void keyReleased(KeyEvent e) {
		
	}
	@Override
	public void keyTyped(KeyEvent e) {
		
	}
	/**
	 * Counts for a declare string, in result order: pure runs, impure runs, sets, triples of
	 * identical names, pairs of identical names, and jokers. A three-card group of identical names
	 * counts as a triple and is not tested further; others with three or more cards try pure run,
	 * then impure run, then set for three or four cards.
	 */
	int[] countRunsAsArranged(String cardsstr) {
		int pureRuns = 0, impureRuns = 0, numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;
		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		int[] resVal = new int[6]; 
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length == 2) {
				if (toks2[0].compareToIgnoreCase(toks2[1]) == 0) {
					dubleeCount++;
				}
			}
			if (toks2.length == 3) {
				if (toks2[0].compareToIgnoreCase(toks2[1]) == 0  && toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
					tanalaCount++;
					pureRunGroup += i + "'";
					somethingfound = true;
				}
			}
			if(toks2.length >= 3 && !somethingfound){
			
				if (CheckPureRuns(toks2)) {
					pureRuns++;
					pureRunGroup += i + "'";
					somethingfound = true;
				} else if (CheckImPureRuns(toks2)) {
					impureRuns++;
					allRunsSetsGroup+=i+"'";
					somethingfound = true;
				}
				if (!somethingfound) {
					if (toks2.length == 3 || toks2.length == 4) {
						if (CheckIfSets(toks2)) {
							numSets++;
							allRunsSetsGroup+=i+"'";
							somethingfound = true;
						}
					}
				}
			}
		}
		resVal[0] = pureRuns;
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);
		return(resVal);
	}
	/**
	 * Six zeros for an empty string, otherwise the counts from countRunsAsArranged.
	 */
	int[] determineRunsEtAl(String cardsStrFrmClnt){
		int[] resVal = new int[6];
		if(cardsStrFrmClnt.isEmpty())
			return(resVal);
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return(resVal);
	}

	/**
	 * One code per |-group: 2 three identical names, 3 pure run, 4 impure run, 5 set of three or
	 * four, 6 all jokers, 0 otherwise; groups under three cards stay 0. paint turns these codes
	 * into labels.
	 */
	int[] checkGroupsValidOrNot(String cardsstr){
		String[] toks1 = cardsstr.split("\\|");
		int[] resVal = new int[toks1.length];
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length == 3) {
				if (toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[1].compareToIgnoreCase(toks2[2]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
					resVal[i] = 2;
					somethingfound = true;
				}
			}
			if(toks2.length >= 3 && !somethingfound){
				if (CheckPureRuns(toks2)) {
					resVal[i] = 3;
					somethingfound = true;
				} else if (CheckImPureRuns(toks2)) {
					resVal[i] = 4;		
					somethingfound = true;
				}
				if (!somethingfound) {
					if (toks2.length == 3 || toks2.length == 4) {
						if (CheckIfSets(toks2)) {
							resVal[i] = 5;	
							somethingfound = true;
						}
					}
				}
				if (!somethingfound) {
					if (CheckIfJokers(toks2)) {
						resVal[i] = 6;
						somethingfound = true;
					}
				}
			}
		}
		return(resVal);
	}
	
	/**
	 * All cards must fall in one block of 13 (index / 13) and be consecutive after sorting.
	 * Failing that, if the top card has index % 13 == 12, the others must run 0, 1, 2 and so on
	 * within the block. E.g. 13, 14, 25 fail the first test but pass the second, since 13 % 13 = 0
	 * and 14 % 13 = 1. A repeated card breaks the run.
	 */
	boolean CheckPureRuns(String[] toks2) {
		int playerCount = 0;
		Card[] playerCards= new Card[(int)toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index=0; index < toks2.length; index++) {
			Card card = new Card(toks2[index]);cardsArr.add(card.getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int cardTwo[] = new int[toks2.length];
		for (int i=0; i < toks2.length; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1) {
				suitRun = cardTwo[i]/13;
			} else {
				int newsuit = cardTwo[i]/13;
				if (suitRun != newsuit) {
					return(false);
				}
			}
		}

		boolean runpure = true; int beginIndex = cardTwo[0];
		for (int i=1; i < toks2.length; i++) {
			if ((beginIndex + 1) != cardTwo[i]) {
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}
		// an ace as the highest card may also start the run (A-2-3...)
		if (!runpure && (cardTwo[(toks2.length - 1)] % 13) == 12) {
			runpure = true; beginIndex = -1;
			for (int i=0; i < toks2.length - 1; i++) {
				if ((beginIndex + 1) != (cardTwo[i] % 13)) {
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i] % 13;
			}
		}
		return(runpure);
	}
	/**
	 * true when every card is a joker by determineIfJoker; an empty group also gives true.
	 */
	boolean CheckIfJokers(String[] toks2) {
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(!determineIfJoker(cr)){
				return(false);
			}
		}		
		return(true);
	}
	
	/**
	 * Index 156 or above is a printed joker; otherwise a card is a joker when its rank equals the
	 * joker card's rank, whatever the suit.
	 */
	boolean determineIfJoker(Card crd){
		if(crd.getIndex() >= 156){
			return(true);
		}
		if(_rummyCardJoker == null){
			return(false);
		}else{
			int jokerRank = 0;
			jokerRank = _rummyCardJoker.getRank();
			if(crd.getRank() == jokerRank){
				return(true);
			}
		}
		return(false);
	}
	
	/**
	 * Set test for three or four cards: non-joker cards must share a rank and differ in index,
	 * with jokers filling up. Accepted mixes: one card with two or more jokers, two cards with one
	 * or two jokers, three cards with one joker, and three or four cards with none. E.g. two cards
	 * of one rank in different suits plus one joker give true.
	 */
	boolean CheckIfSets(String[] toks2) {
		int jokerCount = 0;
		int playerCount = 0;
		Card[] playerCards= new Card[(int)4];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr)){
				jokerCount++;
			}else{
				playerCards[playerCount++] = cr;
			}
		}		
		if(playerCount == 1 && jokerCount >= 2){
			return(true);
		}else{
			if(jokerCount == 2){
				if(playerCount == 2){
					if(playerCards[0].getRank() == playerCards[1].getRank()){
						if(playerCards[0].getIndex() != playerCards[1].getIndex()){
							return(true);
						}
					}
				}
			}else if(jokerCount == 1){
				if(playerCount == 2){
					if(playerCards[0].getRank() == playerCards[1].getRank()){
						if(playerCards[0].getIndex() != playerCards[1].getIndex()){
							return(true);
						}
					}
				}else if(playerCount == 3){
					if(playerCards[0].getRank() == playerCards[1].getRank()){
						if(playerCards[0].getIndex() != playerCards[1].getIndex()){
							if(playerCards[1].getRank() == playerCards[2].getRank()){
								if(playerCards[1].getIndex() != playerCards[2].getIndex()){
									if(playerCards[0].getRank() == playerCards[2].getRank()){
										if(playerCards[0].getIndex() != playerCards[2].getIndex()){
											return(true);
										}
									}
								}
							}
						}
					}
				}
			}else if(jokerCount == 0){
				if(playerCount == 3){
					if(playerCards[0].getRank() == playerCards[1].getRank()){
						if(playerCards[0].getIndex() != playerCards[1].getIndex()){
							if(playerCards[1].getRank() == playerCards[2].getRank()){
								if(playerCards[1].getIndex() != playerCards[2].getIndex()){
									if(playerCards[0].getRank() == playerCards[2].getRank()){
										if(playerCards[0].getIndex() != playerCards[2].getIndex()){
											return(true);
										}
									}
								}
							}
						}
					}
				}else if(playerCount == 4){
					if(playerCards[0].getRank() == playerCards[1].getRank()){
						if(playerCards[0].getIndex() != playerCards[1].getIndex()){
							if(playerCards[0].getRank() == playerCards[2].getRank()){
								if(playerCards[0].getIndex() != playerCards[2].getIndex()){
									if(playerCards[0].getRank() == playerCards[3].getRank()){
										if(playerCards[0].getIndex() != playerCards[3].getIndex()){
											if(playerCards[1].getRank() == playerCards[3].getRank()){
												if(playerCards[1].getIndex() != playerCards[3].getIndex()){
													if(playerCards[2].getRank() == playerCards[3].getRank()){
														if(playerCards[2].getIndex() != playerCards[3].getIndex()){
															if(playerCards[1].getRank() == playerCards[2].getRank()){
																if(playerCards[1].getIndex() != playerCards[2].getIndex()){
																	return(true);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}		
		return(false);
	}
	
	/**
	 * Jokers are set aside and the other cards must share one suit block; the gaps between sorted
	 * indices are summed and must not exceed the joker count. E.g. 2, 4, 5 with one joker need 4 -
	 * 2 - 1 = 1 joker and pass. A repeated card gives a gap of -1 and fails. One card with two
	 * jokers, or three jokers alone, also pass.
	 */
	boolean CheckImPureRuns(String[] toks2) {		
		int playerCount = 0, jokerCount = 0;
		Card[] playerCards= new Card[(int)toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr)){
				jokerCount++;
			}else{
				playerCards[playerCount++] = cr;
			}
		}
		if (playerCount == 1){
			if(jokerCount >= 2){
				return(true);
			}
		}
		if(playerCount == 0){
			if(jokerCount >= 3){
				return(true);
			}
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index=0; index < playerCount; index++) {
			cardsArr.add(playerCards[index].getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int cardTwo[] = new int[playerCount];
		for (int i=0; i < playerCount; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1) {
				suitRun = cardTwo[i]/13;
			} else {
				int newsuit = cardTwo[i]/13;
				if (suitRun != newsuit) {
					return(false);
				}
			}
		}
		// count the jokers needed to fill the gaps between the cards
		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		for (int i=1; i < playerCount; i++) {
			if ((beginIndex + 1) != cardTwo[i]) {
				int value = (cardTwo[i]-beginIndex-1);
				if(value < 0){
					return(false);
				}else{
					jokerNeeded += value;
				}
			}
			beginIndex = cardTwo[i];
		}
		if(jokerNeeded <= jokerCount){
			return(true);
		}else{
			jokerNeeded = 0;
		}
		// retry with the ace counted as the lowest card
		if ((cardTwo[(playerCount - 1)] % 13) == 12) {
			// Ace-low retry: positions within the suit count from -1, so a missing lowest card
			// also costs a joker.
			beginIndex = -1;
			for (int i=0; i < playerCount - 1; i++) {
				if ((beginIndex + 1) != (cardTwo[i] % 13)) {
					int indCard = (cardTwo[i] % 13);
					int indCard2 = (beginIndex + 1);
					int val = indCard - indCard2;
					if(val < 0){
						return(false);
					}else{
						jokerNeeded += val;
					}
				}
				beginIndex = cardTwo[i] % 13;
			}
			if(jokerNeeded <= jokerCount){
				return(true);
			}else{
				return(false);
			}
		}else{
			return(false);
		}
	}
	
	/**
	 * Counts jokers across every group by determineIfJoker.
	 */
	int getJokerCount(String cardsstr) {		
		int jokercount = 0;
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			String[] toks2 = toks1[i].split("\\`");
			for (int k = 0; k < toks2.length; k++) {
				Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr)){
					jokercount++;
				}
			}
		}		
		return(jokercount);
	}
	/**
	 * Cuts the joker name's last character and appends C, D, H and S in turn, returning the four
	 * indices, so a card of the joker's rank in any of these counts when marking hand slots.
	 */
	private int[] getAllJokers(String joker){
		int[] arrJoker=new int[4];
		System.out.println("****************** joker:"+joker);
		String card = joker.substring(0, joker.length() - 1);
		Card objCard =new Card(card+"C");
		arrJoker[0]=objCard.getIndex();
		objCard =new Card(card+"D");
		arrJoker[1]=objCard.getIndex();
		objCard =new Card(card+"H");
		arrJoker[2]=objCard.getIndex();
		objCard =new Card(card+"S");
		arrJoker[3]=objCard.getIndex();
		return arrJoker;
	}
}
