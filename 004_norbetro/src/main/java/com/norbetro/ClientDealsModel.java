/*
 * Client-side model for a six-seat deals rummy table and its lobby list. It keeps the table state
 * the server sends, draws the lobby or the table each frame, turns mouse clicks into move requests
 * and checks the player's card groups locally. Server results reach doDeals, which copies
 * DealsResultAction fields into mostly static state. paint reads that state and asks for the next
 * repaint after a 50 ms sleep, so frame counters drive the animations. mouseClicked sets
 * selectedVPOption and _selectedMove, and doSelectedAction sends them. ClockThread counts the
 * move, next-game and time-bank timers down once a second.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.apache.log4j.Logger;
import com.telmetro.util.MailCommon;
import java.util.Vector;
import javax.swing.JToolTip;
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
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.DealsPlayAction;
import java.util.Iterator;
import java.util.Set;
import com.norbetro.actions.DealsResultAction;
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
import java.awt.Frame;
import com.telmetro.util.Base64;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Needs state built by the constructor (image arrays, player controllers, scale factors) before
 * any paint or click. Much of the table state is static, so every instance shares it; initGame and
 * clearWaitingList reset it, not construction.
 */
public class ClientDealsModel extends ClientCasinoModel{
	
	/**
	 * Own seat index 0..5, or -1 while only observing. getDispPos rotates every seat around it,
	 * and doSelectedAction sends it with each request.
	 */
	private static int _pos= -1;

	/**
	 * Class logger; doLeave is its only user here, and the rest of the class writes to standard
	 * output.
	 */
	static Logger _cat = Logger.getLogger(ClientDealsModel.class.getName());

	/**
	 * Values for selectedVPOption, which doSelectedAction switches on: 101 clears the cards, 102
	 * and 103 send a seat or observe request, 104 sends a move and 110 asks for the table list.
	 * The code writes the literals rather than these names.
	 */
	private static final int NG = 101;
	private static final int SITIN_OBS = 102;
	private static final int SITIN_PLR = 103;

	private static final int PLAY = 104;

	private static final int LIST = 110;

	/**
	 * JOIN has the same value, 104, as PLAY.
	 */
	public static final int JOIN = 104;
	public static final int BETOUT = 105;
	public static final int DISCARD = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;
	/**
	 * Own seat's status from the last player details. doDeals sets it, paint tests bit 0x40 for
	 * the Sit In button and the value 2 for active play, and auto-declare needs the value 2.
	 */
	int status;
	/**
	 * Scale factors from the 1024 by 581 layout to the screen. Every drawing coordinate and hit
	 * box is multiplied by them, so 450 becomes 600 on a 1366 pixel wide screen.
	 */
	double maxWidth;
	double maxHeight;
	private Dimension scrnsize;
	/**
	 * Unscaled size of a hand card. It is multiplied by maxWidth and maxHeight whenever a hand
	 * card icon is built, so hand cards and hit slots stay in proportion.
	 */
	private int cardWidth= 35;
	private int cardHeight= 50;

	/**
	 * HTML passed to GameRules from the Rules icon. The rule images are resolved from the
	 * classpath next to Utils when the class loads.
	 */
	private static String strRules ="<font color = '#FFFFFF'>"+
			"<table>"+
			"<tr>"+
			"<h1><b><font color = '#CD8500'><i><p> " +
			"DEAL RUMMY RULES" +
			"</p></i></font><b></h1>"+
			"</tr>"+

			"<tr>"+
			"<table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>"+
			"<tr>"+
			
			"<tr>"+
			"<td>"+
			"Deal Rummy is the most popular variant of Indian Rummy and is played with 2 or 6 players. <br> The objective of Rummy Deal is to have the least score in each game.<br>  "+ 
			"The player who places a show will get 0 (zero) points and rest of the players get a score based on the deadwood cards. <br>" +
			" If there are 5 or more people playing, you should use three decks of cards.<br> 2 Players:-1 Deck,13 cards each.<br> 3 or 4 Players:-2 Deck,13 cards each.<br> 5+ Players:-3 Deck, 13 cards each."
			+

			"In Rummy Deal each table consist of some fixed number of Deals."+
			"And accordingly the player can play the Deals."+
			"<br> In case if two or more than two player having same chips value "+ 
			" left then there will be a Tie Breaker Match to decide the winning player."+
			"<br><br>Before starting the game, each player gets one card each. The one with the smallest value becomes dealer. The one on his right will be come the rummy player. "+
			"<br> Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. "+
			"<br>Once he has made decision and discarded one card, the player on his right gets his chance to pick card." +
			"<br><b><font color = '#CD8500'>TimeBank Concept:-</font></b><br>" +
			" 1. The max time bank value is 30 sec and normal timer is of 30 sec. <br>" +
			" 2. At starting of the game with the normal  timer of 30 sec player gets Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br>" +
			" 3. When the normal timer of 30 sec is completed then the Timebank starts. <br> 4. Suppose the first Timebank starts and player make move within first chunk then for the next move the players Timebank will be 30 sec only.As the players first Timebank is not completed. <br>" +
			" 5. Now Suppose the player normal timer is up and the player has also completed with his first Timebank and when the player make any move in second chunk of Timebank then for further move his Timebank value will be 30 - 10 i.e. 20.20 because the player has make no moves in first chunk and its completed , so from max Timebank value minus 10 will be done. <br> 6. Same way if after normal timer if player does not make any move in first as well as in second chunk of Timebank and then make any move in third Timebank then the value will be 30 - 20 i.e. 10. <br> 7. Now if suppose player has used his first chunk of Timebank and in second chunk he makes any move in normal timer the timer will start of 30 sec but Timebank will be 20 sec only.But if within nornal timer player make another move like he Discard his card then it means here he has not used his 20 sec of Timebank so he will be credit 10 sec in his Timebank. <br> 8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank.But if players Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. " +						

			"<br><b><font color = '#CD8500'>Draw:-</font></b><br> "+
			"1. When it is your turn, you must either draw the top card from the stock and put it into your hand, or you can take one card from the discard pile. "+
			"<br>2. A card is selected randomly from the deck and it acts as the Card Joker for that game. If a printed Joker gets selected here, then Ace card of any suit acts as Card Joker for that game.<br>" +
			" <b><font color = '#CD8500'>Meld:-</font></b><br> " +
			"1. Cards may be discarded by placing combinations of three or more cards from your hand.<br> 2. There are two kinds of combinations: Runs "+
			"<img src="+Utils.class.getResource("images/RummyDeals/rulesImg/pureSeq.png")+" width='100' height='30' alt=''>"+
			" &nbsp; &nbsp; Sets. "+	
			" <img src="+Utils.class.getResource("images/RummyDeals/rulesImg/set.png")+" width='100' height='30' alt=''>" +
			"<br> <b><font color = '#CD8500'>Valid  Hand :-</font></b> <br> "+
			"1. If a player has a valid hand he can declare. You don't have to wait till your chance to declare.<br> 2. You can declare any time using the declare button. If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard.<br>"+ 
			"  3. A valid hand has to have two Runs out of which  atleast one is to  be Pure Run. "+
			"   i.e. "+ "&nbsp;<img src="+Utils.class.getResource("images/RummyDeals/rulesImg/pureSeq1.png")+" width='100' height='30' alt=''>" +
			"  &nbsp; &nbsp;" +
			"<br> <b><font color = '#CD8500'>"+
			"Deals :-</font></b>"+
			"<br> "+
			"1. In Deal Rummy each table is fixed with number of deals to be played.<br> "+
			"2. Once the players have played the number of deals for the specific table the game ends."+
			"<br> 3. In case after the last deal two or more have scored same chips then a Tie Break deal will be played for deciding the winner for that game."+
			"<br><b><font color = '#CD8500'>TimeBank Concept:-</font></b><br> " +
			"1. The max time bank value is 30 sec and normal timer is of 30 sec. <br>" +
			" 2. At starting of the game with the normal  timer of 30 sec player gets Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br>" +
			" 3. When the normal timer of 30 sec is completed then the Timebank starts. <br> 4. Suppose the first Timebank starts and player make move within first chunk then for the next move the players Timebank will be 30 sec only.As the players first Timebank is not completed. <br>" +
			" 5. Now Suppose the player normal timer is up and the player has also completed with his first Timebank and when the player make any move in second chunk of Timebank then for further move his Timebank value will be 30 - 10 i.e. 20.20 because the player has make no moves in first chunk and its completed , so from max Timebank value minus 10 will be done. <br> 6. Same way if after normal timer if player does not make any move in first as well as in second chunk of Timebank and then make any move in third Timebank then the value will be 30 - 20 i.e. 10. <br> 7. Suppose as of now player is left with with only 10 sec of timebank , and when 30 sec of  timer will start,if player make move like taking fresh card and discarding card in normal timer of 30 sec then  Timebank will become 20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time. <br> 8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank.But if players Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. " +						
			"<br><b><font color = '#CD8500'>Scoring :-</font></b>"+

			"<br>"+
			"   1. And if player declares a Valid hand , his own penalty is 0 and the other players cards are examined to compute penalty."+
			"<br> 2. If a player declares and his hand is not valid he gets a penalty of 80 points."+
			"<br> 3. Even if player leaves the table in middle of the game he gets a penalty of 80 points."+
			"<br> "+
			"  4. If a player packs after taking card, then he gets penalty of 40."+
			"<br>"+
			"  5. If a player packs without taking any card, then he gets penalty of 20."+
			"<br> 6. The joker card value is zero points.<br> "+
			"<b><font color = '#CD8500'>Game End :-</font></b>"+
			"<br>"+
			"Once the player completes the number of deal  then the game ends and again new dealer and rummy player is chosen again by giving one card to each player and the player with lowest value becoming dealer."+
			"<br> "+
			"</td>"+
			"</tr>"+
			"</table></font></p></td></tr>"+
			"</table>"+
			"</tr>"+
			"</table>"+
			"</font>";


	//================== attributes ======================	
	private ClientCasinoView	view 		= null;
	protected DealsRoomSkin		skin;              		// for retrieving game specific icons, sounds, etc.
	protected int 				selectedVPOption = 0; 	// highlighted virtual player option
	/**
	 * Set when doSelectedAction sends a request and cleared by the next DealsResultAction. While
	 * it is true, game clicks are ignored and mouseClicked sends nothing further.
	 */
	static boolean 				flagResponseAwaited = false;
	/**
	 * Set only when the kicked seat is our own, just before the client exits. It also blocks game
	 * clicks.
	 */
	static boolean 				flagPlayerKickedOut = false;
	static boolean 				newGroupActive = false;
	protected int 				mouseoverVPOption = -1;

	/**
	 * Chip balance drawn at the top left. It is copied to seat 0, ServerProxy and the lobby
	 * whenever it changes, so all of them show the same value.
	 */
	public double tot_amt_in_game = 0.00;
	public String player_name = "";

	/**
	 * HTML for the history dialog. The constructor writes the header, and doDeals appends one row
	 * per finished round while we are seated.
	 */
	private String gameHistString = ""; //String for history
	/**
	 * roundNo restarts at 0 for each game and is pre-incremented per history row. gameNo counts
	 * the games seen since the first round-1 result.
	 */
	private int roundNo = 0;
	private int gameNo = 0;
	static int countNo = 0;
	int[] firstcount;
	int[] firstStrPos;
	private boolean isMaximized = false;
	private String title;

	/**
	 * Icons load at file size here. setMaxAll scales most of them once; field icons not listed
	 * there are drawn at file size.
	 */
	ImageIcon tableBG= Utils.getIcon("images/RummyDeals/tableBackground.png");
	ImageIcon dealerTag= Utils.getIcon("images/RummyDeals/dealer.png");
	ImageIcon rummyPlyrTag= Utils.getIcon("images/RummyDeals/rummyPlayer.png");
	ImageIcon leaveTable= Utils.getIcon("images/RummyDeals/leaveTable.png");
	ImageIcon imgJoin= Utils.getIcon("images/RummyDeals/join.png");
	ImageIcon imgChat= Utils.getIcon("images/RummyDeals/chat.png");
	ImageIcon imgRules= Utils.getIcon("images/RummyDeals/rules.png");
	ImageIcon imgHistory= Utils.getIcon("images/RummyDeals/history.png");
	ImageIcon imgBack= Utils.getIcon("images/RummyDeals/back.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/help.png");
	ImageIcon imgSetting = Utils.getIcon("images/setting.png");
	ImageIcon imgMsgSend= Utils.getIcon("images/RummyDeals/send.png");
	ImageIcon imgChatString= Utils.getIcon("images/RummyDeals/chatMsgString.png");
	/**
	 * Picks the bottom panel in paint: -1 none, 0 the info text, 1 the new-game countdown, 2 the
	 * new-round countdown. doDeals and clicks on the panel tabs switch it.
	 */
	int imgOrAnn = -1;	

	//==================== COUNTER FOR STARTING MESG ====================================	
	int firstTimeCounterRuns = 0;
	/**
	 * Active player count from the previous result. doDeals compares it with the new count to
	 * raise the game-can't-proceed alert, and mouseClicked needs at least 2 here to switch back to
	 * the announcement tab.
	 */
	int prevNumActives = -1;
	/**
	 * Seconds before the next game or round, shown in the announcement panel. ClockThread lowers
	 * it to 0, and doDeals loads it with 60, 10, 5 or the server's timer.
	 */
	static int counterNextGame = 60;	

	//====================Announcement & INFO & WAIT MESSAGE=============================
	ImageIcon waitImg= Utils.getIcon("images/RummyDeals/wait.png");
	ImageIcon infoImg= Utils.getIcon("images/RummyDeals/info.png");
	ImageIcon annImg= Utils.getIcon("images/RummyDeals/announce.png");	
	/**
	 * True while the report pane is open. It hides the sit buttons and swaps the report icon for
	 * the report form.
	 */
	boolean reportOn= false;
	JScrollPane reportPane;
	JTextArea reportTB = new JTextArea(5, 20);
	ImageIcon reportImg= Utils.getIcon("images/RummyDeals/report.png");

	//==================== MAIL SENT ===================================================
	int counterMailSent= 0;
	/**
	 * Shows the mail-sent image for 30 painted frames after a report is submitted; counterMailSent
	 * counts those frames.
	 */
	boolean flagMailSent= false;
	boolean openScoreBoard= false;
	ImageIcon imgScoreBoard= Utils.getIcon("images/RummyDeals/scoreBoard.png");
	ImageIcon imgMailSent= Utils.getIcon("images/mailSent.png");

	//==============if sit in was clicked after sit out=================
	static int isSitOut = 0;
	/**
	 * isSitOut drives the sit button: 0 shows Sit Out, 2 shows Sit In, 1 means a request is
	 * pending and neither is drawn. prevSitOutVal records which request went out (2 for sit out,
	 * 64 for sit in), so doDeals can move isSitOut to 0 or 2 once the status bits confirm it.
	 */
	static int prevSitOutVal = 0;
	ImageIcon gameOverImg= Utils.getIcon("images/RummyDeals/gameOver.png");
	ImageIcon imgSort= Utils.getIcon("images/RummyDeals/sort.png");
	ImageIcon imgPack= Utils.getIcon("images/RummyDeals/pack.png");
	ImageIcon imgDiscard= Utils.getIcon("images/RummyDeals/discard.png");
	ImageIcon imgDeclare= Utils.getIcon("images/RummyDeals/declare.png");
	ImageIcon imgDisnDec= Utils.getIcon("images/RummyDeals/dis&dec.png");
	ImageIcon imgNew_group= Utils.getIcon("images/RummyDeals/newGroup.png");
	ImageIcon imgClick_to_group= Utils.getIcon("images/RummyDeals/group.png");
	ImageIcon imgSitOut= Utils.getIcon("images/RummyDeals/sitout.png");
	ImageIcon imgSitIn= Utils.getIcon("images/RummyDeals/sitin.png");
	ImageIcon imgScore= Utils.getIcon("images/RummyDeals/score.png");
	ImageIcon report= Utils.getIcon("images/RummyDeals/repp.png");
	ImageIcon imgHighlighter= Utils.getIcon("images/cardHighlight.png");
	ImageIcon blankPlayer= Utils.getIcon("images/blankAvatar.png");
	ImageIcon blankBox= Utils.getIcon("images/playerBox.png");

	/**
	 * Closed-deck image at 450,205. It also marks an empty discard pile after a valid declaration,
	 * and paint replaces it when a card back is chosen.
	 */
	ImageIcon imgBlankCard= Utils.getIcon("images/RummyDeals/cards/---.png");
	// Selected card model
	SelectCards selCard = null;

	//Game String
	private String gameString = null;

