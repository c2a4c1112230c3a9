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

public class ClientRummyModel extends ClientCasinoModel
{
	/**
	 * Shared by every instance; log output from all tables goes to this one category.
	 */
	static Logger _cat = Logger.getLogger(ClientRummyModel.class.getName());
	//////////////// Status flags for game play  //////////////////
	private static final int NG=101; 		// new Game flag
	private static final int SITIN_OBS=102; 	// SitIn as a Observer
	private static final int SITIN_PLR=103; 	// SitIn as a Player
	private static final int PLAY=104; 		// Game is running
	private static final int LIST=110; 		// in a Tournament match
	///////////////////////////////////////////////////////////////
	public static final int JOIN =104;			// Join button pressed/ reqst fro Join
	public final static int BETOUT =105;		// to place the bet out
	public final static int DISCARD =106;		// pressed to decide the card to be discarded
	public final static int MOVE =107;			// pressed to move cards in the UI
	public final static int BACK =108;			// the back button is pressed
	public final static int ALLIN =109;		// the player goes all in
	int	status;	
	private Dimension scrnsize;
	//values to set the max width and height
	double maxWidth;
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
	protected int selectedVPOption = 0;
	/**
	 * Static, so the flag is shared by every open table in this client, not kept per table.
	 */
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	protected int mouseoverVPOption = -1;
	public double tot_amt_in_game = 0.0;
	public String player_name  = "";
	/**Store the string obtained from server*/
	private String gameHistString = "";
	/**Store game no.*/
	private int gameNo = 0;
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
	private String title;

	///////////list the card images 
	ImageIcon tableBG = Utils.getIcon("images/Rummy/tableBackground.png");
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
	ImageIcon imgBlankCard = Utils.getIcon("images/Rummy/cards/---.png");
	SelectCards selCard = null;
	ImageIcon resultWindow = Utils.getIcon("images/Rummy/resultWindow.png");
	ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
	/**Images to add players for Pvt table*/
	ImageIcon addInvited = Utils.getIcon("images/Rummy/plus.png");
	ImageIcon submit = Utils.getIcon("images/Rummy/bet2.png");
	/*Regular Table Tab*/
	ImageIcon regTab = Utils.getIcon("images/Rummy/regTab.png");
	/*Reg Tab Glowing*/
	ImageIcon regTabO = Utils.getIcon("images/Rummy/regTabO.png");
	/*Pvt Table Tab*/
	ImageIcon pvtTab = Utils.getIcon("images/Rummy/pvtTab.png");
	/*Pvt Tab Glowing*/
	ImageIcon pvtTabO = Utils.getIcon("images/Rummy/pvtTabO.png");  
	ImageIcon imgActive = Utils.getIcon("images/active.jpg");  
	ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");  
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");  
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");  
	/**Utility to start the animation gif if imgOrAnn is 0  else start displaying image */
	int imgOrAnn = 0;    	//0 for gif and 1 for image announcer
	int prevNumActives = -1;
	/**
	 * Countdown before the next game starts. Static, so one value is shared across tables.
	 */
	static int counterNextGame = 8;
	/**Declare images to display messages**/
	ImageIcon waitImg = Utils.getIcon("images/Rummy/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/Rummy/info.png");
	ImageIcon annImg = Utils.getIcon("images/Rummy/announce.png");
	boolean reportOn = false;
	JTextArea reportTB = new JTextArea(5, 20);
	JScrollPane reportPane ;
	/*it will be true if report issue mail is sent to server*/
	boolean flagMailSent = false;
	int counterMailSent = 0;
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	ImageIcon imgMsgSend = Utils.getIcon("images/Rummy/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/Rummy/chatMsgString.png");
	// for the keeping the invite request information
	public TableInfo[] _pvtTablesInfo = null;
	protected JToolTip jtt = null;
	int pvtCode;
	int invitedStatus =0 ;//to display UI when player is invited
	int posOnTable  = -1;
	int isPvtTable  = 0;
	boolean checkOutPvtTables = false; //to chk whether outer layer of pvt tab  is clicked
	ArrayList<String> cardValue = new ArrayList<String>();
	static boolean pvtInviteBkgrndOn = false; //displays particulars  of pvt table
	static boolean isChatOn = false; //for chat button clicked while invited and displaying chat box
	boolean isSitOut = false;
	boolean playerPressedSitOutIn = false;  //true if button is pressed else false
	ArrayList<String> chatMessages = new ArrayList<String>();
	HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
	  /**
	   * Only this many of the newest chatMessages entries are shown.
	   */
	  final int CHAT_MSG_COUNT = 6;  //number of chat messages shown
	/*text field for typing chat messages*/
	private class ChatMsgBox extends JTextField {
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
	/*for indication of players wanna join*/
	ImageIcon imgWanna = Utils.getIcon("images/wannajoin.png");
	boolean showWanna = false;
	int counterWanna = 0;
	Vector invitedPlayers = new Vector();  //keeps names of invited players
	/*Store number of invite players*/
	int numInvitedPlayers = 0;
	
