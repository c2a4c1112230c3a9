/*
 * Runs the client side of a rummy tournament. It keeps the tournament list, the table list of a
 * running tournament and the state of one table, paints whichever of these screens tourneyOpened
 * selects, turns mouse clicks into requests and applies the server's result messages. Incoming
 * RummyTournamentResultAction objects go through doRummyTournament, which writes mostly static
 * fields that paint reads on every frame; paint sleeps 10 ms and asks for another repaint, so its
 * frame counters pace the deal, winner and timer animations. Clicks set selectedVPOption,
 * _selectedMove, _rummySelPlyr and _declareString, and doSelectedAction packs these into a
 * RummyTournamentPlayAction. A clock thread counts the turn timer down once a second, and two
 * pooled workers pass queued bot-turn messages to Bot objects, which also hold the hand evaluation
 * code for runs, sets and penalty points.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;
import com.telmetro.util.Rng;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.BitSet;
import java.util.concurrent.ExecutorService;
import java.util.Collections;
import com.norbetro.actions.Action;
import com.norbetro.actions.RummyTournamentPlayAction;
import com.norbetro.actions.RummyTournamentResultAction;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import javax.swing.JComponent;
import java.awt.AlphaComposite;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JFrame;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Image;
import java.awt.event.KeyEvent;

/**
 * Most game and tournament state is static, so every instance, the clock thread and the bot
 * workers share one copy. Instance fields hold images and per-view data, and the constructor
 * reloads and rescales those images each time it runs.
 */
public class ClientRummyTournamentModel extends ClientCasinoModel
{
	/**
	 * Lowers _counterMoves by one each second and never below zero. Only the ClockThread stored in
	 * clockie keeps running: clearWaitingList clears flagTimerRun and clockie, and the constructor
	 * creates and starts a new one whenever it reloads the winner frames.
	 */
	private class ClockThread implements Runnable 
	{
		@Override
		public void run()
		{
			// The flag and the current clock are checked around each tick, so clearing the flag or
			// starting a new clock stops this thread within about one second.
			while(flagTimerRun && clockie == this)
			{
				try
				{
					
					Thread t=Thread.currentThread();
					t.sleep(1000); // logic for time delay.
				}
				catch (Exception e)
				{
					// A failed or interrupted sleep is only printed; the loop then checks the
					// flags and ticks as usual.
					e.printStackTrace();
				}

				if (!flagTimerRun || clockie != this)
					break;
				// _counterMoves is static and is also reset by the message handler, so a tick may
				// come right after a reset; the clamp keeps the value at zero or above for
				// paintTimer's arc.
				_counterMoves --;			
				if(_counterMoves < 0)
					_counterMoves=0;
			}
		}}

	/**
	 * Used by doLeave to log the leaving seat.
	 */
	static Logger _cat = Logger.getLogger(ClientRummyTournamentModel.class.getName());
	
	//status
	private static final int  NG = 101;
	/**
	 * These codes match the selectedVPOption cases in doSelectedAction, which switches on the
	 * literals 101, 102, 103, 104 and 110 rather than on these names.
	 */
	private static final int SITIN_OBS = 102;
	private static final int SITIN_PLR = 103;
	private static final int PLAY = 104;
	
	private static final int LIST = 110;
	
	//Move type
	public static final int JOIN = 104;
	/**
	 * mouseMoved sets mouseoverVPOption to 104, 107 or 108 and paint tests the literals 104 and
	 * 108, the values of JOIN, MOVE and BACK.
	 */
	public static final int BETOUT = 105;
	public static final int DISCARD = 106;
	public static final int MOVE = 107;
	public static final int BACK = 108;
	public static final int ALLIN = 109;
	
	/**
	 * This client's seat status, parsed from the player details of a table. paint requires it to
	 * be 2 for the declare timer, the declare-without-discard button and the valid-declaration
	 * message.
	 */
	int status;
	/**
	 * Scale factors applied to every base-layout coordinate and image size; the constructor
	 * derives them from the screen size.
	 */
	double maxWidth;
	double maxHeight;

	/**
	 * HTML text passed to GameRules when the rules button at base position 935,150 is clicked on
	 * the table screen.
	 */
	private static String strRules = "<font color = '#FFFFFF'><table><tr>" +
			"<h1><b><font color = '#CD8500'><p>RUMMY TOURNAMENT RULES</p></font><b></h1></tr>" +
			"<tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>"+
			"<tr>" +
				"<tr>" +
				"<td>" +
				"<b><font color = '#CD8500'>1. </font></b>This game is played between two to six players.<br>"+
				"<b><font color = '#CD8500'>2. </font></b>In this game each player is dealt 13 cards.<br> "+
				"<b><font color = '#CD8500'>3. Deck :- </font></b><br>In a 2 players game, game is played with 1 deck.<br>If 3 or 4 players then 2 decks.<br>If more than 4 players then 3 decks.<br>"+
				"<b><font color = '#CD8500'>4. </font></b>Before starting the game, each player gets one card each.<br> The one with the smallest value becomes dealer. The one on his right will be come the rummy player. <br>"+
				"<b><font color = '#CD8500'>5. Move :- </font></b><br> The Rummy player gets first chance to pick card either from fresh deck or from the discard deck.<br> Once he has made decision and discarded one card, the player on his right gets his chance to pick card.<br>"+
				"<b><font color = '#CD8500'>6. Valid Hand :- </font></b><br> A valid hand has to have 2 runs, one of which has to be a Pure Run. <br>If a player has a valid hand he can declare.<br>"+
				"<b><font color = '#CD8500'>7. </font></b>In Rummy Tournamet,one tournament consists of three rounds.In case after the three rounds there is Tie situation between the players then one TIE BREAK round is played.<br>As tournament is completed Winner window is displayed in which the details about the percent of points are allocated to the players. <br>"+
				"<b><font color = '#CD8500'>8. Score:-</font></b><br> If a player declares and his hand is not valid he gets a penalty of 80 points.<br>If a player packs, he gets penalty of 20 if he has not picked a single card or a penalty of 40 if he has already taken a card.<br> If a player declares with a valid hand, his own penalty is 0 and the other players cards are examined to compute penalty." +
				"</td>"+
				"</tr>"+
			"</table></font></p></td></tr>" +
			"</table>" +
			"</tr>"+
			"</table></font>";
	

	//UI
	private ClientCasinoView view=null;	
	/**
	 * Skin passed to every ClientPlayerController this model creates.
	 */
	protected RummyTournamentRoomSkin skin;
	/**
	 * Chooses the branch of doSelectedAction: 104 for play and lobby requests, 102 for sitting at
	 * a table, 110 for a list request. mouseClicked resets it to -1 at the start of each click.
	 */
	protected int selectedVPOption = 0;
	/**
	 * Set when doSelectedAction sends a request and cleared when any result message arrives; while
	 * set, further requests other than details requests are held back and mouseClicked ignores
	 * clicks on cards, lobby and table buttons.
	 */
	static boolean flagResponseAwaited = false;
	/**
	 * Set when the server kicks this client's own seat; blocks all card and button clicks until
	 * clearWaitingList clears it.
	 */
	static boolean  flagPlayerKickedOut = false;
	/**
	 * Hover code set by mouseMoved; paint draws the highlighted join or back button for 104 and
	 * 108.
	 */
	protected int mouseoverVPOption = -1;
	/**
	 * Chips after the last refresh-button click: the new chips value minus the current bet.
	 */
	public double tot_amt_in_game =0;
	public String player_name="";
	/**
	 * HTML for the history window: the constructor writes the header row and doRummyTournament
	 * adds one row per finished game while this client is active on the table; the history button
	 * shows it in a new GameHistory.
	 */
	private String gameHistString = "";
	/**
	 * Round number written into each history row; pre-incremented per row and reset to 0 when the
	 * winners display closes.
	 */
	private int gameNo = 0;
	/**
	 * Tournament number shown in history rows, raised by each registration click that sends a
	 * request; as a byte it wraps after 127.
	 */
	static byte tournamentNo = 0;
	/**
	 * Status label for the lobby row being drawn; paint sets it from the status number before
	 * drawing.
	 */
	String gameState = null;
	private boolean isMaximized = false;

	/**
	 * Set when the dealt hand is first sorted into suit groups. While it is set, doRummyTournament
	 * no longer replaces arrImage with the server's card list, so the player's own arrangement
	 * survives; initGame and clearWaitingList clear it.
	 */
	static boolean isSorted = false;
	/**
	 * Raw penalty text of the last finished game, as sent by the server.
	 */
	private String penalty = null;
	/**
	 * Penalty entries of the last game, each split on backticks into three fields: a seat number,
	 * a second field drawn as is, and the penalty, which is parsed as an integer for this client's
	 * seat.
	 */
	private String[] strPenalty2 = null;
	/**
	 * Seconds given for one turn and for the declare phase. paintTimer turns the remainder into an
	 * arc, e.g. 45 seconds left gives 45 * 360 / 60 = 270 degrees.
	 */
	private static int counterMovesVal = 60;
    private String title;

	//background image and images
	ImageIcon tableBG =  Utils.getIcon("images/RummyTournament/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/RummyTournament/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyTournament/rummyPlayer.png");
	ImageIcon joinMove = Utils.getIcon("images/RummyTournament/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/RummyTournament/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/RummyTournament/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/RummyTournament/back_mo.png");
	ImageIcon blankPlayer = Utils.getIcon("images/RummyTournament/blankAvatar.png");
	ImageIcon highlighter =  Utils.getIcon("images/RummyTournament/roll.png");
	ImageIcon imgTimer = Utils.getIcon("images/RummyTournament/timer.png");
	ImageIcon gameOverImg = Utils.getIcon("images/RummyTournament/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/RummyTournament/rules.png");
	

	ImageIcon imgSort = Utils.getIcon("images/RummyTournament/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/RummyTournament/cardglow.png");
	ImageIcon box = Utils.getIcon("images/RummyTournament/box.png");
	ImageIcon imgDiscard = Utils.getIcon("images/RummyTournament/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/RummyTournament/declare.png");
	ImageIcon imgDeclareNoDis = Utils.getIcon("images/RummyTournament/declareNoDiscard.png");
	ImageIcon imgPack = Utils.getIcon("images/RummyTournament/pack.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/RummyTournament/cards/---.png");
	ImageIcon imgBlankCardForDealer = Utils.getIcon("images/RummyTournament/cards/--.png");
	ImageIcon wheelTimer = Utils.getIcon("images/RummyTournament/timer.png");
	ImageIcon resultWindow = Utils.getIcon("images/RummyTournament/resultWindow.png");
	ImageIcon imgNew_group = Utils.getIcon("images/RummyTournament/new_group.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/RummyTournament/click_to_group.png"); 
	/**
	 * Dealing animation frames, ten per set; imgAnimation[n] picks the set by a seat number from
	 * arrDealingOrder.
	 */
	ImageIcon[] imgAnimation0,imgAnimation1,imgAnimation2,imgAnimation3,imgAnimation4,imgAnimation5;
	ImageIcon[][]  imgAnimation;
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	/**
	 * One more than the number of hand cards drawn during the deal; paint raises it once per frame
	 * and at 14 ends the deal with isCardsShown 3.
	 */
	static int indexCardDisplay = 1; 
	static int indexCardCounter = 0;
	/**
	 * Frame counter used twice: to count 60 paints after the fixed-dealer cards appear, and to
	 * walk through the animation frames during the deal.
	 */
	static int indexX = 0;
	ImageIcon lastMoveBox = Utils.getIcon("images/RummyTournament/lastMoveDisplay.png");
	/**
	 * Seat numbers taken from the fixed-dealer string in message order; each selects the frame set
	 * paint draws for that entry.
	 */
	ArrayList<Integer> arrDealingOrder = null;
	static int indexXPosition = 0;
	ImageIcon imgHist = Utils.getIcon("images/RummyTournament/history.png"); 
	ImageIcon imgInValid = Utils.getIcon("images/RummyTournament/invalid.png"); 
	ImageIcon imgDoublee = Utils.getIcon("images/RummyTournament/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/RummyTournament/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/RummyTournament/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/RummyTournament/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/RummyTournament/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/RummyTournament/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/RummyTournament/joker.png");
	ImageIcon imgLaunchBots =  Utils.getIcon("images/RummyTournament/tourneyBotBtn.png");
	ImageIcon imgTourneyReg =  Utils.getIcon("images/RummyTournament/tourneyReg.png");
	ImageIcon imgTourneyDereg =  Utils.getIcon("images/RummyTournament/tourneyDereg.png");
	ImageIcon imgTourneyView =  Utils.getIcon("images/RummyTournament/tourneyView.png");
	ImageIcon imgTourneyDets =  Utils.getIcon("images/RummyTournament/tourneyDets.png");
	ImageIcon tourneyDetsWindow = Utils.getIcon("images/RummyTournament/tourneyDetsWindow.png");
	ImageIcon tourneyWinnerWindow = Utils.getIcon("images/RummyTournament/tourneyWinner.png");
	ImageIcon tourneyTablesList = Utils.getIcon("images/RummyTournament/tourneyTablesList.png");
	ImageIcon tourneyRetLobby =  Utils.getIcon("images/RummyTournament/tourneyRetLobby.png");
	ImageIcon tourneyBack =  Utils.getIcon("images/RummyTournament/tourneyBack.png");
	ImageIcon tourneyGetNext = Utils.getIcon("images/RummyTournament/plus.png");
	ImageIcon tourneyGetPrev = Utils.getIcon("images/RummyTournament/minus.png");
	/**
	 * Whether the details window of one tournament is open, and the tourneyInfo slot it shows (-1
	 * when closed).
	 */
	static boolean tourneyDetsViewed = false;
	static int tourneyDetsIndex = -1;
	
	
	/**
	 * Which lobby request awaits confirmation: 0 registration, 1 deregistration, 3 bot launch, -1
	 * none. doRummyTournament matches it against the message status, the details parser uses 0 and
	 * 3 to confirm the fee deduction, and any game message resets it to -1.
	 */
	int messageApplied = -1;
	/**
	 * Time of the last round of periodic details requests; paint sends the next round after 20
	 * seconds on the tournament list screen.
	 */
	static long lastTimeDetsReq = -1;
	/**
	 * Seat of the tournament's overall winner from the server, -1 while undecided; once set, paint
	 * sends the view back to the tournament list.
	 */
	int overAllWinner = -1;
	/**
	 * Tie-break flag from the server; paint shows a tie-break banner while it is true.
	 */
	boolean tieBreakMatch = false;

	/**
	 * Rounds played so far according to the server. Below 3 paint shows the game number as this
	 * plus one, and the winner animation calls initGame before the next round.
	 */
	int counterGames = -1;
	/**
	 * Winners indexed by rank, each slot holding name`prize with commas between players sharing a
	 * rank. Null until a result arrives; while it is set and tourneyOpened is above 0, paint shows
	 * the winners window.
	 */
	static String[] listWinners = null;
	

	/**
	 * tourneyInfo slot of the tournament whose result was last received; the winners window
	 * prefers it over the registered and current ids.
	 */
	int resultForTourney = -1;

	/**
	 * Base-layout positions of the eleven row buttons in the lobby and the table list, 35 units
	 * apart; paint and mouseClicked scale them by maxWidth and maxHeight.
	 */
	int[][] tourneyPosBtns= {{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705,475},
			{705,510}};

	/**
	 * Page of the table list, ten tables per page; the plus and minus buttons move it within the
	 * table count.
	 */
	int indexCntrList = 0;


	//Tournament related stuff begins here

	public static final int TOURNEY_STATUS_RUNNING = 3;
	/**
	 * The lobby reads raw status numbers: paint labels 0 to 6, and the code branches on 1
	 * (registration open), 3 (running), 4 (result) and above 4 (finished).
	 */
	public static final int TOURNEY_STATUS_ENDPENDING = 4; //Reached breakout level, awaiting for other tables to reach.
	public static final int TOURNEY_STATUS_REGPENDING = 1;
	
	//Tournament
	static TourneyInfo[] tourneyInfo=null;

	/**
	 * One lobby entry. The static tourneyInfo array holds ten of them, indexed by tournament id,
	 * and doRummyTournament fills one from each details record and sets valid so paint and
	 * mouseClicked show and accept it. Each entry preallocates 50 TableInfo slots for the table
	 * list of a running tournament.
	 */
	class TourneyInfo {
		boolean valid=false;
		int id=-1;		
		int status=-1;
		double fees=-1;
		String name="";
		boolean openForReg;
		String created;
		String started;
		double minBet;
		double maxBet;
		double prize;
		int winnerCount;
		String winnerPerc;
		String namesOfPlayers;
		public TableInfo[] tablesInfo=null;
		int countTables;

		TourneyInfo() {
			tablesInfo = new TableInfo[50];
		 	for(int i=0;i<50;i++)
		 		tablesInfo[i] = new TableInfo();		 	
		} 

		public boolean isValid()
		{
			return valid;
		}
		
		public void setTourneyId (int id)
		{
			this.id =id;
		}

		public int getTourneyId()
		{
			return this.id;
		}
	
		public void setTourneyStatus (int id)
		{
			this.status =id;
		}

		public int getTourneyStatus()
		{
			return this.status;
		}

		public void setTourneyFees (double id)
		{
			this.fees=id;
		}
		
		public double getTourneyFees()
		{
			return this.fees;
		}
	
		public void setTourneyName (String id)
		{
			this.name =id;
		}

		public String getTourneyName()
		{
			return this.name;
		}
	
		public void setTourneyOpenForReg (boolean flag)
		{
			this.openForReg =flag;
		}
	
		public boolean getTourneyOpenForReg()
		{
			return this.openForReg;
		}

		public void setTourneyCreatedTime (String time)
		{
			this.created =time;
		}

		public String getTourneyCreatedTime()
		{
			return this.created;
		}

		public void setTourneyStartedTime (String time)
		{
			this.started =time;
		}
	
		public String getTourneyStartedTime()
		{
			return this.started;
		}
	
		public void setTourneyMinBet (double id)
		{
			this.minBet =id;
		}
	
		public double getTourneyMinBet ()
		{
			return this.minBet;
		}
	
		public void setTourneyMaxBet (double id)
		{
			this.maxBet =id;
		}
	
		public double getTourneyMaxBet ()
		{
			return this.maxBet;
		}

		public void setTourneyPrize(double id)
		{
			this.prize =id;
		}

		public double getTourneyPrize ()
		{
			return this.prize;
		}

		public void setTourneyWinnerCount (int id)
		{
			this.winnerCount =id;
		}

		public int getTourneyWinnerCount ()
		{		
			return this.winnerCount;
		}
	
		public void setTourneyWinnersPerc (String id)
		{
			this.winnerPerc =id;
		}
	
		public String getTourneyWinnersPerc ()
		{
			return this.winnerPerc;
		}
	
		public void setTourneyRegPlayers (String id)
		{
			this.namesOfPlayers =id;
		}
		 
		public String getTourneyRegPlayers ()
		{
			return this.namesOfPlayers;
		}

		public void setTablesListCount(int count)
		{
			this.countTables = count;
		}

		public int getTablesListCount()
		{
			return this.countTables;
		}
		
		public TableInfo[] getTablesInfo() {
			return this.tablesInfo;
		}
	}
	
	/**
	 * Selects the screen: 0 the tournament list with its details window, 1 the table list of a
	 * running tournament, 2 one table. paint also shows the winners window whenever it is above 0
	 * and listWinners is set.
	 */
	static int tourneyOpened = 0;
	/**
	 * Id of the tournament this client registered for or is seated in, -1 if none; while it is
	 * set, messages of other tournaments are dropped.
	 */
	static int tourneyIdRegistered = -1;
	/**
	 * Id of the tournament this client launched bots for; bot-turn messages of that tournament go
	 * to the worker queue instead of the table.
	 */
	static int tourneyIdBotsRaised = -1;
	
	/**
	 * Card of the current joker rank; determineIfJoker compares ranks with it and reports no joker
	 * by rank while it is null.
	 */
	static Card _rummyCardJoker   = null;

	// Card usage flags, each one a separate bit
	static int USED_SEEN_ONCE  = 1;
	/**
	 * The run and set values are not final: countRunsInCards2 resets USED_PURE_RUN to 8,
	 * USED_IMPURE_RUN to 128 and USED_IN_SET to 2048, and the helpers double each one after
	 * marking a meld, so the cards of every meld carry their own bit.
	 */
	static int USED_SEEN_TWICE = 2;
	static int USED_SEEN_THRICE= USED_SEEN_TWICE *2; //4
	
	static int USED_PURE_RUN   = USED_SEEN_THRICE *2; //8
	static int USED_IMPURE_RUN = USED_PURE_RUN *2;	  //16
	static int USED_IN_SET     = USED_IMPURE_RUN *2;  //32
	static int USED_AS_JOKER   = USED_IN_SET *2;	   //64
	static int USED_AS_TEMP_JOKER = USED_AS_JOKER*2; //128
	
	
	static Card _rummyJoker;
	/**
	 * Base positions of the table-row hit boxes and hover labels; the mouse handlers use the first
	 * ten, one per row of a page.
	 */
	static int[][] _tablesIconPos = {{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705,475},{705,510},{705,545},{705,580}};


	/**
	 * Per-seat layout tables for six seats, indexed by seat number: last-move box, dealer and
	 * rummy-player tags, name boxes, avatars, timers and the other players' closed cards.
	 */
	static int[][] _lastMvPos = {{350,95},{505,95},{790,180},{505,370},{165,370},{80,180}};
 	static int[][] _tagPos = {{350,132},{570,132},{745,200},{570,341},{350,341},{166,200}};
 	static int[][] _boxesPos = {{294,80},{641,80},{800,275},{688,410},{345,410},{80,275}};
 	static int[][] _avtarPos = {{294,91},{641,91},{800,215},{641,361},{294,361},{115,215}};
 	static int[][] _timerPos = {{231,91},{715,91},{800,279},{712,361},{371,361},{115,275}};
 	static int[][] _closedCardsPos = {{294,125},{641,125},{748,220},{635,315},{294,315},{162,220}};
 	static int[][] _animation0 = {{385,180},{373,177},{363,169},{353,163},{343,156},{327,139}};
 	static int[][] _animation1 = {{500,171},{517,165},{531,161},{545,159},{565,156},{597,149},{609,143},{629,138}};
 	static int[][] _animation2 = {{550,192},{560,192},{570,192},{580,192},{590,192},{600,192},{610,192},{620,192},{630,192},{640,192},{650,192},{660,192},{670,192},{680,192},{6790,192},{710,192},{720,192},{730,192},{740,192},{750,192},{760,192},{770,192},{780,192}};
 	static int[][] _animation3 = {{475,199},{486,212},{495,224},{503,234},{508,243},{520,254},{529,265},{550,274},{554,283},{561,293}};
 	static int[][] _animation4 = {{377,209},{372,216},{368,228},{357,246},{352,261},{346,271},{336,293},{319,322},{304,348}}; 
 	static int[][] _animation5 = {{383,192},{367,192},{361,192},{344,192},{322,192},{300,192},{287,192},{271,192},{168,192}};
 	
 	
 	 /**
 	  * Hand slots 43 base units apart starting at x 65, the same step getPosition divides by; a
 	  * hand can use 24 slots including group gaps.
 	  */
 	 static int[][] _gameCardsPos = {{65,422},{108,422},{151,422},{194,422},{237,422},{280,422},{323,422},{366,422},{409,422},{452,422},{495,422},{538,422},{581,422},{624,422},{667,422},{710,422},{753,422},{796,422},{839,422},{882,422},{925,422}
 	 			,{1011,422},{1054,422},{1097,422}};

 	 /**
 	  * Slots for the winner's cards in the result window, 40 base units apart.
 	  */
 	 static int[][] _winnerCardsPos = {{143,122},{183,122},{223,122},{263,122},{303,122},{343,122},{383,122},{423,122},{463,122},{503,122},{543,122},{583,122},{623,122},{663,122},{703,122},{743,122},{783,122},{823,122},{863,122},{903,122},{943,122}};
 	 
 	/**
 	 * Sixteen avatar images loaded by setMaxAll; the table draws the first six, one per seat.
 	 */
 	static ImageIcon[] avatars = null;
 	/**
 	 * Closed-card images for the six seats, drawn over the other occupied seats once a deal is
 	 * under way.
 	 */
 	static ImageIcon[] closedCards = null;
 	/**
 	 * This client's hand as card icons in display order, with the blank icon imgCards[52] between
 	 * groups; getCleanedList rebuilds it after every change.
 	 */
 	static ArrayList<ImageIcon> arrImage = null;
 	/**
 	 * Card icons of the winner's hand shown in the result window, with blank icons between groups.
 	 */
 	static ArrayList<ImageIcon> arrImageWinner = null;
 	/**
 	 * Chip values from the fourth field of each player detail, in _playerDetails order; paint
 	 * shows the entry at this client's index as tourney chips.
 	 */
 	static ArrayList<String> tournyChips = null;

 	
 /**
  * Set when a play, declare or declare-loser request is sent and cleared by the next game message
  * or an error reply; blocks all clicks in between.
  */
 static boolean makeCardsRegUnclickable = false;
 /**
  * Card move state: 0 nothing picked, 1 one card picked (tempCard and tempClickedCardPosition hold
  * it), 2 reached on the second click, which moves the card and goes back to 0.
  */
 static byte clickedNo = 0;
 /**
  * Hand positions chosen while grouping is active; positions are stored as Integer objects.
  */
 ArrayList arrMultiSelectedCardPosition;
 ArrayList<ImageIcon> arrMultiSelectedImageIcon=null;
 /**
  * True while the player is choosing cards for a new group after clicking the new-group button.
  */
 boolean isMultiSelect = false;
 	/**
 	 * When true the name boxes are not drawn; the result window sets it and initGame clears it.
 	 */
 	boolean showNames = false;
 	/**
 	 * Blocks forming new groups; getCleanedList sets it from the number of gap markers in the
 	 * hand.
 	 */
 	boolean groupsFull=false;
 	
 	/**
 	 * Stored as a byte, so ArrayList.remove with it widens to int and removes by index.
 	 */
 	static byte tempClickedCardPosition=0;
 	static ImageIcon tempCard=null;
 	
 	/**
 	 * Sixty seconds in milliseconds. The timers are green above 30 seconds left, yellow above 15
 	 * and red below that.
 	 */
 	static long SPIN_HTBT_INTERVAL = 60000;
 	static  long startTime = 0;
 	
 	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
 	/**
 	 * Set when a result carries only a chips value; the refresh button then applies newValueChips,
 	 * and until it is pressed mouseClicked ignores other clicks.
 	 */
 	static boolean flagChipsUpdate = false;
 	static double newValueChips = 0;
 	/**
 	 * Table row under the mouse in the table list, -1 if none; paintTables shows that table's id
 	 * and player names.
 	 */
 	int selectedMouseHover=-1;
 	
 	
//Server Variables!!
 	
 	private static int  _gid, _grid, _tournyid=-1,_tid=-1, _pos=-1;
 	/**
 	 * Hand text sent with declare moves, groups joined by pipes and cards by backticks. The value
 	 * "test" serves as the empty placeholder: doSelectedAction restores it after each send and
 	 * paintDeclareTimer only builds a new string while it holds it.
 	 */
 	private String _declareString="test";
 	/**
 	 * Name of the player whose valid declaration opened the declare phase; paint shows it in the
 	 * prompt to the others.
 	 */
 	private String _validDeclarePlayer="";
 	/**
 	 * Seat of that valid declarer; this seat gets no countdown text and does not auto-declare when
 	 * the declare timer runs out.
 	 */
 	private int _validDeclarer = -1;
 	/**
 	 * True while a valid declaration has opened the declare phase, that is when the next-move seat
 	 * is 111 and a declarer name arrived.
 	 */
 	private	boolean isValidDeclare = false;
 	/**
 	 * Set once this client has sent its cards in the declare phase; hides the declare buttons and
 	 * its own declare timer.
 	 */
 	private boolean isCommiteDeclare = false;
 	
 	/**
 	 * Argument of the next move: "0" for the fresh pile, "1" for the discard pile, a card name for
 	 * discard and declare, "0" again for a bot launch and "-1" for none.
 	 */
 	private static String _rummySelPlyr="-1";
 	/**
 	 * Move to send, one of the move_RUMMY values or 0 for the sit request; -1 means nothing
 	 * pending, and mouseClicked calls doSelectedAction whenever it isn't -1.
 	 */
 	private static  int _selectedMove=-1;
 	/**
 	 * Turn state from the server: _nextMovePos is the seat to move (-2 before the first message,
 	 * 111 during the declare phase), _winnerPos -1 until a hand ends, _nextMoves holds
 	 * allowed-move bits and _playerCount the number of detail entries.
 	 */
 	private static int _nextMovePos=-2, _winnerPos=-1, _nextMoves, _playerCount;
 	/**
 	 * One entry per player as position:name:status:chips, split on colons wherever it is read.
 	 */
 	private static String[] _playerDetails;
 	/**
 	 * Seat that made the last move, -1 if none; paint draws the last-move box at that seat.
 	 */
 	private static int _lastMovePos;
 	/**
 	 * Text of the last move; paint splits it at an apostrophe into two lines, and text containing
 	 * "Chose" at this client's own seat makes doRummyTournament append the new card.
 	 */
 	private static String _lastMoveStr;
 	/**
 	 * Time of the last request sent by doSelectedAction, -1 when none is pending; paint exits the
 	 * table when an hour passes without another.
 	 */
 	static long _lastMoveSentTime = -1;
 	
 	static int fixDealerProcess=0;
 	/**
 	 * Face images of the cards drawn to fix the dealer, one per entry of the fix-dealer string;
 	 * paint first shows blank cards and then these faces.
 	 */
 	static ArrayList<ImageIcon> arrFixDealerCards=null;
 	/**
 	 * Server card list of the current hand, written into the history row when the hand ends.
 	 */
 	static String playingCards="";
 	/**
 	 * Together with cardNewlyAdded, marks a card just taken from the discard pile so the discard
 	 * and declare clicks can refuse to throw it away again.
 	 */
 	static boolean flagCardFromDiscardPile=false;
 	static String cardNewlyAdded = null;
 	/**
 	 * Sound prompt state: 1 after a message allowing a pick (move bit 2), 2 after one allowing a
 	 * discard (bit 4); at 2 paint replays the discard prompt every seven seconds while this seat
 	 * is to move.
 	 */
 	static int playChooseCardSound = 0;
 	static long playChooseCardSoundTime = -1;
 	/**
 	 * Fee and prize bookkeeping: 1 after registration is confirmed, 2 once the fee has been taken
 	 * from the real chips, back to 0 after the prize is added or registration ends.
 	 */
 	static int playerWinAmtAdded=0;
 	
 	
 	static 	String dispPenalString = "";//contains the penalty points which is to be displayed during movement of amount towards winner losers or from one player to another
 	public static final int MAX_TABLES = 10;
 	/**
 	 * Seats occupied according to the latest player details; 16 slots, of which paint reads the
 	 * first six.
 	 */
 	private static boolean[] posUsed = null;
	/**
	 * 0 while observing, 1 while playing (status bit 2), 2 while on the wait list (status bit
	 * 128). Only at 1 does the client keep a hand and show play buttons.
	 */
	private static int playerActiveOnTable = 0;
	double totalBetAmt = 0.0;
	private GameHistory gm;
	private boolean isPopUp = false;
	
	private Chip _chipsPot[][] = new Chip[6][];
	private static int _potsCount = 1;
 	
 	/**
 	 * This client's penalty from the last finished game, written into the history row.
 	 */
 	static double penaltyAmt;

	static ImageIcon _rummyCard = null;	
	/**
	 * Seconds left for the current turn or declare phase: -1 after clearWaitingList, set to
	 * counterMovesVal by initGame and whenever a turn or declare phase starts, lowered by
	 * ClockThread.
	 */
	private static int _counterMoves = -1;
	/**
	 * Whether a game is running on the table, copied from each message; the turn timer and play
	 * buttons are only drawn while it is true.
	 */
	static boolean isGameOn = false;
	/**
	 * Allows the dealer and rummy-player tags and card clicks; set once the fixed-dealer cards
	 * have been shown and again at the end of the deal, cleared when new fixed-dealer cards
	 * arrive.
	 */
	static boolean showTag = false;
	
	/**
	 * winnerImgIndex and counterImgIndex step the winner and game-over animation, one frame per
	 * six paints; the pair ending in 2 steps the tournament winners window the same way.
	 */
	int winnerImgIndex=0;
	int counterImgIndex=0;
	int winnerImgIndex2=0;
	int counterImgIndex2=0;
 	/**
 	 * Deal stage: 0 nothing, 1 fixed-dealer cards or observer view, 2 dealing animation, 3 whole
 	 * hand shown. Card clicks and play buttons need 2 or more.
 	 */
 	static int isCardsShown = 0;
 	/**
 	 * Whether this client holds 13 cards (may pick or pack) or 14 (must discard or declare); each
 	 * message sets 13 and only the client's own pick turns it into 14.
 	 */
 	static boolean is13Cards = false;
	static boolean is14Cards = false;
 	static int cardIndex = 0;
 	/**
 	 * Forty frames of the winner animation. Null also tells the constructor to load them and start
 	 * the clock thread and bot workers.
 	 */
 	static ImageIcon[] winnerImg = null;
 	/**
 	 * Blink counter for the highlighter at this client's seat: shown during 25 of every 40 paints.
 	 */
 	int counterRollOver=0;
 	/**
 	 * Recent winner seats, at most nine: once it holds more than eight, the oldest is dropped
 	 * before each add.
 	 */
 	Vector prevWinnerPos = new Vector();
 	
 
 	/**
 	 * True while a table is open; mouseMoved uses it to choose between table-list hover and table
 	 * buttons.
 	 */
 	private static boolean _tableOpen = false ;
 	/**
 	 * 0 for an observer or lobby user, 2 once this client's own name is found in a table's
 	 * details; the lobby, back and table-list buttons only respond at 0.
 	 */
 	private static int _isPlayer = 0;
 	/**
 	 * Run flag and current instance of the turn clock; a ClockThread stops when either no longer
 	 * matches it.
 	 */
 	private static boolean flagTimerRun = false;
 	private static ClockThread clockie = null;
 	/**
 	 * Seats of the dealer and the rummy player from the server, -1 until known; paint draws their
 	 * tags at these seats.
 	 */
 	static int _dealerPos=-1, _rummyPlyrPos=-1;
	
 	/*Move Types*/
	public static final int  move_RUMMY_INVALID        =0;
 	/**
 	 * Move bits used as _selectedMove. doSelectedAction sends DECLARE (8), DECLARE_LOSER (128),
 	 * TOURNYDETS (1024), BOTREGISTER (2048), REGISTER (256) and DEREGISTER (512) even when it is
 	 * not this client's turn.
 	 */
 	public static final int  move_RUMMY_FOLD           =1;
 	public static final int  move_RUMMY_NEWCARD        =2;
 	public static final int  move_RUMMY_DISCARD        =4;
 	public static final int  move_RUMMY_DECLARE        =8;
	public static final int  move_RUMMY_REJOIN	      =16;
	public static final int  move_RUMMY_LEFT          =32;
	public static final int  move_RUMMY_JOIN          =64;
	public static final int  move_RUMMY_DECLARE_LOSER = 128; /*To differentiate btw valid and invalid*/

	public static final int move_RUMMY_REGISTER 	= 256;
	public static final int move_RUMMY_DEREGISTER 	= 512;
	public static final int move_RUMMY_TOURNYDETS 	= 1024;
	public static final int move_RUMMY_BOTREGISTER 	= 2048;


 	
 	/**
 	 * Hand id before the last setUpdateHandId call.
 	 */
 	int oldHandId=-1;
 	
 	static boolean initalized = false;
 	static boolean clockFlag=true;
 	
 	/**
 	 * Per-group codes from checkGroupsValidOrNot for the current arrangement; paint labels the
 	 * first group under card 0 and each later group under the gap before it.
 	 */
 	static int[] arrValidInvalid;
 	/**
 	 * Hand positions holding one of the four joker cards, filled by getCleanedList; paint marks
 	 * them with the joker icon.
 	 */
 	ArrayList<Integer> arrJokerCardPosition;
 	/**
 	 * The four card indices of the joker rank, one per suit in the order C, D, H, S, from
 	 * getAllJokers.
 	 */
 	int[] rummyJokers;


 	/*Number of the card the player has to discard, or -1 if no card is to be discarded. */
 	int discardCardNo = -1;

 	
 	
 	/*Keeps track of the points and player count on a tournament table. */
 	public class TableInfo {
 		/**
 		 * Table data parsed from a running tournament's table field; _tid stays -1 until setTID is
 		 * called.
 		 */
 		private int _tid ;
 		private int _maxPlayers = 0;
 		private int _countCurrentPlayers = 0;
 		private String _detailsCurrentPlayers ;
 		/**
 		 * Set by the parser for tables present in the latest list; paintTables and the table-list
 		 * clicks only use valid slots.
 		 */
 		public  boolean _valid = false;
 		/**
 		 * Points value parsed from the first field of the table entry.
 		 */
 		double points;
 		public TableInfo() {
 			_tid = -1;
 		}
 		public int    getTID(){ return _tid; }
 		public void   setTID(int tid){ _tid= tid; }
 		
 		public double getPoints(){ return points; }
 		public void   setPoints(double pts){ points= pts; }
 		

 		public int    getMaxPlayers(){ return _maxPlayers;}
 		public void   setMaxPlayers(int maxPlayers){ _maxPlayers=maxPlayers;}

 		public int    getCountCurrentPlayers(){ return _countCurrentPlayers;}
 		 public void  setCountCurrentPlayers(int countCurrentPlayers){ _countCurrentPlayers=countCurrentPlayers;}
 		 
