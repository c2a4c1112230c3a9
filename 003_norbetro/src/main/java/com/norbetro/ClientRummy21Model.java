package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

/*
 * Client-side model of the Rummy 21 table: game constants, rules text, image resources and the
 * layout and animation tables used for drawing the table.
 */
public class ClientRummy21Model extends ClientCasinoModel {
    // Bit flags describing how a card is used in a hand
    static final int USED_SEEN_ONCE = 1;
    /**
     * The command codes run from 101 upward, and each value identifies one client action.
     */
    private static final int NG = 101;
    private static final int SITIN_OBS = 102;
    private static final int SITIN_PLR = 103;
    public static final int JOIN = 104;
    private static final int PLAY = 104;
    public static final int DISCARD = 106;
    public static final int MOVE = 107;
    public static final int BACK = 108;
    private static final int LIST = 110;
    private ClientCasinoView view = null;
    double maxWidth;
    double maxHeight;
    /**
     * The rules page is HTML, built once when the class loads. The image sources are URLs resolved
     * with Utils.class.getResource, so they point at files packaged next to Utils.
     */
    private static String strRules = ("<font color = '#FFFFFF'><table><tr><h1><b><font color = '#CD8500'><p>RUMMY 21 RULES</p></font><b></h1></tr>"
            + "<tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>"
            + "<tr><tr><td><b><font color = '#CD8500'>1. </font></b>21 Cards Rummy is played between 2 to 6 players with 3 standard decks of 53 cards each."

            + "<br><b><font color = '#CD8500'>2. </font></b> 21 cards are dealt to each player and a Wild Joker is selected randomly from the deck of cards."

            + "<br><b><font color = '#CD8500'>3. </font></b>Players need to arrange their cards into valid sequences and/or sets by picking a card from the Closed or Open Deck and then discarding one of their hand cards to the Open Deck."

            + "<br><b><font color = '#CD8500'>4. </font></b>Jokers are special cards that can be used to replace other cards to form sequences and sets. For example, if 7C is selected as the Wild Joker, then 7 of all suits can be used to form sequences and sets. "

            + "<br><b><font color = '#CD8500'>5. Value Cards: </font></b> Value Cards are used in addition to Jokers in the game. They can replace any card to form sequences " + "<img src="
            + Utils.class.getResource("images/Rummy21/rulesImg/pureSeq.png") + " width='80' height='30' alt=''>"
            + "  &nbsp; &nbsp; and sets. " + "<img src=" + Utils.class.getResource("images/Rummy21/rulesImg/set.png")
            + " width='70' height='30' alt=''>"

            + " <br>There are three different types of Value Cards: "

            + "<br><b><font color = '#4EE2EC'> a) Cut Joker : </font></b> The specific card which is randomly selected as Wild Joker in the beginning of the game is called as the Cut Joker.For example, if 4H is selected randomly as the Wild Joker, then 4H will be called as the Cut Joker. "
            + "<img src=" + Utils.class.getResource("images/Rummy21/rulesImg/4H.png")
            + " width='20' height='30' alt=''>"

            + " <br><b><font color = '#4EE2EC'> b) Upper Joker : </font></b> The card which is one rank above the Cut Joker and is of the same suit as the Cut Joker is called as the Upper Joker. For example, 5H will become the Upper Joker if 4H is the Cut Joker. "
            + "<img src=" + Utils.class.getResource("images/Rummy21/rulesImg/5H.png")
            + " width='20' height='30' alt=''>"

            + "<br><b><font color = '#4EE2EC'> c) Lower Joker : </font></b> The card which is one rank below the Cut Joker and is of the same suit as the Cut Joker is called as the Lower Joker.For example, 3H will become the Lower Joker if 4H is the Cut Joker. "
            + "<img src=" + Utils.class.getResource("images/Rummy21/rulesImg/3H.png")
            + " width='20' height='30' alt=''>"

            + "<br><font color = '#808000'>Note : </font> If a Printed Joker is selected as the Wild Joker, then Ace of Spades becomes the Cut Joker. Subsequently, the Lower Joker will be KS and the Upper Joker will be 2S. "

            + "<br><b><font color = '#CD8500'>6. Tunnela : </font></b>" + "<br>A Tunnela, also known as London, is a "
            + "group of three matching cards of the same rank and of the same suit. For example, 3H 3H 3H  is a Tunnela"
            + "  &nbsp;  &nbsp;  " + "<img src=" + Utils.class.getResource("images/Rummy21/rulesImg/tunnela.png")
            + " width='70' height='30' alt=''>"
            + "<br>However, three Printed Jokers grouped together can form a valid Tunnela."
            + "<br>A Tunnela is considered as a pure sequence. "

            + "<br><b><font color = '#CD8500'>7.Dublee : </font></b>"
            + "<br>A Dublee is a group of two matching cards "
            + "of the same suit and of the same rank. For example, 7H 7H is a Dublee.  " + "<img src="
            + Utils.class.getResource("images/Rummy21/rulesImg/doublee.png")
            + " width='50' height='30' alt=''>"
            + "<br>A Joker cannot be used with another card to form Tunnela; however, two Printed Jokers grouped together can form a valid Dublee."

            + "<br><b><font color = '#CD8500'>8. Marraige : </font></b>" + "<br>One Cut Joker, one Lower Joker and one Upper Joker of the same suit constitute a marriage."
            + "For example, if 4H is the Cut Joker, you can have a Marriage in your hand if you have 3H, 4H and 5H. "
            + " " + "<img src=" + Utils.class.getResource("images/Rummy21/rulesImg/marriage.png")
            + " width='60' height='30' alt=''>"
            + "  <br>A player with one Marriage in hand gets 100 points,two Marraiges in hand gets 300 points and three Marraiges in hand gets 500 points."

            + "<br><b><font color = '#CD8500'>9. How To Win : </font></b>" + "<br>You need to complete any of the "
            + "following objectives and then discard one of your hand cards to the Finish Slot to declare your game. "

            + "<br>a) 3 Pure Sequences " + "<img src=" + Utils.class.getResource("images/Rummy21/rulesImg/pureSeq.png")
            + " width='70' height='30' alt=''>"
            + " &nbsp; &nbsp;  and the remaining cards arranged in Sets " + "<img src="
            + Utils.class.getResource("images/Rummy21/rulesImg/set.png")
            + " width='70' height='30' alt=''>" + " &nbsp; &nbsp; or Sequences.  " + "<img src="
            + Utils.class.getResource("images/Rummy21/rulesImg/seq.png")
            + " width='70' height='30' alt=''>"

            + " <br>b) 3 Tunnelas in separate groups.  "
            + "<img src=" + Utils.class.getResource("images/Rummy21/rulesImg/tunnela.png")
            + " width='70' height='30' alt=''>"
            + "  The rest of the cards need not be arranged in sets or sequences. "

            + "<br>c) 8 Dublees in separate groups.   "
            + "<img src=" + Utils.class.getResource("images/Rummy21/rulesImg/doublee.png")
            + " width='40' height='30' alt=''>"
            + "  The rest of the cards need not be arranged in sets or sequences."

            + "<br>d) 8 Jokers in a single group."
            + "If player has 8 joker cards in his hand then the player can go for Declare "
            + ". The rest of the cards need not be arranged in sets or sequences."

            + " <b><font color = '#CD8500'> <br> 10. Points Calculation : </font></b><br>"
            + " J, Q, K and A of all suits carry 10 points each. Joker cards carry zero points."
            + "The numbered cards carry points which are equal to their numerical value."

            + "<br><b><font color = '#4EE2EC'>a) First Drop : </font></b>"
            + " If a player drops during his very first move (without picking any card), he loses 30 points."

            + "<br><b><font color = '#4EE2EC'>b) Middle Drop : </font></b>"
            + " If a player drops after the first move (after picking a card), he loses 70 points."

            + "<br><b><font color = '#4EE2EC'>c) Invalid Declaration : </font></b>"
            + " If a player declares without completing the objective of the game, he loses 120 points."

            + "<br><b><font color = '#4EE2EC'>d) Cut Joker : </font></b>A player with one Cut Joker "
            + "in hand gets 10 points,two Cut Joker in hand gets 30 points and three Cut Joker in hand gets 50 points."
            + " <br><b><font color = '#4EE2EC'>e) Upper Joker : </font></b>A player with one Upper Joker in hand gets"
            + " 10 points,two Upper Joker in hand gets 30 points and three Upper Joker in hand gets 50 points."
            + " <br><b><font color = '#4EE2EC'>f) Lower Joker : </font></b>A player with one Lower Joker in hand gets"
            + " 10 points,two Lower Joker in hand gets 30 points and three Lower Joker in hand gets 50 points."
            + " <br><b><font color = '#4EE2EC'>g) </font></b> If a player loses a game before making "
            + "his first move, he loses points equal to the half of his hand cards.<br></p></td></tr></table></tr></table></font>")
            .toString();

