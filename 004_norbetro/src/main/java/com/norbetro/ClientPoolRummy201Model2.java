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

public class ClientPoolRummy201Model2 extends ClientCasinoModel	{

	/**
	 * Shared by every instance because it is static, so two tables open in one client see the same
	 * seat. -1 means not seated and turns off the remapping in getDispPos.
	 */
	private static int _pos = -1; // user position in every table
		static Logger _cat = Logger
			.getLogger(ClientPoolRummy201Model2.class.getName());

		
	/**
	 * Private model ids; the comment below says LIST must stay the highest of them, so any new id
	 * has to sit below 110.
	 */
	private static final int NG		= 101;
	private static final int SITIN_OBS	= 102;
	private static final int SITIN_PLR	= 103;
	private static final int PLAY		= 104;
	//it is used to be last in ModelId
	private static final int LIST		= 110;
	
	/**
	 * JOIN shares the value 104 with the private PLAY id, so a switch cannot tell the two apart
	 * where both sets of ids meet.
	 */
	public static final int JOIN = 104;
	/**
	 * Move codes run on from JOIN: 105 to 109, one per action.
	 */
	public static final int BETOUT = 105;	//Make_Move
	public static final int DISCARD = 106;	//Discard
	public static final int MOVE = 107;		//Replace
	public static final int BACK = 108;		//Back
	public static final int ALLIN = 109;
	
	
	
	int status;
	// Current status on server and client
	
	
	double maxWidth;
	// Used for fitting strings in this dimension
	
	double maxHeight;
	// Used for fitting strings in this dimension
	
	private Dimension scrnsize;
	
	private int cardWidth = 35;
	private int cardHeight = 50;
	
	/**
	 * Built once when the class loads. The image tags take their URLs from
	 * Utils.class.getResource, so a missing rules image gives the text "null" in the src attribute
	 * instead of failing.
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
	/**
	 * Initialised to null here, so code that draws through it has to wait until it is set.
	 */
	private ClientCasinoView view = null;
	
	protected  PoolRummy201_2RoomSkin skin;	//use for level and type of rooms information showing
	
	protected int selectedVPOption = 0;
	/**
	 * These static flags are shared by all instances, so their state carries across tables opened
	 * in the same client.
	 */
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;	//for kicking the player if it switches window
	static boolean newGroupActive =	false;
	static boolean showRejoin = true;
	
	/**
	 * Static counter shared across instances, like the flags above.
	 */
	static int countValue = 0;
	protected int mouseoverVPOption = -1;
	
	public double tot_amt_in_game = 0.0;	//for updating the current pot amount
	
	public String player_name = ""; //for displaying the player name
	
	private String gameHistString = "";
	
	/**
	 * Round and game numbers both start at 0 before any server update arrives.
	 */
	private int roundNo = 0;
	private int gameNo = 0;
	private boolean isMaximized = false;
	
	
	
	/**
	 * Stays null until a result arrives; code that shows the result has to check for null first.
	 */
	private String amountWon = null;		//for displaying the game result
	private String[] plyrsWinningAmt = null;
	private String[] amountWonSize = null;

	
	private String penalty = null;	
	private String[] strPenalty2 = null;
	
	/**
	 * Both move timers start at 30, matching the 30 second normal timer given in the rules text.
	 */
	private static int counterMovesVal = 30;
	private static int declareCounterMovesVal = 30;
	
	private String title;
	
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
	/**
	 * The mail-sent image stays up while flagMailSent is true, and counterMailSent counts how long
	 * it has been shown.
	 */
	boolean flagMailSent	= false;				//for displaying the mail sent images for some time,
	int counterMailSent		= 0;					//we are using the below two counter
	ImageIcon imgMailSent	= Utils.getIcon("images/mailSent.png");
	/**
	 * 0 means no image; other values choose the announce or info image. tempImgOrAnn starts at -1
	 * so the first real value always differs from it.
	 */
	int imgOrAnn			= 0;					//to identify no image or announce image or info image
	int tempImgOrAnn		= -1;					//temp values...
	int firstTimeCounterRuns = 0;
	/**
	 * -1 cannot match any real count of active players, so the first comparison always sees a
	 * change.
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

	/**
	 * Blank card face, used where a card is shown without its value.
	 */
	ImageIcon imgBlankCard	= Utils.getIcon("images/PoolRummy201_2/cards/---.png");

	SelectCards selCard = null;
	
	ImageIcon winnerTrophy	= Utils.getIcon("images/PoolRummy201_2/winnerTrophy.png");	//used as a victory symbol in showing penalties
	
	ImageIcon resultWindow	= Utils.getIcon("images/PoolRummy201_2/resultWindow.png");
	
	public TableInfo[] _pvtTablesInfo = null;
	// stores private tables information
	
	protected JToolTip jtt = null; //for tooltip of the options

	/**
	 * Private table settings: isPvtTable is 0 for a public table, and posOnTable is -1 until a
	 * seat is known.
	 */
	int pvtCode;//private code	
	
	int invitedStatus	= 0;
	int posOnTable	= -1;
	int isPvtTable	=  0;
	boolean checkOutPvtTables = false;
	
	
	static boolean pvtInviteBkgrndOn = false;
	/**
	 * Raw Vector of invited players; numInvitedPlayers is kept apart from it and has to be updated
	 * by hand.
	 */
	Vector invitedPlayers 	= new Vector();
	int numInvitedPlayers 	= 0;
	
	/**
	 * Static sit-out state; prevSitOutVal keeps the earlier value so a change can be spotted.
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
	
	ArrayList<String> chatMessages = new ArrayList<String>();
	
	/**
	 * Seat index mapped to a status code, presumably chosen from the status images above.
	 */
	HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
	
	/**
	 * Six chat messages fit in the box at once.
	 */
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
	ImageIcon[] imgAnimation1;
	ImageIcon[] imgAnimation2;
	ImageIcon[] imgAnimation3;
	ImageIcon[] imgAnimation4;
	ImageIcon[] imgAnimation5;
	/**
	 * Holds the imgAnimation0..5 frame sets as rows, so the index of the row chooses the
	 * animation.
	 */
	ImageIcon[][] imgAnimation;
	
	/**
	 * Maps a server seat index to a screen slot so the local player is always drawn in slot 0.
	 * With _pos unset (-1) the seat is returned as is. If the player sits in seat 0 nothing moves;
	 * if in seat 1, seat 0 is shown in slot 1. Any other _pos falls through and returns pos
	 * unchanged, so only two-seat layouts are remapped.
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
	
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	
	/**
	 * Static animation state: which card frame is shown and how far the counter has run.
	 * MAX_COUNTER_VAL is 30 counts.
	 */
	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;
	static int MAX_COUNTER_VAL = 30;
	
	ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy201_2/playerBox.png");
	
	/**
	 * Stay null until dealing order and used positions are known.
	 */
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	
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
	
	static Card  _rummyCardJoker;
	/**
	 * Thirteen icon positions at x 695, starting at y 160 and going down 35 pixels each (160, 195
	 * and so on to 580).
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
	
	/**
	 * Each animation array is a list of x,y points in frame order. They have different lengths, so
	 * a loop has to use each array's own length.
	 */
	static int[][] _animation1 = 
	{ {400, 171}, {417, 165}, {431, 161}, {445, 159}, {465, 156},  {497, 149}, {509, 143}, {529, 138} };
	
	/**
	 * One point, 679, breaks the 10 pixel steps after 680, so the card moves back by one pixel
	 * there.
	 */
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
 
}
