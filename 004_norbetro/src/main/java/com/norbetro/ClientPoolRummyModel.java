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

/**
 * Seat-dependent state such as _pos and the many static counters and flags is static, so every
 * instance of this model shares one copy of each.
 */
public class ClientPoolRummyModel extends ClientCasinoModel
{			
	// [P0 to P5] Positions on table
	private static int _pos = -1;
	static Logger _cat = Logger.getLogger(ClientPoolRummyModel.class.getName());
	
	// Available STATES for the engine
	private static final int NG = 101;						// Normal Game
	private static final int SITIN_OBS = 102;				// SitIn as observer
	private static final int SITIN_PLR = 103;				// SitIn as new player

	// states for the game
	private static final int PLAY = 104;	

	private static final int LIST = 110;
	// buttons
	public static final int JOIN=104;
	public static final int BETOUT=105;
	public static final int DISCARD=106;
	public static final int MOVE=107;
	public static final int BACK=108;
	public static final int ALLIN=109;
	
	/**
	 * Holds one of the state or button codes above, as set by the rest of the client.
	 */
	int status;
	
	double maxWidth, maxHeight;
	private Dimension scrnsize;
	/**
	 * Card image size in pixels, used when laying out the hand.
	 */
	private int cardWidth = 35,cardHeight = 50;
	
	/**
	 * The rules page is built once, when the class is loaded. The rule images are found with
	 * Utils.class.getResource, so they must stay on the class path next to Utils, or the image
	 * tags get a null source.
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
	
	protected int selectedVPOption=0;
	
	/**
	 * These static flags keep their values across instances and across games unless code resets
	 * them.
	 */
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	static boolean newGroupActive = false;
	static boolean showRejoin = false;
	static int countValue = 0;
		
	protected int mouseoverVPOption=-1;
			
	public double tot_amt_in_game=0;
	
	private String gameHistString = "";
	private int roundNo = 0;
	private int gameNo = 0;
	private boolean isMaximized = false;
	private String amountWon=null;
	private double [] plyrsWinningAmt=null;
	private String [] amountWonSize=null;
	private String penalty = null;
	private String [] strPenalty2 = null;

	/**
	 * Move and declare countdowns start at 30 seconds. This matches the 30-second normal timer in
	 * the rules text.
	 */
	private static int counterMovesVal = 30;
	private static int declareCounterMovesVal = 30;
	
	private ArrayList<Integer>singlePlyrScore = new ArrayList<>();
	private String title;
	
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
	boolean flagMailSent = false;
	int counterMailSent = 0;
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	
	
	int imgOrAnn = 0;
	int tempImgOrAnn = -1;
	int firstTimeCounterRuns = 0;
	int prevNumActives = -1;
	boolean reportOn = false;
	/**
	 * Countdown in seconds before the next game starts.
	 */
	static int counterNextGame = 60;
	ImageIcon waitImg = Utils.getIcon("images/PoolRummy/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/PoolRummy/info.png");
	ImageIcon annImg = Utils.getIcon("images/PoolRummy/announce.png");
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
    SelectCards selCard = null;
	ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
    ImageIcon resultWindow = Utils.getIcon("images/PoolRummy/resultWindow.png"); 
    
    /**
     * Filled in when private tables are listed; it stays null until then.
     */
    public TableInfo [] _pvtTablesInfo = null;
    // Private tables
	protected JToolTip jtt = null;
	int pvtCode;
	int invitedStatus = 0;
	int posOnTable = -1;
	int isPvtTable = 0;
	boolean checkOutPvtTables = false;
	static boolean pvtInviteBkgrndOn = false;
	Vector invitedPlayers = new Vector();
	int numInvitedPlayers = 0;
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
	boolean openScoreBoard = false;
	
	// Chat window
	int msgCount = 0;
	int tempMsgCount = 0;
	ArrayList <String> chatMessages = new ArrayList<String>();
	HashMap <Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();

