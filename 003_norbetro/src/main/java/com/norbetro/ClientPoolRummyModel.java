/*
 * Client model of a pool rummy table: it paints either the table list or the open table, turns
 * mouse clicks into moves and applies the server's results. Clicks set selectedVPOption and
 * _selectedMove, and doSelectedAction sends them with _tid, _pos, _rummySelPlyr and _declareString
 * as a PoolRummyPlayAction. flagResponseAwaited then blocks further sends until doPoolRummy
 * handles the next PoolRummyResultAction. doPoolRummy updates hand, seats, scores and timers, and
 * paint redraws from them, sleeps 50 ms and repaints itself, while a ClockThread counts timers
 * down each second. Much of the state is static and so shared by every instance.
 */
package com.norbetro;
import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.apache.log4j.Logger;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.ScrollPaneConstants;
import org.apache.commons.lang.StringUtils;
import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import java.awt.Graphics;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.Map;
import java.util.Set;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import java.util.Collections;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.PoolRummyPlayAction;
import java.util.Iterator;
import com.norbetro.actions.PoolRummyResultAction;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Frame;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

public class ClientPoolRummyModel extends ClientCasinoModel {
    static Logger _cat = Logger.getLogger(ClientPoolRummyModel.class.getName());
    /**
     * Option codes for selectedVPOption. doSelectedAction and mouseClicked use the literal values
     * 101, 102, 103, 104 and 110 rather than these names. JOIN shares the value 104 with PLAY, the
     * code under which every in-table move is sent.
     */
    private final static int NG = 101;
    private final static int SITIN_OBS = 102;
    private final static int SITIN_PLR = 103;
    private final static int PLAY = 104;
    private final static int LIST = 110;
    public final static int JOIN = 104;
    public final static int BETOUT = 105;
    public final static int DISCARD = 106;
    public final static int MOVE = 107;
    public final static int BACK = 108;
    public final static int ALLIN = 109;

    /**
     * Status bits of this client's own seat, taken from field 2 of its player-details entry in
     * doPoolRummy. Bit 2 marks playing and 0x80 dropped; 0x40 lets paint and mouseClicked offer
     * the sit-in button, and 0x2000 shows the rejoin button. Other seats' bits are not kept here.
     */
    int status;
    /**
     * Scale factors from the 1024 by 581 design layout to the real screen, set in the constructor.
     * Every drawing position and click rectangle multiplies its design coordinates by them, so a
     * design x of 400 lands at 750 pixels on a 1920-wide screen (1920 / 1024 = 1.875).
     */
    double maxWidth;
    double maxHeight;
    private Dimension scrnsize;
    /**
     * Size of a hand card in design units. Each card icon built for the hand is resized to
     * cardWidth * maxWidth by cardHeight * maxHeight, and the 30-unit width matches the 30-unit
     * spacing of _gameCardsPos and getPosition.
     */
    private int cardWidth = 30;
    private int cardHeight = 45;
    /**
     * HTML for the Rules button, handed to GameRules by mouseClicked. The image sources are
     * resolved with Utils.class.getResource when the class loads, so the string is built once for
     * all instances.
     */
    private static String strRules = "<font color = '#FFFFFF'><table><tr><h1><b><font color = '#CD8500'><i><p> "
            + "POOL RUMMY RULES</p></i></font><b></h1></tr>"
            + "<tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'><tr>"
            + "<tr><td>Pool Rummy is the most popular variant of Indian Rummy and is played with 2 or 6 players." + " This format is also known as 'Syndicate'. <br> The objective of Pool Rummy is to have the least score in each game.<br> "
            + " Players get eliminated once they reach 101 points, the player who is left at the end of the games is declared winner. <br>"
            + " The player who places a show will get 0 (zero) points and rest of the players get a score based on the deadwood cards. <br>"
            + " If there are 5 or more people playing, you should use two decks of cards (108 cards total).<br> 2 Players:-1 Deck,13 cards each.<br>"
            + " 3 or 4 Players:-2 Deck,13 cards each.<br> 5+ Players:-3 Deck, 13 cards each.<br>"
            + "Before starting the game, each player gets one card each. The one with the smallest value becomes "
            + "dealer. The one on his right will be come the rummy player. <br>"
            + " Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. <br>"
            + "Once he has made decision and discarded one card, the player on his right gets his chance to pick card.<br>"
            + "<b><font color = '#CD8500'>Draw:-</font></b><br> 1. When it is your turn, you must either draw the top card from the stock and put it into your hand, "
            + "or you can take one card from the discard pile. <br>2. A card is selected randomly from the deck and it acts as the Card Joker for that game."
            + " If a printed Joker gets selected here, then Ace card of any suit acts as Card Joker for that game.<br> "
            + "<b><font color = '#CD8500'>Meld:-</font></b><br> 1. Cards may be discarded by placing combinations of three or more cards from your hand.<br> "
            + "2. There are two kinds of combinations: Runs  <img src="
            + Utils.class.getResource("images/PoolRummy/rulesImg/pureSeq.png") + " width='100' height='30' alt=''>"
            + "  &nbsp; &nbsp; and Sets <img src=" + Utils.class.getResource("images/PoolRummy/rulesImg/set.png")
            + " width='100' height='30' alt=''>"
            + "<br> <b><font color = '#CD8500'>Valid  Hand :-</font></b> <br> 1. If a player has a valid hand "
            + "he can declare. You don't have to wait till your chance to declare.<br> 2. You can declare any time using the declare button. If it is your chance, you "
            + "will have to click on Discard&Declare button after choosing the card that you want to discard.<br>  3. A valid hand has to have two runs, one of which has to be a Pure Run i.e  &nbsp;"
            + " <img src=" + Utils.class.getResource("images/PoolRummy/rulesImg/pureSeq1.png")
            + " width='100' height='30' alt=''>"
            + " &nbsp; &nbsp;  no joker card.Out of two runs, one run must be of four card length. <img src="
            + Utils.class.getResource("images/PoolRummy/rulesImg/pureSeq.png") + " width='100' height='30' alt=''>"
            + " <br>  <b><font color = '#CD8500'>Scoring :-</font></b><br>"
            + "   1. And if player declares a Valid hand , his own penalty is 0 and the other players cards are examined to compute penalty.<br> "
            + "2. If a player declares and his hand is not valid he gets a penalty of 80 points.<br> 3. Even if player leaves the table in middle"
            + " of the game he gets a penalty of 80 points.<br>   4. If a player packs after taking card, then he gets penalty of 40.<br>  "
            + "5. If a player packs without taking any card, then he gets penalty of 20.<br>  <b><font color = '#CD8500'>Auto - Split :-"
            + "</font></b><br> 1. In a 101 count game which started off with more than two players, if and when only two players are left"
            + " at the table and each has a game count higher than 80, the prize will be automatically split between the two of them and "
            + "the balance will be correspondingly updated.<br>  2. In a 101 count game which started off with more than three players, "
            + "if and when three players are left at the table and each has a count higher than 80, the prize will be "
            + "automatically split between the three of them and the balance will be correspondingly updated.<br> <b><font color = '#CD8500'>"
            + "Manual - Split :-</font></b><br> 1. 2-Player Manual Split applicable to 101 regular tables only if game starts with more than"
            + " two players. If both the players agree to the manual split, the prize will be proportionately distributed amongst the two."
            + " <br>  2. 3-Player Manual Split can also be applicable for a game that starts with three players, and one of "
            + "them rejoined after getting knocked off.<br>The condition is that the difference in the number of drops possible"
            + " for any two of the three players will not be greater than 2 during a game. If all three players agree to the manual split,"
            + " the prize will be proportionately distributed amongst the three.<br> <b><font color = '#CD8500'>Rejoin Case :-</font>"
            + "</b><br> 1. Once the player penalty is 101 or greater than 101"
            + " then the player is out of the game and the next round is played between the remaining players.<br>  2. After the round is "
            + "completed the player out of the game can rejoin.The player has to rejoin within 20 sec and for rejoin the fees will again be deducted."
            + "<br> 3. If player rejoins after 20 sec then the player will be as a observer in that round.Once the round is completed the player will"
            + " be automatically join the game<br> 4. But the player can only rejoin if any of the player in the game penalty is not equal to or greater"
            + " than 80.<br> 5. Once the player rejoin its penalty value will be updated as the highest penalty value on  the table plus 1. <br>"
            + "<b><font color = '#CD8500'>Game End :-</font></b><br>Once the player penalty reached 101 then the game ends and new dealer and rummy "
            + "player is chosen again by giving one card to each player and the player with lowest value becoming dealer.<br> </td></tr></table></font></p></td></tr></table></tr></table></font>";
    private ClientCasinoView view = null;

    protected PoolRummyRoomSkin skin;

    protected int selectedVPOption = 0;

    /**
     * Set by doSelectedAction when it sends an action, and cleared by doPoolRummy once a result
     * passes the table, kick and disconnect-protection checks. While it is set, doSelectedAction
     * still builds an action but drops it, and mouseClicked ignores card and move buttons.
     */
    static boolean flagResponseAwaited = false;
    /**
     * Set only when a result names this client's own seat as kicked. doPoolRummy then shows the
     * reason and exits the process after a second, and in the meantime mouseClicked refuses card
     * and move clicks.
     */
    static boolean flagPlayerKickedOut = false;

    static boolean newGroupActive = false;
    /**
     * Rejoin prompt state. paint shows the 'charged again' warning with Yes and No only while
     * isButtonOn holds, showRejoin is false and countValue is 1. Either answer in mouseClicked
     * sets isButtonOn false and countValue 2, which hides the prompt; clearWaitingList restores
     * true and 0.
     */
    static boolean showRejoin = true;

    static int countValue = 0;

    /**
     * Option under the pointer, set by mouseMoved to 104, 107 or 108, and to -1 when nothing is
     * hovered.
     */
    protected int mouseoverVPOption = -1;

    public double tot_amt_in_game = 0;

    public String player_name = "";
    private String gameHistString = "";

    /**
     * Round and game counters for the history table. getRoundResult adds one to roundNo for each
     * finished round, and the arrival of fixDealerCards in doPoolRummy resets roundNo to 0 and
     * adds one to gameNo.
     */
    private int roundNo = 0;
    private int gameNo = 0;
    private boolean isMaximized = false;

    private String penalty = null;
    private String strPenalty2[] = null;

    /**
     * Seconds given for a normal turn and for declaring after a valid declaration. doPoolRummy and
     * initGame load _counterMoves from one of these, and ClockThread counts it down once a second.
     */
    private static int counterMovesVal = 30;
    private static int declareCounterMovesVal = 20;

    private String title;
    /**
     * Images are loaded per instance, and most are resized once in setMaxAll, which must run
     * before they are painted at scaled positions.
     */
    ImageIcon tableBG = Utils.getIcon("images/PoolRummy/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/PoolRummy/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy/rummyPlayer.png");

    ImageIcon leaveTable = Utils.getIcon("images/PoolRummy/leaveTable.png");
    ImageIcon imgJoin = Utils.getIcon("images/PoolRummy/join.png");
    ImageIcon imgBack = Utils.getIcon("images/PoolRummy/back.png");
    ImageIcon imgHistory = Utils.getIcon("images/PoolRummy/history.png");
    ImageIcon imgRules = Utils.getIcon("images/PoolRummy/rules.png");
    ImageIcon imgLeave = Utils.getIcon("images/PoolRummy/leave.png");
    ImageIcon imgChat = Utils.getIcon("images/PoolRummy/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/PoolRummy/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/PoolRummy/chatMsgString.png");
    ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy/rejoin.png");

    ImageIcon reportImg = Utils.getIcon("images/PoolRummy/report.png");
    ImageIcon report = Utils.getIcon("images/PoolRummy/reportPrblm.png");

    /**
     * Mail-sent notice. sendMail sets the flag, and paint shows the image for 30 frames, counted
     * in counterMailSent, before clearing both.
     */
    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

    /**
     * Selects what the message area shows: 0 draws the rules summary, 1 the new-game countdown, 2
     * the new-round countdown, and -1 neither. tempImgOrAnn keeps the announcement value while the
     * user switches to the summary, so the other button can switch back. A value of -1 in
     * tempImgOrAnn means nothing was saved, and 1 is used instead.
     */
    int imgOrAnn = 0;
    int tempImgOrAnn = -1;
    /**
     * Becomes 1 the first time doPoolRummy sees the player count rise from one or none to two or
     * more, so the 60-second start countdown is armed only once per instance.
     */
    int firstTimeCounterRuns = 0;
    boolean reportOn = false;

    /**
     * Seconds to the next game or round, shown in the announcement panel. doPoolRummy sets it to
     * 60 or 20, and ClockThread lowers it each second until it passes below 0.
     */
    static int counterNextGame = 60;
    ImageIcon waitImg = Utils.getIcon("images/PoolRummy/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/PoolRummy/info.png");
    ImageIcon annImg = Utils.getIcon("images/PoolRummy/announce.png");
    /**
     * Free-text problem report. Its scroll pane is shown when the report image is clicked, and its
     * text is handed to sendMail on submit.
     */
    JTextArea reportTB = new JTextArea(5, 20);
    JScrollPane reportPane;
    ImageIcon highlighter = Utils.getIcon("images/PoolRummy/border.png");
    ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy/gameOver.png");

    ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy/manualSplit.png");
    ImageIcon imgAccept = Utils.getIcon("images/PoolRummy/accept.png");
    ImageIcon imgReject = Utils.getIcon("images/PoolRummy/reject.png");

    ImageIcon imgYes = Utils.getIcon("images/PoolRummy/yes.png");
    ImageIcon imgNo = Utils.getIcon("images/PoolRummy/no.png");

    ImageIcon imgSort = Utils.getIcon("images/PoolRummy/sort.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/PoolRummy/select.png");
    ImageIcon imgDiscard = Utils.getIcon("images/PoolRummy/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy/declare.png");
    ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy/dis&dec.png");

    ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy/sitout.png");
    ImageIcon imgSitIn = Utils.getIcon("images/PoolRummy/joinNext.png");
    ImageIcon imgPack = Utils.getIcon("images/PoolRummy/pack.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy/cards/---.png");

    /**
     * Dialog opened from the DECK OPTIONS label. paint disposes it and swaps the deck image once
     * PoolRummyRoomSkin.cardSet is raised.
     */
    SelectCards selCard = null;
    ImageIcon resultWindow = Utils.getIcon("images/PoolRummy/resultWindow.png");
    ImageIcon imgNew_group = Utils.getIcon("images/PoolRummy/newGroup.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/PoolRummy/clickToGroup.png");

    // pvt table fields
    public TableInfo[] _pvtTablesInfo = null;
    int pvtCode;
    int invitedStatus = 0;
    int posOnTable = -1;

    int isPvtTable = 0;

    boolean checkOutPvtTables = false;
    /**
     * While this is true, paint draws only the table background and the invitee names, then
     * returns early. That skips the rest of the frame, including the closing sleep and repaint.
     */
    static boolean pvtInviteBkgrndOn = false;
    Vector invitedPlayers = new Vector();
    int numInvitedPlayers = 0;

    boolean isSitOut = false;

    ImageIcon imgScore = Utils.getIcon("images/PoolRummy/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy/scoreBoard.png");
    boolean openScoreBoard = false;

    /**
     * Score board paging. msgCount rises when getRoundResult finds more than three totals for the
     * last seat it parsed, and tempMsgCount is the first of the six rows shown. The arrow boxes in
     * mouseClicked move tempMsgCount between 0 and size - 6.
     */
    int msgCount = 0;
    int tempMsgCount = 0;
    /**
     * Chat lines to display, at most 15. addChatMsgString drops the oldest line when it adds to a
     * full list, and paint aligns the lines to the bottom of the chat area.
     */
    ArrayList<String> chatMessages = new ArrayList<String>();
    final int CHAT_MSG_COUNT = 15;
    private class ChatMsgBox extends JTextField{
    int mouseX,mouseY,region;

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
    ChatMsgBox chatMsgBox=new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);
    private class AmountField extends JTextField{
    int mouseX,mouseY,region;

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
    /**
     * Amount field added to the owner and kept hidden. updateInvitees clears it for each accepted
     * invitee and hides it once the invite list is full.
     */
    AmountField amtBox=new AmountField();

    // animation fields
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;
    ImageIcon[] imgAnimation2;
    ImageIcon[] imgAnimation3;
    ImageIcon[] imgAnimation4;
    ImageIcon[] imgAnimation5;
    /**
     * imgAnimation[k][f] is frame f (0 to 9) of animation k. The constructor fills the six
     * ten-frame arrays, and paint steps through them for the position and dealing animations.
     */
    ImageIcon[][] imgAnimation;

    /**
     * Adds an invitee name only while the private-invite view is shown. Each accepted name raises
     * numInvitedPlayers and empties amtBox; once five names are held, a further call hides amtBox
     * and adds nothing. Being synchronized makes concurrent calls take turns on the count and the
     * list.
     */
    private synchronized void updateInvitees(int clickedSlot, String name) {
        if (pvtInviteBkgrndOn) {
            // at most 5 players can be invited
            if (numInvitedPlayers + 1 > 5) {
                amtBox.setVisible(false);
                return;
            } else {
                numInvitedPlayers++;
                invitedPlayers.add(name);
                amtBox.setText("");
            }
        }
    }
    /**
     * Icons for the top of the discard pile and for the rummy joker card, both set from each
     * result in doPoolRummy. A null icon means nothing is drawn in that place.
     */
    ImageIcon imgDiscardedCard = null;
    ImageIcon imgRummyJokerCard = null;
    /**
     * Dealing animation counters. indexCardDisplay is one more than the number of hand cards
     * already revealed, and indexX counts frames within the current pass over the dealing order,
     * ten frames per seat.
     */
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;
    ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy/playerBox.png");

    /**
     * Seat order for the dealing animation, rebuilt from the server's dealing-order string on
     * every result. arrPositionUsed lists the occupied seats from the latest player details and
     * bounds the position animation.
     */
    ArrayList<Integer> arrDealingOrder = null;
    ArrayList<Integer> arrPositionUsed = null;
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 0;
    /**
     * Stage of the position animation: 0 not running, 1 playing each used seat's ten frames in
     * turn, 2 finished, at which point the fixDealerCards cards are drawn.
     */
    static int isPositionAnimationShown = 0;

    ImageIcon imgInValid = Utils.getIcon("images/PoolRummy/invalid.png");
    ImageIcon imgDoublee = Utils.getIcon("images/PoolRummy/doublee.png");
    ImageIcon imgTunnela = Utils.getIcon("images/PoolRummy/tunnela.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/PoolRummy/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/PoolRummy/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/PoolRummy/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/PoolRummy/jokers.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/PoolRummy/joker.png");

    // rummy data fields
    static Card _rummyCardJoker;
    static String indicesCardsInRun[] = new String[13];
    static String globalJokerTracker = "";
    static BitSet bitsetJoker;
    static BitSet bitsetPlyrCards;
    static int[] removedCardsDupli = new int[6];
    static int indexDupli = 0;

    // bit flags describing how a card is used
    static final int USED_SEEN_ONCE = 1;
    static final int USED_SEEN_TWICE = 2;
    static final int USED_SEEN_THRICE = 4;
    static final int USED_PURE_RUN = 8;
    static final int USED_IMPURE_RUN = 16;
    static final int USED_IN_SET = 32;
    static final int USED_AS_JOKER = 64;
    static final int USED_AS_TEMP_JOKER = 128;

    // end of data fields

// position fields
    static int _tablesIconPos[][] = {{695, 160}, {695, 195}, {695, 230}, {695, 265}, {695, 300}, {695, 335}, {695, 370}, {695, 405}, {695, 440}, {695, 475}, {695, 510}, {695, 545}, {695, 580}};

    /**
     * Per-seat anchors in design coordinates, indexed by seat 0 to 5. _lastMvPos and _boxesPos
     * hold the same points and mark the box where a player's name, last move and timer bar are
     * drawn.
     */
    static int _lastMvPos[][] = {{470, 475}, {235, 475}, {60, 200}, {235, 90}, {470, 90}, {860, 200}};
    /**
     * Where the dealer and rummy-player tags are drawn for each seat.
     */
    static int _tagPos[][] = {{550, 420},
    {420, 420}, {180, 225}, {420, 135}, {550, 135}, {800, 225}};
    static int _boxesPos[][] = {{470, 475}, {235, 475}, {60, 200}, {235, 90}, {470, 90}, {860, 200}};
    /**
     * All avatar anchors are the origin because setMaxAll scales every avatar image to the full
     * 1024 by 581 table, so each image carries its own placement.
     */
    static int _avtarPos[][] = {{0, 0},
    {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}};
    static int _timerPos[][] = {{550, 475}, {210, 475}, {80, 200}, {210, 90}, {550, 90}, {880, 200}};
    /**
     * Anchor for the face-down hand shown at each other seat once cards are dealt; the
     * fixDealerCards cards are drawn here too.
     */
    static int _closedCardsPos[][] = {{595, 395},
    {360, 395}, {160, 260}, {360, 150}, {595, 150}, {800, 260}};

    static int _animation0[][] = {{385, 180},
    {373, 177},
    {363, 169},
    {353, 163},
    {343, 156},
    {327, 139}
    };

    static int _animation1[][] = {{400, 171},
    {417, 165},
    {431, 161},
    {445, 159},
    {465, 156},
    {497, 149},
    {509, 143},
    {529, 138}
    };

    static int _animation2[][] = {{550, 192},
    {560, 192},
    {570, 192},
    {580, 192},
    {590, 192},
    {600, 192},
    {610, 192},
    {620, 192},
    {630, 192},
    {640, 192},
    {650, 192},
    {660, 192},
    {670, 192},
    {680, 192},
    {679, 192},
    {710, 192},
    {720, 192},
    {730, 192},
    {740, 192},
    {750, 192},
    {760, 192},
    {770, 192},
    {780, 192}
    };

    static int _animation3[][] = {{485, 220}, {490, 220}, {495, 224}, {503, 234}, {508, 243}, {520, 254}, {529, 265}, {550, 274}, {554, 283}, {561, 293}};

    static int _animation4[][] = {{380, 220}, {372, 220}, {368, 228}, {357, 246}, {352, 261}, {346, 271}, {336, 293}, {319, 322}, {304, 348}};

    static int _animation5[][] = {{383, 192}, {367, 192}, {361, 192}, {344, 192}, {322, 192}, {300, 192}, {287, 192}, {271, 192}, {168, 192}};

    /**
     * Hand slots, 30 design units apart from x 230 on row 330, so a hand of up to 21 entries,
     * separators included, fits. getPosition inverts this spacing, so slot i spans x 230 + 30i to
     * 259 + 30i.
     */
    static int _gameCardsPos[][] = {{230, 330}, {260, 330}, {290, 330}, {320, 330}, {350, 330}, {380, 330}, {410, 330},
    {440, 330}, {470, 330}, {500, 330}, {530, 330}, {560, 330}, {590, 330}, {620, 330}, {650, 330}, {680, 330},
    {710, 330}, {740, 330}, {770, 330}, {800, 330}, {830, 330}};

    /**
     * Slots for the winner's cards in the result window, 40 units apart from x 143, again up to 21
     * entries.
     */
    static int _winnerCardsPos[][] = {{143, 115}, {183, 115}, {223, 115}, {263, 115}, {303, 115}, {343, 115},
    {383, 115}, {423, 115}, {463, 115}, {503, 115}, {543, 115}, {583, 115}, {623, 115}, {663, 115}, {703, 115},
    {743, 115}, {783, 115}, {823, 115}, {863, 115}, {903, 115}, {943, 115}};

