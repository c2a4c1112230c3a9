/*
 * Client-side state, drawing and input for a card table of up to six seats, where players discard
 * cards that match the pile by rank or suit, and one rank acts as a wild card that makes the
 * player pick a suit. One paint method draws either a lobby list of up to ten tables, which a
 * periodic list request keeps fresh, or the open table with seats, hand, discard pile, timer and
 * result window. Clicks set selectedVPOption and _selectedMove, and doSelectedAction sends them as
 * a CrazyEightsPlayAction. It sends nothing more until doCrazyEights handles the server's
 * CrazyEightsResultAction and fills the mostly static fields that paint reads. paint sleeps 50 ms
 * and then asks for another repaint, so each animation advances one frame per paint.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.CrazyEightsPlayAction;
import com.norbetro.actions.CrazyEightsResultAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import com.norbetro.server.ServerProxy;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Most game fields below are static, so every instance of this class shares them. initGame resets
 * the per-hand part of that state and clearWaitingList resets the per-session part, so code that
 * adds a static field should reset it in one of the two.
 */
public class ClientCrazyEightsModel extends ClientCasinoModel {
   static Logger _cat = Logger.getLogger(ClientCrazyEightsModel.class.getName());

   /**
    * Values for selectedVPOption, which the switch in doSelectedAction and the hover checks in
    * mouseMoved read. JOIN and PLAY are both 104, so a case on JOIN also matches PLAY. JOIN is
    * also the option set for every in-game move (discard, new card), not only for taking a seat.
    */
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

   /**
    * Seat status bits for this client, parsed from the player details in doCrazyEights. Bit 0x2
    * makes playerActiveOnTable 1 and bit 0x80 makes it 2.
    */
   int status;

   /**
    * Scale factors from the 1024 x 581 layout, in which every coordinate in this class is written,
    * to the real screen. The constructor sets them to width/1024 and height/581, so a 1920 x 1080
    * screen gives 1.875 and about 1.859.
    */
   double maxWidth;
   double maxHeight;

   private ClientCasinoView view = null;

   // CRAZY EIGHTS Rules
   private static String strRules = "<font color = '#CD8500'>"
           + "<table>"
           + "<tr><h1><b><font color = '#CD8200'><u><i><p>Crazy Eights Rules</p></i></u></font><b></h1></tr>"
           + "<tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>"
           + "<tr><tr><td><b>1. </b>The purpose of this game is to get rid of all your cards.<br>The player who is the first to have no cards left wins the game."
           + "The winning player collects from each other player the value of the cards remaining in that player\u2019s hand as follows: Each eight = 50 points <br>Each K, Q, J or 10 = 10 points<br>Each ace = 1 point<br>Each other card is the pip value"
           + "<br><b>2.</b>If there are three or more players, each player gets five cards. If there are only two players, each player gets seven cards. "
           + "</b><br><b>3:</b>The Play: Starting to the dealer\u2019s left, each player must place one card face up on the starter pile. <br>Each card played (other than an eight) must match the card showing on the starter pile, either in suit or in denomination. <br>Example: If the Q of Clubs is the starter, any club may be played on it or any Queen. <br>"
           + "<b>4:</b>All eights are wild! That is, an eight may be played at any time in turn, and the player need only specify a suit for it (but never a number).<br> The next player must play either a card of the specified suit or an eight."
           + "</td></tr>"
           + "</table></font></p></td></tr>"
           + "</table>"
           + "</tr>" + "</table></font>";

   /**
    * Skin handed to every ClientPlayerController this model builds and to resizeAllComponents in
    * setMaxAll.
    */
   protected CrazyEightsRoomSkin skin;

   /**
    * Option chosen by the last click or by the lobby refresh. doSelectedAction switches on it to
    * decide which request to build, so it must be set before that call.
    */
   protected int selectedVPOption = 0;
   
   /**
    * Set when a request goes out and cleared when doCrazyEights gets a result that is not a kick.
    * While it is set, doSelectedAction sends nothing and mouseClicked ignores game clicks, so only
    * one request is in flight at a time.
    */
   private static volatile boolean flagResponseAwaited = false;
   /**
    * Set when the server kicks this client's own seat. mouseClicked then ignores game clicks, and
    * doCrazyEights exits the process.
    */
   private static boolean flagPlayerKickedOut = false;
   
   /**
    * Hover option set by mouseMoved: JOIN, BACK, MOVE or -1. paint draws the larger hover image
    * only for JOIN and BACK, and only while no game is on.
    */
   protected int mouseoverVPOption = -1;
   /**
    * Chips after a refresh click: newValueChips minus the bet in bottomPanel. The result goes to
    * players[0] and ServerProxy._real_chips.
    */
   private double tot_amt_in_game = 0;
   /**
    * HTML hand history. The constructor builds the header, doCrazyEights appends one row per
    * finished hand for active players, and the history button shows it in a GameHistory dialog.
    */
   private String gameHistString = "";

   /**
    * Row number in the history. It is pre-incremented when a row is added, so the first row reads
    * 1.
    */
   private int gameNo = 0;
   /**
    * Stays false until setMaxAll runs at the end of the main constructor. The constructor builds
    * the table slots and calls initGame only while it is still false.
    */
   private boolean isMaximized = false;
   // Counter for making moves
   private static int counterMovesVal = 120;

   // Counter for declaring the game
   private static int declareCounterMovesVal = 90;

   private String title;

   // Images
   private ImageIcon tableBG = Utils.getIcon("images/CrazyEights/tableBackground.png");
   /**
    * Every image below is loaded per instance at its file size. setMaxAll then rescales it in
    * place to the screen, so paint can draw it at scaled coordinates without resizing again.
    */
   private ImageIcon dealerTag = Utils.getIcon("images/CrazyEights/dealer.png");
   private ImageIcon rummyPlyrTag = Utils.getIcon("images/CrazyEights/rummyPlayer.png");
   
   private ImageIcon joinMove = Utils.getIcon("images/CrazyEights/join.png");
   private ImageIcon joinMove_mo = Utils.getIcon("images/CrazyEights/join_mo.png");
   private ImageIcon backLobbyMove = Utils.getIcon("images/CrazyEights/back.png");
   private ImageIcon backLobbyMove_mo = Utils.getIcon("images/CrazyEights/back_mo.png");
   private ImageIcon blankPlayer = Utils.getIcon("images/CrazyEights/blankAvatar.png");
   /**
    * Drawn in a seat that has an avatar but is not occupied, and in every seat while the result
    * window shows.
    */
   ImageIcon img_no_player = Utils.getIcon("images/CrazyEights/no_player.png");
   private ImageIcon highlighter = Utils.getIcon("images/CrazyEights/highlighter.png");
   private ImageIcon imgTimer = Utils.getIcon("images/CrazyEights/timer.png");
   private ImageIcon gameOverImg = Utils.getIcon("images/CrazyEights/gameOver.png");

   private ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

   private ImageIcon imgRules = Utils.getIcon("images/CrazyEights/rules.png");
   private ImageIcon imgSort = Utils.getIcon("images/CrazyEights/sort.png");
   private ImageIcon imgHighlighter = Utils.getIcon("images/CrazyEights/cardglow.png");
   
   private ImageIcon box = Utils.getIcon("images/CrazyEights/box.png");

   private ImageIcon img_select_suit = Utils.getIcon("images/CrazyEights/select_suit.png");

   private ImageIcon imgDiscard = Utils.getIcon("images/CrazyEights/discard.png");
   
   private ImageIcon imgDeclare = Utils.getIcon("images/CrazyEights/declare.png");
   
   private ImageIcon imgDeclareNoDis = Utils.getIcon("images/CrazyEights/declareNoDiscard.png");
   
   private ImageIcon imgPack = Utils.getIcon("images/CrazyEights/pack.png");
   
   /**
    * Draw pile drawn at (399, 191) and scaled to 60 x 80. imgBlankCard2 loads the same file as a
    * separate icon because it is scaled down to 20 x 30 for other players' closed cards, and one
    * shared icon can hold only one size.
    */
   private ImageIcon imgBlankCard = Utils.getIcon("images/CrazyEights/cards/---.png");

   private ImageIcon imgBlankCard2 = Utils.getIcon("images/CrazyEights/cards/---.png");
   
   private ImageIcon resultWindow = Utils.getIcon("images/CrazyEights/resultWindow.png");

   // Suit selection image
   private ImageIcon imgsuits = Utils.getIcon("images/CrazyEights/suits.png");
   
   //Animation for card sequence
   private ImageIcon[] imgAnimation0;
   /**
    * Ten frames each, loaded once and joined into imgAnimation[6][10]. The position animation
    * picks a row by seat number, and the deal animation picks it by each dealing-order entry.
    */
   private ImageIcon[] imgAnimation1;
   private ImageIcon[] imgAnimation2;
   private ImageIcon[] imgAnimation3;
   private ImageIcon[] imgAnimation4;
   private ImageIcon[] imgAnimation5;
   private ImageIcon[][] imgAnimation;

   /**
    * Top card of the discard pile, drawn at 59 x 80 from isCardsShown 1 on; null hides it.
    * discardCard holds its name, and isValidCard compares ranks against that name.
    */
   private ImageIcon imgDiscardedCard = null;
   private String discardCard;

   /**
    * One more than the number of hand cards the deal animation has revealed. It starts at 1, so
    * the first pass draws indexCardDisplay - 1 = 0 cards.
    */
   private static int indexCardDisplay = 1;
   /**
    * Frame counter for the card being dealt. a = indexX / 10 picks the dealing-order entry and
    * indexX - 10a the frame, so indexX 23 means entry 2, frame 3.
    */
   private static int indexX = 0;

   /**
    * Rows of imgAnimation in the order the server dealt, rebuilt from every result. An empty list
    * lets the deal animation finish with no frames drawn.
    */
   private ArrayList<Integer> arrDealingOrder = null;
   /**
    * Occupied seats in the order of the player details. It is rebuilt with each player list and
    * cleared by initGame, so it must exist before initGame first runs.
    */
   private ArrayList<Integer> arrPositionUsed = null;
   /**
    * Position-animation state: indexXPosition is the frame 0-9, indexCardDisplayPosition the entry
    * of arrPositionUsed being played (-1 when done), and isPositionAnimationShown is 0 (off), 1
    * (playing) or 2 (showing each seat's dealer card).
    */
   private static int indexXPosition = 0;
   private static int indexCardDisplayPosition = 0;
   private static int isPositionAnimationShown = 0;

   private ImageIcon imgHist = Utils.getIcon("images/CrazyEights/history.png");

   /**
    * Origin of the hand row. With cardOverlappingDiff it builds _gameCardsPos and lets getPosition
    * map a click back to a card slot.
    */
   private static int cardPaintStartPosX = 65;
   private static int cardPaintStartPosY = 455;

   /**
    * Hand card size before scaling. The discard pile and the draw-pile hit box add 18 in each
    * direction, giving 59 x 80.
    */
   private int cardWidth = 41;
   private int cardHight = 62;

   /**
    * Step between hand slots, 2 px wider than a card, so slot i starts at x = 65 + 43 * i and
    * cards sit side by side with a small gap.
    */
   private static int cardOverlappingDiff = 43;

   /**
    * Lobby hit boxes, one row per table slot and 35 px apart, each 101 x 32 before scaling. Paint
    * and mouse code read only the first MAX_TABLES (10) rows.
    */
   private static int[][] _tablesIconPos = new int[][] {

       {705, 160}, {705, 195}, {705, 230}, {705, 265},
       {705, 300}, {705, 335}, {705, 370}, {705, 405},
       {705, 440}, {705, 475}, {705, 510}, {705, 545},
       {705, 580},
   };

   /**
    * Per-seat coordinate tables for six seats, indexed by server seat number, in unscaled layout
    * pixels.
    */
   private static int[][] _lastMvPos = new int[][] {
      // x, y
	   {350,94}, {504,94}, {790,180}, {620,300}, {270,300}, {80,180}

   };

   private static int[][] _tagPos = new int[][] {
      // x, y
	   {350,132}, {570,132}, {745,200}, {570,341}, {350,341}, {166,200}

   };
   
   private static int[][] _boxesPos = new int[][] {
      // x, y
	      {294,80}, {641,80}, {800,274}, {688,411}, {345,411}, {50,205}

   };

   /**
    * Anchor for every per-seat drawing. Offsets from it place the name (+53, +15), last move (+56,
    * +32), timer (+125, +19), dealer tag (+10, +54), closed cards (+50, +57) and dealer card (+60,
    * +60).
    */
   private static int[][] _avtarPos = new int[][] {
      // x, y
	      {294,91}, {641,91}, {800,215}, {641,361}, {294,361}, {115,215}

   };

   private static int[][] _timerPos = new int[][] {
      // x, y
	      {231,91}, {715,91}, {800,279}, {712,361}, {371,361}, {115,275}

   };
   
   private static int[][] _closedCardsPos = new int[][] {
      // x, y
	   {294,125}, {641,125}, {748,220}, {622,315}, {294,315}, {162,220}

   };

   /**
    * Four suit choices 27 px apart. They line up with the 28 px buckets that mouseClicked uses to
    * turn a click on the suit strip into "0".."3".
    */
   private static int[][] _arrSuitHighlighter = new int[][] {
      // x, y
       {422, 302}, {449, 302}, {476, 302}, {503, 302}
   };

