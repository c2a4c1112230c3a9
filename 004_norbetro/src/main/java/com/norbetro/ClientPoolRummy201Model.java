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
 * Client-side state for a Pool Rummy 201 table: seat layout coordinates, image resources, chat and
 * amount fields, timers and split/rejoin flags. Many counters and flags are static, so they are
 * shared by every table model open in the same client.
 */
public class ClientPoolRummy201Model extends ClientCasinoModel{
	/**
	 * Own seat index shared by all instances of this class; -1 until a seat is known, and
	 * getDispPos treats -1 as "no rotation".
	 */
	private static int _pos = -1;
	static Logger _cat = Logger.getLogger(ClientPoolRummy201Model.class.getName());
	
	private static final int       NG        = 101;
	private static final int       SITIN_OBS = 102;
	private static final int       SITIN_PLR = 103;
	/**
	 * PLAY and JOIN share the value 104, so a status or command compared against one also matches
	 * the other.
	 */
	private static final int       PLAY      = 104;
	private static final int       LIST      = 110;
	/**
	 * Numerically equal to PLAY; keep the two in mind together before renumbering either.
	 */
	public static final int JOIN =104; 
	public static final int BETOUT = 105;
	public static final int DISCARD  = 106; 
	public static final int MOVE = 107; 
	public static final int BACK = 108; 
	public static final int ALLIN = 109; 

	int status;
	double maxWidth;
	double maxHeight;
    private Dimension scrnsize;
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
	protected PoolRummy201RoomSkin  skin;
	protected int selectedVPOption = 0;

	/**
	 * Static flags are shared across all instances; a second open table would see and overwrite
	 * the same values.
	 */
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	static boolean newGroupActive = false;
	static boolean showRejoin = false;

	static int countValue = 0;

	protected int mouseoverVPOption = -1;
	public double tot_amt_in_game = 0;
	public String player_name = "";
	private String gameHistString = "";
	private int roundNo = 0;
	private int gameNo = 0;
	private boolean isMaximized = false;
	private String amountWon = null;
	private double[] plyrsWinningAmt = null;
	private String[] amountWonSize = null;

	private String penalty = null;
	private String strPenalty2[] = null;
	/**
	 * Starting value of the per-move countdown, matching the 30 second normal timer in the rules
	 * text.
	 */
	private static int counterMovesVal = 30;
	/**
	 * Same starting value as the move counter, used while a declare is pending.
	 */
	private static int declareCounterMovesVal = 30;

	
	private ArrayList<Integer> singlePlyrScore = new ArrayList<Integer>();
	
	private String title;
	
	// TBLbox Images
	ImageIcon tableBG					= Utils.getIcon("images/PoolRummy201/tableBackground.png");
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
	
	boolean flagMailSent = false;
	int counterMailSent = 0;
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	
	// ANNOUNCEMENT RUNNER
	int imgOrAnn = 0;
	int tempImgOrAnn = -1;
	int firstTimeCounterRuns = 0;
	int prevNumActives = -1;
	boolean reportOn = false;
	/**
	 * Countdown before the next game, shared across instances because it is static.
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

	SelectCards  selCard                  = null;
	ImageIcon winnerTrophy 				= Utils.getIcon("images/PoolRummy201/winnerTrophy.png");
	ImageIcon resultWindow 				= Utils.getIcon("images/PoolRummy201/resultWindow.png");
	
	// PRIVATE TABLES
	public TableInfo[] _pvtTablesInfo 	= null;
	protected JToolTip  jtt               = null;
	
	int pvtCode;
	
	int invitedStatus = 0;

	int posOnTable = -1;
	int isPvtTable = 0;
	
	boolean checkOutPvtTables = false;
	static boolean pvtInviteBkgrndOn = false;
	Vector invitedPlayers = new Vector();
	int numInvitedPlayers = 0;
	
	
	/**
	 * Holds 0 when the player is not sitting out and 1 when sitting out; prevSitOutVal keeps the
	 * earlier value so a change between the two can be detected.
	 */
	static int isSitOut = 0; // 0 - NOT SITING OUT 1- SIT OUT
	static int prevSitOutVal = 0;

	ImageIcon imgScore = Utils.getIcon("images/PoolRummy201/score.png");
	ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy201/scoreBoard.png");

	ImageIcon imgActive = Utils.getIcon("images/active.jpg");
	ImageIcon imgRejoinStatus = Utils.getIcon("images/rejoin.jpg");
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
	ImageIcon imgLost = Utils.getIcon("images/lost.jpg");;
	
	boolean openScoreBoard = false;
	
	int msgCount = 0;
	int tempMsgCount = 0;
	ArrayList<String> chatMessages = new ArrayList<String>();
	HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
	