    /**
     * Result-window columns per seat, 100 units apart. Names go on row 215, round scores from row
     * 235 downward, and totals on row 420.
     */
    static int _playersName[][] = {{220, 215}, {320, 215}, {420, 215}, {520, 215}, {620, 215}, {720, 215}};
    static int _roundScore[][] = {{230, 235}, {330, 235}, {430, 235}, {530, 235}, {630, 235}, {730, 235}};
    /**
     * Score board columns per seat on row 457. Rows go down 11 units each, and the round numbers
     * sit at x 830.
     */
    static int _playerScore[][] = {{850, 457}, {880, 457}, {915, 457}, {950, 457}, {985, 457}, {1020, 457}};
    static int _totalWonScore[][] = {{230, 420}, {330, 420}, {430, 420}, {530, 420}, {630, 420}, {730, 420}};
// end of positions

    static ImageIcon avatars[] = null;
    /**
     * Six face-down hand images, one per seat, scaled to 60 by 60 in setMaxAll.
     */
    static ImageIcon closedCards[] = null;

    /**
     * The hand as icons in display order, with a '--' separator icon between groups. It is static
     * and so shared by every instance. doPoolRummy, the click handlers and getCleanedList replace
     * or rebuild it, and paint reads it every frame.
     */
    static ArrayList<ImageIcon> arrImage = null;
    static ArrayList<ImageIcon> arrImageWinner = null;
    /**
     * Set after doSelectedAction sends a turn move or a declaration. doPoolRummy clears it on any
     * result whose last-move text lacks 'Left'. While it is set, clicks on cards and move buttons
     * are ignored.
     */
    static boolean makeCardsRegUnclickable = false;
    /**
     * Click-and-drop state of a single card: 0 nothing picked, 1 the card at
     * tempClickedCardPosition is picked, 2 the second click drops it. It goes back to 0 whenever a
     * move button fires.
     */
    static byte clickedNo = 0;
    /**
     * Hand positions chosen for a new group while isMultiSelect is on. The Group button turns them
     * into a group placed first in the hand.
     */
    ArrayList arrMultiSelectedCardPosition;
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    boolean isMultiSelect = false;
    boolean plyrsName = false;
    /**
     * Once the hand is sorted, server card lists no longer rebuild arrImage, the Sort button gives
     * way to New Group, and grouping becomes possible. initGame clears it for each new round.
     */
    boolean isSorted = false;
    /**
     * Set when the hand holds enough separators that no further group is allowed. It hides New
     * Group and the Group button.
     */
    boolean groupsFull = false;
    static byte tempClickedCardPosition = 0;
    static ImageIcon tempCard = null;

    /**
     * Milliseconds. The turn timer thresholds in paint use half and a quarter of it in seconds,
     * that is 30 and 15.
     */
    static long SPIN_HTBT_INTERVAL = 60000;
    static long startTime = 0;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    /**
     * Set by a result that carries only chips. paint then shows the refresh image, and a click on
     * it applies newValueChips to the player's balance.
     */
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;
    /**
     * Table-list row under the pointer, set by mouseMoved, or -1 when there is none. paint shows
     * that row's table id and player names.
     */
    int selectedMouseHover = -1;

    private static int _gid;                // game no
    private static int _grid;
    /**
     * Index into _tablesInfo of the open table, or -1 when none. mouseClicked sets it from the
     * clicked row and doPoolRummy from a result that seats this client. While it is set, results
     * for any other table are ignored.
     */
    private static int _tid = -1;                // table no
    /**
     * This client's seat, 0 to 5, or -1 when not seated.
     */
    private static int _pos = -1;
    /**
     * Grouped-hand string sent with declarations; the value 'test' means none is pending.
     * doSelectedAction puts 'test' back after sending, and paint's declare timeout only sends
     * while it still reads 'test'.
     */
    private String _declareString = "test";
    private String _validDeclarePlayer = "";
    /**
     * Name and seat of the player whose valid declaration the latest result reports. paint skips
     * that seat when drawing declare timers.
     */
    private int _validDeclarePlyrId = -1;
    private boolean isValidDeclare = false;
    /**
     * Set once this client has sent its own cards after another player's valid declaration. It
     * hides the declare buttons and this client's own declare timer.
     */
    private boolean isCommiteDeclare = false;
    private static int _rummytypeSel = -1;
    /**
     * String argument of a move. '0' draws from the fresh deck and '1' from the discard pile, a
     * card name names the card to discard, '1' or '0' also accept or reject a manual split, and
     * '-1' means none.
     */
    private static String _rummySelPlyr = "-1";

    private static int _selectedMove = -1;
    /**
     * Seat that moves next, taken from each result; 111 marks the phase after a valid declaration.
     * It starts at -2 until initGame sets -1.
     */
    private static int _nextMovePos = -2;
    /**
     * Seat of the hand's winner, or -1 while the hand runs. While it is -1 the move timer runs and
     * clicks on cards are allowed.
     */
    private static int _winnerPos = -1;

    /**
     * Round number of the last result. A different number in a new result makes doPoolRummy call
     * initGame.
     */
    private static int serverRoundNo = 0;
    private String allRoundResultStr = null;
    private String potValue = null;
    private String roundWinnerPlayer = null;
    private String currentRoundResult = null;
    private String totalScore = null;
    private String gameString = null;
    public String ply_names = "";

    /**
     * Names and seats from the latest player details, kept as parallel lists. getRoundResult walks
     * them to record each seat's round score or '-'.
     */
    static ArrayList<String> playersActive = new ArrayList<String>();
    static ArrayList<Integer> playersActivePos = new ArrayList<Integer>();
    /**
     * Seats whose total-score status carries bit 0x1000. The result window marks their totals with
     * '(R)'.
     */
    static HashMap<Integer, Integer> playersRejoin = new HashMap<Integer, Integer>();
    static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
    /**
     * Per-seat score lists. playerPts holds each round's score for the result window, totalptsSC
     * each round's running total for the score board, and roundPts and totalpts the latest values.
     * They are created once for six seats and cleared when a new game's fixDealerCards arrive.
     */
    static ArrayList<String>[] playerPts = null;
    static ArrayList<String>[] totalptsSC = null;
    static String[] roundPts = null;
    static String[] totalpts = null;
    private static int _nextMoves;
    private static double _nextMoveAmt;
    private static int _playerCount;
    private static String _playerDetails[];
    private static int _lastMovePos;
    private static String _lastMoveStr;
    private static double _lastMoveAmt;
    /**
     * Time of the last sent action, or -1. paint leaves the room once an hour has passed since
     * then without a new send.
     */
    static long _lastMoveSentTime = -1L;
    static int fixDealerProcess;
    static ArrayList<ImageIcon> arrFixDealerCards;
    static String playingCards = "";
    /**
     * Set when the player draws from the discard pile. cardNewlyAdded then holds the drawn card's
     * name from the result, and discarding that same card is refused.
     */
    static boolean flagCardFromDiscardPile = false;
    static String cardNewlyAdded = null;
    /**
     * Sound phase taken from the next-moves bits: 1 when the player must pick a card, 2 when the
     * player must discard, 0 otherwise. In phase 2, paint repeats the discard reminder every 7
     * seconds while it is this client's turn.
     */
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1L;

    /**
     * Penalty text is copied into dispPenalString only while this is 1. Draws and winner results
     * set it back to 0.
     */
    static int reqForPenaltyInfoSent = 0;
    static String dispPenalString = "";
    private static int posBox = 0;
    public static final int MAX_TABLES = 10;
    /**
     * Occupied-seat flags indexed by seat, rebuilt from each player-details list. paint draws
     * avatars and face-down hands only for seats marked true.
     */
    private static boolean posUsed[] = null;
    /**
     * This client's part in the hand, from its status bits: 1 playing, 2 dropped, 0 otherwise.
     * Chat sends need a value above 0, and every result empties the hand unless the value is 1.
     */
    private static int playerActiveOnTable = 0;

    double totalBetAmt = 0;
    private GameHistory gm;
    private boolean isPopUp = false;
    private Chip _chipsPot[][] = new Chip[6][];
    private static int _potsCount = 1;
    static double penaltyAmt;

	// Ticks once a second while the timer runs, counting down the move, next-game and time-bank counters
	private class ClockThread implements Runnable
	{
		/**
		 * Each tick comes after a one-second sleep. The move counter falls only while no winner is
		 * set and stops at 0, and counterNextGame falls until it is below 0. The time bank falls
		 * only while disProt is positive and the bank is above 0. The loop ends after the sleep in
		 * which flagTimerRun turns false or clockie stops pointing at this object, so clearing or
		 * replacing clockie retires the thread.
		 */
		@Override
		public void run()
		{
			while (flagTimerRun && clockie == this)
			{
				try
				{
					Thread.sleep(1000);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				if (_winnerPos == -1)
				{
					_counterMoves = _counterMoves - 1;
				}
				if (_counterMoves < 0)
				{
					_counterMoves = 0;
				}
				if (counterNextGame >= 0)
				{
					counterNextGame--;
				}
				if (disProt > 0 && _counterTimeBank > 0)
				{
					_counterTimeBank = _counterTimeBank - 1;
				}
			}
		}}

	static ImageIcon _rummyCard = null;
	/**
	 * Seconds left for the current move, or -1 when idle. paint draws the timer bar from it, and
	 * auto-sends a declaration when it reaches 0 in the declare phase.
	 */
	private static int _counterMoves = -1;
	/**
	 * Seconds of disconnect time bank. It is loaded with 15 when a result reports disconnect
	 * protection, and drawn once the move counter is spent.
	 */
	private static int _counterTimeBank = -1;
	/**
	 * Disconnect-protection status from the last result. A value above -1 means a player is
	 * protected, and doPoolRummy stops processing that result after loading the time bank.
	 */
	static int disProt = -1;
	/**
	 * Time of the last table-list request; paint asks again once 25 seconds have passed.
	 */
	private static long _listEstTime = 0;
	static boolean tableFull = false;
	static boolean isGameOn = false;
	static boolean isManualSplit = false;
	static boolean isButtonShow = true;
	static boolean isButtonOn = true;
	static boolean showTag = false;
	static int manualSplittorPos = -1;
	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	/**
	 * Hand display stage: 0 no cards, 1 dealing animation running, 2 hand shown. Most hand buttons
	 * and the card click area work only at stage 2.
	 */
	static int isCardsShown = 0;
	/**
	 * Turn phase of this client's hand: 13 cards means the player may draw, 14 means a card must
	 * be discarded. Drawing sets is14Cards in doPoolRummy, and a discard click sets is13Cards
	 * again.
	 */
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	static int cardIndex = 0;
	/**
	 * Forty winner-animation frames shared by all instances. A null value also marks that no clock
	 * thread is running, so the constructor loads the frames and starts a ClockThread only then.
	 */
	static ImageIcon[] winnerImg = null;
	static boolean isWinnerImgDone = false;
	int counterRollOver = 0;
	/**
	 * Recent winner seats. The add-or-rotate rule in doPoolRummy keeps at most nine.
	 */
	Vector prevWinnerPos = new Vector();
	/**
	 * False while the table list is shown, true once a table is open. paint and both mouse
	 * handlers branch on it first.
	 */
	private static boolean _tableOpen = false;
	/**
	 * 0 when a table has just been opened, 1 when watching with Back and Join shown, 2 when seated
	 * or joining.
	 */
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	/**
	 * Move codes sent in _selectedMove. mouseClicked and doSelectedAction use the literal values:
	 * 1 pack, 2 draw, 4 discard, 8 declare, 64 join, 128 losing declaration, 256 manual split, 512
	 * chat, 1024 sit out, 2048 sit in.
	 */
	public static final int move_RUMMY_INVALID = 0;
	public static final int move_RUMMY_FOLD = 1;
	public static final int move_RUMMY_NEWCARD = 2;
	public static final int move_RUMMY_DISCARD = 4;
	public static final int move_RUMMY_DECLARE = 8;
	public static final int move_RUMMY_RUMMYCUT = 16;
	public static final int move_RUMMY_LEFT = 32;
	public static final int move_RUMMY_JOIN = 64;
	public static final int move_RUMMY_DECLARE_LOSER = 128;
	public static final int move_RUMMY_MANUAL_SPLIT = 256;
	public static final int move_RUMMY_CHAT = 512;
	public static final int move_RUMMY_SITOUT = 1024;
	public static final int move_RUMMY_SITIN = 2048;
	int oldHandId = -1;
	public TableInfo[] _tablesInfo = null;
	static boolean initalized = false;
	/**
	 * Group validity codes for the current hand from checkGroupsValidOrNot, one per group. 0 or 1
	 * is invalid, 2 three identical cards, 3 pure run, 4 impure run, 5 set, 6 jokers only. paint
	 * draws the matching label under each group.
	 */
	static int[] arrValidInvalid;
	/**
	 * Hand positions holding one of the rummy jokers, rebuilt by getCleanedList. paint puts the
	 * joker icon under those cards.
	 */
	ArrayList<Integer> arrJokerCardPosition;
	/**
	 * The four card numbers of the joker's rank, one per suit, from getAllJokers.
	 */
	int[] rummyJokers;
	/**
	 * Card number of the discard-pile top, or -1. paint marks the pile with the joker icon when
	 * this matches one of rummyJokers.
	 */
	int discardCardNo = -1;

	// -------------------------------------------------------
	public class TableInfo
	{
		/**
		 * Lobby row for one table, filled from the game-details string in doPoolRummy. _valid
		 * marks rows that paint lists and mouseClicked lets the user open. Rows never marked keep
		 * TID -1, which paint treats as nothing to show on hover.
		 */
		private int _tid; // table id
		private int _maxPlayers = 0;
		private double _ante, _moveAmt;
		private int _countCurrentPlayers = 0; // total occupied seats
		private String _detailsCurrentPlayers;
		public int _limit = 0;
		public boolean _valid = false;
		private double _points;

		public TableInfo()
		{
			_tid = -1;
		}

		public int getTID()
		{
			return _tid;
		}

		public void setTID(int tid)
		{
			_tid = tid;
		}

		public void setPoints(double points)
		{
			_points = points;
		}

		public double getPoints()
		{
			return _points;
		}

		public int getMaxPlayers()
		{
			return _maxPlayers;
		}

		public void setMaxPlayers(int _maxPlayers)
		{
			this._maxPlayers = _maxPlayers;
		}

		public double getAnte()
		{
			return _ante;
		}

		public void setAnte(double _ante)
		{
			this._ante = _ante;
		}

		public double getMoveAmt()
		{
			return _moveAmt;
		}

		public void setMoveAmt(double amt)
		{
			this._moveAmt = amt;
		}

		public int getCountCurrentPlayers()
		{
			return _countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int _countCurrentPlayers)
		{
			this._countCurrentPlayers = _countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers()
		{
			return _detailsCurrentPlayers;
		}

		/**
		 * Keeps the raw string. paint splits it on '|' into players and each player on '`',
		 * drawing the first field as the name.
		 */
		public void setDetailsCurrentPlayers(String detailsCurrentPlayers)
		{
			detailsCurrentPlayers.split("\\`");
			this._detailsCurrentPlayers = detailsCurrentPlayers;
		}

		public int getLimitType()
		{
			return _limit;
		}

		public void setLimitType(int limit)
		{
			this._limit = limit;
		}
	}

	/**
	 * Resets per-hand state. It runs at a new round number, on joining or rejoining, and after the
	 * winner animation ends. Seats, names, most score lists and the hand list object survive; only
	 * roundPts is blanked. It needs arrPositionUsed, arrImage and roundPts to exist, which the
	 * constructor ensures before its first call.
	 */
	private void initGame()
	{
		System.out.println("INITTTTTTTTT CAlledddddddddddddddd");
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
		penaltyAmt = 0;
		_dealerPos = -1;
		_rummyPlyrPos = -1;

		arrImageWinner = null;

		isCardsShown = 0;
		isWinnerImgDone = false;
		isManualSplit = false;
		isButtonShow = true;
		isButtonOn = true;
		manualSplittorPos = -1;
		tableFull = false;
		indexX = 0;
		_rummySelPlyr = "-1";
		indexCardCounter = 0;
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;
		arrPositionUsed.clear();
		arrImage.clear();
		winnerImgIndex = 0;
		isGameOn = false;
		// A fresh turn starts with the full 30 seconds.
		_counterMoves = counterMovesVal;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		_selectedMove = -1;
		reqForPenaltyInfoSent = 0;

		dispPenalString = "";

		flagCardFromDiscardPile = false;
		isSorted = false;
		clickedNo = 0;
		isMultiSelect = false;
		playersRejoin.clear();
		plyrsName = false;
		if (arrMultiSelectedCardPosition != null)
		{
			arrMultiSelectedCardPosition.clear();
		}
		groupsFull = false;
		_declareString = "test";
		isCommiteDeclare = false;
		// Setting -1 makes the next result's round number differ, unless the server itself sends
		// -1, so doPoolRummy resets once more on that result.
		serverRoundNo = -1;

		for (int m = 0; m < 6; m++)
		{
			roundPts[m] = "";
		}
	}

	/**
	 * Maps a card name to its number. Any name containing '--' is the separator and gives 52,
	 * 'JO', 'JO1' and 'JO2' give 53, 54 and 55, and every other name is parsed by Card.
	 */
	public int getIndexFromCardName(String name)
	{

		if (name.contains("--") == false)
		{

			if (name.compareTo("JO") == 0)
			{
				return 53;
			}
			if (name.compareTo("JO1") == 0)
			{
				return 54;
			}
			if (name.compareTo("JO2") == 0)
			{
				return 55;
			}
			Card cr = new Card(name);
			return cr.getIndex();
		} else
		{
			return 52;
		}
	}

	/**
	 * Inverse of the Card path above: builds a Card from the number and returns its name.
	 */
	public String getNameFromIndex(int index)
	{

		Card cr = new Card(index);
		return cr.toString();
	}

	public ClientPoolRummyModel()
	{
	}

