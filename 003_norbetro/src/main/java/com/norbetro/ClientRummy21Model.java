/*
 * Runs the client side of a Rummy 21 table: the lobby list of tables, the table view with seats,
 * hand, piles and result window, mouse input, and the exchange of play actions with the server.
 * doRummy21 applies each server message to mostly static state such as seat, next mover, hand
 * icons, jokers, winner and penalties, and paint reads that state on every frame. paint sleeps 50
 * ms and then asks for another repaint, so counters that step once per frame drive the animations
 * and the blinking. A click sets selectedVPOption and _selectedMove and then calls
 * doSelectedAction, which wraps them in a Rummy21PlayAction that the bottom panel sends. The hand
 * is a list of card icons in which a "--" icon (-1 in number lists) separates groups;
 * getCleanedList normalises the list and recounts runs, sets, tunnelas, dublees and jokers for the
 * indicators, while a ClockThread counts the move timer down once a second.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JTextField;
import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import java.awt.AlphaComposite;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Collections;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.Rummy21PlayAction;
import java.security.Key;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;
import com.norbetro.actions.Rummy21ResultAction;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Frame;
import java.awt.Image;

/*
 * Client-side model of the Rummy 21 table: game constants, rules text, image resources and the
 * layout and animation tables used for drawing the table.
 */
public class ClientRummy21Model extends ClientCasinoModel {
    // Bit flags describing how a card is used in a hand
    static final int USED_SEEN_ONCE = 1;
    /**
     * Option codes held in selectedVPOption and mouseoverVPOption. doSelectedAction switches on
     * 101, 102, 103, 104 and 110. The mouse code writes the literal numbers rather than these
     * names.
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
    /**
     * Scale factors from the 1000 by 581 design space to the real screen. Every drawn coordinate
     * and every hit rectangle is multiplied by them. For example, design x 935 on a
     * 1920-pixel-wide screen becomes 935 * 1.92 = 1795.
     */
    double maxWidth;
    double maxHeight;
    /**
     * HTML rules text that GameRules shows when the Rules button is clicked. Each image tag is
     * filled from a class-path resource URL; a resource that is missing concatenates as the text
     * null instead of failing.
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
     * Logger used for mail failures and leave events.
     */
    static Logger _cat = Logger.getLogger(ClientRummy21Model.class.getName());
    /**
     * Skin passed to every ClientPlayerController that is created for a seat, including empty
     * placeholders.
     */
    protected Rummy21RoomSkin skin;
    private Dimension scrnsize;
    /**
     * Table images are loaded once per model. setMaxAll later replaces most of them with copies
     * sized by maxWidth and maxHeight, so they are drawn at their final size only after the
     * constructor has finished.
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

    /**
     * Option code that doSelectedAction dispatches on. Clicks and chat set it just before the
     * call, and doRummy21 reads it to decide whether a server error answers a join, an open or a
     * move request.
     */
    protected int selectedVPOption = 0;
    /**
     * While true, every game click is ignored. doRummy21 clears it as soon as any result arrives
     * that is not a kick notice.
     */
    static volatile boolean flagResponseAwaited = false;
    /**
     * Set when the server kicks this seat; afterwards game clicks are ignored until the process
     * exits.
     */
    static boolean flagPlayerKickedOut = false;
    protected int mouseoverVPOption = -1;
    /**
     * True after the player clicks Sit Out. paint then hides Sit Out and, while status bit 64 is
     * set, shows the Join Next button that sends move 1024.
     */
    static boolean isSitOut = false;

    /**
     * Chooses which lower panel paint draws before the player is active: true draws the info text,
     * false draws the join announcement.
     */
    boolean imgOrAnn = true;
    public double tot_amt_in_game = 0.0;
    public String player_name = "";
    private String gameHistString = "";
    private boolean isMaximized = false;
    /**
     * Seconds until the next game. It is set to 8 when a winner is reported, and the clock thread
     * decrements it down to -1. paint shows the countdown only while it is above 0.
     */
    static volatile int counterNextGame = 8;
    /**
     * True while the report box is open. It switches the small report image for the larger form
     * image.
     */
    boolean reportOn = false;

    /**
     * Raw penalty text from the last result, in the form handId:entries. paintPenalty reads it
     * while the result window is up.
     */
    private String penalty = null;
    private String strPenalty2 = null;

    /**
     * 0 lets the info panel and the next-game notice draw. The close box sets it to -1, which
     * hides both until initGame or clearWaitingList puts it back to 0.
     */
    static int showImg = 0;

    /**
     * Turn length in seconds. The declare countdown below uses 20.
     */
    private static int counterMovesVal = 30;
    private static int declareCounterMovesVal = 20;

    static boolean isNewRound = false;
    static boolean isNewGame = false;

    /**
     * Vertical position of the dealing stack frame. It grows by 5 per frame and goes back to 140
     * when dealing ends.
     */
    private int y_val = 140;
    private int handID;
    private boolean isPlayerFolded = false;

    /**
     * Report text area. It is added to the owner hidden and is shown only while reportOn is true.
     */
    JTextArea reportTB = new JTextArea(5, 20);

    /**
     * Card-back image drawn beside other occupied seats while a hand is in play.
     */
    private static ImageIcon closedCards = Utils.getIcon("images/Rummy21/deck.png");

    /**
     * Seat animation frames, ten per seat. The constructor fills them and groups them in
     * imgAnimation.
     */
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;
    ImageIcon[] imgAnimation2;
    ImageIcon[] imgAnimation3;
    ImageIcon[] imgAnimation4;
    ImageIcon[] imgAnimation5;
    ImageIcon[][] imgAnimation;

    /**
     * Dealing stack frames. The array has twenty slots, but only indices 0 to 11 are loaded and
     * drawn.
     */
    ImageIcon[] imgCardDistribution = null;
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;

    /**
     * Card index of the open pile card, or -1 when there is none. paint compares it with
     * rummyJokers to put a joker mark on the pile.
     */
    int discardCardNo = -1;

    /**
     * Indicator strips indexed by count. paint picks the frame that matches the current count of
     * the kind chosen in the combo box.
     */
    ImageIcon[] imgIndicatorDoublee;
    ImageIcon[] imgIndicatorJokers;
    ImageIcon[] imgIndicatorPureSeqs;
    ImageIcon[] imgIndicatorTunnelas;
    private String title;
    /**
     * Counters for the dealing and seat animations. initGame resets them and paint advances them
     * one step per frame.
     */
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;

    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;
    /**
     * Seat order for dealing, as sent by the server. It is rebuilt from the message on every
     * result.
     */
    ArrayList<Integer> arrDealingOrder = null;
    /**
     * Seats in the order they appear in the player details. Its size sets how many seat animations
     * run.
     */
    ArrayList<Integer> arrPositionUsed = null;
    /**
     * Status of each player entry, in the same order as arrPositionUsed.
     */
    ArrayList<Integer> playerStatus = null;
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 0;
    /**
     * Seat animation state: 0 not started, 1 running, 2 finished, after which the dealer-fix cards
     * are drawn.
     */
    static int isPositionAnimationShown = 0;
/**
 * Cut joker card that determineIfJoker uses. While it is null, only printed jokers count as
 * jokers.
 */
static Card _rummyCardJoker=null;

	//===================x, y of each table icon in the lobby
	static int _tablesIconPos[][]=
	{
		{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705,475},{705,510},{705,545},{705,580},
	};
    /**
     * Seat-indexed layout tables in design units. Row i belongs to seat i, for seats 0 to 5.
     */
    static int _tagPos[][] = { { 310, 132 }, { 542, 132 }, { 737, 163 }, { 847, 260 }, { 78, 260 }, { 196, 163 } };
    static int _boxesPos[][] = { { 310, 125 }, { 542, 125 }, { 737, 156 }, { 847, 253 }, { 78, 253 }, { 196, 156 } };
    static int _lastMvPos[][] = { { 310, 75 }, { 542, 75 }, { 780, 106 }, { 757, 241 }, { 102, 241 }, { 70, 106 } };
    static int _timerPos[][] = { { 414, 121 }, { 646, 121 }, { 838, 150 }, { 807, 253 }, { 12, 209 }, { 94, 153 } };
    static int _closedCardsPos[][] = { { 294, 125 }, { 641, 125 }, { 748, 220 }, { 622, 315 }, { 294, 315 },
            { 162, 220 } };
    /**
     * Avatar origin for each seat. Most seat drawing is offset from it: the name at +51,+19, the
     * timer at +125,+19, the last move at +53,+42 and the dealer tag at +10,+54.
     */
    static int _avtarPos[][] = { { 340, 98 }, { 570, 98 }, { 781, 145 }, { 830, 260 }, { 22, 260 }, { 90, 145 } };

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
     * Hand layout in design units. The first card sits at (65,377) and each later slot is 25 units
     * further right, so cards overlap and getPosition maps design x to slot (x-65)/25.
     */
    private static int cardPaintStartPosX = 65;
    private static int cardPaintStartPosY = 377;
    /**
     * Unscaled card size. Every hand icon is resized to cardWidth*maxWidth by cardHight*maxHeight.
     */
    private int cardWidth = 40;
    private int cardHight = 62;
    private static int cardOverlappingDiff = 25;
    /**
     * Lets paintPenalty append the history row for a result only once, although the result window
     * is repainted many times. initGame clears it.
     */
    private boolean addGameHistory = false;

    /**
     * Distinct bits, so several uses can share one int. For example, USED_PURE_RUN | USED_AS_JOKER
     * = 72.
     */
    static final int USED_SEEN_TWICE = 2;
    static final int USED_SEEN_THRICE = 4;
    static final int USED_PURE_RUN = 8;
    static final int USED_IMPURE_RUN = 16;
    static final int USED_IN_SET = 32;
    static final int USED_AS_JOKER = 64;
    static final int USED_AS_TEMP_JOKER = 128;


	// Counts down the move timer and the next-game counter once a second while the timer runs
	private class ClockThread implements Runnable {

			/**
			 * Sleeps first, so the first decrement comes one second after start. The thread ends
			 * after its current sleep once clearWaitingList clears flagTimerRun or a new
			 * ClockThread replaces clockie.
			 */
			@Override
			public void run() {
				// This loop runs while flagTimerRun is true and this is the current clock. It ticks once per second.
				while(flagTimerRun == true && clockie == this){
		            try {
		                Thread.currentThread();
		                Thread.sleep(1000);
		            } catch (Exception e) {
		                // An interrupted sleep is only printed. The loop then goes on and still
		                // applies this tick's decrement.
		                e.printStackTrace();
		            }
		            
		            // The move counter runs only while the hand is shown (isCardsShown 2) and
		            // doRummy21 is not rewriting it (flagTimerChange). It stops at 0, which paint
		            // and paintDeclareTimer treat as expired.
		            if(flagTimerChange == true && isCardsShown == 2)
		            {	_counterMoves--;
		            	if(_counterMoves<0)
		            			_counterMoves = 0; 
		  	         }
		            
		            // The next-game counter runs whatever the game state, and it settles at -1.
		            if(counterNextGame>=0){
		            	counterNextGame--;
		            }
				}
				
			}}
	
	// Hand card positions, overlapping from left to right
static int _gameCardsPos[][] = {
		{cardPaintStartPosX,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*1,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*2,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*3,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*4,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*5,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*6,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*7,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*8,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*9,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*10,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*11,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*12,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*13,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*14,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*15,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*16,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*17,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*18,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*19,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*20,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*21,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*22,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*23,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*24,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*25,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*26,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*27,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*28,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*29,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*30,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*31,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*32,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*33,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*34,cardPaintStartPosY},
		{cardPaintStartPosX+cardOverlappingDiff*35,cardPaintStartPosY},
		
		{cardPaintStartPosX+cardOverlappingDiff*36,cardPaintStartPosY},
	};

	
	/**
	 * Winner hand layout: twenty-two slots 20 units apart on one row at design y 122.
	 */
	static int _winnerCardsPos [][] = {
		{143,122},
		{163,122},
		{183,122},
		{203,122},
		{223,122},
		{243,122},
		{263,122},
		{283,122},
		{303,122},
		{323,122},
		{343,122},
		{363,122},
		
		{383,122},
		{403,122},
		{423,122},
		{443,122},
		{463,122},
		{483,122},
		{503,122},
		{523,122},
		{543,122},
		{563,122},
	};	
		
	/**
	 * Sixteen avatar icons shared by every instance. The constructor creates the array only when
	 * it is null, setMaxAll fills it, and clearWaitingList sets it back to null.
	 */
	private static ImageIcon [] avatars=null;
	private static  ArrayList <ImageIcon> arrImage = null;
	private static ArrayList <ImageIcon> arrImageWinner= null;
	
	/**
	 * Set after a move is sent from doSelectedAction and cleared when the next result arrives. It
	 * blocks game clicks in between so that the same move is not sent twice.
	 */
	private static boolean makeCardsRegUnclickable = false;

	
	/**
	 * Two-click move state: 0 nothing picked, 1 a card picked (tempCard, tempClickedCardPosition),
	 * 2 drop the card at the slot just clicked.
	 */
	private static byte clickedNo = 0;

	/**
	 * Slot positions chosen in group mode, in click order. It is a raw list of Integer values that
	 * are later parsed back to int.
	 */
	private ArrayList arrMultiSelectedCardPosition;
	private ArrayList <ImageIcon>arrMultiSelectedImageIcon = null;
	private boolean isMultiSelect = false;
	
	/**
	 * Once true, doRummy21 no longer replaces the hand with the server's card list, so local
	 * grouping survives. initGame resets it.
	 */
	private boolean isSorted = false;
	/**
	 * True when the hand holds 8 or more gaps. It hides New Group and Click to Group and blocks
	 * the grouping clicks.
	 */
	private boolean groupsFull = false;
	
	/**
	 * Held as a byte, so positions above 127 cannot be stored.
	 * arrImage.remove(tempClickedCardPosition) widens the byte to the int overload, so it removes
	 * by index.
	 */
	private static byte tempClickedCardPosition = 0;

	private static ImageIcon tempCard = null;
	/**
	 * Sixty seconds in milliseconds. paintTimer splits its colour bands at half and at a quarter
	 * of it: above 30 s, above 15 s, and the rest.
	 */
	private static long SPIN_HTBT_INTERVAL = 60 * 1000;
	
	private ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * A chips-only result raises this flag and stores the new balance. The refresh notice then
	 * waits for a click that applies the balance.
	 */
	private static boolean flagChipsUpdate=false;
	private static double newValueChips=0.0D;
	
	/**
	 * Lobby row under the pointer, or -1. mouseMoved sets it and paint uses it to list that
	 * table's players.
	 */
	private int selectedMouseHover = -1;	
	
	/**
	 * Game and round ids from the server. A change of _grid between results restarts per-hand
	 * state through initGame.
	 */
	private static int _gid;
	private static int _grid;
	
	/**
	 * Row of the open table in _tablesInfo, also sent as the table id with every action. A result
	 * for any other table is ignored after the seat update.
	 */
	private static int _tid=-1;
	/**
	 * This client's seat, or -1 while only watching.
	 */
	private static int _pos=-1;

	/**
	 * Payload of the next action: either the grouped hand from getDeclareString or a chat text. It
	 * goes back to "test" after a move is sent.
	 */
	private String _declareString = "test";
	private boolean isValidDeclare=false;
	
	/**
	 * This player's status number from the player details. Bit 2 marks the player active, bit 64
	 * enables Join Next after sitting out, bit 0x80 sets playerActiveOnTable to 2, and the value 2
	 * enables the declare countdown.
	 */
	private int status;
	/**
	 * True once this seat has sent its declare during another player's valid declaration. It stops
	 * a second automatic declare and hides the Declare button.
	 */
	private boolean isCommiteDeclare = false;
	
	/**
	 * Name and seat of the player whose declaration the server accepted. paint and
	 * paintDeclareTimer use them during the declare phase.
	 */
	private String _validDeclarePlayer="";
	private int _validDeclarePlayerId=-1;
  
    
    
    
    /**
     * Move argument: "0" for the closed deck, "1" for the open pile, a card name for discard and
     * declare, and "-1" for none.
     */
    private static int _rummytypeSel=-1;
    private static String _rummySelPlyr="-1";
    
    
    
    /**
     * Move code for the pending action, using the move_RUMMY_ values. -1 means a click produced
     * nothing to send.
     */
    private static int _selectedMove=-1;
    /**
     * Seat whose turn it is. The value 111 marks the declare phase after a valid declaration; it
     * has no row in the seat tables, so drawing code skips it.
     */
    private static int _nextMovePos=-2;
    /**
     * -1 until a result names a winner. While it is 0 or more, the result window is drawn and game
     * clicks are ignored.
     */
    private static int _winnerPos=-1;
    /**
     * Bit set of moves the server allows next: bit 2 means pick a card, bit 4 means discard.
     */
    private static int _nextMoves=0;
    private static double _nextMoveAmt=0.0D;
    private static int _playerCount;
    /**
     * One entry per seated player, split on ':' into seat, name, status and chips.
     */
    private static String[] _playerDetails=null;
    /**
     * Seat and text of the last move. The text is split on an apostrophe into at most two lines
     * beside that seat's avatar.
     */
    private static int _lastMovePos;
    private static String _lastMoveStr;
    private static double _lastMoveAmt=0.0D;
    /**
     * Time the last action was sent. When paint finds that an hour has passed since then, it exits
     * the table.
     */
    private static long _lastMoveSentTime = -1;
    

    

    

	private static int  fixDealerProcess = 0;
	
	/**
	 * Cards drawn to fix the dealer, one per entry of the server's list. They are drawn beside the
	 * avatars after the seat animation ends.
	 */
	private static ArrayList<ImageIcon> arrFixDealerCards = null;
	
	private static String playingCards = "";

	/**
	 * Capacity and head count of the last lobby row read. A count equal to the capacity marks the
	 * table full.
	 */
	private static int maxNoPlayers = 0;
	
	private static int currentCountPlayers = 0;
	private static String playerDet;	

	static boolean tableFull = false;

	/**
	 * Together with cardNewlyAdded, this stops the player from discarding the card just taken from
	 * the open pile. cardNewlyAdded holds the server's name for the card that was added.
	 */
	private static boolean flagCardFromDiscardPile=false;
	
	private static String cardNewlyAdded = null;	
	
	/**
	 * Prompt state: 0 none, 1 pick, 2 discard. In state 2 paint replays the discard reminder every
	 * 7 seconds on this player's turn.
	 */
	private static int playChooseCardSound = 0;
	
	private static long playChooeCardSoundTime=-1;
	
	private static int reqForPenaltyInfoSent = 0;
	/**
	 * Penalty notice made of three apostrophe-separated parts, each drawn on its own line. It is
	 * cleared whenever a move is sent or the player is not active.
	 */
	private static String dispPenalString="";
	
	
	private static int posBox=0;
	
    public static final int MAX_TABLES = 10;
	
	/**
	 * Seat occupancy, 16 entries, rebuilt from the player details on each result. Only the first
	 * six are drawn.
	 */
	private static boolean[] posUsed = null;

	
	/**
	 * 0 not playing, 1 active in the current hand (status bit 2), 2 when status bit 0x80 is set.
	 * The play buttons need the value 1.
	 */
	private static int playerActiveOnTable = 0;
	
	
	private GameHistory gm;
	
	private boolean isPopUp = false;

	
	
	private static int _potsCount=1;
	/**
	 * Seconds left for the current move or declare. ClockThread shares it, hence volatile; -1
	 * means no timer is running.
	 */
	private static volatile int _counterMoves=-1;
	
	/**
	 * Start of the current ten-second wait before paint asks for the table list again.
	 */
	private static long _listEstTime=0;
	
	
		
	/**
	 * True while the server reports a hand in progress. It gates the play buttons, the turn timer
	 * and the waiting image.
	 */
	static boolean isGameOn = false;
	
	/**
	 * Turns on when dealing display finishes. Card clicks and the dealer and player tags need it.
	 */
	static boolean showTag = false;
	
	
	
	
	
	/**
	 * Frame index and frame counter of the winner or game-over animation. Each frame holds for 26
	 * paints.
	 */
	int winnerImgIndex = 0;
	
	int counterImgIndex = 0;
	
		
	/**
	 * 0 no hand, 1 dealing animation in paint, 2 hand shown and playable.
	 */
	private static int isCardsShown = 0;
	
	/**
	 * During play exactly one of the two is true. 21 means the player must pick from the closed
	 * deck or the open pile, and 22 means a card must be discarded.
	 */
	private static boolean is21Cards=false;
	private static boolean is22Cards=false;
		
	private static int cardIndex=0;

	/**
	 * Forty winner frames. The constructor loads them only when the array is null and starts the
	 * clock at the same moment, so a model built after clearWaitingList reloads them and gets a
	 * new clock.
	 */
	private static ImageIcon[] winnerImg = null;
	
	private static boolean isWinnerImgDone = false;
	
	/**
	 * Blink counter for this seat's highlight. It runs from 0 to 39 and then wraps.
	 */
	private int counterRollOver = 0;
	
	/**
	 * Recent winner seats, at most nine. When it is full, the oldest is dropped before the newest
	 * is added.
	 */
	private Vector prevWinnerPos = new Vector();

