package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.log4j.Logger;
import com.telmetro.util.MailCommon;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import com.norbetro.actions.Action;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.concurrent.ExecutorService;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import com.sun.org.apache.xml.internal.security.utils.Base64;
import java.awt.AlphaComposite;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.util.Collections;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RummyPlayAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.norbetro.actions.RummyResultAction;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.swing.JFrame;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import com.telmetro.util.Rng;
import java.util.concurrent.Executors;

/**
 * Most game state is held in static fields, so every instance reads and writes the same values.
 * The constructor creates the static arrays, threads and images only when they are still null, and
 * clearWaitingList nulls several of them so that the next instance builds them again.
 */
public class ClientRummyModel extends ClientCasinoModel {

    /**
     * Background ticker. It runs only while flagTimerRun is true and it is still the object stored
     * in clockie, so installing a new clockie or clearing the flag ends the old loop after its
     * current one-second sleep.
     */
    private class ClockThread implements Runnable {
        @Override
        public void run() 
        {
            // The loop checks both conditions on every pass, so clearWaitingList (flagTimerRun
            // false, clockie null) stops the thread within about one second.
            while (flagTimerRun == true && clockie == this) 
            {
                try 
                {
                    Thread.currentThread().sleep(1000);
                    
                    
                } catch (Exception I) {
                    I.printStackTrace();
                }
                
                // _counterMoves is the visible move countdown. It is floored at 0 so the arc angle
                // in paintTimer never goes negative. For example, a value of 1 becomes 0 and stays
                // there until doRummy reloads it.
                ClientRummyModel._counterMoves = ClientRummyModel._counterMoves - 1;
                if(ClientRummyModel._counterMoves < 0){
                    ClientRummyModel._counterMoves = 0;
                }
                
                // The countdown stops once it reaches -1. doRummy puts it back to 8 when a winner
                // arrives or when a second player first joins, and the announcement panel in paint
                // shows it as the seconds left before the next game.
                if(ClientRummyModel.counterNextGame >=0 ){
                    ClientRummyModel.counterNextGame--;
                }
               
                // The time-bank counter only runs while disProt is positive. doRummy copies
                // disProt from tra.getDiscProtStatus() and refills the bank to 15 whenever that
                // value is not negative.
                if(ClientRummyModel.disProt>0 ){
                	if(_counterTimeBank>0)
                		ClientRummyModel._counterTimeBank =ClientRummyModel._counterTimeBank - 1;
                }
            }
        }}

    static Logger _cat = Logger.getLogger(ClientRummyModel.class.getName());

    /**
     * Values for selectedVPOption. doSelectedAction switches on the literals: 102 opens a table as
     * an observer, 103 joins or invites, 104 sends an in-game move, 110 asks for the lobby list,
     * and 101 clears the cards.
     */
    private static final int NG = 101, SITIN_OBS = 102, SITIN_PLR = 103, PLAY = 104;
    private static final int LIST = 110;
    /**
     * 0x0068 is 104, so JOIN has the same value as PLAY.
     */
    public static final int JOIN = 0X0068;
    public static final int BETOUT = 105;
    public static final int DISCARD = 106;
    public static final int MOVE = 107;
    public static final int BACK = 108;
    public static final int ALLIN = 109;

	/**
	 * Status bits of this client's seat, copied from field 2 of its player-details entry in
	 * doRummy. Bit 2 makes playerActiveOnTable 1 and bit 128 makes it 2. paint and mouseClicked
	 * test bit 0x40 before offering the sit-in button, and the declare timer is drawn only when
	 * the value is exactly 2.
	 */
	int status = 0;

    /**
     * Screen size read once in the constructor. paint uses its width to pick the chat font size.
     */
    private Dimension scrnsize;

	/**
	 * Scale factors from the 1000 by 581 design space to the real screen, set in the constructor.
	 * Every drawing position and hit rectangle multiplies its design coordinate by one of them. A
	 * 1920 by 1080 screen gives 1.92 and about 1.859.
	 */
	double maxWidth = 0;
	double maxHeight = 0;

    // HTML text of the game rules
    private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center' <tr><td colspan='5' valign='top'><br /><h1><font color = '#CD8500'><u><i>RUMMY</i></u></font></h1><p><font color = '#FFFFFF'>Indian Rummy is played between 2 to 6 players and each player is dealt 13 cards. <br> For 2 or 3 players, two 52-card decks (104 cards) and 4 jokers (wild cards) are used. <br> For 4 to 6 players, three decks (156 cards) and 6 jokers are used. <br> <br> <b><font color = '#CD8500'>Play :- </font></b><br> Click on Join to sit on a table. <br> If game is not running, wait for another player. 2 players have to be there to start game. <br> Before starting the game, each player gets one card each. <br> The one with the smallest value becomes dealer. The one on his right will be come the rummy player. The rummy player gets first card. <br> Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. <br> Once he has made decision and discarded one card, the player on his right gets his chance to pick card. <br> The game progresses as each player takes one card and then discards one card. <br> If a player has a valid hand he can declare. You don't have to wait till your chance to declare. <br> You can declare any time using the declare button on the right. <br> If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard. <br> For your benefit, a sort button is presented that will sort cards using their suits. <br>  <br> <b><font color = '#CD8500'>Melds :- </font></b><br> For melding the cards three ways are present  :  <br> <br> <b>1. Run/Sequence  :   </b> <img src="
            + Utils.class.getResource("images/Rummy/rulesImg/pureRun.png") + " width='100' height='30' alt=''>"
            + "<br><br>  <b>2.Set  :  </b> <img src=" + Utils.class.getResource("images/Rummy/rulesImg/set.png") + " width='70' height='30' alt=''>"
            + "<br> <br> <b>3.Tunnela :  </b><img src=" + Utils.class.getResource("images/Rummy/rulesImg/tunnela.png") + " width='70' height='30' alt=''>"
            + "<br> <br> In Run  two ways are :  <b> i) Pure Run  :   </b> <img src=" + Utils.class.getResource("images/Rummy/rulesImg/pureRun.png") + " width='100' height='30' alt=''>"
            + "  &nbsp; &nbsp;  <b> ii)  Run  :   </b> <img src=" + Utils.class.getResource("images/Rummy/rulesImg/run.png") + " width='100' height='30' alt=''>"
            + "<br>  A valid hand has to have two runs, one of which has to be a pure run. <br> <br>  <b><font color = '#CD8500'>Scoring :- </font></b><br>If a player declares and his hand is not valid he gets a penalty of 80 points. <br> If a player packs, he gets penalty of 20 if he has not picked a card or a penalty of 40 if he has already taken a card. <br>If a player declares with a valid hand, his own penalty is 0 and the other players cards are examined to compute penalty. <br>If a player gets disconnected, he is marked as Packed and suitable penalty is levied on him.<br> <br> <b><font color = '#CD8500'>New Game :- </font></b><br>After every 5 hands, new dealer is chosen again by giving one card to each player and the player with lowest value becoming dealer. <br>For getting card from fresh deck, double click on closed card under the Fresh Deck. <br>For choosing discard card, double click on the card under Discard tag. <br>You can shuffle cards around by selecting it and then clicking on the spot where you want it to be moved.</font></p></table>";

    /**
     * Set through setView. The drawing in this class goes through owner rather than through this
     * field.
     */
    private ClientCasinoView view = null;

    protected RummyRoomSkin skin;

    /**
     * Kind of request that doSelectedAction will build. mouseClicked resets it to -1 on every
     * click, and doRummy reads it to decide whether a server error message answers a request just
     * sent.
     */
    protected int selectedVPOption = 0;

    /**
     * Set when a request is sent and cleared by doRummy when a table result comes back. While it
     * is set, doSelectedAction drops new requests without queueing them and mouseClicked skips
     * table and card clicks, so only one request is outstanding at a time.
     */
    static boolean flagResponseAwaited = false;
    /**
     * Set when the server kicks this client's seat. It blocks table clicks until clearWaitingList
     * resets it, although doRummy exits the program right after setting it.
     */
    static boolean flagPlayerKickedOut = false;

    /**
     * -1 when nothing is hovered. mouseMoved sets 104 over the join button and 108 over the back
     * button so that paint can draw their highlighted images.
     */
    protected int mouseoverVPOption = -1;

    /**
     * Chip balance after the last refresh click: newValueChips minus the current bet.
     */
    public double tot_amt_in_game = 0.0;

    public String player_name = "";

    /**
     * HTML shown by the history dialog. The constructor writes the header table, and doRummy
     * appends one row per finished game while this client is an active player.
     */
    private String gameHistString = "";
	/**
	 * Row number of the last history entry, incremented before each row is written.
	 */
	private int gameNo = 0;
    /**
     * False until setMaxAll finishes. The constructor uses it to decide whether to create fresh
     * table lists, and mouseClicked uses it to decide whether the chip-refresh hit area is scaled.
     */
    private boolean isMaximized = false;
	/**
	 * Raw penalty text of the last result that named a winner.
	 */
	private String penalty = null;

	/**
	 * Penalty entries of the last winner result. Each entry splits on a backtick into a seat
	 * index, a second field drawn as text, and the penalty amount. paint draws one row per entry.
	 */
	private String[] strPenalty2 = null;

    /**
     * Seconds allowed for a normal move. doRummy reloads _counterMoves from this value, and
     * paintTimer uses it to size the arc and the colour thresholds.
     */
    private static int counterMovesVal = 30;
    /**
     * Seconds allowed in the declare phase after a valid declaration, used by doRummy and
     * paintDeclareTimer.
     */
    private static int declareCounterMovesVal = 15;
    private String title;

    //Graphics Initialization Section
    ImageIcon tableBG = Utils.getIcon("images/Rummy/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/Rummy/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy/rummyPlayer.png");
    ImageIcon joinMove = Utils.getIcon("images/Rummy/join.png");
    ImageIcon joinMove_mo = Utils.getIcon("images/Rummy/join_mo.png");
    ImageIcon backLobbyMove = Utils.getIcon("images/Rummy/back.png");
    ImageIcon backLobbyMove_mo = Utils.getIcon("images/Rummy/back_mo.png");
    ImageIcon blankPlayer = Utils.getIcon("images/Rummy/blankAvatar.png");
    ImageIcon highlighter = Utils.getIcon("images/Rummy/roll.png");
    ImageIcon checkPenal = Utils.getIcon("images/Rummy/plus.png");
    ImageIcon dispPenalStr = Utils.getIcon("images/Rummy/tempBG.png");
    ImageIcon imgTimer = Utils.getIcon("images/Rummy/timer.png");
    ImageIcon gameOverImg = Utils.getIcon("images/Rummy/gameOver.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    ImageIcon imgRules = Utils.getIcon("images/Rummy/rules.png");
    ImageIcon imgSort = Utils.getIcon("images/Rummy/sort.png");
    /**
     * Glow drawn around chosen cards. setMaxAll sizes it to 37 by 57 design units, and paint
     * places it 2 units up and left of a 35 by 55 card.
     */
    ImageIcon imgHighlighter = Utils.getIcon("images/Rummy/cardglow.png");
    ImageIcon box = Utils.getIcon("images/Rummy/box.png");
    ImageIcon imgDiscard = Utils.getIcon("images/Rummy/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/Rummy/declare.png");
    ImageIcon imgDeclareNoDis = Utils.getIcon("images/Rummy/declareNoDiscard.png");
    ImageIcon imgPack = Utils.getIcon("images/Rummy/pack.png");
    /**
     * Face-down image of the fresh deck. It is drawn at design 399,191, which is also the area
     * mouseClicked treats as a click to take a fresh card.
     */
    ImageIcon imgBlankCard = Utils.getIcon("images/Rummy/cards/---.png");
    /**
     * Card-back chooser dialog. paint replaces imgBlankCard with RummyRoomSkin.cardName once
     * RummyRoomSkin.cardSet turns true, then disposes the dialog and clears this field.
     */
    SelectCards selCard = null;
    ImageIcon wheelTimer = Utils.getIcon("images/Rummy/timer.png");
    ImageIcon resultWindow = Utils.getIcon("images/Rummy/resultWindow.png");
    ImageIcon imgNew_group = Utils.getIcon("images/Rummy/new_group.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/Rummy/click_to_group.png");

    ImageIcon reqPvtTable = Utils.getIcon("images/Rummy/pvttblr.png");
    ImageIcon invitePvtTable = Utils.getIcon("images/Rummy/pvttbli.png");
    ImageIcon addInvited = Utils.getIcon("images/Rummy/plus.png");
    ImageIcon submit = Utils.getIcon("images/Rummy/bet2.png");
    ImageIcon regTab = Utils.getIcon("images/Rummy/regTab.png");
    ImageIcon regTabO = Utils.getIcon("images/Rummy/regTabO.png");
    ImageIcon pvtTab = Utils.getIcon("images/Rummy/pvtTab.png");
    ImageIcon pvtTabO = Utils.getIcon("images/Rummy/pvtTabO.png");
    static int showImg = 0;
    static boolean isNewGame = false;


    /**
     * Selects the panel paint draws at the bottom: 0 for the info text, 1 for announcements, -1
     * for neither. The two tabs and the close box in mouseClicked switch it, and doRummy sets it
     * when a game starts or ends.
     */
    int imgOrAnn = 0;
    /**
     * Makes the first change from one player to two start the eight-second next-game countdown
     * only once for this instance.
     */
    int firstTimeCounterRuns = 0;
    /**
     * Seconds before the next game, decremented by ClockThread and shown by the announcement
     * panel.
     */
    static int counterNextGame = 8;
    ImageIcon waitImg = Utils.getIcon("images/Rummy/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/Rummy/info.png");
    ImageIcon annImg = Utils.getIcon("images/Rummy/announce.png");

    //Variables for Report Button
    boolean reportOn = false;

    /**
     * Text area for a problem report. It is shown at design 839,300 when the report button is
     * clicked and hidden again by clearReportProb.
     */
    JTextArea reportTB = new JTextArea(5, 20);
    ImageIcon reportImg = Utils.getIcon("images/Rummy/report.png");
    ImageIcon report = Utils.getIcon("images/Rummy/repp.png");

    //Variables for Report Mail button
    boolean flagMailSent = false;
    /**
     * Number of frames the mail-sent notice has been shown. paint hides the notice after 30
     * frames.
     */
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

    //Variables for Chat Button
    ImageIcon imgChat = Utils.getIcon("images/Rummy/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/Rummy/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/Rummy/chatMsgString.png");


    /**
     * Lobby rows for private tables, filled by doRummy from the private part of the list result
     * and shown when checkOutPvtTables is true.
     */
    public TableInfo[] _pvtTablesInfo = null;

    /**
     * Code the server returns for a private table. doRummy puts it into _pos for the join request
     * that follows.
     */
    int pvtCode;
    int invitedStatus = 0;

    /**
     * Last seat known for this client. In cases 102 and 103, doSelectedAction restores _pos from
     * it while a game is running.
     */
    int posOnTable = -1;

    /**
     * 0 for a regular table, 1 after accepting an invite, 2 after asking for a new private table.
     * It decides which of the join and invite buttons paint and mouseClicked offer.
     */
    int isPvtTable = 0;

    /**
     * Which lobby tab is active. paint lists _pvtTablesInfo when it is true and _tablesInfo
     * otherwise.
     */
    boolean checkOutPvtTables = false;

    /**
     * While true, paint draws only the invite box with the names entered so far and returns, and
     * amtBox collects invitee names.
     */
    static boolean pvtInviteBkgrndOn = false;

    /**
     * True after this client asks to sit out. It hides the sit-out button and, together with
     * status bit 0x40, allows the sit-in button.
     */
    boolean isSitOut = false;

    /**
     * Lines shown in the chat area, oldest first. addChatMsgString removes the first line when
     * there are already 16.
     */
    ArrayList<String> chatMessages = new ArrayList<String>();
    /**
     * Equals the literal 16 that addChatMsgString and paint use for the same limit.
     */
    final int CHAT_MSG_COUNT = 16;
    /**
     * Chat input field. It is added to owner in the constructor and shown only while a table is
     * open.
     */
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    /**
     * Send button for chat. It is the root pane's default button, so Enter also presses it.
     */
    private JButton msgSend = new JButton(imgMsgSend);

    /**
     * Text field that also stores a mouse position and a region number.
     */
    private class ChatMsgBox extends JTextField {
        //For setting and getting the region and position to display text fields

        int mouseX, mouseY, region;

        public int getMouseX() {
            return mouseX;
        }

        public void setMouseX(int a) {
            mouseX = a;
        }

        public int getMouseY() {
            return mouseY;
        }

        public void setMouseY(int a) {
            mouseY = a;
        }

        public int getRegion() {
            return region;
        }

        public void setRegion(int a) {
            region = a;
        }
    }

    //Variables for selecting invitees for Pvt. Tables
    Vector invitedPlayers = new Vector();
    /**
     * Number of names in invitedPlayers, kept at five or fewer by updateInvitees and reset to 0
     * after the invites are sent.
     */
    int numInvitedPlayers = 0;
    /**
     * Text field whose Enter action passes its text to updateInvitees. mouseClicked places it at
     * design 150,300 when the invite button is clicked.
     */
    AmountField amtBox = new AmountField();

    /**
     * Each of these holds ten animation frames, loaded in the constructor at half size.
     */
    ImageIcon imgAnimation0[];
    ImageIcon imgAnimation1[];
    ImageIcon imgAnimation2[];
    ImageIcon imgAnimation3[];
    ImageIcon imgAnimation4[];
    ImageIcon imgAnimation5[];

    /**
     * The six frame sets indexed [set][frame]. paint plays set k for the k-th entry of
     * arrPositionUsed.
     */
    ImageIcon imgAnimation[][];

    /**
     * Text field that also stores a mouse position and a region number. mouseClicked sets its
     * position when the invite box opens.
     */
    private class AmountField extends JTextField {
        //For setting and getting the region and position to display text fields

        int mouseX, mouseY, region;

        public int getMouseX() {
            return mouseX;
        }

        public void setMouseX(int a) {
            mouseX = a;
        }

        public int getMouseY() {
            return mouseY;
        }

        public void setMouseY(int a) {
            mouseY = a;
        }

        public int getRegion() {
            return region;
        }

        public void setRegion(int a) {
            region = a;
        }
    }

    //synchronized update to the invited player vector
    private synchronized void updateInvitees(int clickedSlot, String name) {
        // Acts only while the invite box is open. When five names are already stored, 5 + 1 > 5
        // hides the field and the sixth name is not kept, so invitedPlayers holds at most five
        // names. An accepted name also clears the field for the next one.
        if (pvtInviteBkgrndOn) {
            if (numInvitedPlayers + 1 > 5) {
                amtBox.setVisible(false);
                return;
            }
            numInvitedPlayers++;
            invitedPlayers.add(name);
            amtBox.setText("");
        }
    }


    /**
     * Image of the top discard card, reloaded by doRummy from each result and cleared when the
     * result names no discard or only one player remains.
     */
    ImageIcon imgDiscardedCard = null;
    /**
     * Face-up image of the table's wild card. It is set once a result names it and cleared when
     * only one player remains.
     */
    ImageIcon imgRummyJokerCard = null;

    /**
     * Animation counters reset by initGame. paint sets indexCardDisplay to 14 once the
     * dealer-choosing cards have been shown.
     */
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;

    ImageIcon lastMoveBox = Utils.getIcon("images/Rummy/lastMoveDisplay.png");

    /**
     * Seat order parsed from the dealing-order field of each result. It is cleared on every table
     * result, even when that field is empty.
     */
    ArrayList<Integer> arrDealingOrder = null;
    /**
     * Occupied seats in the order they appear in the player details. It is rebuilt by doRummy and
     * sets how many seat animations paint plays before showing the dealer-choosing cards.
     */
    ArrayList<Integer> arrPositionUsed = null;
    static int indexXPosition = 0, indexCardDisplayPosition = 0;
    /**
     * 0 before the seat animation, 1 while paint plays it, and 2 once it has finished and the
     * dealer-choosing cards are drawn.
     */
    static int isPositionAnimationShown = 0;

    ImageIcon imgHist = Utils.getIcon("images/Rummy/history.png");
    ImageIcon imgSitOut = Utils.getIcon("images/Rummy/sitOut.png");
    ImageIcon imgSitIn = Utils.getIcon("images/Rummy/joinNext.png");

    ImageIcon imgInValid = Utils.getIcon("images/Rummy/invalid.png");
    ImageIcon imgDoublee = Utils.getIcon("images/Rummy/doublee.png");
    ImageIcon imgTunnela = Utils.getIcon("images/Rummy/tunnela.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/Rummy/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/Rummy/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/Rummy/jokers.png");

    ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy/joker.png");
    /**
     * The table's wild card. determineIfJoker treats every card of its rank as a joker. It is null
     * until a result names one, and until then only printed jokers count.
     */
    static Card _rummyCardJoker;

    /**
     * Card size in design units. It matches the 35-unit slot spacing of _gameCardsPos and
     * getPosition, so neighbouring cards touch without overlapping.
     */
    int cardWidth = 35;
    int cardHeight = 55;

    static final int USED_SEEN_ONCE = 0x01;
    static final int USED_SEEN_TWICE = 0x02;
    static final int USED_SEEN_THRICE = 0x04;
    static int USED_PURE_RUN = 0x08;
    static int USED_IMPURE_RUN = 0x10;
    static int USED_IN_SET = 0x20;
    static final int USED_AS_JOKER = 0x40;
    static final int USED_AS_TEMP_JOKER = 0x80;

    /**
     * Design-space corners of the lobby rows, 35 units apart. mouseMoved and mouseClicked use only
     * the first ten entries.
     */
    static int[][] _tablesIconPos = {{705, 160}, {705, 195}, {705, 230}, {705, 265}, {705, 300}, {705, 335}, {705, 370}, {705, 405}, {705, 440}, {705, 475}, {705, 510}, {705, 545}, {705, 580}};
    /**
     * Per-seat positions, indexed 0 to 5 by seat number, like the other seat tables below:
     * last-move box, dealer and rummy tags, name boxes, avatars, timers and closed hands.
     */
    static int[][] _lastMvPos = {{350, 94}, {504, 94}, {790, 180}, {620, 300}, {270, 300}, {80, 180}};
    static int[][] _tagPos = {{350, 132}, {570, 132}, {745, 200}, {570, 341}, {350, 341}, {166, 200}};
    static int[][] _boxesPos = {{294, 80}, {641, 80}, {800, 274}, {688, 411}, {345, 411}, {50, 205}};
    static int[][] _avtarPos = {{294, 91}, {641, 91}, {800, 215}, {641, 361}, {294, 361}, {115, 215}};
    static int[][] _timerPos = {{231, 91}, {715, 91}, {800, 279}, {712, 361}, {371, 361}, {115, 275}};
    static int[][] _closedCardsPos = {{294, 125}, {641, 125}, {748, 220}, {622, 315}, {294, 315}, {162, 220}};
    static int[][] _animation0 = {{385, 180}, {373, 177}, {363, 169}, {353, 163}, {343, 156}, {327, 139}};
    static int[][] _animation1 = {{500, 171}, {517, 165}, {531, 161}, {545, 159}, {565, 156}, {597, 149}, {609, 143}, {629, 138}};
    static int[][] _animation2 = {{550, 192}, {560, 192}, {570, 192}, {580, 192}, {590, 192}, {600, 192}, {610, 192}, {620, 192}, {630, 192}, {640, 192}, {650, 192}, {660, 192}, {670, 192}, {680, 192}, {6790, 192}, {710, 192}, {720, 192}, {730, 192}, {740, 192}, {750, 192}, {760, 192}, {770, 192}, {780, 192}};
    static int[][] _animation3 = {{475, 199}, {486, 212}, {495, 224}, {503, 234}, {508, 243}, {520, 254}, {529, 265}, {550, 274}, {554, 283}, {561, 293}};
    static int[][] _animation4 = {{377, 209}, {372, 216}, {368, 228}, {357, 246}, {352, 261}, {346, 271}, {336, 293}, {319, 322}, {304, 348}};
    static int[][] _animation5 = {{383, 192}, {367, 192}, {361, 192}, {344, 192}, {322, 192}, {300, 192}, {287, 192}, {271, 192}, {168, 192}};

    /**
     * Slots for the hand strip: 24 positions at design y 420, starting at x 150 and 35 apart. This
     * is room for 14 cards and the separators between their groups.
     */
    static int[][] _gameCardsPos = {{150, 420}, {185, 420}, {220, 420}, {255, 420}, {290, 420}, {325, 420}, {360, 420}, {395, 420}, {430, 420}, {465, 420}, {500, 420}, {535, 420}, {570, 420}, {605, 420}, {640, 420}, {675, 420}, {710, 420}, {745, 420}, {780, 420}, {815, 420}, {850, 420}, {885, 420}, {920, 420}, {955, 420}};
    /**
     * The same 24-slot layout at y 120, used for the winning hand in the result window.
     */
    static int[][] _winnerCardsPos = {{150, 120}, {185, 120}, {220, 120}, {255, 120}, {290, 120}, {325, 120}, {360, 120}, {395, 120}, {430, 120}, {465, 120}, {500, 120}, {535, 120}, {570, 120}, {605, 120}, {640, 120}, {675, 120}, {710, 120}, {745, 120}, {780, 120}, {815, 120}, {850, 120}, {885, 120}, {920, 120}, {955, 120}};

    /**
     * Sixteen avatar images loaded by setMaxAll. paint draws avatar i for seat i, so only the
     * first six are shown.
     */
    static ImageIcon[] avatars = null;
    /**
     * One closed-hand image per seat, drawn for other occupied seats once cards are dealt.
     */
    static ImageIcon[] closedCards = null;
    /**
     * This client's hand as shared icons from imgCards, with the separator icon between groups.
     * getCleanedList rebuilds it after every change, and paint draws entry i in slot i.
     */
    static ArrayList<ImageIcon> arrImage = null;
    /**
     * Winning hand for the result window, with a separator icon after each group when it comes
     * from the grouped winner string.
     */
    static ArrayList<ImageIcon> arrImageWinner = null;
    /**
     * Set by doSelectedAction after a move is sent. doRummy clears it when a result whose last
     * move is not a "Left" arrives, or after a server error for option 102 or 103. While it is
     * set, mouseClicked ignores table and card clicks.
     */
    static boolean makeCardsRegUnclickable = false;
    /**
     * Click state for moving a single card: 0 means nothing is picked, 1 means a card is picked
     * for moving or discarding, and 2 only lasts during the click that moves the picked card.
     */
    static byte clickedNo = 0;

    //For MultiSelect DoubleClick
    ArrayList arrMultiSelectedCardPosition;
    /**
     * Icons of the cards chosen for a new group, in the order of their sorted positions.
     */
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
    /**
     * True while the player is choosing cards for a new group. paint highlights the choices and
     * asks for a group first.
     */
    boolean isMultiSelect = false;
    /**
     * Set while the result window is showing. It hides the player names that paint draws in the
     * seat boxes.
     */
    boolean dispBoxes = false;
    boolean plyrsName = false;
    /**
     * True once the hand has been sorted in this game. It hides the sort button, offers the
     * new-group button, and stops doRummy from replacing the arranged hand with the server's
     * order.
     */
    boolean isSorted = false;
    /**
     * Set by getCleanedList when 10 or more separators remain. It hides the grouping buttons.
     */
    boolean groupsFull = false;
    /**
     * Slot of the card picked with a single click. Every slot is below 24, so a byte is enough.
     */
    static byte tempClickedCardPosition = 0;
    /**
     * Icon of the picked card, reinserted at the second click.
     */
    static ImageIcon tempCard = null;
    static long startTime = 0L;

    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    /**
     * Set when a result carries a new chip balance and no game data. The balance is applied only
     * when the refresh icon is clicked, and until then mouseClicked skips table clicks.
     */
    static boolean flagChipsUpdate = false;

	/**
	 * Pending chip balance from the server, applied by the refresh click and then reset to 0.
	 */
	static double newValueChips = 0.0;

    /**
     * Lobby row under the pointer, or -1. paintTables uses it to show the table id and the names
     * at that table.
     */
    int selectedMouseHover = -1;
    private static int _gid;
    private static int _grid;
    /**
     * -1 means no table. 999 marks a pending request for a new private table, and doRummy treats
     * the next result as its answer.
     */
    private static int _tid = -1;
    /**
     * This client's seat from 0 to 5, or -1 when not seated. For a private-table join it
     * temporarily holds the table code.
     */
    private static int _pos = -1;

    /**
     * Extra text sent with a move: grouped cards for a declaration, chat text, invitee or bot
     * names. "test" is the sentinel for no text, and paintDeclareTimer checks for it before
     * auto-declaring.
     */
    private String _declareString = "test";
    /**
     * Name and seat of the player who made a valid declaration, copied from each result.
     */
    private String _validDeclarePlayer = "";
    private int _validDeclarePlyrId = -1;
    /**
     * isValidDeclare is true in the declare phase after a valid declaration. isCommiteDeclare
     * becomes true once this client has sent its own grouped cards in that phase.
     */
    private boolean isValidDeclare = false,
            isCommiteDeclare = false;
    private static int _rummytypeSel = -1;
    /**
     * Extra argument of the next move: "0" or "1" chooses the fresh or discard pile for a pick, a
     * card name goes with a discard or declare, and other literals are used in join requests.
     * Requests reset it to "-1".
     */
    private static String _rummySelPlyr = "-1";
    /**
     * Move code for the next request, or -1 for none. The values match the move_RUMMY flags below,
     * and mouseClicked ends by sending only when this is not -1.
     */
    private static int _selectedMove = -1;
    /**
     * Seat due to move, or -1. doRummy and paint compare it with 111 to detect the declare phase.
     */
    private static int _nextMovePos = -2;
    private static int _winnerPos = -1;
    /**
     * Move bits allowed for the seat to move. Bit 2 selects the pick prompt and bit 4 the discard
     * prompt for this client.
     */
    private static int _nextMoves;
    private static double _nextMoveAmt;
    /**
     * Number of entries in _playerDetails. -1 after initGame, and a value of 1 or less shows the
     * waiting image.
     */
    private static int _playerCount;
    /**
     * Entries of the form seat:name:status:chips, split on colons by doRummy, paint and the
     * timers.
     */
    private static String _playerDetails[];
    //Last Move Movement Controls
    private static int _lastMovePos;
    /**
     * Text of the last move, drawn in the last-move box and split on an apostrophe into two lines.
     * Results whose text contains "Left" or "Wrong" do not restart the move clock.
     */
    private static String _lastMoveStr;
    private static double _lastMoveAmt;
    /**
     * Time of the last request sent. paint leaves the table an hour after it if no newer request
     * has been sent.
     */
    static long _lastMoveSentTime = -1L;

    static int fixDealerProcess;

    /**
     * Cards dealt to choose the dealer, one icon per entry in the result's dealer-cards field.
     */
    static ArrayList<ImageIcon> arrFixDealerCards;

    //Variable to store the current playing card on table by player
    static String playingCards = "";

    /**
     * Set when this client takes the discard card, so that a discard attempt can refuse the card
     * that was just taken.
     */
    static boolean flagCardFromDiscardPile = false;

    /**
     * Name of the card the server reports as newly added, compared with the chosen discard.
     */
    static String cardNewlyAdded = null;

    //Play the sound for choosing a card
    static int playChooseCardSound = 0;
    /**
     * Time the current prompt sound started. paint plays the discard prompt again after 7000 ms.
     */
    static long playChooseCardSoundTime = -1L;
    /**
     * Penalty text is shown only while this is 1. Results that add a card or end the game reset it
     * to 0.
     */
    static int reqForPenaltyInfoSent = 0;

    /**
     * Penalty line for display, cleared whenever a new game starts, a card is added or this seat
     * becomes inactive.
     */
    static String dispPenalString = "";


    private static int posBox = 0;

    /**
     * Equals the literal 10 used for the lobby lists, the bot table list and botsArr.
     */
    public static final int MAX_TABLES = 10;
    /**
     * Occupancy of the six seats, rebuilt from the player details in doRummy. paint shows the
     * blank avatar for a free seat.
     */
    private static boolean posUsed[] = null;
    /**
     * 1 when this client's seat has status bit 2, 2 when it has bit 128 instead, and 0 otherwise.
     * Only 1 gets the in-game buttons, the hand and the game-history rows.
     */
    private static int playerActiveOnTable = 0;
    double totalBetAmt = 0.0;
    /**
     * History dialog. A new click disposes the old one before opening another.
     */
    private GameHistory gm;
    private boolean isPopUp = false;
    private Chip _chipsPot[][] = new Chip[6][];
    private static int _potsCount = 1;
    /**
     * Own penalty from the last winner result, written into the history row.
     */
    static double penaltyAmt;

    static ImageIcon _rummyCard = null;
    /**
     * -1 until a game sets it. ClockThread counts it down, and doRummy reloads it to 30 for moves
     * or 15 for the declare phase.
     */
    private static int _counterMoves = -1;
    /**
     * Time-bank seconds, set to 15 by doRummy and counted down by ClockThread only while disProt
     * is positive.
     */
    private static int _counterTimeBank = -1;
    /**
     * Time of the last lobby list request. paint's lobby branch asks again 25 s later.
     */
    private static long _listEstTime = 0L;
    /**
     * -1 normally. A non-negative value from the server refills the time bank, and a positive
     * value lets ClockThread count it down and paintTimer show it.
     */
    static int disProt = -1;

    /**
     * True when the chosen lobby table had as many players as seats. It hides the join button.
     */
    static boolean tableFull = false;

    /**
     * Whether a game is running, taken from each table result.
     */
    static boolean isGameOn = false;
    /**
     * Turned on once the dealer-choosing cards have been drawn. It shows the dealer and rummy tags
     * and enables the in-game click handling.
     */
    static boolean showTag = false;
    //For WinnerDisplay
    int winnerImgIndex = 0;
    /**
     * Frames shown of the current winner or game-over image. When it passes 25, winnerImgIndex
     * moves on.
     */
    int counterImgIndex = 0;

    /**
     * 0 while no hand is shown and 2 once cards are dealt. paint compares it with 2 for the hand
     * and closed cards, and with >= 1 for the piles.
     */
    static int isCardsShown = 0;
    /**
     * is13Cards means the player must take a card and is14Cards means the player must discard. A
     * pick result switches to 14, and a discard click switches back to 13.
     */
    static boolean is13Cards = false;

    static boolean is14Cards = false;
    static int cardIndex = 0;

    /**
     * Forty winner frames. Its null check in the constructor also marks the first construction,
     * which starts the clock, the worker threads and the bot bookkeeping.
     */
    static ImageIcon[] winnerImg = null;
    static boolean isWinnerImgDone = false;

    /**
     * Blink counter for the seat highlight: visible for 25 of every 40 frames.
     */
    int counterRollOver = 0;
	/**
	 * Recent winner seats. Once it holds nine, the oldest entry is removed before a new one is
	 * added, so it stays at nine.
	 */
	Vector prevWinnerPos = new Vector<Integer>();

    /**
     * Whether a table view is open rather than the lobby list.
     */
    private static boolean _tableOpen = false;
    /**
     * 0 when this client has no role yet, 1 after any table result while not seated, and 2 after
     * joining or creating a table.
     */
    private static int _isPlayer = 0;

    /**
     * Keeps ClockThread running. The constructor sets it on first construction and
     * clearWaitingList clears it.
     */
    private static boolean flagTimerRun = false;
    private static ClockThread clockie = null;
    /**
     * Seats that get the dealer and rummy tags. Only non-negative values from a result overwrite
     * them, and a winner result resets both to -1.
     */
    static int _dealerPos = -1;
    static int _rummyPlyrPos = -1;

    /**
     * Move codes as bit values. _selectedMove and the Bot use their literal values: 1 pack, 2 take
     * a card, 4 discard, 8 declare, 64 join, 128 declare after another player's valid declaration,
     * 256 chat, 512 sit out, 1024 sit in, 2048 bot registration.
     */
    public static final int move_RUMMY_INVALID = 0X0000;

    public static final int move_RUMMY_FOLD = 0X0001
            , move_RUMMY_NEWCARD = 0X0002
            , move_RUMMY_DISCARD = 0X0004
            , move_RUMMY_DECLARE = 0X0008
            , move_RUMMY_RUMMYCUT = 0X0010
            , move_RUMMY_LEFT = 0X0020
            , move_RUMMY_JOIN = 0X0040
            , move_RUMMY_DECLARE_LOSER = 0X0080
            , move_RUMMY_CHAT = 0X0100
            , move_RUMMY_SITOUT = 0X0200
            , move_RUMMY_SITIN = 0X0400
            , move_RUMMY_BOTREGISTER = 0X0800;

    //Number of bots required at Each Table
    public static final int BOTS_PER_TABLE = 2;

    //Array that stores whether the bot has been launched for given Table or not
    public static int[] tidsBotsRunning = null;

    //Index Counter for Table Launcher
    public static int indexTidsBots = 0;

    /**
     * Reset to true when a different table is opened, and cleared when bots are already recorded
     * for it or have just been requested.
     */
    public static boolean toLaunchBots = true;

    /**
     * When true the timers are drawn whatever this client's status is, and the bot button becomes
     * clickable.
     */
    public static boolean enableBots = false;

    int oldHandId = -1;

    /**
     * Lobby rows for regular tables, ten slots filled by doRummy by position in the list result.
     */
    public TableInfo[] _tablesInfo = null;

    static boolean initalized = false;
    static boolean clockFlag = true;
	/**
	 * One score per group, from checkGroupsValidOrNot, refreshed by getCleanedList. paint draws
	 * the matching label under each group.
	 */
	static int[] arrValidInvalid = null;
	/**
	 * Bots indexed [table][0 or 1], created when the bot button is clicked and replaced with fresh
	 * ones after every winner result in process.
	 */
	private static Bot[][] botsArr;
	
	/**
	 * Scaled card icons shared by every hand list: 0 to 51 hold faces by Card index, 52 the card
	 * back used as a group separator, and 53 to 55 the three jokers.
	 */
	ImageIcon[] imgCards = null;
	
	/**
	 * Maps a card name to its slot in imgCards: any name containing "--" gives 52, the three joker
	 * names give 53 to 55, and other names go through Card's index. The constructor filled slots 0
	 * to 51 in that index order.
	 */
	public int getIndexFromCardName(String name)
	{
		if (!name.contains("--")) 
		{
			if (name.compareTo("JO")==0) return 53;
			else if (name.compareTo("JO1")==0) return 54;
			else if (name.compareTo("JO2")==0) return 55;

			Card cr = new Card(name);
			return cr.getIndex();
		}
		else return 52;
		
	}//Gets the index of a card with it's name
	
	/**
	 * Inverse of the face lookup for indexes 0 to 51, used when the constructor builds the image
	 * paths.
	 */
	public String getNameFromIndex(int index)
	{
			Card cr = new Card(index);
			
			return cr.toString();
		
	}//Gets the name of the card from it's index
	
	
	/**
	 * One lobby row as parsed in doRummy. _valid becomes true once the server has sent data for
	 * that slot, and nothing in this class sets it back to false.
	 */
	public class TableInfo 
	{
		
		private int _tid;
		
		
		private int _maxPlayers = 0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers = 0;
		private String _detailsCurrentPlayers;
		/**
		 * Limit type, stored and returned. paintTables does not draw it.
		 */
		public int _limit = 0;
		
		public boolean _valid = false;
		
		private double _points;
		
		/**
		 * A TID of -1 marks a slot with no table yet, so paintTables shows no hover details for
		 * it.
		 */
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
		 * The details string holds entries separated by "|" with fields separated by backticks.
		 * paintTables draws field 0 of each entry as a name.
		 */
		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) 
		{
			detailsCurrentPlayers.split("\\`");
			_detailsCurrentPlayers = detailsCurrentPlayers;
		}

		public int getLimitType() {
			return _limit;
		}

		public void setLimitType(int limit) {
			this._limit = limit;
		}
		
	}
	