	/**
	 * The number of chat lines shown at once.
	 */
	final int CHAT_MSG_COUNT = 6;
	
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	/**
	 * A text field that also remembers the last mouse position and a region code, so paint and
	 * click handlers can read where the pointer was.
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
	
	private JButton msgSend = new JButton(imgMsgSend);
	/**
	 * The same mouse-tracking text field as ChatMsgBox, used for entering amounts.
	 */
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
    	// If the local seat is not known yet, or is outside 0..5, no rotation is done.
    	if(_pos != -1)
    	{
    		// The local player's own seat is always display position 0, so it goes to the bottom
    		// slots of the position tables.
    		if(_pos == pos)
    		{
    			return 0;
    		}
	        else if(_pos == 0)
	        {
	        	// Seat 0 is already at the bottom, so no shift is needed.
	        	return pos;
	        }
	        else if(_pos == 1)
	        {
	        	// Seat 0 wraps to the last display slot, and the rest move down by one.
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
	        	// Seats before the local one wrap to the end: 0 becomes 4 and 1 becomes 5.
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
	        	// For example, seat 0 becomes 3 and seat 2 becomes 5.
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
	        	// For example, seat 0 becomes 2 and seat 3 becomes 5.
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
	        	// Same as the first check in this method. Every other seat moves up by one: 0
	        	// becomes 1 and 4 becomes 5.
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
        
        // Only reached when _pos is -1 or outside 0..5. The caller must keep pos within 0..5,
        // because the result indexes the six-entry position tables.
        return pos;
    }

    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;
    /**
	 *Card Animation dealing
	 */
	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;
	
	/**
	 * The counter reload value, in the same units as counterMovesVal.
	 */
	static int MAX_COUNTER_VAL = 30;
	ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy/playerBox.png");
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;
	static int isPositionAnimationShown = 0;
	ImageIcon imgInValid = Utils.getIcon("images/PoolRummy/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/PoolRummy/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/PoolRummy/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/PoolRummy/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/PoolRummy/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/PoolRummy/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/PoolRummy/jokers.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/PoolRummy/joker.png");
	/**
	 * The Card Joker for the current game, shared by all instances. It stays null until one is
	 * set.
	 */
	static Card _rummyCardJoker;
	
    /**
     * Pixel positions for the table icons: x is fixed at 695 and y steps by 35 from 160, one row
     * for each table.
     */
    static int [][] _tablesIconPos = { {695, 160}, {695, 195}, {695, 230}, {695, 265}, {695, 300}, {695, 335}, {695, 370},
		{695, 405}, {695, 440}, {695, 475}, {695, 510}, {695, 545}, {695, 580}};
	/**
	 * These six-entry tables are indexed by display position from getDispPos. Entry 0 is the local
	 * player's slot at the bottom of the table, and the others run around the table. Any new table
	 * of this kind needs exactly six entries in the same order.
	 */
	static int [][] _tagPos = { {560, 450}, {55, 335}, {310, 105}, {560, 105}, {700, 105}, {900, 335} };
	static int [][] _blankAvatarPos = { {455, 420}, {5, 225}, {195, 35}, {455, 35}, {740, 35}, {890, 225} };
	static int [][] _avtarPos = { {479, 433}, {28, 237}, {219, 48}, {479, 48}, {763, 48}, {913, 237} };
	static int [][] _playerStatus = { {560, 475}, {15, 335}, {310, 90}, {560, 90}, {700, 90}, {950, 335}};  
	static int [][] _closedCardsPos = { {485, 380}, {100, 265}, {225, 135}, {485, 135}, {770, 135}, {855, 265} };
	/**
	 * The _animationN tables give the path points of one dealt card, one table per display
	 * position. The drawing code steps through the points, so each table's length sets how many
	 * frames its animation takes.
	 */
	static int [][] _animation0 = { {385, 180}, {373, 177}, {363, 169}, {353, 163}, {343, 156}, {327, 139} };
	static int [][] _animation1 = { {400, 171}, {417, 165}, {431, 161}, {445, 159}, {465, 156}, {497, 149}, {509, 143}, {529, 138} };
	/**
	 * The points step by 10 px along x, except around the fifteenth entry, where x goes 680, 679,
	 * 710.
	 */
	static int [][] _animation2 = { {550, 192}, {560, 192}, {570, 192}, {580, 192}, {590, 192}, {600, 192}, {610, 192}, {620, 192}, {630, 192}, {640, 192}, {650, 192}, {660, 192}, {670, 192}, {680, 192}, {679, 192}, {710, 192}, {720, 192}, {730, 192}, {740, 192}, {750, 192}, {760, 192}, {770, 192}, {780, 192}};
	static int [][] _animation3 = { {485, 220}, {490, 220}, {495, 224}, {503, 234}, {508, 243}, {520, 254}, {529, 265}, {550, 274}, {554, 283}, {561, 293}};
	static int [][] _animation4 = { {380, 220}, {372, 220}, {368, 228}, {357, 246}, {352, 261}, {346, 271}, {336, 293}, {319, 322}, {304, 348}};
	static int [][] _animation5 = { {383, 192}, {367, 192}, {361, 192}, {344, 192}, {322, 192}, {300, 192}, {287, 192}, {271, 192}, {168, 192}};
	/**
	 * Hand card slots at y 340, with x stepping by 20 from 320 to 940. That gives 32 slots, more
	 * than the 13 dealt cards, which leaves room for cards spread out into groups.
	 */
	static int [][] _gameCardsPos = { {320, 340}, {340, 340}, {360, 340}, {380, 340}, {400, 340}, {420, 340}, {440, 340}, {460, 340}, {480, 340}, {500, 340}, {520, 340}, {540, 340}, {560, 340}, {580, 340}, {600, 340}, {620, 340}, {640, 340}, {660, 340}, {680, 340}, {700, 340}, {720, 340}, {740, 340}, {760, 340}, {780, 340}, {800, 340}, {820, 340}, {840, 340}, {860, 340}, {880, 340}, {900, 340}, {920, 340}, {940, 340}  };
}
