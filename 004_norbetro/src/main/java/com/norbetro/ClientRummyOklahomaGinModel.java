/*
 * Drives the client side of an Oklahoma Gin rummy table: it paints either the table list or the
 * game table into a Swing component, turns mouse clicks into move requests, and applies the
 * server's result actions to mostly static shared state. A click sets selectedVPOption and
 * _selectedMove, and doSelectedAction then builds a RummyOklahomaGinPlayAction and sends it
 * through bottomPanel; only one request is in flight until a non-kick reply clears
 * flagResponseAwaited. doRummyOklahomaGin reads each RummyOklahomaGinResultAction and updates the
 * hand, discard pile, knock melds, timers, seats and results. paint draws from that state, sleeps
 * 50 ms and repaints itself, so it doubles as the animation loop. The hand is a list of card icons
 * with a blank "--" icon between groups; getDeclareString turns it into a '`' and '|' string that
 * checkGroupsValidOrNot scores while summing deadwood, and a ClockThread counts the shared move
 * timer down once a second.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JTextField;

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
import com.norbetro.actions.RummyOklahomaGinPlayAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.norbetro.actions.RummyOklahomaGinResultAction;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.event.KeyEvent;

public class ClientRummyOklahomaGinModel extends ClientCasinoModel {

  /**
   * Log4j category, used only by doLeave in this class.
   */
  static Logger _cat = Logger.getLogger(ClientRummyOklahomaGinModel.class.getName());
  /**
   * Values of selectedVPOption: doSelectedAction switches on the same literals, where 101 clears
   * the local cards, 102 and 103 send a sit-in request, 104 sends a play move and 110 asks for the
   * table list.
   */
  private static final int NG = 101;
  private static final int SITIN_OBS = 102;
  private static final int SITIN_PLR = 103;
  private static final int PLAY = 104;
  private static final int LIST = 110;

  /**
   * Mouse-over codes, with JOIN sharing 104 with PLAY: mouseMoved sets 104 over the join button,
   * 108 over back and 107 over the seated player's button area, and paint swaps in the hover
   * images for 104 and 108.
   */
  public static final int JOIN = 104;
  public static final int BETOUT = 105;
  public static final int DISCARD = 106;
  public static final int MOVE = 107;
  public static final int BACK = 108;
  public static final int ALLIN = 109;

  /**
   * Chip total applied when the refresh-chips button is clicked: the server's new value minus
   * bottomPanel.currentBet, also written to the player's chips and to ServerProxy._real_chips.
   */
  public double tot_amt_in_game = 0;
   static int selectedVPOption = 0;
   /**
    * Set when doSelectedAction sends a request and cleared by the next non-kick result in
    * doRummyOklahomaGin; while it is set, mouseClicked ignores clicks and doSelectedAction builds
    * but does not send requests.
    */
   static volatile boolean flagResponseAwaited = false;
   static boolean flagPlayerKickedOut = false;
   protected int mouseoverVPOption = -1;
  /**
   * Status of the local seat, parsed from the third ':' field of its player-detail entry;
   * doRummyOklahomaGin tests bits 2, 256 and 128 of it, while paint and paintDeclareTimer require
   * it to equal 2 before offering Declare.
   */
  int status;
  /**
   * Scale factors from the 1000 x 581 design layout to the screen, set in the constructor as
   * width/1000 and height/581; every drawing coordinate and hit box is a design value times one of
   * them, e.g. 1.92 and about 1.859 on a 1920 x 1080 screen.
   */
  double maxWidth;
  double maxHeight;
  /**
   * Rules text as HTML, handed to GameRules when the Rules button is clicked.
   */
  private static String strRules = "<font color = '#FFFFFF'><table><tr><h1><b><font color = '#CD8500'><p>OKLAHOMA GIN RUMMY RULES</p></font><b></h1></tr><tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'><tr><tr><td><b><font color = '#CD8500'>1. </font></b>This game is played between two to four players.<br><b><font color = '#CD8500'>2. </font></b>In a 2 player game each player is dealt 10 cards. In a 3-4 player game, each player is dealt 7 cards.<br><b><font color = '#CD8500'>3. </font></b>One standard deck of 52 cards used.<br><b><font color = '#CD8500'>4. </font></b>Cards in each suit rank from low to high,this game does not include Jokers.<br> Ace 2 3 4 5 6 7 8 9 10 Jack Queen King <br><b><font color = '#CD8500'>5. </font></b>The cards have values as follows.<br>Face cards (King,Queen,Jack) : 10 points <br>Ace : 1 point <br>Number cards are worth their spot value <br><b><font color = '#CD8500'>6. Deadwood:-</font></b><br> Deadwood count is equal to the opening card\u2019s face value. <br><b><font color = '#CD8500'>7. Game Bonus:-</font></b><br>There can be many rounds.If player scores 150 points in the course of the game the game is over.<br>At the end of the game the player receives a game bonus of 150 points.<br><b><font color = '#CD8500'>8. Knock:-</font></b><br>If Deadwood count is equal to the opening card\u2019s face value or lower then only player can do Knock.<br>A player receives a bonus of 10 points for knocking per player.<br><b><font color = '#CD8500'>9. Gin:-</font></b><br>If the knocker deadwood value is zero it is a Gin.<br>A player receives a bonus of 25 points per player and also the winning points is doubled.<br><b><font color = '#CD8500'>10. Undercut:-</font></b><br>If the knocker did not go gin, and the knocker's deadwood value is equal to or greater than his opponent's -- then the knocker has been undercut.<br>A player receives a bonus of 25 points for Undercut.<br><b><font color = '#CD8500'>11. Double Win Point:-</font></b><br>If the first opening card is of Spades,then the winning player points is doubled.<br><b><font color = '#CD8500'>12. Scoring:-</font></b><br>Each player calculates the value of their unmatched cards.<br> If the knocker's count is lower, he scores the difference between the two counts.<br>The knocker's opponent scores 25 points plus the difference between the values.</td></tr></table></font></p></td></tr></table></tr></table></font>";
  private ClientCasinoView view = null;
  protected RummyOklahomaGinRoomSkin skin;
  
  // Counts the move timer down once a second while the clock runs.
  private class ClockThread implements Runnable {
        /**
         * Loops while the timer flag is on and this thread is still the registered clockie, so
         * assigning a new ClockThread or null to clockie retires the old one after its current
         * sleep.
         */
        public void run() {
            while (ClientRummyOklahomaGinModel.flagTimerRun && clockie == this) {
                try {
                    Thread.currentThread();
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Locks the class, the same monitor as the static synchronized setCounterMoves, so
                // a tick never interleaves with a reset; clockie is checked again because another
                // clock may have been registered during the sleep, the decrement is skipped while
                // flagTimerChange is false, and the counter stops at 0.
                synchronized (ClientRummyOklahomaGinModel.class) {
                if(clockie == this && ClientRummyOklahomaGinModel.flagTimerChange){
                	_counterMoves--;
                	if(_counterMoves < 0)
                		_counterMoves = 0;
                }
                }
                
            }

        }}//---- end class clockThread
  
  /**
   * Knocking melds from the server, split on "'" by getResultMeldString; one entry per meld with
   * its cards joined by '`'.
   */
  String[] meld=null;  
  int[] meldNo;                 
  String[] plyMeldsVal;                                 
  static String plyMelded = "";                     
  static String discardValue = "";
  public String newMeldVal = "";
  public String ply_names = "";
  int kickedOutPos = -1;                                
  /**
   * initGame refills firstcount with multiples of 21 (21, 42, ..., 630) and firstCardPos with 30
   * zeros.
   */
  int[] firstcount;                                     
  int []firstCardPos;  
  /**
   * Running insert index into arrResult; doRummyOklahomaGin sets it to 0 before
   * getResultMeldString, which advances it once per card and once per blank separator.
   */
  int meldCount;
  int blankCount;                                       
  /**
   * Cards dealt to each player, fixed while parsing player details (10 with two seats, 7 with
   * more) and used as the number of deal-animation rounds.
   */
  int playersCards;
  int indexPos;
  int indexfrstcount;      
  String multiCard = "";
  
  
  /**
   * HTML for the game-history window: the constructor writes the header table, getRoundResult
   * appends one row per round for the local seat, and clicking History opens a new GameHistory
   * with it.
   */
  private String gameHistString = "";                   
  /**
   * Guards getRoundResult, which runs on every paint while results show, so at most one history
   * row is added per round; initGame and clearWaitingList clear it.
   */
  private Boolean addGameHistory = false;               
  private Boolean playerScoreHistory = false;
  static boolean meldString = false;
  /**
   * Set by getArrayResultList when any knock meld scores 0 or 1; paint then restores the hand and
   * melds from oldarrImage and oldarrResult, rescores them and clears the flag.
   */
  static boolean invalid = false;                       
  static boolean tableFull = false;
  private boolean isMaximized = false;
  /**
   * Round result text from the server; while it is null or empty the round counts as running, and
   * most in-game buttons, timers and prompts in paint check this. When it contains '^', the part
   * after it is the final result passed to getRoundResult.
   */
  private String allRoundResultStr = null;
  private String roundWinnerPlayer = null;
  private String kickoutPlayer = null;
  static int kickOutPos = -1;
  private String currentRoundResult = null;
  private int winningPlayer = -1;
  private int winPoints = 0;
  private String[] strPenalty2 = null;
  /**
   * Full turn time in seconds, used to restart the turn timer and as the divisor of the turn-timer
   * arc.
   */
  private static int counterMovesVal = 300;
  /**
   * Seconds given to the declare phase after a knock, gin or draw; paintDeclareTimer divides by it
   * for its arc.
   */
  private static int declareCounterMovesVal = 90;
  /**
   * Hand index of the last card-row click, from getPosition minus 4.
   */
  static int cardPosition = 0;
  private static int maxNoPlayers = 0;
  private static int currentCountPlayers = 0;
  private static String playerDet;
  private String title;
  
  /**
   * Artwork loaded per instance; setMaxAll rescales most of these icons by maxWidth and maxHeight
   * during construction, so their pixel sizes follow the screen.
   */
  ImageIcon tableBG = Utils.getIcon("images/RummyOklahomaGin/tableBackground.png");
  ImageIcon dealerTag = Utils.getIcon("images/RummyOklahomaGin/dealer.png");
  ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyOklahomaGin/RummyPlayer.png");
  ImageIcon joinMove = Utils.getIcon("images/RummyOklahomaGin/join.png");
  ImageIcon joinMove_mo = Utils.getIcon("images/RummyOklahomaGin/join_mo.png");
  ImageIcon backLobbyMove = Utils.getIcon("images/RummyOklahomaGin/back.png");
  ImageIcon backLobbyMove_mo = Utils.getIcon("images/RummyOklahomaGin/back_mo.png");
  ImageIcon img_no_player = Utils.getIcon("images/RummyOklahomaGin/no_player.png");
  ImageIcon highlighter = Utils.getIcon("images/RummyOklahomaGin/roll.png");
  ImageIcon imgTimer = Utils.getIcon("images/RummyOklahomaGin/timer.png");
  ImageIcon gameOverImg = Utils.getIcon("images/RummyOklahomaGin/gameOver.png");
  ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
  ImageIcon imgRules = Utils.getIcon("images/RummyOklahomaGin/rules.png");
  ImageIcon imgSort = Utils.getIcon("images/RummyOklahomaGin/sort.png");
  ImageIcon imgHighlighter = Utils.getIcon("images/RummyOklahomaGin/cardglow.png");

  ImageIcon imgDiscard = Utils.getIcon("images/RummyOklahomaGin/discard.png");

  ImageIcon imgDeclare = Utils.getIcon("images/RummyOklahomaGin/declare.png");
  ImageIcon imgPass = Utils.getIcon("images/RummyOklahomaGin/pass.png");

  ImageIcon imgDraw = Utils.getIcon("images/RummyOklahomaGin/draw.png");
  ImageIcon imgKnock = Utils.getIcon("images/RummyOklahomaGin/knock.png");
  ImageIcon imgGin = Utils.getIcon("images/RummyOklahomaGin/gin.png");
  ImageIcon imgDeadwood= Utils.getIcon("images/RummyOklahomaGin/deadwood.png");
  ImageIcon imgBlankCard = Utils.getIcon("images/RummyOklahomaGin/cards/closedCard.png");
  ImageIcon wheelTimer = Utils.getIcon("images/RummyOklahomaGin/timer.png");
  ImageIcon resultWindow = Utils.getIcon("images/RummyOklahomaGin/resultWindow.png");
  ImageIcon imgNew_group = Utils.getIcon("images/RummyOklahomaGin/new_group.png");
  ImageIcon imgClick_to_group = Utils.getIcon("images/RummyOklahomaGin/click_to_group.png");
  ImageIcon imgClick_to_newMeld = Utils.getIcon("images/RummyOklahomaGin/meld.png");
    
  /**
   * Deal-animation frames, one array per screen slot; the constructor loads ten frames each for
   * slots 0 to 3 at half their scaled size.
   */
  ImageIcon[] imgAnimation0;                            
  ImageIcon[] imgAnimation1;                            
  ImageIcon[] imgAnimation2;                            
  ImageIcon[] imgAnimation3;
  ImageIcon[] imgAnimation4;                            
  ImageIcon[] imgAnimation5;       

  /**
   * Indexed as [screen slot][frame]; paint picks frame indexX - dealIndex*10 within each seat's
   * ten-frame share.
   */
  ImageIcon[][] imgAnimation;  
  
  static String acceptCard = "";
  static String selectedCard = "";  
  static String multiSelectedCard = "";
  static String multiSelectCard = "";
  
  /**
   * Joker card names; getIndexFromCardName maps JO, JO1, JO2 and JO3 to imgCards 53 to 56.
   */
  static String joker = "JO";
  static String joker1 = "JO1";
  static String joker2 = "JO2";
  static String joker3 = "JO3";  
  
  static String jokerVal = "";
  static String jokerVal1 = "";
  static String jokerVal2 = "";
  static String jokerVal3 = "";
  
  /**
   * X design positions of the blank separators in the knock-meld row, filled by
   * getResultMeldString; paint puts the validity label for each at x + 40.
   */
  static ArrayList <Integer>blankCardPos = new ArrayList<Integer>();
  static ArrayList <Integer>startCardPos = new ArrayList<Integer>();
  /**
   * Parallel to arrPositionUsed: entry k holds the name and status of seat arrPositionUsed.get(k),
   * which getSeatName and getSeatStatus rely on.
   */
  static ArrayList <String>players_name = new ArrayList<String>();
  static ArrayList <Integer>players_status = new ArrayList<Integer>();
  static ArrayList <String>playerPts_0 = null;
  static ArrayList <String>playerPts_1 = null;
  static ArrayList <String>playerPts_2 = null;
  static ArrayList <String>playerPts_3 = null;
  static ArrayList <String>playerPts_4 = null;
  static ArrayList <String>playerPts_5 = null;
  static String roundpts_0 = "";
  static String roundpts_1 = "";
  static String roundpts_2 = "";
  static String roundpts_3 = "";
  static String roundpts_4 = "";
  static String roundpts_5 = "";
  
  static String points_0 = "";
  static String points_1 = "";
  static String points_2 = "";
  static String points_3 = "";
  static String points_4 = "";
  static String points_5 = "";
  
  static String totalpts_0 = "";
  static String totalpts_1 = "";
  static String totalpts_2 = "";
  static String totalpts_3 = "";
  static String totalpts_4 = "";
  static String totalpts_5 = "";
  /**
   * Counters shown in history rows; paint increments gameNo and resets roundNo to 1 when the
   * end-of-game animation finishes.
   */
  static byte roundNo = 1;
  static byte gameNo = 1;

  ImageIcon[] imgOpponentsCards;                        
  /**
   * Top card of the discard pile, reloaded from each result and scaled to 40 x 50 design units;
   * null when the server sends none or at most one player is listed.
   */
  ImageIcon imgDiscardedCard = null;                    
  ImageIcon imgJUsedAsCard = null;

  /**
   * Opening card from the server; while set, paint draws it on the discard spot and shows Pass to
   * the player whose turn it is, and clicking it takes it.
   */
  ImageIcon imgFirstCard = null;
  ImageIcon imgAddDiscardCard = null;
  ImageIcon imgRummyJokerCard = null;
  
  /**
   * Deal-animation round, starting at 1; paint shows the first indexCardDisplay - 1 hand cards and
   * ends the animation once it passes playersCards. doRummyOklahomaGin replaces the whole hand
   * only while it is 1.
   */
  static int indexCardDisplay = 1;                      
  static int indexCardCounter = 0;
  /**
   * Frame counter of the current deal round; each seat in arrDealingOrder gets ten frames.
   */
  static int indexX = 0;                                


  static int MAX_COUNTER_VAL = 30;                      

  ImageIcon lastMoveBox = Utils.getIcon("images/RummyOklahomaGin/lastMoveDisplay.png");          
  
  /**
   * Seat order for the deal animation, rebuilt from the server's "'"-separated list on every
   * result.
   */
  ArrayList<Integer> arrDealingOrder = null;            
  /**
   * Occupied seats in the order the server lists them; a seat's index here is its index in
   * players_status and players_name.
   */
  ArrayList<Integer> arrPositionUsed = null;            
  
  static int indexXPosition = 0;                        

  /**
   * Position-animation state: 1 while running, 2 when done; indexCardDisplayPosition counts
   * finished passes and becomes -1 at the end.
   */
  static int indexCardDisplayPosition = 0;              
  static int isPositionAnimationShown = 0;              

  ImageIcon imgHist = Utils.getIcon("images/RummyOklahomaGin/history.png");                         
  ImageIcon imgInValid = Utils.getIcon("images/RummyOklahomaGin/invalid.png");                         
  ImageIcon imgPureSeq = Utils.getIcon("images/RummyOklahomaGin/pure_seq.png");                           
  ImageIcon imgImpureSeq = Utils.getIcon("images/RummyOklahomaGin/impure.png");     
 ImageIcon imgSet = Utils.getIcon("images/RummyOklahomaGin/set.png"); 
  
  /**
   * When set, determineIfJoker also treats every card of its rank as a joker.
   */
  static Card _rummyCardJoker;                          
  
  static String [] indicesCardsInRun = new String[13];  
  static String globalJokerTracker = "";                

  static BitSet bitsetJoker ;
  static BitSet bitsetPlyrCards ;
  
  static int[] removedCardsDupli = new int[6]; 
    
  static int indexDupli = 0;                            
  static int[] playerStatus = null;  
  
  static String finalResultRuns = ""; 
  static String finalResultRuns1 = "";                  
  static String finalResultRuns2 = "";  
  static String finalResultRuns3 = "";                                
 
  /**
   * Sum built by the latest checkGroupsValidOrNot call: it restarts at 0 and addDeadWoodCounts
   * adds each invalid group's cards. Callers copy it at once into arrImageDeadWoodCount or
   * arrResultDeadWoodCount, so any scoring call in between would replace the value they read.
   */
  static int deadWoodCount;
  static int deadWoodCountCopy;
  /**
   * Deadwood of the knock melds and of the local hand; paint shows their sum and compares the hand
   * value with knockVal to offer Gin (0) or Knock (at most knockVal), and mouseClicked adjusts the
   * hand value as a preview when a card is picked.
   */
  static int arrResultDeadWoodCount;
  static int arrImageDeadWoodCount;
  
  /**
   * Knock limit from the server; paint shows "Only Gin Allowed" when it is 0 or less.
   */
  static int knockVal;
  
  /**
   * Set by getResultMeldString whenever the server sends knocking cards and by a local Knock
   * click; with it, the turn timer gives way to the declare timer and the layoff and Declare
   * controls appear.
   */
  static boolean isKnocked = false;
  static boolean isGin = false;
  
  String [] cardsDeadwood;
  /**
   * Card size in design units; hand slots are also 30 apart, so neighbouring cards sit edge to
   * edge.
   */
  private int cardWidth = 30;
  private int cardHeight = 45;
    
  private static int cardOverlappingDiff = 25;          
  /**
   * Meld number of each knock-row card slot, written by getResultMeldString at slot meldCount - 1;
   * it has 25 slots.
   */
  static int [] _meldIndexVal = {-1,-1,-1,-1,-1, -1,-1,-1,-1,-1, -1,-1,-1,-1,-1, -1,-1,-1,-1,-1, -1,-1,-1,-1,-1, }; 
     
  /**
   * X design positions 30 apart from 160, indexed by the running card count, so separator n of the
   * knock row lands at 160 + 30*n.
   */
  static int [] _xCordinatesVal = {160,190,220,250,280,310,340,370,400,430,460,490,520,550,580,610,640,670,700,730,760,790,820,850,880,910,};
  static int [] _yCordinatesVal = {100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100,100, };
	/**
	 * Click and hover boxes of the table-list rows, 35 design units apart from y=160; the list
	 * code reads the first ten.
	 */
	static int[][] _tablesIconPos=new int[][] {{705, 160},{705, 195},{705, 230},{705, 265},{705, 300},{705, 335},{705, 370},{705, 405},{705, 440},{705, 475},{705, 510},{705, 545},{705, 580}};
  /**
   * Per-slot positions, slot 0 being the local player at the bottom, then left, top and right; the
   * arrays below for tags, name boxes, timers and closed cards use the same slot order.
   */
  static int [][] _lastMvPos = {{320,440},{40,120},{320,35},{860,120}};
  
  static int [][] _tagPos = {{570,440},{130,170},{570,110},{850,170}};
  static int [][] _boxesPos = {{570,470},{125,200},{570,100},{850,200}};
  /**
   * Each entry is a fresh int[2], so every avatar is painted at the origin; setMaxAll scales the
   * avatar images to the full 1024 x 581 table.
   */
  static int [][] _avtarPos = {new int[2],new int[2],new int[2],new int[2]};
	static int[][] _timerPos=new int[][] {{590, 480},{30, 160},{590, 50},{910, 160}};
  static int [][] _closedCardsPos = {{490,380},{160,220},{490,115},{800,220}};
  
  static int [][] _animation0 = { {385,180},{373,177},{363,169},{353,163},{343,156},{327,139},     };
  static int [][] _animation1 = { {500,171},{517,165},{531,161},{545,159},{565,156},{597,149},{609,143},{629,138},};
  static int [][] _animation2 = { {550,192},{560,192},{570,192},{580,192},{590,192},{600,192},{610,192},{620,192},{630,192},{640,192},{650,192},{660,192},{670,192},{680,192},{6790,192},{710,192},{720,192},{730,192},{740,192},{750,192},{760,192},{770,192},{780,192},};
  static int [][] _animation3 = { {475,199},{486,212},{495,224},{503,234},{508,243},{520,254},{529,265},{550,274},{554,283},{561,293},};
  static int [][] _animation4 = { {377,209},{372,216},{368,228},{357,246},{352,261},{346,271},{336,293},{319,322},{304,348},};
  static int [][] _animation5 = { {383,192},{367,192},{361,192},{344,192},{322,192},{300,192},{287,192},{271,192},{168,192},};

	/**
	 * Maps screen slots to seats: row p starts with seat p, so the local seat is always drawn in
	 * slot 0. With _pos = 2 the row is {2, 3, 0, 1}, so seat 0 appears in slot 2 at the top.
	 */
	static int[][] _arrPlayerPos = new int[][] { { 0, 1, 2, 3 }, { 1, 2, 3, 0 }, { 2, 3, 0, 1 }, { 3, 0, 1, 2 } };
	/**
	 * Hand card slots, 30 design units apart from x=185 at y=300; getPosition inverts this spacing
	 * for clicks.
	 */
	static int[][] _gameCardsPos = new int[][] { { 185, 300 }, { 215, 300 }, { 245, 300 }, { 275, 300 }, { 305, 300 },
			{ 335, 300 }, { 365, 300 }, { 395, 300 }, { 425, 300 }, { 455, 300 }, { 485, 300 }, { 515, 300 },
			{ 545, 300 }, { 575, 300 }, { 605, 300 }, { 635, 300 }, { 665, 300 }, { 695, 300 }, { 725, 300 },
			{ 755, 300 }, { 785, 300 }, { 815, 300 }, { 845, 300 }, { 875, 300 }, { 905, 300 }, { 935, 300 },
			{ 965, 300 } };
	static int[][] _opponentCardPos = new int[][] { { 340, 55 }, { 365, 55 }, { 390, 55 }, { 415, 55 }, { 440, 55 },
			{ 465, 55 }, { 490, 55 }, { 515, 55 }, { 540, 55 }, { 565, 55 } };
	static int[][] _winnerCardsPos = new int[][] { { 143, 122 }, { 183, 122 }, { 223, 122 }, { 263, 122 },
			{ 303, 122 }, { 343, 122 }, { 383, 122 }, { 423, 122 }, { 463, 122 }, { 503, 122 }, { 543, 122 },
			{ 583, 122 }, { 623, 122 }, { 663, 122 }, { 703, 122 }, { 743, 122 }, { 783, 122 }, { 823, 122 },
			{ 863, 122 }, { 903, 122 }, { 943, 122 } };
	
	static int[][] _roundScore = new int[][] { { 460, 312 }, { 495, 312}, { 530, 312 },{ 565, 312 }, { 600, 312 }, {635, 312 }  }; 
	static int[][] _gameScore = new int[][] { { 460, 385 }, { 495, 385}, { 530, 385 },{ 565, 385 }, { 600, 385 }, {635, 385 }  }; 
	static int[][] _totalWonScore = new int[][] { { 460, 435 }, { 495, 435}, { 530, 435 },{ 565, 435 }, { 600, 435 }, {635, 435 }  }; 
	
	/**
	 * Shared across instances; clearWaitingList sets avatars and winnerImg to null so the next
	 * constructor reallocates seat flags, reloads them and starts a new clock.
	 */
	static ImageIcon avatars[] = null;
	static ImageIcon closedCards[] = null;
	static ImageIcon discardCards[] = null;
	static ImageIcon meldCards[] = null;
	/**
	 * Local hand as icons with the blank "--" icon between groups; the order is what the player
	 * arranged and what getDeclareString sends. getCleanedList returns a new list, so references
	 * to the old one go stale.
	 */
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> oldarrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	/**
	 * Set when a play request is sent; mouseClicked ignores clicks until a result arrives whose
	 * last move does not mention "Left", or an error reply clears it.
	 */
	static boolean makeCardsRegUnclickable = false;
	/**
	 * Click state of the card row: 0 nothing picked, 1 a card picked, 2 the second click that
	 * moves the picked card.
	 */
	static byte clickedNo = 0;                            
  static ArrayList arrMultiSelectedCardPosition;

	static ArrayList arrMulti = null;
	static ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	/**
	 * Knocking player's melds drawn in the top row with blank icons between melds; cleared and
	 * rebuilt from every result.
	 */
	static ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
	static ArrayList<ImageIcon> oldarrResult = new ArrayList<ImageIcon>();
	static ArrayList<ImageIcon> arrResult1 = new ArrayList<ImageIcon>();
  boolean isMultiSelect = false;                        
  /**
   * Sort is offered only while this is false; once sorted, New group becomes available.
   */
  boolean isSorted = false;
  /**
   * True when the list last cleaned has ten or more separators; grouping is then disabled.
   */
  boolean groupsFull = false;
  boolean isPtsDouble = false;
   String  getPtsDoubleVal;
	/**
	 * Tells the next result how to reconcile a local edit: 0 removes the multi-selected cards from
	 * the hand, 1 rebuilds the knock melds, 2 rebuilds the melds and drops the selection, and -1
	 * means nothing is pending.
	 */
	static byte validMeldCard = -1;
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	static ImageIcon multitempCard = null;
	static ImageIcon multitemp = null;
	/**
	 * With 60000, the timer colours change at 30 seconds (green above) and 15 seconds (yellow
	 * above, red at or below).
	 */
	static long SPIN_HTBT_INTERVAL = 60000;
	static long startTime = 0;
  
  ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * Set by a result with a null payload that carries new chips; while set, other clicks are
	 * ignored until the refresh button is clicked, which applies newValueChips.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;

  /**
   * Table-list row under the mouse, or -1.
   */
  int selectedMouseHover = -1;
  private static int _gid;
  private static int _grid;
	private static int _tid = -1;
	private static int _pos = -1;
 
  /**
   * "test" marks that no declaration has been built; doSelectedAction restores it after each play
   * request, and paintDeclareTimer auto-declares only while it still reads "test".
   */
  private String _declareString = "test";
  private String _knockingPlyrName = "";
  private boolean isValidDeclare = false;
  private boolean isDraw = false;
  private boolean isCommiteDeclare = false;
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove  = -1;
	/**
	 * Seat expected to move next, from the server; 111, 222 and 333 act as phase markers: 111 with
	 * gin starts the declare phase, 222 starts a draw, and paintTimer shows no turn timer for 111
	 * or 333.
	 */
	private static int _nextMovePos = -2;
	/**
	 * -1 while a game runs; a winner seat blocks card clicks, lets the leave button exit, and
	 * makes paint play the end-of-game animation.
	 */
	private static int _winnerPos = -1;
  
  private static int _knockingPlyrId;
	private static int _validDeclPlyID = -1;
	private static int _gin = -1;
	private static String _validDeclarePlayer = null;
  private static int _nextMoves;
  private static double _nextMoveAmt;
  private static int _playerCount;
  private static String[] _playerDetails;
  private static int _lastMovePos;
  private static String _lastMoveStr;
  private static double _lastMoveAmt;
	/**
	 * Time of the last request sent; paint leaves the table when an hour passes without another.
	 */
	static long _lastMoveSentTime = -1 ;

  
  static int fixDealerProcess;                     
  
  static ArrayList<ImageIcon> arrFixDealerCards;
	static String playingCards = "";
	/**
	 * Together they forbid discarding the card just taken from the discard pile: the discard,
	 * knock and gin handlers compare the chosen card with cardNewlyAdded while the flag is set.
	 */
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
  String newHighlightCard = null;
  int discardCardsize = 0;

	int index = 0;
	/**
	 * 1 or 2 when the server's next moves include bit 2 or bit 4; in state 2 paint replays the
	 * discard prompt every 7 seconds on the local turn.
	 */
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";
	private static int posBox = 0;
  

  public static final int MAX_TABLES = 10;
	/**
	 * Occupied flags for 16 seats, allocated with avatars in the constructor and cleared by
	 * initGame.
	 */
	private static boolean posUsed[] = null;
	/**
	 * 1 when the local seat's status has bit 2 or 256, 2 when it has bit 128; paint offers game
	 * buttons only at 1.
	 */
	private static int playerActiveOnTable = 0;

  double totalBetAmt = 0.0;

  private GameHistory gm;
  private boolean isPopUp=false;
  private Chip [][] _chipsPot = new Chip[6][];
	private static int _potsCount = 1;
  
  static double penaltyAmt;
	static ImageIcon _rummyCard = null;
	/**
	 * Seconds left on the visible timer, counted down by ClockThread; -1 when cleared.
	 */
	private static int _counterMoves = -1;
	/**
	 * Time of the last table-list request; paint sends another every 10 seconds while the list is
	 * shown.
	 */
	private static long _listEstTime = 0;
	static boolean isGameOn = false;
	/**
	 * Set when dealing or the dealer-card display finishes; card clicks and game buttons are
	 * handled only while it is true and isCardsShown is 2.
	 */
	static boolean showTag = false;
  int winnerImgIndex = 0;
  int counterImgIndex = 0;
	/**
	 * Hand display phase: 0 nothing, 1 dealing animation, 2 hand shown.
	 */
	static int isCardsShown = 0;
	/**
	 * handcardextra means a drawn card is held and one must be discarded; handcards means the
	 * normal hand, from which a card may be drawn.
	 */
	static boolean is10Cards = false;
	static boolean is11Cards = false;
	static boolean handcardextra = false;
	static boolean handcards = false;
	static int cardIndex = 0;
	static ImageIcon winnerImg[] = null;
	static boolean isWinnerImgDone = false;
  /**
   * Frame counter for the blinking own-seat highlight, drawn for 25 of every 40 frames.
   */
  int counterRollOver = 0;
  
  /**
   * Recent winner seats: once it holds nine, the oldest is dropped before each add, so at most
   * nine are kept.
   */
  Vector prevWinnerPos = new Vector();
	private static boolean _tableOpen = false;
	/**
	 * 0 before the server has answered, 1 observing (Join and Back shown), 2 seated.
	 */
	private static int _isPlayer = 0;
	private static volatile boolean flagTimerRun = false;
	/**
	 * The running clock; ClockThread stops when this no longer refers to it.
	 */
	private static volatile ClockThread clockie = null;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
    /**
     * ClockThread decrements only while this is true; doRummyOklahomaGin lowers it around each
     * timer reset.
     */
    private static boolean flagTimerChange = false ;

  public static final int MAX_PLAYERS = 4;              

  /**
   * Move bits sent in play requests; mouseClicked uses the same numbers for _selectedMove: 1 pass
   * or take the opening card, 2 take a card, 4 discard, 8 gin, 16 knock, 32 declare, 128 join, 256
   * draw.
   */
  public static final int move_RUMMY_INVALID = 0x0000;
  public static final int move_RUMMY_PASS = 0x0001;
  public static final int move_RUMMY_NEWCARD = 0x0002;
  public static final int move_RUMMY_DISCARD = 0x0004;
  public static final int move_RUMMY_DECLAREGIN = 0x0008;
  public static final int move_RUMMY_KNOCK = 0x0010;
  public static final int move_RUMMY_DECLARE_LOSER = 0x0020;
  public static final int move_RUMMY_LEFT = 0x0040;
  public static final int move_RUMMY_JOIN = 0x0080;
  public static final int move_RUMMY_DRAW = 0x0100;

  int oldHandId = -1;
 
   /**
    * Text field carrying a mouse position and a region number; it is added to the owner and hidden
    * on each click.
    */
   private class CardNameField extends JTextField{

    int region;

    int mouseX, mouseY;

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
  CardNameField JcardName = new CardNameField();
  /**
   * One entry per table-list row, filled from the server's game details.
   */
  public Table500Info _tablesInfo[] = null;
	static boolean initalized = false;
	static boolean clockFlag = true;   
  
    
  /**
   * Group codes from checkGroupsValidOrNot for the hand and for the knock melds, 0 invalid, 3 pure
   * run, 5 set; paint draws the invalid label for 0 or 1 and the pure, impure and set labels for
   * 3, 4 and 5.
   */
  static int []  arrValidInvalid;             
  static int []  arrResultValidInvalid;   

  ArrayList<Integer> arrJokerCardPosition;            
  int discardCardNo = -1;
  int meldCardNo = -1;
  int jusedasCardNo = -1;
    /**
     * One row of the table list: points, table id, seat counts and the player details; _valid
     * marks rows the server has sent.
     */
    public class Table500Info {

        private int _tid;
        private int _maxPlayers = 0;

        private double _ante, _moveAmt;
        private int _countCurrentPlayers = 0;
        private String _detailsCurrentPlayers;
        public int _limit = 0;
        public boolean _valid = false;
        private double _points;

        public Table500Info() {
            // -1 marks a row without a table; paint skips the hover text for such rows.
            this._tid = -1;

        }
        public int getTID() {
            return this._tid;
        }
        public void setTID(int tid) {
            this._tid = tid;
        }

        public void setPoints(double points) {
            this._points = points;
        }
        public double getPoints() {
            return this._points;
        }
        public int getMaxPlayers() {
            return this._maxPlayers;
        }
        public void setMaxPlayers(int max) {
            this._maxPlayers = max;
        }
        public double getAnte() {
            return this._ante;
        }
        public void setAnte(double ante) {
            this._ante = ante;
        }
        public double getMoveAmt() {
            return this._moveAmt;
        }
        public void setMoveAmt(double amt) {
            this._moveAmt = amt;
        }
        public int getCountCurrentPlayers() {
            return this._countCurrentPlayers;
        }
        public void setCountCurrentPlayers(int count) {
            this._countCurrentPlayers = count;
        }
        public String getDetailsCurrentPlayers() {
            return this._detailsCurrentPlayers;
        }
        /**
         * Readers split the stored string by '|' into players and each player by '`'.
         */
        public void setDetailsCurrentPlayers(String str) {
            str.split("\\`");
            this._detailsCurrentPlayers = str;

        }

        public int getLimitType() {
            return this._limit;
        }
        public void setLimitType(int val) {
            this._limit = val;
        }

    }

    /**
     * Resets the per-game client state: turn and dealer markers, animations, selection, knock and
     * gin flags, the hand and the scoring arrays. The constructor, Join, a changed grid id and the
     * end-of-game animation call it. arrPositionUsed, posUsed and arrImage must already exist,
     * which the constructor ensures before its call.
     */
    private void initGame() {

    	 
    	_gid = -1;
    	_grid = -1;

    	_nextMovePos = -1;
    	_nextMoves = 0;
    	_nextMoveAmt = 0;

    	_playerCount = -1;
    	_playerDetails = null;

    	_lastMovePos = -1;
    	_lastMoveStr = "";
    	penaltyAmt = 0;

    	_dealerPos = -1;
    	_rummyPlyrPos = -1;

    	arrImageWinner = null;
    	isCardsShown = 0;
    	isWinnerImgDone = false;

   	 
    	indexX = 0;
    	indexCardCounter = 0;
    	indexXPosition = 0;
    	indexCardDisplay = 1;
    	indexCardDisplayPosition = 0;
    	arrPositionUsed.clear();
    	winnerImgIndex = 0;

    	isGameOn = false;
    	// Restarts the turn timer at full time through the class lock shared with ClockThread.
    	setCounterMoves(counterMovesVal);
    	playerActiveOnTable = 0;
    	playChooseCardSound = 0;
    	playChooseCardSoundTime = -1;

    	_selectedMove = -1;

    	reqForPenaltyInfoSent = 0;
    	dispPenalString = "";

    	flagCardFromDiscardPile = false;

    	isSorted = false;
    	isPtsDouble = false;
    	tableFull = false;

    	clickedNo = 0;

    	validMeldCard = -1;
    	isMultiSelect = false;

    	if (arrMultiSelectedCardPosition != null)
    		arrMultiSelectedCardPosition.clear();
    	if (arrFixDealerCards != null && !arrFixDealerCards.isEmpty())
    		arrFixDealerCards.clear();

    	groupsFull = false;

    	for (int i = 0; i < 16; i++) {
    		posUsed[i] = false;
    	}

    	_declareString = "test";
    	isKnocked = false;
    	isGin = false;

    	allRoundResultStr = null;
    	addGameHistory = false;
    	invalid = false;
    	playerScoreHistory = false;
    	isCommiteDeclare = false;
    	_validDeclPlyID = -1;
    	_knockingPlyrId = -1;
    	arrImage.clear();
    	// Fresh arrays each game; firstcount becomes 21, 42, 63, ... up to 630.
    	firstCardPos = new int[30];
    	firstcount = new int[30];
    	meldNo = new int[10];
    	indexfrstcount = 0;

    	for (int i = 0; i < 30; i++) {
    		firstcount[i] = 21 * (i + 1);
    	}

    	plyMelded = "";
    	meldString = false;
    	arrValidInvalid = null;
    	
    }

    ImageIcon[] imgCards = null;

	/**
	 * Maps a card name to its imgCards index: any name containing "--" is the blank separator 52,
	 * the four joker names are 53 to 56, and every other name uses its Card index.
	 */
	public int getIndexFromCardName(String name) {
		if (!name.contains("--")) {
			if (name.compareTo("JO") == 0) {
				return 53;
			}

			if (name.compareTo("JO1") == 0) {
				return 54;
			}

			if (name.compareTo("JO2") == 0) {
				return 55;
			}

			if (name.compareTo("JO3") == 0) {
				return 56;
			}

            Card cr = new Card(name);
			return cr.getIndex();
		} else {
			return 52;
		}
	}

	/**
	 * Card name for a regular index; the constructor uses it to build the image file names.
	 */
	public String getNameFromIndex(int index) {
		
        Card cr = new Card(index);
		return cr.toString();
	}

	/**
	 * Does none of the setup of the main constructor, so images, lists and the clock stay unset.
	 */
	public ClientRummyOklahomaGinModel() {	
	}

	/**
	 * Wires the model to the skin, controller and bottom panel, creates a controller per seat,
	 * derives the scale factors, loads and scales card, winner and animation images, starts the
	 * clock when winner images had to be loaded, and registers the leave-table listener.
	 */
	public ClientRummyOklahomaGinModel(CasinoModel pokerModel,
			RummyOklahomaGinRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		final PlayerModel[] playerModels = pokerModel.getPlayers();
		// The local player is taken from slot 0 of the casino model.
		playerModel = playerModels[0];
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		ServerProxy.getInstance();
		// Empty seats get a sex code from ServerProxy._gender: 0 gives 'F', other non-negative
		// values 'M', and a negative value leaves ' '.
		if (ServerProxy._gender >= 0) {
			ServerProxy.getInstance();
			sex = (ServerProxy._gender == 0) ? 'F' : 'M';
		}

		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) {
				players[i] = new ClientPlayerController(playerModels[i], skin,
						this.owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, this.owner, sex);
			}
		}

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		maxWidth = w/1000;
		maxHeight =h/581;
		
		gameHistString = "<div align='right'>"
				+ "<table border='2' width='32%' bgcolor='#A9F5F2'>"
				+ "<tr><td width='100%'>Game Name :Oklahoma Gin Rummy</td>" + "</tr>"
				+ "<tr><td width='100%'>Player Name : " + playerModel.getName()
				+ " </td>" + "</tr>" + "<tr>"
				+ "<td width='100%'>Game ID :  " + owner.clientRoom.getId()
				+ " </td>" + "</tr>" + "</table>" + "</div>" + "<p>&nbsp;</p>"
				+ "<table border='2' width='100%' height='38' >"
				+ "<tr bgcolor='#F5A9A9'>"
				+ "<td width='2%' height='22'>Game No.</td>"
				+ "<td width='2%' height='22'>Round NO.</td>"
				+ "<td width='5%' height='32'>Bonus</td>"
				+ "<td width='5%' height='32'>Game Score</td>"
				+ "<td width='5%' height='32'>Total Pts Won</td>"
				+ "<td width='5%' height='32'>Game Bonus</td>"
				+ "<td width='5%' height='32'>Win Type</td>";

		// The static lists are created once and then shared by every instance.
		if (arrImage == null)
			arrImage = new ArrayList<ImageIcon>(30);
		if (oldarrImage == null)
			oldarrImage = new ArrayList<ImageIcon>(30);

		// Each card image is scaled to 30 x 45 design units times the scale factors, e.g. 57 x 83
		// pixels on a 1920 x 1080 screen.
		if (imgCards == null) {
			imgCards = new ImageIcon[57];

			for (int index = 0; index < 52; index++) {
				String nameCard = getNameFromIndex(index);

				ImageIcon cardImg = Utils.getIcon("images/RummyOklahomaGin/cards/"
						+ nameCard + ".png");
				cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
						(int) (cardHeight * maxHeight), null));
				imgCards[index] = cardImg;
			}

			ImageIcon cardImg = Utils
					.getIcon("images/RummyOklahomaGin/cards/--.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHeight * maxHeight), null));
			imgCards[52] = cardImg;

			cardImg = Utils.getIcon("images/RummyOklahomaGin/cards/JO.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHeight * maxHeight), null));
			imgCards[53] = cardImg;
			cardImg = Utils.getIcon("images/RummyOklahomaGin/cards/JO1.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHeight * maxHeight), null));
			imgCards[54] = cardImg;
			cardImg = Utils.getIcon("images/RummyOklahomaGin/cards/JO2.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHeight * maxHeight), null));
			imgCards[55] = cardImg;
			cardImg = Utils.getIcon("images/RummyOklahomaGin/cards/JO3.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHeight * maxHeight), null));
			imgCards[56] = cardImg;
		}
		

		if (arrDealingOrder == null)
			arrDealingOrder = new ArrayList<Integer>();
		if (arrPositionUsed == null)
			arrPositionUsed = new ArrayList<Integer>();

		if (playerPts_0 == null)
			playerPts_0 = new ArrayList<String>();
		if (playerPts_1 == null)
			playerPts_1 = new ArrayList<String>();

		if (playerPts_2 == null)
			playerPts_2 = new ArrayList<String>();

		if (playerPts_3 == null)
			playerPts_3 = new ArrayList<String>();

		if (playerPts_4 == null)
			playerPts_4 = new ArrayList<String>();

		if (playerPts_5 == null)
			playerPts_5 = new ArrayList<String>();

		owner.add(JcardName);

		// isMaximized is still false here, since setMaxAll sets it only later in this constructor.
		if (!isMaximized) {

			_tablesInfo = new Table500Info[10];
			for (int i = 0; i < 10; i++)
				_tablesInfo[i] = new Table500Info();

			// Seat flags and avatar slots are allocated only while avatars is null, that is on
			// first construction or after clearWaitingList.
			if (avatars == null) {
				posUsed = new boolean[16];
				for (int i = 0; i < 16; i++) {
					posUsed[i] = false;
				}
				avatars = new ImageIcon[16];
				_isPlayer = 0;
			}

			initGame();

		}

		// The closing brace of this block follows the clock start, so a new ClockThread is created
		// and started only when the winner frames had to be loaded.
		if (winnerImg == null) {
		winnerImg = new ImageIcon[40];
		for (int i = 0; i < 40; i++) {
			winnerImg[i] = Utils
					.getIcon("images/RummyOklahomaGin/Winner/000" + (i + 1)
							+ ".png");
			winnerImg[i].setImage(Scalr.resize(winnerImg[i],
					(int) (winnerImg[i].getIconWidth() * maxWidth* 0.50),
					(int) (winnerImg[i].getIconHeight() *maxHeight* 0.50), null));

		}

		// The flag is set before the thread starts so its loop condition holds; a positive counter
		// left from earlier is kept, otherwise the full turn time is used.
		ClientRummyOklahomaGinModel.flagTimerRun = true;

		clockie = new ClockThread();

		if (_counterMoves <= 0)
			_counterMoves = counterMovesVal;

			new Thread(clockie).start();
		}
		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation0[i] = Utils
						.getIcon("images/RummyOklahomaGin/Animation/0/" + i + ".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],
						(int) (imgAnimation0[i].getIconWidth() *maxWidth* 0.50),
						(int) (imgAnimation0[i].getIconHeight() *maxHeight* 0.50), null));
			}

		}

		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation1[i] = Utils
						.getIcon("images/RummyOklahomaGin/Animation/1/" + i + ".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i],
						(int) (imgAnimation1[i].getIconWidth() * maxWidth* 0.50),
						(int) (imgAnimation1[i].getIconHeight() * maxHeight* 0.50), null));
			}

		}

		if (imgAnimation2 == null) {
			imgAnimation2 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation2[i] = Utils
						.getIcon("images/RummyOklahomaGin/Animation/2/" + i + ".png");
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i],
						(int) (imgAnimation2[i].getIconWidth() * maxWidth* 0.50),
						(int) (imgAnimation2[i].getIconHeight() * maxHeight* 0.50), null));
			}

		}
		if (imgAnimation3 == null) {
			imgAnimation3 = new ImageIcon[10];
			for (int i = 0; i < 10; i++) {
				imgAnimation3[i] = Utils
						.getIcon("images/RummyOklahomaGin/Animation/3/" + i + ".png");
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i],
						(int) (imgAnimation3[i].getIconWidth() * maxWidth* 0.50),
						(int) (imgAnimation3[i].getIconHeight() * maxHeight* 0.50), null));
			}

		}

		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;

		if (closedCards == null)
			closedCards = new ImageIcon[6];

		arrMulti = new ArrayList<Integer>();		
		
		// Rescales the shared artwork and marks the model maximized, which switches the
		// chips-button hit box to scaled coordinates.
		setMaxAll();
		// Delays the first list refresh in paint by 10 seconds.
		ClientRummyOklahomaGinModel._listEstTime = System.currentTimeMillis();

		// Leaving through this button works only once a winner seat is known.
		owner.leavetable.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (ClientRummyOklahomaGinModel._winnerPos != -1 )
					ClientRummyOklahomaGinModel.this.owner.tryExit();
			}
		});

		owner.clientRoom.toFront();
		owner.repaint();
	}

    public void classrepaint() {
        owner.repaint();
    }
	
	/**
	 * Resets shared state when leaving the waiting list. Clearing flagTimerRun and clockie stops
	 * the clock thread, and nulling avatars and winnerImg makes the next constructor reload them
	 * and start a new clock.
	 */
	public void clearWaitingList() {
		bottomPanel.currentBet = 0;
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
		validMeldCard = -1;
		isKnocked = false;
		isGin = false;
		allRoundResultStr = null;
		addGameHistory = false;
		invalid = false;
		isPtsDouble = false;
		tableFull = false;
		winnerImg = null;
		_validDeclPlyID = -1;
		_knockingPlyrId = -1;
	}

	public void doCardAction(Action action) {

	}

	public void pushBackCards() {
	}

	/**
	 * Refuses when every seat is taken or someone is already waiting.
	 */
	public boolean isAcceptingTable() {
		if (getSittingPlayerCount() >= lobbyTable.getPlayerCapacity()
				|| owner.clientRoom.getWaiterCount() != 0) {
			return false;
		} else {
			return true;
		}
	}

    public ClientPlayerController[] getClientPlayers() {
        return this.players;
    }
    
    public void setView(ClientCasinoView view) {
        this.view = view;
    }

	/**
	 * Paints the table list while no table is open, otherwise the game table. Each call ends by
	 * sleeping 50 ms and requesting a repaint, so paint runs as a frame loop of roughly 20 frames
	 * a second and every animation counter below advances once per call.
	 */
	@Override
	public void paint(JComponent c, Graphics g) {
		final Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		// The list shows points, current players and maximum players for each valid table.
		if (!_tableOpen) {
			// to be painted if table is not yet opened
			// and list to be displayed
			int yCord = 182;
			int incrCounter = 0;// increment ycord
			for (int i = 0; i < 10; i++) {
				// Rows are 35 design units apart from y=182 and only valid tables take a row, so
				// rows close up when an entry is missing.
				int y = yCord + incrCounter * 35;
				if (_tablesInfo[i]._valid) {

					incrCounter++;
					g.setColor(Color.white);
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));

					// draw points
					int temp = (int) (_tablesInfo[i].getPoints() * 100);
					double tempd = temp / 100.0;
					g.drawString(tempd + "", (int) (35 * maxWidth), (int) (y * maxHeight));
					
					// current players for vacancy
					g.drawString(_tablesInfo[i]._countCurrentPlayers + "", (int) (310 * maxWidth), (int) (y * maxHeight));
					
					// max players for vacancy
					g.drawString(_tablesInfo[i]._maxPlayers + "", (int) (560 * maxWidth), (int) (y * maxHeight));
					
					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (count > 0) 
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
					
				}
			}

			g.setColor(Color.white);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 14 : 12));
			// Hover shows the table id beside the row and, in a column on the right, the first '`'
			// field of each player entry, 30 units apart (31 from the thirteenth).
			if (selectedMouseHover != -1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if (tempTid != -1) {
					g.drawString("TID : " + tempTid, (int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
							(int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));

					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (count > 0) {
						playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
						for (int j = 0; j < count && playerDetails != null; j++) {
							String[] playerDets = playerDetails[j].split("\\`");
							int tempVal = 30;							
							if (j >= 12)
								tempVal = 31;
							g.drawString(playerDets[0], (int) (844 * maxWidth), (int) ((107 + tempVal * j) * maxHeight));
						}
					}

				}
			}			

			// Sets option 110 and calls doSelectedAction, which sends the list request unless a
			// reply is still awaited.
			if (System.currentTimeMillis() - _listEstTime >= 10000) {// request tableinfo update
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
		} else {// table has been opened and is current
			tableBG.paintIcon(c, g, 0, 0);
			amuseText.paintIcon(c, g, (int) (780 * maxWidth), (int) (15 * maxHeight));

			imgRules.paintIcon(c, g, (int) (935 * maxWidth), (int) (380 * maxHeight));
			imgHist.paintIcon(c, g, (int) (935 * maxWidth), (int) (415 * maxHeight));

			// At most one timer kind is drawn: the turn timer during ordinary play, otherwise the
			// declare timer for the knocker after a knock, for the gin player after a gin, or for
			// everyone after a draw, and none once the round result has arrived.
			if (isGameOn && 
					!isValidDeclare && 
					playerActiveOnTable > 0 && 
					!isDraw && !isKnocked && !isGin && 
					(allRoundResultStr == null || allRoundResultStr.isEmpty())) {

				paintTimer(c, g);// paint timer
			} else if (isKnocked && (allRoundResultStr == null || allRoundResultStr.isEmpty())) {
				paintDeclareTimer(c, g, _knockingPlyrId);// paint knock timer
			} else if (isGin && (allRoundResultStr == null || allRoundResultStr.isEmpty())) {
				paintDeclareTimer(c, g, _validDeclPlyID);// paint gin timer / valid declare timer
			} else if (isDraw && (allRoundResultStr == null || allRoundResultStr.isEmpty())) {
				paintDeclareTimer(c, g, -1);// paint draw timer
			}
			

			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 15 : 12));
			g.drawString("Table No : " + _tid, (int) (780 * maxWidth), (int) (60 * maxHeight));

			// Join shows to observers while seats remain; Back shows to everyone not seated.
			if (_isPlayer == 1 && !tableFull) {// add join button if tableis not filled and user is not player yet
				joinMove.paintIcon(c, g, (int) (10 * maxWidth), (int) (475 * maxHeight));
			}
			if (_isPlayer != 2) {
				backLobbyMove.paintIcon(c, g, (int) (10 * maxWidth), (int) (440 * maxHeight));
			}
			

			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
			
			g.setColor(Color.white);
			// Seat rotation used by every slot lookup below; viewers without a seat use row 0.
			int[] tempPlayerSeq = _arrPlayerPos[0];
			if (_pos != -1) {
				tempPlayerSeq = _arrPlayerPos[_pos];
			}

			// Avatar i is painted when the seat drawn in slot i is occupied; once the hand is
			// shown, other active seats (status 2) also get a closed-card fan.
			for (int i = 0; i < tempPlayerSeq.length; i++) {
				// avatars position conversion
				if (avatars != null && avatars[i] != null) {
					if (posUsed[tempPlayerSeq[i]]) {
						avatars[i].paintIcon(c, g, (int) (_avtarPos[tempPlayerSeq[i]][0] * maxWidth),
								(int) (_avtarPos[tempPlayerSeq[i]][1] * maxHeight));
					}

					// checking for closed cards of other players
					if (isCardsShown == 2 && posUsed[tempPlayerSeq[i]]
							&& getSeatStatus(tempPlayerSeq[i]) == 2 && i != 0) {
						closedCards[i].paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth),
								(int) (_closedCardsPos[i][1] * maxHeight));
					}
				}

			}

			// Game controls appear only while a game runs and the local seat is active.
			if (isGameOn && playerActiveOnTable == 1) {
				// draw
				if (_winnerPos < 0 && !isValidDeclare && isDraw) {
					imgDraw.paintIcon(c, g, (int) (10 * maxWidth), (int) (435 * maxHeight));
				}

				if (playerActiveOnTable == 1) {

					// discard
					if (handcardextra && clickedNo == 1 
							|| 
							handcardextra && arrMultiSelectedCardPosition != null && 
								arrMultiSelectedCardPosition.size() == 1) {
						if (!isValidDeclare || 
								(_winnerPos < 0 && isValidDeclare && 
									_pos != _validDeclPlyID && !isCommiteDeclare)) {
							imgDiscard.paintIcon(c, g, (int) (280 * maxWidth), (int) (525 * maxHeight));

							// gin and knock buttons only when new card is present
							if (arrImageDeadWoodCount == 0 && !isMultiSelect) {// gin				
								imgGin.paintIcon(c, g, (int) (735 * maxWidth), (int) (525 * maxHeight));	
							} else if (arrImageDeadWoodCount <= knockVal && !isMultiSelect) {// knock
								imgKnock.paintIcon(c, g, (int) (10 * maxWidth), (int) (470 * maxHeight));
							}
						}
					} else {

						// Declare is offered to seats with status exactly 2 other than the knocker
						// or gin player, until they commit or the result arrives.
						if (!isCommiteDeclare 
								&& status == 2 
								&& (
									(isKnocked && (_knockingPlyrId != _pos)) 
									|| 
									(isGin && (_pos != _validDeclPlyID))
									)
								&& (allRoundResultStr == null || allRoundResultStr.isEmpty())
								) {
							// declare command
							imgDeclare.paintIcon(c, g, (int) (10 * maxWidth), (int) (505 * maxHeight));	
						}

					}
				}

				// sort
				if (!isSorted) {
					imgSort.paintIcon(c, g, (int) (935 * maxWidth), (int) (450 * maxHeight));
				}

				if (isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0) {

					// Each selected position gets the highlight frame; the name read from each
					// card is kept in multiSelectCard.
					for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());

						multitemp = arrImage.get(pos);

						String multemp = multitemp.toString();
						String[] mulCard1 = multemp.split("\\/");
						String[] mulCard2 = mulCard1[mulCard1.length - 1].split("\\.");
						multiSelectCard = mulCard2[0];

						imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] - 2) * maxWidth),
								(int) ((_gameCardsPos[pos][1] - 2) * maxHeight));


					}
					// Group needs at least two selected cards and room for another group.
					if (!groupsFull && arrMultiSelectedCardPosition.size() > 1 && !isCommiteDeclare) {
						imgClick_to_group.paintIcon(c, g, (int) (200 * maxWidth), (int) (525 * maxHeight));
					}
				} else if (clickedNo == 1) {
					// A single picked card is highlighted unless its index equals the hand size.
					if (tempClickedCardPosition != arrImage.size()) {

						int pos = tempClickedCardPosition;

						imgHighlighter
								.paintIcon(c, g, (int) ((_gameCardsPos[tempClickedCardPosition][0] + 2) * maxWidth),
										(int) ((_gameCardsPos[tempClickedCardPosition][1] + 2) * maxHeight));
					}
				} else if (clickedNo == 0 && isKnocked) {
					// Without a picked card during a knock, the shared deadwood is put back to the
					// saved copy.
					deadWoodCount = deadWoodCountCopy;
				}

				// New group is offered after sorting to everyone except the player who knocked or
				// made gin.
				boolean flag = false;
				if (_knockingPlyrId != -1 && _knockingPlyrId != _pos) {
					flag = true;
				}
				if (_validDeclPlyID != -1 && _validDeclPlyID != _pos) {
					flag = true;
				}
				if (_validDeclPlyID == -1 && _knockingPlyrId == -1) {
					flag = true;
				}
				if (isSorted && !isMultiSelect && flag
						&& (allRoundResultStr == null || allRoundResultStr.isEmpty())) {					
					imgNew_group.paintIcon(c, g, (int) (160 * maxWidth), (int) (525 * maxHeight));					
				}

				// deadWood Display
				if (isCardsShown == 2 && (allRoundResultStr == null || allRoundResultStr.isEmpty())) {

					imgDeadwood.paintIcon(c, g, (int) (180 * maxWidth), (int) (470 * maxHeight));
					// The deadwood shown is the hand value plus the knock-meld value.
					g.drawString((arrImageDeadWoodCount + arrResultDeadWoodCount) + "", (int) (254 * maxWidth),
							(int) (485 * maxHeight));
					
					g.setColor(Color.WHITE);
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 16 : 12));
					if (knockVal > 0) {
						g.drawString("Knock value is : " + knockVal, (int) (690 * maxWidth), (int) (520 * maxHeight));
					} else {
						g.drawString("Only Gin Allowed ", (int) (690 * maxWidth), (int) (520 * maxHeight));
					}

				}

			}

			// cards
			// DISPLAY CARDS DEALT FOR ANIMATION BASED ON POSITIONS OF PLAYERS
			if (arrFixDealerCards != null && !arrFixDealerCards.isEmpty() 
					&& 
					isPositionAnimationShown == 1 && arrPositionUsed.size() > 0) {

				int val1 = 180;
				int val2 = 120;
				int posAnimIndex = (indexXPosition / 10);

				if (indexCardDisplayPosition > -1) {
					arrPositionUsed.size();
				}
				indexXPosition++;

				if (indexXPosition >= (arrPositionUsed.size() * 10)) {
					indexCardDisplayPosition++;
					indexXPosition = 0;

					if (indexCardDisplayPosition >= arrPositionUsed.size()) {
						// dealing order done
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = -1;
					}
				}

			}

			// display fixed closed cards first 
			if (arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty()) {
				for (int i = 0; i < arrFixDealerCards.size(); i++) {
					ImageIcon fixDealer = arrFixDealerCards.get(i);
					int pos = -1;
					for (int n = 0; n < tempPlayerSeq.length; n++) {
						if (i == tempPlayerSeq[n]) {
							pos = n;
							break;
						}
					}
					if (fixDealer != null) {
						fixDealer.paintIcon(c, g, (int) ((_closedCardsPos[pos][0] + 90) * maxWidth),
								(int) (_closedCardsPos[pos][1] * maxHeight));
					}
					if (i == arrFixDealerCards.size() - 1)
						showTag = true;
				}
			}
			// CARD DEALING , DEALING ORDER, CARD DRAWN ANIMATION (1st set)
			if (isCardsShown == 1) {

				if (indexCardDisplay <= playersCards) {
					int val1 = 180;
					int val2 = 120;
					// get value from arraylist depending on dealing order
					if (arrDealingOrder != null && !arrDealingOrder.isEmpty() && _pos != -1
							&& getSeatStatus(_pos) == 2) {

						int dealIndex = (indexX / 10);
						if (dealIndex < arrDealingOrder.size()) {
							int tempIndex = arrDealingOrder.get(dealIndex);
							int animationPos = -1;

							for (int n = 0; n < tempPlayerSeq.length; n++) {
								if (tempIndex == tempPlayerSeq[n]) {
									animationPos = n;
									break;
								}
							}
							// shift animation start for position 5
							if (tempIndex == 5)
								val1 += 190;

							if (getSeatStatus(tempIndex) == 2) {
								// Frame within the seat's ten-frame share: indexX 23 with
								// dealIndex 2 gives frame 3.
								imgAnimation[animationPos][indexX - (dealIndex * 10)]
										.paintIcon(c, g, (int) (val1 * maxWidth), (int) (val2 * maxHeight));
								
							}
						}
					}

					indexX++;

					if (indexX >= (arrDealingOrder.size() * 10) && indexCardDisplay <= playersCards) {
						// play effect for each dealt round
						if (_pos != -1 && getSeatStatus(_pos) == 2) {
							owner.tryPlayEffect(SoundManager.PIG);
						}

						indexCardDisplay++;
						indexX = 0;

						if (indexCardDisplay == (playersCards + 1)) {
							isCardsShown = 2;
							showTag = true;
						}

					}

					if (getSeatStatus(_pos) == 2 && arrImage.size() > 0) {

						// Shows the cards dealt so far; after round n the first n cards are
						// visible.
						for (int i = 0; i < indexCardDisplay - 1; i++) {
							ImageIcon gameCards = arrImage.get(i);
							if (gameCards != null)
								gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
										(int) (_gameCardsPos[i][1] * maxHeight));

						}

					}
				}

			} else if (isCardsShown == 2 
					&& (allRoundResultStr == null || allRoundResultStr.isEmpty())
					&& arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {

				// Draws the hand with one validity label per group: the first group's label under
				// card 0, then one under each separator, walking arrValidInvalid with counter
				// until the codes run out.
				int counter = 0;
				ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
				for (int i = 0; i < arrImage.size(); i++) {
					ImageIcon gameCards = arrImage.get(i);
					if (gameCards != null) {
						gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
								(int) (_gameCardsPos[i][1] * maxHeight));

						if (i == 0) {
							if (arrValidInvalid != null && arrValidInvalid.length >= 1) {
								int tempVal = arrValidInvalid[0];
								if (tempVal == 0 || tempVal == 1) {
									imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								} else if (tempVal == 3) {
									imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								} else if (tempVal == 4) {
									imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								} else if (tempVal == 5) {
									imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								}
							}

						} else if (arrCardName != null && arrCardName.size() > 0
								&& arrCardName.get(i).toString().equals("--")) {
							if (arrValidInvalid != null && arrValidInvalid.length >= 1
									&& counter < arrValidInvalid.length - 1) {
								counter++;
								int tempVal = arrValidInvalid[counter];
								if (tempVal == 0 || tempVal == 1) {
									imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 40) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								} else if (tempVal == 3) {
									imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 40) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								} else if (tempVal == 4) {
									imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 40) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								} else if (tempVal == 5) {
									imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 40) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 65) * maxHeight));
								}

							}
						} 

					}
				}

			}
			
			// knockcards
			if (isKnocked && arrResult.size() > 0) {
				int counter = 0;
				ArrayList arrCardName = getCardNameFromImageIconList(arrResult);
				for (int i = 0; i < arrResult.size(); i++) {
					ImageIcon gameCards = arrResult.get(i);
					if (gameCards != null) {

						if (i == 0) {
							if (arrResultValidInvalid != null && arrResultValidInvalid.length >= 1) {
								int tempVal = arrResultValidInvalid[0];
								if (tempVal == 0 || tempVal == 1) {

									imgInValid.paintIcon(c, g, (int) (190 * maxWidth), (int) (190 * maxHeight));

								} else if (tempVal == 3) {
									imgPureSeq.paintIcon(c, g, (int) (190 * maxWidth), (int) (190 * maxHeight));
								} else if (tempVal == 4) {
									imgImpureSeq.paintIcon(c, g, (int) (190 * maxWidth), (int) (190 * maxHeight));
								} else if (tempVal == 5) {
									imgSet.paintIcon(c, g, (int) (190 * maxWidth), (int) (190 * maxHeight));
								}

							}

						} else if (arrCardName != null && arrCardName.size() > 0
								&& arrCardName.get(i).toString().equals("--")) {

							for (int v = 0; v < blankCardPos.size(); v++) {
								if (arrResultValidInvalid != null && arrResultValidInvalid.length >= 1
										&& counter < arrResultValidInvalid.length - 1) {
									counter++;
									int tempVal = arrResultValidInvalid[counter];
									if (tempVal == 0 || tempVal == 1) {

										imgInValid.paintIcon(c, g,
												(int) ((blankCardPos.get(v) + 40) * maxWidth), (int) (190 * maxHeight));
									} else if (tempVal == 3) {
										imgPureSeq.paintIcon(c, g,
												(int) ((blankCardPos.get(v) + 40) * maxWidth), (int) (190 * maxHeight));
									} else if (tempVal == 4) {
										imgImpureSeq.paintIcon(c, g,
												(int) ((blankCardPos.get(v) + 40) * maxWidth), (int) (190 * maxHeight));
									} else if (tempVal == 5) {
										imgSet.paintIcon(c, g,
												(int) ((blankCardPos.get(v) + 40) * maxWidth), (int) (190 * maxHeight));
									}

								}
							}

						}

					}
				}
			}

			// draw the dealer and rummy player icons
			if (
				showTag || 
				(_pos == -1)
			) {

				int dealerPos = -1;

				for (int n = 0; n < tempPlayerSeq.length; ++n) {
					if (_dealerPos == tempPlayerSeq[n]) {
						dealerPos = n;
						break;
					}
				}

				if (dealerPos != -1)
					dealerTag.paintIcon(c, g, (int) (_tagPos[dealerPos][0] * maxWidth),
							(int) (_tagPos[dealerPos][1] * maxHeight));

				int rummyPos = -1;

				for (int y = 0; y < tempPlayerSeq.length; ++y) {
					if (_rummyPlyrPos == tempPlayerSeq[y]) {
						rummyPos = y;
						break;
					}
				}

				if (rummyPos != -1)
					rummyPlyrTag.paintIcon(c, g, (int) (_tagPos[rummyPos][0] * maxWidth),
							(int) (_tagPos[rummyPos][1] * maxHeight));

			}


			// draw player details
			g.setColor(Color.white);
			// Player entries are "seat:name:status:chips"; the name goes in the box of the slot
			// showing that seat.
			String[] playerDets = null;
			if (_playerCount > 0) {
				for (int j = 0; j < _playerCount; j++) {
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));

					
					playerDets = _playerDetails[j].split("\\:");

					int pos = Integer.parseInt(playerDets[0]);

					g.setColor(Color.WHITE);

					int plyPos = -1;

					for (int m = 0; m < tempPlayerSeq.length; ++m) {
						if (pos == tempPlayerSeq[m]) {
							plyPos = m;
							break;
						}
					}

					// position in box
					if (plyPos != -1) {
						g.drawString(playerDets[1], (int) (_boxesPos[plyPos][0] * maxWidth),
								(int) (_boxesPos[plyPos][1] * maxHeight));
					}

				}
			}

			// check last move time
			if (_lastMoveSentTime != -1) {
				if (System.currentTimeMillis() - _lastMoveSentTime >= 3600000) {
					_lastMoveSentTime = -1;
					owner.tryExit();
				}
			}

			// closed deck
			imgBlankCard.paintIcon(c, g, (int) (370 * maxWidth), (int) (210 * maxHeight));			

			// display last move based on player position
			int actionBox = -1;
			for (int z = 0; z < tempPlayerSeq.length; ++z) {
				if (_lastMovePos == tempPlayerSeq[z]) {
					actionBox = z;
					break;
				}
			}

			if (actionBox != -1) {
				lastMoveBox.paintIcon(c, g, (int) (_lastMvPos[actionBox][0] * maxWidth),
						(int) (_lastMvPos[actionBox][1] * maxHeight));

				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.BLACK);
				
				String[] tokens = _lastMoveStr.split("\\'");

				if (tokens[0].contains("ChoseDiscardedCard")) {// ChoseDiscardedCard
					g.drawString(tokens[0], (int) ((_lastMvPos[actionBox][0] + 15) * maxWidth),
							(int) ((_lastMvPos[actionBox][1] + 25) * maxHeight));
				} else if (tokens[0].contains("NewMeldedCards")) {
					String[] meldStr = tokens[0].split(":");
					g.drawString(meldStr[0], (int) ((_lastMvPos[actionBox][0] + 15) * maxWidth),
							(int) ((_lastMvPos[actionBox][1] + 25) * maxHeight));
					g.drawString(meldStr[1], (int) ((_lastMvPos[actionBox][0] + 20) * maxWidth),
							(int) ((_lastMvPos[actionBox][1] + 35) * maxHeight));
				} else {
					g.drawString(tokens[0], (int) ((_lastMvPos[actionBox][0] + 20) * maxWidth),
							(int) ((_lastMvPos[actionBox][1] + 25) * maxHeight));
				}
			}
			// display last move based on the player position ends here

			// hovers
			if (mouseoverVPOption == 104 && _isPlayer == 1 && !isGameOn
					&& !tableFull)// game is on is true signifies game has started then no join/back table button
				joinMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (475 * maxHeight));
			if (mouseoverVPOption == 108 && _isPlayer == 1 && !isGameOn)
				backLobbyMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (440 * maxHeight));

			if (flagChipsUpdate)
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));

			// While the opening card is present it takes the discard spot; otherwise the pile card
			// is drawn once dealing has begun.
			if (isCardsShown >= 1 && imgFirstCard == null) {
				// discarded card
				if (imgDiscardedCard != null) {
					imgDiscardedCard.paintIcon(c, g, (int) (450 * maxWidth), (int) (210 * maxHeight));
				}

			} else if (isCardsShown > 1 && imgFirstCard != null) {
				imgFirstCard.paintIcon(c, g, (int) (450 * maxWidth), (int) (210 * maxHeight));

				// pass
				if (_pos == _nextMovePos) {
					imgPass.paintIcon(c, g, (int) (10 * maxWidth), (int) (400 * maxHeight));
				}
			}

			// display result cards
			if (arrResult != null && arrResult.size() > 0) {
				int temp = 0;
				for (int k = 0; k < arrResult.size(); k++) {
					if (k <= 25)
						temp++;
					arrResult.get(k).paintIcon(c, g, (int) ((160 + (temp * cardWidth)) * maxWidth),
							(int) (140 * maxHeight));
				}
			}

			// recompute validity information after grouping
			if (isKnocked && invalid) {
				arrResultValidInvalid = checkGroupsValidOrNot(getDeclareString(arrResult, null));
				arrImage = (ArrayList) oldarrImage.clone();
				arrImage = getCleanedList(arrImage);
				arrValidInvalid = checkGroupsValidOrNot(getDeclareString(null, arrImage));

				arrResult = (ArrayList) oldarrResult.clone();
				arrResult = getArrayResultList(arrResult);
				arrResultValidInvalid = checkGroupsValidOrNot(getDeclareString(arrResult, null));

				invalid = false;
				clickedNo = 0;
				tempClickedCardPosition = -1;
			}

			// prompt the other players after a knock or gin
			if (_winnerPos < 0 && (
					(isKnocked && _pos != _knockingPlyrId) || 
					(isGin && _pos != _validDeclPlyID)
				) 
				&& status == 2 
				&& (allRoundResultStr == null || allRoundResultStr.isEmpty())
				) {				
							
				g.setColor(Color.WHITE);

				if (
						isKnocked &&
						_knockingPlyrName != null && 
						!_knockingPlyrName.isEmpty() &&
						_pos != _knockingPlyrId
				) {
					
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
					g.drawString(_knockingPlyrName + " has knocked.Please adjust your cards.", (int) (300 * maxWidth),
							(int) (295 * maxHeight));
				} else if (
					isGin &&
					_validDeclarePlayer != null && 
					!_validDeclarePlayer.isEmpty() &&
					_pos != _validDeclPlyID) {					
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
					g.drawString(_validDeclarePlayer + " has made Gin.Please group your cards and Declare.",
							(int) (300 * maxWidth), (int) (295 * maxHeight));
				}
			} else if (isGin && _pos == _validDeclPlyID
					&& (allRoundResultStr == null || allRoundResultStr.isEmpty())
					) {
				g.setColor(Color.WHITE);				
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
				g.drawString("Wait for others to Declare", (int) (300 * maxWidth), (int) (295 * maxHeight));
			}

			// prompt while multi-selecting cards
			if (isMultiSelect) {
				g.setColor(Color.WHITE);				
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
				g.drawString("Please select a group first", (int) (427 * maxWidth), (int) (280 * maxHeight));
			}

			// highlight own position
			if (
				_winnerPos < 0 && 
				(
					allRoundResultStr == null || 
					allRoundResultStr.isEmpty() || 
					currentRoundResult == null ||
					currentRoundResult.isEmpty()
				)
			) {
				
				int highlightBall = -1;

				for (int z = 0; z < tempPlayerSeq.length; ++z) {
					if (_pos == tempPlayerSeq[z]) {
						highlightBall = z;
						break;
					}
				}

				if (highlightBall != -1) {
					if (counterRollOver < 25) {
						highlighter.paintIcon(c, g, (int) ((_timerPos[highlightBall][0] + 40) * maxWidth),
								(int) (_timerPos[highlightBall][1] * maxHeight));
					}
					counterRollOver++;

					if (counterRollOver >= 40) {
						counterRollOver = 0;
					}
				}
			} else {// show round results
				isMultiSelect = false;
				
				g.setColor(Color.YELLOW);
				resultWindow.paintIcon(c, g, (int) (258 * maxWidth), (int) (136 * maxHeight));

				g.setColor(Color.BLUE);
				g.drawString("Round Winner: " + roundWinnerPlayer, (int) (440 * maxWidth), (int) (225 * maxHeight));

				if (
					allRoundResultStr != null && 
					!allRoundResultStr.isEmpty()) {

					// Text after '^' is the final result for the winner columns.
					if (allRoundResultStr.contains("^")) {
						String[] finalResult = allRoundResultStr.split("\\^");
						getRoundResult(currentRoundResult, finalResult[1], c, g);
					} else {
						getRoundResult(currentRoundResult, null, c, g);
					}

				}

				if (isPtsDouble) {
					g.drawString("Spades(*2)", (int) (600 * maxWidth), (int) (278 * maxHeight));
				}

				// End-of-game animation: the winner sees the winner frames and others the
				// game-over image. Frame 0 holds for the first 26 paints, then winnerImgIndex
				// advances every paint; at 40 the game state resets, gameNo grows and _winnerPos
				// returns to -1, about 65 paints in all.
				if (_winnerPos != -1) {

					isWinnerImgDone = false;

					if (_winnerPos == _pos) {
						winnerImg[winnerImgIndex].paintIcon(c, g, (int) (900 * maxWidth), (int) (460 * maxHeight));
						counterImgIndex++;
						if (counterImgIndex > 25) {
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {

								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();

								players_name.clear();
								players_status.clear();
								playingCards = "";
								roundNo = 1;								
								counterImgIndex = 0;
								gameNo++;
								_winnerPos = -1;
								System.out.println(
										"game no is ooooooooooooooooooooooooooooooooooooooooooooooooooooooooo : "
												+ gameNo);
							}
						}
					} else {
						gameOverImg.paintIcon(c, g, (int) (900 * maxWidth), (int) (460 * maxHeight));
						counterImgIndex++;
						if (counterImgIndex > 25) {
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {

								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();

								players_name.clear();
								players_status.clear();
								playingCards = "";
								roundNo = 1;								
								counterImgIndex = 0;
								gameNo++;
								_winnerPos = -1;
								System.out.println(
										"game no is ooooooooooooooooooooooooooooooooooooooooooooooooooooooooo : "
												+ gameNo);
							}
						}

					}
				}

			}

			// player name and chips
			g.setColor(Color.WHITE);			
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
			// Local player's chips and name.
			g.drawString(players[0].getPlayerChips() + "", (int) (900 * maxWidth), (int) (100 * maxHeight));
			g.drawString(players[0].getPlayerName() + "", (int) (900 * maxWidth), (int) (45 * maxHeight));



			// player select card
			if (playChooseCardSound > 0 && _pos == _nextMovePos) {
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
				if (t1 >= 7000 && playChooseCardSound == 2) {
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}
			}

		}// table joined painting done
		// Frame pacing for the self-repainting loop.
		try {
			Thread.currentThread();
			Thread.sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		owner.repaint();
	}

	
	/**
	 * Draws the turn timer on the slot of the seat to move: a filled arc starting at 12 o'clock
	 * whose angle is counter*360/counterMovesVal, so 150 of 300 seconds gives 180 degrees,
	 * coloured green above 30 seconds, yellow above 15 and red otherwise. It indexes _arrPlayerPos
	 * with _pos, so the local seat must be known.
	 */
	public void paintTimer(JComponent c, Graphics g){
		
		Graphics2D timergd = (Graphics2D)g;
		timergd.addRenderingHints(
                new RenderingHints(
                    RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON));
		
		float alpha=0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;
		if(_counterMoves>(int)((0.5*SPIN_HTBT_INTERVAL)/1000.0) && _counterMoves !=0){
			timergd.setColor(Color.GREEN);
			alpha=0.9f;
		}
		else if(_counterMoves>(int)((0.25*SPIN_HTBT_INTERVAL)/1000.0) && _counterMoves !=0){
			timergd.setColor(Color.YELLOW);
			alpha=0.9f;
		}else{
			timergd.setColor(Color.RED);
			alpha=0.9f;
		}
		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		int angle=_counterMoves*360/counterMovesVal;
		// No arc for the phase markers 111 and 333, for a negative seat or when the counter is 0.
		if(_counterMoves!=0 && _nextMovePos>=0 && _nextMovePos!=111 && _nextMovePos !=333){
			int[] tempPlayerSeq=_arrPlayerPos[_pos];
			int timerBall=-1;
			for(int z=0;z<tempPlayerSeq.length;z++){
				if(_nextMovePos==tempPlayerSeq[z]){
					timerBall=z;
					break;
				}
			}
			if(timerBall!=-1){
				imgTimer.paintIcon(c, g, (int)(_timerPos[timerBall][0]*maxWidth), (int) (_timerPos[timerBall][1]*maxHeight));
				// The arc height also uses maxWidth, keeping it circular like the timer icon
				// scaled in setMaxAll.
				timergd.fillArc((int)(_timerPos[timerBall][0]*maxWidth), (int) (_timerPos[timerBall][1]*maxHeight), (int) (35*maxWidth), (int) (35*maxWidth), 90, angle);
				g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 12));
				if(_counterMoves >-1)
					g.drawString("Time Left:"+_counterMoves, (int)(_timerPos[timerBall][0]*maxWidth), (int)((_timerPos[timerBall][1]+40)*maxHeight));
			}			
				
		}
        
        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
        
	}
	/**
	 * Draws the declare timer for every active seat (status 2) other than the last mover, skipping
	 * the local seat once it has declared; the arc uses declareCounterMovesVal, so 45 of 90
	 * seconds is 180 degrees, and the seat passed as playerID gets no time text. When time runs
	 * out it declares automatically.
	 */
	public void paintDeclareTimer(JComponent c, Graphics g,int playerID){
		
		Graphics2D timergd = (Graphics2D)g;
		timergd.addRenderingHints(
                new RenderingHints(
                    RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON));
		
		float alpha=0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;
		if(_counterMoves>(int)((0.5*SPIN_HTBT_INTERVAL)/1000.0) && _counterMoves !=0){
			timergd.setColor(Color.GREEN);
			alpha=0.9f;
		}
		else if(_counterMoves>(int)((0.25*SPIN_HTBT_INTERVAL)/1000.0) && _counterMoves !=0){
			timergd.setColor(Color.YELLOW);
			alpha=0.9f;
		}else{
			timergd.setColor(Color.RED);
			alpha=0.9f;
		}
		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		int angle=_counterMoves*360/declareCounterMovesVal;
		if(_counterMoves!=0){
			String[] playerDets = null;
			
			if(_playerCount>0){
				for(int j=0;j<_playerCount;j++){
					g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 10));
					playerDets = _playerDetails[j].split("\\:");
					int pos=Integer.parseInt(playerDets[0]);
					int observer_status=Integer.parseInt(playerDets[2]);
					if(pos!=_lastMovePos ){
						if(	observer_status==2){
							int[] tempPlayerSeq=_arrPlayerPos[_pos == -1 ? 0 : _pos];
							if(!isCommiteDeclare || pos!=_pos ){
								
							int timerBall=-1;
							for(int l=0;l<tempPlayerSeq.length;l++){
								if(pos==tempPlayerSeq[l]){
									timerBall=l;
									break;
								}
							}
							
							if(pos!=-1 && timerBall!=-1){
								imgTimer.paintIcon(c, g, (int)(_timerPos[timerBall][0]*maxWidth), (int) (_timerPos[timerBall][1]*maxHeight));
								timergd.fillArc((int)(_timerPos[timerBall][0]*maxWidth), (int) (_timerPos[timerBall][1]*maxHeight), (int) (35*maxWidth), (int) (35*maxWidth), 90, angle);
								g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 12));
								if(pos!=playerID && _counterMoves >-1)
									g.drawString("Time Left:"+_counterMoves, (int)(_timerPos[timerBall][0]*maxWidth), (int)((_timerPos[timerBall][1]+40)*maxHeight));
							}
							}
							
					
						}
					}
				}	
			}
		}
        
        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
        // declare automatically once the declare time has run out
        if(!isCommiteDeclare && ((isKnocked && _knockingPlyrId != _pos && this.status == 2) || (isGin && _pos != _validDeclPlyID)) && (allRoundResultStr ==null || allRoundResultStr.isEmpty()) && _counterMoves <= 0&& _declareString.compareToIgnoreCase("test") == 0){
			arrImage = getCleanedList(arrImage);
			if(arrImage.size()>0){
				_declareString =getDeclareString(arrResult,arrImage);
			}
			_selectedMove = 32;
			doSelectedAction();
        }
        
	}
	
	@Override
	public void mouseMoved(int x, int y) {
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;
		if(!_tableOpen){
			
			for (int i=0; i<10; i++) {
				// Width scales by maxWidth and height by maxHeight, as for the click box.
				r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth),(int)(_tablesIconPos[i][1]*maxHeight),(int)(101*maxWidth),(int)(32*maxHeight));
				if (r.getBounds().contains(x,y)) {
					selectedMouseHover = i;
					break;
				}
			}
		}
		else{
			
			if(_isPlayer==1){
				// The button widths here use maxHeight.
				r = new Rectangle((int)(10*maxWidth), (int)(440*maxHeight), (int)(80*maxHeight), (int)(45*maxHeight));
					if (r.getBounds().contains(x,y)) {
						mouseoverVPOption = 108;
					}
					r = new Rectangle((int)(10*maxWidth), (int)(475*maxHeight), (int)(80*maxHeight), (int)(45*maxHeight));
					if (r.getBounds().contains(x,y)) {
						mouseoverVPOption = 104;
					}
			}
			else{
				
				r = new Rectangle((int)(23*maxWidth), (int)(440*maxHeight), (int)(50*maxHeight), (int)(30*maxHeight));
				if (r.getBounds().contains(x,y)) {
					mouseoverVPOption = 107;
				}
			}
			
			
		}
		owner.repaint();
	}
	
	
	@Override
	public void mousePressed(MouseEvent e) {
		
			if (e.isPopupTrigger()) {
				isPopUp=true;
			}
	}
	
	@Override
	public void mouseClicked(int x, int y) {
		this.mouseoverVPOption = -1; // Mouseover action will be made -1 by default
		int counter=0;
		System.out.println("x : " + x/maxWidth + ", y : " + y/maxHeight);
		System.out.println("arrimage size : " + arrImage.size() +", table open : "+_tableOpen+" , showtag : "+showTag+" , iscardss : "+isCardsShown+" , makereg : "+makeCardsRegUnclickable+" , flaghchips : "+flagChipsUpdate+" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut + " , Multiselect value : " + isMultiSelect + " , click no: " + clickedNo +" , handcard extra value: " +handcardextra+" , handcard value: " +handcards+" , groups value : " +groupsFull +" , multi select card values are : " +arrMultiSelectedCardPosition);
		JcardName.setVisible(false);
		Rectangle r = null;
		if (flagChipsUpdate || flagResponseAwaited || flagPlayerKickedOut || _winnerPos!=-1 || makeCardsRegUnclickable == true) {
			
		} else {
			_selectedMove = -1; // No action was chosen
			int cardNo;

			// Card row from x=185, 900 units wide and 64 high; the first rectangle is replaced
			// before use.
			if(isCardsShown == 2 && showTag == true ) 
			{
				r = new Rectangle((int) (185 * maxWidth), (int) (340 * maxHeight),
					(int) (900 * maxWidth), (int) ((340+cardHeight) * maxHeight));
				r = new Rectangle((int) (185 * maxWidth), (int) (300 * maxHeight),
						(int) (900 * maxWidth), (int) (64 * maxHeight));
				if (r.getBounds().contains(x, y)) { 
					clickedNo++;
					// getPosition gives (x - 65)/30 in design units and 4 is subtracted, so x=185
					// maps to card 0 and x=215 to card 1, matching the 30-unit slot spacing.
					int cardPosVal = getPosition(x/maxWidth, y/maxHeight);
					cardPosition = cardPosVal-4;
					System.out.println("Position------------------------------------------------------>>>  "+cardPosition);
					// A click past the last card or left of the first cancels the pick.
					if (cardPosition > arrImage.size()-1 || cardPosition < 0) {
						clickedNo = 0;
						return;
					}
					cardNo = getSingleCardNoFromCardPositionInArray(arrImage, cardPosition);	
					// In multi-select mode the card toggles in both selection lists; clickedNo
					// returns to 0 so no move starts.
					if(isMultiSelect)	
					{
						if(cardNo == -1)
							clickedNo = 0;
						else
						{
							if(arrMultiSelectedCardPosition.contains(cardPosition)) 
							{
								// Boxing makes remove drop the value rather than the element at
								// that index.
								arrMultiSelectedCardPosition.remove(new Integer(cardPosition));
							}
							else {
								arrMultiSelectedCardPosition.add(cardPosition);
							}
							if(arrMulti.contains(cardPosition)) 
							{
								arrMulti.remove(new Integer(cardPosition));
							}
							else 
							{
								arrMulti.add(cardPosition);
							}
						}
						for(int k=0; k<arrMultiSelectedCardPosition.size(); k++) 
						{
							multitempCard = arrImage.get(cardPosition);
							String multemp = multitempCard.toString();
							String[] mulCard1 = multemp.split("\\/");
							String[] mulCard2 = mulCard1[mulCard1.length-1].split("\\.");
							multiSelectedCard = mulCard2[0];
							System.out.println("multi select card is ================================================== : "+multiSelectedCard);
						}
						clickedNo = 0;
					}
					else if (clickedNo == 1) {
						tempCard = arrImage.get(cardPosition);
						String selCard= tempCard.toString();
						String []selCard1 = selCard.split("\\/");
						String []selCard2 = selCard1[selCard1.length-1].split("\\.");
						selectedCard = selCard2[0];
						System.out.println("single selected card is ******************************* : "+selectedCard);
						// A rank value of 11 counts as 1, as in addDeadWoodCounts.
						Card selectCard = new Card(selectedCard);
						int cardNum = selectCard.getHighBJRank();
						if (cardNum ==11) {
							cardNum = 1;
						}
						System.out.println("value of selected card >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> : "+cardNum);

						if(cardNo == -1)
							clickedNo = 0;
						else
						{
							tempClickedCardPosition = (byte) cardPosition;
						}
						// With a drawn card held or after a knock, the deadwood shown is adjusted
						// as if the picked card were discarded.
						if (handcardextra || isKnocked) {
							String cardName = getSingleCardNameFromCardPositionInArray(arrImage, tempClickedCardPosition);
							Card card = new Card(cardName);
							int tempCard = card.getHighBJRank();
							if (tempCard ==11) {
								tempCard = 1;
							}
							int cardStrIndex = -1;
							int totalMeldVal = 0;
							int leftMeldVal = 0;
							int tempCheck=0;
							String selectMeld = null;
							ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition);
							// blank cards separate the groups, so counting them gives the group index of the card
							int indexMeld =0;
							for (int i=0; i < arrImage.size(); i++) {
								System.out.println("card string name : "+arrImage.get(i).toString());
								if (arrImage.get(i).toString().contains("--")) {
									indexMeld ++;
									System.out.println("blank card found>>>>>>>>>>>>>>>>>> : "+indexMeld);
									continue;
								}
								if (arrImage.get(i).equals(addCardMeld)) {
									int cardIndex = indexMeld;
									System.out.println("index valuE &&&&&&&&&&&&&&&&&&&&&&&&&&  : "+cardIndex);
									break;
								}
							}
							// If the card's group is a valid meld, the group is rebuilt without it
							// and, when the rest no longer scores valid, the remaining cards'
							// values are added; picking the middle card of a three-card run leaves
							// two cards, which score invalid, so both their values are added.
							int tempVal = arrValidInvalid[indexMeld];
							if(!(tempVal ==0 || tempVal ==1)) {
								
								String cardString = getDeclareString(null, arrImage);
								cardString = cardString.startsWith("|")? cardString.substring(1): cardString;
								String[] cardValues = cardString.split("\\|");
								for (int valueIdx = 0; valueIdx < cardValues.length; valueIdx++){
									selectMeld = cardValues[valueIdx];
									System.out.println("meld values are of "+valueIdx+"......: "+selectMeld);
									if (cardValues[valueIdx].contains(selectedCard)){
										cardStrIndex = valueIdx;
										System.out.println("value of index is ---------------------->>>> "+cardStrIndex);
										break;
									}
								}
								String[] getMeld = selectMeld.split("`");
								String newMeld = "";
								for (int m=0; m < getMeld.length; m++){
									System.out.println("after SPLITTTTTTTTTTTTTTTTTTTTTTTTTTTTT : "+getMeld[m]);
									if (!getMeld[m].equals(selectedCard)) {
										newMeld += getMeld[m] + "`";
										System.out.println("newwwwwwwwwwww meld of "+m+" is : "+newMeld);
										// Each growing prefix is rescored, so tempCheck ends as
										// the score of the full remainder; every such call also
										// resets deadWoodCount.
										int [] newMeldValid = checkGroupsValidOrNot(newMeld);
										for (int n = 0; n < newMeldValid.length; n++) {
											System.out.println("valid invaliDDDDDDDDDDDDDDDDDDD : "+ newMeldValid[n]);
										}
										tempCheck = newMeldValid[0];
										Card cardsStr = new Card(getMeld[m]);
										int tempMeld = cardsStr.getHighBJRank();
										if (tempMeld ==11) {
											tempMeld = 1;
										}
										totalMeldVal += tempMeld;
										System.out.println(" temp meld is ............................... "+totalMeldVal);
									}
									else {
										getMeld[m] = "";
										System.out.println("enetrrRRRRRRRRRRRRRRRRRRRRRRR : "+getMeld[m]);
									}
								}
								if (tempCheck ==0 || tempCheck ==1) {
									arrImageDeadWoodCount = arrImageDeadWoodCount + totalMeldVal;
									System.out.println("mouse clicKKKKKKKKKKKKKKKKKKKKK deadwood copy : " + arrImageDeadWoodCount);
								}
			
							}
							else {
								arrImageDeadWoodCount = arrImageDeadWoodCount - tempCard;
								System.out.println("clickkkk  1111111111 deadwood : " + arrImageDeadWoodCount);
							}
						}
						// Saves the preview so paint can restore it.
						deadWoodCountCopy = arrImageDeadWoodCount;
						if (deadWoodCount < 0) {
							deadWoodCount = 0;
						}
					}
					else if(clickedNo == 2){
						
						// Second click: the picked card is removed and reinserted at the clicked
						// index, counted after the removal, then the hand is cleaned.
						if (tempClickedCardPosition > arrImage.size()-1) {
							clickedNo = 0;
							return;
						}
						// A byte widens to int, so this removes by index.
						arrImage.remove(tempClickedCardPosition);
						arrImage.add(cardPosition, tempCard);
						arrImage = getCleanedList(arrImage);
						tempCard =null;
						clickedNo = 0;
					}
				}
			}	
			// Picking a valid table row opens it as observer: for a different table the player
			// counts and occupied seats come from the row, and option 102 with move 0 sends a
			// sit-in request at the end.
			if( !_tableOpen) {
				for(int i=0; i<10; i++) {
					// outer rectangle in table selection screen
					r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight),
							(int) (101 * maxWidth), (int) (32 * maxHeight));
					
					if (r.getBounds().contains(x, y) && _tablesInfo[i]._valid) {
						_selectedMove = 0; // Pick a Table
						if (i != _tid)
						{
							_tid = i;
							currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
							maxNoPlayers = _tablesInfo[i].getMaxPlayers();
				            playerDet = _tablesInfo[i].getDetailsCurrentPlayers();
				            if (currentCountPlayers == maxNoPlayers) {
				                tableFull = true;
				            }
							
							if(playerDet != null) {
								String[] str=playerDet.split("\\|");
								for (int k = 0; k < str.length; k++) {
									String playerDetails[]=str[k].split("\\`");
										for(int j=0; j<playerDetails.length; j++) {
				            	 				// Field 2 of each player entry is the seat number.
				            	 				int player_pos = Integer.parseInt(playerDetails[2]);
				            	 				posUsed[player_pos] = true;				 
										}
								}
							}
			           		 _pos = -1;
						}
						_isPlayer = 0;
						selectedVPOption = 102;
						_tableOpen = true;
						break;
					}
				}
			}
			else {
				r = new Rectangle((int)(935 * maxWidth), (int)(380 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
				if(r.getBounds().contains(x, y)) { 
					// Rules button
					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return; 
				}
				r = new Rectangle((int)(935 * maxWidth), (int)(415 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
				if(r.getBounds().contains(x, y)) { // Game history button
					
					if(gm != null) {
						gm.dispose();
					}
					gm = new GameHistory(owner.clientRoom, gameHistString);
				}
	            
	            if (_isPlayer == 1) {
	            	 r = new Rectangle((int)(10 * maxWidth), (int)(440 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
	 	            // Back returns to the list; _listEstTime is reset so paint's next list request
	 	            // comes 10 seconds later.
	 	            if(r.getBounds().contains(x, y)) { // Back Button (Back to Table Select)
	             			_tableOpen = false;
	             			 selectedVPOption = 110;
	             			 _listEstTime = System.currentTimeMillis();
	             			 SoundManager.stopAudio(SoundManager.rummyjointable); 
		             		 owner.tryPlayEffect(SoundManager.rummybacklobby); 
		             		 _dealerPos =-1;
		             		 _pos =-1;
		             		_rummyPlyrPos =-1;
	            	 }
	             }
				 if( _isPlayer == 1) {
	            	 r = new Rectangle((int)(10 * maxWidth), (int)(475 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
	 	            // Join needs chips of at least the table ante; it resets the game and sends
	 	            // move 128 through option 103.
	 	            if(r.getBounds().contains(x, y)) { // Join Button On Table View Screen
	 	            	if (players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte()) {
		            		initGame();
		            		_selectedMove = 128;
		             		_isPlayer = 2;
		             		 selectedVPOption = 103;
		             		 owner.tryPlayEffect(SoundManager.rummyjointable);
		             	}
		            	else {
		            		JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
		            	}
	            	}
             }
	            
			 if (isCardsShown == 2 && showTag == true) { 	        

					// Discard: the card name becomes _rummySelPlyr and move 4 is sent, unless it
					// is the card just taken from the discard pile.
					if ((handcardextra && _pos == _nextMovePos && clickedNo == 1) || (handcardextra && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
						
						System.out.println("hand card: " + handcardextra + " , position : " + _pos + " , next move : " + _nextMovePos + " , click value : " + clickedNo + " , multiselect card : " + arrMultiSelectedCardPosition);
						r = new Rectangle((int) (280 * maxWidth), (int) (525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
						if(r.getBounds().contains(x, y)) {
							ImageIcon discardedImage;
							if (handcardextra && arrMultiSelectedCardPosition != null &&  arrMultiSelectedCardPosition.size() == 1) {
								tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
								System.out.println("value of temp click card position is: ========================= " + tempClickedCardPosition);
								discardedImage = arrImage.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							else {
								discardedImage = arrImage.get(tempClickedCardPosition);
							}
							// The card name is the last '/' segment of the icon's string up to its
							// first '.', as in the cards/<name>.png files loaded here.
							String tempImg = discardedImage.toString();
					 		String[] tempImg2 = tempImg.split("\\/");
					 		String[]  tempImg3 = tempImg2[tempImg2.length-1].split("\\.");				
							_rummySelPlyr = tempImg3[0];
							System.out.println("card to be discarded is : ------------------------->>> " + tempImg3[0] + " and rummy value is : " + _rummySelPlyr);
							if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
								_rummySelPlyr = "-1";		 				
								JOptionPane.showMessageDialog(null, "You cannot discard card obtained from discard pile!!!");
								return;	
							}	
							 arrImage.remove(tempClickedCardPosition);
							 arrImage = getCleanedList(arrImage);
							 clickedNo = 0;
							 handcardextra = false;
							 handcards = true;
							 flagCardFromDiscardPile = false;
							 cardNewlyAdded = null;
							 _selectedMove = 4;
							 playChooseCardSound = 0;
							 playChooseCardSoundTime = -1L;
							 SoundManager.loopTest(); 
							 SoundManager.stopAudio(SoundManager.rummychoosecard);
				    		 SoundManager.stopAudio(SoundManager.rummyplsdiscard);
					    	 owner.tryPlayEffect(SoundManager.rummycarddiscard);
							 selectedVPOption = 104;
						}
					}
												
					// Clicking the discard spot takes the opening card (move 1, "1") while one is
					// shown, otherwise the pile card (move 2, "1"); both mark the card as taken
					// from the pile.
					if(handcards && _pos == _nextMovePos && isKnocked == false && isGin == false) {			
						
						r = new Rectangle((int) (450 * maxWidth), (int) (210 * maxHeight), (int)(40 * maxWidth), (int)(50 * maxHeight));
				 		if(r.getBounds().contains(x, y)) {
				 			if (imgFirstCard != null && _pos == _nextMovePos) {
				 				System.out.println("Clicking first card");
	 							_selectedMove = 1;												
	 							selectedVPOption = 104;
				 				_rummySelPlyr = "1";
				 				clickedNo = 0;
								flagCardFromDiscardPile = true;
				 			}
				 			else {
				 				System.out.println("Clicking discarded card");
		 						_selectedMove = 2;										
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1L;
								SoundManager.loopTest(); 
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummydiscardcard); 
								selectedVPOption = 104;
								_rummySelPlyr = "1";
								clickedNo = 0;
								flagCardFromDiscardPile = true;
								cardNewlyAdded = null;
								arrImage = getCleanedList(arrImage);
				 			}
				 		}
					}
					
					// Clicking the closed deck draws a new card: move 2 with "0".
					if( handcards && _pos >= 0 && _nextMovePos >=0 && _pos == _nextMovePos &&  imgFirstCard == null && isKnocked == false && isGin == false) {
						
						r = new Rectangle((int) (370 * maxWidth), (int) (210 * maxHeight), (int)(cardWidth * maxWidth), (int)(cardHeight * maxHeight));
				 		if(r.getBounds().contains(x, y)) {
	 			 			
					 		playChooseCardSound = 0;
							playChooseCardSoundTime = -1L;
							SoundManager.loopTest(); 
							SoundManager.stopAudio(SoundManager.rummychoosecard);
		    				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
			    			owner.tryPlayEffect(SoundManager.rummyfreshcard); 
				 			selectedVPOption = 104;
		 					_selectedMove = 2;		
			 				_rummySelPlyr = "0";
			 				clickedNo = 0;
							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
				 		}
					}

					// Sort rebuilds the hand grouped by index range through makeSortedGroup, with
					// separators between ranges; the cleaning and declare string after it run on
					// every card-area click while unsorted.
					if(!isSorted) {
						r = new Rectangle((int) (935 * maxWidth), (int) (450 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));			
						 if (r.getBounds().contains(x, y)) {
							 if (arrImage.size() > 0) {
								 isSorted = true;
								 	ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
									newArr = makeSortedGroup(newArr);
									arrImage.clear();
									for(int i=0; i<newArr.size(); i++){
										String arrVal = newArr.get(i).toString();
										Card card = new Card(Integer.parseInt(arrVal));
										String strCard = card.toString();
										arrImage.add(i, imgCards[getIndexFromCardName(strCard)]);
										arrImage.get(i).setDescription(strCard);
									}
							 }
							 clickedNo = 0;
							 isMultiSelect = false;
							 if(arrMultiSelectedCardPosition!=null)
								 arrMultiSelectedCardPosition.clear();
						 }
						 arrImage = getCleanedList(arrImage);
						 getDeclareString(arrImage, arrResult);
					}
					
					if(!groupsFull) {
						if(isSorted && isMultiSelect == false) {
							r = new Rectangle((int) (160 * maxWidth), (int) (525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));			
							 if (r.getBounds().contains(x, y))	{
								 isMultiSelect = true;
								 arrMultiSelectedCardPosition = new ArrayList<Integer>();
								 arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
							 }
						}
						// Group moves the selected cards to the front as a new group: their
						// numbers are removed from the hand, the rest is rebuilt, and addNewGroup
						// puts the selection before a separator.
						if(isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {
							r = new Rectangle((int) (200 * maxWidth), (int) (525 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));			
							 if (r.getBounds().contains(x, y)) {
								 isMultiSelect = false;
								 ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
								 arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
								 ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
								 for(int i=0; i < intArrMultiSelect.size(); i++) {
									 if(intMainArrList.contains(intArrMultiSelect.get(i))) {							 
										 intMainArrList.remove(intArrMultiSelect.get(i));
									 }
								 }
								 arrImage.clear();
								 int occurrences = Collections.frequency(intMainArrList, -1);
								 if(occurrences >= 10) {
									 groupsFull = true;
								 }
								 arrImage = convertIntArrayIntoImageIcon(intMainArrList);
								 arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
								 arrMulti.clear();
							 }
						}	 
						
						if (isKnocked) {
							System.out.println("========================= tempclick card : " + tempClickedCardPosition +" , position : " + _pos + " , next move : " + _nextMovePos + " , is multiselect : "+ isMultiSelect);
							// Layoff in phase 111 after a knock: with one card picked, a click in
							// the meld row inserts it into arrResult at slot (x - 160)/30 - 1 in
							// design units, e.g. x=250 gives slot 2. Snapshots of both lists are
							// taken first so paint can undo an invalid result.
							if(tempClickedCardPosition > -1 && _nextMovePos == 111 &&  isMultiSelect == false || (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
								oldarrImage = (ArrayList) arrImage.clone();
								oldarrResult = (ArrayList) arrResult.clone();
								int _xIndexVal = -1;
								int _yIndexVal = -1;
								r = new Rectangle((int)(140 * maxWidth), (int)(100 * maxHeight),(int)(140 + 750*maxWidth), (int)(145 * maxHeight));					
							     if (r.getBounds().contains(x, y)) { 
							    	    int xCordVal = (int) ((x/maxWidth - 160)/30);
							    	    int yCordVal = (int) ((y/maxHeight - 140)/45);
							    	    int meldIndex2 = xCordVal-1;
							    	    System.out.println("oneeeeeeeeeeeeee meld index 2 value is: " + meldIndex2); 
								        _rummySelPlyr = "";	
										if ((isMultiSelect || tempClickedCardPosition < 0) && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
											tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
											arrMultiSelectedCardPosition.clear();
											isMultiSelect = false;
										}
										if (tempClickedCardPosition >= arrImage.size() || meldIndex2 < 0 || meldIndex2 >= arrResult.size())
											return;
								        ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition);
										String CardMeld = addCardMeld.toString();
								 		String []CardMeld2 = CardMeld.split("\\/");
								 		String []CardMeld3 = CardMeld2[CardMeld2.length-1].split("\\.");	
								 		System.out.println("card add to be added in meld is :--------------------------------------- "+CardMeld3[0]);
										int indexMeld =0;
										for (int i=0; i < arrImage.size(); i++) {
											System.out.println("enter............................ >>>>>>>>>> "+(arrImage.get(i)));
											if (arrImage.get(i).toString().contains("--")) {
												indexMeld ++;
												System.out.println("One Blank Card >>>>>>>>>>>>>>>>>>> : "+indexMeld);
												continue;
											}
											if (arrImage.get(i).equals(addCardMeld)) {
												int cardIndex = indexMeld;
												System.out.println("CARDDDDDDDD index value %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% : "+cardIndex);
												break;
											}
										}
							    	    int tempVal = arrValidInvalid[indexMeld];
							    	    System.out.println("TEMP valuEEEEEEEEEEEEEEEEEEEEEEEEEEE : "+tempVal);
										// Cards from a valid group are refused.
										if (tempVal ==3 || tempVal ==4 || tempVal ==5) {
											JOptionPane.showMessageDialog(null, "It is already a proper Meld.....No need to adjust.");
											arrValidInvalid = checkGroupsValidOrNot(getDeclareString(null, arrImage));
											clickedNo = 0;
										}
										else {
										arrImage.remove(tempClickedCardPosition);
										ImageIcon cardMeld = arrResult.get(meldIndex2);
										String cardMeldstr = cardMeld.toString();
								 		String []cardMeldstr2 = cardMeldstr.split("\\/");
								 		String []cardMeldstr3 = cardMeldstr2[cardMeldstr2.length-1].split("\\.");	
								 		System.out.println("upper clicked card value is :********************************* "+ cardMeldstr3[0]);
										newMeldVal = meldIndex2 + "'" + CardMeld3[0];
										System.out.println("rummy sel player value :================================= "+newMeldVal);
										if (!newMeldVal.isEmpty()) {
											String []newMeldString = newMeldVal.split("\\'");
											System.out.println("new meld string ............................. "+newMeldString[1]);
							        		arrResult.add(meldIndex2,imgCards[getIndexFromCardName(newMeldString[1])]);
										}
						        		tempClickedCardPosition = -1;
										 selectedVPOption = 104;
										 clickedNo = 0;
										 tempVal = 0;
										 validMeldCard = 1;
										 arrResult = getArrayResultList(arrResult);
										 arrImage = getCleanedList(arrImage);
										}
							     }
							}
						}
					}
					
					// Pass on the opening card: move 1 with "0".
					if (imgFirstCard != null && _pos == _nextMovePos) {
						r = new Rectangle((int) (10 * maxWidth), (int) (400 * maxHeight), (int)(84 * maxWidth), (int)(28 * maxHeight));
				 		if(r.getBounds().contains(x, y)) {
				 			System.out.println("Clicking Pass");
	 						_selectedMove = 1;										
							selectedVPOption = 104;
							_rummySelPlyr = "0";
							clickedNo = 0;	
							flagCardFromDiscardPile = false;
						}
					}	
					
					// Draw sends move 256 with the cleaned hand as declaration.
					if (isDraw) {
						r = new Rectangle((int) (10 * maxWidth), (int) (435 * maxHeight), (int)(84 * maxWidth), (int)(28 * maxHeight));
				 		if(r.getBounds().contains(x, y)) {
				 			System.out.println("Clicking Draw");
	 						_selectedMove = 256;												
							selectedVPOption = 104;
							_rummySelPlyr = "0";
							clickedNo = 0;
							flagCardFromDiscardPile = false;
							arrImage = getCleanedList(arrImage);
							_declareString = getDeclareString(arrImage, arrResult);
							isDraw = false;
				 		}
					}
					
					// Knock: removes the chosen card, builds the declaration and sends move 16;
					// isKnocked is set locally at once.
					if( handcardextra && clickedNo == 1 && imgFirstCard == null && _pos == _nextMovePos && isKnocked == false ) {
						
						r = new Rectangle((int) (10 * maxWidth), (int) (470 * maxHeight), (int)(84 * maxWidth), (int)(28 * maxHeight));
				 		if(r.getBounds().contains(x, y)) {
				 			ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
					 		String tempImg = discardedImage.toString();
					 		String[] tempImg2 = tempImg.split("\\/");
					 		String[]  tempImg3 = tempImg2[tempImg2.length-1].split("\\.");				
							_rummySelPlyr = tempImg3[0];
							if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
								_rummySelPlyr= "-1";
								JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
								return;	
							}
							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
							 _selectedMove = 16;
							 selectedVPOption = 104;
							 arrImage.remove(tempClickedCardPosition);
							 if(arrImage.size() > 0 ) {
									_declareString = getDeclareString(arrImage, arrResult);
								 }
							 clickedNo = 0;
							 isKnocked = true;
							 handcardextra = false;
							 handcards = true;
				 		}
					}
					
					// Gin: same checks as discard, then move 8 with the chosen card and the
					// declaration.
					if((handcardextra && clickedNo == 1) || (handcardextra && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) { 
					
						if(_pos == _nextMovePos ) {
					 		r = new Rectangle((int) (735 * maxWidth), (int) (525 * maxHeight), (int)(84 * maxWidth), (int)(28 * maxHeight));
					 		if(r.getBounds().contains(x, y)) {
					 			if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
					 				tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
					 				arrMultiSelectedCardPosition.clear();
					 				isMultiSelect = false;
					 			}
					 			ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
						 		String tempImg = discardedImage.toString();
						 		String[] tempImg2 = tempImg.split("\\/");
						 		String[]  tempImg3 = tempImg2[tempImg2.length-1].split("\\.");				
								_rummySelPlyr = tempImg3[0];
								if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
									_rummySelPlyr= "-1";
									JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
									return;	
								}
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								 _selectedMove = 8;												
								 playChooseCardSound = 0;
								 playChooseCardSoundTime = -1L;
								 SoundManager.loopTest(); 
								 SoundManager.stopAudio(SoundManager.rummychoosecard);
					    		 SoundManager.stopAudio(SoundManager.rummyplsdiscard);
						    	 owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
								 selectedVPOption = 104;
								 arrImage.remove(tempClickedCardPosition);
								 arrImage = getCleanedList(arrImage);
								 if(arrImage.size() > 0 ) {
									_declareString = getDeclareString(arrImage, arrResult);
								 }
								 clickedNo = 0;	
								 arrResult = getArrayResultList(arrResult);
								 handcardextra = false;
								 handcards = true;
					 		}
						}
					}
					else if(((isKnocked && _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID)) && isCommiteDeclare == false ) { 
					
					 		r = new Rectangle((int) (10 * maxWidth), (int) (505 * maxHeight), (int)(84 * maxWidth), (int)(28 * maxHeight));
					 		if(r.getBounds().contains(x, y)) {
							 		_selectedMove = 32;					
									playChooseCardSound = 0;
									playChooseCardSoundTime = -1L;
									SoundManager.loopTest(); 
									SoundManager.stopAudio(SoundManager.rummyplsdiscard);
									SoundManager.stopAudio(SoundManager.rummychoosecard);
									owner.tryPlayEffect(SoundManager.rummydeclareonly); 
									selectedVPOption = 104;
									_rummySelPlyr = "-1";
									clickedNo = 0;
									System.out.println("Sending message from paintDeclareTimer");
									arrImage = getCleanedList(arrImage);
									if(arrImage.size() > 0 ) {
									_declareString = getDeclareString(arrImage, arrResult);
									}
									_selectedMove = 32;
									doSelectedAction();
									isCommiteDeclare = true;
								 }
						 }
				}
			}                  
		}
		// The chips button box is scaled once setMaxAll has run.
		if(isMaximized) {
			r = new Rectangle((int)(10*maxWidth), (int)(485*maxHeight),imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
		else {
		    r = new Rectangle(10, 485,imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
	     // Refresh applies the new chips less the current bet to the player, ServerProxy and
	     // tot_amt_in_game.
	     if (r.getBounds().contains(x, y) && flagChipsUpdate){
            flagChipsUpdate = false;
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;
	        	players[0].setPlayerChips(tot_amt_in_game);
	        	ServerProxy.getInstance();
	        	ServerProxy._real_chips = tot_amt_in_game;
            newValueChips = 0;
        }
		isPopUp = false;
		// Sends the chosen move; a repeat call for the same click, as after Declare, is not sent
		// again while the first reply is awaited.
		if(_selectedMove != -1)
			doSelectedAction();
		owner.repaint();
	}
	static int playerPos;
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	/**
	 * Converts card numbers back to the shared imgCards icons through their names, so the result
	 * holds the same icon objects as other lists.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {

		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();

		for (int i = 0; i < intMainArrList.size(); i++) {

			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());

			Card card = new Card(cardNo);
			arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);

		}

		return arrTempList;
	}

	/**
	 * Reads each icon's card name and returns Card indices in list order; with sortingByRank it
	 * keys a HashMap by rank, keeping one card per rank, and returns them in the map's iteration
	 * order.
	 */
	private ArrayList getCardNoFromImageIconList(
			ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {

		ArrayList newArr = new ArrayList();
		HashMap rankMap = new HashMap();
		ImageIcon tempImage;
		String tempImg;
		for (int i = 0; i < arrIcon.size(); i++) {
			tempImage = arrIcon.get(i);
			tempImg = tempImage.toString();
			String[] pathParts = tempImg.split("\\/");
			String[] nameParts = pathParts[pathParts.length - 1]
					.split("\\.");
			String cardName = nameParts[0];
			Card card = new Card(cardName);

			if (!sortingByRank) {
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			} else {
				int cardNo = card.getRank();
				rankMap.put(cardNo, cardName);

			}

		}

		if (sortingByRank) {
			Set set = rankMap.entrySet();

			// Get an iterator
			Iterator iterator = set.iterator();

			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				Card card = new Card(entry.getValue().toString());
				newArr.add(card.getIndex());

			}
		}
		return newArr;
	}

	/**
	 * Card index of the icon at a hand position.
	 */
	private int getSingleCardNoFromCardPositionInArray(
			ArrayList<ImageIcon> arrIcon, int position) {

		ImageIcon tempImage;
		String tempImg;

		tempImage = arrIcon.get(position);
		tempImg = tempImage.toString();
		String[] pathParts = tempImg.split("\\/");
		String[] nameParts = pathParts[pathParts.length - 1].split("\\.");
		String cardName = nameParts[0];

		Card card = new Card(cardName);


		return card.getIndex();
	}

	private String getSingleCardNameFromCardPositionInArray(
			ArrayList<ImageIcon> arrIcon, int position) {

		ImageIcon tempImage;
		String tempImg;

		tempImage = arrIcon.get(position);
		tempImg = tempImage.toString();
		String[] pathParts = tempImg.split("\\/");
		String[] nameParts = pathParts[pathParts.length - 1].split("\\.");

		return nameParts[0];
	}
	/**
	 * Normalises a hand: drops a leading and a trailing separator, collapses runs of separators,
	 * updates groupsFull, rebuilds the icons, then rescores the result into arrValidInvalid and
	 * arrImageDeadWoodCount. E.g. [-1, 3, -1, -1, 5, -1] becomes [3, -1, 5]. A list of a single
	 * separator returns early, empty and unscored.
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();

		if (tempArr.size() > 0) {

			if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
				tempArr.remove(0);
			}

			if (tempArr.size() > 0) {
				if (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
					tempArr.remove(tempArr.size() - 1);
				}

			}else
				return new ArrayList(); 

			int i = 0;
			while (true) {
				if (tempArr.size() <= 0 || i >= tempArr.size() - 1) {
					break;
				}

				int tempVal1 = Integer.parseInt(tempArr.get(i)
						.toString());
				int tempVal2 = Integer.parseInt(tempArr
						.get(i + 1).toString());

				// A sum of -2 marks two adjacent separators; the scan restarts from 0 after each
				// removal.
				if (tempVal1 + tempVal2 == -2) {
					tempArr.remove(i + 1);

					// remove extra X in middle
					i = 0;
				} else {
					i++;
				}

			}

			// Check Group Full
			int occurrences = Collections.frequency(tempArr, -1);
			if (occurrences >= 10)
				groupsFull = true;
			else
				groupsFull = false;

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}
		
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(
				null, tempMainArrayList));
		arrImageDeadWoodCount = deadWoodCount;
		System.out.println("array image deadwooddd $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ : "+arrImageDeadWoodCount);
		for( int i = 0; i< arrValidInvalid.length; i++)
		{
		}
		return tempMainArrayList;

	}
	
	/**
	 * Same cleaning for the knock melds; it scores them into arrResultValidInvalid and
	 * arrResultDeadWoodCount, sets invalid when any meld scores 0 or 1, and also updates
	 * groupsFull.
	 */
	private ArrayList getArrayResultList(ArrayList<ImageIcon> arrResultIcon){
		ArrayList tempArr = getCardNoFromImageIconList(arrResultIcon, false);
		ArrayList tempMainArrayList1 = new ArrayList();

		if (tempArr.size() > 0) {

			if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
				tempArr.remove(0);
			}

			if (tempArr.size() > 0) {
				if (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
					tempArr.remove(tempArr.size() - 1);
				}

			}else
				return new ArrayList(); 

			int i = 0;
			while (true) {
				if (tempArr.size() <= 0 || i >= tempArr.size() - 1) {
					break;
				}

				int tempVal1 = Integer.parseInt(tempArr.get(i)
						.toString());
				int tempVal2 = Integer.parseInt(tempArr
						.get(i + 1).toString());

				if (tempVal1 + tempVal2 == -2) {
					// remove extra X in middle
					tempArr.remove(i + 1);
					// i-- then i++ keeps i in place so the same pair is checked again after a
					// removal.
					i--;
				}
				i++;

			}

			// Check Group Full
			int occurrences = Collections.frequency(tempArr, -1);
			if (occurrences >= 10)
				groupsFull = true;
			else
				groupsFull = false;

			tempMainArrayList1 = convertIntArrayIntoImageIcon(tempArr);
		}
		
		arrResultValidInvalid = checkGroupsValidOrNot(getDeclareString(
				tempMainArrayList1, null));		
		for( int i = 0; i< arrResultValidInvalid.length; i++)
		{
			arrResultDeadWoodCount = deadWoodCount;
			System.out.println("REsult Deadwood is ################################ : "+arrResultDeadWoodCount);
			if(arrResultValidInvalid[i] <= 1)
			{
				invalid = true;
			}
		}
		
		return tempMainArrayList1;
	}

	/**
	 * Sorts the given positions in place, then returns the icons at them in ascending order,
	 * skipping positions past the end.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(
			ArrayList arrSequenceNos, ArrayList sourceIconList) {
		ArrayList arrIconList = new ArrayList();
		Collections.sort(arrSequenceNos);

		for (int i = 0; i < arrSequenceNos.size(); i++) {
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i)
					.toString());
			
			if ( sequenceNo < sourceIconList.size() ) {
				ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
				arrIconList.add(tempImage);
				
			}
		}
		
		return arrIconList;
	}

	/**
	 * Buckets card numbers into the ranges 0-12, 13-25, 26-38, 39-51 and 161-163, sorts the first
	 * four, and joins them with -1 before every non-empty bucket after the first range. E.g. [40,
	 * 2, 15, 3] becomes [2, 3, -1, 15, -1, 40]. Other numbers are dropped, and an empty first
	 * range leaves a leading -1 that getCleanedList removes.
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {

		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();

		for (int i = 0; i < sortedNoList.size(); i++) {
			int cardNo = sortedNoList.get(i).intValue();

			if (cardNo < 13) {
				cArray.add(cardNo);
			} else if (cardNo <= 25) {
				dArray.add(cardNo);
			} else if (cardNo <= 38) {
				hArray.add(cardNo);
			} else if (cardNo <= 51) {
				sArray.add(cardNo);
			} else if(cardNo>=161 && cardNo<=163) {
				joArray.add(cardNo);
			}

		}

		if (cArray.size() > 0) {
			Collections.sort(cArray);

			for (int i = 0; i < cArray.size(); i++) {

				deckArray.add(cArray.get(i));

			}

		}

		if (dArray.size() > 0) {
			Collections.sort(dArray);
			for (int i = 0; i < dArray.size(); i++) {
				if (i == 0) {
					deckArray.add(-1);
				}
				deckArray.add(dArray.get(i));
			}

		}

		if (hArray.size() > 0) {
			Collections.sort(hArray);
			for (int i = 0; i < hArray.size(); i++) {
				if (i == 0) {
					deckArray.add(-1);
				}
				deckArray.add(hArray.get(i));
			}

		}

		if (sArray.size() > 0) {

			Collections.sort(sArray);
			for (int i = 0; i < sArray.size(); i++) {
				if (i == 0) {
					deckArray.add(-1);
				}

				deckArray.add(sArray.get(i));
			}

		}
		if (joArray.size() > 0) {
			
			for (int i = 0; i < joArray.size(); i++) {
				if (i == 0) {
					deckArray.add(-1);
				}

				deckArray.add(joArray.get(i));
			}
			return deckArray;

		}

		return deckArray;
	}

	/**
	 * Places the selected icons first, then a blank, then the rest of the hand, and cleans the
	 * result; the selection list passed in is extended.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,
			ArrayList<ImageIcon> multiSelectArray) {
		ArrayList tempForCleanArray = new ArrayList();

		int startPos = multiSelectArray.size();
		multiSelectArray.add(startPos, imgCards[52]);

		ImageIcon tempImage;
		for (int i = 0; i < mainArray.size(); i++) {
			startPos++;

			tempImage = mainArray.get(i);

			multiSelectArray.add(tempImage);

		}

		multiSelectArray = getCleanedList(multiSelectArray);

		return multiSelectArray;
	}

	/**
	 * X in design units to a hand slot plus 4; mouseClicked subtracts the 4.
	 */
	private int getPosition(double mouseX, double mouseY) {
		return (((int) mouseX) - 65) / 30;
	}

	private static synchronized void setCounterMoves(int value) {
		_counterMoves = value;
	}

	/**
	 * Status of a seat through its index in arrPositionUsed, or -1 when the seat is not listed.
	 */
	private int getSeatStatus(int seat) {
		int idx = arrPositionUsed.indexOf(seat);
		return (idx < 0 || idx >= players_status.size()) ? -1 : players_status.get(idx);
	}

	private String getSeatName(int seat) {
		int idx = arrPositionUsed.indexOf(seat);
		return (idx < 0 || idx >= players_name.size()) ? "" : players_name.get(idx);
	}
	
	/**
	 * Builds the request for selectedVPOption: 161 table list, 162 sit in, 163 play. A play is
	 * built on the local turn for any move, and off-turn only for declare (32) or draw (256).
	 * Nothing is sent while a reply is awaited; such a request is dropped rather than queued.
	 */
	public void doSelectedAction() {
		RummyOklahomaGinPlayAction ba = null;
		switch (selectedVPOption) {
		
		// Option 101 only clears the local cards.
		case 101:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;

		case 102:
		case 103:
			       System.out.println("------------sitting-------------"+ _tid+" , "+ _pos+" ,"+_selectedMove+" , " + _declareString );		    
					ba = new RummyOklahomaGinPlayAction(162, _tid, _pos,_selectedMove, "-1", _declareString); 
		    break;	
		    
		case 104:
			// The action already holds the declaration, so "test" can be restored right after
			// building it, and clicks stay locked until the reply.
			if(_pos == _nextMovePos){
				System.out.println("------------play-------------  "+ _tid+" , "+ _pos+" ,"+_selectedMove+" ,"+ _rummySelPlyr+" ,"+_declareString );
				ba = new RummyOklahomaGinPlayAction(163, _tid, _pos,_selectedMove, _rummySelPlyr, _declareString); 
				_rummytypeSel = -1;				
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_declareString="test";		
				arrMulti.clear();
			}
			else if(_selectedMove == 1<<5 || _selectedMove == 1<<8){
				ba = new RummyOklahomaGinPlayAction(163, _tid, _pos,_selectedMove, _rummySelPlyr, _declareString); 
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
				_declareString="test";
			}
			
			break;
			
		case 110:
			ba = new RummyOklahomaGinPlayAction(161,_tid,_pos,-1,"0", _declareString);
			break;

		}
		if (ba != null && !flagResponseAwaited ) {
			flagResponseAwaited = true;
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis(); 
			System.out.println("sending request >>>>>>>>>>>>>>>>>>>>>>>>>>>> : "+ba.getMoveDetails());
			
		} 
	}

	@Override
	protected void procedPopUp(int i, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
	    	}

	@Override
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
		
	}

	@Override
	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo())
			return true;
		return false;
	}

	@Override
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	@Override
	public void doGameStart() {	
	}

	/**
	 * Zeroes every seat's table amount; the sum stays local.
	 */
	@Override
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) {
			sum = (int) (sum + players[i].getAmountAtTable());
			players[i].setAmountAtTable(0);
		}
	}

	/**
	 * Returns early when there is no last bet or it was 0.
	 */
	@Override
	public void doDecisionTimeout() {
		if (lastSendedBetAction == null)
			return;

		double money = lastSendedBetAction.getBet();
		if (money == 0) {
			return;
		}
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && !players[playerNo].isNullPlayer())
			return;
	}

	private BettingAction lastSendedBetAction = null;

	@Override
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

    /**
     * Applies a server result: a kick of the local seat ends the client, table-list details fill
     * _tablesInfo, and otherwise seat, errors, pending edits, dealer cards, turn, timers, players,
     * hand, discard pile, knock melds and phase flags are updated in that order. Every non-kick
     * path ends by re-cleaning the hand.
     */
    @Override
    public void doRummyOklahomaGin(Action action) {

        System.out.println("Start of doRummyOklahomaGin: " + System.currentTimeMillis());

        if (action instanceof RummyOklahomaGinResultAction) {

            RummyOklahomaGinResultAction r = (RummyOklahomaGinResultAction) action;
            // Any kick returns here without clearing flagResponseAwaited; a kick of the local seat
            // shows a modal dialog and exits after one second.
            if (r.getKickedPos() > -1) {
                kickedOutPos = r.getKickedPos();
                if (kickedOutPos == _pos) {
                    flagPlayerKickedOut = true;
                    JOptionPane.showOptionDialog(owner, "Server kicked out player: " + r.getKickedReason(), "Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[]{}, null);

                    try {
                        Thread.currentThread();
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                    System.exit(0);
                }
                return;
            } else {
                flagResponseAwaited = false;

                // A result without payload only carries a new chip total, applied when the refresh
                // button is clicked.
                if (r.isResultNull()) {
                    flagChipsUpdate = true;
                    newValueChips = r.getChips();
                    r.setResultNullFlag(false);
                    return;
                }
                // List format: tables separated by ':' and fields by "'": points, table id, max
                // players, current players and player details; table k of the message fills row k.
                if (r.getGameDetails() != null) {
                    String strTables[] = r.getGameDetails().split("\\:");
                    String detTable[] = null;
                    for (int k = 0; k < strTables.length; k++) {
                        if (strTables[k].length() > 0) {
                            detTable = strTables[k].split("\\'");
                            _tablesInfo[k]._valid = true;
                            _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
                            _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                            _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
                            maxNoPlayers = Integer.parseInt(detTable[2]);
                            _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                            currentCountPlayers = Integer.parseInt(detTable[3]);
                            if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4) {
                                _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
                                playerDet = detTable[4];
                            }
                        }
                    }
                    return;
                } else {
                    _gid = r.getGid();

                    // A seat from the server makes this client a seated player on that table.
                    if (r.getPlyPos() != -1 && (_pos == -1 || _pos != r.getPlyPos())) {
                        _pos = r.getPlyPos();
                        System.out.println("position of player fetched is '''''''''''''''''''''''''''''''' : " + _pos);
                        if (_pos != -1) {
                            _isPlayer = 2;
                            _tableOpen = true;
                            _tid = r.getTid();
                        }
                    }
                    if (_isPlayer == 0) {
                        _isPlayer = 1;
                    }
                    // Results for another table are ignored after the seat update.
                    if (_tid != r.getTid()) {
                        return;
                    }

                    System.out.println("select option is : " + selectedVPOption + " , player sits in : " + 103 + " , sit obs is : " + 102 + " , paly is : " + 104);
                    // Error codes are shown as messages; WrongMove and WrongAction also unlock
                    // clicks and cancel the pick, and a failed sit-in request stops here.
                    if (selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104) {
                        String msgDrop = r.getMsgDropStatus();
                        if (msgDrop != null) {
                            if (msgDrop.compareToIgnoreCase("MsgDropped") == 0) {
                                msgDrop = "Invalid Message";
                            }
                            if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
                                msgDrop = "Player is broke!";
                            }
                            if (msgDrop.compareToIgnoreCase("TableFull") == 0) {
                                msgDrop = "Table is full, wait!";
                            }
                            if (msgDrop.compareToIgnoreCase("WrongMove") == 0) {
                                msgDrop = "Wrong Move!";
                                JOptionPane.showMessageDialog(null, "Error - " + msgDrop);

                                makeCardsRegUnclickable = false;
                                validMeldCard = -1;
                                clickedNo = 0;

                                return;
                            }
                            if (msgDrop.compareToIgnoreCase("WrongAction") == 0) {
                                msgDrop = "Wrong Action!";
                                JOptionPane.showMessageDialog(null, "Error - " + msgDrop);

                                makeCardsRegUnclickable = false;
                                clickedNo = 0;

                                return;
                            }
                            if (msgDrop.compareToIgnoreCase("WrongMove") == 0) {
                                msgDrop = "Wrong Move!";
                                JOptionPane.showMessageDialog(null, "Error - " + msgDrop);

                                makeCardsRegUnclickable = false;
                                clickedNo = 0;

                                return;
                            }

                            JOptionPane.showMessageDialog(null, "Error - " + msgDrop);

                            makeCardsRegUnclickable = false;
                            if (selectedVPOption == 103 || selectedVPOption == 102) {
                                makeCardsRegUnclickable = false;
                                return;
                            }
                        }
                        _rummySelPlyr = "-1";
                    }
                    // Pending local edits are resolved now. Case 0 removes the multi-selected
                    // positions in ascending order, subtracting how many were removed before, e.g.
                    // positions [2, 5] remove index 2 then index 4.
                    if (validMeldCard == 0) {
                        Collections.sort(arrMultiSelectedCardPosition);
                        for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
                            int temp = (Integer) arrMultiSelectedCardPosition.get(i);
                            arrImage.remove(temp - i);
                        }
                        arrMultiSelectedCardPosition.clear();
                        isMultiSelect = false;
                        arrImage = getCleanedList(arrImage);
                        clickedNo = 0;
                        validMeldCard = -1;
                    } else if (validMeldCard == 1) {
                        arrResult = getArrayResultList(arrResult);
                        clickedNo = 0;
                        tempClickedCardPosition = -1;
                        validMeldCard = -1;
                    } else if (validMeldCard == 2) {
                        Collections.sort(arrMultiSelectedCardPosition);
                        for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
                            int temp = (Integer) arrMultiSelectedCardPosition.get(i);

                        }
                        arrMultiSelectedCardPosition.clear();
                        isMultiSelect = false;
                        arrResult = getArrayResultList(arrResult);
                        clickedNo = 0;
                        validMeldCard = -1;
                    }
                    String checkPenal = r.getPenalStatus();
                    //penalty
                    if (checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1) {
                        dispPenalString = "PENALTY - " + checkPenal;
                    }
                    // A changed grid id means a new game, so the game state is reset before this
                    // result is read.
                    int prevGrid = _grid;
                    if (prevGrid != r.getRummyGrid()) {
                        initGame();
                    }
                    _grid = r.getRummyGrid();
                    if (r.getDealerPos() > -1) {
                        _dealerPos = r.getDealerPos();
                    }
                    if (r.getRummyPlyrPos() > -1) {
                        _rummyPlyrPos = r.getRummyPlyrPos();
                    }
                    // Hand ids above 1 update the window title.
                    if (r.getHandId() > 1) {
                        setHandId(r.getHandId());
                        owner.updateTitle();
                    }
                    _potsCount = 1;

                    // Dealer cards come as "'"-separated entries whose second '`' field is the
                    // card; they restart the display with the position animation.
                    fixDealerProcess = r.getFixDealerProcess();
                    String fixDealerCards = r.getFixDealerCards();
                    if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
                        String[] tempArr = fixDealerCards.split("\\'");
                        arrFixDealerCards = new ArrayList<ImageIcon>();
                        String tempString[];
                        for (int i = 0; i < tempArr.length; i++) {
                            tempString = tempArr[i].split("\\`");
                            arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);
                        }
                        isCardsShown = 0;
                        showTag = false;
                        arrImage.clear();
                        isPositionAnimationShown = 1;
                    }
                    // Bit 2 or bit 4 of the allowed moves starts the matching sound prompt.
                    _nextMoves = r.getNextMoves();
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

                    _winnerPos = r.getWinnerPos();
                    allRoundResultStr = r.getRoundResult();
                    roundWinnerPlayer = r.getRoundWinnerName();
                    currentRoundResult = r.getCurrentRoundResult();
                    winPoints = r.getWinnerPoints();
                    if (_winnerPos != -1) {
                        playChooseCardSound = 0;
                        playChooseCardSoundTime = -1;
                        SoundManager.loopTest();
                        SoundManager.stopAudio(SoundManager.rummychoosecard);
                        SoundManager.stopAudio(SoundManager.rummyplsdiscard);

                        // Keeps at most nine recent winners.
                        if (prevWinnerPos.size() <= 8) {
                            int tid = new Integer(_winnerPos);
                            prevWinnerPos.add(tid);
                        } else {
                            prevWinnerPos.remove(0);
                            int tid = new Integer(_winnerPos);
                            prevWinnerPos.add(tid);
                        }
                        _dealerPos = -1;
                        _rummyPlyrPos = -1;

                        reqForPenaltyInfoSent = 0;
                        dispPenalString = "";
                        r.getWinnerCards();
                        r.getWinnerCardsString();
                        System.out.println("penalty:" + allRoundResultStr);
                        int pts = 0;
                        if (_pos == _winnerPos) {
                            System.out.println("pos is " + _pos + "and winner pos is : " + _winnerPos);
                        }
                        pts = r.getWinnerPoints();
                        System.out.println("points added is : " + pts);
                        playingCards = "";
                        arrImage.clear();
                    }
                    r.getTimer();
                    // Timer resets: a game that has just started gets the full time unless the
                    // server's timer is -1, and a move by the seat that was expected to move
                    // restarts it for the next turn; flagTimerChange is lowered around each reset.
                    boolean flag = r.getGameOn();
                    flagTimerChange = false;
                    if (!isGameOn && flag) {
                        if (r.getTimer() != -1) {
                            setCounterMoves(counterMovesVal);
                        }
                    }
                    flagTimerChange = true;
                    isGameOn = r.getGameOn();

                    _lastMovePos = r.getLastMovePos();
                    r.getLastMoves();
                    _lastMoveStr = r.getLastMoveStr();
                    flagTimerChange = false;
                    if (_lastMovePos == _nextMovePos) {
                        setCounterMoves(counterMovesVal);
                    }
                    flagTimerChange = true;

                    // Read after the comparison above, so that comparison uses the previously
                    // expected seat.
                    _nextMovePos = r.getNextMovePos();

                    getPtsDoubleVal = r.getPtsDoubleSpades();
                    System.out.println("ptssssssssssssssssssssssss  " + getPtsDoubleVal);
                    // Only ever raised here; initGame and clearWaitingList lower it.
                    if (getPtsDoubleVal != null && getPtsDoubleVal.equals("true")) {
                        isPtsDouble = true;
                    }
                    _gin = r.getIsGin();
                    if (_gin == 2) {
                        isGin = true;
                    }
                    // Rebuilds seat flags and the parallel name and status lists from
                    // "seat:name:status:chips" entries. playersCards follows the active entries
                    // from the second on: 10 at the second entry and 7 from the third, so a
                    // three-player table ends at 7.
                    if (r.getPlayerCount() > 0) {
                        _playerCount = r.getPlayerCount();
                        _playerDetails = r.getPlayerDetails();
                        if (_playerCount == maxNoPlayers) {
                            tableFull = true;
                        }
                        if (_playerDetails != null) {
                            arrPositionUsed.clear();
                            for (int i = 0; i < 16; i++) {
                                posUsed[i] = false;
                            }
                            players_name.clear();
                            players_status.clear();
                            for (int j = 0; j < _playerCount; j++) {
                                String playerDets[] = _playerDetails[j].split("\\:");
                                int pos = Integer.parseInt(playerDets[0]);
                                ply_names = playerDets[1];
                                posUsed[pos] = true;
                                arrPositionUsed.add(pos);
                                players_status.add(Integer.parseInt(playerDets[2]));
                                if (players_status.size() == 2 && players_status.get(j) == 2) {
                                    playersCards = 10;
                                } else if (players_status.size() > 2 && players_status.get(j) == 2) {
                                    playersCards = 7;
                                }

                                // The local seat updates chips and its status bits; without bit 2
                                // or 256 the deal display starts at phase 1.
                                if (pos == _pos) {
                                    double realAmt = Double.parseDouble(playerDets[3]);
                                    players[0].setPlayerChips(realAmt);
                                    ServerProxy.getInstance()._real_chips = realAmt;
                                    status = Integer.parseInt(playerDets[2]);
                                    if ((status & 2) == 2) {
                                        playerActiveOnTable = 1;
                                    } else if ((status & 256) == 256) {
                                        playerActiveOnTable = 1;
                                    } else {
                                        dispPenalString = "";
                                        isCardsShown = 1;
                                    }
                                    if ((status & 128) == 128) {
                                        playerActiveOnTable = 2;
                                    }
                                }

                                players_name.add(ply_names);
                            }
                            if (_playerCount >= 4) {
                                if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
                                    isPositionAnimationShown = 1;
                                }
                            }
                        }
                    }

                    // Rebuilt on every result and left empty when the server sends none.
                    String dealingOrder = r.getDealingOrder();
                    arrDealingOrder.clear();
                    if (dealingOrder != null && !dealingOrder.isEmpty()) {
                        String[] tempArr = dealingOrder.split("\\'");
                        for (int i = 0; i < tempArr.length; i++) {
                            arrDealingOrder.add(Integer.parseInt(tempArr[i]));
                        }
                    }

                    if (r.getCards() != null && !r.getCards().isEmpty()) {
                        playingCards = r.getCards();
                    }

                    String firstCard = r.getFirstCard();
                    System.out.println("First card value is ...........>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>:" + firstCard);
                    if (firstCard != null && !firstCard.isEmpty()) {
                        imgFirstCard = Utils.getIcon("images/RummyOklahomaGin/cards/" + firstCard + ".png");
                        // The opening card is scaled to 40 x 50 design units, the same as the
                        // discard pile card.
                        imgFirstCard.setImage(Scalr.resize(imgFirstCard, (int) (40 * maxWidth), (int) (50 * maxHeight), null));
                    } else {
                        imgFirstCard = null;
                    }

                    // knock variables
                    knockVal = r.getKnockValue();

                    r.getKnockedOnPlayer();

                    _knockingPlyrId = r.getKnockingPlyrId();
                    _validDeclarePlayer = r.getValidDeclarePlayer();
                    _validDeclPlyID = r.getValidDecPlyrId();

                    System.out.println("cards from server : " + r.getCards() + " , index val : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown);

                    cardNewlyAdded = r.getNewCardAdded();
                    System.out.println("New card is : " + cardNewlyAdded);

                    // After taking a card, the server's new card is appended to the hand and a
                    // discard becomes due.
                    if ((_selectedMove == 2 || _selectedMove == 1) && handcards && cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
                        arrImage.add(arrImage.size(), imgCards[getIndexFromCardName(cardNewlyAdded)]);
                        reqForPenaltyInfoSent = 0;
                        dispPenalString = "";
                        handcardextra = true;
                        handcards = false;
                    }

                    // The full hand replaces the local one only at the start of dealing and not
                    // after a discard or declare.
                    if (r.getCards() != null && !r.getCards().isEmpty() && _selectedMove != 4 && _selectedMove != 32 && indexCardDisplay == 1) {
                        arrImage.clear();
                        String[] cards = r.getCards().split("\\'");
                        for (int i = 0; i < cards.length; i++) {
                            arrImage.add(i, imgCards[getIndexFromCardName(cards[i])]);
                            arrImage.get(i).setDescription(cards[i]);
                        }
                        handcards = true;
                        arrResultDeadWoodCount = 0;
                        if (isCardsShown == 0) {
                            isCardsShown = 1;
                            handcards = true;
                            handcardextra = false;
                        }

                    }
                    arrResult.clear();
                    String knockingCardsString = r.getKnockingCardsString();
                    System.out.println("Knocking Card StringGGGGGGGGGGGGGGGGGG  : " + knockingCardsString);

                    int meldStrIndex = -1, yCord = 0, xCord = 0;
                    // discardCardNo keeps the pile card's index, or -1 when there is none.
                    String dis = r.getDiscardCard();
                    System.out.println("-------------------------------------->>> Discard card value : " + dis);
                    if (dis != null && !dis.isEmpty()) {
                        imgDiscardedCard = Utils.getIcon("images/RummyOklahomaGin/cards/" + dis + ".png");
                        imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int) (40 * maxWidth), (int) (50 * maxHeight), null));
                        Card tempCard = new Card(dis);
                        discardCardNo = tempCard.getIndex();
                    } else {
                        imgDiscardedCard = null;
                        discardCardNo = -1;
                    }
                    // Knocking melds rebuild arrResult and set isKnocked through
                    // getResultMeldString.
                    String meld = r.getKnockingCardsString();
                    if (meld != null && !meld.isEmpty()) {
                        meldCount = 0;
                        getResultMeldString(meld);
                        arrResult = getArrayResultList(arrResult);
                    } else {
                        arrResult.clear();
                    }

                    // With one player or none the discard pile and hand display are cleared.
                    if (_playerCount <= 1) {
                        imgDiscardedCard = null;
                        imgRummyJokerCard = null;
                        isCardsShown = 0;
                        discardCardNo = -1;
                    }
                    _selectedMove = -1;

                    _knockingPlyrName = r.getknockingPlyrName();

                    // Phase timers: gin in phase 111 gives the declare time, a knock resets it on
                    // every result, and 222 starts a draw; any other state clears the draw and
                    // valid-declare flags.
                    if (_nextMovePos == 111 && isGin == true && _pos != _validDeclPlyID) {
                        isValidDeclare = true;
                        flagTimerChange = false;
                        setCounterMoves(declareCounterMovesVal);
                        flagTimerChange = true;

                    }
                    if (_nextMovePos == 111 && isGin == true && _pos == _validDeclPlyID) {
                        isValidDeclare = true;
                        flagTimerChange = false;
                        setCounterMoves(declareCounterMovesVal);
                        flagTimerChange = true;
                    } else if (isKnocked && _pos == _knockingPlyrId) {
                        flagTimerChange = false;
                        setCounterMoves(declareCounterMovesVal);
                        flagTimerChange = true;
                    } else if (isKnocked && _pos != _knockingPlyrId) {
                        flagTimerChange = false;
                        setCounterMoves(declareCounterMovesVal);
                        flagTimerChange = true;
                    } else if (_nextMovePos == 222) {
                        isDraw = true;
                        flagTimerChange = false;
                        setCounterMoves(declareCounterMovesVal);
                        flagTimerChange = true;
                    } else {
                        isDraw = false;
                        isValidDeclare = false;
                    }
                    // The move lock is lifted unless the last move mentions "Left".
                    String lastStr = _lastMoveStr;
                    if (!lastStr.contains("Left")) {
                        makeCardsRegUnclickable = false;
                        _selectedMove = -1;
                    }

                }
            }
        }
        // The hand is cleaned and rescored at the end of every non-kick result.
        arrImage = getCleanedList(arrImage);

        System.out.println("End of doRummyOklahomaGin:" + System.currentTimeMillis());
        owner.repaint();
    }