    /**
     * The class logger is named after this class.
     */
    static Logger _cat = Logger.getLogger(ClientRummy21Model.class.getName());
    protected Rummy21RoomSkin skin;
    private Dimension scrnsize;
    /**
     * The icons are loaded through Utils.getIcon each time a model is created, which happens while
     * the fields initialise and before any constructor body runs.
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
    ImageIcon imgDisNDec = Utils.getIcon("images/Rummy21/dis&dec.png");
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
    ImageIcon imgLobbyLeave = Utils.getIcon("images/Rummy21/lobbyLeave.png");
    ImageIcon imgtrophy = Utils.getIcon("images/Rummy21/winner.png");
    ImageIcon imgChat = Utils.getIcon("images/Rummy21/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/Rummy21/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/Rummy21/chatMsgString.png");
    ImageIcon waitImg = Utils.getIcon("images/Rummy21/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/Rummy21/info.png");
    ImageIcon annImg = Utils.getIcon("images/Rummy21/announce.png");
    ImageIcon reportImg = Utils.getIcon("images/Rummy21/report.png");
    ImageIcon report = Utils.getIcon("images/Rummy21/reportPrblm.png");
    ImageIcon imgSitOut = Utils.getIcon("images/Rummy21/sitOut.png");
    ImageIcon imgSitIn = Utils.getIcon("images/Rummy21/joinNext.png");

    protected int selectedVPOption = 0;
    /**
     * These flags and counters are static, so they are shared by every instance of this model in
     * the JVM, not kept per table.
     */
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    /**
     * This starts at -1, so at first it matches no option index, since option indices start at 0
     * like selectedVPOption.
     */
    protected int mouseoverVPOption = -1;
    static boolean isSitOut = false;

