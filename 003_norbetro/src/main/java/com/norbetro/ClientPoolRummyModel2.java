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

public class ClientPoolRummyModel2 extends ClientCasinoModel {
	
	static Logger _cat = Logger.getLogger(ClientPoolRummyModel2.class.getName());

	/**
	 * Internal status codes. PLAY is 104, the same value as the public JOIN constant, so an int
	 * holding 104 can't tell the two apart.
	 */
	private static final int NG = 101,SITIN_OBS=102,SITIN_PLR=103,PLAY=104,
	LIST=110;
	
	/**
	 * Public move codes run from 104 to 109 with no gaps.
	 */
	public static final int JOIN = 104;
	public static final int BETOUT = 105;
	public static final int DISCARD = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;
	
	int status;				//Stores Status of table
	double maxWidth;
	double maxHeight;	
	private Dimension scrnsize;
	private int cardWidth =30;
	private int cardHeight = 45;
	
	/**
	 * HTML rules text for the rules panel. Image addresses are looked up from class resources when
	 * the class loads; if a resource is missing, getResource returns null and the tag text reads
	 * "null".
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
	 * Static flags are shared by every instance of this model, so with two tables open in one
	 * process they overwrite each other.
	 */
	static boolean flagResponseAwaited =  false;
	static boolean flagPlayerKickedOut =  false; // MISC EVENTS : Empty Move Time out/Rejoin/Leave Table immediately (in betweeen game)
	
	static boolean newGroupActive = false;
	static boolean showRejoin = true;
	static int countValue = 0;
	
	
	protected int mouseoverVPOption = -1;
	
	//--------------------------------------------
	
	public double tot_amt_in_game = 0;
	public String player_name = "";
	
	private String gameHistString = "";
	private int roundNo = 0;
	private int gameNo = 0;
	private boolean isMaximized = false;
	private String penalty = null;
	private String strPenalty2[] = null;
	/**
	 * Move countdown is 30 ticks, and 20 ticks once a player has declared.
	 */
	private static int counterMovesVal = 30;
	
	private static int declareCounterMovesVal = 20;
	
	
	private String title;
	
	
	//--------------------------------------------
	
	ImageIcon tableBG = Utils.getIcon("images/PoolRummy2/tableBackground.png");//Main Background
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
	boolean flagMailSent=false;
	int counterMailSent=0;
	ImageIcon imgMailSent =  Utils.getIcon("images/mailSent.png");
	int imgOrAnn=0;//Tells index of the image or announcement
	int tempImgOrAnn=-1;
	int firstTimeCounterRuns=0;//Make it true once the counter is run first time..
	boolean reportOn=false;
	
	/**
	 * Countdown before the next game starts, 60 ticks.
	 */
	static int counterNextGame = 60;
	private static int _tid = -1;
	
	ImageIcon waitImg =  Utils.getIcon("images/PoolRummy2/wait.png");
	ImageIcon infoImg =  Utils.getIcon("images/PoolRummy2/info.png");
	ImageIcon annImg =  Utils.getIcon("images/PoolRummy2/announce.png");
	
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
	
	/**
	 * Blank card face used when no card image is drawn.
	 */
	ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy2/cards/---.png");
	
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
	static boolean pvtInviteBkgrndOn = false;
	
	Vector invitedPlayers= new Vector();
	int numInvitedPlayers = 0;
	
	boolean isSitOut = false;
	
	ImageIcon imgScore =  Utils.getIcon("images/PoolRummy2/score.png");
	ImageIcon imgScoreBoard =  Utils.getIcon("images/PoolRummy2/scoreBoard.png");
	boolean openScoreBoard = false;

	int msgCount=0;
	int tempMsgCount=0;
	ArrayList<String> chatMessages = new ArrayList<String>();
	
