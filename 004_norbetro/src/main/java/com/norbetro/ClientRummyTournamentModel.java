package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolTip;

import org.apache.log4j.Logger;
import com.telmetro.util.MailCommon;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Vector;
import com.telmetro.util.Rng;
import java.util.BitSet;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import com.norbetro.actions.RummyTournamentResultAction;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import com.norbetro.actions.Action;
import com.norbetro.actions.RummyTournamentPlayAction;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import javax.swing.JComponent;
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;
import com.norbetro.actions.BettingAction;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Frame;
import java.awt.event.KeyEvent;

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
	int status=0;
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
	static volatile boolean flagResponseAwaited = false;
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
	
	static int USED_AS_JOKER = (1<<6);    //0100 0000
	static int USED_AS_TEMP_JOKER = (1<<7);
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
	static double newValueChips=0.0;
	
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
	private static int _lastMovePos=0;
	private static String _lastMoveStr;

    public ClientRummyTournamentModel() {

    }

    /**
     * Details for one tournament table. The id stays -1 and _valid stays false until a caller sets
     * them.
     */
    public class TableInfo
    {
        private int _tid = -1;
        private int _maxPlayers = 0;
        private int _countCurrentPlayers = 0;
        private String _detailsCurrentPlayers;
        public boolean _valid = false;

        double points;


        public TableInfo()
        {
        }
        public int getTID() {
            return _tid;
        }
        public void setTID(int tid) {
            _tid = tid;
        }
        public double getPoints() {
            return points;
        }
        public void setPoints(double pts) {
            points = pts;
        }
        public int getMaxPlayers() {
            return _maxPlayers;
        }
        public void setMaxPlayers(int _maxPlayers) {
            this._maxPlayers = _maxPlayers;
        }
        public int getCountCurrentPlayers() {
            return _countCurrentPlayers;
        }
        public void setCountCurrentPlayers(int _countCurrentPlayers) {
            this._countCurrentPlayers = _countCurrentPlayers;
        }
        public String getDetailsCurrentPlayers() {
            return _detailsCurrentPlayers;
        }
        public void setDetailsCurrentPlayers(String _detailsCurrentPlayers)
        {
            this._detailsCurrentPlayers = _detailsCurrentPlayers;
        }
    }


    /**
     * Returns per-hand state to its starting values. Most of these fields are static and shared by
     * every instance, so this affects all open rooms. tournyChips must already be non-null.
     */
    private void initGame()
    {

        System.out.println("init game called....");
        _nextMovePos = -1;
        _winnerPos = -1;
        _nextMoves = 0;
        _lastMovePos = -1;
        _lastMoveStr = "";
        penaltyAmt = 0;
        _dealerPos = -1;
        _rummyPlyrPos = -1;
        arrImageWinner = null;
        indexX = 0;
        indexCardCounter = 0;
        indexXPosition = 0;
        indexCardDisplay = 1;
        winnerImgIndex = 0;
        isGameOn = false;
        // The move timer restarts at counterMovesVal, which is 60.
        _counterMoves = counterMovesVal;
        playerActiveOnTable = 0;

        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        _selectedMove = -1;
        dispPenalString = "";
        flagCardFromDiscardPile = false;
        clickedNo = 0;
        isMultiSelect = false;
        // This list is never created in this class, so it may still be null here.
        if(arrMultiSelectedCardPosition != null){
            arrMultiSelectedCardPosition.clear();
        }



        isSorted = false;

        groupsFull = false;
        isCommiteDeclare = false;
        _declareString = "test";
        arrFixDealerCards = null;
        isCardsShown = 0;

        winnerImgIndex2 = 0;
        counterImgIndex2 = 0;
        isValidDeclare = false;
        _validDeclarePlayer = "";


        tournyChips.clear();
        listWinners = null;
        tourneyDetsViewed = false;
        arrValidInvalid = null;


        disProt = -1;
        _counterTimeBank = -1;
        TimeBankCount = 0;
    }



    /**
     * Maps a card name to its slot in imgCards. Any name containing "--" gives 52, the face-down
     * image, and that check comes first. "JO", "JO1" and "JO2" give 53 to 55, and anything else
     * goes to Card for an index that lines up with slots 0 to 51. A null name throws.
     */
    public int getIndexFromCardName(String name)
    {
        if(!name.contains("--"))
        {
            if(name.compareTo("JO") == 0)
                return 53;
            else
                if(name.compareTo("JO1") == 0)
                return 54;
            else
                    if(name.compareTo("JO2") == 0)
                return 55;


            Card cr = new Card(name);
            return cr.getIndex();
        }

        return 52;
    }


    /**
     * Inverse of the Card lookup for slots 0 to 51. The constructor builds the image file names
     * from this, so each file must be named after Card's toString.
     */
    public String getNameFromIndex(int index){

        Card cr = new Card(index);
        return cr.toString();
    }


    ImageIcon[] imgCards = null;


    public ClientRummyTournamentModel(CasinoModel pokerModel,
                                    RummyTournamentRoomSkin skin,
                                    ClientCasinoController owner,BottomPanel bottomPanel) {
        super(pokerModel);

        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
        PlayerModel[] playerModels = pokerModel.getPlayers();

        // players is sized from playerModels, so seat indexes match the model array one to one.
        playerModel = playerModels[0]; //setting current logged-in player always as the first user...

        players = new ClientPlayerController[ playerModels.length ];


        //use the player's gender if the server knows it
        char sex = ' ';

        // sex stays ' ' when the server has no gender. A value of 0 means 'F' and any other
        // non-negative value means 'M'. It is only used for empty seats.
        if(ServerProxy.getInstance()._gender >= 0)
        {
            sex = (ServerProxy.getInstance()._gender==0)?'F':'M';

        }

        for (int i=0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                players[i]=new ClientPlayerController(playerModels[i], skin, owner,i);
            }
            else {
                players[i] = new ClientPlayerController(skin, i, owner,sex);
            }
        }


        // Seat 0's chips come from the server's real-chip balance, and tot_amt_in_game starts from
        // that value.
        players[0].setPlayerChips(ServerProxy._real_chips);
        tot_amt_in_game = players[0].getPlayerChips();
        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);

        Toolkit toolkit = Toolkit.getDefaultToolkit();

        Dimension scrnsize = toolkit.getScreenSize();

        // These are static fields set from the whole screen size, so every room built after this
        // sees the same values.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w =  (double) scrnsize.width;
        double h =  (double) scrnsize.height;
        // Scale factors relative to a 1000x581 design layout. For example, 1920x1080 gives 1.92
        // and about 1.859. Every image size below is multiplied by these.
        maxWidth = w/1000.0;
        maxHeight = h/581.0;


        gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Rummy Tournament</td></tr><tr>" +
                "<td width='100%'>" +
                "Player Name : "+playerModel.getName()+" " +
                "</td>" +
                "</tr>" +

                "<tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div>" +
                "<p>&nbsp;</p>" +
                "<table border='1' width='100%' height='38'>" +
                "<tr>" +


                "<td width='5%' height='22'>Tournament NO.</td>" +
                "<td width='5%' height='22'>Round NO.</td>" +
                "<td width='10%' height='32'>Hand ID</td>" +
                "<td width='45%' height='32'>Hand Cards</td>" +
                "<td width='20%' height='32'>Penalty</td>" +
                "<td width='20%' height='32'>TotalPtsWon</td>";




        if(arrImage == null)
            arrImage = new ArrayList<ImageIcon>();
        // tournyChips is static and starts null. It has to exist before initGame below, because
        // initGame calls clear() on it without a null check.
        if(this.tournyChips == null)
            tournyChips = new ArrayList<String>();

        if(imgCards == null)
        {

            // Fixed layout of 56 slots: 0 to 51 are the regular cards in Card index order, 52 is
            // "--", and 53 to 55 are JO, JO1 and JO2. This must stay in step with
            // getIndexFromCardName.
            imgCards = new ImageIcon[56];
            for(int index = 0;index < 52;index++)
            {

                String nameCard = getNameFromIndex(index);
                ImageIcon cardImg = Utils.getIcon("images/RummyTournament/cards/"+nameCard+".png");
                // Cards are drawn 35x50 in design units. On a 1920x1080 screen that becomes 67x92
                // pixels (35*1.92 and 50*1.859, truncated).
                cardImg.setImage(Scalr.resize(cardImg, (int) (35.0*maxWidth), (int) (50.0*maxHeight), null));
                imgCards[index] = cardImg;
            }

            ImageIcon cardImg = Utils.getIcon("images/RummyTournament/cards/--.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (35.0*maxWidth), (int) (50.0*maxHeight), null));
            imgCards[52] = cardImg;

            cardImg = Utils.getIcon("images/RummyTournament/cards/JO.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (35.0*maxWidth), (int) (50.0*maxHeight), null));
            imgCards[53] = cardImg;

            cardImg = Utils.getIcon("images/RummyTournament/cards/JO1.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (35.0*maxWidth), (int) (50.0*maxHeight), null));
            imgCards[54] = cardImg;

            cardImg = Utils.getIcon("images/RummyTournament/cards/JO2.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (35.0*maxWidth), (int) (50.0*maxHeight), null));
            imgCards[55] = cardImg;
        }

        if(arrDealingOrder == null)
        {
            arrDealingOrder = new ArrayList<Integer>();
        }


        // isMaximized is never set true in this class, so this block runs on every construction.
        // It replaces the static tourneyInfo array and resets all static game state.
        if(!isMaximized)
        {
            tourneyInfo = new TourneyInfo[MAX_TABLES];
            for (int i = 0;i < MAX_TABLES ;i++ )	{
                tourneyInfo[i] = new TourneyInfo();
            }
            initGame();

            if(ServerProxy.getPlayerOnline())
            {
                // The server's card history is appended only when the player is online. Otherwise
                // gameHistTemp stays empty.
                gameHistTemp += ServerProxy.getHistCards();
            }
        }

        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        reportPane.setVisible(false);
        owner.add(reportPane);


        // winnerImg is static, so this block runs only while it is still null, normally once per
        // process. That is why the clock thread and startThreads are tied to it. A second room
        // reuses the running clock instead of starting another.
        if(winnerImg == null)
        {
            winnerImg = new ImageIcon[40];
            for (int i = 0; i < 40; i++) {
                winnerImg[i] =  Utils.getIcon("images/RummyTournament/Winner/000" + (i + 1) + ".png");
                winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int)(winnerImg[i].getIconWidth()*maxWidth*0.50), (int)(winnerImg[i].getIconHeight()*maxHeight*0.50), null));

            }
            //setting clock thread just once for room
            flagTimerRun = true;
            clockie = new ClockThread();
            // Guards against a non-positive move counter left by earlier state, so the clock
            // starts from the full 60.
            if(_counterMoves<=0)
                _counterMoves	= counterMovesVal;
            new Thread(clockie).start();

            startThreads();
        }

        if(imgAnimation0 == null)
        {

            imgAnimation0 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation0[i] =  Utils.getIcon("images/RummyTournament/Animation/0/" + i + ".png");
                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int)(imgAnimation0[i].getIconWidth()*maxWidth*0.50), (int)(imgAnimation0[i].getIconHeight()*maxHeight*0.50), null));
            }

        }
        if(imgAnimation1 == null)
        {

            imgAnimation1 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation1[i] =  Utils.getIcon("images/RummyTournament/Animation/1/" + i + ".png");
                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int)(imgAnimation1[i].getIconWidth()*maxWidth*0.50), (int)(imgAnimation1[i].getIconHeight()*maxHeight*0.50), null));
            }

        }
        if(imgAnimation2 == null)
        {

            imgAnimation2 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation2[i] =  Utils.getIcon("images/RummyTournament/Animation/2/" + i + ".png");
                imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int)(imgAnimation2[i].getIconWidth()*maxWidth*0.50), (int)(imgAnimation2[i].getIconHeight()*maxHeight*0.50), null));
            }

        }
        if(imgAnimation3 == null)
        {

            imgAnimation3 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation3[i] =  Utils.getIcon("images/RummyTournament/Animation/3/" + i + ".png");
                imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int)(imgAnimation3[i].getIconWidth()*maxWidth*0.50), (int)(imgAnimation3[i].getIconHeight()*maxHeight*0.50), null));
            }

        }
        if(imgAnimation4 == null)
        {

            imgAnimation4 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation4[i] =  Utils.getIcon("images/RummyTournament/Animation/4/" + i + ".png");
                imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int)(imgAnimation4[i].getIconWidth()*maxWidth*0.50), (int)(imgAnimation4[i].getIconHeight()*maxHeight*0.50), null));
            }

        }
        if(imgAnimation5 == null)
        {

            imgAnimation5 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation5[i] =  Utils.getIcon("images/RummyTournament/Animation/5/" + i + ".png");
                imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int)(imgAnimation5[i].getIconWidth()*maxWidth*0.50), (int)(imgAnimation5[i].getIconHeight()*maxHeight*0.50), null));
            }

        }
        // Indexed as [animation][frame]: 6 animations, each with frames 0 to 9 loaded from folders
        // 0 to 5 above.
        imgAnimation = new ImageIcon[6][10];
        imgAnimation[0] = imgAnimation0;
        imgAnimation[1] = imgAnimation1;
        imgAnimation[2] = imgAnimation2;
        imgAnimation[3] = imgAnimation3;
        imgAnimation[4] = imgAnimation4;
        imgAnimation[5] = imgAnimation5;
        // posUsed is static, so building any room clears the seat-usage flags for all rooms.
        posUsed = new boolean[16];
        for(int ii1=0;ii1<16;ii1++){
            posUsed[ii1] = false;
        }
        // _isPlayer is reset only on the first creation of the static avatars array, not on later
        // rooms.
        if(avatars == null)
        {
            avatars = new ImageIcon[6];
            _isPlayer = 0;
        }
        if(closedCards == null)
        {
            closedCards = new ImageIcon[6];
        }

        setMaxAll();


        // Marks the construction time as the last details request, so a throttle based on this
        // time counts from now.
        lastTimeDetsReq = System.currentTimeMillis();




        // Game state is reset before tryExit so that static fields shared across instances do not
        // carry into the next table.
        owner.leavetable.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                initGame();
                owner.tryExit();
            }

        });

        owner.clientRoom.toFront();
        owner.repaint();

    }


    /**
     * The mail is sent on its own thread so the UI does not wait. The catch only covers creating
     * and starting the thread, and errors inside run() are not caught here. Empty text sends
     * nothing, and null text throws inside the thread. The repaint happens straight away and does
     * not wait for the mail.
     */
    private void sendMail(String text)
    {
        try
        {
            new Thread()
            {
                @Override
                public void run()
                {
                    if(!text.isEmpty())
                    {
                        MailCommon.sendMail("Mail from Rummy Tournament Table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName(), text);
                    }
                }
            }.start();
        }catch(Exception e1)
        {
        }
        classrepaint();
    }

    public void classrepaint()
    {
        owner.repaint();
    }
    static long _lastMoveSentTime = -1;
    static int fixDealerProcess;
    static ArrayList<ImageIcon> arrFixDealerCards = null;
    static String playingCards = "";
    static boolean flagCardFromDiscardPile = false;
    static String cardNewlyAdded = null;
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;
    static int playerWinAmtAdded = 0;
    static String dispPenalString = "";
    public static final int MAX_TABLES = 10;
    private static boolean[] posUsed = null;

    private static int playerActiveOnTable = 0;
    HashMap<Integer,Integer> playerStatusVal = new HashMap<Integer,Integer>();
    double totalBetAmt = 0;
    private GameHistory gm;
    private boolean isPopUp = false;

    private Chip[][] _chipsPot = new Chip[6][];
    private static int _potsCount = 1;
    static double penaltyAmt = 0;
    static ImageIcon _rummyCard = null;
    private static int _counterMoves = -1;

    static boolean isGameOn = false;
    static boolean showTag = false;

    int winnerImgIndex = 0;
    int counterImgIndex = 0;

    int winnerImgIndex2 = 0;
    int counterImgIndex2 = 0;

    static  int isCardsShown = 0;

    static boolean is13Cards = false;
    static boolean is14Cards = false;

    static int cardIndex = 0;

    static ImageIcon[] winnerImg = null;

    int counterRollOver = 0;

    Vector prevWinnerPos = new Vector();

    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;

    private static volatile boolean flagTimerRun = false;
    private static volatile ClockThread clockie = null;

    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;

    /**
     * The move codes are distinct powers of two, apart from INVALID at 0. Several can be OR-ed
     * into one mask and tested with &. A new code must use an unused bit.
     */
    public static final int move_RUMMY_INVALID = 0;
    public static final int move_RUMMY_FOLD = 1;
    public static final int move_RUMMY_NEWCARD = 2;
    public static final int move_RUMMY_DISCARD = 4;
    public static final int move_RUMMY_DECLARE = 8;
    public static final int move_RUMMY_REJOIN = 16;
    public static final int move_RUMMY_LEFT = 32;
    public static final int move_RUMMY_JOIN = 64;
    public static final int move_RUMMY_DECLARE_LOSER = 128;
    public static final int move_RUMMY_REGISTER = 256;
    public static final int move_RUMMY_DEREGISTER = 512;
    public static final int move_RUMMY_TOURNYDETS = 1024;
    public static final int move_RUMMY_BOTREGISTER = 2048;


    int oldHandId = -1;

    static boolean initalized = false;
    static boolean clockFlag = true;

    static int[] arrValidInvalid = null;

    ArrayList<Integer> arrJokerCardPosition;
    int[] rummyJokers;
    int discardCardNo = -1;

    private static Bot[] botsArr;
	private static int botCount = 0;
	static ExecutorService executor=null;


	
    // records the cards of the player who left in the history and resets the per-game state
	@Override
	public void clearWaitingList()
	{
    	// Each "|" group of the declare string holds "`"-separated card names, and each name
    	// becomes an img tag for images/historyCards/<name>.png. This must run before arrImage is
    	// cleared below.
    	String[] tempImg3=null;
    	String temp =getDeclareString(arrImage);
    	
	    String cardsPlyr="";
	    if(temp.contains("|")){
	    	String[] tempImg2 = temp.split("\\|");
	    	 for(int m=0;m<tempImg2.length;m++){
	    		 tempImg3 = tempImg2[m].split("\\`");
	    		 for(int n=0;n<tempImg3.length;n++){
	    			    cardsPlyr = cardsPlyr +"<img src="+ Utils.class.getResource("images/historyCards/"+tempImg3[n]+".png")+ " width='30' height='30' alt='card'>";
	    		 }
	    	 }
	    	
	    }
	    else{
	    	 tempImg3 = temp.split("\\`");
	    	 for(int m=0;m<tempImg3.length;m++){
	    		    cardsPlyr = cardsPlyr +"<img src="+ Utils.class.getResource("images/historyCards/"+tempImg3[m]+".png")+ " width='30' height='30' alt='card'>";
	    	 }
	    }
	    
	    // A history row is added only when the server's round is behind gameNo. The pre-increment
	    // then advances gameNo, and setPlayerRound stores that new value.
	    if(ServerProxy.getPlayerRound()<gameNo)
	    {
	    	// This reads _tournyid before it is reset to -1 further down, so the row shows the id
	    	// plus one.
	    	String tempCards = "<tr><td width='5%' height='69'>"+(_tournyid+1)+"</td>"+"<td width='5%' height='69'>"+(++gameNo)+"</td>"
	    			+"<td width='10%' height='1'>"+"Left"+"</td>"
	    			+"<td width='45%' height='1'>"+cardsPlyr+"&nbsp;</td>"+"<td width='20%' height='1'>"+"Left"+"&nbsp;</td>"
	    			+"<td width='20%' height='1'>"+"Left"+"&nbsp;</td>"+"</tr>";
	 
	    	
	    	
      ServerProxy.setPlayerRound(gameNo);
	    ServerProxy.setHistCards(tempCards);
	    }
	    _playerCount = -1;
		_playerDetails = null;
		bottomPanel.currentBet = 0.0;
		flagResponseAwaited = false;
		
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		flagTimerRun = false;
		clockie = null;
		_isPlayer = 0;
		_tableOpen = false;
		avatars = null;
		_pos = -1;
		_dealerPos = -1;
		_rummyPlyrPos =-1; 
		// arrImage, tournyChips and executor must be non-null here, or these calls throw
		// NullPointerException.
		arrImage.clear();
		tournyChips.clear();
		_selectedMove = -1;
		flagPlayerKickedOut = false;
		playingCards = "";
		playerActiveOnTable = 0;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		isSorted=false;
		SoundManager.loopTest();
		clickedNo=0;
		winnerImg = null;
		imgCards=null;
		 playerWinAmtAdded = 0;
		 tourneyIdRegistered=-1;
		 tourneyOpened=0;
		 _tournyid=-1;
		 listWinners=null;
		 tourneyDetsViewed= false;
		 
		 keepRunningThreads = false;
		 // The static executor is shut down on every reset, so later tasks need a new executor to
		 // be assigned.
		 executor.shutdown();
       

	}
	/**
	 * Computer player that finds runs and melds in potentialDiscards and picks a card to discard.
	 * setJokerCard must be called first, because that creates the BitSets used by the run helpers.
	 */
	private class Bot
    {
        int id;
        String name;
        String[] melds;
        int meldCount;
        String[] potentialDiscards;
        int totalDiscards;
        int randomIndexPotDis;
        int numTimesCardsTaken;
        boolean firstRunFound = false;
        boolean secRunFound = false;
        String selType;
        Card rummyJoker;
        BitSet bitsetJoker;
        BitSet bitsetPlyrCards;
        String globalJokerTracker="";
        int[] removedCardsDupli = new int [6];
    	int indexDupli = 0;
    	int[] playerStatus =null;
    	String[] indicesCardsInRun;
        Bot(String name){
            this.id = getNextId();
            this.name = name;
            this.melds = new String[4];
            this.meldCount=0;
            randomIndexPotDis = 0;
            // Entries start as null, so all 13 must be filled before findMelds, which calls
            // isEmpty and compareToIgnoreCase on each one.
            this.potentialDiscards = new String[13];
            this.numTimesCardsTaken = 0;
            // This is indexed by card index, so every index passed to helperMethod2 must be below
            // 200.
            playerStatus = new int[200];
            indicesCardsInRun = new String[13];
            for(int i=0;i<13;i++)
            	indicesCardsInRun[i] ="";
         }
        Bot(){
            this.id = getNextId();
            this.name ="";
            this.melds = new String[4];
            this.meldCount=0;
            this.randomIndexPotDis = 0;
            potentialDiscards = new String[13];
            this.numTimesCardsTaken = 0;
            playerStatus = new int[200];
            indicesCardsInRun = new String[13];
            for(int i=0;i<13;i++)
            	indicesCardsInRun[i] ="";
         }
        public void setJokerCard(Card crd){
        	this.rummyJoker = crd;
        	bitsetJoker = new BitSet();
        	bitsetPlyrCards = new BitSet();
        }
        public String getSelType(){
        	return selType;
        }
        public int getTotalDiscards()
        {
        	return totalDiscards;
        }
        public int getNextMove(String cards, int nextMoves, String discard, String  joker){
        	return 1;
        }
        boolean doWeWantDiscardCard(String discard, String joker){
        	
    		//find the rank and suit of the discard and of the main joker
    		Card crd = new Card(discard);
    		Card jokCrd = new Card(joker);
    		int countSameRank=0;
    		// A discard is wanted if it has the joker's rank, if its index is 161 or more, if its
    		// index is one away from a held card, or if three or more held cards share its rank.
    		if(crd.getRank() == jokCrd.getRank())
    			return true;
    		else if(crd.getIndex()>= 161)
    			return true;
    		else
    		{
    			int index = crd.getIndex();
    			for(int m=0;m<potentialDiscards.length;m++){
    				Card temp = new Card(potentialDiscards[m]);
    				int index2 = temp.getIndex();
    				int diff = (index > index2)? (index - index2): (index2 - index);
    				if(crd.getRank() == temp.getRank())
    					countSameRank++;
    				if(diff == 1)
    					return true;
    			}
    			if(countSameRank>=3)
    				return true;
    			else
    				return false;
    		}
    		
    		
        }
        public void replaceCard(String crdNew){
        	
        	boolean toreplace = false;
        	for(int m=0; m< potentialDiscards.length; m++){
        		if(potentialDiscards[m].isEmpty()){
        			toreplace = true;
        		}
        	}
        	if(toreplace)
        	{
        		String[] newCards = new String[potentialDiscards.length];
        		for(int m=0; m< potentialDiscards.length; m++){
        			if(potentialDiscards[m].isEmpty() == false)
        				newCards[m] = potentialDiscards[m];
        			else
        				newCards[m] = crdNew;

        		}
        		potentialDiscards = newCards;
        	}
        	else
        	{
        	//copy the discards into a larger array with the new card at the end
        		String[] newCards = new String[potentialDiscards.length+1];
        		for(int m=0; m< potentialDiscards.length; m++){
        			newCards[m] = potentialDiscards[m];
        		}
        		newCards[potentialDiscards.length] = crdNew;
        		potentialDiscards = newCards;
   
        	}
        }
        
        boolean findMelds(Card rummyJoker)
        {
        	boolean toDeclare = false;
        	System.out.println("findmelds : "+potentialDiscards);
        	//find rank and suit of each card
        	Card[] crds = new Card[potentialDiscards.length];
        	for(int i=0; i< crds.length; i ++){
        		crds[i] = new Card(potentialDiscards[i]);
        	}
        	// With fewer than 3 cards left no new meld can form, so the bot declares only when the
        	// stored melds cover exactly 13 cards.
        	if(potentialDiscards.length < 3)
        	{
        		//less than 3 cards. no use going below. melds count check if 13. if yes - declare is true else false
        		System.out.println("no use going below. check the melded cards now");     
                int count =0;
                for(int m=0; m< meldCount; m ++){
                	count+= (melds[m].split("\\`")).length;
                }
        		if(count == 13)
        		{
        			//declare
        			return true;
        		}
        		else
        			return false;
        	}
        	 checkValidCards213( crds, rummyJoker);
        	 //update the potentialdiscards array by removing the cards which are part of meld
        	 
        	 for(int i=0;i< meldCount; i++){
        		 String[] tokens = melds[i].split("\\`");
        		 for(int m=0;m< tokens.length ; m++){
        			 for(int k=0;k< potentialDiscards.length; k++){
        				 if(potentialDiscards[k].compareToIgnoreCase(tokens[m])==0)
        				 {
        					 potentialDiscards[k]="";
        					 break;
        				 }
        			 }
        		 }
        	 }
        	totalDiscards = 0;
        	 // This shifts each non-empty entry left into the first blank slot and counts entries
        	 // as they are kept. The scan stops once no non-empty entry remains to the right.
        	 for(int k=0;k<potentialDiscards.length-1; k++){
        		 if(potentialDiscards[k].isEmpty()){
        			 int m=k+1;
        			 while(m < potentialDiscards.length){
        				 if(potentialDiscards[m].isEmpty() == false)
        					 break;
        				 m++;
        			 }
        			 if(m==potentialDiscards.length)
        				 break;
        			
        			 potentialDiscards[k]= potentialDiscards[m];
        			 potentialDiscards[m]="";
        			 totalDiscards++;
        		 }
        		 else
        		 {
        			 totalDiscards++;
        		 }
        	 }
        	 //discard random cards if cards remaining are more than 1
        	 if(totalDiscards >0)
        	 {
        		 if(totalDiscards >1)
        		 {
        			 //determine random number from 0 to totalDiscards to choose a card from the potential discards
        			 randomIndexPotDis = Rng.nextIntLessThan(totalDiscards);
        			
        		 }
        		 else
        		 {
        			 //totalDiscards = 1 : declare
        			 randomIndexPotDis = 0;
        			 toDeclare = true;
        		 }
        	 }
        	 else
        	 {
        		 randomIndexPotDis = 0;
    			 toDeclare = true;
        	 }
        	 
        	 return toDeclare;
        }
        int[] helperMethod2(int[] cards, int num, int jokersRummy, int totalJokers, int[] jokers){
    	
        	// Sorting lets a run be found as cards whose indices rise by exactly 1.
        	int jokersUsed = 0;
        	//sort the cards
        		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
					 for(int index = 0;index < num; index++){
						  cardsArr.add(cards[index]);				  
					 }
					 Collections.sort(cardsArr);
					System.out.println("from helper 2 : ");
					int[] cardTwo = new int [num];
					for(int i=0;i<num; i++){
						cardTwo[i] = cardsArr.get(i);
						System.out.print("-"+cardTwo[i]);
					}
        	
        	int aceCount=0;
        	for(int i=0;i<num; i++){
        	        	if(cardTwo[i]%13==12)
        	        		aceCount++;
        	}	
        	int index = 0;
        	boolean keepRunning = true;
        	int countSimulCards = 1;
        	int[] countCardsInRun = new int[13];
        	while(index < num-1){
        		// Cards already flagged as part of a pure run are skipped, so no card is counted
        		// in two runs.
        		if(isThisCardUsedInPureRun(cardTwo[index])){
        			index +=1;
					continue;
        		}
        		else if(isThisCardUsedInPureRun(cardTwo[index+1])){
        			index = index+1;
					continue;
        		}
        		if((cardTwo[index]+1== cardTwo[index+1])){
        			//card is in sequence
        			//keep travelling
        			System.out.println("the2 cards are in sequence");
        			System.out.println(cardTwo[index]+" at "+index);
            		int tempIndex = cardTwo[index];
        			String str= ""+tempIndex+"`"+(tempIndex+1);
        			countSimulCards = 2;
            		while(((index + countSimulCards) < num) &&  ((tempIndex + countSimulCards) == cardTwo[index+countSimulCards]) 
            				&& (isThisCardUsedInPureRun(cardTwo[index+countSimulCards])==false)){
    
                			str += "`"+(tempIndex + countSimulCards);
                			countSimulCards++;
            		}
            			// A run needs at least 3 consecutive cards; a pair only moves the scan on
            			// by one.
            			if(countSimulCards > 2 )
            			{
            				String[] tokis =  str.split("\\`");
            	        	for (int m=0;m< tokis.length;m++){
            	        		//checkifcardisjoker and update jokersused
            	        		tempIndex = Integer.parseInt(tokis[m]);
            	        		// Each joker in the run uses up one of the jokers still available,
            	        		// is recorded in globalJokerTracker with a "'" after it, and is
            	        		// cleared from bitsetJoker.
            	        		if(isThisCardJoker(tempIndex, totalJokers - jokersUsed, jokers)> 0){
            	        			jokersUsed++;
            	        			String temp = globalJokerTracker;
            	        			globalJokerTracker = temp + tempIndex+"'";
            	        			bitsetJoker.clear(tempIndex);
            	        		   	 
            	        		}
            	        		
            				}
            	        	
            	        	// Slots are indexed by run length minus 2, so a 3-card run counts in
            	        	// slot 1.
            	        	countCardsInRun[countSimulCards-2]++;
            	        	
            	        	// The format is "<count>'<run>|<run>...". For example, run 5`6`7 gives
            	        	// "1'5`6`7", and a later 9`10`11 makes it "2'5`6`7|9`10`11". Splitting
            	        	// on "'" works because runs are joined only with "`".
            	        	if(indicesCardsInRun[countSimulCards-2].isEmpty())
            	        		indicesCardsInRun[countSimulCards-2] = 1+"'"+str;
            	        	else
            	        	{
            	        		//if there are already some indices, add an OR and then the nxt combination
            	        		String tokens[]= indicesCardsInRun[countSimulCards-2].split("\\'");
            	        		int countTokens = Integer.parseInt(tokens[0]);
            	        		countTokens++;
            	        		indicesCardsInRun[countSimulCards-2] = countTokens+"'"+tokens[1]+"|"+str;
            				}

            	        	String[] toks = str.split("\\`");
            	        	for(int i=0; i< toks.length; i++){
            	        		int tempI = Integer.parseInt(toks[i]);
            	        		playerStatus[tempI] = playerStatus[tempI] | USED_PURE_RUN;
            	        	}

            				// This jumps past the whole run, so the next scan starts on the first
            				// card that has not been looked at yet.
            				index = index+countSimulCards;
            				//to avoid resorting the array, index = next index to be considered which was not traversed wile enumerating using heystack
            				melds[meldCount++] = str;
            				// Doubling gives each run its own bit (8, 16, 32 and so on). Because
            				// the field is static and is not reset in clearWaitingList, the bit
            				// keeps growing across bots and games.
            				USED_PURE_RUN*=2;
            				
            			
            			}
            			else
            			{
            				index = index+1;
            			}
            			
        		}
        		else
        		{
        			 index = index+1;
        			 continue;
           				 
        		}//close the else part
        		 
        	}//end of while everything is checked
			// Slot 12 is overwritten with the joker count, so it never holds a run count.
			countCardsInRun[12] = jokersUsed;
			
			return countCardsInRun;
        }
       
        /**
         * This returns how many cards are missing between two sorted indices if the jokers in
         * bitsetJoker can fill the gap, and -1 otherwise. For example, 4 and 7 are missing 2 cards
         * and need 2 jokers. Equal indices return 0.
         */
        int checkIfPartOfRun(int index1,int index2,String str){
        	
        	int diff = index2 - index1;
        	diff -=1;
        	if(diff <=bitsetJoker.cardinality() ){
        		if(diff==-1)
        			diff =0;
        		return diff;
        	}
		else
			return -1;
        }
		
		/**
		 * Looks for runs of at least minLimit cards among the first num cards, filling gaps from
		 * bitsetJoker. Every run found becomes a candidate, and only the one scoring highest with
		 * computePoints2 is recorded. The result counts recorded runs by length minus 2, and slot
		 * 12 holds jokersUsed.
		 */
		int[] helperMethod4(int cards[],int num,int jokersRummy,int totalJokers,int jokers[],int jokersUsed,int minLimit) // checks for runs
		{
			ArrayList<Integer> cardsArr= new ArrayList<Integer>();
			for(int index=0;index<num;index++)
			{
				cardsArr.add(cards[index]);
			}
			
			// Sorting puts consecutive card values next to each other, so the scan only has to
			// compare neighbours.
			Collections.sort(cardsArr);
			System.out.println("from helper 4 :  looking for min length of runs : "+minLimit);
			int cardTwo[] = new int[num];
			for(int i=0;i<num;i++)
			{
				cardTwo[i]=cardsArr.get(i);
				System.out.print("-"+cardTwo[i]);
			}

			int aceCount=0;
			for(int i=0;i<num;i++)
			{
				if(cardTwo[i]%13 == 12)
					aceCount++;
			}

			int cnt;
			int index=0;

			cnt=1;
			boolean check=true; 
			int diffv=0;  // returns difference between 2 values

			int resVal=0;	// is joker or not + assigned to jokers;
			
			// Candidate runs as backtick-separated card values, natural cards first and then
			// jokers. It holds up to 10; an eleventh would throw ArrayIndexOutOfBoundsException.
			String prevRunsFound[] = new String[10]; //stores runs in string format
			int runsAlreadyFound=0;		//number of runs found till now
			
			// Indexed by run length minus 2, so a run of 3 counts in slot 1. Slot 12 is
			// overwritten with jokersUsed before returning.
			int countCardsInRun[] = new int[13];
			
			outer:while(check)
			{
				// Each step reads cardTwo[index+1], so the scan stops one card before the end.
				if(index >= num-1)
				{
					check=false;
					break;
				}
					
				System.out.println("checking card : "+cardTwo[index]+", num of jokers : "+bitsetJoker.cardinality());
				//skip cards that are already used in a pure run
				if(isThisCardUsedInPureRun(cardTwo[index]))//if this card is being used for making a pure run above then skip it
				{
					index++;
					continue;
				}
				else if(isThisCardUsedInPureRun(cardTwo[index+1]))//if next card is being used for making a pure run above then skip this card.
				{
					index++;
					continue;
				}
					
				// checkIfPartOfRun gives -1 when the two cards cannot share a run. Otherwise diffv
				// is the gap that jokers have to fill.
				if((diffv=checkIfPartOfRun(cardTwo[index],cardTwo[index+1],""))!=-1)//if present in a sequence.. "" because it is not for ace.. for 1,2,3
				{
					// The joker count starts over for every candidate run.
					jokersUsed=0;
					System.out.println("the4 cards are in sequence");
					System.out.println(cardTwo[index]+" at "+index);
					String str="";
					String gjt="";
					// A result of 2 means the card is used as a joker: it goes into gjt and leaves
					// the pool. A result of 0 means it counts as a natural card in str. Any other
					// value adds the card to neither.
					resVal =isThisCardJoker(cardTwo[index], totalJokers-jokersUsed,jokers);
					
					if(resVal == 2)
					{
						gjt += cardTwo[index];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[index]);
					}
					else if(resVal == 0)
					{
						str += cardTwo[index];
					}				
					
					resVal = isThisCardJoker(cardTwo[index+1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+= "`"+cardTwo[index+1];
						}
						else{
							gjt+= cardTwo[index+1];
						}
						jokersUsed++;
						bitsetJoker.clear(cardTwo[index+1]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[index+1];
						}
						else{
							str+= cardTwo[index+1];
						}
					}
					System.out.println("index : "+index+", cnt : "+cnt+", num : "+num+", diffv : "+diffv+", bitset: "+bitsetJoker.cardinality());
					// The pair is at the end of the hand, so the run can only be padded. With
					// minLimit 4, the two cards plus 2 jokers make 4.
					if(index+cnt+1 >= num && diffv<=1	&& bitsetJoker.cardinality() >=minLimit-2) //minLimit-2 jokers fill up the run
					{
						for(int x=0;x<minLimit-2;x++)
						{
							int firstJoker = getFirstAvailJoker();
							if(firstJoker==-1)
							{
								index++;
							}
							else if(!gjt.isEmpty()){
								gjt += "`"+firstJoker;
							}
							else{
							gjt = ""+firstJoker;
							}
						}	
					}
					else
					if(diffv>0) //diffv can be more than 1
					{
						//adds jokers equal to the difference of card values.
						while(diffv>0)
						{
							diffv--;
							int firstJoker = getFirstAvailJoker();
							if(firstJoker==-1)
							{
								index++;
								continue;
							}
							if(!gjt.isEmpty()){
								gjt += "`"+firstJoker;
							}
							else{
							gjt = ""+firstJoker;
							}
						}
					}		
					
					System.out.println("str after 1step : "+str+", gjt : "+gjt);
					cnt=1;
					boolean runHard=true;
					while(runHard)
					{
						// Extension stops at the end of the hand, at a break in sequence, or at a
						// card reserved for a pure run. gjt is passed so the check can count the
						// jokers already placed.
						if(index+cnt+1 >= num || (diffv=checkIfPartOfRun(cardTwo[index+cnt], cardTwo[index+cnt+1], gjt))==-1 || isThisCardUsedInPureRun(cardTwo[index+cnt]) || isThisCardUsedInPureRun(cardTwo[index+cnt+1]))
						{
							runHard=false;
							break;
						}																

							++cnt;
							resVal = isThisCardJoker(cardTwo[index+cnt], totalJokers-jokersUsed, jokers);
							if(resVal == 2)
							{
								jokersUsed++;
								if(!gjt.isEmpty()){
								gjt += "`"+cardTwo[index+cnt];
								}
								else{
									gjt+= cardTwo[index+cnt];
								}
								bitsetJoker.clear(cardTwo[index+cnt]);
							}
							else if(resVal == 0)
							{
								if(!str.isEmpty()){
								str +=  "`"+cardTwo[index+cnt];
							}
							else{
								str+= cardTwo[index+cnt];
							}
							}
							
							if(diffv >0)
							{
								while(diffv >0)
								{
									diffv--;
									int firstJoker = getFirstAvailJoker();
									if(firstJoker == -1)
									{
										index++;
										continue;
									}
									else
									{
										if(!gjt.isEmpty()){
											gjt+="`"+firstJoker;
										}
										else{
											gjt+=firstJoker;
										}
									}
								}
							}
					}
					System.out.println("str : "+str+" , gjt : "+gjt);
					// Jokers are appended after the natural cards, so the split below counts the
					// whole run.
					if(!gjt.isEmpty())
					{
						str+="`"+gjt;
					}
					
					String cards2[]=str.split("\\`");
					// The candidate is kept once natural cards plus jokers reach minLimit.
					if(cards2.length>=minLimit)
					{
						prevRunsFound[runsAlreadyFound++]=str;
						if(!gjt.isEmpty())//if jokers were used
						{
							String gjtokens[]=gjt.split("\\`");
							for(int abc=0;abc<gjtokens.length;abc++)
							{
								int gjint=Integer.parseInt(gjtokens[abc]);
								// The jokers go back into the pool because this is only a
								// candidate; the chosen run clears them again below. If the bit is
								// already set, the copy is stored 52 higher, one slot per deck.
								if(bitsetJoker.get(gjint))
								{	
									bitsetJoker.set(gjint+52);
								}
								else
									bitsetJoker.set(gjint);
								
								//cards of the first three decks: clear the temp joker flag
								if(gjint<156)
								{
									// Cards of the first three decks are folded into 0..51 to
									// index playerStatus.
									while(gjint >=52)
										gjint-=52;
									if((playerStatus[gjint] & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER)//remove Temp too..bcoz.no meld as this card is already used actual jokers
									{
										playerStatus[gjint]-=USED_AS_TEMP_JOKER;
									}
								}								
							}
						}
						
						index++;
						continue outer;
					}
					else
					{
						// A card of rank 0 is never padded with a joker here.
						if(cardTwo[index]%13 == 0)
						{
							//no joker is added here
						}
						else if(bitsetJoker.cardinality() >0 && cards2.length == minLimit-1)
						{
							int firstJoker = getFirstAvailJoker();
							if(firstJoker==-1)
							{
								index++;
								continue outer;
							}
							else
							{
								//use whatever is already present in str and add a joker from the bitset
								str+= "`"+firstJoker;
								if(!gjt.isEmpty()){
									gjt+= "`"+firstJoker;
								}
								else{
									gjt =""+firstJoker;
								}
								
								prevRunsFound[runsAlreadyFound++]=str;
								if(!gjt.isEmpty())//if jokers were used
								{
									String gjtokens[]=gjt.split("\\`");
									for(int abc=0;abc<gjtokens.length;abc++)
									{
										int gjint=Integer.parseInt(gjtokens[abc]);
										if(bitsetJoker.get(gjint))
										{	
											bitsetJoker.set(gjint+52);
										}
										else
											bitsetJoker.set(gjint);
										
										//cards of the first three decks: clear the temp joker flag
										if(gjint<156)
										{
											while(gjint >=52)
												gjint-=52;
											if((playerStatus[gjint] & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER)//remove Temp too..bcoz.no meld as this card is already used actual jokers
											{
												playerStatus[gjint]-=USED_AS_TEMP_JOKER;
											}
										}								
									}
								}
								
								index++;
								continue outer;
							}
						}
					}
					if(!gjt.isEmpty())//if jokers were used
					{
						String gjtokens[]=gjt.split("\\`");
						for(int abc=0;abc<gjtokens.length;abc++)
						{
							int gjint=Integer.parseInt(gjtokens[abc]);
							if(bitsetJoker.get(gjint))
							{	
								bitsetJoker.set(gjint+52);
							}
							else
								bitsetJoker.set(gjint);
							
							//cards of the first three decks: clear the temp joker flag
							if(gjint<156)
							{
								if(gjint>=52)
									gjint-=52;
								if((playerStatus[gjint] & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER)//remove Temp too..bcoz.no meld as this card is already used actual jokers
								{
									playerStatus[gjint]-=USED_AS_TEMP_JOKER;
								}
							}								
						}
					}
					// Skip past the cards that the extension loop consumed.
					index+=cnt;
				}
				else//not part of a run, check the next card
				{
					index++;
					continue;
				}
			}
			
			//last 3 runs
			if(bitsetJoker.cardinality()>0 && minLimit==4)
			{
				//run 1 - using ace with two and three
				if(cardTwo[num-1]%13==12 && bitsetJoker.cardinality()>=1 && cardTwo[0]%13==1 && cardTwo[1]%13==2 && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]))
				{
					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
					String str="";
					String gjt="";
					resVal=isThisCardJoker(cardTwo[num-1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						gjt+=cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					}
					else if(resVal == 0)
					{
						str+=cardTwo[num-1];
					}			
					resVal=isThisCardJoker(cardTwo[0], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[0];
						}
						else{
							gjt=""+cardTwo[0];
						}
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty())
						{
						str+= "`"+cardTwo[0];
						}
						else{
							str=cardTwo[0]+"";
						}
					}
					resVal=isThisCardJoker(cardTwo[1], totalJokers-jokersUsed,jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+= "`"+cardTwo[1];
						}
						else{
							gjt+=cardTwo[1];
						}
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[1];
						}
						else{
							str+=cardTwo[1]+"";
						}
					}
					int joker1 = getFirstAvailJoker();
					if(joker1 != -1)		//make run with the wildcard
					{
						globalJokerTracker+=joker1+"'";
						if(!gjt.isEmpty()){
							gjt+="`"+joker1;
						}
						else{
							gjt+=joker1;
						}
						jokersUsed++;
						prevRunsFound[runsAlreadyFound++]=str+"`"+gjt;
					}
				}
				//run 2 - using ace as high card.. a with q and k
				if(cardTwo[num-1]%13==12 && bitsetJoker.cardinality()>=2 && ((cardTwo[num-2]%13==11) || (cardTwo[num-2]%13==10)) && !isThisCardUsedInPureRun(cardTwo[num-1]) && !isThisCardUsedInPureRun(cardTwo[num-2]))
				{
					System.out.println("using Ace to get a run of Ace, king, queen and more");
					String str="";
					String gjt="";
					resVal=isThisCardJoker(cardTwo[num-1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						gjt+=cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					}
					else if(resVal == 0)
					{
						str+=cardTwo[num-1];
					}			
					resVal=isThisCardJoker(cardTwo[num-2], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[num-2];
						}
						else{
							gjt=""+cardTwo[num-2];
						}
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-2]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[num-2];
						}
						else{
							str += ""+cardTwo[num-2];
						}
					}
					int joker1 = getFirstAvailJoker();
					int joker2 = getFirstAvailJoker();
					if(joker1 != -1 && joker2 != -1)		//make run with the wildcard
					{
						globalJokerTracker+=joker2+"'"+joker1+"'";
						if(!gjt.isEmpty()){
							gjt+="`"+joker2+"`"+joker1;
						}
						else{
							gjt+=joker2+"`"+joker1;
						}
						
						jokersUsed++;
						prevRunsFound[runsAlreadyFound++]=str+"`"+gjt;
					}
				}
				//run 3 - using ace as low card.. a with 2 and 3
				if(cardTwo[num-1]%13==12 && bitsetJoker.cardinality()>=2 && cardTwo[0]%13==2 && cardTwo[1]%13==3 && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]))
				{
					System.out.println("using Ace to get a run of Ace, Two and Three and four and five and more");
					String str="";
					String gjt="";
					resVal=isThisCardJoker(cardTwo[num-1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						gjt+=cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					}
					else if(resVal == 0)
					{
						str+=cardTwo[num-1];
					}			
					resVal=isThisCardJoker(cardTwo[0], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[0];
						}
						else{
							gjt=""+cardTwo[0];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[0];
						}
						else{
							str+= cardTwo[0];
						}
					}
					resVal=isThisCardJoker(cardTwo[1], totalJokers-jokersUsed,jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+= "`"+cardTwo[1];
						}
						else{
							gjt=""+cardTwo[1];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[1];
						}
						else{
							str += ""+cardTwo[1];
						}
					}
					int joker1 = getFirstAvailJoker();
					
					int joker2 = getFirstAvailJoker();
					if(joker1 != -1 && joker2 != -1)
					{
						globalJokerTracker+=joker2+"'"+joker1+"'";
						if(!gjt.isEmpty()){
							gjt+="`"+joker2+"`"+joker1;
						}
						else{
							gjt+=joker2+"`"+joker1;
						}
						
						jokersUsed++;
						prevRunsFound[runsAlreadyFound++]=str+"`"+gjt;
					}
				}
			}
			else if(bitsetJoker.cardinality()>0 && minLimit==3)
			{
				//run 1 - using ace with two and three
				if(cardTwo[num-1]%13==12 && bitsetJoker.cardinality()>=1 && cardTwo[0]%13==1 && cardTwo[1]%13==2 && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]))
				{
					// A snapshot of the pool, restored if no joker is left to finish the run, so
					// the cards cleared above are not lost.
					BitSet tempJoker=(BitSet) bitsetJoker.clone();
					String str="";
					String gjt="";
					resVal=isThisCardJoker(cardTwo[num-1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						gjt+=cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					}
					else if(resVal == 0)
					{
						str+=cardTwo[num-1];
					}			
					resVal=isThisCardJoker(cardTwo[0], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[0];
						}
						else{
							gjt=""+cardTwo[0];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[0];
						}
						else{
							str+= cardTwo[0];
						}
					}
					resVal=isThisCardJoker(cardTwo[1], totalJokers-jokersUsed,jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+= "`"+cardTwo[1];
						}
						else{
							gjt=""+cardTwo[1];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[1];
						}
						else{
							str += ""+cardTwo[1];
						}
					}
					int joker1 = getFirstAvailJoker();
					if(joker1 != -1)		//make run with the wildcard
					{
						System.out.println("using Ace to get a run of Ace, Two and Three and more");
						globalJokerTracker+=joker1+"'";
						if(!gjt.isEmpty()){
							gjt+="`"+joker1;
						}
						else{
							gjt+=joker1;
						}
						
						str+="`"+gjt;
						// Fixed length recorded for this shape of run; countCardsInRun is bumped
						// here and again when the run is chosen below.
						cnt=4;
						countCardsInRun[cnt-2]+=1;
						prevRunsFound[runsAlreadyFound++]=str;
						jokersUsed++;
					}
					else{
						bitsetJoker=tempJoker;
					}
				}
				//run 2 - using ace as high card.. a with q and k
				if(cardTwo[num-1]%13==12 && bitsetJoker.cardinality()>=2 && ((cardTwo[num-2]%13 == 11) || (cardTwo[num-2]%13 == 10)) && !isThisCardUsedInPureRun(cardTwo[num-1]) && !isThisCardUsedInPureRun(cardTwo[num-2]))
				{
					BitSet tempJoker=(BitSet) bitsetJoker.clone();
					String str="";
					String gjt="";
					resVal=isThisCardJoker(cardTwo[num-1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[num-1];
						}
						else{
							gjt=""+cardTwo[num-1];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+="`"+cardTwo[num-1];
						}
						else{
							str+= ""+cardTwo[num-1];
						}
					}			
					resVal=isThisCardJoker(cardTwo[num-2], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[num-2];
						}
						else{
							gjt=""+cardTwo[num-2];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-2]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[num-2];
						}
						else{
							str+= cardTwo[num-2];
						}
					}
					System.out.println("using Ace to get a run of Ace, Two and Three and more");
					int joker1 = getFirstAvailJoker();
					int joker2 = getFirstAvailJoker();
					if(joker1 != -1 && joker2 != -1)		//make run with the wildcard
					{
						globalJokerTracker+=joker1+"'"+joker2+"'";
						if(!gjt.isEmpty()){
							gjt+="`"+joker1+"`"+joker2;
						}
						else{
							gjt=joker1+"`"+joker2;
						}
						
						cnt=4;
						countCardsInRun[cnt-2]+=1;
						str+="`"+gjt;
						prevRunsFound[runsAlreadyFound++]=str;
						jokersUsed++;
					}
					else{
						bitsetJoker=tempJoker;
					}
				}
				//run 3 - using ace as low card.. a with 2 and 3
				if(cardTwo[num-1]%13==12 && bitsetJoker.cardinality()>=2 && cardTwo[0]%13==2 && cardTwo[1]%13==3 && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]))
				{
					BitSet tempJoker=(BitSet) bitsetJoker.clone();
					String str="";
					String gjt="";
					resVal=isThisCardJoker(cardTwo[num-1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						gjt+=""+cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					}
					else if(resVal == 0)
					{
						str+=""+cardTwo[num-1];
					}			
					resVal=isThisCardJoker(cardTwo[0], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[0];
						}
						else{
							gjt+=""+cardTwo[0];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[0];
						}
						else{
							str+= cardTwo[0];
						}
					}
					resVal=isThisCardJoker(cardTwo[1], totalJokers-jokersUsed,jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+= "`"+cardTwo[1];
						}
						else{
							gjt+=cardTwo[1];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[1];
						}
						else{
							str+= cardTwo[1];
						}
					}
					System.out.println("using Ace to get a run of Ace, Two and Three and more");
					int joker1 = getFirstAvailJoker();
					int joker2 = getFirstAvailJoker();
					if(joker1 != -1 && joker2 != -1)		//make run with the wildcard
					{
						globalJokerTracker+=joker1+"'"+joker2+"'";
						if(!gjt.isEmpty()){
							gjt+="`"+joker1+"`"+joker2;
						}
						else{
							gjt=joker1+"`"+joker2;
						}
						
						// This shape records length 5 and counts two jokers.
						cnt=5;
						countCardsInRun[cnt-2]++;//run with jokers
						str+="`"+gjt;
						prevRunsFound[runsAlreadyFound++]=str;
						System.out.println("heheheheheheheheheheh : "+str);
						jokersUsed+=2;
					}
					else{
						bitsetJoker=tempJoker;
					}
				}
				
				//run 4 - using ace with the lowest card and a joker
				if(cardTwo[num-1]%13==12 && bitsetJoker.cardinality()>=1 && ((cardTwo[0]%13==0) || (cardTwo[0]%13==1)) && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[num-1]))
				{
					BitSet tempJoker=(BitSet) bitsetJoker.clone();
					String str="";
					String gjt="";
					resVal=isThisCardJoker(cardTwo[num-1], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						gjt+=""+cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					}
					else if(resVal == 0)
					{
						str+=""+cardTwo[num-1];
					}			
					resVal=isThisCardJoker(cardTwo[0], totalJokers-jokersUsed, jokers);
					if(resVal == 2)
					{
						if(!gjt.isEmpty()){
							gjt+="`"+cardTwo[0];
						}
						else{
							gjt+=""+cardTwo[0];
						}
						
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					}
					else if(resVal == 0)
					{
						if(!str.isEmpty()){
							str+= "`"+cardTwo[0];
						}
						else{
							str+= cardTwo[0];
						}
					}
					System.out.println("using Ace to get a run of Ace, Two and Three");
					int joker1 = getFirstAvailJoker();
					if(joker1 != -1)		//make run with the wildcard
					{
						globalJokerTracker+=joker1+"'";
						if(!gjt.isEmpty()){
							gjt+="`"+joker1;
						}
						else{
							gjt+=joker1;
						}
						
						cnt=3;
						countCardsInRun[cnt-2]+=1;
						str+="`"+gjt;
						prevRunsFound[runsAlreadyFound++]=str;
						jokersUsed++;
					}
					else{
						bitsetJoker=tempJoker;
					}
				}
			}
			else{	//no jokers: try a pure run of Ace, Two and Three
				// The pure wrap-around run is recorded at once, without going through the
				// candidate selection.
				if(minLimit==3)
				{
				if(cardTwo[num-1]%13==12 && cardTwo[0]%13==0 && cardTwo[1]%13==1 && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[num-1]) && !isThisCardUsedInPureRun(cardTwo[1]))
				{

					System.out.println("using Ace to get a pure run of Ace, Two and Three");
					String str=""+cardTwo[num-1]+"`"+cardTwo[0]+"`"+cardTwo[1];
					cnt=3;
					countCardsInRun[cnt-2]+=1;
					// Format is "count'run|run|...": the count comes before the apostrophe and the
					// runs are separated by "|". Example: "1'a`b`c" becomes "2'a`b`c|d`e`f" when a
					// second run is added.
					if(indicesCardsInRun[cnt-2].isEmpty())
						indicesCardsInRun[cnt-2]="1'"+str;
					else{
						String tokens[]=indicesCardsInRun[cnt-2].split("\\'");
						int tknval=Integer.parseInt(tokens[0]);
						tknval++;
						indicesCardsInRun[cnt-2]=tknval+"'"+tokens[1]	+"|"+str;
					}
				}
				}
			}
			
			//pick one of the runs found and record it
			if(runsAlreadyFound>0)
			{
				int penaltyEachRun[] = new int[runsAlreadyFound];
				for(int indexR=0;indexR<runsAlreadyFound;indexR++)
				{
					String strTokens=prevRunsFound[indexR];
					System.out.println("prev runs foudn : "+strTokens);
					String tokus[]=strTokens.split("\\`");
					Card crt[] = new Card[tokus.length];
					for(int indR=0;indR<tokus.length;indR++)
					{
						int toki=Integer.parseInt(tokus[indR]);
						// Values of 156 and above are passed to Card unchanged.
						if(toki<156)	//handle the cards of the first 3 decks
						{
							while(toki >=52)
								toki-=52;
						}
						crt[indR]=new Card(toki);
					}
					penaltyEachRun[indexR]=computePoints2(crt);
					System.out.println("joker used in this run : "+penaltyEachRun[indexR]);
				}
				// Picks the candidate with the highest computePoints2 value. On a tie the earliest
				// wins, and if every value is 0 nothing is recorded.
				int least = 0;
				int indexLeastJokerUR=-1;
				for(int i=0;i<runsAlreadyFound;i++)
				{
					if(penaltyEachRun[i]>least)
					{
						least=penaltyEachRun[i];
						indexLeastJokerUR=i;
					}
				}
				if(indexLeastJokerUR!=-1)
				{
					String strTokens=prevRunsFound[indexLeastJokerUR];
					String tokus[]=strTokens.split("\\`");
					for(int jk=0;jk<tokus.length;jk++)
					{
						int toki=Integer.parseInt(tokus[jk]);
						// With 0 jokers left to assign, any positive result marks a joker card. It
						// leaves the pool and is added to globalJokerTracker, followed by an
						// apostrophe.
						if(isThisCardJoker(toki, 0, jokers)>0)
						{
							bitsetJoker.clear(toki);
							//track the joker used
							globalJokerTracker+=toki+"'";
						}
					}
					// The run length sets the slot: 4 cards go to countCardsInRun[2] and
					// indicesCardsInRun[2].
					cnt=tokus.length;
					countCardsInRun[cnt-2]+=1;//run with jokers
					if(indicesCardsInRun[cnt-2].isEmpty())
						indicesCardsInRun[cnt-2]="1'"+strTokens;
					else{
						String tokens[]=indicesCardsInRun[cnt-2].split("\\'");
						int tknval=Integer.parseInt(tokens[0]);
						tknval++;
						indicesCardsInRun[cnt-2]=tknval+"'"+tokens[1]	+"|"+strTokens;
					}
					System.out.println("run "+indicesCardsInRun[cnt-2]);
				}
			}
			// Slot 12 returns the joker count from the last run attempt to the caller, replacing
			// any run count there.
			countCardsInRun[12]=jokersUsed;
			
			return countCardsInRun;
		}
        /**
         * Scans num cards in ascending order for runs of neighbouring cards, filling gaps with
         * free jokers, and returns run counts by length with the jokers used in slot 12.
         */
        int[] helperMethod5(int[] cards, int num, int jokersRummy, int totalJokers, int[] jokers,
                            int jokersUsed, String otherRuns) {
            // Indexed by raw card number, so cards must stay below 164.
            int[] statusCards = new int [164];
            if(otherRuns != null){
                // otherRuns must hold an apostrophe, since only the part after it is read; without
                // one indexPure[1] throws.
                String[] indexPure = otherRuns.split("\\'");
                String[] indexPureRuns = indexPure[1].split("\\|");
                int val = 1;
                for(int abc=0;abc<indexPureRuns.length;abc++){
                    String[] first = indexPureRuns[abc].split("\\`");
                    for(int m=0;m<first.length;m++){
                        int token = Integer.parseInt(first[m]);
                        statusCards[token] = val;
                    }
                    // Each earlier run gets its own power of two (1, 2, 4...), so cards from
                    // different runs have different nonzero statuses. A card listed in several
                    // runs keeps the last run's value.
                    val *= 2;
                }

            }
            ArrayList<Integer> cardsArr = new ArrayList<>();
            for(int index=0;index<num;index++) {
                cardsArr.add(cards[index]);
            }
            Collections.sort(cardsArr);
            System.out.println("from helper 55555 : " );
            int[] cardTwo = new int[num];
            for(int i=0;i<num;i++){
                cardTwo[i] = cardsArr.get(i);
                System.out.print("-" + cardTwo[i] );
            }
            int aceCount = 0;
            for(int i=0;i<num;i++){
                if((cardTwo[i]%13) == 12)
                    aceCount ++;
            }
            int index =0, countSimulCards = 1;
            int[] countCardsInRun = new int [13];
            boolean keepRunning = true;
            do{
                if (index >= (num - 1)) {
                    keepRunning = false;
                    break;
                }
                int diffVal =0;
                if ((diffVal = checkIfPartOfRun(cardTwo[index], cardTwo[(index + 1)], "")) == -1) {
                    index ++;
                }
                else {
                    // Joker usage restarts for each candidate run, so slot 12 of the result holds
                    // only the jokers of the last run tried.
                    jokersUsed = 0;
                    System.out.println( "the5 cards are in sequence");
                    System.out.println( "" + cardTwo[index] + " at " + index  + " , jokersneeded : " + diffVal);
                    String str = "";
                    String gjt = "";
                    int resVal = 0;
                    // A result of 2 means the card is taken as a joker now, 1 that its rank was
                    // already taken that way, 0 a plain card.
                    resVal = isThisCardJoker(cardTwo[index], totalJokers - jokersUsed, jokers);
                    if (resVal == 2) {
                        gjt += cardTwo[index];
                        jokersUsed++;
                        bitsetJoker.clear(cardTwo[index]);
                    }
                    else if (resVal == 0) {
                        str += cardTwo[index];
                    }
                    resVal = isThisCardJoker(cardTwo[(index + 1)], totalJokers - jokersUsed, jokers);
                    if (resVal == 2) {
                        if (!gjt.isEmpty()) {
                            gjt += "`" + cardTwo[(index + 1)];
                        } else {
                            gjt += cardTwo[(index + 1)];
                        }
                        jokersUsed++;
                        bitsetJoker.clear(cardTwo[(index + 1)]);
                    }
                    else if (resVal == 0) {
                        if (!str.isEmpty()) {
                            str += "`" + cardTwo[(index + 1)];
                        } else {
                            str +=  cardTwo[(index + 1)];
                        }
                    }
                    if (diffVal > 0) {
                        int joker = -1;
                        while (diffVal > 0) {
                            joker = getFirstAvailJoker();
                            if (joker == -1) {
                                break;
                            }
                            if (!gjt.isEmpty()) {
                                gjt += "`" + joker;
                            } else {
                                gjt += joker;
                            }
                            diffVal--;
                        }
                        // Jokers ran out before the gap closed, so the candidate is dropped and
                        // every token in gjt, the hand's own jokers included, gets its bit set
                        // back.
                        if (joker == -1) {
                            index ++;
                            // not enough jokers to fill the gap: give back the ones taken
                            if (!gjt.isEmpty()) {
                                String tokens3[] = gjt.split("\\`");
                                for (int ik = 0; ik < tokens3.length; ik++) {
                                    int jokerToken = Integer.parseInt(tokens3[ik]);
                                    bitsetJoker.set(jokerToken);
                                }
                            }
                            continue;
                        }
                    }
                    System.out.println( "!!!!!str : " + str + " , gjt : " + gjt + " , jokers left : "
                            + bitsetJoker.cardinality());
                    int runStatus = statusCards[cardTwo[index]];
                    int runStatus2 = statusCards[cardTwo[(index+1)]];
                    // Two cards already placed in different earlier runs can't start a new run
                    // together.
                    if ((runStatus != 0) && (runStatus2 != 0) && (runStatus != runStatus2)) {
                        index ++;
                        continue; }
                    runStatus = runStatus == 0 ? runStatus2 : runStatus;
                    countSimulCards = 1;
                    boolean runHard = true;
                    while (runHard) {
                        if (((index + countSimulCards + 1) < num) && ((diffVal =
                                checkIfPartOfRun(cardTwo[(index + countSimulCards)], cardTwo[(index
                                        + countSimulCards + 1)], gjt)) != -1)) {
                            if (runStatus == 0) {
                                if (statusCards[cardTwo[(index + countSimulCards + 1)]] != 0) {
                                    runStatus = statusCards[cardTwo[(index + countSimulCards + 1)]];
                                }
                            } else if ((runStatus == statusCards[cardTwo[(index + countSimulCards + 1)]])
                                    || (statusCards[cardTwo[(index + countSimulCards + 1)]] == 0)) {
                            } else {
                                index++;
                                break;
                            }
                            countSimulCards++;
                            resVal = isThisCardJoker(cardTwo[(index + countSimulCards)], totalJokers
                                    - jokersUsed, jokers);
                            if (resVal == 2) {
                                jokersUsed++;
                                if (!gjt.isEmpty()) {
                                    gjt += "`" + cardTwo[(index + countSimulCards)];
                                } else {
                                    gjt += cardTwo[(index + countSimulCards)];
                                }
                                bitsetJoker.clear(cardTwo[(index + countSimulCards)]);
                            }
                            else if (resVal == 0) {
                                if (!str.isEmpty()) {
                                    str += "`" + cardTwo[(index + countSimulCards)];
                                } else {
                                    str += cardTwo[(index + countSimulCards)];
                                }
                            }
                            if (diffVal > 0) {
                                while (diffVal > 0) {
                                    diffVal--;
                                    // diffVal drops before each try, so the loop ends even with no
                                    // joker left; a shortfall here only moves index on.
                                    int joker = getFirstAvailJoker();
                                    if (joker != -1) {
                                        if (!gjt.isEmpty()) {
                                            gjt += "`" + joker;
                                            continue;
                                        }
                                        gjt += joker;
                                    } else
                                        index ++;
                                }
                            }
                            System.out.println( "from while -- str : " + str + " , gjt : " + gjt);
                        }
                        else {
                            runHard = false;
                            break;
                        }
                    }
                    System.out.println( "str : " + str + " , gjt : " + gjt);
                    if (!gjt.isEmpty()) {
                        str += "`" + gjt;
                    }
                    String[] tokens2 = str.split("\\`");
                    if (tokens2.length >= 3) {
                        countSimulCards = tokens2.length;
                        // A run of n cards, jokers included, lands in slot n-2: "5`6`7" has three
                        // tokens and goes to slot 1. Slot 12 holds the joker count instead.
                        countCardsInRun[(countSimulCards - 2)]++;
                        if (indicesCardsInRun[(countSimulCards - 2)].isEmpty()) {
                            // Records read "count'run|run|...", with the cards of one run joined
                            // by backticks; helperMethod5 parses this same shape from otherRuns.
                            indicesCardsInRun[(countSimulCards - 2)] = "1'" + str;
                        } else {
                            String[] tokens = indicesCardsInRun[(countSimulCards - 2)].split("\\'");
                            int countTokens = Integer.parseInt(tokens[0]);
                            countTokens++;
                            indicesCardsInRun[(countSimulCards - 2)] =
                                    countTokens + "'" + tokens[1] + "|" + str;
                        }
                        System.out.println("run " + indicesCardsInRun[(countSimulCards - 2)]);
                    }
                    // Skips past the cards this candidate consumed, whether or not it was long
                    // enough to record.
                    index += countSimulCards;
                }
            }while(keepRunning);
            countCardsInRun[12] = jokersUsed;
            return countCardsInRun;
        }
        int isThisCardJoker(int checkCard, int numJokers, int[] jokers){
            int status =0;
            boolean flag = false;
            // Cards 156 and above are always jokers, whatever playerStatus says, and never get the
            // temporary mark.
            if (checkCard >= 156)
                return 2;
            // Folds a card from a later deck onto its first-deck number, e.g. 70 becomes 18, so
            // playerStatus needs at least 52 entries.
            while (checkCard >= 52)
                checkCard -= 52;
            status = playerStatus[checkCard];
            if ((status & USED_AS_JOKER) == USED_AS_JOKER) {
                // Any status at or above USED_AS_TEMP_JOKER counts as already taken, not only that
                // one bit.
                if (status >= USED_AS_TEMP_JOKER) {
                    return 1;
                } else {
                    // Marking the rank as a temporary joker on first use means a later card of the
                    // same rank, from any deck, comes back as 1 and joins neither str nor gjt.
                    playerStatus[checkCard] += USED_AS_TEMP_JOKER;
                    return 2;
                }
            }
            return 0;
        }
        boolean isThisCardUsedInPureRun(int checkCard){
            int status =0;
            boolean flag = false;
            if(checkCard >= 156)
                return false;
            while(checkCard >= 52)
                checkCard -= 52;
            status = playerStatus[checkCard];
            // Tests every flag from 8 through 64, so sets and jokers count here as well as pure
            // runs.
            if(((status & 8) == 8) || ((status & 16) == 16)
                    ||((status & 32) == 32) || ((status & 64) == 64) ) {
                return true;
            }
            return flag;
        }
        boolean isThisCardUsedInAnyRun(int checkCard){
            int status =0;
            boolean flag = false;
            if(checkCard >= 156)
                return false;
            while(checkCard >= 52)
                checkCard -= 52;
            status = playerStatus[checkCard];
            // Covers every bit from 8 through 4096, including the higher values countRunsInCards2
            // assigns to impure runs and sets.
            if(((status & 8) == 8) || ((status & 16) == 16)
                    ||((status & 32) == 32) || ((status & 64) == 64)
                    ||((status & 128) == 128) ||((status & 256) == 256)
                    ||((status & 512) == 512) ||((status & 1024) == 1024)
                    ||((status & 2048) == 2048) ||((status & 4096) == 4096)) {
                return true;
            }
            return flag;
        }
        int[] countRunsInCards2(int[] cards, int numCards, int jokersRummy, int totalJokers, int[] jokers,boolean firstRun) {
            int[] countSuit = new int[5];
            for(int i=0;i<5;i++)
                countSuit[i]=0;
            int[] spades = new int[numCards];
            int[] clubs = new int[numCards];
            int[] hearts = new int[numCards];
            int[] diamonds = new int[numCards];
            // Cards 52 and above go into no suit array, so they never take part in these suit
            // runs.
            for (int i = 0; i < numCards; i++) {
                if (cards[i] < 13) {
                    clubs[countSuit[0]] = cards[i];
                    countSuit[0]++;
                } else if (cards[i] < 26) {
                    diamonds[countSuit[1]] = cards[i];
                    countSuit[1]++;
                } else if (cards[i] < 39) {
                    hearts[countSuit[2]] = cards[i];
                    countSuit[2]++;
                } else if (cards[i] < 52) {
                    spades[countSuit[3]] = cards[i];
                    countSuit[3]++;
                }
            }
            int[] countCardsInRun = new int[13];
            // a three-card run already recorded counts as one
            if((indicesCardsInRun.length > 1) && !(indicesCardsInRun[1].isEmpty())){
                countCardsInRun[1] = 1;
            }
            System.out.println("countrunsincards2 ::::: ");
            globalJokerTracker = "";
            USED_PURE_RUN = 8;
            // These statics are reassigned before scanning, so afterwards USED_IMPURE_RUN reads
            // 128, the same value as USED_AS_TEMP_JOKER, and USED_IN_SET reads 2048 everywhere.
            USED_IMPURE_RUN = 128;
            USED_IN_SET = 2048;
            // A suit with fewer than three cards can't hold a run and is skipped.
            if (countSuit[0] >= 3) {
                int[] count = helperMethod2(clubs, countSuit[0], jokersRummy, totalJokers, jokers);
                for (int i = 0; i < 13; i++)
                    countCardsInRun[i] += count[i];
            }
            if (countSuit[1] >= 3) {
                int[] count = helperMethod2(diamonds, countSuit[1], jokersRummy, totalJokers, jokers);
                for (int i = 0; i < 13; i++)
                    countCardsInRun[i] += count[i];
            }
            if (countSuit[2] >= 3) {
                int[] count = helperMethod2(hearts, countSuit[2], jokersRummy, totalJokers, jokers);
                for (int i = 0; i < 13; i++)
                    countCardsInRun[i] += count[i];
            }
            if (countSuit[3] >= 3) {
                int[] count = helperMethod2(spades, countSuit[3], jokersRummy, totalJokers, jokers);
                for (int i = 0; i < 13; i++)
                    countCardsInRun[i] += count[i];
            }
            // dump the run counts and the recorded runs
            for (int i = 0; i < 13; i++) {
                System.out.print(":" + countCardsInRun[i]);
                System.out.print("---------- ");
                if(!indicesCardsInRun[i].isEmpty())
                    System.out.print(indicesCardsInRun[i]);
            }
            System.out.println();
            System.out.println("--- global joker -- " + globalJokerTracker);
            for(int i=0;i<52;i++){
                if(playerStatus[i]>0)
                    System.out.print("-- " +i + " : " + playerStatus[i]);
            }
            for(int i=0;i<bitsetJoker.length();i++) {
                if (bitsetJoker.get(i))
                    System.out.println("joker avail : " + i);
            }
            boolean fourmorecardrun = false;
            int threecardrun = 0;
            if( countCardsInRun[1] > 0)
                threecardrun = countCardsInRun[1];
            for(int i=2;i<12;i++){
                if(countCardsInRun[i] > 0) {
                    fourmorecardrun = true;
                    break;
                }
            }
            // A three-card run plus a longer run is enough, so no joker search is tried.
            if((threecardrun > 0) && fourmorecardrun){
                return countCardsInRun;
            }
            // Otherwise search further only when no run was found or jokers remain beyond those
            // counted in slot 12.
            if(((threecardrun <= 0) && !fourmorecardrun) || (totalJokers -countCardsInRun[12] ) > 0) {
                // On the first pass a hand with no run at all is returned as it is.
                if((threecardrun <= 0) && !fourmorecardrun && firstRun)
                    return countCardsInRun;
                if((threecardrun > 0) || !firstRun ) {
                    // look for better runs using the jokers
                    int[][] crds = new int[4][13];
                    // Rows are replaced by the per-suit arrays, which have numCards entries;
                    // countSuit says how many are filled.
                    crds[0] = clubs;
                    crds[1] = diamonds;
                    crds[2] = hearts;
                    crds[3] = spades;
                    iterateForBestRuns(crds, countSuit, jokersRummy, totalJokers, jokers, 4);
                    System.out.println(" ***************** 2222222222222222222222 *******************");
                    for (int i = 0; i < 13; i++) {
                        System.out.print(":" + countCardsInRun[i]);
                        System.out.print("---------- ");
                        if (!indicesCardsInRun[i].isEmpty())
                            System.out.print(indicesCardsInRun[i]);
                    }
                    System.out.println();
                    for (int i = 0; i < bitsetJoker.length(); i++) {
                        if (bitsetJoker.get(i))
                            System.out.println("joker avail : " + i);
                    }
                }
                // iterateForBestRuns can't change the local countCardsInRun, so longer runs it
                // found are read back from the recorded strings.
                for(int i=2;i<12;i++){
                    if(!indicesCardsInRun[i].isEmpty()) {
                        fourmorecardrun = true;
                        break;
                    }
                }
                if( countCardsInRun[1] > 0)
                    threecardrun = countCardsInRun[1];
                System.out.println();
                System.out.println("four run avail : " + fourmorecardrun + " , jokers left : " + bitsetJoker.cardinality() +
                        " , firstrun : " + firstRun);
                System.out.println();
                System.out.println(" ***************** 3333333333333333 *******************");
                for (int i = 0; i < 13; i++) {
                    System.out.print(":" + countCardsInRun[i]);
                    System.out.print("---------- ");
                    if(!indicesCardsInRun[i].isEmpty())
                        System.out.print(indicesCardsInRun[i]);
                }
                System.out.println();
                System.out.println("--- global joker -- " + globalJokerTracker);
                System.out.println();
                for(int i=0;i<bitsetJoker.length();i++) {
                    if(bitsetJoker.get(i))
                        System.out.println("joker avail : " + i);
                }
                if(bitsetJoker.cardinality()<=0){
                    return countCardsInRun;
                }
                System.out.println();
                // Every path returns the counts from before iterateForBestRuns; its results live
                // only in indicesCardsInRun and the joker bitset.
                return countCardsInRun;
            }
            return countCardsInRun;
        }
        /*
        Description of indicesCardsInRun[] : each element is either empty or will contain elements of the type
        10'12`13`14|15`16`17, where 10 specifies the count of runs of this indices
         */

        void iterateForBestRuns(int crds[][], int crdsNum[], int jokersRummy, int totalJokers, int jokers[], int minLimit)
        {
            // Searches each suit that has at least two cards and collects every run found. It then
            // commits one run: the one with the fewest jokers, and among those the one with the
            // highest computePoints2 value. The run goes into indicesCardsInRun and melds. If no
            // run is found, the method returns without committing anything.
            int[] countCardsInRun = new int[13];
            // These snapshots keep the per-suit searches from leaving their results behind; both
            // are restored once every suit has been searched.
            String[] prevRunsStore = indicesCardsInRun.clone();
            BitSet jokerBitSetStore = (BitSet) bitsetJoker.clone();
            for(int i = 0; i < 13; i++)
            {
                // Emptying every slot means anything found afterwards came from this suit's
                // search. All 13 slots must be non-null.
                if(!indicesCardsInRun[i].isEmpty())
                    indicesCardsInRun[i] = "";
            }
            countCardsInRun = new int[13];
            // At most 10 found strings fit here, and at most 10 single runs fit in runsFormedNew.
            String[] prevRunsFound = new String[10];
            int runsAlreadyFound = 0;
            for(int i = 0; i < 4; i++)
            {
                if(crdsNum[i]<2)
                    continue;
                System.out.println();
                // The clear runs for every position below bitsetJoker.length(), whether the bit is
                // set or not. A position of 52 or more folds down, for example 60 becomes 8.
                for(int m = 0; m < bitsetJoker.length(); m++)
                {
                    if(bitsetJoker.get(m))
                        System.out.print(" bit : " + m);
                    int temp = m;
                    while(temp >= 52)   {temp -= 52;}
                    int status = playerStatus[temp];
                    if((status & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER)
                        playerStatus[temp] = playerStatus[temp] - USED_AS_TEMP_JOKER;
                }
                // countCardsInRun[12] is always 0 here, because the array is reset after every
                // suit.
                int[] count = helperMethod4(crds[i], crdsNum[i], jokersRummy, totalJokers, jokers, countCardsInRun[12], minLimit);
                for(int ij = 0; ij < 13; ij++)
                {
                    countCardsInRun[ij] += count[ij];
                }
                for(int ij = 0; ij < 13; ij++ )
                {
                    if(!indicesCardsInRun[ij].isEmpty())
                    {
                        // This keeps only the text after the apostrophe, so "2'1`2`3|4`5`6" gives
                        // "1`2`3|4`5`6". The slot is then emptied so the next suit starts clean.
                        prevRunsFound[runsAlreadyFound++] = indicesCardsInRun[ij].split("\\'")[1];
                        indicesCardsInRun[ij] = "";
                    }
                }
                // Each suit starts from the saved joker set, so jokers claimed while searching one
                // suit are free again for the next.
                bitsetJoker = (BitSet)jokerBitSetStore.clone();
                countCardsInRun = new int[13];
            }
            indicesCardsInRun = prevRunsStore.clone();
            bitsetJoker = (BitSet)jokerBitSetStore.clone();
            String[] runsFormedNew = new String[10];
            int indexRunsFormedNew = 0;
            if(runsAlreadyFound > 0)
            {
                for(int indexR = 0; indexR < runsAlreadyFound; indexR++)
                {
                    String strTokens = prevRunsFound[indexR];
                    System.out.println("from countrunsincards2 ----- prev runs foudn : " +strTokens);
                    // Each found string may hold several runs separated by "|"; they are split
                    // into single runs here.
                    String[] tokis = strTokens.split("\\|");
                    for(int ky = 0; ky < tokis.length; ky++)
                    {
                        runsFormedNew[indexRunsFormedNew++] = tokis[ky];
                    }
                }
            }
            else
                return;
            if(indexRunsFormedNew > 0)
            {
                int[] jokerUsedEachRun = new int[indexRunsFormedNew];
                for(int indexR = 0; indexR < indexRunsFormedNew; indexR++)
                {
                    String strTokens = runsFormedNew[indexR];
                    System.out.println("from countrunsincards2 ----- these runs foudn : " +strTokens);
                    String[] tokus = strTokens.split("\\`");
                    for(int indR = 0; indR < tokus.length; indR++)
                    {
                        int toki = Integer.parseInt(tokus[indR]);
                        // A card counts as a joker when isThisCardJoker reports it or when its
                        // index is 156 or more.
                        if(isThisCardJoker(toki, 0, jokers)>0 || toki >= 156)
                        {
                            jokerUsedEachRun[indexR]++;
                        }
                    }
                    System.out.println("joker used in this run : " + jokerUsedEachRun[indexR]);
                }
                int least = 999, indexLeastJokerUR = -1;
                // Because the comparison is strict, the first run with the fewest jokers wins a
                // tie.
                for(int i = 0; i < indexRunsFormedNew; i++)
                {
                    if(jokerUsedEachRun[i] < least)
                    {
                        least = jokerUsedEachRun[i];
                        indexLeastJokerUR = i;
                    }
                }
                System.out.println("index chosen : " + indexLeastJokerUR + " , min joker used : " + least);
                String runChosenHere = runsFormedNew[indexLeastJokerUR];
                int minJokersUsed = least;
                String[] runsUsingSameJoker = new String[10];
                int indexRunsUsingSameJoker = 0;
                if(indexRunsFormedNew > 0)
                {
                    for(int indexR = 0; indexR < indexRunsFormedNew; indexR++)
                    {
                        int jokersTemp = 0;
                        String strTokens = runsFormedNew[indexR];
                        String[] tokis = strTokens.split("\\`");
                        for(int ky = 0; ky < tokis.length; ky++)
                        {
                            int toki = Integer.parseInt(tokis[ky]);
                            if(isThisCardJoker(toki, 0, jokers)>0 || toki >= 156)
                            {
                                jokersTemp++;
                            }
                        }
                        // This gathers every run tied on the fewest jokers, so the penalty
                        // comparison below picks among them.
                        if(jokersTemp == minJokersUsed)
                        {
                            runsUsingSameJoker[indexRunsUsingSameJoker++] = strTokens;
                            System.out.println("same joker as min joker : " + strTokens + ", indexrunsusingjoker : " + indexRunsUsingSameJoker);
                        }
                    }
                }
                int[] penRunsUsingSameJoker = new int[indexRunsUsingSameJoker];
                int indexPenRunsUsingSameJoker = 0;
                if(indexRunsUsingSameJoker > 0)
                {
                    for(int indexR = 0; indexR < indexRunsUsingSameJoker; indexR++)
                    {
                        String strTokens = runsUsingSameJoker[indexR];
                        String[] tokis = strTokens.split("\\`");
                        Card[] tempCards = new Card[tokis.length];
                        for(int ky = 0; ky < tokis.length; ky++)
                        {
                            tempCards[ky] = new Card(Integer.parseInt(tokis[ky]));
                        }
                        penRunsUsingSameJoker[indexPenRunsUsingSameJoker] = computePoints2(tempCards);
                        System.out.println("run : " + strTokens + " , penalty : " +penRunsUsingSameJoker[indexPenRunsUsingSameJoker]);
                        indexPenRunsUsingSameJoker++;
                    }
                    // Because the comparison is strict, the earlier run keeps a tie. If every
                    // value is 0, the run picked for fewest jokers stands.
                    int most = 0, indexMostPen = -1;
                    for(int i = 0; i < indexRunsUsingSameJoker; i++)
                    {
                        if(penRunsUsingSameJoker[i] > most)
                        {
                            most = penRunsUsingSameJoker[i];
                            indexMostPen = i;
                        }
                    }
                    if(indexMostPen != -1)
                        runChosenHere = runsUsingSameJoker[indexMostPen];
                }
                if(indexLeastJokerUR != -1)
                {
                    String[] tokus = runChosenHere.split("\\`");
                    boolean toDouble = false;
                    //toki stores the index of the card in the deck
                    for(int jk = 0; jk < tokus.length; jk++)
                    {
                        int toki = Integer.parseInt(tokus[jk]);
                        int tempCardNum = toki;
                        if(toki >= 52)
                        {
                            tempCardNum -= 52;
                        }
                        if(isThisCardJoker(tempCardNum, 0, jokers)>0 || toki >= 156)
                        {
                                // The committed run releases this joker from bitsetJoker.
                                bitsetJoker.clear(toki);
                                // For a second-copy joker, its folded position is dropped from
                                // removedCardsDupli and bits 2 and 4 of its status are cleared.
                                if(toki >= 52 && toki < 156)
                                {
                                    toki = toki - 52;
                                    int status = playerStatus[toki];
                                    int[] tempCards = new int[removedCardsDupli.length-1];
                                    int index = 0;
                                    for(int ij = 0; ij < indexDupli; ij++)
                                    {
                                        System.out.println("testingggggggggggggggg : " + removedCardsDupli[ij]);
                                        // Every live entry equal to the folded position is left
                                        // out of the rebuilt array.
                                        if(toki != removedCardsDupli[ij])
                                        {
                                            tempCards[index++] = removedCardsDupli[ij];
                                        }
                                    }
                                    removedCardsDupli = tempCards;
                                    indexDupli--;
                                    System.out.println("----------------------indexdupli : " + indexDupli);
                                    if((status & 0b10) == 2)
                                        status = status - 2;
                                    if((status & 0b100) == 4)
                                        status = status - 4;
                                    playerStatus[toki] = status;
                                }
                        }
                        else
                        {
                            while(toki >= 52)
                                toki = toki - 52;
                            // Each real card is tagged with this run's own bit, so cards of
                            // different runs can be told apart.
                            playerStatus[toki] = playerStatus[toki] | USED_IMPURE_RUN;
                            toDouble = true;
                        }
                    }
                    // The bit is doubled once per run, not once per card.
                    if(toDouble)
                        USED_IMPURE_RUN *= 2;
                    int countSimulCards = tokus.length;
                    // The slot is the run length minus two, so a 3-card run goes in slot 1. Runs
                    // must be 2 to 14 cards long.
                    countCardsInRun[countSimulCards - 2]++;
                    if(indicesCardsInRun[countSimulCards - 2].isEmpty())
                    {
                        indicesCardsInRun[countSimulCards - 2] = "1'" + runChosenHere;
                    }
                    else
                    {
                        // The slot format is "count'run|run". For example, "1'1`2`3" plus the run
                        // 4`5`6 becomes "2'1`2`3|4`5`6".
                        String[] tokens = indicesCardsInRun[countSimulCards-2].split("\\'");
                        int countTokens = Integer.parseInt(tokens[0]);
                        countTokens++;
                        indicesCardsInRun[countSimulCards - 2] = countTokens+ "'" +tokens[1]+ "|" +runChosenHere;
                    }
                    System.out.println("run finally used : " +indicesCardsInRun[countSimulCards-2]);
                    // melds receives the whole slot string, including any earlier runs of the same
                    // length.
                    melds[meldCount++] = indicesCardsInRun[countSimulCards-2];
                    return;
                }
                else
                    return;
            }
            else
                return;
        }

        /*
        takes cards[] > removes the cards of the runs stored in indicesCardsInRun > returns the remaining cards, sorted
         */

        Card[] removeAllCardsOfRun2(int[] cards, int num, int jokerCount, int jokers[], int addToRunsVa)
        {
            // Removes the cards of every run in indicesCardsInRun and returns what is left, sorted
            // by index. Only the first num entries of cards are used.
            int j = 0;
            String str = indicesCardsInRun[1];
            boolean tanalFound = false;
            if(str != null && !str.isEmpty())
            {
                String[] toks = str.split("\\'");
                int idx = Integer.parseInt(toks[0]);
                String[] toks3 = toks[1].split("\\|");
                String[] toks2 = toks3[0].split("\\`");
                if(toks2.length == 3)
                {
                    int tempI = Integer.parseInt(toks2[0]);
                    int tempI2 = Integer.parseInt(toks2[1]);
                    int tempI3 = Integer.parseInt(toks2[2]);
                    // A run whose three indices are exactly 52 apart, such as 5, 57, 109, is the
                    // same card from three copies; it is handled first and on its own.
                    if(tempI2 - tempI == 52 && tempI3 - tempI2 == 52)
                    {
                        tanalFound = true;
                    }
                }
            }
            if(tanalFound)
            {
                cards = removeCardsofTanala(cards, cards.length);
                // After the three cards are taken out directly, num is reset to the shorter
                // array's length.
                num = cards.length;
                String[] str2 = indicesCardsInRun[1].split("\\'");
                int count = Integer.parseInt(str2[0]);
                if(count != 1)
                {
                    String[] str3 = str2[1].split("\\|");
                    // Drops the first run of slot 1 and lowers the count. For example,
                    // "2'5`57`109|1`2`3" becomes "1'1`2`3".
                    String str4 = (count-1) + "'";
                    for(int x = 1; x < str3.length; x++)
                    {
                        str4 += str3[x] + "|";
                    }
                    str4 = str4.substring(0, str4.length()-1);
                    indicesCardsInRun[1] = str4;
                }
                else
                {
                    indicesCardsInRun[1] = "";
                }
            }
            ArrayList<Integer> cardsArr = new ArrayList<Integer>();
            //this was done so as to sort the cards
            for(int index = 0; index < num; index++)
            {
                cardsArr.add(cards[index]);
            }
            // Sorting makes the returned cards come back in ascending index order.
            Collections.sort(cardsArr);
            int[] cardTwo = new int[num];
            for(int i = 0; i < num; i++)
            {
                cardTwo[i] = (int)cardsArr.get(i);
            }

            int[] cardThree = new int[num];
            for(int i = 0; i < 13; i++)
            {
                if(!indicesCardsInRun[i].isEmpty())
                {
                    System.out.println("string to be taken out : " + indicesCardsInRun[i]);
                    //indicesCardsInRun[i] : 10'11`12|12`13`15
                    String[] tokens = indicesCardsInRun[i].split("\\'");
                    int idx = Integer.parseInt(tokens[0]);
                    //tokens[1] = 11`12|12`13`15
                    String[] tokens2 = tokens[1].split("\\|");
                    //tokens2 = 0:11`12 1:12`13`15
                    for(int kj = 0; kj < tokens2.length; kj++)
                    {
                        String[] tokens3 = tokens2[kj].split("\\`");
                        //tokens3 : 0:11 1:12
                        for(int ky = 0; ky < tokens3.length; ky++)
                        {
                            int toki = Integer.parseInt(tokens3[ky]);
                            // A second-copy card is not added to the removal list; it only clears
                            // a matching removedCardsDupli entry. Cards below 52 and those of 156
                            // or more are removed from the result.
                            if(toki >= 52 && toki < 156)
                            {
                                int tokenRem = toki - 52;
                                if(tokenRem >= 52)
                                {
                                    tokenRem -= 52;
                                }
                                System.out.println("tokenRem : " + tokenRem + " , indexDupli : " + indexDupli + ", removedCardDupli[0] : " + removedCardsDupli[0]);
                                boolean found = false;
                                int tempI = tokenRem;
                                if(indexDupli > 0)
                                {
                                    while(tempI >= 52)
                                        tempI = tempI - 52;
                                    if(indexDupli == 1)
                                    {
                                        // When one entry is live, a match just sets the count to 0
                                        // and leaves the array as it is.
                                        if(removedCardsDupli[0] == tempI)
                                        {
                                            indexDupli = 0;
                                            found = true;
                                        }
                                    }
                                    else
                                    {
                                        for(int abc = 0; abc < indexDupli; abc++)
                                        {
                                            if(removedCardsDupli[abc] == tempI)
                                            {
                                                found = true;
                                            }
                                        }
                                        if(found)
                                        {
                                            int keptCount = 0;
                                            // The rebuilt array is one shorter than the live
                                            // count.
                                            int[] tempCardsNew = new int[indexDupli-1];
                                            for(int abc = 0; abc < indexDupli; abc++)
                                            {
                                                if(removedCardsDupli[abc] != tempI)
                                                {
                                                    tempCardsNew[keptCount++] = removedCardsDupli[abc];
                                                }
                                            }
                                            removedCardsDupli = tempCardsNew;
                                            indexDupli = keptCount;
                                        }
                                    }
                                }
                            }
                            else
                            {
                                cardThree[j] = toki;
                                j++;
                            }
                        }
                    }
                }
            }
            System.out.println("size of retcards : " + (num-j) + " where j is " + j);
            // j counts the cards collected for removal, so the result has num minus j slots.
            Card[] retCards = new Card[num-j];
            int ind = 0;
            /*
j = amount of cards found in the runs
num = amount of cardsdup left in cardsdup array
             */
            for(int i = 0; i < num; i++)
            {
                boolean found = false;
                for(int k = 0; k < j; k++)
                {
                    // Matching is on the exact index, so a card from a different copy is kept.
                    if(cardTwo[i] == cardThree[k])
                    {
                        found = true;
                        break;
                    }
                }
                if(!found)
                {
                    System.out.println(" xxx : " + cardTwo[i]);
                    retCards[ind] = new Card(cardTwo[i]);
                    System.out.print(" rtc : " + retCards[ind].getIndex() + " ");
                    ind++;
                }
            }
            return retCards;
        }
        /**
         * Removes the first run of slot 1 from cards and drops each of its indices from
         * removedCardsDupli. Indices are compared unfolded. Returns null when slot 1 is empty.
         */
        int[] removeCardsofTanala(int[] cards, int num)
        {
            int j = 0;
            int[] retCards = (int[])null;
            int countCardsFoundInRemovedArray = 0;
            String str = indicesCardsInRun[1];
            if(str != null && !str.isEmpty())
            {
                String[] toks = str.split("\\'");
                int idx = Integer.parseInt(toks[0]);
                String[] toks3 = toks[1].split("\\|");
                String[] toks2 = toks3[0].split("\\`");
                for(int i = 0; i < toks2.length; i++)
                {
                    int tempI = Integer.parseInt(toks2[i]);
                    boolean found = false;
                    if(indexDupli > 0)
                    {
                        if(indexDupli == 1)
                        {
                            if(removedCardsDupli[0] == tempI)
                            {
                                indexDupli = 0;
                                found = true;
                                countCardsFoundInRemovedArray++;
                            }
                        }
                        else
                        {
                            for(int abc = 0; abc < indexDupli; abc++)
                            {
                                if(removedCardsDupli[abc] == tempI)
                                {
                                    found = true;
                                    countCardsFoundInRemovedArray++;
                                }
                            }
                            if(found)
                            {
                                int keptCount = 0;
                                int[] tempCardsNew = new int[indexDupli-1];
                                for(int abc = 0; abc < indexDupli; abc++)
                                {
                                    if(removedCardsDupli[abc] != tempI)
                                        tempCardsNew[keptCount++] = removedCardsDupli[abc];
                                }
                                removedCardsDupli = tempCardsNew;
                                indexDupli = keptCount;
                            }
                        }
                    }
                }
                // The result is sized one shorter than the input, whatever the run length.
                retCards = new int[cards.length-1];
                for(int k = 0; k < num; k++)
                {
                    boolean found = false;
                    for(int i = 0; i < toks2.length; i++)
                    {
                        int tempI = Integer.parseInt(toks2[i]);
                        if(tempI == cards[k])
                            found = true;
                    }
                    if(!found)
                    {
                        retCards[j++] = cards[k];
                        System.out.print(" yyy : " + cards[k]);
                    }
                }
            }
            else
                return retCards;
            return retCards;
        }
        /**
         * Removes the first run stored in slot countSeqToRemove minus 2, that is a run of
         * countSeqToRemove cards, and returns the remaining cards. indicesCardsInRun itself is
         * left unchanged. Returns null when the slot is empty.
         */
        Card[] removeCardsofRun2(int[] cards, int num, int countSeqToRemove)
        {
            System.out.println("remove cards of run " + countSeqToRemove + " indices to remove :" +indicesCardsInRun[countSeqToRemove-2]);
            int penalty = 0;
            int j = 0;
            Card[] retCards = (Card[])null;
            //cards = cardsdup
            //num = amount of cardsdup
            int countCardsFoundInRemovedArray = 0;
            String str = indicesCardsInRun[countSeqToRemove-2];
            boolean tanalFound = false;
            if(str != null && !str.isEmpty())
            {
                String[] toks = str.split("\\'");
                int idx = Integer.parseInt(toks[0]);
                String[] toks3 = toks[1].split("\\|");
                String[] toks2 = toks3[0].split("\\`");
                if(toks2.length == 3)
                {
                    int tempI = Integer.parseInt(toks2[0]);
                    int tempI2 = Integer.parseInt(toks2[1]);
                    int tempI3 = Integer.parseInt(toks2[2]);
                    if(tempI2 - tempI == 52 && tempI3 - tempI2 == 52)
                    {
                        tanalFound = true;
                    }
                }
            }
            // A three-copy run is delegated, and every card left is returned.
            if(tanalFound)
            {
                cards = removeCardsofTanala(cards, cards.length);
                retCards = new Card[cards.length];
                for(int m = 0; m < cards.length; m++)
                {
                    retCards[m] = new Card(cards[m]);
                }
                return retCards;
            }
            //str : amount of runs this size ' indices of the cards of each run, ` separated, runs | separated
            if(str != null && !str.isEmpty())
            {
                String[] toks = str.split("\\'");
                //idx = amount of runs this size
                int idx = Integer.parseInt(toks[0]);
                //toks3 = the runs, each with indeces of the cards ` seperated
                String[] toks3 = toks[1].split("\\|");
                //toks2 = indeces of the cards of the first run, here in seperated form
                String[] toks2 = toks3[0].split("\\`");
                for(int i = 0; i < toks2.length; i++)
                {
                    int tempI = Integer.parseInt(toks2[i]);
                    boolean found = false;
                    // tanalFound is always false here, so cards below 52 are skipped and the rest
                    // are folded before being looked up.
                    if(!tanalFound)
                    {
                        if(tempI < 52)
                            continue;
                        else
                        {
                            while(tempI >= 52)
                            {
                                tempI = tempI - 52;
                            }
                        }
                    }
                    if(indexDupli > 0)
                    {
                        if(indexDupli == 1)
                        {
                            if(removedCardsDupli[0] == tempI)
                            {
                                indexDupli = 0;
                                found = true;
                                countCardsFoundInRemovedArray++;
                            }
                        }
                        else
                        {
                            for(int abc = 0; abc < indexDupli; abc++)
                            {
                                if(removedCardsDupli[abc] == tempI)
                                {
                                    found = true;
                                    countCardsFoundInRemovedArray++;
                                }
                            }
                            if(found)
                            {
                                int keptCount = 0;
                                int[] tempCardsNew = new int[indexDupli-1];
                                for(int abc = 0; abc < indexDupli; abc++)
                                {
                                    if(removedCardsDupli[abc] != tempI)
                                        tempCardsNew[keptCount++] = removedCardsDupli[abc];
                                }
                                removedCardsDupli = tempCardsNew;
                                indexDupli = keptCount;
                            }
                        }
                    }
                }
                // The size allows back one slot for each card matched in removedCardsDupli. For
                // example, 10 cards, a 3-card run and one match give 8 slots.
                retCards = new Card[cards.length-countSeqToRemove+countCardsFoundInRemovedArray];
                for(int index = 0; index < num; index++)
                {
                    boolean found = false;
                    for(int i = 0; i < toks2.length; i++)
                    {
                        int tempI = Integer.parseInt(toks2[i]);
                        // Matching is on the exact index, so a second-copy card in the run removes
                        // only that same index from cards.
                        if(tempI == cards[index])
                            found = true;
                    }
                    if(!found)
                    {
                        retCards[j++] = new Card(cards[index]);
                    }
                }
            }
            else
                return retCards;
            return retCards;
        }

		/**
		 * Method to fetch the joker index that is available here and then make
		 * it not available from the bitset
		 * 
		 * @return int - index of the joker
		 */
		int getFirstAvailJoker() {
			// Length() is the highest set bit plus one, so the first set bit found is the lowest
			// joker index.
			for (int i = 0; i < bitsetJoker.length(); i++) {
				if (bitsetJoker.get(i)) {
					// first one
					bitsetJoker.clear(i); // making it false
					int temp = i;
					// Only indices below 156 have a playerStatus slot. For example, 110 maps to
					// 110 - 52 - 52 = 6.
					if (temp < 156) {
						while (temp >= 52) {
							temp -= 52;
						}
						// The flag is added with +=, not |=, so it must not already be set on this
						// slot.
						playerStatus[temp] += ClientRummyTournamentModel.USED_AS_TEMP_JOKER;
					}
					return i;
				}
			}
			// -1 means no joker is left in the bitset.
			return -1;
		}

		/**
		 * Method to check if the cards are valid to form a life,life 2 and 3<br>
		 * and in which format<br>
		 * 
		 * 
		 * @param cards
		 *            - cards of the player
		 * 
		 * @param rummyJoker
		 *            - the rummy joker of this table
		 * 
		 * 
		 * @return String[] - Array of strings.<br>
		 *         <blockquote> String[0] - Points to be calculated , if invalid
		 *         cards <br>
		 *         String[1] - "0 or 1" , to form a life 1 or not<br>
		 *         String[2] - "0 or 1" , to form a life 2 or Life 3 or not<br>
		 *         - sends minimum point possible in the above said formats,
		 *         min despite<br>
		 *         having several runs<br>
		 *         </blockquote>
		 * 
		 * 
		 */
		String[] checkValidCards213(Card[] cards, Card rummyJoker) {
			String[] resTemp = new String[3];
			// The duplicate buffer is reset on every call. PlayerStatus and bitsetPlyrCards are
			// not reset here, so their counts build up on top of what they already hold.
			removedCardsDupli = new int[6];
			indexDupli = 0;

			// checking if there are any jokers
			int jokerRank = rummyJoker.getRank();
			int countJokers = 0, countRummyJokerCount = 0;
			for (int i = 0; i < cards.length; i++) {
				// A card is a joker if it has the same rank as the table's rummy joker or if its
				// index is 161 or higher.
				if (jokerRank == cards[i].getRank() || cards[i].getIndex() >= 161) {
					countJokers++;
				}
				if (rummyJoker.getIndex() == cards[i].getIndex()) {
					countRummyJokerCount++;
				}
			}

			bitsetJoker.clear();
			int[] jokerIndices = new int[countJokers];
			int jokerIndex = 0;
			int index = 0;
			for (int i = 0; i < cards.length; i++) {
				if (jokerRank == cards[i].getRank() || cards[i].getIndex() >= 161) {
					jokerIndices[jokerIndex++] = cards[i].getIndex();
					// A second copy of the same joker is stored 52 higher so that both copies stay
					// in the bitset. For example, joker 17 held twice sets bits 17 and 69.
					if (bitsetJoker.get(cards[i].getIndex())) {
						bitsetJoker.set(cards[i].getIndex() + 52);
					} else {
						bitsetJoker.set(cards[i].getIndex());
					}
					if (cards[i].getIndex() < 156) {
						playerStatus[cards[i].getIndex()] |= ClientRummyTournamentModel.USED_AS_JOKER;
					}
				}

				if (cards[i].getIndex() < 156) {

					// bits 1, 2 and 4 count how many copies of this card are held
					bitsetPlyrCards.set(cards[i].getIndex());
					int status = playerStatus[cards[i].getIndex()];
					// Each new copy changes the count as 0 -> 1 -> 3 -> 5, so a second copy sets
					// bit 2 and a third sets bit 4. The joker flags 64 and 128 sit above these
					// bits and do not disturb the test.
					if ((status & 1) == 1) {
						status += 2;
					} else if ((status & 2) == 2) {
						status += 4;
					} else {
						status++;
					}
					playerStatus[cards[i].getIndex()] = status;

				}

			}
			System.out.println("num of jokers : " + countJokers);
			System.out.println("joker cards");
			for (int i = 0; i < countJokers; i++) {
				System.out.print("--jcrd : " + jokerIndices[i]);
			}

			System.out.println();

			// check for runs
			int[] tempCards = new int[cards.length];
			for (int i = 0; i < cards.length; i++) {
				tempCards[i] = cards[i].getIndex();
			}
			findTunnela2(tempCards);
			int penaltySameCards = 0;

			int runWithThree = 0, runWithFourOrAbove = 0;
			System.out.println("going to check runs now : "
					+ indicesCardsInRun[1]);

			ArrayList<Integer> cardsArr2 = new ArrayList<Integer>();
			int ijk = 0;
			while (ijk < tempCards.length) {
				cardsArr2.add(tempCards[ijk]);
				ijk++;
			}
			Collections.sort(cardsArr2);

			int[] cardsIndex = new int[tempCards.length];
			for (int i = 0; i < tempCards.length; i++) {

				cardsIndex[i] = cardsArr2.get(i);
			}

			// 1 1 2 3 4 some cards may be duplicates

			// removing duplicate cards
			int[] cardsIndex2 = new int[tempCards.length];
			int jk = 0;
			for (int i = 0; i < tempCards.length; i++) {
				if (i == tempCards.length - 1) {
					cardsIndex2[jk++] = cardsIndex[i];
				} else if (cardsIndex[i] != cardsIndex[i + 1]) {
					cardsIndex2[jk++] = cardsIndex[i];
				} else {
					// the duplicate is kept aside, shifted by the deck it came from
					int val = 0;
					int status = playerStatus[cardsIndex[i]];
					// The duplicate is stored 104 or 52 higher, depending on which copy bit is
					// set. RemovedCardsDupli has six slots, so a seventh duplicate throws
					// ArrayIndexOutOfBoundsException.
					if ((status & 4) == 4) {
						val = 104;
					} else if ((status & 2) == 2) {
						val = 52;
					}
					removedCardsDupli[indexDupli++] = cardsIndex[i] + val;

					System.out
							.println("testingggggggggggggg dup card added : "
									+ cardsIndex[i]);
				}
			}

			tempCards = new int[jk];
			for (int ijk2 = 0; ijk2 < jk; ijk2++) {
				tempCards[ijk2] = cardsIndex2[ijk2];
			}

			int[] result = countRunsInCards2(tempCards, tempCards.length,
					countRummyJokerCount, countJokers, jokerIndices,
					firstRunFound ? false : true);
			for (int k = 0; k < 12; k++) {

				String runEntry = indicesCardsInRun[k];
				if (runEntry == null || runEntry.isEmpty()) {
					continue;
				}
				// Each entry has the form "count'indices", where runs are separated by | and cards
				// by `. Entries that are null or empty have no runs of that length and are
				// skipped.
				String[] toks = runEntry.split("\\'");// 0 - first token
														// (count), 1-second
														// token(indices)
				int countRuns = Integer.parseInt(toks[0]);
				// The parsed count replaces whatever countRunsInCards2 returned for this length.
				result[k] = countRuns;
				// incrementing values
				if (k + 2 == 3 && result[k] > 0) {
					runWithThree += result[k];
				}
				if (k + 2 > 3 && result[k] > 0) {
					// This is raised once per run length that has runs, not once per run.
					runWithFourOrAbove++;
				}

				// runs are separated by | and their card indices by `, e.g.
				// 1`2`3`4`5`6
				String[] toksOne = toks[1].split("\\|");
				for (int abc = 0; abc < toksOne.length; abc++) {
					String[] toksTwo = toksOne[abc].split("\\`");
					for (int x = 0; x < toksTwo.length; x++) {
						int tempI = Integer.parseInt(toksTwo[x]);
						// A joker used inside a run is cleared here, so the cardinality taken
						// after this loop counts only the jokers still free for a second life.
						if (isThisCardJoker(tempI, 0, jokerIndices) > 0) {
							bitsetJoker.clear(tempI); // setting it false
														// and it is invalid
														// after this point
						}
					}
				}

			}

			System.out.println("!!!!! runwiththree : " + runWithThree
					+ " , runwith4orabove : " + runWithFourOrAbove
					+ ", penalSameCards : " + penaltySameCards
					+ ", jokers remaining with us : "
					+ bitsetJoker.cardinality());

			if (runWithFourOrAbove > 0 || runWithThree > 0) {
				firstRunFound = true;
			}
			System.out.println("first live avail : " + firstRunFound);
			countJokers = bitsetJoker.cardinality();

			// Result[k] counts runs of k+2 cards, and countJokers now holds only the jokers left
			// over after the runs. A second life needs a run of seven or more, two runs, or a run
			// plus a two-card run together with the spare jokers needed to finish it.
			if (firstRunFound) {
				// no combination of runs and jokers makes a second life
				if (!(result[5] > 0
								|| result[6] > 0
								|| result[7] > 0
								|| result[8] > 0
								|| result[9] > 0
								|| result[10] > 0
								|| result[11] > 0
								||

								result[4] >= 2
								|| (result[4] > 0 && result[3] > 0)
								|| (result[4] > 0 && result[2] > 0)
								|| (result[4] > 0 && result[1] > 0)
								|| (result[4] > 0 && result[0] > 0 && countJokers > 0)
								||

								result[3] >= 2
								|| (result[3] > 0 && result[2] > 0)
								|| (result[3] > 0 && result[1] > 0)
								|| (result[3] > 0 && result[0] > 0 && countJokers > 0)
								||

								result[2] >= 2
								|| (result[2] > 0 && result[1] > 0)
								|| (result[2] > 0 && result[0] > 0 && countJokers > 0)
								||

								(result[1] >= 2 && countJokers > 0)
								|| (result[1] > 0 && result[0] > 0 && countJokers >= 2))) {
					System.out.println("only first life is valid");

					firstRunFound = true;

					Card[] cardsPenal = null;
					// The cards of the longest run are removed: result[4] matches six cards,
					// result[3] five, result[2] four, and anything else three.
					if (result[4] > 0) {
						cardsPenal = removeCardsofRun2(tempCards,
								tempCards.length, 6);
					} else if (result[3] > 0) {
						cardsPenal = removeCardsofRun2(tempCards,
								tempCards.length, 5);
					} else if (result[2] > 0) {
						cardsPenal = removeCardsofRun2(tempCards,
								tempCards.length, 4);
					} else {
						cardsPenal = removeCardsofRun2(tempCards,
								tempCards.length, 3);
					}

					Card[] retCNew = null;
					int indCNew = 0;
					if (indexDupli > 0) {
						penaltySameCards = 0;
						retCNew = new Card[cardsPenal.length + indexDupli];
						for (int kj = 0; kj < cardsPenal.length; kj++) {
							retCNew[indCNew++] = cardsPenal[kj];
						}
						for (int kj = 0; kj < indexDupli; kj++) {
							retCNew[indCNew++] = new Card(
									removedCardsDupli[kj]);
						}
					} else {
						retCNew = cardsPenal;
						if (cardsPenal != null) {
							indCNew = cardsPenal.length;
						}
					}

					// Only the first life is valid here, so the cards outside the chosen run plus
					// the duplicates set aside earlier are scored, with index [2] set to "0".
					resTemp[0] = (computePoints2(retCNew)) + "";
					resTemp[1] = "1";
					resTemp[2] = "0";
					return resTemp;
				} else {
					// reached only when two runs are possible
					System.out.println("both 1st and 2nd life are valid");
					secRunFound = true;
					Card[] retCards = removeAllCardsOfRun2(tempCards,
							tempCards.length, countJokers, jokerIndices, 1);

					Card[] retCNew = null;
					int indCNew = 0;
					if (indexDupli > 0) {
						penaltySameCards = 0;
						retCNew = new Card[retCards.length + indexDupli];
						for (int kj = 0; kj < retCards.length; kj++) {
							retCNew[indCNew++] = retCards[kj];
						}
						for (int kj = 0; kj < indexDupli; kj++) {
							System.out.println("testinggggggggggggg dup card : "
									+ removedCardsDupli[kj]);
							// The 52 or 104 deck shift is removed before the duplicate is turned
							// back into a Card.
							if (removedCardsDupli[kj] >= 104) {
								removedCardsDupli[kj] -= 104;
							} else if (removedCardsDupli[kj] >= 52) {
								removedCardsDupli[kj] -= 52;
							}

							retCNew[indCNew++] = new Card(
									removedCardsDupli[kj]);
						}
					} else {
						retCNew = retCards;
					}

					ArrayList<Integer> cardsArrDup2 = new ArrayList<Integer>();
					ijk = 0;
					while (ijk < retCNew.length) {
						cardsArrDup2.add((retCNew[ijk].getIndex()));
						ijk++;
					}
					Collections.sort(cardsArrDup2);

					cardsIndex = new int[retCNew.length];
					for (int i = 0; i < retCNew.length; i++) {
						cardsIndex[i] = cardsArrDup2.get(i);
					}

					int[] retCNewDup = new int[retCNew.length];
					indexDupli = 0;
					removedCardsDupli = new int[6];
					// counting duplicate cards
					int jks = 0;
					for (int i = 0; i < retCNew.length; i++) {
						
						if (i == retCNew.length - 1) {
							retCNewDup[jks++] = cardsIndex[i];
						} else if (cardsIndex[i] != cardsIndex[i + 1]) {
							retCNewDup[jks++] = cardsIndex[i];
						} else {
							removedCardsDupli[indexDupli++] = retCNew[i]
									.getIndex();
						}
					}

					retCNew = new Card[jks];
					for (int k = 0; k < jks; k++) {
						retCNew[k] = new Card(retCNewDup[k]);
						System.out.println("vvv : " + retCNew[k].toString());
						int tempI = retCNew[k].getIndex();
						// Subtracting 52 repeatedly maps any copy onto its base card 0..51, which
						// is the slot that carries the temp-joker flag.
						while (tempI >= 52) {
							tempI = tempI - 52;
						}
						int status = playerStatus[tempI];

						// release the card from its temporary joker use
						if ((status & ClientRummyTournamentModel.USED_AS_TEMP_JOKER) == ClientRummyTournamentModel.USED_AS_TEMP_JOKER) {
							playerStatus[tempI] -= ClientRummyTournamentModel.USED_AS_TEMP_JOKER;
						}
					}

					boolean flagSETFound = false;
					indCNew = jks;
					tempCards = new int[indCNew];
					for (int i = 0; i < indCNew; i++) {
						tempCards[i] = retCNew[i].getIndex();
						System.out.print("'" + retCNew[i].toString());
					}

					// recounting the jokers among the remaining cards
					jokerRank = rummyJoker.getRank();
					countJokers = 0;
					countRummyJokerCount = 0;
					for (int i = 0; i < retCNew.length; i++) {
						// From here on, any index of 156 or above counts as a joker.
						if (jokerRank == retCNew[i].getRank()
								|| retCNew[i].getIndex() >= 156) {
							countJokers++;
						}
						if (rummyJoker.getIndex() == retCNew[i].getIndex()) {
							countRummyJokerCount++;
						}
					}

					jokerIndices = new int[countJokers];
					bitsetJoker.clear();
					jokerIndex = 0;
					index = 0;
					for (int i = 0; i < retCNew.length; i++) {
						if (jokerRank == retCNew[i].getRank()
								|| retCNew[i].getIndex() >= 156) {
							jokerIndices[jokerIndex++] = retCNew[i].getIndex();
							bitsetJoker.set(retCNew[i].getIndex());
						}
					}

					System.out
							.println("---num of jokers : " + countJokers);

					// case still remaining 0 melds, 1 set only formed, 2 sets,
					// or 1 of each
					String[] prevIndicesCardsInRun = indicesCardsInRun.clone();
					// All 13 entries are cleared so the set search starts with no runs recorded.
					for (int i = 0; i < 13; i++) {
						indicesCardsInRun[i] = "";
					}
					String[] resultValidSets = helperMethodForSetsUsingJokers(
							retCNew, countRummyJokerCount, countJokers,
							jokerIndices, rummyJoker);
					// ResultValidSets holds the set count in [0], the set indices in [1], the run
					// count in [2] and the run indices in [3].
					int numSetsFormed = Integer.parseInt(resultValidSets[0]);
					int numRunsFormed = Integer.parseInt(resultValidSets[2]);
					// case 3
					if (numSetsFormed + numRunsFormed == 2) {
						resTemp[0] = "0";
						resTemp[1] = "1";
						resTemp[2] = "1";
						melds[meldCount++] = resultValidSets[1];
						melds[meldCount++] = resultValidSets[3];
						return resTemp;
					}
					// case 2
					else if (numSetsFormed == 1) {
						// set formed, runs used adjusted
						melds[meldCount++] = resultValidSets[1];
						System.out
								.println("tokens for set : "
										+ resultValidSets[1]);
						String[] tokens = resultValidSets[1].split("\\`");

						// Each set index removes only one card, so a second copy of the same index
						// stays among the penalty cards. The three slots cover a set of up to
						// three distinct indices.
						int[] indexRemovedAlready = new int[3];
						// make them -1
						for (int abc = 0; abc < 3; abc++) {
							indexRemovedAlready[abc] = -1;
						}

						Card[] retPenalCards = new Card[retCNew.length
								- tokens.length];
						int indPenalCards = 0;
						for (int i = 0; i < retCNew.length; i++) {
							boolean found = false;
							for (int kj = 0; kj < tokens.length; kj++) {
								int indexToRemove = Integer
										.parseInt(tokens[kj]);
								// checking vs indices value only, because 100%
								// sure that value will also be the same, if
								// index matches
								if (indexToRemove == retCNew[i].getIndex()) {
									found = true;
									boolean alreadyThere = false;
									for (int abc = 0; abc < 3; abc++) {
										if (indexToRemove == indexRemovedAlready[abc]) { // already
																							// there
																							// in
																							// the
																							// array
											alreadyThere = true;
											found = false;
											break;
										}
									}
									if (!alreadyThere) {
										for (int abc = 0; abc < 3; abc++) {
											if (indexRemovedAlready[abc] == -1) { // setting
																					// empty
																					// position
																					// value
												indexRemovedAlready[abc] = indexToRemove;
												break;
											}
										}
									}

									break;
								}
							}
							if (!found) {
								retPenalCards[indPenalCards] = retCNew[i];
								System.out.print("+"
										+ retPenalCards[indPenalCards]);
								indPenalCards++;
							}
						}

						// retPenalCards - this contains the cards that would
						// go into the hand

						Card[] retCNew2 = null;
						int indCNew2 = 0;
						if (indexDupli > 0) {
							penaltySameCards = 0;
							retCNew2 = new Card[retPenalCards.length
									+ indexDupli];
							for (int kj = 0; kj < retPenalCards.length; kj++) {
								retCNew2[indCNew2++] = retPenalCards[kj];
							}
							for (int kj = 0; kj < indexDupli; kj++) {
								if (removedCardsDupli[kj] >= 104) {
									removedCardsDupli[kj] -= 104;
								} else if (removedCardsDupli[kj] >= 52) {
									removedCardsDupli[kj] -= 52;
								}

								retCNew2[indCNew2++] = new Card(
										removedCardsDupli[kj]);
							}
						} else {
							retCNew2 = retPenalCards;
						}

						resTemp[0] = (computePoints2(retCNew2)) + "";
						resTemp[1] = "1";
						resTemp[2] = "1";

						flagSETFound = true;
						// A non-zero penalty does not return yet. It is compared below with the
						// score from using runs alone.
						if (resTemp[0].compareTo("0") == 0) {
							return resTemp;
						}
					}
					
					if (!flagSETFound) {
						// no sets or sets could not be formed
						Card[] retCNew2 = null;
						int indCNew2 = 0;
						if (indexDupli > 0) {
							retCNew2 = new Card[retCNew.length + indexDupli];
							for (int kj = 0; kj < retCNew.length; kj++) {
								retCNew2[indCNew2++] = retCNew[kj];
							}
							for (int kj = 0; kj < indexDupli; kj++) {
								if (removedCardsDupli[kj] >= 104) {
									removedCardsDupli[kj] -= 104;
								} else if (removedCardsDupli[kj] >= 52) {
									removedCardsDupli[kj] -= 52;
								}

								retCNew2[indCNew2++] = new Card(
										removedCardsDupli[kj]);
							}
						} else {
							retCNew2 = retCNew;
						}

						resTemp[0] = (computePoints2(retCNew2)) + "";
						resTemp[1] = "1";
						resTemp[2] = "1";

						if (resTemp[0].compareTo("0") == 0) {
							return resTemp;
						}

					}
					// LastPenalty keeps the score from the set-based grouping, so that it can be
					// compared with the runs-only score.
					int lastPenalty = Integer.parseInt(resTemp[0]);
					System.out.println();
					System.out.println("last penalty : " + lastPenalty);
					System.out.println();
					System.out.println();

					bitsetJoker.clear();
					jokerIndex = 0;
					jokerRank = rummyJoker.getRank();
					countJokers = 0;
					countRummyJokerCount = 0;
					for (int i = 0; i < retCNew.length; i++) {
						if (jokerRank == retCNew[i].getRank()
								|| retCNew[i].getIndex() >= 156) {
							countJokers++;
							jokerIndices[jokerIndex++] = retCNew[i].getIndex();
							bitsetJoker.set(retCNew[i].getIndex());
						}
						if (rummyJoker.getIndex() == retCNew[i].getIndex()) {
							countRummyJokerCount++;
						}
					}

					jokerIndices = new int[countJokers];

					System.out.println("going to adjust now ---num of jokers : "
							+ countJokers);

					lastPenalty = Integer
							.parseInt(resTemp[0]);

					// no sets now, so use the runs only
					retCards = removeAllCardsOfRun2(tempCards,
							tempCards.length, countJokers, jokerIndices, 2);

					Card[] retCNew2 = null;
					int indCNew2 = 0;
					if (indexDupli > 0) {
						retCNew2 = new Card[retCards.length + indexDupli];
						for (int kj = 0; kj < retCards.length; kj++) {
							retCNew2[indCNew2++] = retCards[kj];
						}
						for (int kj = 0; kj < indexDupli; kj++) {
							if (removedCardsDupli[kj] >= 104) {
								removedCardsDupli[kj] -= 104;
							} else if (removedCardsDupli[kj] >= 52) {
								removedCardsDupli[kj] -= 52;
							}

							retCNew2[indCNew2++] = new Card(
									removedCardsDupli[kj]);
						}
					} else {
						retCNew2 = retCards;
					}

					// calculating
					resTemp[0] = (computePoints2(retCNew2)) + "";
					resTemp[1] = "1";
					resTemp[2] = "1";
					
					System.out.println();
					System.out.println("last penalty : " + resTemp[0]);
					System.out.println();
					System.out.println();

					// checking which one is lesser
					if (lastPenalty < Integer
							.parseInt(resTemp[0])) {
						// its lesser
						resTemp[0] = lastPenalty + "";
					}

				}
			} else {
				// first life not available
				resTemp[0] = (computePoints2(cards)) + "";
				resTemp[1] = "0";
				resTemp[2] = "0";
				return resTemp;
			}
			return resTemp;
		}
		
		
		// result: [0] number of sets, [1] card indices of the sets, [2] number of runs, [3] card indices of the runs
		String[] helperMethodForSetsUsingJokers(Card[] crds, int origJokers, int numJokersPresent, int[] jokers, Card rummyJoker){
			String[] resValidSetsOrRuns = new String[4];
			resValidSetsOrRuns[1] = "";
			resValidSetsOrRuns[3] = "";
			ArrayList<Integer> cardsArr2 = new ArrayList<Integer>();
			for (int index = 0; index < crds.length; index++) {
				cardsArr2.add(crds[index].getIndex());
			}
			Collections.sort(cardsArr2);
			int[] cardsIndex = new int[crds.length];
			for (int i = 0; i<crds.length;i++){
				cardsIndex[i] = cardsArr2.get(i);
			}
			
			int[] cardsIndex2 = new int[crds.length];
			int jk = 0;
			for (int i  = 0;i<crds.length; i++){
				if (i==crds.length-1){
					// The indices are sorted, so this keeps only the last of each run of equal
					// indices; cardsIndex2 holds the distinct cards in its first jk slots and
					// zeros after them.
					cardsIndex2[jk++] = cardsIndex[i];
				}
				else if (cardsIndex[i] != cardsIndex[i+1]){
					cardsIndex2[jk++] = cardsIndex[i];
				}
			}
			
			// From here on crds holds only distinct cards, so a duplicate card cannot count twice
			// toward a set.
			crds = new Card[jk];
			for (int i = 0; i<jk;i++){
				crds[i] = new Card(cardsIndex2[i]);
			}
		
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < crds.length; index++){
				cardsArr.add(crds[index].getRank());
			}
			Collections.sort(cardsArr);
			int[] cardOne = new int[crds.length];
			for (int i=0; i<crds.length; i++){
				cardOne[i] = cardsArr.get(i);
			}
			int[] indexSets = new int[2];
			int numSetsPresent = 0, numJokersUsed = 0;
			int[] indexSetsJokers = new int[numJokersPresent];
			int numSetsJokerPresent = 0;
			for(int i=0; i<cardOne.length; i++){
				if (i + 2 < cardOne.length){
					if ((cardOne[i] == cardOne[i+1]) && (cardOne[i+1] == cardOne[i+2]) && numSetsPresent < indexSets.length){
						indexSets[numSetsPresent++] = cardOne[i];
						i = i+2;
					}
				}
			}
			// Scans from the highest rank down, and each pair of equal ranks becomes a set
			// completed by one joker until the jokers run out. Pairs of the joker rank are
			// excluded.
			for (int i = cardOne.length-1; i>=0; i--){
				if ((numJokersPresent - numJokersUsed > 0) && (i - 1 >= 0)){
					// Indices of 156 and above are treated as jokers throughout this class.
					if ((cardOne[i] == cardOne[i-1]) && (cardOne[i] != rummyJoker.getRank()) && cardOne[i] < 156 && cardOne[i] != -1){
						indexSetsJokers[numSetsJokerPresent++] = cardOne[i];
						numJokersUsed++;
						
						System.out.println(("card for set : " + cardOne[i]) + ", " + cardOne[i-1]);
						i = i - 2;
					}
				}
			}
			System.out.println(("numsets : " + numSetsPresent) + " , sets with jokers : " + numSetsJokerPresent);
			if ((numSetsPresent > 0) || (numSetsJokerPresent > 0)){
				if ((numSetsPresent == 2) || (numSetsJokerPresent == 2) || (numSetsPresent + numSetsJokerPresent == 2)){
					resValidSetsOrRuns[0] = "2";
					resValidSetsOrRuns[2] = "0";
					String str = "";
					if (numSetsPresent == 2){
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSets[0]){
								str += crds[i].getIndex() + "`";
							}
						}
						str += "|";
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSets[1]){
								str += crds[i].getIndex() + "`";
							}
						}
						// Card indices are joined by "`" and sets are separated by "|". The
						// trailing "`" is stripped here.
						resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
					}
					else if (numSetsJokerPresent == 2){
						for (int i=0; i < crds.length; i++){
							if (crds[i].getRank() == indexSetsJokers[0]){
								str += crds[i].getIndex() + "`";
							}
						}
						str += "|";
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSetsJokers[1]){
								str += crds[i].getIndex() + "`";
							}
						}
						resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
					}
					else{
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSets[0]){
								str += crds[i].getIndex() + "`";
							}
						}
						str += "|";
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSetsJokers[0]){
								str += crds[i].getIndex() + "`";
							}
						}
						resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
					}
				}
				else if ((numSetsPresent == 1) || (numSetsJokerPresent == 1)){
					resValidSetsOrRuns[0] = "1";
					resValidSetsOrRuns[2] = "0";
					String str = "";
					if (numSetsPresent == 1){
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSets[0]){
								str += crds[i].getIndex() + "`";
							}
						}
						resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
					}
					else if (numSetsJokerPresent == 1){
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSetsJokers[0]){
								str += crds[i].getIndex() + "`";
							}
						}
						resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
					}
					if (numSetsPresent == 1){
						int[] tempCNew = new int[crds.length - 3];
						int indexCNew = 0;
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() != indexSets[0]){
								tempCNew[indexCNew++] = crds[i].getIndex();
							}
						}
						checkForRuns(tempCNew, indexCNew, rummyJoker);
						if (!indicesCardsInRun[1].isEmpty()){
							resValidSetsOrRuns[2] = "1";
							// indicesCardsInRun[1] has the form "count'meld|meld"; splitting on
							// the apostrophe keeps only the melds. Returning here skips the
							// playerStatus marking below, so these cards are not flagged.
							resValidSetsOrRuns[3] = indicesCardsInRun[1].split("\\'")[1];
							return resValidSetsOrRuns;
						}
					}
					if (numSetsJokerPresent == 1){
						int[] tempJokers = new int[4];
						int tempJokerCount = 0;
						int[] tempCNew = new int[crds.length - 3];
						int indexCNew = 0;
						for (int i = 0; i < crds.length; i++){
							if ((crds[i].getRank() != indexSetsJokers[0]) && (crds[i].getRank() != rummyJoker.getRank()) && (crds[i].getIndex() < 156)){
								tempCNew[indexCNew++] = crds[i].getIndex();
							}
							if ((crds[i].getRank() == rummyJoker.getRank()) || (crds[i].getIndex() >= 156)){
								tempJokers[tempJokerCount++] = crds[i].getIndex();
							}
						}
						// The first joker collected is held back for the joker-completed set. Only
						// the jokers after it are offered to the run search.
						tempJokerCount--;
						while(tempJokerCount > 0){
							tempCNew[indexCNew++] = tempJokers[tempJokerCount];
							tempJokerCount--;
						}
						checkForRuns(tempCNew, indexCNew, rummyJoker);
						if (!indicesCardsInRun[1].isEmpty()){
							resValidSetsOrRuns[2] = "1";
							resValidSetsOrRuns[3] = indicesCardsInRun[1].split("\\'")[1];
							return resValidSetsOrRuns;
						}
					}
				}
			}
			else{
				// bitsetJoker still holds the jokers from the last checkForRuns call. Two of them
				// plus one natural card can form a set.
				if (bitsetJoker.cardinality() >= 2){
					for (int m = cardOne.length - 1; m >= 0; m--){
						Card crm = new Card(cardOne[m]);
						if ((crm.getRank() != rummyJoker.getRank()) && (crm.getRank() != -1)){
							indexSetsJokers[numSetsJokerPresent++] = cardOne[m];
							break;
						}
					}
					String str = "";
					if (numSetsJokerPresent == 1){
						for (int i = 0; i < crds.length; i++){
							if (crds[i].getRank() == indexSetsJokers[0]){
								str += crds[i].getIndex() + "`";
							}
						}
						if (!str.isEmpty()){
							resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
							int[] tempCNew = new int[crds.length - 3];
							int indexCNew = 0;
							for (int i = 0; i < crds.length; i++){
								if ((crds[i].getRank() != indexSetsJokers[0]) && (crds[i].getRank() != rummyJoker.getRank()) && (crds[i].getIndex() < 156)){
									tempCNew[indexCNew++] = crds[i].getIndex();
								}
							}
							resValidSetsOrRuns[0] = "1";
							resValidSetsOrRuns[2] = "0";
						}
					}
				}
				else{
					resValidSetsOrRuns[0] = "0";
					resValidSetsOrRuns[2] = "0";
				}
			}
			
			int index0Cnt = Integer.parseInt(resValidSetsOrRuns[0]);
			int index2Cnt = Integer.parseInt(resValidSetsOrRuns[2]);
			if (index0Cnt >= 1){
				System.out.println("tokens for set : " + resValidSetsOrRuns[1]);
				String[] toks = resValidSetsOrRuns[1].split("\\`");
				for (int i = 0; i<toks.length;i++){
					int tempI = Integer.parseInt(toks[i]);
					playerStatus[tempI] |= USED_IN_SET;
				}
				// USED_IN_SET is static and doubles after each recorded set (32, 64, 128...), so
				// each set is tagged with its own bit. The run marking below uses the value that
				// was already doubled.
				USED_IN_SET *= 2;
			}
			if (index2Cnt >= 1){
				System.out.println("tokens for runs : " + resValidSetsOrRuns[3]);
				String[] toks = resValidSetsOrRuns[3].split("\\`");
				for (int i = 0; i<toks.length;i++){
					int tempI = Integer.parseInt(toks[i]);
					playerStatus[tempI] |= USED_IN_SET;
				}
			}
					
			return resValidSetsOrRuns;
		}
		
		void checkForRuns(int[] tempCards, int num, Card rummyJoker){
			// All 13 result slots are reset before each search, so results from an earlier hand do
			// not carry over.
			for (int i=0; i < 13; i++){
				indicesCardsInRun[i] = "";
			}
			bitsetJoker.clear();
			int[] jokerIndices = new int[3];
			int countJokers = 0;
			for (int i=0; i < num; i++){
				Card cr = new Card(tempCards[i]);
				if ((rummyJoker.getRank() == cr.getRank()) || (cr.getIndex() >= 156)){
					bitsetJoker.set(tempCards[i]);
					jokerIndices[countJokers++] = tempCards[i];
				}
			}
			int countSuit[] = new int[5];
			for(int i=0; i<5; i++) {
				countSuit[i]=0;
			}
			int[] spades = new int[tempCards.length];
			int[] clubs = new int[tempCards.length];
			int[] hearts = new int[tempCards.length];
			int[] diamonds = new int[tempCards.length];
			// Suits are split by index range: 0-12, 13-25, 26-38 and 39-51. Indices of 52 and
			// above fall into no suit array.
			for(int i=0;i<tempCards.length;i++) {
				if(tempCards[i]<13) {
					clubs[countSuit[0]] = tempCards[i];
					countSuit[0]++;
				}
				else if(tempCards[i] < 26) {
					diamonds[countSuit[1]] = tempCards[i];
					countSuit[1]++;
				}
				else if(tempCards[i] < 39) {
					hearts[countSuit[2]] = tempCards[i];
					countSuit[2]++;
				}
				else if(tempCards[i] < 52) {
					spades[countSuit[3]] = tempCards[i];
					countSuit[3]++;
				}
			}
			// The 13-wide rows are replaced at once by full-length arrays. countSuit holds how
			// many entries of each row are valid.
			int[][] crds = new int[4][13];
			crds[0] = clubs;
			crds[1] = diamonds;
			crds[2] = hearts;
			crds[3] = spades;
			
			iterateForBestRuns(crds, countSuit, 0, countJokers, jokerIndices, 3);
			
		}
		
		/**
		 * Equal indices mean copies of the same card. The copies are written with +52 and +104
		 * offsets so that they stay distinct, e.g. card 5 gives "5`57`109".
		 */
		boolean findTunnela2(int[] cards){/** returns true if a tunnela (three copies of one card) was found and updates members **/
			boolean flag = false;
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for(int index = 0; index < cards.length; index++) {
				cardsArr.add(cards[index]);
			}
			Collections.sort(cardsArr);
			
			int[] cardOne = new int[cards.length];
			for(int i=0; i<cards.length; i++) {
				cardOne[i] = cardsArr.get(i);
			}
			for(int i=0; i<cards.length; i++)
            {
            	
                    if(i+1<cards.length && i+2<cards.length)
                    {
                            if((cardOne[i]-cardOne[i+1])==0 && (cardOne[i+1]-cardOne[i+2])==0){
                            	//now check if any of the cards are already used in a run
                            	if (!isThisCardUsedInAnyRun(cardOne[i]) && !isThisCardUsedInAnyRun(cardOne[i+1]) && !isThisCardUsedInAnyRun(cardOne[i+2])){
	                            	System.out.println("tunnela found" + cardOne[i] + " , " + cardOne[i+1] + " , " + cardOne[i+2]);
	                            	//skip cards that are marked as used as jokers
	                            	int status = playerStatus[cardOne[i]];
	                            	// Copies that are marked as jokers are skipped as a group, so
	                            	// they are not consumed by a tunnela.
	                            	if ((status & USED_AS_JOKER) == USED_AS_JOKER){
	                            		i += 2;
	                            		System.out.println("tanala cards are joker cards. to be used as jokers!!!!");
	                            	}
	                            	else{
			                            String str = "" + cardOne[i] + "`" + (cardOne[i+1] + 52) + "`" + (cardOne[i+2] + 104);
			                            melds[meldCount++] = str;
			                            firstRunFound = true;
			                            flag = true;
			                            if (indicesCardsInRun[1].isEmpty()){
			                            	indicesCardsInRun[1] = "1" + "'" + str;
			                            }
			                            else{
			                            	String[] tokens = indicesCardsInRun[1].split("\\'");
			                            	int countTokens = Integer.parseInt(tokens[0]);
			                            	countTokens += 1;
			                            	// The leading count grows by one and the new meld is
			                            	// appended after "|".
			                            	indicesCardsInRun[1] = countTokens + "'" + tokens[1] + "|" + str;
			                            }
	                            	}
                            	}
                           }
                    }
            }
			return flag;
		}
		
		/**
		 * Null or empty hands score 0. Jokers score 0, as do indices of 156 and above. A rank
		 * value above 10, or a rank value of 0, counts as 10. The total is capped at 80, so 9
		 * cards of 10 points (90) score 80.
		 */
		int computePoints2(Card[] cards){
			if (cards != null && (cards.length != 0)){
	    		int num = cards.length;
	    		int val = 0;
	    		int cardPoints = 0;
	    		for (int i = 0; i < num; i++){
	    			if (cards[i].getIndex() < 156){
		    			if (cards[i].getRank() == rummyJoker.getRank()){
		    				val += 0;
		    			}
		    			else{
		    				cardPoints = cards[i].getHighBJRank();
		    				if (cardPoints > 10 || cardPoints == 0)cardPoints = 10;
		    				val += cardPoints;
		    			}
	    			}
	    		}
	    		if (val > 80) val = 80;
	    		return val;
	    	}
	    	else{
	    		System.out.println("error hi error");
	    		return 0;
	    	}
		}}
	private String getBotsNames(double fees){
		String retStr = "";
		// The human player is listed first only when their chips strictly exceed the fee.
		if (players[0].getPlayerChips() > fees){
			retStr += players[0].getPlayerName() + "'";
		}
		// Every bot name is appended on each call, and botCount counts the names added by this call.
		botCount = 0;
		for (int i = 0; i < playerNames.length; i++){
			retStr += playerNames[i] + "'";
			botCount++;
		}
		// The name list is never empty, so there is always a trailing apostrophe to drop.
		retStr = retStr.substring(0, retStr.length()-1);
		return retStr;
	}
	
	static String[] playerNames = { "demo10", "demo11", "demo12", "demo13",
			"demo14", "demo15", "demo16", "demo17", "demo18", "demo19",
			"demo20", "demo21", "demo22", "demo23", "demo24", "demo25",
			"demo26", "demo27", "demo28", "demo29", "demo32", "demo33",
			"demo34", "demo35", "demo36", "demo37", "demo38", "demo39",
			"demo40", "demo41", "demo42", "demo43", "demo44", "demo45",
			"demo46", "demo47", "demo48", "demo49", "demo50", "demo51",
			"demo52", "demo53", "demo54", "demo55", "demo56", "demo57",
			"demo58", "demo59", };
	
	static int globalIndex = 0;
	/**
	 * The counter is pre-incremented, so the first id is 1.
	 */
	static int getNextId(){
		return ++globalIndex;
	}
	
	static boolean keepRunningThreads = false;
	static Runnable[] msgHandlerTourney = null;
	static ConcurrentLinkedQueue<RummyTournamentResultAction> messages = null;
	/**
	 * Two workers poll one shared queue. Each sleeps 500 ms after every poll, so each handles at
	 * most about two messages a second. Setting keepRunningThreads to false or shutting their pool
	 * down ends each loop after its current sleep.
	 */
	private void startThreads(){
		keepRunningThreads = true;
		messages = new ConcurrentLinkedQueue<RummyTournamentResultAction>();
		executor = Executors.newFixedThreadPool(2);
		final ExecutorService pool = executor;
		msgHandlerTourney = new Runnable[2];
		for (int i = 0; i < 2; i++){
			msgHandlerTourney[i] = new Runnable() {
				public void run(){
					RummyTournamentResultAction c = null;
					while (keepRunningThreads && !pool.isShutdown()){
						try {
							c = null;
							if (!messages.isEmpty()){
								c = messages.poll();
							}
							if (c != null){
								process(c);
							}
							Thread.sleep(500);
						}
						catch (Exception e){
							e.printStackTrace();
						}
					}
				}
			};
			executor.execute(msgHandlerTourney[i]);
		}
	}
	void process(RummyTournamentResultAction tra) {
		int nextMovePos,countPlayers,j,m;
		String name,namePlayer;
		String[] details,playerDets;
		nextMovePos=tra.getNextMovePos();
		name = tra.getTourneyPlayerName();
		if(name!= null){
			countPlayers =  tra.getPlayerCount();
			details = tra.getPlayerDetails();
			int pos;
			for(j=0;j<countPlayers;j++){
				 // Each entry is "seat:name:number"; the third field must parse as an integer or
				 // the loop throws.
				 playerDets = details[j].split("\\:");
				 namePlayer = playerDets[1];
				 pos = Integer.parseInt(playerDets[0]);
				 Integer.parseInt(playerDets[2]);
				 // Only the seat whose turn is next gets a move.
				 if(nextMovePos!=pos){
					 continue;
				 }
				 int botIndex = -1;
				 for(m=0;m<botsArr.length;m++){
					 if(botsArr[m].name.compareToIgnoreCase(namePlayer)==0){
						 botIndex = m;
						 break;
					 }
				 }
				 if(botIndex!=-1){
				  ClientRummyTournamentModel.Bot botWithMoves = botsArr[botIndex];
				  System.out.println("ya! bot named :"+botWithMoves.name+" got moves!!!");
				  botWithMoves.setJokerCard(new Card(tra.getRummyJoker()));
				  if(botWithMoves.getTotalDiscards()>0){
				  // The bot's hand changes only if it has discarded before, a new card arrived,
				  // the last move came from this seat, and the last move code is 2.
				  if(!tra.getNewCardAdded().isEmpty() && pos == tra.getLastMovePos()){
					  if(2 == tra.getLastMove()){
						  System.out.println("replacing card....");
					botWithMoves.replaceCard(tra.getNewCardAdded());
					  }
				 }
				  }
					  int move = botWithMoves.getNextMove(tra.getCards(), tra.getNextMoves(),tra.getDiscardCard(),tra.getRummyJoker());
					  // wait a random number of seconds before the bot plays
					  int rand = Rng.nextIntLessThan(10);
						try {
							Thread.currentThread();
							// Pauses the calling thread for 0 to 9 whole seconds before the bot
							// plays; for example, rand 7 gives 7000 ms.
							Thread.sleep(rand*1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					 RummyTournamentPlayAction ba = new RummyTournamentPlayAction(
								163, tra.getTourneyId(), tra.getTid(), pos, move,botWithMoves.getSelType(),"test");
			System.out.println("bot making moves : "+ba.getMoveDetails());
					ba.setGuid(bottomPanel.guid);
					bottomPanel.tableProxySendToServer(ba);  
				// Only the first matching bot moves, so each result sends at most one play action.
				return;
				 }
			}
				// This 100 ms pause runs only when no bot at the next seat moved.
				try {
					Thread.currentThread();
					Thread.sleep(100L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
		}
			}

 
	@Override
	public void doCardAction(Action a) {

	}

	@Override
	public void pushBackCards() {

	}

	@Override
	public boolean isAcceptingTable() {
		// Waiters count is 0 and current sitting players is less than table
		// capacity then client can join the table.
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity()
				&& owner.clientRoom.getWaiterCount() == 0)
			return true;
		return false;
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	
	
	@Override
	public void setView(ClientCasinoView v)
	{
		view=v;
	}

	public void paintTables(Graphics g, TableInfo[] tempPtrTables,
			int counter_theard) {

		int yCord = 182, incrCounter = 0;
		// Page counter_theard shows slots counter_theard*10 to counter_theard*10+9; for example,
		// page 2 shows 20 to 29.
		for (int i = 0 + counter_theard * 10; i < 10 + counter_theard * 10; i++) {
			// Rows advance only for valid tables, so skipped slots leave no gap.
			int y = yCord + (incrCounter) * 35;
			if (tempPtrTables[i]._valid) {
				incrCounter++;
				g.setColor(Color.white);
				g.setFont(new Font("Arial", Font.BOLD,
						(owner.clientRoom.screenSize.width > 1023) ? 18 : 14));

				g.drawString("" + tempPtrTables[i]._tid,
						(int) (60 * this.maxWidth), (int) (y * this.maxHeight));
				g.drawString("" + tempPtrTables[i]._maxPlayers,
						(int) (310 * this.maxWidth),
						(int) (y * this.maxHeight));
				g.drawString("" + tempPtrTables[i]._countCurrentPlayers,
						(int) (560 * this.maxWidth),
						(int) (y * this.maxHeight));

			}

		}

		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD,
				(owner.clientRoom.screenSize.width > 1023) ? 14 : 12));
		// The hover index also selects a row of _tablesIconPos, so it must stay between 0 and 12.
		if (selectedMouseHover != -1) {

			int tempTid = -1;
			tempTid = tempPtrTables[selectedMouseHover].getTID();
			if (tempTid != -1 && tempPtrTables[selectedMouseHover]._valid) {
				g.drawString("TID : " + tempTid,
						(int) (_tablesIconPos[selectedMouseHover][0] * this.maxWidth),
						(int) (_tablesIconPos[selectedMouseHover][1] * this.maxHeight));

				int count = tempPtrTables[selectedMouseHover]
						.getCountCurrentPlayers();

				String[] playerDetails = null;
				String[] playerDets;

				if (count > 0) {
					playerDetails = tempPtrTables[selectedMouseHover]
							.getDetailsCurrentPlayers().split("\\|");
					for (int j = 0; j < count && playerDetails != null; j++) {
						playerDets = playerDetails[j].split("\\`");

						// From the thirteenth player on, spacing grows to 31; for example, j=12
						// draws at 107+372=479 before scaling.
						int tempVal = 30;
						if (j >= 12)
							tempVal = 31;
						g.drawString(playerDets[0], (int)(844 * this.maxWidth),(int) ((107 + tempVal * j) * this.maxHeight));
					}
				}
			}
		}

	}
	//**********
	
	//**********Paint Methods
	public void paint(JComponent c, Graphics g)
	{
		// The whole screen is redrawn on every call. The call ends with a 10 ms sleep and a
		// repaint request, so the counters below advance once per frame.
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));

		if(tourneyOpened==0)//display tourney lobby here
		{
			// Lobby rows start at y=182 and sit 35 units apart, so row m=2 is at y=252. Exactly 10
			// slots are read, so tourneyInfo needs at least 10 non-null entries.
			int yCord=182;
			int incrCounter=0,y=0;
			for(int m=0;m<10;m++)
			{
				y=yCord+(incrCounter*35);
				incrCounter++;
				if(tourneyInfo[m].isValid())
				{
					g.setColor(Color.white);
					// Fonts shrink for screens 1023 pixels wide or less. The same rule repeats for
					// every font below.
					g.setFont(new Font("Arial", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?16:12));
					g.drawString(""+tourneyInfo[m].getTourneyName(),(int)(25 * maxWidth), (int)(y * maxHeight));
					g.drawString(""+tourneyInfo[m].getTourneyFees(),(int)(180 * maxWidth), (int)(y * maxHeight));
					g.drawString("Reg Open: "+tourneyInfo[m].getTourneyOpenForReg(),(int)(340 * maxWidth), (int)(y * maxHeight));
					
					// Status codes 0 to 6 map to labels. Any other value keeps gameState from the
					// previous row or frame, because the field is never cleared.
					if(tourneyInfo[m].getTourneyStatus()==0)
						gameState="Created";
					if(tourneyInfo[m].getTourneyStatus()==1)
						gameState="Reg Pending";
					if(tourneyInfo[m].getTourneyStatus()==2)
						gameState="Started";
					if(tourneyInfo[m].getTourneyStatus()==3)
						gameState="Running";
					if(tourneyInfo[m].getTourneyStatus()==4)
						gameState="Result Declared";
					if(tourneyInfo[m].getTourneyStatus()==5)
						gameState="Destroyed";
					if(tourneyInfo[m].getTourneyStatus()==6)
						gameState="Cancelled";
					
					g.drawString("State:"+gameState,(int)(545 * maxWidth), (int)(y * maxHeight));
				
					// A running tourney (status 3) gets the View button in its row slot. Every
					// other state gets Details.
					if(tourneyInfo[m].getTourneyStatus()!=3)
						imgTourneyDets.paintIcon(c, g,(int)(tourneyPosBtns[m][0] * maxWidth),(int)(tourneyPosBtns[m][1] * maxHeight));
					else
						imgTourneyView.paintIcon(c, g,(int)(tourneyPosBtns[m][0] * maxWidth),(int)(tourneyPosBtns[m][1] * maxHeight));	
				}
			}
			
			if(tourneyDetsViewed)
			{
				tourneyDetsWindow.paintIcon(c, g, (int)(10 * maxWidth), (int)(100 * maxHeight));
				g.drawString("Name : "+tourneyInfo[tourneyDetsIndex].getTourneyName(),(int)(30 * maxWidth), (int)(137 * maxHeight));
				g.drawString("Status : "+tourneyInfo[tourneyDetsIndex].getTourneyStatus(),(int)(210 * maxWidth), (int)(137 * maxHeight));
				g.drawString("Reg Open : "+tourneyInfo[tourneyDetsIndex].getTourneyOpenForReg(),(int)(320 * maxWidth), (int)(137 * maxHeight));
				g.drawString("Fees : "+tourneyInfo[tourneyDetsIndex].getTourneyFees(),(int)(470 * maxWidth), (int)(137 * maxHeight));
				
				g.drawString("Created Time : "+tourneyInfo[tourneyDetsIndex].getTourneyCreatedTime(),(int)(30 * maxWidth), (int)(210 * maxHeight));
				g.drawString("Time To Start : "+tourneyInfo[tourneyDetsIndex].getTourneyStartedTime()+" secs",(int)(320 * maxWidth), (int)(210 * maxHeight));
				if(tourneyInfo[tourneyDetsIndex].getTourneyPrize()>0 &&(tourneyInfo[tourneyDetsIndex].getTourneyStatus()==3 || tourneyInfo[tourneyDetsIndex].getTourneyStatus()==4))
				 {
					 if(tourneyInfo[tourneyDetsIndex].getTourneyStatus()==1)
						 g.drawString("Prize : "+tourneyInfo[tourneyDetsIndex].getTourneyPrize(),(int)(600 * maxWidth), (int)(137 * maxHeight));
					 g.drawString("Winners Expected : "+tourneyInfo[tourneyDetsIndex].getTourneyWinnerCount(),(int)(30 * maxWidth), (int)(172 * maxHeight));
					 g.drawString("Winners Share : "+tourneyInfo[tourneyDetsIndex].getTourneyWinnersPerc(),(int)(210 * maxWidth), (int)(172 * maxHeight));
				 }
				 
				g.drawString("Players : ",(int)(30 * maxWidth), (int)(240 * maxHeight));
				if(tourneyInfo[tourneyDetsIndex].getTourneyRegPlayers()!=null && !tourneyInfo[tourneyDetsIndex].getTourneyRegPlayers().isEmpty())
				{
					// Registered players arrive as one backtick-separated string. Each name takes
					// about 9 units per character, plus one character as a gap.
					String[] names = tourneyInfo[tourneyDetsIndex].getTourneyRegPlayers().split("\\`");
					int z,yAdd=0,xAdd=85;
					String str;
					int addNew=0,newVal=0,nameLength=80;
					for(z=0;z<names.length;z++)
					{
						str=names[z];
						
						if(str.length()>=10)
							g.setFont(new Font("Arial", Font.BOLD,12));
						else
							g.setFont(new Font("Arial", Font.BOLD,16));
						if(str!=null && !str.isEmpty())
						{
							int len=str.length()+1;
							newVal=len+addNew;
							
							// Names wrap when the running character count reaches nameLength. The
							// first row starts at x=85 with 80 characters; later rows start at
							// x=30 with 85. For example, "alice" is drawn at x=85, then "bob" at
							// 85+6*9=139.
							if(newVal<nameLength)
							{
								g.drawString(""+names[z],(int)((xAdd+addNew*9)* maxWidth), (int)((240+yAdd)* maxHeight));
								addNew+=len;
							}
							else
							{
								addNew=0;
								yAdd+=35;
								xAdd= 30;
								nameLength=85;
								g.drawString(""+names[z],(int)((xAdd+addNew*9)* maxWidth), (int)((240+yAdd)* maxHeight));
								addNew=len;
							}
						}
					}
				}
				if(tourneyInfo[tourneyDetsIndex].getTourneyOpenForReg() && tourneyInfo[tourneyDetsIndex].getTourneyStatus()==1)
				{
					// -1 means this client holds no registration, so only the Register button is
					// offered. Otherwise only Deregister is.
					if(tourneyIdRegistered==-1)
						imgTourneyReg.paintIcon(c, g, (int)(132 * maxWidth), (int)(460 * maxHeight));
					else
					{
						imgTourneyDereg.paintIcon(c, g, (int)(385 * maxWidth), (int)(460 * maxHeight));
					}
					
					if(enableBots)
						imgLaunchBots.paintIcon(c, g,(int)(657 * maxWidth),(int)(461 * maxHeight));
				}
			tourneyRetLobby.paintIcon(c, g, (int)(750 * maxWidth), (int)(100 * maxHeight));	
			}
			
			
		}//end of tourney lobby display
		// The winner screen replaces everything else once the registered tourney is past Running
		// (status above 3).
		if(tourneyOpened>0 && tourneyIdRegistered!=-1)
		{
			if(tourneyInfo[tourneyIdRegistered].getTourneyStatus()>3)
			{
				g.setColor(Color.WHITE);
				g.setFont(new Font("Arial", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?18:14));
				if(listWinners!=null)
				{
					int m;
					tourneyWinnerWindow.paintIcon(c, g, (int)(100* maxWidth), (int)(85* maxHeight));
					
					g.setFont(new Font("Arial", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?15:12));
					// resultForTourney, once set, decides which tourney's details are shown.
					int tourny=_tournyid;
					if(tourneyIdRegistered!=-1)
						tourny=tourneyIdRegistered;
					if(resultForTourney!=-1)
					{
						tourny=resultForTourney;
					}
					g.drawString("Prize : "+tourneyInfo[tourny].getTourneyPrize(),(int)(110 * maxWidth), (int)(130 * maxHeight));
					g.drawString("Winners Expected : "+tourneyInfo[tourny].getTourneyWinnerCount(),(int)(270 * maxWidth), (int)(130 * maxHeight));
					g.drawString("Winners Share : "+tourneyInfo[tourny].getTourneyWinnersPerc(),(int)(110 * maxWidth), (int)(150 * maxHeight));
					
					
					
					// Winners are laid out with a character budget of 140 per line, and lines are
					// 19 units apart. leftLength counts against the budget, and xdiff and ydiff
					// are the pen offsets.
					int xdiff=0;int ydiff=0,leftLength=0,maxLength=140;
					int addNew=0,newVal=0,len=0;
					String ts,tst[]=null;
					for(m=0;m<listWinners.length;m++)
					{
						ts=listWinners[m];
						
						
						if((leftLength+15)<maxLength)
						{
							g.setColor(Color.GREEN);
							g.drawString("Rank : "+(m+1)+" - ",(int)((110+xdiff)* maxWidth), (int)((185+ydiff) * maxHeight));
							leftLength+=11;
						}
						else
						{
							xdiff=0;
							ydiff+=19;
							leftLength=0;
							g.setColor(Color.GREEN);
							g.drawString("Rank : "+(m+1)+" - ",(int)((110+xdiff)* maxWidth), (int)((185+ydiff) * maxHeight));
							leftLength+=11;
						}
						
						// An entry is "name`amount", or a comma-separated list of such pairs for a
						// shared rank. An entry without a comma must contain a backtick, because
						// name[1] is read.
						if(ts!=null)
						{
							xdiff+=100;
							String str=listWinners[m];
							String[] name = 	str.split("\\`");
							if(str.contains(","))
							{
								String[] ts1=str.split("\\,");
								int n;
								addNew=0;
								for(n=0;n<ts1.length;n++)
								{
									tst=ts1[n].split("\\`");
									String plyrName=tst[0];
									len=plyrName.length()+1;
									newVal=len+addNew;
									leftLength+=len;
									if(leftLength<maxLength)
									{
										g.setColor(Color.WHITE);
										g.drawString(plyrName,(int)((90+xdiff+addNew*6)* maxWidth), (int)((185+ydiff) * maxHeight));
										addNew+=len;
									}
									else
									{
										xdiff=0;
										ydiff+=19;
										addNew=0;
										leftLength=0;
										g.setColor(Color.WHITE);
										g.drawString(plyrName,(int)((110+xdiff+addNew*6)* maxWidth), (int)((185+ydiff) * maxHeight));
										addNew=len;
										leftLength+=len;
									}
								}
								// After the loop tst holds the last pair, so the amount printed
								// for a shared rank is the one on its last name.
								if(leftLength<maxLength)
								{
									g.setColor(Color.WHITE);
									g.drawString(" - "+tst[1]+" "+" | ",(int)((110+xdiff+addNew*6)* maxWidth), (int)((185+ydiff) * maxHeight));
									xdiff+=((addNew*6)+100);
									leftLength+=15;
								}
								else
								{
									xdiff=0;
									ydiff+=19;
									addNew=0;
									leftLength=0;
									g.setColor(Color.WHITE);
									g.drawString(" - "+tst[1]+" "+" | ",(int)((110+xdiff+addNew*6)* maxWidth), (int)((185+ydiff) * maxHeight));
									xdiff+=((addNew*6)+100);
									leftLength+=15;
								}
								
							}
							else
							{
								if(leftLength<maxLength)
								{
									g.setColor(Color.WHITE);
									g.drawString(name[0]+" - "+name[1]+"  "+" | ",(int)((110+xdiff)* maxWidth), (int)((185+ydiff) * maxHeight));
									xdiff+=120;
									leftLength+=12;
								}
								else
								{
									xdiff=0;
									ydiff+=19;
									leftLength=0;
									g.setColor(Color.WHITE);
									g.drawString(name[0]+" - "+name[1]+"  "+" | ",(int)((110+xdiff)* maxWidth), (int)((185+ydiff) * maxHeight));
									xdiff+=120;
									leftLength+=12;
								}
								
								
							}
						}
					}
					// winnerImgIndex2 steps once every 6 frames. After 15 steps (about 90 frames)
					// the client returns to the lobby.
					counterImgIndex2++;
					if(counterImgIndex2>5)
					{
						winnerImgIndex2++;
						if(winnerImgIndex2>=15)
						{
							tourneyOpened=0;
							_tid=-1;
							_tournyid=-1;
							_tableOpen=false;
							listWinners=null;
							// This must run before tourneyIdRegistered is set to -1, since it
							// indexes tourneyInfo with that id.
							tourneyInfo[tourneyIdRegistered].setTourneyRegPlayers("");
							tourneyIdRegistered=-1;
							playerWinAmtAdded=0;
							tourneyIdBotsRaised=-1;
							gameNo=0;
							gameHistTemp="";
							initGame();
						}
						counterImgIndex2=0;
					}
					try {
						Thread.currentThread(); 
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// The return skips the table and lobby drawing, and the lobby polling, while
					// the winner screen is up.
					owner.repaint();
					return;
				}
			}
		}
		
		
		if(tourneyOpened==1)//display tourney list here
		{		
			if(_tournyid!=-1)
			{
				int m;
				tourneyTablesList.paintIcon(c, g2d, 0, 0);
				
				paintTables(g,tourneyInfo[_tournyid].getTablesInfo(),indexCntrList);
				
				// Tables are paged 10 at a time. With 23 tables, page index 2 shows 23-20=3 View
				// buttons, and Next appears only while more tables remain.
				int tablesCntDisp=10;
				if((indexCntrList+1)*10>tourneyInfo[_tournyid].getTablesListCount())
					tablesCntDisp = tourneyInfo[_tournyid].getTablesListCount()-(10*indexCntrList);
				for(m=0;m<tablesCntDisp;m++)
				{
					imgTourneyView.paintIcon(c, g,(int)(tourneyPosBtns[m][0] * maxWidth),(int)(tourneyPosBtns[m][1] * maxHeight));
				}
				if((indexCntrList+1)*10<tourneyInfo[_tournyid].getTablesListCount())
				{
					tourneyGetNext.paintIcon(c, g, (int)(900 * maxWidth), (int)(500 * maxHeight));
				}
				if(indexCntrList>0)
				{
					tourneyGetPrev.paintIcon(c, g, (int)(830 * maxWidth), (int)(500 * maxHeight));
				}
			}	
			if(_isPlayer==0)
				imgBack.paintIcon(c, g, (int)(10 * maxWidth), (int)(100 * maxHeight));
		}//end of tourney list display
		else if(tourneyOpened==2)//display table UI model here
		{
			int j,k,dispI;
			tableBG.paintIcon(c, g, 0, 0);

			imgRules.paintIcon(c, g, (int)(5 * maxWidth), (int)(540 * maxHeight));
			imgHist.paintIcon(c, g, (int)(30 * maxWidth), (int)(540 * maxHeight));
			imgSetting.paintIcon(c, g, (int)(895 * maxWidth), (int)(5 * maxHeight));
			imgHow2Play.paintIcon(c, g, (int)(920 * maxWidth), (int)(5 * maxHeight));
			imgHelp.paintIcon(c, g, (int)(945 * maxWidth), (int)(5 * maxHeight));
			imgLeave.paintIcon(c, g, (int)(970 * maxWidth), (int)(5 * maxHeight));

			g.setFont(new Font("Veranda", 0,(owner.clientRoom.screenSize.width>1023)?12:9));
			g.setColor(Color.white);
			g.drawString(" TOURNAMENT | ", (int)(300 * maxWidth), (int)(13 * maxHeight));
			g.drawString("Table ID : " + _gid + " | ", (int)(400 * maxWidth),(int)(13 * maxHeight));
			g.drawString("Hand ID : " + _grid + " | ", (int)(470 * maxWidth),(int)(13 * maxHeight));
			if(_isPlayer==0)
			{
				imgBack.paintIcon(c, g, (int)(55 * maxWidth), (int)(540 * maxHeight));
				imgBackToTourney.paintIcon(c, g, (int)(940 * maxWidth), (int)(540 * maxHeight));
			}
			
			// Six seats. getDispPos maps a server seat to its on-screen slot, so each player's own
			// seat keeps a fixed place.
			for (int i = 0; i < 6; i++) {
				if (avatars != null && avatars[i] != null) {
					dispI = getDispPos(i);
					
					if(_pos==-1)
						blankPlayer.paintIcon(c, g, (int)(_blankAvatarPos[i][0]* maxWidth), (int)(_blankAvatarPos[i][1] * maxHeight));
					else
						blankPlayer.paintIcon(c, g, (int)(_blankAvatarPos[getDispPos(i)][0]* maxWidth), (int)(_blankAvatarPos[getDispPos(i)][1] * maxHeight));
					
					if (posUsed[i])
						avatars[i].paintIcon(c, g, (int)(_avtarPos[dispI][0] * maxWidth),(int)(_avtarPos[dispI][1] * maxHeight));
					
					// Opponents' closed cards appear only after the dealing phase has started
					// (isCardsShown 2 or more) and while someone is to move.
					if ((showTag && isCardsShown>=2) &&posUsed[i] && _nextMovePos >=0 && i != _pos) {
						closedCards[getDispPos(i)].paintIcon(c, g,
								(int)(_closedCardsPos[dispI][0] * maxWidth),
								(int)(_closedCardsPos[dispI][1] * maxHeight));
					}
				}
			}

			if(isGameOn && !isValidDeclare)
			{
				paintTimer(c, g);
			}
			else if(isValidDeclare && _nextMovePos==111 && status==2)
			{
				paintDeclareTimer(c, g);
			}
			for (int i = 0; i < 6; i++) {
				if (avatars != null && avatars[i] != null)
					blankBox.paintIcon(c, g,(int)((_blankAvatarPos[i][0]+2) * maxWidth),(int)((_blankAvatarPos[i][1]+72) * maxHeight));
			}
			if(playerStatusVal!=null && !playerStatusVal.isEmpty())
			{
				for (int i = 0; i < 6; i++) 
				{
					if(playerStatusVal.containsKey(i))
					{
						// Player status is a bit mask: 2 is active, 8 or 256 is left, 64 is
						// sitting out and 1024 is rejoin. Several set bits paint over each other
						// in this order at one spot.
						if((playerStatusVal.get(i) & 2)==2)
						{
							imgActive.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0] * maxWidth),(int)(_playerStatus[getDispPos(i)][1] * maxHeight));
						}
						if(((playerStatusVal.get(i) & 8)==8) || ((playerStatusVal.get(i) & 256)==256))
						{
							imgLeft.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0] * maxWidth),(int)(_playerStatus[getDispPos(i)][1] * maxHeight));
						}
						if((playerStatusVal.get(i) & 64)==64)
						{
							imgSittingOut.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0] * maxWidth),(int)(_playerStatus[getDispPos(i)][1] * maxHeight));
						}
						if((playerStatusVal.get(i) & 1024)==1024)
						{
							imgRejoin.paintIcon(c, g,(int)(_playerStatus[getDispPos(i)][0] * maxWidth),(int)(_playerStatus[getDispPos(i)][1] * maxHeight));
						}
					}
				}
			}
			
			if(isGameOn && (playerActiveOnTable>=1))
			{
				if(isCardsShown>=2)
				{
					if(_winnerPos<0 && !isValidDeclare)
					{
						if((_pos==_nextMovePos) && !is14Cards && !(flagResponseAwaited))
							imgPack.paintIcon(c, g, (int)(660 * maxWidth), (int)(540 * maxHeight));
					}
					// Discard needs 14 cards in hand and exactly one card selected, by either
					// single click or multi-select.
					if(((is14Cards && clickedNo==1)) || (is14Cards && (arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1))
							)
					{
						imgDiscard.paintIcon(c, g, (int)(780 * maxWidth), (int)(540 * maxHeight));
						
						if((!isValidDeclare) || (_winnerPos<0 && isValidDeclare && _pos!=_lastMovePos && !isCommiteDeclare))
							imgDisNDeclare.paintIcon(c, g, (int)(820 * maxWidth), (int)(540 * maxHeight));
						
					}
					else
					{
						if((_winnerPos<0 && isValidDeclare && _pos!=_lastMovePos && !isCommiteDeclare && status==2))
							imgDeclare.paintIcon(c, g, (int)(820 * maxWidth), (int)(540 * maxHeight));
					}

					
					if(!isSorted && isCardsShown>=3)
						imgSort.paintIcon(c, g, (int)(620 * maxWidth), (int)(540 * maxHeight));
					if(isMultiSelect && arrMultiSelectedCardPosition!=null && clickedNo==0)
					{
						for(int i=0;i<arrMultiSelectedCardPosition.size();i++)
						{
							// Stored positions are parsed back from their text form and index
							// _gameCardsPos.
							int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
							imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0]+2)* maxWidth),(int)((_gameCardsPos[pos][1]-35)* maxHeight));		
						}
						if(!groupsFull && arrMultiSelectedCardPosition.size()>1)
							imgGroup.paintIcon(c, g, (int)(740 * maxWidth), (int)(540 * maxHeight));
					}
					else if(clickedNo==1 && tempClickedCardPosition!=arrImage.size())
					{
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0]+ 2) * maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1] - 35) * maxHeight));
					}
					if(isSorted && (!groupsFull) && !isMultiSelect && isCardsShown>=2 
							&& (!isValidDeclare || (_winnerPos<0 && isValidDeclare && _pos!=_lastMovePos && !isCommiteDeclare)))
						imgNewGroup.paintIcon(c, g, (int)(700 * maxWidth), (int)(540 * maxHeight));
				}
			}
			//Player name and chips Indication
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?15:12));
			
			String[] playerDets=null;
			if(_playerCount>0 && _playerDetails!=null)
			{
				g.setFont(new Font("Arial", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?14:11));
				for(j=0;j<_playerCount;j++)
				{
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?11:9));
					// Each player entry has the form "seat:name:...:chips". Index 0 is the seat, 1
					// the name and 3 the chip amount used on the result window.
					playerDets = _playerDetails[j].split("\\:");
					
					int pos = Integer.parseInt(playerDets[0]);
					String playerName=playerDets[1];
					if(players[0].getPlayerName().equals(playerName) && tournyChips.size()>j)
					{
						g.setColor(Color.WHITE);
						g.setFont(new Font("Veranda", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?16:14));
						g.drawString("Chips : "+tournyChips.get(j), (int)(610 * maxWidth), (int) (235 * maxHeight));
					}
				}
			}
			if(counterGames<3)
			{
				g.setFont(new Font("Veranda", 0,(owner.clientRoom.screenSize.width>1023)?12:9));
				g.drawString("Game No : "+(counterGames+1),(int)(545 * maxWidth),(int)(13 * maxHeight));
			}
			else if(tieBreakMatch)
				g.drawString("Tie BreakOut Match!",(int)(610 * maxWidth),(int)(260 * maxHeight));	
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?17:14));
			
			
			// Deal sequence, phase 0: blank dealer cards go to each seat, then the flow moves to
			// phase 1 in the same frame.
			if(arrImage.size()<=0 && (arrFixDealerCards!=null && !arrFixDealerCards.isEmpty()) && isCardsShown==0)
			{
				for(int i=0;i<arrFixDealerCards.size();i++)
				{
					imgBlankCardForDealer.paintIcon (c, g, (int)(_closedCardsPos[getDispPos(i)][0] * maxWidth),(int)((_closedCardsPos[getDispPos(i)][1]+10) * maxHeight));
					if(i==arrFixDealerCards.size()-1)
					{
						isCardsShown=1;
						System.out.println("AAAAAAAAAAAAAAAAAAAAAAA ");
					}
				}
			}
			// Phase 1 shows the real dealer cards. After 20 more frames it moves to phase 2.
			if(arrImage.size()<=0 && (arrFixDealerCards!=null && !arrFixDealerCards.isEmpty()) && isCardsShown==1)
			{
				for(int i=0;i<arrFixDealerCards.size();i++)
				{
					ImageIcon fixDealer=arrFixDealerCards.get(i);
					if(fixDealer!=null)
					{
						fixDealer.paintIcon(c, g, (int)(_closedCardsPos[getDispPos(i)][0] * maxWidth),(int)((_closedCardsPos[getDispPos(i)][1]+10) * maxHeight));
					}
					if(i==arrFixDealerCards.size()-1)
					{
						showTag=true;
						System.out.println("BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB ");
					}
				}
				if(showTag)
				{
					indexX++;
					if(indexX>=20)
					{
						isCardsShown=2;
						indexX=0;
					}
				}
			}
			// Phase 2 plays the deal animation for each seat in arrDealingOrder. Each card takes 9
			// frames, so 13 cards take 117 frames before phase 3.
			if(isCardsShown==2 && (indexCardDisplay<=13) && arrImage.size()>0)
			{	
				int m;
				int val1 =245,val2=110;
				if(arrDealingOrder!=null && !arrDealingOrder.isEmpty())
				{
					for(m=0;m<arrDealingOrder.size();m++)
					{
						int tempIndex=arrDealingOrder.get(m);
						imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c, g,(int)(val1 * maxWidth), (int)(val2 * maxHeight));
					}
				}
				
				indexX++;
				if(indexX>=9)
				{
					indexX=0;
					if(indexCardDisplay<=13){
						owner.tryPlayEffect(SoundManager.PIG);
						indexCardDisplay++;}
					if(indexCardDisplay==14)
					{
						isCardsShown=3;
						showTag=true;
					}
				}

				
				// Only cards already dealt are drawn. When indexCardDisplay is 5, cards 0 to 3 are
				// shown.
				for(int i=0;i<indexCardDisplay-1;i++)
				{
					ImageIcon gameCards=arrImage.get(i);
						if(gameCards!=null)
						{
							gameCards.paintIcon (c, g, (int)(_gameCardsPos[i][0] * maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));
						}
				}
			}
			if(isCardsShown==3 && arrImage!=null && arrImage.size()>0)
			{
				int counter=0;
				ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
				for(int i=0;i<arrImage.size();i++)
				{
					ImageIcon gameCards=arrImage.get(i);
						if(gameCards!=null)
						{
							gameCards.paintIcon (c, g, (int)(_gameCardsPos[i][0] * maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));
							if(arrJokerCardPosition!=null && arrJokerCardPosition.contains(i))
								imgJokerIcon.paintIcon(c, g, (int)(_gameCardsPos[i][0] * maxWidth),(int)((_gameCardsPos[i][1]+33) * maxHeight));
							// arrValidInvalid[0] labels the group starting at card 0. Each "--"
							// separator card opens the next group and takes the next code: 0 or 1
							// invalid, 2 tunnela, 3 pure sequence, 4 impure, 5 set, 6 jokers.
							if(i==0)
							{
								if((arrValidInvalid!=null && arrValidInvalid.length>1))
								{
									int tempVal = arrValidInvalid[0];
									if(tempVal==0 || tempVal==1)//invalid
										imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
									else if(tempVal==2)//tunnela
										imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
									else if(tempVal==3)//pureseq
										imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
									else if(tempVal==4)//impure
										imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
									else if(tempVal==5)//set
										imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
									else if(tempVal==6)//jokers
										imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
								}
							}
							else
							{
								if(arrCardName!=null && arrCardName.size()>0 && arrCardName.get(i).toString().equals("--") && arrValidInvalid!=null && arrValidInvalid.length>1)
								{
									counter++;
									// Separators beyond the codes received get no label.
									if(counter<arrValidInvalid.length)
									{
										int tempVal=arrValidInvalid[counter];
										if(tempVal==0 || tempVal==1)//invalid
											imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
										else if(tempVal==2)//tunnela
											imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
										else if(tempVal==3)//pureseq
											imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
										else if(tempVal==4)//impure
											imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
										else if(tempVal==5)//set
											imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
										else if(tempVal==6)//jokers
											imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth),(int)((_gameCardsPos[i][1]+60) * maxHeight));
									}
								}
							}
						}
				}
			}
			if(showTag)
			{
				if(_dealerPos!=-1)
				{
					dealerTag.paintIcon(c, g,(int)(_tagPos[getDispPos(_dealerPos)][0] * maxWidth),(int)(_tagPos[getDispPos(_dealerPos)][1] * maxHeight));
				}
				if(_rummyPlyrPos!=-1)
					rummyPlyrTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_rummyPlyrPos)][0] * maxWidth),(int)(_tagPos[getDispPos(_rummyPlyrPos)][1] * maxHeight));
					
			}
			g.setColor(Color.white);
			g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?12:10));
			if(_playerCount>0)
			{
				for (j = 0; j < _playerCount; j++)//player names under the avatars
				{
					String[] playerDetas = _playerDetails[j].split(":");
					int pos = Integer.parseInt(playerDetas[0]);
					g.setColor(Color.WHITE);
					g.drawString(""+playerDetas[1], (int)((_blankAvatarPos[getDispPos(pos)][0]+25) * maxWidth),(int)((_blankAvatarPos[getDispPos(pos)][1]+80) * maxHeight));
				}
			}
			if(!isGameOn && _playerCount<=1)
				waitImg.paintIcon(c, g,(int)(320 * maxWidth),(int)(290 * maxHeight));

			if(reportOn)
				reportImg.paintIcon(c, g,(int)(840 * maxWidth),(int)(430 * maxHeight));
			else
				imgReport.paintIcon(c, g,(int)(900 * maxWidth),(int)(540 * maxHeight));
			
			if(flagMailSent){
				imgMailSent.paintIcon (c, g,(int)(915 * maxWidth),(int)(480 * maxHeight));
				counterMailSent++;
				if(counterMailSent>=30){
					flagMailSent=false;
					counterMailSent=0;
				}
			}
			
			if(_lastMoveSentTime!=-1)
			{
				// A table with no move sent for an hour makes the client exit. Clearing the time
				// first stops a second exit.
				if(System.currentTimeMillis()-_lastMoveSentTime>=3600000) //1hr
				{
					_lastMoveSentTime=-1;
					owner.tryExit();
				}
			}
			
			// The card back is reloaded and scaled to 50x60 layout units only when the skin picker
			// sets cardSet. Clearing the flag stops a reload on every frame.
			if(selCard!=null && RummyTournamentRoomSkin.cardSet)
			{
				imgBlankCard = Utils.getIcon("images/Cards/"+RummyTournamentRoomSkin.cardName +".png");
				imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50 * maxWidth), (int)(60 * maxHeight), Image.SCALE_SMOOTH));
				RummyTournamentRoomSkin.cardSet=false;
				selCard.dispose();
				selCard=null;
			}
			imgBlankCard.paintIcon(c, g,(int)(450 * maxWidth),(int)(205 * maxHeight));
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1024)?15:12));
			g.drawString("DECK OPTIONS",(int)(435 *maxWidth),(int)(275 * maxHeight));	
			if(_lastMovePos!=-1)
			{
				g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?10:9));
				g.setColor(Color.WHITE);
				// The last move text splits on an apostrophe into two parts, drawn 45 units apart
				// under that player's avatar.
				String[] tokens = _lastMoveStr.split("\\'");
				if(tokens.length>1)
				{
					g.drawString(""+tokens[0],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)* maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100) * maxHeight));
					g.drawString(""+tokens[1],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+50)* maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100) * maxHeight));
				}
				else
				{
					g.drawString(""+tokens[0],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)* maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100) * maxHeight));
				}
			}
			
			if(flagChipsUpdate){
				imgRefChips.paintIcon(c, g, (int)(10 * maxWidth), (int)(485 * maxHeight));
			}
			if(isCardsShown>=1 && rummyJokers!=null)
			{
				if(imgDiscardedCard!=null)
				{
					imgDiscardedCard.paintIcon(c, g,(int)(550 * maxWidth),(int)(205 * maxHeight));
					// The joker badge marks the open discard when its card number matches any
					// rummy joker.
					for(k=0;k<rummyJokers.length;k++)
					{
						if(discardCardNo==rummyJokers[k])
						{
							imgJokerIcon.paintIcon(c, g,(int)(550 * maxWidth),(int)(248 * maxHeight));
							break;
						}
					}
				}
				else
				{
					if(_validDeclarer!=-1)
					{
						imgBlankCard.paintIcon(c, g,(int)(550 * maxWidth),(int)(205 * maxHeight));
					}
				}
				
				if(imgRummyJokerCard!=null)
				{
					imgRummyJokerCard.paintIcon(c, g,(int)(410 * maxWidth),(int)(220 * maxHeight));
				}
			}
			if(_winnerPos>=0)
			{	
				resultWindow.paintIcon(c, g, (int)(325 * maxWidth), (int)(90 * maxHeight));	
				isMultiSelect=false;
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1024)?13:10));
				if(strPenalty2!=null)
				{
					int highestChips=-1;
					double high=0;
					if(_playerCount>0)
					{
						for(j=0;j<_playerCount;j++)
						{
							playerDets = _playerDetails[j].split("\\:");
							double amt=Double.parseDouble(playerDets[3]);
							if(amt>high)
							{
								high = amt;
								highestChips=Integer.parseInt(playerDets[0]);
							}
							else if(amt==high)
							{
								highestChips=-1;
							}
						}
					}
					int tempLocation=170,temp=145;
					// Result rows start at y=170 and sit 35 apart. The trophy is drawn at 145+35*i
					// for the winning row, so for row 2 it is at y=215 next to text at y=240.
					for(int i=0;i<strPenalty2.length;i++)
					{
						String[] strPenalty3 = strPenalty2[i].split("\\`");
						int tempOs=Integer.parseInt(strPenalty3[0]);							
						g.drawString(strPenalty3[1],(int)(345 * maxWidth), (int)(tempLocation * maxHeight));
						g.drawString(strPenalty3[2],(int)(550 * maxWidth), (int)(tempLocation * maxHeight));
						if(_playerCount>0)
						{
							for(j=0;j<_playerCount;j++)
							{
								playerDets = _playerDetails[j].split("\\:");
								int pos = Integer.parseInt(playerDets[0]);
								if(pos==tempOs)
								{
									g.drawString(playerDets[3], (int)(635 * maxWidth), (int)(tempLocation * maxHeight));
									break;
								}
							}
						}
						if(_winnerPos==i)
						{
							winnerTrophy.paintIcon(c, g, (int)(440 * maxWidth), (int)(temp * maxHeight));
						}
						else
							temp+=35;
						tempLocation+=35;
					}
				}
				// The win or game-over image runs 39 steps of 6 frames, about 234 frames, and then
				// starts the next game while fewer than 3 games have been played.
				if(_winnerPos==_pos)
				{
					winnerImg[winnerImgIndex].paintIcon(c, g,(int)(900 * maxWidth),(int)(345 * maxHeight));
					counterImgIndex++;
					if(counterImgIndex>5)
					{
						winnerImgIndex++;
						if(winnerImgIndex>=39)
						{
							if(counterGames<3)
								initGame();
							winnerImgIndex=0;
						}
						counterImgIndex=0;
					}
				}
				else
				{
					gameOverImg.paintIcon(c, g,(int)(900 * maxWidth),(int)(345 * maxHeight));
					counterImgIndex++;
					if(counterImgIndex>5)
					{
						winnerImgIndex++;
						if(winnerImgIndex>=39)
						{
							if(counterGames<3)
								initGame();
							winnerImgIndex=0;
						}
						counterImgIndex=0;
					}
				}
				// An overall winner sends the client back to the lobby on the next frame.
				if(overAllWinner!=-1)
				{
					tourneyOpened=0;
					_tid=-1;
					_tournyid=-1;
					_tableOpen=false;
				}
			}//end of winner position session
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", 0,(owner.clientRoom.screenSize.width>1023)?11:9));
			g.drawString(players[0].getPlayerName() + "", (int)(32 * maxWidth),(int)(15 * maxHeight));
			g.drawString(players[0].getPlayerChips() + "", (int)(113 * maxWidth),(int)(15 * maxHeight));
			
			
			// While it is this player's turn and the reminder is armed (value 2), a discard prompt
			// sound plays every 7 seconds.
			if (playChooseCardSound>0 && (_pos==_nextMovePos))
			{
				long t1=System.currentTimeMillis()-playChooseCardSoundTime;
				if(t1>=7000 && playChooseCardSound==2)
				{
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime=System.currentTimeMillis();
				}
			}
			
			//valid declare
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width>1023)?12:10));
			if(_winnerPos<0 && isValidDeclare && _pos!=_lastMovePos && status==2)
				g.drawString(_validDeclarePlayer+" has made a valid declaration.Please meld and click Declare.",(int)(320 * maxWidth),(int)(300 * maxHeight));
			else if(_winnerPos<0 && isValidDeclare && _pos==_lastMovePos)
				g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int)(320 * maxWidth),(int)(300 * maxHeight));
			
			if(isMultiSelect)
				g.drawString("Please select a group first",(int)(400 * maxWidth),(int)(320 * maxHeight));
			
	
		}	
		if(tourneyOpened==0)
		{
			// The lobby requests details for every tourney at most every 5 seconds, through action
			// 1024 with option 104. A null entry repeats the previous id, and _tournyid is left at
			// the last one.
			if(System.currentTimeMillis()-lastTimeDetsReq>=5000){
			
			for(int t=0;t<tourneyInfo.length;t++)
			{
				if(tourneyInfo[t]!=null)
					_tournyid = tourneyInfo[t].getTourneyId();
				if(_tournyid!=-1)
				{
					selectedVPOption=104;
					_selectedMove=1024;
					doSelectedAction();
				}
			}
			lastTimeDetsReq=System.currentTimeMillis();
		}
		}
		
		// The 10 ms sleep and repaint make paint drive itself as a frame loop. Every frame counter
		// above depends on this.
		try {
			Thread.currentThread(); 
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		owner.repaint();
	}
	    