	/*text field for entering an amount*/
	private class AmountField extends JTextField {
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
	AmountField amtBox = new AmountField();
	
	/*Load images for animations */
	ImageIcon imgAnimation0[];
	ImageIcon imgAnimation1[];
	ImageIcon imgAnimation2[];
	ImageIcon imgAnimation3[];
	ImageIcon imgAnimation4[];
	ImageIcon imgAnimation5[];
	/**
	 * Holds imgAnimation0..5 in order, one frame set per display slot.
	 */
	ImageIcon imgAnimation[][];
	
		                                                          
	/**
	 * Adds one invitee name only while the private-table invite panel is shown; at most five
	 * invitees are kept, and a sixth request hides the amount box and adds nothing. Synchronized
	 * so the count and the name list grow together.
	 */
	private synchronized void updateInvitees(int clickedSlot, String name) {
		if(pvtInviteBkgrndOn) {
			// Checked before incrementing, so numInvitedPlayers never goes past 5 and always
			// equals the number of names added here.
			if(numInvitedPlayers+1 > 5) {
			    amtBox.setVisible(false);
				return;
			}
			numInvitedPlayers++;
			invitedPlayers.add(name);
			// Clears the amount box so the next invitee starts with an empty field.
			amtBox.setText("");
		}
	}
	/**Maps a seat index to its display position relative to this player's seat**/
	 private  int getDispPos(int pos) {	  
		 // _pos is static, so every instance of this model rotates around the same seat.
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
				 // Seat 5 here is already covered by the _pos == pos test above; this branch
				 // returns the same value.
				 if(pos == 5) {
					 return 0;
				 }
				 else {
					 return pos+1; 
				 }
				 
			 } 
		 }
		 return pos;
		
	 }
	
	ImageIcon imgDiscardedCard = null;
	 ImageIcon	imgRummyJokerCard = null;
	/**Index Display tell us from which position we have to start displying muliple cards one by one**/
	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;	
	static int indexX = 0;
	/**
	 * Upper bound for the per-move counters, in the same 30 sec unit as counterMovesVal.
	 */
	static int MAX_COUNTER_VAL = 30;
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	int indexXPosition = 0;
	int indexCardDisplayPosition = 0;
	static int isPositionAnimationShown = 0;
	ImageIcon imgInValid = Utils.getIcon("images/Rummy/invalid.png");
	ImageIcon	imgDoublee = Utils.getIcon("images/Rummy/doublee.png");
	ImageIcon	imgTunnela = Utils.getIcon("images/Rummy/tunnela.png");
	ImageIcon	imgPureSeq = Utils.getIcon("images/Rummy/pure_seq.png");
	ImageIcon	imgImpureSeq = Utils.getIcon("images/Rummy/impure.png");
	ImageIcon	imgSet = Utils.getIcon("images/Rummy/set.png");  
	ImageIcon imgJokers = Utils.getIcon("images/Rummy/jokers.png");
	ImageIcon	imgJokerIcon = Utils.getIcon("images/Rummy/joker.png");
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
	