   /**
    * 37 hand slots; slot 3, for example, sits at x = 65 + 43 * 3 = 194, y = 455. Paint indexes
    * this array by hand position, so the hand drawing holds at most 37 cards.
    */
   private static int[][] _gameCardsPos = new int[][] {

       {cardPaintStartPosX, cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 1), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 2), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 3), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 4), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 5), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 6), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 7), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 8), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 9), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 10), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 11), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 12), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 13), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 14), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 15), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 16), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 17), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 18), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 19), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 20), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 21), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 22), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 23), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 24), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 25), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 26), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 27), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 28), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 29), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 30), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 31), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 32), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 33), cardPaintStartPosY},
       {(cardPaintStartPosX + cardOverlappingDiff * 34), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 35), cardPaintStartPosY}, 
       {(cardPaintStartPosX + cardOverlappingDiff * 36), cardPaintStartPosY}, 

   };

   /**
    * Sixteen avatar icons loaded by setMaxAll. clearWaitingList nulls the array, so the next
    * constructor builds it again and sets _isPlayer back to 0.
    */
   private static ImageIcon[] avatars = null;

   /**
    * This player's hand as icons in display order. Card identity is read back from each icon's
    * text (file name or description), so any code that adds icons must keep that text a card name.
    */
   private static ArrayList<ImageIcon> arrImage = null;

   private static ArrayList<ImageIcon> arrImageWinner = null;

   /**
    * Set true once doSelectedAction sends a move for the player's turn or a declare. mouseClicked
    * then ignores game clicks until doCrazyEights gets a result whose last-move text lacks "Left",
    * or a sit-in error.
    */
   private static boolean makeCardsRegUnclickable = false;
   
   /**
    * Positions in arrImage of the selected cards, boxed Integers. paint outlines each one, and the
    * discard code turns them into card names.
    */
   private ArrayList arrMultiSelectedCardPosition;
   private ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
   /**
    * Selection mode. The first card click switches it on and starts a new empty selection list;
    * discard, sort and the result window switch it off.
    */
   private boolean isMultiSelect = false;
   /**
    * Index of the last clicked card. Passed to arrImage.remove, the byte widens to int, so Java
    * picks remove by index rather than remove(Object).
    */
   private static byte tempClickedCardPosition = 0;
   private static ImageIcon tempCard = null;
   /**
    * 60000 ms. paintTimer uses half and a quarter of it in seconds, 30 and 15, as the timer's
    * colour thresholds.
    */
   private static long SPIN_HTBT_INTERVAL = 60000;

   private ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

   /**
    * Set by a result that carries chips but no game data. While it is set, paint shows the refresh
    * icon and mouseClicked ignores all clicks except that icon, which applies newValueChips.
    */
   private static boolean flagChipsUpdate = false;
   private static double newValueChips = 0.0;

   /**
    * Lobby slot under the mouse, or -1. paint draws that table's TID and its player names.
    */
   private int selectedMouseHover = -1;

   /**
    * Server ids. _tid is the table chosen or open, and _pos is this client's seat or -1, which
    * makes every turn check fail.
    */
   private static int _gid;
   private static int _grid;
   private static int _tid = -1;
   private static int _pos = -1;

   /**
    * Suit picked for the wild card, "0".."3", or the marker "test" meaning none yet. A discard is
    * held back while isDiscarded_8 is set and this is still "test". Every request carries it, and
    * it goes back to "test" after a move.
    */
   private String _desiredSuiteOfEight = "test";

   /**
    * Payload for the next move: "-1" for none, "0" for a new-card request, or one or more card
    * names joined by "'".
    */
   private static String _discardedCardString = "-1";
   /**
    * Move code of the click being handled. mouseClicked sends only when it is not -1.
    * doCrazyEights reads it to tell a new-card reply, which appends one card, from a full hand,
    * then sets it back to -1.
    */
   private static int _selectedMove = -1;
   /**
    * Seat whose turn it is; turn actions need it to equal _pos. _winnerPos is -1 while a hand runs
    * and a seat number once it ends; _nextMoves is a bit mask of allowed move codes.
    */
   private static int _nextMovePos = -2;
   private static int _winnerPos = -1;
   private static int _nextMoves;
   private static double _nextMoveAmt;
   /**
    * Player count and entries of the form "seat:name:status:chips", split on ':' by paint and by
    * doCrazyEights.
    */
   private static int _playerCount;
   private static String[] _playerDetails;
   /**
    * Seat and text of the last move. Parts of the text are separated by "'" and drawn on two lines
    * under that seat's name.
    */
   private static int _lastMovePos;
   private static String _lastMoveStr;

   /**
    * Time the last request was sent. paint leaves the table once 3600000 ms (one hour) pass
    * without another request.
    */
   private static long _lastMoveSentTime = -1;

   private static int fixDealerProcess;

   /**
    * One card per seat from the server's dealer-choice string. They are drawn after the seat
    * animation while the hand is still empty.
    */
   private static ArrayList<ImageIcon> arrFixDealerCards;
   /**
    * Hand string from the last result that had one, copied into the history row when the hand
    * ends.
    */
   private static String playingCards = "";
   /**
    * Suit a card that is not wild must match to be valid, set from every result.
    */
   private static int _workingSuit;
   
   private static boolean flagCardFromDiscardPile = false;
   private static String cardNewlyAdded = null;

   /**
    * Prompt sound: 0 none, 1 take a card, 2 discard. paint replays it at most once every 7000 ms
    * while it is this client's turn.
    */
   private static int playChooseCardSound = 0;
   private static long playChooseCardSoundTime = -1;

   /**
    * Result rows of the form "seat`text`penalty", split on "'". paint clears it every frame in
    * which no winner is set.
    */
   private static String[] dispPenalString;

   // Tables offered by the server.
   public static final int MAX_TABLES = 10;
   /**
    * Seat flags, 16 entries, rebuilt from each player list. A seat is drawn as occupied only when
    * its flag is set.
    */
   private static boolean[] posUsed = null;
   /**
    * 0 when not playing, 1 when the 0x2 status bit is set (hand, sort and turn actions shown), 2
    * when the 0x80 bit is set. doCrazyEights clears the hand unless it is 1.
    */
   private static int playerActiveOnTable = 0;

   // For history
   private GameHistory gm;
   private boolean isPopUp = false;
   private static String penaltyAmt;
   double winAmt = 0;
   /**
    * Seconds left on the turn clock. ClockThread lowers it once per second under the class lock
    * and never below 0; it is -1 after clearWaitingList.
    */
   private static volatile int _counterMoves = -1;

   /**
    * Time of the last lobby refresh. paint sends a LIST request once 10000 ms have passed.
    */
   private static long _listEstTime = 0;
   /**
    * Card counts per seat from the last result, split on "'" and indexed by seat number.
    */
   private String[] arrAllPlayersNumCards = null;

   /**
    * isGameOn mirrors the server flag. showTag turns on when the deal animation ends or the dealer
    * cards show; card clicks and the dealer tags wait for it.
    */
   static boolean isGameOn = false;
   static boolean showTag = false;

   /**
    * Result animation frame, 0-39, and the paints spent on it. The frame advances after 26 paints.
    */
   private int winnerImgIndex = 0;
   private int counterImgIndex = 0;
   /**
    * 0 means no hand, 1 means the deal animation is playing, 2 means the full hand shows. The
    * clock counts down only at 2.
    */
   static volatile int isCardsShown = 0;
   static int cardIndex = 0;
   static ImageIcon[] winnerImg = null;
   static boolean isWinnerImgDone = false;
   private int counterRollOver = 0;
   /**
    * Recent winners, at most nine: it adds while size is at most 8, then drops the oldest before
    * each add.
    */
   private Vector prevWinnerPos = new Vector();

   /**
    * false shows the lobby, true the table. Paint, mouse handling and doCrazyEights all branch on
    * it.
    */
   private static boolean _tableOpen = false;
   /**
    * Set it to 0 to make it a non-player. Set to 1 for player and 2 if one is
    * sitting at the table for play.
    */
   private static int _isPlayer = 0;

   /**
    * A ClockThread keeps running only while flagTimerRun is true and clockie still refers to it.
    * Clearing either one ends its loop within a second.
    */
   private static volatile boolean flagTimerRun = false;
   private static volatile ClockThread clockie = null;

   /**
    * Seats that get the dealer tag and the rummy-player tag, or -1 for none.
    */
   private static int _dealerPos = -1;
   private static int _rummyPlyrPos = -1;

   // Move codes
   public static final int move_RUMMY_FOLD = 1;
   /**
    * Declare codes. doSelectedAction's JOIN case sends them even when it is not this client's
    * turn.
    */
   public static final int move_RUMMY_DECLARE = 8;
   public static final int move_RUMMY_RUMMYCUT = 16;
   public static final int move_RUMMY_DECLARE_LOSER = 128;

   /**
    * The move codes are single bits, so _nextMoves is tested with & and can allow more than one at
    * once.
    */
   public static final int move_EIGHTS_INVALID = 0; // No move
   public static final int move_EIGHTS_NEWCARD = 2; // Client can ask for a new card
   public static final int move_EIGHTS_DISCARD = 4; // Client must discard a card.
   public static final int move_EIGHTS_LEFT = 32; // The player has left the game.
   public static final int move_EIGHTS_JOIN = 64; // The player has joined the game.

   /**
    * Cleared while doCrazyEights resets the counter, so ClockThread skips its decrement during the
    * reset.
    */
   private static volatile boolean flagTimerChange = true;

   /**
    * HandId and its constants
    */
   private int oldHandId = -1;

   /**
    * This member holds informatiion about table in the lobby
    */
   public TableInfo[] _tablesInfo = null;  

   private static boolean initalized = false;

   private static boolean clockFlag = true;
   
   /**
    * True when the selected card has the wild rank (6) or a name starting with "8". paint then
    * shows the suit strip and the discard waits for a suit.
    */
   private boolean isDiscarded_8 = false;
   /**
    * Result of the last isValidCard check. When false, paint shows an error line instead of the
    * turn prompt.
    */
   private static boolean isValidCard = true;
   private static boolean isValidRank = true;
   
   /**
    * Index of the top discard card, or -1 when there is none or the player is alone.
    */
   private int discardCardNo = -1;
   
   /**
    * The Class TableInfo is inner class to hold table information
    * It contains all the actual info received from the server.
    */
   public class TableInfo {

      /**
       * Lobby slot filled by doCrazyEights from one "'"-separated table record. Only slots with
       * _valid true are drawn or can be clicked.
       */
      private int _tid;
      private int _maxPlayers = 0;
      private double _ante, _moveAmt;
      private int _countCurrentPlayers = 0;
      private String _detailsCurrentPlayers;
      public int _limit = 0;
      public boolean _valid = false;
      private double _points;

      /**
       * _tid starts at -1 to mark a slot no list has filled yet. paint skips hover text for such a
       * slot.
       */
      public TableInfo() {
         _tid = -1;
      }
      public int getTID() {
         return _tid;
      }

      public void setTID(int tid) {
         this._tid = tid;
      }
      /**
       * Table value shown in the lobby, cut to two decimals: 12.3456 becomes 1234 hundredths and
       * is drawn as 12.34.
       */
      public void setPoints(double points) {
          this._points = points;
      }

      public double getPoints() {
        return _points;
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
         this._moveAmt = amt;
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
       * Keeps the raw string. paint later splits it into entries on '|' and uses the first '`'
       * field of each as the name.
       */
      public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
         String[] playerDetails = detailsCurrentPlayers.split("\\`");
         this._detailsCurrentPlayers = detailsCurrentPlayers;
      }

      public int getLimitType() {
         return _limit;
      }

      public void setLimitType(int limit) {
         this._limit = limit;
      }
   }

   /**
    * *************** END OF INNER CLASS ****************
    */

   private void initGame()
   {
      // Resets the per-hand state. It runs on first construction, before joining, when the
      // server's grid number changes and after the result animation ends, and it needs
      // arrPositionUsed to be non-null.
      _gid = -1;
      _grid = -1;
      _nextMovePos = -1;
      _winnerPos = -1;
      _nextMoves = 0;
      _nextMoveAmt = 0;
      _playerCount = -1;
      _playerDetails = null;
      _lastMovePos = -1;
      _lastMoveStr = "";
      penaltyAmt = "";
      _dealerPos = -1;
      _rummyPlyrPos = -1;
      arrImageWinner = null;
      isCardsShown = 0;
      isWinnerImgDone = false;

      indexX = 0;
      indexXPosition = 0;
      indexCardDisplay = 1;
      indexCardDisplayPosition = 0;
      isPositionAnimationShown = 0;
      arrPositionUsed.clear();

      winnerImgIndex = 0;
      isGameOn = false;
      // The turn clock goes back to the full counterMovesVal, 120 seconds.
      setCounterMoves(counterMovesVal);
      playerActiveOnTable = 0;
      playChooseCardSound = 0;
      playChooseCardSoundTime = -1;

      _selectedMove = -1;
      dispPenalString = null;
      flagCardFromDiscardPile = false;
      
      isMultiSelect = false;
      if(arrMultiSelectedCardPosition != null)
    	  arrMultiSelectedCardPosition.clear();
    	  
      // "test" is the marker for no suit chosen, which the discard checks and paint test against.
      _desiredSuiteOfEight = "test";
      isDiscarded_8 = false;
   }

   /**
    * Leaves every field at its declared value: no scaled images, table slots or clock are set up.
    */
   public ClientCrazyEightsModel() {
   }

   public ClientCrazyEightsModel(CasinoModel pokerModel, CrazyEightsRoomSkin skin,
         ClientCasinoController owner, BottomPanel bottomPanel) {
      // The order below matters: the players array comes first, then the lists initGame clears,
      // then the table slots and initGame, the images, the avatars, and setMaxAll last.
      super(pokerModel);

      this.skin = skin;
      this.owner = owner;
      this.bottomPanel = bottomPanel;

      // players[0] is this client's model. Seats with no model get an empty controller made with
      // the sex read from ServerProxy.
      PlayerModel[] playerModels = pokerModel.getPlayers();
      this.playerModel = playerModels[0];

      players = new ClientPlayerController[playerModels.length];

      char sex = ' ';
      ServerProxy.getInstance();
      // A gender of 0 gives 'F' and any other non-negative value 'M'. A negative value keeps the
      // blank ' '.
      if (ServerProxy._gender >= 0) {
         ServerProxy.getInstance();
         sex = ServerProxy._gender == 0 ? 'F' : 'M';
      }

      for (int i = 0; i < playerModels.length; i++) {
         if (playerModels[i] != null) {
            players[i] = new ClientPlayerController(playerModels[i], skin,
                  owner, i);
         } else {
            players[i] = new ClientPlayerController(skin, i, owner, sex);
         }
      }
      players[0].setPlayerChips(playerModels[0].getChips());

      Toolkit toolkit = Toolkit.getDefaultToolkit();
      Dimension scrnsize = toolkit.getScreenSize();
      // The screen size is stored in ClientConfig as well as used here, so other classes can read
      // the maximised size.
      ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
      ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

      double w = scrnsize.width;
      double h = scrnsize.height;
      maxWidth = (w / 1024);
      maxHeight = (h / 581);

      gameHistString = "<div align='right'>"
            + "<table border='1' width='32%'>" + "<tr><td width='100%'>"
            + "Game Name : Crazy Eights" + "</td></tr>"
            + "<tr><td width='100%'>" + "Player Name : "
            + this.playerModel.getName() + " " + "</td></tr>"
            + "<tr><td width='100%'>" + "Game ID : " + owner.clientRoom.getId()
            + "</td></tr>" + "</table>" + "</div><p>&nbsp;</p>"
            + "<table border='1' width='100%' height='38'>" + "<tr>"
            + "<td width='5%' height='22'>" + "NO." + "</td>"
            + "<td width='10%' height='32'>" + "Hand ID" + "</td>"
            + "<td width='45%' height='32'>" + "Hand Card" + "</td>"
            + "<td width='20%' height='32'>" + "Penalty" + "</td>"
            + "<td width='20%' height='32'>" + "Points Won" + "</td>";

      // The shared hand list is created once. Later models reuse it, and clearWaitingList empties
      // it.
      if (arrImage == null) {
         arrImage = new ArrayList<ImageIcon>();
      }

      if (arrDealingOrder == null) {
         arrDealingOrder = new ArrayList<Integer>();
      }

      if (arrPositionUsed == null) {
         arrPositionUsed = new ArrayList<Integer>();
      }
      
      // isMaximized is still false here on a new instance, so the table slots and per-hand state
      // are rebuilt before setMaxAll sets it.
      if (!isMaximized) {
         _tablesInfo = new TableInfo[MAX_TABLES];
         
         for (int i = 0; i < 10; i++) {
            _tablesInfo[i] = new TableInfo();
         }
         initGame();
      }
      
      // winnerImg is null on the first construction or after clearWaitingList. That is also the
      // only time a ClockThread starts, so each session runs one clock.
      if (winnerImg == null) {
         winnerImg = new ImageIcon[40];

         for (int i = 0; i < 40; i++) {
            winnerImg[i] = Utils.getIcon("images/CrazyEights/Winner/000" + (i + 1) + ".png");
            // Each winner frame is scaled to 90 % of its screen-scaled size.
            winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) ((winnerImg[i].getIconWidth() * maxWidth) * 0.9), (int) ((winnerImg[i].getIconHeight() * maxHeight) * 0.9), null));
         }

         flagTimerRun = true;
         clockie = new ClockThread();
         
         // A clock left at 0 or -1 from an earlier session goes back to 120 before the thread
         // starts counting.
         if (_counterMoves <= 0) {
            _counterMoves = counterMovesVal;
         }
         
         new Thread(clockie).start();
      }
      
      if (imgAnimation0 == null) {
         imgAnimation0 = new ImageIcon[10];

         for (int i = 0; i < 10; i++) {
            imgAnimation0[i] = Utils.getIcon("images/CrazyEights/Animation/0/" + i + ".png");
            // Animation frames are scaled to half their screen-scaled size.
            imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) ((imgAnimation0[i].getIconWidth() * maxWidth) * 0.5), (int) ((imgAnimation0[i].getIconHeight() * maxHeight) * 0.5), null));
         }
      }

      if (imgAnimation1 == null) {
         imgAnimation1 = new ImageIcon[10];

         for (int i = 0; i < 10; i++) {
            imgAnimation1[i] = Utils.getIcon("images/CrazyEights/Animation/1/" + i + ".png");
            imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) ((imgAnimation1[i].getIconWidth() * maxWidth) * 0.5), (int) ((imgAnimation1[i].getIconHeight() * maxHeight) * 0.5), null));
         }
      }

      if (imgAnimation2 == null) {
         imgAnimation2 = new ImageIcon[10];

         for (int i = 0; i < 10; i++) {
            imgAnimation2[i] = Utils.getIcon("images/CrazyEights/Animation/2/" + i + ".png");
            imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int) ((imgAnimation2[i].getIconWidth() * maxWidth) * 0.5), (int) ((imgAnimation2[i].getIconHeight() * maxHeight) * 0.5), null));
         }
      }

      if (imgAnimation3 == null) {
         imgAnimation3 = new ImageIcon[10];

         for (int i = 0; i < 10; i++) {
            imgAnimation3[i] = Utils.getIcon("images/CrazyEights/Animation/3/" + i + ".png");
            imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int) ((imgAnimation3[i].getIconWidth() * maxWidth) * 0.5), (int) ((imgAnimation3[i].getIconHeight() * maxHeight) * 0.5), null));
         }
      }

      if (imgAnimation4 == null) {
         imgAnimation4 = new ImageIcon[10];

         for (int i = 0; i < 10; i++) {
            imgAnimation4[i] = Utils.getIcon("images/CrazyEights/Animation/4/" + i + ".png");
            imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int) ((imgAnimation4[i].getIconWidth() * maxWidth) * 0.5), (int) ((imgAnimation4[i].getIconHeight() * maxHeight) * 0.5), null));
         }
      }

      if (imgAnimation5 == null) {
         imgAnimation5 = new ImageIcon[10];

         for (int i = 0; i < 10; i++) {
            imgAnimation5[i] = Utils.getIcon("images/CrazyEights/Animation/5/" + i + ".png");
            imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int) ((imgAnimation5[i].getIconWidth() * maxWidth) * 0.5), (int) ((imgAnimation5[i].getIconHeight() * maxHeight) * 0.5), null));
         }
      }

      // Rows 0-5 point at the per-seat frame arrays; dealing-order entries and seat numbers index
      // into it.
      imgAnimation = new ImageIcon[6][10];
      imgAnimation[0] = imgAnimation0;
      imgAnimation[1] = imgAnimation1;
      imgAnimation[2] = imgAnimation2;
      imgAnimation[3] = imgAnimation3;
      imgAnimation[4] = imgAnimation4;
      imgAnimation[5] = imgAnimation5;

      // All 16 seat flags start free until a player list arrives.
      posUsed = new boolean[16];
      for (int i = 0; i < 16; i++) {
         posUsed[i] = false;
      }

      if (avatars == null) {
         avatars = new ImageIcon[16];
         _isPlayer = 0;
      }

      // setMaxAll loads into avatars, so avatars must be created above first.
      setMaxAll();
      
      // Starts the 10-second lobby refresh count from construction.
      _listEstTime = System.currentTimeMillis();

      /************** Listeners **************/
      owner.leavetable.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent event) {
            // The leave-table button works only while a result is shown (_winnerPos set).
            // Otherwise the click is ignored.
            if (ClientCrazyEightsModel._winnerPos != -1) {
               ClientCrazyEightsModel.this.owner.tryExit();
            } else {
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

   /**
    * Ends a session. It stops the clock by clearing flagTimerRun and clockie, and it nulls avatars
    * and winnerImg so the next constructor reloads them and starts a fresh clock.
    */
   public void clearWaitingList() {
      bottomPanel.currentBet = 0;
      flagResponseAwaited = false;
      setCounterMoves(-1);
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

      dispPenalString = null;
      flagCardFromDiscardPile = false;

      SoundManager.loopTest();
      
      _desiredSuiteOfEight = "test";
      winnerImg = null;
      indexXPosition = 0;
      indexCardDisplayPosition = 0;
   }

   public void doCardAction(Action action) {
   }

   public void pushBackCards() {
   }

   /**
    * The table accepts players while fewer than its capacity are seated and the room has no
    * waiter.
    */
   public boolean isAcceptingTable() {

      if ((getSittingPlayerCount() < lobbyTable.getPlayerCapacity())
            && owner.clientRoom.getWaiterCount() == 0) {
         return true;
      } else {
         return false;
      }
   }

   public ClientPlayerController[] getClientPlayers() {
      return players;
   }

   public void setView(ClientCasinoView view) {
      this.view = view;
   }

   // Method for painting screen
   public void paint(final JComponent c, Graphics g) {
      // Draws the lobby or the table from the static state, then sleeps 50 ms and asks for a
      // repaint. Each call is one frame of every animation and counter below.
      Graphics2D g2d = (Graphics2D) g;
      g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON));

      if (!_tableOpen) {
         int yCord = 182;
         int incrCounter = 0;
         for (int i = 0; i < MAX_TABLES; i++) {
            // Rows close up: y = 182 + 35 times the number of valid tables drawn so far, so the
            // third valid table lands at y = 252 whatever its slot.
            int y = (yCord + (incrCounter * 35));
            if (_tablesInfo[i]._valid) {
               incrCounter++;
               g.setColor(Color.white);

               ClientRoom clientRoom = owner.clientRoom;
               g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
               int temp =(int) (_tablesInfo[i].getPoints() * 100.0);
      		   double tempd=(double)temp/100.0;
               g.drawString(tempd + "", (int) (35 * maxWidth), (int) (y * maxHeight));

               g.drawString(_tablesInfo[i]._countCurrentPlayers + "", (int) (310 * maxWidth), (int) (y * maxHeight));
               g.drawString(_tablesInfo[i]._maxPlayers + "", (int) (560 * maxWidth), (int) (y * maxHeight));

               boolean playerOnTable = false;
               int count = _tablesInfo[i].getCountCurrentPlayers();
               String[] playerDetails = null;

               if (count > 0) {
                  playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
              }
            }
         }

         g.setColor(Color.white);
         ClientRoom clientRoom = owner.clientRoom;
         g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 14 : 12));
         // For the hovered slot, this draws its TID and the first '`' field of each player entry
         // in a column at x = 844.
         if (selectedMouseHover != -1) {
            int tempTid = -1;
            tempTid = _tablesInfo[selectedMouseHover].getTID();

            if (tempTid != -1) {
               g.drawString("TID : " + tempTid, (int) (_tablesIconPos[selectedMouseHover][0] * maxWidth), (int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));

               int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
               String[] playerDetails = null;

               if (count > 0) {
                  playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
                  for (int j = 0; j < count; j++) {
                     if (playerDetails == null) {
                    	 break;
                     }
                  
                     String[] playerDets = playerDetails[j].split("\\`");
                     
                     // Name rows are 30 px apart, and 31 from the thirteenth on; j = 2 lands at y
                     // = 107 + 60 = 167.
                     int tempVal = 30;
                     if (j >= 12) {
                        tempVal = 31;
                     }

                     g.drawString(playerDets[0], (int) (844 * maxWidth), (int) ((107 + (tempVal * j)) * maxHeight));
                     
                  }
               }
            }
         }

         // Sends a LIST refresh every 10 s. _listEstTime is reset even when doSelectedAction skips
         // the send because a reply is pending, so the next try comes 10 s later.
         if (System.currentTimeMillis() - _listEstTime >= 10000) {
        	 _listEstTime = System.currentTimeMillis();
            selectedVPOption = LIST;
            doSelectedAction();
         }
      } else {
         tableBG.paintIcon(c, g, 0, 0);
        
         amuseText.paintIcon(c, g, (int) (20 * maxWidth), (int) (12 * maxHeight));

         // The rules and history buttons are hidden while the result window shows, and their click
         // boxes match these spots.
         if (_winnerPos < 0) {
            imgRules.paintIcon(c, g, (int) (935 * maxWidth), (int) (325 * maxHeight));
            imgHist.paintIcon(c, g, (int) (935 * maxWidth), (int) (357 * maxHeight));
         }

         g.setColor(Color.white);
         ClientRoom clientRoom = owner.clientRoom;
         g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17 : 14));

         g.drawString("Table No.:" + _tid, (int) (11 * maxWidth), (int) (49 * maxHeight));

         // _isPlayer 1 means watching without a seat, so the back and join buttons show.
         if (_isPlayer == 1) {
            backLobbyMove.paintIcon(c, g, (int) (10 * maxWidth), (int) (336 * maxHeight));
            joinMove.paintIcon(c, g, (int) (10 * maxWidth), (int) (380 * maxHeight));
         }

         g.setColor(Color.white);
         // Only the six seats with layout positions are drawn, even though avatars and posUsed
         // hold 16.
         for (int i = 0; i < 6; i++) {
            if (avatars != null && avatars[i] != null) {

               if (posUsed[i] && _winnerPos < 0) {
                  ClientRoom clientRoom1 = owner.clientRoom;
                  g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 9));
                  
                  blankPlayer.paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth), (int) (_avtarPos[i][1] * maxHeight));
                  avatars[i].paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth), (int) (_avtarPos[i][1] * maxHeight));

                  // Show closed cards of each player
                  if (arrAllPlayersNumCards != null && isCardsShown == 2) {
                     // Closed cards show only once the hand is fully shown, using this seat's
                     // count from the last result.
                     int numCard = Integer.parseInt(arrAllPlayersNumCards[i]);
                     
                     // Card backs step 10 px apart from avatar x + 50, so five cards span x + 50
                     // to x + 90.
                     for (int k = 0; k < numCard; k++) {
                        imgBlankCard2.paintIcon(c, g, (int) ((_avtarPos[i][0] + 50 + (k * 10)) * maxWidth), (int) ((_avtarPos[i][1] + 57) * maxHeight));
                     }

                     if (numCard > 0) {
                        g.drawString("Cards:" + numCard, (int) ((_avtarPos[i][0] + 12) * maxWidth), (int) ((_avtarPos[i][1] + 85) * maxHeight));
                     }
                  }
               } else {
                  img_no_player.paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth), (int) (_avtarPos[i][1] * maxHeight));
               }

            }
         }

         g.setColor(Color.white);
         ClientRoom clientRoom1 = owner.clientRoom;
         g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17: 14));

         // Turn controls show only when the game is on and this client is active
         // (playerActiveOnTable 1).
         if (isGameOn && playerActiveOnTable == 1) {
        	 
            // DISCARD CARD
            if (playerActiveOnTable == 1 && (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() >= 1)) {
               // The discard button needs at least one selected card, no winner, this client's
               // turn and a discard allowed (_nextMoves exactly move_EIGHTS_DISCARD).
               if (_winnerPos < 0 && _pos == _nextMovePos && _nextMoves == move_EIGHTS_DISCARD) {
                  imgDiscard.paintIcon(c, g, (int) (430 * maxWidth), (int) (525 * maxHeight));
               }
            }

            if (arrImage.size() > 1) {
               imgSort.paintIcon(c, g, (int) (935 * maxWidth), (int) (389 * maxHeight));
            }

            // Outlines each selected slot 2 px up and left of the card, and only on this client's
            // turn.
            if (isMultiSelect  && ((arrMultiSelectedCardPosition != null && _pos == _nextMovePos))) {
              for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
                int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
                imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0]-2) * maxWidth), (int) ((_gameCardsPos[pos][1]-2) * maxHeight));
              }
           }
         }

         // Position Animation
         if (arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty()) {
            if (isPositionAnimationShown == 1) {
               if (arrPositionUsed.size() > 0) {
                  int val1 = 180;
                  int val2 = 120;

                  // Steps through the seat-animation sequences of the occupied seats, ten frames
                  // each, advancing one frame per paint. State 2 then shows each seat's dealer card.
                  if ((indexCardDisplayPosition > -1) && (indexCardDisplayPosition < arrPositionUsed.size())) {
                     int seatAnimation = arrPositionUsed.get(indexCardDisplayPosition);

                     imgAnimation[seatAnimation][indexXPosition].paintIcon(c, g, (int) (val1 * maxWidth), (int) (val2 * maxHeight));

                     indexXPosition++;

                     // After ten frames the next seat plays. Three seats take 30 paints, which is
                     // at least 1.5 s given the 50 ms sleep, and then state 2 shows the dealer
                     // cards.
                     if (indexXPosition >= 10) {
                        indexCardDisplayPosition++;
                        indexXPosition = 0;
                        if (indexCardDisplayPosition >= arrPositionUsed.size()) {
                           isPositionAnimationShown = 2;
                           indexCardDisplayPosition = -1;
                        }
                     }
                  }
               }
               System.out.println("isPositionAnimationShown:" + isPositionAnimationShown);
            }

            // Card i of the list is drawn at seat i's avatar. It is resized to 40 x 50 on every
            // paint before drawing.
            if (isPositionAnimationShown == 2) {
               for (int i = 0; i < arrFixDealerCards.size(); i++) {
                  ImageIcon fixDealer = arrFixDealerCards.get(i);

                  if (fixDealer != null) {
                     fixDealer.setImage(Scalr.resize(fixDealer, (int) (40 * maxWidth), (int) (50 * maxHeight), null));
                     fixDealer.paintIcon(c, g, (int) ((_avtarPos[i][0] + 60) * maxWidth), (int) ((_avtarPos[i][1] + 60) * maxHeight));
                  }

                  // showTag turns on once the last dealer card is drawn, which lets card clicks
                  // and tags through.
                  if (i == (arrFixDealerCards.size() - 1)) {
                     showTag = true;
                  }
               }
            }
         }

         // Card animation
         if (isCardsShown == 1) {
            // Each card dealt plays one ten-frame animation per dealing-order entry, then shows
            // one more hand card. With 3 entries each card takes 30 paints. The reveal stops
            // advancing once indexCardDisplay passes 6.
            if (indexCardDisplay <= 6) {
               if (arrImage.size() > 0) {
                  int val1 = 180;
                  int val2 = 120;

                  if (arrDealingOrder != null && !arrDealingOrder.isEmpty()) {
                     int a = indexX / 10;
                     if (a < arrDealingOrder.size()) {
                        int tempIndex = arrDealingOrder.get(a);

                        // Dealing-order entry 3 is drawn 190 px further right than the others.
                        if (tempIndex == 3) {
                           val1 += 190;
                        }

                        imgAnimation[tempIndex][indexX - (a * 10)].paintIcon(c, g, (int) (val1 * maxWidth), (int) (val2 * maxHeight));
                     }
                  }

                  indexX++;

                  // Once indexCardDisplay reaches the hand size, isCardsShown becomes 2. A 5-card
                  // hand gets there after four reveals, and the state-2 branch then draws all
                  // five.
                  if ((indexX >= arrDealingOrder.size() * 10)) {
                     if (indexCardDisplay <= arrImage.size() - 1) {
                        owner.tryPlayEffect(SoundManager.PIG);
                        indexCardDisplay++;
                        indexX = 0;

                        if (indexCardDisplay == arrImage.size()) {
                           isCardsShown = 2;
                           showTag = true;
                        }
                     }
                  }

                  // Draws the cards revealed so far, slots 0 to indexCardDisplay - 2.
                  for (int i = 0; i < (indexCardDisplay - 1); i++) {
                     ImageIcon gameCards = arrImage.get(i);

                     if (gameCards != null)
                        gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth), (int) (_gameCardsPos[i][1] * maxHeight));
                  }
               }
            }
         } else if (isCardsShown == 2) {
            // State 2 draws the whole hand in list order, skipping null icons. Slot i matches
            // getPosition's index, so clicks line up with cards.
            if (_winnerPos < 0) {
              if (arrImage != null && !arrImage.isEmpty()) {
                  if (arrImage.size() > 0) {
                      for (int i = 0; i < arrImage.size(); i++) {
                          if(arrImage.get(i) != null)
                          arrImage.get(i).paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth), (int) (_gameCardsPos[i][1] * maxHeight));
                      }
                  }
              }
            }
         }

         // Tags are drawn under the avatar of the dealer and of the rummy-player seat once showTag
         // is set and no winner exists.
         if (showTag && _winnerPos < 0) {
            if (_dealerPos != -1) {
               dealerTag.paintIcon(c, g, (int) ((_avtarPos[_dealerPos][0] + 10) * maxWidth), (int) ((_avtarPos[_dealerPos][1] + 54) * maxHeight));
            }

            if (_rummyPlyrPos != -1) {
               rummyPlyrTag.paintIcon(c, g, (int) ((_avtarPos[_rummyPlyrPos][0] + 10) * maxWidth), (int) ((_avtarPos[_rummyPlyrPos][1] + 54) * maxHeight));
            }
         }

         g.setColor(Color.white);
         String[] playerDets = null;
         // Draws each player's name (field 1) beside the avatar of the seat in field 0 of their
         // "seat:name:status:chips" entry.
         if (_playerCount > 0) {
            if (_winnerPos < 0) {
               for (int j = 0; j < _playerCount; j++) {
                  ClientRoom clientRoom2 = owner.clientRoom;
                  g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 10));

                  playerDets = _playerDetails[j].split("\\:");
                  
                  int pos = Integer.parseInt(playerDets[0]);

                  g.setColor(Color.WHITE);
                  g.drawString(playerDets[1], (int) ((_avtarPos[pos][0] + 53) * maxWidth), (int) ((_avtarPos[pos][1] + 15) * maxHeight));
               }
            }
         }

         // Leaves the table once an hour (3600000 ms) passes since the last request sent, and
         // clears the timestamp first so it fires once.
         if (_lastMoveSentTime != -1) {
            if ((System.currentTimeMillis() - _lastMoveSentTime) >= 3600000) {
               _lastMoveSentTime = -1;
               owner.tryExit();
            }
         }

         imgBlankCard.paintIcon(c, g, (int) (399 * maxWidth), (int) (191 * maxHeight));

         // Last move of a player
         if (_lastMovePos != -1 && _winnerPos < 0) {
            ClientRoom clientRoom2 = owner.clientRoom;
            g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 9));

            g.setColor(Color.YELLOW);

            // The last move is split on "'": "A'B'C" draws "A" on the first line and "B,C" ten
            // pixels below. Text with no "'" draws as one line.
            String[] tokens = _lastMoveStr.split("\\'");
            if (tokens.length > 1) {
               if (tokens.length > 1) {
                  g.drawString(tokens[0], (int) ((_avtarPos[_lastMovePos][0] + 56) * maxWidth), (int) ((_avtarPos[_lastMovePos][1] + 32) * maxHeight));
                  StringBuilder s = new StringBuilder();
                  
                  for (int i = 1; i < tokens.length; i++) {
                    s.append(tokens[i]);
                    if (i != (tokens.length - 1)) {
                       s.append(",");
                    }
                  }
                  
                  g.drawString(s.toString(), (int) ((_avtarPos[_lastMovePos][0] + 56) * maxWidth), (int) ((_avtarPos[_lastMovePos][1] + 42) * maxHeight));
                  s = null;
               }
            } else {
              g.drawString(tokens[0], (int) ((_avtarPos[_lastMovePos][0] + 56) * maxWidth), (int) ((_avtarPos[_lastMovePos][1] + 32) * maxHeight));
            }
         }

         // MOUSE HOVER OPTIONS
         if ((this.mouseoverVPOption == JOIN) && (_isPlayer == 1) && !isGameOn) {
            // Hover images are drawn 20 px larger than the normal icons, so the join hover starts
            // 10 px higher, at 370.
            joinMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (370 * maxHeight));
         }

         if ((this.mouseoverVPOption == BACK) && (_isPlayer == 1) && !isGameOn) {
            backLobbyMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (336 * maxHeight));
         }

         // The refresh icon shows while new chips wait to be applied by a click on it.
         if (flagChipsUpdate) {
        	imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));
         }
         
         // The discard pile shows from the start of the deal animation.
         if ((isCardsShown >= 1) && (imgDiscardedCard != null)) {
            imgDiscardedCard.paintIcon(c, g, (int) (504 * maxWidth), (int) (191 * maxHeight));
         }

         // The result window lists each penalty row 22 px below the last, from y = 236. The seat
         // number is shown one-based.
         if (_winnerPos >= 0) {
            resultWindow.paintIcon(c, g, (int) (251 * maxWidth), (int) (138 * maxHeight));
            isMultiSelect = false;
            g.setColor(Color.YELLOW);

            if (dispPenalString != null) {
               int tempLocation = 236;

               for (int i = 0; i < dispPenalString.length; i++) {
                  String[] strPenalty = dispPenalString[i].split("\\`");
                  
                  int tempPos = Integer.parseInt(strPenalty[0]);

                  g.drawString((tempPos + 1) + "", (int) (315 * maxWidth), (int) (tempLocation * maxHeight));
                  g.drawString(strPenalty[1] + "", (int) (370 * maxWidth), (int) (tempLocation * maxHeight));

                  // The winner's row shows 0 penalty and winAmt. Other rows show their own penalty
                  // and 0 won.
                  if (tempPos == _winnerPos) {
                     g.drawString(0 + "", (int) (495 * maxWidth), (int) (tempLocation * maxHeight));
                     g.drawString(winAmt + "", (int) (590 * maxWidth), (int) (tempLocation * maxHeight));
                  } else {
                     g.drawString(strPenalty[2] + "", (int) (495 * maxWidth), (int) (tempLocation * maxHeight));
                     g.drawString(0 + "", (int) (590 * maxWidth), (int) (tempLocation * maxHeight));
                  }
                  tempLocation += 22;
               }
            }
            // Plays the winner or game-over image for 40 frames of 26 paints each: 1040 paints, at
            // least 52 s with the 50 ms sleep. initGame then sets _winnerPos back to -1 and the
            // table returns.
            if (_winnerPos != -1) {
               isWinnerImgDone = false;
               if (_winnerPos == _pos) {
                  winnerImg[winnerImgIndex].paintIcon(c, g, (int) (410 * maxWidth), (int) (380 * maxHeight));
                  counterImgIndex++;
                  
                  if (counterImgIndex > 25) {
                     winnerImgIndex++;
                     if (winnerImgIndex >= 40) {
                        isWinnerImgDone = true;
                        winnerImgIndex = 0;
                        initGame();
                     }
                     counterImgIndex = 0;
                  }
               } else {
                  gameOverImg.paintIcon(c, g, (int) (410 * maxWidth), (int) (380 * maxHeight));
                  counterImgIndex++;
                  
                  if (counterImgIndex > 25) {
                     winnerImgIndex++;
                     if (winnerImgIndex >= 40) {
                        isWinnerImgDone = true;
                        winnerImgIndex = 0;
                        initGame();
                     }
                     counterImgIndex = 0;
                  }
               }
            }
         } else {
            // Show Highlighter
            if (_pos != -1) {
               // The highlighter on this client's seat blinks: it is drawn during 25 of every 40
               // paints.
               if (counterRollOver < 25) {
                  highlighter.paintIcon(c, g, (int) (_avtarPos[_pos][0] * maxWidth), (int) (_avtarPos[_pos][1] * maxHeight));
               }
               counterRollOver++;
               if (counterRollOver >= 40) {
                  counterRollOver = 0;
               }
            }
            // Penalty rows are dropped while no result is shown, so a later result window never
            // shows stale rows.
            dispPenalString = null;
         }

         g.setColor(Color.WHITE);

         ClientRoom clientRoom2 = owner.clientRoom;
         g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));

         // Displaying player amount
         g.drawString(players[0].getPlayerChips() + "", (int) (915 * maxWidth), (int) (95 * maxHeight));

         //Displaying player name
         g.drawString(players[0].getPlayerName() + "", (int) (915 * maxWidth), (int) (55 * maxHeight));

         // The prompt sound replays only in state 2 on this client's turn, at most once every 7000
         // ms after doCrazyEights set the start time.
         if (isCardsShown == 2 && playChooseCardSound > 0) {
            if (_pos == _nextMovePos) {
              // Play sound
              long t1 = System.currentTimeMillis() - playChooseCardSoundTime;

              if (t1 >= 7000) {
                 if (playChooseCardSound == 1) {
                    owner.tryPlayEffect(SoundManager.rummychoosecard);
                    playChooseCardSoundTime = System.currentTimeMillis();
                 }

                 if (playChooseCardSound == 2) {
                    owner.tryPlayEffect(SoundManager.rummyplsdiscard);
                    playChooseCardSoundTime = System.currentTimeMillis();
                 }
              }
            }
         }

         // The timer shows only for an active player once the hand is fully dealt, matching when
         // ClockThread counts.
         if (isGameOn) {
            if (playerActiveOnTable > 0 && isCardsShown == 2) {
               paintTimer(c, g);
            }
         }
         // The suit strip stays up until a discard resets isDiscarded_8. A chosen suit "0".."3"
         // indexes _arrSuitHighlighter to outline that suit.
         if (isDiscarded_8 && _winnerPos < 0) {
			 imgsuits.paintIcon(c, g, (int) (420 * maxWidth), (int) (300 * maxHeight));
			 
			 g.drawString("Please select Suit..!", (int) (427 * maxWidth), (int) (358 * maxHeight));
			 if (!_desiredSuiteOfEight.equals("test")) {
				 int suitNo=Integer.parseInt(_desiredSuiteOfEight);
				 img_select_suit.paintIcon(c, g, (int) (_arrSuitHighlighter[suitNo][0] * maxWidth), (int) (_arrSuitHighlighter[suitNo][1] * maxHeight));
			 }
		 }
		 else if (!isValidCard) {
			 // With more than one card selected the error asks for a matching suit first. With one
			 // card it says the card cannot be discarded.
			 if (arrMultiSelectedCardPosition.size() > 1) {
				 g.drawString("Please select matching suit first" , (int) (435 * maxWidth), (int) (358 * maxHeight));
			 } else {
				 g.drawString("You cannot discard this card" , (int) (435 * maxWidth), (int) (358 * maxHeight));
			 }
			
		 } 
		 else if (isCardsShown == 2) {
	          // When nothing else shows, the turn prompt depends on whether the next move asks for
	          // a new card or a discard.
	          if (_winnerPos < 0) {
	             if (_pos == _nextMovePos && _nextMoves == move_EIGHTS_NEWCARD) {
	            	 g.drawString("You have no card to discard.Please select new card..!", (int) (365 * maxWidth), (int) (345 * maxHeight));
	             } else if (_pos == _nextMovePos && _nextMoves == move_EIGHTS_DISCARD) {
	            	 g.drawString("It's your turn..! Please discard the card.!", (int) (365 * maxWidth), (int) (345 * maxHeight));
	             }
	          }
	       }
      }
      
      // Every paint blocks the painting thread for 50 ms before the next repaint, which fixes the
      // animation pace at no more than 20 frames a second.
      try {
         Thread.sleep(50);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }
      
      owner.repaint();
   }

   /**
    * Draws the seconds left beside the seat to move. The colour is green above 30, yellow above 15
    * and red otherwise, and the digits are red below 10.
    */
   public void paintTimer(JComponent c, Graphics g) {
   
      Graphics2D timergd = (Graphics2D) g;
      timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

      int type = AlphaComposite.SRC_OVER;
      float alpha = 0.7F;

      timergd.setColor(Color.WHITE);

      if (_counterMoves > (int) ((0.50 * SPIN_HTBT_INTERVAL) / 1000) && _counterMoves != 0) {
         timergd.setColor(Color.GREEN);
         alpha = 0.9F;
      } else if (_counterMoves > (int) ((0.25 * SPIN_HTBT_INTERVAL) / 1000) && _counterMoves != 0) {
         timergd.setColor(Color.YELLOW);
         alpha = 0.9F;
      } else {
         timergd.setColor(Color.RED);
         alpha = 0.9F;
      }

      AlphaComposite rule = java.awt.AlphaComposite.getInstance(type, alpha);
      timergd.setComposite(rule);

      // Nothing is drawn at 0 or when no seat is due to move.
      if (_counterMoves != 0 && _nextMovePos >= 0) {
         if (_counterMoves > -1) {
            if (_counterMoves < 10) {
               g.setColor(Color.RED);
            }
         }

         g.drawString(_counterMoves + "", (int) ((_avtarPos[_nextMovePos][0] + 125) * maxWidth), (int) ((_avtarPos[_nextMovePos][1] + 19) * maxHeight));
      }

      // Restores full opacity so drawing after this call is not left at 0.9 alpha.
      rule = java.awt.AlphaComposite.getInstance(type, 1.0F);
      timergd.setComposite(rule);
   }

   /**
    * Tracks hover: in the lobby it finds the table slot under the cursor. At the table it sets
    * BACK or JOIN for a watcher, or MOVE over the chip area otherwise.
    */
   public void mouseMoved(int mouseX, int mouseY) {
      mouseoverVPOption = -1;

      owner.setCursor(null);

      Rectangle r = null;
      selectedMouseHover = -1;
      
      if (!_tableOpen) {
         for (int i = 0; i < MAX_TABLES; i++) {
            r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth), (int)(_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));
            
            if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
               selectedMouseHover = i;
               break;
            }
         }
      } else {
         if (_isPlayer == 1) {
            r = new Rectangle((int) (10 * maxWidth), (int) (336 * maxHeight), (int) (80 * maxHeight), (int) (40 * maxHeight));
            if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
               mouseoverVPOption = BACK;
            }

            r = new Rectangle((int) (10 * maxWidth), (int) (380 * maxHeight), (int) (80 * maxHeight), (int) (40 * maxHeight));
            if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
               mouseoverVPOption = JOIN;
            }
         } else {
            r = new Rectangle((int) (23 * maxWidth), (int) (482 * maxHeight), (int) (50 * maxHeight), (int) (30 * maxHeight));
            if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
               mouseoverVPOption = MOVE;
            }
         }
      }

      owner.repaint();
   }

   /**
    * Only records that a popup trigger was pressed; mouseClicked clears the flag again.
    */
   public void mousePressed(MouseEvent e) {
      if (e.isPopupTrigger()) {
         isPopUp = true;
      }
   }

   /**
    * Handles a click in four stages: card selection, lobby or table buttons, discard, new card,
    * sort and suit choice, then the chip refresh. It sends a request at the end only when some
    * stage set _selectedMove.
    */
   public void mouseClicked(int mouseX, int mouseY) {
      selectedVPOption = -1;
      mouseoverVPOption = -1;

      System.out.println("x : " + mouseX / maxWidth + ", y : " + mouseY / maxHeight);
      System.out.println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen + " , showtag : " + showTag + " , iscardss : " + isCardsShown + "makereg : " + makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate + " , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut);
      Rectangle r = null;

      // Game clicks are ignored while chips wait to be applied, a reply is pending, this client
      // was kicked, a result shows, or a sent move is unanswered.
      if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut) {
         if (_winnerPos == -1) {
            if (!makeCardsRegUnclickable) {
               _selectedMove = -1;
               
               // ON PAGE
               if (isCardsShown == 2 && showTag) {
                  // The hand strip is 900 px wide from the first slot, so a click past the last
                  // card maps to a position beyond the hand and returns here.
                  r = new Rectangle((int) (cardPaintStartPosX * maxWidth), (int) ((cardPaintStartPosY - 1) * maxHeight), (int) (900 * maxWidth), (int) (64 * maxHeight));
                  
                  if (r != null && r.getBounds().contains((double) mouseX,(double) mouseY)) {
                     int position = getPosition((mouseX / maxWidth), (mouseY / maxHeight));
                     
                     if (position > (arrImage.size() - 1)) {
                        return;
                     }
                     
                     int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, position);
                     Card card = new Card(cardNo);
                     int selectedRank = card.getRank();
                     
                     isValidCard = true;
                     if (!isMultiSelect) {
                        isMultiSelect = true;
                        arrMultiSelectedCardPosition = new ArrayList();
                     }
                     
                     // Selection changes only on this client's turn. Clicking a selected card
                     // deselects it; remove(new Integer(...)) removes by value, not by index.
                     if (isMultiSelect && _pos == _nextMovePos && cardNo != -1) {
                    	 System.out.println("111 arrMultiSelectedCardPosition:"+arrMultiSelectedCardPosition);
                        if (arrMultiSelectedCardPosition.contains(position)) {
                           arrMultiSelectedCardPosition.remove(new Integer(position));
                        } else {
                           arrMultiSelectedCardPosition.add(position);
                        }
                        tempClickedCardPosition = (byte)position;
                        System.out.println("222 arrMultiSelectedCardPosition:"+arrMultiSelectedCardPosition);
                     }
                     // Choosing a card of rank 6 while anything is selected opens the suit strip.
                     // Choosing another card closes it.
                     if (selectedRank==6 && arrMultiSelectedCardPosition.size()>0) {
                    	 isDiscarded_8=true;
                     } else {
                    	 isDiscarded_8=false;
                     }
                  }
               }
               
               // ON LOBBY TABLES
               if (!_tableOpen) {
                  // In the lobby, a click on a valid slot opens that table as a watcher.
                  // _selectedMove 0 makes the end of this method send the SITIN_OBS request.
                  for (int i = 0; i < MAX_TABLES; i++) {
                     r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int)(101 * maxWidth), (int) (32 * maxHeight));
                     
                     if (r.getBounds().contains((double) mouseX,(double) mouseY) && _tablesInfo[i]._valid) {
                        
                        _selectedMove = 0;
                        
                        // The seat is forgotten only when moving to a different table. Reopening
                        // the same table keeps _pos.
                        if (_tablesInfo[i].getTID() != _tid){
                           _tid = _tablesInfo[i].getTID();
                           _pos = -1;
                        }
                        
                        _isPlayer = 0;
                        selectedVPOption = SITIN_OBS;
                        _tableOpen = true;
                        
                        break;
                     }
                  }
               } else {

                  //RULES
                  r = new Rectangle((int) (935 * maxWidth), (int) (325 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));

                  // The rules dialog opens and the click ends here, so nothing else on the table
                  // reacts to it.
                  if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                     new GameRules(owner.clientRoom.lobbyFrame, strRules);
                     return;
                  }

                  //HISTORY
                  r = new Rectangle((int) (935 * maxWidth), (int) (357 * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));

                  if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                     // Any open history dialog is disposed before a new one with the current
                     // history is shown.
                     if (gm != null) {
                        gm.dispose();
                     }
                     gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistString);
                  }

                  // BACK TO LOBBY
                  if (_isPlayer == 1) {
                     // Back to lobby sets LIST but leaves _selectedMove at -1, so no request goes
                     // now. paint sends the list once 10 s pass from the reset _listEstTime.
                     r = new Rectangle((int) (10 * maxWidth), (int) (336 * maxHeight), (int) (80 * maxWidth), (int) (40 * maxHeight));

                     if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                        
                        _tableOpen = false;
                        selectedVPOption = LIST;
                        _listEstTime = System.currentTimeMillis();

                        SoundManager.stopAudio(SoundManager.rummyjointable);
                        owner.tryPlayEffect(SoundManager.rummybacklobby);
                        _dealerPos = -1;
                        _pos = -1;
                        _rummyPlyrPos = -1;
                     }
                  }

                  // JOIN TABLE
                  if (_isPlayer == 1) {
                     r = new Rectangle((int) (10 * maxWidth), (int) (380 * maxHeight), (int) (80 * maxWidth), (int) (40 * maxHeight));
                     
                     if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
                        
                        // The ante comes from the slot whose TID matches _tid; getSlotForTid
                        // returns _tid itself when no slot matches. initGame runs before the join
                        // so the new hand starts from clean state.
                        if (players[0].getPlayerChips() >= _tablesInfo[getSlotForTid(_tid)].getAnte()) {                           
                        	
                           initGame();

                           _selectedMove = move_EIGHTS_JOIN;
                           _isPlayer = 2;
                           selectedVPOption = SITIN_PLR;

                           owner.tryPlayEffect(SoundManager.rummyjointable);
                        } else {
                           JOptionPane.showMessageDialog(new JFrame(),"Don't have enough chips!!!!");
                        }
                     }
                  }

                  
                  // MULTIPLE CARDS DISCARD
                  if (isCardsShown == 2 && showTag) {
                     // The discard button acts only on this client's turn, with a discard allowed
                     // and at least one card selected.
                     if (_pos == _nextMovePos && (_nextMoves == move_EIGHTS_DISCARD) && ((arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() >= 1))) {
                        r = new Rectangle((int) (430 * maxWidth), (int) (525 * maxHeight), (int) (60 * maxWidth), (int) (28 * maxHeight));
                        
                        if (r.getBounds().contains((double) mouseX,(double) mouseY)) {
                           // For several cards, isValidCard checks the first against the pile and
                           // the rest for equal rank. The selected names are then joined with "'"
                           // into the payload; two cards X and Y give "X'Y".
                           if (arrMultiSelectedCardPosition != null && (arrMultiSelectedCardPosition.size() > 1)) {
                              isValidCard = isValidCard(_discardedCardString,arrMultiSelectedCardPosition);
                              if (!isValidCard ) {
                            	 System.out.println("Card is not valid");
                                 return;
                              }
                              if(isDiscarded_8 && _desiredSuiteOfEight.equals("test")) {
                            	  return;
                              }
                              // Convert images to card names
                              ArrayList arrMainCardNames = new ArrayList();
                              for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
                                 arrMainCardNames = getCardNameFromImageIconList(arrImage);
                              }
                              
                              // Positions are read in selection order, so the payload lists cards
                              // in the order they were clicked.
                              ArrayList arrMultiSelected = new ArrayList();
                              for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
                                 arrMultiSelected.add(arrMainCardNames.get(Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString())));
                              }
                              for (int i = 0; i < arrMultiSelected.size(); i++) {
                                 arrMainCardNames.remove(arrMultiSelected.get(i));
                              }
                              
                              ArrayList<ImageIcon> arrMain = new ArrayList();
                              for (int i = 0; i < arrMainCardNames.size(); i++) {
                                 arrMain.add(arrMain.size(), Utils.getIcon("images/CrazyEights/cards/" + arrMainCardNames.get(i) + ".png"));
                                 arrMain.get(arrMain.size() - 1).setImage(Scalr.resize(arrImage.get(arrImage.size() - 1), (int) (cardWidth * maxWidth), (int) (cardHight * maxHeight), null));
                              }
                              arrMainCardNames = null;
                              _discardedCardString = "";
                              for (int i = 0; i < arrMultiSelected.size(); i++) {
                                 if (i != 0) {
                                    _discardedCardString = _discardedCardString + "'";
                                 }
                                 _discardedCardString = _discardedCardString + arrMultiSelected.get(i);
                              }
                              // The selection is cleared after building the payload, but these
                              // cards stay in arrImage until the server's reply replaces the hand.
                              arrMultiSelectedCardPosition.clear();
                              arrMultiSelected.clear();
                              isMultiSelect = false;
                              isValidCard = true;
                           } else if (arrMultiSelectedCardPosition.size() == 1) {
                              tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                              ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                              
                              String tempImg = discardedImage.toString();
                              String tempImg2[] = tempImg.split("\\/");
                              String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                              
                              _discardedCardString = tempImg3[0];
                              isValidCard = isValidCard(_discardedCardString,arrMultiSelectedCardPosition);
                              if (!isValidCard ) {
                                 return;
                              }
                              if (isDiscarded_8 && _desiredSuiteOfEight.equals("test")) {
                                 return;
                              }
                              // The card is removed locally before the server replies.
                              arrImage.remove(tempClickedCardPosition);
                              arrMultiSelectedCardPosition.clear();
                           }
                           
                           // Both discard paths end here: the move code is set, prompts are
                           // stopped, and selectedVPOption JOIN makes doSelectedAction send it as
                           // a turn move.
                           flagCardFromDiscardPile = false;
                           cardNewlyAdded = null;
                           _selectedMove = move_EIGHTS_DISCARD;
                           playChooseCardSound = 0;
                           playChooseCardSoundTime = -1;
                           SoundManager.stopAudio(SoundManager.rummychoosecard);
                           SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                           
                           SoundManager.loopTest();
                           owner.tryPlayEffect(SoundManager.rummycarddiscard);
                           selectedVPOption = JOIN;
                           isMultiSelect = false;
                          
                        }
                     }
                        
                     /*** GET FRESH CARDS **/
                     if (_pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                        // The draw pile's hit box is 59 x 80 at (399, 191). Clicking it on this
                        // client's turn asks for a new card with payload "0".
                        r = new Rectangle((int) (399 * maxWidth), (int) (191 * maxHeight), (int) ((cardWidth + 18) * maxWidth), (int) ((cardHight + 18) * maxHeight));
                        
                        if (r.getBounds().contains((double) mouseX,(double) mouseY)) {
                           _selectedMove = move_EIGHTS_NEWCARD;
                           playChooseCardSound = 0;
                           playChooseCardSoundTime = -1;
                           SoundManager.stopAudio(SoundManager.rummychoosecard);
                           SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                           
                           SoundManager.loopTest();
                           
                           owner.tryPlayEffect(SoundManager.rummyfreshcard);
                           selectedVPOption = JOIN;
                           _discardedCardString = "0";
                           flagCardFromDiscardPile = false;
                           cardNewlyAdded = null;
                        }
                     }
	                
                     // Sort reads each card's index, groups the indexes with makeSortedGroup, and
                     // rebuilds the hand from the sorted numbers. It also clears the selection,
                     // since the positions no longer point at the same cards.
                     if (arrImage.size() > 1) {
	                     r = new Rectangle((int) (935 * maxWidth), (int) (389 * maxHeight), (int) (60 * maxWidth), (int) (28 * maxHeight));
	                     
	                     if (r.getBounds().contains((double) mouseX,(double) mouseY)) {
	                        if (arrImage.size() > 0) {
	                           ArrayList newArr = getCardNoFromImageIconList(arrImage,false);
	                           
	                           newArr = makeSortedGroup(newArr);
	                           arrImage.clear();
	                           for (int i = 0; i < newArr.size(); i++)
	                           {
	                              String arrVal = newArr.get(i).toString();
	                              Card card = new Card(Integer.parseInt(arrVal));
	                              String strCard = card.toString();
	                              arrImage.add(i, Utils.getIcon("images/CrazyEights/cards/" + strCard + ".png"));
	                              // The description is set to the bare card name; a name with no
	                              // '/' parses whole, so later name lookups still work.
	                              arrImage.get(i).setDescription(strCard);
	                              arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int) (cardWidth * maxWidth), (int) (cardHight * maxHeight), null));
	                           }
	                        }
	                        isMultiSelect = false;
	                        if (arrMultiSelectedCardPosition != null) {
	                        	arrMultiSelectedCardPosition.clear();
	                        }
	                     }
                     }
                  }
                  // The suit strip is 110 px wide from x = 419. A click at layout x 476 gives (476
                  // - 420) / 28 = 2, stored as "2"; only results 0 to 3 are kept.
                  if (isDiscarded_8) {
                 	 r = new Rectangle((int) (419 * maxWidth), (int) (299 * maxHeight), (int) (110* maxWidth), (int) (30 * maxHeight));
	                  if (r != null && r.getBounds().contains((double) mouseX,(double) mouseY)) {
	                	 int position = (((int) (mouseX / maxWidth)) - 420) / 28;
	                	 System.out.println("mouseX:" + mouseX + " , mouseX - 420:" + (mouseX - 420) + " , (mouseX - 420) / 28:" + (mouseX - 420) / 28);
	                	 System.out.println("position:" + position);
	                	 if(position>=0 && position<4) {
	                		 _desiredSuiteOfEight=position+"";
	                		 System.out.println("_desiredSuiteOfEight:" + _desiredSuiteOfEight);
	                	 }
	                  }
                  }
               }
            }
         }
      }

      // The refresh icon's hit box is scaled once setMaxAll has set isMaximized, which the main
      // constructor always does, and in raw pixels otherwise. It sits outside the gate above, so
      // it works while the chip flag blocks everything else.
      if (isMaximized) {
         r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());

      } else {
         r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
      }

      if (r.getBounds().contains((double) mouseX, (double) mouseY)) {
        // Applying chips takes the bet on the table off the server's new total and stores the
        // result in players[0] and ServerProxy.
        if(flagChipsUpdate) {        	
        	flagChipsUpdate = false;
        	        	
        	tot_amt_in_game = newValueChips - bottomPanel.currentBet;
        	
        	players[0].setPlayerChips(tot_amt_in_game);
        	ServerProxy.getInstance();
        	ServerProxy._real_chips = tot_amt_in_game;
        	
        	newValueChips = 0.0;
        }
      }
      
      isPopUp = false;
      
      // Only clicks that chose a move reach the server, and doSelectedAction still refuses while a
      // reply is pending.
      if (_selectedMove != -1) {
         doSelectedAction();
      }
      
      owner.repaint();
   }
   
   /**
    * Checks a selection against the pile. One card passes if it has rank 6, or shares the top
    * discard card's rank or the working suit. For several cards the first must pass the same test
    * (an "8" name also passes), and every later card must have the first card's rank. It also sets
    * isDiscarded_8 as a side effect.
    */
   private boolean isValidCard(String strCard, ArrayList arrMultiSelectedCardPosition) {
	    boolean isValidCard = false;
	    if(arrMultiSelectedCardPosition.size()==1) {
	    	int selectedCardPosition = Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
	        int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, selectedCardPosition);
	        Card card   = new Card(cardNo);
	        int selectedRank = card.getRank(); 
	        System.out.println("selectedRank:"+selectedRank);
	        isDiscarded_8 = false;
	        if(selectedRank==6) {
	        	isDiscarded_8=true;
	        	isValidCard = true;
	        } else {
	        	Card discardedCard   = new Card(discardCard);
	        	if(selectedRank==discardedCard.getRank()) {
	        		isValidCard = true;
	        	} 
	        	if(card.getSuit()==_workingSuit) {
	        		isValidCard = true;
	        	}
	        }
	    } else {
	    	isDiscarded_8 = false;
	    	int selectedCardPosition = Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
	        int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, selectedCardPosition);
	        Card card   = new Card(cardNo);
		    String selectedCard = card.toString();
		    if(selectedCard.startsWith("8")) {
		    	isDiscarded_8=true;
		    	isValidCard = true;
		    }
		    Card discardedCard   = new Card(discardCard);
		    if(card.getRank()==discardedCard.getRank()) {
		    	isValidCard = true;
		    } 
		    if(card.getSuit()==_workingSuit) {
        		isValidCard = true;
        	}
		    // Once the first card passes, one later card of another rank fails the whole set and
		    // clears isValidRank.
		    if(isValidCard) {
				  for (int i = 1; i < arrMultiSelectedCardPosition.size(); i++)
				  {
					 selectedCardPosition = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
				     cardNo = getSingleCardNoFromCardPositionInArray(arrImage, selectedCardPosition);
				     Card next_card   = new Card(cardNo);
				     if(card.getRank()!=next_card.getRank()) {
				    	 isValidCard = false;
				    	 isValidRank = false;
				    	 return isValidCard;
				     }
				  }
				  return isValidCard;
		    }
	    }
		return isValidCard;
	}

	/**
	 * Turns card numbers into hand icons by loading each card's image by its Card name and scaling
	 * it to hand size.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
		for(int i=0;i<intMainArrList.size();i++) {
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i, Utils.getIcon("images/CrazyEights/cards/" + card.toString() + ".png"));
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int) (cardWidth * maxWidth), (int) (cardHight * maxHeight), null));
		}
		return arrTempList;
	}

	/**
	 * Reads the card name from each icon and returns card indexes. With sortingByRank false they
	 * keep hand order. With true they are keyed by rank in a HashMap, so only one card per rank
	 * survives and the order is the map's iteration order.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon 	, boolean sortingByRank) {
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		
		for (int i = 0; i < arrIcon.size(); i++) {
	        ImageIcon tempImage = arrIcon.get(i);
	        String tempImg = tempImage.toString();
	                   
	        String tempImg2[] = tempImg.split("\\/");
	        String tempImg3[] = tempImg2[(tempImg2.length - 1)].split("\\.");
	        String cardName = tempImg3[0];
	        
	        Card card   = new Card(cardName);
	        if(sortingByRank==false) {
	        	int cardNo = card.getIndex();
	        	newArr.add(cardNo);
	        } else {
	        	int cardNo = card.getRank();
	        	hm.put(cardNo, cardName);
	        }
	        
		}
		if(sortingByRank==true) {
	        Set set = hm.entrySet();
	        // Get an iterator
	        Iterator entries = set.iterator();
	        // Display elements
	        while(entries.hasNext()) {
	           Map.Entry me = (Map.Entry)entries.next();
	           System.out.print(me.getKey() + ": ");
	           System.out.println(me.getValue());
	           Card card   = new Card(me.getValue().toString());
		       newArr.add(card.getIndex());
	        }
		}
		return newArr;
	}
	
	/**
	 * Returns the Card index of the hand card at a position, read from its icon's name. The
	 * position must be inside arrImage.
	 */
	private int getSingleCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position) {
	        ImageIcon tempImage = arrIcon.get(position);
	        String tempImg = tempImage.toString();
	                   
	        String tempImg2[] = tempImg.split("\\/");
	        String tempImg3[] = tempImg2[(tempImg2.length - 1)].split("\\.");
	        String cardName = tempImg3[0];
	        
	        Card card   = new Card(cardName);
	        return card.getIndex();
	}
	
	/**
	 * Groups card indexes into four 13-value ranges, 0-12, 13-25, 26-38 and 39-51, sorts each
	 * range and appends them in that order. Values 161-163 follow unsorted, and any other value is
	 * dropped; [40, 3, 14, 2] becomes [2, 3, 14, 40].
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {

    	ArrayList deckArray = new ArrayList<>();
    	ArrayList cArray = new ArrayList<>();
    	ArrayList dArray = new ArrayList<>();
    	ArrayList hArray = new ArrayList<>();
    	ArrayList sArray = new ArrayList<>();
    	ArrayList joArray = new ArrayList<>();
    	
    	for (int i = 0; i < sortedNoList.size(); i++)
    	{
    		int cardNo = sortedNoList.get(i);
    		
	        if (cardNo < 13)
	        {
	        	cArray.add(cardNo);
	        }
	        else if (cardNo <= 25)
	        {
	        	dArray.add(cardNo);
	        }
	        else if (cardNo <= 38)
	        {
	        	hArray.add(cardNo);
	        }
	        else if (cardNo <= 51)
	        {
	        	sArray.add(cardNo);
	        }
	        else if (cardNo >= 161 && cardNo <= 163)
	        {
	        	joArray.add(cardNo);
	        }
    	}
    	
        if (cArray.size() > 0)
        {
            Collections.sort(cArray);
            
            for (int i = 0; i < cArray.size(); i++)
            	deckArray.add(cArray.get(i));
        }
        
        if (dArray.size() > 0)
        {
        	Collections.sort(dArray);
            
            for (int i = 0; i < dArray.size(); i++)
            	deckArray.add(dArray.get(i));
        }
        
        if (hArray.size() > 0)
        {
        	Collections.sort(hArray);
            
            for (int i = 0; i < hArray.size(); i++)
            	deckArray.add(hArray.get(i));
        }
        
        if (sArray.size() > 0)
        {
        	Collections.sort(sArray);
            
            for (int i = 0; i < sArray.size(); i++)
            	deckArray.add(sArray.get(i));
        }
        
        if (joArray.size() > 0)
        {
            for (int i = 0; i < joArray.size(); i++)
            	deckArray.add(joArray.get(i));
        }
        
        
    	return deckArray;
    	
    }
	
	/**
	 * Returns the lobby slot holding a table id. When no slot matches, the id itself comes back.
	 */
	private int getSlotForTid(int tid) {
		for (int k = 0; k < MAX_TABLES; k++) {
			if (_tablesInfo[k].getTID() == tid)
				return k;
		}
		return tid;
	}

	/**
	 * Maps a layout x to a hand slot: x = 151 gives (151 - 65) / 43 = 2. The y value is not used.
	 */
	private int getPosition(double mouseX, double mouseY) {
		return ((int)mouseX - cardPaintStartPosX) / cardOverlappingDiff;
	}

   /**
    * Builds the request for selectedVPOption and sends it through bottomPanel with the panel's
    * guid. Nothing goes out while flagResponseAwaited is set, and sending sets it and stamps
    * _lastMoveSentTime.
    */
   public void doSelectedAction() {
      CrazyEightsPlayAction ba = null;

      switch (selectedVPOption) {
      case NG:
         players[0].clearCards();
         selectedVPOption = 0;
         bottomPanel.currentBet = 0.0;
         break;

      case SITIN_OBS:
      case SITIN_PLR:
         // Watching and seating send the same request kind with payload "-1"; the seat and move
         // code tell the server which one it is.
         ba = new CrazyEightsPlayAction(162, _tid, _pos, _selectedMove, "-1",_desiredSuiteOfEight);
         break;

      case JOIN:
         // On this client's turn the move and payload go out, then the payload, suit and wild flag
         // reset and clicks lock until the reply.
         if (_pos == _nextMovePos) {
            ba = new CrazyEightsPlayAction(163, _tid, _pos,
                  _selectedMove, _discardedCardString, _desiredSuiteOfEight);
            _discardedCardString = "-1";
            ClientCrazyEightsModel.makeCardsRegUnclickable = true;
            _desiredSuiteOfEight = "test";
            isDiscarded_8 = false;
         } else if (_selectedMove == move_RUMMY_DECLARE || _selectedMove == move_RUMMY_DECLARE_LOSER) {
            ba = new CrazyEightsPlayAction(163, _tid, _pos, _selectedMove, _discardedCardString, _desiredSuiteOfEight);
            _discardedCardString = "-1";
            ClientCrazyEightsModel.makeCardsRegUnclickable = true;
            _selectedMove = -1;
            _desiredSuiteOfEight = "test";
            isDiscarded_8 = false;
         }
         break;

      case LIST:
         // A list request sends the current table and seat with no move and payload "0".
         ba = new CrazyEightsPlayAction(161, _tid, _pos, -1, "0", _desiredSuiteOfEight);
         break;
      }

      if (ba != null && !flagResponseAwaited) {
         flagResponseAwaited = true;
         ba.setGuid(bottomPanel.guid);
         
         bottomPanel.tableProxySendToServer(ba);
         _lastMoveSentTime = System.currentTimeMillis();
         System.out.println("sending request : " + ba.getMoveDetails());
      }
   }

   protected void procedPopUp(int pos, ClientRoom clientRoom,
         ClientPlayerController cpc, MouseEvent e) {
   }

   protected void proceedPopUpDealer(ClientRoom clientRoom, MouseEvent e) {
   }

   public boolean isPlayerNo(int no) {
      if (no == owner.getPlayerNo()) {
         return true;
      }

      return false;
   }

   /**
    * Returns -1 when this client has no seat, otherwise that seat's amount at the table.
    */
   public double getPlayerMoneyAtTable() {
      int n = owner.getPlayerNo();
      
      if (n < 0){
         return -1;
      }
      return players[n].getAmountAtTable();
   }

   public void doGameStart() {
   }

   /**
    * Sets every seat's table amount to 0. The running sum is an int local and is not kept.
    */
   public void moveAllBetsToCenterNow() {

      for (int i = 0, sum = 0; i < players.length; i++) {
         sum += players[i].getAmountAtTable();
         players[i].setAmountAtTable(0.0);
      }
   }

   /**
    * Reads the last sent bet and this client's seat. None of its branches changes any state.
    */
   public void doDecisionTimeout() {
      if (lastSendedBetAction == null) {
         return;
      }
      
      double money = lastSendedBetAction.getBet();
     
      if (money == 0.0) {
         return;
      }
      
      int playerNo = owner.getPlayerNo();
      
      if (playerNo >= 0 && !players[playerNo].isNullPlayer()) {
         return;
      }
      
   }
   
   /**
    * The last bet sent, set through setLastSendBetAction and read by doDecisionTimeout.
    */
   private BettingAction lastSendedBetAction = null;
   /**
    * Seat target of the last LastMoveAction seen by doBetting.
    */
   static int playerPos;

   public void setLastSendBetAction(BettingAction ba) {
      lastSendedBetAction = ba;
   }

   /**
    * Applies one server result: kicks, a chips-only reply, the lobby list, or a table update.
    * Table fields are updated in a fixed order, because later steps compare against values the
    * earlier ones have not yet replaced, such as _nextMovePos and _selectedMove.
    */
   public void doCrazyEights(Action action) {
      if (action instanceof CrazyEightsResultAction) {
         CrazyEightsResultAction tra = (CrazyEightsResultAction) action;

         // A kick aimed at this client's seat shows the reason and ends the process after a
         // second. A kick of another seat returns without clearing flagResponseAwaited.
         if (tra.getKickedPos() > -1) {
            int kickedOutPos = tra.getKickedPos();

            if (kickedOutPos == _pos) {
               flagPlayerKickedOut = true;

               JOptionPane.showOptionDialog(owner,"Server kicked out player: " + tra.getKickedReason(),"Close client", -1, 1, null, new Object[0], null);

               try {
                  Thread.currentThread().sleep(1000);
               } catch (Exception e) {}

               System.exit(0);
            }

            return;

         } else {
        	flagResponseAwaited = false;
        	
    		// A result with no game data only brings chips. It raises the refresh flag so the
    		// player applies them with a click.
    		if(tra.isResultNull()) {
        		
        		flagChipsUpdate = true;
        		newValueChips = tra.getChips();
        		
        		tra.setResultNullFlag(false);
        		return;
        	}
        	
    		
            // The lobby list has table records separated by ':', each of the form
            // "points'tid'max'count'details", with details present only when count > 0. Record k
            // fills slot k.
            if (tra.getGameDetails() != null) {
               
               String[] strTables = tra.getGameDetails().split("\\:");
               
               // All slots are marked invalid first, so tables missing from this list drop out of
               // the lobby.
               for (int k = 0; k < MAX_TABLES; k++) {
                  _tablesInfo[k]._valid = false;
               }
               for (int k = 0; k < strTables.length; k++) {
                  if (strTables[k].length() > 0) {
	                  String[] detTable = strTables[k].split("\\'");
	                  
	                  _tablesInfo[k]._valid = true;
	                  _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));                   
	                  _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
	                  _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
	                  _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
	                  
	                  if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4) {
	                	  _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
	                  }
                  }
                  
               }
               
               return;
            }

            // TABLE IS NULL
            _gid = tra.getGid();
            // A seat position from the server is adopted and opens the table as seated. _isPlayer
            // 0 is then raised to 1 for a watcher.
            if (tra.getCurrPos() != -1) {
               if (_pos == -1 || _pos != tra.getCurrPos()) {
                  _pos = tra.getCurrPos();
                  
                  if (_pos != -1) {
                     _isPlayer = 2;
                     _tableOpen = true;
                     _tid = tra.getTid();
                  }
               }
            }

            if (_isPlayer == 0){
               _isPlayer = 1;
            }

            // MESSAGE FOR OTHER TABLE
            if (_tid != tra.getTid()) {
               // Results for another table are ignored once the seat and player state are updated.
               return;
            }

            // FOR ERROR MSGS
            if (selectedVPOption == SITIN_PLR
                  || selectedVPOption == SITIN_OBS || selectedVPOption == JOIN) {
               // Drop reasons are turned into readable text. A failed sit-in also unlocks clicks
               // and returns before any table state changes.
               String msgDrop = tra.getMsgDropStatus();
               if (msgDrop != null) {
                  if (msgDrop.compareToIgnoreCase("MsgDropped") == 0) {
                     msgDrop = "Invalid Message";
                  }
                  
                  if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
                     msgDrop = "Player is broke!";
                  }
                  
                  if (msgDrop.compareToIgnoreCase("TableFull") == 0) {
                     msgDrop = "Tables are full, wait!";
                  }
                  
                  if (msgDrop.compareToIgnoreCase("YouHaveCardToDiscard") == 0) {
                	  msgDrop = "You Have Card To Discard";
                  }
                  if (msgDrop.compareToIgnoreCase("WrongCardTodiscard") == 0) {
                	  msgDrop = "Wrong Card To discard";
                  }

                  JOptionPane.showMessageDialog(null, "Error - "+ msgDrop);

                  if (selectedVPOption == SITIN_PLR
                        || selectedVPOption == SITIN_OBS) {
                     ClientCrazyEightsModel.makeCardsRegUnclickable = false;
                     return;
                  }
               }
            }

            //PENALTY
            String penalty = tra.getPenalty();
            // Penalty rows from this result replace the old ones, and a result without penalties
            // leaves none.
            dispPenalString = null;
            if ((penalty != null) && (!penalty.isEmpty())) {
               System.out.println("Dispalying Penalty");
               dispPenalString = penalty.split("\\'");
            }

            // A new grid number from the server means a new hand, so initGame clears the animation
            // and selection state first.
            int prevGrid = _grid;
            if (prevGrid != tra.getRummyGrid()) {
               initGame();
            }
            
            //RUMMY GRID
            _grid = tra.getRummyGrid();

            //DEALER POSITION
            if (tra.getDealerPos() > -1) {
               // Dealer and rummy-player seats change only when the server sends a seat; -1 keeps
               // the previous one.
               _dealerPos = tra.getDealerPos();
            }
            
            // RUMMY PLAYER POSITION
            if (tra.getRummyPlyrPos() > -1) {
               _rummyPlyrPos = tra.getRummyPlyrPos();
            }
            
            //HAND ID
            if (tra.getHandId() > 1){
              // Hand ids above 1 update the hand id and the window title.
              setHandId(tra.getHandId());
              owner.updateTitle();
            }
            
            //RUMMY GRID
            _grid = tra.getRummyGrid();
            
            fixDealerProcess = tra.getFixDealerProcess();
         
            //FIXDEALER CARDS
            String fixDealerCards = tra.getFixDealerCards();
            // New dealer cards restart the table view: isCardsShown 0 and showTag false, so the
            // position animation runs before any hand is shown.
            if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
               String[] tempArr = fixDealerCards.split("\\'");
               
               arrFixDealerCards = new ArrayList<ImageIcon>();
               
               for (int i = 0; i < tempArr.length; i++) {
                  String[] tempString = tempArr[i].split("\\`");
                  arrFixDealerCards.add(Utils.getIcon("images/CrazyEights/cards/" + tempString[1] + ".png"));
               }

               isCardsShown = 0;
               showTag = false;
            }

            //NEXT MOVE
            _nextMoves = tra.getNextMoves();

            //SOUNDS
            if ((_nextMoves & move_EIGHTS_NEWCARD) == move_EIGHTS_NEWCARD) {
               // The prompt sound follows the allowed moves: the new-card bit wins over the
               // discard bit, and neither bit silences the prompt.
               playChooseCardSound = 1;
               playChooseCardSoundTime = System.currentTimeMillis();
            } else if ((_nextMoves & move_EIGHTS_DISCARD) == move_EIGHTS_DISCARD) {
               playChooseCardSound = 2;
               playChooseCardSoundTime = System.currentTimeMillis();
            } else {
               playChooseCardSound = 0;
               playChooseCardSoundTime = -1;
            }

            // WINNER POSITION
            _winnerPos = tra.getWinnerPos();

            // A winner ends the hand: prompts stop, the winner goes into prevWinnerPos, tags clear
            // to -1 and winAmt is taken for the result window.
            if (_winnerPos != -1) {
               playChooseCardSound = 0;
               playChooseCardSoundTime = -1;

               SoundManager.loopTest();
               SoundManager.stopAudio(SoundManager.rummychoosecard);
               SoundManager.stopAudio(SoundManager.rummyplsdiscard);

               // Set previous winners
               if (prevWinnerPos.size() <= 8) {
                  prevWinnerPos.add(_winnerPos);
               } else {
                  prevWinnerPos.remove(0);
                  prevWinnerPos.add(_winnerPos);
               }

               _dealerPos =- 1;
               _rummyPlyrPos =- 1;

               winAmt = tra.getWinnerPoints();

            // PENALTY FOR PLAYER
            if (dispPenalString != null) {
               int tempLocation = 251;
               
               for (int i = 0; i < dispPenalString.length; i++) {
                  String[] strPenalty = dispPenalString[i].split("\\`");
                  
                  int tempPos = Integer.parseInt(strPenalty[0]);
                  // This client's own penalty is taken from the row whose seat matches _pos.
                  if (_pos == tempPos) {
                     penaltyAmt = strPenalty[2];
                  }
               }
            }

            // DISPLAY HISTORY
            if(playerActiveOnTable > 0){

               // Active players get one history row per hand, showing the win amount only on the
               // winner's row.
               double tempWinAmt = 0;
               if(_pos == _winnerPos){
                  tempWinAmt = winAmt;
                  playingCards = "";
               }

               gameHistString = gameHistString
                  + "<tr><td width='5%' height='69'>" + ++gameNo + "</td>"
                  + "<td width='10%' height='1'>" + tra.getHandId() + "</td>"
                  + "<td width='45%' height='1'>" + playingCards + "&nbsp;" + "</td>"
                  + "<td width='20%' height='1'>" + penaltyAmt + "&nbsp;"+ "</td>"
                  + "<td width='20%' height='1'>" + tempWinAmt +"&n" + "bsp;</td>" + "</tr>";
               }

               // The hand and its string are cleared at the result, so no cards show under the
               // result window.
               playingCards = "";
               arrImage.clear();
            }

            // TIMER
            tra.getTimer();
            boolean flag = tra.getGameOn();
            flagTimerChange = false;
            
            // The clock restarts at 120 only when the game switches on and the server sends a
            // timer value other than -1.
            if (!isGameOn && flag) {
               if(tra.getTimer() != -1)
               setCounterMoves(counterMovesVal);
            }
            flagTimerChange = true;

            isGameOn = tra.getGameOn();

            //VARIABLES
            String numberOfCards = tra.getNumCardsCount();
            // Card counts are replaced only when the result carries them; an empty string keeps
            // the old counts.
            if (numberOfCards != null && !numberOfCards.isEmpty()) {
               arrAllPlayersNumCards = null;
               arrAllPlayersNumCards = numberOfCards.split("\\'");
            }

            _lastMovePos = tra.getLastMovePos();
            tra.getLastMoves();
            _lastMoveStr = tra.getLastMoveStr();

            flagTimerChange = false;
            // _nextMovePos still holds the previous turn here. If that seat made the last move,
            // the clock restarts for the next player.
            if (_lastMovePos == _nextMovePos) {
               setCounterMoves(counterMovesVal);
            }
            flagTimerChange = true;

            _nextMovePos = tra.getNextMovePos();

            // PLYRCOUNT
            if (tra.getPlayerCount() > 0) {
               // A non-empty player list rebuilds the seat flags and order. It also sets this
               // client's chips and status from its own "seat:name:status:chips" entry.
               _playerCount = tra.getPlayerCount();
               _playerDetails = tra.getPlayerDetails();
              
               if (_playerDetails != null) {
                  arrPositionUsed.clear();

                  for (int i = 0; i < 16; i++) {
                     posUsed[i] = false;
                  }

                  for (int j = 0; j < _playerCount; j++) {
                     
                     String[] playerDets = _playerDetails[j].split("\\:");
                     int pos = Integer.parseInt(playerDets[0]);
                     posUsed[pos] = true;

                     arrPositionUsed.add(pos);

                     if (pos == _pos) {
                        double realAmt = Double.parseDouble(playerDets[3]);
                        players[0].setPlayerChips(realAmt);
                        
                        ServerProxy.getInstance();
                        ServerProxy._real_chips = realAmt;
                        status = Integer.parseInt(playerDets[2]);
                        
                        // Status 130 (0x82) sets both bits, and the 0x80 test runs second, so
                        // playerActiveOnTable ends at 2.
                        if ((status & 0x2) == 2) {
                           playerActiveOnTable = 1;
                        }
                        if ((status & 0x80) == 128) {
                           playerActiveOnTable = 2;
                        }
                     }
                  }
                  
                  System.out.println("QQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQQ");
                  System.out.println("_playerCount:"+_playerCount+" , fixDealerCards:"+fixDealerCards);

                  // The seat animation starts only when at least two players sit and this result
                  // brought dealer cards.
                  if (_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty()) {
                     isPositionAnimationShown = 1;
                  }
                  System.out.println("isPositionAnimationShown:"+isPositionAnimationShown);
               }
            }

            //DEALING ORDER
            String dealingOrder = tra.getDealingOrder();
            // The dealing order is rebuilt from every result, and an empty order leaves it empty.
            arrDealingOrder.clear();

            if (dealingOrder != null && !dealingOrder.isEmpty()) {
               String[] tempArr = dealingOrder.split("\\'");

               for (int i = 0; i < tempArr.length; i++) {
                  arrDealingOrder.add(Integer.parseInt(tempArr[i]));
               }
            }

            //PLAYING CARDS
            if (tra.getCards() != null && !tra.getCards().isEmpty()) {
               playingCards = tra.getCards();
            }
            
            _workingSuit = tra.getWorkingSuite();
            
            System.out.println("cards from server : " + tra.getCards() + " , index val : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown);
            //NEW CARD ADDED
            cardNewlyAdded = tra.getNewCardAdded();
            
            // A reply to a new-card request appends just the added card. Other replies replace the
            // whole hand and start the deal animation if none has run yet.
            if (_selectedMove == move_EIGHTS_NEWCARD) {
               if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
                  arrImage.add(arrImage.size(), Utils.getIcon("images/CrazyEights/cards/" + cardNewlyAdded + ".png"));
                  arrImage.get(arrImage.size() - 1).setImage(Scalr.resize(arrImage.get(arrImage.size() - 1), (int) (cardWidth * maxWidth), (int) (cardHight * maxHeight), null));
                  dispPenalString = null;
               }
            } else {
               if (tra.getCards() != null && !tra.getCards().isEmpty()) {
                  arrImage.clear();

                  String[] cards = tra.getCards().split("\\'");

                  for (int i = 0; i < cards.length; i++) {
                     arrImage.add(i, Utils.getIcon("images/CrazyEights/cards/" + cards[i] + ".png"));
                     arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int) (cardWidth * maxWidth), (int) (cardHight * maxHeight), null));
                  }

                  // Only state 0 moves to 1, so a hand update during or after the deal does not
                  // replay it.
                  if (isCardsShown == 0){
                     isCardsShown = 1;
                  }
               }
            }

            //DISCARD CARD
            discardCard = tra.getDiscardCard();

            // The top discard card is loaded at 59 x 80 and its index kept. With one player or
            // none at the table, the pile and hand display are cleared.
            if ((discardCard != null) && (!discardCard.isEmpty())) {
               imgDiscardedCard = Utils.getIcon("images/CrazyEights/cards/" + discardCard + ".png");
               imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int) ((cardWidth+18) * maxWidth), (int) ((cardHight+18) * maxHeight), null));
               Card tempCard = new Card(discardCard);
               discardCardNo = tempCard.getIndex();
            } else {
               imgDiscardedCard = null;
               discardCardNo = -1;
            }
            if (_playerCount <= 1) {
               imgDiscardedCard = null;
               isCardsShown = 0;
               discardCardNo = -1;
            }

            // _selectedMove is reset only here, after the new-card check above has read it.
            _selectedMove = -1;

            // Only an active player keeps a hand in view.
            if(playerActiveOnTable != 1) {
                arrImage.clear();
            }

            // A next-move position of 111 sets the clock to declareCounterMovesVal, 90 s, with the
            // clock paused during the change.
            if (_nextMovePos == 111) {
               flagTimerChange = false;
               setCounterMoves(declareCounterMovesVal);
               flagTimerChange = true;
            }
            
            // Clicks unlock unless the last move text contains "Left".
            if(!_lastMoveStr.contains("Left")) {
            	ClientCrazyEightsModel.makeCardsRegUnclickable = false;
            	_selectedMove = -1;
            }
         }

      } 
      System.out.println("%%%%%%%%%%%%% dispPenalString:"+dispPenalString);
      owner.repaint();
   }

   /**
    * Passes bet request 200 to getBetRequest and the listed ids to requestAnswer; other ids are
    * ignored. A LastMoveAction only records its target seat.
    */
   public void doBetting(Action action) {
      if (action instanceof BetRequestAction) {
         BetRequestAction brq = (BetRequestAction) action;
         System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
         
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
         }

      } else if (action instanceof LastMoveAction) {
         LastMoveAction ba = (LastMoveAction) action;

         System.out.println("LAST MOVE ACTION = " + ba);
         playerPos = ba.getTarget();
      }
   }

   protected void setSayMessage(int no, int actionId) {
   }

   /**
    * Copies server states into player controllers, skipping seats where an empty player and a
    * state disagree. Any exception is printed rather than thrown.
    */
   public void doUpdateStates(int[] states) {
      try {
         for (int i = 0; i < states.length; i++) {
            if (true) {
               System.out.println("[" + i + "] = " + states[i]);
            }
            
            if (players[i].isNullPlayer() && states[i] != -1) {
               System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
            } else if (!players[i].isNullPlayer() && states[i] == -1) {
               System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
            } else if (players[i].getPlayerState() != states[i]
                  && players[i].getPlayerState() != states[i]) {
               players[i].setPlayerState(states[i]);
               players[i].refresh();
            }
         }
      } catch (Exception e) {
         System.out.println("EEEEEXXXXXXXXX = " + e);
      }
   }

   /**
    * Shows the card button only when this client's state counts as active.
    */
   public void startNewHand() {
      if (PlayerStatus.isActive(getClientPlayerState())) {
         bottomPanel.cardShowButton();
      }
   }

   /**
    * Another player's join rebuilds that seat from the sent model, or as an empty seat. This
    * client's join also takes the model and, for its own seat number, updates state and the bottom
    * panel's all-in count.
    */
   public void doJoin(Action action) {
      if (!(action instanceof PlayerJoinAction)) {
         return;
      }

      PlayerJoinAction joinAction = (PlayerJoinAction) action;

      int pos = action.getTarget();

      PlayerModel joinedPlayer = joinAction.getPlayer();
      boolean me = ((PlayerJoinAction) action).isMe();
      
      if (!me) {
         players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos);
         players[pos].refresh();
      } else {
         players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
         System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());
         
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

   /**
    * Sets the room's waiter count to 1 minus the target, so target 0 gives 1 and target 1 gives 0.
    */
   public void doAcceptingChange(TableServerAction action) {
      System.out.println("doAcceptingChange action target = " + action.getTarget());
      owner.clientRoom.setWaiterCount(1 - action.getTarget());
      int wc = owner.clientRoom.getWaiterCount();
      System.out.println("Waiters count = " + wc);
   }

   /**
    * Frees a seat held by a real player. When it is this client's seat, the room closes after its
    * state is recorded.
    */
   public void doLeave(Action action) {
      int pos = action.getTarget();
      
      _cat.info("doLeave getTarget = " + action.getTarget());
      
      if ((pos >= 0) && (pos < players.length) && (players[pos] != null)
            && (!players[pos].isNullPlayer())) {
         if (isPlayerNo(pos)) {
            System.out.println("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
         }

         players[pos] = new ClientPlayerController(
               skin,
               pos,
               owner,
               playerModel == null ? ' '
                     : playerModel.getSex());
         players[pos].clear();
         players[pos].refresh();
      }
   }

   /**
    * Marks seat no as selected and clears the mark on every other real player's seat.
    */
   public void doSetCur(int no) {
      
      for (int i = 0; i < players.length; i++) {
         if (players[i].isNullPlayer() || no == i)
            continue;
         players[i].setSelected(false);
      }

      if ((no >= 0) && (players[no] != null)) {
         players[no].setSelected(true);
      }
   }

   /**
    * Restores and raises the lobby window, shows the kick message, then closes the window and ends
    * the process.
    */
   public void doKickOut(int place) {

      JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
      
      if (lobbyFrame.getState() != JFrame.NORMAL){
         lobbyFrame.setState(JFrame.NORMAL);
      }
      lobbyFrame.toFront();
      JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString(
            "user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
      lobbyFrame.dispose();
      System.exit(0);
   }

   /**
    * Shows a chat line when it is addressed to everyone (-1) or comes from a seat that is not
    * muted.
    */
   public void doChatRecive(Action action) {
      ChatAction ca = (ChatAction) action;
      int target = ca.getTarget();
      
      if ((target >= 0) && (!players[target].isMute())
            || (target == -1)) {
         bottomPanel.appendChat(ca.getChatString());
         
      }
   }

   /**
    * Keeps the previous hand id before storing the new one, then repaints the 100 x 40 corner that
    * shows it.
    */
   public void setUpdateHandId(int newHandId) {
      oldHandId = getHandId();
      setHandId(newHandId);
      refreshHanddId();
   }

   public void refreshHanddId() {
      owner.repaint(0, 0,100, 40);
   }

   public int getOldHandId() {
      return oldHandId;
   }

   public void setOldHandId(int old_HandId) {
      oldHandId = old_HandId;
   }

   /**
    * Area at the top left where the hand id is drawn, 130 x 30.
    */
   private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

   public Rectangle getHandIdBounds() {
      return handIdBounds;
   }

   /**
    * Always reports false, whatever setWaitingForResponse was given.
    */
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
      return title;
   }

   public String getClientPlayerName() {
      return playerModel == null ? "" : playerModel.getName();
   }

   /**
    * Returns the seat's state, or 128 when this client has no seat.
    */
   public int getClientPlayerState() {
      int playerNo = owner.getPlayerNo();

      if (playerNo >= 0 && players[playerNo] != null) {
         return players[playerNo].getPlayerState();
      } else {
         return 128;
      }
   }

   /**
    * The sex is pushed to empty seats before the model is stored.
    */
   public void setPlayerModel(PlayerModel model) {
      System.out.println("Setting Player Model " + model);
      updateNullPlayerSex(model.getSex());
      this.playerModel = model;
   }

   public void setClientPlayerState(int state) {
      playerModel.setState(state);
      bottomPanel.updatePlayerState(state);
   }

   public int getClientPlayerPos() {
      return 0;
   }

   // Max mode
   public boolean isMaxMode() {
      return isMaximized;
   }

   public void setMaxMode() {
      playerModel.set_maxMode(isMaximized);
   }

   /**
    * Screen size over ClientConfig's default size, width ratio first.
    */
   public double[] getMaxDimension() {
      ClientRoom clientRoom = owner.clientRoom;
      double tempH = ClientRoom.screenSize.height;
      ClientRoom clientRoom1 = owner.clientRoom;
      double tempW = ClientRoom.screenSize.width;

      return new double[] { (tempW / ClientConfig.DEFAULT_SCREEN_WIDTH), (tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT) };
   }
   
   /**
    * Counts the turn clock down once per second while the hand is fully shown and no reset is in
    * progress. It stops when flagTimerRun clears or another clock replaces it.
    */
   private class ClockThread implements Runnable {
      public void run() {
     
         while (flagTimerRun && clockie == this) {
            try {
               Thread.sleep(1000);
            } catch (Exception e) {
               e.printStackTrace();
            }
            // Holds the same class lock as setCounterMoves, so a reset and a decrement never
            // interleave.
            synchronized (ClientCrazyEightsModel.class) {
            if (flagTimerChange && isCardsShown == 2) {
  
            _counterMoves = _counterMoves - 1;
  
            if (_counterMoves < 0) {
               _counterMoves = 0;
            }
          }
            }
        }
      }
   }

   /**
    * Sets the clock under the class lock shared with ClockThread.
    */
   private static void setCounterMoves(int value) {
      synchronized (ClientCrazyEightsModel.class) {
         _counterMoves = value;
      }
   }

   /**
    * Scales every table image to the screen once and loads the 16 avatars. Several images scale
    * from their current size, so calling it a second time would shrink or grow them again.
    */
   private void setMaxAll() {
      owner.clientRoom.resizeAllComponents(ClientRoom.screenSize,
            skin);

      tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));

      dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
      rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
      imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (45 * maxWidth), (int) (66 * maxHeight), null));
      box.setImage(Scalr.resize(box, (int) (80 * maxWidth), (int) (30 * maxHeight), null));
      imgTimer.setImage(Scalr.resize(imgTimer, (int) (35 * maxWidth), (int) (35 * maxWidth), null));

      int xsize = 60;
      int ysize = 28;

      joinMove.setImage(Scalr.resize(joinMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
      joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int) ((xsize + 20) * maxWidth), (int) ((ysize + 20) * maxHeight), null));
      backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
      backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int) ((xsize + 20) * maxWidth), (int) ((ysize + 20) * maxHeight), null));
     
      imgRules.setImage(Scalr.resize(imgRules, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
      imgHist.setImage(Scalr.resize(imgHist, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
      imgSort.setImage(Scalr.resize(imgSort, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
      amuseText.setImage(Scalr.resize(amuseText, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
      gameOverImg.setImage(Scalr.resize(gameOverImg, (int) ((gameOverImg.getIconWidth() * maxWidth) * 0.9), (int) ((gameOverImg.getIconHeight() * maxHeight) * 0.9), null));

      // avatars must be non-null here; the constructor creates the array before calling this.
      for (int i = 0; i < 16; i++) {
         avatars[i] = Utils.getIcon("images/CrazyEights/avatars/M" + (i + 1) + ".png");
         avatars[i].setImage(Scalr.resize(avatars[i], (int) (49 * maxWidth), (int) (49 * maxHeight), null));
      }

      blankPlayer = Utils.getIcon("images/CrazyEights/blankAvatar.png");
      blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (161 * maxWidth), (int) (52 * maxHeight), null));
      
      img_no_player.setImage(Scalr.resize(img_no_player, (int) (50 * maxWidth), (int) (50 * maxHeight), null));
      imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
      imgBlankCard2.setImage(Scalr.resize(imgBlankCard2, (int) (20 * maxWidth), (int) (30 * maxHeight), null));

      imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
      imgPack.setImage(Scalr.resize(imgPack, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
      imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
      
      imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
      resultWindow.setImage(Scalr.resize(resultWindow, (int) (500 * maxWidth), (int) (250 * maxHeight), null));

      // These three images are scaled with getScaledInstance instead of Scalr.
      imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), Image.SCALE_SMOOTH));

      imgsuits.setImage(imgsuits.getImage().getScaledInstance((int) (110 * (maxWidth)), (int) (30 * (maxHeight)), Image.SCALE_SMOOTH));

      img_select_suit.setImage(img_select_suit.getImage().getScaledInstance((int) (27 * maxWidth), (int) (26 * maxHeight), Image.SCALE_SMOOTH));

      highlighter.setImage(Scalr.resize(highlighter, (int) (161 * maxWidth), (int) (52 * maxHeight), null));

      // Marks the images as scaled, and the refresh-icon hit test in mouseClicked switches to
      // scaled coordinates.
      isMaximized = true;
   }

   /**
    * Builds one icon list from groups separated by '|' and cards separated by '`', adding one
    * extra icon after each group: "a`b|c" gives a, b, extra, c, extra, five icons in all.
    */
   private ArrayList<ImageIcon> getResultWindowString(String strResult) {
      ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
      
      String[] cards = strResult.split("\\|");

      int count = 0;

      for (int i = 0; i < cards.length; i++) {
         String[] cards2 = cards[i].split("\\`");

         for (int j = 0; j < cards2.length; j++) {
            arrResult.add(count, Utils.getIcon("images/CrazyEights/cards/" + cards2[j] + ".png"));
            arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (cardWidth * maxWidth), (int) (cardHight * maxHeight), null));
            count++;
         }

         arrResult.add(count, Utils.getIcon("images/CrazyEights/cards/--.png"));

         arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (cardWidth * maxWidth), (int) (cardHight * maxHeight), null));
         count++;
      }

      return arrResult;
   }

   /**
    * Returns each hand card's name, the text between the last '/' and the first '.', in hand
    * order.
    */
   private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();
		
		for (int i = 0; i < arrIcon.size(); i++) {
	        ImageIcon tempImage = arrIcon.get(i);
	        String tempImg = tempImage.toString();
	                   
	        String tempImg2[] = tempImg.split("\\/");
	        String tempImg3[] = tempImg2[(tempImg2.length - 1)].split("\\.");
	        String cardName = tempImg3[0];
		    newArr.add(cardName);
		}
		return newArr;
	}
   
   public void keyPressed(KeyEvent e) {}

   public void keyReleased(KeyEvent e) {
   }

   public void keyTyped(KeyEvent e) {}
}
