/*
 * Client model for one pool rummy 201 table window: it paints either a lobby list of up to ten
 * tables or the table itself, turns mouse clicks into a chosen move, and applies each server
 * result to table state. Clicks set selectedVPOption and _selectedMove, and doSelectedAction sends
 * them as a PoolRummy201PlayAction; doPoolRummy201 reads the reply into mostly static fields that
 * paint draws from. A ClockThread lowers the turn, time-bank and next-game counters once a second,
 * while paint sleeps 50 ms and repaints, so animations advance once per pass. The hand is a list
 * of card icons, with "--" icons between groups.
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
import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.BorderFactory;
import org.apache.commons.lang.StringUtils;
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.Map;
import javax.swing.JComponent;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Collections;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.PoolRummy201PlayAction;
import java.util.Iterator;
import java.util.Set;
import javax.swing.JDialog;
import javax.swing.Timer;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import com.telmetro.util.Base64;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ClientPoolRummy201Model extends ClientCasinoModel{
	/**
	 * _tid is the row index into _tablesInfo of the chosen table, -1 before one is chosen; _pos is
	 * this client's seat 0-5, -1 while only watching. Both are static, so every instance of this
	 * model shares them, and getDispPos, doSelectedAction and the result handler all read them.
	 */
	private static int _tid = -1, _pos = -1;
	static Logger _cat = Logger.getLogger(ClientPoolRummy201Model.class.getName());
	
	/**
	 * Values for selectedVPOption, which doSelectedAction switches on: 101 clears the cards, 102
	 * and 103 send request 162, 104 sends an in-game move as request 163, and 110 asks for the
	 * table list with request 161. JOIN shares the value 104 with PLAY.
	 */
	private static final int       NG        = 101;
	private static final int       SITIN_OBS = 102;
	private static final int       SITIN_PLR = 103;
	private static final int       PLAY      = 104;
	private static final int       LIST      = 110;
	public static final int JOIN =104; 
	public static final int BETOUT = 105;
	public static final int DISCARD  = 106; 
	public static final int MOVE = 107; 
	public static final int BACK = 108; 
	public static final int ALLIN = 109; 

	/**
	 * This client's own status bits, copied from its row of the player details in each result;
	 * paint and mouseClicked test bit 64 for the sit-in button and bit 8192 for the rejoin offer,
	 * and the end-of-round history row is skipped when it is exactly 64 or 2048.
	 */
	int status;
	/**
	 * Scale factors from the 1024x581 base layout to the real screen, set once in the constructor;
	 * every coordinate drawn in paint and every hit rectangle in the mouse handlers is a base
	 * coordinate multiplied by these.
	 */
	double maxWidth;
	double maxHeight;
    private Dimension scrnsize;
	/**
	 * Base size of a hand card before scaling; each card icon is resized to cardWidth*maxWidth by
	 * cardHeight*maxHeight.
	 */
	private int cardWidth = 35;
	private int cardHeight = 50;
	
	//Rules
	private static String strRules   =	"<font color = '#FFFFFF'>"+
	 		"<table><tr><h1><b><font color = '#CD8500'><i><p> POOL RUMMY 201 RULES</p></i></font><b></h1></tr>"+
			"<tr>"+
			"<table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>" +
			"<tr>"+
			"<tr>"+
			"<td>"+
			"Pool Rummy is the most popular variant of Indian Rummy and is played with 2 or 6 players. This format is also known as 'Syndicate'. <br>" +
			" The objective of Pool Rummy is to have the least score in each game.<br>"+
			"  Players get eliminated once they reach 201 points, the player who is left at the end of the games is declared winner. <br>"+
			" The player who places a show will get 0 (zero) points and rest of the players get a score based on the deadwood cards. <br>" +
			" If there are 5 or more people playing, you should use two decks of cards (108 cards total).<br>" +
			" 2 Players:-1 Deck,13 cards each.<br> 3 or 4 Players:-2 Deck,13 cards each.<br> 5+ Players:-3 Deck,"+ 
			" 13 cards each.<br>"+
			"Before starting the game, each player gets one card each. The one with the smallest value becomes dealer. "+ 
			"The one on his right will be come the rummy player. <br>"+
			" Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. "+
			"<br>Once he has made decision and discarded one card, the player on his right gets his chance to pick card.<br>"+

			// Draw
			"<b><font color = '#CD8500'>Draw:-</font></b><br>"+
			" 1. When it is your turn, you must either draw the top card from the stock and put it into your hand, or you can take one card from the discard pile. <br>" +
			"2. A card is selected randomly from the deck and it acts as the Card Joker for that game. If a printed Joker gets selected here, then Ace card of any suit acts as Card Joker for that game.<br>"+

			// Meld
			" <b><font color = '#CD8500'>Meld:-</font></b><br> 1. Cards may be discarded by placing combinations of three or more cards from your hand.<br>" +
			 
			" 2. There are two kinds of combinations: Runs "+ " <img src="+Utils.class.getResource("images/PoolRummy201/rulesImg/pureSeq.png")+ " width='100' height='30' alt=''>" +  "  &nbsp; &nbsp; and Sets" +
			" <img src="+Utils.class.getResource("images/PoolRummy201/rulesImg/set.png")+ " width='100' height='30' alt=''>"+
			
			"<br> <b><font color = '#CD8500'>Valid  Hand :-</font></b> <br>" +
			" 1. If a player has a valid hand he can declare. You don't have to wait till your chance to declare.<br>"+
			" 2. You can declare any time using the declare button. "+
			"If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard.<br>  3.  "+
			
			"A valid hand has to have two Runs out of which  atleast one is to  be Pure Run. i.e  &nbsp; <img src="+Utils.class.getResource("images/PoolRummy201/rulesImg/pureSeq1.png")+ " width='100' height='30' alt=''>"+" &nbsp; &nbsp;  "+
			"no joker card. <br>" +
			
			"  <b><font color = '#CD8500'>Scoring :-</font></b><br>"+
			"   1. And if player declares a Valid hand , his own penalty is 0 and the other players cards are examined to compute penalty.<br>" +
      		" 2. If a player declares and his hand is not valid he gets a penalty of 80 points.<br>"+ 
			" 3. Even if player leaves the table in middle of the game he gets a penalty of 80 points.<br>"+
			"   4. If a player packs after taking card, then he gets penalty of 50.<br> "+
			" 5. If a player packs without taking any card, then he gets penalty of 25.<br>"+
			" 6. The joker card value is zero points.<br>"+
			
			" <b><font color = '#CD8500'>Auto - Split :-</font></b><br> 1. In a 201 count game which started off with more than two players,"+
			" if and when only two players are left at the table and each has a game count higher than 174,"+ 
			" the prize will be automatically split between the two of them and the balance will be correspondingly updated.<br>" +
			"  2. In a 201 count game which started off with more than three players,"+
			" if and when three players are left at the table and each has a count higher than 174,"+
			" the prize will be automatically split between the three of them and the balance will be correspondingly updated.<br>"+
			
			" <b><font color = '#CD8500'>Manual - Split :-</font></b><br>"+
			" 1. 2-Player Manual Split applicable to 201 regular tables only if game starts with more than two players."+
			" If both the players agree to the manual split, the prize will be proportionately distributed"+
			" amongst the two. <br> " +
			" 2. 3-Player Manual Split can also be applicable for a game that starts with three players,"+
			" and one of them rejoined after getting knocked off.<br>The condition is that the difference in the number of drops possible for"+
			" any two of the three players will not be greater than 2 during a game."+
			" If all three players agree to the manual split, the prize will be proportionately distributed amongst the three.<br>"+
			
			" <b><font color = '#CD8500'>TimeBank Concept:-</font></b><br>"+
			" 1. The max time bank value is 30 sec and normal timer is of 30 sec. <br>"+
			" 2. At starting of the game with the normal "+ 
			" timer of 30 sec player gets Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br>"+
			" 3. When the normal timer of 30 sec is completed then the Timebank starts. <br>"+

			" 4. Suppose the first Timebank starts and player make move within first chunk then for the next move the players Timebank will be 30 sec only."+
			"As the players first Timebank is not completed. <br>"+

			" 5. Now Suppose the player normal timer is up and the player has also completed with his first Timebank and when the player"+ 
			" make any move in second chunk of Timebank then for further move his Timebank value will be 30 - 10 i.e. 20."+
			"20 because the player has make no moves in first chunk and its completed , so from max Timebank value minus 10 will be done. <br>"+

			" 6. Same way if after normal timer if player does not make any move in first as well as in second chunk of Timebank and"+
			" then make any move in third Timebank then the value will be 30 - 20 i.e. 10. <br>"+

			" 7. Suppose as of now player is left with with only 10 sec of timebank , "+
			"and when 30 sec of  timer will start,if player make move like taking fresh card and discarding card in normal timer"+ 
			" of 30 sec then  Timebank will become 20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time. <br>"+

			" 8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank."+ 
			"But if players Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. <br>"+
			
			"<b><font color = '#CD8500'>Rejoin Case :-</font></b><br>" +
			" 1. Once the player penalty is 101 or greater than 201 then the player is out of the game and the next"+
			" round is played between the remaining players.<br>" +
			"  2. After the round is completed the player out of the game can rejoin.The player has to rejoin"+
			" within 10 sec and for rejoin the fees will again be deducted.<br>"+
			" 3. If player rejoins after 10 sec then the player will be as a observer in that round.Once the round"+
			" is completed the player will be automatically join the game<br>"+
			" 4. But the player can only rejoin if any of the player in the game penalty is not equal to or greater than 175.<br>"+
			" 5. Once the player rejoin its penalty value will be updated as the highest penalty value on "+
			" the table plus 1. <br>"+
			
			"<b><font color = '#CD8500'>Game End :-</font></b><br>"+
			"Once the player penalty reached 201 then the game ends and new dealer and"+
			" rummy player is chosen again by giving one card to each player and the player with lowest value becoming dealer.<br>"+
			
			" </td>"+
			"</tr></table>"+	
			"</font></p>"+
			"</td>"+
			"</tr></table>"+
			"</tr></table>"+

			"</font>";

	private ClientCasinoView view = null;
	/**
	 * Room skin handed to every ClientPlayerController and to the SelectCards dialog.
	 */
	protected PoolRummy201RoomSkin  skin;
	/**
	 * Chooses the branch of doSelectedAction; mouse handlers set it before a move is sent, the
	 * result handler checks it to show request errors, and every result ends by setting it to -1.
	 */
	protected int selectedVPOption = 0;

	/**
	 * Raised when a 102, 103 or 104 request goes out and lowered when the next result arrives;
	 * while it is up, mouseClicked ignores hand, lobby and game-button clicks and sends nothing.
	 */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * Set when the server kicks this client's own seat, just before the client exits; it blocks
	 * every game click meanwhile.
	 */
	static boolean flagPlayerKickedOut = false;
	static boolean newGroupActive = false;
	/**
	 * Turned on when this client's status has bit 8192 during a game and no listed total is 175 or
	 * more; it lets the rejoin icon show and is cleared when the icon is clicked or a total
	 * reaches 175.
	 */
	static boolean showRejoin = false;

	/**
	 * Rejoin prompt state: 0 before the rejoin icon is clicked, 1 while the Yes/No cost prompt
	 * shows, 2 once either answer is given; a result whose own status is not exactly 8192 returns
	 * it to 0.
	 */
	static int countValue = 0;

	protected int mouseoverVPOption = -1;
	/**
	 * Chips shown beside the player name; taken from players[0] in the constructor, replaced by
	 * the player worth in each result and by the stored total when the refresh icon is clicked.
	 */
	public double tot_amt_in_game = 0;
	public String player_name = "";
	/**
	 * HTML for the game history dialog: the constructor writes the header and each finished round
	 * appends one row with game number, round number, hand id, hand images, round score and total.
	 */
	private String gameHistString = "";
	/**
	 * roundNo counts history rows in the current game and gameNo counts games; roundNo goes back
	 * to 0 when fix-dealer cards mark a new game.
	 */
	private int roundNo = 0;
	private int gameNo = 0;
	private boolean isMaximized = false;
	/**
	 * amountWon is the raw 'seat'amount' list joined by '|' from a result; plyrsWinningAmt keeps
	 * one amount per seat, with 0.99 left in seats the string does not name so paint can skip
	 * them.
	 */
	private String amountWon = null;
	private double[] plyrsWinningAmt = null;
	private String[] amountWonSize = null;

	private String penalty = null;
	private String strPenalty2[] = null;
	/**
	 * Full turn time in seconds; _counterMoves is reloaded to this when a turn starts, and paint
	 * colours the timer arc by comparing with it.
	 */
	private static int counterMovesVal = 30;
	/**
	 * Turn time loaded when another player's valid declaration puts _nextMovePos at 111.
	 */
	private static int declareCounterMovesVal = 30;

	
	/**
	 * Totals of every listed player whose status is not 8192, rebuilt from each total-score
	 * string; any value of 175 or more turns the rejoin offer off.
	 */
	private ArrayList<Integer> singlePlyrScore = new ArrayList<Integer>();
	
	private String title;
	
	// TBLbox Images
	ImageIcon tableBG					= Utils.getIcon("images/PoolRummy201/tableBackground.png");
	/**
	 * Icons are loaded with the model and scaled once by setMaxAll, so paint draws them without
	 * further resizing.
	 */
	ImageIcon dealerTag 				= Utils.getIcon("images/PoolRummy201/dealer.png");
	ImageIcon rummyPlyrTag 				= Utils.getIcon("images/PoolRummy201/rummyPlayer.png");
	ImageIcon leaveTable 				= Utils.getIcon("images/PoolRummy201/leaveTable.png");

	ImageIcon imgJoin 					= Utils.getIcon("images/PoolRummy201/join.png");
	ImageIcon imgBack 					= Utils.getIcon("images/PoolRummy201/back.png");
	
	ImageIcon imgHistory 				= Utils.getIcon("images/PoolRummy201/history.png");
	ImageIcon imgSort 					= Utils.getIcon("images/PoolRummy201/sort.png");
	ImageIcon imgPack 					= Utils.getIcon("images/PoolRummy201/pack.png");
	ImageIcon imgNew_group 				= Utils.getIcon("images/PoolRummy201/newGroup.png");
	ImageIcon imgClick_to_group 		= Utils.getIcon("images/PoolRummy201/group.png");
	ImageIcon imgRules 					= Utils.getIcon("images/PoolRummy201/rules.png");
	ImageIcon imgLeave 					= Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play 				= Utils.getIcon("images/PoolRummy201/how2Play.png");
	ImageIcon imgHelp 					= Utils.getIcon("images/PoolRummy201/help.png");
	ImageIcon imgSetting 				= Utils.getIcon("images/PoolRummy201/setting.png");
	ImageIcon imgChat 					= Utils.getIcon("images/PoolRummy201/chat.png");

	ImageIcon imgMsgSend 				= Utils.getIcon("images/PoolRummy201/send.png");
	ImageIcon imgChatString 			= Utils.getIcon("images/PoolRummy201/chatMsgString.png");

	ImageIcon imgRejoin 				= Utils.getIcon("images/PoolRummy201/rejoin.png");

	ImageIcon reportImg 				= Utils.getIcon("images/PoolRummy201/report.png");
	ImageIcon report 					= Utils.getIcon("images/PoolRummy201/reportPrblm.png");
	
	/**
	 * flagMailSent shows the mail-sent icon after a non-empty report is submitted; counterMailSent
	 * counts paint passes and hides it after 30, about a second and a half at 50 ms per pass.
	 */
	boolean flagMailSent = false;
	int counterMailSent = 0;
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	
	// ANNOUNCEMENT RUNNER
	int imgOrAnn = 0;
	/**
	 * imgOrAnn picks the bottom panel: 0 shows the info text, 1 the next-game countdown, 2 the
	 * next-round countdown and -1 hides it; tempImgOrAnn is the mode restored from the
	 * announcement tab, where -1 means mode 1.
	 */
	int tempImgOrAnn = -1;
	/**
	 * Set once this client has a seat and the first next-game countdown has started, so that start
	 * happens only once.
	 */
	int firstTimeCounterRuns = 0;
	/**
	 * Count of active players from the previous result; a fall from two or more to one raises the
	 * 'can't proceed' alert, and the announcement tab only opens with two or more.
	 */
	int prevNumActives = -1;
	boolean reportOn = false;
	/**
	 * Seconds shown in the next-game or next-round message; ClockThread lowers it each second
	 * while it is 0 or more, so it can settle at -1, and results reload it to 60, 10 or the
	 * server's value.
	 */
	static int counterNextGame = 60;
	// waiting
	ImageIcon waitImg 					= Utils.getIcon("images/PoolRummy201/wait.png");
	// info
	ImageIcon infoImg 					= Utils.getIcon("images/PoolRummy201/info.png");
	// announcement
	ImageIcon annImg 					= Utils.getIcon("images/PoolRummy201/announce.png");
	// Report Problem text box
	JTextArea reportTB 					= new JTextArea(5, 20);
	/**
	 * Scroll pane around reportTB, added to the owner hidden and shown at the report box position
	 * when the report icon is clicked.
	 */
	JScrollPane reportPane ;
	
	ImageIcon blankPlayer 				= Utils.getIcon("images/PoolRummy201/blankAvatar.png");
	ImageIcon blankBox 					= Utils.getIcon("images/PoolRummy201/playerBox.png");
	ImageIcon gameOverImg 				= Utils.getIcon("images/PoolRummy201/gameOver.png");
	
	ImageIcon imgManualSplit 				= Utils.getIcon("images/PoolRummy201/manualSplit.png");
	
	ImageIcon imgAccept 				= Utils.getIcon("images/PoolRummy201/accept.png");
	ImageIcon imgReject 				= Utils.getIcon("images/PoolRummy201/reject.png");
	
	ImageIcon imgYes 					= Utils.getIcon("images/PoolRummy201/yes.png");
	ImageIcon imgNo 					= Utils.getIcon("images/PoolRummy201/no.png");
	
	ImageIcon imgHighlighter 			= Utils .getIcon("images/PoolRummy201/cardHighlight.png");
	ImageIcon imgDiscard 				= Utils.getIcon("images/PoolRummy201/discard.png");
	ImageIcon imgDeclare 				= Utils.getIcon("images/PoolRummy201/declare.png");
	ImageIcon imgDisnDec 				= Utils.getIcon("images/PoolRummy201/dis&dec.png");
	ImageIcon imgSitOut 				= Utils.getIcon("images/PoolRummy201/sitout.png");
	ImageIcon imgSitIn 					= Utils.getIcon("images/PoolRummy201/sitin.png");
	ImageIcon imgBlankCard 				= Utils.getIcon("images/PoolRummy201/cards/---.png");

	/**
	 * Card-back dialog opened by clicking DECK OPTIONS; paint disposes it and reloads imgBlankCard
	 * once the skin flags that a card back was picked.
	 */
	SelectCards  selCard                  = null;
	ImageIcon winnerTrophy 				= Utils.getIcon("images/PoolRummy201/winnerTrophy.png");
	ImageIcon resultWindow 				= Utils.getIcon("images/PoolRummy201/resultWindow.png");
	
	// PRIVATE TABLES
	public TableInfo[] _pvtTablesInfo 	= null;
	/**
	 * One shared tooltip, hidden on every mouse move and shown again over toolbar icons or while
	 * dragging a card.
	 */
	protected JToolTip  jtt               = null;
	
	int pvtCode;
	
	int invitedStatus = 0;

	/**
	 * Seat remembered from the last seat assignment; doSelectedAction restores _pos from it when a
	 * sit request is sent while a game runs.
	 */
	int posOnTable = -1;
	int isPvtTable = 0;
	
	boolean checkOutPvtTables = false;
	static boolean pvtInviteBkgrndOn = false;
	Vector invitedPlayers = new Vector();
	int numInvitedPlayers = 0;
	
	
	/**
	 * Besides 0 and 1, the value 2 means a result showed bit 64 after a sit out, which brings up
	 * the sit-in button; it returns to 0 when this client is active again with no game running
	 * after a sit in.
	 */
	static int isSitOut = 0; // 0 - NOT SITING OUT 1- SIT OUT
	/**
	 * Records which button was used last: 2 for sit out, 64 for sit in; the result handler uses it
	 * to move isSitOut to 2 or back to 0.
	 */
	static int prevSitOutVal = 0;

	ImageIcon imgScore = Utils.getIcon("images/PoolRummy201/score.png");
	ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy201/scoreBoard.png");

	ImageIcon imgActive = Utils.getIcon("images/active.jpg");
	ImageIcon imgRejoinStatus = Utils.getIcon("images/rejoin.jpg");
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
	ImageIcon imgLost = Utils.getIcon("images/lost.jpg");;
	
	/**
	 * Score board open flag; while false only the small score icon is drawn.
	 */
	boolean openScoreBoard = false;
	
	/**
	 * Score board scrolling: msgCount is how many rows a total history has beyond six, and
	 * tempMsgCount is the first row shown; results copy msgCount into tempMsgCount so the newest
	 * rows appear.
	 */
	int msgCount = 0;
	int tempMsgCount = 0;
	/**
	 * Received chat lines, at most six; when full the oldest line is removed before a new one is
	 * added.
	 */
	ArrayList<String> chatMessages = new ArrayList<String>();
	/**
	 * Seat to status bits for every listed player, rebuilt from each player details list; paint
	 * chooses the small status image of a seat from these bits.
	 */
	HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
	
	final int CHAT_MSG_COUNT = 6;
	/**
	 * Chat input field; apart from what JTextField offers it only stores a mouse position and a
	 * region.
	 */
	private class ChatMsgBox extends JTextField{
		int mouseX, mouseY, region;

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
	 * Typing Enter in this box or clicking msgSend fires act, which sends the text as a chat move.
	 */
	ChatMsgBox chatMsgBox = new ChatMsgBox();

	// button to send message
	private JButton msgSend = new JButton(imgMsgSend);

	/**
	 * Text field storing the same mouse position and region as ChatMsgBox; it is added to the
	 * owner and kept hidden.
	 */
	private class AmountField extends JTextField{
		int mouseX, mouseY, region;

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
	
	AmountField amtBox = new AmountField();
	// Animation images
	ImageIcon imgAnimation0[] ;
	/**
	 * Dealing animation frames: imgAnimation0 to imgAnimation5 hold ten frames each, one set per
	 * display seat, and imgAnimation[seat][frame] is what paint draws while dealing and choosing
	 * seats.
	 */
	ImageIcon imgAnimation1[] ;
	ImageIcon imgAnimation2[] ;
	ImageIcon imgAnimation3[] ;
	ImageIcon imgAnimation4[] ;
	ImageIcon imgAnimation5[] ;
	ImageIcon[][] imgAnimation ;

	
	// maps a seat position to its display position, relative to the player's own seat _pos
	private int getDispPos(int pos){
		// Turns the seat ring so this client's seat is display slot 0; the result equals (pos -
		// _pos + 6) % 6. With _pos 2, seat 0 shows in slot 4, seat 1 in slot 5 and seat 3 in slot
		// 1; with _pos -1 or outside 0-5 every seat keeps its own number.
		if(_pos != -1){        // player actual position
		if(_pos == pos)    //actual position   
			 return 0;
		else if(_pos == 0) //actual position   
		 	return pos;
		else if(_pos == 1) //actual position 
			return (pos == 0)?5:pos-1;
		else if(_pos == 2) //actual position 
			return (pos <= 1)?pos+4:pos-2;
		else if(_pos == 3) //actual position 
			return (pos <= 2)?pos+3:pos-3;
		else if(_pos == 4) //actual position 
			return (pos <= 3)?pos+2:pos-4;
		else if(_pos == 5) //actual position 
			return (pos == 5)?0:pos+1;
		}
		return pos;
	}

	/**
	 * Top card of the discard pile and the joker card shown by the deck; both come from result
	 * strings, and the discard is cleared when the pile is empty or one player remains.
	 */
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	// **** ANIMATION OF CARDS COMMON VARIABLES****///
	static int indexCardDisplay = 1;
	/**
	 * indexX is the frame 0-8 of the card being dealt and indexCardDisplay counts dealt cards
	 * starting at 1; paint advances both and sets isCardsShown to 2 when indexCardDisplay reaches
	 * 14.
	 */
	static int indexCardCounter = 0;
	static int indexX = 0;

	static int MAX_COUNTER_VAL = 30;
	
	ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy201/playerBox.png");
	
	/**
	 * arrDealingOrder lists seats in the order the result's dealing string gives; arrPositionUsed
	 * lists every seat in the player details. Both are cleared in place, not replaced, so the
	 * constructor must create them before initGame runs.
	 */
	ArrayList<Integer> arrDealingOrder = null;	ArrayList<Integer> arrPositionUsed = null;
	/**
	 * Seat-choosing animation: indexXPosition is the frame 0-3, indexCardDisplayPosition the index
	 * into arrPositionUsed, and isPositionAnimationShown is 1 while it runs and 2 once the
	 * fix-dealer cards may be drawn.
	 */
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;	static int isPositionAnimationShown = 0;
	
	/**
	 * Group labels drawn under the hand; which one is chosen comes from the arrValidInvalid code
	 * of each group.
	 */
	ImageIcon imgInValid = Utils.getIcon("images/PoolRummy201/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/PoolRummy201/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/PoolRummy201/tunnela.png");

	ImageIcon imgPureSeq = Utils.getIcon("images/PoolRummy201/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/PoolRummy201/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/PoolRummy201/set.png");
	
	// Jokers
	ImageIcon imgJokers = Utils.getIcon("images/PoolRummy201/jokers.png");
	/**
	 * Small joker marker drawn under hand cards whose numbers match rummyJokers and under the
	 * discard when it is a joker.
	 */
	ImageIcon imgJokerIcon = Utils.getIcon("images/PoolRummy201/joker.png");
	/**
	 * Joker card named by the server; determineIfJoker treats every card of its rank as a joker,
	 * and while it is null only cards with index 156 or more count.
	 */
	static Card _rummyCardJoker = null;
	
	/* Table positions on game table.
	 */
	
	static int[][] _tablesIconPos = {
		{695,160},
		{695,195},
		{695,230},
		{695,265},
		{695,300},
		{695,335},
		{695,370},
		{695,405},
		{695,440},
		{695,475},
		{695,510},
		{695,545},
		{695,580},
	};
	/**
	 * Base 1024x581 coordinates, one row per display slot from getDispPos, where slot 0 is this
	 * client's own seat.
	 */
	static int _tagPos[][] = {{560, 450},{55, 335},{310, 105},{560, 105},{700, 105},{900, 335}};
	static int _blankAvatarPos[][]	= {{455, 420},{5, 225},{195, 35},{455, 35},{740, 35},{890, 225}};
	static int _avtarPos[][] 		= {{479, 433},{28, 237},{219, 48},{479, 48},{763, 48},{913, 237}};
	
	/**
	 * Where the status image (active, left, sitting out, rejoin, lost) of each display slot is
	 * drawn.
	 */
	static int _playerStatus[][] 		= {{560, 475},{15, 335},{310, 90},{560, 90},{700, 90},{950, 335}};
	
	// Player cards
	static int _closedCardsPos[][] = {{485, 380},{100, 265},{225, 135},{485, 135},{770, 135},{855, 265}};
	
	static int _animation0[][] = {{385,180},{373,177},{363,169},{353,163},{343,156},{327,139}};
	static int _animation1[][] = {{400,171},{417,165},{431,161},{445,159},{465,156},{497,149},{509,143},{529,138}};
	static int _animation2[][] = {{550,192},{560,192},{570,192},{580,192},{590,192},{600,192},{610,192},{620,192},{630,192},{640,192},{650,192},{660,192},{670,192},{680,192},{679,192},{710,192},{720,192},{730,192},{740,192},{750,192},{760,192},{770,192},{780,192}};
	static int _animation3[][] = {{485,220},{490,220},{495,224},{503,234},{508,243},{520,254},{529,265},{550,274},{554,283},{561,293}};
	static int _animation4[][] = {{380,220},{372,220},{368,228},{357,246},{352,261},{346,271},{336,293},{319,322},{304,348}};
	static int _animation5[][] = {{383,192},{367,192},{361,192},{344,192},{322,192},{300,192},{287,192},{271,192},{168,192}};

	/**
	 * Slots for hand cards, 20 base pixels apart from x 320 at y 340; getPosition reverses this,
	 * so base x 365 falls in slot (365-320)/20 = 2. The 32 slots bound how many cards and
	 * separators the hand can show.
	 */
	static int _gameCardsPos[][] = { { 320, 340 }, { 340, 340 }, { 360, 340 },
			{ 380, 340 }, { 400, 340 }, { 420, 340 }, { 440, 340 },
			{ 460, 340 }, { 480, 340 }, { 500, 340 }, { 520, 340 },
			{ 540, 340 }, { 560, 340 }, { 580, 340 }, { 600, 340 },
			{ 620, 340 }, { 640, 340 }, { 660, 340 }, { 680, 340 },
			{ 700, 340 }, { 720, 340 }, { 740, 340 }, { 760, 340 },
			{ 780, 340 }, { 800, 340 }, { 820, 340 }, { 840, 340 },
			{ 860, 340 }, { 880, 340 }, { 900, 340 }, { 920, 340 },
			{ 940, 340 } };

	static int _winnerCardsPos[][] = { { 130, 107 }, { 170, 107 },
			{ 210, 107 }, { 250, 107 }, { 290, 107 }, { 330, 107 },
			{ 370, 107 }, { 410, 107 }, { 450, 107 }, { 490, 107 },
			{ 530, 107 }, { 570, 107 }, { 610, 107 }, { 650, 107 },
			{ 690, 107 }, { 730, 107 }, { 770, 107 }, { 810, 107 },
			{ 850, 107 }, { 890, 107 }, { 930, 107 } };

	/**
	 * Rows of the result window, 35 base pixels apart; they are filled in drawing order, not by
	 * seat number.
	 */
	static int _playersName[][] = { { 285, 175 }, { 285, 210 }, { 285, 245 },
			{ 285, 280 }, { 285, 315 }, { 285, 350 } };

	static int _winnerTrophy[][] = { { 370, 153 }, { 370, 188 }, { 370, 223 },
			{ 370, 258 }, { 370, 293 }, { 370, 328 } };
	static int _roundScore[][] = { { 475, 175 }, { 475, 210 }, { 475, 245 },
			{ 475, 280 }, { 475, 315 }, { 475, 350 } };

	/**
	 * Score board columns, 27 base pixels apart and indexed by seat; successive totals go 10
	 * pixels lower.
	 */
	static int _playerScore[][] = { { 853, 460 }, { 880, 460 }, { 907, 460 },
			{ 934, 460 }, { 961, 460 }, { 988, 460 } };

	static int _totalWonScore[][] = { { 555, 175 }, { 555, 210 }, { 555, 245 },
			{ 555, 280 }, { 555, 315 }, { 555, 350 } };
	static int _splitChips[][] = { { 630, 175 }, { 630, 210 }, { 630, 245 },
			{ 630, 280 }, { 630, 315 }, { 630, 350 } };
	static int _winAmount[][] = { { 700, 175 }, { 700, 210 }, { 700, 245 },
			{ 700, 280 }, { 700, 315 }, { 700, 350 } };

	/**
	 * Shared by all instances: avatars and closedCards are filled by setMaxAll, and a null avatars
	 * array makes the next constructor clear posUsed and _isPlayer; clearWaitingList sets it back
	 * to null.
	 */
	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	/**
	 * arrImage is the local hand as card icons, with '--' icons between groups; arrImageWinner
	 * holds the winner's cards for the result.
	 */
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	/**
	 * Set when a turn move or declare is sent, so hand and game clicks are ignored until a result
	 * arrives whose last move text lacks 'Left'.
	 */
	static boolean makeCardsRegUnclickable = false;
	/**
	 * Two-click card moving: 0 nothing picked, 1 after picking a card into tempCard and
	 * tempClickedCardPosition, 2 on the click that drops it; a drag leaves it at -1.
	 */
	static byte clickedNo = 0;
	/**
	 * Slot numbers chosen for a new group while isMultiSelect is on; clicking a chosen slot again
	 * removes it.
	 */
	ArrayList arrMultiSelectedCardPosition;

	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;
	/**
	 * 0 lets each result's card list replace the hand, 1 after the first such load shows the sort
	 * button, 2 after sorting allows new groups and stops the server order from replacing the
	 * player's arrangement.
	 */
	static int isSorted = 0;
	/**
	 * True while the hand holds five or more separators, that is six groups, which hides and
	 * disables the new-group buttons.
	 */
	boolean groupsFull = false;
	static boolean isChatOn = false;

	/**
	 * Slot and icon of the card picked by the first click or dragged; tempCardName keeps the
	 * picked card's name.
	 */
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	static String tempCardName = "";

	static long SPIN_HTBT_INTERVAL = 60 * 1000;
	static long startTime = 0;

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * A null-result action stores the new chip total here and raises the flag; clicking the
	 * refresh icon then applies it minus the current bet.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
	/**
	 * Index of the lobby row under the mouse, or -1; paint shows that table's id and player names.
	 */
	int selectedMouseHover = -1;
	/**
	 * _gid and _grid are shown in the table header as table id and hand id, both copied from each
	 * result.
	 */
	private static int _gid;
	private static int _grid;
	/**
	 * Group string sent with a move; the literal 'test' means nothing is pending, and
	 * doSelectedAction puts it back to 'test' after sending.
	 */
	private String _declareString = "test";
	/**
	 * Name and seat of a player whose declaration was valid, from each result; while _nextMovePos
	 * is 111 and the name is set, isValidDeclare drives the declare-for-others flow, and
	 * isCommiteDeclare marks that this client already sent its groups.
	 */
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;

	/**
	 * Extra argument sent with a move: '0' for the closed deck or to reject a split, '1' for the
	 * discard pile or to accept a split, a card name for discard or declare, and '-1' for none.
	 */
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	/**
	 * Seat whose turn it is; -1 when none, and the value 111 together with a valid-declare player
	 * name starts the declare phase.
	 */
	private static int _nextMovePos = -2;
	/**
	 * Seat of the round winner, -1 while the round runs; most clicks are ignored and the result
	 * window shows once it is set.
	 */
	private static int _winnerPos = -1;
	/**
	 * Round number of the last result; a different number restarts per-round state through
	 * initGame.
	 */
	private static int serverRoundNo = 0;
	/**
	 * Raw result strings: allRoundResultStr supplies names for the result window,
	 * currentRoundResult the round scores, totalScore 'seat'total'status' entries and gameString
	 * the game winner entries.
	 */
	private String allRoundResultStr = null;
	private String potValue = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String totalScore = null;
	private String gameString = null;
	public String ply_names = "";

	/**
	 * Player names in player-details order, rebuilt from each result; getRoundResult matches round
	 * scores to seats through these names.
	 */
	static ArrayList<String> playersActive = new ArrayList<String>();
	/**
	 * Seats whose total-score status has bit 0x1000; the result window marks their totals with
	 * (R).
	 */
	static HashMap<Integer, Integer> playersRejoin = new HashMap<Integer, Integer>();
	/**
	 * Seat to name from the round result string, used for result window rows and the manual split
	 * prompt.
	 */
	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
	/**
	 * Split chips per seat from the game winner string, rounded to two decimals.
	 */
	static String[] playerChips = null;

	/**
	 * totalptsSC keeps every total per seat for the score board, playersPts every round score per
	 * seat and totalpts the latest total; the lists for seats 0-5 are recreated when a new game
	 * starts.
	 */
	static HashMap<Integer, ArrayList<Integer>> totalptsSC = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, Integer> totalpts = new HashMap<Integer, Integer>();

	/**
	 * _nextMoves holds the bits of moves the server allows next; bit 2 starts the choose-card
	 * sound state and bit 4 the discard reminder.
	 */
	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	private static String _playerDetails[];
	/**
	 * Seat and text of the last move; the text is split on an apostrophe into two labels drawn
	 * under that seat.
	 */
	private static int _lastMovePos;
	private static String _lastMoveStr;
	private static double _lastMoveAmt;
	/**
	 * Time of the last request sent; paint leaves the table once an hour passes without another.
	 */
	static long _lastMoveSentTime = (long) -1;

	/**
	 * fixDealerProcess is copied from each result; arrFixDealerCards holds the card each seat drew
	 * for choosing the dealer, indexed by seat.
	 */
	static int fixDealerProcess;
	ImageIcon[] arrFixDealerCards = new ImageIcon[6];

	/**
	 * Last card list string from the server, cleared after a winner is known.
	 */
	static String playingCards = "";
	/**
	 * Set when the player takes the discard pile top; while set, discarding a card whose name
	 * equals cardNewlyAdded is refused.
	 */
	static boolean flagCardFromDiscardPile = false;
	/**
	 * Card the server says was just added to this hand; it is appended when the player asked for a
	 * card while holding 13.
	 */
	static String cardNewlyAdded = null;
	/**
	 * 0 no reminder, 1 when the server next allows taking a card, 2 when it allows a discard; in
	 * state 2 paint replays the discard reminder every 7 seconds while this client holds 14 cards.
	 */
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1l;
	/**
	 * Penalty text is shown only while reqForPenaltyInfoSent is 1; both are cleared when a round
	 * or move resets.
	 */
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";

	private static int posBox = 0;
	public static final int MAX_TABLES = 10;
	/**
	 * Status per seat from the player details, 0 for an empty seat; paint draws an avatar for
	 * values above 0 and the score board skips 2048 and 64.
	 */
	private static int posUsed[] = null;
	/**
	 * 0 when not listed, 1 when this client's status has bit 2, 2 for any other listed status;
	 * game buttons, chat sending and the hand need 1.
	 */
	private static int playerActiveOnTable = 0;
	double totalBetAmt = 0;
	private GameHistory gm;
	private boolean isPopUp = false;
	private Chip[][] _chipsPot = new Chip[6][];
	private static int _potsCount = 1;
	static double penaltyAmt;
	/* card image */
	static ImageIcon _rummyCard = null;

	/**
	 * _counterMoves is the turn countdown in seconds; _counterTimeBank the seconds left in the
	 * current time-bank chunk, TimeBankCount the number of chunks and counterValue the chunk label
	 * F, M or L.
	 */
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	private static int TimeBankCount = 0;
	static String counterValue;
	/**
	 * Time-bank value from the server for the current turn, -1 until read; above 0 it switches the
	 * arc from the turn timer to the time bank, and ClockThread lowers _counterTimeBank only then.
	 */
	static int disProt = -1;
	/**
	 * Time of the last table-list request; paint sends another each 2000 ms while the list is
	 * shown.
	 */
	private static long _listEstTime = 0l;

	/**
	 * tableFull is true when six players are listed; isGameOn mirrors the result's game flag.
	 */
	static boolean tableFull = false;
	static boolean isGameOn = false;
	/**
	 * Manual split state from each result: isManualSplit, manualSplittorPos for the seat that
	 * proposed it, and isButtonShow until this client answers.
	 */
	static boolean isManualSplit = false;
	static boolean isButtonShow = true, isButtonOn = true;
	/**
	 * Lets paint draw the dealer and rummy-player tags; it turns on once dealing or the seat
	 * animation is complete.
	 */
	static boolean showTag = false;
	static int manualSplittorPos = -1;
	/**
	 * winnerImgIndex is the winner animation frame 0-39 and counterImgIndex counts passes on it;
	 * each frame holds three passes.
	 */
	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	/**
	 * 0 nothing dealt, 1 dealing animation running, 2 hand shown, -1 when this client is no longer
	 * active; is13Cards and is14Cards track whether a card must be taken or discarded.
	 */
	static int isCardsShown = 0;
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	static int cardIndex = 0;
	static ImageIcon[] winnerImg = null;
	static boolean isWinnerImgDone = false;
	int counterRollOver = 0;

	/**
	 * Winner seats of recent rounds, kept to at most nine entries by dropping the oldest.
	 */
	Vector prevWinnerPos = new Vector();

	/**
	 * false shows the lobby table list, true the table itself; choosing a row opens it and the
	 * back button closes it.
	 */
	private static boolean _tableOpen = false;

	/**
	 * 0 before a result places this client, 1 while it is watching (only then the back button and
	 * seat joining work), 2 once it has a seat.
	 */
	private static int _isPlayer = 0;

	/**
	 * ClockThread loops while flagTimerRun is true and clockie still refers to it; clearing either
	 * ends the loop after its current second.
	 */
	private static boolean flagTimerRun = false;
	private static volatile ClockThread clockie = null;

	/**
	 * Seats that get the dealer and rummy-player tags; results only overwrite them with values
	 * above -1, and a winner clears both.
	 */
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	/**
	 * Move codes sent as _selectedMove, one bit each; doSelectedAction lets 256, 512, 1024 and
	 * 2048 through at any time, 8 and 128 out of turn, and the rest only on this client's turn.
	 */
	public static final int move_RUMMY_INVALID = 0;
	public static final int move_RUMMY_FOLD = 1;
	public static final int move_RUMMY_NEWCARD = 2;
	public static final int move_RUMMY_DISCARD = 4;
	public static final int move_RUMMY_DECLARE = 8;
	public static final int move_RUMMY_RUMMYCUT = 16;
	public static final int move_RUMMY_LEFT = 32;
	public static final int move_RUMMY_JOIN = 64;
	public static final int move_RUMMY_DECLARE_LOSER = 128;
	public static final int move_RUMMY_MANUAL_SPLIT = 256;
	public static final int move_RUMMY_CHAT = 512;
	public static final int move_RUMMY_SITOUT = 1024;
	public static final int move_RUMMY_SITIN = 2048;

	int oldHandId = -1;

	/**
	 * Leaves every field at its declared value; the table setup is all in the four-argument
	 * constructor.
	 */
	public ClientPoolRummy201Model() {

	}

	/**
	 * Resets per-round state: counters, animation indexes, the hand and selection. Called when the
	 * server round number changes, when fix-dealer cards start a game, before a join request and
	 * after the winner animation ends. It clears arrPositionUsed and arrImage in place, so both
	 * must exist first; _pos, _tid and the player lists are left alone.
	 */
	private void initGame() {
		System.out.println("INITTTTTTTTT CAlledddddddddddddddd");
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = 0;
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
		tableFull = false;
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
		// The turn countdown starts full again.
		_counterMoves = counterMovesVal;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		_selectedMove = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		isSorted = 0;
		clickedNo = 0;
		isMultiSelect = false;
		playersRejoin.clear();
		if (arrMultiSelectedCardPosition != null)
			arrMultiSelectedCardPosition.clear();
		groupsFull = false;
		_declareString = "test";
		isCommiteDeclare = false;
		// Sets the round number to -1; when initGame runs from a click, the next result's round
		// number differs unless it is -1 and triggers initGame once more, while in the result
		// handler the real number is stored right after.
		serverRoundNo = -1;
		// Dropping the group codes removes the labels under the hand until getCleanedList fills
		// them again.
		arrValidInvalid = null;
		showRejoin = false;
		countValue = 0;
	}

	/**
	 * Indexes of the joker rank in each of four suits, from getAllJokers; used to place joker
	 * markers in the hand and on the discard.
	 */
	int[] rummyJokers;

	/* jokers and the "--" card get indices past the 52 regular cards */
	public int getIndexFromCardName(String name) {
		// Any name containing '--' maps to 52 and the three joker names to 53-55, so 'JO1' gives
		// 54; every other name goes through Card. A null name throws.
		if (!name.contains("--")) {
			if (name.compareTo("JO") == 0)
				return 53;
			else if (name.compareTo("JO1") == 0)
				return 54;
			else if (name.compareTo("JO2") == 0)
				return 55;
			else {
				Card cr = new Card(name);
				return cr.getIndex();
			}
		} else
			return 52;
	}

	/* return the name of the card for the given index */
	public String getNameFromIndex(int index) {
		Card cr = new Card(index);
		return cr.toString();
	}

	/**
	 * One lobby row, filled from the game details string of a result: points, table id, maximum
	 * and current player counts and player details. _valid marks rows that were filled, which are
	 * the only ones painted or clickable.
	 */
	public class TableInfo {
		private int _tid;
		private int _maxPlayers = 0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers = 0;
		private String _detailsCurrentPlayers;
		public int _limit = 0;
		public boolean _valid = false;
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

		public void setPoints(double points) {
			_points = points;
		}

		public double getPoints() {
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
			_moveAmt = amt;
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
	 * Ten lobby rows indexed by their position in the server's list; _tid, once a row is clicked,
	 * is that same index.
	 */
	public TableInfo[] _tablesInfo = null;
	static boolean initalized = false;
	/**
	 * Lets the first timePend value after a join or a new table set the timers once;
	 * clearWaitingList and the rejoin Yes button set it back to true.
	 */
	static boolean doitOnceOnly = true;
	/**
	 * One code per group of the current hand from checkGroupsValidOrNot, recomputed by every
	 * getCleanedList; paint draws the matching label under each group.
	 */
	static int[] arrValidInvalid;
	/**
	 * Hand slots holding joker cards, found by getCleanedList after separators are tidied.
	 */
	ArrayList<Integer> arrJokerCardPosition;
	/**
	 * Index of the discard pile top card, -1 when none; compared with rummyJokers to mark a joker
	 * discard.
	 */
	int discardCardNo = -1;

    /**
     * Builds the table: one controller per seat, screen scaling, chat, report and tooltip
     * components, then the shared structures, images and clock. Static state is only created when
     * missing, so a later table window reuses the lists, winner frames and clock of the first
     * unless clearWaitingList has cleared them.
     */
    public ClientPoolRummy201Model(CasinoModel pokerModel, PoolRummy201RoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
        super(pokerModel);
        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
        PlayerModel[] playerModels = pokerModel.getPlayers();
        // The first player model is this client's own; seats with a null model get an empty-seat
        // controller whose sex is 'F' for gender 0, 'M' for other non-negative values and a space
        // when the gender is negative.
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        char sex = ' ';
        if (ServerProxy.getInstance()._gender >= 0) {
            sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
        }
        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            } else {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }
        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);
        Toolkit tk = Toolkit.getDefaultToolkit();

        scrnsize = tk.getScreenSize();

        // The real screen size is also written into ClientConfig as the maximised size.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;

        // scale factors relative to the 1024x581 base layout
        maxWidth = w / 1024;
        // Example: a 1366x768 screen gives maxWidth 1.334 and maxHeight 1.322, so a base x of 450
        // is drawn at 600.
        maxHeight = h / 581;

        // Header of the history dialog; rows for finished rounds are appended in the result
        // handler.
        gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>"
                + "Game Name : Pool Rummy 201"
                + "</td></tr><tr><td width='100%'>"
                + "Player Name : "
                + playerModel.getName()
                + " "
                + "</td></tr><tr><td width='100%'>"
                + "Game ID : "
                + owner.clientRoom.getId()
                + "</td></tr></table></div>"
                + "<p>&nbsp;</p>"
                + "<table border='1' width='100%' height='38'>"
                + "<tr>"
                + "<td width='5%' height='22'>Game No</td>"
                + "<td width='5%' height='22'>Round No</td>"
                + "<td width='10%' height='32'>Hand ID</td>"
                + "<td width='45%' height='32'>Hand Card</td>"
                + "<td width='20%' height='32'>Round Score</td>"
                + "<td width='20%' height='32'>Total Penalty</td>";

        // Shared score structures are created only while arrImage is still null, which is for the
        // first model in this run: six empty per-seat lists for round scores and totals, an empty
        // totals map and six chip slots.
        if (arrImage == null) {
            arrImage = new ArrayList<ImageIcon>();
            singlePlyrScore.clear();
            playerChips = new String[6];
            for (int i = 0; i < 6; i++) {
                ArrayList<Integer> temp = new ArrayList<Integer>();
                playersPts.put(i, temp);
                temp = new ArrayList<Integer>();
                totalptsSC.put(i, temp);
                totalpts.clear();
            }
        }
        if (arrDealingOrder == null) {
            arrDealingOrder = new ArrayList<Integer>();
        }
        if (arrPositionUsed == null) {
            arrPositionUsed = new ArrayList<Integer>();
        }
        // isMaximized starts false and only setMaxAll, called later here, sets it, so this block
        // runs on every construction: ten empty lobby rows, ten private rows and an initGame.
        if (!isMaximized) {
            this._tablesInfo = new TableInfo[10];
            for (int i = 0; i < 10; i++) {
                this._tablesInfo[i] = new TableInfo();
            }
            this._pvtTablesInfo = new TableInfo[10];
            for (int i = 0; i < 10; i++) {
                this._pvtTablesInfo[i] = new TableInfo();
            }
            this.initGame();
        }
        // The send button and the chat box share the act listener; with msgSend as the root pane's
        // default button, Enter in the box also sends.
        msgSend.addActionListener(act);
        msgSend.setBackground(Color.BLACK);
        msgSend.setBorder(BorderFactory.createMatteBorder(
                2, 2, 2, 2, Color.PINK));
        msgSend.setBounds((int) (180 * maxWidth), (int) (513 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxHeight));
        msgSend.setBorder(null);
        chatMsgBox.addActionListener(act);
        chatMsgBox.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                // each special character shortens the 40-character limit by two
                int allowed = 40;
                int totCount = 0;
                // Example: with 'hi!!' typed, two special characters cut the limit to 36, so
                // further keys are consumed once the text reaches 36 characters; twenty or more
                // specials drop the limit to 0.
                boolean flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
                if (flag == true) {
                    int count = StringUtils.countMatches(chatMsgBox.getText(), "!");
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

                allowed -= (2 * totCount);

                if (allowed < 0) {
                    allowed = 0;
                }
                if (chatMsgBox.getText().length() >= allowed) {
                    e.consume(); // ignore event
                }
            }
        });
        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);
        owner.getRootPane().setDefaultButton(msgSend);
        owner.add(amtBox);
        amtBox.setVisible(false);
        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        reportPane.setVisible(false);
        owner.add(reportPane);
        // Winner frames and the clock are shared: they are loaded and started only when winnerImg
        // is null, which is on the first model or after clearWaitingList. clockie is assigned
        // before the thread starts, so the thread's own clockie == this check holds from its first
        // pass.
        if (winnerImg == null) {
            winnerImg = new ImageIcon[40];
            for (int i = 0; i < 40; i++) {
                winnerImg[i] = Utils.getIcon("images/PoolRummy201/Winner/000" + (i + 1) + ".png");
                winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth * 0.5),
                        (int) (winnerImg[i].getIconHeight() * maxHeight * 0.5), null));
            }
            flagTimerRun = true;
            clockie = new ClockThread();

            // A counter left at -1 by clearWaitingList is put back to the full turn time before
            // the clock starts.
            if (_counterMoves <= 0) {
                _counterMoves = counterMovesVal;
            }

            new Thread(clockie).start();
        }

        // These frame arrays are instance fields, so each new model loads and scales its own ten
        // frames per seat at half size.
        if (imgAnimation0 == null) {
            imgAnimation0 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation0[i] = Utils.getIcon("images/PoolRummy201/Animation/0/" + i + ".png");
                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation1 == null) {
            imgAnimation1 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation1[i] = Utils.getIcon("images/PoolRummy201/Animation/1/" + i + ".png");
                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation2 == null) {
            imgAnimation2 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation2[i] = Utils.getIcon("images/PoolRummy201/Animation/2/" + i + ".png");
                imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int) (imgAnimation2[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation2[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation3 == null) {
            imgAnimation3 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation3[i] = Utils.getIcon("images/PoolRummy201/Animation/3/" + i + ".png");
                imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int) (imgAnimation3[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation3[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation4 == null) {
            imgAnimation4 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation4[i] = Utils.getIcon("images/PoolRummy201/Animation/4/" + i + ".png");
                imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int) (imgAnimation4[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation4[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation5 == null) {
            imgAnimation5 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation5[i] = Utils.getIcon("images/PoolRummy201/Animation/5/" + i + ".png");
                imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int) (imgAnimation5[i].getIconWidth() * maxWidth * 0.5), (int) (imgAnimation5[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }

        // imgAnimation[displaySlot][frame] gathers the six sets so paint can index them by
        // getDispPos.
        imgAnimation = new ImageIcon[6][10];
        imgAnimation[0] = imgAnimation0;
        imgAnimation[1] = imgAnimation1;
        imgAnimation[2] = imgAnimation2;
        imgAnimation[3] = imgAnimation3;
        imgAnimation[4] = imgAnimation4;
        imgAnimation[5] = imgAnimation5;

        int i = 0;
        // A null avatars array marks a fresh start: all seats are marked empty and this client is
        // not yet a player.
        if (avatars == null) {
            posUsed = new int[6];
            for (i = 0; i < 6; i++) {
                posUsed[i] = 0;
            }
            avatars = new ImageIcon[6];
            _isPlayer = 0;
        }

        if (closedCards == null) {
            closedCards = new ImageIcon[6];
        }

        tot_amt_in_game = players[0].getPlayerChips();
        // setMaxAll writes into avatars and closedCards, so both arrays must be allocated above
        // first.
        this.setMaxAll();
        _listEstTime = System.currentTimeMillis();

        // The leave-table button only exits once a winner seat is known; earlier clicks do nothing
        // here.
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
     * Mails a problem report on a new thread so the click handler returns at once; empty text
     * sends nothing. The subject names the table number, the handId and the player name.
     */
    private void sendMail(final String text) {
        try {
            Thread trd = new Thread() {
                @Override
                public void run() {
                    if (!text.isEmpty()) {
                        MailCommon.sendMail("Mail from Pool 201 Rummy table " + _tid
                                + " for game " + handId + " from user : "
                                + players[0].getPlayerName(), text);
                    }
                }
            };
            trd.start();
        } catch (Exception e) {
        }
        this.classrepaint();
    }

    private ActionListener act = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
            // Only a listed player may chat; for others the typed text is simply discarded.
            if (playerActiveOnTable <= 0) {
                chatMsgBox.setText("");
                return;
            }

            String messageString = chatMsgBox.getText();
            System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"
                    + messageString);
            if (!chatMsgBox.getText().isEmpty()) {
                chatMsgBox.requestFocusInWindow();
                // The text is sent as a move, using code 512 and view option 104. It is dispatched
                // by doSelectedAction. The pending declare text is put back once the chat has gone
                // out.
                String declared = _declareString;
                _selectedMove = 512;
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
     * This resets the static table state for the next table. flagTimerRun is cleared and clockie
     * dropped, so the old clock thread ends at its next check even if a new table starts a clock.
     */
    @Override
    public void clearWaitingList() {
        doitOnceOnly = true;
        this.bottomPanel.currentBet = 0;
        flagResponseAwaited = false;
        _counterMoves = -1;
        _lastMoveSentTime = -1;
        isGameOn = false;
        tableFull = false;
        flagTimerRun = false;
        clockie = null;
        // A null winnerImg makes the next constructor reload the winner frames and start a fresh
        // clock.
        winnerImg = null;
        _isPlayer = 0;
        _tableOpen = false;
        // A null avatars array makes the next constructor mark all seats empty and reset
        // _isPlayer.
        avatars = null;
        _dealerPos = -1;
        _pos = -1;
        _rummyPlyrPos = -1;
        _rummySelPlyr = "-1";
        _playerCount = -1;
        _playerDetails = null;
        arrImage.clear();
        _selectedMove = -1;
        flagPlayerKickedOut = false;
        isManualSplit = false;
        isButtonShow = true;
        isButtonOn = true;
        showRejoin = false;
        countValue = 0;
        manualSplittorPos = -1;
        playingCards = "";
        playerActiveOnTable = 0;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        reqForPenaltyInfoSent = 0;
        dispPenalString = "";
        flagCardFromDiscardPile = false;
        SoundManager.loopTest();
        clickedNo = 0;
        pvtInviteBkgrndOn = false;
        _tid = -1;
        isChatOn = false;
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
     * A seat can be taken when fewer players sit than the lobby table holds and nobody waits in
     * the room.
     */
    @Override
    public boolean isAcceptingTable() {
        if (getSittingPlayerCount() < this.lobbyTable.getPlayerCapacity()
                && owner.clientRoom.getWaiterCount() == 0) {
            return true;
        }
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

    public void paintTables(Graphics graphics, TableInfo[] pvtTables) {
    }

	/**
	 * Paints one frame: the lobby list when no table is open, otherwise the whole table. Both
	 * branches end in the shared declare banners and rejoin prompt, a 50 ms sleep and
	 * owner.repaint(), so painting runs continuously and every animation counter advances once per
	 * pass. Painting also has side effects: it polls the table list every two seconds, sends a
	 * losing declare when the declare timer runs out, and leaves the table after an hour without a
	 * request.
	 */
	@Override
	public void paint(JComponent c, Graphics g) { 
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));

		if (!_tableOpen) {
			// Valid rows are packed upward 35 base pixels apart, so empty rows leave no gaps; the
			// loop still walks all ten rows.
			int yCord = 182;

			int incrCounter = 0;

			for (int i = 0; i < 10; i++) {
				int y = yCord + incrCounter * 35;

				if (_tablesInfo[i]._valid) {
					incrCounter++;
					g.setColor(Color.BLACK);
					g.setFont(new Font("Arial", Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 18: 14));
					// Points are cut to two decimals by integer truncation: 1.239 becomes 123 and
					// is shown as 1.23.
					int temp = (int) (100 * _tablesInfo[i].getPoints());
					double tempd = temp / 100.0;
					g.drawString("" + tempd, (int) (90 * maxWidth), (int) (y* maxHeight));
					g.drawString("" + _tablesInfo[i]._countCurrentPlayers, (int) (340 * maxWidth), (int) (y* maxHeight));
					g.drawString("" + _tablesInfo[i]._maxPlayers, (int) (590 * maxWidth), (int) (y* maxHeight));

					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if ((_tablesInfo[i].getDetailsCurrentPlayers() != null)
							&& (count > 0)) {
						playerDetails = _tablesInfo[i]
								.getDetailsCurrentPlayers().split(
										"\\|");
					}
				}
				leaveTable.paintIcon(c, g, (int) (715 * maxWidth), (int) (535* maxHeight));
			}
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 14: 12));

			// For the hovered row the table id goes next to its icon, and each player's name (the
			// part before the first '`' in its '|'-separated entry) is listed in a column from
			// base y 107, 30 pixels apart.
			if (selectedMouseHover != -1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();

				if (tempTid != -1) {
					g.drawString("TID : " + tempTid, (int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
							(int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));

					int count = _tablesInfo[selectedMouseHover]
							.getCountCurrentPlayers();
					String[] playerDetails = null;
					if ((count > 0)
							&& (_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers() != null)
							&& !_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers()
							.isEmpty()) {
						playerDetails = _tablesInfo[selectedMouseHover]
								.getDetailsCurrentPlayers().split(
										"\\|");

						for (int j = 0; (j < count)
								&& (playerDetails != null); j++) {
							String[] playerDets = playerDetails[j]
									.split("\\`");
							int tempVal = 30;
							if (j >= 12)
								tempVal = 31;
							g.drawString(playerDets[0], (int) (844 * maxWidth),
									(int) ((107 + tempVal * j) * maxHeight));
						}
					}
				}
			}

			// Every two seconds the list view asks for fresh table data by sending request 161
			// through doSelectedAction.
			if (System.currentTimeMillis() - _listEstTime >= 2000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
		}else{
			 tableBG.paintIcon(c, g, 0, 0);
			 imgChat.paintIcon(c, g, (int)(5*maxWidth),(int) (540*maxHeight));
			 imgRules.paintIcon(c, g,(int) (30*maxWidth), (int)(540*maxHeight));
			 imgHistory.paintIcon(c, g, (int)(55*maxWidth), (int)(540*maxHeight));
			 imgSetting.paintIcon(c, g, (int)(895*maxWidth), (int)(5*maxHeight));
			 imgHow2Play.paintIcon(c, g, (int)(920*maxWidth), (int)(5*maxHeight));
			 imgHelp.paintIcon(c, g, (int)(945*maxWidth), (int)(5*maxHeight));
			 imgLeave.paintIcon(c, g, (int)(970*maxWidth), (int)(5*maxHeight));
			 g.setFont(new Font("Veranda",Font.PLAIN,owner.clientRoom.screenSize.width > 1023 ? 12: 9));
			 g.setColor(Color.white);
			 g.drawString(" POOL 201  | ", (int)(330*maxWidth), (int)(13*maxHeight));
	          g.drawString("Table ID : "
					+ _gid + " | ", (int)(415*maxWidth), (int)(13*maxHeight));
	          g.drawString("Hand ID : "
					+ _grid + "  | ", (int)(485*maxWidth), (int)(13*maxHeight));
	          g.drawString("Table No : " +
					_tid, (int)(560*maxWidth), (int)(13*maxHeight));
			 if(_isPlayer == 1){
			 	imgBack.paintIcon(c, g, (int)(80*maxWidth),(int) (540*maxHeight));   //back
			 }
			 g.setColor(Color.white);
				// Every seat gets a blank frame at its display slot; occupied seats (posUsed above
				// 0) get their avatar, and while this client has no seat empty seats show a join
				// icon. Using i directly for the join icon matches getDispPos, which returns seats
				// unchanged when _pos is -1.
				for(int i = 0; i < 6; i++){
					if(avatars != null && avatars[i] != null ){
						int dispI = getDispPos(i);
						blankPlayer.paintIcon(c,g,(int)(_blankAvatarPos[getDispPos(i)][0]*maxWidth),(int)(_blankAvatarPos[getDispPos(i)][1]*maxHeight));
						if(posUsed[i] > 0){
							avatars[i].paintIcon(c,g,(int)(_avtarPos[dispI][0]*maxWidth),(int)(_avtarPos[dispI][1]*maxHeight));
						}else if(_pos == -1){
							imgJoin.paintIcon(c,g,(int)((_avtarPos[i][0] - 3)*maxWidth),(int)((_avtarPos[i][1] + 20)*maxHeight)); 
						}
						// Face-down cards are drawn for other seats whose status is exactly 2 once
						// the hand is shown and a turn is running.
						if(isCardsShown == 2 && posUsed[i] == 2){
							if(_nextMovePos != -1  && i !=_pos)
								closedCards[getDispPos(i)].paintIcon(c,g,(int)(_closedCardsPos[dispI][0]*maxWidth),(int)(_closedCardsPos[dispI][1] * maxHeight));
							
						}
					}
				}
				// Status images share one spot per seat and are painted in order, so a later
				// matching bit covers an earlier one: bits 2 or 128 active, 8 or 256 left, 64
				// sitting out, 4096 or 2048 rejoin, 8192 lost.
				if(playerStatusVal != null && !playerStatusVal.isEmpty()){
					for(int i = 0; i < 6; i++){
						if(playerStatusVal.containsKey(i)){
							int dispI = getDispPos(i);
							if((playerStatusVal.get(i) & 2) == 2 || (playerStatusVal.get(i) & 128) == 128)
								imgActive.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth),(int)(_playerStatus[dispI][1] * maxHeight));
							
							if((playerStatusVal.get(i) & 8) == 8 || (playerStatusVal.get(i) & 256)== 256)
								imgLeft.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth),(int)(_playerStatus[dispI][1] * maxHeight));
							
							if((playerStatusVal.get(i) & 64) == 64){
								imgSittingOut.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth),(int)(_playerStatus[dispI][1] * maxHeight));
							}
							if((playerStatusVal.get(i) & 4096) == 4096 || (playerStatusVal.get(i) & 2048) == 2048)
								imgRejoinStatus.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth),(int)(_playerStatus[dispI][1] * maxHeight));
							
							
							if((playerStatusVal.get(i) & 8192) == 8192)
								imgLost.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth),(int)(_playerStatus[dispI][1] * maxHeight));
						}
					}
				}
				 if(!openScoreBoard)
					 imgScore.paintIcon(c, g, (int)(940*maxWidth), (int)(540*maxHeight));
				 else
				     imgScoreBoard.paintIcon(c, g, (int)(820*maxWidth), (int)(420*maxHeight));
				 g.setColor(Color.white);
				 g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 17: 14));
				 //only for player who want to rejoin
				 if(isSitOut == 2 && (status & 64) == 64 && !reportOn)
					 imgSitIn.paintIcon(c, g, (int)(860*maxWidth), (int)(540*maxHeight));
				 // Sit out is offered to a listed player not already sitting out and not writing a
				 // report.
				 if(isSitOut == 0 && playerActiveOnTable > 0 && !reportOn)
					 imgSitOut.paintIcon(c, g, (int)(860*maxWidth), (int)(540*maxHeight));
				 // Game buttons need a running game and this client's status bit 2.
				 if(isGameOn && playerActiveOnTable == 1){
					
					 // Pack shows on this client's turn with 13 cards, before a discard is chosen,
					 // when nobody has won and no valid declaration is pending.
					 if(_winnerPos < 0 && !isValidDeclare && _pos == _nextMovePos && is13Cards && _selectedMove != 4)
					 	 imgPack.paintIcon(c, g, (int)(660*maxWidth), (int)(540*maxHeight));
					 if(playerActiveOnTable == 1){
						// Discard and discard-and-declare need 14 cards and exactly one card
						// picked, by a click or as the only multi-selected card; while a valid
						// declaration is pending they also need no winner, this client not the
						// last mover and no commit yet.
						if((is14Cards && (clickedNo == 1 || (arrMultiSelectedCardPosition!= null && arrMultiSelectedCardPosition.size() == 1) ))){
							if(!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare) ){
								imgDiscard.paintIcon(c, g, (int)(780*maxWidth), (int)(540*maxHeight));
								imgDisnDec.paintIcon(c, g, (int)(820*maxWidth), (int)(540*maxHeight));
							}
						}
						else
						{
							if(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)
								imgDeclare.paintIcon(c, g, (int)(820*maxWidth), (int)(540*maxHeight));
						}
					 }
					 // Sort shows while isSorted is 1, the hand is out, and no winner or game
					 // result is known; sorting moves isSorted to 2 and hides it.
					 if(isSorted == 1 && isCardsShown >= 2 && _winnerPos == -1  && (gameString == null || gameString.isEmpty()))
					 	 imgSort.paintIcon(c, g, (int)(620*maxWidth), (int)(540*maxHeight));
					 // The manual split button is offered on this client's turn while a split is
					 // possible; other seats get accept and reject buttons after someone proposes
					 // it, until they answer.
					 if(isManualSplit && _pos == _nextMovePos)
					 	 imgManualSplit.paintIcon(c, g, (int)(620*maxWidth), (int)(540*maxHeight));
					 if(isManualSplit && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow ){
						 g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 18: 15));
						
						 g.drawString("Player "+playersName.get(manualSplittorPos)+" has done Manual Split."+"You want to do  Manual Splitting?", (int)(260*maxWidth), (int)(300*maxHeight));
					
						 imgAccept.paintIcon(c, g, (int)(910*maxWidth), (int)(465*maxHeight));
						 imgReject.paintIcon(c, g, (int)(960*maxWidth), (int)(465*maxHeight));
					 }	
					
					 // Multi-select highlights each chosen slot; the group button needs two or
					 // more chosen cards and fewer than six groups.
					 if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0){
						 for(int i = 0 ;i  < arrMultiSelectedCardPosition.size(); i++ ){
							 int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
							 imgHighlighter.paintIcon(c, g,(int)((_gameCardsPos[pos][0] + 2)*maxWidth), (int)((_gameCardsPos[pos][1] - 35)*maxHeight));
						 }
						 if(!groupsFull && arrMultiSelectedCardPosition.size() > 1)
							 imgClick_to_group.paintIcon(c, g, (int)(740*maxWidth), (int)(540*maxHeight));
					 }else if(clickedNo == 1 && tempClickedCardPosition != arrImage.size()){
						 imgHighlighter.paintIcon(c, g,(int)((_gameCardsPos[tempClickedCardPosition][0] + 2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1] - 35)*maxHeight));
					}
					// New group is offered after sorting, when not already selecting, with the
					// hand shown and fewer than six groups.
					if(!groupsFull && isSorted == 2 && !isMultiSelect && isCardsShown == 2 && (!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)))
					 imgNew_group.paintIcon(c, g, (int)(700*maxWidth), (int)(540*maxHeight));	
				 }
				 if(isChatOn){
					 imgChatString.paintIcon(c, g, (int)(0*maxWidth), (int)(420*maxHeight));
					 g.setColor(Color.WHITE);
					 g.setFont(new Font("ITALIC",Font.PLAIN,owner.clientRoom.screenSize.width > 1023 ? 12: 11));
					 if(chatMessages.size() > 0){
						 // Chat lines are bottom-aligned in six rows 10 pixels apart: with two
						 // messages displayIndex starts at 4, so they land at base y 498 and 508.
						 int displayIndex = 6 - chatMessages.size();
						 for(int chatIndex = 0 ;chatIndex <chatMessages.size(); chatIndex++,displayIndex++){
							 if(chatMessages.get(chatIndex) != null){
								 g.setFont(new Font("ITALIC",Font.PLAIN,owner.clientRoom.screenSize.width > 1023 ? 12: 11));
								 g.drawString((chatMessages.get(chatIndex))+"",(int)(12*maxWidth),(int)((458+displayIndex *10)*maxHeight));
							 }
						 }
					 }
					
					// The chat box is restyled and placed on every pass while chat is open.
					Font font = new Font("Italic",Font.PLAIN,15);
					chatMsgBox.setFont(font);
					chatMsgBox.setForeground(Color.WHITE);
					chatMsgBox.setBackground(Color.BLACK);
					chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));
					chatMsgBox.setBounds((int)(10*maxWidth), (int)(513*maxHeight), (int)(165*maxWidth), (int)(15*maxHeight));
					chatMsgBox.setCaretColor(Color.WHITE);
				 }
				 
				 // Seat-choosing animation before cards are dealt: each seat in arrPositionUsed
				 // gets four frames, then isPositionAnimationShown becomes 2 and the index goes to
				 // -1, after which the fix-dealer card of every seat is drawn and the tags turn
				 // on.
				 if(arrImage.size() <= 0 && arrFixDealerCards != null && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0){
					 int val1 = 245;
					 int val2 = 110;
					 if(indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size())
						 imgAnimation[getDispPos(arrPositionUsed.get(indexCardDisplayPosition))][indexXPosition].paintIcon(c, g,(int)(val1 * maxWidth), (int)(val2 * maxHeight));
					  indexXPosition++;
					if(indexXPosition >= 4){
						indexCardDisplayPosition++;
						indexXPosition = 0;
						if(indexCardDisplayPosition >= arrPositionUsed.size()){
							isPositionAnimationShown = 2;
							 indexCardDisplayPosition = -1;
						}
					}
				 }
				 if(arrImage.size() <= 0 && arrFixDealerCards != null && isPositionAnimationShown == 2){
					 for(int i = 0; i  < 6; i++){
						   ImageIcon fixDealer = arrFixDealerCards[i];
					 		 if(fixDealer != null){
					 			fixDealer.paintIcon(c,g,(int)(_closedCardsPos[getDispPos(i)][0]*maxWidth), (int)((_closedCardsPos[getDispPos(i)][1] + 10)*maxHeight));
					 		 }
					   }
					 showTag = true;
				 }
				 // Dealing: every seat in arrDealingOrder is drawn over nine frames per card, with
				 // a sound per card, and the first indexCardDisplay-1 hand cards are revealed.
				 // Thirteen cards take 117 passes, at least six seconds with the 50 ms sleep, and
				 // when indexCardDisplay reaches 14 the steady hand view takes over.
				 if(isCardsShown == 1){
					if(indexCardDisplay <= 13 && arrImage.size() > 0){
						int val1 = 245;
						int val2 = 110;
						
						if(arrDealingOrder != null && !arrDealingOrder.isEmpty()){
							for(int dealIdx = 0; dealIdx < arrDealingOrder.size(); dealIdx++){ 
								int tempIndex =  arrDealingOrder.get(dealIdx);
								imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c, g,(int)(val1 * maxWidth), (int)(val2 * maxHeight));
							}
						}
						indexX ++;
						if(indexX >= 9){
							indexX = 0;
							if(indexCardDisplay <= 13 ){
								owner.tryPlayEffect(SoundManager.PIG);
								 indexCardDisplay ++;
								if(indexCardDisplay == 14){
									isCardsShown = 2;
								 	showTag = true;
								}
							}
						}
						for(int i = 0; i < (indexCardDisplay-1); i++){
						   ImageIcon gameCards = arrImage.get(i);
						   if(gameCards != null){
							   gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));
						   }
						 }
					}
				}else if(isCardsShown == 2 && playerActiveOnTable == 1){
					 if(arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0){
						 int counter = 0;
						 // Card names parallel to arrImage, used to find '--' separators; labels
						 // are only drawn when the hand has at least two groups.
						 ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
						for(int i = 0; i < arrImage.size(); i++){
							ImageIcon gameCards = arrImage.get(i);
							
							if(gameCards != null){
								gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));
								if(arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
									imgJokerIcon.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)((_gameCardsPos[i][1] + 33) * maxHeight));
								
								if(i == 0){
									if(arrValidInvalid != null && arrValidInvalid.length > 1){
										int tempVal = arrValidInvalid[0]; // 1 invalid
										// Codes 0 and 1 both get the invalid mark; 2 to 6 get the
										// label for the code checkGroupsValidOrNot gave, and other
										// values draw nothing.
										if(tempVal == 0 || tempVal == 1){
											imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}else if( tempVal == 2){
											//tunnela
											imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}else if(tempVal == 3){
											//pure sequence
											imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}else if(tempVal == 4){
											//Impure sequence
											imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}else if(tempVal == 5){
											//set 
											imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}else if(tempVal == 6){
											//joker cards
											imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}
									}
								}else{
									// counter counts separators seen so far, so the n-th '--'
									// labels group n; nothing is drawn when names and icons differ
									// in count or the codes run out.
									if(arrCardName != null  && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--") && arrCardName.size() == arrImage.size() && arrValidInvalid != null && arrValidInvalid.length > 1){
										counter ++;
										if(counter < arrValidInvalid.length){
											int tempVal = arrValidInvalid[counter]; // 1 invalid
											if(tempVal == 0 || tempVal == 1){
												imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
											}else if( tempVal == 2){
												//tunnela
												imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
											}else if(tempVal == 3){
												//pure sequence
												imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
											}else if(tempVal == 4){
												//Impure sequence
												imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
											}else if(tempVal == 5){
												//set 
												imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
											}else if(tempVal == 6){
												//joker cards
												imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
											}
										}
									}

								}
							}
						}
						showTag = true;
					}
				}
				// Tags appear only after dealing or the seat animation has finished.
				if(showTag){
					if(_dealerPos != -1)
					dealerTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_dealerPos)][0] * maxWidth) , (int)(_tagPos[getDispPos(_dealerPos)][1] * maxHeight));
					if(_rummyPlyrPos != -1)
					rummyPlyrTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_rummyPlyrPos)][0] * maxWidth) , (int)(_tagPos[getDispPos(_rummyPlyrPos)][1] * maxHeight) );
				}
			 
				// An hour (3,600,000 ms) after the last request, the table is left.
				if (_lastMoveSentTime != -1
						&& (System.currentTimeMillis() - _lastMoveSentTime) >= 3600000) {
					_lastMoveSentTime = -1;
					owner.tryExit();
				}
				
				// After a card back is picked in SelectCards, the new back replaces imgBlankCard
				// at the scaled deck size and the dialog is closed.
				if(selCard != null){
					if(PoolRummy201RoomSkin.cardSet){
					imgBlankCard = Utils.getIcon("images/Cards/"+PoolRummy201RoomSkin.cardName+".png");
					 imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50*maxWidth),(int)(60*maxHeight), Image.SCALE_SMOOTH));
					 PoolRummy201RoomSkin.cardSet = false;
					selCard.dispose();
					selCard = null;
					}
				}
				
				imgBlankCard.paintIcon(c,g,(int)(450*maxWidth),(int)(205*maxHeight));
				
				// Turn timer arc around the avatar of the seat to move, drawn while no time bank
				// is in use: with counterMovesVal 30 it is green above 15 s, yellow above 7 s and
				// red below. The sweep is (counter+4)*360/41 degrees, 298 at 30 s and 43 at 1 s,
				// starting from 284 degrees.
				if(!isValidDeclare){
					 Graphics2D timergd = (Graphics2D) g;
					 timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
					 RenderingHints.VALUE_ANTIALIAS_ON));
					 float alpha = 0.7f;
					 timergd.setColor(Color.GREEN);
					 int type = AlphaComposite.SRC_OVER;
					 if(_counterMoves > (int)(0.5 * counterMovesVal) && _counterMoves > 0){
						 timergd.setColor(Color.GREEN);
						 alpha = 0.9f;
					 }else if(_counterMoves > (int)(0.25 * counterMovesVal) && _counterMoves > 0){
						 timergd.setColor(Color.YELLOW);
						 alpha = 0.9f;
					 }else{
						 timergd.setColor(Color.RED);
						 alpha = 0.9f;
					 }
					 AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
					 timergd.setComposite(rule);
					 int angle = ((_counterMoves + 4) * 360) / 41;
					 if(_nextMovePos >= 0 && _nextMovePos <= 5){
						 if(_counterMoves > 0 && disProt < 0){
							 timergd.setStroke(new BasicStroke(10)); 
							 timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight), (int)(82*maxWidth),(int)(82*maxHeight), 284, angle);
							 timergd.setStroke(new BasicStroke(1));
							 g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 12: 14));
							 if(_counterMoves > -1)
								 g.drawString((_counterMoves) + "", (int)((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 72)*maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65)*maxHeight));
						 }else{
							 // Time-bank arc: drawn in red with sweep (seconds+1)*360/13, 304
							 // degrees at 10 s, and labelled with the chunk letter. When chunk F
							 // or M reaches 0 the label moves to the next letter and 10 seconds
							 // are loaded, so a 30 s bank runs F, M, L.
							 if(_counterTimeBank >= 0 && disProt > 0 && TimeBankCount >= 1 ){
								
									 for(int i = 0; i < TimeBankCount ; i ++){
										 g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 11: 14));
										 timergd.setColor(Color.RED);
										 int angle1 = ((_counterTimeBank + 1) * 360) / 13;
										 timergd.setStroke(new BasicStroke(10));
										 timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight), (int)(82* maxWidth),(int)(82*maxHeight), 333, angle1);
										 timergd.setStroke(new BasicStroke(1));
										 g.drawString(counterValue+":"+_counterTimeBank,(int)((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 70)*maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65)*maxHeight));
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
					 }
					 rule = AlphaComposite.getInstance(type,1.0f );
					 timergd.setComposite(rule);
			}
				 else if(isValidDeclare){
					 
					 
					 // Declare phase after a valid declaration: one timer arc for each seat with
					 // status 2 that is not the declarer, until this client commits its groups.
					 Graphics2D timergd = (Graphics2D) g;
					 timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
					 RenderingHints.VALUE_ANTIALIAS_ON));
					 float alpha = 0.7f;
					 timergd.setColor(Color.GREEN);
					 int type = AlphaComposite.SRC_OVER;
					 if(_counterMoves > (int)(0.5 * counterMovesVal) && _counterMoves != 0){
						 timergd.setColor(Color.GREEN);
						 alpha = 0.9f;
					 }else if(_counterMoves > (int)(0.25 * counterMovesVal) && _counterMoves != 0){
						 timergd.setColor(Color.YELLOW);
						 alpha = 0.9f;
					 }else{
						 timergd.setColor(Color.RED);
						 alpha = 0.9f;
					 }
					 AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
					 timergd.setComposite(rule);
					 int angle = ((_counterMoves + 4) * 360) / 41;
					 if(_counterMoves > 0){
						 String[] playerDetails = null;
						 if(_playerCount > 0){
								for(int j = 0; j < _playerCount; j++){
									g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 12: 10));
									 playerDetails = _playerDetails[j].split("\\:");
									 
									 int pos = Integer.parseInt(playerDetails[0]);
									 int observer_status = Integer.parseInt(playerDetails[2]);
									 if(!isCommiteDeclare && pos != _validDeclarePlyrId && observer_status == 2){
										 timergd.setStroke(new BasicStroke(10)); 
										 timergd.drawArc((int)((_blankAvatarPos[getDispPos(pos)][0]+13)*maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1]+2)*maxHeight), (int)(82* maxWidth),(int)(82*maxHeight), 284, angle);
										 timergd.setStroke(new BasicStroke(1));
										 g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 12: 14));
										 if(_counterMoves > -1)
											g.drawString((_counterMoves) + "", (int)((_blankAvatarPos[getDispPos(pos)][0] + 72)*maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1] + 65)*maxHeight));
									 }
								}
						 	}
					 	}
					 rule = AlphaComposite.getInstance(type,1.0f );
					 timergd.setComposite(rule);
					 // When the declare timer is at 1 and this active non-declarer has sent
					 // nothing (the string is still 'test'), its current groups are sent as move
					 // 128; _counterMoves becomes -1 so the send is not repeated on the next pass.
					 if(_counterMoves == 1 && _pos != -1 && _pos != _validDeclarePlyrId  && status == 2){
						 System.out.println("coming here : "+_declareString);
						 if(_declareString.compareToIgnoreCase("test") == 0){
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
			 }
				// Name boxes under each occupied seat.
				for(int i = 0; i < 6; i++){
					if(avatars != null && avatars[i] != null){
						blankBox.paintIcon(c,g,(int)((_blankAvatarPos[i][0]+2)*maxWidth),(int)((_blankAvatarPos[i][1]+72)*maxHeight));
					     
					}
				}
				
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width > 1024 ? 15: 12));
				g.drawString("DECK OPTIONS", (int)(435* maxWidth), (int)(275*maxHeight));
				// Last move text, shown under its seat until a winner is known; a text with an
				// apostrophe is drawn as two labels side by side.
				if(_lastMovePos != -1 && _winnerPos == -1){
				 g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 10: 9));
				 g.setColor(Color.WHITE);
				 String[] tokens = _lastMoveStr.split("\\'");
				 if(tokens.length > 1){
				 	g.drawString(tokens[0] ,(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
				 	g.drawString(tokens[1] ,(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+50)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
				 }else
					 g.drawString(tokens[0] ,(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
				}
				g.setColor(Color.white);
				 String[] playerDets = null;
					// Each player detail is 'seat:name:status:chips'; the name is drawn in the
					// seat's box.
					if(_playerCount > 0){
						for(int j = 0; j < _playerCount; j++){
							g.setFont(new Font("Verdana",Font.PLAIN,owner.clientRoom.screenSize.width > 1023 ? 10: 9));
							playerDets = _playerDetails[j].split("\\:");
							
							int pos = Integer.parseInt(playerDets[0]);
							g.setColor(Color.WHITE);
							g.drawString((playerDets[1]), (int)((_blankAvatarPos[getDispPos(pos)][0]+25)*maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1]+80)*maxHeight));
						}
					}
					// The wait image shows when no game runs and at most one player is listed.
					if(!isGameOn && _playerCount <= 1)
				waitImg.paintIcon(c,g,(int)(320* maxWidth) , (int)(290 * maxHeight));
					if(reportOn)
						reportImg.paintIcon(c, g,(int)(840*maxWidth), (int)(430*maxHeight));
					else
						report.paintIcon(c, g,(int)(900*maxWidth), (int)(540*maxHeight));
					if(flagMailSent){
						imgMailSent.paintIcon(c, g, (int)(915*maxWidth) , (int)(480*maxHeight));
						counterMailSent ++;
						if(counterMailSent >= 30){
							flagMailSent = false;
							counterMailSent = 0;
						}
					}
					g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width >= 1600 ? 9: 7));
					g.setColor(Color.white);
					
					// Info panel text, including the conversion rate read from the current table's
					// row.
					if(imgOrAnn == 0){
						infoImg.paintIcon(c,g,(int)(235*maxWidth),(int)(450*maxHeight));
						g.drawString("Pool Rummy game starts with 13 cards.",(int)(240*maxWidth) ,(int)(485*maxHeight));
						g.drawString("1 Joker per deck. 2 players use one deck.",(int)(240*maxWidth) ,(int)(500*maxHeight));
						g.drawString("3 & 4 players use 2 and For more, 3 decks used.",(int)(240*maxWidth) ,(int)(515*maxHeight));
						g.drawString("Drops allowed.First drop 20, Mid drop 40 points.",(int)(240*maxWidth) ,(int)(530*maxHeight));
						// _tablesInfo is indexed by _tid, so the rate comes from the lobby row
						// this table was opened from.
						g.drawString("Points to chips conversion rate is "+_tablesInfo[_tid].getPoints() ,(int)(240*maxWidth) ,(int)(545*maxHeight));
						
					}else if(imgOrAnn >= 1){
						annImg.paintIcon(c,g,(int)(235*maxWidth),(int)(450*maxHeight));
						if(playerActiveOnTable < 1){
							g.drawString("Please click on JOIN to sit on table.",(int)(240*maxWidth) ,(int)(485*maxHeight));
							if(isGameOn){
								g.drawString("Game in Progress.",(int)(240*maxWidth) ,(int)(500*maxHeight));
								g.drawString("If you join, you will be dealt cards in next game.",(int)(240*maxWidth) ,(int)(515*maxHeight));
								g.drawString("Or you can join a new table to play.",(int)(240*maxWidth) ,(int)(530*maxHeight)); 
							}
						}
						else if(_playerCount <= 1)
							g.drawString("Please wait.",(int)(240*maxWidth) ,(int)(500*maxHeight));
						else if(_playerCount >= 2){
							if(imgOrAnn == 1){
								if(counterNextGame > 0)
									g.drawString("New game starts in "+counterNextGame+" seconds.",(int)(240*maxWidth) ,(int)(490*maxHeight));
								else
									g.drawString("New game starts now.",(int)(240*maxWidth) ,(int)(490*maxHeight));
							}else if(imgOrAnn == 2){
								if(counterNextGame > 0)
									g.drawString("New round starts in "+counterNextGame+" seconds.",(int)(240*maxWidth) ,(int)(490*maxHeight));
								else
									g.drawString("New round starts now.",(int)(240*maxWidth) ,(int)(490*maxHeight));
							}
						}
					}
					if(flagChipsUpdate)
						imgRefChips.paintIcon(c, g, (int)(10*maxWidth) , (int)(485*maxHeight));
					// Deck area once dealing starts: the discard top with a joker marker when its
					// index equals any rummyJokers entry, a blank card when the pile is empty and
					// a valid declarer id is set, the joker card, and the pot value.
					if(isCardsShown >= 1 && rummyJokers != null ){
						if(imgDiscardedCard != null ){
							imgDiscardedCard.paintIcon(c,g,(int)(550*maxWidth),(int)(205 * maxHeight));
							for(int k = 0; rummyJokers != null && k < rummyJokers.length ; k ++){
								if(discardCardNo ==  rummyJokers[k]){
									imgJokerIcon.paintIcon(c,g,(int)(550*maxWidth),(int)(249 * maxHeight));
									break;
								}
							}
						}else{
							if(_validDeclarePlyrId != -1)
								imgBlankCard.paintIcon(c,g,(int)(550*maxWidth),(int)(205 * maxHeight));
						}
						if(imgRummyJokerCard != null )
							imgRummyJokerCard.paintIcon(c,g,(int)(410 * maxWidth),(int)(220 * maxHeight));
						
						if(potValue != null && !potValue.isEmpty()){
							g.setColor(Color.WHITE);
							g.setFont(new Font("Veranda",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 16: 14));
							g.drawString("Pot Value : "+potValue,(int)(620*maxWidth),(int)(235*maxHeight));
						}
						
					
						
					}
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana",Font.PLAIN,owner.clientRoom.screenSize.width > 1023 ? 10: 10));
					// Score board: for each seat with status 2 or more other than 2048 and 64, up
					// to six totals are listed 10 pixels apart; longer histories show six rows
					// starting at tempMsgCount. Row numbers go in the left column at base x 833.
					if(openScoreBoard){
					for(int i = 0; i < 6; i++){
						if(totalptsSC != null && !totalptsSC.isEmpty()){
							ArrayList<Integer> temp = new ArrayList<>();
							for(int k =0; k < totalptsSC.size(); k++){ 
								if(posUsed[k] >= 2 && posUsed[k] != 2048 && posUsed[k] != 64){
									temp = totalptsSC.get(k);
									if(temp.size() < 7){
										for(int j = 0; j < temp.size() ; j++){
											g.drawString(""+(j+1),(int)(833*maxWidth),(int)((_playerScore[k][1] + (j * 10))*maxHeight));
											g.drawString(temp.get(j)+"",(int)(_playerScore[k][0]*maxWidth),(int)((_playerScore[k][1] + (j * 10))*maxHeight));
										}
									}else  if(temp.size() >= 7){
										int l = 0;
										// at most six score rows are shown, starting from tempMsgCount
										for(int j = tempMsgCount; j < (6 + tempMsgCount); j++,l++){
											g.drawString(""+(j+1),(int)(833*maxWidth),(int)((_playerScore[k][1] + (l * 10))*maxHeight));
											g.drawString(temp.get(j)+"",(int)(_playerScore[k][0]*maxWidth),(int)((_playerScore[k][1] + (l * 10))*maxHeight));
										}
									}
								}
							}
						
					}
					}
					}
					// Result window, while a round or game winner is known: names in playersName
					// order, split chips after a game, the latest round score of each seat, totals
					// and amounts won.
					if(_winnerPos >= 0 || (gameString != null && !gameString.isEmpty())){
						if(resultWindow != null)
							resultWindow.paintIcon(c, g, (int)(265*maxWidth), (int)(90*maxHeight));
						isMultiSelect = false;
						
						g.setColor(Color.WHITE);
						g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 12: 10));
						int posPaint = 0;
						for (Map.Entry<Integer, String> entry : playersName.entrySet()) {
							int i = entry.getKey();
							if (playersName.get(i)!= null){
								g.drawString(playersName.get(i), (int)(_playersName[posPaint][0]*maxWidth),(int)(_playersName[posPaint][1]*maxHeight));
								if(gameString != null && !gameString.isEmpty() && playerChips[i] != null && !playerChips[i].isEmpty() ){
									g.drawString(playerChips[i]+"", (int)(_splitChips[posPaint][0]*maxWidth),(int)(_splitChips[posPaint][1]*maxHeight));
								}
								posPaint ++;
							}
					       }
						int posPaint1 = 0;
						ArrayList<Integer> tempPts = new ArrayList<Integer>();
						
						int maxJ = 0;
						
						// maxJ is the highest last index over all seats' round lists, so only
						// seats holding the newest round's score draw it. Example: lists of sizes
						// 3, 3 and 2 give maxJ 2, and the seat with two entries is skipped.
						for(int k = 0; k < playersPts.size(); k++){
							tempPts = playersPts.get(k);
						
							if(maxJ < tempPts.size()-1)
								maxJ = tempPts.size()-1;
							
						}
						for(int k = 0; k < playersPts.size(); k++){
							tempPts = playersPts.get(k);
							if((maxJ > -1) && (maxJ == tempPts.size()-1) && (tempPts.get(tempPts.size()-1) != null)){
								g.drawString(""+tempPts.get(tempPts.size()-1), (int)(_roundScore[posPaint1][0]*maxWidth),(int)(_roundScore[posPaint1][1]*maxHeight));
								posPaint1++;
							}
							// The trophy goes on the row just drawn for the winning seat.
							if(_winnerPos == k){
								winnerTrophy.paintIcon(c, g,(int)(_winnerTrophy[posPaint1 -1][0] * maxWidth), (int)(_winnerTrophy[posPaint1 -1][1] * maxHeight));
							}
						}
						int posPaint2 = 0;
						// When any seat rejoined, totals are walked by seat number and rejoined
						// seats get '(R)'; otherwise they follow map order and are drawn 10 pixels
						// further left.
						if(playersRejoin != null && !playersRejoin.isEmpty()){
							for(int m = 0; m < totalpts.size(); m++){
								if(totalpts.get(m) != null){
									if(playersRejoin.containsKey(m)){
										g.drawString(totalpts.get(m)+"(R)", (int)(_totalWonScore[posPaint2][0]*maxWidth),(int)(_totalWonScore[posPaint2][1]*maxHeight));			
										posPaint2 ++;
									}else{
										g.drawString(totalpts.get(m)+"", (int)(_totalWonScore[posPaint2][0]*maxWidth),(int)(_totalWonScore[posPaint2][1]*maxHeight));
										posPaint2 ++;
									}
								}
							}
						}else{
							for (Map.Entry<Integer, Integer> entry : totalpts.entrySet()) {
								int i = entry.getKey();
								
								if (totalpts.get(i)!= null){
									g.drawString(totalpts.get(i)+"", (int)((_totalWonScore[posPaint2][0]-10) *maxWidth),(int)(_totalWonScore[posPaint2][1]*maxHeight));
									posPaint2 ++;
								}
							}
						}
						int amountPos = 0;
					 // Amounts are drawn in seat order, skipping seats still holding 0.99; with no
					 // round winner each positive amount also gets a trophy.
					 if(amountWon != null && !amountWon.isEmpty() && plyrsWinningAmt != null){
						 for(int l = 0; l  < plyrsWinningAmt.length; l++){
							 if( plyrsWinningAmt[l] != 0.99){
								 g.drawString( (plyrsWinningAmt[l]) + "",(int)(_winAmount[amountPos][0]*maxWidth),(int)(_winAmount[amountPos][1]*maxHeight));
								 if(_winnerPos == -1){
									 if(plyrsWinningAmt[l] > 0)
										 winnerTrophy.paintIcon(c, g,(int)(_winnerTrophy[amountPos][0] * maxWidth), (int)(_winnerTrophy[amountPos][1] * maxHeight));
								 }
								 amountPos ++;
							 }
						 }
					 }
					// Game over: the winner sees the 40-frame winner animation and others the game
					// over image; each frame stays three passes, and after 40 frames initGame
					// clears the round.
					if(gameString != null && !gameString.isEmpty()){
						isWinnerImgDone = false;
						if(_winnerPos == _pos){
							winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth) , (int)(345*maxHeight));
							counterImgIndex ++;
							if(counterImgIndex > 2){
								winnerImgIndex ++;
								if(winnerImgIndex >= 40){
									isWinnerImgDone = true;
									winnerImgIndex = 0;
									initGame();
								}
								counterImgIndex = 0;
							}
						}else{
							gameOverImg.paintIcon(c, g, (int)(900*maxWidth), (int)(345*maxHeight));
							counterImgIndex ++;
							if(counterImgIndex > 2)
							{
								winnerImgIndex ++;
								if(winnerImgIndex >= 40){
									isWinnerImgDone = true;
									winnerImgIndex = 0;
									initGame();
								}
								counterImgIndex = 0;
							}	
						}
					}
					}
					g.setColor(Color.WHITE);
					 g.setFont(new Font("Arial", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 11: 9));
					 // Own name and chip total in the header.
					 g.drawString(players[0].getPlayerName()+"",(int)(32*maxWidth) , (int)(15*maxHeight)); 
				     g.drawString(tot_amt_in_game+"",(int)(113*maxWidth) , (int)(15*maxHeight));
				     // Discard reminder: in state 2 the sound repeats every 7 seconds while it is
				     // this client's turn with 14 cards.
				     if(playChooseCardSound >  0 && _pos == _nextMovePos && is14Cards && playerActiveOnTable > 0 ){
				    	 long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
						 if(t1 >= 7000 && playChooseCardSound == 2){
							 owner.tryPlayEffect(SoundManager.rummyplsdiscard);
							 playChooseCardSoundTime = System.currentTimeMillis();
						 }
						
					 } 
				} 
			g.setFont(new Font("Arial", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 14: 12));
			// Declare banners: other active players are asked to meld and declare, while the
			// declarer is told to wait.
			if(_winnerPos < 0 && (amountWon == null || amountWon.isEmpty())  && isValidDeclare && _pos != _validDeclarePlyrId && status == 2  && isGameOn){
			
				g.setColor(Color.WHITE);
				g.drawString(_validDeclarePlayer+" has made a valid declaration.Please meld and click Declare.",(int)(320*maxWidth),(int)(300*maxHeight));
			}else if(_winnerPos < 0 && (amountWon == null || amountWon.isEmpty())  && isValidDeclare && _pos == _validDeclarePlyrId ){
				
				g.setColor(Color.WHITE);
				g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int)(320*maxWidth),(int)(300*maxHeight));
			}
			if(isMultiSelect){
				g.drawString("Please select a group first",(int)(427* maxWidth), (int)(320*maxHeight));
			}
			 g.setFont(new Font("Italic", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 13: 10));
			 // The rejoin icon shows to a seated player with bit 8192 while the offer stands and
			 // before it is taken.
			 if(_isPlayer == 2 && (status & 8192) == 8192 && showRejoin && countValue == 0)
			 imgRejoin.paintIcon(c, g, (int)(105*maxWidth) , (int)(540*maxHeight)); 
			 // Rejoin cost prompt with Yes and No buttons; mouseClicked handles the answer.
			 if(isButtonOn && !showRejoin && countValue == 1){
				 g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 18: 15));
				
				 g.drawString("Rejoin will cost. Press Yes to continue else Press NO!", (int)(260*maxWidth), (int)(300*maxHeight));
			
				 imgYes.paintIcon(c, g, (int)(730*maxWidth), (int)(500*maxHeight));
				 imgNo.paintIcon(c, g, (int)(780*maxWidth), (int)(500*maxHeight));
			 }
			try
			{
			 // Sleeping 50 ms and asking for another repaint keeps painting going at up to about
			 // 20 passes a second; the frame counters above depend on this rate.
			 Thread.currentThread();
			 Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}

			owner.repaint();
		}  /* 1 = Player, 0 = watcher */
	/**
	 * Updates the hovered table icon or shows the tooltip of the hovered toolbar button.
	 * @param mouseX x cord of mouse pointer
	 * @param mouseY y cord of mouse pointer
	 * 
	 */
	
	@Override
	public void mouseMoved( int mouseX, int mouseY){
		// Each move starts from no hover and a hidden tooltip; only the region under the pointer
		// turns one back on.
		mouseoverVPOption = -1;
		jtt.setVisible(false);
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover=-1;
		
		// In the lobby only the hovered table row is recorded, which paint uses for the details.
		if(!_tableOpen)
		
			for(int i =0;i<10;i++){
				// Only the first 10 of the 13 table positions are tested.
				r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth),(int)(_tablesIconPos[i][1]*maxHeight),(int)(101*maxWidth),(int)(32*maxHeight));
					if(r.getBounds().contains(mouseX,mouseY))
					{
						selectedMouseHover = i;
						break;
					}
			}
		else
		{
			// Toolbar tooltips: chat, rules, history and back at the bottom left, settings, how to
			// play, help and leave at the top right.
			r = new Rectangle((int)(5*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				jtt.setSize(45,20);
				jtt.setTipText("Chat");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int)(30*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				jtt.setSize(45,20);
				jtt.setTipText("Rules");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int)(55*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				jtt.setSize(45,20);
				jtt.setTipText("History");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int)(80*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
			/* Show back only to players */
			if(r.getBounds().contains(mouseX,mouseY)&& _isPlayer==1)
			{
				jtt.setSize(45,20);
				jtt.setTipText("Back");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int)(895*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				jtt.setSize(45,20);
				jtt.setTipText("Setting");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int)(920*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				jtt.setSize(70,20);
				jtt.setTipText("HowToPlay");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int)(945*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				jtt.setSize(45,20);
				jtt.setTipText("Help");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int)(970*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				jtt.setSize(45,20);
				jtt.setTipText("Leave");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
		}
		owner.repaint();
	}

	  @Override
	  public void mousePressed(MouseEvent e) {
		  
		  // Records that the press would open a popup; mouseClicked clears it again.
		  if(e.isPopupTrigger())
			  isPopUp=true;

	  } 
	  
	 /* Card name is the image file name without path and extension. */
	 private String getCardNameFromImageIcon(ImageIcon tempImage)
	 {
		  // Takes the last '/' segment up to its first '.', so a path ending in cards/--.png gives
		  // '--'; an icon whose description is already a bare name comes back unchanged.
		  String tempImg= tempImage.toString();
		  String[] tempImg2 = tempImg.split("\\/");
		  String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
		  
		  return tempImg3[0];
	  }
	/**
	 * Drag state: a drag counts only from its second event, and lastdragPos is the hand slot under
	 * the pointer, -1 when outside the strip.
	 */
	int lastdragPos=-1,dragged=0;
	public void mouseDragged(MouseEvent e)
	{
		// Drag needs the hand shown and a card picked by the first click; it shows the picked
		// card's name as a tooltip, and with no picked icon the selection is dropped.
		dragged++;
		if(dragged>=2)
		{
		   int lastdragX=e.getX();
		   int lastdragY=e.getY();
		   lastdragPos = getPosition(lastdragX/maxWidth,lastdragY/maxHeight);
		   System.out.println("last drag pos : "+lastdragPos);
		   System.out.println();
		  if(_tableOpen && isCardsShown==2 && tempClickedCardPosition!=-1 )
		  {
			
			   if(tempCard!=null)
			   {
					jtt.setSize(45,20);
					jtt.setTipText(""+getCardNameFromImageIcon(tempCard));
					jtt.setLocation(e.getX(), e.getY()+10);
					jtt.setVisible(true);
			   }
			   else if(tempClickedCardPosition>arrImage.size()-1) {
				   tempCard = null;
				   clickedNo = -1;
				   tempClickedCardPosition = -1;
				   lastdragPos=-1;
				   dragged=0;
			   }
			   else{
				   tempClickedCardPosition = -1;
				   clickedNo = -1;
				   tempCard = null;
				   lastdragPos=-1;
				   dragged=0;     
			   }
		  }
		}
	}
	  
	/**
	 * Finishes a card drag: the picked card is taken from its slot and inserted at the last
	 * dragged slot, then the hand is cleaned and revalidated. A drop beyond the last card cancels
	 * the drag.
	 */
	public void mouseExited(int mouseX, int mouseY) {
		
		  if(_tableOpen){
			  	  
			  if(isCardsShown==2 && tempClickedCardPosition!=-1){
				  if(tempCard!=null  && lastdragPos!=-1 && dragged>=2)					 
				  {
			                    int position = lastdragPos;
			                    System.out.println("exit pos : "+position);
			                    if(position>arrImage.size()-1){
			                    	tempCard = null;
			                        clickedNo = -1;
			                        tempClickedCardPosition = -1;
			                        lastdragPos=-1;
			                        dragged=0;
			                        return;
			                    }
			                    // Removing first and inserting at the target leaves the card in
			                    // exactly that slot; moving slot 2 to 5 shifts slots 3-5 left by
			                    // one.
			                    arrImage.remove(tempClickedCardPosition);
			                    arrImage.add(position, tempCard);
			                    arrImage = getCleanedList(arrImage);
			                    tempCard = null;
			                    clickedNo = -1;
			                    tempClickedCardPosition = -1;
			                    jtt.setVisible(false);
			                    lastdragPos=-1;
			                    dragged=0;
			                    owner.repaint();
				  
				  }
			  }
		  }
		
	}


	/**
	 * Handles every click by hit-testing base rectangles in order: deck options, score board,
	 * rejoin prompt, then, unless a chip refresh, reply, kick, winner or lock blocks it, the lobby
	 * rows, hand, toolbar and game buttons, and finally panels, report, exit and chip refresh.
	 * Buttons set _selectedMove and selectedVPOption, and the move is sent once at the end when
	 * one is chosen and no reply is awaited.
	 */
	@Override
	public void mouseClicked(int mx, int my)
	{
		mouseoverVPOption = -1;
		lastdragPos=-1;
		dragged=0;
		System.out.println("x : "+(mx/maxWidth)+", y : "+(my/maxHeight)+" , _isPlayer : "+_isPlayer);
		System.out.println("issit : "+isSitOut+", player : "+playerActiveOnTable+" , report : "+reportOn);
		
		Rectangle r = null;
		
		// Clicking DECK OPTIONS opens the card-back chooser and ends the click.
		r = new Rectangle((int) (435 * maxWidth),(int) (265 * maxHeight),(int) (80 * maxWidth),(int) (15 * maxHeight));
		if(r.getBounds().contains(mx, my)){
			selCard = new SelectCards(owner.clientRoom,skin);
			return;
		}
		// Score board close and scroll: up lowers tempMsgCount by one while above 0, down raises
		// it by one but never past size minus six. With nine rows shown six at a time it ranges 0
		// to 3.
		if(openScoreBoard){
			r = new Rectangle((int) (1000 * maxWidth),(int) (420  * maxHeight),(int) (15 * maxWidth),(int) (15  * maxHeight));
			if(r.getBounds().contains(mx, my)){
				openScoreBoard = false;
			}
			r = new Rectangle((int) (1007 * maxWidth),(int) (437  * maxHeight),(int) (10 * maxWidth),(int) (10 * maxHeight)); 
			if(r.getBounds().contains(mx, my)){
				boolean flag = false;
				ArrayList<Integer> temp = new ArrayList<Integer>();
				for(int i=0; i<totalptsSC.size(); i++){
					temp = totalptsSC.get(i);
					if(temp.size() > 6 && !flag && tempMsgCount > 0){
						tempMsgCount--;
						flag = true;
					}
				}

			}
			r = new Rectangle((int) (1007 * maxWidth),(int) (508  * maxHeight),(int) (10 * maxWidth),(int) (10 * maxHeight)); 
			if(r.getBounds().contains(mx, my)){
				boolean flag = false;
				ArrayList<Integer> temp = new ArrayList<Integer>();
				for(int i=0; i<totalptsSC.size(); i++){
					temp = totalptsSC.get(i);
					if(temp.size() > 6 && !flag){
						tempMsgCount++;
						flag = true;
						if((tempMsgCount + 6) > temp.size() ){
							tempMsgCount = temp.size() - 6;
						}
					}
				}

			}
		}
		
		System.out.println("Rejoinnnnnnnnnnnnnnnnn _isPlayer : "+_isPlayer+" , reportOn : "+reportOn);
		// Clicking the rejoin icon hides it and moves to the cost prompt (countValue 1); six or
		// fewer listed players are required.
		if(_isPlayer == 2 && ((showRejoin) && (countValue == 0) && ((status & 0x2000) == 0x2000 ))){
			System.out.println("tableFull : "+tableFull+" , showRejoin : "+showRejoin);
			r = new Rectangle((int)(105 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
			if(r.getBounds().contains(mx, my) && _playerCount <= 6 && showRejoin){
				showRejoin = false;
				countValue = 1;
			}
		}

		//join button
		r = new Rectangle((int) (730 * maxWidth),(int) (500  * maxHeight),(int) (30 * maxWidth),(int) (30  * maxHeight));
		// Join and don't-join both need isButtonOn and the charge warning showing (no rejoin
		// offer, countValue 1). Either choice clears isButtonOn and sets countValue to 2, so the
		// prompt acts once.
		if(r.getBounds().contains(mx, my) && isButtonOn && !showRejoin && countValue == 1){
			isButtonOn = false;
			countValue = 2;
			System.out.println("players[0].getPlayerChips() : "+(players[0].getPlayerChips())+" , _tablesInfo[_tid].getPoints() : "+_tablesInfo[_tid].getPoints());
			// Yes to the rejoin cost: with chips at least the table ante, the round state is
			// cleared and a join move 64 is sent at once as a 103 request.
			if(players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte() && !isButtonOn)
			{

				initGame();
				_selectedMove = 64;
				_isPlayer = 2;
				selectedVPOption = 103;
				owner.tryPlayEffect(SoundManager.rummyjointable);
				doitOnceOnly = true;
				System.out.println("YYEEEEEEEEEEEESSSSSSSSSSSSSSSSSSSS");
				doSelectedAction();
			}
			else{
				// Too few chips only shows a message; the prompt is still spent.
				JOptionPane.showMessageDialog(null, "Don't have enough chips!!!!");
			}    	
		}
		//dont join button
		r = new Rectangle((int) (780 * maxWidth),(int) (500  * maxHeight),(int) (30 * maxWidth),(int) (30  * maxHeight));

		if(r.getBounds().contains(mx, my) && isButtonOn && !showRejoin && countValue == 1){

			// No clears the prompt without sending anything.
			isButtonOn = false;
			countValue = 2;
			showRejoin = false;
			System.out.println("NNOOOOOOOOOOOOOOOOOOOOOOOOOOOOO");
		}
		// Everything from here to the panel tabs (lobby rows, hand, toolbar and game buttons) is
		// ignored while a chip refresh is offered, a reply is awaited, this client was kicked, a
		// winner is known or the hand is locked after a move.
		if(!flagChipsUpdate)
		{
			if(!flagResponseAwaited)
			{
				if(!flagPlayerKickedOut)
				{
					if(_winnerPos == -1)
					{
						if(!makeCardsRegUnclickable){
							// Clears any earlier choice so the end of the click only sends what
							// this click chose.
							_selectedMove = -1;
							// The hand strip reacts only with more than 12 cards dealt and shown.
							if(arrImage.size() > 12 && isCardsShown == 2 && showTag)
							{
								r = new Rectangle((int)(320 * maxWidth), (int) (340 * maxHeight), (int) (990 * maxWidth), (int) (55 * maxHeight));
								if(r != null && r.getBounds().contains(mx, my)){

									// First click picks a card, second drops it: picking slot 3
									// and then clicking slot 7 removes the card and reinserts it
									// at 7, after which getCleanedList tidies separators and
									// revalidates the groups.
									clickedNo++;
									int position = getPosition(mx/maxWidth,my/maxHeight);
									System.out.println("position ======================== : "+position);
									if(position > (arrImage.size()-1)){clickedNo = 0;return;}
									// This class treats card number -1 as a '--' separator (see
									// getCleanedList), so a -1 here cannot be picked or
									// multi-selected.
									int cardNo = getCardNoFromCardPositionInArray(arrImage, position);

									if(isMultiSelect){
										if(cardNo == -1){
											clickedNo = 0;
										}
										else if(arrMultiSelectedCardPosition.contains(position)){
											// remove(new Integer(position)) removes by value;
											// remove(position) would remove by index.
											arrMultiSelectedCardPosition.remove(new Integer(position));
										}else{
											arrMultiSelectedCardPosition.add(position);
										}
										clickedNo = 0;
									}else{

										if(clickedNo == 1){
											tempCard = arrImage.get(position);
											System.out.println("****** cardNo:"+cardNo);
											if(cardNo == -1){clickedNo = 0;}
											else	{
												tempClickedCardPosition = (byte) position;
												String tempImg = tempCard.toString();
												String tempImg2[] = tempImg.split("\\/");
												String tempImg3[] = (tempImg2[tempImg2.length - 1]).split("\\.");
												tempCardName = tempImg3[0];
											}
										} else if(clickedNo == 2){

											// If the hand shrank since the pick, the drop is
											// abandoned.
											if(tempClickedCardPosition > (arrImage.size()-1)){clickedNo = 0;return;}
											arrImage.remove(tempClickedCardPosition);
											arrImage.add(position, tempCard);
											arrImage = getCleanedList(arrImage);
											tempCard = null;
											clickedNo = 0;
										}
									}

								}
							}
						
						// In the lobby a click on a valid row opens that table: a different row
						// resets _pos and notes whether it is full, and move 0 goes out as request
						// 162 at the end of the click.
						if(!_tableOpen)
						{

							for (int i = 0; i < 10; i++)
							{
								r = new Rectangle((int) (_tablesIconPos[i][0]*maxWidth),(int) (_tablesIconPos[i][1]*maxHeight),(int) (101*maxWidth),(int) (32*maxHeight));

								if(r.getBounds().contains(mx, my) && _tablesInfo[i]._valid && !checkOutPvtTables)
								{
									_selectedMove = 0;
									if(i != _tid)
									{
										_tid = i;
										int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
										int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
										System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "+currentCountPlayers+" and max no of players : "+maxNoPlayers);
										if(currentCountPlayers == maxNoPlayers)
										{
											tableFull = true;
											System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "+tableFull);
										}
										_pos = -1;
									}
									_isPlayer = 0;
									selectedVPOption = 102;
									_tableOpen = true;
									break;
								}
							}
						}
						else
						{
							// Rules opens in a dialog and ends the click; history replaces any
							// open history dialog.
							r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
							if(r.getBounds().contains(mx, my))
							{
								new GameRules(owner.clientRoom.lobbyFrame,strRules);
								return;
							}
							
							r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
							if(r.getBounds().contains(mx, my))
							{
								if(gm != null)
								{
									gm.dispose();
								}
								gm = new GameHistory(owner.clientRoom,gameHistString);
							}
							
							r = new Rectangle((int) (940 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
							if(r.getBounds().contains(mx, my))
							{
								openScoreBoard = true;
							}
							
							
							// Back to lobby, for watchers only: the list view returns, seat and
							// tags are cleared and chat is hidden.
							if(_isPlayer == 1){

								//back to lobby button
								r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));

								if(r.getBounds().contains(mx, my))
								{
									

									_tableOpen = false;
									selectedVPOption = 110;
									_listEstTime = System.currentTimeMillis();
									SoundManager.stopAudio(SoundManager.rummyjointable);
									owner.tryPlayEffect(SoundManager.rummybacklobby);
									_dealerPos = -1;
									_pos = -1;
									_rummyPlyrPos = -1;
									_tid = -1;

									msgSend.setVisible(false);
									chatMsgBox.setVisible(false);

								}
							}
							// Chat opens from its icon and closes from the small box at base
							// 193,438.
							if(!isChatOn ){

								r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
								if(r.getBounds().contains(mx, my)){
									isChatOn = true;
									chatMsgBox.setVisible(true);
									msgSend.setVisible(true);

								}
							}

							if(isChatOn){
								r = new Rectangle((int)(193*maxWidth), (int) (438 * maxHeight), (int) (12 * maxWidth), (int) (12 * maxHeight));
								if(r.getBounds().contains(mx, my))
								{
									isChatOn  = false;
									chatMsgBox.setVisible(false);
									msgSend.setVisible(false);
								}
							}

							// Sit in, for a player who sat out (isSitOut 2 with bit 64): sends
							// move 2048.
							if(isSitOut == 2 && ((status & 0x40) == 0x40 ) && !reportOn)
							{
								r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
								if(r.getBounds().contains(mx, my))
								{
									prevSitOutVal = 64;
									isSitOut = 1;
									_selectedMove = 2048;
									selectedVPOption  = 104;
								}
							}

							// Sit out, for any seated player: sends move 1024; prevSitOutVal
							// records which way was chosen.
							if(isSitOut == 0 && _pos >= 0 && !reportOn){
								r = new Rectangle((int)(860*maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
								if(r.getBounds().contains(mx, my))
								{
									prevSitOutVal = 2;
									isSitOut = 1;
									_selectedMove = 1024;
									selectedVPOption  = 104;
								}
							}

							// A watcher clicking an empty seat's join icon clears the round state
							// and sends join move 64 as a 103 request.
							if(_isPlayer == 1) {
								for (int i=0; i<6 ; i++)
								{
									r = new Rectangle((int)(_avtarPos[i][0]*maxWidth), (int) ((_avtarPos[i][1] + 20)*maxHeight), (int) (50*maxWidth), (int) (30*maxHeight));
									if(r.getBounds().contains(mx, my) && posUsed[i] <= 0)
									{
										initGame();
										_selectedMove = 64;
										_isPlayer = 2;
										selectedVPOption = 103;
										owner.tryPlayEffect(SoundManager.rummyjointable);
									}
								}
							}

							if(isCardsShown == 2 && showTag)
							{
								// Discard needs 14 cards and either this player's turn with one
								// card picked, or exactly one card in multi-select.
								if((is14Cards && (_pos == _nextMovePos) && (clickedNo == 1)) || (is14Cards && (arrMultiSelectedCardPosition != null) && (arrMultiSelectedCardPosition.size() == 1)))
								{
									//discard button
									r = new Rectangle((int) (780 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
									if(r.getBounds().contains(mx, my))
									{

										ImageIcon discardedImage;
										// A lone multi-selected card takes precedence: its slot
										// becomes tempClickedCardPosition and multi-select ends.
										if((is14Cards) && (arrMultiSelectedCardPosition != null) && (arrMultiSelectedCardPosition.size() == 1)){
											tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
											discardedImage = arrImage.get(tempClickedCardPosition);
											arrMultiSelectedCardPosition.clear();
											isMultiSelect = false;
										}else{
											discardedImage = arrImage.get(tempClickedCardPosition);
										}

										// The discarded card's name is cut from the icon path and
										// sent as the move argument.
										String tempImg = discardedImage.toString();
										String tempImg2[] = tempImg.split("\\/");
										String tempImg3[] = (tempImg2[tempImg2.length - 1]).split("\\.");
										_rummySelPlyr = tempImg3[0];
										// A card just taken from the discard pile may not be
										// thrown back on the same turn; the move is cancelled with
										// a message.
										if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
											_rummySelPlyr = "-1";
											JOptionPane.showMessageDialog(null,
													"You can't discard card obtained from discard pile!!!");
											return;
										}
										flagCardFromDiscardPile = false;
										cardNewlyAdded = null;
										_selectedMove = 4;
										//sound
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1l;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
										owner.tryPlayEffect(SoundManager.rummycarddiscard);

										selectedVPOption = 104;
										// The card leaves the local hand before the server
										// answers, and the hand switches back to 13 cards with the
										// turn timer stopped.
										arrImage.remove(tempClickedCardPosition);
										arrImage = getCleanedList(arrImage);
										clickedNo = 0;
										is14Cards = false;
										is13Cards = true;
										disProt = -1;
										_counterMoves = -1;
									}
								}

								System.out.println("is14Cards : "+is14Cards+" , is13Cards : "+is13Cards+" , _pos : "+_pos+" , _nextMovePos : "+_nextMovePos+", clickedNo : "+clickedNo);

								//from discard pile
								if(is13Cards && _pos == _nextMovePos)
								{
									// Taking the discard pile top: move 2 with argument '1',
									// remembering the pick so the same card cannot be discarded.
									r = new Rectangle((int) (550 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
									if(r.getBounds().contains(mx, my))
									{
										_selectedMove = 2;
										// sound	
										System.out.println("mouse 111111111111111111111111111111");
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1l;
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

								// Taking from the closed deck: move 2 with argument '0'.
								if(is13Cards && _pos >= 0 && _nextMovePos >=0 && _pos == _nextMovePos)
								{
									//from closed deck
									r = new Rectangle((int) (450 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
									if(r.getBounds().contains(mx, my))
									{
										_selectedMove = 2;
										// sound
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1l;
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



								// Discard and declare, on this client's own turn with one card
								// picked.
								if((is14Cards && (clickedNo == 1 )) || (is14Cards && (arrMultiSelectedCardPosition != null) && (arrMultiSelectedCardPosition.size() == 1))){
									//Declare
									if(_pos == _nextMovePos){
										r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
										if(r.getBounds().contains(mx, my))
										{

											// Declare with 14 cards discards the selected card,
											// a single multi-selected card included, and then
											// sends the grouped hand as _declareString.
											if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
												tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
												arrMultiSelectedCardPosition.clear();
												isMultiSelect = false;
											}
											// The picked card is sent as the argument, and after
											// confirmation the rest of the hand goes out as the
											// group string.
											ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
											String tempImg = discardedImage.toString();
											String tempImg2[] = tempImg.split("\\/");
											String tempImg3[] = (tempImg2[tempImg2.length - 1]).split("\\.");
											_rummySelPlyr = tempImg3[0];
											int showDeclareDialog = JOptionPane.showConfirmDialog(null,"Are you sure you want to Declare","Declare",JOptionPane.YES_NO_OPTION);
											if(showDeclareDialog == JOptionPane.YES_OPTION)
											{
												flagCardFromDiscardPile = false;
												cardNewlyAdded = null;
												_selectedMove = 8;
												//sound
												playChooseCardSound = 0;
												playChooseCardSoundTime = -1l;
												SoundManager.loopTest();
												SoundManager.stopAudio(SoundManager.rummychoosecard);
												SoundManager.stopAudio(SoundManager.rummyplsdiscard);
												owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
												selectedVPOption = 104;
												arrImage.remove(tempClickedCardPosition);
												arrImage = getCleanedList(arrImage);
												if(arrImage.size() > 0)
												{
													_declareString = getDeclareString(arrImage);
												}
												clickedNo = 0;
												disProt = -1;
												_counterMoves = -1;
											}
										}
									}
								}

								else if (is13Cards && (_nextMovePos == 111) && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)
								{
									// Declaring after another player's valid declaration: needs 13
									// cards, the declare phase (111), no winner and no earlier
									// commit. The groups are sent at once as move 128 and
									// isCommiteDeclare stops the timer from sending again;
									// doSelectedAction then resets _selectedMove, so nothing goes
									// out twice. If this client is the declarer, move 8 is sent at
									// the end of the click instead.
									r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
									if(r.getBounds().contains(mx, my))
									{
										_selectedMove = 8;
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1l;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										owner.tryPlayEffect(SoundManager.rummydeclareonly);

										selectedVPOption = 104;
										_rummySelPlyr = "-1";
										clickedNo = 0;
										if(isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId)
										{
											System.out.println("Sending message from paintDeclareTimer");
											arrImage = getCleanedList(arrImage);
											if(arrImage.size() > 0)
											{
												_declareString = getDeclareString(arrImage);
											}
											_selectedMove = 128;
											doSelectedAction();
											isCommiteDeclare = true;
										}
									}
								}
								// Grouping and split buttons are only handled while fewer than six
								// groups exist.
								if(!groupsFull)
								{
									if(isSorted == 2 && !isMultiSelect){
										r = new Rectangle((int) (700 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
										if(r.getBounds().contains(mx, my))
										{
											isMultiSelect = true;
											arrMultiSelectedCardPosition = new ArrayList();									
										}
									}

									// The proposer sends move 256 with '-1'; others answer once
									// with '1' to accept or '0' to reject, after which
									// isButtonShow hides their buttons.
									if(isManualSplit && (_pos == _nextMovePos))
									{
										r = new Rectangle((int) (620* maxWidth), (int) (540 * maxHeight), (int) (40 * maxWidth), (int) (30 * maxHeight));
										if(r.getBounds().contains(mx, my))
										{
											System.out.println("ENTERRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRrr ");
											_selectedMove = 256;
											_rummySelPlyr = "-1";
											selectedVPOption = 104;

											clickedNo = 0;

										}
									}
									if(isManualSplit && (_pos != manualSplittorPos) && manualSplittorPos > -1 && isButtonShow)
									{
										//accept split
										r = new Rectangle((int) (910* maxWidth), (int) (465 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
										if(r.getBounds().contains(mx, my))
										{
											System.out.println("YEssssssssssssssss ");
											_selectedMove = 256;
											_rummySelPlyr = "1";
											selectedVPOption = 104;

											clickedNo = 0;
											isButtonShow = false;

										}

										//reject split
										r = new Rectangle((int) (960* maxWidth), (int) (465 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
										if(r.getBounds().contains(mx, my))
										{
											System.out.println("Noooooooooooooo ");
											_selectedMove = 256;
											_rummySelPlyr = "0";
											selectedVPOption = 104;

											clickedNo = 0;
											isButtonShow = false;

										}
									}
									// Making a group: the selected cards are taken out of the hand
									// by card number and put first as a new group, followed by a
									// separator and the remaining cards, then cleaned. Removing by
									// value takes the first equal number, so with duplicate cards
									// either copy may go.
									if(isSorted == 2 && (isMultiSelect && arrMultiSelectedCardPosition.size() >1))
									{
										r = new Rectangle((int) (740* maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
										if(r.getBounds().contains(mx, my))
										{

											isMultiSelect = false;
											ArrayList intMainArrList = getCardNoFromImageIconList(arrImage,false);
											arrMultiSelectedImageIcon = new ArrayList();
											arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos( arrMultiSelectedCardPosition,  arrImage);
											ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon,false);
											for(int i=0; i<intArrMultiSelect.size(); i++){
												if(intMainArrList.contains(intArrMultiSelect.get(i))){
													intMainArrList.remove(intArrMultiSelect.get(i));
												}
											}
											arrImage.clear();
											// groupsFull is set here from the remaining hand's
											// separators, before the new group adds one more;
											// getCleanedList inside addNewGroup recomputes it.
											int occurrences = Collections.frequency(intMainArrList, -1);
											if(occurrences >= 5){
												groupsFull = true;
											}

											arrImage = convertIntArrayIntoImageIcon(intMainArrList);
											arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);	
										}

									}
								}

								// Sorting turns the hand into card numbers, orders them with
								// makeSortedGroup, rebuilds icons with the card name as
								// description, and clears any selection before cleaning the list.
								if(isSorted == 1)
								{

									r = new Rectangle((int) (620* maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));//sort
									if(r.getBounds().contains(mx, my))
									{

										ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();
										if(arrImage.size() > 0)
										{
											isSorted = 2;
											ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
											// makeSortedGroup returns numbers with -1 between
											// bands, which become separator icons.
											newArr = makeSortedGroup(newArr);
											System.out.println(" sortedddddddd array in newArr : "+newArr);
											for (int i = 0; i < newArr.size(); i++)
											{	
												String arrVal = newArr.get(i).toString();
												Card card = new Card(Integer.parseInt(arrVal));
												String strCard = card.toString();
												tempArrImg.add(i,Utils.getIcon("images/PoolRummy201/cards/"+strCard+".png"));
												tempArrImg.get(i).setDescription(strCard);
												tempArrImg.get(i).setImage(Scalr.resize(tempArrImg.get(i), (int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
											}
										}

										clickedNo = 0;
										isMultiSelect = false;
										if(arrMultiSelectedCardPosition!=null){
											arrMultiSelectedCardPosition.clear();
										}
										arrImage = getCleanedList(tempArrImg);
									}

								}

								// Pack (move 1) on this client's turn with 13 cards.
								if(is13Cards && _pos >= 0 && _nextMovePos >=0 && _pos == _nextMovePos && _selectedMove != 4){
									r = new Rectangle((int) (660 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
									if(r.getBounds().contains(mx, my))
									{
										_selectedMove = 1;
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1l;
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
				}
			}
		}

		// Tabs of the bottom panel: the info tab leaves mode 1, the announcement tab needs two or
		// more active players and restores the last mode, and the small cross hides the panel.
		r = new Rectangle((int)(235 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
		if(r.getBounds().contains(mx, my) && imgOrAnn == 1)
		{
			imgOrAnn = 0;
		}

		r = new Rectangle((int)(283 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
		if(r.getBounds().contains(mx, my) && imgOrAnn == 0 && prevNumActives >= 2)
		{
			if(tempImgOrAnn > -1){
				imgOrAnn = tempImgOrAnn;
			}else{
				imgOrAnn = 1;
			}
		}

		r = new Rectangle((int)(425 * maxWidth), (int) (455 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxHeight));
		if(r.getBounds().contains(mx, my))
		{
			imgOrAnn = -1;
		}

		// The report icon opens the report box with empty text and ends the click.
		r = new Rectangle((int) (900 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
		if(r.getBounds().contains(mx, my))
		{
			reportOn = true;
			reportTB.setText("");
			reportPane.requestFocusInWindow();
			reportPane.setBounds((int)(845*maxWidth),(int)(460*maxHeight),(int)(142*maxWidth),(int)(75*maxHeight));
			reportPane.setVisible(true);
			return;
		}

		// Report box buttons: dismiss and close hide it, submit mails the text and shows the sent
		// icon when it was not empty.
		if(reportOn )
		{	
			//dismiss button
			r = new Rectangle((int) (880 * maxWidth), (int) (535  * maxHeight), (int) (30 * maxWidth), (int) (10 * maxHeight));
			if(r.getBounds().contains(mx, my))
			{
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return;
			}
			//close button
			r = new Rectangle((int) (975 * maxWidth), (int) (430  * maxHeight), (int) (10 * maxWidth), (int) (10 * maxHeight));
			if(r.getBounds().contains(mx, my))
			{
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return;
			}
			//submit button
			r = new Rectangle((int) (918 * maxWidth), (int) (535  * maxHeight), (int) (30 * maxWidth), (int) (10 * maxHeight));
			if(r.getBounds().contains(mx, my))
			{
				System.out.println("coming here to submit...");
				String str = reportTB.getText();
				sendMail(str);
				reportTB.setText("");
				reportOn = false;
				reportPane.setVisible(false);
				if(!str.isEmpty())
				{
					flagMailSent = true;
				}
			}

		}

		//exit button
		r = new Rectangle( (int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
		// The exit icon leaves the table and hides chat.
		if(r.getBounds().contains(mx, my))
		{
			owner.tryExit();
			chatMsgBox.setVisible(false);
			msgSend.setVisible(false);
			return;
		}

		//back option
		r = new Rectangle( (int) (715 * maxWidth), (int) (535 * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));
		// The leave-table button of the lobby list exits too.
		if(r.getBounds().contains(mx, my) && !_tableOpen)
		{
			owner.tryExit();
			return;
		}
		//chips updation option
		if(isMaximized){
			r = new Rectangle((int)(10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}else{
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
		if(r.getBounds().contains(mx, my) && flagChipsUpdate)
		{
			flagChipsUpdate = false;
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_game);
			ServerProxy.getInstance()._real_chips = tot_amt_in_game;
			newValueChips = 0;
		}

		isPopUp = false;
		// One send per click, and none while a reply is awaited.
		if(_selectedMove != -1  && !flagResponseAwaited){
			doSelectedAction();
		}
		owner.repaint();

	}
	
	/**
	 * Turns card numbers into card icons named by Card, each resized to the scaled card size; the
	 * order is kept.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList){
		ArrayList <ImageIcon> arrTempList = new ArrayList();
		for (int i=0; i<intMainArrList.size(); i++){
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			// Create ImageIcon and rescale it as per resolution
			arrTempList.add(i, Utils.getIcon("images/PoolRummy201/cards/" + card.toString() + ".png"));
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int)(cardWidth*maxWidth), (int)(cardHeight*maxHeight),null));
		}
		return arrTempList;
	}
	
	/**
	 * Reads card numbers from icon names. With sortingByRank false the numbers keep the hand
	 * order; with true one card per rank is kept in a HashMap, so later cards of a rank replace
	 * earlier ones and the order is the map's. Every call in this class passes false.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank){
		ArrayList newArr = new ArrayList<Integer>();
		Map hm = new HashMap();
		for (int i=0;i<arrIcon.size();i++){
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			Card card = new Card(cardName);
			if (!sortingByRank){
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			} else {
				System.out.println("%%%%%%%%%%% cardName:" +cardName);
				int cardNo = card.getRank();
				hm.put(cardNo,cardName);
				System.out.println("%%%%%%%%%%% cardNo by rank:" +cardNo);
			}
		}
		if (!sortingByRank){
			return newArr;
		}
		Set set = hm.entrySet();
	    Iterator i = set.iterator();
	    while(i.hasNext()) {
	         Map.Entry me = (Map.Entry)i.next();
	         System.out.print(me.getKey() + ": ");
	         System.out.println(me.getValue());
			 Card card = new Card(me.getValue().toString());
	         int cardNo = card.getIndex();
			 newArr.add(cardNo);
	    }
		return newArr;
	}
	
	/**
	 * Card number of the icon in one slot, read from its name; a slot past the end throws.
	 */
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position){
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
		String cardName = tempImg3[0];
		Card card = new Card(cardName);
		return card.getIndex();
	}
	
    /**
     * Normalises the hand: drops one leading and one trailing separator, collapses runs of
     * separators, sets groupsFull, finds joker slots, rebuilds the icons and recomputes
     * arrValidInvalid. Example: numbers -1,5,6,-1,-1,20,-1 become 5,6,-1,20. An empty list returns
     * empty.
     */
    private ArrayList getCleanedList(ArrayList <ImageIcon> arrIcon){
    	// Get card numbers from ImageIcon List
    	ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
    	
		ArrayList tempMainArrayList = new ArrayList();
		
    	// cleaning groups
    	if (tempArr.size() > 0){
        	// cleaning first and last group
    		if (Integer.parseInt(tempArr.get(0).toString()) == -1){
    			tempArr.remove(0);
    		}
			if (tempArr.size() > 0){
				if (Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) == -1){
					tempArr.remove(tempArr.size()-1);
				}
			}
    		
        	// cleaning middle groups containing empty spaces
			int i = 0;
			// After each removal the scan restarts from the start, so runs of any length collapse
			// to one separator.
			while (tempArr.size() > 0 && i<(tempArr.size()-1)){
				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
				if ((tempVal1 + tempVal2) == (-1-1)){
					tempArr.remove(i+1);
					i=0;
					continue;
				}
				i++;
			}
			
	        // for groups full
			int occurrences = Collections.frequency(tempArr, -1);
			// Five separators mean six groups, the most allowed.
			if (occurrences >= 5){
				groupsFull = true;
			} else {
				groupsFull = false;
			}
			
			// find where joker cards are
			arrJokerCardPosition = new ArrayList();
			
    		// arraylist with empty spaces removed 
			System.out.println("tempArr : "+tempArr.toString()+" , rummyJokers.length : "+(rummyJokers == null ? 0 : rummyJokers.length) +" , tempArr.size() : "+tempArr.size());
			// Joker slots are counted in the cleaned order, so they match the rebuilt icons.
			if (rummyJokers != null){
				for(int j=0 ; j<tempArr.size();j++){
					for(int k=0; k<rummyJokers.length;k++){
						int tempNo = Integer.parseInt(tempArr.get(j).toString());
						if (tempNo == rummyJokers[k]){
							arrJokerCardPosition.add(j);
							break;
						}
					}
				}
			}
			
			// Convert card numbers back into ImageIcons
    		tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
    	
    	}
    	
		// Group codes are recomputed on every cleaning, even for an empty hand.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));

    	return tempMainArrayList;
    }
    
	/**
	 * Icons at the given slots in ascending slot order; the caller's list of slots is sorted in
	 * place.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList){
		ArrayList arrIconList = new ArrayList();
		Collections.sort(arrSequenceNos);
    	for(int i=0;i<arrSequenceNos.size();i++){
    		int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString()); 
    		ImageIcon tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
    		arrIconList.add(tempImage);
    	}
		return arrIconList;
	}
	
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();
		for (int i=0; i<sortedNoList.size();i++){
			int cardNo = sortedNoList.get(i);
			if (cardNo < 13){
				cArray.add(cardNo);
			} else if (cardNo <= 25){
				dArray.add(cardNo);
			} else if (cardNo <= 38){
				hArray.add(cardNo);
			} else if (cardNo <= 51){
				sArray.add(cardNo);
			} else if (cardNo >= 161 && cardNo <= 163){
				joArray.add(cardNo);
			}
		}
		if (cArray.size() > 0){
			Collections.sort(cArray);
			for (int i=0; i<cArray.size(); i++){
				deckArray.add(cArray.get(i));
			}
		}
		if (dArray.size() > 0){
			Collections.sort(dArray);
			for (int i=0; i<dArray.size(); i++){
				if (i==0){
					deckArray.add(-1);
				}
				deckArray.add(dArray.get(i));
			}
		}
		if (hArray.size() > 0){
			Collections.sort(hArray);
			for (int i=0; i<hArray.size(); i++){
				if (i==0){
					deckArray.add(-1);
				}
				deckArray.add(hArray.get(i));
			}
		}
		if (sArray.size() > 0){
			Collections.sort(sArray);
			for (int i=0; i<sArray.size(); i++){
				if (i==0){
					deckArray.add(-1);
				}
				deckArray.add(sArray.get(i));
			}
		} 
		if (joArray.size() > 0){
			for (int i=0; i<joArray.size(); i++){
				if (i==0){
					deckArray.add(-1);
				}
				deckArray.add(joArray.get(i));
			}
			return deckArray;
		}
		return deckArray;
	}
	
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray){
		ArrayList tempArrayList = new ArrayList();
		int startPos = multiSelectArray.size();
		
		// add empty card
		multiSelectArray.add(startPos,Utils.getIcon("images/PoolRummy201/cards/" + "--" + ".png"));
		multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int)(cardWidth*maxWidth), (int)(cardHeight*maxHeight),null));
		
		// add new cards
		for(int i=0; i<mainArray.size();i++){
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}
		
		// clean list
		multiSelectArray = getCleanedList(multiSelectArray);
		return multiSelectArray;
	}
	
	// Maps a mouse position inside the card strip to a card slot, -1 if outside
	private int getPosition(double mouseX, double mouseY){
		Rectangle r = new Rectangle(320,340,990,55);
		if (r.getBounds().contains(mouseX,mouseY)){
			return (((int)mouseX-320)/20);
		}
		return -1;
	}

	public void doSelectedAction() {
		PoolRummy201PlayAction ba=null;
		switch(selectedVPOption){
			
			case 101:
				players[0].clearCards();
				selectedVPOption=0;
				bottomPanel.currentBet = 0;
				break;
			case 102:
			case 103:
				if (_tid != -1) {
					ba = new PoolRummy201PlayAction(162, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
					_rummySelPlyr = "-1";
					_declareString = "test";
					if (!isGameOn) {
						_pos = -1;
					} else {
						_pos = posOnTable;
					}
					flagResponseAwaited = true;
				}
				break;
			case 104:
				flagResponseAwaited = true;
				
				if (_selectedMove == 256){
					ba = new PoolRummy201PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
	            } else if (_selectedMove ==  512){
					ba = new PoolRummy201PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				} else if (_selectedMove ==  1024 || _selectedMove ==  2048){ // sit out | sit In
					System.out.println("============= SIT OUT OR SIT IN ============= "+_tid +" , "+ _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
					ba = new PoolRummy201PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
	            } else if (_pos == _nextMovePos && _nextMovePos > -1){
					ba = new PoolRummy201PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
					_rummytypeSel = -1;
					_rummySelPlyr = "-1";
					posBox = -1;
					dispPenalString = "";
					makeCardsRegUnclickable = true;
					_declareString = "test";
					tempClickedCardPosition = -1;
					tempCard = null;
				} else if (_selectedMove == 8 || _selectedMove == 128){
					ba = new PoolRummy201PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
					_rummytypeSel = -1;
					_rummySelPlyr = "-1";
					posBox = -1;
					dispPenalString = "";
					makeCardsRegUnclickable = true;
					_selectedMove = -1;
                }
				break;
			case 110:
	            ba = new PoolRummy201PlayAction(161, _tid, _pos, -1, "0", _declareString);
	            break;
		}
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : "+ba.getMoveDetails());
		}
	}
		
	@Override
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
		
	}

	@Override
	protected void procedPopUp(int i, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
		
	}

	@Override
	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo())
			return true;
		else
			return false;
	}

	@Override
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;

		return players[n].getAmountAtTable();
	}

	@Override
	public void doGameStart() {

		
	}

	@Override
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum = (int) (sum + players[i].getAmountAtTable());
			players[i].setAmountAtTable(0.0);
		}
	}

	@Override
	public void doDecisionTimeout() {
		double money;
		int playerNo;

		if (lastSendedBetAction == null)
			return;
		else {
			money = lastSendedBetAction.getBet();
			if (money == 0.0)
				return;	

			playerNo = owner.getPlayerNo();	
			if (playerNo >=0 && !players[playerNo].isNullPlayer()) {
				return;
			}
		}
		
	}

	private BettingAction lastSendedBetAction = null;

	@Override
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
		
	}
	static int playerPos;
     
       
       
    public void doPoolRummy201(Action action) 
    {
        int numActives=0;
        int prevNAP = _nextMovePos;
            if (action instanceof com.norbetro.actions.PoolRummy201ResultAction) 
            {
                
                com.norbetro.actions.PoolRummy201ResultAction tra = (com.norbetro.actions.PoolRummy201ResultAction) action;

                System.out.println("tid %%%%%%%%%%%%% : "+tra.getTid()+" , status : "+_isPlayer+" , tid : "+_tid);

                // ignore results that belong to another table
                if(_tid != -1 && _tid != tra.getTid()) 
                {
                    return;
                }
                    
                    if(tra.getKickedPos() > -1) 
                    {
                        //For Kick Out cede
                        int kickedOutPos = tra.getKickedPos();

                        if(kickedOutPos == _pos) 
                        {
                            flagPlayerKickedOut = true;
                            JOptionPane.showOptionDialog(
                                    owner,                             // the parent that the dialog blocks
                                    "Server kicked out player: "+tra.getKickedReason(),                             // the dialog message
                                    "Close client",                             // the title of the dialog window
                                    JOptionPane.DEFAULT_OPTION,    // option type
                                    JOptionPane.INFORMATION_MESSAGE,   // message type
                                    null,                               // optional icon, use null to use the default icon
                                    new Object[] { },                   // options array, empty so no buttons are shown
                                    null                                // option that should be made into a default button
                            );
                            //it has no buttons right here
                            try {Thread.currentThread().sleep(1000);} catch(Exception e) {};
                            System.exit(0);
                        }
                        return;
                    }
                    
                    
                    flagResponseAwaited = false;//don't display without response from server

                    if(prevNAP!= tra.getNextMovePos())
                    {
    
                        disProt = -1;
                        _counterMoves = 0;
                    }
                    
                    if((selectedVPOption == 103 ||  selectedVPOption == 102 || selectedVPOption == 104))
                    {
                        
                        String msgDrop = tra.getMsgDropStatus();
                        if(msgDrop != null)
                        {
                            if(msgDrop.compareToIgnoreCase("MsgDropped") == 0) 
                            {
                                msgDrop = "Invalid Message";
                            }
                            if(msgDrop.compareToIgnoreCase("PlayerBroke") == 0) 
                            {
                                msgDrop = "Player is broke!";
                            }
                            if(msgDrop.compareToIgnoreCase("TableFull") == 0) 
                            {
                                msgDrop = "Tables are full, wait!";
                            }
                            if(msgDrop.compareToIgnoreCase("Score-80") == 0) 
                            {
                                msgDrop = "Some player have score 80 or more than 80.Can't Rejoin!";
                            }
                            JOptionPane pane = new JOptionPane(msgDrop);
                            final JDialog dialog = pane.createDialog(null, "ERROR");
                            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                            Timer timer = new Timer(5000, new ActionListener()
                            {
                                public void actionPerformed(ActionEvent e)
                                {
                                    dialog.setVisible(false);
                                    dialog.dispose();
                                }
                            });
                            timer.setRepeats(false);
                            timer.start();
                            dialog.setModal(false);
                            dialog.setVisible(true);   

                            if(selectedVPOption == 103 || selectedVPOption== 102)
                            {
                                makeCardsRegUnclickable = false; 
                                _selectedMove=-1;
                                selectedVPOption = -1;
                                return;
                            }
                        }
                    }
                    
                    
                    if(disProt == -1)
                    {
                        disProt = tra.getDiscProtStatus();
                        if(disProt > 0 && disProt <= 10)
                        {
                            _counterTimeBank = disProt;
                            TimeBankCount = 1;
                            counterValue = "L";
                        }
                        else if(disProt > 10 && disProt <= 20)
                        {
                            TimeBankCount = 2;
                            _counterTimeBank = (disProt/TimeBankCount);
                            counterValue = "M";
                        }
                        else if(disProt > 20)
                        {
                            TimeBankCount = 3;
                            _counterTimeBank = (disProt/TimeBankCount);
                            counterValue = "F";
                        }
                        else
                        {
                            _counterTimeBank = 0;
                            TimeBankCount = 0;
                        }                    

                        System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : "+_counterTimeBank+" , counterCount : "+counterValue+" , disProt : "+disProt); 
                    }    
                    
                    
                    if(serverRoundNo != tra.getRoundNo())
                    {
                        initGame();
                        imgOrAnn  = -1;
                        tempImgOrAnn = -1;
                        isGameOn = true;
                    }
                    
                    serverRoundNo = tra.getRoundNo();
                    
                    if(tra.isResultNull()) 
                    {
                        flagChipsUpdate = true;
                        newValueChips = tra.getChips();
                        tra.setResultNullFlag(false); // just to make it false again.

                        return;
                    }
                    
                    
                   
                    if(tra.getGameDetails() != null) 
                    {
                        String[] strTables = tra.getGameDetails().split("\\:");

                        for(int k=0;k<strTables.length;k++) 
                        {
                            if(strTables[k].length() > 0)
                            {
                                String[] detTable = strTables[k].split("\\'");

                                _tablesInfo[k]._valid = true;
                                _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
                                _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                                _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
                                _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                                if(_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
                                {
                                    _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
                                }
                            }    
                        }
                        return;

                    }   

                    _gid = tra.getGid();


                    if(tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos())) 
                    {

                        _pos = tra.getCurrPos();
                        posOnTable = _pos;
                        if(_pos != -1) 
                        {
                            _isPlayer = 2;
                            _tableOpen = true;
                            _selectedMove = 64;
                            _tid = tra.getTid();
                        }

                    }
                    if(_isPlayer == 0 || tra.getCurrPos() == -1) 
                    {
                        _isPlayer = 1;
                    }
                    
                    
                    final String checkPenal = tra.getPenalStatus();
                    
                    if(checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1)
                    {
                        dispPenalString = "PENALTY" + " - "+checkPenal;
                        
                    }
                    
                    int prevGrid = _grid;
                    _grid = tra.getRummyGrid();
                    
                    if(tra.getDealerPos() > -1)
                    {
                        _dealerPos = tra.getDealerPos();
                    }
                    
                    if(tra.getRummyPlyrPos() > -1)
                    {
                        _rummyPlyrPos = tra.getRummyPlyrPos();
                    }
                    
                    
                    if(tra.getHandId() > 1) 
                    {
                        setHandId(tra.getHandId());
                        owner.updateTitle();
                    }
                    
                    
                   potValue = tra.getPotValue();    
                    
                    String chatMsgString = null;
                    if(tra.getChatMsg() != null)
                    {
                        chatMsgString = decrypt(tra.getChatMsg());
                        
                        System.out.println(" chat measssgeeee : "+chatMsgString);
                        
                    }
                    
                    
                    
                    if(chatMsgString != null && !chatMsgString.isEmpty())
                    {
                        addChatMsgString(chatMsgString);
                    }
                    
                    allRoundResultStr = tra.getRoundResult();
                    roundWinnerPlayer = tra.getRoundWinner();
                    currentRoundResult = tra.getCurrentRoundResult();
                    totalScore = tra.getTotalScore();
                    
                    
                    if(totalScore != null && !totalScore.isEmpty())
                    {
                        singlePlyrScore.clear();

                        String total[] = null;
                        String score[] =  totalScore.split("\\|");

                        for(int l=0;l<score.length;l++)
                        {
                            total = score[l].split("\\'");
                            
                            int plyrPos = Integer.parseInt(total[0]);
                            int plyrScore = Integer.parseInt(total[1]);
                            int plyrStatus = Integer.parseInt(total[2]);
                            
                            if(plyrStatus != 8192)
                            {
                                singlePlyrScore.add(Integer.parseInt(total[1]));
                            }
                            
                            System.out.println("singlePlyrScore ================= >>>>>>>>> : "+singlePlyrScore.toString());
                            
                                     
                            System.out.println("total[0] : "+total[0]+", total[1] : "+total[1]+" , total[2] : "+total[2]);
                            
                            
                            if((plyrStatus & 0x1000) == 0x1000)
                            {
                                playersRejoin.put(plyrPos, plyrStatus);
                                 System.out.println("Rejoin players >>>>>>>>>>>>>>>>>>>>>>> : "+playersRejoin);
                            }
                        }
                        
                        for(int i=0;i<singlePlyrScore.size();i++)
                        {
                             if(singlePlyrScore.get(i) >= 175)
                             {
                                 showRejoin = false;
                             }
                        }
                        
                    }
                    
                    
                    _winnerPos = tra.getWinnerPos();
                    gameString = tra.getGameString();
                    
                    
                    
              
                    if(gameString != null && !gameString.isEmpty())
                    {
                        int winnerPos = -1;
                        String winnerName = "";
                        String potVal = "";
                        
                        if(gameString.contains("|"))
                        {
                            String []value = gameString.split("\\|");
                            
                            for(int i=0;i<value.length;i++)
                            {
                                String []player = value[i].split("\\'");
                                
                                winnerPos = Integer.parseInt(player[0]);
                                winnerName = player[1];
                                double pot = Double.parseDouble(player[2]);
                                double roundOff = (double) Math.round(pot * 100) / 100;
                                potVal = ""+roundOff;
                                
                                playerChips[winnerPos] = potVal;
                                
                                System.out.println("CHIPSSSSSSSSSSSSSSSSSSSSSSSSSSSS : "+playerChips[winnerPos].toString()+" , winnerPos : "+winnerPos);
                            }
                            
                        }
                        else
                        {
                            String []player = gameString.split("\\'");
                            
                            winnerPos = Integer.parseInt(player[0]);
                            winnerName = player[1];
                            double pot = Double.parseDouble(player[2]);
                            double roundOff = (double) Math.round(pot * 100) / 100;
                            potVal = ""+roundOff;
                            
                            playerChips[winnerPos] = potVal;
                            System.out.println("CHIPSSSS 222222222222222222222 : "+playerChips[winnerPos].toString()+" , winnerPos : "+winnerPos);
                            
                        }
                        
                        if(counterNextGame <= 0)
                        {
                            counterNextGame = 60;
                        }
                        imgOrAnn  = 1;
                    }
                    else if(_winnerPos > -1)
                    {
                        counterNextGame = 10;
                        imgOrAnn  = 2;
                    }
                    
                    
                    if(currentRoundResult != null && !currentRoundResult.isEmpty() && totalScore != null && !totalScore.isEmpty())
                    {
                        getRoundResult(currentRoundResult, totalScore);
                        tempMsgCount = msgCount;
                    }
                    if(allRoundResultStr != null && !allRoundResultStr.isEmpty() && gameString != null && !gameString.isEmpty())
                    {
                        getResultString(allRoundResultStr);
                    }

                    _potsCount = 1;
                    
                    
                    _grid = tra.getRummyGrid();
                    
                    
                    fixDealerProcess = tra.getFixDealerProcess();
                    String fixDealerCards = tra.getFixDealerCards();
                    
                    if(fixDealerCards != null && !fixDealerCards.isEmpty())
                    {
                         for(int i=0;i<6;i++)
                        { 
                            arrFixDealerCards[i] = null;
                        }
                        
                        String tempArr[] = fixDealerCards.split("\\'");
                        for(int i=0;i < tempArr.length;i++)
                        {
                            String tempString[] = tempArr[i].split("\\`");
                            int index = Integer.parseInt(tempString[0]);
                            
                            ImageIcon crd = Utils.getIcon("images/PoolRummy201/cards/"+tempString[1]+".png");
                            
                            crd.setImage(Scalr.resize(crd, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
                            
                            arrFixDealerCards[index] = crd;
                        }

                    }
                    
                    
                    // new game: reset the per-game state
                    if (fixDealerCards != null && !fixDealerCards.isEmpty())
                    {
                         initGame();


                        isCardsShown = 0;
                        showTag = false;


                            roundNo = 0;
                            
                            

                             for(int i = 0 ;i<6;i++)
                             {
                                  ArrayList<Integer> temp = new ArrayList<Integer>();
                                  playersPts.put(i,temp);
                                  
                                  temp = new ArrayList<Integer>();
                                  totalptsSC.put(i,temp);
                                  
                             }

                         for(int m=0; m<6; m++)
                         {
                              totalpts.clear();
                              playerChips[m] = "";
                         }
                         

                            tempMsgCount = 0;
                            msgCount = 0;


                        playersActive.clear();
                        playersName.clear();
                        playersRejoin.clear();

                        gameString = null;

                        
                        gameNo = gameNo + 1;
                        imgOrAnn  = -1;
                    }
                    
                     
                    _nextMoves = tra.getNextMoves();
                    _nextMovePos = tra.getNextMovePos();
                    
                    isManualSplit = tra.getManualSplit();
                    manualSplittorPos = tra.getManualSplittorPos();
                    
                    
                    if((_nextMoves & 2) == 2)
                    {
                        playChooseCardSound = 1;
                        playChooseCardSoundTime =  System.currentTimeMillis();
                    }
                    else if((_nextMoves & 4)== 4)
                    {
                        playChooseCardSound = 2;
                        playChooseCardSoundTime =  System.currentTimeMillis();
                    }
                    else
                    {
                        playChooseCardSound = 0;
                        playChooseCardSoundTime =-1;
                    }
                    
                    if(_winnerPos != -1)
                    {
                        playChooseCardSound = 0;
                        playChooseCardSoundTime =-1;
                        
                        SoundManager.loopTest();
                        SoundManager.stopAudio(SoundManager.rummychoosecard);
                        SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                        
                        
                        if(prevWinnerPos.size() <=8)
                        {
                            prevWinnerPos.add(_winnerPos);
                        }
                        else
                        {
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
                        
                        
                        if(winnerCardsString != null && !winnerCardsString.isEmpty())
                        {
                            arrImageWinner = new ArrayList<ImageIcon>();
                            arrImageWinner = getResultWindowString(winnerCardsString);
                        }
                        else if(tempWinnerCards != null && !tempWinnerCards.isEmpty())
                        {
                             
                             arrImageWinner = new ArrayList<ImageIcon>();
                             
                             String[] cards = tempWinnerCards.split("\\'");
                             
                             for(int i=0; i<cards.length; i++)
                            {
                                arrImageWinner.add(i, Utils.getIcon("images/PoolRummy201/cards/"+cards[i]+".png"));
                                
                                arrImageWinner.get(i).setImage(Scalr.resize(arrImageWinner.get(i), (int) (40 * maxWidth), (int) (40 * maxHeight), null));

                            }
                        }
                        
                        
                        amountWon = tra.getStringAmtWon();
                        
                        if(amountWon != null && !amountWon.isEmpty())
                        {
                            System.out.println("amountWon : "+amountWon);
                            int pos = -1;
                            
                            plyrsWinningAmt = new double[6];
                            for(int x=0;x < 6;x++)
                            {
                                plyrsWinningAmt[x] = 0.99;
                            }
                            
                            amountWonSize = amountWon.split("\\|");
                            
                            for(int i=0; i<amountWonSize.length; i++)
                            {
                                System.out.println("amountWonSize ============>>>>>>>>>> : "+amountWonSize[i]);
                                
                                String amtStrdd[] = amountWonSize[i].split("\\'");
                                
                                 System.out.println("amtStrdd length : "+amtStrdd.length);


                                    pos = Integer.parseInt(amtStrdd[0]);
                                    plyrsWinningAmt[pos] = Double.parseDouble(amtStrdd[1]);

                                    System.out.println("bbbbbb44444444444444 j "+" , plyrsWinningAmt[pos] : "+plyrsWinningAmt[pos]+" , pos : "+pos);
                                

                            }
                        } 
                        
                        
                        ////// addition of history string classes 
                         
                            int totalPoints = 0, roundScore = 0;
                            
                            if(playerActiveOnTable > 0 && status != 64 && status != 2048) 
                            {                                                                       
                           
                           
                           int j = playersPts.get(_pos).size()-1;
                           roundScore = playersPts.get(_pos).get(j); 
                           totalPoints = totalpts.get(_pos);
                           String playerCa = "";
                           String tempImg3[] = null;
                           
                            String temp = getDeclareString(arrImage);
                            
                            System.out.println("declare String =========== >>>>>>>>> : "+temp);
                            
                            
                            if(temp.contains("|"))
                            {
                                
                                String []tempImg2 = temp.split("\\|");
                                
                                for(int m=0;m<tempImg2.length;m++)
                                {
                                    tempImg3 = tempImg2[m].split("\\`");

                                    for(int n=0;n<tempImg3.length;n++)
                                    {
                                        System.out.println("tempImg3 ========================================= : "+tempImg3[n].toString());

                                        playerCa = playerCa + "<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[n]+".png")+" width='30' height='30' alt='card'>";    
                                    }
                                }
                                
                            }
                            else
                            {
                                tempImg3 = temp.split("\\`");

                                for(int m=0;m<tempImg3.length;m++)
                                {
                                    System.out.println("tempImg3 =============>>>>>>>> : "+tempImg3[m].toString());
                                    
                                    playerCa = playerCa + "<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[m]+".png")+" width='30' height='30' alt='card'>";    
                                }
                            }
                            
                           gameHistString += "<tr><td width='5%' height='69'>"+gameNo+"</td>"
                           + "<td width='5%' height='69'>"+(++roundNo)+"</td>"
                           + "<td width='10%' height='1'>"+tra.getHandId()+"</td><td width='45%' height='1'>"+playerCa+"&nbsp;</td>"
                           + "<td width='20%' height='1'>"+roundScore+"&nbsp;</td>"
                           + "<td width='20%' height='1'>"+totalPoints+"&nbsp;</td></tr>";
                           
                        }  
                           
                        playingCards = "";                 
                        arrImage.clear();
                        
                    }
                    
                    
                    String rummyJocker = tra.getRummyJoker();

                    if(rummyJocker != null && !rummyJocker.isEmpty())
                    {
                        imgRummyJokerCard = Utils.getIcon("images/PoolRummy201/cards2/"+rummyJocker+".png");
                        
                        imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int) (40 * maxWidth), (int) (35 * maxHeight), null));
                        _rummyCardJoker = new Card(rummyJocker);
                        rummyJokers = getAllJokers(rummyJocker);
                    }
                    
                    if(tra.getCards()!= null && !tra.getCards().isEmpty())
                    {
                        playingCards = tra.getCards();
                    }
                    
                    System.out.println("cards froms server >>>>>>>>>>>>>> : "+tra.getCards()+" , indexCardDisplay : "+indexCardDisplay+" , _selectedMove : "+_selectedMove+", iscardshown : "+isCardsShown);
                    
                    cardNewlyAdded = tra.getNewCardAdded();
                    
                    if((_selectedMove == 2) && (is13Cards == true))
                    {
                        
                         if( cardNewlyAdded != null && !cardNewlyAdded.isEmpty())
                        {
                            arrImage.add(arrImage.size(), Utils.getIcon("images/PoolRummy201/cards/"+cardNewlyAdded+".png"));

                            arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1), (int) (cardWidth*maxWidth), (int) (cardHeight*maxHeight), null));
                            
                            reqForPenaltyInfoSent = 0;
                            dispPenalString = "";
                            is14Cards = true;
                            is13Cards = false;
                        }
                    }
                    else if((tra.getCards() != null) && (!tra.getCards().isEmpty()) && (_selectedMove != 4 && _selectedMove != 128) && (isSorted == 0))
                    {
                        arrImage.clear();
                        
                        String[] cards = tra.getCards().split("\\'");
                         System.out.println("cards length is : "+cards.length);
                        for(int i=0; i<cards.length; i++)
                        {
                            arrImage.add(i, Utils.getIcon("images/PoolRummy201/cards/"+cards[i]+".png"));
                             
                            arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int) (cardWidth*maxWidth), (int) (cardHeight*maxHeight), null));
                        }
                        
                          arrImage = getCleanedList(arrImage);
                        isSorted = 1;
                        
                        if(isCardsShown == 0)
                        {
                            if(_nextMovePos == -1)
                                isCardsShown = 1;
                            else
                                isCardsShown = 2;
                            
                                is13Cards = true;
                                is14Cards = false;
                        }

                    }   

                    
                    tra.getTimer();
                    
                    tra.getGameOn();
                    isGameOn = tra.getGameOn();
                    
                    _lastMovePos = tra.getLastMovePos();
                    tra.getLastMoves();
                    _lastMoveStr = tra.getLastMoveStr();

                    if(_nextMovePos > -1 && _counterMoves <=0)
                    {
                        _counterMoves = counterMovesVal;
                    }

                    
                    if(tra.getPlayerCount() > 0)
                    {
                        
                        boolean alertShown = false;
                    
                        if( _playerCount <=1  && tra.getPlayerCount() >=2 && firstTimeCounterRuns == 0 && _pos !=-1)
                        {
                            counterNextGame = 60;
                            firstTimeCounterRuns = 1;
                            imgOrAnn = 1;
                             
                        }
                        if(tra.getPlayerCount() <2)
                        {
                            counterNextGame = 0;
                            imgOrAnn = 0;
                            
                            if(_playerCount >= 2 && tra.getPlayerCount() == 1 && _pos != -1)
                            {
                                JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");
                                final JDialog dialog = pane.createDialog(null, "ALERT");
                                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                                Timer timer1 = new Timer(5000, new ActionListener()
                                {
                                    public void actionPerformed(ActionEvent e)
                                    {
                                        dialog.setVisible(false);
                                        dialog.dispose();
                                    }
                                });
                                timer1.setRepeats(false);
                                timer1.start();
                                dialog.setModal(false);
                                dialog.setVisible(true);  
                                
                                alertShown = true;
                            }
                        }
                         
                        _playerCount = tra.getPlayerCount();

                        _playerDetails = tra.getPlayerDetails();
                        if(_playerDetails != null) 
                        {
                            arrPositionUsed.clear();
                            for(int i=0;i<6;i++) 
                            {
                                posUsed[i] = 0;
                            }
                            
                            playersActive.clear();
                            playerStatusVal.clear();
                            
                            for(int i=0;i<_playerCount;i++) 
                            {

                                String []playerDets = _playerDetails[i].split("\\:");

                                int pos = Integer.parseInt(playerDets[0]);
                                
                                int plyrScore = 0;
                                
                                ply_names =playerDets[1];
                                System.out.println("values of players are : "+ply_names);
                                
                                int stat = Integer.parseInt(playerDets[2]);
                                
                                posUsed[pos] = stat;
                                arrPositionUsed.add(pos);
                                
                                if(stat == 2 || stat == 128 || stat == 8192 || stat == 2048)
                                {
                                    numActives++;
                                }
                                
                                if(pos == _pos) 
                                {
                                    
                                    if(playerActiveOnTable == 1 && stat != 2)
                                    {
                                         isCardsShown = -1;
                                    }
                                    
                                   double realAmt = Double.parseDouble(playerDets[3]);
                                    
                                   players[0].setPlayerChips(realAmt);
                                   ServerProxy.getInstance()._real_chips = realAmt;
                                    
                                    ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
                                    
                                    status = Integer.parseInt(playerDets[2]);                                   
                                    System.out.println("status : "+status+" , playerDets[2] : "+(playerDets[2].toString()));
                                    if((status & 2) == 2) 
                                    {
                                        playerActiveOnTable = 1;
                                        
                                        if(tra.getGameOn() == false && prevSitOutVal == 64)
                                        {
                                            isSitOut = 0;
                                        }
                                    }
                                    else if((status & 0x2000) == 8192 && isGameOn == true)
                                    {
                                            showRejoin = true;
                                            
                                           for(int k=0;k<singlePlyrScore.size();k++)
                                            {
                                                 if(singlePlyrScore.get(k) >= 175)
                                                 {
                                                     showRejoin = false;
                                                 }
                                             }
                                           
                                           System.out.println("final showRejoin is ######################## : "+showRejoin); 
                                        
                                    }
                                    else if((status & 0x80) == 128) 
                                    {
                                        
                                        playerActiveOnTable = 2;
                                        
                                        dispPenalString = "";
                                    } 
                                    else 
                                    {
                                       dispPenalString = "";
                                        playerActiveOnTable = 2;
                                    } 
                                    
                                    if(countValue == 2 && status != 8192)
                                    {
                                        countValue = 0;
                                    }
                                    
                                    
                                    if((status & 0x40) == 64 && prevSitOutVal == 2)
                                    {
                                        isSitOut = 2;
                                    }
                                }
                                     
                                 playerStatusVal.put(pos,Integer.parseInt(playerDets[2]));  
                                 
                                                                  
                            System.out.println("allllllll playerssss Staussssssssss playerStatusVal : "+playerStatusVal);
                            
                              playersActive.add(ply_names);
                              System.out.println("players names present in array " + playersActive);
                            }
                                                        
                            if(_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty()) 
                            {
                                isPositionAnimationShown= 1;
                            }
                            
                            if(alertShown == false && prevNumActives >=2 && numActives == 1 && (status == 2 || status == 128))
                            {
                                JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table.");
                                final JDialog dialog = pane.createDialog(null, "ALERT");
                                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                                Timer timer1 = new Timer(5000, new ActionListener()
                                {
                                    public void actionPerformed(ActionEvent e)
                                    {
                                        dialog.setVisible(false);
                                        dialog.dispose();
                                    }
                                });
                                timer1.setRepeats(false);
                                timer1.start();
                                dialog.setModal(false);
                                dialog.setVisible(true);  
                            }
                        }
                    }

                    

                    String dealingOrder = tra.getDealingOrder();
                    
                    arrDealingOrder.clear();
                    if(dealingOrder != null && !dealingOrder.isEmpty()) 
                    {
                        String[] tempArr = dealingOrder.split("\\'");
                        for(int i=0;i < tempArr.length;i++) 
                        {
                            arrDealingOrder.add(Integer.parseInt(tempArr[i]));
                        }
                    }

                    String dis = tra.getDiscardCard();
                    
                    if(dis != null && !dis.isEmpty()) 
                    {
                        imgDiscardedCard = Utils.getIcon("images/PoolRummy201/cards/"+dis+".png");
                        
                    imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null)); 
                         
                        Card tempCard = new Card(dis);  
                        discardCardNo = tempCard.getIndex();
                    } 
                    else 
                    {
                        imgDiscardedCard = null;
                        discardCardNo = -1;
                    }   
                    
                    // player alone at the table: clear the table cards
                    if(_playerCount <=1)
                    {
                        imgDiscardedCard = null;
                        imgRummyJokerCard=null;
                        isCardsShown = 0;
                        discardCardNo = -1;
                    }
                    

                    _selectedMove = -1;
                    
                    if(_pos == -1 || status != 2)
                    {    
                        isCardsShown = 2;
                        showTag = true;
                    }

                    
                    
                    _validDeclarePlayer = tra.getValidDeclarePlayer();
                    _validDeclarePlyrId = tra.getValidDeclarePlayerID();
                    
                    if(_nextMovePos == 111 && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty())
                    {
                        isValidDeclare = true;
                        _counterMoves = declareCounterMovesVal;
                    }
                    else
                    {
                        isValidDeclare = false;
                    }
                    
                    if(!_lastMoveStr.contains("Left"))
                    {
                        makeCardsRegUnclickable = false;
                        _selectedMove=-1;
                    }
                    
                    ///added for starting count which will in turn start the game
                    if(prevNumActives <= 1 && numActives >=2 || firstTimeCounterRuns == 0 && _pos !=-1)
                    {
                        imgOrAnn  = 1;
                        counterNextGame = tra.getTimerNG();
                        
                        if(firstTimeCounterRuns == 0 && _pos !=-1)
                        {
                            firstTimeCounterRuns = 1;
                        }
                    }

                    if(tra.getCurrPos() == -1) 
                    {
                        _isPlayer = 1;
                    }

                    double pwth = tra.getPlayerWorth();
                    if(tot_amt_in_game != pwth) 
                    {
                        tot_amt_in_game = pwth;
                         
                          players[0].setPlayerChips(tot_amt_in_game);
                          ServerProxy.getInstance()._real_chips = tot_amt_in_game;
                          ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
                    }
                    
                     int timePend  = tra.getTimePend();
                     
                     System.out.println("timer startd since : "+timePend+" , doit : "+doitOnceOnly);
                    
                    if(timePend > -1 && doitOnceOnly)
                    {
                        doitOnceOnly = false;
                        if(_counterTimeBank > 0)
                        {
                            int counter = (30 - timePend);
                            
                            if(counter > 20)
                            {
                                TimeBankCount = 3;
                                _counterTimeBank = (counter-20);
                        
                                counterValue = "F";
                            }
                            else if(counter > 10)
                            {
                                TimeBankCount = 2;
                                _counterTimeBank = (counter-10);
                                counterValue = "M";
                            }
                            else 
                            {
                        
                                TimeBankCount = 1;
                                _counterTimeBank = (counter);
                        
                                counterValue = "L";
                            }
                        }
                        else
                        {
                            _counterMoves =  (30 - timePend);
                        }
                        
                    }
                    
                    
                     String lastMoveStr = tra.getLastMoveStr();
                    
                    if(lastMoveStr.contains("Joined"))
                    {
                        int te = tra.getTimeElapsed();
                        
                        if(te > -1)
                        {
                            if(tra.getDiscProtStatus() > -1)
                           {
                                disProt = te;
                                if(disProt > 0 && disProt <= 10)
                                {
                                    _counterTimeBank = disProt;
                                    TimeBankCount = 1;
                                    counterValue = "L";
                                }
                                else if(disProt > 10 && disProt <= 20)
                                {
                                    TimeBankCount = 2;
                                    _counterTimeBank = (disProt-10);
                                    counterValue = "M";
                                }
                                else if(disProt > 20)
                                {
                                    TimeBankCount = 3;
                                    _counterTimeBank = (disProt-20);
                                    counterValue = "F";
                                }
                                else
                                {
                                    _counterTimeBank = 0;
                                    TimeBankCount = 0;
                                }
                                
                            }
                           else
                           {
                                _counterMoves = (counterMovesVal - te);
                           }

                        }
                    }
               
            }
    
        if(_pos == _lastMovePos)
        {
             
            arrImage = getCleanedList(arrImage);
        }

        selectedVPOption = -1;
        
        if(numActives < 2)
        {
            imgOrAnn  = 0;
            counterNextGame = 0;
        }
        
        
        prevNumActives = numActives;
        
        if(_playerCount <6)
        {
            tableFull = false;
        }
        else
        {
            tableFull = true;
        }
        
        if(_winnerPos> -1)
        {
            disProt = -1;
            _counterMoves = -1;
        }

        
        if(_nextMovePos > -1)
        {
            imgOrAnn = -1;
        }

        owner.repaint();

    }



public void doBetting(Action action)
{
	 if (action instanceof BetRequestAction)
	   {

	 	BetRequestAction brq = (BetRequestAction) action;

	 	System.out.println("BET REQUEST ACTION = "+ brq +" Id="+brq.getId());
	 	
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
	 			
	 	}//switch
	 	 
	   }
	    	else if (action instanceof LastMoveAction)
					{
						LastMoveAction ba = (LastMoveAction)action;
					
							System.out.println("LAST MOVE ACTION = "+ba);

							playerPos = ba.getTarget();
							   
					}
	 	
	}

	
	protected void setSayMessage(int playerNo, int actionID)
	{
		
	}

	 // Update States for all Players;
	 // param playerStates an array of PlayerActions id's or -1 
	 public void doUpdateStates(int[] states)
	 {
	    int val;
	  try
	  {
		 for (int i = 0; i < states.length; i++) 
		 { 
		   //checking validity between players states and player model
		 val = states[i];
		 
		 System.out.println("[" + i + "] = "+states[i]);

		 if (players[i].isNullPlayer() && val != -1)
		 {
		 	System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
		 	continue;
		 }
		 
		 if (!players[i].isNullPlayer() && val == -1)
		 {
		 	System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
		 	continue;
		 }
		 
      
             if ((players[i].getPlayerState() != val)&&(players[i].getPlayerState() != val))

                 {
                    players[i].setPlayerState(val);
					players[i].refresh();
                 }
      }
	  }
	  catch(Exception e)
	  {
	  System.out.println("EEEEEXXXXXXXXX = "+e);	
	  }	 
   }
	 
	 public void startNewHand()
	 {		
		if(PlayerStatus.isActive(getClientPlayerState()))
			bottomPanel.cardShowButton(); 	 	 	 	
	 }	 
	 
	public void doJoin(Action action) 
	{
		if(!(action instanceof PlayerJoinAction)) return;

		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();

		PlayerModel joinedPlayer = joinAction.getPlayer();
		
		boolean me = ((PlayerJoinAction) action).isMe();
	
		if(!me)
		{
			// For another player's join, a null player model gets an empty-seat controller.
			players[pos] = (joinedPlayer == null) ? new ClientPlayerController(skin, pos, owner, (playerModel == null) ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();	
			
		}
		else		{
			// Client Player Join
			
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			 
			System.out.println("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
			
	        playerModel = joinedPlayer;
	        // Only when the joined seat is this client's own seat is its state pushed to
	        // playerModel and the bottom panel.
	        if (isPlayerNo(pos))

			{
				System.out.println("STATE is = "+joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
				
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
				
			}
			
			players[pos].refresh();						
			playerModel = joinedPlayer;
			setWaitingForResponse(false);
		}
	}

	public void doAcceptingChange(TableServerAction action)
	{
	 	System.out.println("doAcceptingChange action target = "+action.getTarget());
	
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		
		System.out.println("Waiters count = "+wc);
		 
	}

	 
	public void doLeave(Action action)
	{
		int pos = action.getTarget();

		 _cat.info("doLeave getTarget = "+action.getTarget());
		
		if (pos < 0 || pos >= players.length ||players[pos] == null || players[pos].isNullPlayer())
		{
			return;
		}		
		
		
		if (isPlayerNo(pos))

		{			
			System.out.println("STATE is = "+players[pos].getState());
			setClientPlayerState(players[pos].getState());
			
			owner.clientRoom.closeRoom();
		
			// note we (client) are leaving this room!!
		}

		players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();

	}
	
	
	public void doSetCur(int no)
	{
		for(int i = 0; i < players.length; i++)
		{
			if(players[i].isNullPlayer()) continue;
			if(no == i) continue;
			
			// we are not current
			players[i].setSelected(false);
		}

		if(no < 0 || players[no] == null) return;

		players[no].setSelected(true);
	}

	public void doKickOut(int place)
	{
		//for deleting KICKED user
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if(lobbyFrame.getState() != JFrame.NORMAL) lobbyFrame.setState(JFrame.NORMAL);
		
		lobbyFrame.toFront();

		JOptionPane.showMessageDialog(
			lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", 
			JOptionPane.ERROR_MESSAGE);

		lobbyFrame.dispose();
		System.exit(0);
	}
	
	public void doChatRecive(Action action)
	{
	 	
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();

		

	 	if(target >= 0 && ! (players[target].isMute())|| (target == -1))
	 	{
	 		//add string to chat annotation out 
	 	   bottomPanel.appendChat(ca.getChatString());
	 	}
	}
		
	public void updateNullPlayerSex(char clientSex)
	{
		
	}
	
	//updates handId
	
	public void setUpdateHandId(int newHandId)
	{
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId()
	 { 
		owner.repaint(0,0,100,40); 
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
	
	public boolean isWaitingForResponse()
	{
		return false;
	}

	
	public void placeOccupied(Action action)
	{
		System.out.println("Place "+action.getTarget()+" is occupied");
		setWaitingForResponse(false);
	}

	private class ClockThread implements Runnable 
	{
		public void run() 
	  {

	   while (flagTimerRun && clockie == this)
	   {
	   	try 
			{	  	
			Thread.currentThread().sleep(1000L); 
			}
			catch (Exception exception) 
			{						
				exception.printStackTrace();
			}

	           if (_winnerPos == -1)
	        	   _counterMoves -- ;  //if winner is not get, we decrement counter
				if (_counterMoves < 0) _counterMoves = 0;	        	   

		   if (counterNextGame >= 0) counterNextGame-- ;
		    	   
			 if(disProt > 0)
			          if(_counterTimeBank > -1)   
		                _counterTimeBank--;

	   }		
		  
	  }
	  
	}//Thread

	public void setTitle(String title)
	{
		this.title = title;
	}
	
	public String getTitle()
	{
		return title;
	}
	
public String getClientPlayerName()
{
	return playerModel == null ? "" : playerModel.getName();
}

//returns ClientPlayer state
public int getClientPlayerState()
{
	int playerNo = owner.getPlayerNo();

	return (playerNo >= 0 && players[playerNo] != null) ? players[playerNo].getPlayerState() : 128;
}
	
public void setPlayerModel(PlayerModel model)
{
	System.out.println("Setting Player Model "+model);

	updateNullPlayerSex(model.getSex());
	playerModel = model;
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
	double tempH = ClientRoom.screenSize.height;
	double tempW = ClientRoom.screenSize.width;
	return new double[]{tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
	
}
	
	private void setMaxAll(){
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		tableBG.setImage(Scalr.resize(tableBG,(int)(tableBG.getIconWidth()*maxWidth) ,(int) (tableBG.getIconHeight()* maxHeight) , null));
		dealerTag.setImage(Scalr.resize(dealerTag,(int)(40*maxWidth) ,(int) (20* maxHeight) , null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag,(int)(40*maxWidth) ,(int) (20* maxHeight) , null));
		
		imgLeft.setImage(Scalr.resize(imgLeft,(int)(25 * maxWidth) ,(int)(9 * maxHeight) , null));
		imgLost.setImage(Scalr.resize(imgLost,(int)(25 * maxWidth) ,(int)(9 * maxHeight) , null));
		imgActive.setImage(Scalr.resize(imgActive,(int)(25 * maxWidth) ,(int)(9 * maxHeight) , null));
		imgRejoinStatus.setImage(Scalr.resize(imgRejoinStatus,(int)(25 * maxWidth) ,(int)(9 * maxHeight) , null));
		imgSittingOut.setImage(Scalr.resize(imgSittingOut,(int)(25 * maxWidth) ,(int)(9 * maxHeight) , null));
		
		imgMsgSend.setImage(Scalr.resize(imgMsgSend,(int)(15*maxWidth) , (int)(15 * maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString,(int)(210 * maxWidth) ,(int)(120 * maxHeight) , null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter,(int)(20 * maxWidth) ,(int)(30 * maxHeight) , null));
		imgDiscard.setImage(Scalr.resize(imgDiscard,(int)(35*maxWidth) ,(int) (25* maxHeight) , null));
		imgPack.setImage(Scalr.resize(imgPack,(int)(35*maxWidth) ,(int) (25* maxHeight) , null));
		imgJoin.setImage(Scalr.resize(imgJoin,(int)(60*maxWidth) ,(int) (30* maxHeight) , null));
		imgManualSplit.setImage(Scalr.resize(imgManualSplit, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgDeclare.setImage(Scalr.resize(imgDeclare, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgDisnDec.setImage(Scalr.resize(imgDisnDec, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgScore.setImage(Scalr.resize(imgScore, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgBack.setImage(Scalr.resize(imgBack, (int)(25 * maxWidth) ,(int)(20 * maxHeight), null));
		imgHistory.setImage(Scalr.resize(imgHistory, (int)(25 * maxWidth) ,(int)(20 * maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int)(25 * maxWidth) ,(int)(20 * maxHeight), null));
		imgSitOut.setImage(Scalr.resize(imgSitOut, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgRejoin.setImage(Scalr.resize(imgRejoin, (int)(25 * maxWidth) ,(int)(20 * maxHeight), null));
		imgChat.setImage(Scalr.resize(imgChat, (int)(25 * maxWidth) ,(int)(20 * maxHeight), null));
		imgSitIn.setImage(Scalr.resize(imgSitIn, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		imgLeave.setImage(Scalr.resize(imgLeave, (int)(20 * maxWidth) ,(int)(20 * maxHeight), null));
		imgHow2Play.setImage(Scalr.resize(imgHow2Play, (int)(20 * maxWidth) ,(int)(20 * maxHeight), null));
		imgSetting.setImage(Scalr.resize(imgSetting, (int)(20 * maxWidth) ,(int)(20 * maxHeight), null));
		imgHelp.setImage(Scalr.resize(imgHelp, (int)(20 * maxWidth) ,(int)(20 * maxHeight), null));
		reportImg.setImage(Scalr.resize(reportImg, (int)(150 * maxWidth) ,(int)(120 * maxHeight), null));
		infoImg.setImage(Scalr.resize(infoImg, (int)(210 * maxWidth) ,(int)(100 * maxHeight), null));
		annImg.setImage(Scalr.resize(annImg, (int)(210 * maxWidth) ,(int)(100 * maxHeight), null));		
		report.setImage(Scalr.resize(report, (int)(35 * maxWidth) ,(int)(25 * maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg,(int)(waitImg.getIconWidth() * maxWidth) ,(int)(waitImg.getIconHeight() * maxHeight), null));
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()* maxWidth * 0.5),(int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));
		for(int i=0;i<6;i++){
			avatars[i]= Utils.getIcon("images/PoolRummy201/Avatars/" + i + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i],(int)(50 * maxWidth) ,(int) (60 * maxHeight) , null));
		}
		blankPlayer = Utils.getIcon("images/PoolRummy201/blankAvatar.png");
		blankPlayer.setImage(Scalr.resize(blankPlayer,(int)(108 * maxWidth) ,(int) (108 * maxHeight) , null));
		blankBox.setImage(Scalr.resize(blankBox,(int)(104 * maxWidth) ,(int) (33 * maxHeight) , null));
		for (int i = 0; i < 6; ++i){
			closedCards[i]=Utils.getIcon("images/PoolRummy201/ClosedCards/ClosedCards" + (i + 1) +".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i],(int)(45 * maxWidth) ,(int) (45 * maxHeight) , null));
		}
		imgBlankCard.setImage(Scalr.resize(imgBlankCard,(int)(50 * maxWidth) ,(int) (60 * maxHeight) , null));
		
		resultWindow.setImage(Scalr.resize(resultWindow,(int)(500 * maxWidth) ,(int) (350 * maxHeight) , null));
		winnerTrophy.setImage(Scalr.resize(winnerTrophy,(int)(50 * maxWidth) ,(int) (35 * maxHeight) , null));
		imgAccept.setImage(Scalr.resize(imgAccept,(int)(30 * maxWidth) ,(int) (30 * maxHeight) , null));
		imgReject.setImage(Scalr.resize(imgReject,(int)(30 * maxWidth) ,(int) (30 * maxHeight) , null));
		imgYes.setImage(Scalr.resize(imgYes,(int)(30 * maxWidth) ,(int) (30 * maxHeight) , null));
		imgNo.setImage(Scalr.resize(imgNo,(int)(30 * maxWidth) ,(int) (30 * maxHeight) , null));
		imgScoreBoard.setImage(Scalr.resize(imgScoreBoard,(int)(200 * maxWidth) ,(int) (100 * maxHeight) , null));
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110 * maxWidth),(int)(25 * maxHeight),java.awt.Image.SCALE_SMOOTH));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int)(90 * maxWidth) ,(int)(40 * maxHeight), null));
		leaveTable.setImage(Scalr.resize(leaveTable, (int)(80 * maxWidth) ,(int)(25 * maxWidth), null));
		
		int xsize = 60, ysize = 28;
		imgInValid.setImage(Scalr.resize(imgInValid, (int) (15 * maxWidth) ,(int)(15 * maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela,(int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq,(int)((xsize/1.2)*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,(int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet,(int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers,(int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth) ,(int)(15 * maxHeight), null));
			
		isMaximized = true;
	}
	
	// cards of a group are joined by '`', groups are separated by '|'
	private  String getDeclareString(ArrayList arrIcon){
		StringBuilder strDeclare = new StringBuilder();
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for(int i=0;i<tempArr.size();i++){
			String tempString = tempArr.get(i).toString();
			if(!tempString.equals("--"))
			{
				if((i>0)&&(!((tempArr.get(i-1).toString()).equals("--"))))
					strDeclare.append("`");
				strDeclare.append(tempArr.get(i).toString());
			}
			else{
				if(i!=(tempArr.size()-1))
					strDeclare.append("|");
			}
		}
		return strDeclare.toString();
	}
	
	private void getResultString(String allRoundResultStr){
		String[] player = null;
		String[] str= null;

		if(allRoundResultStr == null || allRoundResultStr.isEmpty()){
			return;
		}

		String[] roundstr  = allRoundResultStr.split("\\|");
		for(int l=0;l<1;l++){ 
			str = roundstr[l].split("\\'");
			for(int i=0;i<str.length;i++){
				player = str[i].split("\\`");
				playerPos = Integer.parseInt(player[0]); 
				System.out.println("player position value is : " +playerPos);	

				if(playerPos == 0)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 1)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 2)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 3)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 4)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 5)
				{
					playersName.put(playerPos,player[1]);
				}

				System.out.println("b44444444444 =================== : " +playersName.toString());
			}
		}
	}
	
	
	private void getRoundResult(String currentRoundResult,String totalScore){
		String[] player = null;
		String[] str= null;
		int sum_1 = 0,sum_2 = 0,sum_3 = 0,sum_4 = 0,sum_5 = 0,sum_6 = 0;
		String player_1 = "",player_2 = "",player_3 = "",player_4 = "",player_5 = "",player_6 = "";
		String  names = "",playerNames = null;

		if(currentRoundResult == null || currentRoundResult.isEmpty()){
		}
		else{
			str = currentRoundResult.split("\\'");
			for(int k=0;k < playersActive.size();k++){

				playerNames = playersActive.get(k);
				if(currentRoundResult.contains(playerNames)){ 
					for(int i=0;i < str.length;i++){
						player = str[i].split("\\`");
						int pos = Integer.parseInt(player[0]); 
						System.out.println("player[1] : " +player[1] + " , " + "playerNames : " +playerNames);
						if(player[1].compareToIgnoreCase(playerNames) == 0)
						{
							ArrayList<Integer> temp1 = playersPts.get(pos);
							temp1.add(Integer.parseInt(player[2]));
							playersPts.put(pos,temp1);
							System.out.println("playerPts[pos] [[[[[[[[[[[[[[[]]]]]]]]]]]]]]] : " +playersPts.toString());
						}
					}
				}
			}
		}
		
		if(totalScore == null || totalScore.isEmpty()){
		}
		else{
			
			int plyrPos = -1;
			int plyrStatus = -1;
			String[] total = null;
			int point = -1;
			ArrayList<Integer> temp = new ArrayList<Integer>();
			String totalScr = totalScore;
			String[] score = totalScr.split("\\|");
			for(int l=0;l<score.length;l++){	
				total = score[l].split("\\'"); 

				plyrPos = Integer.parseInt(total[0]);
				point = Integer.parseInt(total[1]);
				plyrStatus = Integer.parseInt(total[2]);
				if(plyrStatus != 2048 || plyrStatus != 64)
				{
				 totalpts.put(plyrPos, point);
				System.out.println("totalpts : " +totalpts.toString() + ", point : " +point);
				ArrayList<Integer> totalPoints = totalptsSC.get(plyrPos);
				totalPoints.add(point);
				System.out.println("plyrPos : " +plyrPos + " , " + "_--------------- pos : " +_pos + " , " + "totalPoints : " +totalPoints);
				totalptsSC.put(plyrPos,totalPoints);
				System.out.println("totalptsSC : "+totalptsSC.toString()+" , "+
						"plyrStatus : "+plyrStatus);
				}
			}
			for(int k=0;k < totalptsSC.size();k++){
				
				temp = totalptsSC.get(k);
				
				if(temp.size()>6){
					
					msgCount = temp.size()-6;
					
					
				}
				
				
			}
		}
		
		if(allRoundResultStr == null || allRoundResultStr.isEmpty()){
			return;
		}
		String[] roundstr  = allRoundResultStr.split("\\|");
		for(int l=0;l<1;l++){ 
			str = roundstr[l].split("\\'");
			for(int i=0;i<str.length;i++){
				player = str[i].split("\\`");
				playerPos = Integer.parseInt(player[0]); 
				System.out.println("player position value is : " +playerPos);	

				if(playerPos == 0)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 1)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 2)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 3)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 4)
				{
					playersName.put(playerPos,player[1]);
				}
				if(playerPos == 5)
				{
					playersName.put(playerPos,player[1]);
				}

				System.out.println("b44444444444 =================== : " +playersName.toString());
			}
		}
	}
	
	public String decrypt(String value) {
		String secretKey = "CHANGE_ME_16BYTE";
		Key aesKey = new SecretKeySpec(secretKey.getBytes(), "AES");
		String strToDecrypt = value;
		try {
		    Cipher cipher = Cipher.getInstance("AES");
		    cipher.init(Cipher.DECRYPT_MODE, aesKey);
		    String decrypted = new String(cipher.doFinal(Base64.decode(strToDecrypt)));
		    return decrypted;
		} catch(Exception e) {
			System.out.println("exception : " + e.getMessage());
		}
	    return null;
	}
	static boolean whiteSpaceFlag = false;
	 public static boolean isWhitespace(final String str) {
		    if (str == null) {
		    	whiteSpaceFlag = false;
		    	return whiteSpaceFlag;
		    }
		    int sz = str.length();
		    for (int i = 0; i < sz; i++) {
		        if (Character.isWhitespace(str.charAt(i)) == true) {
		        	whiteSpaceFlag = true;
		        }
		        else {
		            whiteSpaceFlag = false;
		            return whiteSpaceFlag;
		        }
		    }
		    return whiteSpaceFlag;
		}
	public void addChatMsgString(String chatMsgString) {
		int count = 40;
		int start = 0;
		System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT" + "   chatMsgString.length() : " + chatMsgString.length() + " , chatMsgString : " + chatMsgString);
		if (chatMsgString.length() > 40) {
			while(count <= chatMsgString.length()){
				String str = chatMsgString.substring(start,count);
				str = str.toLowerCase();
				System.out.println("now we focus on : " + str);
				String[] temp = str.split("\\s");
				String tempStr="";
				int tempCount = 0;
				for (int i=0;i<str.length();i++){
					System.out.println("tempcount : " + tempCount + " and tempstr : " + tempStr);
					boolean addString = false;
					if((tempCount + i) < 40){

						tempCount = tempCount + str.length();
						tempStr = tempStr + str;
						addString = true;
						System.out.println("tempStr ================== " + tempStr + " , tempCount : " + tempCount 
								+ " , chatMessages.size() : " + chatMessages.size());
					}
					else{
						addString = true;
						if(str.length() > 40){
							tempCount = str.length();
							tempStr = str;
						}
						
						System.out.println("ELse " + "addString : " + addString + " , str.length() : " + str.length() + " , tempStr : " + tempStr 
								+ " , chatMessages.size() : " + chatMessages.size());
					}
					if(addString == true){
						if(chatMessages.size() < 6){
							System.out.println("tempStr :  " + tempStr);
							isWhitespace(tempStr);
							if(whiteSpaceFlag == false){
								chatMessages.add(tempStr);
								System.out.println("iffffffffffffff" + "  chatMessages  " + chatMessages);
							}
						}
						else{
							isWhitespace(tempStr);
							if(whiteSpaceFlag == false){
								chatMessages.remove(0);
								chatMessages.add(tempStr);
								System.out.println("elseeeeeeeeeeeeeeee " + chatMessages + " , chatMessages.size() : " + chatMessages.size());
							}
						}
						break;
					}
				}
				if(tempCount <= 0 || start + tempCount >= chatMsgString.length()){
					break;
				}
				start = start + tempCount;
				count = start + 40;
				System.out.println("start : " + start + " , count : " + count + " , chatMsgString.length() : " + chatMsgString.length());
				if(count > chatMsgString.length()){
					count = chatMsgString.length();
				}
			}
			System.out.println("count ############# : " + count + " and  chatMsgString.length() : " + chatMsgString.length() 
					+ " , chatMessages.size() : " + chatMessages.size());
		}else{
			if(chatMessages.size() < 6){

				System.out.println("chatMsgString  " + chatMsgString);
				isWhitespace(chatMsgString);
				if(whiteSpaceFlag == false){
					chatMessages.add(chatMsgString);
					System.out.println("iffffffffffffff" + "  chatMessages  " + chatMessages);
				}
			}
			else{

				isWhitespace(chatMsgString);
				if(whiteSpaceFlag == false){
					chatMessages.remove(0);
					chatMessages.add(chatMsgString);
					System.out.println("elseeeeeeeeeeeeeeee " + chatMessages + " , chatMessages.size() : " + chatMessages.size());
				}
			}
		}
	}
	private ArrayList<ImageIcon> getResultWindowString(String strResult){
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		String[] cards = strResult.split("\\|");
		int count = 0;
		for (int i = 0;i < cards.length;i++){
			String[]  cards2 = cards[i].split("\\`");
			for (int j = 0;j < cards2.length;j++){
				arrResult.add(count, Utils.getIcon("images/PoolRummy201/cards/"+cards2[j]+".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count),(int)(40*maxWidth),(int)(40*maxHeight), null));
				count++;
			}
			arrResult.add(count, Utils.getIcon("images/PoolRummy201/cards/"+"--"+".png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count),(int)(40*maxWidth),(int)(40*maxHeight), null));
			count++;
		}
		return arrResult;
	}
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		ArrayList newArr = new ArrayList();
		HashMap<String, String> mapCard = new HashMap();
		for (int i = 0 ;i < arrIcon.size();i++){
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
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
	int[] countRunsAsArranged(String cardsstr) {

		int pureRuns = 0;
		int impureRuns = 0;
		int numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;

		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		int[] resVal = new int[6];	
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");


			if(toks2.length == 2){
				if(toks2[0].compareToIgnoreCase(toks2[1]) == 0){
					dubleeCount++;
				}
			}

			if(toks2.length == 3){
				if(toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0){
					tanalaCount++;	
					pureRunGroup += i + "'";
					somethingfound = true;
				}
			}

			if(toks2.length >= 3 && somethingfound == false){
				if(CheckPureRuns(toks2) == true){
					pureRuns++;
					pureRunGroup += i + "'";
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2) == true){
					impureRuns++;
					allRunsSetsGroup += i + "'";
					somethingfound = true;
				}
				//Check if Sets..
				if(somethingfound == false && (toks2.length == 3 || toks2.length == 4) && CheckIfSets(toks2) == true){
					numSets++;
					allRunsSetsGroup += i + "'";
					somethingfound = true;
				}
			}
		}

		resVal[0] = pureRuns;
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);
		return resVal;

	}
	int[] determineRunsEtAl(String cardsStrFrmClnt) {
		int[] resVal = new int[6];
		if(cardsStrFrmClnt.isEmpty() == true){
			return resVal;
		}
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;

	}
	int[] checkGroupsValidOrNot(String cardsstr){
		String[] toks1 = cardsstr.split("\\|");
		// 0 = Invalid Group, 2 = Set Of 3, 3 = Pure Run , 4 = Impure Run, 5 = Sets Only, 6 = jokersGroup 
		int[] resVal = new int[toks1.length];
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			//Check if Set of 3..
			if(toks2.length == 3){
				if(toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[1].compareToIgnoreCase(toks2[2]) == 0 
						&& toks2[0].compareToIgnoreCase(toks2[2]) == 0){
					resVal[i] = 2;
					somethingfound = true;
				}
			}
			//Check Runs..
			if(toks2.length >= 3 && somethingfound == false){
				if(CheckPureRuns(toks2) == true){
					resVal[i] = 3;
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2) == true){
					resVal[i] = 4;
					somethingfound = true;
				}
				//Check if Sets..
				if(somethingfound == false && (toks2.length == 3 || toks2.length == 4) && CheckIfSets(toks2) == true){
					resVal[i] = 5;
					somethingfound = true;
				}
				if(somethingfound == false && CheckIfJokers(toks2) == true){
					resVal[i] = 6;
					somethingfound = true;
				}
			}
		}
		return resVal;
	}
	boolean CheckPureRuns(String[] toks2) {
		int playerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for(int i = 0; i < toks2.length; i++){
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index = 0; index <toks2.length; index++){
			cardsArr.add(new Card(toks2[index]).getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int[] cardTwo = new int[toks2.length];
		for(int i = 0; i < toks2.length; i++){
			cardTwo[i] = cardsArr.get(i);
			if(suitRun == -1){
				suitRun = cardTwo[i] / 13;
			}
			else{
				int newsuit = cardTwo[i] / 13;
				if(suitRun != newsuit){
					return false;
				}
			}	
		}
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		for(int i = 1; i < toks2.length; i++){
			if(beginIndex + 1 != cardTwo[i]){
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}
		if(runpure == false && cardTwo[toks2.length-1] % 13 == 12){
			runpure = true;
			beginIndex = -1;
			for(int i = 0; i < toks2.length-1; i++){
				if(beginIndex + 1 != cardTwo[i] % 13){
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i] % 13;
			}
		}
		return runpure;
	}
	boolean CheckIfJokers(String[] toks2) {
		Card cr = null;
		for(int i = 0; i < toks2.length; i++){
			cr = new Card(toks2[i]);
			if(determineIfJoker(cr) == false){
				return false;
			}
		}
		return true;
	}
	boolean determineIfJoker(Card crd){
		if(crd.getIndex() >= 52*3){
			return true;
		}
		if(_rummyCardJoker == null){
			return false;
		}
		int jokerRank = 0;
		jokerRank = _rummyCardJoker.getRank();
		if(crd.getRank() == jokerRank){
			return true;
		}
		return false;
	}
	boolean CheckIfSets(String[] toks2) {
		int jokerCount = 0;
		int playerCount = 0;
		Card[] playerCards = new Card[4];
		for(int i = 0; i < toks2.length; i++){
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr) == true){
				jokerCount++;
			}
			else{
				playerCards[playerCount++] = cr;
			}
		}
		if(playerCount == 1 && jokerCount >= 2){
			return true;
		}
		else if(jokerCount == 2){
			if(playerCount == 2 && playerCards[0].getRank() == playerCards[1].getRank() && 
					playerCards[0].getIndex() != playerCards[1].getIndex()){
				return true;
			}
		}
		else if(jokerCount == 1){
			if(playerCount == 2 && playerCards[0].getRank() == playerCards[1].getRank() && 
					playerCards[0].getIndex() != playerCards[1].getIndex()){
				return true;
			}
			else if(playerCount == 3 && 
					(playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex()) && 
					(playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex()) && 
					(playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex())){
				return true;
			}
		}
		else if(jokerCount == 0){
			if(playerCount == 3){
				if( (playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex()) && 
						(playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex()) && 
						(playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex())){
					return true;
				}
			}
			else if(playerCount == 4 && 
					(playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex()) && 
					(playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex()) && 
					(playerCards[0].getRank() == playerCards[3].getRank() && playerCards[0].getIndex() != playerCards[3].getIndex()) && 
					(playerCards[1].getRank() == playerCards[3].getRank() && playerCards[1].getIndex() != playerCards[3].getIndex()) && 
					(playerCards[2].getRank() == playerCards[3].getRank() && playerCards[2].getIndex() != playerCards[3].getIndex()) && 
					(playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex())){
				return true;
			}
		}
		return false;
	}
	boolean CheckImPureRuns(String[] toks2) {	

		int playerCount = 0;
		int jokerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for(int i = 0; i < toks2.length; i++){
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr) == true){
				jokerCount++;
			}
			else{
				playerCards[playerCount++] = cr;
			}
		}
		if(playerCount == 1 && jokerCount >= 2){
			return true;
		}
		else if(playerCount == 0 && jokerCount >= 3){
			return true;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index = 0; index <playerCount; index++){
			cardsArr.add(playerCards[index].getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int jokerNeeded = 0;
		int[] cardTwo = new int[playerCount];
		for(int i = 0; i < playerCount; i++){
			cardTwo[i] = cardsArr.get(i);
			if(suitRun == -1){
				suitRun = cardTwo[i] / 13;
			}
			else{
				int newsuit = cardTwo[i] / 13;
				if(suitRun != newsuit){
					return false;
				}
			}	
		}

		int beginIndex = cardTwo[0];
		for(int i = 1; i < playerCount; i++){
			if(beginIndex + 1 != cardTwo[i]){
				int value = cardTwo[i] - beginIndex - 1;
				//Also what about negative values..
				if(value < 0){
					return false;
				}
				jokerNeeded += value;
			}
			beginIndex = cardTwo[i];
		}
		if(jokerNeeded <= jokerCount){
			return true;
		}
		else{
			if(cardTwo[playerCount-1] % 13 == 12){
				jokerNeeded = 0;
				beginIndex = -1;
				for (int i = 0; i < playerCount - 1; i++) {
					if (beginIndex + 1 != cardTwo[i] % 13) {
						int indCard = cardTwo[i] % 13;
						int indCard2 = beginIndex + 1;
						int val = indCard - indCard2;
						if (val < 0) {
							return false;
						}
						jokerNeeded += val;
					}
					beginIndex = cardTwo[i] % 13;
				}
				if (jokerNeeded <= jokerCount) {
					return true;
				}

			}
		}
		return false;
	}

	int getJokerCount(String cardsstr){
		int jokercount = 0;
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			String[] toks2 = toks1[i].split("\\`");
			for(int k = 0; k < toks2.length; k++){	
				Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr) == true){
					jokercount++;
					continue;
				}
			}
		}
		return jokercount;
	}
	private int[] getAllJokers(String joker){
		int[] arrJoker= new int[4];
		System.out.println("****************** joker:"+joker);
		String card = joker.substring(0, joker.length() - 1);
		Card objCard = new Card(card+"C");
		arrJoker[0] = objCard.getIndex();
		objCard = new Card(card+"D");
		arrJoker[1] = objCard.getIndex();
		objCard = new Card(card+"H");
		arrJoker[2] = objCard.getIndex();
		objCard = new Card(card+"S");
		arrJoker[3] = objCard.getIndex();
		return arrJoker;
	}
}