public void paintTimer(JComponent c,Graphics g)
{
	Graphics2D timergd = (Graphics2D) g;

	timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));

	float alpha = 0.7f;
	timergd.setColor(Color.WHITE);
	
	int type = AlphaComposite.SRC_OVER;

	// With counterMovesVal 60: green above 30, yellow above 15, red at 15 and below.
	if (_counterMoves > (int)(.50 * (counterMovesVal)) && _counterMoves!=0)
	{
	    timergd.setColor(Color.GREEN);
	    alpha = 0.9f;
	}

	else if(_counterMoves > (int)(.25 * (counterMovesVal)) && _counterMoves!=0)
	{
	    timergd.setColor(Color.YELLOW);
	    alpha = 0.9f;
	}

	else
	{
	    timergd.setColor(Color.RED);
	    alpha = 0.9f;
	}

	AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
        timergd.setComposite(rule);

	// A timer is drawn only for a real seat once cards are shown (isCardsShown of 2 or more).
	if(_nextMovePos>=0 && _nextMovePos<=5 && isCardsShown>=2)
	    {
                // counterValue must be set whenever this branch runs, since it is concatenated and
                // compared below.
                if(disProt>0 && _counterTimeBank>=0)
            	{
                    if (TimeBankCount>= 1)
                    {
                        for (int i = 0; i < TimeBankCount; i++)
				{
						ClientRoom clientRoom = owner.clientRoom;
                                                g.setFont(new Font("Arial", Font.BOLD, clientRoom.screenSize.width > 1023 ? 11 : 14));
				    timergd.setColor(Color.RED);
				    // Integer arithmetic: bank 10 gives 360*11/13 = 304 degrees, bank 0 gives 27,
				    // so some arc always shows.
				    int angle1 = 360 * (_counterTimeBank + 1)/13;
				    if(_nextMovePos>-1 && _nextMovePos<=5)
	                    {
						timergd.setStroke(new BasicStroke(10));

						timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*this.maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*this.maxHeight), (int)(82*this.maxWidth), (int)(82*this.maxHeight), 284, angle1);
				        timergd.setStroke(new BasicStroke(1));
				        g.drawString(counterValue+":"+_counterTimeBank,(int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+70)*this.maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+65)*this.maxHeight));

                        // Advances F to M and then M to L, each refilling the bank to 10. The M
                        // check comes after the F check but sees 10, so a single pass never chains
                        // F straight to L.
                        if(counterValue.equalsIgnoreCase("F") && _counterTimeBank==0)
                        	{
                            	counterValue="M";
                                _counterTimeBank = 10;
                            }
                            if(counterValue.equalsIgnoreCase("M") && _counterTimeBank==0)
                        	{
                            	counterValue="L";
                                _counterTimeBank = 10;
                            }
	                    }
				}// end of inner for
                    }
                }
            	else
            	{
                	if(_counterMoves>0)
                	{
                        	// For 60 moves left, 360*68/82 = 298 degrees. For 1 left, 39 degrees.
                        	int angle2 = 360 * (_counterMoves + 8)/82;
							
                        	timergd.setStroke(new BasicStroke(10));
							timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*this.maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*this.maxHeight), (int)(82*this.maxWidth), (int)(82*this.maxHeight), 280, angle2);                 

                         	timergd.setStroke(new BasicStroke(1));
							ClientRoom clientRoom = owner.clientRoom;
                         	g.setFont(new Font("Arial", Font.BOLD, clientRoom.screenSize.width > 1023 ? 12 : 14));
                         	g.drawString(_counterMoves+"",(int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+72)*this.maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+65)*this.maxHeight));
                	}
            	}

	}

	// Resets to opaque so later painting on this Graphics is not translucent.
	rule = AlphaComposite.getInstance(type,1.0f);
        timergd.setComposite(rule);
}