	ImageIcon winnerTrophy= Utils.getIcon("images/winnerTrophy.png");
	ImageIcon resultWindow= Utils.getIcon("images/RummyDeals/resultWindow2.png");
	ImageIcon imgActive= Utils.getIcon("images/active.jpg");
	ImageIcon imgRejoin= Utils.getIcon("images/rejoin.jpg");
	ImageIcon imgLeft= Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut= Utils.getIcon("images/sitOut.jpg");
	public TableInfo[] _pvtTablesInfo= null;
	int pvtCode;
	int invitedStatus= 0;
	/**
	 * Seat last confirmed by doDeals. doSelectedAction puts it back into _pos after a seat request
	 * while a game is running.
	 */
	int posOnTable= -1;
	static boolean whiteSpaceFlag= false;
	/**
	 * Up to six chat lines, oldest first. paint draws them aligned to the bottom of the chat box.
	 */
	ArrayList<String> chatMessages= new ArrayList<String>();
	/**
	 * Status value per seat from the last player details. paint reads it bit by bit to choose the
	 * active, left, sitting-out or rejoin badge.
	 */
	HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
	final int CHAT_MSG_COUNT = 6;
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);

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
	


	// Maps a seat position to its display position, so that the local player's seat is shown at 0
	private int getDispPos(int pos) {
		// Same as (pos - _pos + 6) % 6 for seats 0..5: the own seat becomes display slot 0, which
		// the coordinate tables put at the bottom centre, and the other seats keep their order.
		// With _pos 3, seat 1 maps to 4 and seat 4 maps to 1. While observing (_pos -1), seats
		// keep their own index.
		if(_pos!=-1){
			if(_pos== pos) return 0;
			if(_pos==0) return pos;
			if(_pos==1){
				if(pos==0) return 5;
				return pos-1;
			}
			if(_pos==2){
				if(pos<=1) return pos+4;
				return pos-2;
			}
			if(_pos==3){
				if(pos<=2) return pos+3;
				return pos-3;
			}
			if(_pos==4){
				if(pos<=3) return pos+2;
				return pos-4;
			}
			if(_pos==5){
				if(pos==5) return 0;
				return pos+1;
			}
		}
		return pos;
	}


	/**
	 * Top card of the discard pile, rebuilt from each result's discard card. It is cleared when no
	 * discard card is sent or fewer than two players are seated.
	 */
	ImageIcon imgDiscardedCard = null;
	/**
	 * Cut joker image beside the deck, set from the result's joker name and cleared with fewer
	 * than two players.
	 */
	ImageIcon imgRummyJokerCard = null;
	////////////////////////////ANIMATION/////////////////////////////////////////////////////////
	static int indexCardDisplay= 1;
	/**
	 * Dealing animation counters: indexX walks the 9 frames of a strip and indexCardDisplay counts
	 * revealed cards up to 14. initGame resets both.
	 */
	static int indexCardCounter= 0;
	static int indexX= 0;
	static int MAX_COUNTER_VAL= 30;
	ImageIcon lastMoveBox= Utils.getIcon("images/RummyDeals/playerBox.png");

	/**
	 * Seats in the order the server deals. Each frame of the dealing animation draws one strip per
	 * listed seat.
	 */
	ArrayList<Integer> arrDealingOrder = null;
	/**
	 * Filled in doDeals with our own seat when its status has bit 2. The seat-choice animation
	 * runs one 4-frame strip per entry.
	 */
	ArrayList<Integer> arrPositionUsed = null;

	int indexXPosition = 0;
	int indexCardDisplayPosition = 0;
	/**
	 * 0 idle, 1 seat-choice animation running, 2 dealer-selection cards on show. doDeals sets 1
	 * when dealer-selection cards arrive with two or more players, and paint moves it to 2.
	 */
	static int isPositionAnimationShown = 0;
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	ImageIcon imgInValid= Utils.getIcon("images/RummyDeals/invalid.png");
	ImageIcon imgDoublee= Utils.getIcon("images/RummyDeals/doublee.png");
	ImageIcon imgTunnela= Utils.getIcon("images/RummyDeals/tunnela.png");
	ImageIcon imgPureSeq= Utils.getIcon("images/RummyDeals/pure_seq.png");
	ImageIcon imgImpureSeq= Utils.getIcon("images/RummyDeals/impure.png");
	ImageIcon imgSet= Utils.getIcon("images/RummyDeals/set.png");
	ImageIcon imgJokers= Utils.getIcon("images/RummyDeals/jokers.png");
	ImageIcon imgJokerIcon= Utils.getIcon("images/RummyDeals/joker.png");

	/**
	 * Cut joker for the deal. determineIfJoker treats every card of its rank as a joker, and the
	 * value stays until a new joker name arrives.
	 */
	static Card _rummyCardJoker;
	static String[] indicesCardsInRun = new String[13];

	static String globalJokerTracker = "";

	static BitSet bitsetJoker;
	static BitSet bitsetPlyrCards;

	static int[] removedCardsDupli = new int[6]; 
	static int indexDupli = 0;

	static int[] playerStatus = null;

	static String finalResultRuns = "";
	static String finalResultRuns1 = "";
	static String finalResultRuns2 = "";
	static String finalResultRuns3 = "";


	static final int USED_SEEN_ONCE = 1 ; // 0 0000 0001
	static final int USED_SEEN_TWICE = 2 ; //  0 0000 0010
	static final int USED_SEEN_THRICE = 4 ;  //0 0000 0100
	static final int USED_PURE_RUN = 8 ;    //0 0000 1000
	static final int USED_IMPURE_RUN = 16 ; //0 0001 0000
	static final int USED_IN_SET = 32 ;    //0 0010 0000
	static final int USED_AS_JOKER = 64 ;    //0 0100 0000
	static final int USED_AS_TEMP_JOKER = 128 ;

	/**
	 * Unscaled top-left corners of the lobby rows, 35 pixels apart. mouseMoved and mouseClicked
	 * hit-test the first 10 with 101 by 32 boxes.
	 */
	static int[][] _tablesIconPos = new int[][] {
			new int[] { 695, 160 }, new int[] { 695, 195 },
			new int[] { 695, 230 }, new int[] { 695, 265 },
			new int[] { 695, 300 }, new int[] { 695, 335 },
			new int[] { 695, 370 }, new int[] { 695, 405 },
			new int[] { 695, 440 }, new int[] { 695, 475 },
			new int[] { 695, 510 }, new int[] { 695, 545 },
			new int[] { 695, 580 } };		
	/**
	 * Seat coordinate tables from here on are indexed by display slot from getDispPos, slot 0
	 * being the bottom seat. Callers scale them by maxWidth and maxHeight.
	 */
	static int[][] _tagPos = new int[][]{ { 560  ,  450  }, { 55  ,  335 }, {  310  ,  105 }, {  560 ,  105 },
			{ 700  ,  105 }, { 900 ,  335} };
	static int[][] _blankAvatarPos= new int[][]{ { 455  ,  420 }, { 5  ,  225 }, {  195  ,  35 }, {  455 ,  35 },
			{ 740  ,  35 }, { 890 ,  225} };
	static int[][] _avtarPos= new int[][]{ { 479  ,  433 }, { 28  ,  238 }, {  219  ,  48 }, {  479 ,  48 },
			{ 763  ,  48 }, { 913 ,  238} };
	static int[][] _playerStatus= new int[][] { {  560  ,  475  }, { 15  ,  335 }, { 310  ,  90 }, {  560 ,  90 },
			{ 700  ,  90 }, {  950 ,  335} };
	static int[][] _closedCardsPos= new int[][] {{ 485  , 380  }, { 100  , 265 }, {  225  , 135 }, { 485  , 135 },
			{ 770  , 135 }, {  855 , 265 } };
	static int[][] _animation0= new int[][] {{  385  ,  180  }, { 373  ,  177 }, { 363  ,  169 }, {  353 ,  163 },
			{  343 , 156  }, { 327   ,  139 } };
	static int[][] _animation1= new int[][] { { 400  ,  171  }, { 417 ,   165 }, { 431 ,   161 }, {  445 , 159  },
			{ 465 ,  156  }, {  497 ,  149 }, {509   ,  143 }, { 529   ,  138 }};
	static int[][] _animation2= new int[][] { { 550 ,  192  },{ 560 ,  192  }, { 570 ,  192 }, {  580 ,  192 },
			{  590 , 192  }, {  600 ,  192 }, {  610 ,  192 }, { 620   ,  192 },
			{ 630 ,  192  },{ 640 ,  192  }, { 650 ,  192 }, {  660 ,  192 },
			{  670 , 192  }, {  680 ,  192 }, {  679 ,  192 }, { 710   ,  192 },
			{ 720 ,  192  }, {  730 ,  192 }, { 740   , 192  }, { 750   ,  192 },
			{ 760 ,  192  }, {  770 ,  192 }, {  780   , 192}};
	static int[][] _animation3= new int[][] { { 485   ,  220  }, { 490 ,   220 }, { 495 ,   224 }, {  503 , 234  }, 
			{ 508 ,  243  }, {  520 ,  254 }, {529   ,  265 }, { 550   ,  274 }, {  554 ,  283 },
			{  561 ,  293 }};		
	static int[][] _animation4= new int[][] { { 380  ,  220  }, { 372 ,   220 }, { 368 ,   228 }, {  357 , 246  }, 
			{ 352   ,  261 }, {  346 ,  271 }, {336   ,  293 }, { 319   ,  322 }, {  304 ,  348 }};		

	/**
	 * Ten-frame strips per display slot, loaded at half the screen scale in the constructor.
	 * imgAnimation gathers them so paint can pick a strip by slot.
	 */
	ImageIcon[] imgAnimation0;
	ImageIcon[] imgAnimation1;
	ImageIcon[] imgAnimation2;
	ImageIcon[] imgAnimation3;
	ImageIcon[] imgAnimation4;
	ImageIcon[] imgAnimation5;
	ImageIcon[][] imgAnimation;

	public static final int move_RUMMY_INVALID = 0;

	// counts down the move, next-game and time bank counters once a second
	private class ClockThread implements Runnable {
		/**
		 * Loops until flagTimerRun is cleared or another ClockThread replaces clockie;
		 * clearWaitingList and the next first-time constructor do both. The old thread stops at
		 * its next loop check after waking. The move counter pauses while a winner is shown and
		 * never drops below 0. The time bank runs only while disProt is positive.
		 */
		public void run() {
			while (flagTimerRun && clockie == this) {
				try {
					Thread.currentThread();
					Thread.sleep(1000L);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (_winnerPos == -1) {
					_counterMoves = _counterMoves - 1;
				}
				if (_counterMoves < 0) {
					_counterMoves = 0;
				}
				if (counterNextGame > 0) {
					counterNextGame--;
				}
				if (disProt > 0 && _counterTimeBank > 0) {
					_counterTimeBank = _counterTimeBank - 1;
				}
			}
		}}

	static int _animation5[][] = { { 383, 192 }, { 367, 192 }, { 361, 192 }, { 344, 192 }, { 322, 192 }, { 300, 192 },
			{ 287, 192 }, { 271, 192 }, { 168, 192 } };

	/**
	 * Hand slots 20 pixels apart from x 320 on row 340. getPosition maps a click back with (x -
	 * 320) / 20, so the two must change together. The 32 slots leave room for a hand plus its
	 * group separators.
	 */
	static int _gameCardsPos[][] = { { 320, 340 }, { 340, 340 }, { 360, 340 }, { 380, 340 }, { 400, 340 },
			{ 420, 340 }, { 440, 340 }, { 460, 340 }, { 480, 340 }, { 500, 340 }, { 520, 340 }, { 540, 340 },
			{ 560, 340 }, { 580, 340 }, { 600, 340 }, { 620, 340 }, { 640, 340 }, { 660, 340 }, { 680, 340 },
			{ 700, 340 }, { 720, 340 }, { 740, 340 }, { 760, 340 }, { 780, 340 }, { 800, 340 }, { 820, 340 },
			{ 840, 340 }, { 860, 340 }, { 880, 340 }, { 900, 340 }, { 920, 340 }, { 940, 340 } };

	static int _winnerCardsPos[][] = { { 143, 115 }, { 183, 115 }, { 223, 115 }, { 263, 115 }, { 303, 115 },
			{ 343, 115 }, { 383, 115 }, { 423, 115 }, { 463, 115 }, { 503, 115 }, { 543, 115 }, { 583, 115 },
			{ 623, 115 }, { 663, 115 }, { 703, 115 }, { 743, 115 }, { 783, 115 }, { 823, 115 }, { 863, 115 },
			{ 903, 115 }, { 943, 115 } };

	/**
	 * Result window rows, 35 pixels apart. The columns below use the same rows and are filled in
	 * the order rows are painted, not by seat.
	 */
	static int _playersName[][] = { { 260, 175 }, { 260, 210 }, { 260, 245 }, { 260, 280 }, { 260, 315 }, { 260, 350 } };

	static int _winnerTrophy[][] = { { 345, 150 }, { 345, 185 }, { 345, 220 }, { 345, 255 }, { 345, 290 },
			{ 345, 35 } };

	static int _roundScore[][] = { { 445, 175 }, { 445, 210 }, { 445, 245 }, { 445, 280 }, { 445, 315 }, { 445, 350 } };

	/**
	 * Score board columns per seat index. Each round's entry is drawn 10 pixels below the previous
	 * one.
	 */
	static int _playerScore[][] = { { 853, 455 }, { 880, 455 }, { 912, 455 }, { 944, 455 }, { 971, 455 },
			{ 1000, 455 } };

	static int _totalWonScore[][] = { { 515, 175 }, { 515, 210 }, { 515, 245 }, { 515, 280 }, { 515, 315 },
			{ 515, 350 } };

	static int _splitChips[][] = { { 600, 175 }, { 600, 210 }, { 600, 245 }, { 600, 280 }, { 600, 315 },
			{ 600, 350 } };

	static int _breakoutScorePos[][] = { { 680, 175 }, { 680, 210 }, { 680, 245 }, { 680, 280 }, { 680, 315 },
			{ 680, 350 } };

	static int _winAmount[][] = { { 745, 175 }, { 745, 210 }, { 745, 245 }, { 745, 280 }, { 745, 315 },
			{ 745, 350 } };

	/**
	 * Static, so they outlive the model. The constructor allocates them when null and setMaxAll
	 * loads each image; clearWaitingList drops avatars so the next table reloads them.
	 */
	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	static ArrayList<ImageIcon> arrImage = null, arrImageWinner = null;

	/**
	 * Set when doSelectedAction sends a move. doDeals clears it unless the last move text contains
	 * "Left", and a rejected seat request also clears it. While set, mouseClicked ignores game
	 * clicks.
	 */
	static boolean makeCardsRegUnclickable = false;

	/**
	 * Progress of a pick-and-place on the hand: 1 after picking a card, 2 on the dropping click.
	 * Buttons reset it to 0 and drag handling to -1.
	 */
	static byte clickedNo = 0;

	/**
	 * Hand slots chosen in group mode, as Integer objects. mouseClicked removes them by value, not
	 * by list index.
	 */
	ArrayList arrMultiSelectedCardPosition;

	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;

	/**
	 * 0 before any layout, 1 once a server hand is laid out and Sort is offered, 2 after sorting.
	 * Value 2 enables grouping and stops later server hands from replacing the player's
	 * arrangement.
	 */
	static int isSorted = 0;
	/**
	 * True once the hand holds five or more separators, that is six groups. New Group and Click to
	 * Group are then hidden and refused.
	 */
	boolean groupsFull = false;
	static boolean isChatOn = false;

	/**
	 * Slot of the picked card. Being a byte, arrImage.remove(tempClickedCardPosition) widens it to
	 * int and removes by index, not by value.
	 */
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	static String tempCardName = "";
	static long startTime = 0;

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set when a result carries only a chip value. The refresh icon is drawn, and clicking it
	 * applies newValueChips minus the current bet.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
	int selectedMouseHover = -1;

	/**
	 * _gid is the table id and _grid the hand id shown in the header, both taken from results.
	 */
	private static int _gid;

	private static int _grid;
	/**
	 * Lobby slot of the chosen table, -1 when none. Results for other tables are dropped. It also
	 * selects the deal count: 2 for slots 0..3, 3 for 4..7, 6 above.
	 */
	private static int _tid = -1;

	/**
	 * Text sent with a move: the grouped hand for declares, or the chat text. "test" means nothing
	 * is pending; each send resets it, and the auto-declare in paint only fires while it is still
	 * "test".
	 */
	private String _declareString = "test";
	/**
	 * Name and seat of the player who made a valid declaration, taken from results. The others
	 * must then meld and declare before the shared timer ends.
	 */
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	/**
	 * isValidDeclare marks the declare phase (next-move seat 111 with a declarer name).
	 * isCommiteDeclare records that our own declaration has gone out; it hides Declare and our
	 * arc.
	 */
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;

	private static int _rummytypeSel = -1;
	/**
	 * Card argument of a move: the discarded card's name, "0" for the closed deck, "1" for the
	 * discard pile, "-1" for none. doSelectedAction resets it after sending.
	 */
	private static String _rummySelPlyr = "-1";

	/**
	 * Pending move code, with the move_RUMMY_* values: 1 pack, 2 draw, 4 discard, 8 declare, 64
	 * join, 128 loser declare, 256 chat, 512 sit out, 1024 sit in. -1 means none; mouseClicked
	 * sends only when it is not -1, and doDeals clears it after reading it.
	 */
	private static int _selectedMove = -1;
	/**
	 * Seat whose turn it is, from results. It is -1 before dealing, and 111 in the declare phase
	 * after a valid declaration, when every other active player is timed at once.
	 */
	private static int _nextMovePos = -2;
	/**
	 * Round winner seat, -1 while playing. A non-negative value pauses the move timer, opens the
	 * result window and blocks game clicks.
	 */
	private static int _winnerPos = -1;
	/**
	 * Round number last applied. A different number triggers initGame; -1 means the next round-1
	 * result starts a new game.
	 */
	private static int plyrRoundNo = -1;
	private String allRoundResultStr = null;
	private String potValue = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String totalScore = null;
	public String ply_names = "";
	/**
	 * Seat-keyed data for the result window and score board: chip totals here, names, each round's
	 * points (playersPts), and running totals (total and totalpts). All are cleared at the start
	 * of each game.
	 */
	static HashMap<Integer,Integer> playersTotalChips = new HashMap<Integer,Integer>();

	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();

	static ArrayList<String> playersActive = new ArrayList<String>();

	static HashMap<Integer, ArrayList<Integer>>	playersPts	= new HashMap<Integer, ArrayList<Integer>>();
	static HashMap<Integer, ArrayList<Integer>>	totalpts	= new HashMap<Integer, ArrayList<Integer>>();

	static HashMap<Integer, Integer> total = new HashMap<Integer, Integer>();
	private String amountWon = null;
	/**
	 * Winnings per seat. 0.99 fills seats missing from the amount string, so paint can skip them.
	 */
	private double[] plyrsWinningAmt = null;
	private String[] amountWonSize = null;
	/**
	 * Chip strings per seat from the game string, rounded to two decimals, shown in the result
	 * window only at game end.
	 */
	static String[] playerChips = null;
	static ArrayList[] totalptsHist = null;

	/**
	 * Moves allowed next, as a bit mask. The bits matching move_RUMMY_NEWCARD and
	 * move_RUMMY_DISCARD choose the prompt sound state.
	 */
	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	private static double _lastMoveAmt;
	/**
	 * Time of the last request sent. paint calls tryExit once an hour passes without another
	 * request.
	 */
	static long				_lastMoveSentTime	= -1L;

	/**
	 * Card shown per seat during dealer selection, indexed by seat and drawn under that seat's
	 * display slot.
	 */
	ImageIcon[] arrFixDealerCards = new ImageIcon[6];

	static String playingCards = "";
	/**
	 * These two fields stop the player from discarding the card just taken from the discard pile.
	 * The flag is set on that pick, and cardNewlyAdded holds the name the server returns.
	 */
	static boolean flagCardFromDiscardPile = false;
	static boolean breakOutMatch = false;
	static String cardNewlyAdded = null;

	/**
	 * 1 or 2 from the allowed-move bits, 0 when neither is set. With 2, paint replays the discard
	 * prompt every 7 seconds while it is our turn with 14 cards.
	 */
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;

	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static int posBox = 0;
	public static final int MAX_TABLES = 10; // change this value to change
												// number of tables
	private static int posUsed[] = null;
	/**
	 * 0 not seated, 1 seated with status bit 2, 2 seated in any other state. Game buttons, the
	 * hand and chat sending need it positive, and most need exactly 1.
	 */
	private static int playerActiveOnTable = 0;
	double totalBetAmt = 0.0;

	private GameHistory gm;
	private boolean isPopUp = false;

	// chips
	private Chip[][] _chipsPot = new Chip[6][];
	private static int _potsCount = 1;

	static double penaltyAmt;

	static ImageIcon _rummyCard = null;

	/**
	 * Seconds left for the current move, drawn as an arc. Sending a move sets it to -1 so the next
	 * result reloads it from counterMovesVal.
	 */
	private static int _counterMoves = -1;
	/**
	 * Seconds left in the current time-bank chunk. TimeBankCount is the number of chunks left, and
	 * counterValue labels the chunk F, then M, then L.
	 */
	private static int _counterTimeBank = -1;

	private static int TimeBankCount = 0;

	static String counterValue;
	/**
	 * Time of the last table list request. paint sends a new one every 2 seconds while the lobby
	 * is shown.
	 */
	private static long		_listEstTime			= 0L;
	/**
	 * Full move time in seconds. With 30, the arc is green above 15, yellow from 15 down to 8 and
	 * red from 7 down.
	 */
	private int counterMovesVal = 30;

	/**
	 * Time-bank seconds from the result. -1 means not loaded for this turn, 0 means no time bank.
	 * While it is positive, paint draws the time-bank arc instead of the move arc.
	 */
	static int disProt = -1;

	/**
	 * True when six players are seated, or when a lobby row's count equals its maximum at
	 * selection; it blocks joining.
	 */
	static boolean tableFull = false;
	static boolean isGameOn = false;

	static boolean isManualSplit = false;
	static boolean isButtonShow = true;
	static boolean showTag = false;
	static int manualSplittorPos = -1;
	int winnerImgIndex = 0, counterImgIndex = 0;
	/**
	 * -1 own cards withdrawn, 0 nothing dealt, 1 dealing animation running, 2 cards on show.
	 */
	static int isCardsShown = 0;
	/**
	 * Which half of a turn the hand is in: 13 cards means waiting to draw, 14 means waiting to
	 * discard.
	 */
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	static int cardIndex = 0;

	/**
	 * Forty winner animation frames, static. Their first load also starts the ClockThread, so
	 * nulling them in clearWaitingList lets the next model start a fresh clock.
	 */
	static ImageIcon winnerImg[] = null;
	static boolean isWinnerImgDone = false;

	int counterRollOver = 0;
	/**
	 * Recent winner seats. doDeals keeps at most nine, dropping the oldest.
	 */
	Vector prevWinnerPos = new Vector();

	/**
	 * False shows the lobby list, true the table.
	 */
	private static boolean _tableOpen = false;
	/**
	 * 0 unset, 1 observing (Back is shown and seats can be joined), 2 seated.
	 */
	private static int _isPlayer = 0;

	/**
	 * Volatile because the clock thread reads these while the UI code resets them.
	 */
	private static volatile boolean flagTimerRun = false;
	private static volatile ClockThread clockie = null;

	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;

	/**
	 * Single-bit move codes. _selectedMove holds one of them, and the allowed-move mask _nextMoves
	 * is tested with the same bits.
	 */
	public final static int move_RUMMY_FOLD = 1;
	public final static int move_RUMMY_NEWCARD = 2;
	public final static int move_RUMMY_DISCARD = 4;
	public final static int move_RUMMY_DECLARE = 8;
	public final static int move_RUMMY_RUMMYCUT = 16;
	public final static int move_RUMMY_LEFT = 32;
	public final static int move_RUMMY_JOIN = 64;
	public final static int move_RUMMY_DECLARE_LOSER = 128;
	public final static int move_RUMMY_CHAT = 256;
	public final static int move_RUMMY_SITOUT = 512;
	public final static int move_RUMMY_SITIN = 1024;
     
	private int oldHandId = -1;

	/**
	 * Ten lobby slots filled by doDeals from the game details string. Only slots marked _valid are
	 * drawn or clickable.
	 */
	public TableInfo[] _tablesInfo = null;

	protected JToolTip jtt = null;

	static boolean initalized = false;

	/**
	 * One code per group from checkGroupsValidOrNot: 2 three identical cards, 3 pure run, 4 impure
	 * run, 5 set, 6 jokers only, 0 none of these. paint labels each group with it.
	 */
	static int[] arrValidInvalid;
	/**
	 * Hand slots whose card index is one of rummyJokers. getCleanedList rebuilds it, and paint
	 * draws a joker mark there.
	 */
	ArrayList<Integer> arrJokerCardPosition;
	/**
	 * The four indexes of the cut joker's rank, one per suit, from getAllJokers. getCleanedList
	 * reads it whenever the hand is not empty, so it must be set before cards are cleaned.
	 */
	int[] rummyJokers;
	/**
	 * Index of the discard pile's top card, -1 when none. Compared with rummyJokers to mark a
	 * joker on the pile.
	 */
	int discardCardNo = -1;

	/**
	 * One lobby row. doDeals fills it from the table list, and paint reads the private fields
	 * directly.
	 */
	public class TableInfo {
		private int _tid;
		private int _maxPlayers;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers;
		private String _detailsCurrentPlayers;
		public int _limit;
		public boolean _valid;

		private double _points;
		private int _deals;

		public TableInfo() {
			_countCurrentPlayers = 0;
			_maxPlayers = 0;
			_limit = 0;
			_valid = false;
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

		public void setDeals(int deals) {
			_deals = deals;
		}

		public double getDeals() {
			return _deals;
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
			return this._countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int _countCurrentPlayers) {
			this._countCurrentPlayers = _countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}

		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			this._detailsCurrentPlayers = detailsCurrentPlayers;
		}

		public int getLimitType() {
			return this._limit;
		}

		public void setLimitType(int limit) {
			this._limit = limit;
		}

	}

	/**
	 * Resets per-round state: turn positions, timers, animation indexes, selections and declare
	 * flags. It empties arrImage and arrPositionUsed, so both lists must exist before the first
	 * call. Scores, names and rummyJokers are left alone, and _counterMoves restarts at
	 * counterMovesVal.
	 */
	private void initGame() {
		System.out.println("INITTTTTTTTT CAlledddddddddddddddd");

		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = (double) 0;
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
		manualSplittorPos = -1;
		tableFull = false;
		indexX = 0;
		indexCardCounter = 0;
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;
		arrPositionUsed.clear();
		arrImage.clear();
		winnerImgIndex = 0;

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

		firstcount = new int[15];
		firstStrPos = new int[15];
		if (arrMultiSelectedCardPosition != null) {
			arrMultiSelectedCardPosition.clear();
		}
		groupsFull = false;
		_declareString = "test";
		isCommiteDeclare = false;
		breakOutMatch = false;
		arrValidInvalid = null;
		imgOrAnn = -1;
		System.out.println("cntr : " + counterNextGame);
	}

	static boolean doitOnceOnly = true;

	/**
	 * Maps any name containing "--" (the separator) to 52 and the three joker names to 53..55;
	 * every other name goes through Card.
	 */
	public int getIndexFromCardName(String name)
	{
		if (name.contains("--"))
			return 52;
		else if(name.compareTo("JO") == 0)
			return 53;
		else if(name.compareTo("JO1") == 0)
			return 54;
		else if(name.compareTo("JO2") == 0)
			return 55;
		else
		{
			Card cr = new Card(name);
			return  cr.getIndex();
		}
		
	}

	public String getNameFromIndex(int index)
	{
		Card cr = new Card(index);
		return cr.toString();
	}
	/**
	 * Sends the report on a new thread so the mail call does not hold up the click. The subject
	 * carries the table number, hand id and player name. Empty text sends nothing. Exceptions from
	 * starting the thread are swallowed, and the view repaints either way.
	 */
	private void sendMail(final String text) {
		try {
			if (!text.isEmpty()) {

				new Thread() {
					@Override
					public void run() {
						MailCommon
								.sendMail("Mail from Rummy Deals table "
										+ _tid + " for game " + handId
										+ " from user : "
										+ players[0].getPlayerName(), text);
					}
				}.start();
			}
		} catch (Exception e) {
		}
		classrepaint();
	}

	/**
	 * Builds the player controllers, scale factors, history header, per-seat score lists, chat and
	 * report controls and, on first use, the shared images and clock thread. avatars and
	 * closedCards are allocated before setMaxAll because setMaxAll fills them.
	 */
	public ClientDealsModel(CasinoModel pokerModel,
					DealsRoomSkin skin, ClientCasinoController owner,BottomPanel bottomPanel) {
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		// Seat 0's model is taken as the local player; empty seats get placeholder controllers.
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		// Placeholder seats get 'F' for server gender 0, 'M' for any other non-negative value, and
		// a blank when the gender is negative.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = (ServerProxy.getInstance()._gender == 0 ? 'F' : 'M');
		}
		for (int i = 0; i < playerModels.length; ++i) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin,owner,i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner,sex);
			}

		}
		// initialize tool tip
		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;
		// Ratios to the 1024 by 581 design size; a 1920 by 1080 screen gives 1.875 and about
		// 1.859.
		maxWidth = (w / 1024);
		maxHeight = (h / (581));

		gameHistString = "<div align='right'>"
			+ "<table border='1' width='32%'>"
			+ "<tr><td width='100%'>Game Name : Rummy Deal</td></tr>"
			+ "<tr><td width='100%'>Player Name : " + playerModel.getName() + " " + "</td></tr>"
			+ "<tr><td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr>"
			+ "</table>"
			+ "</div><p>&nbsp;</p>"
			+ "<table border='1' width='100%' height='38'>" + "<tr>"
			+ "<td width='5%' height='22'>Game No</td>"
			+ "<td width='5%' height='22'>Round No</td>"
			+ "<td width='10%' height='32'>Hand ID</td>"
			+ "<td width='45%' height='32'>Hand Card</td>"
			+ "<td width='20%' height='32'>Round Score</td>"
			+ "<td width='20%' height='32'>Total Penalty</td>";

		if (arrImage == null) {
			arrImage = new ArrayList<ImageIcon>();
		}

		// Empty point lists for all six seats, so getRoundResult can append to any seat.
		// playerChips gets one slot per seat.
		playerChips = new String[6];
		for (int i = 0; i < 6; i++) {
			int temp1 = 0;
			
			ArrayList<Integer> temp = new ArrayList<Integer>();
			
			playersPts.put(i, temp);
			
			temp = new ArrayList<Integer>();
			totalpts.put(i,temp);
		}

		if (arrDealingOrder == null) {
			arrDealingOrder = new ArrayList<Integer>();
		}
		if (arrPositionUsed == null) {
			arrPositionUsed = new ArrayList<Integer>();
		}

		// isMaximized is only set later by setMaxAll, so on construction this block runs and the
		// lobby slots and round state start fresh.
		if (!isMaximized) {

			_tablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; i++) {
				_tablesInfo[i] = new TableInfo();
			}
			

			_pvtTablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; i++) {
				_pvtTablesInfo[i] = new TableInfo();
			}

			initGame();
		}

		 
		// The send button and Enter in the chat box share the act listener.
		msgSend.addActionListener(act);
		msgSend.setBackground(Color.BLACK);
		msgSend.setBorder(javax.swing.BorderFactory.createMatteBorder(2, 2, 2, 2, Color.PINK));

		msgSend.setBounds((int) (180 * maxWidth), (int) (513 * maxHeight),
							(int) (15 * maxWidth), (int) (15 * maxHeight));

	
		msgSend.setBorder(null);
		chatMsgBox.addActionListener(act);
		
		// limit the chat message length; special characters count extra
		chatMsgBox.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				// A key is refused once the text reaches the allowance: 40 characters minus two
				// per special character already typed. "ok!!" leaves 36; twenty specials leave 0,
				// and then every key is consumed.
				int allowed = 40;
				int totCount = 0;
				boolean flag = StringUtils.containsAny(chatMsgBox.getText(),"!@#$%^&*()_+-=");
				if(flag){
					int count = StringUtils.countMatches(chatMsgBox.getText(),"!");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"@");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"#");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"$");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"%");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"^");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"&");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"*");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"(");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),")");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"-");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"_");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"+");
					totCount+= count;
					count = StringUtils.countMatches(chatMsgBox.getText(),"=");
					totCount+= count;
				}
				allowed -= (2*totCount);
				if(allowed < 0){
					allowed = 0;
				}
				// The check runs before the typed character is inserted, so a 39-character plain
				// text still takes one more.
				if (chatMsgBox.getText().length() >= allowed) {
					e.consume();
				}
			}
		});

		owner.add(chatMsgBox);
		owner.add(msgSend);
		msgSend.setVisible(false);
		owner.getRootPane().setDefaultButton(msgSend);


		// initialise the report text field and report pane used in show report
		reportTB.setLineWrap(true);
		reportPane = new JScrollPane(reportTB);
		reportPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		reportPane.setVisible(false);
		owner.add(reportPane);

		// winnerImg is static, so the frames and the clock thread are set up once, until
		// clearWaitingList nulls them.
		if (winnerImg == null) {
			winnerImg = new ImageIcon[40];
			for (int i = 0; i < 40; i++) {
				winnerImg[i] = Utils.getIcon("images/RummyDeals/Winner/000"+(i + 1)+ ".png");
				winnerImg[i].setImage(Scalr.resize(winnerImg[i],
								(int) (winnerImg[i].getIconWidth() * maxWidth * .5),
								(int) (winnerImg[i].getIconHeight() * maxHeight * .5), null));

			}
			// flagTimerRun is set before the thread starts so its first loop check passes; the
			// move counter starts full unless it is already running.
			flagTimerRun = true;
			clockie = new ClockThread();
			if (_counterMoves <= 0)
				_counterMoves = counterMovesVal;

			new Thread(clockie).start();

		}


		// The strips are instance fields, so each new model loads them again, scaled to half the
		// screen factor.
		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation0[i] = Utils.getIcon("images/RummyDeals/Animation/0/"+ i+ ".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],
								(int) (imgAnimation0[i].getIconWidth() * maxWidth * .5),
								(int) (imgAnimation0[i].getIconHeight() * maxHeight * .5), null));

			}
		}

		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation1[i] = Utils.getIcon("images/RummyDeals/Animation/1/"+ i+ ".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i],
								(int) (imgAnimation1[i].getIconWidth() * maxWidth * .5),
								(int) (imgAnimation1[i].getIconHeight() * maxHeight * .5), null));

			}
		}

		if (imgAnimation2 == null) {
			imgAnimation2 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation2[i] = Utils.getIcon("images/RummyDeals/Animation/2/"+ i+ ".png");
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i],
								(int) (imgAnimation2[i].getIconWidth() * maxWidth * .5),
								(int) (imgAnimation2[i].getIconHeight() * maxHeight * .5), null));

			}
		}

		if (imgAnimation3 == null) {
			imgAnimation3 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation3[i] = Utils.getIcon("images/RummyDeals/Animation/3/"+ i+ ".png");
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i],
								(int) (imgAnimation3[i].getIconWidth() * maxWidth * .5),
								(int) (imgAnimation3[i].getIconHeight() * maxHeight * .5), null));

			}
		}

		if (imgAnimation4 == null) {
			imgAnimation4 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation4[i] = Utils.getIcon("images/RummyDeals/Animation/4/"+ i+ ".png");
				imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i],
								(int) (imgAnimation4[i].getIconWidth() * maxWidth * .5),
								(int) (imgAnimation4[i].getIconHeight() * maxHeight * .5), null));

			}
		}

		if (imgAnimation5 == null) {
			imgAnimation5 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation5[i] = Utils.getIcon("images/RummyDeals/Animation/5/"+ i+ ".png");
				imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i],
								(int) (imgAnimation5[i].getIconWidth() * maxWidth * .5),
								(int) (imgAnimation5[i].getIconHeight() * maxHeight * .5), null));

			}
		}

		// The first index is a display slot from getDispPos, so each slot has its own strip.
		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;

		// First model after clearWaitingList: all seats free and the player role unset.
		if (avatars == null) {
			
			posUsed = new int[6];
			for(int i=0;i<6;i++)
			{
				posUsed[i] = 0;
			}
			avatars = new ImageIcon[6];
			_isPlayer = 0;
		}
		if (closedCards == null) {
			closedCards = new ImageIcon[6];
		}

		// Copies the seat 0 chip count into ServerProxy and the lobby so all three agree.
		tot_amt_in_game = players[0].getPlayerChips();

		players[0].setPlayerChips(tot_amt_in_game);
		ServerProxy.getInstance()._real_chips = tot_amt_in_game;
		ServerProxy.getInstance().setChipsInLobby((tot_amt_in_game));
		// Scales the images now that the factors are known; this also loads avatars and
		// closedCards.
		setMaxAll();	
		_listEstTime = System.currentTimeMillis();

		owner.leavetable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				owner.tryExit();
			}
		});
		owner.clientRoom.toFront();
		owner.repaint();

	}

	// sends the typed chat message as a move
	private ActionListener act = new ActionListener() {
		// Ignored, with the box cleared, when we are not seated. Otherwise the text goes out as a
		// chat move (256) through option 104, carried in _declareString. doSelectedAction sends
		// chat whether or not it is our turn.
		@Override
		public void actionPerformed(ActionEvent evt) {
			if(playerActiveOnTable <=0){
				
				chatMsgBox.setText("");
				return;
			}
			String messageString = chatMsgBox.getText();
			System.out.println("act chat message >>>>>>>>>>>>>>>>>>>>>> :" + messageString);
			if (!chatMsgBox.getText().isEmpty()) {
				chatMsgBox.requestFocusInWindow();
				_selectedMove = 256;
				_declareString = messageString;
				chatMsgBox.setText("");

				selectedVPOption = 104;
				doSelectedAction();
			}
		}
	};
	public void classrepaint()
	{
		owner.repaint();
	}
	/**
	 * Resets the shared static state when leaving a table. Timers stop, and the clock thread exits
	 * at its next check. Winner frames and avatars are dropped so the next model reloads them and
	 * restarts the clock. Seat, table and hand flags return to their start values. doitOnceOnly is
	 * re-armed so the next join applies the pending time once.
	 */
	@Override
	public void clearWaitingList() {
		
		doitOnceOnly = true;
		bottomPanel.currentBet = 0;
		flagResponseAwaited = false;

		_counterMoves = -1;
		_lastMoveSentTime = -1;
		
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
		isManualSplit = false;
		isButtonShow = true;
		manualSplittorPos = -1;
		playingCards = "";
		playerActiveOnTable = 0;

		_playerCount = -1;
		_playerDetails = null;

		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		
		SoundManager.loopTest();

		isSorted = 0;
		clickedNo = 0;
		plyrRoundNo = -1;
		_tid = -1;
		isChatOn = false;
		breakOutMatch = false;

		msgSend.setVisible(false);
		chatMsgBox.setVisible(false);
	}
	
	@Override
	public void doCardAction(Action action) {

	}
	@Override
	public void pushBackCards(){
	
		
	}
	@Override
	public boolean isAcceptingTable() {
		
		// Accepts while a seat is free and nobody is already waiting.
		if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity()	&& owner.clientRoom.getWaiterCount() == 0)
		{
			return true;
		}
		return false;
	}
	public void paintTables(Graphics g,ClientDealsModel.TableInfo[] t){
		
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
	 * Draws either the lobby list or the table in one pass, then sleeps 50 ms and asks for another
	 * repaint, so each call is one animation frame and the frame counters advance per call. It
	 * also changes state: it sends the periodic table list request, moves the time bank to its
	 * next chunk, sends a loser declaration on timeout and leaves the table after an hour without
	 * a request.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void paint(JComponent c, Graphics g) {

		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));

		/* Room side display */
		if (!_tableOpen) {

			// Rows are packed: y moves down 35 pixels only for valid slots, starting at 182.
			int yCord = 182;
			int incrCounter = 0;
			int y;
			for (int i = 0; i < 10; i++) {
				y = yCord + (incrCounter * 35);
				if (_tablesInfo[i]._valid) {
					incrCounter++;
					int temp;
					double tempd;

					g.setColor(Color.BLACK);
					g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18: 14));

					// Points are cut, not rounded, to two decimals: 1.239 becomes 123 and then
					// 1.23.
					temp = (int) (_tablesInfo[i].getPoints() * 100);
					tempd = (double) temp / 100;
					g.drawString(tempd + "", (int) (35 * maxWidth),
							(int) (y * maxHeight));
					g.drawString(_tablesInfo[i]._deals + "",
							(int) (235 * maxWidth), (int) (y * maxHeight));

					g.drawString(_tablesInfo[i]._countCurrentPlayers + "",
							(int) (450 * maxWidth), (int) (y * maxHeight));
					g.drawString(_tablesInfo[i]._maxPlayers + "",
							(int) (645 * maxWidth), (int) (y * maxHeight));

					// checking whether the user is on table or not
					boolean playerOnTable = false;

					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (_tablesInfo[i].getDetailsCurrentPlayers() != null
							&& count > 0) {
						playerDetails = _tablesInfo[i]
								.getDetailsCurrentPlayers().split("\\|");
					}

				}
				// leave table icon display
				leaveTable.paintIcon(c, g, (int) (715 * maxWidth),
						(int) (535 * maxHeight));
			}
			String[] playerDets = null;
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 14: 12));
			int tempTid = -1;
			int count;
			// Hover shows the table id and the names of players whose second detail field is "2".
			// Detail entries are separated by "|", fields by "`".
			if (selectedMouseHover != -1) {
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if (tempTid != -1) {
					g.drawString("TID : " + tempTid,
							(int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
							(int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));

					count = _tablesInfo[selectedMouseHover]
							.getCountCurrentPlayers();
					String[] playerDetails = null;
					// Player details are read from the hovered slot, as the count is, whatever
					// its TID.
					if (count > 0
							&& _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers() != null
							&& !_tablesInfo[selectedMouseHover]
							.getDetailsCurrentPlayers().isEmpty()) {
						playerDets = null;
						playerDetails = _tablesInfo[selectedMouseHover]
								.getDetailsCurrentPlayers().split("\\|");
						for (int j = 0; j < count && playerDetails != null; j++) {
							playerDets = playerDetails[j].split("\\`");
							// Names are 30 pixels apart, 31 from the thirteenth entry on.
							int tempVal = 30;
							if (j >= 12) {
								tempVal = 31;
							}
							if (playerDets[1].equals("2")) {
								g.drawString(playerDets[0],
										(int) (844 * maxWidth),
										(int) ((107 + (tempVal * j)) * maxHeight));
							}
						}
					}
				}
			}

			// Refreshes the lobby list through option 110 once 2 seconds have passed since the
			// last request.
			if (System.currentTimeMillis() - _listEstTime >= 2000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}

		}
		/* Table Side Display */
		else {
			// Table view: fixed icons and header first, then seats, badges, buttons, hand, timers,
			// messages and the result window. Later drawings cover earlier ones.
			tableBG.paintIcon(c, g, 0, 0);

			imgChat.paintIcon(c, g, (int) (5 * maxWidth), (int) (540 * maxHeight));

			imgRules.paintIcon(c, g, (int) (30 * maxWidth),
					(int) (540 * maxHeight));

			imgHistory.paintIcon(c, g, (int) (55 * maxWidth),
					(int) (540 * maxHeight));
			imgSetting.paintIcon(c, g, (int) (895 * maxWidth), (int) (5 * maxHeight));

			imgHow2Play.paintIcon(c, g, (int) (920 * maxWidth),
					(int) (5 * maxHeight));
			imgHelp.paintIcon(c, g, (int) (945 * maxWidth), (int) (5 * maxHeight));
			imgLeave.paintIcon(c, g, (int) (970 * maxWidth), (int) (5 * maxHeight));
			g.setFont(new Font("Veranda", Font.PLAIN, ClientRoom.screenSize.width >1023 ? 12:9));
			g.setColor(Color.white);
			g.drawString("RUMMY  DEAL | ", (int) (330 * maxWidth), (int) (13 * maxHeight));
			g.drawString("Table ID : " + _gid + " | ", (int) (410 * maxWidth),
					(int) (13 * maxHeight));
			g.drawString("Hand ID : " + _grid + "  | ", (int) (485 * maxWidth),
					(int) (13 * maxHeight));
			g.drawString("Table No : " + _tid, (int) (560 * maxWidth), (int) (13 * maxHeight));

			if (_isPlayer == 1) {
				imgBack.paintIcon(c, g, (int) (80 * maxWidth), (int) (540 * maxHeight));
			}

			g.setColor(Color.white);

			int displayPos = 0;
			for (int i = 0; i < 6; i++) {
				// Each seat is drawn at its display slot. A free seat shows the join button only
				// while observing, at the raw seat coordinates, which match the display slot then
				// because getDispPos leaves seats unchanged for _pos -1.
				if (avatars != null && avatars[i] != null) {
					blankPlayer.paintIcon(c, g, (int) (_blankAvatarPos[getDispPos(i)][0] * maxWidth), (int) (_blankAvatarPos[(getDispPos(i))][1] * maxHeight));
					if (posUsed[i] > 0) {
						avatars[i].paintIcon(c, g, (int) (_avtarPos[getDispPos(i)][0] * maxWidth), (int) (_avtarPos[(getDispPos(i))][1]* maxHeight));
					} else if (_pos == -1) {
						imgJoin.paintIcon(c, g, (int) ((_avtarPos[i][0] - 3)* maxWidth), (int) ((_avtarPos[i][1] + 20) * maxHeight)); // joinbutton
					}
					// Other active players show a closed-card stack once cards are on show and a
					// turn is running.
					if (isCardsShown == 2 && posUsed[i] == 2 && _nextMovePos != -1 && i != _pos) {
						// for hiding other players cards
						closedCards[getDispPos(i)].paintIcon(c, g,(int) (_closedCardsPos[(getDispPos(i))][0] * maxWidth),(int) (_closedCardsPos[(getDispPos(i))][1] * maxHeight));
					}

				}
			}
			if (playerStatusVal != null && !playerStatusVal.isEmpty()) {
				for (int i = 0; i < 6; i++) {
					if (playerStatusVal.containsKey(i)) {
						displayPos = getDispPos(i);
						// Badges from the seat status bits: 0x2 or 0x80 active, 0x100 left, 0x40
						// sitting out, 0x800 rejoin. A later match is drawn over an earlier one at
						// the same spot.
						if (((playerStatusVal.get(i) & 0x2) == 0x2)|| ((playerStatusVal.get(i) & 0x80) == 0x80)) {
							imgActive.paintIcon(c, g,
									(int) (_playerStatus[(displayPos)][0] * maxWidth),
									(int) (_playerStatus[(displayPos)][1] * maxHeight));
						}
						if (((playerStatusVal.get(i) & 0x100) == 0x100)) {
							imgLeft.paintIcon(c, g,
									(int) (_playerStatus[(displayPos)][0] * maxWidth),
									(int) (_playerStatus[(displayPos)][1] * maxHeight));
						}

						if (((playerStatusVal.get(i) & 0x40) == 0x40)) {
							imgSittingOut.paintIcon(c, g,
									(int) (_playerStatus[(displayPos)][0] * maxWidth),
									(int) (_playerStatus[(displayPos)][1] * maxHeight));

						}
						if (((playerStatusVal.get(i) & 0x800) == 0x800)){
							imgRejoin.paintIcon(c, g,
									(int) (_playerStatus[(displayPos)][0] * maxWidth),
									(int) (_playerStatus[(displayPos)][1] * maxHeight));

						}
					}
				}
			}
			if (!openScoreBoard) {
				imgScore.paintIcon(c, g, (int) (940 * maxWidth),
						(int) (540 * maxHeight)); // image to
				// show
				// score
			} else {
				// image to show score
				imgScoreBoard.paintIcon(c, g, (int) (820 * maxWidth),
						(int) (420 * maxHeight));
			}

			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
			// Sit In shows after a confirmed sit-out (isSitOut 2 and status bit 0x40). Sit Out
			// shows while isSitOut is 0 and we are seated. Both hide while a request is pending or
			// the report form is open.
			if (isSitOut == 2 && (status & 0x40) == 0x40
					&& !reportOn) {
				imgSitIn.paintIcon(c, g, (int) (860 * maxWidth), (int) (540 * maxHeight)); // sitin
				// button
			}
			if (isSitOut == 0 && playerActiveOnTable > 0 && !reportOn) {
				imgSitOut.paintIcon(c, g, (int) (860 * maxWidth),
						(int) (540 * maxHeight)); // Sitout
				// button
			}
			if (isGameOn && playerActiveOnTable == 1) {
				// draw pack button
				if (_winnerPos < 0 && !isValidDeclare && _pos == _nextMovePos && is13Cards && _selectedMove != 4) {
					imgPack.paintIcon(c, g, (int) (660 * maxWidth),
							(int) (540 * maxHeight));
				}
				if (playerActiveOnTable == 1) {
					// Discard and Discard & Declare need 14 cards and exactly one chosen card,
					// picked by a single click or in group mode. Once another player has declared
					// validly, only the Declare button shows.
					if (is14Cards && clickedNo == 1 || (is14Cards&& arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
						// draw discard & declare button
						if (!isValidDeclare	|| (_winnerPos < 0 && isValidDeclare&& _pos != _lastMovePos&& !isCommiteDeclare)) {
							imgDiscard.paintIcon(c, g,
									(int) (780 * maxWidth),
									(int) (540 * maxHeight)); // discard
							// button
							imgDisnDec.paintIcon(c, g,	(int) (820 * maxWidth),(int) (540 * maxHeight)); // declare
						}
					} else {
						if (_winnerPos < 0 && isValidDeclare&& _pos != _lastMovePos	&& !isCommiteDeclare) {
							imgDeclare.paintIcon(c,g,	(int) (820 * maxWidth),	(int) (540 * maxHeight)); // declare
							// button
						}
					}
				}
				// draw image for sort game

				if (isSorted == 1 && isCardsShown >= 2) {
					imgSort.paintIcon(c, g,
							(int) (620 * maxWidth),
							(int) (540 * maxHeight)); // sort
					// button
				}

				// In group mode each chosen slot is highlighted. Click to Group needs at least two
				// chosen cards and room for another group.
				if (isMultiSelect && arrMultiSelectedCardPosition != null
						&& clickedNo == 0) {
					for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
						int pos = Integer.parseInt(arrMultiSelectedCardPosition
								.get(i).toString());
						imgHighlighter
								.paintIcon(
										c,
										g,
										(int) ((_gameCardsPos[pos][0] + 2) * maxWidth),
										(int) ((_gameCardsPos[pos][1] - 35) * maxHeight));
					}
					if (!groupsFull && arrMultiSelectedCardPosition.size() > 1) {
						// "click to group" button
						imgClick_to_group.paintIcon(c, g,
								(int) (740 * maxWidth),
								(int) (540 * maxHeight));
					}

				} else {
					// A single picked card is highlighted unless its slot is one past the end of
					// the hand.
					if (clickedNo == 1
							&& tempClickedCardPosition != arrImage.size()) {
						imgHighlighter
								.paintIcon(
										c,
										g,
										(int) ((_gameCardsPos[tempClickedCardPosition][0] + 2) * maxWidth),
										(int) ((_gameCardsPos[tempClickedCardPosition][1] - 35) * maxHeight));
					}

				}
				// New Group needs a sorted hand on show, no group mode, room for a group, and no
				// valid declaration of our own.
				if (!groupsFull
						&& isSorted == 2
						&& !isMultiSelect
						&& isCardsShown == 2
						&& ((!isValidDeclare)
								|| (_winnerPos < 0 && isValidDeclare
										&& _pos != _lastMovePos && !isCommiteDeclare))) {
					// new group is to be displayed
					imgNew_group.paintIcon(c, g,
							(int) (700 * maxWidth),
							(int) (540 * maxHeight)); // new group
					// button
				}

			}
			if (isChatOn) {
				// add chat message
				imgChatString.paintIcon(c, g, (int) (0 * maxWidth),
						(int) (420 * maxHeight));
				g.setColor(Color.WHITE);
				g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 12: 11));
				if (chatMessages.size() > 0) {
					String message = "";
					int displayIndex = 6 - chatMessages.size();
					for (int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++) {
						message = chatMessages.get(chatIndex);
						if (message != null) {
							g.setFont(new Font("ITALIC", Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 12: 11));
							g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth), (int) ((458 + ((displayIndex) * 10)) * maxHeight));
						}
						displayIndex++;
					}	}
				// The chat box is restyled and repositioned on every frame.
				Font font = new Font("Italic", Font.PLAIN, 15);
				chatMsgBox.setFont(font);
				chatMsgBox.setForeground(Color.WHITE);
				chatMsgBox.setBackground(Color.BLACK);
				chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1,
						Color.GRAY));
				chatMsgBox.setBounds((int) (10 * maxWidth),
						(int) (513 * maxHeight), (int) (165 * maxWidth),
						(int) (15 * maxHeight));
				chatMsgBox.setCaretColor(Color.WHITE);
			}
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));
			if (breakOutMatch) {
				g.setColor(Color.WHITE);
				g.setFont(new Font("Arial", Font.ITALIC, ClientRoom.screenSize.width > 1023 ? 18 : 15));
				g.drawString("Tie BreakOut Match ", (int) (620 * maxWidth),
						(int) (260 * maxHeight));
			}

			// Seat-choice animation before any hand is held: each entry of arrPositionUsed gets a
			// 4-frame strip. After the last one the state moves to 2, so the dealer-selection
			// cards are drawn instead.
			if (arrImage.size() <= 0 && arrFixDealerCards != null
					&& isPositionAnimationShown == 1
					&& arrPositionUsed.size() > 0) {
				int val1 = 245;
				int val2 = 110;
				if (indexCardDisplayPosition > -1
						&& indexCardDisplayPosition < arrPositionUsed.size()) {
					imgAnimation[getDispPos(indexCardDisplayPosition)][indexXPosition]
							.paintIcon(c, g, (int) (val1 * maxWidth),
									(int) (val2 * maxHeight));
				}

				indexXPosition++;
				if (indexXPosition >= 4) {
					indexCardDisplayPosition++;
					indexXPosition = 0;
					if (indexCardDisplayPosition >= arrPositionUsed.size()) {
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = -1; // never
						// show
						// card
						// position image after
						// animation
					}
				}
			}

			// Each seat's dealer-selection card is drawn under its display slot, and the dealer
			// tags are switched on.
			if (arrImage.size() <= 0 && arrFixDealerCards != null
					&& isPositionAnimationShown == 2) {
				ImageIcon fixDealer = null;
				for (int i = 0; i < 6; i++){
					fixDealer = arrFixDealerCards[i];
					if (fixDealer != null) {
						fixDealer.paintIcon(c, g,
								(int) (_closedCardsPos[(getDispPos(i))][0] * maxWidth),
								(int) ((_closedCardsPos[(getDispPos(i))][1] + 10) * maxHeight));
					}}
				showTag = true;
			}

			// Dealing animation. Each frame draws frame indexX of every dealing seat's strip;
			// after 9 frames one more hand card is revealed with a sound. When indexCardDisplay
			// reaches 14 all 13 cards show and the state becomes 2. At one frame per 50 ms this
			// takes at least 13 x 9 x 50 ms, about 5.9 seconds.
			if (isCardsShown == 1) {// for dealing animation
				// for dealing animation
				if (indexCardDisplay <= 13 && arrImage.size() > 0) {
					int val1 = 245;
					int val2 = 110;

					if (arrDealingOrder != null && !arrDealingOrder.isEmpty()) {
						int tempIndex;
						for (int dealIndex = 0; dealIndex < arrDealingOrder
								.size(); dealIndex++) {
							tempIndex = arrDealingOrder.get(dealIndex);
							imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c,
									g,
									(int) (val1 * maxWidth),
									(int) (val2 * maxHeight));

						}
					}
					indexX++;

					if (indexX >= 9) {
						indexX = 0;

						if (indexCardDisplay <= 13) {
							owner.tryPlayEffect(SoundManager.PIG); // animation sound
							indexCardDisplay = indexCardDisplay + 1;
							if (indexCardDisplay == 14) {
								isCardsShown = 2;
								showTag = true;
							}

						}
					}
					for (int i = 0; i < indexCardDisplay - 1; i++) {
						if (i < arrImage.size()) {
							ImageIcon gameCards = arrImage.get(i);
							if (gameCards != null) {
								gameCards.paintIcon(c, g,
										(int) (_gameCardsPos[(i)][0] * maxWidth),
										(int) (_gameCardsPos[(i)][1] * maxHeight));
							}

						}
					}
				}
			}

			else if (isCardsShown == 2 && playerActiveOnTable == 1
					&& arrImage != null && !arrImage.isEmpty()
					&& arrImage.size() > 0) {
				// Hand view: each card in its slot, with a joker mark where listed. Each group
				// gets its label from arrValidInvalid: the first at slot 0, the others at the
				// separator that opens them. Labels are drawn only when the hand has two or more
				// groups.
				ArrayList arrCardName = new ArrayList();
				arrCardName = getCardNameFromImageIconList(arrImage);
				int counter = 0;
				ImageIcon gameCards;
				int tempVal;
				for (int i = 0; i < arrImage.size(); i++) {
					gameCards = arrImage.get(i);
					if (gameCards != null) {
						gameCards.paintIcon(c, g,
								(int) (_gameCardsPos[(i)][0] * maxWidth),
								(int) (_gameCardsPos[(i)][1] * maxHeight));
						if (arrJokerCardPosition != null
								&& arrJokerCardPosition.contains(i)) {
							imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[(i)][0]
									* maxWidth), (int) ((_gameCardsPos[(i)][1] + 33)* maxHeight));
						}
						if (i == 0) {
							if (arrValidInvalid != null
									&& arrValidInvalid.length > 1) {
								tempVal = arrValidInvalid[0];
								// Codes 0 and 1 draw the invalid mark; 2 to 6 pick the matching
								// label.
								if (tempVal != 0 && tempVal != 1) {
									if (tempVal == 2) {
										imgTunnela.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									} else if (tempVal == 3) {
										imgPureSeq.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									} else if (tempVal == 4) {
										imgImpureSeq.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60)* maxHeight));

									} else if (tempVal == 5) {
										imgSet.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
												(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									} else if (tempVal == 6) {
										imgJokers.paintIcon(c, g,
												(int) ((_gameCardsPos[i][0] + 10)* maxWidth),
												(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									}
								} else {
									imgInValid.paintIcon(c, g,
											(int) ((_gameCardsPos[i][0] + 10)* maxWidth),
											(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
								}

							}

						}else if (arrCardName != null	&& arrCardName.size() > 0&& arrCardName.size() == arrImage.size()&& arrCardName.get(i).toString().equals("--")
								&& arrValidInvalid != null&& arrValidInvalid.length > 1) {
							// counter counts separators seen so far, which equals the index of the
							// group that follows.
							counter++;
							if (counter < arrValidInvalid.length) {
								tempVal = arrValidInvalid[counter];
								if (tempVal != 0 && tempVal != 1) {
									if (tempVal == 2) {
										imgTunnela.paintIcon(c, g,(int) ((_gameCardsPos[i][0] + 20)* maxWidth),(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									} else if (tempVal == 3) {
										imgPureSeq.paintIcon(c, g,	(int) ((_gameCardsPos[i][0] + 20)* maxWidth),	(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									} else if (tempVal == 4) {
										imgImpureSeq.paintIcon(c, g,(int) ((_gameCardsPos[i][0] + 20)* maxWidth),	(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									} else if (tempVal == 5) {
										imgSet.paintIcon(c, g,	(int) ((_gameCardsPos[i][0] + 20)* maxWidth),	(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									} else if (tempVal == 6) {
										imgJokers.paintIcon(c, g,	(int) ((_gameCardsPos[i][0] + 20)* maxWidth),	(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
									}
								} else {
									imgInValid.paintIcon(c, g,	(int) ((_gameCardsPos[i][0] + 20)	* maxWidth),	(int) ((_gameCardsPos[i][1] + 60)	* maxHeight));
								}
							}
						}
					}
				}
				showTag = true;
				// Once the hand is on show, the seat-choice animation is switched off.
				isPositionAnimationShown = 0;
			}

			if (showTag) {

				if (_dealerPos != -1) {
					dealerTag.paintIcon(c, g,
							(int) (_tagPos[(getDispPos(_dealerPos))][0] * maxWidth),
							(int) (_tagPos[(getDispPos(_dealerPos))][1] * maxHeight));
				}
				if (_rummyPlyrPos != -1) {
					rummyPlyrTag.paintIcon(c, g,
							(int) (_tagPos[(getDispPos(_rummyPlyrPos))][0] * maxWidth),(int) (_tagPos[(getDispPos(_rummyPlyrPos))][1] * maxHeight));
				}
			}
			// Leaves the table once an hour has passed since the last request was sent.
			if (_lastMoveSentTime != -1
					&& (System.currentTimeMillis() - _lastMoveSentTime >= 3600 * 1000)) {
				_lastMoveSentTime = -1;
				owner.tryExit();
			}

			// A card back chosen in SelectCards replaces the closed-deck image at 50 by 60, and
			// the chooser dialog is closed.
			if (selCard != null && DealsRoomSkin.cardSet) {
				imgBlankCard = Utils.getIcon("images/Cards/"
						+ DealsRoomSkin.cardName + ".png");
				imgBlankCard
				.setImage(imgBlankCard.getImage().getScaledInstance(
						(int) (50 * maxWidth), (int) (60 * maxHeight),
						Image.SCALE_SMOOTH));
				DealsRoomSkin.cardSet = false;
				selCard.dispose();
				selCard = null;
			}
			imgBlankCard.paintIcon(c, g, (int) (450 * maxWidth),
					(int) (205 * maxHeight));

			Graphics2D timergd = null;
			double dealerAng;
			float alpha = 0.7f;
			int type = AlphaComposite.SRC_OVER;
			AlphaComposite rule;
			timergd = (Graphics2D) g;
			timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
			timergd.setColor(Color.GREEN);
			// With counterMovesVal 30, (int) (0.25 * 30) is 7, so the arc is green above 15,
			// yellow from 15 to 8 and red from 7 down.
			if (_counterMoves > (int) (0.5 * counterMovesVal) && _counterMoves != 0) {
				timergd.setColor(Color.GREEN);
				alpha = 0.9f;
			} else if (_counterMoves > (int) (0.25 * counterMovesVal)	&& _counterMoves != 0) {
				timergd.setColor(Color.YELLOW);
				alpha = 0.9f;
			} else {
				timergd.setColor(Color.RED);
				alpha = 0.9f;
			}

			rule = AlphaComposite.getInstance(type, alpha);
			timergd.setComposite(rule);
			// Seats 0..5 get a single turn timer. Larger values, 111 in the declare phase, time
			// every other active player at once in the else branch.
			if (_nextMovePos <= 5) {
				if (_nextMovePos >= 0) {
					// The move arc shows only while no time bank is in play (disProt < 0). The
					// sweep is ((counter + 4) * 360) / 41 in integer arithmetic: 30 seconds gives
					// 298 degrees, 1 second gives 43.
					if (_counterMoves > 0 && _winnerPos == -1 && disProt < 0) {
						int dispNextMovePos=getDispPos(_nextMovePos);
						timergd.setStroke(new BasicStroke(10));
						dealerAng = ((_counterMoves + 4) * 360) / 41;
						timergd.drawArc(
								(int) ((_blankAvatarPos[(dispNextMovePos)][0] + 13) * maxWidth),
								(int) ((_blankAvatarPos[(dispNextMovePos)][1] + 2) * maxHeight),
								(int) (82 * maxWidth),
								(int) (82 * maxHeight), 284,
								(int) dealerAng);
						timergd.setStroke(new BasicStroke(1));
						g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 14));
						if (_counterMoves > -1)
							g.drawString(_counterMoves + "",
									(int) ((_blankAvatarPos[(dispNextMovePos)][0] + 72)* maxWidth),
									(int) ((_blankAvatarPos[(dispNextMovePos)][1] + 65)
											* maxHeight));
					}
					// time bank timer for the player to move
					else if (_counterTimeBank >= 0 && disProt > 0
							&& TimeBankCount >= 1) {
						for (int i = 0; i < TimeBankCount; i++) {
							g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 14));
							timergd.setColor(Color.RED);
							int dispNextMovePos=getDispPos(_nextMovePos);
							dealerAng = (((_counterTimeBank + 1) * 360) / 13);
							timergd.setStroke(new BasicStroke(10)); // for
							// drawing
							// Arc
							timergd.drawArc(
									(int) ((_blankAvatarPos[(dispNextMovePos)][0] + 13) * maxWidth),
									(int) ((_blankAvatarPos[(dispNextMovePos)][1] + 2) * maxHeight),
									(int) (82 * maxWidth),
									(int) (82 * maxHeight), 333,
									(int) dealerAng);
							timergd.setStroke(new BasicStroke(1)); // for timer
							// text
							g.drawString(
									counterValue + ":" + _counterTimeBank,
									(int) ((_blankAvatarPos[(dispNextMovePos)][0] + 70) * maxWidth),
									(int) ((_blankAvatarPos[(dispNextMovePos)][1] + 65) * maxHeight));
							timergd.setStroke(new BasicStroke(1));
							// When a chunk runs out, the next one starts with 10 seconds: F moves
							// to M, and M to L.
							if (counterValue.equalsIgnoreCase("F")
									&& _counterTimeBank == 0) {
								counterValue = "M";
								_counterTimeBank = 10;
							}
							if (counterValue.equalsIgnoreCase("M")
									&& _counterTimeBank == 0) {
								counterValue = "L";
								_counterTimeBank = 10;
							}
						}
					}

				}
				rule = AlphaComposite.getInstance(type, (float) 1.0);
				timergd.setComposite(rule);
			} else {
				timergd  = (Graphics2D) g;
				timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
				alpha = 0.7f;
				type = AlphaComposite.SRC_OVER;
				if (_counterMoves > (int) (0.5 * counterMovesVal)
						&& _counterMoves != 0) {
					timergd.setColor(Color.GREEN);
					alpha = 0.9f;
				} else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0) {
					timergd.setColor(Color.YELLOW);
					alpha = 0.9f;
				} else {
					timergd.setColor(Color.RED);
					alpha = 0.9f;
				}
				type = AlphaComposite.SRC_OVER;
				rule = AlphaComposite.getInstance(type, alpha);
				timergd.setComposite(rule);
				dealerAng = ((_counterMoves + 4) * 360) / 41;
				if (_counterMoves > 0) {
					// Declare phase: every player with status field "2" except the valid declarer
					// gets the shared arc, until we have committed our own declaration.
					if (_playerCount > 0) {
						for (int j = 0; j < _playerCount; j++) {
							g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width > 1023 ? 12 : 10));
							String[] playerDetails = _playerDetails[j].split("\\:");
							int pos = Integer.parseInt(playerDetails[0]);
							int observer_status = Integer	.parseInt(playerDetails[2]);
							if (pos != _validDeclarePlyrId && observer_status == 2	&& !isCommiteDeclare) {
								int dispNextMovePos=getDispPos(pos);
								timergd.setStroke(new BasicStroke(10));
								timergd.drawArc(
										(int) ((_blankAvatarPos[(dispNextMovePos)][0] + 13) * maxWidth),	(int) ((_blankAvatarPos[(dispNextMovePos)][1] + 2) * maxHeight),
										(int) (82 * maxWidth),	(int) (82 * maxHeight), 284,(int) dealerAng);
								timergd.setStroke(new BasicStroke(1));
								g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 14));
								if (_counterMoves > -1)
									g.drawString(_counterMoves + "",	(int) ((_blankAvatarPos[(dispNextMovePos)][0] + 72)* maxWidth),	(int) ((_blankAvatarPos[(dispNextMovePos)][1] + 65)* maxHeight));
							}

						}
					}
					rule = AlphaComposite.getInstance(type, (float) 1.0);
					timergd.setComposite(rule);
				}
				// Auto-declare. With one second left in the declare phase, a seated active player
				// who is not the declarer and has sent nothing ("test") sends the current grouping
				// as a loser declaration (128). Setting the counter to -1 keeps it from firing
				// again.
				if (_counterMoves == 1
						&& _nextMovePos == 111
						&& _pos != -1
						&& status == 2
						&& _pos != _validDeclarePlyrId) {
					System.out.println("coming here : " + _declareString);
					if (_declareString.compareToIgnoreCase("test") == 0) {
						{
							arrImage = getCleanedList(arrImage);
							if (arrImage.size() > 0) {
								_declareString = getDeclareString(arrImage);

							}
							System.out.println("sending loser cards : "
									+ _declareString);
							selectedVPOption = 104;
							_selectedMove = 128;
							doSelectedAction();
							_counterMoves = -1;
						}
					}
				}
			}

			for (int i = 0; i < 6; i++) {
				if (avatars != null && avatars[i] != null) {
					blankBox.paintIcon(c, g, (int) ((_blankAvatarPos[(i)][0] + 2) * maxWidth),
							(int) ((_blankAvatarPos[(i)][1] + 72) * maxHeight));
				}
			}
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1024 ? 15 : 12));
			g.drawString("DECK OPTIONS", (int) (435 * maxWidth),
					(int) (275 * maxHeight));
			if (_lastMovePos != -1 && _winnerPos == -1) {
				g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.WHITE);
				// A quote character splits the last move text into two parts, drawn side by side
				// under the mover's seat.
				String[] tokens = _lastMoveStr.split("\\'");
				if( tokens.length > 1 )
				{
					g.drawString(tokens[0],(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5)* maxWidth),(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100)* maxHeight));
					g.drawString(tokens[1],(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 50)* maxWidth),(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100)* maxHeight));
				} else {
					g.drawString(tokens[0],(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5)* maxWidth),(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100)* maxHeight));
				}
			}

			g.setColor(Color.white);
			String[] playerDets = null;
			// Names come from the second field of each "pos:name:status:total" entry.
			if (_playerCount > 0) {
				for (int j = 0; j < _playerCount; j++) {
					g.setFont(new Font("Verdana", Font.PLAIN,	ClientRoom.screenSize.width > 1023 ? 11: 9));
					playerDets = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					g.setColor(Color.WHITE);
					g.drawString(playerDets[1], (int) ((_blankAvatarPos[getDispPos(pos)][0] + 25)* maxWidth),(int) ((_blankAvatarPos[getDispPos(pos)][1] + 80)* maxHeight));
				}
			}
			if (!isGameOn) {
				waitImg.paintIcon(c, g, (int) (320 * maxWidth), (int) (290 * maxHeight));
			}

			if (reportOn) {
				reportImg.paintIcon(c, g, (int) (840 * maxWidth),
						(int) (430 * maxHeight));
			} else {
				report.paintIcon(c, g, (int) (900 * maxWidth),
						(int) (540 * maxHeight));
			}
			if (flagMailSent) {
				imgMailSent.paintIcon(c, g, (int) (915 * maxWidth),
						(int) (480 * maxHeight));
				counterMailSent++;
				if (counterMailSent >= 30) {
					flagMailSent = false;
					counterMailSent = 0;
				}
			}

			g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width >= 1600 ? 9 : 7));
			g.setColor(Color.WHITE);

			// Info panel. The conversion rate and deal count follow _tid: _tid 5 gives rate 2 and
			// 3 deals, _tid 9 gives rate 2 and 6 deals.
			if (imgOrAnn == 0) {

				infoImg.paintIcon(c, g, (int) (235 * maxWidth),
						(int) (450 * maxHeight));
				g.drawString("Fixed deals based game. 13 cards rummy game.",
						(int) (240 * maxWidth), (int) (485 * maxHeight));
				g.drawString(
						"1 Joker per deck. If 2 players are there, one deck is used.",
						(int) (240 * maxWidth), (int) (500 * maxHeight));
				g.drawString(
						"For 3 or 4 players, two decks used. For more, three decks used.",
						(int) (240 * maxWidth), (int) (515 * maxHeight));
				g.drawString(
						"Drops allowed. First drop 20 points. Mid drop 40 points.",
						(int) (240 * maxWidth), (int) (530 * maxHeight));
				int num = 1;
				int deals = 2;
				if (_tid <= 3) {
					num = _tid + 1;
				} else if (_tid <= 7) {
					num = (_tid + 1) - 4;
					deals = 3;
				} else {
					num = (_tid + 1) - 8;
					deals = 6;
				}
				g.drawString("Points to Chips conversion rate  " + num
						+ " and no of deals : " + deals, (int) (240 * maxWidth),
						(int) (545 * maxHeight));
			} else if (imgOrAnn >= 1) {
				annImg.paintIcon(c, g, (int) (235 * maxWidth),
						(int) (450 * maxHeight));
				// Announcements: observers are told to join, with a game-in-progress note while a
				// game is on. Seated players wait until two are present, then see the next-game
				// countdown (imgOrAnn 1) or the next-round countdown (imgOrAnn 2).
				if (playerActiveOnTable < 1) {
					g.drawString("Please click on JOIN to sit on table.",
							(int) (240 * maxWidth), (int) (485 * maxHeight));
					if (isGameOn) {
						g.drawString("Game in Progress.", (int) (240 * maxWidth),
								(int) (500 * maxHeight));
						g.drawString(
								"If you join, you will be dealt cards in next game.",
								(int) (240 * maxWidth), (int) (515 * maxHeight));
						g.drawString(
								"Or you can join a new table to play.",
								(int) (240 * maxWidth), (int) (530 * maxHeight));
					}
				} else {
					if (_playerCount <= 1) {
						g.drawString("Please wait.", (int) (240 * maxWidth),
								(int) (500 * maxHeight));
					} else {
						if (_playerCount >= 2) {
							if (imgOrAnn == 1) {
								if (counterNextGame > 0)
									g.drawString(
											"New game starts in "
													+ counterNextGame
													+ " seconds.",
													(int) (240 * maxWidth), (int) (485 * maxHeight));
								else
									g.drawString("New game starts now.",
											(int) (240 * maxWidth), (int) (485 * maxHeight));
							} else if (imgOrAnn == 2) {
								if (counterNextGame > 0)
									g.drawString("New round starts in "
											+ counterNextGame + " seconds.",
											(int) (240 * maxWidth), (int) (485 * maxHeight));
								else
									g.drawString("New round starts now.",
											(int) (240 * maxWidth), (int) (485 * maxHeight));
							}
						}
					}
				}
			}

			if (flagChipsUpdate) {
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (485 * maxHeight));
			}
			// Deck area once cards exist. It shows the discard pile, with a joker mark if its card
			// is one of rummyJokers, or a blank card while a declarer is known and the pile is
			// empty. The cut joker and the pot value are drawn too.
			if (isCardsShown >= 1 && rummyJokers != null) {

				if (imgDiscardedCard != null) {
					imgDiscardedCard.paintIcon(c, g, (int) (550 * maxWidth),
							(int) (205 * maxHeight));////if any user discards last card we should draw his img card on that place or else card will not be displayed 
					for (int k = 0; rummyJokers != null && k < rummyJokers.length; k++) {
						if (discardCardNo == rummyJokers[k]) {
							imgJokerIcon.paintIcon(c, g, (int) (550 * maxWidth),
									(int) (249 * maxHeight));
							break;
						}
					}
				} else if (_validDeclarePlyrId != -1) {
					imgBlankCard.paintIcon(c, g, (int) (550 * maxWidth), (int) (205 * maxHeight));
				}

				if (imgRummyJokerCard != null) {

					imgRummyJokerCard.paintIcon(c, g, (int) (410 * maxWidth),
							(int) (220 * maxHeight));
				}
				if (potValue != null && !potValue.isEmpty()) {
					g.setColor(Color.WHITE);
					g.setFont(new Font("Veranda", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 16 : 14));
					g.drawString("Pot Value : " + potValue,
							(int) (620 * maxWidth), (int) (235 * maxHeight));
				}

			}
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 10 : 10));
			// Score board: one column per seat with each round's running total and the round
			// number beside it. Seats whose status is below 2 or equal to 64 are skipped.
			if (openScoreBoard && totalpts != null && !totalpts.isEmpty()) {
				ArrayList<Integer> temp;
				for (int k = 0; k < totalpts.size(); k++) {
					if (posUsed[k] >= 2
							&& (posUsed[k] != 2048 || totalpts.size() > 0)
							&& posUsed[k] != 64) {
						temp = totalpts.get(k);
						for (int j = 0; j < temp.size(); j++) {
							if (temp.get(j) != null) {
								g.drawString(
										(j + 1) + "",
										(int) (830 * maxWidth),
										(int) ((_playerScore[k][1] + (j * 10))* maxHeight));
								g.drawString(
										temp.get(j) + "",
										(int) (_playerScore[k][0] * maxWidth),(int) ((_playerScore[k][1] + (j * 10))* maxHeight));
							}
						}
					}
				}
			}

			// The result window shows while a winner is known or a game string has arrived; it
			// also cancels group mode.
			if (_winnerPos >= 0 || (gameString != null && !gameString.isEmpty())) {

				resultWindow.paintIcon(c, g, (int) (235 * maxWidth),
						(int) (90 * maxHeight));

				isMultiSelect = false;

				// showing players name on result board

				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 11 : 9));

				int posPaint = 0;
				int posPaint1 = 0;
				int posPaint2 = 0;
				int posPaint3 = 0;

				int amountPos = 0;
				ArrayList<Integer> tempPts;
				// Names fill rows in the map's iteration order. The chips column is drawn only at
				// game end, when the game string is set.
				for (Map.Entry<Integer, String> entry : playersName.entrySet()) {
					int i = entry.getKey();
					if (playersName.get(i) != null) {
						g.drawString(playersName.get(i),
								(int) (_playersName[posPaint3][0] * maxWidth),
								(int) (_playersName[posPaint3][1] * maxHeight));

						if (gameString != null && !gameString.isEmpty()
								&& playerChips[i] != null
								&& !playerChips[i].isEmpty()) {
							g.drawString(
									playerChips[i] + "",
									(int) (_splitChips[posPaint3][0] * maxWidth),
									(int) (_splitChips[posPaint3][1] * maxHeight));
						}
						posPaint3++;
					}
				}

				// draw round score
				for (int k = 0; k < playersPts.size(); k++) {

					// to know whether break out match is there or not
					tempPts = playersPts.get(k);
					// j indexes the newest round score. Reaching the deal count (2, 3 or 6 by
					// _tid) means a tie-break round was played: _tid 2 with three scores gives j
					// 2. From then on scores go in the tie-break column.
					int j = tempPts.size() - 1;
					if ((_tid <= 3 && j >= 2) || (_tid > 3 && _tid <= 7 && j >= 3)
							|| (_tid > 7 && _tid <= 10 && j >= 6)) {
						breakOutMatch = true;
					}
					if (j > -1 && tempPts.get(j) != null) {

						boolean dontshowflag = false;

						if (breakOutMatch == true
								&& ((_tid <= 3 && j < 2)
										|| (_tid > 3 && _tid <= 7 && j < 3) || (_tid > 7
										&& _tid <= 10 && j < 6))) {
							dontshowflag = true;
						}

						if (((_tid <= 3 && j < 2) || (_tid > 3 && _tid <= 7 && j < 3) || (_tid > 7
								&& _tid <= 10 && j < 6)) && !dontshowflag) {
							g.drawString(tempPts.get(j) + "",
									(int) (_roundScore[posPaint][0] * maxWidth),
									(int) (_roundScore[posPaint][1] * maxHeight));

							posPaint++;
						}

						else {
							g.drawString(
									tempPts.get(j) + "",
									(int) (_breakoutScorePos[posPaint][0] * maxWidth),
									(int) (_breakoutScorePos[posPaint][1] * maxHeight));

							posPaint++;
						}

					}

					// Trophy on the row just drawn for the round winner.
					if (_winnerPos == k) {
						winnerTrophy.paintIcon(c, g,	(int) (_winnerTrophy[posPaint - 1][0] * maxWidth),	(int) (_winnerTrophy[posPaint - 1][1] * maxHeight));
					}
				}

				if (amountWon != null && !amountWon.isEmpty()
						&& plyrsWinningAmt != null) {
					// Only seats named in the amount string are listed; the others hold 0.99. At
					// game end, with no round winner, every positive amount gets a trophy.
					for (int l = 0; l < plyrsWinningAmt.length; l++) {
						if (plyrsWinningAmt[l] != 0.99) {
							g.drawString(plyrsWinningAmt[l] + "",(int) (_winAmount[amountPos][0]* maxWidth),(int) (_winAmount[amountPos][1] * maxHeight));
							if (_winnerPos == -1 && plyrsWinningAmt[l] > 0.0) {
								winnerTrophy.paintIcon(c, g,	(int) (_winnerTrophy[amountPos][0] * maxWidth),	(int) (_winnerTrophy[amountPos][1] * maxHeight));
							}
							amountPos++;
						}
					}
				}
				for (Map.Entry<Integer, Integer> entry : total.entrySet()) {
					int i = entry.getKey();
					if (total.get(i) != null) {
						g.drawString(
								total.get(i) + "",
								(int) ((_totalWonScore[posPaint1][0] - 10) * maxWidth),
								(int) (_totalWonScore[posPaint1][1] * maxHeight));
						posPaint1++;
					}
				}
				for (Map.Entry<Integer, Integer> entry : playersTotalChips
						.entrySet()) {
					int i = entry.getKey();
					if (playersTotalChips.get(i) != null) {
						if (playersTotalChips.get(i) < 100) {
							g.drawString(
									"(C-" + playersTotalChips.get(i) + ")",
									(int) ((_totalWonScore[posPaint2][0] + 18) * maxWidth),
									(int) (_totalWonScore[posPaint2][1] * maxHeight));
							posPaint2++;
						} else {
							g.drawString(
									"(C-" + playersTotalChips.get(i) + ")",
									(int) ((_totalWonScore[posPaint2][0] + 18) * maxWidth),
									(int) (_totalWonScore[posPaint2][1] * maxHeight));
							posPaint2++;
						}
					}
				}

				// Game end animation: the winner sees the 40 trophy frames, the others the
				// game-over image. The frame index starts moving once counterImgIndex passes 25,
				// then moves one frame per paint up to 40 and wraps, so the first frame holds for
				// 26 paints.
				if (gameString != null && !gameString.isEmpty()) {
					isWinnerImgDone = false;

					if (_winnerPos == _pos) {
						winnerImg[winnerImgIndex].paintIcon(c, g,
								(int) (900 * maxWidth), (int) (345 * maxHeight));
						counterImgIndex++;
						if (counterImgIndex > 25) {
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								counterImgIndex = 0;

							}
						}
					} else {
						gameOverImg.paintIcon(c, g, (int) (900 * maxWidth),
								(int) (345 * maxHeight));
						counterImgIndex++;
						if (counterImgIndex > 25) {
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								counterImgIndex = 0;

							}
						}

					}

				}
			}

			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 11 : 9));
			g.drawString(players[0].getPlayerName() + "", (int) (32 * maxWidth),(int) (15 * maxHeight));
			g.drawString(tot_amt_in_game + "", (int) (113 * maxWidth),	(int) (15 * maxHeight));

			// Repeats the discard prompt every 7 seconds while it is our turn with 14 cards and
			// the prompt state is 2.
			if(playChooseCardSound >0 && _pos == _nextMovePos && is14Cards && playerActiveOnTable > 0){
				long t1 = System.currentTimeMillis()-playChooseCardSoundTime;
				if(t1 >= 7000 && playChooseCardSound == 2){
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}
			}
			
			/**
			 * Status line shown while a valid declaration is pending
			 */
			g.setFont(new Font("Arial", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 14 : 12));
			// The first message is for the other active players, who must meld; the second is for
			// the declarer, who made the last move.
			if ((_winnerPos < 0)
					&& (amountWon == null || amountWon.isEmpty())
					&& isValidDeclare == true
					&& _pos != _lastMovePos
					&& // its for other players.
					status == 2
					&& isGameOn == true) {
				g.setColor(Color.WHITE);
				g.drawString(_validDeclarePlayer+ " has made a valid declaration.Please meld and click Declare.", (int) (320 * maxWidth),(int) (300 * maxHeight)); 

			} else if ((_winnerPos < 0)
					&& (amountWon == null || amountWon.isEmpty())
					&& isValidDeclare == true
					&& _pos == _lastMovePos) {
				g.setColor(Color.WHITE);
				g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int) (320 * maxWidth), (int) (300 * maxHeight)); 

			}

			if (isMultiSelect == true) {
				g.drawString("Please select a group first",
						(int) (427 * maxWidth), (int) (320 * maxHeight));
			}
		}
		// This sleep and the repaint below make paint its own frame loop, so the thread that
		// paints is held for 50 ms each frame and every animation speed depends on it.
		try {
			Thread.currentThread();
			Thread.sleep(50);
		} catch (InterruptedException e) {

			e.printStackTrace();
		}

		owner.repaint();
	}

	/**
	 * Clears the tooltip and the hover. In the lobby it records the hovered row among the first 10
	 * slots; at the table it shows the tooltip for the icon under the mouse. Back only counts
	 * while observing.
	 */
	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		mouseoverVPOption = -1;
		this.jtt.setVisible(false);
		this.owner.setCursor(null);

		Rectangle r = null;
		this.selectedMouseHover = -1;

		if (!_tableOpen) {
			// Only the first 10 of the 13 icon slots are hit-tested.
			for (int i = 0; i < 10; i++) {
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
						(int) (_tablesIconPos[i][1] * maxHeight),
						(int) (101 * maxWidth), (int) (32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					this.selectedMouseHover = i;
					break;
				}
			}

		} else {
			r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight),
					(int) (25 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Chat");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}

			r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight),
					(int) (25 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Rules");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}

			r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight),
					(int) (25 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("History");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}

			r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight),
					(int) (25 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				if (_isPlayer == 1) {
					this.jtt.setSize(45, 20);
					this.jtt.setTipText("Back");
					this.jtt.setLocation(mouseX, mouseY + 10);
					this.jtt.setVisible(true);
				}
			}

			r = new Rectangle((int) (895 * maxWidth), (int) (5 * maxHeight),
					(int) (20 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Setting");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}

			r = new Rectangle((int) (920 * maxWidth), (int) (5 * maxHeight),
					(int) (20 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(70, 20);
				this.jtt.setTipText("HowToPlay");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}

			r = new Rectangle((int) (945 * maxWidth), (int) (5 * maxHeight),
					(int) (20 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Help");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}

			r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight),
					(int) (20 * maxWidth), (int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				this.jtt.setSize(45, 20);
				this.jtt.setTipText("Leave");
				this.jtt.setLocation(mouseX, mouseY + 10);
				this.jtt.setVisible(true);
			}

		}
		this.owner.repaint();
	}

	@Override
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			this.isPopUp = true;
		}
	}

	/**
	 * The card name is the last path segment of the icon's string form without its extension, so
	 * ".../cards/7H.png" gives "7H". An icon whose description is set to a bare name gives that
	 * name unchanged.
	 */
	private String getCardNameFromImageIcon(ImageIcon tempImage) {
		String tempImg = tempImage.toString();
		String tempImg2[] = tempImg.split("\\/");
		String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
		return tempImg3[0];
	}

	/**
	 * lastdragPos is the slot under the last drag event, and dragged counts drag events since the
	 * last click; a drop needs at least two.
	 */
	int lastdragPos = -1;
	int dragged = 0;

	/**
	 * From the second drag event on, tracks the slot under the pointer and shows the picked card's
	 * name as a tooltip. With no picked card the pick is reset. The drop itself happens in
	 * mouseExited.
	 */
	public void mouseDragged(MouseEvent e) {
		dragged += 1;
		if (dragged >= 2) {
			int lastdragX = e.getX();
			int lastdragY = e.getY();
			lastdragPos = getPosition(lastdragX / maxWidth, lastdragY / maxHeight);
			System.out.println("last drag pos : " + lastdragPos);
			System.out.println();
			if (_tableOpen && isCardsShown == 2
					&& tempClickedCardPosition != -1) {
				if (tempCard != null) {
					this.jtt.setSize(45, 20);

					this.jtt.setTipText(""
							+ getCardNameFromImageIcon(tempCard));
					this.jtt.setLocation(e.getX(), e.getY() + 10);
					this.jtt.setVisible(true);
				} else {
					if (tempClickedCardPosition > arrImage.size() - 1) {
						tempCard = null;
						clickedNo = -1;
						tempClickedCardPosition = -1;
						lastdragPos = -1;
						dragged = 0;
						return;
					}
					tempClickedCardPosition = -1;
					clickedNo = -1;
					tempCard = null;
					lastdragPos = -1;
					dragged = 0;
				}
			}
		}
	}

	/**
	 * Finishes a drag: the picked card leaves its slot and is inserted at the last dragged slot,
	 * then the hand is cleaned so separators and labels are worked out again. A slot past the end
	 * cancels the drag.
	 */
	public void mouseExited(int mouseX, int mouseY) {
		if (_tableOpen && isCardsShown == 2
				&& tempClickedCardPosition != -1 && tempCard != null
				&& lastdragPos != -1 && dragged >= 2) {
			int position = lastdragPos;
			System.out.println("exit pos : " + position);
			if (position > arrImage.size() - 1) {
				tempCard = null;
				clickedNo = -1;
				tempClickedCardPosition = -1;
				lastdragPos = -1;
				dragged = 0;
				return;
			} else {
				// move the dragged card to the drop position
				arrImage.remove(tempClickedCardPosition);
				// The remove comes first, so later slots shift left before the insert: moving slot
				// 2 to slot 5 in [a,b,c,d,e,f] gives [a,b,d,e,f,c].
				arrImage.add(position, tempCard);

				arrImage = getCleanedList(arrImage);

				tempCard = null;
				clickedNo = -1;
				tempClickedCardPosition = -1;

				this.jtt.setVisible(false);

				lastdragPos = -1;
				dragged = 0;

				this.owner.repaint();
			}
		}
	}
		
		/**
		 * Handles one click. It tests the deck-options label and the score board close box first.
		 * Then, if no response, kick, winner, chip refresh or card lock is pending, the hand and
		 * the lobby or table buttons set selectedVPOption and _selectedMove. After that the panel
		 * tabs, report, exit and chip refresh are tested, and the pending move is sent if a branch
		 * set one.
		 */
		@Override
		public void mouseClicked(int x, int y)
		{
			selectedVPOption = -1;
			mouseoverVPOption = -1;
			dragged = 0;
			lastdragPos = -1;
			Rectangle r = null;
			System.out.println("x : "+(x/maxWidth)+", y : "+(y/maxHeight)+"  , _isPlayer : "+_isPlayer);
			System.out.println("isvalidecl : "+isValidDeclare+" , nextmovepos : "+_nextMovePos+" , lastmovepos : "+_lastMovePos+", _winnerPos : "+_winnerPos+", iscommitdeclare : "+isCommiteDeclare+", countermoves : "+_counterMoves+" , arrMultiSelectedCardPosition : "+arrMultiSelectedCardPosition+" ,"+" tempClickedCardPosition : "+tempClickedCardPosition);
			System.out.println("iscardsshow : "+isCardsShown+" , showtag : "+showTag+" kick : "+flagPlayerKickedOut+" , chips : "+flagChipsUpdate);
			System.out.println("issorted : "+isSorted+", flagresawait : "+flagResponseAwaited+", markreg : "+makeCardsRegUnclickable);
			System.out.println("disproton : "+disProt+", countertb : "+_counterTimeBank+", vald: "+(!isValidDeclare)+", stat:"+playerActiveOnTable);
			
			// Clicking the "DECK OPTIONS" label opens the card back chooser; paint swaps the image
			// when a back is picked.
			r = new Rectangle((int)(435*maxWidth), (int)(265*maxHeight),
					 (int)(80*maxWidth), (int)(15*maxHeight));
			if(r.getBounds().contains(x, y))
			{
				selCard = new SelectCards(owner.clientRoom,skin);
				return;
			}
			
			if(openScoreBoard)
			{
				r = new Rectangle((int)(1000*maxWidth), (int)(420*maxHeight),
						 (int)(15*maxWidth), (int)(15*maxHeight));
				if(r.getBounds().contains(x, y))
				{
					openScoreBoard = false;
				}
				
			}
			
			
			// _selectedMove is cleared first, so the final dispatch only sends what a branch below
			// sets.
			if(!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut &&_winnerPos==-1 && !makeCardsRegUnclickable)
			{
				
				_selectedMove = -1;
				// Hand clicks need a dealt hand of more than 12 slots with tags shown.
				if(arrImage.size()>12 && isCardsShown == 2 && showTag)
				{
					r = new Rectangle((int)(320*maxWidth), (int)(340*maxHeight),
							(int)(990*maxWidth), (int)(55*maxHeight));
					
					if(r!=null && r.getBounds().contains(x, y))
					{
						// Two-click move: the first click picks a card and the second drops it at
						// the clicked slot. In group mode each click toggles the slot instead.
						// Separator slots (index -1) cannot be picked or chosen.
						clickedNo++;
						int position = getPosition(x/maxWidth, y/maxHeight);
						System.out.println("position ======================== : "+position);
						if(position > arrImage.size()-1)
						{
							clickedNo = 0;
							return;
						}
						int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
						
						if(isMultiSelect)
						{
							if(cardNo == -1)
								clickedNo = 0;
							else
							{
								// new Integer makes remove take the value, not the list index.
								if(arrMultiSelectedCardPosition.contains(position))
									arrMultiSelectedCardPosition.remove(new Integer(position));
								else
									arrMultiSelectedCardPosition.add(position);
							}
							clickedNo = 0;
						}
						
						else
						{
							if(clickedNo == 1)
							{
								tempCard = arrImage.get(position);
								System.out.println("****** cardNo:"+cardNo);
								if(cardNo ==-1)
									clickedNo = 0;
								else
								{
									tempClickedCardPosition = (byte)position;
									String tempImg = tempCard.toString();
									String tempImg2[] = tempImg.split("\\/");
									String tempImg3[] = (tempImg2[tempImg2.length-1]).split("\\.");
									tempCardName = tempImg3[0];
									
									
								}
							}
							
							
							else if(clickedNo == 2)
							{
								// Stops a pick kept from an older, longer hand from indexing past
								// the end.
								if(tempClickedCardPosition > arrImage.size()-1)
								{
									clickedNo = 0;
									return;
								}
								// The byte slot widens to int, so this removes by index; later
								// slots shift left before the insert.
								arrImage.remove(tempClickedCardPosition);
								arrImage.add(position, tempCard);
								arrImage = getCleanedList(arrImage);
								tempCard = null;
								clickedNo = 0;
								
							}
						}
					}
				}
				// Lobby: a click on a valid row opens that table as observer (option 102 with move
				// 0). Picking a different table resets the seat and marks the table full when its
				// count equals its maximum.
				if(!_tableOpen)
				{
					for(int i=0;i<10;i++)
					{
						
						
						r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight),
								 (int)(101*maxWidth), (int)(32*maxHeight));
						if(r.getBounds().contains(x, y) && _tablesInfo[i]._valid)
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
						
					}}
				
				else
				{
					r = new Rectangle((int)(30*maxWidth), (int)(540*maxHeight),
							 (int)(25*maxWidth), (int)(20*maxHeight));
					if(r.getBounds().contains(x, y))
					{
						new GameRules(owner.clientRoom.lobbyFrame,strRules);
					return;}
					
					r = new Rectangle((int)(55*maxWidth), (int)(540*maxHeight),
							 (int)(25*maxWidth), (int)(20*maxHeight));
					if(r.getBounds().contains(x, y))
					{
						if(gm!=null)
							gm.dispose();
						// Any open history dialog is replaced by a new one built from the current
						// HTML.
						gm = new GameHistory(owner.clientRoom,gameHistString);
					}
					
					r = new Rectangle((int)(940*maxWidth), (int)(540*maxHeight),
							 (int)(35*maxWidth), (int)(20*maxHeight));
					if(r.getBounds().contains(x, y))
					{
						openScoreBoard = true;
					}
					
					if(_isPlayer == 1)
					{
					// Back to the lobby while observing: the list request timer restarts, the seat
					// and tags are cleared and the chat controls hide.
					r = new Rectangle((int)(80*maxWidth), (int)(540*maxHeight),
							 (int)(25*maxWidth), (int)(20*maxHeight));
					if(r.getBounds().contains(x, y))
					{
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
						imgOrAnn = -1;
					} }
					
					
					// Chat opens from its icon and closes from the small box at 193,438.
					if(!isChatOn)
					{
						r = new Rectangle((int)(5*maxWidth), (int)(540*maxHeight),
								 (int)(25*maxWidth), (int)(20*maxHeight));
						if(r.getBounds().contains(x, y))
						{
							isChatOn = true;
							chatMsgBox.setVisible(true);
							msgSend.setVisible(true);
						}
					
					}
					if(isChatOn)
					{
						r = new Rectangle((int)(193*maxWidth), (int)(438*maxHeight),
								 (int)(12*maxWidth), (int)(12*maxHeight));
						if(r.getBounds().contains(x, y))
						{
							isChatOn = false;
							chatMsgBox.setVisible(false);
							msgSend.setVisible(false);
						}
					}
					
					// Sit button: sends sit out (512) from the normal state, or sit in (1024)
					// after a confirmed sit-out. prevSitOutVal records which one, and isSitOut
					// stays 1 until doDeals sees the new status.
					r = new Rectangle((int)(860*maxWidth), (int)(540*maxHeight),
							 (int)(30*maxWidth), (int)(20*maxWidth));
					
					if(r.getBounds().contains(x, y) && !reportOn)
					{
						if(isSitOut == 0)
						{
							prevSitOutVal = 2;
							_selectedMove = 512;
						}
						
						else if(isSitOut == 2)
						{
							prevSitOutVal = 64;
							_selectedMove = 1024;
						}
						
						selectedVPOption = 104;
						clickedNo = 0;
						isSitOut = 1;
					}
					
					
					// Joining a free seat while observing: round state is reset, and option 103
					// goes out with the join move (64). doitOnceOnly is re-armed for the
					// pending-time step in doDeals.
					if(_isPlayer == 1 && !tableFull)
					{
						for(int i=0 ; i<6 ; i++)
						{
							
						r = new Rectangle((int)(_avtarPos[i][0]*maxWidth), (int)((_avtarPos[i][1]+20)*maxHeight),
								 (int)(50*maxWidth), (int)(30*maxHeight));
						if(r.getBounds().contains(x, y) && posUsed[i]<=0)
						{
							initGame();
							_selectedMove = 64;
							_isPlayer = 2;
							selectedVPOption = 103;
							doitOnceOnly = true;
							owner.tryPlayEffect(SoundManager.rummyjointable);
							
						}}
					}  
					
					
					
					if(isCardsShown == 2 && showTag)
					{
						// Discard: on our turn with 14 cards, the single picked card, or the
						// single group-mode choice, is sent as move 4. The card leaves the local
						// hand at once, the hand returns to 13 cards and the timers are cleared.
						if((is14Cards && _pos == _nextMovePos && clickedNo <=1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))	
						{
							r = new Rectangle((int)(780*maxWidth), (int)(540*maxHeight),
									 (int)(35*maxWidth), (int)(20*maxHeight));
							if(r.getBounds().contains(x, y) )
							{
								ImageIcon discardedImage;
								if(is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)
								{
									tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
									discardedImage = arrImage.get(tempClickedCardPosition);
									arrMultiSelectedCardPosition.clear();
									isMultiSelect = false;
								}
								else
								{
									if(tempClickedCardPosition < 0)
										return;
									discardedImage = arrImage.get(tempClickedCardPosition);
								}
								String tempImg = discardedImage.toString();
								String tempImg2[] = tempImg.split("\\/");
								String tempImg3[] = (tempImg2[tempImg2.length-1]).split("\\.");
								_rummySelPlyr = tempImg3[0];
								// The card just taken from the discard pile can't be thrown back
								// in the same turn; its name from the server is compared without
								// regard to case.
								if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded)==0)
								{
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
								selectedVPOption = 104; // discard card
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

						// Drawing: the discard pile at 550 sends "1" and the closed deck at 450
						// sends "0", both as move 2. The card arrives in the next result, which
						// appends it because _selectedMove is still 2 then.
						if((is13Cards && _pos == _nextMovePos))
						{
							r = new Rectangle((int)(550*maxWidth), (int)(205*maxHeight),
									 (int)(50*maxWidth), (int)(60*maxHeight));
							if(r.getBounds().contains(x, y) )
							{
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
						

						if(is13Cards &&_pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos)
						{
							r = new Rectangle((int)(450*maxWidth), (int)(205*maxHeight),
									 (int)(50*maxWidth), (int)(60*maxHeight));
							if(r.getBounds().contains(x, y) )
							{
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
						
						// Discard & Declare: after the player confirms, move 8 goes out with the
						// chosen card, and the remaining hand's grouping becomes the declare
						// string.
						if(is14Cards && clickedNo == 1 || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
						{
							if(_pos == _nextMovePos)
							{
								r = new Rectangle((int)(820*maxWidth), (int)(540*maxHeight),
										 (int)(35*maxWidth), (int)(20*maxHeight));
								if(r.getBounds().contains(x, y) )
								{
									if(arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)
									{
										tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
										arrMultiSelectedCardPosition.clear();
										isMultiSelect = false;
									}
									ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
									String tempImg = discardedImage.toString();
									String tempImg2[] = tempImg.split("\\/");
									String tempImg3[] = (tempImg2[tempImg2.length-1]).split("\\.");
									_rummySelPlyr = tempImg3[0];

									if(JOptionPane.showConfirmDialog(null, "Are you sure you want to Declare", "Declare", JOptionPane.YES_NO_OPTION) == 0)
									{

										flagCardFromDiscardPile = false;
										cardNewlyAdded = null;
										_selectedMove = 8;
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
										owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
										selectedVPOption = 104; // discard card


										arrImage.remove(tempClickedCardPosition);
										arrImage = getCleanedList(arrImage);
										if(arrImage.size() > 0)
											_declareString = getDeclareString(arrImage);
										clickedNo = 0;
										disProt = -1;
										_counterMoves = -1;

									}



								}
							}
						}
						else if(is13Cards && _nextMovePos == 111 && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare) {
							// Declare only, after another player's valid declaration. The grouping
							// goes out at once as move 128 and isCommiteDeclare hides the button.
							// On the declarer's own seat, move 8 is kept and sent by the final
							// dispatch instead.
							r = new Rectangle((int)(820*maxWidth), (int)(540*maxHeight),
									 (int)(35*maxWidth), (int)(20*maxHeight));
							if(r.getBounds().contains(x, y) )
							{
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
								if(isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId)
								{

									System.out.println("Sending message from paintDeclareTimer");
									arrImage = getCleanedList(arrImage);
									if(arrImage.size() > 0)
										_declareString = getDeclareString(arrImage);
									_selectedMove = 128;
									doSelectedAction();


									isCommiteDeclare = true;}
							}
						}
						// Grouping: New Group enters group mode, and Click to Group moves the
						// chosen cards to the front as a new group, followed by a separator and
						// the rest of the hand.
						if(!groupsFull)
						{
							if(isSorted == 2 && !isMultiSelect)
							{
								r = new Rectangle((int)(700*maxWidth), (int)(540*maxHeight),
										 (int)(35*maxWidth), (int)(20*maxHeight));
								if(r.getBounds().contains(x, y) )
								{
									isMultiSelect = true;
									arrMultiSelectedCardPosition = new ArrayList<>();	
								}
							}

							if(isSorted == 2 && isMultiSelect && arrMultiSelectedCardPosition.size()>1)
							{
								r = new Rectangle((int)(740*maxWidth), (int)(540*maxHeight),
										 (int)(35*maxWidth), (int)(20*maxHeight));
								if(r.getBounds().contains(x, y) )
								{
									isMultiSelect = false;
									// Chosen cards leave the index list by value (the raw list's
									// get returns an Integer object), so with two identical cards
									// the first copy goes; it has the same index anyway.
									ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
									arrMultiSelectedImageIcon = new ArrayList<>();
									arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition,arrImage);
									ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
									for(int i=0;i<intArrMultiSelect.size();i++)
									{
										if(intMainArrList.contains(intArrMultiSelect.get(i)))
										{
											intMainArrList.remove(intArrMultiSelect.get(i));
										}
									}
									arrImage.clear();
									// Separators left after the removal; five or more mean six
									// groups already.
									int occurrences = Collections.frequency(intMainArrList,-1);
									
									if(occurrences>=5)
									{
										groupsFull = true;
									}
									
									{
										arrImage = convertIntArrayIntoImageIcon(intMainArrList);
										arrImage = addNewGroup(arrImage,arrMultiSelectedImageIcon);
										
									}
									
								}

							}
						}	
							// Sort splits the hand by suit and orders each suit by index, jokers
							// last. Each icon's description is set to the bare card name, which
							// the name parsing accepts. After this isSorted is 2, and later server
							// hands no longer replace the layout.
							if(isSorted == 1)
							{
								r = new Rectangle((int)(620*maxWidth), (int)(540*maxHeight),
										 (int)(35*maxWidth), (int)(20*maxHeight));
								if(r.getBounds().contains(x, y) )
								{
									ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();
									if(arrImage.size() > 0)
									{
										isSorted = 2;
										ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
										newArr = makeSortedGroup(newArr);
										System.out.println(" sortedddddddd array in newArr : "+newArr);
										for(int i=0;i<newArr.size();i++)
										{
											String arrVal = newArr.get(i).toString();
											Card card = new Card(Integer.parseInt(arrVal));
											String strCard = card.toString();
											tempArrImg.add(i, Utils.getIcon("images/RummyDeals/cards/"+strCard+".png"));
											tempArrImg.get(i).setDescription(strCard);
											tempArrImg.get(i).setImage(Scalr.resize(tempArrImg.get(i),(int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));

										}
									}
									clickedNo = 0;
									isMultiSelect = false;
									if(arrMultiSelectedCardPosition != null)
									arrMultiSelectedCardPosition.clear();
									arrImage = getCleanedList(tempArrImg);
								}
							}
							
							// Pack on our turn before drawing sends move 1 and clears the timers.
							if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos && _selectedMove != 4)
							{
								r = new Rectangle((int)(660*maxWidth), (int)(540*maxHeight),
										 (int)(35*maxWidth), (int)(20*maxHeight));
								if(r.getBounds().contains(x, y) )
								{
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
				
				
			// Tabs of the info and announcement panel. The announcement tab only reopens when at
			// least two players were active in the last result.
			r = new Rectangle((int)(235*maxWidth), (int)(455*maxHeight),
					 (int)(35*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(x, y) && imgOrAnn == 1)
			{
				imgOrAnn=0;
			}
			r = new Rectangle((int)(283*maxWidth), (int)(455*maxHeight),
					 (int)(35*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(x, y) && imgOrAnn == 0 && prevNumActives>=2)
			{
				imgOrAnn=1;
			}
			
			r = new Rectangle((int)(425*maxWidth), (int)(455*maxHeight),
					 (int)(15*maxWidth), (int)(15*maxHeight));
			if(r.getBounds().contains(x, y))
			{
				imgOrAnn = -1;
			}
			
			
			// Report: opens the text pane. While it is open, cancel and close clear it, and submit
			// mails the text, showing the sent icon only if something was typed.
			r = new Rectangle((int)(900*maxWidth), (int)(540*maxHeight),
					 (int)(35*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(x, y))
			{
				reportOn = true;
				reportTB.setText("");
				reportPane.requestFocusInWindow();
				reportPane.setBounds( (int)(845*maxWidth), (int)(460*maxHeight),(int)(142*maxWidth), (int)(75*maxHeight));
				reportPane.setVisible(true);
				return;
			}
			if(reportOn)
			{
				r = new Rectangle((int)(880*maxWidth), (int)(535*maxHeight),
						 (int)(30*maxWidth), (int)(10*maxHeight));
				if(r.getBounds().contains(x, y))
				{
					clearReportProb();
					return;
				}
				r = new Rectangle((int)(975*maxWidth), (int)(430*maxHeight),
						 (int)(10*maxWidth), (int)(10*maxHeight));
				if(r.getBounds().contains(x, y))
				{
					clearReportProb();
					return;
				}
				
				r = new Rectangle((int)(918*maxWidth), (int)(535*maxHeight),
						 (int)(30*maxWidth), (int)(10*maxHeight));
				if(r.getBounds().contains(x, y))
				{
					System.out.println("coming here to submit...");
						String str = reportTB.getText();
						clearReportProb();
						sendMail(str);
						if(!str.isEmpty())
						flagMailSent = true;
				}
			}
			
			//Exit button
			r = new Rectangle((int)(970*maxWidth), (int)(5*maxHeight),
						 (int)(20*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(x, y))
			{
				owner.tryExit();
				chatMsgBox.setVisible(false);
				msgSend.setVisible(false);
				return;
			}
			r = new Rectangle((int)(715*maxWidth), (int)(535*maxHeight),
					 (int)(80*maxWidth), (int)(25*maxHeight));
			if(r.getBounds().contains(x, y) && !_tableOpen)
			{
				owner.tryExit();
				return;
			}
			
			//ICON CHIPS DEALSROOM
			if(isMaximized)
			r = new Rectangle((int)(10*maxWidth), (int)(485*maxHeight),
				 (imgRefChips.getIconWidth()), (imgRefChips.getIconHeight()));
			else
			r = new Rectangle(10, (485),
					 (imgRefChips.getIconWidth()), (imgRefChips.getIconHeight()));
			// Chip refresh: the new balance is the server value minus the current bet, pushed to
			// seat 0 and ServerProxy. setMaxAll sets isMaximized, so normally the scaled hit box
			// is the one tested.
			if(r.getBounds().contains(x, y) && flagChipsUpdate)
			{
				flagChipsUpdate = false;
				tot_amt_in_game = newValueChips-bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				ServerProxy.getInstance();
				ServerProxy._real_chips = tot_amt_in_game;
				newValueChips = 0;
			}
			
			isPopUp = false;
			
			// Sends the move a branch set, unless a response is still awaited.
			if(_selectedMove != -1 && !flagResponseAwaited)
			{
				doSelectedAction();
			}
			owner.repaint();
			
		}
 
    /**
     * hides the report pane and clears its text
     */
    private void clearReportProb() {
        reportOn = false;
        reportPane.setVisible(false);
        reportTB.setText("");
    }
 
    /**
     * converts the list of card numbers into a list of scaled card images.
     *
     * @param intMainArrList
     */
    private  ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList();
          for (int i = 0; i < intMainArrList.size(); i++) {
            int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
            Card card = new Card(cardNo);
            arrTempList.add(i, Utils.getIcon("images/RummyDeals/cards/" + card.toString() + ".png"));
            

            arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
           }
       
        return arrTempList;
    }
  
    /**
     * This method is used to get sorted card numbers if sortingByRank set to
     * true, OR it will just convert cardposition from ImageIcon object
     *
     * @param arrIcon
     * @param sortingByRank
     */
    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
        // With sortingByRank false, the result keeps hand order, including the separator entries
        // the class treats as -1. With true, cards are keyed by rank in a HashMap, so a later card
        // of the same rank replaces an earlier one and the output follows the map's order.
        ArrayList newArr = new ArrayList();
        HashMap<Integer, String> hm = new HashMap<Integer, String>();
        for (int i = 0; i < arrIcon.size(); i++) {
            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String[] tempImg2 = tempImg.split("\\/");
            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            Card card = new Card(cardName);
            if (!sortingByRank) {
                int cardNo = card.getIndex();
                newArr.add(cardNo);
            } else {
                System.out.println("%%%%%%%%%%% cardName:" + cardName);
                int cardNo = card.getRank();
                //sorting the cards in rank order
                hm.put(cardNo, cardName);
                System.out.println("%%%%%%%%%%% cardNo by rank:" + cardNo);
            }
        }

        if (sortingByRank) {
            //Get a set of the entries
            Set set = hm.entrySet();
            //Get an iterator
            Iterator i = set.iterator();
            // Display elements
            while (i.hasNext()) {
                Map.Entry me = (Map.Entry) i.next();
                System.out.print(me.getKey() + ": ");
                System.out.println(me.getValue());
                Card card = new Card(me.getValue().toString());
                newArr.add(card.getIndex());
            }
        }
        return newArr;
    }
 
    /**
     *
     * @param arrIcon
     * @param position
     * @return card number at position given
     */
    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
        // Uses the same name parsing as getCardNameFromImageIcon; mouseClicked relies on -1 to
        // refuse separator slots.
        ImageIcon tempImage = arrIcon.get(position);
        String tempImg = tempImage.toString();
        String[] tempImg2 = tempImg.split("\\/");
        String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
        String cardName = tempImg3[0];
        Card card = new Card(cardName);
        return card.getIndex();
    }
 
    /**
     * It removes continuous seq nos and returns actual list to convert int into
     * imageicon list
     *
     * @param arrIcon
     */
    private  ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
        // Normalises a hand. It drops a separator at either end, collapses runs of separators,
        // updates groupsFull, rebuilds the joker slots and group labels, and returns freshly
        // loaded icons. Callers replace arrImage with the result, so paint's labels and marks
        // match it. An empty input gives an empty list.
        ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
          ArrayList tempMainArrayList = new ArrayList();
        if (tempArr.size() > 0) {

              if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
                tempArr.remove(0);
            }
            if (tempArr.size() > 0 && Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
                tempArr.remove(tempArr.size() - 1);
            }
            int i = 0;
            // Collapsing starts over after each removal: [3, -1, -1, -1, 7] becomes [3, -1, -1, 7]
            // and then [3, -1, 7].
            while (tempArr.size() > 0 && i < tempArr.size() - 1) {

                int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
                int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
                // With -1 as the separator, a sum of -2 here means two separators side by side.
                if (tempVal1 + tempVal2 == -2) {

                    // two separators in a row: drop one and scan again from the start
                    tempArr.remove(i + 1);
                    i = 0;
                    continue;
                }
                i++;
            }
             //five or more group separators mean the groups are full
            int occurrences = Collections.frequency(tempArr, -1);

            // Five separators mean six groups, the most the hand may hold.
            if (occurrences >= 5) {
                groupsFull = true;

            } else {
                groupsFull = false;
            }
            //get joker pos here and make everything else updated
            arrJokerCardPosition = new ArrayList();
            // Reads rummyJokers, so the joker must be known before a non-empty hand is cleaned. A
            // slot is marked when its index equals any of the four joker indexes.
            for (int j = 0; j < tempArr.size(); j++) {                
                for (int k = 0; k < rummyJokers.length; k++) {
                    int tempNo = Integer.parseInt(tempArr.get(j).toString());
                    if (tempNo == rummyJokers[k]) {
                        arrJokerCardPosition.add(j);
                        break;
                    }
                }
            }            

            tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
        }
        // Labels come from the cleaned list, so arrValidInvalid has one entry per group of the
        // returned hand.
        arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
        return tempMainArrayList;
    }
  
     /**
     * This method used to create the arrlist of image icons at the given
     * sequence nos of multiple selected.
     *
     * @param arrSequenceNos
     * @param sourceIconList
     */
    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList) {
        ArrayList arrIconList = new ArrayList();
        
        // Sorts the chosen slots in place, so the new group keeps hand order whatever order the
        // cards were clicked in.
        Collections.sort(arrSequenceNos);

        for (int i = 0; i < arrSequenceNos.size(); i++) {
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);

        }
        return arrIconList;
    }

    /**
     * This method takes a list of card numbers and returns them sorted within
     * each suit, the suits separated by -1 and jokers placed last.
     *
     * @param sortedNoList
     */
    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
        // Buckets cards by index range (below 13, 13-25, 26-38, 39-51, and 161-163 for jokers),
        // sorts each suit, and puts -1 before every bucket after the first range. An empty first
        // bucket therefore leaves a leading -1, which getCleanedList removes. Jokers keep input
        // order. [40, 2, 15, 0, 161] gives [0, 2, -1, 15, -1, 40, -1, 161]. Indexes outside these
        // ranges are not copied.
        ArrayList deckArray = new ArrayList();
        ArrayList cArray = new ArrayList();
        ArrayList dArray = new ArrayList();
        ArrayList hArray = new ArrayList();
        ArrayList sArray = new ArrayList();

        ArrayList joArray = new ArrayList();

        for (int i = 0; i < sortedNoList.size(); i++) {
            int cardNo = sortedNoList.get(i);
            if (cardNo < 13) {
                cArray.add(cardNo);
            } else if (cardNo <= 25) {
                dArray.add(cardNo);
            } else if (cardNo <= 38) {
                hArray.add(cardNo);
            } else if (cardNo <= 51) {
                sArray.add(cardNo);
            } else if (cardNo >= 161 && cardNo <= 163) {
                joArray.add(cardNo);
            }
        }
        if (cArray.size() > 0) {
            Collections.sort(cArray);

            for (int i = 0; i < cArray.size(); i++) {
                deckArray.add(cArray.get(i));
            }
        }
        if (dArray.size() > 0) {
            Collections.sort(dArray);

            for (int i = 0; i < dArray.size(); i++) {
                if (i == 0) {

                    deckArray.add(-1);
                }
                deckArray.add(dArray.get(i));
            }
        }
        if (hArray.size() > 0) {
            Collections.sort(hArray);

            for (int i = 0; i < hArray.size(); i++) {
                if (i == 0) {

                    deckArray.add(-1);
                }
                deckArray.add(hArray.get(i));
            }
        }
        if (sArray.size() > 0) {
            Collections.sort(sArray);


            for (int i = 0; i < sArray.size(); i++) {
                if (i == 0) {

                    deckArray.add(-1);
                }
                deckArray.add(sArray.get(i));


            }

        }
        if (joArray.size() > 0) {


            for (int i = 0; i < joArray.size(); i++) {
                if (i == 0) {

                    deckArray.add(-1);
                }
                deckArray.add(joArray.get(i));


            }

        }
        return deckArray;
    }
 
    /**
     * It appends a group separator and then the main cards after the selected
     * cards, and returns the cleaned list
     *
     * @param mainArray
     * @param multiSelectArray
     */
    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {
        // Builds [chosen cards, separator, rest of hand] inside the chosen list itself, then
        // cleans it; an empty rest leaves a trailing separator that cleaning drops.
        int startPos = multiSelectArray.size();
        multiSelectArray.add(startPos, Utils.getIcon("images/RummyDeals/cards/--.png"));
        multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
        for (int i = 0; i < mainArray.size(); i++) {

            startPos = startPos + 1;
            multiSelectArray.add(mainArray.get(i));

        }

        multiSelectArray = getCleanedList(multiSelectArray);
        return multiSelectArray;
    }

    /**
     * Takes unscaled coordinates (callers divide by maxWidth and maxHeight) and returns the hand
     * slot, 20 pixels per slot from x 320, so x 365 gives slot 2. Points outside the 990 by 55 row
     * give -1. Callers handle slots past the end of the hand.
     */
    private int getPosition(double mouseX, double mouseY) {


        Rectangle r = new Rectangle(320, 340, 990, 55);
        if (r.getBounds().contains(mouseX, mouseY)) {

            return ((int) mouseX - 320) / 20;
        }
        return -1;
    }

    /////////////////// methods used while sending actions to server //////////////
    public void doSelectedAction() {
        // Turns selectedVPOption into a DealsPlayAction and sends it with the panel's guid,
        // recording the send time. 101 clears the cards locally, 102 and 103 send the seat request
        // for the chosen table, 104 sends _selectedMove, and 110 asks for the table list; any
        // other value sends nothing.
        DealsPlayAction ba = null;

        switch (selectedVPOption) {

            case 101:
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0.0;

                break;
            case 102:
            case 103:

                // Seat requests need a chosen table. Afterwards _pos is -1 until a game is
                // running, when it goes back to the seat doDeals last confirmed.
                if (_tid != -1) {


                    ba = new DealsPlayAction(162, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);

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
                // Set before the checks below, so a move that is not sent still blocks clicks
                // until the next result arrives.
                flagResponseAwaited = true;

                // Chat, sit out and sit in go out at any time. Other moves go only on our turn,
                // except declares (8 and 128), which are accepted off-turn in the declare phase.
                if (_selectedMove == 256 || _selectedMove == 512 || _selectedMove == 1024) {


                    ba = new DealsPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);




                    _declareString = "test";


                } else {


                    if (_pos == _nextMovePos) {

                        ba = new DealsPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                        _rummytypeSel = -1;
                        _rummySelPlyr = "-1";

                        posBox = -1;
                        dispPenalString = "";
                        // Locks the hand until the server answers; doDeals unlocks it unless the
                        // last move text contains "Left".
                        makeCardsRegUnclickable = true;


                        _declareString = "test";
                        tempClickedCardPosition = -1;
                        tempCard = null;
                    } else if (_selectedMove == 8 || _selectedMove == 128) {

                        ba = new DealsPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                        _rummytypeSel = -1;
                        _rummySelPlyr = "-1";

                        posBox = -1;
                        dispPenalString = "";
                        makeCardsRegUnclickable = true;

                        // Off-turn declares clear _selectedMove here, so mouseClicked's final
                        // dispatch does not send them a second time.
                        _selectedMove = -1;
                    }
                }



                break;

            case 110:
                ba = new DealsPlayAction(161, _tid, _pos, -1, "0", _declareString);




                break;
            default:
                break;
        }
        if (ba != null) {
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : " + ba.getMoveDetails());
        }
    }

    @Override
    protected void procedPopUp(int i, ClientRoom rgc, ClientPlayerController p, MouseEvent me) {
    }

    @Override
    protected void proceedPopUpDealer(ClientRoom rgc, MouseEvent me) {
    }

    @Override
    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo()) {
            return true;

        }
        return false;
    }

    @Override
    public double getPlayerMoneyAtTable() {
        int n = owner.getPlayerNo();
        if (n < 0) {
            return -1;
        }
        // Returns -1 when the owner has no seat number.
        return players[n].getAmountAtTable();
    }

 
    @Override
    public void doGameStart() {
    }

   

    @Override
    public void moveAllBetsToCenterNow() {
        int sum = 0;
        for (int i = 0; i < players.length; i++) {
            sum += players[i].getAmountAtTable();
            players[i].setAmountAtTable(0.0);
        }
    }

    

    @Override
    public void doDecisionTimeout() {
        if (lastSendedBetAction == null) {
            return;
        }
        double money = lastSendedBetAction.getBet();
        if (money == 0) {
            return;
        }
        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && !players[playerNo].isNullPlayer()) {
            return;
        }

    }
    private BettingAction lastSendedBetAction = null;

    @Override
    public void setLastSendBetAction(BettingAction ba) {
        lastSendedBetAction = ba;
    }

	/**
	 * Applies one server result. After filtering by table and handling kicks and rejections, a
	 * result is one of three kinds: a chip-only update, a lobby table list, or table state. Table
	 * state updates timers, round and game records, seats, hand, discard pile, joker and declare
	 * phase in that order. Closing steps then set the panel, the table-full flag and card
	 * visibility from the new counts. Later steps read fields earlier steps set, and _selectedMove
	 * still holds the move that led to this result.
	 */
	@Override
	public void doDeals(Action action) {

		int numActives = 0;
		// flag keeps the previous game-on value and prevNAP the previous turn seat, to detect a
		// game start and a turn change.
		boolean flag = isGameOn;
		int prevNAP = _nextMovePos;
		if (action instanceof DealsResultAction) {

			DealsResultAction tra = (DealsResultAction) action;
			// Results for another table are ignored once a table is chosen.
			if((_tid != -1) && (_tid != tra.getTid())){
				return;
			}
			// if player has been kicked out
			if (tra.getKickedPos() > -1) { // player kicked out
				int kickedOutPos = tra.getKickedPos();
				// Only our own kick closes the client, after a one-second pause; a kick of another
				// seat just ends processing here.
				if (kickedOutPos == this._pos) {
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(
							owner,
							"Server kicked out player: "
									+ tra.getKickedReason(), "Close client",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE, null,
							new Object[] {},
							null);
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception ex) {
					}
					System.exit(0);
				}
				return;
			}
			// Any result counts as the answer to the awaited request.
			flagResponseAwaited = false;
			// A rejected seat request (102 or 103) unlocks the hand and stops here; a rejected
			// move (104) shows the message and continues.
			if (selectedVPOption == 103 || selectedVPOption == 102
					|| selectedVPOption == 104) {
				String msgDrop = ((DealsResultAction) action)
						.getMsgDropStatus();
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

					// The error dialog closes itself, with its owner frame, after 5 seconds
					// without blocking.
					final JOptionPane pane = new JOptionPane("ERROR");
					final JDialog dialog = pane.createDialog(new JFrame(),
							msgDrop);

					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					final Timer timer = new Timer(5000, new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							dialog.setVisible(false);
							dialog.dispose();
							dialog.getOwner().dispose();
						}
					});
					timer.setRepeats(false);
					timer.start();
					dialog.setModal(false);
					dialog.setVisible(true);

					if (selectedVPOption == 103 || selectedVPOption == 102) { // un-lock
						// for
						// drop/leave
						// rejection
						makeCardsRegUnclickable = false;
						_selectedMove = -1;

						return;
					}
				}
			}

			// A new turn seat clears the time bank and move counter so both reload below.
			if (prevNAP != tra.getNextMovePos()) {
				disProt = -1;
				_counterMoves = -1;
			}

			// Time bank in 10-second chunks: 1..10 gives one chunk of that length (L), 11..20 two
			// chunks of half (M), above 20 three chunks of a third (F). 30 gives three chunks of
			// 10, and 25 three of 8.
			if(disProt == -1) {
				disProt = tra.getDiscProtStatus();

				    if(disProt > 0 && disProt <= 10) {
				       _counterTimeBank = disProt;
				       TimeBankCount = 1;
				       counterValue = "L";
				   } else if(disProt > 10 && disProt <= 20) {
					   TimeBankCount = 2;
					   _counterTimeBank = disProt/TimeBankCount;
					   counterValue = "M";
				   } else if(disProt > 20) {
					   TimeBankCount = 3;
					   _counterTimeBank = disProt/TimeBankCount;
					   counterValue = "F";

				   } else { // no time bank
					   _counterTimeBank = 0;
					   TimeBankCount = 0;
				   }
				System.out.println ("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : " + _counterTimeBank
						+ " , counterValue : " + counterValue + " , disProt : " + disProt);
			}

			this.isGameOn = tra.getGameOn();
			
			System.out.println("round nooooooo before init called serverRoundNo : " + plyrRoundNo + " , tra.getRoundNo() : " + tra.getRoundNo());
			// A new round number resets per-round state.
			if((plyrRoundNo != -1) && (plyrRoundNo != tra.getRoundNo())) 
			{
				initGame();
				plyrRoundNo = tra.getRoundNo();
			}

			// First round of a new game: scores, names and chips are cleared, gameNo goes up and
			// the history round count restarts.
			if((plyrRoundNo == -1) && (tra.getRoundNo() == 1)) 
			{
				System.out.println ("vikas coming here.........................");
				for(int i=0; i < 6; i++){
					ArrayList<Integer> temp = new ArrayList<Integer>();
					playersPts.put(i,temp);
					temp = new ArrayList<Integer>();
					totalpts.put(i,temp);
				}
				for(int m=0; m < 6; m++)
				{
					total.clear();
					playerChips[m] = "";
				}
				playersActive.clear();
				playersName.clear();

				gameNo++;
				roundNo = 0;
				plyrRoundNo = 1;
				System.out.println("ENTERRRRRRRRRRRRRRR DOOOOOOOO");
			}

			// A chip-only result: the refresh icon appears and the value waits for the player's
			// click.
			if(tra.isResultNull())
			{
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			if (tra.getGameDetails() != null) {

				// Lobby list: ":" separates tables, and slot k takes the k-th entry, empty entries
				// skipped but still counted. Each entry is "points`deals" followed by
				// quote-separated table id, max players, current count and player details.
				String strTables[] = tra.getGameDetails().split("\\:");
				for(int k =0; k < strTables.length; k++){
					if(strTables[k].length() > 0){
						String detTable[] = strTables[k].split("\\'");
						String detValue[] = detTable[0].split("\\`");
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detValue[0])); 
						_tablesInfo[k].setDeals(Integer.parseInt(detValue[1])); 
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
						if(_tablesInfo[k].getCountCurrentPlayers() > 0)
							if(detTable.length>4)
								_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
					}
				}

				return;
			} 
			else {
				this._gid = tra.getGid();

				// A reported seat that differs from ours makes us a seated player at that table,
				// with the join move recorded.
				if (tra.getCurrPos() != -1) {
					if ((_pos == -1) || (_pos != tra.getCurrPos())) {
						_pos = tra.getCurrPos();
						this.posOnTable = _pos;
						if (_pos != -1) {
							_isPlayer = 2;
							_tableOpen = true;
							_selectedMove = 64;
							this._tid = tra.getTid();
						}

					}
				}

				// Unset, or not seated with no seat reported: observer.
				if ((this._isPlayer == 0)
						|| ((this._isPlayer != 2) && (tra.getCurrPos() == -1)))
					this._isPlayer = 1; // move to observer when game
				// table just loaded or when switch
				// tables

				String checkPenal = tra.getPenalStatus();
				if((checkPenal != null) && !(checkPenal.isEmpty()))
				{
					if(reqForPenaltyInfoSent == 1)
					{
						dispPenalString = "PENALTY - "+checkPenal;
					}
				}
				int prevGrid = this._grid;
				this._grid = tra.getRummyGrid();
				if(tra.getDealerPos() > -1)
					_dealerPos = tra.getDealerPos();
				if(tra.getRummyPlyrPos() > -1)
					_rummyPlyrPos = tra.getRummyPlyrPos();
				if(tra.getHandId() > 1) 
				{
					setHandId(tra.getHandId());
					owner.updateTitle();
				}

				potValue = tra.getPotValue();

				// Chat arrives encrypted and is added only if it decrypts to non-empty text.
				String getChatMsgEncr = null;
				if(tra.getChatMsg()!= null) {
					getChatMsgEncr = decrypt(tra.getChatMsg());
					System.out.println(" chat measssgeeee : "+getChatMsgEncr);
				}

				if(getChatMsgEncr != null && !getChatMsgEncr.isEmpty())
					addChatMsgString(getChatMsgEncr);

				allRoundResultStr = tra.getRoundResult();
				roundWinnerPlayer = tra.getRoundWinner();
				currentRoundResult = tra.getCurrentRoundResult();
				totalScore = tra.getTotalScore();
				_winnerPos = tra.getWinnerPos();
				gameString = tra.getGameString();
				tra.getRoundNo();
				
				// Game string: "|" separates "pos'name'pot" entries. Each pot is rounded to two
				// decimals into playerChips (12.346 gives 12.35), and the game is marked over.
				if ((gameString != null) && !(gameString.isEmpty())) {

					int winnerPos = -1;
					String winnerName = "";
					double pot = 0;
					String potVal = "";

					if (gameString.contains("|")) {
						String[] value = gameString.split("\\|");

						for (int i = 0; i < value.length; i++) {
							String[] player = value[i].split("\\'");
							winnerPos = Integer.parseInt(player[0]);
							winnerName = player[1];
							pot = Double.parseDouble(player[2]);
							double roundOff = (double) Math.round(pot * 100) / 100;
							potVal = String.valueOf(roundOff);
							playerChips[winnerPos] = potVal;
							System.out.println( "CHIPSSSSS 1111111111111111111111 : " + playerChips[winnerPos].toString()
									+ " , winnerPos : " + winnerPos);
						}
					} else {
						String[] player = gameString.split("\\'");
						winnerPos = Integer.parseInt(player[0]);
						winnerName = player[1];
						pot = Double.parseDouble(player[2]);
						double roundOff = (double) Math.round(pot * 100) / 100;
						potVal = String.valueOf(roundOff);
						playerChips[winnerPos] = potVal;
						System.out.println( "CHIPSSSS 222222222222222222222 : "+ playerChips[winnerPos].toString()
								+ " , winnerPos : " + winnerPos);
					}

					plyrRoundNo = -1;
					isGameOn = false;
				}
				if ((currentRoundResult != null) && !(currentRoundResult.isEmpty()) 
						&& (totalScore != null) && !(totalScore.isEmpty())) {
					getRoundResult(currentRoundResult,totalScore);
				}

				if ((allRoundResultStr != null) && !(allRoundResultStr.isEmpty())) {
					getResultString(allRoundResultStr);
				}

				amountWon = tra.getStringAmtWon();

				// Amount string "pos'amount|..." fills plyrsWinningAmt; seats not named keep 0.99.
				if ((amountWon != null) && !(amountWon.isEmpty())) {
					System.out.println ("amountWon : " + amountWon);
					int pos = -1;
					plyrsWinningAmt = new double[6];
					for(int x=0; x < 6; x++)
						plyrsWinningAmt[x] = 0.99;
					amountWonSize= amountWon.split("\\|");
					for (int i = 0; i < amountWonSize.length; i++) {
						System.out.println("amountWonSize ============>>>>>>>>>> : " + amountWonSize[i]);
						String[] amtStrdd = amountWonSize[i].split("\\'");
						System.out.println("amtStrdd length : "+ amtStrdd.length);

						pos = Integer.parseInt(amtStrdd[0]);
						plyrsWinningAmt[pos] = Double.parseDouble(amtStrdd[1]);
						System.out.println( "bbbbbb44444444444444 j , plyrsWinningAmt[pos] : "
								+ plyrsWinningAmt[pos] + " , pos : " + pos);
					}
				}

				_potsCount = 1;

				_grid = tra.getRummyGrid();

				_lastMovePos = tra.getLastMovePos();

				tra.getLastMoves();

				_lastMoveStr = tra.getLastMoveStr();

				tra.getFixDealerProcess();

				String fixDealerCards = tra.getFixDealerCards();

				// Dealer-selection cards "pos`card", joined by quotes, begin a new game view:
				// per-round state resets and the seat-choice animation waits for them.
				if((fixDealerCards != null) && (!fixDealerCards.isEmpty()))
				{
					for(int i =0; i<6; i++)
						arrFixDealerCards[i] = null;
					String[] tempArr = fixDealerCards.split("\\'");
					for(int i =0; i<tempArr.length;i++)
					{
						String[] tempString = tempArr[i].split("\\`");

						int index = Integer.parseInt(tempString[0]);
						ImageIcon crd = Utils.getIcon("images/RummyDeals/cards/"+tempString[1]+".png");
						crd.setImage(Scalr.resize(crd,(int)(30*maxWidth),(int)(30*maxHeight), null));
						arrFixDealerCards[index] = crd;
					}
					initGame();
					isCardsShown = 0;
					showTag = false;
					_lastMovePos = -1;
					imgOrAnn = -1;
				}

				this._nextMoves = tra.getNextMoves();
				this._nextMovePos = tra.getNextMovePos();

				isManualSplit = tra.getManualSplit();
				manualSplittorPos = tra.getManualSplittorPos();

				// Drawing allowed sets prompt state 1; otherwise discarding allowed sets state 2,
				// which paint repeats.
				if (((_nextMoves & 0x0002) == 0x0002))
				{
					playChooseCardSound = 1;
					playChooseCardSoundTime = System.currentTimeMillis();
				}
				else if (((_nextMoves & 0x0004) == 0x0004))
				{
					playChooseCardSound = 2;
					playChooseCardSoundTime = System.currentTimeMillis();
				}
				else
				{
					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
				}

				System.out.println ("DOOOOOOOOOOOOOOOOOOOOOOOOOM  _lastMoveStr  : "+_lastMoveStr
						+" , _nextMovePos : "+_nextMovePos);

				// changes for Drop over start first game for the first time
				System.out.println ("counter : " + _counterMoves);
				
				// A running turn reloads the counter only when it has run out or was cleared.
				if( (_nextMovePos > -1) && ((_counterMoves <= 0)))
				{
					_counterMoves = counterMovesVal;
				}
				System.out.println (" new counter : " + _counterMoves);
				
				if (tra.getPlayerCount() > 0) {

					boolean alertShown = false;

					// The first time two players are present while we are seated, a 60-second
					// countdown starts.
					if((_playerCount <=1) && (tra.getPlayerCount() >=2)
							&& (firstTimeCounterRuns == 0) && (_pos != -1))
					{
						counterNextGame = 60;
						firstTimeCounterRuns = 1;
						imgOrAnn = 1;
						System.out.println("cntr4 : " + counterNextGame);
					}

					// A drop from two or more players to one shows a self-closing alert, which
					// also suppresses the can't-proceed alert below.
					if((tra.getPlayerCount() < 2) &&
							(_playerCount >= 2) && (tra.getPlayerCount() == 1) && (_pos != -1)) {
						JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");

						final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");

						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						
						final Timer timer = new Timer(5000,new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								dialog.setVisible(false);
								dialog.dispose();
								dialog.getOwner().dispose();
							}
						});
						timer.setRepeats(false);
						timer.start();
						dialog.setModal(false);
						dialog.setVisible(true);
						alertShown = true;
					}

					this._playerCount = tra.getPlayerCount();

					this._playerDetails = tra.getPlayerDetails();

					// Player details "pos:name:status:total" rebuild the seat table: posUsed and
					// playerStatusVal per seat, with numActives counting statuses 2, 128 and 2048.
					if (this._playerDetails != null) {

						arrPositionUsed.clear();

						for(int i =0 ; i < 6; i++)
							posUsed[i] = 0;

						playerStatusVal.clear();

						for (int i = 0; i < _playerCount; i++) {
							String[] playerDets = this._playerDetails[i]
									.split("\\:");

							int pos = Integer.parseInt(playerDets[0]);
							String ply_names = playerDets[1];
							
							System.out.println("values of players are : "+ply_names);
							
							int stat = Integer.parseInt(playerDets[2]);
							posUsed[pos] = stat;
							if((stat == 2) || (stat == 128)
									|| (stat == 2048))
									numActives++;
							// Our own seat sets status and playerActiveOnTable: bit 2 gives 1,
							// anything else 2. Losing status 2 while active hides the hand. The
							// status bits also settle a pending sit request through prevSitOutVal.
							if (pos == _pos) {
								if((playerActiveOnTable == 1) && (stat != 2))
									isCardsShown = -1;
								double pTotal = Double.parseDouble(playerDets[3]);
								status = Integer.parseInt(playerDets[2]);
								
								
								if ((status & 2) == 2) {
									playerActiveOnTable = 1;
									arrPositionUsed.add(pos);
									if(prevSitOutVal == 64) // previously sitting out
									{
										this.isSitOut = 0;
									}
								}
								else if ((status & 128) == 128) {
									playerActiveOnTable = 2;
									System.out.println("status value : "+ status);
									dispPenalString = "";
								}
								else {
									playerActiveOnTable = 2;
									System.out.println("status value : "+ status);
									dispPenalString = "";
								}
								if((status & 64) == 64)
								{
									if(prevSitOutVal == 2)					
										this.isSitOut = 2;
								}
							}
							playerStatusVal.put(pos,Integer.parseInt(playerDets[2]));
						}

						if((_playerCount >= 2) && (fixDealerCards != null) && !(fixDealerCards.isEmpty())) {
							isPositionAnimationShown = 1;
						}

						System.out.println("posanimshown : " + isPositionAnimationShown + ", arrfixdealer : "+ arrFixDealerCards);
						System.out.println("arrpos : " + arrPositionUsed);
						System.out.println("how many cards : " + arrImage.size());
						
						
						
						// Active players falling from two or more to one while we play raises the
						// can't-proceed alert.
						if(!alertShown && (prevNumActives >= 2)
							&& (numActives == 1) && ((status == 2) || (status == 128))) {

							JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table.");

							final JDialog dialog = pane.createDialog(new JFrame(), "ALERT");

							dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
							final Timer timer = new Timer(5000,new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									dialog.setVisible(false);
									dialog.dispose();
									dialog.getOwner().dispose();
								}
							});
							timer.setRepeats(false);
							timer.start();
							dialog.setModal(false);
							dialog.setVisible(true);
						}
					}

				}

				// Round over: sounds stop, the winner is recorded (at most nine kept), tags and
				// penalty text clear, and the winner's cards are built. If we were seated, a
				// history row is added. The hand is then emptied.
				if (_winnerPos != -1) {
					clearReportProb();
					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
					SoundManager.loopTest();
					SoundManager.stopAudio(SoundManager.rummychoosecard);
					SoundManager.stopAudio(SoundManager.rummyplsdiscard);
					// keep only the most recent winner positions
					if (prevWinnerPos.size() <= 8) {
						prevWinnerPos.add(_winnerPos);
					} else {
						prevWinnerPos.remove(0);
						prevWinnerPos.add(_winnerPos);
					}
					_dealerPos = -1;
					_rummyPlyrPos = -1;
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";

					String tempWinnerCards = tra.getWinnerCards();
					String winnerCardsString = tra.getWinnerCardsString();
					System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards
							+ " , winnerCardsString : " + winnerCardsString);
					// Grouped winner cards ("`" inside a group, "|" between groups) are used
					// before the flat quote-separated list.
					if ((winnerCardsString != null) && !(winnerCardsString.isEmpty())) {
						arrImageWinner = new ArrayList<ImageIcon>();
						arrImageWinner = getResultWindowString(winnerCardsString);
					}
					else if ((tempWinnerCards != null) && !(tempWinnerCards.isEmpty())) {
						arrImageWinner = new ArrayList<ImageIcon>();
						String[] cards = tempWinnerCards.split("\\'");
						for (int i = 0; i < cards.length; i++) {
							ImageIcon img = Utils.getIcon("images/RummyDeals/cards/" + cards[i] + ".png");
							img.setImage(Scalr.resize(img, (int)(58 * maxWidth), (int)(70 * maxHeight), null));
							arrImageWinner.add(i, img);
						}
					}

					String totalPt = "0";
					String roundScore = "0";
					// The history row uses our last round score and total, and our hand's
					// grouping, with one history image per card.
					if (playerActiveOnTable > 0) {
						int j = playersPts.get(_pos).size() - 1;
						roundScore = Integer.toString(playersPts.get(_pos).get(j));
						totalPt = Integer.toString(total.get(_pos));
						String playerCa = "";
						String[] tempImg3 = null;
						String temp = getDeclareString(arrImage);
						System.out.println("declare String =========== >>>>>>>>> : " + temp);
						// build the card images for the game history row
						if (temp.contains("|")) {
							String[] tempImg2 = temp.split("\\|");
							for (int m = 0; m < tempImg2.length; m++) {
								tempImg3 = tempImg2[m].split("\\`");
								for (int n = 0; n < tempImg3.length; n++) {
									System.out.println("tempImg3 ========================================= : "
											+ tempImg3[n].toString());
									playerCa = playerCa + "<img src="
											+ Utils.class.getResource("images/historyCards/" + tempImg3[n] + ".png")
											+ " width='30' height='30' alt='card'>";
								}
							}
						}
						else {
							tempImg3 = temp.split("\\`");
							for (int m = 0; m < tempImg3.length; m++) {
								System.out.println("tempImg3 =============>>>>>>>> : " + tempImg3[m].toString());
								playerCa = playerCa + "<img src="
										+ Utils.class.getResource("images/historyCards/" + tempImg3[m] + ".png")
										+ " width='30' height='30' alt='card'>";
							}
						}
						gameHistString = gameHistString
								+ "<tr><td width='5%' height='69'>" + gameNo + "</td>"
								+ "<td width='5%' height='69'>" + (++roundNo) + "</td>"
								+ "<td width='10%' height='1'>" + tra.getHandId() + "</td>"
								+ "<td width='45%' height='1'>" + playerCa + "&nbsp;</td>"
								+ "<td width='20%' height='1'>" + roundScore + "&nbsp;</td>"
								+ "<td width='20%' height='1'>" + totalPt + "&nbsp;</td></tr>";
					}
					playingCards = "";
					arrImage.clear();
				}

				String rummyJocker = tra.getRummyJoker();
				// A new cut joker replaces the joker image and the four joker indexes.
				if (rummyJocker != null && !rummyJocker.isEmpty()) {
					imgRummyJokerCard = Utils.getIcon("images/RummyDeals/cards2/"
							+ rummyJocker + ".png");
											
					imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,
									(int)(40 * maxWidth), (int)(35 * maxHeight), null));
					_rummyCardJoker = new Card(rummyJocker);
					rummyJokers = getAllJokers(rummyJocker);
				}

				if ((!(tra.getCards() == null)) && !(tra.getCards().isEmpty())) {
					playingCards = tra.getCards();
				}

				cardNewlyAdded = tra.getNewCardAdded();
				// After a draw (move 2 with 13 cards) only the new card is appended and the hand
				// moves to 14 cards; the rest of the hand is kept as arranged.
				if(_selectedMove == 2 && (is13Cards))
				{
					if ((cardNewlyAdded != null) && !(cardNewlyAdded.isEmpty())) {
					arrImage.add(arrImage.size(), Utils.getIcon("images/RummyDeals/cards/"+ cardNewlyAdded+ ".png"));
					arrImage.get(arrImage.size() - 1).setImage(Scalr.resize(arrImage.get(arrImage.size() - 1),
							(int)(cardWidth * maxWidth),(int)(cardHeight * maxHeight), null));
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";
					is14Cards = true;
					is13Cards = false;
				    }
				}
				else if((tra.getCards() != null) && !(tra.getCards().isEmpty()))
				{
					// A full server hand replaces ours only before the first sort, and not right
					// after a discard or a loser declare. A first hand starts the dealing
					// animation if no turn is set yet; otherwise it shows at once.
					if (_selectedMove != 4 && _selectedMove != 128
							&& isSorted == 0) {
						ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();
						
						String[] cards = tra.getCards().split("\\'");
						for (int i = 0; i < cards.length; i++) {
							tempArrImg.add(i, Utils.getIcon("images/RummyDeals/cards/"
									+ cards[i] + ".png"));
							tempArrImg.get(i).setImage(Scalr.resize(tempArrImg.get(i),(int)(cardWidth * maxWidth),(int)(cardHeight * maxHeight), null));
						}
						arrImage = getCleanedList(tempArrImg);
						isSorted = 1;
						if((isCardsShown == 0)) {
							if(_nextMovePos == -1)
								isCardsShown = 1;
							else
								isCardsShown = 2;
							is13Cards = true;
							is14Cards = false;
						}
					}
				}
				
				System.out.println ("CARDSSSSSSSSSSSSSSSSSS : " + arrImage);

				tra.getTimer();
				if( tra.getBreakOutMatch() == 1)
				{
					breakOutMatch = true;
				}

				String dealingOrder = tra.getDealingOrder();
				arrDealingOrder.clear();
				if ((dealingOrder != null) && !(dealingOrder.isEmpty())) {
					String[] tempArr = dealingOrder.split("\\'");
					for (int i = 0; i < tempArr.length; i++) {
						arrDealingOrder
								.add(Integer.parseInt(tempArr[i]));
					}
				}

				String dis = tra.getDiscardCard();
				if ((dis != null) && !(dis.isEmpty())) {
					imgDiscardedCard = Utils
							.getIcon("images/RummyDeals/cards/" + dis
									+ ".png");
					imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,	(int)(50 * maxWidth), (int)(60 * maxHeight), null));
					Card tempCard = new Card(dis);
					discardCardNo = tempCard.getIndex();
				}
				else
				{
					imgDiscardedCard = null;
					discardCardNo = -1;
				}

				// With fewer than two players, the table cards are hidden.
				if(_playerCount <= 1)
				{
					imgDiscardedCard = null;
					imgRummyJokerCard = null;
					isCardsShown = 0;
					discardCardNo = -1;
				}
				
				// The move from the click has now been used.
				this._selectedMove = -1;

				this._validDeclarePlayer = tra.getValidDeclarePlayer();

				this._validDeclarePlyrId = tra.getValidDeclarePlayerID();

				// change for Drop over start first game
				if((this._nextMovePos == 111) &&
						(this._validDeclarePlayer !=null) && (!this._validDeclarePlayer.isEmpty()))
				{
					// Declare phase: next-move seat 111 with a declarer name; everyone gets
					// counterMovesVal - 2 seconds.
					isValidDeclare = true;
					_counterMoves = counterMovesVal - 2;
				}
				else
				{
					isValidDeclare = false;
				}

				
				// Cards stay locked after a move text containing "Left".
				if((!_lastMoveStr.contains("Left"))) {
					makeCardsRegUnclickable = false;
					_selectedMove = -1;
				}
				
				
				// With two or more active players, a round end, a game end or our first result at
				// the table sets the next countdown. Within the deal count it is 10 seconds to the
				// next round; otherwise it is the server's next-game timer.
				if(numActives >= 2 && (_winnerPos > -1
						|| ((gameString != null) && !(gameString.isEmpty()))
						|| (firstTimeCounterRuns == 0 && _pos != -1)))
				{
					// change for Drop over start first game
					int deals = 2;
					if( _tid >= 4 &&  _tid <= 7)
					{
						deals = 3;
					}
					else if( _tid >= 8)
					{
						deals = 6;
					}
					if(_winnerPos > -1) { // game declares
						if((tra.getRoundNo() > 0) && (tra.getRoundNo() < deals))
						{
							/*
							 * more rounds to come: counter starts
							 * with 10 secs for the next round
							 */ 
							counterNextGame = 10;
							imgOrAnn = 2;
						}
						else
						{
							counterNextGame = tra.getTimerNG();
							imgOrAnn = 1;
						}

						// Tie check over active totals ("pos'score'status" entries with status 2
						// or 128): a score equal to the lowest so far means a tie-break round in 5
						// seconds. 40, 25, 25 ties at the third entry.
						boolean sameScores = false;
						int lowScorePos = -1;
						double lowScore = 1000.00;
						String[] toks = totalScore.split("\\|");
						for (int i = 0; i < toks.length; i++) {
							if(!toks[i].isEmpty()) {
								String[] toks2 = toks[i].split("\\'");
								int p = Integer.parseInt(toks2[0]);
								double s = Double.parseDouble(toks2[1]);
								int t = Integer.parseInt(toks2[2]);
								if((t == 2) || (t == 128))
								{
									if(s < lowScore) {
										lowScore = s;
										lowScorePos = p;
									}
									else if ((s == lowScore)
											&& (lowScorePos != -1)) {
										sameScores = true;
										break;
									}
								}
							}
						}
						if(sameScores) {
							imgOrAnn = 2;
							counterNextGame = 5;
						}
					}
					else {
						imgOrAnn = 1;
						counterNextGame = tra.getTimerNG();
					}
					
					
					if(firstTimeCounterRuns == 0 && _pos != -1)
					{
						firstTimeCounterRuns = 1;
					}
					System.out.println("always comes here. "+ counterNextGame + " , imgorann== "+imgOrAnn);
				}

				// Joining mid-turn. When the server reports a time bank, the elapsed value te
				// becomes disProt and is split by subtracting 10 or 20, so te 25 gives chunk F
				// with 5 seconds. Otherwise the move counter becomes counterMovesVal - te.
				if(tra.getLastMoveStr().contains("Joined")) {
					int te = tra.getTimeElapsed();
					if (te > -1) {				
					if (tra.getDiscProtStatus() > -1) // player idle
					{
						disProt = te;

						if(disProt > 0 && disProt <= 10) {
							_counterTimeBank = disProt;
							TimeBankCount = 1;
							counterValue = "L";
						} else if(disProt > 10 && disProt <= 20) {
							TimeBankCount = 2;
							_counterTimeBank = disProt - 10;
							counterValue = "M";
						} else if(disProt > 20) {
							TimeBankCount = 3;
							_counterTimeBank = disProt - 20;
							counterValue = "F";

						}else { // no time bank
							_counterTimeBank = 0;
							TimeBankCount = 0;
						}

					} else {
						_counterMoves = counterMovesVal - te;
					}
					}
				}

				double pwth = tra.getPlayerWorth();
				
				// The server's chip value is taken, except on a join message.
				if( tot_amt_in_game != pwth && !(_lastMoveStr.contains("Joined")))
				{
					tot_amt_in_game = pwth;
					players[0].setPlayerChips(tot_amt_in_game);
					ServerProxy.getInstance()._real_chips  = tot_amt_in_game;
					ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
				}

				int timePend = tra.getTimePend();

				// Once per join, the time already used on the turn is taken off 30. With a time
				// bank the rest is split into chunks: 12 used leaves 18, chunk M with 8 seconds.
				// Without one, the move counter gets 30 - timePend.
				if(timePend > -1 && doitOnceOnly ) {
					doitOnceOnly = false;
					System.out.println("timer startd since : " + timePend);
					if(_counterTimeBank > 0) { // If Time bank Exists
						int counter = 30 - timePend;
						if(counter > 20) {
							TimeBankCount = 3;
							_counterTimeBank = counter - 20;
							counterValue = "F";
						} else if(counter > 10) {
							TimeBankCount = 2;
							_counterTimeBank = counter - 10;
							counterValue = "M";
						}else {
							TimeBankCount = 1;
							_counterTimeBank = counter;
							counterValue = "L";
						}

					} else { // If Time bank does not Exists
						_counterMoves = 30 - timePend;
					}
				}

			}
			
			
		}

		
		// Our own last move re-cleans the hand so labels and joker marks match it.
		if(_pos == _lastMovePos)
		{
			arrImage = getCleanedList(arrImage);
			
		}
		
		
	
		// Closing steps from the new counts: under two active players the info panel shows, a game
		// that just started hides the panel, a running turn hides it too, and a winner stops the
		// timers.
		if(numActives < 2)
		{
			imgOrAnn = 0;
			counterNextGame = 0;
			System.out.println("cntr7 : " + counterNextGame);
		}
		else if(flag == false && isGameOn == true) {
			imgOrAnn = -1;
			counterNextGame = 0;
			System.out.println("cntr8 : " + counterNextGame);
		}

		// Six players fill the table.
		if(_playerCount < 6)
			tableFull = false;
		else 
			tableFull = true;
		
		prevNumActives = numActives;
		
		if(_nextMovePos > -1)
			imgOrAnn = -1;

		if(_winnerPos > -1)
		{
			disProt = -1;
			_counterMoves = -1;
		}

		// Observers and inactive seats see cards and tags without animation.
		if(_pos == -1 || status != 2) {
			isCardsShown = 2;
			showTag = true;
		}
			
		owner.repaint();
	}

	/**
	 * Bet requests go to the bottom panel by id: 200 to getBetRequest, 201-205 and 210 to
	 * requestAnswer. A last-move action records its target as playerPos.
	 */
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction)action;
			System.out.println("BET REQUEST ACTION = " + brq + " Id="+brq.getId());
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
				default: break;
				}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction)action;
			System.out.println("LAST MOVE ACTION = " + ba );
			int no = ba.getTarget();
			playerPos = no;
		}		
	}

	protected void setSayMessage(int playerNo, int actionID) {}

	/**
	 * Copies each state to its seat when the seat's null-player status agrees with it (-1 means
	 * empty). Mismatches are only logged, and exceptions are swallowed.
	 */
	public void doUpdateStates(int[] states){
		try {
			for (int i=0; i<states.length; i++) {
				System.out.println("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1) {
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
				} else if (!players[i].isNullPlayer() && states[i] == -1) {
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				} else {
					if (players[i].getPlayerState() != states[i]) {
						if (players[i].getPlayerState() != states[i]) {
							players[i].setPlayerState(states[i]);
							players[i].refresh();												
						}
					}
				}
			}
		} catch (Exception e) {
		    System.out.println("EEEEEXXXXXXXXX = " + e);
		}
	}
	
	public void startNewHand() {
        if(PlayerStatus.isActive(getClientPlayerState())) {
        	bottomPanel.cardShowButton();
        }
	}


	/**
	 * Replaces the joining seat's controller. For our own join it also adopts the model and, when
	 * the seat is ours, pushes its state and all-in count to the panel.
	 */
	public void doJoin(Action action) {
        if (!(action instanceof PlayerJoinAction)) {
            return;
        }
        PlayerJoinAction joinAction = (PlayerJoinAction)action;
        int pos = action.getTarget();
        
		PlayerModel joinedPlayer = joinAction.getPlayer();

        boolean me = ((PlayerJoinAction)action).isMe();

        if (!me) {
			players[pos] = joinedPlayer == null ? null :new ClientPlayerController(joinedPlayer, skin, owner, pos);
            if (players[pos] != null) {
                players[pos].refresh();
            }
        } else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			System.out.println("Getting Player Model " + joinedPlayer
                                               + "  Sitting at " +pos 
                                              + " owner pos =" +owner.getPlayerNo());
            playerModel = joinedPlayer;
            if (isPlayerNo(pos)) {
                System.out.println("STATE is = " + joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
            }
            players[pos].refresh();
			playerModel = joinedPlayer;

			setWaitingForResponse(false);
        }
	}
	
	
	
	public void doAcceptingChange(TableServerAction action) {
		System.out.println("doAcceptingChange action target = " + action.getTarget());
    	owner.clientRoom.setWaiterCount(1-action.getTarget());
    	int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);
	}

	/**
	 * Ignores out-of-range or empty seats. Our own leave closes the room, and the seat gets a
	 * fresh placeholder controller.
	 */
	public void doLeave(Action action) {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " +action.getTarget());
        if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer()) {
            return;
        }
        if (isPlayerNo(pos)) {
            System.out.println("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
		    owner.clientRoom.closeRoom();
        }
        players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex());
        players[pos].clear();
        players[pos].refresh();
        
    }

	public void doSetCur(int no) {
		for (int i=0; i<players.length; i++) {
			if (!players[i].isNullPlayer() && no != i) {
				players[i].setSelected(false);
			}
		}
		if (no >= 0 && players[no] != null) {
			players[no].setSelected(true);
		}
	}

	/**
	 * Restores and raises the lobby window, shows the localized kick message, then exits.
	 */
	public void doKickOut(int place){
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
				if(lobbyFrame.getState() != Frame.NORMAL){lobbyFrame.setState(Frame.NORMAL);}
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}
	
	/**
	 * The condition reads as (target >= 0 and not muted) or target -1, so chat with target -1 is
	 * always shown.
	 */
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		if(target >= 0 && (!players[target].isMute()) || target == -1) 
		bottomPanel.appendChat(ca.getChatString());
	}
	

	public void updateNullPlayerSex(char clientSex) {}
	
	public void setUpdateHandId(int newHandId) {
		oldHandId = getHandId() ;
		setHandId(newHandId);
		refreshHanddId();
  	}
  	
  	

	public void refreshHanddId() {
        owner.repaint(0, 0, 100, 40);
	}
	
	
     
     public int getOldHandId() {
     	return oldHandId;
     }
     
     public void setOldHandId(int old_HandId) {
     	oldHandId = old_HandId;
     }
     
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
	public Rectangle getHandIdBounds() {
	    return handIdBounds;
	}
	
	public boolean isWaitingForResponse() {
		return false;
	}
	public void placeOccupied(Action action) {
		System.out.println("Place "+ action.getTarget() + " is occupied");
		setWaitingForResponse(false);		
	}

	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle() {
        return this.title;
    }

	public String getClientPlayerName() {
        return playerModel == null ? "" : playerModel.getName();
	}
	/**
	 * Returns 128 when the owner has no seat.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
		    return players[playerNo].getPlayerState();
		return 128;
	}
	
	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	public void setClientPlayerState(int state) {
	    playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}
	
	public int getClientPlayerPos() {
		return 0;
	}

	
	public boolean isMaxMode() {
		return isMaximized;
	}
	
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}
	
	/**
	 * Screen size over the configured default size, width first.
	 */
	public double[] getMaxDimension() {
		double tempH,tempW;
		tempH = owner.clientRoom.screenSize.height;
		tempW = owner.clientRoom.screenSize.width;
		double []maxD = new double[] {tempW/ClientConfig.DEFAULT_SCREEN_WIDTH,tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
		return maxD;
	}

    /**
     * Resizes the table images to the screen factors once, from their file sizes, and loads the
     * six avatars and closed-card stacks into their static arrays, which must already exist.
     * Called from the constructor, it sets isMaximized, which selects the scaled chip-refresh hit
     * box.
     */
    private void setMaxAll() {

        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

        tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));
        dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
        rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));

        imgLeft.setImage(Scalr.resize(imgLeft, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgActive.setImage(Scalr.resize(imgActive, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgRejoin.setImage(Scalr.resize(imgRejoin, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int) (25 * maxWidth), (int) (9 * maxHeight), null));

        imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
        imgChatString.setImage(Scalr.resize(imgChatString, (int) (210 * maxWidth), (int) (120 * maxHeight), null));
        imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (20 * maxWidth), (int) (30 * maxHeight), null));
        imgJoin.setImage(Scalr.resize(imgJoin, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
        imgSort.setImage(Scalr.resize(imgSort, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgDisnDec.setImage(Scalr.resize(imgDisnDec, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgPack.setImage(Scalr.resize(imgPack, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (35 * maxWidth), (int) (25 * maxHeight), null));

        imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgScore.setImage(Scalr.resize(imgScore, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgSitOut.setImage(Scalr.resize(imgSitOut, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (35 * maxWidth), (int) (25 * maxHeight), null));

        imgChat.setImage(Scalr.resize(imgChat, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
        imgHistory.setImage(Scalr.resize(imgHistory, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
        imgBack.setImage(Scalr.resize(imgBack, (int) (25 * maxWidth), (int) (20 * maxHeight), null));
        imgRejoin.setImage(Scalr.resize(imgRejoin, (int) (25 * maxWidth), (int) (20 * maxHeight), null));

        imgLeave.setImage(Scalr.resize(imgLeave, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgHelp.setImage(Scalr.resize(imgHelp, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgHow2Play.setImage(Scalr.resize(imgHow2Play, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgSetting.setImage(Scalr.resize(imgSetting, (int) (20 * maxWidth), (int) (20 * maxHeight), null));

        infoImg.setImage(Scalr.resize(infoImg, (int) (210 * maxWidth), (int) (100 * maxHeight), null));
        annImg.setImage(Scalr.resize(annImg, (int) (210 * maxWidth), (int) (100 * maxHeight), null));
        waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth() * maxWidth), (int) (waitImg.getIconHeight() * maxHeight), null));
        reportImg.setImage(Scalr.resize(reportImg, (int) (150 * maxWidth), (int) (120 * maxHeight), null));
        report.setImage(Scalr.resize(report, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
        gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * 0.5), (int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));
        for (int i = 0; i < 6; i++) {
            avatars[i] = Utils.getIcon("images/RummyDeals/Avatars/F" + (i + 1) + ".png");
            avatars[i].setImage(Scalr.resize(avatars[i], (int) (50 * maxWidth), (int) (60 * maxHeight), null));

        }

        blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (108 * maxWidth), (int) (108 * maxHeight), null));
        blankBox.setImage(Scalr.resize(blankBox, (int) (104 * maxWidth), (int) (33 * maxHeight), null));
        for (int i = 0; i < 6; i++) {
            closedCards[i] = Utils.getIcon("images/RummyDeals/ClosedCards/ClosedCards" + (i + 1) + ".png");
            closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (45 * maxWidth), (int) (45 * maxHeight), null));

        }
        imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null));
        winnerTrophy.setImage(Scalr.resize(winnerTrophy, (int) (50 * maxWidth), (int) (35 * maxHeight), null));
        resultWindow.setImage(Scalr.resize(resultWindow, (int) (585 * maxWidth), (int) (350 * maxHeight), null));
        imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int) (200 * maxWidth), (int) (100 * maxHeight), null));
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), java.awt.Image.SCALE_SMOOTH));
        lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
        leaveTable.setImage(Scalr.resize(leaveTable, (int) (80 * maxWidth), (int) (25 * maxHeight), null));

        int xsize = 60;
        int ysize = 28;
        imgInValid.setImage(Scalr.resize(imgInValid, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
        imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) ((xsize / 1.2) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgSet.setImage(Scalr.resize(imgSet, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth), (int) (15 * maxHeight), null));

        isMaximized = true;
    }

    // Cards within a group are joined with "`", groups are separated by "|"
    private String getDeclareString(ArrayList arrIcon) {
        // A separator closes a group unless it is last, and a card after a separator gets no
        // backquote: [a, b, --, c] gives "a`b|c". An empty list gives an empty string.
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

    /**
     * Base64-decodes the text and decrypts it with AES under a fixed key made from a string's
     * bytes. Any failure is logged and returns null, which doDeals treats as no message.
     */
    public String decrypt(String text) {
        String key = "PLACEHOLDER_KEY!";
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        String decrypted = null;
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            decrypted = new String(cipher.doFinal(Base64.decode(text)));
            return decrypted;
        } catch (Exception ex) {
            System.out.println("exception : " + ex.getMessage());
        }
        return null;
    }

    // Sets and returns whiteSpaceFlag: true when str holds only whitespace characters
    public static boolean isWhitespace(String str) {
        // null counts as not whitespace. The empty string counts as whitespace, so
        // addChatMsgString drops it.
        if (str == null) {
            whiteSpaceFlag = false;
            return whiteSpaceFlag;
        }
        int sz = str.length();
        whiteSpaceFlag = true;
        for (int i = 0; i < sz; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                whiteSpaceFlag = false;
                break;
            }
        }
        return whiteSpaceFlag;
    }

    /**
     * Keeps at most six chat lines, dropping the oldest first. Messages up to 40 characters are
     * added as they are; longer ones are lowercased and cut into 40-character slices, one line
     * each. Whitespace-only lines are skipped.
     */
    public void addChatMsgString(String chatMsgString) {
        int count = 40;
        int start = 0;
        System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : " + chatMsgString.length() + " , chatMsgString : " + chatMsgString);
        if (chatMsgString.length() > 40) {
            // Each pass takes the slice start..count. On the first inner iteration tempCount is 0,
            // so the whole slice becomes the line. A 95-character message gives slices 0-40, 40-80
            // and 80-95, the last count clamped to the length.
            while (count <= chatMsgString.length()) {

                String str = chatMsgString.substring(start, count);

                str = str.toLowerCase();

                System.out.println("now we focus on : " + str);

                String temp[] = str.split("\\s");

                String tempStr = "";

                int tempCount = 0;
                for (int i = 0; i < str.length(); i++) {

                    System.out.println("tempcount : " + tempCount + " and tempstr : " + tempStr);

                    boolean addString = false;

                    if (tempCount + i < 40) {

                        tempCount += str.length();

                        tempStr += str;

                        addString = true;
                        System.out.println("tempStr ================== " + tempStr + " , tempCount : " + tempCount + " , chatMessages.size() : " + chatMessages.size());
                    } else {
                        addString = true;
                        if (str.length() > 40) {
                            tempCount = str.length();
                            tempStr = str;
                        }
                        System.out.println("ELse addString : " + addString + " , str.length() : " + str.length() + " , tempStr : " + tempStr + " , chatMessages.size() : " + chatMessages.size());
                    }

                    if (addString) {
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
                // Stops once the slice reaches the end of the message.
                if (tempCount <= 0 || start + tempCount >= chatMsgString.length()) {
                    break;
                }
                start = start + tempCount;
                count = start + 40;
                System.out.println("start : " + start + " , count : " + count + " , chatMsgString.length() : " + chatMsgString.length());
                if (count > chatMsgString.length()) {
                    count = chatMsgString.length();
                }
            }
            System.out.println("count ############# : " + count + " and  chatMsgString.length() : " + chatMsgString.length() + " , chatMessages.size() : " + chatMessages.size());

        } else {
            if (chatMessages.size() < 6) {
                System.out.println("chatMsgString  " + chatMsgString);
                isWhitespace(chatMsgString);
                if (!whiteSpaceFlag) {
                    chatMessages.add(chatMsgString);
                    System.out.println("iffffffffffffff  chatMessages  " + chatMessages);
                }

            } else {
                isWhitespace(chatMsgString);
                if (!whiteSpaceFlag) {
                    chatMessages.remove(0);
                    chatMessages.add(chatMsgString);
                    System.out.println("elseeeeeeeeeeeeeeee " + chatMessages + " , chatMessages.size() : " + chatMessages.size());
                }
            }
        }
    }
	
	private void getResultString(String allRoundResultStr) {
		String[] str=null,temp;
		if (allRoundResultStr== null || allRoundResultStr.isEmpty()) return;
		
		String[] tempVal=allRoundResultStr.split("\\|");
		for(int n=0;n<tempVal.length;n++){
			temp = tempVal[n].split("\\:");
			str=temp[1].split("\\'");
			for(int i=0;i<str.length;i++){
				String[] player=str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				System.out.println("player position value is : "+pos);
			}
			
		}
	
	}
	
	/**
	 * Adds one round to the score tables. currentRoundResult has text before ":" that is ignored,
	 * then quote-separated "pos`name`points" entries. Each entry is appended to that seat's
	 * points, with the new running sum in total and totalpts: points 20 then 15 give [20, 15],
	 * total 35 and totals [20, 35]. totalScore "pos'chips'status|..." replaces playersTotalChips,
	 * skipping statuses 2048 and 64 and cutting chips to int.
	 */
	private void getRoundResult(String currentRoundResult,String totalScore)
	{	
		int plytotalpts=0;
		String[] round=null,score,total;
		if (currentRoundResult!= null && !currentRoundResult.isEmpty()){
			round =currentRoundResult.split("\\:");
			String[] str=round[1].split("\\'");
			for(int i=0;i<str.length;i++){
				String[] player=str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				System.out.println("player position value is : "+pos+" i : "+i);
				playersName.put(pos, player[1]);
				System.out.println("ROund Resultttt  MEthodddddddd  : "+playersName.toString());
				ArrayList<Integer> temp=playersPts.get(pos);
				temp.add(Integer.parseInt(player[2]));
				playersPts.put(pos, temp);
				System.out.println("logggggggggggggggggggggggggggggggg playersPts : "+playersPts.toString());
				
				ArrayList<Integer> tempPts=new ArrayList<Integer>();
				tempPts=playersPts.get(pos);
				int sum=0;
				for(int j=0;j<tempPts.size();j++){
					sum+=tempPts.get(j);
				}
				ClientDealsModel.total.put(pos, sum);
				temp=totalpts.get(pos);
				temp.add(sum);
				totalpts.put(pos, temp);
				System.out.println("pos ================ : "+pos+", total[pos] : "+ClientDealsModel.total.toString()+" , totalpts[pos] : "+totalpts.toString());
			}
			
			
		}
		if(totalScore!= null && !totalScore.isEmpty()){
			playersTotalChips.clear();
			total = null;
			score = totalScore.split("\\|");
			for(int l=0;l<score.length;l++){
				total = score[l].split("\\'");
				int plyrPos = Integer.parseInt(total[0]);
				double plyrChips=Double.parseDouble(total[1]);
				int plyrStatus=Integer.parseInt(total[2]);
				int chips = (int) plyrChips;
				if(plyrStatus!=2048 && plyrStatus!=64) playersTotalChips.put(plyrPos, chips);
				System.out.println("total[0]  >>>>>>>>>>>>>>>>>>> : "+total[0]+", total[1] : "+total[1]+" , total[2] : "+total[2]+" , playersTotalChips : "+playersTotalChips);
			}
		}
			
		if (allRoundResultStr== null || allRoundResultStr.isEmpty()) return;
		
		String[] str=null,temp;
		temp = allRoundResultStr.split("\\:");
		String[] roundstr = temp[1].split("\\|");
		for(int l=0;l<1;l++){
			str = roundstr[l].split("\\'");
			for(int i=0;i<str.length;i++){
				String[] player=str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				System.out.println("player position value is : "+pos);
			}
			
		}
		
	
		
		
	}
	
	/**
	 * Builds winner card icons at 58 by 70 scale, adding a separator image after every group, the
	 * last one included.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult){
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
        String[] cards = strResult.split("\\|");
        int count = 0;
        for (int i = 0; i < cards.length; i++) {
            String[] cards2 = cards[i].split("\\`");
            for (int j = 0; j < cards2.length; j++) {
            	arrResult.add(count, Utils.getIcon("images/RummyDeals/cards/" + cards2[j] + ".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(58.0 * maxWidth), (int) (70.0 * maxHeight), null));
            	count++;
            }
            arrResult.add(count, Utils.getIcon("images/RummyDeals/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(58.0 * maxWidth), (int) (70.0 * maxHeight), null));
        	count++;
 
        }
		return arrResult;
	}
	
	/**
	 * Card names in hand order, with separators as "--".
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		ArrayList newArr = new ArrayList();
		HashMap hmpArr = new HashMap();
		String cardName;
		 
		for (int i=0 ; i< arrIcon.size() ; i++){
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;		
	}
	@Override
	public void keyTyped(KeyEvent e) {
	}		

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}
	
	 /**
	  * Over "|"-separated groups of "`"-joined names, counts pure runs, impure runs, sets,
	  * three-identical groups and two-identical groups, plus jokers across the whole hand,
	  * returned in that order. Each group of three or more is counted once, by priority: three
	  * identical, then pure run, then impure run, then a set of 3 or 4.
	  */
	 int[] countRunsAsArranged(String cardsstr)
	    {
	      int pureRuns=0;
	      int impureRuns=0;
	      int numSets=0;
	      int tanalaCount=0;
	      int dubleeCount=0;
	      String pureRunGroup ="";
	      String allRunsSetsGroup="";
	      int[] resVal=new int[6];
	      String[] toks1=cardsstr.split("\\|");
	      for(int i=0;i<toks1.length;i++) {
	    	  boolean somethingfound=false;
	    	  String[] toks2=toks1[i].split("\\`");
	    	  if(toks2.length==2 && toks2[0].compareToIgnoreCase(toks2[1])==0)
	    		  dubleeCount++;
	    	  // Three identical cards form a tanala
	    	  if(toks2.length==3 && toks2[0].compareToIgnoreCase(toks2[1])==0 && toks2[0].compareToIgnoreCase(toks2[2])==0) {
	    		  tanalaCount++;
	    		  pureRunGroup += i + "'";
	    		  somethingfound=true;
	    	  }
	    	  // Three or more cards: check for a pure run, then an impure run, then a set
	    	  if(toks2.length>=3 && !somethingfound) {
	    		  if(CheckPureRuns(toks2)) {
	    			  pureRuns++;
	    			  pureRunGroup += i + "'";
	    			  somethingfound=true;
	    		  }
	    		  else if(CheckImPureRuns(toks2)) {
	    			  impureRuns++;
	    			  allRunsSetsGroup += i + "'";
	    			  somethingfound=true;
	    		  }
	    		  if(!somethingfound && (toks2.length==3 || toks2.length==4)) {
	    			  if(CheckIfSets(toks2)) {
	    				  numSets++;
	    				  allRunsSetsGroup += i + "'";
	    				  somethingfound=true;
	    			  }
	    		  }
	    	  }
	      }
	      resVal[0]=pureRuns;
	      resVal[1]=impureRuns;
	      resVal[2]=numSets;
	      resVal[3]=tanalaCount;
	      resVal[4]=dubleeCount;
	      resVal[5]=getJokerCount(cardsstr);
	      return resVal;
	    }
	    
	    /**
	     * An empty string gives six zeros without parsing.
	     */
	    int[] determineRunsEtAl(String cardsStrFrmClnt)
	    {
	      int[] resVal=new int[6];
	      if(cardsStrFrmClnt.isEmpty()) 
	        return resVal;
	      resVal=countRunsAsArranged(cardsStrFrmClnt);
	      return resVal;
	    }
	    /**
	     * One code per group, in order: 2 three identical names, 3 pure run, 4 impure run, 5 set
	     * of 3 or 4, 6 all jokers, 0 otherwise. Groups under three cards get 0, and an empty
	     * string gives a single 0.
	     */
	    int[] checkGroupsValidOrNot(String cardsstr)
	    {
	      String[] toks1=cardsstr.split("\\|");
	      int[] resVal=new int[toks1.length];
	      for(int i=0;i<toks1.length;i++) {
	    	  boolean somethingfound=false;
	    	  String[] toks2=toks1[i].split("\\`");
	    	  // Three identical cards form a tanala
	    	  if(toks2.length==3 && toks2[0].compareToIgnoreCase(toks2[1])==0 && toks2[1].compareToIgnoreCase(toks2[2])==0 && toks2[0].compareToIgnoreCase(toks2[2])==0) {
	    		  resVal[i]=2;
	    		  somethingfound=true;
	    	  }
	    	  // Three or more cards: check for a pure run, then an impure run, then a set, then all jokers
	    	  if(toks2.length>=3 && !somethingfound) {
	    		  if(CheckPureRuns(toks2)) {
	    			  resVal[i]=3;
	    			  somethingfound=true;
	    		  }
	    		  else if(CheckImPureRuns(toks2)) {
	    			  resVal[i]=4;
	    			  somethingfound=true;
	    		  }
	    		  if(!somethingfound && (toks2.length==3 || toks2.length==4)) {
	    			  if(CheckIfSets(toks2)) {
	    				  resVal[i]=5;
	    				  somethingfound=true;
	    			  }
	    		  }
	    		  if(!somethingfound && CheckIfJokers(toks2)) {
	    			  resVal[i]=6;
	    			  somethingfound=true;
	    		  }
	    	  }
	      }
	      return resVal;
	    }
	    /**
	     * Sorts the indexes; all must share index / 13 and follow one another. Failing that, a
	     * group whose top index % 13 is 12 is retried with that card below the rest: 0, 1, 12
	     * fails the first pass but passes the second. Jokers count as plain cards here.
	     */
	    boolean CheckPureRuns(String[] toks2)
	    {
	      int playerCount=0;
	      Card[] playerCards=new Card[toks2.length];
	      for(int i=0;i<toks2.length;i++) {
	    	  Card cr=new Card(toks2[i]);
	    	  playerCards[playerCount++]=cr;
	      }
	      ArrayList<Integer> cardsArr=new ArrayList<Integer>();
	      for(int index=0;index<toks2.length;index++)
			{
				cardsArr.add(new Card(toks2[index]).getIndex());
			}
			Collections.sort(cardsArr);
			int suitRun=-1;
			int newsuit=0;
			int[] cardTwo=new int[toks2.length];
			for(int i=0;i<toks2.length;i++) {
				cardTwo[i]=cardsArr.get(i);
				if(suitRun==-1)
					suitRun=cardTwo[i]/13;
				else {
					newsuit=cardTwo[i]/13;
					if(suitRun!=newsuit)
						return false;
				}
			}
			boolean runpure=true;
			int beginIndex= cardTwo[0];
			for(int i=1;i<toks2.length;i++) {
				if(beginIndex+1!=cardTwo[i])
				{
					runpure=false;
					break;
				}
				beginIndex=cardTwo[i];
			}
			
			// The ace may also start the run (A-2-3...)
			if(!runpure && cardTwo[toks2.length-1]%13==12)
			{
				runpure=true;
				beginIndex=-1;
				for(int i=0;i<toks2.length-1;i++)
				{
					if(beginIndex+1!=cardTwo[i]%13)
					{
						runpure=false;
						break;
					}
					beginIndex=cardTwo[i]%13;
				}
				return runpure;
			}
			return runpure;
	    }
	    /**
	     * True only if every card is a joker by determineIfJoker.
	     */
	    boolean CheckIfJokers(String[] toks2)
	    {

	    	 for(int i=0;i<toks2.length;i++) {
		    	  Card cr=new Card(toks2[i]);
		    	  if(!determineIfJoker(cr))
		    		  return false;
		     }
	    	 return true;
	    }
	    /**
	     * An index of 156 or more is a joker. Otherwise any card with the cut joker's rank is one,
	     * and none is while no joker is set.
	     */
	    boolean determineIfJoker(Card crd)
	    {
	    	if(crd.getIndex()>=156)
	    		return true;
	        if(_rummyCardJoker==null)
	    	 return false;
	    	int jokerRank=0;
	    	jokerRank=_rummyCardJoker.getRank();
	    	if(crd.getRank()==jokerRank)
	    		return true;
	    	return false;
	    }
	    /**
	     * Splits off jokers and accepts: one card with two or more jokers; two distinct cards of
	     * one rank with one or two jokers; three distinct cards of one rank with at most one
	     * joker; or four distinct cards of one rank with none. Cards differ by index, so two
	     * copies of one card don't pair. Callers pass 3 or 4 cards, which fits the 4-slot array.
	     */
	    boolean CheckIfSets(String[] toks2)
	    {
	    	int jokerCount=0;
	    	int playerCount=0;
	    	Card[] playerCards=new Card[4];
	    	for(int i=0;i<toks2.length;i++) {
		    	  Card cr=new Card(toks2[i]);
		    	  if(determineIfJoker(cr))
		    		  jokerCount++;
		    	  else
		    		  playerCards[playerCount++]=cr;
		     }
	    	if(playerCount==1 && jokerCount>=2)
	    		return true;
	    	if(jokerCount==2)
	    	{
	    		if(playerCount==2)
	    		{
	    			if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex())
	    				return true;
	    		}
	    	}
	    	else if(jokerCount==1)
	    	{
	    		if(playerCount==2)
	    		{
	    			if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex())
	    				return true;
	    		}
	    		else if(playerCount==3)
	    		{
	    			if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex() && playerCards[1].getRank()==playerCards[2].getRank() && playerCards[1].getIndex()!=playerCards[2].getIndex() && playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex())
	    				return true;
	    		}
	    	}
	    	else if(jokerCount==0)
	    	{
	    		if(playerCount==3)
	    		{
	    			if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex() && playerCards[1].getRank()==playerCards[2].getRank() && playerCards[1].getIndex()!=playerCards[2].getIndex() && playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex())
	    				return true;
	    		}
	    		else if(playerCount==4)
	    		{
	    			if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex()
	    					&& playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex()
	    					&& playerCards[0].getRank()==playerCards[3].getRank() && playerCards[0].getIndex()!=playerCards[3].getIndex()
	    					&& playerCards[1].getRank()==playerCards[3].getRank() && playerCards[1].getIndex()!=playerCards[3].getIndex()
	    					&& playerCards[2].getRank()==playerCards[3].getRank() && playerCards[2].getIndex()!=playerCards[3].getIndex()
	    					&& playerCards[1].getRank()==playerCards[2].getRank() && playerCards[1].getIndex()!=playerCards[2].getIndex())
	    				return true;
	    		}
	    	}
	    	
    		return false;
	    }
	    /**
	     * Splits off jokers; one card with two or more jokers, or no plain cards with three or
	     * more jokers, passes. Otherwise the cards must share a suit, and the gaps between sorted
	     * indexes must not add up to more than the jokers: 3, 5, 8 need 1 + 2 = 3. An equal pair
	     * gives a negative gap and fails. Callers pass at least three cards, so an all-joker group
	     * returns before the arrays are read.
	     */
	    boolean CheckImPureRuns(String[] toks2)
	    {
	    	int playerCount=0;
	    	int jokerCount=0;
	    	
	    	Card[] playerCards=new Card[toks2.length];
	    	for(int i=0;i<toks2.length;i++) {
		    	  Card cr=new Card(toks2[i]);
		    	  if(determineIfJoker(cr))
		    		  jokerCount++;
		    	  else
		    		  playerCards[playerCount++]=cr;
		     }
	    	
	    	if(playerCount==1 && jokerCount>=2)
	    		return true;
	    	if(playerCount==0 && jokerCount>=3)
	    		return true;
	    	
	    	ArrayList<Integer> cardsArr=new ArrayList<Integer>();
	    	for(int index=0;index<playerCount;index++)
	    	{
				cardsArr.add(playerCards[index].getIndex());
				
			}
	    	
			Collections.sort(cardsArr);
			int suitRun=-1;
			int newsuit=0;
			int[] cardTwo=new int[playerCount];
			for(int i=0;i<playerCount;i++) {
				cardTwo[i]=cardsArr.get(i);
				if(suitRun==-1)
					suitRun=cardTwo[i]/13;
				else {
					newsuit=cardTwo[i]/13;
					if(suitRun!=newsuit)
						return false;
				}
			}
			
			// Count the jokers needed to fill the gaps in the run
			int jokerNeeded=0;
			int beginIndex= cardTwo[0];
			for(int i=1;i<playerCount;i++) {
				if(beginIndex+1!=cardTwo[i])
				{
					int value=cardTwo[i]-beginIndex-1;
					if(value<0)
						return false;
					else
					{
						jokerNeeded+=value;
					}
				}
				beginIndex=cardTwo[i];
			}
			if(jokerNeeded<=jokerCount)
				return true;
			// Retry with the ace as the lowest card
			if(cardTwo[playerCount-1]%13==12)
			{
				
				jokerNeeded=0;
				beginIndex=-1;
				for(int i=0;i<playerCount-1;i++)
				{
					if(beginIndex+1!=cardTwo[i]%13)
					{
						int indCard=cardTwo[i]%13;
						int indCard2=beginIndex+1;
						int val=indCard-indCard2;
						if(val<0)
							return false;
						else
						{
							jokerNeeded+=val;
						}
					}
					beginIndex=cardTwo[i]%13;
				}
				if(jokerNeeded<=jokerCount)
					return true;
				return false;
			}
			return false;
	    }
	    /**
	     * Jokers across every group of the hand, by determineIfJoker.
	     */
	    int getJokerCount(String cardsstr)
	    {
	        int jokercount=0;
	        String[] toks1=cardsstr.split("\\|");
	        for(int i=0;i<toks1.length;i++) {
	        	String[] toks2=toks1[i].split("\\`");
		    	for(int k=0;k<toks2.length;k++) {
		    		Card cr=new Card(toks2[k]);
		            if(determineIfJoker(cr))
		            	jokercount++;
		    	}
	        }    
	        return jokercount;
	    }
		/**
		 * Replaces the last character of the joker name with C, D, H and S and returns those four
		 * indexes in that order, so a joker name gives its rank in all four suits.
		 */
		private int[] getAllJokers(String joker) {
			int[] arrJoker = new int[4];
			Card objCard;
			System.out.println("****************** joker:"+joker);
			String card = joker.substring(0, joker.length()-1);
			objCard = new Card(card+"C");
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
