package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolTip;

import org.apache.log4j.Logger;

/**
 * This class is the {@link ClientCasinoView}'s model.
 */
public class ClientRummyTournamentModel extends ClientCasinoModel {
	static Logger _cat = Logger.getLogger(ClientRummyTournamentModel.class
			.getName());

	/**
	 * These codes are private. PLAY shares the value 104 with the public JOIN, so a single switch
	 * cannot hold both as separate cases.
	 */
	private static final int NG = 101, SITIN_OBS = 102, SITIN_PLR = 103,
			PLAY = 104, LIST = 110;

	public static final int JOIN = 104, BETOUT = 105, DISCARD = 106,
			MOVE = 107, BACK = 108, ALLIN = 109;

	int status;
	double maxWidth, maxHeight;

	/**
	 * HTML shown as the rules text. The literal pieces are split mid-word and mid-tag, so read and
	 * edit it as the joined string. The tags must stay balanced after any change.
	 */
	private static String strRules = "<font color = '#FFFFFF'><table>"
			+ "<tr><h1><b><font color = '#CD8500'>"
			+ "<p>RUMMY TOURNAMENT RULES</p></font><b></h1></tr><tr><table id='"
			+ "Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0"
			+ "' align='center'><tr><tr><td><b><font color = '#CD8500'>1. </f"
			+ "ont></b>This game is played between two to six players.<br>"
			+ "<b><font color = '#CD8500'>2. </font></b>In this game each pl"
			+ "ayer is dealt 13 cards.<br> <b><font color = '#CD8500'>3. Dec"
			+ "k :- </font></b><br>In a 2 players game, game is played with 1"
			+ " deck.<br>If 3 or 4 players then 2 decks.<br>If more than 4 pl"
			+ "ayers then 3 decks.<br>"
			+ "<b><font color = '#CD8500'>4. </font></b>Before starting the "
			+ "game, each player gets one card each.<br> The one with the s"
			+ "mallest value becomes dealer. The one on his right will be "
			+ "come the rummy player. <br><b><font color = '#CD8500'>5. Move"
			+ " :- </font></b><br> The Rummy player gets first chance to p"
			+ "ick card either from fresh deck or from the discard deck.<"
			+ "br> Once he has made decision and discarded one card, the "
			+ "player on his right gets his chance to pick card.<br><b><"
			+ "font color = '#CD8500'>6. Valid Hand :- </font></b><br> A "
			+ "valid hand has to have 2 runs, one of which has to be a Pu"
			+ "re Run. <br>If a player has a valid hand he can declare.<br>"
			+ "<b><font color = '#CD8500'>7. </font></b>In Rummy Tournamet,"
			+ "one tournament consists of three rounds.In case after the "
			+ "three rounds there is Tie situation between the players "
			+ "then one TIE BREAK round is played.<br>As tournament is co"
			+ "mpleted Winner window is displayed in which the details a"
			+ "bout the percent of points are allocated to the players. <br>"
			+ "<b><font color = '#CD8500'>8. Score:-</font></b><br> If a p"
			+ "layer declares and his hand is not valid he gets a penalty "
			+ "of 80 points.<br>If a player packs, he gets penalty of 20 "
			+ "if he has not picked a single card or a penalty of 40 if "
			+ "he has already taken a card.<br> If a player declares wit"
			+ "h a valid hand, his own penalty is 0 and the other player"
			+ "s cards are examined to compute penalty.</td></tr></table></font></p></td></tr></table></tr></table></font>";


	private ClientCasinoView view = null;
	protected RummyTournamentRoomSkin skin;
	protected int selectedVPOption = 0;
	/**
	 * Static, so this flag and the one below are shared by every instance of this model in the
	 * JVM.
	 */
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	protected int mouseoverVPOption = -1;
	public double tot_amt_in_game = 0.0;
	public String player_name = "";
	private String gameHistString = "";
	private String gameHistTemp = "";
	private int gameNo = 0;
	String gameState = null;
	private boolean isMaximized = false;// TO assing maximized size to window
	static boolean isSorted = false;
	private String penalty = null;
	private String[] strPenalty2 = null;
	private static int counterMovesVal = 60;
	private String title;