 		 public String getDetailsCurrentPlayers(){ return _detailsCurrentPlayers;}
 		 /**
 		  * Player list of the table as name`status`seat entries joined by pipes; paintTables shows
 		  * the name of each entry.
 		  */
 		 public void   setDetailsCurrentPlayers(String detailsCurrentPlayers){ _detailsCurrentPlayers = detailsCurrentPlayers;}
 		 

	 }
	/**
	 * Pool of the two bot workers, created by startThreads and shut down by clearWaitingList.
	 */
	static ExecutorService executor = null;
	
	/**
	 * Resets per-game state for a new hand without touching tournament, registration or seat
	 * state. Called at construction, when the game grid id changes, after the winner animation
	 * while fewer than three rounds were played, and when the winners window closes.
	 */
	private void initGame() {
		System.out.println("init game called....");
		
		_gid = -1;
		_grid = -1;
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_playerCount = -1;
		_playerDetails = null;
		_lastMovePos = -1;
		_lastMoveStr = "";
		penaltyAmt = 0;

		_dealerPos = -1;
		_rummyPlyrPos = -1;
		
		arrImageWinner = null;
		
		// for dealing
		indexX = 0;
		indexCardCounter = 0;
		
		indexXPosition = 0;
		
		indexCardDisplay = 1;
		
		winnerImgIndex = 0;
		
		isGameOn = false;
		// A new game starts with the full turn time on the clock.
		_counterMoves = counterMovesVal;
		
		playerActiveOnTable = 0;
		
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		
		_selectedMove = -1;
		
		dispPenalString = "";
		
		flagCardFromDiscardPile = false;	
		clickedNo = 0;
		
		isMultiSelect = false;
		if (arrMultiSelectedCardPosition != null)
			arrMultiSelectedCardPosition.clear();
		
		isSorted = false;
		
		showNames = false;
		groupsFull = false;
		
		isCommiteDeclare = false;
		_declareString = "test";

		isCardsShown = 0;
		winnerImgIndex2 = 0;
		counterImgIndex2 = 0;
		
		isValidDeclare = false;
		_validDeclarePlayer = "";
		
		
		// tournyChips must already exist; the constructor creates it before its first call here.
		tournyChips.clear();
		listWinners = null;
		
	}
	
	/**
	 * Card faces 0 to 51 by card index, then the gap image at 52 and the three joker images at 53
	 * to 55, each scaled from 42x62 base units; getIndexFromCardName returns these slots.
	 */
	ImageIcon[] imgCards = null;
	
	/**
	 * Bots created when this client launches bots, named from playerNames in order; process finds
	 * the bot to move by the name at the seat to move.
	 */
	private static Bot[] botsArr;
	private static int botCount;
	
	
	/**
	 * Maps a card name to its imgCards slot: any name containing "--" gives 52, "JO", "JO1" and
	 * "JO2" give 53, 54 and 55, and any other name gives its Card index, e.g. "JO1" gives 54.
	 */
	public int getIndexFromCardName(String name) {
		
		if (name.contains("--") == false) {
		
			if (name.compareTo("JO") == 0) {
				return 53;
			} else if (name.compareTo("JO1") == 0) {
				return 54;
			} else if (name.compareTo("JO2") == 0) {
				return 55;
			}
			
			Card cr = new Card(name);
			return cr.getIndex();
		}
		
		
		else 
			return 52;
		
	}
		
	/**
	 * Inverse of the face index: the Card's name, which is also the name of its image file.
	 */
	public String getNameFromIndex(int index) {
		Card cr = new Card(index);
		return cr.toString();
	}
	
	public ClientRummyTournamentModel() {

	}
	