public void paintDeclareTimer(JComponent c,Graphics g)
{

	Graphics2D timergd = (Graphics2D) g;

	timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));

	float alpha = 0.7f;
	timergd.setColor(Color.WHITE);

	int type = AlphaComposite.SRC_OVER;

	// The declare phase uses half the move budget: with 60 that is green above 15, yellow above 7
	// (7.5 truncated).
	if (_counterMoves > (int) (.50 * (counterMovesVal/2)) && _counterMoves!=0)
	{
	    timergd.setColor(Color.GREEN);
	    alpha = 0.9f;
	}

	else if(_counterMoves > (int) (.25 * (counterMovesVal/2)) && _counterMoves!=0)
	{
	    timergd.setColor(Color.YELLOW);
	    alpha = 0.9f;
	}

	else
	{

	    timergd.setColor(Color.RED);
	    alpha = 0.9f;
	}

	AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
	timergd.setComposite(rule);

	// For 30 left, 360*34/41 = 298 degrees.
	int angle = 360 * (_counterMoves + 4)/41;

		 if (_counterMoves > 0)
		{
		     String playerDets[] = null;
		     if (_playerCount>0)
			 {
			     for (int j = 0; j < _playerCount; j++)
				 {
					 ClientRoom clientRoom = owner.clientRoom;
					 g.setFont(new Font("Verdana", Font.BOLD, clientRoom.screenSize.width > 1023 ? 12 : 10));
				     // Each entry is colon-separated: field 0 is the seat and field 2 the observer
				     // status. Only status 2 seats get a timer.
				     playerDets = _playerDetails[j].split("\\:");
				     int pos = Integer.parseInt(playerDets[0]);
				     int observer_status = Integer.parseInt(playerDets[2]);
				     if (pos != _lastMovePos && observer_status==2 )
					 {
					     // Once this client has committed its declaration, its own seat gets no
					     // timer.
					     if (!isCommiteDeclare || (pos != _pos))
						 {
						     timergd.setStroke(new BasicStroke(10));
						     timergd.drawArc((int) ((_blankAvatarPos[getDispPos(pos)][0] + 13) * this.maxWidth), (int) ((_blankAvatarPos[getDispPos(pos)][1] + 2) * this.maxHeight), (int) (82 * this.maxWidth), (int) (82 * this.maxHeight), 284, angle);
						     timergd.setStroke(new BasicStroke(1));
							 ClientRoom clientRoom1= owner.clientRoom;
							 
						     g.setFont(new Font("Arial", Font.BOLD, clientRoom1.screenSize.width > 1023 ? 12 : 14));
						     if (pos != _validDeclarer && _counterMoves > -1)
							 {
							     g.drawString(_counterMoves + "", (int) ((_blankAvatarPos[getDispPos(pos)][0] + 72) * this.maxWidth), (int) ((_blankAvatarPos[getDispPos(pos)][1] + 65) * this.maxHeight));
							 }
						 }
					 }

				 }
			 }
		}
	rule = AlphaComposite.getInstance(type, 1.0f);
	timergd.setComposite(rule);

	// On the last tick a non-declarer sends its cards as option 104, move 128. "test" acts as the
	// not-yet-sent marker. With an empty hand the marker stays, so this repeats on each paint
	// while the counter is 1.
	if (_counterMoves == 1 && _pos != _validDeclarer)
	    {
			System.out.println("coming here : "+_declareString);
			if(_declareString.compareToIgnoreCase("test")==0)
            {
			    arrImage = getCleanedList(arrImage);
                if (arrImage.size()>0)
                    {
			    	_declareString = getDeclareString(arrImage);
                    }
			    System.out.println("sending loser cards : "+_declareString);
			    this.selectedVPOption = 104;
			    this._selectedMove = 128;
			    this.doSelectedAction();
            }
	    }
}