	/**
	 * Maximum number of chat messages kept for display.
	 */
	final int CHAT_MSG_COUNT = 15;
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
	 * Adds one name to the private-table invite list, only while pvtInviteBkgrndOn is set;
	 * otherwise the call does nothing. The slot argument is accepted but not used in the body.
	 */
	private synchronized void updateInvitees(int clickedSlot, String name)
	{
		if(pvtInviteBkgrndOn == true)
		{
			// Caps the list at five invitees: when a sixth name arrives the amount box is hidden
			// and the name is dropped, so numInvitedPlayers never exceeds 5 through this method.
			if(numInvitedPlayers + 1 > 5)
			{
				amtBox.setVisible(false);
				return;
			}
			// The counter and the vector grow together, so numInvitedPlayers stays equal to
			// invitedPlayers.size() as long as nothing else touches either one.
			numInvitedPlayers = numInvitedPlayers + 1;
			invitedPlayers.add(name);
			// Clears the input box after a name is accepted so the next invitee can be typed in
			// fresh.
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
	
	 ImageIcon imgDiscardedCard = null;//This will store card image for discarded card
	 ImageIcon imgRummyJokerCard = null;//This will store me image for Rummy Card
	 
	 static int indexCardDisplay = 1;//This will store index of card from deck to discard pile
	 static int indexCardCounter = 0;//This will be used to delay the printing of cards
	 static int indexX = 0;//This is a multipllier for x location of cards
	 /**
	  * Animation counters are static and are reset only by code that assigns them, so they carry
	  * over between instances.
	  */
	 static int MAX_COUNTER_VAL = 30;
	 
	 //For new GUI----------------------------------------------------------------------------------
	 ImageIcon lastMoveBox=Utils.getIcon("images/PoolRummy2/playerBox.png");
	 
	 ArrayList<Integer> arrDealingOrder = null;
	 ArrayList<Integer> arrPositionUsed = null;
	 static int indexXPosition = 0;//This is a multipllier for x location of cards
	 static int indexCardDisplayPosition = 0;//This will store index of card from deck to discard pile
	 
	 static int isPositionAnimationShown = 0;
	
	 ImageIcon imgInValid = Utils.getIcon("images/PoolRummy2/invalid.png");
	 ImageIcon imgDoublee = Utils.getIcon("images/PoolRummy2/doublee.png");
	 ImageIcon imgTunnela = Utils.getIcon("images/PoolRummy2/tunnela.png");
	 ImageIcon imgPureSeq = Utils.getIcon("images/PoolRummy2/pure_seq.png");
	 ImageIcon imgImpureSeq = Utils.getIcon("images/PoolRummy2/impure.png");
	 ImageIcon imgSet = Utils.getIcon("images/PoolRummy2/set.png");
	 ImageIcon imgJokers = Utils.getIcon("images/PoolRummy2/jokers.png");
	 ImageIcon imgJokerIcon = Utils.getIcon("images/PoolRummy2/joker.png");
	 static Card _rummyCardJoker;
	 //This var will hold the indices of the selected card from the group.
	 static String []indicesCardsInRun = new String[13];
	 
	 static String globalJokerTracker = "";
	 
	 /**
	  * Bit flags for the ways a card can be used while a hand is checked. Each is a distinct power
	  * of two, so several can be combined with OR in one int and tested with AND.
	  */
	 static final int USED_SEEN_ONCE = 0x01;
	 static final int USED_SEEN_TWICE = 0x02;
	 static final int USED_SEEN_THRICE = 0x04;
	 static final int USED_PURE_RUN = 0x08;
	 static final int USED_IMPURE_RUN = 0x10;
	 static final int USED_IN_SET = 0x20;
	 static final int USED_AS_JOKER = 0x40;
	 /**
	  * The highest flag is 0x80, so all eight uses fit in the low byte of a value.
	  */
	 static final int USED_AS_TEMP_JOKER = 0x80;
	 
	 static BitSet  bitsetJoker;
	 static BitSet bitsetPlyrCards;
	
	 /**
	  * Holds up to six card indices, with indexDupli as the next free slot; writing a seventh
	  * would go past the end of the array.
	  */
	 static int[] removedCardsDupli = new int[6];
		static int indexDupli = 0;
		public static final int MAX_TABLES = 10;
	 
	/**
	 * Thirteen x,y slots for table icons, placed in one column at x=695 and 35 pixels apart, from
	 * y=160 down to y=580.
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
     * Two entries, one for each seat: index 0 is the lower seat and index 1 the upper one,
     * matching _lastMvPos and _boxesPos.
     */
    static int[][] _tagPos={
								{420,425},{420,150} //positions of the Dealer and RummyPlayer tags
							};
    
    /**
     * Same coordinates as _lastMvPos, so the player box and the last-move image are drawn over
     * each other.
     */
    static int[][] _boxesPos={
	                		{370,475},{370,90}
                };
                                         
   	/**
   	 * Six empty x,y pairs, one for each possible seat, filled in at run time; all of them start at
   	 * 0,0 until that happens.
   	 */
   	static int[][] _avtarPos={new int[2],new int[2],new int[2],new int[2],new int[2],new int[2]};
    //------------
    
    static int[][] _timerPos={
                                        	{550,475},{210,475},{80,200},{210,90},{550,90},{880,200}
                                  	};
										
	/**
	 * Closed-card positions for the two seats, with the same x and the lower seat drawn at y=395.
	 */
	static int[][] _closedCardsPos={{490,395},{490,150}};
	
	//ele1:x,ele2:y
	static int[][] _animation0 = {
	
							{385,180},{373,177},{363,169},{353,163},
							{343,156},{327,139}
							
							};

	/**
	 * Each animation table is a list of x,y frames played in order. The table lengths differ (6,
	 * 8, 23, 10, 9, 9), so any code that steps through a table must use that table's own length.
	 */
	static int[][] _animation1 = {
	                            	{400,171},{417,165},{431,161},{445,159},
	                           		{465,156},{497,149},{509,143},
	                           		{529,138}
	                        	 };
	
	

	
	/**
	 * Frames move 10 pixels at a time along y=192; the 16th entry, 679, breaks the steady step
	 * between 680 and 710.
	 */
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
	 * Twenty-one card slots, 30 pixels apart starting at x=230 (230, 260, ... 830). That covers a
	 * hand of 13 or 14 cards with room to spare.
	 */
	static int[][] _gameCardsPos ={{230,330},{260,330},{290,330},{320,330},
          							{350,330},{380,330},{410,330},{440,330},
          							{470,330},{500,330},{530,330},{560,330},
          							{590,330},{620,330},{650,330},{680,330},
          							{710,330},{740,330},{770,330},{800,330},
          							{830,330}
								}; 
	
	/**
	 * Winner-screen slots use the same count of 21 with a wider 40-pixel step, from x=143 to
	 * x=943.
	 */
	static int[][] _winnerCardsPos = {{143,115},{183,115},{223,115},{263,115},
        							  {303,115},{343,115},{383,115},{423,115},
        							  {463,115},{503,115},{543,115},{583,115},
       								  {623,115},{663,115},{703,115},{743,115},
       								  {783,115},{823,115},{863,115},{903,115},
       								  {943,115}
			
	                          		};

	/**
	 * Name, round-score and total-score positions come in pairs, one per seat, with the second
	 * seat offset by 140 pixels in x.
	 */
	static int[][] _playersName = {
	        						{385,215},{525,215}
     							}; 
	
	static int[][] _roundScore = {
									{390,235},{530,235}
								}; 
	
	static int[][] _playerScore = {
									{965,457},{990,457}
	};
										
	static int[][] _totalWonScore = {
									{390,420},{530,420}
								}; 
	
	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	static boolean makeCardsRegUnclickable = false;
	static byte clickedNo = 0;
    ArrayList  arrMultiSelectedCardPosition;
    ArrayList<ImageIcon>  arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false; 
    boolean plyrsName = false; 
    boolean isSorted = false; //this value is true once the sort button is clicled.
    boolean groupsFull = false;
    static byte tempClickedCardPosition = 0;
    static ImageIcon tempCard = null;
	/**
	 * Spin heartbeat interval in milliseconds: 60000 ms is one minute.
	 */
	static long SPIN_HTBT_INTERVAL = 60000; 
    static long startTime =0;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips;
	
	int selectedMouseHover = -1;
	//-------------------------------------------------------------------------------------------------------------
	private static int _gid,_grid;                //To set gameID & its group version
	private static int _pos=-1;                    //Position on Table
	
	private String _declareString = "test";
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;
	
	
	/**
	 * -1 means no pick has been made yet; 1 means the fresh deck and 2 means the discard pile.
	 */
	private static int _rummytypeSel = -1; 		//User SELect --- 1.Fdeck / 2.Discard Pile

	/**
	 * Kept as a string; "-1" means no card has been clicked.
	 */
	private static String _rummySelPlyr="-1";		//-1 --> Blank i.e. no card has been clicked
	
	private static int _selectedMove = -1;		//v[7]=Status { Used to Stored which move is selected }
	/**
	 * Starts at -2, which is separate from the -1 used as "none" by the other position fields.
	 */
	private static int _nextMovePos   = -2;		//v[6]=NextMove 
	private static int _winnerPos     = -1;	//v[5]=Pos    { Used to Stored who is declared the winner.}
	private static int serverRoundNo = 0;
	private String allRoundResultStr = null;
	private String potValue = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String totalScore = null;
	
	private String gameString = null;
	
	public String ply_names = "";
	
	static ArrayList<String> playersActive = new ArrayList<String>();
	
	static HashMap<Integer,Integer> playersRejoin = new HashMap<Integer,Integer>();

	static HashMap <Integer,String> playersName = new HashMap<Integer, String>();
	
	static ArrayList<String>[] playerPts =null;
	static ArrayList<String>[] totalptsSC =null;
	
	static String roundPts[] = null;

	static String totalpts[] = null;
	
	/**
	 * Moves arrive as one string separated by '|' and are stored here as a single int.
	 */
	private static int _nextMoves;		//v[16]=NextMoves '|' => seperates the moves.
	private static double _nextMoveAmt;		//v[17]=Min Amt To Call. or Max for Raise
	
	private static int _playerCount;		//v[4]=No Of Players on table
	/**
	 * Each entry has the form Pos#Player Name#Seat Amt, split on '#'.
	 */
	private static String _playerDetails[];	//Pos#Player Name#Seat Amt={Buy-in Limit}
	
	//-----------------------------------------------------------------------------------------------------------
	//Used in Last Move
 //Used for Move Timer
	private static int _lastMovePos;
	private static String _lastMoveStr;
	private static double _lastMoveAmt;	
	static long _lastMoveSentTime = -1;
	 //------------
	 static int fixDealerProcess = 0;
	 /**
	  * Card images for the dealer-choice step, in which each player draws one card and the lowest
	  * becomes dealer.
	  */
	 static ArrayList<ImageIcon> arrFixDealerCards = null;//This arraylist will hold card images for fix dealer
	 
	 static String playingCards = "";
	 static boolean flagCardFromDiscardPile = false;
	 static String cardNewlyAdded = null;
	 
	 static int playChooseCardSound = 0;
	 static long playChooseCardSoundTime = -1;
	 
	 
	 static int reqForPenaltyInfoSent = 0;
	 static String dispPenalString = "";
	 private static int posBox = 0;
	 /**
	  * Seat-used flags; null until they are sized for the table.
	  */
	 private static boolean posUsed[] = null;
	 private static int playerActiveOnTable = 0;
	 double totalBetAmt = 0;
	
	 private GameHistory gm;
	
	 private boolean isPopUp=false;
	
	/**
	 * Six pot rows, one for each possible seat; each inner array is left null until it is
	 * assigned.
	 */
	private Chip _chipsPot[][] = new Chip[6][];
	
	private static int _potsCount=1;		//Used to display pots on table
	
	 static double penaltyAmt;
	 static ImageIcon _rummyCard = null;
	 private static int _counterMoves = -1;
	 
	 private static int _counterTimeBank = -1;
	 
	 /**
	  * -1 until set; this value decides whether the discard pile is drawn.
	  */
	 static int disProt=-1;//value that tells whether the discard pile has to be displayed or not
	 
	 private static long _listEstTime=0;
	
	 static boolean tableFull = false;
	 
	 static boolean isGameOn = false;
	 
	 static boolean isManualSplit = false;
	 static boolean isButtonShow = true;
	 static boolean isButtonOn = true;
	 static boolean showTag = false;
	 
	 static int manualSplittorPos = -1;
	 
	 int winnerImgIndex = 0;
	 int counterImgIndex = 0;
	 
	static int isCardsShown = 0;
	 
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	
	static int cardIndex=0;
	static ImageIcon winnerImg[]=null;
	static boolean isWinnerImgDone = false;
	
	int counterRollOver = 0;
	 
}