	/**
	 * Resets per-game state before a new game or table: seats, timers, winner display, animations,
	 * selections, grouping and sort flags, and the declare string. The move clock is reloaded to
	 * 30. It leaves arrImage, the chat lines and the lobby lists alone, and it needs
	 * arrPositionUsed to exist already, which the constructor ensures before its first call.
	 */
	private void initGame()
	{
		System.out.println("init game called....");
		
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
		
		tableFull = false;
		 
		indexX = 0;
		indexCardCounter = 0;
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;
		
		 // Throws if arrPositionUsed is null, which is why the constructor creates it before
		 // calling initGame.
		 arrPositionUsed.clear();
		
		winnerImgIndex = 0;
		isGameOn = false;
		
		// A full clock is ready for the first move of the new game.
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
        plyrsName = false;
    	dispBoxes = false;
    	// The multi-select list exists only after the player has first started a group.
    	if (arrMultiSelectedCardPosition!=null) 
    		arrMultiSelectedCardPosition.clear();
    	
    	groupsFull = false;
    	
    	// Restores the sentinel, so paintDeclareTimer can auto-declare again in the next game.
    	_declareString = "test";
        isCommiteDeclare = false;
	}
	
	
	/**
	 * Hand slots holding a card of the wild rank, rebuilt by getCleanedList. paint marks those
	 * slots with the joker icon.
	 */
	ArrayList<Integer> arrJokerCardPosition;
	/**
	 * The four card numbers of the wild card's rank, one per suit letter, from getAllJokers.
	 * getCleanedList needs it set before it can clean a non-empty hand.
	 */
	int[] rummyJokers =null;
        
        /**
         * Card index of the top discard card, or -1. paint compares it with rummyJokers to mark a
         * wild discard.
         */
        int discardCardNo = -1;
        
    /**
     * Creates no images, controllers, lists or threads. initGame and the paint methods need the
     * state that the full constructor sets up.
     */
    public ClientRummyModel() {}
		
    /**
     * Sets up a table model in a fixed order: player controllers, screen scale, the history
     * header, card images and lists, lobby slots with an initGame reset, chat and invite widgets,
     * the first-run threads, animation frames, seat flags, and finally setMaxAll, which needs the
     * avatar and closed-card arrays created just before it.
     */
    public ClientRummyModel(CasinoModel pokerModel, RummyRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
    {
    	 
    	 
        super(pokerModel); 
        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
        
        
    	
        
        // Slot 0 of the casino model's players becomes this client's player model. getPlayerName
        // and getPlayerChips are read from players[0] throughout.
        PlayerModel[] playerModels = pokerModel.getPlayers();

        playerModel = playerModels[0];

        players = new ClientPlayerController[playerModels.length];

        // Gender code 0 gives 'F' and any other non-negative code 'M'. A negative code leaves a
        // blank, which the empty-seat controllers receive.
        char sex = ' ';
        if(ServerProxy.getInstance()._gender>=0)sex = ServerProxy.getInstance()._gender==0?'F':'M';
        for (int i = 0; i < playerModels.length; i++)
        {
            if (playerModels[i] != null)
                players[i] = new ClientPlayerController(playerModels[i], skin,  owner, i);
            else players[i] = new ClientPlayerController(skin, i, owner, sex);
        }

        

        // The screen size is also written into ClientConfig, which makes it visible outside this
        // class.
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        
        double w = scrnsize.width;
        double h = scrnsize.height;
        
        
        // Design space is 1000 by 581 units. Example: a 1366 by 768 screen gives 1.366 and about
        // 1.322.
        maxWidth = (w/1000);
        maxHeight = (h/581);
        
        // The header names the player and the room id. doRummy appends one table row per game
        // under the column headers written here.
        gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Rummy</td></tr><tr><td width='100%'>Player Name : "+playerModel.getName()+" "+"</td></tr><tr><td width='100%'>Game ID : "+owner.clientRoom.getId()+"</td></tr></table></div><p>&nbsp;</p>"+"<table border='1' width='100%' height='38'><tr>"+"<td width='5%' height='22'>NO.</td>"+"<td width='10%' height='32'>Hand ID</td>"+"<td width='45%' height='32'>Hand Card</td>"+"<td width='20%' height='32'>Penalty</td>"+"<td width='20%' height='32'>TotalPtsWon</td>";

       
       // arrImage is static, so a hand created by an earlier instance is kept rather than
       // replaced.
       if (arrImage==null) arrImage = new ArrayList<ImageIcon>();
       // imgCards is an instance field and is null here, so every new instance loads and scales
       // its own 56 card images.
       if (imgCards==null)
       {
       	imgCards = new ImageIcon[56];
       	for(int index =0; index<52; ++index)
   		{
        	ImageIcon cardImg;
        	{
	   			String nameCard = getNameFromIndex(index);
	   			cardImg = Utils.getIcon("images/Rummy/cards/"+nameCard+".png");         			
	   			// Each face is scaled to 35 by 55 design units, matching the slot spacing of the
	   			// hand strip.
	   			cardImg.setImage(Scalr.resize(cardImg,(int)(cardWidth*maxWidth),(int)(cardHeight* maxHeight), null));
	   			
	   		}
   			
   			imgCards[index] = cardImg;
        }
            	   			
       	ImageIcon cardImg;
       	
       	cardImg = Utils.getIcon("images/Rummy/cards/"+"--.png");          			
       	cardImg.setImage(Scalr.resize(cardImg,(int)(cardWidth*maxWidth),(int)(cardHeight* maxHeight), null));
       	
       	imgCards[52] = cardImg;//Adding the back side of the card
       	
       	//Adding the Joker Cards
       	cardImg = Utils.getIcon("images/Rummy/cards/"+"JO.png");   
       	cardImg.setImage(Scalr.resize(cardImg,(int)(cardWidth*maxWidth),(int)(cardHeight* maxHeight), null));       	
       	
       	imgCards[53] = cardImg;//Adding Joker Card1 

       	cardImg = Utils.getIcon("images/Rummy/cards/"+"JO1.png");  
       	cardImg.setImage(Scalr.resize(cardImg,(int)(cardWidth*maxWidth),(int)(cardHeight* maxHeight), null));
       	
       	imgCards[54] = cardImg;//Adding Joker Card2

       	cardImg = Utils.getIcon("images/Rummy/cards/"+"JO2.png");  
       	cardImg.setImage(Scalr.resize(cardImg,(int)(cardWidth*maxWidth),(int)(cardHeight* maxHeight), null));
       	
       	imgCards[55] = cardImg;//Adding Joker Card3
       }
       
       // Both lists are instance fields and are created here, before initGame clears
       // arrPositionUsed.
       if (arrDealingOrder==null)  arrDealingOrder = new ArrayList<Integer>();//Used to set the dealing order
       if (arrPositionUsed==null) arrPositionUsed = new ArrayList<Integer>();

       // isMaximized is still false at this point, since setMaxAll sets it further down, so every
       // new instance starts with empty lobby slots and a fresh game state.
       if (!isMaximized)
       {
        _tablesInfo = new TableInfo[10];
        for (int i = 0; i < 10; i++)
            _tablesInfo[i] = new TableInfo();

        _pvtTablesInfo = new TableInfo[10];
        for (int i = 0; i < 10; i++)
            _pvtTablesInfo[i] = new TableInfo();

   
        	initGame();
       	
       }
       
        //Chat
    	msgSend.addActionListener(act);
            // The send button sits at design 105,530, just right of the 100-unit chat field that
            // paint places at 10,530.
            msgSend.setBounds((int)(105*maxWidth), (int)(530*maxHeight), (int)(20*maxWidth), (int)(25*maxHeight));
           
            msgSend.setBorder(null);
            
     	   // Enter in the chat field and a click on the send button both go to act.
     	   chatMsgBox.addActionListener(act);
                
	        // Consumes typed characters once the field holds 20, which caps a typed chat line at
	        // 20 characters.
	        chatMsgBox.addKeyListener(new KeyAdapter() {
	        	public void keyTyped(KeyEvent e) 
	        	{
	        		if(chatMsgBox.getText().length() >= 20)
	            	{
	                  e.consume();  
	            	}
	        	}
	        });
     	   
     	 // Both chat widgets are added to owner now but stay hidden until a table is opened.
     	 owner.add(chatMsgBox);
     	 owner.add(msgSend);
     	msgSend.setVisible(false);
        // Making send the default button lets Enter in the root pane send chat.
        owner.getRootPane().setDefaultButton(msgSend);
        
        // Enter in the invite field stores its text as an invitee and repaints. Any exception
        // clears the field instead.
        amtBox.addActionListener(new ActionListener() 
        {
			
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				//Update _invitees
				try
				{
					updateInvitees(amtBox.getRegion(), amtBox.getText());
					classrepaint();
				}
				catch(Exception ex)
				{
					amtBox.setText("");
				}
			}
		});
        
        // The invite field is created hidden and is shown by the invite button or by paint while
        // the invite box is open.
        owner.add(amtBox);
        amtBox.setVisible(false); 
        
        this.owner.add(reportTB);
        this.reportTB.setVisible(false);
        
        // First construction, or the first one after clearWaitingList nulled winnerImg: loads the
        // winner frames and starts the clock, the worker threads and the bot tables. Later
        // instances reuse what is already running.
        if (winnerImg==null)
        {
        	winnerImg = new ImageIcon[40];
        	for (int i = 0; i < 40; i++) 
        	{
				winnerImg[i] = Utils.getIcon("images/Rummy/Winner/000"+(i+1)+".png");         			
				// Frames are scaled to half their size times the screen factors.
				winnerImg[i].setImage(Scalr.resize(winnerImg[i],(int)((winnerImg[i].getIconWidth())*maxWidth*0.5),(int)((winnerImg[i].getIconHeight())*maxHeight*0.5), null));
        	}
        	
        	// The flag must be set before the thread starts, or ClockThread's loop would exit at
        	// once.
        	flagTimerRun = true;
        	clockie = new ClockThread();
            // initGame has just loaded 30, so this only acts when the model was built by another
            // path.
            if (_counterMoves<=0) _counterMoves = counterMovesVal;
            new Thread(clockie).start();
            
            // Starts the two workers that answer queued results for bots.
            startThreads();
        	
           // Ten entries, one per table slot, with -1 meaning no bots. mouseClicked fills them in
           // order through indexTidsBots.
           tidsBotsRunning = new int[10];
            for (int m = 0; m<10; ++m) tidsBotsRunning[m] = -1;
            indexTidsBots = 0;
            
            
            // Ten tables with two bots each, matching getBotsNames.
            botsArr = new Bot[10][2];
        }

        // The frame arrays are instance fields, so each instance loads the six sets again, each at
        // half size.
        if (imgAnimation0==null)
    	{
    		imgAnimation0 = new ImageIcon[10];
    		for (int i = 0; i < 10; i++) 
    		{
				imgAnimation0[i] = Utils.getIcon("images/Rummy/Animation/0/"+i+".png");         			
				imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],(int)((imgAnimation0[i].getIconWidth())*maxWidth*0.5),(int)((imgAnimation0[i].getIconHeight())*maxHeight*0.5), null));
			}
    	}
    	
    	if (imgAnimation1==null)
    	{
    		imgAnimation1 = new ImageIcon[10];
    		for (int i = 0; i < 10; i++) 
    		{
				imgAnimation1[i] = Utils.getIcon("images/Rummy/Animation/1/"+i+".png");         			
				imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i],(int)((imgAnimation1[i].getIconWidth())*maxWidth*0.5),(int)((imgAnimation1[i].getIconHeight())*maxHeight*0.5), null));
			}
    	}
    	
    	if (imgAnimation2==null)
    	{
    		imgAnimation2 = new ImageIcon[10];
    		for (int i = 0; i < 10; i++) 
    		{
				imgAnimation2[i] = Utils.getIcon("images/Rummy/Animation/2/"+i+".png");         			
				imgAnimation2[i].setImage(Scalr.resize(imgAnimation2[i],(int)((imgAnimation2[i].getIconWidth())*maxWidth*0.5),(int)((imgAnimation2[i].getIconHeight())*maxHeight*0.5), null));
			}
    	}
    	
    	if (imgAnimation3==null)
    	{
    		imgAnimation3 = new ImageIcon[10];
    		for (int i = 0; i < 10; i++) 
    		{
				imgAnimation3[i] = Utils.getIcon("images/Rummy/Animation/3/"+i+".png");         			
				imgAnimation3[i].setImage(Scalr.resize(imgAnimation3[i],(int)((imgAnimation3[i].getIconWidth())*maxWidth*0.5),(int)((imgAnimation3[i].getIconHeight())*maxHeight*0.5), null));
			}
    	}
    	
    	if (imgAnimation4==null)
    	{
    		imgAnimation4 = new ImageIcon[10];
    		for (int i = 0; i < 10; i++) 
    		{
				imgAnimation4[i] = Utils.getIcon("images/Rummy/Animation/4/"+i+".png");         			
				imgAnimation4[i].setImage(Scalr.resize(imgAnimation4[i],(int)((imgAnimation4[i].getIconWidth())*maxWidth*0.5),(int)((imgAnimation4[i].getIconHeight())*maxHeight*0.5), null));
			}
    	}
    	
    	if (imgAnimation5==null)
    	{
    		imgAnimation5 = new ImageIcon[10];
    		for (int i = 0; i < 10; i++) 
    		{
				imgAnimation5[i] = Utils.getIcon("images/Rummy/Animation/5/"+i+".png");         			
				imgAnimation5[i].setImage(Scalr.resize(imgAnimation5[i],(int)((imgAnimation5[i].getIconWidth())*maxWidth*0.5),(int)((imgAnimation5[i].getIconHeight())*maxHeight*0.5), null));
			}
    	}
    	
    	// Groups the six sets so that paint can index the current frame as [set][frame].
    	imgAnimation = new ImageIcon[6][10];
    	
    	imgAnimation[0] = imgAnimation0;
    	imgAnimation[1] = imgAnimation1;
    	imgAnimation[2] = imgAnimation2;
    	imgAnimation[3] = imgAnimation3;
    	imgAnimation[4] = imgAnimation4;
    	imgAnimation[5] = imgAnimation5;
    	
    	// All six seats start free. doRummy marks them from the player details.
    	posUsed = new boolean[6];
    	for (int i = 0; i < posUsed.length; ++i) posUsed[i] = false;
    	
        // The array is created here and filled by setMaxAll, which needs it to exist. _isPlayer is
        // reset only when the array is newly created.
        if (avatars==null)
        {
        	avatars = new ImageIcon[16];
                
                _isPlayer = 0;
                
        }
        // setMaxAll loads the six closed-hand images into this array.
        if (closedCards==null)
        	closedCards = new ImageIcon[6];
        
        // Rescales every shared icon and marks the model as sized.
        setMaxAll();
        
        // Starts the 25-second interval for lobby list requests.
        _listEstTime = System.currentTimeMillis();
        
        
        owner.leavetable.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ev)
            {
                //Leaving is only allowed once a winner is known
                if (_winnerPos!=-1)
                {
                	owner.tryExit();
                }
                
            }
        });
        
        // Brings the room window to the front and draws the first frame.
        owner.clientRoom.toFront();
        owner.repaint();
    	
    }
	
	
	
	/**
	 * Starts a thread that calls MailCommon.sendMail with a subject naming the table, hand and
	 * player. The body is the text of reportTB when the thread runs, and an empty body sends
	 * nothing. Any exception while starting the thread is swallowed.
	 */
	private void sendMail(final String text)
	{
		System.out.println("and the mail body is "+reportTB.getText());
		try
		{
			new Thread(){
				public void run()
				{
					// reportTB is read here, inside the thread, and not when sendMail was called.
					if(!reportTB.getText().isEmpty()){
					MailCommon.sendMail("Mail from Rummy 13 cards table "+_tid +" for game "+handId+" from user : "+players[0].getPlayerName(), reportTB.getText());
					}
				}
			}.start();
			
		}catch(Exception e){}
		classrepaint();
	}
	
	
	/**
	 * Chat handler shared by the send button and the chat field.
	 */
	private ActionListener act = new ActionListener() {

        public void actionPerformed(ActionEvent evt) 
        {
        	// Only an active player can chat. Anyone else has the field cleared and nothing is
        	// sent.
        	if(playerActiveOnTable<=0){
                chatMsgBox.setText("");
                
                return;
        	}
        	
            String messageString = chatMsgBox.getText();
            System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :" + messageString);

            // Focus returns to the chat field, so the next line can be typed right away.
            if(!chatMsgBox.getText().isEmpty()){
                chatMsgBox.requestFocusInWindow();

                // A chat line is sent as move 256 with the text carried in _declareString, using
                // option 104; the pending declare text is put back after. An empty box sends
                // nothing and is left as it is.
                String declared = _declareString;
                _selectedMove = 256;
                _declareString = messageString;
                chatMsgBox.setText("");
                				
				selectedVPOption = 104;
                doSelectedAction();
                // The earlier declare text is restored even when doSelectedAction dropped the chat
                // because a response was still awaited.
                _declareString = declared;
            }
        }

    };
    
    
    
    /**
     * Repaints through owner. Classes and listeners that only hold this model use it to trigger a
     * frame.
     */
    public void classrepaint()
    {
    	owner.repaint();
    }
    
    // Looks at the table and returns true if it is accepting players