@Override
public void mouseMoved(int i, int j)
{
	 // Hover state is cleared first, so leaving every hotspot hides the tooltip and the hover
	 // highlight.
	 mouseoverVPOption = -1;
	 jtt.setVisible(false);
	 owner.setCursor(null);
	 Rectangle r = null;
	 
	 selectedMouseHover = -1;


         if(_tableOpen==false)
         {
		 	for(int h=0;h<10;h++)
                {
				r = new Rectangle((int)(_tablesIconPos[h][0]*this.maxWidth), (int)(_tablesIconPos[h][1]*this.maxHeight), (int)(101*this.maxHeight), (int)(32*this.maxHeight));
			
                    if(r.getBounds().contains(i,j))
                    {
                        selectedMouseHover = h;
						break;
                    }
                }
		 }
		  else
            {
            r = new Rectangle((int)(5*this.maxWidth), (int)(540*this.maxHeight), (int)(25*this.maxWidth), (int)(20*this.maxHeight));


                if(r.getBounds().contains(i,j))
                {
			jtt.setSize(45,20);
			jtt.setTipText("Rules");
			jtt.setLocation(i, j+10);
			jtt.setVisible(true);
                }

                r = new Rectangle((int)(30*this.maxWidth), (int)(540*this.maxHeight), (int)(25*this.maxWidth), (int)(20*this.maxHeight));


                if(r.getBounds().contains(i,j))
                {
			jtt.setSize(45,20);
			jtt.setTipText("History");
			jtt.setLocation(i, j+10);
			jtt.setVisible(true);
                }

                r = new Rectangle((int)(55*this.maxWidth), (int)(540*this.maxHeight), (int)(25*this.maxWidth), (int)(20*this.maxHeight));


                // Back is offered only when _isPlayer is 1.
                if(r.getBounds().contains(i,j) && _isPlayer==1)
                {
			jtt.setSize(45,20);
			jtt.setTipText("Back");
			jtt.setLocation(i, j+10);
			jtt.setVisible(true);
                }

                // setting icon
                    r = new Rectangle((int)(895*this.maxWidth), (int)(5*this.maxHeight), (int)(20*this.maxWidth), (int)(20*this.maxHeight));


                    if(r.getBounds().contains(i,j))
                    {
			jtt.setSize(45,20);
			jtt.setTipText("Setting");
			jtt.setLocation(i, j+10);
			jtt.setVisible(true);
                    }

                r = new Rectangle((int)(920*this.maxWidth), (int)(5*this.maxHeight), (int)(20*this.maxWidth), (int)(20*this.maxHeight));


                if(r.getBounds().contains(i,j))
                {
			jtt.setSize(65,20);
			jtt.setTipText("HowToPlay");
			jtt.setLocation(i, j+10);
			jtt.setVisible(true);
                }

                r = new Rectangle((int)(945*this.maxWidth), (int)(5*this.maxHeight), (int)(20*this.maxWidth), (int)(20*this.maxHeight));


                if(r.getBounds().contains(i,j))
                {
			jtt.setSize(45,20);
			jtt.setTipText("Help");
			jtt.setLocation(i, j+10);
			jtt.setVisible(true);
                }

                r = new Rectangle((int)(970*this.maxWidth), (int)(5*this.maxHeight), (int)(20*this.maxWidth), (int)(20*this.maxHeight));


                if(r.getBounds().contains(i,j))
                {
			jtt.setSize(45,20);
			jtt.setTipText("Leave");
			jtt.setLocation(i, j+10);
			jtt.setVisible(true);
                }
            }


		 owner.repaint();
}

