/*
 * Client-side Rummy 21 model that paints either the lobby table list or the open table, turns
 * mouse clicks into play requests and applies server results. doRummy21 parses each
 * Rummy21ResultAction into fields, mostly static: seats, hand, discard and joker cards, timers and
 * declare state. paint reads those fields every frame, then sleeps 50 ms and asks for another
 * repaint, so each animation steps once per paint. The hand is arrImage, a list of card icons
 * named by file, with "--" icons splitting groups; getCleanedList tidies it and recomputes the
 * counters paint shows. mouseClicked picks a move, doSelectedAction sends it, and a ClockThread
 * counts the turn timer down once a second.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import javax.swing.plaf.basic.BasicComboBoxEditor;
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
import com.norbetro.actions.Rummy21PlayAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.norbetro.actions.Rummy21ResultAction;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Image;

/**
 * Client-side model for the Rummy 21 table: constants, rules text, image
 * resources, layout position tables and runtime state used by the table view.
 */
public class ClientRummy21Model extends ClientCasinoModel {
    /**
     * The logger is named after this class, so log4j settings for
     * com.norbetro.ClientRummy21Model control its output.
     */
    static Logger _cat = Logger.getLogger(ClientRummy21Model.class.getName());
    /**
     * These codes match the literal selectedVPOption values that doSelectedAction switches on: 101
     * clears the cards, 102 and 103 send a 162 request, 104 sends a 163 move and 110 asks for the
     * lobby list with a 161 request. The switch and the click handlers use the literal numbers, so
     * a change here has no effect unless those literals change with it.
     */
    private static final int NG = 101;
    private static final int SITIN_OBS = 102;
    private static final int SITIN_PLR = 103;
    private static final int PLAY = 104;
    private static final int LIST = 110;
    /**
     * JOIN has the same value as PLAY. mouseoverVPOption uses 104 for the hovered join button, 108
     * (BACK) for the hovered back-to-lobby button and 107 (MOVE) for the sit-in area, and paint
     * compares against those literals.
     */
    public static final int JOIN = 104;
    public static final int DISCARD = 106;
    public static final int MOVE = 107;
    public static final int BACK = 108;
    /**
     * Scale factors set in the constructor as screen width / 1000 and screen height / 581. Every
     * drawn coordinate and hit rectangle is a design coordinate multiplied by one of them; on a
     * 1366-pixel-wide screen maxWidth is 1.366, so the design x of 935 for the right-hand buttons
     * lands at pixel 1277.
     */
    double maxWidth;
    double maxHeight;
    /**
     * HTML rules text that the Rules button passes to a GameRules dialog; the player-facing rules
     * live only in this string.
     */
    private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"
            + "\t<tr><td colspan='5' valign='top'><br /><h1><font color = '#CD8500'><u><i>RUMMY 21</i></u></font></h1>" + "<p><font color = '#FFFFFF'>"
            + "Click on Join to sit on a table. " + "Once game is over, you will be included in the game. "
            + "If game is not running, wait for another player. " + "2 players have to be there to start game. "
            + "Before starting the game, each player gets one card each. "
            + "The one with the smallest value becomes dealer. "
            + "The one on his right will be come the rummy player. " + "The rummy player gets first card. "
            + "Each player gets 21 cards. "
            + "The rummy player gets first chance to pick card either from fresh deck or from the discard pile. "
            + "Once he has made decision and discarded one card, the player on his right gets his chance to pick card. "
            + "The game progresses as each player takes one card and then discards one card. "
            + "If a player has a valid hand he can declare. "
            + "You don't have to wait till your chance to declare. You can declare any time using the declare button on the right. "
            + "If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard. "
            + "For your benefit, a sort button is presented that will sort cards using their suits. "
            + "A valid hand has to have 3 pure runs (other cards have to be arranged in runs or sets) or 3 Tunnelas or 8 dublees or 8 jokers. "
            + "If a player declares and his hand is not valid he gets a penalty of 120 points. "
            + "If a player packs, he gets penalty of 30 if he has not picked a card or a penalty of 70 if he has already taken a card. "
            + "If a player declares with a valid hand, his own penalty is 0 and the other players cards are examined to compute penalty. "
            + "There is concept of value cards and marriage. " + "If the joker advertised is 3S, then 2S is lower joker and 4S is upper joker. "
            + "Having any one such card will get you points from other players. "
            + "If a player has 2S,3S,4S, then it is said that he has a marriage and he gets value points from other players. "
            + "If a player gets disconnected, he is marked as Packed and suitable penalty is levied on him. "
            + "After every 5 hands, new dealer is chosen again by giving one card to each player and the player with lowest value becoming dealer. "
            + "For getting card from fresh deck, double click on closed card under the Fresh Deck. "
            + "For choosing discard card, double click on the card under Discard tag. "
            + "You can shuffle cards around by selecting it and then clicking on the spot where you want it to be moved.</font></p>" + "</table>";
    private ClientCasinoView view = null;
    protected Rummy21RoomSkin skin;
    /**
     * Selects which request doSelectedAction builds: 102 open table, 103 join, 104 play move, 110
     * refresh the table list. Each click starts by setting it to -1, so a click that hits nothing
     * sends nothing.
     */
    protected int selectedVPOption = 0;
    /**
     * While either flag is true, mouseClicked ignores card and table clicks. doRummy21 clears
     * flagResponseAwaited on every result; flagPlayerKickedOut is set only when the server removes
     * this client's own seat.
     */
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    protected int mouseoverVPOption = -1;
    public double tot_amt_in_game = 0.0D;
    public String player_name = "";
    private String gameHistString = "";
    private boolean isMaximized = false;
    /**
     * Raw penalty text from the last winning result, in the form "handId:entries". paintPenalty
     * parses it for the result window; strPenalty2 keeps the part after the first colon.
     */
    private String penalty = null;
    private String strPenalty2 = null;
    /**
     * Reset values for the shared countdown _counterMoves. The ClockThread takes one off roughly
     * each second, so a normal turn lasts about 300 seconds and the window for others to declare
     * after a valid declaration lasts about 90.
     */
    private static int counterMovesVal = 300;
    private static int declareCounterMovesVal = 90;
    /**
     * Vertical design position of the card-dealing animation. It moves down 5 for each of the 12
     * dealing frames, from 140 to 200, and is set back to 140 when the animation ends.
     */
    private int y_val = 140;
    private int game_serial_no = 0;
    private boolean isPlayerFolded = false;
    private String title;
    /**
     * Fixed table artwork, loaded once per model. setMaxAll rescales most of these icons to the
     * screen; paint then draws them at scaled design positions.
     */
    ImageIcon tableBG = Utils.getIcon("images/Rummy21/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/Rummy21/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy21/rummyplayer.png");
    ImageIcon joinMove = Utils.getIcon("images/Rummy21/join.png");
    ImageIcon joinMove_mo = Utils.getIcon("images/Rummy21/join_mo.png");
    ImageIcon backLobbyMove = Utils.getIcon("images/Rummy21/back.png");
    ImageIcon backLobbyMove_mo = Utils.getIcon("images/Rummy21/back_mo.png");
    ImageIcon blankPlayer = Utils.getIcon("images/Rummy21/blankAvatar.png");
    ImageIcon img_no_player = Utils.getIcon("images/Rummy21/no_player.png");
    ImageIcon highlighter = Utils.getIcon("images/Rummy21/highlighter.png");
    ImageIcon dispPenalStr = Utils.getIcon("images/Rummy21/tempBG.png");
    ImageIcon imgTimer = Utils.getIcon("images/Rummy21/timer.png");
    ImageIcon gameOverImg = Utils.getIcon("images/Rummy21/gameOver.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    ImageIcon imgRules = Utils.getIcon("images/Rummy21/rules.png");
    ImageIcon imgSort = Utils.getIcon("images/Rummy21/sort.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/Rummy21/select.png");
    ImageIcon box = Utils.getIcon("images/Rummy21/box.png");
    ImageIcon imgDiscard = Utils.getIcon("images/Rummy21/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/Rummy21/declare.png");
    ImageIcon imgDeclareNoDis = Utils.getIcon("images/Rummy21/declareNoDiscard.png");
    ImageIcon imgPack = Utils.getIcon("images/Rummy21/pack.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/Rummy21/cards/---.png");
    ImageIcon wheelTimer = Utils.getIcon("images/Rummy21/timer.png");
    ImageIcon resultWindow = Utils.getIcon("images/Rummy21/resultWindow.png");
    ImageIcon imgNew_group = Utils.getIcon("images/Rummy21/new_group.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/Rummy21/click_to_group.png");
    ImageIcon imgInValid = Utils.getIcon("images/Rummy21/invalid.png");
    ImageIcon imgDoublee = Utils.getIcon("images/Rummy21/doublee.png");
    ImageIcon imgTunnela = Utils.getIcon("images/Rummy21/tunnela.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/Rummy21/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy21/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/Rummy21/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/Rummy21/jokers.png");
    ImageIcon imgComboBack = Utils.getIcon("images/Rummy21/cmbo_back.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy21/joker.png");
    ImageIcon imgHist = Utils.getIcon("images/Rummy21/history.png");
    ImageIcon imgLeaveTable = Utils.getIcon("images/Rummy21/leavetable.png");
    ImageIcon imgtrophy = Utils.getIcon("images/Rummy21/winner.png");
    /**
     * Card back drawn beside every other occupied seat while the hand is shown; static, so all
     * instances share it and its scaled size.
     */
    private static ImageIcon closedCards = Utils.getIcon("images/Rummy21/deck.png");
    /**
     * Six frame sets of ten frames each. The constructor puts them into imgAnimation[6][10],
     * indexed by the order in which seats were announced and then by frame, for the seat animation
     * that runs before the fixed-dealer cards are revealed.
     */
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;
    ImageIcon[] imgAnimation2;
    ImageIcon[] imgAnimation3;
    ImageIcon[] imgAnimation4;
    ImageIcon[] imgAnimation5;
    ImageIcon[][] imgAnimation;
    /**
     * Dealing animation frames. The array has room for 20, but the constructor loads indexes 0 to
     * 11 and paint reads only indexes below 12.
     */
    ImageIcon[] imgCardDistribution = null;
    /**
     * Top card of the discard pile and its card index. paint draws a joker badge on it when
     * discardCardNo matches an entry of rummyJokers; -1 means the pile is empty or hidden.
     */
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;
    int discardCardNo = -1;
    /**
     * Indicator images indexed by counts from countRunsAsArranged. Their lengths (9, 9, 8 and 3)
     * cap the count that can be shown, because paint uses the count directly as an array index.
     */
    ImageIcon[] imgIndicatorDoublee;
    ImageIcon[] imgIndicatorJokers;
    ImageIcon[] imgIndicatorPureSeqs;
    ImageIcon[] imgIndicatorTunnelas;
    /**
     * Frame counters of the dealing animation. initGame puts indexCardDisplay back to 1, and
     * doRummy21 replaces the hand with new cards only while it is 1, so a redeal cannot start in
     * the middle of an animation.
     */
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;
    /**
     * Seats in the order the last player list named them. playerStatus holds the status of each
     * entry at the same list index, and arrDealingOrder holds the seat numbers from the
     * dealing-order text.
     */
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    ArrayList<Integer> playerStatus = null;
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 0;
    /**
     * Seat-animation state: 0 not started, 1 playing the frames, 2 finished so that the
     * fixed-dealer cards are drawn.
     */
    static int isPositionAnimationShown = 0;
    /**
     * Advertised joker card. determineIfJoker compares cards against its rank and against its
     * neighbouring indexes.
     */
    static Card _rummyCardJoker;
    /**
     * Distinct powers of two, so that any mix of these usages can be OR-ed into one int and tested
     * bit by bit.
     */
    static final int USED_SEEN_ONCE = 1;
    static final int USED_SEEN_TWICE = 2;
    static final int USED_SEEN_THRICE = 4;
    static final int USED_PURE_RUN = 8;
    static final int USED_IMPURE_RUN = 16;
    static final int USED_IN_SET = 32;
    static final int USED_AS_JOKER = 64;
    static final int USED_AS_TEMP_JOKER = 128;
    /**
     * Thirteen lobby row anchors spaced 35 design pixels apart, starting at y 160; the lobby hover
     * and click loops read the first ten.
     */
    static int[][] _tablesIconPos = { { 705, 160 }, { 705, 195 }, { 705, 230 }, { 705, 265 }, { 705, 300 }, { 705, 335 }, { 705, 370 },
            { 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 }, { 705, 545 }, { 705, 580 } };
    /**
     * Per-seat design positions for six seats, all indexed by seat number. _avtarPos is the anchor
     * for most seat drawing: closed cards at +60/+58, dealer and rummy-player tags at +10/+54, the
     * name at +51/+19, last-move text at +53/+42 and the move timers at +118 or +125/+19.
     */
    static int[][] _tagPos = { { 310, 132 }, { 542, 132 }, { 737, 163 }, { 847, 260 }, { 78, 260 }, { 196, 163 } };
    static int[][] _boxesPos = { { 310, 125 }, { 542, 125 }, { 737, 156 }, { 847, 253 }, { 78, 253 }, { 196, 156 } };
    static int[][] _lastMvPos = { { 310, 75 }, { 542, 75 }, { 780, 106 }, { 757, 241 }, { 102, 241 }, { 70, 106 } };
    static int[][] _timerPos = { { 414, 121 }, { 646, 121 }, { 838, 150 }, { 807, 253 }, { 12, 209 }, { 94, 153 } };
    static int[][] _closedCardsPos = { { 294, 125 }, { 641, 125 }, { 748, 220 }, { 622, 315 }, { 294, 315 }, { 162, 220 } };
    static int[][] _avtarPos = { { 340, 98 }, { 570, 98 }, { 781, 145 }, { 830, 260 }, { 22, 260 }, { 90, 145 } };
    /**
     * Per-seat point lists in design coordinates, one list for each of the six animation frame
     * sets.
     */
    static int[][] _animation0 = { { 385, 180 }, { 373, 177 }, { 363, 169 }, { 353, 163 }, { 343, 156 }, { 327, 139 } };
    static int[][] _animation1 = { { 500, 171 }, { 517, 165 }, { 531, 161 }, { 545, 159 }, { 565, 156 }, { 597, 149 }, { 609, 143 }, { 629, 138 } };
    static int[][] _animation2 = { { 550, 192 }, { 560, 192 }, { 570, 192 }, { 580, 192 }, { 590, 192 }, { 600, 192 }, { 610, 192 }, { 620, 192 },
            { 630, 192 }, { 640, 192 }, { 650, 192 }, { 660, 192 }, { 670, 192 }, { 680, 192 }, { 6790, 192 }, { 710, 192 }, { 720, 192 }, { 730, 192 },
            { 740, 192 }, { 750, 192 }, { 760, 192 }, { 770, 192 }, { 780, 192 } };
    static int[][] _animation3 = { { 475, 199 }, { 486, 212 }, { 495, 224 }, { 503, 234 }, { 508, 243 }, { 520, 254 }, { 529, 265 }, { 550, 274 },
            { 554, 283 }, { 561, 293 } };
    static int[][] _animation4 = { { 377, 209 }, { 372, 216 }, { 368, 228 }, { 357, 246 }, { 352, 261 }, { 346, 271 }, { 336, 293 }, { 319, 322 },
            { 304, 348 } };
    static int[][] _animation5 = { { 383, 192 }, { 367, 192 }, { 361, 192 }, { 344, 192 }, { 322, 192 }, { 300, 192 }, { 287, 192 }, { 271, 192 },
            { 168, 192 } };
    /**
     * Hand layout: the first card sits at design (65, 377) and each further slot moves 25 to the
     * right. Cards are 40 wide, so every card is partly covered by the next one; getPosition
     * inverts the same formula to turn a click into a slot.
     */
    private static int cardPaintStartPosX = 65;
    private static int cardPaintStartPosY = 377;
    private int cardWidth = 40;
    private int cardHight = 62;
    private static int cardOverlappingDiff = 25;
    private boolean addGameHistory = false;
    /**
     * Thirty-seven hand slots, slot i at x = 65 + 25 * i and y 377; for example slot 21 is at x
     * 590. Cards plus group separators must fit into these 37 slots, because paint indexes this
     * table by list position.
     */
    static int[][] _gameCardsPos = {
            { cardPaintStartPosX, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 1, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 2, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 3, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 4, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 5, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 6, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 7, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 8, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 9, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 10, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 11, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 12, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 13, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 14, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 15, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 16, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 17, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 18, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 19, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 20, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 21, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 22, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 23, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 24, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 25, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 26, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 27, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 28, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 29, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 30, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 31, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 32, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 33, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 34, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 35, cardPaintStartPosY },
            { cardPaintStartPosX + cardOverlappingDiff * 36, cardPaintStartPosY }
    };
    /**
     * Twenty-two winner-card slots, 20 design pixels apart from x 143.
     */
    static int[][] _winnerCardsPos = { { 143, 122 }, { 163, 122 }, { 183, 122 }, { 203, 122 }, { 223, 122 }, { 243, 122 }, { 263, 122 },
            { 283, 122 }, { 303, 122 }, { 323, 122 }, { 343, 122 }, { 363, 122 }, { 383, 122 }, { 403, 122 }, { 423, 122 }, { 443, 122 },
            { 463, 122 }, { 483, 122 }, { 503, 122 }, { 523, 122 }, { 543, 122 }, { 563, 122 } };
    /**
     * Sixteen avatar icons, filled and scaled by setMaxAll; paint reads seats 0 to 5.
     * clearWaitingList sets it to null so that the next model loads it again.
     */
    private static ImageIcon[] avatars = null;
    /**
     * The player's hand in display order and shared by all instances. The name of each icon's
     * image file names the card; "--" icons are group separators, which the helper methods turn
     * into index -1.
     */
    private static ArrayList<ImageIcon> arrImage = null;
    private static ArrayList<ImageIcon> arrImageWinner = null;
    /**
     * Set when a move is sent and cleared by the next result, so that clicks on cards and buttons
     * are ignored while the server has not answered.
     */
    private static boolean makeCardsRegUnclickable = false;
    /**
     * Move-by-click state: 0 nothing picked, 1 a card is picked (tempClickedCardPosition and
     * tempCard hold it), 2 the second click drops it at the clicked slot.
     */
    private static byte clickedNo = 0;
    /**
     * Slots chosen while isMultiSelect is on, used for discarding a single card or for building a
     * new group from the selected cards.
     */
    private ArrayList arrMultiSelectedCardPosition;
    private ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    private boolean isMultiSelect = false;
    private boolean isSorted = false;
    /**
     * True when the cleaned hand holds eight or more separators; this hides and disables the New
     * Group control.
     */
    private boolean groupsFull = false;
    private static byte tempClickedCardPosition = 0;
    private static ImageIcon tempCard = null;
    /**
     * Sixty seconds in milliseconds. The timer colours use it as thresholds: above 30 ticks green,
     * above 15 yellow, otherwise red.
     */
    private static long SPIN_HTBT_INTERVAL = 60000L;
    private ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    /**
     * A result flagged as null carries only a chip balance. It is parked here and the refresh icon
     * is shown; a click on that icon applies the balance minus the current bet.
     */
    private static boolean flagChipsUpdate = false;
    private static double newValueChips = 0.0D;
    /**
     * Lobby row under the mouse, or -1. paint uses it to list the players at that table.
     */
    private int selectedMouseHover = -1;
    private static int _gid;
    private static int _grid;
    /**
     * Index into _tablesInfo of the opened table and this client's seat, each -1 when none.
     * Results for any other table are ignored.
     */
    private static int _tid = -1;
    private static int _pos = -1;
    /**
     * Group string sent with moves, built by getDeclareString. It is set back to "test" after
     * every send.
     */
    private String _declareString = "test";
    private boolean isValidDeclare = false;
    private int status;
    private boolean isCommiteDeclare = false;
    private String _validDeclarePlayer = "";
    private int _validDeclarePlayerId = -1;
    /**
     * Current move as a bit code matching the move_RUMMY_ constants: 1 pack, 2 draw, 4 discard, 8
     * declare, 64 join, 128 declare after another player's valid declaration. -1 means nothing to
     * send.
     */
    private static int _rummytypeSel = -1;
    /**
     * Card argument of a move: "0" for the closed deck, "1" for the discard pile, a card name for
     * a discard, "-1" for none.
     */
    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;
    /**
     * Seat whose turn it is; 111 marks the state in which others must declare after a valid
     * declaration.
     */
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
    private static int _nextMoves;
    private static double _nextMoveAmt;
	@SuppressWarnings("unused")
	private static int _playerCount;
    private static String[] _playerDetails;
	@SuppressWarnings("unused")
	private static int _lastMovePos;
	@SuppressWarnings("unused")
	private static String _lastMoveStr;
    private static double _lastMoveAmt;
    /**
     * Time of the last request sent. paint exits the table once an hour has passed since then; -1
     * switches the check off.
     */
    private static long _lastMoveSentTime = -1L;
    private static int fixDealerProcess;
    private static ArrayList<ImageIcon> arrFixDealerCards;
    private static String playingCards = "";
    /**
     * Together with cardNewlyAdded, these stop the player from discarding the very card just taken
     * from the discard pile.
     */
    private static boolean flagCardFromDiscardPile = false;
    private static String cardNewlyAdded = null;
    /**
     * Reminder sound state: 0 off, 1 pick a card, 2 discard a card. paint replays the sound every
     * 7 seconds while it is this seat's turn.
     */
    private static int playChooseCardSound = 0;
    private static long playChooeCardSoundTime = -1L;
    private static int reqForPenaltyInfoSent = 0;
    private static String dispPenalString = "";
    private static int posBox = 0;
    /**
     * Matches the ten TableInfo entries and the ten-step loops over the lobby rows.
     */
    public static final int MAX_TABLES = 10;
    /**
     * Sixteen occupied-seat flags, rebuilt from every player list.
     */
    private static boolean[] posUsed = null;
    /**
     * Own seat state from the player list: 1 when status bit 2 is set, 2 when bit 0x80 is set.
     * Only 1 shows the play buttons and keeps the hand.
     */
    private static int playerActiveOnTable = 0;
    private GameHistory gm;
    private boolean isPopUp = false;
    private static int _potsCount = 1;
    /**
     * Shared countdown in ticks of about one second. The ClockThread decrements it while cards are
     * shown; results reset it to 300 for a turn or 90 for the declare window; -1 after
     * clearWaitingList.
     */
    private static int _counterMoves = -1;
    /**
     * Time of the last lobby list request. While the lobby is shown, paint asks again once 10
     * seconds have passed.
     */
    private static long _listEstTime = 0L;
    static boolean isGameOn = false;
    static boolean showTag = false;
    /**
     * Winner animation counters: a frame advances after 26 paints, and after 40 frames initGame
     * ends the result screen.
     */
    int winnerImgIndex = 0;
    int counterImgIndex = 0;
    /**
     * Hand display stage: 0 nothing, 1 dealing animation, 2 hand shown and playable.
     */
    private static int isCardsShown = 0;
    /**
     * Turn phase of the hand: is21Cards means the player must draw, is22Cards means a card must be
     * discarded; draw, discard and declare clicks move between the two.
     */
    private static boolean is21Cards = false;
    private static boolean is22Cards = false;
    private static int cardIndex = 0;
    private static ImageIcon[] winnerImg = null;
    private static boolean isWinnerImgDone = false;
    /**
     * Blink counter for the own-seat highlight: shown for 25 of every 40 paints.
     */
    private int counterRollOver = 0;
    /**
     * Recent winner seats. A new entry is added while the size is 8 or less, otherwise the oldest
     * is dropped first, so it holds at most nine.
     */
    private java.util.Vector prevWinnerPos = new Vector();
    /**
     * False shows the lobby list, true the table view; both paint and the mouse handlers branch on
     * it.
     */
    private static boolean _tableOpen = false;
    /**
     * Role at the open table: 0 unknown, 1 observer with join and back buttons, 2 seated.
     */
    private static int _isPlayer = 0;
    /**
     * The ClockThread loop runs while flagTimerRun is true. doRummy21 sets flagTimerChange to
     * false around each timer reset so that no decrement runs in between.
     */
    private static boolean flagTimerRun = false;
    private static boolean flagTimerChange = true;
    /**
     * Background countdown for the shared _counterMoves. It sleeps one second per loop and, while
     * flagTimerChange is true and the hand is shown (isCardsShown 2), takes one off and clamps at
     * zero, so a reset to 300 reaches 0 after about 300 ticks. It stops when clearWaitingList sets
     * flagTimerRun to false.
     */
    private class ClockThread implements Runnable 
	{
		public void run()
		{
			while(flagTimerRun) {	
				try	{
					Thread.currentThread();
					Thread.sleep(1000);
				} 	
				catch(Exception ex){	ex.printStackTrace();}
				// Decrementing only at stage 2 keeps the timer frozen during the dealing animation
				// and while no hand is shown.
				if(flagTimerChange && isCardsShown == 2){		
		    			_counterMoves = _counterMoves - 1;
		    			if(_counterMoves < 0)	{	_counterMoves = 0;		}
				}
			}
		}}
    
	private static ClockThread clockie = null;	
	/**
	 * Seats of the dealer and of the rummy player for the tags, -1 when unknown; a result with a
	 * winner clears both.
	 */
	private static int _dealerPos = -1; 
	private static int _rummyPlyrPos = -1; 
	/**
	 * Move codes sent and received as bits, so a next-moves value can allow several moves at once;
	 * doRummy21 tests bit 2 for draw and bit 4 for discard.
	 */
	public static final int move_RUMMY_INVALID			= 0;
	public static final int move_RUMMY_FOLD				= 1;
	public static final int move_RUMMY_NEWCARD			= 2;
	public static final int move_RUMMY_DISCARD			= 4;
	public static final int move_RUMMY_DECLARE			= 8;
	public static final int move_RUMMY_RUMMYCUT			= 16;
	public static final int move_RUMMY_LEFT				= 32;
	public static final int move_RUMMY_JOIN				= 64;
	public static final int move_RUMMY_DECLARE_LOSER	= 128;
	/**
	 * Hand id before the last setUpdateHandId call.
	 */
	private int oldHandId = -1;		
	/**
	 * Ten lobby entries. doRummy21 fills entry k from the k-th table in the game details text;
	 * _valid marks entries that came from the server.
	 */
	public TableInfo _tablesInfo[] = null;
	
	/**
	 * Lobby data for one table, filled by doRummy21 from the server's table list and read by paint
	 * and the lobby click handler.
	 */
	public class TableInfo
	{
		private int		_tid;
		private int		_maxPlayers = 0;
		private	double	_ante;
		private	double	_moveAmt;
		private int		_countCurrentPlayers = 0;
		private String	_detailsCurrentPlayers;
		public int		_limit = 0;
		public	boolean	_valid = false;
		/**
		 * Table stake as sent by the server; the lobby shows it cut to two decimals.
		 */
		private double	_points;		
		
		public TableInfo(){
			this._tid = -1;
		}
		
		public int		getTID(){	
			return this._tid;		
		}
		public void		setTID(int tid){	
			this._tid = tid;		
		}		
		public	void	setPoints(double points){
			this._points = points;
		}
		public	double	getPoints(){
			return this._points;
		}
		
		public	int	getMaxPlayers()
		{
			return _maxPlayers;
		}
		public	void	setMaxPlayers(int maxPlayers)
		{
			this._maxPlayers = maxPlayers;
		}
		public double	getAnte()
		{
			return _ante;
		}
		public void	setAnte(double ante)
		{
			this._ante = ante;
		}
		public double	getMoveAmt()
		{
			return _moveAmt;
		}
		public	void	setMoveAmt(double amt)
		{
			this._moveAmt = amt;
		}
		public	int		getCountCurrentPlayers()
		{
			return _countCurrentPlayers;
		}
		public	void	setCountCurrentPlayers(int count)
		{
			this._countCurrentPlayers = count;
		}
		public	String	getDetailsCurrentPlayers()
		{
			return _detailsCurrentPlayers;
		}
		/**
		 * Player details are '|'-separated entries whose '`'-separated fields start with the name,
		 * as paint reads them. The string is stored unchanged; the split here has no effect.
		 */
		public	void	setDetailsCurrentPlayers(String names)
		{
			@SuppressWarnings("unused")
			String[] tmpRaw = names.split("\\`");
			this._detailsCurrentPlayers = names;
		}
		public	int		getLimitType()
		{
			return _limit;
		}
		public	void	setLimitType(int lt)
		{
			this._limit = lt;
		}
	}
	/**
	 * Resets per-hand state: positions, animation counters, timers, selection, grouping and
	 * declare flags. arrPositionUsed and playerStatus must already exist, since they are cleared
	 * here. Called from the constructor, when Join is clicked, when the grid id of a result
	 * changes and when the winner animation ends.
	 */
	private void initGame(){	
		_gid = -1;		
		_grid = -1;		
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_nextMoveAmt = 0d;
		_playerCount = -1;
		_playerDetails = null;
		_lastMovePos = -1;
		_lastMoveStr = "";		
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
    	isPositionAnimationShown = 0;
    	arrPositionUsed.clear();
    	playerStatus.clear();
    	winnerImgIndex = 0;
    	isGameOn = false;
		// The turn countdown restarts at 300 for the new hand.
		_counterMoves = counterMovesVal;
		playerActiveOnTable = 0;
    	playChooseCardSound = 0;
    	playChooeCardSoundTime = -1;
    	_selectedMove = -1;
    	reqForPenaltyInfoSent = 0;
    	dispPenalString = "";
    	flagCardFromDiscardPile = false;
    	isSorted = false;
    	clickedNo = 0;
    	isMultiSelect = false;
    	if(arrMultiSelectedCardPosition != null)
    		arrMultiSelectedCardPosition.clear();
    	groupsFull = false;    
    	// Cleared until the next getCleanedList or paint counts the runs again.
    	arrValidRunCount = null;
    	_declareString = "test";
    	isValidDeclare = false;
    	addGameHistory = false;
    	isCommiteDeclare = false;	
	}
	
	/**
	 * Creates a model with no resources, lists or players; the four-argument constructor does all
	 * that setup.
	 */
	public ClientRummy21Model() {
	}
	
	/**
	 * Builds the table model: player controllers, screen scale, history header, shared lists,
	 * table info, all icons and animation frames, the clock thread and the group combo box.
	 * setMaxAll runs near the end, so icons are scaled once here; it also marks the model
	 * maximized.
	 */
	public ClientRummy21Model(CasinoModel pokerModel, Rummy21RoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
		super(pokerModel);

		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		// The first player model is the client; seats without a model get an empty controller
		// built with the client's gender.
		this.playerModel = playerModels[0];
    
		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		ServerProxy.getInstance();
		// Gender 0 gives 'F' and any other non-negative value 'M'; a negative value leaves ' '.
		if(ServerProxy._gender >= 0) {
			ServerProxy.getInstance();
		    sex = ServerProxy._gender == 0 ? 'F' : 'M';
		}
	    
	    for (int i = 0; i < playerModels.length; i++) {
	      if (playerModels[i] != null) {
	    	  players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
	      }
	      else {
	    	  players[i] = new ClientPlayerController(skin, i, owner, sex);
	      }
	    }

    	/***	START: To maximise the Window		***/
    	Toolkit toolkit =  Toolkit.getDefaultToolkit();  
    	Dimension scrnsize = toolkit.getScreenSize(); 
    	
    	ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
    	ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
    	
		double w = scrnsize.width;
		double h = scrnsize.height;
		
    	// The design space is 1000 by 581; on a 1920 by 1080 screen maxWidth is 1.92 and maxHeight
    	// about 1.859.
    	maxWidth = w/1000.00;
    	maxHeight = h/581.00;			
    	/***	END: To maximise the Window		***/

    	gameHistString = "<div align='right'>"+
  			  "<table border='1' width='32%' bgcolor='#A9F5F2'>"+
  			  "<tr>"+
  			  "<td width='100%'>"+
  			  "Game Name : Rummy21"+
  			  "</td>"+
  			  "</tr>"+
  			  "<tr>"+
  			  "<td width='100%'>"+
  			  "Player Name : "+this.playerModel.getName()+" "+
  			  "</td>"+
  			  "</tr>"+
  			  "<tr>"+
  			  "<td width='100%'>"+
  			  "Game ID : "+this.owner.clientRoom.getId()+
  			  "</td>"+
  			  "</tr>"+
  			  "</table>"+
  			  "</div>"+
  			  "<p>"+"&nbsp;"+"</p>"+
  			  "<table border='1' width='100%' height='38'>"+
  			  "<tr bgcolor='#F5A9A9'>"+
  			  "<td width='5%' height='22'>"+"NO."+"</td>"+
  			  "<td width='30%' height='32'>"+"Value Cards"+"</td>"+
  			  "<td width='12%' height='32'>"+"Gained"+"</td>"+
  			  "<td width='12%' height='32'>"+"lost"+"</td>"+
    		  "<td width='12%' height='32'>"+"Points"+"</td>"+
  			  "<td width='12%' height='32'>"+"Total"+"</td>"+
  			  "<td width='12%' height='32'>"+"Amount"+"</td>";
				
		// Created only if missing; arrImage is static, so an existing hand list is kept across
		// instances.
		if(arrImage == null)
			arrImage = new ArrayList<ImageIcon>();
		
		if(arrDealingOrder == null)
			arrDealingOrder = new ArrayList<Integer>();
		
		if(arrPositionUsed == null)
			arrPositionUsed = new ArrayList<Integer>();
		
		if(playerStatus == null)
			playerStatus = new ArrayList<Integer>();
		
	    // isMaximized is still false at this point because setMaxAll sets it only later in the
	    // constructor; so the table array and initGame are set up here first.
	    if(!isMaximized){
	    	_tablesInfo = new TableInfo[10];
	    	for(int i = 0; i < 10; i++){
	    		_tablesInfo[i] = new TableInfo();
	    	}			    	
	    	initGame();	    			    	
	    }
	    
    	// The 40 winner frames are loaded at half scale only when the static array is empty. The
    	// clock thread is started in the same block, so clearWaitingList, which nulls winnerImg
    	// and stops the thread, leads the next model to reload the frames and start a new thread.
    	if(winnerImg == null){
	    		winnerImg = new ImageIcon[40];
	    		for(int i = 0; i < 40; i++){		    		
	    			winnerImg[i] = Utils.getIcon("images/Rummy21/Winner/000"+(i+1)+".png");;
	    			winnerImg[i].setImage(Scalr.resize(winnerImg[i],(int)(winnerImg[i].getIconWidth()*maxWidth*0.5),(int)(winnerImg[i].getIconHeight()*maxHeight*0.5),null));
	    		}
	    		
	    		
				flagTimerRun = true;				
				clockie = new ClockThread();
				// A stale or zero countdown restarts at 300 before the new thread starts.
				if(_counterMoves <= 0){
					_counterMoves = counterMovesVal;	
				}
				Thread timerThread = new Thread(clockie);
				timerThread.start();	
	    	}
	    	
	    	// Each frame set is loaded and scaled to half size only when still empty for this
	    	// instance.
	    	if(imgAnimation0 == null){
		    	imgAnimation0 = new ImageIcon[10];
		    	for(int i = 0; i < 10; i++){
		    		imgAnimation0[i] = Utils.getIcon("images/Rummy21/Animation/0/"+i+".png");
		    		imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],(int)(imgAnimation0[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation0[i].getIconHeight()*maxHeight*0.5),null));
		    	}
	    	}
	    	if(imgAnimation1 == null){
		    	imgAnimation1 = new ImageIcon[10];
		    	for(int i = 0; i < 10; i++){
		    		imgAnimation1[i] = Utils.getIcon("images/Rummy21/Animation/1/"+i+".png");
		    		imgAnimation1[i]
	    					.setImage(Scalr.resize(imgAnimation1[i],(int)(imgAnimation1[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation1[i].getIconHeight()*maxHeight*0.5),null));
		    	}
	    	}
	    	if(imgAnimation2 == null){
		    	imgAnimation2 = new ImageIcon[10];
		    	for(int i = 0; i < 10; i++){
		    		imgAnimation2[i] = Utils.getIcon("images/Rummy21/Animation/2/"+i+".png");
		    		imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i],(int)(imgAnimation2[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation2[i].getIconHeight()*maxHeight*0.5),null));
		    	}
	    	}
	    	if(imgAnimation3 == null){
		    	imgAnimation3 = new ImageIcon[10];
		    	for(int i = 0; i < 10; i++){
		    		imgAnimation3[i] = Utils.getIcon("images/Rummy21/Animation/3/"+i+".png");
		    		imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i],(int)(imgAnimation3[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation3[i].getIconHeight()*maxHeight*0.5),null));
		    	}
	    	}
	    	if(imgAnimation4 == null){
		    	imgAnimation4 = new ImageIcon[10];
		    	for(int i = 0; i < 10; i++){
		    		imgAnimation4[i] = Utils.getIcon("images/Rummy21/Animation/4/"+i+".png");
		    		imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i],(int)(imgAnimation4[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation4[i].getIconHeight()*maxHeight*0.5),null));
		    	}
	    	}
	    	if(imgAnimation5 == null){
		    	imgAnimation5 = new ImageIcon[10];
		    	for(int i = 0; i < 10; i++){
		    		imgAnimation5[i] = Utils.getIcon("images/Rummy21/Animation/5/"+i+".png");
		    		imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i],(int)(imgAnimation5[i].getIconWidth()*maxWidth*0.5),(int)(imgAnimation5[i].getIconHeight()*maxHeight*0.5),null));
		    	}
	    	}
	    	// Only twelve dealing frames are loaded, matching the indexX < 12 check in paint.
	    	if(imgCardDistribution == null){
	    		imgCardDistribution = new ImageIcon[20];
		    	for(int i = 0; i < 12; i++){
		    		imgCardDistribution[i] = Utils.getIcon("images/Rummy21/card_distribution/"+i+".png");
		    		imgCardDistribution[i].setImage(Scalr.resize(imgCardDistribution[i],(int)(imgCardDistribution[i].getIconWidth()*maxWidth*0.5),(int)(imgCardDistribution[i].getIconHeight()*maxHeight*0.5),null));
		    	}
	    	}
	    	
    		// The six frame sets are combined here so that paint can pick a set by seat order and
    		// a frame by index.
    		imgAnimation = new ImageIcon[6][10];
 
    		imgAnimation[0] = imgAnimation0;
    		imgAnimation[1] = imgAnimation1; 
    		imgAnimation[2] = imgAnimation2; 
    		imgAnimation[3] = imgAnimation3; 
    		imgAnimation[4] = imgAnimation4;
    		imgAnimation[5] = imgAnimation5;
    		
    		
    		// Indicator images are scaled to 1/1.2 of their size times the screen factor.
    		if(imgIndicatorDoublee == null){
    			imgIndicatorDoublee = new ImageIcon[9];	    	
    		
    			for(int i = 0; i < 9; i++){
    	    		imgIndicatorDoublee[i] = Utils.getIcon("images/Rummy21/indicator/d/d"+i+".png");
    	    		imgIndicatorDoublee[i].setImage(Scalr.resize(imgIndicatorDoublee[i],(int)((imgIndicatorDoublee[i].getIconWidth()/1.2)*maxWidth),(int)((imgIndicatorDoublee[i].getIconHeight()/1.2)*maxHeight),null));
    	    	}
    		}
    		
    		if(imgIndicatorJokers == null){
    			imgIndicatorJokers = new ImageIcon[9];	    	
    		
    			for(int i = 0; i < 9; i++){
    	    		imgIndicatorJokers[i] = Utils.getIcon("images/Rummy21/indicator/j/j"+i+".png");
    	    		imgIndicatorJokers[i].setImage(Scalr.resize(imgIndicatorJokers[i],(int)((imgIndicatorJokers[i].getIconWidth()/1.2)*maxWidth),(int)((imgIndicatorJokers[i].getIconHeight()/1.2)*maxHeight),null));
    	    	}
    		}
    		
    		if(imgIndicatorPureSeqs == null){
    			imgIndicatorPureSeqs = new ImageIcon[8];	    	
    		
    			for(int i = 0; i < 8; i++){
    	    		imgIndicatorPureSeqs[i] = Utils.getIcon("images/Rummy21/indicator/ps/ps"+i+".png");
    	    		imgIndicatorPureSeqs[i].setImage(Scalr.resize(imgIndicatorPureSeqs[i],(int)((imgIndicatorPureSeqs[i].getIconWidth()/1.2)*maxWidth),(int)((imgIndicatorPureSeqs[i].getIconHeight()/1.2)*maxHeight),null));
    	    	}
    		}
    		
    		if(imgIndicatorTunnelas == null){
    			imgIndicatorTunnelas = new ImageIcon[3];	    	
    		
    			for(int i = 0; i < 3; i++){
    	    		imgIndicatorTunnelas[i] = Utils.getIcon("images/Rummy21/indicator/t/t"+i+".png");
    	    		imgIndicatorTunnelas[i].setImage(Scalr.resize(imgIndicatorTunnelas[i],(int)((imgIndicatorTunnelas[i].getIconWidth()/1.2)*maxWidth),(int)((imgIndicatorTunnelas[i].getIconHeight()/1.2)*maxHeight),null));
    	    	}
    		}
    		
    		// All sixteen seat flags start empty; the first player list from the server fills
    		// them.
    		posUsed = new boolean[16];
    		for(int i = 0; i < 16; i++)
    			posUsed[i]= false;

    	// The avatar array is allocated once while shared; setMaxAll fills all 16 slots, so it
    	// must exist before that call.
    	if(avatars == null){		
    		avatars = new ImageIcon[16];
    		_isPlayer = 0;
    	}		    			
    	setMaxAll();
		
    	// Starting the list clock now means the first automatic lobby refresh from paint comes 10
    	// seconds later.
    	_listEstTime = System.currentTimeMillis();

		// The combo box is made editable only to colour its editor, then locked again. paint
		// compares the selected text with these four labels, so they must match exactly.
		owner.jcb.removeAllItems(); 
		owner.jcb.setBounds((int)(555*maxWidth),(int)(526*maxHeight), (int)(85*maxWidth), (int)(18*maxHeight));
		owner.jcb.setOpaque(false);
		owner.jcb.setEditable(true);
		BasicComboBoxEditor editor = (BasicComboBoxEditor) owner.jcb.getEditor();
		editor.getEditorComponent().setBackground(Color.RED);
		editor.getEditorComponent().setForeground(Color.BLACK);
		owner.jcb.setEditable(false);
		owner.jcb.addItem("Pure Sequence");
		owner.jcb.addItem("Doublees");
		owner.jcb.addItem("Tunnelas");
		owner.jcb.addItem("Jokers");

		owner.leavetable.setVisible(false);		
		owner.clientRoom.toFront();
		owner.repaint();
	}
	
	public void classrepaint(){
		owner.repaint();
	}
	

	/**
	 * Resets the client for a fresh table: stops the clock thread loop, forgets seat, dealer and
	 * hand, and nulls avatars and winnerImg so that the next constructor reloads them.
	 */
	@Override
	public	void	clearWaitingList() {    	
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
    	playChooeCardSoundTime = -1;
    	reqForPenaltyInfoSent = 0;
    	dispPenalString = "";
    	flagCardFromDiscardPile = false;
    	SoundManager.loopTest();
    	isSorted = false;
    	winnerImg = null;
    	game_serial_no = 0;
    	isCommiteDeclare = false;		
	}