public boolean isAcceptingTable()
          {
        // True only while the sitting players are fewer than the table capacity and nobody is
        // waiting in the room.
        if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && 
                             owner.clientRoom.getWaiterCount() == 0)
                  return true;
        else
                  return false;
          }
    
    public void doCardAction (Action action)
      {
       
      }
    
    public void pushBackCards ()
      {
      }

    @Override
    public ClientPlayerController[] getClientPlayers ()
      {
        return players;
      }
    
    /**
     * Ends the table session. It resets the shared static state, stops the ClockThread (flag
     * cleared, clockie null) and the two workers (keepRunningThreads false, executor shut down),
     * and nulls winnerImg and avatars so the next constructor loads them again and starts new
     * threads.
     */
    public void clearWaitingList ()
      {
	    bottomPanel.currentBet = 0;
        flagResponseAwaited = false;
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		tableFull = false;

        plyrsName = false;
        dispBoxes = false;
        flagTimerRun = false;
        clockie = null;
        winnerImg = null;
        _isPlayer = 0;
        _tableOpen = false;
        avatars = null;
        _dealerPos = -1;
        _pos = -1;
        _rummyPlyrPos = -1;
        arrImage.clear();

        _selectedMove = -1;
        // Reset the kicked out flag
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

	    pvtInviteBkgrndOn = false;
        msgSend.setVisible(false);
        chatMsgBox.setVisible(false);
        
        isSitOut = false;
              
        // With no bot list and indexTidsBots at -1, bots cannot be launched until a constructor
        // rebuilds the list.
        tidsBotsRunning = null;
        indexTidsBots = -1;
        keepRunningThreads = false;
        executor.shutdown();
      }

    public void setView(ClientCasinoView view)
      {
        this.view = view;
      }
    /**
     * Pool for the two result workers, created by startThreads and shut down by clearWaitingList.
     */
    static ExecutorService executor = null;
    
    /**
     * Draws one lobby row for each valid slot and packs them together, so the n-th valid slot is
     * drawn at design y 182 + 35 n, whatever its index. Hover details are drawn for
     * selectedMouseHover at that slot's _tablesIconPos position, followed by the player names of
     * that table.
     */
    public void paintTables (Graphics g, TableInfo[] tempPtrTables)
      {
        final int yCord = 182;
        int incrCounter = 0;
        for (int i=0;i<10;i++)
          {
            int y = yCord + incrCounter*35;
            // Invalid slots are skipped and do not use up a row.
            if (tempPtrTables[i]._valid)
              {
                incrCounter++;
                g.setColor(Color.white);
                g.setFont(new Font("Arial", Font.BOLD, 
                       (ClientRoom.screenSize.width > 1023) ? 18 : 14));
                // Just to display 2 decimal places.
                int temp = (int)(tempPtrTables[i].getPoints()*100);
                // The value is truncated, not rounded: 12.349 becomes 1234 and is shown as 12.34.
                double tempd = temp/100.0;
                g.drawString(tempd+"", (int)(35*maxWidth), (int)(y*maxHeight));

                g.drawString(tempPtrTables[i]._countCurrentPlayers+"", 
                        (int)(310*maxWidth), (int)(y*maxHeight));
                g.drawString(tempPtrTables[i]._maxPlayers+"", 
                        (int)(560*maxWidth), (int)(y*maxHeight));

                // players data
                boolean playerOnTable = false;
                int count = tempPtrTables[i].getCountCurrentPlayers();
                String[] playerDetails = null;
                if (count > 0)
                  {
                    playerDetails = tempPtrTables[i].getDetailsCurrentPlayers()
                                                    .split("\\|");
                  }
              }
          }

        // For Mouse Hovering
        g.setColor(Color.white);
        g.setFont(new Font("Verdana", Font.BOLD, 
                (ClientRoom.screenSize.width > 1023) ? 14 : 12));
        // Details appear only for a hovered slot that has a TID from the server.
        if (selectedMouseHover != -1)
          {
            int tempTid = -1;
            tempTid = tempPtrTables[selectedMouseHover].getTID();
            if (tempTid != -1)
              {
                g.drawString("TID : "+tempTid, 
         (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth), 
         (int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));

                int count = tempPtrTables[selectedMouseHover].getCountCurrentPlayers();
                String[] playerDetails = null;
                if (count > 0)
                  {
                    playerDetails = tempPtrTables[selectedMouseHover].getDetailsCurrentPlayers()
                                                          .split("\\|");
                    
                    // Names are drawn one every 30 design units from y 107, and 31 units from the
                    // thirteenth name on. Example: name 2 is at y 167.
                    for (int j=0;j<count && playerDetails != null;j++)
                      {
                        String[] playerDets = playerDetails[j].split("\\`");
                        int tempVal = 30;
                        // Just to display it correctly
                        if (j>=12) tempVal = 31;
                        g.drawString(playerDets[0], (int)(844*maxWidth), 
                              (int)((107+tempVal*j)*maxHeight));

                      }
                  }
              }
          }
      }

	/**
	 * Redraws the whole client every frame: the lobby tabs, then either the open table
	 * (background, buttons, seats, hand, piles, result window, chat and timers) or the lobby list.
	 * It also advances the frame counters for the seat animation, winner frames, seat highlight
	 * and mail notice. At the end it sleeps 50 ms and asks owner to repaint, so it runs as a loop
	 * of at most about 20 frames per second and the animation speed follows the paint rate.
	 */
	@Override
	public void paint(JComponent c, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		// The highlighted tab image shows which lobby list is selected.
		if (!checkOutPvtTables) {
			regTabO.paintIcon(c, g, (int) (10 * maxWidth), (int) (100 * maxHeight));
			pvtTab.paintIcon(c, g, (int) (130 * maxWidth), (int) (100 * maxHeight));
		} else {
			regTab.paintIcon(c, g, (int) (10 * maxWidth), (int) (100 * maxHeight));
			pvtTabO.paintIcon(c, g, (int) (130 * maxWidth), (int) (100 * maxHeight));
		}

		if (_tableOpen) {

			tableBG.paintIcon(c, g, 0, 0);
			amuseText.paintIcon(c, g, (int) (20 * maxWidth), (int) (12 * maxHeight));
			imgRules.paintIcon(c, g, (int) (935 * maxWidth), (int) (150 * maxHeight));

			imgHist.paintIcon(c, g, (int) (935 * maxWidth), (int) (189 * maxHeight));

			// The invite screen covers the table. Returning here also skips the 50 ms pause and
			// the self-repaint at the end, so this screen is redrawn only when something else
			// requests a repaint.
			if (pvtInviteBkgrndOn) {
				box.paintIcon(c, g, (int) (100 * maxWidth), (int) (50 * maxHeight));
				submit.paintIcon(c, g, (int) (370 * maxWidth), (int) (400 * maxHeight));

				// The field reappears while five or fewer names are stored, and updateInvitees
				// hides it when a sixth is entered.
				if (numInvitedPlayers <= 5)
					amtBox.setVisible(true);

				for (int i = 0; i < numInvitedPlayers; i++) {
					String name = (String) invitedPlayers.get(i);
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
					g.drawString("" + i, (int) (360 * maxWidth), (int) ((150 + i * 30) * maxHeight));
					g.drawString(name, (int) (380 * maxWidth), (int) ((150 + i * 30) * maxHeight));
				}
				return;
			}

			// The move timer is drawn during play outside the declare phase, with bots enabled or
			// while this client is active. In the declare phase (_nextMovePos 111) the declare
			// timer is drawn with bots enabled or when this client's status is exactly 2.
			if (isGameOn && !isValidDeclare) {
				if (enableBots)
					paintTimer(c, g);
				else if (playerActiveOnTable > 0) {
					paintTimer(c, g);
				}
			} else if (isValidDeclare) {

				if (_nextMovePos == 111) {

					if (enableBots) {
						paintDeclareTimer(c, g, _validDeclarePlyrId);
					} else if (status == 2) {
						paintDeclareTimer(c, g, _validDeclarePlyrId);
					}
				}
			}

			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
			g.drawString("Table No.:" + _tid, (int) (11 * maxWidth), (int) (49 * maxHeight));

			// Join appears only for an observer of a regular table that still has a free seat.
			if (_isPlayer == 1 && !tableFull && isPvtTable == 0)
				joinMove.paintIcon(c, g, (int) (10 * maxWidth), (int) (260 * maxHeight));

			if (_isPlayer == 2 && isPvtTable == 2) {
				invitePvtTable.paintIcon(c, g, (int) (10 * maxWidth), (int) (370 * maxHeight));
			}

			if (_isPlayer == 1)
				backLobbyMove.paintIcon(c, g, (int) (10 * maxWidth), (int) (300 * maxHeight));

			// Sit-in shows only after sitting out and only when status bit 0x40 is set. It uses
			// the same spot as the back button.
			if (isSitOut) {
				if ((status & 0x40) == 64)
					imgSitIn.paintIcon(c, g, (int) (10 * maxWidth), (int) (300 * maxHeight));
			}

			g.setColor(Color.white);
			// Seat, avatar and position tables all share the index 0 to 5. Closed hands are drawn
			// for other occupied seats once cards are dealt, never for this client's own seat.
			for (int i = 0; i < 6; i++) {
				if (avatars != null && avatars[i] != null) {
					if (posUsed[i]) {
						avatars[i].paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth),
								(int) (_avtarPos[i][1] * maxHeight));
					} else
						blankPlayer.paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth),
								(int) (_avtarPos[i][1] * maxHeight));
					if ((isCardsShown == 2)) {
						if (posUsed[i] && i != _pos) {
							closedCards[i].paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth),
									(int) (_closedCardsPos[i][1] * maxHeight));
						}
					}
				}
			}

			// Player controls appear only while a game runs and this client is active.
			if (isGameOn && playerActiveOnTable == 1) {

				if (!isSitOut && playerActiveOnTable > 0) {

					imgSitOut.paintIcon(c, g, (int) (10 * maxWidth), (int) (260 * maxHeight));

				}

				// Pack is offered only on this client's own turn, before a winner exists and
				// outside the declare phase.
				if (_winnerPos < 0 && !isValidDeclare && (_pos == _nextMovePos))
					imgPack.paintIcon(c, g, (int) (935 * maxWidth), (int) (270 * maxHeight));

				if (playerActiveOnTable == 1) {

					// With 14 cards and exactly one card chosen, by a single click or a one-card
					// multi-select, Discard and Discard&Declare appear. In another player's
					// declare phase they appear only for a non-declarer who has not yet committed.
					// In that declare phase without such a choice, a declare-only button is shown
					// instead.
					if ((is14Cards && clickedNo == 1)
							|| (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {

						if (!isValidDeclare || ((_winnerPos < 0 && isValidDeclare) && (_pos != _lastMovePos)

								&& !isCommiteDeclare)) {
							imgDiscard.paintIcon(c, g, (int) (430 * maxWidth), (int) (525 * maxHeight));

							imgDeclare.paintIcon(c, g, (int) (555 * maxWidth), (int) (525 * maxHeight));
						}
					} else if (((_winnerPos < 0 && isValidDeclare) && (_pos != _lastMovePos)

							&& !isCommiteDeclare)) {

						imgDeclareNoDis.paintIcon(c, g, (int) (935 * maxWidth), (int) (370 * maxHeight));
					}

				}

				// Sort is offered until the hand has been sorted once in this game.
				if (!isSorted)
					imgSort.paintIcon(c, g, (int) (935 * maxWidth), (int) (230 * maxHeight));

				// Each chosen position gets a glow. Click to group appears when at least two cards
				// are chosen and the groups are not full.
				if (isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0) {

					for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());

						imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] - 2) * maxWidth),
								(int) ((_gameCardsPos[pos][1] - 2) * maxHeight));

					}
					if (!groupsFull && arrMultiSelectedCardPosition.size() > 1) {
						imgClick_to_group.paintIcon(c, g, (int) (260 * maxWidth), (int) (525 * maxHeight));
					}

				} else if (clickedNo == 1) {

					// A position equal to the hand size is one past the last card and has nothing
					// to highlight.
					if (tempClickedCardPosition != arrImage.size()) {
						imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[tempClickedCardPosition][0] - 2) * maxWidth),
								(int) ((_gameCardsPos[tempClickedCardPosition][1] - 2) * maxHeight));
					}
				}

				// New group is offered only for a sorted hand, outside multi-select, with cards
				// dealt, and under the same declare-phase rule as the discard buttons.
				if (!groupsFull && isSorted) {
					{
						if (!isMultiSelect && isCardsShown == 2
								&& (!isValidDeclare || ((_winnerPos < 0 && isValidDeclare) && (_pos != _lastMovePos)
										&& !isCommiteDeclare))) {
							imgNew_group.paintIcon(c, g, (int) (160 * maxWidth), (int) (525 * maxHeight));
						}
					}
				}
			}

			imgChatString.paintIcon(c, g, (int) (10 * maxWidth), (int) (350 * maxHeight));
			g.setColor(Color.BLACK);
			g.setFont(
					new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 12 : 11));

			// Lines are aligned to the bottom of the area: the first line goes to row 16 minus the
			// line count. Example: with three lines, the rows are 13, 14 and 15, at design y 500,
			// 510 and 520.
			if (chatMessages.size() > 0) {

				int displayIndex = 16 - chatMessages.size();
				int chatIndex = 0;
				while (chatIndex < chatMessages.size()) {

					// Screens narrower than 1200 pixels match none of the branches below, so no
					// chat lines are drawn on them.
					if (chatMessages.get(chatIndex) != null) {
						// the font is per screen width, the base line and line spacing are scaled
						if (scrnsize.width >= 1800) {
							g.setFont(
									new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 14 : 12));
							g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth),
									(int) ((370 + displayIndex * 10) * maxHeight));

						} else if (scrnsize.width >= 1400) {
							g.setFont(
									new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 12 : 11));
							g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth),
									(int) ((370 + displayIndex * 10) * maxHeight));

						} else if (scrnsize.width >= 1200) {
							g.setFont(
									new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 10 : 8));
							g.drawString(chatMessages.get(chatIndex) + "", (int) (12 * maxWidth),
									(int) ((370 + displayIndex * 10) * maxHeight));

						}
					}
					chatIndex++;
					displayIndex++;
				}
			}
			// The chat field's font, colours, border and bounds are reapplied on every frame.
			Font font = new Font("Italic", Font.PLAIN, 15);
			chatMsgBox.setFont(font);
			chatMsgBox.setForeground(Color.MAGENTA);
			chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.DARK_GRAY));

			chatMsgBox.setBounds((int) (10 * maxWidth), (int) (530 * maxHeight), (int) (100 * maxWidth),
					(int) (25 * maxHeight));

			// Runs before the hand arrives (arrImage empty) while dealer-choosing cards are known.
			// Phase 1 shows the ten frames of each seat animation, one frame per paint. Phase 2
			// draws the i-th card at closed-hand position i and turns on the tags and
			// isCardsShown. Example: with three seats, phase 1 lasts 30 frames.
			if (((arrImage.size() <= 0) && (arrFixDealerCards != null && !arrFixDealerCards.isEmpty()))) {

				if (isPositionAnimationShown == 1 && arrPositionUsed.size() > 0) {

					int val1 = 180, val2 = 120;
					if (indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size()) {
						imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g, (int) (val1 * maxWidth),
								(int) (val2 * maxHeight));

					}
					indexXPosition++;
					if (indexXPosition >= 10) {
						indexCardDisplayPosition++;
						indexXPosition = 0;
						// After the last set, the position index is set to -1 so that no frame is
						// drawn while phase 2 runs.
						if (indexCardDisplayPosition >= arrPositionUsed.size()) {
							isPositionAnimationShown = 2;
							indexCardDisplayPosition = -1;
						}
					}
				}

				if (isPositionAnimationShown == 2) {

					for (int i = 0; i < arrFixDealerCards.size(); i++) {

						ImageIcon fixDealer = arrFixDealerCards.get(i);
						if (fixDealer != null) {
							fixDealer.paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth),
									(int) ((_closedCardsPos[i][1] + 10) * maxHeight));
						}
						if (i == (arrFixDealerCards.size() - 1)) {
							showTag = true;
							isCardsShown = 2;
							indexCardDisplay = 14;

						}
					}

				}
			}

			// Draws the hand in slots 0 to n-1 and marks slots listed in arrJokerCardPosition with
			// the joker icon. Group labels come from arrValidInvalid: entry 0 is drawn under the
			// first card, and entry k under the k-th separator (a card named "--"). Codes 0 and 1
			// show invalid, 2 tunnela, 3 pure run, 4 impure run, 5 set and 6 jokers. Labels appear
			// only when there are at least two groups.
			if (isCardsShown == 2 && arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {

				int counter = 0;
				ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
				for (int i = 0; i < arrImage.size(); i++) {

					ImageIcon gameCards = arrImage.get(i);
					if (gameCards != null) {
						gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
								(int) (_gameCardsPos[i][1] * maxHeight));

						if (arrJokerCardPosition != null && arrJokerCardPosition.contains(i)) {
							imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
									(int) ((_gameCardsPos[i][1] + 40) * maxHeight));
						}
						if (i == 0) {
							if (arrValidInvalid != null && arrValidInvalid.length > 1) {
								int tempVal = arrValidInvalid[0];
								if (tempVal == 0 || tempVal == 1) {
									imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 2) {
									imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 3) {
									imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 4) {
									imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 5) {
									imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 6) {
									imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								}
							}
						} else if (arrCardName != null && arrCardName.size() > 0
								&& arrCardName.get(i).toString().equals("--") && arrValidInvalid != null
								&& arrValidInvalid.length > 1) {
							counter++;
							// A separator beyond the number of scores gets no label.
							if (counter < arrValidInvalid.length) {
								int tempVal = arrValidInvalid[counter];
								if (tempVal == 0 || tempVal == 1) {
									imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 2) {
									imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 3) {
									imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 4) {
									imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 5) {
									imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								} else if (tempVal == 6) {
									imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth),
											(int) ((_gameCardsPos[i][1] + 70) * maxHeight));
								}
							}
						}
					}
				}
			}

			// Tags are drawn only after the dealer-choosing cards have been shown, and only for
			// seats the server has named.
			if (showTag) {

				if (_dealerPos != -1)
					dealerTag.paintIcon(c, g, (int) (_tagPos[_dealerPos][0] * maxWidth),
							(int) (_tagPos[_dealerPos][1] * maxHeight));
				if (_rummyPlyrPos != -1)
					rummyPlyrTag.paintIcon(c, g, (int) (_tagPos[_rummyPlyrPos][0] * maxWidth),
							(int) (_tagPos[_rummyPlyrPos][1] * maxHeight));
			}

			g.setColor(Color.white);

			String playerDets[] = null;

			// Field 0 of each entry is the seat and field 1 the name drawn in that seat's box.
			// While the result window shows, dispBoxes hides the names.
			if (!dispBoxes && _playerCount > 0) {

				for (int j = 0; j < _playerCount; j++) {
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));

					playerDets = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					g.setColor(Color.WHITE);
					g.drawString(playerDets[1], (int) (_boxesPos[pos][0] * maxWidth), (int) (_boxesPos[pos][1] * maxHeight));
				}
			}
			if (!isGameOn) {


				// The waiting image shows while no game runs and at most one player is seated,
				// which includes -1 after initGame.
				if (_playerCount <= 1) {
					waitImg.paintIcon(c, g, (int) (269 * maxWidth), (int) (290 * maxHeight));
				}
			}

			if (reportOn)
				reportImg.paintIcon(c, g, (int) (834 * maxWidth), (int) (270 * maxHeight));
			else
				report.paintIcon(c, g, (int) (935 * maxWidth), (int) (123 * maxHeight));

			// The sent notice stays for 30 frames, about 1.5 s at the 50 ms frame pause.
			if (flagMailSent) {
				imgMailSent.paintIcon(c, g, (int) (870 * maxWidth), (int) (337 * maxHeight));
				counterMailSent++;
				if (counterMailSent >= 30) {
					flagMailSent = false;
					counterMailSent = 0;

				}
			}

			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
			// Info panel. The conversion rate shown grows 0.20 per table number: table 0 shows 0.2
			// and table 4 shows 1.0.
			if (imgOrAnn == 0) {
				infoImg.paintIcon(c, g, (int) (385 * maxWidth), (int) (450 * maxHeight));

				g.drawString("13 cards Rummy Game. Every 4 hands, dealer changes.", (int) (390 * maxWidth),
						(int) (485 * maxHeight));

				g.drawString("1 Joker per deck. If 2 players are there, one deck is used.", (int) (390 * maxWidth),
						(int) (500 * maxHeight));
				g.drawString("If 3 or 4 players are there, two decks are used. Else three decks used.",
						(int) (390 * maxWidth), (int) (515 * maxHeight));

				g.drawString("Drops allowed. First drop 20 points. Mid drop 40 points.", (int) (390 * maxWidth),
						(int) (530 * maxHeight));

				g.drawString("Points to chips conversion rate is " + ((_tid + 1) * 0.20), (int) (390 * maxWidth),
						(int) (545 * maxHeight));
			} else if (imgOrAnn == 1) {
				annImg.paintIcon(c, g, (int) (385 * maxWidth), (int) (450 * maxHeight));

				if (playerActiveOnTable <= 0) {
					g.drawString("Please click on JOIN to sit on table.", (int) (390 * maxWidth),
							(int) (485 * maxHeight));
					if (isGameOn) {
						g.drawString("Game in Progress.", (int) (390 * maxWidth), (int) (500 * maxHeight));
						g.drawString("If you join, you will be dealt cards in next game.", (int) (390 * maxWidth),
								(int) (515 * maxHeight));
						g.drawString("Or you can join a new table to play.", (int) (390 * maxWidth),
								(int) (530 * maxHeight));
					}
				} else if (isGameOn) {
					g.drawString("Game in Progress.", (int) (390 * maxWidth), (int) (500 * maxHeight));
				} else {
					if (counterNextGame > 0) {
						g.drawString("New game starts in " + counterNextGame + " seconds.", (int) (390 * maxWidth),
								(int) (485 * maxHeight));
					} else {
						g.drawString("New game starts now.", (int) (390 * maxWidth), (int) (485 * maxHeight));
					}
				}
			}

			// An hour (3,600,000 ms) after the last request sent with no newer one, the table is
			// left through tryExit. The time is cleared first, so this happens only once.
			if ((_lastMoveSentTime != -1)) {
				if (System.currentTimeMillis() - _lastMoveSentTime >= 3600000) {
					_lastMoveSentTime = -1;
					owner.tryExit();
				}
			}

			// Applies a newly chosen card back once the chooser reports it, at 60 by 80 design
			// units.
			if (selCard != null && RummyRoomSkin.cardSet == true) {

				imgBlankCard = Utils.getIcon("images/Cards/" + RummyRoomSkin.cardName + ".png");
				imgBlankCard.setImage(
						imgBlankCard.getImage().getScaledInstance((int) (60 * maxWidth), (int) (80 * maxHeight), Image.SCALE_SMOOTH));
				RummyRoomSkin.cardSet = false;

				selCard.dispose();
				selCard = null;
			}
			
			
			// Drawn where mouseClicked takes a fresh card, so the picture is also the click
			// target.
			imgBlankCard.paintIcon(c, g, (int) (399 * maxWidth), (int) (191 * maxHeight));
			g.setColor(Color.BLACK);

			g.setFont(new Font("Verdana", Font.BOLD,
					owner.clientRoom.screenSize.width > 1024 ? 20 : 15));

			g.drawString("DECK OPTIONS", (int) (375 * maxWidth), (int) (284 * maxHeight));

			// The last move box sits at the mover's seat. Text with an apostrophe is split into
			// two lines drawn at different offsets.
			if (_lastMovePos != -1) {

				lastMoveBox.paintIcon(c, g, (int) (_lastMvPos[_lastMovePos][0] * maxWidth),
						(int) (_lastMvPos[_lastMovePos][1] * maxHeight));

				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.BLACK);
				String tokens[] = _lastMoveStr.split("\\'");
				if (tokens.length > 1) {
					g.drawString(tokens[0], (int) ((_lastMvPos[_lastMovePos][0] + 15) * maxWidth),
							(int) ((_lastMvPos[_lastMovePos][1] + 25) * maxHeight));
					g.drawString(tokens[1], (int) ((_lastMvPos[_lastMovePos][0] + 35) * maxWidth),
							(int) ((_lastMvPos[_lastMovePos][1] + 35) * maxHeight));
				} else {
					g.drawString(tokens[0], (int) ((_lastMvPos[_lastMovePos][0] + 20) * maxWidth),
							(int) ((_lastMvPos[_lastMovePos][1] + 25) * maxHeight));
				}
			}
			// Hover images are drawn over the normal buttons and only for an observer between
			// games.
			if (mouseoverVPOption == 104 && _isPlayer == 1 && !isGameOn && isPvtTable == 0) 
				joinMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (260 * maxHeight));
			if (mouseoverVPOption == 108 && _isPlayer == 1 && !isGameOn) {
				backLobbyMove_mo.paintIcon(c, g, (int) (10 * maxWidth), (int) (300 * maxHeight));
			}

			// The refresh icon shows while a chip balance is waiting to be applied by a click.
			if (flagChipsUpdate)
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));

			// Piles are drawn once cards have been dealt, or always when bots are enabled.
			if (enableBots || isCardsShown >= 1) {

				if (imgDiscardedCard != null) {
					// The discard card is drawn at design 504,191, the same area mouseClicked uses
					// for taking the discard.
					imgDiscardedCard.paintIcon(c, g, (int) (504 * maxWidth), (int) (191 * maxHeight));

					for (int k = 0; (rummyJokers != null && k < rummyJokers.length); k++) {

						// A discard whose index is one of the four wild-rank cards gets the joker
						// mark.
						if (discardCardNo == (rummyJokers[k])) {
							imgJokerIcon.paintIcon(c, g, (int) (509 * maxWidth), (int) (239 * maxHeight));
							break;
						}
					}
				}

				if ((imgRummyJokerCard != null))
					imgRummyJokerCard.paintIcon(c, g, (int) (352 * maxWidth), (int) (200 * maxHeight));
			}

			// Once a winner is known: draws the result panel, and between games the winning hand,
			// plus penalty rows every 27 design units from y 251 showing seat + 1, field 1 and
			// field 2. The winner or game-over image moves one frame every 26 paints, and after 40
			// frames initGame clears the result. That takes 1,040 paints, at least 52 s at the 50
			// ms pause.
			if (_winnerPos >= 0) {

				resultWindow.paintIcon(c, g, (int) (112 * maxWidth), (int) (91 * maxHeight));
				isMultiSelect = false;
				plyrsName = true;
				dispBoxes = true;

				g.setColor(Color.YELLOW);

				if (!isGameOn) {

					for (int j = 0; (arrImageWinner != null && j < arrImageWinner.size()); j++) {

						ImageIcon gameCards = arrImageWinner.get(j);
						if (gameCards != null) {
							gameCards.paintIcon(c, g, (int) (_winnerCardsPos[j][0] * maxWidth),
									(int) (_winnerCardsPos[j][1] * maxHeight));
						}
					}
				}

				if (strPenalty2 != null) {
					int tempLocation = 251;
					for (int i = 0; i < strPenalty2.length; i++) {
						String[] strPenalty3 = strPenalty2[i].split("\\`");
						g.drawString((Integer.parseInt(strPenalty3[0]) + 1) + "", (int) (130 * maxWidth), (int) (tempLocation * maxHeight));
						g.drawString(strPenalty3[1] + "", (int) (260 * maxWidth), (int) (tempLocation * maxHeight));
						g.drawString(strPenalty3[2] + "", (int) (679 * maxWidth), (int) (tempLocation * maxHeight));
						tempLocation = tempLocation + 27;
					}
				}
				if (_winnerPos != -1) {
					isWinnerImgDone = false;
					if (_winnerPos == _pos) {

						winnerImg[winnerImgIndex].paintIcon(c, g, (int) (900 * maxWidth), (int) (295 * maxHeight));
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

						gameOverImg.paintIcon(c, g, (int) (900 * maxWidth), (int) (295 * maxHeight));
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
				// Without a result, this client's seat blinks: the highlight shows for frames 0 to
				// 24 of every 40.
				if (_pos != -1 && _pos < 6) {

					if (counterRollOver < 25) {

						highlighter.paintIcon(c, g, (int) ((_timerPos[_pos][0] + 40) * maxWidth), (int) (_timerPos[_pos][1] * maxHeight));
					}
					counterRollOver++;
					if (counterRollOver >= 40) {
						counterRollOver = 0;
					}
				}
			}
			g.setColor(Color.WHITE);

			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));

			// Chips and name come from players[0], which doRummy updates from this client's detail
			// entry.
			g.drawString(players[0].getPlayerChips() + "", (int) (850 * maxWidth), (int) (41 * maxHeight));
			g.drawString(players[0].getPlayerName() + "", (int) (690 * maxWidth), (int) (41 * maxHeight));

			// The discard prompt repeats every 7000 ms while it is this client's turn and the
			// prompt state is 2. The pick prompt (state 1) does not repeat.
			if (playChooseCardSound > 0 && _pos == _nextMovePos) {

				long t1 = System.currentTimeMillis();
				long deltaTime = t1 - playChooseCardSoundTime;
				if (deltaTime >= 7000) {
					if (playChooseCardSound == 2) {
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
				}
			}
		} else {
			// Lobby view: the private-table request button, the list of the chosen tab, and a
			// fresh list request (option 110) every 25 s through doSelectedAction.
			reqPvtTable.paintIcon(c, g, (int) (650 * maxWidth), (int) (100 * maxHeight));
			if (!checkOutPvtTables)
				paintTables(g, _tablesInfo);
			else
				paintTables(g, _pvtTablesInfo);

			if ((System.currentTimeMillis() - _listEstTime) >= 25000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
		}

		// In the declare phase, a non-declarer with status 2 is asked to group and declare, and
		// the declarer (the last mover) is asked to wait.
		if ((_winnerPos < 0) && (isValidDeclare) && (_pos != _lastMovePos)

				&& status == 2) {

			g.setColor(Color.WHITE);
			g.drawString(

					_validDeclarePlayer + " has made a valid declaration." + "Please group your card and click Declare."

					, (int) (260 * maxWidth), (int) (300 * maxHeight));
		} else if ((_winnerPos < 0) && (isValidDeclare) && (_pos == _lastMovePos)) {
			g.setColor(Color.WHITE);

			g.drawString(

					"Congratulations! You have made a valid declaration.Wait for others to Declare.", (int) (260 * maxWidth),
					(int) (300 * maxHeight));
		}

		if (isMultiSelect)

			g.drawString("Please select a group first", (int) (427 * maxWidth), (int) (358 * maxHeight));

		// This pause, followed by the repaint below, sets the frame rate that every frame counter
		// above depends on.
		try {
			Thread.currentThread().sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		owner.repaint();
	}

	/**
	 * Draws the move clock at the seat due to move. The arc covers _counterMoves/30 of a full
	 * circle and is green above 15 s, yellow above 7 s and red otherwise. Example: 12 s left gives
	 * yellow and 12*360/30 = 144 degrees. When the move time is used up and disProt is positive, a
	 * red time-bank arc of _counterTimeBank/15 of a circle replaces it.
	 */
	public void paintTimer(JComponent c, Graphics g){
		Graphics2D timergd = (Graphics2D)g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));

		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;

		// (int)(0.5*30) is 15 and (int)(0.25*30) is 7, because 7.5 is truncated.
		if(_counterMoves>(int)(0.5*counterMovesVal) && _counterMoves!=0) {
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		}
		else if(_counterMoves>(int)(0.25*counterMovesVal) && _counterMoves!=0) {
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;
		}
		else {
			timergd.setColor(Color.RED);
			alpha = 0.9f;
		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		// No clock is drawn while no seat is due to move.
		if(_nextMovePos > -1){
			if(_counterMoves > 0){
				int angle = _counterMoves*360/counterMovesVal;
				imgTimer.paintIcon(c, g, (int)(_timerPos[_nextMovePos][0]*maxWidth), (int)(_timerPos[_nextMovePos][1]*maxHeight));
				timergd.fillArc((int)(_timerPos[_nextMovePos][0]*maxWidth), (int)(_timerPos[_nextMovePos][1]*maxHeight), (int)(35.0*maxWidth), (int)(35.0*maxWidth), 90, angle);
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width>1023?10:12));
				if(_counterMoves > -1)
					g.drawString("Time Left:"+_counterMoves, (int)(_timerPos[_nextMovePos][0]*maxWidth), (int)((_timerPos[_nextMovePos][1]+40)*maxHeight));
			}
			else if(disProt >0 && _counterTimeBank>0){
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width>1023?10:12));
				timergd.setColor(Color.RED);
				// The time bank is always measured against 15 s, the value doRummy refills it to.
				int angle = _counterTimeBank*360/15;
				imgTimer.paintIcon(c, g, (int)(_timerPos[_nextMovePos][0]*maxWidth), (int)(_timerPos[_nextMovePos][1]*maxHeight));
				timergd.fillArc((int)(_timerPos[_nextMovePos][0]*maxWidth), (int)(_timerPos[_nextMovePos][1]*maxHeight), (int)(35.0*maxWidth), (int)(35.0*maxWidth), 90, angle);
				g.drawString("Time Bank:"+_counterTimeBank, (int)(_timerPos[_nextMovePos][0]*maxWidth), (int)((_timerPos[_nextMovePos][1]+40)*maxHeight));
			}
		}
		// Restoring full opacity keeps the drawing that follows in paint from being translucent.
		rule = AlphaComposite.getInstance(type,1.0f);
		timergd.setComposite(rule);
	}

	/**
	 * Declare-phase clock of 15 s drawn at every seat that is not the last mover, has status 2,
	 * and, for this client, has not yet committed. The thresholds are 7 and 3 s. Example: 9 s left
	 * gives green and 9*360/15 = 216 degrees. When the time runs out for a client other than
	 * playerID, it sends this client's grouped cards.
	 */
	public void paintDeclareTimer(JComponent c,Graphics g,int playerID){
		Graphics2D timergd = (Graphics2D)g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));

		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;

		if(_counterMoves>(int)( 0.5 *declareCounterMovesVal) && _counterMoves != 0) {
			timergd.setColor(Color.GREEN);
			alpha = 0.9f;
		}
		else if(_counterMoves>(int)(0.25 *declareCounterMovesVal) && _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);
			alpha = 0.9f;
		}
		else {
			timergd.setColor(Color.RED);
			alpha = 0.9f;
		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		// The angle is computed before the check, but only used while time remains.
		int angle = _counterMoves*360/declareCounterMovesVal;
		if(_counterMoves > 0){
			String[] playerDets = null;
			if(_playerCount > 0){
				for(int j=0;j<_playerCount;j++){

					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1023?12:10));
					playerDets = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					int observer_status = Integer.parseInt(playerDets[2]);
					
					// The last mover is the declarer and has nothing more to send, and a client
					// that has already committed no longer needs a clock.
					if(pos != _lastMovePos && observer_status == 2 && !(isCommiteDeclare && pos == _pos)){
						imgTimer.paintIcon(c, g, (int)(_timerPos[pos][0]*maxWidth), (int)(_timerPos[pos][1]*maxHeight));
						timergd.fillArc((int)(_timerPos[pos][0]*maxWidth), (int)(_timerPos[pos][1]*maxHeight), (int)(35.0*maxWidth), (int)(35.0*maxWidth), 90, angle);
						g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width>1023?10:12));
						// The seat given as playerID gets the arc but no "Time Left" text.
						if((pos != playerID)&&(_counterMoves > -1))
							g.drawString("Time Left:"+_counterMoves, (int)(_timerPos[pos][0]*maxWidth), (int)((_timerPos[pos][1]+40)*maxHeight));
					}
				}
			}
		}

		rule = AlphaComposite.getInstance(type,1.0f);
		timergd.setComposite(rule);
		// declare time is over: send this player's cards automatically
		if(_counterMoves <= 0 && _pos !=playerID ){
			System.out.println("coming here : " + _declareString);
			// "test" means no declare string has been built yet. Once one is built and sent, it
			// stays in _declareString, because the out-of-turn path of doSelectedAction does not
			// reset it, so later paints in the same expired state do not send it again.
			if(_declareString.compareToIgnoreCase("test")==0){
				arrImage = getCleanedList(arrImage);
				if(arrImage.size()>0){
					_declareString = getDeclareString(arrImage);
				}
				System.out.println("sending loser cards : " + _declareString);
				selectedVPOption = 104;
				_selectedMove = 128;
				doSelectedAction();
			}
		}
		else if(_counterMoves%5 == 0){
			System.out.println("well, hello there!!!! "+_counterMoves);
		}
	}

	/**
	 * Sets the hover state for paint. In the lobby it records the row under the pointer, at a
	 * table an observer gets 108 over back or 104 over join, and a seated client gets 107 over a
	 * lower-left area.
	 */
	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;
		if(!_tableOpen){
			for(int i=0; i<10;i++){
				r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)( 101.0 * maxWidth), (int)(32.0 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)) {
					selectedMouseHover = i;
					break;
				}
			}
		}
		else if(_isPlayer == 1){
			r = new Rectangle((int)(10.0 * maxWidth), (int)(300.0 * maxHeight), (int)( 80.0 * maxHeight), (int)(45.0 * maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				mouseoverVPOption = 108;
			}
			r = new Rectangle((int)(10.0 * maxWidth), (int)(260.0 * maxHeight), (int)( 80.0 * maxHeight), (int)(45.0 * maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				mouseoverVPOption = 104;
			}
		}
		else{
			r = new Rectangle((int)(23.0 * maxWidth), (int)(482.0 * maxHeight), (int)( 50.0 * maxHeight), (int)(30.0 * maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)) {
				mouseoverVPOption = 107;
			}
		}

		owner.repaint();

	}

	/**
	 * Records a popup trigger. mouseClicked clears the flag after every click.
	 */
	@Override
	public void mousePressed(MouseEvent e){
		if(e.isPopupTrigger()){
			isPopUp = true;
		}
	}

	/**
	 * Encrypts the text with AES, using a key built from a string literal, and returns it as
	 * Base64, or null on any failure. Cipher.getInstance("AES") uses the provider's default mode
	 * and padding, so decrypt must use the same default.
	 */
	public String encrypt(String text){
		String key = "CHANGE_ME_KEY_16";
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");

		System.out.println("aeskey got "+aesKey);
		Cipher cipher;
		try {
			cipher = Cipher.getInstance("AES");
			System.out.println("cipher opbtained ... "+cipher);
			cipher.init(Cipher.ENCRYPT_MODE, aesKey);
			byte[] encrypted = cipher.doFinal(text.getBytes());
			String str = Base64.encode(encrypted);
			System.out.println("encryped : "+str);
			return str;
		} catch (Exception e) {
			System.out.println("exception : "+e.getMessage());
			return null;
		}
	}

	/**
	 * Inverse of encrypt. doRummy uses it on incoming chat text, and a null result from any
	 * failure means no chat line is added.
	 */
	public String decrypt(String text){
		String key = "CHANGE_ME_KEY_16";
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");

		Cipher cipher;
		try {
			cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);
			String decrypted = new String(cipher.doFinal(Base64.decode(text)));

			return decrypted;
		} catch (Exception e) {
			System.out.println("exception : "+e.getMessage());
			return null;
		}
	}
	
	/**
	 * Turns one click into state changes and, at most, one request. Handlers set _selectedMove and
	 * selectedVPOption, and the doSelectedAction call at the end sends when _selectedMove is not
	 * -1. Some handlers send at once and return. Table and card handlers are skipped while a chip
	 * refresh is pending, a response is awaited, the player was kicked, a result is showing or
	 * cards are locked after a move. The info tabs, report box and chip refresh still work in
	 * those states.
	 */
	@Override
	public void mouseClicked(int mx, int my) {
		selectedVPOption = -1;
		mouseoverVPOption = -1;
		System.out.println("x : " + mx / maxWidth + ", y : " + my / maxHeight);
		System.out.println("arrimage size : " + arrImage.size()
				+ ", table open : " + _tableOpen + " , showtag : " + showTag
				+ " , iscardss : " + isCardsShown + "makereg : "
				+ makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate
				+ " , flagresp : " + flagResponseAwaited + " , kick out : "
				+ flagPlayerKickedOut);

		System.out.println("isvalidecl : " + isValidDeclare
				+ " , nextmovepos : " + _nextMovePos + " , lastmovepos : "+_lastMovePos+", _winnerPos : "+_winnerPos+
                ", iscommitdeclare : " + isCommiteDeclare + ", countermoves : "
				+ _counterMoves);

		System.out.println("card set in skin : " + skin.cardName
				+ " and sel card is " + (selCard != null));
		
		Rectangle r = null;
		// check card set selection click first
		r = new Rectangle((int) (375.0 * maxWidth),
				(int) (274.0 * maxHeight), (int) (105.0 * maxWidth),
				(int) (12.0 * maxHeight));
		// The card-back chooser opens in every state, including during a game.
		if(r.getBounds().contains(mx, my)){
			selCard = new SelectCards(owner.clientRoom,skin);
			return;
		}
		
		if (flagChipsUpdate) {
		} else if (flagResponseAwaited || flagPlayerKickedOut) {
		} else {
			if(_winnerPos != -1){
			} else {
			
			
			if(makeCardsRegUnclickable){
			
			} else {
			// Clears the move, so the send at the end happens only if a handler below chooses one.
			_selectedMove = -1;
						
			// Rearranging needs at least 13 entries with cards dealt and tags shown. The strip
			// spans design x 150 to 1140 and y 420 to 475.
			if (arrImage.size() > 12 && isCardsShown == 2 && showTag) {
				r = new Rectangle((int) (150.0 * maxWidth),
						(int) (420.0 * maxHeight), (int) (990.0 * maxWidth),
						(int) (55.0 * maxHeight));
				
				if (r != null && r.getBounds().contains(mx, my)) {

					// The first click on the strip makes this 1 and the second makes it 2, which
					// moves the picked card.
					clickedNo++;

					int position = getPosition(mx / maxWidth, my / maxHeight);
					
					// A click beyond the last card cancels the pick.
					if (position > arrImage.size() - 1) {
						clickedNo = 0;
						return;
					}

					// A card number of -1, which the grouping code uses for separators, cancels
					// the pick below.
					int cardNo = getCardNoFromCardPositionInArray(
							arrImage, position);
					
					// In multi-select, each click toggles that position in or out of the chosen
					// set.
					if(isMultiSelect){

						if (cardNo == -1) {
							clickedNo = 0;
						} else {
							if(arrMultiSelectedCardPosition.contains(position)){
								// Boxing the position removes it by value. Passing the int itself
								// would remove by index.
								arrMultiSelectedCardPosition.remove(new Integer(position));
								
							} else {
								arrMultiSelectedCardPosition.add(position);
							}
						}
						
						clickedNo  = 0;
						
					} else if (clickedNo == 1) {
						// The icon is saved before the check, so even a cancelled pick leaves
						// tempCard set.
						tempCard = arrImage.get(position);
						System.out.println("****** cardNo:"+cardNo);
						if (cardNo == -1) {
							clickedNo = 0;
						} else {
							tempClickedCardPosition = (byte) position;
						}
					} else if (clickedNo == 2) {
						// A slot that no longer exists, for example after the hand shrank, cancels
						// the move.
						if (tempClickedCardPosition > arrImage.size() - 1) {
							clickedNo = 0;
							return;
						}
						// tempClickedCardPosition is a byte, which widens to int, so remove(int)
						// removes by index. Example: picking slot 2 and then clicking slot 5
						// removes slot 2 and inserts at 5, so the card lands after the cards that
						// were at slots 3 to 5.
						arrImage.remove(tempClickedCardPosition);
						arrImage.add(position, tempCard);
						// Cleaning after the move removes doubled or edge separators and refreshes
						// the group scores.
						arrImage = getCleanedList(arrImage);
						tempCard = null;
						clickedNo = 0;
					}

				}
			}
			
			// Submit in the invite box sends a join (move 64, option 103) with the names joined by
			// apostrophes, so names a and b give "a'b". It does nothing until at least one name
			// has been entered.
			if(pvtInviteBkgrndOn){
				r = new Rectangle((int) (370.0 * maxWidth), (int) (400.0 * maxHeight),
					(int) (80.0 * maxWidth), (int) (40.0 * maxHeight));
				if (r.getBounds().contains(mx, my)) {
					if(numInvitedPlayers <= 0 ){
						return;
					}
					amtBox.setVisible(false);
					pvtInviteBkgrndOn = false;
					_selectedMove = 64;
					selectedVPOption = 103;
					_rummySelPlyr = "0";
					_declareString = "";
					for(int i=0;i<numInvitedPlayers;i++){
						_declareString = _declareString + (String)invitedPlayers.get(i) + "'";
					}
					// Drops the apostrophe after the last name. numInvitedPlayers is at least 1
					// here, so the string is not empty.
					_declareString = _declareString.substring(0,_declareString.length()-1);
					System.out.println("list of invited players : "+_declareString);
					invitedPlayers.clear();
					numInvitedPlayers = 0;
					doSelectedAction();
					return;
				}
			}
			
			// Lobby clicks: the two tabs, the private-table request, then the rows of the regular
			// list.
			if (!_tableOpen) {
				r = new Rectangle((int) (10.0 * maxWidth),
						(int) (100.0 * maxHeight), (int) (120.0 * maxWidth),
						(int) (40.0 * maxHeight));

				if (r.getBounds().contains(mx, my)) {
					checkOutPvtTables = false;
					return;
				}

				r = new Rectangle((int) (130.0 * maxWidth),
						(int) (100.0 * maxHeight), (int) (120.0 * maxWidth),
						(int) (40.0 * maxHeight));

				if (r.getBounds().contains(mx, my)) {
					checkOutPvtTables = true;
					return;
				}

				r = new Rectangle((int) (650.0 * maxWidth),
						(int) (100.0 * maxHeight), (int) (120.0 * maxWidth),
						(int) (55.0 * maxHeight));

				if (r.getBounds().contains(mx, my)) {
					// 999 tells doRummy that the next result answers this request. The table view
					// opens at once as a private table (isPvtTable 2).
					_tid = 999;
					selectedVPOption = 102;
					_isPlayer = 0;
					_tableOpen = true;
					isPvtTable = 2;
					doSelectedAction();
					return;
				}
				
				for (int i = 0; i < 10; i++) {

					r = new Rectangle(
							(int) (_tablesIconPos[i][0] * maxWidth),
							(int) (_tablesIconPos[i][1] * maxHeight),
							(int) (101.0 * maxWidth),
							(int) (32.0 * maxHeight));

					// Only rows that the server has filled, on the regular tab, open a table.
					if (r.getBounds().contains(mx, my) && _tablesInfo[i]._valid && !checkOutPvtTables) {
						// open the table as an observer
						_selectedMove = 0;

						// A different table resets the seat, marks the table full when its count
						// equals its seat count, and checks whether bots were already launched for
						// it. Clicking the same table again skips these steps.
						if (i != _tid) {

							_tid = i;
							int currentCountPlayers = _tablesInfo[i]
									.getCountCurrentPlayers();
							int maxNoPlayers = _tablesInfo[i]
									.getMaxPlayers();

							System.out
									.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "
											+ currentCountPlayers
											+ " and max no of players : "
											+ maxNoPlayers);

							if (currentCountPlayers == maxNoPlayers) {
								tableFull = true;
								System.out
										.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "
												+ tableFull);
							}

							_pos = -1;

							toLaunchBots = true;
							
							for (int m = 0; m < tidsBotsRunning.length; m++) {
								if (_tid != -1
										&& _tid == tidsBotsRunning[m]) {
									toLaunchBots = false;
									break;
								}
							}
						}
						_isPlayer = 0;
						selectedVPOption = 102;

						System.out.println("trying to open table : " + _tid
								+ " as an observor");

						// The table opens as an observer (option 102, move 0), and chat becomes
						// available.
						_tableOpen = true;
						msgSend.setVisible(true);
						chatMsgBox.setVisible(true);
						break;
					}

				}

			} else {

				// The rules and history buttons sit at design x 935, y 150 and 189.
				r = new Rectangle((int) (935.0 * maxWidth),
						(int) (150.0 * maxHeight), (int) (50.0 * maxWidth),
						(int) (30.0 * maxHeight));

				if (r.getBounds().contains(mx, my)) {
					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return;
				}

				r = new Rectangle((int) (935.0 * maxWidth),
						(int) (189.0 * maxHeight), (int) (50.0 * maxWidth),
						(int) (30.0 * maxHeight));

				if (r.getBounds().contains(mx, my)) {
					if (gm != null) {
						gm.dispose();
					}
					gm = new GameHistory(owner.clientRoom.lobbyFrame,
							gameHistString);

				}

				// Back to lobby for an observer. It resets _listEstTime, so paint's lobby branch
				// asks for the list 25 s later, and clears the seat and tags.
				if (_isPlayer == 1) {
					r = new Rectangle((int) (10.0 * maxWidth),
							(int) (300.0 * maxHeight),
							(int) (50.0 * maxWidth), (int) (30.0 * maxHeight));

					if (r.getBounds().contains(mx, my)) {
						_tableOpen = false;
						selectedVPOption = 110;
						_listEstTime = System.currentTimeMillis();
						SoundManager.stopAudio(SoundManager.rummyjointable);
						owner.tryPlayEffect(SoundManager.rummybacklobby);
						_dealerPos = -1;
						_pos = -1;
						_rummyPlyrPos = -1;
						msgSend.setVisible(false);
						chatMsgBox.setVisible(false);
					}
				}
				// Sit-in uses the same spot as the back button and sends move 1024 with option
				// 104.
				if (isSitOut && ((status & 0x40) == 0x40)) {
					r = new Rectangle((int) (10.0 * maxWidth),
							(int) (300.0 * maxHeight),
							(int) (50.0 * maxWidth), (int) (30.0 * maxHeight));

					if (r.getBounds().contains(mx, my)) {
						isSitOut = false;
						_selectedMove = 1024;
						selectedVPOption = 104;
					}
				}

				r = new Rectangle((int) (10.0 * maxWidth),
						(int) (410.0 * maxHeight), (int) (85.0 * maxWidth),
						(int) (28.0 * maxHeight));
				// The bot button works only when bots are enabled and not yet launched for this
				// table. It refuses a table that is already listed, needs a free entry, and needs
				// two names for the table, which with ten names means table ids 0 to 4.
				if (r.getBounds().contains(mx, my) && toLaunchBots
						&& enableBots) {
					// bots
					System.out.println("send bot request....");

					// check first whether there are bots in the running table
					// already.

					for (int m = 0; m < 10; m++) {
						if (tidsBotsRunning[m] == _tid) {
							JOptionPane
									.showMessageDialog(null,
											"Bots raised already!");
							return;
						}
					}

					int indexUse = -1;
					for (int m = 0; m < 10; m++) {
						if (tidsBotsRunning[m] == -1) {
							indexUse = m;
							break;
						}
					}

					if (indexUse != -1 && (_tid + 1) * 2 <= botNames.length) {
						toLaunchBots = false;
						selectedVPOption = 104;
						_selectedMove = 2048;
						_rummySelPlyr = "0";
						_declareString = getBotsNames(_tid);
						// The table is stored at indexTidsBots, which is advanced independently of
						// the free entry found above.
						tidsBotsRunning[indexTidsBots++] = _tid;

						// The two names from getBotsNames become the two Bot objects for this
						// table, in the same order.
						for (int m = 0; m < 2; m++) {
							String toks[] = _declareString.split("\\'");
							botsArr[_tid][m] = new Bot(toks[m]);
						}
						doSelectedAction();

					} else {
						JOptionPane.showMessageDialog(null,
								"Can't launch bots now.");
					}

					return;
				}

				// Join on a regular table resets the game and asks for a seat with move 64 and
				// option 103.
				if (_isPlayer == 1 && isPvtTable == 0) {
					r = new Rectangle((int) (10.0 * maxWidth),
							(int) (260.0 * maxHeight),
							(int) (50.0 * maxWidth), (int) (30.0 * maxHeight));
					if (r.getBounds().contains(mx, my)) {
						initGame();
						_selectedMove = 64;
						_isPlayer = 2;
						selectedVPOption = 103;
						owner.tryPlayEffect(SoundManager.rummyjointable);
					}
				}

				System.out.println("isplayer : " + _isPlayer + ", ispvttable : " + isPvtTable);
				
				// A private table's creator can open the invite box until the table has six
				// players.
				if (_isPlayer == 2 && isPvtTable == 2) {
					r = new Rectangle((int) (10.0 * maxWidth),
							(int) (370.0 * maxHeight),
							(int) (100.0 * maxWidth), (int) (60.0 * maxHeight));

					if (r.getBounds().contains(mx, my)) {
						if(_playerCount >= 6){
							JOptionPane.showMessageDialog(null,"Table already full. Can't send more invites.");
							return;
						}
						pvtInviteBkgrndOn = true;
						amtBox.setMouseX((int)(150.0*maxWidth));
						amtBox.setMouseY((int)(300.0*maxHeight));
						amtBox.setText("");
						amtBox.requestFocusInWindow();
						amtBox.setBounds((int) (150.0 * maxWidth),(int) (300.0 * maxHeight),(int) (100.0*maxWidth), (int) (50.0*maxHeight));
						amtBox.setVisible(true);
						return;
					}
				}

				// In-game controls need cards dealt and the tags shown.
				if (isCardsShown == 2 && showTag) {

					// Sit-out shares the join button's spot and sends move 512 once this client
					// has a seat and a seat is due to move.
					if (!isSitOut && _pos >= 0 && _nextMovePos >= 0) {
						r = new Rectangle((int) (10.0 * maxWidth),
								(int) (260.0 * maxHeight),
								(int) (50.0 * maxWidth), (int) (30.0 * maxHeight));
						if (r.getBounds().contains(mx, my)) {
							isSitOut = true;
							_selectedMove = 512;
							selectedVPOption = 104;
						}
					}

					// Discard needs 14 cards and exactly one chosen card, either a single pick on
					// this client's turn or a one-card multi-select.
					if ((is14Cards && _pos == _nextMovePos && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1)) {
						
						r = new Rectangle((int) (430.0 * maxWidth),
								(int) (525.0 * maxHeight),
								(int) (60.0 * maxWidth), (int) (28.0 * maxHeight));
						if (r.getBounds().contains(mx, my)) {
							ImageIcon discardedImage;
							// A one-card multi-select becomes the pick and ends multi-select.
							if(is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1){
								tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
								discardedImage = arrImage.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							} else {
								 discardedImage = arrImage.get(tempClickedCardPosition);
							}
							// ImageIcon.toString returns the icon's description. Keeping the text
							// after the last slash and before the first dot gives the card name,
							// whether the description is a file path or a bare name set with
							// setDescription.
							String tempImg = discardedImage.toString();
							String tempImg2[] = tempImg.split("\\/");
							String tempImg3[] = tempImg2[tempImg2.length - 1]
									.split("\\.");
							_rummySelPlyr = tempImg3[0];

							// The card just taken from the discard pile cannot be thrown back in
							// the same turn. The click is refused before any state changes.
							if (flagCardFromDiscardPile) {
								if (_rummySelPlyr
										.compareToIgnoreCase(cardNewlyAdded) == 0) {
									_rummySelPlyr = "-1";
									JOptionPane
											.showMessageDialog(null,
													"You can't discard card obtained from discard pile!!!");
									return;
								}
							}

							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;

							// Move 4 discards the card named in _rummySelPlyr.
							_selectedMove = 4;

							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager
									.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummycarddiscard);
							
							selectedVPOption = 104;

							// remove the card from the array list also.
							arrImage.remove(tempClickedCardPosition);
							// The hand is updated locally before the server confirms, and then
							// cleaned.
							arrImage = getCleanedList(arrImage);

							clickedNo = 0;

							// After a discard the player must take a card again.
							is14Cards = false;
							is13Cards = true;

						}
					}

					// Taking the discard card: the area matches where paint draws the discard.
					// Move 2 is sent with "1" and the flag set, so that card cannot be discarded
					// right away.
					if (is13Cards && _pos == _nextMovePos) {
						r = new Rectangle((int) (504.0 * maxWidth),
								(int) (191.0 * maxHeight),
								(int) (60.0 * maxWidth), (int) (80.0 * maxHeight));
						if (r.getBounds().contains(mx, my)) {
							_selectedMove = 2;

							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager
									.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummydiscardcard);
							selectedVPOption = 104;
							_rummySelPlyr = "1";
							clickedNo = 0;

							flagCardFromDiscardPile = true;
							cardNewlyAdded = null;
						}
					}

					// Taking from the fresh deck: the area matches imgBlankCard. Move 2 is sent
					// with "0".
					if (is13Cards && _pos >= 0 && _nextMovePos >= 0
							&& _pos == _nextMovePos) {
						r = new Rectangle((int) (399.0 * maxWidth),
								(int) (191.0 * maxHeight),
								(int) (60.0 * maxWidth), (int) (80.0 * maxHeight));
						if (r.getBounds().contains(mx, my)) {
							_selectedMove = 2;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager
									.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);							

							owner.tryPlayEffect(SoundManager.rummyfreshcard);
							
							selectedVPOption = 104;
							_rummySelPlyr = "0";
							clickedNo = 0;

							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
						}
					}

					// Discard&Declare: move 8 names the discarded card and sends the remaining
					// hand as the declare string.
					if((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1)){
						
						if (_pos == _nextMovePos) {
							r = new Rectangle((int) (555.0 * maxWidth),
									(int) (525.0 * maxHeight),
									(int) (85.0 * maxWidth), (int) (28.0 * maxHeight));
							if (r.getBounds().contains(mx, my)) {

								// As with a plain discard, a one-card multi-select supplies the
								// card.
								if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
									tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
									arrMultiSelectedCardPosition.clear();
									isMultiSelect = false;
								}
								ImageIcon discardedImage = arrImage
										.get(tempClickedCardPosition);
								String tempImg = discardedImage.toString();
								String tempImg2[] = tempImg.split("\\/");
								String tempImg3[] = tempImg2[tempImg2.length - 1]
										.split("\\.");
								_rummySelPlyr = tempImg3[0];

								if (flagCardFromDiscardPile) {
									if (_rummySelPlyr
											.compareToIgnoreCase(cardNewlyAdded) == 0) {
										_rummySelPlyr = "-1";
										JOptionPane
												.showMessageDialog(null,
														"You can't discard card obtained from discard pile!!!");
										return;
									}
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
								selectedVPOption = 104;

								// remove the card from the array list
								// also.
								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);

								// With an empty hand _declareString keeps its earlier value.
								if (arrImage.size() > 0) {
									_declareString = getDeclareString(arrImage);
								}

								clickedNo = 0;

							}
						}
					} else if (is13Cards) {
						// Declare-only button for a 13-card hand. It normally sends move 8 with
						// "-1". In another player's declare phase it switches to move 128 with the
						// grouped hand, sends at once and marks this client as committed.
						r = new Rectangle((int) (932.0 * maxWidth),
								(int) (370.0 * maxHeight),
								(int) (85.0 * maxWidth), (int) (28.0 * maxHeight));
						if (r.getBounds().contains(mx, my)) {
							_selectedMove = 8;

							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							SoundManager
									.stopAudio(SoundManager.rummychoosecard);
							owner.tryPlayEffect(SoundManager.rummydeclareonly);
							selectedVPOption = 104;

							_rummySelPlyr = "-1";

							clickedNo = 0;

							if (isValidDeclare) {
								if (_nextMovePos == 111
										&& _pos != _validDeclarePlyrId) {
									System.out
											.println("Sending message from paintDeclareTimer");
									arrImage = getCleanedList(arrImage);
									if (arrImage.size() > 0) {
										_declareString = getDeclareString(arrImage);
									}
									// 128 also leaves _declareString set, so paintDeclareTimer
									// will not send it again when the clock runs out.
									_selectedMove = 128;
									doSelectedAction();
									isCommiteDeclare = true;
								}
							}
						}
					}					

					// Sort groups the cards by suit through makeSortedGroup and rebuilds the
					// icons. It works once per game, because initGame clears isSorted.
					if (!isSorted) {
						r = new Rectangle((int) (935.0 * maxWidth),
								(int) (230.0 * maxHeight), (int) (60.0 * maxWidth),
								(int) (28.0 * maxHeight));
						if (r.getBounds().contains(mx, my)) {
							if (arrImage.size() > 0) {
								isSorted = true;
								// Separators in the current hand are passed through too and end up
								// in none of makeSortedGroup's ranges.
								ArrayList newArr = getCardNoFromImageIconList(
										arrImage, false);
								newArr = makeSortedGroup(newArr);
								arrImage.clear();
								for (int i = 0; i < newArr.size(); i++) {
									String arrVal = newArr.get(i).toString();
									// Each card number goes to its name and then to the shared
									// icon, and the name is written into that icon's description.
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

						// Runs on every in-game click while the hand is unsorted, refreshing
						// separators, joker positions and group scores.
						arrImage = getCleanedList(arrImage);
						getDeclareString(arrImage);
					}

					// Grouping: New group starts multi-select, and Click to group moves the chosen
					// cards to the front as a new group.
					if (!groupsFull) {

						// making group
						if (isSorted && !isMultiSelect) {
							r = new Rectangle((int) (160.0 * maxWidth),
									(int) (525.0 * maxHeight), (int) (84.0 * maxWidth),
									(int) (27.0 * maxHeight));
							if (r.getBounds().contains(mx, my)) {
								isMultiSelect = true;
								arrMultiSelectedCardPosition = new ArrayList();
							}
						} 

						// At least two cards must be chosen before a group can be formed.
						if (isSorted && isMultiSelect && arrMultiSelectedCardPosition.size()>1) {
							r = new Rectangle((int) (260.0 * maxWidth),
									(int) (525.0 * maxHeight), (int) (84.0 * maxWidth),
									(int) (27.0 * maxHeight));
							if (r.getBounds().contains(mx, my)) {
								isMultiSelect = false;

								ArrayList intMainArrList = getCardNoFromImageIconList(
										arrImage, false);
								int occurrences;

								arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
								// getArrayImageIconFromSequenceNos sorts
								// arrMultiSelectedCardPosition in place, so the group keeps the
								// hand order.
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(
										arrMultiSelectedCardPosition, arrImage);
								ArrayList intArrMultiSelect = getCardNoFromImageIconList(
										arrMultiSelectedImageIcon, false);

								for (int i = 0; i < intArrMultiSelect.size(); i++) {
									if (intMainArrList.contains(intArrMultiSelect
											.get(i))) {
										System.out
												.println("removing : "
														+ intArrMultiSelect.get(i)
														+ " from the intmainarrlist");
										// The argument is an Object from a raw list, so
										// remove(Object) drops the first equal card number. With
										// two decks in play, one copy goes for each chosen card.
										intMainArrList
												.remove(intArrMultiSelect.get(i));
									}
								}

								arrImage.clear();

								occurrences = Collections.frequency(
										intMainArrList, -1);
								if (occurrences >= 6) {
									groupsFull = true;
								}

								// The rest of the hand goes back to icons, and addNewGroup puts
								// the chosen group and a separator in front of it.
								arrImage = convertIntArrayIntoImageIcon(intMainArrList);

								arrImage = addNewGroup(arrImage,
										arrMultiSelectedImageIcon);
								
							}
						}

					}

					// Pack is allowed on this client's turn with 13 cards and sends move 1.
					if (is13Cards && _pos >= 0 && _nextMovePos >= 0
							&& _pos == _nextMovePos) {
						r = new Rectangle((int) (935.0 * maxWidth),
								(int) (270.0 * maxHeight), (int) (60.0 * maxWidth),
								(int) (28.0 * maxHeight));
						if (r.getBounds().contains(mx, my)) {
							_selectedMove = 1;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager
									.stopAudio(SoundManager.rummychoosecard);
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
		}
		
		// The two tabs over the info panel switch between info (0) and announcements (1). The
		// small box at 615,455 hides both (-1).
		r = new Rectangle((int) (463.0 * maxWidth),
				(int) (452.0 * maxHeight), (int) (30.0 * maxWidth),
				(int) (20.0 * maxWidth));
		if (r.getBounds().contains(mx, my) && imgOrAnn == 1) {
			imgOrAnn = 0;
		}
		
		r = new Rectangle((int) (390.0 * maxWidth),
				(int) (452.0 * maxHeight), (int) (30.0 * maxWidth),
				(int) (20.0 * maxWidth));
		if (r.getBounds().contains(mx, my) && imgOrAnn == 0) {
			imgOrAnn = 1;
		}

		r = new Rectangle((int) (615.0 * maxWidth),
				(int) (455.0 * maxHeight), (int) (15.0 * maxWidth),
				(int) (15.0 * maxWidth));
		if (r.getBounds().contains(mx, my)) {
			imgOrAnn = -1;
		}
		
		// Opens the report box and returns, so no other click is handled.
		r = new Rectangle((int) (935.0 * maxWidth),
				(int) (123.0 * maxHeight), (int) (60.0 * maxWidth),
				(int) (30.0 * maxWidth));
		if(r.getBounds().contains(mx, my)){
			reportOn = true;
			reportTB.setText("");
			reportTB.requestFocusInWindow();
			reportTB.setBounds((int)(839.0 * maxWidth), (int)(300.0 * maxHeight), (int)(142.0 * maxWidth), (int)(75.0 * maxHeight));
			reportTB.setVisible(true);
			return;
		}
		
		// While the report box is open, two areas close it and a third submits it.
		if(reportOn){
			r = new Rectangle((int) (874.0 * maxWidth),
					(int) (373.0 * maxHeight), (int) (30.0 * maxWidth),
					(int) (10.0 * maxWidth));
			if(r.getBounds().contains(mx, my)){
				clearReportProb();
				return;
			}
			r = new Rectangle((int) (970.0 * maxWidth),
					(int) (275.0 * maxHeight), (int) (8.0 * maxWidth),
					(int) (8.0 * maxWidth));
			if(r.getBounds().contains(mx, my)){
				clearReportProb();
				return;
			}
			r = new Rectangle((int) (911.0 * maxWidth),
					(int) (373.0 * maxHeight), (int) (30.0 * maxWidth),
					(int) (10.0 * maxWidth));
			if(r.getBounds().contains(mx, my)){
				System.out.println("coming here to submit...");
				String str = reportTB.getText();
				// The text is read before the box is cleared. The notice shows only for non-empty
				// text.
				clearReportProb();
				sendMail(str);
				if(!str.isEmpty()){
					flagMailSent = true;
				}
			}
		}
		
		
		// The refresh icon's hit area is scaled only after setMaxAll. Otherwise the raw design
		// coordinates are used.
		if (isMaximized) {
			r = new Rectangle((int) (10.0 * maxWidth),
					(int) (485.0 * maxHeight), imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		} else {
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		}
		if (r.getBounds().contains(mx, my)) {
			if (flagChipsUpdate) {
				flagChipsUpdate = false;
				// The pending balance minus the current bet becomes the displayed chips. Example:
				// 500 pending with a bet of 20 gives 480.
				tot_amt_in_game = newValueChips - bottomPanel.currentBet;
				players[0]
						.setPlayerChips(tot_amt_in_game);
				ServerProxy.getInstance()._real_chips = tot_amt_in_game;
				newValueChips = 0.0;
			}
		}

		isPopUp = false;
		// do action when an option is clicked
		if (_selectedMove != -1) {
			doSelectedAction();
		}
		
		owner.repaint();

	}
		
	/**
	 * Target of the last LastMoveAction, stored by doBetting.
	 */
	static int playerPos;

	/**
	 * Hides and empties the report box. doRummy also calls it when a game ends.
	 */
	private void clearReportProb()
	{
		reportOn = false;
		reportTB.setVisible(false);
		reportTB.setText("");
	}
	
	/**
	 * Turns card numbers into the shared icons from imgCards through each card's name. Equal
	 * numbers share one icon object.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
	{
		ArrayList<ImageIcon> arrTempList=new ArrayList<ImageIcon>();
		for(int i=0;i<intMainArrList.size();i++)
		{
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
			com.alredor.game.util.Card card = new com.alredor.game.util.Card(cardNo);
			arrTempList.add(i,imgCards[getIndexFromCardName(card.toString())]);
		}
		 return arrTempList; 
	}
	
	/**
	 * With false, returns the card number of every icon in order. With true, it keys names by rank
	 * in a HashMap, so cards of equal rank collapse to the last one seen and the output follows
	 * the map's iteration order.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank)
	{
		ArrayList newArr=new ArrayList();
		com.alredor.game.util.Card card=null;
		HashMap hm=new HashMap();
		for(int i=0;i<arrIcon.size();i++)
		{
			ImageIcon tempImage=arrIcon.get(i);
			String tempImg=tempImage.toString();
			String[] tempImg2=tempImg.split("\\/");
			String[] tempImg3=tempImg2[tempImg2.length-1].split("\\.");
			String cardName=tempImg3[0];
			card=new com.alredor.game.util.Card(cardName);
			if(! sortingByRank)
			{
				int cardNo=card.getIndex();
				newArr.add(cardNo);
			}
			else
			{
				System.out.println("%%%%%%%%%%% cardName:"+cardName);
				int cardNo=card.getRank();
				hm.put(cardNo,cardName);
				System.out.println("%%%%%%%%%%% cardNo by rank:"+cardNo);
			}
		}
				
			if(sortingByRank) 
			{
				Set set = hm.entrySet();
				Iterator entryIterator = set.iterator();
		
				while (entryIterator.hasNext()) 
				{
					Map.Entry entry = (Map.Entry) entryIterator.next();
					System.out.print(entry.getKey() + ": ");
					System.out.println(entry.getValue());
					card = new com.alredor.game.util.Card(entry.getValue().toString());
					newArr.add(card.getIndex());
				}
			}
			
			return newArr;
	}
	
	/**
	 * Card number of the icon at one position, found through its name as in the discard handlers.
	 */
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position)
	{
			
			ImageIcon tempImage=arrIcon.get(position);
			String tempImg=tempImage.toString();
			String[] tempImg2=tempImg.split("\\/");
			String[] tempImg3=tempImg2[tempImg2.length-1].split("\\.");
			String cardName=tempImg3[0];
			com.alredor.game.util.Card card=null;
			card=new com.alredor.game.util.Card(cardName);
			int cardNo=card.getIndex();
			return cardNo;
	}
	
	/**
	 * Normalises a hand list and refreshes its derived state. It trims a separator at either end,
	 * drops a separator directly after another, sets groupsFull, records joker positions, and
	 * recomputes arrValidInvalid from the declare string. Example: numbers [-1, 5, -1, -1, 7]
	 * become [5, -1, 7]. It returns a new list of shared icons, and an empty input gives an empty
	 * list.
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) 
	{
		ArrayList tempArr=getCardNoFromImageIconList(arrIcon,false);//,false for getting Card no,true for rank		
		ArrayList tempMainArrayList = new ArrayList();//main arr list
		
		if(tempArr.size()>0)
		{
			// Only one leading and one trailing separator are removed.
			if (Integer.parseInt(tempArr.get(0).toString()) == -1)
			{
				tempArr.remove(0);
			}
			if (tempArr.size() > 0 && Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1)
			{
				tempArr.remove(tempArr.size() - 1);
			}
			// Removing entry i+1 lets the next comparison look at the card that moved into that
			// position.
			for(int i=0;tempArr.size()>0 && i<tempArr.size()-1;i++)
			{
				int tempVal1=Integer.parseInt(tempArr.get(i).toString());
				int tempVal2=Integer.parseInt(tempArr.get(i+1).toString());
				int tempVal3=tempVal1+tempVal2;
				
				// two separators next to each other
				if(tempVal3==-2)
				{
					// Two card numbers can only add up to -2 when both are -1 separators, since
					// real card numbers are not negative.
					tempArr.remove(i+1);
				}
			}
	
			// 10 or more separators indicate that all groups are full
			int occurrences = Collections.frequency(tempArr, -1 );
			// Below 10 separators the flag is cleared again, so ungrouping reopens the grouping
			// buttons.
			if(occurrences>=10)groupsFull=true;
			else groupsFull=false;
			// Positions are taken after the separators are cleaned, so they match the slots paint
			// draws.
			arrJokerCardPosition=new ArrayList<Integer>();
			//find position of all jokers
			for(int i=0;i<tempArr.size();i++)
			{
				// rummyJokers must already be set by a result naming the wild card whenever the
				// list has entries.
				for(int j=0;j<rummyJokers.length;j++)
				{
					
					int tempNo=Integer.parseInt(tempArr.get(i).toString());
					if(tempNo==rummyJokers[j]){arrJokerCardPosition.add(i);break;}
				}
			}
			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
			
		}
		// The scores are recomputed even for an empty list, which gives a single 0.
		arrValidInvalid=checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
		
		return tempMainArrayList;
	}
	
	/**
	 * Returns the icons at the given positions in ascending order. It sorts the caller's position
	 * list in place.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,ArrayList sourceIconList)
	{
		ArrayList arrIconList=new ArrayList();
		int sequenceNo;
		Collections.sort(arrSequenceNos);
		for(int i=0;i<arrSequenceNos.size();i++)
		{
			sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage=(ImageIcon) sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}
	
	/**
	 * Splits card numbers into the ranges 0–12, 13–25, 26–38 and 39–51, plus 161–163 for jokers.
	 * Each suit is sorted, and the groups are joined with -1 separators. Example: [40, 3, 15, 2]
	 * gives [2, 3, -1, 15, -1, 40]. Numbers outside every range are dropped, and with no cards in
	 * the first range the list starts with -1, which getCleanedList trims.
	 */
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList)
	{
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();
		ArrayList deckArray = new ArrayList();//final array which will display
		int cardNo;
		
		for(int i=0;i<sortedNoList.size();i++)
		{
			cardNo = sortedNoList.get(i);
			int diamond_start = 13;
			int diamond_end = 25;
			// The bounds come from diamond_end, so the third and fourth ranges end at 38 and 51.
			if (cardNo < diamond_start)
				cArray.add(cardNo);
			else if (cardNo <= diamond_end)
				dArray.add(cardNo);
			else if (cardNo <= (diamond_end + 13))
				hArray.add(cardNo);
			else if (cardNo <= (diamond_end + 26))
				sArray.add(cardNo);
			else if (cardNo >= 161 && cardNo <= 163)
				joArray.add(cardNo);
		}
		
		
		//every group but the first one is preceded by a -1 separator
		if(cArray.size()>0)
		{
			Collections.sort(cArray);
			for (int i = 0; i < cArray.size(); i++)
			{
				deckArray.add(cArray.get(i));
			}
		}

		if(dArray.size()>0)
		{
			Collections.sort(dArray);
			for (int i = 0; i < dArray.size(); i++)
			{
				if((i==0))
				{
					deckArray.add(-1);
				}
				
				deckArray.add(dArray.get(i));
			}
		}
		
		if(hArray.size()>0)
		{
			Collections.sort(hArray);
			for (int i = 0; i < hArray.size(); i++)
			{
				if((i==0))deckArray.add(-1);
				deckArray.add(hArray.get(i));
			}
		}
		if(sArray.size()>0)
		{				
			Collections.sort(sArray);
			for (int i = 0; i < sArray.size(); i++)
			{
				if((i==0))deckArray.add(-1);
				deckArray.add(sArray.get(i));			
			}
		}
					
		// Jokers are appended in their input order, without sorting.
		if(joArray.size()>0)
		{			
			for (int i = 0; i < joArray.size(); i++)
			{
				if((i==0))deckArray.add(-1);
				deckArray.add(joArray.get(i));				
			}
		}	
		return deckArray;	
	}
	
	/**
	 * Puts the chosen cards first, then a separator icon, then the rest of the hand, and cleans
	 * the result. The list passed as multiSelectArray is modified.
	 */
	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray)
	{
		int startPos = multiSelectArray.size();
		multiSelectArray.add(startPos, imgCards[52]);
		for (int i = 0; i < mainArray.size(); i++)
			multiSelectArray.add(++startPos, mainArray.get(i));
		
		multiSelectArray=getCleanedList(multiSelectArray);
		return multiSelectArray;
	}
	
	
	// cards start at x = 150, one slot every 35 pixels
	private int getPosition(double mouseX, double mouseY)
	{
		// Example: design x 220 gives (220 - 150) / 35 = 2. Callers pass only points inside the
		// strip that starts at 150, so the slot is not negative.
		int position = (((int) mouseX) - 150) / 35;
		return position;
	}



	/**
	 * Builds the RummyPlayAction for selectedVPOption and sends it unless an earlier request is
	 * still unanswered. A dropped request is not retried. With _tid -1 nothing is built.
	 */
	public void doSelectedAction()
	{
		RummyPlayAction rba = null;
		
		if(_tid==-1)
		{
			System.out.println("tid can't be -ve here. 88888888888888888888888888888888888888888888888888888888888888888888888");
			return;
		}
		switch (selectedVPOption)
		{
		// Clears this client's cards and the current bet without contacting the server.
		case 101:
			players[0].clearCards();
			
			selectedVPOption = 0;
			bottomPanel.currentBet = 0.0;
			break;
		// Opening or joining a table sends the move, seat and extra fields, then restores the
		// default extra fields.
		case 102:
		case 103:
			rba = new RummyPlayAction(162,_tid, _pos, _selectedMove,_rummySelPlyr,_declareString);
			
			_rummySelPlyr="-1";
			_declareString="test";
			// Outside a game the seat is forgotten, and during one it is restored from posOnTable.
			if(! isGameOn)
			{
				_pos = -1;	
			}
			else
				_pos = posOnTable;			
			break;
			
		// In-game moves. Chat (256), sit-out (512) and sit-in (1024) are sent at any time. Other
		// moves are sent on this client's turn, and only declare (8) or late declare (128) are
		// sent out of turn.
		case 104:
			if (_selectedMove != 256 && _selectedMove != 512 && _selectedMove != 1024)
			{
				if (_pos == _nextMovePos)
				{
					rba = new RummyPlayAction(163,_tid, _pos, _selectedMove,_rummySelPlyr,_declareString);
					_rummytypeSel=-1;
					_rummySelPlyr="-1";
					posBox=-1;
					dispPenalString="";
					// Cards stay locked until a result arrives, so a second move cannot be made on
					// the old hand.
					makeCardsRegUnclickable=true;
					_declareString="test";
					break;
				}
				if (_selectedMove != 8 && _selectedMove != 128)
				{
					break;
				}
				rba = new RummyPlayAction(163,_tid, _pos, _selectedMove,_rummySelPlyr,_declareString);
				_rummytypeSel=-1;
				_rummySelPlyr="-1";
				posBox=-1;
				dispPenalString="";
				makeCardsRegUnclickable=true;
				// Only the out-of-turn branch resets _selectedMove here. The on-turn branch leaves
				// it for doRummy, which reads it to tell a pick from a full deal.
				_selectedMove=-1;
				break;
			}
			System.out.println("===============RUMMY CHAT ============= "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);

			// The request goes out even when it is not this client's turn.
			rba = new RummyPlayAction(163,_tid, _pos, _selectedMove,_rummySelPlyr,_declareString);
			break;
		case 110:
			// Lobby list request, sent with move -1 and extra argument "0".
			rba = new RummyPlayAction(161,_tid, _pos, -1, "0",_declareString);
			break;
		default:
				break;
		}
		// At most one request is outstanding: the flag set here is cleared by doRummy.
		if (rba != null){
			if (!flagResponseAwaited) {
				flagResponseAwaited = true;
				rba.setGuid(bottomPanel.guid);
				bottomPanel.tableProxySendToServer(rba);
				 // Restarts the one-hour timeout that paint checks.
				 _lastMoveSentTime = System.currentTimeMillis();
				System.out.println("sending request : "+rba.getMoveDetails());
			}
		}
	}
	
	
	@Override
	protected void procedPopUp(int i,ClientRoom cRoom, ClientPlayerController cpc, MouseEvent arg0) {
		
	}

	@Override
	protected void proceedPopUpDealer(ClientRoom cRoom, MouseEvent arg0) {
		
	}
	

	/**
	 * True when plNo is the seat owner reports for this client.
	 */
	@Override
	public boolean isPlayerNo(int plNo) {
		if (plNo == owner.getPlayerNo())
			return true;
		return false;
	}

	/**
	 * -1 when this client has no seat.
	 */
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
	 * Zeroes every player's amount at the table.
	 */
	@Override
	public void moveAllBetsToCenterNow() {
		int totalBet = 0;
		for (int i = 0; i < players.length; i++) {

			totalBet = (int) (totalBet + players[i].getAmountAtTable());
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
		
		if (playerNo >= 0 && !players[playerNo].isNullPlayer()) {
			return;
		}
	}

	private BettingAction lastSendedBetAction = null;

	/**
	 * Stores the last bet action.
	 */
	@Override
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;

	}

	/**
	 * Results naming other players, queued by doRummy for the two workers started in startThreads.
	 */
	static ConcurrentLinkedQueue<RummyResultAction> messages = null;

	/**
	 * Applies one server result. Checks run in order and most return early: the answer to a
	 * private-table request (_tid 999), an invite while in the lobby, a result naming another
	 * player (queued for the bots, not applied here), a result for another table (ignored), a
	 * kick, a chip-balance notice, a lobby list, and a time-bank notice. Anything else is a table
	 * update that clears flagResponseAwaited and syncs seat, dealer, hand, piles, wild card, chat,
	 * timers and winner state. Every path that does not return early ends by cleaning the hand and
	 * repainting.
	 */
	@Override
	public void doRummy(Action action) {

		if (action instanceof RummyResultAction) {
			RummyResultAction tra = (RummyResultAction) action;
			System.out.println("value of tid is : " + _tid);
			// Answer to the private-table request. An error shows a message and leaves _tid at -1.
			// Success takes the new table id and code, resets the game, and sends a join (move 64,
			// option 103) with _pos holding the code and "1" as extra argument.
			if (_tid == 999) {
				flagResponseAwaited = false;
				_tid = -1;

				String msgDrop = tra.getMsgDropStatus();
				if (msgDrop != null) {
					if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
						msgDrop = "Player is broke!";
					if (msgDrop.compareToIgnoreCase("InvalidTable") == 0)
						msgDrop = "No more pvt tables! Pls wait!";
					JOptionPane.showMessageDialog(null, "Error - " + msgDrop);
					return;
				}
				
				System.out.println("reaching this code of 999");

				// _tid must hold the new id before doSelectedAction runs, because that method
				// refuses -1.
				_tid = tra.getTid();
				pvtCode = tra.getCode();

				initGame();
				imgOrAnn = -1;
				_selectedMove = 64;
				_isPlayer = 2;

				_tableOpen = true;
				selectedVPOption = 103;
				posOnTable = _pos;
				_rummySelPlyr = "1";
				_pos = pvtCode;

				owner.tryPlayEffect(SoundManager.rummyjointable);
				doSelectedAction();
				return;
			}

			// An invite while in the lobby asks the user. Accepting opens the table as an invited
			// private table and sends option 103 with move 0 and "2", using the table code as the
			// seat.
			if (!_tableOpen && tra.getInvitedStatus() > 0) {
				System.out.println("we got invite for a table. yay!!!!!!!!!!!!!!!!!!!!");
				if (JOptionPane.showConfirmDialog(owner, "Invite for table : " + tra.getTid(),
						"Pvt Table: To Accept YES", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					_tableOpen = true;

					isPvtTable = 1;
					_tid = tra.getTid();
					pvtCode = tra.getCode();

					initGame();
					imgOrAnn = -1;
					_selectedMove = 0;
					_isPlayer = 2;

					selectedVPOption = 103;
					posOnTable = _pos;
					_rummySelPlyr = "2";
					_pos = pvtCode;

					owner.tryPlayEffect(SoundManager.rummyjointable);
					// The flag is cleared so that the join request is not dropped by
					// doSelectedAction.
					flagResponseAwaited = false;
					doSelectedAction();
				}
				return;
			}

			// Results naming another player go to the bot workers unless they carry an error text.
			// The view does not apply them.
			if (messages != null && tra.getNextMovePos() != -1 && tra.getPlayerName() != null
					&& tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName()) != 0) {
				if (tra.getMsgDropStatus() == null) {
					messages.add(tra);
					System.out.println("((((((((((((((((((((((((((((())))))))))))))))))))))))))))))))))) " + tra);
				}
				return;
			}

			// With a table open, results for other tables are ignored.
			if (_tid != -1 && _tid != tra.getTid())
				return;

			// Only a kick of this client's own seat matters: a dialog with no buttons is shown,
			// then after one second the program exits. Kicks of other seats are ignored.
			if (tra.getKickedPos() > -1) {
				int kickedOutPos = tra.getKickedPos();
				if (kickedOutPos == _pos) {
					flagPlayerKickedOut = true;

					JOptionPane.showOptionDialog(owner, "Server kicked out player: " + tra.getKickedReason(),
							"Close client", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
							new Object[] {}, null);
					try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (Exception e) {
					}

					System.exit(0);
				}

				return;
			}

			// A chip-balance notice only arms the refresh icon. The balance is applied when the
			// user clicks it.
			if (tra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			// Lobby list: table k of the colon-separated text fills slot k, with
			// apostrophe-separated fields for points, table id, seats, current players and
			// optional player details. Example: "1.5'3'6'2" in position 0 gives slot 0 points 1.5,
			// TID 3, six seats and two players. Empty entries leave their slot unchanged.
			if (tra.getGameDetails() != null) {
				String[] detTable = null;
				String[] strTables = tra.getGameDetails().split("\\:");

				for (int k = 0; k < strTables.length; k++) {
					if (strTables[k].length() > 0) {
						detTable = strTables[k].split("\\'");
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));

						if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
					}
				}

				if (tra.getGamePvtDetails() != null) {
					detTable = null;
					strTables = tra.getGamePvtDetails().split("\\:");

					for (int k = 0; k < strTables.length; k++) {
						if (strTables[k].length() > 0) {
							detTable = strTables[k].split("\\'");
							_pvtTablesInfo[k]._valid = true;
							_pvtTablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
							_pvtTablesInfo[k].setTID(Integer.parseInt(detTable[1]));
							_pvtTablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
							_pvtTablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));

							if (_pvtTablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
								_pvtTablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}
				}
				return;
			}

			// A non-negative time-bank status refills the bank to 15 s and ends processing of this
			// result.
			disProt = tra.getDiscProtStatus();
			if (disProt > -1) {
				_counterTimeBank = 15;
				return;
			}
			flagResponseAwaited = false;
			_gid = tra.getGid();
			// A result naming this player with a seat gives that seat to this client, which opens
			// the table.
			if (tra.getPlayerName() != null && tra.getPlayerName().compareToIgnoreCase(
					players[0].getPlayerName()) == 0) {
				if (tra.getCurrPos() != -1 && (_pos == -1 || _pos != tra.getCurrPos())) {
					_pos = tra.getCurrPos();
					posOnTable = _pos;
					if (_pos != -1) {
						_isPlayer = 2;
						_tableOpen = true;
						_tid = tra.getTid();
					}
				}
			}
			// Any table result that reaches this point makes an unseated client an observer.
			if (_isPlayer == 0)
				_isPlayer = 1;

			// Error text is shown only when a request of kind 102, 103 or 104 was the last one
			// built. For 102 and 103 the cards are unlocked and processing stops, while a 104
			// error is shown and the update continues.
			if (selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104) {
				String msgDrop = tra.getMsgDropStatus();
				if (msgDrop != null) {
					if (msgDrop.compareToIgnoreCase("MsgDropped") == 0)
						msgDrop = "Invalid Message";
					if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
						msgDrop = "Player is broke!";
					if (msgDrop.compareToIgnoreCase("TableFull") == 0)
						msgDrop = "Tables are full, wait!";
					JOptionPane.showMessageDialog(null, "Error - " + msgDrop);
					if (selectedVPOption == 103 || selectedVPOption == 102) {
						makeCardsRegUnclickable = false;
						return;
					}
				}
			}

			String checkPenal = tra.getPenalStatus();

			if (checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1) {
				dispPenalString = "PENALTY - " + checkPenal;
			}

			// A new game id from the server clears the previous game's state before anything else
			// is applied.
			int prevGrid = _grid;
			if (prevGrid != tra.getRummyGrid()) {
				// clear all images and display status
				initGame();
				imgOrAnn = -1;
			}

			_grid = tra.getRummyGrid();
			
			// Negative values leave the current tags in place.
			if(tra.getDealerPos() > -1)
				_dealerPos = tra.getDealerPos();
			if(tra.getRummyPlyrPos() > -1)
			_rummyPlyrPos = tra.getRummyPlyrPos();
			
			// Hand ids above 1 update the hand id and the window title.
			if (tra.getHandId() > 1) {
				setHandId(tra.getHandId());
				owner.updateTitle();
			}

			if (_potsCount != 1)
				_potsCount = 1;
			_grid = tra.getRummyGrid();

			fixDealerProcess = tra.getFixDealerProcess();

			// Dealer-choosing cards arrive as apostrophe-separated entries whose field 1, after a
			// backtick, is a card name. They reset the dealt state so that the seat animation and
			// these cards play again.
			String fixDealerCards = tra.getFixDealerCards();
			if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
				String[] tempArr = fixDealerCards.split("\\'");
				arrFixDealerCards = new ArrayList<>();
				for (int i = 0; i < tempArr.length; i++) {
					String[] tempString = tempArr[i].split("\\`");
					arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);
				}
				isCardsShown = 0;
				showTag = false;
				imgOrAnn = -1;
			}

			_nextMoves = tra.getNextMoves();

			// Play choose card and discard card sounds
			if (tra.getPlayerName() != null && tra.getPlayerName().compareToIgnoreCase(
					players[0].getPlayerName()) == 0) {
				// Pick and discard prompts follow the move bits: bit 2 starts the pick prompt,
				// otherwise bit 4 starts the discard prompt, and neither stops both.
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
			}

			String chatMsgString = null;

			// Chat arrives encrypted and is split into display lines by addChatMsgString. A failed
			// decryption adds nothing.
			if (tra.getChatMsg() != null) {
				chatMsgString = decrypt(tra.getChatMsg());
				System.out.println(" chat measssgeeee : " + chatMsgString);
			}
			if (chatMsgString != null && !chatMsgString.isEmpty()) {
				addChatMsgString(chatMsgString);
			}

			// A winner ends the game: the announcement panel and the 8 s countdown start, the
			// report box closes, sounds stop, the tags clear, and the winning hand, penalties and
			// a history row are prepared.
			_winnerPos = tra.getWinnerPos();
			if (_winnerPos != -1) // game over - display cards of all players
			{
				imgOrAnn = 1;
				counterNextGame = 8;
				clearReportProb();

				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;

				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);

				if(prevWinnerPos.size() <= 8)
					prevWinnerPos.add(_winnerPos);
				else
				{
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}
				_dealerPos = -1;
				_rummyPlyrPos = -1;

				reqForPenaltyInfoSent = 0;
				dispPenalString = "";
				
				String tempWinnerCards = tra.getWinnerCards();
				String winnerCardsString = tra.getWinnerCardsString();
				System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:" + tempWinnerCards);
				// The grouped winner string is preferred. The flat apostrophe list is used only
				// when it is missing.
				if (winnerCardsString != null
						&& !winnerCardsString.isEmpty()) {
					arrImageWinner = new ArrayList<>();
					arrImageWinner = getResultWindowString(winnerCardsString);
				} else if (tempWinnerCards != null
						&& !tempWinnerCards.isEmpty()) {
					arrImageWinner = new ArrayList<>();
					String[] cards = tempWinnerCards.split("\\'");
					for (int i = 0; i < cards.length; i++) {
						arrImageWinner.add(i, imgCards[getIndexFromCardName(cards[i])]);
					}
				}

				// Penalty text after the first colon holds apostrophe-separated entries. This
				// client's seat entry supplies penaltyAmt from field 2, parsed as an integer.
				penalty = tra.getPenalty();

				if (penalty != null && !penalty.isEmpty()) {
					String[] strPenalty3 = null;
					String[] strPenalty1 = null;
					strPenalty1 = penalty.split("\\:");
					strPenalty2 = strPenalty1[1].split("\\'");
					for (int i = 0; i < strPenalty2.length; i++) {
						strPenalty3 = strPenalty2[i].split("\\`");
						int pos = Integer.parseInt(strPenalty3[0]);
						if (pos == _pos)
							penaltyAmt = Integer.parseInt(strPenalty3[2]);
					}
				}

				int pts = 0;
				if(_pos == _winnerPos)
					pts = tra.getWinnerPoints();
				
				// Only active players get a history row, numbered by gameNo.
				if(playerActiveOnTable > 0)
					gameHistString += "<tr><td width='5%' height='69'>" + (++gameNo) + "</td>" + "<td width='10%' height='1'>" + tra.getHandId() + "</td>"
							+ "<td width='45%' height='1'>" + playingCards + "&nbsp;</td>" + "<td width='20%' height='1'>" + penaltyAmt + "&nbsp;</td>"
		   					+ "<td width='20%' height='1'>" + pts + "&nbsp;</td></tr>";
				
				playingCards = "";

				// The finished hand is removed, so the result window shows only the winner's
				// cards.
				arrImage.clear();

			}

			 tra.getTimer();
			tra.getGameOn();

			isGameOn = tra.getGameOn();

			_lastMovePos = tra.getLastMovePos();

			tra.getLastMoves();

			_lastMoveStr = tra.getLastMoveStr();
			_nextMovePos = tra.getNextMovePos();

			System.out.println("pos is " + _pos + ", next move pos : " + _nextMovePos);

			// A result naming the next seat restarts the 30 s clock, unless its move text contains
			// "Left" or "Wrong".
			if (_nextMovePos > -1 && !_lastMoveStr.contains("Left") && !_lastMoveStr.contains("Wrong")) {
				_counterMoves = counterMovesVal;
				System.out.println("counter moves : " + _counterMoves
						+ ", isgameon : " + isGameOn + ", validdcla : "
						+ isValidDeclare + ", playeractive : "
						+ playerActiveOnTable);

			}

			// When the player count rises from at most one to two or more, the 8 s countdown
			// starts, but only once per instance.
			if (tra.getPlayerCount() > 0) {
				if (_playerCount <= 1 && tra.getPlayerCount() >= 2) {
					if (firstTimeCounterRuns == 0) {
						counterNextGame = 8;
						firstTimeCounterRuns = 1;
						imgOrAnn = 1;
					}
				}

					_playerCount = tra.getPlayerCount();
					_playerDetails = tra.getPlayerDetails();

					// Rebuilds the seat flags from the seat:name:status:chips entries. For this
					// client's seat it copies the chips to the player and to
					// ServerProxy._real_chips, and sets playerActiveOnTable from status: bit 2
					// gives 1, otherwise bit 128 gives 2, else 0. Example: status 130 gives 1,
					// since bit 2 is tested first.
					if (_playerDetails != null) {
						String[] playerDets = null;
						arrPositionUsed.clear();
						int pos;
						for (int i = 0; i < 6; i++) {
							posUsed[i] = false;
						}
						for (int j = 0; j < _playerCount; j++) {
							playerDets = _playerDetails[j].split("\\:");
							pos = Integer.parseInt(playerDets[0]);
							posUsed[pos] = true;
							arrPositionUsed.add(pos);
							if (pos == _pos) {
								double realAmt = Double.parseDouble(playerDets[3]);
								players[0].setPlayerChips(realAmt);
								ServerProxy.getInstance();
								ServerProxy._real_chips = realAmt;
								status = Integer.parseInt(playerDets[2]);
								if ((status & 2) == 2)
									playerActiveOnTable = 1;
								else if ((status & 128) == 128)
									{
									playerActiveOnTable = 2;
									dispPenalString = "";
									}
								else {
									System.out.println("status value : " + status);
									dispPenalString = "";
									playerActiveOnTable = 0;
								}

							}
						}
						// With two or more players and fresh dealer-choosing cards, the seat
						// animation starts.
						if (_playerCount >= 2 && fixDealerCards != null
								&& !fixDealerCards.isEmpty())
							isPositionAnimationShown = 1;

					}
				
			}

			// The dealing order is cleared on every table result, even when the result carries
			// none.
			String dealingOrder = tra.getDealingOrder();
			arrDealingOrder.clear();
			if (dealingOrder != null && !dealingOrder.isEmpty()) {
				String[] tempArr = dealingOrder.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}

			// A result for this player updates the hand. After a pick (_selectedMove 2 from 13
			// cards) only the new card is appended, and the hand moves to 14. Otherwise a full
			// card list replaces the hand, unless a discard (4) or late declare (128) was just
			// sent or the hand was sorted, so the player's own arrangement is kept. The first full
			// deal marks the cards shown with 13 in hand.
			if (tra.getPlayerName() != null && tra.getPlayerName().compareToIgnoreCase(
					 players[0].getPlayerName()) == 0) {

				if(tra.getCards() != null && !tra.getCards().isEmpty())
				{
					playingCards = tra.getCards();
				}
				System.out.println("cardsf roms erver : " + tra.getCards() + " , index val : " + indexCardDisplay + " , arrimg : " + arrImage.size() + " , sel move : " + _selectedMove + ", iscardshown : " + isCardsShown);
				// Saved for the rule that the card just taken from the discard pile cannot be
				// discarded at once.
				cardNewlyAdded = tra.getNewCardAdded();
				if (_selectedMove == 2 && is13Cards) {
					if (cardNewlyAdded != null
							&& !cardNewlyAdded.isEmpty()) {
						int cardIndex = getIndexFromCardName(cardNewlyAdded);
						arrImage.add(arrImage.size(), imgCards[cardIndex]);
						reqForPenaltyInfoSent = 0;
						dispPenalString = "";
						is14Cards = true;
						is13Cards = false;
					}
				} else if (tra.getCards() != null && !tra.getCards().isEmpty() && _selectedMove != 4
						&& _selectedMove != 128 && !isSorted) {
					arrImage.clear();
					String[] cards = tra.getCards().split("\\'");
					for (int i = 0; i < cards.length; i++) {
						int cardIndex = getIndexFromCardName(cards[i]);
						arrImage.add(i, imgCards[cardIndex]);
						arrImage.get(i).setDescription(cards[i]);
					}
					if (isCardsShown == 0) {
						isCardsShown = 2;
						 is13Cards = true;
						 is14Cards = false;
					}
				}
			}

			// The discard image is reloaded at 60 by 80 design units, and its index is kept for
			// the joker mark. With no discard card, both are cleared.
			String dis = tra.getDiscardCard();
			if (dis != null && !dis.isEmpty()) {
				imgDiscardedCard = Utils.getIcon("images/Rummy/cards/" + dis + ".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,
						(int) (60 * maxWidth), (int) (80 * maxHeight), null));
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();
			} else {
				imgDiscardedCard = null;
				discardCardNo = -1;
			}

			// A named wild card sets the face-up image, the card used by determineIfJoker, and the
			// four same-rank numbers used for joker marks.
			String rummyJocker = tra.getRummyJoker();
			if (rummyJocker != null && !rummyJocker.isEmpty()) {
				imgRummyJokerCard = Utils.getIcon("images/Rummy/Cards2/" + rummyJocker + ".png");
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,
						(int) (48 * maxWidth), (int) (60 * maxHeight), null));

				_rummyCardJoker = new Card(rummyJocker);
				
				rummyJokers = getAllJokers(rummyJocker);
			}

			// With one player or none there is no game to show, so the piles and cards are hidden.
			if (_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}

			_selectedMove = -1;

			// Only an active player keeps a hand.
			if (playerActiveOnTable != 1) {
				arrImage.clear();
			}

			// valid declare information display
			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclarePlyrId = tra.getValidDeclarePlayerID();

			// The declare phase needs both the 111 marker and a named declarer, and it reloads the
			// clock to 15 s.
			if ((_nextMovePos == 111) && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty()) {
				isValidDeclare = true;
				_counterMoves = declareCounterMovesVal;
			} else {
				isValidDeclare = false;
			}

			// Results whose last move text contains "Left" keep the cards locked.
			if (!_lastMoveStr.contains("Left")) {
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
		}

		// Every path that reaches here, including actions that are not RummyResultAction,
		// recomputes separators, joker positions and group scores, which needs rummyJokers set
		// whenever the hand is not empty.
		arrImage = getCleanedList(arrImage);

		owner.repaint();
	}

  /**
   * Bet request id 200 goes to getBetRequest, and ids 201 to 205 and 210 go to requestAnswer. A
   * LastMoveAction only records its target in playerPos.
   */
  @Override
  public void doBetting(Action action) {

      if (action instanceof BetRequestAction) {
    	  
          BetRequestAction brq = (BetRequestAction)action;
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
      }else if (action instanceof LastMoveAction) {	    			
                LastMoveAction ba = (LastMoveAction) action; 
                System.out.println("LAST MOVE ACTION = " + ba);
                int no = ba.getTarget();
                playerPos=no;
      }
  }


    @Override
    protected void setSayMessage(int playerNo, int actionID) {
    }

   /**
    * Syncs each seat's state. A state of -1 on a seat with a player, or a real state on an empty
    * seat, is only logged. Otherwise a changed state is stored and the seat refreshed. Any
    * exception, for example more states than seats, is logged and ends the loop.
    */
   @Override
   public  void doUpdateStates(int[] states) {
        try {
	        for (int i = 0; i < states.length; i++) {
	        	System.out.println("[" + i + "]"+ " = " + states[i]);
	            if (players[i].isNullPlayer() && (states[i] != -1)) {
	            	System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
	            	
	            } else if (!players[i].isNullPlayer() && (states[i] == -1)) {
	            	System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
	            } else if (players[i].getPlayerState() != states[i]){
	            	
	            	if(  players[i].getPlayerState() == states[i])
	            		continue;           
	            	players[i].setPlayerState(states[i]);
	            	players[i].refresh();
	            }
	        }
        }catch (Exception e) {
            System.out.println("EEEEEXXXXXXXXX = " + e );
        }
    }



  /**
   * Shows the card-show button only when this client's state counts as active.
   */
  public  void startNewHand() {
        if (PlayerStatus.isActive(getClientPlayerState())) {
             bottomPanel.cardShowButton();            
        }
        
    }

  /**
   * Another player's join gets a controller built from the joined model, or an empty-seat
   * controller when there is none. This client's own join also updates the client state and the
   * bottom panel when the seat matches, keeps the model, and clears the waiting flag.
   */
  @Override
  public void doJoin(Action action) {
      if(!(action instanceof PlayerJoinAction)) {
          return;
      }
      PlayerJoinAction joinAction = (PlayerJoinAction)action;
      int pos = action.getTarget();
      PlayerModel joinedPlayer = joinAction.getPlayer();
      
      boolean me = ((PlayerJoinAction)action).isMe();
      if (!me) {
          players[pos] = joinedPlayer == null ? new ClientPlayerController(skin, pos, owner,
                  playerModel==null ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos);
          players[pos].refresh();
      } else {
          players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
          System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos +" owner pos =" + owner.getPlayerNo());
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
      // The waiter count is 1 minus the target: target 1 gives 0 waiters and target 0 gives 1.
      owner.clientRoom.setWaiterCount(1-action.getTarget());
      int wc= owner.clientRoom.getWaiterCount();
	  System.out.println("Waiters count = "+wc);
  }

    @Override
    public void placeOccupied(Action action) {
            System.out.println("Place " + action.getTarget() +
                               " is occupied");
        setWaitingForResponse(false);
    }

    /**
     * Ignores bad or empty seats. When the seat is this client's, it copies the state and closes
     * the room. In every accepted case the seat gets a fresh empty controller.
     */
    @Override
    public void doLeave(Action action) {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = "+action.getTarget());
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
                playerModel==null ? ' ' : playerModel.getSex());
        players[pos].clear();
        
         players[pos].refresh();
      }

    @Override
    public void doSetCur(int no) {
        // Deselects every other occupied seat, then selects seat no when it is valid.
        for (int i=0; i<players.length; i++) {
            if (!players[i].isNullPlayer() && no!=i) {
                players[i].setSelected(false);
            }
        }
        if (no >= 0 && players[no] != null) {
            players[no].setSelected(true);
        }
    }

    /**
     * Brings the lobby frame back to normal size and to the front, shows the kick message, then
     * closes the frame and exits.
     */
    @Override
    public void doKickOut(int place) {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
        if (lobbyFrame.getState() != JFrame.NORMAL) lobbyFrame.setState(JFrame.NORMAL);
        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(lobbyFrame,
                                      Bundle.getBundle().getString("user.kick"),
                                      "! ! !", JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        System.exit(0);
    }

    @Override
    public void doChatRecive(Action action) {
            ChatAction ca = (ChatAction)action;
            int target = ca.getTarget();
            // A target of -1 reaches everyone, while a seat's chat is shown only if that player is
            // not muted.
            if (((target >= 0) && !players[target].isMute()) || target==-1){
                bottomPanel.appendChat(ca.getChatString());
            }
        }
 
    @Override
    public void updateNullPlayerSex(char clientSex) {
        //do nothing
    }

    
    /**
     * Keeps the old hand id before setting the new one, then repaints the hand id area.
     */
    @Override
    public  void setUpdateHandId(int newHandId) {
    	
        oldHandId=getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }

    
    @Override
    public void refreshHanddId() {
    	 // Repaints only the top-left 100 by 40 area where the hand id is drawn.
    	 owner.repaint(0, 0,100, 40);
    }
   
    @Override
    public  int getOldHandId() {  	
		return oldHandId;    	
    }

     @Override
     public  void setOldHandId(int old_HandId) {
         oldHandId = old_HandId;
     }

    /**
     * Fixed 130 by 30 area at the top left for the hand id, shared by all instances.
     */
    private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

    @Override
    public Rectangle getHandIdBounds() {
        return handIdBounds;
    }

   /**
    * Always false.
    */
   @Override
   public boolean isWaitingForResponse() {
        return false;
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

    /**
     * Without a seat it returns 128.
     */
    @Override
    public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();
        return (playerNo>=0 && players[playerNo] != null) ? players[playerNo].getPlayerState() : 128;
    }

    @Override
    public void setPlayerModel(PlayerModel model) {
        System.out.println("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }

    @Override
    public void setClientPlayerState(int state) {
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }
    
    public int getClientPlayerPos() {
        return 0;
    }


	@Override
	public boolean isMaxMode()  {
		
		return isMaximized;
	}
	
	public void setMaxMode()  {
        playerModel.set_maxMode(isMaximized);
	}
    
    
    /**
     * Example: a 1600 by 1200 screen gives 2.0 and 2.0. This is a different base from the 1000 by
     * 581 used for maxWidth and maxHeight.
     */
    @Override
    public double[] getMaxDimension() {
    	double tempH  =0;
		double tempW  = 0;

    tempH  = ClientRoom.screenSize.height;
    tempW  = ClientRoom.screenSize.width;

       // scale factors relative to the 800x600 base layout
       return new double[]{tempW/800d,tempH/600d};
    }

	
	
	/**
	 * Resizes the shared icons to the screen scale and loads the avatars, the blank avatar and the
	 * closed-hand images. It needs the avatars and closedCards arrays, which the constructor
	 * creates just before calling it. It ends by setting isMaximized.
	 */
	private void setMaxAll() {
		final ClientRoom clientRoom1 = owner.clientRoom;
		int xsize=0,ysize=0;

		// Lets the room resize its own components before the icons here are scaled.
		clientRoom1.resizeAllComponents(ClientRoom.screenSize,skin);

		// The background keeps its proportions: its own size times the two factors.
		tableBG.setImage(Scalr.resize(tableBG,
				(int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG
						.getIconHeight() * maxHeight), null));
		
		dealerTag.setImage(Scalr.resize(dealerTag,
				(int) (40 * maxWidth), (int) (20 * maxHeight), null));
		
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag,
				(int) (40 * maxWidth), (int) (20 * maxHeight), null));
		
		imgHighlighter.setImage(Scalr.resize(imgHighlighter,
				(int) (37 * maxWidth), (int) (57 * maxHeight), null));
		
		box.setImage(Scalr.resize(box,
				(int) (680 * maxWidth), (int) (400 * maxHeight), null));
		
		lastMoveBox.setImage(Scalr.resize(lastMoveBox,
				(int) (120 * maxWidth), (int) (40 * maxHeight), null));
		
		// Both sides use maxWidth, so the timer stays round, matching the fillArc calls in the
		// timers.
		imgTimer.setImage(Scalr.resize(imgTimer,
				(int) (35 * maxWidth), (int) (35 * maxWidth), null));

		// Most buttons share a 60 by 28 design size, and the hover images add 20 units on each
		// side.
		xsize=60;
		ysize=28;
		joinMove.setImage(Scalr.resize(joinMove,
						(int) (xsize* maxWidth), (int) (ysize * maxHeight), null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo,
				(int) ((xsize+20) * maxWidth), (int) ((ysize+20) * maxHeight), null));
		backLobbyMove.setImage(Scalr.resize(backLobbyMove,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo,
				(int) ((xsize+20) * maxWidth), (int) ((ysize+20) * maxHeight), null));
		reqPvtTable.setImage(Scalr.resize(reqPvtTable,
				(int) (xsize*2* maxWidth), (int) (ysize*2* maxHeight), null));
		invitePvtTable.setImage(Scalr.resize(invitePvtTable,
				(int) (xsize*2* maxWidth), (int) (ysize*2 * maxHeight), null));
		
		addInvited.setImage(Scalr.resize(addInvited,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		
		submit.setImage(Scalr.resize(submit,
				(int) (80 * maxWidth), (int) (40 * maxHeight), null));
		
		regTab.setImage(Scalr.resize(regTab,
				(int) (120 * maxWidth), (int) (40 * maxHeight), null));

		regTabO.setImage(Scalr.resize(regTabO,
				(int) (120 * maxWidth), (int) (40 * maxHeight), null));
		
		pvtTab.setImage(Scalr.resize(pvtTab,
				(int) (120 * maxWidth), (int) (40 * maxHeight), null));
		
		pvtTabO.setImage(Scalr.resize(pvtTabO,
				(int) (120 * maxWidth), (int) (40 * maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));

		imgHist.setImage(Scalr.resize(imgHist,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));

		imgSitOut.setImage(Scalr.resize(imgSitOut,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));

		imgSitIn.setImage(Scalr.resize(imgSitIn,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		amuseText.setImage(Scalr.resize(amuseText,
                (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		
		gameOverImg.setImage(Scalr.resize(gameOverImg,
                (int) (gameOverImg.getIconWidth()*maxWidth*0.5),
                (int) (gameOverImg.getIconHeight()*maxHeight*0.5), null));
		imgChat.setImage(Scalr.resize(imgChat,
				(int) (120 * maxWidth), (int) (25 * maxHeight), null));
		
		imgMsgSend.setImage(Scalr.resize(imgMsgSend,
				(int) (20 * maxWidth), (int) (25 * maxHeight), null));

		imgChatString.setImage(Scalr.resize(imgChatString,
				(int) (115 * maxWidth), (int) (180 * maxHeight), null));

		// Avatars are loaded as M1 to M16 at 50 by 50 design units.
		for (int i = 0; i < 16; i++) {
			avatars[i] = Utils.getIcon("images/Rummy/avatars/M"+(i+1)+".png");
			avatars[i].setImage(Scalr.resize(avatars[i],
					(int) (50 * maxWidth), (int) (50 * maxHeight), null));

		}

		blankPlayer = Utils.getIcon("images/Rummy/blankAvatar.png");
		blankPlayer.setImage(Scalr.resize(blankPlayer,
				(int) (50 * maxWidth), (int) (50 * maxHeight), null));

		for(int i=0;i<6;i++){
			closedCards[i]=Utils.getIcon("images/Rummy/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i],(int)(60*maxWidth), (int) (60*maxHeight),null));	
		}

		for(int i=0;i<6;i++){
			closedCards[i]=Utils.getIcon("images/Rummy/ClosedCards/ClosedCards"+(i+1)+".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i],(int)(60*maxWidth), (int) (60*maxHeight),null));	
		}

		imgDeclare.setImage(Scalr.resize(imgDeclare,(int) (85 * maxWidth), (int) (28* maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard,(int) (xsize* maxWidth), (int) (ysize* maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack,(int) (xsize* maxWidth), (int) (ysize* maxHeight), null));
		imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis,(int) (xsize* maxWidth), (int) (ysize* maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group,(int) (85 * maxWidth), (int) (28* maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group,(int) (85 * maxWidth), (int) (28* maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard,(int)(60*maxWidth), (int) (80*maxHeight),null));	
		resultWindow.setImage(Scalr.resize(resultWindow,(int)(770*maxWidth), (int) (320*maxHeight),null));	
		// This one is scaled with getScaledInstance rather than Scalr, and its size is used
		// unscaled by the refresh hit test before maximising.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));	
		highlighter.setImage(Scalr.resize(highlighter,(int)(20*maxWidth), (int) (20*maxHeight),null));	
		// Group labels share the 28-unit height divided by 1.5. The invalid and pure-run labels
		// are narrower.
		imgInValid.setImage(Scalr.resize(imgInValid,(int) (xsize/2.1* maxWidth), (int) (ysize/1.5* maxHeight), null));
		imgDoublee.setImage(Scalr.resize(imgDoublee,(int) (xsize* maxWidth), (int) (ysize/1.5* maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela,(int) (xsize* maxWidth), (int) (ysize/1.5* maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq,(int) (xsize/1.2* maxWidth), (int) (ysize/1.5* maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,(int) (xsize* maxWidth), (int) (ysize/1.5* maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet,(int) (xsize* maxWidth), (int) (ysize/1.5* maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers,(int) (xsize* maxWidth), (int) (ysize/1.5* maxHeight), null));	
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon,(int) (18* maxWidth), (int) (18* maxHeight), null));	

		infoImg.setImage(Scalr.resize(infoImg,
				(int) (infoImg.getIconWidth() * maxWidth), (int) (infoImg
						.getIconHeight() * maxHeight), null));
		annImg.setImage(Scalr.resize(annImg,
				(int) (annImg.getIconWidth() * maxWidth), (int) (annImg
						.getIconHeight() * maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg,
				(int) (waitImg.getIconWidth() * maxWidth), (int) (waitImg
						.getIconHeight() * maxHeight), null));

		reportImg.setImage(Scalr.resize(reportImg,
				(int) (150 * maxWidth), (int) (120 * maxHeight), null));
		report.setImage(Scalr.resize(report,
				(int) (60 * maxWidth), (int) (30 * maxHeight), null));

		// mouseClicked reads this flag to decide whether the refresh hit area is scaled.
		isMaximized = true;
	}

//    Returns the card icons within the groups in the required format
//      Args:
//      A group of cards in ImageIcons format 
//      
//      Output:
//      Would return the String in the required format
		

	private String getDeclareString(ArrayList arrIcon) {
		StringBuilder strDeclare;
		strDeclare = new StringBuilder();
		ArrayList tempArr=null;
		tempArr=getCardNameFromImageIconList(arrIcon);
		// Example: names [n1, n2, --, n3] give "n1`n2|n3", and a trailing "--" adds nothing.
		for (int i = 0; i < tempArr.size(); i++) {
			String tempString=tempArr.get(i).toString();
			if ( !tempString.equals("--")  ) {
				// A backtick goes only between two cards of the same group.
				if(i>0 && !tempArr.get(i-1).toString().equals("--")){
					strDeclare.append("`");
				}
				strDeclare.append(tempArr.get(i).toString());
			}
			else{
				// Each separator except a final one becomes "|". Two separators in a row would
				// give "||", which getCleanedList prevents.
				if(i!=tempArr.size()-1){
					strDeclare.append("|");
				}
			}
		}
		return strDeclare.toString();
	}

//    Splits the chat text into lines for the chat msg box on screen.
//      Args:
//      Text to be displayed in the chat msg box
//      
//      Output:
//      The lines are appended to chatMessages, keeping at most 16 of them
	
	public void addChatMsgString(String chatMsgString ){
		
		int count = 31;
		int start = 0;
		
		// Messages over 31 characters are lowercased and cut into lines. Each pass takes the next
		// 31 characters, keeps whole space-separated words while the running length stays under
		// 31, stores that line, and moves start forward by the length used. A 31-character window
		// with no space is stored whole. Shorter messages are stored unchanged, with their case
		// kept.
		if(chatMsgString.length() > 31){
			
			while(count <= chatMsgString.length()){
				
				String str = chatMsgString.substring(start, count );
				str = str.toLowerCase();
				
				System.out.println("now we focus on : " + str);
				String[] temp = str.split("\\s");
				boolean addString = false;
				
				String tempStr = "";
				int tempCount =0;
				
				int i;
				for( i=0;i< temp.length;i++){
					System.out.println( "tempcount : " + tempCount + " and tempstr : " + tempStr);
					addString = false;
					
					// Each kept word counts its length plus one space. Example: "hello" and
					// "world" give 12 and the line "hello world ".
					if(tempCount + temp[i].length()   <31 ){
						tempCount += (temp[i].length()+1);
						tempStr += (temp[i] + " ");
						
						if(i == temp.length-1){
							addString = true;
						}
						
						System.out.println("tempStr ================== " + tempStr +" , tempCount : " + tempCount + " , chatMessages.size() : " + chatMessages.size()); 
					}
					else {
						addString = true ;
						
						if(temp[i].length() >= 31){
							tempCount = temp[i].length();
							tempStr = temp[i];
						}
						
					}
					if(addString){
						
						// At most 16 lines are kept: when full, the oldest line is removed before
						// the new one is added.
						if(chatMessages.size() < 16)
						{
							System.out.println("adding " + tempStr );
							chatMessages.add(tempStr);	
						}
						else{
							chatMessages.remove(0);
							chatMessages.add(tempStr);
						}
						System.out.println("elseeeeeeeeeeeeeeee " + chatMessages   + " , chatMessages.size() : " + chatMessages.size());
						break;
					}

				}
				
				// Stops when nothing was consumed or when the consumed text reaches the end of the
				// message.
				if(tempCount<= 0 || start+tempCount>= chatMsgString.length())
					break;
				
				
				start = tempCount+start;
				count = start + 31 ;
				
				System.out.println( "start : " + start +" , count : " + count + " , chatMsgString.length() : " + chatMsgString.length());
				// The last window is shortened to the end of the message so that substring stays
				// in range.
				if(count > chatMsgString.length())
					count = chatMsgString.length();
			}
			
			System.out.println("count ############# : " + count + " and  chatMsgString.length() : " + chatMsgString.length() + " , chatMessages.size() : " + chatMessages.size());
			
		}
		else{
			if(chatMessages.size()<16)
			{
				chatMessages.add(chatMsgString);	
				System.out.println("chatMessages *************** " + chatMessages);
			}
			else{
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
			}

		}
		
		
	}
//    Returns the card icons for the result window displayed on screen.
//      Args:
//      Text to be displayed in the result window
//      
//      Output:
//      Would return the ArrayList of card icons, each group followed by a separator icon
	
	private ArrayList<ImageIcon> getResultWindowString(String strResult){
		// Builds the result-window icons: each "|" group's backtick-separated cards, followed by a
		// separator icon. Example: "a`b|c" gives a, b, separator, c, separator.
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		String[] cards = strResult.split("\\|");

		int count = 0;
		for (int i=0;i<cards.length;i++){
			String[] cards2 = cards[i].split("\\`");
			for(int j=0;j<cards2.length;j++){
				arrResult.add(count,imgCards[getIndexFromCardName(cards2[j])]);
				count++;
			}
			arrResult.add(count,imgCards[52]);
			count++;

		}

		return arrResult;
	}
	
//    Returns the arraylist of strings from the array of image files.
//      Args:
//      ArrayList of card faces
//      
//      Output:
//      Would return the ArrayList of Decks in string format  
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		// Returns each icon's card name, taken from its text in the same way as the discard
		// handlers.
		ArrayList newArr = new ArrayList();
		
		new HashMap<String, String>();
		
		for (int i = 0; i< arrIcon.size(); i++) {
			ImageIcon tempImage =arrIcon.get(i);
			String tempImg=tempImage.toString();
			String tempImg2[]= tempImg.split("\\/");
			String tempImg3[]=tempImg2[tempImg2.length-1].split("\\.");
			String cardName=tempImg3[0];
			newArr.add(cardName);
		}
		
		return newArr;
	}

	
	 public void keyPressed(KeyEvent e) {
		
	}

	 public void keyReleased(KeyEvent e) {
		
	}

	 public void keyTyped(KeyEvent e) {

	}
	
	/**
	 * Scores each "|" group of a declare string. Tests run in order and the first match wins:
	 * exactly three identical names give 2, a pure run of three or more gives 3, an impure run 4,
	 * a set of three or four cards 5, all jokers 6, and anything else 0. Groups of one or two
	 * cards always score 0.
	 */
	int[] checkGroupsValidOrNot( String cardsstr){
		
		


		String toks1[] = cardsstr.split("\\|");
		int[] resVal = new int[toks1.length];
		for ( int i = 0 ;i < toks1.length; i++ ){
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");
			
			// Three copies of the same card, possible with several decks, are scored as tunnela
			// before any run test.
			if ( toks2.length == 3 )
				if  (toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[1].compareToIgnoreCase(toks2[2]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0 ) {
					resVal[i] = 2;
					somethingfound = true;
				}
			//This checks pure runs, impure runs, sets and jokers
			if ( toks2.length >= 3 && !somethingfound ){
				if ( CheckPureRuns ( toks2 ) ){
					resVal[i] = 3;	
					somethingfound = true;
				}	
				else 
					if ( CheckImPureRuns( toks2 ) ) {
						resVal[i] = 4;
						somethingfound = true;
					}
				// A set is tried only for three or four cards, which fits CheckIfSets' four-slot
				// array.
				if ( !somethingfound  )
					if ( toks2.length == 3 || toks2.length == 4 ) 
						if ( CheckIfSets( toks2 ) ) {
							resVal[i] = 5;
							somethingfound = true;
						}
				if ( !somethingfound )
					if ( CheckIfJokers( toks2 ) ) {
						resVal[i] = 6;
						somethingfound = true;
					}
			}
		}
		return resVal;
	}
	/**
	 * True when every card has the same index / 13 and the sorted indices are consecutive. Failing
	 * that, a top card at offset 12 in its suit still passes when the others run 0, 1, 2 and so on
	 * from the bottom. Example: 13, 14, 25 fail the straight check but pass the wrap, since 25 is
	 * offset 12 and 13 and 14 are offsets 0 and 1.
	 */
	boolean CheckPureRuns( String toks2[]){
		int playerCount = 0;
		Card playerCards[] = new Card[toks2.length];
		
		for ( int i = 0; i < toks2.length; i++ ){
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		
		
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for ( int index = 0; index < toks2.length; index++ ){
			Card currentCard = new Card (toks2[index]);
			cardsArr.add(currentCard.getIndex());
		}
		
		// Sorting first lets both checks compare neighbours only.
		Collections.sort( cardsArr );
		int suitRun = -1;
		int cardTwo[] = new int[toks2.length];
		
		// Dividing the index by 13 gives the suit. Any card from another suit ends the check at
		// once.
		for ( int i = 0; i < toks2.length; i++ ){
			cardTwo[i] = cardsArr.get(i).intValue();
			if ( suitRun == -1 )
				suitRun = cardTwo[i]/13;
			else {
				int newsuit = cardTwo[i]/13;
				if ( suitRun != newsuit ){
					return false;
				}
			}
			
		}
		
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		
		for ( int i = 1; i < toks2.length; i++ )
		{		
			if ( beginIndex + 1 == cardTwo[i] )
				beginIndex = cardTwo[i];
			else 
			{
				runpure = false;
				break;
			}
			
		}
		if ( !runpure ){
			// an ace at the top may also start the run (A-2-3...)
			if (  cardTwo[toks2.length - 1]%13 == 12 ) {
				runpure = true;
				beginIndex = -1;
				// With the top card played low, the other cards must start at offset 0 and climb
				// by one.
				for ( int i = 0; i < toks2.length-1; i++ )
				{
					
					if ( beginIndex + 1 == cardTwo[i] % 13 ){
						beginIndex = cardTwo[i]%13;
					}
					else 
					{
						runpure = false;
						break;
					}
					
				}
				
			}	
		}
		
		
		return runpure;
	}
    /**
     * True only when every card in the group counts as a joker.
     */
    boolean CheckIfJokers(String[] toks2) {
            for (int i = 0; i < toks2.length; i++) {
                    Card cr = new Card(toks2[i]);
                    if (determineIfJoker(cr) == false) {
                            return false;
                    }
            }
            return true;
    }

    /**
     * Index 156 and above counts as a printed joker. Otherwise a card is a joker when its rank
     * equals the wild card's rank, and while no wild card is known only printed jokers count.
     */
    boolean determineIfJoker(Card crd) {
            if (crd.getIndex() >= 156) {
                    return true;
            }
            if (_rummyCardJoker == null) {
                    return false;
            }
            int jokerRank = 0;
            jokerRank = _rummyCardJoker.getRank();
            if (crd.getRank() == jokerRank) {
                    return true;
            }
            return false;
    }

    /**
     * Separates jokers from natural cards and accepts: one natural with two or more jokers; two
     * naturals of equal rank and different index with one or two jokers; three such naturals with
     * one joker or none; or four with none. Different index means two copies of the same card from
     * different decks do not count. Example: two same-rank cards of different suits plus a joker
     * pass.
     */
    boolean CheckIfSets(String[] toks2) {
            int jokerCount = 0;
            int playerCount = 0;
            // Callers pass only groups of three or four cards, so four slots hold all the
            // naturals.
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
            }
            if (jokerCount == 2) {
                    if (playerCount == 2) {
                            if (playerCards[0].getRank() == playerCards[1].getRank()
                                            && playerCards[0].getIndex() != playerCards[1].getIndex()) {
                                    return true;
                            }
                    }
            } else if (jokerCount == 1) {
                    if (playerCount == 2) {
                            if (playerCards[0].getRank() == playerCards[1].getRank()
                                            && playerCards[0].getIndex() != playerCards[1].getIndex()) {
                                    return true;
                            }
                    } else {
                            if (playerCount == 3) {
                                    if (playerCards[0].getRank() == playerCards[1].getRank()
                                                    && playerCards[0].getIndex() != playerCards[1].getIndex()
                                                    && playerCards[1].getRank() == playerCards[2].getRank()
                                                    && playerCards[1].getIndex() != playerCards[2].getIndex()
                                                    && playerCards[0].getRank() == playerCards[2].getRank()
                                                    && playerCards[0].getIndex() != playerCards[2].getIndex()) {
                                            return true;
                                    }
                            }
                    }
            } else if (jokerCount == 0) {
                    if (playerCount == 3) {
                            if (playerCards[0].getRank() == playerCards[1].getRank()
                                            && playerCards[0].getIndex() != playerCards[1].getIndex()
                                            && playerCards[1].getRank() == playerCards[2].getRank()
                                            && playerCards[1].getIndex() != playerCards[2].getIndex()
                                            && playerCards[0].getRank() == playerCards[2].getRank()
                                            && playerCards[0].getIndex() != playerCards[2].getIndex()) {
                                    return true;
                            }
                    } else {
                            if (playerCount == 4) {
                                    if (playerCards[0].getRank() == playerCards[1].getRank()
                                                    && playerCards[0].getIndex() != playerCards[1].getIndex()
                                                    && playerCards[0].getRank() == playerCards[2].getRank()
                                                    && playerCards[0].getIndex() != playerCards[2].getIndex()
                                                    && playerCards[0].getRank() == playerCards[3].getRank()
                                                    && playerCards[0].getIndex() != playerCards[3].getIndex()
                                                    && playerCards[1].getRank() == playerCards[3].getRank()
                                                    && playerCards[1].getIndex() != playerCards[3].getIndex()
                                                    && playerCards[2].getRank() == playerCards[3].getRank()
                                                    && playerCards[2].getIndex() != playerCards[3].getIndex()
                                                    && playerCards[1].getRank() == playerCards[2].getRank()
                                                    && playerCards[1].getIndex() != playerCards[2].getIndex()) {
                                            return true;
                                    }
                            }
                    }
            }
            return false;
    }

    /**
     * The naturals must share a suit. The gaps between consecutive sorted naturals are added up
     * and must be covered by the jokers, and a repeated card fails. If that fails and the top
     * natural sits at offset 12, the gaps are counted again with it played low before offset 0.
     * Example: naturals 2, 3 and 6 with two jokers need 0 + 2 = 2 and pass.
     */
    boolean CheckImPureRuns(String[] toks2) {
            int playerCount = 0;
            int jokerCount = 0;
            Card[] playerCards = new Card[toks2.length];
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
            }

            // A group made only of jokers is accepted here. Callers pass at least three cards, so
            // an empty natural list always means three or more jokers.
            if (playerCount == 0 && jokerCount >= 3) {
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
                            suitRun = (int) cardTwo[i] / 13;
                    else {
                            int newsuit = (int) cardTwo[i] / 13;
                            if (suitRun != newsuit) {
                                    return false;
                            }
                    }
            }

            int jokerNeeded = 0;
            int beginIndex = cardTwo[0];
            for (int i = 1; i < playerCount; i++) {
                    if (beginIndex + 1 != cardTwo[i]) {
                            int value = (cardTwo[i] - beginIndex - 1);
                            // A negative gap means two equal cards, which cannot both be in one
                            // run.
                            if (value < 0) {
                                    return false;
                            }
                            jokerNeeded += value;
                    }
                    beginIndex = (int) cardTwo[i];
            }

            if (jokerNeeded <= jokerCount) {
                    return true;
            }

            // highest card is an ace: count the gaps again with the ace played low
            if (cardTwo[playerCount - 1] % 13 == 12) {
                    jokerNeeded = 0;
                    beginIndex = -1;
                    for (int i = 0; i < playerCount - 1; i++) {
                            // The low-ace pass leaves out the top card and counts gaps from offset
                            // 0. Example: offsets 1 and 3 need 1 + 1 = 2 jokers.
                            if (beginIndex + 1 != (cardTwo[i] % 13)) {
                                    int val = ((cardTwo[i] % 13) - (beginIndex + 1));
                                    if (val < 0) {
                                            return false;
                                    }
                                    jokerNeeded += val;
                            }
                            beginIndex = (int) (cardTwo[i] % 13);
                    }

                    if (jokerNeeded <= jokerCount) {
                            return true;
                    }
            }
            return false;
    }

    /**
     * Counts the jokers across every group of a declare string, using the same rule as
     * determineIfJoker.
     */
    int getJokerCount(String cardsstr) {
            int jokercount = 0;
            int k;
            String[] toks1 = cardsstr.split("\\|");
            for (int i = 0; i < toks1.length; i++) {
                    String[] toks2 = toks1[i].split("\\`");
                    for (k = 0; k < toks2.length; k++) {
                            Card cr = new Card(toks2[k]);
                            if (determineIfJoker(cr)) {
                                    jokercount++;
                            }
                    }
            }
            return jokercount;
    }
    
    /**
     * Simple automated player. On its first turn it sorts its dealt hand into per-suit lists,
     * counts usable jokers and pulls runs out as melds. Each later turn it picks a pile, files the
     * new card, and discards at random until 14 or more cards are melded, then declares. It
     * returns the move codes 1, 2, 4 and 8, and selType carries the pile choice or the card to
     * discard.
     */
    private class Bot {
		int id;
		String name;
		ArrayList<Integer> cardsClubs, cardsDiams, cardsHearts, cardsSpades,
				cardsJokers;
		int cardCountClubs, cardCountSpades, cardCountDiams, cardCountHearts,
				cardCountJokers;
		/**
		 * Meld strings found so far, backtick-separated card numbers, counted by meldCount.
		 * meldedCardsCount adds up their entries, jokers included.
		 */
		String[] meldsToBeSent;
		int meldCount;
		int meldedCardsCount;
		/**
		 * Number of discard turns taken. After 10 the bot packs.
		 */
		int numTimesCardsTaken;

		boolean firstRunFound = false;
		boolean secRunFound = false;
		/**
		 * Set when the last meld had three cards, so the next run must have four.
		 */
		boolean secondRun4cards = false;

		String selType;

		Card rummyJoker;
		boolean firstTimeDone;
		/**
		 * Jokers the bot may still use: printed jokers plus wild-rank cards in the wild card's
		 * suit.
		 */
		int availJokers = 0;

		/**
		 * Once set, the bot takes from the discard pile on every later pick.
		 */
		boolean takenDiscardCard = false;

		/**
		 * Each bot gets the next number from the shared getNextId counter.
		 */
		Bot(String name) {
			id = ClientRummyModel.getNextId();
			this.name = name;
			meldsToBeSent = new String[4];
			numTimesCardsTaken = 0;
			cardsClubs = new ArrayList<Integer>();
			cardsHearts = new ArrayList<Integer>();
			cardsDiams = new ArrayList<Integer>();
			cardsSpades = new ArrayList<Integer>();
			cardsJokers = new ArrayList<Integer>();
			cardCountClubs = cardCountHearts = cardCountDiams = cardCountSpades = cardCountJokers = 0;
			firstTimeDone = false;
		}

		Bot() {
			id = ClientRummyModel.getNextId();
			name = "";
			meldsToBeSent = new String[4];
			numTimesCardsTaken = 0;
			cardsClubs = new ArrayList<Integer>();
			cardsHearts = new ArrayList<Integer>();
			cardsDiams = new ArrayList<Integer>();
			cardsSpades = new ArrayList<Integer>();
			cardsJokers = new ArrayList<Integer>();
			cardCountClubs = cardCountHearts = cardCountDiams = cardCountSpades = cardCountJokers = 0;
			firstTimeDone = false;
		}

		public void setJokerCard(Card crd) {
			rummyJoker = crd;
		}

		public String getSelType() {
			return selType;
		}

		/**
		 * Decides the bot's move for one turn from its cards, the allowed move bits, the discard
		 * card and the wild card. The first call files the hand and looks for melds. After that,
		 * bit 2 chooses a pile, bit 4 discards or declares, and neither packs.
		 */
		public int getNextMove(String cards, int nextMoves, String discard,
				String joker) {
			System.out.println("first time done : " + firstTimeDone);
			if (!firstTimeDone) {
				firstTimeDone = true;
				// The wild card is fixed on the first turn, and process also resets it before
				// every call.
				rummyJoker = new Card(joker);
				int joksuite = rummyJoker.getSuit();
				String[] toks = cards.split("\\'");

				for (int m = 0; m < toks.length; m++) {
					Card cr = new Card(toks[m]);
					int cardNo = cr.getIndex();
					System.out.println("card is : " + cr.toString());
					// Uses the same four index ranges as makeSortedGroup. Only wild-rank cards in
					// the wild card's own suit, and printed jokers, add to availJokers.
					if (cardNo < 13) {
						cardsClubs.add(cr.getIndex());
						cardCountClubs++;
						if (joksuite == 0) {
							if (cr.getRank() == rummyJoker.getRank()) {
								availJokers++;
							}
						}
					} else if (cardNo <= 25) {
						cardsDiams.add(cr.getIndex());
						cardCountDiams++;
						if (joksuite == 1) {
							if (cr.getRank() == rummyJoker.getRank()) {
								availJokers++;
							}
						}
					} else if (cardNo <= 38) {
						cardsHearts.add(cr.getIndex());
						cardCountHearts++;
						if (joksuite == 2) {
							if (cr.getRank() == rummyJoker.getRank()) {
								availJokers++;
							}
						}
					} else if (cardNo <= 51) {
						cardsSpades.add(cr.getIndex());
						cardCountSpades++;
						if (joksuite == 3) {
							if (cr.getRank() == rummyJoker.getRank()) {
								availJokers++;
							}
						}
					} else if (cardNo >= 161 && cardNo <= 163) {
						cardsJokers.add(cr.getIndex());
						cardCountJokers++;
						availJokers++;
					}

				}

				// look for a first run in each suit of the dealt hand
				int minLimit;
				String res;
				// Suit codes 1 to 4 tell fixUpVariables which list to rewrite.
				if (cardCountClubs >= 3) {
					int[] carcdds = getArrayFromList(cardsClubs);
					res = helperMethod2(carcdds, cardCountClubs);
					if (!(res.isEmpty())) {
						fixUpVariables(res, carcdds, cardCountClubs, 1);
					}
				}
				if (cardCountDiams >= 3) {
					int[] carcdds = getArrayFromList(cardsDiams);
					res = helperMethod2(carcdds, cardCountDiams);
					if (!(res.isEmpty())) {
						fixUpVariables(res, carcdds, cardCountDiams, 2);
					}
				}
				if (cardCountHearts >= 3) {
					int[] carcdds = getArrayFromList(cardsHearts);
					res = helperMethod2(carcdds, cardCountHearts);
					if (!(res.isEmpty())) {
						fixUpVariables(res, carcdds, cardCountHearts, 3);
					}
				}
				if (cardCountSpades >= 3) {
					int[] carcdds = getArrayFromList(cardsSpades);
					res = helperMethod2(carcdds, cardCountSpades);
					if (!(res.isEmpty())) {
						fixUpVariables(res, carcdds, cardCountSpades, 4);
					}
				}

				// once a first run exists, look for the second one
				if (firstRunFound == true) {
					// A second run needs three cards, or four when the first run had only three.
					minLimit = 3;
					if (secondRun4cards)
						minLimit = 4;
					int[] carcdds;

					if (cardCountClubs >= minLimit) {
						carcdds = getArrayFromList(cardsClubs);
						res = helperMethod4(carcdds, cardCountClubs, minLimit);
						if (!(res.isEmpty())) {
							fixUpVariables(res, carcdds, cardCountClubs, 1);

						}
					}
					if (cardCountDiams >= minLimit) {
						carcdds = getArrayFromList(cardsDiams);
						res = helperMethod4(carcdds, cardCountDiams, minLimit);
						if (!(res.isEmpty())) {
							fixUpVariables(res, carcdds, cardCountDiams, 2);
						}
					}
					if (cardCountHearts >= minLimit) {
						carcdds = getArrayFromList(cardsHearts);
						res = helperMethod4(carcdds, cardCountHearts, minLimit);
						if (!(res.isEmpty())) {
							fixUpVariables(res, carcdds, cardCountHearts, 3);
						}
					}
					if (cardCountSpades >= minLimit) {
						carcdds = getArrayFromList(cardsSpades);
						res = helperMethod4(carcdds, cardCountSpades, minLimit);
						if (!(res.isEmpty())) {
							fixUpVariables(res, carcdds, cardCountSpades, 4);
						}
					}
				}
			}

			// After ten discard turns the bot packs (move 1) instead of playing on.
			if (numTimesCardsTaken >= 10) {
				// GIVE UP!!!!!!!!!!
				System.out.println("FOLDING FOR TOO MANY CARDS TAKEN NOW....");
				return 1;
			}
			for (int m = 0; m < meldCount; m++) {
				System.out.println("meld : " + meldsToBeSent[m]);
			}
			// Pick turn: with 13 or more cards melded it declares. Otherwise it takes the discard
			// when that card would help, and the fresh pile if not.
			if ((nextMoves & 2) == 2) {
				System.out.println("new card to be taken");
				if (meldedCardsCount >= 13) {
					return 8;
				}

				Card crd = new Card(discard);
				// Checking with toremoveCard true only decides whether the card helps. The hand is
				// not changed.
				checkIfToTakeCard(crd, true);
				if (takenDiscardCard) {
					System.out
							.println("need to take discard card as new card. send request now...");
					selType = "1"; // TAKE FROM DISCARD
				} else {
					System.out
							.println("need to take new card from fresh pile.");
					selType = "0"; // TAKE FROM PACK
				}
				return 2;
			} else if ((nextMoves & 4) == 4) {
				numTimesCardsTaken++;
				String[] toks = cards.split("\\'");
				Card crd = new Card(toks[toks.length - 1]);
				System.out.println("new card taken : " + crd.toString());
				checkIfToTakeCard(crd, false);

				// With more than 13 cards melded, the one card left alone in a suit is discarded
				// with a declare.
				if (meldedCardsCount > 13) {
					crd = null;
					if (cardCountClubs == 1)
						crd = new Card((Integer) cardsClubs.get(0));
					if (cardCountDiams == 1)
						crd = new Card((Integer) cardsDiams.get(0));
					if (cardCountHearts == 1)
						crd = new Card((Integer) cardsHearts.get(0));
					if (cardCountSpades == 1)
						crd = new Card((Integer) cardsSpades.get(0));
					// When no suit holds exactly one card, the bot declares without naming a card.
					if (crd == null) {
						System.out.println("ERROR....");
						for (int i = 0; i < meldCount; i++) {
							System.out.println("melds " + i + ": "
									+ meldsToBeSent[i]);
						}
						return 8;
					}

					selType = crd.toString();
					System.out.println("selected card for discard is "
							+ selType);
					return 8;
				}

				else {
					// randomly discard
					int[] crds = getArrayFromList(cardsClubs);
					int crdcount = 0, randIndex;
					boolean cardFound = false;
					int randCardIndex = -1;
					// Suits are drawn at random until one is non-empty and the chosen card is not
					// in the wild card's suit. When only that suit is left, its cards may be
					// chosen.
					int jokSuit = rummyJoker.getSuit();
					// False when only the wild card's suit has cards left, which lets the loop
					// below end.
					boolean otherSuitLeft = (jokSuit != 0 && cardCountClubs > 0)
							|| (jokSuit != 1 && cardCountDiams > 0)
							|| (jokSuit != 2 && cardCountHearts > 0)
							|| (jokSuit != 3 && cardCountSpades > 0);
					// Tries random suits until one with cards is hit, then a random card in it.
					do {
						randIndex = Rng.nextIntLessThan(4);
						if (randIndex == 0 && cardCountClubs > 0) {
							crds = getArrayFromList(cardsClubs);
							crdcount = cardCountClubs;
							cardFound = true;
						}
						if (randIndex == 1 && cardCountDiams > 0) {
							crds = getArrayFromList(cardsDiams);
							crdcount = cardCountDiams;
							cardFound = true;
						}
						if (randIndex == 2 && cardCountHearts > 0) {
							crds = getArrayFromList(cardsHearts);
							crdcount = cardCountHearts;
							cardFound = true;
						}
						if (randIndex == 3 && cardCountSpades > 0) {
							crds = getArrayFromList(cardsSpades);
							crdcount = cardCountSpades;
							cardFound = true;
						}
						if (cardFound == true) {
							randCardIndex = Rng
									.nextIntLessThan(crdcount);
							crd = new Card(crds[randCardIndex]);
							if (otherSuitLeft && crd.getSuit() == rummyJoker.getSuit()) {
								cardFound = false;
							} else {

								selType = crd.toString();
								System.out
										.println("selected card for discard is "
												+ selType);
							}
						}
					} while (cardFound == false);
					// Rebuilds the chosen suit without the discarded slot. index ends at crdcount
					// - 1.
					int[] tempCards = new int[crdcount - 1];
					int index = 0;
					for (int m = 0; m < crdcount; m++) {
						if (m == randCardIndex) {
							continue;
						}
						tempCards[index++] = crds[m];
					}
					if (crd.getSuit() == 0) {
						cardsClubs = getListFromArray(tempCards);
						cardCountClubs = index;
					}
					if (crd.getSuit() == 1) {
						cardsDiams = getListFromArray(tempCards);
						cardCountDiams = index;
					}
					if (crd.getSuit() == 2) {
						cardsHearts = getListFromArray(tempCards);
						cardCountHearts = index;
					}
					if (crd.getSuit() == 3) {
						cardsSpades = getListFromArray(tempCards);
						cardCountSpades = index;
					}
					// Move 4 discards the card named in selType.
					return 4;

				}

			}
			// Neither pick nor discard is allowed, so the bot packs.
			System.out.println("pack 333333333333333333");
			return 1;

		}

		/**
		 * Copies a list into a new int array of the same order.
		 */
		int[] getArrayFromList(ArrayList<Integer> al) {
			int[] ret = new int[al.size()];
			for (int i = 0; i < ret.length; i++) {
				ret[i] = al.get(i);
			}
			return ret;
		}

		ArrayList<Integer> getListFromArray(int[] arr) {
			ArrayList<Integer> al = new ArrayList<Integer>();
			for (int i = 0; i < arr.length; i++) {
				al.add(arr[i]);
			}
			return al;
		}

		/**
		 * With toremoveCard true it only decides whether the card helps: a joker, or a card that
		 * completes a pure run, or a second run once the first exists, sets takenDiscardCard. With
		 * false the card is added to its suit, and any run found is melded.
		 */
		void checkIfToTakeCard(Card crd, boolean toremoveCard) {
			int yo = isThisCardJoker(crd.getIndex());
			if (yo > 0) {
				// A joker is always worth taking, and it is not filed into a suit list.
				if (toremoveCard) {
					takenDiscardCard = true;
				}
				// if its a joker dont do anything
				return;
			}

			int[] crds = null;
			int crdscount = 0;
			int crdstype = -1;

			// A trial array of the suit plus the new card is built for both cases.
			if (crd.getSuit() == 0) {
				crds = getArrayFromList(cardsClubs);
				crdscount = cardCountClubs;
				crdstype = 1;
			}

			if (crd.getSuit() == 1) {
				crds = getArrayFromList(cardsDiams);
				crdscount = cardCountDiams;
				crdstype = 2;
			}

			if (crd.getSuit() == 2) {
				crds = getArrayFromList(cardsHearts);
				crdscount = cardCountHearts;
				crdstype = 3;
			}

			if (crd.getSuit() == 3) {
				crds = getArrayFromList(cardsSpades);
				crdscount = cardCountSpades;
				crdstype = 4;
			}
			int i;
			int[] tempcrds = new int[crdscount + 1];

			for (i = 0; i < crdscount; i++) {
				tempcrds[i] = crds[i];
			}
			int tempcrdscount = crdscount + 1;
			tempcrds[crdscount] = crd.getIndex();
			System.out.println("adding new cards " + crd.toString());

			String res;

			// we have a new card in the game
			if (toremoveCard == false) {
				if (crdstype == 1) {
					cardsClubs.add(crd.getIndex());
					cardCountClubs = tempcrdscount;
				}
				if (crdstype == 2) {
					cardsDiams.add(crd.getIndex());
					cardCountDiams = tempcrdscount;
				}
				if (crdstype == 3) {
					cardsHearts.add(crd.getIndex());
					cardCountHearts = tempcrdscount;
				}
				if (crdstype == 4) {
					cardsSpades.add(crd.getIndex());
					cardCountSpades = tempcrdscount;
				}
			}

			// A pure run of three needs at least three cards in the suit.
			if (tempcrdscount >= 3) {
				res = helperMethod2(tempcrds, tempcrdscount);
				if (!(res.isEmpty())) {
					if (toremoveCard == true) {
						takenDiscardCard = true;
						return;
					}
					fixUpVariables(res, tempcrds, tempcrdscount, crdstype);

				}
			}
			// The second run may use jokers, through helperMethod4.
			if (firstRunFound == true) {
				int minLimit;
				minLimit = 3;
				if (secondRun4cards)
					minLimit = 4;
				if (tempcrdscount >= minLimit) {
					res = helperMethod4(tempcrds, tempcrdscount, minLimit);
					if (!(res.isEmpty())) {
						if (toremoveCard == true) {
							takenDiscardCard = true;
						} else {
							fixUpVariables(res, tempcrds, tempcrdscount,
									crdstype);

						}
					}
				}
			}

		}

        /**
         * Records a meld and removes its natural cards from the suit list. The first call marks
         * the first run and later calls the second. A three-card meld sets secondRun4cards so that
         * the next search needs four. Example: the meld "2`3`4" from clubs [2, 3, 4, 9] leaves
         * clubs [9].
         */
        void fixUpVariables(String res, int[] cards, int cardCount, int val) {

            System.out.println("meld found : " + res + " num cards : " + cardCount);

            // keep track of how many runs are being formed by the bot
            if (! firstRunFound) {
                firstRunFound = true;
            } else {
                secRunFound = true;
            }

            String[] toks = res.split("\\`");
            if (toks.length == 3) {
                secondRun4cards = true;
            } else {
                secondRun4cards = false;
            }

            // keep track of the melds being formed
            meldsToBeSent[meldCount++] = res;
            // Jokers count toward meldedCardsCount, which decides when the bot declares.
            meldedCardsCount += toks.length;

            // since the meld has been found, remove those cards from local arrays
            String [] tok1 = res.split("\\`");
            int countToBeRemoved = tok1.length;

            for (int i = 0; i < cardCount; i++) {
                System.out.println("card in array : " + cards[i]);
            }

            System.out.println("cardcount : " + cardCount);

            for (int k = 0; k < tok1.length; k++) {
                int tokval = Integer.parseInt(tok1[k]);
                System.out.println("value of card to be removed : " + tokval);

                // Numbers from 161 up are printed jokers, which are not in the suit array, so they
                // shrink the removal count instead.
                if (tokval < 161) {
                    // values from 161 on are jokers, which are not in this array
                    for (int n = 0; n < cardCount; n++) {
                        if (cards[n] == tokval) {
                            cards[n] = -1;
                            break;
                        }
                    }
                } else {
                    countToBeRemoved--;
                }
            }

            System.out.println(" , counttoberemoved : " + countToBeRemoved);

            // The new size is the cards left after removing every natural of the meld.
            int [] tempCards = new int[cardCount - countToBeRemoved];
            int index = 0;
            for (int m = 0; m < cardCount; m++) {
                if (cards[m] != -1)
                    tempCards[index++] = cards[m];
            }

            // also change the arraylists
            if (val == 1) {
                cardsClubs = getListFromArray(tempCards);
                cardCountClubs = index;
            }
            if (val == 2) {
                cardsDiams = getListFromArray(tempCards);
                cardCountDiams = index;
            }
            if (val == 3) {
                cardsHearts = getListFromArray(tempCards);
                cardCountHearts = index;
            }
            if (val == 4) {
                cardsSpades = getListFromArray(tempCards);
                cardCountSpades = index;
            }
        }

        /**
         * Looks for the first stretch of three or more consecutive numbers in the sorted cards,
         * without jokers, and returns it joined with backticks, or "" if there is none. Example:
         * [9, 2, 3, 4] sorts to 2, 3, 4, 9 and gives "2`3`4".
         */
        String helperMethod2(int [] cards, int num) {
            boolean keepRunning = true;
            String res = "";
            int jokersUsed = 0;

            // make an arraylist of the cards so that they can be sorted
            ArrayList<Integer> cardsArr = new ArrayList<Integer>();
            for (int index = 0; index < num; index++) {
                cardsArr.add(cards[index]);
            }

            // Sorting puts consecutive cards next to each other.
            Collections.sort(cardsArr);

            // now convert back that arraylist of cards into array
            System.out.println("from helper 2 : ");
            int [] cardTwo = new int[num];
            for (int i = 0; i < num; i++) {
                cardTwo[i] = cardsArr.get(i);
                System.out.print("-" + cardTwo[i]);
            }

            // Cards at offset 12 in their suit are counted for the wrap-around checks.
            int aceCount = 0;
            for (int i = 0; i < num; i++) {
                if (cardTwo[i] % 13 == 12) {
                    aceCount++;
                }
            }

            int index = 0, countSimulCards = 1;
            do {
                // once we have 1 less than as many cards, pure sequence for sure cannot be formed
                if (index >= num - 1) {
                    keepRunning = false;
                    break;
                }

                // A run starts only where two neighbours differ by exactly one.
                if ( ((cardTwo[index] + 1) == cardTwo[index + 1])) {

                    System.out.println("the2 cards are in sequence");
                    System.out.println(cardTwo[index] + " at " + index);

                    int tempIndex = cardTwo[index];
                    String str = "" + tempIndex + "`" + (tempIndex + 1);
                    System.out.println("str run formed : " + str);

                    // the first two cards already match, so go from the third card onwards
                    for (countSimulCards = 2; index + countSimulCards < num; countSimulCards++) {

                        // The run grows while each next sorted card is one higher.
                        if ((tempIndex + countSimulCards) != cardTwo[index + countSimulCards])
                            break;
                        str += "`" + (tempIndex + countSimulCards);

                        System.out.println("str being foremd : " + str);

                    }

                    // pure meld requires atleast 3 cards
                    if (countSimulCards > 2) {
                        res = str;
                        System.out.println("first shape of pure run : " + res);

                        // When the hand has a card at offset 12 and the run's first card has rank
                        // 0, the last sorted card is put in front of the run.
                        if (aceCount > 0) {
                            String[] toks = str.split("\\`");
                            Card crd = new Card(toks[0]);
                            System.out.println("first card : " + crd.toString());

                            if (crd.getRank() == 0) {
                                String str1 = "" + cardTwo[num - 1] + "`" + str;
                                return str1;
                            }
                        }
                        return res;
                    } else {
                        // A stretch of two is too short, and the scan resumes at the next card.
                        index++;
                    }
                } else {
                    index++;
                }
            } while (keepRunning);

            // Failing every straight run, offsets 12, 0 and 1 (the last sorted card and the first
            // two) form a three-card run.
            if (cardTwo[num - 1] % 13 == 12 && cardTwo[0] % 13 == 0 && cardTwo[1] % 13 == 1) {
                System.out.println("using Ace to get a pure run of Ace, Two and Three");
                String str = "" + cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];
                return str;
            }

            // no pure run found
            return "";
        }


        /**
         * Returns how many jokers are needed to join index1 and index2 in a run, or -1 when too
         * few are available. Example: cards 5 and 8 with two jokers need 2. Equal cards give diff
         * -1, which becomes 0.
         */
        int checkIfPartOfRun(int index1, int index2) {
            int numJokers = availJokers;

            // a card that is itself a joker leaves one joker fewer to fill the gap
            if (isThisCardJoker(index1) > 0)
                numJokers--;

            if (isThisCardJoker(index2) > 0)
                numJokers--;

            // number of cards missing between the two cards
            int diff = (index2 - index1) - 1;
            // The available count is lowered first for either end card that is itself a wild card.
            if (diff <= numJokers) {
                if (diff == -1)
                    diff = 0;
                return diff;
            }

            return -1;
        }

        /**
         * Returns 2 for a wild-rank card or a printed joker (161 and above), and 0 otherwise.
         */
        int isThisCardJoker(int checkCard) {
            boolean flag = false;
            Card crd = new Card(checkCard);
            if (crd.getRank() == rummyJoker.getRank() || checkCard >= 161)
                return 2;
            return 0;
        }

        /**
         * Takes one joker for the meld being built. A printed joker comes first and is returned as
         * 161, the number fixUpVariables skips when removing cards. Otherwise it takes a wild-rank
         * card of the wild suit that is not already in str and removes it from that suit's list.
         * Returns -1 when none is free.
         */
        int getFirstAvailJoker(String str) {
            int res = -1;

            // The last printed joker is taken and both joker counts drop by one.
            if (cardCountJokers > 0) {
                cardsJokers.remove(cardCountJokers-1);
                cardCountJokers--;
                availJokers--;
                return 161;
            }

            if (availJokers > 0) {
                int [] cards = null;
                int cardCount = 0;
                if (rummyJoker.getSuit() == 0) {
                    cards = getArrayFromList(cardsClubs);
                    cardCount = cardCountClubs;
                }
                if (rummyJoker.getSuit() == 1) {
                    cards = getArrayFromList(cardsDiams);
                    cardCount = cardCountDiams;
                }
                if (rummyJoker.getSuit() == 2) {
                    cards = getArrayFromList(cardsHearts);
                    cardCount = cardCountHearts;
                }
                if (rummyJoker.getSuit() == 3) {
                    cards = getArrayFromList(cardsSpades);
                    cardCount = cardCountSpades;
                }

                boolean found = false;
                int index = -1;
                for (int m = 0; m < cardCount; m++) {
                    Card cr = new Card(cards[m]);
                    // Only wild-rank cards of the wild suit qualify, the same cards counted in
                    // availJokers.
                    if (cr.getRank() == rummyJoker.getRank()) {
                        // check if this joker card is already being used in the meld that is being formed
                        boolean foundit = false;
                        String [] toks = str.split("\\`");
                        int token;
                        // A card already placed in the meld string cannot also fill a gap in it.
                        for (int k = 0; k < toks.length; k++) {
                            token = Integer.parseInt(toks[k]);
                            if (cr.getIndex() == token) {
                                // the card is being used so cannot be used again to form this meld
                                foundit = true;
                                break;
                            }
                        }

                        if (! foundit) {
                            availJokers--;
                            found = true;
                            index = m;
                            res = cards[m];
                            break;
                        }
                    }
                }

                if (! found)
                    return -1;

                // The chosen card leaves its suit list, so it cannot be discarded or used twice.
                int tempIndex = 0;
                if (found) {
                    // remove this card from the cards and return it
                    int [] tempcards = new int[cardCount - 1];
                    for (int k = 0; k < cardCount; k++) {
                        if (k != index)
                            tempcards[tempIndex++] = cards[k];
                    }

                    // also change the arraylists
                    if (rummyJoker.getSuit() == 0) {
                        cardsClubs = getListFromArray(tempcards);
                        cardCountClubs = tempIndex;
                    }
                    if (rummyJoker.getSuit() == 1) {
                        cardsDiams = getListFromArray(tempcards);
                        cardCountDiams = tempIndex;
                    }
                    if (rummyJoker.getSuit() == 2) {
                        cardsHearts = getListFromArray(tempcards);
                        cardCountHearts = tempIndex;
                    }
                    if (rummyJoker.getSuit() == 3) {
                        cardsSpades = getListFromArray(tempcards);
                        cardCountSpades = tempIndex;
                    }
                    return res;
                }
            }

            return res;
        }


        /**
         * Looks for a run of at least minLimit cards, using jokers where needed. Special cases
         * first put the card at offset 12 in front of low cards and pad the run with jokers. The
         * main scan then joins each sorted pair whose gap checkIfPartOfRun can fill, adds a joker
         * per missing card, extends the run while the next pair also fits, and tops up a short run
         * with spare jokers. Returns the run joined with backticks, or "" when none reaches
         * minLimit.
         */
        String helperMethod4(int [] cards, int num, int minLimit) {
            boolean keepRunning = true;
            int jokersUsed = 0;

            // make an arraylist of the cards so that they can be sorted
            ArrayList<Integer> cardsArr = new ArrayList<Integer>();
            for (int index = 0; index < num; index++) {
                cardsArr.add(cards[index]);
            }

            // Sorting makes the gaps between neighbours the counts of missing cards.
            Collections.sort(cardsArr);

            // now convert back that arraylist of cards into array
            System.out.println("from helper 4 :  looking for min length of runs : " + minLimit + " and we have jokers : " + availJokers);
            int [] cardTwo = new int[num];
            for (int i = 0; i < num; i++) {
                cardTwo[i] = cardsArr.get(i);
                System.out.print("-" + cardTwo[i]);
            }

            int aceCount = 0;
            for (int i = 0; i < num; i++) {
                if (cardTwo[i] % 13 == 12)
                    aceCount++;
            }


            // special check for A23 or A23456789TJQK
            if (availJokers > 0 && minLimit == 4) {
                // Top card at offset 12 with the two lowest at offsets 1 and 2: one extra joker
                // makes a four-entry run.
                if (cardTwo[num - 1] % 13 == 12 && cardTwo[0] % 13 == 1 && cardTwo[1] % 13 == 2) {
                    System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
                    int numJokers = availJokers;

                    // every card of the run that is itself a joker uses one up
                    if (isThisCardJoker(cardTwo[0]) > 0)
                        numJokers--;
                    if (isThisCardJoker(cardTwo[1]) > 0)
                        numJokers--;
                    if (isThisCardJoker(cardTwo[num - 1]) > 0)
                        numJokers--;

                    // one more joker is needed to extend the run
                    if (numJokers > 0) {
                        String str = "" + cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];
                        int joker = getFirstAvailJoker(str);
                        if (joker != -1) {
                            str += "`" + joker;
                            return str;
                        }
                    }
                }
                // Offsets 12, 0 and 2 with one extra joker form a four-entry run.
                if (cardTwo[num - 1] % 13 == 12 && cardTwo[0] % 13 == 0 && cardTwo[1] % 13 == 2) {
                    System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
                    int numJokers = availJokers;

                    // every card of the run that is itself a joker uses one up
                    if (isThisCardJoker(cardTwo[0]) > 0)
                        numJokers--;
                    if (isThisCardJoker(cardTwo[1]) > 0)
                        numJokers--;
                    if (isThisCardJoker(cardTwo[num - 1]) > 0)
                        numJokers--;

                    // one more joker is needed to extend the run
                    if (numJokers > 0) {
                        String str = "" + cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];
                        int joker = getFirstAvailJoker(str);
                        if (joker != -1) {
                            str += "`" + joker;
                            return str;
                        }
                    }
                }
                // Offsets 12, 2 and 3 need two extra jokers. Both must be found before the run is
                // returned.
                if (cardTwo[num - 1] % 13 == 12 && cardTwo[0] % 13 == 2 && cardTwo[1] % 13 == 3) {
                    int numJokers = availJokers;

                    // every card of the run that is itself a joker uses one up
                    if (isThisCardJoker(cardTwo[0]) > 0)
                        numJokers--;
                    if (isThisCardJoker(cardTwo[1]) > 0)
                        numJokers--;
                    if (isThisCardJoker(cardTwo[num - 1]) > 0)
                        numJokers--;

                    // two more jokers are needed to extend the run
                    if (numJokers > 1) {
                        String str = "" + cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];
                        int joker = getFirstAvailJoker(str);
                        if (joker != -1) {
                            str += "`" + joker;
                        }
                        joker = getFirstAvailJoker(str);
                        if (joker != -1) {
                            str += "`" + joker;
                            return str;
                        }
                    }
                }
            } else if (availJokers > 0 && minLimit == 3) {
                // Ace with a Two or a Three: try a run through the Ace
                if (cardTwo[num - 1] % 13 == 12 && (cardTwo[0] % 13 == 0 || cardTwo[0] % 13 == 1)) {

                    // every card of the run that is itself a joker uses one up
                    int numJokers = availJokers;
                    if (isThisCardJoker(cardTwo[0]) > 0)
                        numJokers--;
                    if (isThisCardJoker(cardTwo[num-1]) > 0)
                        numJokers--;

                    // At least two spare jokers must remain before one is added to the two cards.
                    if (numJokers > 1) {
                        String str = "" + cardTwo[num - 1] + "`" + cardTwo[0];
                        int joker = getFirstAvailJoker(str);
                        if (joker != -1) {
                            str += "`" + joker;
                            return str;
                        }
                    }
                }
            }


            // index walks the sorted cards and countSimulCards counts how many joined the current
            // run.
            int index = 0, countSimulCards = 1;
            int diffVal = 0;
            do {
                // once we have 1 less than as many cards, a run for sure cannot be formed
                if (index >= num - 1) {
                    keepRunning = false;
                    break;
                }

                String str = "";

                System.out.println("checking card : " + cardTwo[index] + ", num of jokers : " + availJokers);

                // A pair joins a run when its gap can be filled. Example: 4 and 6 with a printed
                // joker give a gap of 1, so the string becomes "4`6`161", with jokers listed after
                // the cards they join.
                if ( (diffVal = checkIfPartOfRun(cardTwo[index], cardTwo[index + 1])) != -1) {
                    jokersUsed = 0;

                    System.out.println("the4 cards are in sequence");
                    System.out.println(cardTwo[index] + " at " + index);

                    str += cardTwo[index];
                    str += "`" + cardTwo[index + 1];
                    System.out.println("str meld : " + str);

                    System.out.println("index : " + index + ", cnt : " + countSimulCards + ", num : " + num + ", diffv : " + diffVal + ", bitset: " + availJokers);


                    // insert extra jokers for all the diffVals
                    if (diffVal > 0) {
                        while(diffVal > 0) {
                            diffVal--;
                            // Each missing card takes one joker. When none is left, index moves on
                            // and the gap stays unfilled.
                            int joker = getFirstAvailJoker(str);
                            if (joker == -1) {
                                // no joker left to fill this gap
                                index ++;
                                continue;
                            }

                            str += "`" + joker;
                        }
                    }

                    System.out.println("str after 1step : " + str);

                    // the first two cards already match, so go on from the card after them
                    countSimulCards = 1;
                    // Extends the run one sorted neighbour at a time until the array ends or a gap
                    // is too wide.
                    boolean runHard=true;
                    while (runHard) {
                       if (! (index + countSimulCards + 1 < num) ) {
                           // we have reached end of array
                           runHard=false;
                           break;
                       }

                        // Each further pair is checked the same way as the first one.
                        if ( (diffVal = checkIfPartOfRun(cardTwo[index + countSimulCards], cardTwo[index + countSimulCards + 1])) == -1) {

                            // sequence is broken
                            runHard = false;
                            break;
                        }

                        // sequence is still in check, just add the val to it
                        countSimulCards++;
                        // The next card joins, and any jokers needed for its gap follow it.
                        str += "`" + cardTwo[index + countSimulCards];

                        System.out.println("str111222 : " + str);

                        // insert extra jokers for all the diffVals
                        if (diffVal > 0) {
                            while(diffVal > 0) {
                                diffVal--;
                                int joker = getFirstAvailJoker(str);
                                if (joker == -1) {
                                    // no joker left to fill this gap
                                    index++;
                                    continue;
                                }

                                str += "`" + joker;
                                System.out.println("str112 : " + str);
                            }
                        }
                    }

                    System.out.println("str222 : " + str);

                    // meld requires atleast minLimit cards
                    String [] tokens2 = str.split("\\`");
                    // The string counts jokers as entries, so a run with jokers can reach
                    // minLimit.
                    if ( tokens2.length >= minLimit) {
                        // we already inserted required number of jokers, so just return it
                        index ++;
                        return str;
                    } else {
                        // check the number of jokers we have and whether they can make the run long enough
                        if (availJokers > 0 && tokens2.length + availJokers >= minLimit) {
                            // Only the missing number of jokers is added, each taken through
                            // getFirstAvailJoker.
                            int numJN = minLimit - tokens2.length;
                            String tempStr = str;
                            while (numJN-- > 0) {
                                int joker = getFirstAvailJoker(tempStr);
                                if (joker == -1) {
                                    // no joker left
                                    index ++;
                                    continue;
                                }
                                str += "`" + joker;
                                System.out.println("str333 : " + str);
                            }

                            index ++;
                            return str;
                        } else {
                            // just increase index to move forward and chcek the rest of the array
                            index += countSimulCards;
                        }
                    }
                } else {
                    // Without a fitting pair the scan skips ahead by the current run length.
                    index += countSimulCards;
                }
            } while (keepRunning);

            return "";
        }}
    
    /**
     * Drops the last character of the wild card's name and appends C, D, H and S in turn,
     * returning the four card numbers of that rank. getCleanedList and paint mark any card with
     * one of these numbers as a joker.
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

    /**
     * Returns the two names reserved for a table, joined by an apostrophe: table 1 gives
     * "play3'play4". mouseClicked checks that botNames holds both names before calling it.
     */
    private String getBotsNames(int tableId) {
        String retStr = "";
        int count = 0;
        for (int i = tableId * 2; i < (tableId+1) * 2; i++) {
            retStr += botNames[i] + "'";
            count++;
            if (count == 2)
                break;
        }
        // Removes the apostrophe after the last name.
        retStr = retStr.substring(0, retStr.length() - 1);
        return retStr;
    }

    static String[] botNames = {"play1", "play2", "play3", "play4", "play5", "play6", "play7", "play8", "play9", "play10"};
    static int globalIndex = 0;
    /**
     * Ids start at 1 and are shared by every Bot, including those created again after each game.
     */
    static int getNextId(){
        return ++globalIndex;
    }

    /**
     * Keeps the two workers polling. clearWaitingList sets it to false.
     */
    static boolean keepRunningThreads = false;
    static Runnable [] msgHandlerTourney = null;

    /**
     * Creates the result queue and a two-thread pool. Each worker takes one queued result at a
     * time, passes it to process, and sleeps 500 ms, until keepRunningThreads turns false. doRummy
     * fills the queue, and clearWaitingList stops the workers.
     */
    private void startThreads() {
        keepRunningThreads = true;

        messages = new ConcurrentLinkedQueue<RummyResultAction>();

        executor = Executors.newFixedThreadPool(2);
        msgHandlerTourney = new Runnable[2];
        for (int i = 0; i < 2; i++) {
            msgHandlerTourney[i] = new Runnable() {
                public void run() {
                    RummyResultAction c = null;
                    while (keepRunningThreads) {
                        try {
                            c = null;
                            // poll returns null on an empty queue anyway, and a null result is
                            // simply skipped.
                            if (! messages.isEmpty())
                                c = messages.poll();

                            if (c != null) {
                                process(c);
                            }

                            // Each worker pauses 500 ms after every pass, even after handling a
                            // result.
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
     * Handles a queued result for a bot. A winner result replaces both bots of that table with new
     * ones of the same names, which empties their hands. Otherwise, when the details entry whose
     * name matches the result's player is due to move, has a bot and has status 2, that bot
     * computes its move and, after a random delay, the move goes out directly through the bottom
     * panel. It is sent without doSelectedAction, so flagResponseAwaited does not hold it back.
     */
    void process(RummyResultAction tra) {
        if (tra.getWinnerPos() > -1) {
            System.out.println("WINNER message has come...");
            int tid = tra.getTid();

            // Tables without both bots are left alone.
            if (botsArr[tid][0] == null || botsArr[tid][1] == null) {
                return;
            }
            String name = botsArr[tid][0].name;
            botsArr[tid][0] = new Bot(name);
            name = botsArr[tid][1].name;
            botsArr[tid][1] = new Bot(name);
            return;
        }

        int nextMovePos = tra.getNextMovePos();
        String name = tra.getPlayerName(); // my name
        String playerDets[] = null;
        // The result's player name is the bot it was sent to. The matching details entry gives
        // that bot's seat and status.
        if (name != null) {
            int countPlayers = tra.getPlayerCount();
            String details[] = tra.getPlayerDetails();
            for (int j = 0; j < countPlayers; j++)
            {
                playerDets = details[j].split("\\:");

                String namePlayer = playerDets[1];
                System.out.println("name : " + name + " , namePlayer : " + namePlayer);
                if (name.compareToIgnoreCase(namePlayer) == 0)
                {
                    int pos = Integer.parseInt(playerDets[0]);
                    int status = Integer.parseInt(playerDets[2]);

                    int tid = tra.getTid();
                    System.out.println("message for bot on table : " + tid);

                    // Without both bots on the table, no move is made.
                    if (botsArr[tid][0] ==  null || botsArr[tid][1] == null) {
                        System.out.println("no bot for this table, return now...");
                        return;
                    }

                System.out.println("pos : " + pos + " , nextmovepos : " + nextMovePos);

                    if (nextMovePos == pos) {
                        // bother if and only if the move is for an existing bot
                        int botIndex = -1;
                        for (int m = 0; m < botsArr[tid].length; m++) {
                            if (botsArr[tid][m].name.compareToIgnoreCase(namePlayer) == 0) {
                                botIndex = m;
                                break;
                            }
                        }
                        // A seat due to move that has no bot of that name is skipped, and the
                        // search goes on.
                        if (botIndex == -1) {
                            continue;
                        }
                        System.out.println("bot index : " + botIndex);
                        Bot botWithMoves = botsArr[tid][botIndex];

                        // Only a status of exactly 2 lets the bot move.
                        if (status != 2) {
                            return;
                        }

                        System.out.println("yay! bot named :" + botWithMoves.name + " got moves!!! on table " + tid);

                        System.out.println("bot has cards : " + tra.getCards() + ", discard card : " + tra.getDiscardCard() + ", joker card : " + tra.getRummyJoker());
                        // The wild card is reset before every move, so the bot always uses the
                        // table's current one.
                        botWithMoves.setJokerCard(new Card(tra.getRummyJoker()));
                        int move = botWithMoves.getNextMove(tra.getCards(), tra.getNextMoves(), tra.getDiscardCard(), tra.getRummyJoker());

                        // wait a random time before making the move
                        int rand = (int) (Rng.nextIntLessThan(20));
                        // The delay is a whole number of seconds from Rng.nextIntLessThan(20), and
                        // it holds up this worker for that long.
                        try {
                            Thread.currentThread().sleep(rand * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        System.out.println("bot to make move... " + move);
                        // The move code goes out with the bot's selType as its extra argument and
                        // "test" as the declare text.
                        RummyPlayAction ba = new RummyPlayAction(163, tid, pos, move, botWithMoves.getSelType(), "test");
                        System.out.println("bot making moves : " + ba.getMoveDetails());

                        ba.setGuid(bottomPanel.guid);
                        bottomPanel.tableProxySendToServer(ba);

                        return;
                    }
                }

            }
            // A result for which no bot moves costs an extra 100 ms before the worker polls again.
            try {
              Thread.currentThread().sleep(100);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
        }                
	}
}