	// returns the screen position of a seat, rotated so that the player's own
	// seat (_pos) is shown at position 0
	private int getDispPos(int pos){	  
		// Seat 0 is this player's own seat. For seats 0..5 this works out to (pos - _pos + 6) % 6.
		// For example, with _pos = 2, seat 0 maps to 4, seat 1 to 5 and seat 3 to 1. _pos is
		// static, so every instance rotates around the same seat.
		if(_pos != -1){
			if(_pos == pos) return 0;
			if(_pos == 0) return pos;
			if(_pos == 1){
				if(pos == 0) return 5;
				else return pos-1;
			}
			if(_pos == 2){
				if(pos <= 1) return pos+4;
				else return pos-2;
			}
			if(_pos == 3){
				if(pos <= 2) return pos+3;
				else return pos-3;
			}
			if(_pos == 4){
				if(pos <= 3) return pos+2;
				else return pos-4;
			}
			if(_pos == 5){
				if(pos == 5) return 0;
				else return pos+1;
			}	    
		}
		// When the player is unseated (_pos == -1), or _pos is above 5, the seat number is
		// returned without rotation.
		return pos;
	}

	ImageIcon tableBG = Utils.getIcon("images/RummyTournament/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/RummyTournament/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyTournament/rummyPlayer.png");
	ImageIcon imgChat = Utils.getIcon("images/RummyTournament/chat.png");
	ImageIcon imgRules = Utils.getIcon("images/RummyTournament/rules.png");
	ImageIcon imgBack = Utils.getIcon("images/RummyTournament/back.png");
	ImageIcon imgHist = Utils.getIcon("images/RummyTournament/history.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play = Utils.getIcon("images/RummyTournament/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/RummyTournament/help.png");
	ImageIcon imgSetting = Utils.getIcon("images/RummyTournament/setting.png");
	ImageIcon imgBackToTourney = Utils.getIcon("images/RummyTournament/backToTourney.png");

	
	ImageIcon imgSitOut = Utils.getIcon("images/RummyTournament/sitOut.png");
	ImageIcon imgSitIn = Utils.getIcon("images/RummyTournament/sitIn.png");
	ImageIcon imgSort = Utils.getIcon("images/RummyTournament/sort.png");
	ImageIcon imgDiscard = Utils.getIcon("images/RummyTournament/discard.png");
	ImageIcon imgDisNDeclare = Utils.getIcon("images/RummyTournament/dis&dec.png");
	ImageIcon imgDeclare = Utils.getIcon("images/RummyTournament/declare.png");
	ImageIcon imgPack = Utils.getIcon("images/RummyTournament/pack.png");
	ImageIcon imgNewGroup = Utils.getIcon("images/RummyTournament/newGroup.png");
	ImageIcon imgGroup = Utils.getIcon("images/RummyTournament/group.png");
	ImageIcon imgReport = Utils.getIcon("images/RummyTournament/repp.png");
	ImageIcon reportImg = Utils.getIcon("images/RummyTournament/report.png");
	ImageIcon imgLaunchBots = Utils.getIcon("images/RummyTournament/tourneyBotBtn.png");
	ImageIcon blankPlayer = Utils.getIcon("images/RummyTournament/blankAvatar.png");
	ImageIcon blankBox = Utils.getIcon("images/RummyTournament/playerBox.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/RummyTournament/cardHighlight.png");
	ImageIcon checkPenal = Utils.getIcon("images/RummyTournament/plus.png");
	ImageIcon dispPenalStr = Utils.getIcon("images/RummyTournament/tempBG.png");
	ImageIcon gameOverImg = Utils.getIcon("images/RummyTournament/gameOver.png");
	ImageIcon box = Utils.getIcon("images/RummyTournament/box.png");

	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;
	ArrayList<Integer> arrDealingOrder = null;
	static int indexXPosition = 0;
	ImageIcon imgInValid = Utils.getIcon("images/RummyTournament/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/RummyTournament/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/RummyTournament/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/RummyTournament/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/RummyTournament/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/RummyTournament/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/RummyTournament/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/RummyTournament/joker.png");
	
	ImageIcon imgTourneyReg = Utils.getIcon("images/RummyTournament/tourneyReg.png");
	ImageIcon imgTourneyDereg = Utils.getIcon("images/RummyTournament/tourneyDereg.png");
	ImageIcon imgTourneyView = Utils.getIcon("images/RummyTournament/tourneyView.png");
	ImageIcon imgTourneyDets = Utils.getIcon("images/RummyTournament/tourneyDets.png");
	ImageIcon tourneyDetsWindow = Utils.getIcon("images/RummyTournament/tourneyDetsWindow.png");
	ImageIcon tourneyWinnerWindow = Utils.getIcon("images/RummyTournament/tourneyWinner.png");
	ImageIcon tourneyTablesList = Utils.getIcon("images/RummyTournament/tourneyTablesList.png");
	ImageIcon tourneyRetLobby = Utils.getIcon("images/RummyTournament/tourneyRetLobby.png");
	ImageIcon tourneyGetNext = Utils.getIcon("images/RummyTournament/plus.png");
	ImageIcon tourneyGetPrev = Utils.getIcon("images/RummyTournament/minus.png");

	ImageIcon imgActive = Utils.getIcon("images/active.jpg");
	ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
	static int counterNextGame = 8;
	
	
	boolean reportOn = false;
	JTextArea reportTB = new JTextArea(5, 20);
	JScrollPane reportPane;
	boolean flagMailSent = false;
	int counterMailSent = 0;
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	ImageIcon imgWanna = Utils.getIcon("images/wannajoin.png");
	boolean showWanna = false;
	int counterWanna = 0;
	
	static boolean tourneyDetsViewed = false;
	static int tourneyDetsIndex = -1;
	int messageApplied = -1;
	static int disProt = -1;
	static int _counterTimeBank = -1;
	static int TimeBankCount = 0;
	static String counterValue;
	static long lastTimeDetsReq = -1;
	int overAllWinner = -1;
	boolean tieBreakMatch = false;
	int counterGames = -1;
	static String[] listWinners = null;
	int resultForTourney = -1;
	static boolean enableBots = false;
	/**
	 * Eleven button slots stepping 35 pixels down from y = 160 to y = 510. They match the first
	 * eleven entries of _tablesIconPos.
	 */
	int[][] tourneyPosBtns = {{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705, 475},{705, 510}};
	
	int indexCntrList = 0;
	
	public static final int TOURNEY_STATUS_RUNNING = 3;
	public static final int TOURNEY_STATUS_ENDPENDING = 4;
	public static final int TOURNEY_STATUS_REGPENDING = 1;
	/**
	 * Static array of inner-class objects. Each TourneyInfo still needs an enclosing model
	 * instance to be created.
	 */
	static TourneyInfo[] tourneyInfo = null;

	/**
	 * Client-side holder for one tournament's lobby data. The fields are set one by one through
	 * the setters and start at the defaults declared below.
	 */
	class TourneyInfo{
		boolean valid = false;
		int id = -1;
		int status = -1;
		double fees = -1;
		String name = "";
		boolean openForReg;
		String created;
		long started = -1;
		double minBet;
	    double maxBet;
	    double prize;
	    int winnerCount;
	    String winnerPerc;
	    String namesOfPlayers;	
	    public TableInfo[] tablesInfo = null;
	    int countTables;
	    
	    TourneyInfo(){
	    	// Always 50 entries, each created up front, so an index below 50 never yields null. An
	    	// index of 50 or more is out of range whatever countTables says.
	    	tablesInfo = new TableInfo[50];
	    	for(int i=0;i<50;i++){
	    		tablesInfo[i] = new TableInfo();	    		
	    	}
	    	
	    }
	    		    
			public boolean isValid() {
				return valid;
			}

			public void setTourneyId(int id) {
				this.id = id;
			}

			public int getTourneyId() {
				return id;
			}
			
			public void setTourneyStatus(int id) {
				this.status = id;
			}

			public int getTourneyStatus() {
				return status;
			}
			
			public void setTourneyFees(double id) {
				this.fees = id;
			}

			public double getTourneyFees() {
				return fees;
			}
			
			public void setTourneyName(String id) {
				this.name = id;
			}

			public String getTourneyName() {
				return name;
			}
			
			public void setTourneyOpenForReg(boolean flag){
				openForReg = flag;
			}
			
			public boolean getTourneyOpenForReg(){
				return openForReg;
			}
			
			public void setTourneyCreatedTime(String time){
				created = time;
			}
			
			public String getTourneyCreatedTime(){
				return created;
			}
			
			public void setTourneyStartedTime(long time){
				this.started = time;
			}
			
			/**
			 * -1 marks an unset or finished countdown. Callers see it as 0.
			 */
			public long getTourneyStartedTime(){				
				return started>-1 ? started:0;
			}			
			
			/**
			 * Counts down by one per call. Once it reaches 0 or below it is pinned at -1, so
			 * further calls keep it at -1 instead of going more negative.
			 */
			public void decrementTourneyStartedTime(){
				started--;
				if(started<=0)
					started=-1;
			}
			
			public void setTourneyMinBet(double id) {
				this.minBet = id;
			}

			public double getTourneyMinBet() {
				return minBet;
			}
			
			public void setTourneyMaxBet(double id) {
				this.maxBet = id;
			}

			public double getTourneyMaxBet() {
				return maxBet;
			}
			
			public void setTourneyPrize(double id) {
				this.prize = id;
			}

			public double getTourneyPrize() {
				return prize;
			}
			
			public void setTourneyWinnerCount(int id) {
				this.winnerCount = id;
			}

			public int getTourneyWinnerCount() {
				return winnerCount;
			}
			
			public void setTourneyWinnersPerc(String id) {
				this.winnerPerc = id;
			}

			public String getTourneyWinnersPerc() {
				return winnerPerc;
			}
			
			public void setTourneyRegPlayers(String id) {
				this.namesOfPlayers = id;
			}

			public String getTourneyRegPlayers() {
				return namesOfPlayers;
			}
			
			public void setTablesListCount(int count) {
				this.countTables = count;
			}

			public int getTablesListCount() {
				return countTables;
			}
			
			
			public TableInfo[] getTablesInfo(){
				return tablesInfo;
			}
	}
	
	static int tourneyOpened = 0;
	static int tourneyIdRegistered = -1;
	static int tourneyIdBotsRaised = -1;
	
	
	static Card _rummyCardJoker;
	int cardWidth = 35, cardHeight = 55;
	/**
	 * Single-bit flags, 1 through 128, so they can be OR-ed into one usage mask per card. The SEEN
	 * values are bits, not counts: "thrice" is 4, not 3. The non-final flags must keep distinct
	 * single-bit values.
	 */
	static final int USED_SEEN_ONCE = 1;
	static final int USED_SEEN_TWICE = 2;
	static final int USED_SEEN_THRICE = 4;
	static int USED_PURE_RUN = 8;
	static int USED_IMPURE_RUN = 16;
	static int USED_IN_SET = 32;
	static int USED_AS_JOKER = 64;
	static int USED_AS_TEMP_JOKER = 128;
	static Card _rummyJoker;

	/**
	 * Thirteen slots at x = 705, stepping 35 pixels down from y = 160 to y = 580.
	 */
	static int[][] _tablesIconPos = {{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705, 475},{705, 510},{705, 545},{705, 580}};
	/**
	 * This array and the four below are indexed by display position 0..5 as returned by
	 * getDispPos, not by server seat number.
	 */
	static int[][] _tagPos = {{560,450},{55,335},{310,105},{560,105},{700,105},{900,335}};
	static int[][] _blankAvatarPos = {{455, 420}, {5, 225}, {195, 35}, {455, 35}, {740, 35}, {890, 225}};
	/**
	 * Each point sits about 23 to 24 pixels right of and 13 pixels below the matching
	 * _blankAvatarPos entry, placing the avatar inside its blank box.
	 */
	static int[][] _avtarPos = {{479, 433},{28, 238},{219, 48},{479, 48},{763, 48},{913, 238}};
	static int[][] _playerStatus = {{560, 475},{15, 335},{310, 90},{560, 90},{700, 90},{950, 335}};
	static int[][] _closedCardsPos = {{485, 380},{100, 275},{225, 135},{485, 135},{770, 135},{855, 275}};
	/**
	 * Successive frame positions for card-movement paths. The arrays have different lengths (6, 8,
	 * 23, 10, 9 and 9), so each loop must use its own array's length.
	 */
	static int[][] _animation0 = {{385, 180},{373, 177},{363, 169},{353, 163},{343, 156},{327, 139}};
	static int[][] _animation1 = {{500, 171},{517, 165},{531, 161},{545, 159},{565, 156},{597, 149},{609, 143},{629, 138}};
	static int[][] _animation2 = {{550, 192},{560, 192},{570, 192},{580, 192},{590, 192},{600, 192},{610, 192},{620, 192},{630, 192},{640, 192},{650, 192},{660, 192},{670, 192},{680, 192},{690, 192},
								{710, 192},{720, 192},{730, 192},{740, 192},{750, 192},{760, 192},{770, 192},{780, 192}};
	static int[][] _animation3 = {{475, 199},{486, 212},{495, 224},{503, 234},{508, 243},{520, 254},{529, 265},{550, 274},{554, 283},{561, 293}};
	static int[][] _animation4 = {{377, 209},{372, 216},{368, 228},{357, 246},{352, 261},{346, 271},{336, 293},{319, 322},{304, 348}};
	static int[][] _animation5 = {{383, 192},{367, 192},{361, 192},{344, 192},{322, 192},{300, 192},{287, 192},{271, 192},{168, 192}};
	/**
	 * Thirty-two hand slots on y = 340, stepping 20 pixels from x = 320 to x = 940. Cards overlap
	 * because the step is narrower than cardWidth (35).
	 */
	static int[][] _gameCardsPos = {{320, 340}, {340, 340}, {360, 340},{380, 340}, {400, 340}, {420, 340}, {440, 340},{460, 340}, {480, 340}, {500, 340}, {520, 340}, {540, 340},
							{560, 340}, {580, 340}, {600, 340}, {620, 340}, {640, 340}, {660, 340}, {680, 340}, {700, 340}, {720, 340}, {740, 340}, {760, 340}, {780, 340},
							{800, 340}, {820, 340}, {840, 340}, {860, 340}, {880, 340}, {900, 340}, {920, 340}, {940, 340}};
	/**
	 * Twenty-one slots on y = 122, stepping 40 pixels from x = 143 to x = 943.
	 */
	static int[][] _winnerCardsPos = {{143, 122}, {183, 122}, {223, 122},{263, 122}, {303, 122}, {343, 122},{383, 122}, {423, 122}, {463, 122}, {503, 122}, {543, 122},
										{583, 122}, {623, 122}, {663, 122}, {703, 122}, {743, 122}, {783, 122}, {823, 122}, {863, 122},{903, 122}, {943, 122}};
	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	static ArrayList<String> tournyChips = null;
	static boolean makeCardsRegUnclickable= false;
	/**
	 * Byte-typed, so any position kept here must stay within -128..127.
	 */
	static byte clickedNo = 0;
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;
	boolean groupsFull = false;
	/**
	 * -1 means no card is currently held for a move.
	 */
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	static String tempCardName = "";
	
	SelectCards selCard = null;
	ImageIcon imgBlankCard = Utils.getIcon("images/RummyTournament/cards/---.png");
	ImageIcon imgBlankCardForDealer = Utils
			.getIcon("images/RummyTournament/cards/--.png");
	ImageIcon wheelTimer = Utils.getIcon("images/RummyTournament/timer.png");
	ImageIcon resultWindow = Utils.getIcon("images/RummyTournament/resultWindow.png");
	ImageIcon winnerTrophy = Utils.getIcon("images/RummyTournament/winnerTrophy.png");
	ImageIcon waitImg = Utils.getIcon("images/RummyTournament/wait.png");
	protected JToolTip jtt = null;
	ImageIcon[] imgAnimation0;
	ImageIcon[] imgAnimation1;
	ImageIcon[] imgAnimation2;
	ImageIcon[] imgAnimation3;
	ImageIcon[] imgAnimation4;
	ImageIcon[] imgAnimation5;
	/**
	 * The six animation frame sets are declared separately and also as one two-dimensional array.
	 * Any code filling them must keep the two views consistent.
	 */
	ImageIcon[][] imgAnimation;
	
	
	// Parameters required for Cards Animation
	static long startTime = 0;

	// PARAMETERS FOR CHIPS UPDATION
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	
	// for highlighting the card under the mouse
	int selectedMouseHover = -1;

	
	private static int _gid, _grid;
	private static int _tournyid = -1;
	private static int _tid = -1;
	/**
	 * Static seat index, with -1 meaning not seated. getDispPos depends on it, and all instances
	 * share it.
	 */
	private static int _pos = -1;
	private String _declareString = "test";
	private String _validDeclarePlayer = "";
	private int _validDeclarer = -1;
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	/**
	 * _nextMovePos starts at -2 rather than -1, so its initial state is distinct from the -1 used
	 * by the other position fields.
	 */
	private static int _nextMovePos = -2, _winnerPos = -1;
	private static int _nextMoves;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;

}
