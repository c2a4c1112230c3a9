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

/**
 * Many fields below are static, so every instance of this model shares them, including the seat
 * offset, the joker state and the response flags.
 */
public class ClientDealsModel extends ClientCasinoModel{
	
	/**
	 * Seat of the local player, or -1 while unknown. It is static, so one value serves every table
	 * model in the process; getDispPos leaves positions unrotated while it is -1.
	 */
	private static int _pos= -1;

	static Logger _cat = Logger.getLogger(ClientDealsModel.class.getName());

	private static final int NG = 101;
	private static final int SITIN_OBS = 102;
	private static final int SITIN_PLR = 103;

	private static final int PLAY = 104;

	private static final int LIST = 110;

	public static final int JOIN = 104;
	public static final int BETOUT = 105;
	public static final int DISCARD = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;
	int status;
	double maxWidth;
	double maxHeight;
	private Dimension scrnsize;
	/**
	 * Default card size in pixels.
	 */
	private int cardWidth= 35;
	private int cardHeight= 50;

	/**
	 * Built once when the class loads. Each image source comes from Utils.class.getResource, so it
	 * resolves relative to the Utils class. A missing image yields a null URL, which is
	 * concatenated into the markup as the text "null".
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
	/**
	 * Supplies the game-specific icons and sounds.
	 */
	protected DealsRoomSkin		skin;              		// for retrieving game specific icons, sounds, etc.
	protected int 				selectedVPOption = 0; 	// highlighted virtual player option
	/**
	 * Static, so a pending response or a kick-out seen by one instance is visible to all.
	 */
	static boolean 				flagResponseAwaited = false;
	static boolean 				flagPlayerKickedOut = false;
	static boolean 				newGroupActive = false;
	protected int 				mouseoverVPOption = -1;

	/**
	 * Starts at zero and is public, so other classes can read and change it directly.
	 */
	public double tot_amt_in_game = 0.00;
	public String player_name = "";

	/**
	 * Accumulates the game history text. It starts empty rather than null so that appending to it
	 * is always valid.
	 */
	private String gameHistString = ""; //String for history
	private int roundNo = 0;
	private int gameNo = 0;
	static int countNo = 0;
	int[] firstcount;
	int[] firstStrPos;
	private boolean isMaximized = false;
	private String title;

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
	int imgOrAnn = -1;	

	//==================== COUNTER FOR STARTING MESG ====================================	
	int firstTimeCounterRuns = 0;
	int prevNumActives = -1;
	/**
	 * Starting value of the next-game countdown.
	 */
	static int counterNextGame = 60;	

	//====================Announcement & INFO & WAIT MESSAGE=============================
	ImageIcon waitImg= Utils.getIcon("images/RummyDeals/wait.png");
	ImageIcon infoImg= Utils.getIcon("images/RummyDeals/info.png");
	ImageIcon annImg= Utils.getIcon("images/RummyDeals/announce.png");	
	boolean reportOn= false;
	JScrollPane reportPane;
	/**
	 * Preferred size of the report text area, in rows and columns.
	 */
	JTextArea reportTB = new JTextArea(5, 20);
	ImageIcon reportImg= Utils.getIcon("images/RummyDeals/report.png");

	//==================== MAIL SENT ===================================================
	int counterMailSent= 0;
	boolean flagMailSent= false;
	boolean openScoreBoard= false;
	ImageIcon imgScoreBoard= Utils.getIcon("images/RummyDeals/scoreBoard.png");
	ImageIcon imgMailSent= Utils.getIcon("images/mailSent.png");