	/**
	 * Builds one client controller per seat: a seat with a model gets a full controller, and an
	 * empty seat a placeholder with the sex taken from the server gender. Shared lists, score
	 * arrays and images are created only while still null, so the first instance makes them and
	 * later ones reuse them. Order matters: the lists must exist before initGame, and avatars and
	 * closedCards before setMaxAll.
	 */
	public ClientPoolRummyModel(CasinoModel pokerModel, PoolRummyRoomSkin skin, ClientCasinoController owner,
			BottomPanel bottomPanel)
	{
		super(pokerModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;

		PlayerModel[] playerModels = pokerModel.getPlayers();
		playerModel = playerModels[0];

		players = new ClientPlayerController[playerModels.length];
		char sex = ' ';
		// Gender 0 gives 'F', any positive value gives 'M', and a negative value leaves a blank.
		if (ServerProxy.getInstance()._gender >= 0)
			sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';

		for (int i = 0; i < playerModels.length; i++)
		{
			if (playerModels[i] != null)
			{
				players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
			} else
			{
				players[i] = new ClientPlayerController(skin, i, owner, sex);
			}
		}

		Toolkit toolkit = Toolkit.getDefaultToolkit();

		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		// Design-to-screen scale: a 1920 by 1080 screen gives maxWidth 1.875 and maxHeight about
		// 1.859.
		maxWidth = w / 1024;
		maxHeight = h / 581;

		// Header of the game history HTML. doPoolRummy appends one row per finished hand the
		// player took part in, and the History button shows the whole string.
		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Pool Rummy</td></tr><tr>"
				+ "<td width='100%'>Player Name : "
				+ playerModel.getName()
				+ " "
				+ "</td></tr><tr><td width='100%'>Game ID : "
				+ owner.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p>" + "<table border='1' width='100%' height='38'><tr>"
				+ "<td width='5%' height='22'>Game No</td>" + "<td width='5%' height='22'>Round No</td>"
				+ "<td width='10%' height='32'>Hand ID</td>" + "<td width='45%' height='32'>Hand Card</td>"
				+ "<td width='20%' height='32'>Round Score</td>" + "<td width='20%' height='32'>Total Penalty</td>";

		if (arrImage == null)
		{
			arrImage = new ArrayList<ImageIcon>();
		}

		if (playerPts == null)
		{
			playerPts = new ArrayList[6];
			roundPts = new String[6];
			totalpts = new String[6];
			totalptsSC = new ArrayList[6];

			for (int i = 0; i < 6; i++)
			{
				playerPts[i] = new ArrayList<String>();
				roundPts[i] = "";
				totalpts[i] = "";
				totalptsSC[i] = new ArrayList<String>();
			}
		}

		if (arrDealingOrder == null)
		{
			arrDealingOrder = new ArrayList<Integer>();
		}

		if (arrPositionUsed == null)
		{
			arrPositionUsed = new ArrayList<Integer>();
		}

		
		// isMaximized is still false for a new instance, since only setMaxAll sets it, so the
		// table arrays are always created and initGame always runs here.
		if (!isMaximized)
		{
			_tablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; i++)
			{

				_tablesInfo[i] = new TableInfo();
			}

			_pvtTablesInfo = new TableInfo[10];
			for (int i = 0; i < 10; i++)
			{
				_pvtTablesInfo[i] = new TableInfo();
			}
			initGame();
		}

		msgSend.addActionListener(act);
		msgSend.setBounds((int) (110 * maxWidth), (int) (530 * maxHeight), (int) (20 * maxWidth), (int) (25 * maxHeight));
		msgSend.setBorder(null);

		// Enter in the chat box and the send button both run act. Making msgSend the root pane's
		// default button lets Enter anywhere in the window trigger it as well.
		chatMsgBox.addActionListener(act);

		// Limits the chat message length; each special character costs two extra places
		chatMsgBox.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyTyped(KeyEvent e)
			{
				// Twenty characters are allowed, less two for each special character already in
				// the box. A text of 'hi!!' holds two, so 20 - 4 = 16 remain and typing is blocked
				// once the length reaches 16. Ten or more special characters block all typing.
				int allowed = 20;
				int totCount = 0;
				boolean flag = false;
				flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
				if (flag)
				{
					int count = StringUtils.countMatches(chatMsgBox.getText(), "!");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "@");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "#");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "$");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "%");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "^");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "&");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "*");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "(");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), ")");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "-");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "_");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "+");
					totCount = totCount + count;
					count = StringUtils.countMatches(chatMsgBox.getText(), "=");
					totCount = totCount + count;

				}
				allowed = allowed - (2 * totCount);
				if (allowed < 0)
				{
					allowed = 0;
				}
				if (chatMsgBox.getText().length() >= allowed)
				{
					e.consume();
				}
			}
		});
		owner.add(chatMsgBox);
		owner.add(msgSend);

		msgSend.setVisible(false);

		owner.getRootPane().setDefaultButton(msgSend);
		owner.add(amtBox);
		amtBox.setVisible(false);

		reportTB.setLineWrap(true);
		reportPane = new JScrollPane(reportTB);
		reportPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		reportPane.setVisible(false);
		owner.add(reportPane);

		// winnerImg is null only for the first model or after clearWaitingList, which also stopped
		// the previous clock. Loading the frames and starting the clock together keeps a single
		// ClockThread running.
		if (winnerImg == null)
		{
			winnerImg = new ImageIcon[40];

			for (int i = 0; i < 40; i++)
			{
				// File names are '000' followed by i + 1, so i = 0 reads 0001.png and i = 9 reads
				// 00010.png. Every frame is scaled to half its size at screen scale.
				winnerImg[i] = Utils.getIcon("images/PoolRummy/Winner/" + "000" + (i + 1) + ".png");
				winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth * 0.5),
						(int) (winnerImg[i].getIconHeight() * maxHeight * 0.5), null));
			}

			// creating instance of ClockThread class
			flagTimerRun = true;
			clockie = new ClockThread();
			// A counter left at 0 or below from an earlier table is topped up to 30 seconds before
			// the clock starts.
			if (_counterMoves <= 0)
			{
				_counterMoves = counterMovesVal;
			}

			// starts the clock thread
			(new Thread(clockie)).start();

		}

		// imgAnimation0 to imgAnimation5 are instance fields, so each new instance loads its own
		// six sets of ten frames.
		if (imgAnimation0 == null)
		{
			imgAnimation0 = new ImageIcon[10];

			for (int i = 0; i < 10; i++)
			{
				imgAnimation0[i] = Utils.getIcon("images/PoolRummy/Animation/0/" + i + ".png");
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation1 == null)
		{
			imgAnimation1 = new ImageIcon[10];

			for (int i = 0; i < 10; i++)
			{
				imgAnimation1[i] = Utils.getIcon("images/PoolRummy/Animation/1/" + i + ".png");
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation2 == null)
		{
			imgAnimation2 = new ImageIcon[10];

			for (int i = 0; i < 10; i++)
			{
				imgAnimation2[i] = Utils.getIcon("images/PoolRummy/Animation/2/" + i + ".png");
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i], (int) (imgAnimation2[i].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation2[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation3 == null)
		{
			imgAnimation3 = new ImageIcon[10];

			for (int i = 0; i < 10; i++)
			{
				imgAnimation3[i] = Utils.getIcon("images/PoolRummy/Animation/3/" + i + ".png");
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i], (int) (imgAnimation3[i].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation3[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation4 == null)
		{
			imgAnimation4 = new ImageIcon[10];

			for (int i = 0; i < 10; i++)
			{
				imgAnimation4[i] = Utils.getIcon("images/PoolRummy/Animation/4/" + i + ".png");
				imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i], (int) (imgAnimation4[i].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation4[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		if (imgAnimation5 == null)
		{
			imgAnimation5 = new ImageIcon[10];

			for (int i = 0; i < 10; i++)
			{
				imgAnimation5[i] = Utils.getIcon("images/PoolRummy/Animation/5/" + i + ".png");
				imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i], (int) (imgAnimation5[i].getIconWidth() * maxWidth * 0.5),
						(int) (imgAnimation5[i].getIconHeight() * maxHeight * 0.5), null));
			}
		}

		imgAnimation = new ImageIcon[6][10];
		imgAnimation[0] = imgAnimation0;
		imgAnimation[1] = imgAnimation1;

		imgAnimation[2] = imgAnimation2;

		imgAnimation[3] = imgAnimation3;

		imgAnimation[4] = imgAnimation4;

		imgAnimation[5] = imgAnimation5;

		// The 16-slot array made here is replaced by a 6-slot one when avatars is still null.
		// Either way, doPoolRummy only touches slots 0 to 5.
		posUsed = new boolean[16];
		for (int i = 0; i < 16; i++)
		{
			posUsed[i] = false;
		}

		// avatars is static, and a null value marks a fresh start, so the seat flags and _isPlayer
		// are reset along with it.
		if (avatars == null)
		{
			posUsed = new boolean[6];
			for (int i = 0; i < 6; i++)
			{
				posUsed[i] = false;
			}

			avatars = new ImageIcon[6];
			_isPlayer = 0;
		}

		if (closedCards == null)
		{
			closedCards = new ImageIcon[6];
		}

		// Resizes every image to screen scale and fills avatars and closedCards, so it must run
		// after those arrays exist.
		setMaxAll();
		// Starts the 25-second interval after which paint asks for a new table list.
		_listEstTime = System.currentTimeMillis();

		// leaving the table is only allowed once the game has a winner
		owner.leavetable.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent ae)
			{
				if (_winnerPos == -1)
				{
				} else
				{
					owner.tryExit();
				}
			}
		});

		owner.clientRoom.toFront();
		owner.repaint();

	}

    /**
     * Builds a subject from the table id, current hand and the first player's name, and mails only
     * non-empty text. The sent notice is raised only when the mail call succeeds; a failure is
     * logged, and the report box is cleared either way.
     */
    private void sendMail(String msgContent) {
        try {
            String subject = new String("Mail from Pool Rummy table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName());
            if (!msgContent.isEmpty()) {
                MailCommon.sendMail(subject, msgContent);
                flagMailSent = true;
            }
        } catch (Exception e) {
            _cat.error("Mail sending failed", e);
        }
        reportTB.setText("");
    }

    /**
     * Sends the chat box text as a move while this client is playing or dropped; anyone else just
     * has the box emptied. Empty text sends nothing.
     */
    private ActionListener act = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
            if (playerActiveOnTable > 0) {
                String message = chatMsgBox.getText();
                System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :" + message);
                if (!chatMsgBox.getText().isEmpty()) {
                    chatMsgBox.requestFocusInWindow();
                    // The chat text travels as a move: move code 512 with the message held in
                    // _declareString, sent through doSelectedAction under option 104. The pending
                    // declare text is put back once the chat has gone out.
                    String declared = _declareString;
                    _selectedMove = 512;
                    _declareString = message;
                    chatMsgBox.setText("");
                    selectedVPOption = 104;
                    doSelectedAction();
                    _declareString = declared;
                }
            } else {
                chatMsgBox.setText("");
            }
        }
    };

    @Override
    public boolean isAcceptingTable() {
        // A seat is offered only when fewer players sit than the table holds and nobody is
        // waiting.
        if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public void classrepaint() {
        owner.repaint();
    }

    /**
     * Returns the shared static state to its out-of-table defaults. Setting flagTimerRun false and
     * clockie null ends the running ClockThread after its current sleep. Nulling winnerImg and
     * avatars makes the next constructor reload them and start a new clock. arrImage must already
     * exist.
     */
    @Override
    public void clearWaitingList() {
        bottomPanel.currentBet = 0;
        flagResponseAwaited = false;
        _counterMoves = -1;
        _lastMoveSentTime = -1;
        isGameOn = false;
        tableFull = false;
        plyrsName = false;
        flagTimerRun = false;
        clockie = null;
        winnerImg = null;
        _isPlayer = 0;
        _tableOpen = false;
        avatars = null;
        _dealerPos = -1;
        _pos = -1;
        _rummyPlyrPos = -1;
        _rummySelPlyr = "-1";
        arrImage.clear();
        _selectedMove = -1;
        flagPlayerKickedOut = false;
        isManualSplit = false;
        isButtonShow = true;
        isButtonOn = true;
        showRejoin = true;
        countValue = 0;
        manualSplittorPos = -1;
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
        pvtInviteBkgrndOn = false;
        _tid = -1;
        msgSend.setVisible(false);
        chatMsgBox.setVisible(false);
        msgCount = 0;
        tempMsgCount = 0;
    }

    @Override
    public void pushBackCards() {
    }

    @Override
    public void doCardAction(Action action) {
    }

    @Override
    public ClientPlayerController[] getClientPlayers() {
        return players;
    }

    @Override
    public void setView(ClientCasinoView view) {
        this.view = view;
    }

    public void paintTables(Graphics g, TableInfo[] ptrTables) {
    }

  /**
   * Draws one frame. With no table open it lists the tables and asks for a new list every 25
   * seconds. With a table open it draws the table, hand, buttons, timers, result window and
   * prompts from the current fields. Frame-counted effects advance once per call, and the 50 ms
   * sleep plus repaint at the end keep calls coming, a little under 20 a second.
   */
  @Override
  public void paint(JComponent c, Graphics g)
  {
     Graphics2D g2d = (Graphics2D) g;
    g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON));

    if(!_tableOpen)
    {

      // Only valid rows take a line, so gaps close up: with rows 0 and 2 valid, row 0 is drawn at
      // y 182 and row 2 at y 217.
      int yCord = 182;
      int incrCounter = 0;

      for (int i = 0; i < 10; i++)
      {
        int y = yCord + (incrCounter * 35);
        if ((_tablesInfo[i]._valid))
        {
          incrCounter++;
          g.setColor(Color.BLACK);
          g.setFont(new Font("Arial", Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18:14) );
         // Points are cut, not rounded, to two decimals: 1.239 becomes 123 and then 1.23.
         int temp = (int)(_tablesInfo[i].getPoints()*100);
         double tempd = (double)temp/100;

          g.drawString(""+tempd, (int)(90*maxWidth), (int)(y*maxHeight));
          g.drawString("" + _tablesInfo[i]._countCurrentPlayers, (int)(340*maxWidth), (int)(y*maxHeight));
          g.drawString("" + _tablesInfo[i]._maxPlayers, (int)(590*maxWidth), (int)(y*maxHeight));
          boolean playerOnTable =false;
          int count = _tablesInfo[i].getCountCurrentPlayers();
          String playerDetails[] = null;
          if(_tablesInfo[i].getDetailsCurrentPlayers() != null && count > 0)
          {
           playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
          }
         
          
        }
        leaveTable.paintIcon(c, g,(int)(715*maxWidth),(int)(535*maxHeight));
      }
      g.setColor(Color.BLACK);
      g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 14:12));

     if(selectedMouseHover != -1)
     {
      int tempTid = - 1;
      tempTid = _tablesInfo[selectedMouseHover].getTID();
      if(tempTid != -1)
      {
        // The hovered row's table id, then its players' names in the side panel. Names go one per
        // 30 units from y 107, and 31 units apart from the thirteenth on.
        g.drawString("TID : "+tempTid, (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth), (int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));


        int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
        String playerDetails[] = null;
        if(count > 0 && _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers() != null && !_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().isEmpty())
        {
          playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
          for (int j = 0; j < count && playerDetails != null; j++)
          {
            String playerDets[] = playerDetails[j].split("\\`");
          
            int tempVal = 30;
            if(j >= 12)
            {
              tempVal =31;
            }

            g.drawString(playerDets[0], (int)(844*maxWidth), (int)((107+(tempVal*j))*maxHeight));
            
          }
        }
      }
     }


      //-------------Request the table list every 25 seconds-------------------
      if((System.currentTimeMillis()-_listEstTime)>= 25000 )
      {
        _listEstTime = System.currentTimeMillis();
        selectedVPOption = 110;
        doSelectedAction();
      }
      //-------end here----------------------------------------------------
    }
    else
    {
      tableBG.paintIcon(c, g, 0, 0);

      // The return below ends the frame early, skipping the closing sleep and repaint, so frames
      // stop until something else repaints.
      if (pvtInviteBkgrndOn)
      {
        for (int i = 0; i < numInvitedPlayers; i++)
        {
         String name = (String) invitedPlayers.get(i);
         g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18:14) );
         g.drawString(""+i, (int)(360*maxWidth), (int)((150 +(i*30))*maxHeight) );
         g.drawString(name, (int)(380*maxWidth), (int)((150 +(i*30))*maxHeight) );
       }
        return;
      }

     // The sit-in button needs the player to have sat out and the server's status bit 0x40; an
     // open report panel hides it.
     if(isSitOut && (status & 0x40) == 0x40 && !reportOn)
    {
      imgSitIn.paintIcon(c, g,(int)(970*maxWidth),(int)(430*maxHeight));
    }

      g.setColor(Color.BLACK);
        g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17:14) );
        g.drawString("Table No : "+_tid, (int)(25*maxWidth), (int)(80*maxHeight));

      //-----------------Buttons for RULES,HISTORY,LEAVE,BACK and JOIN
         g.setColor(Color.WHITE);
         g.setFont(new Font("Italic", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 13:10) );
         g.drawString("Rules", (int)(145*maxWidth), (int)(560*maxHeight));
         imgRules.paintIcon(c, g, (int)(140*maxWidth), (int)(525*maxHeight) );

         g.drawString("History", (int)(175*maxWidth), (int)(560*maxHeight));
         imgHistory.paintIcon(c, g, (int)(175*maxWidth), (int)(525*maxHeight) );

         g.drawString("Leave", (int)(210*maxWidth), (int)(560*maxHeight));
         imgLeave.paintIcon(c, g,(int)(210*maxWidth),(int)(525*maxHeight) );

         // Back and Join belong to the watching state. Join also disappears when the table was
         // full when it was opened.
         if(_isPlayer == 1)
         {
          g.drawString("Back", (int)(250*maxWidth), (int)(560*maxHeight));
          imgBack.paintIcon(c, g, (int)(245*maxWidth), (int)(525*maxHeight) );

           if(!tableFull)
           {
             g.drawString("Join", (int)(285*maxWidth), (int)(560*maxHeight));
             imgJoin.paintIcon(c, g,(int)(280*maxWidth),(int)(525*maxHeight) );
           }
         }
      //------------------End for the Buttons of RULES,HISTORY,LEAVE,BACK and JOIN ------

      //---------------CHAT MESSAGES ----------------
         imgChatString.paintIcon(c,g,(int)(10*maxWidth),(int)(365*maxHeight));
         g.setColor(Color.BLACK);
         if(chatMessages.size() > 0)
         {
           // Chat lines are bottom-aligned on 10-unit rows. With three lines displayIndex starts
           // at 12, so they land at y 500, 510 and 520. Screens narrower than 1280 pixels fall
           // through all three branches and draw no chat text.
           int displayIndex=15 - chatMessages.size();
           for (int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++)
           {
             if(chatMessages.get(chatIndex) != null)
             {
               if(scrnsize.width >= 1800)
               {
                g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 14:12) );
                g.drawString(""+chatMessages.get(chatIndex), (int)(12*maxWidth), (int)((380+(displayIndex*10))*maxHeight));

               }
              else if(scrnsize.width >= 1400)
               {
                g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 12:11) );
                g.drawString(""+chatMessages.get(chatIndex), (int)(12*maxWidth), (int)((380+(displayIndex * 10))*maxHeight));
               }
              else if(scrnsize.width >= 1280)
               {
                 g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 10:9) );
                 g.drawString(""+chatMessages.get(chatIndex), (int)(12*maxWidth), (int)((380+(displayIndex * 10))*maxHeight));
               }
             }
             displayIndex++;
           }
         }
      //---------------------------------------------------------------
         if(!openScoreBoard)
         {
           imgScore.paintIcon(c,g,(int)(980*maxWidth),(int)(525*maxHeight));
         }
         else
         {
           imgScoreBoard.paintIcon(c,g,(int)(820*maxWidth),(int)(420*maxHeight));
         }

    //--------------Showing the PLAYERS IMAGES at decided positions(i.e 0,1,2,3,4,5)------------
      g.setColor(Color.white);
      g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17:14) );
      g.setColor(Color.white);
      // Avatars are drawn for occupied seats. Once the hand is shown, every other occupied seat
      // also gets a face-down hand.
      for (int i = 0; i < avatars.length; i++)
      {
        if(avatars != null && avatars[i] != null )
        {
          if(posUsed[i])
          {
            avatars[i].paintIcon(c, g,(int)(_avtarPos[i][0]*maxWidth),(int)(_avtarPos[i][1]*maxHeight));
          }
          if ((isCardsShown == 2 && posUsed[i]) && (i != _pos))
          {
            closedCards[i].paintIcon(c, g, (int)((_closedCardsPos[i][0])*maxWidth), (int)(_closedCardsPos[i][1]*maxHeight));
          }
        }
      }




    //------Showing Sit Out if present at the bottom right--
      if(isGameOn &&  playerActiveOnTable ==1)
      {
         if(!isSitOut && playerActiveOnTable >0 && !reportOn)
        {
           imgSitOut.paintIcon(c, g,(int)(970*maxWidth),(int)(390*maxHeight));
        }

          // Pack is offered on this client's turn while it holds 13 cards, before any winner or
          // valid declaration, and not while a discard is pending.
          if(_winnerPos < 0 && !isValidDeclare && _pos == _nextMovePos && is13Cards && _selectedMove != 4)
           {
             imgPack.paintIcon(c, g,(int)(930*maxWidth),(int)(525*maxHeight));
           }
       if(playerActiveOnTable ==1)
       {

         // Discard and Discard-and-Declare appear with 14 cards once exactly one card is chosen,
         // either by a single click or by a one-card multi-selection. After another player's valid
         // declaration they stay only until this client commits its own cards.
         if( (is14Cards && clickedNo == 1)||(is14Cards && arrMultiSelectedCardPosition !=null && arrMultiSelectedCardPosition.size() == 1))
         {
          if(!isValidDeclare ||(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare ))
           {
             imgDiscard.paintIcon(c, g,(int)(780*maxWidth),(int)(525*maxHeight));
             imgDisnDec.paintIcon(c, g,(int)(830*maxWidth),(int)(525*maxHeight));
           }
         }
         else 
         {
          // Without a chosen card, only Declare is offered, and only in the valid-declaration
          // phase before this client commits.
          if(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare )
          {
            imgDeclare.paintIcon(c, g,(int)(830*maxWidth),(int)(525*maxHeight));
          }
         }
       }

       // Sort and New Group share the spot at x 680: Sort is shown until the hand is sorted, New
       // Group after.
       if (!isSorted )
        {
          
            imgSort.paintIcon(c, g,(int)(680*maxWidth),(int)(525*maxHeight));
        }

       // Manual split is offered to the seat whose turn it is when the server allows one.
       if(isManualSplit && _pos == _nextMovePos)
       {
         imgManualSplit.paintIcon(c, g,(int)(880*maxWidth),(int)(525*maxHeight));
       }
       
        // Other seats see the acceptance prompt while a split is pending and they have not
        // answered. Their answer clears isButtonShow.
        if(isManualSplit && _pos != manualSplittorPos && manualSplittorPos>-1 && isButtonShow ==true)
        {
          g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18:15));
          g.drawString("Player "+playersName.get(manualSplittorPos)+" has done Manual Split.You want to do  Manual Splitting?", (int)(260*maxWidth), (int)(300*maxHeight));
          imgAccept.paintIcon(c, g,(int)(910*maxWidth),(int)(465*maxHeight));
          imgReject.paintIcon(c, g,(int)(960*maxWidth),(int)(465*maxHeight));
        }
     
        // In multi-select every chosen card gets a highlight, and the Group button appears once
        // two or more cards are chosen.
        if(isMultiSelect && arrMultiSelectedCardPosition !=null && clickedNo == 0 )
        {
          for(int i=0;i<arrMultiSelectedCardPosition.size();i++)
          {
            int pos=Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
            imgHighlighter.paintIcon(c, g,(int)((_gameCardsPos[pos][0]+5)*maxWidth),(int)((_gameCardsPos[pos][1]-30)*maxHeight));//paint highlighter
          }
          if(!groupsFull && arrMultiSelectedCardPosition.size() >1)
           {
             imgClick_to_group.paintIcon(c, g,(int)(730*maxWidth),(int)(525*maxHeight));
           }
        }
        else  if ((clickedNo == 1) && (tempClickedCardPosition != arrImage.size()))
         {
            // A single picked card is highlighted unless its stored position equals the hand size.
            imgHighlighter.paintIcon(c, g,(int)((_gameCardsPos[tempClickedCardPosition][0]+5)*maxWidth),(int)((_gameCardsPos[tempClickedCardPosition][1]-30)*maxHeight));//paint highlighter
         }
      // New Group needs a sorted, dealt hand with room for more groups and no selection in
      // progress.
      if(!groupsFull && isSorted && !isMultiSelect && isCardsShown == 2)
      {
        if(!isValidDeclare ||(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare ))
        {
          imgNew_group.paintIcon(c, g,(int)(680*maxWidth),(int)(525*maxHeight));
        }
      }
    
      }

     // The chat box is restyled and repositioned every frame, so it follows the scale factors.
     Font font = new Font("Italic",Font.PLAIN,15);
     chatMsgBox.setFont(font);
   
     chatMsgBox.setForeground(Color.BLACK);
     chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.DARK_GRAY));

     chatMsgBox.setBounds((int)(10*maxWidth), (int)(530*maxHeight),(int)(100*maxWidth), (int)(25*maxHeight)); 
 
         // Position animation, run before any hand cards exist. Each used seat plays its ten
         // frames at (180, 120); then stage 2 begins and indexCardDisplayPosition becomes -1.
         if((arrImage.size() <= 0) && (arrFixDealerCards != null && !arrFixDealerCards.isEmpty()) && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0)
         {
           int val1=180;
           int val2=120;
           if(indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size())
           {
            imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g,(int)(val1*maxWidth),(int)(val2*maxHeight));
          }
          indexXPosition++;
          if(indexXPosition >= 10)
          {
            indexCardDisplayPosition++;
            indexXPosition = 0;
            if(indexCardDisplayPosition >= arrPositionUsed.size())
            {
              isPositionAnimationShown =2;
              indexCardDisplayPosition = -1;
            }
          }
        }
      // Stage 2: the fixDealerCards cards are drawn in list order at the face-down anchors, and
      // drawing the last one turns the dealer tags on.
      if((arrImage.size() <= 0) && (arrFixDealerCards != null && !arrFixDealerCards.isEmpty()) && isPositionAnimationShown == 2)
      {
          for (int i = 0; i < arrFixDealerCards.size(); i++)
          {
          ImageIcon fixDealer = (ImageIcon)(arrFixDealerCards.get(i));
          if(fixDealer != null)
            {
              fixDealer.paintIcon(c, g, (int)(_closedCardsPos[i][0]*maxWidth),(int)((_closedCardsPos[i][1]+10)*maxHeight));
            }
             if(i == arrFixDealerCards.size()-1)
            {
              showTag = true;
            }

          }
      }
     
         // Dealing animation. Each pass plays ten frames for every seat in arrDealingOrder, then
         // reveals one more hand card with a sound. With three seats a pass is 30 frames, so all
         // 13 cards are out after 390 frames, when indexCardDisplay reaches 14 and stage 2 starts.
         if(isCardsShown == 1 )
         {
           if((indexCardDisplay <= 13 && arrImage.size() > 0 ))
           {
             int val1=200;
             int val2=130;
             if(arrDealingOrder != null && !arrDealingOrder.isEmpty())
              {
                // indexX / 10 picks the seat of the current step, and indexX - dealRound * 10 the
                // frame within it.
                int dealRound = indexX/10;
                if(dealRound < arrDealingOrder.size())
                 {
                   int tempIndex = arrDealingOrder.get(dealRound);
                   // Seat 4's frames are drawn from a different origin, (165, 140).
                   if(tempIndex == 4)
                    {
                     val1=165;
                     val2=140;
                    }  
                   imgAnimation[tempIndex][indexX-(dealRound * 10)].paintIcon(c, g,(int)(val1*maxWidth),(int)(val2*maxHeight));
                 }
               
             }
             indexX++;
             if(indexX >= (arrDealingOrder.size() * 10) && indexCardDisplay <= 13)
             {
                owner.tryPlayEffect(SoundManager.PIG);
               indexCardDisplay++;
               System.out.println("valueeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee : "+indexCardDisplay);
               indexX = 0;
               if(indexCardDisplay == 14)
               {
                 isCardsShown = 2;
                 showTag = true;
               }
             }
            for (int i = 0; i < indexCardDisplay-1; i++)
                {
                  ImageIcon gameCards = (ImageIcon)(arrImage.get(i));
                    if(gameCards != null)
                    {
                       gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));
                    }
                }
          }
         }else if((isCardsShown == 2) ) //when cards distributed.
         {
           // Stage 2: every hand entry is drawn at its slot, jokers get the small icon below, and
           // each group gets its validity label.
           if(arrImage != null && !arrImage.isEmpty())
           {
             if(arrImage.size() > 0)
             {
               int counter = 0;
               ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
               for (int i = 0; i < arrImage.size(); i++)
                {
                  ImageIcon gameCards = (ImageIcon)(arrImage.get(i));
                    if(gameCards != null)
                    {
                      gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));
                      if(arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
                      {
                        imgJokerIcon.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth),(int)((_gameCardsPos[i][1]+28)*maxHeight));
                      }
                      // Group 0's label goes under the first card, and every later group's label
                      // under the separator before it, where counter counts separators. For a hand
                      // laid out as A, B, C, --, D, E, F, arrValidInvalid[0] is drawn under slot 0
                      // and arrValidInvalid[1] under slot 3. A hand of one group gets no label.
                      if(i == 0 )
                      { 
                        if(arrValidInvalid != null && arrValidInvalid.length >1)
                        {
                          int tempVal = arrValidInvalid[0];
                          if(tempVal == 0||tempVal == 1)//Invalid
                          {
                            imgInValid.paintIcon(c, g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                          }
                          else if(tempVal == 2)//Tunnel
                           {
                             imgTunnela.paintIcon(c, g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                           }
                           else if(tempVal == 3)//Pure
                           {
                             imgPureSeq.paintIcon(c, g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                           }
                           else if(tempVal == 4)//impure
                           {
                             imgImpureSeq.paintIcon(c, g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                           }
                           else if(tempVal == 5)//set
                           {
                             imgSet.paintIcon(c, g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                           }
                           else if(tempVal == 6)//Jokers
                           {
                             imgJokers.paintIcon(c, g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                           }
                        }
                      }else
                        {
                         if(arrCardName != null && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--") &&  arrCardName.size() == arrImage.size() && arrValidInvalid !=null && arrValidInvalid.length >1)
                          {
                           counter++;
                           if(counter < arrValidInvalid.length)
                            {
                             int tempVal = arrValidInvalid[counter];
                             if(tempVal == 0||tempVal == 1)//Invalid
                             {
                               imgInValid.paintIcon(c, g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                             }
                             else if(tempVal == 2)//Tunnel
                              {
                                imgTunnela.paintIcon(c, g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                              }
                            else if(tempVal == 3)//Pure
                            {
                                imgPureSeq.paintIcon(c, g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                            }
                            else if(tempVal == 4)//impure
                            {
                                imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                            }
                            else if(tempVal == 5)//set
                            {
                                imgSet.paintIcon(c, g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                            }
                            else if(tempVal == 6)//Jokers
                            {
                              imgJokers.paintIcon(c, g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                             }
                         }
                       }
                      }
                    }
                }
            }
          }
        }
      // Dealer and rummy-player tags appear once the fixDealerCards cards or the dealt hand have
      // been fully shown.
      if(showTag)
      {
         if(_dealerPos != -1)
       {
         dealerTag.paintIcon(c, g, (int)(_tagPos[_dealerPos][0]*maxWidth),(int)(_tagPos[_dealerPos][1]*maxHeight));
       }
         if(_rummyPlyrPos != -1)
         {
           rummyPlyrTag.paintIcon(c,g,(int)(_tagPos[_rummyPlyrPos][0]*maxWidth),(int)(_tagPos[_rummyPlyrPos][1]*maxHeight));
         }
      }

      //Players Name
      g.setColor(Color.white);
      String playerDets[] = null;
      // Name boxes are drawn from the player details until the result window first sets plyrsName.
      // Each entry reads 'seat:name:...'.
      if(!plyrsName && _playerCount >0 )
      {
        for(int j=0;j<_playerCount;j++)
        {
         g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10:8));
          playerDets = _playerDetails[j].split("\\:");
          int pos = Integer.parseInt(playerDets[0]);
          g.setColor(Color.WHITE);
          lastMoveBox.paintIcon(c,g,(int)(_boxesPos[pos][0]*maxWidth),(int)(_boxesPos[pos][1]*maxHeight));
          g.drawString(playerDets[1],  (int)((_boxesPos[pos][0]+23)*maxWidth),  (int)((_boxesPos[pos][1]+13)*maxHeight));
        }
      }


    //---------Wait Message
      if(!isGameOn && _playerCount <=1)
      waitImg.paintIcon(c,g,(int)(269*maxWidth),(int)(320*maxHeight));
    //----------End here

      if(reportOn)
       {
         reportImg.paintIcon(c,g,(int)(865*maxWidth),(int)(375*maxHeight));
       }
       else
       {
         if(!openScoreBoard)
           report.paintIcon(c,g,(int)(970*maxWidth),(int)(470*maxHeight));
       }

       if(flagMailSent)
      {
        imgMailSent.paintIcon(c,g,(int)(935*maxWidth),(int)(408*maxHeight));
        counterMailSent++;
        if(counterMailSent >= 30)
        {
          flagMailSent = false;
          counterMailSent=0;
        }
      }
       g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width >= 1600 ? 11:7));

       //--Showing Info Message-----------------------------------
      if(imgOrAnn == 0)
      {
        // Rules summary. The conversion-rate line reads (_tid + 1) * 0.20, so table index 4 shows
        // 1.0.
        infoImg.paintIcon(c,g,(int)(435*maxWidth),(int)(455*maxHeight));
     
      g.drawString("Pool Rummy game starts with 13 cards..",(int)(440*maxWidth),(int)(490*maxHeight));
      g.drawString("1 Joker per deck.If 2 players are there, one deck is used.",(int)(440*maxWidth),(int)(505*maxHeight));
      g.drawString("If 3 or 4 players are there,2 decks are used.Else 3 decks used.",(int)(440*maxWidth),(int)(520*maxHeight));
      g.drawString("Drops allowed.First drop 20 points. Mid drop 40 points.",(int)(440*maxWidth),(int)(535*maxHeight));
      g.drawString("Points to chips conversion rate is "+(_tid+1)*0.20,(int)(440*maxWidth),(int)(550*maxHeight));

      }
      else if(imgOrAnn >= 1)
      {
        annImg.paintIcon(c,g,(int)(435*maxWidth),(int)(455*maxHeight));

        // Watchers get join instructions. A seated player sees the countdown to the next game (1)
        // or round (2), or 'starts now' once it reaches 0.
        if(playerActiveOnTable <= 0)
        {
           g.drawString("Please click on JOIN to sit on table.",(int)(440*maxWidth),(int)(490*maxHeight));
           if(isGameOn)
            {
              g.drawString("Game in Progress.",(int)(440*maxWidth),(int)(505*maxHeight));
              g.drawString("If you join, you will be dealt cards in next game.",(int)(440*maxWidth),(int)(520*maxHeight));
              g.drawString("Or you can join a new table to play.",(int)(440*maxWidth),(int)(535*maxHeight));
            }
        }
       else
       {
         if(imgOrAnn == 1)
          {
            if(counterNextGame > 0)
             {
               g.drawString("New game starts in "+counterNextGame+" seconds.",(int)(440*maxWidth),(int)(490*maxHeight));
             }
             else
             {
              g.drawString("New game starts now.",(int)(440*maxWidth),(int)(490*maxHeight));
             }
          }
          else if(imgOrAnn == 2)
           {
            if(counterNextGame > 0)
             {
              g.drawString("New round starts in "+counterNextGame+" seconds.",(int)(440*maxWidth),(int)(490*maxHeight));
             }
             else
             {
              g.drawString("New round starts now.",(int)(440*maxWidth),(int)(490*maxHeight));
             }
           }
        }
     }
    //--------End of info message-------------------------------
     /*
      *Exit the room when no move was sent for an hour
      */
      if(_lastMoveSentTime != -1 && (System.currentTimeMillis() - _lastMoveSentTime) >= (60*60*1000))
      {
        // Cleared before exiting, so the exit is tried only once.
        _lastMoveSentTime = -1;
        owner.tryExit();
      }
    
    //---*******Showing The Face Down Deck Cards in the middle *******************------
      if(selCard != null && PoolRummyRoomSkin.cardSet)
      {
        // After the deck dialog reports a choice, the face-down deck image is reloaded from the
        // chosen name and the dialog is closed.
        imgBlankCard = Utils.getIcon("images/Cards/"+PoolRummyRoomSkin.cardName+".png");
        imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50*maxWidth),(int)(60*maxHeight), Image.SCALE_SMOOTH));
        PoolRummyRoomSkin.cardSet = false;
        selCard.dispose();
        selCard = null;
      }
      
     // The face-down deck is drawn at (400, 225), the same box mouseClicked uses to draw from the
     // fresh deck.
     imgBlankCard.paintIcon(c,g,(int)(400*maxWidth),(int)(225*maxHeight));

   //-----**------End-----------------------------------------------------
   g.setColor(Color.BLACK);
   g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width > 1024 ? 14:12));
   g.drawString("DECK OPTIONS",(int)(386*maxWidth),(int)(294*maxHeight));
   
       //------------Showing the Last Move String
        if(_lastMovePos != -1 && _winnerPos == -1)
        {
          g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10:9));
          g.setColor(Color.WHITE);
          // The last-move text is split on a single quote; with two parts, the second goes on a
          // second line.
          String tokens[] = _lastMoveStr.split("\\'");
          if (tokens.length > 1)
          {
            g.drawString(tokens[0], (int)((_boxesPos[_lastMovePos][0]+8)*maxWidth), (int)((_boxesPos[_lastMovePos][1]+25)*maxHeight));
            g.drawString(tokens[1], (int)((_boxesPos[_lastMovePos][0]+39)*maxWidth), (int)((_boxesPos[_lastMovePos][1]+38)*maxHeight));
          }
          else
          {
              g.drawString(tokens[0], (int)((_boxesPos[_lastMovePos][0]+8)*maxWidth), (int)((_boxesPos[_lastMovePos][1]+25)*maxHeight));
          }
        }
        //----------End here----
        /*
        * Displaying timer on the players
        */
    if (isGameOn)
    {
     // Turn timer, shown while no valid declaration is pending and this client takes part.
     // Otherwise the declare-phase timer below is drawn.
     if (!isValidDeclare && playerActiveOnTable > 0)
     {
       Graphics2D timergd = (Graphics2D) g;
       timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
		    RenderingHints.VALUE_ANTIALIAS_ON));
       float alpha = .7f;
       timergd.setColor(Color.GREEN);

       int type = AlphaComposite.SRC_OVER;
       // The thresholds are 30 and 15 seconds. This branch only settles alpha: 0.9 for counters
       // from 1 to 30, 0.7 otherwise. The bar itself is then drawn green and the text black.
       if (_counterMoves <= (int) (.50 * (SPIN_HTBT_INTERVAL / 1000)) && _counterMoves != 0)
        {
          if (_counterMoves > (int) (.50 * (SPIN_HTBT_INTERVAL / 1000)) && _counterMoves != 0)
            {
              timergd.setColor(Color.GREEN);
              alpha = .9f;
            }
           else
	    if (_counterMoves > (int) (.25 * (SPIN_HTBT_INTERVAL / 1000)) && _counterMoves != 0)
             {
              timergd.setColor(Color.YELLOW);
             alpha = .9f;
             }
            else
              {
               timergd.setColor(Color.RED);
	       alpha = .9f;
               }
       }

       /*
        *Draw the timer semi-transparent
        */
      AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
      timergd.setComposite(rule);
      
      // Bar length in pixels grows with the seconds left: 30 seconds give 360, 15 give 180.
      int angle = (_counterMoves * 360) / 30;

      System.out.println("_counterMoves : "+_counterMoves+" , "+"_counterTimeBank : "+_counterTimeBank+" , "+"disProt : "+disProt);

     if (_nextMovePos >=0 && _nextMovePos <= 5)
   {
     if(_counterMoves > 0)
     {
          if(_counterMoves > -1 && _winnerPos == -1)
         {
           timergd.setColor(Color.GREEN);
           timergd.fillRect((int) ((_lastMvPos[_nextMovePos][0]+14) *maxWidth),(int) ((_lastMvPos[_nextMovePos][1]+28) *maxHeight), angle, 3); 
            g.setFont(new Font("Arial", Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10:12));
            timergd.setColor(Color.BLACK);
            g.drawString("Time Left :" + _counterMoves ,
            (int) ((_lastMvPos[_nextMovePos][0]+ 10)*maxWidth),
            (int) ((_lastMvPos[_nextMovePos][1]+ 42)*maxHeight));
        }
     }
      else
      {
          // When the move counter is spent and a player is under disconnect protection, the time
          // bank is drawn instead. 15 seconds give 15 * 360 / 15 = 360, drawn as a 90-pixel bar.
          if(_counterTimeBank > 0 && disProt >0 && _counterTimeBank > -1 && _winnerPos == -1)
          {
           g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10:12));
           timergd.setColor(Color.RED);
           angle = (_counterTimeBank * 360) / 15;
	 
           timergd.fillRect((int) ((_lastMvPos[_nextMovePos][0]+12)*maxWidth), 
	 				    (int) ((_lastMvPos[_nextMovePos][1]+28)*maxHeight), 
	 				    (angle/4), 3);
           g.drawString("Time Bank:" + _counterTimeBank ,
           (int) ((_lastMvPos[_nextMovePos][0]+ 15)*maxWidth),
            (int) ((_lastMvPos[_nextMovePos][1]+ 42)*maxHeight));
          }
      }
     }
     rule = AlphaComposite.getInstance(type, 1.0f);
     timergd.setComposite(rule);
     }else
        {
          /*
          *After a valid declaration, show the declare timer on the players who still have to declare.
          */
          Graphics2D timergd = (Graphics2D) g;
          timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
      
          float alpha = .7f;
          timergd.setColor(Color.GREEN);

          int type = AlphaComposite.SRC_OVER;
           // Every branch here sets alpha 0.9.
           if (_counterMoves > (int) (.50 * (SPIN_HTBT_INTERVAL / 1000)) && _counterMoves != 0)
            {
              timergd.setColor(Color.GREEN);
              alpha = .9f;
            }
            else if (_counterMoves > (int) (.25 * (SPIN_HTBT_INTERVAL / 1000)) && _counterMoves != 0)
              {
                timergd.setColor(Color.YELLOW);
                alpha = .9f;
              }
             else
               {
                timergd.setColor(Color.RED);
                alpha = .9f;
               }

      AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
      timergd.setComposite(rule);
    
      // The declare bar is one pixel per second, so the 20-second phase starts 20 pixels long.
      int angle = (_counterMoves * 360) / 360;

      System.out.println("_counterMoves : "+_counterMoves+" , "+"_counterTimeBank : "+_counterTimeBank+" , "+"disProt : "+disProt);

    if(_counterMoves > 0)
    {
      String playerDetails[] = null;
      if (_playerCount > 0)
      {
            for (int j = 0; j < _playerCount; j++)
             {
                g.setFont(new Font("Verdana",Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12:10));
                playerDetails = _playerDetails[j].split("\\:");
                int pos = Integer.parseInt(playerDetails[0]);
                int observer_status = Integer.parseInt(playerDetails[2]);
                // Timers are drawn for seats still marked 2 in the player details, except the
                // declarer and, after committing, this client.
                if(pos != _validDeclarePlyrId && observer_status == 2)
                {
                  if(!(isCommiteDeclare && pos == _pos))
                  {
                    if(_counterMoves > -1 && _winnerPos == -1)
                    {
                     timergd.setColor(Color.GREEN);
                    timergd.fillRect((int) ((_lastMvPos[pos][0]+14) *maxWidth),(int) ((_lastMvPos[pos][1]+28) *maxHeight), angle, 3);
                    g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10:12));
                    timergd.setColor(Color.BLACK);

                    g.drawString("Time Left:" + _counterMoves ,
                    (int) ((_lastMvPos[pos][0]+ 10)*maxWidth),
                    (int) ((_lastMvPos[pos][1]+ 42)*maxHeight));
                    }
                  }
                }
            }
        }
     }
      rule = AlphaComposite.getInstance(type, 1.0f);
      timergd.setComposite(rule);

      // When the declare time runs out and no grouped hand has been sent yet, the current grouping
      // is sent as a losing declaration (move 128). Setting the counter to -1 keeps this from
      // firing again on the next frame.
      if(_counterMoves ==0)
      {
       System.out.println("coming here : "+_declareString);
        if(_declareString.compareToIgnoreCase("test") == 0)
        {
          arrImage = getCleanedList(arrImage);
           if(arrImage.size() >0)
         {
          _declareString = getDeclareString(arrImage);
         }
         
          System.out.println("sending loser cards : "+_declareString);
          selectedVPOption = 104;
          _selectedMove = 128;
          doSelectedAction();
           _counterMoves=-1;
        }
      }
      else
     {
      int i = _counterMoves % 5;
    }
    }
    }
       if(flagChipsUpdate){
         imgRefChips.paintIcon(c,g,(int)(10*maxWidth), (int)(485*maxHeight));
       }

       // Once dealing has started and the jokers are known, the discard pile top, the joker card
       // and the pot value are drawn.
       if(isCardsShown >=1 && rummyJokers !=null)
       {
         if(imgDiscardedCard != null)
         {
           imgDiscardedCard.paintIcon(c,g,(int)(505*maxWidth), (int)(225*maxHeight));
           for(int k=0;k<rummyJokers.length;k++)
           {
             if(discardCardNo == rummyJokers[k])
             {
               imgJokerIcon.paintIcon(c,g,(int)(509*maxWidth), (int)(268*maxHeight));
               break;
             }
         }
        }
         if(imgRummyJokerCard != null)
         {
          imgRummyJokerCard.paintIcon(c,g,(int)(360*maxWidth), (int)(235*maxHeight));
         }
         if(potValue != null && !(potValue.isEmpty()))
         {
           g.setColor(Color.WHITE);
           g.setFont(new Font("Veranda", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 16 : 14));
           g.drawString("Pot Value : "+potValue,(int)(575*maxWidth), (int)(250*maxHeight));
        }
      }
    g.setColor(Color.BLACK);
    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10:10));
    // Score board. With 2 to 6 rounds every row is listed, numbered from 1; with 7 or more, six
    // rows starting at tempMsgCount; with exactly one, that total next to the current roundNo.
    if(openScoreBoard)
    {
      int l = 0;
      for(int i=0;i<6;i++)
      {
          if(totalptsSC[i] != null && !totalptsSC[i].isEmpty())
          {
            if(totalptsSC[i].size() >1 && totalptsSC[i].size() <7)
            {
              for(int j=0;j<totalptsSC[i].size() ;j++)
              {
                g.drawString((j+1)+"",(int)(830*maxWidth),(int)((_playerScore[0][1]+(j*11))*maxHeight));//Num
                g.drawString(""+totalptsSC[i].get(j),(int)(_playerScore[i][0]*maxWidth),(int)((_playerScore[i][1]+(j*11))*maxHeight));//points
              }
            }
            else if(totalptsSC[i].size() >= 7)
            {
               l=0;
              for(int j=tempMsgCount;j<(6+tempMsgCount) && j<totalptsSC[i].size();j++)
              {
                g.drawString((j+1)+"",(int)(830*maxWidth),(int)((_playerScore[0][1]+(l*11))*maxHeight));//Num
                g.drawString(""+totalptsSC[i].get(j),(int)(_playerScore[i][0]*maxWidth),(int)((_playerScore[i][1]+(l*11))*maxHeight));//points
                l++;
              }
            }
            else
            {
              g.drawString(""+totalptsSC[i].get(0),(int)(_playerScore[i][0]*maxWidth),(int)(_playerScore[i][1]*maxHeight));//points
              g.drawString(""+roundNo,(int)(830*maxWidth),(int)(_playerScore[0][1]*maxHeight));//Num
            }
          }
      }
    }
    // The result window appears when a winner is set or a manual split produced a game string. It
    // ends multi-select and hides the name boxes for the rest of the hand.
    if(_winnerPos >= 0 || (isManualSplit && gameString != null && !gameString.isEmpty()))
    {
      resultWindow.paintIcon(c,g,(int)(110*maxWidth),(int)(80*maxHeight));
      isMultiSelect = false;
      plyrsName = true;

      for (int j = 0; ((arrImageWinner != null) && j < arrImageWinner.size()); j++)
      {
        ImageIcon gameCards = (ImageIcon)(arrImageWinner.get(j));
        if(gameCards != null)
        {
          gameCards.paintIcon(c, g, (int)(_winnerCardsPos[j][0]*maxWidth),(int)(_winnerCardsPos[j][1]*maxHeight));
        }
      }
      g.setColor(Color.WHITE);
       g.setFont(new Font("Verdana",Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12:10));

       if(gameString != null && !gameString.isEmpty())
        {
           int winnerPos = -1;
           String winnerName = "";
           String potVal = "";
           // Several winners: each '|' part holds seat, name and pot joined by single quotes. The
           // pot is rounded to two places, so 12.345 becomes 1234.5, rounds to 1235 and shows as
           // 12.35.
           if(gameString.contains("|"))
           {
            String value[] = gameString.split("\\|");
            for(int i =0;i<value.length;i++)
            {
             String player[] = value[i].split("\\'");
             winnerPos = Integer.parseInt(player[0]);
             winnerName = player[1];
              double pot = Double.parseDouble(player[2]);
              double roundOff = (double) Math.round(pot *100)/100;
             potVal = String.valueOf(roundOff);
              g.drawString(" Winner : ",(int)(300*maxWidth),(int)(195*maxHeight));
              // Each winner's text shifts right by a step chosen from the pot text length and the
              // name length. A 4-character pot and a name under 7 characters give a step of 95, so
              // the second winner starts at x 440.
              if(potVal.length() <6)
              {
                if(winnerName.length() < 7)
                {
                   g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*95))*maxWidth),(int)(195*maxHeight));
                }
                else if(winnerName.length() >= 7 && winnerName.length() < 12)
                {
                  g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*125))*maxWidth),(int)(195*maxHeight));
                }
                else if(winnerName.length() >= 12 && winnerName.length() <20)
                {
                  g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*175))*maxWidth),(int)(195*maxHeight));
                }
              }

              if(potVal.length() >=6 && potVal.length() < 7)
              {
                if(winnerName.length() < 7)
                {
                   g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*110))*maxWidth),(int)(195*maxHeight));
                }
                else if(winnerName.length() >= 7 && winnerName.length() < 12)
                {
                 g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*140))*maxWidth),(int)(195*maxHeight));
                }
                else if(winnerName.length() >= 12 && winnerName.length() <20)
                {
                 g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*190))*maxWidth),(int)(195*maxHeight));
                }
              }

              if(potVal.length() >=7 && potVal.length() < 8)
              {
                if(winnerName.length() < 7)
                {
                   g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*125))*maxWidth),(int)(195*maxHeight));
                }
                else if(winnerName.length() >= 7 && winnerName.length() < 12)
                {
                 g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*155))*maxWidth),(int)(195*maxHeight));
                }
                else if(winnerName.length() >= 12 && winnerName.length() <20)
                {
                 g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*205))*maxWidth),(int)(195*maxHeight));
                }
              }
            }
            for(Map.Entry<Integer, String> entry : playersName.entrySet())
            {
              int i = entry.getKey();
              if(playersName.get(i) != null)
              {
                g.drawString(playersName.get(i), (int)(_playersName[i][0]*maxWidth), (int)(_playersName[i][1]*maxHeight));
              }
            }
        }
         else
         {
            // One winner: the string holds seat, name and pot joined by single quotes, and the pot
            // is shown as sent.
            String player[] = gameString.split("\\'");
            for(int j =0;j<player.length;j++)
            {
              winnerPos = Integer.parseInt(player[0]);
              winnerName = player[1];
              potVal = player[2];
            }
             if(playersName.size() >0)
             {
               g.drawString(" Winner : "+winnerName + " (Pot - " + potVal +")",(int)(420*maxWidth),(int)(195*maxHeight));
             }
           for(Map.Entry<Integer, String> entry : playersName.entrySet())
           {
             int i = entry.getKey();
             if(playersName.get(i) != null)
             {
               g.drawString(playersName.get(i), (int)(_playersName[i][0]*maxWidth), (int)(_playersName[i][1]*maxHeight));
             }
           }
          }
       }
       else
       {
        // Without a game string, only the round winner is named.
        g.drawString("Round Winner  :  "+roundWinnerPlayer,(int)(420*maxWidth),(int)(195*maxHeight));
       }
       for(Map.Entry<Integer, String> entry : playersName.entrySet())
       {
         int i = entry.getKey();
         if(playersName.get(i) != null)
         {
          g.drawString(playersName.get(i), (int)(_playersName[i][0]*maxWidth), (int)(_playersName[i][1]*maxHeight));
         }
       }
          
     // Round scores are listed per seat, 18 units apart.
     for(int m=0;m<6;m++)
      {
        if(playerPts[m] != null && !playerPts[m].isEmpty())
        {
           if(playerPts[m].size() >1)
           {
              for(int i=0;i<playerPts[m].size() ;i++)
              {
              g.drawString(playerPts[m].get(i),(int)(_roundScore[m][0]*maxWidth),(int)((_roundScore[m][1]+(i*18))*maxHeight));//points
              }
            }
         else
           g.drawString(playerPts[m].get(0),(int)(_roundScore[m][0]*maxWidth),(int)(_roundScore[m][1]*maxHeight));
        }
      }

    // Totals of seats in playersRejoin get '(R)' appended; the keys checked are 0 to 5.
    if(playersRejoin != null && !playersRejoin.isEmpty())
     {
         Set<Integer> temp = playersRejoin.keySet();
     
      for (int m = 0; m < temp.size(); m++)
        {
        }

        if(playersRejoin.containsKey(0))
        {
          g.drawString(totalpts[0]+"(R)", (int)(_totalWonScore[0][0]*maxWidth),(int)(_totalWonScore[0][1]*maxHeight));
        }
        else
        {
          g.drawString(totalpts[0], (int)(_totalWonScore[0][0]*maxWidth),(int)(_totalWonScore[0][1]*maxHeight));
        }

         if(playersRejoin.containsKey(1))
        {
          g.drawString(totalpts[1]+"(R)", (int)(_totalWonScore[1][0]*maxWidth),(int)(_totalWonScore[1][1]*maxHeight));
        }
        else
        {
          g.drawString(totalpts[1], (int)(_totalWonScore[1][0]*maxWidth),(int)(_totalWonScore[1][1]*maxHeight));
        }

         if(playersRejoin.containsKey(2))
        {
          g.drawString(totalpts[2]+"(R)", (int)(_totalWonScore[2][0]*maxWidth),(int)(_totalWonScore[2][1]*maxHeight));
        }
        else
        {
          g.drawString(totalpts[2], (int)(_totalWonScore[2][0]*maxWidth),(int)(_totalWonScore[2][1]*maxHeight));
        }

         if(playersRejoin.containsKey(3))
        {
          g.drawString(totalpts[3]+"(R)", (int)(_totalWonScore[3][0]*maxWidth),(int)(_totalWonScore[3][1]*maxHeight));
        }
        else
        {
          g.drawString(totalpts[3], (int)(_totalWonScore[3][0]*maxWidth),(int)(_totalWonScore[3][1]*maxHeight));
        }

        if(playersRejoin.containsKey(4))
        {
          g.drawString(totalpts[4]+"(R)", (int)(_totalWonScore[4][0]*maxWidth),(int)(_totalWonScore[4][1]*maxHeight));
        }
        else
        {
          g.drawString(totalpts[4], (int)(_totalWonScore[4][0]*maxWidth),(int)(_totalWonScore[4][1]*maxHeight));
        }

        if(playersRejoin.containsKey(5))
        {
          g.drawString(totalpts[5]+"(R)", (int)(_totalWonScore[5][0]*maxWidth),(int)(_totalWonScore[5][1]*maxHeight));
        }
        else
        {
          g.drawString(totalpts[5], (int)(_totalWonScore[5][0]*maxWidth),(int)(_totalWonScore[5][1]*maxHeight));
        }
       }
    else
    {
      for (int k = 0; k < 6; k++)
      {
        g.drawString(totalpts[k], (int)(_totalWonScore[k][0]*maxWidth),(int)(_totalWonScore[k][1]*maxHeight));
      }
    }

    

    // End-of-game animation: the winner frames for the winning seat, the game-over image for
    // others. The index moves every third frame, so 40 frames take 120 calls, after which initGame
    // runs and the index restarts.
    if(gameString != null && !gameString.isEmpty())
    {
      isWinnerImgDone = false;
      if(_winnerPos == _pos)
      {
        winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth), (int)(295*maxHeight));
        counterImgIndex++;
        if(counterImgIndex > 2)
        {
         winnerImgIndex++;
          if(winnerImgIndex >= 40)
          {
            isWinnerImgDone = true;
            winnerImgIndex = 0;
            initGame();
          }
          counterImgIndex = 0;
        }
       }
       else
       {
         gameOverImg.paintIcon(c, g, (int)(900*maxWidth), (int)(295*maxHeight));
         counterImgIndex++;
        if(counterImgIndex > 2)
        {
         winnerImgIndex++;
          if(winnerImgIndex >= 40)
          {
            isWinnerImgDone = true;
            winnerImgIndex = 0;
            initGame();
          }
          counterImgIndex = 0;
        }
       }
     }
    }
    else if(_pos != -1 && _pos < 6 && isGameOn)
    {
        // Outside the result window, the own seat's box is highlighted for 25 of every 40 frames,
        // which makes it blink.
        if(counterRollOver < 25)
        {
          highlighter.paintIcon(c, g,(int) ( _lastMvPos[_pos][0]*maxWidth),(int) (_lastMvPos[_pos][1]*maxHeight));
        }
        counterRollOver++;
        if(counterRollOver >= 40)
        {
          counterRollOver = 0;
        }
     }

      g.setColor(Color.WHITE);
      g.setFont(new Font("Arial", Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18:14) );
      g.drawString(""+players[0].getPlayerName(), (int)(805*maxWidth),(int)(55*maxHeight));
      g.drawString(""+players[0].getPlayerChips(), (int)(915*maxWidth),(int)(55*maxHeight));
     
     // In the discard phase on this client's turn, the discard reminder plays again every 7
     // seconds.
     if(playChooseCardSound > 0 && _pos == _nextMovePos){
      long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
      if((t1>=7000) && (playChooseCardSound == 2)){
          owner.tryPlayEffect(SoundManager.rummyplsdiscard);
          playChooseCardSoundTime = System.currentTimeMillis();
      }
     }
    }
    // Valid-declaration messages: other playing seats are asked to group and declare, and the
    // declarer is told to wait.
    if(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && status == 2 && isGameOn)
    {
        g.setColor(Color.WHITE);

        g.drawString(_validDeclarePlayer + " has made a valid declaration.Please group your card and click Declare.",(int)(260*maxWidth),(int)(300*maxHeight));
    }
   else if(_winnerPos < 0 && isValidDeclare && _pos == _lastMovePos && showRejoin)
    {
        g.setColor(Color.WHITE);
        g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int)(260*maxWidth),(int)(300*maxHeight));
    }

    if(isMultiSelect )
    {
        g.drawString("Please select a group first",(int)(427*maxWidth),(int)(320*maxHeight));
    }

    g.setFont(new Font("Italic", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 13:10));
    // The rejoin button shows for a seated client whose status carries 0x2000. Its label shows
    // only until the warning has been shown.
    if(_isPlayer == 2 && (status & 0x2000) == 0x2000)
    {
      if(showRejoin && countValue==0){
         g.drawString("Rejoin", (int)(285*maxWidth), (int)(560*maxHeight));
      }
      imgRejoin.paintIcon(c, g,(int)(280*maxWidth),(int)(525*maxHeight) );
    }
    if(isButtonOn)
    {
     if(!showRejoin && countValue==1)
     {
      g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18:15));
      g.drawString("Warning : You will be charged again if you Rejoin.Do you want to continue?", (int)(260*maxWidth), (int)(300*maxHeight));
      imgYes.paintIcon(c, g,(int)(910*maxWidth),(int)(450*maxHeight));
      imgNo.paintIcon(c, g,(int)(960*maxWidth),(int)(450*maxHeight));
      }
    }
     
    try{
      Thread.currentThread().sleep(50);
      }catch(InterruptedException e){e.printStackTrace();}
      owner.repaint();
  }
  
   /**
    * Tracks the hovered table row in the list, or the hovered Back, Join or watcher option on an
    * open table, then repaints.
    */
   @Override
   public void mouseMoved(int mouseX, int mouseY)
  {
   mouseoverVPOption = -1;

   owner.setCursor(null);

   Rectangle r = null;
   selectedMouseHover = -1;
   if(!_tableOpen)
    {
     for(int i=0;i<10;i++)
     {
       r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)(101*maxWidth), (int)(32*maxHeight));
      if (r.getBounds().contains(mouseX, mouseY))
      {
        selectedMouseHover = i;
        break;
      }
     }
   }
    else
    {
     if(_isPlayer ==1)
     {
      r = new Rectangle((int)(10*maxWidth), (int)(330*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))
      {
        mouseoverVPOption = 108;
      }
      r = new Rectangle((int)(10*maxWidth), (int)(370*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))
      {
        mouseoverVPOption = 104;
      }

     }else
     {
       r = new Rectangle((int)(23*maxWidth), (int)(482*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));
       if (r.getBounds().contains(mouseX, mouseY))
      {
        mouseoverVPOption = 107;
      }
      }
  }
   owner.repaint();
  }
    
  @Override
  public void mousePressed(MouseEvent e)
  {

    if (e.isPopupTrigger())
    {
      isPopUp = true;
    }
  }
  
  