	/**
	 * False shows the lobby list, true shows the table.
	 */
	private static boolean _tableOpen = false;
	/**
	 * 0 table just opened, 1 watching with Join offered, 2 seated.
	 */
	private static int _isPlayer = 0;
	/**
	 * ClockThread keeps looping only while this is true. clearWaitingList sets it to false.
	 */
	private static volatile boolean flagTimerRun = false;
	/**
	 * ClockThread skips its decrement while this is false. doRummy21 lowers it around every
	 * rewrite of _counterMoves.
	 */
	private static volatile boolean flagTimerChange = true;
	
	/**
	 * Current clock. A ClockThread keeps running only while it is still this instance, so
	 * replacing it or setting it to null stops the old thread.
	 */
	private static volatile ClockThread clockie = null;
	
	/**
	 * Seats that get the dealer tag and the rummy-player tag, or -1. A winner clears both.
	 */
	private static int _dealerPos=-1;
	private static int _rummyPlyrPos=-1;
	
	//2,4,8,16,32,64,128,256,512,1024
	public static final int move_RUMMY_INVALID=0;  //0000000
	/**
	 * _selectedMove carries one of these for each action. doSelectedAction treats 8, 128, 256, 512
	 * and 1024 specially and sends everything else only on this player's turn.
	 */
	public static final int move_RUMMY_FOLD=1; // 0000001
	public static final int move_RUMMY_NEWCARD=2;  // 0000010
	public static final int move_RUMMY_DISCARD=4; //  0000100
	public static final int move_RUMMY_DECLARE=8; //  0001000
	public static final int move_RUMMY_RUMMYCUT=16; // 0010000
	public static final int move_RUMMY_LEFT=32; //0100000
	public static final int move_RUMMY_JOIN=64;//1000000	
	public static final int move_RUMMY_DECLARE_LOSER=128;//10000000	
	public static final int move_RUMMY_CHAT=256;
	public static final int move_RUMMY_SITOUT=512;
	public static final int move_RUMMY_SITIN=1024;
	
	/**
	 * Hand id before the last setUpdateHandId call.
	 */
	private int oldHandId = -1;
	
	/**
	 * Ten lobby rows indexed by position in the server list, not by table id. _valid marks the
	 * rows the latest list filled.
	 */
	public TableInfo[] _tablesInfo = null;
	
	/**
	 * Six counts from countRunsAsArranged: pure runs plus tunnelas, impure runs, sets, tunnelas,
	 * dublees and jokers.
	 */
	static int[] arrValidRunCount;
	/**
	 * One code per group from checkGroupsValidOrNot: 0 invalid, 1 dublee, 2 tunnela, 3 pure run, 4
	 * impure run, 5 set, 6 jokers.
	 */
	static int[] arrValidInvalid;
	/**
	 * Hand slots that hold joker cards, rebuilt by getCleanedList. paint marks those slots with a
	 * joker icon.
	 */
	ArrayList<Integer> arrJokerCardPosition;
	/**
	 * Six joker indices from getAllJokers. getCleanedList reads its length for any non-empty hand,
	 * so it must be set before such a hand is cleaned.
	 */
	private int[] rummyJokers;
	private ArrayList<Integer> rummyJokerPositions;


	/**
	 * One lobby row, filled by doRummy21 from the server's table list and drawn by paint while no
	 * table is open. _valid marks rows the list filled, and _tid stays -1 for a row that was never
	 * filled, which lets the hover code skip it.
	 */
	public class TableInfo {
		
		private int _tid;
		private int _maxPlayers=0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers=0;
		private String _detailsCurrentPlayers;
		public int _limit=0;		
		public boolean _valid = false;
		private double _points;
		
		public TableInfo(){
			_tid=-1;
		}
		public int getTID(){ return _tid;	}
		public void setTID(int tid){ _tid =tid;}
		
		public void setPoints(double points){ _points=points;	}
		
		public double getPoints(){ return _points; }
		
		public int getMaxPlayers(){ return _maxPlayers;}
		public void setMaxPlayers(int _maxPlayers){ this._maxPlayers = _maxPlayers;}
		/**
		 * @return the _ante
		 */
		public double getAnte() {
			return _ante;
		}
		/**
		 * @param _ante the _ante to set
		 */
		public void setAnte(double _ante) {
			this._ante = _ante;
		}
		/**
		 * @return the _moveAmt
		 */
		public double getMoveAmt() {
			return _moveAmt;
		}
		/**
		 * @param amt the _moveAmt to set
		 */
		public void setMoveAmt(double amt) {
			this._moveAmt = amt;
		}
		
		/**
		 * @return the _countCurrentPlayers
		 */
		public int getCountCurrentPlayers() {
			return _countCurrentPlayers;
		}
		/**
		 * @param _countCurrentPlayers the _countCurrentPlayers to set
		 */
		public void setCountCurrentPlayers(int _countCurrentPlayers) {
			this._countCurrentPlayers = _countCurrentPlayers;
		}
		/**
		 * @return the _detailsCurrentPlayers
		 */
		public String getDetailsCurrentPlayers() {
			return _detailsCurrentPlayers;
		}
		/**
		 * @param detailsCurrentPlayers the _detailsCurrentPlayers to set
		 */
		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			
			detailsCurrentPlayers.split("\\`");
			
			
			this._detailsCurrentPlayers = detailsCurrentPlayers;
			
		}		
		public int getLimitType() { return _limit; }
		public void setLimitType(int limit){
			_limit=limit;
		}
	}

	/**
	 * Resets per-hand state. It runs on a change of round id, on Join, and when the winner
	 * animation ends. _tid, _pos, _isPlayer, chips and chat are left alone so the table stays
	 * open. arrPositionUsed and playerStatus must already exist because they are cleared here.
	 */
	private void initGame() {
		
		
		
		_gid=-1;
		_grid=-1;
		
		
		// Clearing _winnerPos to -1 ends the result window and lets game clicks through again.
		_nextMovePos=-1;
		_winnerPos=-1;
		_nextMoves=0;
		_nextMoveAmt=0.0;
		_playerCount=-1;
		
		
		_playerDetails=null;
		_lastMovePos=-1;
		_lastMoveStr="";
		
		
	    _dealerPos=-1;
	    _rummyPlyrPos=-1;
		
	
		arrImageWinner = null;
		isCardsShown = 0;
		isWinnerImgDone = false;
		
		indexX=0;
		indexCardCounter=0;
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;
		arrPositionUsed.clear();
		playerStatus.clear();
		winnerImgIndex = 0;
		isGameOn=false;
		tableFull=false;
		// Gives the next turn the full 30 seconds.
		_counterMoves=counterMovesVal;
		playerActiveOnTable=0;
		playChooseCardSound=0;
		playChooeCardSoundTime=-1;
		_selectedMove=-1;
		reqForPenaltyInfoSent=0;
		dispPenalString="";
		flagCardFromDiscardPile=false;
		isSorted=false;
		clickedNo=0;
		isMultiSelect=false;
		
		// The selection list is created only when New Group is clicked, so it may still be null
		// here.
		if (arrMultiSelectedCardPosition != null)
			arrMultiSelectedCardPosition.clear();
		
		groupsFull=false;
		arrValidRunCount = null;
		_declareString="test";
		isValidDeclare=false;
		addGameHistory = false;
		isCommiteDeclare = false;
		showImg = 0;
	}

	ImageIcon[] imgCards=null;
	
	
	
	
	
	// Jokers map to 53-55, names containing "--" to 52
	public int getIndexFromCardName(String name){

		// The gap check comes first, so a "--" name never reaches the Card constructor; "JO",
		// "JO1" and "JO2" map to the joker slots 53 to 55 of imgCards.
		if(!name.contains("--")){
			if(name.compareTo("JO") == 0)
				return 53;
			else if(name.compareTo("JO1") == 0)
				return 54;
			else if(name.compareTo("JO2") == 0)
				return 55;
			else{
				Card cr = new Card(name);
				return cr.getIndex();
			}
		}
		return 52;
	}
	
	/**
	 * Used by the constructor to turn card numbers 0 to 51 into image file names.
	 */
	public String getNameFromIndex(int index){
		Card cr = new Card(index);
		return cr.toString();
	}

	/**
	 * Builds an empty model: no images are scaled, the lists stay null and initGame is not run.
	 */
	public ClientRummy21Model() {
	}

	



	protected  ClientCasinoModel model = null;

	/**
	 * At most six wrapped chat lines, oldest first. addChatMsgString drops index 0 when the list
	 * is full.
	 */
	ArrayList <String>chatMessages=new ArrayList<String>();

	final int CHAT_MSG_COUNT = 6;

	

	
	ChatMsgBox chatMsgBox = new ChatMsgBox();

	
	

	/**
	 * Text field where chat is typed; pressing Enter in it or clicking Send fires act. The mouse
	 * and region fields are plain storage with accessors.
	 */
	private class ChatMsgBox extends JTextField {
		int mouseX;
		int mouseY;
		int region;


		/**
		 * @return the mouseX
		 */
		public int getMouseX() {
			return mouseX;
		}

		/**
		 * @param mouseX
		 *            the mouseX to set
		 */
		public void setMouseX(int mouseX) {
			this.mouseX = mouseX;
		}

		/**
		 * @return the mouseY
		 */
		public int getMouseY() {
			return mouseY;
		}

		/**
		 * @param mouseY
		 *            the mouseY to set
		 */
		public void setMouseY(int mouseY) {
			this.mouseY = mouseY;
		}


		/**
		 * @return the region
		 */
		public int getRegion() {
			return region;
		}

		/**
		 * @param region
		 *            the region to set
		 */
		public void setRegion(int region) {
			this.region = region;
		}

	}
	/**
	 * Made the root pane's default button below, so Enter sends chat from anywhere in the window.
	 */
	private JButton msgSend =new JButton(imgMsgSend);

	/**
	 * Order matters. The constructor seats a controller for each player model and derives the
	 * scale factors. It pre-scales card and animation images and creates the lists before initGame
	 * uses them. It starts the clock only when winnerImg is null, lays out chat and the combo box,
	 * and calls setMaxAll last, which fills the avatars array created here.
	 */
	public ClientRummy21Model(CasinoModel pokerModel,
			Rummy21RoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel) {
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		this.playerModel = playerModels[0];

		//Creating an array of playercontroller
		players = new ClientPlayerController[playerModels.length];
		// Sex for empty-seat placeholders: gender 0 gives 'F', any other non-negative value gives
		// 'M', and a negative value leaves it blank.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		}
		for (int i = 0; i < playerModels.length; i++) {
			if (playerModels[i] != null) { // Its not an empty seat
				players[i] = new ClientPlayerController(playerModels[i], skin,
						owner, i);
			} else {
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}
		// Seat 0's controller holds this client's chips, which paint draws at the top right.
		players[0].setPlayerChips(playerModels[0].getChips());
		// gets the screen size
		Toolkit tk = Toolkit.getDefaultToolkit();
		scrnsize = tk.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		//calculates the width and height based on actual screen multiple of defaults
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Scale factors relative to a 1000 by 581 layout. A 1366 by 768 screen gives 1.366 and
		// about 1.32.
		maxWidth = w / 1000;
		maxHeight = h / 581;

		// Header of the game history table. paintPenalty appends one row per finished hand for
		// this seat.
		gameHistString = "<div align='right'><table border='1' width='32%' bgcolor='#A9F5F2'><tr><td width='100%'>Game Name : Rummy21</td></tr>"
			+ "<tr><td width='100%'>Player Name : "
			+ playerModel.getName()
			+ " "
			+ "</td>"
			+ "</tr>"
			+ "<tr>"
			+ "<td width='100%'>Game ID : "
			+ owner.clientRoom.getId()
			+ "</td></tr></table>"
			+ "</div><p>&nbsp;</p>"
			+ "<table border='1' width='100%' height='38'>"
			+ "<tr bgcolor='#F5A9A9'>"
			+ "<td width='5%' height='22'>Hand ID</td>"
			+ "<td width='30%' height='32'>Value Cards</td>"
			+ "<td width='12%' height='32'>Gained</td>"
			+ "<td width='12%' height='32'>lost</td>"
			+ "<td width='12%' height='32'>Points</td>"
			+ "<td width='12%' height='32'>Total</td>"
			+ "<td width='12%' height='32'>Amount</td>";

		if (arrImage == null) {
			arrImage = new ArrayList<ImageIcon>();
		}
		// imgCards holds 56 icons indexed like getIndexFromCardName: 0 to 51 plain cards, 52 the
		// gap, 53 to 55 the joker images, all at card size.
		if (imgCards == null) {
			imgCards = new ImageIcon[56];
			for (int index = 0; index < 52; index++) {
				String nameCard = getNameFromIndex(index);
				ImageIcon cardImg = Utils.getIcon("images/Rummy21/cards/"
						+ nameCard + ".png");
				cardImg.setImage(Scalr.resize(cardImg,
						(int) (cardWidth * maxWidth),
						(int) (cardHight * maxHeight), null));
				imgCards[index] = cardImg;
			}
			ImageIcon cardImg = Utils.getIcon("images/Rummy21/cards/--.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHight * maxHeight), null));
			imgCards[52] = cardImg;

			cardImg = Utils.getIcon("images/Rummy21/cards/JO.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHight * maxHeight), null));
			imgCards[53] = cardImg;

			cardImg = Utils.getIcon("images/Rummy21/cards/JO1.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHight * maxHeight), null));
			imgCards[54] = cardImg;

			cardImg = Utils.getIcon("images/Rummy21/cards/JO2.png");
			cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth),
					(int) (cardHight * maxHeight), null));
			imgCards[55] = cardImg;
		}
		if (arrDealingOrder == null) {
			arrDealingOrder = new ArrayList<Integer>();
		}
		if(arrPositionUsed == null ){
			arrPositionUsed = new ArrayList<Integer>();
		}
		if(playerStatus == null)
		{
			playerStatus = new ArrayList<Integer>();
		}

		// isMaximized is still false at this point because setMaxAll sets it only later in this
		// constructor, so this block creates the ten lobby rows and resets the hand.
		if (!isMaximized) {
			_tablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; i++) {
				_tablesInfo[i] = new TableInfo();
			}
			initGame();
		}

		// Both the Send button and Enter in the chat box go through act.
		msgSend.addActionListener(act);
		msgSend.setBounds((int) (105 * maxWidth), (int) (550 * maxHeight),
				(int) (20 * maxWidth), (int) (15 * maxHeight));
		msgSend.setBorder(null);
		chatMsgBox.addActionListener(act);
		owner.add(chatMsgBox);
		owner.add(msgSend);

		msgSend.setVisible(false);
		owner.getRootPane().setDefaultButton(msgSend);
		owner.add(reportTB);
		reportTB.setVisible(false);

		// The frames and the clock are created together, and only while the shared frames are
		// missing, so a second model in the same process reuses both.
		if (winnerImg == null) {
			winnerImg = new ImageIcon[40];
			for (int i = 0; i < 40; i++) {
				winnerImg[i] = Utils.getIcon("images/Rummy21/Winner/000"
						+ (i + 1) + ".png");
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], 
						(int) (winnerImg[i].getIconWidth() * maxWidth * 0.5),
						(int) (winnerImg[i].getIconHeight() * maxHeight * 0.5),
						null));
			}
			flagTimerRun = true;
			clockie = new ClockThread();
			// The counter is set to 30 only when it is not already counting.
			if (_counterMoves <= 0)
				_counterMoves = counterMovesVal;
			new Thread(clockie).start();
		}
		// Six seat animations of ten frames each, scaled to half size times the screen factors.
		// imgAnimation groups them by seat for paint.
		if (imgAnimation0 == null) {
			imgAnimation0 = new ImageIcon[10];
			String name = "";
			for (int index = 0; index < 10; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils.getIcon("images/Rummy21/Animation/0/"
						+ name + ".png");
				cardImg.setImage(Scalr.resize(cardImg, 
						(int) (cardImg.getIconWidth() * maxWidth * 0.5),
						(int) (cardImg.getIconHeight() * maxHeight * 0.5),
						null));
				imgAnimation0[index] = cardImg;
			}
		}
		if (imgAnimation1 == null) {
			imgAnimation1 = new ImageIcon[10];
			String name = "";
			for (int index = 0; index < 10; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils.getIcon("images/Rummy21/Animation/1/"
						+ name + ".png");
				cardImg.setImage(Scalr.resize(cardImg, 
						(int) (cardImg.getIconWidth() * maxWidth * 0.5),
						(int) (cardImg.getIconHeight() * maxHeight * 0.5),
						null));
				imgAnimation1[index] = cardImg;
			}
		}
		if (imgAnimation2 == null) {
			imgAnimation2 = new ImageIcon[10];
			String name = "";
			for (int index = 0; index < 10; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils.getIcon("images/Rummy21/Animation/2/"
						+ name + ".png");
				cardImg.setImage(Scalr.resize(cardImg, 
						(int) (cardImg.getIconWidth() * maxWidth * 0.5),
						(int) (cardImg.getIconHeight() * maxHeight * 0.5),
						null));
				imgAnimation2[index] = cardImg;
			}
		}
		if (imgAnimation3 == null) {
			imgAnimation3 = new ImageIcon[10];
			String name = "";
			for (int index = 0; index < 10; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils.getIcon("images/Rummy21/Animation/3/"
						+ name + ".png");
				cardImg.setImage(Scalr.resize(cardImg, 
						(int) (cardImg.getIconWidth() * maxWidth * 0.5),
						(int) (cardImg.getIconHeight() * maxHeight * 0.5),
						null));
				imgAnimation3[index] = cardImg;
			}
		}
		if (imgAnimation4 == null) {
			imgAnimation4 = new ImageIcon[10];
			String name = "";
			for (int index = 0; index < 10; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils.getIcon("images/Rummy21/Animation/4/"
						+ name + ".png");
				cardImg.setImage(Scalr.resize(cardImg, 
						(int) (cardImg.getIconWidth() * maxWidth * 0.5),
						(int) (cardImg.getIconHeight() * maxHeight * 0.5),
						null));
				imgAnimation4[index] = cardImg;
			}
		}
		if (imgAnimation5 == null) {
			imgAnimation5 = new ImageIcon[10];
			String name = "";
			for (int index = 0; index < 10; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils.getIcon("images/Rummy21/Animation/5/"
						+ name + ".png");
				cardImg.setImage(Scalr.resize(cardImg,
						(int) (cardImg.getIconWidth() * maxWidth * 0.5),
						(int) (cardImg.getIconHeight() * maxHeight * 0.5),
						null));
				imgAnimation5[index] = cardImg;
			}
		}
		if (imgCardDistribution == null) {
			imgCardDistribution = new ImageIcon[20];
			String name = "";
			for (int index = 0; index < 12; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils
						.getIcon("images/Rummy21/card_distribution/" + name
								+ ".png");
				cardImg.setImage(Scalr.resize(cardImg,
						(int) (cardImg.getIconWidth() * maxWidth * 0.5),
						(int) (cardImg.getIconHeight() * maxHeight * 0.5),
						null));
				imgCardDistribution[index] = cardImg;
			}
		}
		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;
		imgAnimation[2] = imgAnimation2;
		imgAnimation[3] = imgAnimation3;
		imgAnimation[4] = imgAnimation4;
		imgAnimation[5] = imgAnimation5;

		// Frame counts: dublee 9 (counts 0 to 8), jokers 9, pure sequence 8, tunnela 3. paint
		// clamps or checks the count before indexing some of them.
		if (imgIndicatorDoublee == null) {
			imgIndicatorDoublee = new ImageIcon[9];
			String name = "";
			for (int index = 0; index < 9; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils
						.getIcon("images/Rummy21/indicator/d/d" + name + ".png");
				cardImg.setImage(Scalr.resize(cardImg,
						(int) (cardImg.getIconWidth() / 1.2 * maxWidth),
						(int) (cardImg.getIconHeight() / 1.2 * maxHeight),
						null));
				imgIndicatorDoublee[index] = cardImg;
			}
		}
		if (imgIndicatorJokers == null) {
			imgIndicatorJokers = new ImageIcon[9];
			String name = "";
			for (int index = 0; index < 9; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils
						.getIcon("images/Rummy21/indicator/j/j" + name + ".png");
				cardImg.setImage(Scalr.resize(cardImg,
						(int) (cardImg.getIconWidth() / 1.2 * maxWidth),
						(int) (cardImg.getIconHeight() / 1.2 * maxHeight),
						null));
				imgIndicatorJokers[index] = cardImg;
			}
		}
		if (imgIndicatorPureSeqs == null) {
			imgIndicatorPureSeqs = new ImageIcon[8];
			String name = "";
			for (int index = 0; index < 8; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils
						.getIcon("images/Rummy21/indicator/ps/ps" + name
								+ ".png");
				cardImg.setImage(Scalr.resize(cardImg,
						(int) (cardImg.getIconWidth() / 1.2 * maxWidth),
						(int) (cardImg.getIconHeight() / 1.2 * maxHeight),
						null));
				imgIndicatorPureSeqs[index] = cardImg;
			}
		}
		if (imgIndicatorTunnelas == null) {
			imgIndicatorTunnelas = new ImageIcon[3];
			String name = "";
			for (int index = 0; index < 3; index++) {
				name = "" + index;
				ImageIcon cardImg = Utils
						.getIcon("images/Rummy21/indicator/t/t" + name + ".png");
				cardImg.setImage(Scalr.resize(cardImg,
						(int) (cardImg.getIconWidth() / 1.2 * maxWidth),
						(int) (cardImg.getIconHeight() / 1.2 * maxHeight),
						null));
				imgIndicatorTunnelas[index] = cardImg;
			}
		}
		// All sixteen seats start free. The next player details message rebuilds them.
		posUsed = new boolean[16];
		for (int i = 0; i < 16; i++) {
			posUsed[i] = false;
		}
		// The avatar array must exist before setMaxAll, which loads sixteen icons into it.
		if(avatars == null)
		{
			avatars = new ImageIcon[16];
			_isPlayer = 0;
		}
		setMaxAll();
		// Starts the ten-second wait before the lobby list is requested again.
		_listEstTime = System.currentTimeMillis();
		// Indicator chooser. Its selected text picks which count paint shows, so these four item
		// texts must match the strings compared in paint.
		owner.jcb.removeAllItems();
		owner.jcb.setBounds((int) (555 * maxWidth), (int) (526 * maxHeight),
				(int) (85 * maxWidth), (int) (18 * maxHeight));
		owner.jcb.setOpaque(false);
		owner.jcb.setEditable(true);
		// Editing is turned on only to reach the editor component and colour it, then turned off
		// again.
		BasicComboBoxEditor b = (BasicComboBoxEditor) owner.jcb.getEditor();
		b.getEditorComponent().setBackground(Color.RED);
		b.getEditorComponent().setForeground(Color.BLACK);
		owner.jcb.setEditable(false);
		owner.jcb.addItem("Pure Sequence");
		owner.jcb.addItem("Doublees");
		owner.jcb.addItem("Tunnelas");
		owner.jcb.addItem("Jokers");
		owner.leavetable.setVisible(false);
		owner.clientRoom.toFront();
		owner.repaint();
	}

	/**
	 * The report is mailed only when the report box has text. On a mail failure the user is told
	 * and the box keeps its text. The text argument is not used; the body comes from reportTB.
	 */
	private void sendMail(String text) {
		System.out
				.println("and the mail body is " + reportTB.getText());
		try {
			if (!(reportTB.getText().isEmpty())) {
				MailCommon.sendMail("Mail from Rummy 21 table " + _tid
						+ " for game " + handId + " from user : "
						+ players[0].getPlayerName(), reportTB.getText());
			}
		} catch (Exception e) {
			_cat.error("Report mail could not be sent", e);
			JOptionPane.showMessageDialog(null, "Report could not be sent, please try again.");
			return;
		}
		reportTB.setText("");
	}