/** 
     * Do nothing with cards.
     * @param action - CardAction
     */
    @Override
    public void doCardAction(Action action) {
    	
    }    	

    @Override
    public void pushBackCards(){
      
    } 

		/**
		 * A table accepts a player only while it has free seats and the room reports no waiters;
		 * doAcceptingChange keeps that waiter count current.
		 */
		@Override
		public boolean isAcceptingTable() {			
		if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && (owner.clientRoom.getWaiterCount() == 0)){		
			return true;
		}
		return false;
	}


	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public	void	setView(ClientCasinoView view) {

		this.view = view;
	}
	
	static int		arrValidRunCount[];
	static int		arrValidInvalid[];
	ArrayList<Integer> arrJokerCardPosition;
	private int[] rummyJokers;
	private	ArrayList<Integer> rummyJokerPositions;

	protected ClientCasinoModel	model = null;
	
	/**
	 * Draws one frame: the lobby list when no table is open, otherwise the table with seats, hand,
	 * piles, tags, timers and results. Some branches change state while drawing (animation
	 * counters, automatic list refresh, idle exit, declare timeout), so how often paint runs sets
	 * the pace of the game view.
	 */
	@Override
	public void paint(JComponent c, Graphics g) 
	{
		Graphics2D g2d = (Graphics2D) g;

		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		if( !_tableOpen)
		{
			int yCord = 182;
			int incrCounter = 0;
			// Valid rows are packed together: the k-th valid table is drawn at design y 182 + 35 *
			// k, so the third valid one is at 252 even if entries in between are empty.
			for(int i=0; i<10; i++)
			{
				int y = yCord + incrCounter*35;
				if(_tablesInfo[i]._valid)
				{
					incrCounter++;
					g.setColor(Color.WHITE);
					g.setFont( new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
					// Points are cut, not rounded, to two decimals: 12.349 becomes 1234 and then
					// 12.34.
					int temp= (int)(_tablesInfo[i].getPoints()*100);
					double tempd =temp/(double)100;
					g.drawString(tempd+"", (int)(35*maxWidth), (int)(y*maxHeight));
					g.drawString(_tablesInfo[i]._countCurrentPlayers+"", (int)(310*maxWidth), (int)(y*maxHeight));
					g.drawString(_tablesInfo[i]._maxPlayers +"", (int)(560*maxWidth), (int)(y*maxHeight));
					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String playerDetails[] = null;
					if( count > 0 )
					{
						playerDetails =	_tablesInfo[i].getDetailsCurrentPlayers().split("\\|");

					}
				}	
			}
			g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 14 : 12));
			// For the hovered row, the names are listed at x 844, 30 design pixels apart, and 31
			// apart from the thirteenth name on.
			if(selectedMouseHover !=-1)
			{
				int tempTid = -1;
				tempTid=_tablesInfo[selectedMouseHover].getTID();

				if(tempTid != -1){
					g.setColor(Color.WHITE);
					g.drawString("TID : "+ tempTid, (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth), (int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));

					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String playerDetails[] = null;
					if(count>0){

						playerDetails=_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");


						for(int j=0;j<count && playerDetails!=null;j++){
							String playerDets[]=playerDetails[j].split("\\`");
							int tempVal=30;
							if(j>=12)
							{
								tempVal=31;	
							}
							g.drawString(playerDets[0], (int)(844*maxWidth), (int)((107+(tempVal)*j)*maxHeight));
						}
					}
				}
			}
			// While the lobby is open, the list is requested again every 10 seconds through option
			// 110.
			if((System.currentTimeMillis() -_listEstTime)>=10*1000){

				_listEstTime=System.currentTimeMillis();
				selectedVPOption=110;
				doSelectedAction();
			}
			// The combo box belongs to the table view only.
			owner.jcb.setVisible(false);
		}
		else
		{
			tableBG.paintIcon(c, g, 0, 0);
			amuseText.paintIcon(c, g, (int)(20*maxWidth), (int)(12*maxHeight));
			imgRules.paintIcon(c, g, (int)(935*maxWidth), (int)(395*maxHeight));
			imgHist.paintIcon(c, g, (int)(935*maxWidth), (int)(430*maxHeight));
			imgLeaveTable.paintIcon(c, g2d, (int) (935 * maxWidth), (int) (465 * maxHeight));
			
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 17 : 14));
			g.drawString("Table No.:" +_tid, (int)(11*maxWidth),(int)(49*maxHeight));

			// Back and Join are drawn only for an observer; seated players do not see them.
			if(_isPlayer==1)
			{
				backLobbyMove.paintIcon(c, g, (int)(10*maxWidth), (int)(336*maxHeight));
				joinMove.paintIcon(c, g, (int)(10*maxWidth), (int)(370*maxHeight));
			}		
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 17 : 14));
			g.setColor(Color.white);
			
			for(int i=0;i<6;i++)
			{
				if(avatars!=null && avatars[i]!=null){

					if(posUsed[i])
					{
						blankPlayer.paintIcon(c, g, (int)(_avtarPos[i][0]*maxWidth), (int)(_avtarPos[i][1]*maxHeight));
						avatars[i].paintIcon(c, g, (int)(_avtarPos[i][0]*maxWidth), (int)(_avtarPos[i][1]*maxHeight));
					} 
					else
					{
						img_no_player.paintIcon(c, g, (int)(_avtarPos[i][0]*maxWidth), (int)(_avtarPos[i][1]*maxHeight));
					}
					
					// A card back is drawn next to every other occupied seat while the hand is
					// shown; this client's own seat gets none.
					if(isCardsShown==2 && posUsed[i] && i!=_pos){
						closedCards.paintIcon(c, g, (int)((_avtarPos[i][0]+60)*maxWidth), (int)((_avtarPos[i][1]+58)*maxHeight));
					}
				}
			}

			//paint packbutton
			if(isGameOn && playerActiveOnTable==1){

				// Pack disappears once there is a winner or a valid declaration.
				if (_winnerPos<0 && !isValidDeclare) {

					imgPack.paintIcon(c, g, (int)(150*maxWidth), (int)(520*maxHeight));
				}

				if(playerActiveOnTable==1){

					// Discard and Declare appear with 22 cards and exactly one card picked, either
					// by a single click or as the only multi-selected card. After another player's
					// valid declaration they remain only until this seat has sent its own
					// declaration.
					if((is22Cards && clickedNo==1) || (is22Cards && (arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1)))
					{
						if(!isValidDeclare || (_winnerPos<0 && isValidDeclare && _pos!=_validDeclarePlayerId && !isCommiteDeclare)){
							imgDiscard.paintIcon(c, g, (int)(334*maxWidth), (int)(520*maxHeight));
							imgDeclare.paintIcon(c, g, (int)(426*maxWidth), (int)(520*maxHeight));
						}

					}
					else if(_winnerPos<0 && isValidDeclare && _pos!=_validDeclarePlayerId && !isCommiteDeclare)
					{imgDeclareNoDis.paintIcon(c, g, (int)(242*maxWidth), (int)(520*maxHeight));}
				}

				if(!isSorted){

					imgSort.paintIcon(c, g, (int)(242*maxWidth), (int)(520*maxHeight));
				}

				// In multi-select mode every picked slot gets a marker 30 design pixels above the
				// card; the group button appears once at least two cards are picked.
				if(isMultiSelect && (arrMultiSelectedCardPosition!=null) && clickedNo==0){

					for(int i=0;i<arrMultiSelectedCardPosition.size();i++)
					{
						int pos=Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0]+2)*maxWidth), (int)((_gameCardsPos[pos][1]-30)*maxHeight));
					}
					if(!groupsFull && arrMultiSelectedCardPosition.size()>1 )
					{
						imgClick_to_group.paintIcon(c, g, (int)(58*maxWidth), (int)(520*maxHeight));
					}

				}
				else if(clickedNo==1 && tempClickedCardPosition!=arrImage.size())
				{
					imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0]+2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1]-30)*maxHeight));
				}


				// New Group appears only for a sorted hand outside multi-select, while fewer than
				// eight separators exist and this seat may still rearrange.
				if(!groupsFull && isSorted && !isMultiSelect && isCardsShown==2 && (!isValidDeclare ||(_winnerPos<0 && isValidDeclare && _pos!=_validDeclarePlayerId && !isCommiteDeclare)))
				{
					imgNew_group.paintIcon(c, g, (int)(58*maxWidth), (int)(520*maxHeight));

				}
			}

			// Seat animation: each announced seat plays its ten frames, one per paint, so three
			// seats take 30 paints before the stage moves to 2 and the fixed-dealer cards appear.
			if(arrImage.size()<=0 && arrFixDealerCards!=null && !arrFixDealerCards.isEmpty()  && isPositionAnimationShown==1){

				if(arrPositionUsed.size()>0){
					int val1=180;
					int val2=120;
					if(indexCardDisplayPosition>-1 && indexCardDisplayPosition<arrPositionUsed.size())
					{
						imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g, (int)(val1*maxWidth), (int)(val2*maxHeight));
					}
					indexXPosition++;

					if(indexXPosition>=10){

						indexCardDisplayPosition++;
						indexXPosition=0;
						if(indexCardDisplayPosition>=arrPositionUsed.size()){
							isPositionAnimationShown =2;
							indexCardDisplayPosition=-1;
						}
					}
				}
			}

			// Fixed-dealer cards are drawn beside the seat with the same index as the card,
			// resized to 40 by 50 each frame; after the last card the dealer and rummy-player tags
			// are shown.
			if(arrImage.size()<=0 && arrFixDealerCards!=null && !arrFixDealerCards.isEmpty()  && isPositionAnimationShown==2){

				for(int i=0;i<arrFixDealerCards.size();i++)
				{
					ImageIcon fixDealer= arrFixDealerCards.get(i);
					if(fixDealer!=null){
						fixDealer.setImage(Scalr.resize(fixDealer, (int)(40*this.maxWidth), (int)(50*this.maxHeight),null));
						fixDealer.paintIcon(c, g,(int)((_avtarPos[i][0]+60)*maxWidth), (int)((_avtarPos[i][1]+60)*maxHeight));			
					}

					if(i==arrFixDealerCards.size()-1){
						showTag=true;
					}
				}
			}
			
			//Paint distribution of cards to players
			if(isCardsShown==1 ){
				if(arrImage!=null && !arrImage.isEmpty() && arrImage.size()>0){
					
					int x_val=190;
					
					
					if(indexX<12){
						imgCardDistribution[indexX].paintIcon(c, g, (int)(x_val*maxWidth), (int)(y_val*maxHeight));

						if(indexCardDisplay<2){
							indexCardDisplay++;
						}
						else
						{
							indexX++;
							indexCardDisplay=0;
							y_val=y_val+5;
						}
					}
					else{
						if(indexCardDisplay<5){
							for(int i=0;i<21;i++)
							{
								imgBlankCard.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
							}

							indexCardDisplay++;
						}
						else
						{
							indexCardDisplay=0;
							isCardsShown=2;
							indexX=0;
							y_val=140;
							showTag=true;
						}

					}
				}
			}
			else if(isCardsShown==2 ){
				if(arrImage!=null && !arrImage.isEmpty() && arrImage.size()>0){

					int counter=0;
					ArrayList arrCardName=getCardNameFromImageIconList(arrImage);
					for(int i=0;i<arrImage.size();i++)
					{
						ImageIcon gameCards= arrImage.get(i);					
						if(gameCards!=null){

							gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
							if(arrJokerCardPosition!=null && arrJokerCardPosition.contains(i) )
							{imgJokerIcon.paintIcon(c, g,(int)(_gameCardsPos[i][0]*maxWidth), (int)((_gameCardsPos[i][1]+(cardHight-27))*maxHeight));}

							if(i==0){

								if(arrValidInvalid!=null && arrValidInvalid.length>1)
								{
									int tempVal=arrValidInvalid[0];
									if(tempVal==0)
									{
										imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
									}
									else if(tempVal==1)
									{
										imgDoublee.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
									}
									else if(tempVal==2)
									{
										imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
									}
									else if(tempVal==3)
									{
										imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
									}
									else if(tempVal==4)
									{
										imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
									}
									else if(tempVal==5)
									{
										imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
									}
									else if(tempVal==6)
									{
										imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
									}
								}

							}
							else
							{
								// Each "--" separator moves on to the next group's result, so
								// counter k reads the result of the (k+1)-th group.
								if(arrCardName!=null && arrCardName.size()>0 && arrCardName.get(i).toString().equals("--")){

									if(arrValidInvalid!=null && arrValidInvalid.length>1)
									{
										counter++;
										if(counter<arrValidInvalid.length){

											int tempVal=arrValidInvalid[counter];
											if(tempVal==0)
											{
												imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
											}
											else if(tempVal==1)
											{
												imgDoublee.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
											}
											else if(tempVal==2)
											{
												imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
											}
											else if(tempVal==3)
											{
												imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
											}
											else if(tempVal==4)
											{
												imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
											}
											else if(tempVal==5)
											{
												imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
											}
											else if(tempVal==6)
											{
												imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
											}
										}
									}

								}
							}
						}
					}
				}
			}

			// Dealer and rummy-player tags go just below the avatar of their seat.
			if(showTag)
			{
				if(_dealerPos!=-1){
					dealerTag.paintIcon(c, g, (int)((_avtarPos[_dealerPos][0]+10)*maxWidth), (int)((_avtarPos[_dealerPos][1]+54)*maxHeight));
				}
				if(_rummyPlyrPos!=-1){
					rummyPlyrTag.paintIcon(c, g, (int)((_avtarPos[_rummyPlyrPos][0]+10)*maxWidth), (int)((_avtarPos[_rummyPlyrPos][1]+54)*maxHeight));
				}	
			}

			g.setColor(Color.white);
			String playerDets[]=null;

			// Player entries have the form "seat:name:status:chips"; the name is drawn beside the
			// avatar of that seat.
			if(_playerCount>0){

				for(int j=0;j<_playerCount;j++){

					g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 10));

					playerDets=_playerDetails[j].split("\\:");
					int pos=Integer.parseInt(playerDets[0]);
					
					g.setColor(Color.WHITE);
					g.drawString(playerDets[1], (int)((_avtarPos[pos][0]+51)*maxWidth), (int)((_avtarPos[pos][1]+19)*maxHeight));
				}
			}
			// With no request sent for an hour the client leaves the table; the time is reset
			// first so that the exit runs once.
			if(_lastMoveSentTime!=-1 && (System.currentTimeMillis() -_lastMoveSentTime)>=60*60*1000){

				_lastMoveSentTime=-1;
				owner.tryExit();
			}

			// Closed deck picture; the draw-from-deck click area in mouseClicked covers this same
			// 60 by 80 spot.
			imgBlankCard.paintIcon(c, g, (int)(399*maxWidth), (int)(191*maxHeight));
			//Last Move of player
			if(_lastMovePos!=-1){

				// Last-move text is split at apostrophes into up to two lines under the player's
				// name.
				g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.BLACK);
				String [] tokens=_lastMoveStr.split("\\'");
				if(tokens.length > 1){
					g.drawString(tokens[0], (int)((_avtarPos[_lastMovePos][0]+53)*maxWidth), (int)((_avtarPos[_lastMovePos][1]+42)*maxHeight));
					g.drawString(tokens[1], (int)((_avtarPos[_lastMovePos][0]+53)*maxWidth), (int)((_avtarPos[_lastMovePos][1]+52)*maxHeight));
				}
				else
				{
					g.drawString(tokens[0], (int)((_avtarPos[_lastMovePos][0]+53)*maxWidth), (int)((_avtarPos[_lastMovePos][1]+42)*maxHeight));
				}
			}

			if(mouseoverVPOption==104 && _isPlayer == 1 && !isGameOn)
				 joinMove_mo.paintIcon(c,g,(int) (10 * maxWidth), (int) (370 * maxHeight));
			if(mouseoverVPOption==108 && _isPlayer == 1 && !isGameOn)
				 backLobbyMove_mo.paintIcon(c,g,(int) (10 * maxWidth), (int) (336 * maxHeight));

			// The refresh icon shows that a chip update is waiting; clicking it applies the
			// update.
			if(flagChipsUpdate){
				imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
			}	
			if(isCardsShown>=1 ){


				// rummyJokers must have been set by a joker result before a discard card is shown,
				// because its length is read here.
				if(imgDiscardedCard!=null){
					imgDiscardedCard.paintIcon(c, g, (int)(504*maxWidth), (int)(191*maxHeight));

					for(int k=0;k<rummyJokers.length;k++)
					{
						if(discardCardNo==rummyJokers[k])
						{
							imgJokerIcon.paintIcon(c, g, (int)(509*maxWidth), (int)(235*maxHeight));
							break;
						}
					}
				}
				if(imgRummyJokerCard!=null)
				{
					// The advertised joker card is drawn beside the closed deck.
					imgRummyJokerCard.paintIcon(c, g, (int)(352*maxWidth), (int)(200*maxHeight));
				}
			}		

			// A winner opens the result window; the penalty table is drawn once the game is no
			// longer running.
			if(_winnerPos>=0){

				resultWindow.paintIcon(c, g, (int)(112*maxWidth), (int)(91*maxHeight));
				g.setColor(Color.YELLOW);

				if(!isGameOn)
				paintPenalty(penalty,c,g);

				if(_winnerPos!=-1){
					isWinnerImgDone=false;
					// The winner sees 40 trophy frames, each held for 26 paints, which with the 50
					// ms pause lasts at least 52 seconds; initGame then resets _winnerPos to -1
					// and the window closes. Other seats see the game-over image on the same
					// count.
					if(_winnerPos==_pos){
						winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth), (int)(295*maxHeight));
						counterImgIndex++;
						if(counterImgIndex>25){
							winnerImgIndex++;
							if(winnerImgIndex>=40)
							{
								isWinnerImgDone=true;
								winnerImgIndex=0;
								initGame();
							}
							counterImgIndex=0;
						}
					}
					else
					{
						gameOverImg.paintIcon(c, g, (int)(327*maxWidth), (int)(521*maxHeight));

						counterImgIndex++;
						if(counterImgIndex>25){
							winnerImgIndex++;
							if(winnerImgIndex>=40)
							{
								isWinnerImgDone=true;
								winnerImgIndex=0;
								initGame();
							}
							counterImgIndex=0;
						}
					}
				}	}
			else
				if(_pos!=-1){
					if(counterRollOver<25){
						highlighter.paintIcon(c, g, (int)(_avtarPos[_pos][0]*maxWidth), (int)(_avtarPos[_pos][1]*maxHeight));
					}
					counterRollOver++;
					if(counterRollOver>=40)
						counterRollOver=0;
				}
			
			g.setColor(Color.WHITE);
			g.setFont( new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
			g.drawString(players[0].getPlayerChips()+"", (int)(850*maxWidth), (int)(41*maxHeight));
			g.drawString(players[0].getPlayerName()+"", (int)(690*maxWidth), (int)(41*maxHeight));
		
			// At this seat's turn, the pick or discard reminder replays every 7 seconds until a
			// move resets it.
			if(isGameOn && playChooseCardSound>0 && _pos==_nextMovePos){

				long t1=System.currentTimeMillis() - playChooeCardSoundTime;
				if(t1>=7*1000)
				{
					if(playChooseCardSound ==1 )
					{
						owner.tryPlayEffect(SoundManager.rummychoosecard);
						playChooeCardSoundTime=	System.currentTimeMillis();
					}
					if(playChooseCardSound ==2 )
					{
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooeCardSoundTime=	System.currentTimeMillis();
					}
				}
			}
			
			// The penalty notice must hold three apostrophe-separated lines.
			if(!dispPenalString.isEmpty()){

				dispPenalStr.paintIcon(c, g, (int)(0*maxWidth), (int)(300*maxHeight));
				String[] astr = dispPenalString.split("\\'");
				g.drawString(astr[0], (int)(0*maxWidth), (int)(314*maxHeight));
				g.drawString(astr[1], (int)(0*maxWidth), (int)(344*maxHeight));
				g.drawString(astr[2], (int)(0*maxWidth), (int)(374*maxHeight));
			}

			
			{
				// The indicator is counted again every frame from the current group string. For
				// Pure Sequence, three or more pure runs (tunnelas included) show the image for
				// pure plus impure runs plus sets; for example 3 pure, 2 impure and 1 set show
				// image 6. Otherwise the pure run count is shown.
				imgComboBack.paintIcon(c, g, (int)(542*maxWidth), (int)(517*maxHeight));
				arrValidRunCount=countRunsAsArranged(getDeclareString(arrImage));

				if(arrValidRunCount!=null){
					owner.jcb.setVisible(true);

					if("Pure Sequence".equals(owner.jcb.getSelectedItem())){

						if(arrValidRunCount[0]>=3){

							int noOfSequences = arrValidRunCount[0]+arrValidRunCount[1]+arrValidRunCount[2];
							imgIndicatorPureSeqs[noOfSequences].paintIcon(c,g,(int) (650 * maxWidth), (int) (510 * maxHeight));
						}else{
							imgIndicatorPureSeqs[arrValidRunCount[0]].paintIcon(c,g,(int) (650 * maxWidth), (int) (510 * maxHeight));
						}
					}
					else if("Doublees".equals(owner.jcb.getSelectedItem())){

						imgIndicatorDoublee[arrValidRunCount[4]].paintIcon(c,g,(int) (650 * maxWidth), (int) (510 * maxHeight));

					}else if("Tunnelas".equals(owner.jcb.getSelectedItem())){

						imgIndicatorTunnelas[arrValidRunCount[3]].paintIcon(c,g,(int) (650 * maxWidth), (int) (510 * maxHeight));

					}
					else if("Jokers".equals(owner.jcb.getSelectedItem())){

						imgIndicatorJokers[arrValidRunCount[5]].paintIcon(c,g,(int) (650 * maxWidth), (int) (510 * maxHeight));

					}
				}
			}

			g.setFont( new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));

			if(_winnerPos<0 && isCardsShown==2)
			{	if(isGameOn && !isValidDeclare && playerActiveOnTable>0){

				// The normal turn timer runs only during a game for an active seat with no valid
				// declaration; after one, seats that still have to declare get the declare timer.
				paintTimer(c, g);
			}
				else if(isValidDeclare  && _nextMovePos==111 && _pos!=_validDeclarePlayerId && !isCommiteDeclare)
				{
					paintDeclareTimer(c, g);
				}
			}
		}
	
		
		// These prompts are drawn outside the table branch, so their conditions alone decide when
		// they appear.
		if(_winnerPos<0 && isValidDeclare  && _pos!=_validDeclarePlayerId && status==2){
			g.setColor(Color.WHITE);

			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please group your card and click Declare.", (int)(270*maxWidth),(int)(300*maxHeight));
		}
		else if(_winnerPos<0 && isValidDeclare  && _pos==_validDeclarePlayerId){
			g.setColor(Color.WHITE);

			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.", (int)(270*maxWidth),(int)(300*maxHeight));
		}
		if(isMultiSelect && _winnerPos<0)
			g.drawString("Please select a group first", (int)(400*maxWidth), (int)(286*maxHeight));		

		try 
		{
			// The 50 ms pause plus the repaint request make paint a loop of at most about 20
			// frames a second; every frame-counted animation above depends on this pace.
			Thread.currentThread().sleep(50);
		} 
		catch (InterruptedException e) 
		{
			e.printStackTrace();
		}
		owner.repaint();
		
	}
	
	/**
	 * Draws the countdown next to the seat whose turn it is. g and timergd are the same object, so
	 * for a counter of 0 or more the later colour wins: red below 10, yellow otherwise; the green,
	 * yellow or red chosen by the 30 and 15 tick thresholds only stays for negative values. The
	 * blend is set back to opaque at the end so later drawing is not see-through.
	 */
	public void paintTimer (JComponent owner , Graphics g)
	{
        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(
                new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;
        
        if (_counterMoves >  (int)(.5*SPIN_HTBT_INTERVAL/1000) && _counterMoves !=0 )
        {
        	timergd.setColor(Color.GREEN);
        	alpha = 0.9f;
        }

        else if (_counterMoves >  (int)(.25*SPIN_HTBT_INTERVAL/1000) && _counterMoves !=0 )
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
        
            if (_counterMoves != 0 && _nextMovePos >=0)
            {
            	if (_counterMoves > -1)
            	{
            		if (_counterMoves < 10)
            		{
            			g.setColor(Color.RED);
            		}
            		else
            		{
            			g.setColor(Color.YELLOW);
            		}
            	}
            	g.drawString(""+_counterMoves, (int)((_avtarPos[_nextMovePos][0]+118)*maxWidth), (int)((_avtarPos[_nextMovePos][1]+19)*maxHeight));
            }
       rule = AlphaComposite.getInstance(type, 1.0f);
       timergd.setComposite(rule);
	}
	
	
	/**
	 * Draws the declare countdown next to each listed seat other than the declarer whose status is
	 * not 4. When the count reaches 0 it sends the current groups as a declare-loser move (128).
	 */
	public void paintDeclareTimer (JComponent owner , Graphics g)
	{
        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(
                new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;
        
        
        if (_counterMoves >  (int)(.5*SPIN_HTBT_INTERVAL/1000) && _counterMoves !=0 )
        {
        	timergd.setColor(Color.GREEN);
        	alpha = 0.9f;
        }

        else if (_counterMoves >  (int)(.25*SPIN_HTBT_INTERVAL/1000) && _counterMoves !=0 )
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
        // The fraction of the 90-tick window left, in degrees: 45 ticks give 180.
        int angle= (_counterMoves*360)/ClientRummy21Model.declareCounterMovesVal;
        
        
        if (_counterMoves != 0 )
        {
        	String [] playerDets = null;
        	if (ClientRummy21Model._playerCount > 0 )
        	for (int j=0;j<_playerCount;j++)
        	{
        		playerDets = _playerDetails[j].split("\\:");
        		
        		//--the player's seat position---
        		int pos = Integer.parseInt(playerDets[0]);
        		int status = playerStatus.get(pos);
        		if (pos !=_validDeclarePlayerId && status != 4 )
        		{
            		if (_counterMoves > -1)
            		{
                		if (_counterMoves < 10)
                		{
                			g.setColor(Color.RED);
                		}
                		else
                		{
                			g.setColor(Color.YELLOW);
                		}        			
            		}
                	g.drawString(""+_counterMoves, (int)((ClientRummy21Model._avtarPos[pos][0]+125)*maxWidth), (int)((ClientRummy21Model._avtarPos[pos][1]+19)*maxHeight));
        		}
        	}
        }
       rule = AlphaComposite.getInstance(type, 1.0f);
       timergd.setComposite(rule);
       if (_counterMoves == 0)
       {
   			//time is up: declare with the cards that are left
   			arrImage=getCleanedList(arrImage);
   			// The group string is sent only for a non-empty hand; otherwise the last built string
   			// goes out.
   			if (arrImage.size()>0)
   			{
   				_declareString = getDeclareString(arrImage);
   			}
   			_selectedMove = 128;
   			doSelectedAction();
       }
	}
	
	/**
	 * Updates hover state for the lobby rows and the observer buttons, then repaints so that the
	 * hover images follow the mouse.
	 */
	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		mouseoverVPOption=-1;
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover=-1;
			if ( _tableOpen == false )
			{
				for (int i=0;i<10 ;i++)
				{
					// The ten lobby rows are hit-tested in screen pixels, from the scaled icon
					// anchors.
					r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)(101*maxHeight), (int)(32*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						selectedMouseHover=i;
						break;
					}
				}
			}
			else
			{
				// Observers hover Back (108) and Join (104), which paint shows only while no game
				// runs; others hover the sit-in area (107).
				if (_isPlayer == 1)
				{
					r = new Rectangle((int)(10*maxWidth), (int)(336*maxHeight), (int)(80*maxHeight),(int) (45*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						//stand-up option
						mouseoverVPOption=108;
					}
					
					r = new Rectangle((int)(10*maxWidth), (int)(370*maxHeight), (int)(80*maxHeight),(int) (45*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						//spin option
						mouseoverVPOption=104;
					}
				}
				else
				{
					r = new Rectangle((int)(23*maxWidth), (int)(482*maxHeight), (int)(50*maxHeight),(int) (30*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						//sit-in option
						mouseoverVPOption =107;
					}					
				}
					
				
			}
		owner.repaint();
	}
	
	@Override
	public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger())
        {
        	// Noted for mouseClicked, which clears the flag after each click.
        	isPopUp = true;
        }
	}

	//////////////////////////////////////////////////////////////////////////////
	//MouseClicked listener: card selection, sorting, grouping and the on-screen buttons
	@Override
	public void mouseClicked(int x, int y) 
	{
		// Every click first forgets the previous option. Actions found below set _selectedMove and
		// selectedVPOption, and one doSelectedAction call at the end sends them, so each click
		// sends at most one request from here. Declare-only and the refresh icon are handled
		// inside.
		selectedVPOption = -1;
		mouseoverVPOption = -1;	
			
		// The click is printed in design coordinates (pixels divided by the scale), the same space
		// as the hit rectangles below.
		System.out.println("x : "+((double)x/maxWidth)+", y : "+((double)y/maxHeight));
		System.out.println("arrimage size : "+arrImage.size()+", table open : "+_tableOpen+" , showtag : "+showTag+" , iscardss : "+isCardsShown+"makereg : "+makeCardsRegUnclickable+" , flaghchips : "+flagChipsUpdate+" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut);	
		
		System.out.println("!!!!!!!!!!! 111 _selectedMove:" + _selectedMove);
		
		Rectangle r=null;
		
		// table and card clicks are handled only while no update, response, kick-out or winner is pending
		if(!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && (_winnerPos == -1) && !makeCardsRegUnclickable)
		{
			// Clears any move left over, so that only hits in this click can send one.
			_selectedMove = -1;
			
			// The hand strip is clickable only once the hand is shown, the tags are up and more
			// than 12 slots exist; the strip covers 900 by 64 design pixels from the first card.
			if(arrImage.size()>12 && isCardsShown==2 && showTag == true)
			{
				r=new Rectangle((int)(cardPaintStartPosX*maxWidth), (int)((cardPaintStartPosY-1)*maxHeight), (int)(900*maxWidth), (int)(64 * maxHeight));
				if(r!=null && (r.getBounds().contains(x, y))) 
				{								
					clickedNo++;
					int cardNo = 0;
					// getPosition works on design coordinates, so the pixel position is divided by
					// the scale first.
					int position = getPosition(x/maxWidth,y/maxHeight);
					
					// A click past the last card cancels any half-done move.
					if(position > arrImage.size()-1 || position == -1)
					{
						clickedNo = 0;
						return;
					}
					else
					{
						cardNo = getCardNoFromCardPositionInArray(arrImage,position);
					}
					
					if(isMultiSelect)
					{					
						// A separator (-1) cannot be selected. Clicking a picked card again takes
						// it out; remove(new Integer(...)) removes by value, not by index.
						if(cardNo == -1)
							clickedNo = 0;
						else 
						{
							if(arrMultiSelectedCardPosition.contains(position))
								arrMultiSelectedCardPosition.remove(new Integer(position));
							else
								arrMultiSelectedCardPosition.add(position);
						}
						clickedNo = 0;
					}
					else
					{
						// first click picks a card, second click moves it to the clicked position
						if(clickedNo==1)
						{
							// First click: remember the card and its slot; a separator cancels the
							// move.
							tempCard = arrImage.get(position);
							if(cardNo == -1)
							{
								clickedNo = 0;
							}
							else
							{
								tempClickedCardPosition = (byte)position;
							}					
						}
						else if(clickedNo==2)
						{
							// Second click: the card is taken out and put back at the clicked
							// slot. Since the removal shifts later cards left, picking slot 2 and
							// clicking slot 5 puts the card after the one that was at 5. The
							// cleaned list then removes stray separators.
							if(tempClickedCardPosition > arrImage.size()-1)
							{
								clickedNo = 0;
								return;
							}
							arrImage.remove(tempClickedCardPosition);
							arrImage.add(position,tempCard);
							arrImage = getCleanedList(arrImage);
							tempCard = null;
							clickedNo = 0;
						}
					}				
				}
			}
			
			// In the lobby a click on a valid row opens table i as an observer: option 102 with
			// move 0 sends a 162 request at the end. Choosing a different table forgets the old
			// seat.
			if(!_tableOpen)
			{			
				for(int i=0;i<10;i++)
				{
					r=new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)(101*maxWidth), (int)(32 * maxHeight));
					if(r.getBounds().contains(x,y) && _tablesInfo[i]._valid==true)
					{
						_selectedMove = 0;
						if(i!=_tid)
						{
							_tid = i;
							_pos = -1;
						}				
						
						_isPlayer = 0;
						selectedVPOption = 102;
						_tableOpen = true;
						break;
					}
				}
			}
			else
			{
				//exit
				r=new Rectangle((int)(935*maxWidth), (int)(465*maxHeight), (int)(60*maxWidth), (int)(28 * maxHeight));
				// Leave Table exits at once, without sending a move.
				if(r.getBounds().contains(x,y))
				{
					owner.tryExit();
					return;
				}
				
				//game rules
				r=new Rectangle((int)(935*maxWidth), (int)(395*maxHeight), (int)(60*maxWidth), (int)(28 * maxHeight));
				if(r.getBounds().contains(x,y))
				{
					new GameRules(owner.clientRoom.lobbyFrame,strRules);
					return;
				}
				
				//Game History
				r=new Rectangle((int)(935*maxWidth), (int)(430*maxHeight), (int)(60*maxWidth), (int)(28 * maxHeight));
				// Only one history window is kept open; the old one is closed first.
				if(r.getBounds().contains(x,y))
				{
					if(gm != null)
					{
						gm.dispose();
					}
					
					gm = new GameHistory(owner.clientRoom.lobbyFrame,gameHistString);
				}
				
				//leave table of players
				if(_isPlayer==1)
				{
					// Back goes to the lobby. _selectedMove stays -1, so no request is sent now;
					// with _listEstTime reset, the lobby paint asks for the list 10 seconds later.
					r=new Rectangle((int)(10*maxWidth), (int)(336*maxHeight), (int)(50*maxWidth), (int)(30 * maxHeight));
					if(r.getBounds().contains(x,y))
					{
						_tableOpen = false;
						selectedVPOption = 110;
						_listEstTime = System.currentTimeMillis();
						
						SoundManager.stopAudio(SoundManager.rummyjointable);
						
						owner.tryPlayEffect(SoundManager.rummybacklobby);
						
						_dealerPos = -1;
						_pos = -1;
						_rummyPlyrPos = -1;
					}
				}
				
				if(_isPlayer==1)
				{
					//join game
					r=new Rectangle((int)(10*maxWidth), (int)(370*maxHeight), (int)(50*maxWidth), (int)(30 * maxHeight));
					// Join needs at least the table ante in chips. It resets the hand and sends
					// move 64 with option 103 (request 162); with fewer chips only a dialog
					// appears.
					if(r.getBounds().contains(x,y))
					{
						if(players[0].getPlayerChips()>=_tablesInfo[_tid].getAnte())
						{
							initGame();
							_selectedMove = 0x00000040;
							_isPlayer = 2;
							selectedVPOption = 103;
							
							//Play Sounds
							owner.tryPlayEffect(SoundManager.rummyjointable);
						}
						else
						{
							JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
						}
					}
				}
				
				// In-hand actions need the hand on screen and the tags shown.
				if(isCardsShown==2 && showTag)
				{
					//discard/swap
					if(((is22Cards)&&(_pos==_nextMovePos)&&(clickedNo==1)) || ((arrMultiSelectedCardPosition != null) && is22Cards&&(arrMultiSelectedCardPosition.size() == 1)))
					{
						// Discard is taken when it is this seat's turn with one card picked, or
						// when a single card is multi-selected (in which case the turn is not
						// checked here). The card name is sent and the card leaves the hand at
						// once; the hand moves from 22 to 21 cards.
						r=new Rectangle((int)(334*maxWidth), (int)(520*maxHeight), (int)(85*maxWidth), (int)(28 * maxHeight));
						if(r.getBounds().contains(x,y))
						{
							ImageIcon discardedImage = null;
							
							// A single multi-selected card ends multi-select and becomes the card
							// to discard.
							if((arrMultiSelectedCardPosition != null) && is22Cards&&(arrMultiSelectedCardPosition.size() == 1))
							{			        		
								tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
								discardedImage = arrImage.get(tempClickedCardPosition);
								
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							else
							{
								discardedImage = arrImage.get(tempClickedCardPosition);
							}
							
							// card name is the image file name without path and extension
							String tempImg = discardedImage.toString();
							String[] tempImg2 = tempImg.split("\\/");
							String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
							
							_rummySelPlyr = tempImg3[0];
							
							// The card just taken from the discard pile is refused, named by
							// cardNewlyAdded.
							if(flagCardFromDiscardPile && (_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0))
							{
								_rummySelPlyr = "-1";
								JOptionPane.showMessageDialog(null, "You can't discard the discarded card!!!");
								return;
							}			        	
							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
							
							_selectedMove = 0x4;
							
							playChooseCardSound = 0;
							playChooeCardSoundTime = -1;

							SoundManager.loopTest();
							
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							
							owner.tryPlayEffect(SoundManager.rummycarddiscard);
							
							selectedVPOption = 104;
							
							arrImage.remove(tempClickedCardPosition);
							arrImage = getCleanedList(arrImage);
							
							clickedNo = 0;
							
							is22Cards = false;
							is21Cards = true;
						}
					}
					//draw open
					if(((is21Cards)&&(_pos==_nextMovePos)))
					{
						// Draw from the discard pile: move 2 with card "1". The flag is set so
						// that the card cannot be discarded straight back; doRummy21 adds the new
						// card once the result arrives.
						r=new Rectangle((int)(504*maxWidth), (int)(191*maxHeight), (int)(60*maxWidth), (int)(80 * maxHeight));
						if(r.getBounds().contains(x,y))
						{
							_selectedMove = 0x2;
							
							playChooseCardSound = 0;
							playChooeCardSoundTime = -1;
							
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
					//draw close
					if(is21Cards && _pos >=0 && _nextMovePos >=0 && _pos==_nextMovePos)
					{
						// Draw from the closed deck: move 2 with card "0"; the new card arrives
						// with the next result.
						r=new Rectangle((int)(399*maxWidth), (int)(191*maxHeight), (int)(60*maxWidth), (int)(80 * maxHeight));
						if(r.getBounds().contains(x,y))
						{
							_selectedMove = 0x2;
							
							playChooseCardSound = 0;
							playChooeCardSoundTime = -1;
							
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
					//declare/discard
					if(((is22Cards&&(clickedNo==1))) || ((arrMultiSelectedCardPosition != null) && is22Cards&&(arrMultiSelectedCardPosition.size() == 1)))
					{
						// Declare with discard: the chosen card is removed first, so the group
						// string sent with move 8 describes the remaining 21 cards.
						if(_pos == _nextMovePos)
						{
							r=new Rectangle((int)(426*maxWidth), (int)(520*maxHeight), (int)(100*maxWidth), (int)(28 * maxHeight));
							if(r.getBounds().contains(x,y))
							{
								if((arrMultiSelectedCardPosition != null) && arrMultiSelectedCardPosition.size() == 1)
								{
									tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
									arrMultiSelectedCardPosition.clear();
									isMultiSelect = false;
								}
								ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
								String tempImg = discardedImage.toString();
								String[] tempImg2 = tempImg.split("\\/");
								String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
								
								_rummySelPlyr = tempImg3[0];
								
								if(flagCardFromDiscardPile && (_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0))
								{
									_rummySelPlyr = "-1";
									JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
									return;
								}								        	
								
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								
								_selectedMove = 0x8;
								
								playChooseCardSound = 0;
								playChooeCardSoundTime = -1;
								
								SoundManager.loopTest();
								
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								
								owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
								
								selectedVPOption = 104;
								
								arrImage.remove(tempClickedCardPosition);
								
								is22Cards = false;
								is21Cards = true;
								
								arrImage = getCleanedList(arrImage);
								if(arrImage.size()>0)
									_declareString= getDeclareString(arrImage);							
								
								clickedNo = 0;
							}
						}
					}
					//declare only
					else if(((is21Cards)&&(_winnerPos<0)) && isValidDeclare && (_pos != _validDeclarePlayerId) && !isCommiteDeclare)
					{
						// Declare without discard after another player's valid declaration. In
						// state 111 the groups are sent at once as move 128. doSelectedAction then
						// clears _selectedMove, because this seat is not the next mover, so the
						// final send at the end of the click is skipped and the declaration goes
						// out once.
						r=new Rectangle((int)(242*maxWidth), (int)(520*maxHeight), (int)(60*maxWidth), (int)(28 * maxHeight));
						if(r.getBounds().contains(x,y))
						{
							_selectedMove = 0x8;
							
							playChooseCardSound = 0;
							playChooeCardSoundTime = -1;
							
							SoundManager.loopTest();
							
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							
							owner.tryPlayEffect(SoundManager.rummydeclareonly);
							
							selectedVPOption = 104;
							
							_rummySelPlyr = "-1";
							clickedNo = 0;
							
							if(isValidDeclare && _nextMovePos==111 && (_pos != _validDeclarePlayerId))
							{
								arrImage = getCleanedList(arrImage);
								if(arrImage.size()>0)
									_declareString= getDeclareString(arrImage);
								
								_selectedMove = 0x80;
								doSelectedAction();
								
								isCommiteDeclare = true;
							}
						}
					}
					
					//sort
					if(!isSorted)
					{
						// Sort rebuilds the hand from card indexes through makeSortedGroup, one
						// group per suit range; it can be used once per hand until initGame clears
						// isSorted. The list is cleaned after every click while unsorted.
						r=new Rectangle((int)(242*maxWidth), (int)(520*maxHeight), (int)(60*maxWidth), (int)(28 * maxHeight));
						if(r.getBounds().contains(x,y))
						{
							if(arrImage.size()>0)
							{
								isSorted = true;
								ArrayList newArr = getCardNoFromImageIconList(arrImage,false);
								
								newArr = makeSortedGroup(newArr);
								
								arrImage.clear();
								for(int i=0;i<newArr.size();i++)
								{
									String arrVal = newArr.get(i).toString();
									Card card = new Card(Integer.parseInt(arrVal));
									String strCard = card.toString();

									arrImage.add(i, Utils.getIcon("images/Rummy21/cards/"+strCard+".png"));
									arrImage.get(i).setDescription(strCard);					            			
									arrImage.get(i).setImage(Scalr.resize(arrImage.get(i),(int)(cardWidth*maxWidth),(int)(cardHight*maxHeight), null));
								}
							}
							
							clickedNo = 0;
							isMultiSelect = false; 
							
							if(arrMultiSelectedCardPosition != null)
								arrMultiSelectedCardPosition.clear();
						}       	
						arrImage = getCleanedList(arrImage);
						getDeclareString(arrImage);
					}
					

					//select multiple group
					if(!groupsFull)
					{
						// First click on New Group starts multi-select with an empty list; the
						// size check below keeps the same click from also making a group.
						if(isSorted==true && !isMultiSelect)
						{
							r=new Rectangle((int)(58*maxWidth), (int)(520*maxHeight), (int)(84*maxWidth), (int)(27 * maxHeight));
							if(r.getBounds().contains(x,y))
							{
								isMultiSelect = true;
								arrMultiSelectedCardPosition = new ArrayList<Integer>();
							}
						}
						
						// Second click with two or more cards picked: the cards are taken out, the
						// rest is rebuilt from indexes, and addNewGroup puts the picked cards
						// first as their own group.
						if(isSorted==true && isMultiSelect==true && arrMultiSelectedCardPosition.size()>1)
						{
							r=new Rectangle((int)(58*maxWidth), (int)(520*maxHeight), (int)(84*maxWidth), (int)(27 * maxHeight));
							if(r.getBounds().contains(x,y))
							{
								isMultiSelect = false;		                
								//move the selected cards into a new group
								
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition,arrImage);
								
								// Slots are sorted so that removal runs from the highest down, as
								// the comment below says; eight or more separators left mark the
								// groups as full.
								Collections.sort(arrMultiSelectedCardPosition);
								
								// remove from the highest position down so lower indexes stay valid
								for(int i=arrMultiSelectedCardPosition.size()-1;i>=0;i--)
								{
									int position = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
									arrImage.remove(position);
								}
								
								
								ArrayList intMainArrList = getCardNoFromImageIconList(arrImage,false);
								
								arrImage.clear();
								int occurrences = Collections.frequency(intMainArrList, -1);
								if(occurrences>=8)
									groupsFull = true;
								
								arrImage = convertIntArrayIntoImageIcon(intMainArrList);
								
								arrImage = addNewGroup(arrImage,arrMultiSelectedImageIcon);
							}
						}
					}
					
					//pack
					if(is21Cards && _pos >=0 && _nextMovePos >=0 && _pos==_nextMovePos)
					{
						// Pack sends move 1 and is offered only at this seat's turn while holding
						// 21 cards.
						r=new Rectangle((int)(150*maxWidth), (int)(520*maxHeight), (int)(60*maxWidth), (int)(28 * maxHeight));
						if(r.getBounds().contains(x,y))
						{
							_selectedMove = 0x1;
							
							playChooseCardSound = 0;
							playChooeCardSoundTime = -1;
							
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
		
		//refresh chips
		if(isMaximized)
		{
			// The refresh icon's hit area is scaled only when the model is maximized. Clicking it
			// applies the parked balance minus the current bet to the player and the server proxy.
			r=new Rectangle((int)(10*maxWidth), (int)(485*maxHeight), imgRefChips.getIconWidth(),imgRefChips.getIconHeight());			
		}
		else
		{
			r=new Rectangle(10, 485, imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		
        if(r.getBounds().contains(x,y) && flagChipsUpdate == true)
        {
        	flagChipsUpdate = false;
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_game);
			ServerProxy.getInstance()._real_chips = tot_amt_in_game;            	  	
      	
      	  	newValueChips = 0;
        }
        
        isPopUp = false;
        
		System.out.println("!!!!!!!!!!! 222 _selectedMove:" + _selectedMove);
        
        // Sends the move chosen in this click, if any.
        if(_selectedMove != -1)
        	doSelectedAction();
        
		owner.repaint();
	    
	}
	//////////////////////////////////////////////////////////////////////////////
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
	{
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
		for(int i=0;i<intMainArrList.size();i++)
		{
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			Card card = new Card(cardNo);				
			arrTempList.add(i,Utils.getIcon("images/Rummy21/cards/"+card.toString()+".png"));
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i),(int)(cardWidth*maxWidth),(int)(cardHight*maxHeight), null));			
		}
		return arrTempList;
	}
		
		/**
		 * Reads each icon's image path, takes the file name without folder and extension as the
		 * card name, and returns card indexes in hand order. With sortingByRank true the cards are
		 * keyed by rank in a HashMap, so one card per rank remains and the order follows the map.
		 */
		private ArrayList getCardNoFromImageIconList( ArrayList<ImageIcon> arrIcon, boolean sortingByRank)
		{
			ArrayList newArr = new ArrayList<>();
			
			HashMap hm=new HashMap();

			for(int i=0;i<arrIcon.size();i++)
			{
				ImageIcon tempImage = arrIcon.get(i);
				String tempImg = tempImage.toString();
				String []tempImg2 = tempImg.split("\\/");
				String [] tempImg3 = tempImg2[tempImg2.length-1].split("\\."); 
				
				String cardName =	(tempImg3[0]);
				Card card = new Card((cardName));
				
				if(!sortingByRank)
				{
				
					int cardNo =card.getIndex();
					newArr.add(cardNo);
				}else
				{
					int cardNo =card.getRank();
					hm.put(cardNo, cardName);
				
				}
				
			}
			
			if(sortingByRank)
			{
				Set set = hm.entrySet();
			      //Get an iterator
			      Iterator i = set.iterator();
			      //Display elements
			      while(i.hasNext()) {
			         Map.Entry me = (Map.Entry)i.next();
			         System.out.print(me.getKey() + ": ");
			         System.out.println(me.getValue());
			         Card card = new Card((me.getValue().toString()));
			         newArr.add(card.getIndex());
			      }
			
				
			}

			return newArr;
		}

		/**
		 * Returns the card names ("--" for separators) taken from the icons' file names, in hand
		 * order.
		 */
		private ArrayList getCardNameFromImageIconList( ArrayList<ImageIcon> arrIcon)
		{
			ArrayList newArr = new ArrayList();

			
			HashMap hm=new HashMap();

			for(int i=0;i<arrIcon.size();i++)
			{
				ImageIcon tempImage = arrIcon.get(i);
				String tempImg = tempImage.toString();
	
				String []tempImg2 = tempImg.split("\\/");
				String [] tempImg3 = tempImg2[tempImg2.length-1].split("\\."); 
				
				String cardName =	(tempImg3[0]);
				newArr.add(cardName);
				
			}
			
		

			return newArr;
		}

		/**
		 * Card index of the icon at one slot, read from its file name the same way.
		 */
		private int getCardNoFromCardPositionInArray( ArrayList<ImageIcon> arrIcon , int position)
		{

				ImageIcon tempImage = arrIcon.get(position);
				String tempImg = tempImage.toString();
				String []tempImg2 = tempImg.split("\\/");
				String [] tempImg3 = tempImg2[tempImg2.length-1].split("\\."); 
				
				String cardName =	(tempImg3[0]);
				Card card = new Card((cardName));
				
				int cardNo =card.getIndex();

				return cardNo;
		}
		
		/**
		 * Builds the group string used by the checks and sent with declarations: cards in a group
		 * are joined by '`' and groups by '|', and a final separator adds nothing. For example 4C,
		 * 5C, --, KH, KD gives "4C`5C|KH`KD".
		 */
		private String getDeclareString(ArrayList arrIcon)
		{
			String strDeclare = "";
			// convert image icon array into card names
			ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
			
			for(int i=0;i<tempArr.size();i++)
			{
				String tempString = tempArr.get(i).toString();
				if(!tempString.equals("--"))
				{
					if(i > 0 ){
						if(!tempArr.get(i-1).toString().equals("--"))
						{
							strDeclare+="`";
						}
					}
					strDeclare+=	tempArr.get(i).toString();
				}else{
					if(i!=tempArr.size()-1)
						{
						strDeclare+="|";
					}
				}
			}
			return strDeclare;
		}

	
		/**
		 * Normalizes the hand and updates the shared group state. It drops a leading and a
		 * trailing separator and one of each pair of neighbouring separators: [-1, 3, -1, -1, 7,
		 * -1] becomes [3, -1, 7]. It then sets groupsFull, records joker slots and rebuilds the
		 * icons. rummyJokers must be set before a non-empty hand is cleaned. Run counts and group
		 * results are recomputed even for an empty list.
		 */
		private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon)
		{
			ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
			
			ArrayList tempMainArrayList = new ArrayList();

			if(tempArr.size() > 0)
			{
				// drop leading, trailing and doubled group separators (-1)
				if(Integer.parseInt(tempArr.get(0).toString())==-1)
				{
					tempArr.remove(0);
				}
				if(Integer.parseInt(tempArr.get(tempArr.size()-1).toString())==-1)
				{
					tempArr.remove(tempArr.size()-1);
				}
				for(int i=0;tempArr.size()>0 && i < tempArr.size()-1;i++)
				{
					int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
					int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
				
					// Two separators are the only pair whose values add up to -2 here.
					if(tempVal1 + tempVal2 == -2)
					{	
						tempArr.remove(i+1);
					}
				}
				

				int occurrences = Collections.frequency(tempArr, -1);
				
				if((occurrences) >= 8)
				{
					groupsFull = true;
				}else{
					groupsFull = false;
				}
				// remember where the joker cards are
				arrJokerCardPosition = new ArrayList<>();
				// Slots holding any of the six joker indexes are kept for the joker badge in
				// paint.
				for(int j=0;j<tempArr.size();j++)
				{
					for (int k=0;k<rummyJokers.length;k++)
					{
						int tempNo=Integer.parseInt(tempArr.get(j).toString());
						if(tempNo == rummyJokers[k])
						{
							arrJokerCardPosition.add(j);
							break;
						}
					}
				}
			
				tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
			}
			
			arrValidRunCount = countRunsAsArranged(this.getDeclareString(tempMainArrayList));
			arrValidInvalid = checkGroupsValidOrNot(this.getDeclareString(tempMainArrayList));
			
			return tempMainArrayList;
		}

		/**
		 * Collects the icons at the given slots, in the order the slots are listed.
		 */
		private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList)
		{
			ArrayList arrIconList = new ArrayList();

			for (int i=0;i<arrSequenceNos.size();i++)
			{
				int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());

				ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);

				arrIconList.add(tempImage);
			}

			return arrIconList;
		}
		
		/**
		 * Groups cards by index ranges, sorts each range and puts a -1 separator before each range
		 * after the first: indexes below 13, 13 to 25, 26 to 38, 39 to 51, and 161 to 163. Other
		 * values are left out. For example [40, 2, 15, 161] becomes [2, -1, 15, -1, 40, -1, 161];
		 * a leading separator from an empty first range is removed later by getCleanedList.
		 */
		private  ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList)
		{
			ArrayList deckArray=new ArrayList();

			ArrayList cArray = new ArrayList();
			ArrayList dArray = new ArrayList();
			ArrayList hArray = new ArrayList();
			ArrayList sArray = new ArrayList();
			ArrayList joArray = new ArrayList();
			
			
			
			for(int i=0;i< sortedNoList.size();i++)
			{
				int cardNo = sortedNoList.get(i);
				if(cardNo < 13)
				{
					cArray.add(cardNo);
				}else if (cardNo <= 25)
				{
					dArray.add(cardNo);	
				}else if (cardNo <= 38)
				{
					hArray.add(cardNo);	
				}else if (cardNo <= 51)
				{
					sArray.add(cardNo);	
				}else if (cardNo >= 161 && cardNo <= 163)
				{
					joArray.add(cardNo);	
				}
				
				
			}
			
			if(cArray.size()>0)
			{
				Collections.sort(cArray);
				for(int i=0;i<cArray.size();i++)
				{
					deckArray.add(cArray.get(i));
				}
	
				
			}
			if(dArray.size()>0)
			{
				Collections.sort(dArray);
				for(int i=0;i<dArray.size();i++)
				{
					if(i == 0)
					{
						deckArray.add(-1);
					}
					
					deckArray.add(dArray.get(i));
				}
				
			}
			if(hArray.size()>0)
			{
				Collections.sort(hArray);
				for(int i=0;i<hArray.size();i++)
				{
					if(i == 0)
					{
						deckArray.add(-1);
					}
					deckArray.add(hArray.get(i));
				}
				
			}
			if(sArray.size()>0)
			{
				Collections.sort(sArray);
				for(int i=0;i<sArray.size();i++)
				{
					if(i == 0)
					{
						deckArray.add(-1);
					}
					deckArray.add(sArray.get(i));
				}
			}
			if(joArray.size() > 0)
			{
				for(int i=0;i<joArray.size();i++)
				{
					if(i == 0)
					{
						deckArray.add(-1);
					}
					deckArray.add(joArray.get(i));
				}
				
				return deckArray;
			}else{
				return deckArray;
			}
		}	

		/**
		 * Builds the new layout: the picked cards, then a "--" separator, then all remaining
		 * cards, then cleans the result. The new group therefore always comes first, and the
		 * passed selection list is extended in place.
		 */
		private  ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray)
		{
		
			ArrayList retArray = new ArrayList<>();
			
			int startPos=multiSelectArray.size();
			multiSelectArray.add(startPos, Utils.getIcon("images/Rummy21/cards/--.png"));
			multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int)(cardWidth*maxWidth), (int)(cardHight*maxHeight),null));	

			for(int i=0; i<mainArray.size();i++)
			{
				startPos++;
				multiSelectArray.add(mainArray.get(i));
			}
			
			// clean the list ie. remove multiple group separators
			multiSelectArray = getCleanedList(multiSelectArray);

		
			
			return multiSelectArray;
		}
		
		
		
		/**
		 * Maps a design x to a hand slot: (x - 65) / 25, so x 140 gives slot 3. Slots past the
		 * hand return -1 and cancel a half-done move. A separator slot is moved one to the left so
		 * that the click lands on the card it overlaps.
		 */
		private int getPosition(double mouseX, double mouseY)
		{
			int position = ((int) mouseX - cardPaintStartPosX) / cardOverlappingDiff;
			
			if(position > arrImage.size()-1)
			{
				clickedNo = 0;
				return -1;
			}else{

				ArrayList tempArr = getCardNoFromImageIconList(arrImage,false);
				String tempCard = tempArr.get(position).toString();

				if(tempCard.equals("-1"))
				{
					if(position>0)
					{									
						position=position-1;
					}
				}

				return position;
			}
			
			
		}
		
		/**
		 * Sends the request for selectedVPOption as a Rummy21PlayAction with request code, table,
		 * seat, move, card argument and group string: 161 for the lobby list, 162 to open or join
		 * a table, 163 for a play move. Option 101 only clears the cards, and other options send
		 * nothing.
		 */
		public void doSelectedAction() {
			Rummy21PlayAction ba2 = null;

			switch (selectedVPOption) {
			case 101:
			{
				players[0].clearCards();
				this.selectedVPOption =0;
				this.bottomPanel.currentBet =0;	
			}
				break;
			
			case 103:
				ba2 = new Rummy21PlayAction(162,_tid,_pos,_selectedMove, "-1", _declareString);
				break;

			case 104:
				// At this seat's turn the move is sent and clicks stay locked until the next
				// result; the card argument and group string are reset for the next move.
				if(_pos==_nextMovePos )
				{
					
					ba2 = new Rummy21PlayAction(163,_tid,_pos,_selectedMove, _rummySelPlyr, _declareString);
					
					_rummytypeSel =-1;
					_rummySelPlyr = "-1";
					posBox=-1;
					dispPenalString="";
					makeCardsRegUnclickable = true;
					_declareString= "test";
					
				}else if (_selectedMove ==8 || _selectedMove ==128)
				{
					ba2 = new Rummy21PlayAction(163,_tid,_pos,_selectedMove, _rummySelPlyr, _declareString);
					
					_rummytypeSel =-1;
					_rummySelPlyr = "-1";
					posBox=-1;
					dispPenalString="";
					makeCardsRegUnclickable = true;
					_selectedMove = -1;
					_declareString= "test";
				}
				
				break;

			case 102:
				ba2 = new Rummy21PlayAction(162,_tid,_pos,_selectedMove, "-1", _declareString);
				break;
			case 110:{
				ba2 = new Rummy21PlayAction(161,_tid,_pos,-1, "0",_declareString);
			}
				break;

			default:
				break;
			}


			// The last-send time starts the one-hour idle exit check in paint.
			if (null != ba2) {
				ba2.setGuid(this.bottomPanel.guid);
				bottomPanel.tableProxySendToServer(ba2);
				_lastMoveSentTime = System.currentTimeMillis();
				System.out.println("sending request : "+ba2.getMoveDetails());
			}
		}

		protected void procedPopUp( int  ext,ClientRoom room,ClientPlayerController cont,MouseEvent e) {
		}

		protected void proceedPopUpDealer(ClientRoom room,MouseEvent e) {
		}

		public boolean isPlayerNo(int no) {
			if(no==this.owner.getPlayerNo())
				return true;
			else
				return false;
		}

		public double getPlayerMoneyAtTable() {
			int n=this.owner.getPlayerNo();
			if(n<0)
				return -1;
			else
				return players[n].getAmountAtTable();
		}
		public void doGameStart() {
			
		}
		
		/**
		 * Clears every seat's table amount; all player slots must be filled, as the constructor
		 * leaves them.
		 */
		public void moveAllBetsToCenterNow(){
			int sum=0;
			for(int i=0;i<players.length;i++){
				sum+=players[i].getAmountAtTable();
				players[i].setAmountAtTable(0);
			}
		}
		
		
		public void doDecisionTimeout() {
			if(lastSendedBetAction==null)
				return;
			
			double money=lastSendedBetAction.getBet();
			if(money==0)
				return;
			int playerNo=this.owner.getPlayerNo();
			if(playerNo>=0 && !players[playerNo].isNullPlayer())
				return;
		}
		private BettingAction lastSendedBetAction=null;
		/**
		 * Target seat of the last LastMoveAction, shared by all instances.
		 */
		static int playerPos;
		
		public void setLastSendBetAction(BettingAction ba){
			lastSendedBetAction=ba;
		}

    /**
     * Applies a Rummy 21 result action to the client: kicks, table lists, game state,
     * player seats, cards, jokers and the declare state.
     */
    @Override
    public void doRummy21(Action action) {
        // Steps in order: kick handling, chip-only results, lobby list, seat and table check, drop
        // errors, hand reset, dealer data, move sounds, winner and penalty, timers, player list,
        // cards, piles, joker and declare state. The hand is cleaned at the end even for other
        // action types.
        System.out.println("Start of doGin:" + System.currentTimeMillis());
        if (action instanceof Rummy21ResultAction) {
            Rummy21ResultAction result = (Rummy21ResultAction)action;
            // A kick of this client's own seat shows a dialog, waits one second and ends the
            // process; a kick of another seat just stops processing this result.
            if (result.getKickedPos() > -1) {
                int kickedOutPos = result.getKickedPos();

                if (kickedOutPos == _pos) {
                    flagPlayerKickedOut = true;
                    JOptionPane.showOptionDialog( owner, "Server kicked out player: "+
                        result.getKickedReason(), "Close client", JOptionPane.DEFAULT_OPTION,
                        JOptionPane.INFORMATION_MESSAGE, null, new Object[0], null);
                    try
                    {
                        Thread.currentThread();
                        Thread.sleep(1000L);
                    }catch(Exception e){}
                    System.exit(0);
                }
                return;
            }
            flagResponseAwaited = false;
            // A null-flagged result carries only chips; they are parked for the refresh icon and
            // the rest is skipped.
            if (result.isResultNull()) {
                flagChipsUpdate = true;
                newValueChips = result.getChips();
                result.setResultNullFlag(false);
                return;
            }
            try{
                // Lobby list: tables are separated by ':' and fields by apostrophes: points, table
                // id, max players, current players, optional player details. Entry k fills slot k,
                // and empty entries leave their slot as it was. A parse error is printed and
                // processing goes on to the game-state part.
                if(result.getGameDetails() != null && !result.getGameDetails().isEmpty())
                {
                    String strTables[] = result.getGameDetails().split("\\:");
                    String detTable[];
                    for(int k=0; k< strTables.length;k++)
                    {
                     if(strTables[k].length()>0){
                        detTable = strTables[k].split("\\'");
                        _tablesInfo[k]._valid = true;
                        _tablesInfo[k].setPoints (Double.parseDouble(detTable[0]));
                        _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                        _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
                        _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                        if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
                            _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
                      }
                    }
                    return;
                }

            }
            catch(Exception e){
                System.out.println("EEEEEEEEEEEEEEEEEEEEEEEException occurs:" +e);
            }

            _gid = result.getGid();
            // A new seat from the server makes this client a seated player at that table and opens
            // it.
            if (result.getCurrPos() != -1) {
                if (_pos == -1 || _pos != result.getCurrPos()){
                    _pos = result.getCurrPos();
                    if (_pos != -1) {
                        _isPlayer = 2;
                        _tableOpen = true;
                        _tid = result.getTid();
                    }
                }
            }
            if (_isPlayer == 0)
                _isPlayer = 1;

            // Results for a table other than the open one are ignored.
            if (_tid != result.getTid())
                return;

            // When the last request was open, join or move, a drop status gets a readable message.
            // For open and join it unlocks the clicks and stops; for a move the rest of the result
            // is still applied.
            if(selectedVPOption == 103 ||
               selectedVPOption == 102 ||
               selectedVPOption == 104)
                    {
                        String msgDrop = result.getMsgDropStatus();
                        if(msgDrop != null){
                            if(msgDrop.compareToIgnoreCase("MsgDropped") == 0)
                                msgDrop = "Invalid Message";
                            if(msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
                                msgDrop = "Player is broke!";
                            if(msgDrop.compareToIgnoreCase("TableFull") == 0)
                                msgDrop = "Tables are full, wait!";

						    JOptionPane.showMessageDialog(new JFrame(),"Error"+ " - "+ msgDrop);
						    if(selectedVPOption == 103 ||
                               selectedVPOption == 102)
                            {
                                    makeCardsRegUnclickable = false;
                                    return;
                            }
						}
					}

            int prevGrid = _grid;
            // A new grid id starts a fresh hand.
            if(prevGrid != result.getRummyGrid())
               initGame();
            _grid = result.getRummyGrid();

            if(result.getDealerPos() > -1){
                _dealerPos = result.getDealerPos();
            }
            if(result.getRummyPlyrPos() > -1){
                _rummyPlyrPos = result.getRummyPlyrPos();
            }

            if(result.getHandId() > 1) {
                setHandId(result.getHandId());
                owner.updateTitle();
            }
            _potsCount = 1;
            _grid = result.getRummyGrid();

            // Fixed-dealer cards are apostrophe-separated entries whose second '`' field names the
            // card; receiving them resets the hand display and hides the tags until they are
            // shown.
            fixDealerProcess = result.getFixDealerProcess();
            String fixDealerCards = result.getFixDealerCards();

            if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
                String[] tempArr = fixDealerCards.split("\\'");
                arrFixDealerCards = new ArrayList<ImageIcon>();
                for (int i=0; i<tempArr.length; i++) {
                    String[] tempString = tempArr[i].split("\\`");
                    arrFixDealerCards.add(Utils.getIcon("images/Rummy21/cards/"+tempString[1]+".png"));
                }

                isCardsShown = 0;
                showTag = false;
            }

            _nextMoves = result.getNextMoves();
            // Next moves with bit 2 start the pick-a-card reminder, bit 4 the discard reminder;
            // otherwise the reminder stops.
            if((_nextMoves & 2) == 2)
            {
                playChooseCardSound = 1;
                playChooeCardSoundTime = System.currentTimeMillis() ;
            }
            else if((_nextMoves & 4) == 4)
            {
                playChooseCardSound = 2;
                playChooeCardSoundTime = System.currentTimeMillis();
            }
            else{
                playChooseCardSound = 0;
                playChooeCardSoundTime = -1;
            }
            _winnerPos = result.getWinnerPos();
            // A winner stops the reminders, records the seat, clears the dealer data and penalty
            // notice, loads the winner's cards and empties this hand.
            if(_winnerPos != -1){
                playChooseCardSound = 0;
                playChooeCardSoundTime = -1;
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

                _dealerPos = -1;
                _rummyPlyrPos = -1;
                reqForPenaltyInfoSent = 0;
                dispPenalString = "";

                String tempWinnerCards = result.getWinnerCards();
                if (tempWinnerCards != null && !tempWinnerCards.isEmpty()) {
                        arrImageWinner = new ArrayList<ImageIcon>();
                        String[] cards = tempWinnerCards.split("\\'");
                        for (int i=0; i<cards.length; i++) {
                            arrImageWinner.add(i, Utils.getIcon("images/Rummy21/cards/"+cards[i]+".png"));

                            arrImageWinner.get(i).setImage(Scalr.resize(arrImageWinner.get(i),
                                    (int)(42*maxWidth),(int)(65*maxHeight),null));
                        }
                }

                penalty = result.getPenalty();

                // The penalty text must contain a ':'; the part after it is kept.
                if (penalty != null && !penalty.isEmpty()) {
                    String[] strPenalty1 = (String[]) null;

                    strPenalty1 = penalty.split("\\:");
                    strPenalty2 = strPenalty1[1];
                }
                int pts=0;

                if(_pos == _winnerPos) {
                    pts = result.getWinnerPoints();
                }

                playingCards = "";

                arrImage.clear();
            }

            result.getTimer();
            boolean flag = result.getGameOn();
            flagTimerChange = false;
            // The turn timer restarts when a game starts with a timer value; the clock flag is off
            // during the change.
            if(!isGameOn && flag == true && result.getTimer() != -1) {
                _counterMoves = counterMovesVal;
            }
            flagTimerChange = true;

            isGameOn  = result.getGameOn();
            _lastMovePos = result.getLastMovePos();
            int _lastMoves = result.getLastMoves();
            _lastMoveStr = result.getLastMoveStr();
            flagTimerChange = false;
            // The countdown restarts when the seat that just moved was the one whose turn it was,
            // that is when the turn passes on.
            if(_lastMovePos == _nextMovePos ) {
                _counterMoves = counterMovesVal;
            }
            flagTimerChange = true;
            _nextMovePos = result.getNextMovePos();
            if(_lastMoves == 8 && _nextMovePos != 111 && _pos == _lastMovePos){ // 111 is the declare state
                isPlayerFolded = true;
            }

            // Player entries have the form "seat:name:status:chips"; seat flags, seat order and
            // statuses are rebuilt from them. For this client's own seat, the chips update the
            // player and the proxy, and the status bits set playerActiveOnTable (bit 2 gives 1,
            // bit 0x80 gives 2).
            if (result.getPlayerCount() > 0) { // player count
                _playerCount = result.getPlayerCount();
                _playerDetails = result.getPlayerDetails();

                if (_playerDetails != null) {
                    arrPositionUsed.clear();
                    playerStatus.clear();

                    for(int k=0;k<16;k++)
                       posUsed[k] = false;
                    for(int k = 0;k<_playerCount;k++){
                        String[] playerDets = _playerDetails[k].split("\\:");
                        int pos = Integer.parseInt(playerDets[0]);
                        posUsed[pos] = true;
                        arrPositionUsed.add(pos);
                        playerStatus.add(Integer.parseInt(playerDets[2]));

                        if(pos == _pos){
                            double realAmt = Double.parseDouble(playerDets[3]);

                            players[0].setPlayerChips(realAmt);
                            ServerProxy.getInstance();
                            ServerProxy._real_chips = realAmt;

                            status = Integer.parseInt(playerDets[2]);
                            if((status & 2) == 2){
                                playerActiveOnTable = 1;
                            }
                            else{
                                dispPenalString = "";
                            }
                            if((status & 0x80) == 128){
                                playerActiveOnTable = 2;
                            }
                        }
                    }

                    // The seat animation starts only with two or more players and new fixed-dealer
                    // cards.
                    if(_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty()){
                        isPositionAnimationShown = 1;
                    }

                }
           }
            String dealingOrder = result.getDealingOrder();
            arrDealingOrder.clear();

            if (dealingOrder != null && !dealingOrder.isEmpty()) {
                String[] tempArr = dealingOrder.split("\\'");
                for (int i=0; i<tempArr.length; i++) {
                    arrDealingOrder.add(Integer.parseInt(tempArr[i]));
                }
            }

            if (result.getCards() != null && !result.getCards().isEmpty())
                playingCards = result.getCards();

            cardNewlyAdded = result.getNewCardAdded();

            // After this seat drew (move 2 with 21 cards), the new card is appended at the right
            // end and the hand moves to 22 cards.
            if(_selectedMove == 2 && is21Cards){
                if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
                    arrImage.add(arrImage.size(), Utils.getIcon("images/Rummy21/cards/"+cardNewlyAdded+".png"));

                    arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1),(int)(cardWidth*maxWidth),(int)(cardHight*maxHeight),null));
                    reqForPenaltyInfoSent = 0;
                    dispPenalString = "";
                    is22Cards = true;
                    is21Cards = false;
                }
            }
            else if((result.getCards() != null && !result.getCards().isEmpty()) && _selectedMove !=4 && (indexCardDisplay == 1)){

                arrImage.clear();
                String[] cards = result.getCards().split("\\'");

                for (int i=0; i<cards.length; i++) {
                            arrImage.add(i, Utils.getIcon("images/Rummy21/cards/"+cards[i]+".png"));
                            arrImage.get(i).setDescription(cards[i]);

                            arrImage.get(i).setImage(Scalr.resize(arrImage.get(i),(int)(cardWidth*maxWidth),(int)(cardHight*maxHeight),null));

                }
                if(isCardsShown == 0){
                 isCardsShown = 1;
                 is21Cards = true;
                 is22Cards = false;
                }
            }

            String dis = result.getDiscardCard();

            // The discard pile shows the given card at a larger size and keeps its index for the
            // joker check; no card empties it.
            if (dis != null && !dis.isEmpty()) {
                imgDiscardedCard = Utils.getIcon("images/Rummy21/cards/"+dis+".png");

                imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,(int)((cardWidth+20)*maxWidth),(int)((cardHight+ 18)*maxHeight),null));

                Card tempCard = new Card(dis);

                discardCardNo = tempCard.getIndex();
            }
            else {
                imgDiscardedCard = null;
                discardCardNo = -1;
            }
            String rummyJocker = result.getRummyJoker();

            // The joker comes from a second card folder; its rank in all four suits and the up and
            // down jokers make the six joker indexes.
            if (rummyJocker != null && !rummyJocker.isEmpty()){
                imgRummyJokerCard = Utils.getIcon("images/Rummy21/Cards2/"+rummyJocker+".png");

                imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,(int)(55*maxWidth),(int)(60*maxHeight),null));

                _rummyCardJoker = new Card(rummyJocker);
                String rummyUpJoker = result.getRummyUpJoker();
                String rummyDownJoker = result.getRummyDownJoker();

               rummyJokers = getAllJokers(rummyJocker,rummyUpJoker,rummyDownJoker);
            }

            // With one player or none the piles and the hand display are hidden.
            if(_playerCount <= 1){
                imgDiscardedCard = null;
                imgRummyJokerCard = null;
                discardCardNo = -1;
                isCardsShown = 0;
            }

            _selectedMove = -1;
            // Only an active seat (playerActiveOnTable 1) keeps cards.
            if(playerActiveOnTable != 1){
                 arrImage.clear();
            }
            _validDeclarePlayer = result.getValidDeclarePlayer();
            _validDeclarePlayerId = result.getValidDecPlyrId();

            // State 111 with a declarer's name opens the declare window with a 90-tick countdown;
            // anything else ends it.
            if(_nextMovePos == 111 && (_validDeclarePlayer != null && !_validDeclarePlayer.isEmpty())){
                isValidDeclare = true;
                flagTimerChange = false;
                _counterMoves = declareCounterMovesVal;
                flagTimerChange = true;
            }
            else{
                isValidDeclare = false;
            }

            // Each applied result unlocks the clicks and clears the pending move.
            makeCardsRegUnclickable = false;
            if (!_lastMoveStr.contains("Left") && !_lastMoveStr.contains("Joined")) {
                makeCardsRegUnclickable = false;
                _selectedMove = -1;
            }
         }
        // Cleaning here also recomputes the run counts and group results that paint uses.
        arrImage = getCleanedList(arrImage);
        System.out.println("End of doGin:" + System.currentTimeMillis());

    owner.repaint();
    }

	/**
	 * Draws the result table from "handId:entries", entries separated by apostrophes and fields by
	 * '`': seat, name, value cards, gained, lost, card penalty, total, final. Columns start at x
	 * 125: name 182, value cards 262, gained 515, lost 593, penalty 671, total 763, final 850;
	 * rows are 44 apart from y 200. The own seat's row is added to the history once per hand.
	 */
	private void paintPenalty(String strPenalty,JComponent c,Graphics g)
	{
		g.setColor(Color.black);
		
		String[] arrPenalty = strPenalty.split(":");
		// Hand id must be numeric
		Integer.parseInt(arrPenalty[0]);
		//Extracting all Players details
		String[] allPlayersInfo = arrPenalty[1].split("\\'");
		
		int x = 125;
		int y = 200;
		String singlePlayerInfo[];
		for (int i = 0; i < allPlayersInfo.length; i++)
		{
			//Extracting details of a player
			singlePlayerInfo = allPlayersInfo[i].split("\\`");
			//Accessing details of a player
			int playerSeqNo = Integer.parseInt(singlePlayerInfo[0]);
			g.drawString(""+(playerSeqNo + 1), (int)(x*maxWidth), (int)(y*maxHeight));
			
			x += 72;
			String nameOfPalyer = singlePlayerInfo[1];
			g.drawString(""+nameOfPalyer , (int)((x - 15)*maxWidth), (int)(y*maxHeight));
			if(_winnerPos==playerSeqNo)
			imgtrophy.paintIcon(c, g, (int)((x + 28)*maxWidth), (int)((y-10)*maxHeight));
			
			x += 65;
			int tempX = x;
			String valueCardString = singlePlayerInfo[2];
			// Value cards are '|'-separated "count^cards" parts; cards joined by '-' are drawn
			// count times, 25 apart with 10 extra between repeats, so "2^2S-3S-4S" draws six small
			// cards. An empty value or the text "null" shows "No value cards..!".
			if(!(valueCardString.isEmpty()) && (valueCardString != null) && (!valueCardString.equals("null")))
			{
			if(valueCardString.contains("|"))
			{
				String[] valueCards = valueCardString.split("\\|");
				for (int k = 0; k < valueCards.length; k++)
				{
					String[] value_card_string = valueCards[k].split("\\^");
					int noOfOccurence = Integer.parseInt(value_card_string[0]);
					ImageIcon img = new ImageIcon();
					if(value_card_string[1].contains("-"))
					{
						String[] value_cards = value_card_string[1].split("\\-");
						while(noOfOccurence > 0)
						{
							for (int z = 0; z < value_cards.length; z++)
							{
								img = Utils.getIcon("images/Rummy21/straight_cards/"+value_cards[z]+".png");
								img.setImage(Scalr.resize(img, (int)(25*maxWidth),(int)(30*maxHeight), null));
								img.paintIcon(c, g, (int)(x*maxWidth), (int)((y-15)*maxHeight));																
								x += 25;
							}
							--noOfOccurence;
							x += 10;
						}						
					}
					else
					{
							img = Utils.getIcon("images/Rummy21/straight_cards/"+value_card_string[1]+".png");
							img.setImage(Scalr.resize(img, (int)(25*maxWidth),(int)(30*maxHeight), null));
							img.paintIcon(c, g, (int)((x+10)*maxWidth), (int)((y-15)*maxHeight));
							x += 25;
					}
				}
			}
			else
			{
					String[] value_card_string = valueCardString.split("\\^");
					int noOfOccurence = Integer.parseInt(value_card_string[0]);
					ImageIcon img = new ImageIcon();
						if(value_card_string[1].contains("-"))
						{
							String[] value_cards = value_card_string[1].split("\\-");
							while(noOfOccurence > 0)
							{
								for (int z = 0; z < value_cards.length; z++)
								{
									img = Utils.getIcon("images/Rummy21/straight_cards/"+value_cards[z]+".png");
									img.setImage(Scalr.resize(img, (int)(25*maxWidth),(int)(30*maxHeight), null));
									img.paintIcon(c, g, (int)(x*maxWidth), (int)((y-15)*maxHeight));																
									x += 25;
								}
								--noOfOccurence;
								x += 10;
							}						
						}
						else
						{
							img = Utils.getIcon("images/Rummy21/straight_cards/"+value_card_string[1]+".png");
							img.setImage(Scalr.resize(img, (int)(25*maxWidth),(int)(30*maxHeight), null));
							img.paintIcon(c, g, (int)((x+10)*maxWidth), (int)((y-15)*maxHeight));
						}								
			}
			}
			else{
				g.drawString("No value cards..!", (int)(x*maxWidth), (int)(y*maxHeight));
			}
			// The numeric columns start again from the saved x, so the width of the value cards
			// does not move them.
			x=tempX;
			x += 253;
			int gainedValue = Integer.parseInt(singlePlayerInfo[3]);
			g.drawString(""+gainedValue, (int)(x*maxWidth), (int)(y*maxHeight));
			
			x += 78;
			int lostValue = Integer.parseInt(singlePlayerInfo[4]);
			g.drawString(""+lostValue, (int)(x*maxWidth), (int)(y*maxHeight));
			
			x += 78;
			int cardPenalty = Integer.parseInt(singlePlayerInfo[5]);
			g.drawString(""+cardPenalty, (int)(x*maxWidth), (int)(y*maxHeight));
			
			x += 92;
			double totalScore = Double.parseDouble(singlePlayerInfo[6]);
			g.drawString(""+totalScore, (int)(x*maxWidth), (int)(y*maxHeight));
			
			x += 87;
			double finalScore = Double.parseDouble(singlePlayerInfo[7]);
			
			g.drawString(""+finalScore, (int)(x*maxWidth), (int)(y*maxHeight));
			
						
			x=125;
			y+=44;
			
			// addGameHistory stays true until initGame, so repeated paints of the same result add
			// one history row only.
			if(playerSeqNo == _pos && addGameHistory != true)
			{
				
					
					++game_serial_no;
					gameHistString =gameHistString+"<tr bgcolor='#F8E0E0'>"+
								"<td width='5%' height='69'>"+game_serial_no+"</td>"+
								"<td width='30%' height='1'>"+valueCardString+"</td>"+
								"<td width='12%' height='1'>"+gainedValue+"&nbsp;</td>"+
								"<td width='12%' height='1'>"+lostValue+"&nbsp;</td>"+
								"<td width='12%' height='1'>"+cardPenalty+"&nbsp;</td>"+
								"<td width='12%' height='1'>"+totalScore+"&nbsp;</td>"+
								"<td width='12%' height='1'>"+finalScore+"&nbsp;</td>"+
								
								"</tr>";
					addGameHistory = true;
			}
		}
	}

	/**
	 * Returns six joker indexes: the advertised joker's rank in clubs, diamonds, hearts and spades
	 * (its last character, the suit, is dropped and each suit letter added), then the up and down
	 * jokers. For example "7H" yields 7C, 7D, 7H and 7S, followed by the two given cards.
	 */
	private int[] getAllJokers(String joker,String upJoker,String downJoker)
	{
		int[] arrJoker = new int[6];
		
		//SET JOKER
		String card = joker.substring(0, joker.length()-1);
		Card objCard = new Card(card+"C");
		arrJoker[0] = objCard.getIndex();
		objCard = new Card(card+"D");
		arrJoker[1] = objCard.getIndex();
		objCard = new Card(card+"H");
		arrJoker[2] = objCard.getIndex();
		objCard = new Card (card+"S");
		arrJoker[3] = objCard.getIndex();
		
		//SET UP JOKER
		objCard = new Card(upJoker);
		arrJoker[4] = objCard.getIndex();
		
		//SET DOWN JOKER
		objCard = new Card(downJoker);
		arrJoker[5] = objCard.getIndex();
		
		return arrJoker;
	}

	@Override
	public void doBetting(Action action)
	{
		// Bet request 200 goes to getBetRequest and 201 to 205 and 210 to requestAnswer; other ids
		// are ignored. A LastMoveAction only records its target seat.
		if (action instanceof BetRequestAction)
		{
			BetRequestAction brq = (BetRequestAction)action;
			System.out.println("BET REQUEST ACTION = "+brq+" Id="+brq.getId());							
			switch(brq.getId())
			{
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
		}
		else
			if (action instanceof LastMoveAction)
			{
				LastMoveAction ba = (LastMoveAction)action;
				System.out.println("LAST MOVE ACTION = "+ba);

				int no = ((LastMoveAction)ba).getTarget();
				playerPos = no;
			}
	}

	@Override
	protected void setSayMessage(int playerNo, int actionID)
	{
	}

	@Override
	public void doUpdateStates(int[] states)
	{
		try
		{
			System.out.println("doUpdateStates(int[] states)");
			System.out.println("players.length = "+players.length);
			// states must have no more entries than players; a state of -1 must go with an empty
			// seat and any other value with a filled one, and mismatches are skipped. Errors are
			// printed rather than thrown.
			for (int i = 0; i < states.length; i++)
			{
				System.out.println("["+i+"] = "+states[i]);
				if (players[i].isNullPlayer() && (states[i]!=-1))
				{
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
					continue;
				}
				if (!players[i].isNullPlayer() && (states[i]==-1))
				{
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
					continue;
				}

				if (players[i].getPlayerState() != states[i])
				{
					if (players[i].getPlayerState() != states[i])
					{
						players[i].setPlayerState(states[i]);
						players[i].refresh();
					}
				}

			}
		}
		catch (Exception e)
		{
			System.out.println("EEEEEXXXXXXXXX = "+e);
		}
	}

	public void startNewHand()
	{
		// The card show button appears only for an active client state.
		if (PlayerStatus.isActive(getClientPlayerState()))
		{
			bottomPanel.cardShowButton();
		}
	}

	@Override
	public void doJoin(Action action)
	{
		if (!(action instanceof PlayerJoinAction))
		{
			return;
		}
		// Another player's join fills the seat, or gives it an empty controller when no model
		// comes with it. The client's own join also sets its state and join count when the seat is
		// its own, and stops the wait for a response.
		PlayerJoinAction joinAction = (PlayerJoinAction)action;

		int pos = action.getTarget();

		PlayerModel joinedPlayer = ((PlayerJoinAction)joinAction).getPlayer();

		boolean me = ((PlayerJoinAction)action).isMe();

		if (!me)
		{
			// A null joined player gets an empty-seat controller.
			players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer,skin,owner,pos);
			players[pos].refresh();
		}
		else
		{
			players[pos] = new ClientPlayerController(joinedPlayer,skin,owner,pos);

			System.out.println("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());

			if (isPlayerNo(pos))
			{
				System.out.println("STATE is = "+joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());

				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}
			players[pos].refresh();

			playerModel = joinedPlayer;

			setWaitingForResponse(false);

		}
	}

	@Override
	public void doAcceptingChange(TableServerAction action)
	{
		System.out.println("doAcceptingChange action target = "+action.getTarget());
		// The waiter count becomes 1 minus the target, so target 1 gives 0 waiters and lets
		// isAcceptingTable accept.
		owner.clientRoom.setWaiterCount(1-action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = "+wc);

	}


	@Override
	public void doLeave(Action action)
	{
		// An out-of-range, empty or missing seat is ignored. When the seat is this client's own,
		// the state is saved and the room closes. The seat then gets an empty controller.
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = "+action.getTarget());
		if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
			return;

		if (isPlayerNo(pos))
		{
			System.out.println("STATE is = "+players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}

		players[pos] = new ClientPlayerController(skin,pos,owner,playerModel==null?' ':playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	@Override
	public void doSetCur(int no)
	{
		// Every non-empty seat except no is deselected; a seat number of 0 or more then selects
		// that seat.
		for (int i = 0; i < players.length; i++)
		{

			if (players[i].isNullPlayer())
			{
				continue;
			}

			if (no != i)
			{
				players[i].setSelected(false);
			}
		}

		if (no >= 0 && players[no] != null)
		{
			players[no].setSelected(true);
		}


	}

	@Override
	public void doKickOut(int place)
	{
		// The lobby window is restored and brought forward so that the kick message is seen, then
		// the client exits.
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != JFrame.NORMAL)
			lobbyFrame.setState(JFrame.NORMAL);
		lobbyFrame.toFront();

		JOptionPane.showMessageDialog(lobbyFrame,Bundle.getBundle().getString("user.kick"),"! ! !",JOptionPane.ERROR_MESSAGE);

		lobbyFrame.dispose();

		System.exit(0);
	}

	@Override
	public void doChatRecive(Action action)
	{
		ChatAction ca = (ChatAction)action;
		int target = ca.getTarget();
		// Chat for everyone (-1) is always shown; chat from a seat only when that seat is not
		// muted.
		if ((target>=0 && !players[target].isMute()) || target == -1)
		{
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	@Override
	public void updateNullPlayerSex(char clientSex)
	{
	}

	@Override
	public void setUpdateHandId(int newHandId)
	{
		// The previous id is kept for getOldHandId before the new one is set, then only the hand
		// id area is repainted.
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
	public int getOldHandId()
	{
		return oldHandId;
	}

	@Override
	public void setOldHandId(int old_HandId)
	{
		this.oldHandId = old_HandId;
	}

	private static Rectangle handIdBounds = new Rectangle(0,0,130,30);

	@Override
	public Rectangle getHandIdBounds()
	{
		return handIdBounds;
	}

	@Override
	public boolean isWaitingForResponse()
	{
		return false;
	}

	@Override
	public void placeOccupied(Action action)
	{
		System.out.println("Place "+action.getTarget()+" is occupied");
		setWaitingForResponse(false);
	}

	@Override
	public void setTitle(String title)
	{
		this.title = title;
	}

	@Override
	public String getTitle()
	{
		return title;
	}

	@Override
	public String getClientPlayerName()
	{
		return playerModel == null ? "" : playerModel.getName();

	}

	@Override
	public int getClientPlayerState()
	{
		// 128 is returned when the client has no seat or its slot is empty.
		int playerNo = owner.getPlayerNo();
		if (playerNo>=0 && (players[playerNo] != null))
		{
			return players[playerNo].getPlayerState();
		}
		else
		{
			return 128;
		}
	}

	@Override
	public void setPlayerModel(PlayerModel model)
	{
		System.out.println("Setting Player Model "+model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;	
	}

	@Override
	public void setClientPlayerState(int state){
		// Needs a player model; it updates both the model and the bottom panel.
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos(){
		return 0;
	}
	@Override
	public boolean isMaxMode()
	{
		return isMaximized;
	}
	
	public void setMaxMode(){
		playerModel.set_maxMode(isMaximized);
	}

	@Override
	public double[] getMaxDimension()
	{
		// Scale factors on an 800 by 600 base, which differs from the 1000 by 581 base of maxWidth
		// and maxHeight.
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		
		return new double[]{tempW/800,tempH/600};
	}


	/**
	 * Scales the room components and the table icons to the screen and fills all 16 avatars;
	 * avatars must already be allocated. Each resize starts from the icon's current image, so
	 * calling it again would scale the sizes read from width and height twice. It ends by setting
	 * isMaximized, which the refresh-chips hit test reads.
	 */
	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));

		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		box.setImage(Scalr.resize(box, (int) (80 * maxWidth), (int) (30 * maxHeight), null));
		imgTimer.setImage(Scalr.resize(imgTimer, (int) (15 * maxWidth), (int) (351 * maxWidth), null));
		
		int xsize = 60;
		int ysize = 28;
		// These sizes are computed as written: the height is 28 plus 10 times maxHeight, so 40 at
		// a factor of 1.2; the hover versions add 20 times the factor to 60 and 28.
		joinMove.setImage(Scalr.resize(joinMove, (int) (xsize * maxWidth), (int) (ysize+10 * maxHeight), null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int) (xsize + 20 * maxWidth), (int) (ysize + 20 * maxHeight), null));
		backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int) (xsize* maxWidth), (int) (ysize+10 * maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int) (xsize + 20 * maxWidth), (int) (ysize + 20 * maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int) (xsize* maxWidth), (int) (ysize* maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (xsize* maxWidth), (int) (ysize* maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort, (int) (85* maxWidth), (int) (ysize* maxHeight), null));
		amuseText.setImage(Scalr.resize(amuseText, (int) (xsize* maxWidth), (int) (ysize* maxHeight), null));
		
		imgInValid.setImage(Scalr.resize(imgInValid, (int) ((xsize/1.4)* maxWidth), (int) ((ysize/1.7)* maxHeight), null));
		imgDoublee.setImage(Scalr.resize(imgDoublee, (int) ((xsize/1.2)* maxWidth), (int) ((ysize/1.5)* maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela, (int) ((xsize/1.2)* maxWidth), (int) ((ysize/1.5)* maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) ((xsize/1.2)* maxWidth), (int) ((ysize/1.5)* maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) ((xsize/1.2)* maxWidth), (int) ((ysize/1.5)* maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int) ((xsize/1.2)* maxWidth), (int) ((ysize/1.5)* maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int) ((xsize/1.2)* maxWidth), (int) ((ysize/1.5)* maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
		imgtrophy.setImage(Scalr.resize(imgtrophy, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * 0.5),
				(int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));

		for (int i = 0; i < 16; i++) {
			avatars[i] = Utils.getIcon("images/Rummy21/avatars/M" + (i + 1) + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (50 * maxWidth),
			(int) (50 * maxHeight), null));
		}
		blankPlayer = Utils.getIcon("images/Rummy21/blankAvatar.png");
		img_no_player.setImage(Scalr.resize(img_no_player, (int) (50 * maxWidth),(int) (50 * maxHeight), null));

		closedCards.setImage(Scalr.resize(closedCards, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (100 * maxWidth), (int) (28 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int) (85 * maxWidth), (int) (ysize * maxHeight), null));
		imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis, (int) (85 * maxWidth), (int) (ysize * maxHeight), null));
		imgLeaveTable.setImage(Scalr.resize(imgLeaveTable, (int) (xsize* maxWidth), (int) (ysize* maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (85 * maxWidth), (int) (28 * maxHeight), null));

		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow, (int) (800 * maxWidth), (int) (400 * maxHeight), null));
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), Image.SCALE_SMOOTH));

		dispPenalStr.setImage(Scalr.resize(dispPenalStr, (int) (110 * maxWidth), (int) (100 * maxHeight), null));
		imgComboBack.setImage(Scalr.resize(imgComboBack, (int) (imgComboBack.getIconWidth()/1.8 * maxWidth), (int) (imgComboBack.getIconHeight() * maxHeight), null));

		isMaximized = true;
	}

	/**
	 * A card counts as a joker when its index is 156 or more, when its rank matches the advertised
	 * joker, or when its index is one below or above the joker's index within the same suit,
	 * wrapping at the ends: rank 0 at index 13 gives neighbours 25 and 14, rank 12 at index 25
	 * gives 24 and 13. Without an advertised joker only the first test applies.
	 */
	boolean determineIfJoker(Card crd)
	{
		if(crd.getIndex()>=156)
			return true;
		if(_rummyCardJoker==null)
			return false;

		int[] jokerKeys = new int[3];
		jokerKeys[0] = _rummyCardJoker.getRank();
		if(_rummyCardJoker.getRank()==0)
			jokerKeys[1] = _rummyCardJoker.getIndex()+12;
		else			
			jokerKeys[1] = _rummyCardJoker.getIndex()-1;

		if(_rummyCardJoker.getRank()==12)
			jokerKeys[2] = _rummyCardJoker.getIndex()-12;
		else			
			jokerKeys[2] = _rummyCardJoker.getIndex()+1;

		if(crd.getRank() == jokerKeys[0])
			return true;
		else if(crd.getIndex()==jokerKeys[1] || crd.getIndex()==jokerKeys[2])
			return true;
		else
			return false;
	}

	/**
	 * Tests a set. Jokers are counted apart from the other cards. An all-joker group passes only
	 * as 3 or 4 cards of the same rank with different indexes. One real card with two or more
	 * jokers passes. Two real cards of equal rank and different index pass with one or two jokers.
	 * With no jokers, 3 or 4 real cards of the same rank and different indexes pass. At most four
	 * non-jokers fit, and callers pass only groups of 3 or 4 cards.
	 */
	boolean CheckIfSets(String[] toks2) {
		int jokerCount=0;
		int playerCount=0;
		Card[] playerCards = new Card[4];

		for(int i=0;i<toks2.length;i++)
		{
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr))
				jokerCount++;
			else
				playerCards[playerCount++] = cr;
		}			
		if(playerCount==0)
		{
			for(int i=0;i<toks2.length;i++)
			{
				Card cr = new Card(toks2[i]);	
				playerCards[playerCount++] = cr;
			}

			if(playerCount==3)
			{
				if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex()
						&& playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex())
				{
					return true;
				}
			}
			else if(playerCount==4)
			{
				if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex()
						&& playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex()
						&& playerCards[0].getRank()==playerCards[3].getRank() && playerCards[0].getIndex()!=playerCards[3].getIndex())
				{
					return true;
				}
			}
			return false;

		}
		else if(playerCount==1 && jokerCount>=2)
			return true;

		if(jokerCount==2)
		{
			if(playerCount==2)
			{
				if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex())
					return true;
			}
		}
		else if(jokerCount==1)
		{
			if(playerCount==2)
			{
				if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex())
					return true;
			}
			else if(playerCount==3)
			{
				if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex()
						&& playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex())
				{
					return true;
				}
			}

		}
		else if(jokerCount==0)
		{
			if(playerCount==3)
			{
				if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex()
						&& playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex())
				{
					return true;
				}
			}
			else if(playerCount==4)
			{
				if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex()
						&& playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex()
						&& playerCards[0].getRank()==playerCards[3].getRank() && playerCards[0].getIndex()!=playerCards[3].getIndex())
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True only when every card in the group is a joker.
	 */
	boolean CheckIfJokers(String[] toks2) {
		for(int i=0;i<toks2.length;i++)
		{
			Card cr = new Card(toks2[i]);
			if(!determineIfJoker(cr))
				return false;	
		}
		return true;
	}

	/**
	 * Tests a pure run without joker help: the sorted indexes must share one suit (index / 13) and
	 * rise by one. If that fails and the top card has rank 12, the others must run 0, 1, 2 and so
	 * on from the start of the suit; indexes 0, 1 and 12 pass this way.
	 */
	boolean CheckPureRuns(String[] toks2) {
		int playerCount=0;
		Card[] playerCards = new Card[toks2.length];
		for(int i=0;i<toks2.length;i++)
		{
			Card cr = new Card(toks2[i]);	
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index=0;index<toks2.length;index++)
		{
			Card cr2 = new Card(toks2[index]);	
			cardsArr.add(cr2.getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun=-1;
		int[] cardTwo = new int[toks2.length]; 
		for(int i=0;i<toks2.length;i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun==-1)
				suitRun = cardTwo[i]/13;
			else
			{
				int newsuit = cardTwo[i]/13;
				if(suitRun!=newsuit)
					return false;
			}
		}

		boolean runpure=true;
		int beginIndex = cardTwo[0];
		for(int i=1;i<toks2.length;i++)
		{
			if(beginIndex+1==cardTwo[i])
			{		
				beginIndex = cardTwo[i];
				continue;
			}
			else
			{
				runpure = false;
				break;
			}
		}
		// an ace-high run: check the remaining cards count up from the start of the suit
		if(!runpure && cardTwo[toks2.length-1]%13==12 )
		{
			runpure = true;				
			beginIndex = -1;
			for(int i=0;i<toks2.length-1;i++)
			{
				if(beginIndex+1==cardTwo[i]%13)
				{		
					beginIndex = cardTwo[i]%13;
					continue;
				}
				else
				{
					runpure = false;
					break;
				}
			}
		}
		return runpure;
	}

	/**
	 * Tests a run that jokers may fill. The real cards must share one suit, and the gaps between
	 * their sorted indexes are added up: real 3, 5 and 8 need 1 + 2 = 3 jokers. A repeated index
	 * fails. One real card with two or more jokers passes, and no real card fails. If the jokers
	 * are too few and the top card has rank 12, the gaps are counted again from the start of the
	 * suit: 0, 2 and 12 then need only one joker.
	 */
	boolean CheckImPureRuns(String[] toks2) {
		int playerCount=0;
		int jokerCount=0;
		Card[] playerCards = new Card[toks2.length];
		for(int i=0;i<toks2.length;i++)
		{
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr))
				jokerCount++;
			else
				playerCards[playerCount++] = cr;
		}

		if(playerCount==1 && jokerCount>=2)
			return true;
		else if(playerCount==0)
			return false;

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index=0;index<playerCount;index++)
		{
			cardsArr.add(playerCards[index].getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun=-1;
		int[] cardTwo = new int[playerCount]; 
		for(int i=0;i<playerCount;i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun==-1)
				suitRun = cardTwo[i]/13;
			else
			{
				int newsuit = cardTwo[i]/13;
				if(suitRun!=newsuit)
					return false;
			}
		}

		// count the jokers needed to fill the gaps between the sorted cards
		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		for(int i=1;i<playerCount;i++)
		{
			if(beginIndex+1==cardTwo[i])
			{		
				beginIndex = cardTwo[i];
				continue;
			}
			else
			{
				int val = (cardTwo[i]-beginIndex)-1;
				if(val<0)
				{	
					return false;
				}
				jokerNeeded+=val;
				beginIndex = cardTwo[i];
			}
		}
		if(jokerNeeded<=jokerCount)
			return true;
		else
		if(cardTwo[playerCount-1]%13==12 )
		{
			jokerNeeded = 0;				
			beginIndex = -1;
			for(int i=0;i<playerCount-1;i++)
			{
				if(beginIndex+1==cardTwo[i]%13)
				{		
					beginIndex = cardTwo[i]%13;
					continue;
				}
				else
				{
					int indCard = cardTwo[i]%13;
					int indCard2 = beginIndex+1;
					int val = indCard-indCard2;
					if(val<0)
					{
						return false;
					}
					jokerNeeded+=val;
				}
				beginIndex = cardTwo[i]%13;
			}
			if(jokerNeeded<=jokerCount)
				return true;
			else
				return false;

		}
		else
			return false;
	}
	/**
	 * Counts jokers in a group string, over all '|' groups and '`' cards.
	 */
	int getJokerCount(String cardsstr) {
		int jokercount=0;
		String[] toks1 = cardsstr.split("\\|");
		for(int i=0;i<toks1.length;i++)
		{		
			String[] toks2 = toks1[i].split("\\`");
			for(int k=0;k<toks2.length;k++)
			{
				Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr))
					jokercount++;	
			}
		}
		return jokercount;
	}

	//counts runs, sets, tanalas and dublees in the groups as arranged
	//groups are separated by '|', cards within a group by '`'
	int[] countRunsAsArranged(String cardsstr) {
		// Returns six counts for a group string: pure runs plus tunnelas, impure runs, sets,
		// tunnelas, doublees and jokers. A group of two equal names is a doublee; three equal
		// names, or three cards all with index 161 or more, a tunnela. Groups of three or more are
		// then tried as a pure run, an impure run and, for 3 or 4 cards, a set, in that order, and
		// the first match counts. For example "A`A|B`B`B" gives one doublee and one tunnela.
		int pureRuns = 0;
		int impureRuns = 0;
		int numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;
		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		int[] resVal = new int[6];
		String[] toks1 = cardsstr.split("\\|");
		for(int i=0;i<toks1.length;i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if(toks2.length == 2 && (toks2[0].compareToIgnoreCase(toks2[1]) == 0)) {//doublee 
				dubleeCount++;
			}
			if(toks2.length == 3) {//first try for sets
				if(toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0) {//tanala 
					tanalaCount++;
					pureRunGroup += i+"\'";
					somethingfound = true;
				} 
				//check if it is a CHL
				if(!somethingfound) {
					boolean flag = true;
					for(int k=0;k<3;k++) {
						int val = new Card(toks2[k]).getIndex();
						if(val < 161) {
							flag = false;
							break;
						}
					}
					if(flag) {//group is CHL
						tanalaCount++;
						pureRunGroup += i+"\'";
						somethingfound = true;
					}
				}
			}

			if(toks2.length >= 3 && !somethingfound) {//try for runs		
				if(CheckPureRuns(toks2)) {//pure runs
					pureRuns++;
					pureRunGroup += i+"\'";
					somethingfound = true;
				} else if(CheckImPureRuns(toks2)){//impurerun
					impureRuns++;
					allRunsSetsGroup += i+"\'";
					somethingfound = true;
				}	

				if(!somethingfound && (toks2.length == 3 || toks2.length == 4)) {//if not try for sets
					if(CheckIfSets(toks2)){//set
						numSets++;
						allRunsSetsGroup += i+"\'";
						somethingfound = true;
					}
				}
			}
		}
		resVal[0] = (pureRuns+tanalaCount); 
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);
		return resVal;
	}

	//parse incoming string and determine what runs are there etc.,
	int[] determineRunsEtAl(String cardsStrFrmClnt) {
		// An empty string gives six zeros, without counting.
		int[] resVal = new int[6];

		if(cardsStrFrmClnt.isEmpty()) return resVal;

		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	//check if the groups are validated
	int[] checkGroupsValidOrNot(String cardsstr) {		
		// Returns one code per '|' group, using the same tests and order as countRunsAsArranged: 1
		// doublee, 2 tunnela, 3 pure run, 4 impure run, 5 set, 6 all jokers, and 0 when nothing
		// matches, such as a single card or two different cards. paint shows these codes as
		// badges.
		String[] toks1 = cardsstr.split("\\|");
		int[] resVal = new int[toks1.length];

		for(int i=0;i<toks1.length;i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if(toks2.length == 2 && (toks2[0].compareToIgnoreCase(toks2[1]) == 0)) {//doublee 
				resVal[i] = 1;
			}
			if(toks2.length == 3) {//first try for sets
				if(toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0) {//tanala 
					resVal[i] = 2;
					somethingfound = true;
				} 
				//check if it is a CHL
				if(!somethingfound) {
					boolean flag = true;
					for(int k=0;k<3;k++) {
						int val = new Card(toks2[k]).getIndex();
						if(val < 161) {
							flag = false;
							break;
						}
					}
					if(flag) {//group is CHL
						resVal[i] = 2;
						somethingfound = true;
					}
				}
			}

			if(toks2.length >= 3 && !somethingfound) {//try for runs		
				if(CheckPureRuns(toks2)) {//pure runs
					resVal[i] = 3;
					somethingfound = true;
				} else if(CheckImPureRuns(toks2)){//impurerun
					resVal[i] = 4;
					somethingfound = true;
				}	

				if(!somethingfound && (toks2.length == 3 || toks2.length == 4)) {//if not try for sets
					if(CheckIfSets(toks2)){//set
						resVal[i] = 5;
						somethingfound = true;
					}
				}

				if(!somethingfound) {//try for jokers
					if(CheckIfJokers(toks2)) {//jokers
						resVal[i] = 6;
						somethingfound = true;
					}
				}

			}
		}
		return resVal;
	}
}