	//==============if sit in was clicked after sit out=================
	static int isSitOut = 0;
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
	 * Blank card face, drawn where no card value is shown.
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
	 * -1 means no seat has been taken at this table yet.
	 */
	int posOnTable= -1;
	static boolean whiteSpaceFlag= false;
	ArrayList<String> chatMessages= new ArrayList<String>();
	/**
	 * Maps a seat to a status code for that seat.
	 */
	HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
	final int CHAT_MSG_COUNT = 6;
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);

	/**
	 * A text field that also records the last mouse coordinates and a region number through plain
	 * getters and setters. Nothing else is derived from these values.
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
	


	// Maps a seat position to its display position, so that the local player's seat is shown at 0
	private int getDispPos(int pos) {
		// Without a known local seat there is nothing to rotate by, so the raw position is
		// returned at the end.
		if(_pos!=-1){
			if(_pos== pos) return 0;
			if(_pos==0) return pos;
			// This branch and the ones after it spell out the wrap-around for one offset each. A
			// seventh seat would need another branch here and another row in each six-row position
			// table.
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
			// Seat 5 is already caught by the equality test above, so only seats 0 to 4 reach the
			// shift by one.
			if(_pos==5){
				if(pos==5) return 0;
				return pos+1;
			}
		}
		return pos;
	}


	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	////////////////////////////ANIMATION/////////////////////////////////////////////////////////
	static int indexCardDisplay= 1;
	static int indexCardCounter= 0;
	static int indexX= 0;
	/**
	 * Upper bound for the animation counters.
	 */
	static int MAX_COUNTER_VAL= 30;
	ImageIcon lastMoveBox= Utils.getIcon("images/RummyDeals/playerBox.png");

	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;

	int indexXPosition = 0;
	int indexCardDisplayPosition = 0;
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

	static Card _rummyCardJoker;
	/**
	 * One slot per card in a 13-card hand, matching the hand size given in the rules text.
	 */
	static String[] indicesCardsInRun = new String[13];

	static String globalJokerTracker = "";

	static BitSet bitsetJoker;
	static BitSet bitsetPlyrCards;

	/**
	 * Sized 6, the same as the number of seats in the position tables.
	 */
	static int[] removedCardsDupli = new int[6]; 
	static int indexDupli = 0;

	/**
	 * Stays null until it is assigned. Readers must check for null before indexing it.
	 */
	static int[] playerStatus = null;

	/**
	 * The final result strings are static and start empty, so results from one game remain visible
	 * to every instance until they are overwritten.
	 */
	static String finalResultRuns = "";
	static String finalResultRuns1 = "";
	static String finalResultRuns2 = "";
	static String finalResultRuns3 = "";


	/**
	 * Each flag is a distinct bit, so several can be OR-ed into one int per card and tested
	 * separately with a bitwise AND.
	 */
	static final int USED_SEEN_ONCE = 1 ; // 0 0000 0001
	static final int USED_SEEN_TWICE = 2 ; //  0 0000 0010
	static final int USED_SEEN_THRICE = 4 ;  //0 0000 0100
	static final int USED_PURE_RUN = 8 ;    //0 0000 1000
	static final int USED_IMPURE_RUN = 16 ; //0 0001 0000
	static final int USED_IN_SET = 32 ;    //0 0010 0000
	static final int USED_AS_JOKER = 64 ;    //0 0100 0000
	static final int USED_AS_TEMP_JOKER = 128 ;    //0 1000 0000

	/**
	 * Thirteen icon rows at a fixed x, spaced 35 pixels apart in y, from 160 down to 580.
	 */
	static int[][] _tablesIconPos= new int[][] { { 695, 160 }, { 695 , 195 }, { 695, 230 } , { 695, 265 }, { 695, 300 }, { 695, 335 }, { 695, 370 }, { 695 , 405 },  { 695, 440 }, { 695 , 475 }, { 695, 510 }, { 695, 545 }, { 695, 580 }};		
	/**
	 * These six-row tables are indexed by display slot from getDispPos, not by server seat. Row 0
	 * is the local player, which is why it has the largest y and sits lowest on screen. All values
	 * are pixel coordinates on the table background.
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
	/**
	 * The animation tables are successive x,y points of a moving card, one point per step. The
	 * paired ImageIcon arrays further down hold the frames drawn along them.
	 */
	static int[][] _animation0= new int[][] {{  385  ,  180  }, { 373  ,  177 }, { 363  ,  169 }, {  353 ,  163 },
			{  343 , 156  }, { 327   ,  139 } };
	static int[][] _animation1= new int[][] { { 400  ,  171  }, { 417 ,   165 }, { 431 ,   161 }, {  445 , 159  },
			{ 465 ,  156  }, {  497 ,  149 }, {509   ,  143 }, { 529   ,  138 }};
	/**
	 * Steps 10 pixels right at a constant y of 192, so the path runs horizontally.
	 */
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

	ImageIcon[] imgAnimation0;
	ImageIcon[] imgAnimation1;
	ImageIcon[] imgAnimation2;
	ImageIcon[] imgAnimation3;
	ImageIcon[] imgAnimation4;
	ImageIcon[] imgAnimation5;
	ImageIcon[][] imgAnimation;
}