	/**
	 * These three are not final, unlike the masks around them, but they still have to stay
	 * distinct single bits. Otherwise a combined mask cannot be split back into its flags.
	 */
	static int USED_PURE_RUN = 0x08;
	static int USED_IMPURE_RUN = 0x10;
	static int USED_IN_SET = 0x20;	
	static final int USED_AS_JOKER = 0x40;
	static final int USED_AS_TEMP_JOKER = 0x80;
	/**
	 * Table list icon slots: 13 rows at a fixed x, spaced 35 px apart in y, starting at 160.
	 */
	static int _tablesIconPos[][] = {
		{705, 160}, {705, 195}, {705, 230}, {705, 265}, {705, 300}, {705, 335}, {705, 370},
		{705, 405}, {705, 440}, {705, 475}, {705, 510}, {705, 545}, {705, 580}
	};
	/**
	 * The six-entry position tables that follow are indexed by display slot from getDispPos, not
	 * by raw seat. Entry 0 is this player's own slot at the bottom of the table. Each must keep
	 * exactly six rows.
	 */
	static int _tagPos[][] = {
		{565,450}, {55,335},{310,105},{565,105},{700,105},{900,335}
	};
	static int _blankAvatarPos[][] = {
		{455,420}, {5,225},{195,35},{455,35},{740,35},{890,225}
	};
	static int _avtarPos[][] = {
		{479,433}, {28, 238},{219,48},{479,48},{763,48},{913,238}
	};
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
	 * Card slots for this player's hand, 20 px apart. With cardWidth 35 each card overlaps the
	 * next by 15 px.
	 */
	static int _gameCardsPos[][] =
	{
		{320, 340}, {340, 340}, {360, 340}, {380, 340}, {400, 340}, {420, 340}, {440, 340}, {460,340},{480, 340}, {500, 340}, {520, 340}, 
		{540, 340}, {560, 340}, {580, 340}, {600, 340}, {620, 340}, {640, 340}, {660, 340}, {680, 340}, {700, 340}, {720, 340}, {740, 340}, 
		{780, 340},  {800, 340}, {820, 340}, {840, 340}, {860, 340}, {880, 340}, {900, 340}, {920, 340},{940, 340}
	};
    /**
     * Winner-window card slots, 35 px apart, which matches cardWidth so cards sit edge to edge.
     * There are 24 slots.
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
	static   ArrayList<ImageIcon> arrImageWinner = null;  //for Winner window cards
	static boolean makeCardsRegUnclickable = false;
	static byte clickedNo = 0;
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;
	boolean isSorted = false;
	boolean groupsFull = false;
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	static String tempCardName = "";
	static long  startTime = 0;
	/**Member variable to save new chips image when pressed any move**/
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");//temperary image will show till chip window opens
	/**To refresh chips  amount to new value when game is over**/
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;
	/**Tell about what is current hover button***/
	int selectedMouseHover = -1;
	/**
	 * All static, so these ids and the seat are shared by every instance of this class. -1 means
	 * no table or seat yet.
	 */
	private static int _gid, _grid, _tid = -1,_pos = -1;   //_pos is player_index on table
	private String _declareString = "test";
	private String _validDeclarePlayer = "";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;
	private static int _rummytypeSel= -1;
	private static String _rummySelPlyr = "-1";
	/**
	 * _nextMovePos starts at -2, which keeps it distinct from the -1 "none" value used by the
	 * other positions.
	 */
	private static int _selectedMove=-1,_nextMovePos =-2,_winnerPos =-1;
	private static int _nextMoves;  //List the option available for the next move
	private static double _nextMoveAmt; //the minimum bet for bet
	private static int _playerCount;
	private static String [] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	long _lastMoveSentTime = -1;
	///////////////////////////////////////////////////////////////
	int fixDealerProcess; // to indicate if the fixing dealer has finished
	/**
	 * One card image per seat, used while the dealer is being fixed by giving each player one
	 * card.
	 */
	ImageIcon arrFixDealerCards[] = new ImageIcon[6];
	static String playingCards = "";  //store the cards of player to compare with the newly picked card
	 static boolean flagCardFromDiscardPile = false;  //true if player has picked card from discardPile
	 static String  cardNewlyAdded =  null;
	 static int playChooseCardSound = 0;  //1 if sound for choose card is to be played
	 static long playChooseCardSoundTime = -1;  //value of time when card sound for playing chooseCard is played
	 /**Indicate if request for penalty has been sent**/
	 static int reqForPenaltyInfoSent = 0;
	 static String dispPenalString = "";
	 private static int posBox = 0;   // to tell from which position icon's are to be displayed for invite request
	 /**
	  * Upper limit on tables this client tracks at once.
	  */
	 public   static final int MAX_TABLES = 10;   //maximum tables supported
	 private static int[] posUsed = null;
	 private static int playerActiveOnTable = 0;
	 
	double totalBetAmt = 0;	
	private GameHistory gm;
	private boolean isPopUp = false;
	/** An array of chips in all the six pots on the table */
	private Chip[][] _chipsPot = new Chip[6][];
	
	/**The number of pots on the table */
	private static int _potsCount = 1;

	static double penaltyAmt;
	static ImageIcon _rummyCard = null;
	/**It indicates how much time left with player**/
	private static int  _counterMoves  = -1;
	/**For counting time bank value**/
	 private static int _counterTimeBank = -1;
	 
	/**TimeBank count to check for credit***/
	private static int TimeBankCount = 0;
	static String counterValue;
	private static long _listEstTime = 0;
	static int disProt = -1;
	

}
