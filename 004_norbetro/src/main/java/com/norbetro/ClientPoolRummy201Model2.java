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
import javax.swing.ScrollPaneConstants;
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
import com.norbetro.actions.PoolRummy201_2PlayAction;
import java.util.Iterator;
import java.util.Set;
import com.norbetro.actions.PoolRummy201_2ResultAction;
import javax.swing.JDialog;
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

public class ClientPoolRummy201Model2 extends ClientCasinoModel	{

	/**
	 * Seat index of this client at the open table, or -1 while it only watches or has no table
	 * open. It is static, so every instance sees the same seat. getDispPos rotates the drawing
	 * around it, and each request carries it.
	 */
	private static int _pos = -1; // user position in every table
		static Logger _cat = Logger
			.getLogger(ClientPoolRummy201Model2.class.getName());

		
	/**
	 * Request codes for the switch in doSelectedAction, where they appear as literals. 101 clears
	 * the cards; 102 (opening a table from the list) and 103 (taking a seat) both send code 162;
	 * 104 sends a move with code 163; and 110 asks for the table list with code 161.
	 */
	private static final int NG		= 101;
	private static final int SITIN_OBS	= 102;
	private static final int SITIN_PLR	= 103;
	private static final int PLAY		= 104;
	//it is used to be last in ModelId
	private static final int LIST		= 110;
	
	public static final int JOIN = 104;
	public static final int BETOUT = 105;	//Make_Move
	public static final int DISCARD = 106;	//Discard
	public static final int MOVE = 107;		//Replace
	public static final int BACK = 108;		//Back
	public static final int ALLIN = 109;
	
	
	
	/**
	 * Status bits of this client's own seat, copied from the third field of its player entry in
	 * doPoolRummy201_2. Bit 0x02 marks an active player, 0x40 sitting out, and 0x2000 the state in
	 * which the rejoin button shows. Several checks compare the whole value with 2 instead of
	 * testing a bit.
	 */
	int status;

	/**
	 * Scale factors from the 1024 by 581 layout, which every coordinate in this class is written
	 * for, to the real screen size; the constructor sets them. Every drawn position, icon size and
	 * hit rectangle is multiplied by them.
	 */
	double maxWidth = 0;
	double maxHeight = 0;
	// Used for fitting strings in this dimension
	
	private Dimension scrnsize;
	
	/**
	 * Base size of a hand card in layout pixels. Every hand icon is resized to these values times
	 * maxWidth and maxHeight.
	 */
	private int cardWidth = 35;
	private int cardHeight = 50;
	
	/**
	 * Markup for the Rules window, built once when the class loads and handed to GameRules from
	 * mouseClicked. Its three image sources come from class-path resources resolved through
	 * Utils.class, so they are fixed at class load time.
	 */
	private static String strRules = "<font color = '#FFFFFF'>"
		+ "<table>"
		+ "<tr>"
		+ "<h1>"
		+ "<b>"
		+ "<font color = '#CD8500'>"
		+ "<i>"
		+ "<p> POOL RUMMY 201 RULES</p>"
		+ "</i>"
		+ "</font>"
		+ "<b>"
		+ "</h1>"
		+ "</tr>"
		+ "<tr>"
		+ "<table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>"
		+ "<tr>"
		+ "<tr>"
		+ "<td>"
		+ "Pool Rummy is the most popular variant of Indian Rummy and is played with 2 players. This format is also known as 'Syndicate'. <br> The objective of Pool Rummy is to have the least score in each game.<br> "
		+ " Players get eliminated once they reach 201 points, the player who is left at the end of the games is declared winner. <br> "
		+ "The player who places a show will get 0 (zero) points and rest of the players get a score based on the deadwood cards. <br> "
		+ "2 Players:-1 Deck,13 cards each.<br>"
		+ " Before starting the game, each player gets one card each. The one with the smallest value becomes dealer. The one on his right will be come the rummy player. <br> "
		+ "Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. <br>" 
		+ "Once he has made decision and discarded one card, the player on his right gets his chance to pick card.<br>" 
		+ "<b><font color = '#CD8500'>Draw:-</font></b><br>"
		+ " 1. When it is your turn, you must either draw the top card from the stock and put it into your hand, or you can take one card from the discard pile. <br>" 
		+ "2. A card is selected randomly from the deck and it acts as the Card Joker for that game. If a printed Joker gets selected here, then Ace card of any suit acts as Card Joker for that game.<br>"
		+ " <b><font color = '#CD8500'>Meld:-</font></b><br>"
		+ " 1. Cards may be discarded by placing combinations of three or more cards from your hand.<br>"
		+ " 2. There are two kinds of combinations: Runs "
		+ " <img src=" + Utils.class.getResource("images/PoolRummy201_2/rulesImg/pureSeq.png")
		+" width='100' height='30' alt=''>"
		+"  &nbsp; &nbsp; and Sets "
		+"<img src=" + Utils.class.getResource("images/PoolRummy201_2/rulesImg/set.png")
		+" width='100' height='30' alt=''>"
		+ "<br>"
		+ " <b><font color = '#CD8500'>Valid "
		+ " Hand :-</font></b> <br>"
		+ " 1. If a player has a valid hand he can declare. You don't have to wait till your chance to declare.<br>"  
		+ " 2. You can declare any time using the declare button. If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard.<br> "
		+ " 3. A valid hand has to have two Runs out of which  atleast one is to  be Pure Run. i.e  &nbsp; "
		+"<img src=" + Utils.class.getResource("images/PoolRummy201_2/rulesImg/pureSeq1.png")
		+" width='100' height='30' alt=''> &nbsp; &nbsp; "
		+  " no joker card. <br>"
		+ "  <b><font color = '#CD8500'>Scoring :-</font></b><br>" 
		+ "   1. And if player declares a Valid hand , his own penalty is 0 and the other players cards are examined to compute penalty.<br>" 
		+" 2. If a player declares and his hand is not valid he gets a penalty of 80 points.<br>"
		+" 3. Even if player leaves the table in middle of the game he gets a penalty of 80 points.<br>  " 
		+ " 4. If a player packs after taking card, then he gets penalty of 50.<br> "
		+ " 5. If a player packs without taking any card, then he gets penalty of 25.<br>"  
		+" 6. The joker card value is zero points.<br>"
		+ " <b><font color = '#CD8500'>Auto - Split :-</font></b><br>" 
		+ " 1. In a 201 count game which started off with more than two players, if and when only two players are left at the table and each has a game count higher than 174, the prize will be automatically split between the two of them and the balance will be correspondingly updated.<br>" 
		+ "<b><font color = '#CD8500'>TimeBank Concept:-</font></b><br>"
		+" 1. The max time bank value is 30 sec and normal timer is of 30 sec. <br>"
		+ " 2. At starting of the game with the normal  timer of 30 sec player gets Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br>" 
		+" 3. When the normal timer of 30 sec is completed then the Timebank starts. <br>"
		+ " 4. Suppose the first Timebank starts and player make move within first chunk then for the next move the players Timebank will be 30 sec only.As the players first Timebank is not completed. <br>" 
		+ " 5. Now Suppose the player normal timer is up and the player has also completed with his first Timebank and when the player make any move in second chunk of Timebank then for further move his Timebank value will be 30 - 10 i.e. 20.20 because the player has make no moves in first chunk and its completed , so from max Timebank value minus 10 will be done. <br>" 
		+" 6. Same way if after normal timer if player does not make any move in first as well as in second chunk of Timebank and then make any move in third Timebank then the value will be 30 - 20 i.e. 10. <br>" 
		+" 7. Suppose as of now player is left with with only 10 sec of timebank , and when 30 sec of  timer will start,if player make move like taking fresh card and discarding card in normal timer of 30 sec then  Timebank will become 20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time. <br> "
		+"8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank.But if players Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. <br> "
		+"<b><font color = '#CD8500'>Rejoin Case :-</font></b><br>"
		+" 1. Once the player penalty is 201 or greater than 201 then the player is out of the game and the next round is played between the remaining players.<br> " 
		+" 2. After the round is completed the player out of the game can rejoin.The player has to rejoin within 10 sec and for rejoin the fees will again be deducted.<br>" 
		+" 3. If player rejoins after 10 sec then the player will be as a observer in that round.Once the round is completed the player will be automatically join the game<br>"
		+" 4. But the player can only rejoin if any of the player in the game penalty is not equal to or greater than 175.<br>" 
		+" 5. Once the player rejoin its penalty value will be updated as the highest penalty value on  the table plus 1. <br>"
		+"<b><font color = '#CD8500'>Game End :-</font></b><br>"
		+"Once the player penalty reached 201 then the game ends and new dealer and rummy player is chosen again by giving one card to each player and the player with lowest value becoming dealer.<br> "
		+ "</td>" 
		+ "</tr>" 
		+ "</table>" 
		+ "</font>" 
		+ "</p>" 
		+ "</td>"
		+ "</tr>" 
		+ "</table>" 
		+ "</tr>" 
		+ "</table>" 
		+ "</font>";
	private ClientCasinoView view = null;
	
	protected  PoolRummy201_2RoomSkin skin;	//use for level and type of rooms information showing
	
	/**
	 * Which request doSelectedAction builds next: 101, 102, 103, 104 or 110. Clicks set it, and
	 * doPoolRummy201_2 puts it back to -1 at the end of every result.
	 */
	protected int selectedVPOption = 0;
	/**
	 * Set when a seat request or move goes out, and cleared by the next result. While it is set,
	 * mouseClicked ignores game clicks and sends no other request. Being volatile, its latest
	 * value is visible to every thread.
	 */
	static volatile boolean flagResponseAwaited = false;
	/**
	 * Set only when a result kicks this client's own seat, just before the client shows the reason
	 * and exits; it also blocks clicks meanwhile.
	 */
	static boolean flagPlayerKickedOut = false;	//for kicking the player if it switches window
	static boolean newGroupActive =	false;
	/**
	 * showRejoin and countValue drive the rejoin flow. The button shows while showRejoin is true
	 * and countValue is 0. A click turns them into false and 1, so paint shows the charge warning
	 * with Yes and No, and either answer moves countValue to 2. clearWaitingList puts them back to
	 * true and 0.
	 */
	static boolean showRejoin = true;
	
	static int countValue = 0;
	protected int mouseoverVPOption = -1;
	
	/**
	 * Chip balance drawn beside the player's name. Each result replaces it with the player worth
	 * when that differs, and a click on the refresh image replaces it with newValueChips minus the
	 * bet in progress.
	 */
	public double tot_amt_in_game = 0.0;	//for updating the current pot amount
	
	public String player_name = ""; //for displaying the player name
	
	/**
	 * Markup of the GameHistory window. The constructor writes the header and column titles, and
	 * each finished game of a seated player appends one row: game number, round number, hand id,
	 * card images, round score and total penalty.
	 */
	private String gameHistString = "";
	
	/**
	 * roundNo goes up as each history row is written. It goes back to 0 when a dealer draw starts
	 * a new game, which also raises gameNo.
	 */
	private int roundNo = 0;
	private int gameNo = 0;
	private boolean isMaximized = false;
	
	
	
	/**
	 * Raw winnings string of the last result: pos'amount entries joined by "|". plyrsWinningAmt
	 * keeps the amount per seat, with "0" for seats not listed, and amountWonSize holds the split
	 * entries the result window loops over.
	 */
	private String amountWon = null;		//for displaying the game result
	private String[] plyrsWinningAmt = null;
	private String[] amountWonSize = null;

	
	private String penalty = null;	
	private String[] strPenalty2 = null;
	
	/**
	 * Seconds of a normal turn and of the declare phase. _counterMoves is reloaded from them, and
	 * paint picks the timer colour from fractions of counterMovesVal.
	 */
	private static int counterMovesVal = 30;
	private static int declareCounterMovesVal = 30;
	
	private String title;
	
	/**
	 * Images load when each instance is built. setMaxAll, run at the end of the constructor,
	 * rescales many of them in place by maxWidth and maxHeight.
	 */
	ImageIcon tableBG 		= Utils.getIcon("images/PoolRummy201_2/tableBackground.png");
	ImageIcon dealerTag		= Utils.getIcon("images/PoolRummy201_2/dealer.png");
	ImageIcon rummyPlyrTag	= Utils.getIcon("images/PoolRummy201_2/rummyPlayer.png");
	ImageIcon leaveTable	= Utils.getIcon("images/PoolRummy201_2/leaveTable.png");
	ImageIcon imgJoin	 	= Utils.getIcon("images/PoolRummy201_2/join.png");
	ImageIcon imgBack	 	= Utils.getIcon("images/PoolRummy201_2/back.png");
	ImageIcon imgHistory	= Utils.getIcon("images/PoolRummy201_2/history.png");
	ImageIcon imgSort	 	= Utils.getIcon("images/PoolRummy201_2/sort.png");
	ImageIcon imgPack	 	= Utils.getIcon("images/PoolRummy201_2/pack.png");
	ImageIcon imgNew_group	= Utils.getIcon("images/PoolRummy201_2/newGroup.png");
	ImageIcon imgClick_to_group	= Utils.getIcon("images/PoolRummy201_2/group.png");
	ImageIcon imgRules		= Utils.getIcon("images/PoolRummy201_2/rules.png");
	ImageIcon imgLeave		= Utils.getIcon("images/leaveRummy.png"); 
	
	ImageIcon imgHow2Play = Utils.getIcon("images/PoolRummy201_2/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/PoolRummy201_2/help.png");
	ImageIcon imgSetting = Utils.getIcon("images/PoolRummy201_2/setting.png");
	ImageIcon imgChat = Utils.getIcon("images/PoolRummy201_2/chat.png");
	ImageIcon imgMsgSend = Utils.getIcon("images/PoolRummy201_2/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/PoolRummy201_2/chatMsgString.png");
	ImageIcon imgRejoin	 	= Utils.getIcon("images/PoolRummy201_2/rejoin.png");
	
	
	ImageIcon reportImg		= Utils.getIcon("images/PoolRummy201_2/report.png"); 		//report button
	ImageIcon report		= Utils.getIcon("images/PoolRummy201_2/reportPrblm.png"); 	//report text button
	boolean flagMailSent	= false;				//for displaying the mail sent images for some time,
	int counterMailSent		= 0;					//we are using the below two counter
	ImageIcon imgMailSent	= Utils.getIcon("images/mailSent.png");
	/**
	 * Selects the bottom-left panel: 0 shows the info text, 1 the next-game countdown, 2 the
	 * next-round countdown and -1 nothing. The panel's tabs switch between 0 and the announcement,
	 * and its close box sets -1.
	 */
	int imgOrAnn			= 0;					//to identify no image or announce image or info image
	/**
	 * Announcement the second tab returns to; while it is -1, the tab falls back to 1.
	 */
	int tempImgOrAnn		= -1;					//temp values...
	/**
	 * Set to 1 the first time a result reports two or more players after at most one, so that path
	 * starts the ten-second next-game countdown only once per model.
	 */
	int firstTimeCounterRuns = 0;
	/**
	 * Active seat count of the previous result. Comparing it with the new count starts the
	 * new-game announcement when play becomes possible, and warns when the count drops to one.
	 */
	int prevNumActives = -1;
	//variable to control the report customer care button
	boolean reportOn = false;
	
	/**
	 * counter to show the next game button.
	 */
	static int counterNextGame = 10;
	ImageIcon waitImg = Utils.getIcon("images/PoolRummy201_2/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/PoolRummy201_2/info.png");
	ImageIcon annImg = Utils.getIcon("images/PoolRummy201_2/announce.png");
	
	/**
	 * Text of a problem report. The report button shows it in reportPane, the submit area mails
	 * it, and both closing areas clear it.
	 */
	JTextArea reportTB = new JTextArea(5, 20);
	JScrollPane reportPane ;

	ImageIcon blankPlayer = Utils.getIcon("images/PoolRummy201_2/blankAvatar.png");
	ImageIcon blankBox 		 = Utils.getIcon("images/PoolRummy201_2/playerBox.png");
	
	ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy201_2/gameOver.png");			//image after the game mover
	
	ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy201_2/manualSplit.png");		//images for manual split
	ImageIcon imgAccept		  = Utils.getIcon("images/PoolRummy201_2/accept.png");
	ImageIcon imgReject		  = Utils.getIcon("images/PoolRummy201_2/reject.png");
	
	ImageIcon imgYes	= Utils.getIcon("images/PoolRummy201_2/yes.png");		//images for dialog question if player wants to leave
	ImageIcon imgNo		= Utils.getIcon("images/PoolRummy201_2/no.png");

	ImageIcon imgHighlighter	= Utils.getIcon("images/PoolRummy201_2/cardHighlight.png");	//to highlight the card
	ImageIcon imgDiscard	= Utils.getIcon("images/PoolRummy201_2/discard.png");
	ImageIcon imgDeclare	= Utils.getIcon("images/PoolRummy201_2/declare.png");
	ImageIcon imgDisnDec	= Utils.getIcon("images/PoolRummy201_2/dis&dec.png");

	ImageIcon imgSitOut		= Utils.getIcon("images/PoolRummy201_2/sitout.png");
	ImageIcon imgSitIn		= Utils.getIcon("images/PoolRummy201_2/sitin.png");

	ImageIcon imgBlankCard	= Utils.getIcon("images/PoolRummy201_2/cards/---.png");

	/**
	 * Card-back chooser opened from the DECK OPTIONS label. paint swaps in the chosen back and
	 * disposes the dialog once PoolRummy201_2RoomSkin.cardSet is raised.
	 */
	SelectCards selCard = null;
	
	ImageIcon winnerTrophy	= Utils.getIcon("images/PoolRummy201_2/winnerTrophy.png");	//used as a victory symbol in showing penalties
	
	ImageIcon resultWindow	= Utils.getIcon("images/PoolRummy201_2/resultWindow.png");
	
	public TableInfo[] _pvtTablesInfo = null;
	// stores private tables information
	
	protected JToolTip jtt = null; //for tooltip of the options

	int pvtCode;//private code	
	
	int invitedStatus	= 0;
	int posOnTable	= -1;
	int isPvtTable	=  0;
	boolean checkOutPvtTables = false;
	
	
	static boolean pvtInviteBkgrndOn = false;
	Vector invitedPlayers 	= new Vector();
	int numInvitedPlayers 	= 0;
	
	/**
	 * isSitOut is 0 with no sit-out, 1 while a sit-out or sit-in request is in flight, and 2 while
	 * sitting out. prevSitOutVal keeps which request went last (2 for sit out, 64 for sit in), so
	 * the next result can settle isSitOut from the seat's status bits.
	 */
	static int isSitOut = 0;
	static int prevSitOutVal = 0;

	
	ImageIcon imgScore = Utils.getIcon("images/PoolRummy201_2/score.png");	//score button
	
	ImageIcon imgScoreBoard 	= Utils.getIcon("images/PoolRummy201_2/scoreBoard.png");	//socre window
	
	//image for playing status of users
	ImageIcon imgActive 	= Utils.getIcon("images/active.jpg");
	ImageIcon imgRejoinStatus 	= Utils.getIcon("images/rejoin.jpg");
	ImageIcon imgLeft 		= Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
	ImageIcon imgLost 		= Utils.getIcon("images/lost.jpg");
	
	//for score status	
	boolean openScoreBoard=false;
	
	//for chat messages handling
	int msgCount = 0;
	
	//to increment the message history box when the msgCount reaches this number
	int tempMsgCount = 0;
	
	/**
	 * Lines shown in the chat window, oldest first. addChatMsgString keeps at most six and drops
	 * the oldest when a seventh arrives.
	 */
	ArrayList<String> chatMessages = new ArrayList<String>();
	
	/**
	 * Latest status bits per seat, keyed by seat index and filled from each player list. paint
	 * draws one or more status badges for each entry.
	 */
	HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
	
	final int CHAT_MSG_COUNT = 6;
	 
	 
	//text field that remembers a mouse position and region
	private class ChatMsgBox extends JTextField
	{
		int mouseX;
		int mouseY;
		int region;
		
		public int getMouseX() 
		{
			return mouseX;
		}
		public void setMouseX(int mouseX) 
		{
			this.mouseX = mouseX;
		}
		public int getMouseY() 
		{
			return mouseY;
		}
		public void setMouseY(int mouseY) 
		{
			this.mouseY = mouseY;
		}
		public int getRegion() 
		{
			return region;
		}
		public void setRegion(int region) 
		{
			this.region = region;
		}
		}	
		
	//for chat window
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	
	//send button
	private JButton msgSend = new JButton(imgMsgSend);
	
	//text field that remembers a mouse position and region
	private class AmountField extends JTextField
	{
		int mouseX;
		int mouseY;
		int region;
		
		public int getMouseX() 
		{
			return mouseX;
		}
		public void setMouseX(int mouseX) 
		{
			this.mouseX = mouseX;
		}
		public int getMouseY() 
		{
			return mouseY;
		}
		public void setMouseY(int mouseY) 
		{
			this.mouseY = mouseY;
		}
		public int getRegion() 
		{
			return region;
		}
		public void setRegion(int region) 
		{
			this.region = region;
		}
		}	
	
	//for Amount rejoin
	AmountField amtBox = new AmountField();
	
	
	/* animation frame images */
	
	ImageIcon[] imgAnimation0;
	/**
	 * Frame sets for the deal and seat animations, held in imgAnimation by display slot. The
	 * constructor loads ten frames each into slots 0 and 1; paint looks rows up through
	 * getDispPos, which maps the two seats to those slots.
	 */
	ImageIcon[] imgAnimation1;
	ImageIcon[] imgAnimation2;
	ImageIcon[] imgAnimation3;
	ImageIcon[] imgAnimation4;
	ImageIcon[] imgAnimation5;
	ImageIcon[][] imgAnimation;
	
	/**
	 * Maps a server seat to a screen slot so this client's own seat always draws in slot 0, the
	 * lower positions in the layout tables. With _pos 1 the seats swap (seat 1 to slot 0, seat 0
	 * to slot 1). With _pos 0 or -1 every seat keeps its number.
	 */
	private int getDispPos(int pos) {
		if (_pos != -1)	{
			if (_pos == pos)	{
				return 0;
			} if (_pos == 0)	{
				return pos;
			}
			if (_pos == 1)	{
				if (pos == 0) {
					return 1;
				} else {
					return pos - 1;
				}
			}
		}
		return pos;
	}
	
	/**
	 * Top card of the open pile from the latest result; null when the result has none or fewer
	 * than two players remain. discardCardNo holds its card index so paint can mark it as a joker.
	 */
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	
	/**
	 * Deal animation state. indexX is the frame within a card (0-8), and indexCardDisplay is one
	 * more than the number of hand cards already face up. paint advances both and stops at 14;
	 * initGame puts them back to 0 and 1.
	 */
	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;
	static int MAX_COUNTER_VAL = 30;
	
	ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy201_2/playerBox.png");
	
	/**
	 * Seats in the order the server deals, parsed from its "'"-separated list in every result. The
	 * deal animation plays one frame per seat in this order.
	 */
	ArrayList<Integer> arrDealingOrder = null;
	/**
	 * Seats named in the latest player list, in list order. The seat animation walks through them
	 * after a dealer draw.
	 */
	ArrayList<Integer> arrPositionUsed = null;
	
	/**
	 * Seat animation state. isPositionAnimationShown is 0 when idle, 1 while four frames per seat
	 * play, and 2 once the dealer-draw cards show; the other two fields pick the seat and the
	 * frame.
	 */
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;
	static int isPositionAnimationShown = 0;
	