@Override
public void mousePressed(MouseEvent e)
    {
        if(e.isPopupTrigger())
                isPopUp = true;
    }

    private String getCardNameFromImageIcon(ImageIcon tempImage)
    {
    	// ImageIcon.toString returns the icon description. For "img/c7.gif" the last path part is
    	// "c7.gif" and the result is "c7". Only the text before the first dot is kept.
    	String tempImg = tempImage.toString();
    	String tempImg2[] = tempImg.split("\\/");
    	String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
    	return tempImg3[0];
    }

	int lastdragPos = -1;
    int dragged = 0;

 public void mouseDragged(MouseEvent e)
 {
	dragged++;
	// The first drag event is ignored, so a click with slight movement does not start a drag.
	if(dragged>=2)
	{
		   int lastdragX=e.getX();
		   int lastdragY=e.getY();
		  
		  // The mouse point is converted back to base coordinates before locating the card slot.
		  lastdragPos = getPosition(lastdragX/this.maxWidth,lastdragY/this.maxHeight);
			System.out.println("last drag pos : "+lastdragPos);
			System.out.println();
			
		   if(_tableOpen==true && isCardsShown>=2 && tempClickedCardPosition!=-1)
		   {
			
			if (tempCard!=null)
			{
				   jtt.setSize(45,20);
				jtt.setTipText(getCardNameFromImageIcon(tempCard)+"");
				jtt.setLocation(e.getX(), e.getY()+10);
				jtt.setVisible(true);
			}
			else
			{
				if(tempClickedCardPosition>arrImage.size()-1)
				{
					
					tempCard=null;
					clickedNo = -1;
					tempClickedCardPosition = -1;
					lastdragPos =-1;
					dragged=0;
				}
				else
				{
					tempClickedCardPosition = -1;
					clickedNo = -1;
					tempCard=null;
					lastdragPos =-1;
					dragged=0;
				}
			}

		}
	 }
 }

    public void mouseExited(int x1, int y1)
    {

	 if(_tableOpen==true && isCardsShown>=2 && tempClickedCardPosition!=-1)
     {
		 if(tempCard!=null && lastdragPos!=-1 && dragged>=2)
		 {
		int position = lastdragPos;
		System.out.println("exit pos : "+position);
		// Checked against the full list before removal. After removal, add accepts an index equal
		// to size, so the last slot still works. With 13 cards, position 12 removes one and then
		// appends.
		if(position>arrImage.size()-1)
		{
			tempCard=null;
			clickedNo = -1;
			tempClickedCardPosition = -1;
			lastdragPos =-1;
			dragged=0;
			return;
		}
		// Removal shifts later cards left, so the card lands at position counted in the shortened
		// list.
		arrImage.remove(tempClickedCardPosition);
		arrImage.add(position,tempCard);
		arrImage = getCleanedList(arrImage);
		
		// Drag state is reset in full so the next press starts a new drag.
		tempCard=null;
		clickedNo = -1;
		tempClickedCardPosition = -1;
		jtt.setVisible(false);
		lastdragPos =-1;
		dragged=0;
		owner.repaint();
		}
     }

    }

	/**
	 * Resets the per-click move state, then tests the hit areas in order. Most branches only set
	 * selectedVPOption and _selectedMove and rely on the single send at the end; branches that
	 * call doSelectedAction themselves return early so the move is not sent twice.
	 */
	@Override
	public void mouseClicked(int mouseX, int mouseY)
	{
		// A move is sent at the end only if this click sets _selectedMove again, so a stale move
		// from an earlier click is never resent.
		mouseoverVPOption = -1;
		_selectedMove = -1;
		lastdragPos = -1;
		dragged = 0;

		System.out.println("x : " + (mouseX/maxWidth) + ", y : " + (mouseY/maxHeight));
		System.out.println("arrimage size : "+arrImage.size()+", table open : "+_tableOpen+" , showtag : "+showTag+" , iscardss : "+isCardsShown+"makereg : "+makeCardsRegUnclickable+" , flaghchips : "+flagChipsUpdate+" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut+" is14cards : "+is14Cards);
		System.out.println("tourney opened : "+tourneyOpened+", tourneyDetsview : "+tourneyDetsViewed+", index : "+tourneyDetsIndex);
		System.out.println("tourney registered : "+tourneyIdRegistered+" , tourney bots index : "+tourneyIdBotsRaised);

		System.out.println("13 card: "+is13Cards+" and "+"move position---------------------------------------------: "+_nextMovePos+", and pos is : "+_pos);
		System.out.println("flagChipsUpdate : "+flagChipsUpdate+" , flagResponseAwaited : "+flagResponseAwaited+" , flagPlayerKickedOut : "+flagPlayerKickedOut+" , _winnerPos : "+_winnerPos+" , makeCardsRegUnclickable : "+makeCardsRegUnclickable);

		System.out.println("temp clic : "+tempClickedCardPosition+" click no : "+clickedNo+" temp card : "+tempCard);



        Rectangle r = null;


        // Tested before the state guard below, so card selection opens even while a response is
        // awaited or a chip update is pending.
        r = new Rectangle((int)(435 * maxWidth), (int)(265 * maxHeight), (int)(80 * maxWidth), (int)(15 * maxHeight));
        if (r.getBounds().contains((double) mouseX, (double)mouseY)) {
            selCard = new SelectCards(owner.clientRoom , skin);
            return;
        }
        else if (!flagChipsUpdate && ! flagResponseAwaited && ! flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable) {

            // Rearranging needs at least 13 entries in the hand and cards that have been shown.
            if (arrImage.size() > 12 && isCardsShown >= 2 && showTag) {
                r = new Rectangle((int) (320 * maxWidth), (int) (340 * maxHeight), (int) ((990) * maxWidth), (int) (55 * maxHeight));

                if (r != null && r.getBounds().contains((double) mouseX, (double) mouseY)) {
                    clickedNo++;
                    int position = getPosition((mouseX / maxWidth), ((double) mouseY / maxHeight));
                    // A click past the last card cancels any card being held.
                    if (position > arrImage.size() - 1) {
                        clickedNo = 0;
                        return;
                    }
                    // Entries with no card number return -1. Such slots can't be picked up or
                    // multi-selected.
                    int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
                    if (isMultiSelect) {
                        if (cardNo != -1) {
                            // Boxing to Integer makes remove take the value, not the index;
                            // without it, a position would be treated as an index.
                            if (arrMultiSelectedCardPosition.contains(position))
                                arrMultiSelectedCardPosition.remove(new Integer(position));
                            else
                                arrMultiSelectedCardPosition.add(position);
                        }
                        clickedNo = 0;
                    } else {
                        if (clickedNo == 1) {
                            tempCard = arrImage.get(position);

                            System.out.println("****** cardNo:" + cardNo);
                            if (cardNo == -1) {
                                clickedNo = 0;
                            }
                            else {
                                tempClickedCardPosition = (byte) position;
                                // The card name is the last '/' segment of the icon text, cut at
                                // its first '.'; "images/x/ab.gif" gives "ab". Text with neither
                                // character is used whole.
                                String tempImg = tempCard.toString();
                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                                tempCardName = tempImg3[0];
                            }
                        } else if (clickedNo == 2) {
                            // The held position can be out of range if the hand shrank between the
                            // two clicks.
                            if (tempClickedCardPosition > arrImage.size() - 1) {
                                clickedNo = 0;
                                return;
                            }
                            // The byte widens to int, so this removes by index. Moving right from
                            // 2 to 5 removes first, so the card lands after the card that was
                            // clicked; moving left it lands before it.
                            arrImage.remove(tempClickedCardPosition);
                            arrImage.add(position, tempCard);
                            arrImage = (ArrayList<ImageIcon>) getCleanedList(arrImage);
                            tempCard = null;
                            clickedNo = 0;
                        }
                    }
                }
            }

            System.out.println("1111"+"tourneyOpened : "+tourneyOpened+" , tourneyDetsViewed : "+tourneyDetsViewed+" , tourneyDetsIndex : "+tourneyDetsIndex);

            // tourneyOpened is 0 for the tournament list, 1 for the table list of one tournament,
            // and any other value for the table view.
            if (tourneyOpened == 0) {

                // Register, deregister and bot buttons exist only while details are shown for a
                // tournament open for registration with status 1.
                if (tourneyDetsViewed && tourneyDetsIndex != -1) {
                    if (tourneyInfo[tourneyDetsIndex].getTourneyOpenForReg() && tourneyInfo[tourneyDetsIndex].getTourneyStatus() == 1) {
                        r = new Rectangle((int) (132 * maxWidth), (int) (460 * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY) && tourneyIdRegistered == -1) {

                            final int tourneyId = tourneyInfo[tourneyDetsIndex].getTourneyId();

                            System.out.println("registration attempting on tourney : ...." + tourneyId);

                            // The fee is checked against the player's chips before anything is
                            // sent.
                            if (players[0].getPlayerChips() < tourneyInfo[tourneyDetsIndex].getTourneyFees()) {
                                JOptionPane.showMessageDialog(null, "Not enough chips!!!");
                                return;
                            }

                            if (tourneyIdRegistered != -1) {
                                JOptionPane pane;
                                JDialog dialog;

                                pane = new JOptionPane("Registered for a tournament already!!");
                                dialog = pane.createDialog(new JFrame(), "INFO");
                                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                                final JDialog dialog1 = dialog;
                                // The dialog closes itself after 5000 ms. setModal(false) must
                                // precede setVisible, because createDialog returns a modal dialog
                                // that would block this click handler.
                                Timer timer = new Timer(5000, new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        dialog1.setVisible(false);
                                        dialog1.dispose();
                                    }
                                });
                                timer.start();
                                dialog.setModal(false);
                                dialog.setVisible(true);
                            }
                            else if (tourneyIdRegistered != tourneyId) {
                                // The registration is recorded locally before any reply, and
                                // messageApplied marks which request was sent: 0 register, 1
                                // deregister, 3 bots.
                                tourneyIdRegistered = tourneyId;
                                _tournyid = tourneyId;
                                selectedVPOption = 104;
                                _selectedMove = 256;
                                doSelectedAction();
                                messageApplied = 0;
                            }
                            else {
                                JOptionPane pane;
                                JDialog dialog;

                                pane = new JOptionPane("Already registered!!!");
                                dialog = pane.createDialog(new JFrame(), "INFO");
                                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                                final JDialog dialog1 = dialog;
                                Timer timer = new Timer(5000, new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        dialog1.setVisible(false);
                                        dialog1.dispose();
                                    }
                                });
                                timer.start();
                                dialog.setModal(false);
                                dialog.setVisible(true);
                            }

                            // Returns so the send at the end of the method doesn't repeat the
                            // request doSelectedAction just made.
                            return;
                        }

                        r = new Rectangle((int) (385 * maxWidth), (int) (460 * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY) && tourneyIdRegistered > -1) {
                            System.out.println("send deregistration...");
                            int tourneyId = tourneyInfo[tourneyDetsIndex].getTourneyId();

                            // Deregistration is sent only for the tournament this client
                            // registered for.
                            if (tourneyIdRegistered == tourneyId) {
                                _tournyid = tourneyId;
                                selectedVPOption = 104;
                                _selectedMove = 512;
                                doSelectedAction();
                                messageApplied = 1;
                            } else {
                                JOptionPane pane;
                                JDialog dialog;

                                pane = new JOptionPane("Not registered!!!!");
                                dialog = pane.createDialog(new JFrame(), "INFO");
                                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                                final JDialog dialog1;
                                dialog1 = dialog;
                                Timer timer = new Timer(5000, new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        dialog1.setVisible(false);
                                        dialog1.dispose();
                                    }
                                });
                                timer.start();
                                dialog.setModal(false);
                                dialog.setVisible(true);
                            }

                            return;
                        }

                        r = new Rectangle((int) (657 * maxWidth), (int) (461 * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));
                        // Launching bots also counts as registering, so the same tournament can't
                        // raise bots twice and no other registration is allowed meanwhile.
                        if (r.getBounds().contains((double) mouseX, (double) mouseY) && enableBots) {
                            System.out.println("send bot request....");
                            int tourneyId = tourneyInfo[tourneyDetsIndex].getTourneyId();
                            if (tourneyId == tourneyIdBotsRaised) {
                                JOptionPane.showMessageDialog(null, "Bots raised already!");
                            } else {
                                if (tourneyIdRegistered == -1) {

                                    _tournyid = tourneyId;
                                    tourneyIdRegistered = tourneyId;
                                    tourneyIdBotsRaised = tourneyId;

                                    selectedVPOption = 104;
                                    _selectedMove = 2048;
                                    _rummySelPlyr = "0";

                                    // _declareString carries the bot names for this request, not a
                                    // hand.
                                    _declareString = getBotsNames(tourneyInfo[tourneyDetsIndex].getTourneyFees());

                                    // playerNames must hold at least botCount names.
                                    botsArr = new Bot[botCount];

                                    for (int m = 0; m < botCount; m++) {
                                        botsArr[m] = new Bot(playerNames[m]);
                                    }

                                    doSelectedAction();

                                    // The details panel closes after bots are launched.
                                    tourneyDetsViewed = false;
                                    tourneyDetsIndex = -1;

                                    messageApplied = 3;

                                } else {
                                    JOptionPane.showMessageDialog(null, "Player registered on some other tourney. Can't launch bots now.");
                                }
                            }
                            return;
                        }
                    }

                    // The close button works whether or not the tournament is open for
                    // registration.
                    r = new Rectangle((int) (750 * maxWidth), (int) (105 * maxHeight), (int) (30 * maxWidth), (int) (28 * maxHeight));
                    if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                        System.out.println("close the dets window");
                        tourneyDetsViewed = false;
                        tourneyDetsIndex = -1;
                        return;
                    }
                }


                // List buttons are inactive while details are shown. Status 3 opens the table list
                // directly, lower statuses show details, and higher ones are ignored.
                for (int i = 0; i < tourneyPosBtns.length && !tourneyDetsViewed; i++) {
                    r = new Rectangle((int) (tourneyPosBtns[i][0] * maxWidth), (int) (tourneyPosBtns[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));

                    if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                        if (tourneyInfo[i].isValid() && tourneyInfo[i].getTourneyStatus() <= 3) {
                            if (tourneyInfo[i].getTourneyStatus() == 3) {
                                // _tournyid is later used as an index into tourneyInfo, so a
                                // tournament id must be a valid index there.
                                _tournyid = tourneyInfo[i].getTourneyId();
                                tourneyOpened = 1;
                                return;
                            }
                            tourneyDetsViewed = true;
                            tourneyDetsIndex = i;
                            return;
                        }
                    }
                }
            } else if (tourneyOpened == 1) {

                if (!_tableOpen) {
                    for (int i = 0; i < 10; i++) {
                        r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                            // Tables can be opened only while not seated (_isPlayer 0) and only if
                            // the slot's table is valid.
                            if (_isPlayer == 0 && tourneyInfo[_tournyid].getTablesInfo()[i + indexCntrList * 10]._valid) {
                                _selectedMove = 0;

                                
                                    if(i + indexCntrList * 10 != _tid) {
                                        _tid = i + indexCntrList * 10;
                                        _pos=-1;	// a different table: the player's position must be re-initialized
                                    }

                               

                                // _selectedMove 0 with option 102 is sent by the call at the end
                                // of the method.
                                _isPlayer = 0;
                                selectedVPOption = 102;
                                _tableOpen = true;
                                tourneyOpened = 2;
                                System.out.println("opening table : : tourneyid : "+_tournyid+" , table id : "+_tid);
                                break;
                            }
                        }
                    }

                    // Back to the tournament list, allowed only while not seated.
                    r = new Rectangle((int) (10 * maxWidth), (int) (100 * maxHeight), (int) (80 * maxWidth), (int) (30 * maxHeight));
                    if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                        if (_isPlayer == 0) {
                            tourneyOpened = 0;
                            _tid = -1;
                            _tournyid = -1;
                            _tableOpen = false;
                            return;
                        }
                    }

                    r = new Rectangle((int) (830 * maxWidth), (int) (500 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
                    if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                        
                    	if(_tournyid != -1)
                    	{
                    		// Previous page of ten tables, never below page 0.
                    		indexCntrList--;
                    		if(indexCntrList < 0)	indexCntrList = 0;
                    	}
                    }


                    r = new Rectangle((int) (900 * maxWidth), (int) (500 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
                    if (r.getBounds().contains((double) mouseX, (double) mouseY)) {

						if (_tournyid != -1) {
							// Next page only while another page exists: with 25 tables, page 0
							// goes to 1 (10 < 25) and 1 goes to 2 (20 < 25), then it stays at 2
							// (30 >= 25).
							if (((indexCntrList + 1) * 10) < tourneyInfo[_tournyid].getTablesListCount())
								indexCntrList++;
						}
                    }
                } else {

                    // With a table already open, clicking a running tournament (status 3) switches
                    // straight to the table view.
                    for (int i = 0; i < tourneyPosBtns.length && !tourneyDetsViewed; i++) {
                        r = new Rectangle((int) (tourneyPosBtns[i][0] * maxWidth), (int) (tourneyPosBtns[i][1] * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));

                        if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                            if (tourneyInfo[i].isValid() && tourneyInfo[i].getTourneyStatus() == 3) {
                                _tournyid = tourneyInfo[i].getTourneyId();
                                tourneyOpened = 2;
                                return;
                            }
                        }
                    }
                }
            } else {
                r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                    new GameRules(owner.clientRoom.lobbyFrame, strRules);
                    return;
                }

                r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));

                if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                    if (gm != null)
                        gm.dispose();

                    // Any earlier history window is disposed so only one stays open.
                    gm = new GameHistory(owner.clientRoom, gameHistString + gameHistTemp);
                }

                r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                    if (_isPlayer == 0) {
                        tourneyOpened = 0;
                        _tid = -1;
                        _tournyid = -1;
                        _tableOpen = false;
                        return;
                    }
                }

                // Returns to the table list while keeping _tournyid, which the list needs.
                r = new Rectangle((int) (940 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                    if (_isPlayer == 0) {
                        tourneyOpened = 1;
                        _tid = -1;
                        _tableOpen = false;
                        return;
                    }

                }


                // Play actions need the cards to have been shown.
                if (isCardsShown >= 2 && showTag) {


                    // Discard is offered with 14 cards on this player's turn, for either one
                    // clicked card or exactly one multi-selected card.
                    if ((is14Cards && _pos == _nextMovePos && clickedNo ==1) || (is14Cards && _pos == _nextMovePos && arrMultiSelectedCardPosition !=null && arrMultiSelectedCardPosition.size()==1)) {

                        r = new Rectangle((int) (780 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                            ImageIcon discardedImage;
                            if((is14Cards && arrMultiSelectedCardPosition !=null && arrMultiSelectedCardPosition.size()==1)){
                                // The single multi-selected position becomes the held position,
                                // and multi-select ends.
                                tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                discardedImage = arrImage.get(tempClickedCardPosition);
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect=false;
                            }else {
                                discardedImage = arrImage.get(tempClickedCardPosition);
                            }
                            String tempImg = discardedImage.toString();
                            String[] tempImg2 = tempImg.split("\\/");
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                            _rummySelPlyr = tempImg3[0];
                            // A card taken from the discard pile can't be thrown back in the same
                            // turn; names are compared ignoring case.
                            if (flagCardFromDiscardPile) {
                                if (_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
                                    _rummySelPlyr = "-1";
                                    JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
                                    return;
                                }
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
                            // After discarding the hand is back to 13 cards, and the turn's
                            // time-bank counters reset.
                            arrImage.remove(tempClickedCardPosition);
                            arrImage = getCleanedList(arrImage);
                            clickedNo = 0;
                            is14Cards = false;
                            is13Cards = true;
                            disProt = -1;
                            _counterTimeBank = -1;
                            TimeBankCount = 0;
                        }
                    }

                    // Drawing from the discard pile sends "1" and flags the drawn card so it can't
                    // be discarded this turn.
                    if (is13Cards && (_pos == _nextMovePos)) {

                        r = new Rectangle((int) (550 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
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

                    // Drawing a fresh card sends "0" and clears the discard-pile flag.
                    if (is13Cards && _pos >= 0 && _nextMovePos >= 0 && (_pos == _nextMovePos)) {
                        r = new Rectangle((int) (450 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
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
                    if ((is14Cards && clickedNo ==1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size()==1)) {
                        if (_pos == _nextMovePos) {
                            r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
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
                                // OK_OPTION and YES_OPTION share a value, so Yes confirms. The
                                // chosen card is removed and the rest of the hand becomes the
                                // declare string.
                                if(JOptionPane.showConfirmDialog(null,"Are you sure you want to Declare","Declare", JOptionPane.YES_NO_OPTION)== JOptionPane.OK_OPTION) {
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
                                    if (arrImage.size() > 0) {
                                        _declareString = getDeclareString(arrImage);
                                    }
                                    clickedNo = 0;
                                }
                            }
                        }
                    } else {

                        // Declaring without a discard needs 13 cards, no winner yet, a valid
                        // declare, a player other than the last mover, and status 2.
                        // isCommiteDeclare stops a second commit.
                        if (is13Cards && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare && status == 2) {
                            r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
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
                                isCardsShown = -1;

                                // When _nextMovePos is 111 the declare is committed at once with
                                // move 128. Nothing else is sent at the end, because
                                // doSelectedAction runs here.
                                if (isValidDeclare  && _nextMovePos == 111 && _pos != _lastMovePos) {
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
                    // Sorting is allowed once. Icons are rebuilt from card numbers, and each
                    // description is set to the card string so later name extraction gets the
                    // plain card name.
                    if (!isSorted) {
                        r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                            if (arrImage.size() > 0) {
                                isSorted = true;
                                ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
                                newArr = makeSortedGroup(newArr);
                                arrImage.clear();
                                for (int i = 0; i < newArr.size(); i++) {
                                    String arrVal = newArr.get(i).toString();

                                    Card card = new Card(Integer.parseInt(arrVal));
                                    String strCard = card.toString();
                                    arrImage.add(i, imgCards[getIndexFromCardName(strCard)]);
                                    arrImage.get(i).setDescription(strCard);
                                }
                            }
                            clickedNo = 0;
                            isMultiSelect = false;
                            if (arrMultiSelectedCardPosition != null)
                                arrMultiSelectedCardPosition.clear();
                        }
                        // Runs on every click while unsorted, whether or not the sort button was
                        // hit.
                        arrImage = (ArrayList<ImageIcon>) getCleanedList(arrImage);
                        getDeclareString(arrImage);
                    }
                    // Grouping needs a sort first. The button at 700 starts multi-select, and the
                    // one at 740 turns two or more selected cards into a new group.
                    if (!groupsFull) {
                        if (isSorted && !isMultiSelect) {
                            r = new Rectangle((int) (700 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                                isMultiSelect = true;
                                arrMultiSelectedCardPosition = new ArrayList();
                            }
                        }
                        if (isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {
                            r = new Rectangle((int) (740 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                                isMultiSelect = false;
                                ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
                                arrMultiSelectedImageIcon = new ArrayList();
                                arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
                                ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
                                for (int i = 0; i < intArrMultiSelect.size(); i++) {
                                    // Each selected card number is removed by value, one
                                    // occurrence each.
                                    if (intMainArrList.contains(intArrMultiSelect.get(i)))
                                        intMainArrList.remove(intArrMultiSelect.get(i));
                                }
                                arrImage.clear();
                                // The count of -1 entries left in the hand is taken before the new
                                // group is added; five or more blocks further grouping.
                                int occurrances = Collections.frequency(intMainArrList, -1);
                                if (occurrances >= 5) {
                                    groupsFull = true;
                                }
                                arrImage = (ArrayList<ImageIcon>) convertIntArrayIntoImageIcon(intMainArrList);
                                arrImage = (ArrayList<ImageIcon>) addNewGroup(arrImage, arrMultiSelectedImageIcon);
                            }
                        }

                    }
                    // Packing (move 1) only on this player's turn with 13 cards; cards are hidden
                    // afterwards.
                    if (is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                        r = new Rectangle((int) (660 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                            _selectedMove = 1;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummypack);
                            selectedVPOption = 104;
                            clickedNo = 0;
                            isCardsShown = -1;
                        }
                    }
                }

            }
        }
      

        // report-a-problem box

        
        r = new Rectangle((int)(900* maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int) (20 * maxWidth));
        // The report box is tested outside the state guard, so it opens in any state; opening
        // clears the old text.
        if (r.getBounds().contains((double)mouseX, (double)mouseY)) {
            reportOn = true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int) (845 * maxWidth), (int) (460 * maxHeight), (int) (142 * maxWidth), (int) (75 * maxHeight));

            reportPane.setVisible(true);
            return;

        } else if (reportOn) {
               
            r = new Rectangle((int) (880 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxWidth));

            if (r.getBounds().contains((double)mouseX, (double)mouseY)) {
                clearReportProb();
                return;
            } else {
                r = new Rectangle((int) (975 * maxWidth), (int) (430 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxWidth));
                if (r.getBounds().contains((double)mouseX, (double)mouseY)) {
                    clearReportProb();
                    return;
                } else {
                    // The text is read before clearReportProb runs. sendMail gets even empty text,
                    // but only non-empty text sets flagMailSent.
                    r = new Rectangle((int) (918 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxWidth));

                    if (r.getBounds().contains((double)mouseX, (double)mouseY)) {
                        System.out.println("coming here to submit...");
                        String str = reportTB.getText();
                        clearReportProb();
                        sendMail(str);
                        if (!str.isEmpty())
                            flagMailSent = true;
                    }
                
                }
            }
        }
        
        
        
        r = new Rectangle((int)(970 * maxWidth), (int)(5 * maxHeight), (int)  (20 * maxWidth ), (int)  (20 * maxWidth));
        if(r.getBounds().contains((double)mouseX, (double)mouseY)) {
        	owner.tryExit();
        	return;
        }

	        // The refresh-chips button scales its position only when maximized; its size is always
	        // the icon's pixel size.
	        if(isMaximized) {
	        	r = new Rectangle((int)(10 * maxWidth), (int)(485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
	        }
	        else {
	        	r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
	        }

	        // Applies a pending chip value net of the current bet, for example 500 - 50 = 450. The
	        // result goes to the player, ServerProxy and the lobby, and clearing the flag
	        // re-enables game clicks.
	        if(r.getBounds().contains((double) mouseX,(double) mouseY) && flagChipsUpdate) {
				flagChipsUpdate = false;

				tot_amt_in_game = newValueChips - bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				ServerProxy._real_chips = tot_amt_in_game;
				ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);

				newValueChips = 0.0;
			}

        

        isPopUp = false;

        // The single send for moves set above, skipped while a reply is still awaited.
        if(_selectedMove != -1 && ! flagResponseAwaited)
        	doSelectedAction();

        owner.repaint();

	}
	
	private void clearReportProb() {
		reportOn = false;
		reportPane.setVisible(false);
		reportTB.setText("");
	}
	
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
		
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
		
		for(int i=0;i<intMainArrList.size();i++) {
			
			// Entries are parsed from their string form, so both Integer and String elements are
			// accepted.
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i,imgCards[getIndexFromCardName(card.toString())]);

			
		}
		
		return arrTempList;
	}
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank) {
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		for(int i=0;i<arrIcon.size();i++) {
			ImageIcon tempImage = arrIcon.get(i);
			// The card name is taken from the icon's string form: the last path segment, up to its
			// first dot.
			String tempImg = tempImage.toString();
			String[] tempImg2  = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			Card card = new Card(cardName);
			if(!sortingByRank) {
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			} else {
				System.out.println("%%%%%%%%%%% cardName:"+cardName);
				int cardNo = card.getRank();
				// The rank is the map key, so when two cards share a rank only the last card name
				// is kept.
				hm.put(cardNo, cardName);
				System.out.println("%%%%%%%%%%% cardNo by rank:"+cardNo);
			}
			
		}
		if(sortingByRank) {
			Set set = hm.entrySet();
		
		      // Get an iterator
		      Iterator i = set.iterator();
		
		      // Display elements
		      while(i.hasNext()) {
		         Map.Entry me = (Map.Entry)i.next();
		         System.out.print(me.getKey() + ": ");
		         System.out.println(me.getValue());
		         Card card = new Card(me.getValue().toString());
		         newArr.add(card.getIndex());
		      }
		}
		 
		return newArr;
	}
	
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position) {
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String[] tempImg2  = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
		String cardName = tempImg3[0];
		Card card = new Card(cardName);
		return card.getIndex();
	}
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon,false);
		ArrayList tempMainArrayList = new ArrayList();
		if(tempArr.size()>0) {
			
			if(Integer.parseInt(tempArr.get(0).toString()) == -1) {
				tempArr.remove(0);
			}//remove -1 from start
			
			if(tempArr.size() > 0) {
				if(Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) == -1) {
					tempArr.remove(tempArr.size()-1);
				}//removing -1 from end
			}
			int i=0;
			// A sum of -2 is taken as two adjacent -1 separators. The second one is dropped and
			// the scan restarts from the front, so any run of separators collapses to one.
			while(tempArr.size() > 0 && i<tempArr.size()-1) {// two consecutive -1's not allowed
				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
				if(tempVal1 + tempVal2 == -2) {
					tempArr.remove(i+1);
					i=0;
				} else
					i++;
			}
			
			int occurrences = Collections.frequency(tempArr, -1);
			
			// Five or more separators left after cleaning mark the groups as full.
			if(occurrences >= 5) {
				groupsFull=true;
			} else {
				groupsFull=false;
			}
			// Joker positions are indices into the cleaned list, separators included.
			arrJokerCardPosition = new ArrayList<Integer>();
			for(int j=0;j<tempArr.size();j++) {
				int tempNo = Integer.parseInt(tempArr.get(j).toString());
				for(int k=0;k<rummyJokers.length;k++) {
					if(tempNo == rummyJokers[k]) {
						arrJokerCardPosition.add(j);
						break;
					}
				}
				
			}
			
			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}
		// The validity array is recomputed even when the list is empty.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
		return tempMainArrayList;
	}
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,ArrayList sourceIconList) {
		ArrayList arrIconList = new ArrayList();
		
		// This sorts the caller's list in place. The icons come back in ascending position order.
		Collections.sort(arrSequenceNos);
		
		for(int i=0;i<arrSequenceNos.size();i++) {
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			
			ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
			
			arrIconList.add(tempImage);
			
		}
		
		return arrIconList;
	}
	/**
	 * Cards are bucketed by index into 0..12, 13..25, 26..38, 39..51 and jokers 161..163, and any
	 * other value is dropped. Each non-empty bucket after clubs gets a leading -1. For example,
	 * [14, 3, 2] becomes [2, 3, -1, 14]. With no clubs the list starts with -1, which
	 * getCleanedList strips.
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
		
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();
		
		int cardNo;
		for(int i=0;i<sortedNoList.size();i++) {
			cardNo = sortedNoList.get(i);
			if(cardNo<13) {
				cArray.add(cardNo);
			} else if(cardNo<=25) {
				dArray.add(cardNo);
			} else if(cardNo<=38) {
				hArray.add(cardNo);
			} else if(cardNo<=51) {
				sArray.add(cardNo);
			} else if(cardNo>=161 && cardNo<=163) {
				joArray.add(cardNo);
			}
		}
		
		if(cArray.size() > 0) {
			Collections.sort(cArray);
			for(int i=0;i<cArray.size();i++) {
				deckArray.add(cArray.get(i));
			}
		}
		if(dArray.size() > 0) {
			Collections.sort(dArray);
			for(int i=0;i<dArray.size();i++) {
				if(i==0) deckArray.add(-1);//placeholder after end of each group
				deckArray.add(dArray.get(i));
			}
		}
		if(hArray.size() > 0) {
			Collections.sort(hArray);
			for(int i=0;i<hArray.size();i++) {
				if(i==0) deckArray.add(-1);//placeholder after end of each group
				deckArray.add(hArray.get(i));
			}
		}
		if(sArray.size() > 0) {
			Collections.sort(sArray);
			for(int i=0;i<sArray.size();i++) {
				if(i==0) deckArray.add(-1);//placeholder after end of each group
				deckArray.add(sArray.get(i));
			}
		}
		// The joker bucket is not sorted and keeps its input order.
		if(joArray.size() > 0) {
			for(int i=0;i<joArray.size();i++) {
				if(i==0) deckArray.add(-1);//placeholder after end of each group
				deckArray.add(joArray.get(i));
			} 
		}
		return deckArray;
	}
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray) {
		ArrayList tempArrayImageIcon = new ArrayList();
		int startPos = multiSelectArray.size();
		// The icon at index 52 is inserted as a group separator ahead of the existing cards. The
		// caller's list is changed in place before cleaning.
		multiSelectArray.add(startPos,imgCards[52]);
		for(int i=0;i<mainArray.size();i++) {
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}
		multiSelectArray=getCleanedList(multiSelectArray);
		return multiSelectArray;
	}
	private int getPosition(double mouseX,double mouseY) {
		
		int position;
		
		Rectangle r = new Rectangle(320,340, 990, 55);
		
		if (r.getBounds().contains(mouseX,mouseY)) {
			// Check MyCards
			position = ((int)mouseX - 320) / 20;
			return position;
		} else {
			return -1;
		}
	}
	
	public void doSelectedAction() {
		RummyTournamentPlayAction ba = null;
		boolean reqTB=false;
		switch(selectedVPOption){
		case 101 : players[0].clearCards();
		selectedVPOption=0;
		bottomPanel.currentBet=0.0;
		break;
		// 102 has no break and falls through to 103, so both send the sit request.
		case 102 : 
					
		case 103 : 
							if(_tid != -1) {
								System.out.println("------------sitting-------------"+_tournyid+" , "+_tid+" , "+_pos+" ,"+_selectedMove+" , "+_declareString);
								ba=new RummyTournamentPlayAction(162,_tournyid, _tid, _pos, _selectedMove, "-1", _declareString);
							}
					break;
		case 104 : 
					// _nextMovePos starts at -2 and _pos at -1, so this turn check fails until a
					// real position is assigned.
					if(_pos == _nextMovePos && _nextMovePos != -1) {
						System.out.println("------------play-------------"+_tournyid+" , "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
						ba=new RummyTournamentPlayAction(163,_tournyid, _tid, _pos, _selectedMove,_rummySelPlyr, _declareString);
						_rummySelPlyr = "-1";
						dispPenalString = "";
						makeCardsRegUnclickable=true;
						_declareString = "test";
						if(_selectedMove == 8 || _selectedMove == 4 || _selectedMove == 1) {
							_lastMoveStr="";
						}
						tempClickedCardPosition=-1;
						tempCard=null;
					} else if (_selectedMove == 8 || _selectedMove == 128 || _selectedMove == 1024 || _selectedMove == 2048 || _selectedMove == 256 || _selectedMove == 512) {
					
						ba=new RummyTournamentPlayAction(163,_tournyid, _tid, _pos, _selectedMove,_rummySelPlyr, _declareString);
						_rummySelPlyr = "-1";
						dispPenalString = "";
						if(_selectedMove == 8 || _selectedMove == 128) {
							makeCardsRegUnclickable=true;
						}
						if(_selectedMove == 1024) {
							reqTB=true;
							if(tourneyIdRegistered != -1) {
								_tournyid = tourneyIdRegistered;
							}
						}
						// Moves 8 and 128 keep the declare string for a later send. Other moves
						// reset it.
						if(_selectedMove != 8 && _selectedMove != 128) {
							_declareString = "test";
						}
						_selectedMove = -1;
					}
					break;
		case 110 : ba=new RummyTournamentPlayAction(161,_tournyid, _tid, _pos, -1 ,"0",_declareString);;
						break;
		default : 
			break;
		}
		if(ba != null) {
			// Only one request is sent while a response is awaited. Move 1024 sets reqTB and
			// bypasses that wait.
			if(reqTB || !flagResponseAwaited) {
				flagResponseAwaited = true;
				ba.setGuid(bottomPanel.guid);
				bottomPanel.tableProxySendToServer(ba);
				_lastMoveSentTime = System.currentTimeMillis();
				System.out.println("sending request : "+ba.getMoveDetails());
			}
		}
	}

	protected void procedPopUp(int i, ClientRoom room,
			ClientPlayerController controller, MouseEvent e) {
		
	}
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
		
	}
	public boolean isPlayerNo(int no) {
		if(no==owner.getPlayerNo())
			return true;
		return false;
	}
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		// A negative player number means not seated, and -1 is returned.
		if(n < 0) return -1;
		return players[n].getAmountAtTable();
	}
	public void doGameStart() {
		
	}
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for( int i=0;i< players.length;i++ ){
			sum+=players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
		
	}
	public void doDecisionTimeout() {
	
		if(lastSendedBetAction == null) return;
		double m = lastSendedBetAction.getBet();
		if(m == 0) return;
		
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0) {
			return;
		}
		if (!players[playerNo].isNullPlayer()) {
			return;
		}
		
		
	}	
	private BettingAction lastSendedBetAction = null;

	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction  = ba;
	}
	static int playerPos;
    


	
	/**
	 * Applies one server message for rummy tournaments. The tourney-detail branch fills
	 * tourneyInfo and finds this player's seat. Every other message is a table update and must
	 * pass the tourney and table filters below before it changes any hand state. Many exits are
	 * early returns, so the order of the checks decides which state still gets updated.
	 */
	@Override
	public void doRummyTournament(Action action)
	{
		System.out.println("Start of doRummyTournament: " + System.currentTimeMillis());
		if (action instanceof RummyTournamentResultAction) {
			RummyTournamentResultAction tra = (RummyTournamentResultAction) action;
			
			// Once this player is registered, messages for any other tourney skip all processing
			// except the re-sort at the end of the method.
			if((tourneyIdRegistered == -1) || (tourneyIdRegistered == tra.getTourneyId()))
			{
				System.out.println("indexcarddisplay : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown + " , winner : " + _winnerPos + ", isgameon : " + isGameOn + ", is14cards : " + is14Cards + ", clickedno : " + clickedNo + " , tourny id : " + _tournyid + " backtralalalala");
				System.out.println("tourneyopened : " + tourneyOpened + ", isplayer : " + _isPlayer + ", status : " + playerActiveOnTable);
				System.out.println("isgameon : " + isGameOn + ", show : " + showTag);
				
				// Any message that passes the tourney filter counts as the awaited response, even
				// an error.
				flagResponseAwaited = false;
				int stat = tra.getMessageStatus();
				// Status 0 confirms registration, 1 confirms deregistration and 3 confirms bots
				// registration. Both 0 and 1 read tourneyInfo at tourneyIdRegistered, so that
				// index must already be set.
				if(stat == 0)
				{
					System.out.println("REGISTEREDDDDDDDDDDDDDDDDDDDDDDDDDDDD");
					tra.getTourneyId();
					// playerWinAmtAdded is 1 while the fee is taken and 2 once it is applied.
					// Deregistering sets it to 0. The win is credited only while it is above 0.
					playerWinAmtAdded = 1;
					System.out.println("real chips : " + ServerProxy._real_chips + " and fees : " + tourneyInfo[tourneyIdRegistered].getTourneyFees());
					ServerProxy._real_chips -= tourneyInfo[tourneyIdRegistered].getTourneyFees();						
					ServerProxy.getInstance().setChipsInLobby(ServerProxy._real_chips);
					
					players[0].setPlayerChips(ServerProxy._real_chips);
					playerWinAmtAdded = 2;
					
					System.out.println("real chips : " + ServerProxy._real_chips + " and fees : " + tourneyInfo[tourneyIdRegistered].getTourneyFees());
					final JOptionPane pane = new JOptionPane("Registered successfully!!!");
		            final JDialog dialog = pane.createDialog(new JFrame(), "INFO");
		            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		            // The dialog is non-modal and closes itself after 5000 ms, so this handler
		            // returns without waiting for the user.
		            Timer timer = new Timer(5000, new ActionListener()
		            {
		                public void actionPerformed(ActionEvent e)
		                {
		                    dialog.setVisible(false);
		                    dialog.dispose();
		                }
		            });
		            timer.start();
		            dialog.setModal(false);
		            dialog.setVisible(true);
				}
				if(stat == 1)
				{
					playerWinAmtAdded = 0;
					System.out.println("333 real chips : " + ServerProxy._real_chips + " and fees : " + tourneyInfo[tourneyIdRegistered].getTourneyFees());
					//deregisters..registration fee is added back to player
					players[0].setPlayerChips(players[0].getPlayerChips() + tourneyInfo[tourneyIdRegistered].getTourneyFees());
					ServerProxy._real_chips += tourneyInfo[tourneyIdRegistered].getTourneyFees();
					ServerProxy.getInstance().setChipsInLobby(ServerProxy._real_chips);
					System.out.println("333real chips : " + ServerProxy._real_chips + " and fees : " + tourneyInfo[tourneyIdRegistered].getTourneyFees());					
					tourneyIdRegistered = -1;
					final JOptionPane pane = new JOptionPane("Deregistered successfully!!!");
		            final JDialog dialog = pane.createDialog(new JFrame(), "INFO");
		            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		            Timer timer = new Timer(5000, new ActionListener()
		            {
		                public void actionPerformed(ActionEvent e)
		                {
		                    dialog.setVisible(false);
		                    dialog.dispose();
		                }
		            });
		            timer.start();
		            dialog.setModal(false);
		            dialog.setVisible(true);
				}
				
				if(stat == 3)
				{
					System.out.println("BOTS REGISTEREDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD");
				}
				
				messageApplied = -1;
				
				// A drop status is only read while selectedVPOption is 102, 103 or 104. Any drop
				// status ends processing of this message. The error dialog appears only for a
				// player active on a table.
				if((selectedVPOption == 103) || (selectedVPOption == 102) || (selectedVPOption == 104)) 
				{	
					String msgDrop = tra.getMsgDropStatus();
					if (msgDrop != null) {
						if (msgDrop.compareToIgnoreCase("MsgDropped") == 0)
							msgDrop = "Invalid Message";
						if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
							msgDrop = "Player is broke!";
						if (msgDrop.compareToIgnoreCase("TableFull") == 0)
							msgDrop = "Tables are full, wait!";
						if (playerActiveOnTable > 0)
							JOptionPane.showMessageDialog(null, "Error - " + msgDrop);
						makeCardsRegUnclickable = false;
						return;
					}
					
				}
				
				if (tra.getTournyDetails() != null) 
				{						
					int updateForOneOrAll = tra.getUpdateForOneOrAll();
					System.out.println("update for one or all : " + updateForOneOrAll + ", tournyidregistered : " + tourneyIdRegistered);
					System.out.println("state of tourney : " + tra.getTournyStatus() + " , winners declared : " + tra.getResultArrived());
					int clearTables = tra.getClearTables();
					System.out.println("clear tables... : " + clearTables);
					
					
					// When the server asks for tables to be cleared, details for other tourneys
					// are ignored while this client is tied to a tourney.
					if(clearTables == 1)
					{
						if ((tourneyIdRegistered != -1) && (tourneyIdRegistered != tra.getTourneyId()))
				    	{
							System.out.println("DROPPING MESSAGE 121");
							return;
				    	}
						if ((_tournyid != -1) && (_tournyid != tra.getTourneyId()))
				    	{
							System.out.println("DROPPING MESSAGE 122");
							return;
				    	}
						
					}
				    	
					// tourneyOpened 2 means this player has a seat. Detail messages for other
					// tourneys are ignored then. Messages for its own tourney are also ignored
					// until results arrive or the status reaches 4.
					if(tourneyOpened == 2)
					{
						if ((tourneyIdRegistered != -1) && (tourneyIdRegistered != tra.getTourneyId()))
				    	{
							System.out.println("DROPPING MESSAGE 1");
							return;
				    	}
						if ((_tournyid != -1) && (_tournyid != tra.getTourneyId()))
				    	{
							System.out.println("DROPPING MESSAGE 2");
							return;
				    	}
						
						if((tourneyIdRegistered != -1) && (tra.getResultArrived() <= 0) && (tra.getTourneyStatus() < 4))
						{
							System.out.println("DROPPING MESSAGE 3");
							return;
						}
				    	
					}
				    
				    // Layout: records are split by ':'. Fields within a record are split by single
				    // quotes and each field is key=value. Fields 3 to 11 are always read, so a
				    // shorter record throws.
				    String[] strTables1 = tra.getTournyDetails().split("\\:");
				    String[] detTable, toks, toks2, strTables2, detTable2,strTables3;
				    
				    System.out.println(" SIZE OF STRTABLES AFTER SPLIT BY : IS " + strTables1.length);
				    
				    int k;
				    for (int b = 0; b < strTables1.length; b++) {
				    	k = 0;
				    	System.out.println("b : " + b + " str tables : " + strTables1[b]);
				    	if(strTables1[b].length() >0 )
				    	{
				    		detTable = strTables1[b].split("\\'");
				    	
					    	System.out.println("------------------------- " + detTable[3] + " -------------------------");
					    	
							int tempId = Integer.parseInt(detTable[3].split("=")[1]);
							// tourneyInfo is indexed by tourney id, so ids outside the array are
							// skipped instead of throwing.
							if (tempId < 0 || tempId >= tourneyInfo.length)
							{
								continue;
							}
							k = tempId;
							tourneyInfo[k].valid = true;
							tourneyInfo[k].setTourneyId(tempId);
							tourneyInfo[k].setTourneyStatus(Integer.parseInt(detTable[4].split("=")[1]));
							tourneyInfo[k].setTourneyName(detTable[5].split("=")[1]);
							tourneyInfo[k].setTourneyFees(Double.parseDouble(detTable[6].split("=")[1]));
							System.out.println("DEBUGGGGGG : id : " + tourneyInfo[k].getTourneyId() + " , status : " + tourneyInfo[k].getTourneyStatus() + " , name : " + tourneyInfo[k].getTourneyName());
							
							// Field 7 holds epoch milliseconds and is shown in the default time
							// zone, for example "2020 01 31 18:05:00".
							Date date = new Date(Long.parseLong(detTable[7].split("=")[1]));       
							Format format = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
							tourneyInfo[k].setTourneyCreatedTime(format.format(date));
							
							String[] toksT = detTable[8].split("=");	//tourney start time
							// The start time is optional and is only set when a value follows '='.
							if(toksT.length >= 2)
							{
								long startTime = Long.parseLong(toksT[1]);
								tourneyInfo[k].setTourneyStartedTime(startTime);
							}
							
							tourneyInfo[k].setTourneyOpenForReg(detTable[9].split("=")[1].compareTo("yes") == 0);
							tourneyInfo[k].setTourneyMinBet(Double.parseDouble(detTable[10].split("=")[1]));
							tourneyInfo[k].setTourneyMaxBet(Double.parseDouble(detTable[11].split("=")[1]));
							
							// The registered-player list is only refreshed while the status is 3
							// or lower. Field 12 may be missing; an empty one clears the list.
							if((tourneyInfo[k].getTourneyStatus() <= 3) && (detTable.length >= 13))
							{
								tourneyInfo[k].setTourneyRegPlayers(detTable[12].split("=").length >= 2 ? detTable[12].split("=")[1] : "");
							}
							
							
							if(tourneyInfo[k].getTourneyStatus() == 3)
							{
								if(_tournyid == tourneyInfo[k].getTourneyId())
								{
									if(tourneyOpened == 0)
									{
										tourneyOpened = 1;
									}
									
									System.out.println("****TOURNEYOPENED************ " + tourneyOpened + " and tourney registered : " + tourneyIdRegistered);
								}
								
								// At status 3 and 4, fields 13 to 15 (prize, winner count and
								// winner percentages) must be present.
								tourneyInfo[k].setTourneyPrize(Double.parseDouble(detTable[13].split("=")[1]));
								tourneyInfo[k].setTourneyWinnerCount(Integer.parseInt(detTable[14].split("=")[1]));
								tourneyInfo[k].setTourneyWinnersPerc(detTable[15].split("=")[1]);
								
								// All tables are invalidated first, so a table left out of this
								// message stays invalid.
								if (detTable.length > 16 && detTable[16] != null) {
									//for clearing old valid tables
									for(int m=0; m<tourneyInfo[k].tablesInfo.length; m++)
					    			{
					    				tourneyInfo[k].tablesInfo[m]._valid = false;					    				
					    			}
									
									System.out.println("rummy tables : " + detTable[16]);
									strTables3 = detTable[16].split("=");
									strTables2 = strTables3[1].split("\\~");
									// The count stored is the full list length, even though tables
									// past the end of tablesInfo are not stored.
									tourneyInfo[k].setTablesListCount(strTables2.length);
									
									//now enter tables in the arraylist at their proper places
									for (int m = 0; m < strTables2.length && m < tourneyInfo[k].tablesInfo.length; m++) {
										if (strTables2[m].length() > 0) {
											// Table fields split by '-' are points, TID, max
											// players, current player count and an optional player
											// list.
											detTable2 = strTables2[m].split("\\-");
											tourneyInfo[k].tablesInfo[m]._valid = true;
											tourneyInfo[k].tablesInfo[m].setPoints(Double
													.parseDouble(detTable2[0]));
											tourneyInfo[k].tablesInfo[m].setTID(Integer
													.parseInt(detTable2[1]));
											tourneyInfo[k].tablesInfo[m].setMaxPlayers(Integer
													.parseInt(detTable2[2]));
											tourneyInfo[k].tablesInfo[m]
													.setCountCurrentPlayers(Integer
															.parseInt(detTable2[3]));
											if(tourneyInfo[k].tablesInfo[m].getCountCurrentPlayers() > 0 && detTable2.length > 4)
											{
												tourneyInfo[k].tablesInfo[m].setDetailsCurrentPlayers(detTable2[4]);
												System.out.println("entire : " + detTable2[4]);
												toks = detTable2[4].split("\\|");
												for(int x=0; x<toks.length; x++)
												{
													 //toks[x]: name`status`pos of player on entire table...
													toks2 = toks[x].split("\\`");
													// The player name match ignores case.
													if(toks2[0].compareToIgnoreCase(players[0].getPlayerName()) == 0)
													{
														//our player is seated on this table
														if(tourneyIdRegistered == -1)
														{
															_tournyid = tourneyInfo[k].getTourneyId();
															_tid = m;
															_selectedMove = 1;
															selectedVPOption = 102;
															doSelectedAction();
														}
														
														// These overwrite any values set for the rejoin
														// request above. _tid becomes the table's TID, not
														// the list index.
														tourneyIdRegistered = tourneyInfo[k].getTourneyId();
														_tournyid = tourneyInfo[k].getTourneyId();
														_tid = tourneyInfo[k].tablesInfo[m].getTID();
														_pos = Integer.parseInt(toks2[2]);
														status = Integer.parseInt(toks2[1]);
														
														// Bit value 2 of the status marks the player as
														// active on the table.
														if((status & 2) == 2)
														{
															playerActiveOnTable = 1;															
														}														
														
														_isPlayer = 2;
														
														tourneyOpened = 2;
														selectedVPOption = 104;
														_tableOpen = true;
														System.out.println("PLAYER FOUND ! PLAYER FOUND ! " + _tid + " , " + _pos + " , PLAYER FOUND!");
														
														_playerCount = toks.length;
														_playerDetails = new String[toks.length];
														// Assumes posUsed holds at least 16 entries.
														for(int i=0; i<16; i++)
														{
															posUsed[i] = false;
														}
														
														for (int x1 = 0; x1 < toks.length; x1++) {
															System.out.println("toks : " + toks[x1]);
															//[0]playername`[1]playerstatus`[2]position
															toks2 = toks[x1].split("\\`");
															// Rebuilt in the pos:name:status:chips layout that
															// table updates use. Chips are set to "0" here.
															_playerDetails[x1] = toks2[2] + ":" + toks2[0]
																	+ ":" + toks2[1] + ":" + "0";

															int pos = Integer
																	.parseInt(toks2[2]);
															//this player is kicking..so set true to that position-
															if (pos >= 0 && pos < posUsed.length) {
																posUsed[pos] = true;
															}
															System.out.println("player on pos : "
																	+ pos + " is alive and kicking...");
														}
														
														
														
													}
												}
												
											}
												
										}
									}
									
								}
								
							}
							else if(tourneyInfo[k].getTourneyStatus() == 4)
							{
								// Status 4 carries results. listWinners is only built while it is
								// null, so repeated status-4 messages cannot add the same winners
								// twice.
								resultForTourney = tempId;
								
								tourneyInfo[k].setTourneyPrize(Double.parseDouble(detTable[13].split("=")[1]));
								tourneyInfo[k].setTourneyWinnerCount(Integer.parseInt(detTable[14].split("=")[1]));
								tourneyInfo[k].setTourneyWinnersPerc(detTable[15].split("=")[1]);
								
								if(listWinners == null)
								{
									if(((tourneyIdRegistered == -1) || (tourneyIdRegistered == tourneyInfo[k].getTourneyId())))
									{
										int countWinners = Integer.parseInt(detTable[14].split("=")[1]);
										listWinners = new String[countWinners];
										winnerImgIndex2 = 0;
										
										if (detTable.length > 16 && detTable[16] != null)
										{
											System.out.println("tourney winners : " + detTable[16]);
											
											strTables3 = detTable[16].split("=");
											// Winners are split by '^', and each entry holds
											// name%rank%amount split by '%'.
											strTables2 = strTables3[1].split("\\^");
																					
											int rank;
											for (int m = 0; m < strTables2.length; m++)
											{
												if(strTables2[m].length() > 0)
												{
													//name%rank%winAmt
													detTable2 = strTables2[m].split("\\%");
													rank = Integer.parseInt(detTable2[1]);
													// The rank indexes an array sized by the winner
													// count from field 14. Ranks outside it are skipped.
													if (rank < 0 || rank >= listWinners.length)
													{
														continue;
													}
													
													if(listWinners[rank] == null || (listWinners[rank].isEmpty()))
													{
														//name`winAmt
														listWinners[rank] = detTable2[0] + "`" + detTable2[2];
													}
													else
													{
														//name`winAmt,name`winAmt
														listWinners[rank] += "," + detTable2[0] + "`" + detTable2[2];
													}
													System.out.println("WIIINNNNNNEEEERRRRRRRRRRRRSSSSSSSSSSSSSSSSSS : " + listWinners[rank] + " and rank is : " + rank + " and length : " + listWinners.length);
													
													System.out.println("player win amt : " + playerWinAmtAdded);
													// Resetting playerWinAmtAdded to 0 keeps a repeated
													// result from crediting the win again.
													if((detTable2[0].compareToIgnoreCase(players[0].getPlayerName()) == 0) && (playerWinAmtAdded > 0))
													{														
														//the win amount is applied only once
														ServerProxy._real_chips += Double.parseDouble(detTable2[2]);
														ServerProxy.getInstance().setChipsInLobby(ServerProxy._real_chips);
														
														players[0].setPlayerChips(ServerProxy._real_chips);
														playerWinAmtAdded = 0;
														
														System.out.println("real chips : " + ServerProxy._real_chips + ", win amt : " + Double.parseDouble(detTable2[2]));
													}
													
												}
											}
										}
										
									}
								}
							}
							else if(tourneyInfo[k].getTourneyStatus() > 4)
							{
								if(tourneyIdBotsRaised == tourneyInfo[k].getTourneyId())
								{
									//bots registration was raised for this tourney: reset the threads
									tourneyIdRegistered = -1;
									tourneyIdBotsRaised = -1;
									
									keepRunningThreads = false;
								}
								
								if(tourneyIdRegistered == tourneyInfo[k].getTourneyId())
								{
									tourneyIdRegistered = -1;
									tourneyOpened = 0;
									_tid = -1;
									_pos = -1;
									
									tourneyDetsViewed = false;
									listWinners = null;//winners declared tourney over!!!
								}
								
								//tournament is over, nothing more to process
								return;
							}
							else if(tourneyInfo[k].getTourneyStatus() <= 1)
							{
								if((messageApplied == 3) && (tourneyIdBotsRaised == tourneyInfo[k].getTourneyId()))
								{
									//check if our player is one of the pre-registered players...
									String[] names = tourneyInfo[k].getTourneyRegPlayers().split("\\`");
									boolean present = false;
									for(int z=0; z<names.length; z++)
									{
										System.out.println("name : " + players[0].getPlayerName() + " names : " + names[z]);
										if(names[z].compareToIgnoreCase(players[0].getPlayerName()) == 0)
										{
											present = true;
											break;
										}
									}
									
									if(present)
									{
										if(playerWinAmtAdded == 1)
										{
											playerWinAmtAdded = 2;
										}
									}
									else
									{
										tourneyIdRegistered = -1;
										playerWinAmtAdded = 0;
										System.out.println("BOTSSSSSSSSSSSSS FAILEDDDDDDDDDDDDDDDDDDD");
									}
									
								}
								else
								{
									if((tourneyInfo[k].getTourneyRegPlayers() != null) && !(tourneyInfo[k].getTourneyRegPlayers().isEmpty()))
									{									
										String[] names = tourneyInfo[k].getTourneyRegPlayers().split("\\`");
										boolean present = false;
										for(int z=0; z<names.length; z++)
										{
											System.out.println("name : " + players[0].getPlayerName() + " names : " + names[z]);
											if(names[z].compareToIgnoreCase(players[0].getPlayerName()) == 0)
											{
												present = true;
												break;
											}
										}
										
										if(present)
										{
											System.out.println("fffPLAYER NAME THERE BUT PLAYER DOESN'T KNOW : " + tourneyIdRegistered + " and winamt status : " + playerWinAmtAdded);
											//player is on the registered list: only the win amount is to be applied
											playerWinAmtAdded = 2;
											
											// A player on the registered list who has no local
											// registration is sent a rejoin request.
											if(tourneyIdRegistered == -1)
											{
												//send a rejoin request for this tourney
												_tournyid = tourneyInfo[k].getTourneyId();
												tourneyIdRegistered = _tournyid;
												_tid = tourneyInfo[k].getTourneyId();
												_selectedMove = 1;
												selectedVPOption = 102;
												doSelectedAction();
												System.out.println("ddddSENDING PLAYER REJOIN REQUEST....");
												
											}
										}
										else
										{											
											//our player is missing from the registered list
											if(messageApplied == 3)
											{
												tourneyIdRegistered = -1;
												playerWinAmtAdded = 0;
												System.out.println("REGISTRATION FAILED FOR SOME REASON. START AGAIN...");
											}
											
										}
										
									}
								}
							}
				    	}
				    }
				    return;
				}
					
					
				
				else 
				{
					// A turn change resets the disc-protection value and restarts the move counter
					// from 0.
					if (_nextMovePos != -1) {
						if (_nextMovePos != tra.getNextMovePos()) {
							disProt = -1;
							_counterMoves = 0;
							_counterTimeBank = -1;
						}
					}
					
					
					// The time bank is taken from disc protection once per turn. 1 to 10 gives
					// band "L" with the value unchanged. 11 to 20 gives band "M" with half the
					// value, so 15 gives 7. Above 20 gives band "F" with a third, so 25 gives 8. A
					// value of 0 clears the bank.
					if (disProt == -1) {
						if (tra.getDiscProtStatus() > -1)
						{
							if(_counterTimeBank == -1)
							{
								disProt = tra.getDiscProtStatus();
								
								if(disProt > 0 && disProt <=10)	//1 to 10
								{
									_counterTimeBank = disProt;
									TimeBankCount = 1;
									counterValue = "L";
								}
								else if(disProt > 10 && disProt <=20)	//11 to 20
								{
									TimeBankCount = 2;
									_counterTimeBank = (disProt / 2);
									counterValue = "M";
								}
								else if(disProt > 20)	//21 to...
								{									
									TimeBankCount = 3;
									_counterTimeBank = (disProt / 3);
									counterValue = "F";
								}
								else
								{
									_counterTimeBank = 0;
									TimeBankCount = 0;
								}
								
								
							}
							
							
						} 
						else 
						{
							disProt = -1;
							_counterTimeBank = -1;
							TimeBankCount = 0;
						}

						System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : " + _counterTimeBank + " , counterValue : " + counterValue + " , disProt : " + disProt);
					}
					//messages of the tourney for which bots registration was raised are queued
					System.out.println("tourneyid from server : " + tra.getTourneyId() + ", bots registered : " + tourneyIdBotsRaised);
					int tourneyIdFromServer = tra.getTourneyId();
					// For the tourney with a bots registration, other players' moves are queued
					// rather than applied. Messages carrying a drop status are discarded. This
					// player's moves, and messages with no next move, go on only if the tourney is
					// registered.
					if ((tourneyIdFromServer == tourneyIdBotsRaised) && tourneyIdBotsRaised != -1) 
					{
							if(messages != null)
							{
								if(tra.getNextMovePos() == -1 || (tra.getTourneyPlayerName().compareToIgnoreCase(players[0].getPlayerName()) == 0))
								{
									if(tourneyIdRegistered != tourneyIdFromServer)
									{
				                		return;
									}
								}
								else
								{
					                if(tra.getMsgDropStatus() == null)
									{
					                    messages.add(tra);
					                    System.out.println("((((((((((((((((((((((((((((())))))))))))))))))))))))))))))))))) " + tra);
									}
					                return;
									
								}
							}
							else
							{
								if(tourneyIdRegistered != tourneyIdFromServer)
								{
			                		return;
								}
							}
						
					}
						
					System.out.println("tourney registered for : " + tourneyIdRegistered);	
		            if ((tourneyIdRegistered != -1) && (tourneyIdFromServer != tourneyIdRegistered)) 
		            {		            	
		                    return;
		            }
		            
		            System.out.println("tid of message : " + tra.getTid() + ", player's own tid : " + _tid);
		            
		            // Messages for other tables are dropped once this player has a table.
		            if ((_tid != -1) && (_tid != tra.getTid())) 
		            {
		            	return;
		            }
		            
		            // A client with neither a tourney nor a table ignores all table updates.
		            if ((_tid == -1) && (_tournyid == -1)) 
		            {
		            	return;
		            }
		            
					// A new grid resets the game. The first grid seen (_grid not above 0) does
					// not.
					if((_grid != tra.getRummyGrid()) && (_grid > 0))
					{
						initGame();
					}
					
					_grid = tra.getRummyGrid();
					overAllWinner = tra.getOverAllWinner();
					tieBreakMatch = tra.getTieBreakStatus();
					counterGames = tra.getRoundsPlayed();
							
					// Any kick message ends processing. Only a kick of this player's own position
					// shows the blocking dialog and waits 1 s.
					if(tra.getKickedPos() > -1)
					{
						int kickedOutPos = tra.getKickedPos();
						if (kickedOutPos == _pos)
						{
							flagPlayerKickedOut = true;
							JOptionPane.showOptionDialog(owner, "Server kicked out player: "
									+ tra.getKickedReason(), "Close client",
									JOptionPane.DEFAULT_OPTION,
									JOptionPane.INFORMATION_MESSAGE, null,
									new Object[] {}, null);
							try {
								Thread.currentThread();
								Thread.sleep(1000);
							} catch (Exception e) {
							}

						}

						return;

					}
					
					// A result-null message only carries a new chip value. The flag is cleared so
					// the same action is not applied twice.
					if(tra.isResultNull())
					{
						flagChipsUpdate = true;
						newValueChips= tra.getChips();
						tra.setResultNullFlag(false);
						return;
					}
					
				    _gid = tra.getGid();
				    
				    if(tra.getDealerPos() > -1)
				    {
				    	_dealerPos = tra.getDealerPos();
				    }
				    
				    if(tra.getRummyPlyrPos() > -1)
				    {
				    	_rummyPlyrPos = tra.getRummyPlyrPos();
				    }
				  
					// Hand ids of 1 or below leave the title unchanged.
					if (tra.getHandId() > 1)
					{
						setHandId(tra.getHandId());
						owner.updateTitle();
					}
					
					_potsCount = 1;//initialise it for every message
					
					_nextMoves = tra.getNextMoves();
					// Bit 2 of the next moves takes priority over bit 4 for the choose-card sound.
					if(((_nextMoves & 2) == 2))
					{
						playChooseCardSound = 1;
						playChooseCardSoundTime = System.currentTimeMillis();
						
					}
					else if(((_nextMoves & 4) == 4))
					{
						playChooseCardSound = 2;
						playChooseCardSoundTime = System.currentTimeMillis();
					}
					else
					{
						playChooseCardSound = 0;
						playChooseCardSoundTime = -1;
					}
					
					_winnerPos = tra.getWinnerPos();
					if (_winnerPos != -1) {

						System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ GAME OVER RRRRRRRRRR GAGME MMMMMMMME @@@@@@@@@@@@@@@@@@@ :::: " + tra.getPenalty() + " for table : " + tra.getTid() + " and our tid is : " + _tid);
						
						playChooseCardSound = 0;
						playChooseCardSoundTime = -1;
						
						SoundManager.loopTest();
						SoundManager.stopAudio(SoundManager.rummychoosecard);
						SoundManager.stopAudio(SoundManager.rummyplsdiscard);
						
						// Keeps the last 9 winner positions. Adds are made up to size 9, and after
						// that each add drops the oldest.
						if(prevWinnerPos.size() <= 8)
						{
							prevWinnerPos.add(_winnerPos);
						}
						else
						{
							prevWinnerPos.remove(0);
							prevWinnerPos.add(_winnerPos);
						}
						
						String tempWinnerCards = tra.getWinnerCards();
						String winnerCardsString = tra.getWinnerCardsString();
						
						System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards);

						// The formatted winner string takes priority. Otherwise winner cards are
						// split by single quotes, and each name must map into imgCards.
						if (winnerCardsString != null && !winnerCardsString.isEmpty()) {
							arrImageWinner = new ArrayList<ImageIcon>();
							arrImageWinner = getResultWindowString(winnerCardsString);
						} else if (tempWinnerCards != null && !tempWinnerCards.isEmpty()) {
							arrImageWinner = new ArrayList<ImageIcon>();
							String[] cards = tempWinnerCards.split("\\'");
							for (int i = 0; i < cards.length; i++) {
								arrImageWinner.add(i,
										imgCards[getIndexFromCardName(cards[i])]);
							}
						}
						
						penalty = tra.getPenalty();
						if(penalty != null && !penalty.isEmpty())
						{
							String strPenalty1[] = (String [])null;
							strPenalty1 = penalty.split("\\:");
							// The penalty takes the form prefix:pos`x`amount'pos`x`amount.
							// penaltyAmt keeps its previous value if this player's position is
							// missing, and the amount must be an integer.
							strPenalty2 = strPenalty1[1].split("\\'");
							
							for (int i = 0; i < strPenalty2.length; i++) 
							{
								String[] strPenalty3 = strPenalty2[i].split("\\`");
								int pos = Integer.parseInt(strPenalty3[0]);
								if (pos == _pos) {
									penaltyAmt = Integer.parseInt(strPenalty3[2]);
								}
							}
						}
						
						int pts = 0;
						if(_pos == _winnerPos)
						{
							pts = tra.getWinnerPoints();
						}
							
						// A history row is written only for a player active on the table. gameNo
						// is incremented as the row is built.
						if(playerActiveOnTable > 0)
						{
							String playerCards = "";
							String[] tempImg2;
							String[] tempImg3 = (String [])null;
							String temp = getDeclareString(arrImage);
							System.out.println("declare String =========== >>>>>>>>> : " + temp); 
							if(temp.contains("|"))
							{				
								tempImg2 = temp.split("\\|");
								for(int m=0; m<tempImg2.length; m++)
								{
									tempImg3 = tempImg2[m].split("\\`");
									for(int n=0; n<tempImg3.length; n++)
									{
										System.out.print("tempImg3 ========================================= : "+tempImg3[n].toString() + " ");
										playerCards +="<img src="+ Utils.class.getResource("images/historyCards/"+tempImg3[n]+".png")+" width='30' height='30' alt='card'>"; 	
									}						
								}
							}
							else
							{
								tempImg3 = temp.split("\\`");
								for(int m=0; m<tempImg3.length; m++)
								{
									System.out.print("tempImg3 =============>>>>>>>> : "+tempImg3[m].toString() + " ");
									playerCards +="<img src="+ Utils.class.getResource("images/historyCards/"+tempImg3[m]+".png")+" width='30' height='30' alt='card'>"; 	
								}
									
							}
							System.out.println();
							
							String tempCards = "<tr><td width='5%' height='69'>"+(_tournyid + 1)+"</td>"+
							"<td width='5%' height='69'>"+(++gameNo)+"</td>"+
							"<td width='10%' height='1'>"+tra.getHandId()+"</td>"+
							"<td width='45%' height='1'>"+playerCards+"&nbsp;</td>"+
							"<td width='20%' height='1'>"+penaltyAmt+"&nbsp;</td>"+
							"<td width='20%' height='1'>"+pts+"&nbsp;</td>"+
							"</tr>";
							
							gameHistTemp += tempCards;
							
							ServerProxy.setPlayerOnline(false);
							ServerProxy.setPlayerRound(gameNo);
							ServerProxy.setHistCards(tempCards);
						}
						
						playingCards = "";
						
						// The hand is emptied once a winner is known, so the next deal starts from
						// nothing.
						arrImage.clear();
					}
					
					isGameOn = tra.getGameOn();
					_lastMovePos = tra.getLastMovePos();
					tra.getLastMove();
					
					_lastMoveStr = tra.getLastMoveStr();
					
					makeCardsRegUnclickable = false;
					
					// When a player has left, the next move, cards and seats are not updated.
					if(_lastMoveStr.contains("Left"))
					{
						//a player left: nothing changes for this player
						System.out.println("returning as some player left. no change to this player...");
						return;
					}
					
					_nextMovePos = tra.getNextMovePos();
					if (_nextMovePos > -1) 
					{
						// The move counter only restarts once it has run out, so updates within a
						// turn do not reset it to 60.
						if(_counterMoves <= 0)
						{
							_counterMoves = counterMovesVal;
							System.out.println("counter moves : " + _counterMoves + ", isgameon : " + isGameOn + ", validdcla : " + isValidDeclare + ", playeractive : " + playerActiveOnTable);
						}						
						
					}
					
					cardNewlyAdded = tra.getNewCardAdded();
					
					System.out.println("got new card : " + cardNewlyAdded);
					
					// When this player chose a card while holding 13, the new card is appended to
					// make 14 and the flags flip.
					if(_lastMoveStr.contains("Chose") && is13Cards && (_lastMovePos == _pos))
					{
						if((cardNewlyAdded != null) && !(cardNewlyAdded.isEmpty()))
						{
							arrImage.add(arrImage.size(), imgCards[getIndexFromCardName(cardNewlyAdded)]);
							is14Cards = true;
							is13Cards = false;
						}
					}
					
					
					String dis = tra.getDiscardCard();
					if(dis != null && !(dis.isEmpty()))
					{
						imgDiscardedCard = Utils.getIcon("images/RummyTournament/cards/"+dis+".png");
						imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,(int)(50*maxWidth), (int)(60*maxHeight), null));
						Card tempCard = new Card(dis);
						discardCardNo = tempCard.getIndex();
					}
					else
					{
						imgDiscardedCard = null;
						discardCardNo = -1;
					}
					
					_playerCount = tra.getPlayerCount();
					_playerDetails = tra.getPlayerDetails();
					
					if((tra.getPlayerCount() > 0) && (_playerCount > 0) && (_playerDetails != null))
					{
						System.out.println("clearing out posused here...........................");
						//clear out old positions as well...
						//compute the player positions again
						for(int i=0; i<16; i++)
						{
							posUsed[i] = false;
						}
						
						// tournyChips is rebuilt in _playerDetails order, so index j here matches
						// player j.
						tournyChips.clear();	//important!!!
						playerStatusVal.clear();
						for(int j=0; j<_playerCount; j++)
						{
							//split pos:name:status:chips
							String[] playerDets = _playerDetails[j].split("\\:");
							int playerPos = Integer.parseInt(playerDets[0]);
							
							tournyChips.add(playerDets[3]);
							System.out.println("player details 111111111111111111111111111111111111 : "+ playerDets[0] + " , tourny value : " + tournyChips);
							
							if (playerPos >= 0 && playerPos < posUsed.length)
							{
								posUsed[playerPos] = true;
							}
							System.out.println("---player on pos : "+ playerPos + " is alive and not kicking bucket!!!!");
							
							
							// Finding this player's name rebinds the tourney, table and position.
							// A rejoin request is sent first if nothing is registered.
							if(playerDets[1].compareToIgnoreCase(players[0].getPlayerName()) == 0)
							{
								if(tourneyIdRegistered == -1)
								{
									_tid = tra.getTid();
									_selectedMove = 1;
									selectedVPOption = 102;
									doSelectedAction();
									System.out.println("1111111111111111SENDING REJOIN REQUEST");
								}
								
								System.out.println("before player found, id registered : " + tourneyIdRegistered);
								
								tourneyIdRegistered = _tournyid;
								_tid = tra.getTid();
								_pos = playerPos;
								
								_isPlayer = 2;
								
								tourneyOpened = 2;
								selectedVPOption = 104;
								_tableOpen = true;
								System.out.println("11111111111111111111 PLAYER FOUND ! PLAYER FOUND ! " + _tid + " , " + _pos + " , PLAYER FOUND!");
								
								status = Integer.parseInt(playerDets[2]);
								
								if((status & 2) == 2)
								{
									playerActiveOnTable = 1;																	
								}
								else
								{
									dispPenalString = "";
								}
								
								// Bit 0x80 overrides the active state set above with the value 2.
								if ((status & 0x80) == 128) {
									playerActiveOnTable = 2;
								}
								
							}
							
							playerStatusVal.put(playerPos, Integer.parseInt(playerDets[2]));
								
							
						}
					}
					
					//Parse these fixDealer stuff
					fixDealerProcess = tra.getFixDealerProcess();
					
					String fixDealerCards = tra.getFixDealerCards();
					
					if((fixDealerCards != null) && !(fixDealerCards.isEmpty()))
					{
						String[] tempArr = fixDealerCards.split("\\'");
						arrFixDealerCards = new ArrayList<ImageIcon>();
						// Fixed-dealer entries are pos`card, split by '`'. arrDealingOrder and
						// arrFixDealerCards stay parallel, one entry per card.
						arrDealingOrder.clear();
						for(int i=0; i<tempArr.length; i++)
						{
							String[] tempString = tempArr[i].split("\\`");
							
							arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);
							arrDealingOrder.add(Integer.parseInt(tempString[0]));
						}
						
						showTag = false;
						isCardsShown = 0;
						
						System.out.println("arrfixdealer : " + arrFixDealerCards.size());
						System.out.println("dealing order : " + arrDealingOrder);
					}
					
					String rummyJocker = tra.getRummyJoker();
					if((rummyJocker != null) && !(rummyJocker.isEmpty()))
					{
						imgRummyJokerCard = Utils.getIcon("images/RummyTournament/Cards2/"+rummyJocker+".png");
						imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,(int)(40*maxWidth), (int)(35*maxHeight), null));
						
						_rummyCardJoker = new Card(rummyJocker);
						rummyJokers = getAllJokers(rummyJocker);
					}
									
					
					// The raw card string is saved even when the hand is not rebuilt below, so it
					// survives an unfinished animation.
					if((tra.getCards() != null) && !tra.getCards().isEmpty())
					{
						/*
						 * store cards onto a string even as card animation goes on
						 * so that the cards are kept if the animation does not complete
						 */
						playingCards = tra.getCards();
					}
					
					//SET THE CARDS HERE!!!!!!!!!
					System.out.println("cardsf roms erver : " + tra.getCards());
					
					/**
					 * cards are not replaced while these moves are selected or the cards are sorted
					 */
					
					if((tra.getCards() != null) && !tra.getCards().isEmpty() && (_selectedMove != 4) && (_selectedMove != 128) && !isSorted)
					{
						System.out.println("setttttttttttttttttttttttt uppppppppppppppppppppppppppppppppp the cardsssssssssssssssssssssss");
						arrImage.clear();
						String[] cards = tra.getCards().split("\\'");
						for (int i = 0; i < cards.length; i++) 
						{
							arrImage.add(i, imgCards[getIndexFromCardName(cards[i])]);
							arrImage.get(i).setDescription(cards[i]);
						}
						
						
						//show sorted cards here!!!!!
						arrImage = getCleanedList(arrImage);
						
						// Exactly 13 cards marks a 13-card hand. Any other count is treated as 14.
						if(cards.length == 13)
						{
							is13Cards = true;
							is14Cards = false;
						}
						else
						{
							is13Cards = false;
							is14Cards = true;
						}
						
						ServerProxy.setPlayerOnline(true);
						
						// With no next move yet the deal animation starts from the first card
						// (state 2). Otherwise the cards show at once (state 3).
						if(isCardsShown < 2)
						{
							/**
							 * no next move yet: the intro animation shows the cards gradually
							 */
							if(_nextMovePos == -1)
							{
								indexX = 0;
								isCardsShown = 2;
							}
							else
							{
								isCardsShown = 3;
							}
							
							
							System.out.println("FORCING CARDS ANIMATION TO START!!!!!");
						}
						
					}
					
					// With one player or fewer and no game on, the table display is reset.
					if((_playerCount <= 1) && !isGameOn)
					{
						imgDiscardedCard = null;
						imgRummyJokerCard = null;
						isCardsShown = 0;
						indexCardDisplay = 1;
						discardCardNo = -1;
						System.out.println("EWWWWWWWWWWW ERRORRRRRRRRRRRRRRR 111111111111111111");
					}
					
					_validDeclarePlayer = tra.getValidDeclarePlayer();
					// Next move position 111 marks a valid declaration. The move counter is halved
					// to 30.
					if((_nextMovePos == 111) && (_validDeclarePlayer != null) && !(_validDeclarePlayer.isEmpty()))
					{
						isValidDeclare = true;
						_counterMoves = counterMovesVal/2;
						_validDeclarer = tra.getValidDeclarId();
					}
					else
					{
						isValidDeclare = false;
					}
					
					//show cards HERE!!!!!
					if((_isPlayer == 0) && (isCardsShown == 0))
					{
						/**
						 * no next move yet: the intro animation shows the cards gradually
						 */
						if(_nextMovePos == -1)
						{
							indexX = 0;
							isCardsShown = 2;
						}
						else
						{
							isCardsShown = 3;
						}
						
						is13Cards = true;
						is14Cards = false;
					}
					
					// On joining, the elapsed time seeds the timers. With disc protection, 15
					// gives band "M" with 5. Without it, the move counter becomes 60 minus
					// elapsed, so 15 gives 45.
					if(tra.getLastMoveStr().contains("Joined"))
					{
						int te = tra.getTimeElapsed();
						if(te > -1)
						{
							if(tra.getDiscProtStatus() > -1)
							{
								disProt = te;
								if(disProt > 0 && disProt <=10)	//1 to 10
								{
									_counterTimeBank = disProt;
									TimeBankCount = 1;
									counterValue = "L";
								}
								else if(disProt > 10 && disProt <=20)	//11 to 20
								{
									TimeBankCount = 2;
									_counterTimeBank = (disProt - 10);
									counterValue = "M";
								}
								else if(disProt > 20)	//21 to...
								{									
									TimeBankCount = 3;
									_counterTimeBank = (disProt - 20);
									counterValue = "F";
								}
								else
								{
									_counterTimeBank = 0;
									TimeBankCount = 0;
								}
							}
							else
							{
								_counterMoves = counterMovesVal - te;
							}
								
						}
							
					}

				}
			}
			
			// This sits outside the tourney check, so it also runs for messages from other
			// tourneys. It does not run after an early return.
			if(_pos == _lastMovePos)
			{
				//show sorted list of cards after any move of this player
				arrImage = getCleanedList(arrImage);
			}
			System.out.println("End of doRummyTournament :" + System.currentTimeMillis());
		}
	}

    @Override
    public void doBetting(Action action) {
        if (action instanceof BetRequestAction) {
            BetRequestAction brq = (BetRequestAction) action;
            System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());

            // Ids 201 to 205 and 210 share requestAnswer, 200 goes to getBetRequest, and any other
            // id is ignored.
            switch (brq.getId()) {
                case 200:
                    bottomPanel.getBetRequest(brq);
                    break;

                case 201:

                case 202:

                case 203:

                case 204:
                    bottomPanel.requestAnswer(brq);
                    break;

                case 205:

                case 210:
                    bottomPanel.requestAnswer(brq);
                    break;

                default:
                    break;
            }
        } else if (action instanceof LastMoveAction) {

            LastMoveAction ba = (LastMoveAction) action;
            System.out.println("LAST MOVE ACTION = " + ba);

            int no = ba.getTarget();
            // Stored in a static field, so every instance sees the last target.
            playerPos = no;
        }
    }


    @Override
    protected void setSayMessage(int playerNo, int actionID) {

    }

    @Override
    public void doUpdateStates(int[] states) {

        {
            try {

                // The states array is read parallel to players, with -1 marking an empty seat; a
                // mismatch with the seat's model is only logged, and only a changed state is
                // stored and repainted.
                for (int i = 0; i < states.length; i++) {
                    System.out.println("[" + i + "] = " + states[i]);
                    if (players[i].isNullPlayer() && states[i] != -1)
                        System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                    else if (!players[i].isNullPlayer() && states[i] == -1)
                        System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");

                    else if (players[i].getPlayerState() == states[i])
                        ;
                    else if (players[i].getPlayerState() == states[i])
                        ;
                    else {
                        // player state changed
                        players[i].setPlayerState(states[i]);
                        players[i].refresh();
                    }

                }
            } catch (Exception e) {
                // An exception stops the loop, so seats before it keep their new state and later
                // seats are left untouched.
                System.out.println("EEEEEXXXXXXXXX = " + e);
            }
        }
    }


    public void startNewHand() {
        if (PlayerStatus.isActive(getClientPlayerState()))
            bottomPanel.cardShowButton();
    }


    @Override
    public void doJoin(Action action) {
        if (!(action instanceof PlayerJoinAction)) {
            return;
        }

        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        int pos = action.getTarget();

        PlayerModel joinedPlayer = joinAction.getPlayer();

        boolean me = ((PlayerJoinAction) action).isMe();

        if (!me) {
            players[pos] =
                    joinedPlayer == null ?
                            new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex())
                            : new ClientPlayerController(joinedPlayer, skin, owner, pos);

            players[pos].refresh();
        } else {
            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
            System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());
            // Only the client's own seat updates the client state and the bottom panel.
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

    @Override
    public void doAcceptingChange(TableServerAction action) {
        System.out.println("doAcceptingChange action target = "+action.getTarget());
        // Sets the waiter count to 1 minus the target, so a target of 0 gives 1 and a target of 1
        // gives 0.
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);
    }

    @Override
    public void doLeave(Action action) {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());

        // Out-of-range, missing or already empty seats are ignored, so a repeated leave does
        // nothing.
        if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
            return;

        // The client's own state is copied before the seat is replaced, then the room is closed.
        if (isPlayerNo(pos)) {
            System.out.println("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());

            owner.clientRoom.closeRoom();
        }

        // The seat becomes an empty controller using the client's sex, or ' ' when no player model
        // is set yet.
        players[pos] = new ClientPlayerController(skin, pos, owner, (playerModel == null) ? ' ' : playerModel.getSex());
        players[pos].clear();
        players[pos].refresh();
    }


    @Override
    public void doSetCur(int no) {
        // Every occupied seat except no is deselected; a negative no leaves all seats deselected.
        for (int i = 0; i < players.length; i++) {
            if (!players[i].isNullPlayer() && no != i) {
                players[i].setSelected(false);
            }
        }

        if (no >= 0) {
            if (players[no] != null) {
                players[no].setSelected(true);
            }
        }
    }

    @Override
    public void doKickOut(int place) {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;

        // Restores and raises the lobby so the modal dialog is visible; the JVM exits only after
        // the dialog is dismissed.
        if (lobbyFrame.getState() != Frame.NORMAL)
            lobbyFrame.setState(Frame.NORMAL);
        lobbyFrame.toFront();

        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"),
                "! ! !", JOptionPane.ERROR_MESSAGE);

        lobbyFrame.dispose();
        System.exit(0);
    }

    @Override
    public void doChatRecive(Action action) {
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();

        // A target of -1 is appended with no mute check; a seat's chat is shown only while that
        // seat is not muted.
        if ((target >= 0 && !players[target].isMute()) || target == -1)
            bottomPanel.appendChat(ca.getChatString());


    }


    @Override
    public void updateNullPlayerSex(char clientSex) {
        // don't do anything
    }

    @Override
    public void setUpdateHandId(int newHandId) {
        // The previous id is saved before it is overwritten.
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();

    }

    @Override
    public void refreshHanddId() {
        // Repaints only the top-left 100 by 40 pixel area of the owner.
        owner.repaint(0, 0, 100, 40);
    }

    @Override
    public int getOldHandId() {
        return oldHandId;
    }

    @Override
    public void setOldHandId(int old_HandId) {
        oldHandId = old_HandId;
    }

    private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

    @Override
    public Rectangle getHandIdBounds() {
        return handIdBounds;
    }


    @Override
    public boolean isWaitingForResponse() {
        // Always false, whatever setWaitingForResponse was given.
        return false;
    }

    @Override
    public void placeOccupied(Action action) {

        System.out.println("Place " + action.getTarget() + " is occupied");
        setWaitingForResponse(false);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public String getTitle() {
        return title;
    }


    @Override
    public String getClientPlayerName() {
        return playerModel == null ? "" : playerModel.getName();
    }


    // Once a second counts down the move timer, the time bank and the tournament start time.
    private class ClockThread implements Runnable {

        public void run() {
            // Ticks once a second while the static flag is set; the move counter stops at 0, the
            // time bank only counts down while disProt is positive, and the selected tournament's
            // start time only counts down while positive. A cleared flag or a newer clock ends it.
            while (ClientRummyTournamentModel.flagTimerRun && clockie == this) {
                try {
                    Thread.currentThread().sleep(1 * 1000L);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (!flagTimerRun || clockie != this)
                    break;

                _counterMoves = _counterMoves - 1;
                if (_counterMoves < 0)
                    _counterMoves = 0;

                if (disProt > 0 && _counterTimeBank > 0)
                    _counterTimeBank = _counterTimeBank - 1;

                if (tourneyDetsIndex > -1 && tourneyInfo[tourneyDetsIndex].getTourneyStartedTime() > 0) {
                    tourneyInfo[tourneyDetsIndex].decrementTourneyStartedTime();
                }
            }
        }
    }

    @Override
    public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && players[playerNo] != null)
            return players[playerNo].getPlayerState();

        // 128 is returned when the client has no seat.
        return 128;
    }

    @Override
    public void setPlayerModel(PlayerModel model) {
        System.out.println("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }


    @Override
    public void setClientPlayerState(int state) {
        // Requires playerModel to be set first.
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }

    public int getClientPlayerPos() {
        return 0;
    }

    @Override
    public boolean isMaxMode() {
        return isMaximized;
    }

    public void setMaxMode() {
        playerModel.set_maxMode(isMaximized);
    }

    @Override
    public double[] getMaxDimension() {
        double tempH = owner.clientRoom.screenSize.height;
        double tempW = owner.clientRoom.screenSize.width;
        // Scale factors relative to an 800x600 base, width first; a 1600x1200 screen gives {2.0,
        // 2.0}.
        return new double[]{tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
    }

    // Rescales all table images to the current maximized window size.
    private void setMaxAll() {
        // Room components are resized before the images. With maxWidth 1.5, a 40x20 base size
        // becomes 60x30.
        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
        // Sized from the icon's current width and height, so each further call multiplies the size
        // by maxWidth and maxHeight again. The same holds for gameOverImg and tourneyWinnerWindow.
        tableBG.setImage(Scalr.resize(tableBG,(int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));

        dealerTag.setImage(Scalr.resize(dealerTag,(int) (40 * maxWidth), (int) (20* maxHeight), null));
        rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag,(int) (40 * maxWidth), (int) (20* maxHeight), null));
        // The casts truncate: 25 * 1.3 = 32.5 becomes 32 pixels.
        imgLeft.setImage(Scalr.resize(imgLeft,(int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgActive.setImage(Scalr.resize(imgActive,(int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgRejoin.setImage(Scalr.resize(imgRejoin,(int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgSittingOut.setImage(Scalr.resize(imgSittingOut,(int) (25 * maxWidth), (int) (9 * maxHeight), null));
        imgHighlighter.setImage(Scalr.resize(imgHighlighter,(int) (20 * maxWidth), (int) (30 * maxHeight), null));
        blankBox.setImage(Scalr.resize(blankBox,(int) (104 * maxWidth), (int) (33* maxHeight), null));
        box.setImage(Scalr.resize(box,(int) (680 * maxWidth), (int) (400* maxHeight), null));
        imgLaunchBots.setImage(Scalr.resize(imgLaunchBots,(int) (85 * maxWidth), (int) (28* maxHeight), null));

        int xsize=60;
        int ysize=28;

        imgChat.setImage(Scalr.resize(imgChat,(int) (25 *maxWidth), (int) (20* maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules,(int) (25 * maxWidth), (int) (20* maxHeight), null));
        imgHist.setImage(Scalr.resize(imgHist,(int) (25 * maxWidth), (int) (20* maxHeight), null));
        imgBack.setImage(Scalr.resize(imgBack,(int) (25 * maxWidth), (int) (20* maxHeight), null));
        imgLeave.setImage(Scalr.resize(imgLeave,(int) (20 * maxWidth), (int) (20* maxHeight), null));
        imgHelp.setImage(Scalr.resize(imgHelp,(int) (20 * maxWidth), (int) (20* maxHeight), null));
        imgHow2Play.setImage(Scalr.resize(imgHow2Play,(int) (20 * maxWidth), (int) (20* maxHeight), null));
        imgSetting.setImage(Scalr.resize(imgSetting,(int) (20 * maxWidth), (int) (20* maxHeight), null));

        // Half the scaled size: a 400-pixel-wide image with maxWidth 1.5 becomes 300 wide.
        gameOverImg.setImage(Scalr.resize(gameOverImg,(int) (gameOverImg.getIconWidth() * maxWidth*0.5), (int) (gameOverImg.getIconHeight() * maxHeight*0.5), null));


        // Avatars are reloaded from file before resizing, so repeated calls start from the
        // original image rather than a rescaled one.
        for (int i = 0; i <6; i++) {
        avatars[i] = Utils.getIcon("images/RummyTournament/avatars/" + i + ".png");
        avatars[i].setImage(Scalr.resize( avatars[i],(int) (50 * maxWidth), (int) (60 * maxHeight), null));
        }
        // Reloaded from file for the same reason as the avatars.
        blankPlayer = Utils.getIcon("images/RummyTournament/blankAvatar.png");
        blankPlayer.setImage(Scalr.resize(blankPlayer,(int) (108 * maxWidth), (int) (108 * maxHeight), null));

        // Closed-card files are numbered from 1, so index i loads ClosedCards(i + 1).
        for (int i = 0; i <6; i++) {
        closedCards[i] = Utils.getIcon("images/RummyTournament/ClosedCards/ClosedCards" + (i + 1) + ".png");
        closedCards[i].setImage(Scalr.resize( closedCards[i],(int) (45 * maxWidth), (int) (45 * maxHeight), null));
        } 

        imgSort.setImage(Scalr.resize(imgSort,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgDisNDeclare.setImage(Scalr.resize(imgDisNDeclare,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgDiscard.setImage(Scalr.resize(imgDiscard,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgPack.setImage(Scalr.resize(imgPack,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgDeclare.setImage(Scalr.resize(imgDeclare,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgNewGroup.setImage(Scalr.resize(imgNewGroup,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgGroup.setImage(Scalr.resize(imgGroup,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgReport.setImage(Scalr.resize(imgReport,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        imgBackToTourney.setImage(Scalr.resize(imgBackToTourney,(int) (35 * maxWidth), (int) (20* maxHeight), null));
        reportImg.setImage(Scalr.resize(reportImg,(int) (150 * maxWidth), (int) (120* maxHeight), null)); 
        imgBlankCardForDealer.setImage(Scalr.resize(imgBlankCardForDealer,(int) (50 * maxWidth), (int) (60* maxHeight), null));
        imgBlankCard.setImage(Scalr.resize(imgBlankCard,(int) (50 * maxWidth), (int) (60 * maxHeight), null));
        resultWindow.setImage(Scalr.resize(resultWindow,(int) (375 * maxWidth), (int) (345* maxHeight), null));
        winnerTrophy.setImage(Scalr.resize(winnerTrophy,(int) (50 * maxWidth), (int) (35* maxHeight), null));
        // Scaled through AWT with smooth scaling instead of Scalr, to a 110x25 base size.
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), Image.SCALE_SMOOTH));
        imgInValid.setImage(Scalr.resize(imgInValid, (int) (15* maxWidth), (int) (15 * maxHeight), null));
        // ysize/1.5 is about 18.67, so with maxHeight 1.5 the height is 28. With maxWidth 1.5 the
        // width is 90.
        imgDoublee.setImage(Scalr.resize(imgDoublee, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
        imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
        // xsize/1.2 gives a base width of 50 instead of 60.
        imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) (xsize/1.2* maxWidth), (int) (ysize/1.5 * maxHeight), null));
        imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
        imgSet.setImage(Scalr.resize(imgSet, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
        imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize* maxWidth), (int) (ysize/1.5 * maxHeight), null));
        imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
        // Resizes the launch-bots image again, so it ends at the 80x25 base size, not the 85x28
        // set above.
        imgLaunchBots.setImage(Scalr.resize(imgLaunchBots,(int) (80* maxWidth), (int) (25* maxHeight), null));
        imgTourneyReg.setImage(Scalr.resize(imgTourneyReg,(int) (80 * maxWidth), (int) (25 * maxHeight), null));
        imgTourneyDereg.setImage(Scalr.resize(imgTourneyDereg,(int) (80 * maxWidth), (int) (25 * maxHeight), null));
        imgTourneyView.setImage(Scalr.resize(imgTourneyView,(int) (80 * maxWidth), (int) (25 * maxHeight), null));
        imgTourneyDets.setImage(Scalr.resize(imgTourneyDets,(int) (80 * maxWidth), (int) (25 * maxHeight), null));
        tourneyDetsWindow.setImage(Scalr.resize(tourneyDetsWindow,(int) (770* maxWidth), (int) (400* maxHeight), null));
        tourneyWinnerWindow.setImage(Scalr.resize(tourneyWinnerWindow,(int) (tourneyWinnerWindow.getIconWidth()* maxWidth), (int) (tourneyWinnerWindow.getIconHeight()* maxHeight), null));
        tourneyTablesList.setImage(Scalr.resize(tourneyTablesList,(int) (1000 * maxWidth), (int) (580 * maxHeight), null));
        tourneyRetLobby.setImage(Scalr.resize(tourneyRetLobby,(int) (28* maxWidth), (int) (28* maxHeight), null));
        tourneyGetNext.setImage(Scalr.resize(tourneyGetNext,(int) (30* maxWidth), (int) (30* maxHeight), null));
        tourneyGetPrev.setImage(Scalr.resize(tourneyGetPrev,(int) (30* maxWidth), (int) (30* maxHeight), null));
        // Set only after every image has been resized.
        isMaximized = true;
    }


    // Builds the declare string: cards within a group are joined by "`", groups
    // (separated by "--" blank cards in the icon list) are joined by "|".
    private String getDeclareString(ArrayList arrIcon) {
        StringBuilder strDeclare = new StringBuilder();
        ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
        for (int i = 0; i < tempArr.size(); i++) {
            String tempString = tempArr.get(i).toString();
            // "--" is the card name of the dealer blank card icon (cards/--.png) and marks a group
            // boundary. "---" from the plain blank card is treated as an ordinary card.
            if (!tempString.equals("--")) {

                // A backtick goes only between two adjacent cards, so the first card after a
                // separator gets none.
                if ((i > 0) && (!tempArr.get(i - 1).toString().equals("--"))) {
                    strDeclare.append("`");
                }
                strDeclare.append(tempArr.get(i).toString());
            } else {
                // A separator in last position adds no "|": [A, B, --, C, --] gives "A`B|C".
                // Leading or consecutive separators produce empty groups such as "|A" or "A||B".
                if (i != tempArr.size() - 1) {
                    strDeclare.append("|");
                }
            }
        }
        return strDeclare.toString();
    }

    // Turns a declare string back into card icons, with a separator card after each group.
    private ArrayList<ImageIcon> getResultWindowString(String strResult) {
        ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
        // String.split drops trailing empty strings, so "A|B|" yields two groups. An empty middle
        // group yields a single empty card name.
        String[] cards = strResult.split("\\|");
        int count = 0;
        for (int i = 0; i < cards.length; i++) {
            String[] cards2 = cards[i].split("\\`");
            for (int j = 0; j < cards2.length; j++) {
                // count always equals the list size here, so cards are appended in order.
                arrResult.add(count, imgCards[getIndexFromCardName(cards2[j])]);
                count++;
            }

            // Unlike getDeclareString, a separator follows the last group too, so "A`B|C" becomes
            // A, B, separator, C, separator.
            arrResult.add(count, imgCards[52]);
            count++;
        }
        return arrResult;
    }

    // Card names are taken from the icon's file name without its extension.
    private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
        ArrayList newArr = new ArrayList<String>();
        Map<String, Integer> cardNameMap = new HashMap<String, Integer>();

        for (int i = 0; i < arrIcon.size(); i++) {
            ImageIcon tempImage = arrIcon.get(i);
            // Relies on the icon's string form being a "/"-separated path. The name is the text
            // after the last "/" up to the first ".", so ".../cards/---.png" gives "---". Without
            // any "/", the whole string is used.
            String tempImg = tempImage.toString();
            String[] tempImg2 = tempImg.split("\\/");
            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            newArr.add(cardName);
        }
        return newArr;
    }

  

    /**
     * Key events are ignored on this table.
     */
    @Override
    public void keyPressed(KeyEvent e) {
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    // Returns {pure runs, impure runs, sets, tanala, dublee, jokers}.
    int[] countRunsAsArranged(String cardsstr) {
        int pureRuns = 0;
        int impureRuns = 0;
        int numSets = 0;
        int tanalaCount = 0;
        int dubleeCount = 0;
        String pureRunGroup = "";
        String allRunsSetsGroup = "";

        int resVal[] = new int[6];
        // Groups are split on "|" and cards on "`", the same format getDeclareString produces.
        String[] toks1 = cardsstr.split("\\|");
        for (int i = 0; i < toks1.length; i++) {
            boolean somethingfound = false;
            String[] toks2 = toks1[i].split("\\`");
            // A dublee is exactly two cards with equal names, ignoring case. It is never also
            // counted as a run or set.
            if (toks2.length == 2) {
                if (toks2[0].compareToIgnoreCase(toks2[1]) == 0) {
                    dubleeCount++;
                }
            }
            // Exactly three identical cards count as a tanala and skip the run and set checks.
            // Four identical cards go through the run checks instead.
            if (toks2.length == 3) {
                if ((toks2[0].compareToIgnoreCase(toks2[1]) == 0) && (toks2[0].compareToIgnoreCase(toks2[2]) == 0)) {
                    tanalaCount++;
                    pureRunGroup = pureRunGroup + i + "'";
                    somethingfound = true;
                }
            }

            // Pure runs are checked before impure ones, and sets only when neither matches, so
            // each group is counted at most once. Groups of one or two cards are never runs or
            // sets.
            if ((toks2.length >= 3) && (somethingfound == false)) {
                if (CheckPureRuns(toks2) == true) {
                    pureRuns++;
                    pureRunGroup = pureRunGroup + i + "'";
                    somethingfound = true;
                } else if (CheckImPureRuns(toks2) == true) {
                    impureRuns++;
                    allRunsSetsGroup = allRunsSetsGroup + i + "'";
                    somethingfound = true;
                }

                if (somethingfound == false) {
                    // Sets are limited to three or four cards.
                    if (((toks2.length == 3) || (toks2.length == 4))) {
                        if (CheckIfSets(toks2) == true) {
                            numSets++;
                            allRunsSetsGroup = allRunsSetsGroup + i + "'";
                            somethingfound = true;
                        }
                    }
                }
            }

        }
        resVal[0] = pureRuns;
        resVal[1] = impureRuns;
        resVal[2] = numSets;
        resVal[3] = tanalaCount;
        resVal[4] = dubleeCount;
        // Jokers are counted over the whole string, not per group.
        resVal[5] = getJokerCount(cardsstr);
        return resVal;
    }

    int[] determineRunsEtAl(String cardsStrFrmClnt) {

        int resVal[] = new int[6];
        // Empty input returns all zeros without parsing. Null input throws on isEmpty.
        if (cardsStrFrmClnt.isEmpty() == true) {
            return resVal;
        }
        resVal = countRunsAsArranged(cardsStrFrmClnt);
        return resVal;
    }
    
    // Per group: 2 tanala, 3 pure run, 4 impure run, 5 set, 6 jokers, 0 invalid.
    int[] checkGroupsValidOrNot(String cardsstr) {
        String[] toks1 = cardsstr.split("\\|");
        // There is one slot per group produced by split, so trailing empty groups get none. Empty
        // input gives a single 0.
        int resVal[] = new int[toks1.length];
        for (int i = 0; i < toks1.length; i++) {
            boolean somethingfound = false;
            String[] toks2 = toks1[i].split("\\`");
            // Unlike countRunsAsArranged, two-card dublees are not flagged here, and any group
            // under three cards stays 0.
            if (toks2.length == 3) {
                if ((toks2[0].compareToIgnoreCase(toks2[1]) == 0) && (toks2[1].compareToIgnoreCase(toks2[2]) == 0) && (toks2[0].compareToIgnoreCase(toks2[2]) == 0)) {
                    resVal[i] = 2;
                    somethingfound = true;
                }
            }

            if ((toks2.length >= 3) && (somethingfound == false)) {
                if (CheckPureRuns(toks2) == true) {
                    resVal[i] = 3;
                    somethingfound = true;
                } else if (CheckImPureRuns(toks2) == true) {
                    resVal[i] = 4;
                    somethingfound = true;
                }

                if (somethingfound == false) {
                    if (((toks2.length == 3) || (toks2.length == 4))) {
                        if (CheckIfSets(toks2) == true) {
                            resVal[i] = 5;
                            somethingfound = true;
                        }
                    }
                }
                // The jokers check runs last, so a group that is also a run or set keeps that
                // code.
                if (somethingfound == false) {
                    if (CheckIfJokers(toks2) == true) {
                        resVal[i] = 6;
                        somethingfound = true;
                    }
                }

            }
        }
        return resVal;
    }
	
	
	boolean CheckPureRuns(String[] toks2)
	{
    	
    	int playerCount = 0;
    	Card []playerCards = new Card[toks2.length];
    	int suitRun ;
    	for(int i = 0;i<toks2.length;i++){
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
    	ArrayList<Integer> cardsArr = new ArrayList<Integer>();
    	
    	for(int index = 0;index<toks2.length;index++)
    		cardsArr.add(new Card(toks2[index]).getIndex());
    	
    	
    	Collections.sort(cardsArr);
    	
    	suitRun = -1;
    	int []cardTwo = new int[toks2.length];
    	for(int i=0;i<toks2.length;i++){
    		cardTwo[i] = cardsArr.get(i);
    		// Suit is index / 13 and position within the suit is index % 13, with 12 being the
    		// ace. Every card must share the first card's suit.
    		if(suitRun == -1 )
    			suitRun = cardTwo[i]/13;
    		else{
    			int newsuit =  cardTwo[i]/13;
    			if(suitRun!=newsuit)
    				return false;   //is wrong run
    		}
    	}
    	boolean runpure = true; int beginIndex;
    	
    	// Needs at least one card, otherwise this throws. Equal indexes break the chain, so
    	// duplicate cards never form a pure run.
    	beginIndex = cardTwo[0];
    	for(int i=1;i<toks2.length;i++){
    		
    		if ((beginIndex + 1) == cardTwo[i])
    			beginIndex = cardTwo[i];
    		else{
    			runpure = false;
    			break;
    		}
    			
    	}
    	
    	if(runpure == false){
    		if(cardTwo[toks2.length-1]%13 != 12) // last card is not 'A'
    			return false;
    		else
    		{
    			// if last card is A
    			runpure = true;
    			beginIndex = -1;
    			// Ace-low retry: with beginIndex at -1, the cards below the ace must sit at rank
    			// positions 0, 1, 2... in order. For example, 0, 1, 12 in one suit passes.
    			for(int i=0;i<toks2.length-1;i++){
    				
    				if ((beginIndex + 1) == (cardTwo[i] % 13))
    	    			beginIndex = cardTwo[i] % 13;
    	    		else{
    	    			runpure = false;
    	    			break;
    	    		}
    			}
    		}
    		
    	}
		
		return runpure;
	}
	
	boolean CheckIfJokers(String[] toks2)
	{
	
		for(int i = 0;i<toks2.length;i++){
			Card cr = new Card(toks2[i]);
			
			if(determineIfJoker(cr)==true)
				continue;
			else
				return false;
			}
		
		return true;	
	}
	
	
	boolean determineIfJoker(Card crd)
	{
		int jokerRank = 0;
		// Indexes of 156 and above always count as jokers. Otherwise any card sharing
		// _rummyCardJoker's rank is a joker, whatever its suit. While that field is null, only the
		// first rule applies.
		if(crd.getIndex() >= 156)
			return true;
		else if(_rummyCardJoker == null)
			return false;
		else
			jokerRank = _rummyCardJoker.getRank();

		if(crd.getRank()==jokerRank)
			return true;
		else
			return false;
	}
	
	boolean CheckIfSets(String[] toks2)
	{
		int jokerCount = 0 ;
		
		int playerCount = 0;
		
		// Holds at most four non-joker cards. A fifth one throws.
		Card []playerCards = new Card[4];
		
		for(int i = 0;i<toks2.length;i++){
			Card cr = new Card(toks2[i]);
			
			if(determineIfJoker(cr)==true)
				jokerCount++;
			else
				playerCards[playerCount++] = cr;
			
			
			}
		
		// One real card with two or more jokers is accepted as a set. Jokers alone with no real
		// card fall through to false.
		if (playerCount == 1 && jokerCount >= 2)
			return true;
		else if (jokerCount == 2)
		{  // two jokers
			if (playerCount == 2)
			{
				// two jokers + 2 playercards
				if ( (playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex()))
					return true;
				
			} 
			
				
			
		}
		else if (jokerCount == 1)
		{
			// 1 joker
			if (playerCount == 2)
			{
				// 1 joker + 2 playercards
				if ( (playerCards[0].getRank() == playerCards[1].getRank() ) && (playerCards[0].getIndex() != playerCards[1].getIndex()) )  
					return true;
				
			}
			else if (playerCount == 3)
			{
				// 1 joker + 3 playercards
				if ( (playerCards[0].getRank() == playerCards[1].getRank() ) && (playerCards[0].getIndex() != playerCards[1].getIndex()) && 
						(playerCards[1].getRank() == playerCards[2].getRank()) && (playerCards[1].getIndex() != playerCards[2].getIndex()) && 
							(playerCards[0].getRank() == playerCards[2].getRank())&& (playerCards[0].getIndex() != playerCards[2].getIndex()))  
					return true;
								
			}
				
			
		}
		else if (jokerCount == 0)
		{
			// no joker
			if (playerCount == 3)
			{
				
				// 3 cards exists
				if ( (playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex()) && 
						(playerCards[1].getRank() == playerCards[2].getRank()) && (playerCards[1].getIndex() != playerCards[2].getIndex()) && 
							(playerCards[0].getRank() == playerCards[2].getRank())&& (playerCards[0].getIndex() != playerCards[2].getIndex()))  
					return true;
				
			} 
			else if (playerCount == 4)
			{
				// 4 cards exists
				if ( (playerCards[0].getRank() == playerCards[1].getRank() ) && (playerCards[0].getIndex() != playerCards[1].getIndex()) && 
						(playerCards[0].getRank() == playerCards[2].getRank()) && (playerCards[0].getIndex() != playerCards[2].getIndex()) && 
							(playerCards[0].getRank() == playerCards[3].getRank()) && (playerCards[0].getIndex() != playerCards[3].getIndex())&& 
								(playerCards[1].getRank() == playerCards[3].getRank()) && (playerCards[1].getIndex() != playerCards[3].getIndex())&& 
									(playerCards[2].getRank() == playerCards[3].getRank()) && (playerCards[2].getIndex() != playerCards[3].getIndex())&& 
										(playerCards[1].getRank() == playerCards[2].getRank()) && (playerCards[1].getIndex() != playerCards[2].getIndex()))  
					return true;
				
			}
			
		}
			    		
		return false;
		
	}
	
	boolean CheckImPureRuns(String[] toks2)
	{
    	
    	int playerCount = 0;
    	int jokerCount = 0;
    	
    	Card []playerCards = new Card[toks2.length];
    	int suitRun ;
    	for(int i = 0;i<toks2.length;i++){
			Card cr = new Card(toks2[i]);
			
			if(determineIfJoker(cr)==true)
				jokerCount++;
			else
				playerCards[playerCount++] = cr;
		}
    	
    	
    	// These shortcuts must run before cardTwo[0] is read below. With no real card and fewer
    	// than three jokers, that read throws.
    	if (playerCount == 1 && jokerCount >= 2)
    		return true;
    	if (playerCount == 0 && jokerCount >= 3)
    		return true;
    	
    	ArrayList<Integer> cardsArr = new ArrayList<Integer>();
    	
    	for(int index = 0;index<playerCount;index++)
    		cardsArr.add(playerCards[index].getIndex());
    	
    	
    	Collections.sort(cardsArr);
    	
    	suitRun = -1;
    	int []cardTwo = new int[playerCount];
    	for(int i=0;i<playerCount;i++){
    		cardTwo[i] = cardsArr.get(i);
    		if(suitRun == -1 )
    			suitRun = cardTwo[i]/13;
    		else{
    			int newsuit =  cardTwo[i]/13;
    			if(suitRun!=newsuit)
    				return false;   //is wrong run
    		}
    	}
    	int jokerNeeded = 0,value ;
    	int beginIndex;
    	
    	beginIndex = cardTwo[0];
    	for(int i=1;i<playerCount;i++){
    		
    		if ((beginIndex + 1) == cardTwo[i]){
    			beginIndex = cardTwo[i];
    		}
    		else{
    			// A gap costs one joker per missing position. For example, 3, 4, 7 needs 7 - 4 - 1
    			// = 2 jokers. A duplicate index gives -1 and rejects the run.
    			value = cardTwo[i] - beginIndex - 1;
    			if (value < 0 ) return false;
    			jokerNeeded += value;
    			beginIndex = cardTwo[i];
    		}
    	}
    	
    	if (jokerNeeded <= jokerCount){
			return true;
		}
    	// we have not a straight run. lets check if we can have it by ace
    	if(cardTwo[playerCount-1]%13 != 12) // last card is not 'A'
			return false;
		else
		{
			// if last card is A
			jokerNeeded = 0;
			beginIndex = -1;
			// Ace-low retry with jokers: the first card at position k needs k jokers before it.
			// For example, 0, 2, 12 needs 1 joker.
			for(int i=0;i<playerCount-1;i++){
				
				if ((beginIndex + 1) == (cardTwo[i] % 13))
	    			beginIndex = cardTwo[i] % 13;
	    		else{
	    			int indCard = cardTwo[i] % 13;
    				int indCard2 = beginIndex + 1;
    				int val = indCard - indCard2;
					if (val < 0) return false;
					jokerNeeded += val ;
					beginIndex = cardTwo[i] % 13;
	    		}
			}
			if (jokerNeeded <= jokerCount)
				return true;
		}
    	
	return false;
		
	}
	
	
	int getJokerCount(String cardsstr)
	{
		int jokercount = 0;
		
		// Groups are separated by '|' and cards within a group by '`'. Jokers are counted across
		// all groups.
		String[] toks1 = cardsstr.split("\\|");

		for(int i =0;i<toks1.length;i++){
			
  			String[] toks2 = toks1[i].split("\\`");
  			for(int k = 0;k<toks2.length;k++){
  				Card cr = new Card(toks2[k]);
  				
  				if(determineIfJoker(cr)==true)
  					jokercount++;
	  			}
  			
  			}
		
		return jokercount;
		
	}
	private int[] getAllJokers(String joker) {
		int [] arrJoker = new int[4];
		System.out.println("****************** joker:" + joker);
		// Drops the last character (the suit) and rebuilds the card in C, D, H, S order. An empty
		// string throws here.
		String card = joker.substring(0,joker.length()-1);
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