    boolean imgOrAnn = true;
    public double tot_amt_in_game = 0.0;
    public String player_name = "";
    private String gameHistString = "";
    private boolean isMaximized = false;
    /**
     * The next-game countdown starts at 8.
     */
    static int counterNextGame = 8;
    boolean reportOn = false;

    /**
     * Penalty text starts as null until it is assigned.
     */
    private String penalty = null;
    private String strPenalty2 = null;

    static int showImg = 0;

    /**
     * These are starting values for the move countdowns: 30 for a normal move and 20 for the
     * declare step.
     */
    private static int counterMovesVal = 30;
    private static int declareCounterMovesVal = 20;

    static boolean isNewRound = false;
    static boolean isNewGame = false;

    private int y_val = 140;
    private int handID;
    private boolean isPlayerFolded = false;

    /**
     * The report text area has 5 rows and 20 columns.
     */
    JTextArea reportTB = new JTextArea(5, 20);

    /**
     * The closed deck image is static, so it is loaded once and shared by all instances.
     */
    private static ImageIcon closedCards = Utils.getIcon("images/Rummy21/deck.png");

    /**
     * There is one frame array for each animation path, and imgAnimation holds them together so a
     * seat index can select one.
     */
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;
    ImageIcon[] imgAnimation2;
    ImageIcon[] imgAnimation3;
    ImageIcon[] imgAnimation4;
    ImageIcon[] imgAnimation5;
    /**
     * This is a two-dimensional array of animation frames, one row for each of the six animations
     * above.
     */
    ImageIcon[][] imgAnimation;

    ImageIcon[] imgCardDistribution = null;
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;

    /**
     * The discarded card number starts at -1, which is below any card index.
     */
    int discardCardNo = -1;

    ImageIcon[] imgIndicatorDoublee;
    ImageIcon[] imgIndicatorJokers;
    ImageIcon[] imgIndicatorPureSeqs;
    ImageIcon[] imgIndicatorTunnelas;
    private String title;
    /**
     * The card display index starts at 1 and the counter at 0. Both are static and shared across
     * instances.
     */
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;

    static int indexX = 0;
    /**
     * This is the ceiling shared by the counters above, and it is set to 30, the same value as the
     * move countdown.
     */
    static int MAX_COUNTER_VAL = 30;
    /**
     * These lists start as null, so code must assign them before reading them.
     */
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    ArrayList<Integer> playerStatus = null;
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 0;
    static int isPositionAnimationShown = 0;
    static Card _rummyCardJoker;