	ImageIcon imgInValid =  Utils.getIcon("images/PoolRummy201_2/invalid.png");
	ImageIcon imgDoublee =  Utils.getIcon("images/PoolRummy201_2/doublee.png");
	ImageIcon imgTunnela =  Utils.getIcon("images/PoolRummy201_2/tunnela.png");
	ImageIcon imgPureSeq =  Utils.getIcon("images/PoolRummy201_2/pure_seq.png");
	ImageIcon imgImpureSeq =  Utils.getIcon("images/PoolRummy201_2/impure.png");
	ImageIcon imgSet =  Utils.getIcon("images/PoolRummy201_2/set.png");
	ImageIcon imgJokers =  Utils.getIcon("images/PoolRummy201_2/jokers.png");
	ImageIcon imgJokerIcon =  Utils.getIcon("images/PoolRummy201_2/joker.png");

	/**
	 * Card of the current game's joker, set from each result that names one. determineIfJoker
	 * counts every card of its rank as a joker.
	 */
	static Card _rummyCardJoker = null;
	/**
	 * Lobby list rows in layout pixels, 35 apart. mouseMoved and mouseClicked test the first ten
	 * as 101 by 32 rectangles.
	 */
	static int[][] _tablesIconPos = {{695, 160}, {695, 195}, {695, 230}, {695, 265}, {695, 300}, {695, 335}, {695, 370}, 
			{695, 405}, {695, 440}, {695, 475}, {695, 510}, {695, 545}, {695, 580}};
	//dealer/rummy player position
	static int[][] _tagPos = {{560, 450}, {560, 105}};
	
	//blank mask position
	static int[][] _blankAvatarPos = {{455, 420}, {455, 35}};
	
	//player position
	static int[][] _avtarPos = {{479, 433}, {479, 48}};
	
	//player name and rejoin box position
	static int[][] _playerStatus = {{560, 475}, {560, 90}};
	
	//closed card position
	static int[][] _closedCardsPos = {{485, 380}, {485, 135} };
	
	//position for animation of first card taking
	static int[][] _animation0 = 
	{ {385, 180},  {373, 177},  {363, 169},  {353, 163},  {343, 156},  {327, 139} };
	
	static int[][] _animation1 = 
	{ {400, 171}, {417, 165}, {431, 161}, {445, 159}, {465, 156},  {497, 149}, {509, 143}, {529, 138} };
	
	static int[][] _animation2 = 
	{ {550, 192}, {560, 192}, {570, 192}, {580, 192}, {590, 192}, {600, 192}, 
	{610, 192}, {620, 192}, {630, 192}, {640, 192}, {650, 192}, {660, 192},
	{670, 192}, {680, 192}, {679, 192}, {710, 192}, {720, 192}, {730, 192}, {740, 192},
	 {750, 192}, {760, 192}, {770, 192}, {780, 192}, };
	
	static int[][] _animation3 = 
	{ {485, 220}, {490, 220}, {495, 224}, {503, 234}, {508, 243}, {520, 254},  {529, 265}, 
	  {550, 274}, {554, 283}, {561, 293} };
	
	static int[][] _animation4 = 
	{ {380, 220}, {372, 220}, {368, 228}, {357, 246}, {352, 261}, {346, 271},  {336, 293}, 
	  {319, 322}, {304, 348} };
	static int[][] _animation5 = 
	{ {383, 192},  {367, 192},  {361, 192},  {344, 192},  {322, 192},  {300, 192},  {287, 192},  {271, 192},  {168, 192} };
	
	//position in games for display of allocating cards
	static int[][] _gameCardsPos =
	{{320, 340}, {340, 340}, {360, 340}, {380, 340}, {400, 340}, {420, 340}, {440, 340}, {460, 340}, 
	{480, 340}, {500, 340}, {520, 340}, {540, 340}, {560, 340}, {580, 340}, {600, 340}, {620, 340}, 
	{640, 340}, {660, 340}, {680, 340}, {700, 340}, {720, 340}, {740, 340}, {760, 340}, {780, 340}, 
	{800, 340}, {820, 340}, {840, 340}, {860, 340}, {880, 340}, {900, 340}, {920, 340}, {940, 340}
	};	
		
	//winner position for showing cards
	static int[][] _winnerCardsPos = 
	   
		   { {270, 107}, {295, 107}, {320, 107}, {345, 107}, {370, 107}, {395, 107}, {420, 107}, {445, 107}, 
			{470, 107},  {495, 107}, {520, 107}, {545, 107}, {570, 107}, {595, 107}, {620, 107}, {645, 107}, 
			{670, 107}, {695, 107}, {720, 107}, {745, 107}};

	//winner name position
	static int[][] _playersName = 
	{{285, 175}, {285, 210}, {285, 245}, {285, 280}, {285, 315}, {285, 350}};
	
	//winner trophy position
	static int[][] _winnerTrophy =	{ {370, 153}, {370, 188}, {370, 223}, {370, 258}, {370, 293}, {370, 328} };

    /**
     * Result window columns, one row per seat for up to six seats. Round score, total, split chips
     * and amount won sit at x 475, 555, 630 and 700, on rows 35 layout pixels apart.
     */
    static int _roundScore[][] = { { 475, 175 }, { 475, 210 }, { 475, 245 }, { 475, 280 }, { 475, 315 }, { 475, 350 } };
    /**
     * Scoreboard value column per seat. Rows go down from y 460 in steps of 11 and are numbered at
     * x 920.
     */
    static int _playerScore[][] = { { 940, 460 }, { 972, 460 } };
    static int _totalWonScore[][] = { { 555, 175 }, { 555, 210 }, { 555, 245 }, { 555, 280 }, { 555, 315 }, { 555, 350 } };
    static int _splitChips[][] = { { 630, 175 }, { 630, 210 }, { 630, 245 }, { 630, 280 }, { 630, 315 }, { 630, 350 } };
    static int _winAmount[][] = { { 700, 175 }, { 700, 210 }, { 700, 245 }, { 700, 280 }, { 700, 315 }, { 700, 350 } };
    /**
     * Avatar per seat. It is static and created only while null, in the constructor;
     * clearWaitingList nulls it so the next model builds and reloads it.
     */
    static ImageIcon avatars[] = null;
    static ImageIcon closedCards[] = null;
    /**
     * This client's hand as card icons in display order, with separator slots between groups. It
     * is static, so it outlives any one model, and most edits pass it through getCleanedList.
     */
    static ArrayList<ImageIcon> arrImage = null;
    /**
     * Winner's cards for the result window, built from the grouped or the flat card string of a
     * winning result. initGame sets it back to null.
     */
    static ArrayList<ImageIcon> arrImageWinner = null;

    /**
     * Set once a turn move or an off-turn declaration is sent, so later card and button clicks are
     * ignored. The next result clears it unless its last-move text contains Left; a refused seat
     * request clears it too.
     */
    static boolean makeCardsRegUnclickable = false;
    /**
     * Click stage for moving a card: 0 nothing picked, 1 a card picked, 2 on the click that places
     * it. A cancelled drag leaves -1, so the next click on the hand only brings it back to 0.
     */
    static byte clickedNo = 0;

    /**
     * Hand positions chosen in group mode, stored as Integers. mouseClicked toggles them, and the
     * Group button turns them into a new group.
     */
    ArrayList arrMultiSelectedCardPosition;
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false;
    /**
     * Sort stage: 0 before the first hand arrives, 1 once the server's hand shows and Sort is
     * offered, and 2 after sorting. At 2, grouping is allowed and later server card lists no
     * longer replace the arrangement.
     */
    static int isSorted = 0;
    /**
     * Set when the hand holds five or more separators, that is six groups; the New Group and Group
     * buttons then stay hidden.
     */
    boolean groupsFull = false;

    static boolean isChatOn = false;
    /**
     * Hand position of the picked card, stored as a byte; -1 when no card is picked.
     */
    static byte tempClickedCardPosition = -1;
    static ImageIcon tempCard = null;
    static String tempCardName = "";
    static long SPIN_HTBT_INTERVAL = 60 * 1000;
    static long startTime = 0;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    /**
     * Set when a result carries only a new chip balance. While it is set, the refresh image shows
     * and game clicks are ignored until the image is clicked.
     */
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0.0;
    int selectedMouseHover = -1;

    /**
     * Table ID shown in the title bar, taken from each result.
     */
    private static int _gid;
    /**
     * Hand ID shown in the title bar while a game runs.
     */
    private static int _grid;
    /**
     * Index into _tablesInfo of the open table, also sent as the table in every request; -1 while
     * in the lobby.
     */
    private static int _tid = -1;
    /**
     * Text sent with each move, normally the hand as a declare string. "test" marks that nothing
     * is pending. It is reset to "test" after seat requests and turn moves, and checked before the
     * automatic losing declaration.
     */
    private String _declareString="test";
    /**
     * Name of the player who made a valid declaration, from the result. A non-empty name together
     * with next seat 111 starts the declare phase.
     */
    private String _validDeclarePlayer="";
    /**
     * Seat of that player, or -1. Its timer is not drawn, and it does not send the automatic
     * declaration.
     */
    private int _validDeclarePlyrId=-1;
    private boolean isValidDeclare=false;
    /**
     * Set once this client has sent its hand during the declare phase, so the Declare button stays
     * hidden.
     */
    private boolean isCommiteDeclare=false;
    private static int _rummytypeSel = -1;
    /**
     * Argument sent with the move. It is the discarded card's name, "0" for the closed deck, "1"
     * for the open pile or an accepted split, "0" for a rejected split, and "-1" for none.
     */
    private static String _rummySelPlyr="-1";
    /**
     * Move bits of the next request, matching the move_RUMMY_ constants: 1 pack, 2 draw, 4
     * discard, 8 declare, 64 join, 128 losing declaration, 256 manual split, 512 chat, 1024 sit
     * out and 2048 sit in. -1 means nothing is pending.
     */
    private static int _selectedMove = -1;
    /**
     * Seat whose turn it is, from the server. 111 marks the declare phase after a valid
     * declaration, and -1 means no turn.
     */
    private static int _nextMovePos = -2;
    /**
     * Seat of the game winner from the result, -1 while the game goes on. A value of 0 or more
     * opens the result window and blocks game clicks.
     */
    private static int _winnerPos=-1;
    /**
     * Round number of the last result; a different number in the next result calls initGame.
     * initGame sets it to -1, so the following result always counts as a new round.
     */
    private static int serverRoundNo=-0;

    /**
     * Round strings of the last result. allRoundResultStr gives seat names, currentRoundResult the
     * round's scores, and totalScore the running totals and rejoin flags.
     */
    private  String allRoundResultStr=null;
    private  String potValue=null;
    private  String roundWinnerPlayer=null;
    private  String currentRoundResult=null;
    private  String totalScore=null;
    private String gameString=null;

    public String ply_names="";

/**
 *  All the Details Regarding the player chips pts should be stored here
 */
//HashMap<Integer, ArrayList<Integer>> (<Position-->(<=0-->Chips,1--->Pts,2-->totalVal>)>

    static ArrayList<String> playersActive=new ArrayList<String>();
    /**
     * Seats whose total-score status has bit 0x1000; the result window draws their totals with
     * "(R)".
     */
    static HashMap<Integer,Integer> playersRejoin=new HashMap<Integer,Integer>();
    /**
     * Seat to name for the result window, filled from allRoundResultStr for seats 0 to 5.
     */
    static HashMap<Integer,String> playersName=new HashMap<Integer,String>();
    static ArrayList<String>[] playerPts=null;
    /**
     * Pot share per seat as text, from gameString; the result window shows it in the split column.
     */
    static String[] playerChips=null;
    /**
     * Per seat, every running total received, one entry per round; the scoreboard lists them.
     */
    static HashMap<Integer,ArrayList<Integer>> totalptsSC=new HashMap<Integer,ArrayList<Integer>>();
    /**
     * Per seat, every round score received. The result window shows the last one, and the history
     * row uses it.
     */
    static HashMap<Integer,ArrayList<Integer>> playersPts = new HashMap<Integer,ArrayList<Integer>>();
    /**
     * Latest running total per seat.
     */
    static HashMap<Integer,Integer> totalpts=new HashMap<Integer,Integer>();

    private static int _nextMoves; //here the move CONSTANTS are copied (available moves)
    private static double _nextMoveAmt; //amount to move, in case of a bet etc.

    // how many players are in the game? What are their details.
    private static int _playerCount;
    /**
     * Player entries of the latest list, each pos:name:status:chips; _playerCount of them are
     * read.
     */
    private static String _playerDetails[];

    // what was the last move by someone..
    private static int _lastMovePos;
    /**
     * Text of the last move, split on "'" into up to two parts drawn under the last mover.
     */
    private static String _lastMoveStr;
    private static double _lastMoveAmt;
	/**
	 * Time the last request was sent, or -1 when none was. paint leaves the table one hour after
	 * it.
	 */
	static long _lastMoveSentTime = -1L;

    static int fixDealerProcess;
    /**
     * Card each seat drew for the dealer choice, indexed by seat.
     */
    ImageIcon[] arrFixDealerCards = new ImageIcon[2];

    static String playingCards = "";
     /**
      * Together with cardNewlyAdded, blocks throwing back the card just taken from the open pile.
      * The open-pile click sets this flag, and the next result stores the new card's name.
      */
     static boolean flagCardFromDiscardPile=false;
     static String cardNewlyAdded=null;
    /**
     * 1 when the server allows a draw and 2 when it expects a discard. In state 2, paint replays
     * the please-discard sound every 7 seconds on this client's turn.
     */
    static int playChooseCardSound=0;
    static long playChooseCardSoundTime = -1;

    static int reqForPenaltyInfoSent=0;
    static String dispPenalString="";

    private static int posBox =0;
    public static final int MAX_TABLES = 10;
    /**
     * Status per seat from the latest player list. A value above 0 means occupied, and 2 marks an
     * active seat whose closed cards show.
     */
    private static int[] posUsed = null;
    /**
     * 0 when this client is not seated, 1 when seated and active (status bit 0x02), and 2 when
     * seated but not active.
     */
    private static int playerActiveOnTable = 0;
    /**
     * The running clock. ClockThread keeps looping only while this field points at it, so
     * replacing or nulling the field stops the old thread within a second.
     */
    private static volatile ClockThread clockie = null;
    double totalBetAmt=0;
    private GameHistory gm;
    private boolean isPopUp = false;

    private Chip[][] _chipsPot = new Chip[6][];
    private static int _potsCount=1;

    static double penaltyAmt;
    static ImageIcon _rummyCard = null;

    /**
     * Turn seconds left, counted down by ClockThread and drawn in the timer arc; -1 hides the
     * count.
     */
    private static int _counterMoves = -1;
    /**
     * Seconds left in the current time-bank chunk. TimeBankCount is the number of chunks, and
     * counterValue the chunk letter F, M or L.
     */
    private static int _counterTimeBank = -1;
    private static int TimeBankCount=0;
    static String counterValue;

    /**
     * Time-bank seconds the server reported for this turn; -1 until read, and again whenever the
     * turn moves. paint draws the normal arc only while the value is negative and the time-bank
     * arc while it is positive.
     */
    static int disProt=-1;
    private static long _listEstTime = 0L; // time to show the time on turn to the current user

    /**
     * Set while two or more players are listed; a click on a full table in the list sets it too.
     * The rejoin button acts only while it is false.
     */
    static boolean tableFull=false;
    static boolean isGameOn=false;
    static boolean isManualSplit=false;
    static boolean isButtonShow=true;
    static boolean isButtonOn=true;
    static boolean showTag=false;

    static int manualSplittorPos=-1;

    /**
     * Frame of the winner or game-over animation, and a paint counter that advances it every third
     * paint.
     */
    int winnerImgIndex=0;
    int counterImgIndex = 0;
    /**
     * Hand display stage: 0 nothing, 1 deal animation running, 2 hand shown, and -1 after this
     * seat stops being active during play.
     */
    static int isCardsShown=0;

    /**
     * Whether the hand waits for a draw (13 cards) or a discard (14 cards); drawing and discarding
     * swap the two flags.
     */
    static boolean is13Cards = false;
    static boolean is14Cards = false;

    static int cardIndex = 0;
    /**
     * Forty winner frames, held in a static field. A null value makes the constructor load them
     * again and start a new ClockThread.
     */
    static ImageIcon[] winnerImg = null;

    static boolean isWinnerImgDone = false;
    int counterRollOver = 0;
    /**
     * Winners of recent games; at most nine are kept, and the oldest is dropped first.
     */
    Vector prevWinnerPos = new Vector();

    /**
     * false shows the table list, true the open table.
     */
    private static boolean _tableOpen = false;
    /**
     * 0 before any seat state is known, 1 while watching, 2 while seated.
     */
    private static int  _isPlayer = 0;
    private static volatile boolean flagTimerRun = false;

    /**
     * Dealer and first-player seats, -1 when unknown. paint shows their tags once showTag is set.
     */
    static int _dealerPos=-1;
    static int _rummyPlyrPos=-1;


    /**
     * Move bits with the same values that _selectedMove receives as literals throughout this
     * class, so changing a constant here does not change what is sent.
     */
    public static final int move_RUMMY_INVALID = 0;
    public static final int move_RUMMY_FOLD     = 1;
    public static final int move_RUMMY_NEWCARD = 2;
    public static final int move_RUMMY_DISCARD    = 4;
    public static final int move_RUMMY_DECLARE   = 8;
    public static final int move_RUMMY_RUMMYCUT  = 16;
    public static final int move_RUMMY_LEFT  = 32;
    public static final int move_RUMMY_JOIN  = 64;
    public static final int move_RUMMY_DECLARE_LOSER= 128;
    public static final int move_RUMMY_MANUAL_SPLIT= 256;
    public static final  int move_RUMMY_CHAT= 512;
    public static final int move_RUMMY_SITOUT= 1024;
    public static final int move_RUMMY_SITIN= 2048;

    int oldHandId=-1;
    /**
     * Ten slots of the table list, indexed by _tid; slots the last list used have _valid set.
     */
    public TableInfo [] _tablesInfo=null;
    static boolean initalized=false;
    /**
     * Lets the time-pending value of a result adjust the timers only once after entering a table.
     * clearWaitingList and the rejoin Yes button set it again.
     */
    static boolean doitOnceOnly=true;
    /**
     * Label code per group from checkGroupsValidOrNot, recomputed by getCleanedList; paint draws
     * one badge per group.
     */
    static int [] arrValidInvalid;
    /**
     * Hand positions holding a card of the joker rank, rebuilt by getCleanedList.
     */
    ArrayList<Integer> arrJokerCardPosition;
    /**
     * Indices of the four cards of the joker rank, from getAllJokers.
     */
    int [] rummyJokers;
    /**
     * Card index of the open-pile top, or -1 when there is none.
     */
    int discardCardNo=-1;


    /**
     * Resets the state of one game or round: turn, winner, dealer, animation counters, hand,
     * selection, sorting, declare and rejoin flags, with the turn counter back at 30 seconds. It
     * clears arrPositionUsed and arrImage, so both must exist first, and leaves scores, names,
     * seats and chat alone. serverRoundNo goes to -1, so the round number of the next result
     * always counts as new.
     */
    private void initGame()
    {

        System.out.println("INITTTTTTTTT CAlledddddddddddddddd");

        _nextMovePos = -1;
        _winnerPos=-1;
        gameString=null;
        _nextMoves = 0;
        _nextMoveAmt = 0;
        _lastMovePos = -1;
        _lastMoveStr = "";
        penaltyAmt = 0;
        _dealerPos=-1;
        _rummyPlyrPos=-1;
        arrImageWinner = null;

        isCardsShown=0;
        isWinnerImgDone = false;

        isManualSplit=false;
        isButtonShow=true;
        isButtonOn=true;
        manualSplittorPos=-1;
        tableFull=false;

        indexX = 0;
        _rummySelPlyr="-1";
        indexCardCounter = 0;
        indexXPosition = 0;
        indexCardDisplay = 1;
        indexCardDisplayPosition = 0;
        isPositionAnimationShown = 0;

        arrPositionUsed.clear();
        arrImage.clear();

        winnerImgIndex = 0;

        isGameOn = false;

        _counterMoves = counterMovesVal;

        playChooseCardSound=0;
        playChooseCardSoundTime=-1;
        _selectedMove=-1;
        reqForPenaltyInfoSent=0;
        dispPenalString="";
        flagCardFromDiscardPile=false;

        isSorted = 0;
        clickedNo = 0;
        isMultiSelect=false;
        playersRejoin.clear();

        if(arrMultiSelectedCardPosition != null) {
            arrMultiSelectedCardPosition.clear();
        }
        groupsFull =false;
        _declareString="test";
        isCommiteDeclare=false;
        serverRoundNo=-1;

    }

    /**
     * Leaves every field at its initializer. The seats, images, widgets and clock that the other
     * constructor prepares are not set up here.
     */
    public  ClientPoolRummy201Model2()
    {


            }


 /**
  * Card index for a card name, with fixed values for names Card is not asked about: a name
  * containing "--" gives 52, JO gives 53, JO1 54 and JO2 55. The "--" test runs first, so a
  * separator never reaches Card.
  */
 public int getIndexFromCardName (String name)
 {
     if(!name.contains("--")) {
         if(name.compareTo("JO") == 0)
         {
             return 53;
         }
         else if(name.compareTo("JO1") == 0)
         {
             return 54;
         }
         else if(name.compareTo("JO2") == 0)
         {
             return 55;
         }
         else { Card cr = new Card(name);
         return cr.getIndex();
         }
     }
     else
     {
         return 52;
     }
 }

    public String getNameFromIndex (int index)
    {
        Card cr = new Card(index);
        return cr.toString();
    }



    /**
     * One row of the lobby table list, filled by doPoolRummy201_2 from the server's table details.
     * _valid marks the slots the last list used.
     */
    public class TableInfo
    {
        private int _tid;
        private int _maxPlayers=0;
        private double _ante;
        private double _moveAmt;
        private int _countCurrentPlayers=0;
        private String _detailsCurrentPlayers;

        public int _limit=0;

        public boolean _valid=false;
        private double _points;

        /**
         * -1 marks a slot the server has not named; paint draws no TID for it.
         */
        public TableInfo()
        {
            _tid=-1;
        }

        public int getTID() {
            return _tid;
        }

        public void setTID(int _tid)
        {
            this._tid = _tid;
        }



        public void setPoints(double points)
        {
            _points=points;
        }
        public double getPoints()
        {
            return _points;
        }


        public int getMaxPlayers()
        {
            return _maxPlayers;
        }

        public void setMaxPlayers(int maxPlayers) {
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
            _moveAmt=amt;
        }

        public int getCountCurrentPlayers() {
            return _countCurrentPlayers;
        }

        public void setCountCurrentPlayers (int countPlayers) {
            _countCurrentPlayers = countPlayers;
        }

        public String getDetailsCurrentPlayers() {
            return _detailsCurrentPlayers;
        }

        /**
         * Stores the raw player list. Readers split it on "|" into players and each player on "`",
         * with the name first.
         */
        public void setDetailsCurrentPlayers(String detailsPlayers) {
            String [] tabDelimArr = detailsPlayers.split("\\`");
            _detailsCurrentPlayers = detailsPlayers;
        }

        public int getLimitType()
        {
            return _limit;
        }

        public void setLimitType(int limit)
        {
            this._limit=limit;
        }


    }

