/*
 * Runs the client side of a 13-card rummy table: it loads and scales the table art, paints either
 * the list of tables or one open table, turns mouse clicks into moves, and applies the server's
 * RummyResultAction updates. Click handlers fill _selectedMove, selectedVPOption, _rummySelPlyr
 * and _declareString, and doSelectedAction packs them into a RummyPlayAction for bottomPanel;
 * flagResponseAwaited then blocks further game clicks until doRummy handles the reply. Most game
 * state lives in static fields shared by paint, the click handlers, doRummy and a once-a-second
 * ClockThread, and paint sleeps 50 ms before asking for the next repaint, so animations advance
 * one step per frame. The hand is a list of ImageIcons in arrImage, with blank "--" images
 * separating groups that are sent to the server as "card`card|card" strings. Updates that give
 * other players a turn are queued to two worker threads, which drive a simple Bot on tables where
 * bots were launched.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolTip;
import org.apache.log4j.Logger;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.BorderFactory;
import org.apache.commons.lang.StringUtils;
import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import java.awt.Font;
import java.awt.Graphics;
import java.util.concurrent.ExecutorService;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import javax.swing.JComponent;
import com.telmetro.util.Base64;
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.util.Collections;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RummyPlayAction;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.norbetro.actions.RummyResultAction;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.Timer;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import com.telmetro.util.Rng;
import java.util.concurrent.Executors;

public class ClientRummyModel extends ClientCasinoModel
{
	/**
	 * Class-wide log4j logger; most diagnostics in this class go to System.out instead, and
	 * doLeave is the one method that writes here.
	 */
	static Logger _cat = Logger.getLogger(ClientRummyModel.class.getName());
	//////////////// Status flags for game play  //////////////////
	private static final int NG=101; 		// new Game flag
	/**
	 * The values 101 to 104 and 110 are the ones doSelectedAction switches on through
	 * selectedVPOption; the code writes those numbers directly instead of using these names.
	 */
	private static final int SITIN_OBS=102; 	// SitIn as a Observer
	private static final int SITIN_PLR=103; 	// SitIn as a Player
	private static final int PLAY=104; 		// Game is running
	private static final int LIST=110; 		// in a Tournament match
	///////////////////////////////////////////////////////////////
	public static final int JOIN =104;			// Join button pressed/ reqst fro Join
	/**
	 * These button values overlap the selectedVPOption range (JOIN and PLAY are both 104), and
	 * this class writes literal numbers where it needs them.
	 */
	public final static int BETOUT =105;		// to place the bet out
	public final static int DISCARD =106;		// pressed to decide the card to be discarded
	public final static int MOVE =107;			// pressed to move cards in the UI
	public final static int BACK =108;			// the back button is pressed
	public final static int ALLIN =109;		// the player goes all in
	/**
	 * The player's own status bits, copied from the server's player details in doRummy when the
	 * entry for _pos is read. Bit 2 means active in the hand and bit 64 sitting out; paint and
	 * mouseClicked test bit 64 to offer Sit In, and the declare prompts compare the whole value
	 * with 2.
	 */
	int	status;	
	/**
	 * Screen size read once in the constructor; it also fills ClientConfig's maximised width and
	 * height before the scale factors are derived from it.
	 */
	private Dimension scrnsize;
	//values to set the max width and height
	double maxWidth;
	/**
	 * maxWidth and maxHeight scale every base coordinate of the 1000 by 581 layout to the screen;
	 * for a 1366 by 768 screen they are 1.366 and about 1.322, so a base point (450, 205) is
	 * painted at (614, 270) after the int casts.
	 */
	double maxHeight;	
	/**Static Rules String we are showing User */
	private static String strRules= "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center' "+ 
				       "<tr><td colspan='5' valign='top'><br /><h1><font color = '#CD8500'><u><i>RUMMY</i></u></font></h1>"+    		  
				       		"<p><font color = '#FFFFFF'>Indian Rummy is played between 2 to 6 players and each player is dealt 13 cards. <br> For 2 or 3 players, two 52-card decks (104 cards) and 4 jokers (wild cards) are used. <br> For 4 to 6 players, three decks (156 cards) and 6 jokers are used. "+
				       		"<br> <br> <b><font color = '#CD8500'>Play :- </font></b><br> Click on Join to sit on a table. <br> If game is not running, wait for another player. 2 players have to be there to start game. <br> Before starting the game, each player gets one card each. <br> The one with the smallest value becomes dealer. The one on his right will be come the rummy player. The rummy player gets first card. <br> Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. <br> Once he has made decision and discarded one card, the player on his right gets his chance to pick card. <br> The game progresses as each player takes one card and then discards one card. <br> If a player has a valid hand he can declare. You don't have to wait till your chance to declare. <br> You can declare any time using the declare button on the right. <br> If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard. <br> For your benefit, a sort button is presented that will sort cards using their suits. "+
				       		"<br>  <br> <b><font color = '#CD8500'>Melds :- </font></b><br> For melding the cards three ways are present  :  <br>"+
				       		" <br> <b>1. Run/Sequence  :   </b>" + 
				       		" <img src="+ Utils.class.getResource("images/Rummy/rulesImg/pureRun.png")+" width='100' height='30' alt=''>" +
				       		"<br><br>  <b>2.Set  :  </b>" +
				       		" <img src="+ Utils.class.getResource("images/Rummy/rulesImg/set.png")+" width='70' height='30' alt=''>"+
				       		"<br> <br> <b>3.Tunnela :  </b>" + 
				       		"<img src="+ Utils.class.getResource("images/Rummy/rulesImg/tunnela.png")+" width='70' height='30' alt=''>" +
				       		"<br> <br> In Run  two ways are :  <b> i) Pure Run  :   </b>" + 
				       		" <img src="+ Utils.class.getResource("images/Rummy/rulesImg/pureRun.png")+" width='100' height='30' alt=''> "+
				       		" &nbsp; &nbsp;  <b> ii)  Run  :   </b>" +
				       		" <img src="+ Utils.class.getResource("images/Rummy/rulesImg/run.png")+" width='100' height='30' alt=''>" +
				       		"<br>  A valid hand has to have two Runs out of which  atleast one is to  be Pure Run. " +
				       		" <br> <b><font color = '#CD8500'>TimeBank Concept:-</font></b><br> 1. The max time bank value is 30 sec and normal timer is of 30 sec. <br> 2. At starting of the game with the normal  timer of 30 sec player gets Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br> 3. When the normal timer of 30 sec is completed then the Timebank starts. <br> 4. Suppose the first Timebank starts and player make move within first chunk then for the next move the players Timebank will be 30 sec only.As the players first Timebank is not completed. <br> 5. Now Suppose the player normal timer is up and the player has also completed with his first Timebank and when the player make any move in second chunk of Timebank then for further move his Timebank value will be 30 - 10 i.e. 20.20 because the player has make no moves in first chunk and its completed , so from max Timebank value minus 10 will be done. <br> 6. Same way if after normal timer if player does not make any move in first as well as in second chunk of Timebank and then make any move in third Timebank then the value will be 30 - 20 i.e. 10. <br>"+
				       		"7. Suppose as of now player is left with with only 10 sec of timebank , and when 30 sec of  timer will start,if player make move like taking fresh card and discarding card in normal timer of 30 sec then  Timebank will become 20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time. <br> 8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank.But if players Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. <br> <b><font color = '#CD8500'>Scoring :- </font></b><br>If a player declares and his hand is not valid he gets a penalty of 80 points. " +
				       		"<br> If a player packs, he gets penalty of 20 if he has not picked a card or a penalty of 40 if he has already taken a card. " +
				       		"<br>If a player declares with a valid hand, his own penalty is 0 and the other players cards are examined to compute penalty. " +
				       		"<br>If a player gets disconnected, he is marked as Packed and suitable penalty is levied on him.<br> <br> <b><font color = '#CD8500'>New Game :- </font></b><br>Every new hand, new dealer is chosen again by giving one card to each player and the player with lowest value becoming dealer. " +
				       		"<br>For getting card from fresh deck, double click on closed card under the Fresh Deck. " +
				       		"<br>For choosing discard card, double click on the card under Discard tag. " +
				       		"<br>You can shuffle cards around by selecting it and then clicking on the spot where you want it to be moved.</font></p></table>";
	private ClientCasinoView view = null;
	protected RummyRoomSkin skin;
	/**
	 * Chooses what doSelectedAction sends: 102 or 103 a seat or watch request (code 162), 104 an
	 * in-game move (code 163), 110 a table-list request (code 161), while 101 only clears the
	 * cards locally. mouseClicked resets it to -1 at the start of every click.
	 */
	protected int selectedVPOption = 0;
	/**
	 * Set by doSelectedAction whenever a request goes out and cleared by doRummy on the next
	 * server update; while true, mouseClicked ignores game clicks and paint hides the move
	 * buttons, so a second move cannot be sent before the first is answered. Being volatile, a
	 * write from one thread is seen by the others.
	 */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * Set when a kick-out update names this seat; mouseClicked then refuses game clicks until the
	 * process exits a second later.
	 */
	static boolean flagPlayerKickedOut = false;
	protected int mouseoverVPOption = -1;
	/**
	 * Chips shown beside the player name; updated from the server's player worth in doRummy and
	 * from newValueChips when the refresh icon is clicked.
	 */
	public double tot_amt_in_game = 0.0;
	public String player_name  = "";
	/**Store the string obtained from server*/
	private String gameHistString = "";
	/**Store game no.*/
	private int gameNo = 0;
	/**
	 * Still false when the constructor tests it, because setMaxAll sets it only at the end of
	 * construction, so the table-info arrays are built and initGame runs on every construction.
	 */
	private boolean isMaximized = false;
	/**Show penal amount on the plus*/
	private String penalty = null;
	/**
	 * Show amount won in popup window
	 */
	private String amountWon = null;
	/**
	 * Player winning amount display in popup window
	 */
	private double[] plyrsWinningAmt = null;
	/**
	 * showing popup window for dispPenalString individual penalty
	 */
	private String[] strPenalty2 = null;
	/**Store Time**/
	private static int counterMovesVal = 30;
	/*Store time of declareCounterMovesVal*/
	private static int declareCounterMovesVal = 30;
	/**
	 * Window title kept for getTitle; setTitle is its only writer here.
	 */
	private String title;

	///////////list the card images 
	ImageIcon tableBG = Utils.getIcon("images/Rummy/tableBackground.png");
	/**
	 * The icons below are loaded per instance at field initialisation; setMaxAll later gives most
	 * of them their scaled size, so paint draws them at scaled positions without resizing again.
	 */
	ImageIcon dealerTag = Utils.getIcon("images/Rummy/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy/rummyPlayer.png");
	ImageIcon imgChat   = Utils.getIcon("images/Rummy/chat.png"); 
	ImageIcon imgJoin = Utils.getIcon("images/Rummy/join.png");
	ImageIcon imgRules = Utils.getIcon("images/Rummy/rules.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/help.png");
	ImageIcon imgSetting  = Utils.getIcon("images/setting.png");
	ImageIcon imgBack = Utils.getIcon("images/Rummy/back.png");
	ImageIcon imgHist = Utils.getIcon("images/Rummy/history.png");
	ImageIcon imgSitOut = Utils.getIcon("images/Rummy/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/Rummy/sitin.png");
	ImageIcon imgSort = Utils.getIcon("images/Rummy/sort.png");
	ImageIcon imgDiscard = Utils.getIcon("images/Rummy/discard.png");
	ImageIcon imgDisNDeclare = Utils.getIcon("images/Rummy/declare.png");
	ImageIcon imgDeclare = Utils.getIcon("images/Rummy/declareNoDiscard.png");
	ImageIcon imgPack = Utils.getIcon("images/Rummy/pack.png");
	ImageIcon imgNewGroup = Utils.getIcon("images/Rummy/newGroup.png");
	ImageIcon imgGroup = Utils.getIcon("images/group.png");
	ImageIcon repp = Utils.getIcon("images/Rummy/repp.png");
	ImageIcon reportImg   = Utils.getIcon("images/Rummy/report.png");   
	ImageIcon imgLaunchBots = Utils.getIcon("images/Rummy/tourneyBotBtn.png");
	ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
	ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
	ImageIcon checkPenal = Utils.getIcon("images/Rummy/plus.png");
	ImageIcon dispPenalStr = Utils.getIcon("images/Rummy/tempBG.png");
	ImageIcon imgTimer = Utils.getIcon("images/timerRummy.png");
	ImageIcon imgTimeBank = Utils.getIcon("images/timeBank.png");
	ImageIcon gameOverImg = Utils.getIcon("images/Rummy/gameOver.png");
	ImageIcon box= Utils.getIcon("images/Rummy/box.png");
	ImageIcon leaveTable= Utils.getIcon("images/leave_table_u.jpg");
	/**
	 * Face-down deck card painted at base (450, 205); paint replaces it with the card back chosen
	 * in the SelectCards dialog, and the same area is the click target for taking a fresh card.
	 */
	ImageIcon imgBlankCard = Utils.getIcon("images/Rummy/cards/---.png");
	/**
	 * Card-back dialog opened by clicking the DECK OPTIONS label; paint disposes it and clears
	 * this field once RummyRoomSkin.cardSet reports a choice.
	 */
	SelectCards selCard = null;
	ImageIcon resultWindow = Utils.getIcon("images/Rummy/resultWindow.png");
	ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
	/**Images to add players for Pvt table*/
	ImageIcon addInvited = Utils.getIcon("images/Rummy/plus.png");
	/**
	 * Submit button of the private-table invite box, painted at base (370, 400) and tested at the
	 * same 80 by 40 rectangle in mouseClicked.
	 */
	ImageIcon submit = Utils.getIcon("images/Rummy/bet2.png");
	/*Regular Table Tab*/
	ImageIcon regTab = Utils.getIcon("images/Rummy/regTab.png");
	/*Reg Tab Glowing*/
	ImageIcon regTabO = Utils.getIcon("images/Rummy/regTabO.png");
	/*Pvt Table Tab*/
	ImageIcon pvtTab = Utils.getIcon("images/Rummy/pvtTab.png");
	/*Pvt Tab Glowing*/
	ImageIcon pvtTabO = Utils.getIcon("images/Rummy/pvtTabO.png");  
	/**
	 * Per-seat status icons drawn at _playerStatus positions from the bits in playerStatusVal:
	 * active, rejoined, left and sitting out.
	 */
	ImageIcon imgActive = Utils.getIcon("images/active.jpg");  
	ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");  
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");  
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");  
	/**Utility to start the animation gif if imgOrAnn is 0  else start displaying image */
	int imgOrAnn = 0;    	//0 for gif and 1 for image announcer
	/**
	 * Number of active seats seen by the previous doRummy; a fall from two or more to one raises
	 * the cannot-proceed alert, and a rise from one or fewer to two starts the next-game countdown
	 * with the server's delay.
	 */
	int prevNumActives = -1;
	/**
	 * Seconds until the next game, counted down by ClockThread to -1 and shown in the announcement
	 * panel; doRummy sets it to the server's delay or to 8.
	 */
	static int counterNextGame = 8;
	/**Declare images to display messages**/
	ImageIcon waitImg = Utils.getIcon("images/Rummy/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/Rummy/info.png");
	ImageIcon annImg = Utils.getIcon("images/Rummy/announce.png");
	/**
	 * True while the report-a-problem box is open; it hides the sit-out buttons and makes paint
	 * draw the report image instead of the report icon.
	 */
	boolean reportOn = false;
	JTextArea reportTB = new JTextArea(5, 20);
	JScrollPane reportPane = null;
	/*it will be true if report issue mail is sent to server*/
	boolean flagMailSent = false;
	/**
	 * Frames the mail-sent icon has been shown; paint clears flagMailSent after 30 frames, at
	 * least 1.5 seconds given its 50 ms sleep per frame.
	 */
	int counterMailSent = 0;
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	ImageIcon imgMsgSend = Utils.getIcon("images/Rummy/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/Rummy/chatMsgString.png");
	// for the keeping the invite request information
	public TableInfo[] _pvtTablesInfo = null;
	/**
	 * One shared tooltip for hover labels and for the name of a dragged card; mouseMoved hides it
	 * first on every move.
	 */
	protected JToolTip jtt = null;
	/**
	 * Code returned by the server for a private table; it is put into _pos so the following join
	 * request carries it in its position field.
	 */
	int pvtCode;
	int invitedStatus =0 ;//to display UI when player is invited
	/**
	 * Seat saved before _pos is overwritten with a private-table code; doSelectedAction restores
	 * _pos from it after a join request sent while a game is running.
	 */
	int posOnTable  = -1;
	/**
	 * 0 for a regular table, 1 when joined through an invite, 2 when this player created the
	 * private table; seat clicks work only at 0 and the invite button only at 2.
	 */
	int isPvtTable  = 0;
	/**
	 * Selects which tab paint highlights and which rows paintTables draws: _pvtTablesInfo when
	 * true, _tablesInfo when false.
	 */
	boolean checkOutPvtTables = false; //to chk whether outer layer of pvt tab  is clicked
	ArrayList<String> cardValue = new ArrayList<String>();
	/**
	 * True while the private-table invite box is shown; paint draws only the box and returns
	 * early, and updateInvitees accepts names only then.
	 */
	static boolean pvtInviteBkgrndOn = false; //displays particulars  of pvt table
	static boolean isChatOn = false; //for chat button clicked while invited and displaying chat box
	/**
	 * Mirror of the server's sit-out bit for this player, updated in doRummy; it decides whether
	 * Sit Out or Sit In is offered.
	 */
	boolean isSitOut = false;
	/**
	 * Set when Sit Out, Sit In or the rejoin prompt is pressed and cleared when the server reports
	 * the changed status, so the button cannot be pressed again while the request is pending.
	 */
	boolean playerPressedSitOutIn = false;  //true if button is pressed else false
	/**
	 * Lines shown in the chat box, oldest first; addChatMsgString keeps at most six by dropping
	 * the oldest when a seventh arrives.
	 */
	ArrayList<String> chatMessages = new ArrayList<String>();
	/**
	 * Seat index to raw status bits, cleared and refilled from every update that carries player
	 * details; paint reads it for the status icons.
	 */
	HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
	  /**
	   * Paint and addChatMsgString use the literal 6 rather than this constant.
	   */
	  final int CHAT_MSG_COUNT = 6;  //number of chat messages shown
	/*text field for typing chat messages*/
	private class ChatMsgBox extends JTextField {
		  /**
		   * mouseX, mouseY and region are plain stored values behind the accessors below;
		   * otherwise the field behaves as an ordinary JTextField.
		   */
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
	 * Chat entry field; its key listener limits the length, and both it and msgSend trigger act to
	 * send the line.
	 */
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	/**
	 * Send button, made the root pane's default button in the constructor so Enter in the window
	 * sends the chat line.
	 */
	private JButton msgSend = new JButton(imgMsgSend);
	/*for indication of players wanna join*/
	ImageIcon imgWanna = Utils.getIcon("images/wannajoin.png");
	/**
	 * Shows the want-to-join prompt after a result; ClockThread hides it when counterWanna reaches
	 * 0.
	 */
	boolean showWanna = false;
	/**
	 * Seconds left on that prompt, set to 8 when a winner arrives.
	 */
	int counterWanna = 0;
	/**
	 * Names typed into the invite box, in order; they are joined with apostrophes when the invite
	 * is submitted.
	 */
	Vector invitedPlayers = new Vector();  //keeps names of invited players
	/*Store number of invite players*/
	int numInvitedPlayers = 0;
	
	/*text field for entering an amount*/
	private class AmountField extends JTextField {
		  /**
		   * Same mouse and region holders as ChatMsgBox; mouseClicked sets mouseX and mouseY when
		   * the invite box opens.
		   */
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
	 * Text field used for invitee names in the private-table box, despite its type name; Enter
	 * adds the text through updateInvitees.
	 */
	AmountField amtBox = new AmountField();
	
	/*Load images for animations */
	ImageIcon imgAnimation0[];
	ImageIcon imgAnimation1[];
	ImageIcon imgAnimation2[];
	ImageIcon imgAnimation3[];
	ImageIcon imgAnimation4[];
	ImageIcon imgAnimation5[];
	/**
	 * One row of ten animation frames per display position 0 to 5, pointed at the six arrays above
	 * in the constructor.
	 */
	ImageIcon imgAnimation[][];
	
		                                                          
	/**
	 * Adds one invitee name while the invite box is open, up to five; a sixth attempt hides the
	 * field and adds nothing. With four names stored, the fifth is accepted, numInvitedPlayers
	 * becomes 5, and paint then stops showing the field. The text is stored as typed, empty text
	 * included.
	 */
	private synchronized void updateInvitees(int clickedSlot, String name) {
		if(pvtInviteBkgrndOn) {
			if(numInvitedPlayers+1 > 5) {
			    amtBox.setVisible(false);
				return;
			}
			numInvitedPlayers++;
			invitedPlayers.add(name);
			amtBox.setText("");
		}
	}
	/**Maps a seat index to its display position relative to this player's seat**/
	 private  int getDispPos(int pos) {	  
		 // Rotates seats so this player's seat is display position 0 and the rest follow in seat
		 // order, the same as (pos - _pos + 6) % 6 for seats 0 to 5: with _pos 3, seat 1 shows at
		 // 4 and seat 4 at 1. Spectators, with _pos -1, see seats unrotated.
		 if(_pos != -1) {
			 if(_pos == pos) { //positions and _pos are same
				 return 0;
			 } else if(_pos == 0) {
				 return pos;// returning same positions
			 } else if(_pos == 1) {
				 if(pos ==0) {
					return 5; 
				 }
				 else {
					return pos-1; 
				 }
				 
			 } else if(_pos == 2) {
				 if(pos <=1) {
					 return pos+4;
				 }
				 else {
					 return pos-2; 
				 }
				 
			 } else if(_pos == 3) {
				 if(pos <=2) {
					 return pos+3;
				 }
				 else {
					 return pos-3; 
				 }
				 
			 } else if(_pos == 4) {
				 if(pos <=3) {
					 return pos+2;
				 }
				 else {
					 return pos-4; 
				 }
				 
			 } else if(_pos == 5) {
				 if(pos == 5) {
					 return 0;
				 }
				 else {
					 return pos+1; 
				 }
				 
			 } 
		 }
		 // Reached when _pos is -1 or outside 0 to 5.
		 return pos;
		
	 }
	
	/**
	 * Top of the discard pile, reloaded from the server's discard card name on every update and
	 * null when there is none.
	 */
	ImageIcon imgDiscardedCard = null;
	 /**
	  * Joker indicator painted at base (410, 220), loaded when an update names the joker and
	  * cleared when one player or none is left.
	  */
	 ImageIcon	imgRummyJokerCard = null;
	/**Index Display tell us from which position we have to start displying muliple cards one by one**/
	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;	
	/**
	 * Frame counter of the dealing animation; it runs 0 to 8, and each wrap makes one more hand
	 * card visible.
	 */
	static int indexX = 0;
	static int MAX_COUNTER_VAL = 30;
	/**
	 * Seats in the order the server deals, parsed from an apostrophe-separated list on each
	 * update; the dealing animation draws one frame for each.
	 */
	ArrayList<Integer> arrDealingOrder = null;
	/**
	 * Seats whose player is active (status bit 2), in details order; the seat animation walks it
	 * one seat at a time.
	 */
	ArrayList<Integer> arrPositionUsed = null;
	/**
	 * Frame within the current seat's animation, 0 to 4.
	 */
	int indexXPosition = 0;
	/**
	 * Index into arrPositionUsed of the seat now animating; set to -1 when every seat is done.
	 */
	int indexCardDisplayPosition = 0;
	/**
	 * Seat animation state: 0 not started, 1 running, 2 finished so the dealer-choice cards are
	 * shown.
	 */
	static int isPositionAnimationShown = 0;
	/**
	 * Group marks painted under each group of the hand, chosen from the codes in arrValidInvalid.
	 */
	ImageIcon imgInValid = Utils.getIcon("images/Rummy/invalid.png");
	ImageIcon	imgDoublee = Utils.getIcon("images/Rummy/doublee.png");
	ImageIcon	imgTunnela = Utils.getIcon("images/Rummy/tunnela.png");
	ImageIcon	imgPureSeq = Utils.getIcon("images/Rummy/pure_seq.png");
	ImageIcon	imgImpureSeq = Utils.getIcon("images/Rummy/impure.png");
	ImageIcon	imgSet = Utils.getIcon("images/Rummy/set.png");  
	ImageIcon imgJokers = Utils.getIcon("images/Rummy/jokers.png");
	ImageIcon	imgJokerIcon = Utils.getIcon("images/Rummy/joker.png");
	 /**
	  * Card naming the joker rank of the hand; determineIfJoker treats any card of its rank as a
	  * joker and a null value as no joker rank.
	  */
	 static Card	_rummyCardJoker; 
	//*********** for utility of cards
		int  cardWidth = 35;
		int cardHeight = 55;
	/**
	 *  Hand Evaluation Masks for processing a Rummy Card
	 */
	static final int USED_SEEN_ONCE = 0x01;
	static final int USED_SEEN_TWICE = 0x02;
	static final int USED_SEEN_THRICE = 0x04;
	
	static int USED_PURE_RUN = 0x08;
	static int USED_IMPURE_RUN = 0x10;
	static int USED_IN_SET = 0x20;	
	static final int USED_AS_JOKER = 0x40;
	static final int USED_AS_TEMP_JOKER = 0x80;
	/**
	 * Base positions of the table rows in the list view, 35 units apart; mouseMoved and
	 * mouseClicked test only the first ten, as 101 by 32 rectangles.
	 */
	static int _tablesIconPos[][] = {
		{705, 160}, {705, 195}, {705, 230}, {705, 265}, {705, 300}, {705, 335}, {705, 370},
		{705, 405}, {705, 440}, {705, 475}, {705, 510}, {705, 545}, {705, 580}
	};
	/**
	 * Positions of the dealer and rummy-player tags, indexed by display position from getDispPos,
	 * where 0 is this player's own seat at the bottom.
	 */
	static int _tagPos[][] = {
		{565,450}, {55,335},{310,105},{565,105},{700,105},{900,335}
	};
	/**
	 * Empty avatar frame per display position; names are drawn 25 right and 80 down from it, and
	 * the last move 100 down.
	 */
	static int _blankAvatarPos[][] = {
		{455,420}, {5,225},{195,35},{455,35},{740,35},{890,225}
	};
	/**
	 * Avatar image per display position, about (24, 13) inside the blank frame; the Join button
	 * for spectators uses these with 20 added to y.
	 */
	static int _avtarPos[][] = {
		{479,433}, {28, 238},{219,48},{479,48},{763,48},{913,238}
	};
	/**
	 * _playerStatus holds the status icon positions and _closedCardsPos the face-down hand of each
	 * other player, both indexed by display position.
	 */
	static int _playerStatus[][] = {
		{575,475}, {15,335},{310,90},{575,90},{700,90},{950,335}
	};	static int _closedCardsPos[][] = {
		{485,380},{100,265},{225,135},{485,135},{770,135},{855,265}
	};
	
	/**
	 * Animation path coordinates
	 */
	static int _animation0[][] =
	{
		{385,180},{373,177},{363,169},{353,163},{343,156},{327,139}
	};
		
	static int _animation1[][] =
	{
		{500,171},{517,165},{531,161},{545,159},{565,156},{597,149},{609,143},{629,138}
	};
	
	static int _animation2[][] =
	{
		{550,192},{560,192},{570,192},{580,192},{590,192},{600,192},{610,192},{620,192},{630,192},{640,192},{650,192},{660,192},{670,192},
		{680,192},{690,192},{710,192},{720,192},{730,192},{740,192},{750,192},{760,192},{770,192},{780,192}
	};
	static int _animation3[][] =
	{
		{475,199},{486,212},{495,224},{503,234},{508,243},{520,254},{529,265},{550,274},{554,283},{561,293}
	};
	static int _animation4[][] =
	{
		{377,209},{372,216},{368,228},{357,246},{352,261},{346,271},{336,293},{319,322},{304,348}
	};
	static int _animation5[][] =
	{
		{383,192},{367,192},{361,192},{344,192},{322,192},{300,192},{287,192},{271,192},{168,192}
	};
	/**
	 * Slots of the player's hand, 20 units apart from x 320; getPosition turns a click back into a
	 * slot with (x - 320) / 20, so x 365 gives slot 2.
	 */
	static int _gameCardsPos[][] =
	{
		{320, 340}, {340, 340}, {360, 340}, {380, 340}, {400, 340}, {420, 340}, {440, 340}, {460,340},{480, 340}, {500, 340}, {520, 340}, 
		{540, 340}, {560, 340}, {580, 340}, {600, 340}, {620, 340}, {640, 340}, {660, 340}, {680, 340}, {700, 340}, {720, 340}, {740, 340}, 
		{760, 340}, {780, 340},  {800, 340}, {820, 340}, {840, 340}, {860, 340}, {880, 340}, {900, 340}, {920, 340},{940, 340}
	};
    /**
     * Slots for a winner's cards, 35 units apart from x 150.
     */
    static int _winnerCardsPos[][] =
    {
        {150, 120}, {185, 120}, {220, 120}, {255, 120}, {290, 120}, {325, 120}, {360, 120}, {395, 120}, {430, 120}, {465, 120}, {500, 120},
        {535, 120}, {570, 120}, {605, 120}, {640, 120}, {675, 120}, {710, 120}, {745, 120}, {780, 120}, {815, 120}, {850, 120}, {885, 120}, 
        {920, 120}, {955, 120}
    };
 /** Used for avatars   **/
	static ImageIcon[] avatars = null;
	/**Closed card images**/
	static ImageIcon[] closedCards = null;
	/**Store the cards which is used for generating cards in game**/
	static ArrayList<ImageIcon> arrImage = null;  //for two player screen
	/**
	 * Winner's cards for the result, built from the grouped winner string with a blank card after
	 * each group, or from a flat list.
	 */
	static   ArrayList<ImageIcon> arrImageWinner = null;  //for Winner window cards
	/**
	 * Locks card and button clicks once a move is sent; doRummy unlocks them unless the last move
	 * string contains "Left", and a failed seat request also unlocks them.
	 */
	static boolean makeCardsRegUnclickable = false;
	/**
	 * Click state for rearranging the hand: 1 after a card is picked, 2 on the drop click, 0 after
	 * a move completes; a drag ending outside the hand leaves -1.
	 */
	static byte clickedNo = 0;
	/**
	 * Hand slots chosen in multi-select mode, stored as Integers; removal with new
	 * Integer(position) removes that value rather than an index.
	 */
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;
	/**
	 * Set by the Sort button; while true, full card lists from the server no longer replace
	 * arrImage, so the player's grouping survives updates until initGame clears it.
	 */
	boolean isSorted = false;
	/**
	 * True once the hand holds five or more separators, that is six or more groups; it hides the
	 * New Group and Group buttons.
	 */
	boolean groupsFull = false;
	/**
	 * Hand slot of the picked card; a byte suffices because slots run 0 to 31.
	 */
	static byte tempClickedCardPosition = -1;
	/**
	 * Icon of the picked card, carried from the pick to the drop click or drag end.
	 */
	static ImageIcon tempCard = null;
	static String tempCardName = "";
	static long  startTime = 0;
	/**Member variable to save new chips image when pressed any move**/
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");//temperary image will show till chip window opens
	/**To refresh chips  amount to new value when game is over**/
	static boolean flagChipsUpdate = false;
	/**
	 * Chip total from a result-null update, applied when the refresh icon is clicked, with the
	 * current bet subtracted then.
	 */
	static double newValueChips = 0.0;
	/**Tell about what is current hover button***/
	int selectedMouseHover = -1;
	/**
	 * _gid is the table id for the header, _grid the hand grid number whose change means a new
	 * hand, _tid the table index (-1 none, 999 while a private table is being created), and _pos
	 * this player's seat (-1 for spectators).
	 */
	private static int _gid, _grid, _tid = -1,_pos = -1;   //_pos is player_index on table
	/**
	 * Extra text of a move: the grouping for declares, chat text, invitee names or bot names.
	 * "test" means nothing is pending; paintDeclareTimer sends the losing hand only while it still
	 * reads "test".
	 */
	private String _declareString = "test";
	/**
	 * Name and seat of the player who made a valid declaration, from the latest update; the seat
	 * is -1 when there is none.
	 */
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	/**
	 * True while the server reports a declare phase (_nextMovePos 111 with a named declarer); it
	 * switches paint to paintDeclareTimer and changes which buttons appear.
	 */
	private boolean isValidDeclare = false;
	/**
	 * Set once this player has sent a losing hand during the declare phase, hiding the Declare
	 * button and the player's own declare timer.
	 */
	private boolean isCommiteDeclare = false;
	private static int _rummytypeSel= -1;
	/**
	 * Selection parameter of a move: "0" fresh deck, "1" discard pile, a card name for a discard,
	 * a join role for private tables, "-1" none; doSelectedAction resets it after sending.
	 */
	private static String _rummySelPlyr = "-1";
	/**
	 * _selectedMove is the move code to send (-1 none), _nextMovePos the seat whose turn it is
	 * (111 during a declare phase, -2 before any update), and _winnerPos the winner's seat or -1.
	 */
	private static int _selectedMove=-1,_nextMovePos =-2,_winnerPos =-1;
	/**
	 * Bit set of moves the server allows next; doRummy tests bit 2 (take a card) and bit 4
	 * (discard) to pick the sound prompt.
	 */
	private static int _nextMoves;  //List the option available for the next move
	private static double _nextMoveAmt; //the minimum bet for bet
	private static int _playerCount;
	/**
	 * Entries of the form "seat:name:status:chips", one per player, from the latest update with a
	 * player count.
	 */
	private static String [] _playerDetails;
	private static int _lastMovePos;
	/**
	 * Text of the last move, split at apostrophes; the first two parts are drawn under that
	 * player's avatar.
	 */
	private static String _lastMoveStr;
	/**
	 * Time of the last sent request; paint leaves the table once an hour (3,600,000 ms) passes
	 * without one, and resets this to -1 so that happens once.
	 */
	long _lastMoveSentTime = -1;
	///////////////////////////////////////////////////////////////
	int fixDealerProcess; // to indicate if the fixing dealer has finished
	/**
	 * One dealer-choice card per seat, from "seat`card" pairs; seats left null show nothing.
	 */
	ImageIcon arrFixDealerCards[] = new ImageIcon[6];
	/**
	 * Own cards as last sent by the server, kept as the raw apostrophe list.
	 */
	static String playingCards = "";  //store the cards of player to compare with the newly picked card
	 /**
	  * True after taking the top of the discard pile; a discard of cardNewlyAdded is then refused,
	  * so a card taken from the pile cannot go straight back.
	  */
	 static boolean flagCardFromDiscardPile = false;  //true if player has picked card from discardPile
	 static String  cardNewlyAdded =  null;
	 /**
	  * 1 after the server offers a pick, 2 after it offers a discard; at 2 paint replays the
	  * discard reminder every 7 seconds on this player's turn.
	  */
	 static int playChooseCardSound = 0;  //1 if sound for choose card is to be played
	 static long playChooseCardSoundTime = -1;  //value of time when card sound for playing chooseCard is played
	 /**Indicate if request for penalty has been sent**/
	 static int reqForPenaltyInfoSent = 0;
	 static String dispPenalString = "";
	 private static int posBox = 0;   // to tell from which position icon's are to be displayed for invite request
	 /**
	  * Size of the table-info arrays and bot slot list, though those loops write 10 directly.
	  */
	 public   static final int MAX_TABLES = 10;   //maximum tables supported
	 /**
	  * Status value of each seat, 0 when empty; paint draws an avatar for values above 0 and
	  * face-down cards for 2.
	  */
	 private static int[] posUsed = null;
	 /**
	  * 0 when not seated, 1 when this seat is active in the hand, 2 when seated but not active;
	  * chat, the action buttons and the hand need 1.
	  */
	 private static int playerActiveOnTable = 0;
	 
	double totalBetAmt = 0;	
	private GameHistory gm;
	private boolean isPopUp = false;
	/** An array of chips in all the six pots on the table */
	private Chip[][] _chipsPot = new Chip[6][];
	
	/**The number of pots on the table */
	private static int _potsCount = 1;

	/**
	 * This player's penalty from the last result, written into the history row.
	 */
	static double penaltyAmt;
	static ImageIcon _rummyCard = null;
	/**It indicates how much time left with player**/
	private static int  _counterMoves  = -1;
	/**For counting time bank value**/
	 private static int _counterTimeBank = -1;
	 
	/**TimeBank count to check for credit***/
	private static int TimeBankCount = 0;
	/**
	 * Current time-bank chunk: "F" first, "M" middle, "L" last; paintTimer moves F to M to L as
	 * each 10-second chunk runs out.
	 */
	static String counterValue;
	/**
	 * Time of the last table-list request; paint asks again every 2 seconds while the list is
	 * showing.
	 */
	private static long _listEstTime = 0;
	/**
	 * Time-bank seconds reported by the server for the current turn; -1 means not read yet, and
	 * doRummy reads it again whenever the next mover changes. The timer switches to the time bank
	 * only while this is above 0.
	 */
	static int disProt = -1;
	/**
	 * Lobby row for one table, filled from the server's game details; _valid makes the row visible
	 * in paintTables and clickable in mouseClicked.
	 */
	public class TableInfo
	{
		private int _tid;
		private int _maxPlayers=0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers=0;
		private String _detailsCurrentPlayers;
		public int _limit = 0;
		public boolean _valid = false;
		private double _points;
		public TableInfo()
		{
			 _tid=-1;
		}

		public int getTID()
		{
			return _tid;
		}

		public void setTID(int tid)
		{
			this._tid=tid;
		}

		public void setPoints(double points)
		{
			this._points=points;
		}

		public double getPoints()
		{
			return _points;
		}

		public int getMaxPlayers()
		{
			return _maxPlayers;
		}

		public void setMaxPlayers(int maxPlayers)
		{
			this._maxPlayers = maxPlayers;
		}

		public double getAnte()
		{
			return _ante;
		}

		public void setAnte(double ante)
		{
			this._ante = ante;
		}

		public double getMoveAmt()
		{
			return _moveAmt;
		}

		public void setMoveAmt(double amt)
		{
			this._moveAmt = amt;
		}

		public int getCountCurrentPlayers()
		{
			return _countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int countCurrentPlayers)
		{
			this._countCurrentPlayers = countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers()
		{
			return _detailsCurrentPlayers;
		}

		public void setDetailsCurrentPlayers(String detailsCurrentPlayers)
		{
			// Stores the raw players string; paintTables splits it later, players on "|" and each
			// player's fields on "`".
			String[] str = detailsCurrentPlayers.split("\\`");
			this._detailsCurrentPlayers = detailsCurrentPlayers;
		}

		public int getLimitType() {
			return _limit;
		}

		public void setLimitType(int limit) {
			this._limit = limit;
		}
	}

	/**
	 * Clears per-hand state: turn, winner, dealer, animation counters, selection, sort and
	 * grouping, declare state and the group marks. It runs for a new hand, after the result
	 * animation, on taking a seat and on private-table setup; arrPositionUsed must already exist,
	 * which the constructor ensures before its first call.
	 */
	private void initGame()
	{
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = 0;
		_lastMovePos = -1;
		_lastMoveStr = "";

		penaltyAmt=0;
		_dealerPos = -1;
		_rummyPlyrPos = -1;
		arrImageWinner = null;
		isCardsShown=0;
		isWinnerImgDone=false;
		tableFull=false;
		indexX=0;
		indexCardCounter=0;

		indexXPosition=0;
		indexCardDisplay=1;
		indexCardDisplayPosition=0;
		isPositionAnimationShown=0;
		arrPositionUsed.clear();

		winnerImgIndex=0;
		isGameOn=false;
		// The move counter restarts at the full 30 seconds so the first turn's arc starts full.
		_counterMoves=counterMovesVal;
		playChooseCardSound=0;
		playChooseCardSoundTime=-1;
		_selectedMove=-1;
		reqForPenaltyInfoSent=0;
		dispPenalString="";

		flagCardFromDiscardPile=false;
		isSorted=false;
		clickedNo=0;
		isMultiSelect=false;
		if(arrMultiSelectedCardPosition!=null){arrMultiSelectedCardPosition.clear();}
		groupsFull=false;
		// "test" again marks that no declare text is pending.
		_declareString="test";
		isCommiteDeclare=false;
		arrValidInvalid=null;

	}


	/**
	 * Shared card images: 0 to 51 by Card index, 52 the blank group separator "--", and 53 to 55
	 * the jokers JO, JO1 and JO2.
	 */
	ImageIcon[] imgCards=null;
	/**
	 * Maps a card name to an imgCards slot: any name containing "--" gives 52, the three joker
	 * names give 53 to 55, and other names go through Card; "JO1", for example, gives 54.
	 */
	public int getIndexFromCardName(String name)
        {
            if(!name.contains("--")){
                if(name.compareTo("JO")==0){
                    return 53;
                }
                if(name.compareTo("JO1")==0){
                    return 54;
                }
                if(name.compareTo("JO2")==0){
                    return 55;
                }
                Card cr=new Card(name);
                return cr.getIndex();
            }
            else{
                return 52;
            }
        }
        public String getNameFromIndex(int index)
        {
            // Name of a card index through Card, used to build the card image file names for
            // indexes 0 to 51.
            Card cr=new Card(index);
            return cr.toString();

        }

	/**
	 * Bare instance with nothing loaded, scaled or started.
	 */
	public ClientRummyModel()
	{
	}

	public ClientRummyModel(CasinoModel pokerModel, RummyRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
	{
		// Sets up seat controllers, the scale factors, card and animation images, chat, invite and
		// report widgets, and on first use the clock, worker threads and bot slots, then scales
		// everything in setMaxAll and brings the room to the front. Seats without a model get
		// empty-seat controllers carrying the local sex code.
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[]playerModels=pokerModel.getPlayers();
		playerModel=playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// Gender 0 gives 'F', any other non-negative value 'M', and a negative value leaves a
		// blank.
		if (ServerProxy.getInstance()._gender >= 0) sex= (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		for (int i = 0; i < players.length; i++)
		{
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			else
			{
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();

		ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		// scale factors relative to the 1000x581 base layout
		maxWidth = w/((double)1000);
		// With a 1280 by 720 screen these come to 1.28 and about 1.239.
		maxHeight = h/((double)581);
		// Start of the HTML game history; doRummy appends one table row per finished hand and
		// GameHistory shows the whole string.
		gameHistString="<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Rummy "+"</td></tr><tr><td width='100%'>" +
				"Player Name : "+playerModel.getName() +" "+
				"</td></tr><tr><td width='100%'>Game ID : "+(owner.clientRoom).getId()+"</td></tr></table></div><p>&nbsp;</p><table border='1' width='100%' height='38'><tr>" +
				"<td width='5%' height='22'>NO.</td><td width='10%' height='32'>Hand ID</td><td width='45%' height='32'>Hand Card</td><td width='20%' height='32'>Penalty</td><td width='20%' height='32'>SumPenaltyWon</td>";
		// arrImage is static, so every model shares one hand list, created only once.
		if (arrImage == null) arrImage = new ArrayList<ImageIcon>();
		if(imgCards==null){

			// Every card image is scaled to 35 by 50 base units, so neighbouring cards overlap in
			// the 20-unit hand slots.
			imgCards=new ImageIcon[56];
			for(int index=0;index<52;index++){
				String nameCard=getNameFromIndex(index);

				ImageIcon cardImg = Utils.getIcon("images/Rummy/cards/"+nameCard+".png");
				cardImg.setImage(Scalr.resize(cardImg, (int)(35*maxWidth),(int)(50*maxHeight),null));
				imgCards[index]=cardImg;
			}
			ImageIcon tempCardImg = Utils.getIcon("images/Rummy/cards/"+"--"+".png");
	        tempCardImg.setImage(Scalr.resize(tempCardImg, (int)(35*maxWidth),(int)(50*maxHeight),null));
	        imgCards[52]=tempCardImg;

	        tempCardImg = Utils.getIcon("images/Rummy/cards/"+"JO"+".png");
	        tempCardImg.setImage(Scalr.resize(tempCardImg, (int)(35*maxWidth),(int)(50*maxHeight),null));
	        imgCards[53]=tempCardImg;

	        tempCardImg = Utils.getIcon("images/Rummy/cards/"+"JO1"+".png");
	        tempCardImg.setImage(Scalr.resize(tempCardImg, (int)(35*maxWidth),(int)(50*maxHeight),null));
	        imgCards[54]=tempCardImg;

	        tempCardImg = Utils.getIcon("images/Rummy/cards/"+"JO2"+".png");
	        tempCardImg.setImage(Scalr.resize(tempCardImg, (int)(35*maxWidth),(int)(50*maxHeight),null));
	        imgCards[55]=tempCardImg;


		}
		// Created before the isMaximized branch because initGame clears arrPositionUsed.
		if(arrDealingOrder==null) arrDealingOrder=new ArrayList<Integer>();
		if(arrPositionUsed==null) arrPositionUsed=new ArrayList<Integer>();


		if(!isMaximized)
		{
			// Ten regular and ten private rows, matching the ten-table loops in paint and the
			// click handlers.
			_tablesInfo = new TableInfo[10];
			for(int i = 0;i< 10; i++)
			{
				_tablesInfo[i] = new TableInfo();
			}
			_pvtTablesInfo = new TableInfo[10];
			for(int i = 0;i<10;i++)
			{
				_pvtTablesInfo[i] = new TableInfo();
			}
			initGame();
		}


		// Both the send button and Enter in the chat field run act, which sends the line as move
		// 256.
		msgSend.addActionListener(act);
		msgSend.setBackground(Color.BLACK);
		msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.PINK));
		msgSend.setBounds((int)(180*maxWidth),(int) (513*maxHeight),(int) (15*maxWidth),(int) (15*maxHeight));
		msgSend.setBorder(null);

		chatMsgBox.addActionListener(act);

		chatMsgBox.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e)
			{
				// each special character takes two places of the 40-character chat limit
				int allowed=40;
				int totCount=0;
				boolean flag=StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
				if(flag){
					int count=StringUtils.countMatches(chatMsgBox.getText(), "!");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "@");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "#");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "$");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "%");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "^");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "&");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "*");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "(");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), ")");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "-");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "_");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "+");;
					totCount += count;
					count=StringUtils.countMatches(chatMsgBox.getText(), "=");;
					totCount += count;

				}
				// With the text "hi!!", two special characters cost four places, so 36 characters
				// are allowed; once the current text reaches that, the typed key is consumed. The
				// count uses the text before the new key is added.
				allowed=allowed-(2*totCount);
				if(allowed<0) allowed=0;

				if(chatMsgBox.getText().length()>=allowed){
					e.consume();
				}
			}
		});

		owner.add(chatMsgBox);
		owner.add(msgSend);
		msgSend.setVisible(false);
		owner.getRootPane().setDefaultButton(msgSend);

		// Enter in the invitee field adds the name and repaints; any failure clears the field.
		amtBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				try
				{
					updateInvitees(amtBox.getRegion(), amtBox.getText());
					classrepaint();
				}
				catch (Exception ex)
				{
					amtBox.setText("");
				}
			}
		});
		owner.add(amtBox);
		amtBox.setVisible(false);


		// Report text area in an always-scrolling pane, shown when the report icon is clicked.
		reportTB.setLineWrap(true);
		reportPane = new JScrollPane(reportTB);
		reportPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		reportPane.setVisible(false);
		owner.add(reportPane);

		// winnerImg is static and cleared only by clearWaitingList, so this block runs for the
		// first model and again after leaving a table: it loads the 40 result frames at half
		// scale, starts ClockThread and the two worker threads, and resets the bot slots.
		if(winnerImg==null)
		{
			winnerImg=new ImageIcon[40];
			for(int i=0;i<40;i++)
			{
				winnerImg[i]=Utils.getIcon("images/Rummy/Winner/000"+(i+1)+".png");
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int)(winnerImg[i].getIconWidth()*maxWidth*0.5),(int)(winnerImg[i].getIconHeight()*maxHeight*0.5),null));


			}
			flagTimerRun = true;
			clockie = new ClockThread();
			// A zero or negative counter is restored to 30 so the clock starts from a full turn.
			if(_counterMoves<=0)
				_counterMoves=counterMovesVal;
			new Thread(clockie).start();
			startThreads();
			tidsBotsRunning = new int[10];
			for(int m=0;m<10;m++)
				tidsBotsRunning[m] = -1;
			indexTidsBots = 0;
			// Two bots per table index, looked up by the table id in process.
			botsArr = new Bot[10][2];
		}
		// These frame arrays are instance fields and start null, so each construction loads six
		// sets of ten frames at half scale.
		if(imgAnimation0==null)
		{
			imgAnimation0=new ImageIcon[10];
			for(int i=0;i<10;i++)
			{
				imgAnimation0[i]=Utils.getIcon("images/Rummy/Animation/0/"+i+".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int)(imgAnimation0[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation0[i].getIconHeight()*maxHeight*0.5),null));

			}
		}
		if(imgAnimation1==null){
			imgAnimation1=new ImageIcon[10];
			for(int i=0;i<10;i++)
			{
				imgAnimation1[i]=Utils.getIcon("images/Rummy/Animation/1/"+i+".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int)(imgAnimation1[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation1[i].getIconHeight()*maxHeight*0.5),null));

			}
		}
		if(imgAnimation2==null){
			imgAnimation2=new ImageIcon[10];
			for(int i=0;i<10;i++)
			{
				imgAnimation2[i]=Utils.getIcon("images/Rummy/Animation/2/"+i+".png");
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int)(imgAnimation2[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation2[i].getIconHeight()*maxHeight*0.5),null));

			}
		}
		if(imgAnimation3==null){
			imgAnimation3=new ImageIcon[10];
			for(int i=0;i<10;i++)
			{
				imgAnimation3[i]=Utils.getIcon("images/Rummy/Animation/3/"+i+".png");
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int)(imgAnimation3[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation3[i].getIconHeight()*maxHeight*0.5),null));

			}
		}
		if(imgAnimation4==null){
			imgAnimation4=new ImageIcon[10];
			for(int i=0;i<10;i++)
			{
				imgAnimation4[i]=Utils.getIcon("images/Rummy/Animation/4/"+i+".png");
				imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int)(imgAnimation4[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation4[i].getIconHeight()*maxHeight*0.5),null));

			}
		}
		if(imgAnimation5==null){
			imgAnimation5=new ImageIcon[10];
			for(int i=0;i<10;i++)
			{
				imgAnimation5[i]=Utils.getIcon("images/Rummy/Animation/5/"+i+".png");
				imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int)(imgAnimation5[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation5[i].getIconHeight()*maxHeight*0.5),null));

			}
		}
		imgAnimation=new ImageIcon[6][10];
		imgAnimation[0]=imgAnimation0;
		imgAnimation[1]=imgAnimation1;
		imgAnimation[2]=imgAnimation2;
		imgAnimation[3]=imgAnimation3;
		imgAnimation[4]=imgAnimation4;
		imgAnimation[5]=imgAnimation5;
		// posUsed is static but rebuilt for each model; doRummy fills it from player details.
		posUsed=new int[6];
		for(int i=0;i<6;i++){
			posUsed[i]=0;
		}
		// setMaxAll fills avatars and closedCards, so both arrays must exist before it is called
		// below.
		if(avatars==null)
		{
			avatars = new ImageIcon[6];
			_isPlayer=0;
		}
		if(closedCards==null)
		{
			closedCards = new ImageIcon[6];
		}
		tot_amt_in_game = players[0].getPlayerChips();
		setMaxAll();

		_listEstTime = System.currentTimeMillis();
		// Leave Table acts here only while a result is shown, leaving at once; at other times this
		// listener does nothing.
		owner.leavetable.addActionListener(new ActionListener()
		{//anonymous inner class for leave table
			public void actionPerformed(ActionEvent event)
			{
				if(_winnerPos != -1)
				{
					ClientRummyModel.this.owner.tryExit();
					return;
				}
			}
		});



		owner.clientRoom.toFront();
		owner.repaint();
	}
	private static Bot[][] botsArr;
	/**
	 * True when six players sit; doRummy sets it from the player count and a list click sets it
	 * for a table whose seats are all taken.
	 */
	static boolean tableFull=false;
	/**
	 * Whether the server reports a running game; a change from false to true hides the
	 * announcement panel.
	 */
	static boolean isGameOn=false;
	/**
	 * True once dealing ends or the dealer is chosen; paint then shows the dealer and rummy-player
	 * tags and mouseClicked accepts hand clicks.
	 */
	static boolean showTag=false;
	/**
	 * Result animation: winnerImgIndex walks the 40 frames and counterImgIndex holds each frame
	 * for 26 paints.
	 */
	int winnerImgIndex=0;
	int counterImgIndex=0;
	/**
	 * Hand display state: 0 nothing, 1 dealing animation, 2 hand shown, -1 this seat not playing
	 * the hand.
	 */
	static int isCardsShown=0;
	/**
	 * is13Cards means the player must take a card on the turn; is14Cards means a card was taken
	 * and one must be discarded. A pick sets 14 and a discard sets 13.
	 */
	static boolean is13Cards=false;
	static boolean is14Cards=false;
	static int cardIndex=0;
	static ImageIcon[] winnerImg=null;
	static boolean isWinnerImgDone=false;
	int counterRollOver=0;
	/**
	 * Recent winner seats; the add-then-trim rule lets it grow to nine entries and then drops the
	 * oldest for each new one.
	 */
	Vector prevWinnerPos = new Vector<>();
	/**
	 * False while the table list is showing, true when a table is open.
	 */
	private static boolean _tableOpen=false;
	/**
	 * 0 unset, 1 watching, 2 seated; doRummy sets 1 for any update without a current position.
	 */
	private static int _isPlayer=0;
	/**
	 * flagTimerRun and clockie end the ClockThread: clearing the flag or replacing clockie makes
	 * the running loop exit after its next sleep.
	 */
	private static volatile boolean flagTimerRun=false;
	private static volatile ClockThread clockie=null;
	static int _dealerPos=-1;
	static int _rummyPlyrPos=-1;
	static int playerHandId=-1;

	/**
	 * Move codes sent as _selectedMove, one bit each; the click handlers and the bot write the
	 * numbers directly, for example 2 to take a card, 4 to discard, 8 to declare and 128 to send a
	 * losing hand.
	 */
	public static final int move_RUMMY_INVALID=0;
	public static final int move_RUMMY_FOLD=1;
	public static final int move_RUMMY_NEWCARD=2;
	public static final int move_RUMMY_DISCARD=4;
	public static final int move_RUMMY_DECLARE=8;
	public static final int move_RUMMY_RUMMYCUT=16;
	public static final int move_RUMMY_LEFT=32;
	public static final int move_RUMMY_JOIN=64;
	public static final int move_RUMMY_DECLARE_LOSER=128;
	public static final int move_RUMMY_CHAT=256;
	public static final int move_RUMMY_SITOUT=512;
	public static final int move_RUMMY_SITIN=1024;
	public static final int move_RUMMY_BOTREGISTER =2048;
	public static final int BOTS_PER_TABLE =2;
	/**
	 * Table ids that have bots, -1 for a free slot; checked before another launch is allowed for
	 * the open table.
	 */
	public static int[] tidsBotsRunning = null;
	/**
	 * Next slot to fill in tidsBotsRunning; clearWaitingList sets it to -1.
	 */
	public static int indexTidsBots = 0;
	/**
	 * The bot-launch button is painted and clickable only while toLaunchBots and enableBots are
	 * both true; toLaunchBots is cleared once bots run for the open table.
	 */
	public static boolean toLaunchBots=true;
	public static boolean enableBots=false;
	int oldHandId=-1;

	public TableInfo[] _tablesInfo = null;

	static boolean initalized=false;
	static boolean clockFlag=true;
	/**
	 * One group code per group of the hand, from checkGroupsValidOrNot; paint needs at least two
	 * entries before it draws any mark.
	 */
	static int[] arrValidInvalid;
	/**
	 * Hand slots holding joker cards, rebuilt by getCleanedList and marked with the joker icon in
	 * paint.
	 */
	ArrayList<Integer> arrJokerCardPosition;
	/**
	 * The four card indexes of the joker rank, one per suit letter, from getAllJokers;
	 * getCleanedList needs this set before it handles a non-empty hand.
	 */
	int rummyJokers[]=null;
	/**
	 * Card index of the discard top, -1 when there is none; paint marks it with the joker icon
	 * when it is one of rummyJokers.
	 */
	int discardCardNo=-1;
	/**
	 * Lets the server's time-pending value reset the counters only once after joining; a seat
	 * click and clearWaitingList arm it again.
	 */
	static boolean doitOnceOnly=true;
    
    /**
     * Sends a chat line as move 256; when this player is not active on the table the text is only
     * cleared.
     */
    private ActionListener act = new ActionListener() 
    {
		public void actionPerformed(ActionEvent evt) 
		{
			if(playerActiveOnTable <= 0)
			{
				chatMsgBox.setText("");
				return;
			}
			// get the message typed
			String messageString = chatMsgBox.getText();
			System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);
			if(!chatMsgBox.getText().isEmpty())
			{
			
				chatMsgBox.requestFocusInWindow();
				
				// Move code 256 with option 104 routes the typed text through the normal action
				// path, carried in _declareString; the pending declare text is put back after.
				String declared = _declareString;
				_selectedMove = 256;
				_declareString = messageString;
				
				chatMsgBox.setText("");
				selectedVPOption = 104;
				// Case 104 with move 256 sends the text without the turn checks, and
				// doSelectedAction does not reset _declareString for chat, which is why the
				// pending text is restored on the next line.
				doSelectedAction();
				_declareString = declared;
			}
		}
	};
  
    static ExecutorService executor = null;

    public void classrepaint()
    {
       owner.repaint();
    }

    /**
     * Mails report text on a new thread so the GUI does not wait; empty text sends nothing. The
     * subject names the table, the hand and the user.
     */
    private void sendMail(final String text)
    {
        try
        {
            Thread thread = new Thread()
            {
                public void run()
                {
                    if(! text.isEmpty())
                    {
                        MailCommon.sendMail("Mail from Rummy 13 cards table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName(), text);
                    }
                    
                }
            };
            
            thread.start();
        }
        catch (Exception e)
        {
        }
        classrepaint();
    }
  
	/**
	 * Resets static table state when leaving: seat, turn, flags, sounds, chat and bots. It stops
	 * ClockThread by clearing flagTimerRun and clockie, sets winnerImg to null so the next model
	 * restarts the threads, and stops the workers by clearing keepRunningThreads and shutting the
	 * executor down; executor must already have been created by startThreads.
	 */
	@Override
	public void clearWaitingList()
	{

    doitOnceOnly = true;
		_tid = -1;

        bottomPanel.currentBet = 0;
     
   		flagResponseAwaited = false;
   		_counterMoves = -1;
		_lastMoveSentTime  = -1;

		isGameOn = false;

		tableFull = false;

    flagTimerRun = false;
		
   	clockie = null;
   	winnerImg = null;
    _isPlayer = 0;

    _tableOpen = false;
			
   	avatars = null;
		
    _dealerPos = -1;

		_pos = -1;
		_rummyPlyrPos = -1;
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
    {
      SoundManager.loopTest();
    } 
    
    isSorted = false;
    clickedNo = 0;
    
    pvtInviteBkgrndOn = false;

	  msgSend.setVisible(false);
		 	  
	  chatMsgBox.setVisible(false);
	  
	  isSitOut = false;
	  
	  isChatOn = false;
	  
    tidsBotsRunning = null;
     
    indexTidsBots = -1;
    
    keepRunningThreads = false;
    executor.shutdown();
		
    _playerCount = -1;
    _playerDetails = null;
   }
  
	@Override
	public void doCardAction(Action card)
	{
	}
	
	@Override
	public void pushBackCards()
	{
	}
  	
	/**
	 * A table accepts a player only while seats are left and nobody is waiting for this one.
	 */
	@Override
	public boolean isAcceptingTable()
	{
		// Check if capcity of the table and number of players waiting for current game is exceeding 
		if(( getSittingPlayerCount() < lobbyTable.getPlayerCapacity()) && owner.clientRoom.getWaiterCount() == 0)
			return true;
		else
			return false;
	}
	
	@Override
	public ClientPlayerController[] getClientPlayers()
	{
		return players;
	}
	
    // set the reference to view
  @Override
  public void setView(ClientCasinoView view)
  {
    this.view = view;
  }


          
  	/**
   * Paints the tables in the ViewPort for selection
   * @param g Graphics
   * @param tempPtrTables TableInfo;
   */
	public void paintTables(Graphics g, TableInfo[] tempPtrTables)
	{
		// Rows start at base y 182 and step 35, counted only for valid entries, so with entries 0
		// and 2 valid they are drawn at 182 and 217 with no gap.
		int yCord = 182;
		int incrCounter=0;

		for(int i = 0; i < 10; i++)
		{
			int y = yCord+ incrCounter*35;
			if(!tempPtrTables[i]._valid)
				continue;
      incrCounter++;

			// paint the table's points and player counts
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width>1023?18:14));
			// Points are cut, not rounded, to two decimals: 1.239 becomes 123 and then 1.23.
			int temp = (int)(tempPtrTables[i].getPoints()*100);
			double tempd = temp/100.0;
			
			g.drawString(tempd+"",(int)(35*maxWidth) ,(int)(y*maxHeight));
			g.drawString(tempPtrTables[i]._countCurrentPlayers+"", (int)(310*maxWidth)  ,(int)(y*maxHeight));
			g.drawString(tempPtrTables[i]._maxPlayers+"", (int)(560*maxWidth) ,(int)(y*maxHeight));
			
			boolean playerOnTable = false;


			int count = tempPtrTables[i].getCountCurrentPlayers();
      String[] playerDetails = null;
      if(count > 0)
      playerDetails = tempPtrTables[i].getDetailsCurrentPlayers().split("\\|");
		}

		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1023?14:12));
		if(selectedMouseHover != -1)
		{
      int tempTid = -1;
			tempTid = tempPtrTables[selectedMouseHover].getTID();
      if(tempTid != -1)
      {
			g.drawString("TID : " + tempTid, (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth),(int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));
			

			int count = tempPtrTables[selectedMouseHover].getCountCurrentPlayers();
      String[] playerDetails = null;
      if(count > 0)
      {

      // players are separated by '|', a player's fields by '`'
      playerDetails = tempPtrTables[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");

       // Each player string is split on "`" and its first field is the name; from the thirteenth
       // player on the step is 31, so player 12 sits at base y 107 + 31 * 12 = 479.
       for(int j = 0; j < count &&  playerDetails != null; j++)
      {
        String playerDets[] = playerDetails[j].split("\\`");
			
        int tempVal = 30;
      	if(j >= 12)
          tempVal = 31;

			  // paint the names
				g.drawString(playerDets[0],(int)(844*maxWidth), (int)((107+tempVal*j)*maxHeight));

        }
      }

    }
  }
	
  }
	
	@Override
	public void paint(JComponent c, Graphics g) {
		// Paints one frame: the tabs and leave button always, then either the open table or the
		// table list. An open table gets avatars, timers, status icons, the buttons the current
		// state allows, chat, animations, the hand with group marks, tags, names, deck and discard
		// pile, the result window and announcements. It ends by sleeping 50 ms and requesting
		// another repaint, so counters advanced here count frames.
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));

		if (!checkOutPvtTables) {
			regTabO.paintIcon(c, g, (int) (10.00 * maxWidth),
					(int) (100.00 * maxHeight));
			pvtTab.paintIcon(c, g, (int) (130.00 * maxWidth),
					(int) (100.00 * maxHeight));
		} else {
			regTab.paintIcon(c, g, (int) (10.00 * maxWidth),
					(int) (100.00 * maxHeight));
			pvtTabO.paintIcon(c, g, (int) (130.00 * maxWidth),
					(int) (100.00 * maxHeight));
		}

		leaveTable.paintIcon(c, g, (int) (705.00 * maxWidth),
				(int) (520.00 * maxHeight));

		if (_tableOpen) {

			tableBG.paintIcon(c, g, 0, 0);

			{ // Play Section
				imgChat.paintIcon(c, g, (int) (5.00 * maxWidth),
						(int) (540.00 * maxHeight));
				imgRules.paintIcon(c, g, (int) (30.00 * maxWidth),
						(int) (540.00 * maxHeight));
				imgHist.paintIcon(c, g, (int) (55.00 * maxWidth),
						(int) (540.00 * maxHeight));
				imgSetting.paintIcon(c, g, (int) (895.00 * maxWidth),
						(int) (5.00 * maxHeight));
				imgHow2Play.paintIcon(c, g, (int) (920.00 * maxWidth),
						(int) (5.00 * maxHeight));
				imgHelp.paintIcon(c, g, (int) (945.00 * maxWidth),
						(int) (5.00 * maxHeight));
				imgLeave.paintIcon(c, g, (int) (970.00 * maxWidth),
						(int) (5.00 * maxHeight));
			}// end
			
			// The invite box covers the table: it lists the names typed so far, numbered from 0,
			// and returns before the rest of the table is drawn.
			if (pvtInviteBkgrndOn) {
				box.paintIcon(c, g, (int) (100.00 * maxWidth),
						(int) (50.00 * maxHeight));
				submit.paintIcon(c, g, (int) (370.00 * maxWidth),
						(int) (400.00 * maxHeight));

				// The amount box is shown only while fewer than five players are invited.
				if (numInvitedPlayers < 5)
					amtBox.setVisible(true);
				for (int i = 0; i < numInvitedPlayers; i++) {
					String name = (String) invitedPlayers.get(i);
					g.setFont(new Font("Arial", Font.BOLD,
							(ClientRoom.screenSize.width > 1023) ? 18 : 14));
					g.drawString(i + "", (int) (360.00 * maxWidth),
							(int) ((150 + i * 30) * maxHeight));
					g.drawString(name, (int) (380.00 * maxWidth),
							(int) ((150 + i * 30) * maxHeight));
				}
				return;
			}

			g.setFont(new Font("Veranda", Font.PLAIN,
					(ClientRoom.screenSize.width > 1023) ? 12 : 9));
			g.setColor(Color.white);
			g.drawString(" RUMMY 13 " + " | ", (int) (330.00 * maxWidth),
					(int) (13 * maxHeight));
			g.drawString("Table ID : "+(_gid)+" | ",
					(int) (400.00 * maxWidth), (int) (13 * maxHeight));
			g.drawString("Hand ID : "+(_grid)+" | ",
					(int) (470.00 * maxWidth), (int) (13 * maxHeight));

			g.drawString("Table No : "+_tid,
					(int) (545.00 * maxWidth), (int) (13 * maxHeight));

			// Back to lobby is offered only to watchers.
			if (_isPlayer == 1) {
				imgBack.paintIcon(c, g, (int) (80.00 * maxWidth),
						(int) (540.00 * maxHeight));
			}
			
			if (toLaunchBots && enableBots) {
				imgLaunchBots.paintIcon(c, g, (int) (10.00 * maxWidth),
						(int) (410.00 * maxHeight));
			}
			

			g.setColor(Color.white);

			// BLANK AVATARS
			for (int i = 0; i < 6; i++) {
				// Spectators see a Join button at the unrotated position of each empty seat;
				// seated players see avatars only.
				if (avatars != null && avatars[i] != null) {
					blankPlayer.paintIcon(c, g,
							(int) (_blankAvatarPos[getDispPos(i)][0]* maxWidth),
							(int) (_blankAvatarPos[getDispPos(i)][1]* maxHeight));

						if (posUsed[i] > 0) {

							avatars[i].paintIcon(c, g,
									(int) (_avtarPos[getDispPos(i)][0] * maxWidth),
									(int) (_avtarPos[getDispPos(i)][1] * maxHeight));
						} else if (_pos == -1)
							imgJoin.paintIcon(c, g, (int) ((_avtarPos[i][0] - 3) * maxWidth),
									(int) ((_avtarPos[i][1] + 20) * maxHeight));

						// Another player's face-down hand is drawn only while this client shows
						// its own hand, that seat has status 2, and _nextMovePos is not -1.
						if (isCardsShown == 2 && posUsed[i] == 2
								&& _nextMovePos != -1 && i != _pos) {
							closedCards[getDispPos(i)]
									.paintIcon(
											c,
											g,
											(int) ((_closedCardsPos[getDispPos(i)][0]) * maxWidth),
											(int) ((_closedCardsPos[getDispPos(i)][1]) * maxHeight));
						}
					}
				}
				
				// The normal turn timer runs outside a declare phase; during one, every other
				// active player gets the declare countdown.
				if (!isValidDeclare) {
					paintTimer(c, g);
				} else if (isValidDeclare && _nextMovePos == 111) {
					paintDeclareTimer(c, g, _validDeclarePlyrId);
				}

				// A name box under every seat frame, drawn at unrotated positions.
				for (int i = 0; i < 6; i++) {
					if (avatars != null && avatars[i] != null) {
						blankBox.paintIcon(c, g,
								(int) ((_blankAvatarPos[i][0] + 2) * maxWidth),
								(int) ((_blankAvatarPos[i][1] + 72) * maxHeight));
				}
			}

				// status bits: 2 active, 8 or 256 left, 64 sitting out, 1024 rejoined
				if(playerStatusVal!=null && !playerStatusVal.isEmpty()){
					for(int i=0;i<6;i++){
						if(playerStatusVal.containsKey(i)){
							if((playerStatusVal.get(i) & 2) == 2){
								imgActive.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
							}
							if((playerStatusVal.get(i) & 8) == 8 || (playerStatusVal.get(i) & 0x100) == 256){
								imgLeft.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
							}
							if((playerStatusVal.get(i) & 0x40) == 64){
								imgSittingOut.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
							}
							 if((playerStatusVal.get(i) & 0x400) == 1024){
									imgRejoin.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0]*maxWidth),(int)(_playerStatus[getDispPos(i)][1]*maxHeight));
								}
						}
					}
				}
				
				// sit out button
				if (!isSitOut && playerActiveOnTable > 0 && !reportOn && !playerPressedSitOutIn) 
					imgSitOut.paintIcon(c, g, (int) (860.00 * maxWidth),
								(int) (540.00 * maxHeight));
				if (isSitOut && (status & 0x40) == 64 && !reportOn && !playerPressedSitOutIn)
					imgSitIn.paintIcon(c, g, (int) (860.00 * maxWidth),
								(int) (540.00 * maxHeight));

				// Action buttons need a running game, an active seat and no pending reply.
				if (isGameOn && playerActiveOnTable == 1 && !flagResponseAwaited) {

					// Pack is offered on this player's turn before a card is taken, outside any
					// declare phase.
					if(_winnerPos<0 && !isValidDeclare && _pos==_nextMovePos && is13Cards)
					imgPack.paintIcon(c, g, (int) (660.00 * maxWidth),
							(int) (540.00 * maxHeight));

					// Discard and Discard & Declare need 14 cards and exactly one chosen card,
					// picked either by a click or as the only multi-selection.
					if(playerActiveOnTable==1)
					if ((is14Cards && clickedNo == 1)|| (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
									.size() == 1)) {

						if((!isValidDeclare || ((_winnerPos<0 && isValidDeclare && _pos != _lastMovePos) && !isCommiteDeclare))){
						imgDiscard.paintIcon(c, g, (int) (780.00 * maxWidth),
								(int) (540.00 * maxHeight));

						imgDisNDeclare.paintIcon(c, g, (int) (820.00 * maxWidth),
								(int) (540.00 * maxHeight));
						}
					} else {
						// During another player's valid declaration, Declare lets this player send
						// their hand once.
						if((_winnerPos<0 && isValidDeclare && _pos != _lastMovePos) && !isCommiteDeclare)
						imgDeclare.paintIcon(c, g, (int) (820.00 * maxWidth),
								(int) (540.00 * maxHeight));
					}

					// Sort stays available until used, once the hand is shown.
					if (!isSorted && isCardsShown >= 2) {
						imgSort.paintIcon(c, g, (int) (620.00 * maxWidth),
								(int) (540.00 * maxHeight));
					}
					// In multi-select mode every chosen slot is highlighted, and Group appears
					// once two or more are chosen.
					if (isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0) {

						for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
							int pos = Integer
									.parseInt(arrMultiSelectedCardPosition.get(
											i).toString());
							imgHighlighter.paintIcon(
									c,
									g,
									(int) ((_gameCardsPos[pos][0] + 2) * maxWidth),
									(int) ((_gameCardsPos[pos][1] - 35) * maxHeight));
						}
						if (!groupsFull
								&& arrMultiSelectedCardPosition.size() > 1)
							imgGroup.paintIcon(c, g, (int) (740.00 * maxWidth),
									(int) (540.00 * maxHeight));
					} else if (clickedNo == 1
							&& tempClickedCardPosition != arrImage.size()) {
						imgHighlighter.paintIcon(
								c,
								g,
								(int) ((_gameCardsPos[tempClickedCardPosition][0] + 2) * maxWidth),
								(int) ((_gameCardsPos[tempClickedCardPosition][1] - 35) * maxHeight));
					}
					// New Group is offered after sorting, while fewer than six groups exist.
					if ((!groupsFull && isSorted && !isMultiSelect && isCardsShown == 2) && 
						(!isValidDeclare ||  ((_winnerPos<0 && isValidDeclare && _pos != _lastMovePos) && !isCommiteDeclare))){
							imgNewGroup.paintIcon(c, g, (int) (700.00 * maxWidth),
									(int) (540.00 * maxHeight));
						}
					}

				if (isChatOn) {
					imgChatString.paintIcon(c, g, (int)(0.00*maxWidth), (int)(420.00*maxHeight));
					g.setColor(Color.WHITE);
					g.setFont(new Font("ITALIC",Font.PLAIN,(ClientRoom.screenSize.width > 1023) ? 12 : 11));
					if(chatMessages.size()>0)
					{
					// Chat lines are bottom-aligned: with four messages displayIndex starts at 2,
					// so they are drawn at base y 478, 488, 498 and 508.
					int displayIndex = (6 - chatMessages.size());
					for(int chatIndex = 0;chatIndex < chatMessages.size();)
					{
							if(chatMessages.get(chatIndex)!=null){
								g.setFont(new Font("ITALIC",Font.PLAIN,(ClientRoom.screenSize.width > 1023) ? 12 : 11));
								// The 458 base and displayIndex*10 are both scaled by maxHeight, as
								// the other items are.
								g.drawString(""+chatMessages.get(chatIndex), (int)(12.00*maxWidth), (int)((458+displayIndex*10)*maxHeight));
							}
							chatIndex++;
							displayIndex++;
					}
					}
					// The entry field's look and bounds are set again on every frame while chat is
					// open.
					Font font = new Font("Italic", Font.PLAIN, 15);
					chatMsgBox.setFont(font);			
					chatMsgBox.setForeground(Color.WHITE);
					chatMsgBox.setBackground(Color.BLACK);
					chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));
					chatMsgBox.setBounds((int)(10.00*maxWidth), (int)(513.00*maxHeight), (int)(165.00*maxWidth), (int)(15.00*maxHeight));
					chatMsgBox.setCaretColor(Color.WHITE);
				}

				// Seat animation before cards are dealt: each active seat gets five frames of its
				// animation at base (245, 110), one frame per paint, then the next seat; after the
				// last seat the state becomes 2.
				if (arrImage.size() <= 0 && arrFixDealerCards != null
						&& isPositionAnimationShown == 1
						&& arrPositionUsed.size() > 0) {

					int val1 = 245;
					int val2 = 110;

					if (indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size()) {

						int index = arrPositionUsed
								.get(indexCardDisplayPosition);
						imgAnimation[getDispPos(index)][indexXPosition]
								.paintIcon(c, g, (int) (val1 * maxWidth),
										(int) (val2 * maxHeight));
					}

					indexXPosition++;

					if (indexXPosition >= 5) {
						indexCardDisplayPosition++;
						indexXPosition = 0;

						if (indexCardDisplayPosition >= arrPositionUsed.size()) {
							isPositionAnimationShown = 2;
							indexCardDisplayPosition = -1;
						}
					}
				}

				// After the seat animation, each seat's dealer-choice card is shown just below its
				// face-down hand position; indexCardDisplay is set to 14, the value at which
				// dealing counts as done.
				if (arrImage.size() <= 0 && isPositionAnimationShown == 2) {

					for (int i = 0; i < 6; i++) {
						ImageIcon fixDealer = arrFixDealerCards[i];

						if (fixDealer != null) {
							fixDealer
									.paintIcon(
											c,
											g,
											(int) (_closedCardsPos[getDispPos(i)][0] * maxWidth),
											(int) ((_closedCardsPos[getDispPos(i)][1] + 10) * maxHeight));
						}
					}

					showTag = true;
					indexCardDisplay = 14;
				}

				// Card Animation
				if (isCardsShown == 1) {

					// Dealing animation: every paint draws one frame for each seat in the dealing
					// order, and after nine frames one more hand card becomes visible with a
					// sound. After 13 steps, at least 117 frames, indexCardDisplay reaches 14 and
					// the hand is shown in full.
					if (indexCardDisplay <= 13 && arrImage.size() > 0) {

						int val1 = 245;
						int val2 = 110;

						if (arrDealingOrder != null && !arrDealingOrder.isEmpty()) {

							for (int a = 0; a < arrDealingOrder.size(); a++) {

								int i = arrDealingOrder.get(a);
								imgAnimation[getDispPos(i)][getDispPos(indexX)].paintIcon(c, g,
												(int) (val1 * maxWidth),(int) (val2 * maxHeight));
							}
						}

						indexX++;

						if (indexX >= 9) {
							indexX = 0;

							if (indexCardDisplay <= 13) {
								owner.tryPlayEffect(SoundManager.PIG);
								indexCardDisplay++;

								if (indexCardDisplay == 14) {
									isCardsShown = 2;
									showTag = true;
								}
							}
						}

						// Paint the animation cards
						for (int i = 0; i < indexCardDisplay - 1; i++) {
							ImageIcon gameCards = arrImage.get(i);

							if (gameCards != null) {

								gameCards.paintIcon(c, g,
										(int) (_gameCardsPos[i][0] * maxWidth),
										(int) (_gameCardsPos[i][1] * maxHeight));
							}
						}
					}

				} else if (isCardsShown == 2 && playerActiveOnTable == 1 &&
						arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {

					// counter counts separators met so far, so each separator card carries the
					// mark of the group after it, while the card at slot 0 carries mark 0. For a
					// hand A, B, --, C, D, card A gets arrValidInvalid[0] and the separator gets
					// arrValidInvalid[1].
					int counter = 0;
					ArrayList arrCardName = getCardNameFromImageIconList(arrImage);

					// group marks: 0 or 1 invalid, 2 tunnela, 3 pure sequence, 4 impure sequence, 5 set, 6 jokers
					for (int i = 0; i < arrImage.size(); i++) {
						ImageIcon gameCards = arrImage.get(i);

						if (gameCards != null) {
							gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
													  (int) (_gameCardsPos[i][1] * maxHeight));
							if(arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
							{
								imgJokerIcon.paintIcon(c, g,
										(int) (_gameCardsPos[i][0] * maxWidth),
										(int) ((_gameCardsPos[i][1]+33) * maxHeight));
							}
							if (i == 0) {

								if (arrValidInvalid != null
										&& arrValidInvalid.length > 1) {
									int tempVal = arrValidInvalid[0];
									if (tempVal == 0
											|| tempVal == 1) {
										imgInValid.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									} else if (tempVal == 2) {
										imgTunnela
												.paintIcon(
														c,
														g,
														(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									} else if (tempVal == 3) {
										imgPureSeq
												.paintIcon(
														c,
														g,
														(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									} else if (tempVal == 4) {
										imgImpureSeq
												.paintIcon(
														c,
														g,
														(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									} else if (tempVal == 5) {
										imgSet.paintIcon(
												c,
												g,
												(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									} else if (tempVal == 6) {
										imgJokers.paintIcon(
												c,
												g,
												(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
									}
								}
							} else {
								// Only blank separator cards carry the marks of later groups; a
								// counter past the last entry draws nothing.
								if ((arrCardName != null && arrCardName.size() > 0)
										&& (arrCardName.get(i).toString().equals("--"))
										&& (arrValidInvalid != null && arrValidInvalid.length > 1)) {

									counter++;

									if (counter < arrValidInvalid.length) {
										int tempVal = arrValidInvalid[counter];

										if (tempVal == 0
												|| tempVal == 1) {
											imgInValid
													.paintIcon(
															c,
															g,
															(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
															(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										} else if (tempVal == 2) {
											imgTunnela
													.paintIcon(
															c,
															g,
															(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
															(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										} else if (tempVal == 3) {
											imgPureSeq
													.paintIcon(
															c,
															g,
															(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
															(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										} else if (tempVal == 4) {
											imgImpureSeq
													.paintIcon(
															c,
															g,
															(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
															(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										} else if (tempVal == 5) {
											imgSet.paintIcon(
													c,
													g,
													(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										} else if (tempVal == 6) {
											imgJokers.paintIcon(
													c,
													g,
													(int) ((_gameCardsPos[i][0] + 20) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}
									}
								}

						}
					}
				}
				showTag=true;
				}
			

				// Dealer and rummy-player tags are placed by display position so they follow the
				// seat rotation.
				if (showTag) {

					if (_dealerPos != -1) {
						dealerTag.paintIcon(
								c,
								g,
								(int) (_tagPos[getDispPos(_dealerPos)][0]* maxWidth),
								(int) (_tagPos[getDispPos(_dealerPos)][1]* maxHeight));
					}

					if (_rummyPlyrPos != -1) {
						rummyPlyrTag.paintIcon(
								c,
								g,
								(int) (_tagPos[getDispPos(_rummyPlyrPos)][0]* maxWidth),
								(int) (_tagPos[getDispPos(_rummyPlyrPos)][1]* maxHeight));
					}
				}

				g.setColor(Color.white);
				String[] playerDets = (String[]) null;
				// Names come from the second field of "seat:name:status:chips" and are drawn under
				// each seat's frame.
				if (_playerCount > 0) {
					for (int j = 0; j < _playerCount; j++) {

						g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1023) ? 10 : 9));
						
						playerDets = _playerDetails[j].split("\\:");

						int pos = Integer.parseInt(playerDets[0]);

						g.setColor(Color.WHITE);
						g.drawString(playerDets[1],
								(int) ((_blankAvatarPos[getDispPos(pos)][0] + 25) * maxWidth),
								(int) ((_blankAvatarPos[getDispPos(pos)][1] + 80) * maxHeight));
					}
				}
				
				
				// The waiting image shows while no game runs and at most one player is present.
				if (!isGameOn && _playerCount <= 1)
					waitImg.paintIcon(c, g, (int) (320.00 * maxWidth),
							(int) (290.00 * maxHeight));

				if (reportOn)
					reportImg.paintIcon(c, g, (int) (840.00 * maxWidth),
							(int) (430.00 * maxHeight));
				else
					repp.paintIcon(c, g, (int) (900.00 * maxWidth),
							(int) (540.00 * maxHeight));

				if (flagMailSent) {
					imgMailSent.paintIcon(c, g, (int) (915.00 * maxWidth),
							(int) (480.00 * maxHeight));
					counterMailSent++;
					if (counterMailSent >= 30) {
						flagMailSent = false;
						counterMailSent = 0;
					}
				}

				// One hour after the last sent request the table is left.
				if (_lastMoveSentTime != -1
						&& (System.currentTimeMillis() - _lastMoveSentTime) >= 60 * 60 * 1000) {
					_lastMoveSentTime = -1;
					owner.tryExit();
				}

				// Applies a chosen card back once, scaled to 50 by 60 base units, and disposes the
				// dialog.
				if (selCard != null && RummyRoomSkin.cardSet) {
					imgBlankCard = Utils.getIcon("images/Cards/"
							+ RummyRoomSkin.cardName + ".png");

					imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance(
									(int)(50*maxWidth),(int) (60 * maxHeight), Image.SCALE_SMOOTH));
					RummyRoomSkin.cardSet = false;
					selCard.dispose();
					selCard = null;
				}
				
				imgBlankCard.paintIcon(c, g, (int) (450.00 * maxWidth),
						(int) (205.00 * maxHeight));

				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024) ? 15 : 12));
				g.drawString("DECK OPTIONS", (int) (435 * maxWidth),
						(int) (275 * maxHeight));

				// The last move is split at apostrophes; when there is a second part it is drawn
				// 45 units further right.
				if(_lastMovePos!=-1){
					g.setFont(new Font("Verdana", Font.PLAIN,(ClientRoom.screenSize.width > 1023) ? 10 : 9));
					g.setColor(Color.WHITE);
					String[] tokens = _lastMoveStr.split("\\'");
					if(tokens.length>1){
					g.drawString(tokens[0],
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5) * maxWidth),
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
					g.drawString(tokens[1],
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 50) * maxWidth),
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
					}else{
						g.drawString(tokens[0],
								(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5) * maxWidth),
								(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
					}
				}

				if (flagChipsUpdate) {
					imgRefChips.paintIcon(c, g, (int) (10.00 * maxWidth),
							(int) (485.00 * maxHeight));
				}

				// Deck extras show during dealing or once bots are enabled: the discard top, with
				// a joker mark when its index is one of rummyJokers, or a blank card during a
				// declare, plus the joker indicator.
				if (enableBots || isCardsShown >= 1) {

					if (imgDiscardedCard != null) {
						imgDiscardedCard.paintIcon(c, g, (int) (550.00 * maxWidth),
								(int) (205.00 * maxHeight));
						
							for(int k=0;rummyJokers != null && k<rummyJokers.length;k++)
								if(discardCardNo == rummyJokers[k])
								{
									imgJokerIcon.paintIcon(c, g, (int) (550.00 * maxWidth),
															     (int) (248.00 * maxHeight));
									break;
								}
						
					} else if (_validDeclarePlyrId != -1)
						imgBlankCard.paintIcon(c, g, (int) (550.00 * maxWidth),
								(int) (205.00 * maxHeight));
					
					if (imgRummyJokerCard != null) {
						imgRummyJokerCard.paintIcon(c, g, (int) (410.00 * maxWidth),
								(int) (220.00 * maxHeight));
					}
				}

				
				// Result window: penalty rows from strPenalty2, then winnings per seat from
				// plyrsWinningAmt, where 0.99 marks a seat that had no entry.
				if (_winnerPos >= 0) {

					resultWindow.paintIcon(c, g, (int) (325 * maxWidth),(int) (90 * maxHeight));
					
					isMultiSelect = false;
					
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024) ? 13 : 10));

					if(strPenalty2!=null){
						
					    int tempLocation = 170;
					    int temp = 145;
						// Each penalty entry is "seat`name`penalty"; the name and penalty are
						// drawn, rows 35 units apart from base y 170.
						for(int i=0; i<strPenalty2.length;i++){
							
					    String[] strPenalty3 = strPenalty2[i].split("\\`");
					    
					    g.drawString(strPenalty3[1]+"", (int)(345*maxWidth), (int)(tempLocation*maxHeight));
						g.drawString(strPenalty3[2]+"", (int)(550*maxWidth), (int)(tempLocation*maxHeight));
						tempLocation = tempLocation+35;
						}
						
						int tempLocation1 = 170;	
						// A trophy is drawn for a positive amount or for the winner's seat; each
						// other seat with an entry moves the trophy's y down by 35.
						for(int l=0; l<plyrsWinningAmt.length; l++){
							if(plyrsWinningAmt[l]!=0.99){
							g.drawString(plyrsWinningAmt[l]+"", (int)(635*maxWidth), (int)(tempLocation1*maxHeight));
							
							if(plyrsWinningAmt[l]>0 || l==_winnerPos){
							winnerTrophy.paintIcon(c, g, (int)(440*maxWidth), (int)(temp*maxHeight));	
							}else{
								temp = temp+35;
							}
							
							tempLocation1 = tempLocation1+35;
							}
						}
					}
					
					// The winner sees 40 trophy frames and others the game-over image, each step
					// held 26 paints; after 40 steps, at least 1,040 frames, initGame clears
					// _winnerPos and the result closes.
					if (_winnerPos != -1) {

						isWinnerImgDone = false;
						if (_winnerPos == _pos) {
							winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth), (int) (345 * maxHeight));
							counterImgIndex++;
							if (counterImgIndex > 25) {
								winnerImgIndex++;
								if (winnerImgIndex >= 40) {
									isWinnerImgDone = true;
									winnerImgIndex = 0;
									initGame();
								}
								counterImgIndex = 0;
							}

						} else {
							gameOverImg.paintIcon(c, g,(int) (900 * maxWidth),
									(int) (345 * maxHeight));
							counterImgIndex++;
							if (counterImgIndex > 25) {
								winnerImgIndex++;
								if (winnerImgIndex >= 40) {
									isWinnerImgDone = true;
									winnerImgIndex = 0;
									initGame();
								}
								counterImgIndex = 0;
							}
						}
					}
				}
				
				// Rejoin prompt with its seconds counter, shown only to seated players.
				if(showWanna && _pos!=-1){
					imgWanna.paintIcon(c, g, (int)(405*maxWidth), (int)(360*maxHeight));
					g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 14 : 11));
					g.setColor(Color.WHITE);
					g.drawString(counterWanna+"", (int)(540*maxWidth),(int)(405*maxHeight));
				}
				
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width >= 1600) ? 9 : 7));
				
				// Announcement panel: 0 shows the table rules, 1 shows join or next-game status,
				// -1 hides both; clicks on its corners switch between them.
				if(imgOrAnn==0){
				infoImg.paintIcon(c, g, (int)(235*maxWidth), (int)(450*maxHeight));
				g.drawString("13 cards Rummy Game. Every hand, dealer changes.",(int)(240*maxWidth),(int)(485*maxHeight));
				g.drawString("1 Joker per deck. If 2 players are there, one deck is used.",(int)(240*maxWidth),(int)(500*maxHeight));
				g.drawString("If 3 or 4 players are there, two decks else three decks used.",(int)(240*maxWidth),(int)(515*maxHeight));
				g.drawString("Drops allowed. First drop 20 points. Mid drop 40 points.",(int)(240*maxWidth),(int)(530*maxHeight));
				// _tid is used directly as an index into _tablesInfo when it falls inside the array.
				if(_tid >= 0 && _tid < _tablesInfo.length)
				g.drawString("Points to chips conversion rate is "+_tablesInfo[_tid].getPoints(),(int)(240*maxWidth),(int)(545*maxHeight));
				}else if(imgOrAnn==1){
					
					annImg.paintIcon(c, g, (int)(235*maxWidth), (int)(450*maxHeight));
					
					if(playerActiveOnTable<1) {
						g.drawString("Please click on JOIN to sit on table.", (int)(240*maxWidth),(int)(485*maxHeight));
						
						if(isGameOn){
							
							g.drawString("Game in Progress.", (int)(240*maxWidth),(int)(500*maxHeight));
							g.drawString("If you join, you will be dealt cards in next game.", (int)(240*maxWidth),(int)(515*maxHeight));
							g.drawString("Or you can join a new table to play.", (int)(240*maxWidth),(int)(530*maxHeight));
						}
					}else{
						// With two or more players the panel shows the running game, the next-game
						// countdown while above 0, or that the game starts now.
						if(_playerCount>=2){  
							if(isGameOn){
								g.drawString("Game in Progress.", (int)(240*maxWidth),(int)(500*maxHeight));
							}else if(counterNextGame > 0)
									g.drawString("New game starts in "+counterNextGame+" seconds.", (int)(240*maxWidth),(int)(485*maxHeight));
							else
								g.drawString("New game starts now.", (int)(240*maxWidth),(int)(485*maxHeight));
						}else{
							g.drawString("Please wait", (int)(240*maxWidth),(int)(500*maxHeight));	
						}
					}
				
				}
				
				g.setColor(Color.WHITE);
				g.setFont(new Font("Arial", Font.PLAIN, (ClientRoom.screenSize.width >1023) ? 11 : 9));
				g.drawString(players[0].getPlayerName()+"",(int) (32 * maxWidth), (int) (15 * maxHeight));
				g.drawString(tot_amt_in_game+"",(int) (113 * maxWidth), (int) (15 * maxHeight));
	
				// On this player's discard turn the discard reminder plays again once at least 7
				// seconds have passed since the last prompt.
				if ((playChooseCardSound > 0)&& (_pos == _nextMovePos) && is14Cards && (playerActiveOnTable>0)) {

					long t1 = System.currentTimeMillis() - playChooseCardSoundTime;

					if (t1 >= 7000 && playChooseCardSound == 2) {
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
				}
		} else {
			// Table list view: paints the selected tab's rows and requests a fresh list every 2
			// seconds through case 110.
			if (checkOutPvtTables)
				paintTables(g, _pvtTablesInfo);
			else
				paintTables(g, _tablesInfo);

			if ((System.currentTimeMillis() - _listEstTime) >= 2000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
		}

		g.setFont(new Font("Arial", Font.PLAIN, (ClientRoom.screenSize.width >1023) ? 15 : 12));
		
		// Declare-phase messages: other players with status 2 are asked to meld and declare, and
		// the declarer is told to wait.
		if(_winnerPos<0 && isValidDeclare && _pos!=_lastMovePos && status == 2){
		g.setColor(Color.WHITE);
		g.drawString(_validDeclarePlayer+" has made a valid declaration.Please meld and click Declare.",(int) (320 * maxWidth), (int) (300 * maxHeight));
		}else if(_winnerPos<0 && isValidDeclare && _pos==_lastMovePos){
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int) (320 * maxWidth), (int) (300 * maxHeight));
		}
		
		if(isMultiSelect){
			g.drawString("Please select a group first",(int) (400 * maxWidth), (int) (320 * maxHeight));
			}
		

		 // The 50 ms sleep runs on the painting thread and is followed by another repaint request,
		 // which limits the loop to about 20 frames per second and is the time base of all frame
		 // counters.
		 try {
		
		 Thread.currentThread();
		 Thread.sleep(50);
		
		 } catch (InterruptedException e) {
		 e.printStackTrace();
		 }

		owner.repaint();
	} // check player is playing game or watch game

	/**
	 * This method is used for timer create effect and drawColor of timer like GREEN>50 YELLOW>25 RED < 25
	 * When disProt is set and time bank is left, the TimeBank effect is drawn instead.
	 */
	public void paintTimer(JComponent c, Graphics g)
	{
		Graphics2D timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;
		// With 30-second turns the arc is green above 15 seconds, yellow above 7 and red at 7 or
		// below.
		if ((_counterMoves > (int) (0.5 * counterMovesVal))&& (_counterMoves > 0)) 	{
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		} else if ((_counterMoves > (int) (0.25 * counterMovesVal))&& (_counterMoves > 0)) 	{
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;
		} else {
			timergd.setColor(Color.RED);
			alpha = 0.9f;
		}
		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		// The arc sweeps (counter + 4) * 360 / 41 degrees in integer arithmetic: 298 at 30 seconds
		// and 35 at 0.
		int angle = (_counterMoves + 4) * 360 / 41;

		if (_nextMovePos > -1) {	
			//timer value greater than  0 so we run this else run TimeBank			
			if (_counterMoves > 0 && disProt < 0) 	{				
				timergd.setStroke(new BasicStroke(10));
				timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth) , (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight), (int) (82 * maxWidth), (int) (82 * maxHeight), 284, angle);
				timergd.setStroke(new BasicStroke(1));
				
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 14));				
				
				if (_counterMoves > -1) {									
					g.drawString(_counterMoves + "", (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 72) * maxWidth), (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));		
				}					
			
			}// run time bank
			else if (disProt > 0 && _counterTimeBank >= 0 && TimeBankCount >= 1)  {
				
				// Time bank: a red arc of (seconds + 1) * 360 / 13 degrees, 304 at 10, with the
				// chunk letter and seconds. The loop repeats the same drawing TimeBankCount times;
				// when a chunk reaches 0 the next starts at 10, so F moves to M and M to L.
				for (int i = 0; i < TimeBankCount; i++) { 
										
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 11 : 14));
					
					timergd.setColor(Color.RED);
					int angle1 = (_counterTimeBank + 1) * 360 / 13;
					
					timergd.setStroke(new BasicStroke(10));					
					timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth) , (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight),(int) (82 * maxWidth), (int) (82 * maxHeight), 333,angle1);
					timergd.setStroke(new BasicStroke(1));
					
					g.drawString(counterValue + ":" + _counterTimeBank,(int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 70) * maxWidth),(int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));
					
					if(counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0){						
						counterValue = "M";
						_counterTimeBank = 10;
					}					
					if(counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0){						
						counterValue = "L";
						_counterTimeBank = 10;
					}					
				}
			}
		}
		rule = AlphaComposite.getInstance(type, 1);
		timergd.setComposite(rule);
	}

	/**
	 * This method used in Declare run the counter with color of time changes .
	 */
	public void paintDeclareTimer(JComponent c, Graphics g, int playerID) {
		// Declare-phase countdown over every player who still has to send a hand: not the
		// declarer, status 2 in the third field of the details, and for this player only until the
		// hand is committed. The seconds are not written for the seat given as playerID.
		Graphics2D timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		// ..............COLOR  WHEN GREEN YELLLOW AND RED
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;
		// Thresholds use declareCounterMovesVal, 30: green above 15 seconds, yellow above 7.
		if (_counterMoves > (int) (0.5 * declareCounterMovesVal)&& (_counterMoves != 0) && (_counterMoves != 0)) {
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		} else if (_counterMoves > (int) (0.25 * declareCounterMovesVal)&& (_counterMoves != 0) && (_counterMoves != 0)) {
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;
		} else {
			timergd.setColor(Color.RED);
			alpha = 0.9f;
		}
		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		int angle = (_counterMoves + 4) * 360 / 41;
		
		if (_counterMoves > 0) {
			String[] playerDets = null;
			// ..............LOOP Get all Players and draw time after decalre START			
			if (_playerCount > 0) {
				for (int j = 0; j < _playerCount; j++) {
					
					g.setFont(new Font("Verdana", Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 12 : 10));					
					
					playerDets = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					int observer_status = Integer.parseInt(playerDets[2]);
					if (pos != _lastMovePos && observer_status == 2 && (!isCommiteDeclare || pos != _pos)){
						timergd.setStroke(new BasicStroke(10));
						timergd.drawArc((int) ((_blankAvatarPos[getDispPos(pos)][0] + 13) * maxWidth),(int) ((_blankAvatarPos[getDispPos(pos)][1] + 2) * maxHeight),(int) (82 * maxWidth), (int) (82 * maxHeight), 284, angle);
						timergd.setStroke(new BasicStroke(1));
												
						g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 14));
						// counter moves value draws on screens
						if (pos != playerID && _counterMoves > -1) 						
						{
							g.drawString(_counterMoves + "", (int) ((_blankAvatarPos[getDispPos(pos)][0] + 72) * maxWidth),(int) ((_blankAvatarPos[getDispPos(pos)][1] + 65) * maxHeight));
						}
					}
				}
			}// ..............LOOP end of Get all Players

			// ..............LOOP Get all Players and draw time after decalre END
		}
		rule = AlphaComposite.getInstance(type, 1);
		timergd.setComposite(rule);

		// With one second left, a seated player with status 2 who is not the declarer sends the
		// current grouping as a losing hand (move 128). With cards in hand, _declareString then
		// holds that grouping, because the off-turn branch of doSelectedAction leaves it, so later
		// frames at one second do not send again.
		if (_counterMoves == 1 && _pos != playerID && _pos != -1) {
			if (status == 2) {
				System.out.println("coming here : " + _declareString);
				if (_declareString.compareToIgnoreCase("test") == 0) {
					arrImage = getCleanedList(arrImage);
					if (arrImage.size() > 0) {
						_declareString = getDeclareString(arrImage);
					}
					System.out.println("sending loser cards : "+ _declareString);
					selectedVPOption = 104;
					_selectedMove = 128;
					doSelectedAction();
				}
			}
		}

	}

	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		
		// Hover handling: in the list view it records which of the ten table rows is under the
		// pointer for paintTables; at a table it shows a tooltip over the icon buttons. Every move
		// resets the hover, hides the tooltip and repaints.
		mouseoverVPOption = -1;
		jtt.setVisible(false);
		owner.setCursor(null);
		
		Rectangle r = null;
		selectedMouseHover = -1;
		
		//~~~~~~~~~~~~~~~~~MOUSE MOVE IN TABLE OPEN IS TRUE OR FALSE
		if(!_tableOpen)
		{				
			for (int i = 0; i < 10; i++) {
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
						(int) (_tablesIconPos[i][1] * maxHeight),
						(int) (101 * maxWidth), (int) (32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}
			}
		}
		else
		{			
			// ..................Chat	
			r = new Rectangle((int)(5 *maxWidth), (int)(540 *maxHeight), (int)(25 *maxWidth), (int)(20 *maxHeight));		
			if (r.getBounds().contains(mouseX, mouseY)) {				
				jtt.setSize(45, 20);				
				jtt.setTipText("Chat");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);				
			}
			
			// ..................Rules	
			r = new Rectangle((int)(30 *maxWidth), (int)(540 *maxHeight), (int)(25 *maxWidth), (int)(20 *maxHeight));		
			if (r.getBounds().contains(mouseX, mouseY)) {				
				jtt.setSize(45, 20);				
				jtt.setTipText("Rules");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);				
			}
			
			// ..................History	
			r = new Rectangle((int)(55 *maxWidth), (int)(540 *maxHeight), (int)(25 *maxWidth), (int)(20 *maxHeight));		
			if (r.getBounds().contains(mouseX, mouseY)) {				
				jtt.setSize(45, 20);				
				jtt.setTipText("History");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);				
			}
			
			// ..................Back
			r = new Rectangle((int)(80 *maxWidth), (int)(540 *maxHeight), (int)(25 *maxWidth), (int)(20 *maxHeight));		
			// The Back tip appears only for watchers, matching when the button is drawn.
			if (r.getBounds().contains(mouseX, mouseY) && _isPlayer == 1) 		
			{				
				jtt.setSize(45, 20);				
				jtt.setTipText("Back");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);				
			}
			
			// ..................SETTING
			r = new Rectangle((int)(895 *maxWidth), (int)(5 *maxHeight), (int)(20 *maxWidth), (int)(20 *maxHeight));		
			if (r.getBounds().contains(mouseX, mouseY)) {				
				jtt.setSize(45, 20);				
				jtt.setTipText("Setting");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);				
			}
			
			// ..................HowToPlay
			r = new Rectangle((int)(920 *maxWidth), (int)(5 *maxHeight), (int)(20 *maxWidth), (int)(20 *maxHeight));		
			if (r.getBounds().contains(mouseX, mouseY)) {				
				jtt.setSize(65, 20);				
				jtt.setTipText("HowToPlay");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);				
			}
			
			// ..................Help
			r = new Rectangle((int)(945 *maxWidth), (int)(5 *maxHeight), (int)(20 *maxWidth), (int)(20 *maxHeight));		
			if (r.getBounds().contains(mouseX, mouseY)) {				
				jtt.setSize(45, 20);				
				jtt.setTipText("Help");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);				
			}
			
			// ..................EXIT
			r = new Rectangle((int)(970 *maxWidth), (int)(5 *maxHeight), (int)(20 *maxWidth), (int)(20 *maxHeight));		
			if (r.getBounds().contains(mouseX, mouseY)) {				
				jtt.setSize(45, 20);				
				jtt.setTipText("Leave");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);				
			}			
		}
		owner.repaint(); // repaint/draw the screen again
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Only records whether the press was a popup trigger; mouseClicked resets the flag.
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}
	}
	
	// .................GET CARD NAME FROM THE FILE NAME OF THE IMAGE ICON
	private String getCardNameFromImageIcon(ImageIcon tempImage) {
		// Card name from the icon's string form: the text after the last "/" up to the first ".",
		// so ".../cards/QH.png" gives "QH", and an icon whose description was set to "QH" also
		// gives "QH".
		String tempImg = tempImage.toString();
		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
		return tempImg3[0];
	}

	/**
	 * lastdragPos is the hand slot under the last drag event, -1 when none; dragged counts drag
	 * events, and the first one is ignored.
	 */
	int lastdragPos = -1;
	int dragged = 0;

	
	public void mouseDragged(MouseEvent e) {
		// From the second drag event on, tracks the slot under the pointer and shows the picked
		// card's name beside it; a picked slot beyond the hand with no card cancels the pick.
		dragged++;
		if (dragged >= 2) {
			int lastdragX = e.getX();
			int lastdragY = e.getY();
			lastdragPos = getPosition(lastdragX / maxWidth,lastdragY / maxHeight);
			System.out.println("last drag pos : " + lastdragPos);
			System.out.println();
			if (_tableOpen)	{
				if (isCardsShown == 2)	{				
					if (tempClickedCardPosition != -1) {						
						if (tempCard != null) 						{
								jtt.setSize(45, 20);
								jtt.setTipText(getCardNameFromImageIcon(tempCard) + "");
								jtt.setLocation(e.getX(), e.getY() + 10);
								jtt.setVisible(true);
						} else if (tempClickedCardPosition > arrImage.size() - 1) {							
								tempCard = null;
								clickedNo = -1;
								tempClickedCardPosition = -1;
								lastdragPos = -1;
								return;
						} else {							
								tempClickedCardPosition = -1;
								clickedNo = -1;
								tempCard = null;
								lastdragPos = -1;								
						}
					}
				}
			}
		}
	}
	
	public void mouseExited(int mouseX, int mouseY)	{
		// Finishes a drag: with a card picked and a target slot tracked, the card is moved there
		// and the hand re-cleaned. Moving from slot 3 to slot 7 removes slot 3 first, so the card
		// lands at slot 7 of the shortened list. A target beyond the hand cancels the pick.
		if (_tableOpen)	{
			if (isCardsShown == 2)	{
				if (tempClickedCardPosition != -1) {
					if (tempCard != null) {
						if (lastdragPos != -1 && dragged >= 2) {
							int position = lastdragPos;
							System.out.println("exit pos : " + position);
							if (position > arrImage.size() - 1)	{
								tempCard = null;
								clickedNo = -1;
								tempClickedCardPosition = -1;
								lastdragPos = -1;
								return;
							}
							arrImage.remove(tempClickedCardPosition);
							arrImage.add(position, tempCard);
							arrImage = getCleanedList(arrImage);
							tempCard = null;
							clickedNo = -1;
							tempClickedCardPosition = -1;
							jtt.setVisible(false);
							lastdragPos = -1;
							owner.repaint();
						}
					}
				}
			}
		}
	}

	// DECRYPT BASE64 ENCODED AES TEXT, null ON FAILURE
	public String decrypt(String text)
	{
		// Decrypts a chat message: Base64-decode, then AES with a fixed key made from this
		// string's bytes, using the provider's default mode and padding for "AES". Any failure
		// prints the message and returns null, which doRummy treats as no chat.
		String key = "AES_KEY_16_BYTES";
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		Cipher cipher;
		try
		{
			cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);
			String decrypted = new String(cipher.doFinal(Base64.decode(text)));
			return decrypted;
		}
		catch (Exception ex)
		{
			System.out.println("exception : " + ex.getMessage());
		}
		return null;
	}

    @Override
    public void mouseClicked(int mouseX, int mouseY) {
        // Routes a click in a fixed order: the deck-options label; then, when no reply is pending
        // and nothing is locked, hand rearranging, invite submit, list-view or table buttons and
        // game moves; then announcement toggles, the report box, the rejoin prompt, exit and the
        // chip refresh. Handlers fill _selectedMove, _rummySelPlyr, _declareString and
        // selectedVPOption, and the last step sends through doSelectedAction when a move was
        // chosen.
        selectedVPOption = -1;
        mouseoverVPOption = -1;
        lastdragPos = -1;

        System.out.println("clicked x : " + mouseX / maxWidth + ", y : " + (mouseY / maxHeight));
        System.out
                .println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen + " , showtag : " + showTag + " , iscardss : " + isCardsShown + "makereg : "
                        + makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate + " , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut);
        System.out.println("isvalidecl : " + isValidDeclare + " , nextmovepos : " + _nextMovePos + " , lastmovepos : " + _lastMovePos + ", _winnerPos : " + _winnerPos
                + ", iscommitdeclare : " + isCommiteDeclare + ", countermoves : " + _counterMoves + ", clckno : " + clickedNo);
        System.out.println("temp click : " + tempClickedCardPosition + ", temp card : " + tempCard + ", click no : " + clickedNo);

        Rectangle r = null;

        // The DECK OPTIONS label opens the card-back dialog and ends the click.
        r = new Rectangle((int) (435 * maxWidth), (int) ((265) * maxHeight), (int) (80 * maxWidth), (int) (15 * maxHeight));

        if (r.getBounds().contains(mouseX, mouseY)) {
            selCard = new SelectCards(owner.clientRoom, skin);
            return;
        }

        // No move or hand click is taken while chips wait to refresh, a reply is pending, the
        // player was kicked, a result shows or cards are locked.
        if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable) {

            // Cleared so that only a handler below can arm a send for this click.
            _selectedMove = -1;

            // More than 12 entries means a dealt hand is on screen.
            if (arrImage.size() > 12) {

                if (isCardsShown == 2) {

                    if (showTag) {

                        r = new Rectangle((int) (320 * maxWidth), (int) (340 * maxHeight), (int) (990 * maxWidth), (int) (55 * maxHeight));

                        if (r != null && r.getBounds().contains(mouseX, mouseY)) {

                            // The first click on a card picks it; the second drops it at the
                            // clicked slot.
                            clickedNo++;

                            int position = getPosition(mouseX / maxWidth, mouseY / maxHeight);
                            if (position > arrImage.size() - 1) {
                                clickedNo = 0;
                                return;
                            }

                            // A card number of -1 is what getCleanedList uses for a separator, so
                            // clicking a separator picks nothing.
                            int cardNo = getCardNoFromCardPositionInArray(arrImage, position);

                            if (isMultiSelect) {
                                if (cardNo == -1) {
                                    clickedNo = 0;
                                } else {
                                    // Multi-select toggles the clicked slot, and clickedNo returns
                                    // to 0 so a selection never starts a move.
                                    if (arrMultiSelectedCardPosition.contains(position)) {
                                        arrMultiSelectedCardPosition.remove(new Integer(position));
                                    } else {
                                        arrMultiSelectedCardPosition.add(position);
                                    }
                                }
                                clickedNo = 0;
                            } else {
                                if (clickedNo == 1) {
                                    tempCard = arrImage.get(position);

                                    System.out.println("****** cardNo:" + cardNo);
                                    if (cardNo == -1) {
                                        clickedNo = 0;
                                    } else {
                                        tempClickedCardPosition = (byte) position;
                                        String tempImg = tempCard.toString();
                                        String tempImg2[] = tempImg.split("\\/");
                                        String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
                                        tempCardName = tempImg3[0];
                                    }
                                } else if (clickedNo == 2) {
                                    if (tempClickedCardPosition > arrImage.size() - 1) {
                                        clickedNo = 0;
                                        return;
                                    }
                                    arrImage.remove(tempClickedCardPosition);
                                    arrImage.add(position, tempCard);

                                    arrImage = getCleanedList(arrImage);

                                    tempCard = null;
                                    clickedNo = 0;

                                }
                            }
                        }
                    }
                }

            }

            // Invite submit: it needs at least one name; names are joined with apostrophes, so p1
            // and p2 give "p1'p2", sent as move 64 through case 103, and the box is closed and
            // emptied.
            if (pvtInviteBkgrndOn) {
                r = new Rectangle((int) (370 * maxWidth), (int) (400 * maxHeight), (int) (80 * maxWidth), (int) (40 * maxHeight));

                if (r.getBounds().contains(mouseX, mouseY)) {
                    if (numInvitedPlayers <= 0) {
                        return;
                    }

                    amtBox.setVisible(false);
                    pvtInviteBkgrndOn = false;
                    _selectedMove = 64;
                    selectedVPOption = 103;
                    _rummySelPlyr = "0";
                    _declareString = "";

                    for (int i = 0; i < numInvitedPlayers; i++) {
                        _declareString += (String) invitedPlayers.get(i) + "'";
                    }
                    _declareString = _declareString.substring(0, _declareString.length() - 1);
                    System.out.println("list of invited players : " + _declareString);
                    invitedPlayers.clear();
                    numInvitedPlayers = 0;

                    doSelectedAction();
                    return;
                }
            }

            // List view: the regular tab switches back; the create area at base (650, 100) asks
            // for a private table by sending with _tid 999, which doRummy recognises in the reply;
            // a valid row opens that table.
            if (!_tableOpen) {

                r = new Rectangle((int) (10 * maxWidth), (int) (100 * maxHeight), (int) (120 * maxWidth), (int) (40 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    checkOutPvtTables = false;
                    return;
                } else {
                    r = new Rectangle((int) (650 * maxWidth), (int) (100 * maxHeight), (int) (120 * maxWidth), (int) (55 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
                        _tid = 999;
                        selectedVPOption = 102;
                        _isPlayer = 0;
                        _tableOpen = true;
                        isPvtTable = 2;
                        doSelectedAction();
                        return;
                    }
                }

                // position of each table in the table selection screen
                for (int i = 0; i < 10; i++) {

                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));

                    if ((r.getBounds().contains(mouseX, mouseY)) && (_tablesInfo[i]._valid) && !checkOutPvtTables) {

                        _selectedMove = 0;

                        // Opening a different table resets the seat, marks the table full when all
                        // seats are taken, and hides the bot button when that table already has
                        // bots.
                        if (i != _tid) {
                            _tid = i;

                            int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
                            int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
                            System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : " + currentCountPlayers + " and max no of players : " + maxNoPlayers);
                            if (currentCountPlayers == maxNoPlayers) {
                                tableFull = true;
                                System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : " + tableFull);
                            }

                            _pos = -1;
                            toLaunchBots = true;

                            for (int m = 0; m < tidsBotsRunning.length; m++) {
                                if ((_tid != -1) && (_tid == tidsBotsRunning[m])) {
                                    // this table has already BOT launched. Disable the raise bot icon
                                    toLaunchBots = false;
                                    break;
                                }
                            }

                        }

                        // selectedVPOption 102 with move 0 is sent at the end of the click, asking
                        // to watch the table.
                        _isPlayer = 0;
                        selectedVPOption = 102;
                        _tableOpen = true;
                        break;
                    }
                }
            }

            // table selected...going to select button and seats now
            else {

                // Table view: Rules opens the rules dialog, and History replaces any open history
                // dialog.
                r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    new GameRules(owner.clientRoom.lobbyFrame, strRules);
                    return;
                }

                r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    if (gm != null) {
                        gm.dispose();
                    }
                    gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistString);
                }

                // Back to lobby for watchers closes the table and chat; the list view then
                // requests tables within 2 seconds through case 110, since _selectedMove stays -1
                // here.
                if (_isPlayer == 1) {

                    r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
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

                // The chat icon opens the chat box, and a small close area at base (193, 438)
                // closes it.
                if (!isChatOn) {
                    r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
                        isChatOn = true;
                        chatMsgBox.setVisible(true);
                        msgSend.setVisible(true);
                    }
                }

                if (isChatOn) {
                    r = new Rectangle((int) (193 * maxWidth), (int) (438 * maxHeight), (int) (12 * maxWidth), (int) (12 * maxHeight));

                    if (r.getBounds().contains(mouseX, mouseY)) {
                        isChatOn = false;
                        chatMsgBox.setVisible(false);
                        msgSend.setVisible(false);
                    }
                }

                // Sit In sends move 1024 and Sit Out move 512 through case 104; each can be
                // pressed once until the server answers.
                if (isSitOut && (status & 0x40) == 64 && !reportOn) {
                    if (!playerPressedSitOutIn) {
                        r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY)) {
                            playerPressedSitOutIn = true;
                            _selectedMove = 1024;
                            selectedVPOption = 104;
                        }
                    }
                }

                if (!isSitOut && _pos >= 0 && !reportOn) {
                    if (!playerPressedSitOutIn) {
                        r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY)) {
                            playerPressedSitOutIn = true;
                            _selectedMove = 512;
                            selectedVPOption = 104;
                        }
                    }
                }

                // sending bot request
                r = new Rectangle((int) (10 * maxWidth), (int) (410 * maxHeight), (int) (85 * maxWidth), (int) (28 * maxHeight));
                // Bot launch: refused when the table already has bots or no slot is free. Names
                // come two per table from botNames, so only tables 0 to 4 qualify: table 3 gets
                // play7 and play8, while table 5 would need 12 names and is refused. Two Bot
                // objects are created and move 2048 sends their names.
                if (r.getBounds().contains(mouseX, mouseY) && toLaunchBots && enableBots) {

                    System.out.println("send bot request....");

                    boolean botsFoundForThisTable = false;
                    for (int m = 0; m < 10; m++) {
                        if (tidsBotsRunning[m] == _tid) {
                            botsFoundForThisTable = true;
                            break;
                        }
                    }

                    if (botsFoundForThisTable) {
                        JOptionPane.showMessageDialog(null, "Bots raised already!");
                        return;
                    }

                    int indexUse = -1;

                    for (int m = 0; m < 10; m++) {
                        if (tidsBotsRunning[m] == -1) {
                            indexUse = m;
                            break;
                        }
                    }

                    if (indexUse != -1 && (_tid + 1) * 2 <= botNames.length) {
                        toLaunchBots = false;

                        selectedVPOption = 104;
                        _selectedMove = 2048;
                        _rummySelPlyr = "0";
                        _declareString = getBotsNames(_tid);
                        tidsBotsRunning[indexTidsBots++] = _tid;

                        for (int m = 0; m < 2; m++) {
                            String[] toks = _declareString.split("\\'");
                            botsArr[_tid][m] = new Bot(toks[m]);
                        }

                        doSelectedAction();
                        return;
                    } else {
                        JOptionPane.showMessageDialog(null, "Can't launch bots now.");
                        return;

                    }
                }

                // On a regular table, a watcher clicking an empty seat's Join area resets the hand
                // and asks to sit with move 64, sent at the end of the click.
                if (_isPlayer == 1 && isPvtTable == 0) {
                    for (int i = 0; i < 6; i++) {

                        r = new Rectangle((int) (_avtarPos[i][0] * maxWidth), (int) ((_avtarPos[i][1] + 20) * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY) && posUsed[i] <= 0) {
                            initGame();
                            _selectedMove = 64;
                            _isPlayer = 2;
                            selectedVPOption = 103;
                            owner.tryPlayEffect(SoundManager.rummyjointable);
                            doitOnceOnly = true;
                        }

                    }
                }

                System.out.println("isplayer : " + _isPlayer + ", ispvttable : " + isPvtTable);
                // The creator of a private table opens the invite box here while fewer than six
                // players sit.
                if (_isPlayer == 2 && isPvtTable == 2) {

                    r = new Rectangle((int) (10 * maxWidth), (int) (370 * maxHeight), (int) (100 * maxWidth), (int) (60 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
                        if (_playerCount >= 6) {
                            JOptionPane.showMessageDialog(null, "Table already full. Can't send more invites.");
                            return;
                        }
                        pvtInviteBkgrndOn = true;
                        amtBox.setMouseX((int) (150 * maxWidth));
                        amtBox.setMouseY((int) (300 * maxHeight));
                        amtBox.setText("");

                        amtBox.requestFocusInWindow();
                        amtBox.setBounds((int) (150 * maxWidth), (int) (300 * maxHeight), (int) (100 * maxWidth), (int) (50 * maxHeight));
                        amtBox.setVisible(true);
                        return;

                    }
                }

                // for playing...from which cards and status 15
                if (isCardsShown == 2 && showTag) {

                    {
                        // Discard is allowed with 14 cards in hand, either on your own turn with
                        // one card picked, or with exactly one card in the
                        // multi-selection.
                        if ((is14Cards && _pos == _nextMovePos && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                            // Discard sends move 4 with the card's name; the card leaves the local
                            // hand at once and the turn timers are cleared, so the hand shows 13
                            // cards before the server answers.
                            r = new Rectangle((int) (780 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {

                                ImageIcon discardedImage;
                                // a single card chosen in multi-select mode
                                if (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
                                    tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                    discardedImage = arrImage.get(tempClickedCardPosition);
                                    arrMultiSelectedCardPosition.clear();
                                    isMultiSelect = false;
                                }
                                else {
                                    discardedImage = arrImage.get(tempClickedCardPosition);
                                }

                                String tempImg = discardedImage.toString();
                                String tempImg2[] = tempImg.split("\\/");
                                String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");

                                _rummySelPlyr = tempImg3[0];
                                // If the move is to discard the card, check if the card is previously received from discard pile.If yes, don't allow it
                                if (flagCardFromDiscardPile && (_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0)) {
                                    _rummySelPlyr = "-1";
                                    JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
                                    return;
                                }
                                flagCardFromDiscardPile = false;
                                cardNewlyAdded = null;

                                _selectedMove = 4;
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                owner.tryPlayEffect(SoundManager.rummycarddiscard);
                                selectedVPOption = 104;
                                arrImage.remove(tempClickedCardPosition);

                                arrImage = getCleanedList(arrImage);

                                clickedNo = 0;
                                is14Cards = false;
                                is13Cards = true;
                                disProt = -1;
                                _counterMoves = -1;
                            }

                        }

                        // On this player's 13-card turn, a click on the discard pile sends move 2
                        // with "1" and marks the card as taken from the pile, while the fresh-deck
                        // click below sends move 2 with "0". The new card itself is added when the
                        // server's update arrives.
                        if (is13Cards && _pos == _nextMovePos) {
                            // pick top card from discard pile
                            r = new Rectangle((int) (550 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {

                                _selectedMove = 2;
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                owner.tryPlayEffect(SoundManager.rummydiscardcard);
                                selectedVPOption = 104;
                                _rummySelPlyr = "1";
                                clickedNo = 0;
                                flagCardFromDiscardPile = true;
                                cardNewlyAdded = null;
                            }
                        }

                        if (is13Cards && (_pos >= 0) && (_nextMovePos >= 0) && ((_pos == _nextMovePos))) {
                            // pick top from deck
                            r = new Rectangle((int) (450 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {

                                _selectedMove = 2;
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                owner.tryPlayEffect(SoundManager.rummyfreshcard);
                                selectedVPOption = 104;
                                _rummySelPlyr = "0";
                                clickedNo = 0;
                                flagCardFromDiscardPile = false;
                                cardNewlyAdded = null;
                            }

                        }

                        // Discard & Declare asks for confirmation, then sends move 8 with the
                        // discarded card and the grouping of the remaining 13 cards.
                        if ((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                            if (_pos == _nextMovePos) {
                                // declare and discard
                                r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));

                                if (r.getBounds().contains(mouseX, mouseY)) {
                                    if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
                                        tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                        arrMultiSelectedCardPosition.clear();
                                        isMultiSelect = false;
                                    }
                                    ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                                    String tempImg = discardedImage.toString();
                                    String tempImg2[] = tempImg.split("\\/");
                                    String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
                                    _rummySelPlyr = tempImg3[0];

                                    int optionDialog = JOptionPane.showConfirmDialog(null, "Are you sure you want to Declare", "Declare", JOptionPane.YES_NO_OPTION);
                                    if (optionDialog == JOptionPane.YES_OPTION) {
                                        flagCardFromDiscardPile = false;
                                        cardNewlyAdded = null;
                                        _selectedMove = 8;
                                        playChooseCardSound = 0;
                                        playChooseCardSoundTime = -1;
                                        SoundManager.loopTest();
                                        SoundManager.stopAudio(SoundManager.rummychoosecard);
                                        SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                        owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);

                                        selectedVPOption = 104;
                                        arrImage.remove(tempClickedCardPosition);

                                        arrImage = getCleanedList(arrImage);

                                        if (arrImage.size() > 0) {
                                            _declareString = getDeclareString(arrImage);
                                        }

                                        clickedNo = 0;
                                        disProt = -1;
                                        _counterMoves = -1;
                                    }
                                }
                            }
                        } else {

                            // During another player's valid declaration, Declare first sets move
                            // 8; in the declare phase (_nextMovePos 111) it becomes move 128 with
                            // this player's grouping, sent at once, and the hand is marked
                            // committed so the button disappears.
                            if (is13Cards && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare) {
                                r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                                if (r.getBounds().contains(mouseX, mouseY)) {
                                    _selectedMove = 8;
                                    playChooseCardSound = 0;
                                    playChooseCardSoundTime = -1;
                                    SoundManager.loopTest();
                                    SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                    SoundManager.stopAudio(SoundManager.rummychoosecard);
                                    owner.tryPlayEffect(SoundManager.rummydeclareonly);
                                    selectedVPOption = 104;
                                    _rummySelPlyr = "-1";
                                    clickedNo = 0;

                                    if (isValidDeclare && _nextMovePos == 111) {
                                        if (_pos != _validDeclarePlyrId) {
                                            System.out.println("Sending message from paintDeclareTimer");
                                            arrImage = getCleanedList(arrImage);
                                            if (arrImage.size() > 0) {
                                                _declareString = getDeclareString(arrImage);
                                            }
                                            _selectedMove = 128;
                                            doSelectedAction();
                                            isCommiteDeclare = true;
                                        }
                                    }
                                }
                            }
                        }

                        // Sort regroups the hand by card-index range with separators, rebuilds the
                        // icons from imgCards, and leaves multi-select. While unsorted, every
                        // click reaching this point also re-cleans the hand, which refreshes the
                        // group marks.
                        if (!isSorted) {
                            r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                if (arrImage.size() > 0) {

                                    isSorted = true;
                                    ArrayList newArr = getCardNoFromImageIconList(arrImage, false);

                                    newArr = makeSortedGroup(newArr);

                                    arrImage.clear();

                                    for (int i = 0; i < newArr.size(); i++) {
                                        String arrVal = newArr.get(i).toString();
                                        Card card = new Card(Integer.parseInt(arrVal));
                                        String strCard = card.toString();
                                        arrImage.add(i, imgCards[getIndexFromCardName(strCard)]);
                                        arrImage.get(i).setDescription(strCard);
                                    }
                                }
                                clickedNo = 0;
                                isMultiSelect = false;
                                if (arrMultiSelectedCardPosition != null) {
                                    arrMultiSelectedCardPosition.clear();
                                }
                            }
                            arrImage = getCleanedList(arrImage);
                            getDeclareString(arrImage);
                        }

                        // New Group enters multi-select; Group then moves the chosen cards into a
                        // new first group, taking them out of the rest of the hand.
                        if (!groupsFull) {
                            if (isSorted && !isMultiSelect) {
                                r = new Rectangle((int) (700 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                                if (r.getBounds().contains(mouseX, mouseY)) {
                                    isMultiSelect = true;
                                    arrMultiSelectedCardPosition = new ArrayList();
                                }
                            }

                            // making groups which are not full
                            if (isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {
                                r = new Rectangle((int) (740 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                                if (r.getBounds().contains(mouseX, mouseY)) {

                                    isMultiSelect = false;
                                    ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
                                    arrMultiSelectedImageIcon = new ArrayList();

                                    arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);

                                    ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);

                                    for (int i = 0; i < intArrMultiSelect.size(); i++) {
                                        if (intMainArrList.contains(intArrMultiSelect.get(i))) {
                                            intMainArrList.remove(intArrMultiSelect.get(i));
                                        }
                                    }
                                    arrImage.clear();

                                    // Five or more separators mean six groups, which hides the
                                    // grouping buttons.
                                    int occurrences = Collections.frequency(intMainArrList, -1);
                                    if (occurrences >= 5) {
                                        groupsFull = true;
                                    }

                                    arrImage = convertIntArrayIntoImageIcon(intMainArrList);

                                    arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
                                }
                            }
                        }

                        // Pack sends move 1 on this player's 13-card turn and clears the turn
                        // timers.
                        if (is13Cards && (_pos >= 0) && (_nextMovePos >= 0) && ((_pos == _nextMovePos))) {
                            r = new Rectangle((int) (660 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                _selectedMove = 1;
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                owner.tryPlayEffect(SoundManager.rummypack);
                                selectedVPOption = 104;
                                clickedNo = 0;
                                disProt = -1;
                                _counterMoves = -1;
                            }
                        }

                    }
                }

            }
        }

        // image / announcement toggles
        r = new Rectangle((int) (235 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxWidth));
        // The left corner of the panel shows the rules, the right corner the status, and the close
        // mark below hides both.
        if (r.getBounds().contains(mouseX, mouseY)) {
            if (imgOrAnn == 1) {
                imgOrAnn = 0; // image active now
            }
        }

        r = new Rectangle((int) (283 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxWidth));
        if (r.getBounds().contains(mouseX, mouseY)) {
            if (imgOrAnn == 0) {
                imgOrAnn = 1; // announcement active now
            }
        }

        r = new Rectangle((int) (425 * maxWidth), (int) (455 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxWidth));
        if (r.getBounds().contains(mouseX, mouseY)) {
            imgOrAnn = -1; // disable both img and ann
        }

        // report a problem
        r = new Rectangle((int) (900 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxWidth));
        // The report icon opens the report box with empty text and ends the click.
        if (r.getBounds().contains(mouseX, mouseY)) {
            reportOn = true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int) (845 * maxWidth), (int) (460 * maxHeight), (int) (142 * maxWidth), (int) (75 * maxHeight));
            reportPane.setVisible(true);
            return;
        }

        // With the report box open, Cancel and the close mark clear it, and Submit clears it and
        // mails the text; the sent icon shows only for non-empty text.
        if (reportOn) {
            r = new Rectangle((int) (880 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxWidth));
            if (r.getBounds().contains(mouseX, mouseY)) {
                clearReportProb();
                return;
            } else {

                r = new Rectangle((int) (975 * maxWidth), (int) (430 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxWidth));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    // close the report box and clear its text
                    clearReportProb();
                    return;
                }

                else {

                    r = new Rectangle((int) (918 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxWidth));

                    if (r.getBounds().contains(mouseX, mouseY)) {
                        System.out.println("coming here to submit...");
                        String str = reportTB.getText();

                        clearReportProb();

                        // send the report by mail
                        sendMail(str);
                        if (!str.isEmpty()) {
                            flagMailSent = true;
                        }

                    }

                }

            }

        }

        // The rejoin prompt sends Sit In (1024) and hides itself.
        if (showWanna) {
            r = new Rectangle((int) (485 * maxWidth), (int) (385 * maxHeight), (int) (30 * maxHeight), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                System.out.println("ha! wants to rejoin, eh!");
                showWanna = false;
                counterWanna = 0;
                playerPressedSitOutIn = true;
                _selectedMove = 1024;
                selectedVPOption = 104;
            }
        }

        // The exit icon leaves the table; in the list view the Leave Table button does the same.
        r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxWidth));
        if (r.getBounds().contains(mouseX, mouseY)) {
            owner.tryExit();
            return;
        }

        r = new Rectangle((int) (705 * maxWidth), (int) (520 * maxHeight), (int) (70 * maxWidth), (int) (30 * maxWidth));

        if (r.getBounds().contains(mouseX, mouseY) && !_tableOpen) {
            owner.tryExit();
            return;
        }

        // Chip refresh icon: its area is scaled when maximised and raw otherwise. A click applies
        // the pending total minus the current bet to the display, the player and ServerProxy.
        if (isMaximized) {
            r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }

        if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
            flagChipsUpdate = false;
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;
            players[0].setPlayerChips(tot_amt_in_game);

            ServerProxy.getInstance();
            ServerProxy._real_chips = tot_amt_in_game;
            newValueChips = 0;
        }

        isPopUp = false;

        // Sends the chosen move unless a reply is still pending.
        if (_selectedMove != -1 && !flagResponseAwaited) {
            doSelectedAction();
        }

        owner.repaint();
    }
		
		private void clearReportProb(){
			// Hides and empties the report box.
			reportOn = false;
			reportPane.setVisible(false);
			reportTB.setText("");
		}
		 
		private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList){
			// Turns card numbers into the shared imgCards icons in the same order; each number
			// goes through Card's name and getIndexFromCardName.
			ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
			for(int i = 0;i<intMainArrList.size();i++){
				int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
				com.alredor.game.util.Card card = new com.alredor.game.util.Card(cardNo);
				arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);
			}
			return arrTempList;
			
		}
		 private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank ){
			 
			 // Reads card numbers from icons by their names. With sortingByRank false the result
			 // keeps the icons' order; with true, one card per rank is kept in a HashMap and
			 // returned in the map's order. Every call in this class passes false.
			 ArrayList newArr = new ArrayList();
				HashMap hm = new HashMap();
				for(int i=0;i<arrIcon.size();i++)
				{
					ImageIcon tempImage = arrIcon.get(i);
					String tempImg = tempImage.toString();
					String[] tempImg2 = tempImg.split("\\/");
					String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
					String cardName = tempImg3[0];
					com.alredor.game.util.Card card = new com.alredor.game.util.Card(cardName);
					if(sortingByRank==false){
						int cardNo = card.getIndex();
						newArr.add(cardNo);
					}else{
						System.out.println("%%%%%%%%%%% cardName:"+cardName);
						int cardNo = card.getRank();
						hm.put(cardNo, cardName);
						System.out.println("%%%%%%%%%%% cardNo by rank:"+cardNo);
					}
				}
				if(sortingByRank){
					Set set = hm.entrySet();
					Iterator entryIterator = set.iterator();
					while(entryIterator.hasNext()){
						Map.Entry entry = (Map.Entry) entryIterator.next();
						System.out.print(entry.getKey()+ ": ");
						System.out.println(entry.getValue());
						com.alredor.game.util.Card card = new com.alredor.game.util.Card(entry.getValue().toString());
						newArr.add(card.getIndex());
					}
					
				}
				return newArr;
}
		
		private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position ){
			 
			// Card number of the icon at one hand slot, parsed from its name.
			ImageIcon tempImage = arrIcon.get(position);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			com.alredor.game.util.Card card = new com.alredor.game.util.Card(cardName);
			
			
				return card.getIndex();
}
		 private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon){
	    	  
			 	// Normalises a hand: leading and trailing separators (-1) are dropped and runs of
			 	// separators collapse to one, so [-1, 5, -1, -1, 7, -1] becomes [5, -1, 7]. It
			 	// also sets groupsFull at five separators, records joker slots, rebuilds the icons
			 	// and recomputes the group marks. An empty hand returns empty and yields a single
			 	// mark, which paint ignores.
			 	ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
			 	ArrayList  tempMainArrayList = new ArrayList();
			 	if(tempArr.size()>0){
	    	  if (Integer.parseInt( tempArr.get(0).toString())==-1){
		    	  tempArr.remove(0);  
		      }
		      
		      if (tempArr.size() > 0 && (Integer.parseInt(tempArr.get(tempArr.size()-1).toString())==-1)){
		    	  tempArr.remove(tempArr.size()-1); 
		      }
		      
		      // collapse consecutive group separators (-1) into one
		      for (int i=0; tempArr.size()>0 && i<tempArr.size()-1;){
		    	  int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
		    	  int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
		    	  // An adjacent pair summing to -2 is taken as two separators; after a removal the
		    	  // scan restarts from the front.
		    	  if (tempVal1 + tempVal2 == -2){
		    		  tempArr.remove(i+1);
		    		  i=0;
		    	  }
		    	  else {i++;}
		      }
	    	int occurrences =Collections.frequency(tempArr, -1);
	    	if(occurrences>=5){
	    		this.groupsFull = true; 
	    	}
	    	else{
	    		this.groupsFull = false;
	    	}
	    	this.arrJokerCardPosition = new ArrayList();
	    	for(int j=0;j<tempArr.size();j++){
	    		for(int k=0;k<rummyJokers.length;k++){
	    			int tempNo = Integer.parseInt(tempArr.get(j).toString());
	    			if(tempNo==rummyJokers[k]){
	    				arrJokerCardPosition.add(j);
	    				break;
	    			}
	    		}
	    	}
			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
	      }
			 	arrValidInvalid =checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
	      return tempMainArrayList;
	      }
		
	      private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,ArrayList sourceIconList){
	    	  
	    	  // Returns the icons at the chosen slots in slot order; the slot list passed in is
	    	  // sorted in place.
	    	  ArrayList arrIconList = new ArrayList();
	    	  
	    	  Collections.sort(arrSequenceNos);
	    	  
	    	  for (int i=0; i<arrSequenceNos.size(); i++){
	    		  int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
	    		  ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
	    		  arrIconList.add(tempImage);
	    	  }
	    	  return arrIconList;
	      }
	      
	      private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList){
	    	  // Regroups card numbers by index range: 0 to 12, 13 to 25, 26 to 38 and 39 to 51
	    	  // each sorted, then 161 to 163, with -1 before every range after the first; other
	    	  // values are dropped. [40, 3, 14, 161] gives [3, -1, 14, -1, 40, -1, 161]. When the
	    	  // first range is empty the list starts with -1, which getCleanedList removes.
	    	  ArrayList deckArray = new ArrayList();
	    	  ArrayList cArray = new ArrayList();
	    	  ArrayList dArray = new ArrayList();
	    	  ArrayList hArray = new ArrayList();
	    	  ArrayList sArray = new ArrayList();
	    	  ArrayList joArray = new ArrayList();
	    	  for(int i=0; i<sortedNoList.size(); i++){
	    		  int cardNo = sortedNoList.get(i);
	    		  if(cardNo < 13){ 
	    			  cArray.add(cardNo); 
	    		  }
	    		  else if(cardNo <= 25){ 
	    			  dArray.add(cardNo); 
	    		  }
	    		  else if(cardNo <= 38){ 
	    			  hArray.add(cardNo); 
	    		  }
	    		  else if(cardNo <= 51){ 
	    			  sArray.add(cardNo); 
	    		  }
	    		  else if(cardNo >= 161 && cardNo <= 163){
	    			  joArray.add(cardNo);
	    		  }
	    	  }
	    	  if(cArray.size()>0){Collections.sort(cArray);   
	    	  for(int i=0;i<cArray.size();i++){
	    			  deckArray.add(cArray.get(i));
	    		  }
	    	  }
	    	  
	    	  if(dArray.size()>0){Collections.sort(dArray);    
	    	  for(int i=0;i<dArray.size();i++){
	    		  if(i==0){
		    			  deckArray.add(-1);
		    		  }
		    		  
		    		  deckArray.add(dArray.get(i));
		    		  
		    	  }
	    	  }
	    	  if(hArray.size()>0){Collections.sort(hArray);	    
	    	  for(int i=0;i<hArray.size();i++){
	    		  if(i==0){
		    			  deckArray.add(-1);
		    		  }
		    		  
		    		  deckArray.add(hArray.get(i));
		    		  
		    	  }
	    	  }
	    	  if(sArray.size()>0){Collections.sort(sArray);  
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
	      
	      private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray){
	    	  
	    	  // New group layout: the selected icons, one blank separator, then the rest of the
	    	  // hand, cleaned afterwards; the selected list passed in is extended in place.
	    	  ArrayList tempArr = new ArrayList();
	    	  
	  		int startPos = multiSelectArray.size();
	  		
	  		multiSelectArray.add(startPos,imgCards[52]);
	  		
	  		for(int i=0; i<mainArray.size(); i++){
	  			startPos++;
	  			multiSelectArray.add(mainArray.get(i));
	  		}
	  		
	  		multiSelectArray = getCleanedList(multiSelectArray);
				
			return multiSelectArray;
	      }
	      
	private int getPosition(double mouseX,double mouseY){
			// Hand slot for a point in base coordinates: inside the strip from (320, 340), 990 by
			// 55, the slot is (x - 320) / 20, else -1. Callers compare the slot with the hand size
			// because the strip is wider than any hand.
			int position=-1;
			Rectangle r=new Rectangle(320,340,990,55);
			if(r.getBounds().contains(mouseX,mouseY)){
				position=((int)mouseX-320)/20;
			}
			return position;
	}
	
	// sends the move belonging to the selected option to the server
	public void doSelectedAction(){
		// Builds and sends one RummyPlayAction for the chosen option: table lists use code 161,
		// seat requests 162 and moves 163, each send stamping _lastMoveSentTime. Only the table
		// list may go out with no table selected.
		RummyPlayAction ba = null;
		if(_tid == -1 && selectedVPOption != 110){
			System.out.println("tid can't be -ve here. 88888888888888888888888888888888888888888888888888888888888888888888888");
			return;
		}
		switch(selectedVPOption){
			case 101:
				players[0].clearCards();
				selectedVPOption = 0;
				bottomPanel.currentBet = 0;
				break;
			case 102:
			case 103:
				// Seat request with the current move, position and strings; afterwards _pos
				// becomes -1 unless a game is running, when it returns to posOnTable, so the seat
				// itself comes from the server's update.
				if(_tid != -1){
					ba = new RummyPlayAction(162, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
					_rummySelPlyr = "-1";
					_declareString = "test";
					if(!isGameOn){
						_pos = -1;
					}else{
						_pos = posOnTable;
					}
					flagResponseAwaited = true;
				}
				break;
			case 104:
				// In-game move: on this player's turn any move is sent and the selection and pick
				// are cleared; off turn only declares (8) and losing hands (128) go out; chat
				// (256), sit out (512) and sit in (1024) are always sent.
				flagResponseAwaited = true;
				if(_selectedMove != 256 && _selectedMove != 512 && _selectedMove != 1024){
					if(_pos == _nextMovePos){
						ba = new RummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
						_rummytypeSel = -1;
						_rummySelPlyr = "-1";
						posBox = -1;
						dispPenalString = "";
						makeCardsRegUnclickable = true;
						_declareString = "test";
						tempClickedCardPosition = -1;
						tempCard = null;
						break;
					}
					if(_selectedMove != 8 && _selectedMove != 128){
						break;
					}
					ba = new RummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
					_rummytypeSel = -1;
					_rummySelPlyr = "-1";
					posBox = -1;
					dispPenalString = "";
					makeCardsRegUnclickable = true;
					_selectedMove = -1;
					break;
				}
				System.out.println("===============RUMMY CHAT ============= "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
				ba = new RummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				break;
			case 110:
				// Table-list request; it may go out with _tid -1.
				ba = new RummyPlayAction(161, _tid, _pos, -1, "0", _declareString);
				break;
			default:
				break;
		}
		if(ba != null){
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : "+ba.getMoveDetails());
		}
	}
	
	protected void procedPopUp(int i, ClientRoom room,
			ClientPlayerController controller, MouseEvent e) {
	}

	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
	}
	
	public boolean isPlayerNo(int no)
	{
		// True when the given seat is the owner's seat.
		if(no==owner.getPlayerNo())
			return true;
		
		return false;
	}

	
	
	public double getPlayerMoneyAtTable() {
		int n=owner.getPlayerNo();
		if(n<0)
			return -1;
		return players[n].getAmountAtTable();
	}
	
	
	public void doGameStart()
	{
		
	}
	
	
	public void moveAllBetsToCenterNow()
	{
		// -- add all bet amounts form players to table amount and reset -------		
		int sum=0;	
		// Adds each seat's bet into a local int sum and sets the seat's amount to 0.
		for(int i=0;i<players.length;i++)
		{
			sum+=players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}
		
	
	public void doDecisionTimeout()
	{
		// Returns early when no bet was sent, the bet was 0, or the owner has no seat; it takes no
		// further action.
		if(lastSendedBetAction==null)
			return;
		double money=lastSendedBetAction.getBet();
		if(money==0)	// no need to timeout call
			return;
		int playerNo=owner.getPlayerNo();
		if(playerNo<0 || players[playerNo].isNullPlayer())
		{
				return;
		}		
	}

	
	private BettingAction lastSendedBetAction=null;

    /**
     * Target of the last LastMoveAction.
     */
    static int playerPos = 0;
	public void setLastSendBetAction(BettingAction ba)
	{
		lastSendedBetAction=ba;
	}
	/**
	 * Queue of updates about other players' turns, filled by doRummy and drained by the two
	 * workers from startThreads.
	 */
	static ConcurrentLinkedQueue<RummyResultAction> messages = null;

	@Override
	public void doRummy(Action action) { 
			// Applies one server update: first private-table creation replies and invites, queuing
			// of other players' turns for the bots, other tables, kick-outs and join errors; then
			// time-bank counters, chips, the table list, seat, hand and dealer, sounds, chat,
			// results and history, player details and alerts, dealing order, joker, own cards,
			// discard pile, declare phase and timers. Last it settles the announcement, table-full
			// and rejoin states and repaints. numActives and numLeft stay 0 when the update
			// carries no player details; prevNAP and flag keep the earlier turn and game state.
			int numLeft=0,numActives=0;
			int prevNAP = _nextMovePos;
			boolean flag = isGameOn;
			int deltaCounter = 0;
			if (action instanceof RummyResultAction) {
				RummyResultAction tra = (RummyResultAction) action;

				System.out.println("value of tid is : " + _tid + " and pos : " + _pos);
				// _tid 999 means this client asked to create a private table. An error string ends
				// with a message; otherwise the new table id and code are taken, and a join (move
				// 64, role "1") is sent at once with the code in the position field.
				if(_tid == 999) {
					// game created.
					flagResponseAwaited = false;
					_tid = -1;
					String msgDrop = tra.getMsgDropStatus();
					if (msgDrop != null) {
						// display error
						if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
							msgDrop = "Player is broke!";
						}
						if (msgDrop.compareToIgnoreCase("InvalidTable") == 0) {
							msgDrop = "No more pvt tables! Pls wait!";
						}
						// so showing an error msg. 
						JOptionPane.showMessageDialog(null, "Error - " + msgDrop);
						return;
					}
					System.out.println("reaching this code of 999");
					_tid = tra.getTid();
					pvtCode = tra.getCode();
					initGame();
					// so imgOrAnn is -1
					imgOrAnn = -1;
					_selectedMove = 64;
					// update the other fields.

					_isPlayer = 2; // player is sitting on table
					_tableOpen =true;
					selectedVPOption = 103;
					posOnTable = _pos;
					_rummySelPlyr = "1";
					_pos = pvtCode;
					
					// so displaying table & player seat positions. 
					owner.tryPlayEffect(SoundManager.rummyjointable);
					doSelectedAction();
					return;
				}
				else if(!_tableOpen && tra.getInvitedStatus()>0){
					System.out.println("we got invite for a table. yay!!!!!!!!!!!!!!!!!!!!");
					if(JOptionPane.showConfirmDialog(owner, "Invite for table : " + tra.getTid()
							,"Pvt Table: To Accept YES" , JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){

						_tableOpen = true;
						isPvtTable = 1;
						_tid = tra.getTid();
						pvtCode = tra.getCode();
						initGame();
						// so imgOrAnn is -1
						imgOrAnn = -1;
						_selectedMove = 0;
						// update the other fields.

						_isPlayer = 2; // player is sitting on table
						selectedVPOption = 103;
						posOnTable = _pos;
						_rummySelPlyr = "2";
						_pos = pvtCode;
						// so displaying table & player seat positions. 
						owner.tryPlayEffect(SoundManager.rummyjointable);
						flagResponseAwaited = false;
						doSelectedAction();
					}
					return;
				}

				// Updates that give another named player a turn are handed to the bot workers and
				// not applied here; only those without a drop status are queued.
				if(messages!=null){
					if(tra.getNextMovePos()!=-1 && 
							(tra.getPlayerName()!=null &&
							tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName())!=0)){
						if(tra.getMsgDropStatus() == null){
							messages.add(tra);
							System.out.println("((((((((((((((((((((((((((((())))))))))))))))))))))))))))))))))) " + tra);
						}
						return;
					}
				}
				System.out.println("tid : " +  tra.getTid() + " , status : " + tra.getKickedPos());
				// Updates for another table are ignored.
				if(_tid!= -1 && _tid !=tra.getTid()){
					return;
				}
				// A kick-out update that names this seat shows a message box with no buttons and
				// exits the process after a second; any kick-out update stops here.
				if (tra.getKickedPos() > -1) {
					// player has been kicked out of the table.
					int kickedOutPos = tra.getKickedPos();
					if (kickedOutPos == _pos) {
						// display info.
						flagPlayerKickedOut = true;

						JOptionPane.showOptionDialog(owner, 
								"Server kicked out player: " + tra.getKickedReason(),
								"Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {}, null); 

						// get out of here..
						try {
							Thread.sleep(1000);
						} catch (Exception e1) {
						}
						System.exit(0);
					}
					return;
				}
				flagResponseAwaited = false;
				// When a seat or move request is pending, a drop status is shown in a dialog that
				// closes itself after 5 seconds; failed seat requests unlock the cards and end
				// processing.
				if (selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104) {
					// it is possible that player may have pressed: join/leave/kickout but server might not have replied so far.
					String msgDrop = tra.getMsgDropStatus();
					if (msgDrop != null) {
						// display error
						if (msgDrop.compareToIgnoreCase("MsgDropped") == 0) {
							msgDrop = "Invalid Message";
						}
						if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
							msgDrop = "Player is broke!";
						}
						if (msgDrop.compareToIgnoreCase("TableFull") == 0) {
							msgDrop = "Tables are full, wait!";
						}
						JOptionPane pane = new JOptionPane("ERROR");
						final JDialog dialog = pane.createDialog(null, msgDrop);
						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						Timer timer = new Timer(5000, new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								dialog.setVisible(false);
								dialog.dispose();
							}
						});

						timer.setRepeats(false);
						timer.start();
						dialog.setModal(false);
						dialog.setVisible(true);

						if (selectedVPOption == 103 || selectedVPOption == 102) {
							makeCardsRegUnclickable = false;
							return;
						}
					}
				}
				
				// A new next mover resets the time-bank read and the move counter, so the counter
				// restarts at 30 below.
				if(prevNAP != tra.getNextMovePos()){
					disProt = -1;
					_counterMoves =0;
				}
				
				// received for the first time
				if(disProt == -1){
					disProt = tra.getDiscProtStatus();									
					if(disProt>0 && disProt <=10){
						_counterTimeBank = disProt;
						TimeBankCount = 1;
						counterValue = "L";
					}else if(disProt>10 && disProt<=20){
						TimeBankCount = 2;
						_counterTimeBank = disProt/TimeBankCount;
						counterValue = "M";
					}else
					if(disProt > 20){
						TimeBankCount = 3;
						_counterTimeBank = disProt/TimeBankCount;
						counterValue = "F";
					}else{
						_counterTimeBank = 0;
						TimeBankCount = 0;
					}
					System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : " + _counterTimeBank + " , counterValue : " + counterValue + " , disProt : " + disProt);
				}

				// A result-null update carries only the new chip total, stored for the refresh
				// icon.
				if (tra.isResultNull() == true) {
					// this is where we will update chips..
					// storing the result in temp variables.. so that it can be used later...
					flagChipsUpdate = true;
					newValueChips = tra.getChips(); 
					tra.setResultNullFlag(false);
					return;
				}
				
				// Table-list update: tables separated by ":" and fields by apostrophes: points,
				// table id, max players, current players and, when present, the players string.
				// Entry k fills row k, private tables follow the same form, and nothing else in
				// the update is applied.
				if(tra.getGameDetails() != null){
					// updating of game info is all that is required here..
					String[]strTables = tra.getGameDetails().split("\\:");
					for(int k=0;k<strTables.length;k++){
						if(strTables[k].length()>0){
							String detTable[] = strTables[k].split("\\'");
							this._tablesInfo[k]._valid = true;
							this._tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
							this._tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
							this._tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
							this._tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
							if(this._tablesInfo[k].getCountCurrentPlayers()>0 
									&&
									detTable.length >4
									) this._tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}		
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
								if(this._pvtTablesInfo[k].getCountCurrentPlayers() > 0
										&&
										detTable.length > 4
										) this._pvtTablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
							}
						}
					}
					return;
				}
				
				// setting the game id
				_gid = tra.getTableId();

				// When the update is about this player and gives a new seat, the seat is stored
				// and the table opened as a seated player.
				if(tra.getPlayerName()!=null && 
						tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName())==0){
					if(tra.getCurrPos()!= -1 &&  (_pos==-1 || _pos!=tra.getCurrPos())){
						_pos = tra.getCurrPos();
						posOnTable = _pos;
						if(_pos != -1){
							_isPlayer = 2;
							_tableOpen =true;
							_tid = tra.getTid();
						}
					}
				}
				// An unset role, or an update without a current position, marks this client as
				// watching.
				if (_isPlayer == 0 || tra.getCurrPos() == -1) {
					_isPlayer = 1;
				}

				// for penalty
				String checkPenal = tra.getPenalStatus();
				if(checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1){
					dispPenalString = "PENALTY - " + checkPenal;
				}
				int prevGrid = _grid;				
				// A changed grid number means a new hand, so per-hand state is reset; if the game
				// already runs the announcement hides.
				if(prevGrid != tra.getRummyGrid()){
					initGame();				
					if(tra.getGameOn()){
						imgOrAnn = -1;
					}
				}				
				_grid = tra.getRummyGrid();
				if(tra.getDealerPos()>-1){
					_dealerPos = tra.getDealerPos();}
				
				if(tra.getRummyPlyrPos() > -1){
					_rummyPlyrPos = tra.getRummyPlyrPos();
				}
				
				// setting of hand id
				if(tra.getHandId()>1){
					playerHandId = tra.getHandId();
					this.setHandId(tra.getHandId());
					this.owner.updateTitle();
				}
					
				_potsCount = 1;
				
				_grid = tra.getRummyGrid();
				
				// fix dealer cards
				fixDealerProcess = tra.getFixDealerProcess();
				String fixDealerCards = tra.getFixDealerCards();
				if(fixDealerCards != null && !fixDealerCards.isEmpty()){					
					for(int i=0;i<6;i++){
						arrFixDealerCards[i] = null;
					}
					String [] tempArr = fixDealerCards.split("\\'");
					for(int i=0;i<tempArr.length;i++){
						String [] tempString = tempArr[i].split("\\`");
						int index = Integer.parseInt(tempString[0]);
						this.arrFixDealerCards[index] = this.imgCards[getIndexFromCardName(tempString[1])];
					}
					
					isCardsShown = 0;
					this.showTag = false;
					
					imgOrAnn = -1;
				}
				
				// gets next moves
				_nextMoves = tra.getNextMoves();
				// For this player's own update the allowed moves pick the prompt: bit 2 the
				// choose-card prompt, bit 4 the discard reminder.
				if(tra.getPlayerName()!=null && tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName())==0){
					if((_nextMoves & 2) == 2){
						playChooseCardSound = 1;
						playChooseCardSoundTime = System.currentTimeMillis();
					}else if((_nextMoves & 4) == 4){
						playChooseCardSound = 2;
						playChooseCardSoundTime = System.currentTimeMillis();
					}else{
						playChooseCardSound = 0;
						playChooseCardSoundTime = -1;
					}
				}
				
				// check for any chat message
				String chatMsgString = null;				
				// Chat text arrives encrypted; a null or empty result is skipped.
				if(tra.getChatMsg() != null){
					 chatMsgString = decrypt(tra.getChatMsg());
					 System.out.println(" chat measssgeeee : " + chatMsgString);
				}
				
				if(chatMsgString != null && !chatMsgString.isEmpty()){
					addChatMsgString(chatMsgString);
				}
				
				// winner pos or winner
				_winnerPos = tra.getWinnerPos();
				// A winner ends the hand: the report box closes, the rejoin prompt shows for 8
				// seconds, prompts stop, the winner is recorded, and tags and penalty text are
				// cleared.
				if(_winnerPos != -1){
					clearReportProb();
					showWanna = true;
					counterWanna = 8;
					// clean up sounds
					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
					SoundManager.loopTest();
					SoundManager.stopAudio(SoundManager.rummychoosecard);
					SoundManager.stopAudio(SoundManager.rummyplsdiscard);
					
					if(prevWinnerPos.size()<=8){
						prevWinnerPos.add(_winnerPos);
					}else{
						prevWinnerPos.remove(0);
						prevWinnerPos.add(_winnerPos);
					}
					
					_dealerPos = -1;
					_rummyPlyrPos = -1;
					
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";
					
					String tempWinnerCards = tra.getWinnerCards();
					// getting winning cards of winners....
					String winnerCardsString = tra.getWinnerCardsString();
					System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"+tempWinnerCards);
					// The grouped winner string is used when present; the flat apostrophe list is
					// the fallback.
					if(winnerCardsString != null && !winnerCardsString.isEmpty()){
						arrImageWinner = new ArrayList();
						arrImageWinner	= getResultWindowString(winnerCardsString);
					}else if(tempWinnerCards != null && !tempWinnerCards.isEmpty()){
						arrImageWinner = new ArrayList();
						String [] cards = tempWinnerCards.split("\\'");
						for(int i=0;i<cards.length;i++){
							arrImageWinner.add(i,this.imgCards[getIndexFromCardName(cards[i])]);
						}
					}
					
					/* get penalty and amount won back */
					amountWon = tra.getStringAmtWon();
					// Amounts come as "seat'amount|seat'amount"; each is formatted to at most two
					// decimals with a US locale, so 12.3456 becomes 12.35. Seats with no entry
					// keep 0.99, which paint skips.
					if(amountWon != null && !amountWon.isEmpty()){
						System.out.println("amountWon : " + amountWon);
						int pos = -1;
						plyrsWinningAmt = new double[6];
						for(int x=0;x<6;x++){
							plyrsWinningAmt[x] = 0.99;
						}
						String[] amtStr = amountWon.split("\\|");
						for(int i=0;i<amtStr.length;i++){
							System.out.println("amtStr ============>>>>>>>>>> : " + amtStr[i]);
							String[] amtStrdd = amtStr[i].split("\\'");
							pos = Integer.parseInt(amtStrdd[0]);
							String tempValue = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(amtStrdd[1]));
							double value = Double.parseDouble(tempValue);
							plyrsWinningAmt[pos] = value;
							System.out.println("bbbbbb44444444444444 plyrsWinningAmt[pos] : " + plyrsWinningAmt[pos] + " , pos : " + pos);
						}
					}
					
					penalty = tra.getPenalty();
					// Penalties follow the first ":" as "seat`name`penalty" entries separated by
					// apostrophes; this player's own penalty is parsed as an integer.
					if(penalty != null && !penalty.isEmpty()){
						String[] strPenalty1 = null;
						strPenalty1 = penalty.split("\\:");
						strPenalty2 =strPenalty1[1].split("\\'");
						for(int i=0;i<strPenalty2.length;i++){
							String[] strPenalty3 = strPenalty2[i].split("\\`");
							int pos = Integer.parseInt(strPenalty3[0]);
							if(pos == _pos){
								penaltyAmt = Integer.parseInt(strPenalty3[2]);
							}
						}
					}
					
					int pts = 0;
					if(_pos == _winnerPos){
						pts = tra.getWinnerPoints();
					}
					
					// For a seated player a history row is added: game number, hand id, the
					// current hand as small card images per group, penalty and winner points. The
					// hand is then cleared for the next deal.
					if(playerActiveOnTable >0){
						String playerCa  = "";
						String[] tempImg2 = null;
						String [] tempImg3 = null;
						String temp = getDeclareString(arrImage);
						System.out.println("declare String =========== >>>>>>>>> : " + temp);
						if(temp.contains("|")){
							tempImg2 = temp.split("\\|");						
							for(int m=0;m<tempImg2.length;m++){
								tempImg3 = tempImg2[m].split("\\`");							
								for(int n=0;n<tempImg3.length;n++){
									System.out.println("tempImg3 ========================================= : " + tempImg3[n].toString());
									playerCa = playerCa + "<img src=" + Utils.class.getResource("images/historyCards/"+tempImg3[n]+".png")+ " width='30' height='30' alt='card'>";
								}
							}
						}else{
							tempImg3 = temp.split("\\`");							
							for(int m=0;m<tempImg3.length;m++){
								System.out.println("tempImg3 =============>>>>>>>> : " + tempImg3[m].toString());
								playerCa = playerCa + "<img src=" + Utils.class.getResource("images/historyCards/"+tempImg3[m]+".png") + " width='30' height='30' alt='card'>";
							}
						}
						gameHistString = gameHistString + "<tr><td width='5%' height='22'>" + ++gameNo + "&nbsp;&nbsp</td>"  + 
						"<td width='10%' height='32'>" + tra.getHandId() + "&nbsp;&nbsp</td>" + "<td width='50%' height='32'>" + playerCa + "&nbsp;&nbsp;</td>"
						+ "<td width='20%' height='32'>" + penaltyAmt + "&nbsp&nbsp;</td>" + "<td width='20%' height='32'>" + pts + "&nbsp;</td></tr>";
					}
					playingCards = "";
					arrImage.clear();
				}
				
				tra.getTimer();
				isGameOn = tra.getGameOn();
				_lastMovePos = tra.getLastMovePos();
				tra.getLastMoves();
				
				_lastMoveStr = tra.getLastMoveStr();
				
				_nextMovePos = tra.getNextMovePos();
				System.out.println("pos is "+_pos + ", next move pos : " + _nextMovePos);
				
				// A new turn starts the counter at 30 when the old one ran out or was reset.
				if(_nextMovePos >-1 && _counterMoves <=0){
					_counterMoves = counterMovesVal;
					System.out.println("counter moves : " + _counterMoves + ", isgameon : "  + isGameOn + ", validdcla : " + isValidDeclare + ", playeractive : " + playerActiveOnTable);
				}
				
				// When the player count drops from two or more to one while seated, a 5-second
				// alert says the partner left.
				if (tra.getPlayerCount() > 0) {
					boolean alertShown = false;
					if(tra.getPlayerCount() < 2 && _playerCount >=2)
					{
						if(tra.getPlayerCount() == 1 && _pos != -1)
						{
							JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");
							final JDialog dialog = pane.createDialog(owner, "ALERT");
							dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
							Timer timer = new Timer(5000, new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									dialog.setVisible(false);
									dialog.dispose();
								}
							});
							timer.setRepeats(false);
							timer.start();
							dialog.setModal(false);
							dialog.setVisible(true);
							alertShown = true;
						}
						
					}
					_playerCount = tra.getPlayerCount();					
					_playerDetails = tra.getPlayerDetails();										
					// Seat data is rebuilt from each "seat:name:status:chips" entry: posUsed and
					// playerStatusVal, the active count for status 2 or 128, and the left count
					// for status 8.
					if (_playerDetails != null) {
						arrPositionUsed.clear();
						for (int i = 0; i < 6; i++) {
							posUsed[i] = 0;
						}
						playerStatusVal.clear();
						for (int j = 0; j < _playerCount; j++) {
							String[] playerDets = _playerDetails[j].split("\\:");
							int pos = Integer.parseInt(playerDets[0]);
							
							int stat = Integer.parseInt(playerDets[2]);
							posUsed[pos] = stat;
							
							if(stat == 2 || stat==128){
								numActives++;
							}
							if(stat == 8){
								numLeft++;
							}
							
							// For this player's own entry: chips from the fourth field, the
							// status, whether the seat is active (bit 2), and the sit-out state
							// from bit 64. A seat that was active and whose status is no longer 2
							// gets hand state -1.
							if(pos == _pos){
								
								// if player is shown cards, or not participating then false every time. 
								if(playerActiveOnTable == 1 && stat!=2){
									this.isCardsShown = -1;
								}
								
								// check if player is active on table.
								double realAmt = Double.parseDouble(playerDets[3]);
								players[0].setPlayerChips(realAmt);
								ServerProxy.getInstance()._real_chips = realAmt;
								status = Integer.parseInt(playerDets[2]);
								if((status & 2) == 2)
									{ playerActiveOnTable = 1;
									arrPositionUsed.add(pos);
									if(isSitOut){playerPressedSitOutIn = false;}
									}
								else if((status & 128) == 128){									
									playerActiveOnTable = 2;
									dispPenalString = "";
								}									
								else{
									System.out.println("status value : " + status);
									playerActiveOnTable = 2;
									dispPenalString = "";
								}
									
								if((status &64) == 64){
									if(isSitOut == false){
										isSitOut = true;
										playerPressedSitOutIn = false;
									}									
								}else{
									if(isSitOut == true){
										isSitOut = false;
									}
								}
							}
							playerStatusVal.put(pos, Integer.parseInt(playerDets[2]));
						}
						
						// The seat animation starts once dealer-choice cards arrived and two or
						// more players sit.
						if(_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty())
							isPositionAnimationShown = 1;

						// alert when the game can no longer proceed
						if(alertShown == false){
							if(prevNumActives>=2 && numActives==1 && (status == 2||status==128)){
								JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table.");
								final JDialog dialog = pane.createDialog(owner, "ALERT");
								dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
								Timer timer = new Timer(5000, new ActionListener() {
									public void actionPerformed(ActionEvent e) {
										dialog.setVisible(false);
										dialog.dispose();
									}
								});
								timer.setRepeats(false);
								timer.start();
								dialog.setModal(false);
								dialog.setVisible(true);
							}
						}						
					}
				}

				// getting dealing order				
				String dealingOrder = tra.getDealingOrder();
				// Dealing order comes as an apostrophe-separated list of seats and replaces the
				// previous one.
				arrDealingOrder.clear();
				if(dealingOrder != null && !dealingOrder.isEmpty()){
					String[] tempArr = dealingOrder.split("\\'");
					for(int i=0;i<tempArr.length;i++){						
						arrDealingOrder.add(Integer.parseInt(tempArr[i]));
					}
				}
				
				String rummyJocker = tra.getRummyJoker();
				// A named joker loads its indicator image, sets the joker rank and lists the four
				// joker card indexes.
				if(rummyJocker != null && !rummyJocker.isEmpty()){
					imgRummyJokerCard = Utils.getIcon("images/Rummy/Cards2/"+rummyJocker+".png");
					imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int)(40*maxWidth), (int)(35*maxHeight), null));
					_rummyCardJoker = new Card(rummyJocker);
					rummyJokers = getAllJokers(rummyJocker);					
				}
				
				// display this player's cards only. 
				if(tra.getPlayerName()!=null && tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName())==0){
					// This player's cards: right after choosing a pick (move 2) with 13 cards,
					// only the new card is appended, giving 14. Otherwise a full list replaces the
					// hand unless the last chosen move was a discard (4) or losing hand (128) or
					// the hand is sorted. On the first deal the hand animates when no turn is set
					// yet, else shows at once.
					if(tra.getCards() != null && !tra.getCards().isEmpty()){
						playingCards = tra.getCards();
					}
					// code for display/sort player's cards here
					System.out.println("cardsf roms erver : "  + tra.getCards() + " , index val : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " +_selectedMove + ", iscardshown : " + isCardsShown + " , 13 cards : " + is13Cards + " sorted: "+isSorted);
					cardNewlyAdded = tra.getNewCardAdded();
					if(_selectedMove == 2 && is13Cards){	
						if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
							int cardIndex = getIndexFromCardName(cardNewlyAdded);
							arrImage.add(arrImage.size(),this.imgCards[cardIndex]);
							reqForPenaltyInfoSent = 0;
							dispPenalString = "";
							is14Cards = true;
							is13Cards = false;
						}						
					}else if(tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove!=4 && _selectedMove != 128 && (!isSorted)){
						arrImage.clear();
						String[] cards = tra.getCards().split("\\'");							
						for(int i=0;i<cards.length;i++){
							int cardIndex = getIndexFromCardName(cards[i]);
							arrImage.add(i,this.imgCards[cardIndex]);
							arrImage.get(i).setDescription(cards[i]);
						}
						arrImage = getCleanedList(arrImage);
						if(isCardsShown == 0){
							if(_nextMovePos==-1){
								isCardsShown = 1;
							}else{
								isCardsShown = 2;
							}
							
							is13Cards = true;
							is14Cards = false;
						}
					}
					
				}
				
				// end of display of cards. 
				
				// display of drop card if any
				String dis = tra.getDiscardCard();
				// Discard top image and index, or none when the update has no discard card.
				if(dis != null && !dis.isEmpty()){
					imgDiscardedCard = Utils.getIcon("images/Rummy/cards/"+ dis+".png");
					imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int)(50*maxWidth), (int)(60*maxHeight), null));
					Card tempCard = new Card(dis);
					discardCardNo = tempCard.getIndex();
				}else{
					imgDiscardedCard = null;
					discardCardNo = -1;
				}
				
				// reset all flags if game has ended.
				if(_playerCount <=1){
					imgDiscardedCard = null;
					imgRummyJokerCard = null;
					isCardsShown = 0;
					discardCardNo = -1;
				}

				_selectedMove = -1;
				
				// code for getting declare info of the player.
				_validDeclarePlayer = tra.getValidDeclarePlayer();
				_validDeclarePlyrId = tra.getValidDeclarePlayerID();
				
				// _nextMovePos 111 with a named declarer starts the declare phase with a 30-second
				// counter.
				if(_nextMovePos == 111 && _validDeclarePlayer != null
						&& !_validDeclarePlayer.isEmpty()){
					isValidDeclare = true;
					_counterMoves = declareCounterMovesVal;
				}else isValidDeclare = false;			
				// Cards unlock after every update except one whose last move contains "Left".
				if(_lastMoveStr.contains("Left")==false){
					makeCardsRegUnclickable = false;
					_selectedMove = -1;
				}				

				deltaCounter = tra.getTimerNG();
				double pwth = tra.getPlayerWorth();
				// The server's player worth replaces the shown chips and is copied to ServerProxy
				// and the lobby.
				if(tot_amt_in_game != pwth) {
					tot_amt_in_game = pwth;
					players[0].setPlayerChips(tot_amt_in_game);
					ServerProxy.getInstance()._real_chips = tot_amt_in_game;
					ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
				}
				
				// Time already spent on the current turn, applied once after joining. With a time
				// bank, 30 minus it is split into chunks: timePend 8 leaves 22, which is chunk "F"
				// with 2 seconds. Without one, the counter becomes 30 minus it, 18 after 12
				// seconds.
				int timePend = tra.getTimePend();
				if(timePend >-1 && doitOnceOnly){
					doitOnceOnly = false;
					System.out.println("timer startd since : " +timePend );
					if(_counterTimeBank > 0){
						int counter = 30-timePend;
						if(counter > 20){
							this.TimeBankCount = 3;
							_counterTimeBank= counter-20;
							counterValue = "F";
						}
						else if(counter>10){
							this.TimeBankCount = 2;
							_counterTimeBank= counter-10;
							counterValue = "M";
						}
						else{
							this.TimeBankCount = 1;
							_counterTimeBank=counter;
							counterValue ="L";
						}						
					}else{
						_counterMoves = 30-timePend;
					}					
				}
				
				// On a join update the elapsed time restores the timer: with a time bank it is
				// split into 10-second chunks, 25 giving "F" with 5; otherwise the counter becomes
				// 30 minus it.
				if(tra.getLastMoveStr().contains("Joined")){
					int te = tra.getTimeElapsed();
					if(te > -1){
						if(tra.getDiscProtStatus()>-1){
							this.disProt = te;				
							if(disProt>0 && disProt <=10){
								_counterTimeBank = disProt;
								TimeBankCount = 1;
								counterValue = "L";
							}else if(disProt>10 && disProt <=20){
								TimeBankCount = 2;
								_counterTimeBank = disProt-10;
								counterValue = "M";
							}else
							if(disProt > 20){
								TimeBankCount = 3;
								_counterTimeBank = disProt-20;
								counterValue = "F";
							}else{
								_counterTimeBank = 0;
								TimeBankCount = 0;
							}

						}else{
							_counterMoves=counterMovesVal-te;
						}
					}
				}
				
			}
			
			//this is the current player.
			if(_pos == _lastMovePos){
				// Runs for every action: when this player made the last move the hand is
				// re-cleaned so its marks match.
				arrImage = getCleanedList(arrImage);
			}
			
			// Announcement and next-game count: fewer than two active shows the rules and stops
			// the count; a game that just started hides the panel; a result or a second player
			// arriving starts the count, with the server's delay for a new pair and 8 otherwise,
			// when no count runs.
			if(numActives < 2){
				imgOrAnn = 0;
				counterNextGame = 0;
			}
			else{
				if(flag == false && isGameOn == true){
					imgOrAnn = -1;
					counterNextGame = 0;
				}				
				else if((_winnerPos != -1 && numActives >=2)||(prevNumActives<=1 && numActives==2)){
					if(counterNextGame<=0){
						imgOrAnn = 1;
						if(prevNumActives<=1 && numActives==2){
							counterNextGame = deltaCounter;
						}else{
							counterNextGame = 8;
						}
					}
				}
			}
			prevNumActives = numActives;				
			
			// Six players fill the table.
			if(_playerCount <6){
				tableFull = false;
			}else{
				tableFull = true;
			}
			
			// The rejoin prompt is hidden for spectators and when fewer than two players remain
			// besides leavers.
			if(_pos == -1 || (numLeft>0 && (_playerCount-numLeft) < 2)){
				showWanna = false;
				counterWanna = 0;
			}
			
			// A result stops the turn timers.
			if(_winnerPos > -1){
				disProt = -1;
				_counterMoves =-1;
			}
			
			if(_pos != -1){
				// Seated players who are active (2) or rejoined (1024) no longer need the prompt.
				if(posUsed[_pos] == 2 || posUsed[_pos]==1024){
					showWanna = false;
					counterWanna = 0;
				}
			}
			
			// Spectators and seated players not active in the hand get the shown state and the
			// tags.
			if(_pos == -1 || status != 2){
				isCardsShown = 2;// shows all cards to spectators.
				this.showTag = true;
			}
			
			this.owner.repaint();
	}

    public void doBetting(Action action) 
	{
		// Bet request 200 goes to getBetRequest, and answers 201 to 205 and 210 go to
		// requestAnswer; a LastMoveAction records its target in playerPos.
		if(action instanceof BetRequestAction)
		{
			BetRequestAction brq = (BetRequestAction)action;

			System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
            
            switch (brq.getId())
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
        else if (action instanceof LastMoveAction)
        {
            LastMoveAction ba = (LastMoveAction) action;

			System.out.println("LAST MOVE ACTION = " + ba);

            
            playerPos = ba.getTarget();

        }

    } // doBetting

    protected void setSayMessage(int playerNo, int actionID)
    {
    }

    public void doUpdateStates(int states[])
    {
        try              
        {
            // Copies each seat's state from states when it differs, skipping seats where an empty
            // controller and a state of -1 disagree; any exception, such as more states than
            // seats, is printed.
            for( int i=0; i<states.length; i++)
            {
                System.out.println  ("[" + i + "] = " + states[i]);
                
                if(players[i].isNullPlayer() && states[i] != -1)
                {
                    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                }                    
                else if(!players[i].isNullPlayer() && states[i] == -1)
                {
                    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                }
                else if (players[i].getPlayerState() != states[i])
                {
                    if (players[i].getPlayerState()  != states[i])
                    {
                        players[i].setPlayerState(states[i]);

                        players[i].refresh();
                    }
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
        
        // At the start of a hand an active owner gets the card-show button.
        if(PlayerStatus.isActive(getClientPlayerState()))
        {
            bottomPanel.cardShowButton();
        }
	     

    }

    public void doJoin(Action action)
    {
        // Installs the controller for a joined seat: other players get a player or empty-seat
        // controller; the owner's own join also becomes playerModel, updates the state and bottom
        // panel when it is the owner's seat, and ends waiting.
        if (!(action instanceof PlayerJoinAction))
            return;

        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        int pos = action.getTarget();
        
        PlayerModel joinedPlayer = joinAction.getPlayer();
        boolean me = ((PlayerJoinAction) action).isMe();
        if (!me)
        {
            // When joinedPlayer is null the seat gets an empty-seat controller.
            players[pos] = (joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos));
            players[pos].refresh();
        }
        else
        {
            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
            System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());
            playerModel = joinedPlayer;
            if (isPlayerNo(pos))
            {
                System.out.println("STATE is = " + joinedPlayer.getState());
                setClientPlayerState(joinedPlayer.getState());
                bottomPanel.haveJoin(joinedPlayer.getAllInCount());                
            }
            players[pos].refresh();
            playerModel = joinedPlayer;
            setWaitingForResponse(false);
        }
    }

    public boolean isWaitingForResponse()
    {
        return false;
    }

    public void doAcceptingChange(TableServerAction action)
    {
        System.out.println("doAcceptingChange action target = " +
            action.getTarget());

        // Waiter count is 1 minus the target: target 0 sets one waiter and target 1 none.
        owner.clientRoom.setWaiterCount(1 - action.getTarget());

        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);
    }

	public void placeOccupied(Action action)
	{
		System.out.println("Place " + action.getTarget() + " is occupied");
                
		setWaitingForResponse(false);


	}

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return title;
    }

    public void doLeave(Action action)
    {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());

        // Ignores invalid or empty seats; when the seat is the owner's the room closes; the seat
        // then gets an empty controller.
        if(pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
            return;

        if(isPlayerNo(pos))
        {
            System.out.println("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
        }
        
        players[pos] = new ClientPlayerController(skin, pos, owner,
            playerModel == null  ? ' ' : playerModel.getSex());

        players[pos].clear();
        players[pos].refresh();

    }

    public String getClientPlayerName()
    {
        return playerModel == null ? "" : playerModel.getName();
    }

    public void setPlayerModel(PlayerModel model)
    {
        System.out.println("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }

    public int getClientPlayerState()
    {
        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && players[playerNo] != null)
        {
            return players[playerNo].getPlayerState();
        }
        // 128 when the owner has no seat.
        return 128;
    }

    public void setClientPlayerState(int state)
    {
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }

    public int getClientPlayerPos()
    {
        return 0;
    }

	public void updateNullPlayerSex(char clientSex)
	{
	}

    public void doSetCur(int no)
    {
        // Selects only seat no among occupied seats; a negative no leaves them all deselected.
        for (int i = 0; i < players.length; i++)
        {
            if (!players[i].isNullPlayer())
            {
                if (no != i)
                    players[i].setSelected(false);
            }
        }

        if (no >= 0 && players[no] != null)
            players[no].setSelected(true);
    }

    public void doKickOut(int place)
    {
        // Shows the kick message over the restored lobby window, disposes it and exits.
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;

        if (lobbyFrame.getState() != JFrame.NORMAL)
            lobbyFrame.setState(JFrame.NORMAL);

        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(
            lobbyFrame,
            Bundle.getBundle().getString("user.kick"),
            "! ! !",
            JOptionPane.ERROR_MESSAGE);

        lobbyFrame.dispose();

        System.exit(0);
    }

    public void doChatRecive(Action action)
    {
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();

        // Appends chat from an unmuted seat, or a broadcast with target -1.
        if ((target >= 0 && !players[target].isMute()) || target == -1)
        {
            bottomPanel.appendChat(ca.getChatString());
        }
    }

    public void setUpdateHandId(int newHandId)
    {
        // Keeps the previous hand id before setting the new one, then repaints the hand id area.
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
	}

    public void refreshHanddId()
    {
        // Repaints only the top-left 100 by 40 area.
        owner.repaint(0, 0, 100, 40);
    }

    public int getOldHandId()
    {
        return oldHandId;
    }

    public void setOldHandId(int old_HandId)
    {
        oldHandId = old_HandId;
    }

    private static Rectangle handIdBounds = new Rectangle(0,0,130,30);

    public Rectangle getHandIdBounds()
    {
        return handIdBounds;
    }

    public boolean isMaxMode()
    {
        return isMaximized;
    }

    public void setMaxMode()
    {
        playerModel.set_maxMode(isMaximized);
    }

    public double[] getMaxDimension()
    {
        // Scale of the current screen against the default size in ClientConfig.
        double tempH = owner.clientRoom.screenSize.height;
        double tempW = owner.clientRoom.screenSize.width;
        return new double[]
           {
               (tempW / ClientConfig.DEFAULT_SCREEN_WIDTH),
               (tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT)
           };
    }

    /**
     * Once a second, while flagTimerRun is set, counts down the move,
     * next-game, time-bank and "wanna" timers.
     */
    private class ClockThread implements Runnable
    {

        public void run()
        {

            // Once a second until stopped: the move counter counts down to a floor of 0, the
            // next-game counter down to -1, the time bank only while one applies, and the rejoin
            // prompt hides when its count ends. The loop leaves when flagTimerRun is cleared or
            // another ClockThread has replaced clockie.
            while (ClientRummyModel.flagTimerRun && clockie == this)
            {

                try
                {

                    Thread.currentThread().sleep(1000);

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                _counterMoves--;

                if (_counterMoves < 0)
                    _counterMoves = 0;

                // Decrements while at 0 or more, so it settles at -1.
                if (counterNextGame >= 0)
                    counterNextGame--;

                if ((disProt > 0) && (_counterTimeBank > 0))
                {
                    _counterTimeBank--;

                }

                if ((counterWanna > 0))
                {
                    counterWanna--;

                    if (counterWanna <= 0)
                        showWanna = false;

                }

            }

        } // run

    }

    private void setMaxAll() {
        // Scales the table images to the screen: each gets a base size times maxWidth and
        // maxHeight, some from their own size; avatars F1 to F6 and face-down hand images per
        // display position are loaded here. avatars and closedCards must already exist. It ends by
        // marking the model maximised.
        final int xsize = 50, ysize = 25;

        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

        tableBG.setImage(Scalr.resize(tableBG, (int) (maxWidth * tableBG.getIconWidth()), (int) (maxHeight * tableBG.getIconHeight()), null));
        dealerTag.setImage(Scalr.resize(dealerTag, (int) (maxWidth * 40), (int) (maxHeight * 20), null));
        rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (maxWidth * 40), (int) (maxHeight * 20), null));
        imgLeft.setImage(Scalr.resize(imgLeft, (int) (maxWidth * 25), (int) (maxHeight * 9), null));
        imgActive.setImage(Scalr.resize(imgActive, (int) (maxWidth * 25), (int) (maxHeight * 9), null));
        imgRejoin.setImage(Scalr.resize(imgRejoin, (int) (maxWidth * 25), (int) (maxHeight * 9), null));
        imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int) (maxWidth * 25), (int) (maxHeight * 9), null));
        imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (maxWidth * 15), (int) (maxHeight * 15), null));
        imgChatString.setImage(Scalr.resize(imgChatString, (int) (maxWidth * 210), (int) (maxHeight * 120), null));
        imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (maxWidth * 20), (int) (maxHeight * 30), null));
        blankBox.setImage(Scalr.resize(blankBox, (int) (maxWidth * 104), (int) (maxHeight * 33), null));
        box.setImage(Scalr.resize(box, (int) (maxWidth * 680), (int) (maxHeight * 400), null));
        imgTimer.setImage(Scalr.resize(imgTimer, (int) (maxWidth * 35), (int) (maxWidth * 35), null));
        imgTimeBank.setImage(Scalr.resize(imgTimeBank, (int) (maxWidth * 35), (int) (maxWidth * 35), null));
        imgJoin.setImage(Scalr.resize(imgJoin, (int) (maxWidth * 60), (int) (maxHeight * 30), null));
        imgSitOut.setImage(Scalr.resize(imgSitOut, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgLaunchBots.setImage(Scalr.resize(imgLaunchBots, (int) (maxWidth * 85), (int) (maxHeight * 28), null));
        addInvited.setImage(Scalr.resize(addInvited, (int) (maxWidth * xsize), (int) (maxHeight * ysize), null));
        submit.setImage(Scalr.resize(submit, (int) (maxWidth * 80), (int) (maxHeight * 40), null));
        regTab.setImage(Scalr.resize(regTab, (int) (maxWidth * 120), (int) (maxHeight * 40), null));
        regTabO.setImage(Scalr.resize(regTabO, (int) (maxWidth * 120), (int) (maxHeight * 40), null));
        pvtTab.setImage(Scalr.resize(pvtTab, (int) (maxWidth * 120), (int) (maxHeight * 40), null));
        pvtTabO.setImage(Scalr.resize(pvtTabO, (int) (maxWidth * 120), (int) (maxHeight * 40), null));
        imgChat.setImage(Scalr.resize(imgChat, (int) (maxWidth * 25), (int) (maxHeight * 20), null));
        imgRules.setImage(Scalr.resize(imgRules, (int) (maxWidth * 25), (int) (maxHeight * 20), null));
        imgHist.setImage(Scalr.resize(imgHist, (int) (maxWidth * 25), (int) (maxHeight * 20), null));
        imgBack.setImage(Scalr.resize(imgBack, (int) (maxWidth * 25), (int) (maxHeight * 20), null));
        imgLeave.setImage(Scalr.resize(imgLeave, (int) (maxWidth * 20), (int) (maxHeight * 20), null));
        imgHelp.setImage(Scalr.resize(imgHelp, (int) (maxWidth * 20), (int) (maxHeight * 20), null));
        imgHow2Play.setImage(Scalr.resize(imgHow2Play, (int) (maxWidth * 20), (int) (maxHeight * 20), null));
        imgSetting.setImage(Scalr.resize(imgSetting, (int) (maxWidth * 20), (int) (maxHeight * 20), null));
        gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (maxWidth * gameOverImg.getIconWidth() * .5), (int) (maxHeight * gameOverImg.getIconHeight() * .5), null));

        for (int i = 0; i < 6; i++) {
            avatars[i] = Utils.getIcon("images/Rummy/avatars/F" + (i + 1) + ".png");
            avatars[i].setImage(Scalr.resize(avatars[i], (int) (maxWidth * 50), (int) (maxHeight * 60), null));
        }

        blankPlayer = Utils.getIcon("images/Rummy/blankAvatar.png");
        blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (maxWidth * 108), (int) (maxHeight * 108), null));

        for (int i = 0; i < 6; i++) {
            closedCards[i] = Utils.getIcon("images/Rummy/ClosedCards/ClosedCards" + (i + 1) + ".png");
            closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (maxWidth * 45), (int) (45 * maxHeight), null));
        }

        imgSort.setImage(Scalr.resize(imgSort, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgDisNDeclare.setImage(Scalr.resize(imgDisNDeclare, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgPack.setImage(Scalr.resize(imgPack, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgNewGroup.setImage(Scalr.resize(imgNewGroup, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgGroup.setImage(Scalr.resize(imgGroup, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (maxWidth * 50), (int) (maxHeight * 60), null));
        resultWindow.setImage(Scalr.resize(resultWindow, (int) (maxWidth * 375), (int) (maxHeight * 345), null));
        imgWanna.setImage(Scalr.resize(imgWanna, (int) (maxWidth * 230), (int) (maxHeight * 60), null));
        winnerTrophy.setImage(Scalr.resize(winnerTrophy, (int) (maxWidth * 50), (int) (maxHeight * 35), null));
        leaveTable.setImage(Scalr.resize(leaveTable, (int) (maxWidth * 70), (int) (maxHeight * 30), null));
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), java.awt.Image.SCALE_SMOOTH));
        imgInValid.setImage(Scalr.resize(imgInValid, (int) (maxWidth * 15), (int) (maxHeight * 15), null));

        // The group marks use a base of 50 by about 16.7 units (25 / 1.5), and the pure-run mark
        // is about 41.7 wide (50 / 1.2).
        imgDoublee.setImage(Scalr.resize(imgDoublee, (int) (maxWidth * xsize), (int) (maxHeight * (ysize / 1.5)), null));
        imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (maxWidth * xsize), (int) (maxHeight * (ysize / 1.5)), null));
        imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) (maxWidth * (xsize / 1.2)), (int) (maxHeight * (ysize / 1.5)), null));
        imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (maxWidth * (xsize)), (int) (maxHeight * (ysize / 1.5)), null));
        imgSet.setImage(Scalr.resize(imgSet, (int) (maxWidth * (xsize)), (int) (maxHeight * (ysize / 1.5)), null));
        imgJokers.setImage(Scalr.resize(imgJokers, (int) (maxWidth * (xsize)), (int) (maxHeight * (ysize / 1.5)), null));
        imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (maxWidth * 15), (int) (maxHeight * 15), null));

        infoImg.setImage(Scalr.resize(infoImg, (int) (maxWidth * 210), (int) (maxHeight * 100), null));
        annImg.setImage(Scalr.resize(annImg, (int) (maxWidth * 210), (int) (maxHeight * 100), null));
        waitImg.setImage(Scalr.resize(waitImg, (int) (maxWidth * waitImg.getIconWidth()), (int) (maxHeight * waitImg.getIconHeight()), null));
        reportImg.setImage(Scalr.resize(reportImg, (int) (maxWidth * 150), (int) (maxHeight * 120), null));
        repp.setImage(Scalr.resize(repp, (int) (maxWidth * 35), (int) (maxHeight * 20), null));
        isMaximized = true;
    }

    private String getDeclareString(ArrayList<ImageIcon> arrIcon) {
        // Builds the wire form of a hand: names in a group joined with "`", groups separated by
        // "|", a trailing separator dropped. For 5H, 6H, --, KS, KD the result is "5H`6H|KS`KD". A
        // leading separator would give a leading "|", which cleaned hands do not have.
        StringBuilder strDeclare = new StringBuilder();
        ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
        for (int i = 0; i < tempArr.size(); i++) {
            String tempString = tempArr.get(i).toString();
            if (!tempString.equals("--")) {

                if (i > 0 && !tempArr.get(i - 1).toString().equals("--")) {
                    strDeclare.append("`");
                }
                strDeclare.append(tempArr.get(i).toString());
            } else if (i != tempArr.size() - 1) {
                strDeclare.append("|");
            }
        }

        return strDeclare.toString();
    }

    static boolean whiteSpaceFlag = false;

    public static boolean isWhitespace(String str) {
        // True when every character is whitespace, false for null or at the first other character;
        // the answer is also left in whiteSpaceFlag, which addChatMsgString reads.
        if (str == null) {
            whiteSpaceFlag = false;
            return whiteSpaceFlag;
        }
        int sz = str.length();
        for (int i = 0; i < sz; i++) {
            if ((Character.isWhitespace(str.charAt(i)))) {
                whiteSpaceFlag = true;

            } else {
                whiteSpaceFlag = false;
                break;
            }

        }
        return whiteSpaceFlag;
    }

    public void addChatMsgString(String chatMsgString) {
        // Adds a received chat message as lines of at most 40 characters, keeping six lines and
        // skipping all-whitespace lines.
        int count = 40;
        int start = 0;
        System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : " + chatMsgString.length() + " , chatMsgString : " + chatMsgString);
        // Longer messages are stored as lowercased chunks of up to 40 characters. Each next chunk
        // starts right after the end of the previous one, so with a first chunk of 0 to 39
        // the next starts at 40.
        if (chatMsgString.length() > 40) {
            while (count <= chatMsgString.length()) {
                String str = chatMsgString.substring(start, count);
                str = str.toLowerCase();
                System.out.println("now we focus on : " + str);
                String[] temp = str.split("\\s");

                String tempStr = "";
                int tempCount = 0;
                for (int i = 0; i < str.length(); i++) {
                    System.out.println("tempcount : " + tempCount + " and tempstr : " + tempStr);
                    boolean addString = false;
                    if ((tempCount + i) < 40) {
                        // The first pass through this loop always takes this branch and claims the
                        // whole chunk.
                        tempCount += str.length();
                        tempStr = str;

                        if (i == (temp.length - 1)) {
                            addString = true;
                        }
                        System.out.println("tempStr ================== " + tempStr + " , tempCount : " + tempCount + " , chatMessages.size() : " + chatMessages.size());
                    } else {
                        addString = true;
                        if (str.length() > 40) {
                            tempCount = str.length();
                            tempStr = str;
                        }
                        System.out.println("ELse addString : " + addString + " , str.length() : " + str.length() + " , tempStr : " + tempStr + " , chatMessages.size() : " + chatMessages.size());

                    }

                    if (addString == true) {
                        if (chatMessages.size() < 6) {
                            System.out.println("tempStr :  " + tempStr);
                            isWhitespace(tempStr);
                            if (!whiteSpaceFlag) {
                                chatMessages.add(tempStr);
                                System.out.println("iffffffffffffff  chatMessages  " + chatMessages);
                            }
                        } else {
                            isWhitespace(tempStr);
                            if (!whiteSpaceFlag) {
                                chatMessages.remove(0);
                                chatMessages.add(tempStr);
                                System.out.println("elseeeeeeeeeeeeeeee " + chatMessages + " , chatMessages.size() : " + chatMessages.size());
                            }
                        }
                        break;
                    }
                }

                if (tempCount <= 0 || start + tempCount >= chatMsgString.length()) {
                    break;
                }

                start += tempCount;
                count = start + 40;
                System.out.println("start : " + start + " , count : " + count + " , chatMsgString.length() : " + chatMsgString.length());

                if (count > chatMsgString.length()) {
                    count = chatMsgString.length();
                }
            }
        } else {
            if (chatMessages.size() < 6) {
                System.out.println("chatMsgString  " + chatMsgString);
                isWhitespace(chatMsgString);
                if (!whiteSpaceFlag) {
                    chatMessages.add(chatMsgString);
                }
            } else {
                isWhitespace(chatMsgString);
                if (!whiteSpaceFlag) {
                    chatMessages.remove(0);
                    chatMessages.add(chatMsgString);
                }
            }
        }
    }

    private ArrayList<ImageIcon> getResultWindowString(String strResult) {
        // Winner cards from groups separated by "|" and cards by "`", with a blank card after
        // every group: "5H`6H|KS" gives 5H, 6H, blank, KS, blank.
        ArrayList<ImageIcon> arrResult = new ArrayList<>();

        String[] cards = strResult.split("\\|");
        int count = 0;
        for (int i = 0; i < cards.length; i++) {
            String cards2[] = cards[i].split("\\`");
            for (int j = 0; j < cards2.length; j++) {
                arrResult.add(count, imgCards[getIndexFromCardName(cards2[j])]);
                count++;
            }
            arrResult.add(count, imgCards[52]);
            count++;
        }

        return arrResult;
    }

    private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
        // Card names of a hand in order, "--" for separators, parsed from each icon's string form.
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap();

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

    int[] checkGroupsValidOrNot(String cardsstr) {
        // One code per group of a grouping string: 2 for three identical cards, 3 a pure run, 4 a
        // run completed by jokers, 5 a set of three or four, 6 all jokers, 0 otherwise; groups
        // under three cards stay 0. The checks go in that order, so a pure run is never reported
        // as a set. When none of the ranks is the joker rank, "5H`6H`7H|KS`KD`KC|2C" gives [3, 5,
        // 0].
        String toks1[] = cardsstr.split("\\|");
        int[] resVal = new int[toks1.length];

        for (int i = 0; i < toks1.length; i++) {
            boolean somethingfound = false;
            String toks2[] = toks1[i].split("\\`");

            if (toks2.length == 3) {
                if (toks2[0].compareToIgnoreCase(toks2[1]) == 0
                        && toks2[1].compareToIgnoreCase(toks2[2]) == 0
                        && toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
                    //Invalid Group(All 3 are same)
                    resVal[i] = 2;
                    somethingfound = true;
                }
            }
            if (toks2.length >= 3) {
                if (!somethingfound) {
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
        }

        return resVal;
    }

    /**
     * Function to check for validity of run of cards
     * @param toks2
     * @return
     */
    boolean CheckPureRuns(String[] toks2) {
        // Pure run: all cards in one block of 13 indexes (index / 13) and consecutive. Failing
        // that, when the highest card has index % 13 of 12 it is taken as low, and the rest must
        // then have index % 13 of 0, 1, 2 and on; cards with 0, 1 and 12 pass.
        int playerCount = 0;
        Card[] playerCards = new Card[toks2.length];
        for (int i = 0; i < toks2.length; i++) {
            Card cr = new Card(toks2[i]);
            playerCards[playerCount++] = cr;
        }

        ArrayList cardsArr = new ArrayList();

        for (int index = 0; index < toks2.length; index++) {
            cardsArr.add(new Integer(new Card(toks2[index]).getIndex()));
        }

        Collections.sort(cardsArr);

        int suitRun = -1;

        int[] cardTwo = new int[toks2.length];

        for (int i = 0; i < toks2.length; i++) {
            cardTwo[i] = ((Integer) cardsArr.get(i)).intValue();
            if (suitRun == -1) {
                suitRun = cardTwo[i] / 13;
            } else {
                int newsuit = cardTwo[i] / 13;
                if (suitRun != newsuit) {
                    return false;
                }
            }
        }

        boolean runpure = true;
        int beginIndex = cardTwo[0];
        for (int i = 1; i < toks2.length; i++) {
            if (beginIndex + 1 != cardTwo[i]) {
                runpure = false;
                break;
            }
            beginIndex = cardTwo[i];
        }

        if (runpure)
            return true;

        /* try with Aces at the beginning as well */
        if ((cardTwo[toks2.length - 1] % 13) == 12) {
            // the ace is taken as the lowest card, so check the remaining cards from the bottom
            runpure = true;
            beginIndex = -1;
            for (int i = 0; i < (toks2.length - 1); i++) {
                if (beginIndex + 1 != (cardTwo[i] % 13)) {
                    runpure = false;
                    break;
                }
                beginIndex = cardTwo[i] % 13;
            }
            return runpure;
        }

        return runpure;
    }

    /**
     * method to check if all cards are jokers
     * @param toks2
     * @return
     */

    boolean CheckIfJokers(String[] toks2) {
        // True only when every card is a joker.
        for (int i = 0; i < toks2.length; i++) {
            Card cr = new Card(toks2[i]);
            if (!determineIfJoker(cr))
                return false;
        }

        return true;
    }

    /**
     * method for determining if a card is joker
     * @param crd
     * @return
     */
    boolean determineIfJoker(Card crd) {
        // Indexes 156 and up are always jokers; otherwise a card is a joker when its rank equals
        // the joker card's rank, and there is no joker rank before one is known.
        if (crd.getIndex() >= 156)
            return true;

        if (_rummyCardJoker == null)
            return false;

        int jokerRank = 0;

        jokerRank = _rummyCardJoker.getRank();

        if (crd.getRank() == jokerRank)
            return true;
        else
            return false;

    }

    boolean CheckIfSets(String[] toks2) {
        // Set check with jokers counted apart: one real card with two or more jokers; two jokers
        // with two real cards; one joker with two or three; no joker with three or four. Real
        // cards must share a rank and have different indexes, so 7H, 7S, 7D pass while 7H twice
        // with 7D fails.
        int jokerCount = 0;
        int playerCount = 0;
        Card[] playerCards = new Card[4];

        for (int i = 0; i < toks2.length; i++) {
            Card cr = new Card(toks2[i]);
            if (determineIfJoker(cr))
                jokerCount++;
            else
                playerCards[playerCount++] = cr;
        }

        // a single card together with two or more jokers forms a set
        if (playerCount == 1 && jokerCount >= 2)
            return true;
        else if (jokerCount == 2) {
            // 2 jokers case. the two other cards must have the same rank
            // and be different cards
            if (playerCount == 2 && playerCards[0].getRank() == playerCards[1].getRank()) {
                if (playerCards[0].getIndex() != playerCards[1].getIndex())
                    return true;
            }
        } else if (jokerCount == 1) {
            // only one joker. other two or 3 cards only should match
            if (playerCount == 2) {
                if (playerCards[0].getRank() == playerCards[1].getRank()) {
                    if (playerCards[0].getIndex() != playerCards[1].getIndex())
                        return true;
                }
            } else if (playerCount == 3) {
                if (playerCards[0].getRank() == playerCards[1].getRank()) {
                    if (playerCards[0].getIndex() != playerCards[1].getIndex()) {
                        if (playerCards[1].getRank() == playerCards[2].getRank()) {
                            if (playerCards[1].getIndex() != playerCards[2].getIndex()) {
                                if (playerCards[0].getRank() == playerCards[2].getRank()) {
                                    if (playerCards[0].getIndex() != playerCards[2].getIndex()) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (jokerCount == 0) {
            if (playerCount == 3) {
                if (playerCards[0].getRank() == playerCards[1].getRank()) {
                    if (playerCards[0].getIndex() != playerCards[1].getIndex()) {
                        if (playerCards[1].getRank() == playerCards[2].getRank()) {
                            if (playerCards[1].getIndex() != playerCards[2].getIndex()) {
                                if (playerCards[0].getRank() == playerCards[2].getRank()) {
                                    if (playerCards[0].getIndex() != playerCards[2].getIndex()) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else if (playerCount == 4) {
                if (playerCards[0].getRank() == playerCards[1].getRank()) {
                    if (playerCards[0].getIndex() != playerCards[1].getIndex()) {
                        if (playerCards[0].getRank() == playerCards[2].getRank()) {
                            if (playerCards[0].getIndex() != playerCards[2].getIndex()) {
                                if (playerCards[0].getRank() == playerCards[3].getRank()) {
                                    if (playerCards[0].getIndex() != playerCards[3].getIndex()) {
                                        if (playerCards[1].getRank() == playerCards[3].getRank()) {
                                            if (playerCards[1].getIndex() != playerCards[3].getIndex()) {
                                                if (playerCards[2].getRank() == playerCards[3].getRank()) {
                                                    if (playerCards[2].getIndex() != playerCards[3].getIndex()) {
                                                        if (playerCards[1].getRank() == playerCards[2].getRank()) {
                                                            if (playerCards[1].getIndex() != playerCards[2].getIndex()) {
                                                                return true;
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

        return false;
    }

    boolean CheckImPureRuns(String[] toks2) {
        // Run that may use jokers: the real cards must be in one block of 13, and the gaps between
        // them, summed, must not exceed the jokers. 5H and 7H with one joker need one filler and
        // pass; a repeated card makes a negative gap and fails. As in CheckPureRuns, a top card
        // with index % 13 of 12 is also tried as low.
        int playerCount = 0;
        int jokerCount = 0;

        Card[] playerCards = new Card[toks2.length];

        // make a loop to determine how many cards are jokers.. and how many are
        // normal cards
        for (int i = 0; i < toks2.length; i++) {
            Card cr = new Card(toks2[i]);
            if (determineIfJoker(cr)) {
                jokerCount++;
            } else
                playerCards[playerCount++] = cr;
        }

        if (playerCount == 1 && jokerCount >= 2) {
            return true;
        }

        if (playerCount == 0 && jokerCount >= 3)
            return true;

        ArrayList cardsArr = new ArrayList();

        for (int index = 0; index < playerCount; index++) {
            cardsArr.add(new Integer(playerCards[index].getIndex()));
        }

        Collections.sort(cardsArr);

        int suitRun = -1;

        int[] cardTwo = new int[playerCount];

        for (int i = 0; i < playerCount; i++) {
            cardTwo[i] = ((Integer) cardsArr.get(i)).intValue();
            if (suitRun == -1) {
                suitRun = cardTwo[i] / 13;
            } else {
                int newsuit = cardTwo[i] / 13;
                if (suitRun != newsuit) {
                    return false;
                }
            }
        }

        int jokerNeeded = 0;

        int beginIndex = cardTwo[0];

        for (int i = 1; i < playerCount; i++) {
            if (beginIndex + 1 != cardTwo[i]) {
                int value = cardTwo[i] - beginIndex - 1;
                if (value < 0)
                    return false;
                jokerNeeded = jokerNeeded + value;
            }
            beginIndex = cardTwo[i];
        }

        if (jokerNeeded <= jokerCount)
            return true;

        /* try with Aces at the beginning as well */
        if ((cardTwo[playerCount - 1] % 13) == 12) {
            // the ace is taken as the lowest card, so check the remaining cards from the bottom
            jokerNeeded = 0;
            beginIndex = -1;
            for (int i = 0; i < (playerCount - 1); i++) {
                if (beginIndex + 1 != (cardTwo[i] % 13)) {
                    int indCard = cardTwo[i] % 13;
                    int indCard2 = beginIndex + 1;
                    int val = indCard - indCard2;
                    if (val < 0)
                        return false;
                    jokerNeeded += val;
                }
                beginIndex = cardTwo[i] % 13;
            }
            if (jokerNeeded <= jokerCount)
                return true;
            else
                return false;
        }

        return false;
    }

    int getJokerCount(String cardsstr) {
        // Counts jokers across all groups of a grouping string.
        String toks2[];
        int jokercount = 0;
        String[] toks1 = cardsstr.split("\\|");

        for (int i = 0; i < toks1.length; i++) {
            toks2 = toks1[i].split("\\`");
            for (int k = 0; k < toks2.length; k++) {
                Card cr = new Card(toks2[k]);
                if (determineIfJoker(cr))
                    jokercount++;
            }
        }
        return jokercount;
    }

    /**
     * Method to get indices of joker cards for a given ranked card.
     */
    private int[] getAllJokers(String joker) {
        // Joker indexes for the joker's rank in each suit letter: the last character of the name
        // is replaced by C, D, H and S, so "7H" gives 7C, 7D, 7H and 7S.
        Card objCard;
        int[] arrJoker = new int[4];
        System.out.println("****************** joker:" + joker);
        String card = joker.substring(0, joker.length() - 1);

        objCard = new Card(card + "C");
        arrJoker[0] = objCard.getIndex();
        objCard = new Card(card + "D");
        arrJoker[1] = objCard.getIndex();
        objCard = new Card(card + "H");
        arrJoker[2] = objCard.getIndex();
        objCard = new Card(card + "S");
        arrJoker[3] = objCard.getIndex();

        return arrJoker;
    }

    /**
     * Simple automated player for bot seats: it keeps its hand as per-suit lists of card indexes,
     * records the runs it has found as melds, and answers each turn with a move code plus a
     * selection string in selType.
     */
    private class Bot {
        int id;
        String name;
        ArrayList cardsClubs, cardsHearts, cardsDiams, cardsSpades, cardsJokers;
        int cardCountClubs, cardCountHearts, cardCountDiams, cardCountSpades, cardCountJokers;
        String[] meldsToBeSent;
        int meldCount;
        int meldedCardsCount;
        int numTimesCardsTaken;
        boolean firstRunFound = false;
        boolean secRunFound = false;
        boolean secondRun4cards = false;
        // to determine which card to discard.
        String selType;
        Card rummyJoker;
        boolean firstTimeDone;
        int availJokers = 0;

        // variables indicating whether a card was taken from fresh or from discard.
        boolean takenDiscardCard = false;

        Bot(String name) {
            // A bot with the given seat name and empty hand state; its id comes from the shared
            // counter in getNextId.
            this.id = getNextId();
            this.name = name;
            this.meldsToBeSent = new String[4];
            this.numTimesCardsTaken = 0;
            cardsClubs = new ArrayList();
            cardsHearts = new ArrayList();
            cardsDiams = new ArrayList();
            cardsSpades = new ArrayList();
            cardsJokers = new ArrayList();

            cardCountClubs = 0;
            cardCountHearts = 0;
            cardCountDiams = 0;
            cardCountSpades = 0;
            cardCountJokers = 0;

            firstTimeDone = false;
        }

        Bot() {
            this.id = getNextId();
            this.name = "";
            this.meldsToBeSent = new String[4];
            this.numTimesCardsTaken = 0;
            cardsClubs = new ArrayList();
            cardsHearts = new ArrayList();
            cardsDiams = new ArrayList();
            cardsSpades = new ArrayList();
            cardsJokers = new ArrayList();

            cardCountClubs = 0;
            cardCountHearts = 0;
            cardCountDiams = 0;
            cardCountSpades = 0;
            cardCountJokers = 0;
            firstTimeDone = false;

        }

        /**
         * method to set the joker card
        */
        public void setJokerCard(Card crd) {
            rummyJoker = crd;
        }

        /**
         * Methods for RummyLogic
         */
        public String getSelType() {
            return selType;
        }

        /**
         * 1. if this is the first time this has been called, arrange the cards into their suits
         * and look for runs among them.
         * 2. if a new card has been asked, decide whether to take the discarded card or a fresh one.
         * 3. if a new card has been handed, add it to the cards and choose a card to discard.
         * 4. otherwise fold.
         */

        public int getNextMove(String cards, int nextMoves, String discard, String joker) {
            // Chooses a move. On the first call it sorts the dealt cards into suit lists and looks
            // for a first and then a second run. It folds (1) after ten taken cards; on a pick
            // turn it declares (8) when 13 cards are melded, else takes the discard ("1") or a
            // fresh card ("0") with move 2; on a discard turn it adds the new card and discards
            // (4) or declares (8); anything else folds.
            Card crd;
            System.out.println("first time done : "+firstTimeDone);

            // availJokers counts printed jokers and the cards of the joker rank that lie in the
            // joker's own suit.
            if (!firstTimeDone) { // first time execution. card arrangements come here
                firstTimeDone = true;

                // parse the card variable into the suit lists and count the jokers
                rummyJoker = new Card(joker);
                int joksuite = rummyJoker.getSuit();
                String toks[] = cards.split("\\'");
                for (int m = 0; m < toks.length; m++) {
                    Card cr = new Card(toks[m]);
                    int cardNo = cr.getIndex();
                    System.out.println("card is : " + cr.toString());

                    if (cardNo < 13) {
                        this.cardsClubs.add(new Integer(cr.getIndex()));
                        cardCountClubs += 1;
                        if (joksuite == 0 && cr.getRank() == rummyJoker.getRank())
                            availJokers += 1;
                    } else if (cardNo <= 25) {
                        this.cardsDiams.add(new Integer(cr.getIndex()));
                        cardCountDiams += 1;
                        if (joksuite == 1 && cr.getRank() == rummyJoker.getRank())
                            availJokers += 1;
                    } else if (cardNo <= 38) {
                        this.cardsHearts.add(new Integer(cr.getIndex()));
                        cardCountHearts += 1;
                        if (joksuite == 2 && cr.getRank() == rummyJoker.getRank())
                            availJokers += 1;
                    } else if (cardNo <= 51) {
                        this.cardsSpades.add(new Integer(cr.getIndex()));
                        cardCountSpades += 1;
                        if (joksuite == 3 && cr.getRank() == rummyJoker.getRank())
                            availJokers += 1;
                    } else if (cardNo >= 161 && cardNo <= 163) {
                        this.cardsJokers.add(new Integer(cr.getIndex()));
                        cardCountJokers += 1;
                        availJokers += 1;
                    }

                }

                int[] carcdds = null;
                String res = "";

                //see if any first run combination exists...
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
                        fixUpVariables(res, carcdds, cardCountDiams, 2);
                    }
                }
                if (cardCountHearts >= 3) {
                    carcdds = getArrayFromList(cardsHearts);
                    res = helperMethod2(carcdds, cardCountHearts);
                    if (!res.isEmpty()) {
                        fixUpVariables(res, carcdds, cardCountHearts, 3);
                    }
                }
                if (cardCountSpades >= 3) {
                    carcdds = getArrayFromList(cardsSpades);
                    res = helperMethod2(carcdds, cardCountSpades);
                    if (!res.isEmpty()) {
                        fixUpVariables(res, carcdds, cardCountSpades, 4);
                    }
                }

                //see if any second run combination exists.
                if (firstRunFound) // first run already found
                {
                    // A second run needs four cards when the last meld had three.
                    int minLimit = 3;
                    if (secondRun4cards)
                        minLimit = 4;

                    if (cardCountClubs >= minLimit) {
                        carcdds = getArrayFromList(cardsClubs);
                        res = helperMethod4(carcdds, cardCountClubs, minLimit);
                        if (!res.isEmpty()) {
                            fixUpVariables(res, carcdds, cardCountClubs, 1);
                        }
                    }
                    if (cardCountDiams >= minLimit) {
                        carcdds = getArrayFromList(cardsDiams);
                        res = helperMethod4(carcdds, cardCountDiams, minLimit);
                        if (!res.isEmpty()) {
                            fixUpVariables(res, carcdds, cardCountDiams, 2);
                        }
                    }
                    if (cardCountHearts >= minLimit) {
                        carcdds = getArrayFromList(cardsHearts);
                        res = helperMethod4(carcdds, cardCountHearts, minLimit);
                        if (!res.isEmpty()) {
                            fixUpVariables(res, carcdds, cardCountHearts, 3);
                        }
                    }
                    if (cardCountSpades >= minLimit) {
                        carcdds = getArrayFromList(cardsSpades);
                        res = helperMethod4(carcdds, cardCountSpades, minLimit);
                        if (!res.isEmpty()) {
                            fixUpVariables(res, carcdds, cardCountSpades, 4);
                        }
                    }

                }
            }

            if (numTimesCardsTaken >= 10) {
                System.out.println("FOLDING FOR TOO MANY CARDS TAKEN NOW....");
                return 1;
            }

            for (int m = 0; m < meldCount; m++)
                System.out.println("meld : " + meldsToBeSent[m]);

            if ((nextMoves & 2) == 2) {
                System.out.println("new card to be taken");
                // decide on whether to take discarded card or fresh card.
                if (meldedCardsCount >= 13) {
                    return 8;
                }

                // The discard top is taken when it is a joker or would complete a run.
                crd = new Card(discard);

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
                //get the new card... and check if it matters...
                numTimesCardsTaken += 1;
                // The newly taken card is the last one in the server's list.
                String toks[] = cards.split("\\'");
                crd = new Card(toks[toks.length - 1]);
                System.out.println("new card taken : " + crd.toString());

                checkIfToTakeCard(crd, false);

                // With more than 13 cards melded, a lone card of a suit is discarded, the last
                // such suit winning, so a lone club and a lone spade give the spade; with none it
                // declares.
                if (meldedCardsCount > 13) {
                    // discard the card of a suit holding a single card; later suits take precedence
                    crd = null;
                    if (cardCountClubs == 1)
                        crd = new Card((Integer) cardsClubs.get(0));
                    if (cardCountDiams == 1)
                        crd = new Card((Integer) cardsDiams.get(0));
                    if (cardCountHearts == 1)
                        crd = new Card((Integer) cardsHearts.get(0));
                    if (cardCountSpades == 1)
                        crd = new Card((Integer) cardsSpades.get(0));

                    if (crd == null) {
                        System.out.println("ERROR....");
                        for (int i = 0; i < meldCount; i++)
                            System.out.println("melds " + i + ": " + meldsToBeSent[i]);
                        return 8;
                    }

                    selType = crd.toString();
                    System.out.println("selected card for discard is " + selType);
                    return 8;
                }

                // pick a random suit and a random card from it. cards of the joker's suit are skipped.

                int[] crds = getArrayFromList(cardsClubs);
                int crdcount = 0;
                boolean cardFound = false;
                int randCardIndex = -1;

                // A suit is picked at random and retried until a non-empty suit outside the
                // joker's suit turns up. When only the joker's suit is left, its cards may be
                // chosen.
                int jokSuit = rummyJoker.getSuit();
                boolean otherSuitLeft = (jokSuit != 0 && cardCountClubs > 0)
                        || (jokSuit != 1 && cardCountDiams > 0)
                        || (jokSuit != 2 && cardCountHearts > 0)
                        || (jokSuit != 3 && cardCountSpades > 0);
                do {
                    int randIndex = Rng.nextIntLessThan(4);
                    if (randIndex == 0 && cardCountClubs > 0) {
                        crds = getArrayFromList(cardsClubs);
                        crdcount = cardCountClubs;
                        cardFound = true;
                    }
                    if (randIndex == 1 && cardCountDiams > 0) {
                        crds = getArrayFromList(cardsDiams);
                        crdcount = cardCountDiams;
                        cardFound = true;

                    }
                    if (randIndex == 2 && cardCountHearts > 0) {
                        crds = getArrayFromList(cardsHearts);
                        crdcount = cardCountHearts;
                        cardFound = true;
                    }
                    if (randIndex == 3 && cardCountSpades > 0) {
                        crds = getArrayFromList(cardsSpades);
                        crdcount = cardCountSpades;
                        cardFound = true;
                    }

                    if (cardFound) {
                        randCardIndex = Rng.nextIntLessThan(crdcount);
                        crd = new Card(crds[randCardIndex]);
                        if (otherSuitLeft && crd.getSuit() == rummyJoker.getSuit())
                            cardFound = false;
                        else {
                            selType = crd.toString();
                            System.out.println("selected card for discard is " + selType);
                        }
                    }
                } while (!cardFound);

                //at this state, the card has been located. remove the card from the arraylist so that card arrangement 
                //can be done. 

                int[] tempCards = new int[crdcount - 1];
                int index = 0;
                for (int m = 0; m < crdcount; m++) {
                    if (m != randCardIndex)
                        tempCards[index++] = crds[m];
                }

                if (crd.getSuit() == 0) {

                    cardsClubs = getListFromArray(tempCards);
                    cardCountClubs = index;

                }
                if (crd.getSuit() == 1) {
                    cardsDiams = getListFromArray(tempCards);
                    cardCountDiams = index;

                }
                if (crd.getSuit() == 2) {
                    cardsHearts = getListFromArray(tempCards);
                    cardCountHearts = index;
                }
                if (crd.getSuit() == 3) {
                    cardsSpades = getListFromArray(tempCards);
                    cardCountSpades = index;
                }

                return 4;

            }
            System.out.println("pack 333333333333333333");
            return 1;
        }

        int[] getArrayFromList(ArrayList al) {
            int ret[] = new int[al.size()];

            for (int i = 0; i < ret.length; i++)
                ret[i] = (Integer) al.get(i);

            return ret;
        }

        ArrayList getListFromArray(int[] arr) {
            ArrayList al = new ArrayList();

            for (int i = 0; i < arr.length; i++)
                al.add(new Integer(arr[i]));

            return al;
        }

        void checkIfToTakeCard(Card crd, boolean toremoveCard) {
            int[] crds;
            int tempcrds[];
            int tempcrdscount;

            String res;
            int crdscount = 0;

            if (isThisCardJoker(crd.getIndex()) > 0) {
                if (toremoveCard)
                    takenDiscardCard = true;
                return;
            }

            crds = null;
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

            tempcrds = new int[crdscount + 1];

            for (int i = 0; i < crdscount; i++)
                tempcrds[i] = crds[i];
            tempcrdscount = crdscount + 1;
            tempcrds[crdscount] = crd.getIndex();

            System.out.println("adding new cards " + crd.toString());

            if (!toremoveCard) {
                if (crdstype == 1) {
                    this.cardsClubs.add(new Integer(crd.getIndex()));
                    cardCountClubs = tempcrdscount;
                }
                if (crdstype == 2) {
                    this.cardsDiams.add(new Integer(crd.getIndex()));
                    cardCountDiams = tempcrdscount;
                }
                if (crdstype == 3) {
                    this.cardsHearts.add(new Integer(crd.getIndex()));
                    cardCountHearts = tempcrdscount;
                }
                if (crdstype == 4) {
                    this.cardsSpades.add(new Integer(crd.getIndex()));
                    cardCountSpades = tempcrdscount;
                }
            }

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
            //for second run..
            if (firstRunFound) {
                int minLimit = 3;
                if (secondRun4cards)
                    minLimit = 4;

                if (tempcrdscount >= minLimit) {
                    res = helperMethod4(tempcrds, tempcrdscount, minLimit);
                    if (!res.isEmpty()) {
                        if (toremoveCard)
                            takenDiscardCard = true;
                        // can use this element in the list... 
                        else
                            fixUpVariables(res, tempcrds, tempcrdscount, crdstype);
                    }
                }
            }
        }

		void fixUpVariables(String res, int[] cards, int cardCount, int val) {

			System.out.println("meld found : " + res + " num cards : " + cardCount);
			if (!firstRunFound)
				firstRunFound = true;
			else
				secRunFound = true;

			String[] toks = res.split("\\`");
			if (toks.length == 3)
				secondRun4cards = true;
			else
				secondRun4cards = false;
			meldsToBeSent[meldCount++] = res;
			meldedCardsCount += toks.length;

			String[] tok1 = res.split("\\`");

			// now we have to remove these cards from the list of cards we have
			// so that we don't deal with them in next helper methods
			int countToBeRemoved = tok1.length;
			for (int i = 0; i < cardCount; i++) {
				System.out.println("card in array : " + cards[i]);
			}
			System.out.println("cardcount : " + cardCount);
			for (int k = 0; k < tok1.length; k++) {
				int tokval = Integer.parseInt(tok1[k]);
				System.out.println("value of card to be removed : " + tokval);
				if (tokval < 161) {
					boolean cleared = false;
					for (int n = 0; n < cardCount; n++) {
						if (cards[n] == tokval) {
							cards[n] = -1;
							cleared = true;
							break;
						}
					}
					if (!cleared)
						countToBeRemoved--;
				} else
					countToBeRemoved--;
			}
			// now we delete till counttobedeleted cards from this meld.
			System.out.println(" ," + " counttoberemoved : " + countToBeRemoved);
			int[] tempCards = new int[cardCount - countToBeRemoved];
			int index = 0;
			for (int m = 0; m < cardCount; m++) {
				if (cards[m] != -1) {
					tempCards[index++] = cards[m];
				}
			}
			if (val == 1) {
				cardsClubs = getListFromArray(tempCards);
				cardCountClubs = index;
			}
			if (val == 2) {
				cardsDiams = getListFromArray(tempCards);
				cardCountDiams = index;
			}
			if (val == 3) {
				cardsHearts = getListFromArray(tempCards);
				cardCountHearts = index;
			}
			if (val == 4) {
				cardsSpades = getListFromArray(tempCards);
				cardCountSpades = index;
			}
		}

		// find a pure run of at least 3 cards
		String helperMethod2(int[] cards, int num) {
			int jokersUsed = 0;
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < num; index++)
				cardsArr.add(cards[index]);

			Collections.sort(cardsArr);

			System.out.println("from helper 2 : ");
			int[] cardTwo = new int[num];
			for (int i = 0; i < num; i++) {
				cardTwo[i] = cardsArr.get(i);
				System.out.print("-" + cardTwo[i]);
			}
			int aceCount = 0;
			for (int i = 0; i < num; i++) {
				if ((cardTwo[i] % 13) == 12)
					aceCount++;
			}

			int index = 0;
			int countSimulCards = 1;

			boolean keepRunning = true;

			String res = "";

			while (index < num - 1) {
				if (cardTwo[index] + 1 == cardTwo[index + 1]) {

					System.out.println("the2 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index);
					int tempIndex = cardTwo[index];

					String str = tempIndex + "`" + (tempIndex + 1);
					System.out.println("str run formed : " + str);

					countSimulCards = 2;

					while ((index + countSimulCards < num) && (tempIndex + countSimulCards == cardTwo[index + countSimulCards])) {
						str = str + "`" + (tempIndex + countSimulCards);
						countSimulCards++;
						System.out.println("str being foremd : " + str);
					}

					// we have a shape of at least 3 cards

					if (countSimulCards > 2) {
						res = str;
						System.out.println("first shape of pure run : " + res);

						// check we have an ace in the cards, so we can use it to
						// form a pure run such as A23
						if (aceCount > 0) {

							String[] toks = str.split("\\`");
							Card crd = new Card(toks[0]);
							System.out.println("first card : " + crd.toString());
							if (crd.getRank() == 0) {
								str = cardTwo[num - 1] + "`" + str;
								return str;
							}
						}
						return res;
					} else
						index++;
				} else
					index++;

			}
			if (((cardTwo[num - 1] % 13) == 12) && ((cardTwo[0] % 13) == 0) && ((cardTwo[1] % 13) == 1)) {

				System.out.println("using Ace to get a pure run of Ace, Two and Three");


				return cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];

			}
			return "";

		}

		int checkIfPartOfRun(int index1, int index2) {
			// we have to use jokers to see how many extra cards are needed to form a run
			int numJokers = availJokers;

			if (isThisCardJoker(index1) > 0)
				numJokers--;

			if (isThisCardJoker(index2) > 0)
				numJokers--;

			int diff = index2 - index1;

			diff--;

			if (diff <= numJokers) {
				if (diff == -1)
					diff = 0;

				return diff;
			} else {
				return -1;
			}
		}

		int isThisCardJoker(int checkCard) {

			boolean flag = false;
			// check if this card is joker
			Card crd = new Card(checkCard);

			if (crd.getRank() == rummyJoker.getRank() || checkCard >= 161)
				return 2;
			else
				return 0;
		}

		int getFirstAvailJoker(String str) {

			int res = -1;

			if (cardCountJokers > 0) {
				//first, check if there is a joker among the peeled joker list, if so use it
				cardsJokers.remove(cardCountJokers - 1);
				cardCountJokers--;
				availJokers--;
				return 161;
			}
			// check if there is a jokerwild, we could use it here

			if (availJokers > 0) {
				// we still have wild jokers that can be used here freely

				int[] cards = null;
				int cardCount = 0;

				// time to search for the wild joker that is a card in our hand
				if (rummyJoker.getSuit() == 0) {
					cards = getArrayFromList(cardsClubs);
					cardCount = cardCountClubs;
				}

				if (rummyJoker.getSuit() == 1) {
					cards = getArrayFromList(cardsDiams);
					cardCount = cardCountDiams;
				}

				if (rummyJoker.getSuit() == 2) {
					cards = getArrayFromList(cardsHearts);
					cardCount = cardCountHearts;
				}
				if (rummyJoker.getSuit() == 3) {

					// spades
					cards = getArrayFromList(cardsSpades);
					cardCount = cardCountSpades;
				}

				boolean found = false;
				int Index = -1;
				for (int m = 0; m < cardCount; m++) {
					Card cr = new Card(cards[m]);
					if (cr.getRank() == rummyJoker.getRank()) {
						// this is a joker, just a single point check was all it
						// took

						// check this joker is not already used in the run / set
						// we have just formed, this is just a double check
						boolean foundit = false;

						String[] toks = str.split("\\`");

						for (int k = 0; k < toks.length; k++) {
							int token = Integer.parseInt(toks[k]);
							if (cr.getIndex() == token) {
								foundit = true;
								break;
							}
						}

						if (!foundit) {
							// this is the first joker in the bag, use it!
							availJokers--;
							found = true;
							Index = m;
							res = cards[m];
							break;
						}

					}
				}
				if (!found)
					return -1;

				int tempIndex = 0;
				if (found) {

					// this is a brutal copy to remove the element to not be used anymore
					// delete the joker from this hand
					int[] tempcards = new int[cardCount - 1];
					for (int k = 0; k < cardCount; k++) {
						if (k == Index)
							continue;
						tempcards[tempIndex++] = cards[k];
					}

					if (rummyJoker.getSuit() == 0) {
						cardsClubs = getListFromArray(tempcards);
						cardCountClubs = tempIndex;
					}

					if (rummyJoker.getSuit() == 1) {
						cardsDiams = getListFromArray(tempcards);
						cardCountDiams = tempIndex;
					}

					if (rummyJoker.getSuit() == 2) {
						cardsHearts = getListFromArray(tempcards);
						cardCountHearts = tempIndex;
					}
					if (rummyJoker.getSuit() == 3) {

						// spades
						cardsSpades = getListFromArray(tempcards);
						cardCountSpades = tempIndex;
					}
					return res;
				}
				return res;
			} else
				return res;

		}

		// find a run of at least minLimit cards, filling gaps with jokers
		String helperMethod4(int[] cards, int num, int minLimit) {

			int jokersUsed = 0;
			// first get a sorted list of cards
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < num; index++) {

				cardsArr.add(cards[index]);
			}
			Collections.sort(cardsArr);

			System.out.println("from helper 4 :  looking for min length of runs : " + minLimit
					+ " and we have jokers : " + availJokers);

			int[] cardTwo = new int[num];
			for (int i = 0; i < num; i++) {
				cardTwo[i] = cardsArr.get(i);
				System.out.print("-" + cardTwo[i]);
			}

			int aceCount = 0;
			for (int i = 0; i < num; i++) {
				if ((cardTwo[i] % 13) == 12)
					aceCount++;
			}

			if (availJokers > 0 && minLimit == 4) {
				// take care of runs starting with an Ace that need jokers to fill the gaps

				if (((cardTwo[num - 1] % 13) == 12) && ((cardTwo[0] % 13) == 1) && ((cardTwo[1] % 13) == 2)) {

					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");

					int numJokers = availJokers;

					if (isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;

					if (isThisCardJoker(cardTwo[1]) > 0)
						numJokers--;

					if (isThisCardJoker(cardTwo[num - 1]) > 0)
						numJokers--;

					if (numJokers > 0) {

						String str = cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];

						// check with the available jokers now

						int joker = getFirstAvailJoker(str);
						if (joker == -1)
							;
						else {
							// arrival of joker will take care of cards matching
							// here

							str = str + "`" + joker;
							return str;
						}
					}
				}

				if (((cardTwo[num - 1] % 13) == 12) && ((cardTwo[0] % 13) == 0) && ((cardTwo[1] % 13) == 2)) {

					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");

					int numJokers = availJokers;

					if (isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;

					if (isThisCardJoker(cardTwo[1]) > 0)
						numJokers--;

					if (isThisCardJoker(cardTwo[num - 1]) > 0)
						numJokers--;

					if (numJokers > 0) {

						String str = cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];

						// check with the available jokers now

						int joker = getFirstAvailJoker(str);
						if (joker == -1)
							;
						else {
							// arrival of joker will take care of cards matching
							// here
							str = str + "`" + joker;
							return str;
						}
					}
				}
				if (((cardTwo[num - 1] % 13) == 12) && ((cardTwo[0] % 13) == 2) && ((cardTwo[1] % 13) == 3)) {

					// two jokers are needed here

					int numJokers = availJokers;

					if (isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;

					if (isThisCardJoker(cardTwo[1]) > 0)
						numJokers--;

					if (isThisCardJoker(cardTwo[num - 1]) > 0)
						numJokers--;

					if (numJokers > 1) {
						String str = cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];
						int joker = getFirstAvailJoker(str);
						if (joker == -1)
							;
						else {
							// first joker arrived at the winning list of cards
							// now try taking in the second joker

							str = str + "`" + joker;
						}

						joker = getFirstAvailJoker(str);
						if (joker == -1)
							;
						else {
							// second joker
							str = str + "`" + joker;
							return str;
						}
					}
				}

			} else if (availJokers > 0 && minLimit == 3) {
				// an Ace with a Two or a Three, completed by a joker

				if (((cardTwo[num - 1] % 13) == 12) && (((cardTwo[0] % 13) == 0 || (cardTwo[0] % 13) == 1))) {

					int numJokers = availJokers;

					if (isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;

					if (isThisCardJoker(cardTwo[num - 1]) > 0)
						numJokers--;

					if (numJokers > 1) {

						String str = cardTwo[num - 1] + "`" + cardTwo[0];

						// check with the available jokers now

						int joker = getFirstAvailJoker(str);
						if (joker == -1)
							;
						else {
							// arrival of joker will take care of cards matching
							// here
							str = str + "`" + joker;
							return str;
						}
					}
				}
			}

			int index = 0;
			int countSimulCards = 1;

			boolean keepRunning = true;

			int diffVal = 0;

			while (index < num - 1) {
				String str = "";
				System.out.println("checking card : " + cardTwo[index] + ", num of jokers : " + availJokers);

				if ((diffVal = checkIfPartOfRun(cardTwo[index], cardTwo[index + 1])) != -1) {

					jokersUsed = 0;
					System.out.println("the4 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index);

					str = str + cardTwo[index];
					str = str + "`" + cardTwo[index + 1];

					System.out.println("str meld : " + str);
					System.out.println("index : " + index + ", cnt : " + countSimulCards + ", num : " + num
							+ ", diffv : " + diffVal + ", bitset: " + availJokers);
					// need to add the required jokercards here.
					if (diffVal > 0) {
						// ok, we need to add jokers to this run and then proceed
						// with the next cards
						while (diffVal > 0) {
							diffVal--;
							int joker = getFirstAvailJoker(str);
							if (joker == -1) {
								index++;
								continue;
							}
							str = str + "`" + joker;
						}

					}
					System.out.println("str after 1step : " + str);
					countSimulCards = 1;
					boolean runHard = true;
					while (runHard) {

						if ((index + countSimulCards + 1 < num)
								&& ((diffVal = checkIfPartOfRun(cardTwo[index + countSimulCards], cardTwo[index + countSimulCards
										+ 1])) != -1)) {

							// check if part of run and if needed we have to add an extra
							// joker card here and there
							countSimulCards++;

							str = str + "`" + cardTwo[index + countSimulCards];
							System.out.println("str111222 : " + str);
							// need to add the required jokercards here.
							if (diffVal > 0) {
								// ok, we need to add jokers to this run and then
								// proceed with the next cards
								while (diffVal > 0) {
									diffVal--;

									int joker = getFirstAvailJoker(str);
									if (joker == -1) {
										index++;
										continue;
									}
									str = str + "`" + joker;
									System.out.println("str112 : " + str);
								}

							}

						} else {
							runHard = false;
							break;
						}
					}
					System.out.println("str222 : " + str);

					String[] tokens2 = str.split("\\`");

					if (tokens2.length >= minLimit) {

						index++;

						return str;
					} else {
						// we have to check the case where if there are any jokers used,
						// we can use remaining jokers to get cards to achieve min limit.

						if (availJokers > 0) {
							// we need to add k jokers to complete this run where k =
							// minlimit - tokens2.length

							if (tokens2.length + availJokers >= minLimit) {

								int numJN = minLimit - tokens2.length;
								String tempStr = str;
								while (numJN-- > 0) {

									// take numJN out of the remaining valid jokers here
									// and then add it to str and return str

									int joker = getFirstAvailJoker(tempStr);
									if (joker == -1) {
										index++;
										continue;
									}
									str = str + "`" + joker;
									System.out.println("str333 : " + str);
								}

								index++;
								return str;
							}
						}

						index += countSimulCards;

					}
				} else
					index += countSimulCards;

			}

			return "";

		}}

	private String getBotsNames(int tableId){
		String retStr="";
		int count=0;
		for(int i=tableId*2;i<(tableId+1)*2;i++){
			retStr+=botNames[i]+"'";
			++count;
			if(count==2)
				break;
		}
		retStr=retStr.substring(0, retStr.length()-1);
		
		return retStr;
	}
	
	//array form of bots names
	static String[] botNames = { "play1", "play2", "play3", "play4", "play5", "play6", "play7", "play8", "play9",
			"play10" };
	static int globalIndex = 0;
	
	static int getNextId() {
		return ++globalIndex;
	}
	static boolean keepRunningThreads = false;

	static Runnable msgHandlerTourney[] = null;

	private void startThreads() {

		keepRunningThreads = true;

		messages = new ConcurrentLinkedQueue<RummyResultAction>();		
		
		executor = Executors.newFixedThreadPool(2);
		msgHandlerTourney = new Runnable[2];
		for (int i = 0; i < 2; i++) {

			msgHandlerTourney[i] = new Runnable() {				
				public void run() {
					RummyResultAction c = null;
					while (keepRunningThreads == true) {
						try {
							c = null;
							if (!messages.isEmpty()) {
								c = messages.poll();

							}
							if (c != null) {
								process(c);
							}
							Thread.sleep(500);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			};
			executor.execute(msgHandlerTourney[i]);
		}

	}	
	
	void process(RummyResultAction tra) {

		if (tra.getWinnerPos() > -1) {
			System.out.println("WINNER message has come...");

			int tid = tra.getTid();
			if (botsArr[tid][0] == null || botsArr[tid][1] == null)
				return;
			String name = botsArr[tid][0].name; 
			botsArr[tid][0] = new Bot(name);			
			name = botsArr[tid][1].name; 
			botsArr[tid][1] = new Bot(name);			

			return;
		}

		int nextMovePos = tra.getNextMovePos();
		String name = tra.getPlayerName();

		if (name != null) {

			int countPlayers = tra.getPlayerCount();
			String[] details = tra.getPlayerDetails();

			for (int j = 0; j < countPlayers; j++) {

				String[] playerDets = details[j].split("\\:");
				String namePlayer = playerDets[1];
				System.out.println("name : " + name + " , namePlayer : " + namePlayer);

				if (name.compareToIgnoreCase(namePlayer) == 0) {
					// the message is for this player

					int pos = Integer.parseInt(playerDets[0]);

					int status = Integer.parseInt(playerDets[2]);

					int tid = tra.getTid();

					System.out.println("message for bot on table : " + tid);

					if (botsArr[tid][0] == null || botsArr[tid][1] == null) {
						// no bot, return now
						System.out.println("no bot for this table, return now...");
						return;
					}
					
					System.out.println("pos : " + pos + " , nextmovepos : " + nextMovePos);
					if (nextMovePos == pos) {

						int botIndex = -1;

						// find the bot at the table
						for (int m = 0; m < botsArr[tid].length; m++) {
							if (botsArr[tid][m].name.compareToIgnoreCase(namePlayer) == 0) {
								botIndex = m;
								break;
							}
						}

						if (botIndex != -1) {
							System.out.println("bot index : " + botIndex);

							Bot botWithMoves = botsArr[tid][botIndex];

							if (status != 2) {
								// this bot is not giving moves!!!
								return;
							}

							System.out.println("yay! bot named :" + botWithMoves.name + " got moves!!! on table "
									+ tid);

							System.out.println("bot has cards : " + tra.getCards() + ", discard card : "
									+ tra.getDiscardCard() + ", joker card : " + tra.getRummyJoker());

							int move;
							String botSelType;
							synchronized (botWithMoves) {
								botWithMoves.setJokerCard(new Card(tra.getRummyJoker()));

								move = botWithMoves.getNextMove(tra.getCards(), tra.getNextMoves(), tra.getDiscardCard(),
										tra.getRummyJoker());
								botSelType = botWithMoves.getSelType();
							}

							int rand = Rng.nextIntLessThan(20);
							// after doing all the above, wait for rand seconds
							// and then send move
					
							try {
								Thread.currentThread().sleep(rand*1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
														
							System.out.println("bot to make move... "+move);
							
							// now we got the move, send it
							RummyPlayAction ba = new RummyPlayAction(163, tid, pos, move,
									botSelType,"test");
							
							System.out.println("bot making moves : "+ba.getMoveDetails());							
							ba.setGuid(bottomPanel.guid);
							bottomPanel.tableProxySendToServer(ba);
							return;
						}
					}
				}
			}

			try {

				Thread.currentThread().sleep(100);
				return;

			} catch (InterruptedException e) {
				e.printStackTrace();
				return;
			}

		}

	}
}
