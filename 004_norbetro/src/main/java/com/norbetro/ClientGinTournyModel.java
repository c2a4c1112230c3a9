/*
 * Holds the client-side state for a two-player gin tournament table, building on
 * ClientCasinoModel, and defines no methods of its own. It declares move and action codes, a large
 * set of images loaded at construction, pairs of screen coordinates, and many static fields that
 * every instance shares. Two plain data holders, TourneyInfo and TableInfo, carry per-tournament
 * and per-table details. The ClockThread runnable works with the static fields flagTimerRun and
 * flagTimerChange. The first keeps the thread's loop alive, and the second decides whether each
 * one-second tick lowers the shared move counter _counterMoves.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import javax.swing.JComponent;
import java.awt.AlphaComposite;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Collections;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.GinTournyPlayAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.norbetro.actions.GinTournyResultAction;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.KeyEvent;

public class ClientGinTournyModel extends ClientCasinoModel {

	/**
	 * The runnable holds no state of its own and reads and writes only static fields of the outer
	 * class, so every instance's ClockThread works on the same counter.
	 */
	private class ClockThread implements Runnable {
		/**
		 * Loops while flagTimerRun is set and this runnable is still clockie, sleeping one second
		 * per pass. It decrements
		 * _counterMoves only while flagTimerChange is set and never lets it go below 0: from 60 it
		 * reaches 0 after 60 ticks and stays there.
		 */
		public void run() {
			while (ClientGinTournyModel.flagTimerRun && clockie == this) {

				try {
					Thread.currentThread();
					// The Thread will Sleep for one second for every run
					Thread.sleep(1000);
				} catch (Exception ie) {
					ie.printStackTrace();

				}

				synchronized (ClientGinTournyModel.class) {
				if (ClientGinTournyModel.flagTimerChange && clockie == this) {

					_counterMoves--;

					if (_counterMoves < 0) {
						_counterMoves = 0;
					}

				}
				}

			}

		}}

	static Logger _cat = Logger
			.getLogger(com.norbetro.ClientGinTournyModel.class.getName());
	/**
	 * These private codes run from 101 to 104. PLAY has the same value, 104, as the public JOIN
	 * code below, so a plain int comparison treats the two alike.
	 */
	private static final int NG = 101;
	private static final int SITIN_OBS = 102;
	private static final int SITIN_PLR = 103;
	private static final int PLAY = 104;

	/**
	 * The public action codes JOIN through ALLIN take the consecutive values 104 to 109. LIST is
	 * 110.
	 */
	private static final int LIST = 110;
	public static final int JOIN = 104;
	public static final int BETOUT = 105;
	public static final int DISCARD = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;
	int status;
	double maxWidth, maxHeight;

	/**
	 * This HTML string holds the game's rules text, with its own font and table markup. It is a
	 * static constant, so all instances share one copy.
	 */
	private static String strRules = "<font color = '#CD8500'><table><tr><h1><b><font color = '#CD8200'><u><i><p>GIN Tourny RULES</p></i></u></font><b></h1></tr><tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'><tr><tr><td><b>1. </b>This game is only for the two players.<br>One standard deck of 52 cards used.Cards in each suit rank from low to high.<br> Ace 2 3 4 5 6 7 8 9 10 Jack Queen King <br><b>2. </b>The cards have values as follows.<br>Face cards (King,Queen,Jack) : 10 points <br>Ace : 1 point <br>Number cards are worth their spot value <br><b>3. </b>If Deadwood count <= 10 player can do Knock <br>If Deadwood count = 0 player can do Gin<br><b>4. </b>Game Bonus:<br>There can be many rounds.If player scores 100 points in the course of the game the game is over.<br>The player receives a game bonus of 100 points.<br><b>5. </b>Line Bonus:<br>At the end of the match a player receives a bonus of 25 points for every round won during the match.<br><b>5. </b>Gin Bonus:<br>A player receives a bonus of 25 points for Gin.<br><b>7. </b>Undercut:<br>A player receives a bonus of 25 points for Undercut.</td></tr></table></font></p></td></tr></table></tr></table></font>";
	private ClientCasinoView view = null;
	protected GinTournyRoomSkin skin;
	protected int selectedVPOption = 0;
	/**
	 * This flag and the next one are static. Changing either one on one model is seen by every
	 * other model in the same JVM.
	 */
	static volatile boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	protected int mouseoverVPOption = -1;
	public double tot_amt_in_game = 0.0;
	public String player_name = "";
	private String gameHistString = "";
	/**
	 * The Boolean wrapper starts as false. Unboxing works only as long as no code assigns null to
	 * it.
	 */
	private Boolean addGameHistory = Boolean.valueOf(false);
	private int gameNo = 0;
	private boolean isMaximized = false;
	private String allRoundResultStr = null;
	private String roundWinnerPlayer = null;
	private String currentRoundResult = null;
	private String strPenalty2[] = null;
	public String ply_names = "";
	/**
	 * The static default is 60. It sits next to the move counter that ClockThread lowers once per
	 * tick.
	 */
	private static int counterMovesVal = 60;
	private String title;
	/**
	 * The icons below are instance fields, so each new model loads its own set from paths under
	 * images/GinTourny before its constructor body runs.
	 */
	ImageIcon tableBG = Utils
			.getIcon("images/GinTourny/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/GinTourny/dealer.png");
	ImageIcon rummyPlyrTag = Utils
			.getIcon("images/GinTourny/RummyPlayer.png");
	ImageIcon joinMove = Utils.getIcon("images/GinTourny/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/GinTourny/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/GinTourny/back.png");
	ImageIcon backLobbyMove_mo = Utils
			.getIcon("images/GinTourny/back_mo.png");
	ImageIcon blankPlayer = Utils
			.getIcon("images/GinTourny/blankAvatar.png");
	ImageIcon img_no_player = Utils
			.getIcon("images/GinTourny/no_player.png");
	ImageIcon highlighter = Utils
			.getIcon("images/GinTourny/highlighter.png");
	ImageIcon checkPenal = Utils.getIcon("images/GinTourny/plus.png");
	ImageIcon dispPenalStr = Utils.getIcon("images/GinTourny/tempBG.png");
	ImageIcon imgTimer = Utils.getIcon("images/GinTourny/timer.png");
	ImageIcon gameOverImg = Utils.getIcon("images/GinTourny/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/GinTourny/rules.png");
	ImageIcon imgSort = Utils.getIcon("images/GinTourny/sort.png");
	ImageIcon imgHighlighter = Utils
			.getIcon("images/GinTourny/select.png");
	ImageIcon box = Utils.getIcon("images/GinTourny/box.png");
	ImageIcon imgDiscard = Utils.getIcon("images/GinTourny/discard.png");
	ImageIcon imgDeclareNoDis = Utils
			.getIcon("images/GinTourny/declareNoDiscard.png");
	ImageIcon imgPass = Utils.getIcon("images/GinTourny/pass.png");
	ImageIcon imgDraw = Utils.getIcon("images/GinTourny/draw.png");
	ImageIcon imgKnock = Utils.getIcon("images/GinTourny/knock.png");
	ImageIcon imgGin = Utils.getIcon("images/GinTourny/gin.png");
	ImageIcon imgDeadwood = Utils.getIcon("images/GinTourny/deadwood.png");
	ImageIcon img_chips_display = Utils
			.getIcon("images/GinTourny/chips_display.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/GinTourny/cards/---" + ".png");
	ImageIcon wheelTimer = Utils.getIcon("images/GinTourny/timer.png");
	ImageIcon resultWindow = Utils
			.getIcon("images/GinTourny/resultWindow.png");
	ImageIcon imgNew_group = Utils
			.getIcon("images/GinTourny/new_group.png");
	ImageIcon imgClick_to_group = Utils
			.getIcon("images/GinTourny/click_to_group.png");
	ImageIcon imgAnimation0[];
	ImageIcon imgAnimation1[];
	ImageIcon imgAnimation[][];
	ImageIcon[] imgOpponentsCards;
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgFirstCard = null;
	ImageIcon imgRummyJokerCard = null;
	/**
	 * selectedCard and the counters below are static, so animation and selection progress is kept
	 * across all model instances.
	 */
	static String selectedCard = "";

	static int indexCardDisplay = 1;
	static int indexCardCounter = 0;
	static int indexX = 0;
	static int MAX_COUNTER_VAL = 30;
	ImageIcon lastMoveBox = Utils
			.getIcon("images/GinTourny/lastMoveDisplay.png");
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 1;
	static int isPositionAnimationShown = 0;
	ImageIcon imgHist = Utils
			.getIcon("images/GinTourny/history.png");
	ImageIcon imgInValid = Utils
			.getIcon("images/GinTourny/invalid.png");
	ImageIcon imgDoublee = Utils
			.getIcon("images/GinTourny/doublee.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/GinTourny/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/GinTourny/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/GinTourny/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/GinTourny/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/GinTourny/joker.png");
	ImageIcon imgLaunchBots = Utils
			.getIcon("images/GinTourny/tourneyBotBtn.png");
	ImageIcon imgTourneyReg = Utils
			.getIcon("images/GinTourny/tourneyReg.png");
	ImageIcon imgTourneyDereg = Utils
			.getIcon("images/GinTourny/tourneyDereg.png");
	ImageIcon imgTourneyView = Utils
			.getIcon("images/GinTourny/tourneyView.png");
	ImageIcon imgTourneyDets = Utils
			.getIcon("images/GinTourny/tourneyDets.png");
	ImageIcon tourneyDetsWindow = Utils
			.getIcon("images/GinTourny/tourneyDetsWindow.png");
	ImageIcon tourneyWinnerWindow = Utils
			.getIcon("images/GinTourny/tourneyWinner.png");
	ImageIcon tourneyTablesList = Utils
			.getIcon("images/GinTourny/tourneyTablesList.png");
	ImageIcon tourneyRetLobby = Utils
			.getIcon("images/GinTourny/tourneyRetLobby.png");
	ImageIcon tourneyBack = Utils
			.getIcon("images/GinTourny/tourneyBack.png");
	ImageIcon tourneyGetNext = Utils
			.getIcon("images/GinTourny/plus.png");
	ImageIcon tourneyGetPrev = Utils
			.getIcon("images/GinTourny/minus.png");

	static boolean tourneyDetsViewed = false;
	static int tourneyDetsIndex = -1;
	int messageApplied = -1;
	static long lastTimeDetsReq = -1;
	int overAllWinner = -1;
	boolean tieBreakMatch = false;
	int counterGames = -1;
	static String listWinners[] = null;
	int resultForTourney = -1;
	static boolean enableBots = false;
	/**
	 * There are eleven x,y pairs that share x = 705, with y growing in steps of 35 from 160 to
	 * 510.
	 */
	int tourneyPosBtns[][] = { { 705, 160 }, { 705, 195 }, { 705, 230 },
			{ 705, 265 }, { 705, 300 }, { 705, 335 }, { 705, 370 },
			{ 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 } };
	int indexCntrList = 0;
	/**
	 * The tournament status values are 1, 3 and 4. Values read back through getTourneyStatus can
	 * be compared against these.
	 */
	static final public int TOURNEY_STATUS_RUNNING = 3;
	static final public int TOURNEY_STATUS_ENDPENDING = 4;
	static final public int TOURNEY_STATUS_REGPENDING = 1;
	/**
	 * TourneyInfo is an inner, non-static class. Each element of this static array therefore needs
	 * an enclosing ClientGinTournyModel instance to be created.
	 */
	static TourneyInfo[] tourneyInfo = null;

	/** Class for storing tourney information */
	class TourneyInfo {
		boolean valid = false;
		int id = -1, status = -1;
		double fees = -1;
		String name = "";
		boolean openForReg;
		String created, started;
		double minBet;
		double maxBet;
		double prize;
		int winnerCount;
		String winnerPerc;
		String namesOfPlayers;
		public TableInfo[] tablesInfo = null;
		int countTables;

		/**
		 * Fifty TableInfo slots are allocated up front, each starting with tid -1. countTables
		 * records how many of these slots are in use, and the array itself never grows.
		 */
		TourneyInfo() {
			/** Variable for storing table information */
			tablesInfo = new TableInfo[50];
			for (int i = 0; i < 50; i++)
				tablesInfo[i] = new TableInfo();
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

		/**
		 * The parameter is named id, but the value is stored as the tournament status. It is meant
		 * to be compared with the TOURNEY_STATUS constants.
		 */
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

		public void setTourneyOpenForReg(boolean flag) {
			this.openForReg = flag;
		}

		public boolean getTourneyOpenForReg() {
			return openForReg;
		}

		public void setTourneyCreatedTime(String time) {
			this.created = time;
		}

		public String getTourneyCreatedTime() {
			return created;
		}

		public void setTourneyStartedTime(String time) {
			this.started = time;
		}

		public String getTourneyStartedTime() {
			return started;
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

		/**
		 * The method returns the internal array itself. Changes made through it by callers are
		 * seen by every other holder of this TourneyInfo.
		 */
		public TableInfo[] getTablesInfo() {
			return tablesInfo;
		}

	}

	static int tourneyOpened = 0;
	static int tourneyIdRegistered = -1;
	static int tourneyIdBotsRaised = -1;
	static Card _rummyCardJoker;
	/**
	 * This static array has thirteen slots, one for each rank in a suit.
	 */
	static String indicesCardsInRun[] = new String[13];
	static String globalJokerTracker = "";
	static BitSet bitsetJoker;
	static BitSet bitsetPlyrCards;
	/**
	 * This static array has six slots, and indexDupli sits beside it as a shared position.
	 */
	static int removedCardsDupli[] = new int[6];
	static int indexDupli = 0;
	static int playerStatus[] = null;

	static String finalResultRuns = "";
	static String finalResultRuns1 = "";
	static String finalResultRuns2 = "";
	static String finalResultRuns3 = "";
	/**
	 * Each of these flags is a distinct power of two, so they can be ORed into a single int. For
	 * example, USED_PURE_RUN | USED_SEEN_ONCE is 9, and testing it with & 8 gives a nonzero
	 * result.
	 */
	static final int USED_SEEN_ONCE = 1;
	static final int USED_SEEN_TWICE = 2;
	static final int USED_SEEN_THRICE = 4;
	static final int USED_PURE_RUN = 8;
	static final int USED_IMPURE_RUN = 16;
	static final int USED_IN_SET = 32;
	static final int USED_AS_JOKER = 64;
	static final int USED_AS_TEMP_JOKER = 128;
	static int deadWoodCount = 0, deadWoodCountCopy = 0;
	static boolean isKnocked = false;
	static boolean isGin = false;
	static boolean tableFull = false;
	private static int cardPaintStartPosX = 65;
	private static int cardPaintStartPosY = 370;
	private int cardWidth = 40;
	private int cardHeight = 62;
	private static int cardOverlappingDiff = 25;
	private static int maxNoPlayers = 0;
	private static int currentCountPlayers = 0;
	private static String playerDet;
	/**
	 * Top-left corners of the table-list rows, spaced 35 apart vertically; row i sits at y = 160 +
	 * 35 * i, so row 3 is at y=265. The click loop tests only the first 10 rows.
	 */
	static int[][] _tablesIconPos = { 
			{705, 160 + 35 * 0}, { 705, 160 + 35 * 1 },
			{ 705, 160 + 35 * 2}, 
			{ 705, 160 + 35 * 3}, 
			{ 705, 160 + 35 * 4}, 
			{ 705, 160 + 35 * 5}, 
			{ 705, 160 + 35 * 6}, 
			{ 705, 160 + 35 * 7},
			{705, 160 + 35 * 8}, 
			{705, 160 + 35 * 9}, 
			{705, 160 + 35 * 10}, 
			{705, 160 + 35 * 11}, 
			{705, 160 + 35 * 12} };
	/**
	 * _lastMvPos, _tagPos, _boxesPos and _timerPos each have six x,y rows, while MAX_PLAYERS is 2
	 * and _avtarPos has two rows.
	 */
	static int _lastMvPos[][] = { { 350, 94 }, { 504, 94 }, { 790, 180 },
			{ 620, 300 }, { 270, 300 }, { 80, 180 } };
	static int _tagPos[][] = { { 350, 132 }, { 570, 132 }, { 745, 200 },
			{ 570, 341 }, { 350, 341 }, { 166, 200 } };
	static int _boxesPos[][] = { { 294, 80 }, { 641, 80 }, { 800, 274 },
			{ 688, 411 }, { 345, 411 }, { 50, 205 } };
	static int _avtarPos[][] = { { 64, 458 }, { 670, 92 } };
	static int _timerPos[][] = { { 231, 91 }, { 715, 91 }, { 800, 279 },
			{ 712, 361 }, { 371, 361 }, { 115, 275 } };
	/**
	 * These are two point sequences, of six and nine x,y pairs. Each list shows its points in
	 * order.
	 */
	static int _animation0[][] = { { 385, 180 }, { 373, 177 }, { 363, 169 },
			{ 353, 163 }, { 343, 156 }, { 327, 139 } };
	static int _animation1[][] = { { 377, 209 }, { 372, 216 }, { 368, 228 },
			{ 357, 246 }, { 352, 261 }, { 346, 271 }, { 336, 293 },
			{ 319, 322 }, { 304, 348 } };
	static int[][] _arrPlayerPos = {{0,1},{1,0}};

	
	/**
	 * Slot i is drawn at x = 65 + 25*i, y = 370, for 37 slots; slot 4 sits at x 165.
	 */
	static int _gameCardsPos[][] = {
			{cardPaintStartPosX, cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*1), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*2), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*3), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*4), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*5), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*6), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*7), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*8), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*9), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*10), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*11), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*12), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*13), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*14), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*15), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*16), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*17), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*18), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*19), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*20), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*21), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*22), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*23), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*24), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*25), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*26), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*27), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*28), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*29), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*30), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*31), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*32), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*33), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*34), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*35), cardPaintStartPosY},
			{cardPaintStartPosX+(cardOverlappingDiff*36), cardPaintStartPosY}
	};

	/**
	 * Ten slots 25 px apart at y 55.
	 */
	static int _opponentCardPos[][] = {{340,55},{365,55},{390,55},{415,55},{440,55},{465,55},{490,55},{515,55},{540,55},{565,55}};
	/**
	 * Twenty-one slots 40 px apart, from x 143, at y 122.
	 */
	static int _winnerCardsPos[][] = { {143,122},{183,122},{223,122},{263,122},{303,122},{343,122},{383,122},{423,122}, {463,122},{503,122},{543,122},{583,122},{623,122},{663,122},{703,122},{743,122},{783,122},{823,122},{863,122},{903,122},{943,122}};
	
	static ImageIcon[] avatars = null;
	/**
	 * The local hand as icons in display order, separators included; getPosition and the
	 * conversion helpers index into it directly.
	 */
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	static ArrayList<String> players_name = new ArrayList<String>();
	static boolean makeCardsRegUnclickable = false;

	static byte clickedNo = 0;
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;
	boolean isSorted = false;
	boolean groupsFull = false;
	/**
	 * Starts at -1; getCleanedList acts on it only when it is not -1.
	 */
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	
	static long SPIN_HTBT_INTERVAL=60000;
	static long startTime = 0;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	int selectedMouseHover = -1;
	private static int _gid;
	private static int _grid;
	private static int _tid;
	private static int _pos;
	private String _declareString = "test";
	private String _knockingPlyrName = "";// KnockingPlayerName for KnockingTag
	private boolean isValidDeclare = false;
	private boolean isDraw = false;
	private boolean isCommiteDeclare = false;
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _knockingPlyrId = -1;
	private static int _validDeclPlyID = -1;
	private static String _validDeclarePlayer = null;
	private static int _nextMoves;
	private static double _nextMoveAmt;
	private static int _playerCount;
	@SuppressWarnings("unused")
	private static String[] _playerDetails;
	private static int _lastMovePos;
	@SuppressWarnings("unused")
	private static String _lastMoveStr;
	private static double _lastMoveAmt;
	
	static long _lastMoveSentTime = -1;
	static int fixDealerProcess;
	static ArrayList<ImageIcon> arrFixDealerCards;
	@SuppressWarnings("unused")
	static String playingCards;
	/**
	 * True after a card is taken from the discard pile; it blocks discarding that same card in the
	 * same turn.
	 */
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;

	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	static private int posBox = 0;

	public static final int MAX_TABLES = 10;
	static private boolean[] posUsed = null; // to check the seat occupied by a player
	private static int playerActiveOnTable = 0;
	double totalBetAmt = 0.0;
	private GameHistory gm;
	private boolean isPopUp = false;
	/**
	 * Only the outer array of six rows is created here. Each row stays null until it is assigned a
	 * Chip array.
	 */
	private Chip[][] _chipsPot = new Chip[6][]; 
	static private int _potsCount = 1;
	static double penaltyAmt = 0.0;
	static ImageIcon _rummyCard = null;
	static private int _counterMoves = -1;
	static private long _listEstTime = 0;
	static boolean isGameOn = false;
	static boolean showTag = false;
	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	static int isCardsShown = 0;
	static boolean is10Cards=false;
	static boolean is11Cards = false;
	static int cardIndex = 0;
	static ImageIcon winnerImg[] = null;
	static boolean isWinnerImgDone = false;
	int counterRollOver = 0;
	/**
	 * This is a raw Vector, so the compiler does not check what element type it holds.
	 */
	Vector prevWinnerPos = new Vector<>();
	private static boolean _tableOpen = false;
	private static int _isPlayer=0;
	private static volatile boolean flagTimerRun = false;
	private static volatile ClockThread clockie = null;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	private static volatile boolean flagTimerChange = true;

	/**
	 * A tid of -1 marks a slot that has not been filled. _limit and _valid are public, so code can
	 * also set them without going through the accessors.
	 */
	public class TableInfo {
		private int _tid;
		private int _maxPlayers = 0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers = 0;
		private String _detailsCurrentPlayers;
		public int _limit = 0;
		public boolean _valid = false;
		private double _points;

		public TableInfo() {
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

		public double getPoints() {
			return (_points);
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
			return _countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int _countCurrentPlayers) {
			this._countCurrentPlayers = _countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}

		/**
		 * The string is stored unchanged. Any splitting into individual player entries has to be
		 * done by whoever reads it back.
		 */
		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			detailsCurrentPlayers.split("\\`");
			_detailsCurrentPlayers = detailsCurrentPlayers;
		}

		public int getLimitType() {
			return _limit;
		}

		public void setLimitType(int limit) {
			_limit = limit;
		}
	}

	/**
	 * This constant caps a table at two seats.
	 */
	public static final int MAX_PLAYERS = 2;
	/**
	 * Apart from INVALID, each move code is a distinct power of two, so several moves can be
	 * combined with OR. For example, NEWCARD | DISCARD is 6, and you test for one move with &.
	 * INVALID is 0, so it cannot be found with a bit test and must be compared directly.
	 */
	public static final int move_RUMMY_INVALID = 0;
	public static final int move_RUMMY_PASS = 1;
	public static final int move_RUMMY_NEWCARD = 2;
	public static final int move_RUMMY_DISCARD = 4;
	public static final int move_RUMMY_DECLAREGIN = 8;
	public static final int move_RUMMY_KNOCK = 16;
	public static final int move_RUMMY_DECLARE_LOSER = 32;
	public static final int move_RUMMY_LEFT = 64;
	public static final int move_RUMMY_JOIN = 128;
	public static final int move_RUMMY_DRAW = 256;
	/**
	 * oldHandId starts at -1, and discardCardNo below does too. Each keeps that value until it is
	 * assigned.
	 */
	int oldHandId = -1;
	public TableInfo _tablesInfo[] = null;
	static boolean initalized = false;
	
	static boolean clockFlag = true;
	static int[] arrValidInvalid;
	int discardCardNo = -1;

	/**
	 * Resets per-game state to its start values. Requires arrPositionUsed, posUsed and arrImage to
	 * be non-null; the constructor creates them before calling this.
	 */
	private void initGame() {
		_gid = -1;
		_grid = -1;
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = 0.00;
		_playerCount = -1;
		_playerDetails = null;
		_lastMovePos = -1;
		_lastMoveStr = "";
		penaltyAmt = 0.00;
		_dealerPos = -1;
		_rummyPlyrPos = -1;
		arrImageWinner = null;
		isCardsShown = 0;
		isWinnerImgDone = false;
		indexX = 0;
		indexCardCounter = 0;
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition = 1;
		isPositionAnimationShown = 0;

		arrPositionUsed.clear();
		winnerImgIndex = 0;
		isGameOn = false;

		_counterMoves = counterMovesVal;

		playerActiveOnTable = 0;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		_selectedMove = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		isSorted = false;
		clickedNo = 0;
		isMultiSelect = false;
		if (arrMultiSelectedCardPosition != null) {
			arrMultiSelectedCardPosition.clear();
		}
		groupsFull = false;
		// The bound 16 matches the size posUsed is allocated with in the constructor.
		for (int i = 0; i < 16; i++) {
			posUsed[i] = false;
		}
		_declareString = "test";
		isKnocked = false;
		isGin = false;
		allRoundResultStr = null;
		addGameHistory = false;
		isCommiteDeclare = false;
		_validDeclPlyID = -1;
		_knockingPlyrId = -1;

		arrImage.clear();
		arrValidInvalid = null;
	}

	ImageIcon imgCards[] = null;

	@SuppressWarnings("unused")
	public int getIndexFromCardName(String listName) {

		int cardIndex = -1;

		if (listName.contains("--")) {
			cardIndex = 52;
		} else {

			Card cr = new Card(listName);
			cardIndex = cr.getIndex();
		}

		return cardIndex;
	}

	/**
	 * Card index to name, used by the constructor to build the image file name
	 * "images/GinTourny/cards/<name>.png" for indexes 0 to 51.
	 */
	public String getNameFromIndex(int index) {

		Card cr = new Card(index);

		return cr.toString();
	}

	public ClientGinTournyModel() {

	}

	@SuppressWarnings("unused")
	public ClientGinTournyModel(CasinoModel pokerModel, GinTournyRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {

		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		int i;
		PlayerModel[] playerModels = pokerModel.getPlayers();
		// The first entry is taken as playerModel without a null check; its name goes into the
		// game history header.
		playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];

		char sex = ' ';

		// A negative _gender leaves sex blank, 0 gives 'F' and any other value 'M'; sex is only
		// passed to the empty-seat controllers.
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';
		}

		// Filled seats get a controller bound to their PlayerModel; null entries get an empty-seat
		// controller built from the skin and seat index.
		for (i = 0; i < playerModels.length; i++) {

			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else {

				players[i] = new ClientPlayerController(skin, i, owner, sex);

			}
		}

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		// scale factors relative to a 1000 x 581 layout
		maxWidth = w / 1000;
		// For example, a 1920 x 1080 screen gives maxWidth 1.92 and maxHeight about 1.859, so a 40
		// x 62 card is scaled to 76 x 115.
		maxHeight = h / 581;

		// Starts the HTML history with a box naming the game, player and room id, then the results
		// table with its column headings.
		gameHistString = "<div align='right'>" + "<table border='2' width='32%' bgcolor='#A9F5F2'>" + "<tr>"
				+ "<td width='100%'>Game Name : Gin Tourny</td>" + "</tr>" + "<tr>"
				+ "<td width='100%'>Player Name : " + playerModel.getName() + " </td>" + "</tr>" + "<tr>"
				+ "<td width='100%'>Game ID :  " + owner.clientRoom.getId() + " </td>"
				+ "</tr>" + "</table>" + "</div>" + "<p>&nbsp;</p>" + "<table border='2' width='100%' height='38' >"
				+ "<tr bgcolor='#F5A9A9'>" + "<td width='2%' height='22'>Round NO.</td>"
				+ "<td width='5%' height='32'>Bonus</td>" + "<td width='5%' height='32'>Game Score</td>"
				+ "<td width='5%' height='32'>Total Pts Won</td>" + "<td width='5%' height='32'>Game Bonus</td>"
				+ "<td width='5%' height='32'>Line Bonus</td>" + "<td width='5%' height='32'>Win Type</td>";

		if (arrImage == null) {
			arrImage = new ArrayList<ImageIcon>();
		}

		if (imgCards == null) {

			imgCards = new ImageIcon[53];
			ImageIcon cardImg;
			String nameCard;

			// Slots 0 to 51 hold the face images in Card index order, so getIndexFromCardName can
			// index into imgCards directly.
			for (int index = 0; index < 52; index++) {

				nameCard = getNameFromIndex(index);

				cardImg = Utils.getIcon("images/GinTourny/cards/" + nameCard + ".png");
				cardImg.setImage(
						Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
				imgCards[index] = cardImg;
			}

			cardImg = Utils.getIcon("images/GinTourny/cards/--.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
			imgCards[52] = cardImg;
		}

		if (arrDealingOrder == null) {

			arrDealingOrder = new ArrayList<Integer>();
		}

		if (arrPositionUsed == null) {
			arrPositionUsed = new ArrayList<Integer>();
		}

		// Table info slots and seat state are set up, and initGame is run, only when isMaximized
		// is false.
		if (!isMaximized) {

			_tablesInfo = new TableInfo[10];

			for (int index = 0; index < 10; index++) {
				_tablesInfo[index] = new TableInfo();
			}

			// A null avatars means first use or a prior clearWaitingList, so seat occupancy and
			// avatars start fresh only then.
			if (avatars == null) {
				posUsed = new boolean[16];
				for (int index = 0; index < 16; index++) {
					posUsed[index] = false;
				}
				avatars = new ImageIcon[16];

				_isPlayer = 0;
			}
			initGame();
		}

		// This null check also gates the clock thread, so one ClockThread is started per load of
		// the winner images. Frames are scaled to half the screen factor; a 200 px frame at
		// maxWidth 1.92 becomes 192 px.
		if (winnerImg == null) {

			winnerImg = new ImageIcon[40];

			for (i = 0; i < 40; i++) {
				winnerImg[i] = Utils.getIcon("images/GinTourny/Winner/000" + (i + 1) + ".png");
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth * 0.5),
						(int) (winnerImg[i].getIconHeight() * maxHeight * 0.5), null));
			}

			flagTimerRun = true;
			clockie = new ClockThread();

			// clearWaitingList leaves the counter at -1, so it is brought back to counterMovesVal
			// before counting starts.
			if (_counterMoves <= 0) {
				_counterMoves = counterMovesVal;
			}

			new Thread(clockie).start();

		}

		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];

			for (i = 0; i < 10; i++) {
				imgAnimation0[i] = Utils.getIcon("images/GinTourny/Animation/0/" + i + ".png");
				imgAnimation0[i]
						.setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5),
								(int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];

			for (i = 0; i < 10; i++) {
				imgAnimation1[i] = Utils.getIcon("images/GinTourny/Animation/1/" + i + ".png");
				imgAnimation1[i]
						.setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5),
								(int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation == null) {
			// The two rows of the new array are replaced by imgAnimation0 and imgAnimation1, so
			// both names refer to the same icons.
			imgAnimation = new ImageIcon[2][10];

			imgAnimation[0] = imgAnimation0;
			imgAnimation[1] = imgAnimation1;

		}

		// Ten copies of the ---.png image at card size are used to draw opponents' cards.
		if (imgOpponentsCards == null) {
			imgOpponentsCards = new ImageIcon[10];

			imgOpponentsCards = new ImageIcon[10];
			for (int v = 0; v < 10; v++) {

				imgOpponentsCards[v] = Utils.getIcon("images/GinTourny/cards/---.png");
				imgOpponentsCards[v].setImage(Scalr.resize(imgOpponentsCards[v], (int) (cardWidth * maxWidth),
						(int) (cardHeight * maxHeight), null));
			}
		}

		setMaxAll();

		// Marks when this table model was set up.
		_listEstTime = System.currentTimeMillis();

		owner.leavetable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// leaving is only handled once a winner is known
				if (_winnerPos != -1) {
					owner.tryExit();
					return;
				}
			}
		});
		owner.clientRoom.toFront();
		owner.repaint();
	}

	public void classrepaint() {
		owner.repaint();
	}

	@Override
	public void clearWaitingList() {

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

		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;

		arrImage.clear();
		_selectedMove = -1;

		flagPlayerKickedOut = false;
		playingCards = "";
		playerActiveOnTable = 0;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		reqForPenaltyInfoSent = 0;
		dispPenalString = "";
		flagCardFromDiscardPile = false;

		SoundManager.loopTest();
		isSorted = false;
		clickedNo = 0;
		isKnocked = false;
		isGin = false;
		allRoundResultStr = null;
		addGameHistory = false;
		winnerImg = null;
		_validDeclPlyID = -1;
		_knockingPlyrId = -1;

	}

	@Override
	public void doCardAction(Action action) {

	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public boolean isAcceptingTable() {
		// True only when a seat is free and nobody is waiting; for example 1 of 2 seats taken with
		// 0 waiters gives true, but 1 waiter gives false.
		if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount()==0 )
				return true;
			else
				return false;
	}

	@Override
	public void setView(ClientCasinoView view) {
		// Stores the view in this class's own field, which is separate from any view field in the
		// superclass.
		this.view=view;
		
	}

	@Override
	public void pushBackCards() {
		
	}

	@Override
	public void paint(JComponent c, Graphics g) {

		Graphics2D g2d = (Graphics2D) g;
		// Turns on antialiasing for all text and shapes drawn below.
		g2d.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		// Lobby view: one row per valid table, packed upward so that invalid entries leave no
		// gaps.
		if (!_tableOpen) {
			int yCord = 182, incrCounter = 0;
			for (int i = 0; i < 10; i++) {
				// The row y follows the count of valid tables drawn so far, not i; for example,
				// the third valid table lands at 182 + 2 * 35 = 252.
				int y = yCord + incrCounter * 35;
				if (_tablesInfo[i]._valid) {
					incrCounter++;
					g.setColor(Color.BLUE);
					g.setFont(new Font("Arial", Font.BOLD,
							owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
					// Truncates the points to two decimals by scaling to an int, e.g. 12.345
					// becomes 1234 and is drawn as 12.34.
					int temp = (int) (_tablesInfo[i].getPoints() * 100);
					double tempd = (temp / 100.0);
					g.drawString("" + tempd, (int) (35 * maxWidth),
							(int) (y * maxHeight));
					g.drawString("" + _tablesInfo[i]._countCurrentPlayers,
							(int) (310 * maxWidth), (int) (y * maxHeight));
					g.drawString("" + _tablesInfo[i]._maxPlayers,
							(int) (560 * maxWidth), (int) (y * maxHeight));
					int count = 0;
					boolean playerOnTable = false;
					count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (count > 0) {
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers()
								.split("\\|");
					}
				}
			}
			g.setColor(Color.BLUE);
			g.setFont(new Font("Verdana", Font.BOLD,
					owner.clientRoom.screenSize.width > 1023 ? 14 : 12));

			// selectedMouseHover is the index of the lobby row under the mouse, or -1 when there
			// is none.
			if (selectedMouseHover != -1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if (tempTid != -1) {
					g.drawString("TID : " + tempTid,
							((int) ((_tablesIconPos[selectedMouseHover][0] + 11) * maxWidth)),
							((int) ((_tablesIconPos[selectedMouseHover][1] + 5) * maxHeight)));
					int count = 0;
					count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (count > 0) {
						playerDetails = _tablesInfo[selectedMouseHover]
								.getDetailsCurrentPlayers().split("\\|");
						for (int j = 0; j < count && playerDetails != null; j++) {
							// Each player entry holds backquote-separated fields; only the first
							// one is drawn.
							String[] playerDets = playerDetails[j].split("\\`");
							int tempVal = 30;
							// Entries are drawn in a column at x 844 with a 30 px pitch, 31 px from
							// the thirteenth on.
							if (j >= 12) {
								tempVal = 31;
							}
							g.drawString(playerDets[0],
									(int) (844 * maxWidth),
									(int) ((107 + tempVal * j) * maxHeight));
						}
					}
				}
			}
			// Since paint repeats about every 50 ms, the refresh fires on the first frame after
			// ten seconds have passed.
			if (System.currentTimeMillis() - _listEstTime >= (10 * 1000)) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}

		} else {			
			// Table view: the background first, then overlays in order, so later images cover
			// earlier ones.
			tableBG.paintIcon(c, g, 0, 0);
            amuseText.paintIcon(c, g, (int)(20 * maxWidth), (int)(12 * maxHeight));
			
			imgRules.paintIcon(c, g, (int) (935 * maxWidth),
					(int) (150 * maxHeight));
			imgHist.paintIcon(c, g, (int) (935 * maxWidth),
					(int) (189 * maxHeight));
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));	
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
			g.drawString("Table No.:" + _tid, (int) (11 * maxWidth),(int) (49 * maxHeight));
			
			// Join appears only when _isPlayer is 1 and the table is not full; Back is hidden only
			// when _isPlayer is 2.
			if (_isPlayer == 1 && !tableFull) {
				joinMove.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (370 * maxHeight));
			}
			if (_isPlayer != 2) {
				backLobbyMove.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (440 * maxHeight));
			}

			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
			g.setColor(Color.white);
             // tempPlayerSeq translates player indexes used by avatars, players and _playerDetails
             // into seat indexes for _avtarPos.
             int[] tempPlayerSeq = _arrPlayerPos[0];
             if(_pos != -1){
            	 tempPlayerSeq = _arrPlayerPos[_pos];
             }
			for (int i = 0; i < tempPlayerSeq.length; i++) {
				if (avatars != null && avatars[i] != null) {
					// An occupied seat gets a blank frame with the avatar on top; an empty seat
					// shows the no-player image.
					if (posUsed[tempPlayerSeq[i]]) {
						blankPlayer.paintIcon(c, g, (int) (_avtarPos[tempPlayerSeq[i]][0] * maxWidth), (int) (_avtarPos[tempPlayerSeq[i]][1] * maxHeight));
						avatars[i].paintIcon(c, g, (int) (_avtarPos[tempPlayerSeq[i]][0] * maxWidth),(int) (_avtarPos[tempPlayerSeq[i]][1] * maxHeight));
					} else {
						img_no_player.paintIcon(c, g, (int) (_avtarPos[tempPlayerSeq[i]][0] * maxWidth),(int) (_avtarPos[tempPlayerSeq[i]][1] * maxHeight));
					}
				}
			}

			// Action buttons appear only while a game runs and this client is active on the table.
			if (isGameOn && playerActiveOnTable == 1){
				if (_winnerPos < 0 && !isValidDeclare && isDraw) {
					imgDraw.paintIcon(c, g, (int) (935 * maxWidth),(int) (300 * maxHeight));
				}
				if(playerActiveOnTable == 1)
				{
					// A discard is possible when the hand holds eleven cards and exactly one is
					// picked, either by a single click or through a one-card multi-selection.
					if ((is11Cards && clickedNo == 1)
							|| (is11Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
					{
						if (!isValidDeclare
								|| (_winnerPos < 0 && isValidDeclare && _pos != _validDeclPlyID && !isCommiteDeclare))
						{
							imgDiscard.paintIcon(c, g, (int) (430 * maxWidth),(int) (525 * maxHeight));
							// Zero deadwood offers Gin and up to 10 offers Knock, so a count of 7
							// shows Knock and a count of 0 shows Gin only.
							if (deadWoodCount == 0) {
								imgGin.paintIcon(
										c,
										g,
										(int) (555 * maxWidth),
										(int) (525 * maxHeight));
							}
							else if (deadWoodCount <= 10) {
								imgKnock.paintIcon(c, g, (int) (935 * maxWidth),(int)(330 * maxHeight));
							} 
						}
					}
					else if(!isCommiteDeclare && ((isKnocked && _knockingPlyrId!=_pos) || (isGin && _pos != _validDeclPlyID))
							&& (allRoundResultStr == null || allRoundResultStr.isEmpty()))
	                {
						imgDeclareNoDis.paintIcon(c, g, (int)(935 * maxWidth),(int)(370 * maxHeight));
	                }
				}
			
				if (isSorted==false) {
					imgSort.paintIcon(c, g, (int) (935 * maxWidth),
							(int) (230 * maxHeight));
				}
				// Highlighters sit 30 px above and 2 px right of each selected card.
				if (isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo==0) {
					for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0] + 2) * maxWidth), (int)((_gameCardsPos[pos][1] - 30) * maxHeight));
					}
					// The group prompt needs at least two selected cards, free group room and no
					// knock in progress.
					if(groupsFull==false && isKnocked==false)
					if (arrMultiSelectedCardPosition.size() > 1)
						imgClick_to_group.paintIcon(c, g, (int) (260 * maxWidth),(int) (525 * maxHeight));
				} else {
					if (clickedNo == 1) {
						// Skips the highlight when the stored index equals the hand size.
						if(tempClickedCardPosition!=arrImage.size())
							imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0] + 2) * maxWidth),(int)((_gameCardsPos[tempClickedCardPosition][1] - 30) * maxHeight));
					}
					else if(clickedNo == 0 && isKnocked == true)
					{
						deadWoodCount = deadWoodCountCopy;
					}
				}
				// flag is false only when this player is the sole knocker or declarer, which hides
				// the new-group button from that player.
				boolean flag=false;
				if(_knockingPlyrId!=-1 && _knockingPlyrId!=_pos )
					flag=true;
				if(_validDeclPlyID!=-1 && _validDeclPlyID!=_pos )
					flag=true;
				if(_validDeclPlyID==-1 && _knockingPlyrId==-1 )
					flag=true;
				if(isSorted && !isMultiSelect && flag && (allRoundResultStr==null || allRoundResultStr.isEmpty()))
				{
					imgNew_group.paintIcon(c, g, (int) (160 * maxWidth),(int) (525 * maxHeight));
				}
				// After dealing completes, shows the deadwood count and this player's balance;
				// players is indexed through the seat map at _pos.
				if (isCardsShown == 2 && (allRoundResultStr == null || allRoundResultStr.isEmpty())) {
					imgDeadwood.paintIcon(c, g,(int) (249 * maxWidth),(int) (460* maxHeight));
					g.drawString(""+deadWoodCount, (int) (324* maxWidth),(int)(476*maxHeight));
					g.setColor(Color.BLACK);
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 16 : 12));
					img_chips_display.paintIcon(c, g,(int) (249 * maxWidth),(int) (490* maxHeight));
					g.drawString("Balance:" + players[tempPlayerSeq[_pos]].getPlayerChips(),(int) (252 * maxWidth),(int)(507*maxHeight));
				}
			}
			// Seating animation: a = indexXPosition / 10 picks the entry of arrPositionUsed, so
			// each entry lasts ten frames.
			if(arrImage.size() <= 0
					&& arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0)
			{
				int val1 = 180, val2 = 120;
				int a = indexXPosition / 10;
	
				if (a < arrPositionUsed.size()) {
					int tempIndex = arrPositionUsed.get(a);
					if (tempIndex == 3)
					{
						val1 = 180 + 190;
					}
				}
				indexXPosition++;
				// After arrPositionUsed.size() * 10 frames one pass ends; when the pass count
				// reaches the list size the state moves to 2, e.g. a size of 2 ends after the
				// first 20-frame pass because the count starts at 1.
				if (indexXPosition >= arrPositionUsed.size() * 10) {
					indexCardDisplayPosition++;
					indexXPosition = 0;
					if (indexCardDisplayPosition >= arrPositionUsed.size()) {
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = 0;
	
					}				
				}
			}
			
			
			if(arrImage.size() <= 0
					&& arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 2)
			{
				// Fixed dealer card i is drawn beside the avatar at the seat whose tempPlayerSeq
				// entry equals i, offset by 170 and 10.
				for (int i = 0; i < arrFixDealerCards.size(); i++) {
					ImageIcon fixDealer = arrFixDealerCards.get(i);
					int pos = -1;
					for(int n=0;n<tempPlayerSeq.length;n++)
					{
						if(i== tempPlayerSeq[n]){
							pos = n;
							break;
						}
					}		
					if (fixDealer != null) 
					{
						fixDealer.paintIcon(c, g, (int) ((_avtarPos[pos][0] + 170) * maxWidth),(int) ((_avtarPos[pos][1] + 10) * maxHeight));
					}
					// The dealer and rummy tags appear once the last fixed dealer card has been
					// reached.
					if(i == arrFixDealerCards.size()-1)
						showTag = true;
				}
			}
			
			
			if(isCardsShown == 1)
            {            	
				// Dealing animation: runs until indexCardDisplay passes 10, then hands over to the
				// steady card view.
				if(indexCardDisplay <= 10 && arrImage.size()>0)
				{
					int val1 = 180, val2 = 120;
					if(arrDealingOrder != null && !arrDealingOrder.isEmpty())
					{
						// indexX / 10 picks the slot in the dealing order and the remainder is the
						// frame, e.g. indexX = 23 gives slot index 2 and frame 3.
						int a = indexX / 10;
						if (a < arrDealingOrder.size()) {
							int tempIndex = arrDealingOrder.get(a);
							if (tempIndex == 3)
							{
								// Slot 3 is drawn 190 px further right than the other slots.
								val1 = 180 + 190;
							}
							imgAnimation[tempIndex][indexX - (a * 10)].paintIcon(c, g, (int)(val1 * maxWidth),(int)(val2 * maxHeight));
						}
					}
					indexX++;
					// Each full pass over the dealing order adds one card to each hand and plays a
					// sound; the eleventh pass switches isCardsShown to 2.
					if (indexX >= arrDealingOrder.size() * 10 && indexCardDisplay <= 10) 
					{
						owner.tryPlayEffect(SoundManager.PIG);
						indexCardDisplay++;
						indexX = 0;
						if (indexCardDisplay == 11) 
						{
							isCardsShown = 2;							
							showTag = true;
						}
					}
					
					// Only the cards dealt so far (indexCardDisplay - 1) are drawn for this player
					// and for the opponent.
					for (int i = 0; i < indexCardDisplay - 1; i++) {
						ImageIcon gameCards = arrImage.get(i);
						if (gameCards != null) {
							gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0]* maxWidth), (int) (_gameCardsPos[i][1]* maxHeight));
						}					
					}
					
					for (int i = 0; i < indexCardDisplay - 1; i++) {
						ImageIcon gameCards = imgOpponentsCards[i];
						if (gameCards != null) {
							gameCards.paintIcon(c, g, (int) (_opponentCardPos[i][0]* maxWidth), (int) (_opponentCardPos[i][1]* maxHeight));
						}					
					}					
				}		
            }
			else if(isCardsShown == 2 && (allRoundResultStr==null || allRoundResultStr.isEmpty()))
            {
				
				if (arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {
					int counter = 0;
					// Card names run parallel to arrImage, so index i names the image at i.
					ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
					for (int i = 0; i < arrImage.size(); i++) {
						ImageIcon gameCards = arrImage.get(i);
						if (gameCards != null) {

							gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0]* maxWidth), (int) (_gameCardsPos[i][1]* maxHeight));
							
							// The first card always opens group 0, labelled from
							// arrValidInvalid[0]: 0 or 1 invalid, 3 pure sequence, 4 impure
							// sequence, 5 set; any other code shows no label.
							if (i == 0) {
								if (arrValidInvalid != null && arrValidInvalid.length > 1) {
									int tempVal = arrValidInvalid[0];

									if (tempVal == 0 || tempVal == 1) {
										imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20)* maxWidth), (int) ((_gameCardsPos[i][1] + 65)* maxHeight));
									} else if (tempVal == 3) {
										imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20)* maxWidth), (int) ((_gameCardsPos[i][1] + 65)* maxHeight));
									} 
									else if (tempVal == 4) {
										imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20)* maxWidth), (int) ((_gameCardsPos[i][1] + 65)* maxHeight));
									} else if (tempVal == 5) {
										imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20)* maxWidth), (int) ((_gameCardsPos[i][1] + 65)* maxHeight));
									} 
								}
							} else {
								// a "--" card marks the start of the next group
								if (arrCardName != null && arrCardName.size() > 0
										&& arrCardName.get(i).toString().equals("--")) {
									if (arrValidInvalid != null && arrValidInvalid.length > 1) {
										// counter walks arrValidInvalid one group per separator
										// and stops at the last entry, so extra separators get no
										// label.
										if (counter < (arrValidInvalid.length - 1)) {
											counter++;
											int tempVal = arrValidInvalid[counter];

											if (tempVal == 0 || tempVal == 1) {
												imgInValid.paintIcon(c, g,(int) ((_gameCardsPos[i][0] + 40)* maxWidth), (int) ((_gameCardsPos[i][1]+ 65) * maxHeight));
											} else if (tempVal == 3) {
												imgPureSeq.paintIcon(c, g,(int) ((_gameCardsPos[i][0] + 40)* maxWidth), (int) ((_gameCardsPos[i][1]	+ 65) * maxHeight));
											} 
											else if (tempVal == 4) {
												imgImpureSeq.paintIcon(c, g,(int) ((_gameCardsPos[i][0] + 40)* maxWidth), (int) ((_gameCardsPos[i][1]	+ 65) * maxHeight));
											} else if (tempVal == 5) {
												imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 40)* maxWidth), (int) ((_gameCardsPos[i][1]+ 65) * maxHeight));
											}
										}
									}
								}
							}
						}
					}
				}
				// The opponent always has ten card slots, and null slots are skipped.
				for(int i=0;i<10;i++)
				{
					ImageIcon gameCards = imgOpponentsCards[i];
					if (gameCards != null) {
						gameCards.paintIcon(c, g, (int) (_opponentCardPos[i][0]* maxWidth), (int) (_opponentCardPos[i][1]* maxHeight));
					}	
				}
            }
			
			// A spectator (_pos == -1) always sees the tags; a seated player sees them once
			// showTag is set during a game.
			if ((showTag && isGameOn) || _pos == -1) {
				if (_dealerPos != -1) {
					dealerTag.paintIcon(c, g, (int) ((_avtarPos[tempPlayerSeq[_dealerPos]][0] + 10) * maxWidth), (int) ((_avtarPos[tempPlayerSeq[_dealerPos]][1] + 54) * maxHeight));
				}
				if (_rummyPlyrPos != -1) {
					rummyPlyrTag.paintIcon(c, g, (int) ((_avtarPos[tempPlayerSeq[_rummyPlyrPos]][0] + 10) * maxWidth), (int) ((_avtarPos[tempPlayerSeq[_rummyPlyrPos]][1] + 54) * maxHeight));
				}
			}

			g.setColor(Color.white);
			String[] playerDets = null;
			if (_playerCount > 0) {
				for (int j = 0; j < _playerDetails.length; j++) {
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));
					// Each entry has the form "pos:name", and the parsed pos is mapped through the
					// seat table to place the name.
					playerDets = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					g.setColor(Color.WHITE);					
					g.drawString(playerDets[1],(int) ((_avtarPos[tempPlayerSeq[pos]][0] + 51) * maxWidth),(int) ((_avtarPos[tempPlayerSeq[pos]][1] + 19) * maxHeight));
				}
			}

			// leave the table after an hour without a move
			if (_lastMoveSentTime != -1 && System.currentTimeMillis()- _lastMoveSentTime >= (60 * 1000 * 60)) {
				// Cleared before exiting so that later frames do not call tryExit again.
				_lastMoveSentTime = -1;
				owner.tryExit();
			}

			imgBlankCard.paintIcon(c, g, (int) (399 * maxWidth),(int) (191 * maxHeight));
			if (_lastMovePos != -1) {
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.BLACK);
				String[] tokens = _lastMoveStr.split("\\'");
				if (tokens.length > 1) {
					g.drawString(tokens[0],(int) ((_avtarPos[tempPlayerSeq[_lastMovePos]][0] + 53)* maxWidth),
							(int) ((_avtarPos[tempPlayerSeq[_lastMovePos]][1] + 42) * maxHeight));
					g.drawString(tokens[1],(int) ((_avtarPos[tempPlayerSeq[_lastMovePos]][0] + 53)* maxWidth),
							(int) ((_avtarPos[tempPlayerSeq[_lastMovePos]][1] + 52) * maxHeight));
				} else {
					g.drawString(tokens[0],(int) ((_avtarPos[tempPlayerSeq[_lastMovePos]][0] + 53)* maxWidth),
							(int) ((_avtarPos[tempPlayerSeq[_lastMovePos]][1] + 42) * maxHeight));
				}
			}			
			// Hover images are drawn only while no game is running.
			if (mouseoverVPOption == 104 && _isPlayer == 1 && !isGameOn
					&& !tableFull) {
				joinMove_mo.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (370 * maxHeight));
			}
			if (mouseoverVPOption == 108 && _isPlayer == 1 && !isGameOn) {
				backLobbyMove_mo.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (440 * maxHeight));
			}
			if (flagChipsUpdate) {
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (485 * maxHeight));
			}
			// Until imgFirstCard is set, the discard pile shows the last discarded card and the
			// joker; otherwise it shows the first card, with a pass button on this player's turn.
			if (isCardsShown >= 1 && imgFirstCard == null) {
				if (imgDiscardedCard != null)
					imgDiscardedCard.paintIcon(c, g, (int) (504 * maxWidth),
							(int) (191 * maxHeight));
				if (imgRummyJokerCard != null)
					imgRummyJokerCard.paintIcon(c, g, (int) (352 * maxWidth),
							(int) (200 * maxHeight));
			} else if (isCardsShown > 1 && imgFirstCard != null) {
				imgFirstCard.paintIcon(c, g, (int) (504 * maxWidth),
						(int) (191 * maxHeight));
				if (_pos == _nextMovePos) {
					imgPass.paintIcon(c, g, (int) (602 * maxWidth),
							(int) (205 * maxHeight));
				}
			}
			
			if (_winnerPos < 0 && (allRoundResultStr == null || allRoundResultStr.isEmpty())) {
				if(_pos != -1){
					// blink the highlighter around the player's avatar
					if(counterRollOver < 25){
					 highlighter.paintIcon(c, g, (int)(_avtarPos[tempPlayerSeq[_pos]][0]* maxWidth), (int)(_avtarPos[tempPlayerSeq[_pos]][1]* maxHeight));
					}
					counterRollOver++;
					if(counterRollOver >= 40)
						counterRollOver = 0;
				}
				
			}
			else
			{
				// Once a result exists, multi-select is turned off and the result window covers
				// the table.
				isMultiSelect = false;
				g.setColor(Color.YELLOW);
				resultWindow.paintIcon(c, g, (int) (258 * maxWidth),(int) (136 * maxHeight));
				g.setColor(Color.BLUE);
				g.drawString(("Round Winner: " + roundWinnerPlayer),(int) (480* maxWidth), (int) (225 * maxHeight));
				
				if (allRoundResultStr != null && !allRoundResultStr.isEmpty()) {
					if (allRoundResultStr.contains("^")) {
						// When the string contains "^", the text after the first caret is passed
						// to getRoundResult as the overall result.
						String[] finalResult = allRoundResultStr.split("\\^");
						getRoundResult(currentRoundResult, finalResult[1], c, g);
					} else
						getRoundResult(currentRoundResult, null, c, g);
				}
				if (_winnerPos != -1) {
					
					isWinnerImgDone = false;
					if (_winnerPos == _pos) {
						winnerImg[winnerImgIndex].paintIcon(c, g,(int) (900 * maxWidth), (int) (295 * maxHeight));
						// counterImgIndex moves winnerImgIndex on every 26 frames; after 40 steps
						// (about 1040 frames) the game is reset and player names are cleared.
						counterImgIndex++;
						if(counterImgIndex > 25)
						{	
							winnerImgIndex++;
							if(winnerImgIndex >= 40){
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
								players_name.clear();
							}
							counterImgIndex = 0;
						}
						
					} else {
						
						// The loser sees a still image but goes through the same counters, so both
						// clients reset after the same number of frames.
						gameOverImg.paintIcon(c, g, (int) (900 * maxWidth),(int) (295 * maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 25)
						{	
							winnerImgIndex++;
							if(winnerImgIndex >= 40){
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
								players_name.clear();
							}
							counterImgIndex = 0;
						}
				
					}
				}
			}
			if(playChooseCardSound > 0 && _pos == _nextMovePos)
			{
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
				// The discard prompt sound repeats every seven seconds while playChooseCardSound
				// is 2 and it is this player's turn.
				if(t1>=7*1000 && playChooseCardSound == 2)
				{
				  	owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}
			}
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
			// Only one timer is drawn: the move timer in normal play, otherwise the declare timer
			// for the knocker, the gin maker, or the drawn game (-1).
			if (isGameOn && !isValidDeclare && (playerActiveOnTable > 0) && !isDraw && !isKnocked && !isGin && (allRoundResultStr==null || allRoundResultStr.isEmpty() ))
			{
				paintTimer(c, g);
			}
			else if(isKnocked && (allRoundResultStr==null || allRoundResultStr.isEmpty()) ){
				paintDeclareTimer(c,g,_knockingPlyrId);
			}
			else if(isGin && (allRoundResultStr==null || allRoundResultStr.isEmpty())){
				paintDeclareTimer(c,g,_validDeclPlyID);
			}
			else if(isDraw && (allRoundResultStr==null || allRoundResultStr.isEmpty())){
				paintDeclareTimer(c,g,-1);
			}	
			
		}
		// These prompts are drawn after both branches, so they also appear over the lobby view
		// whenever their flags are set.
		if (_winnerPos < 0 && ((isKnocked && _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID)) && (status == 2) && (allRoundResultStr==null || allRoundResultStr.isEmpty() )) {	
			g.setColor(Color.WHITE);
			if (isGin && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty() && (_pos != _validDeclPlyID)) {
				g.drawString((_validDeclarePlayer + " has made Gin.Please group your cards and Declare"),
						(int) (275* maxWidth), (int) (286*maxHeight));
			} else if (isKnocked && _knockingPlyrName!=null && !_knockingPlyrName.isEmpty() && _pos!= _knockingPlyrId) {
				g.drawString((_knockingPlyrName + " has Knocked.Please adjust your cards"),
						(int) (275* maxWidth), (int) (286*maxHeight));
			}
		} else if (isGin && _pos == _validDeclPlyID  && (allRoundResultStr==null || allRoundResultStr.isEmpty())) {
			g.setColor(Color.WHITE);
			g.drawString("Wait for others to Declare",
					(int) (400 * maxWidth), (int) (286 * maxHeight));
		}
		if(isMultiSelect && (allRoundResultStr==null || allRoundResultStr.isEmpty())){
			g.drawString("Please select a group first",
					(int) (400 * maxWidth), (int) (286 * maxHeight));
		}
		if(isDraw && (allRoundResultStr==null || allRoundResultStr.isEmpty())){
			g.drawString("Deck has emptied.",
					(int) (395 * maxWidth), (int) (286 * maxHeight));
		}
		if(_playerCount==1){
			g.drawString("Please wait for other player to join the game",
					(int) (400 * maxWidth), (int) (286 * maxHeight));
		}
		try {
			// The 50 ms pause caps the frame rate near 20 per second and sets the pace of every
			// frame counter above.
			Thread.currentThread().sleep((long)50);
		} catch (InterruptedException e) 
		{
			e.printStackTrace();
		}
		
		// Queues the next paint, which keeps the animation loop going.
		owner.repaint();		
	}

	
	public void paintTimer(JComponent c, Graphics g)
	{
		
		
		Graphics2D timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
	    float alpha=0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;
	    // g and timergd are the same object, so the colour chosen here is replaced before the
	    // digits are drawn and only the alpha carries through.
	    if(_counterMoves > (int)(0.5 * SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
	    {
	    	timergd.setColor(Color.GREEN);
		    alpha=0.9f;
	    }
	    else if(_counterMoves > (int)(0.25 * SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
	    {
	    	timergd.setColor(Color.YELLOW);
		    alpha=0.9f;
	    }
	    else
	    {
	    	timergd.setColor(Color.RED);
		    alpha=0.9f;
	    }
	    
	    AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
	    timergd.setComposite(rule);
	   
		// Draws only when a mover index is set and is not 111.
		if (_counterMoves != 0 && _nextMovePos >= 0 && _nextMovePos != 111)
		{
			int[] tempPlayerSeq = _arrPlayerPos[_pos];
			if(_counterMoves > -1)
			{
				if(_counterMoves  < 10)
		    		g.setColor(Color.RED);
		    	else
		    		g.setColor(Color.YELLOW);
			}
			// The unscaled avatar anchor is offset by 118 and 19 before scaling.
			g.drawString(_counterMoves + "", (int) ((_avtarPos[tempPlayerSeq[_nextMovePos]][0] + 118) * maxWidth) , (int) ((_avtarPos[tempPlayerSeq[_nextMovePos]][1] + 19) * maxHeight) );
		}
		// Restores an opaque composite so later painting on this Graphics is not translucent.
		alpha = 1.0f;
		rule = AlphaComposite.getInstance(type,alpha);
		timergd.setComposite(rule);
		
		// timer ran out: act on the player's behalf
		if(_counterMoves == 0 && !flagResponseAwaited)
		{
			arrImage = this.getCleanedList(arrImage);
			if(arrImage.size() > 0)
				this._declareString = this.getDeclareString(arrImage);
			_selectedMove = 32;
			selectedVPOption = 104;
			this.doSelectedAction();
		}
	    	
	}
	
	public void paintDeclareTimer(JComponent c, Graphics g, int playerID)
	{
		
		Graphics2D timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
	    float alpha=0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;
	    if(_counterMoves > (int)(0.5 * SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
	    {
	    	timergd.setColor(Color.GREEN);
		    alpha=0.9f;
	    }
	    else if(_counterMoves > (int)(0.25 * SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
	    {
	    	timergd.setColor(Color.YELLOW);
		    alpha=0.9f;
	    }
	    else
	    {
	    	timergd.setColor(Color.RED);
		    alpha=0.9f;
	    }
	    
	    AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
	    timergd.setComposite(rule);
	   
	    int angle = (_counterMoves * 360) / counterMovesVal;
		if (_counterMoves != 0)
		{
			String[] playerDets = null;
			if(_playerCount > 0)
			{
				for (int j = 0; j < _playerCount; j++)
				{
					// Each entry is colon-separated with the seat index first, so "1:..." draws at
					// seat 1 unless 1 equals playerID.
					playerDets = _playerDetails[j].split("\\:");
					int[] tempPlayerSeq = _arrPlayerPos[_pos == -1 ? 0 : _pos];
					int pos = Integer.parseInt(playerDets[0]);
					if(pos != playerID && _counterMoves > -1)
					{
						if(_counterMoves  < 10)
				    		g.setColor(Color.RED);
				    	else
				    		g.setColor(Color.YELLOW);
						// Offset 125 here versus 118 in paintTimer.
						g.drawString(_counterMoves + "",(int)( (_avtarPos[tempPlayerSeq[pos]][0]+125) * maxWidth) , (int)((_avtarPos[tempPlayerSeq[pos]][1]+19) * maxHeight) );
					}
				}
			}
		}
		alpha = 1.0f;
		rule = AlphaComposite.getInstance(type,alpha);
		timergd.setComposite(rule);
		
		// timer ran out: act on the player's behalf
		if(_counterMoves == 0)
		{
			arrImage = this.getCleanedList(arrImage);
			if(arrImage.size() > 0)
				this._declareString = this.getDeclareString(arrImage);
			_selectedMove = 32;
			this.doSelectedAction();
		}
	    	
	}
	
	@Override
	public void mouseMoved(int mouseX, int mouseY)
	{
		// Cleared before hit-testing so a stale hover never survives a move off every target.
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;
		if(!_tableOpen)
		{
			for (int i = 0; i < 10; i++) 
			{
				// Width scales by maxWidth and height by maxHeight, like the position.
				r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth), (int)(_tablesIconPos[i][1] * maxHeight), (int)(101 * maxWidth), (int)(32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) 
				{
					selectedMouseHover = i;
					break;
				}
			}
		}
		else
		{
			if(_isPlayer == 1)
			{
				r = new Rectangle((int)(10 * maxWidth), (int)(440 * maxHeight),(int)( 80 * maxHeight), (int)(45 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = 108;
				r = new Rectangle((int)(10 * maxWidth), (int)(370 * maxHeight),(int)( 80 * maxHeight), (int)(45 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = 104;
			}
			else
			{
				r = new Rectangle((int)(23 * maxWidth), (int)(482 * maxHeight),(int)( 50 * maxHeight), (int)(30 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = 107;
			}
			
		}
			
		owner.repaint();
	}
	
	@Override
	public void mousePressed(MouseEvent e) 
	{
		// Only records that a popup trigger occurred; nothing here resets the flag.
		if (e.isPopupTrigger()) 
		{
			isPopUp = true;
		}
	}

	// Handles mouse clicks on the table: card selection, discards, declares,
	// sorting, grouping and table selection.
	@Override
	public void mouseClicked(int mouseXPos, int mouseYPos) {
		// Resets both view options before handling the click; a branch below may set
		// selectedVPOption to a new value.
		selectedVPOption = -1;
		mouseoverVPOption = -1;
		System.out.println("x : " + (double) mouseXPos / maxWidth + ", y : "
				+ (double) mouseYPos / maxHeight);
		System.out.println("arrimage size : " + arrImage.size()
				+ ", table open : " + _tableOpen + " , showtag : " + showTag
				+ " , iscardss : " + isCardsShown + "makereg : "
				+ makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate
				+ " , flagresp : " + flagResponseAwaited + " , kick out : "
				+ flagPlayerKickedOut);

		Rectangle r = null;

		// The nested checks below gate all hand and table handling: the chips update, server
		// response, kick-out, winner and unclickable flags must all be clear. The table list and
		// buttons also sit inside this gate.
		if (!flagChipsUpdate) {
			if (!flagResponseAwaited) {
				if (!flagPlayerKickedOut) {
					if (_winnerPos == -1) {
						if (!makeCardsRegUnclickable) {
							// Starts as "no move" so that doSelectedAction at the end runs only if
							// some branch chooses a move.
							_selectedMove = -1;
							if (arrImage.size() > 9) {
								if (isCardsShown == 2) {
									if (showTag) {
										// The hand strip starts at (65, 369) and is 867 by 64 in
										// design units, ending at the show-cards button (x 932);
										// with a scale of 1.0 those are also the pixel values.
										r = new Rectangle(
												(int) (cardPaintStartPosX * maxWidth),
												(int) ((cardPaintStartPosY - 1) * maxHeight),
												(int) (867 * maxWidth),
												(int) (64 * maxHeight));
										if (r != null
												&& r.getBounds().contains(
														mouseXPos, mouseYPos)) {

											clickedNo++;
											// getPosition maps the design-space point to a hand
											// index; an index outside the list cancels the
											// selection and ends the click.
											int position = getPosition(
													mouseXPos / maxWidth,
													mouseYPos / maxHeight);

											if (position > arrImage.size() - 1
													|| position < 0) {
												clickedNo = 0;
												return;
											}

											int cardNo = getSingleCardNoFromCardPositionInArray(
													arrImage, position);

											// In multi-select mode a click toggles the position in
											// the selection list. The Integer wrapper makes remove
											// delete by value rather than by index.
											if (isMultiSelect) {
												if (cardNo == -1) {
													clickedNo = 0;
												} else if (arrMultiSelectedCardPosition
														.contains(position)) {

													arrMultiSelectedCardPosition
															.remove(new Integer(
																	position));
												} else {
													arrMultiSelectedCardPosition
															.add(position);
												}
												clickedNo = 0;

											} else if (clickedNo == 1) {
												// if user clicks 1st time, this
												// card will be replaced by other
												// card
												tempCard = arrImage
														.get(position);
												// ImageIcon.toString returns the description when
												// one is set, so the card name is the last path
												// segment cut at its first dot; a path ending in
												// /name.ext gives "name".
												String selCard = tempCard
														.toString();
												String[] selCard1 = selCard
														.split("\\/");
												String[] selCard2 = selCard1[selCard1.length - 1]
														.split("\\.");

												selectedCard = selCard2[0];
												System.out
														.println("single selected card is ******************************* : "
																+ selectedCard);

												Card selectCard = null;
												int cardNum = 0;
												selectCard = new Card(
														selectedCard);
												cardNum = selectCard
														.getHighBJRank();
												if (cardNum == 11) { // for ace
																		// cardNum
																		// is
																		// 11,
																		// so
																		// changing
																		// to 1
													cardNum = 1;
												}
												System.out
														.println("value of selected card >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> : "
																+ cardNum);
												System.out.println("****** cardNo:"
														+ cardNo);
												if (cardNo == -1) {
													clickedNo = 0;
												} else
													tempClickedCardPosition = (byte) position;

												// With 11 cards or after a knock, the picked card's
												// value is taken off deadWoodCount, but only when
												// its group's status is 0 or 1; otherwise the group
												// is rebuilt without the card and rechecked.
												if (is11Cards || isKnocked) {
													String cardName = getSingleCardNameFromCardPositionInArray(
															arrImage,
															tempClickedCardPosition);

													Card card = new Card(
															cardName);
													int tempCard = card
															.getHighBJRank();
													if (tempCard == 11) {
														tempCard = 1;
													}
													int cardStrIndex = -1;
													int totalMeldVal, leftMeldVal, tempCheck = 0;
													String selectMeld = null;
													ImageIcon addCardMeld = arrImage
															.get(tempClickedCardPosition);
													int indexMeld = 0;
													// Counts "--" separators until the picked icon is
													// reached, so indexMeld becomes the index of the
													// picked card's group; for example, two separators
													// before it give group 2.
													for (int i = 0; i < arrImage
															.size(); i++) {

														System.out
																.println("card string name : "
																		+ arrImage
																				.get(i)
																				.toString());
														if (arrImage.get(i)
																.toString()
																.contains("--")) {
															indexMeld++;
															System.out
																	.println("blank card found>>>>>>>>>>>>>>>>>> : "
																			+ indexMeld);
														} else if (arrImage
																.get(i)
																.equals(addCardMeld)) {
															int cardIndex = indexMeld;
															System.out
																	.println("index valuE &&&&&&&&&&&&&&&&&&&&&&&&&&  : "
																			+ cardIndex);
															break;
														}
													}
													int tempVal = arrValidInvalid[indexMeld];
													if (tempVal != 0
															&& tempVal != 1) {
														// getDeclareString returns groups separated by "|"
														// and cards within a group separated by backquotes;
														// the first group containing the selected card name
														// is kept.
														String cardString = getDeclareString(arrImage);
														String[] cardValues = cardString
																.split("\\|");
														for (int i = 0; i < cardValues.length; i++) {
															selectMeld = cardValues[i];
															System.out
																	.println("meld values are of "
																			+ i
																			+ "......: "
																			+ selectMeld);
															if (cardValues[i]
																	.contains(selectedCard)) {
																cardStrIndex = i;
																System.out
																		.println("value of index is ---------------------->>>> "
																				+ cardStrIndex);
																break;
															}
														}
														String[] getMeld = selectMeld
																.split("`");
														String newMeld = "";
														// Rebuilds the group string without the selected
														// card, each remaining card followed by a backquote,
														// and passes it to checkGroupsValidOrNot.
														for (int m = 0; m < getMeld.length; m++) {
															System.out
																	.println("after SPLITTTTTTTTTTTTTTTTTTTTTTTTTTTTT : "
																			+ getMeld[m]);
															if (getMeld[m]
																	.equals(selectedCard)) {
																getMeld[m] = "";
																System.out
																		.println("enteerrRRRRRRRRRRRRRRRRRRRRRRR : "
																				+ getMeld[m]);

															} else {
																newMeld += getMeld[m]
																		+ "`";
																System.out
																		.println("newwwwwwwwwwww meld of "
																				+ m
																				+ " is : "
																				+ newMeld);
															}
														}
														int[] newMeldValid = checkGroupsValidOrNot(newMeld);
														for (int i = 0; i < newMeldValid.length; i++) {
															System.out
																	.println("valid invaliDDDDDDDDDDDDDDDDDDD : "
																			+ newMeldValid[i]);
														}

														tempCheck = newMeldValid[0];
														if (tempCheck == 0
																|| tempCheck == 1) {
															deadWoodCount = deadWoodCount;
															System.out
																	.println("mouse clicKKKKKKKKKKKKKKKKKKKKK deadwood copy : "
																			+ deadWoodCount);

														}
													} else {
														// For example, a deadwood of 25 with a picked 7
														// becomes 18; an ace counts as 1.
														deadWoodCount = deadWoodCount
																- tempCard;
														System.out
																.println("clickkkk  1111111111 deadwood : "
																		+ deadWoodCount);

													}
												}
												deadWoodCountCopy = deadWoodCount;
												if (deadWoodCount < 0)
													deadWoodCount = 0;
											} else if (clickedNo == 2) {
												// on the second click the
												// selected card is moved to the
												// clicked position
												if (tempClickedCardPosition > arrImage
														.size() - 1) {
													clickedNo = 0;
													return;
												}
												if (isKnocked) {
													// After a knock, a move is tentative: a clone of the
													// hand is kept and the counts of status-0 groups are
													// compared before and after. Both the counts and
													// deadWoodCount are read after getCleanedList runs.
													arrImage = getCleanedList(arrImage);
													int invalidCount1 = 0;
													int invalidCount2 = 0;
													for (int i = 0; i < arrValidInvalid.length; i++) {
														if (arrValidInvalid[i] == 0) {
															invalidCount1++;
														}
													}
													int tempDeadwood = deadWoodCount;
													ArrayList<ImageIcon> tempArrImage = (ArrayList<ImageIcon>) arrImage
															.clone();
													// Removing first shifts later cards left. In
													// [A,B,C,D,E,F,G], moving C (index 2) to position 5
													// gives [A,B,D,E,F,C,G].
													arrImage
															.remove(tempClickedCardPosition);
													arrImage.add(position,
															tempCard);
													arrImage = getCleanedList(arrImage);
													for (int i = 0; i < arrValidInvalid.length; i++) {
														if (arrValidInvalid[i] == 0) {
															invalidCount2++;
														}
													}
													// undo the move if it adds invalid groups or deadwood
													if (invalidCount2 > invalidCount1
															|| deadWoodCount > tempDeadwood) {
														// Restores the cloned hand and cleans it again, so
														// the group data matches the restored order.
														arrImage.clear();
														arrImage = tempArrImage;										
														arrImage = getCleanedList(arrImage);
													}

												} else {
													arrImage
															.remove(tempClickedCardPosition);
													arrImage.add(position,
															tempCard);
													arrImage =	getCleanedList(arrImage);
													tempCard = null;
												}
												clickedNo = 0;
											}
									
										}
									}
								}
							}

		// With no table open, the click is tested against the 101x32 row boxes; only rows whose
		// _tablesInfo entry is valid can be opened.
		if (!_tableOpen) {
			for (int i = 0; i < 10; i++) {
				r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
						(int) (_tablesIconPos[i][1] * maxHeight),
						(int) (101 * maxWidth), (int) (32 * maxHeight));
				if (r.getBounds().contains(mouseXPos, mouseYPos)) {
					if (_tablesInfo[i]._valid) {
						_selectedMove = 0;
						// Player counts and seats are reloaded only when a different table is
						// picked; picking the current one again keeps the earlier values.
						if (_tablesInfo[i].getTID() != _tid) {
							_tid = _tablesInfo[i].getTID();

							currentCountPlayers = _tablesInfo[i]
									.getCountCurrentPlayers();
							maxNoPlayers = _tablesInfo[i].getMaxPlayers();
							playerDet = _tablesInfo[i]
									.getDetailsCurrentPlayers();
							if (currentCountPlayers == maxNoPlayers)
								tableFull = true;
							if (playerDet != null) {

								// Player details are "|"-separated entries with
								// backquote-separated fields; field 2 is parsed as the seat index
								// and marked in posUsed.
								String[] str = playerDet.split("\\|");

								for (int k = 0; k < str.length; k++) {
									String[] playerDetails = str[k].split("\\`");

									for (int j = 0; j < playerDetails.length; j++) {
										int player_pos = Integer
												.parseInt(playerDetails[2]);

										posUsed[player_pos] = true;
									}
								}

							}
							_pos = -1;
						}
						_isPlayer = 0;
						selectedVPOption=102;
						_tableOpen = true;
						break;
					}
				}
			}

		} else {
			// Inside a table, the rules and history buttons on the right work whatever the
			// player's state; a new history window replaces the previous one.
			r = new Rectangle((int) (935 * maxWidth), (int) (150 * maxHeight),
					(int) (50 * maxWidth), (int) (30 * maxHeight));
			if (r.getBounds().contains(mouseXPos, mouseYPos)) {
				new GameRules(owner.clientRoom.lobbyFrame,strRules);
				return;
			}
			r = new Rectangle((int) (935 * maxWidth), (int) (189 * maxHeight),
					(int) (50 * maxWidth), (int) (30 * maxHeight));
			if (r.getBounds().contains(mouseXPos, mouseYPos)) {
				if(gm != null){
					gm.dispose();
				}
				gm = new GameHistory(owner.clientRoom, gameHistString);
			}
			// Leave button, only shown before joining (_isPlayer 1): it closes the table, clears
			// dealer, seat and player positions to -1 and records when the list was shown.
			if (_isPlayer == 1) {
				r = new Rectangle((int) (10 * maxWidth),
						(int) (440 * maxHeight), (int) (50 * maxWidth),
						(int) (30 * maxHeight));
				if (r.getBounds().contains(mouseXPos, mouseYPos)) {
					_tableOpen = false;
					selectedVPOption=110;
					_listEstTime = System.currentTimeMillis();
					SoundManager.stopAudio(SoundManager.rummyjointable);
					owner.tryPlayEffect(SoundManager.rummybacklobby);
					_dealerPos = -1;
					_pos = -1;
					_rummyPlyrPos = -1;
				}
			}

			if (_isPlayer == 1) {
				r = new Rectangle((int) (10 * maxWidth),
						(int) (370 * maxHeight), (int) (50 * maxWidth),
						(int) (30 * maxHeight));
				if (r.getBounds().contains(mouseXPos, mouseYPos)) {
					// Joining needs at least the table's ante in chips; initGame runs before the
					// join move, and _isPlayer 2 stops both the leave and join buttons from
					// matching again.
					if (players[0].getPlayerChips() >= getTableInfoByTid(_tid)
							.getAnte()) {
						initGame();
						_selectedMove = 128;
						_isPlayer = 2;
						selectedVPOption=103;
						owner.tryPlayEffect(SoundManager.rummyjointable);
					} else {
						JOptionPane.showMessageDialog(new JFrame(),
								"Don't have enough chips!!!!");
					}
				}
			}

			if (isCardsShown == 2) {
				if (showTag) {

					// The discard button works after a single click on my turn, or with exactly
					// one card in the multi-select list; in that case the card's position is read
					// back from that list.
					if ((is11Cards && _pos == _nextMovePos && clickedNo == 1)
							|| (is11Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
									.size() == 1)) {
						r = new Rectangle((int) (430 * maxWidth),
								(int) (525 * maxHeight), (int) (60 * maxWidth),
								(int) (28 * maxHeight));
						if (r.getBounds().contains(mouseXPos, mouseYPos)) {
							ImageIcon discardedImage;
							if (is11Cards
									&& arrMultiSelectedCardPosition != null
									&& arrMultiSelectedCardPosition.size() == 1) {
								tempClickedCardPosition = (byte) Integer
										.parseInt(arrMultiSelectedCardPosition
												.get(0).toString());
								discardedImage = arrImage
										.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							} else {
								discardedImage = arrImage
										.get(tempClickedCardPosition);
							}

							String tempImg = discardedImage.toString();
							String[] tempImg2 = tempImg.split("\\/");
							String[] tempImg3 = tempImg2[tempImg2.length - 1]
									.split("\\.");

							_rummySelPlyr = tempImg3[0];

							// A card just taken from the discard pile can't be thrown back in the
							// same turn; the comparison uses the icon-derived name, ignoring case.
							if (flagCardFromDiscardPile && _rummySelPlyr
									.compareToIgnoreCase(cardNewlyAdded) == 0) {

								_rummySelPlyr = "-1";
								JOptionPane
										.showMessageDialog(
												null,
												"You can't discard card obtained from discard pile!!!");
								return;
							}

							// After the card is removed the hand is back to 10 cards, so the flags
							// flip and move 4 is sent.
							arrImage.remove(tempClickedCardPosition);
							arrImage = getCleanedList(arrImage);
							clickedNo = 0;
							is11Cards = false;
							is10Cards = true;

							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
							_selectedMove = 4;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager
									.stopAudio(SoundManager.rummychoosecard);
							SoundManager
									.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummycarddiscard);
							selectedVPOption=104;
							deadWoodCountCopy = deadWoodCount;
						}
					}

					// On my turn with 10 cards and no knock or gin, the pile at (504,191) either
					// takes the offered first card (move 1) or takes the discard (move 2); both
					// send "1" and set flagCardFromDiscardPile.
					if (is10Cards && _pos == _nextMovePos && !isKnocked
							&& !isGin) {
						r = new Rectangle((int) (504 * maxWidth),
								(int) (191 * maxHeight), (int) (60 * maxWidth),
								(int) (80 * maxHeight));
						if (r.getBounds().contains(mouseXPos, mouseYPos)) {
							if (imgFirstCard != null && _pos == _nextMovePos) {
								System.out
										.println("Clicking first card");
								_selectedMove = 1;
								selectedVPOption=104;
								_rummySelPlyr = "1";
								clickedNo = 0;
								flagCardFromDiscardPile = true;
							} else {
								System.out.println("Clicking discarded card");
								_selectedMove = 2;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager
										.stopAudio(SoundManager.rummychoosecard);
								SoundManager
										.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummydiscardcard);
								selectedVPOption=104;
								_rummySelPlyr = "1";
								clickedNo = 0;
								flagCardFromDiscardPile = true;
								cardNewlyAdded = null;
							}
						}
					}

					// The stock pile at (399,191) works only when no first card is offered; it
					// sends move 2 with "0", so the card can be discarded afterwards.
					if (is10Cards
							&& _pos >= 0
							&& _nextMovePos >= 0
							&& _pos == _nextMovePos && imgFirstCard == null
							&& !isKnocked && !isGin) {
						r = new Rectangle((int) (399 * maxWidth),
								(int) (191 * maxHeight), (int) (60 * maxWidth),
								(int) (80 * maxHeight));
						if (r.getBounds().contains(mouseXPos, mouseYPos)) {
							_selectedMove = 2;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummyfreshcard);
							selectedVPOption=104;
							_rummySelPlyr = "0";
							clickedNo = 0;
							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
						}
					}

					// Declare-and-discard (move 8), offered as Gin while the deadwood is 0, drops the
					// card at tempClickedCardPosition and builds _declareString from the remaining hand.
					if (is11Cards && clickedNo == 1
							|| (is11Cards
									&& arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
									.size() == 1)) {
						if (_pos == _nextMovePos && deadWoodCount == 0) {
							r = new Rectangle((int) (555 * maxWidth),
									(int) (525 * maxHeight),
									(int) (85 * maxWidth),
									(int) (28 * maxHeight));
							if (r.getBounds().contains(mouseXPos, mouseYPos)) {
								if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
									tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
									arrMultiSelectedCardPosition.clear();
									isMultiSelect = false;
								}
								ImageIcon discardedImage = arrImage
										.get(tempClickedCardPosition);

								String tempImg = discardedImage.toString();
								String[] tempImg2 = tempImg.split("\\/");
								String[] tempImg3 = tempImg2[tempImg2.length - 1]
										.split("\\.");

								_rummySelPlyr = tempImg3[0];

								if (flagCardFromDiscardPile
										&& _rummySelPlyr
												.compareToIgnoreCase(cardNewlyAdded) == 0) {
									_rummySelPlyr = "-1";
									JOptionPane
											.showMessageDialog(
													null,
													"You can't discard card obtained from discard pile!!!");
									return;
								}

								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								_selectedMove = 8;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager
										.stopAudio(SoundManager.rummychoosecard);
								SoundManager
										.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
								selectedVPOption=104;
								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);
								if (arrImage.size() > 0) {
									_declareString = getDeclareString(arrImage);
								}
								clickedNo = 0;
								is11Cards = false;
								is10Cards = true;

							}
						}
					} else if ((isKnocked && _pos != _knockingPlyrId)
							|| (isGin && _pos != _validDeclPlyID)) {

						// When another player has knocked or declared gin, this player commits a
						// declare: move 32 is sent at once through doSelectedAction, and
						// isCommiteDeclare stops any further commits.
						if (!isCommiteDeclare) {// allow committing the declare
												// only once
							r = new Rectangle((int) (932 * maxWidth),
									(int) (370 * maxHeight),
									(int) (60 * maxWidth),
									(int) (28 * maxHeight));
							if (r.getBounds().contains(mouseXPos, mouseYPos)) {

								_selectedMove = 32;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager
										.stopAudio(SoundManager.rummyplsdiscard);
								SoundManager
										.stopAudio(SoundManager.rummychoosecard);
								owner.tryPlayEffect(SoundManager.rummydeclareonly);
								
								selectedVPOption=104;
								_rummySelPlyr = "-1";
								clickedNo = 0;
								{
									System.out
											.println("Sending message from paintDeclareTimer");

									arrImage = getCleanedList(arrImage);
									if (arrImage.size() > 0) {
										_declareString = getDeclareString(arrImage);
									}
									_selectedMove = 32;
									doSelectedAction();
									isCommiteDeclare = true;
								}
							}
						}
					}

					// Until the hand has been sorted once, a click on the sort button turns the
					// hand into card numbers, groups them with makeSortedGroup and rebuilds the
					// icons.
					if (!isSorted) {
						r = new Rectangle((int) (935 * maxWidth),
								(int) (230 * maxHeight), (int) (60 * maxWidth),
								(int) (28 * maxHeight));
						if (r.getBounds().contains(mouseXPos, mouseYPos)) {
							if (arrImage.size() > 0) {
								isSorted = true;
								ArrayList newArr = getCardNoFromImageIconList(
										arrImage, false);

								newArr = makeSortedGroup(newArr);

								arrImage.clear();
								// sort all the cards in card group
								for (int i = 0; i < newArr.size(); i++) {
									String arrVal = newArr.get(i).toString();
									Card card = new Card(Integer
											.parseInt(arrVal));
									String strCard = card.toString();

									// The description is set to the card string because later
									// steps get each card's name from the icon's toString.
									arrImage.add(i, imgCards[getIndexFromCardName(strCard)]);
									arrImage.get(i)
											.setDescription(strCard);
								}
							}
							clickedNo = 0;
							isMultiSelect = false;
							if (arrMultiSelectedCardPosition != null)
								arrMultiSelectedCardPosition.clear();
						}
						// This cleanup and getDeclareString run on every click before the first
						// sort, whether or not the sort button was hit; the returned string is
						// discarded here.
						arrImage = getCleanedList(arrImage);
						getDeclareString(arrImage);

					}

					// Grouping is possible only after sorting, with fewer than the group limit and
					// no knock. The first button opens multi-select, and the second builds a group
					// from at least two selected cards.
					if (!groupsFull && !isKnocked) {
						if (isSorted && !isMultiSelect) {
							r = new Rectangle((int) (160 * maxWidth),
									(int) (525 * maxHeight),
									(int) (84 * maxWidth),
									(int) (27 * maxHeight));
							if (r.getBounds().contains(mouseXPos, mouseYPos)) {
								isMultiSelect = true;
								arrMultiSelectedCardPosition = new ArrayList();
							}
						}
						if (isSorted && isMultiSelect
								&& arrMultiSelectedCardPosition.size() > 1) {
							r = new Rectangle((int) (260 * maxWidth),
									(int) (525 * maxHeight),
									(int) (84 * maxWidth),
									(int) (27 * maxHeight));
							if (r.getBounds().contains(mouseXPos, mouseYPos)) {
								isMultiSelect = false;

								ArrayList intMainArrList = getCardNoFromImageIconList(
										arrImage, false);
								arrMultiSelectedImageIcon = new ArrayList();
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(
										arrMultiSelectedCardPosition, arrImage);
								ArrayList intArrMultiSelect = getCardNoFromImageIconList(
										arrMultiSelectedImageIcon, false);
								// remove multi select cards from main arr
								for (int i = 0; i < intArrMultiSelect.size(); i++) {
									// The list holds card numbers as objects, so remove deletes
									// the first equal value, not an index; this takes each
									// selected card out of the main hand.
									if (intMainArrList
											.contains(intArrMultiSelect.get(i))) {
										intMainArrList.remove(intArrMultiSelect
												.get(i));
									}
								}

								arrImage.clear();
								// checking max no of groups
								int occurrences = Collections.frequency(
										intMainArrList, -1);
								if (occurrences >= 6) {
									groupsFull = true;
								}
								// The hand is rebuilt from the remaining numbers, and the selected
								// icons are then added as a new group by addNewGroup.
								arrImage = convertIntArrayIntoImageIcon(intMainArrList);
								arrImage = addNewGroup(arrImage,
										arrMultiSelectedImageIcon);
							}
						}
					}

					// While a first card is offered on my turn, Pass sends move 1 with "0", unlike
					// the take choice, which sends "1".
					if (imgFirstCard != null && _pos == _nextMovePos) {
						r = new Rectangle((int) (602 * maxWidth),
								(int) (205 * maxHeight), (int) (60 * maxWidth),
								(int) (28 * maxHeight));
						if (r.getBounds().contains(mouseXPos, mouseYPos)) {
							System.out.println("Clicking Pass");
							_selectedMove = 1;
							selectedVPOption=104;
							_rummySelPlyr = "0";
							clickedNo = 0;
							flagCardFromDiscardPile = false;
						}
					}

					// Draw (move 256) can be used once per isDraw; the cleaned hand's declare
					// string goes with it.
					if (isDraw) {
						r = new Rectangle((int) (935 * maxWidth),
								(int) (300 * maxHeight), (int) (60 * maxWidth),
								(int) (28 * maxHeight));
						if (r.getBounds().contains(mouseXPos, mouseYPos)) {
							System.out.println("Clicking Draw");
							_selectedMove = 256;
							selectedVPOption=104;
							_rummySelPlyr = "0";
							clickedNo = 0;
							flagCardFromDiscardPile = false;

							arrImage = getCleanedList(arrImage);
							_declareString = getDeclareString(arrImage);
							isDraw = false;
						}
					}

					// Knock (move 16), offered while the deadwood is 10 or less, discards the card
					// picked earlier under the same discard-pile rule, then sets isKnocked. That
					// turns off the pile clicks and the grouping buttons from then on.
					if (imgFirstCard == null && _pos == _nextMovePos
							&& !isKnocked && deadWoodCount <= 10
							&& ((is11Cards && clickedNo == 1)
									|| (is11Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
											.size() == 1))) {
						r = new Rectangle((int) (935 * maxWidth),
								(int) (330 * maxHeight), (int) (60 * maxWidth),
								(int) (28 * maxHeight));
						if (r.getBounds().contains(mouseXPos, mouseYPos)) {
							if (is11Cards
									&& arrMultiSelectedCardPosition != null
									&& arrMultiSelectedCardPosition.size() == 1) {
								tempClickedCardPosition = (byte) Integer
										.parseInt(arrMultiSelectedCardPosition
												.get(0).toString());
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							ImageIcon discardedImage = arrImage
									.get(tempClickedCardPosition);

							String tempImg = discardedImage.toString();
							String[] tempImg2 = tempImg.split("\\/");
							String[] tempImg3 = tempImg2[tempImg2.length - 1]
									.split("\\.");

							_rummySelPlyr = tempImg3[0];

							if (flagCardFromDiscardPile
									&& _rummySelPlyr
											.compareToIgnoreCase(cardNewlyAdded) == 0) {
								_rummySelPlyr = "-1";
								JOptionPane
										.showMessageDialog(
												null,
												"You can't discard card obtained from discard pile!!!");
								return;
							}

							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
							_selectedMove = 16;
							selectedVPOption=104;
							arrImage.remove(tempClickedCardPosition);
							arrImage = getCleanedList(arrImage);
							if (arrImage.size() > 0) {
								_declareString = getDeclareString(arrImage);
							}

							clickedNo = 0;
							isKnocked = true;
							is11Cards = false;
							is10Cards = true;
							deadWoodCountCopy = deadWoodCount;
						}
					}

				}
			}
		}

						}
					}
				}
			}
		}

		// The refresh-chips region sits outside the gate above, so it is the one click that can
		// clear flagChipsUpdate. It is scaled only when maximized; otherwise it uses raw pixels at
		// (10,485).
		if (isMaximized)
			r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight),
					imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		else
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		if (r.getBounds().contains(mouseXPos, mouseYPos)
				&& flagChipsUpdate == true) {
			flagChipsUpdate = false;
			// The pending balance minus the current bet becomes the player's chips and the proxy's
			// real chips; for example, 500 pending with a bet of 50 gives 450.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_game);

			ServerProxy.getInstance()._real_chips = tot_amt_in_game;
			newValueChips = 0;
		}
		isPopUp = false;
		// A single dispatch covers every branch that chose a move; a branch that returned early
		// never gets here.
		if (_selectedMove != -1)
			doSelectedAction();
		owner.repaint();
	}
	/**
	 * Each entry is parsed through toString, so both Integer and String elements work; the output
	 * has the same length and order as the input, one icon per card number.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList){
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
		for (int i = 0; i<intMainArrList.size(); i++){
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);
		}
		return arrTempList;
	}
	
	/**
	 * Without sorting, gives one card index per icon in hand order. With sortingByRank, cards are
	 * keyed by rank in a HashMap, so a later card of the same rank replaces an earlier one, the
	 * result can be shorter than the input, and the output follows HashMap iteration order.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank){
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		
		for (int i = 0; i < arrIcon.size(); i++){
			ImageIcon tempImage = arrIcon.get(i);
			// Takes the part after the last "/" and before the first "." of the icon's
			// description, so ".../a/name.png" yields "name", and that name is passed to Card.
			String tempImg = tempImage.toString();
			// the card name is the file name of the image, without its extension
			String tempImg2[] = tempImg.split("\\/");
			String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			
			Card card = new Card(cardName);
			
			if (!sortingByRank){
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			}else {
				int cardNo = card.getRank();
				hm.put(cardNo, cardName);
			}
		}
		if (sortingByRank){
			Set set = hm.entrySet();
		    Iterator i = set.iterator();
		
		    while(i.hasNext()) {
		    	Map.Entry me = (Map.Entry)i.next();
		    	Card card = new Card(me.getValue().toString());
		    	newArr.add((Integer)card.getIndex());
		    }
		}
		return newArr;
	}
	/**
	 * Same name parsing as above, for one slot only; a position outside the list throws
	 * IndexOutOfBoundsException.
	 */
	private int getSingleCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position){
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String tempImg2[] = tempImg.split("\\/");
		String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
		String cardName = tempImg3[0];
		Card card = new Card(cardName);
		int cardNo = card.getIndex();
		return (Integer)cardNo;
	}
	private String getSingleCardNameFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position){
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String tempImg2[] = tempImg.split("\\/");
		String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
		return tempImg3[0];
	}
	/**
	 * Example: indices [-1,3,-1,-1,5,-1] lose the leading separator, giving [3,-1,-1,5,-1], then
	 * the trailing one, giving [3,-1,-1,5], and the collapse loop turns that into [3,-1,5], which
	 * is then converted back to icons.
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon){
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();
		
		if (tempArr.size() > 0){
			if (Integer.parseInt(tempArr.get(0).toString()) == -1){
				tempArr.remove(0);
			}
			if (tempArr.size() > 0 && Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) == -1){
				tempArr.remove(tempArr.size()-1);
			}
			// collapse consecutive group separators (-1) into one
			int i = 0;
			// Two adjacent -1 separators add up to -2. After each removal the scan restarts at 0,
			// so runs of any length collapse to a single separator.
			while (tempArr.size() > 0 && i < tempArr.size()-1){
				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
				if ((tempVal1+tempVal2) == -2){
					tempArr.remove(i+1);
					i = 0;
					continue;
				}
				i++;
			}
			// Six or more separators left after cleaning mark the groups as full; fewer clears the
			// flag, so it is recomputed on every clean.
			int occurrences = Collections.frequency(tempArr, -1);
			if (occurrences >= 6){
				groupsFull = true;
			}else {
				groupsFull = false;
			}
			// An empty input skips all of this and leaves an empty result, but the validity check
			// below still runs on it.
			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
			
		}
		
		if (tempClickedCardPosition != -1){
			tempMainArrayList.remove(new Integer(tempClickedCardPosition));
		}
		deadWoodCount = 0;
		// Every clean refreshes arrValidInvalid from the declare string of the cleaned list, so
		// any caller that rearranges the hand gets the check for free.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
		return tempMainArrayList;
	}
	
	/**
	 * Sorts the caller's arrSequenceNos in place, then picks icons at those positions in ascending
	 * order; every entry must be a valid index into sourceIconList.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList){
		ArrayList arrIconList = new ArrayList();
		Collections.sort(arrSequenceNos);
		for (int i = 0; i < arrSequenceNos.size(); i++){
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}
	
	/**
	 * Puts indices into buckets: below 13, 13–25, 26–38, 39–51 and 161–163, and drops any other
	 * value. Each of the first four buckets is sorted, the last keeps its input order, and each
	 * non-empty bucket after the first is preceded by -1. Example: [40,2,14,1] gives
	 * [1,2,-1,14,-1,40]. If the first bucket is empty the result starts with -1, which
	 * getCleanedList strips.
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList){
		
		ArrayList deckArray = new ArrayList();
		
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();		
		ArrayList joArray = new ArrayList();
		
		
		for (int i =0; i < sortedNoList.size(); i++){
			int cardNo = sortedNoList.get(i);
			if (cardNo < 13){
				cArray.add(cardNo);
			}else if (cardNo <= 25){
				dArray.add(cardNo);
			}else if (cardNo <= 38){
				hArray.add(cardNo);
			}else if (cardNo <= 51){
				sArray.add(cardNo);
			}else if (cardNo >= 161 && cardNo <=  163){
				joArray.add(cardNo);
			}
		}
		if (cArray.size() > 0){
			Collections.sort(cArray);
			for (int i =0; i < cArray.size(); i++){
				deckArray.add(cArray.get(i));
			}
		}
		if (dArray.size() > 0){
			Collections.sort(dArray);
			for (int i =0; i < dArray.size(); i++){
				if (i == 0)
					deckArray.add(-1);
				deckArray.add(dArray.get(i));
			}
		}
		if (hArray.size() > 0){
			Collections.sort(hArray);
			for (int i =0; i < hArray.size(); i++){
				if (i == 0)
					deckArray.add(-1);
				deckArray.add(hArray.get(i));
			}
		}
		if (sArray.size() > 0){
			Collections.sort(sArray);
			for (int i =0; i < sArray.size(); i++){
				if (i == 0)
					deckArray.add(-1);
				deckArray.add(sArray.get(i));
			}
		}
		if (joArray.size() > 0){
			for (int i =0; i < joArray.size(); i++){
				if (i == 0)
				deckArray.add(-1);
				deckArray.add(joArray.get(i));
			}
			return deckArray;
		}
		
		return deckArray;
	}
	/**
	 * Changes the caller's multiSelectArray: the separator icon and then all of mainArray are
	 * appended to it, and the combined list is cleaned, giving the selected cards as a new group
	 * ahead of the rest.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray){
		ArrayList arrIconList = new ArrayList();
		int i;
		int startPos = multiSelectArray.size();
		multiSelectArray.add(startPos, imgCards[52]);
		for (i = 0; i < mainArray.size(); i++){
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}
		
		multiSelectArray = getCleanedList(multiSelectArray);
		return multiSelectArray;
	}
	
	/**
	 * Uses the same layout constants as _gameCardsPos: mouseX 140 gives (140-65)/25 = 3. A slot
	 * past the last card resets clickedNo and returns -1, and a click that lands on a separator is
	 * moved to the card just before it.
	 */
	private int getPosition(double mouseX, double mouseY){
		int position = -1;
		position = ((int)mouseX - cardPaintStartPosX)/cardOverlappingDiff;
		if (position > (arrImage.size()-1)){
			clickedNo = 0;
			return -1;
		}
		ArrayList tempArr = getCardNoFromImageIconList(arrImage, false);
		String tempCard = tempArr.get(position).toString();
		if (tempCard.equals("-1") && position > 0){
			return position-1;
		}else{
			return position;
		}
	}
	/**
	 * Case 101 only resets local state and sends nothing. Cases 102/103 and 110 always build an
	 * action, with codes 162 and 161. Case 104 builds code 163 only when _pos equals _nextMovePos
	 * or _selectedMove is 32 or 256, and in either path it clears the selection, penalty text and
	 * card clickability; only the second path also resets _selectedMove.
	 */
	public void doSelectedAction() {
		GinTournyPlayAction ba = null;	//action
		switch (selectedVPOption) {
		case 101:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0.0;
			break;
		case 102:
		case 103:
			ba = new GinTournyPlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);			
			break;
		case 104:
			if (_pos == _nextMovePos) {
				ba = new GinTournyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_declareString = "test"; 
				
			} else if (_selectedMove == 32 || _selectedMove == 256) {
				ba = new GinTournyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
				_declareString = "test";
				
			}
			break;
		case 110:
			ba = new GinTournyPlayAction(161, _tid, _pos, -1, "0", _declareString);
			break;
		}
		if (ba != null) {
			// While a response is awaited, a newly built action is dropped, not queued, yet the
			// case-104 state above has already been reset.
			if (!flagResponseAwaited){
				flagResponseAwaited = true;
				ba.setGuid(bottomPanel.guid);
				bottomPanel.tableProxySendToServer(ba);	// send
				// Marks when the request left, in the shared _lastMoveSentTime.
				_lastMoveSentTime = System.currentTimeMillis(); //start timer
				System.out.println("sending request : "+ ba.getMoveDetails());
			}
			
		}
	}
	private TableInfo getTableInfoByTid(int tid) {
		for (int k = 0; k < _tablesInfo.length; k++) {
			if (_tablesInfo[k].getTID() == tid)
				return _tablesInfo[k];
		}
		return new TableInfo();
	}

	@Override
	protected void procedPopUp(int i, ClientRoom room,
			ClientPlayerController controller, MouseEvent e) {
	}

	@Override
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
	}

	/**
	 * True only for the seat number held by owner.
	 */
	@Override
	public boolean isPlayerNo(int no) {
		if ( no == owner.getPlayerNo() ) return true;
		return false;
	}

	@Override
	public double getPlayerMoneyAtTable() {
		// A negative seat number means the owner is not seated, which is reported as -1.
		int n = owner.getPlayerNo();
		if ( n < 0 ) return -1;
		return players[n].getAmountAtTable();
	}
	@Override
	public void doGameStart() {
	}
	@Override
	public void moveAllBetsToCenterNow() {
		int sum = 0; 
		for (int i=0; i<players.length; ++i) {
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0.0);
		}
	}
	
	@Override
	public void doDecisionTimeout() {
		if (lastSendedBetAction == null)
			return;
		double money = lastSendedBetAction.getBet();
		if (money == 0)
			return;
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo].isNullPlayer())
			return;
	}
	
	@Override
	public void setLastSendBetAction(BettingAction ba) {
		this.lastSendedBetAction = ba;
	}
	
	private BettingAction lastSendedBetAction = null;
	

	static int playerPos;
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
   
   /**
    * Every early return below skips both getCleanedList and the repaint at the end; only a full
    * result for the current table reaches them.
    */
   @Override
   public void doGinTourny(Action action) {
      
System.out.println("Start of doGin:" + System.currentTimeMillis());
      // Any other action type skips straight to the list cleanup and repaint.
      if (action instanceof GinTournyResultAction) {
         GinTournyResultAction tra = (GinTournyResultAction) action;

         //check if result is about player getting kicked out
         if (tra.getKickedPos() > -1) {
            int kickedOutPos = tra.getKickedPos();
            //if player is the one kicked out, display a msg
            if (kickedOutPos == _pos) {
               flagPlayerKickedOut = true;
               JOptionPane.showOptionDialog(owner, "Server kicked out player: "
                     + tra.getKickedReason(), "Close client",
                     JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                     null, new Object[] {}, null);
               // The modal dialog blocks until it is closed; the process then waits one second and
               // exits.
               try {
                  Thread.currentThread().sleep(1000);
               } catch (Exception exp) {
               }
               System.exit(0);
            }  //if
            // A kick of another seat returns here, so it changes none of the table state, not even
            // flagResponseAwaited.
            return;
         } //if player kicked out

         flagResponseAwaited = false; //server sent result, so flag to false
         // if this is empty result (only to change chips), return now
         if (tra.isResultNull() ) {
            flagChipsUpdate = true;
            newValueChips = tra.getChips();
            // Only the chips value is kept for later display; nothing else about the table
            // changes.
            tra.setResultNullFlag(false);
            return;
         }
         
         // A lobby listing is segments split on ':', each holding
         // points'tid'maxPlayers'count'details. For example, "10.0'5'4'2'x" fills slot 0 with
         // points 10.0, table 5, 4 seats, 2 players and details x. Empty segments still advance k,
         // and maxNoPlayers and currentCountPlayers end up holding the last listed table's values.
         if (tra.getGameDetails() != null) {
            String strTables[] = tra.getGameDetails().split("\\:");
            for (int k = 0; k < _tablesInfo.length; k++) {
               _tablesInfo[k]._valid = false;
               _tablesInfo[k].setTID(-1);
            }
            for (int k = 0; k < strTables.length && k < _tablesInfo.length; k++) {
               if (strTables[k].length() > 0) {
                  String detTable[] = strTables[k].split("\\'");
                  _tablesInfo[k]._valid = true;
                  _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
                  _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                  _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
                  maxNoPlayers = Integer.parseInt(detTable[2]);
                  _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                  currentCountPlayers = Integer.parseInt(detTable[3]);
                  //split next string for player details
                  if (_tablesInfo[k].getCountCurrentPlayers() > 0
                        && detTable.length > 4) {
                     _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
                     playerDet = detTable[4]; 
                  }
               }
            }
            return;
         }

         _gid = tra.getGid();

         //if this is about a new position, set the player_no of client to the
         //new value received from the server.
         if (tra.getCurrPos() != -1
               && (_pos == -1 || _pos != tra.getCurrPos())) {
            _pos = tra.getCurrPos();
            if (_pos != -1) {
               _isPlayer = 2;
               _tableOpen = true;
               _tid = tra.getTid();
            }
         }

         // 0 means no result seen yet, 1 means results arrived without a seat, and 2 means seated.
         if (_isPlayer == 0) {
            _isPlayer = 1;
         }

         // this result may be for a different table than the current one
         if (_tid != tra.getTid()) {
            return;
         }

         //display dialog when move dropped
         if ((selectedVPOption == 103
               || selectedVPOption == 102 || selectedVPOption == 104
               )) {

            String msgDrop = tra.getMsgDropStatus();
            if (msgDrop != null) {
               if (msgDrop
                     .compareToIgnoreCase("MsgDropped") == 0) {
                  msgDrop = "Invalid Message";
               }
               if (msgDrop
                     .compareToIgnoreCase("PlayerBroke") == 0) {
                  msgDrop = "Player is broke!";
               }
               if (msgDrop
                     .compareToIgnoreCase("TableFull") == 0) {
                  msgDrop = "Tables are full, wait!";
               }
               JOptionPane.showMessageDialog(new JFrame(),
                     "Error - " + msgDrop);

               // For options 102 and 103, the cards become clickable again and the rest of the
               // result is not applied; for 104, processing continues.
               if (selectedVPOption == 103
                     || selectedVPOption == 102) {
                  makeCardsRegUnclickable = false;
                  return;
               }
            }
         }

         synchronized (ClientGinTournyModel.class) {
         int prevGrid = _grid;

         // initGame runs while _grid still holds the previous value, before the new grid is
         // stored.
         if (prevGrid != tra.getRummyGrid()) {
            initGame();
         }

         _grid = tra.getRummyGrid();

         if (tra.getDealerPos() > -1) {
            _dealerPos = tra.getDealerPos();
         }
         if (tra.getRummyPlyrPos() > -1) {
            _rummyPlyrPos = tra.getRummyPlyrPos();
         }

         // Only hand ids above 1 update the hand id and the window title.
         if (tra.getHandId() > 1) {
            setHandId(tra.getHandId());
            owner.updateTitle();
         }

         _potsCount = 1; //there is always only one pot for rummy!
         _grid = tra.getRummyGrid();
         fixDealerProcess = tra.getFixDealerProcess();
         String fixDealerCards = tra.getFixDealerCards();
         // Entries are split on ', and the card name is the part after the backtick; the hand is
         // cleared and isCardsShown reset, so the next card list rebuilds it.
         if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
            String[] tempArr = fixDealerCards.split("\\'");
            arrFixDealerCards = new ArrayList<ImageIcon>();
            for (int i = 0; i < tempArr.length; i++) {
               String[] tempString = tempArr[i].split("\\`");
               arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);
            }
            isCardsShown = 0;
            showTag = false;
            arrImage.clear();
         }

         _nextMoves = tra.getNextMoves();

         // Mask 2 takes precedence over mask 4; the chosen sound type is stored with the current
         // time, and neither bit clears the sound.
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

         _winnerPos = tra.getWinnerPos();
         
         allRoundResultStr = tra.getRoundResult();
         roundWinnerPlayer = tra.getRoundWinnerName();
         currentRoundResult = tra.getCurrentRoundResult();
         
         // A winner position ends the round: sounds stop, the winner is recorded, dealer and rummy
         // seats reset, and the shown cards are cleared.
         if (_winnerPos != -1) { //stop the sound
            playChooseCardSound = 0;
            playChooseCardSoundTime = -1;

            SoundManager.loopTest();
            SoundManager.stopAudio(SoundManager.rummychoosecard);
            SoundManager.stopAudio(SoundManager.rummyplsdiscard);

            //previous winner code
            if (prevWinnerPos.size() <= 8) {
               prevWinnerPos.add(_winnerPos);
            } else {
               prevWinnerPos.remove(0);
               prevWinnerPos.add(_winnerPos);
            }

            _dealerPos =  -1; _rummyPlyrPos = -1;
            
            reqForPenaltyInfoSent = 0; dispPenalString = "";
            tra.getWinnerCards();
            tra.getWinnerCardsString();
               
System.out.println("penalty:" + allRoundResultStr);
            int pts = 0;
            if (_pos == _winnerPos) {
               pts = tra.getWinnerPoints();
            }
                  
            playingCards = "";
            // clear current cards on table
            arrImage.clear();
         }

         tra.getTimer();
         
         boolean flag = tra.getGameOn();
         flagTimerChange = false;
         // The move timer restarts only when the game turns from off to on and the timer value is
         // not -1.
         if (!isGameOn && flag 
               && tra.getTimer() != -1) {
            _counterMoves = counterMovesVal;               
         }
         flagTimerChange = true;
         
         isGameOn = tra.getGameOn();

         _lastMovePos = tra.getLastMovePos();
         tra.getLastMoves();
         _lastMoveStr = tra.getLastMoveStr();
         
         flagTimerChange = false;
         
         // If the seat that just moved is the one whose turn it was, the move timer restarts
         // before _nextMovePos moves on.
         if (_lastMovePos == _nextMovePos) {
            _counterMoves = counterMovesVal;
         }
         
         flagTimerChange = true;
         
         _nextMovePos = tra.getNextMovePos();
         
         // This method only ever sets isGin to true; nothing here clears it.
         if (_nextMovePos == 111) {
            isGin = true;
         }

         // Each player entry is pos:name:status:chips split on ':'. The seat list, posUsed and
         // names are rebuilt only when a non-empty player list arrives.
         if (tra.getPlayerCount() > 0) {
            _playerCount = tra.getPlayerCount();
            _playerDetails = tra.getPlayerDetails();
            if(_playerCount == maxNoPlayers)
               tableFull = true;
            if (_playerDetails != null) {

               arrPositionUsed.clear();

               for (int i = 0; i < 16; i++)
                  posUsed[i] = false;

               players_name.clear();
               for (int j = 0; j < _playerCount; j++) {
                  String[] playerDets = _playerDetails[j].split("\\:");
                  int pos = Integer.parseInt(playerDets[0]);
                  ply_names = playerDets[1];
                  posUsed[pos] = true;
                  arrPositionUsed.add(pos);
                  // For the local seat, the chips go both to players[0] and to the ServerProxy
                  // instance, and the status bits decide playerActiveOnTable.
                  if (pos == _pos) {
                     double realAmt = Double.parseDouble(playerDets[3]);
                     System.out.println("real amount %%%%%%%%%%%%%%%%%%%%%%%%%%%%% : "+realAmt);
                     players[0].setPlayerChips(realAmt);
                     ServerProxy.getInstance()._real_chips=realAmt;
                     status = Integer.parseInt(playerDets[2]);
                     if ((status & 2) == 2) {
                        playerActiveOnTable = 1;
                     } else {
                        dispPenalString = "";
                     }
                     if ((status & 0x80) == 128) {
                        playerActiveOnTable = 2;
                     }
                  }
                  players_name.add(ply_names);
               }
               if (_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty()) {
                  isPositionAnimationShown = 1;
               }

            }
         }

         String dealingOrder = tra.getDealingOrder();
         // Cleared on every full result, so a result without a dealing order leaves the list
         // empty.
         arrDealingOrder.clear();
         if (dealingOrder != null && !dealingOrder.isEmpty()) {
            String[] tempArr = dealingOrder.split("\\'");
            for (int i = 0; i < tempArr.length; i++) {
               arrDealingOrder.add(Integer.parseInt(tempArr[i]));
            }
         }

         // An empty card list keeps the previous playingCards value.
         if (tra.getCards() != null && !tra.getCards().isEmpty()) {
            playingCards = tra.getCards();
         }
         System.out.println("cards from server : " + tra.getCards() + " , index val : "+indexCardDisplay+" , arrimg : "+arrImage.size()+" , sel move : "+_selectedMove+", iscardshown : "+isCardsShown);
         
         cardNewlyAdded = tra.getNewCardAdded();
         
         String firstCard = tra.getFirstCard();
         if (firstCard != null && !firstCard.isEmpty()) {
            imgFirstCard = Utils
                  .getIcon("images/GinTourny/cards/" + firstCard
                        + ".png");
            imgFirstCard.setImage(Scalr.resize(imgFirstCard,
                  (int) (60.0 * maxWidth),
                  (int) (80.0 * maxHeight), null));
         }
         else
         {
            imgFirstCard = null;
         }
         
         if(tra.getKnockedOnPlayer()>-1){
            tra.getKnockedOnPlayer();
         }
         
         if(tra.getKnockingPlyrId()>-1){
            _knockingPlyrId = tra.getKnockingPlyrId();
         }
         
         _validDeclarePlayer = tra.getValidDeclarePlayer();
         _validDeclPlyID = tra.getValidDecPlyrId();
         
         // With _selectedMove 1 or 2 and a 10-card hand, the newly added card is appended to the
         // end, making the hand 11 cards.
         if ((_selectedMove == 2 || _selectedMove == 1) && is10Cards) {
            if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
               arrImage.add(arrImage.size(), imgCards[getIndexFromCardName(cardNewlyAdded)]);
               reqForPenaltyInfoSent = 0;
               dispPenalString = "";
               is11Cards = true;
               is10Cards = false;
            }
         }
         else if(tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4 && _selectedMove != 32 && indexCardDisplay == 1){
            arrImage.clear();
            String[] cards = tra.getCards().split("\\'");
            for (int i = 0; i < cards.length; i++) {
               arrImage.add(i, imgCards[getIndexFromCardName(cards[i])]);
               arrImage.get(i).setDescription(cards[i]);
            }
            // The first full rebuild marks the hand as shown with 10 cards.
            if(isCardsShown == 0){
               isCardsShown = 1;
               is10Cards = true;
               is11Cards = false;
            }
         }
         
         // Only seats other than the knocker see the knock groups. For example, "a`b'c`d" appends
         // [52], a, b, [52], c, d after the hand.
         String knockingCardsString = tra.getKnockingCardsString();
         if (knockingCardsString != null && !knockingCardsString.isEmpty()) {
            if (_pos != _knockingPlyrId) {
               isKnocked = true;
               String[] knockingCardGroups = knockingCardsString.split("\\'");
               for (int j = 0; j < knockingCardGroups.length; j++) {
                  String[] knockingCards = knockingCardGroups[j].split("\\`");
                  arrImage.size();
                  // card at index 52 separates the knocked card groups
                  arrImage.add(imgCards[52]);
                  int arraySize = arrImage.size();
                  for (int i = 0; i < knockingCards.length; i++) {
                     int index = arraySize + i;
                     arrImage.add(imgCards[getIndexFromCardName(knockingCards[i])]);
                  }
               }
            }
         }
         
         // The discard card name both selects the image file and gives discardCardNo through
         // Card.getIndex.
         String dis = tra.getDiscardCard();
         if (dis != null && !dis.isEmpty()) {
            imgDiscardedCard = Utils
                  .getIcon("images/GinTourny/cards/" + dis + ".png");
            imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,
                  (int) (60.0 * maxWidth),
                  (int) (80.0 * maxHeight), null));
            Card tempCard = new Card(dis);
            discardCardNo = tempCard.getIndex();
         } else {
            imgDiscardedCard = null;
            discardCardNo = -1;
         }
         
         // With one player or none, the table view resets to no discard card and no shown cards.
         if (_playerCount <= 1) {
            imgDiscardedCard = null;
            imgRummyJokerCard = null;
            isCardsShown = 0;
            discardCardNo = -1;
         }
         
         _selectedMove = -1;

         // The hand stays visible only while the local player's active state is 1.
         if (playerActiveOnTable != 1) {
            arrImage.clear();
         }
         _knockingPlyrName = tra.getknockingPlyrName();

         // When _nextMovePos is 111 after isGin was set and the local seat is not _validDeclPlyID,
         // isValidDeclare is set and the timer restarts.
         if (_nextMovePos == 111 && isGin && _pos != _validDeclPlyID) {
            isValidDeclare = true;
            flagTimerChange = false;
            _counterMoves = counterMovesVal;
            flagTimerChange = true;
         }

         // The chain handles the declaring seat first, then a knock seen by either seat, then 222,
         // which sets isDraw. When none of these applies, both isDraw and isValidDeclare are
         // cleared.
         if (_nextMovePos == 111 && isGin && (_pos == _validDeclPlyID)) {
            isValidDeclare = true;
            flagTimerChange = false;
            _counterMoves = counterMovesVal;
            flagTimerChange = true;
         }
         else if(isKnocked && _pos == _knockingPlyrId) {
            _counterMoves = counterMovesVal;
         }
         else if(isKnocked && _pos != _knockingPlyrId) {
            flagTimerChange = false;
            _counterMoves = counterMovesVal;
            flagTimerChange = true;
         }
         else if(_nextMovePos == 222) {
            isDraw = true;
            flagTimerChange = false;
            _counterMoves = counterMovesVal;
            flagTimerChange = true;
         }
         else {
            isDraw = false;
            isValidDeclare = false;
         }
         }
         
         // _lastMoveStr must be non-null here; unless it contains "Left", the cards are made
         // clickable again.
         if(!_lastMoveStr.contains("Left")) {
            makeCardsRegUnclickable = false;
            _selectedMove = -1;
         }
         
         

      } // if action result

      // Runs for every call that reaches this point, including actions that are not results, and
      // replaces the list reference the painting code reads.
      arrImage = getCleanedList(arrImage);