	/**
	 * Shared by the Send button and by Enter in the chat box, so both send the text the same way.
	 */
	private ActionListener act = new ActionListener() {
		public void actionPerformed(ActionEvent evt) {

			// Only a seated player can chat; anyone else just has the box cleared.
			if (playerActiveOnTable <= 0) {

				chatMsgBox.setText("");

				return;
			}

			String messageString = chatMsgBox.getText();
			System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"
					+ messageString);

			if (chatMsgBox.getText().isEmpty() != true) {
				chatMsgBox.requestFocusInWindow();
				// A chat message travels through the normal move path: move code 512 with the text
				// in _declareString, then doSelectedAction sends it. The pending declare text is
				// put back once the chat has gone out.
				String declared = _declareString;
				_selectedMove = 512;
				_declareString = messageString;
				chatMsgBox.setText("");
				// Option 104 with move 512 takes the chat branch of doSelectedAction, which sends
				// without touching turn state.
				selectedVPOption = 104;

				doSelectedAction();
				_declareString = declared;
			}
		}

	};

	/**
	 * Builds the table model in this order: seat controllers, tooltip, screen scale, history
	 * header, score lists, table slots, chat and report widgets, winner frames and clock,
	 * animation frames, and finally setMaxAll to rescale every image. Static collections and
	 * images are created only while null, so a second model reuses them. The clock starts only
	 * when winnerImg is null.
	 */
	public ClientPoolRummy201Model2(CasinoModel pokerModel,
			PoolRummy201_2RoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;

		this.bottomPanel = bottomPanel;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];

		char sex = ' ';
		// _gender 0 gives F, any other non-negative value gives M, and a negative value leaves a
		// blank; the letter goes to the empty-seat controllers.
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		}

		// Each seat gets a controller: a full one for a seat with a model, an empty-seat one
		// otherwise. players therefore holds no null after this loop.
		for (int i = 0; i < players.length; ++i) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(
						playerModels[i], skin, owner, i);
			} else {
				// empty seat
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}

		// One shared tooltip, added hidden; mouseMoved and mouseDragged move it and show it.
		jtt = new JToolTip();
		owner.add(jtt);
		jtt.setOpaque(true);
		jtt.setVisible(false);

		Toolkit toolkit = Toolkit.getDefaultToolkit();

		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w, h;
		w = scrnsize.width;
		h = scrnsize.height;

		// Scale against the 1024 by 581 layout: a 1366 by 768 screen gives about 1.334 and 1.322.
		maxWidth = w / 1024.0;
		maxHeight = h / 581.0;
		// History header with game name, player name and room id, then the column titles;
		// doPoolRummy201_2 appends the rows.
		gameHistString = "<div align='right'><table border='1' width='32%'>"
				+ "<tr><td width='100%'>Game Name : Pool Rummy 201(2)</td></tr>"
				+ "<tr><td width='100%'>Player Name : " + playerModel.getName()
				+ " "

				+ "</td></tr>" + "<tr><td width='100%'>" + "Game ID : "
				+ owner.clientRoom.getId() + "</td>" + "</tr>"

				+ "</table></div><p>&nbsp;</p>"
				+ "<table border='1' width='100%' height='38'>" + "<tr>"
				+ "<td width='5%' height='22'>Game No</td>"
				+ "<td width='5%' height='22'>Round No</td>"
				+ "<td width='10%' height='32'>Hand ID</td>"
				+ "<td width='45%' height='32'>Hand Card</td>"
				+ "<td width='20%' height='32'>Round Score</td>"
				+ "<td width='20%' height='32'>Total Penalty</td>"

		;


		// Created only once, because the list is static and shared.
		if (arrImage == null) {

			arrImage = new ArrayList<ImageIcon>();
		}

		// One text slot per seat for up to six seats, filled from gameString.
		playerChips = new String[6];

		// A fresh empty list per seat for round scores and running totals, replacing any lists
		// left by an earlier model.
		totalpts.clear();
		for (int i = 0; i < 6; ++i) {

			ArrayList<Integer> temp = new ArrayList<Integer>();

			playersPts.put(i, temp);

			temp = new ArrayList<Integer>();
			totalptsSC.put(i, temp);

		}

		// Both lists must exist before initGame, which clears them.
		if (arrDealingOrder == null) {
			arrDealingOrder = new ArrayList<Integer>();
		}

		if (arrPositionUsed == null) {
			arrPositionUsed = new ArrayList<Integer>();
		}

		// isMaximized is still false for a new instance, because only setMaxAll at the end of this
		// constructor sets it. The table slots are therefore always built and initGame always runs
		// here.
		if (isMaximized == false) {
			_tablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; ++i) {
				_tablesInfo[i] = new TableInfo();
			}

			_pvtTablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; ++i) {
				_pvtTablesInfo[i] = new TableInfo();
			}

			initGame();
		}

		msgSend.addActionListener(act);
		msgSend.setBackground(Color.BLACK);
		msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2,
				Color.PINK));
		msgSend.setBounds((int) (180 * maxWidth), (int) ((513) * maxHeight),
				(int) (15 * maxWidth), (int) (15 * maxHeight));
		// Drops the matte border set just above, so the button draws without one.
		msgSend.setBorder(null);

		chatMsgBox.addActionListener(act);

		chatMsgBox.addKeyListener(new KeyAdapter() {

			// special characters count double against the 40 character limit
			@Override
			public void keyTyped(KeyEvent e) {

				// With three of the listed symbols in the box, allowed is 40 - 6 = 34, so any key
				// typed once the text reaches 34 characters is consumed. Only text already in the
				// box is counted, not the key being typed.
				int allowed = 40;
				int count = 0, totCount = 0;

				boolean flag = StringUtils.containsAny(chatMsgBox.getText(),
						"!@#$%^&*()_+-=");

				if (flag) {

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
				allowed -= 2 * totCount;
				if (allowed < 0) {
					allowed = 0;
				}

				if (chatMsgBox.getText().length() >= allowed) {
					e.consume();
				}

			}
		});

		owner.add(chatMsgBox);
		owner.add(msgSend);
		msgSend.setVisible(false);
		
		// msgSend becomes the root pane's default button, so Enter can fire the chat listener even
		// when the chat box does not have focus.
		owner.getRootPane().setDefaultButton(msgSend);

		owner.add(amtBox);
		amtBox.setVisible(false);
		reportTB.setLineWrap(true);
		reportPane = new JScrollPane(reportTB);


		reportPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		reportPane.setVisible(false);
		owner.add(reportPane);


		// Winner frames and the clock are created together while winnerImg is null, so after
		// clearWaitingList nulls it, the next model loads the frames again and starts a fresh
		// ClockThread. File names are "000" followed by the frame number counted from 1: the first
		// frame is 0001.png and the tenth 00010.png.
		if (winnerImg == null) {
			winnerImg = new ImageIcon[40];

			for (int j = 0; j < 40; j++) {

				winnerImg[j] = Utils
						.getIcon("images/PoolRummy201_2/Winner/"
								+ ("000" + (j + 1)) + ".png");

				winnerImg[j]
						.setImage(Scalr.resize(winnerImg[j], (int) (winnerImg[j]
								.getIconWidth() * maxWidth * 0.5),
								(int) (winnerImg[j].getIconHeight() * maxHeight * 0.5),
								null));

			}

			// flagTimerRun and clockie must be set before the thread starts, because its loop runs
			// only while both hold.
			flagTimerRun = true;
			clockie = new ClockThread();

			// A counter left at 0 or below by an earlier table starts again at 30 seconds.
			if (_counterMoves <= 0) {
				_counterMoves = counterMovesVal;
			}

			new Thread(clockie).start();

		}

		// Loaded once per instance, each frame shrunk to half the scaled size of its file.
		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];

			for (int j = 0; j < 10; j++) {

				imgAnimation0[j] = Utils.getIcon("images/PoolRummy201_2/Animation/"
						+ 0 + "/" + j + ".png");

				imgAnimation0[j].setImage(Scalr.resize(imgAnimation0[j],
						(int) (imgAnimation0[j].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation0[j].getIconHeight() * maxHeight * 0.5),
						null));

			}

		}

		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];

			for (int j = 0; j < 10; j++) {

				imgAnimation1[j] = Utils.getIcon("images/PoolRummy201_2/Animation/"
						+ 1 + "/" + j + ".png");

				imgAnimation1[j].setImage(Scalr.resize(imgAnimation1[j],
						(int) (imgAnimation1[j].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation1[j].getIconHeight() * maxHeight * 0.5),
						null));

			}
		}

		// Rows 2 to 5 take fields that hold no frames; the two seats map to rows 0 and 1.
		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;

		int noOfPlayers = 2;

		// The first model, or the first after clearWaitingList, marks both seats free and sets
		// _isPlayer back to 0.
		if (avatars == null) {
			posUsed = new int[noOfPlayers];
			for (int i = 0; i < noOfPlayers; i++) {
				posUsed[i] = 0;
			}
			avatars = new ImageIcon[noOfPlayers];
			_isPlayer = 0;

		}

		if (closedCards == null) {
			closedCards = new ImageIcon[noOfPlayers];

		}

		tot_amt_in_game = players[0].getPlayerChips();
		// setMaxAll fills avatars and closedCards, so both arrays must exist by now.
		setMaxAll();

		// Starts the two-second timer for the lobby list refresh in paint.
		_listEstTime = System.currentTimeMillis();

		owner.leavetable.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {


				// The leave button exits through this listener only once a winner is set;
				// otherwise the listener does nothing.
				if (_winnerPos != -1) {

					owner.tryExit();

					return;

				}

			}
		});

		owner.clientRoom.toFront();
		owner.repaint();

	}

	/**
	 * Mails the report on a new thread, so the click handler does not wait for it; empty text
	 * sends nothing. The subject names the table, hand id and player. The try covers only creating
	 * and starting the thread, not errors thrown while the mail is sent.
	 */
	private void sendMail(final String text) {

		try {

			new Thread()
			{
				@Override
				public void run() {

					if (text.isEmpty() != true) {
						MailCommon.sendMail("Mail from Pool Rummy 201 (2) table "
								+ _tid + " for game " + handId + " from user : "
								+ players[0].getPlayerName(), text);

					}
				}

			}.start();
		} catch (Exception ex) {
		}
		classrepaint();
	}

	public void classrepaint() {
		owner.repaint();
	}

	@Override
	public void pushBackCards() {

	}

	/**
	 * Puts the shared static state back to its empty-table values. It stops the clock (nulling
	 * clockie ends its loop within a second) and forgets seat, dealer, hand, chat and rejoin
	 * state. It also nulls avatars and winnerImg, so the next model reloads them and starts a new
	 * clock.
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
		_rummySelPlyr = "-1";
		arrImage.clear();
		_selectedMove = -1;
		flagPlayerKickedOut = false;
		isManualSplit = false;
		isButtonShow = true;
		isButtonOn = true;
		showRejoin = true;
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
		_playerCount = -1;
		_playerDetails = null;
	}

	/**
	 * Accepts a new table only while fewer players sit than the lobby table holds and no one is
	 * waiting.
	 */
	@Override
	public boolean isAcceptingTable() {
		if ((getSittingPlayerCount() < lobbyTable.getPlayerCapacity())
				&& (owner.clientRoom.getWaiterCount() == 0)) {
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

	@Override
	public void doCardAction(Action action) {

	}


	public void paintTables(Graphics g, TableInfo[] tempPtrTables) {
	}

	/**
	 * Draws one frame and schedules the next. In lobby mode it draws the table list, the hovered
	 * table's details and, every two seconds, a list request. In table mode it draws the table,
	 * seats, status badges, the buttons for the current state, animations, timers, the result
	 * window and messages. Every counter it advances counts frames, and each frame ends by
	 * sleeping 50 ms and calling owner.repaint.
	 */
	@Override
	public void paint(JComponent c, Graphics g) {

		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		// Lobby view: table rows, the hovered table's details and a periodic list request.
		if (!_tableOpen) {
			int yCord = 182;
			int incrCounter = 0;
			int y = -1;
			// Only valid slots take a row, so the y position comes from incrCounter, not i. The
			// third valid table draws at y 182 + 2 × 35 = 252, whatever its slot.
			for (int i = 0; i < 10; i++) {
				y = yCord + incrCounter * 35;
				if (_tablesInfo[i]._valid) {
					incrCounter++;

					g.setColor(Color.BLACK);
					ClientRoom clientRoom = owner.clientRoom;
					g.setFont(new Font(
							"Arial",
							Font.BOLD,
							(ClientRoom.screenSize.width > 1023 ? 18 : 14)));
					// Points are cut, not rounded, to two places: 0.256 gives 25 and shows as
					// 0.25.
					int temp = (int) (_tablesInfo[i].getPoints() * 100);
					double tempd = (temp / 100.0);

					g.drawString(tempd + "", (int) (90 * maxWidth),
							(int) (y * maxHeight));
					// active players
					g.drawString(_tablesInfo[i]._countCurrentPlayers + "",
							(int) (340 * maxWidth), (int) (y * maxHeight));
					// max. players
					g.drawString(_tablesInfo[i]._maxPlayers + "",
							(int) (590 * maxWidth), (int) (y * maxHeight));
					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (_tablesInfo[i].getDetailsCurrentPlayers() != null
							&& count > 0) {
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers()
								.split("\\|");
					}
				}

				// leave table button
				leaveTable.paintIcon(c, g, (int) (715 * maxWidth),
						(int) (535 * maxHeight));
			}

			g.setColor(Color.BLACK);
			ClientRoom clientRoom = owner.clientRoom;
			g.setFont(new Font(
					"Verdana", Font.BOLD,
					(ClientRoom.screenSize.width > 1023 ? 14 : 12)));
			// For the hovered row: the TID beside the row, and the player names at x 844, 30
			// layout pixels apart (31 from the thirteenth name on).
			if (selectedMouseHover != -1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if (tempTid != -1) {
					g.drawString("TID : " + tempTid, 
							(int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
							(int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));
					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;

					if (count > 0
							&& _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers() != null
							&& !_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().isEmpty()) {
						playerDetails = _tablesInfo[selectedMouseHover]
								.getDetailsCurrentPlayers().split("\\|");
						for (int j = 0; j < count && playerDetails != null; j++) {
							String playerDets[] = playerDetails[j].split("\\`");
							int tempVal = 30;
							if (j >= 12)
								tempVal = 31;
							g.drawString(playerDets[0], (int) (844 * maxWidth),
									(int) ((107 + tempVal * j) * maxHeight));
						}
					}
				}
			}
			// refresh the table list every two seconds
			if ((System.currentTimeMillis() - _listEstTime) >= 2000) {
				// Resetting the time before the request keeps it to one request per two seconds,
				// however often paint runs.
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
		}
		// table
		else {

			// Table view. Everything below draws in this order, so later items cover earlier ones.
			tableBG.paintIcon(c, g, 0, 0);
			imgChat.paintIcon(c, g, (int) (5 * maxWidth),
					(int) (540 * maxHeight));
			imgRules.paintIcon(c, g, (int) (30 * maxWidth),
					(int) (540 * maxHeight));
			imgHistory.paintIcon(c, g, (int) (55 * maxWidth),
					(int) (540 * maxHeight));
			imgSetting.paintIcon(c, g, (int) (895 * maxWidth),
					(int) (5 * maxHeight));
			imgHow2Play.paintIcon(c, g, (int) (920 * maxWidth),
					(int) (5 * maxHeight));
			imgHelp.paintIcon(c, g, (int) (945 * maxWidth),
					(int) (5 * maxHeight));
			imgLeave.paintIcon(c, g, (int) (970 * maxWidth),
					(int) (5 * maxHeight));
			ClientRoom clientRoom = owner.clientRoom;
			g.setFont(new Font(
					"Veranda", Font.PLAIN,
					(ClientRoom.screenSize.width > 1023 ? 12 : 9)));

			g.setColor(Color.white);
			g.drawString(" POOL 201(2) | ", (int) (340 * maxWidth),
					(int) (13 * maxHeight));

			// table ID
			g.drawString("Table ID : " + _gid + "  | ", (int) (425 * maxWidth),
					(int) (13 * maxHeight));

			// hand ID
			if (isGameOn)
				g.drawString("Hand ID : " + _grid + "  | ", (int) (495 * maxWidth),
						(int) (13 * maxHeight));

			g.drawString("Table No : " + _tid, (int) (565 * maxWidth),
					(int) (13 * maxHeight));
			// Back to lobby is offered only to a watcher.
			if (_isPlayer == 1) {
				imgBack.paintIcon(c, g, (int) (80 * maxWidth),
						(int) (540 * maxHeight));
			}

			// display player avatars, join buttons and closed cards
			g.setColor(Color.white);

			// For each seat with an avatar: the frame, then the avatar if the seat is occupied, or
			// a Join button if this client is not seated. Join uses the raw seat index, like its
			// hit rectangle in mouseClicked; the rest uses the display slot.
			for (int i = 0; i < 2; i++) {
				if (avatars != null && avatars[i] != null) {
					blankPlayer.paintIcon(c, g,
							(int) (_blankAvatarPos[getDispPos(i)][0] * maxWidth),
							(int) (_blankAvatarPos[getDispPos(i)][1] * maxHeight));
					if (posUsed[i] > 0) {
						avatars[i].paintIcon(c, g,
								(int) (_avtarPos[getDispPos(i)][0] * maxWidth),
								(int) (_avtarPos[getDispPos(i)][1] * maxHeight));

					} else {
						if (_pos == -1) {// if i m not a player
							imgJoin.paintIcon(c, g,
									(int) (((_avtarPos[i][0] - 3) * maxWidth)),
									(int) (((_avtarPos[i][1] + 20) * maxHeight)));
						}

					}
					// The opponent's closed cards show only once the hand is on display, for an
					// active seat (status 2), while a turn is running.
					if ((isCardsShown == 2) &&(posUsed[i] == 2) && (_nextMovePos != -1)
							&& (i != _pos)) {
						closedCards[getDispPos(i)].paintIcon(c, g,
								(int) (_closedCardsPos[getDispPos(i)][0] * maxWidth),
								(int) (_closedCardsPos[getDispPos(i)][1] * maxHeight));
					}

				}

			}

			// A seat can have several bits at once. Every badge shares one spot, so a later badge
			// covers an earlier one, and lost is drawn last.
			if (playerStatusVal != null && !playerStatusVal.isEmpty()) {
				for (int i = 0; i < 6; i++) {
					if(playerStatusVal.containsKey(i)) {
						int dispI = getDispPos(i);
						if ((playerStatusVal.get(i) & 0x02) == 0x02 || (playerStatusVal.get(i) & 0x80) == 0x80)
							imgActive.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth), (int) (_playerStatus[dispI][1] * maxHeight));

						if ((playerStatusVal.get(i) & 0x08) == 0x08 || (playerStatusVal.get(i) & 0x100) == 0x100)
							imgLeft.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth), (int) (_playerStatus[dispI][1] * maxHeight));

						if ((playerStatusVal.get(i) & 0x40) == 0x40)
							imgSittingOut.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth), (int) (_playerStatus[dispI][1] * maxHeight));

						if ((playerStatusVal.get(i) & 0x800) == 0x800 || (playerStatusVal.get(i) & 0x1000) == 0x1000)
							imgRejoinStatus.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth), (int) (_playerStatus[dispI][1] * maxHeight));

						if ((playerStatusVal.get(i) & 0x2000) == 0x2000)
							imgLost.paintIcon(c, g, (int) (_playerStatus[dispI][0] * maxWidth), (int) (_playerStatus[dispI][1] * maxHeight));
					}
				}
			}

			if (!openScoreBoard) {
				imgScore.paintIcon(c, g, (int) (940 * maxWidth),
						(int) (540 * maxHeight));
			} else {
				imgScoreBoard.paintIcon(c, g, (int) (910 * maxWidth),
						(int) (420 * maxHeight));
			}

			g.setColor(Color.white);
			ClientRoom clientRoom1 = owner.clientRoom;
			g.setFont(new Font("Arial",
					Font.BOLD,
					(ClientRoom.screenSize.width > 1023 ? 17 : 14)));

			// Sit In appears while sitting out with status bit 0x40 set, and Sit Out for a seated
			// client with no request in flight. Both hide while the report box is open.
			if (isSitOut == 2 && (status & 0x40) == 0x40
					&& reportOn == false) {
				imgSitIn.paintIcon(c, g, (int) (860 * maxWidth),
						(int) (540 * maxHeight));
			}

			if (isSitOut == 0 && playerActiveOnTable > 0
					&& reportOn == false) {
				imgSitOut.paintIcon(c, g, (int) (860 * maxWidth),
						(int) (540 * maxHeight));
			}

			if (isGameOn && playerActiveOnTable == 1) {

				// Pack is offered on this client's turn with 13 cards, before any winner or valid
				// declaration, and not while a discard waits for its reply.
				if (_winnerPos < 0 && !isValidDeclare
						&& _pos == _nextMovePos && is13Cards && _selectedMove != 4) {
					imgPack.paintIcon(c, g, (int) (660 * maxWidth),
							(int) (540 * maxHeight));

				}

				if (playerActiveOnTable == 1) {
					// Discard and Discard&Declare need 14 cards and exactly one chosen card,
					// picked by a click or in group mode. In the declare phase they stay hidden
					// for the last mover and after this client has committed; there a plain
					// Declare shows instead when no card is chosen.
					if ((is14Cards && clickedNo == 1)
							|| (is14Cards
									&& arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
									.size() == 1)) {
						if (!isValidDeclare
								|| (_winnerPos < 0 && isValidDeclare
										&& _pos != _lastMovePos && !isCommiteDeclare)) {
							imgDiscard.paintIcon(c, g, (int) (780 * maxWidth),
									(int) (540 * maxHeight));
							imgDisnDec.paintIcon(c, g, (int) (820 * maxWidth),
									(int) (540 * maxHeight));
						}
					} else if (_winnerPos < 0 && isValidDeclare
							&& _pos != _lastMovePos && !isCommiteDeclare) {
						imgDeclare.paintIcon(c, g, (int) (820 * maxWidth), (int) (540 * maxHeight));
					}
				}

				// Sort is offered once after the deal, before any result.
				if (isSorted == 1 && isCardsShown >= 2
						&& _winnerPos == -1
						&& (gameString == null || gameString.isEmpty())) {
					imgSort.paintIcon(c, g, (int) (620 * maxWidth),
							(int) (540 * maxHeight));
				}

				// The seat whose turn it is can ask for a manual split; the other seat then sees
				// the question with Accept and Reject while isButtonShow holds.
				if (isManualSplit == true && _pos == _nextMovePos) {
					imgManualSplit.paintIcon(c, g, (int) (620 * maxWidth),
							(int) (540 * maxHeight));
				}

				if (isManualSplit == true && _pos != manualSplittorPos
						&& manualSplittorPos > -1 && isButtonShow == true) {
					ClientRoom clientRoom2 = owner.clientRoom;
					g.setFont(new Font(
							"Arial", Font.BOLD,
							(ClientRoom.screenSize.width > 1023 ? 18 : 15)));
					g.drawString(
							"Player "
									+ playersName.get(manualSplittorPos)
									+ " has done Manual Split.You want to do "
									+ " Manual Splitting?",
									(int) (260 * maxWidth), (int) (300 * maxHeight));

					imgAccept.paintIcon(c, g, (int) (910 * maxWidth), (int) (465 * maxHeight));
					imgReject.paintIcon(c, g, (int) (960 * maxWidth), (int) (465 * maxHeight));
				}
				
				// Group mode highlights each chosen position and offers Group once two or more are
				// chosen.
				if (isMultiSelect == true && arrMultiSelectedCardPosition != null
						&& clickedNo == 0) {
					for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] + 2) * maxWidth),
								(int) ((_gameCardsPos[pos][1] - 35) * maxHeight));
					}
					if (!groupsFull && arrMultiSelectedCardPosition.size() > 1) {
						imgClick_to_group.paintIcon(c, g, (int) (740 * maxWidth), (int) (540 * maxHeight));
					}
				} else if (clickedNo == 1 && tempClickedCardPosition != arrImage.size()) {
					imgHighlighter.paintIcon(c, g,
							(int) ((_gameCardsPos[tempClickedCardPosition][0] + 2) * maxWidth),
							(int) ((_gameCardsPos[tempClickedCardPosition][1] - 35) * maxHeight));
				}
				// New Group needs a sorted hand, group mode off, the hand on show, and a declare
				// state in which this client can still act.
				if (!groupsFull && isSorted == 2
						&& isMultiSelect == false
						&& isCardsShown == 2
						&& (!isValidDeclare
								|| (_winnerPos < 0 && isValidDeclare
										&& _pos != _lastMovePos && !isCommiteDeclare))) {
					imgNew_group.paintIcon(c, g, (int) (700 * maxWidth),
							(int) (540 * maxHeight));
				}
			}

			// Messages are drawn bottom-aligned: with two messages, the first goes at row 4, y 458
			// + 4 × 10 = 498, and the second at 508.
			if (isChatOn) {
				imgChatString.paintIcon(c, g, 0, (int) (420 * maxHeight));
				g.setColor(Color.WHITE);
				ClientRoom clientRoom2 = owner.clientRoom;
				g.setFont(new Font(
						"ITALIC", Font.PLAIN,
						(ClientRoom.screenSize.width > 1023 ? 12 : 11)));

				if (chatMessages.size() > 0) {
					int displayIndex = 6 - chatMessages.size();
					int chatIndex = 0;
					while (chatIndex < chatMessages.size()) {
						if (chatMessages.get(chatIndex) != null) {
							ClientRoom clientRoom3 = owner.clientRoom;
							g.setFont(new Font(
									"ITALIC", Font.PLAIN,
									(ClientRoom.screenSize.width > 1023 ? 12
											: 11)));
							g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth),
									(int) ((458 + displayIndex * 10) * maxHeight));
						}
						chatIndex++;
						displayIndex++;
					}
				}

				// While chat is open, the chat box is styled and placed again on every frame.
				Font font = new Font("Italic", Font.PLAIN, 15);
				chatMsgBox.setFont(font);
				chatMsgBox.setForeground(Color.WHITE);
				chatMsgBox.setBackground(Color.BLACK);
				chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));
				chatMsgBox.setBounds((int) (10 * maxWidth), (int) (513 * maxHeight), (int) (165 * maxWidth), (int) (15 * maxHeight));
				chatMsgBox.setCaretColor(Color.WHITE);
			}

			// Seat animation, run only before a hand exists and after a dealer draw with two
			// players. Four frames play per seat in arrPositionUsed order, then stage 2 shows the
			// drawn cards.
			if (arrImage.size() <= 0 && arrFixDealerCards != null
					&& isPositionAnimationShown == 1 && arrPositionUsed.size() > 0) {

				int val1 = 245, val2 = 110;

				if (indexCardDisplayPosition > -1
						&& indexCardDisplayPosition < arrPositionUsed.size()) {
					imgAnimation[getDispPos(arrPositionUsed.get(indexCardDisplayPosition))][indexXPosition].paintIcon(c,
							g, (int) (val1 * maxWidth), (int) (val2 * maxHeight));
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

			// Dealer-draw cards sit at the closed-card spots, 10 layout pixels lower, and from
			// then on the dealer tags show.
			if (arrImage.size() <= 0 && arrFixDealerCards != null
					&& isPositionAnimationShown == 2) {
				for (int i = 0; i < 2; i++) {
					ImageIcon fixDealer = arrFixDealerCards[i];
					if (fixDealer != null) {
						fixDealer.paintIcon(c, g,
								(int) (_closedCardsPos[getDispPos(i)][0] * maxWidth),
								(int) ((_closedCardsPos[getDispPos(i)][1] + 10) * maxHeight));
					}

					if (i == arrFixDealerCards.length - 1) {
						showTag = true;
					}
				}
				showTag = true;
			}

			// For each card, nine frames (indexX 0-8) play for every seat in arrDealingOrder; then
			// one more hand card turns up and the deal sound plays. After the thirteenth card
			// indexCardDisplay reaches 14 and the hand moves to stage 2. At one frame per paint
			// this takes at least 13 × 9 × 50 ms, about 5.9 seconds.
			if (isCardsShown == 1) { // for showing card dealing animation
				if (indexCardDisplay <= 13 && arrImage.size() > 0) {

					int val1 = 245, val2 = 110;

					if (arrDealingOrder != null && !arrDealingOrder.isEmpty()) {
						for (int dealIndex = 0; dealIndex < arrDealingOrder.size(); dealIndex++) {
							int tempIndex = arrDealingOrder.get(dealIndex);
							imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c,
									g, (int) (val1 * maxWidth), (int) (val2 * maxHeight));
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

					// Cards already dealt, indexCardDisplay - 1 of them, drawn at their hand
					// slots.
					for (int i = 0; i < indexCardDisplay - 1; i++) {
						ImageIcon gameCards = arrImage.get(i);
						if (gameCards != null) {
							gameCards.paintIcon(c, g,
									(int) (_gameCardsPos[i][0] * maxWidth),
									(int) (_gameCardsPos[i][1] * maxHeight));
						}
					}
				}
			} else if (isCardsShown == 2 && playerActiveOnTable == 1
					&& arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {

				// counter counts separator slots, so the badge under each group after the first
				// comes from arrValidInvalid[counter]; group 0's badge sits under the first card.
				int counter = 0;

				ArrayList arrCardName = getCardNameFromImageIconList(arrImage);

				for (int i = 0; i < arrImage.size(); i++) {
					ImageIcon gameCards = arrImage.get(i);
					if (gameCards != null) {
						gameCards.paintIcon(c, g,
								(int) (_gameCardsPos[i][0] * maxWidth),
								(int) (_gameCardsPos[i][1] * maxHeight));
						// Joker mark under each card whose position getCleanedList recorded.
						if (arrJokerCardPosition != null
								&& arrJokerCardPosition.contains(i)) {
							imgJokerIcon.paintIcon(c, g,
									(int) (_gameCardsPos[i][0] * maxWidth),
									(int) ((_gameCardsPos[i][1] + 33) * maxHeight));
						}

						// Badge codes: 0 or 1 invalid, 2 imgTunnela, 3 pure run, 4 impure run, 5
						// set, 6 jokers only. Badges show only when the hand has two or more
						// groups.
						if (i == 0) {
							if (arrValidInvalid != null
									&& arrValidInvalid.length > 1) {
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
									imgSet.paintIcon(c, g,
											(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
								} else if (tempVal == 6) {
									imgJokers.paintIcon(c, g,
											(int) ((_gameCardsPos[i][0] + 10) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 60)* maxHeight));
								}
							}
						} else {

							// The badge for each later group sits under its "--" slot. It is
							// skipped when the name list and the hand differ in size.
							if (arrCardName != null
									&& arrCardName.size() > 0
									&& arrCardName.get(i).toString().equals("--")
									&& (arrCardName.size() == arrImage.size())
									&& arrValidInvalid != null
									&& arrValidInvalid.length > 1) {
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

				showTag = true;
			}

			// Dealer and first-player tags, placed by display slot, once a stage above has set
			// showTag.
			if (showTag) {
				if (_dealerPos != -1) {
					dealerTag.paintIcon(c, g,
							(int) (_tagPos[getDispPos(_dealerPos)][0] * maxWidth),
							(int) (_tagPos[getDispPos(_dealerPos)][1] * maxHeight));
				}
				if (_rummyPlyrPos != -1) {
					rummyPlyrTag.paintIcon(c, g,
							(int) (_tagPos[getDispPos(_rummyPlyrPos)][0] * maxWidth),
							(int) (_tagPos[getDispPos(_rummyPlyrPos)][1] * maxHeight));
				}
			}

			// One hour after the last request this client sent, it leaves the table; every send
			// through doSelectedAction restarts the hour.
			if (_lastMoveSentTime != -1) {
				if (System.currentTimeMillis() - _lastMoveSentTime >= 3600000) {
					_lastMoveSentTime = -1;
					owner.tryExit();
				}
			}
			// When the chooser has flagged a new card back, the back is loaded at 50 by 60 scaled
			// pixels and the chooser is closed.
			if (selCard != null) {
				if (PoolRummy201_2RoomSkin.cardSet == true) {
					imgBlankCard = Utils.getIcon("images/Cards/"
							+ PoolRummy201_2RoomSkin.cardName + ".png");

					imgBlankCard.setImage(imgBlankCard.getImage()
							.getScaledInstance((int) (50 * maxWidth),
									(int) (60 * maxHeight),
									Image.SCALE_SMOOTH));
					PoolRummy201_2RoomSkin.cardSet = false;
					selCard.dispose();
					selCard = null;
				}

			}

			imgBlankCard.paintIcon(c, g, (int) (450 * maxWidth),
					(int) (205 * maxHeight));
			Graphics2D timergd = (Graphics2D) g;
			timergd.addRenderingHints(new RenderingHints(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON));
			float alpha = 0.7f;
			timergd.setColor(Color.GREEN);
			int type = AlphaComposite.SRC_OVER;

			// Normal turn colours against counterMovesVal 30: green above 15, yellow above 7 (0.25
			// × 30 cut to 7), red at 7 or less, all at 0.9 alpha.
			if (isValidDeclare == false) {
				if (_counterMoves > ((int) (0.5 * counterMovesVal))
						&& _counterMoves > 0) {
					timergd.setColor(Color.GREEN);
					alpha = 0.9f;
				} else if (_counterMoves > ((int) (0.25 * counterMovesVal))
						&& _counterMoves > 0) {
					timergd.setColor(Color.YELLOW);
					alpha = 0.9f;
				} else {
					timergd.setColor(Color.RED);
					alpha = 0.9f;
				}
				AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
				timergd.setComposite(rule);

				// The arc grows with the time left: 30 seconds give (34 × 360) / 41 = 298 degrees
				// and 1 second gives 43, starting at 284 degrees.
				int angle = ((((_counterMoves + 4)) * 360) / (10 + 30 + 1));
				// Seats 0 to 5 only, which leaves out -1 and the declare marker 111.
				if (_nextMovePos >= 0 && _nextMovePos <= 5) {
					if (_counterMoves > 0 && disProt < 0) {
						timergd.setStroke(new BasicStroke(10));
						timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth),
								(int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight),
								(int) (82 * maxWidth), (int) (82 * maxHeight),
								284, angle);
						timergd.setStroke(new BasicStroke(1));
						ClientRoom clientRoom2 = owner.clientRoom;
						g.setFont(new Font(
								"Arial", Font.BOLD,
								(ClientRoom.screenSize.width > 1023 ? 12 : 14)));
						if (_counterMoves > -1) {
							g.drawString(_counterMoves + "",
									(int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 72) * maxWidth),
									(int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));
						}
					} else {
						// Time-bank arc: (seconds + 1) × 360 / 13, so 10 seconds give 304 degrees,
						// labelled with the chunk letter and seconds, such as M:7. When chunk F or
						// M reaches 0, paint moves to the next letter with 10 new seconds; chunk L
						// stops at 0.
						if (_counterTimeBank >= 0 && disProt > 0 && TimeBankCount >= 1) {
							for (int i = 0; i < TimeBankCount; i++) {
								ClientRoom clientRoom2 = owner.clientRoom;
								g.setFont(new Font(
										"Arial", Font.PLAIN,
										(ClientRoom.screenSize.width > 1023 ? 11 : 14)));
								timergd.setColor(Color.RED);
								int angle1 = ((((_counterTimeBank + 1)) * 360) / (3 + 10));
								timergd.setStroke(new BasicStroke(10));
								timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth),
										(int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight),
										(int) (82 * maxWidth),
										(int) (82 * maxHeight), 333, angle1);
								timergd.setStroke(new BasicStroke(1));
								g.drawString(counterValue + ":" 
										+ _counterTimeBank,
										(int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 70) * maxWidth),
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
				}
				rule = AlphaComposite.getInstance(type, 1.0f);
				timergd.setComposite(rule);
			} else {

				// Declare phase: the timer draws for every listed seat with status 2 except the
				// declarer, with the same colours and arc.
				timergd = (Graphics2D) g;
				timergd.addRenderingHints(new RenderingHints(
						RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON));
				alpha = 0.7f;
				timergd.setColor(Color.GREEN);
				type = AlphaComposite.SRC_OVER;
				if (_counterMoves > ((int) (0.5 * counterMovesVal))
						&& _counterMoves != 0) {
					timergd.setColor(Color.GREEN);
					alpha = 0.9f;
				} else if (_counterMoves > ((int) (0.25 * counterMovesVal))
						&& _counterMoves != 0) {
					timergd.setColor(Color.YELLOW);
					alpha = 0.9f;
				} else {
					timergd.setColor(Color.RED);
					alpha = 0.9f;
				}
				AlphaComposite rule = AlphaComposite.getInstance(type,
						alpha);
				timergd.setComposite(rule);

				// show timer here
				int angle = ((((_counterMoves + 4)) * 360) / (10 + 30 + 1));

				if (_counterMoves > 0) {
					String[] playerDetails = null;
					int observer_status;
					if (_playerCount > 0) {
						for (int j = 0; j < _playerCount; j++) {
							ClientRoom clientRoom2 = owner.clientRoom;
							g.setFont(new Font(
									"Verdana", Font.BOLD,
									(ClientRoom.screenSize.width > 1023 ? 12
											: 10)));
							playerDetails = _playerDetails[j].split("\\:");
							int pos = Integer.parseInt(playerDetails[0]);
							observer_status = Integer.parseInt(playerDetails[2]);
							if (_counterMoves > 0
									&& pos != _validDeclarePlyrId
									&& observer_status == 2) {
								timergd.setStroke(new BasicStroke(10));
								timergd.drawArc(
										(int) ((_blankAvatarPos[getDispPos(pos)][0] + 13) * maxWidth),
										(int) ((_blankAvatarPos[getDispPos(pos)][1] + 2) * maxHeight),
										(int) (82 * maxWidth),
										(int) (82 * maxHeight), 284, angle);
								timergd.setStroke(new BasicStroke(1));
								ClientRoom clientRoom3 = owner.clientRoom;
								g.setFont(new Font(
										"Arial", Font.BOLD,
										(ClientRoom.screenSize.width > 1023 ? 12
												: 14)));
								if (_counterMoves > -1) {
									g.drawString(
											_counterMoves + "",
											(int) ((_blankAvatarPos[getDispPos(pos)][0] + 72) * maxWidth),
											(int) ((_blankAvatarPos[getDispPos(pos)][1] + 65) * maxHeight));
								}
							}
						}
					}
				}
				rule = AlphaComposite.getInstance(type, 1.0f);
				timergd.setComposite(rule);

				// With one second left, an active seat other than the declarer that has not yet
				// sent its hand (the text is still "test") sends it as a losing declaration, move
				// 128. Setting the counter to -1 keeps later frames from sending it again.
				if (_counterMoves == 1 && _pos != -1
						&& _pos != _validDeclarePlyrId && status == 2) {

					System.out.println("coming here : "+_declareString);

					if (_declareString.compareToIgnoreCase("test") == 0) {
						arrImage = getCleanedList(arrImage);

						if (arrImage.size() > 0) {
							_declareString = getDeclareString(arrImage);
						}

						System.out.println("sending loser cards : "+_declareString);

						// send the hand before the declare timer runs out
						selectedVPOption = 104;
						_selectedMove = 128;
						doSelectedAction();

						_counterMoves = -1;

					}

				} else {

					int i = _counterMoves % 5;

				}

			}

			for (int i = 0; i < 2; i++) {
				if (avatars != null && avatars[i] != null) {
					blankBox.paintIcon(
							c,
							g,
							(int) (_blankAvatarPos[i][0] * maxWidth),
							(int) ((_blankAvatarPos[i][1] + 72) * maxHeight));
				}
			}
			g.setColor(Color.WHITE);
			ClientRoom clientRoom2 = owner.clientRoom;
			g.setFont(new Font(
					"Verdana", Font.BOLD,
					(ClientRoom.screenSize.width > 1024 ? 15 : 12)));
			g.drawString("DECK OPTIONS", (int) (435 * maxWidth),
					(int) (275 * maxHeight));

			// Last-move text under the last mover while no winner is set. A second part after "'"
			// draws 45 layout pixels to the right of the first.
			if (_lastMovePos != -1 && _winnerPos == -1) {
				ClientRoom clientRoom3 = owner.clientRoom;
				g.setFont(new Font(
						"Verdana",
						Font.BOLD,
						((ClientRoom.screenSize.width > 1023) ? 10 : 9)));
				g.setColor(Color.WHITE);

				String[] tokens = _lastMoveStr.split("\\'");
				if (tokens.length > 1) {
					g.drawString(tokens[0],
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5) * maxWidth),
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
					g.drawString(tokens[1],
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 50) * maxWidth),
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
				} else {
					g.drawString(tokens[0],
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5) * maxWidth),
							(int) ((_blankAvatarPos[getDispPos(_lastMovePos)][1] + 100) * maxHeight));
				}
			}

			g.setColor(Color.white);
			String[] playerDets = null;
			// Each listed player's name under the avatar, placed by display slot.
			if (_playerCount > 0) {

				for (int j = 0; j < _playerCount; j++) {
					ClientRoom clientRoom3 = owner.clientRoom;
					g.setFont(new Font(
							"Verdana",
							Font.PLAIN,
							(ClientRoom.screenSize.width > 1023 ? 10 : 9)));
					playerDets = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					g.setColor(Color.WHITE);
					g.drawString(playerDets[1], (int) ((_blankAvatarPos[getDispPos(pos)][0] + 25) * maxWidth),
							(int) ((_blankAvatarPos[getDispPos(pos)][1] + 80) * maxHeight));
				}
			}

			// Wait image while no game runs and at most one player is listed.
			if (!isGameOn && _playerCount <= 1) {
				waitImg.paintIcon(c, g, (int) (320 * maxWidth),
						(int) (290 * maxHeight));
			}

			if (reportOn == true) {
				reportImg.paintIcon(c, g, (int) (840 * maxWidth),
						(int) (430 * maxHeight));

			} else {
				report.paintIcon(c, g, (int) (900 * maxWidth),
						(int) (540 * maxHeight));
			}

			// The mail-sent image stays for 30 frames, at least 1.5 seconds.
			if (flagMailSent == true) {
				imgMailSent.paintIcon(c, g, (int) (915 * maxWidth),
						(int) (480 * maxHeight));
				counterMailSent++;

				if (counterMailSent >= 30) {
					flagMailSent = false;
					counterMailSent = 0;
				}
			}

			ClientRoom clientRoom3 = owner.clientRoom;
			g.setFont(new Font(
					"Verdana",
					Font.BOLD,
					((ClientRoom.screenSize.width >= 1600) ? 9 : 7)));
			g.setColor(Color.white);

			// Info text: fixed rules and the open table's conversion rate.
			if (imgOrAnn == 0) {
				infoImg.paintIcon(c, g, (int) (235 * maxWidth),
						(int) (450 * maxHeight));
				g.drawString("Pool Rummy game starts with 13 cards.",
						(int) (240 * maxWidth), (int) (485 * maxHeight));
				g.drawString("1 Joker per deck. 2 players use one deck.",
						(int) (240 * maxWidth), (int) (500 * maxHeight));
				g.drawString(
						"3 & 4 players use 2 and For more, 3 decks used.",
						(int) (240 * maxWidth), (int) (515 * maxHeight));
				g.drawString("Drops allowed.First drop 20, Mid drop 40 points.",
						(int) (240 * maxWidth), (int) (530 * maxHeight));
				g.drawString(
						"Points to chips conversion rate is "
								+ _tablesInfo[_tid].getPoints(),
								(int) (240 * maxWidth), (int) (545 * maxHeight));

			} else if (imgOrAnn >= 1) {
				annImg.paintIcon(c, g, (int) (235 * maxWidth),
						(int) (450 * maxHeight));
				// The announcement text depends on the seat and the player count. The countdown
				// comes from counterNextGame, which ClockThread lowers once a second.
				if (playerActiveOnTable < 1) {
					g.drawString("Please click on JOIN to sit on table.",
							(int) (240 * maxWidth), (int) (485 * maxHeight));
					if (isGameOn) {
						g.drawString("Game in Progress.", (int) (240 * maxWidth), (int) (500 * maxHeight));
						g.drawString("If you join, you will be dealt cards in next game.", (int) (240 * maxWidth), (int) (515 * maxHeight));
						g.drawString("Or you can join a new table to play.", (int) (240 * maxWidth), (int) (530 * maxHeight));
					}
				} else if (_playerCount <= 1) {
					g.drawString("Please wait.", (int) (240 * maxWidth), (int) (500 * maxHeight));
				} else if (_playerCount >= 2) {
					if (imgOrAnn == 1) {
						if (counterNextGame > 0) {
							g.drawString("New game starts in "
									+ counterNextGame + " seconds.",
									(int) (240 * maxWidth), (int) (490 * maxHeight));
						} else {
							g.drawString("New game starts now.", (int) (240 * maxWidth),
									(int) (490 * maxHeight));
						}

					}

					else if (imgOrAnn == 2) {
						if (counterNextGame > 0) {
							g.drawString("New round starts in "
									+ counterNextGame + " seconds.",
									(int) (240 * maxWidth), (int) (490 * maxHeight));
						} else {
							g.drawString("New round starts now.", (int) (240 * maxWidth), (int) (490 * maxHeight));
						}

					}

				}

			}
			if (flagChipsUpdate) {
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (485 * maxHeight));
			}

			// Piles and joker show from the deal animation onward. The open-pile card gets the
			// joker mark when its index is one of the four joker-rank indices. When the pile is
			// empty and a declarer is set, the blank card takes its place.
			if (isCardsShown >= 1 && rummyJokers != null) {
				if (imgDiscardedCard != null) {
					imgDiscardedCard.paintIcon(c, g,
							(int) (550 * maxWidth),
							(int) (205 * maxHeight));

					for (int k = 0; rummyJokers != null
							&& k < rummyJokers.length; k++) {
						if (discardCardNo == rummyJokers[k]) {
							imgJokerIcon.paintIcon(c, g,
									(int) (550 * maxWidth),
									(int) (249 * maxHeight));
							break;
						}
					}

				} else if (_validDeclarePlyrId != -1) {
					imgBlankCard.paintIcon(c, g,
							(int) (550 * maxWidth),
							(int) (205 * maxHeight));
				}

				if (imgRummyJokerCard != null) {
					imgRummyJokerCard.paintIcon(c, g,
							(int) (410 * maxWidth),
							(int) (220 * maxHeight));
				}

				if (potValue != null && !potValue.isEmpty()) {
					g.setColor(Color.WHITE);
					ClientRoom clientRoom4 = owner.clientRoom;
					g.setFont(new Font(
							"Veranda", Font.BOLD,
							(ClientRoom.screenSize.width > 1023 ? 16 : 14)));
					g.drawString("Pot Value : " + potValue, (int) (620 * maxWidth), (int) (235 * maxHeight));
				}
			}

			g.setColor(Color.WHITE);
			ClientRoom clientRoom4 = owner.clientRoom;
			g.setFont(new Font(
					"Verdana", Font.PLAIN,
					(ClientRoom.screenSize.width > 1023 ? 10 : 10)));

			// For each seat's list of totals: up to six are drawn whole, and longer lists show six
			// starting at tempMsgCount. Rows are 11 layout pixels apart in the seat's _playerScore
			// column, numbered from 1 at x 920. The outer loop draws the same rows six times over.
			if (openScoreBoard) {
				for (int i = 0; i < 6; i++) {
					if (totalptsSC != null && !totalptsSC.isEmpty()) {

						ArrayList<Integer> temp = new ArrayList<Integer>();

						for (int k = 0; k < totalptsSC.size(); k++) {
							temp = totalptsSC.get(k);

							if (temp.size() < 7) {
								for (int j = 0; j < temp.size(); j++) {

									g.drawString(j + 1 + "", (int) (920 * maxWidth), 
											(int) ((_playerScore[k][1] + j * 11) * maxHeight));
									g.drawString(temp.get(j) + "", (int) (_playerScore[k][0] * maxWidth),
											(int) ((_playerScore[k][1] + j * 11) * maxHeight));
								}
							} else if (temp.size() >= 7) {
								int l = 0;
								for (int j = tempMsgCount; j < 6
										+ tempMsgCount; j++) {

									g.drawString(j + 1 + "", (int) (920 * maxWidth),
											(int) ((_playerScore[k][1] + l * 11) * maxHeight));
									g.drawString(temp.get(j) + "", (int) (_playerScore[k][0] * maxWidth),
											(int) ((_playerScore[k][1] + l * 11) * maxHeight));
									l++;
								}
							}
						}

					}

				}
			}

			// entire round over have to print points of entire deal
			if (_winnerPos >= 0 || (gameString != null && !gameString.isEmpty())) {

				// Result window, shown while a winner is set or a round result string is held.
				if (resultWindow != null) {
					resultWindow.paintIcon(c, g, (int) (265 * maxWidth),
							(int) (90 * maxHeight));
				}
				// Group mode ends while the result shows.
				isMultiSelect = false;
				g.setColor(Color.WHITE);
				ClientRoom clientRoom5 = owner.clientRoom;
				g.setFont(new Font(
						"Verdana",
						Font.BOLD,
						(ClientRoom.screenSize.width > 1023 ? 12 : 10)));

				if (gameString != null && !gameString.isEmpty()) {
					for (int k = 0; k < playerChips.length; k++) {
						if (playerChips[k] != null
								&& !playerChips[k].isEmpty()) {

							g.drawString(playerChips[k] + "", (int) (_splitChips[k][0] * maxWidth),
									(int) (_splitChips[k][1] * maxHeight));

						}
					}

				}

				for (Map.Entry<Integer, String> entry : playersName.entrySet()) {
					int i = (int) entry.getKey();
					if (playersName.get(i) != null) {
						g.drawString(playersName.get(i),
								(int) (_playersName[i][0] * maxWidth),
								(int) (_playersName[i][1] * maxHeight));
					}
				}

				// Only the latest round score per seat is drawn, once for each non-null entry,
				// always at the same spot.
				ArrayList<Integer> tempPts = new ArrayList<Integer>();
				for (int k = 0; k < playersPts.size(); k++) {
					tempPts = playersPts.get(k);
					for (int j = 0; j < tempPts.size(); j++) {
						if (tempPts.get(j) != null) {

							g.drawString(
									tempPts.get(tempPts.size() - 1)
									+ "", (int) (_roundScore[k][0] * maxWidth),
									(int) (_roundScore[k][1] * maxHeight));
						}

					}

					if (_winnerPos == k)
						winnerTrophy.paintIcon(c, g,
								(int) (_winnerTrophy[k][0] * maxWidth),
								(int) (_winnerTrophy[k][1] * maxHeight));
				}

				// Totals get "(R)" for rejoined seats. Winnings and their trophies show only when
				// no seat has rejoined.
				if (playersRejoin != null && !playersRejoin.isEmpty()) {
					playersRejoin.keySet();
					for (int m = 0; m < totalpts.size(); m++) {
						if (totalpts.get(m) != null) {
							if (playersRejoin.containsKey(m)) {
								g.drawString(
										totalpts.get(m) + "(R)",
										(int) (_totalWonScore[m][0] * maxWidth),
										(int) (_totalWonScore[m][1] * maxHeight));
							} else {
								g.drawString(
										totalpts.get(m) + "",
										(int) (_totalWonScore[m][0] * maxWidth),
										(int) (_totalWonScore[m][1] * maxHeight));
							}
						}

					}
				} else {
					for (int k = 0; k < totalpts.size(); k++) {
						if (totalpts.get(k) != null) {
							g.drawString(
									totalpts.get(k) + "",
									(int) (_totalWonScore[k][0] * maxWidth),
									(int) (_totalWonScore[k][1] * maxHeight));
						}

					}

					if (amountWon != null && !amountWon.isEmpty()) {

						for (int k = 0; k < amountWonSize.length; k++) {
							if (plyrsWinningAmt != null && plyrsWinningAmt[k] != null) {
								g.drawString(plyrsWinningAmt[k],
										(int) (_winAmount[k][0] * maxWidth),
										(int) (_winAmount[k][1] * maxHeight));
							}

							double amt = Double.parseDouble(plyrsWinningAmt[k]);
							if (_winnerPos == -1 && amt > 0) {
								winnerTrophy.paintIcon(
										c,
										g,
										(int) (_winnerTrophy[k][0] * maxWidth),
										(int) (_winnerTrophy[k][1] * maxHeight));
							}
						}
					}
				}

				// Each branch moves one frame every three paints (counterImgIndex above 2). After
				// 40 frames, about 120 paints, initGame clears gameString and _winnerPos, which
				// closes the window. The winner sees the winner frames; the other player sees the
				// game-over image.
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

			// player name and amount in game
			g.setColor(Color.WHITE);
			ClientRoom clientRoom5 = owner.clientRoom;
			g.setFont(new Font(
					"Arial", Font.PLAIN,
					(ClientRoom.screenSize.width > 1023 ? 11 : 9)));
			g.drawString(players[0].getPlayerName() + "", (int) (32 * maxWidth), (int) (15 * maxHeight));
			g.drawString(tot_amt_in_game + "", (int) (113 * maxWidth),
					(int) (15 * maxHeight));
			// Repeats the please-discard sound every 7 seconds while this client holds 14 cards on
			// its turn.
			if(playChooseCardSound>0 && _pos == _nextMovePos && is14Cards && playerActiveOnTable>0) {
				long t1 = System.currentTimeMillis()-playChooseCardSoundTime;
				if(t1>=1000*7) {
					if(playChooseCardSound == 2) {
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
				}
			}
		}
		ClientRoom clientRoom = owner.clientRoom;
		g.setFont(new Font(
				"Arial", Font.PLAIN,
				(ClientRoom.screenSize.width > 1023 ? 14 : 12)));

		// Declare-phase messages: other players are told to meld and declare, and the declarer is
		// told to wait.
		if ( (_winnerPos < 0 && (amountWon == null || amountWon.isEmpty())) && isValidDeclare && _pos != _lastMovePos && status == 2 && isGameOn) {
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer + " has made a valid declaration.Please meld and click Declare.", (int) (320 * maxWidth), (int) (300 * maxHeight));
		} else if ( (_winnerPos < 0 && (amountWon == null || amountWon.isEmpty())) && isValidDeclare && _pos == _validDeclarePlyrId && showRejoin) {
			g.setColor(Color.WHITE);
			g.drawString(
					"Congratulations! You have made a valid declaration." +
					"Wait for others to Declare.", (int) (320 * maxWidth),
					(int) (300 * maxHeight));
		}

		if (isMultiSelect == true)
			g.drawString("Please select a group first", (int) (427 * maxWidth), (int) (320 * maxHeight));
		ClientRoom clientRoom1 = owner.clientRoom;
		g.setFont(new Font(
				"Italic",
				Font.BOLD,
				(ClientRoom.screenSize.width > 1023 ? 13 : 10)));
		// Rejoin shows for a seated client whose status has bit 0x2000, until it is clicked.
		if (_isPlayer == 2 && (status & 0x2000) == 0x2000 && showRejoin && countValue == 0) {
			imgRejoin.paintIcon(c, g, (int) (105 * maxWidth), (int) (540 * maxHeight));
		}

		// After the rejoin click, the charge warning with Yes and No shows until one is chosen.
		if (isButtonOn == true && showRejoin == false && countValue == 1) {
			ClientRoom clientRoom2 = owner.clientRoom;
			g.setFont(new Font(
					"Arial", Font.BOLD,
					(ClientRoom.screenSize.width > 1023 ? 18 : 15)));
			g.drawString("Warning : You will be charged again if you Rejoin.Do you want to continue?",
					(int) (260 * maxWidth), (int) (300 * maxHeight));
			imgYes.paintIcon(c, g, (int) (910 * maxWidth), (int) (450 * maxHeight));
			imgNo.paintIcon(c, g, (int) (960 * maxWidth), (int) (450 * maxHeight));
		}

		// Each frame blocks this thread for 50 ms and then asks for the next repaint; this loop
		// drives every frame counter above.
		try {
			Thread.currentThread().sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		owner.repaint();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.norbetro.ClientCasinoModel#mouseMoved(int, int)
	 */
	@Override
	public void mouseMoved(int mouseX, int mouseY) {

		// Shows a tooltip over the icon buttons in table view, and records which lobby row the
		// pointer is over for paint's TID and player list. Each call hides the tooltip first, so
		// it stays only while the pointer is inside one of the rectangles.
		mouseoverVPOption = -1;
		jtt.setVisible(false);
		owner.setCursor(null);

		Rectangle r = null;
		selectedMouseHover = -1;
		if (!_tableOpen) {
			for (int i = 0; i < 10; i++) {
				// Positions and sizes scale by maxWidth/maxHeight; at maxWidth 1.0 and maxHeight
				// 0.5 the entry at (695,160) covers x 695-796, y 80-96.
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight),
						(int) (101 * maxWidth), (int) (32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}
			}
		} else {
			r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Chat");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Rules");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("History");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
					(int) (20 * maxHeight));
			// Back exists only for a watcher, so only a watcher gets its tooltip.
			if (r.getBounds().contains(mouseX, mouseY)) {
				if (_isPlayer == 1) {
					jtt.setSize(45, 20);
					jtt.setTipText("Back");
					jtt.setLocation(mouseX, mouseY + 10);
					jtt.setVisible(true);
				}
			}

			r = new Rectangle((int) (895 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Setting");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int) (920 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(65, 20);
				jtt.setTipText("HowToPlay");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int) (945 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Help");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
					(int) (20 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				jtt.setSize(45, 20);
				jtt.setTipText("Leave");
				jtt.setLocation(mouseX, mouseY + 10);
				jtt.setVisible(true);
			}

		}
		owner.repaint();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.norbetro.ClientCasinoModel#mousePressed(java.awt.event.
	 * MouseEvent)
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		// Only notes a popup trigger; mouseClicked clears isPopUp again.
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}

	}

	/**
	 * Returns name of the card from given imageicon object.
	 */
	private String getCardNameFromImageIcon(ImageIcon tempImage) {
		// Relies on the icon's toString holding a path whose last segment is the card name before
		// the first dot: a string ending in /cards/KH.png gives KH. An icon whose description is
		// just the name works too.
		String tempImg = tempImage.toString();
		String tempImg2[] = tempImg.split("\\/");
		String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
		return tempImg3[0];
	}

	/**
	 * dragged counts drag events since the last click or drop; lastdragPos is the hand slot under
	 * the pointer, or -1 off the hand row.
	 */
	int lastdragPos = -1;
	int dragged = 0;

	/**
	 * From the second drag event on, tracks the slot under the pointer and, while a card is held,
	 * shows its name in the tooltip. If no card is held, the pick is cancelled. mouseExited then
	 * moves the card.
	 */
	public void mouseDragged(MouseEvent e) {
		dragged++;
		if (dragged >= 2) {

			int lastdragX = e.getX();
			int lastdragY = e.getY();
			// getPosition works in layout units, so the pointer position is divided by the scale
			// first.
			lastdragPos = getPosition(lastdragX / maxWidth, lastdragY / maxHeight);

			System.out.println("last drag pos : " + lastdragPos);
			System.out.println();
			if (_tableOpen && isCardsShown == 2 && tempClickedCardPosition != -1) {
				if (tempCard != null) {
					jtt.setSize(45, 20);
					jtt.setTipText(getCardNameFromImageIcon(tempCard) + "");
					jtt.setLocation(e.getX(), e.getY() + 10);
					jtt.setVisible(true);
				} else {
					if (tempClickedCardPosition > arrImage.size() - 1) {
						tempCard = null;
						clickedNo = -1;
						tempClickedCardPosition = -1;
						lastdragPos = -1;
						dragged = 0;
					} else {
						tempClickedCardPosition = -1;
						clickedNo = -1;
						tempCard = null;
						lastdragPos = -1;
						dragged = 0;
					}
				}
			}
		}
	}

	/**
	 * Completes a drag: the held card leaves its old slot, goes in at the last dragged slot, and
	 * the hand is cleaned. A slot past the hand's end cancels with no change. For example, a card
	 * taken from slot 2 and dropped on slot 5 is removed first, so later cards shift left, and
	 * then lands at index 5.
	 */
	public void mouseExited(int mouseX, int mouseY) {
		if (_tableOpen && isCardsShown == 2 && tempClickedCardPosition != -1 && tempCard != null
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
				arrImage.remove((int) tempClickedCardPosition);
			}
			arrImage.add(position, tempCard);
			arrImage = getCleanedList(arrImage);
			tempCard = null;
			clickedNo = -1;
			tempClickedCardPosition = -1;
			jtt.setVisible(false);
			lastdragPos = -1;
			dragged = 0;
			owner.repaint();
		}
	}

    /**
     * Handles every click by testing fixed rectangles in scaled layout coordinates. Most buttons
     * only choose a request by setting _selectedMove and selectedVPOption; the single call to
     * doSelectedAction at the end sends it, unless a reply is still awaited. The deck options,
     * scoreboard, rejoin, info panel, report and leave areas work in every state; game clicks
     * depend on the gate further down.
     */
    @Override
    public void mouseClicked(int mouseX, int mouseY) { //mouse clicked function
        mouseoverVPOption = -1;
        lastdragPos = -1;
        dragged = 0;
        System.out.println("x : " + (mouseX / maxWidth) + ", y : " + (mouseY / maxHeight) + " , _isPlayer : " + _isPlayer);
        System.out.println("issit : " + isSitOut + ", player : " + playerActiveOnTable + " , counter : " + counterNextGame);

        Rectangle r = null;
        // The DECK OPTIONS label opens the card-back chooser and ends the click.
        r = new Rectangle((int) (435 * maxWidth), (int) (265 * maxHeight), (int) (80 * maxWidth), (int) (15 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY)) {
            selCard = new SelectCards(owner.clientRoom, skin);
            return;
        }
        
        if (openScoreBoard) {
            
            r = new Rectangle((int) (990 * maxWidth), (int) (420 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                openScoreBoard = false;
            }
            // Up arrow: moves the shown score rows back by one, once per click, while some seat
            // has more than six totals.
            r = new Rectangle((int) (997 * maxWidth), (int) (435 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                boolean flag = false;
                ArrayList<Integer> temp = new ArrayList<Integer>();
                for (int i = 0; i < totalptsSC.size(); i++) {
                    temp = totalptsSC.get(i);
                    if (temp.size() > 6 && !flag && tempMsgCount > 0) {
                        tempMsgCount--;
                        flag = true;
                    }
                }
                
            }
            
            // Down arrow: moves the rows forward by one and clamps so that six still fit; with
            // nine totals, tempMsgCount stops at 3.
            r = new Rectangle((int) (997 * maxWidth), (int) (508 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                boolean flag = false;
                ArrayList<Integer> temp = new ArrayList<Integer>();
                for (int i = 0; i < totalptsSC.size(); i++) {
                    temp = totalptsSC.get(i);
                    if (temp.size() > 6 && !flag) {
                        tempMsgCount++;
                        flag = true;
                        if (tempMsgCount + 6 > temp.size()) {
                            tempMsgCount = temp.size() - 6;
                        }
                    }
                }
                
            }
        }
        
        
        System.out.println("Rejoinnnnnnnnnnnnnnnnn _isPlayer : " + _isPlayer + " , reportOn : " + reportOn);
        // The rejoin button acts only for a seated client with status bit 0x2000 while the table
        // is not full.
        if (_isPlayer == 2) {
            if (showRejoin && countValue == 0) {
                if ((status & 0x2000) == 0x2000) {
                    System.out.println("tableFull : " + tableFull + " , showRejoin : " + showRejoin);
                    r = new Rectangle((int) (105 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY) && !tableFull && showRejoin) {
                        
                        showRejoin = false;
                        countValue = 1;
                    }
                }
            }
        
        }
        // The rejoin Yes/No buttons act only after the rejoin offer is accepted (showRejoin
        // false, countValue 1), and each works once, because isButtonOn is cleared first.
        r = new Rectangle((int) (910 * maxWidth), (int) (450 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
        // Yes needs at least the table's ante in chips. Then the game state resets and the join
        // move 64 goes out through option 103, with doitOnceOnly set so the timers can sync again.
        if (r.getBounds().contains(mouseX, mouseY) && isButtonOn && !showRejoin && countValue == 1) { // Yes
            isButtonOn = false;
            countValue = 2;
                System.out.println("players[0].getPlayerChips() : " + players[0].getPlayerChips() + " , _tablesInfo[_tid].getPoints() : " + _tablesInfo[_tid].getPoints());
                if (players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte() && !isButtonOn) {
                    initGame();
                    _selectedMove = 64;
                    _isPlayer = 2;
                    selectedVPOption = 103;
                    owner.tryPlayEffect(SoundManager.rummyjointable);
                    doitOnceOnly = true;
                    System.out.println("YYEEEEEEEEEEEESSSSSSSSSSSSSSSSSSSS");
                    doSelectedAction();
                } else {
                    JOptionPane.showMessageDialog(owner, "Don't have enough chips!!!!");
                }
        }
        
        // No only closes the question.
        r = new Rectangle((int) (960 * maxWidth), (int) (450 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY) && isButtonOn && !showRejoin && countValue == 1) { // No
                isButtonOn = false;
                countValue = 2;
                System.out.println("NNOOOOOOOOOOOOOOOOOOOOOOOOOOOOO");
        }
        
        // Game clicks, the lobby list and the table buttons are skipped while chips wait for a
        // refresh, a reply is pending, the player was kicked, a winner is set, or a move was just
        // sent.
        if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable) {
            // Each click starts with no move, so a move left from an earlier click is not sent
            // again.
            _selectedMove = -1;
            // Hand clicks need at least 13 slots, the hand on show, and the tags drawn.
            if (arrImage.size() > 12 && isCardsShown == 2 && showTag) {
                r = new Rectangle((int) (320 * maxWidth), (int) (340 * maxHeight), (int) (990 * maxWidth), (int) (55 * maxHeight));
                if (r != null && r.getBounds().contains(mouseX, mouseY)) {
                    // first click selects a card, second click moves it to the clicked slot
                    clickedNo++;

                    // At maxWidth 1.5, a click at x 547 becomes 364.7 in layout units, and (364 -
                    // 320) / 20 gives slot 2.
                    int position = getPosition(mouseX / maxWidth, mouseY / maxHeight);
                    System.out.println("position ======================== : " + position);
                    // A slot past the end of the hand resets the pick and ends the click.
                    if (position > arrImage.size() - 1) {
                        clickedNo = 0;
                        return;
                    }
                    
                    int cardNo = getCardNoFromCardPositionInArray(arrImage, position);

                    // In group mode each click toggles a position; separator slots (card -1)
                    // cannot be chosen.
                    if (isMultiSelect) {
                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else {
                            if (arrMultiSelectedCardPosition.contains(position)) {
                                // remove with an Integer object removes that position value, not
                                // the element at that index.
                                arrMultiSelectedCardPosition.remove(new Integer(position));
                            } else {
                                arrMultiSelectedCardPosition.add(position);
                            }
                        }
                        clickedNo = 0;
                        
                    } else {
                        // The first click picks a card and remembers its position and name.
                        if (clickedNo == 1) {
                            tempCard = arrImage.get(position);
                            System.out.println("****** cardNo:" + cardNo);
                            if (cardNo == -1) { // preventing user from selecting BLANK slots
                                clickedNo = 0;
                            } else {
                                tempClickedCardPosition = (byte) position;
                                String tempImg = tempCard.toString();
                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                tempCardName = tempImg3[0];
                            }
                            
                        } else if (clickedNo == 2) {
                            // The second click moves the picked card to the clicked slot and
                            // cleans the hand.
                            if (tempClickedCardPosition > arrImage.size() - 1) {
                                clickedNo = 0;
                                return;
                            }
                            arrImage.remove((int) tempClickedCardPosition);
                            arrImage.add(position, tempCard);
                            arrImage = getCleanedList(arrImage);
                            tempCard = null;
                            clickedNo = 0;
                        }
                    } 
                }
            }
            // A valid row opens that table: _tid becomes the row index, and option 102 asks to
            // watch it with move 0. Opening a different table also forgets the seat and marks the
            // table full when every seat is taken.
            if (!_tableOpen) {
                for (int i = 0; i < 10; i++) {
                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY) && _tablesInfo[i]._valid && !checkOutPvtTables) {
                        _selectedMove = 0;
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
                            
                        }
                        _isPlayer = 0;
                        selectedVPOption = 102;
                        _tableOpen = true;
                        break;
                    }
                }
                
            } else {
                // Rules and History open windows; History replaces any history window already
                // open.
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
                    gm = new GameHistory(owner.clientRoom, gameHistString);
                    
                }
                
                r = new Rectangle((int) (940 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    openScoreBoard = true;
                }
                
                // Back returns a watcher to the list and forgets the table and seat. Option 110
                // waits for a later dispatch, and paint's two-second list refresh restarts from
                // now.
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
                        _tid = -1;
                        msgSend.setVisible(false);
                        chatMsgBox.setVisible(false);

                    }
                }

                // The chat icon opens the chat box; the small close area at (193, 438) shuts it.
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
                
                // Sit In sends move 2048 and Sit Out move 1024, each through option 104, and marks
                // the request as in flight with isSitOut 1.
                if (isSitOut == 2 && (status & 0x40) == 0x40 && !reportOn) {
                    r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
                        prevSitOutVal = 64;
                        isSitOut = 1;
                        _selectedMove = 2048;
                        selectedVPOption = 104;
                    }
                }

                if (isSitOut == 0 && _pos >= 0 && !reportOn) {
                    r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
                        prevSitOutVal = 2;
                        isSitOut = 1;
                        _selectedMove = 1024;
                        selectedVPOption = 104;

                    }
                    
                }
                
                
                
                // A watcher clicking an empty seat's Join area resets the game state and asks to
                // sit with move 64 through option 103.
                if (_isPlayer == 1) {
                    for (int i = 0; i < 2; i++) {
                        r = new Rectangle((int) (_avtarPos[i][0] * maxWidth), (int) ((_avtarPos[i][1] + 20) * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY) && posUsed[i] <= 0) {
                            initGame();
                            _selectedMove = 64;
                            _isPlayer = 2;
                            selectedVPOption = 103;
                            
                            owner.tryPlayEffect(SoundManager.rummyjointable);
                        }
                        
                    }
                }
                if (isCardsShown == 2 && showTag) {
                    // Discard is allowed while holding 14 cards on one's own turn with one card
                    // picked up, or with exactly one card multi-selected. The multi-select
                    // card takes priority as the discard.
                    if ((is14Cards && _pos == _nextMovePos && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                        r = new Rectangle((int) (780 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY)) {
                            ImageIcon discardedImage;
                            // A single card chosen in group mode takes priority over a clicked
                            // card, and choosing it ends group mode.
                            if (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
                                tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                discardedImage = arrImage.get((int) tempClickedCardPosition);
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect = false;
                            } else {
                                discardedImage = arrImage.get((int) tempClickedCardPosition);
                            }
                            String tempImg = discardedImage.toString();
                            String[] tempImg2 = tempImg.split("\\/");
                            
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                            _rummySelPlyr = tempImg3[0];
                            // A card taken from the open pile this turn cannot go back. The check
                            // compares names, so it needs cardNewlyAdded, which the result that
                            // delivered the card sets.
                            if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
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
                            // The hand drops the card at once and counts as 13 again. When the
                            // reply arrives _selectedMove is still 4, which stops the reply from
                            // rebuilding the hand from the server's list.
                            arrImage.remove((int) tempClickedCardPosition);
                            arrImage = getCleanedList(arrImage);
                            clickedNo = 0;
                            
                            is14Cards = false;
                            is13Cards = true;
                            
                            
                        }
                        
                    }
                    System.out.println("is14Cards : " + is14Cards + " , is13Cards : " + is13Cards + " , _pos : " + _pos + " , _nextMovePos : " + _nextMovePos + ", clickedNo : " + clickedNo);
                    // Open pile at (550, 205): draws with argument "1" and marks the new card as
                    // coming from the pile.
                    if (is13Cards && _pos == _nextMovePos) {
                        r = new Rectangle((int) (550 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY)) {
                            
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
                    
                    // Closed deck at (450, 205): draws with argument "0".
                    if (is13Cards && _pos >= 0 && _nextMovePos >= 0 && (_pos == _nextMovePos)) {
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
                    
                    
                    // Discard&Declare on this client's turn with one card chosen: after a
                    // confirmation, the chosen card is sent as the discard.
                    if ((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
                        if (_pos == _nextMovePos) {
                            
                            r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                
                                // A single multi-selected card becomes the card to discard.
                                if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
                                    tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                    arrMultiSelectedCardPosition.clear();
                                    isMultiSelect = false;
                                }
                                ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                                String tempImg = discardedImage.toString();
                                String[] tempImg2 = tempImg.split("\\/");
                                
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                _rummySelPlyr = tempImg3[0];
                                
                                if (JOptionPane.showConfirmDialog(null, "Are you sure you want to Declare", "Declare", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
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
                                    
                                    arrImage.remove((int) tempClickedCardPosition);
                                    arrImage = getCleanedList(arrImage);
                                    if (arrImage.size() > 0) {
                                        // The declare string is built from the 13 cards left after
                                        // the discard.
                                        _declareString = getDeclareString(arrImage);
                                    }
                                    clickedNo = 0;
                                    // Timers stop while the declaration is judged.
                                    disProt = -1;
                                    _counterMoves = -1;
                                    
                                }
                            }
                            
                        }
                    } else {
                        // In the declare phase, Declare sends this client's hand at once as move
                        // 128 and marks it committed. When the inner test fails, move 8 is left
                        // for the dispatch at the end of this method.
                        if (is13Cards && _nextMovePos == 111 && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare) {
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
                                
                                if (isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId) {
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
                    
                    // Grouping and split controls, hidden once six groups exist.
                    if (!groupsFull) {
                        if (isSorted == 2 && !isMultiSelect) {
                            
                            r = new Rectangle((int) (700 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                
                                isMultiSelect = true;
                                arrMultiSelectedCardPosition = new ArrayList<Integer>();
                            }
                        }
                        
                        if (isManualSplit && _pos == _nextMovePos) {
                            r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight), (int) (40 * maxWidth), (int) (30 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                System.out.println("ENTERRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRrr ");
                                _selectedMove = 256;
                                _rummySelPlyr = "-1";
                                selectedVPOption = 104;
                                clickedNo = 0;
                            }
                        }
                        if (isManualSplit && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow) {
                            
                            r = new Rectangle((int) (910 * maxWidth), (int) (465 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                System.out.println("YEssssssssssssssss ");
                                _selectedMove = 256;
                                _rummySelPlyr = "1";
                                selectedVPOption = 104;
                                clickedNo = 0;
                                isButtonShow = false;
                            }
                            
                            r = new Rectangle((int) (960 * maxWidth), (int) (465 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                System.out.println("Noooooooooooooo ");
                                _selectedMove = 256;
                                _rummySelPlyr = "0";
                                selectedVPOption = 104;
                                clickedNo = 0;
                                isButtonShow = false;
                            }
                        }
                        
                        if (isSorted == 2 && isMultiSelect && (arrMultiSelectedCardPosition.size() > 1) ) {
                            
                            r = new Rectangle((int) (740 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                isMultiSelect = false;
                                ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
                                arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
                                arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition,arrImage);
                            
                                ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
                                
                                for (int i = 0; i < intArrMultiSelect.size(); i++) {
                                    if (intMainArrList.contains(intArrMultiSelect.get(i))) {
                                        intMainArrList.remove(intArrMultiSelect.get(i));
                                    }
                                }
                                arrImage.clear();
                                int occurrences = Collections.frequency(intMainArrList, -1);
                                if (occurrences >= 5) {
                                    groupsFull = true;
                                }
                                arrImage = convertIntArrayIntoImageIcon(intMainArrList);
                                arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
                            }
                        }
                    }
                    if (isSorted == 1) {
                        r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(mouseX, mouseY)) {
                            
                            ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();
                            if (arrImage.size() > 0) {
                                
                                isSorted = 2;
                                ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
                                
                                newArr = makeSortedGroup(newArr);
                                System.out.println(" sortedddddddd array in newArr : " + newArr);
                                for (int i = 0; i < newArr.size(); i++) {
                                    String arrVal = newArr.get(i).toString();
                                    Card card = new Card(Integer.parseInt(arrVal));
                                    String strCard = card.toString();
                                    tempArrImg.add(i, Utils.getIcon("images/PoolRummy201_2/cards/" + strCard + ".png"));
                                    tempArrImg.get(i).setDescription(strCard);
                                    tempArrImg.get(i).setImage(Scalr.resize(tempArrImg.get(i), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
                                    
                                }
                                
                                
                            }
                            clickedNo = 0;
                            isMultiSelect = false;
                            if (arrMultiSelectedCardPosition != null) {
                                arrMultiSelectedCardPosition.clear();
                            }
                            arrImage = getCleanedList(tempArrImg);
                        }
                    }
                    if (is13Cards && _pos >= 0 && _nextMovePos >= 0 && (_pos == _nextMovePos)) {
                        if (_selectedMove != 4) { // no pack in the same click as a discard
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
                            }
                        }
                    }
                    
                }
                
                
                
                
            }
        }

        r = new Rectangle((int) (235 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn == 1) {
            imgOrAnn = 0;
            
        }

        r = new Rectangle((int) (283 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn == 0) {
            if (tempImgOrAnn > -1) {
                imgOrAnn = tempImgOrAnn;
            } else {
                imgOrAnn = 1;
            }
           
        }

        r = new Rectangle((int) (425 * maxWidth), (int) (455 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY)) {
            imgOrAnn = -1;
            
        }

        r = new Rectangle((int) (900 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY)) { //report a problem
            reportOn = true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int) (845 * maxWidth), (int) (460 * maxHeight), (int) (142 * maxWidth), (int) (75 * maxHeight));
            reportPane.setVisible(true);
            
            return;
        }
        if (reportOn) {
            
            r = new Rectangle((int) (880 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                reportOn = false;
                reportPane.setVisible(false);
                reportTB.setText("");
                return;
            }
            
            r = new Rectangle((int) (975 * maxWidth), (int) (430 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                reportOn = false;
                reportPane.setVisible(false);
                reportTB.setText("");
                return;
            }
            
            r = new Rectangle((int) (918 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                // mail submit
                System.out.println("coming here to submit...");
                String str = reportTB.getText();
                sendMail(str);
                reportTB.setText("");
                reportOn = false;
                reportPane.setVisible(false);
                if (!str.isEmpty()) {
                    flagMailSent = true;
                }
                
            }
            
        }

        r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY)) {
            owner.tryExit();
            chatMsgBox.setVisible(false);
            msgSend.setVisible(false);
            return;
        }

        r = new Rectangle((int) (715 * maxWidth), (int) (535 * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));
        if (r.getBounds().contains(mouseX, mouseY) && !_tableOpen) {
            owner.tryExit();
            return;
        }
        if (isMaximized) {
            r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }
        if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
            flagChipsUpdate = false;
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;
            players[0].setPlayerChips(tot_amt_in_game);
            ServerProxy.getInstance()._real_chips = tot_amt_in_game;
            newValueChips = 0;
        }
        isPopUp = false;

        if (_selectedMove != -1 && !flagResponseAwaited) {
        
            doSelectedAction();
        }
        owner.repaint();
        
    }

	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {

		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();

		for(int i = 0; i < intMainArrList.size(); i++){

			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i, Utils.getIcon("images/PoolRummy201_2/cards/" +card.toString()+ ".png"));
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int)(cardWidth * maxWidth),(int)(cardHeight * maxHeight), null));
		}

		return arrTempList;

	}
	
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position){

			ImageIcon tempImage = arrIcon.get(position);
			String tempImg = tempImage.toString();

			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");

			String cardName = tempImg3[0];
			Card card = new Card(cardName);
			
			return card.getIndex();

	}
	

	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank ) {

		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();

		for(int i=0; i<arrIcon.size(); i++){

			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();

			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");

			String cardName = tempImg3[0];
			Card card = new Card(cardName);

			if(!sortingByRank){

				int cardNo = card.getIndex();
				newArr.add(cardNo);

			}else{

				System.out.println( "%%%%%%%%%%% cardName:" +cardName);
				int cardNo = card.getRank();
				hm.put( cardNo, cardName);

				System.out.println( "%%%%%%%%%%% cardNo by rank:" +cardNo);

			}
		}

		if(sortingByRank){

			Set set = hm.entrySet();

			Iterator i = set.iterator();

			while(i.hasNext()){


				Map.Entry me = (Map.Entry)i.next();
				System.out.print( me.getKey() + ": " );
				System.out.println( me.getValue() );

				Card card = new Card(me.getValue().toString());
				newArr.add(card.getIndex());


			}

		}

		return newArr;

	}
	

	/**
	 * this method removes redundant -1s
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {

		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();

		if(tempArr.size() > 0){
			if(Integer.parseInt(tempArr.get(0).toString()) == -1){
				tempArr.remove(0);
			}
			if(tempArr.size() > 0 && Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) 
					== -1){	
				tempArr.remove(tempArr.size()-1);
			}

			int i=0;
			while(tempArr.size() > 0 && i < tempArr.size() -1){


				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());

				if(tempVal1 + tempVal2 == -2){

					tempArr.remove(i+1);
					i = 0;

				}else{
					i++;
				}
			}

			int occurrences = Collections.frequency(tempArr, -1);


			if(occurrences >= 5){
				groupsFull = true;
			}else{
				groupsFull = false;
			}

			arrJokerCardPosition = new ArrayList<Integer>();
			
			System.out.println("tempArr : " +tempArr.toString()+" ," +
					" rummyJokers.length : "+ (rummyJokers != null ? rummyJokers.length : 0)+ " , tempArr.size() : "+ tempArr.size());

			if(rummyJokers !=null){
				for(int j = 0; j <tempArr.size(); j++) {
					for(int k= 0; k<rummyJokers.length; k++){
						int tempNo = Integer.parseInt(tempArr.get(j).toString());
						if(tempNo == rummyJokers[k]){
							arrJokerCardPosition.add(j);
							break;
						}	
					}

				}
			}

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);

		}

		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));

		return tempMainArrayList;
	}

	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,

			ArrayList sourceIconList) {

		ArrayList arrIconList = new ArrayList();

		Collections.sort(arrSequenceNos);

		for (int i = 0; i < arrSequenceNos.size(); i++) {

			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());

			ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);

			arrIconList.add(tempImage);

		}

		return arrIconList;

	}

	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {

		ArrayList deckArray = new ArrayList(); 
		
		ArrayList cArray  = new ArrayList();
		ArrayList dArray  = new ArrayList();
		ArrayList hArray  = new ArrayList();
		ArrayList sArray  = new ArrayList();
		ArrayList joArray = new ArrayList();
		

		for(int i = 0; i <  sortedNoList.size(); i++){


			int cardNo = sortedNoList.get(i);

			if(cardNo  < 13){

				cArray.add(cardNo);

			}else if( cardNo  <= 25){

				dArray.add(cardNo);


			}else if( cardNo  <= 38){

				hArray.add(cardNo);


			}else if( cardNo  <= 51){
				sArray.add(cardNo);

			}else if(cardNo >= 161 && cardNo <= 163){

				joArray.add(cardNo);

			}

		}
		if(cArray.size() >0){

			Collections.sort(cArray);


			for(int i=0; i <cArray.size(); i++){

				deckArray.add(cArray.get(i));
			}

		}

		if(dArray.size() >0){

			Collections.sort(dArray);


			for(int i=0; i <dArray.size(); i++){

				if(i==0){
					deckArray.add(-1);
				}

				deckArray.add(dArray.get(i));
			}

		}

		if(hArray.size() >0){

			Collections.sort(hArray);


			for(int i=0; i <hArray.size(); i++){

				if(i==0){
					deckArray.add(-1);
				}

				deckArray.add(hArray.get(i));
			}

		}


		if(sArray.size() >0){

			Collections.sort(sArray);

			for(int i=0; i <sArray.size(); i++){

				if(i==0){
					deckArray.add(-1);
				}

				deckArray.add(sArray.get(i));
			}

		}

		if(joArray.size() >0){

			for(int i=0; i < joArray.size(); i++){

				if(i==0){
					deckArray.add(-1);
				}

				deckArray.add(joArray.get(i));
			}

			return deckArray;



		}

		return deckArray;

	}

	/**
	 * Appends a group separator and the given cards to the selection,
	 * then returns the cleaned list.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,
			ArrayList<ImageIcon> multiSelectArray) {

		ArrayList<ArrayList> tempArrayList = new ArrayList<ArrayList>();
		
		int startPos = multiSelectArray.size();
		
		multiSelectArray.add(startPos, Utils
				.getIcon("images/PoolRummy201_2/cards/--.png"));

		
		multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int)(cardWidth * maxWidth),(int)(cardHeight * maxHeight), null));

		for (int i = 0; i < mainArray.size(); i++) {

			startPos++;
			multiSelectArray.add(mainArray.get(i));

		}

		multiSelectArray = getCleanedList(multiSelectArray);

		return multiSelectArray;

	}

	
	private int getPosition(double mouseX, double mouseY){
		
		
		// check the mouse position
		Rectangle r = new Rectangle(320, 340, 990, 55);
		if (r.getBounds().contains(mouseX, mouseY)) {

			return (((int) mouseX - (320))) / 20;
			
		}
		
		return -1;
		
	}

	public void doSelectedAction() {

		PoolRummy201_2PlayAction ba = null;

		switch (selectedVPOption) {

		case 101:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0.0;
			break;

		case 102:
		case 103:
			if (_tid != -1) {
				ba = new PoolRummy201_2PlayAction(162, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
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
			if (_selectedMove == 256) {
				ba = new PoolRummy201_2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
			} else if (_selectedMove == 512) {
				ba = new PoolRummy201_2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
			} else if (_selectedMove == 1024 || _selectedMove == 2048) {
				System.out.println("============= SIT OUT OR SIT IN ============= " + _tid + " , " + _pos + " ,"
						+ _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
				ba = new PoolRummy201_2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
			} else if (_pos == _nextMovePos && _nextMovePos != -1) {
				ba = new PoolRummy201_2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_declareString = "test";
				tempClickedCardPosition = -1;
				tempCard = null;
			} else if (_selectedMove == 8 || _selectedMove == 128) {
				ba = new PoolRummy201_2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
			}
			break;

		case 110:
			ba = new PoolRummy201_2PlayAction(161, _tid, _pos, -1, "0", _declareString);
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
	
	protected void procedPopUp(int i, final ClientRoom room,
			final ClientPlayerController controller, final MouseEvent e) {

	}

	protected void proceedPopUpDealer(final ClientRoom room, final MouseEvent e) {

	}

	public boolean isPlayerNo(final int no) {

		if (no == owner.getPlayerNo()) {

			return true;

		}

		return false;

	}

	/**
	 * @see com.norbetro.ClientCasinoModel#getPlayerMoneyAtTable()
	 * @post money at the tabel of the player pointed by the player no
	 * 
	 */
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0) {
			return -1;
		}
		return players[n].getAmountAtTable();
	}

	/**
	 * @see com.norbetro.ClientCasinoModel#doGameStart()
	 */
	public void doGameStart() {
	}

	/**
	 * @see com.norbetro.ClientCasinoModel#moveAllBetsToCenterNow()
	 */
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}

	/**
	 * @see com.norbetro.ClientCasinoModel#doDecisionTimeout()
	 */
	public void doDecisionTimeout() {
		if (lastSendedBetAction == null) {
			return;
		}
		double money = lastSendedBetAction.getBet();
		if (money == 0) {
			return;
		}
		// is me?
		final int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo].isNullPlayer()) {
		}
	}



	private BettingAction lastSendedBetAction = null;
	static int playerPos;

	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}


    public void doPoolRummy201_2(Action action) {

        int numActives=0;
        int prevNAP = _nextMovePos;
        if (action instanceof PoolRummy201_2ResultAction) {
            PoolRummy201_2ResultAction tra = (PoolRummy201_2ResultAction) action;
            
		System.out.println("tid %%%%%%%%%%%%% : " + tra.getTid() + " , status : " +
		_isPlayer + " , tid : " + _tid );

            // execute the action only if the table id of the action is same as
            // the table id of the model or no table id is set by the model
            // (some screens expect the result action to be played without table
            // id)

            if (_tid != -1 && _tid != tra.getTid())
                return;
            if(tra.getKickedPos()>-1){
                int kickedOutPos = tra.getKickedPos();
               if(kickedOutPos == tra.getCurrPos()){
                   flagPlayerKickedOut = true;
                   JOptionPane.showOptionDialog( owner, "Server kicked out player: "+ tra.getKickedReason(), "Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] {}, null );
                   try {
                    Thread.sleep( 1000 );
                   }catch (Exception e) {
                    
                   }
                   System.exit(0);
               }
               return;
            }
          
            flagResponseAwaited = false;
            
            if (prevNAP != tra.getNextMovePos()) {
                disProt = -1;
                _counterMoves = 0;
            }

            if (selectedVPOption == 103 || selectedVPOption == 102 ||
                selectedVPOption == 104) { // in Join button clicked
                String msgDrop = tra.getMsgDropStatus();
                if (msgDrop != null) {
                    if (msgDrop.compareToIgnoreCase("MsgDropped") == 0)
                        msgDrop = "Invalid Message";
                    if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
                        msgDrop = "Player is broke!";
                    if (msgDrop.compareToIgnoreCase("TableFull") == 0)
                        msgDrop = "Tables are full, wait!";

                    if (msgDrop.compareToIgnoreCase("Score 80") == 0)
                        msgDrop = "Some player have score 80 or more than 80.Can't Rejoin!";
                    JOptionPane pane = new JOptionPane(msgDrop);
                                                    final JDialog dialog = pane.createDialog(null, "ERROR");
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

                    if(selectedVPOption == 103 || selectedVPOption == 102) {
                        makeCardsRegUnclickable = false;
                        _selectedMove = -1;
                        selectedVPOption = -1;
                        return;
                    }


                }
            }

            if(disProt==-1){

                disProt = tra.getDiscProtStatus();
                if(disProt > 0 && disProt <= 10){
                    _counterTimeBank = disProt;
                     TimeBankCount=1;
                    counterValue = "L";
                    
                }else if(disProt > 10 && disProt <= 20){
                    TimeBankCount=2;
                    _counterTimeBank = disProt/TimeBankCount;
                    counterValue = "M";
                    
                }else if(disProt > 20){
                    
                        TimeBankCount=3;
                        _counterTimeBank = disProt/TimeBankCount;
                        
                    
                    counterValue = "F";
                   
                }else{
                    
                    _counterTimeBank = 0;
                    TimeBankCount=0;
                    
                }
		System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : " +
		_counterTimeBank + " , counterCount : " + counterValue + " , disProt : " + disProt);
            }
            if (serverRoundNo != tra.getRoundNo()) {
                initGame();
                imgOrAnn = -1;
                tempImgOrAnn = -1;
            }
            serverRoundNo = tra.getRoundNo();

            if (tra.isResultNull()) {
                flagChipsUpdate = true;
                newValueChips = tra.getChips();
                tra.setResultNullFlag(false);
                return;
            }
           
            if (tra.getGameDetails() != null) {
                String[] strTables = tra.getGameDetails().split("\\:");
                for (int k = 0; k < strTables.length; k++) {
                    if (strTables[k].length() > 0) {
                        String[] detTable = strTables[k].split("\\'");
                        _tablesInfo[k]._valid = true;
                        _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
                        _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                        _tablesInfo[k].
                            setMaxPlayers(Integer.parseInt(detTable[2]));
                        _tablesInfo[k].
                            setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                        if (_tablesInfo[k].getCountCurrentPlayers() > 0 &&
                            detTable.length > 4)
                            _tablesInfo[k].
                                setDetailsCurrentPlayers(detTable[4]);

                    }

                }

                return;
            }
            _gid = tra.getGid();

            if (tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos())) {
                _pos = tra.getCurrPos();
                posOnTable = _pos;
                if (_pos != -1) {
                    _isPlayer = 2;
                    _tableOpen = true;
                    _selectedMove = 64;
                    _tid = tra.getTid();

                }
            }
            if (_isPlayer == 0 || tra.getCurrPos() == -1)
                _isPlayer = 1;

            String checkPenal = tra.getPenalStatus();
            if (checkPenal != null && !checkPenal.isEmpty()
                && reqForPenaltyInfoSent == 1) {
                dispPenalString = "PENALTY - " + checkPenal;
            }

            int prevGrid = _grid;
            _grid = tra.getRummyGrid();
            if(tra.getDealerPos()>-1) { _dealerPos = tra.getDealerPos(); }
            if(tra.getRummyPlyrPos()>-1) { _rummyPlyrPos = tra.getRummyPlyrPos(); }
            if (tra.getHandId() > 1) {
                setHandId(tra.getHandId());
                owner.updateTitle();
            }

            potValue = tra.getPotValue();
            String chatMsgString = null;

            if (tra.getChatMsg() != null) {
                chatMsgString = decrypt(tra.getChatMsg());
		System.out.println(" chat measssgeeee : " + chatMsgString);
            }

            if (chatMsgString != null && !chatMsgString.isEmpty()) {
                addChatMsgString(chatMsgString);
            }

            allRoundResultStr = tra.getRoundResult();
            roundWinnerPlayer = tra.getRoundWinner();
            currentRoundResult = tra.getCurrentRoundResult();
            totalScore = tra.getTotalScore();

            if (totalScore != null && !totalScore.isEmpty()) {
                String total[] = null;
                String score[] = totalScore.split("\\|");
                for (int l = 0; l < score.length; l++) {
                    total = score[l].split("\\'");
                    int plyrPos = Integer.parseInt(total[0]);
                    int plyrStatus = Integer.parseInt(total[2]);
                    


		    System.out.println("total[0] : "+ total[0] +", total[1] : "+ total[1] + " , total[2] : "+total[2]);

                    if ( (plyrStatus & 0x1000) == 0x1000) {

                        playersRejoin.put(plyrPos, plyrStatus);
                        System.out.println("Rejoin players >>>>>>>>>>>>>>>>>>>>>>> : "+playersRejoin);
                    }
                }
            }

            _winnerPos = tra.getWinnerPos();
            gameString = tra.getGameString();
            // when round ends
            if (gameString != null && !gameString.isEmpty()) {
                int winnerPos = -1;String winnerName = "";
                String potVal = "";
                if(gameString.contains("|")) {
                    String[] value = gameString.split("\\|");
                    for (int i = 0; i < value.length; i++) {
                        String[] player = value[i].split("\\'");
                        winnerPos = Integer.parseInt(player[0]);
                        winnerName = player[1];


                        double pot = Double.parseDouble(player[2]);
                        double roundOff = (Math.round(pot * 100.0) / 100.0);

                        potVal = String.valueOf(roundOff);

                        playerChips[winnerPos] = potVal;
			System.out.println("CHIPSSSSSSSSSSSSSSSSSSSSSSSSSSSS : "+playerChips[winnerPos].toString()+" , winnerPos : "+winnerPos);
                    }
                }
                else {
                   String[] player = gameString.split("\\'");
                    winnerPos = Integer.parseInt(player[0]);
                    winnerName = player[1];

                    double pot = Double.parseDouble(player[2]);
                    double roundOff = (Math.round(pot * 100.0) / 100.0);

                    potVal = String.valueOf(roundOff);

                    playerChips[winnerPos] = potVal;
		     System.out.println("CHIPSSSS 222222222222222222222 : "+playerChips[winnerPos].toString()+" , winnerPos : "+winnerPos);                    


                }
                if (counterNextGame <= 0)
                    counterNextGame = 10;
                imgOrAnn = 1;

            } else if (_winnerPos > -1) { // when game ends
                counterNextGame = 10;
                imgOrAnn = 2;

            }



            if (currentRoundResult != null && !currentRoundResult.isEmpty()
                && totalScore != null && !totalScore.isEmpty()) {
                getRoundResult(currentRoundResult, totalScore);
                tempMsgCount = msgCount;

            }

            if (allRoundResultStr != null && !allRoundResultStr.isEmpty()
                && gameString != null && !gameString.isEmpty()) {
                getResultString(allRoundResultStr);
            }

            _potsCount = 1;


            _grid = tra.getRummyGrid();
            // for dealing process
            fixDealerProcess = tra.getFixDealerProcess();
            String fixDealerCards = tra.getFixDealerCards();

            if (fixDealerCards != null && !fixDealerCards.isEmpty()) {

                for (int i = 0; i < 2; i++) {
                    arrFixDealerCards[i] = null;
                }

                String[] tempArr = fixDealerCards.split("\\'");

                for (int i = 0; i < tempArr.length; i++) {
                    String[] tempString = tempArr[i].split("\\`");
                    int index = Integer.parseInt(tempString[0]);
                    ImageIcon crd = Utils.getIcon("images/PoolRummy2/cards/" +
                                                  tempString[1] + ".png");
                    crd.setImage(Scalr.resize(crd, (int) (30 * maxWidth),
                                              (int) (30 * maxHeight), null));
                    arrFixDealerCards[index] = crd;
                }

                initGame();
                isCardsShown = 0;
                showTag = false;
                roundNo = 0;

                for (int i = 0; i < 6; i++) {
                    ArrayList<Integer> temp = new ArrayList<Integer>();
                    playersPts.put(i, temp);
                    temp = new ArrayList<Integer>();
                    totalptsSC.put(i, temp);
                }

                for (int m = 0; m < 6; m++) {
                    totalpts.clear();
                    playerChips[m] = "";
                }

                tempMsgCount = 0;
                msgCount = 0;
                playersActive.clear();
                playersName.clear();
                playersRejoin.clear();
                gameString = null;
                gameNo++;
                
                imgOrAnn = -1;

            }

            // different move

            _nextMoves = tra.getNextMoves();
            _nextMovePos = tra.getNextMovePos();

            isManualSplit = tra.getManualSplit();
            manualSplittorPos = tra.getManualSplittorPos();
            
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

            if(_winnerPos != -1){
                
                playChooseCardSound = 0;

               playChooseCardSoundTime = -1;
                SoundManager.loopTest();
                SoundManager.stopAudio(SoundManager.rummychoosecard);
                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                if(prevWinnerPos.size() <= 8) { prevWinnerPos.add(_winnerPos); }
                else {
                    prevWinnerPos.remove(0);
                    prevWinnerPos.add(_winnerPos);
                }
                _dealerPos = -1;
                _rummyPlyrPos = -1;
                reqForPenaltyInfoSent = 0;
                dispPenalString = "";


                
                String tempWinnerCards = tra.getWinnerCards();


                String winnerCardsString = tra.getWinnerCardsString();


		    System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards+" , winnerCardsString : "+winnerCardsString);

                if (winnerCardsString != null && !winnerCardsString.isEmpty()) {
                    arrImageWinner = new ArrayList<ImageIcon>();
                    arrImageWinner = getResultWindowString(winnerCardsString);
                }
                else if (tempWinnerCards != null && !tempWinnerCards.isEmpty())
                {

                    arrImageWinner = new ArrayList<ImageIcon>();
                    String cards[] = tempWinnerCards.split("\\'");
                    for (int i = 0; i < cards.length; i++) {
                        arrImageWinner.add(i, Utils.getIcon("images/PoolRummy201_2/cards/" +
                                                             cards[i] +
                                                             ".png"));
                        arrImageWinner.get(i).
                            setImage(Scalr.resize(arrImageWinner.get(i),
                                                  (int) (25 * maxWidth),
                                                  (int) (35 * maxHeight), null));

                    }
                }

                amountWon = tra.getStringAmtWon();
                // Winning amounts are pos'amount entries. Unlisted seats keep "0", and pos must
                // be 0 or 1 to fit the two-slot array.
                if (amountWon != null && !amountWon.isEmpty()) {

                    System.out.println("amountWon : " + amountWon);
                    int pos = -1;
                    plyrsWinningAmt = new String[2];
                    for (int x = 0; x < 2; x++) {

                        plyrsWinningAmt[x] = "0";
                    }

                    amountWonSize = amountWon.split("\\|");
                    for (int i = 0; i < amountWonSize.length; i++) {

                        System.out.println("amountWonSize ============>>>>>>>>>> : " +
                                           amountWonSize[i]);
                        String[] amtStrdd = amountWonSize[i].split("\\'");
                        System.out.println("amtStrdd length : " +
                                           amtStrdd.length);

                        pos = Integer.parseInt(amtStrdd[0]);
                        plyrsWinningAmt[pos] = amtStrdd[1];

			System.out.println("bbbbbb44444444444444 j , plyrsWinningAmt[pos] : " + plyrsWinningAmt[pos] + " , pos : "+pos);



                    }

                }

                int totalPoints = 0;
                int roundScore = 0;
                if (playerActiveOnTable > 0) {
                    int j = playersPts.get(_pos).size() - 1;
                    roundScore = playersPts.get(_pos).get(j);
                    totalPoints = totalpts.get(_pos);


                    String playerCa="";
                     String tempImg3[] = null;
                    String temp = getDeclareString(arrImage);


		    System.out.println("declare String =========== >>>>>>>>> : " + temp);
                    if(temp.contains("|")) {
                        String []tempImg2 = temp.split("\\|");
                        for (int m = 0; m < tempImg2.length; m++) {
                            tempImg3 = tempImg2[m].split("\\`");

                            for (int n = 0; n < tempImg3.length; n++) {


				System.out.println("tempImg3 ========================================= : " + tempImg3[n].toString());
                            playerCa +="<img src=" +Utils.class.getResource("images/historyCards/"+ tempImg3[n] +".png")+" width='30' height='30' alt='card'>";
                                }
                        }

                    }
                    else {
                            tempImg3 = temp.split("\\`");
                            for (int m = 0; m < tempImg3.length; m++) {


                                System.out.println("tempImg3 =============>>>>>>>> : " + tempImg3[m].toString());
                                playerCa +="<img src=" +Utils.class.getResource("images/historyCards/"+ tempImg3[m] +".png")+" width='30' height='30' alt='card'>";
                            }
                            
                    }
                     gameHistString += "<tr><td width='5%' height='69'>" + gameNo + "</td>" +
                                        "<td width='5%' height='69'>" + ++roundNo + "</td>" +
                                        "<td width='10%' height='1'>" + tra.getHandId() + "</td>" +
                                        "<td width='45%' height='1'>" + playerCa + "&nbsp;</td>" +
                                        "<td width='20%' height='1'>" + roundScore + "&nbsp;</td>" +
                                        "<td width='20%' height='1'>" +
                                        totalPoints + "&nbsp;</td></tr>";
                }
                playingCards = "";
                arrImage.clear();


            }

            String rummyJocker = tra.getRummyJoker();

            if (rummyJocker != null && !rummyJocker.isEmpty()) {
                imgRummyJokerCard = Utils.getIcon("images/PoolRummy201_2/cards2/" +
                                                  rummyJocker + ".png");
                imgRummyJokerCard.
                    setImage(Scalr.resize(imgRummyJokerCard,
                                          (int) (40 * maxWidth),
                                          (int) (35 * maxHeight), null));
                _rummyCardJoker = new Card(rummyJocker);
                rummyJokers = getAllJokers(rummyJocker);

            }


            if (tra.getCards() != null && !tra.getCards().isEmpty())
                playingCards = tra.getCards();
            
            
            
            System.out.println("cards froms server >>>>>>>>>>>>>> : " +
            tra.getCards() + " , indexCardDisplay : " + indexCardDisplay +
            " , _selectedMove : " + _selectedMove+", iscardshown : "+isCardsShown);
            cardNewlyAdded = tra.getNewCardAdded();

            if (_selectedMove == 2 && is13Cards) { // here is13Cards is true when client receives 13 cards
                if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
                    arrImage.add(arrImage.size(), Utils.getIcon("images/PoolRummy201_2/cards/" +
                                    cardNewlyAdded + ".png"));

                    arrImage.get(arrImage.size() - 1).
                        setImage(Scalr.resize(arrImage.get(arrImage.size() - 1),
                                              (int) (cardWidth * maxWidth),
                                              (int) (cardHeight * maxHeight),
                                              null));
                    reqForPenaltyInfoSent = 0;
                    dispPenalString = "";
                    is14Cards = true;
                    is13Cards = false;
                }
            } else if (tra.getCards() != null && !tra.getCards().isEmpty() &&
                       _selectedMove != 4 &&
                       _selectedMove != 128 &&
                       isSorted == 0) {
                arrImage.clear();
                String cards[] = tra.getCards().split("\\'");
                System.out.println("cards length is : " + cards.length);
                for (int i = 0; i < cards.length; i++) {
                    arrImage.add(i, Utils.getIcon("images/PoolRummy201_2/cards/" +
                                                         cards[i] + ".png"));
                    arrImage.get(i).
                        setImage(Scalr.resize(arrImage.get(i),
                                              (int) (cardWidth * maxWidth),
                                              (int) (cardHeight * maxHeight),
                                              null));

                }
                arrImage = getCleanedList(arrImage);
                isSorted = 1;

                if (isCardsShown == 0) {
                    if (_nextMovePos == -1) {
                        isCardsShown = 1;
                    } else {
                        isCardsShown = 2;
                    }
            
                    is13Cards = true;
                    is14Cards= false;
                }
            }






            tra.getTimer();
            tra.getGameOn();
            isGameOn = tra.getGameOn();

            _lastMovePos = tra.getLastMovePos();
                        tra.getLastMoves();
            _lastMoveStr = tra.getLastMoveStr();
            if (_nextMovePos > -1 && _counterMoves <= 0) {
                
                 _counterMoves = counterMovesVal; 
                
            }
            if (tra.getPlayerCount() > 0) {
                boolean alertShown = false;

                if(_playerCount <= 1 && tra.getPlayerCount() >= 2 && firstTimeCounterRuns == 0){
                    counterNextGame = 10;
                    firstTimeCounterRuns = 1;
                    imgOrAnn = 1;
                }
                
                
                if (tra.getPlayerCount() < 2) {
                    counterNextGame = 0;
                    imgOrAnn = 0;
                    if (_playerCount >= 2 && tra.getPlayerCount() == 1 && _pos != -1) {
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

                if (_playerDetails != null) {
                    arrPositionUsed.clear();
                    for (int i = 0; i < 2; i++) {
                        // clear both the grid and names
                        posUsed[i] = 0;
                    }

                    for (int i = 0; i < _playerCount; i++) {
                        String[] playerDets = _playerDetails[i].split("\\:");
                        int pos = Integer.parseInt(playerDets[0]);
                        ply_names = playerDets[1];
			System.out.println("values of players are : " + ply_names);
                        int stat = Integer.parseInt(playerDets[2]);
                        posUsed[pos] = stat;
                        arrPositionUsed.add(pos);
                        if(stat == 2 || stat==128)
                        numActives ++;

                        if (pos == _pos) {
                            if (playerActiveOnTable == 1 && stat != 2) {

                                isCardsShown = -1;
                            }
                            double realAmt =      Double.parseDouble(playerDets[3]);
                            players[0].setPlayerChips(realAmt);
                            ServerProxy.getInstance()._real_chips = realAmt;
                            ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);

                            status = Integer.parseInt(playerDets[2]);
                            // stat 2 means active, 64 means in sit out
                            if ((status & 2) == 2) {
                                playerActiveOnTable = 1;
                                if (!tra.getGameOn() &&
                                    prevSitOutVal == 64) {
                                    // default mode, no sit out has been requested
                                    isSitOut = 0;
                                }

                            } else if ((status & 0x80) == 128) {
                                playerActiveOnTable = 2;
                                dispPenalString = "";
                            } else {
                                dispPenalString = "";
                                playerActiveOnTable = 2;
                            }
                            if ((status & 0x40) == 64 && prevSitOutVal == 2)
                                isSitOut = 2; // we are requesting for sitout
                        }
                        playerStatusVal.put(pos,
                                            Integer.parseInt(playerDets[2]));

                        playersActive.add(ply_names);

			System.out.println("players names present in array "+ playersActive);

                    }
                    
                    if(_playerCount>=2 && fixDealerCards != null && !fixDealerCards.isEmpty()){
                        isPositionAnimationShown =1;
                    }
                    
                    if (!alertShown && prevNumActives >= 2 && numActives == 1 && ( status == 2 || status == 128)) {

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

            String dealingOrder = tra.getDealingOrder();
            arrDealingOrder.clear();
            if (dealingOrder != null && !dealingOrder.isEmpty()) {
                String[] tempArr = dealingOrder.split("\\'");
                for (int i = 0; i < tempArr.length; i++) {
                    arrDealingOrder.add(Integer.parseInt(tempArr[i]));
                }
            }




            String dis = tra.getDiscardCard();
            if (dis != null && !dis.isEmpty()) {
                imgDiscardedCard = Utils.getIcon("images/PoolRummy201_2/cards/" + dis +
                                                 ".png");
                imgDiscardedCard.
                    setImage(Scalr.resize(imgDiscardedCard, (int)(50*maxWidth),
                                          (int)(60*maxHeight), null));

                Card tempCard = new Card(dis);
                discardCardNo = tempCard.getIndex();
            } else {
                imgDiscardedCard = null;
                discardCardNo = -1;
            }
            if (_playerCount <= 1) {
                imgDiscardedCard = null;
                imgRummyJokerCard = null;
                isCardsShown = 0;

                discardCardNo = -1;
                
            }
            
            _selectedMove = -1;
            
            
            // valid declare

            _validDeclarePlayer = tra.getValidDeclarePlayer();

            _validDeclarePlyrId = tra.getValidDeclarePlayerID();
            
            
            
            if (_nextMovePos == 111 &&
                _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty()) {
                isValidDeclare = true;
                _counterMoves = declareCounterMovesVal;
                

            } else {

                isValidDeclare = false;

            }

            if (!_lastMoveStr.contains("Left")) {
                
                makeCardsRegUnclickable = false;
                _selectedMove = -1;
            }

            

            if (prevNumActives <= 1 && numActives >= 2) {
                imgOrAnn = 1;
                counterNextGame = tra.getTimerNG();




            System.out.println("coming here.... "+counterNextGame);
            }


            if(tra.getCurrPos()==-1){
                _isPlayer = 1;
            }

            double pwth = tra.getPlayerWorth();
            if(tot_amt_in_game!=pwth){
            tot_amt_in_game = pwth;
            players[0].setPlayerChips(tot_amt_in_game);
            ServerProxy.getInstance()._real_chips = tot_amt_in_game;
            ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
            }
            
            
            int timePend = tra.getTimePend();
            System.out.println("timer startd since : " +
            timePend+" , doit : " +
            doitOnceOnly);
           if (timePend > -1 && doitOnceOnly) {
               
               doitOnceOnly=false;
               if (_counterTimeBank > 0) {
                                           
                   int counter = 30 - timePend;

                   if (counter > 20) {

                       TimeBankCount = 3;
                       _counterTimeBank = counter - 20;
                       counterValue = "F";

                   } else if (counter > 10) {

                       TimeBankCount = 2;
                       _counterTimeBank = counter - 10;
                       counterValue = "M";

                   } else {
                       
                       TimeBankCount = 1;
                       _counterTimeBank = counter;
                       counterValue = "L";

                   }
               } else {
                   _counterMoves = 30-timePend;
               }
               

            }



        }
                if (_pos == _lastMovePos) {
            // clear the overlap cards
            arrImage = getCleanedList(arrImage);
        }
        selectedVPOption = -1;
        if (numActives < 2) {
            imgOrAnn = 0;
            counterNextGame = 0;

        }
        prevNumActives = numActives;
        if (_playerCount < 2)
            tableFull = false;
        else
            tableFull = true;
        
        if (_winnerPos > -1){
             disProt = -1;
             _counterMoves = -1;
        }

	if( (_pos == -1 || status != 2)){
            isCardsShown=2;
            showTag=true;
        }
	System.out.println("after dorummy : "+counterNextGame);

        owner.repaint();

    }
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = " + brq+ " Id=" + brq.getId());
			switch (brq.getId()) {
				case 200 : {
					bottomPanel.getBetRequest(brq);
					break;
				}
				case 201 :
				case 202 :
				case 203 :
				case 204 :
				case 205 :
				case 210 : {
					bottomPanel.requestAnswer(brq);				
					break;
				}
			}
		} 
		else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = " + ba);
			playerPos = ba.getTarget();
		}
	}
	

	protected void setSayMessage(int playerNo, int actionID) {
	}
	
	public void doUpdateStates(int[] states) {
		try {
			for (int i = 0; i < states.length; i++) {				
				System.out.println("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1) {
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
				} else if (!players[i].isNullPlayer() && states[i] == -1) {
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				} else if (players[i].getPlayerState() == states[i]
						|| players[i].getPlayerState() == states[i])
					continue;
				else {
					players[i].setPlayerState(states[i]);	
					players[i].refresh();
				}
			}
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = " + e);
		}
	}

	public void startNewHand() {
				
		if (PlayerStatus.isActive(getClientPlayerState())) {			
			bottomPanel.cardShowButton();
			
		}
	}

	public void doJoin(Action action) {
		if (!(action instanceof PlayerJoinAction))
			return;
		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();
		if (!me) {
			// A join for another seat may carry a null model; the slot then gets an empty seat
			// controller, as doLeave does, before the refresh on the next line.
			players[pos] = joinedPlayer == null
					? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex())
					: new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();
		} else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			System.out.println("Getting Player Model "
					+ joinedPlayer
					+ "  Sitting at "
					+ pos
					+ " owner pos ="
					+ owner.getPlayerNo());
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
		owner.clientRoom.setWaiterCount(1- action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);
	}
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		if (pos < 0
				|| pos >= players.length
				|| players[pos] == null
				|| players[pos].isNullPlayer())
			return;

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
				playerModel == null
					? ' '
					: playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	public void doSetCur(int no) {
		for (int i = 0; i < players.length; i++) {
			if (!players[i].isNullPlayer() && no != i)
				players[i].setSelected(false);
		}

		if (no >= 0 && players[no] != null)
			players[no].setSelected(true);
	}

	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if(lobbyFrame.getState() != Frame.NORMAL){
			lobbyFrame.setState(Frame.NORMAL);
		}
		lobbyFrame.toFront();
	
		JOptionPane.showMessageDialog(lobbyFrame,
			Bundle.getBundle().getString("user.kick"), "! ! !",
			JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
			System.exit(0);
	}

	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		if ((target >= 0 && !players[target].isMute()) || target == -1)
			bottomPanel.appendChat(ca.getChatString());
	}

	public void updateNullPlayerSex(char clientSex) {};
	
	public void setUpdateHandId(int newHandId){
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();		
	}
	
	
	public void refreshHanddId() {		
		owner.repaint(0,0, 100, 40);
	}
	
	public int getOldHandId(){
		return oldHandId;
	}	
	
	public void setOldHandId(int old_HandId){
		oldHandId = old_HandId;
	}
	private static Rectangle handIdBounds = new Rectangle(0,0,130,30);
	public Rectangle getHandIdBounds(){
		return handIdBounds;
	}	
	
	public boolean isWaitingForResponse() {		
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
		return title;
	}
	
	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}
	
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();
		else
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
	
	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;		
		return new double [] {tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}
	
	// Counts the move, next-game and time-bank counters down once a second.
	private class ClockThread implements Runnable {
		
		public void run() {
			// The loop runs until flagTimerRun is cleared or a newer clock replaces this one; both
			// are checked only once a second, so stopping can lag by up to a second.
			while (flagTimerRun && clockie == this) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(_winnerPos == -1)
				_counterMoves--;
				if (_counterMoves < 0)
					_counterMoves = 0;
					
				if (counterNextGame >= 0)			
				counterNextGame--;
				if (disProt>0 && _counterTimeBank > 0)
					_counterTimeBank --; 
				
			}
		}
	}

    private void setMaxAll() {
        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

        int i = 0;
        tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));
        dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
        rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
        imgLeft.setImage(Scalr.resize(imgLeft, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgActive.setImage(Scalr.resize(imgActive, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgRejoinStatus.setImage(Scalr.resize(imgRejoinStatus, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
        imgChatString.setImage(Scalr.resize(imgChatString, (int) (210 * maxWidth), (int) (120 * maxHeight), null));
        imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (20 * maxWidth), (int) (30 * maxHeight), null));
        imgJoin.setImage(Scalr.resize(imgJoin, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
        imgManualSplit.setImage(Scalr.resize(imgManualSplit, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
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

        for(i = 0; i < 2; i++) {
            avatars[i] = Utils.getIcon("images/PoolRummy201_2/Avatars/" + i + ".png");
            avatars[i].setImage(Scalr.resize(avatars[i], (int) (50 * maxWidth), (int) (60 * maxHeight), null));
        }
        blankPlayer = Utils.getIcon("images/PoolRummy201_2/blankAvatar.png");
        blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (108 * maxWidth), (int) (108 * maxHeight), null));
        blankBox.setImage(Scalr.resize(blankBox, (int) (104 * maxWidth), (int) (38 * maxHeight), null));

        for(int k = 0; k < 2; k++) {
            closedCards[k] = Utils.getIcon("images/PoolRummy201_2/ClosedCards/ClosedCards" + ((k + 1) + ".png"));
            closedCards[k].setImage(Scalr.resize(closedCards[k], (int) (45 * maxWidth), (int) (45 * maxHeight), null));
        }
        imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null));
        resultWindow.setImage(Scalr.resize(resultWindow, (int) (500 * maxWidth), (int) (350 * maxHeight), null));
        winnerTrophy.setImage(Scalr.resize(winnerTrophy, (int) (50 * maxWidth), (int) (35 * maxHeight), null));

        imgAccept.setImage(Scalr.resize(imgAccept, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
        imgReject.setImage(Scalr.resize(imgReject, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
        imgYes.setImage(Scalr.resize(imgYes, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
        imgNo.setImage(Scalr.resize(imgNo, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
        imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int) (100 * maxWidth), (int) (100 * maxHeight), null));
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), Image.SCALE_SMOOTH));
        lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
        leaveTable.setImage(Scalr.resize(leaveTable, (int) (80 * maxWidth), (int) (25 * maxHeight), null));
        int xsize = 60, ysize = 28;
        imgInValid.setImage(Scalr.resize(imgInValid, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
        imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) ((xsize / 1.2) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgSet.setImage(Scalr.resize(imgSet, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
        imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
        
        isMaximized = true;
    }
  
    // Cards of one group are joined with "`", groups are separated by "|" ("--" marks a group break).
    private String getDeclareString(ArrayList arrIcon){
        String tempString = "";
        StringBuilder strDeclare = new StringBuilder();
        ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
        for(int i=0; i<tempArr.size(); i++){
            tempString = tempArr.get(i).toString();
            if(!tempString.equals("--")){
                if(i>0){
                    if(!tempArr.get(i-1).toString().equals("--"))
                        strDeclare.append("`");
                }
                strDeclare.append(tempArr.get(i).toString());
            }else{
                if(i != tempArr.size()-1)
                    strDeclare.append("|");
            }
        }
        
        return strDeclare.toString();
    }
     private void getResultString(String allRoundResultStr) {

        String[] str = null;
        int l;
        
        if(allRoundResultStr==null || allRoundResultStr.isEmpty())
            return;

        String[] roundstr = allRoundResultStr.split("\\|");
        for(l=0;l<1;l++)
        { 
            str = roundstr[l].split("\\'");
            for (int i = 0; i < str.length; i++) {
                String[] player = str[i].split("\\`");
                playerPos = Integer.parseInt(player[0]);
                System.out.println("player position value is : "+playerPos);
                
                if (playerPos == 0) {
                    playersName.put(playerPos, player[1]);
                }
                if (playerPos == 1) {
                    playersName.put(playerPos, player[1]);
                }
                if (playerPos == 2) {
                    playersName.put(playerPos, player[1]);
                }
                if (playerPos == 3) {
                    playersName.put(playerPos, player[1]);
                }
                if (playerPos == 4) {
                    playersName.put(playerPos, player[1]);
                }
                if (playerPos == 5) {
                    playersName.put(playerPos, player[1]);
                }

              System.out.println("b44444444444 =================== : " +playersName.toString());
           }
        }
        
    }
    private void getRoundResult(String currentRoundResult,String totalScore) {

        int plytotalpts = 0;
        String[] str, player, round;
        player = null;
        String player_1 = "";
        String player_2 = "";
        String player_3 = "";
        String player_4 = "";
        String player_5 = "";
        String player_6 = "";
        String names = "";
        int pos = 0;
        String playerNames = null;
        int sum_1 = 0;
        int sum_2 = 0;
        int sum_3 = 0;
        int sum_4 = 0;
        int sum_5 = 0;
        int sum_6 = 0;

        if(currentRoundResult!=null && !currentRoundResult.isEmpty()) {
            player = null;
            str = currentRoundResult.split("\\'");
            for (int k = 0; k < playersActive.size(); k++) {
                playerNames = playersActive.get(k);
                if (currentRoundResult.contains(playerNames)) {
                    for (int i = 0; i < str.length; i++) {
                        player = str[i].split("\\`");
                        int pos1 = Integer.parseInt(player[0]);
                        System.out.println("player[1] : " + player[1] + " , playerNames : " + playerNames);
                        if (player[1].compareToIgnoreCase(playerNames) == 0) {
                            ArrayList<Integer> temp1 = playersPts.get(pos1);
                            temp1.add(Integer.parseInt(player[2]));
                            playersPts.put(pos1, temp1);
                            System.out.println("playerPts[pos] [[[[[[[[[[[[[[[]]]]]]]]]]]]]]] : " + playersPts.toString());
                        }
                    }
                }
            }
        }

        if(totalScore!=null && !totalScore.isEmpty()) {
            int point;
            pos=-1;
            str=null;
            ArrayList<Integer> temp = new ArrayList<Integer>();
            str = totalScore.split("\\|");

            for(int l=0;l<str.length;l++)
            { 
                player = str[l].split("\\'");
                pos = Integer.parseInt(player[0]); // player position
                point = Integer.parseInt(player[1]); // player's total points
                totalpts.put(pos, point);
                ArrayList<Integer> totalPts = totalptsSC.get(l);
                totalPts.add(point);
                totalptsSC.put(pos, totalPts);
                System.out.println("pos : "+pos+" , totalpts : "+totalpts.toString()+" , totalptsSC : "+totalptsSC.toString());
            }
            for(int k=0;k<totalptsSC.size();k++){
                temp = totalptsSC.get(k);
                if(temp.size()>6)
                    msgCount = temp.size()-6;
            }
        }
        
        if(allRoundResultStr!=null && !allRoundResultStr.isEmpty()) {
            String[] roundstr = allRoundResultStr.split("\\|");
            for(int l=0;l<1;l++)
            { 
                str = roundstr[l].split("\\'");
                for (int i = 0; i < str.length; i++) {
                    String[] player1 = str[i].split("\\`");
                    playerPos = Integer.parseInt(player1[0]);
                    System.out.println("player position value is : "+playerPos);

                    if (playerPos == 0) {
                        playersName.put(playerPos, player1[1]);
                    }
                    if (playerPos == 1) {
                        playersName.put(playerPos, player1[1]);
                    }
                    if (playerPos == 2) {
                        playersName.put(playerPos, player1[1]);
                    }
                    if (playerPos == 3) {
                        playersName.put(playerPos, player1[1]);
                    }
                    if (playerPos == 4) {
                        playersName.put(playerPos, player1[1]);
                    }
                    if (playerPos == 5) {
                        playersName.put(playerPos, player1[1]);
                    }

                  System.out.println("b44444444444 =================== : " +playersName.toString());
               }
            }
        }
    }

	public String decrypt(String message) {
		String key = "YOUR_AES_KEY_16B";
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		// decrypt the message
		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);

			String decrypted = new String(cipher.doFinal(Base64.decode(message)));
			return decrypted;
		} catch (Exception ex) {
			System.out.println("exception : " + ex.getMessage());
		}
		return null;
	}

	static boolean whiteSpaceFlag = false;

	public static boolean isWhitespace(String str) {
		if (str == null) {
			whiteSpaceFlag = false;
			return whiteSpaceFlag;
		}
		int sz = str.length();
		for (int i = 0; i < sz; i++) {
			if (Character.isWhitespace(str.charAt(i)) == true) {

				whiteSpaceFlag = true;
			} else {
				whiteSpaceFlag = false;
				break;
			}
		}
		return whiteSpaceFlag;
	}

	public void addChatMsgString(String chatMsgString) {
		int count=40;
	    int start=0;
	    System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : " +chatMsgString.length()+" , chatMsgString : "+chatMsgString);
	    if(chatMsgString.length() > 40){
	        while( count <= chatMsgString.length())
	        {
	            //get the first 40 character
	            String str=chatMsgString.substring(start,count);
	            // convert the string to lower case
	            str=str.toLowerCase();
	            System.out.println("now we focus on : "+str);
	            String[] temp = str.split("\\s");
	            String tempStr ="";
	            int tempCount = 0;
	            boolean addString=false;

	            for (int i = 0; i < str.length(); i++) {

	                System.out.println("tempcount : "+tempCount+" and tempstr : "+tempStr);
	                if(tempCount+i<40){
	                    tempCount = tempCount+str.length();
	                    tempStr = tempStr + str;
	                    addString=true;
	                    System.out.println("tempStr ================== "+tempStr+" , tempCount : "+tempCount+" , chatMessages.size() : "+chatMessages.size());

	                }
	                else{
	                    addString=true;
	                    if(str.length() > 40){
	                        tempCount=str.length();
	                        tempStr = str;
	                    }

	                    System.out.println("ELse addString : "+addString+" , str.length() : "+str.length()+" , tempStr : "+tempStr+" , chatMessages.size() : "+chatMessages.size());

	                }
	                if(addString){
	                    if(chatMessages.size() < 6){
	                        System.out.println("tempStr :  "+ tempStr);
	                        isWhitespace(tempStr);
	                        if(!whiteSpaceFlag){
	                            chatMessages.add(tempStr);
	                            System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
	                        }
	                    }
	                    else{
	                        isWhitespace(tempStr);
	                        if(!whiteSpaceFlag){
	                            chatMessages.remove(0);
	                            chatMessages.add(tempStr);
	                            System.out.println("elseeeeeeeeeeeeeeee "+ chatMessages+" , chatMessages.size() : "+chatMessages.size());
	                        }
	                    }
	                    break;
	                }
	            }
	            if(tempCount <= 0 || start + tempCount >= chatMsgString.length())
	            {
	                break;
	            }

	            start = start+tempCount;
	            count = start+40;
	            System.out.println("start : "+start+" , count : "+count+" , chatMsgString.length() : "+chatMsgString.length());
	            if(count > chatMsgString.length())
	            {
	                count = chatMsgString.length();
	            }
	        }
	        System.out.println("count ############# : "+count+" and  chatMsgString.length() : "+chatMsgString.length()+" , chatMessages.size() : "+chatMessages.size());
	    }else{
	        if(chatMessages.size() < 6){
	            System.out.println("chatMsgString  "+ chatMsgString);
	            isWhitespace(chatMsgString);
	            if(!whiteSpaceFlag){
	                chatMessages.add(chatMsgString);
	                System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
	            }
	        }
	        else{
	            isWhitespace(chatMsgString);
	            if(!whiteSpaceFlag){
	                chatMessages.remove(0);
	                chatMessages.add(chatMsgString);
	                System.out.println("elseeeeeeeeeeeeeeee "+ chatMessages+" , chatMessages.size() : "+chatMessages.size());
	            }
	        }
	    }
	}

	private ArrayList<ImageIcon> getResultWindowString(String strResult) {
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		String[] cards = strResult.split("\\|");
		int count = 0;
		for(int i=0;i<cards.length;i++){
			String[] cards2 = cards[i].split("\\`");
			for(int j=0;j<cards2.length;j++){
				arrResult.add(count, Utils.getIcon("images/PoolRummy201_2/cards/"+cards2[j]+".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (25*maxWidth), (int) (35*maxHeight), null));
				count = count + 1;
			}
			arrResult.add(count, Utils.getIcon("images/PoolRummy201_2/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (25*maxWidth), (int) (35*maxHeight), null));
			count = count + 1;
		}

		return arrResult;
	}

	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		new HashMap<String, String>();

		for(int i=0;i<arrIcon.size();i++){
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


	// ---------------------------------------------------------------------------------------------------------------------------------------------------
	// ***************************************************************** Validations Functions **************************************************************
	// ---------------------------------------------------------------------------------------------------------------------------------------------------

	int[] countRunsAsArranged(String cardsstr)
	{
		int pureRuns = 0, impureRuns = 0, numSets = 0;
		int tanalaCount = 0, dubleeCount = 0;
		String pureRunGroup="", allRunsSetsGroup="";

		int resVal[] = new int[6];

		//split based on groups given by player
		String[] toks1 = cardsstr.split("\\|");
		for (int i=0; i < toks1.length; i++)
		{
			boolean somethingfound=false;

			//split based on `
			String[] toks2 = toks1[i].split("\\`");

			//if it is a doublee BONUS add dubleeCount++
			if (toks2.length == 2 && toks2[0].compareToIgnoreCase(toks2[1]) == 0){
				dubleeCount++;
			}

			//if it is a tanala BONUS add we need to add tanalacount++
			if (toks2.length == 3 && toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0){
				tanalaCount++;
				pureRunGroup = pureRunGroup + i +"'";
				somethingfound=true;
			}

			//if there is some thing not tanala but valid (either pure runs or impure runs or sets), then apply validation
			if (toks2.length >= 3 && somethingfound==false)
			{
				//here we need to check if it is a pureran or impure or sets
				if (CheckPureRuns(toks2) == true){
					pureRuns++;
					pureRunGroup = pureRunGroup + i +"'";
					somethingfound=true;
				}
				else if (CheckImPureRuns (toks2) == true){				//impure runs whether it may have jokers or not it will do this portion
					impureRuns++;
					allRunsSetsGroup = allRunsSetsGroup + i +"'";
					somethingfound=true;
				}
				//check whether it is a set
				if (somethingfound==false && (toks2.length == 3 || toks2.length == 4))
				{
					if (CheckIfSets(toks2) == true)
					{
						//add sets
						numSets++;
						allRunsSetsGroup = allRunsSetsGroup + i +"'";
						somethingfound=true;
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

		return (resVal);
	}

	//determine the number of RUNS or SETS and AlLWED JOKERS
	int[] determineRunsEtAl(String cardsStrFrmClnt)
	{
		int resVal[] = new int[6];

		if (cardsStrFrmClnt.isEmpty() == true)
		{
			return resVal;
		}

		resVal = countRunsAsArranged (cardsStrFrmClnt);

		return (resVal);
	}

	//determines the groups valid, invalid, dblee, tanala of the cards present in the cardstr
	int[] checkGroupsValidOrNot (String cardsstr)
	{
		//split based on groups given by player
		String[] toks1 = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];

		for (int i=0; i < toks1.length; i++)
		{
			boolean somethingfound=false;

			//split based on `
			String[] toks2 = toks1[i].split("\\`");

			//if it is a tanala then the entry ****** 2 ******* indicates the group is tanala
			if (toks2.length == 3 && toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[1].compareToIgnoreCase(toks2[2]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0)
			{
				//tanala
				resVal[i] = 2;
				somethingfound=true;
			}
			//if there is some thing not tanala but valid (either pure runs or impure runs or sets), then apply validation
			if (toks2.length >= 3 && somethingfound==false)
			{
				//here we need to check if it is a pureran or impure or sets
				if (CheckPureRuns(toks2) == true){
					resVal[i] = 3;
					somethingfound=true;
				}
				else if (CheckImPureRuns (toks2) == true){
					resVal[i] = 4;
					somethingfound=true;
				}
				//check whether it is a set
				if (somethingfound==false && (toks2.length == 3 || toks2.length == 4))
				{
					if (CheckIfSets(toks2) == true)
					{
						//yes it is a set
						resVal[i] = 5;
						somethingfound=true;
					}
				}
				//check if the group only contains the jokers
				if (somethingfound==false && CheckIfJokers(toks2) == true)
				{
					resVal[i] = 6;
					somethingfound=true;
				}
			}
		}
		return resVal;
	}

	//find out whether it is a pure run or not separately
	boolean CheckPureRuns(String[] toks2)
	{
		int playerCount = 0;
		Card cr;
		Card[] playerCards = new Card[toks2.length];

		for (int i=0; i < toks2.length; i++)
		{
			cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> arrayList =new ArrayList<Integer>();
		for(int k=0; k<toks2.length; k++){
			arrayList.add(k,new Card(toks2[k]).getIndex());
		}
		Collections.sort(arrayList);

		int newsuit=0, suitRun=-1, index=0;
		int cardTwo[] = new int[toks2.length];

		//
		// all the cards should be in the same suit
		//
		for(index=0;index< toks2.length;index++){
			cardTwo[index]=(int) arrayList.get(index);
			if(suitRun== -1){
				suitRun = cardTwo[index]/13;
			}
			else{
				newsuit = cardTwo[index]/13;
				if(suitRun != newsuit){
					return false;
				}
			}
		}

		//
		// cards should be in sequence
		//
		boolean runpure=true;
		int beginIndex = cardTwo[0];
		for(index=1;index< toks2.length;index++){
			if(beginIndex+1 != cardTwo[index]){
				runpure = false;
				break;
			}
			beginIndex = cardTwo[index];
		}
		if(runpure == false && cardTwo[toks2.length-1]%13 == 12){
			//ACE is one of the cards present

			runpure = true;
			beginIndex = -1;
			for(index=0;index<toks2.length-1;index++){
				if(beginIndex+1 != cardTwo[index]%13){
					runpure = false;
					break;
				}
				beginIndex = cardTwo[index]%13;
			}
		}

		return runpure;
	}

	//find out whether every card in the group is a joker
	boolean CheckIfJokers(String[] toks2)
	{
		Card cr;

		for (int i=0; i < toks2.length; i++)
		{
			cr = new Card(toks2[i]);

			//if the card is not a joker then it is invalid
			if (determineIfJoker(cr) == false)
			{
				return false;
			}
		}
		//all cards are jokers
		return true;
	}

	//checks whether the given card is a joker: either a printed joker or a card of the joker rank
	boolean determineIfJoker(Card crd)
	{
		//card indexes from 156 up are printed jokers
		if (crd.getIndex() >= 156)
		{
			return (true);
		}

		//it is a normal card of normal joker then check it is a normal joker or not
		if (_rummyCardJoker == null)
		{
			//there is no joker at all for this rummy game type so straight away return false
			return (false);
		}

		int jokerRank = 0;
		jokerRank = _rummyCardJoker.getRank();
		if ((crd.getRank() == jokerRank))
		{
			return (true);
		}

		return false;
	}


	//find out whether it is a sets or not
	boolean CheckIfSets(String[] toks2)
	{
		//check if any card is a wild card
		int jokerCount = 0;
		int playerCount = 0;

		Card cr;
		Card[] playerCards = new Card[4];

		for (int i=0; i < toks2.length; i++)
		{
			cr = new Card(toks2[i]);

			if (determineIfJoker(cr) == true)
			{
				jokerCount++;
			}
			else
			{
				playerCards[playerCount++] = cr;
			}
		}

		if (playerCount == 1 && jokerCount >= 2)
			return true;		//could be a set

		if (jokerCount == 2)
		{
			if (playerCount == 2 && playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex())
			{
				//yes it is a set
				return true;
			}
		}
		else if (jokerCount == 1)
		{
			if (playerCount == 2)	//2 cards and one is a joker
			{
				if (playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex())
				{
					//yes it is a set
					return true;
				}
			}
			else if (playerCount == 3)	//3 cards and one is a joker
			{
				if (playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex() &&
						playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex() &&
						playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex())
				{
					//yes it is a set
					return true;
				}
			}
		}
		else if (jokerCount == 0)
		{
			if (playerCount == 3)	//3 cards and no joker
			{
				if (playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex() &&
						playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex() &&
						playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex())
				{
					//yes it is a set
					return true;
				}
			}
			else if (playerCount == 4)	//4 cards and no joker
			{
				if (playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex() &&
						playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex() &&
						playerCards[0].getRank() == playerCards[3].getRank() && playerCards[0].getIndex() != playerCards[3].getIndex() &&
						playerCards[1].getRank() == playerCards[3].getRank() && playerCards[1].getIndex() != playerCards[3].getIndex() &&
						playerCards[2].getRank() == playerCards[3].getRank() && playerCards[2].getIndex() != playerCards[3].getIndex() &&
						playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex())
				{
					//yes it is a set
					return true;
				}
			}
		}

		//end reach so set is wrong in anyways
		return false;
	}

	//Check runs with wild cards
	// 10H 9H JH JKS JKS is a valid impure run
	boolean CheckImPureRuns(String[] toks2)
	{
		//check if any card is a wild card
		int jokerCount = 0;

		int playerCount = 0;
		Card cr;
		Card[] playerCards = new Card[toks2.length];
		for (int i=0; i < toks2.length; i++)
		{
			cr = new Card(toks2[i]);

			if (determineIfJoker(cr) == true)
			{
				jokerCount++;
			}
			else
			{
				playerCards[playerCount++] = cr;
			}
		}

		if (playerCount == 1 && jokerCount >= 2){
			return true;	//could be a set
		}
		else if (playerCount == 0 && jokerCount >= 3){
			return true;
		}

		ArrayList<Integer> arrayList =new ArrayList<Integer>();
		for(int k=0; k<playerCount; k++){
			arrayList.add(k, playerCards[k].getIndex());
		}
		Collections.sort(arrayList);
		int newsuit=0, suitRun=-1, index=0;
		int cardTwo[] = new int[playerCount];

		//
		// all the cards should be in the same suit, only if atleast two/one cards with no jokers.
		//
		for(index=0;index< playerCount;index++){
			cardTwo[index]=(int) arrayList.get(index);
			if(suitRun== -1){
				suitRun = cardTwo[index]/13;
			}
			else{
				newsuit = cardTwo[index]/13;
				if(suitRun != newsuit){
					return false;
				}
			}
		}

		//
		// cards should be in sequence, gaps are filled by jokers
		//
		int val = 0, value = 0, indCard = 0, indCard2 = 0;
		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		for(index=1;index< playerCount;index++){
			if(beginIndex+1 != cardTwo[index]){
				value = cardTwo[index] - beginIndex - 1;
				if(value < 0){
					return false;
				}
				jokerNeeded = jokerNeeded + value;
			}
			beginIndex = cardTwo[index];
		}
		if(jokerNeeded <= jokerCount){
			return true;
		}
		if(cardTwo[playerCount-1]%13 == 12){
			//ACE is one of the cards present
			jokerNeeded = 0;
			beginIndex = -1;
			for(index=0;index<playerCount-1;index++){
				if(beginIndex+1 != cardTwo[index]%13){
					indCard = cardTwo[index]%13;
					indCard2 = beginIndex+1;
					val = indCard - indCard2;
					if(val < 0){
						return false;
					}
					jokerNeeded = jokerNeeded + val;
				}
				beginIndex = cardTwo[index]%13;
			}
			if(jokerNeeded <= jokerCount){
				return true;
			}
			return false;
		}
		return false;
	}

	//return count of jokers found in cardsStr
	int getJokerCount(String cardsstr) {
		int jokercount = 0;
		Card cr;

		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			String[] toks2 = toks1[i].split("\\`");
			for (int k = 0; k < toks2.length; k++) {
				cr = new Card(toks2[k]);
				if (determineIfJoker(cr) == true) //it is a joker
				{
					jokercount += 1;
				}
			}
		}
		return (jokercount);
	}

	private int[] getAllJokers(String joker) {
		int[] arrJoker=new int[4];


		System.out.println("****************** joker:"+joker);
		String card=joker.substring(0, joker.length()-1);
		Card objCard = new Card(card+"C");
		arrJoker[0]=objCard.getIndex();
		objCard = new Card(card+"D");
		arrJoker[1]=objCard.getIndex();
		objCard = new Card(card+"H");
		arrJoker[2]=objCard.getIndex();
		objCard = new Card(card+"S");
		arrJoker[3]=objCard.getIndex();
		return arrJoker;
	}
}