    /**
     * The table icons are stacked in one column at x = 705, starting at y = 160 and stepping 35
     * pixels. Row 12, the last of the 13, lands at 160 + 12 * 35 = 580.
     */
    static int _tablesIconPos[][] = { { 705, 160 }, { 705, 195 }, { 705, 230 }, { 705, 265 }, { 705, 300 },
            { 705, 335 }, { 705, 370 }, { 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 }, { 705, 545 },
            { 705, 580 } };
    /**
     * The six seat tables are indexed by the same seat number, 0 to 5, so a row in one table must
     * match the same row in every other. Tags sit 7 pixels below their boxes on the y axis but
     * share the same x.
     */
    static int _tagPos[][] = { { 310, 132 }, { 542, 132 }, { 737, 163 }, { 847, 260 }, { 78, 260 }, { 196, 163 } };
    static int _boxesPos[][] = { { 310, 125 }, { 542, 125 }, { 737, 156 }, { 847, 253 }, { 78, 253 }, { 196, 156 } };
    /**
     * These are the last-move label positions for each seat.
     */
    static int _lastMvPos[][] = { { 310, 75 }, { 542, 75 }, { 780, 106 }, { 757, 241 }, { 102, 241 }, { 70, 106 } };
    /**
     * These are the timer positions for each seat, one {x, y} row per seat from 0 to 5.
     */
    static int _timerPos[][] = { { 414, 121 }, { 646, 121 }, { 838, 150 }, { 807, 253 }, { 12, 209 }, { 94, 153 } };
    /**
     * These are the closed-card positions for each seat, one {x, y} row per seat.
     */
    static int _closedCardsPos[][] = { { 294, 125 }, { 641, 125 }, { 748, 220 }, { 622, 315 }, { 294, 315 },
            { 162, 220 } };
    /**
     * These are the avatar positions for each seat, one {x, y} row per seat.
     */
    static int _avtarPos[][] = { { 340, 98 }, { 570, 98 }, { 781, 145 }, { 830, 260 }, { 22, 260 }, { 90, 145 } };

    /**
     * Each animation table is a path of {x, y} frame positions, played in row order. The paths
     * have different lengths (6, 8, 23, 10, 9 and 9 frames), so any frame index must be checked
     * against the length of the table it reads.
     */
    static int _animation0[][] = { { 385, 180 }, { 373, 177 }, { 363, 169 }, { 353, 163 }, { 343, 156 }, { 327, 139 } };
    static int _animation1[][] = { { 500, 171 }, { 517, 165 }, { 531, 161 }, { 545, 159 }, { 565, 156 }, { 597, 149 },
            { 609, 143 }, { 629, 138 } };
    static int _animation2[][] = { { 550, 192 }, { 560, 192 }, { 570, 192 }, { 580, 192 }, { 590, 192 }, { 600, 192 },
            { 610, 192 }, { 620, 192 }, { 630, 192 }, { 640, 192 }, { 650, 192 }, { 660, 192 }, { 670, 192 },
            { 680, 192 }, { 6790, 192 }, { 710, 192 }, { 720, 192 }, { 730, 192 }, { 740, 192 }, { 750, 192 },
            { 760, 192 }, { 770, 192 }, { 780, 192 } };
    static int _animation3[][] = { { 475, 199 }, { 486, 212 }, { 495, 224 }, { 503, 234 }, { 508, 243 }, { 520, 254 },
            { 529, 265 }, { 550, 274 }, { 554, 283 }, { 561, 293 } };
    static int _animation4[][] = { { 377, 209 }, { 372, 216 }, { 368, 228 }, { 357, 246 }, { 352, 261 }, { 346, 271 },
            { 336, 293 }, { 319, 322 }, { 304, 348 } };
    static int _animation5[][] = { { 383, 192 }, { 367, 192 }, { 361, 192 }, { 344, 192 }, { 322, 192 }, { 300, 192 },
            { 287, 192 }, { 271, 192 }, { 168, 192 } };

    /**
     * Hand cards are painted from left to right, each starting cardOverlappingDiff pixels after
     * the previous one. Card i's left edge is 65 + i * 25, so with a 40 pixel card width each card
     * covers 15 pixels of the one before it. For a 21 card hand, the last card starts at 65 + 20 *
     * 25 = 565 and ends at 605.
     */
    private static int cardPaintStartPosX = 65;
    private static int cardPaintStartPosY = 377;
    private int cardWidth = 40;
    private int cardHight = 62;
    private static int cardOverlappingDiff = 25;
    private boolean addGameHistory = false;

    /**
     * Each usage flag is a distinct power of two, continuing from USED_SEEN_ONCE = 1, so several
     * can be ORed into one int and tested with a mask. For example, USED_SEEN_ONCE | USED_PURE_RUN
     * gives 9, and 9 & USED_PURE_RUN is non-zero. A new flag must take the next free bit, 256, or
     * it will overlap an existing one.
     */
    static final int USED_SEEN_TWICE = 2;
    static final int USED_SEEN_THRICE = 4;
    static final int USED_PURE_RUN = 8;
    static final int USED_IMPURE_RUN = 16;
    static final int USED_IN_SET = 32;
    static final int USED_AS_JOKER = 64;
    static final int USED_AS_TEMP_JOKER = 128;

}
