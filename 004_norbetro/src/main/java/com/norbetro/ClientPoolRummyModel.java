/*
 * Drives the client side of a pool rummy table. paint draws either the lobby list of tables or the
 * table itself. mouseClicked turns clicks into a move code and a selectedVPOption, and
 * doSelectedAction wraps them in a PoolRummyPlayAction that is sent through bottomPanel. Server
 * replies come back through doPoolRummy, which parses the result strings, rebuilds seat, score,
 * hand and timer state, and then repaints. The hand lives in arrImage as card icons whose file
 * names carry the card names, with "--" icons splitting groups; getCleanedList normalises it and
 * refreshes the group labels after every change. Much of the state is static, and a ClockThread
 * counts the move, time-bank and next-game timers down once a second while paint keeps redrawing
 * itself.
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
import com.norbetro.actions.PoolRummyPlayAction;
import java.util.Iterator;
import java.util.Set;
import com.norbetro.actions.PoolRummyResultAction;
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

/**
 * Most table state below is static, so every instance in the JVM shares it. The constructor
 * reloads static images and collections only when they are null. clearWaitingList nulls several of
 * them, so the next model built for a table starts fresh.
 */
public class ClientPoolRummyModel extends ClientCasinoModel
{			
	// [P0 to P5] Positions on table
	private static int _pos = -1;
	static Logger _cat = Logger.getLogger(ClientPoolRummyModel.class.getName());
	
	// Available STATES for the engine
	private static final int NG = 101;						// Normal Game
	/**
	 * The values 102 and 103 also serve as selectedVPOption values. doSelectedAction sends the
	 * same open-table or join request for both. _selectedMove tells them apart: 0 when a table is
	 * opened from the lobby, 64 when a seat is taken.
	 */
	private static final int SITIN_OBS = 102;				// SitIn as observer
	private static final int SITIN_PLR = 103;				// SitIn as new player

	// states for the game
	private static final int PLAY = 104;	

	/**
	 * This value, 110, is the selectedVPOption that makes doSelectedAction send the table-list
	 * request. While the lobby list is shown, paint issues that request every two seconds.
	 */
	private static final int LIST = 110;
	// buttons
	public static final int JOIN=104;
	public static final int BETOUT=105;
	public static final int DISCARD=106;
	public static final int MOVE=107;
	public static final int BACK=108;
	public static final int ALLIN=109;
	
	/**
	 * Status bits of the local player, copied from the player-details entry whose seat equals
	 * _pos. Other code tests them bitwise: bit 2 marks playing, 64 enables the sit-in button and
	 * 8192 the rejoin button.
	 */
	int status;
	
	/**
	 * Scale factors from the 1024 by 581 design layout to the full screen, set in the constructor.
	 * Every coordinate in paint and in the hit tests is a design value multiplied by these. On a
	 * 1366 by 768 screen they are about 1.334 and 1.322, so design x 450 lands near pixel 600.
	 */
	double maxWidth, maxHeight;
	private Dimension scrnsize;
	private int cardWidth = 35,cardHeight = 50;
	
	/**
	 * HTML help text that GameRules shows when the rules icon is clicked. The image src attributes
	 * are filled with resource URLs from Utils.class.getResource, so they resolve against the
	 * class path when the class loads.
	 */
	private static String strRules = 
			new StringBuilder("<font color = '#FFFFFF'><table><tr><h1><b><font color = '#CD8500'><i><p> POOL RUMMY RULES</p></i></font><b></h1></tr><tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'><tr>"+
			"<tr><td>Pool Rummy is the most popular variant of Indian Rummy and is played with 2 or 6 players. This format is also known as 'Syndicate'. " +
			"<br> The objective of Pool Rummy is to have the least score in each game.<br>  Players get eliminated once they reach 101 points, the player who is left at the end of the games is declared winner. <br> The player who places a show will get 0 (zero) points and rest of the players get a score based on the deadwood cards. "+
			"<br> If there are 5 or more people playing, you should use two decks of cards (108 cards total).<br> 2 Players:-1 Deck,13 cards each.<br> 3 or 4 Players:-2 Deck,13 cards each.<br> 5+ Players:-3 Deck, 13 cards each."+
			"<br>Before starting the game, each player gets one card each. The one with the smallest value becomes dealer. The one on his right will be come the rummy player. "+
			"<br> Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. "+
			"<br>Once he has made decision and discarded one card, the player on his right gets his chance to pick card."+
			"<br><b><font color = '#CD8500'>Draw:-</font></b><br> 1. When it is your turn, you must either draw the top card from the stock and put it into your hand, or you can take one card from the discard pile. <br>"+
			"2. A card is selected randomly from the deck and it acts as the Card Joker for that game. If a printed Joker gets selected here, then Ace card of any suit acts as Card Joker for that game.<br> "+
			"<b><font color = '#CD8500'>Meld:-</font></b><br> 1. Cards may be discarded by placing combinations of three or more cards from your hand.<br> "+
			"2. There are two kinds of combinations: Runs  <img src=" + Utils.class.getResource("images/PoolRummy/rulesImg/pureSeq.png") +
			" width='100' height='30' alt=''>" +
			"  &nbsp; &nbsp; and Sets <img src=" +
			Utils.class.getResource("images/PoolRummy/rulesImg/set.png") + 
			" width='100' height='30' alt=''>" +
			"<br> <b><font color = '#CD8500'>Valid  Hand :-</font></b> <br> 1. If a player has a valid hand he can declare. You don't have to wait till your chance to declare.<br> "+
			"2. You can declare any time using the declare button. If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard."+
			"<br>  3. A valid hand has to have two Runs out of which  atleast one is to  be Pure Run. i.e  &nbsp;  <img src=" +
			Utils.class.getResource("images/PoolRummy/rulesImg/pureSeq1.png") +
			" width='100' height='30' alt=''>" +
			" &nbsp; &nbsp;  no joker card. <br>  <b><font color = '#CD8500'>Scoring :-</font></b><br>   1. And if player declares a Valid hand , his own penalty is 0 and the other players cards are examined to compute penalty.<br> "+
			"2. If a player declares and his hand is not valid he gets a penalty of 80 points.<br> 3. Even if player leaves the table in middle of the game he gets a penalty of 80 points.<br> "+
			"  4. If a player packs after taking card, then he gets penalty of 40."+
			"<br>  5. If a player packs without taking any card, then he gets penalty of 20.<br> 6. The joker card value is zero points.<br> "+
			"<b><font color = '#CD8500'>Auto - Split :-</font></b><br> 1. In a 101 count game which started off with more than two players, "+
			"if and when only two players are left at the table and each has a game count higher than 80, the prize will be automatically split between the two of them and the balance will be correspondingly updated.<br>"+
			"  2. In a 101 count game which started off with more than three players, if and when three players are left at the table and each has a count higher than 80, the prize will be automatically split between the three of them and the balance will be correspondingly updated.<br> "+
			"<b><font color = '#CD8500'>Manual - Split :-</font></b><br> 1. 2-Player Manual Split applicable to 101 regular tables only if game starts with more than two players. If both the players agree to the manual split, the prize will be proportionately distributed amongst the two. <br>"+
			"  2. 3-Player Manual Split can also be applicable for a game that starts with three players, and one of them rejoined after getting knocked off."+
			"<br>The condition is that the difference in the number of drops possible for any two of the three players will not be greater than 2 during a game. If all three players agree to the manual split, the prize will be proportionately distributed amongst the three."+				
			"<br> <b><font color = '#CD8500'>TimeBank Concept:-</font></b><br> 1. The max time bank value is 30 sec and normal timer is of 30 sec. <br> "+ 
			"2. At starting of the game with the normal  timer of 30 sec player gets Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br> "+
			"3. When the normal timer of 30 sec is completed then the Timebank starts. <br> "+
			"4. Suppose the first Timebank starts and player make move within first chunk then for the next move the players Timebank will be 30 sec only."+
			"As the players first Timebank is not completed. <br> 5. Now Suppose the player normal timer is up and the player has also completed with his first Timebank and when the player"+
			" make any move in second chunk of Timebank then for further move his Timebank value will be 30 - 10 i.e. 20."+
			"20 because the player has make no moves in first chunk and its completed , so from max Timebank value minus 10 will be done. <br> "+
			"6. Same way if after normal timer if player does not make any move in first as well as in second chunk of Timebank and then make any move in third Timebank then the value will be 30 - 20 i.e. 10. <br> "+
			"7. Suppose as of now player is left with with only 10 sec of timebank , and when 30 sec of  timer will start,if player make move like taking fresh card and discarding card in normal timer of 30 sec then  Timebank will be" +
			"come 20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time. <br> "+
			"8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank.But if players Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. <br>"+
			"<b><font color = '#CD8500'>Rejoin Case :-</font></b><br> 1. Once the player penalty is 101 or greater than 101 then the player is out of the game and the next round is played between the remaining players.<br> "+
			" 2. After the round is completed the player out of the game can rejoin."+
			"The player has to rejoin within 20 sec and for rejoin the fees will again be deducted.<br> 3. If player rejoins after 20 sec then the player will be as a observer in that round."+
			"Once the round is completed the player will be automatically join the game<br> 4. But the player can only rejoin if any of the player in the game penalty is not equal to or greater than 80."+
			"<br> 5. Once the player rejoin its penalty value will be updated as the highest penalty value on  the table plus 1. "+
			"<br><b><font color = '#CD8500'>Game End :-</font></b><br>Once the player penalty reached 101 then the game ends and new dealer and rummy player is chosen again by giving one card to each player and the player with lowest value becoming dealer.<br> "+
			"</td></tr></table></font></p></td></tr></table></tr></table></font>").toString();
	
	
	private ClientCasinoView view=null;    
	protected PoolRummyRoomSkin skin;
	
	/**
	 * Selects the branch of doSelectedAction: 101 clears the cards, 102 or 103 opens a table or
	 * joins, 104 sends an in-game move, and 110 asks for the table list. doPoolRummy resets it to
	 * -1 after each reply. The join-error path reads it first to learn which request the server
	 * refused.
	 */
	protected int selectedVPOption=0;
	
	/**
	 * Set when a move request goes out and cleared by doPoolRummy when the next result arrives.
	 * While it is true, mouseClicked skips card and move handling and its final send. Because the
	 * field is volatile, a write from the network thread is seen by the event thread.
	 */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * Set when the server names the local seat as kicked out; card and move clicks are then
	 * ignored until clearWaitingList resets it.
	 */
	static boolean flagPlayerKickedOut = false;
	static boolean newGroupActive = false;
	/**
	 * Rejoin state. showRejoin offers the rejoin button to an eliminated player. countValue steps
	 * from 0 (button) to 1 (charge warning with yes and no) to 2 (answered). doPoolRummy puts
	 * countValue back to 0 once the local status is no longer exactly 8192.
	 */
	static boolean showRejoin = false;
	static int countValue = 0x0;
		
	protected int mouseoverVPOption=-1;
    
    /**
     * Chip balance drawn beside the player name. It starts from players[0] in the constructor. It
     * then follows the player worth in each server result, or the refreshed value applied when the
     * chips icon is clicked.
     */
    public double tot_amt_in_game = 0.0;
	
	/**
	 * HTML for the history dialog. The constructor writes the header and the table head, and
	 * doPoolRummy appends one row per finished round for a seated player. GameHistory receives the
	 * whole string each time the history icon is clicked.
	 */
	private String gameHistString = "";
	/**
	 * Numbers written into history rows. gameNo rises at each dealer-choosing phase. roundNo is
	 * pre-incremented for each row and set back to 0 when a new game starts.
	 */
	private int roundNo = 0;
	private int gameNo = 0;
	private boolean isMaximized = false;
	private String amountWon=null;
	/**
	 * Win amount per seat, parsed from the amount-won string. doPoolRummy first fills all six
	 * slots with 0.99 as an absence marker. paint skips entries equal to 0.99, so only seats named
	 * in the string get a row.
	 */
	private double [] plyrsWinningAmt=null;
	private String [] amountWonSize=null;
	private String penalty = null;
	private String [] strPenalty2 = null;

	/**
	 * Seconds allowed for one move. It refills _counterMoves and sets the ring colour thresholds
	 * in paint. declareCounterMovesVal is the period given to the other players after someone
	 * makes a valid declaration.
	 */
	private static int counterMovesVal = 30;
	private static int declareCounterMovesVal = 30;
    /**
     * Total scores of players whose status is not 8192, rebuilt from each total-score string. Any
     * value of 80 or more withdraws the rejoin offer, both here and when the local status shows
     * elimination.
     */
    private ArrayList<Integer> singlePlyrScore = new ArrayList<Integer>();
	private String title;
	
	/**
	 * Icons are loaded for each instance. setMaxAll rescales most of them in place to their design
	 * size times the scale factors, and paint draws them at scaled design coordinates.
	 */
	ImageIcon tableBG = Utils.getIcon("images/PoolRummy/tableBackground.png");	
	ImageIcon dealerTag = Utils.getIcon("images/PoolRummy/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy/rummyPlayer.png");
	ImageIcon leaveTable = Utils.getIcon("images/PoolRummy/leaveTable.png");
	ImageIcon imgJoin = Utils.getIcon("images/PoolRummy/join.png");
	ImageIcon imgBack = Utils.getIcon("images/PoolRummy/back.png");
	ImageIcon imgHistory = Utils.getIcon("images/PoolRummy/history.png");
	ImageIcon imgSort = Utils.getIcon("images/PoolRummy/sort.png");
	ImageIcon imgPack = Utils.getIcon("images/PoolRummy/pack.png");
	ImageIcon imgNew_group = Utils.getIcon("images/PoolRummy/newGroup.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/group.png");
	ImageIcon imgRules = Utils.getIcon("images/PoolRummy/rules.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/help.png");
	ImageIcon imgSetting = Utils.getIcon("images/setting.png");
	ImageIcon imgChat = Utils.getIcon("images/PoolRummy/chat.png");
	ImageIcon imgMsgSend = Utils.getIcon("images/PoolRummy/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/PoolRummy/chatMsgString.png");
	ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy/rejoin.png");
	ImageIcon reportImg = Utils.getIcon("images/PoolRummy/report.png"); 
	ImageIcon report = Utils.getIcon("images/PoolRummy/reportPrblm.png");
	/**
	 * The mail-sent badge stays up for 30 paint passes, counted in counterMailSent. Each pass
	 * sleeps at least 50 ms, so the badge shows for at least one and a half seconds.
	 */
	boolean flagMailSent = false;
	int counterMailSent = 0;
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	
	