/**
 * Hit-tests a click against scaled design rectangles in a fixed order. Most hits only set
 * _selectedMove and selectedVPOption, and the last step sends through doSelectedAction when a move
 * was chosen; several buttons return before that. Card and move buttons work only while no chip
 * refresh or response is pending, no winner is set, the client was not kicked and cards are
 * clickable.
 */
@Override
public void mouseClicked(int mouseX, int mouseY)
{
	 this.selectedVPOption = -1;
	 this.mouseoverVPOption = -1;
	 System.out.println("x : "+((double)mouseX/this.maxWidth)+", y : "+(double)mouseY/this.maxHeight+" , _isPlayer : "+_isPlayer);
    
    Rectangle r = null;
     
    // The DECK OPTIONS label opens the deck dialog and ends the click.
    r = new Rectangle((int)(385.0*this.maxWidth),(int)(284.0*this.maxHeight),(int)(80.0*this.maxWidth),(int)(10.0*this.maxHeight));
    if (r.getBounds().contains(mouseX, mouseY))     {
    	selCard = new SelectCards(this.owner.clientRoom,skin);
        return;
      }
        
     
    // Score board controls: close, scroll up and scroll down. Scrolling needs more than six rows
    // in seat 0's list and keeps tempMsgCount between 0 and size - 6, so with nine rows it stops
    // at 3.
    if (openScoreBoard)
    {
        r = new Rectangle((int)(1000.0*this.maxWidth),(int)(420.0*this.maxHeight),(int)(15.0*this.maxWidth),(int)(15.0*this.maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))     {
          openScoreBoard = false;
        }
        
        r = new Rectangle((int)(1011.0*this.maxWidth),(int)(437.0*this.maxHeight),(int)(10.0*this.maxWidth),(int)(10.0*this.maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))      {
        	if(totalptsSC[0].size() > 6){
        		if(tempMsgCount > 0)
        			--tempMsgCount;
        		System.out.println(" UUUpppppppppppppppp ================= : "+tempMsgCount);
        	}
        }
        
        r = new Rectangle((int)(1011.0*this.maxWidth),(int)(508.0*this.maxHeight),(int)(10.0*this.maxWidth),(int)(10.0*this.maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))  {
        	if(totalptsSC[0].size() > 6){
        		++tempMsgCount;
        	if(tempMsgCount+6 > totalptsSC[0].size())
        		tempMsgCount = totalptsSC[0].size() - 6;
        	System.out.println(" Doowwnnnnnnnnnnnnnn ================= : "+tempMsgCount);
        	}
        }
    }
   
      /* rejoin prompt: accept */
      r = new Rectangle((int)(910*this.maxWidth),(int)(450.0*this.maxHeight),(int)(30.0*this.maxWidth),(int)(30.0*this.maxHeight));
      if (r.getBounds().contains(mouseX, mouseY))
      {
        // Accepting the rejoin warning rejoins at once if the chips cover the table ante;
        // otherwise a message says there are not enough chips.
        if(isButtonOn && !showRejoin)
        {
          isButtonOn = false;
          countValue = 2;
          System.out.println("players[0].getPlayerChips() : "+players[0].getPlayerChips()+" , _tablesInfo[_tid].getPoints() : "+_tablesInfo[_tid].getPoints());
          if(players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte() && !isButtonOn  )
          {
        	  // initGame runs before the join request so the next hand starts from clean state.
        	  // Option 103 with move 64 asks for the seat.
        	  initGame();
              _selectedMove = 64;
              _isPlayer = 2;
              selectedVPOption = 103;
              owner.tryPlayEffect(SoundManager.rummyjointable);
              System.out.println("YYEEEEEEEEEEEESSSSSSSSSSSSSSSSSSSS");
              doSelectedAction();
          }else{
      		 JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
      		}
        }
      }
      
      /* rejoin prompt: decline */
      r = new Rectangle((int)(960*this.maxWidth),(int)(450.0*this.maxHeight),(int)(30.0*this.maxWidth),(int)(30.0*this.maxHeight));
      if (r.getBounds().contains(mouseX, mouseY))
      {
        // Declining only hides the prompt.
        if(isButtonOn && !showRejoin)
        {
          isButtonOn = false;
          countValue = 2;

          System.out.println("NNOOOOOOOOOOOOOOOOOOOOOOOOOOOOO");
        }
      }
      
      if ((!flagChipsUpdate) && (!flagResponseAwaited)  && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable)
      {
      // Cleared so that only a button hit in this click can trigger a send at the end.
      _selectedMove = -1;
      // The card row is live only with more than twelve entries, cards dealt and the tags shown.
      // Its box spans 900 units from x 230.
      if(arrImage.size()>12 && isCardsShown == 2 && showTag)
      {
        r = new Rectangle((int)(230.0*this.maxWidth),(int)(330.0*this.maxHeight),(int)(900.0*this.maxWidth), (int)(45.0*this.maxHeight) );
        if (r != null && r.getBounds().contains(mouseX, mouseY))
        {
          clickedNo++;
         
          // Design x 290 gives (290 - 230) / 30 = 2, the third slot. A slot past the end of the
          // hand cancels the pick.
          int position = this.getPosition(mouseX / maxWidth,mouseY / maxHeight);
          System.out.println("position ======================== : "+position);
          if(position > arrImage.size()-1){
        	  clickedNo = 0;
          return;
          }
          int cardNo = getCardNoFromCardPositionInArray(arrImage, position) ;
        
          // In multi-select, a click toggles the card's position in the selection and never starts
          // a move.
          if (isMultiSelect)
          {
          if (cardNo == -1)
          {
            clickedNo = 0;
          }
          else
          {
            if (arrMultiSelectedCardPosition.contains(position))
            {
              // The boxed Integer makes this remove by value, not by index.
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
          // first click picks a card, second click drops it at the new position
          if (clickedNo == 1)
          {
            // First click: remember the card and its slot. A card number of -1, a separator,
            // cannot be picked.
            tempCard = arrImage.get(position);
            System.out.println("****** cardNo:"+cardNo);
            if(cardNo == -1)
            {
              clickedNo = 0;
            }
            else
            {
              tempClickedCardPosition = (byte)position;
            }
                                        
          }else if (clickedNo == 2){
              if(tempClickedCardPosition > arrImage.size()-1 ){
            	   clickedNo = 0;
                   return;
              }
            // The byte position is widened to int, so this removes by index. Moving the card from
            // slot 0 to slot 2 in A, B, C, D gives B, C, D, then B, C, A, D.
            arrImage.remove(tempClickedCardPosition);
            arrImage.add(position,tempCard);
            // Cleaning drops separators left at the ends or doubled by the move, and recomputes
            // joker positions and group labels.
            arrImage = getCleanedList(arrImage);
           
            tempCard = null;
            clickedNo = 0;
            
          }
          }
        }
      }
      if (!_tableOpen)
      {
      for (int i=0;i<10; i++)
      {
        r = new Rectangle((int)(_tablesIconPos[i][0]*this.maxWidth),(int)(_tablesIconPos[i][1]*this.maxHeight),(int)(101.0*this.maxWidth),(int)(32.0*this.maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))
        {
          // Opening a listed table. Choosing a different table resets the seat, and marks the
          // table full when its count equals its maximum. Option 102 with move 0 is then sent by
          // the final step of this method.
          if (_tablesInfo[i]._valid && !checkOutPvtTables)
          {
              _selectedMove = 0;
              if (i != _tid)
              {
                  _tid = i;
                  
                  int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
                  int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
                  System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "+currentCountPlayers+" and max no of players : "+maxNoPlayers);
                	   if(currentCountPlayers == maxNoPlayers){
                		   tableFull = true;
                		   System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLLL : "+tableFull);
                	   }
                   
                 _pos = -1;
              }
              _isPlayer = 0;
              this.selectedVPOption = 102;
              _tableOpen = true;
              
            	  msgSend.setVisible(true);
            	  chatMsgBox.setVisible(true);
              break;
            }


        }
      }
      }
      else
      {
       
        r = new Rectangle((int)(140.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(30.0*this.maxWidth), (int)(25.0*this.maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))
        {
        
          // Rules and History open their own windows; a previous history window is closed first.
          new GameRules(this.owner.clientRoom.lobbyFrame,strRules);
          return;
        }
      
        r = new Rectangle((int)(175.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(30.0*this.maxWidth), (int)(25.0*this.maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))
        {
          if(gm != null)
            gm.dispose();
          gm = new GameHistory(this.owner.clientRoom,gameHistString);
        }
        r = new Rectangle((int)(980.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth),(int)(30.0*this.maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))
        {
        	openScoreBoard = true;
        }
        
        // Back returns to the table list, forgets the table and seat, and asks for a new list at
        // the end of the click.
        if (_isPlayer == 1)
        {
          r = new Rectangle((int)(245.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(30.0*this.maxWidth), (int)(25.0*this.maxHeight));
          if (r.getBounds().contains(mouseX, mouseY))
          {
           
            _tableOpen = false;
            this.selectedVPOption = 110;
            _listEstTime = System.currentTimeMillis();
            SoundManager.stopAudio(SoundManager.rummyjointable);
          
            owner.tryPlayEffect(SoundManager.rummybacklobby);
            _dealerPos = -1;
            _pos = -1;
            _rummyPlyrPos = -1;
            _tid = -1;
           
          	msgSend.setVisible(false);
            chatMsgBox.setVisible(false);
          }
        }
     
      // Sit-in sends move 2048. It needs the server's 0x40 status bit and a closed report panel.
      if(isSitOut && (status & 0b01000000) == 64 && !reportOn)
      {
        r = new Rectangle((int)(970.0*this.maxWidth),(int)(430.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
              if (r.getBounds().contains(mouseX, mouseY))
              {
                isSitOut = false;
                _selectedMove = 2048;
                this.selectedVPOption = 104;
              }
      }
      if (_isPlayer == 1)
      {
            r = new Rectangle((int)(280.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(30.0*this.maxWidth), (int)(25.0*this.maxHeight));
            if (r.getBounds().contains(mouseX, mouseY) && !tableFull)
              {
                  // Join needs chips at least equal to the open table's ante. initGame clears the
                  // old hand before move 64 is sent under option 103.
                  if(players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte()    )
                  {
                	  initGame();
                      _selectedMove = 64;
                      _isPlayer = 2;
                      this.selectedVPOption = 103;
                      owner.tryPlayEffect(SoundManager.rummyjointable);
                  }else{
                		 JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
                	}
              }
          }
       

      // Hand actions need dealt cards and the tags shown.
      if(isCardsShown == 2 && showTag){
      if(!isSitOut && _pos >= 0 && _nextMovePos >= 0 && !reportOn){
              
      
            // Sit out sends move 1024, and is offered while playing and not yet sat out.
            r = new Rectangle((int)(970.0*this.maxWidth),(int)(390.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
            if (r.getBounds().contains(mouseX, mouseY))
            {
              isSitOut = true;
              _selectedMove = 1024;
              this.selectedVPOption = 104;
            }
    }
     
          
          // Discard works with 14 cards and one chosen card: a clicked card on this client's turn,
          // or a one-card multi-selection.
          if((is14Cards && _pos == _nextMovePos && clickedNo == 1)
         || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)){
          r = new Rectangle((int)(780.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
          if (r.getBounds().contains(mouseX, mouseY))
          {
        	  ImageIcon discardedImage;
        	  if(is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)
        	  {
        		  tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
        		  discardedImage = arrImage.get(tempClickedCardPosition);
        		  arrMultiSelectedCardPosition.clear();
        			isMultiSelect = false;
        	  }else{
        		 discardedImage = arrImage.get(tempClickedCardPosition);
        	  }
            // the card name is the icon's file name without its extension
            String tempImg = discardedImage.toString();
            String[] tempImg2 = tempImg.split(("\\/"));
            String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
             _rummySelPlyr = tempImg3[0];
             // A card just taken from the discard pile may not go straight back; cardNewlyAdded is
             // the name the server reported for the drawn card.
             if( flagCardFromDiscardPile){
            	 if(_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
            		 _rummySelPlyr = "-1";
            		 JOptionPane.showMessageDialog(null,"You can't discard card obtained from discard pile!!!");
            		 return;
            	 }
             }
             flagCardFromDiscardPile = false;
             cardNewlyAdded = null;
             _selectedMove = 4;
             playChooseCardSound = 0;
             playChooseCardSoundTime = -1L;
             SoundManager.loopTest();
             SoundManager.stopAudio(SoundManager.rummychoosecard);
             SoundManager.stopAudio(SoundManager.rummyplsdiscard);
             
             this.owner.tryPlayEffect(SoundManager.rummycarddiscard);
            
            this.selectedVPOption = 104;
           
            // The card leaves the local hand right away, before the server answers, and the hand
            // returns to the 13-card phase.
            arrImage.remove(tempClickedCardPosition);
            arrImage = getCleanedList(arrImage);
            clickedNo = 0;
             is14Cards = false;
             is13Cards = true;
          }
          }
          System.out.println("is14Cards : "+is14Cards+" , is13Cards : "+is13Cards+" , _pos : "+_pos+" , _nextMovePos : "+_nextMovePos+", clickedNo : "+clickedNo);
          if(is13Cards && _pos == _nextMovePos)
          {
        	  
              // The discard pile is at (505, 225). Drawing from it sends move 2 with '1' and flags
              // the card so it cannot be discarded straight away.
              r = new Rectangle((int)(505.0*this.maxWidth),(int)(225.0*this.maxHeight),(int)(50.0*this.maxWidth), (int)(60.0*this.maxHeight));
              if (r.getBounds().contains(mouseX, mouseY))
              {
                _selectedMove = 2;
                System.out.println("mouse 111111111111111111111111111111");
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1L;
                SoundManager.loopTest();
                SoundManager.stopAudio(SoundManager.rummychoosecard);
                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                
                  this.owner.tryPlayEffect(SoundManager.rummydiscardcard);
                
                this.selectedVPOption = 104;
                _rummySelPlyr = "1";
               
                clickedNo = 0;
                
                flagCardFromDiscardPile = true;
                cardNewlyAdded = null;
              }
          }
            
          if( is13Cards && (_pos >= 0) && _nextMovePos >= 0 && _pos == _nextMovePos)
          {
              // The face-down deck at (400, 225) sends move 2 with '0'.
              r = new Rectangle((int)(400.0*this.maxWidth),(int)(225.0*this.maxHeight),(int)(50.0*this.maxWidth), (int)(60.0*this.maxHeight));
              if (r.getBounds().contains(mouseX, mouseY))
              {
                _selectedMove = 2;
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1L;
                SoundManager.loopTest();
                SoundManager.stopAudio(SoundManager.rummychoosecard);
                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                  this.owner.tryPlayEffect(SoundManager.rummyfreshcard);
                
                this.selectedVPOption = 104;
                _rummySelPlyr = "0";
                
                clickedNo = 0;
                flagCardFromDiscardPile = false;
                cardNewlyAdded = null;
              }

          }
          if((is14Cards && clickedNo == 1)
         || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
          {
            if(_pos == _nextMovePos)
            {
              // Discard-and-declare removes the chosen card and sends the remaining groups as the
              // declaration string with move 8.
              r = new Rectangle((int)(830.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
              if (r.getBounds().contains(mouseX, mouseY))
              {
                if(is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)
                {
                  tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                  arrMultiSelectedCardPosition.clear();
                  isMultiSelect = false;
                }
                ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
                String tempImg = discardedImage.toString();
                String[] tempImg2 = tempImg.split(("\\/"));
                String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
                 _rummySelPlyr = tempImg3[0];
                 if( flagCardFromDiscardPile){
                	 if(_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
                		 _rummySelPlyr = "-1";
                		 JOptionPane.showMessageDialog(null,"You can't discard card obtained from discard pile!!!");
                		 return;
                	 }
                 }
                 flagCardFromDiscardPile = false;
                 cardNewlyAdded = null;
               _selectedMove = 8;
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1L;
                SoundManager.loopTest();
                SoundManager.stopAudio(SoundManager.rummychoosecard);
                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                
                this.owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
                
                this.selectedVPOption = 104;
               
                arrImage.remove(tempClickedCardPosition);
                arrImage = getCleanedList(arrImage);
                if(arrImage.size() > 0)
                  _declareString = getDeclareString(arrImage);
                
                clickedNo = 0;
              }
            }
          }
          else if(is13Cards)
          {
            // Declare with 13 cards sends move 8 with no card. After another player's valid
            // declaration (next seat 111), this client's grouped hand goes at once as move 128 and
            // the declaration is marked committed.
            r = new Rectangle((int)(830.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
            if (r.getBounds().contains(mouseX, mouseY))
            {
              _selectedMove = 8;
              playChooseCardSound = 0;
              playChooseCardSoundTime = -1L;
              SoundManager.loopTest();
              SoundManager.stopAudio(SoundManager.rummyplsdiscard);
              SoundManager.stopAudio(SoundManager.rummychoosecard);
              
              this.owner.tryPlayEffect(SoundManager.rummydeclareonly);
              
              this.selectedVPOption = 104;
              _rummySelPlyr = "-1";
             
              clickedNo = 0;
              if(isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId )
              {
            	  System.out.println("Sending message from paintDeclareTimer");
            	  arrImage = getCleanedList(arrImage);
                if(arrImage.size() > 0)
                  _declareString = getDeclareString(arrImage);
                _selectedMove = 128;
                // The declaration branch of doSelectedAction resets _selectedMove to -1, so the
                // send at the end of this method does not repeat it.
                doSelectedAction();
                isCommiteDeclare = true;
              }
            }
          }
          if(!groupsFull)
          {
            // New Group turns on multi-select with an empty selection.
            if(isSorted && !isMultiSelect)
            {
              r = new Rectangle((int)(680.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
              if (r.getBounds().contains(mouseX, mouseY))
              {
                isMultiSelect = true;
                arrMultiSelectedCardPosition = new ArrayList<Integer>();
              }
            }
            // Requesting a manual split sends move 256 with no argument.
            if(isManualSplit && _pos == _nextMovePos){
            	 r = new Rectangle((int)(880.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
                 if (r.getBounds().contains(mouseX, mouseY))
                 {
                	 System.out.println("ENTERRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRrr ");
                	 _selectedMove = 256;
                	 _rummySelPlyr = "-1";
                	 this.selectedVPOption = 104;
                	 clickedNo = 0;
                 }
            }
            
            // Answering another seat's split: Accept sends '1' and Reject '0', and either answer
            // hides the prompt.
            if(isManualSplit && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow){
            	 r = new Rectangle((int)(910*this.maxWidth),(int)(475.0*this.maxHeight),(int)(30.0*this.maxWidth),(int)(30.0*this.maxHeight));
                 if (r.getBounds().contains(mouseX, mouseY))
                 {
                	 System.out.println("YEssssssssssssssss ");
                	 _selectedMove = 256;
                	 _rummySelPlyr = "1";
                	 this.selectedVPOption = 104;
                	 clickedNo = 0;
                	 isButtonShow = false;
                 }
                 r = new Rectangle((int)(960*this.maxWidth),(int)(475.0*this.maxHeight),(int)(30.0*this.maxWidth),(int)(30.0*this.maxHeight));
                 if (r.getBounds().contains(mouseX, mouseY))
                 {
                	 System.out.println("Noooooooooooooo ");
                	 _selectedMove = 256;
                	 _rummySelPlyr = "0";
                	 this.selectedVPOption = 104;
                	 clickedNo = 0;
                	 isButtonShow = false;
                 }
            }
            // Grouping takes the chosen cards out of the hand's number list, rebuilds the rest
            // into icons, and puts the chosen cards in front as a new group.
            if (isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1)
            {
              r = new Rectangle((int)(730.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
              if (r.getBounds().contains(mouseX, mouseY))
              {
                isMultiSelect = false;
                ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
                arrMultiSelectedImageIcon = new ArrayList();
                arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
                ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
                // Each chosen number is removed once by value, so when several decks supply
                // duplicate cards, only one copy goes per chosen card.
                for (int i=0;i<intArrMultiSelect.size();i++)
                {
                  if (intMainArrList.contains(intArrMultiSelect.get(i)))
                  {
                    intMainArrList.remove(intArrMultiSelect.get(i));
                  }
                }

                arrImage.clear();
                // -1 entries separate the groups
                int occurrences = Collections.frequency(intMainArrList, -1);
                // Six or more separators in what remains mark the groups as full.
                if(occurrences >= 6)
                  groupsFull = true;

                arrImage = convertIntArrayIntoImageIcon(intMainArrList);
                arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
              }
            }
          }
          if(!isSorted)
          {
            r = new Rectangle((int)(680.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
            if (r.getBounds().contains(mouseX, mouseY))
            {
              if(arrImage.size() > 0)
              {
                isSorted = true;
                // Sorting rebuilds the hand from card numbers grouped by makeSortedGroup. Each
                // icon's description is set to its card name, so later name lookups through
                // toString still find it.
                ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
                newArr = makeSortedGroup(newArr);
                arrImage.clear();
                for(int i = 0; i < newArr.size(); i++)
                {
                  String arrVal = newArr.get(i).toString();
                  Card card = new Card(Integer.parseInt(arrVal));
                  String strCard = card.toString();
                  arrImage.add(i, Utils.getIcon("images/PoolRummy/cards/"+strCard+".png"));
                  arrImage.get(i).setDescription(strCard);
                  arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(cardWidth*this.maxWidth), (int)(cardHeight*this.maxHeight), null));
                 
                }
              }
                clickedNo = 0;
                isMultiSelect = false;
                if(arrMultiSelectedCardPosition != null)
                  arrMultiSelectedCardPosition.clear();
              }
              arrImage = this.getCleanedList(arrImage);
              getDeclareString(arrImage);
            }
          
          
          // Pack (move 1) is offered on this client's turn with 13 cards, as long as no discard
          // was chosen in this click.
          if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos && _selectedMove != 4)
          {
            r = new Rectangle((int)(930.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(40.0*this.maxWidth), (int)(30.0*this.maxHeight));
            if (r.getBounds().contains(mouseX, mouseY))
            {
              _selectedMove = 1;
              playChooseCardSound = 0;
              playChooseCardSoundTime = -1L;
              SoundManager.loopTest();
              SoundManager.stopAudio(SoundManager.rummychoosecard);
              SoundManager.stopAudio(SoundManager.rummyplsdiscard);
              

              owner.tryPlayEffect(SoundManager.rummypack);
              
              this.selectedVPOption = 104;
             
              clickedNo = 0;
            }	
          }
          }
        }
      }

      // The two small boxes over the message panel switch between the rules summary and the
      // announcement, keeping the announcement value in tempImgOrAnn. The third box hides the
      // panel.
      r = new Rectangle((int)(440.0*this.maxWidth),(int)(455.0*this.maxHeight),(int)(25.0*this.maxWidth),(int)(20.0*this.maxWidth));
      if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn >= 1)
      {
        tempImgOrAnn = imgOrAnn;
        imgOrAnn = 0;
      }
      r = new Rectangle((int)(500.0*this.maxWidth),(int)(455.0*this.maxHeight),(int)(25.0*this.maxWidth),(int)(20.0*this.maxWidth));
      if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn == 0)
      {
        if(tempImgOrAnn > -1)
          imgOrAnn = tempImgOrAnn;
        else
          imgOrAnn = 1;
      }
      r = new Rectangle((int)(625.0*this.maxWidth),(int)(455.0*this.maxHeight),(int)(15.0*this.maxWidth),(int)(15.0*this.maxWidth));
      if (r.getBounds().contains(mouseX, mouseY))
      {
        imgOrAnn = -1;
        return;
      }
      // With the report panel open, Cancel and the close box empty and hide it, and Submit mails
      // the text and hides it.
      if (reportOn)
      {
        r = new Rectangle((int)(905.0*this.maxWidth),(int)(480.0*this.maxHeight),(int)(35.0*this.maxWidth),(int)(10.0*this.maxWidth));
        if (r.getBounds().contains(mouseX, mouseY))
        {
          System.out.println("enetring hereeee @@@@@@@@@@@@@@@@@@@@@@@@@@@");
          reportOn = false;
          reportPane.setVisible(false);
          reportTB.setText("");
          return;
        }
        r = new Rectangle((int)(945.0*this.maxWidth),(int)(478.0*this.maxHeight),(int)(35.0*this.maxWidth),(int)(25.0*this.maxWidth));
        if (r.getBounds().contains(mouseX, mouseY))
        {
          System.out.println("coming here to submit...");
          String str = reportTB.getText();
          // The report is sent even when empty, but sendMail sets the sent flag only when a
          // non-empty report is mailed.
          sendMail(str);
          reportOn = false;
          reportPane.setVisible(false);
        }
        System.out.println("rectangle is ======================== : "+r.getBounds()+" , mouseX : "+mouseX+" , mouseY : "+mouseY);
        r = new Rectangle((int)(1000.0*this.maxWidth),(int)(375.0*this.maxHeight),(int)(10.0*this.maxWidth),(int)(10.0*this.maxWidth));
        if (r.getBounds().contains(mouseX, mouseY))
        {
          System.out.println("Enterrrrrrrrrrrrrrrrrrrrrrrrrrrrrr");
          reportOn = false;
          reportPane.setVisible(false);
          reportTB.setText("");
          return;
        }
      }
      // The report image opens the report panel and ends the click.
      r = new Rectangle((int)(970.0*this.maxWidth),(int)(470.0*this.maxHeight),(int)(60.0*this.maxWidth),(int)(25.0*this.maxWidth));
      if (r.getBounds().contains(mouseX, mouseY))
      {
        reportOn = true;
        reportTB.setText("");
        reportPane.requestFocusInWindow();
        reportPane.setBounds((int)(870.0*this.maxWidth),(int)(405.0*this.maxHeight),(int)(140.0*this.maxWidth),(int)(70.0*this.maxHeight));
        reportPane.setVisible(true);
        return;
      }
      // Leave exits the room and hides the chat controls. The list's Leave Table button does the
      // same when no table is open.
      r = new Rectangle((int)(210.0*this.maxWidth),(int)(525.0*this.maxHeight),(int)(30.0*this.maxWidth),(int)(25.0*this.maxHeight));
      if (r.getBounds().contains(mouseX, mouseY))
      {
        owner.tryExit();
        chatMsgBox.setVisible(false);
        msgSend.setVisible(false);
        return;
      }
      r = new Rectangle((int)(715.0*this.maxWidth),(int)(535.0*this.maxHeight),(int)(80.0*this.maxWidth),(int)(25.0*this.maxWidth));
      if (r.getBounds().contains(mouseX, mouseY) && !_tableOpen)
      {
        owner.tryExit();
        return;
      }
      // The chip-refresh box uses scaled coordinates only after setMaxAll has run.
      if (isMaximized)
        r = new Rectangle((int)(10.0*this.maxWidth),(int)(485.0*this.maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
      else
        r = new Rectangle(10,485,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
      if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate)
      {
        flagChipsUpdate = false;
        // The new balance is the server's chips less the current bet: 500 with 50 bet gives 450.
        tot_amt_in_game = newValueChips - bottomPanel.currentBet;
        players[0].setPlayerChips(tot_amt_in_game);
        ServerProxy.getInstance();
        ServerProxy._real_chips = tot_amt_in_game;
        newValueChips = 0;
      }
      isPopUp = false;
      
      // Any move chosen in this click is sent now.
      if(_selectedMove != -1  )
      {
    	  doSelectedAction();
      }
     
      owner.repaint();
   
  }

	/**
	 * Turns card numbers, separators included, back into icons named after new Card(n).toString().
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList){

		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();

		for (int i = 0; i < intMainArrList.size(); i++) {
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());

			Card card = new Card(cardNo);

			arrTempList.add(i,
					Utils.getIcon("images/PoolRummy/cards/" + card.toString() + ".png"));

			// Width is scaled from cardWidth and height from cardHeight, as in addNewGroup.
			arrTempList.get(i).setImage(
					Scalr.resize(arrTempList.get(i),
							(int) (cardWidth * maxWidth),
							(int) (cardHeight * maxHeight), null));
		}
		return arrTempList;
	}


	/**
	 * Reads each icon's card name from the last path part of its toString text, before the first
	 * dot, and returns card numbers in hand order. With sortingByRank, cards are keyed by rank in
	 * a HashMap, so cards of equal rank collapse into the last one seen and the order follows the
	 * map.
	 */
	private ArrayList  getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank){
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();

		for ( int i = 0 ; i < arrIcon.size() ; i ++){
			ImageIcon tempImage = arrIcon.get(i);

			String tempImg = tempImage.toString();
			String tempImg2[] = tempImg.split("\\/");
			String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");

			String cardName = tempImg3[0];

			Card card = new Card(cardName);

			if ( !sortingByRank){
				// !sortingByRank
				int cardNo = card.getIndex();

				newArr.add(cardNo);
			}else{  
				// sortingByRank

				System.out.println("%%%%%%%%%%% cardName:" + cardName);
				int cardNo = card.getRank();

				hm.put(cardNo, cardName);

				System.out.println("%%%%%%%%%%% cardNo by rank:" + cardNo);
			}
		}

		if ( sortingByRank){
			Set set = hm.entrySet();

			Iterator i = set.iterator();

			while(i.hasNext()){
				Map.Entry me = (Map.Entry)i.next();

				System.out.print(me.getKey() + ": ");
				System.out.println(me.getValue());

				Card card = new Card(me.getValue().toString());
				newArr.add( card.getIndex());
			}
		}

		return newArr;
	}

	/**
	 * Card number of the icon at one position, read the same way from its name.
	 */
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon , int position){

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
	 * Normalises the hand: strips one separator at each end, collapses runs of separators into
	 * one, recounts separators for groupsFull, records joker positions and rebuilds the icons. For
	 * -1, 3, -1, -1, 5, -1 the ends go first, giving 3, -1, -1, 5, and the doubled separator then
	 * leaves 3, -1, 5. The group labels are recomputed from the result.
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon){
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon , false);

		ArrayList tempMainArrayList = new ArrayList();

		if (tempArr.size() > 0){

			if ( Integer.parseInt(tempArr.get(0).toString()) == -1){
				tempArr.remove(0);
			}

			if ( Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1){
				tempArr.remove(tempArr.size() - 1);
			}


			for ( int i = 0 ; tempArr.size() > 0 && i < tempArr.size() - 1 ; i ++){

				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());

				// Two neighbours summing to -2 are two separators. Stepping i back re-checks the
				// same spot, so a run of three collapses too.
				if ( tempVal1 + tempVal2 == -2 ){ 
					tempArr.remove(i + 1);
					i--;
				}
			}

			int occurrences = Collections.frequency(tempArr, -1);

			// Ten or more separators mark the groups as full; the Group button uses six instead.
			if ( occurrences >= 10){
				groupsFull = true;
			}else{
				groupsFull = false;			
			}

			arrJokerCardPosition = new ArrayList<Integer>();

			System.out.println("tempArr : " + tempArr.toString() + " , rummyJokers.length : " + (rummyJokers == null ? "null" : String.valueOf(rummyJokers.length)) + " , tempArr.size() : " + tempArr.size());

			if (rummyJokers != null) {
				for (int j = 0; j < tempArr.size(); j++) {
					for (int k = 0; k < rummyJokers.length; k++) {
						int tempNo = Integer.parseInt(tempArr.get(j).toString());
						if (tempNo == rummyJokers[k]) {
							arrJokerCardPosition.add(j);
							break;
						}
					}
				}
			}

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}

		// An empty hand gives an empty declare string, which splits into one empty group with code
		// 0.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));

		return tempMainArrayList;
	}

	/**
	 * Sorts the positions in place first, so the new group keeps hand order whatever order the
	 * cards were clicked in.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList){

		ArrayList arrIconList = new ArrayList();

		Collections.sort(arrSequenceNos);

		for ( int i = 0 ; i < arrSequenceNos.size(); i ++){

			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());

			ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);

			arrIconList.add(tempImage);

		}

		return arrIconList;
	}

	/**
	 * Splits card numbers into the ranges 0–12, 13–25, 26–38, 39–51 and 161–163, and sorts the
	 * first four buckets. Non-empty buckets are joined with a -1 before each one after the first
	 * range, and other numbers are dropped. For example, 40, 2, 15, 0 becomes 0, 2, -1, 15, -1,
	 * 40. An empty first bucket leaves a leading -1, which getCleanedList strips.
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList){

		ArrayList deckArray = new ArrayList();

		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();

		ArrayList joArray = new ArrayList();

		for ( int i = 0 ; i < sortedNoList.size() ; i ++){
			int cardNo = sortedNoList.get(i);

			if ( cardNo < 13){
				cArray.add(cardNo);
			}else if ( cardNo <= 25 ){
				dArray.add(cardNo);
			}else if ( cardNo <= 38 ){
				hArray.add(cardNo);			
			}else if ( cardNo <= 51 ){
				sArray.add(cardNo);			
			}
			else if ( cardNo >= 161 && cardNo <= 163 ){
				joArray.add(cardNo);			
			}
		}

		if ( cArray.size() > 0 ){
			Collections.sort(cArray);
			for ( int i = 0 ; i < cArray.size() ; i ++ ){
				deckArray.add(cArray.get(i));
			}
		}

		if ( dArray.size() > 0 ){
			Collections.sort(dArray);

			for ( int i = 0 ; i < dArray.size() ; i ++ ){

				if ( i == 0 ){
					deckArray.add(-1);
				}

				deckArray.add(dArray.get(i));
			}
		}

		if ( hArray.size() > 0 ){
			Collections.sort(hArray);

			for ( int i = 0 ; i < hArray.size() ; i ++ ){

				if ( i == 0 ){
					deckArray.add(-1);
				}

				deckArray.add(hArray.get(i));
			}
		}

		if ( sArray.size() > 0 ){
			Collections.sort(sArray);

			for ( int i = 0 ; i < sArray.size() ; i ++ ){

				if ( i == 0 ){
					deckArray.add(-1);
				}

				deckArray.add(sArray.get(i));
			}
		}

		if ( joArray.size() > 0 ){

			for ( int i = 0 ; i < joArray.size() ; i ++ ){

				if ( i == 0 ){
					deckArray.add(-1);
				}

				deckArray.add(joArray.get(i));
			}			
		}


		return deckArray;
	}


	/**
	 * Appends a separator icon and then every card of mainArray to multiSelectArray, so the
	 * selection becomes the first group, and cleans the result. The list passed in is changed in
	 * place.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray , ArrayList<ImageIcon> multiSelectArray){

		ArrayList tempArr = new ArrayList();

		int startPos = multiSelectArray.size();

		multiSelectArray.add(startPos , Utils.getIcon("images/PoolRummy/cards/--.png"));
		multiSelectArray.get(startPos).setImage(
				Scalr.resize(multiSelectArray.get(startPos),
						(int) (cardWidth * maxWidth),
						(int) (cardHeight * maxHeight), null));


		for ( int i = 0 ; i < mainArray.size() ; i ++){
			startPos++;
			multiSelectArray.add(mainArray.get(i));
		}

		multiSelectArray = getCleanedList(multiSelectArray);

		return multiSelectArray;	
	}

	// converting mouse (x , y) position into card position in card group
	private int getPosition( double mouseX , double mouseY){

		int position ;

		// Cards sit 30 units apart from x 230, so x 290 gives slot 2. Integer division truncates,
		// so x 259 still gives slot 0.
		position =  ((int) mouseX - 230 ) /30;

		return position;
	}

	protected void procedPopUp(int i, ClientRoom room,
			ClientPlayerController controller, MouseEvent evet) {

	}

	protected void proceedPopUpDealer(ClientRoom room, MouseEvent event) {

	}

	// am i a player on table ???
	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo()) {
			return true;
		}

		return false;
	}

	/**
	 * Money at the table for this client's seat, or -1 without a seat.
	 */
	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0) {
			return -1;
		}
		return players[n].getAmountAtTable();
	}

	public void doGameStart() {

	}

	/**
	 * Clears every seat's table amount; the sum is only collected locally.
	 */
	public void moveAllBetsToCenterNow() {

		int sum = 0;

		for (int i = 0; i < players.length; i++) {

			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}


	public void doDecisionTimeout() {
		if (lastSendedBetAction == null) {
			return;
		}
		double money = lastSendedBetAction.getBet();

		if (money == 0) {
			return;
		} 
		int n = owner.getPlayerNo();

		if (n >= 0 && !players[n].isNullPlayer()) {
			return;
		}

		
	}

	/**
	 * Builds one PoolRummyPlayAction from the pending choice: action 162 for options 102 and 103,
	 * 161 for the table list (110), and 163 for in-table moves (104). Option 101 clears cards
	 * instead. The action is sent only when no response is pending, but the resets in each case
	 * happen either way.
	 */
	public void doSelectedAction() {

		PoolRummyPlayAction ba = null;

		switch (selectedVPOption) {

		case 101: {

			players[0].clearCards();

			selectedVPOption = 0;
			bottomPanel.currentBet = 0;	
			break;

		}
		case 102:
		case 103: {
			// After the request, a watcher with no game running has no seat; during a game, the
			// last seat the server gave is kept.
			ba = new PoolRummyPlayAction(162, _tid,
					_pos, _selectedMove, _rummySelPlyr , _declareString);
			_rummySelPlyr = "-1";
			_declareString = "test";

			if ( !isGameOn)
				_pos = -1;
			else
				_pos = posOnTable;
			break;
		}
		case 110: {

			ba = new PoolRummyPlayAction(161, _tid, _pos, -1, "0" , _declareString);
			break;
		}	

		case 104: {

			// Manual split, chat, sit out and sit in go out regardless of whose turn it is.
			if (_selectedMove == 256) {

				ba = new PoolRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);

			} else if (_selectedMove == 512) {

				ba = new PoolRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);

			} else if ( _selectedMove == 1024 || 
					_selectedMove == 2048) {
				// sit out / sit in

				System.out.println("============= SIT OUT OR SIT IN ============= " + _tid + " , " + _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
				ba = new PoolRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);

			} else if (_pos == _nextMovePos) {

				ba = new PoolRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);

				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_declareString = "test";

			}else if ( 	( _selectedMove == 8
					|| _selectedMove == 128 ) ){

				// Declarations off-turn, such as the 128 sent after another player's valid
				// declaration, are also allowed; any other off-turn move builds nothing.
				ba = new PoolRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);

				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
				_declareString = "test";
			}			
			break;
		}

		default: {

		}

		}
		// At most one action is in flight, and the guid and send time are stamped on the one that
		// goes.
		if ( ba != null && !flagResponseAwaited ){
			flagResponseAwaited = true;
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : " + ba.getMoveDetails());
		}
	}

	private BettingAction lastSendedBetAction = null;
	static int playerPos;

	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

	/**
	 * Applies one server message. A result for another table, a kick notice or a
	 * disconnect-protection notice stops processing early, as do a chips-only result and a
	 * table-list result. Otherwise it updates seats, hand, scores, timers and prompts. Every call
	 * ends by cleaning the hand and repainting.
	 */
	@Override
	public void doPoolRummy(Action action) {
		if(action instanceof PoolRummyResultAction)
		{

			PoolRummyResultAction tra  = (PoolRummyResultAction) action;
			System.out.println("tid %%%%%%%%%%%%% : "+tra.getTid()+" , status : "+_isPlayer+" , tid : "+_tid);
			if (_tid != -1 && _tid != tra.getTid()) { // This result is not for the table opened
				return;
			}else if(tra.getKickedPos() > -1 ){  // Some player was kicked out
				int kickedOutPos = tra.getKickedPos();

				// Only a kick of this client's own seat ends the program, after a one-second
				// pause; kicks of other seats are ignored.
				if(kickedOutPos == _pos){ // this player was kicked out
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(owner, "Server kicked out player: "+tra.getKickedReason(), "Close client", JOptionPane.DEFAULT_OPTION
							,JOptionPane.INFORMATION_MESSAGE, null, new Object[] { }, null);

					try{
						Thread.currentThread().sleep(1000);
					}catch(Exception e){}
					System.exit(0);
				}
				return;
			}

			// A protected-disconnect notice only loads the 15-second time bank. Returning here
			// leaves flagResponseAwaited set.
			disProt = tra.getDiscProtStatus();
			if(disProt > -1){  // Some player is under disconnect protection
				_counterTimeBank = 15;
				return;
			}
			flagResponseAwaited = false;
			// A new round number resets per-hand state and hides the message panel.
			if(serverRoundNo!=tra.getRoundNo()){ //  This will be invoked for every hand
				initGame();
				imgOrAnn = -1;
				tempImgOrAnn = -1;
			}
			serverRoundNo = tra.getRoundNo();
			if (tra.isResultNull()) {  // no new result, only the chips are updated
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			// Table list: entries are split on ':' and each entry on single quotes into points,
			// TID, maximum players, current players and then player details. Entry k fills row k,
			// and empty entries are skipped but still take their row number.
			if (tra.getGameDetails() != null) {  // Points -> 0;TID -> 1;MaxPlayers -> 2;CountCurrPlyrs ->3
				String strTables[] = tra.getGameDetails().split("\\:");
				for (int k=0;k<strTables.length;k++) {
					if (strTables[k].length() <= 0)
						continue;
					String detTable[] = strTables[k].split("\\'");
					_tablesInfo[k]._valid = true;
					_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
					_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
					_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
					_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
					if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4) {
						// Player details are kept only when the table has players and the entry
						// has a fifth field.
						_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
					}
				}
				return;
			}

			_gid = tra.getGid();
			// A seat in the result that differs from the known one means this client is seated: it
			// becomes a player on that table and move 64 is set.
			if (tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos())) {  // Selected Table is open for player with valid pos
				_pos = tra.getCurrPos();
				posOnTable = _pos;
				if (_pos != -1) {
					_isPlayer = 2; // A player is sitting on table
					_tableOpen = true;
					_selectedMove = 64;
					_tid = tra.getTid();
				}
			}
			if (_isPlayer == 0){
				_isPlayer = 1;
			}

			// After an open, join or move request, a drop message is shown as an error. For open
			// and join, the cards are made clickable again and processing stops.
			if(selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104){
				String msgDrop = tra.getMsgDropStatus();
				if(msgDrop != null){
					if(msgDrop.compareToIgnoreCase("MsgDropped")==0){
						msgDrop="Invalid Message";
					}
					if(msgDrop.compareToIgnoreCase("PlayerBroke")==0){
						msgDrop="Player is broke!";
					}
					if(msgDrop.compareToIgnoreCase("TableFull")==0){
						msgDrop="Tables are full, wait!";
					}
					if(msgDrop.compareToIgnoreCase("Score 80")==0){
						msgDrop="Some player have score 80 or more than 80.Can't Rejoin!";
					}
					JOptionPane.showMessageDialog(null, "Error - "+msgDrop);
					if(selectedVPOption == 103 || selectedVPOption == 102){	//To enable cards when rejoin
						makeCardsRegUnclickable = false; // TO MAKE THE CARDS CLICKABLE AGAIN
						_selectedMove = -1;
						return;
					}
				}
			}

			String checkPenal = tra.getPenalStatus();
			if(checkPenal != null && !checkPenal.isEmpty()){ // if any penalty....
				if(reqForPenaltyInfoSent == 1){ // Only when scoreboard is clicked
					dispPenalString = "PENALTY - "+checkPenal;
				}
			}

			int prevGrid = _grid;
			_grid = tra.getRummyGrid();
			if(tra.getDealerPos() > -1){
				_dealerPos = tra.getDealerPos();
			}
			if(tra.getRummyPlyrPos() > -1){
				_rummyPlyrPos = tra.getRummyPlyrPos();
			}
			// Hand ids above 1 update the hand id and the window title.
			if (tra.getHandId() > 1)
			{
				setHandId(tra.getHandId());
				owner.updateTitle();

			}

			potValue = tra.getPotValue();
			String chatMsgString = null;
			if(tra.getChatMsg() != null ){
				// Chat text arrives encrypted; a null from decrypt adds no line.
				chatMsgString = decrypt(tra.getChatMsg());
				System.out.println(" chat measssgeeee : "+chatMsgString);
			}

			if(chatMsgString != null && !chatMsgString.isEmpty())
				addChatMsgString(chatMsgString);

			allRoundResultStr = tra.getRoundResult();
			roundWinnerPlayer = tra.getRoundWinner();
			currentRoundResult = tra.getCurrentRoundResult();
			totalScore = tra.getTotalScore();

			// Total scores are '|'-separated entries of seat, total and status joined by single
			// quotes. Status 4098 is 0x1000 + 2, so that seat is recorded as rejoined.
			if(totalScore != null && !totalScore.isEmpty()){
				String total[] = null;
				String score[] = totalScore.split("\\|");
				for (int l=0;l<score.length;l++)
				{
					total = score[l].split("\\'");
					int plyrPos = Integer.parseInt(total[0]);
					int plyrStatus = Integer.parseInt(total[2]);
					System.out.println("total[0] : "+total[0]+", total[1] : "+total[1]+" , total[2] : "+total[2]);
					if((plyrStatus & 0x1000)== 0x1000) { // player has rejoined
						playersRejoin.put(plyrPos, plyrStatus);
						System.out.println("Rejoin players >>>>>>>>>>>>>>>>>>>>>>> : "+playersRejoin);
					}
				}
			}

			_winnerPos = tra.getWinnerPos();
			gameString = tra.getGameString();

			// A game string ends the game and starts a 60-second countdown to the next one; a
			// winner without it ends the round with 20 seconds.
			if(gameString != null && !gameString.isEmpty()){
				counterNextGame = 60; // wait for 1minute
				imgOrAnn = 1; // next game
			}else if(_winnerPos > -1){ // means 1 player has won and Game is over
				counterNextGame = 20;
				imgOrAnn = 2; // 1 hand is over
			}

			// Round results are recorded only when both the round scores and the totals are
			// present.
			if(currentRoundResult != null && !currentRoundResult.isEmpty() &&
					totalScore != null && !totalScore.isEmpty()){ // means round is over
				getRoundResult(currentRoundResult,totalScore);  // show points
				tempMsgCount = msgCount;
				System.out.println("doooooooooo tempMsgCount : "+tempMsgCount);
			}

			if(allRoundResultStr != null && !allRoundResultStr.isEmpty() && gameString != null && !gameString.isEmpty()){
				getResultString(allRoundResultStr);
			}

			_potsCount =1;
			_grid = tra.getRummyGrid();
			fixDealerProcess = tra.getFixDealerProcess();
			String fixDealerCards = tra.getFixDealerCards();
			// fixDealerCards mark a new game. Cards are read from the second '`' field of each
			// entry, scores and name lists are wiped, the game number rises and the game string is
			// dropped.
			if(fixDealerCards != null && !fixDealerCards.isEmpty()){ // a new game starts: reset the scores
				String tempArr[] = fixDealerCards.split("\\'");
				arrFixDealerCards = new ArrayList<ImageIcon>();
				for(int i = 0 ; i < tempArr.length ; i++){
					String tempString[] = tempArr[i].split("\\`");
					arrFixDealerCards.add(Utils.getIcon("images/PoolRummy/cards/"+tempString[1]+".png"));
					arrFixDealerCards.get(i).setImage(Scalr.resize(arrFixDealerCards.get(i)
							, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
				}
				isCardsShown = 0;
				showTag = false;
				roundNo = 0;
				for(int m=0;m<6;m++){
					playerPts[m].clear();
					roundPts[m]="";
					totalpts[m]="";
					totalptsSC[m].clear();
				}

				tempMsgCount = 0;
				msgCount = 0;
				playersActive.clear();
				playersActivePos.clear();
				playersName.clear();
				playersRejoin.clear();
				gameString = null;
				gameNo = gameNo + 1;
				imgOrAnn = -1;
			}

			_nextMoves = tra.getNextMoves();
			_nextMovePos = tra.getNextMovePos();
			isManualSplit = tra.getManualSplit();
			manualSplittorPos = tra.getManualSplittorPos();

			// Next-moves bit 2 means pick a card and bit 4 means discard; the sound phase and its
			// timer follow them.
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

			if(_winnerPos != -1){

				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);

				// The winner list grows to nine entries, then drops its oldest entry for each new
				// one.
				if(prevWinnerPos.size()<=8){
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
				String winnerCardsString = tra.getWinnerCardsString();
				System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"+tempWinnerCards+" , winnerCardsString : "+winnerCardsString);
				// Winner cards: the grouped string, with separators, is preferred; otherwise the
				// flat list split on single quotes is used.
				if(winnerCardsString != null && !winnerCardsString.isEmpty()){
					arrImageWinner = new ArrayList<ImageIcon>();
					arrImageWinner = getResultWindowString(winnerCardsString);
				}else if(tempWinnerCards != null && !tempWinnerCards.isEmpty()){
					arrImageWinner = new ArrayList<ImageIcon>();
					String cards[] = tempWinnerCards.split("\\'");
					for (int i=0;i<cards.length;i++)
					{
						arrImageWinner.add(i,Utils.getIcon("images/PoolRummy/cards/"+cards[i]+".png"));
						arrImageWinner.get(i).setImage(Scalr.resize(arrImageWinner.get(i)
								, (int) (58 * maxWidth), (int) (65 * maxHeight), null));

					}
				}

				String totalPts = "0"; // default when the player took no part in the round
				String roundScore = "0"; // default when the player took no part in the round
				// Only a client that took part adds a history row with the hand's cards, its round
				// score and its total.
				if(playerActiveOnTable > 0){  // means player took part in the round
					roundScore = roundPts[_pos];
					totalPts = totalpts[_pos];
					gameHistString=gameHistString+"<tr><td width='5%' height='69'>"+gameNo+"</td><td width='5%' height='69'>"
							+roundNo+"</td><td width='10%' height='1'>"+tra.getHandId()+"</td><td width='45%' height='1'>"
							+playingCards+"&nbsp;</td><td width='20%' height='1'>"+roundScore
							+"&nbsp;</td><td width='20%' height='1'>"+totalPts+"&nbsp;</td></tr>";
				}
				playingCards = "";
				arrImage.clear();
			}

			if(tra.getCards() != null && !tra.getCards().isEmpty()){
				playingCards = tra.getCards();
			}
			System.out.println("cards froms server >>>>>>>>>>>>>> : "+tra.getCards()+" , indexCardDisplay : "+indexCardDisplay +" , _selectedMove : "+_selectedMove+ ", iscardshown : "+isCardsShown);

			cardNewlyAdded = tra.getNewCardAdded();
			// After this client drew, the new card is appended and the hand enters the 14-card
			// phase. Otherwise a server card list rebuilds the hand, unless a discard or losing
			// declaration was just sent or the hand is sorted.
			if(_selectedMove == 2 && is13Cards == true){ // hand had 13 cards: add the new card
				if(cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
					arrImage.add(arrImage.size(),(Utils.getIcon("images/PoolRummy/cards/"+cardNewlyAdded+".png")));
					arrImage.get(arrImage.size()-1).setImage(Scalr.resize(arrImage.get(arrImage.size()-1)
							, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";
					is14Cards = true;
					is13Cards = false;
				}
			}else if(tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4
					&& _selectedMove != 128 && isSorted == false ){
				arrImage.clear();
				String cards [] = tra.getCards().split("\\'");
				System.out.println("cards length is : "+cards.length);
				for (int i=0;i<cards.length;i++)
				{
					arrImage.add(i,(Utils.getIcon("images/PoolRummy/cards/"+cards[i]+".png")));
					arrImage.get(i).setImage(Scalr.resize(arrImage.get(i)
							, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
				}
				// A hand arriving without the dealing animation is shown at once, in the 13-card
				// phase.
				if(isCardsShown == 0){
					isCardsShown = 2;
					is13Cards = true;
					is14Cards = false;
				}
			}
			tra.getTimer();
			tra.getGameOn();
			isGameOn = tra.getGameOn();
			_lastMovePos = tra.getLastMovePos();
			tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();
			// The turn timer restarts at 30 seconds unless the last-move text reports a leave, a
			// wrong move, the next game or a join.
			if (_nextMovePos > -1 && !_lastMoveStr.contains("Left") &&
					!_lastMoveStr.contains("Wrong") && !_lastMoveStr.contains("NextGame")
					&& !_lastMoveStr.contains("Joined")) {
				_counterMoves = counterMovesVal;
			}

			if (tra.getPlayerCount() > 0) {

                // The start countdown is armed the first time the player count rises to two or
                // more.
                if (_playerCount <= 1 && tra.getPlayerCount() >= 2 && firstTimeCounterRuns == 0) {
                	counterNextGame = 60;  // Counter shall run only when 2 or more players have joined the game.
                	firstTimeCounterRuns = 1; // Indicates first time counter is started
                	imgOrAnn = 1; // next game
                }
				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();
				if (_playerDetails != null) {
					arrPositionUsed.clear();
					int j;
					for (j=0;j<6;j++) {
						posUsed[j] = false;
					}
					playersActive.clear();
					playersActivePos.clear();
					// Each player entry reads 'seat:name:status:chips'. '2:p2:2:150.5' marks seat
					// 2 used; if that is this client's seat, chips become 150.5 and status 2,
					// which bit 2 reads as playing.
					for (int i=0;i<_playerCount;i++) {
						String playerDets[] = _playerDetails[i].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						ply_names=playerDets[1];
						System.out.println("values of players are : "+ply_names);
						posUsed[pos] = true;
						arrPositionUsed.add(pos);
						if (pos == _pos) {
							double realAmt = Double.parseDouble(playerDets[3]);
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance()._real_chips = realAmt;
							status = Integer.parseInt(playerDets[2]);
							if((status & 2) == 2){	// for playing
								playerActiveOnTable=1;
							}else if((status & 0x80) == 0x80){	// player is dropped
								playerActiveOnTable=2; // player is knocked out
								dispPenalString = "";
							}else{ // for skipped
								dispPenalString = "";
								playerActiveOnTable=0;
							}
						}
						playersActive.add(ply_names);  // Updates the players active on the table
						playersActivePos.add(pos);
						System.out.println("players names present in array "+playersActive);
					}
					// With at least two players and new fixDealerCards, the position animation
					// starts.
					if(_playerCount >= 2 && fixDealerCards != null && !fixDealerCards.isEmpty())
						isPositionAnimationShown = 1;
				}
			}

			// The dealing order is rebuilt on every result and stays empty when none is sent.
			String dealingOrder = tra.getDealingOrder();
			arrDealingOrder.clear();
			if(dealingOrder != null && !dealingOrder.isEmpty()){
				String tempArr[] = dealingOrder.split("\\'");
				for(int i = 0 ; i < tempArr.length ; i++){
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}

			// The discard top is replaced or removed on every result.
			String dis = tra.getDiscardCard();
			if(dis != null && !dis.isEmpty()){ // A player has just discarded the card
				imgDiscardedCard=Utils.getIcon("images/PoolRummy/cards/"+dis+".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard
						, (int) (50 * maxWidth), (int) (60 * maxHeight), null));
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();
			}else{
				imgDiscardedCard = null;
				discardCardNo = -1;
			}

			String rummyJocker = tra.getRummyJoker(); 
			if(rummyJocker != null && !rummyJocker.isEmpty()){
				imgRummyJokerCard=  Utils.getIcon("images/PoolRummy/cards2/"+rummyJocker+".png");
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard
						, (int) (40 * maxWidth), (int) (45 * maxHeight), null));
				_rummyCardJoker = new Card(rummyJocker);
				// The joker's four suit versions are kept for marking jokers in the hand and on
				// the pile.
				rummyJokers = getAllJokers(rummyJocker);		// various Rummy Jokers
			}

			// With one player or none, the pile, the joker and the hand display are reset.
			if(_playerCount  <= 1 ){
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}

			_selectedMove = -1;
			// Only a playing client keeps a hand.
			if(playerActiveOnTable != 1 ){ // player is not playing: no hand to show
				arrImage.clear();
			}
			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclarePlyrId = tra.getValidDeclarePlayerID();
			// A valid declaration is reported as next seat 111 with the declarer's name; the other
			// players then get 20 seconds to send their cards.
			if(_nextMovePos == 111 &&
					(_validDeclarePlayer != null && !_validDeclarePlayer.isEmpty())){ // a valid declare was made
				isValidDeclare =  true;
				_counterMoves=declareCounterMovesVal; // Means for some time declare option should be displayed
			}else{
				isValidDeclare =  false;
			}

			// Any result except a leave unlocks the cards.
			if(!_lastMoveStr.contains("Left")){
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
		}

		// Every call, whatever the action type, ends by cleaning the hand, which also refreshes
		// joker positions and group labels.
		arrImage = getCleanedList(arrImage);

		owner.repaint();
	}

	/**
	 * Bet request 200 goes to getBetRequest, and requests 201 to 205 and 210 go to requestAnswer.
	 * A last-move action only stores its target seat in playerPos.
	 */
	@Override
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
	        	default:
	        		break;
	        }
		} else if( action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;

			System.out.println("LAST MOVE ACTION = " + ba);

			int no = ba.getTarget();
			playerPos = no;
		}
	}

	@Override
    protected void setSayMessage(int playerNo, int actionID) {
    }

	/**
	 * Updates the current state of each player.
	 * 
	 * @param states - new state of each player, -1 for an empty place
	 */
	@Override
	public void doUpdateStates(int[] states) {
		try {

			for (int i = 0; i < states.length; i++) {
				System.out.println("[" + i + "] = " + states[i]);

				if (players[i].isNullPlayer() && states[i] != -1) {
					// ignore null player actions with ID != -1
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
					continue;
				} else if (!players[i].isNullPlayer() && states[i] == -1) {
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
					continue;
				}

				if (players[i].getPlayerState() == states[i]) {
					continue;
				}

				if (players[i].getPlayerState() == states[i]) {
					continue;
				}

				players[i].setPlayerState(states[i]);
				players[i].refresh();
			}
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = " + e);
		}
	}

	/**
	 * Shows the card button only while the client's state is active.
	 */
	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}

	/**
	 * For other players, the seat gets a full controller, or a placeholder when the join carries
	 * no model. For this client, the seat takes the joined model, its state is copied to the
	 * client when the seat number matches, and the waiting flag is cleared.
	 */
	@Override
	public void doJoin(Action action) {

		if (!(action instanceof PlayerJoinAction))
			return;

		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();

		if (!me) {
            players[pos] = (joinedPlayer == null) ? new ClientPlayerController(skin, pos, owner,
                    (playerModel == null) ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos);
            players[pos].refresh();
        } else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos ="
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
	 * The waiter count becomes 1 minus the target: target 1 gives 0 waiters, target 0 gives 1.
	 */
	@Override
	public void doAcceptingChange(TableServerAction action) {
		System.out.println("doAcceptingChange action target = " + action.getTarget());
		int acceptingTable = action.getTarget();
		owner.clientRoom.setWaiterCount(1 - acceptingTable);
		int waitercount = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + waitercount);
	}

	/**
	 * Ignores seats out of range or already empty. If the seat was this client's, its state is
	 * copied and the room closed before the seat becomes a placeholder.
	 */
	@Override
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());

		if (pos < 0 || pos >= players.length) {
            return;
        }

		if (players[pos] == null || players[pos].isNullPlayer()) {
            return;
        }

		if (isPlayerNo(pos)) {
			System.out.println("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());

            owner.clientRoom.closeRoom();
		}

		players[pos] = new ClientPlayerController(skin, pos, owner,
				(playerModel == null) ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	/**
	 * Marks only seat no as selected; a negative seat just clears all the others.
	 */
	@Override
	public void doSetCur(int no) {
		for (int i = 0; i < players.length; i++) {
			if (players[i].isNullPlayer()) {
                continue;
            }
			if (no != i) {
                players[i].setSelected(false);
            }
		}
		if (no < 0 || players[no] == null) {
            return;
        }
		players[no].setSelected(true);

	}

	/**
	 * Brings the lobby frame back to normal, shows the kick message, then disposes the frame and
	 * exits the program.
	 */
	@Override
	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;

		int fstate = lobbyFrame.getState();
		if (fstate != Frame.NORMAL) {
			lobbyFrame.setState(Frame.NORMAL);
		}
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !",
				JOptionPane.ERROR_MESSAGE);

		lobbyFrame.dispose();
		System.exit(0);
	}

	@Override
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// messages from muted players are dropped
		if (target >= 0 && !players[target].isMute() || target == -1) {
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	@Override
	public void updateNullPlayerSex(char clientSex) {
	}

	/**
	 * Keeps the previous hand id and repaints only the top-left corner where it is shown.
	 */
	@Override
	public void setUpdateHandId(int newHandId) {
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	@Override
	public void refreshHanddId() {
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
		return this.title;
	}

	@Override
	public String getClientPlayerName() {
		return (playerModel == null) ? "" : playerModel.getName();
	}

	/**
	 * Without a seat, the state reported is 128.
	 */
	@Override
	public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();

        if (playerNo >= 0 && players[playerNo] != null)
		    return players[playerNo].getPlayerState();
        else
            return 128;
	}

	@Override
	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;

	}

	/**
	 * Stores the state in the player model and passes it to the bottom panel.
	 */
	@Override
	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos() {
		return 0;
	}

	/**
	 * Scales every shared image to screen size, loads the six avatars at full table size and the
	 * six face-down hands, and sets isMaximized. isMaximized also switches the chip-refresh box to
	 * scaled coordinates.
	 */
	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);

		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));

		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));

		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));

		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

		int xsize = 60;

		int ysize = 28;

		imgJoin.setImage(Scalr.resize(imgJoin, (int) (30 * maxWidth), (int) (25 * maxHeight), null));

		imgBack.setImage(Scalr.resize(imgBack, (int) (30 * maxWidth), (int) (25 * maxHeight), null));

		imgLeave.setImage(Scalr.resize(imgLeave, (int) (30 * maxWidth), (int) (25 * maxHeight), null));

		imgRules.setImage(Scalr.resize(imgRules, (int) (30 * maxWidth), (int) (25 * maxHeight), null));

		imgHistory.setImage(Scalr.resize(imgHistory, (int) (30 * maxWidth), (int) (25 * maxHeight), null));

		imgRejoin.setImage(Scalr.resize(imgRejoin, (int) (30 * maxWidth), (int) (25 * maxHeight), null));

		imgChat.setImage(Scalr.resize(imgChat, (int) (120 * maxWidth), (int) (25 * maxHeight), null));

		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (20 * maxWidth), (int) (25 * maxHeight), null));

		imgChatString.setImage(Scalr.resize(imgChatString, (int) (120 * maxWidth), (int) (165 * maxHeight), null));

		infoImg.setImage(Scalr.resize(infoImg, (int) (210 * maxWidth), (int) (100 * maxHeight), null));

		annImg.setImage(Scalr.resize(annImg, (int) (210 * maxWidth), (int) (100 * maxHeight), null));

		waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth() * maxWidth),
				(int) (waitImg.getIconHeight() * maxHeight), null));

		reportImg.setImage(Scalr.resize(reportImg, (int) (150 * maxWidth), (int) (120 * maxHeight), null));

		report.setImage(Scalr.resize(report, (int) (45 * maxWidth), (int) (25 * maxHeight), null));

		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * 0.5),
				(int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));

		for (int i = 0; i < 6; i++) {
			avatars[i] = Utils.getIcon("images/PoolRummy/Avatars/" + i + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (1024 * maxWidth), (int) (581 * maxHeight), null));
		}

		for (int i = 0; i < 6; i++) {
			closedCards[i] = Utils.getIcon("images/PoolRummy/ClosedCards/ClosedCards" + (i + 1) + ".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (60 * maxWidth), (int) (60 * maxHeight), null));
		}

		imgSort.setImage(Scalr.resize(imgSort, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgManualSplit.setImage(Scalr.resize(imgManualSplit, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgPack.setImage(Scalr.resize(imgPack, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgSitOut.setImage(Scalr.resize(imgSitOut, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgDisnDec.setImage(Scalr.resize(imgDisnDec, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null));

		imgAccept.setImage(Scalr.resize(imgAccept, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

		imgReject.setImage(Scalr.resize(imgReject, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

		imgYes.setImage(Scalr.resize(imgYes, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

		imgNo.setImage(Scalr.resize(imgNo, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

		imgScore.setImage(Scalr.resize(imgScore, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int) (200 * maxWidth), (int) (100 * maxHeight), null));

		resultWindow.setImage(Scalr.resize(resultWindow, (int) (700 * maxWidth), (int) (350 * maxHeight), null));

		// Hint 4 is Image.SCALE_SMOOTH.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), 4));

		highlighter.setImage(Scalr.resize(highlighter, (int) (90 * maxWidth), (int) (40 * maxHeight), null));

		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth), (int) (40 * maxHeight), null));

		leaveTable.setImage(Scalr.resize(leaveTable, (int) (80 * maxWidth), (int) (25 * maxHeight), null));

		// Group labels derive from a 60 by 28 base. The invalid label is 60 / 2.1 wide, about 28
		// units, and every label is 28 / 1.5, about 18 units, high.
		imgInValid.setImage(Scalr.resize(imgInValid, (int) ((xsize / 2.1) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));

		imgTunnela.setImage(Scalr.resize(imgTunnela, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));

		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) ((xsize / 1.2) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));

		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));

		imgSet.setImage(Scalr.resize(imgSet, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));

		imgJokers.setImage(Scalr.resize(imgJokers, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
		
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth), (int) (15 * maxHeight), null));

		isMaximized = true;
	}
	
	@Override
	public boolean isMaxMode() {
		return isMaximized;
	}

	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Unlike the drawing scale, this reports the screen against an 800 by 600 base.
	 */
	@Override
	public double[] getMaxDimension() {
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;

		return new double[] { tempW / 800, tempH / 600 };

	}

	/**
	 * Reads seat names from the first '|' round of the result string only. Entries are split on
	 * single quotes and each on '`' into seat and name, and seats 0 to 5 go into playersName.
	 */
	private void getResultString(String allRoundResultStr) {
		String roundstr[] = null;
		String str[] = null;

		if (allRoundResultStr == null || allRoundResultStr.isEmpty()) {
			return;
		}

		else{
			 roundstr = allRoundResultStr.split("\\|");
			// only the first round is read
			for (int l = 0; l < 1; l++) {
				str = roundstr[l].split("\\'");

				for (int i = 0; i < str.length; i++) {
					String player[] = str[i].split("\\`");
					playerPos = Integer.parseInt(player[0]);
					System.out.println("player position value is : "
							+ playerPos);

					if (playerPos == 0) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 1) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 2) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 3) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 4) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 5) {
						playersName.put(playerPos, player[1]);

					}

					System.out.println("b44444444444 =================== : "
							+ playersName.toString());
				}
			}
		}
	
	}

	
	/**
	 * Records one finished round. Each active player whose name appears in the round result gets
	 * the points of its matching entry, and a player missing from it gets '-'. Totals go into
	 * totalpts and the score board lists, names are read from the first round of
	 * allRoundResultStr, and roundNo rises.
	 */
	private void getRoundResult(String currentRoundResult, String totalScore) {
		int plytotalpts=0;
		String roundstr[] = null;
		String str[] = null;
		String player_1 = "";
		String player_2 = "";
		String player_3 = "";
		String player_4 = "";
		String player_5 = "";
		String player_6 = "";
		String names = "";
		String playerNames=null;
		int sum_1 = 0;
		int sum_2 = 0;
		int sum_3 = 0;
		int sum_4 = 0;
		int sum_5 = 0;
		int sum_6 = 0;
		if (currentRoundResult == null || currentRoundResult.isEmpty()) {
		} else{
			String player[] = null;
			 str = currentRoundResult.split("\\'");
			for(int k=0;k<playersActive.size();k++){
				 playerNames=playersActive.get(k);	
				if(currentRoundResult.contains(playerNames)){
			for (int i = 0; i < str.length; i++) {
			 player = str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				if (player[1].compareToIgnoreCase(playerNames)==0)
				{
					playerPts[pos].add(player[2]);
					roundPts[pos]=player[2];
					
				}
		    }
			}
		else {			
			playerPts[playersActivePos.get(k)].add("-");					
		
		}
		}
		
}

			
		if (totalScore == null || totalScore.isEmpty()) {

		} else {
			int pos = -1;
			String total[] = null;
			String score[] = totalScore.split("\\|");

			for (int l = 0; l < score.length; l++) {
				total = score[l].split("\\'");
			   pos = Integer.parseInt(total[0]);
			
			   totalpts[pos]=total[1];
				totalptsSC[pos].add(total[1]);
			}
			// Only the last seat parsed decides whether the score board gains another paging step.
			if (totalptsSC[pos].size()>3) {
				msgCount++;					
			} 
		}

		if (allRoundResultStr == null || allRoundResultStr.isEmpty()) {
		}
		 
		else{
			 roundstr = allRoundResultStr.split("\\|");
			// only the first round is read
			for (int l = 0; l < 1; l++) {
				str = roundstr[l].split("\\'");

				for (int i = 0; i < str.length; i++) {
					String player[] = str[i].split("\\`");
					playerPos = Integer.parseInt(player[0]);
					System.out.println("player position value is : "
							+ playerPos);

					if (playerPos == 0) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 1) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 2) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 3) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 4) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 5) {
						playersName.put(playerPos, player[1]);

					}

					System.out.println("b44444444444 =================== : "
							+ playersName.toString());
				}
			}
		}
		roundNo++;

	}

	
	
			
			
	/**
	 * Joins card names into groups, with '`' between cards and '|' in place of each separator
	 * except a final one. Names A, B, --, C, D give 'A`B|C`D'.
	 */
	private String getDeclareString(ArrayList arrIcon) {
		
		StringBuilder strDeclare = new StringBuilder();

		
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		
		for( int i = 0; i < tempArr.size(); i++ ) {
			
			String tempString = tempArr.get(i).toString();
			if( ! tempString.equals("--") ) {
				if( i > 0 ) {
					if( ! tempArr.get(i-1).toString().equals("--") )
						strDeclare.append("`");
				}
				strDeclare.append( tempArr.get(i).toString() );
			}else {
				if( i != tempArr.size()-1 )
					strDeclare.append("|");
			}
		}
		
		return strDeclare.toString();
		
	}
	/**
	 * Base64-decodes the text and decrypts it with the platform's default AES cipher under a
	 * constant key. Any failure prints the message and returns null.
	 */
	public String decrypt(String text){
		String key = "CHANGE_ME_16BYTE";
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		 String decrypted = "";
       try {	
            // Instanciamos el objeto Cipher con el algoritmo que deseemos
            Cipher cipher = Cipher.getInstance("AES");
            // Lo inicializamos con el modo DESCRIPTO y la llave correspondiente
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
      
            //Desciframos el texto y lo guardamos en texto plano
            decrypted = new String(cipher.doFinal(DatatypeConverter.parseBase64Binary(text)));
       } catch (Exception ex) {
       System.out.println("exception : "+ex.getMessage());
    	   return null;
       }
       return decrypted;
	}
	
	/**
	 * Wraps a message into lines of under 32 characters at word breaks and adds each line to the
	 * chat list. Short messages are added as they are; longer ones are lowercased while wrapping.
	 * 'aaaaaaaaaa bbbbbbbbbb cccccccccc dddddddddd' (43 characters) first yields 'aaaaaaaaaa
	 * bbbbbbbbbb ' from the 32-character window. It then yields 'cccccccccc dddddddddd ' from
	 * position 22, where the loop stops because 22 + 22 reaches the end.
	 */
	public void addChatMsgString( String chatMsgString ) {
		final int charactersInOneRaw = 32;
		int count = charactersInOneRaw;
		
		int start = 0;
		if( chatMsgString.length() > charactersInOneRaw ) {
			
			while( count <= chatMsgString.length() ) {
				String str = chatMsgString.substring(start, count);
				str = str.toLowerCase();
				System.out.println("now we focus on : " + str);
				String[] temp = str.split("\\s");
				String tempStr = "";
				int tempCount = 0;
				for( int i = 0; i < temp.length; i++ ) {
					System.out.println("tempcount : " +tempCount + " and tempstr : " + tempStr);
					boolean addString = false;
					// A word fits while the line so far plus the word stays under 32 characters; a
					// word of 32 or more becomes the whole line.
					if( tempCount + temp[i].length() < charactersInOneRaw ) {
						tempCount += (temp[i].length() + 1);
						tempStr += ( temp[i] + " " );
						if( i == temp.length - 1 )
							addString = true;
					}else {
						//should add the string now...
						addString = true;
						if( temp[i].length() >= charactersInOneRaw ) {
							tempCount = temp[i].length();
							tempStr = temp[i];
						}
					}
					if( addString ) {
						if( chatMessages.size() < 15 ) {
							System.out.println("adding " + tempStr);
							chatMessages.add( tempStr );
						}else {
							chatMessages.remove(0);
							chatMessages.add( tempStr );
						}
						System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
						break;
					}
				}
				
				// Stops when nothing was consumed or the consumed text reaches the end. Otherwise
				// the next window starts after it, capped at the end of the message.
				if( tempCount <= 0 || start + tempCount >= chatMsgString.length() ) {
					break;
				}
				start += tempCount;
				count = start + charactersInOneRaw;
				System.out.println("start : " + start + " , count : " + count + " , chatMsgString.length() : " + chatMsgString.length());
				if( count > chatMsgString.length() ) {
					count = chatMsgString.length();
				}
			}
			System.out.println("count ############# : "+count+" and  chatMsgString.length() : " + chatMsgString.length()+" , chatMessages.size() : "+chatMessages.size());
		} else {
			//string is small...just let it add to the chat messages
			if( chatMessages.size() < 15 ) {
				chatMessages.add(chatMsgString);
				System.out.println("chatMessages *************** "+chatMessages);
			}
			else {
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
			}
		}
	}
	
	

	/**
	 * Builds result-window icons: groups are split on '|' and cards on '`', with a separator icon
	 * after every group, the last included.
	 */
	private ArrayList<ImageIcon> getResultWindowString( String strResult ) {
		
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		
		String[] cards = strResult.split("\\|");	// | special char
		int count = 0;
		for( int i = 0; i < cards.length; i++ ) {
			
			String[] cards2 = cards[i].split("\\`");	// ` special char
			for( int j = 0; j < cards2.length; j++ ) {
				arrResult.add( count , Utils.getIcon( "images/PoolRummy/cards/"+cards2[j]+".png" ) );
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (58*maxWidth), (int) (70*maxHeight), null));
				count++;
			}
			arrResult.add( count , Utils.getIcon( "images/PoolRummy/cards/--.png" ) );
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (58*maxWidth), (int) (70*maxHeight), null));
			count++;
		}

		return arrResult;
	}
	
	/**
	 * Card names of the icons, read from the last path part of toString before the first dot;
	 * separators come out as '--'.
	 */
	private ArrayList getCardNameFromImageIconList( ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		HashMap<String, String> map = new HashMap<String,String>();
		String tempImg3[], tempImg2[];
		
		for( int i = 0; i < arrIcon.size(); i++ ) {
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			tempImg2 = tempImg.split("\\/");
			tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}

		return newArr;
	}
		@Override
	public void keyPressed(KeyEvent e) {
		

	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

	@Override
	public void keyTyped(KeyEvent e) {

	}

	

/**
 * Counts groups of a declare string. Two identical names make a dublee, and three identical names
 * a tanala, checked before runs. Then come pure run, impure run and, for three or four cards, set.
 * The last slot holds the total number of jokers.
 */
int[] countRunsAsArranged(String cardsstr) {

		int pureRuns = 0, impureRuns = 0, numSets = 0, tanalaCount = 0, dubleeCount = 0;
		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		int[] resVal = new int[6];
		String toks1[] = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length == 2
					&& toks2[0].compareToIgnoreCase(toks2[1]) == 0) {
				dubleeCount++;
			}
			if (toks2.length == 3
					&& toks2[0].compareToIgnoreCase(toks2[1]) == 0
					&& toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
				tanalaCount++;
				pureRunGroup += i + "'";
				somethingfound = true;
			}
			if (toks2.length >= 3) {
				if (!somethingfound) {
					if (CheckPureRuns(toks2)) {
						pureRuns++;
						pureRunGroup += i + "'";
						somethingfound = true;
					} else if (CheckImPureRuns(toks2)) {
						impureRuns++;
						allRunsSetsGroup += i + "'";
						somethingfound = true;
					}
					if (!somethingfound) {
						if (toks2.length == 3 || toks2.length == 4) {
							if (CheckIfSets(toks2)) {
								numSets++;
								allRunsSetsGroup += i + "'";
								somethingfound = true;
							}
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

	/**
	 * An empty string returns six zeros without parsing.
	 */
	int[] determineRunsEtAl(String cardsStrFrmClnt) {
		int[] resVal = new int[6];
		if (cardsStrFrmClnt.isEmpty())
			return resVal;

		// resVal: 0 = pure runs, 1 = impure runs, 2 = sets, 3 = tanalas, 4 = dublees, 5 = jokers
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	// ================================================
	int[] checkGroupsValidOrNot(String cardsstr) {

		// One code per '|' group: 2 for three identical names, 3 pure run, 4 impure run, 5 set of
		// three or four, 6 jokers only, and 0 for anything else, including groups of fewer than
		// three.
		String[] toks1 = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length == 3
					&& toks2[0].compareToIgnoreCase(toks2[1]) == 0
					&& toks2[1].compareToIgnoreCase(toks2[2]) == 0
					&& toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
				resVal[i] = 2;
				somethingfound = true;
			}
			if (toks2.length >= 3) {
				if (!somethingfound) {
					if (CheckPureRuns(toks2)) {
						resVal[i] = 3;
						somethingfound = true;
					} else if (CheckImPureRuns(toks2)) {
						resVal[i] = 4;
						somethingfound = true;
					}

					if (!somethingfound) {
						if (toks2.length == 3 || toks2.length == 4) {
							if (CheckIfSets(toks2)) {
								resVal[i] = 5;
								somethingfound = true;
							}
						}

					}
					if (!somethingfound) {
						if (CheckIfJokers(toks2)) {
							resVal[i] = 6;
							somethingfound = true;
						}
					}
				}
			}
		}
		return resVal;
	}

	// =====================================================================================
	boolean CheckPureRuns(String[] toks2) {

		// Sorted card numbers must share number / 13 and follow one another, so 13, 14, 15 passes.
		// If they do not, a group ending in a number with % 13 == 12 still passes when the others
		// run up from % 13 == 0, so 0, 1, 12 passes.
		int playerCount = 0;
		Card[] playerCards = new Card[toks2.length];

		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < toks2.length; index++) {
			cardsArr.add(new Card(toks2[index]).getIndex());
		}
		Collections.sort(cardsArr);

		int suitRun = -1;
		int[] cardTwo = new int[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1)
				suitRun = cardTwo[i] / 13;
			else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit) {
					return false;
				}
			}
		}

		boolean runpure = true;
		int beginIndex = cardTwo[0];

		for (int i = 1; i < toks2.length; i++) {
			if ((beginIndex + 1) != cardTwo[i]) {
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}

		// no ace at the begining
		// now check the ace at the end
		if (!runpure && cardTwo[toks2.length - 1] % 13 == 12) 
		{
			runpure = true;
			beginIndex = -1;
			for (int i = 0; i < toks2.length - 1; i++) {
				if ((beginIndex + 1) != (cardTwo[i] % 13))
				{
					runpure = false;
					return runpure;
				}
				beginIndex = cardTwo[i] % 13;
			}
		}
		return runpure;
	}

	// ----------------------------------------------------------------------
	boolean CheckIfJokers(String[] toks2) {
		// True only if every card counts as a joker.
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (!(determineIfJoker(cr)))
				return false;
		}
		return true;
	}

	// ====================================================================
	boolean determineIfJoker(Card crd) {
		// printed jokers come after the three decks
		if (crd.getIndex() >= 52 * 3) {
			return true;
		}

		// Printed jokers, numbers from 156 up, always count. Without a known joker card nothing
		// else does; with one, every card of its rank counts, in any suit.
		if (_rummyCardJoker == null) {
			return false;
		}

		int jokerRank = 0;

		if (true)
		{

			jokerRank = _rummyCardJoker.getRank();
		} 
		if (crd.getRank() == jokerRank)
		{
			return true;
		} else
		{
			return false;
		}

	}

	// ===========================================================================
	boolean CheckIfSets(String[] toks2) {

		// Holds at most four non-jokers, so it is only called with three- or four-card groups. The
		// non-joker cards must share a rank and have different numbers. One card with two jokers
		// passes, as do two cards with one or two jokers, three with one joker or none, and four
		// with none.
		int jokerCount = 0;
		int playerCount = 0;
		Card[] playerCards = new Card[4];

		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (determineIfJoker(cr)) {
				jokerCount++;
			} else {
				playerCards[playerCount++] = cr;
			}
		}

		if (playerCount == 1 && jokerCount >= 2) {
			return true;
		} else if (jokerCount == 2) {
			if (playerCount == 2 && playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex())
				return true;
		} else if (jokerCount == 1) {
			if (playerCount == 2) {
				if( playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex())
					return true;
			} else if (playerCount == 3 && playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex()
					&& playerCards[1].getRank() == playerCards[2].getRank()	&& playerCards[1].getIndex() != playerCards[2].getIndex()
					&& playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex()) {
				return true;
			}
		} else if (jokerCount == 0) {
			if (playerCount == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex()
						&& playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex()
						&& playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex()) {
					return true;
				}
			} else if (playerCount == 4 && playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex()
					&& playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex()
					&& playerCards[0].getRank() == playerCards[3].getRank() && playerCards[0].getIndex() != playerCards[3].getIndex()
					&& playerCards[1].getRank() == playerCards[3].getRank() && playerCards[1].getIndex() != playerCards[3].getIndex()
					&& playerCards[2].getRank() == playerCards[3].getRank() && playerCards[2].getIndex() != playerCards[3].getIndex()
					&& playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex()) {
				return true;
			}
		}

		return false;
	}

	// =========================================================================================
	boolean CheckImPureRuns(String[] toks2) {

		// Jokers fill gaps in a run of one suit.
		int playerCount = 0, jokerCount = 0;
		Card[] playerCards = new Card[toks2.length];

		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);

			if (determineIfJoker(cr)) {
				jokerCount++;
				continue;
			}
			playerCards[playerCount++] = cr;
		}

		// One real card with two or more jokers, or three or more jokers alone, always pass.
		if (playerCount == 1 && jokerCount >= 2) {
			return true;
		}

		else if (playerCount == 0 && jokerCount >= 3) {
			return true;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < playerCount; index++) {
			cardsArr.add(playerCards[index].getIndex());
		}
		Collections.sort(cardsArr);

		int suitRun = -1;
		int[] cardTwo = new int[playerCount];
		for (int i = 0; i < playerCount; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1)
				suitRun = cardTwo[i] / 13;
			else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit) {
					return false;
				}
			}
		}

		// Gaps are counted as missing numbers: real cards 2 and 5 need 5 - 2 - 1 = 2 jokers, so
		// they pass with two. Equal numbers give a negative gap and fail.
		int jokerNeeded = 0, value;
		int beginIndex = cardTwo[0];

		for (int i = 1; i < playerCount; i++) {
			if ((beginIndex + 1) != cardTwo[i]) {
				if ((value = cardTwo[i] - beginIndex - 1) < 0)
					return false;

				jokerNeeded += value;
			}
			beginIndex = cardTwo[i];
		}

		if (jokerNeeded <= jokerCount)
			return true;

		// now check the ace at the end,
		// no ace at the begining
		if (cardTwo[playerCount - 1] % 13 == 12) {
			// Otherwise a run ending in the card with % 13 == 12 is recounted with the other cards
			// starting from % 13 == 0, as in CheckPureRuns.
			jokerNeeded = 0;
			beginIndex = -1;
			for (int i = 0; i < playerCount - 1; i++) {
				if ((beginIndex + 1) != cardTwo[i] % 13) {
					if ((value = (cardTwo[i] % 13 - (beginIndex + 1))) < 0)
						return false;

					jokerNeeded += value;
				}
				beginIndex = cardTwo[i] % 13;
			}
			if (jokerNeeded <= jokerCount)
				return true;
			else {
				return false;
			}
		} else {
			return false;
		}

	}

	// //-------------------------------------------------------------------------

	int getJokerCount(String cardsstr) {
		// Counts every card in the string that counts as a joker.
		int jokercount = 0;

		String toks1[] = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			String[] toks2 = toks1[i].split("\\`");
			for (int k = 0; k < toks2.length; k++) {
				Card cr = new Card(toks2[k]);
				if (determineIfJoker(cr))
					jokercount++;
			}

		}
		return jokercount;
	}

	/**
	 * Strips the last character of the joker's name and appends C, D, H and S, so '7H' yields the
	 * numbers of '7C', '7D', '7H' and '7S'.
	 */
	private int[] getAllJokers(String joker) {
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