	/**
	 * Number of chat lines kept in view at once.
	 */
	final int CHAT_MSG_COUNT = 6;
	/**
	 * Text field that also records the last mouse coordinates and a region code alongside its
	 * text.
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

	ChatMsgBox chatMsgBox = new ChatMsgBox();

	// button to send message
	private JButton msgSend = new JButton(imgMsgSend);

	/**
	 * Same extra mouse-position and region bookkeeping as ChatMsgBox, for the amount entry field.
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
	ImageIcon imgAnimation1[] ;
	ImageIcon imgAnimation2[] ;
	ImageIcon imgAnimation3[] ;
	ImageIcon imgAnimation4[] ;
	ImageIcon imgAnimation5[] ;
	/**
	 * Holds the six per-path frame arrays imgAnimation0..5 so a path can be chosen by index.
	 */
	ImageIcon[][] imgAnimation ;

	
	// maps a seat position to its display position, relative to the player's own seat _pos
	private int getDispPos(int pos){
		// A value of -1 means no own seat is known, so positions pass through unchanged; otherwise
		// seats are rotated so the player's own seat is display slot 0 and the others keep their
		// clockwise order over six seats 0..5. For example with _pos 3, seat 4 maps to 1 and seat
		// 1 maps to 4.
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
		// Reached when _pos is -1 or lies outside 0..5, in which case the seat index is used as
		// the display index directly.
		return pos;
	}

	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	// **** ANIMATION OF CARDS COMMON VARIABLES****///
	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;

	/**
	 * Upper bound shared with the card animation counters.
	 */
	static int MAX_COUNTER_VAL = 30;
	
	ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy201/playerBox.png");
	
	/**
	 * Dealing order and the seat positions already used during the deal animation; both start null
	 * until a deal begins.
	 */
	ArrayList<Integer> arrDealingOrder = null;;	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition = 0;;
	static int indexCardDisplayPosition = 0;	static int isPositionAnimationShown = 0;
	
	ImageIcon imgInValid = Utils.getIcon("images/PoolRummy201/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/PoolRummy201/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/PoolRummy201/tunnela.png");

	ImageIcon imgPureSeq = Utils.getIcon("images/PoolRummy201/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/PoolRummy201/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/PoolRummy201/set.png");
	
	// Jokers
	ImageIcon imgJokers = Utils.getIcon("images/PoolRummy201/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/PoolRummy201/joker.png");
	
	/**
	 * Card joker for the current game, shared by every instance because it is static.
	 */
	static Card _rummyCardJoker ;
	// Player icon
	static int _tablesIconPos[][] = {{695, 160},{695,195},{695,230},{695,265},{695,300},{695,335},{695,370},{695,405},{695,440},{695,475},{695,510},{695,545},{695,580}};
	/**
	 * Each of these six-entry seat tables is indexed by display position from getDispPos, with
	 * entry 0 being the player's own seat at the bottom of the table.
	 */
	static int _tagPos[][] = {{560, 450},{55, 335},{310, 105},{560, 105},{700, 105},{900, 335}};
	static int _blankAvatarPos[][]	= {{455, 420},{5, 225},{195, 35},{455, 35},{740, 35},{890, 225}};
	static int _avtarPos[][] 		= {{479, 433},{28, 237},{219, 48},{479, 48},{763, 48},{913, 237}};
	
	static int _playerStatus[][] 		= {{560, 475},{15, 335},{310, 90},{560, 90},{700, 90},{950, 335}};
	
	// Player cards
	static int _closedCardsPos[][] = {{485, 380},{100, 265},{225, 135},{485, 135},{770, 135},{855, 265}};
	
	/**
	 * The _animationN tables list successive x,y frame points for one card-movement path each; the
	 * number of points sets how many frames that path takes, so these lengths must stay in step
	 * with whatever counter steps through them.
	 */
	static int _animation0[][] = {{385,180},{373,177},{363,169},{353,163},{343,156},{327,139}};
	static int _animation1[][] = {{400,171},{417,165},{431,161},{445,159},{465,156},{497,149},{509,143},{529,138}};
	/**
	 * Points advance 10 pixels a step along y 192, apart from the entry at 679 which sits between
	 * 680 and 710.
	 */
	static int _animation2[][] = {{550,192},{560,192},{570,192},{580,192},{590,192},{600,192},{610,192},{620,192},{630,192},{640,192},{650,192},{660,192},{670,192},{680,192},{679,192},{710,192},{720,192},{730,192},{740,192},{750,192},{760,192},{770,192},{780,192}};
	static int _animation3[][] = {{485,220},{490,220},{495,224},{503,234},{508,243},{520,254},{529,265},{550,274},{554,283},{561,293}};
	static int _animation4[][] = {{380,220},{372,220},{368,228},{357,246},{352,261},{346,271},{336,293},{319,322},{304,348}};
	static int _animation5[][] = {{383,192},{367,192},{361,192},{344,192},{322,192},{300,192},{287,192},{271,192},{168,192}};
	
}