System.out.println("End of doGin:" + System.currentTimeMillis());
      owner.repaint();
   }


	/**
	 * currentRoundResult must contain two '|'-separated parts, each with at least seven
	 * apostrophe-separated fields, or indexing throws. Field 0 and fields 3–4 go into history,
	 * fields 2–5 are drawn as lines, field 1 is the seat and field 6 is the win-type code.
	 */
	private void getRoundResult(String currentRoundResult, String finalResult,
			JComponent c, Graphics g) {
		String[] roundParts = currentRoundResult.split("\\|");
		String[] firstPlayerFields = roundParts[0].split("\\'"), secondPlayerFields =  roundParts[1].split("\\'");

		String typeOfWin=null ;
		// Only a seat value of "0" in the first part (and "1" in the second) is drawn, so seat 0
		// always uses column x=485 and seat 1 column x=575.
		if(firstPlayerFields[1].equals("0")) {
			int player1 = Integer.parseInt(firstPlayerFields[1]);
			g.drawString(players_name.get(player1), (int)(485 * maxWidth), (int)(245 * maxHeight));// name
			g.drawString(firstPlayerFields[2], (int)(485 * maxWidth), (int)(263 * maxHeight));
			g.drawString(firstPlayerFields[3], (int)(485 * maxWidth), (int)(278 * maxHeight));
			g.drawString(firstPlayerFields[4], (int)(485 * maxWidth), (int)(292 * maxHeight));
			g.drawString(firstPlayerFields[5], (int)(485 * maxWidth), (int)(307 * maxHeight));

		}
		if(secondPlayerFields[1].equals("1")) {
			int player2 = Integer.parseInt(secondPlayerFields[1]);
			g.drawString(players_name.get(player2), (int)(575 * maxWidth), (int)(245 * maxHeight));
			g.drawString(secondPlayerFields[2], (int)(575 * maxWidth), (int)(263 * maxHeight));
			g.drawString(secondPlayerFields[3], (int)(575 * maxWidth), (int)(278 * maxHeight));
			g.drawString(secondPlayerFields[4], (int)(575 * maxWidth), (int)(292 * maxHeight));
			g.drawString(secondPlayerFields[5], (int)(575 * maxWidth), (int)(307 * maxHeight));
		}

		/**
		 * type of win
		 */
		if(!firstPlayerFields[6].isEmpty()) {
			// Maps codes 0–5 to labels; any other non-empty code leaves typeOfWin null.
			if(firstPlayerFields[6].equals("0")) {
				typeOfWin="Gin";
			}else if(firstPlayerFields[6].equals("1")) {
				typeOfWin="Knock";
			}else if(firstPlayerFields[6].equals("2")) {
				typeOfWin="Undercut";
			}else if(firstPlayerFields[6].equals("3")) {
				typeOfWin="Draw";
			}else if(firstPlayerFields[6].equals("4")) {
				typeOfWin="TimeOut";
			}else if(firstPlayerFields[6].equals("5")) {
				typeOfWin="Player Left";
			}
			// The same win-type label is shown under both columns.
			g.drawString(typeOfWin, (int)(485 * maxWidth), (int)(320 * maxHeight));
			g.drawString(typeOfWin, (int)(575 * maxWidth), (int)(320 * maxHeight));
		}
		if(finalResult!=null) {
			// finalResult fields are the winning seat, two scores, and line bonuses as "a-b~c-d",
			// where the part after '-' on each side of '~' is that seat's bonus.
			String[] result = finalResult.split("\\'");
			String[] lineBonus=result[3].split("\\~");
			String[] ply1LineBonus = lineBonus[0].split("\\-");
			String[] ply2LineBonus = lineBonus[1].split("\\-");
			if(result[0].equals("0")) {
				g.drawString(result[1], (int)(485 * maxWidth), (int)(352 * maxHeight));
				g.drawString(result[2], (int)(485 * maxWidth), (int)(365 * maxHeight));
				g.drawString(ply1LineBonus[1], (int)(485 * maxWidth), (int)(382 * maxHeight));
				// Example: "0'25'100'x-20~y-5" gives totalWin 25+100+20-5 = 140, shown only in the
				// winner's column.
				int totalWin= Integer.parseInt(result[1])+Integer.parseInt(result[2])+Integer.parseInt(ply1LineBonus[1])-Integer.parseInt(ply2LineBonus[1]);
				g.drawString(totalWin+"", (int)(485 * maxWidth), (int)(393 * maxHeight));
				// The losing column shows zeros for both scores but still shows its own line
				// bonus.
				g.drawString("0", (int)(575 * maxWidth), (int)(352 * maxHeight));
				g.drawString("0", (int)(575 * maxWidth), (int)(365 * maxHeight));
				g.drawString(ply2LineBonus[1], (int)(575 * maxWidth), (int)(382 * maxHeight));
				// A row is added only when the winner is the client's seat and no row has been
				// added yet.
				if(_pos==0 && !addGameHistory) {
					gameHistString+="<tr bgcolor='#F8E0E0'>"+
							"<td width='2%' height='22'>"+firstPlayerFields[0]+"</td>"+
							"<td width='5%' height='32'>"+firstPlayerFields[3]+"</td>"+
							"<td width='5%' height='32'>"+firstPlayerFields[4]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+result[1]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+result[2]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+ply1LineBonus[1]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
							"</tr>";
					addGameHistory=true;
				}
			}else if(result[0].equals("1")) {
				g.drawString("0", (int)(485 * maxWidth), (int)(352 * maxHeight));
				g.drawString("0", (int)(485 * maxWidth), (int)(365 * maxHeight));
				g.drawString(ply1LineBonus[1], (int)(485 * maxWidth), (int)(382 * maxHeight));
				g.drawString(result[1], (int)(575 * maxWidth), (int)(352 * maxHeight));
				g.drawString(result[2], (int)(575 * maxWidth), (int)(365 * maxHeight));
				g.drawString(ply2LineBonus[1], (int)(575 * maxWidth), (int)(382 * maxHeight));
				// Mirror of the seat-0 case: seat 1's bonus is added and seat 0's is subtracted.
				int totalWin= Integer.parseInt(result[1])+Integer.parseInt(result[2])+Integer.parseInt(ply2LineBonus[1])-Integer.parseInt(ply1LineBonus[1]);
				g.drawString(totalWin+"", (int)(575 * maxWidth), (int)(393 * maxHeight));
				if(_pos==1 && !addGameHistory) {
					gameHistString+="<tr bgcolor='#F8E0E0'>"+
							"<td width='2%' height='22'>"+secondPlayerFields[0]+"</td>"+
							"<td width='5%' height='32'>"+secondPlayerFields[3]+"</td>"+
							"<td width='5%' height='32'>"+secondPlayerFields[4]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+result[1]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+result[2]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+ply2LineBonus[1]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
							"</tr>";
					addGameHistory=true;
				}
			}
		}else {
			// With no final result the row keeps the round fields and leaves the three score cells
			// blank.
			if(_pos==0 && !addGameHistory) {
				gameHistString+="<tr bgcolor='#F8E0E0'>"+
						"<td width='2%' height='22'>"+firstPlayerFields[0]+"</td>"+
						"<td width='5%' height='32'>"+firstPlayerFields[3]+"</td>"+
						"<td width='5%' height='32'>"+firstPlayerFields[4]+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
						"</tr>";
				addGameHistory=true;
			}else if(_pos==1 && !addGameHistory) {
				gameHistString+="<tr bgcolor='#F8E0E0'>"+
						"<td width='2%' height='22'>"+secondPlayerFields[0]+"</td>"+
						"<td width='5%' height='32'>"+secondPlayerFields[3]+"</td>"+
						"<td width='5%' height='32'>"+secondPlayerFields[4]+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
						"</tr>";
				addGameHistory=true;
			}
		}
	}


	/**
	 * Id 200 opens a new bet request, while 201–205 and 210 are answered through requestAnswer;
	 * any other id is ignored. A LastMoveAction only records its target in playerPos.
	 */
	public void doBetting(Action action) {

		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = " +brq + " Id=" + brq.getId());
			switch (brq.getId()) {
			case 200:
				bottomPanel.getBetRequest(brq);
				break;

			case 201:
			case 202:
			case 203:
			case 204:
			case 205:
			case 210:

				bottomPanel.requestAnswer( brq);
				break;
					
			}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction lastMove = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = " +lastMove);
			
			playerPos = lastMove.getTarget();
		}

	}

	
	/**
	 * Does nothing, so no say-message is shown for a player's action.
	 */
	protected void setSayMessage(int playerNo, int actionID) {
	}
 

	/**
	 * states is indexed like players, with -1 marking an empty seat. If emptiness and -1 disagree,
	 * the mismatch is only printed; otherwise the seat is updated and refreshed when its state
	 * differs. Any exception, such as states being longer than players, is printed and stops the
	 * loop, leaving earlier seats already updated.
	 */
	public void doUpdateStates(int[] states) {
		try {
			System.out.println("doUpdateStates(int[] states)");
			System.out.println("players.length = " + players.length);
			for (int i = 0; i < states.length; i++) {
				System.out.println("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1)
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
				else if (!players[i].isNullPlayer() && states[i] == -1)
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				else if ((players[i].getPlayerState() != states[i] && (players[i].getPlayerState() != states[i]))) {
						players[i].setPlayerState(states[i]);
						players[i].refresh();
				}
			}
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = " +e);
		}
		
	}

	    public void startNewHand(){
			// The card button appears only while the client's seat is active according to
			// PlayerStatus.
			if(PlayerStatus.isActive(getClientPlayerState()))
	        bottomPanel.cardShowButton();
	    	  
	    }
	    
	    /**
	     * For another player, a null model stores null in the seat. For the client, the client
	     * state and the bottom panel are synced only when the seat matches the client's number,
	     * then playerModel is replaced and the waiting flag cleared.
	     */
	    public void doJoin(Action action) {   
    	if(!(action instanceof PlayerJoinAction))
    		return;
			PlayerJoinAction joinAction = (PlayerJoinAction)action; 
		
			int pos = action.getTarget();
			PlayerModel joinedPlayer = joinAction.getPlayer();
			boolean me = ((PlayerJoinAction) action).isMe();
			if (!me) {
				players[pos] = (joinedPlayer == null) ? null : new ClientPlayerController(joinedPlayer, skin, owner, pos);
                if (players[pos] != null)
                	players[pos].refresh();
			} else {
				players[pos] = new ClientPlayerController(joinedPlayer,skin, owner, pos);
                
                System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo()); 
				playerModel = joinedPlayer;
				if (isPlayerNo(pos)) {
					System.out.println("STATE is = " +joinedPlayer.getState());
					setClientPlayerState(joinedPlayer.getState());
					bottomPanel.haveJoin(joinedPlayer.getAllInCount());
				}
				players[pos].refresh();
				playerModel = joinedPlayer;
				
				setWaitingForResponse(false);
			}
		
	}
	
	public void doAcceptingChange(TableServerAction action) {
		System.out.println("doAcceptingChange action target = "
				+ action.getTarget());
		// Target 0 gives a waiter count of 1 and target 1 gives 0.
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);
	}

	/**
	 * Ignores out-of-range, null or already empty seats. When the leaving seat is the client's,
	 * its state is copied and the room is closed before the seat is replaced by an empty
	 * controller whose sex comes from playerModel, or ' ' when there is none.
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " +action.getTarget());
		if (pos >= 0 && pos < players.length && players[pos]!=null && !players[pos].isNullPlayer()) {
			if (isPlayerNo(pos)) {
				
				System.out.println("STATE is = " +players[pos].getState());
				setClientPlayerState(players[pos].getState());				
				owner.clientRoom.closeRoom();
			}
			players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex());
			players[pos].clear();
			players[pos].refresh();
		}
	}

	/**
	 * Deselects every other occupied seat, then selects seat no; a negative no leaves all seats
	 * unselected.
	 */
	public void doSetCur(int no) {

		for (int i = 0; i < players.length; i++) {
			if (!players[i].isNullPlayer() && no != i) {
				players[i].setSelected(false);
			}
		}
		if (no >= 0 && players[no] != null) {
			players[no].setSelected(true);
		}
		
	}

	/**
	 * Brings the lobby frame back to normal size, shows the localized kick message in a modal
	 * dialog, then disposes the frame and ends the JVM.
	 */
	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		
		if (lobbyFrame.getState() != Frame.NORMAL)
			lobbyFrame.setState(Frame.NORMAL);

		lobbyFrame.toFront();
		String strMsg = Bundle.getBundle().getString("user.kick");
		JOptionPane.showMessageDialog(lobbyFrame, strMsg, "! ! !",
				JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}

	public void doChatRecive(Action action) {

		ChatAction chatAction = (ChatAction)action;
		
		int target = chatAction.getTarget();
		// && binds tighter than ||, so a broadcast (-1) is always shown and a seat's message is
		// shown unless that seat is muted.
		if ( target >= 0 && !players[target].isMute()
				|| target == -1 ) {
			bottomPanel.appendChat(chatAction.getChatString());
		}

	}
	
	
	public void setUpdateHandId(int newHandId){
			// The current id must be saved before setHandId overwrites it; the repaint then covers
			// only the 100x40 top-left area.
			oldHandId = getHandId();
			setHandId(newHandId);
			refreshHanddId();		
	}
	
	public void refreshHanddId(){
		owner.repaint(0, 0, 100, 40);
	}
	
	public int getOldHandId(){
		return oldHandId;
	}
	
	public void setOldHandId(int old_HandId){
		oldHandId = old_HandId;
	}
	
	public Rectangle getHandIdBounds(){
		return handIdBounds;
	}
	
	public boolean isWaitingForResponse() {
		
		// Always false, whatever setWaitingForResponse was given.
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
		// Returns 128 when the client has no valid seat number or the seat is empty.
		return (playerNo >= 0 && players[playerNo] != null) ?  players[playerNo].getPlayerState() : 128;
	}

	@Override
	public void setPlayerModel(PlayerModel playerModel) {
		System.out.println("Setting Player Model " + playerModel);
        // The placeholder seats' sex is updated before the model is stored; a null playerModel
        // throws at getSex.
        updateNullPlayerSex(playerModel.getSex());
        this.playerModel = playerModel;
	}
	

	@Override
	 public void setClientPlayerState(int state) {
		// Requires playerModel to be set, and the bottom panel is updated with the same state.
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos(){
		// Always reports seat 0, independent of owner.getPlayerNo().
		return 0 ;
	}
		
	public boolean isMaxMode() {
		return isMaximized;
	}
	
	
	public void setMaxMode() {
		// Passes the current isMaximized flag to the player model.
		playerModel.set_maxMode(isMaximized);
	}

	public double[] getMaxDimension(){
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = ClientRoom.screenSize.height;
		// A 1280x1024 screen gives {1.6, about 1.707}; the height is read into a double first so
		// the division is not integer division.
		return new double[]{ClientRoom.screenSize.width / 800.0, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}

	/**
	 * First resizes the room's components for the screen size and skin, then resizes each icon to
	 * a fixed base size times the scale factors. Most icons are resized in place, but the avatars
	 * and blankPlayer are loaded again from file.
	 */
	private void setMaxAll()
	{
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		tableBG.setImage(Scalr.resize(
				tableBG, (int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		box.setImage(Scalr.resize(box, (int) (80 * maxWidth), (int) (30 * maxHeight), null));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (120 * maxWidth), (int) (40 * maxHeight), null));
		imgTimer.setImage(Scalr.resize(imgTimer, (int) (35 * maxWidth), (int) (35 * maxWidth), null));

		// Shared base size for button-like icons. With maxWidth 1.5 and maxHeight 1.25, a 60x28
		// base becomes 90x35.
		int xsize = 60;
		int ysize = 28;
		joinMove.setImage(Scalr.resize(joinMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int) (xsize + (20 * maxWidth)), (int) (ysize
				+ (20 * maxHeight)), null));
		backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int) (xsize + (20 * maxWidth)), (int) (ysize
				+ (20 * maxHeight)), null));
		imgRules.setImage(Scalr.resize(imgRules, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		amuseText.setImage(Scalr.resize(amuseText, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		gameOverImg.setImage(Scalr
				.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * 0.5), (int) (gameOverImg
						.getIconHeight() * maxHeight * 0.5), null));

		// Avatar sizes
		for (int i = 0; i < 16; i++)
		{
			// Avatar files are numbered from 1, so slot i loads M(i+1), and each is then scaled
			// from a 50x50 base.
			avatars[i] = Utils.getIcon("images/GinTourny/avatars/M" + (i + 1)
					+ ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (50 * maxWidth),
					(int) (50 * maxHeight), null));
		}

		// Other game related images
		blankPlayer = Utils.getIcon("images/GinTourny/blankAvatar.png");
		img_no_player.setImage(Scalr.resize(
				img_no_player, (int) (50 * maxWidth),
				(int) (50 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(
				imgDiscard, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgPass.setImage(Scalr.resize(imgPass, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgDraw.setImage(Scalr.resize(imgDraw, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgKnock.setImage(Scalr.resize(imgKnock, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgGin.setImage(Scalr.resize(imgGin, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgDeclareNoDis.setImage(Scalr
				.resize(imgDeclareNoDis, (int) (xsize * maxWidth),
						(int) (ysize * maxHeight), null));
		imgNew_group.setImage(Scalr.resize(
				imgNew_group, (int) (85 * maxWidth),
				(int) (28 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(
				imgClick_to_group, (int) (85 * maxWidth),
				(int) (28 * maxHeight), null));
		imgDeadwood.setImage(Scalr.resize(imgDeadwood, (int) (100 * maxWidth),
				(int) (28 * maxHeight), null));
		img_chips_display.setImage(Scalr.resize(
				img_chips_display, (int) (125 * maxWidth),
				(int) (26 * maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard,
				(int) (60 * maxWidth), (int) (80 * maxHeight), null));
		resultWindow.setImage(Scalr.resize(
				resultWindow, (int) (450 * maxWidth),
				(int) (320 * maxHeight), null));
		// Unlike the other icons, this one is scaled through AWT's getScaledInstance with smooth
		// filtering instead of Scalr.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance(
				(int) (110 * maxWidth), (int) (25 * maxHeight),
				Image.SCALE_SMOOTH));
		// Fractional bases are truncated after scaling: at factor 1.0 the icon becomes
		// (int)(60/2.1)=28 wide and (int)(28/1.5)=18 high.
		imgInValid.setImage(Scalr.resize(
				imgInValid, (int) (xsize / 2.1 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgDoublee.setImage(Scalr.resize(
				imgDoublee, (int) (xsize * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(
				imgPureSeq, (int) (xsize / 1.2 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,
				(int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int) (xsize * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(
				imgJokerIcon, (int) (18 * maxWidth),
				(int) (18 * maxHeight), null));
		isMaximized = true;

	}

	/**
	 * Turns the displayed icon list into hand text, treating an icon named "--" as a group break.
	 * For example, names [a, b, --, c] give "a`b|c".
	 */
	private String getDeclareString(ArrayList arrIcon)
	{
		StringBuilder strDeclare = new StringBuilder();
		ArrayList<String> tempArr = getCardNameFromImageIconList(arrIcon);
		for (int i = 0; i < tempArr.size(); i++)
		{
			String tempString = tempArr.get(i).toString();
			if (!tempString.equals("--"))
			{
				// A backtick goes in only when the previous name is also a card, so the first card
				// of each group has no leading separator.
				if (!(i <= 0 || tempArr.get(i - 1).toString().equals("--")))
				{
					strDeclare.append("`");
				}

				strDeclare.append(tempArr.get(i).toString());
			}
			else
			{
				// A "--" in the last position adds nothing, so a trailing break does not leave a
				// dangling '|'.
				if (i != tempArr.size() - 1)
				{
					strDeclare.append("|");
				}
			}
		}
		return strDeclare.toString();
	}

	/**
	 * Reverse of getDeclareString. Each card name is mapped through getIndexFromCardName into
	 * imgCards, and a separator icon (slot 52) follows every group, including the last one. For
	 * example, "a`b|c" yields a, b, separator, c, separator.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult)
	{
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();

		String[] cards = strResult.split("\\|");
		int count = 0;
		for (int i = 0; i < cards.length; i++)
		{
			// A group with no backtick yields a single-element array, so one-card groups still
			// produce their icon.
			String[] cards2 = cards[i].split("\\`");

			for (int j = 0; j < cards2.length; j++)
			{
				arrResult.add(count, imgCards[getIndexFromCardName(cards2[j])]);
				count++;
			}
			// group separator
			arrResult.add(count, imgCards[52]);
			count++;
		}

		return arrResult;
	}

	/**
	 * Derives each card name from the icon's toString text: it keeps what follows the last '/' and
	 * stops at the first '.'. The result has one name per icon, in the same order.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
	{
		ArrayList newArr = new ArrayList();
		HashMap<ImageIcon, String> arrMap = new HashMap<ImageIcon, String>();
		String cardName;
		for (int i = 0; i < arrIcon.size(); i++)
		{
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			// card name is the image file name without path and extension
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
			cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}

	/**
	 * The model ignores key events; all three handlers are empty.
	 */
	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Returns true only when every token is a joker. An empty array also returns true, because the
	 * loop never runs.
	 */
	boolean CheckIfJokers(String[] toks2)
	{
		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			if (!determineIfJoker(cr))
			{
				return false;
			}
		}
		return true;

	}

	/**
	 * Index 156 or above is always a joker. Otherwise a card is a joker only when _rummyCardJoker
	 * is set and has the same rank, regardless of suit.
	 */
	boolean determineIfJoker(Card crd)
	{
		if (crd.getIndex() >= 156)
		{
			return true;
		}
		if (_rummyCardJoker == null)
		{
			return false;
		}
		int jokerRank = 0;
		jokerRank = _rummyCardJoker.getRank();
		if (crd.getRank() == jokerRank)
		{
			return true;
		}
		return false;
	}

	/**
	 * Tests whether non-joker cards of one suit can form a run once jokers fill the gaps. The
	 * jokers are counted apart, the other cards are sorted by index, and each gap is charged
	 * against the joker count.
	 */
	boolean CheckImPureRuns(String[] toks2)
	{
		int playerCount = 0;
		int jokerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			if (determineIfJoker(cr))
			{
				jokerCount++;
				continue;
			}
			playerCards[playerCount++] = cr;
		}
		// One real card with at least two jokers is accepted without any suit or gap check.
		if (playerCount == 1 && jokerCount >= 2)
		{

			return true;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < playerCount; index++)
		{
			cardsArr.add(playerCards[index].getIndex());
		}

		// Sorting by index puts cards of one suit together and in rank order, so gaps can be
		// counted pairwise.
		Collections.sort(cardsArr);

		int suitRun = -1;
		int cardTwo[] = new int[playerCount];

		for (int i = 0; i < playerCount; i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1)
			{
				// Index / 13 gives the suit block. Any card from a different block rejects the
				// group.
				suitRun = cardTwo[i] / 13;
			}
			else
			{
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit)
				{
					return false; // cards are not from same suit
				}
			}
		}
		// Each gap costs (next - previous - 1) jokers. For example, indices 2, 3, 6 need 0 + 2 = 2
		// jokers, so two jokers pass.
		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		for (int i = 1; i < playerCount; i++)
		{
			if (beginIndex + 1 == cardTwo[i])
			{
				// do nothing
			}
			else
			{
				int value = cardTwo[i] - beginIndex - 1;
				// A negative gap means two equal indices, such as a repeated card, and that
				// rejects the group.
				if (value < 0)
				{
					return false;
				}
				jokerNeeded += value;
			}
			beginIndex = cardTwo[i];
		}
		if (jokerNeeded <= jokerCount)
		{
			return true;
		}
		// If the highest card has rank position 12 (the ace), the remaining cards are tested again
		// as if the ace sat at -1. For example, [0, 1, 12] needs 10 jokers in the first pass but 0
		// in this pass.
		if (cardTwo[playerCount - 1] % 13 == 12)
		{
			jokerNeeded = 0;
			beginIndex = -1;
			for (int i = 0; i < (playerCount - 1); i++)
			{
				// here the prev card will be aces
				// so considered a -1
				if (beginIndex + 1 == cardTwo[i] % 13)
				{
					// do nothing
				}
				else
				{
					int indCard = cardTwo[i] % 13;
					int indCard2 = beginIndex + 1;
					int val = indCard - indCard2;
					if (val < 0)
					{
						return false;
					}
					jokerNeeded += val;
				}
				beginIndex = cardTwo[i] % 13;
			}
			if (jokerNeeded <= jokerCount)
			{
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Counts jokers across every group of the hand text, using the same '|' and '`' splitting as
	 * the validators.
	 */
	int getJokerCount(String cardsstr)
	{
		int jokercount = 0;
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++)
		{

			String[] toks2 = toks1[i].split("\\`");
			for (int k = 0; k < toks2.length; k++)
			{
				Card cr = new Card(toks2[k]);
				if (determineIfJoker(cr))
				{

					jokercount++;
				}
			}
		}
		return jokercount;

	}

	/**
	 * Counts the groups of three or more cards that are pure runs, and the groups of exactly three
	 * or four that are sets. It returns {pureRuns, numSets}, and smaller groups count as neither.
	 */
	int[] countRunsAsArranged(String cardsstr)
	{

		int pureRuns = 0, numSets = 0;
		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		int resVal[] = new int[2];
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++)
		{
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length >= 3)
			{

				if (!somethingfound)
				{
					// The pure-run test comes first, so a group is counted once at most, and a set
					// is only considered if it is not a run.
					if (CheckPureRuns(toks2))
					{
						pureRuns++;
						pureRunGroup = pureRunGroup + i + "'";
						somethingfound = true;
					}
				}
				if (!somethingfound)
				{
					// CheckIfSets keeps only four card slots, so only groups of three or four
					// cards are passed to it.
					if (toks2.length == 3 || toks2.length == 4)
					{
						if (CheckIfSets(toks2))
						{
							numSets++;
							allRunsSetsGroup = allRunsSetsGroup + i + "'";
							somethingfound = true;
						}

					}
				}
			}
		}
		resVal[0] = pureRuns;
		resVal[1] = numSets;

		return resVal;
	}

	/**
	 * Empty text returns a fresh six-element array of zeros. Any other text returns the
	 * two-element result of countRunsAsArranged.
	 */
	int[] determineRunsEtAl(String cardsStrFrmClnt)
	{
		int[] resVal = new int[6];
		if (cardsStrFrmClnt.isEmpty())
		{
			return resVal;
		}
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	/**
	 * Gives one code per group in the hand text: 3 for a pure run, 5 for a set, and 0 for anything
	 * else. For example, "run|set|x`y" gives {3, 5, 0}.
	 */
	int[] checkGroupsValidOrNot(String cardsstr)
	{

		String[] toks1 = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];

		for (int i = 0; i < toks1.length; i++)
		{
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length >= 3)
			{
				if (!somethingfound)
				{
					if (CheckPureRuns(toks2))
					{
						resVal[i] = 3;
						somethingfound = true;
					}

				}
				if (!somethingfound)
				{
					if (toks2.length == 3 || toks2.length == 4)
					{
						if (CheckIfSets(toks2))
						{
							resVal[i] = 5;
							somethingfound = true;
						}
					}
				}
			}
			// groups that are neither a run nor a set count as deadwood
			if (resVal[i] == 0)
			{
				// Cards in every group coded 0 are scored into the static deadwood total. Each
				// call adds to whatever total is already there.
				addDeadWoodCounts(toks2);
			}
		}

		return resVal;
	}

	/**
	 * Adds each card's getHighBJRank value into deadWoodCount and returns the new total.
	 */
	private int addDeadWoodCounts(String[] cards)
	{
		for (int i = 0; i < cards.length; i++)
		{
			// Null or empty names, such as those from a doubled backtick, are skipped and add
			// nothing.
			if ((cards[i]) == null || cards[i].isEmpty())
			{
			}
			else
			{
				Card card = new Card(cards[i]);
				int tempCount = card.getHighBJRank();
				if (tempCount == 11) //in order to add only 1 for Ace
				{
					tempCount = 1;
				}
				deadWoodCount = deadWoodCount + tempCount;
				deadWoodCountCopy = deadWoodCount;
			}
		}
		return deadWoodCount;
	}

	/**
	 * Jokers get no special treatment here: all cards must share a suit and have consecutive
	 * indices. Callers pass at least three cards, since cardTwo[0] is read without a length check.
	 */
	boolean CheckPureRuns(String[] toks2)
	{
		int playerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < toks2.length; index++)
		{
			cardsArr.add(new Card(toks2[index]).getIndex());
		}

		Collections.sort(cardsArr);

		int suitRun = -1;
		int cardTwo[] = new int[toks2.length];

		for (int i = 0; i < toks2.length; i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1)
			{
				suitRun = cardTwo[i] / 13;
			}
			else
			{
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit)
				{
					return false; // cards are not from same suit
				}
			}
		}
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		// a run holding an ace gets a special test below, since the ace
		// may also start a run (ace,2,3,...)
		if (cardTwo[toks2.length - 1] % 13 != 12)
		{
			for (int i = 1; i < toks2.length; i++)
			{
				if (beginIndex + 1 == cardTwo[i])
				{
					// do nothing
				}
				else
				{
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i];
			}
		}
		else
		{
			runpure = false;
		}
		// A group whose highest card is an ace passes only as ace-low: the other cards must be
		// rank positions 0, 1, 2 and so on. For example, [0, 1, 12] passes, but [10, 11, 12] fails
		// because its test starts at 10 instead of 0.
		if (!runpure && cardTwo[toks2.length - 1] % 13 == 12)
		{
			runpure = true;
			beginIndex = -1;
			for (int i = 0; i < (toks2.length - 1); i++)
			{
				// here the prev card will be aces
				// so considered a -1
				if (beginIndex + 1 == cardTwo[i] % 13)
				{
					// do nothing
				}
				else
				{
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i] % 13;
			}
		}
		return runpure;
	}

	/**
	 * Card slots are fixed at four, so a caller must pass no more than four tokens.
	 */
	boolean CheckIfSets(String[] toks2)
	{
		int playerCount = 0;
		int jokerCount = 0;
		Card[] playerCards = new Card[4];

		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		//considering no jokers for now
		if (jokerCount == 2)
		{
			if (!(playerCount == 2))
			{
				return false;
			}
			else
			{
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex()))
				{
					return true;
				}
			}
		}
		else if (jokerCount == 1)
		{
			if ((playerCount == 2))
			{
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex()))
				{
					return true;
				}
			}
			else if (playerCount == 3)
			{
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2]
								.getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex()))
				{
					return true;
				}
			}
		}
		else if (jokerCount == 0)
		{
			// Three or four cards form a set when each later card matches card 0's rank but has a
			// different index from card 0.
			if (playerCount == 3)
			{
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2]
								.getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex()))
				{
					return true;
				}

			}
			else if (playerCount == 4)
			{
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2]
								.getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[3]
								.getRank())
						&& (playerCards[0].getIndex() != playerCards[3]
								.getIndex()))
				{
					return true;
				}
			}
		}
		return false;
	}
}