	/**
	 * Builds player controllers for every seat, loads and scales the images and lists, and on
	 * first use starts the clock thread and bot workers. Shared static arrays are created only
	 * when null, so a second construction keeps them.
	 */
	public ClientRummyTournamentModel(CasinoModel pokerModel, RummyTournamentRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		
		// Seat 0's model becomes playerModel; empty seats get placeholder controllers with the
		// gender from the server session.
		PlayerModel[] playerModels = pokerModel.getPlayers();
		
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		
		char sex = ' ';
		ServerProxy.getInstance();
		// _gender 0 gives 'F', any other non-negative value 'M', and a negative value leaves a
		// blank.
		if (ServerProxy._gender >= 0) {
			ServerProxy.getInstance();
			sex = (ServerProxy._gender == 0 ? 'F' : 'M');
		}

		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null)
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			
		}

		players[0].setPlayerChips(ServerProxy._real_chips);

		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		Dimension scrnsize = toolkit.getScreenSize();

		// The maximised size is the whole screen.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = (int) scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (int) scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		// scale factors relative to a 1000x581 base layout
		maxWidth = w/1000.0;
		// For a 1366x768 screen this gives maxWidth 1.366 and maxHeight about 1.322, so the base
		// point (500, 200) is drawn at (683, 264).
		maxHeight = h/581.0;
		
		// Header of the history table; doRummyTournament appends one row with these six columns
		// per finished game.
		gameHistString = "<div align='right'><table border='1' width='32%'><tr>"
			+ "<td width='100%'>Game Name : Rummy Tournament</td></tr><tr>"
			+ "<td width='100%'>Player Name : " + this.playerModel.getName() + " " + "</td></tr><tr>"
			+ "<td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr></table></div>"
			+ "<p>&nbsp;</p>" 
			+ "<table border='1' width='100%' height='38'><tr>"
			+ "<td width='5%' height='22'>Tournament NO.</td>"
			+ "<td width='5%' height='22'>Round NO.</td>"
			+ "<td width='10%' height='32'>Hand ID</td>"
			+ "<td width='45%' height='32'>Hand Card</td>"
			+ "<td width='20%' height='32'>Penalty</td>"
			+ "<td width='20%' height='32'>TotalPtsWon</td>";

			
		// The hand and chip lists are static and shared, so they are created once and kept by
		// later constructions.
		if (arrImage == null) {
			arrImage = new ArrayList<ImageIcon> ();
		}
		
		if (tournyChips == null)
			tournyChips = new ArrayList<String> ();

 			
			
		if (imgCards == null) {
			
			imgCards = new ImageIcon[56];
			for(int index = 0; index < 52; index++) {
				
				String nameCard = getNameFromIndex(index);
				ImageIcon cardImg = Utils.getIcon("images/RummyTournament/cards/" + nameCard + ".png");
				cardImg.setImage(Scalr.resize(cardImg, (int)(42*maxWidth), (int)(62*maxHeight), null));
				imgCards[index] = cardImg;
			}	
			
			ImageIcon cardImg = Utils.getIcon("images/RummyTournament/cards/" + "--" + ".png");
			cardImg.setImage(Scalr.resize(cardImg, (int)(42*maxWidth), (int)(62*maxHeight), null));
			imgCards[52] = cardImg;
			
			cardImg = Utils.getIcon("images/RummyTournament/cards/" + "JO" + ".png");
			cardImg.setImage(Scalr.resize(cardImg, (int)(42*maxWidth), (int)(62*maxHeight), null));
			imgCards[53] = cardImg;

			cardImg = Utils.getIcon("images/RummyTournament/cards/" + "JO1" + ".png");
			cardImg.setImage(Scalr.resize(cardImg, (int)(42*maxWidth), (int)(62*maxHeight), null));
			imgCards[54] = cardImg;

			cardImg = Utils.getIcon("images/RummyTournament/cards/" + "JO2" + ".png");
			cardImg.setImage(Scalr.resize(cardImg, (int)(42*maxWidth), (int)(62*maxHeight), null));
			imgCards[55] = cardImg;
			
		}
		
		if (arrDealingOrder == null)
			arrDealingOrder = new ArrayList<Integer> ();
		
		// While the model has not been maximised, the ten tournament slots are replaced with empty
		// entries and the game state is reset.
		if (isMaximized == false) {
			
			tourneyInfo = new TourneyInfo[10];
			for (int i=0;i<10;i++)
				tourneyInfo[i] = new TourneyInfo();
			
			initGame();
		
	
		}
		
		// First construction, or the first after clearWaitingList nulled winnerImg: loads the
		// winner frames and starts a new clock thread together with the bot workers.
		if (winnerImg == null) {
			winnerImg = new ImageIcon[40];
			for (int i = 0; i < 40; i++) {
				winnerImg[i] = Utils.getIcon("images/RummyTournament/Winner/000" + (i+1) + ".png");
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int)(winnerImg[i].getIconWidth()*maxWidth*.5), (int)(winnerImg[i].getIconHeight()*maxHeight*.5), null));
			}
		
			
			flagTimerRun = true;
			clockie = new ClockThread();

			// A zero or negative counter is raised to the full turn time before the new clock
			// starts.
			if (_counterMoves <= 0)
				_counterMoves = counterMovesVal;

			new Thread(clockie).start();
			startThreads();
			
		}
		
		// Each of the six seats gets ten animation frames scaled to half their size times the
		// screen factors.
		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation0[i] = Utils.getIcon("images/RummyTournament/Animation/0/" + i + ".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int)(imgAnimation0[i].getIconWidth()*maxWidth*.5), (int)(imgAnimation0[i].getIconHeight()*maxHeight*.5), null));
			}
		}
		
		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation1[i] = Utils.getIcon("images/RummyTournament/Animation/1/" + i + ".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int)(imgAnimation1[i].getIconWidth()*maxWidth*.5), (int)(imgAnimation1[i].getIconHeight()*maxHeight*.5), null));
			}
		}
		
		if (imgAnimation2 == null) {
			imgAnimation2 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation2[i] = Utils.getIcon("images/RummyTournament/Animation/2/" + i + ".png");
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int)(imgAnimation2[i].getIconWidth()*maxWidth*.5), (int)(imgAnimation2[i].getIconHeight()*maxHeight*.5), null));
			}
		}
		
		if (imgAnimation3 == null) {
			imgAnimation3 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation3[i] = Utils.getIcon("images/RummyTournament/Animation/3/" + i + ".png");
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int)(imgAnimation3[i].getIconWidth()*maxWidth*.5), (int)(imgAnimation3[i].getIconHeight()*maxHeight*.5), null));
			}
		}
		
		if (imgAnimation4 == null) {
			imgAnimation4 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation4[i] = Utils.getIcon("images/RummyTournament/Animation/4/" + i + ".png");
				imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int)(imgAnimation4[i].getIconWidth()*maxWidth*.5), (int)(imgAnimation4[i].getIconHeight()*maxHeight*.5), null));
			}
		}
		
		if (imgAnimation5 == null) {
			imgAnimation5 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation5[i] = Utils.getIcon("images/RummyTournament/Animation/5/" + i + ".png");
				imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int)(imgAnimation5[i].getIconWidth()*maxWidth*.5), (int)(imgAnimation5[i].getIconHeight()*maxHeight*.5), null));
			}
		}
		
		// imgAnimation[set][frame]; the deal animation picks the set by a seat number from
		// arrDealingOrder.
		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;
		
		
		
		// All seats start free; the next message's details mark the occupied ones.
		posUsed = new boolean[16];
		for (int i = 0; i < 16; i++)
			posUsed[i] = false;

		// Avatars are reloaded after clearWaitingList nulls them, and the player flag is reset
		// with them.
		if (avatars == null) {
			avatars = new ImageIcon[16];
			_isPlayer = 0;
		}

		if (closedCards == null) {
			closedCards = new ImageIcon[6];
			
		}
		
		// setMaxAll fills avatars and closedCards, so both arrays must exist before this call.
		setMaxAll();
		
		// Starts the 20-second timer for periodic tournament details requests.
		lastTimeDetsReq = System.currentTimeMillis();

		// The leave-table button asks the controller to exit.
		owner.leavetable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent paramActionEvent) {
				ClientRummyTournamentModel.this.owner.tryExit();
			}	
		});
		
		
		owner.clientRoom.toFront();
		owner.repaint();

	}
	
	public void classrepaint() {
		owner.repaint();
	}
	
	/**
	 * Leaves the table: clears turn, deal and hand state, stops the clock and the bot workers, and
	 * nulls winnerImg, imgCards and avatars so the next construction reloads them and starts new
	 * threads. arrImage and tournyChips must already exist, and executor must have been created by
	 * startThreads.
	 */
	public void clearWaitingList() {
		
		bottomPanel.currentBet = 0;
		
		flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		
		flagTimerRun = false;
		// With clockie null the running ClockThread exits within about one second.
		clockie = null;
		
		_isPlayer = 0;
		_tableOpen = false;
		
		showNames = false;
		
		
		avatars = null;
		_dealerPos = -1;
		_pos = -1;
		_rummyPlyrPos = -1;
		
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
		
		isSorted = false;
		SoundManager.loopTest();
		clickedNo = 0;
		winnerImg = null;
		imgCards = null;
		playerWinAmtAdded = 0;
		
		listWinners = null;
		keepRunningThreads = false;
		executor.shutdown();

	}

	/**
	 * State and hand evaluation for one bot seat. playerStatus is indexed by card index with bit
	 * flags for how often a card was seen, whether it is a joker or a temporary joker, and which
	 * run or set uses it; bitsetJoker lists the joker cards still free, with a second copy of the
	 * same card recorded at index plus 52.
	 */
	private class Bot {
		int id;
		String name;
		/**
		 * Cards of each meld found, joined by backticks; four slots, counted by meldCount.
		 */
		String[] melds;
		int meldCount;
		/**
		 * Card names of the hand not yet in a meld; findMelds blanks melded ones and compacts the
		 * rest to the front.
		 */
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
		/**
		 * Indices of jokers committed to runs, each followed by an apostrophe; countRunsInCards2
		 * clears it.
		 */
		String globalJokerTracker = "";

		/**
		 * Extra copies of duplicated cards taken out before the run search, stored with 52 or 104
		 * added depending on the seen-count bits; indexDupli is the number of entries in use.
		 */
		int [] removedCardsDupli = new int[6];
		int  indexDupli = 0;
		int[] playerStatus = null;
		/**
		 * Runs found, by length: slot k holds runs of k+2 cards as count'run|run with card indices
		 * joined by backticks, e.g. 2'0`1`2|14`15`16 for two three-card runs in slot 1.
		 */
		String [] indicesCardsInRun;

		Bot(String _name) {
			// Ids come from the shared static counter, so every Bot gets a new one.
			id = getNextId();
			name = _name;
			melds = new String[4];
			meldCount = 0;
			randomIndexPotDis = 0;
			potentialDiscards = new String[13];
			numTimesCardsTaken = 0;
			playerStatus = new int[200];
			
			indicesCardsInRun = new String[13];
			for (int i=0;i<13;i++)
				indicesCardsInRun[i] = "";
			
		}

		Bot() {
			id = getNextId();
			name = "";
			melds = new String[4];
			meldCount = 0;
			randomIndexPotDis = 0;
			potentialDiscards = new String[13];
			numTimesCardsTaken = 0;
			playerStatus = new int[200];

			indicesCardsInRun = new String[13];
			for (int i=0;i<13;i++)
				indicesCardsInRun[i] = "";

		}

		/**
		 * Stores the cut joker and starts both bitsets empty; process calls it before each bot
		 * move.
		 */
		public void setJokerCard(Card crd) {
			rummyJoker = crd;
			bitsetJoker = new BitSet();
			bitsetPlyrCards = new BitSet();
			
		}
		
		public String getSelType() {
			return selType;
		}

		public int getTotalDiscards() {
			return totalDiscards;
		}

		public int getNextMove(String cards, int nextMoves, String discard, String joker) {
			return 1;
		}
		
		/**
		 * A card is wanted when it is a joker, when any candidate discard's index differs from it
		 * by exactly one, e.g. 5 against 6, or when at least three candidates share its rank.
		 */
		boolean doWeWantDiscardCard(String discard, String joker) {
			
			Card crd = new Card(discard);
			Card jokCrd = new Card(joker);
			
			// a joker-rank card or an index of 161 and above is always wanted
			if (crd.getRank() == jokCrd.getRank() || crd.getIndex() >= 161) {
					return true;
			} 
			
			int index = crd.getIndex();
			int countSameRank = 0;
			
			for (int m=0;m<potentialDiscards.length;m++) {
				Card temp = new Card(potentialDiscards[m]);
				int index2 = temp.getIndex();
				
				int diff = (index>index2) ? (index-index2) : (index2-index);
				if (crd.getRank() == temp.getRank())
					countSameRank++;

				
				if ((diff == 1)) 
					return true;
			}
			
			if (countSameRank >= 3)
				return true; 
			
			return false;
			
		}

		public void replaceCard(String crdNew) {
			boolean toreplace = false;
			for (int m=0;m<potentialDiscards.length;m++) {
				if (potentialDiscards[m].isEmpty()) {
					toreplace = true;
					break;
				}
			}
			
			String []newCards = null;
			if (toreplace) {
				newCards = new String[potentialDiscards.length];
				
				for (int m=0;m<potentialDiscards.length;m++) {
					if (potentialDiscards[m].isEmpty() == false)
						newCards[m] = potentialDiscards[m];
					else
						newCards[m] = crdNew;
				}
				
				
			} else {
				
				newCards = new String[potentialDiscards.length + 1];
				for (int m=0;m<potentialDiscards.length;m++) {
					newCards[m] = potentialDiscards[m];
				}
				
				newCards[potentialDiscards.length] = crdNew;
			}
		}
		
		/**
		 * Runs the hand evaluation on the candidate discards, removes every card that ended up in
		 * a meld, and reports whether the bot can declare: true when at most one card is left, or,
		 * for fewer than three candidates, when the melds hold exactly 13 cards.
		 */
		boolean findMelds(Card rummyJoker) {
			boolean toDeclare = false;
			System.out.println("findmelds : " + potentialDiscards);
			Card []crds = new Card [potentialDiscards.length];
			
			for (int i=0;i<crds.length;i++)
				crds[i] = new Card(potentialDiscards[i]);
			
			if (potentialDiscards.length < 3) {
				System.out.println("no use going below. check the melded cards now");
				
				int count = 0;
				for (int m=0;m<meldCount;m++) {
					count += melds[m].split("\\`").length;
				}
				
			
				if (count == 13) 
					return true;
				else
					return false;
			}
			
			// Called for its effect on melds, playerStatus and the joker set.
			checkValidCards213(crds, rummyJoker);


			// removed melded cards.
			for (int i=0;i<meldCount;i++) {
				String []tokens = melds[i].split("\\`");
				for (int m=0;m<tokens.length;m++) {
					for (int k=0;k<potentialDiscards.length;k++) {
						if (potentialDiscards[k].compareToIgnoreCase(tokens[m]) == 0) {
							potentialDiscards[k] = "";
							break;
						}
					}
				}
			}

			
			// move the remaining cards to the front and count them
			totalDiscards = 0;
			// Example: ["5H", "", "7C"] moves 7C into slot 1 and leaves ["5H", "7C", ""] with
			// totalDiscards 2.
			for (int k=0;k<potentialDiscards.length-1;k++) {
				if (potentialDiscards[k].isEmpty()) {
					int m = k+1;
					while (m < potentialDiscards.length && potentialDiscards[m].isEmpty())
						m++;

					if (m==potentialDiscards.length)
						break;

					potentialDiscards[k] = potentialDiscards[m];
					potentialDiscards[m] = "";
					totalDiscards++;
				} else {
					totalDiscards++;
				}
			}

			
			// A random remaining card becomes the discard candidate; with one card or none left
			// the bot is ready to declare.
			if (totalDiscards > 0) {
				if (totalDiscards > 1)
					randomIndexPotDis = Rng.nextIntLessThan(totalDiscards);
				else {
					randomIndexPotDis = 0;
					toDeclare = true;
				}
			} else {
				randomIndexPotDis = 0;
				toDeclare = true;
			}
			return toDeclare;
		}
		
		/**
		 * Finds pure runs in one suit's cards: sorts them, skips cards already used, and grows
		 * runs of consecutive indices. Each run of three or more is recorded in indicesCardsInRun
		 * and melds and flagged in playerStatus. E.g. indices 0, 1, 2, 7 give the run 0`1`2 in
		 * slot 1 and arrRuns[1] = 1.
		 */
		int[] helperMethod2(int cards[], int num, int jokersRummy, int totalJokers, int[] jokers) {
			// helper method to calculate possible runs
			int jokersUsed = 0;
			int[] arrRuns;
			boolean dataYet;
			int i, index, tempIndex;
			// sort the cards
			ArrayList<Integer> d = new ArrayList<Integer>();
			for (index = 0; index < num; index++) {
				d.add(cards[index]);
			}
			Collections.sort(d);

			System.out.println("from helper 2 : ");
			int cardTwo[] = new int[num];

			for (i = 0; i < num; i++) {
				cardTwo[i] = d.get(i);
				System.out.print("-" + cardTwo[i]);
			}

			int numAces = 0;
			for (i = 0; i < num; i++) {
				if (cardTwo[i] % 13 == 12) {
					numAces++;
				}
			}
			index = 0;
			int x = 1; // length of the current run
			/*
			 * count of runs found per run length (slot = length - 2); the last slot holds
			 * the number of jokers used
			 */
			arrRuns = new int[13];
			dataYet = true;

			while (true) {
				if (index >= num - 1) {
					dataYet = false;
					break;
				}
				// Cards already in a pure run, or flagged as jokers by bit 64, can't start one.
				if (isThisCardUsedInPureRun(cardTwo[index])) {
					index++;
					continue;
				}
				if (isThisCardUsedInPureRun(cardTwo[index + 1])) {
					index++;
				} else if ((cardTwo[index] + 1) == cardTwo[index + 1]) {
					System.out.println("the2 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index);
					tempIndex = cardTwo[index];
					String concatenatedRun = tempIndex + "`" + (tempIndex + 1);
					x = 2;
					while (true) {

						// The run ends at the end of the suit, at a gap in the indices, or at a
						// card already used.
						if ((((index + x) >= num)) || (tempIndex + x) != cardTwo[index + x]
								|| isThisCardUsedInPureRun(cardTwo[index + x])) {
							break;
						}
						concatenatedRun += "`" + (tempIndex + x++);
					}
					// Only three or more consecutive cards form a run; a pair just moves on by one
					// card.
					if (x > 2) {
						String tokis[] = concatenatedRun.split("\\`");
						for (i = 0; i < tokis.length; i++) {
							// record the cards of the run that are jokers
							tempIndex = Integer.parseInt(tokis[i]);
							if (isThisCardJoker(tempIndex, totalJokers - jokersUsed, jokers) > 0) {
								globalJokerTracker += tempIndex + "'";
								jokersUsed++;
								bitsetJoker.clear(tempIndex);
							}
						}
						arrRuns[x - 2]++;
						if (indicesCardsInRun[x - 2].isEmpty()) {
							indicesCardsInRun[x - 2] = "1" + "'" + concatenatedRun;
						} else {
							String tokens[] = indicesCardsInRun[x - 2].split("\\'");
							int countTokens = Integer.parseInt(tokens[0]);
							countTokens++;
							indicesCardsInRun[x - 2] = countTokens + "'" + tokens[1] + "|" + concatenatedRun;
						}
						String toks[] = concatenatedRun.split("\\`");
						for (i = 0; i < toks.length; i++) {
							int tempI = Integer.parseInt(toks[i]);
							playerStatus[tempI] |= USED_PURE_RUN;
						}
						index += x;
						melds[meldCount++] = concatenatedRun;
						// Each pure run gets its own status bit, so later code can tell the runs
						// apart.
						USED_PURE_RUN *= 2;
						continue;
					}
					index++;
					continue;
				} else {
					index++;
				}
				if (dataYet == false)
					break;
			}
			arrRuns[12] = jokersUsed;
			return arrRuns;
		}

		/**
		 * Number of jokers needed to join card num to lastCard in one run: 0 for neighbours (and
		 * for equal indices, where the gap is -1), the gap size when the free jokers cover it,
		 * otherwise -1. E.g. 3 and 6 need 2, which fails with only one free joker.
		 */
		int checkIfPartOfRun(int num, int lastCard, String delim) {
			int rValue;
			rValue = lastCard - num;
			rValue--;
			if (rValue <= bitsetJoker.cardinality()) {
				return ((rValue == -1) ? (0) : (rValue));
			}

			return -1;

		}
		
		/**
		 * Looks for impure runs of at least minLimit cards in one suit, filling gaps with free
		 * jokers. Every candidate is stored and its jokers returned; after the scan and the ace
		 * wrap-around cases, one candidate is committed to indicesCardsInRun with its jokers
		 * removed from the free set. countCardsInRun[12] returns the jokers used.
		 */
		int[] helperMethod4(int[] cards, int num, int jokersRummy, int totalJokers, int[] jokers,int jokersUsed,int minLimit) {
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for(int i=0;i<num;i++) {
				cardsArr.add(cards[i]);
			}
			Collections.sort(cardsArr);
			System.out.println("from helper 4 :  looking for min length of runs : "+minLimit);
			int[] cardTwo = new int[num];
			for(int i=0;i<num;i++) {
				cardTwo[i] = cardsArr.get(i);
				System.out.print("-"+cardTwo[i]);
			}
			int aceCount = 0;
			for(int i=0;i<num;i++) {
				if((cardTwo[i] % 13) == 12) {
					aceCount++;
				}
			}
			
			int index = 0;
			int countSimulCards = 1;
			String[] prevRunsFound = new String[10];
			int runsAlreadyFound = 0;
			int[] countCardsInRun = new int[13];

			boolean keepRunning = true;
			do {
				
				// Stop once fewer than two cards are left to pair.
				if(index >= (num-1)) {
					keepRunning = false;
					break;
				}
				int diffVal = 0;
				System.out.println("checking card : "+cardTwo[index]+", num of jokers : "+bitsetJoker.cardinality());
				if(isThisCardUsedInPureRun(cardTwo[index])) {
					index++;
					continue;
				}
				if(isThisCardUsedInPureRun(cardTwo[index+1])) {
					index++;
					continue;
				}
				
				// diffVal is how many jokers fill the gap between this card and the next; -1 means
				// the pair can't be joined.
				if((diffVal = checkIfPartOfRun(cardTwo[index],cardTwo[index+1],"")) != -1) {
					
					jokersUsed = 0;
					System.out.println("the4 cards are in sequence");
					System.out.println(cardTwo[index]+" at "+index);
					String str="";
					String gjt="";
					
					// Result 2: the card is a joker, now taken temporarily, so it goes into gjt;
					// 0: a plain card, into str; 1: a joker already taken, left out of both.
					int resVal = isThisCardJoker(cardTwo[index],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						gjt += cardTwo[index];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[index]);
					} else if(resVal == 0) {
						str+=cardTwo[index];
					}
					
					resVal = isThisCardJoker(cardTwo[index+1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[index+1];
						else
							gjt += cardTwo[index+1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[index+1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[index+1];
						else
							str += cardTwo[index+1];
					}
					
					System.out.println("index : "+index+", cnt : "+countSimulCards+", num : "+num+", diffv : "+diffVal+", bitset: "+bitsetJoker.cardinality());
					// At the last pair of the suit, with a gap of at most one and enough free
					// jokers, the candidate is padded with minLimit-2 jokers so it can reach the
					// minimum length.
					if(((index+countSimulCards+1) >= num) && (diffVal <= 1) && (bitsetJoker.cardinality() >= (minLimit-2))) {
						for(int x=0;x<(minLimit-2);x++) {
		    				int joker = getFirstAvailJoker();
		    				if(joker == -1) {
		    					index++;
		    					continue;
		    				}
		    				if(!gjt.isEmpty())
		    					gjt += "`"+joker;
		    				else
		    					gjt += joker;
		    				
		    			}
					} else if(diffVal > 0) {
						// One free joker per missing card between the pair, e.g. cards 3 and 6
						// take two.
						while(diffVal > 0) {
		    				diffVal--;
		    				int joker = getFirstAvailJoker();
		    				if(joker == -1) {
		    					index++;
		    					continue;
		    				}
		    				if(!gjt.isEmpty())
		    					gjt += "`"+joker;
		    				else
		    					gjt += joker;
		    				
		    			}
					}
					
					System.out.println("str after 1step : "+str+", gjt : "+gjt);
					
					// run should be possible now
					countSimulCards = 1;
					// Extends the candidate while the next pair can still be joined, adding gap
					// jokers as needed.
					boolean runHard = true;
					while(runHard) {

						
						if((((index+countSimulCards+1) >= num) || ((diffVal=checkIfPartOfRun(cardTwo[index+countSimulCards],cardTwo[index+countSimulCards+1],gjt)) == -1)|| isThisCardUsedInPureRun(cardTwo[index+countSimulCards]) || isThisCardUsedInPureRun(cardTwo[index+countSimulCards+1])))
						{
							
							runHard = false;
							break;
						}
						
						countSimulCards++;
						resVal = isThisCardJoker(cardTwo[index+countSimulCards],totalJokers-jokersUsed,jokers);
						if(resVal == 2) {
							jokersUsed++;
							if(!gjt.isEmpty())
								gjt += "`"+cardTwo[index+countSimulCards];
							else
								gjt += cardTwo[index+countSimulCards];
							bitsetJoker.clear(cardTwo[index+countSimulCards]);
						} else if(resVal == 0) {
							if(!str.isEmpty())
								str += "`"+cardTwo[index+countSimulCards];
							else
								str += cardTwo[index+countSimulCards];
						}
						if(diffVal > 0) {
							while(diffVal > 0) {
			    				diffVal--;
			    				int joker = getFirstAvailJoker();
			    				if(joker == -1) {
			    					index++;
			    					continue;
			    				}
			    				if(!gjt.isEmpty())
			    					gjt += "`"+joker;
			    				else
			    					gjt += joker;
			    				
			    			}
						}
					}
					
					System.out.println("str : "+str+" , gjt : "+gjt);
					if(!gjt.isEmpty())
						str += "`"+gjt;
					
					String[] tokens2 = str.split("\\`");
					
					// Long enough: stored as a candidate and the scan moves on by one card; the
					// choice among candidates comes after the loop.
					if(tokens2.length >= minLimit) {
						
						prevRunsFound[runsAlreadyFound++] = str;
						// give the jokers of this candidate run back to the pool
						if(!gjt.isEmpty()) {
							String[] tokens3 = gjt.split("\\`");
							for(int abc=0;abc < tokens3.length;abc++) {
								int jokerToken = Integer.parseInt(tokens3[abc]);
								if(bitsetJoker.get(jokerToken)) {
									bitsetJoker.set(jokerToken+52);
								} else {
									bitsetJoker.set(jokerToken);
								}

								// Jokers below 156 are base cards, or their copies at plus 52,
								// whose temporary-joker flag is cleared again.
								if(jokerToken < 156) {
			    					while(jokerToken >= 52) {
										jokerToken -= 52;
									}
									if((playerStatus[jokerToken] & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER )
				    				{
				    					playerStatus[jokerToken] -= USED_AS_TEMP_JOKER;
					    			}
			    				}
							}
						}
						index++;
						continue;
						
						

					} else if((cardTwo[index] % 13) != 0 && bitsetJoker.cardinality() > 0 && tokens2.length == minLimit-1) {
						int joker = getFirstAvailJoker();
	    				if(joker == -1) {
	    					index++;
	    					continue;
	    				}
	    				str += "`"+joker;
	    				if(!gjt.isEmpty())
	    					gjt += "`"+joker;
	    				else
	    					gjt += joker;
	    				
	    				prevRunsFound[runsAlreadyFound++] = str;
	    				
	    				if(!gjt.isEmpty()) {
							String[] tokens3 = gjt.split("\\`");
							for(int abc=0;abc < tokens3.length;abc++) {
								int jokerToken = Integer.parseInt(tokens3[abc]);
								if(bitsetJoker.get(jokerToken)) {
									bitsetJoker.set(jokerToken+52);
								} else {
									bitsetJoker.set(jokerToken);
								}

								if(jokerToken < 156) {
			    					while(jokerToken >= 52) {
										jokerToken -= 52;
									}
									if((playerStatus[jokerToken] & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER )
				    				{
				    					playerStatus[jokerToken] -= USED_AS_TEMP_JOKER;
					    			}
			    				}
							}
						}
	    				
	    				index++;
	    				continue;
	    				
					}
					// Too short: the jokers go back to the free set and the scan skips the cards
					// it examined.
					if(!gjt.isEmpty()) {
						String[] tokens3 = gjt.split("\\`");
						for(int abc=0;abc < tokens3.length;abc++) {
							int jokerToken = Integer.parseInt(tokens3[abc]);
							if(bitsetJoker.get(jokerToken)) {
								bitsetJoker.set(jokerToken+52);
							} else {
								bitsetJoker.set(jokerToken);
							}
							if(jokerToken < 156) {
		    					if(jokerToken >= 52) {
									jokerToken -= 52;
								}
								if((playerStatus[jokerToken] & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER )
			    				{
			    					playerStatus[jokerToken] -= USED_AS_TEMP_JOKER;
				    			}
		    				}
						}
					}
					index += countSimulCards;
					continue;

				} else {				
					index++;
				}
			}while(keepRunning);
			
			
			// Wrap-around cases that join the suit's highest card (remainder 12) to its lowest
			// cards using jokers; each needs those cards to be outside pure runs.
			if(bitsetJoker.cardinality() > 0 && minLimit == 4) {
				
				if((cardTwo[num-1] % 13) == 12 && (bitsetJoker.cardinality() >= 1) && ((cardTwo[0] % 13) == 1) && ((cardTwo[1] % 13) == 2) && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]) ) {
					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
					String str = "";
					String gjt = "";
					
					int resVal = isThisCardJoker(cardTwo[num-1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						gjt += cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					} else if(resVal == 0) {
						str+=cardTwo[num-1];
					}
					
					resVal = isThisCardJoker(cardTwo[0],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[0];
						else
							gjt += cardTwo[0];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[0];
						else
							str += cardTwo[0];
					}
					
					resVal = isThisCardJoker(cardTwo[1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[1];
						else
							gjt += cardTwo[1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[1];
						else
							str += cardTwo[1];
					}
					
					int joker = getFirstAvailJoker();
        			if(joker == -1) {
        				

        			} else {
        				globalJokerTracker = globalJokerTracker+joker+"'";
        				if(!gjt.isEmpty())
        					gjt += "`"+joker;
        				else
        					gjt += joker;
        				jokersUsed++;
        				prevRunsFound[runsAlreadyFound++] = str+"`"+gjt;
        			}

				}
				
				if((cardTwo[num-1] % 13) == 12 && (bitsetJoker.cardinality() >= 2)  && ((cardTwo[num-2] % 13) == 11 || (cardTwo[num-2] % 13) == 10 ) && !isThisCardUsedInPureRun(cardTwo[num-1]) && !isThisCardUsedInPureRun(cardTwo[num-2])) {
					System.out.println("using Ace to get a run of Ace, king, queen and more");
					String str = "";
					String gjt = "";
					
					int resVal = isThisCardJoker(cardTwo[num-1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						gjt += cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					} else if(resVal == 0) {
						str+=cardTwo[num-1];
					}
					
					resVal = isThisCardJoker(cardTwo[num-2],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[num-2];
						else
							gjt += cardTwo[num-2];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-2]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[num-2];
						else
							str += cardTwo[num-2];
					}
					
					int joker1 = getFirstAvailJoker();
					int joker = getFirstAvailJoker();
        			if(joker == -1 || (joker1 == -1)) {
        				

        			} else {
        				globalJokerTracker = globalJokerTracker+joker+"'"+joker1+"'";
        				if(!gjt.isEmpty())
        					gjt += "`"+joker+"`"+joker1;
        				else
        					gjt += joker+"`"+joker1;
        				jokersUsed++;
        				prevRunsFound[runsAlreadyFound++] = str+"`"+gjt;
        			}
				}
				
				if((cardTwo[num-1] % 13) == 12 && (bitsetJoker.cardinality() >= 2) && ((cardTwo[0] % 13) == 2) && ((cardTwo[1] % 13) == 3) && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]) ) {
					System.out.println("using Ace to get a run of Ace, Two and Three and four and five and more");
					String str = "";
					String gjt = "";
					
					int resVal = isThisCardJoker(cardTwo[num-1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						gjt += cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					} else if(resVal == 0) {
						str+=cardTwo[num-1];
					}
					
					resVal = isThisCardJoker(cardTwo[0],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[0];
						else
							gjt += cardTwo[0];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[0];
						else
							str += cardTwo[0];
					}
					
					resVal = isThisCardJoker(cardTwo[1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[1];
						else
							gjt += cardTwo[1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[1];
						else
							str += cardTwo[1];
					}
					
					int joker1 = getFirstAvailJoker();
					int joker = getFirstAvailJoker();
        			if(joker == -1 || (joker1 == -1)) {
        				

        			} else {

        				
        				globalJokerTracker = globalJokerTracker+joker+"'"+joker1+"'";
        				if(!gjt.isEmpty())
        					gjt += "`"+joker+"`"+joker1;
        				else
        					gjt += joker+"`"+joker1;
        				jokersUsed++;
        				prevRunsFound[runsAlreadyFound++] = str+"`"+gjt;
        			}
				}
				
			} else if(bitsetJoker.cardinality() > 0 && minLimit == 3) {
				
				if((cardTwo[num-1] % 13) == 12 && (bitsetJoker.cardinality() >= 1) && ((cardTwo[0] % 13) == 1) && ((cardTwo[1] % 13) == 2) && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]) ) 
				{
					// A copy of the joker set is kept so it can be restored when no free joker
					// completes this run.
					BitSet clone = (BitSet)bitsetJoker.clone();
					String str = "";
					String gjt = "";
					
	
					int resVal = isThisCardJoker(cardTwo[num-1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						gjt += cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					} else if(resVal == 0) {
						str+=cardTwo[num-1];
					}
					
					resVal = isThisCardJoker(cardTwo[0],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[0];
						else
							gjt += cardTwo[0];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[0];
						else
							str += cardTwo[0];
					}
					
					resVal = isThisCardJoker(cardTwo[1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[1];
						else
							gjt += cardTwo[1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[1];
						else
							str += cardTwo[1];
					}
					
					int joker = getFirstAvailJoker();
        			if(joker == -1) {
        				

        			} else {
        				System.out.println("using Ace to get a run of Ace, Two and Three and more");
        				globalJokerTracker = globalJokerTracker+joker+"'";
        				if(!gjt.isEmpty())
        					gjt += "`"+joker;
        				else
        					gjt += joker;
        				
        				
						str += "`"+gjt;
						countSimulCards = 4;
						countCardsInRun[countSimulCards-2] = countCardsInRun[countSimulCards-2] + 1;

						prevRunsFound[runsAlreadyFound++] = str;
						jokersUsed++;
        			}
        			if(joker == -1) {
        				
        				bitsetJoker = clone;
        			}
				}
				if((cardTwo[num-1] % 13) == 12 && (bitsetJoker.cardinality() >= 2)  && ((cardTwo[num-2] % 13) == 11 || (cardTwo[num-2] % 13) == 10 ) && !isThisCardUsedInPureRun(cardTwo[num-1]) && !isThisCardUsedInPureRun(cardTwo[num-2]))
				{
					BitSet clone = (BitSet)bitsetJoker.clone();
					
					String str = "";
					String gjt = "";

					int resVal = isThisCardJoker(cardTwo[num-1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[num-1];
						else
							gjt += cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str+="`"+cardTwo[num-1];
						else
							str+=cardTwo[num-1];
					}
					
					resVal = isThisCardJoker(cardTwo[num-2],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[num-2];
						else
							gjt += cardTwo[num-2];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-2]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[num-2];
						else
							str += cardTwo[num-2];
					}
					System.out.println("using Ace to get a run of Ace, Two and Three and more");
					int joker1 = getFirstAvailJoker();
					int joker = getFirstAvailJoker();
        			if(joker1 == -1 || joker == -1) {

        			} else {
        				
        				globalJokerTracker = globalJokerTracker+joker1+"'"+joker+"'";
        				if(!gjt.isEmpty())
        					gjt += "`"+joker1+"`"+joker;
        				else
        					gjt += joker1+"`"+joker;
        				str += "`"+gjt;
        				countSimulCards = 4;
						countCardsInRun[countSimulCards-2] = countCardsInRun[countSimulCards-2] + 1;
						prevRunsFound[runsAlreadyFound++] = str;
        				jokersUsed++;
        				
        			}
        			if(joker1 == -1 || joker == -1) {
        				
        				bitsetJoker = clone;
        			}
				}
				if((cardTwo[num-1] % 13) == 12 && (bitsetJoker.cardinality() >= 2) && ((cardTwo[0] % 13) == 2) && ((cardTwo[1] % 13) == 3) && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num-1]) ) 
				{
					BitSet clone = (BitSet)bitsetJoker.clone();
					
	
					
					String str = "";
					String gjt = "";

					int resVal = isThisCardJoker(cardTwo[num-1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += cardTwo[num-1];
						else
							gjt += cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str+=cardTwo[num-1];
						else
							str+=cardTwo[num-1];
					}
					
					resVal = isThisCardJoker(cardTwo[0],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[0];
						else
							gjt += cardTwo[0];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[0];
						else
							str += cardTwo[0];
					}
					
					resVal = isThisCardJoker(cardTwo[1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[1];
						else
							gjt += cardTwo[1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[1];
						else
							str += cardTwo[1];
					}
					System.out.println("using Ace to get a run of Ace, Two and Three and more");
					int joker1 = getFirstAvailJoker();
					int joker = getFirstAvailJoker();
        			if(joker1 == -1 || joker == -1) {

        			} else {
        				
        				globalJokerTracker = globalJokerTracker+joker1+"'"+joker+"'";
        				if(!gjt.isEmpty())
        					gjt += "`"+joker1+"`"+joker;
        				else
        					gjt += joker1+"`"+joker;
        				str += "`"+gjt;
        				countSimulCards = 5;
						countCardsInRun[countSimulCards-2] = countCardsInRun[countSimulCards-2] + 1;
						prevRunsFound[runsAlreadyFound++] = str;
        				System.out.println("heheheheheheheheheheh : "+str);
        				jokersUsed+=2;
        				
        			}
        			if(joker1 == -1 || joker == -1) {
        				
        				bitsetJoker = clone;
        			}
				}
				if((cardTwo[num-1] % 13) == 12 && (bitsetJoker.cardinality() >= 1) && ((cardTwo[0] % 13) == 0 || (cardTwo[0] % 13) == 1) && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[num-1])) 
				{
					BitSet clone = (BitSet)bitsetJoker.clone();
					
					String str = "";
					String gjt = "";

					int resVal = isThisCardJoker(cardTwo[num-1],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += cardTwo[num-1];
						else
							gjt += cardTwo[num-1];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[num-1]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str+=cardTwo[num-1];
						else
							str+=cardTwo[num-1];
					}
					
					resVal = isThisCardJoker(cardTwo[0],totalJokers-jokersUsed,jokers);
					if(resVal == 2) {
						if(!gjt.isEmpty())
							gjt += "`"+cardTwo[0];
						else
							gjt += cardTwo[0];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[0]);
					} else if(resVal == 0) {
						if(!str.isEmpty())
							str += "`"+cardTwo[0];
						else
							str += cardTwo[0];
					}
					System.out.println("using Ace to get a run of Ace, Two and Three");
					int joker1 = getFirstAvailJoker();
        			if(joker1 == -1) {

        			} else {
        				
        				globalJokerTracker = globalJokerTracker+joker1+"'";
        				if(!gjt.isEmpty())
        					gjt += "`"+joker1;
        				else
        					gjt += joker1+"";
        				str += "`"+gjt;
        				countSimulCards = 3;
						countCardsInRun[countSimulCards-2] = countCardsInRun[countSimulCards-2] + 1;
						prevRunsFound[runsAlreadyFound++] = str;
        				jokersUsed++;
        				
        			}
        			if(joker1 == -1) {
        				
        				bitsetJoker = clone;
        			}
				}
			} else if(minLimit == 3) {
				
				// Without free jokers, the highest card with remainders 0 and 1 forms a pure
				// three-card run, recorded directly.
				if((cardTwo[num-1] % 13) == 12 && ((cardTwo[0] % 13) == 0) && ((cardTwo[1] % 13) == 1) && !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[num-1]) && !isThisCardUsedInPureRun(cardTwo[1]) ) {
	    			System.out.println("using Ace to get a pure run of Ace, Two and Three");
	    			String str = cardTwo[num-1]+"`"+cardTwo[0]+"`"+cardTwo[1];
	    			countSimulCards = 3;
					countCardsInRun[countSimulCards-2] = countCardsInRun[countSimulCards-2] + 1;
					if(indicesCardsInRun[countSimulCards-2].isEmpty()) {
		    			indicesCardsInRun[countSimulCards-2] = "1'"+str;
		    		} else {
		    			String[] tokens = indicesCardsInRun[countSimulCards-2].split("\\'");
		    			int countTokens = Integer.parseInt(tokens[0]);
		    			countTokens++;
		    			indicesCardsInRun[countSimulCards-2] = countTokens+"'"+tokens[1]+"|"+str;
		    		}
	    			
	    		} 
	    			
			}
			
			// Each candidate's cards are reduced to base indices below 156 and scored with
			// computePoints2.
			if(runsAlreadyFound > 0) {
				int[] penaltyEachRun = new int[runsAlreadyFound];
		    		for(int indexR = 0; indexR < runsAlreadyFound; indexR++) {
		    			String strTokens = prevRunsFound[indexR];
		    			System.out.println("prev runs foudn : "+strTokens);
		    			String[] tokus = strTokens.split("\\`");
		    			Card[] crt = new Card[tokus.length];
		    			for(int indR = 0;indR < tokus.length;indR++) {
		    				int toki = Integer.parseInt(tokus[indR]);
		    				if(toki < 156) {
		    					while(toki >= 52) {
									toki = toki - 52;
								}
		    				}
		    				crt[indR] = new Card(toki);
		    			}
		    			penaltyEachRun[indexR] = computePoints2(crt);
		    			System.out.println("joker used in this run : "+penaltyEachRun[indexR]);
		    		}
		    		
		    		// Despite the variable names, the loop keeps the candidate with the highest
		    		// computePoints2 total, the first one on ties, so the committed run takes the
		    		// most penalty points out of the hand.
		    		int least = 0;
		    		int indexLeastJokerUR = -1;
		    		for(int i=0;i < runsAlreadyFound;i++) {
		    			if(penaltyEachRun[i] > least) {
		    				least = penaltyEachRun[i];
		    				indexLeastJokerUR = i;
		    			}
		    		}
		    		if(indexLeastJokerUR != -1) {
		    			String strTokens = prevRunsFound[indexLeastJokerUR];
		    			String[] tokus = strTokens.split("\\`");
		    			
		    			for(int jk = 0 ;jk < tokus.length;jk++){
		    				int toki = Integer.parseInt(tokus[jk]);
		    				// Commits the chosen run: its jokers leave the free set and are added
		    				// to globalJokerTracker.
		    				if(isThisCardJoker(toki,0,jokers) > 0) {
		    					bitsetJoker.clear(toki);
		    					globalJokerTracker = globalJokerTracker+toki+"'";
		    				}
		    				
		    			}
		    			
		    			
		    			
		    			countSimulCards = tokus.length;
    					countCardsInRun[countSimulCards-2] = countCardsInRun[countSimulCards-2] + 1;
    					if(indicesCardsInRun[countSimulCards-2].isEmpty()) {
			    			indicesCardsInRun[countSimulCards-2] = "1'"+strTokens;
			    		} else {
			    			String[] tokens = indicesCardsInRun[countSimulCards-2].split("\\'");
			    			int countTokens = Integer.parseInt(tokens[0]);
			    			countTokens++;
			    			indicesCardsInRun[countSimulCards-2] = countTokens+"'"+tokens[1]+"|"+strTokens;
			    		}
		    			System.out.println("run "+indicesCardsInRun[countSimulCards-2]);
    				}
				
			}
			
			
			countCardsInRun[12] = jokersUsed;
			return countCardsInRun;
		}
	
	int[] helperMethod5(int[] cards, int num, int jokersRummy, int totalJokers, int[] jokers, int jokersUsed, String otherRuns) 
	{
	    int statusCards[] = new int[164];
	    if(otherRuns != null) {
	        // each card of an already found run is tagged with that run's bit
	        String runParts[] = otherRuns.split("\\'");
	        String pureRuns[] = runParts[1].split("\\|");
	        int val = 1;
	        for(int j = 0; j < pureRuns.length; j++) {
	            
	            String runCards[] = pureRuns[j].split("\\`");
	            for(int k = 0; k < runCards.length; k++)
	            {
	                int token = Integer.parseInt(runCards[k]);
	                statusCards[token] = val;
	            }
	            val *= 2;
	        } 
	    }
	    
	    ArrayList<Integer> cardsArr = new ArrayList<Integer>();
	    for(int i = 0; i < num; i++)
	    {
	        int token = cards[i];
	        cardsArr.add(token);
	    }
	    Collections.sort(cardsArr);
	    System.out.println("from helper 55555 : ");
	    int cardTwo[] = new int[num];
	    for(int i = 0; i < num; i++) {
	        cardTwo[i] = cardsArr.get(i);
	        System.out.print("-"+cardTwo[i]);
	    }
	    
	    int aceCount = 0;
	    for(int i = 0; i < num; i++) {
	        if((cardTwo[i] % 13) == 12)
	            aceCount += 1;
	        
	    }
	    
	    int countSimulCards = 1;
	    int countCardsInRun[] = new int[13];
	    boolean keepLooping = true;
	    int pos = 0;
	    do
	    {
	        if(pos >= num - 1)
	        {
	            keepLooping = false;
	            break;
	        }
	        int jokersNeeded = 0;
	        if((jokersNeeded = checkIfPartOfRun(cardTwo[pos], cardTwo[pos + 1], "")) != -1)
	        {
	
	            jokersUsed = 0;
	            System.out.println("the5 cards are in sequence");
	            System.out.println(cardTwo[pos]+" at "+pos+" , jokersneeded : "+jokersNeeded);
	            String str = "";
	            String gjt = "";
	            int resVal = isThisCardJoker(cardTwo[pos], totalJokers - jokersUsed, jokers);
	            if(resVal == 2)
	            {
	                gjt += cardTwo[pos];
	                jokersUsed++;
	                bitsetJoker.clear(cardTwo[pos]);
	            }
	            else if(resVal == 0)
	                str += cardTwo[pos];
	            resVal = isThisCardJoker(cardTwo[pos + 1], totalJokers - jokersUsed, jokers);
	            if(resVal == 2)
	            {
	                if(!gjt.isEmpty()) {
	                    gjt += "`"+cardTwo[pos + 1];
	                } else {
	                    gjt = cardTwo[pos + 1]+"";
	                }
	                jokersUsed++;
	                bitsetJoker.clear(cardTwo[pos + 1]);
	            }
	            else if(resVal == 0) {
	                if(!str.isEmpty()) {
	                    str += "`"+cardTwo[pos + 1] ;
	                } else {
	                    str = cardTwo[pos + 1]+"";
	                }
	            }
	            
	            if(jokersNeeded > 0) {
	                int fJokerCard = -1;
	                while(jokersNeeded > 0) {
	                    fJokerCard = getFirstAvailJoker();
	                    if(fJokerCard == -1) {
	                        break;
	                    }
	                    if(!gjt.isEmpty()) {
	                        gjt += "`"+fJokerCard;
	                    } else {
	                        gjt = fJokerCard+"";
	                    }
	                    jokersNeeded--;
	                }
	                if(fJokerCard == -1) {
	                    // not enough jokers: give the taken ones back
	                    pos++;
	                    if(!gjt.isEmpty()){
	                        String jokerTokens[] = gjt.split("\\`");
	                        for(int t = 0; t < jokerTokens.length; t++)
	                        {
	                            int token = Integer.parseInt(jokerTokens[t]);
	                            bitsetJoker.set(token);
	                        }
	                        
	                    }
	                    continue;
	                }
	            } 
	            System.out.println("!!!!!str : "+str+" , gjt : "+gjt+" , jokers left : "+bitsetJoker.cardinality());
	            int indexRunStatusCards = statusCards[cardTwo[pos]];
	            int indexRunStatusCards2 = statusCards[cardTwo[pos + 1]];
	            if(indexRunStatusCards != 0 && indexRunStatusCards2 != 0 && indexRunStatusCards != indexRunStatusCards2)
	            {
	                pos++;
	            } else
	            {
	                indexRunStatusCards = indexRunStatusCards != 0 ? indexRunStatusCards : indexRunStatusCards2;
	                countSimulCards = 1;
	                boolean extendRun = true;
	                do
	                {
	                    if(!extendRun)
	                        break;
	                    if(pos + countSimulCards + 1 >= num)
	                    {
	                        extendRun = false;
	                    } else
	                    {
	                        int jokersNeeded1 = 0;
	                        if((jokersNeeded1 = checkIfPartOfRun(cardTwo[pos + countSimulCards], cardTwo[pos + countSimulCards + 1], gjt)) == -1)
	                        {
	                            extendRun = false;
	                        } else
	                        {
	                            if(indexRunStatusCards == 0)
	                            {
	                                if(statusCards[cardTwo[pos + countSimulCards + 1]] != 0)
	                                    indexRunStatusCards = statusCards[cardTwo[pos + countSimulCards + 1]];
	                            } else
	                            if(indexRunStatusCards != statusCards[cardTwo[pos + countSimulCards + 1]] && statusCards[cardTwo[pos + countSimulCards + 1]] != 0)
	                            {
	                                pos++;
	                                break;
	                            }
	                            countSimulCards++;
	                            resVal = isThisCardJoker(cardTwo[pos + countSimulCards], totalJokers - jokersUsed, jokers);
	                            if(resVal == 2)
	                            {
	                                jokersUsed++;
	                                if(!gjt.isEmpty()) {
	                                    gjt += "`"+cardTwo[pos + countSimulCards];
	                                } else {
	                                    gjt = cardTwo[pos + countSimulCards]+"";
	                                }
	                                bitsetJoker.clear(cardTwo[pos + countSimulCards]);
	                            }
	                            else if(resVal == 0)
	                            {
	                                if(!str.isEmpty()) {
	                                    str += "`"+cardTwo[pos + countSimulCards];
	                                } else {
	                                    str = cardTwo[pos + countSimulCards]+"";
	                                }
	                            }
	                            if(jokersNeeded1 > 0) {
	                                while (jokersNeeded1 > 0) {
	                                    jokersNeeded1--;
	                                    int fJokerCard2 = getFirstAvailJoker();
	                                    if(fJokerCard2 == -1) {
	                                        pos++;
	                                        continue;
	                                    }
	                                    if(!gjt.isEmpty()) {
	                                        gjt += "`"+fJokerCard2;
	                                    } else {
	                                        gjt = fJokerCard2+"";
	                                    }
	                                }
	                                
	                            }
	                            System.out.println("from while -- str : "+str+" , gjt : "+gjt);
	                        } 
	                    } 
	                } while(true);
	                System.out.println("str : "+str+" , gjt : "+gjt);
	                if(!gjt.isEmpty()) {
	                    str = str + "`"+gjt;
	                }
	                
	                String arr[] = str.split("\\`");
	                if(arr.length >= 3)
	                {
	                    countSimulCards = arr.length;
	                    countCardsInRun[countSimulCards - 2] += 1;
	                    if(indicesCardsInRun[countSimulCards - 2].isEmpty()) {
	                         indicesCardsInRun[countSimulCards - 2] = "1"+"'"+str;
	                    } else {
	                        String parts[] = indicesCardsInRun[countSimulCards - 2].split("\\'");
	                        int countTokens = Integer.parseInt(parts[0]);
	                        countTokens++;
	                        indicesCardsInRun[countSimulCards - 2] = countTokens+"'"+parts[1]+"|"+str;
	                      }
	                    System.out.println("run "+indicesCardsInRun[countSimulCards - 2]);
	                }
	                pos += countSimulCards;
	            } 
	        } else
	        {
	            pos++;
	        }
	    } while(keepLooping);
	   
	    countCardsInRun[12] = jokersUsed;
	    return countCardsInRun;
	}	
	
	/**
	 * Reports whether a card can serve as a joker: indices of 156 and above always give 2.
	 * Otherwise the base card's status decides: no joker flag gives 0; a joker not yet taken gets
	 * the temporary flag and gives 2; a status of 128 or more gives 1, since the test is a numeric
	 * comparison.
	 */
	int isThisCardJoker(int checkCard, int numJokers, int[] jokers)
	{
	    boolean isJoker = false;
	    if(checkCard >= 156)
	    {
	        return 2;
	    }
	    // Copies at plus 52 and plus 104 share the base card's status slot.
	    for(; checkCard >= 52; checkCard -= 52);
	    int status = playerStatus[checkCard];
	    if((status & USED_AS_JOKER) == USED_AS_JOKER)
	    {
	        if(status >= USED_AS_TEMP_JOKER)
	        {
	            return 1;
	        }
	        playerStatus[checkCard] += USED_AS_TEMP_JOKER;
	        return 2;
	    } 
	    return 0;
	}
	
	/**
	 * True when the base card's status has bit 8, 16, 32 or 64; bit 64 is USED_AS_JOKER, so joker
	 * cards count as used and can't start a run.
	 */
	boolean isThisCardUsedInPureRun(int checkCard)
	{
	    boolean isUsed = false;
	    if(checkCard >= 156)
	    {
	        return false;
	    }
	    for(; checkCard >= 52; checkCard -= 52);
	    int status = playerStatus[checkCard];
	    // fixed status bits, independent of the current USED_* values
	    if((status & 8) == 8 || (status & 16) == 16 || (status & 32) == 32 || (status & 64) == 64)
	        return true;
	    return isUsed;
	}
	
	/**
	 * Same test widened to bits 8 through 4096, covering the later run and set bits as well;
	 * findTunnela2 uses it to keep tanala cards out of existing melds.
	 */
	boolean isThisCardUsedInAnyRun(int checkCard)
	{
	    boolean isUsed = false;
	    if(checkCard >= 156)
	    {
	        return false;
	    }
	    for(; checkCard >= 52; checkCard -= 52);
	    int status = playerStatus[checkCard];
	    if((status & 8) == 8 || (status & 16) == 16 || (status & 32) == 32 || (status & 64) == 64
	            || (status & 128) == 128 || (status & 256) == 256 || (status & 512) == 512
	            || (status & 1024) == 1024 || (status & 2048) == 2048 || (status & 4096) == 4096)
	        return true;
	    return isUsed;
	}

	/**
	 * Counts runs in the deduplicated hand. Pure runs are searched first per suit; when that
	 * already gives a three-card run and a longer one, or some run but no joker left, the counts
	 * return at once. Otherwise, unless no run exists on a first search, iterateForBestRuns looks
	 * for one impure run of four or more cards. Slot 12 of the result counts jokers used.
	 */
	int[] countRunsInCards2(int cards[], int numCards, int jokersRummy, int totalJokers, int jokers[], boolean firstRun)
	{
	    int countSuit[] = new int[5];
	    for(int i = 0; i < 5; i++)
	        countSuit[i] = 0;

	    int spades[] = new int[numCards];
	    int clubs[] = new int[numCards];
	    int hearts[] = new int[numCards];
	    int diamonds[] = new int[numCards];
	    for(int i = 0; i < numCards; i++)
	    {
	        // Suits are split by index range; indices of 52 and above, such as jokers, belong to
	        // no suit and are left out.
	        if(cards[i]<13) {
	            clubs[countSuit[0]] = cards[i];
	            countSuit[0]++;
	        } else if(cards[i]<26) {
	            diamonds[countSuit[1]] = cards[i];
	            countSuit[1]++;
	        } else if(cards[i]<39) {
	            hearts[countSuit[2]] = cards[i];
	            countSuit[2]++;
	        } else if(cards[i]<52) {
	            spades[countSuit[3]] = cards[i];
	            countSuit[3]++;
	        }
	    }

	    int countCardsInRun[] = new int[13];
	    // A three-card entry already recorded, such as a tanala from findTunnela2, counts as one
	    // three-card run.
	    if(indicesCardsInRun.length > 1 && !indicesCardsInRun[1].isEmpty())
	        countCardsInRun[1] = 1;
	    System.out.println("countrunsincards2 ::::: ");
	    globalJokerTracker = "";
	    // Run and set bits restart at their base values for each evaluation.
	    USED_PURE_RUN = 8;
	    USED_IMPURE_RUN = 128;
	    USED_IN_SET = 2048;
	    // Pure runs need at least three cards of a suit.
	    if(countSuit[0] >= 3)
	    {
	        int count[] = helperMethod2(clubs, countSuit[0], jokersRummy, totalJokers, jokers);
	        for(int i = 0; i < 13; i++)
	            countCardsInRun[i] += count[i];

	    }
	    if(countSuit[1] >= 3)
	    {
	        int count[] = helperMethod2(diamonds, countSuit[1], jokersRummy, totalJokers, jokers);
	        for(int i = 0; i < 13; i++)
	            countCardsInRun[i] += count[i];

	    }
	    if(countSuit[2] >= 3)
	    {
	        int count[] = helperMethod2(hearts, countSuit[2], jokersRummy, totalJokers, jokers);
	        for(int i = 0; i < 13; i++)
	            countCardsInRun[i] += count[i];

	    }
	    if(countSuit[3] >= 3)
	    {
	        int count[] = helperMethod2(spades, countSuit[3], jokersRummy, totalJokers, jokers);
	        for(int i = 0; i < 13; i++)
	            countCardsInRun[i] += count[i];

	    }
	    for(int i = 0; i < 13;  i++) {
	        System.out.print(":"+countCardsInRun[i]);
	        System.out.print("---------- ");
	        if(!indicesCardsInRun[i].isEmpty()) {
	            System.out.print(indicesCardsInRun[i]);
	        }
	    }
	    System.out.println();
	    System.out.println("--- global joker -- "+globalJokerTracker);
	    for(int i = 0; i < 52; i++) {
	        if(playerStatus[i] > 0) {
	            System.out.print("-- "+i + " : " +playerStatus[i]);
	        }
	    }

	    for(int i = 0;i<bitsetJoker.length();i++){
	        if(bitsetJoker.get(i)) {
	            System.out.println("joker avail : "+i);
	        }
	    }

	        boolean fourmorecardrun = false;
	        int threecardrun = 0;
	        if(countCardsInRun[1] > 0)
	            threecardrun = countCardsInRun[1];
	        for(int i = 2; i < 12;i++){
	            if(countCardsInRun[i] > 0) {
	                fourmorecardrun = true;
	                break;
	            }

	        }
	        // A three-card run plus a longer one is enough; no joker search is needed.
	        if(threecardrun > 0 && fourmorecardrun) {
	            return countCardsInRun;
	        }
	        // some run found but no jokers left to improve it
	        if(!(threecardrun <= 0 && !fourmorecardrun) && (totalJokers - countCardsInRun[12]) <= 0)
	            return countCardsInRun;

	    // With nothing found and firstRun set, meaning no first run is known yet, the joker search
	    // is skipped.
	    if(threecardrun <= 0 && !fourmorecardrun && firstRun)
	        return countCardsInRun;
	    // Otherwise one impure run of at least four cards is searched with the free jokers.
	    if(threecardrun > 0 || !firstRun) {
	       int crds[][] = new int[4][13]; 
	       crds[0] = clubs;
	       crds[1] = diamonds;
	       crds[2] = hearts;
	       crds[3] = spades;
	       iterateForBestRuns(crds, countSuit, jokersRummy, totalJokers, jokers, 4);
	       System.out.println(" ***************** 2222222222222222222222 *******************");
           for(int i = 0; i < 13;  i++) {
               System.out.print(":"+countCardsInRun[i]);
               System.out.print("---------- ");
               if(!indicesCardsInRun[i].isEmpty()) {
                   System.out.print(indicesCardsInRun[i]);
               }
           }
           System.out.println();
           for(int i = 0;i<bitsetJoker.length();i++){
               if(bitsetJoker.get(i)) {
                   System.out.println("joker avail : "+i);
               }
           }
	    }
       for(int i = 2;i<12;i++){
           if(!indicesCardsInRun[i].isEmpty()){
               fourmorecardrun = true;
               break;
           }
       }
	    
	        if(countCardsInRun[1] > 0)
	            threecardrun = countCardsInRun[1];
	        System.out.println();
	        System.out.println("four run avail : "+fourmorecardrun+" , jokers left : "+bitsetJoker.cardinality()+" , firstrun : "+firstRun);
	        System.out.println();
	    System.out.println();
        System.out.println(" ***************** 3333333333333333 *******************");
        for(int i = 0; i < 13;  i++) {
            System.out.print(":"+countCardsInRun[i]);
            System.out.print("---------- ");
            if(!indicesCardsInRun[i].isEmpty()) {
                System.out.print(indicesCardsInRun[i]);
            }
        }
        System.out.println();
	    System.out.println("--- global joker -- "+globalJokerTracker);
	    System.out.println();
	    for(int i = 0;i<bitsetJoker.length();i++){
            if(bitsetJoker.get(i)) {
	            System.out.println("joker avail : "+i);
            }
        }
	    if(bitsetJoker.cardinality() <= 0)
	        return countCardsInRun;
	    System.out.println();
	    return countCardsInRun;
	}
		/**
		 * Finds the best impure run across all four suits. Each suit is searched separately from
		 * the same saved joker set; all candidates are collected, the recorded runs and jokers are
		 * restored, and the candidate with the fewest jokers (highest point total among equals) is
		 * committed to indicesCardsInRun and melds.
		 */
		void iterateForBestRuns(int crds[][], int crdsNum[], int jokersRummy, int totalJokers,int jokers[], int minLimit)
		{


			int countCardsInRun[] = new int[13];
			int i=0;

			// The existing run entries and free jokers are saved so the per-suit searches can't
			// disturb them.
			String prevRunsStore[] = indicesCardsInRun.clone();
			BitSet jokerBitSetStore = (BitSet)bitsetJoker.clone();

			for(i=0;i<13;i++)
			{
				if(!indicesCardsInRun[i].isEmpty())
				{
					indicesCardsInRun[i] = "";
				}
			}
			countCardsInRun = new int[13];

			String[] prevRunsFound = new String[10];
			int runsAlreadyFound=0;
			int ij=0;

			for(i=0;i<4;i++)
			{

				// Suits with at least two cards are searched, each after its temporary-joker flags
				// are cleared.
				if(crdsNum[i]>=2)
				{
					System.out.println();
					for(int m=0;m<bitsetJoker.length();m++){

						if(bitsetJoker.get(m))
						{
							System.out.print(new StringBuilder(" bit : ").append(m).toString());
						}

						int temp=m;
						while (temp >= 52){
							temp-=52;
						}

						int status = playerStatus[temp];

						if ((status & USED_AS_TEMP_JOKER) == USED_AS_TEMP_JOKER) 
						{
							playerStatus[temp]-=USED_AS_TEMP_JOKER;
						}
					}

					int[] count = helperMethod4(crds[i], crdsNum[i],jokersRummy, totalJokers, jokers,countCardsInRun[12], minLimit);

					for(ij=0;ij<13;ij++)
					{
						countCardsInRun[ij]+=count[ij];
					}	
				}

				// Moves whatever runs this suit's search recorded into the candidate list and
				// clears their slots.
				for(ij=0;ij<13;ij++)
				{
					if(!indicesCardsInRun[ij].isEmpty())
					{
						prevRunsFound[runsAlreadyFound++] = indicesCardsInRun[ij].split("\\'")[1];
						indicesCardsInRun[ij] = "";
					}
				}
				// Every suit starts from the same joker set, so suits don't compete for jokers
				// during the search.
				bitsetJoker = (BitSet)jokerBitSetStore.clone();
				countCardsInRun = new int[13];

			}

			// The saved run entries and joker set come back before the chosen run is added.
			indicesCardsInRun = prevRunsStore.clone();
			bitsetJoker = (BitSet)jokerBitSetStore.clone();

			String[] runsFormedNew = new String[10];
			int indexRunsFormedNew=0;

			if(runsAlreadyFound > 0)
			{
				String strTokens;String[] tokis;
				int indexR;
				for (indexR = 0; indexR < runsAlreadyFound; indexR++) 
				{
					strTokens = prevRunsFound[indexR];

					System.out.println(new StringBuilder("from countrunsincards2 ----- prev runs foudn : ").append(strTokens).toString());

					tokis = strTokens.split("\\|");

					for(int ky=0;ky<tokis.length;ky++) 
					{
						runsFormedNew[indexRunsFormedNew++] = tokis[ky];
					}
				}

			}

			if(indexRunsFormedNew>0)
			{
				String strTokens;String[] tokus;
				int []jokerUsedEachRun = new int[indexRunsFormedNew];
				for (int indexR = 0; indexR < indexRunsFormedNew; indexR++) {

					strTokens = runsFormedNew[indexR];

					System.out.println(new StringBuilder("from countrunsincards2 ----- these runs foudn : ").append(strTokens).toString());

					tokus = strTokens.split("\\`");

					for(int indR=0;indR<tokus.length;indR++) 
					{
						int toki = Integer.parseInt(tokus[indR]);

						if((isThisCardJoker(toki, 0, jokers)>0) || (toki>=156)){
							jokerUsedEachRun[indexR]++;
						}
					}
					System.out.println(new StringBuilder("joker used in this run : ").append(jokerUsedEachRun[indexR]).toString());
				}

				// Picks the candidate using the fewest jokers, the first one on ties.
				int least=999;
				int indexLeastJoker=-1;
				for(i=0;i<runsAlreadyFound;i++)
				{
					if(jokerUsedEachRun[i]<least)
					{
						least=jokerUsedEachRun[i];
						indexLeastJoker=i;
					}
				}

				System.out.println(new StringBuilder("index chosen : ").append(indexLeastJoker).append(" , min joker used : ").append(least).toString());

				String runChosenHere=runsFormedNew[indexLeastJoker];
				int minJokersUsed = least;

				// Among candidates with that same joker count, the one with the highest
				// computePoints2 total wins.
				String[] runsUsingSameJoker = new String[10];
				int indexRunsUsingSameJoker=0;

				if(indexRunsFormedNew>0)
				{
					String[] tokis;
					int indexR;
					for (indexR = 0; indexR < indexRunsFormedNew; indexR++) 
					{
						int jokersTemp=0;
						strTokens = runsFormedNew[indexR];

						tokis = strTokens.split("\\`");

						for(int ky=0;ky<tokis.length;ky++) 
						{
							int toki = Integer.parseInt(tokis[ky]);

							if((isThisCardJoker(toki, 0, jokers)>0) || (toki>=156)){
								jokersTemp++;
							}
						}

						if(jokersTemp == minJokersUsed)
						{
							runsUsingSameJoker[indexRunsUsingSameJoker++] = strTokens;
							System.out.println(new StringBuilder("same joker as min joker : ").append(strTokens).append(", indexrunsusingjoker : ").append(indexRunsUsingSameJoker).toString());
						}

					}
				}

				int[] penRunsUsingSameJoker = new int[indexRunsUsingSameJoker];
				int indexPenRunsUsingSameJoker = 0;

				if(indexRunsUsingSameJoker>0)
				{
					String[] tokis;
					int indexR;
					for (indexR = 0; indexR < indexRunsUsingSameJoker; indexR++) 
					{
						strTokens = runsUsingSameJoker[indexR];

						tokis = strTokens.split("\\`");

						Card[] tempCards = new Card[tokis.length];

						for(int ky=0;ky<tokis.length;ky++) 
						{
							tempCards[ky] = new Card(Integer.parseInt(tokis[ky]));
						}

						penRunsUsingSameJoker[indexPenRunsUsingSameJoker] = computePoints2(tempCards);

						System.out.println(new StringBuilder("run : ").append(strTokens).append(" , penalty : ").append(penRunsUsingSameJoker[indexPenRunsUsingSameJoker]).toString());
						indexPenRunsUsingSameJoker++;
					}

					int most=0;
					int indexMostPen=-1;
					for(i=0;i<indexRunsUsingSameJoker;i++)
					{
						if(penRunsUsingSameJoker[i] > most)
						{
							most = penRunsUsingSameJoker[i];
							indexMostPen = i;
						}
					}

					if(indexMostPen != -1){
						runChosenHere = runsUsingSameJoker[indexMostPen];
					}
				}

				if(indexLeastJoker!=-1)
				{
					tokus = runChosenHere.split("\\`");
					boolean toDouble=false;
					for(i=0;i<tokus.length;i++)
					{
						int toki = Integer.parseInt(tokus[i]);
						int tempCardNum = toki;

						if (tempCardNum >= 52){
							tempCardNum-=52;
						}

						if(isThisCardJoker(tempCardNum, 0, jokers)>0 || (toki>=156))
						{
							// Jokers of the chosen run leave the free set; copies between 52 and
							// 155 also leave the duplicates list and lose seen-count bits 2 and 4.
							bitsetJoker.clear(toki);

							if((toki>=52) && (toki < 156))
							{
								toki-=52;

									int status = playerStatus[toki];
									int[] tempCards = new int[removedCardsDupli.length-1];

									int index=0;
									for(ij=0;ij<indexDupli;ij++)
									{
										System.out.println(new StringBuilder("testingggggggggggggggg : ").append(removedCardsDupli[ij]).toString());

										if(toki!=removedCardsDupli[ij])
											tempCards[index++] = removedCardsDupli[ij];
									}

									removedCardsDupli = tempCards;
									indexDupli--;


									System.out.println(new StringBuilder("----------------------indexdupli : ").append(indexDupli).toString());

									if ((status & 2) == 2) {
										status = status - 2;
									}
									if ((status & 4) == 4) {
										status = status - 4;
									}

									playerStatus[toki] = status;	

								}
						}
						else
						{
							while (toki >= 52){
								toki-=52;
							}

							// Plain cards of the run get the current impure-run bit.
							playerStatus[toki] |= USED_IMPURE_RUN;
							toDouble=true;
						}

					}

					// The bit is doubled only when plain cards were flagged, so the next impure
					// run gets a new one.
					if(toDouble)
					{
						USED_IMPURE_RUN*=2;
					}

					int countSimulCards = tokus.length;
					countCardsInRun[countSimulCards-2]++;

					if (indicesCardsInRun[countSimulCards-2].isEmpty()) {
						indicesCardsInRun[countSimulCards-2]=new StringBuilder().append(1).append("'").append(runChosenHere).toString();
					} else {

						String[] tokens = indicesCardsInRun[countSimulCards-2].split("\\'");
						int countTokens = Integer.parseInt(tokens[0]);
						countTokens++;
						indicesCardsInRun[countSimulCards-2]=new StringBuilder().append(countTokens).append("'").append(tokens[1]).append("|").append(runChosenHere).toString();
					}

					System.out.println(new StringBuilder("run finally used : ").append(indicesCardsInRun[countSimulCards-2]).toString());
					melds[meldCount++] = indicesCardsInRun[countSimulCards-2];

				}
			}

		}

		/**
		 * Returns the hand cards left after taking out every recorded run. A three-card entry
		 * whose indices are 52 apart is a tanala from findTunnela2; it is removed first through
		 * removeCardsofTanala and dropped from slot 1. Run cards between 52 and 155 are copies:
		 * they only consume their removedCardsDupli entry and are not taken from the hand.
		 */
		Card[] removeAllCardsOfRun2(int cards[], int num, int jokerCount, int jokers[], int addToRunsVa) {

			String str = indicesCardsInRun[1];
			int i, j = 0;

			boolean tanalFound = false;

			if (!(str == null) && !str.isEmpty()) 
			{
				String[] toks = str.split("\\'");
				Integer.parseInt(toks[0]);
				String[] toks3 = toks[1].split("\\|");
				String[] toks2 = toks3[0].split("\\`");

				if ((toks2.length == 3)) 
				{

					int tempI = Integer.parseInt(toks2[0]);
					int tempI2 = Integer.parseInt(toks2[1]);
					int tempI3 = Integer.parseInt(toks2[2]);

					// Tanalas are stored as c`c+52`c+104, e.g. card 7 three times as 7`59`111.
					if (tempI2-tempI==52 && tempI3-tempI2==52) {

						tanalFound=true;
					}
				}
			}

			if(tanalFound){

				cards = removeCardsofTanala(cards, cards.length);
				num = cards.length;

				String[] str2 = indicesCardsInRun[1].split("\\'");
				int count=Integer.parseInt(str2[0]);

				if(count!=1){
					String[] str3=str2[1].split("\\|");
					String str4=new StringBuilder().append(count-1).append("'").toString();

					for(i=1;i<str3.length;i++){
						str4+=new StringBuilder().append(str3[i]).append("|").toString();
					}

					str4=str4.substring(0,str4.length()-1);
					indicesCardsInRun[1]=str4;
				}
				else{
					indicesCardsInRun[1]="";
				}
			}

			int[] cardTwo;
			int[] cardThree;

			ArrayList<Integer> cardsArr=new ArrayList<Integer>();
			for(int index=0; index<num; index++)
			{
				cardsArr.add(cards[index]);
			}
			Collections.sort(cardsArr);

			cardTwo = new int[num];

			for(i=0;i<num;i++)
				cardTwo[i]=cardsArr.get(i);


			Card retCards[];

			cardThree = new int[num];

			// Plain run cards (below 52) and jokers of 156 and above are collected in cardThree
			// and left out of the result.
			for (i = 0; i < 13; i++) 
			{
				if(!indicesCardsInRun[i].isEmpty()){


					System.out.println(new StringBuilder("string to be taken out : ").append(indicesCardsInRun[i]).toString());
					String[] tokens = indicesCardsInRun[i].split("\\'");
					Integer.parseInt(tokens[0]);
					String[] tokens2 = tokens[1].split("\\|");
					for(int kj=0;kj<tokens2.length;kj++)
					{
						String[] tokens3 = tokens2[kj].split("\\`");
						for(int ky=0;ky<tokens3.length;ky++)
						{
							int toki = Integer.parseInt(tokens3[ky]);

							if((toki>=52) && (toki < 156))
							{	
								int tokenRem = toki-52;
								while (tokenRem >= 52){
									tokenRem-=52;
								}

								System.out.println(new StringBuilder("tokenRem : ").append(tokenRem).append(" , indexDupli : ").append(indexDupli).append(", removedCardDupli[0] : ").append(removedCardsDupli[0]).toString());
								boolean found = false;

								int tempI = tokenRem;
								if (indexDupli > 0) {
									while (tempI >= 52){
										tempI-=52;
									}

									if(indexDupli==1){
										if(removedCardsDupli[0]==tempI){

											indexDupli=0;
											found = true;
										}
									}
									else
									{
										for (int abc=0;abc<indexDupli;abc++){
											if(removedCardsDupli[abc]==tempI){
												found = true;
											}
										}
										if(found){
											int keptCount=0;
											int[] tempCardsNew=new int[indexDupli-1];
											for(int abc1=0;abc1<indexDupli;abc1++){
												if(removedCardsDupli[abc1]!=tempI){
													tempCardsNew[keptCount++]=removedCardsDupli[abc1];
												}
											}
											removedCardsDupli=tempCardsNew;
											indexDupli=keptCount;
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

			System.out.println(new StringBuilder("size of retcards : ").append(num-j).append(" where j is ").append(j).toString());
			retCards = new Card[num - j];
			int ind = 0;
			for (i = 0; i < num; i++) {
				boolean found = false;
				for (int k = 0; k < j; k++) {
					if (cardTwo[i] == cardThree[k]) {
						found = true;
						break;
					}
				}
				if (found == false) {
					System.out.println(new StringBuilder(" xxx : ").append(cardTwo[i]).toString());
					retCards[ind] = new Card(cardTwo[i]);
					System.out.print(new StringBuilder(" rtc : ").append(retCards[ind].getIndex()).append(" ").toString());
					ind++;
				}
			}

			return retCards;
		}

		/**
		 * Takes a tanala's cards out of the hand and consumes matching entries of the duplicates
		 * list. The hand holds each index once, so only the base index matches and the result is
		 * one card shorter. Returns null when slot 1 holds no run.
		 */
		int[] removeCardsofTanala(int cards[], int num) {

			String str = indicesCardsInRun[1];
			int i, j = 0;
			int countCardsFoundInRemovedArray=0;
			int[] retCards=null;

			if (str == null || str.isEmpty()) 
			{
			} else {
				String[] toks = str.split("\\'");
				Integer.parseInt(toks[0]);
				String[] toks3 = toks[1].split("\\|");
				String[] toks2 = toks3[0].split("\\`");

				for(i=0;i<toks2.length;i++){

					int tempI = Integer.parseInt(toks2[i]);
					boolean found = false;
					if (indexDupli > 0) {

						if(indexDupli==1){
							if(removedCardsDupli[0]==tempI){

								indexDupli=0;
								found = true;
								countCardsFoundInRemovedArray++;
							}
						}
						else
						{
							for (int abc=0;abc<indexDupli;abc++){
								if(removedCardsDupli[abc]==tempI){
									found = true;
									countCardsFoundInRemovedArray++;
								}
							}

							if(found){
								int keptCount=0;
								int[] tempCardsNew=new int[indexDupli-1];
								for(int abc1=0;abc1<indexDupli;abc1++){
									if(removedCardsDupli[abc1]!=tempI){
										tempCardsNew[keptCount++]=removedCardsDupli[abc1];
									}
								}
								removedCardsDupli=tempCardsNew;
								indexDupli=keptCount;
							}
						}	
					}
				}

				retCards = new int[cards.length -1 ];
				for(int index=0; index<num; index++){

					boolean found=false;

					for(i=0;i<toks2.length;i++){
						int tempI = Integer.parseInt(toks2[i]);
						if(tempI==cards[index]){
							found=true;
						}
					}

					if(found==false){
						retCards[j++]=cards[index];
						System.out.print(new StringBuilder(" yyy : ").append(cards[index]).toString());
					}
				}

			}
			return retCards;
		}

		/**
		 * Returns the hand without the first recorded run of countSeqToRemove cards. Copies
		 * between 52 and 155 in the run consume their duplicates entry, which adds one slot to the
		 * result. E.g. 13 unique cards with a plain three-card run leave 10 Cards.
		 */
		Card [] removeCardsofRun2(int cards[], int num, int countSeqToRemove) {

			System.out.println(new StringBuilder("remove cards of run ").append(countSeqToRemove).append(" indices to remove :").append(indicesCardsInRun[countSeqToRemove-2]).toString());

			String str = indicesCardsInRun[countSeqToRemove-2];
			int penalty = 0;
			int i, j = 0;
			Card retCards[]=null;
			int countCardsFoundInRemovedArray=0;


			boolean tanalFound = false;

			if (!(str == null) && !str.isEmpty()) 
			{
				String[] toks = str.split("\\'");
				Integer.parseInt(toks[0]);
				String[] toks3 = toks[1].split("\\|");
				String[] toks2 = toks3[0].split("\\`");

				if ((toks2.length == 3)) 
				{

					int tempI = Integer.parseInt(toks2[0]);
					int tempI2 = Integer.parseInt(toks2[1]);
					int tempI3 = Integer.parseInt(toks2[2]);

					if (tempI2-tempI==52 && tempI3-tempI2==52) {

						tanalFound=true;
					}
				}
			}


			if(tanalFound){

				cards = removeCardsofTanala(cards, cards.length);
				retCards = new Card[cards.length];
				for(int m=0;m<cards.length;m++){

					retCards[m] = new Card(cards[m]);

				}
				return retCards;
			}

			if (str == null || str.isEmpty()) 
			{

			} 
			else
			{
				String[] toks = str.split("\\'");
				Integer.parseInt(toks[0]);
				String[] toks3 = toks[1].split("\\|");
				String[] toks2 = toks3[0].split("\\`");

				for(i=0;i<toks2.length;i++){

					int tempI = Integer.parseInt(toks2[i]);
					boolean found = false;
					if (tanalFound || tempI >= 52) {
						if (indexDupli > 0) {
							while (tempI >= 52){
								tempI-=52;
							}

							if(indexDupli==1){
								if(removedCardsDupli[0]==tempI){

									indexDupli=0;
									found = true;
									countCardsFoundInRemovedArray++;
								}
							}
							else
							{
								for (int abc=0;abc<indexDupli;abc++){
									if(removedCardsDupli[abc]==tempI){
										found = true;
										countCardsFoundInRemovedArray++;
									}
								}
								if(found){
									int keptCount=0;
									int[] tempCardsNew=new int[indexDupli-1];
									for(int abc1=0;abc1<indexDupli;abc1++){
										if(removedCardsDupli[abc1]!=tempI){
											tempCardsNew[keptCount++]=removedCardsDupli[abc1];
										}
									}
									removedCardsDupli=tempCardsNew;
									indexDupli=keptCount;
								}	
							}	

						}
					}
				}


				retCards = new Card[cards.length -  countSeqToRemove+countCardsFoundInRemovedArray];
				for(int index=0; index<num; index++){

					boolean found=false;

					for(i=0;i<toks2.length;i++){
						int tempI = Integer.parseInt(toks2[i]);
						if(tempI==cards[index]){
							found=true;
						}
					}

					if(found==false){
						retCards[j++]=new Card(cards[index]);
					}
				}
			}
			return retCards;
		}

		/**
		 * Takes the lowest free joker, clears it from the set and adds the temporary-joker flag to
		 * its base card below 156; returns its index, or -1 when none is free.
		 */
		int getFirstAvailJoker(){

			for(int i=0;i<bitsetJoker.length();i++){
				if(bitsetJoker.get(i)){
					bitsetJoker.clear(i);

					int temp=i;
					if(temp < 156){
						while (temp >= 52){
							temp-=52;
						}

						playerStatus[temp]+=ClientRummyTournamentModel.USED_AS_TEMP_JOKER;
					}
					return i;
				}
			}
			return -1;

		}
		
		/**
		 * Evaluates a hand and returns {penalty, first-run flag, second-run flag} as strings. It
		 * marks jokers and seen counts, finds tanalas and runs, and scores the leftover cards with
		 * computePoints2, capped at 80. With one run only the cards outside it count; with two,
		 * sets among the rest are checked too.
		 */
		String[] checkValidCards213(Card[] cards, Card rummyJoker) {
			
			String[] resTemp = new String[3];
			
			// Duplicates are collected afresh for every evaluation.
			removedCardsDupli = new int[6];
			indexDupli=0;
			
			int jokerRank = rummyJoker.getRank();
			int countJokers=0;
			int countRummyJokerCount=0;
			
			// A card counts as a joker when it has the joker's rank or an index of 161 or more;
			// countRummyJokerCount counts exact copies of the cut joker.
			for(int i=0;i<cards.length;i++) {
				
				// check if it is Joker Card
				if((jokerRank==cards[i].getRank())||(cards[i].getIndex()>=161)) {
					countJokers++;
				}
				
				if(rummyJoker.getIndex()==cards[i].getIndex())
					countRummyJokerCount++;
			}
			
			bitsetJoker.clear();
			int[] jokerIndices = new int[countJokers];
			int jokerIndex=0;
			int index=0;
			
			for(int i=0;i<cards.length;i++) {
				
				// check if it is Joker Card --- specific rank cards can be used
				if((jokerRank==cards[i].getRank())||(cards[i].getIndex()>=161)) {
					
					jokerIndices[jokerIndex++] = cards[i].getIndex();
					
					// A second copy of the same joker card is recorded at index plus 52.
					if(bitsetJoker.get(cards[i].getIndex()))
						bitsetJoker.set(cards[i].getIndex()+52);
					else
						bitsetJoker.set(cards[i].getIndex());
					
					if(cards[i].getIndex()<156)
						playerStatus[cards[i].getIndex()] |= ClientRummyTournamentModel.USED_AS_JOKER;
					
				}
				
				
				// Seen-count bits: the first copy adds 1 and each later copy adds 2 while bit 1 is
				// set, so two copies give 3 and three give 5.
				if(cards[i].getIndex()<156) {
					bitsetPlyrCards.set(cards[i].getIndex());
					int status = playerStatus[cards[i].getIndex()];
	
					if((status&1)==1) status+=2;
	
					else if((status&2)==2) status+=4;
	
					else status++;
	
					playerStatus[cards[i].getIndex()]=status;
				}
			}
			
			
			System.out.println("num of jokers : "+countJokers);
			System.out.println("joker cards");
			for(int i=0;i<countJokers;i++) {
				System.out.print("--jcrd : "+jokerIndices[i]);
			}
			System.out.println();
			
			int[] tempCards = new int[cards.length];
			for(int i=0;i<cards.length;i++)
				tempCards[i] = cards[i].getIndex();
			
			// Tanalas are found before runs so their cards are already in slot 1.
			findTunnela2(tempCards);
			
			int[] result;
			int jk;
			
			int penaltySameCards = 0;
			
			// check to identify duplicate cards if any
			System.out.println("going to check runs now : "+indicesCardsInRun[1]);
			ArrayList<Integer> cardsArr2 = new ArrayList<Integer>();
			
			for(int ijk=0;ijk<tempCards.length;ijk++)
				cardsArr2.add(tempCards[ijk]);
			
			Collections.sort(cardsArr2);
			
			int [] cardsIndex = new int[tempCards.length];
			for(int i=0;i<tempCards.length;i++)
				cardsIndex[i] = cardsArr2.get(i);
			
			int[] cardsIndex2 = new int[tempCards.length];
			 jk=0;
			// Sorted indices keep one copy each; every extra copy goes to removedCardsDupli with
			// 104 added when the status has bit 4, or 52 when it has bit 2.
			for(int i=0;i<tempCards.length; i++) {
				if(i==tempCards.length-1) {
					cardsIndex2[jk++]=cardsIndex[i];
				}
				else if(cardsIndex[i]!=cardsIndex[i+1]) {
					cardsIndex2[jk++]=cardsIndex[i];
				}
				else {
					int status = playerStatus[cardsIndex[i]];
					int val=0;
	
					if((status&4)==4) val=104;

					else if((status&2)==2) val=52;
	
					removedCardsDupli[indexDupli++] = cardsIndex[i]+val;
					
					System.out.println("testingggggggggggggg dup card added : "+cardsIndex[i]);
				}
					
			}
			
			tempCards = new int[jk];
			for(int ijk = 0; ijk < jk; ijk++)
				tempCards[ijk] = cardsIndex2[ijk];
			
			int runWithThree=0;
			int runWithFourOrAbove=0;
			
			// firstRun is true while this bot has no first run yet.
			result = countRunsInCards2(tempCards, tempCards.length, countRummyJokerCount, 
					countJokers, jokerIndices, !firstRunFound);
			
			// Recounts runs per length from indicesCardsInRun and takes their jokers out of the
			// free set; three-card entries add to runWithThree and each longer length adds one to
			// runWithFourOrAbove.
			for(int k=0;k<12;k++) {
				String str = indicesCardsInRun[k];
				
				if(str!=null && !str.isEmpty()) {
					
					String[] toks = str.split("\\'");
					int countRuns = Integer.parseInt(toks[0]);
					result[k] = countRuns;
					
					if(k+2==3 && result[k]>0) {
						runWithThree+=result[k];
					}
					
					if(k+2>3 && result[k]>0) {
						runWithFourOrAbove+=1;
					}
					
					String[] toksOne = toks[1].split("\\|");
					
					
					for(int abc=0;abc<toksOne.length;abc++) {
					
						String[] toksTwo = toksOne[abc].split("\\`");
						
						for(int x=0;x<toksTwo.length;x++) {
							int tempI = Integer.parseInt(toksTwo[x]);
							
							int isJoker = isThisCardJoker(tempI, 0, jokerIndices);
							if(isJoker>0) {
								bitsetJoker.clear(tempI);
							}
						}
					}
				}
			}
			
			System.out.println("!!!!! runwiththree : "+runWithThree+" , runwith4orabove : "+runWithFourOrAbove+", penalSameCards : "+penaltySameCards+", jokers remaining with us : "+bitsetJoker.cardinality());
			
			if((runWithFourOrAbove>0||runWithThree>0))
				firstRunFound = true;
			
			System.out.println("first live avail : "+firstRunFound);
			
			countJokers = bitsetJoker.cardinality();
			if(firstRunFound) {
				
				// result[k] counts runs of k+2 cards. The test passes when no run has seven or
				// more cards, at most one run has four to six cards and none of them sits beside
				// another run, and leftover jokers can't complete a two-card entry; two three-card
				// runs only fail while a joker is free. E.g. one three-card run and nothing else
				// passes.
				if((result[5]<=0 && result[6]<=0 && result[7]<=0 && result[8]<=0 && result[9]<=0
						&& result[10]<=0 && result[11]<=0)
					&&
					((result[4]<2 && !(result[4]>0 && result[3]>0) && !(result[4]>0 && result[2]>0) && 
							!(result[4]>0&&result[1]>0) && !(result[4]>0 && result[0]>0 && countJokers>0))
					&&
					(result[3]<2 && !(result[3]>0 && result[2]>0) && !(result[3]>0 && result[1]>0) && 
							!(result[3]>0 && result[0]>0 && countJokers>0))
					&&
					(result[2]<2 && !(result[2]>0 && result[1]>0) && !(result[2]>0 && result[0]>0 && countJokers>0))
					&&
					(!(result[1]>=2 && countJokers>0) && !(result[1]>0 && result[0]>0 && countJokers>=2)))) {
					
					System.out.println("only first life is valid");
					
					firstRunFound = true; // since one is still valid
					
					Card[] cardsPenal = null;
					
					// The single run is removed by its length, six down to three, and only the
					// remaining cards are scored.
					if(result[4]>0)
						cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 6);
					else if(result[3]>0)
						cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 5);
					else if(result[2]>0)
						cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 4);
					else
						cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 3);
					
					Card[] retCNew = null;
					int indCNew=0;
					
					// Duplicate copies taken out earlier are added back so they count in the
					// penalty.
					if(indexDupli>0) {
						penaltySameCards=0;
						
						retCNew = new Card[cardsPenal.length + indexDupli];
						
						for(int kj=0;kj<cardsPenal.length;kj++)
							retCNew[indCNew++] = cardsPenal[kj];
						
						for(int kj=0;kj<indexDupli;kj++) {
							retCNew[indCNew++] = new Card(removedCardsDupli[kj]);
						}
					}
					else {
						retCNew = cardsPenal;
						
						if(cardsPenal!=null)
							indCNew = cardsPenal.length;
					}
					
					resTemp[0] = ""+computePoints2(retCNew)+"";
					resTemp[1] = "1";
					resTemp[2] = "0";
					
					return resTemp;
				}
				
				// Otherwise a second run exists: every recorded run is removed and the rest is
				// checked for sets.
				System.out.println("both 1st and 2nd life are valid");
				
				secRunFound = true;
				
				Card[] retCards = removeAllCardsOfRun2(tempCards, tempCards.length, countJokers, jokerIndices, 1);
				
				Card[] retCNew = null;
				int indCNew=0;
				
				if(indexDupli>0) {
					penaltySameCards=0;
					
					retCNew = new Card[retCards.length + indexDupli];
					
					for(int kj=0;kj<retCards.length;kj++)
						retCNew[indCNew++] = retCards[kj];
					
					for(int kj=0;kj<indexDupli;kj++) {
						
						System.out.println("testinggggggggggggg dup card : "+removedCardsDupli[kj]);
						
						if(removedCardsDupli[kj]>=104)
							removedCardsDupli[kj]-=104;
						else if(removedCardsDupli[kj]>=52)
							removedCardsDupli[kj]-=52;
						
						retCNew[indCNew++] = new Card(removedCardsDupli[kj]);
					}
				}
				else
					retCNew = retCards;
				
				
				ArrayList<Integer> cardsArrDup2 = new ArrayList<Integer>();
				for(int ijk=0;ijk<retCNew.length;ijk++)
					cardsArrDup2.add(retCNew[ijk].getIndex());
				
				Collections.sort(cardsArrDup2);
				
				cardsIndex = new int[retCNew.length];
				for(int i=0; i< retCNew.length; i++)
					cardsIndex[i] = cardsArrDup2.get(i);
				
				// The leftovers are deduplicated again, with new duplicate entries recorded
				// without offsets.
				int[] retCNewDup = new int[retCNew.length];
				indexDupli=0;
				
				removedCardsDupli = new int[6];
				jk=0;
				for(int i=0;i<retCNew.length;i++) {
					if(i==retCNew.length-1) {
						retCNewDup[jk++] = cardsIndex[i];
					}
					else if(cardsIndex[i]!=cardsIndex[i+1]) {
						retCNewDup[jk++] = cardsIndex[i];
					}
					else {
						removedCardsDupli[indexDupli++] = cardsIndex[i];
					}
				}
				
				retCNew = new Card[jk];
				// Temporary-joker flags from the run search are cleared on the leftover cards.
				for(int k=0; k<jk; k++)  {
					retCNew[k] = new Card(retCNewDup[k]);
					
					System.out.println("vvv : "+retCNew[k].toString());
					int tempI = retCNew[k].getIndex();
					
					while(tempI>=52)
						tempI-=52;
					
					int status = playerStatus[tempI];
					
					if((status&ClientRummyTournamentModel.USED_AS_TEMP_JOKER)==ClientRummyTournamentModel.USED_AS_TEMP_JOKER)
						playerStatus[tempI] -= ClientRummyTournamentModel.USED_AS_TEMP_JOKER;
				}
				
				// now time to check sets
				boolean flagSETFound = false;
				
				indCNew = jk;
				
				tempCards = new int[indCNew];
				
				for(int i=0; i< indCNew; i++) {
					tempCards[i] = retCNew[i].getIndex();
					System.out.print("'"+retCNew[i].toString());
				}
				
				
				jokerRank = rummyJoker.getRank();
				countJokers = 0;
				countRummyJokerCount = 0;
				
				// Jokers among the leftovers are recounted, this time with an index threshold of
				// 156.
				for(int i=0;i<retCNew.length;i++) {
					
					// check if it is Joker Card
					if((jokerRank==retCNew[i].getRank())||(retCNew[i].getIndex()>=156)) {
						countJokers++;
					}
					
					if(rummyJoker.getIndex()==retCNew[i].getIndex())
						countRummyJokerCount++;
				}
				
				jokerIndices = new int[countJokers];
				
				bitsetJoker.clear();
				jokerIndex=0;
				index=0;
				
				for(int i=0;i<retCNew.length;i++) {
					
					// check if it is Joker Card --- specific rank cards can be used
					if((jokerRank==retCNew[i].getRank())||(retCNew[i].getIndex()>=156)) {
						
						jokerIndices[jokerIndex++] = retCNew[i].getIndex();
						bitsetJoker.set(retCNew[i].getIndex());
					}
				}
				
				System.out.println("---num of jokers : "+countJokers);
				
				// Run slots are cleared so the set search can record a run of its own in slot 1.
				String[] prevIndicesCardsInRun = indicesCardsInRun.clone();
				for(int i=0;i<13;i++)
					indicesCardsInRun[i]="";
				
				String[] resultValidSets =  
					helperMethodForSetsUsingJokers(retCNew, 
							countRummyJokerCount, countJokers, jokerIndices, rummyJoker);
					
				int numSetsFormed = Integer.parseInt(resultValidSets[0]);
				int numRunsFormed = Integer.parseInt(resultValidSets[2]);
				
				// A set plus a run, or two sets, among the leftovers completes the hand: penalty 0
				// and both melds recorded.
				if(numSetsFormed+numRunsFormed==2) {
					resTemp[0] = "0";
					resTemp[1] = "1";
					resTemp[2] = "1";
					melds[meldCount++] = resultValidSets[1];
					melds[meldCount++] = resultValidSets[3];
					
					return resTemp;
				}
				else if(numSetsFormed==1) {
					flagSETFound = true;
					
					melds[meldCount++] = resultValidSets[1];
					
					System.out.println("tokens for set : "+resultValidSets[1]);
					String[] tokens = resultValidSets[1].split("\\`");
					Card[] retPenalCards;
					
					int[] indexRemovedAlready = new int[3];
					for(int abc=0;abc<3;abc++)
						indexRemovedAlready[abc] = -1;
					
					retPenalCards = new Card[retCNew.length-tokens.length];
					int indPenalCards=0;
					
					for(int i=0;i<retCNew.length;i++) {
						boolean found = false;
						
						for(int kj=0;kj<tokens.length;kj++) {
							int indexToRemove = Integer.parseInt(tokens[kj]);
							
							if(indexToRemove==retCNew[i].getIndex()) { // a set card
								found=true;
								
								boolean alreadyThere = false;
								
								for(int abc=0;abc<3;abc++) {
									if(indexToRemove==indexRemovedAlready[abc]) {
										alreadyThere=true;
										found=false;
										break;
									}
								}
								
								if(!alreadyThere) {
									for(int abc=0;abc<3;abc++) {
										if(indexRemovedAlready[abc]==-1) {
											indexRemovedAlready[abc]=indexToRemove;
											break;
										}
									}
								}
								
								break;
							}
						}
						
						if(found==false) { // not a set...so add it
							
							retPenalCards[indPenalCards] = retCNew[i];
							System.out.print("+"+retPenalCards[indPenalCards]);
							indPenalCards++;
						}
					}
					Card[] retCNew2 = null;
					int indCNew2=0;
					
					if(indexDupli>0) {
						penaltySameCards=0;
						
						retCNew2 = new Card[retPenalCards.length + indexDupli];
						
						for(int kj=0;kj<retPenalCards.length;kj++)
							retCNew2[indCNew2++] = retPenalCards[kj];
						
						for(int kj=0;kj<indexDupli;kj++) {
							
							if(removedCardsDupli[kj]>=104)
								removedCardsDupli[kj]-=104;
							else if(removedCardsDupli[kj]>=52)
								removedCardsDupli[kj]-=52;
							
							retCNew2[indCNew2++] = new Card(removedCardsDupli[kj]);
						}
					}
					else
						retCNew2 = retPenalCards;
					
					resTemp[0] = ""+computePoints2(retCNew2)+"";
					resTemp[1] = "1";
					resTemp[2] = "1";
					
					if(resTemp[0].compareTo("0")==0)
						return resTemp;
				}
				
				// No set: all leftover cards plus duplicates count toward the penalty.
				if(!flagSETFound) {
					
					Card[] retCNew2 = null;
					int indCNew2=0;
					
					if(indexDupli>0) {
						
						retCNew2 = new Card[retCNew.length + indexDupli];
						
						for(int kj=0;kj<retCNew.length;kj++)
							retCNew2[indCNew2++] = retCNew[kj];
						
						for(int kj=0;kj<indexDupli;kj++) {
							
							if(removedCardsDupli[kj]>=104)
								removedCardsDupli[kj]-=104;
							else if(removedCardsDupli[kj]>=52)
								removedCardsDupli[kj]-=52;
							
							retCNew2[indCNew2++] = new Card(removedCardsDupli[kj]);
						}
					}
					else
						retCNew2 = retCNew;
					
					resTemp[0] = ""+computePoints2(retCNew2)+"";
					resTemp[1] = "1";
					resTemp[2] = "1";
					
					if(resTemp[0].compareTo("0")==0)
						return resTemp;
				}
			
				// Adjustment pass: runs are taken out again with the recounted jokers, and the
				// lower of the two penalties is returned.
				int lastPenalty = Integer.parseInt(resTemp[0]);
				
				System.out.println();
				System.out.println("last penalty : "+lastPenalty);
				System.out.println();
				System.out.println();

				/////////	adjustments
				////////////////////////////////////////////
				
				bitsetJoker.clear();
				jokerIndex=0;
				jokerRank = rummyJoker.getRank();
				countJokers = 0;
				countRummyJokerCount = 0;
				
				for(int i=0;i<retCNew.length;i++) {
					
					// check if it is Joker Card
					if((jokerRank==retCNew[i].getRank())||(retCNew[i].getIndex()>=156)) {
						countJokers++;
						jokerIndices[jokerIndex++] = retCNew[i].getIndex();
						bitsetJoker.set(retCNew[i].getIndex());
					}
					
					if(rummyJoker.getIndex()==retCNew[i].getIndex())
						countRummyJokerCount++;
					
				}
				
				// reinitializing with local variables
				jokerIndices = new int[countJokers];
				
				System.out.println("going to adjust now ---num of jokers : "+countJokers);
				
				lastPenalty = Integer.parseInt(resTemp[0]);
				
				retCards = removeAllCardsOfRun2(tempCards, tempCards.length, countJokers, jokerIndices, 2);
				
				Card[] retCNew2 = null;
				int indCNew2=0;
				
				if(indexDupli>0) {
					retCNew2 = new Card[retCards.length + indexDupli];
					
					for(int kj=0;kj<retCards.length;kj++)
						retCNew2[indCNew2++] = retCards[kj];
					
					for(int kj=0;kj<indexDupli;kj++) {
						
						if(removedCardsDupli[kj]>=104)
							removedCardsDupli[kj]-=104;
						else if(removedCardsDupli[kj]>=52)
							removedCardsDupli[kj]-=52;
						
						retCNew2[indCNew2++] = new Card(removedCardsDupli[kj]);
						
					}
				}
				else
					retCNew2 = retCards;
				
				resTemp[0] = ""+computePoints2(retCNew2)+"";
				resTemp[1] = "1";
				resTemp[2] = "1";
			
				System.out.println();
				System.out.println("last penalty : "+resTemp[0]);
				System.out.println();
				System.out.println();
			
				if(lastPenalty<Integer.parseInt(resTemp[0]))
					resTemp[0] = ""+lastPenalty+"";
				
				
				return resTemp;
			}
			else {
				// no first run found
				resTemp[0] = ""+computePoints2(cards)+"";
				resTemp[1] = "0";
				resTemp[2] = "0";
				
				return resTemp;
			}
			
		}

		/**
		 * Looks for sets among leftover cards and returns {set count, set cards, run count, run
		 * cards}, with multiple sets separated by pipes. Pure sets are three equal ranks; a pair
		 * not of the joker rank makes a set with one joker. Set cards get the current USED_IN_SET
		 * bit, which is then doubled.
		 */
		String[] helperMethodForSetsUsingJokers(Card[] crds, int origJokers,
				int numJokersPresent, int[] jokers, Card rummyJoker) {

			String[] resValidSetsOrRuns = new String[4];

			resValidSetsOrRuns[1] = "";
			resValidSetsOrRuns[3] = "";

			ArrayList<Integer> cardsArr2 = new ArrayList<Integer>();
			for (int index = 0; index < crds.length; index++) {
				cardsArr2.add(crds[index].getIndex());
			}
			Collections.sort(cardsArr2);
			int[] cardsIndex = new int[crds.length];
			for (int i = 0; i < crds.length; i++) {
				cardsIndex[i] = cardsArr2.get(i);
			}

			// drop duplicate card indices
			int[] cardsIndex2 = new int[crds.length];
			int jk = 0;
			for (int i = 0; i < crds.length; i++) {
				if (i == crds.length - 1) {
					cardsIndex2[jk++] = cardsIndex[i];
				} else if (cardsIndex[i] != cardsIndex[i + 1]) {
					cardsIndex2[jk++] = cardsIndex[i];
				}
			}
			crds = new Card[jk];
			for (int i = 0; i < jk; i++) {
				crds[i] = new Card(cardsIndex2[i]);
			}

			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < crds.length; index++) {
				cardsArr.add(crds[index].getRank());
			}

			Collections.sort(cardsArr);
			int[] cardOne = new int[crds.length];
			for (int i = 0; i < crds.length; i++) {
				cardOne[i] = cardsArr.get(i);
			}

			int[] indexSets = new int[2];
			int numSetsPresent = 0, numJokersUsed = 0;

			int[] indexSetsJokers = new int[numJokersPresent];
			int numSetsJokerPresent = 0;

			// Three equal ranks in a row make a pure set; the jump plus the loop increment moves
			// three places past its start. indexSets holds at most two.
			for (int i = 0; i < cardOne.length; i++) {
				if (i + 2 < cardOne.length && cardOne[i] == cardOne[i + 1]
						&& cardOne[i + 1] == cardOne[i + 2] && numSetsPresent < indexSets.length) {
					indexSets[numSetsPresent++] = cardOne[i];
					i = i + 2;
				}
			}

			// Scanning down from the highest rank, each pair of equal ranks that isn't the joker
			// rank becomes a joker set while jokers last; the jump plus the decrement moves three
			// places down.
			for (int i = cardOne.length - 1; i >= 0; i--) {

				if (((numJokersPresent - numJokersUsed) > 0) && (i - 1 >= 0)
						&& (cardOne[i] == cardOne[i - 1])
						&& cardOne[i] != rummyJoker.getRank() && cardOne[i] < 156
						&& cardOne[i] != -1)
				{
					indexSetsJokers[numSetsJokerPresent++] = cardOne[i];
					numJokersUsed++;
					System.out.println("card for set : " + cardOne[i] + ", "
							+ cardOne[i - 1]);
					i = i - 2;
				}
			}

			System.out.println("numsets : " + numSetsPresent
					+ " , sets with jokers : " + numSetsJokerPresent);

			if (numSetsPresent <= 0 && numSetsJokerPresent <= 0) {

				// No set found: with two or more free jokers, the highest card that isn't of the
				// joker rank forms a set with two jokers.
				if ((bitsetJoker.cardinality()) >= 2) {
					for (int m = cardOne.length - 1; m >= 0; m--) {
						Card candidate = new Card(cardOne[m]);
						if (candidate.getRank() != rummyJoker.getRank()
								&& candidate.getRank() != -1) {
							indexSetsJokers[numSetsJokerPresent++] = cardOne[m];
							break;
						}
					}

					String idList = "";

					if (numSetsJokerPresent == 1) {
						for (int i = 0; i < crds.length; i++) {
							if (crds[i].getRank() == indexSetsJokers[0]) {
								idList += crds[i].getIndex() + "`";
							}
						}

						if (!idList.isEmpty()) {
							resValidSetsOrRuns[1] = idList.substring(0,
									idList.length() - 1);
							int tempCNew[] = new int[crds.length - 3];
							int indexCNew = 0;
							for (int i = 0; i < crds.length; i++) {
								if (crds[i].getRank() != indexSetsJokers[0]
										&& crds[i].getRank() != rummyJoker
												.getRank()
										&& crds[i].getIndex() < 156) {
									tempCNew[indexCNew++] = crds[i].getIndex();
								}
							}
							resValidSetsOrRuns[0] = "1";
							resValidSetsOrRuns[2] = "0";
						}

					}

				} else {
					resValidSetsOrRuns[0] = "0";
					resValidSetsOrRuns[2] = "0";
				}

			} else if (numSetsPresent == 2 || numSetsJokerPresent == 2
					|| (numSetsPresent + numSetsJokerPresent) == 2) {
				// Two sets: both are returned in field 1, separated by a pipe.
				resValidSetsOrRuns[0] = "2";
				resValidSetsOrRuns[2] = "0";
				String idList = "";
				if (numSetsPresent == 2) {
					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSets[0]) {
							idList += crds[i].getIndex() + "`";
						}
					}

					idList += "|";

					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSets[1]) {
							idList += crds[i].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = idList.substring(0,
							idList.length() - 1);

				} else if (numSetsJokerPresent == 2) {
					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSetsJokers[0]) {
							idList += crds[i].getIndex() + "`";
						}
					}

					idList += "|";

					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSetsJokers[1]) {
							idList += crds[i].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = idList.substring(0,
							idList.length() - 1);

				} else {
					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSets[0]) {
							idList += crds[i].getIndex() + "`";
						}
					}

					idList += "|";

					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSetsJokers[0]) {
							idList += crds[i].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = idList.substring(0,
							idList.length() - 1);
				}

			} else if (numSetsPresent == 1 || numSetsJokerPresent == 1) {
				// One set: its cards go to field 1 and the remaining cards are searched for a
				// three-card run.
				resValidSetsOrRuns[0] = "1";
				resValidSetsOrRuns[2] = "0";

				String idList = "";
				if (numSetsPresent == 1) {
					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSets[0]) {
							idList += crds[i].getIndex() + "`";
						}
					}
					resValidSetsOrRuns[1] = idList.substring(0,
							idList.length() - 1);
				} else if (numSetsJokerPresent == 1) {
					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() == indexSetsJokers[0]) {
							idList += crds[i].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = idList.substring(0,
							idList.length() - 1);
				}

				if (numSetsPresent == 1) {
					int tempCNew[] = new int[crds.length - 3];
					int indexCNew = 0;
					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() != indexSets[0]) {
							tempCNew[indexCNew++] = crds[i].getIndex();
						}
					}
					checkForRuns(tempCNew, indexCNew, rummyJoker);

					if (!indicesCardsInRun[1].isEmpty()) {
						resValidSetsOrRuns[2] = "1";
						resValidSetsOrRuns[3] = indicesCardsInRun[1]
								.split("\\'")[1];
						return resValidSetsOrRuns;
					}

				}

				if (numSetsJokerPresent == 1)
				{
					// Pair set: the other cards plus all jokers except one go to the run search.
					// E.g. with jokers A, B, C found in that order, C and B are added and A stays
					// with the set.
					int tempJokers[] = new int[4];
					int tempJokerCount = 0;

					int tempCNew[] = new int[crds.length - 3];
					int indexCNew = 0;
					for (int i = 0; i < crds.length; i++) {
						if (crds[i].getRank() != indexSetsJokers[0] && crds[i].getRank() != rummyJoker.getRank() && crds[i].getIndex() < 156) {
							tempCNew[indexCNew++] = crds[i].getIndex();
						}

						if(crds[i].getRank() == rummyJoker.getRank() || crds[i].getIndex() >= 156)
						{
							tempJokers[tempJokerCount++] = crds[i].getIndex();
						}
					}

					tempJokerCount--;

					while(tempJokerCount > 0)
					{
						tempCNew[indexCNew++] = tempJokers[tempJokerCount]; 
						tempJokerCount--;
					}

					checkForRuns(tempCNew, indexCNew, rummyJoker);

					if (!indicesCardsInRun[1].isEmpty()) {
						resValidSetsOrRuns[2] = "1";
						resValidSetsOrRuns[3] = indicesCardsInRun[1]
								.split("\\'")[1];
						return resValidSetsOrRuns;
					}

				}
			}

			int index0Cnt = (Integer.parseInt(resValidSetsOrRuns[0]));
			int index2Cnt = (Integer.parseInt(resValidSetsOrRuns[2]));

			// Set cards are flagged with the current set bit, which is then doubled for the next
			// set.
			if (index0Cnt >= 1) {

				System.out.println("tokens for set : " + resValidSetsOrRuns[1]);
				String[] toks = resValidSetsOrRuns[1].split("\\`");
				int tempI;
				for (int i = 0; i < toks.length; i++) {
					tempI = Integer.parseInt(toks[i]);
					playerStatus[tempI] |= USED_IN_SET;
				}
				USED_IN_SET *= 2;
			}

			if (index2Cnt >= 1) {

				System.out
						.println("tokens for runs : " + resValidSetsOrRuns[3]);
				String[] toks = resValidSetsOrRuns[3].split("\\`");
				int tempI;
				for (int i = 0; i < toks.length; i++) {
					tempI = Integer.parseInt(toks[i]);
					playerStatus[tempI] |= USED_IN_SET;
				}
				return resValidSetsOrRuns;
			}

			return resValidSetsOrRuns;
		}

		/**
		 * Resets run slots and the joker set, marks the jokers among the given cards, splits the
		 * rest by suit and lets iterateForBestRuns find one run of at least three cards.
		 */
		void checkForRuns(int tempCards[], int num, Card rummyJoker) {
			Card cr;

			for (int i = 0; i < 13; i++) {
				indicesCardsInRun[i] = "";
			}
			bitsetJoker.clear();

			int[] jokerIndices = new int[3];
			int countJokers = 0;

			for (int i = 0; i < num; i++) {
				cr = new Card(tempCards[i]);

				if (rummyJoker.getRank() == cr.getRank()
						|| cr.getIndex() >= 156) {
					bitsetJoker.set(tempCards[i]);
					jokerIndices[countJokers++] = tempCards[i];
				}
			}

			int[] countSuit = new int[5];
			for (int i = 0; i < 5; i++) {
				countSuit[i] = 0;
			}

			int[] spades = new int[tempCards.length];
			int[] clubs = new int[tempCards.length];
			int[] hearts = new int[tempCards.length];
			int[] diamonds = new int[tempCards.length];

			for (int i = 0; i < tempCards.length; i++) {

				if (tempCards[i] < 13) {
					// clubs
					clubs[countSuit[0]] = tempCards[i];
					countSuit[0]++;
				} else if (tempCards[i] < 26) {
					// diamonds
					diamonds[countSuit[1]] = tempCards[i];
					countSuit[1]++;
				} else if (tempCards[i] < 39) {
					// hearts
					hearts[countSuit[2]] = tempCards[i];
					countSuit[2]++;
				} else if (tempCards[i] < 52) {
					// spades
					spades[countSuit[3]] = tempCards[i];
					countSuit[3]++;
				}
			}

			int[][] crds = new int[4][13];

			crds[0] = clubs;
			crds[1] = diamonds;
			crds[2] = hearts;
			crds[3] = spades;

			iterateForBestRuns(crds, countSuit, 0, countJokers, jokerIndices, 3);
		}

		/**
		 * Finds tanalas, three copies of the same card index not used in any meld. Joker copies
		 * are skipped; others are stored in melds and slot 1 as c`c+52`c+104, e.g. 7`59`111, and
		 * set firstRunFound.
		 */
		boolean findTunnela2(int[] cards) {
			boolean flag = false;

			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < cards.length; index++) {
				cardsArr.add(cards[index]);
			}

			Collections.sort(cardsArr);
			int[] cardOne = new int[cards.length];
			for (int i = 0; i < cards.length; i++) {
				cardOne[i] = cardsArr.get(i);
			}

			for (int i = 0; i < cards.length; i++) {
				if (i + 1 < cards.length && i + 2 < cards.length) {
					if ((cardOne[i] - cardOne[i + 1]) == 0
							&& (cardOne[i + 1] - cardOne[i + 2]) == 0) {
						if (!isThisCardUsedInAnyRun(cardOne[i])
								&& !isThisCardUsedInAnyRun(cardOne[i + 1])
								&& !isThisCardUsedInAnyRun(cardOne[i + 2])) {

							System.out.println("tunnela found"
									+ cardOne[i]
									+ " , "
									+ cardOne[i + 1]
									+ " , "
									+ cardOne[i + 2]);
							int status = playerStatus[cardOne[i]];

							if ((status & USED_AS_JOKER) == USED_AS_JOKER) {
								i += 2;
								System.out
										.println("tanala cards are joker cards. to be used as jokers!!!!");
							} else {
								String idList = cardOne[i] + "`"
										+ (cardOne[i + 1] + 52) + "`"
										+ (cardOne[i + 2] + 104);

								melds[meldCount++] = idList;
								firstRunFound = true;
								flag = true;

								if (indicesCardsInRun[1].isEmpty()) {
									indicesCardsInRun[1] = "1" + "'" + idList;
								}
								else {
									
									String tokens[] = indicesCardsInRun[1].split("\\'");
									int countTokens = Integer.parseInt(tokens[0]);
									countTokens++;
									indicesCardsInRun[1] = countTokens+"'"+tokens[1] +
											"|" + idList;
								}

							}

						}
					}
				}

			}

			return flag;

		}

		/**
		 * Sums penalty points: cards of the joker rank count 0, indices of 156 and above are
		 * skipped, and any card whose getHighBJRank is above 10 or 0 counts 10. E.g. values 5, 11
		 * and 0 give 5 + 10 + 10 = 25. The total is capped at 80; null or empty input gives 0.
		 */
		int computePoints2(Card[] cards) {
			int num;
			int val = 0;
			int cardPoints = 0;
			if (cards == null || cards.length == 0) {
				System.out.println("error hi error");
				return 0;
			}
			num = cards.length;
			for (int i = 0; i < num; i++) {

				if (cards[i].getIndex() < 156) {
					if (cards[i].getRank() == rummyJoker.getRank()) {
						val += 0;
						continue;
					} else {
						cardPoints = cards[i].getHighBJRank();
						if (cardPoints > 10 || cardPoints == 0) {
							cardPoints = 10;
						}
						val += cardPoints;
						continue;
					}
				}
			}

			if (val > 80) {
				val = 80;
			}

			return val;
		}}

	/**
	 * Builds the apostrophe-joined name list sent with a bot launch: this client's name first when
	 * its chips exceed the fee, then all 48 demo names. botCount counts only the demo names, so it
	 * always ends at 48.
	 */
	private String getBotsNames(double fees) {
		String retStr = "";

		botCount = 0;
		if (players[0].getPlayerChips() > fees) {
			retStr = players[0].getPlayerName() + "'";
		}

		for (int i = 0; i < playerNames.length; i++) {
			retStr += playerNames[i] + "'";
			// botCount is static and counts the names added by this call.
			botCount++;
		}

		// Removes the trailing apostrophe.
		retStr = retStr.substring(0, retStr.length() - 1);
		return retStr;
	}

	/**
	 * Bot names, 48 in all; mouseClicked creates one Bot per name in this order.
	 */
	static String[] playerNames = { "demo10", "demo11", "demo12", "demo13",
			"demo14", "demo15", "demo16", "demo17", "demo18", "demo19",
			"demo20", "demo21", "demo22", "demo23", "demo24", "demo25",
			"demo26", "demo27", "demo28", "demo29", "demo32", "demo33",
			"demo34", "demo35", "demo36", "demo37", "demo38", "demo39",
			"demo40", "demo41", "demo42", "demo43", "demo44", "demo45",
			"demo46", "demo47", "demo48", "demo49", "demo50", "demo51",
			"demo52", "demo53", "demo54", "demo55", "demo56", "demo57",
			"demo58", "demo59" };

	static int globalIndex = 0;

	/**
	 * Static counter shared by all bots; the first id is 1.
	 */
	static int getNextId() {
		globalIndex++;
		return globalIndex;
	}

	/**
	 * Cleared by clearWaitingList and when a bot tournament ends; the workers stop at their next
	 * check.
	 */
	static boolean keepRunningThreads = false;
	static Runnable[] msgHandlerTourney = null;
	/**
	 * Turn messages of the bot tournament, added by doRummyTournament and drained by the workers.
	 */
	static ConcurrentLinkedQueue<RummyTournamentResultAction> messages = null;

	/**
	 * Two workers share one queue, each taking at most one message every 500 ms until
	 * keepRunningThreads goes false or their pool is shut down.
	 */
	private void startThreads() {
		keepRunningThreads = true;
		messages = new ConcurrentLinkedQueue<RummyTournamentResultAction>();
		final int MAX_HANDLER_THREADS = 2;
		executor = Executors.newFixedThreadPool(MAX_HANDLER_THREADS);
		// Each worker checks the pool it was submitted to rather than the static field, so a later
		// reassignment of executor doesn't change when older workers stop.
		final ExecutorService pool = executor;
		msgHandlerTourney = new Runnable[MAX_HANDLER_THREADS];

		for (int i = 0; i < MAX_HANDLER_THREADS; i++) {
			msgHandlerTourney[i] = new Runnable() {
				@Override
				public void run() {

					RummyTournamentResultAction c = null;
					while (keepRunningThreads == true && !pool.isShutdown()) {
						try {
							c = null;
							// isEmpty and poll are not atomic together, so the other worker may
							// take the message first; poll then returns null and the null check
							// skips it.
							if (!messages.isEmpty()) {
								c = messages.poll();
							}

							if (c != null) {
								// process may sleep up to nine seconds, during which this worker
								// takes no other message.
								process(c);
							}
							Thread.sleep(500);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			};
			executor.execute(msgHandlerTourney[i]);
		}
	}

	/**
	 * Handles one queued turn message: finds the player at the seat to move in the message's
	 * details and, when that name matches a Bot ignoring case, sends a play request for it after a
	 * random delay. When no bot is found the worker pauses 100 ms.
	 */
	void process(RummyTournamentResultAction tra) {

		int nextMovePos = tra.getNextMovePos();

		String name = tra.getTourneyPlayerName();

		if (name != null) {

			int countPlayers = tra.getPlayerCount();
			String[] details = tra.getPlayerDetails();

			int pos;

			for (int j = 0; j < countPlayers; j++) {

				// Details arrive as position:name:status and more, one entry per player.
				String[] playerDets = details[j].split("\\:");

				String namePlayer = playerDets[1];
				pos = Integer.parseInt(playerDets[0]);
				Integer.parseInt(playerDets[2]);

				if (nextMovePos == pos) {
					int botIndex = -1;
					for (int m = 0; m < botsArr.length; m++) {
						if (botsArr[m].name.compareToIgnoreCase(namePlayer) == 0) {
							botIndex = m;
							break;
						}
					}

					if (botIndex != -1) {

						Bot botWithMoves = botsArr[botIndex];
						System.out.println("ya! bot named :" + botWithMoves.name
								+ " got moves!!!");
						botWithMoves.setJokerCard(new Card(tra.getRummyJoker()));

						// When this bot's seat made the last move, that move was 2 (a pick) and a
						// new card is named, replaceCard receives the new card before the move is
						// chosen.
						if (botWithMoves.getTotalDiscards() > 0
								&& !(tra.getNewCardAdded().isEmpty())
								&& pos == tra.getLastMovePos()
								&& 2 == tra.getLastMove()) {
							System.out.println("replacing card....");
							botWithMoves.replaceCard(tra.getNewCardAdded());
						}

						int move = botWithMoves.getNextMove(tra.getCards(),
								tra.getNextMoves(), tra.getDiscardCard(),
								tra.getRummyJoker());

						// A random whole number of seconds below ten passes before the move is
						// sent.
						int rand = Rng.nextIntLessThan(10);
						try {
							Thread.currentThread();
							Thread.sleep(rand * 1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						// 163 is the same request type doSelectedAction uses for play moves; the
						// declare field carries the "test" placeholder.
						RummyTournamentPlayAction ba = new RummyTournamentPlayAction(
								163,
								tra.getTourneyId(), tra.getTid(), pos, move,
								botWithMoves.getSelType(), "test");

						System.out
								.println("bot making moves : "
										+ ba.getMoveDetails());

						ba.setGuid(bottomPanel.guid);
						this.bottomPanel.tableProxySendToServer(ba);
						return;
					}
				}
			}

			try {
				Thread.currentThread();
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void doCardAction(Action action) {

	}

	@Override
	public void pushBackCards() {
	}

	/**
	 * True only when seats are free and the room has no waiters.
	 */
	@Override
	public boolean isAcceptingTable() {
		if (this.getSittingPlayerCount() < lobbyTable.getPlayerCapacity()) {
			if (owner.clientRoom.getWaiterCount() == 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return (this.players);
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;
	}
	
	/**
	 * Draws one page of the table list: entries counter*10 to counter*10+9, e.g. page 1 shows
	 * entries 10 to 19. Only valid entries take a row, 35 base units apart from y 182. For the
	 * hovered row it shows the TID and each player name in the right column, 30 units apart.
	 */
	public void paintTables(Graphics g, TableInfo[] tempPtrTables, int counter)
	{
		int yCord = 182;
		int incrCounter =0;
		
		for(int i = 0 + (counter*10) ; i <  10 + (counter * 10) ; i++)
		{
			int y = yCord + (incrCounter * 35);
			if(tempPtrTables[i]._valid)
			{
				incrCounter++;
				g.setColor(Color.white);
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
				g.drawString("" + tempPtrTables[i]._tid, (int) (60 * maxWidth), (int) (y * maxHeight));
				g.drawString("" + tempPtrTables[i]._maxPlayers, (int) (310 * maxWidth),(int)(y * maxHeight));
				g.drawString("" + tempPtrTables[i]._countCurrentPlayers, (int) (560 * maxWidth), (int) (y* maxHeight));
			
			}
		}
		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 14 : 12));
		if(selectedMouseHover != -1)
		{
		   int tempTid = -1;
		   tempTid = tempPtrTables[selectedMouseHover].getTID();
		   if(tempTid != -1 && tempPtrTables[selectedMouseHover]._valid)
		   {
		      g.drawString("TID : "+tempTid, (int)(_tablesIconPos[selectedMouseHover][0] * maxWidth), (int)(_tablesIconPos[selectedMouseHover][1] * maxHeight));
		   	  int count = tempPtrTables[selectedMouseHover].getCountCurrentPlayers();
		   	  String[] playerDetails = null;
		   	  if(count > 0)
		   	  {
		   	    playerDetails = tempPtrTables[selectedMouseHover].getDetailsCurrentPlayers().split("\\|"); 
		     
		        for(int j = 0; j < count && playerDetails != null; j++)
		        {
		    	    String[] playerDets = playerDetails[j].split("\\`");
		    	    int tempVal = 30;
		    	    if(j >= 12)
		    	    	tempVal = 31;

		    	    g.drawString(playerDets[0], (int)(844 * maxWidth), (int)((107 + (tempVal * j)) * maxHeight));
		        }
		   	  }
		   }
		   
		}
	}	
		
	/**
	 * tourneyOpened 0 draws the tournament list, a value above 0 with winners set draws the
	 * winners window and returns, 1 the table list and 2 the table. Every call ends by sleeping 10
	 * ms and requesting another repaint, so paint runs as a loop and its counters time the
	 * animations.
	 */
	@Override
	public void paint(JComponent c, Graphics g)
	{
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		
		//displays the list of tournaments
		if(tourneyOpened == 0)
		{
	    	// Rows are 35 base units apart from y 182; a row keeps its slot even when the entry
	    	// before it is invalid, so row m matches button m.
	    	int y=0;
	    	int yCord = 182;
	    	int incrCounter = 0;
		 	for(int m = 0; m < 10;m++)
		 	{
		 		y = yCord + (incrCounter * 35);
		 		incrCounter++;		 		
		 		if(tourneyInfo[m].isValid())
		 		{
		 			g.setColor(Color.white);
		 			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 16 : 12));
		 			g.drawString(""+tourneyInfo[m].getTourneyName(), (int) (25 * maxWidth), (int) (y * maxHeight));
		 			g.drawString(""+tourneyInfo[m].getTourneyFees(), (int) (180 * maxWidth),(int)(y * maxHeight));
		 			g.drawString("Reg Open: "+tourneyInfo[m].getTourneyOpenForReg(), (int) (340 * maxWidth), (int) (y* maxHeight));
		 		
		 			if(tourneyInfo[m].getTourneyStatus() == 0)    //signifies that the tournament has been created.
		 			{
		 				gameState = "Created";
		 			}
		 			
		 			if(tourneyInfo[m].getTourneyStatus() == 1)    //signifies that the registration for the tournament is pending.
		 			{
		 				gameState = "Reg Pending";
		 			} 		
		 			if(tourneyInfo[m].getTourneyStatus() == 2)    //signifies that tournament has started.
		 			{
		 				gameState = "Started";
		 			}
		 			if(tourneyInfo[m].getTourneyStatus() == 3)    //signifies that tournament is running.
		 			{
		 				gameState = "Running";
		 			}
		 			if(tourneyInfo[m].getTourneyStatus() == 4)    //signifies that tournament's result has been declared.
		 			{
		 				gameState = "Result Declared";
		 			}
		 			if(tourneyInfo[m].getTourneyStatus() == 5)    //signifies that tournament is destroyed.
		 			{
		 				gameState = "Destroyed";
		 			}	
		 			if(tourneyInfo[m].getTourneyStatus() == 6)    //signifies that tournament is cancelled.
		 			{
		 				gameState = "Cancelled";
		 			}
		 			g.drawString("State:"+gameState, (int) (545 * maxWidth), (int) (y * maxHeight));
		 			// Running tournaments (status 3) get the view button, which opens their table
		 			// list; others get the details button.
		 			if(tourneyInfo[m].getTourneyStatus() != 3)
		 				imgTourneyDets.paintIcon(c, g, (int)(tourneyPosBtns[m][0] * maxWidth), (int)(tourneyPosBtns[m][1] * maxHeight));
		 			else
		 				imgTourneyView.paintIcon(c, g, (int)(tourneyPosBtns[m][0] * maxWidth), (int)(tourneyPosBtns[m][1] * maxHeight));
		 		}		 		
		 	}
		 	
		 	//is made visible when button is clicked to display tournament details.
		 	if(tourneyDetsViewed)
		 	{
			 	tourneyDetsWindow.paintIcon(c, g, (int)(10 * maxWidth), (int)(100 * maxHeight));
			 	g.drawString("Name : "+tourneyInfo[tourneyDetsIndex].getTourneyName() , (int)(30 * maxWidth), (int)(137 * maxHeight));		 	
			 	g.drawString("Status : "+tourneyInfo[tourneyDetsIndex].getTourneyStatus() , (int)(210 * maxWidth), (int)(137 * maxHeight));
			 	g.drawString("Reg Open : "+tourneyInfo[tourneyDetsIndex].getTourneyOpenForReg() , (int)(320 * maxWidth), (int)(137 * maxHeight));
			 	g.drawString("Fees : "+tourneyInfo[tourneyDetsIndex].getTourneyFees() , (int)(470 * maxWidth), (int)(137 * maxHeight));
			 	g.drawString("Created Time : "+tourneyInfo[tourneyDetsIndex].getTourneyCreatedTime() , (int)(30 * maxWidth), (int)(210 * maxHeight));
			 	g.drawString("Time To Start : "+tourneyInfo[tourneyDetsIndex].getTourneyStartedTime() , (int)(320 * maxWidth), (int)(210 * maxHeight));
			 	//when the status id is accompanied with the winning prize the details should be displayed - running , status or pending.
			 	if(tourneyInfo[tourneyDetsIndex].getTourneyPrize() > 0 && (tourneyInfo[tourneyDetsIndex].getTourneyStatus() == 3 || tourneyInfo[tourneyDetsIndex].getTourneyStatus() == 4 || tourneyInfo[tourneyDetsIndex].getTourneyStatus() == 1))
			 	{
				 	g.drawString("Prize : "+tourneyInfo[tourneyDetsIndex].getTourneyPrize() , (int)(600 * maxWidth), (int)(137 * maxHeight));
				 	g.drawString("Winners Expected : "+tourneyInfo[tourneyDetsIndex].getTourneyWinnerCount() , (int)(30 * maxWidth), (int)(172 * maxHeight));
				 	g.drawString("Winners Share : "+tourneyInfo[tourneyDetsIndex].getTourneyWinnersPerc() , (int)(210 * maxWidth), (int)(172 * maxHeight));
			 	}
			 	g.drawString("Players : " , (int)(30 * maxWidth), (int)(240 * maxHeight));
			 	if(tourneyInfo[tourneyDetsIndex].getTourneyRegPlayers() != null && !tourneyInfo[tourneyDetsIndex].getTourneyRegPlayers().isEmpty())
			 	{
				 	// Player names wrap at about 80 characters (85 on later lines), each character
				 	// taking 9 base units. E.g. "alpha" then "beta": "alpha" at x 85, then "beta"
				 	// at 85 + 6 * 9 = 139.
				 	String[] names = tourneyInfo[tourneyDetsIndex].getTourneyRegPlayers().split("\\`");
				 	int yAdd = 0, xAdd = 85, addNew = 0, newVal = 0, nameLength = 80;
			 		for(int z = 0 ;z < names.length;z++)
				 	{
				 		String str = names[z];
				 		if(str != null && !str.isEmpty())
				 		{
					 	    int len = str.length() + 1;
				 			newVal = len + addNew;
							if(newVal < nameLength)
							{
								g.drawString(names[z], (int)((xAdd + (addNew * 9)) * maxWidth), (int)((240 + yAdd) * maxHeight));
								addNew+=len;	
							}
							else
							{ /*add to the next line*/
								addNew = 0;
								yAdd+=35;
								xAdd = 30;
								nameLength = 85;
								g.drawString(names[z], (int)((xAdd + (addNew * 9)) * maxWidth), (int)((240 + yAdd) * maxHeight));
								addNew = len;
							}
				 		}
					}
			 	}
			 	// Register, deregister and bot buttons only show while registration is open and
			 	// the status is 1, matching the click handler.
			 	if(tourneyInfo[tourneyDetsIndex].getTourneyOpenForReg() && tourneyInfo[tourneyDetsIndex].getTourneyStatus() == 1)
			 	{
			 		imgTourneyReg.paintIcon(c,g, (int)(132 * maxWidth), (int)(466 * maxHeight));
			 		imgTourneyDereg.paintIcon(c,g, (int)(385 * maxWidth), (int)(466 * maxHeight));
			 		imgLaunchBots.paintIcon(c, g, (int)(657 * maxWidth), (int)(466 * maxHeight));
			 	}	
			 	tourneyRetLobby.paintIcon(c, g, (int)(750 * maxWidth), (int)(100 * maxHeight));
		 	}
		}
		//displays the winners for the tournament
		if(tourneyOpened > 0)  // if the tourney opened button is pressed --2
		{
		  g.setColor(Color.WHITE);
		  g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
		  if(listWinners != null)
		  {
			  tourneyWinnerWindow.paintIcon(c, g, (int)(100 * maxWidth), (int)(85 * maxHeight));   
			  g.setColor(Color.WHITE);
			  g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));
			  // Which tournament's data to show: the current id, overridden by the registered id
			  // and then by the last result's id.
			  int tourny = _tournyid;
			  if(tourneyIdRegistered != -1)
				  tourny = tourneyIdRegistered;
			  if(resultForTourney != -1)
				  tourny = resultForTourney;  
			  g.drawString("Prize : "+tourneyInfo[tourny].getTourneyPrize() , (int)(110 * maxWidth), (int)(130 * maxHeight));
			  g.drawString("Winners Expected : "+tourneyInfo[tourny].getTourneyWinnerCount() , (int)(270 * maxWidth), (int)(130 * maxHeight));
			  g.drawString("Winners Share : "+tourneyInfo[tourny].getTourneyWinnersPerc() , (int)(110 * maxWidth), (int)(150 * maxHeight));
			  int xdiff = 0;
			  int ydiff = 0;
			  int leftLength = 0;
			  int maxLength = 140;
			  int addNew = 0, newVal = 0, len = 0;
			  String[] tst = null;
			  // Each rank prints as "Rank : m - " followed by its names and prize; leftLength
			  // approximates the line length and a new line starts, 19 units lower, when it would
			  // pass 140.
			  for(int m = 0;m < listWinners.length;m++)
			  {
				  String ts = listWinners[m];
				 if(leftLength  + 15 < maxLength)
				 {
					 g.setColor(Color.GREEN);
					 g.drawString("Rank : "+m+" - ", (int)((110 + (xdiff * 1)) * maxWidth), (int)((185 + ydiff) * maxHeight));
					 leftLength+=11;
				 }
				 else
				 {
				 	 xdiff = 0;
				 	 ydiff+=19;
					 leftLength = 0;
					 g.setColor(Color.GREEN);
					 g.drawString("Rank : "+m+" - ", (int)((110 + (xdiff * 1)) * maxWidth), (int)((185 + ydiff) * maxHeight));
					 leftLength+=11;
				 }
				 
				 if(ts != null)
				 {
				   xdiff+=50;
			   	   String str = listWinners[m];
			   	   String[] name = str.split("\\`");
			       if(str.contains(","))
			       {
					 String[] ts1 = str.split("\\,");
					 addNew = 0;
					 for(int n =0 ;n < ts1.length;n++)
					 	{
					 		tst = ts1[n].split("\\`");
					 		String plyrName = tst[0];
					 		len = plyrName.length() + 1;
				 			newVal = len + addNew;
				 			leftLength+=len;
				 			if(leftLength < maxLength)
							{
					 			g.setColor(Color.WHITE);
								g.drawString(plyrName, (int)((110 + (xdiff * 1) + (addNew * 6)) * maxWidth), (int)((185 + ydiff) * maxHeight));
								addNew+=len;
							}
							else
							{ /*add to the next line*/
					 			 xdiff =0;
					 			 ydiff+=19;
					 			 addNew = 0;
					 			 leftLength=0;
					 			 g.setColor(Color.WHITE);
								 g.drawString(plyrName, (int)((110 + (xdiff * 1) + (addNew * 6)) * maxWidth), (int)((185 + ydiff) * maxHeight));
							     addNew = len;
							     leftLength+=len;
							}
					 	}
					 if(leftLength < maxLength)
					 {
						g.setColor(Color.WHITE);
						g.drawString(" - "+tst[1]+" "+" | ", (int)((110 + (xdiff * 1) + (addNew * 6)) * maxWidth), (int)((185 + ydiff) * maxHeight));
						xdiff = xdiff + (addNew * 6) + 50;
						leftLength+=15;
					 }
					 else
					 {
					 	    xdiff = 0;
					 		ydiff+=19;
					 		addNew = 0;
					 		leftLength = 0;
							g.setColor(Color.WHITE);
							g.drawString(" - "+tst[1]+" "+" | ", (int)((110 + (xdiff * 1) + (addNew * 6)) * maxWidth), (int)((185 + ydiff) * maxHeight));
							xdiff = xdiff + (addNew * 6) + 50;
							leftLength+=15;  //length of the string
					 }
			       }
			       else
			       {
				   if(leftLength < maxLength)
				   {
				   		g.setColor(Color.WHITE);
				  	    g.drawString(name[0]+" - "+name[1]+"  "+" | ", (int)((110 + (xdiff * 1)) * maxWidth), (int)((185 + ydiff) * maxHeight));  
				  	    xdiff=xdiff+80;
				  	    leftLength+=12;
						
				   }
				   else
				   {
					    xdiff = 0;
					    ydiff+=19;
					    leftLength=0;
					    g.setColor(Color.WHITE);
					    g.drawString(name[0]+" - "+name[1]+"  "+" | ", (int)((110 + (xdiff * 1)) * maxWidth), (int)((185 + ydiff) * maxHeight));  
					    xdiff=xdiff+80;
					    leftLength+=12;
				   }
				   					   		
			       }		 	
			 }
		   }
			  // Every paint adds one to counterImgIndex2 and every sixth advances winnerImgIndex2;
			  // at 30 the display closes and the lobby, registration and bot ids are reset. That
			  // is about 180 paints, each followed by the 10 ms sleep.
			  counterImgIndex2++;
			  if(counterImgIndex2 > 5)
			  {
				  winnerImgIndex2++;
				  if(winnerImgIndex2 >= 30)
				  {
					  tourneyOpened = 0;
					  _tid = -1;
					  _tournyid = -1;
					  _tableOpen = false;
					  listWinners = null;
					  playerWinAmtAdded = 0;
					  tourneyIdRegistered = -1;
					  tourneyIdBotsRaised = -1;
					  gameNo = 0;
					  System.out.println("PAINT=================================tourney reg : "+tourneyIdRegistered+" , tourny NOOO : "+tournamentNo);
					  initGame();
				  }
				  counterImgIndex2 = 0;
			  }
			  try
			  {
				 Thread.currentThread().sleep(10);
			  } catch (InterruptedException e)
			  {
				e.printStackTrace();
			  }	
			 owner.repaint();
			 return;
		  }
		
		}		
		//if --3 - display the details of the tables for the tourney under which the player is enlisted.
		if(tourneyOpened == 1)
		{
			if(_tournyid != -1)
			{
				tourneyTablesList.paintIcon(c, g2d, 0, 0);
				paintTables(g , tourneyInfo[_tournyid].getTablesInfo() , indexCntrList);
				// The last page shows only the remaining tables, e.g. 23 tables on page 2 give 23
				// - 20 = 3 buttons.
				int tablesCntDisp = 10 ;
				if((indexCntrList+1)*10 > tourneyInfo[_tournyid].getTablesListCount())
					tablesCntDisp = tourneyInfo[_tournyid].getTablesListCount() - (indexCntrList * 10);
				
				for(int m =0;m < tablesCntDisp;m++)
				{
					imgTourneyView.paintIcon(c, g, (int)(tourneyPosBtns[m][0] * maxWidth), (int)(tourneyPosBtns[m][1] * maxHeight));
				}
				//paints plus if there are more tables:
				if((indexCntrList+1)*10 < tourneyInfo[_tournyid].getTablesListCount())
					tourneyGetNext.paintIcon(c, g, (int)(900 * maxWidth), (int)(500 * maxHeight));
				//paints minus if there are previous tables:
				if(indexCntrList > 0)
					tourneyGetPrev.paintIcon(c, g, (int)(830 * maxWidth), (int)(500 * maxHeight));
			}
			if(_isPlayer == 0)   //if --4
			{
				backLobbyMove.paintIcon(c, g, (int)(10 * maxWidth), (int)(100 * maxHeight));
			}     //end of --4
		}
		else if(tourneyOpened == 2)
		{//if opened
		
		// Table screen: background, rules and history buttons, then this client's chips and name.
		tableBG.paintIcon(c,g,0,0);
		amuseText.paintIcon(c,g,(int)(20 * maxWidth),(int)(12 * maxHeight));
		imgRules.paintIcon(c,g,(int)(935 * maxWidth),(int)(150 * maxHeight));
		imgHist.paintIcon(c, g, (int)(935 * maxWidth), (int)(189 * maxHeight));
		
		/*
		 * Display the chips and players name on the table.
		 */
		g.setColor(Color.WHITE);
		g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
		g.drawString(""+players[0].getPlayerChips(), (int)(850 * maxWidth), (int)(41 * maxHeight));      //display chips
		g.drawString(""+players[0].getPlayerName(), (int)(690 * maxWidth), (int)(41 * maxHeight));       //display name
		g.setColor(Color.WHITE);
		g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 15 : 12));
		String[] playerDets = null;
		
	    /*Paint the tourney chips of this player.*/
	    if(_playerCount > 0 && _playerDetails != null)
		{
		    g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 14 : 11));
			for(int j = 0; j < _playerCount;j++)
			{
			    g.setColor( Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 11 : 9));
				playerDets = _playerDetails[j].split("\\:");
				int pos = Integer.parseInt(playerDets[0]);
				String playerName = playerDets[1];

				if(players[0].getPlayerName().equals(playerName) && tournyChips.size() > 0)
				{					
					g.drawString("Tourney Chips : "+tournyChips.get(j), (int) (885 * maxWidth), (int) (130 * maxHeight));
				}
			}
		}		
		if(counterGames < 3)
			g.drawString("Game No : "+(counterGames + 1), (int) (900 * maxWidth), (int) (100 * maxHeight));
		else
			g.drawString("Game Over", (int) (900 * maxWidth), (int) (100 * maxHeight));
			
		if(tieBreakMatch)
			g.drawString("TIE BREAK MATCH!", (int) (660 * maxWidth), (int) (265 * maxHeight));
		
		if(_isPlayer == 0)    //if --1
		{
			backLobbyMove.paintIcon(c, g, (int)(10 * maxWidth), (int)(330 * maxHeight));
			tourneyBack.paintIcon(c, g, (int)(10 * maxWidth), (int)(370 * maxHeight)); //draw a back button to return to the tournament table status display.
		}
		
		/*if the Game is on then only display the Timer*/
		if((isGameOn) && !isValidDeclare)
		    paintTimer(c,g);
		else 
			if(isValidDeclare && (_nextMovePos == 111) && status == 2)
			{
				paintDeclareTimer(c, g);
			}

		/*Paint the Table No.*/
		g.setColor(Color.white);
		g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
		g.drawString("Table No.:" +_tid,(int)(11 * maxWidth),(int)(49 * maxHeight));
	    
		g.setColor(Color.white);
		g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
		/*paint the avatars and the closed cards of the other players*/
		g.setColor(Color.white);
		for(int i = 0; i < 6;i++)
		{
			// Seats show their avatar when occupied and the blank avatar otherwise.
			if(avatars == null || avatars[i] == null)
				continue;

			if(posUsed[i])
			{
				avatars[i].paintIcon(c,g,(int)(_avtarPos[i][0] * maxWidth),(int)(_avtarPos[i][1] * maxHeight));
			}
			else
			{
				blankPlayer.paintIcon(c,g,(int)(_avtarPos[i][0] * maxWidth),(int)(_avtarPos[i][1] * maxHeight));
			}
			// Closed cards appear for the other occupied seats once the deal is shown or a seat is
			// to move.
			if(((showTag && isCardsShown >= 2) || (_nextMovePos >= 0)) && posUsed[i] && i != _pos)
			{
			   closedCards[i].paintIcon(c,g,(int)(_closedCardsPos[i][0] * maxWidth),(int)(_closedCardsPos[i][1] * maxHeight));
			}
		}
		
		// Play buttons only for a client active on the table while a game runs; pack only for the
		// seat to move, before a winner and outside the declare phase.
		if(isGameOn && playerActiveOnTable >= 1)
		{ /*pack button for the player whose move it is.*/
		    if(_winnerPos < 0 && !isValidDeclare)
		    {
		        if(_pos == _nextMovePos) 
				  imgPack.paintIcon(c,g,(int) (935 * maxWidth),(int) (270 * maxHeight));
		    }
		    
		    // Discard and declare show with 14 cards and exactly one chosen card, either picked or
		    // as a single multi-selected card.
		    if((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
		    {
				   	imgDiscard.paintIcon(c,g,(int) (430 * maxWidth),(int)(525 * maxHeight));
				   	if(!isValidDeclare || ((_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)))
				   		imgDeclare.paintIcon(c,g,(int) (555 * maxWidth),(int)(525 * maxHeight));
			}
		    else if(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare  && status == 2)
		    {
		    	imgDeclareNoDis.paintIcon(c,g,(int) (935 * maxWidth),(int) (370 * maxHeight));
		    }
		   
		    
		    if(isMultiSelect && (arrMultiSelectedCardPosition != null && clickedNo == 0))
		    {
		    	// Highlights the cards chosen for a new group; the group button needs at least
		    	// two.
		    	for(int i = 0;i < arrMultiSelectedCardPosition.size();i++)
		    	{
		    		int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
		    		imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0]-2)*maxWidth), (int)((_gameCardsPos[pos][1]-2) * maxHeight));
		    	}
			    if(!groupsFull && arrMultiSelectedCardPosition.size() > 1)
			    {
			    	imgClick_to_group.paintIcon(c,g,(int) (260 * maxWidth),(int)(525 * maxHeight));
			    }
		    }
		    else if(clickedNo == 1 && tempClickedCardPosition != arrImage.size())
		    {
    			// Highlights the single picked card unless its position equals the hand size.
    			imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0]-2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1]-2) * maxHeight));
		    }
		    
		    if(isSorted && !groupsFull && !isMultiSelect && isCardsShown >= 2 && ((!isValidDeclare || ((_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos  && !isCommiteDeclare)))))
		    	imgNew_group.paintIcon(c, g, (int)(160*maxWidth), (int)(525*maxHeight));
		}
	  	    
		
	    // Stage 0: blank cards at each seat of the fixed-dealer list, then stage 1.
	    if(arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isCardsShown == 0)
	    {
	    	for(int i = 0;i < arrFixDealerCards.size();i++)
    		{
    			imgBlankCardForDealer.paintIcon(c,g,(int)(_closedCardsPos[i][0] * maxWidth),(int)((_closedCardsPos[i][1] + 10) * maxHeight));
	    		if(i == (arrFixDealerCards.size() - 1))
	    		{
	    			isCardsShown = 1;
	    			System.out.println("AAAAAAAAAAAAAAAAAAAAAAA ");
	    		}
    		}
	    }
	    
	    /*Paint the cards padded for the animation*/
	    if(arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isCardsShown == 1)
	    {
    	    // Stage 1: the fixed-dealer cards face up, then showTag.
    	    for(int i = 0;i < arrFixDealerCards.size();i++)
    		{
    			ImageIcon fixDealer = arrFixDealerCards.get(i);
    			if(fixDealer != null)
    				fixDealer.paintIcon(c,g,(int)(_closedCardsPos[i][0] * maxWidth),(int)((_closedCardsPos[i][1]+10) * maxHeight)); 
    			
	    		if(i == (arrFixDealerCards.size() - 1))
	    		{
	    			showTag = true;
	    			System.out.println("BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB ");
	    		}
    		}
    	    // After the faces show, 60 more paints pass before the deal animation (stage 2)
    	    // starts.
    	    if(showTag)
    	    {
    	    	indexX++;
				if(indexX >= 60)
				{
				    isCardsShown = 2;
				}
    	    }
	    }
	    
		/*Paint the cards for the animation*/
		if((isCardsShown == 2 ) && indexCardDisplay <= 13 && arrImage.size() > 0)
		{
			// Stage 2: dealing animation, one hand card more per paint.
			int val1 = 180, val2 = 120;
			/*Paint the cards for animation*/
			if(arrDealingOrder != null && !arrDealingOrder.isEmpty())
			{
				int tempIndex;
				indexX = 0;
				// All ten frames of every listed seat are drawn in one paint; indexX / 10 picks
				// the seat entry and the remainder the frame.
				while(indexX < (arrDealingOrder.size() * 10))
				{
					int a = indexX / 10;
					tempIndex = arrDealingOrder.get(a);

					if(tempIndex == 3)
						val1 = val1 + 190;

					imgAnimation[tempIndex][indexX - (a * 10)].paintIcon(c,g,(int)(val1 * maxWidth),(int)(val2 * maxHeight));
					indexX++;
				}
			}
			
	        // After the 13th card, indexCardDisplay reaches 14 and stage 3 begins.
	        if(indexCardDisplay <= 13)
	        {
	        	owner.tryPlayEffect(SoundManager.PIG);
		        indexCardDisplay++;
		        indexX = 0;
			    if(indexCardDisplay == 14)    
			   	{
				   isCardsShown = 3; /*Make the cards shown value to 3 when all cards are shown*/
				   showTag = true;     /*Also make the show Tag value to true*/
				   System.out.println("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC : "+isCardsShown+" , index cards : "+indexCardDisplay);
				   
				   // The first complete deal is sorted into suit groups separated by gaps, and the
				   // selection is cleared.
				   if(!isSorted)
				   {
					 isSorted = true;
					 ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
					 newArr = makeSortedGroup(newArr);
					 arrImage.clear();
					 for(int i = 0; i < newArr.size();i++)
					 {
					 	String arrVal = newArr.get(i).toString();
					 	Card card = new Card(Integer.parseInt(arrVal));
					 	String strCard = card.toString();
					 	arrImage.add(i,imgCards[getIndexFromCardName(strCard)]);
					 	arrImage.get(i).setDescription(strCard);
					 }
					 clickedNo = 0;
					 isMultiSelect = false;
					 if(arrMultiSelectedCardPosition != null)
						    arrMultiSelectedCardPosition.clear();
					 arrImage = getCleanedList(arrImage);
					 getDeclareString(arrImage);
				   }
			   	} 
	        }
		    
			// Draws the hand cards dealt so far.
			for(int i = 0;i < indexCardDisplay - 1; i++)
			{
	    		ImageIcon gameCards = arrImage.get(i);
	    		if(gameCards != null)
					gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0] * maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));
			}
    	}
	    
		/*If the cards are shown completely then paint them.*/
		if(isCardsShown == 3 && arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0)
		{
	    	// Stage 3: the whole hand, joker markers and the group labels from arrValidInvalid.
	    	int counter = 0;
	    	ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
	    	for(int i = 0;i < arrImage.size();i++)
	    	{
	    		ImageIcon gameCards = arrImage.get(i);
	    		if(gameCards != null)
	    		{
	    			gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0] * maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));
		    		if(arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
			    		imgJokerIcon.paintIcon(c, g, (int)(_gameCardsPos[i][0] * maxWidth), (int)((_gameCardsPos[i][1] + 40) * maxHeight));
		    		// The first group's label goes under card 0; each later label goes under the
		    		// gap before its group, counted in order.
		    		if(i == 0)
		    		{
		    			if(arrValidInvalid != null && arrValidInvalid.length > 1)
		    			{
			    			int tempVal = arrValidInvalid[0];
			    			if(tempVal == 0 || tempVal == 1)
			    				imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
			    			else if(tempVal == 2)
			    				imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
			    			else if(tempVal == 3)
			    				imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
			    			else if(tempVal == 4)
			    				imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
			    			else if(tempVal == 5)
			    				imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
			    			else if(tempVal == 6)
			    				imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
		    			}
		    		}
		    		else
		    		{
		    			if(arrCardName != null && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--"))
		    			{
		    				if(arrValidInvalid != null && arrValidInvalid.length > 1)
		    				{
		    					counter++;
		    					if(counter < arrValidInvalid.length)
		    					{
		    					 int tempVal = arrValidInvalid[counter];
		    					 if(tempVal == 0 || tempVal == 1)
			    				 	imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+50)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
		    					 else if(tempVal == 2)
		    						imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0]+50)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
		    					 else if(tempVal == 3)
		    						imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+50)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
		    					 else if(tempVal == 4)
		    						imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+50)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
		    					 else if(tempVal == 5)
		    						imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+50)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));
		    					 else if(tempVal == 6)
		    						imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0]+50)*maxWidth), (int)((_gameCardsPos[i][1]+70) * maxHeight));		    						
		    					}
		    				}
		    			}
		    		}
	    		}
	    	}
		}
		
		if(showTag)    //specifies that the dealer and rummy player tags can be drawn onto the GUI
		{
			if(_dealerPos != -1)
		    	dealerTag.paintIcon(c,g,(int)(_tagPos[_dealerPos][0] * maxWidth),(int)(_tagPos[_dealerPos][1] * maxHeight));
			if(_rummyPlyrPos != -1)
			    rummyPlyrTag.paintIcon(c,g,(int)(_tagPos[_rummyPlyrPos][0] * maxWidth),(int)(_tagPos[_rummyPlyrPos][1] * maxHeight));
		}
		
	    g.setColor(Color.white);
	    if(!showNames)
	    {
	    	// Player names in their seat boxes, positioned by the seat number in each detail.
	    	if(_playerCount > 0)
	    	{
	    		for(int j = 0; j < _playerCount;j++)
	    		{
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));
					String[] playerDetas = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDetas[0]);
					g.setColor( Color.WHITE);
					g.drawString(playerDetas[1], (int)(_boxesPos[pos][0] * maxWidth), (int)(_boxesPos[pos][1] * maxHeight));
	    		}
	    	}
	    }
	    
	    //exit when no move has been sent for an hour.
	    if((_lastMoveSentTime != -1) && (System.currentTimeMillis() - _lastMoveSentTime >= 3600000))
		{
			_lastMoveSentTime = -1;
			owner.tryExit();
		}
	
	    
	    // The last move's text box is drawn at the seat of the last move.
	    int temp = (int) (_lastMovePos);
	    imgBlankCard.paintIcon(c,g,(int)(399 * maxWidth),(int)(191 * maxHeight));    //paints the blank card image.
	    if(temp != -1)
	    {
	    	lastMoveBox.paintIcon(c,g,(int)(_lastMvPos[temp][0] * maxWidth),(int)(_lastMvPos[temp][1] * maxHeight));
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
	    	g.setColor(Color.BLACK);
	    	
	    	String[] tokens = _lastMoveStr.split("\\'");
	    	if(tokens.length > 1)
	    	{
		    	g.drawString(tokens[0], (int)((_lastMvPos[temp][0] + 15) * maxWidth),(int)((_lastMvPos[temp][1] + 25) * maxHeight));
		    	g.drawString(tokens[1], (int)((_lastMvPos[temp][0] + 35) * maxWidth),(int)((_lastMvPos[temp][1] + 35) * maxHeight));
	    	}
	    	else 
	    	{
	    		g.drawString(tokens[0], (int)((_lastMvPos[temp][0] + 20) * maxWidth),(int)((_lastMvPos[temp][1] + 25) * maxHeight));
	    	}
	    }  

	    	
		if(mouseoverVPOption == 104 && _isPlayer == 1 && !isGameOn)
			joinMove_mo.paintIcon(c,g,(int)(10 * maxWidth),(int)(370 * maxHeight));

		if(mouseoverVPOption == 108 && _isPlayer == 1 && !isGameOn)
			backLobbyMove_mo.paintIcon(c,g,(int)(10 * maxWidth),(int)(330 * maxHeight));

	
		if(flagChipsUpdate)   //when chips are given to you.
			imgRefChips.paintIcon(c,g,(int)(10 * maxWidth),(int)(485 * maxHeight));
		
		//PART MAIN DECK AND RUMMY
		if(isCardsShown >= 1)
		{
			// Discard pile and joker card once the deal has started; a discard of the joker rank
			// gets the joker icon.
			if(rummyJokers != null)
			{
				if(imgDiscardedCard != null)
				{
					imgDiscardedCard.paintIcon(c, g, (int)(504 * maxWidth), (int)(191 * maxHeight));
					/*check if the discarded card is also the wild joker*/
					for(int k = 0;k < rummyJokers.length;k++)
					{
						if(discardCardNo == rummyJokers[k])
						{
							imgJokerIcon.paintIcon(c, g, (int)(509 * maxWidth), (int)(239 * maxHeight));
							break;
						}
					}
				}
				if(imgRummyJokerCard != null)
				{
					imgRummyJokerCard.paintIcon(c, g, (int)( 352* maxWidth), (int)(200 * maxHeight));	
				}
			}

		}
	    /*
	     * if there are winners then display the winner window:
	     */
		if(_winnerPos >= 0)
		{
			// Result window: winner cards, then one row per penalty entry with seat, second field,
			// penalty and chips.
			resultWindow.paintIcon(c,g,(int) (112* maxWidth),(int)(91 * maxHeight));
		    isMultiSelect = false;
			showNames = true;
			g.setColor(Color.YELLOW);
			if(!isGameOn)
			{
			    for(int j = 0; arrImageWinner != null && j < arrImageWinner.size();j++)
			     	{
			    		ImageIcon gameCards = arrImageWinner.get(j);
			    		if(gameCards != null)
							gameCards.paintIcon(c,g,(int)(_winnerCardsPos[j][0] * maxWidth),(int)(_winnerCardsPos[j][1] * maxHeight));
			     	}
			}
		    //painting the penalized and rank awarded points below the contents of the panel.
		    //first print the players name and the penalty earned by them.
		 
			if(strPenalty2 != null)       //this string consists of Penalty and player rank for the tournament winners.
		    {
				// The seat with the highest chips in the details gets a "W" when at least three
				// rounds were played.
				int highestChips = -1;
				double high = 0;
				if(_playerCount > 0)
				{
					for(int j = 0; j < _playerCount;j++)
					{
						playerDets = _playerDetails[j].split("\\:");
						double amt = Double.parseDouble(playerDets[3]);
						if(amt > high)
						{
							high = amt;
							highestChips = Integer.parseInt(playerDets[0]); 
						}
					}
				}
		    	
			    // Rows start at base y 251 and are 27 units apart.
			    int tempLocation = 251;
		    	for(int i=0;i < strPenalty2.length;i++)
		    	{
		    		g.setColor(Color.YELLOW);
		    		
		    		String[] strPenalty3 = strPenalty2[i].split("\\`");
		    		int tempOs = Integer.parseInt(strPenalty3[0]);
					g.drawString(""+(tempOs +1), (int)(130 * maxWidth),(int)(tempLocation * maxHeight));
					g.drawString(strPenalty3[1], (int)(260 * maxWidth),(int)(tempLocation * maxHeight));
		    		g.drawString(strPenalty3[2],(int)(375 * maxWidth),(int)(tempLocation * maxHeight));
		    		
		    		//if overall winner then give a special tag to him below the rest of the players while all are sorted according to their respective ranks.
		    		if(tempOs == overAllWinner)
		    		{
						g.drawString("OverAll Winner", (int)(720 * maxWidth),(int)(tempLocation * maxHeight));
		    		}
		    		
			    	 // print the chips gained by the players.
			    	if(_playerCount > 0)
			    	{
			    		for(int j = 0; j < _playerCount;j++)
			    		{
			    		 g.setColor( Color.YELLOW);
				    	 playerDets = _playerDetails[j].split("\\:");
				    	 int pos = Integer.parseInt(playerDets[0]);
				    	 if(pos == tempOs)
				    	 {
				    	   if(pos == highestChips && counterGames >= 3)
				    	   {
				    		  g.setColor(Color.GREEN);
				    		  g.drawString("W", (int)(700 * maxWidth),(int)(tempLocation * maxHeight));
				    	   }
				    	   g.drawString(""+playerDets[3], (int)(648 * maxWidth), (int)(tempLocation * maxHeight));
				    	   break;
				    	  }
			    		}
			    	}
			    	tempLocation = tempLocation + 27;
		    	}
			}
			// Frames 0 to 38 each show for six paints; reaching 39 restarts the sequence, and
			// while fewer than three rounds were played initGame first clears the table for the
			// next round.
			if(_winnerPos == _pos)
			{
				winnerImg[winnerImgIndex].paintIcon(c,g,(int)(900 * maxWidth),(int)(295 * maxHeight));				
				counterImgIndex++;
				if (counterImgIndex > 5)
				{
					winnerImgIndex++;
					if (winnerImgIndex >= 39)
					{
					  if(counterGames < 3)
					  	initGame();
					  winnerImgIndex = 0;
					}
					counterImgIndex = 0;
				}		
			}
			else
			{
				gameOverImg.paintIcon(c,g,(int)(900 * maxWidth),(int)(295 * maxHeight));   //all the given cards are shown.
				counterImgIndex++;
				if (counterImgIndex > 5)
				{
					winnerImgIndex++;
					if (winnerImgIndex >= 39)
					{
					  if(counterGames < 3)
					  	initGame();
					  winnerImgIndex = 0;
					}
					counterImgIndex = 0;
				}
			}
			// Once the overall winner is known, the view returns to the tournament list.
			if(overAllWinner != -1)  //overall winner decided.
			{
				tourneyOpened = 0;
				_tid = -1;
		 		_tournyid = -1;
		 		_tableOpen = false;
			}
		}//++ when winner is less than zero.
    	else
    	{
			// No result: the highlighter at this client's seat blinks.
			if(_pos != -1 && _pos < 6)
			{ 
		    	if(counterRollOver < 25)
		    		highlighter.paintIcon(c,g,(int)((_timerPos[_pos][0] + 40) * maxWidth),(int)(_timerPos[_pos][1] * maxHeight));
		    	counterRollOver++;
				if (counterRollOver >= 40)
				{
					counterRollOver = 0;
				}
			}
    	}
		// The discard prompt repeats every seven seconds while this seat must discard.
		if(playChooseCardSound > 0 && (_pos == _nextMovePos))
		{
			 long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
			 if(t1 >= 7000 && playChooseCardSound == 2)
			 {
				 owner.tryPlayEffect(SoundManager.rummyplsdiscard);
				 playChooseCardSoundTime = System.currentTimeMillis();
			 }
		}
		
		
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 15 : 12));
		// Prompts during the declare phase: other seats are asked to group and declare, the
		// declarer is told to wait.
		if(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos  && status == 2)
		{
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please group your card and click Declare.", (int)(260 * maxWidth),(int)(285 * maxHeight));
			
		}else
		if(_winnerPos < 0 && isValidDeclare && _pos == _lastMovePos)
		{
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.", (int)(260 * maxWidth),(int)(285 * maxHeight));
		}
		
		if(isMultiSelect)
		{
			g.setColor(Color.WHITE);
			g.drawString("Please select a group first", (int)(427 * maxWidth),(int)(358 * maxHeight));
		}
		
		}  //if opened
		if(tourneyOpened == 0)                                /*periodically request the details of the tournaments.*/
		{
			// Every 20 seconds one details request (move 1024) goes out for each slot whose id
			// isn't -1; such requests bypass the awaiting-reply check in doSelectedAction. The
			// loop leaves _tournyid at the last slot's id.
			if(System.currentTimeMillis() - lastTimeDetsReq >= 20000)
			{
				int a = 0;
				for(;a < tourneyInfo.length;a++)
				{
					if(tourneyInfo[a] != null)
						_tournyid = tourneyInfo[a].getTourneyId();
					
				    if(_tournyid != -1)
				    {
						selectedVPOption = 104;
	    				_selectedMove = 1024;
	    				doSelectedAction();//getDets
					}
			    }   
			    lastTimeDetsReq = System.currentTimeMillis();
			}
		}
		
		// The short sleep and repaint keep paint running as an animation loop.
		try
		{
			Thread.currentThread().sleep(10);
		} catch (InterruptedException e)
		{
			e.printStackTrace();  
		}
		
		owner.repaint();
	}

    /**
     * Draws the turn timer at the seat to move as a pie from twelve o'clock whose colour follows
     * the time left. It only appears while time is left, the seat is 0 to 5 and the deal has
     * reached stage 2.
     */
    public void paintTimer(JComponent c, Graphics g) {
        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;
        // 0.5 * 60000 / 1000 = 30 and 0.25 * 60000 / 1000 = 15 seconds.
        if (_counterMoves > (int) (0.5 * SPIN_HTBT_INTERVAL / 1000) && _counterMoves != 0) {
            timergd.setColor(Color.GREEN);
            alpha = 0.90f;
        } else if (_counterMoves > (int) (0.25 * SPIN_HTBT_INTERVAL / 1000) && _counterMoves != 0) {
            timergd.setColor(Color.YELLOW);
            alpha = 0.90f;
        } else {
            timergd.setColor(Color.RED);
            alpha = 0.90f;
        }
        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);
        // E.g. 15 seconds left gives 15 * 360 / 60 = 90 degrees.
        int angle = _counterMoves * 360 / counterMovesVal;
        if (_counterMoves > 0 && _nextMovePos <= 5 && isCardsShown >= 2 && _nextMovePos >= 0) {
            imgTimer.paintIcon(c, g, (int) (_timerPos[_nextMovePos][0] * (double) maxWidth), (int) (_timerPos[_nextMovePos][1] * (double) maxHeight));
            timergd.fillArc((int) (_timerPos[_nextMovePos][0] * (double) maxWidth), (int) (_timerPos[_nextMovePos][1] * (double) maxHeight), (int) (35 * (double) maxWidth), (int) (35 * (double) maxWidth), 90, angle);
            g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 12));
            if (_counterMoves > -1) {
                g.drawString(new StringBuilder("Time Left:").append(_counterMoves).toString(), (int) (_timerPos[_nextMovePos][0] * (double) maxWidth), (int) ((_timerPos[_nextMovePos][1] + 40) * (double) maxHeight));
            }
        }
        // Opacity is restored so later drawing isn't at 90%.
        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
    }

    /**
     * Declare-phase timer: one pie per playing seat still to declare, and when time runs out a
     * client that isn't the valid declarer sends its arrangement as a losing declaration.
     */
    public void paintDeclareTimer(JComponent c, Graphics g) {
        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;
        if (_counterMoves > (int) (0.5 * SPIN_HTBT_INTERVAL / 1000) && _counterMoves != 0) {
            timergd.setColor(Color.GREEN);
            alpha = 0.90f;
        } else if (_counterMoves > (int) (0.25 * SPIN_HTBT_INTERVAL / 1000) && _counterMoves != 0) {
            timergd.setColor(Color.YELLOW);
            alpha = 0.90f;
        } else {
            timergd.setColor(Color.RED);
            alpha = 0.90f;
        }
        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);
        int angle = _counterMoves * 360 / counterMovesVal;
        if (_counterMoves > 0) {
            String[] playerDets = null;
            int pos = 0;
            int observer_status = 0;
            if (_playerCount > 0) {
                for (int j = 0; j < _playerCount; j++) {
                    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 10));
                    playerDets = _playerDetails[j].split("\\:");
                    pos = Integer.parseInt(playerDets[0]);
                    observer_status = Integer.parseInt(playerDets[2]);
                    // A seat gets a timer when it is playing (status 2), didn't make the last
                    // move, and isn't this client after it committed.
                    if (pos != _lastMovePos && observer_status == 2 && !(isCommiteDeclare && pos == _pos)) {
                        imgTimer.paintIcon(c, g, (int) (_timerPos[pos][0] * (double) maxWidth), (int) (_timerPos[pos][1] * (double) maxHeight));
                        timergd.fillArc((int) (_timerPos[pos][0] * (double) maxWidth), (int) (_timerPos[pos][1] * (double) maxHeight), (int) (35 * (double) maxWidth), (int) (35 * (double) maxWidth), 90, angle);
                        g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 12));
                        if (pos != _validDeclarer && _counterMoves > -1) {
                            g.drawString(new StringBuilder("Time Left:").append(_counterMoves).toString(), (int) (_timerPos[pos][0] * (double) maxWidth), (int) ((_timerPos[pos][1] + 40) * (double) maxHeight));
                        }
                    }
                }
            }
        }
        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
        // Time is up: declare the remaining cards automatically
        if (!(_counterMoves > 0 || _pos == _validDeclarer)) {
            System.out.println(new StringBuilder("coming here : ").append(_declareString).toString());
            // Only while _declareString holds the "test" placeholder: the current groups are
            // turned into a declare string and sent as move 128.
            if (_declareString.compareToIgnoreCase("test") == 0) {
                arrImage = getCleanedList(arrImage);
                if (arrImage.size() > 0) {
                    _declareString = getDeclareString(arrImage);
                }
                System.out.println(new StringBuilder("sending loser cards : ").append(_declareString).toString());
                selectedVPOption = 104;
                _selectedMove = 128;
                doSelectedAction();
            }
        } else {
            if (_counterMoves % 5 == 0) {
                System.out.println(new StringBuilder("well, hello there!!!! ").append(_counterMoves).toString());
            }
        }
    }

    /**
     * Tracks hover: table rows while no table is open, join and back buttons for _isPlayer 1, and
     * the chips button otherwise. Every move clears the previous hover and repaints.
     */
    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        mouseoverVPOption = -1;
        owner.setCursor(null);
        Rectangle r = null;
        selectedMouseHover = -1;
        if (!_tableOpen) {
            for (int i = 0; i < 10; i++) {
                r = new Rectangle((int) (_tablesIconPos[i][0] * (double) maxWidth), (int) (_tablesIconPos[i][1] * (double) maxHeight), (int) (101 * (double) maxHeight), (int) (32 * (double) maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedMouseHover = i;
                    break;
                }
            }
        } else if (_isPlayer == 1) {
            r = new Rectangle((int) (10 * (double) maxWidth), (int) (336 * (double) maxHeight), (int) (80 * (double) maxHeight), (int) (45 * (double) maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                mouseoverVPOption = 108;
            }
            r = new Rectangle((int) (10 * (double) maxWidth), (int) (370 * (double) maxHeight), (int) (80 * (double) maxHeight), (int) (45 * (double) maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                mouseoverVPOption = 104;
            }
        } else {
            r = new Rectangle((int) (23 * (double) maxWidth), (int) (482 * (double) maxHeight), (int) (50 * (double) maxHeight), (int) (30 * (double) maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                mouseoverVPOption = 107;
            }
        }
        owner.repaint();
    }

    /**
     * Marks a popup trigger; mouseClicked clears the mark.
     */
    @Override
    public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
            isPopUp = true;
        }
    }

	/**
	 * Turns one click into state changes and at most one request. Clicks are ignored while chips
	 * wait for refresh, a reply is awaited, the player was kicked, a result shows or cards are
	 * locked. The chips refresh button and sending a pending move run in every case.
	 */
	@Override
	public void mouseClicked(int mouseX, int mouseY)
	{

		selectedVPOption = -1;
		mouseoverVPOption = -1;
		double x, y;
		x = mouseX;
		y = mouseY;
		System.out.println("x : " + x / maxWidth + ", y : " + y / maxHeight);
		System.out.println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen + " , showtag : " + showTag + " , iscardss : " + isCardsShown + "makereg : " + makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate + " , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut);
		System.out.println("tourney opened : " + tourneyOpened + ", tourneyDetsview : " + tourneyDetsViewed + ", index : " + tourneyDetsIndex);
		System.out.println("tourney registered : " + tourneyIdRegistered + " , tourney bots index : " + tourneyIdBotsRaised);
		System.out.println("hand card: " + is13Cards + " and " + "move position---------------------------------------------: " + _nextMovePos + ", and pos is : " + _pos);
		System.out.println("flagChipsUpdate : " + flagChipsUpdate + " , flagResponseAwaited : " + flagResponseAwaited + " , flagPlayerKickedOut : " + flagPlayerKickedOut + " , _winnerPos : " + _winnerPos + " , makeCardsRegUnclickable : " + makeCardsRegUnclickable);
        Rectangle r = null;
		if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable)
		{

			// Card area: clicks within the hand row once at least 13 cards are shown and tags are
			// on.
			if (arrImage.size() > 12 && isCardsShown >= 2 && showTag == true)
			{
				r = new Rectangle((int) (65 * maxWidth), (int) (421 * maxHeight), (int) (900 * maxWidth), (int) (64 * maxHeight));

				if (r != null && r.getBounds().contains(x, y))
				{
					clickedNo++;
					// Base x is mapped to a slot, e.g. 150 gives (150 - 65) / 43 = 1.
					int position = getPosition(x / maxWidth, y / maxHeight);
					if (position > arrImage.size() - 1)
					{
						clickedNo = 0;
						return;
					}
					int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
					if (isMultiSelect == true)
					{
						if (cardNo != -1)
						{
							// new Integer makes remove take the value, not the index.
							if (arrMultiSelectedCardPosition.contains(position))
							{
								arrMultiSelectedCardPosition.remove(new Integer(position));
							}
							else
							{
								arrMultiSelectedCardPosition.add(position);
							}
						}
						clickedNo = 0;
					}
					else
					{
						// First click picks the card unless it is a gap (-1); the second click
						// moves it.
						if (clickedNo == 1)
						{
							tempCard = arrImage.get(position);
							System.out.println("****** cardNo:" + cardNo);
							if (cardNo == -1)
								clickedNo = 0;
							else
								tempClickedCardPosition = (byte) position;
						}
						else if (clickedNo == 2)
						{
							if (tempClickedCardPosition > arrImage.size() - 1)
							{
								clickedNo = 0;
								return;
							}
							// Removing by index and inserting at the clicked position moves the
							// card; the list is then cleaned.
							arrImage.remove(tempClickedCardPosition);
							arrImage.add(position, tempCard);
							arrImage = getCleanedList(arrImage);
							tempCard = null;
							clickedNo = 0;
						}
					}
				}
			}

			System.out.println("tourneyOpened : " + tourneyOpened + " , tourneyDetsViewed : " + tourneyDetsViewed + " , tourneyDetsIndex : " + tourneyDetsIndex);

			// Tournament list: details window buttons first, then the row buttons.
			if (tourneyOpened == 0)
			{

				if (tourneyDetsViewed == true && tourneyDetsIndex != -1)
				{
					if (tourneyInfo[tourneyDetsIndex].getTourneyOpenForReg() == true && tourneyInfo[tourneyDetsIndex].getTourneyStatus() == 1)
					{
						r = new Rectangle((int) (132 * maxWidth), (int) (466 * maxHeight), (int) (85 * maxWidth), (int) (28 * maxHeight));
						if (r.getBounds().contains(x, y))
						{
							int tourneyId = tourneyInfo[tourneyDetsIndex].getTourneyId();
							System.out.println("registration attempting on tourney : ...." + tourneyId);

							// Registration needs chips at least equal to the fee.
							if (players[0].getPlayerChips() < tourneyInfo[tourneyDetsIndex].getTourneyFees())
							{
								JOptionPane.showMessageDialog(null, "Not enough chips!!!");
								return;
							}

							// A request is sent only when this tournament isn't already the
							// registered one; messageApplied 0 awaits the confirmation.
							if (tourneyIdRegistered != tourneyId)
							{
								tourneyIdRegistered = tourneyId;
								_tournyid = tourneyId;
								selectedVPOption = 104;
								_selectedMove = 256;
								doSelectedAction();
								messageApplied = 0;
								tournamentNo++;
							}
							else
							{
								JOptionPane.showMessageDialog(null, "Already registered!!!");
							}
							return;
						}
						r = new Rectangle((int) (385 * maxWidth), (int) (466 * maxHeight), (int) (85 * maxWidth), (int) (28 * maxHeight));
						if (r.getBounds().contains(x, y))
						{
							System.out.println("send deregistration...");
							int tourneyId = tourneyInfo[tourneyDetsIndex].getTourneyId();

							// Deregistration is only sent for the registered tournament.
							if (tourneyIdRegistered == tourneyId)
							{
								_tournyid = tourneyId;
								selectedVPOption = 104;
								_selectedMove = 512;
								doSelectedAction();
								messageApplied = 1;
								tourneyIdRegistered = -1;
							}
							else
							{
								JOptionPane.showMessageDialog(null, "Not registered!!!");
								// user not registered
							}
							return;
						}

						r = new Rectangle((int) (657 * maxWidth), (int) (466 * maxHeight), (int) (85 * maxWidth), (int) (28 * maxHeight));
						if (r.getBounds().contains(x, y))
						{
							System.out.println("send bot request....");
							int tourneyId = tourneyInfo[tourneyDetsIndex].getTourneyId();

							// Bots launch once per tournament and only while this client isn't
							// registered elsewhere; the names go in the declare field and a Bot
							// object is made per name.
							if (tourneyId == tourneyIdBotsRaised)
							{
								JOptionPane.showMessageDialog(null, "Bots raised already!");
								// already raised msg
								return;
							}

							if (tourneyIdRegistered == -1)
							{
								_tournyid = tourneyId;
								tourneyIdRegistered = tourneyId;
								tourneyIdBotsRaised = tourneyId;
								selectedVPOption = 104;
								_selectedMove = 2048;
								_rummySelPlyr = "0";
								_declareString = getBotsNames(tourneyInfo[tourneyDetsIndex].getTourneyFees());

								botsArr = new Bot[botCount];
								for (int m = 0; m < botCount; m++)
								{
									botsArr[m] = new Bot(playerNames[m]);
								}
								doSelectedAction();
								tourneyDetsViewed = false;
								tourneyDetsIndex = -1;
								messageApplied = 3;
							}
							else
							{
								JOptionPane.showMessageDialog(null, "Player registered on some other tourney. Can't launch bots now.");
								// user already registered in tourney
							}
							return;
						}
					}

					r = new Rectangle((int) (750 * maxWidth), (int) (105 * maxHeight), (int) (30 * maxWidth), (int) (28 * maxHeight));
					if (r.getBounds().contains(x, y))
					{
						System.out.println("close the dets window");
						tourneyDetsViewed = false;
						tourneyDetsIndex = -1;
						return;
					}
				}

				// Row buttons: a running tournament opens its table list, any other valid one
				// opens its details window.
				for (int i = 0; i < tourneyPosBtns.length && tourneyDetsViewed == false; i++)
				{
					r = new Rectangle((int) (tourneyPosBtns[i][0] * maxWidth), (int) (tourneyPosBtns[i][1] * maxHeight),
							(int) (101 * maxWidth), (int) (32 * maxHeight));
					if (r.getBounds().contains(x, y) && tourneyInfo[i].isValid() == true)
					{

						if (tourneyInfo[i].getTourneyStatus() == 3)
						{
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
			else if (tourneyOpened == 1)
			{
				if (_tableOpen == false)
				{
					int i = 0;
					while (i < 10)
					{
						r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
								(int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));
						// Opening a table as an observer: entry index i + 10 * page, and a sit
						// request (option 102, move 0) is sent at the end of the click.
						if (r.getBounds().contains(x, y) && _isPlayer == 0 && tourneyInfo[_tournyid].getTablesInfo()[i + indexCntrList * 10]._valid)
						{
							_selectedMove = 0;
							if (i + indexCntrList * 10 != _tid)
							{
								_tid = i + indexCntrList * 10;
								_pos = -1;
							}
							_isPlayer = 0;
							selectedVPOption = 102;
							_tableOpen = true;
							tourneyOpened = 2;
							System.out.println("opening table : : tourneyid : " + _tournyid + " , table id : " + _tid);
							break;
						}
						i++;
					}

					// Back to the tournament list.
					r = new Rectangle((int) (10 * maxWidth), (int) (100 * maxHeight), (int) (80 * maxWidth),
							(int) (30 * maxHeight));
					if (r.getBounds().contains(x, y) && _isPlayer == 0)
					{
						tourneyOpened = 0;
						_tid = -1;
						_tournyid = -1;
						_tableOpen = false;
						return;
					}

					// Minus and plus buttons move the page within the table count.
					r = new Rectangle((int) (830 * maxWidth), (int) (500 * maxHeight), (int) (30 * maxWidth),
							(int) (30 * maxHeight));
					if (r.getBounds().contains(x, y))
					{
						if (_tournyid != -1)
						{
							indexCntrList--;
							if (indexCntrList < 0)
							{
								indexCntrList = 0;
							}
						}
					}

					r = new Rectangle((int) (900 * maxWidth), (int) (500 * maxHeight), (int) (30 * maxWidth),
							(int) (30 * maxHeight));
					if (r.getBounds().contains(x, y))
					{
						if (_tournyid != -1)
						{
							if ((indexCntrList + 1) * 10 < tourneyInfo[_tournyid].getTablesListCount())
							{
								indexCntrList++;
							}
						}
					}

				}
			}
			else
			{
				// Table screen buttons: rules, history, back to the list and back to the table
				// list, then play moves.
				r = new Rectangle((int) (935 * maxWidth), (int) (150 * maxHeight), (int) (50 * maxWidth),
						(int) (30 * maxHeight));
				if (r.getBounds().contains(x, y))
				{

					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return;
				}

				r = new Rectangle((int) (935 * maxWidth), (int) (189 * maxHeight), (int) (50 * maxWidth),
						(int) (30 * maxHeight));
				if (r.getBounds().contains(x, y))
				{

					// Any open history window is closed before a new one is shown.
					if (gm != null)
					{
						gm.dispose();
					}
					gm = new GameHistory(owner.clientRoom, gameHistString);
				}

				r = new Rectangle((int) (10 * maxWidth), (int) (330 * maxHeight), (int) (80 * maxWidth),
						(int) (30 * maxHeight));
				if (r.getBounds().contains(x, y) && _isPlayer == 0)
				{
					tourneyOpened = 0;
					_tid = -1;
					_tournyid = -1;
					_tableOpen = false;
					return;
				}

				r = new Rectangle((int) (10 * maxWidth), (int) (370 * maxHeight), (int) (80 * maxWidth),
						(int) (30 * maxHeight));
				if (r.getBounds().contains(x, y) && _isPlayer == 0)
				{
					tourneyOpened = 1;
					_tid = -1;
					_tableOpen = false;
					return;
				}

				if (isCardsShown >= 2 && showTag == true)
				{
					// Discard: needs 14 cards and one chosen card; the card name is the icon's
					// last path segment without extension.
					if ((is14Cards && _pos == _nextMovePos && clickedNo == 1)
							|| (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
					{
						// Discard

						r = new Rectangle((int) (430 * maxWidth), (int) (525 * maxHeight), (int) (60 * maxWidth),
								(int) (28 * maxHeight));
						if (r.getBounds().contains(x, y))
						{
							ImageIcon discardedImage;
							if (is14Cards && arrMultiSelectedCardPosition != null
									&& arrMultiSelectedCardPosition.size() == 1)
							{
								tempClickedCardPosition = (byte) (Integer
										.parseInt(arrMultiSelectedCardPosition.get(0).toString()));
								discardedImage = arrImage.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							else
							{
								discardedImage = arrImage.get(tempClickedCardPosition);
							}
							String tempImg = discardedImage.toString();
							String tempImg2[] = tempImg.split("\\/");
							String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
							_rummySelPlyr = tempImg3[0];

							// a card just taken from the discard pile can't be discarded again

							if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0)
							{
								_rummySelPlyr = "-1";
								JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
								return;
							}
							else
							{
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
								// The card leaves the hand locally before the move is sent, and
								// the client is back to 13 cards.
								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);
								clickedNo = 0;
								is14Cards = false;
								is13Cards = true;
							}
						}


					}
					// Taking the discard pile's card (argument "1") marks it as coming from the
					// discard pile.
					if (is13Cards && _pos == _nextMovePos)
					{
						r = new Rectangle((int) (504 * maxWidth), (int) (191 * maxHeight), (int) (60 * maxWidth),
								(int) (80 * maxHeight));
						if (r.getBounds().contains(x, y))
						{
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

							// remember that the card comes from the discard pile

							flagCardFromDiscardPile = true;

							cardNewlyAdded = null;
						}
					}

					if (is13Cards && _pos >= 0 && _nextMovePos >= 0)
					{
						if (_pos == _nextMovePos)
						{
							// Taking from the fresh pile (argument "0").
							r = new Rectangle((int) (399 * maxWidth), (int) (191 * maxHeight), (int) (60 * maxWidth),
									(int) (80 * maxHeight));
							if (r.getBounds().contains(x, y))
							{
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

								// the card comes from the fresh card pile

								flagCardFromDiscardPile = false;

								cardNewlyAdded = null;
							}
						}
					}
					// Declare
					if ((is14Cards && clickedNo == 1)
							|| (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
					{
						// Declare with discard: the chosen card is sent as the argument and the
						// rest of the hand as the declare string.
						if (_pos == _nextMovePos)
						{
							r = new Rectangle((int) (555 * maxWidth), (int) (525 * maxHeight), (int) (85 * maxWidth),
									(int) (28 * maxHeight));
							if (r.getBounds().contains(x, y))
							{
								if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
									tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
									arrMultiSelectedCardPosition.clear();
									isMultiSelect = false;
								}
								ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
								String tempImg = discardedImage.toString();
								String tempImg2[] = tempImg.split("\\/");
								String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
								_rummySelPlyr = tempImg3[0];

								// a card just taken from the discard pile can't be discarded again

								if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0)
								{
									_rummySelPlyr = "-1";
									JOptionPane.showMessageDialog(null,
											"You can't discard card obtained from discard pile!!!");
									return;
								}
								else
								{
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
									if (arrImage.size() > 0)
									{
										_declareString = getDeclareString(arrImage);
									}
									clickedNo = 0;
								}
							}
						}
					}
					else if (is13Cards)
					{
						// Declare without a discard; outside the declare phase the end of this
						// method sends move 8 with argument "-1".
						r = new Rectangle((int) (932 * maxWidth), (int) (370 * maxHeight), (int) (85 * maxWidth),
								(int) (28 * maxHeight));
						if (r.getBounds().contains(x, y))
						{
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

							// In another player's declare phase the current groups go out at once
							// as a losing declaration (move 128).
							if (isValidDeclare && _nextMovePos == 111 && _pos != _lastMovePos)
							{
								System.out.println("Sending message from paintDeclareTimer");
								arrImage = getCleanedList(arrImage);
								if (arrImage.size() > 0)
								{
									_declareString = getDeclareString(arrImage);
								}
								_selectedMove = 128;
								doSelectedAction();
								isCommiteDeclare = true;
							}
						}
					}
					if (groupsFull == false)
					{
						if (isSorted == true && isMultiSelect == false)
						{
							r = new Rectangle((int) (160 * maxWidth), (int) (525 * maxHeight), (int) (84 * maxWidth),
									(int) (27 * maxHeight));
							// The new-group button starts choosing cards for a group.
							if (r.getBounds().contains(x, y))
							{
								isMultiSelect = true;
								arrMultiSelectedCardPosition = new ArrayList<>();
							}
						}

						if (isSorted == true && isMultiSelect == true && arrMultiSelectedCardPosition.size() > 1)
						{
							r = new Rectangle((int) (260 * maxWidth), (int) (525 * maxHeight), (int) (84 * maxWidth),
									(int) (27 * maxHeight));
							// The chosen cards are taken out of the hand's number list by value
							// (the raw list's get returns an Object, so remove takes the value)
							// and put in front as a new group.
							if (r.getBounds().contains(x, y))
							{
								isMultiSelect = false;
								ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
								ArrayList intArrMultiSelect;
								arrMultiSelectedImageIcon = new ArrayList<>();
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(
										arrMultiSelectedCardPosition, arrImage);
								intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
								for (int i = 0; i < intArrMultiSelect.size(); i++)
								{
									if (intMainArrList.contains(intArrMultiSelect.get(i)))
									{
										intMainArrList.remove(intArrMultiSelect.get(i));
									}
								}
								arrImage.clear();
								// -1 entries separate the groups
								int occurrences = Collections.frequency(intMainArrList, -1);
								if (occurrences >= 6)
								{
									groupsFull = true;
								}
								arrImage = convertIntArrayIntoImageIcon(intMainArrList);
								arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
							}
						}
					}

					// Drop
					if (is13Cards && _pos >= 0 && _nextMovePos >= 0)
					{
						// Pack (move 1) for the seat to move.
						if (_pos == _nextMovePos)
						{
							r = new Rectangle((int) (935 * maxWidth), (int) (270 * maxHeight), (int) (60 * maxWidth),
									(int) (28 * maxHeight));
							if (r.getBounds().contains(x, y))
							{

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

		// The chips button hit box is scaled only once the model is maximised.
		if (isMaximized)
		{
			r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), 
					imgRefChips.getIconHeight());
		}
		else
		{
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(), 
					imgRefChips.getIconHeight());
		}
		if (r.getBounds().contains(x, y) && flagChipsUpdate)
		{
			flagChipsUpdate = false;

			// The refreshed chips minus the current bet become this client's and the session's
			// chips.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;

			players[0].setPlayerChips(tot_amt_in_game);
			ServerProxy._real_chips = tot_amt_in_game;
			newValueChips = 0;
		}

		isPopUp = false;

		// Any move set above is sent now.
		if (_selectedMove != -1)
		{

			doSelectedAction();
		}

		owner.repaint();
	}

	/**
	 * Maps card numbers to the shared imgCards icons, so the same icon object can appear in
	 * several lists and a description set on one changes all of them.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
	{
		ArrayList arrTempList = new ArrayList();

		for (int i = 0; i < intMainArrList.size(); i++)
		{
			int cardNo = Integer.parseInt((intMainArrList.get(i)).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);

		}
		return arrTempList;
	}

	/**
	 * Reads each icon's card name from the last path segment of its string form and returns the
	 * card numbers in list order.
	 */
	private ArrayList getCardNoFromImageIconList
	(
		ArrayList<ImageIcon> arrIcon,
		boolean sortingByRank
	)
	{
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();

		for (int i = 0; i < arrIcon.size(); i++)
		{
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String tempImg2[] = tempImg.split("\\/");
			String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
			String cardName = tempImg3[0];
			Card card = new Card(cardName);
			if (sortingByRank == false)
			{
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			} else
			{
				System.out.println("%%%%%%%%%%% cardName:" + cardName);
				int cardNo = card.getRank();
				hm.put(cardNo, cardName);
				System.out.println("%%%%%%%%%%% cardNo by rank:" + cardNo);
			}
		}
		if (sortingByRank == true)
		{
			Set set = hm.entrySet();
			Iterator i = set.iterator();
			// Display elements
			while (i.hasNext())
			{
				Map.Entry me = (Map.Entry) i.next();
				System.out.print(me.getKey() + ": ");
				System.out.println(me.getValue());
				Card card = new Card(me.getValue().toString());
				newArr.add(card.getIndex());
			}
		}

		return newArr;
	}

	/**
	 * Card number at one hand position, read from the icon's name like getCardNoFromImageIconList.
	 */
	private int getCardNoFromCardPositionInArray
	(
		ArrayList<ImageIcon> arrIcon,
		int position
	)
	{
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String tempImg2[] = tempImg.split("\\/");
		String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
		String cardName = tempImg3[0];
		Card card = new Card(cardName);
		int cardNo = card.getIndex();
		return cardNo;
	}


	/**
	 * Normalises the hand: drops leading and trailing gaps (-1), collapses adjacent gaps, sets
	 * groupsFull at 10 or more gaps, records joker positions and rebuilds the icons. E.g. [-1, 5,
	 * -1, -1, 9, -1] becomes [5, -1, 9]. rummyJokers must be set before a non-empty list is
	 * cleaned.
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon)
	{
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);

		ArrayList tempMainArrayList = new ArrayList();
		if (tempArr.size() > 0)
		{
			if (Integer.parseInt(tempArr.get(0).toString()) == -1)
			{
				tempArr.remove(0);
			}
			if (tempArr.size() > 0 && Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1)
			{
				tempArr.remove(tempArr.size() - 1);
			}

			// collapse adjacent group separators (-1, -1)
			for (int i = 0; tempArr.size() > 0 && i < tempArr.size() - 1; i++)
			{
				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
				if ((tempVal1 + tempVal2) == -2)
				{
					tempArr.remove(i + 1);
				}
			}

			int occurrences = Collections.frequency(tempArr, -1);

			if (occurrences >= 10)
			{
				groupsFull = true;
			} else
			{
				groupsFull = false;
			}

			arrJokerCardPosition = new ArrayList();
			for (int j = 0; j < tempArr.size(); j++)
			{
				for (int k = 0; k < rummyJokers.length; k++)
				{
					int tempNo = Integer.parseInt(tempArr.get(j).toString());
					if (tempNo == rummyJokers[k])
					{
						arrJokerCardPosition.add(j);
						break;
					}
				}
			}
			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}
		// Group codes are recomputed on every cleaning, so the labels follow the current
		// arrangement.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
		return tempMainArrayList;
	}

	/**
	 * Sorts the chosen positions in place and returns their icons in hand order.
	 */
	private ArrayList getArrayImageIconFromSequenceNos
	(
		ArrayList arrSequenceNos,
		ArrayList sourceIconList
	)
	{
		ArrayList arrIconList = new ArrayList();

		Collections.sort(arrSequenceNos);
		for (int i = 0; i < arrSequenceNos.size(); i++)
		{
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}

		return arrIconList;
	}

	// Make it like CCCCC-DDDDD-HHHH-SSSSS-JjJjJoi
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList)
	{
		// Cards below 13, 13 to 25, 26 to 38 and 39 to 51 form four sorted groups, followed by
		// cards 161 to 163 unsorted, with -1 before every group except the first; other numbers
		// are dropped. E.g. [40, 3, 14, 2] gives [2, 3, -1, 14, -1, 40].
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();

		for (int i = 0; i < sortedNoList.size(); i++)
		{

			int cardNo = sortedNoList.get(i);
			if (cardNo < 13)
			{
				cArray.add(cardNo);
			} else if (cardNo <= 25)
			{
				dArray.add(cardNo);
			} else if (cardNo <= 38)
			{
				hArray.add(cardNo);
			} else if (cardNo <= 51)
			{
				sArray.add(cardNo);
			} else if (cardNo >= 161 && cardNo <= 163)
			{
				joArray.add(cardNo);
			}

		}
		if (cArray.size() > 0)
		{
			Collections.sort(cArray);
			for (int i = 0; i < cArray.size(); i++)
			{

				deckArray.add(cArray.get(i));
			}
		}
		if (dArray.size() > 0)
		{
			Collections.sort(dArray);
			for (int i = 0; i < dArray.size(); i++)
			{
				if (i == 0)
				{
					deckArray.add(-1);
				}
				deckArray.add(dArray.get(i));
			}
		}
		if (hArray.size() > 0)
		{
			Collections.sort(hArray);
			for (int i = 0; i < hArray.size(); i++)
			{
				if (i == 0)
				{
					deckArray.add(-1);
				}
				deckArray.add(hArray.get(i));
			}
		}
		if (sArray.size() > 0)
		{
			Collections.sort(sArray);
			for (int i = 0; i < sArray.size(); i++)
			{
				if (i == 0)
				{
					deckArray.add(-1);
				}
				deckArray.add(sArray.get(i));
			}
		}
		if (joArray.size() > 0)
		{
			for (int i = 0; i < joArray.size(); i++)
			{
				if (i == 0)
				{
					deckArray.add(-1);
				}
				deckArray.add(joArray.get(i));
			}
		}

		return deckArray;
	}

	/**
	 * Puts the chosen cards first, then a gap icon, then the rest of the hand, and cleans the
	 * result; the chosen list itself is extended in the process.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray)
	{
		ArrayList newArray = new ArrayList();
		int startPos = multiSelectArray.size();
		multiSelectArray.add(startPos, imgCards[52]);
		startPos = startPos + 1;

		for (int i = 0; i < mainArray.size(); i++)
		{
			multiSelectArray.add(mainArray.get(i));
			startPos = startPos + 1;
		}

		multiSelectArray = getCleanedList(multiSelectArray);

		return multiSelectArray;
	}
	/**
	 * Slot of a base x coordinate, e.g. 240 gives (240 - 65) / 43 = 4; y is not used.
	 */
	private int getPosition(double mouseX, double mouseY)
	{
		int position = ((int) mouseX - 65) / 43;

		return position;
	}

	/**
	 * Builds one request from selectedVPOption and sends it unless a reply is awaited; details
	 * requests always go out. Play moves (163) need this seat to be the one to move, except
	 * declare, declare-loser, details, bot, register and deregister moves. After sending, the
	 * argument and declare string return to their placeholders.
	 */
	public void doSelectedAction()
	{
		RummyTournamentPlayAction ba = null;

		boolean reqTB = false;

		switch (selectedVPOption)
		{
		case 101:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;

		case 102:
		case 103:
			System.out.println("------------sitting-------------" + _tournyid + " , " + _tid + " , "
					+ _pos + " ," + _selectedMove + " , " + _declareString);
			// Sit request (type 162) for the current tournament, table and seat.
			ba = new RummyTournamentPlayAction(162
											,_tournyid
											, _tid
											, _pos
											, _selectedMove
											,"-1"
											,_declareString);

			break;

		case 104: // play
			if (_pos == _nextMovePos && _nextMovePos != -1)
			{
				System.out.println("------------play-------------" + _tournyid + " , " + _tid + " , "
						+ _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
				ba = new RummyTournamentPlayAction
				(
					163
					,_tournyid
					,_tid
					,_pos
					,_selectedMove
					,_rummySelPlyr
					,_declareString
				);
				_rummySelPlyr = "-1";
				dispPenalString = "";
				// A sent play locks card clicks until the next game message.
				makeCardsRegUnclickable = true;
				_declareString = "test";
			} else if (_selectedMove == 8 || _selectedMove == 128 || _selectedMove == 1024
					|| _selectedMove == 2048 || _selectedMove == 256 || _selectedMove == 512)
			{
				// Moves allowed out of turn; _selectedMove is cleared here, while a normal play
				// keeps it until the server's answer clears it.
				ba = new RummyTournamentPlayAction
				(
					163
					,_tournyid
					,_tid
					,_pos
					,_selectedMove
					,_rummySelPlyr
					,_declareString
				);
				_rummySelPlyr = "-1";
				dispPenalString = "";
				if (_selectedMove == 8 || _selectedMove == 128)
				{
					makeCardsRegUnclickable = true;
				}
				if (_selectedMove == 1024)
				{
					reqTB = true;
				}
				_selectedMove = -1;
				_declareString = "test";
			}

			break;

		case 110:
			// List request (type 161).
			ba = new RummyTournamentPlayAction(161, _tournyid, _tid, _pos, -1, "0", _declareString);

			break;

		default:
			break;
		}

		if (ba != null)
		{
			// One request in flight at a time; the next result message clears the flag.
			if (reqTB || !flagResponseAwaited)
			{
				flagResponseAwaited = true;
				ba.setGuid(this.bottomPanel.guid);
				bottomPanel.tableProxySendToServer(ba);
				_lastMoveSentTime = System.currentTimeMillis();
				System.out.println("sending request : " + ba.getMoveDetails());
			}
		}
	}

	@Override
	protected void procedPopUp(
								int popUpType,
								ClientRoom room,
								ClientPlayerController controller,
								MouseEvent e 
								)
	{

	}

	@Override
	protected void proceedPopUpDealer(
									ClientRoom room,
									MouseEvent e
									)
	{

	}

	@Override
	public boolean isPlayerNo(int no)
	{

		// True when the number is this client's seat.
		if (no == owner.getPlayerNo())
		{
			return true;
		}

		return false;
	}

	@Override
	public double getPlayerMoneyAtTable()
	{
		// -1 when this client has no seat.
		int n = owner.getPlayerNo();
		if (n < 0)
		{
			return -1.0;
		}

		return players[n].getAmountAtTable();
	}

	@Override
	public void doGameStart()
	{

	}

	@Override
	public void moveAllBetsToCenterNow()
	{
		// Clears every seat's amount on the table.
		int sum = 0;
		for (int i = 0; i < players.length; i++)
		{
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}

	@Override
	public void doDecisionTimeout()
	{

		if (lastSendedBetAction == null)
		{
			return;
		}

		double money = lastSendedBetAction.getBet();

		if (money == 0)
		{
			return;
		}

		int playerNo = owner.getPlayerNo();

		if (playerNo >= 0 && !players[playerNo].isNullPlayer())
		{

			return;
		}
	}

	private BettingAction lastSendedBetAction = null;
	static int playerPos;

	@Override
	public void setLastSendBetAction(BettingAction ba)
	{
		lastSendedBetAction = ba;
	}
	
	/**
	 * Applies a server result. Details messages update the tournament and table lists,
	 * registration and fees, winners and this client's seat; game messages are filtered by
	 * tournament and table, routed to bots when they are bot turns, and otherwise update turn,
	 * hand, dealer, winner and declare state. Every call ends by cleaning arrImage.
	 */
	@Override
	public void doRummyTournament(Action action) {
		
		System.out.println("Start of doRummyTournament: "  + System.currentTimeMillis());
		if (action instanceof RummyTournamentResultAction) {
						
			RummyTournamentResultAction tra = (RummyTournamentResultAction) action;			

			System.out.println("indexcarddisplay : " + indexCardDisplay + " , arrimg : " + arrImage.size() + 
					" , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown + 
					" , winner : " + _winnerPos + ", isgameon : " + isGameOn + ", is14cards : " + is14Cards + ", clickedno : " + clickedNo +
					" , tourny id : " + _tournyid);
			
			System.out.println("tourneyopened : " + ClientRummyTournamentModel.tourneyOpened + ", isplayer : " + _isPlayer + ", status : " + playerActiveOnTable);
			
			// Any result ends the wait for a reply.
			flagResponseAwaited = false;
			
			// A pending register (0), deregister (1) or bot (3) request is confirmed by a matching
			// message status.
			if(messageApplied != -1){
				
				int stat = tra.getMessageStatus();
				
				if(stat == messageApplied){
					
					if(stat == 0){	
						System.out.println("REGISTEREDDDDDDDDDDDDDDDDDDDDDDDDDDDD");
						tra.getTourneyId();
						playerWinAmtAdded = 1;
					
						JOptionPane.showMessageDialog(null, "Registered successfully!!!");
					}	
					
					if(stat == 1){
					
						playerWinAmtAdded = 0;	
						tourneyIdRegistered = -1;
						JOptionPane.showMessageDialog(null, "Deregistered successfully!!!");
					}
					
					if(stat == 3){							
						System.out.println("BOTS REGISTEREDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD");						
					}
				}				
			}

			// Details message: tournaments separated by colons, fields by apostrophes, each field
			// key=value. Field 3 is the id, 4 status, 5 name, 6 fee, 7 creation time in
			// milliseconds, 8 seconds to start, 9 "yes" when registration is open, 10 and 11 min
			// and max bet, 12 players, 13 prize, 14 winner count, 15 share, 16 tables or winners.
			if (tra.getTournyDetails() != null) {
					
				int updateForOneOrAll = tra.getUpdateForOneOrAll();
				
				System.out.println("update for one or all : " + updateForOneOrAll + ", tournyidregistered : " + tourneyIdRegistered);
				System.out.println("state of tourney : " + tra.getTournyStatus() + " , winners declared : " + tra.getResultArrived());							
				
				int clearTables = tra.getClearTables();
				System.out.println("clear tables... : " + clearTables);
				
				// Clearing the tables sends the view back to the table list.
				if(clearTables == 1){
					tourneyOpened = 1;
					_tableOpen = false;
				}
				
				// While seated, details of other tournaments and details without a result are
				// ignored.
				if(tourneyOpened == 2){		// player is seated in a table...
					
					if(tourneyIdRegistered != -1 && tourneyIdRegistered != tra.getTourneyId()){
						System.out.println("DROPPING MESSAGE 1");
						return;
					}
					
					if(_tournyid != -1 && _tournyid != tra.getTourneyId()){
						System.out.println("DROPPING MESSAGE 2");
						return;
					}
					
					if(tra.getResultArrived() <= 0 && tra.getTourneyStatus() < 4){
						System.out.println("DROPPING MESSAGE 3");
						return;
					}						
				}
				
				String strTables[] = tra.getTournyDetails().split("\\:");
				
				System.out.println(" SIZE OF STRTABLES AFTER SPLIT BY : IS " + strTables.length);
				
				int tempId;
				
				for(int b = 0 ; b < strTables.length ; b++){
					
					int k = 0;
					
					
					System.out.println("b : " + b + " str tables : " + strTables[b]);
					
					if(strTables[b].length() > 0){
						
					String[] detTable = strTables[b].split("\\'");
						
					System.out.println("------------------------- " + detTable[3] + " -------------------------");
					
					tempId = Integer.parseInt(detTable[3].split("=")[1]);
					
					// Ids index tourneyInfo directly, so ids outside 0 to 9 are skipped.
					if(tempId < 0 || tempId >= tourneyInfo.length){
						continue;
					}
					
					k = tempId;
					
					this.tourneyInfo[k].valid = true;
					
					tourneyInfo[k].setTourneyId(tempId);
					
					tourneyInfo[k].setTourneyStatus(Integer.parseInt(detTable[4].split("=")[1]));					
					tourneyInfo[k].setTourneyName(detTable[5].split("=")[1]);
					tourneyInfo[k].setTourneyFees(Double.parseDouble(detTable[6].split("=")[1]));

					System.out.println("DEBUGGGGGG : id : " + tourneyInfo[k].getTourneyId() + " , status : " + tourneyInfo[k].getTourneyStatus() + " , name : " + tourneyInfo[k].getTourneyName());
					
					java.util.Date date = new java.util.Date(Long.parseLong(detTable[7].split("=")[1]));
					Format format = new SimpleDateFormat("yyyy MM dd HH:mm:ss");
					tourneyInfo[k].setTourneyCreatedTime(format.format(date));
					
					int time = Integer.parseInt(detTable[8].split("=")[1]);
					
					// E.g. 125 seconds give "2 min 5 sec"; a negative value gives an empty start
					// time.
					long mins = time / 60 % 60;
					long sec = time % 60;
					
					String startTime = mins + " min " + sec + " sec";
					
					if(detTable[8].split("=")[1].contains("-")){
						startTime = "";
					}
					
					tourneyInfo[k].setTourneyStartedTime(startTime);			
					tourneyInfo[k].setTourneyOpenForReg(detTable[9].split("=")[1].compareTo("yes")==0);
					tourneyInfo[k].setTourneyMinBet(Double.parseDouble(detTable[10].split("=")[1]));
					tourneyInfo[k].setTourneyMaxBet(Double.parseDouble(detTable[11].split("=")[1]));
					
					if((detTable.length >= 13) && (detTable[12].split("=")).length>=2) {
						tourneyInfo[k].setTourneyRegPlayers(detTable[12].split("=")[1]);						
					}
					
					// Running tournament: prize data and, when present, the table list as
					// points-tid-max-count-details entries joined by tildes; all table slots are
					// invalidated before the list is read.
					if(tourneyInfo[k].getTourneyStatus() == 3){
						
						if(ClientRummyTournamentModel._tournyid == tourneyInfo[k].getTourneyId()){
							
							if(ClientRummyTournamentModel.tourneyOpened == 0){
								ClientRummyTournamentModel.tourneyOpened = 1;								
							}	
							System.out.println("****TOURNEYOPENED************ " + ClientRummyTournamentModel.tourneyOpened + " *****************");
						}							
						
						tourneyInfo[k].setTourneyPrize(Double.parseDouble(detTable[13].split("=")[1]));	
						tourneyInfo[k].setTourneyWinnerCount(Integer.parseInt(detTable[14].split("=")[1]));
						tourneyInfo[k].setTourneyWinnersPerc(detTable[15].split("=")[1]);
						
						if(detTable.length > 16){			// tables tag is provided...
							
							if(detTable[16] != null){
								
								for(int m = 0 ; m < tourneyInfo[k].tablesInfo.length ; m++){
									tourneyInfo[k].tablesInfo[m]._valid = false;
								}
								
								System.out.println("rummy tables : " + detTable[16]);
								
								String[] strTables3 = detTable[16].split("=");									
								String[] strTables2 = strTables3[1].split("\\~");
								
								tourneyInfo[k].setTablesListCount(strTables2.length);						
								
								for(int m = 0 ; m < strTables2.length ; m++){
									
									if(strTables2[m].length() > 0 && m < tourneyInfo[k].tablesInfo.length){
										
										String[] detTable2 = strTables2[m].split("\\-");
										
										tourneyInfo[k].tablesInfo[m]._valid = true;
										
										tourneyInfo[k].tablesInfo[m].setPoints(Double.parseDouble(detTable2[0]));
										tourneyInfo[k].tablesInfo[m].setTID(Integer.parseInt(detTable2[1]));
										tourneyInfo[k].tablesInfo[m].setMaxPlayers(Integer.parseInt(detTable2[2]));
										tourneyInfo[k].tablesInfo[m].setCountCurrentPlayers(Integer.parseInt(detTable2[3]));
										
										if(tourneyInfo[k].tablesInfo[m].getCountCurrentPlayers() > 0 && detTable2.length > 4){
											
											tourneyInfo[k].tablesInfo[m].setDetailsCurrentPlayers(detTable2[4]);
											System.out.println("entire : " + detTable2[4]);
											
											String toks[] = detTable2[4].split("\\|");
	
											for(int x = 0 ; x < toks.length ; x++){
												
												String toks2[] = toks[x].split("\\`");
	
												// This client's name at a table: without a recorded
												// registration, a sit request for table index m is
												// sent first. Then the tournament, table TID, seat
												// and status are recorded, the view switches to the
												// table, and _playerDetails and posUsed are rebuilt
												// from the table's players.
												if(toks2[0].compareToIgnoreCase(players[0].getPlayerName())==0){
													
													if(ClientRummyTournamentModel.tourneyIdRegistered == -1){
														
														ClientRummyTournamentModel._tournyid = tourneyInfo[k].getTourneyId();
														ClientRummyTournamentModel._tid = m;	// our tid!
														
														ClientRummyTournamentModel._selectedMove = 1;	// open the particular tourney to which the player is regd
														
														ClientRummyTournamentModel.this.selectedVPOption = 102;			
														ClientRummyTournamentModel.this.doSelectedAction();
													}
													
													ClientRummyTournamentModel.tourneyIdRegistered = tourneyInfo[k].getTourneyId();													
													ClientRummyTournamentModel._tournyid = tourneyInfo[k].getTourneyId();
													
													ClientRummyTournamentModel._tid = tourneyInfo[k].tablesInfo[m].getTID();
													ClientRummyTournamentModel._pos = Integer.parseInt(toks2[2]);
													status = Integer.parseInt(toks2[1]);
													if((status & 2) == 2){
														ClientRummyTournamentModel.playerActiveOnTable = 1;
													}													
													
													ClientRummyTournamentModel._isPlayer = 2;
													ClientRummyTournamentModel.tourneyOpened = 2;	// also false this flag if tourneystatus > 4
													
													ClientRummyTournamentModel.this.selectedVPOption = 104;
													
													ClientRummyTournamentModel._tableOpen = true;
													
													System.out.println("PLAYER FOUND ! PLAYER FOUND ! " + ClientRummyTournamentModel._tid + " , " + 
															ClientRummyTournamentModel._pos + " , " + "PLAYER FOUND!");
													
													ClientRummyTournamentModel._playerCount = toks.length;
													ClientRummyTournamentModel._playerDetails = new String[toks.length];
													
													for(int i = 0 ; i < 16 ; i++){
														posUsed[i] = false;
													}
													
													for(int x1 = 0 ; x1 < toks.length ; x1++){
														
														System.out.println("toks : " + toks[x1]);
														
														String toks21[] = toks[x1].split("\\`");
	
														// stored as pos:name:status:chips
														ClientRummyTournamentModel._playerDetails[x1] = toks21[2] + ":" + toks21[0] + ":" + toks21[1] + ":0";
														
														int pos = Integer.parseInt(toks21[2]);
														if(pos >= 0 && pos < posUsed.length)
															posUsed[pos] = true;
	
														System.out.println("player on pos : " + pos + " is alive and kicking..." );
													}												
												}
											}											
										}
									}									
								}								
							}
						}						
					}
					else{			// result is now displayed so show winners of the current tourney though they would be overwritten by the next tourney!		
						
						// Result: winners are read once per result into listWinners by rank;
						// entries are name%rank%prize joined by carets, and ranks outside the
						// winner count are skipped.
						if(tourneyInfo[k].getTourneyStatus() == 4){
							
							resultForTourney = tempId;
							
							tourneyInfo[k].setTourneyPrize(Double.parseDouble(detTable[13].split("=")[1]));	
							tourneyInfo[k].setTourneyWinnerCount(Integer.parseInt(detTable[14].split("=")[1]));
							tourneyInfo[k].setTourneyWinnersPerc(detTable[15].split("=")[1]);
	
							if(listWinners == null){
								
								int countWinners = Integer.parseInt(detTable[14].split("=")[1]);
								listWinners = new String[Math.max(countWinners, 0)];	
								
								winnerImgIndex2 = 0;
									if(detTable.length > 16){			// winners tag is provided...					
										
										if(detTable[16] != null){
																								
											System.out.println("tourney winners : " + detTable[16]);
											
											String [] strTables3 = detTable[16].split("=");								
											String[] strTables2 = strTables3[1].split("\\^");
														
											for(int m = 0 ; m < strTables2.length ; m++){
												
												 if(strTables2[m].length() > 0){
													
													String[] detTable2 = strTables2[m].split("\\%");
													
													int rank = Integer.parseInt(detTable2[1]) ;
													if(rank >= 0 && rank < listWinners.length){
														if(listWinners[rank] != null && !listWinners[rank].isEmpty())
															listWinners[rank] += "," + detTable2[0] + "`" + detTable2[2];
														else
															listWinners[rank] = detTable2[0] + "`" + detTable2[2];
													}
													
													// index 0 - player name; index1 - rank and index 2 - prize amt
													if(detTable2[0].compareToIgnoreCase(players[0].getPlayerName())==0){
														
														// The prize is added to the session chips only after
														// the fee was taken (state 2), and only once.
														if(playerWinAmtAdded == 2){
															
															ServerProxy._real_chips += Double.parseDouble(detTable2[2]);
															playerWinAmtAdded = 0;	// so that player isnt updated for any other reason for
																					// past tourney
														}
													}
												}
											}							
										}
									}
							}
													
						}
						else
							if(tourneyInfo[k].getTourneyStatus() > 4){												
							
								// Finished tournament: back to the list; when it was this client's
								// bot tournament, the bot ids are cleared and the workers stop.
								ClientRummyTournamentModel.tourneyOpened = 0;
								
								ClientRummyTournamentModel._tid = -1;
								ClientRummyTournamentModel._pos = -1;
								
								if(tourneyIdBotsRaised == tourneyInfo[k].getTourneyId()){
									
									tourneyIdRegistered = -1;
									tourneyIdBotsRaised = -1;
									
									keepRunningThreads = false;								
								}
								
								tourneyDetsViewed = false;
																
								listWinners = null;
								
								return;
							}
							else{
								
								// Registration still open: a pending registration or bot launch is
								// confirmed by finding this client's name among the registered
								// players, and the fee is taken once; otherwise the registration
								// is dropped.
								if(tourneyInfo[k].getTourneyStatus() <= 1){
									
									if(messageApplied == 3 && tourneyIdBotsRaised == tourneyInfo[k].getTourneyId()){
										
										String names[] = tourneyInfo[k].getTourneyRegPlayers().split("\\`");
										boolean present = false;
										
										for(int z = 0 ; z < names.length ; z++){
											
											System.out.println("name : " + players[0].getPlayerName() + " names : " + names[z]);
											
											if(names[z].compareToIgnoreCase(players[0].getPlayerName()) == 0){
												present = true;
												break;
											}
										}
										
										if(present){
											
											if(playerWinAmtAdded == 1){
												ServerProxy._real_chips = ServerProxy._real_chips 
														- tourneyInfo[k].getTourneyFees();
												players[0].setPlayerChips(ServerProxy._real_chips);
												playerWinAmtAdded = 2;		// so that player isnt updated for any more than once
											}							
										}
										else{
											tourneyIdRegistered = -1;
											playerWinAmtAdded = 0;
											
											System.out.println("BOTSSSSSSSSSSSSS FAILEDDDDDDDDDDDDDDDDDDD");
											
										}
										
										continue;
									}
								
									if(messageApplied == 0 && tourneyIdRegistered == tourneyInfo[k].getTourneyId()){
										
										String names[] = tourneyInfo[k].getTourneyRegPlayers().split("\\`");
										boolean present = false;
										
										for(int z = 0 ; z < names.length ; z++){
											
											System.out.println("name : " + players[0].getPlayerName() + " names : " + names[z]);
											
											if(names[z].compareToIgnoreCase(players[0].getPlayerName()) == 0){
												present = true;
												break;
											}
										}
										
										if(present){
											if(playerWinAmtAdded == 1){
												ServerProxy._real_chips = ServerProxy._real_chips 
														- tourneyInfo[k].getTourneyFees();
												players[0].setPlayerChips(ServerProxy._real_chips);
												playerWinAmtAdded = 2;		// so that player isnt updated for any more than once
											}
										}
										else{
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
			else{
				
				messageApplied = -1;
				// now if it is not intended for this client then drop the message
				
				System.out.println("tourneyid from server : " + tra.getTourneyId() + ", bots registered : " + tourneyIdBotsRaised);
				
				// Bot tournament messages: a turn for anyone but this client (next seat set, no
				// drop status) goes to the worker queue instead of the table.
				if(tra.getTourneyId() == tourneyIdBotsRaised && tourneyIdBotsRaised != -1){

					if((ClientRummyTournamentModel.messages != null) && 
							tra.getNextMovePos() != -1 && 
								tra.getTourneyPlayerName().compareToIgnoreCase(players[0].getPlayerName())!=0){
						if(tra.getMsgDropStatus()==null){
							ClientRummyTournamentModel.messages.add(tra);
							System.out.println("((((((((((((((((((((((((((((())))))))))))))))))))))))))))))))))) " + tra);
						}
						return;
					}
					
					if(tourneyIdRegistered != tra.getTourneyId()){
						return;
					}
				}
				
				System.out.println("tourney registered for : " + tourneyIdRegistered);
				// Messages of other tournaments and tables are dropped; with no table and no
				// tournament nothing applies.
				if( tourneyIdRegistered != -1 &&
					tra.getTourneyId() != tourneyIdRegistered)
					return;				

				System.out.println("tid of message : " + tra.getTid()+", player's own tid : " + _tid);
				if(_tid!=-1 && _tid!=tra.getTid())		
					return;
				
				if(_tid==-1 && _tournyid==-1)
					return;				
				
				// A new grid id means a new game, so the table is reset first.
				if((_grid != tra.getRummyGrid()) && (_grid > 0))
					initGame();				
				_grid = tra.getRummyGrid();
				
				overAllWinner = tra.getOverAllWinner();
				tieBreakMatch = tra.getTieBreakStatus();
				
				counterGames = tra.getRoundsPlayed();
				
				if(arrFixDealerCards != null){
					
					System.out.println("arrfixdealer : " +  arrFixDealerCards);
					System.out.println("dealing order : " + arrDealingOrder);					
				}
				
				// A kicked seat matching this client blocks further clicks; any kick message ends
				// processing.
				if(tra.getKickedPos() > -1){
					
					int kickedOutPos = tra.getKickedPos();
					
					if(kickedOutPos == _pos){
						flagPlayerKickedOut = true;
						JOptionPane.showOptionDialog(owner, "Server kicked out player: " + tra.getKickedReason(), "Close client",
								JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
						new Object [] {}, null);
						
						try {
							Thread.currentThread().sleep(1000);
						} catch (Exception ex) {}						
					}
					
					return;
				}				
				
				// A chips-only message waits for the refresh button.
				if (tra.isResultNull()) {
					flagChipsUpdate = true;
					newValueChips = tra.getChips();
					tra.setResultNullFlag(false);
					return;
				}
				
				_gid = tra.getGid();
				
				if(selectedVPOption == 103 || 
						selectedVPOption == 102 || 
						selectedVPOption == 104){
					
					// Error replies to sit or play requests are shown to an active player and
					// unlock card clicks.
					String msgDrop = tra.getMsgDropStatus();
					
					if(msgDrop != null){
						
						if(msgDrop.compareToIgnoreCase("MsgDropped") == 0)
							msgDrop = "Invalid Message";
						if(msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
							msgDrop = "Player is broke!";
						if(msgDrop.compareToIgnoreCase("TableFull") == 0)
							msgDrop = "Tables are full, wait!";
						
						if(playerActiveOnTable > 0)		// dont break the flow if player hasnt joined a certain game yet
							JOptionPane.showMessageDialog(null, "Error - " + msgDrop);
						
						makeCardsRegUnclickable = false;
						return;
					}
				}				
				
				if(tra.getDealerPos() > -1)
					_dealerPos = tra.getDealerPos();
				
				if(tra.getRummyPlyrPos() > -1)
					_rummyPlyrPos = tra.getRummyPlyrPos();
				
				if(tra.getHandId() > 1){
					setHandId(tra.getHandId());
					owner.updateTitle();
				}
				
				_potsCount = 1;
				_nextMoves = tra.getNextMoves();
		
				// Move bit 2 allows a pick and bit 4 a discard; they choose the sound prompt.
				if((_nextMoves & 2) == 2){
					playChooseCardSound = 1;
					playChooseCardSoundTime = System.currentTimeMillis();
				}					
				else if((_nextMoves & 4) == 4){
						playChooseCardSound = 2;
						playChooseCardSoundTime = System.currentTimeMillis();
					}
					else{
						playChooseCardSound = 0;
						playChooseCardSoundTime = -1;
					}
		
				_winnerPos = tra.getWinnerPos();
				// Hand over: sounds stop, the winner's cards and the penalties are read and a
				// history row is added for an active player.
				if(_winnerPos != -1){
				
					System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ GAME OVER RRRRRRRRRR GAGME MMMMMMMME @@@@@@@@@@@@@@@@@@@ :::: " + tra.getPenalty() + " for table : " + tra.getTid() + " and our tid is : " + _tid);
					
					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
					
					SoundManager.loopTest();
					SoundManager.stopAudio(SoundManager.rummychoosecard);
					SoundManager.stopAudio(SoundManager.rummyplsdiscard);
					
					if(prevWinnerPos.size() <= 8){
						
						prevWinnerPos.add(_winnerPos);
						
					}
					else{
						
						prevWinnerPos.remove(0);
						prevWinnerPos.add(_winnerPos);
					}
					
					String tempWinnerCards = tra.getWinnerCards();
					String winnerCardsString = tra.getWinnerCardsString();

					System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards);
					
					if(winnerCardsString!= null && !winnerCardsString.isEmpty()){
							arrImageWinner = new ArrayList<ImageIcon>();
							arrImageWinner = getResultWindowString(winnerCardsString);
					}
					else if(tempWinnerCards != null && !tempWinnerCards.isEmpty()){
						
						arrImageWinner = new ArrayList<ImageIcon>();
						
						String cards[] = tempWinnerCards.split("\\'");						
						for(int i=0;i<cards.length;i++){
							arrImageWinner.add(i, imgCards[getIndexFromCardName(cards[i])]);
						}
					}

					penalty = tra.getPenalty();

					String[] strPenalty1 = null;
					
					if (penalty != null && !penalty.isEmpty()) {
						
						// Penalties come as text:entries, entries joined by apostrophes and each
						// split on backticks into seat, second field and penalty.
						strPenalty1 = penalty.split("\\:");			// need to find element with pos value same as our pos
						
						// penalty values of all player positions
						
						strPenalty2 = strPenalty1[1].split("\\'");
						
						for(int i = 0 ; i < strPenalty2.length ; i++){
							
							String strPenalty3[] = strPenalty2[i].split("\\`");
							
							int pos = Integer.parseInt(strPenalty3[0]);
							
							if(pos == _pos){
								penaltyAmt = Integer.parseInt(strPenalty3[2]);								
							}								
						}
					
					}
					int pts = 0;
					if(_pos == _winnerPos){
					
						pts = tra.getWinnerPoints();
					}
					
					if(playerActiveOnTable > 0){
						
						gameHistString += "<tr><td width='5%' height='69'>" + tournamentNo + "</td><td width='5%' height='69'>"+ ++gameNo + "</td>" + "<td width='10%' height='1'>" 
								+ tra.getHandId() + "</td><td width='45%' height='1'>"
								+ playingCards + "&nbsp;</td><td width='20%' height='1'>" + penaltyAmt + "&nbsp;</td><td width='20%' height='1'>"+ pts + "&nbsp;</td></tr>" ;
					}
					
					playingCards = "";
	
					arrImage.clear();
				}
				
				tra.getTimer();
				
				boolean flag = tra.getGameOn();
				
				// A game that just started gets the full turn time.
				if(isGameOn == false && flag == true && tra.getTimer() != -1){
		
					_counterMoves = ClientRummyTournamentModel.counterMovesVal;
				}
				
				isGameOn = tra.getGameOn();
				
				_lastMovePos = tra.getLastMovePos();		
				tra.getLastMove();
				_lastMoveStr = tra.getLastMoveStr();
				
				makeCardsRegUnclickable = false;
				
				// When the seat that was to move made the last move, the new turn starts with full
				// time.
				if(_lastMovePos == _nextMovePos){
					_counterMoves = ClientRummyTournamentModel.counterMovesVal;
				}		
				
				_nextMovePos = tra.getNextMovePos();
				
				// Every message starts from 13 cards; only this client's own pick turns it into
				// 14.
				is13Cards = true;
				is14Cards = false;
				
				cardNewlyAdded = tra.getNewCardAdded();
				System.out.println("got new card : " + cardNewlyAdded);
				
				// This client's own pick: the new card is appended as the 14th.
				if(_lastMoveStr.contains("Chose") && is13Cards && _lastMovePos == _pos && cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
									
					// our own last move was a pick: append the new card as the 14th
					
					arrImage.add(arrImage.size(), imgCards[getIndexFromCardName(cardNewlyAdded)]);
					
					is14Cards = true;
					is13Cards = false;
				}

				String dis =  tra.getDiscardCard();
				if(dis !=null && !dis.isEmpty()) {
					// The discard pile's top card is scaled to 60x80 base units and remembered by
					// index.
					imgDiscardedCard = Utils.getIcon("images/RummyTournament/cards/" + dis + ".png");
					imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int)(60*(maxWidth)), (int)(80*(maxHeight)), null));
					
					Card tempCard = new Card(dis);
					discardCardNo = tempCard.getIndex();

				}
				else {
					
					imgDiscardedCard = null;
					discardCardNo = -1;
					
				}
				
				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();
		
				String playerDets[];
				int playerPos;
				
				// The player details replace the seat map and chips list; the entry with this
				// client's name gives its seat, table and status.
				if(tra.getPlayerCount() > 0 && _playerCount > 0 && _playerDetails != null) {
					
					System.out.println("clearing out posused here...........................");
					
					for(int i = 0 ; i < 16 ; i++){
						posUsed[i] = false;
					}
					
					tournyChips.clear();
					
					for(int j = 0 ; j < _playerCount ; j++) {
						playerDets = _playerDetails[j].split("\\:");
						// pos:name:status:chips
						playerPos = Integer.parseInt(playerDets[0]);
						
						tournyChips.add(playerDets[3]);
						
						System.out.println("player details 111111111111111111111111111111111111 : " + playerDets[0] + " , tourny value : " + tournyChips);
											
						if(playerPos >= 0 && playerPos < posUsed.length)
							posUsed[playerPos] = true;
						
						System.out.println("---player on pos : " + playerPos + " is alive and not kicking bucket!!!!");
									
	
						if(playerDets[1].compareToIgnoreCase(players[0].getPlayerName()) == 0){
							
							_pos = playerPos;
							_tid = tra.getTid();
							
							selectedVPOption = 104;
							_isPlayer = 2;
							_tableOpen = true;
	
							status = Integer.parseInt(playerDets[2]);
							
							// Status bit 2 marks a playing seat and bit 128 a wait-listed one.
							if((status & 2) == 2){	// this is to differentiate between playing table and wait listed table which are displayed under same group table panel
								playerActiveOnTable = 1;	// mark player as active on game
								
							}
							else{
								dispPenalString = "";
							}
							
							if((status & 128) == 128){				// player has status on wait list for the tournament
								playerActiveOnTable = 2;									
							}								
						}								
					}
				}
				
				// fixDealerProcess - indicates animation for fixdealer process
				
				fixDealerProcess = tra.getFixDealerProcess();	
				String fixDealerCards = tra.getFixDealerCards();
				
				// Fixed-dealer cards (seat`card entries joined by apostrophes) are only read
				// before the deal is shown.
				if(fixDealerCards != null && !fixDealerCards.isEmpty() && isCardsShown == 0){
					
					String tempArr[] = fixDealerCards.split("\\'");
					
					arrFixDealerCards = new ArrayList<ImageIcon>();
					
					String tempString[];
					
					for(int i = 0 ; i < tempArr.length ; i++){
						
						tempString = tempArr[i].split("\\`");
						arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);						
						arrDealingOrder.add(Integer.parseInt(tempString[0]));
					}		
					
					showTag = false;
					
					System.out.println("arrfixdealer : " +  arrFixDealerCards.size());
					System.out.println("dealing order : " + arrDealingOrder);
				}			
				
				if(tra.getCards() != null && !tra.getCards().isEmpty()){
					playingCards = tra.getCards();	
				}
						
				System.out.println("cardsf roms erver : " + tra.getCards());
				
				// The server's cards replace the hand unless this client just discarded or
				// declared as a loser, or already sorted its hand.
				if(tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4 && _selectedMove != 128 && isSorted == false) {
					
					System.out.println("setttttttttttttttttttttttt uppppppppppppppppppppppppppppppppp the cardsssssssssssssssssssssss");
					
					arrImage.clear();
					
					String cards[] = tra.getCards().split("\\'");
					
					for(int i=0;i<cards.length;i++){						
						arrImage.add(i, imgCards[getIndexFromCardName(cards[i])]);
						arrImage.get(i).setDescription(cards[i]);
					}
					
					// Cards arriving before the deal animation start it.
					if(isCardsShown < 2){
						isCardsShown = 2;
						System.out.println("FORCING CARDS ANIMATION TO START!!!!!");
					}
				}
			
				String rummyJocker = tra.getRummyJoker();
				
				if(rummyJocker != null && !rummyJocker.isEmpty()) {
					
					imgRummyJokerCard = Utils.getIcon("images/RummyTournament/Cards2/" + rummyJocker + ".png");
					imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int)(48*(maxWidth)), (int)(60*(maxHeight)), null));
					
					_rummyCardJoker  = new Card(rummyJocker);
					
					// All four cards of the joker's rank, needed by getCleanedList.
					rummyJokers = getAllJokers(rummyJocker);
					}
				
				// With at most one player and no game, the table display is reset.
				if(_playerCount <= 1 && isGameOn == false){
						
						imgDiscardedCard = null;
						imgRummyJokerCard = null;
						isCardsShown = 0;
						indexCardDisplay = 1;
						
						discardCardNo = -1;
						
						System.out.println("EWWWWWWWWWWW ERRORRRRRRRRRRRRRR 111111111111111111");
				}
			
				
				_selectedMove = -1;
				
				// Clients not playing keep no hand.
				if(playerActiveOnTable != 1)
					arrImage.clear();
												
				_validDeclarePlayer = tra.getValidDeclarePlayer();
				// Next seat 111 with a declarer name opens the declare phase with full time.
				if((_nextMovePos == 111)
						&& (_validDeclarePlayer != null && !_validDeclarePlayer
								.isEmpty())) {
					isValidDeclare = true;
					_counterMoves = ClientRummyTournamentModel.counterMovesVal;
					_validDeclarer = tra.getValidDeclarId();
					} else
					isValidDeclare = false;
				
				// An observer skips the dealer animation and sees the table at stage 1.
				if(_isPlayer == 0 && isCardsShown == 0){		// means observer
					
					isCardsShown = 1;
					is13Cards = true;
					is14Cards = false;
				}
				
			}			
		}
		
		// Cleaning also refreshes the group codes and joker positions after every message.
		arrImage = getCleanedList(arrImage);
			
		System.out.println("End of doRummyTournament :" + System.currentTimeMillis());
	}

	public void doBetting(Action action) {
		// Bet request 200 goes to getBetRequest and 201 to 205 and 210 to requestAnswer; a
		// LastMoveAction stores its target in the static playerPos.
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;

			System.out.println("BET REQUEST ACTION = " + brq + " Id="
					+ brq.getId());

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
				bottomPanel.requestAnswer(brq);
				break;

			default:
				break;
			}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = " + ba);

			int no = ba.getTarget();
			playerPos = no;
		}
	}

	protected void setSayMessage(int playerNo, int actionID) {
		// Do nothing
	}

	/**
	 * Applies per-seat states: a null player with a state other than -1, or a real player with -1,
	 * is only logged; otherwise a changed state is set and the seat refreshed. Any exception, such
	 * as more states than seats, is caught and printed.
	 */
	public void doUpdateStates(int[] states) {
		try {
			for (int i = 0; i < states.length; i++) {
				System.out.println("[" + i + "] = " + states[i]);

				if ((players[i].isNullPlayer()) && (states[i] != -1)) {
					System.out
							.println("!!! Have action with ID != -1, but player model is NullPlayer");
				} else if ((!players[i].isNullPlayer()) && (states[i] == -1)) {
					System.out
							.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				} else if ((players[i].getPlayerState() == states[i])
						|| (players[i].getPlayerState() == states[i])) {
					// State wasn't changed
				} else {
					players[i].setPlayerState(states[i]);
					players[i].refresh();
				}
			}
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = " + e);
		}
	}

	/**
	 * Shows the card button when this client's state is active.
	 */
	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}

	}

	/**
	 * Replaces the joined seat's controller; for this client it also copies the state, passes the
	 * all-in count to the bottom panel and adopts the joined model.
	 */
	public void doJoin(Action action) {
		if (!(action instanceof PlayerJoinAction)) {
			return;
		}

		PlayerJoinAction joinAction = (PlayerJoinAction) action;

		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();

		if (me == false) { // If this is NOT current player
			players[pos] = (joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex())
					: new ClientPlayerController(joinedPlayer, skin, owner, pos));
			players[pos].refresh();
		} else { // the current player
			players[pos] = new ClientPlayerController(joinedPlayer, skin,
					owner, pos);

			System.out.println("Getting Player Model " + joinedPlayer
					+ "  Sitting at " + pos + " owner pos ="
					+ owner.getPlayerNo());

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

	/**
	 * The waiter count becomes 1 minus the target, so target 1 gives 0 waiters, letting
	 * isAcceptingTable accept while seats are free, and target 0 gives 1.
	 */
	public void doAcceptingChange(TableServerAction action) {

		System.out.println("doAcceptingChange action target = "
				+ action.getTarget());

		owner.clientRoom.setWaiterCount(1 - action.getTarget());

		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);

	}

	/**
	 * Ignores out-of-range or empty seats; when the seat is this client's, its state is copied and
	 * the room closes. The seat then gets a cleared placeholder.
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();

		_cat.info("doLeave getTarget = " + action.getTarget());

		if (pos < 0 || pos >= players.length || players[pos] == null
				|| players[pos].isNullPlayer())
			return;

		if (isPlayerNo(pos)) {
			System.out.println("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}

		players[pos] = new ClientPlayerController(skin, pos, owner,
				(playerModel == null ? ' ' : playerModel.getSex()));
		players[pos].clear();
		players[pos].refresh();
	}

	/**
	 * Selects only the given seat; a negative number deselects every occupied seat.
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
	 * Shows the kick message over the restored lobby frame, disposes it and ends the program with
	 * System.exit(0).
	 */
	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;

		if (lobbyFrame.getState() != JFrame.NORMAL) {
			lobbyFrame.setState(JFrame.NORMAL);
		}
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString(
				"user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}

	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;

		// Chat from a muted seat is dropped.
		int target = ca.getTarget();

		if ((target >= 0 && !players[target].isMute()) || target == -1) {
			// chat without a defined target comes with -1
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	public void updateNullPlayerSex(char clientSex) {
	}

	/**
	 * Keeps the previous hand id before setting the new one and repainting its area.
	 */
	public void setUpdateHandId(int newHandId) {
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId() {
		// Repainting allowed area
		owner.repaint(0, 0, 100, 40);
	}

	public int getOldHandId() {
		return oldHandId;
	}

	public void setOldHandId(int old_HandId) {
		this.oldHandId = old_HandId;
	}

	/**
	 * Screen area of the hand id label.
	 */
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	public Rectangle getHandIdBounds() {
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
		return this.title;
	}

	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}

	/**
	 * 128 when this client has no seat or the seat is empty.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();

		if (playerNo < 0 || players[playerNo] == null) {
			return 128;
		}

		return players[playerNo].getPlayerState();
	}

	/**
	 * The sex is passed on before the model is replaced.
	 */
	public void setPlayerModel(PlayerModel pm) {
		System.out.println("Setting Player Model " + pm);
		this.updateNullPlayerSex(pm.getSex());
		this.playerModel = pm;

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

	/**
	 * Copies the maximised flag into the player model.
	 */
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);

	}

	// Scale factors of the screen relative to the 800x600 base layout
	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		// E.g. 1024x768 gives 1.28 and 1.28; the table screens use maxWidth and maxHeight from the
		// constructor instead.
		return new double[] { tempW / 800.0, tempH / 600.0 };
	}

	// Rescales all table images to the maximised size
	private void setMaxAll() {

		// 1 ) Main
		owner.clientRoom.resizeAllComponents(
				ClientRoom.screenSize, skin);

		// 2 ) Table
		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));

		// 3 ) Players
		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth),
				(int) (20 * maxHeight), null));
		// Images are resized in place by the screen factors; avatars 1 to 16 and the six
		// closed-card images are loaded here, so their arrays must exist. The method ends by
		// setting isMaximized.
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth),
				(int) (20 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter,
				(int) (46 * maxWidth), (int) (66 * maxHeight), null));

		box.setImage(Scalr.resize(box, (int) (80 * maxWidth),
				(int) (30 * maxHeight), null));

		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (120 * maxWidth),
				(int) (40 * maxHeight), null));

		imgTimer.setImage(Scalr.resize(imgTimer, (int) (35 * maxWidth),
				(int) (35 * maxWidth), null));

		// 4 ) Button Panel
		int xsize = 60;
		int ysize = 28;

		joinMove.setImage(Scalr.resize(joinMove, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));

		joinMove_mo.setImage(Scalr.resize(joinMove_mo,
				(int) ((xsize + 20) * maxWidth),
				(int) ((ysize + 20) * maxHeight), null));

		backLobbyMove.setImage(Scalr.resize(backLobbyMove,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));

		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo,
				(int) ((xsize + 20) * maxWidth),
				(int) ((ysize + 20) * maxHeight), null));

		imgRules.setImage(Scalr.resize(imgRules, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));

		amuseText.setImage(Scalr.resize(amuseText, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));

		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) ((gameOverImg.getIconWidth() * maxWidth)*0.5),
				(int)((gameOverImg.getIconHeight() * maxHeight)*0.5),  null));

		// Avatar files M1 to M16 fill slots 0 to 15.
		for (int i = 1; i <= 16; i++) {
			avatars[i - 1] = Utils
					.getIcon("images/RummyTournament/avatars/M" + i + ".png");

			avatars[i - 1].setImage(Scalr.resize(avatars[i - 1], (int) (50 * maxWidth), (int) (50 * maxHeight), null));

		}
		
		blankPlayer = Utils.getIcon("images/RummyTournament/blankAvatar.png");

		blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (50 * maxWidth), (int)(50 *maxHeight), null));
		
		for (int i = 0; i < 6; i++) {
			closedCards[i] = Utils
					.getIcon("images/RummyTournament/ClosedCards/ClosedCards"
							+ (i + 1) + ".png");
			
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (60 * maxWidth), (int) (60 * maxHeight),  null));

		}

		for (int i = 0; i < 6; i++) {
			closedCards[i] = Utils
					.getIcon("images/RummyTournament/ClosedCards/ClosedCards"
							+ (i + 1) + ".png");
			
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (60 * maxWidth), (int) (60 * maxHeight),  null));

		}

		imgDeclare.setImage(Scalr.resize(imgDeclare,
				(int) ((xsize + 25) * maxWidth), (int) (ysize * maxHeight),
				null));

		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));

		imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));

		imgNew_group.setImage(Scalr.resize(imgNew_group,
				(int) ((xsize + 25) * maxWidth), (int) (ysize * maxHeight),
				null));

		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group,
				(int) ((xsize + 25) * maxWidth), (int) (ysize * maxHeight),
				null));

		imgBlankCardForDealer.setImage(Scalr.resize(imgBlankCardForDealer,
				(int) (40 * maxWidth), (int) (50 * maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (60 * maxWidth),
				(int) (80 * maxHeight), null));

		resultWindow.setImage(Scalr.resize(resultWindow,
				(int) (770 * maxWidth), (int) (320 * maxHeight), null));

		// The chips button image is scaled with the AWT method instead of Scalr.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance(
				(int) (110 * maxWidth), (int) (25 * maxHeight),
				Image.SCALE_SMOOTH));

		highlighter.setImage(Scalr.resize(highlighter, (int) (20 * maxWidth),
				(int) (20 * maxHeight), null));

		imgInValid.setImage(Scalr.resize(imgInValid,
				(int) (xsize / 2.1 * maxWidth), (int) (ysize / 1.5 * maxHeight),
				null));
		imgDoublee.setImage(Scalr.resize(imgDoublee, (int) (xsize * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));

		imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (xsize * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq,
				(int) (xsize / 1.2 * maxWidth), (int) (ysize / 1.5 * maxHeight),
				null));

		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,
				(int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight),
				null));
		imgSet.setImage(Scalr.resize(imgSet, (int) (xsize * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));

		imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));

		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon,
				(int) (18 * maxWidth), (int) (18 * maxHeight), null));

		imgLaunchBots.setImage(Scalr.resize(imgLaunchBots,
				(int) (85 * maxWidth), (int) (28 * maxHeight), null));

		imgTourneyReg.setImage(Scalr.resize(imgTourneyReg,
				(int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgTourneyDereg.setImage(Scalr.resize(imgTourneyDereg,
				(int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgTourneyView.setImage(Scalr.resize(imgTourneyView,
				(int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgTourneyDets.setImage(Scalr.resize(imgTourneyDets,
				(int) (85 * maxWidth), (int) (28 * maxHeight), null));

		tourneyDetsWindow.setImage(Scalr.resize(tourneyDetsWindow,
				(int) (770 * maxWidth), (int) (400 * maxHeight), null));

		tourneyWinnerWindow.setImage(Scalr.resize(tourneyWinnerWindow,
				(int) (tourneyWinnerWindow.getIconWidth() * maxWidth),
				(int) (tourneyWinnerWindow.getIconHeight() * maxHeight), null));

		tourneyTablesList.setImage(Scalr.resize(tourneyTablesList,
				(int) (1000 * maxWidth), (int) (580 * maxHeight), null));
		tourneyRetLobby.setImage(Scalr.resize(tourneyRetLobby,
				(int) (30 * maxWidth), (int) (30 * maxHeight), null));
		tourneyBack.setImage(Scalr.resize(tourneyBack, (int) (80 * maxWidth),
				(int) (30 * maxHeight), null));

		tourneyGetNext.setImage(Scalr.resize(tourneyGetNext,
				(int) (30 * maxWidth), (int) (30 * maxHeight), null));

		tourneyGetPrev.setImage(Scalr.resize(tourneyGetPrev,
				(int) (30 * maxWidth), (int) (30 * maxHeight), null));

		isMaximized = true;
	}
	
	// this function returns the string representing cards in the hands along with jokers
	// separators used are pipe(|) between groups and backtick(`) between cards of a group
	// it is used for declare hands
	private String getDeclareString(ArrayList arrIcon)
	{
		// E.g. names x, y, --, z give x`y|z: a backtick only between cards of one group and a pipe
		// for each gap except a trailing one.
		StringBuilder strDeclare=new StringBuilder();		
		ArrayList tempArr=getCardNameFromImageIconList(arrIcon);
		for(int i=0;i<tempArr.size();i++)
		{
			String tempString=tempArr.get(i).toString();
			if(!tempString.equals("--"))
			{
				// add a backtick only if the previous entry is not a gap
				if(i>0)
				if(tempArr.get(i-1).toString().equals("--"))
				;
				else
					strDeclare.append("`");
				
					strDeclare.append(tempArr.get(i).toString());
			}
			else if(i!=(tempArr.size()-1))
				strDeclare.append("|");
		
		}
		
			return strDeclare.toString();
	}
	
	// this method is for getting cards from string when a player declares and the string is show on the result window
	private ArrayList<ImageIcon> getResultWindowString(String strResult)
	{
		// Groups split on pipes and cards on backticks; a blank icon follows every group, the last
		// one included.
		ArrayList<ImageIcon> arrResult=new ArrayList<ImageIcon>();		
		String[] cards=strResult.split("\\|");
		int count=0;
		for(int i=0;i<cards.length;i++)
		{
			// split using backtick
			String[] cards2=cards[i].split("\\`");
		
			for(int j=0;j<cards2.length;j++)
			{
					arrResult.add(count,imgCards[getIndexFromCardName(cards2[j])]);
					count++;
			}
			// add gap between two groups
						
				arrResult.add(count,imgCards[52]);		
				count++;
			
		}
		return arrResult;
	}
	
	// this method converts card images into card names taken from their image file names
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
	{
		// Returns each icon's card name, the last path segment of its string form without
		// extension; gap icons give "--".
		ArrayList newArr=new ArrayList();		
		HashMap<String, Integer> hmapCards=new HashMap();
		

		
		for(int i=0;i<arrIcon.size();i++)
		{
		ImageIcon tempImage=(ImageIcon)arrIcon.get(i);
		String tempImg=tempImage.toString();
		String[] tempImg2=tempImg.split("\\/");
		String[] tempImg3=tempImg2[tempImg2.length-1].split("\\.");
		String cardName=tempImg3[0];
		
					// add to the arraylist
					newArr.add(cardName);
		}
		return newArr;
	}
	public void keyPressed(KeyEvent e)
	{

	}

	public void keyReleased(KeyEvent e)
	{

	}

	public void keyTyped(KeyEvent e)
	{
	
	
	}

	// counts pure runs, impure runs, sets, tanalas, dublees and jokers of the hand as arranged
	int[] countRunsAsArranged(String cardsstr)
	{
		// Counts per group: a dublee is two equal names, a tanala three equal names; longer groups
		// are tried as pure run, impure run and then, for three or four cards, set. resVal holds
		// pure runs, impure runs, sets, tanalas, dublees and the joker count.
		int pureRuns=0;
		int impureRuns=0;
		int numSets=0;
		int tanalaCount=0;
		int dubleeCount=0;
		String pureRunGroup="";
		String allRunsSetsGroup="";
		int resVal[]=new int [6];
		
		String[] toks1=cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++)
		{
			boolean somethingfound=false;
			String[] toks2=toks1[i].split("\\`");
			/////////////// for checking double
			if(toks2.length == 2 && (toks2[0].compareToIgnoreCase(toks2[1])==0)) //the case of double
			{
				dubleeCount++;
			}
		/////////////// for checking tanalas
			if(toks2.length == 3 && (toks2[0].compareToIgnoreCase(toks2[1])==0) && (toks2[0].compareToIgnoreCase(toks2[2])==0))
			{
				tanalaCount++;
				pureRunGroup = pureRunGroup + i + "'";
				somethingfound = true;
			}
			/////////////// check runs
			if(toks2.length >= 3 && !somethingfound)
			{
			if(CheckPureRuns(toks2))
			{
				pureRuns++;
				pureRunGroup = pureRunGroup + i + "'";
				somethingfound = true;
			}
			else if(CheckImPureRuns(toks2))
			{
				impureRuns++;
				allRunsSetsGroup = allRunsSetsGroup + i + "'";
				somethingfound = true;
			}
/////////////////// Now check Sets
			if(!somethingfound)
			{
				if((toks2.length == 3 || toks2.length == 4) && CheckIfSets(toks2))
				{
					numSets++;
					allRunsSetsGroup = allRunsSetsGroup + i + "'";
					somethingfound = true;
				}
			}
			}
		}/// end of for i
		
		resVal[0] = pureRuns; 
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);
		return resVal;
	}
	// to determine the Run No

	int[] determineRunsEtAl(String cardsStrFrmClnt)
		{
			// Counts for a declare string; an empty string gives all zeros.
			int resVal[]=new int [6];
			/////// an empty hand gives all counts as zero //////
			if (cardsStrFrmClnt.isEmpty())
			{
				return resVal;
			}
			resVal = countRunsAsArranged(cardsStrFrmClnt);
						
			return resVal;
		}
		
		// gives a code per group: 2 tanala, 3 pure run, 4 impure run, 5 set, 6 all jokers, 0 invalid
		int[] checkGroupsValidOrNot(String cardsstr)
		{
			// One code per pipe-separated group; an empty string gives a single group with code 0,
			// and paint only draws labels for two or more codes.
			String[] toks1=cardsstr.split("\\|");
			int resVal[]=new int [toks1.length];
			for (int i = 0; i < toks1.length; i++) 
			{
				boolean somethingfound=false;
				String[] toks2=toks1[i].split("\\`");
				/////////////// for checking tanalas
				if(toks2.length == 3 && (toks2[0].compareToIgnoreCase(toks2[1])==0) && (toks2[1].compareToIgnoreCase(toks2[2])==0) && (toks2[0].compareToIgnoreCase(toks2[2])==0))
				{
					
					resVal[i]=2; 
				    somethingfound = true;
				}
				/////////////// check runs
				if(toks2.length >= 3 && !somethingfound)
				{
				if(CheckPureRuns(toks2))
				{
					resVal[i] = 3;
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2))
				{
					
					resVal[i] = 4;
					
					somethingfound = true;
				}
	/////////////////// Now check Sets
				if(!somethingfound)
				{
					if((toks2.length == 3 || toks2.length == 4) && CheckIfSets(toks2))
					{
						
						resVal[i] = 5;
					
						somethingfound = true;
					}
				}
				
				if(!somethingfound)
				{
					if(CheckIfJokers(toks2))
					{
						resVal[i] = 6;
						
						somethingfound = true;
					}
				}
				
				}
			}/// end of for i
			
			return resVal;
		}
		
		// checks if the group is a pure run
		boolean CheckPureRuns(String[] toks2)
		{
			// True when all cards share one suit (index / 13) and have consecutive indices, or
			// when the highest card has remainder 12 and the others run from remainder 0. E.g. 26,
			// 27, 38: the first pass fails at 27 to 38, the retry accepts 0, 1 with 38 as the low
			// card.
			int playerCount=0;
			Card[] playerCards = new Card[toks2.length];
					
			for (int i = 0; i < toks2.length; i++)
			{
				Card cr = new Card(toks2[i]);
				playerCards[playerCount++]=cr;
			}
//			******************Sort the array of cards*********
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < toks2.length; index++) 
			{
				cardsArr.add(new Card(toks2[index]).getIndex());
			}
			Collections.sort(cardsArr);
			int suitRun=-1;
			int[] cardTwo = new int[toks2.length];
			for(int i=0;i<toks2.length;i++)
			{
				cardTwo[i] = cardsArr.get(i);
				if(suitRun == -1)
				{
					suitRun = cardTwo[i]/13;
				}
				else
				{
					int newsuit = cardTwo[i]/13;
					if(suitRun != newsuit)
						return false;
				} 
			}   			
			boolean runpure=true;
			int beginIndex=cardTwo[0];
			for(int i=1;i<toks2.length;i++)
			{
				if((beginIndex+1)!=(cardTwo[i]))
				{
					runpure=false;
					break;
				}else
				{
					beginIndex=cardTwo[i];
				}				
			}
			
			// retry with the ace counted as the lowest card
			if(!runpure && (cardTwo[toks2.length-1]%13) == 12) 
			{
				runpure = true;
				beginIndex=-1;
				for(int i=0;i<toks2.length-1;i++)
				{
					if((beginIndex+1)!=(cardTwo[i]%13))
					{
						runpure=false;
						break;
					}else
					{
						beginIndex=cardTwo[i]%13;
					}				
				}
				
			}	
			return runpure;
			}	
		// checks if all are jokers
		boolean CheckIfJokers(String[] toks2)
		{		
			// True when every card of the group is a joker by determineIfJoker.
			for (int i = 0; i < toks2.length; i++)
			{
				Card cr = new Card(toks2[i]);
				if(!determineIfJoker(cr))
					return false;
			}
			
			return true;
		}
		
		/**
		 * A card is a joker when its index is 156 or more or its rank matches the current joker
		 * card.
		 */
		boolean determineIfJoker(Card crd)
		{
			if(crd.getIndex() >= 156)
				return true;
			if(_rummyCardJoker == null)
				return false;
			int jokerRank=0;
			jokerRank = _rummyCardJoker.getRank();
			if(crd.getRank() == jokerRank)
				return true;
			return false;
		}
		// checks if the group is a set
		boolean CheckIfSets(String[] toks2)
		{	
			 // A set needs distinct cards of one rank: three or four plain cards, two plus one or
			 // two jokers, or one plus two or more jokers. Equal indices don't count, so two
			 // copies of one card are never a set. Callers pass only groups of three or four
			 // cards.
			 int jokerCount=0;
			 int playerCount=0;
			 Card[] playerCards=new Card[4];
			
			for (int i = 0; i < toks2.length; i++)
			{
				Card cr = new Card(toks2[i]);
				if(determineIfJoker(cr))
					jokerCount++;
				else
					playerCards[playerCount++]=cr;
			}
			if(playerCount==1 && jokerCount>=2)
			{
				return true;
			}
			if(jokerCount==2)
			{
				if(playerCount==2)
				{
					if((playerCards[0].getRank()==playerCards[1].getRank()) && (playerCards[0].getIndex()!=playerCards[1].getIndex()))
					{
						return true;
					}
				}				
			}else if (jokerCount==1)
			{
				if(playerCount==2)
				{
					if((playerCards[0].getRank()==playerCards[1].getRank()) && (playerCards[0].getIndex()!=playerCards[1].getIndex()))
					{
						return true;
					}
				}else if(playerCount==3)
				{
					if((playerCards[0].getRank()==playerCards[1].getRank()) && (playerCards[0].getIndex()!=playerCards[1].getIndex()))
					{
						if((playerCards[1].getRank()==playerCards[2].getRank()) && (playerCards[1].getIndex()!=playerCards[2].getIndex()))
						{
							if((playerCards[0].getRank()==playerCards[2].getRank()) && (playerCards[0].getIndex()!=playerCards[2].getIndex()))
							{
								return true;
							}
						}
					}					
				}				
			}
			else if (jokerCount==0)
			{
				if(playerCount==3)
				{
					if((playerCards[0].getRank()==playerCards[1].getRank()) 
					  && (playerCards[0].getIndex()!=playerCards[1].getIndex()))
					{
						if((playerCards[1].getRank()==playerCards[2].getRank())
							&& (playerCards[1].getIndex()!=playerCards[2].getIndex()))
						{
							if((playerCards[0].getRank()==playerCards[2].getRank())
									&& (playerCards[0].getIndex()!=playerCards[2].getIndex()))
							{
								return true;
							}
						}
					}
				}
				else if(playerCount==4)
				{
					if((playerCards[0].getRank()==playerCards[1].getRank())
					 && (playerCards[0].getIndex()!=playerCards[1].getIndex()))
					{
						if((playerCards[0].getRank()==playerCards[2].getRank()) 
							&& (playerCards[0].getIndex()!=playerCards[2].getIndex()))
						{
							if((playerCards[0].getRank()==playerCards[3].getRank()) 
									&& (playerCards[0].getIndex()!=playerCards[3].getIndex()))
							{
								if((playerCards[1].getRank()==playerCards[3].getRank()) 
										&& (playerCards[1].getIndex()!=playerCards[3].getIndex()))
								{
									if((playerCards[2].getRank()==playerCards[3].getRank()) 
											&& (playerCards[2].getIndex()!=playerCards[3].getIndex()))
									{
										if((playerCards[1].getRank()==playerCards[2].getRank()) 
												&& (playerCards[1].getIndex()!=playerCards[2].getIndex()))
										{
											return true;
										}
									}
								}
							}
						}
					}
				}				
			}
			
			return false;
		}	
	// checks if the group is an impure run, jokers filling the gaps
		boolean CheckImPureRuns(String[] toks2)
		{
			// An impure run: jokers must cover the gaps between the sorted plain cards of one
			// suit. One plain card with two jokers, or three jokers alone, always qualify. E.g. 2
			// and 5 with two jokers need 5 - 2 - 1 = 2 and pass; equal indices fail. With too few
			// jokers the ace-low order is tried.
			int playerCount=0;
			int jokerCount=0;
			Card[] playerCards = new Card[toks2.length];
					
			for (int i = 0; i < toks2.length; i++)
			{
				Card cr = new Card(toks2[i]);
				if(determineIfJoker(cr))
					jokerCount++;
				else
				   playerCards[playerCount++]=cr;
			}
			
			if(playerCount==1 && jokerCount>=2)
			{
				return true;
			}
			if(playerCount==0 && jokerCount>=3)
			{
				return true;
			}
			
			
//			******************Sort the array of cards*********
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < playerCount; index++) 
			{
				cardsArr.add(playerCards[index].getIndex());
			}
			Collections.sort(cardsArr);
			int suitRun=-1;
			int[] cardTwo = new int[playerCount];
			for(int i=0;i<playerCount;i++)
			{
				cardTwo[i] = cardsArr.get(i);
				if(suitRun == -1)
				{
					suitRun = cardTwo[i]/13;
				}
				else
				{
					int newsuit = cardTwo[i]/13;
					if(suitRun != newsuit)
						return false;
				} 
			}  
		
			int jokerNeeded=0;
			int beginIndex=cardTwo[0];
			for(int i=1;i<playerCount;i++)
			{
				if((beginIndex+1)!=(cardTwo[i]))
				{
					int value=cardTwo[i]-beginIndex-1;
					if (value<0)
					{
						return false;
					}
					else
					{
						jokerNeeded=jokerNeeded+value;
					}					
				}
				beginIndex=cardTwo[i];
			}
			
			if(jokerNeeded<=jokerCount)
			{
				return true;
			}
			
			// retry with the ace counted as the lowest card
			else if((cardTwo[playerCount-1]%13) == 12)
			{
				jokerNeeded=0;
				beginIndex=-1;
				for(int i=0;i<playerCount-1;i++)
				{					
					if((beginIndex+1)!=(cardTwo[i]%13))
					{
						int indCard=cardTwo[i]%13;
						int indCard2=beginIndex+1;
						
						int val = indCard-indCard2;
						
						
						if (val<0)
						{							
							return false;
						}
						else
						{
							jokerNeeded=jokerNeeded+val;
						}					
					}
					
					beginIndex=cardTwo[i]%13;
									
				}
				if(jokerNeeded<=jokerCount)
				{
					return true;
				}
				
				
			}
				return false;
			}
		/**
		 * Counts jokers in a declare string over all groups.
		 */
		int getJokerCount(String cardsstr)
		{
			int jokercount=0;
			String[] toks1=cardsstr.split("\\|"); //split the groups 
			for (int i = 0; i < toks1.length; i++) 
			{				
				
				String[] toks2=toks1[i].split("\\`");
				for(int k=0; k<toks2.length; k++)
				{
					
					Card cr = new Card(toks2[k]);
					if(determineIfJoker(cr))
					{
						jokercount++;
					}
				}
				
				}
			
			
			return jokercount;
		}

		/**
		 * Drops the last character of the joker's name and appends C, D, H and S, returning the
		 * four card indices in that order.
		 */
		private int[] getAllJokers(String joker)
		{
			int[] arrJoker=new int[4];
			System.out.println("****************** joker:"+joker);
			String card=joker.substring(0, joker.length()-1);
			Card objCard=new Card(card+"C");
			arrJoker[0]=objCard.getIndex();
			objCard=new Card(card+"D");
			arrJoker[1]=objCard.getIndex();
			objCard=new Card(card+"H");
			arrJoker[2]=objCard.getIndex();
			objCard=new Card(card+"S");
			arrJoker[3]=objCard.getIndex();
			
			
			return arrJoker;
		}
}