	/**
	 * Mode of the info panel at the bottom left: 0 shows fixed game facts, 1 a new-game countdown,
	 * 2 a new-round countdown, and -1 hides the panel. When tempImgOrAnn is not -1, it is the mode
	 * the panel's second tab restores.
	 */
	int imgOrAnn = 0;
	int tempImgOrAnn = -1;
	/**
	 * Set to 1 the first time a countdown starts for a seated player. This keeps the 60-second
	 * join countdown from being set again on later results.
	 */
	int firstTimeCounterRuns = 0;
	/**
	 * Count of active players from the previous result. Comparing it with the new count detects a
	 * table dropping to one active player or rising to two.
	 */
	int prevNumActives = -1;
	boolean reportOn = false;
	/**
	 * Seconds left before the next game or round. ClockThread lowers it once a second until it
	 * reaches -1. doPoolRummy sets it to 60, to 10, or to the server's next-game timer.
	 */
	static int counterNextGame = 60;
	ImageIcon waitImg = Utils.getIcon("images/PoolRummy/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/PoolRummy/info.png");
	ImageIcon annImg = Utils.getIcon("images/PoolRummy/announce.png");
	/**
	 * Text area for problem reports, shown inside reportPane. When the submit area is clicked,
	 * sendMail mails its text.
	 */
	JTextArea reportTB = new JTextArea(5,20);
    JScrollPane reportPane;
    ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
    ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
    ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy/gameOver.png");
    ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy/manualSplit.png");
	ImageIcon imgAccept = Utils.getIcon("images/PoolRummy/accept.png");
	ImageIcon imgReject = Utils.getIcon("images/PoolRummy/reject.png");
	ImageIcon imgYes = Utils.getIcon("images/PoolRummy/yes.png");
	ImageIcon imgNo = Utils.getIcon("images/PoolRummy/no.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
    ImageIcon imgDiscard = Utils.getIcon("images/PoolRummy/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy/declare.png");
    ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy/dis&dec.png");
    ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy/sitout.png");
    ImageIcon imgSitIn = Utils.getIcon("images/PoolRummy/sitin.png");
    ImageIcon imgBlankCard=Utils.getIcon("images/PoolRummy/cards/---.png");
    /**
     * Card-back chooser opened from DECK OPTIONS. Once PoolRummyRoomSkin.cardSet turns true, paint
     * loads the chosen back, clears the flag and disposes the dialog.
     */
    SelectCards selCard = null;
	ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
    ImageIcon resultWindow = Utils.getIcon("images/PoolRummy/resultWindow.png"); 
    
    public TableInfo [] _pvtTablesInfo = null;
    // Private tables
	protected JToolTip jtt = null;
	int pvtCode;
	int invitedStatus = 0;
	/**
	 * Seat confirmed by the server. When a join or open request is sent during a running game,
	 * doSelectedAction restores _pos from it.
	 */
	int posOnTable = -1;
	int isPvtTable = 0;
	boolean checkOutPvtTables = false;
	static boolean pvtInviteBkgrndOn = false;
	Vector invitedPlayers = new Vector();
	int numInvitedPlayers = 0;
	/**
	 * Sit-out button state: 0 shows sit out, 1 waits for the server after a request, 2 shows sit
	 * in. prevSitOutVal holds the request last sent, 2 after sit out and 64 after sit in, so
	 * doPoolRummy can tell which confirmation it is seeing.
	 */
	static int isSitOut = 0;
	static int prevSitOutVal = 0;

    // Score board
    ImageIcon imgScore = Utils.getIcon("images/PoolRummy/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy/scoreBoard.png");
	ImageIcon imgActive = Utils.getIcon("images/active.jpg");
	ImageIcon imgRejoinStatus = Utils.getIcon("images/rejoin.jpg");
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
	ImageIcon imgLost = Utils.getIcon("images/lost.jpg");
	/**
	 * Whether the score board is open. The score icon opens it, and a small area at its top right
	 * closes it again.
	 */
	boolean openScoreBoard = false;
	
	// Chat window
	int msgCount = 0;
	int tempMsgCount = 0;
	/**
	 * Chat lines on screen. addChatMsgString keeps at most six, dropping the oldest line before it
	 * adds a new one.
	 */
	ArrayList <String> chatMessages = new ArrayList<String>();
	/**
	 * Seat to status bits, rebuilt from the player details of every result. paint turns these bits
	 * into the small active, left, sitting-out, rejoin and lost badges under each seat.
	 */
	HashMap <Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();

	final int CHAT_MSG_COUNT = 6;
	
	/**
	 * Text field for typing chat. A key listener in the constructor caps its length, and act sends
	 * its content.
	 */
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	/**
	 * A JTextField that also carries a mouse position and a region value through its accessors;
	 * AmountField below has the same shape.
	 */
	private class ChatMsgBox extends JTextField
	{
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
	
	AmountField amtBox= new AmountField();
	
	/**
	 * Registered below as the root pane's default button, so pressing Enter in the frame fires act
	 * and sends the chat text.
	 */
	private JButton msgSend = new JButton(imgMsgSend);
	private class AmountField extends JTextField
	{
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
	
    // Maps a seat position to its display position, relative to the local player's seat (_pos)
    private int getDispPos(int pos)
    {
    	// Rotates seats so the local player always draws at display slot 0. For any _pos from 0 to
    	// 5 the result equals (pos - _pos) mod 6. With _pos 2, seat 1 draws at slot 5 and seat 4
    	// at slot 2; with _pos 5, seat 0 draws at slot 1.
    	if(_pos != -1)
    	{
    		if(_pos == pos)
    		{
    			return 0;
    		}
	        else if(_pos == 0)
	        {
	        	return pos;
	        }
	        else if(_pos == 1)
	        {
	        	if(pos == 0)
	        	{
	        		return 5;
	        	}
	        	else
	        	{
	        		return (pos-1);
	        	}
	        }
	        else if(_pos == 2)
	        {
	        	if(pos <= 1)
	        	{
	        		return (pos + 4);
	        	}
	        	else
	        	{
	        		return (pos - 2);
	        	}
	        }
	        else if(_pos == 3)
	        {
	        	if(pos <= 2)
	        	{
	        		return (pos + 3);
	        	}
	        	else
	        	{
	        		return (pos - 3);
	        	}
	        }
	        else if(_pos == 4)
	        {
	        	if(pos <= 3)
	        	{
	        		return (pos + 2);
	        	}
	        	else
	        	{
	        		return (pos - 4);
	        	}
	        }
	        else if(_pos == 5)
	        {
	        	if(pos == 5)
	        	{
	        		return 0;
	        	}
	        	else
	        	{
	        		return (pos + 1);
	        	}
	        }
     	}
        
        // Reached when _pos is -1 or outside 0 to 5. Display slots then equal seat numbers, which
        // is what a spectator sees.
        return pos;
    }

    /**
     * Open-pile card and joker indicator drawn beside the decks. Both are nulled whenever a result
     * shows fewer than two players.
     */
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;
    /**
	 *Card Animation dealing
	 */
	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;
	
	static int MAX_COUNTER_VAL = 30;
	ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy/playerBox.png");
	/**
	 * Seats in the server's dealing order. During dealing, paint draws the current frame of each
	 * listed seat's animation on every pass.
	 */
	ArrayList<Integer> arrDealingOrder = null;
	/**
	 * Seats listed in the last player details, in the order they were received. The seat-choosing
	 * animation walks through them one seat at a time.
	 */
	ArrayList<Integer> arrPositionUsed = null;
	/**
	 * Seat-choosing animation state. indexCardDisplayPosition indexes arrPositionUsed, and
	 * indexXPosition is the frame, 0 to 3. isPositionAnimationShown is 0 when idle, 1 while
	 * running and 2 when finished, after which the dealer-choosing cards are drawn.
	 */
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;
	static int isPositionAnimationShown = 0x0;
	ImageIcon imgInValid = Utils.getIcon("images/PoolRummy/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/PoolRummy/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/PoolRummy/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/PoolRummy/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/PoolRummy/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/PoolRummy/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/PoolRummy/jokers.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/PoolRummy/joker.png");
	/**
	 * Joker card named by the server. determineIfJoker treats every card of its rank as a joker.
	 */
	static Card _rummyCardJoker;
	
    /**
     * Thirteen lobby row origins, 35 design pixels apart. The hover test and the click test both
     * look only at the first ten rows.
     */
    static int [][] _tablesIconPos = { {695, 160}, {695, 195}, {695, 230}, {695, 265}, {695, 300}, {695, 335}, {695, 370},
		{695, 405}, {695, 440}, {695, 475}, {695, 510}, {695, 545}, {695, 580}};
	/**
	 * Per-display-slot coordinate tables. Index 0 is the local player's place at the bottom and 1
	 * to 5 run round the table, so callers read them through getDispPos.
	 */
	static int [][] _tagPos = { {560, 450}, {55, 335}, {310, 105}, {560, 105}, {700, 105}, {900, 335} };
	static int [][] _blankAvatarPos = { {455, 420}, {5, 225}, {195, 35}, {455, 35}, {740, 35}, {890, 225} };
	static int [][] _avtarPos = { {479, 433}, {28, 237}, {219, 48}, {479, 48}, {763, 48}, {913, 237} };
	static int [][] _playerStatus = { {560, 475}, {15, 335}, {310, 90}, {560, 90}, {700, 90}, {950, 335}};  
	static int [][] _closedCardsPos = { {485, 380}, {100, 265}, {225, 135}, {485, 135}, {770, 135}, {855, 265} };
	static int [][] _animation0 = { {385, 180}, {373, 177}, {363, 169}, {353, 163}, {343, 156}, {327, 139} };
	static int [][] _animation1 = { {400, 171}, {417, 165}, {431, 161}, {445, 159}, {465, 156}, {497, 149}, {509, 143}, {529, 138} };
	static int [][] _animation2 = { {550, 192}, {560, 192}, {570, 192}, {580, 192}, {590, 192}, {600, 192}, {610, 192}, {620, 192}, {630, 192}, {640, 192}, {650, 192}, {660, 192}, {670, 192}, {680, 192}, {679, 192}, {710, 192}, {720, 192}, {730, 192}, {740, 192}, {750, 192}, {760, 192}, {770, 192}, {780, 192}};
	static int [][] _animation3 = { {485, 220}, {490, 220}, {495, 224}, {503, 234}, {508, 243}, {520, 254}, {529, 265}, {550, 274}, {554, 283}, {561, 293}};
	static int [][] _animation4 = { {380, 220}, {372, 220}, {368, 228}, {357, 246}, {352, 261}, {346, 271}, {336, 293}, {319, 322}, {304, 348}};
	static int [][] _animation5 = { {383, 192}, {367, 192}, {361, 192}, {344, 192}, {322, 192}, {300, 192}, {287, 192}, {271, 192}, {168, 192}};
	/**
	 * Thirty-two hand slots at y 340, 20 design pixels apart from x 320. getPosition inverts this
	 * as (x - 320) / 20, so design x 365 is slot 2.
	 */
	static int [][] _gameCardsPos = { {320, 340}, {340, 340}, {360, 340}, {380, 340}, {400, 340}, {420, 340}, {440, 340}, {460, 340}, {480, 340}, {500, 340}, {520, 340}, {540, 340}, {560, 340}, {580, 340}, {600, 340}, {620, 340}, {640, 340}, {660, 340}, {680, 340}, {700, 340}, {720, 340}, {740, 340}, {760, 340}, {780, 340}, {800, 340}, {820, 340}, {840, 340}, {860, 340}, {880, 340}, {900, 340}, {920, 340}, {940, 340}  };

	// Counts down the move, next-game and time-bank timers once per second
	private class ClockThread implements Runnable {

		/**
		 * Loops while the timer flag holds and this object is still the registered clock. Nulling
		 * clockie, or starting a newer ClockThread, ends an older one after its current sleep.
		 */
		public void run() {
			while (ClientPoolRummyModel.flagTimerRun && clockie == this) {
				try{
				Thread.currentThread ().sleep (1000);
				} catch (Exception e){e.printStackTrace();}
				// The move timer holds still while a winner is set and never drops below zero.
				// counterNextGame steps down to -1 and then stays there.
				if (_winnerPos == -1)
				_counterMoves--;
				if (_counterMoves < 0)
					_counterMoves = 0;
				if (counterNextGame >= 0)
					counterNextGame--;
				// The time bank drains only while disProt is positive. doPoolRummy sets disProt
				// from the server's time-bank value.
				if (disProt > 0 && _counterTimeBank > 0) {
					_counterTimeBank--;
				}
			}
		}}

	static int _winnerCardsPos[][] = { { 143, 115 }, { 183, 115 },
			{ 223, 115 }, { 263, 115 }, { 303, 115 }, { 343, 115 },
			{ 383, 115 }, { 423, 115 }, { 463, 115 }, { 503, 115 },
			{ 543, 115 }, { 583, 115 }, { 623, 115 }, { 663, 115 },
			{ 703, 115 }, { 743, 115 }, { 783, 115 }, { 823, 115 },
			{ 863, 115 }, { 903, 115 }, { 943, 115 } };

	/**
	 * Score-board column x for each seat at y 460. Each round's row is drawn 10 design pixels
	 * lower.
	 */
	static int _playerScore[][] = { { 853, 460 }, { 880, 460 }, { 907, 460 },
			{ 934, 460 }, { 961, 460 }, { 988, 460 } };

	/**
	 * Result-window rows, 35 design pixels apart. The columns are name, trophy, round score,
	 * total, split chips and win amount. These tables are indexed by the order in which paint
	 * draws players, not by seat.
	 */
	static int _playersName[][] = { { 285, 175 }, { 285, 210 }, { 285, 245 },
			{ 285, 280 }, { 285, 315 }, { 285, 350 } };

	static int _winnerTrophy[][] = { { 370, 153 }, { 370, 188 }, { 370, 223 },
			{ 370, 258 }, { 370, 293 }, { 370, 328 } };

	static int _roundScore[][] = { { 475, 175 }, { 475, 210 }, { 475, 245 },
			{ 475, 280 }, { 475, 315 }, { 475, 350 } };

	static int _totalWonScore[][] = { { 555, 175 }, { 555, 210 },
			{ 555, 245 }, { 555, 280 }, { 555, 315 }, { 555, 350 } };

	static int _splitChips[][] = { { 630, 175 }, { 630, 210 }, { 630, 245 },
			{ 630, 280 }, { 630, 315 }, { 630, 350 } };

	static int _winAmount[][] = { { 700, 175 }, { 700, 210 }, { 700, 245 },
			{ 700, 280 }, { 700, 315 }, { 700, 350 } };

	/**
	 * Static seat images. When avatars is null, the constructor allocates it and resets posUsed
	 * and _isPlayer; clearWaitingList nulls it when the table is left.
	 */
	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	/**
	 * Set after a turn move or a declaration is sent. doPoolRummy clears it unless the last move
	 * text contains "Left". While it is set, mouseClicked skips all card and move handling.
	 */
	static boolean makeCardsRegUnclickable = false;
	/**
	 * Pick-and-drop state for a single card. 0 means nothing is picked; 1 means a card is picked
	 * and remembered in tempCard and tempClickedCardPosition; 2 is the click that drops it. The
	 * drag code writes -1 when it abandons a pick.
	 */
	static byte clickedNo = 0;
	/**
	 * Hand indexes chosen while a new group is being formed. Clicking a card toggles its index in
	 * or out.
	 */
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;
	/**
	 * Hand arrangement state: 0 before the dealt hand is loaded, 1 once it is loaded as dealt with
	 * the sort button shown, 2 after sorting, which enables group making. doPoolRummy replaces the
	 * hand from the server only while this is 0.
	 */
	static int isSorted = 0;
	/**
	 * True when the hand already holds five separators, that is six groups. No more groups can
	 * then be made, and the new-group buttons stay hidden.
	 */
	boolean groupsFull = false;
	static boolean isChatOn = false;
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	static String tempCardName = "";
	static long SPIN_HTBT_INTERVAL = 60 * 1000; // one minute
	static long startTime = 0;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * A result with no table data carries fresh chips. The flag shows a refresh icon, and
	 * newValueChips holds the amount until the icon is clicked.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	int selectedMouseHover = -1;

	/**
	 * _gid and _grid are shown in the header as the table and hand ids. _tid indexes _tablesInfo
	 * and is -1 while no table is open.
	 */
	private static int _gid;
	private static int _grid;
	private static int _tid = -1;

	/**
	 * Declaration payload of play requests. "test" is the marker for no declaration.
	 * doSelectedAction resets it to "test" after join and turn requests so that a later request
	 * does not carry an old hand.
	 */
	private String _declareString = "test";
	private String _validDeclarePlayer = "";
	/**
	 * Name and seat of the player who made a valid declaration, or -1 for the seat. paint leaves
	 * that seat out of the declare timers and picks which message to show from it.
	 */
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;
	/**
	 * Set once the local player has sent its hand in answer to another player's valid declaration.
	 * It hides the declare buttons for the rest of the round, and initGame clears it.
	 */
	private boolean isCommiteDeclare = false;
	/**
	 * Card field of play requests: the card name for discard and declare, "0" for the closed deck,
	 * "1" for the open pile, "1" or "0" to accept or reject a manual split, and "-1" for none.
	 */
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	/**
	 * Move bit of the pending request, using the move_RUMMY constants' values: 1 pack, 2 draw, 4
	 * discard, 8 declare, 64 join, 128 the DECLARE_LOSER move, 256 manual split, 512 chat, 1024
	 * sit out, 2048 sit in. -1 means there is nothing to send.
	 */
	private static int _selectedMove = -1;

	// Game
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;

	/**
	 * Round number of the last result. A different number starts a new round through initGame,
	 * which itself sets this to -1, so any later round number differs from it.
	 */
	private static int serverRoundNo = 0;

	private String allRoundResultStr = null;
	private String potValue = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String totalScore = null;

	private String gameString = null;

	public String ply_names = "";

	/**
	 * Player names from the latest player details. getRoundResult matches round entries to these
	 * names.
	 */
	static ArrayList<String> playersActive = new ArrayList<String>();
	/**
	 * Seats whose total-score status has bit 4096. The result window marks their totals with (R).
	 */
	static HashMap<Integer, Integer> playersRejoin = new HashMap<Integer, Integer>();
	/**
	 * Seat to name, taken from the round results. The result window and the manual-split prompt
	 * read it.
	 */
	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
	/**
	 * Split chips per seat from the game-end string, held as text rounded to two decimals. Emptied
	 * when a new game starts.
	 */
	static String[] playerChips = null;

	/**
	 * Per-seat score history. totalptsSC keeps every round's running total for the score board,
	 * playersPts each round's score, and totalpts only the latest total.
	 */
	static HashMap<Integer, ArrayList<Integer>> totalptsSC = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, ArrayList<Integer>> playersPts = new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, Integer> totalpts = new HashMap<Integer, Integer>();

	private static int _nextMoves;
	private static double _nextMoveAmt;

	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	private static double _lastMoveAmt;

	/**
	 * Time the last request was sent. paint leaves the table once 3,600,000 ms pass without
	 * another request.
	 */
	static long _lastMoveSentTime = -1;
	/**
	 * One card per seat dealt to choose the dealer, indexed by seat. They are drawn after the
	 * seat-choosing animation ends.
	 */
	ImageIcon[] arrFixDealerCards = new ImageIcon[6];
	static String playingCards = "";
	/**
	 * A card just taken from the open pile cannot be discarded in the same turn. The open-pile
	 * click sets the flag, and the reply supplies cardNewlyAdded.
	 */
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	/**
	 * Sound prompt state taken from the next-move bits: 1 after bit 2, 2 after bit 4. In state 2,
	 * paint replays the discard reminder every seven seconds during the local player's turn.
	 */
	static int playChooseCardSound = 0x0;
	static long playChooseCardSoundTime = -1;

	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";

	private static int posBox = 0;

	// max tables which we can show
	public static final int MAX_TABLES = 10;

	/**
	 * Status bits for each seat from the player details, 0 for an empty seat. paint draws a join
	 * button wherever the value is 0 or less, and the score board skips seats holding 2048 or 64.
	 */
	private static int[] posUsed = null;

	/**
	 * 0 when not seated, 1 while the local status has bit 2, and 2 for other seated statuses,
	 * except on the rejoin path, which leaves it unchanged. The game buttons need the value 1.
	 */
	private static int playerActiveOnTable = 0;

	double totalBetAmt = 0.0;

	private GameHistory gm;

	private boolean isPopUp = false;
	private Chip[][] _chipsPot = new Chip[6][];

	private static int _potsCount = 1;

	static double penaltyAmt;

	static ImageIcon _rummyCard = null;

	/**
	 * Move timer in seconds, counted down by ClockThread. -1 or 0 means idle, and doPoolRummy
	 * refills it from counterMovesVal when a turn is running.
	 */
	private static int _counterMoves = -1;
	/**
	 * Time bank state. _counterTimeBank is the seconds left in the current chunk, TimeBankCount
	 * the number of chunks, and counterValue the label F, M or L that paint steps down as each
	 * chunk empties.
	 */
	private static int _counterTimeBank = -1;
	private static int TimeBankCount = 0;
	static String counterValue;

	/**
	 * Time-bank seconds from the server. -1 means not yet read for this turn. A positive value
	 * switches paint from the plain move ring to the time-bank ring.
	 */
	static int disProt = -1;
	private static long _listEstTime=0;
	
	
	/**
	 * Set when the player count reaches six, or when the lobby row chosen for opening is already
	 * at its maximum number of players.
	 */
	static boolean tableFull = false;
	static boolean isGameOn = false;

	/**
	 * Manual split state. isManualSplit is read from each result, manualSplittorPos is the seat
	 * that asked, and isButtonShow hides accept and reject after one answer. isButtonOn guards the
	 * rejoin yes and no buttons in the same way.
	 */
	static boolean isManualSplit = false;
	static boolean isButtonShow = true;
	static boolean isButtonOn = true;

	static boolean showTag = false;

	static int manualSplittorPos = -1;
	/**
	 * Game-end animation counters. counterImgIndex counts paint passes, and winnerImgIndex
	 * advances through 40 frames on every third pass.
	 */
	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	/**
	 * Hand display state: 0 nothing, 1 dealing animation, 2 hand shown. doPoolRummy sets -1 when
	 * the local player stops playing in the middle of a game.
	 */
	static int isCardsShown = 0x0;
	/**
	 * Whether the local hand holds 13 cards and is waiting to draw, or 14 and waiting to discard.
	 * A draw reply and a discard click flip them.
	 */
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	static int cardIndex = 0;
	static ImageIcon[] winnerImg = null;
	static boolean isWinnerImgDone = false;
	int counterRollOver = 0;

	/**
	 * Recent winner seats. The list grows while it holds eight or fewer, so it settles at nine,
	 * dropping the oldest for each newer winner.
	 */
	Vector prevWinnerPos = new Vector();

	// Queue/Leave
	private static boolean _tableOpen = false;
	/**
	 * 0 right after a table is opened, 1 for a spectator, 2 once seated or joining. The back
	 * button and the seat join buttons respond only at 1.
	 */
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;

	// Pool Rummy
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;

	/**
	 * Move bits sent as _selectedMove; the code uses their numeric values directly. doPoolRummy
	 * reads the server's next-move bits 2 and 4 against the same values as NEWCARD and DISCARD.
	 */
	public static final int move_RUMMY_INVALID = 0x00; // 0
	public static final int move_RUMMY_FOLD = 0x1; // 1
	public static final int move_RUMMY_NEWCARD = 0x2; // 2
	public static final int move_RUMMY_DISCARD = 0x4; // 4
	public static final int move_RUMMY_DECLARE = 0x8; // 8
	public static final int move_RUMMY_RUMMYCUT = 0x10; // 16
	public static final int move_RUMMY_LEFT = 0x20; // leave -32
	public static final int move_RUMMY_JOIN = 0x40; // join -64
	public static final int move_RUMMY_DECLARE_LOSER = 0x80; // 128

	public static final int move_RUMMY_MANUAL_SPLIT = 0x100; // 256
	public static final int move_RUMMY_CHAT = 0x200; // 512
	// sitouts
	public static final int move_RUMMY_SITOUT = 0x400; // 1024
	public static final int move_RUMMY_SITIN = 0x800; // 1024*2

	int oldHandId = -1;

	/**
	 * Ten lobby rows, filled by doPoolRummy from the game-details string. Only rows whose _valid
	 * flag is set are listed.
	 */
	public TableInfo[] _tablesInfo = null;

	static boolean initalized = false;

	/**
	 * One group code per hand group from checkGroupsValidOrNot. getCleanedList recomputes it, and
	 * paint draws the codes under each group.
	 */
	static int[] arrValidInvalid;

	/**
	 * Hand indexes that hold jokers, recomputed by getCleanedList. paint marks those cards with
	 * the joker icon.
	 */
	ArrayList<Integer> arrJokerCardPosition;
	/**
	 * Card numbers of the joker rank in the four suit letters, from getAllJokers. Used to mark
	 * jokers in the hand and on the open pile.
	 */
	int[] rummyJokers;
	int discardCardNo = -1;

	/**
	 * Allows the one-time timer resync from the server's pending time after a join. It is cleared
	 * on first use and set again by clearWaitingList and by a seat join.
	 */
	static boolean doitOnceOnly=true;
	
	
	
	/**
	 * One lobby row: table id, points-to-chips rate, capacity and current players. _valid marks
	 * rows the server listed.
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

		public void setMaxPlayers(int max) {
			_maxPlayers = max;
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

		public void setCountCurrentPlayers(int curP) {
			_countCurrentPlayers = curP;
		}

		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}

		public void setDetailsCurrentPlayers(String details) {
			String[] arrdetails = details.split("\\`");
			// Stores the raw string. paint later splits it by "|" into players and each player by
			// "`", taking the name from the first field.
			_detailsCurrentPlayers = details;
		}

		public int getLimitType() {
			return _limit;
		}

		public void setLimitType(int limit) {
			_limit = limit;
		}
	}

	/**
	 * Clears per-round client state: turn, tags, animations, selection, declaration and rejoin
	 * flags, and refills the move timer. It needs arrPositionUsed and arrImage to exist, which the
	 * constructor ensures before its first call. Callers include the round and dealer-choosing
	 * steps in doPoolRummy, seat joins, rejoin and the end of the game-end animation.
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
		isCardsShown = 0x0;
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
		isPositionAnimationShown = 0x0;
		arrPositionUsed.clear();
		arrImage.clear();
		winnerImgIndex = 0;
		isGameOn = false;
		// The move timer starts full, for example at 30 seconds.
		_counterMoves = counterMovesVal;
		playChooseCardSound = 0x0;
		playChooseCardSoundTime = -1;
		_selectedMove = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;

		isSorted = 0;
		clickedNo = 0;
		isMultiSelect = false;
		
		playersRejoin.clear();
		
		if( arrMultiSelectedCardPosition != null )
			arrMultiSelectedCardPosition.clear();
		
		groupsFull = false;
		_declareString = "test";
		isCommiteDeclare = false;
		serverRoundNo = -1;
		
		arrValidInvalid = null;
		
		showRejoin = false;
		countValue=0;
		
	}

	/**
	 * Maps a card name to a number. Any name containing "--" gives 52, the joker names JO, JO1 and
	 * JO2 give 53 to 55, and every other name goes through Card.
	 */
	public int getIndexFromCardName(String name) {

		if (!name.contains("--")) {
			if (name.compareTo("JO") == 0)
				return 53;
			else if (name.compareTo("JO1") == 0)
				return 54;
			else if (name.compareTo("JO2") == 0)
				return 55;
			Card cr = new Card(name);
			return cr.getIndex();
		} else
			return 52;

	}

	public String getNameFromIndex(int index) {

		Card cr = new Card(index);

		return cr.toString();

	}

	public ClientPoolRummyModel() {

	}
    
    /**
     * Builds the model for one table window: player controllers per seat, scale factors, the chat,
     * report and tooltip components, the static images and collections when absent, and the clock
     * thread. It ends by scaling all icons in setMaxAll, so everything that method touches must be
     * allocated first.
     */
    public ClientPoolRummyModel(CasinoModel pokerModel,PoolRummyRoomSkin skin,ClientCasinoController owner,BottomPanel bottomPanel){

        super(pokerModel);

        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;

        PlayerModel[] playerModels = pokerModel.getPlayers();

        // players[0] of the casino model is taken as the local player. Its name heads the history,
        // and its chips start tot_amt_in_game.
        this.playerModel = playerModels[0];

        players = new ClientPlayerController[playerModels.length];
        // Empty-seat controllers get a sex letter from the proxy's gender: 0 gives 'F', any other
        // non-negative value 'M', and a negative value leaves a blank.
        char sex=' ';
        if(ServerProxy.getInstance()._gender>=0)
        sex=ServerProxy.getInstance()._gender==0?'F':'M';
        for(int i=0;i<playerModels.length;i++){
            if(playerModels[i] != null){
                players[i] = new ClientPlayerController(playerModels[i],skin,owner,i);
            }
            else{
                players[i] = new ClientPlayerController(skin, i, owner,sex);
            }
        }
	        
        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);
        
    	Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		 // Records the full screen size in ClientConfig; the layout below is scaled to the whole
		 // screen, not to the window.
		 ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		 ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
			
			double w=0,h=0;
			w = (double)scrnsize.width;
			h = (double)scrnsize.height;
			// Design width 1024 and height 581 map onto the screen; see the comment on maxWidth.
			maxWidth = w/1024;
			maxHeight=h/581;
        
        gameHistString="<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Pool Rummy</td></tr>" +
		"<tr><td width='100%'>Player Name : "+playerModel.getName()+" "+"</td></tr>" +
		"<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p>" +
		"<table border='1' width='100%' height='38'>" +
        "<tr><td width='5%' height='22'>Game No</td>" +
        "<td width='5%' height='22'>Round No</td>" +
        "<td width='10%' height='32'>Hand ID</td>" +
        "<td width='45%' height='32'>Hand Card</td>" +
        "<td width='20%' height='32'>Round Score</td>" +
        "<td width='20%' height='32'>Total Penalty</td>";
        
        // arrImage is static, so only the first model built in the JVM creates it, the chips array
        // and the per-seat score lists. Later models keep the scores gathered so far.
        if(arrImage==null)
        {
        	arrImage = new ArrayList<ImageIcon>();
        	singlePlyrScore.clear();
        	playerChips = new String[6];
        	totalpts.clear();
         	 for(int j=0;j<6;j++)
        	 {
        	 ArrayList<Integer> temp = new ArrayList<Integer>();
        	 playersPts.put(j, temp);
        	 temp = new ArrayList<Integer>();
        	 totalptsSC.put(j, temp);
        	 }
        }
        // Instance lists created here, before initGame clears them.
        if(arrDealingOrder ==null) 
        	arrDealingOrder = new ArrayList<Integer>();
        if(arrPositionUsed ==null)
        	arrPositionUsed = new ArrayList<Integer>();
        
        // isMaximized is still false during construction, because setMaxAll sets it later. So this
        // block runs for every new model: both ten-row table arrays are created fresh and initGame
        // resets round state.
        if(!isMaximized)
        {
        _tablesInfo = new TableInfo[10];
	   	        for(int i=0;i<10;i++){
	   	        	_tablesInfo[i] = new TableInfo();
	   	        }
	   	     _pvtTablesInfo = new TableInfo[10];
	   	     
	   	  for(int i=0;i<10;i++){
	   		 _pvtTablesInfo[i] = new TableInfo();
	        }
     
        initGame();
        }
        
        // The send button and the Enter key both go through act.
        msgSend.addActionListener(act);
        msgSend.setBackground(Color.BLACK);
        msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2,Color.PINK));                                                          
        msgSend.setBounds((int)(180*maxWidth),(int)(513*maxHeight),(int)(15*maxWidth),(int)(15*maxHeight));
        msgSend.setBorder(null);

        chatMsgBox.addActionListener(act);

        // Caps chat text length, judging the text as it stands before the typed character lands.
        // For "hi!!" the limit is 40 - 2*2 = 36, so keystrokes are consumed once the box already
        // holds 36 characters. The limit never falls below zero.
        chatMsgBox.addKeyListener(new KeyAdapter(){
        	@Override
        	public void keyTyped(final KeyEvent e){
        		// each special character shortens the allowed message length by two
        		int allowed=40;
                int count = 0;
        		int totCount = 0;
        		boolean flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
                if (flag){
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
                allowed = allowed - (2*totCount);
                if(allowed<0)
                	allowed=0;
            	if (chatMsgBox.getText().length() >=allowed ){
                    e.consume();	
            	}
            }
        });   
        
        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);
        // Makes msgSend the default button, so Enter in the root pane triggers the chat send
        // through act.
        owner.getRootPane().setDefaultButton(this.msgSend);
        
        owner.add(amtBox);
        amtBox.setVisible(false);
        
        // The report box wraps lines inside a scroll pane that stays hidden until the report icon
        // is clicked.
        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        reportPane.setVisible(false);
        owner.add(reportPane);
        
        
        // winnerImg doubles as the sign that the clock is not running, because clearWaitingList
        // nulls it together with clockie. The next model therefore reloads the 40 game-end frames
        // and starts a fresh ClockThread.
        if(winnerImg==null){
        winnerImg = new ImageIcon[40];
        for(int i=0;i<40;i++){
        	winnerImg[i] = Utils.getIcon("images/PoolRummy/Winner/000"+(i+1)+".png");
        	winnerImg[i].setImage(Scalr.resize(winnerImg[i],(int) (winnerImg[i].getIconWidth()*maxWidth*0.5),(int)(winnerImg[i].getIconHeight()*maxHeight*0.5), null));
        }  
        flagTimerRun=true;
        // clockie is assigned before the thread starts, because run keeps looping only while
        // clockie is this object.
        clockie = new ClockThread();
        // A timer that an earlier table left at zero or below is refilled.
        if(_counterMoves<=0)
        _counterMoves = counterMovesVal;
        new Thread(clockie).start();
        }
        
        // These frame arrays are instance fields, so each new model loads its six ten-frame
        // animations, one per display slot, scaled to half size.
        if(imgAnimation0==null){
        
        imgAnimation0 = new ImageIcon[10];
        for(int i=0;i<10;i++){
        	imgAnimation0[i] = Utils.getIcon("images/PoolRummy/Animation/0/"+i+".png");
        	 imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],(int) (imgAnimation0[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation0[i].getIconHeight()*maxHeight*0.5), null));      
        }
        }
        
        if(imgAnimation1==null){
        imgAnimation1 = new ImageIcon[10];
        for(int i=0;i<10;i++){
        	imgAnimation1[i] = Utils.getIcon("images/PoolRummy/Animation/1/"+i+".png");
        	 imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i],(int) (imgAnimation1[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation1[i].getIconHeight()*maxHeight*0.5), null));      
        }
        }
        
        if(imgAnimation2==null){
        imgAnimation2 = new ImageIcon[10];
        for(int i=0;i<10;i++){
        	imgAnimation2[i] = Utils.getIcon("images/PoolRummy/Animation/2/"+i+".png");
        	 imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i],(int) (imgAnimation2[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation2[i].getIconHeight()*maxHeight*0.5), null));      
        }
        }
        
        if(imgAnimation3==null){
        imgAnimation3 = new ImageIcon[10];
        for(int i=0;i<10;i++){
        	imgAnimation3[i] = Utils.getIcon("images/PoolRummy/Animation/3/"+i+".png");
        	 imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i],(int) (imgAnimation3[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation3[i].getIconHeight()*maxHeight*0.5), null));      
        }
        }
        
        if(imgAnimation4==null){
        imgAnimation4 = new ImageIcon[10];
        for(int i=0;i<10;i++){
        	imgAnimation4[i] = Utils.getIcon("images/PoolRummy/Animation/4/"+i+".png");
        	 imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i],(int) (imgAnimation4[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation4[i].getIconHeight()*maxHeight*0.5), null));      
        }
        }
        
        if(imgAnimation5==null){
        imgAnimation5 = new ImageIcon[10];
        for(int i=0;i<10;i++){
        	imgAnimation5[i] = Utils.getIcon("images/PoolRummy/Animation/5/"+i+".png");
        	 imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i],(int) (imgAnimation5[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation5[i].getIconHeight()*maxHeight*0.5), null));      
        }
        }
        
        
        // imgAnimation is indexed by display slot and then by frame. The seat-choosing animation
        // uses frames 0 to 3 and dealing uses frames 0 to 8.
        imgAnimation = new ImageIcon[6][10];
        imgAnimation[0]=imgAnimation0;
        imgAnimation[1]=imgAnimation1;
        imgAnimation[2]=imgAnimation2;
        imgAnimation[3]=imgAnimation3;
        imgAnimation[4]=imgAnimation4;
        imgAnimation[5]=imgAnimation5;
        
        // When avatars is null, the seat images and posUsed are reset together. setMaxAll then
        // fills avatars and closedCards, so both arrays must exist before it runs.
        if(avatars==null){
        	posUsed = new int[6];
        	for(int i=0;i<6;i++){
        		posUsed[i]=0;
        	}
        avatars = new ImageIcon[6];
        _isPlayer=0;
        }
        
        if(closedCards==null){
        	closedCards = new ImageIcon[6];
        }
        
         tot_amt_in_game = players[0].getPlayerChips();
         
         setMaxAll();
         _listEstTime = System.currentTimeMillis();
         // The leave button ends the session through tryExit only while a winner is set.
         owner.leavetable.addActionListener(new ActionListener() {
        	 public void actionPerformed(ActionEvent event) {
        		 if(_winnerPos!=-1)
            	{
        			ClientPoolRummyModel.this.owner.tryExit();
        			return;
            	}
            }
        });

         // Raises the room and starts the first paint, which then keeps requesting repaints
         // itself.
         owner.clientRoom.toFront();
         owner.repaint();

    }

    /**
     * Sends the report text on a new thread so the click handler does not wait for it; empty text
     * sends nothing. The subject names the table number, hand id and player name. The view is
     * repainted straight away, before the mail finishes.
     */
    private void sendMail(final String text){
		try{
			Thread automail = new Thread() {
				public void run(){
					if(!text.isEmpty()){
						MailCommon.sendMail("Mail from Pool Rummy "+"table "+_tid+" for game "+handId+" from user : " + players[0].getPlayerName(), text);
					}
				}			
			};
			automail.start();
		}
		catch (Exception ex) {
			
		}
		classrepaint();
	}   
    
    /**
     * Sends the chat text as move 512 through option 104. doSelectedAction reads the message from
     * _declareString, so the pending declaration is saved, replaced by the text for the send, and
     * put back afterwards.
     */
    private ActionListener act = new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
			// Players who are not seated cannot chat: the box is cleared and nothing is sent.
			if(playerActiveOnTable<=0) {
				chatMsgBox.setText("");
				return;
			}
			
            String messageString = chatMsgBox.getText();
            System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);
            
            if(!chatMsgBox.getText().isEmpty()){
            	chatMsgBox.requestFocusInWindow();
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
		
	public void classrepaint(){
		owner.repaint();
	}

    /**
     * Resets the static table state when the player leaves: flags, timers, seat, tags, rejoin and
     * chat. Clearing flagTimerRun and nulling clockie ends the ClockThread loop. Nulling winnerImg
     * and avatars makes the next constructor reload them and start a new clock.
     */
    @Override
    public void clearWaitingList() {
    	doitOnceOnly = true;

    	bottomPanel.currentBet = 0.0;
    	flagResponseAwaited = false;
    	_counterMoves = -1;
    	_lastMoveSentTime = -1;
    	
    	isGameOn = false;
    	tableFull =false;
        flagTimerRun = false;
        clockie = null;
        winnerImg=null;
        _isPlayer = 0;
        _tableOpen = false;
        avatars = null;
        _dealerPos = -1;
        _pos=-1;
        _rummyPlyrPos = -1;
        _rummySelPlyr = "-1";
        arrImage.clear();
        _selectedMove = -1;
        flagPlayerKickedOut =false;
    	isManualSplit = false;
   		isButtonShow=true;
		isButtonOn = true;
		showRejoin=false;
		countValue=0;
		manualSplittorPos=-1;
    	playingCards = "";
        playerActiveOnTable = 0;
        playChooseCardSound = 0;
        playChooseCardSoundTime=-1;
		 reqForPenaltyInfoSent = 0;
		dispPenalString = "";
        flagCardFromDiscardPile = false;
       
		SoundManager.loopTest();
        clickedNo = 0;
        pvtInviteBkgrndOn =false;
        _tid = -1;
        isChatOn = false;
        msgSend.setVisible(false);
        chatMsgBox.setVisible(false);
        msgCount = 0;
		tempMsgCount = 0;
    	_playerCount = -1;
    	_playerDetails=null;
    }

    @Override
    public void doCardAction(Action action) {
    }

    @Override
    public void pushBackCards() {
    }

    /**
     * Accepts a new player only when a place is free and nobody is waiting. For example, five
     * players at a six-seat table with a waiter count of 1 gives false.
     */
    @Override
    public boolean isAcceptingTable() {
    	if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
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

    /**
     * Left empty; the lobby list is drawn inside paint.
     */
    public void paintTables(Graphics g, TableInfo[] tempPtrTables) {
    } 
	
    
	ImageIcon[] imgAnimation0;
	ImageIcon[] imgAnimation1;
	ImageIcon[] imgAnimation2;
	ImageIcon[] imgAnimation3;
	ImageIcon[] imgAnimation4;
	ImageIcon[] imgAnimation5;
	ImageIcon[][] imgAnimation;

    /**
	 * 
	 * The paint method draws all the players,cards for the game Contains
	 * methods to arrange all drawings in proper order When player starts a game
	 * ,If table is not selected,then display all the tables details when user
	 * selects a table,the game page is opened
	 * 
	 * @param c
	 *            - this component
	 * @param g
	 *            - Graphics g
	 */
    @Override
    public void paint(JComponent c, Graphics g) {

        Graphics2D g2d = (Graphics2D) g;
        g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

        // Lobby view: one line per valid table. y grows by 35 only for rows actually drawn, so
        // invalid rows leave no gaps. With rows 0 and 2 valid, they draw at design y 182 and 217.
        if (!_tableOpen) {
            int yCord = 182;
            int incrCounter = 0;
            for (int i = 0; i < 10; i++) {

                int y = yCord + incrCounter * 35;

                if (_tablesInfo[i]._valid == false) {
                    continue;
                }

                incrCounter++;

                g.setColor(Color.BLACK);

                g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 18 : 14));

                // Truncates the points to two decimals: 1.239 becomes 123 and then 1.23.
                int temp = (int) (_tablesInfo[i].getPoints() * (100));

                double tempd = (double) temp / (double) 100;

                g.drawString(tempd + "", (int) (90 * maxWidth), (int) (y * maxHeight)); // points
                g.drawString(_tablesInfo[i]._countCurrentPlayers + "", (int) (340 * maxWidth), (int) (y * maxHeight)); // current players

                g.drawString(_tablesInfo[i]._maxPlayers + "", (int) (590 * maxWidth), (int) (y * maxHeight)); // max players

                boolean playerOnTable = false;

                int count = _tablesInfo[i].getCountCurrentPlayers();
                String[] playerDetails = (String[]) null;

                if ((_tablesInfo[i].getDetailsCurrentPlayers() != null) && (count > 0)) {
                    playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
                }

            }

            leaveTable.paintIcon(c, g, (int) (715 * maxWidth), (int) (535 * maxHeight));

            g.setColor(Color.BLACK);
            g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 14 : 12));

            // Hovering a row shows its table id there and lists the current players' names down
            // the right side, 30 design pixels apart and 31 from the thirteenth name on.
            if (selectedMouseHover != -1) {
                int tempTid = -1;
                tempTid = _tablesInfo[selectedMouseHover].getTID();

                if (tempTid != -1) {
                    g.drawString("TID : " + tempTid, (int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
                            (int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));

                    int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
                    String[] playerDetails = (String[]) null;

                    if ((count > 0) && (_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers() != null)
                            && (!_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().isEmpty())) {
                        playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");

                        for (int j = 0; (j < count) && (playerDetails != null); j++) {
                            String[] playerDets = playerDetails[j].split("\\`");

                            int tempVal = 30;

                            if (j >= 12) {
                                tempVal = 31;
                            }

                            g.drawString(playerDets[0], (int) (844 * maxWidth), (int) ((107 + tempVal * j) * maxHeight));
                        }
                    }

                }

            }

            // While the lobby is shown, paint polls the server itself: every two seconds it sends
            // the list request, and the reply refills _tablesInfo.
            if (System.currentTimeMillis() - _listEstTime >= 2000) {
                _listEstTime = System.currentTimeMillis();

                selectedVPOption = 110; // send a list command to keep the list
                                        // up to date.
                doSelectedAction();

            }

            // end of table selection
        } else { // table view
            tableBG.paintIcon(c, g, 0, 0); // background

            imgChat.paintIcon(c, g, (int) (5 * maxWidth), (int) (540 * maxHeight));
            imgRules.paintIcon(c, g, (int) (30 * maxWidth), (int) (540 * maxHeight));
            imgHistory.paintIcon(c, g, (int) (55 * maxWidth), (int) (540 * maxHeight));

            imgSetting.paintIcon(c, g, (int) (895 * maxWidth), (int) (5 * maxHeight));
            imgHow2Play.paintIcon(c, g, (int) (920 * maxWidth), (int) (5 * maxHeight));
            imgHelp.paintIcon(c, g, (int) (945 * maxWidth), (int) (5 * maxHeight));
            imgLeave.paintIcon(c, g, (int) (970 * maxWidth), (int) (5 * maxHeight));

            g.setFont(new Font("Veranda", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023) ? 12 : 9));
            g.setColor(Color.white);

            // Header line with game name, table id, hand id and table number. _tid is the lobby
            // row index.
            g.drawString(" POOL 101 | ", (int) (330 * maxWidth), (int) (13 * maxHeight)); // game name
            g.drawString("Table ID : " + _gid + "  | ", (int) (415 * maxWidth), (int) (13 * maxHeight)); // table id
            g.drawString("Hand ID : " + _grid + "  | ", (int) (485 * maxWidth), (int) (13 * maxHeight)); // hand id
            g.drawString("Table No : " + _tid, (int) (560 * maxWidth), (int) (13 * maxHeight)); // table no

            // The back icon shows only to spectators; mouseClicked honours it only in the same
            // case.
            if (_isPlayer == 1)
                imgBack.paintIcon(c, g, (int) (80 * maxWidth), (int) (540 * maxHeight));

            g.setColor(Color.white);

            // Occupied seats get their avatar at the rotated slot, and empty seats show a join
            // button to a viewer who has no seat. That branch runs only when _pos is -1, where
            // getDispPos returns i unchanged, so raw seat coordinates are correct there.
            for (int i = 0; i < 6; i++) {
                if ((avatars != null) && (avatars[i] != null)) {

                    int dispI = getDispPos(i);

                    blankPlayer.paintIcon(c, g, (int) (_blankAvatarPos[getDispPos(i)][0] * maxWidth),
                            (int) (_blankAvatarPos[getDispPos(i)][1] * maxHeight));

                    if (posUsed[i] > 0) {
                        avatars[i].paintIcon(c, g, (int) (_avtarPos[dispI][0] * maxWidth),
                                (int) (_avtarPos[dispI][1] * maxHeight));
                    } else { // show "join" button
                        // only show to the user who is not playing..
                        if (_pos == -1) { // user is not playing
                            imgJoin.paintIcon(c, g, (int) ((_avtarPos[i][0] - 3) * maxWidth),
                                    (int) ((_avtarPos[i][1] + 20) * maxHeight));
                        }
                    }

                    // Closed cards appear for other seats whose status is exactly 2, once the hand
                    // is shown and some seat has the turn.
                    if ((isCardsShown == 2) && (posUsed[i] == 2) && (_nextMovePos != -1) && (i != _pos))
                    {
                        closedCards[getDispPos(i)].paintIcon(c, g, (int) (_closedCardsPos[dispI][0] * maxWidth),
                                (int) (_closedCardsPos[dispI][1] * maxHeight));
                    }

                }
            }

            // Draw active,left,rejoin,lost status symbol

            if ((playerStatusVal != null) && (!playerStatusVal.isEmpty())) {
                // All badges share one spot per seat and are drawn in order, so a later badge
                // covers an earlier one. Bits 2 or 128 give active, 8 or 256 left, 64 sitting out,
                // 4096 or 2048 rejoin, and 8192 lost. A status with both 2 and 64 therefore shows
                // sitting out.
                for (int i = 0; i < 6; i++) {
                    if (playerStatusVal.containsKey(i)) {
                        int dispI = getDispPos(i);

                        if ((playerStatusVal.get(i) & 2) == 2 || (playerStatusVal.get(i) & 128) == 128) {
                            imgActive.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth),
                                    (int) (_playerStatus[dispI][1] * maxHeight));
                        }
                        if ((playerStatusVal.get(i) & 8) == 8 || (playerStatusVal.get(i) & 256) == 256) {
                            imgLeft.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth),
                                    (int) (_playerStatus[dispI][1] * maxHeight));
                        }
                        if ((playerStatusVal.get(i) & 64) == 64) {
                            imgSittingOut.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth),
                                    (int) (_playerStatus[dispI][1] * maxHeight));
                        }

                        // imgRejoin

                        if ((playerStatusVal.get(i) & 4096) == 4096 || (playerStatusVal.get(i) & 2048) == 2048) {
                            imgRejoinStatus.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth),
                                    (int) (_playerStatus[dispI][1] * maxHeight));
                        }
                        // imgLost

                        if ((playerStatusVal.get(i) & 8192) == 8192) {
                            imgLost.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth),
                                    (int) (_playerStatus[dispI][1] * maxHeight));

                        }

                    }

                }

            }

            if (openScoreBoard == false) {
                imgScore.paintIcon(c, g, (int) (940 * maxWidth), (int) (540 * maxHeight));
            } else {
                imgScoreBoard.paintIcon(c, g, (int) (820 * maxWidth), (int) (420 * maxHeight));
            }

            g.setColor(Color.white);
            g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 17 : 14));

            // Sit in shows after a confirmed sit out while the status has bit 64. Sit out shows to
            // any seated player in state 0. Both stay hidden while the report box is open.
            if (isSitOut == 2) {
                if (((status & 64) == 64) && reportOn == false) {

                    imgSitIn.paintIcon(c, g, (int) (860 * maxWidth), (int) (540 * maxHeight));
                }

            }

            if (isSitOut == 0) {
                if (playerActiveOnTable > 0 && reportOn == false) {

                    imgSitOut.paintIcon(c, g, (int) (860 * maxWidth), (int) (540 * maxHeight));
                }
            }

            // **************** game buttons ****************

            if (isGameOn && playerActiveOnTable == 1) {
                // Game buttons appear only during a game and only for a player whose status has
                // bit 2. Pack is offered on the local player's turn before drawing, and is hidden
                // once a discard move is pending.
                if (_winnerPos < 0 && !isValidDeclare) { // game is on show PACK button
                    if (_pos == _nextMovePos && is13Cards == true && _selectedMove != 4) { // only for the user whose move is next
                        imgPack.paintIcon(c, g, (int) (660 * maxWidth), (int) (540 * maxHeight));
                    }
                }

                if (playerActiveOnTable == 1) {
                    // Discard and discard-and-declare need 14 cards and exactly one chosen card,
                    // picked either by a single click or as a one-card group selection.
                    if ((is14Cards && clickedNo == 1)
                            || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
                                    .size() == 1)) {
                        // While another player's valid declaration runs, these buttons stay only
                        // for a player who has not yet answered and did not make the last move.
                        if (!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)) {
                            imgDiscard.paintIcon(c, g, (int) (780 * maxWidth), (int) (540 * maxHeight));
                            imgDisnDec.paintIcon(c, g, (int) (820 * maxWidth), (int) (540 * maxHeight));
                        }
                    } else // show the declare button
                    {
                        // With 13 cards and someone else's valid declaration pending, only the
                        // declare button shows.
                        if (_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare) {
                            imgDeclare.paintIcon(c, g, (int) (820 * maxWidth), (int) (540 * maxHeight));
                        }
                    }
                }

                // SORT

                if (isSorted == 1 && isCardsShown >= 2 && _winnerPos == -1 && (gameString == null || gameString.isEmpty())) {
                    // Sort shows once the dealt hand is on screen, before any sorting, and not
                    // while a game result is up.
                    imgSort.paintIcon(c, g, (int) (620 * maxWidth), (int) (540 * maxHeight));
                }
                // The manual split offer shows on the local turn while the server reports a split
                // as possible.
                if (isManualSplit && _pos == _nextMovePos)

                {
                    imgManualSplit.paintIcon(c, g, (int) (620 * maxWidth), (int) (540 * maxHeight));
                }
                // Accept and reject appear for every player except the one who asked for the
                // split, until an answer has been given.
                if (isManualSplit && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow) {
                    g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 18 : 15));

                    g.drawString("Player " + playersName.get(manualSplittorPos)
                            + " has done Manual Split.You want to do  Manual Splitting?", (int) (260 * maxWidth),
                            (int) (300 * maxHeight));

                    imgAccept.paintIcon(c, g, (int) (910 * maxWidth), (int) (465 * maxHeight));
                    imgReject.paintIcon(c, g, (int) (960 * maxWidth), (int) (465 * maxHeight));
                }
                // In group mode every chosen card is highlighted, and the make-group button needs
                // at least two of them.
                if (isMultiSelect && (arrMultiSelectedCardPosition != null) && (clickedNo == 0)) {

                    for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
                        int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
                        imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] + 2) * maxWidth),
                                (int) ((_gameCardsPos[pos][1] - 35) * maxHeight));
                    }

                    if (!groupsFull && arrMultiSelectedCardPosition.size() > 1) {
                        imgClick_to_group.paintIcon(c, g, (int) (740 * maxWidth), (int) (540 * maxHeight));
                    }
                } else if (clickedNo == 1 && tempClickedCardPosition != arrImage.size()) {
                    // A single picked card is highlighted unless its recorded slot equals the hand
                    // size.
                    imgHighlighter.paintIcon(c, g,
                            (int) ((_gameCardsPos[tempClickedCardPosition][0] + 2) * maxWidth),
                            (int) ((_gameCardsPos[tempClickedCardPosition][1] - 35) * maxHeight));
                }
                // New group is offered after sorting, while there is room for another group and no
                // selection is in progress.
                if (!groupsFull && isSorted == 2 && !isMultiSelect && isCardsShown == 2) {

                    if (!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)) {
                        imgNew_group.paintIcon(c, g, (int) (700 * maxWidth), (int) (540 * maxHeight));
                    }
                }

            }

            if (isChatOn) {
                // The chat panel covers the lower left; its messages are drawn above the text box.
                imgChatString.paintIcon(c, g, (int) (0 * maxWidth), (int) (420 * maxHeight));
                g.setColor(Color.WHITE);
                g.setFont(new Font("ITALIC", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023) ? 12 : 11));

                if (chatMessages.size() > 0) {

                    // Messages are aligned to the bottom of the panel. Drawing starts at slot 6 -
                    // size, so two messages land at design y 498 and 508.
                    int displayIndex = 6 - chatMessages.size();

                    for (int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++) {
                        if (chatMessages.get(chatIndex) != null) {
                            g.setFont(new Font("ITALIC", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023) ? 12
                                    : 11));

                            g.drawString("" + chatMessages.get(chatIndex), (int) (12 * maxWidth),
                                    (int) ((458 + (displayIndex * 10)) * maxHeight));
                        }
                        displayIndex++;
                    }
                }

                Font font = new Font("Italic", Font.PLAIN, 15);
                chatMsgBox.setFont(font);
                chatMsgBox.setForeground(Color.WHITE);
                chatMsgBox.setBackground(Color.BLACK);
                chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));

                // The text box is repositioned on every pass so it follows the current scale.
                chatMsgBox.setBounds((int) (10 * maxWidth), (int) (513 * maxHeight), (int) (165 * maxWidth), (int) (15 * maxHeight));
                chatMsgBox.setCaretColor(Color.WHITE);
            }

            // initial positioning animation
            if ((arrImage.size() <= 0) && (arrFixDealerCards != null) && (isPositionAnimationShown == 1)
                    && (arrPositionUsed.size() > 0)) {
                // Seat-choosing animation, one frame per paint. Each seat in arrPositionUsed gets
                // frames 0 to 3 of its slot's animation before the next seat starts. After the
                // last seat the state becomes 2 and the dealer-choosing cards show; three seats
                // take twelve passes.
                int val1 = 245;
                int val2 = 110;

                if (indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size()) {
                    imgAnimation[getDispPos(arrPositionUsed.get(indexCardDisplayPosition))][indexXPosition].paintIcon(c, g,
                            (int) (val1 * maxWidth), (int) (val2 * maxHeight));
                }

                indexXPosition++;

                if (indexXPosition >= 4) {
                    indexCardDisplayPosition++;
                    indexXPosition = 0;

                    if (indexCardDisplayPosition >= arrPositionUsed.size()) {
                        isPositionAnimationShown = 2;
                        indexCardDisplayPosition = -1;
                    }
                }

            }

            // side by side pasting of fix dealer cards
            if ((arrImage.size() <= 0) && (arrFixDealerCards != null) && (isPositionAnimationShown == 2)) {
                // Dealer-choosing cards sit 10 design pixels below each seat's closed-card spot.
                // showTag lets the dealer tags appear with them.
                for (int i = 0; i < 6; i++) {
                    ImageIcon fixDealer = arrFixDealerCards[i];

                    if (fixDealer != null) {

                        fixDealer.paintIcon(c, g, (int) (_closedCardsPos[getDispPos(i)][0] * maxWidth),
                                (int) ((_closedCardsPos[getDispPos(i)][1] + 10) * maxHeight));
                    }
                }
                showTag = true;
            }

            // cards shown
            if (isCardsShown == 1) {
                // Dealing: for each card, every dealing seat's animation plays nine frames, one
                // per pass. A sound then plays and one more card of the hand is revealed. When
                // indexCardDisplay reaches 14, the full-hand display takes over.
                if (indexCardDisplay <= 13 && arrImage.size() > 0) {
                    int val1 = 245;
                    int val2 = 110;

                    // dealing animation frame for each player in dealing order
                    if (arrDealingOrder != null && !arrDealingOrder.isEmpty()) {
                        for (int dealIndex = 0; dealIndex < arrDealingOrder.size(); dealIndex++) {
                            int tempIndex = arrDealingOrder.get(dealIndex);
                            imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c, g, (int) (val1 * maxWidth),
                                    (int) (val2 * maxHeight));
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

                    // Draws the cards revealed so far, 0 to indexCardDisplay - 2: with
                    // indexCardDisplay 4 the first three show.
                    for (int i = 0; i < indexCardDisplay - 1; i++) {
                        ImageIcon gameCards = arrImage.get(i);

                        if (gameCards != null) {

                            gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth), (int) (_gameCardsPos[i][1] * maxHeight));
                        }
                    }
                }

            } else {
                // Full hand: every card at its slot, a joker mark under jokers, and a group label
                // per group. The first group's label sits under card 0, and each later group's
                // label under its "--" separator, taking the next entry of arrValidInvalid. Codes
                // 0 or 1 draw invalid, 2 tunnela, 3 pure run, 4 impure run, 5 set and 6 jokers.
                if (isCardsShown == 2 && playerActiveOnTable == 1 && arrImage != null && !arrImage.isEmpty()) {
                    if (arrImage.size() > 0) {

                        int counter = 0;
                        ArrayList arrCardName = getCardNameFromImageIconList(arrImage);

                        for (int i = 0; i < arrImage.size(); i++) {
                            ImageIcon gameCards = arrImage.get(i);

                            if (gameCards != null) {
                                {
                                    gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
                                            (int) (_gameCardsPos[i][1] * maxHeight));
                                }

                                // check whether card is Joker or not

                                if (arrJokerCardPosition != null && arrJokerCardPosition.contains(i)) {
                                    imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
                                            (int) ((_gameCardsPos[i][1] + 33) * maxHeight));
                                }

                                {
                                    if (i == 0) {

                                        // Labels appear only while the hand has at least two
                                        // groups, because arrValidInvalid must be longer than one.
                                        if (arrValidInvalid != null && arrValidInvalid.length > 1) {
                                            int tempVal = arrValidInvalid[0];

                                            if (tempVal == 0 || tempVal == 1) {
                                                imgInValid.paintIcon(c, g,
                                                        (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
                                                        (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                            } else if (tempVal == 2) {
                                                imgTunnela.paintIcon(c, g,
                                                        (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
                                                        (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                            } else if (tempVal == 3) {
                                                imgPureSeq.paintIcon(c, g,
                                                        (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
                                                        (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                            } else if (tempVal == 4) {
                                                imgImpureSeq.paintIcon(c, g,
                                                        (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
                                                        (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                            } else if (tempVal == 5) {
                                                imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
                                                        (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                            } else if (tempVal == 6) {
                                                imgJokers.paintIcon(c, g,
                                                        (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
                                                        (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                            }

                                        }
                                    } else {
                                        // a "--" card separates groups; label each following group
                                        if (arrCardName != null && arrCardName.size() > 0
                                                && arrCardName.get(i).toString().equals("--")
                                                && arrCardName.size() == arrImage.size()) {
                                            // Labels need the name list and the icon list to line
                                            // up one to one. counter stops drawing once separators
                                            // outnumber the codes.
                                            if (arrValidInvalid != null && arrValidInvalid.length > 1) {
                                                counter++;

                                                if (counter < arrValidInvalid.length) {
                                                    int tempVal = arrValidInvalid[counter];

                                                    if (tempVal == 0 || tempVal == 1) {
                                                        imgInValid.paintIcon(c, g,
                                                                (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
                                                                (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                                    } else if (tempVal == 2) {
                                                        imgTunnela.paintIcon(c, g,
                                                                (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
                                                                (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                                    } else if (tempVal == 3) {
                                                        imgPureSeq.paintIcon(c, g,
                                                                (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
                                                                (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                                    } else if (tempVal == 4) {
                                                        imgImpureSeq.paintIcon(c, g,
                                                                (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
                                                                (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                                    } else if (tempVal == 5) {
                                                        imgSet.paintIcon(c, g,
                                                                (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
                                                                (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                                    } else if (tempVal == 6) {
                                                        imgJokers.paintIcon(c, g,
                                                                (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
                                                                (int) ((_gameCardsPos[i][1] + 60) * maxHeight));
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    showTag = true;
                }
            }

            // Dealer and first-player tags follow the rotated seat of each.
            if (showTag) {
                if (_dealerPos != -1)
                {
                    dealerTag.paintIcon(c, g, (int) (_tagPos[getDispPos(_dealerPos)][0] * maxWidth),
                            (int) (_tagPos[getDispPos(_dealerPos)][1] * maxHeight));
                }
                if (_rummyPlyrPos != -1) {
                    rummyPlyrTag.paintIcon(c, g, (int) (_tagPos[getDispPos(_rummyPlyrPos)][0] * maxWidth),
                            (int) (_tagPos[getDispPos(_rummyPlyrPos)][1] * maxHeight));
                }
            }

            // exit after an hour without a move
            if (_lastMoveSentTime != -1) {
                if (System.currentTimeMillis() - _lastMoveSentTime >= 3600000L) {
                    _lastMoveSentTime = -1;
                    owner.tryExit();
                }
            }

            // After a back is chosen, the closed-deck image becomes that back at 50 by 60 design
            // pixels.
            if (selCard != null && PoolRummyRoomSkin.cardSet == true) {

                imgBlankCard = Utils.getIcon("images/Cards/" + PoolRummyRoomSkin.cardName + ".png");

                imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int) (50 * maxWidth),
                        (int) (60 * maxHeight), Image.SCALE_SMOOTH));
                PoolRummyRoomSkin.cardSet = false;
                selCard.dispose();

                selCard = null;
            }

            // The closed deck is drawn at design (450, 205), the same rectangle that mouseClicked
            // treats as a draw from the closed deck.
            imgBlankCard.paintIcon(c, g, (int) (450 * maxWidth), (int) (205 * maxHeight));

            // Move timer ring while no valid declaration runs. With counterMovesVal 30 the ring is
            // green from 16 to 30, yellow from 8 to 15 and red at 7 or below. Its sweep is
            // ((seconds + 4) * 360) / 41 degrees: 298 at 30 and 35 at 0.
            if (!isValidDeclare) {

                Graphics2D timergd = (Graphics2D) g;
                timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON));

                float alpha = 0.7f;
                timergd.setColor(Color.GREEN);
                int type = AlphaComposite.SRC_OVER;

                if (_counterMoves > (int) (0.50 * counterMovesVal) && _counterMoves > 0) {
                    timergd.setColor(Color.GREEN);
                    alpha = 0.9f;
                } else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves > 0) {
                    timergd.setColor(Color.YELLOW);
                    alpha = 0.9f;
                } else {
                    timergd.setColor(Color.RED);
                    alpha = 0.9f;
                }

                AlphaComposite rule = AlphaComposite.getInstance(type, alpha);

                timergd.setComposite(rule);

                int angle = ((_counterMoves + 4) * 360) / 41;

                if (_nextMovePos >= 0 && _nextMovePos <= 5) {

                    // The plain ring and its seconds show only while no time bank is active; once
                    // disProt is positive, the time-bank ring replaces them.
                    if (_counterMoves > 0 && disProt < 0) {
                        timergd.setStroke(new BasicStroke(10.0F));
                        timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth),
                                (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight),
                                (int) (82 * maxWidth), (int) (82 * maxHeight), 284, angle);
                        timergd.setStroke(new BasicStroke(1.0F));

                        g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12 : 14));
                        if (_counterMoves > -1) {
                            g.drawString(_counterMoves + "",
                                    (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 72) * maxWidth),
                                    (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));
                        }

                    } else if (_counterTimeBank >= 0 && disProt > 0 && TimeBankCount >= 1) {
                        // Time-bank ring in red, swept ((seconds + 1) * 360) / 13 degrees, 304 at
                        // 10 seconds. When the F or M chunk reaches zero, the label steps to M or
                        // L and the chunk refills to 10 seconds, so the bank drains one chunk at a
                        // time.
                        for (int i = 0; i < TimeBankCount; i++) {

                            g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 11 : 14));
                            timergd.setColor(Color.RED);
                            angle = ((_counterTimeBank + 1) * 360) / 13;
                            timergd.setStroke(new BasicStroke(10.0F));
                            timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth),
                                    (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight),
                                    (int) (82 * maxWidth), (int) (82 * maxHeight), 333, angle);
                            timergd.setStroke(new BasicStroke(1.0F));
                            g.drawString(counterValue + ":" + _counterTimeBank, (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 70) * maxWidth),
                                    (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));
                            if (counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0) {
                                counterValue = "M";
                                _counterTimeBank = 10;
                            }
                            if (counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0) {
                                counterValue = "L";
                                _counterTimeBank = 10;
                            }
                        }

                    }

                }

                rule = AlphaComposite.getInstance(type, 1.0f);
                timergd.setComposite(rule);

            }

            else {

                // During a valid declaration, every player whose details status is 2, except the
                // declarer, gets a ring, all on the same _counterMoves countdown.
                Graphics2D timergd = (Graphics2D) g;

                timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON));

                float alpha = 0.7f;
                timergd.setColor(Color.GREEN);
                int type = AlphaComposite.SRC_OVER;

                if (_counterMoves > (int) (0.50 * counterMovesVal) && _counterMoves != 0) {
                    timergd.setColor(Color.GREEN);
                    alpha = 0.9f;
                } else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0) {
                    timergd.setColor(Color.YELLOW);
                    alpha = 0.9f;
                } else {
                    timergd.setColor(Color.RED);
                    alpha = 0.9f;
                }

                AlphaComposite rule = AlphaComposite.getInstance(type, alpha);

                timergd.setComposite(rule);

                int angle = ((_counterMoves + 4) * 360) / 41;

                if (_counterMoves > 0) {
                    int pos = -1;

                    String[] playerDetails = (String[]) null;

                    if (_playerCount > 0) {
                        for (int j = 0; j < _playerCount; j++) {

                            g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12
                                    : 10));

                            playerDetails = _playerDetails[j].split("\\:");
                            pos = Integer.parseInt(playerDetails[0]);
                            int observer_status = Integer.parseInt(playerDetails[2]);

                            if (_counterMoves > 0 && pos != _validDeclarePlyrId && observer_status == 2) {

                                timergd.setStroke(new BasicStroke(10.0F));
                                timergd.drawArc((int) ((_blankAvatarPos[getDispPos(pos)][0] + 13) * maxWidth),
                                        (int) ((_blankAvatarPos[getDispPos(pos)][1] + 2) * maxHeight), (int) (82 * maxWidth),
                                        (int) (82 * maxHeight), 284, angle);
                                timergd.setStroke(new BasicStroke(1.0F));

                                g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12
                                        : 14));

                                if (_counterMoves > -1) {
                                    g.drawString(_counterMoves + "",
                                            (int) ((_blankAvatarPos[getDispPos(pos)][0] + 72) * maxWidth),
                                            (int) ((_blankAvatarPos[getDispPos(pos)][1] + 65) * maxHeight));
                                }
                            }

                        }
                    }

                }

                rule = AlphaComposite.getInstance(type, 1.0f);
                timergd.setComposite(rule);

                // When one second is left and the local player has not answered the declaration,
                // which shows as _declareString still "test", the current hand is sent
                // automatically as move 128. Setting _counterMoves to -1 makes this fire only
                // once.
                if (_counterMoves == 1 && _pos != -1 && _pos != _validDeclarePlyrId && status == 2) {

                    System.out.println("coming here : " + _declareString);

                    if (_declareString.compareToIgnoreCase("test") == 0) {
                        arrImage = getCleanedList(arrImage);

                        if (arrImage.size() > 0) {
                            _declareString = getDeclareString(arrImage);
                        }

                        System.out.println("sending loser cards : " + _declareString);
                        selectedVPOption = 104;
                        _selectedMove = 128;
                        doSelectedAction();

                        _counterMoves = -1;
                    }

                }
            }

            for (int i = 0; i < 6; i++) {
                if ((avatars != null) && (avatars[i] != null)) {
                    blankBox.paintIcon(c, g, (int) ((_blankAvatarPos[i][0] + 2) * maxWidth),
                            (int) ((_blankAvatarPos[i][1] + 72) * maxHeight));
                }
            }

            // The DECK OPTIONS label also works as the button that opens the card-back chooser.
            g.setColor(Color.WHITE); // DECK-OPTIONS
            g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1024) ? 15 : 12));
            g.drawString("DECK OPTIONS", (int) (435 * maxWidth), (int) (275 * maxHeight));

            // The last move text arrives as one or two parts split at "'". Both are drawn under
            // the box of the seat that moved, while no winner is set.
            if ((_lastMovePos != -1) && (_winnerPos == -1)) {
                g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 10 : 9));
                g.setColor(Color.WHITE);

                String[] tokens = _lastMoveStr.split("\\'");

                if (tokens.length > 1) {
                    g.drawString(tokens[0], (int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5) * maxWidth),
                            (int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
                    g.drawString(tokens[1], (int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 50) * maxWidth),
                            (int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
                } else {
                    g.drawString(tokens[0], (int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5) * maxWidth),
                            (int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));

                }
            }
            g.setColor(Color.white);

            // Draw player details
            int pos = -1;
            String[] playerDets = (String[]) null;

            // Names come from the player details, whose fields split at ":" with the seat first
            // and the name second.
            if (_playerCount > 0) {
                for (int j = 0; j < _playerCount; j++) {

                    g.setFont(new Font("Verdana", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023) ? 10 : 9));

                    playerDets = _playerDetails[j].split("\\:");
                    pos = Integer.parseInt(playerDets[0]);
                    g.setColor(Color.WHITE);

                    {
                        g.drawString(playerDets[1], (int) ((_blankAvatarPos[getDispPos(pos)][0] + 25) * maxWidth),
                                (int) ((_blankAvatarPos[getDispPos(pos)][1] + 80) * maxHeight));

                    }
                }
            }

            // The waiting image shows while no game runs and at most one player is listed.
            if (!isGameOn && _playerCount <= 1) {
                waitImg.paintIcon(c, g, (int) (320 * maxWidth), (int) (290 * maxHeight));
            }

            // Report Problem code
            if (reportOn) {
                reportImg.paintIcon(c, g, (int) (840 * maxWidth), (int) (430 * maxHeight));
            } else {
                report.paintIcon(c, g, (int) (900 * maxWidth), (int) (540 * maxHeight));
            }
            // end Report Problem

            if (flagMailSent) {
                imgMailSent.paintIcon(c, g, (int) (915 * maxWidth), (int) (480 * maxHeight));
                counterMailSent++;

                if (counterMailSent >= 30) {
                    flagMailSent = false;
                    counterMailSent = 0;
                }
            }

            // To handle the small screen

            g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width >= 1600) ? 9 : 7));
            g.setColor(Color.WHITE);

            // Panel mode 0 lists fixed game facts; the other modes show a prompt or a countdown
            // that depends on seat and player count.
            if (imgOrAnn == 0) {
                infoImg.paintIcon(c, g, (int) (235 * maxWidth), (int) (450 * maxHeight));
                g.drawString("Pool Rummy game starts with 13 cards.", (int) (240 * maxWidth), (int) (485 * maxHeight));
                g.drawString("1 Joker per deck. 2 players use one deck.", (int) (240 * maxWidth), (int) (500 * maxHeight));
                g.drawString("3 & 4 players use 2 and For more, 3 decks used.", (int) (240 * maxWidth),
                        (int) (515 * maxHeight));
                g.drawString("Drops allowed.First drop 20, Mid drop 40 points.", (int) (240 * maxWidth),
                        (int) (530 * maxHeight));

                // The rate reads _tablesInfo[_tid], so _tid must be a valid row whenever the table
                // view is painted in this mode.
                g.drawString("Points to chips conversion rate is " + _tablesInfo[_tid].getPoints(),
                        (int) (240 * maxWidth), (int) (545 * maxHeight));
            } else if (imgOrAnn >= 1) {

                annImg.paintIcon(c, g, (int) (235 * maxWidth), (int) (450 * maxHeight));
                if (playerActiveOnTable < 1) { // player not joined
                    g.drawString("Please click on JOIN to sit on table.", (int) (240 * maxWidth), (int) (485 * maxHeight));

                    if (isGameOn) {
                        g.drawString("Game in Progress.", (int) (240 * maxWidth), (int) (500 * maxHeight));
                        g.drawString("If you join, you will be dealt cards in next game.", (int) (240 * maxWidth),
                                (int) (515 * maxHeight));
                        g.drawString("Or you can join a new table to play.", (int) (240 * maxWidth), (int) (530 * maxHeight));
                    }
                }

                else {
                    if (_playerCount <= 1) { // less than 2 players joined
                        g.drawString("Please wait.", (int) (240 * maxWidth), (int) (500 * maxHeight));
                    }

                    else if (_playerCount >= 2) { // at least 2 players have joined
                        if (imgOrAnn == 1) { // show next game
                            if (counterNextGame > 0) {
                                g.drawString("New game starts in " + counterNextGame + " seconds.", (int) (240 * maxWidth),
                                        (int) (490 * maxHeight));
                            } else {
                                g.drawString("New game starts now.", (int) (240 * maxWidth), (int) (490 * maxHeight));
                            }
                        } else if (imgOrAnn == 2) { // show next round
                            if (counterNextGame > 0) {
                                g.drawString("New round starts in " + counterNextGame + " seconds.", (int) (240 * maxWidth),
                                        (int) (490 * maxHeight));
                            } else {
                                g.drawString("New round starts now.", (int) (240 * maxWidth), (int) (490 * maxHeight));
                            }
                        }
                    }
                }
            }

            if (flagChipsUpdate) {
                imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));
            }

            // show jokers

            if (isCardsShown >= 1 && (rummyJokers != null)) {
                // discarded card

                if (imgDiscardedCard != null) {

                    // The deck area appears once dealing has started and the jokers are known. It
                    // shows the open-pile card, with a joker mark if its number is one of
                    // rummyJokers, or a blank card after a valid declaration when the pile is
                    // empty. The joker indicator and the pot value follow.
                    imgDiscardedCard.paintIcon(c, g, (int) (550 * maxWidth), (int) (205 * maxHeight));

                    for (int k = 0; (rummyJokers != null) && (k < (rummyJokers.length)); k++) {
                        if (discardCardNo == rummyJokers[k]) {
                            imgJokerIcon
                                    .paintIcon(c, g, (int) (550 * maxWidth), (int) ((205 + 44) * maxHeight));

                            break;
                        }
                    }
                } else {

                    if (_validDeclarePlyrId != -1) { // a player has declared, show a blank card
                        imgBlankCard.paintIcon(c, g, (int) (550 * maxWidth), (int) (205 * maxHeight));

                    }

                }

                if (imgRummyJokerCard != null) {
                    imgRummyJokerCard.paintIcon(c, g, (int) (410 * maxWidth), (int) (220 * maxHeight));
                }

                // pot Value

                if (potValue != null && !potValue.isEmpty()) {

                    g.setColor(Color.WHITE);
                    g.setFont(new Font("Veranda", Font.BOLD,
                            (owner.clientRoom.screenSize.width > 1023) ? 16 : 14));
                    g.drawString("Pot Value : " + potValue, (int) (620 * maxWidth), (int) (235 * maxHeight));
                }
            }

            // for live score
            g.setColor(Color.WHITE);
            g.setFont(new Font("Verdana", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023) ? 10 : 10));

            // Score board: for each seat still in play, round numbers at x 833 and running totals
            // in the seat's column, 10 design pixels apart. Up to six rounds show as they are.
            // With more, six rounds from tempMsgCount show, so nine rounds at tempMsgCount 3 show
            // rounds 4 to 9.
            if (openScoreBoard == true) {

                for (int i = 0; i < 6; i++) {
                    if ((totalptsSC != null) && (!totalptsSC.isEmpty())) {
                        ArrayList<Integer> temp = new ArrayList<Integer>();
                        for (int k = 0; k < totalptsSC.size(); k++) {
                            if (posUsed[k] >= 2 && posUsed[k] != 2048 && posUsed[k] != 64) { // show player if not dropped
                                temp = totalptsSC.get(k);

                                if (temp.size() < 7) {
                                    for (int j = 0; j < temp.size(); j++) {
                                        g.drawString((j + 1) + "",
                                                (int) (833 * maxWidth),
                                                (int) ((_playerScore[k][1] + j * 10) * maxHeight));
                                        g.drawString(temp.get(j) + "",
                                                (int) (_playerScore[k][0] * maxWidth),
                                                (int) ((_playerScore[k][1] + j * 10) * maxHeight));
                                    }
                                } else if (temp.size() >= 7) {
                                    for (int j = tempMsgCount, l = 0; j < 6 + tempMsgCount; j++, l++) { // show 6 scores starting at tempMsgCount

                                        g.drawString((j + 1) + "",
                                                (int) (833 * maxWidth),
                                                (int) ((_playerScore[k][1] + l * 10) * maxHeight));
                                        g.drawString(temp.get(j) + "",
                                                (int) (_playerScore[k][0] * maxWidth),
                                                (int) ((_playerScore[k][1] + l * 10) * maxHeight));
                                    }
                                }

                            }
                        }

                    }
                }

            }

            // When game is over
            if (_winnerPos >= 0 || (gameString != null) && (!gameString.isEmpty())) {

                // Result window while a round or game result is up. Rows are filled in the order
                // the maps return seats, so each row follows that order rather than the seat
                // number.
                if (resultWindow != null) {
                    resultWindow.paintIcon(c, g, (int) (265 * maxWidth), (int) (90 * maxHeight));
                }

                isMultiSelect = false;
                g.setColor(Color.WHITE);
                g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12 : 10));
                int posPaint = 0;
                for (Map.Entry<Integer, String> entry : playersName.entrySet()) {
                    int i = entry.getKey();

                    if (playersName.get(i) != null) {
                        g.drawString(playersName.get(i), (int) (_playersName[posPaint][0] * maxWidth),
                                (int) (_playersName[posPaint][1] * maxHeight));

                        if (gameString != null && !gameString.isEmpty() && playerChips[i] != null
                                && !playerChips[i].isEmpty()) {
                            g.drawString(playerChips[i] + "", (int) (_splitChips[posPaint][0] * maxWidth),
                                    (int) (_splitChips[posPaint][1] * maxHeight));
                        }
                        posPaint++;
                    }
                }

                int posPaint1 = 0;
                ArrayList<Integer> tempPts = new ArrayList<Integer>();

                int maxJ = 0;

                // Only seats whose score list reached the longest length get a round score, so a
                // seat that missed the latest round shows none. The winner's trophy goes on the
                // last row filled when the loop reaches the winning seat.
                for (int k = 0; k < playersPts.size(); k++) {
                    tempPts = playersPts.get(k);

                    if (maxJ < tempPts.size() - 1) {
                        maxJ = tempPts.size() - 1;
                    }
                }

                for (int k = 0; k < playersPts.size(); k++) {
                    tempPts = playersPts.get(k);

                    if (maxJ > -1 && maxJ == tempPts.size() - 1) {

                        if (tempPts.get(tempPts.size() - 1) != null) {
                            g.drawString(tempPts.get(tempPts.size() - 1) + "",
                                    (int) (_roundScore[posPaint1][0] * maxWidth),
                                    (int) (_roundScore[posPaint1][1] * maxHeight));
                            posPaint1++;
                        }

                    }

                    if (_winnerPos == k) {
                        winnerTrophy.paintIcon(c, g, (int) (_winnerTrophy[posPaint1 - 1][0] * maxWidth),
                                (int) (_winnerTrophy[posPaint1 - 1][1] * maxHeight));
                    }
                }

                int posPaint2 = 0;
                // Totals: when rejoins are recorded, seats 0 to size - 1 are scanned and rejoined
                // ones get (R). Otherwise every total is drawn 10 design pixels further left.
                if (playersRejoin != null && !playersRejoin.isEmpty()) {
                    for (int m = 0; m < totalpts.size(); m++) {
                        if (totalpts.get(m) != null) {
                            if (playersRejoin.containsKey(m)) {
                                g.drawString((totalpts.get(m) + "(R)"),
                                        (int) (_totalWonScore[posPaint2][0] * maxWidth),
                                        (int) (_totalWonScore[posPaint2][1] * maxHeight));

                                posPaint2++;
                            } else {
                                g.drawString(totalpts.get(m) + "",
                                        (int) (_totalWonScore[posPaint2][0] * maxWidth),
                                        (int) (_totalWonScore[posPaint2][1] * maxHeight));

                                posPaint2++;
                            }
                        }
                    }
                } else {
                    for (Map.Entry<Integer, Integer> entry : totalpts.entrySet()) {
                        int i = entry.getKey();

                        if (totalpts.get(i) != null) {
                            g.drawString(totalpts.get(i) + "",
                                    (int) ((_totalWonScore[posPaint2][0] - 10) * maxWidth),
                                    (int) (_totalWonScore[posPaint2][1] * maxHeight));

                            posPaint2++;
                        }
                    }
                }

                int amountPos = 0;
                // Win amounts skip the 0.99 markers. When no single winner is set, every seat with
                // a positive amount also gets a trophy.
                if (amountWon != null && !amountWon.isEmpty() && plyrsWinningAmt != null) {
                    for (int l = 0; l < plyrsWinningAmt.length; l++) {
                        if (plyrsWinningAmt[l] != 0.99) {
                            g.drawString(plyrsWinningAmt[l] + "", (int) (_winAmount[amountPos][0] * maxWidth),
                                    (int) (_winAmount[amountPos][1] * maxHeight));

                            if (_winnerPos == -1 && plyrsWinningAmt[l] > 0) {
                                winnerTrophy.paintIcon(c, g, (int) (_winnerTrophy[amountPos][0] * maxWidth),
                                        (int) (_winnerTrophy[amountPos][1] * maxHeight));
                            }

                            amountPos++;
                        }
                    }
                }

                // Game-end animation: the winner sees the 40 winner frames and everyone else the
                // game-over image. Either way the frame index advances every third pass, and after
                // 40 steps, 120 passes, initGame clears the round.
                if (gameString != null && !gameString.isEmpty()) {

                    isWinnerImgDone = false;

                    if (_winnerPos == _pos) {

                        winnerImg[winnerImgIndex].paintIcon(c, g, (int) (900 * maxWidth), (int) (345 * maxHeight));

                        counterImgIndex++;
                        if (counterImgIndex > 2) {
                            winnerImgIndex++;

                            if (winnerImgIndex >= 40) {
                                isWinnerImgDone = true;
                                winnerImgIndex = 0;
                                initGame();
                            }

                            counterImgIndex = 0;

                        }

                    } else {

                        gameOverImg.paintIcon(c, g, (int) (900 * maxWidth), (int) (345 * maxHeight));

                        counterImgIndex++;
                        if (counterImgIndex > 2) {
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

            g.setColor(Color.WHITE);
            g.setFont(new Font("Arial", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023) ? 11 : 9));

            g.drawString("" + players[0].getPlayerName(), (int) (32 * maxWidth), (int) (15 * maxHeight));
            g.drawString("" + tot_amt_in_game, (int) (113 * maxWidth), (int) (15 * maxHeight));

            // While a discard is due on the local turn, the reminder sound repeats seven seconds
            // after it last played.
            if (playChooseCardSound > 0) {
                if (_pos == _nextMovePos && is14Cards) {
                    if (playerActiveOnTable > 0) {
                        long t1 = System.currentTimeMillis() - playChooseCardSoundTime;

                        if (t1 >= 7000 && playChooseCardSound == 2) {

                            owner.tryPlayEffect(SoundManager.rummyplsdiscard);
                            playChooseCardSoundTime = System.currentTimeMillis();
                        }

                    }

                }

            }

        }

        g.setFont(new Font("Arial", Font.PLAIN, (owner.clientRoom.screenSize.width > 1023) ? 14 : 12));

        // Declaration messages: other players still in play are asked to meld and declare, and the
        // declarer is told to wait. Both show only while no winner and no amounts are set.
        if (_winnerPos < 0 && (amountWon == null || amountWon.isEmpty()) && isValidDeclare && _pos != _validDeclarePlyrId
                && status == 2 && isGameOn) {
            g.setColor(Color.WHITE);
            g.drawString(
                    _validDeclarePlayer + " has made a valid declaration.Please meld and click Declare.",
                    (int) (320 * maxWidth), (int) (300 * maxHeight));
        } else if (_winnerPos < 0 && (amountWon == null || amountWon.isEmpty()) && isValidDeclare
                && _pos == _validDeclarePlyrId) {
            g.setColor(Color.WHITE);
            g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",
                    (int) (320 * maxWidth), (int) (300 * maxHeight));
        }

        if (isMultiSelect) {
            g.drawString("Please select a group first", (int) (427 * maxWidth), (int) (320 * maxHeight));
        }
        g.setFont(new Font("Italic", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 13 : 10));

        // rejoin button

        if (_isPlayer == 2 && ((status & 8192) == 8192)) {
            // The rejoin button shows for a seated player whose status has bit 8192, and only at
            // rejoin stage 0 with the offer still open.
            if (showRejoin && (countValue == 0)) {
                imgRejoin.paintIcon(c, g, (int) (105 * maxWidth), (int) (540 * maxHeight));
            }
        }

        // Charge warning with yes and no at rejoin stage 1; a click on either clears isButtonOn,
        // which removes it.
        if (isButtonOn && !showRejoin && countValue == 1) {
            g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 18 : 15));

            g.drawString("Warning : You will be charged again if you Rejoin.Do you want to continue?",
                    (int) (260 * maxWidth), (int) (300 * maxHeight));

            imgYes.paintIcon(c, g, (int) (730 * maxWidth), (int) (500 * maxHeight));
            imgNo.paintIcon(c, g, (int) (780 * maxWidth), (int) (500 * maxHeight));
        }

        // paint paces itself by sleeping 50 ms and requesting another repaint, so it runs
        // continuously. Every animation above counts these passes rather than elapsed time.
        try {
            Thread.currentThread().sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        owner.repaint();

    }




/**
 * Resets the hover state and then sets it from the pointer. In the lobby it records the table row
 * under the pointer for paint. At a table it shows a tooltip over whichever icon rectangle
 * contains the point.
 */
@Override
public void mouseMoved(int mouseX, int mouseY) {
	 mouseoverVPOption=-1;
	 jtt.setVisible(false);
	 owner.setCursor(null);
	 Rectangle r=null;
	selectedMouseHover=-1;
			if(!_tableOpen)
			{
				for(int k=0;k<10;k++)
				{
					// Button width scales by maxWidth and height by maxHeight. For example, with
					// maxWidth 1.0 and maxHeight 0.5 a button is 101 by 16 pixels.
					r=new Rectangle((int)(_tablesIconPos[k][0]*maxWidth),(int)(_tablesIconPos[k][1]*maxHeight),(int)(101*maxWidth),(int)(32*maxHeight));
					if(r.getBounds().contains(mouseX,mouseY))
					{
						selectedMouseHover=k;
						break;
					}
				}
			}
			//Inside Rooom
			else
			{
				r=new Rectangle((int)(5*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					jtt.setSize(45,20);
					jtt.setTipText("Chat");
					jtt.setLocation(mouseX,mouseY+10);
					jtt.setVisible(true);
				}

				r=new Rectangle((int)(30*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					jtt.setSize(45,20);
					jtt.setTipText("Rules");
					jtt.setLocation(mouseX,mouseY+10);
					jtt.setVisible(true);
				}
				r=new Rectangle((int)(55*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					jtt.setSize(45,20);
					jtt.setTipText("History");
					jtt.setLocation(mouseX,mouseY+10);
					jtt.setVisible(true);
				}
				r=new Rectangle((int)(80*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
				// The back tooltip shows only to spectators, matching where paint draws the back
				// icon.
				if(r.getBounds().contains(mouseX,mouseY) && _isPlayer == 1)
				{
					jtt.setSize(45,20);
					jtt.setTipText("Back");
					jtt.setLocation(mouseX,mouseY+10);
					jtt.setVisible(true);
				}

				r=new Rectangle((int)(895*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					jtt.setSize(45,20);
					jtt.setTipText("Setting");
					jtt.setLocation(mouseX,mouseY+10);
					jtt.setVisible(true);
				}
				r=new Rectangle((int)(920*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					jtt.setSize(70,20);
					jtt.setTipText("HowToPlay");
					jtt.setLocation(mouseX,mouseY+10);
					jtt.setVisible(true);
				}

				r=new Rectangle((int)(945*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					jtt.setSize(45,20);
					jtt.setTipText("Help");
					jtt.setLocation(mouseX,mouseY+10);
					jtt.setVisible(true);
				}
				r=new Rectangle((int)(970*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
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
/**
 * Notes a popup trigger; mouseClicked clears isPopUp at its end.
 */
@Override
public void mousePressed(MouseEvent e) {
	 if(e.isPopupTrigger())
			{
					isPopUp = true;
			}
}

/**
 * Reads the card name from an icon's toString text: the part after the last "/" and before the
 * first ".". So ".../cards/7S.png" gives "7S". Card icons here are loaded from files named after
 * the card, or have that name set as their description.
 */
private String getCardNameFromImageIcon(ImageIcon tempImage)
{

	String tempImg = tempImage.toString();
	String[] tempImg2 = tempImg.split("\\/");
	String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
	return tempImg3[0];
}
/**
 * Drag state: lastdragPos is the hand slot under the pointer at the last drag event, and dragged
 * counts drag events since the last click.
 */
int lastdragPos = -1;
int dragged= 0;
/**
 * Tracks a drag of the picked card. From the second drag event on, it records the slot under the
 * pointer and shows the card name beside it. If no card is picked, any partial pick is dropped and
 * the drag state cleared; the card itself moves in mouseExited.
 */
public void mouseDragged(MouseEvent e) {
		dragged++;
		if(dragged>=2){
		int lastdragX = e.getX();
		int lastdragY = e.getY();

		// Screen coordinates are divided back into design units before the slot lookup.
		lastdragPos = getPosition(lastdragX/maxWidth,lastdragY/maxHeight);
		System.out.println("last drag pos : " + lastdragPos);
		System.out.println();
		if(!_tableOpen) return;
		if(isCardsShown!=2) return;
		if(tempClickedCardPosition==-1) return;
		if(tempCard!=null)
	    {
	      jtt.setSize(45,20);
	      jtt.setTipText(""+getCardNameFromImageIcon(tempCard));
	      jtt.setLocation(e.getX(),e.getY()+10);
	      jtt.setVisible(true);
	    }
		else
		{
			if(tempClickedCardPosition>arrImage.size()-1){
				tempCard = null;clickedNo=-1;tempClickedCardPosition=-1;lastdragPos = -1;dragged= 0;return;}
    	tempClickedCardPosition=-1;
    	clickedNo=-1;
    	tempCard=null;
			lastdragPos = -1;dragged= 0;
			}
		}
}

 /**
  * Completes a drag. With a card picked, at least two drag events and a slot recorded, the card is
  * removed from its slot, inserted at the dragged slot, and the hand is cleaned. A slot past the
  * end of the hand cancels the drag.
  */
 public void mouseExited(int x, int y)
{


 				if(!_tableOpen) return;
				if(isCardsShown!=2) return;
				if(tempClickedCardPosition==-1) return;
				if(tempCard==null) return;
				if(lastdragPos == -1) return;
				if(dragged<2) return;
				int position = lastdragPos;
				System.out.println("exit pos : "+position);
        if(position>arrImage.size()-1){tempCard = null;clickedNo=-1;tempClickedCardPosition=-1;lastdragPos = -1;dragged= 0;return;}
				arrImage.remove(tempClickedCardPosition);
				arrImage.add(position,tempCard);
				arrImage=getCleanedList(arrImage);
        tempCard=null;
        clickedNo=-1;
        tempClickedCardPosition=-1;
      	jtt.setVisible(false);
	      	lastdragPos = -1;dragged= 0;
        owner.repaint();

}
	/**
	 * Hit-tests the click against every control in design coordinates. Most branches only set
	 * _selectedMove, _rummySelPlyr and selectedVPOption; the single send happens at the end
	 * through doSelectedAction, unless a branch returned early. Card and move handling is skipped
	 * while chips, a reply, a kick-out, a winner or the post-move lock are pending.
	 */
	@Override
	public void mouseClicked(int x, int y) {
		mouseoverVPOption = -1;
		lastdragPos = -1;	// Position of card dragged if any
		dragged = 0;		// 1 = dragged, 0 = notdragged
		Rectangle r;
		
		
		
		System.out.println("x : "+x/maxWidth+", y : "+y/maxHeight+" , _isPlayer : "+_isPlayer);
		System.out.println("issit : "+isSitOut+", player : "+playerActiveOnTable+" , report : "+reportOn);
		
		//cutCards
			r = new Rectangle((int)(435 * maxWidth), (int)(265 * maxHeight), (int)(80 * maxWidth), (int)(15 * maxHeight));
			// The DECK OPTIONS label is checked first; it opens the card-back chooser and ends the
			// click.
			if ( r.getBounds().contains(x, y)) {
				selCard = new SelectCards(owner.clientRoom, skin);
				return;
			}
				if(openScoreBoard){
					r = new Rectangle((int)(1000 * maxWidth), (int)(420 * maxHeight), (int)(15 * maxWidth), (int)(15 * maxHeight));
					if ( r.getBounds().contains(x, y)) {				
						openScoreBoard = false;
					}
					
					// Score-board up arrow: scrolls one round back when any seat has more than six
					// rounds.
					r = new Rectangle((int)(1007 * maxWidth), (int)(437 * maxHeight), (int)(10 * maxWidth), (int)(10 * maxHeight));
					if ( r.getBounds().contains(x, y)) {
						boolean flag = false;
						ArrayList<Integer> temp = new ArrayList<Integer>();
						for(int i = 0; i< totalptsSC.size(); i++){
							temp = totalptsSC.get(i);
							if(temp.size() > 6 && !flag && tempMsgCount > 0){	
								tempMsgCount--;
								flag = true;
							}
							System.out.println("MINUUUSSSSSSSSSSSSSSSSS  tempMsgCount : "+tempMsgCount);
						}
					}
					
					// Down arrow: scrolls one round on, clamped to the first long list so that six
					// rows stay filled. With nine rounds and tempMsgCount 3, it moves to 4 and is
					// clamped back to 3.
					r = new Rectangle((int)(1007 * maxWidth), (int)(508 * maxHeight), (int)(10 * maxWidth), (int)(10 * maxHeight));
					if ( r.getBounds().contains(x, y)) {
						boolean flag = false;
						ArrayList<Integer> temp = new ArrayList<Integer>();
						for(int i = 0;i< totalptsSC.size(); i++){
							temp = totalptsSC.get(i);
							if(temp.size() > 6 && !flag){
								tempMsgCount++;
								flag = true;
								if(tempMsgCount+6 > temp.size())
									tempMsgCount = temp.size() - 6;
							}
							System.out.println("PLUSSSSSSSSSSSSSSSSss  tempMsgCount : "+tempMsgCount);
						}
					}
				}
			
		System.out.println("Rejoinnnnnnnnnnnnnnnnn _isPlayer : "+_isPlayer+" , showRejoin : "+showRejoin+" , countValue : "+countValue+" , status : "+status+" , _playerCount : "+_playerCount);
		
			// A click on the rejoin button moves to stage 1, the charge warning. It needs an
			// eliminated status (bit 8192) and at most six players.
			if(_isPlayer == 2 && showRejoin && countValue == 0){
				if((status & 0x2000) == 0x2000){
					r = new Rectangle((int)(105 * maxWidth), (int)(540 * maxHeight), (int)(25 * maxWidth), (int)(20 * maxHeight));
					if ( r.getBounds().contains(x, y) && _playerCount <= 6  && showRejoin) {
						showRejoin = false;
						countValue = 1;
						System.out.println("ENTERRRRRRRRRRRRRRRRR showRejoin : "+showRejoin+" , countValue : "+countValue+" , isButtonOn : "+isButtonOn);
					}
				}
			}
			
			// Yes: the rejoin goes ahead only if the player's chips cover the table's ante. The
			// round is then reset and a join (move 64, option 103) is sent at once; otherwise a
			// message reports the lack of chips.
			r = new Rectangle((int)(730 * maxWidth), (int)(500 * maxHeight), (int)(30 * maxWidth), (int)(30 * maxHeight));
			// The yes and no buttons work only while the charge warning shows (countValue 1, no
			// rejoin prompt). Each one clears isButtonOn first, so a second click cannot fire
			// either button again.
			if ( r.getBounds().contains(x, y) && isButtonOn && !showRejoin && countValue == 1) {
				isButtonOn = false;
				countValue = 2;
				System.out.println("players[0].getPlayerChips() : "+players[0].getPlayerChips()+" , _tablesInfo[_tid].getPoints() : "+_tablesInfo[_tid].getPoints());
				if(players[0].getPlayerChips() >=  _tablesInfo[_tid].getAnte()  && !isButtonOn){
					initGame();
					_selectedMove = 64;
					_isPlayer = 2;
					selectedVPOption = 103;
					owner.tryPlayEffect(SoundManager.rummyjointable);
					System.out.println("YYEEEEEEEEEEEESSSSSSSSSSSSSSSSSSSS");
					doSelectedAction();
				}else{
					JOptionPane.showMessageDialog(null,  "Don't have enough chips!!!!");
				}
			}
			r = new Rectangle((int)(780 * maxWidth), (int)(500 * maxHeight), (int)(30 * maxWidth), (int)(30 * maxHeight));
			if ( r.getBounds().contains(x, y) && isButtonOn && !showRejoin && countValue == 1) {
				isButtonOn = false;
				countValue = 2;
				showRejoin = false;
				System.out.println("NNOOOOOOOOOOOOOOOOOOOOOOOOOOOOO");
			}
		
		if( !flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable){
		//cardSelection
		_selectedMove = -1;
		// Card clicks need the dealt hand on screen with more than 12 cards, and a click inside
		// the hand strip that starts at design x 320.
		if(arrImage.size() > 12 && isCardsShown == 2 && showTag){
			r = new Rectangle((int)(320  * maxWidth), (int)(340 * maxHeight), (int)(990 * maxWidth), (int)(55 * maxHeight));
			if ( r != null && r.getBounds().contains(x, y)) {
				clickedNo++;
				int position = getPosition(x/maxWidth, y/maxHeight);
				System.out.println("position ======================== : " +position);
				// A click past the last card clears the pick and ends the click.
				if(position > arrImage.size()-1) {
					clickedNo = 0;
					return ;
					
				}
				int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
				// In group mode a click toggles the card in the selection. A click on a separator,
				// card number -1, changes nothing.
				if(isMultiSelect){
					if(cardNo == -1)
						clickedNo = 0;
					else if(arrMultiSelectedCardPosition.contains(position)){
						// new Integer makes remove take the object overload, not the index
						// overload.
						arrMultiSelectedCardPosition.remove(new Integer(position));
					}
					else{
						arrMultiSelectedCardPosition.add(position);
					}
					clickedNo = 0;
				}
				else if(clickedNo == 1){
					// The first click picks up the card; a separator cannot be picked.
					tempCard = arrImage.get(position);
					System.out.println("****** cardNo:"+cardNo);
					if(cardNo == -1) {
						clickedNo = 0;
					}
					else{
						tempClickedCardPosition = (byte) position;
						
						//Get Card Name
						String tempImg = tempCard.toString();
						String[] tempImg2 = tempImg.split("\\/");
						String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
						tempCardName = tempImg3[0];
					}
				}
				else if(clickedNo == 2){
					// The second click moves the picked card. Removing it first shifts later cards
					// left, then it is inserted at the clicked slot. Picking slot 2 and clicking
					// slot 5 leaves the card at 5, with the old slots 3 to 5 now at 2 to 4.
					if(tempClickedCardPosition > arrImage.size()-1){
						clickedNo = 0;
						return ;
					}
					arrImage.remove(tempClickedCardPosition);
					arrImage.add(position, tempCard);
					arrImage = getCleanedList(arrImage);
					tempCard = null;
					clickedNo = 0;
				}
			}
		}
		
		//joinTable Buttons
		if(!_tableOpen){
			// Lobby: a click on a listed row opens that table. Choosing a different row clears the
			// seat and notes a full table. The open request, option 102 with move 0, goes out at
			// the end of the click.
			for (int i=0; i<_tablesIconPos.length-3; i++) {
				r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth), (int)(_tablesIconPos[i][1] * maxHeight), (int)(101 * maxWidth), (int)(32 * maxHeight));
				if ( r.getBounds().contains(x, y) && _tablesInfo[i]._valid && !checkOutPvtTables) {
					_selectedMove = 0;
					//getting here means want to open the table at position i
					if(i != _tid){
						_tid = i;
						int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
						int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
						System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "+currentCountPlayers+" and max no of players : "+maxNoPlayers);
						if(currentCountPlayers == maxNoPlayers){
							tableFull = true;
							System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "+tableFull);
						}
						_pos = -1;
					}
					//this flag checks if player has clicked observe button
					//or joined button to play games
					_isPlayer = 0; 
					selectedVPOption = 102;
					_tableOpen = true;
					break;
				}
			}
		}			
		else {//gametable
			//game rules
			r = new Rectangle((int)(30 * maxWidth), (int)(540 * maxHeight), (int)(25 * maxWidth), (int)(20 * maxHeight));
			// The rules dialog opens and the click ends.
			if (r.getBounds().contains(x, y)) {
				new GameRules(owner.clientRoom.lobbyFrame, strRules);
				return;
			}
			//game history
			r = new Rectangle((int)(55 * maxWidth), (int)(540 * maxHeight), (int)(25 * maxWidth), (int)(20 * maxHeight));
			// History replaces any open history dialog with a new one showing the current history
			// HTML.
			if (r.getBounds().contains(x, y)) {
				if(gm != null){
					gm.dispose();
				}
				gm = new GameHistory(owner.clientRoom, gameHistString);
			}
			//score board
			r = new Rectangle((int)(940 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				openScoreBoard = true;
			}
			//back to lobby
			if(_isPlayer == 1){
				// Back to the lobby, for spectators only: the table closes, option 110 is queued,
				// and seat, tags and table are cleared. Since this branch sets no move, the list
				// request is sent two seconds later by the lobby poll in paint.
				r = new Rectangle((int)(80 * maxWidth), (int)(540 * maxHeight), (int)(25 * maxWidth), (int)(20 * maxHeight));
				if (r.getBounds().contains(x, y)) {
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
			
			//for chat msg
			if(!isChatOn){
				// The chat icon opens the chat panel; a small area at the panel's top right closes
				// it.
				r = new Rectangle((int)(5 * maxWidth), (int)(540 * maxHeight), (int)(25 * maxWidth), (int)(20 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					isChatOn = true;
					chatMsgBox.setVisible(true);
					msgSend.setVisible(true);
				}
			}
			if(isChatOn){
				r = new Rectangle((int)(193 * maxWidth), (int)(438 * maxHeight), (int)(12 * maxWidth), (int)(12 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					isChatOn = false;
					chatMsgBox.setVisible(false);
					msgSend.setVisible(false);
				}
			}
			//sit out / sit in button
			if(isSitOut == 2 && ((status & 0x0040) == 0x0040) && !reportOn){
				// Sit-in request: move 2048 through option 104, remembering 64 so the reply can be
				// matched. isSitOut 1 hides both buttons until the reply arrives.
				r = new Rectangle((int)(860 * maxWidth), (int)(540 * maxHeight), (int)(30 * maxWidth), (int)(20 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					prevSitOutVal = 0x0040;
					isSitOut = 1;
					_selectedMove = 2048;
					selectedVPOption = 104;
				}
			}
			// Sit-out request for a seated player: move 1024, remembering 2.
			if(isSitOut == 0 && _pos >= 0 && !reportOn){
				r = new Rectangle((int)(860 * maxWidth), (int)(540 * maxHeight), (int)(30 * maxWidth), (int)(20 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					prevSitOutVal = 2;
					isSitOut = 1;
					_selectedMove = 1024;
					selectedVPOption = 104;
				}
			}
			
			//join at a free seat
			if(_isPlayer == 1){
				// A spectator takes an empty seat. The seat rectangles use raw seat coordinates,
				// which match the drawing because a spectator's seats are not rotated. The join
				// goes out as move 64 with option 103 at the end of the click.
				for (int i=0; i<_avtarPos.length; i++) {
					r = new Rectangle((int)(_avtarPos[i][0] * maxWidth), (int)((_avtarPos[i][1]+20) * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
					if (r.getBounds().contains(x, y) && posUsed[i] <= 0) {
						initGame();
						_selectedMove = 64;
						_isPlayer = 2;
						doitOnceOnly = true;
						selectedVPOption = 103;
						owner.tryPlayEffect(SoundManager.rummyjointable);
					}
				}
			}
			
			
			
			
				// In-game controls need the dealt hand on screen and the tags shown.
				if(isCardsShown == 2 && showTag){
					
					//14th card Action
					if( ( (is14Cards && _pos == _nextMovePos && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() == 1) ) ){
						// Discard needs 14 cards and one chosen card. The card name read from the
						// icon becomes the request's card field.
						r = new Rectangle((int)(780 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							ImageIcon discardedImage;
							if(is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() == 1){
								tempClickedCardPosition = (byte)Integer.parseInt( arrMultiSelectedCardPosition.get(0).toString() );
								discardedImage = arrImage.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}else{
								discardedImage = arrImage.get(tempClickedCardPosition);
							}
							
							String tempImg = discardedImage.toString();
							String[] tempImg2 = tempImg.split("\\/");
							String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
							_rummySelPlyr = tempImg3[0];
							
							// Discarding the card just taken from the open pile is refused with a
							// message, and nothing is sent.
							if(flagCardFromDiscardPile && ( _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0 ) ){
								_rummySelPlyr = "-1";
								JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
								return;
							}else {
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
							}
							_selectedMove = 4;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummycarddiscard);
							selectedVPOption = 104;
							//discard card
							arrImage.remove(tempClickedCardPosition);
							// The card leaves the local hand at once, before the reply arrives.
							// The timers stop until the next turn starts.
							arrImage = getCleanedList(arrImage);
							clickedNo = 0;
							is14Cards = false;
							is13Cards = true;
							disProt = -1;
							_counterMoves = -1;
						}
					}
					
					//OPEN_DECK
					System.out.println("is14Cards : "+is14Cards+" , is13Cards : "+is13Cards+" , _pos : "+_pos+" , _nextMovePos : "+_nextMovePos+", clickedNo : "+clickedNo);
					// Open pile click: draw move 2 with card field "1". doPoolRummy appends the
					// new card from the reply because _selectedMove is still 2 when the reply
					// arrives.
					if( is13Cards && _pos == _nextMovePos ){
						r = new Rectangle((int)(550 * maxWidth), (int)(205 * maxHeight), (int)(50 * maxWidth), (int)(60 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							_selectedMove = 2;
							System.out.println("mouse 111111111111111111111111111111");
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
					
					//CLOSE_DECK
					if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos){
						// Closed deck click: the same draw move, with card field "0".
						r = new Rectangle((int)(450 * maxWidth), (int)(205 * maxHeight), (int)(50 * maxWidth), (int)(60 * maxHeight));
						if ( r.getBounds().contains(x, y)) {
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
					
					//Declare
					if( (is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() ==1 ) ){
						// Discard-and-declare on the local turn: after confirmation, the chosen
						// card is removed and the rest of the hand, grouped as arranged, is sent
						// as the declaration with move 8.
						if(_pos == _nextMovePos){
						r = new Rectangle((int)(820 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
						if ( r.getBounds().contains(x, y)) {
							if(arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() == 1){
								tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
							String tempImg = discardedImage.toString();
							String[] tempImg2 = tempImg.split("\\/");
							String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
							_rummySelPlyr = tempImg3[0];
							
							int chk = JOptionPane.showConfirmDialog( null, "Are you sure you want to Declare",  "Declare",  JOptionPane.YES_NO_OPTION);
							if (chk == JOptionPane.YES_OPTION) {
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
								
								if( arrImage.size() > 0 ){
									_declareString = getDeclareString(arrImage);
								}
								clickedNo = 0;
								disProt = -1;
								_counterMoves = -1;
							}
						}
						}
					}else if(is13Cards && _nextMovePos == 111 && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare){
						// Answering another player's valid declaration. Move 8 is set first, but
						// when the local player is not the declarer the inner branch sends the
						// hand as move 128 at once. That send sets _selectedMove to -1 and
						// flagResponseAwaited to true, so the send at the end of the click does
						// not repeat it.
						r = new Rectangle((int)(820 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
						if ( r.getBounds().contains(x, y)) {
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
							
							//challenge player wid wrong declare
							if(isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId ){
								System.out.println("Sending message from paintDeclareTimer");
								arrImage = getCleanedList( arrImage );
								if( arrImage.size() > 0 ){
									_declareString = getDeclareString( arrImage );
								}
								_selectedMove = 128;
								doSelectedAction();
								isCommiteDeclare = true;
							}
						}
						
					}
					
					//Open Group
					if(!groupsFull ){
						if(isSorted == 2 && !isMultiSelect){
							r = new Rectangle((int)(700 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
							if ( r.getBounds().contains(x, y)) {
								// Group mode starts with an empty selection.
								isMultiSelect = true;
								arrMultiSelectedCardPosition = new ArrayList();
							}
						}
						
						// Manual split request on the local turn, with card field "-1".
						if(isManualSplit && _pos == _nextMovePos ) {
							r = new Rectangle((int)(620 * maxWidth), (int)(540 * maxHeight), (int)(40 * maxWidth) , (int)(30 * maxHeight));
							if ( r.getBounds().contains(x, y)) {
								System.out.println("ENTERRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRrr ");
								_selectedMove = 256;
								_rummySelPlyr = "-1";
								selectedVPOption = 104;
								clickedNo = 0;
							}
						}
						
						// Answer to another player's split request: "1" accepts, "0" rejects, and
						// the buttons hide after either.
						if(isManualSplit && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow){
							r = new Rectangle((int)(910 * maxWidth), (int)(465 * maxHeight), (int)(30 * maxWidth) , (int)(30 * maxHeight));
							if ( r.getBounds().contains(x, y)) {
								System.out.println("YEssssssssssssssss ");
								_selectedMove = 256;
								_rummySelPlyr = "1";
								selectedVPOption = 104;
								clickedNo = 0;
								isButtonShow = false;
							}
							
							r = new Rectangle((int)(960 * maxWidth), (int)(465 * maxHeight), (int)(30 * maxWidth) , (int)(30 * maxHeight));
							if ( r.getBounds().contains(x, y)) {
								System.out.println("Noooooooooooooo ");
								_selectedMove = 256;
								_rummySelPlyr = "0";
								selectedVPOption = 104;
								clickedNo = 0;
								isButtonShow = false;
							}
						}
						
						
						
						// Make group: the chosen cards are removed by value from the hand's card
						// numbers, and the rest are rebuilt as icons. The chosen cards go in
						// front, followed by a separator. remove takes the first equal entry, so
						// with duplicate cards from several decks one copy leaves per chosen card.
						if(isSorted == 2 && isMultiSelect && arrMultiSelectedCardPosition.size()>1){
							r = new Rectangle((int)(740 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
							if ( r.getBounds().contains(x, y)) {
								isMultiSelect = false;
								ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
								arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
								ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
								for (int i=0; i<intArrMultiSelect.size(); i++) {
									if (intMainArrList.contains(intArrMultiSelect.get(i))) {
										intMainArrList.remove(intArrMultiSelect.get(i));
									}
								}
								arrImage.clear();
								// Five or more separators left means six groups, so no more can be
								// made.
								int occurrences = Collections.frequency(intMainArrList, -1);
								if(occurrences >= 5 ){
									groupsFull = true;
								}
								arrImage = convertIntArrayIntoImageIcon(intMainArrList);
								arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
							}
						}
					}
					
					
					//make sort Groups
					if(isSorted == 1){
						// Sort: makeSortedGroup groups the hand's card numbers, which are then
						// rebuilt as 35 by 50 design-pixel icons described by card name. Any
						// selection is cleared.
						r = new Rectangle((int)(620 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
						if ( r.getBounds().contains(x, y)) {
							ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();
							if(arrImage.size() > 0 ){
								isSorted = 2;
								ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
								newArr = makeSortedGroup(newArr);
								System.out.println(" sortedddddddd array in newArr : "+newArr);
								for (int i=0; i<newArr.size(); i++) {
									String arrVal = newArr.get(i).toString();
									Card card = new Card(Integer.parseInt(arrVal));
									String strCard = card.toString();
									tempArrImg.add(i, Utils.getIcon("images/PoolRummy/cards/"+strCard+".png"));
									tempArrImg.get(i).setDescription(strCard);
									System.out.println("Enterrrrrrrrrrrrrrrrrrrrrrrr tempArrImg : "+tempArrImg);
									tempArrImg.get(i).setImage(Scalr.resize(tempArrImg.get(i), (int)(35 * maxWidth), (int)(50 * maxHeight), null));
								}
							}
							clickedNo = 0;
							isMultiSelect = false;
							if(arrMultiSelectedCardPosition != null){
								arrMultiSelectedCardPosition.clear();
							}
							arrImage = getCleanedList(tempArrImg);
						}
					}
					
					
					// Pack is allowed on the local turn before drawing, unless a discard was
					// chosen earlier in this same click.
					if( ( is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos )  && _selectedMove != 4 ){
						//Pack
						r = new Rectangle((int)(660 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
						if ( r.getBounds().contains(x, y)) {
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
		//image / announcement switches
		r = new Rectangle((int)(235 * maxWidth), (int)(455 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
		// Info panel tabs: the first returns to fixed facts, the second restores the countdown
		// when two or more players were active, and the corner hides the panel.
		if ( r.getBounds().contains(x, y)  && imgOrAnn == 1) {
			imgOrAnn = 0;
		}
		
		r = new Rectangle((int)(283 * maxWidth), (int)(455 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
		if ( r.getBounds().contains(x, y)  && imgOrAnn == 0 && prevNumActives >= 2){
			if(tempImgOrAnn > -1)
				imgOrAnn = tempImgOrAnn;
			else
				imgOrAnn = 1;
		}
		
		r = new Rectangle((int)(425 * maxWidth), (int)(455 * maxHeight), (int)(15 * maxWidth), (int)(15 * maxHeight));
		if ( r.getBounds().contains(x, y) ) {
			imgOrAnn = -1;
		}
		
		
		//report box
		r = new Rectangle((int)(900 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
		// The report icon opens the text box. While it is open, two areas close it and a third
		// mails the text, showing the sent badge when the text was not empty.
		if ( r.getBounds().contains(x, y) ) {
			reportOn = true;
			reportTB.setText("");
			reportPane.requestFocusInWindow();
			reportPane.setBounds((int)(845 * maxWidth), (int)(460 * maxHeight), (int)(142 * maxWidth), (int)(75 * maxHeight));
			reportPane.setVisible(true);
			return ;
		}else if(reportOn){
			r = new Rectangle((int)(880 * maxWidth), (int)(535 * maxHeight), (int)(30 * maxWidth), (int)(10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return ;
			}
			
			r = new Rectangle((int)(975 * maxWidth), (int)(430 * maxHeight), (int)(10 * maxWidth), (int)(10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return ;
			}
			
			r = new Rectangle((int)(918 * maxWidth), (int)(535 * maxHeight), (int)(30 * maxWidth), (int)(10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				System.out.println("coming here to submit...");
				String str = reportTB.getText();
				sendMail(str);
				reportTB.setText("");
				reportOn = false;
				reportPane.setVisible(false);
				if(!str.isEmpty()){
					flagMailSent = true;
				}
			}
		}
		
		//close
		r = new Rectangle((int)(970 * maxWidth), (int)(5 * maxHeight), (int)(20 * maxWidth), (int)(20 * maxHeight));
		if (r.getBounds().contains(x, y)) {
			owner.tryExit();
			chatMsgBox.setVisible(false);
			msgSend.setVisible(false);
			return ;
		}
		r = new Rectangle((int)(715  * maxWidth), (int)(535 * maxHeight), (int)(80 * maxWidth), (int)(25 * maxHeight));
		if ( r.getBounds().contains(x, y) && !_tableOpen) {
			owner.tryExit();
			return ;
		}
		//popup chips reset
		if(isMaximized)
			r = new Rectangle( (int)(10  * maxWidth) , (int)(485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight() );
		else 
			r = new Rectangle( 10 ,  485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight() );
		
		
		// The refresh icon's hit box is scaled once isMaximized is set, which setMaxAll does in
		// the constructor. A click applies the chips from the last chips-only result, less the
		// current bet, to the display, the local player and the proxy.
		if ( r.getBounds().contains(x, y) &&  flagChipsUpdate ) {
			flagChipsUpdate = false ;
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0].setPlayerChips( tot_amt_in_game );
			ServerProxy.getInstance();
			ServerProxy._real_chips = tot_amt_in_game;
			newValueChips = 0;
		}
		
		isPopUp = false;
		// The single send point for the click: anything that set _selectedMove goes out now,
		// unless a reply is still awaited.
		if ( _selectedMove != -1 && !flagResponseAwaited )
			doSelectedAction();	
		
		owner.repaint();
	}

	/**
	 * Loads, in order, the icon file named by Card's text for each card number, scaled to 35 by 50
	 * design pixels.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
	{
		ArrayList<ImageIcon> arrTempList = new ArrayList<>();
		for(int i=0; i< intMainArrList.size(); i++)
		{
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i, Utils.getIcon("images/PoolRummy/cards/"+ card.toString() + ".png"));
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int)(35*maxWidth), (int)(50*maxHeight), null));
		}
		return arrTempList;
	}

	/**
	 * Card numbers of the icons in hand order. In rank mode the cards pass through a map keyed by
	 * rank and come out in map order. Every call in this file passes false.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank)
	{
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();

		for(int i=0; i<arrIcon.size(); i++) 
		{
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();

			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");

			String cardName = tempImg3[0];
			Card card = new Card(cardName);

			if (sortingByRank == false)
			{
				int cardNo = card.getIndex();		

				newArr.add(cardNo);
			}
			else
			{
				// sorting by Rank
				System.out.println("%%%%%%%%%%% cardName:"+ cardName);
				int cardNo = card.getRank();

				hm.put(cardNo, cardName);

				System.out.println("%%%%%%%%%%% cardNo by rank:"+ cardNo);
			}
		}

		if(sortingByRank == true)
		{
			Set set = hm.entrySet();
			Iterator iterator = set.iterator();
			while(iterator.hasNext()) 
			{
				Map.Entry entry = (Map.Entry)iterator.next();
				System.out.print(entry.getKey() + ": ");
				System.out.println(entry.getValue());

				Card card = new Card(entry.getValue().toString());
				newArr.add(card.getIndex());
			}
		}

		return newArr;
	}

	/**
	 * Card number at one hand slot. The click code treats -1 as no card.
	 */
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position)
	{	
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();

		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");

		String cardName = tempImg3[0];
		Card card = new Card(cardName);

		return card.getIndex();
	}

	/**
	 * Normalises the hand after every change. It drops one separator (-1) at each end, collapses
	 * adjacent separators, sets groupsFull at five separators, records joker positions, rebuilds
	 * the icons and recomputes the group codes. [-1, 5, -1, -1, 7, -1] becomes [5, -1, 7]. An
	 * empty hand gives an empty list and a single code of 0.
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) 
	{
		ArrayList tempArr = new ArrayList();
		tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();

		if (tempArr.size()>0)
		{
			if (Integer.parseInt(tempArr.get(0).toString()) == -1)
			{
				tempArr.remove(0);
			}

			if (tempArr.size() > 0)
			{
				if (Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) == -1)
				{
					tempArr.remove(tempArr.size()-1);
				}
			}

			for (int i=0; tempArr.size()>0 && i < tempArr.size()-1; )
			{
				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());

				// Two -1 entries side by side sum to -2. The second one is removed and the scan
				// restarts from 0.
				if ((tempVal1+tempVal2) == -2)
				{
					tempArr.remove(i+1);
					i = 0;
				}
				else
				{
					i ++;
				}
			}

			int occurrences = Collections.frequency(tempArr, -1); 
			if(occurrences >= 5)
			{
				groupsFull = true;
			}
			else
			{
				groupsFull = false;
			}

			arrJokerCardPosition = new ArrayList();
			System.out.println("tempArr : " + tempArr.toString() + " , rummyJokers.length : "+(rummyJokers != null ? rummyJokers.length : 0)+" , tempArr.size() : "+tempArr.size());
			if (rummyJokers != null)
			{
				for (int j=0; j < tempArr.size(); j++)
				{
					for (int k=0; k < rummyJokers.length; k++)
					{
						int tempNo = Integer.parseInt(tempArr.get(j).toString());
						if (tempNo == rummyJokers[k])
						{
							arrJokerCardPosition.add(j);
							break;
						}
					} 
				}
			}

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}

		// The codes are computed from the cleaned icons, so they line up with the groups that
		// paint labels.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));

		return tempMainArrayList;
	}

	/**
	 * Sorts the given index list in place, so the new group keeps hand order.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList)
	{
		ArrayList arrIconList = new ArrayList();
		Collections.sort(arrSequenceNos);

		for(int i=0; i<arrSequenceNos.size(); i++)
		{
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}

	// Groups the cards by suit, jokers last; -1 separates the groups
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) 
	{
		// Numbers 0–12, 13–25, 26–38 and 39–51 form four groups, and 161–163 a fifth; any other
		// number is dropped. [40, 3, 15, 1] gives [1, 3, -1, 15, -1, 40]. A -1 goes before every
		// group except the 0–12 one, so a hand without such cards starts with -1, which
		// getCleanedList removes.
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();

		for(int i=0; i<sortedNoList.size(); i++) 
		{
			int cardNo = sortedNoList.get(i);

			if(cardNo < 13) 
			{
				cArray.add(cardNo);
			}
			else if(cardNo <= 25) 
			{
				dArray.add(cardNo);
			}
			else if(cardNo <= 38) 
			{
				hArray.add(cardNo);
			}
			else if(cardNo <= 51) 
			{
				sArray.add(cardNo);
			}
			else if(cardNo >= 161 && cardNo <= 163) 
			{
				joArray.add(cardNo);
			}
		}

		if(cArray.size() > 0) 
		{
			Collections.sort(cArray);
			for(int i=0; i<cArray.size(); i++) 
			{				
				deckArray.add(cArray.get(i));
			}
		}

		if(dArray.size() > 0) 
		{	
			Collections.sort(dArray);
			for(int i=0; i<dArray.size(); i++) 
			{				
				if(i==0) 
				{
					deckArray.add(-1);	
				}
				deckArray.add(dArray.get(i));
			}
		}

		if(hArray.size() > 0) 
		{
			Collections.sort(hArray);
			for(int i=0; i<hArray.size(); i++) 
			{		
				if(i==0) 
				{
					deckArray.add(-1);
				}
				deckArray.add(hArray.get(i));
			}
		}

		if(sArray.size() > 0) 
		{
			Collections.sort(sArray);
			for(int i=0; i<sArray.size(); i++) 
			{				
				if(i==0) 
				{
					deckArray.add(-1);
				}
				deckArray.add(sArray.get(i));
			}
		}

		if(joArray.size() > 0) 
		{
			for(int i=0; i<joArray.size(); i++) 
			{	
				if(i == 0) 
				{
					deckArray.add(-1);
				}
				deckArray.add(joArray.get(i));
			}
		}

		return deckArray;
	}

	/**
	 * Puts the chosen cards first, then a separator icon, then the rest of the hand, and cleans
	 * the result. The selection list passed in is extended in place.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) 
	{
		ArrayList current = new ArrayList();

		int startPos = multiSelectArray.size();
		multiSelectArray.add(startPos,Utils.getIcon("images/PoolRummy/cards/--.png"));
		multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int)(35*maxWidth), (int)(50*maxHeight), null));

		for(int i=0;i<mainArray.size();i++) 
		{
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}
		multiSelectArray = getCleanedList(multiSelectArray);

		return multiSelectArray;
	}

	/**
	 * Maps design coordinates to a hand slot within the strip x 320–1310, y 340–395, at 20 units
	 * per card: x 365 gives (365 - 320) / 20 = 2. Outside the strip it returns -1; callers reject
	 * slots past the end of the hand.
	 */
	private int getPosition(double mouseX, double mouseY) 
	{
		Rectangle area = new Rectangle(320, 340, 990, 55);
		if(area.getBounds().contains(mouseX, mouseY) == true) 
		{
			return ((int)mouseX-320)/20;
		}
		else
		{
			return -1;
		}
	}

	//=========================================================================================

    public void doSelectedAction() 
    {  
    	// Builds one PoolRummyPlayAction from selectedVPOption, _selectedMove, _rummySelPlyr and
    	// _declareString, and sends it. Join and open use request id 162, moves 163 and the table
    	// list 161. Each request sent gets the bottom panel's guid and restarts the one-hour idle
    	// clock.
    	PoolRummyPlayAction ba=null;

        switch (selectedVPOption) 
        { 
            case 101: 
            {
                players[0].clearCards();               
                selectedVPOption = 0;
                bottomPanel.currentBet = 0;
                break;
            }
        	case 102:
        	case 103:
        	{        		
        		// Without a chosen table nothing is sent.
        		if(_tid != -1)
        		{        			
                    ba = new PoolRummyPlayAction(162,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
        			_rummySelPlyr = "-1";
        			_declareString = "test";
        			// The seat field was sent as it stood. Afterwards _pos goes back to -1 between
        			// games, or to the confirmed seat during one.
        			if(!isGameOn)
        			{
        				_pos = -1;        				
        			}
        			else
        			{
        				_pos = posOnTable;
        			}
        			flagResponseAwaited = true;
        		}
        		break;
        	}
        	case 104:
        	{		
        		flagResponseAwaited = true;

        		// Split, chat and sit moves are sent whatever the turn.
        		if(_selectedMove == 256)
        		{ 
        			 ba = new PoolRummyPlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
        		}
        		else if(_selectedMove == 512)
        		{
        			ba = new PoolRummyPlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
        		}
        		else if(_selectedMove == 1024 || _selectedMove == 2048)
        		{
        			System.out.println("============= SIT OUT OR SIT IN ============= " + _tid + " , " + _pos + " ,"+ _selectedMove   + " ," + _rummySelPlyr  + " ," + _declareString);
        			ba = new PoolRummyPlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
        		}
        		else if(_pos == _nextMovePos && _nextMovePos != -1)
        		{       			
        			// Turn moves are sent only on the local player's turn. The card and
        			// declaration fields and the picked card are then cleared, and card clicks
        			// stay locked until the reply.
        			ba = new PoolRummyPlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
        			
        			_rummytypeSel = -1;
        			_rummySelPlyr = "-1";
        			posBox = -1;
        			dispPenalString = "";
        			makeCardsRegUnclickable = true;
        			_declareString = "test";
        			tempClickedCardPosition = -1;
        			tempCard = null;
        		}

        		else if(_selectedMove == 8 || _selectedMove == 128) 
        		{        			
        			// A declaration, or an answer to one, goes out off turn, which is what happens
        			// while another player's declaration runs.
        			ba = new PoolRummyPlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
        			_rummytypeSel = -1;
           			_rummySelPlyr = "-1";
           			posBox = -1;
           			dispPenalString = "";
        			makeCardsRegUnclickable = true;
        			_selectedMove = -1;
        		}
                break;
            }
        	// List request, with move -1 and card field "0".
        	case 110:
        	{
        		ba = new PoolRummyPlayAction(161,_tid,_pos,-1,"0",_declareString);        		
        		break;
        	}
        } // Ends : switch (selectedVPOption)

        if(ba!=null)
        {
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : "+ba.getMoveDetails());
        }

    }


	protected void procedPopUp(int i, ClientRoom room,ClientPlayerController controller, MouseEvent e) 
	{ // No Use In pool rummy model.
    }

    protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) 
    {
    }

    /**
     * True when no equals the owner's player number.
     */
    public boolean isPlayerNo(int no) 
    {
        if (no == owner.getPlayerNo())
        {
            if (no == owner.getPlayerNo()) 
            {
                return true;
            }
        }
        return false;
    } 

    /**
     * -1 when the owner has no seat.
     */
    public double getPlayerMoneyAtTable() 
    {
        int n = owner.getPlayerNo();
        if (n < 0) 
        {
            return -1;
        }
        return players[n].getAmountAtTable();
    }

    public void doGameStart() 
    {
	}

    /**
     * Zeroes every player's amount at the table.
     */
    public void moveAllBetsToCenterNow() 
    {
    	int sum = 0;
        for (int i = 0; i < players.length; ++i) 
        {
        	sum += players[i].getAmountAtTable();
            players[i].setAmountAtTable(0);
        }
    }    
    
    public void doDecisionTimeout() 
    {
        if (lastSendedBetAction == null) 
        {
            return;
        }
        double money = this.lastSendedBetAction.getBet();
        if (money == 0) 
        {
            return;
        }
        int playerNo = owner.getPlayerNo();
        if ((playerNo >= 0) && !players[playerNo].isNullPlayer()) 
        {
            return;
        }
    }
    
    private BettingAction lastSendedBetAction = null;
    static int playerPos;
    
    public void setLastSendBetAction(BettingAction ba) 
    {
        this.lastSendedBetAction = ba;
    };
	   
	   /**
	    * Applies one server result to the client state, in order. It filters by table, handles
	    * kick-out and join errors, reads the time bank and detects a new round. It then either
	    * fills the lobby list and returns, or updates seat, scores, winner, dealer-choosing phase,
	    * turn, hand, players, open pile, declaration and timers. The final block runs for any
	    * action and repaints.
	    */
	   @SuppressWarnings("unchecked")
	@Override
	public  void doPoolRummy(Action action) {
		 	int numActives=0;
		 	int prevNAP = _nextMovePos;
			if(action instanceof PoolRummyResultAction) {
				PoolRummyResultAction tra = (PoolRummyResultAction)action;
			System.out.println("tid %%%%%%%%%%%%% : "+tra.getTid()+" , status : "+_isPlayer+" , tid : "+_tid);
				// Once a table is chosen, results for any other table are ignored.
				if(_tid!=-1)
				{
					if(_tid!=tra.getTid())
						return;
				}
				
				// Kick-out: if the kicked seat is the local one, a dialog shows the reason and the
				// client exits after a second. Any kick-out ends processing here.
				if(tra.getKickedPos()>-1) {
					int kickedOutPos = tra.getKickedPos();
					if(kickedOutPos==_pos) {
						flagPlayerKickedOut=true;
						JOptionPane.showOptionDialog(
							    owner,
							    "Server kicked out player: "+tra.getKickedReason(),
							    "Close client",
							    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
								null, new Object[]{}, null);
					     // close the client
     					  try{ Thread.currentThread().sleep(1000);} catch (Exception e) {}
						  System.exit(0);
					}
					return;
				}
				// else remove the waiting flag
				flagResponseAwaited=false;
				// A new turn seat resets the time bank so it is read afresh below, and sets the
				// move timer to 0 so it is refilled later in this method.
				if(prevNAP != tra.getNextMovePos()){
				disProt=-1;
				_counterMoves=0;
				}
				// Server refusal codes become messages in a dialog that closes itself after five
				// seconds. A refused join or open stops processing here and unlocks the cards.
				if(selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104){ // rejoin related options
					String msgDrop = tra.getMsgDropStatus();
					if(msgDrop!=null){
						if(msgDrop.compareToIgnoreCase("MsgDropped")==0){
						msgDrop = "Invalid Message";
						}
						if(msgDrop.compareToIgnoreCase("PlayerBroke")==0){
							msgDrop = "Player is broke!";
					    	}
						if(msgDrop.compareToIgnoreCase("TableFull")==0){
							msgDrop = "Tables are full, wait!";
					}
						if(msgDrop.compareToIgnoreCase("Score-80")==0){
							msgDrop = "Some player have score 80 or more than 80.Can't Rejoin!";
					}
						
						 final JOptionPane pane = new JOptionPane(msgDrop);
						 final JDialog dialog = pane.createDialog(null, "ERROR");
						 dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						 final Timer timer = new Timer(5000,new ActionListener() {
							  public void actionPerformed(ActionEvent e) {
							    dialog.setVisible(false);
							    dialog.dispose();
							  }
						 });
						 timer.setRepeats(false);
						 timer.start();
						 dialog.setModal(false);
						 dialog.setVisible(true);
						 
						 if(selectedVPOption==103 || selectedVPOption==102)
						 {
								makeCardsRegUnclickable=false;
								_selectedMove=-1;
						 		selectedVPOption=-1;
						 		return;
						 }
					}
				}				
				
				// The time bank is read once per turn and split into chunks by integer division.
				// 25 seconds gives three chunks of 8 labelled F, 15 gives two of 7 labelled M, 7
				// gives one of 7 labelled L, and zero or less gives none.
				if(disProt == -1)
				{
					disProt= tra.getDiscProtStatus();
					if( disProt>0 && disProt<=10) {
						_counterTimeBank=disProt;
						TimeBankCount=1;
						counterValue="L"; // low
						}
					else if(disProt>10 && disProt<=20) {
						TimeBankCount=2;
						_counterTimeBank=disProt/TimeBankCount;
						counterValue="M"; // medium							
					}
					else if(disProt>20) {
						TimeBankCount=3;
						_counterTimeBank=disProt/TimeBankCount;
						counterValue="F"; // full timebank left	
						}
					else
					{
						_counterTimeBank=0;
						TimeBankCount=0;
					}
					System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : "+_counterTimeBank+" , counterCount : "+counterValue+" , disProt : "+disProt);
				}
				// A new round number resets the round, hides the info panel and marks the game as
				// running.
				if(serverRoundNo != tra.getRoundNo()) // initialise Pool rummy game
				{
					initGame();
					imgOrAnn=-1;
					tempImgOrAnn=-1;
					isGameOn=true;
				}
				serverRoundNo=tra.getRoundNo(); // stored it for later use in case of it changes
				
				// A chips-only result shows the refresh icon and stops here.
				if(tra.isResultNull()){
					flagChipsUpdate=true;
					newValueChips=tra.getChips();
					tra.setResultNullFlag(false);
					return;
				}            
				// Table list: entries split at ":", and fields at "'": points, table id, capacity,
				// player count and, when players are present, their details. "0.5'7'6'0" fills row
				// 0 as table 7 with six seats and no players. Rows are filled by entry position,
				// and the method returns after the list.
				if(tra.getGameDetails()!=null)
				{
					String []strTables = tra.getGameDetails().split("\\:");
					for(int k=0; k<strTables.length; k++)
					{
						if(strTables[k].length()>0) // non-empty string
						{
							String []detTable = strTables[k].split("\\'");
							_tablesInfo[k]._valid=true;
							_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
							_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
							_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
							_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
							if(_tablesInfo[k].getCountCurrentPlayers()>0 && detTable.length>4)
								_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}// table info recvd
					return; //since nothing important to see below it just returns whatever it received pos etc.
				}				
					_gid = tra.getGid();
				
				// A seat number that differs from _pos confirms a join: the seat is stored, the
				// player is marked as seated and the table is opened.
				if((tra.getCurrPos() != -1 && (_pos==-1 || _pos!=tra.getCurrPos()))) {// player joined successfully to our table
					_pos=tra.getCurrPos();
					posOnTable=_pos;
					if(_pos!=-1)
					{
						_isPlayer=2;  // we've a player now on our table
						_tableOpen=true; // for next open-table page coming to player
						_selectedMove=64; // because when join table is over the player intended to open clear table/open cards move on table
						_tid=tra.getTid();				
					}
				}
				// Otherwise the viewer counts as a spectator.
				if(_isPlayer==0 || tra.getCurrPos() == -1) // else only a spectator
					_isPlayer=1;				
				
				String checkPenal = tra.getPenalStatus();
				if(checkPenal!=null && !checkPenal.isEmpty() && reqForPenaltyInfoSent==1)
				{
					dispPenalString="PENALTY - "+checkPenal;
				}
					int prevGrid = _grid;
					_grid = tra.getRummyGrid();
					if(tra.getDealerPos()>-1)
						_dealerPos = tra.getDealerPos();
					if(tra.getRummyPlyrPos()>-1)
						_rummyPlyrPos = tra.getRummyPlyrPos();					
					// Hand ids of 0 or 1 leave the current id unchanged.
					if(tra.getHandId()>1) // dont interfere with default in case of 0/-1
					{
						setHandId(tra.getHandId());
						owner.updateTitle();
					}
					potValue = tra.getPotValue();
						
						// Chat arrives encrypted. decrypt returns null on failure, and nothing is
						// added then.
						String chatMsgString = null;
						if(tra.getChatMsg()!=null){
							chatMsgString = decrypt(tra.getChatMsg());
							System.out.println(" chat measssgeeee : "+chatMsgString);
						}
							if(chatMsgString!=null && !chatMsgString.isEmpty())
								addChatMsgString(chatMsgString);
									
					 allRoundResultStr = tra.getRoundResult();
					roundWinnerPlayer = tra.getRoundWinner();
					currentRoundResult = tra.getCurrentRoundResult();
					totalScore = tra.getTotalScore();
					
							// total score entries: <POS>'<SCORE>'<STATUS> separated by |
							if(totalScore!=null && !totalScore.isEmpty())
							{
								singlePlyrScore.clear();
								String []total = null;
								String[]score = totalScore.split("\\|");
								for(int l=0;l<score.length;l++)
								{
									total = score[l].split("\\'");
									int plyrPos = Integer.parseInt(total[0]);
									int currScore = Integer.parseInt(total[1]);
									int plyrStatus = Integer.parseInt(total[2]);
									if(plyrStatus != 8192)
										singlePlyrScore.add(Integer.parseInt(total[1]));	
									System.out.println("singlePlyrScore ================= >>>>>>>>> : "+singlePlyrScore.toString());
									System.out.println("total[0] : " + total[0] +", total[1] : "+ total[1] + " , total[2] : "+total[2]);
									if((plyrStatus & 0x1000)==4096){
										playersRejoin.put(plyrPos, plyrStatus);
										System.out.println("Rejoin players >>>>>>>>>>>>>>>>>>>>>>> : "+playersRejoin);
									}
								}
								// Any remaining total of 80 or more withdraws the rejoin offer.
								for(int i=0;i<singlePlyrScore.size();i++)
								{	if(singlePlyrScore.get(i) >= 80)
									showRejoin = false;
								}								
							}
									
							// Game end: entries of the form "seat'name'chips", with "|" between
							// several winners, and chips rounded to two decimals, so 12.346
							// becomes 12.35. The countdown restarts at 60 if it has run out. A
							// round winner without a game end gets a 10-second next-round
							// countdown.
							_winnerPos = tra.getWinnerPos();	
							gameString = tra.getGameString(); // this contains chip value of Winner/ winners
							if(gameString!=null && !gameString.isEmpty())
							{
								int winnerPos=-1; String winnerName=""; String potVal="";
								if(gameString.contains("|"))
								{
								String []value = gameString.split("\\|");
								for(int i=0; i<value.length; i++)
								{
									String []player= value[i].split("\\'");
									winnerPos=Integer.parseInt(player[0]);
									winnerName=player[1];									
									double pot = Double.parseDouble(player[2]);
									double roundOff = Math.round(pot * 100.0) / 100.0;
									potVal= String.valueOf(roundOff);
									playerChips[winnerPos]=potVal;
									System.out.println("CHIPSSSSSSSSSSSSSSSSSSSSSSSSSSSS : "+playerChips[winnerPos].toString()+" , winnerPos : "+winnerPos);
								}
								}
								else{
									String []player= gameString.split("\\'");
									winnerPos=Integer.parseInt(player[0]);
									winnerName=player[1];									
									double pot = Double.parseDouble(player[2]);
									double roundOff = Math.round(pot * 100.0) / 100.0;
									potVal= String.valueOf(roundOff);
									playerChips[winnerPos]=potVal;
									System.out.println("CHIPSSSS 222222222222222222222 : "+playerChips[winnerPos].toString()+" , winnerPos : "+winnerPos);
								}
								// set the flag here
								if(counterNextGame <= 0)
									counterNextGame=60;
								imgOrAnn=1; // display images in round result window
							}
							else if(_winnerPos>-1)
							{
								counterNextGame = 10;
								imgOrAnn=2;
							}
							
							if(currentRoundResult!=null && !currentRoundResult.isEmpty() && totalScore!=null && !totalScore.isEmpty())
								{ 	getRoundResult(currentRoundResult,totalScore);
									tempMsgCount=msgCount;
									System.out.println("DOOOOOOOOOOOOOOOOOOOOOOO  tempMsgCount : "+tempMsgCount);
								}									
							// Names for the result window are read only when the game has ended.
							if((allRoundResultStr != null && !allRoundResultStr.isEmpty()) && (gameString != null && !gameString.isEmpty()))
								getResultString(allRoundResultStr);

							_potsCount=1; // intialise _potCount to 1 - kick split causes increment
							_grid =tra.getRummyGrid();
														
							// The dealer-choosing phase starts a new game: one card per seat from
							// "seat`card" entries split at "'", round state reset, all score
							// lists, chips, names and rejoins cleared, and gameNo advanced.
							tra.getFixDealerProcess();
							String fixDealerCards = tra.getFixDealerCards();
							if(fixDealerCards!=null && !fixDealerCards.isEmpty()){
								for(int i=0;i<6;i++)
									arrFixDealerCards[i]=null;								
								String [] tempArr=fixDealerCards.split("\\'");
								for(int i=0;i<tempArr.length;i++)
								{
								 String [] tempString = tempArr[i].split("\\`");
								 int index =Integer.parseInt(tempString[0]);
								 ImageIcon crd = Utils.getIcon("images/PoolRummy/cards/"+tempString[1]+".png");
								 crd.setImage(Scalr.resize(crd, (int)(30*maxWidth), (int)(30*maxHeight), null));
									arrFixDealerCards[index]=crd;	
								}
							
								initGame();								    
							    isCardsShown = 0;
							    showTag=false;	
							    roundNo= 0;
							    for(int i=0;i<6;i++)
							         {
							            ArrayList <Integer>temp = new ArrayList<Integer>(); 
							           	 playersPts.put(i, temp);
							           	 temp= new ArrayList <Integer>(); 
							             totalptsSC.put(i,temp);	              
							         }
							    for(int m =0;m<6;m++)
							    	{
							    	totalpts.clear();
							    	playerChips[m]="";
							    	}	
							     tempMsgCount=0;
								msgCount=0;
							    playersActive.clear(); // removes the active players at new game start
							    playersName.clear();
							    playersRejoin.clear();
							    gameString=null; // empty the gameString as its not used in: multiple rounds
							    gameNo++;  // increment gameNo after each game round over	
							    imgOrAnn=-1;							
							}		
							
							
							_nextMoves = tra.getNextMoves();
							_nextMovePos = tra.getNextMovePos();
							isManualSplit = tra.getManualSplit();
							manualSplittorPos = tra.getManualSplittorPos();
							
							// Next-move bit 2 starts the choose-card prompt and bit 4 the discard
							// prompt.
							if((_nextMoves & 2) == 2){
								playChooseCardSound=1;
								playChooseCardSoundTime = System.currentTimeMillis();
							}else if((_nextMoves & 4)==4){
								playChooseCardSound=2; // for discard but stop sound when _posRecv is set
								playChooseCardSoundTime = System.currentTimeMillis();
							}else{
								playChooseCardSound=0;
								playChooseCardSoundTime=-1;							
							}
					
							// Round or game winner: prompts stop, the winner joins the recent
							// winners and the tags clear. The winner's cards load from the grouped
							// string if present, otherwise from a flat list split at "'".
							if(_winnerPos != -1){
								playChooseCardSound=0;
								playChooseCardSoundTime=-1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								if(prevWinnerPos.size() <= 8)
									prevWinnerPos.add(_winnerPos);
								else
								{
									prevWinnerPos.remove(0);// remove the first
									prevWinnerPos.add(_winnerPos);
								}
								_dealerPos=-1;
								_rummyPlyrPos=-1;
								reqForPenaltyInfoSent=0;
								dispPenalString="";
								
								String tempWinnerCards = tra.getWinnerCards();
							    String winnerCardsString=tra.getWinnerCardsString();
							    System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"+tempWinnerCards+" , winnerCardsString : "+winnerCardsString);
							    
								if(winnerCardsString!=null && !winnerCardsString.isEmpty())
								{
									arrImageWinner = new ArrayList<ImageIcon>();
									arrImageWinner = getResultWindowString(winnerCardsString);							
								}
								else if(tempWinnerCards!=null && !tempWinnerCards.isEmpty())
								{
									arrImageWinner = new ArrayList<ImageIcon>();
									String[] cards = tempWinnerCards.split("\\'");
									for(int i=0;i<cards.length;i++){
										arrImageWinner.add(i, Utils.getIcon("images/PoolRummy/cards/"+cards[i]+".png"));
										arrImageWinner.get(i).setImage(Scalr.resize(arrImageWinner.get(i), (int)(40*maxWidth), (int)(40*maxHeight), null));
									}
								}	
												
								
								// Amounts won, "seat'amount" entries split at "|", go into the
								// six-slot array preset to 0.99.
								amountWon = tra.getStringAmtWon(); 
								if(amountWon!=null && !amountWon.isEmpty()){
								System.out.println("amountWon : "+amountWon);
								
								int pos=-1;
								plyrsWinningAmt=new double[6];
								for(int x=0;x<6;x++)
									plyrsWinningAmt[x]=0.99;
								amountWonSize = amountWon.split("\\|");
						
			                    for(int i=0;i<amountWonSize.length;i++)
							{
			                	System.out.println("amountWonSize ============>>>>>>>>>> : "+amountWonSize[i]);
			                	String amtStrdd[] = amountWonSize[i].split("\\'");
			                	System.out.println("amtStrdd length : "+amtStrdd.length);
			                		pos = Integer.parseInt(amtStrdd[0]);
			                		plyrsWinningAmt[pos] = Double.parseDouble(amtStrdd[1]);
			                		System.out.println("bbbbbb44444444444444 j , plyrsWinningAmt[pos] : "+plyrsWinningAmt[pos]+" , pos : "+pos);
											
							}
								}
			                    
			                  /* Gather declared struct and round Score at round End Gameplay History Panel */
			                    int totalPoints=0;
			                    int roundScore =0;
			                    // A history row is added only for a seat still playing. It relies
			                    // on getRoundResult having filled that seat's score lists earlier
			                    // in this call. Each card of the declared hand becomes a small
			                    // image in the row.
			                    if(playerActiveOnTable > 0 && status != 64 && status != 2048) // as the array poitns are initialised for moving players
			                    {
			                    int j = playersPts.get(_pos).size()-1;
			                    roundScore= playersPts.get(_pos).get(j);
			                    totalPoints= totalpts.get(_pos);			                    	
			                                   String playerCa = "";			                    
			    								String []tempImg3=null;
			    								String temp=getDeclareString(arrImage);
			    								System.out.println("declare String =========== >>>>>>>>> : "+temp);
			    								if(temp.contains("|"))
			    								{
			    								String []tempImg2 = temp.split("\\|");
			    							  	for( int m=0;m<tempImg2.length;m++)
			    							   	{
			    							  	tempImg3 = tempImg2[m].split("\\`");
			    							  	 for( int n=0;n<tempImg3.length;n++)
			    								   {
			    									System.out.println("tempImg3 ========================================= : "+tempImg3[n].toString());
			    									playerCa+=		
						"<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[n]+".png")+" width='30' height='30' alt='card'>";
			    								   }   	
			    							   	  }
			    								}
			    								else
			    								{
			    							  	 tempImg3 = temp.split("\\`");
			    							  	  for( int m=0;m<tempImg3.length;m++)
			    							  		    {
			    							  		  System.out.println("tempImg3 =============>>>>>>>> : "+tempImg3[m].toString());
			    								           playerCa+=		
				"<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[m]+".png")+" width='30' height='30' alt='card'>";	
			    							  		    }
			    								}
			    	                      gameHistString+= 
			    		                    "<tr><td width='5%' height='69'>"+gameNo+"</td>"+
			    		                    "<td width='5%' height='69'>"+(++roundNo)+"</td>"+	
			    		                    "<td width='10%' height='1'>"+tra.getHandId()+"</td>"+	
			    		                    "<td width='45%' height='1'>"+playerCa+"&nbsp;</td>"+	
			    		                    "<td width='20%' height='1'>"+roundScore+"&nbsp;</td>"+	
			    		                    "<td width='20%' height='1'>"+totalPoints+"&nbsp;</td></tr>";	
			    		            }
			                        // resetting of few variables after all calculations done
							   	 playingCards=""; // reset it to null
							   	 // The hand is emptied at every winner result.
							   	 arrImage.clear();		
							}
						
							// Joker indicator: its image, its Card and the four same-rank numbers
							// used to mark jokers.
							String rummyJocker = tra.getRummyJoker();
							if(rummyJocker!=null && !rummyJocker.isEmpty()){
								imgRummyJokerCard = Utils.getIcon("images/PoolRummy/cards2/"+rummyJocker+".png");				
							    imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int)(40*maxWidth), (int)(35*maxHeight), null));
							    _rummyCardJoker = new Card(rummyJocker);
							    rummyJokers= getAllJokers(rummyJocker);				   	         
							}	
							// for cards to display
							if(tra.getCards()!=null && !tra.getCards().isEmpty())
							{
								playingCards=tra.getCards();
							}
							
							System.out.println("cards froms server >>>>>>>>>>>>>> : "+tra.getCards()+" , indexCardDisplay : "+indexCardDisplay+" , _selectedMove : "+_selectedMove+", iscardshown : "+isCardsShown);
							cardNewlyAdded=tra.getNewCardAdded();
							
							// Reply to a draw: the new card goes to the end of the hand, which now
							// holds 14 cards.
							if(_selectedMove==2 && is13Cards) // draw from stock move then
							{
									if(cardNewlyAdded!=null && !cardNewlyAdded.isEmpty()){
										arrImage.add(arrImage.size(),Utils.getIcon("images/PoolRummy/cards/"+cardNewlyAdded+".png"));
										arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1), (int)(35*maxWidth), (int)(50*maxHeight), null));
										reqForPenaltyInfoSent=0;
										dispPenalString="";
										is14Cards=true;
										is13Cards=false;
										
									}									
							}
							else if(tra.getCards()!=null && !tra.getCards().isEmpty() && (_selectedMove != 4 && _selectedMove != 128))
							{ 
								// A full hand from the server replaces the local one only before a
								// hand has been loaded, so the player's own arrangement is kept
								// afterwards. The first deal is animated if no turn is set yet,
								// and shown at once otherwise.
								if(isSorted==0){
									arrImage.clear();
									String []cards = tra.getCards().split("\\'");
									System.out.println("cards length is : "+cards.length);
									for(int i=0;i<cards.length;i++){
										arrImage.add(i,Utils.getIcon("images/PoolRummy/cards/"+cards[i]+".png"));
										arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(35*maxWidth), (int)(50*maxHeight), null));
									}
									arrImage = getCleanedList(arrImage);
									isSorted=1;
									if(isCardsShown ==0 ){
										if(_nextMovePos==-1)
											isCardsShown=1;
										else
											isCardsShown=2;
										is13Cards = true;
										is14Cards= false;
									}										
								}								
							}
							tra.getTimer();
							tra.getGameOn();
							isGameOn=tra.getGameOn();
							_lastMovePos = tra.getLastMovePos();
							tra.getLastMoves();
							_lastMoveStr = tra.getLastMoveStr();
							// A running turn with an empty timer gets a full one.
							if(_nextMovePos>-1 && _counterMoves <= 0)
								_counterMoves = counterMovesVal;
							
							// Player details, one "seat:name:status:chips" entry per player,
							// rebuild the seat, status and name state from scratch.
							if(tra.getPlayerCount()>0)
							{ 
								boolean alertShown=false;
								//reset the counter if our player is the only one on table-making other player leave
								if(_playerCount<=1 && tra.getPlayerCount()>=2 && firstTimeCounterRuns==0 && _pos !=-1) //when new player joins
									{
									 // The first time a second player joins a seated player, the
									 // 60-second countdown starts.
									 counterNextGame=60;	   
									 firstTimeCounterRuns=1;
									 imgOrAnn=1; // display images in round result window
									}						
								
								// With fewer than two players no countdown runs. If the local
								// player's partner left, a self-closing alert says so.
								if(tra.getPlayerCount()<2)
									{ counterNextGame=0;
									  imgOrAnn=0;
										if(_playerCount>=2)
										{ 
										 if(tra.getPlayerCount()==1 && _pos!=-1) // we're there and partner left
										 {
								            final JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");
											 
										    final JDialog dialog = pane.createDialog(null,"ALERT");
										    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
										    final Timer timer = new Timer(5000,new ActionListener() {
												  public void actionPerformed(ActionEvent e) {
													    dialog.setVisible(false);
													    dialog.dispose();}});
											timer.setRepeats(false);
											timer.start();
											dialog.setModal(false);
								            dialog.setVisible(true);									     										                							                							       
											alertShown=true;
										 }
									   }
									}
								_playerCount = tra.getPlayerCount(); // count of players on table
								_playerDetails = tra.getPlayerDetails(); // player details in format <POS>:<PLYR-NAME>:<PLYR-STATUS>:<CHIPS>
								if(_playerDetails!=null) // null only in case when client isn't sitting on table - a spectator but in a fix case
								{
									arrPositionUsed.clear();
									for(int i=0;i<6;i++)
										posUsed[i]=0;
									playersActive.clear();
									playerStatusVal.clear();
									
										for(int j=0; j<_playerCount; j++)
									{
										String [] playerDets = _playerDetails[j].split("\\:");
										int pos = Integer.parseInt(playerDets[0]);
										int stat=-1,plyrScore = 0;
										ply_names=playerDets[1];
										System.out.println("values of players are : "+ply_names);
										stat= Integer.parseInt(playerDets[2]);
										
										posUsed[pos]=stat;
										// Every seat's status goes into posUsed, and statuses 2,
										// 128, 8192 and 2048 count as active for the countdown and
										// the one-player alert.
										arrPositionUsed.add(pos);
										
										// count numActives
										if(stat == 2 || stat == 128 || stat == 8192 || stat == 2048)
											numActives++;
										// For the local seat, chips go to the player, the proxy
										// and the lobby, the status is stored, and
										// playerActiveOnTable follows it.
										if(pos == _pos) // set total chips for display on form - tot_amt_in_game
									 	{  
											// A player who was playing but whose status is no
											// longer 2 stops seeing the hand.
											if(playerActiveOnTable==1)
											{ if(stat!=2)
											  isCardsShown=-1; 
											}

											double realAmt = Double.parseDouble(playerDets[3]);
											players[0].setPlayerChips(realAmt); // for updating Quick play panel chips only
											ServerProxy.getInstance()._real_chips=realAmt;
											ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
											status = Integer.parseInt(playerDets[2]);
											if((status & 0x2) == 2) // Player status is 0x2 : Playing
											{	playerActiveOnTable=1;
												// A confirmed sit in, shown by playing status
												// between games after a sit-in request, brings back
												// the sit-out button.
												if(	!(tra.getGameOn()) && prevSitOutVal == 64)
													isSitOut=0;
											}
											else if((status & 0x2000) == 8192 && isGameOn) // offline player, rejoin may be offered
											{
												// When the player is eliminated during a game,
												// rejoin is offered unless any score is 80 or more.
												showRejoin=true;
												for(int k=0;k<singlePlyrScore.size();k++)
												{	if(singlePlyrScore.get(k) >= 80)
													showRejoin = false;
												}
												System.out.println("final showRejoin is ######################## : "+showRejoin);
											}	
											else if((status & 0x80) == 128) // Player status is 0x80
											{	
												playerActiveOnTable=2;
												dispPenalString="";
													}
											else{
												dispPenalString="";
												playerActiveOnTable=2;
											  }	
											// Any status other than 8192 ends the rejoin dialog.
											if(countValue==2 && status!=8192 )
												{
												countValue=0;
												}
											
											// A confirmed sit out brings up the sit-in button.
											if(((status & 0x40) == 64) && (prevSitOutVal == 2)){
											
												  isSitOut = 2;
											}									
									 	}
										playerStatusVal.put(pos, Integer.parseInt(playerDets[2]));
										playersActive.add(ply_names); // adding names of players in array
										System.out.println("players names present in array "+playersActive);
										}
								
										// check condition. if both players have joined and then they are on table only then det position in animation 
										if(_playerCount>=2 && fixDealerCards!=null && !fixDealerCards.isEmpty())
										{
											// Two or more players together with dealer-choosing
											// cards start the seat-choosing animation.
											isPositionAnimationShown=1; // incase position is obtained. start joker animation then
										}

										// for alert when current player is sole player and next live player cant proceed and next player can proceed to another table
										if(!alertShown && prevNumActives>=2 && numActives==1 && (status==2 || status==128)){
								            // A table that had two or more active players and now
								            // has one, with the local player active, gets a
								            // self-closing alert, unless the partner-left alert
								            // already showed.
								            final JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table.");
											final JDialog dialog = pane.createDialog(null,"ALERT");
										    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
										    Timer timer = new Timer(5000,new ActionListener() {
												  public void actionPerformed(ActionEvent e) {
													    dialog.setVisible(false);
													    dialog.dispose();}});
											timer.setRepeats(false);
											timer.start();
											dialog.setModal(false);
											dialog.setVisible(true);
										}											
								}
								
							}	
							
						
							// Dealing order: seat numbers split at "'".
							String dealingOrder = tra.getDealingOrder();
							arrDealingOrder.clear();
							if(dealingOrder!=null && !dealingOrder.isEmpty()){
								String []tempArr  = dealingOrder.split("\\'");
								for(int i=0;i<tempArr.length;i++)
									arrDealingOrder.add(Integer.parseInt(tempArr[i]));
							}
							// Open-pile card image and number; when absent, the pile counts as
							// empty.
							String dis=tra.getDiscardCard();
		                    if(dis!=null && !dis.isEmpty())
							{  
								imgDiscardedCard = Utils.getIcon("images/PoolRummy/cards/"+dis+".png");
		                        imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int)(50*maxWidth), (int)(60*maxHeight), null));
			                    Card tempCard = new Card(dis);
			                    discardCardNo = tempCard.getIndex();
							}	
						    else
							{
							    imgDiscardedCard=null;	
							    discardCardNo = -1;
							}	
							    // With one player or none, the deck area and the hand stay hidden.
							    if(_playerCount<=1) // added because at initial moment discard card was displayed.
							    {    
									imgDiscardedCard= null;
									imgRummyJokerCard = null;
									isCardsShown=0;
									discardCardNo = -1;
							    }	
									// This reply consumes the pending move.
									_selectedMove=-1;
								
		                   // A named declarer with turn seat 111 starts the declaration phase with
		                   // its own timer.
		                   _validDeclarePlayer = tra.getValidDeclarePlayer();
		       	           _validDeclarePlyrId = tra.getValidDeclarePlayerID();
		                   if(_nextMovePos == 111 && _validDeclarePlayer!=null && !_validDeclarePlayer.isEmpty())
		                	{   isValidDeclare = true;   
		                	    _counterMoves=declareCounterMovesVal;
		            	  	}
						   else
						  {
			              isValidDeclare = false;
											}
							     
		                // Card clicks unlock unless the last move was a player leaving.
		                if(!_lastMoveStr.contains("Left"))
								{
									makeCardsRegUnclickable=false;
									_selectedMove=-1; // initialised it to -1 whenever we do not get Player left
								}
							  			// && binds tighter than ||. The countdown starts when
							  			// active players rise from one or fewer to two or more, or
							  			// on the first result after the local player sits.
							  			if(prevNumActives <= 1 && numActives >= 2 || firstTimeCounterRuns==0 && _pos !=-1)
										{
											imgOrAnn=1;
											counterNextGame=tra.getTimerNG();	 
											if(firstTimeCounterRuns==0 && _pos !=-1)
												firstTimeCounterRuns=1;  
										}
								
								if(tra.getCurrPos()==-1)
									_isPlayer=1;							
								// Player worth from the server replaces the displayed chips when
								// it differs.
								double pwth = tra.getPlayerWorth();							
								if(tot_amt_in_game!=pwth)
								{  
								tot_amt_in_game= pwth;
								players[0].setPlayerChips(tot_amt_in_game); // for updating Quick play panel chips only
								ServerProxy.getInstance()._real_chips=tot_amt_in_game;
								ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
								}
			
		              // Once after joining, the pending time syncs the timers, leaving 30 -
		              // timePend seconds. With a time bank, 18 seconds left gives two chunks,
		              // label M and 8 seconds; without one, the move timer becomes 18.
		              int timePend = tra.getTimePend();
		     System.out.println("timer startd since : "+timePend+" , doit : "+doitOnceOnly);
		      int counter = 0;
					   if(timePend>-1 && doitOnceOnly)
					   { doitOnceOnly=false;
						 if(_counterTimeBank>0){
							counter = 30-timePend;
					 if(counter>20)
						{ TimeBankCount=3;
						  _counterTimeBank=counter-20;
							counterValue="F"; // Full timebank
						}					 
					 else if(counter >10){
						 TimeBankCount=2;
						 _counterTimeBank=counter-10;
							counterValue="M"; // medium
					}
					 else{
						 TimeBankCount=1;
						 _counterTimeBank=counter;
							counterValue="L"; // low
					 }
						 }
						 else						 
							 _counterMoves=(30-timePend); // reset the counter value - time calculation
					 }
					// On a join, the elapsed time rebuilds the time bank: 25 gives label F and 5
					// seconds, 15 gives M and 5, 7 gives L and 7. Without a time bank, the move
					// timer becomes counterMovesVal minus the elapsed time.
					if(tra.getLastMoveStr().contains("Joined")) // on join, display remaining time left on timebank
					{
						int te = tra.getTimeElapsed();
					   if(te > -1)
					   {
						 if(tra.getDiscProtStatus()>-1){
								disProt=te;
								if( disProt>0 && disProt<=10) {
									_counterTimeBank=disProt;
									TimeBankCount=1;
									counterValue="L"; // low
									}
								else if(disProt>10 && disProt<=20) {
									TimeBankCount=2;
									_counterTimeBank=disProt-10;
									counterValue="M"; // medium							
								}
								else if(disProt>20) {
									TimeBankCount=3;
									_counterTimeBank=disProt-20;
									counterValue="F"; // full timebank left	
									}
								else
								{
									_counterTimeBank=0;
									TimeBankCount=0;
								}
						 }
						 else						 
							_counterMoves=counterMovesVal-te; // reset the counter value - time calculation
					   }
					}
					
				 }
		    // These steps run for every action, not only results. After the local player's own
		    // move, the hand is cleaned again so group codes and joker marks are fresh.
		    if(_pos==_lastMovePos)
		    {
		    	arrImage = getCleanedList(arrImage);
		    }
			selectedVPOption=-1;
			// Spectators and seats that are not playing see the table fully shown.
			if(_pos==-1 || status != 2)
			{
				isCardsShown=2;
				showTag=true;
			}
				// Fewer than two active players hide the countdown.
				if(numActives < 2)
				{    imgOrAnn=0;
					 counterNextGame=0;	  
				}
			    prevNumActives=numActives; // for counting numActive 
			    // Six players fill the table.
			    if(_playerCount<6) // constant for rummy
			        tableFull=false;		    
			    else 
			    	tableFull=true;
			    // A winner stops the timers, and a running turn hides the info panel.
			    if(_winnerPos > -1)
			    	{	disProt=-1;
			    		_counterMoves=-1;
			    	}
			    	if(_nextMovePos > -1)
			    		imgOrAnn=-1;
		    owner.repaint();
	}



	/**
	 * Routes bet requests to the bottom panel: id 200 asks for a bet, and 201 to 205 and 210
	 * deliver answers. A last-move action stores its target in the static playerPos, which
	 * getResultString and getRoundResult also overwrite.
	 */
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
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
			System.out.println("LAST MOVE ACTION = " + ba);
			playerPos = ba.getTarget();
		}

	}

	protected void setSayMessage(int playerNo, int actionID) {
	}

	/**
	 * Copies new player states into the controllers. It skips entries whose -1 disagrees with an
	 * empty or filled seat, and states that are unchanged. Any exception, such as more states than
	 * seats, is printed and ends the update.
	 */
	public void doUpdateStates(int[] st) {
		try {
		for (int i = 0; i < st.length; i++) {
			System.out.println("[" + i + "] = " + st[i]);
			if (players[i].isNullPlayer() && st[i] != -1) {
				System.out
					.println("!!! Have action with ID != -1, but player model is NullPlayer");
				continue;
			}
			if (!players[i].isNullPlayer() && st[i] == -1) {
				System.out
					.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				continue;
			}
			if (players[i].getPlayerState() == st[i])
				continue;
			if (players[i].getPlayerState() == st[i])
				continue;
			players[i].setPlayerState(st[i]);
			players[i].refresh();
			}
		} catch (Exception e) {
			System.out.println ("EEEEEXXXXXXXXX = " + e);
		}
	}

	/**
	 * Shows the card button when the local player's state counts as active.
	 */
	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState()))
			bottomPanel.cardShowButton();
	}

	/**
	 * Seats a joining player. Another player's seat gets a controller built from its model, or an
	 * empty-seat controller. The local player's seat also updates the client state and the bottom
	 * panel when it matches the owner's number.
	 */
	public void doJoin(Action action) {
		if (!(action instanceof PlayerJoinAction))
			return;
		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel pm = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();
		// For another player a null model gets an empty-seat controller.
		if (!me) {
			players[pos] =
				pm == null
					? new ClientPlayerController(skin, pos, owner, (playerModel == null) ? ' ' : playerModel.getSex())
					: new ClientPlayerController(pm, skin, owner, pos);
			players[pos].refresh();
		} else {
			players[pos] = new ClientPlayerController(pm, skin, owner, pos);
			System.out.println(
				"Getting Player Model "
					+ pm
					+ "  Sitting at "
					+ (pos) +" owner pos ="+owner.getPlayerNo());
			if (isPlayerNo(pos)) {
				System.out.println("STATE is = " + pm.getState());
				setClientPlayerState(pm.getState());
				bottomPanel.haveJoin(pm.getAllInCount());

			}
			players[pos].refresh();
			playerModel = pm;
				setWaitingForResponse(false);
		}

	}

/**
 * The waiter count is 1 minus the target: target 1 gives 0 waiters and target 0 gives 1.
 */
public void doAcceptingChange(TableServerAction action) {
System.out.println("doAcceptingChange action target = "+ action.getTarget());
owner.clientRoom.setWaiterCount (1-action.getTarget());

int wc = owner.clientRoom.getWaiterCount();
System.out.println("Waiters count = "+wc);

}

	/**
	 * Clears the seat of a leaving player. Positions outside the array, or seats already empty,
	 * are ignored. When the local player leaves, the room also closes.
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info ( "doLeave getTarget = " + action.getTarget ());
		if (pos < 0 || pos >= players.length || players[pos]==null || players[pos].isNullPlayer()) return;
		if (isPlayerNo(pos)) {
			System.out.println("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}
		players[pos] =
			new ClientPlayerController(
				skin,
				pos,
				owner,
				playerModel == null ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();

	}

	/**
	 * Selects one player's controller and deselects the others; a negative number leaves every
	 * controller deselected.
	 */
	public void doSetCur(int no) {
		for (int i = 0; i < players.length; ++i)
			if (!players[i].isNullPlayer() && no != i)
				players[i].setSelected(false);
		if (no < 0 || players[no] == null)
			return;
		players[no].setSelected(true);
	}

	
/**
 * Restores and raises the lobby, shows the kick-out message, disposes the lobby and exits.
 */
public void doKickOut(int place) {
JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
if (lobbyFrame.getState() != JFrame.NORMAL) lobbyFrame.setState(JFrame.NORMAL);
lobbyFrame.toFront ();
       JOptionPane.showMessageDialog(lobbyFrame,
          Bundle.getBundle().getString("user.kick"), 
          "! ! !", 
          JOptionPane.ERROR_MESSAGE
       );
       lobbyFrame.dispose();
       System.exit(0);
       
}

	/**
	 * Table chat goes to the bottom panel unless its sender is muted; target -1 is always shown.
	 */
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		if ((target >= 0 && !players[target].isMute()) || target == -1)
			bottomPanel.appendChat(ca.getChatString ());
	}

	public void updateNullPlayerSex(char c){
		
	}
	

	/**
	 * Keeps the previous hand id and repaints the 100 by 40 pixel corner where the hand id shows.
	 */
	public void setUpdateHandId (int newHandId) {
		oldHandId = getHandId ();
		setHandId (newHandId);
		refreshHanddId ();
	}

	public void refreshHanddId () {
		
	    owner.repaint (0, 0, 100, 40);
	}
	
	public int getOldHandId () {
		return oldHandId;
	}

	public void setOldHandId(int old_HandId) {
		oldHandId = old_HandId;
	}

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}

	public boolean isWaitingForResponse () { return false; }

	public void placeOccupied(Action action) {
		System.out.println("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	public void setTitle(String s) {
		title = s;
	}

	public String getTitle() {
		return title;
	}

	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}
	
	/**
	 * State of the owner's seat, or 128 when the owner has no seat.
	 */
	public int getClientPlayerState() {
		int t = owner.getPlayerNo();
		if (t >= 0 && players[t] != null)
			return players[t].getPlayerState();
		return 128;
	}

	public void setPlayerModel(PlayerModel pm) {
		System.out.println("Setting Player Model "+pm);
		updateNullPlayerSex(pm.getSex ());
		playerModel = pm;

	}

	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos () {return 0;
	}

	public boolean isMaxMode() {
		return isMaximized;
	}
	
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Screen size divided by ClientConfig's default size, computed afresh on each call.
	 */
	public double[] getMaxDimension() {
		double tempW;
		double tempH;
		double []res = new double[2];
		tempH = ClientRoom.screenSize.height;
		tempW = ClientRoom.screenSize.width;
		res[0]=tempW/ClientConfig.DEFAULT_SCREEN_WIDTH;
		res[1]=tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		return res;
	}

	/**
	 * Resizes the room components and every fixed icon to design size times the scale factors,
	 * reloads the six avatars and closed-card images, and marks the model as maximised. avatars
	 * and closedCards must already be allocated.
	 */
	private void setMaxAll()
	{
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		tableBG.setImage(Scalr.resize(tableBG, (int)(tableBG.getIconWidth() *maxWidth), (int)(tableBG.getIconHeight() *maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int)(40*maxWidth ), (int)(20*maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int)(40*maxWidth ), (int)(20*maxHeight), null));
		imgLeft.setImage(Scalr.resize(imgLeft, (int)(25*maxWidth ), (int)(9*maxHeight), null));
		imgLost.setImage(Scalr.resize(imgLost, (int)(25*maxWidth ), (int)(9*maxHeight), null));
		imgActive.setImage(Scalr.resize(imgActive, (int)(25*maxWidth ), (int)(9*maxHeight), null));
		imgRejoinStatus.setImage(Scalr.resize(imgRejoinStatus, (int)(25*maxWidth ), (int)(9*maxHeight), null));
		imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int)(25*maxWidth ), (int)(9*maxHeight), null));
		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int)(15*maxWidth),(int)(15*maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString,(int)(210*maxWidth),(int)(120*maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int)(20*maxWidth),(int)(30*maxHeight), null));
		imgJoin.setImage(Scalr.resize(imgJoin, (int)(60*maxWidth),(int)(30*maxHeight), null));
		imgManualSplit.setImage(Scalr.resize(imgManualSplit,(int)(35*maxWidth),(int)(25*maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort,(int)(35*maxWidth),(int)(25*maxHeight), null));
		imgDisnDec.setImage(Scalr.resize(imgDisnDec,(int)(35*maxWidth),(int)(25*maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int)(35*maxWidth),(int)(25*maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int)(35*maxWidth),(int)(25*maxHeight), null));
		imgDeclare.setImage(Scalr.resize(imgDeclare,(int)(35*maxWidth),(int)(25*maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int)(35*maxWidth),(int)(25*maxHeight),null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group,(int)(35*maxWidth),(int)(25*maxHeight), null));
		imgScore.setImage(Scalr.resize(imgScore, (int)(35*maxWidth),(int)(25*maxHeight), null));
		imgSitOut.setImage(Scalr.resize(imgSitOut, (int)(35*maxWidth),(int)(25*maxHeight), null));
		imgSitIn.setImage(Scalr.resize(imgSitIn, (int)(35*maxWidth),(int)(25*maxHeight), null));
		imgChat.setImage(Scalr.resize(imgChat, (int)(25*maxWidth),(int)(20*maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int)(25*maxWidth),(int)(20*maxHeight), null));
		imgHistory.setImage(Scalr.resize(imgHistory, (int)(25*maxWidth),(int)(20*maxHeight), null));
		imgBack.setImage(Scalr.resize(imgBack, (int)(25*maxWidth),(int)(20*maxHeight), null));
		imgRejoin.setImage(Scalr.resize(imgRejoin, (int)(25*maxWidth),(int)(20*maxHeight), null));
		imgLeave.setImage(Scalr.resize(imgLeave, (int)(20*maxWidth),(int)(20*maxHeight), null));
		imgHelp.setImage(Scalr.resize(imgHelp, (int)(20*maxWidth),(int)(20*maxHeight), null));
		imgHow2Play.setImage(Scalr.resize(imgHow2Play, (int)(20*maxWidth),(int)(20*maxHeight), null));
		imgSetting.setImage(Scalr.resize(imgSetting, (int)(20*maxWidth),(int)(20*maxHeight), null));
		infoImg.setImage(Scalr.resize(infoImg,(int)(210*maxWidth),(int)(100*maxHeight), null));
		annImg.setImage(Scalr.resize(annImg,(int)(210*maxWidth),(int)(100*maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg, (int)(waitImg.getIconWidth()*maxWidth),(int)(waitImg.getIconHeight()*maxHeight), null));
		reportImg.setImage(Scalr.resize(reportImg,(int)(150*maxWidth),(int)(120*maxHeight), null));
		report.setImage(Scalr.resize(report,(int)(35*maxWidth),(int)(25*maxHeight), null));
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()*maxWidth*0.5),(int)(gameOverImg.getIconHeight()*maxHeight*0.5), null));
		for(int i = 0; i < 6; i++) {
			avatars[i] = Utils.getIcon("images/PoolRummy/Avatars/F"+(i+1)+".png");
			avatars[i].setImage( Scalr.resize(avatars[i], (int)(50*maxWidth),(int)(60*maxHeight), null));
		}
		blankPlayer.setImage(Scalr.resize(blankPlayer, (int)(108*maxWidth ),(int)(108*maxHeight), null));
		blankBox.setImage(Scalr.resize(blankBox, (int)(104*maxWidth),(int)(33*maxHeight), null));

		for(int i = 0; i < 6; i++) {
			closedCards[i] = Utils.getIcon("images/PoolRummy/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage( Scalr.resize(closedCards[i], (int)(45*maxWidth),(int)(45*maxHeight), null));
		}
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int)(50*maxWidth), (int)(60*maxHeight),null));
		resultWindow.setImage(Scalr.resize(resultWindow, (int)(500*maxWidth),(int)(350*maxHeight), null));
		winnerTrophy.setImage(Scalr.resize(winnerTrophy, (int)(50*maxWidth),(int)(35*maxHeight), null));
		imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int)(200*maxWidth),(int)(100*maxHeight), null));
		imgAccept.setImage(Scalr.resize(imgAccept, (int)(30*maxWidth),(int)(30*maxHeight), null));
		imgReject.setImage(Scalr.resize(imgReject, (int)(30*maxWidth),(int)(30*maxHeight), null));
		imgYes.setImage(Scalr.resize(imgYes, (int)(30*maxWidth),(int)(30*maxHeight), null));
		imgNo.setImage(Scalr.resize(imgNo, (int)(30*maxWidth),(int)(30*maxHeight), null));
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth),(int)(25*maxHeight),Image.SCALE_SMOOTH));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox,(int)(90*maxWidth),(int)(40*maxHeight), null));
		leaveTable.setImage(Scalr.resize(leaveTable, (int)(80*maxWidth),(int)(25*maxHeight), null));

		// The group labels share a size of 60 by about 19 design pixels; the pure-run label is
		// narrower, at 50.
		int xsize = 60;
		int ysize = 28;
		imgInValid.setImage(Scalr.resize(imgInValid,  (int)(15*maxWidth),(int)(15*maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela,  (int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq,  (int)((xsize/1.2)*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,  (int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet,  (int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers,  (int)(xsize*maxWidth),(int)((ysize/1.5)*maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int)(15*maxWidth),(int)(15*maxHeight), null));

		isMaximized = true;


	}

	// Builds the declare string: cards of a group joined by "`", groups separated by "|" ("--" marks a group break).
	private String getDeclareString(ArrayList arrIcon) {
		// [7S, 8S, 9S, --, KD, KH, KC] gives "7S`8S`9S|KD`KH`KC". A trailing "--" adds nothing, a
		// leading one leaves "|" at the start, and two in a row give "||".
		ArrayList tempArr;
		String tempString;
		StringBuilder strDeclare = new StringBuilder();

		tempArr = getCardNameFromImageIconList(arrIcon);
		for(int i=0;i<tempArr.size();i++) {
			tempString = tempArr.get(i).toString();
			if(!tempString.equals("--") ) {
				if(i>0) {
					if(!tempArr.get(i-1).toString().equals("--")) {
						strDeclare.append("`");
					}
				}
				strDeclare.append(tempArr.get(i).toString());
			}
			else {
				if(!(i == (tempArr.size() - 1))) {
					strDeclare.append("|");
				}
			}
		}

		return strDeclare.toString();
	}


	/**
	 * Reads only the first "|" segment of the all-round result. Entries split at "'" and fields at
	 * "`", with the seat first and the name second. Names are stored for seats 0 to 5, and other
	 * seat numbers are ignored.
	 */
	private void getResultString(String allRoundResultStr){

		String[] str = null;
		if(allRoundResultStr!=null && !allRoundResultStr.isEmpty()){
			String[] roundstr = allRoundResultStr.split("\\|");
			
			for(int l = 0; l < 1; l++){
				str = roundstr[l].split("\\'");
				for(int i=0; i<str.length; i++){
					String[] player = str[i].split("\\`");
					playerPos =  Integer.parseInt(player[0]);

					System.out.println("player position value is : "+playerPos);



					if(playerPos == 0){
						playersName.put(playerPos, player[1]);
					}
					if(playerPos == 1){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 2){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 3){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 4){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 5){
						playersName.put(playerPos, player[1]);
					}

					System.out.println("b44444444444 =================== : "+playersName.toString());



				}
			}
		}
	}

	/**
	 * Round entries "seat`name`points", split at "'", add points to playersPts where the name
	 * matches an active player. Total entries "seat'total'status", split at "|", update totalpts
	 * and totalptsSC unless the status is 2048 or 64. msgCount becomes the excess over six rows,
	 * and names are refreshed from the stored all-round result.
	 */
	private void getRoundResult(String currentRoundResult, String totalScore) {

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
		int sum_1 = 0, sum_2 = 0, sum_3 = 0, sum_4 = 0, sum_5 = 0, sum_6 = 0;


		if(currentRoundResult!=null && !currentRoundResult.isEmpty()){
			String[] player = null;
			String[] str = currentRoundResult.split("\\'");

			for(int k = 0; k<playersActive.size(); k++){
				playerNames = playersActive.get(k);

				if(currentRoundResult.contains(playerNames)){
					for(int i=0; i<str.length; i++){

						player = str[i].split("\\`");
						int pos = Integer.parseInt(player[0]);

						System.out.println("player[1] : "+player[1]+" , playerNames : "+playerNames);

						if(player[1].compareToIgnoreCase(playerNames) == 0){
							ArrayList<Integer> temp;
							temp = playersPts.get(pos);
							temp.add(Integer.parseInt(player[2]));
							playersPts.put(pos, temp);
							System.out.println("playerPts[pos] [[[[[[[[[[[[[[[]]]]]]]]]]]]]]] : "+playersPts.toString());

						}
					}
				}

			}

		}				
		if(totalScore!=null && !totalScore.isEmpty()){
			int plyrPos = -1, point = 0, plyrStatus;
			String[] total = null, score;
			ArrayList<Integer> temp = new ArrayList<Integer>();

			score = totalScore.split("\\|");

			for(int l=0; l<score.length; l++){
				total = score[l].split("\\'");
				plyrPos = Integer.parseInt(total[0]);
				point = Integer.parseInt(total[1]);
				plyrStatus = Integer.parseInt(total[2]);

				if(plyrStatus != 2048 && plyrStatus != 64){

					totalpts.put(plyrPos, point);
					System.out.println("totalpts : "+totalpts.toString()+", point : "+point);

					ArrayList<Integer> totalPoints = totalptsSC.get(plyrPos);			


					totalPoints.add(point);


					System.out.println("plyrPos : "+plyrPos+" , _--------------- pos : "+_pos+" , totalPoints : "+totalPoints);

					totalptsSC.put(plyrPos, totalPoints);

					System.out.println("totalptsSC : "+totalptsSC.toString()+" , plyrStatus : "+plyrStatus);
				}
			}

			for(int k=0; k<totalptsSC.size(); k++){
				temp = totalptsSC.get(k);

				if(temp.size()>6){
					msgCount = temp.size() - 6;

				}
			}
		}

		if(allRoundResultStr!=null && !allRoundResultStr.isEmpty()){
			String[] str = null;
			String[] roundstr = allRoundResultStr.split("\\|");
			for(int l = 0; l < 1; l++){
				str = roundstr[l].split("\\'");
				for(int i=0; i<str.length; i++){
					String[] player = str[i].split("\\`");
					playerPos =  Integer.parseInt(player[0]);

					System.out.println("player position value is : "+playerPos);



					if(playerPos == 0){
						playersName.put(playerPos, player[1]);
					}
					if(playerPos == 1){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 2){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 3){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 4){
						playersName.put(playerPos, player[1]);
					}

					if(playerPos == 5){
						playersName.put(playerPos, player[1]);
					}

					System.out.println("b44444444444 =================== : "+playersName.toString());



				}
			}
		}
	}

	// for AES decryption
	public String decrypt(String text) {
		// Decrypts Base64 text with AES, using the provider's default mode and padding and the
		// bytes of this key string. Any failure prints its message and returns null.
		String key = "YOUR_AES_KEY_16B";
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);
			String decrypted = new String(cipher.doFinal(Base64.decode(text)));
			return decrypted;

		} catch (Exception ex) {
			System.out.println("exception : " + ex.getMessage());
		}
		return null;
	}

	/**
	 * Answers through the static whiteSpaceFlag as well as the return value, and the callers read
	 * the flag. It is true only when every character is whitespace, and false for null.
	 */
	public static boolean isWhitespace(String str) {

		if (str == null) {
			whiteSpaceFlag= false;
			return whiteSpaceFlag;
		}
		int sz = str.length();

		for (int i = 0; i < sz; i++) {
			if (Character.isWhitespace(str.charAt(i)) == true) {
				whiteSpaceFlag= true;
			} else {
				whiteSpaceFlag= false;
				break;
			}
		}
		return whiteSpaceFlag;
	}

	static boolean whiteSpaceFlag;
	/**
	 * Adds a chat message in lines of up to 40 characters. It keeps six lines by dropping the
	 * oldest and skips lines that hold only whitespace. A 100-character message becomes lines of
	 * 40, 40 and 20, each lower-cased; a message of 40 or fewer is added unchanged.
	 */
	public void addChatMsgString(String chatMsgString) {

		boolean addString ;
		int count = 40, start = 0;
		
		System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : " + chatMsgString.length() + " , chatMsgString : " + chatMsgString);
		
			// To take only 40 Characters from String[s]
			if (chatMsgString.length() > 40) { // IF chatMsgString is Greater than 40
				
				// Each pass takes the text from start to count, and the inner loop adds it on its
				// first step. start then moves past it, and count moves 40 further, clamped to the
				// end of the message.
				while (count <= chatMsgString.length()) {

					String str=chatMsgString.substring(start, count);	// we extract string to be added
					
					str=str.toLowerCase();								// For Standardizing the lower case chars.

					System.out.println("now we focus on : " + str);

					String[] temp = str.split("\\s");

					String tempStr = "";
					int tempCount=0;
					
					for (int i = 0; i < str.length(); i++) {

						System.out.println("tempcount : " + tempCount
								+ " and tempstr : " + tempStr);

						addString=false;
						// condition --> To determine string should ends at the
						// of line
						if (tempCount + i < 40) {

							tempCount = tempCount + str.length();

							tempStr += str;

							addString = true;

							System.out.println("tempStr ================== "
									+ tempStr + " , tempCount : " + tempCount
									+ " , chatMessages.size() : "
									+ chatMessages.size());
						} else {
							addString = true;
							if (str.length() > 40) {
								tempCount = str.length();
								tempStr = str;
							}
							System.out
									.println("ELse addString : " + addString
											+ " , str.length() : "
											+ str.length() + " , tempStr : "
											+ tempStr
											+ " , chatMessages.size() : "
											+ chatMessages.size());
						}
						// after this all the conditions add tempStr to
						// chatMessages
						if (addString) {
							if (chatMessages.size() < 6) {
								System.out.println("tempStr :  " + tempStr);
								
								isWhitespace(tempStr);	// For checking only String consist of all spaces.
								if (!whiteSpaceFlag) {  // If true -- not adding to ArrayList
									chatMessages.add(tempStr);
									System.out
											.println("iffffffffffffff  chatMessages  "
													+ chatMessages);
								}
							} else {
								isWhitespace(tempStr);
								if(!whiteSpaceFlag){
									chatMessages.remove(0);
									chatMessages.add(tempStr);
									System.out.println("elseeeeeeeeeeeeeeee "
											+ chatMessages + " , chatMessages.size() : "
											+ chatMessages.size());
								}
							}
							// leave the loop once the line is added
							break;
						}
						
					}// TEMP LOOP
					
					// Stops once the last piece reaches the end of the message.
					if (tempCount <= 0 || start + tempCount >= chatMsgString.length())
						break;
					
					start += tempCount;
					
					count = start + 40;

					System.out
					.println("start : " + start + " , count : " + count 
							+ " , chatMsgString.length() : " + chatMsgString.length());
					
					if (count > chatMsgString.length()){
						count = chatMsgString.length();
					}

				}
				System.out
						.println("count ############# : " + count
								+ " and  chatMsgString.length() : "
								+ chatMsgString.length()
								+ " , chatMessages.size() : "
								+ chatMessages.size());
			} else {
				if (chatMessages.size() < 6) {

					System.out.println("chatMsgString  " + chatMsgString);
					isWhitespace(chatMsgString);
					if (!whiteSpaceFlag) {
						chatMessages.add(chatMsgString);
						System.out.println("iffffffffffffff  chatMessages  "
								+ chatMessages);
					}
				} else {
					isWhitespace(chatMsgString);
					if (!whiteSpaceFlag) {
						chatMessages.remove(0);
						chatMessages.add(chatMsgString);
						System.out.println("elseeeeeeeeeeeeeeee " 
							+ chatMessages + " , chatMessages.size() : "
								+ chatMessages.size());
					}
				}
			}
	}

	/*
	 * method to set the string to arraylist of resultwindow
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult) {

		// Turns a grouped card string into 40 by 40 design-pixel icons, with a separator after
		// each group. "7S`8S`9S|KD`KH" gives seven icons, two of them separators.
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();

		String[] cards = strResult.split("\\|");
		int count = 0;
		for (int i = 0; i < cards.length; i++) {
			String[] cards2 = cards[i].split("\\`");
			for (int j = 0; j < cards2.length; j++) {
				arrResult.add(count, Utils.getIcon("images/PoolRummy/cards/"
						+ cards2[j] + ".png"));
				arrResult.get(count)
						.setImage(
								Scalr.resize(arrResult.get(count),
										(int) (40 * maxWidth),
										(int) (40 * maxHeight), null));
				count++;
			}
			arrResult.add(count, Utils.getIcon("images/PoolRummy/cards/--.png"));
			arrResult.get(count)
					.setImage(
							Scalr.resize(arrResult.get(count),
									(int) (40 * maxWidth),
									(int) (40 * maxHeight), null));
			count++;
		}
		return arrResult;
	}
	
	/*
	 * get image icon list as parameter, return the card names
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
	{
			// Card names in hand order, read from each icon's text in the same way as
			// getCardNameFromImageIcon.
			ArrayList newArr = new ArrayList();
			HashMap hmp = new HashMap();		
			for(int i=0;i< arrIcon.size();i++)
			{
				ImageIcon tempImage = arrIcon.get(i);
				String tempImg = tempImage.toString();
				String[] tempImg2 = tempImg.split("\\/");
				String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
				String cardName = tempImg3[0].toString();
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

	/*
	 * we need to get count of sets and pure and impure runs, jokers
	 */
	int[] countRunsAsArranged(String cardsstr) {
		// Counts, over the groups as arranged, pure runs, impure runs, sets, three identical
		// cards, two identical cards and jokers, in that order in the result. Three identical
		// names count as that kind before any run test. Otherwise a group of three or more is
		// tried as a pure run, then as an impure run, then, at three or four cards, as a set.
		int pureRuns = 0;
		int impureRuns = 0;
		int numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;
		
		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		
		int[] resVal = new int[6];
		String[] toks1 = cardsstr.split("\\|");
		int i = 0;
		for (i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length == 2 &&
					(toks2[0].compareToIgnoreCase(toks2[1]) == 0))
			{
				dubleeCount++;
			}
			if (toks2.length == 3
					&& (toks2[0].compareToIgnoreCase(toks2[1]) == 0)
					&& (toks2[0].compareToIgnoreCase(toks2[2]) == 0)) {
				tanalaCount++;
				pureRunGroup+=i+"'";
				somethingfound = true;
			}
			if (toks2.length >= 3 && somethingfound == false) {
				// find out if pure runs
				if (CheckPureRuns(toks2)) {
					++pureRuns;
					pureRunGroup+=i+"'";
					somethingfound = true;
				} else if (CheckImPureRuns(toks2))	// check for impure runs
				{
					++impureRuns;
					allRunsSetsGroup+=i+"'";
					somethingfound = true;
				}
				// check for Sets
				if (somethingfound == false
						&& ((toks2.length == 3) || (toks2.length == 4))) {
					if (CheckIfSets(toks2)) {
						++numSets;
						allRunsSetsGroup+=i+"'";
						somethingfound = true;
					}
				}
			}
		}
		resVal[0] = pureRuns;
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5]= getJokerCount(cardsstr);
		return resVal;
	}

	/*
	 * cards string has the format as 2S`3S`7D`|8C`9C`TC`|
	 * means that | represents groups * ` represents cards of a group
	 */
	int[] determineRunsEtAl(String cardsStrFrmClnt) {
		// An empty string gives all zeros; otherwise the counts come from countRunsAsArranged.
		int[] resVal = new int[6];

		if (cardsStrFrmClnt.isEmpty())
			return resVal;

		// the groups are taken as they are arranged
		resVal = countRunsAsArranged(cardsStrFrmClnt);

		return resVal;
	}

	/*
	 * cards string has the format as 2S`3S`7D`|8C`9C`TC`|
	 * means that | represents groups * ` represents cards of a group
	 */
	// one value per group: 0 --- not valid, 2 --- tanala, 3 --- pure run,
	// 4 --- impure run, 5 --- set, 6 --- only jokers
	int[] checkGroupsValidOrNot(String cardsstr) {
		// Three identical names score 2 before any run test, and groups under three cards stay 0.
		// An empty string counts as one empty group and gives [0].
		String[] toks1 = cardsstr.split("\\|");
		int[] resVal = new int[toks1.length];
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			// check for tanalas
			if (toks2.length == 3
					&& (toks2[0].compareToIgnoreCase(toks2[1]) == 0)
					&& (toks2[1].compareToIgnoreCase(toks2[2]) == 0)
					&& (toks2[0].compareToIgnoreCase(toks2[2]) == 0)) {
				resVal[i] = 2;
				somethingfound = true;
			}
			if (toks2.length >= 3 && somethingfound == false) {
				// find out if pure runs
				if (CheckPureRuns(toks2)) {
					resVal[i] = 3;
					somethingfound = true;
				} else if (CheckImPureRuns(toks2))	// check for impure runs
				{
					resVal[i] = 4;
					somethingfound = true;
				}
				// check for Sets
				if (somethingfound == false
						&& ((toks2.length == 3) || (toks2.length == 4))) {
					if (CheckIfSets(toks2)) {
						resVal[i] = 5;
						somethingfound = true;
					}
				}
				if (somethingfound == false) {
					if (CheckIfJokers(toks2)) {
						resVal[i] = 6;
						somethingfound = true;
					}
				}
			}// if (toks2.length >= 3 && somethingfound == false)
		}// for (int i = 0; i < toks1.length; i++)
		return resVal;
	}

	/*
	 * to determine whether the given group forms pure run or not
	 * it returns a boolean value
	 */
	boolean CheckPureRuns(String[] toks2) {
		// True when the sorted card numbers share one suit (number / 13) and rise by one each. A
		// group whose top card's number mod 13 is 12 may instead wrap, with that card before the
		// others' 0, 1, 2 and so on. Numbers 13, 14 and 25 fail the plain test but pass this one.
		int playerCount = 0;
		// converting string formated cards to Card objects
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < toks2.length; index++) {
			cardsArr.add(new Card(toks2[index]).getIndex());
		}
		// sorting
		Collections.sort(cardsArr);
		// now check for the suit difference
		int suitRun = -1;
		int[] cardTwo = new int[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1) {
				suitRun = cardTwo[i] / 13; // to find out the suit
			} else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit) {
					return false;
				}
			}
		}
		// now its time to see if each card is incremented by one
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		for (int i = 1; i < toks2.length; i++) {
			if (beginIndex + 1 != cardTwo[i]) {
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}
		if ((runpure == false) && (cardTwo[toks2.length-1]%13 == 12))
		{
			runpure = true;
			beginIndex = -1;
			for (int i = 0; i < toks2.length-1; i++) {
				if (beginIndex + 1 != cardTwo[i]%13) {
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i]%13;
			}
		}
		return runpure;
	}
	
	/*
	 * to check if all cards in a group are Jokers or not
	 */
	boolean CheckIfJokers(String[] toks2)
	{
		// True when determineIfJoker accepts every card; an empty group also passes.
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(!determineIfJoker(cr))
				return false;
		}
		return true;
	}

	/*
 	* to determine whether the card is joker or not
 	* it returns a boolean value
 	*/
	boolean determineIfJoker(Card crd)
	{
		// Numbers of 156 and above count as printed jokers. Otherwise a card is a joker when it
		// has the rank of the table's joker card; before that card is known, no other card is a
		// joker.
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
	 * Set test for three or four cards; the card array holds four, and the callers' length check
	 * keeps groups within that. One real card with two or more jokers passes. Otherwise all real
	 * cards need the same rank and different numbers: two real cards with one or two jokers, three
	 * with one, or three or four with none. Two copies of one card from different decks share a
	 * number and fail.
	 */
	boolean CheckIfSets(String[] toks2) {
		int jokerCount = 0;
		int playerCount = 0;
		// converting string formated cards to Card objects
		Card[] playerCards = new Card[4];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (determineIfJoker(cr) == true) {
				jokerCount++;
				continue;
			}
			else
				playerCards[playerCount++] = cr;
		}

		// one non joker card with two or more Jokers is valid
		if ((playerCount == 1) && (jokerCount >= 2))
			return true;
		
		if (jokerCount == 2) {
			if ((playerCount == 2)
					&& (playerCards[0].getRank() == playerCards[1].getRank())
					&& (playerCards[0].getIndex() != playerCards[1].getIndex())) {
				return true;
			}
		} else if (jokerCount == 1) {
			if (playerCount == 2) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1].getIndex())) {
					return true;
				}
			} else if ((playerCount == 3) 
					&& (playerCards[0].getRank() == playerCards[1].getRank())
					&& (playerCards[0].getIndex() != playerCards[1].getIndex())
					&& (playerCards[1].getRank() == playerCards[2].getRank()) 
					&& (playerCards[1].getIndex() != playerCards[2].getIndex())
					&& (playerCards[0].getRank() == playerCards[2].getRank()) 
					&& (playerCards[0].getIndex() != playerCards[2].getIndex())) 
			{
					return true;
			}
		}

		// Checking the case without jokers
		else if (jokerCount == 0) {
			if (playerCount == 3) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1].getIndex())
						&& (playerCards[1].getRank() == playerCards[2].getRank()) 
						&& (playerCards[1].getIndex() != playerCards[2].getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank()) 
						&& (playerCards[0].getIndex() != playerCards[2].getIndex())) 
				{
					return true;
				}
			}

			// Checking 4 card case
			else if (playerCount == 4) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1].getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank()) 
						&& (playerCards[0].getIndex() != playerCards[2].getIndex())
						&& (playerCards[0].getRank() == playerCards[3].getRank()) 
						&& (playerCards[0].getIndex() != playerCards[3].getIndex())
						&& (playerCards[1].getRank() == playerCards[3].getRank()) 
						&& (playerCards[1].getIndex() != playerCards[3].getIndex())
						&& (playerCards[2].getRank() == playerCards[3].getRank()) 
						&& (playerCards[2].getIndex() != playerCards[3].getIndex())
						&& (playerCards[1].getRank() == playerCards[2].getRank()) 
						&& (playerCards[1].getIndex() != playerCards[2].getIndex())) 
				{
					return true;
				}
			}
		}

		return false;
	}

	// to determine whether the given group forms an impure run,
	// the jokers filling the gaps between the other cards
	boolean CheckImPureRuns(String[] toks2) {
		
		// One real card with two or more jokers, or three or more jokers alone, pass at once;
		// callers pass at least three cards, so these returns cover every group without a real
		// card. Real cards must share a suit, and jokers must cover the gaps between their sorted
		// numbers: numbers 2 and 5 need two jokers. A repeated number makes a gap of -1 and fails.
		// If that fails and the top number mod 13 is 12, the wrap order is tried with the same
		// jokers.
		int playerCount=0 ;// number of non joker cards in group 
		int jokerCount=0 ;//Provides the number of jokers in group 
		
		// converting string formated cards to Card objects
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr))// returns true if card is joker ---
			jokerCount++;
			else
			playerCards[playerCount++] = cr;
		}
		
				// one non joker card with two or more Jokers is valid
				if ((playerCount == 1) && (jokerCount >= 2))
					return true;
				
				if( (playerCount==0) && (jokerCount>=3))
				{
					return true;
				}
		
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < playerCount; index++) {
			cardsArr.add(playerCards[index].getIndex());
		}
		// sorting
		Collections.sort(cardsArr);
		// now check for the suit difference
		int suitRun = -1;
		int[] cardTwo = new int[playerCount];
		for (int i = 0; i < playerCount; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1) {
				suitRun = cardTwo[i] / 13; // to find out the suit
			} else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit) {
					return false;
				}
			}
		}
		int jokerNeeded = 0;
		// now its time to see how many jokers fill the gaps between the cards
		int beginIndex = cardTwo[0];
		for (int i = 1; i < playerCount; i++) {
			if (beginIndex + 1 != cardTwo[i]) {
				int value = (cardTwo[i] -beginIndex-1);
				if(value< 0 )
					return false;
				else{
					jokerNeeded+=value;
				}
			}
			
			beginIndex = cardTwo[i];
		}
		if (jokerNeeded<=jokerCount)
			return true;
		else if ((cardTwo[playerCount-1]%13 == 12))
		{
			jokerNeeded  = 0;
			beginIndex = -1;
			for (int i = 0; i < playerCount-1; i++) {
				if (beginIndex + 1 != cardTwo[i]%13) {
				int indCard = cardTwo[i]%13;
				int indCard2 =(beginIndex+1);
				int val = indCard- indCard2;
				if(val < 0 )return false;
				else{jokerNeeded+=val;}
				}
				beginIndex = cardTwo[i]%13;
			}
			if(jokerNeeded<= jokerCount )return true;
			else return false;
		}else return false;
	}
	
	/**
	 * Counts jokers across all groups using determineIfJoker.
	 */
	int getJokerCount(String cardsstr)
	{
		int jokercount = 0;
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			String[] toks2 = toks1[i].split("\\`");
			
			for (int k = 0; k < toks2.length; k++) {
				Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr) == true)
				{
					jokercount++;
				}
			}
			
		}
		return jokercount;
	}

	
	/*
	 * to return the joker card object as integer array
	 */
	private int[] getAllJokers(String joker) {
		// Drops the last character of the joker's name and appends C, D, H and S, returning the
		// four Card numbers: "7H" yields the numbers of 7C, 7D, 7H and 7S.
		int[] arrJoker = new int[4];
		System.out.println("****************** joker:" + joker);
		String card = joker.substring(0, joker.length() - 1);
		Card objCard = new Card(card + "C");
		arrJoker[0] = objCard.getIndex();
		objCard = new Card(card + "D");
		arrJoker[1] = objCard.getIndex();
		objCard = new Card(card + "H");
		arrJoker[2] = objCard.getIndex();
		objCard = new Card(card + "S");
		arrJoker[3] = objCard.getIndex();
		return arrJoker;
	}
}