//-------TO GET THE GAME RESULT AND DRAW THE RESULTS ON THE SCREEN-------------------//
	private void getRoundResult(String msg1, String msg2, JComponent parent,
			Graphics g)
	{
		// Draws the result table and adds the history row; paint calls it every frame while
		// results show. msg1 holds '|'-separated player records split by "'": round, seat, four
		// values drawn in that seat's column and a win-type code. msg2, when present, is the
		// winner seat and two values, drawn with winPoints in the winner's column.
		String[] msg = (String[]) null;
		String typeOfWin =null;

		if (msg1 != null)
		{

			/******** DATA of all players******/
			String[] gamedata1 = msg1.split("\\|");
			for (int i = 0; i < gamedata1.length; i++)
			{
			 String []data =gamedata1[i].split("\\'");
				// Seats 0 to 3 map to the columns at x 440, 485, 530 and 575.
				if (data[1].equals("0"))
				{
					int player1 = Integer.parseInt(data[1]);
					g.drawString(getSeatName(player1),
							(int) (440 * maxWidth), (int) (245 * maxHeight));
					g.drawString(data[2], (int) (440 * maxWidth),
							(int) (263 * maxHeight));
					g.drawString(data[3], (int) (440 * maxWidth),
							(int) (278 * maxHeight));
					g.drawString(data[4], (int) (440 * maxWidth),
							(int) (292 * maxHeight));
					g.drawString(data[5], (int) (440 * maxWidth),
							(int) (307 * maxHeight));

				}
				if (data[1].equals("1"))
				{
					int player2 = Integer.parseInt(data[1]);
					g.drawString(getSeatName(player2),
							(int) (485 * maxWidth), (int) (245 * maxHeight));
					g.drawString(data[2], (int) (485 * maxWidth),
							(int) (263 * maxHeight));
					g.drawString(data[3], (int) (485 * maxWidth),
							(int) (278 * maxHeight));
					g.drawString(data[4], (int) (485 * maxWidth),
							(int) (292 * maxHeight));
					g.drawString(data[5], (int) (485 * maxWidth),
							(int) (307 * maxHeight));

				}
				if (data[1].equals("2"))
				{
					int player3 = Integer.parseInt(data[1]);
					g.drawString(getSeatName(player3),
							(int) (530 * maxWidth), (int) (245 * maxHeight));
					g.drawString(data[2], (int) (530 * maxWidth),
							(int) (263 * maxHeight));
					g.drawString(data[3], (int) (530 * maxWidth),
							(int) (278 * maxHeight));
					g.drawString(data[4], (int) (530 * maxWidth),
							(int) (292 * maxHeight));
					g.drawString(data[5], (int) (530 * maxWidth),
							(int) (307 * maxHeight));

				}
				if (data[1].equals("3"))
				{
					int player4 = Integer.parseInt(data[1]);
					g.drawString(getSeatName(player4),
							(int) (575 * maxWidth), (int) (245 * maxHeight));
					g.drawString(data[2], (int) (575 * maxWidth),
							(int) (263 * maxHeight));
					g.drawString(data[3], (int) (575 * maxWidth),
							(int) (278 * maxHeight));
					g.drawString(data[4], (int) (575 * maxWidth),
							(int) (292 * maxHeight));
					g.drawString(data[5], (int) (575 * maxWidth),
							(int) (307 * maxHeight));
				}
				//------------to check how the game was won-----------------//
				if(!data[6].isEmpty())
				{			
					if (data[6].equals("0"))
					{
						typeOfWin = "Gin";
					}
					else if (data[6].equals("1"))
					{

						typeOfWin = "Knock";
					}
					else if (data[6].equals("2"))
					{
						typeOfWin = "Undercut";
					}
					else if (data[6].equals("3"))
					{
						typeOfWin = "Draw";
					}
					else if (data[6].equals("4"))
					{
						typeOfWin = "TimeOut";
					}
					else if (data[6].equals("5"))
					{
						typeOfWin = "Left";
					}
					if (data[1].equals("0"))
					{
						g.drawString(typeOfWin, (int) (440 * maxWidth), (int) (320 * maxHeight));
					}
					else if (data[1].equals("1"))
					{
						g.drawString(typeOfWin, (int) (485 * maxWidth), (int) (320 * maxHeight));

					}
					else if (data[1].equals("2"))
					{
						g.drawString(typeOfWin, (int) (530 * maxWidth), (int) (320 * maxHeight));

					}
					else if (data[1].equals("3"))
					{
						g.drawString(typeOfWin, (int) (575 * maxWidth), (int) (320 * maxHeight));
					}
				}
				// Left or TimeOut cancels the spades doubling display.
				if("Left".equalsIgnoreCase(typeOfWin)|| "TimeOut".equalsIgnoreCase(typeOfWin))
				{
					isPtsDouble =false;
				}
				/********** DRAW FINAL RESULT FROM DATA********/
				if (msg2 != null)
				{
					msg = msg2.split("\\'");
					// The four winner columns match the seat columns, and only the winner's column
					// gets text.
					if (msg[0].equals("0"))
					{
						g.drawString(msg[1], (int) (440 * maxWidth), (int) (352 * maxHeight));
						g.drawString(msg[2], (int) (440 * maxWidth), (int) (365 * maxHeight));
						g.drawString(winPoints + "", (int) (440 * maxWidth), (int) (393 * maxHeight));
						g.drawString("", (int) (485 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (485 * maxWidth), (int) (365 * maxHeight));
						g.drawString("", (int) (530 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (530 * maxWidth), (int) (365 * maxHeight));
						g.drawString("", (int) (575 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (575 * maxWidth), (int) (365 * maxHeight));

						// The history row for the local seat includes msg[1] and msg[2] only when
						// that seat is also the winner (msg[0] equals _pos). Otherwise those two
						// cells are left blank with &nbsp;.
						if (_pos == 0 && !addGameHistory && data[1].equals("0")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>"
							+ "<td width='2%' height='22'>" + data[0]+ "</td>"
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + msg[1]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + msg[2]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>" 
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 1 && !addGameHistory && data[1].equals("1"))
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>" 
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 2 && !addGameHistory && data[1].equals("2")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>"
							+"<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>" 
							+ "</tr>";
							addGameHistory = true;
						}

						if (_pos == 3 && !addGameHistory && data[1].equals("3")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>"
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>"
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>" 
							+ "</tr>";
							addGameHistory = true;
						}

					}
					else if (msg[0].equals("1"))
					{
						g.drawString("", (int) (440 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (440 * maxWidth), (int) (365 * maxHeight));
						g.drawString(msg[1], (int) (485 * maxWidth), (int) (352 * maxHeight));
						g.drawString(msg[2], (int) (485 * maxWidth), (int) (365 * maxHeight));
						g.drawString(winPoints + "", (int) (485 * maxWidth), (int) (393 * maxHeight));
						g.drawString("", (int) (530 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (530 * maxWidth), (int) (365 * maxHeight));
						g.drawString("", (int) (575 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (575 * maxWidth), (int) (365 * maxHeight));
						if (_pos == 0 && !addGameHistory && data[1].equals("0")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>" 
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 1 && !addGameHistory && data[1].equals("1")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + msg[1]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + msg[2]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 2 && !addGameHistory && data[1].equals("2")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 3 && !addGameHistory && data[1].equals("3")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
					
					}
					else if (msg[0].equals("2"))
					{
						g.drawString("", (int) (440 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (440 * maxWidth), (int) (365 * maxHeight));
						g.drawString("", (int) (485 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (485 * maxWidth), (int) (365 * maxHeight));
						g.drawString(msg[1], (int) (530 * maxWidth), (int) (352 * maxHeight));
						g.drawString(msg[2], (int) (530 * maxWidth), (int) (365 * maxHeight));
						g.drawString(winPoints + "", (int) (530 * maxWidth), (int) (393 * maxHeight));
						g.drawString("", (int) (575 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (575 * maxWidth), (int) (365 * maxHeight));
						if (_pos == 0 && !addGameHistory && data[1].equals("0")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>"+ gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 1 && !addGameHistory && data[1].equals("1")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>"
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>"
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 2 && !addGameHistory && data[1].equals("2")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>"+ gameNo+ "</td>" 
							+ "<td width='2%' height='22'>"+ data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + msg[1]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + msg[2]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>" 
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 3 && !addGameHistory && data[1].equals("3")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
					
					}
					else if (msg[0].equals("3"))
					{
						g.drawString("", (int) (440 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (440 * maxWidth), (int) (365 * maxHeight));
						g.drawString("", (int) (485 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (485 * maxWidth), (int) (365 * maxHeight));
						g.drawString("", (int) (530 * maxWidth), (int) (352 * maxHeight));
						g.drawString("", (int) (530 * maxWidth), (int) (365 * maxHeight));
						g.drawString(msg[1], (int) (575 * maxWidth), (int) (352 * maxHeight));
						g.drawString(msg[2], (int) (575 * maxWidth), (int) (365 * maxHeight));
						g.drawString(winPoints + "", (int) (575 * maxWidth), (int) (393 * maxHeight));
						
						if (_pos == 0 && !addGameHistory && data[1].equals("0")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 1 && !addGameHistory && data[1].equals("1")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 2 && !addGameHistory && data[1].equals("2")) 
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>"+ gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>"
							+ "<td width='5%' height='32'>"+ data[5]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
						if (_pos == 3 && !addGameHistory && data[1].equals("3"))
						{
							gameHistString += "<tr bgcolor='#F8E0E0'>" 
							+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
							+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
							+ "<td width='5%' height='32'>" + data[4]+ "</td>"
							+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + msg[1]+ "&nbsp;</td>" 
							+ "<td width='5%' height='32'>" + msg[2]+ "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
							+ "</tr>";
							addGameHistory = true;
						}
					
						
					}
				}
				else
				{
					// Without a final result, the local seat's row has blank bonus cells.
					if (_pos == 0 && !addGameHistory && data[1].equals("0")) 
					{
						gameHistString += "<tr bgcolor='#F8E0E0'>"
						+ "<td width='2%' height='22'>" + gameNo+ "</td>" 
						+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
						+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
						+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
						+ "</tr>";
						addGameHistory = true;
					}
					else if (_pos == 1 && !addGameHistory && data[1].equals("1"))
					{
						gameHistString += "<tr bgcolor='#F8E0E0'>"
						+ "<td width='2%' height='22'>" + gameNo+ "</td>"
						+ "<td width='2%' height='22'>" + data[0]+ "</td>"
						+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
						+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + "&nbsp;</td>"
						+ "<td width='5%' height='32'>" + typeOfWin	+ "&nbsp;</td>"
						+ "</tr>";
						addGameHistory = true;
					}
					else if (_pos == 2 && !addGameHistory && data[1].equals("2"))
					{
						gameHistString += "<tr bgcolor='#F8E0E0'>"
						+ "<td width='2%' height='22'>" + gameNo+ "</td>"
						+ "<td width='2%' height='22'>" + data[0]+ "</td>" 
						+ "<td width='5%' height='32'>" + data[4]+ "</td>" 
						+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>"
						+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
						+ "</tr>";
						addGameHistory = true;
					}
					else if (_pos == 3 && !addGameHistory && data[1].equals("3")) 
					{
						gameHistString += "<tr bgcolor='#F8E0E0'>"
						+ "<td width='2%' height='22'>" + gameNo+ "</td>"
						+ "<td width='2%' height='22'>" + data[0]+ "</td>"
						+ "<td width='5%' height='32'>" + data[4]+ "</td>"
						+ "<td width='5%' height='32'>" + data[5]+ "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + "&nbsp;</td>" 
						+ "<td width='5%' height='32'>" + typeOfWin+ "&nbsp;</td>"
						+ "</tr>";
						addGameHistory = true;
					}
				}
			}

		}
	}

			/**
			 * Returns null for any input.
			 */
			private String add(String string) {
			return null;
		   }

		
	        

	    @Override
	    public void doBetting(Action action) {
            // Bet request 200 goes to getBetRequest and 201-205 and 210 to requestAnswer; a
            // last-move action only records its target seat.
            if(action instanceof BetRequestAction){
            BetRequestAction brq =(BetRequestAction) action;
            System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId() );
            
            switch(brq.getId()){
                case 200 : bottomPanel.getBetRequest(brq); break;
					
                case 201 :
                case 202 :
                case 203 :
                case 204 :
                case 205 :
                case 210 :
                    bottomPanel.requestAnswer(brq); break;
                    
                default:
                    ;
            }

        } else if(action instanceof LastMoveAction){
            LastMoveAction lastMove =(LastMoveAction) action;
            System.out.println("LAST MOVE ACTION = " + lastMove);
           playerPos = lastMove.getTarget();
            
        }
    }

    @Override
    protected void setSayMessage(int playerNo, int actionID) {}

	    @Override
	    public void doUpdateStates(int[] states) {
	    	try{
	    	System.out.println("doUpdateStates(int[] states)");
	    	System.out.println("players.length = " + players.length);
	        // Syncs each seat's state; an entry that disagrees with whether the seat is empty is
	        // logged and skipped, and any exception, e.g. more states than seats, is printed.
	        for(int i = 0; i < states.length; i++){
	        	System.out.println("[" + i + "] = " + states[i]);
	        	
	        	if(players[i].isNullPlayer() && states[i] != -1){
	        		System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
	        	} else if(!players[i].isNullPlayer() && states[i] == -1){
	        		System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
	        	} else {
	        	if(players[i].getPlayerState() != states[i]){
	        		if(players[i].getPlayerState() != states[i]){
	        			players[i].setPlayerState(states[i]);
	        			players[i].refresh();
	        		}
	        	}
	        }
	        }
	    	}catch(Exception e){
	    		System.out.println("EEEEEXXXXXXXXX = " + e);
	    	}
		}
	        
	    
        public void startNewHand() {
            // Shows the card button only for an active local player.
            if(PlayerStatus.isActive(getClientPlayerState()))
		bottomPanel.cardShowButton();
	}


	@Override
	public void doJoin(Action action)
    {
        // Another player's join replaces that seat's controller; the local join also sets
        // playerModel and its state before notifying the bottom panel.
        if(!(action instanceof PlayerJoinAction)) return;
        
        PlayerJoinAction joinAction = (PlayerJoinAction)action;
        int pos = action.getTarget();
                PlayerModel joinedPlayer = joinAction.getPlayer();
                boolean me = ((PlayerJoinAction)action).isMe();
		                
                
                if(!me) 
		{
                    players[pos] = joinedPlayer ==null?
                                       null : new ClientPlayerController(joinedPlayer, skin, owner, pos);
                    players[pos].refresh();
		}
		else
                {
                    // this is us
                    players[pos] = new ClientPlayerController(joinedPlayer, skin, owner,pos);
                    System.out.println("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
                    playerModel = joinedPlayer;
                    if(isPlayerNo(pos))  {
                        System.out.println("STATE is = "+joinedPlayer.getState());
                        // The state is set before bottomPanel.haveJoin so the panel sees the
                        // joined player's state; setClientPlayerState writes into playerModel,
                        // which is joinedPlayer from above.
                        setClientPlayerState(joinedPlayer.getState());
                        bottomPanel.haveJoin(joinedPlayer.getAllInCount());
                    }
                    players[pos].refresh();
                    playerModel = joinedPlayer;
                    setWaitingForResponse(false);
                }
	}

                @Override
                public void doAcceptingChange(TableServerAction action)    {
            System.out.println("doAcceptingChange action target = "+action.getTarget());
        // Target 1 leaves no waiters and target 0 one waiter.
        owner.clientRoom.setWaiterCount(1-action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = "+wc);
    }


		 @Override
		 public void doLeave(Action action)
    {
	        // Out-of-range or empty seats are ignored; the local player's leave closes the room,
	        // and the seat becomes an empty controller either way.
	        int pos = action.getTarget();
	        _cat.info("doLeave getTarget = "+action.getTarget());
	        
	        if(pos < 0 || 
	           pos >= players.length || 
	           players[pos] == null ||
	           players[pos].isNullPlayer()) return;
	        
	        if(isPlayerNo(pos)){
	        	System.out.println("STATE is = "+players[pos].getState());
	        	setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
	        }
	        players[pos] = new ClientPlayerController(skin, pos, owner, playerModel==null? ' ' : playerModel.getSex());
	        players[pos].clear();
	        players[pos].refresh();
    }

		   
		    @Override
		    public void doSetCur(int no)
		{
		// Deselects every other occupied seat, then selects seat no when it exists.
		for(int i = 0; i < players.length; i++)
		{
			if( players[i].isNullPlayer() == false && no != i)
			players[i].setSelected(false);
		}
		
		if(no >= 0 && 
				players[no] != null) {players[no].setSelected(true); 
					}

		}
		@Override
		public void doKickOut(int place)
    {
	    	// Restores a minimised lobby window (state 0 is normal), shows the kick message and
	    	// exits.
	    	JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
                if(lobbyFrame.getState() != 0){
			lobbyFrame.setState(0);}
		{
			lobbyFrame.toFront();
		}
		JOptionPane.showMessageDialog(lobbyFrame,
			Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
			lobbyFrame.dispose();
			System.exit(0);
    }

		@Override
		public void doChatRecive(Action action) {

		   ChatAction chat = (ChatAction) action;
            int target = chat.getTarget();
		    // Chat from a muted seat is dropped; target -1 always shows.
		    if(target >= 0 && !players[target].isMute() || target == -1)
			bottomPanel.appendChat(chat.getChatString());

	}

        @Override
        public void setUpdateHandId(int newHandId) {
        // Keeps the previous id, then repaints the hand-id area.
        oldHandId = getHandId();
	setHandId(newHandId);
        refreshHanddId();
    }

	        
		    @Override
		    public void refreshHanddId()
    {
                 owner.repaint(0,0,100,40);
            }
                
                
        @Override
        public int getOldHandId() {
            return oldHandId;
        }

        @Override
        public void setOldHandId(int old_HandId) {
            this.oldHandId = old_HandId;
        }


        @Override
        public Rectangle getHandIdBounds() {
            return handIdBounds;
        }

        @Override
        public boolean isWaitingForResponse() {
         return false;
    }


        @Override
        public void placeOccupied(Action action) {
            System.out.println("Place "+action.getTarget()+" is occupied");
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
            return playerModel == null? "" : playerModel.getName();
    }

        @Override
        public int getClientPlayerState() {
        int pn = owner.getPlayerNo();
    // state reported when no player sits at the client's place
    if(pn < 0 || players[pn] == null) return 128;
	    
        return players[pn].getPlayerState();
    }
        
        @Override
        public void setPlayerModel(PlayerModel model) {
            System.out.println("Setting Player Model "+model);
        updateNullPlayerSex(model.getSex());
                playerModel = model;
    }

        @Override
        public void setClientPlayerState(int state) {
            playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }
        
        public int getClientPlayerPos()    {
            return 0;
        }

        @Override
        public boolean isMaxMode()    {
           
            return isMaximized;
        }

		public void setMaxMode() {
			
			playerModel.set_maxMode(isMaximized);
		}

		@Override
		public double[] getMaxDimension() {
		    

	            // Ratios of the screen to ClientConfig's default size, width first.
	            ClientRoom clientRoom = owner.clientRoom;
                    double tempH = ClientRoom.screenSize.height;
	  
	        			   
	            ClientRoom clientRoomForWidth = owner.clientRoom;
                    double tempW = ClientRoom.screenSize.width;
	            

                    double ratioWidth 	=	 tempW / ClientConfig.DEFAULT_SCREEN_WIDTH;
			
	            double ratioHeight 	= 	tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT;
				
			return new double [] {ratioWidth, ratioHeight};
		}
		
           
		/**
		 * Resizes components, rescales the shared artwork by maxWidth and maxHeight, loads four
		 * avatars as full-table 1024 x 581 overlays and four closed-card fans, then marks the
		 * model maximized. avatars and closedCards must already be allocated.
		 */
		private void setMaxAll() {

                owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

	            
	            tableBG.setImage(
		            		Scalr.resize(
		            				tableBG, (int)(tableBG.getIconWidth()*maxWidth), (int)(tableBG.getIconHeight()*maxHeight),
		            				
		            				null
		            		)
		            );
	            
	            dealerTag.setImage(
		            		Scalr.resize(
		            				dealerTag, (int)(40d*maxWidth), (int)(20d*maxHeight),
		            				
		            				null
		            		)
		            );
	            rummyPlyrTag.setImage(
		            		Scalr.resize(
		            				rummyPlyrTag, (int)(40d*maxWidth), (int)(20d*maxHeight),
		            				
		            				null
		            		)
		            );
	             imgHighlighter.setImage(
		            		Scalr.resize(
		            				imgHighlighter, (int)(30d*maxWidth), (int)(45d*maxHeight),
		            				
		            				null
		            		)
		            );
	            
	            lastMoveBox.setImage(
		            		Scalr.resize(
		            				lastMoveBox, (int)(120d*maxWidth), (int)(40d*maxHeight),
		            				
		            				null
		            		)
		            );
	            
	            imgTimer.setImage(
		            		Scalr.resize(
		            				imgTimer, (int)(35d*maxWidth), (int)(35d*maxWidth),
		            				
		            				null
		            		)
		            );
	            
	            int xsize = 60;
	            int ysize = 28;
	            
	            
	            
	            joinMove.setImage(
		            		Scalr.resize(
		            				joinMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
	            
	            joinMove_mo.setImage(
		            		Scalr.resize(
		            				joinMove_mo, (int)((xsize+20d)*maxWidth), (int)((ysize+20d)*maxHeight),
		            				
		            				null
		            		)
		            );
	            backLobbyMove.setImage(
		            		Scalr.resize(
		            				backLobbyMove, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
	            backLobbyMove_mo.setImage(
		            		Scalr.resize(
		            				backLobbyMove_mo, (int)((xsize+20d)*maxWidth), (int)((ysize+20d)*maxHeight),
		            				
		            				null
		            		)
		            );
	            imgRules.setImage(
		            		Scalr.resize(
		            				imgRules, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null 
		            		)
		            );
		            imgHist.setImage(
				            		Scalr.resize(
				            				imgHist, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
				            				
				            				null 
				            		)
				            );
	            imgSort.setImage(
		            		Scalr.resize(
		            				imgSort, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null 
		            		)
		            );
	            
	            amuseText.setImage(
		            		Scalr.resize(
		            				amuseText, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null 
		            		)
		            );
	            
	            gameOverImg.setImage(
		            		Scalr.resize(
		            				gameOverImg, (int)(gameOverImg.getIconWidth()*maxWidth*0.5), (int)(gameOverImg.getIconHeight()*maxHeight*0.5),
		            				
		            				null
		            		)
		            );
	            for(int i=0;i<4;i++){
	            	avatars[i] = Utils.getIcon("images/RummyOklahomaGin/avatars/player"+(i+1)+".png");
	            avatars[i].setImage(
		            		Scalr.resize(
		            				avatars[i], (int)(1024d*maxWidth), (int)(581d*maxHeight),
		            				
		            				null
		            		)
		            );
	            }
	            img_no_player.setImage(
		            		Scalr.resize(
		            				img_no_player, (int)(50d*maxWidth), (int)(50d*maxHeight),
		            				
		            				null
		            		)
		            );
	            
	            for(int i=0;i<4;i++){
	            	closedCards[i] = Utils.getIcon("images/RummyOklahomaGin/ClosedCards/ClosedCards"+(i+1)+".png");
	            	closedCards[i].setImage(
			            		Scalr.resize(
			            				closedCards[i], (int)(60d*maxWidth), (int)(60d*maxHeight),
			            				
			            				null
			            		)
			            );
	            }
	           
	            
	             
	            for(int i=0;i<4;i++){
	            	closedCards[i] = Utils.getIcon("images/RummyOklahomaGin/ClosedCards/ClosedCards"+(i+1)+".png");
	            	closedCards[i].setImage(
			            		Scalr.resize(
			            				closedCards[i], (int)(60d*maxWidth), (int)(60d*maxHeight),
			            				
			            				null
			            		)
			            );
	            }
	            imgDeclare.setImage(
		            		Scalr.resize(
		            				imgDeclare, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
                        imgDiscard.setImage(
		            		Scalr.resize(
		            		imgDiscard, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
                        imgPass.setImage(
		            		Scalr.resize(
		            		imgPass, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
            imgDraw.setImage(
		            		Scalr.resize(
		            		imgDraw, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
                    imgKnock.setImage(
		            		Scalr.resize(
		            		imgKnock, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
	                    imgGin.setImage(
		            		Scalr.resize(
		            		imgGin, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
                        imgNew_group.setImage(
		            		Scalr.resize(
		            		imgNew_group, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
                        imgClick_to_group.setImage(
		            		Scalr.resize(
		            		imgClick_to_group, (int)(xsize*maxWidth), (int)(ysize*maxHeight),
		            				
		            				null
		            		)
		            );
                       
                        imgDeadwood.setImage(
			            		Scalr.resize(
			            				imgDeadwood, (int)(100*maxWidth), (int)(28*maxHeight),
			            				
			            				null 
			            		)
			            );
                        
                          
	                    imgBlankCard.setImage(
	                    		Scalr.resize(
	                    				imgBlankCard, (int)(40d*maxWidth), (int)(50d*maxHeight),
	                    				
	                    				null
	                    		)
	                    );
	            
	            resultWindow.setImage(
	            		Scalr.resize(
	            				resultWindow, (int)(450d*maxWidth), (int)(320d*maxHeight),
	            				
	            				null 
	            		)
	            );


	            
	            // This icon uses getScaledInstance instead of Scalr.
	            imgRefChips.setImage(
	            		imgRefChips.getImage().getScaledInstance((int)(110d*maxWidth), (int)(25d*maxHeight), java.awt.Image.SCALE_SMOOTH)
	            		);
	            
	            imgInValid.setImage(
			            		Scalr.resize(
                                                                imgInValid, (int)((xsize/2.1)*maxWidth), (int)((ysize/1.5)*maxHeight),
			            				
			            				null 
			            		)
			            );
	            
	            imgPureSeq.setImage(
			            		Scalr.resize(
                                                                imgPureSeq, (int)((xsize/1.2)*maxWidth), (int)((ysize/1.5)*maxHeight),
			            				
			            				null 
			            		)
			            );
	            imgImpureSeq.setImage(
			            		Scalr.resize(
                                                                imgImpureSeq, (int)(xsize*maxWidth), (int)((ysize/1.5)*maxHeight),
			            				
			            				null 
			            		)
			            );
	            imgSet.setImage(
			            		Scalr.resize(
                                                                imgSet, (int)(xsize*maxWidth), (int)((ysize/1.5)*maxHeight),
			            				
			            				null 
			            		)
			            );
	            
	    isMaximized = true;      
      }
                
        // Result cards, then "|", then declared cards; cards in a group are joined by "`",
        // groups (split by "--" entries) by "|".
        private String getDeclareString(ArrayList arrResultIcon,ArrayList arrIcon){
            // The result part always comes first, then '|', then the hand; a hand of three cards,
            // a separator and one more card with no result list gives "|c1`c2`c3|c4", and
            // checkGroupsValidOrNot strips the leading '|'.
            StringBuilder strDeclare = new StringBuilder();
            StringBuilder strResultDeclare = new StringBuilder();
            if(arrIcon != null){
            ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
            for(int i= 0; i < tempArr.size(); i++){
                String tempString = tempArr.get(i).toString();
                if(!tempString.equals("--")){
                if(i>0 && !tempArr.get(i-1).toString().equals("--"))
                    strDeclare.append("`");
                strDeclare.append(tempArr.get(i).toString());   
                }else if(i != tempArr.size()-1)
                 strDeclare.append("|");
            }
            
            }
            if(arrResultIcon != null){
            ArrayList tempArrResult = getCardNameFromImageIconList(arrResultIcon);
            for(int i= 0; i < tempArrResult.size(); i++){
                String tempResultString = tempArrResult.get(i).toString();
                if(!tempResultString.equals("--")){
                if(i>0 && !tempArrResult.get(i-1).toString().equals("--"))
                    strResultDeclare.append("`");
                strResultDeclare.append(tempArrResult.get(i).toString());
                }else if(i != tempArrResult.size()-1)
                 strResultDeclare.append("|");
            }
            }
            
            return strResultDeclare.toString().concat("|").concat(strDeclare.toString());
        }


	/**
	 * Parses knocking melds ("'" between melds, '`' between cards) into arrResult from index
	 * meldCount with a blank after each meld, recording each blank's x position and each card's
	 * meld number, and sets isKnocked. Two three-card melds from 0 put blanks at counts 4 and 8,
	 * so at x 280 and 400.
	 */
	private ArrayList<ImageIcon> getResultMeldString(
			String strMeldResult) {

		arrResult.clear();
		blankCardPos.clear();

		isKnocked = true;

		int prevcount = 0;

		int cardPos = 0;

		int value = 0;

		int meldStrIndex = -1;

		meld = strMeldResult.split("\\'");

		for (int i = 0; i < meld.length; i++) {
			String melds[] = meld[i].split("\\`");

			for (int j = 0; j < melds.length; j++) {

				arrResult.add(meldCount, imgCards[getIndexFromCardName(melds[j])]);

				meldCount++;

				_meldIndexVal[meldCount - 1] = i;
			}

			arrResult.add(meldCount, imgCards[52]);

			meldCount++;

			blankCount = meldCount;

			blankCardPos.add(_xCordinatesVal[blankCount]);

			System.out.println("getresultmeldstring : " + meldCount);
		}

		return arrResult;
	}

	/**
	 * Card names of the icons in list order, "--" for separators.
	 */
	private ArrayList getCardNameFromImageIconList(
			ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		HashMap hmap = new HashMap();
		String tempImg, tempImg2[], tempImg3[];
		for (int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = arrIcon.get(i);
			tempImg = tempImage.toString();
			tempImg2 = tempImg.split("\\/");
			tempImg3 = tempImg2[(tempImg2.length - 1)].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent arg0) {

	}

	@Override
	public void keyTyped(KeyEvent arg0) {
	}

	/*
	 * Counts the pure runs, impure runs and sets among the '|'-separated
	 * groups, plus the total number of jokers.
	 */
	int[] countRunsAsArranged(String cardsstr) {
		// Result slots: [0] pure runs, [1] impure runs, [2] sets, [3] and [4] stay 0, [5] joker
		// count. Only groups of three or more cards count, each once, trying pure run, then impure
		// run, then a three- or four-card set.
		int pureRuns = 0;
		int impureRuns = 0;
		int numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;
		String pureRunGroup = "";
		String allRunsSetsGroup = "";

		int resVal[] = new int[6];

		String toks1[] = cardsstr.split("\\|");

		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");

			if (toks2.length >= 3) {
				if (somethingfound == true)
					continue;

				if (CheckPureRuns(toks2) == true) {
					pureRuns++;
					pureRunGroup += i + "'";
					somethingfound = true;
				}

				else if (CheckImPureRuns(toks2) == true) {
					impureRuns++;
					allRunsSetsGroup += i + "'";
					somethingfound = true;
				}

				if (somethingfound == false) {

					if (toks2.length == 3 || toks2.length == 4) {
						if (CheckIfSets(toks2) == true) {
							numSets++;
							allRunsSetsGroup += i + "'";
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

		resVal[5] = getJokerCount(cardsstr);

		return resVal;
	}

	int[] determineRunsEtAl(String cardsStrFrmClnt) {
		int resVal[] = new int[6];

		// Empty input gives all zeros.
		if (cardsStrFrmClnt.isEmpty())
			return resVal;

		resVal = countRunsAsArranged(cardsStrFrmClnt);

		return resVal;
	}

	/*
	 * Marks each '|'-separated group as a pure run (3), a set (5) or invalid
	 * (0); the cards of invalid groups are added to the dead-wood count.
	 */
	int[] checkGroupsValidOrNot(String cardsstr) {
		// Restarts deadwood at 0. Groups under three cards, and groups that are neither a pure run
		// nor a three- or four-card set, score 0 and add their cards to deadwood; impure runs are
		// not scored here. E.g. three consecutive same-suit cards then two loose cards give [3,
		// 0], with the two loose values as deadwood.
		deadWoodCount = 0;

		int resVal[] = null;

		if (cardsstr != null) {

			String toks1[] = cardsstr.split("\\|");

			// A leading '|' from an empty result part is removed so it does not become an empty
			// first group; the first split is replaced.
			cardsstr = cardsstr.startsWith("|") ? cardsstr.substring(1) : cardsstr;

			toks1 = cardsstr.split("\\|");

			resVal = new int[toks1.length];

			for (int i = 0; i < toks1.length; i++) {

				boolean somethingfound = false;
				String toks2[] = toks1[i].split("\\`");

				if (toks2.length >= 3) {
					if (somethingfound == true)
						continue;

					if (CheckPureRuns(toks2) == true) {
						resVal[i] = 3; // pure run
						somethingfound = true;
					}

					if (somethingfound == false) {
						if (toks2.length == 3 || toks2.length == 4) {
							if (CheckIfSets(toks2) == true) {
								resVal[i] = 5; // set
								somethingfound = true;
							}
						}
					}
				}

				if (resVal[i] == 0) {
					addDeadWoodCounts(toks2);
				}

			}

			return resVal;
		} else {
			return resVal;
		}

	}

	/**
	 * Adds each card's value to deadWoodCount, counting 11 as 1 and skipping empty tokens, and
	 * keeps the copy in step.
	 */
	private int addDeadWoodCounts(String[] cards) {
		for (int i = 0; i < cards.length; i++) {
			if (cards[i] == null || cards[i].isEmpty()) {
				continue;
			} else {
				Card card = new Card(cards[i]);
				int tempCount = card.getHighBJRank();

				if (tempCount == 11) { // a high rank of 11 counts as 1
					tempCount = 1;
				}

				deadWoodCount += tempCount;
				deadWoodCountCopy = deadWoodCount;
			}
		}

		return deadWoodCount;
	}

	/**
	 * Pure run: all cards in the same 13-card block and consecutive by index. When the highest
	 * card is at offset 12 of its block, the others must instead run upward from offset 0, so
	 * offset 12 sits below offset 0; e.g. offsets 0, 1 and 12 pass.
	 */
	boolean CheckPureRuns(String toks2[]) {

		Card cr;
		int playerCount = 0;
		Card playerCards[] = new Card[toks2.length];

		for (int i = 0; i < toks2.length; i++) {

			cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;


		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();

		for (int index = 0; index < toks2.length; index++) {
			cardsArr.add(new Card(toks2[index]).getIndex());
		}

		Collections.sort(cardsArr);

		int suitRun = -1;

		int cardTwo[] = new int[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			cardTwo[i] = cardsArr.get(i);

			if (suitRun == -1) {
				suitRun = (cardTwo[i] / 13);
			} else {
				int newsuit = (cardTwo[i] / 13);
				if (suitRun != newsuit)
					return false;
			}

		}

		boolean runpure = true;
		int beginIndex = cardTwo[0];

		if ((cardTwo[toks2.length - 1]) % 13 != 12) {

			for (int i = 1; i < toks2.length; i++) {

				if (beginIndex + 1 != cardTwo[i]) {
					runpure = false;
					break;
				} else
					beginIndex = cardTwo[i];

			} // for i ends
		} else
			runpure = false;

		if ((runpure == false) && (cardTwo[toks2.length - 1]) % 13 == 12) {
			runpure = true;
			beginIndex = -1;

			for (int i = 0; i < toks2.length - 1; i++) {

				if (beginIndex + 1 != (cardTwo[i]) % 13) {

					runpure = false;
					break;

				} else
					beginIndex = (cardTwo[i]) % 13;

			}

		}

		return runpure;

	}

	boolean CheckIfJokers(String toks2[]) {

		Card cr;

		for (int i = 0; i < toks2.length; i++) {

			cr = new Card(toks2[i]);
			if (!determineIfJoker(cr))
				return false;

		}

		return true;
	}

	/**
	 * A card is a joker when its index is 156 or more, or when a joker card is set and the ranks
	 * match.
	 */
	boolean determineIfJoker(Card crd) {
		if (crd.getIndex() >= 52 * 3)
			return true;
		if (_rummyCardJoker == null)
			return false;
		int jokerRank = 0;
		jokerRank = _rummyCardJoker.getRank();
		if (crd.getRank() == jokerRank) {
			return true;
		}

		return false;
	}

	/**
	 * Sets: one real card with two or more jokers; two same-rank cards with different indices and
	 * one or two jokers; three such cards with one joker or none; or four with none.
	 */
	boolean CheckIfSets(String toks2[]) {

		int jokerCount = 0, playerCount = 0;
		Card cr;
		Card playerCards[] = new Card[4];

		for (int i = 0; i < toks2.length; i++) {

			cr = new Card(toks2[i]);
			if (determineIfJoker(cr)) {
				jokerCount++;
			} else
				playerCards[playerCount++] = cr;

		}

		if (playerCount == 1 && jokerCount >= 2)
			return true;

		if (jokerCount == 2) {
			if (playerCount == 2
					&& playerCards[0].getRank() == playerCards[1].getRank()
					&& playerCards[0].getIndex() != playerCards[1].getIndex()) {
				return true;
			}

		}

		else if (jokerCount == 1) {
			if (playerCount == 2) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex()) {
					return true;
				}
			} else if (playerCount == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex()) {
					if (playerCards[0].getRank() == playerCards[2].getRank()
							&& playerCards[0].getIndex() != playerCards[2]
									.getIndex()) {
						return true;

					}
				}
			}
		}

		else if (jokerCount == 0) {
			if (playerCount == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex()) {
					if (playerCards[0].getRank() == playerCards[2].getRank()
							&& playerCards[0].getIndex() != playerCards[2]
									.getIndex()) {
						return true;

					}

				}

			} else if (playerCount == 4) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex()) {
					if (playerCards[0].getRank() == playerCards[2].getRank()
							&& playerCards[0].getIndex() != playerCards[2]
									.getIndex()) {
						if (playerCards[0].getRank() == playerCards[3]
								.getRank()
								&& playerCards[0].getIndex() != playerCards[3]
										.getIndex()) {
							return true;

						}
					}
				}
			}

		}

		return false;
	}

	/**
	 * Impure run: the real cards share one 13-card block, each gap between sorted indices needs
	 * that many jokers, and it passes when the jokers cover them; offsets 3, 5 and 6 with one
	 * joker need 1. A repeated index fails. When the highest card is at offset 12, the gaps are
	 * recounted with the others running from offset 0.
	 */
	boolean CheckImPureRuns(String toks2[]) {

		int playerCount = 0, jokerCount = 0, jokerNeeded = 0;
		Card cr;
		Card playerCards[] = new Card[toks2.length];

		for (int i = 0; i < toks2.length; i++) {

			cr = new Card(toks2[i]);
			if (determineIfJoker(cr)) {
				jokerCount++;
			} else
				playerCards[playerCount++] = cr;

		}

		if (playerCount == 1 && jokerCount >= 2)
			return true;

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();

		for (int index = 0; index < playerCount; index++) {
			cardsArr.add(playerCards[index].getIndex());
		}

		Collections.sort(cardsArr);

		int suitRun = -1;

		int cardTwo[] = new int[playerCount];
		for (int i = 0; i < playerCount; i++) {
			cardTwo[i] = cardsArr.get(i);

			if (suitRun == -1) {
				suitRun = (cardTwo[i] / 13);
			} else {
				int newsuit = (cardTwo[i] / 13);
				if (suitRun != newsuit)
					return false;
			}

		}

		int beginIndex = cardTwo[0];

		for (int i = 1; i < playerCount; i++) {

			if (beginIndex + 1 != cardTwo[i]) {
				int value = (cardTwo[i]) - (beginIndex) - 1;
				if (value < 0)
					return false;
				jokerNeeded += value;

			}
			beginIndex = cardTwo[i];

		}

		if (jokerNeeded <= jokerCount)
			return true;

		if ((cardTwo[playerCount - 1]) % 13 == 12) {

			jokerNeeded = 0;
			beginIndex = -1;
			int val = 0;

			for (int i = 0; i < playerCount - 1; i++) {

				if (beginIndex + 1 != (cardTwo[i]) % 13) {
					int indCard = (cardTwo[i]) % 13;
					int indCard2 = beginIndex + 1;
					val = indCard - indCard2;
					if (val < 0)
						return false;
					jokerNeeded += val;

				}
				beginIndex = (cardTwo[i]) % 13;

			}

			if (jokerNeeded <= jokerCount)
				return true;

		}

		return false;
	}

	/**
	 * Counts joker cards across all groups.
	 */
	int getJokerCount(String cardsstr) {
		int jokercount = 0;

		String toks1[] = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {

			Card cr;
			String toks2[] = toks1[i].split("\\`");
			for (int k = 0; k < toks2.length; k++) {
				cr = new Card(toks2[k]);
				if (determineIfJoker(cr)) {
					jokercount++;
				}

			}
		}

		return jokercount;
	}

	/*
	 * This method gets all jokers with respect to corresponding jokercard and
	 * returns an array of jokers indexes.
	 */
	private int[] getAllJokers(String joker) {
		// Strips the last character of the name and rebuilds it with the suffixes C, D, H and S,
		// returning the four indices in that order.
		int[] arrJoker = new int[4];

		System.out.println("****************** joker:" + joker);
		String card = joker.substring(0, joker.length() - 1);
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