// Send button and chat box
	private ActionListener act = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent evt) {
			// Empty text is ignored. The message travels as _declareString with move 256 under
			// option 104, and doSelectedAction sends it whether or not it is this player's turn.
			String messageString = chatMsgBox.getText();
			System.out
					.println("chat message >>>>>>>>>>>>>>>>>>>>>> :" + messageString);
			if (chatMsgBox.getText().isEmpty() == false) {
				chatMsgBox.requestFocusInWindow();
				_selectedMove = 256;
				_declareString = messageString;
				chatMsgBox.setText("");
				selectedVPOption = 104;
				doSelectedAction();
			}
		}
	};

	public void classrepaint() {
		owner.repaint();
	}
	@Override
	public void clearWaitingList() {
		// Resets shared static state when the table is left. It stops the clock by clearing
		// flagTimerRun and clockie, and it drops avatars and winnerImg so that the next model
		// reloads them and starts a new clock.
		bottomPanel.currentBet = 0;
		flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		tableFull = false;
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
		isCommiteDeclare = false;
		msgSend.setVisible(false);
		chatMsgBox.setVisible(false);
		showImg = 0;
	}

	@Override
	public void doCardAction(Action action) {
		// Do nothing
	}

	@Override
	public void pushBackCards() {
	}

	/**
	 * The table accepts a player only while the seated count is below capacity and nobody is
	 * waiting in the room.
	 */
	@Override
	public boolean isAcceptingTable() {

		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity()
				&& owner.clientRoom.getWaiterCount() == 0) {
			return true;
		} else
			return false;
	}

	/**
	 * @return the players
	 */
	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	@Override
	public void setView(ClientCasinoView view) {
		this.view = view;

	}

	/**
	 * Override the paint method of CasinoModel
	 */
	@Override
	public void paint(JComponent c, Graphics g) {
		// Draws one frame: the lobby list when no table is open, otherwise the full table. The
		// frame ends with a 50 ms sleep and another repaint request, so paint runs continuously
		// and the per-frame counters advance at most about twenty times a second.
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		if (!_tableOpen) {
			// Table data header
			int yCord = 182;
			int incrCounter = 0;
			// Rows are packed. Only valid tables advance incrCounter, so a row that is not valid
			// leaves no gap; y starts at 182 and steps 35 per row.
			for (int i = 0; i < 10; i++) {
				int y = yCord + incrCounter * 35;
				if (_tablesInfo[i]._valid) {
					incrCounter++;
					
					g.setColor(Color.WHITE);
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
					// Points are cut, not rounded, to two decimals: 12.349 becomes 1234 and is
					// drawn as 12.34.
					int temp = (int)(_tablesInfo[i].getPoints()*100);
					double tempd = temp/100.0;
					g.drawString("" + tempd, (int)(35*maxWidth), (int)(y*maxHeight));
					
					g.drawString("" + _tablesInfo[i]._countCurrentPlayers, (int)(310*maxWidth), (int)(y*maxHeight));
					g.drawString("" + _tablesInfo[i]._maxPlayers, (int)(560*maxWidth), (int)(y*maxHeight));
					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
						if(count>0)
							playerDetails =	_tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
					
				}

			}
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 14 : 12));
			
			// Code for displaying the names of the player who are sitting on the table
			
			if(selectedMouseHover!=-1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if(tempTid!=-1) {
					g.setColor(Color.WHITE);
					
					g.drawString("TID : "+tempTid, (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth), (int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));
					
					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;
						if(count>0)
							playerDetails =	_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
					for (int j = 0; j < count && playerDetails!=null; j++) {
						String[] playerDets = playerDetails[j].split("\\`");
						int tempVal = 30;
						if(j>=12)
							tempVal = 31;
						g.drawString(playerDets[0], (int)(844*maxWidth), (int)((107+tempVal*j)*maxHeight));
					}	
				}
					
				
			}
			
			// every ten seconds action 110 is run again
			if(System.currentTimeMillis()-_listEstTime>=10000)
			{
				// The timestamp is reset before sending, so continuous painting still asks for the
				// list only once per ten seconds.
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
				
			// The indicator combo is a separate component, so it has to be hidden explicitly while
			// the lobby shows.
			owner.jcb.setVisible(false);
			imgLobbyLeave.paintIcon(c, g, (int)(705*maxWidth), (int)(520*maxHeight));
			
		} else {
			// When player joins the table
			tableBG.paintIcon(c, g, 0, 0);
			amuseText.paintIcon(c, g, (int)(20*maxWidth), (int)(12*maxHeight));
			
			imgRules.paintIcon(c, g, (int)(935*maxWidth), (int)(395*maxHeight));
			
			imgHist.paintIcon(c, g, (int)(935*maxWidth), (int)(430*maxHeight));
		
			imgLeaveTable.paintIcon(c, g2d, (int)(935*maxWidth), (int)(465*maxHeight));
			
			// Join Next is offered only after the player has sat out and while status bit 64 is
			// set. Clicking it sends move 1024.
			if(isSitOut && (status & 64)==64)
			{
				imgSitIn.paintIcon(c, g, (int)(10*maxWidth), (int)(250*maxHeight));
			}
			
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
			g.drawString("Table No.:"+_tid, (int)(11*maxWidth), (int)(49*maxHeight));
			
			// Join shows only to a watcher (_isPlayer 1) while the table has a free seat. Back
			// hides once the client is seated.
			if(_isPlayer==1 && !(tableFull)) {
				joinMove.paintIcon(c, g, (int)(10*maxWidth), (int)(370*maxHeight));
			}
			if(_isPlayer!=2)
				backLobbyMove.paintIcon(c,g, (int)(10*maxWidth), (int)(336*maxHeight));
			
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
			
			g.setColor(Color.white);
			// Six seats. A seat whose posUsed entry is false gets the empty-seat image. Other
			// occupied seats show card backs while the hand is in play.
			for (int i = 0; i < 6; i++) {
				// avatar is the image of the player, drawn over blankPlayer;
				// img_no_player marks an empty seat
				if (avatars != null) {
					if(avatars[i]!=null) {
						if (posUsed[i]) {
							blankPlayer.paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth),
									(int) (_avtarPos[i][1] * maxHeight));
							avatars[i].paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth),
									(int) (_avtarPos[i][1] * maxHeight));
						}else {
							img_no_player.paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth),
									(int) (_avtarPos[i][1] * maxHeight));
						}
						if(isCardsShown==2 && posUsed[i] && i!=_pos)
						{
							
							closedCards.paintIcon(c, g, (int)((_avtarPos[i][0]+60)*maxWidth), (int)((_avtarPos[i][1]+58)*maxHeight));
						}
					}
				}
			}
			// Play controls appear only for a player active in a running hand.
			if(isGameOn && playerActiveOnTable==1) {
				
				if(!isSitOut)
				{
					imgSitOut.paintIcon(c, g, (int)(10*maxWidth), (int)(220*maxHeight));
					
				}

				// Pack is offered only on this player's turn while holding 21 cards, and only
				// before any result or valid declaration.
				if(_winnerPos<0 && !isValidDeclare) {
					if(_pos==_nextMovePos) {
						if(is21Cards) {
							imgPack.paintIcon(c, g, (int)(400*maxWidth), (int)(520*maxHeight));
						}
					}
				}
				
					
				if(playerActiveOnTable==1) {
					// Discard and Discard & Declare need 22 cards and exactly one chosen card,
					// picked either by a single click or by a one-card group selection. During
					// another player's valid declaration they stay available until this seat
					// commits.
					if((is22Cards && clickedNo==1) || (is22Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1))
					{
						if(!isValidDeclare || ((_winnerPos<0  && isValidDeclare) && (_pos!=_validDeclarePlayerId) && !isCommiteDeclare))
						{
							
							imgDiscard.paintIcon(c, g, (int)(270*maxWidth), (int)(520*maxHeight));
							imgDisNDec.paintIcon(c, g, (int)(465*maxWidth), (int)(520*maxHeight));
							
						}
					}
					else
					{
						if((_winnerPos<0  && isValidDeclare) && (_pos!=_validDeclarePlayerId) && !isCommiteDeclare)
							imgDeclare.paintIcon(c, g, (int)(465*maxWidth), (int)(520*maxHeight));
					}
				
					
				}
				// Sort and New Group share one spot: Sort shows until the hand is sorted, and New
				// Group shows afterwards.
				if(!isSorted)
					imgSort.paintIcon(c, g, (int)(140*maxWidth), (int)(520*maxHeight));
					
				if(isMultiSelect && arrMultiSelectedCardPosition!=null && clickedNo==0) {
					for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++)
					{
						int pos = Integer.parseInt((arrMultiSelectedCardPosition.get(i)).toString());
						imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0]+2)*maxWidth),
								(int) ((_gameCardsPos[pos][1] - 30)*maxHeight));
					}
					
					if(!groupsFull && arrMultiSelectedCardPosition.size()>1)
						imgClick_to_group.paintIcon(c, g, (int)(205*maxWidth), (int)(520*maxHeight));
				}
				else if(clickedNo==1 && tempClickedCardPosition!=arrImage.size()) {
					imgHighlighter.paintIcon(c, g,
							(int) ((_gameCardsPos[tempClickedCardPosition][0]+2)*maxWidth),
							(int) ((_gameCardsPos[tempClickedCardPosition][1] - 30)*maxHeight));
				}
				
				if(!groupsFull && isSorted && !isMultiSelect && isCardsShown==2 &&
						 (!isValidDeclare ||((_winnerPos<0  && isValidDeclare) && (_pos!=_validDeclarePlayerId) && !isCommiteDeclare))){
					imgNew_group.paintIcon(c, g, (int)(140*maxWidth), (int)(520*maxHeight));
				}
			}
			
			
			imgChatString.paintIcon(c, g, (int)(10*maxWidth), (int)(470*maxHeight));
			
			g.setColor(Color.BLACK);
			g.setFont(new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 12 : 11));
			
			if(chatMessages.size()>0) {
				// The chat shows up to six lines aligned to the bottom. With 4 messages,
				// displayIndex starts at 2. The y offset, base and index, is scaled by maxHeight.
				// Widths under 1200 draw no chat.
				int displayIndex = 6-chatMessages.size();
				for (int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++,displayIndex++) {
					if(chatMessages.get(chatIndex)!=null) {
					if(scrnsize.width>=1800) {
						g.setFont(new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 14 : 12));
						g.drawString(""+chatMessages.get(chatIndex), (int)(12*maxWidth), (int)((490+displayIndex*10)*maxHeight));
					}
					else if(scrnsize.width>=1400) {
						g.setFont(new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 12 : 11));
						g.drawString(""+chatMessages.get(chatIndex), (int)(12*maxWidth), (int)((490+displayIndex*10)*maxHeight));
					}
					else if(scrnsize.width>=1200) {
						g.setFont(new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 10 : 8));
						g.drawString(""+chatMessages.get(chatIndex), (int)(12*maxWidth), (int)((490+displayIndex*10)*maxHeight));
					}
											
					}
				}
			}
			
			// The chat box style and bounds are set again on every frame, so they follow the
			// current scale factors.
			Font font = new Font("Italic", Font.PLAIN, 15); 
			chatMsgBox.setFont(font);
			chatMsgBox.setForeground(Color.MAGENTA);
			chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3,  Color.DARK_GRAY));
			chatMsgBox.setBounds((int)(10*maxWidth),(int)(550*maxHeight), (int)(100*maxWidth), (int)(15*maxHeight));
			
			// Seat animation, shown before any hand exists. Animation number
			// indexCardDisplayPosition, one per used seat, plays frame indexXPosition at a fixed
			// spot. After ten frames it moves to the next animation, so three seats take 30
			// frames, and after the last it sets state 2.
			if(arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0){
				int val1 = 180;
				int val2 = 120;
				if(indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size()) {
					imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g, (int)(val1*maxWidth), (int)(val2*maxHeight));
				}
				
				// ten animation frames per seat, then the next seat
				indexXPosition++;
				if(indexXPosition >= 10){
					indexCardDisplayPosition++;
					indexXPosition = 0;
					if(indexCardDisplayPosition >= arrPositionUsed.size()){
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = -1;
					}
				}
				
				
			
			}
			
			
			// Each dealer-fix card is resized and drawn beside the avatar of the seat with the
			// same list index. showTag turns on at the last card.
			if(arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 2){
				
					for(int i = 0 ; i < arrFixDealerCards.size(); i++){
						ImageIcon fixDealer = arrFixDealerCards.get(i);
						
						if(fixDealer != null) {
							fixDealer.setImage(Scalr.resize(fixDealer, (int) (40*maxWidth), (int) (50*maxHeight), null));
							fixDealer.paintIcon(c, g,(int) ((_avtarPos[i][0]+60)* maxWidth), (int) ((_avtarPos[i][1]+60) * maxHeight));
						}  
					if(i == arrFixDealerCards.size() - 1)
						showTag = true;
					}
				
			}
			
			// Dealing animation. Each of the 12 stack frames holds for three paints (the first for
			// two, since indexCardDisplay starts at 1) and moves 5 units down. Then 21 card backs
			// show for 5 paints before the hand appears in state 2 with the tags on.
			if(isCardsShown==1) {
				{
					if(arrImage!=null && !arrImage.isEmpty() && arrImage.size()>0) {
						int x_val = 190;
						if(indexX < 12) {
							imgCardDistribution[indexX].paintIcon(c, g,
									(int)(x_val*maxWidth), (int)(y_val*maxHeight));
							if(indexCardDisplay <2)
								indexCardDisplay++;
							else {
								indexX++;
								indexCardDisplay = 0;
									y_val += 5;
							}
						}
						else
						{
							if(indexCardDisplay<5) {
								for(int i=0;i<21;i++)
								{
									imgBlankCard.paintIcon(c, g,
									(int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
								}
								indexCardDisplay++;
							}
							else
							{
								indexCardDisplay=0;
								isCardsShown=2;
								indexX=0;
								
								y_val = 140;
								showTag = true;
								
							}
							
						}
						
					}
				}
				
			}else if(isCardsShown==2) {
				// Draws the hand slot by slot. A group label goes under the first card for the
				// first group (offset 10) and under each gap card for every later group (offset
				// 30), with counter stepping through arrValidInvalid in step with the gaps. Labels
				// need at least two groups, since the length must exceed 1.
				if(arrImage!=null && !arrImage.isEmpty() && arrImage.size()>0) {
					int counter=0;
					ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
					
					for (int i = 0; i < arrImage.size(); i++) {
						ImageIcon gameCards = arrImage.get(i);
						if (gameCards != null) {
							gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0]*maxWidth), (int) (_gameCardsPos[i][1]*maxHeight));
							if(arrJokerCardPosition!=null && arrJokerCardPosition.contains(i))
							{
								imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[i][0]*maxWidth), (int) ((_gameCardsPos[i][1]+(cardHight-27))*maxHeight));
							}
							if (i == 0) {
								if (arrValidInvalid != null && arrValidInvalid.length > 1)
								{
									int tempVal = arrValidInvalid[0];
									if(tempVal == 0)
									{
										imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+10)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									} else if(tempVal == 1)
									{
										imgDoublee.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+10)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 2)
									{
										imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+10)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 3)
									{
										imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+10)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 4)
									{
										imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+10)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 5)
									{
										imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+10)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 6)
									{
										imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+10)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}
									
								}
								
							} else if(arrCardName!=null && arrCardName.size()>0 && arrCardName.get(i).toString().equals("--")) {
								if(arrValidInvalid!=null && arrValidInvalid.length>1) {
									counter++;
									int tempVal = arrValidInvalid[counter];
									if(tempVal == 0)
									{
										imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+30)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									} else if(tempVal == 1)
									{
										imgDoublee.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+30)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 2)
									{
										imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+30)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 3)
									{
										imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+30)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 4)
									{
										imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+30)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 5)
									{
										imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+30)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 6)
									{
										imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+30)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}
								}
							}
						}
					}
				}
			}
			
			if(showTag) {
				if(_dealerPos!=-1){
					dealerTag.paintIcon(c, g, (int) ((_avtarPos[_dealerPos][0]+10)*maxWidth),
							(int) ((_avtarPos[_dealerPos][1]+54)*maxHeight));
				}
				if(_rummyPlyrPos!=-1) {
					rummyPlyrTag.paintIcon(c, g, (int) ((_avtarPos[_rummyPlyrPos][0]+10)*maxWidth),
							(int) ((_avtarPos[_rummyPlyrPos][1]+54)*maxHeight));
					
				}
					
			}
			
			
			g.setColor(Color.white);
			String[] playerDets = null;
				// Each entry is seat:name:status:chips. The name is drawn beside that seat's
				// avatar.
				if(_playerCount>0)
				{
					for(int j=0;j<_playerCount;j++)
					{
						g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));
						playerDets = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
							g.setColor(Color.WHITE);
							g.drawString(playerDets[1], (int) ((_avtarPos[pos][0]+51)*maxWidth),
									(int) ((_avtarPos[pos][1]+19)*maxHeight));
					}	
				}
			if(!isGameOn && _playerCount<=1){
				waitImg.paintIcon(c, g, (int)(269*maxWidth), (int)(290*maxHeight));
			}
			
			if(reportOn){
				reportImg.paintIcon(c, g, (int)(10*maxWidth), (int)(10*maxHeight));
			}
			else{
				report.paintIcon(c, g, (int)(10*maxWidth), (int)(130*maxHeight));
			}
				
			// The lower info or announcement panel shows only while the player is outside any hand
			// and the close box has not hidden it.
			if(!isNewRound && !isNewGame && playerActiveOnTable == 0 && !isGameOn && showImg == 0) {
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 9 : 12));
				
				if(imgOrAnn==true){
				infoImg.paintIcon(c, g, (int)(285*maxWidth), (int)(455*maxHeight));
				g.drawString("Rummy 21 game starts with 21 cards." ,(int)(290*maxWidth), (int)(490*maxHeight));
				g.drawString("1 Joker per deck.If 2 players are there, one deck is used." ,(int)(290*maxWidth), (int)(505*maxHeight));
				g.drawString("If 3 or 4 players are there,2 decks are used.Else 3 decks used." ,(int)(290*maxWidth), (int)(520*maxHeight));
				g.drawString("Drops allowed.First drop 20 points. Mid drop 40 points." ,(int)(290*maxWidth), (int)(535*maxHeight));
				// The rate shown grows with the table index: table 0 shows 0.2 and table 4 shows
				// 1.0.
				g.drawString("Points to chips conversion rate is " + (_tid+1) * 0.20 ,(int)(290*maxWidth), (int)(550*maxHeight));
				
				}else{
					
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 10));
					annImg.paintIcon(c, g, (int)(285*maxWidth), (int)(455*maxHeight));
					g.drawString("Please click on JOIN to sit on table.", (int)(290*maxWidth), (int)(490*maxHeight));
					
					if(isGameOn) {
						g.drawString("Game in Progress.", (int)(290*maxWidth), (int)(505*maxHeight));
						g.drawString("If you join, you will be dealt cards in next game.", (int)(290*maxWidth) , (int)(520*maxHeight));
						g.drawString("Or you can join a new table to play.", (int)(290*maxWidth), (int)(535*maxHeight));
					}
				
				}
				
			}
			
			// While a winner is shown, the panel counts down to the next game, then says it starts
			// now once counterNextGame reaches 0.
			if(_winnerPos > -1 && playerActiveOnTable >=0 && showImg == 0){
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 10));
				g.setColor(Color.WHITE);
				annImg.paintIcon(c, g, (int)(285*maxWidth), (int)(455*maxHeight));
				if(counterNextGame > 0){
					if(isNewGame)
					g.drawString("New Game starts in " + counterNextGame + " seconds.", (int)(290*maxWidth), (int)(510*maxHeight));
				}
				else{
					if(isNewGame)
					g.drawString("New Game starts now.", (int)(290*maxWidth), (int)(510*maxHeight));
				}
			}
			
		
			// Idle exit. One hour (3,600,000 ms) after the last action was sent, the timestamp is
			// cleared so that tryExit runs only once.
			if (_lastMoveSentTime != -1
					&& (System.currentTimeMillis() - _lastMoveSentTime) >= (1000 * 60 * 60)) {
				_lastMoveSentTime = -1;
				// out of time.. window will close and user exits.
				owner.tryExit();
			}
			
			// Closed deck image. A click in this same rectangle picks from the closed deck.
			imgBlankCard.paintIcon(c, g, (int)(399*maxWidth), (int)(191*maxHeight));
			
			// The last-move text is split on an apostrophe. Up to two lines are drawn at avatar
			// +53,+42 and +53,+52.
			if (_lastMovePos != -1) {
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.BLACK);
				
				String[] tokens = _lastMoveStr.split("\\'");
				if(tokens.length>1)
				{
					g.drawString(tokens[0], (int) ((_avtarPos[_lastMovePos][0]+53)*maxWidth),
							(int) ((_avtarPos[_lastMovePos][1]+42)*maxHeight));
					
					g.drawString(tokens[1], (int) ((_avtarPos[_lastMovePos][0]+53)*maxWidth),
							(int) ((_avtarPos[_lastMovePos][1]+52)*maxHeight));
				}else
				g.drawString(tokens[0], (int) ((_avtarPos[_lastMovePos][0]+53)*maxWidth),
						(int) ((_avtarPos[_lastMovePos][1]+42)*maxHeight));
					
			}
			if(mouseoverVPOption==104 && _isPlayer==1 && !isGameOn && !tableFull){
				joinMove_mo.paintIcon(c, g, (int)(10*maxWidth), (int)(370*maxHeight));
			}
			if(mouseoverVPOption==108 && _isPlayer == 1 && !isGameOn)
				backLobbyMove_mo.paintIcon(c, g, (int)(10*maxWidth), (int)(336*maxHeight));
			if(flagChipsUpdate) {
				imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
			}
			
			// The open pile card and the cut joker are drawn from the dealing animation onward.
			// The pile card gets a joker mark when its index is one of the six joker indices.
			if(isCardsShown>=1) {
				if(imgDiscardedCard!=null)
				{
					imgDiscardedCard.paintIcon(c, g, (int)(504*maxWidth), (int)(191*maxHeight));
					for (int k = 0; k < rummyJokers.length; k++) {
						if(discardCardNo==rummyJokers[k])
						{
							imgJokerIcon.paintIcon(c, g, (int)(509*maxWidth), (int)(235*maxHeight));
							break;
						}
					}
				}
				if (imgRummyJokerCard !=null) {
					imgRummyJokerCard.paintIcon(c, g, (int)(352*maxWidth), (int)(200*maxHeight));
				}
			}
			
			// While a winner is set, the result window and the penalty table are drawn. The winner
			// or game-over image advances one frame every 26 paints, and after 40 frames (at least
			// about 52 seconds at 50 ms per paint) initGame clears the hand and the winner.
			if (_winnerPos >= 0) {
				// some one has won: display resultsWindow here, and restart
				// game
				resultWindow.paintIcon(c, g, (int)(112*maxWidth), (int)(91*maxHeight));
				g.setColor(Color.YELLOW);
				
				if(!isGameOn && penalty != null && !penalty.isEmpty())
				{
					paintPenalty(penalty, c, g);
				}
				if (_winnerPos != -1) {
	
					isWinnerImgDone = false;
					if (_winnerPos == _pos) // this player has won
					{
						winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth),
								(int)(295*maxHeight));
						counterImgIndex++;
						if(counterImgIndex>25)
						{
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
							}
							counterImgIndex=0;
						}
					
					} else {
						gameOverImg.paintIcon(c,g,(int)(327*maxWidth), (int)(521*maxHeight));
						counterImgIndex++;
						if(counterImgIndex>25)
						{
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame(); // restart game
							}
							counterImgIndex=0;
						}
						
					}
					
					
				}
			}
			else {
				// _pos is the position of this player; its avatar blinks
				if(_pos!=-1) {
					// The highlight shows for 25 of every 40 frames.
					if(counterRollOver<25)
					{
						highlighter.paintIcon(c, g, (int) (_avtarPos[_pos][0] * maxWidth),
								(int) (_avtarPos[_pos][1] * maxHeight));
					}
						counterRollOver++;
					if(counterRollOver>=40)
					{
						counterRollOver=0;	
					}
				}
			}

			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));			
			g.drawString(""+players[0].getPlayerChips(), (int)(850*maxWidth), (int)(41*maxHeight));
			g.drawString(""+players[0].getPlayerName(), (int)(690*maxWidth), (int)(41*maxHeight));
			
			//To play Please click sound for Rummy game
			if(isGameOn && playChooseCardSound>0)
			{
				if(_pos == _nextMovePos)
				{
					long t1 = System.currentTimeMillis()-playChooeCardSoundTime;
					if(t1>=7000 && playChooseCardSound==2)
					{
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooeCardSoundTime = System.currentTimeMillis();
					}
				}
			}
			if(!dispPenalString.isEmpty()) {
				dispPenalStr.paintIcon(c, g, (int)(0*maxWidth), (int)(300*maxHeight));
				String[] astr = dispPenalString.split("\\'");
				g.drawString(astr[0], (int)(0*maxWidth), (int)(314*maxHeight));
				g.drawString(astr[1], (int)(0*maxWidth), (int)(344*maxHeight));
				g.drawString(astr[2], (int)(0*maxWidth), (int)(374*maxHeight));
			}
			
			
			imgComboBack.paintIcon(c, g, (int)(542*maxWidth), (int)(517*maxHeight));
			// The counts are recomputed every frame from the current arrangement, so the indicator
			// follows local rearranging without waiting for the server.
			arrValidRunCount = countRunsAsArranged(getDeclareString(arrImage));
		
			if(arrValidRunCount!=null) {
				owner.jcb.setVisible(true);
				if("Pure Sequence".equals(owner.jcb.getSelectedItem()))
				{
					// With 3 or more pure groups, the Pure Sequence indicator counts every pure,
					// impure and set group, so counts 3, 1 and 2 pick frame 6. Below 3 it shows
					// the pure count itself.
					if(arrValidRunCount[0]>=3)
					{
						int noOfSequences = (arrValidRunCount[0]+arrValidRunCount[1]+arrValidRunCount[2]);
						imgIndicatorPureSeqs[noOfSequences].paintIcon(c, g, (int)(650*maxWidth), (int)(510*maxHeight));
					}else
					imgIndicatorPureSeqs[arrValidRunCount[0]].paintIcon(c, g, (int)(650*maxWidth), (int)(510*maxHeight));
				}else if("Doublees".equals(owner.jcb.getSelectedItem()))
				{
					imgIndicatorDoublee[arrValidRunCount[4]].paintIcon(c, g, (int)(650*maxWidth), (int)(510*maxHeight));
				}
				else if("Tunnelas".equals(owner.jcb.getSelectedItem())){
					// A tunnela count above 2 shows the last frame.
					imgIndicatorTunnelas[Math.min(arrValidRunCount[3], imgIndicatorTunnelas.length - 1)].paintIcon(c, g, (int)(650*maxWidth), (int)(510*maxHeight));
				}
				else if("Jokers".equals(owner.jcb.getSelectedItem()))
				{
					if(arrValidRunCount[5]<9)
						imgIndicatorJokers[arrValidRunCount[5]].paintIcon(c, g, (int)(650*maxWidth), (int)(510*maxHeight));
				}
			}
			
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
			// The turn timer runs while playing. During the declare phase (next mover 111) with
			// status 2, the declare countdown replaces it.
			if(_winnerPos<0 )
			{
				if(isCardsShown==2) {
					if(isGameOn && !isValidDeclare && playerActiveOnTable>0)
						paintTimer(c,g);
					else if(isValidDeclare && _nextMovePos==111 && status==2)
						paintDeclareTimer(c,g,_validDeclarePlayerId);
				}
				
			}
			
			
		}

		// These notices are drawn outside the table branch. While _winnerPos is below 0 they tell
		// the declarer to wait and everyone else to group and declare.
		if(_winnerPos<0 && isValidDeclare && _pos!=_validDeclarePlayerId && status==2){
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please group your card and click Declare.",(int)(270*maxWidth),(int)(300*maxHeight));
		}else if(_winnerPos<0 && isValidDeclare && _pos == _validDeclarePlayerId){
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int)(270*maxWidth),(int)(300*maxHeight));
		}
		if(isMultiSelect && _winnerPos<0){
			g.drawString("Please select a group first",(int)(400*maxWidth),(int)(286*maxHeight));
		}
		// This 50 ms pause on the painting thread paces the animations. Every frame-counted effect
		// depends on it.
		try {
			Thread.currentThread();
			Thread.sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		owner.repaint();
	}

	/*Paint function for Timer*/

	public void paintTimer(JComponent c, Graphics g) {
		// Draws the seconds left beside the next mover's avatar.
		Graphics2D timergd;
		timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;

		// Bands come from SPIN_HTBT_INTERVAL: above 30 s green, above 15 s yellow, otherwise red,
		// and every branch uses alpha 0.9. The text colour set below replaces the band colour on
		// the same Graphics, so the digits are yellow from 10 up and red below 10.
		if (_counterMoves > (int) (((0.5) * (SPIN_HTBT_INTERVAL) / 1000))
				&& _counterMoves != 0) {
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		} else if (_counterMoves > (int) (((0.25) * (SPIN_HTBT_INTERVAL) / 1000))
				&& _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;
		} else {
			timergd.setColor(Color.RED);
			alpha = 0.9f;
		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);		
		// Nothing is drawn at 0, for a negative seat, or in the declare phase 111, which has no
		// row in _avtarPos.
		if (_counterMoves != 0 && _nextMovePos >= 0 && _nextMovePos != 111) {

			if (_counterMoves > -1) {
				if (_counterMoves < 10) {
					g.setColor(Color.RED);
				} else {
					g.setColor(Color.YELLOW);
				}
			}
			g.drawString(_counterMoves + "",
					(int) ((_avtarPos[_nextMovePos][0] + 125) * maxWidth),
					(int) ((_avtarPos[_nextMovePos][1] + 19) * maxHeight));
		}
		// The composite goes back to opaque so the rest of the frame is not drawn translucent.
		rule = AlphaComposite.getInstance(type, 1.0f);
		timergd.setComposite(rule);

	}

	/* Paint function for declare counter */

	public void paintDeclareTimer(JComponent c, Graphics g, int playerID) {
		Graphics2D timergd;
		timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;

		if (_counterMoves > (int) (((0.5) * (SPIN_HTBT_INTERVAL) / 1000))
				&& _counterMoves != 0) {
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		} else if (_counterMoves > (int) (((0.25) * (SPIN_HTBT_INTERVAL) / 1000))
				&& _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;
		} else {
			timergd.setColor(Color.RED);
			alpha = 0.9f;
		}
		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		// The countdown is scaled to degrees of the 20-second declare time: 10 seconds left gives
		// 180.
		int angle = ((_counterMoves * 360) / declareCounterMovesVal);
		/* paint the counter only while the countdown is running */
		if(_counterMoves!=0){
			// Draws the countdown beside each seat that still has to declare. It skips the valid
			// declarer and playerID, any seat with status 4, and this seat once it has committed.
			String[] playerDets = null;
			int pos,status;
			if (_playerCount > 0) {
				for (int j = 0; j < _playerCount; j++) {
					playerDets = _playerDetails[j].split("\\:");
					pos = Integer.parseInt(playerDets[0]);
					status = playerStatus.get(pos);
					if (pos != _validDeclarePlayerId ) {
						
						if (!(status == 4) && (!isCommiteDeclare || (pos != _pos))
								&& (pos != playerID)) {

							if (_counterMoves > -1) {
								if (_counterMoves < 10) {
									g.setColor(Color.RED);
								} else {
									g.setColor(Color.YELLOW);
								}
							}
							g.drawString(_counterMoves + "",
									(int) ((_avtarPos[pos][0] + 125) * maxWidth),
									(int) ((_avtarPos[pos][1] + 19) * maxHeight));
						}
					}
				}
			}

		}

		rule = AlphaComposite.getInstance(type, 1.0f);
		timergd.setComposite(rule);
		// This runs on a repaint while the counter is at 0, and only until the declare is
		// committed, so action 128 is produced once.
		if (_counterMoves == 0 && !isCommiteDeclare) {
			// The hand is cleaned so that the automatic declare sends the current grouping. With
			// an empty hand, the earlier _declareString is sent.
			arrImage = getCleanedList(arrImage);
			if (arrImage.size() > 0) {			
				_declareString = getDeclareString(arrImage);
			}

			_selectedMove = 128;
			doSelectedAction();
			isCommiteDeclare = true;
		}

	}

	/**
	 * Recomputes hover on every move. In the lobby it finds which table row (101 by 32 design
	 * units) is under the pointer. At the table it checks Back (108) and Join (104) for a watcher,
	 * or code 107 for the lower-left area otherwise.
	 */
	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;

		if (!_tableOpen) {
		for (int i = 0; i < 10; i++) {
			r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
					(int) (_tablesIconPos[i][1] * maxHeight),
					(int) (101 * maxWidth), (int) (32 * maxHeight));
			if (r.getBounds().contains(mouseX, mouseY)) {
				selectedMouseHover = i;
				break;
			}
		}
		} else {
			if (_isPlayer == 1) {
				r = new Rectangle((int) (10 * maxWidth),
						(int) (336 * maxHeight), (int) (80 * maxHeight),
						(int) (45 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = 108;
				}

				r = new Rectangle((int) (10 * maxWidth),
						(int) (370 * maxHeight), (int) (80 * maxHeight),
						(int) (45 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = 104;
				}
				
			} else {
				r = new Rectangle((int) (23 * maxWidth),
						(int) (482 * maxHeight), (int) (50 * maxHeight),
						(int) (30 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) {
					mouseoverVPOption = 107;
				}
				
			}

		}
		owner.repaint();
	}

	@Override
	public void mousePressed(MouseEvent e) {		
		// Records that the press was a platform pop-up trigger. mouseClicked clears the flag at
		// its end.
		if (e.isPopupTrigger()) {
			isPopUp = true;
		}
	}
	
	/**
	 * Resets both options and then routes the click: hand rearranging, lobby table choice, table
	 * buttons and panel toggles. Whatever leaves _selectedMove at a value other than -1 is sent by
	 * doSelectedAction at the bottom, and the early returns skip that send.
	 */
	@Override
	public void mouseClicked(int mouseX, int mouseY)
	{
		selectedVPOption = -1;
	    mouseoverVPOption = -1;
	    System.out.println("x : " +((double)mouseX / maxWidth) +", y : " + ((double)mouseY / maxHeight));
	    System.out.println("arrimage size : " +arrImage.size()+", table open : " +_tableOpen+ " , showtag : " +showTag+ " , iscardss : " +isCardsShown + "makereg : " +makeCardsRegUnclickable + " , flaghchips : " +flagChipsUpdate + " , flagresp : " +flagResponseAwaited+" , kick out : " +flagPlayerKickedOut);
	    System.out.println("!!!!!!!!!!! 111 _selectedMove:"+_selectedMove);
		Rectangle r = null;
		// game clicks are ignored while any of these states is active
		if(flagChipsUpdate)
		{
		}
	   	else if(flagResponseAwaited)
	  		{}
		else if(flagPlayerKickedOut)
				{}
		else if(_winnerPos != -1)
					{}
		else if(makeCardsRegUnclickable)
						{}
				else
				{
					_selectedMove = -1;
			// Hand clicks need a dealt hand (more than 12 icons) and land on a 900 by 64 strip
			// that starts at the first card.
			if(arrImage.size()>12 && isCardsShown == 2 && showTag)
			{
				r = new Rectangle((int)(cardPaintStartPosX * maxWidth), (int)((cardPaintStartPosY-1) * maxHeight), (int)(900 * maxWidth), (int)(64 * maxHeight));
				if (r != null && r.getBounds().contains(mouseX, mouseY))
				{
					// clickedNo counts the clicks: the first picks a card and the second drops it.
					clickedNo++;
					int position=getPosition(mouseX / maxWidth,mouseY / maxHeight);
					if(position>arrImage.size()-1 ||position==-1)
					{
						clickedNo=0;
						return;
					}
					int cardNo=getCardNoFromCardPositionInArray(arrImage,position);
					// In group mode each click toggles the slot in the selection. remove(new
					// Integer(position)) removes by value, because remove(int) would remove by
					// index.
					if(isMultiSelect==true)//multiselect is active
					{
						if(cardNo==-1)
							clickedNo=0;
						else if(arrMultiSelectedCardPosition.contains(position))
							arrMultiSelectedCardPosition.remove(new Integer(position));
						else
							arrMultiSelectedCardPosition.add(position);
						clickedNo=0;
					}
					else//other selects
					{
	
						// First click: remember the icon and its slot. A card whose index is -1,
						// the gap, cancels the pick.
						if(clickedNo==1)
						{
							tempCard=arrImage.get(position);
							if(cardNo==-1)
								clickedNo=0;
							else
								tempClickedCardPosition=(byte)position;
	
						}
						else if(clickedNo==2)
						{
	
							// Moves the picked card. It is removed from its old slot first and
							// then inserted at the clicked slot of the shortened list, so moving
							// slot 2 to slot 5 places it just before the card that used to be in
							// slot 6.
							if( tempClickedCardPosition>arrImage.size()-1)
							{
								clickedNo=0;
								return;
							}
	
							arrImage.remove(tempClickedCardPosition);
							arrImage.add(position,tempCard);
							arrImage=getCleanedList(arrImage);
							tempCard=null;
							clickedNo=0;
	
	
						}
	
					}
				}
	
			}
	
	
	/*****************************************************is_table_open starts****************************************/
	
		
			if(!_tableOpen)
			{
				// Choosing a valid row opens the table and sends option 102 with move 0.
				for(int i=0;i<10;i++)
				{
					r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth), (int)(_tablesIconPos[i][1] * maxHeight), (int)(101 * maxWidth), (int)(32 * maxHeight));
					if (r.getBounds().contains(mouseX, mouseY) && _tablesInfo[i]._valid)
					{
						_selectedMove=0;
	
						// Only a different table resets the seat info. Occupancy is read from the
						// row's details, where field 2 of each '`'-separated entry is the seat.
						if(i!=_tid)
						{
							_tid = i;
							currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
							maxNoPlayers = _tablesInfo[i].getMaxPlayers();
							playerDet=_tablesInfo[i].getDetailsCurrentPlayers();
							if(currentCountPlayers==maxNoPlayers)
							{
								tableFull=true;
							}
							if(playerDet!=null)
							{
								String str[]=playerDet.split("\\|");
	
								for(int k=0;k<str.length;k++)
								{
									String playerDetails[]=str[k].split("\\`");
									for(int j=0;j<playerDetails.length;j++)
									{
										int player_pos =Integer.parseInt(playerDetails[2]);
										posUsed[player_pos]=true;
									}
								}
							}
							_pos = -1;
						}
						// The table opens as a plain request, and doRummy21 then sets _isPlayer to
						// 1 or 2.
						_isPlayer = 0;
						selectedVPOption = 102;
						 _tableOpen = true;
						 msgSend.setVisible(true);
						 chatMsgBox.setVisible(true);
						 break;
					}
				}
			}
			else
			{
				// Right-hand buttons: Leave exits at once, Rules opens the HTML rules, and History
				// replaces any open history window with a new one.
				r = new Rectangle((int)(935 * maxWidth), (int)(465 * maxHeight), (int)(60 * maxWidth), (int)(28 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
				{
					this.owner.tryExit();
					return;
				}
				r = new Rectangle((int)(935 * maxWidth), (int)(395 * maxHeight), (int)(60 * maxWidth), (int)(28 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
				{
					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return;
				}
				r = new Rectangle((int)(935 * maxWidth), (int)(430 * maxHeight), (int)(60 * maxWidth), (int)(28 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
				{
					if(gm != null)
						gm.dispose();
					gm = new GameHistory(owner.clientRoom, gameHistString);
				}
		/*******************************************************_isPlayer*************************************************/
				if(_isPlayer == 1)
				{
					// Back is offered only to a watcher. It closes the table view without setting
					// a move, so paint's timer requests the table list about ten seconds later.
					r = new Rectangle((int)(10 * maxWidth), (int)(336 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						_tableOpen = false;
						selectedVPOption = 110;
						_listEstTime = System.currentTimeMillis();
						SoundManager.stopAudio(SoundManager.rummyjointable);
						this.owner.tryPlayEffect(SoundManager.rummybacklobby);
						_dealerPos = -1;
						_pos = -1;
						_rummyPlyrPos = -1;
						msgSend.setVisible(false);
						chatMsgBox.setVisible(false);
					}
				}
				// Join Next: sends move 1024 under option 104.
				if((isSitOut) && (status & 64) == 64)
				{
					r = new Rectangle((int)(10 * maxWidth), (int)(250 * maxHeight), (int)(45 * maxWidth), (int)(30 * maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						isSitOut=false;
						_selectedMove = 1024;
						selectedVPOption = 104;
					}
				}
				if(_isPlayer == 1)
				{
					r = new Rectangle((int)(10 * maxWidth), (int)(370 * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						// Join needs chips of at least the table ante. It resets hand state, sends
						// move 64 under option 103 and marks this client seated.
						if(players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte())
						{
							/*******************************************************initGame*************************************************/
							initGame();
							_selectedMove = 64;
							_isPlayer = 2;
							selectedVPOption = 103;
							this.owner.tryPlayEffect(SoundManager.rummyjointable);
							
						}
						else
						{
							JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
						}
					}
				}
	
		/*****************************************************isCardsShown*******************************************************/
	
				if(isCardsShown == 2 && showTag)
				{
					// Sit Out is possible only while cards are in play and a turn is running. It
					// sends move 512.
					if(!isSitOut && _pos >= 0 && _nextMovePos >= 0)
					{
					r = new Rectangle((int)(10 * maxWidth), (int)(220 * maxHeight), (int)(45 * maxWidth), (int)(30 * maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						isSitOut = true;
						_selectedMove = 512;
						selectedVPOption = 104;
					}
					}
	
	/*******************************************is22Cards && clickedNo==1**********************************************/
	
					if((is22Cards && _pos == _nextMovePos && clickedNo == 1) || (is22Cards && (arrMultiSelectedCardPosition != null) && arrMultiSelectedCardPosition.size() == 1))
					{
						// Discard (move 4) takes the one chosen card, and its icon file stem
						// becomes the move argument. The card just taken from the open pile is
						// refused. The card is removed locally at once, and the hand goes back to
						// the 21-card state.
						r = new Rectangle((int)(270 * maxWidth), (int)(520 * maxHeight), (int)(55 * maxWidth), (int)(30 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							ImageIcon discardedImage;
	
							if((is22Cards) && (arrMultiSelectedCardPosition != null) && arrMultiSelectedCardPosition.size() == 1)
							{
								tempClickedCardPosition=(byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
								discardedImage = arrImage.get(tempClickedCardPosition);
	
								arrMultiSelectedCardPosition.clear();
								isMultiSelect=false;
							}
							else
							{
								discardedImage = arrImage.get(tempClickedCardPosition);
							}
	
							String tempImg=discardedImage.toString();
							String tempImg2[]=tempImg.split("\\/");
							String tempImg3[]=tempImg2[tempImg2.length-1].split("\\.");
							_rummySelPlyr=tempImg3[0];
	
							if(flagCardFromDiscardPile && (_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0))
							{
								_rummySelPlyr="-1";
								JOptionPane.showMessageDialog(null,"You can't discard the discarded card!!!");
								return;
							}
	
							flagCardFromDiscardPile=false;
							cardNewlyAdded=null;
							_selectedMove=4;
							playChooseCardSound=0;
							playChooeCardSoundTime =-1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							this.owner.tryPlayEffect(SoundManager.rummycarddiscard);
							selectedVPOption=104;
							arrImage.remove(tempClickedCardPosition);
							arrImage=getCleanedList(arrImage);
							clickedNo=0;
							is22Cards=false;
							is21Cards=true;
	
						}
					}
	
		/**************************************is21Cards && _pos == _nextMovePos**********************************/
					if(is21Cards && _pos == _nextMovePos)
					{
						// Open pile spot. Picking here sends move 2 with argument "1" and marks
						// the pick as coming from the open pile, so that card cannot be discarded
						// straight back.
						r = new Rectangle((int)(504 * maxWidth), (int)(191 * maxHeight), (int)(60 * maxWidth), (int)(80 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							_selectedMove=2;
							playChooseCardSound=0;
							playChooeCardSoundTime =-1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							this.owner.tryPlayEffect(SoundManager.rummydiscardcard);
							_selectedMove=2;
							selectedVPOption=104;
							_rummySelPlyr="1";
							clickedNo=0;
							flagCardFromDiscardPile=true;
							cardNewlyAdded=null;
							is21Cards=false;
							is22Cards=true;
						}
					}
	
		/********************************is21Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos***********************************/
	
					if(is21Cards && (_pos >= 0 && _nextMovePos >= 0) && _pos == _nextMovePos)
					{
						// Closed deck spot. Picking here sends move 2 with argument "0", and any
						// card may be discarded afterwards.
						r = new Rectangle((int)(399 * maxWidth), (int)(191 * maxHeight), (int)(60 * maxWidth), (int)(80 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							_selectedMove=2;
							playChooseCardSound=0;
							playChooeCardSoundTime =-1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							this.owner.tryPlayEffect(SoundManager.rummyfreshcard);
							_selectedMove=2;
							selectedVPOption=104;
							_rummySelPlyr="0";
							clickedNo=0;
							flagCardFromDiscardPile=false;
							cardNewlyAdded=null;
							is21Cards=false;
							is22Cards=true;
						}
					}
		/*************************************************is22Cards && clickedNo==1*********************************************/
	
					if((is22Cards && clickedNo == 1) || (is22Cards && (arrMultiSelectedCardPosition != null) && (arrMultiSelectedCardPosition.size() == 1)))
					{
						if(_pos==_nextMovePos)
						{
							// Discard & Declare (move 8): the chosen card is the discard, and the
							// remaining grouped hand goes as _declareString.
							r = new Rectangle((int)(465 * maxWidth), (int)(520 * maxHeight), (int)(55 * maxWidth), (int)(30 * maxHeight));
							if(r.getBounds().contains(mouseX, mouseY))
							{
								if((arrMultiSelectedCardPosition != null) && arrMultiSelectedCardPosition.size() == 1)
								{
									tempClickedCardPosition=(byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
									arrMultiSelectedCardPosition.clear();
									isMultiSelect=false;
								}
								ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
								String tempImg=discardedImage.toString();
	
								String tempImg2[]=tempImg.split("\\/");
								String tempImg3[]=tempImg2[tempImg2.length-1].split("\\.");
								_rummySelPlyr=tempImg3[0];
									if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0)
									{
										_rummySelPlyr="-1";
										JOptionPane.showMessageDialog(null,"You can't discard card obtained from discard pile!!!");
										return;
									}
	
								flagCardFromDiscardPile=false;
								cardNewlyAdded=null;
	
								_selectedMove=8;
							playChooseCardSound=0;
							playChooeCardSoundTime =-1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							this.owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
	
								selectedVPOption=104;
								arrImage.remove(tempClickedCardPosition);
								is22Cards=false;
								is21Cards=true;
	
								arrImage=getCleanedList(arrImage);
								if(arrImage.size()>0)
								{
									_declareString = getDeclareString(arrImage);
								}
								clickedNo=0;
							}
	
						}
					}
					else if(is21Cards && (_winnerPos < 0) && isValidDeclare && (_pos != _validDeclarePlayerId) && !isCommiteDeclare)
					{
						// Declare without a discard while another player holds a valid
						// declaration. In the declare phase (111) it sends 128 at once and marks
						// this seat committed; otherwise the send at the end sends move 8.
						r = new Rectangle((int)(465 * maxWidth), (int)(520 * maxHeight), (int)(55 * maxWidth), (int)(30 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							_selectedMove=8;
							playChooseCardSound = 0;
							playChooeCardSoundTime =-1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							this.owner.tryPlayEffect(SoundManager.rummydeclareonly);
							selectedVPOption=104;
							_rummySelPlyr="-1";
							clickedNo=0;
	
							if(isValidDeclare && (_nextMovePos == 111) && (_pos != _validDeclarePlayerId))
							{
								arrImage=getCleanedList(arrImage);
								if(arrImage.size()>0)
								{
									_declareString = getDeclareString(arrImage);
								}
								_selectedMove=128;
								doSelectedAction();
								isCommiteDeclare = true;
							}
						}
					}
	/*******************************************************isSorted && !isMultiSelect****************************************/
					if(!groupsFull)
					{
						if(isSorted && !isMultiSelect)
						{
							// New Group starts group mode with an empty selection.
							r = new Rectangle((int)(140 * maxWidth), (int)(520 * maxHeight), (int)(55 * maxWidth), (int)(30 * maxHeight));
							if(r.getBounds().contains(mouseX, mouseY))
							{
								isMultiSelect=true;
								arrMultiSelectedCardPosition = new ArrayList();
							}
						}
	
						if(!isSorted )
						{
							// Sort rebuilds the hand from card indices bucketed in blocks of 13,
							// with a gap between blocks. For example, 40, 3, 15, 1 becomes 1, 3,
							// gap, 15, gap, 40, and each icon gets its card name as description.
							r = new Rectangle((int)(140 * maxWidth), (int)(520 * maxHeight), (int)(55 * maxWidth), (int)(30 * maxHeight));
							if(r.getBounds().contains(mouseX, mouseY))
							{
								if(arrImage.size()>0)
								{
									isSorted=true;
									//sorting of arraylist
									ArrayList newArr = getCardNoFromImageIconList(arrImage,false);
									newArr = makeSortedGroup(newArr);
	
									arrImage.clear();
									for (int i=0;i<newArr.size();i++)
									{
										String arrVal = newArr.get(i).toString();
										Card card=new Card(Integer.parseInt(arrVal));
										String strCard = card.toString();
										arrImage.add(i,Utils.getIcon("images/Rummy21/cards/"+strCard+".png"));
										arrImage.get(i).setDescription(strCard);
										arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(cardWidth*maxWidth), (int)(cardHight*maxHeight), null));
									}
	
								}
								clickedNo=0;
								isMultiSelect=false;
								if(arrMultiSelectedCardPosition!=null)
								{
									arrMultiSelectedCardPosition.clear();
								}
	
							}
	
	
							// This runs on every click while the hand is unsorted, refreshing
							// counts and labels. The declare string it builds is not stored.
							arrImage=getCleanedList(arrImage);
							getDeclareString(arrImage);
						}
	
	
	
	
						if(isSorted && isMultiSelect && arrMultiSelectedCardPosition.size()>1)
						{
							r = new Rectangle((int)(205 * maxWidth), (int)(520 * maxHeight), (int)(55 * maxWidth), (int)(30 * maxHeight));
							if(r.getBounds().contains(mouseX, mouseY))
							{
								isMultiSelect=false;
								// Selected icons are captured in click order before the positions
								// are sorted, so the new group keeps that order. Removing from the
								// highest slot down keeps the lower slots valid. Example: in hand
								// A B C D, selecting D then B gives D B, gap, A C.
								arrMultiSelectedImageIcon  = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition,arrImage);
								Collections.sort(arrMultiSelectedCardPosition);
								for(int i=arrMultiSelectedCardPosition.size()-1;i>=0;i--)
								{
									int position=Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
									arrImage.remove(position);
								}
								ArrayList intMainArrList= getCardNoFromImageIconList(arrImage,false);
								arrImage.clear();
								// The gap count is checked before the new group's gap is added,
								// and getCleanedList inside addNewGroup checks it again.
								int occurrences = Collections.frequency(intMainArrList, -1);
								if(occurrences>=8)
									groupsFull=true;
								arrImage=convertIntArrayIntoImageIcon(intMainArrList);
								arrImage=addNewGroup(arrImage,arrMultiSelectedImageIcon);
	
							}
						}
					}
		/***********************************************is21Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos***************************/
					if(is21Cards && (_pos >= 0 && _nextMovePos >= 0) && (_pos == _nextMovePos))
					{
						// Pack (move 1) is possible on this player's turn while holding 21 cards.
						r = new Rectangle((int)(400 * maxWidth), (int)(520 * maxHeight), (int)(55 * maxWidth), (int)(30 * maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							_selectedMove=1;
							playChooseCardSound=0;
							playChooeCardSoundTime =-1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							this.owner.tryPlayEffect(SoundManager.rummypack);
							selectedVPOption=104;
							clickedNo=0;
						}
					}
				}
			}
		}
		// These panel clicks run whatever the blocking state above, so they still work while game
		// clicks are ignored.
		r = new Rectangle((int)(290 * maxWidth), (int)(455 * maxHeight), (int)(25 * maxWidth), (int)(20 * maxWidth));
		if(r.getBounds().contains(mouseX, mouseY) && (playerActiveOnTable <= 0) && showImg==0)
		{
			imgOrAnn=true;
		}
		r = new Rectangle((int)(350 * maxWidth), (int)(455 * maxHeight), (int)(25 * maxWidth), (int)(20 * maxWidth));
		if(r.getBounds().contains(mouseX, mouseY) && (playerActiveOnTable <= 0) && showImg==0)
		{
			imgOrAnn=false;
		}
		// The close box hides the info and next-game panels through showImg, and nothing is sent.
		r = new Rectangle((int)(475 * maxWidth), (int)(455 * maxHeight), (int)(15 * maxWidth), (int)(15 * maxWidth));
		if(r.getBounds().contains(mouseX, mouseY))
		{
			showImg=-1;
			return;
		}
		if(reportOn)
		{
			// Report box buttons: cancel and close both clear the text, and submit mails it and
			// closes the box.
			r = new Rectangle((int)(50 * maxWidth), (int)(112 * maxHeight), (int)(35 * maxWidth), (int)(10 * maxWidth));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				reportOn=false;
				reportTB.setVisible(false);
				reportTB.setText("");
				return;
			}
			r = new Rectangle((int)(88 * maxWidth), (int)(112 * maxHeight), (int)(35 * maxWidth), (int)(25 * maxWidth));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				System.out.println("coming here to submit...");
				sendMail(reportTB.getText());
				reportOn=false;
				reportTB.setVisible(false);
			}
			r = new Rectangle((int)(145 * maxWidth), (int)(10 * maxHeight), (int)(10 * maxWidth), (int)(10 * maxWidth));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				reportOn=false;
				reportTB.setVisible(false);
				reportTB.setText("");
				return;
			}
		}
		// Opening the report box clears it, places it over the report image and gives it focus.
		r = new Rectangle((int)(10 * maxWidth), (int)(130 * maxHeight), (int)(60 * maxWidth), (int)(25 * maxWidth));
		if(r.getBounds().contains(mouseX, mouseY))
		{
			reportOn=true;
			reportTB.setText("");
			reportTB.requestFocusInWindow();
			reportTB.setBounds((int)(15*maxWidth), (int)(40*maxHeight), (int)(140*maxWidth), (int)(70*maxHeight));
			reportTB.setVisible(true);
			return;
		}
		
		r = new Rectangle((int)(463 * maxWidth), (int)(430 * maxHeight), (int)(30 * maxWidth), (int)(20 * maxWidth));
		if(r.getBounds().contains(mouseX, mouseY) && (playerActiveOnTable <= 0))
		{
			imgOrAnn=false;
		}
		r = new Rectangle((int)(390 * maxWidth), (int)(430 * maxHeight), (int)(30 * maxWidth), (int)(20 * maxWidth));
		if(r.getBounds().contains(mouseX, mouseY) && (playerActiveOnTable <= 0))
		{
			imgOrAnn=true;
		}
		r = new Rectangle((int)(705 * maxWidth), (int)(520 * maxHeight), (int)(80 * maxWidth), (int)(25 * maxWidth));
		if(r.getBounds().contains(mouseX, mouseY) && !_tableOpen)
		{
			this.owner.tryExit();
			return;
		}
		
		// When maximized, the chip refresh area uses the scaled position. Its size is always the
		// icon's own size.
		if(isMaximized)
			r = new Rectangle((int)(10 * maxWidth), (int)(485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		else
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
			
		// Accepting the refreshed chips sets the balance to the new value minus the current bet,
		// so 500 with 50 on the table gives 450.
		if(r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate)
		{
			flagChipsUpdate = false;
			tot_amt_in_game=newValueChips-bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_game);
			ServerProxy.getInstance();
			ServerProxy._real_chips=tot_amt_in_game;
			newValueChips=0;
		}
		isPopUp=false;
		System.out.println("!!!!!!!!!!! 222 _selectedMove:"+_selectedMove);
		// Only a click that chose a move reaches the server.
		if(_selectedMove != -1)
			doSelectedAction();
		owner.repaint();
	}
    
    /**
     * Decodes Base64 chat text and decrypts it with AES under the fixed key. Any failure prints
     * the message and returns null, which doRummy21 treats as no chat.
     */
    public String decrypt(String text) {
        String key = "AES_KEY_16_BYTES";
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        String decrypted = "";
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            decrypted = new String(cipher.doFinal(DatatypeConverter.parseBase64Binary(text)));
        } catch (Exception ex) {
            System.out.println("exception : " + ex.getMessage());
            return null;
        }
        return decrypted;
    }
    
    // Splits a long chat message into lines of at most 31 characters; only the last 6 lines are kept.
    public void addChatMsgString(String chatMsgString) { 
        int chatLen = 31;
        int count = chatLen;
        int start = 0;

        // Each pass takes a 31-character window from start, lowercases it, and packs whole words
        // while the running length plus the next word stays under 31. One line is added per pass,
        // and start moves forward by the characters used. Example: "hello world this is a long
        // chat message" (39 characters) gives "hello world this is a long " and then "chat message
        // ".
        if (chatMsgString.length() > chatLen) {

            while (count <= chatMsgString.length()) {
                String str = chatMsgString.substring(start, count);
                str = str.toLowerCase();
                System.out.println("now we focus on : " + str);

                String temp[] = str.split("\\s");
                String tempStr = "";
                int tempCount = 0;
                for (int i = 0; i < temp.length; i++) {
                    System.out.println("tempcount : " + tempCount + " and tempstr : " + tempStr);
                    boolean addString = false;
                    if (tempCount + temp[i].length() < chatLen) {
                        tempCount = tempCount + temp[i].length() + 1;
                        tempStr = tempStr + temp[i] + " ";
                        if (i == temp.length - 1) {
                            addString = true;
                        }
                        System.out.println("tempStr ================== " + tempStr + " , tempCount : " + tempCount + " , chatMessages.size() : " + chatMessages.size());
                    } else {
                        addString = true;
                        // A window that is a single 31-character word becomes its own line, so the
                        // loop still moves forward.
                        if (temp[i].length() >= chatLen) {
                            tempCount = temp[i].length();
                            tempStr = temp[i];
                        }
                    }
                    if (addString) {
                        if (chatMessages.size() < 6) {
                            System.out.println("adding " + tempStr);
                            chatMessages.add(tempStr);
                        } else {
                            chatMessages.remove(0);
                            chatMessages.add(tempStr);
                        }
                        System.out.println("elseeeeeeeeeeeeeeee " + chatMessages + " , chatMessages.size() : " + chatMessages.size());
                        break;

                    }
                }
                // Stops when nothing was used or the used text reaches the end of the message.
                if (tempCount <= 0 || start + tempCount >= chatMsgString.length()) {
                    break;
                }
                start = start + tempCount;
                count = start + chatLen;
                System.out.println("start : " + start + " , count : " + count + " , chatMsgString.length() : " + chatMsgString.length());
                if (count > chatMsgString.length()) {
                    count = chatMsgString.length();
                }
            }
            System.out.println("count ############# : " + count + " and  chatMsgString.length() : " + chatMsgString.length() + " , chatMessages.size() : " + chatMessages.size());

        } else {
            // Short messages are kept exactly as typed, with no lowercasing.
            if (chatMessages.size() < 6) {
                chatMessages.add(chatMsgString);
                System.out.println("chatMessages *************** " + chatMessages);
            } else {
                chatMessages.remove(0);
                chatMessages.add(chatMsgString);

            }
        }
    }
    
    /**
     * Builds a new scaled icon for each card number from Card's name for it, so icons are new
     * objects after every rebuild.
     */
    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
        int cardNo = 0;
        for (int i = 0; i < intMainArrList.size(); i++) {
            cardNo = Integer.parseInt(intMainArrList.get(i).toString());
            Card card = new Card(cardNo);
            arrTempList.add(i, Utils.getIcon("images/Rummy21/cards/" + card.toString() + ".png"));
            arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int) (cardWidth * maxWidth), (int) (cardHight * maxHeight), null));

        }
        return arrTempList;
    }

    /**
     * Reads each icon's card name, the last path segment of its description before the first dot,
     * and returns Card indices in hand order. With sortingByRank, a HashMap keyed by rank keeps
     * only the last card of each rank, and the output follows the map's iteration order.
     */
    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap();
        for (int i = 0; i < arrIcon.size(); i++) {
            int cardNo = -1;

            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String tempImg2[] = tempImg.split("\\/");
            String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            Card card = new Card(cardName);

            if (!sortingByRank) {
                cardNo = card.getIndex();
                newArr.add(cardNo);
            } else {
                cardNo = card.getRank();
                hm.put(cardNo, cardName);
            }
        }
        if (sortingByRank) {
            Set set = hm.entrySet();
            Iterator i = set.iterator();
            while (i.hasNext()) {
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
     * Same name extraction as above, returning names such as "4H" or "--" in hand order.
     */
    private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap();
        for (int i = 0; i < arrIcon.size(); i++) {

            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String tempImg2[] = tempImg.split("\\/");
            String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            newArr.add(cardName);

        }

        return newArr;
    }

    /**
     * Card index of the icon at one slot. Callers treat -1 as the gap.
     */
    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
        int cardNo = -1;
        ImageIcon tempImage = arrIcon.get(position);
        String tempImg = tempImage.toString();
        String tempImg2[] = tempImg.split("\\/");
        String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
        String cardName = tempImg3[0];
        Card card = new Card(cardName);
        cardNo = card.getIndex();
        return cardNo;
    }

    /**
     * Joins names with '`' inside a group and '|' between groups. A trailing gap adds nothing.
     * Example: 4H 5H 6H -- KS KD gives "4H`5H`6H|KS`KD".
     */
    private String getDeclareString(ArrayList arrIcon) {
        StringBuilder strDeclare = new StringBuilder();
        ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
        for (int i = 0; i < tempArr.size(); i++) {
            String tempString = tempArr.get(i).toString();
            if (!tempString.equals("--")) {
                if (i > 0) {

                    if (!tempArr.get(i - 1).toString().equals("--")) {
                        strDeclare.append("`");
                    }
                }
                strDeclare.append(tempArr.get(i).toString());
            } else {
                if (i != (tempArr.size() - 1)) {
                    strDeclare.append("|");
                }
            }
        }
        return strDeclare.toString();
    }

    /**
     * Normalises a hand. It drops one leading and one trailing gap and removes the second gap of
     * each adjacent pair, so [-1,4,5,-1,-1,9,-1] becomes [4,5,-1,9]. It also sets groupsFull at 8
     * gaps, rebuilds the joker slots, and refreshes arrValidRunCount and arrValidInvalid from the
     * result.
     */
    private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
        ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
        ArrayList tempMainArrayList = new ArrayList();
        if (tempArr.size() > 0) {
            if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
                tempArr.remove(0);
            }
            if (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
                tempArr.remove(tempArr.size() - 1);
            }
            for (int i = 0; (tempArr.size() > 0) && i < (tempArr.size() - 1); i++) {
                int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
                int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
                if ((tempVal1 + tempVal2) == -2) {
                    tempArr.remove(i + 1);
                }
            }
            int occurrences = Collections.frequency(tempArr, -1);
            if (occurrences >= 8) {
                groupsFull = true;
            } else {
                groupsFull = false;
            }
            arrJokerCardPosition = new ArrayList<Integer>();
            for (int j = 0; j < tempArr.size(); j++) {
                for (int k = 0; k < rummyJokers.length; k++) {
                    int tempNo = Integer.parseInt(tempArr.get(j).toString());
                    if (tempNo == rummyJokers[k]) {
                        arrJokerCardPosition.add(j);
                        break;
                    }
                }
            }
            tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
        }
        
        arrValidRunCount = countRunsAsArranged(getDeclareString(tempMainArrayList));
        arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
        return tempMainArrayList;
    }

    /**
     * Picks icons from the source list by slot number, keeping the order of the slot list.
     */
    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList) {
        ArrayList arrIconList = new ArrayList();
        int sequenceNo = 0;
        for (int i = 0; i < arrSequenceNos.size(); i++) {
            sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);
        }
        return arrIconList;
    }

    /**
     * Buckets card indices into 0 to 12, 13 to 25, 26 to 38, 39 to 51 and jokers 161 to 163, sorts
     * the first four, and puts a gap before every bucket after the first. Any other index is
     * dropped. An empty first bucket leaves a leading gap, which getCleanedList removes.
     */
    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
        ArrayList deckArray = new ArrayList();
        ArrayList cArray = new ArrayList();
        ArrayList dArray = new ArrayList();
        ArrayList hArray = new ArrayList();
        ArrayList sArray = new ArrayList();

        ArrayList joArray = new ArrayList();
        for (int i = 0; i < sortedNoList.size(); i++) {
            int cardNo = sortedNoList.get(i);

            if (cardNo < 13) {
                cArray.add(cardNo);
            } else if (cardNo <= 25) {
                dArray.add(cardNo);
            } else if (cardNo <= 38) {
                hArray.add(cardNo);
            } else if (cardNo <= 51) {
                sArray.add(cardNo);
            } else if (cardNo >= 161 && cardNo <= 163) {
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

        }
        return deckArray;
    }

    /**
     * Puts the selected icons first, then one gap icon, then the rest of the hand, and cleans the
     * result. The multiSelectArray argument is extended in place.
     */
    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {

        ArrayList cleanedList = new ArrayList();
        int startPos = multiSelectArray.size();
        multiSelectArray.add(startPos, Utils.getIcon("images/Rummy21/cards/" + "--" + ".png"));
        multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int) (cardWidth * maxWidth), (int) (cardHight * maxHeight), null));

        for (int i = 0; i < mainArray.size(); i++) {
            startPos++;
            multiSelectArray.add(mainArray.get(i));
        }

        cleanedList = getCleanedList(multiSelectArray);

        return cleanedList;
    }

    /**
     * Slot from design coordinates: x 140 gives (140-65)/25 = 3. When that slot is a gap, the card
     * before it is returned, because the gap sits under the previous card's visible strip.
     */
    private int getPosition(double mouseX, double mouseY) {
        int position = (((int) mouseX - cardPaintStartPosX) / cardOverlappingDiff);
        
        if (position < 0 || position > arrImage.size() - 1) {
            
            clickedNo = 0;
            return -1;
        } else {
            ArrayList tempArr = getCardNoFromImageIconList(arrImage, false);
            String tempCard = tempArr.get(position).toString();
            if (tempCard.equals("-1") && position > 0) {
                return position - 1;
            } else {
                return position;
            }
        }
    }
    

    /**
     * Turns the current option and move into a Rummy21PlayAction: 162 for opening or joining a
     * table, 163 for moves, chat and sit out, and 161 for the lobby list.
     */
    public void doSelectedAction() {
        Rummy21PlayAction ba = null;
        switch (selectedVPOption) {
            case 101:
                // Option 101 only clears the cards and the bet locally, and nothing is sent.
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0;
                break;
            case 102:
            case 103:

                // Join or open: the move is 0 for opening and 64 for joining, with no card
                // argument.
                ba = new Rummy21PlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);

                break;
            case 104:
                // 256: chat message
                if (_selectedMove == 256) {
                    System.out.println("===============RUMMY CHAT ============= " + _tid + " , " + _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
                    ba = new Rummy21PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                }
                // 512 / 1024: sit out or sit in
                if (_selectedMove == 512 || _selectedMove == 1024) {
                    System.out.println("============= SIT OUT OR SIT IN ============= " + _tid + " , " + _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
                    ba = new Rummy21PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                }
                // On this player's turn any move is sent, then the pick and payload are reset and
                // card clicks stay locked until the result. The break means moves 8 and 128 are
                // not built a second time below.
                if (_pos == _nextMovePos) {
                    ba = new Rummy21PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _declareString = "test";
                    break;
                }
                // Declares are sent outside this player's turn too, because during the declare
                // phase every other seat declares.
                if (_selectedMove == 8 || _selectedMove == 128) {
                    ba = new Rummy21PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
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
                // The list request carries move -1 and argument "0".
                ba = new Rummy21PlayAction(161, _tid, _pos, -1, "0", _declareString);
                break;

        }
        // Only a built action is sent. Its send time feeds the one-hour idle exit in paint.
        if (ba != null) {
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : " + ba.getMoveDetails());
        }
    }

    @Override
    protected void procedPopUp(int no, ClientRoom room, ClientPlayerController controller, MouseEvent event) {
    }

    @Override
    protected void proceedPopUpDealer(ClientRoom room, MouseEvent event) {
    }

    @Override
    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns -1 when this client has no seat.
     */
    @Override
    public double getPlayerMoneyAtTable() {
        int n = owner.getPlayerNo();
        if (n < 0) {
            return -1;
        }

        return players[n].getAmountAtTable();
    }

    @Override
    public void doGameStart() {
    }

    /**
     * Zeroes the amount at table for every seat.
     */
    @Override
    public void moveAllBetsToCenterNow() {
        int sum = 0;
        for (int i = 0; i < players.length; i++) {
            sum += players[i].getAmountAtTable();
            players[i].setAmountAtTable(0);
        }
    }

    @Override
    public void doDecisionTimeout() {
        if (this.lastSendedBetAction == null) {
            return;
        }
        double money = this.lastSendedBetAction.getBet();
        if (money == 0) {
            return;
        }
        int no = this.owner.getPlayerNo();
        if (no >= 0 && !this.players[no].isNullPlayer()) {
            return;
        }
    }

    private BettingAction lastSendedBetAction = null;
    /**
     * Seat named by the last LastMoveAction.
     */
    static int playerPos;

    @Override
    public void setLastSendBetAction(BettingAction ba) {
        this.lastSendedBetAction = ba;
    }
	
	
	/** RUMMY 21 GAME **/
	
		@Override
		public void doRummy21(Action action)
		{
			// Applies one server message. Kick notices and lobby lists return early, and a
			// chips-only result only flags a refresh. Otherwise the game fields are updated in a
			// fixed order, and the hand is cleaned and repainted at the end.
			System.out.println("Start of doRummy21:"+System.currentTimeMillis());
			if ( action instanceof Rummy21ResultAction)
			{
				
				Rummy21ResultAction tra = (Rummy21ResultAction) action;

				if (tra.getKickedPos() >-1)
				{
					int kickedOutPos = tra.getKickedPos();
					
					//Show message with reason here 
					if (kickedOutPos == _pos)
					{
						// A kick of this seat blocks clicks, shows the reason in a modal dialog
						// with no option buttons, waits one second and ends the process. A kick of
						// another seat returns without applying the rest of the message.
						flagPlayerKickedOut = true;
						JOptionPane.showOptionDialog(owner, "Server kicked out player: "+tra.getKickedReason() ,
								"Close client", JOptionPane.DEFAULT_OPTION,
								JOptionPane.INFORMATION_MESSAGE, null, new Object [] {}, null);
						
						try { 
							Thread.currentThread().sleep(1000); 
						}catch (Exception e){}
						
						
						System.exit(0);
					}
					
					return;
				}

				
				// Any real result ends the wait for a response.
				flagResponseAwaited= false;
				
				// A result with no game data carries only a new chip balance. It stays pending
				// until the player clicks the refresh notice.
				if (tra.isResultNull())
				{
					flagChipsUpdate = true;
					newValueChips = tra.getChips();
					tra.setResultNullFlag(false);
					return;
				}
				else{
					try{
						// Lobby list: tables are separated by ':', each with apostrophe-separated
						// fields for points, table id, capacity, head count and, when players are
						// seated, their details. Row k is filled from list entry k, and the
						// message handling ends here.
						if(tra.getGameDetails()!= null && !tra.getGameDetails().isEmpty()){
							
							String[] strTables;
							String strGameDetails;
							strGameDetails = tra.getGameDetails();
							
							strTables = strGameDetails.split("\\:");
							
							for (int k=0; k<strTables.length; k++)
							{
								
								if (strTables[k].length() > 0)
								{
									String [] detTable = strTables[k].split("\\'");
									
									_tablesInfo[k]._valid = true;
									
									_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
									_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
									_tablesInfo[k].setMaxPlayers( Integer.parseInt(detTable[2]));
									maxNoPlayers = Integer.parseInt(detTable[2]);
									_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
									currentCountPlayers = Integer.parseInt(detTable[3]);
									if (_tablesInfo[k].getCountCurrentPlayers()>0 && detTable.length > 4){
										
										_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
										playerDet = detTable[4]; 
										
									}
								}
							}
							
							return;
						}
					}
					catch(Exception e){
						System.out.println("EEEEEEEEEEEEEEEEEEEEEEEException occurs:"+e);
						
					 }
				}
				
				_gid = tra.getGid();
				
				
				// A current seat from the server marks this client seated at that table.
				if (tra.getCurrPos() != -1){
					if (_pos == -1 || _pos != tra.getCurrPos()){ 
						_pos = tra.getCurrPos();
						if (_pos != -1){
							_isPlayer = 2;
							_tableOpen = true;
							_tid = tra.getTid();
						}
					}
				}
				if (_isPlayer == 0)
					_isPlayer = 1;
				
				if (_tid != tra.getTid())
					return;
				
				// Errors after an open, join or move request are shown to the player. For open or
				// join the card lock is lifted and processing stops; for a move, the rest of the
				// message still applies.
				if(selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104){
					String msgDrop = tra.getMsgDropStatus();
					
					if(msgDrop != null){
						if (msgDrop
								.compareToIgnoreCase("MsgDropped") == 0)
							msgDrop = "Invalid Message";
						if (msgDrop
								.compareToIgnoreCase("PlayerBroke") == 0)
							msgDrop = "Player is broke!";
						
						if (msgDrop
								.compareToIgnoreCase("TableFull") == 0)
							msgDrop = "Tables are full, wait!";
						
						JOptionPane.showMessageDialog(null, "Error - "+ msgDrop);
						
						if (selectedVPOption == 103 || selectedVPOption == 102) {
							makeCardsRegUnclickable = false;
							return;
						}
						
					}
				}
				
				
				int prevGrid = _grid;
				
				// A new round id restarts per-hand state before the new values are stored.
				if(prevGrid != tra.getRummyGrid())
					initGame();
					
				
				_grid = tra.getRummyGrid();
				
				if (tra.getDealerPos() > -1)
					_dealerPos = tra.getDealerPos();
				if (tra.getRummyPlyrPos() > -1)
					_rummyPlyrPos = tra.getRummyPlyrPos();
				
				if (tra.getHandId() > 1)
				{
					setHandId(tra.getHandId());
					owner.updateTitle();
				}
				
				_potsCount = 1;
				
				this.handID = tra.getHandId();
				_grid = tra.getRummyGrid();
				fixDealerProcess = tra.getFixDealerProcess();
				String fixDealerCards = tra.getFixDealerCards();
				
				// Each apostrophe-separated entry is '`'-separated with the card name in field 1.
				// Receiving them resets the display to state 0 and hides the tags until the
				// animation has run.
				if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
					String[] tempArr = fixDealerCards.split("\\'");
					
					arrFixDealerCards = new ArrayList<ImageIcon>();
					for (int i = 0; i < tempArr.length; i++) {
						String[] tempString = tempArr[i].split("\\`");
						arrFixDealerCards.add(Utils.getIcon("images/Rummy21/cards/"+ tempString[1]+ ".png"));
					}
					
					isCardsShown = 0;
					
					showTag = false;
				}
				
				
				
				_nextMoves = tra.getNextMoves();
				
				// Bit 2 sets the pick prompt and bit 4 the discard prompt, and bit 2 wins, so 6
				// gives state 1.
				if ((_nextMoves & 2) == 2){
					playChooseCardSound = 1;
					playChooeCardSoundTime = System.currentTimeMillis();
				}
				else if ((_nextMoves & 4) == 4){
					playChooseCardSound = 2;
					playChooeCardSoundTime = System.currentTimeMillis();
				}
				else{
					playChooseCardSound = 0;
					playChooeCardSoundTime = -1;
				}
				
				String chatMsgString = null;
				// Chat arrives encrypted. A failed decrypt gives null and no line is added.
				if (tra.getChatMsg() != null) {
					chatMsgString = decrypt(tra.getChatMsg());
					System.out.println(" chat measssgeeee : "+ chatMsgString);
					
				}
				if (chatMsgString != null&&!chatMsgString.isEmpty())
					addChatMsgString(chatMsgString);
				
				_winnerPos = tra.getWinnerPos();
				
				// A winner stops prompts and sounds, starts the 8-second next-game count, clears
				// the tags, loads the winner's cards, keeps the penalty text for the result window
				// and empties this hand.
				if (_winnerPos != -1)  {
				counterNextGame = 8;
				isNewGame = true;
				playChooseCardSound = 0;
				playChooeCardSoundTime = -1;
				
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				
			if(prevWinnerPos.size() <= 8){
					prevWinnerPos.add(_winnerPos);
				}else{
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}
				
				_dealerPos = -1;
				_rummyPlyrPos = -1;
				
				reqForPenaltyInfoSent = 0;
				dispPenalString = "";
				
				String tempWinnerCards = tra.getWinnerCards();
				
				if(tempWinnerCards != null && !(tempWinnerCards.isEmpty())){	
					
					arrImageWinner = new ArrayList<ImageIcon>();
					
					String[] cards = tempWinnerCards.split("\\'");
					for( int i=0; i<cards.length; i++)
					{
						arrImageWinner.add(i, Utils.getIcon("images/Rummy21/cards/"+cards[i]+".png"));	
							arrImageWinner.get(i).setImage(Scalr.resize(arrImageWinner.get(i),(int)( 42*maxWidth), (int)(65*maxHeight), null));
					}
				}
				
				
				penalty = tra.getPenalty();
				
				// strPenalty2 keeps the part after the hand id.
				if (penalty != null && !penalty.isEmpty()){
					String []strPenalty1 = null;				
					strPenalty1 = penalty.split("\\:");
					strPenalty2 = strPenalty1[1];
				}
				
				int pts = 0;
				if (_pos == _winnerPos) {
					pts = tra.getWinnerPoints();
				}
				
				playingCards = "";
				arrImage.clear();
			}
			
					{		
					// Timer bookkeeping. flagTimerChange is lowered so ClockThread skips its
					// decrement while the counter is rewritten. A game switching on resets the
					// counter to 30 unless the timer is -1.
					tra.getTimer();
					boolean flag = tra.getGameOn();
					flagTimerChange = false;
					   if (!isGameOn && flag)
					   {
						   
						   if ( tra.getTimer() != -1)
						   _counterMoves = counterMovesVal;
						      
					   }
					flagTimerChange = true;

					   isGameOn = tra.getGameOn();
					   
					   _lastMovePos = tra.getLastMovePos();
					  
						   int _lastMoves = tra.getLastMoves();					  
						   
						   _lastMoveStr = tra.getLastMoveStr();
						   
					   flagTimerChange = false;
					   
					   // This comparison runs before _nextMovePos is replaced. If the seat that
					   // just moved is the one whose turn it was, the counter restarts at 30 for
					   // the next turn.
					   if (_lastMovePos == _nextMovePos){
						
						   _counterMoves = counterMovesVal;
					   	 
					   }
					   
					   flagTimerChange = true;
					   
					  
					   _nextMovePos = tra.getNextMovePos();
					   
					   // 8: the last move was a fold
					   if (_lastMoves == 8 && _nextMovePos != 111 &&_pos == _lastMovePos)
						   {
						   	
						   	isPlayerFolded = true;
						   	
					   }
					  
				   }
					
					
					// Player details rebuild seat occupancy, the seat order and the status list.
					// This seat's entry also sets chips, status and whether the player is active.
					if (tra.getPlayerCount() > 0) 
					{
					_playerCount = tra.getPlayerCount();
					_playerDetails = tra.getPlayerDetails();
					
					if(_playerCount == maxNoPlayers){
					
						tableFull = true;
					}
					
						if(_playerDetails != null){
							arrPositionUsed.clear();
							playerStatus.clear();
							
							
							for(int i=0; i<16; i++)	posUsed[i] = false;
							
							for( int j=0; j<_playerCount; j++)
							{
								
								String playerDets[] = _playerDetails[j].split("\\:");
								int pos = Integer.parseInt(playerDets[0]);
								
								
									posUsed[pos] = true;
							
								arrPositionUsed.add(pos);
								
								playerStatus.add(Integer.parseInt(playerDets[2]));
								

								if ( pos == _pos ){
								double realAmt = Double.parseDouble(playerDets[3]);
								
								this.players[0].setPlayerChips(realAmt);
								
								ServerProxy.getInstance()._real_chips = realAmt;
								status = Integer.parseInt(playerDets[2]);

								// Bit 2 makes the player active, and bit 0x80 then raises the
								// value to 2. A player who is not active loses any penalty notice.
								if ((status &  2) == 2)
									playerActiveOnTable = 1;
								else
								{	
									dispPenalString = "";
									
								} if ((status &  0x80) == 0x80)
									playerActiveOnTable = 2;
								
							}	
								
							}
							
							// The seat animation runs only with two or more players and dealer-fix
							// cards present.
							if ((_playerCount >= 2) && fixDealerCards != null && !fixDealerCards.isEmpty()) {
								isPositionAnimationShown = 1;
							}
						}
					}
				
				String dealingOrder = tra.getDealingOrder();
				
				arrDealingOrder.clear();
				
				if(dealingOrder != null && !dealingOrder.isEmpty()){
					
					String[] tempArr = dealingOrder.split("\\'");
					
					
					for( int i=0; i<tempArr.length; i++){
						
						arrDealingOrder.add(Integer.parseInt(tempArr[i]));
						
					}
						
				}
				
				
				if (tra.getCards() != null && !tra.getCards().isEmpty() )
					playingCards = tra.getCards();
				
				cardNewlyAdded = tra.getNewCardAdded();
				
				// After this client's own pick (move 2, with the state already at 22) only the new
				// card is appended. Otherwise the full card list replaces the hand, unless this
				// result follows a discard or the hand was sorted locally.
				if (_selectedMove == 2 && is21Cards == false) {

					if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {

						arrImage.add(arrImage.size(), Utils.getIcon("images/Rummy21/cards/"+ cardNewlyAdded + ".png"));
							arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1),(int)( cardWidth*maxWidth), (int)(cardHight*maxHeight), null));
						
						System.out.println("cardNewlyAdded >>>>>>>>>>>>>>>>>>>>>> : "+cardNewlyAdded+" , arrImage : "+arrImage.toString());
						reqForPenaltyInfoSent = 0;
						dispPenalString = "";
						is22Cards = true;
						is21Cards = false;
					}
				} else if (tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4 && !isSorted) {
				// replace the whole hand with the card list sent by the server
					arrImage.clear();
					String[] cards = tra.getCards().split("\\'");
					for (int i = 0; i < cards.length; i++) {
						arrImage.add(i, Utils.getIcon("images/Rummy21/cards/"+ cards[i] + ".png"));
						arrImage.get(i).setDescription(cards[i]);
						
							arrImage.get(i).setImage(Scalr.resize(arrImage.get(i),(int)( cardWidth*maxWidth), (int)(cardHight*maxHeight), null));
								}
					
					// The first hand skips the dealing animation and becomes playable at once with
					// 21 cards.
					if(isCardsShown == 0){
						isCardsShown = 2;
						is21Cards = true;
						is22Cards = false;
					}
					
					
				}
				String dis = tra.getDiscardCard();
				if (dis != null && !dis.isEmpty()) {
					
					imgDiscardedCard = Utils.getIcon("images/Rummy21/cards/"+ dis + ".png");
					// The open pile card is drawn larger than hand cards, by 20 units wider and 18
					// taller.
					imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,(int)( (cardWidth + 20)*maxWidth), (int)((cardHight + 18)*maxHeight), null));
					Card tempCard =  new Card(dis);
					discardCardNo =tempCard.getIndex();
				}
				
				else{
					imgDiscardedCard = null;
					discardCardNo = -1;
					
				}
				// Loads the cut joker image and computes the six joker indices used for marks and
				// run checks.
				String rummyJocker = tra.getRummyJoker();
				
				if (rummyJocker != null&& !rummyJocker.isEmpty()) {
					
					imgRummyJokerCard= Utils.getIcon("images/Rummy21/Cards2/"+rummyJocker+".png");
					
					imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,(int)( 55*maxWidth), (int)(60*maxHeight), null));
					
					_rummyCardJoker = new Card(rummyJocker);
					String rummyUpJoker = tra.getRummyUpJoker();
					String rummyDownJoker = tra.getRummyDownJoker();
					
					rummyJokers = getAllJokers(rummyJocker, rummyUpJoker, rummyDownJoker);

				}
					// With fewer than two players there is no game to show, so the piles are
					// cleared and the hand is hidden.
					if(_playerCount <= 1)
					{
						imgDiscardedCard = null;
						imgRummyJokerCard = null;
						discardCardNo = -1;	
						isCardsShown = 0;
					}
				
				_selectedMove = -1;
				
				// Only an active player keeps cards.
				if(playerActiveOnTable != 1){
					arrImage.clear();
				}
				
				_validDeclarePlayer = tra.getValidDeclarePlayer();
				_validDeclarePlayerId = tra.getValidDecPlyrId();
				
				// A valid declaration starts the declare phase with a 20-second countdown, and the
				// flag drops once the next mover is no longer 111.
				if(_nextMovePos == 111 && _validDeclarePlayer !=null && !_validDeclarePlayer.isEmpty() )
				{
					isValidDeclare = true;
					flagTimerChange = false;
					_counterMoves = declareCounterMovesVal;	
					flagTimerChange = true;
				}
				
				else if (isValidDeclare){
					isValidDeclare = false;
				}			
				
				// Both branches lift the card lock, so a result always reopens clicks.
				if (_lastMoveStr.contains("Left")
						|| _lastMoveStr.contains("Joined")){
					makeCardsRegUnclickable = false;
				}
				else{
					makeCardsRegUnclickable = false;
					_selectedMove = -1;
				}
			}
			
			// Cleaning last refreshes joker marks, group labels and counts for whatever hand is
			// now held. It reads rummyJokers when the hand is not empty.
			arrImage = getCleanedList(arrImage);
			System.out.println("End of doRummy21:"+System.currentTimeMillis());
			owner.repaint();
		}

	/**
	 * Draws one row per player from "handId:entry'entry...", where each entry is '`'-separated
	 * into seat, name, value cards, gained, lost, card points, total and final. Rows start at
	 * design y 200 and step 50, and x goes back to 125 for each row.
	 */
	private void paintPenalty(String strPenalty,JComponent c,Graphics g) {
		
		g.setColor(Color.BLACK);
		
		String[] arrPenalty = strPenalty.split(":");
		
		// the hand id is parsed only to validate the message
		Integer.parseInt(arrPenalty[0]);
		String[] allPlayersInfo = arrPenalty[1].split("\\'");
		int x = 125;
		int y = 200;

		for (int i = 0; i < allPlayersInfo.length; i++) {
			
			String[] singlePlayerInfo = allPlayersInfo[i].split("\\`");
									
			int playerSeqNo = Integer.parseInt(singlePlayerInfo[0]);
			
			g.drawString(""+(playerSeqNo +1), (int)(x*maxWidth), (int)(y*maxHeight));
			x=x+72;
			
			String nameOfPalyer = singlePlayerInfo[1];
			g.drawString(""+nameOfPalyer, (int)((x-15)*maxWidth), (int)(y*maxHeight));
			
			if(_winnerPos == playerSeqNo){
				imgtrophy.paintIcon(c, g, (int)((x+28)*maxWidth), (int)((y-10)*maxHeight));
			}
			
			x=x+65;

			String valueCardString = singlePlayerInfo[2];
			
			if(valueCardString.isEmpty() || valueCardString == null || valueCardString.equals("null")){
				
				g.drawString("No value cards..!",(int)(x*maxWidth),(int)(y*maxHeight));
			
			}else{				
										
				ImageIcon img = new ImageIcon();

				String[] value_card_string = null;
				int noOfOccurence = 0;
				String cardString = null;
				
				ArrayList <String> cardsValue = new ArrayList<String>();
				ArrayList <Integer> cardsOccurence = new ArrayList <Integer>();

				boolean flag = false;
				
				if(valueCardString.contains("|")){
										
					// Example "2^4H|1^3H-4H-5H": the first entry is a single card kept for later.
					// The second is a sequence, drawn once straight away and then dropped, so "4H
					// X 2" is drawn after it.
					String[] valueCards = valueCardString.split("\\|");
					
					cardsValue.clear();
					cardsOccurence.clear();
					
					for(int k = 0; k<valueCards.length; k++){
						
						System.out.println("value cards are ************************************** "+k+" : "+valueCards[k]);
						
						value_card_string = valueCards[k].split("\\^");
						noOfOccurence = Integer.parseInt(value_card_string[0]);
						
						cardString = value_card_string[1];
						
						cardsValue.add(cardString);
						cardsOccurence.add(noOfOccurence);
						
						System.out.println("card strinGGGGGGGGGGGGGGG >>>>>>>>>>>>>>>>>> : "+cardsValue+" and occurence is "+cardsOccurence);
						
						// Sequence groups are painted immediately and then dropped again from the
						// end of both lists. Single-card groups stay in the lists and are painted
						// afterwards.
						if(value_card_string[1].contains("-")){
						
							String[] value_cards = value_card_string[1].split("\\-");
							// getting string card value						
							while(noOfOccurence>0){
							
								for(int z = 0;z<value_cards.length;z++){								
									img = Utils.getIcon("images/Rummy21/straight_cards/"+value_cards[z]+".png");
									img.setImage(Scalr.resize(img, (int)(25*maxWidth),(int)(30*maxHeight), null));
									img.paintIcon(c, g, (int)(x*maxWidth), (int)((y-15)*maxHeight));
									x = x+25;
								}
								noOfOccurence--;
								x = x+10;
							}
							
								cardsValue.remove(cardsValue.size() - 1);
								System.out.println("after removing the element values left are : "+cardsValue);

								cardsOccurence.remove(cardsOccurence.size() - 1);
								System.out.println("after removinggggggggggggggggggggggggggg : "+cardsOccurence);

						}
										
					}
							
					
					if(cardsOccurence.size()>0){
						
						for(int l=0;l<cardsValue.size();l++){
					
							
							
							System.out.println("length of value card string : "+cardsValue.size()+" and values are : "+cardsValue.get(l));
															
							img = Utils.getIcon("images/Rummy21/straight_cards/"+cardsValue.get(l)+".png");
							img.setImage(Scalr.resize(img, (int)(25*maxWidth),(int)(30*maxHeight), null));
							img.paintIcon(c, g, (int)(x*maxWidth), (int)((y-15)*maxHeight));
							g.drawString(" X "+cardsOccurence.get(l),(int)((x+25)*maxWidth),(int)(y*maxHeight));

							
							x=x+50;
							
						}	
						x=x+10;
					}
							
				}else{
									

					// A single entry is either a sequence drawn count times or one card followed
					// by its count.
					value_card_string = valueCardString.split("\\^");
					noOfOccurence = Integer.parseInt(value_card_string[0]);
					
					ImageIcon image = new ImageIcon();
					if(value_card_string[1].contains("-")){
					
						String[] value_cards = value_card_string[1].split("\\-");
						
						// getting string card value
						
						while(noOfOccurence>0){
						
							for(int z = 0;z<value_cards.length;z++){
								
								
								image = Utils.getIcon("images/Rummy21/straight_cards/"+value_cards[z]+".png");
								image.setImage(Scalr.resize(image, (int)(25*maxWidth),(int)(30*maxHeight), null));
								image.paintIcon(c, g, (int)(x*maxWidth), (int)((y-15)*maxHeight));
								x = x+25;
							}
							noOfOccurence--;
							x = x+10;
						}
						
					}else{
						
						img = Utils.getIcon("images/Rummy21/straight_cards/"+value_card_string[1]+".png");
						img.setImage(Scalr.resize(img, (int)(25*maxWidth),(int)(30*maxHeight), null));
						img.paintIcon(c, g, (int)((x+10)*maxWidth), (int)((y-15)*maxHeight));
		
						g.drawString(" X "+noOfOccurence,(int)((x+40)*maxWidth),(int)(y*maxHeight));

					}
						
				}
			}
			
			// The numeric fields are drawn in fixed columns whatever width the value cards took.
			int gainedValue = Integer.parseInt(singlePlayerInfo[3]);
			g.drawString(gainedValue+"",(int)(520*maxWidth),(int)(y*maxHeight));
			
			
			int lostValue = Integer.parseInt(singlePlayerInfo[4]);
			g.drawString(lostValue+"",(int)(600*maxWidth),(int)(y*maxHeight));

			int cardPenalty = Integer.parseInt(singlePlayerInfo[5]);
			g.drawString(cardPenalty+"",(int)(675*maxWidth),(int)(y*maxHeight));
		
			double totalScore = Double.parseDouble(singlePlayerInfo[6]);
			g.drawString(totalScore+"",(int)(770*maxWidth),(int)(y*maxHeight));
			
			double finalScore = Double.parseDouble(singlePlayerInfo[7]);			
			g.drawString(finalScore+"",(int)(855*maxWidth),(int)(y*maxHeight));

			x = 125;
			y += 50;
			
			
			// Only this seat's row goes into the history, once per result.
			if(playerSeqNo == _pos && addGameHistory != true){

				gameHistString = gameHistString+"<tr bgcolor='#F8E0E0'>" +
				"<td width='5%' height='69'>"+ handID +"</td>" +
				"<td width='30%' height='1'>"+ valueCardString +"</td>" +
				"<td width='12%' height='1'>"+ gainedValue +"&nbsp;</td>" +
				"<td width='12%' height='1'>"+ lostValue +"&nbsp;</td>" +
				"<td width='12%' height='1'>"+ cardPenalty +"&nbsp;</td>" +
				"<td width='12%' height='1'>"+ totalScore +"&nbsp;</td>" +
				"<td width='12%' height='1'>"+ finalScore +"&nbsp;</td>" +
				"</tr>";
				
				addGameHistory = true;
			}		
			
		}
		
	}
	
	/**
	 * Returns six indices. The first four are the cut joker's rank in each of the suits C, D, H
	 * and S: the name loses its last character, so "4H" gives 4C, 4D, 4H and 4S. The last two are
	 * the upper and lower jokers named by the server.
	 */
	private int[] getAllJokers(String joker,String upJoker,String downJoker){
		
		int[] arrJoker = new int[6];

		String card = joker.substring(0, joker.length() - 1);
		Card objCard = new Card(card+"C");
		arrJoker[0] = objCard.getIndex();
		objCard = new Card(card+"D");
		arrJoker[1] = objCard.getIndex();

		objCard = new Card(card+"H");
		arrJoker[2] = objCard.getIndex();

		objCard = new Card(card+"S");
		arrJoker[3] = objCard.getIndex();

		objCard = new Card(upJoker);
		arrJoker[4] = objCard.getIndex();

		objCard = new Card(downJoker);
		arrJoker[5] = objCard.getIndex();
		
		return arrJoker;
	}
	

	/**
     * Passes bet requests to the bottom panel and
     * remembers the position of the last move
     */
    @Override
    public void doBetting(Action action) {
        // Bet request 200 opens a request in the bottom panel. Ids 201 to 205 and 210 are answers
        // and go to requestAnswer, and other ids are ignored.
        if (action instanceof BetRequestAction)
        {
        	BetRequestAction brq = (BetRequestAction) action;
    			System.out.println("BET REQUEST ACTION = "+brq+" Id="+brq.getId());
    			
				switch (brq.getId())
    			{
    				case 200 :
    					bottomPanel.getBetRequest(brq);
		            break;
    				case 201 :	
    				case 202 :
    				case 203 :   				
    				case 204 :
    				case 205 :
    				case 210 :
    					bottomPanel.requestAnswer(brq);
    					break;
		            default:
		            	break;
    			}
      }
        else if (action instanceof LastMoveAction)
        {
        	LastMoveAction ba = (LastMoveAction) action;
        	System.out.println("LAST MOVE ACTION = "+ba);
        	int no = ba.getTarget();
        	
			playerPos  = no;
        }
    }
	@Override
	protected void setSayMessage(int playerNo, int actionID) {
    		  
	}
	
   
    @Override
    public void doUpdateStates(int[] states) {
       try{
    	   System.out.println("doUpdateStates(int[] states)");
    	   System.out.println("players.length = "+players.length);
    	   // Each state is compared with its seat. A mismatch between an empty seat and a state is
    	   // only logged; otherwise a changed state is stored and the seat redrawn. An exception,
    	   // such as more states than seats, is caught and printed.
    	   for (int i = 0; i < states.length; i++) {
    		   System.out.println("["+i+"] = "+states[i]);
    	       if (players[i].isNullPlayer() && states[i] != -1)
    	          System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
    	       else if (!players[i].isNullPlayer() && states[i] == -1)
    	           System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
    	       else if (players[i].getPlayerState() != states[i] && players[i].getPlayerState() != states[i]){
    	            players[i].setPlayerState(states[i]);
    	            players[i].refresh();
    	          }
    	   }
       }
       catch (Exception e)
       {
    	   System.out.println("EEEEEXXXXXXXXX = "+e);
       }
       
            
    }
   

	public void startNewHand(){
    
		// Shows the card button only when this client's state is active.
		if (PlayerStatus.isActive(getClientPlayerState()))
    	{
				bottomPanel.cardShowButton();
    	}
	}
    
    @Override
    public void doJoin(Action action) {
        // Another player's join replaces that seat's controller. This client's own join also
        // adopts the model, syncs the bottom panel when the seat matches the owner's player
        // number, and stops waiting for a response.
        if (!(action instanceof PlayerJoinAction)) return;
        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();
        
		if (!me) {
            // For another player's join, a null model stores an empty placeholder seat.
            players[pos] = (joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, (playerModel == null ? ' ' : playerModel.getSex())) : new ClientPlayerController(joinedPlayer, skin, owner,pos));
            players[pos].refresh();
        } else {
        	players[pos] = new ClientPlayerController(joinedPlayer, skin, owner,pos);
        	System.out.println("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
        	
        	
        	
            playerModel = joinedPlayer;
            if (isPlayerNo(pos)) {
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
    public void doAcceptingChange(TableServerAction action){
    	System.out.println("doAcceptingChange action target = "+action.getTarget());
    	// The waiter count becomes 1 minus the target, so target 0 gives 1 and target 1 gives 0.
    	owner.clientRoom.setWaiterCount(1-action.getTarget());
    	
    	int wc = owner.clientRoom.getWaiterCount();
    	
    	
    	System.out.println("Waiters count = "+wc);
    }
    
    
    @Override
    public void doLeave(Action action)
    {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = "+action.getTarget());
    	// Out-of-range or empty seats are ignored. If the seat is this client's, the room closes
    	// before the seat is replaced with an empty controller.
    	if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
    	    return;
    	if (isPlayerNo(pos)) {
            System.out.println("STATE is = "+players[pos].getState());
            setClientPlayerState(players[pos].getState());

           owner.clientRoom.closeRoom();
        }
        players[pos] = new ClientPlayerController(skin, pos, owner, (playerModel == null ? ' ' : playerModel.getSex()));
        players[pos].clear();
        players[pos].refresh();
    }
    
    @Override
    public void doSetCur(int no) {
        // Clears the selection of every other occupied seat, then selects seat no when it is
        // valid.
        for (int i = 0; i < players.length; i++) {

                if (!players[i].isNullPlayer() && no != i) {
                    players[i].setSelected(false);
                }

        }
        if (no >= 0 && players[no] != null)
            players[no].setSelected(true);
    }
    
    /** Display message after kick out and exit	*/
    @Override
    public void doKickOut(int place){
		// Restores and raises the lobby window so that the kick message is seen before the process
		// exits.
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != Frame.NORMAL)
            lobbyFrame.setState(Frame.NORMAL);
		lobbyFrame.toFront();
        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"),
                		"! ! !", JOptionPane.ERROR_MESSAGE);
        
        lobbyFrame.dispose();
        System.exit(0);
    }
    
    /**reacting on chat message **/
    @Override
    public void doChatRecive(Action action){
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();
        // do nothing if the sender is muted
        	if (target >= 0 && !players[target].isMute() || target == -1) {
                bottomPanel.appendChat(ca.getChatString());
            
        }
    }
	@Override
	public void updateNullPlayerSex(char clientSex) {
	}
	@Override
	public void setUpdateHandId(int newHandId){
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
	}
	@Override
	public void refreshHanddId(){
		
		// Repaints only the top-left 100 by 40 area where the hand id is drawn.
		owner.repaint(0,0,100,40);
	}
	@Override
	public int getOldHandId(){
		return oldHandId;
	}
	@Override
	public void setOldHandId(int old_HandId){
		oldHandId = old_HandId;
	}
	private static Rectangle handIdBounds = new Rectangle(0,0, 130,30);
    @Override
    public Rectangle getHandIdBounds(){
    	return handIdBounds;
    }

    
    @Override
    public boolean isWaitingForResponse() {
    	// Always false, so callers never wait on this model.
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
		// Returns 128 when this client has no seat.
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0)
			if(players[playerNo] != null)
				return players[playerNo].getPlayerState();
		
		return 128 ;
	}
	@Override
	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model "+model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}
	@Override
	public void setClientPlayerState(int state) {
		// Needs playerModel to be set first.
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}
	 public int getClientPlayerPos(){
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
		    // Ratio of the room's screen size to the default screen size, as width then height.
		    ClientRoom clientRoom = owner.clientRoom;
		    double tempH = ClientRoom.screenSize.height;
		    ClientRoom clientRoom1 = owner.clientRoom;
		    double tempW = ClientRoom.screenSize.width;
		    return new double[] {tempW / ClientConfig.DEFAULT_SCREEN_WIDTH,
		    			tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
		}
	
	/**
	 * Scales the table images for the current screen, loads the sixteen avatars and sets
	 * isMaximized. avatars must already exist.
	 */
	private void setMaxAll()
	{		
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		
		tableBG.setImage(Scalr.resize(tableBG, (int)(tableBG.getIconWidth()*maxWidth),(int)(tableBG.getIconHeight()*maxHeight),null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int)(40*maxWidth),(int)(20*maxHeight),null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int)(40*maxWidth),(int)(20*maxHeight),null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter,(int)(30*maxWidth),(int)(30*maxHeight),null));
		box.setImage(Scalr.resize(box,(int)(80*maxWidth),(int)(30*maxHeight),null));
		imgTimer.setImage(Scalr.resize(imgTimer,(int)(15*maxWidth), (int)(351*(maxWidth)),null));
		int xsize=60,ysize=30;
		// Only the constant is scaled in the button heights: with maxHeight 2 the height is
		// 30+20=50, not 80. The _mo images scale their whole size.
		joinMove.setImage(Scalr.resize(joinMove, (int)(xsize*maxWidth),(int)(ysize+10*maxHeight), null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int)((xsize+20)*maxWidth),(int)((ysize+20)*maxHeight), null));
		backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int)(xsize*maxWidth),(int)(ysize+ 10*maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int)((xsize+20)*maxWidth),(int)((ysize+20)*maxHeight), null));
		
		imgRules.setImage(Scalr.resize(imgRules, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort,(int)(55*maxWidth),(int)(30*maxHeight),null));
		amuseText.setImage(Scalr.resize(amuseText, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
		imgInValid.setImage(Scalr.resize(imgInValid, (int)(xsize/1.4*maxWidth),(int)(ysize/1.5*maxHeight), null));
		imgDoublee.setImage(Scalr.resize(imgDoublee, (int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela, (int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
		
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int)(15*maxWidth),(int)(15*maxHeight), null));
		imgtrophy.setImage(Scalr.resize(imgtrophy, (int)(30*maxWidth),(int)(30*maxHeight), null));
		imgChat.setImage(Scalr.resize(imgChat, (int)(120*maxWidth),(int)(25*maxHeight), null));
		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int)(20*maxWidth),(int)(25*maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString, (int)(115*(maxWidth)), (int)(80*(maxHeight)),null));
		
		infoImg.setImage(Scalr.resize(infoImg, (int)(210*maxWidth), (int)(100*(maxHeight)),null));
		annImg.setImage(Scalr.resize(annImg, (int)(210*maxWidth), (int)(100*(maxHeight)),null));
		waitImg.setImage(Scalr.resize(waitImg, (int)(waitImg.getIconWidth()*maxWidth), (int)(waitImg.getIconHeight()*(maxHeight)),null));
		reportImg.setImage(Scalr.resize(reportImg, (int)(150*maxWidth), (int)(120*(maxHeight)),null));
		report.setImage(Scalr.resize(report, (int)(xsize*maxWidth), (int)(ysize*(maxHeight)),null));
		imgSitOut.setImage(Scalr.resize(imgSitOut, (int)(45*(maxWidth)) , (int)(30*(maxHeight)),null));
		imgSitIn.setImage(Scalr.resize(imgSitIn, (int)(45*(maxWidth)) , (int)(30*(maxHeight)),null));
		
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()*(maxWidth)*0.5), (int)(gameOverImg.getIconHeight()*(maxHeight)*0.5),null));
		// Avatars are files M1 to M16, scaled to 50 by 50 design units.
		for(int i=0;i< 16;i++)
		{
			avatars[i]= Utils.getIcon("images/Rummy21/avatars/M"+(i+1)+".png");
			avatars[i].setImage(Scalr.resize(avatars[i],(int)(50*(maxWidth)) , (int)(50*(maxHeight)),null));
		}
		
		// The blank avatar is reloaded and left at its file size.
		blankPlayer= Utils.getIcon("images/Rummy21/blankAvatar.png");
		img_no_player.setImage(Scalr.resize(img_no_player,(int)(50*(maxWidth)) , (int)(50*(maxHeight)),null));
		closedCards.setImage(Scalr.resize(closedCards,(int)(30*(maxWidth)) , (int)(30*(maxHeight)),null));
		imgDeclare.setImage(Scalr.resize(imgDeclare,(int)(55*(maxWidth)),(int)(30*(maxHeight)),null));
		imgDiscard.setImage(Scalr.resize(imgDiscard,(int)(55*(maxWidth)),(int)(30*(maxHeight)),null));
		imgPack.setImage(Scalr.resize(imgPack,(int)(55*(maxWidth)),(int)(30*(maxHeight)),null));
		imgDisNDec.setImage(Scalr.resize(imgDisNDec,(int)(55*(maxWidth)),(int)(30*(maxHeight)),null));
		imgLeaveTable.setImage(Scalr.resize(imgLeaveTable, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
		imgLobbyLeave.setImage(Scalr.resize(imgLobbyLeave, (int)(80*maxWidth),(int)(25*maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int)(55*maxWidth),(int)(30*maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int)(55*maxWidth),(int)(30*maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int)(60*maxWidth),(int)(80*maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow, (int)(800*maxWidth),(int)(400*maxHeight), null));
		// This icon is scaled with the AWT smooth scaling call rather than the resize helper used
		// elsewhere.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*(maxWidth)), (int)(25*(maxHeight)),Image.SCALE_SMOOTH));
		dispPenalStr.setImage(Scalr.resize(dispPenalStr, (int)(110*(maxWidth)), (int)(100*(maxHeight)),null));
		imgComboBack.setImage(Scalr.resize(imgComboBack, (int)((imgComboBack.getIconWidth()/1.8)*maxWidth),(int)((imgComboBack.getIconHeight())*maxHeight),null));
		
		isMaximized = true;
	}
	
	
	/**
	 * Index 156 or higher is a printed joker. Otherwise the card is a joker when it has the cut
	 * joker's rank, or when its index is one below or one above the cut joker's, wrapping within
	 * its 13-card block. For a cut joker of rank 0 at index 26, the keys are 38 and 27.
	 */
	boolean determineIfJoker(Card crd)
	{
		if(crd.getIndex()>=156)
			return true;
		if(_rummyCardJoker==null)
			return false;
		// same rank as the cut joker, or the neighbouring index on either side (wrapping within the suit)
		int jokerKeys[]=new int[3];
		jokerKeys[0]=_rummyCardJoker.getRank();
		if(_rummyCardJoker.getRank()==0)
			jokerKeys[1]=_rummyCardJoker.getIndex()+12;
		else
			jokerKeys[1]=_rummyCardJoker.getIndex()-1;
		if(_rummyCardJoker.getRank()==12)
			jokerKeys[2]=_rummyCardJoker.getIndex()-12;
		else
			jokerKeys[2]=_rummyCardJoker.getIndex()+1;
		if(crd.getRank()==jokerKeys[0])
			return true;
		if(crd.getIndex()==jokerKeys[1] || crd.getIndex()==jokerKeys[2])
			return true;
		return false;
	}
	/**
	 * Checks a 3- or 4-card group as a set. Non-joker cards must pairwise share rank with distinct
	 * indices: 7H 7S plus a joker passes, 7H 7H plus a joker fails.
	 */
	boolean CheckIfSets(String[] toks2)
	{
		int jokerCount=0,playerCount=0;
		Card cr,playerCards[]=new Card[4];
		for(int i=0;i< toks2.length;i++)
		{
			cr=new Card(toks2[i]);
			if(determineIfJoker(cr))
				jokerCount++;
			else
			 playerCards[playerCount++]=cr;
		}
		// A group made only of jokers is judged as plain cards, so three jokers still need equal
		// rank and distinct indices.
		if(playerCount==0)
		{
			for(int i=0;i< toks2.length;i++)
			{
				cr=new Card(toks2[i]);
				playerCards[playerCount++]=cr;
			}
			if(playerCount==3)
			{
				if((playerCards[0].getRank()==(playerCards[1].getRank())) && (playerCards[0].getIndex()!=(playerCards[1].getIndex())))
					if((playerCards[1].getRank()==(playerCards[2].getRank())) && (playerCards[1].getIndex()!=(playerCards[2].getIndex())))
						if((playerCards[0].getRank()==(playerCards[2].getRank())) && (playerCards[0].getIndex()!=(playerCards[2].getIndex())))
							return true;
			}
			else if(playerCount==4)
			{
				if((playerCards[0].getRank()==(playerCards[1].getRank())) && (playerCards[0].getIndex()!=(playerCards[1].getIndex())))
					if((playerCards[0].getRank()==(playerCards[2].getRank())) && (playerCards[0].getIndex()!=(playerCards[2].getIndex())))
						if((playerCards[0].getRank()==(playerCards[3].getRank())) && (playerCards[0].getIndex()!=(playerCards[3].getIndex())))
							if((playerCards[1].getRank()==(playerCards[2].getRank())) && (playerCards[1].getIndex()!=(playerCards[2].getIndex())))
								if((playerCards[3].getRank()==(playerCards[2].getRank())) && (playerCards[3].getIndex()!=(playerCards[2].getIndex())))
									if((playerCards[1].getRank()==(playerCards[3].getRank())) && (playerCards[1].getIndex()!=(playerCards[3].getIndex())))
										return true;
			}
			return false;
		}
		else if(playerCount==1 && jokerCount>=2)
			return true;
		else if(jokerCount==2)
		{
			if(playerCount==2)
			{
				if((playerCards[0].getRank()==(playerCards[1].getRank())) && (playerCards[0].getIndex()!=(playerCards[1].getIndex())))
						return true;
			}
		}
		else if(jokerCount==1)
		{
			if(playerCount==2)
			{
				if((playerCards[0].getRank()==(playerCards[1].getRank())) && (playerCards[0].getIndex()!=(playerCards[1].getIndex())))
					return true;
		
			}
			else if(playerCount==3)
			{
				if((playerCards[0].getRank()==(playerCards[1].getRank())) && (playerCards[0].getIndex()!=(playerCards[1].getIndex())))
					if((playerCards[1].getRank()==(playerCards[2].getRank())) && (playerCards[1].getIndex()!=(playerCards[2].getIndex())))
						if((playerCards[0].getRank()==(playerCards[2].getRank())) && (playerCards[0].getIndex()!=(playerCards[2].getIndex())))
							return true;
					
			}
		}
		else if(jokerCount==0)
		{
			if(playerCount==3)
			{
				if((playerCards[0].getRank()==(playerCards[1].getRank())) && (playerCards[0].getIndex()!=(playerCards[1].getIndex())))
					if((playerCards[1].getRank()==(playerCards[2].getRank())) && (playerCards[1].getIndex()!=(playerCards[2].getIndex())))
						if((playerCards[0].getRank()==(playerCards[2].getRank())) && (playerCards[0].getIndex()!=(playerCards[2].getIndex())))
							return true;
			}
			else if(playerCount==4)
			{
				if((playerCards[0].getRank()==(playerCards[1].getRank())) && (playerCards[0].getIndex()!=(playerCards[1].getIndex())))
					if((playerCards[0].getRank()==(playerCards[2].getRank())) && (playerCards[0].getIndex()!=(playerCards[2].getIndex())))
						if((playerCards[0].getRank()==(playerCards[3].getRank())) && (playerCards[0].getIndex()!=(playerCards[3].getIndex())))
							if((playerCards[1].getRank()==(playerCards[2].getRank())) && (playerCards[1].getIndex()!=(playerCards[2].getIndex())))
								if((playerCards[3].getRank()==(playerCards[2].getRank())) && (playerCards[3].getIndex()!=(playerCards[2].getIndex())))
									if((playerCards[1].getRank()==(playerCards[3].getRank())) && (playerCards[1].getIndex()!=(playerCards[3].getIndex())))
										return true;
			}
		}
		return false;
	}
	
	/**
	 * True only when every card is a joker. An empty array also gives true.
	 */
	boolean CheckIfJokers(String[] toks2)
	{
		for(int i=0;i< toks2.length;i++)
		{
			Card cr=new Card(toks2[i]);
			if(!determineIfJoker(cr))
				return false;
		}
		return true;
	}
	/**
	 * Pure run: the sorted indices must lie in one block of 13 and be consecutive, so 13, 14, 15
	 * passes. Jokers get no special treatment here.
	 */
	boolean CheckPureRuns(String[] toks2)
	{
		
		int playerCount=0;
		Card cr,playerCards[]=new Card[toks2.length];
		for(int i=0;i< toks2.length;i++)
		{
			cr=new Card(toks2[i]);
			playerCards[playerCount++]=cr;
		}
		
	ArrayList<Integer> cardsArr=new ArrayList<Integer>();
	for(int index=0;index<toks2.length;index++)
	{
		Card cards=new Card(toks2[index]);
		int value=cards.getIndex();
		cardsArr.add(value);
	}
	Collections.sort(cardsArr);
	int suitRun=-1,newsuit=-1;
	int[] cardTwo=new int[toks2.length];
	for(int i=0;i< toks2.length;i++)
	{
		cardTwo[i]=cardsArr.get(i).intValue();
		if(suitRun==-1)
			suitRun=cardTwo[i]/13;
		else
		{
			newsuit=cardTwo[i]/13;
			if(suitRun!=newsuit)
					return false;
		}
	}
	boolean runpure=true;
	int beginIndex=cardTwo[0];
	for(int i=1;i< toks2.length;i++)
	{
		if(beginIndex+1 != cardTwo[i])
		{
			runpure=false;
			break;
		}
		else
		{
			beginIndex=cardTwo[i];
			continue;
		}
	}
	// the highest card (rank 12) may also start the run from the low end
	if(!runpure && ((cardTwo[toks2.length-1])%13)==12)
	{
		runpure=true;
		beginIndex=-1;
		for(int i=0;i< toks2.length-1;i++)
		{
			if(beginIndex+1 != (cardTwo[i])%13)
			{
				runpure=false;
				break;
			}
			else
			{
				beginIndex=(cardTwo[i])%13;
				continue;
			}
		}
	}
	return runpure;
	}

	/**
	 * Impure run: one real card with two or more jokers passes. Otherwise the real cards must
	 * share one block, and the missing indices between them must not exceed the jokers: real 3 and
	 * 6 need 2, so two jokers pass and one fails.
	 */
	boolean CheckImPureRuns(String[] toks2){
		int playerCount = 0;
		int jokerCount = 0;
		Card [] playerCards = new Card[toks2.length];
		for (int i =0; i<toks2.length; i++){
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr)){
				jokerCount++;
			}else{
				playerCards[playerCount++] = cr;
			}
		}
		if((playerCount==1)&&(jokerCount >= 2)){
			return true;
		}
		if(playerCount == 0){
			return false;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index=0; index<playerCount; index++){
			cardsArr.add(playerCards[index].getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun=-1;
		int []cardTwo =  new int[playerCount];
		for (int i =0; i<playerCount; i++){
			cardTwo[i] = cardsArr.get(i); 
			if(suitRun == -1){
				suitRun = cardTwo[i]/13;
			}else{
				int newsuit = cardTwo[i]/13;
				if(suitRun != newsuit){
					return false;
				}
			}
		}
		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		for(int i =1; i<playerCount; i++){
			if(beginIndex+1!=cardTwo[i]){
				int value =cardTwo[i]-beginIndex-1;
				// A duplicate real card gives a negative gap and fails the run.
				if(value<0){
					return false;
				}
				jokerNeeded+=value;
			}
			beginIndex = cardTwo[i];
		}
		if(jokerNeeded <= jokerCount){
			return true;
		}else{

			// Retry with the highest card of the suit placed before the lowest one
			if(cardTwo[playerCount-1]%13==12){
				jokerNeeded = 0;
				beginIndex = -1;
				for(int i =0; i<playerCount-1; i++){
					if(beginIndex+1!=cardTwo[i]%13){
						int indCard = cardTwo[i]%13;
						int indCard2 = beginIndex+1;
						int val = indCard-indCard2;
						if(val<0){
							return false;
						}
						jokerNeeded+=val;
					}
					beginIndex = cardTwo[i]%13;
				}
				if(jokerNeeded <= jokerCount){
					return true;
				}
			}
				return false;
		}
	}
	/**
	 * Counts jokers across all groups of a declare string.
	 */
	int getJokerCount(String cardsstr){
		int jokercount=0;
		String toks1[] = cardsstr.split("\\|");
		for(int i=0; i<toks1.length; i++){
			String toks2[] = toks1[i].split("\\`");
			for (int k =0; k<toks2.length; k++){
				Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr)){
					jokercount++;
				}
			}
		}
		return jokercount;
	}
	/**
	 * Classifies each group once, in this order: two identical names make a dublee; three
	 * identical names, or three indices all above 160, make a tunnela; then pure run, impure run,
	 * and set for 3 or 4 cards. One tunnela, one pure run and one dublee give counts 2, 0, 0, 1, 1
	 * and then the joker count.
	 */
	int[] countRunsAsArranged(String cardsstr){
		int pureRuns =0 ,impureRuns=0, numSets=0,tanalaCount=0, dubleeCount =0;
		String pureRunGroup = "", allRunsSetsGroup = "";
		int [] resVal = new int[6]; 
		String toks1[] = cardsstr.split("\\|");
		for(int i=0; i<toks1.length; i++){
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");
			if(toks2.length == 2){
				if(toks2[0].compareToIgnoreCase(toks2[1])==0){
					dubleeCount++;
				}
			}
			if(toks2.length == 3){
				if((toks2[0].compareToIgnoreCase(toks2[1])==0)
						&& (toks2[0].compareToIgnoreCase(toks2[2])==0)){
						tanalaCount++;
						pureRunGroup += i+"'";
						somethingfound = true;
				}
				if(!somethingfound){
					boolean flag = true;
					for(int ij = 0; ij<3; ij++){
						int val = new Card(toks2[ij]).getIndex();
						if(val<=160){
							flag = false;
							break;
						}
						
					}
					if(flag){
						tanalaCount++;
						pureRunGroup += i+"'";
						somethingfound = true;
					}
				}
			}
			if(toks2.length>=3 && !somethingfound){
				if(CheckPureRuns(toks2)){
					pureRuns++;
					pureRunGroup += i+"'";
					somethingfound = true;
				}else if ( CheckImPureRuns(toks2)){
					impureRuns++;
					allRunsSetsGroup+=i+"'";
					somethingfound=true;
				}
				if(!somethingfound && (toks2.length==3||toks2.length==4)){
					if(CheckIfSets(toks2)){
						numSets++;
						allRunsSetsGroup += i+"'";
						somethingfound=true;
					}
				}
			}
		}
		resVal[0] = pureRuns+tanalaCount;
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);
		return resVal;
	}
	/**
	 * An empty string gives six zeros without parsing.
	 */
	int[] determineRunsEtAl(String cardsStrFrmClnt){
		int [] resVal = new int[6];
		if(cardsStrFrmClnt.isEmpty()){
			return resVal;
		}
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		
		return resVal;
	}
	/**
	 * Gives each group a label code in the same order as countRunsAsArranged, with all-joker
	 * groups checked last as code 6. Any group that matches nothing stays 0, which is drawn as
	 * invalid.
	 */
	int[] checkGroupsValidOrNot(String cardsstr){
		String toks1[] = cardsstr.split("\\|");
		int [] resVal = new int[toks1.length]; 
		for(int i=0; i<toks1.length; i++){
			
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");
			
			// A two-card group can only be a dublee. Any other pair stays 0.
			if(toks2.length == 2){
				if(toks2[0].compareToIgnoreCase(toks2[1])==0){
					resVal[i] = 1;
				}
			}
			if(toks2.length == 3){
				if((toks2[0].compareToIgnoreCase(toks2[1])==0)&&
					(toks2[1].compareToIgnoreCase(toks2[2])==0)	
						&& (toks2[0].compareToIgnoreCase(toks2[2])==0)){
					resVal[i] = 2;//tanala
					somethingfound = true;
				}
				if(!somethingfound){
					boolean flag = true;
					for(int ij = 0; ij<3; ij++){
						int val = new Card(toks2[ij]).getIndex();
						if(val<=160){
							flag = false;
							break;
						}
						
					}
					if(flag){
						resVal[i] = 2;
						somethingfound = true;
					}
				}
			}
			if(toks2.length>=3 && !somethingfound){
				if(CheckPureRuns(toks2)){
					resVal[i] = 3;
					somethingfound = true;
				}else if ( CheckImPureRuns(toks2)){
					resVal[i] = 4;
					somethingfound=true;
				}
				if(!somethingfound && (toks2.length==3||toks2.length==4)){
					if(CheckIfSets(toks2)){
						resVal[i] = 5;
						somethingfound=true;
					}
				}
				if(!somethingfound){
					if(CheckIfJokers(toks2)){
						resVal[i] = 6;
						somethingfound=true;
					}
				}
			}
		}
		return resVal;
	}
}
