/*
 * Client-side model for a two-seat rummy table where each hand starts with 21 cards. It draws the
 * table list and the open table in a 1000 by 581 design space scaled to the screen, turns mouse
 * clicks into moves, and applies the server's result messages to its state. A click sets
 * _selectedMove and selectedVPOption, and doSelectedAction turns that pair into a
 * Rummy221PlayAction sent through bottomPanel; doRummy221 takes each Rummy221ResultAction back,
 * clears flagResponseAwaited and rewrites seats, cards, timers and the result view. The hand lives
 * in arrImage as card icons split by separator icons, and getCleanedList, getDeclareString and
 * countRunsAsArranged turn it into the declare string and the group counts drawn on screen. paint
 * sleeps 50 ms and requests another repaint, so animations advance one step per frame, while
 * ClockThread counts the timers down once a second; much of the state is static and is reset by
 * initGame and clearWaitingList.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Dimension;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import org.apache.log4j.Logger;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.JToolTip;
import com.telmetro.util.MailCommon;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.BorderFactory;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import org.apache.commons.lang.StringUtils;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import javax.swing.JComponent;
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Collections;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import com.telmetro.util.Base64;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.Rummy221PlayAction;
import java.security.Key;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import com.norbetro.actions.Rummy221ResultAction;
import javax.swing.JDialog;
import javax.swing.Timer;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Image;

public class ClientRummy221Model extends ClientCasinoModel {
    /**
     * Seat index of this client at the open table, or -1 while it only watches or has gone back to
     * the list. doRummy221 takes it from the server's current position, getDispPos rotates the
     * seat drawing around it, doSelectedAction sends it with each request, and the Back button and
     * clearWaitingList set it to -1 again. It is static, so every instance of the model sees the
     * same seat.
     */
    private static int _pos = -1;

    static Logger _cat = Logger.getLogger(ClientRummy221Model.class.getName());
    /**
     * Values of selectedVPOption. doSelectedAction switches on the same numbers written as
     * literals: 101 clears the cards, 102 and 103 send the observe or join request, 104 sends a
     * move and 110 asks for the table list.
     */
    private static final int NG = 101, SITIN_OBS = 102, SITIN_PLR = 103, PLAY = 104, LIST = 110;
    public static final int JOIN = 104, DISCARD = 106, MOVE = 107, BACK = 108;
    private Dimension scrnsize;
    /**
     * Factors from the 1000 by 581 design space to the screen, set in the constructor. Every
     * drawing position and every hit box is a design coordinate multiplied by them, and mouse
     * positions are divided by them before getPosition works out a hand slot.
     */
    double maxWidth, maxHeight;
    /**
     * Card size in design units; the constructor scales all 56 card images to these sizes times
     * the factors, so on a 1920 by 1080 screen 35 by 50 becomes 67 by 92 pixels.
     */
    private int cardWidth = 35, cardHeight = 50;

    /**
     * HTML body of the rules dialog that the Rules button opens through GameRules. The inline
     * pictures are located with getResource once, when the class loads, and their locations are
     * pasted into the img tags as text.
     */
    private static String strRules = "<font color = '#FFFFFF'><table><tr><h1><b>" +
            "<font color = '#CD8500'><p>RUMMY 21 RULES</p></font>" +
            "<b></h1>" +
            "</tr><tr>" +
            "<table id='Table_02' title='STEPS' border='0' " +
            "cellpadding='0' cellspacing='0' align='center'>" +
            "<tr><tr><td><b><font color = '#CD8500'>1. </font></b>21 Cards Rummy is played between 2 players with 3 standard decks of 53 cards each." +
            "<br><b><font color = '#CD8500'>2. </font></b> 21 cards" +
            " are dealt to each player and a Wild Joker is selected randomly from the deck of cards." +
            "<br><b><font color = '#CD8500'>3. </font></b>Players need to arrange their cards into valid sequences and/or sets by picking a card " +
            "from the Closed or Open Deck and then discarding one of their hand cards to the Open Deck." +
            "<br><b><font color = '#CD8500'>4. </font></b>Jokers are special cards that can be used to replace other cards to form sequences and sets. " +
            "For example, if 7C is selected as the Wild Joker, then 7 of all suits can be used to form sequences and sets. " +
            "<br><b><font color = '#CD8500'>5. Value Cards: </font></b> " +
            "Value Cards are used in addition to Jokers in the game. They can replace any card to form sequences <img src=" +
            Utils.class.getResource("images/Rummy221/rulesImg/pureSeq.png") + "" +
            " width='80' height='30' alt=''>" +
            "  &nbsp; &nbsp; and sets. <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/set.png") + "" +
            " width='70' height='30' alt=''>" +
            " <br>There are three different types of Value Cards: " +
            "<br><b><font color = '#4EE2EC'> a) Cut Joker : </font></b> The specific card which is randomly selected as Wild Joker in the beginning of the " +
            "game is called as the Cut Joker.For example, if 5C is selected randomly as the Wild Joker, " +
            "then 5C will be called as the Cut Joker. " +
            "<br><b><font color = '#4EE2EC'> b) Upper Joker : </font></b> The card which is one rank above the Cut Joker and is of the same suit as the Cut Joker " +
            "is called as the Upper Joker. For example, 6C will become the Upper Joker if 5C is the Cut Joker. " +
            "<br><b><font color = '#4EE2EC'> c) Lower Joker : </font></b> The card which is one ran " +
            " below the Cut Joker and is of the same suit as the Cut Joker is called as the Lower Joker." +
            "For example, 4C will become the Lower Joker if 5C is the Cut Joker." +
            "<br><font color = '#808000'>Note : </font> If a Printed Joker is selected as the Wild Joker, then Ace of Spades becomes the Cut Joker. " +
            "Subsequently, the Lower Joker will be KS and the Upper Joker will be 2S. " +
            "<br><b><font color = '#CD8500'>6. Tunnela : </font></b>" +
            "<br>A Tunnela, also known as London, is a group of three matching cards of the same rank and of the same suit. " +
            "For example, 3H 3H 3H  is a Tunnela  &nbsp;  &nbsp;  <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/tunnela.png") + "" +
            " width='70' height='30' alt=''>" +
            "<br>However, three Printed Jokers grouped together can form a valid Tunnela." +
            "<br>A Tunnela is considered as a pure sequence. " +
            "<br><b><font color = '#CD8500'>7.Dublee : </font></b>" +
            "<br>A Dublee is a group of two matching cards of the same suit and of the same rank. " +
            "For example, 7H 7H is a Dublee.  <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/doublee.png") + "" +
            " width='50' height='30' alt=''>" +
            "<br>A Joker cannot be used with another card to form Tunnela; however, " +
            "two Printed Jokers grouped together can form a valid Dublee." +
            "<br><b><font color = '#CD8500'>8. Marraige : </font></b>" +
            "<br>One Cut Joker, one Lower Joker and one Upper Joker of the same suit constitute a marriage." +
            "For example, if 4H is the Cut Joker, you can have a Marriage in your hand if you have 3H, 4H and 5H.  <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/marriage.png") + "" +
            " width='60' height='30' alt=''>" +
            "  <br>A player with one Marriage in hand gets 100 points," +
            "two Marraiges in hand gets 300 points and three Marraiges in hand gets 500 points." +
            "<br><b><font color = '#CD8500'>9. How To Win : </font></b>" +
            "<br>You need to complete any of the following objectives and then discard one of your hand cards to the Finish Slot to declare your game. " +
            "<br>a) 3 Pure Sequences <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/pureSeq.png") + "" +
            " width='70' height='30' alt=''>" +
            " &nbsp; &nbsp;  and the remaining cards arranged in Sets <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/set.png") + "" +
            " width='70' height='30' alt=''>" +
            " &nbsp; &nbsp; or Sequences.  <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/seq.png") + "" +
            " width='70' height='30' alt=''>" +
            " <br>b) 3 Tunnelas in separate groups.  <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/tunnela.png") + "" +
            " width='70' height='30' alt=''>" +
            "  The rest of the cards need not be arranged in sets or sequences. " +
            "<br>c) 8 Dublees in separate groups.   <img src=" + Utils.class.getResource("images/Rummy221/rulesImg/doublee.png") + "" +
            " width='40' height='30' alt=''>" +
            "  The rest of the cards need not be arranged in sets or sequences." +
            "<br>d) 8 Jokers in a single group." +
            "If player has 8 joker cards in his hand then the player can go for Declare . " +
            "The rest of the cards need not be arranged in sets or sequences." +
            "<br> <b><font color = '#CD8500'>10.TimeBank Concept : </font></b>" +
            "<br> 1. The max time bank value is 30 sec and normal timer is of 30 sec. " +
            "<br> 2. At starting of the game with the normal  timer of 30 sec player gets" +
            " Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec." +
            " <br> 3. When the normal timer of 30 sec is completed then the Timebank starts." +
            " <br> 4. Suppose the first Timebank starts and player make move within first chunk then" +
            " for the next move the players Timebank will be 30 sec only.As the players first Timebank is not completed." +
            " <br> 5. Now Suppose the player normal timer is up and the player has also completed " +
            "with his first Timebank and when the player make any move in second chunk of Timebank then " +
            "for further move his Timebank value will be 30 - 10 i.e. 20.20 because the player has make no moves in first chunk" +
            " and its completed , so from max Timebank value minus 10 will be done." +
            " <br> 6. Same way if after normal timer if player does not make any move in first as well as " +
            "in second chunk of Timebank and then make any move in third Timebank then the value will be 30 - 20 i.e. 10." +
            " <br> 7. Suppose as of now player is left with with only 10 sec of timebank , and when 30 sec of " +
            " timer will start,if player make move like taking fresh card and discarding card in normal timer of 30 sec " +
            "then  Timebank will become 20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time." +
            "<br> 8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank.But if" +
            " players Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. " +
            "<br><b><font color = '#CD8500'> <br> 11. Points Calculation : </font></b><br> J, Q, K and A of all suits carry 10 points each. " +
            "Joker cards carry zero points.The numbered cards carry points which are equal to their numerical value." +
            "<br><b><font color = '#4EE2EC'>a) First Drop : </font></b> If a player drops during his very first move (without picking any card), he loses 30 points." +
            "<br><b><font color = '#4EE2EC'>b) Middle Drop : </font></b> If a player drops after the first move (after picking a card), he loses 70 points." +
            "<br><b><font color = '#4EE2EC'>c) Invalid Declaration : </font></b> If a player declares without completing the objective of the game, he loses 120 points." +
            "<br><b><font color = '#4EE2EC'>d) Cut Joker : </font></b>A player with one Cut Joker in hand " +
            "gets 10 points,two Cut Joker in hand gets 30 points and three Cut Joker in hand gets 50 points. " +
            "<br><b><font color = '#4EE2EC'>e) Upper Joker : </font></b>A player with one Upper Joker in hand" +
            " gets 10 points,two Upper Joker in hand gets 30 points and three Upper Joker in hand gets 50 points. " +
            "<br><b><font color = '#4EE2EC'>f) Lower Joker : </font></b>A player with one Lower Joker in hand" +
            " gets 10 points,two Lower Joker in hand gets 30 points and three Lower Joker in hand gets 50 points. " +
            "<br><b><font color = '#4EE2EC'>g) </font></b> If a player loses a game before making his first move, " +
            "he loses points equal to the half of his hand cards." +
            "<br></p></td></tr></table></tr></table></font>";

    private ClientCasinoView view = null;
    protected Rummy221RoomSkin skin;
    /**
     * Option picked by the last click, read by doSelectedAction: 102 observe, 103 join a seat, 104
     * send a move, 110 ask for the table list. doRummy221 also checks it when the server refuses a
     * request, to decide whether the rest of the message still applies.
     */
    protected int selectedVPOption = 0;
    /**
     * Raised when doSelectedAction sends an observe, join or move request and lowered at the start
     * of the next result in doRummy221. While raised, mouseClicked ignores table and card clicks,
     * does not send the move it may have set, and paint hides the move buttons.
     */
    static volatile boolean flagResponseAwaited = false;
    /**
     * Set when the server removes this seat; it blocks every table click, and doRummy221 shows a
     * dialog and ends the process right after setting it.
     */
    static boolean flagPlayerKickedOut = false;
    static boolean newGroupActive = false;
    /**
     * Whether the chat panel is open; the Chat button sets it, the small close box at 193,438
     * clears it, and clearWaitingList resets it together with the chat widgets.
     */
    static boolean isChatOn = false;
    static boolean showRejoin = true;
    static int countValue = 0;

    protected int mouseoverVPOption = -1;
    /**
     * Chip balance shown in the header; doRummy221 copies the server's player worth into it, and a
     * click on the refresh-chips badge replaces it with newValueChips minus the current bet.
     */
    public double tot_amt_in_game = 0.0;
    public String player_name = "";

    /**
     * HTML of the game-history window; the constructor writes the header and the column titles,
     * and getPenalty appends one row for this seat per finished game.
     */
    private String gameHistString = "";
    private boolean isMaximized = false;
    /**
     * Result text of the last finished game as sent by the server; paint hands it to getPenalty on
     * every frame while the result window is up and the game is over.
     */
    private String penalty = null;
    private String strPenalty2 = null;
    /**
     * Vertical design coordinate of the dealing animation image; it moves down 5 units for each of
     * the 12 images and is put back to 140 when dealing ends.
     */
    private int y_val = 140;
    /**
     * Running number of history rows, so the first finished game is row 1; clearWaitingList sets
     * it to 0.
     */
    private int game_serial_no = 0;
    private boolean isPlayerFolded = false;

    private String title;

    // images
    ImageIcon tableBG = Utils.getIcon("images/Rummy221/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/Rummy221/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy221/rummyplayer.png");

    ImageIcon imgJoin = Utils.getIcon("images/Rummy221/join.png");
    ImageIcon imgBack = Utils.getIcon("images/Rummy221/back.png");
    ImageIcon imgRules = Utils.getIcon("images/Rummy221/rules.png");
    ImageIcon imgHist = Utils.getIcon("images/Rummy221/history.png");
    ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
    ImageIcon imgChat = Utils.getIcon("images/Rummy221/chat.png");
    ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
    ImageIcon imgHelp = Utils.getIcon("images/help.png");
    ImageIcon imgSetting = Utils.getIcon("images/setting.png");

    ImageIcon blankPlayer = Utils.getIcon("images/Rummy221/blankAvatar.png");
    ImageIcon img_no_player = Utils.getIcon("images/Rummy221/no_player.png");
    ImageIcon dispPenalStr = Utils.getIcon("images/Rummy221/tempBG.png");
    ImageIcon imgTimer = Utils.getIcon("images/timerRummy.png");
    ImageIcon gameOverImg = Utils.getIcon("images/Rummy221/gameOver.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
    ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
    ImageIcon box = Utils.getIcon("images/Rummy221/box.png");
    ImageIcon imgSort = Utils.getIcon("images/Rummy221/sort.png");
    ImageIcon imgPack = Utils.getIcon("images/Rummy221/pack.png");
    ImageIcon imgNewGroup = Utils.getIcon("images/Rummy221/newGroup.png");
    ImageIcon imgGroup = Utils.getIcon("images/group.png");
    ImageIcon imgDiscard = Utils.getIcon("images/Rummy221/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/Rummy221/declareNoDiscard.png");
    ImageIcon imgDisNDec = Utils.getIcon("images/Rummy221/declare.png");
    ImageIcon imgSitOut = Utils.getIcon("images/Rummy221/sitout.png");
    ImageIcon imgSitIn = Utils.getIcon("images/Rummy221/sitin.png");
    ImageIcon report = Utils.getIcon("images/Rummy221/reportPrblm.png");
    ImageIcon reportImg = Utils.getIcon("images/Rummy221/report.png");
    /**
     * Image of the closed stock pile drawn at 450,205; paint replaces it with the card back chosen
     * in the deck options dialog, and clicks on it pick a card from the stock.
     */
    ImageIcon imgBlankCard = Utils.getIcon("images/Rummy221/cards/---.png");
    /**
     * Deck options dialog opened by clicking the DECK OPTIONS label; paint disposes it and drops
     * the reference once Rummy221RoomSkin.cardSet is raised.
     */
    SelectCards selCard = null;
    ImageIcon wheelTimer = Utils.getIcon("images/Rummy221/timer.png");
    ImageIcon resultWindow = Utils.getIcon("images/Rummy221/resultWindow.png");
    ImageIcon imgInValid = Utils.getIcon("images/Rummy221/invalid.png");

    ImageIcon imgDoublee = Utils.getIcon("images/Rummy221/doublee.png");
    ImageIcon imgTunnela = Utils.getIcon("images/Rummy221/tunnela.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/Rummy221/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy221/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/Rummy221/set.png");
    ImageIcon imgJokers = Utils.getIcon("images/Rummy221/jokers.png");
    ImageIcon imgComboBack = Utils.getIcon("images/Rummy221/cmbo_back.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy221/joker.png");

    ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");

    ImageIcon imgMsgSend = Utils.getIcon("images/Rummy221/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/Rummy221/chatMsgString.png");
    ImageIcon waitImg = Utils.getIcon("images/Rummy221/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/Rummy221/info.png");
    ImageIcon annImg = Utils.getIcon("images/Rummy221/announce.png");

    /**
     * Raises the mail-sent badge after a report is submitted with text; paint counts frames in
     * counterMailSent and clears the badge after 30 frames.
     */
    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
    ImageIcon imgActive = Utils.getIcon("images/active.jpg");
    ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");
    ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
    ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");

    /**
     * Mirror of bit 64 (sitting out) in this seat's status, kept up to date by doRummy221; it
     * chooses between drawing and handling the Sit Out and the Sit In button.
     */
    boolean isSitOut = false;
    /**
     * Set when Sit Out, Sit In or the rejoin prompt is pressed, which hides those buttons until
     * doRummy221 sees the server's status answer and clears it again.
     */
    boolean playerPressedSitOutIn = false;

    /**
     * Which panel is drawn at the bottom left: 0 the game info, 1 the announcement, -1 neither.
     * Clicks at 235 and 283 switch between the first two, the box at 425 hides both, and
     * doRummy221 sets it from the number of active players.
     */
    int imgOrAnn = 0;
    int firstTimeCounterRuns = 0;
    /**
     * Active-player count of the previous result; comparing it with the new count tells doRummy221
     * when a second player arrived or a running table fell to one player.
     */
    int prevNumActives = -1;

    /**
     * Seconds until the next game as shown in the announcement; ClockThread counts it down and
     * doRummy221 reloads it with the server's value for a new pair, or with 8.
     */
    static int counterNextGame = 8;

    /**
     * Report-a-problem panel open; while set, the text area is visible and the sit buttons and the
     * indicator combo are not drawn.
     */
    boolean reportOn = false;
    JTextArea reportTB = new JTextArea(5, 20);
    JScrollPane reportPane;

    /*
     * Animation Images
     */
    ImageIcon[] imgAnimation0;
    ImageIcon[] imgAnimation1;

    /**
     * Frames of the seat animation per display slot, filled from imgAnimation0 and imgAnimation1
     * in the constructor; paint shows frames 0 to 6 for each seat in arrPositionUsed.
     */
    ImageIcon[][] imgAnimation;

    // maps a seat position to its on-screen position, with the own seat always shown at 0
    private int getDispPos(int pos) {
        if (_pos != -1) {
            if (_pos == pos) return 0;

            if (_pos == 0)
                return pos;
            else if (_pos == 1) {
                // With own seat 1, seat 0 moves to display slot 1 and seat 1 to slot 0, so this
                // player's own avatar, cards and timer take the first entry of every position
                // table.
                if (pos == 0) return _pos;
                else return pos - 1;
            }
        }
        return pos;
    }

    /**
     * Card-back images per display slot, drawn next to the other seat's avatar while a turn is
     * running; setMaxAll loads and scales them.
     */
    static ImageIcon[] closedCards = null;
    ImageIcon[] imgCardDistribution = null;

    /**
     * Top card of the open pile as last sent by the server, or null; discardCardNo keeps its Card
     * index so paint can add the joker mark when it is one of rummyJokers.
     */
    ImageIcon imgDiscardedCard = null;
    /**
     * Cut joker drawn on the deck at 410,220 from the Cards2 images; imgRummyJokerCrd,
     * imgRummyUpJokerCard and imgRummyDownJokerCard are the smaller copies shown in the value-card
     * row at y 495.
     */
    ImageIcon imgRummyJokerCard = null;
    int discardCardNo = -1;


    ImageIcon imgRummyJokerCrd = null;
    ImageIcon imgRummyUpJokerCard = null;
    ImageIcon imgRummyDownJokerCard = null;
    /**
     * Progress strips for the combo selector, indexed by counts from countRunsAsArranged: 9
     * doublee images for 0 to 8, 9 joker images for 0 to 8, 8 pure-sequence images for 0 to 7 and
     * 4 tunnela images for 0 to 3.
     */
    ImageIcon[] imgIndicatorDoublee;
    ImageIcon[] imgIndicatorJokers;
    ImageIcon[] imgIndicatorPureSeqs;
    ImageIcon[] imgIndicatorTunnelas;

    /**
     * Dealing-animation counters shared by all instances: indexX is the dealing image being shown
     * and indexCardDisplay counts the frames it has been on screen; initGame puts both back to
     * their start values.
     */
    static int indexCardDisplay = 1, indexCardCounter = 0, indexX = 0,
            MAX_COUNTER_VAL = 30;
    /**
     * Seat numbers of the dealing order, parsed in doRummy221 from the server's
     * apostrophe-separated list and cleared on every result.
     */
    ArrayList<Integer> arrDealingOrder = null;
    /**
     * Filled in doRummy221 with this client's seat when its status has bit 2; the seat animation
     * in paint steps through its entries, seven frames each.
     */
    ArrayList<Integer> arrPositionUsed = null;
    /**
     * Status value of each seat in the order of the player details of the last result.
     */
    ArrayList<Integer> playerStatus = null;

    /**
     * Seat-animation state: indexXPosition is the frame 0 to 6 and indexCardDisplayPosition the
     * entry of arrPositionUsed being shown, -1 once finished.
     */
    static int indexXPosition = 0, indexCardDisplayPosition = 0;
    /**
     * Seat-animation stage: 0 idle, 1 running, 2 finished, which makes paint draw the fixed dealer
     * cards instead.
     */
    static int isPositionAnimationShown = 0;
    /**
     * Cut joker of the current game, set from the server's joker name; determineIfJoker treats
     * only printed jokers as jokers while this is null.
     */
    static Card _rummyCardJoker;

    static final int USED_SEEN_ONCE = 1, USED_SEEN_TWICE = 2,
            USED_SEEN_THRICE = 4, USED_PURE_RUN = 8,
            USED_IMPURE_RUN = 16, USED_IN_SET = 32,
            USED_AS_JOKER = 64, USED_AS_TEMP_JOKER = 128;

	/**
	 * Top-left corners of the table-list rows, 35 units apart from y 160; mouseMoved and
	 * mouseClicked use them with a 101 by 32 hit box and paint writes the TID of the hovered row
	 * there. The loops use the first 10 rows.
	 */
	static int [][]_tablesIconPos = {   {705, 160, }, {705, 195,}, {705, 230, }, {705, 265, }, {705, 300, },
        {705, 335,}, {705, 370, }, {705, 405, }, {705, 440, }, {705, 475, },
        {705, 510}, {705, 545, }, {705, 580}};


    /**
     * Dealer and rummy-player tag positions per display slot, drawn once showTag is set.
     */
    static int[][] _tagPos = {{560, 450}, {560, 105}};

	/**
	 * Positions per display slot, slot 0 being this player's own seat: the avatar frame corner,
	 * from which names, timers, last moves and status boxes are offset, the avatar itself, the
	 * status badge and the closed cards.
	 */
	static int [][]_blankAvatarPos = {{455, 420,}, {455, 35,}};
    static int[][] _avtarPos = {{479, 434}, {479, 48}};
    static int[][] _playerStatus = {{575, 475}, {575, 90}};
    static int[][] _closedCardsPos = {{485, 380}, {485, 135}};
    /**
     * Hand slots: 61 positions 20 units apart starting at 200,340, the same grid getPosition uses
     * when it turns a click into a slot number.
     */
    static int[][] _gameCardsPos = {{200, 340}, {220, 340}, {240, 340}, {260, 340}, {280, 340}, {300, 340}, {320, 340}, {340, 340}, {360, 340}, {380, 340},
            {400, 340}, {420, 340}, {440, 340}, {460, 340}, {480, 340}, {500, 340}, {520, 340}, {540, 340},
            {560, 340}, {580, 340}, {600, 340}, {620, 340}, {640, 340}, {660, 340}, {680, 340}, {700, 340},
            {720, 340}, {740, 340}, {760, 340}, {780, 340}, {800, 340}, {820, 340}, {840, 340}, {860, 340},
            {880, 340}, {900, 340}, {920, 340}, {940, 340}, {960, 340}, {980, 340}, {1000, 340}, {1020, 340},
            {1040, 340}, {1060, 340}, {1080, 340}, {1100, 340}, {1120, 340}, {1140, 340}, {1160, 340}, {1180, 340},
            {1200, 340}, {1220, 340}, {1240, 340}, {1260, 340}, {1280, 340}, {1300, 340}, {1320, 340}, {1340, 340},
            {1360, 340}, {1380, 340}, {1400, 340}};
    static int[][] _animation0 = {{385, 180}, {373, 177}, {363, 169},
            {353, 163}, {343, 156}, {327, 139}};
    static int[][] _animation1 = {{500, 171}, {517, 165}, {531, 161},
            {545, 159}, {565, 156}, {597, 149}, {609, 143}, {629, 138}};
    static int[][] _animation2 = {{550, 192}, {560, 192},
            {570, 192}, {580, 192}, {590, 192}, {600, 192}, {610, 192},
            {620, 192}, {630, 192}, {640, 192}, {650, 192}, {660, 192},
            {670, 192}, {680, 192}, {6790, 192}, {710, 192}, {720, 192},
            {730, 192}, {740, 192}, {750, 192}, {760, 192}, {770, 192},
            {780, 192}};
    static int[][] _animation3 = {{475, 199}, {486, 212},
            {495, 224}, {503, 234}, {508, 243}, {520, 254}, {529, 265},
            {550, 274}, {554, 283}, {561, 293}};
    static int[][] _animation4 = {{377, 209}, {372, 216},
            {368, 228}, {357, 246}, {352, 261}, {346, 271}, {336, 293},
            {319, 322}, {304, 348}};
    static int[][] _animation5 = {{383, 192}, {367, 192}, {361, 192},
            {344, 192}, {322, 192}, {300, 192}, {287, 192}, {271, 192}, {168, 192}};


    private static int cardPaintStartPosX = 65, cardPaintStartPosY = 377;
    private static int cardOverlappingDiff = 25;
    /**
     * Guards the history row so that getPenalty, which runs on every frame of the result window,
     * appends it only once per game; initGame clears it.
     */
    private boolean addGameHistory = false;

	static int[][] _winnerCardsPos ={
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
		{563,122}
	};

	/**
	 * Avatar images per seat, loaded in setMaxAll; clearWaitingList sets the array to null, and
	 * paint then leaves both seats undrawn.
	 */
	private static ImageIcon[] avatars = null;
	/**
	 * This player's hand as icons from imgCards in screen order, split into groups by separator
	 * icons named --. Static, so all instances share it; clearWaitingList clears it and
	 * getCleanedList returns a fresh list that replaces it.
	 */
	private static ArrayList<ImageIcon> arrImage = null;
	/**
	 * Winner's cards from the result message, rebuilt when a result names a winner and cleared by
	 * initGame.
	 */
	private static ArrayList<ImageIcon> arrImageWinner = null;

	/**
	 * Raised when a move on this player's turn or a declare leaves doSelectedAction and lowered
	 * when the next result arrives; while raised, mouseClicked ignores card and table clicks.
	 */
	private static boolean makeCardsRegUnclickable = false;
	/**
	 * Step of the two-click card move: 0 nothing picked, 1 a card picked and highlighted, 2 the
	 * click that drops it. The drag code sets it to -1 when it gives up a pick.
	 */
	private static byte clickedNo = 0;
	
	/**
	 * Hand positions chosen in multi-select mode; New Group creates it empty, hand clicks toggle
	 * entries, and the Group button turns the chosen cards into a new group.
	 */
	private ArrayList arrMultiSelectedCardPosition;
	private ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	private boolean isMultiSelect = false;
	private boolean isSorted = false;
	/**
	 * True when the hand holds 10 or more separators, that is 11 groups; it hides the New Group
	 * and Group buttons.
	 */
	private boolean groupsFull = false;

	/**
	 * Position of the picked card, kept as a byte; hand slots fit in a byte, and -1 means no pick.
	 */
	private static byte tempClickedCardPosition = 0;
	private static ImageIcon tempCard = null;
	static String tempCardName = "";

	private ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	/**
	 * Set when the server sends a result without a game; paint shows the refresh-chips badge, and
	 * a click on it moves newValueChips into the balance and clears the flag.
	 */
	private static boolean flagChipsUpdate = false;
	private static double newValueChips = 0.0;
	/**
	 * Row of the table list under the pointer, or -1; mouseMoved sets it and paint draws that
	 * table's TID and player names.
	 */
	private int selectedMouseHover = -1;
	/**
	 * _gid is the server's table id and _grid the hand id shown in the header; a change of _grid
	 * in a result starts a new game through initGame. _tid is the chosen row of _tablesInfo and is
	 * sent with every request.
	 */
	private static int _gid;
	private static int _grid;
	private static int _tid = -1; 

	/**
	 * Hand as sent with a declare, groups joined by | and cards by a backtick. The value test
	 * means nothing has been declared yet, which paintDeclareTimer and the winner handling in
	 * doRummy221 check before filling it.
	 */
	private String _declareString = "test";
	/**
	 * True while the server reports a valid declaration (_nextMovePos 111 with a declarer name);
	 * the other player then has to meld and declare within the declare timer.
	 */
	private boolean isValidDeclare = false;
	
	/**
	 * This seat's status bits from the player details: 2 playing, 128 seated but out of the game,
	 * 64 sitting out; paint, mouseClicked and paintDeclareTimer read it.
	 */
	private int status=0;
	/**
	 * Set after this player sends the losing declaration (move 128) during the declare phase,
	 * which hides the declare button and this seat's declare timer.
	 */
	private boolean isCommiteDeclare = false;
	
	/**
	 * Name and seat of the player who made the valid declaration, as sent with each result; the
	 * seat is -1 when nobody has.
	 */
	private String _validDeclarePlayer = "";
	private int _validDeclarePlayerId = -1;
	/**
	 * Argument sent with a move: 0 for the stock, 1 for the open pile, the card name for a discard
	 * or declare, -1 for none. paint also reads the value 1 to decide on the pick reminder sound.
	 */
	private static String _rummySelPlyr = "-1";  
	
	/**
	 * Move code of the pending click, one of the move_RUMMY_ values, or -1 for none; doRummy221
	 * resets it after it has used it for the hand update.
	 */
	private static int _selectedMove = -1;
	/**
	 * Seat whose turn it is as sent by the server, -1 for none, or 111 during the declare phase
	 * after a valid declaration.
	 */
	private static int _nextMovePos = -2;
	/**
	 * Winner's seat or -1; while it is 0 or more the result window is drawn, clicks on the table
	 * are ignored, and the closing animation ends with initGame setting it back to -1.
	 */
	private static int _winnerPos = -1;
	private static int _nextMoves;
	private static int _playerCount;
	private static String[] _playerDetails;
	private static int _lastMovePos;
	private static String _lastMoveStr;
	/**
	 * Time of the last request sent, or -1; paint calls tryExit once an hour passes without
	 * another request.
	 */
	private static long _lastMoveSentTime = -1;

	/**
	 * Dealer-fixing card per seat, filled from the server's seat`card list and drawn after the
	 * seat animation.
	 */
	private ImageIcon[] arrFixDealerCards = new ImageIcon[2];

	private static String playingCards = "";
	private static int maxNoPlayers = 0;
	private static int currentCountPlayers = 0;
	private static String playerDet; 
	static boolean tableFull = false;
	
	/**
	 * Set when the last pick came from the open pile, together with the name of the card the
	 * server added; mouseClicked refuses to discard that same card straight away.
	 */
	private static boolean flagCardFromDiscardPile = false;
	private static String cardNewlyAdded = null;

	/**
	 * Reminder state: 1 asks to pick a card, 2 to discard, 0 none; paint plays the reminder on
	 * this player's turn when 7 seconds have passed since playChooseCardSoundTime.
	 */
	private static int playChooseCardSound = 0;
	private static long playChooseCardSoundTime = -1L;

	private static int posBox = 0;
	
	public static final int MAX_TABLES=10;
	/**
	 * Which seats are taken; rebuilt from the player details of each result and from the table
	 * list when a table is picked.
	 */
	private static boolean posUsed[] = null;

	/**
	 * 0 not seated, 1 playing in the current game (status bit 2), 2 seated but out of the game.
	 * Sending chat needs more than 0 and the move buttons need exactly 1.
	 */
	private static int playerActiveOnTable = 0;
	private GameHistory gm;
	private boolean isPopUp = false;
	
	/**
	 * Seconds left for the current move; ClockThread counts it down while the hand is shown, and
	 * doRummy221 reloads it with counterMovesVal when a new move starts.
	 */
	private static int _counterMoves = -1; 
	/**
	 * Time bank: _counterTimeBank holds the seconds left in the current 10-second chunk,
	 * TimeBankCount the number of chunks, and counterValue the chunk name F, M or L, from first to
	 * last.
	 */
	private static int _counterTimeBank = -1;
	private static int TimeBankCount = 0;
	static String counterValue; 
	/**
	 * Time of the last table-list request; paint sends another once 2 seconds have passed while
	 * the list is shown.
	 */
	private static long _listEstTime = 0;
	static boolean isGameOn = false;
	static boolean showTag = false;
	private static int counterMovesVal = 30;
	/**
	 * Time-bank seconds reported by the server for the current turn, or -1 until read; above 0 it
	 * makes paintTimer draw the time bank instead of the move timer once the move timer reached 0.
	 */
	static int disProt = -1;

	int winnerImgIndex = 0;
	int counterImgIndex = 0;
	/**
	 * Card stage: 0 no cards, 1 dealing animation, 2 hand shown; doRummy221 sets -1 when this seat
	 * was playing but its status is no longer 2, and 2 for observers.
	 */
	private static int isCardsShown = 0;
	/**
	 * True while the hand holds the dealt cards and a pick is due; false after a pick, when a
	 * discard or a declare with discard is due. A discard or declare seen in a result sets it true
	 * again.
	 */
	private static boolean is21Cards = false;
	private static int cardIndex = 0;
	
	/**
	 * 40 frames of the winner animation. Loading them in the constructor also starts ClockThread,
	 * and clearWaitingList sets the array to null so the next model loads them again and starts a
	 * new clock.
	 */
	private static ImageIcon winnerImg[] = null;
	private static boolean isWinnerImgDone = false;
	
	private int counterRollOver = 0;
	/**
	 * Seats of recent winners, kept to at most 9 entries by doRummy221.
	 */
	private Vector prevWinnerPos = new Vector<>();

	/**
	 * False while the table list is shown, true once a table is open; paint and the mouse handlers
	 * take different paths on it.
	 */
	private static boolean _tableOpen = false;
	/**
	 * 0 before any result, 1 watching and allowed to pick a free seat, 2 seated or joining.
	 */
	private static int _isPlayer = 0;

	/**
	 * ClockThread keeps running while this is true and clockie still refers to it;
	 * clearWaitingList clears both.
	 */
	private static boolean flagTimerRun = false;
	private static boolean flagTimerChange = true;

	private static ClockThread clockie = null;

	/**
	 * Seats that get the dealer and rummy-player tags, or -1; the winner handling and initGame
	 * clear them.
	 */
	private static int _dealerPos = -1;
	private static int _rummyPlyrPos = -1;

	// Move codes (bit flags)
	public static final int move_RUMMY_INVALID = 0;
	public static final int move_RUMMY_FOLD = 1;
	public static final int move_RUMMY_NEWCARD = 2;
	public static final int move_RUMMY_DISCARD = 4;
	public static final int move_RUMMY_DECLARE = 8;
	public static final int move_RUMMY_RUMMYCUT = 16;
	public static final int move_RUMMY_LEFT = 32;
	public static final int move_RUMMY_JOIN = 64;
	
	/**
	 * 128 is the losing declaration sent during the declare phase by a player other than the valid
	 * declarer; 512 and 1024 are sent by doSelectedAction with the declare argument test.
	 */
	public static final int move_RUMMY_DECLARE_LOSER = 128;
	public static final int move_RUMMY_CHAT = 256;
	public static final int move_RUMMY_SITOUT = 512;
	public static final int move_RUMMY_SITIN = 1024;
	private int oldHandId = -1;

	/**
	 * Lets doRummy221 align the move or time-bank counter with the server's elapsed time once
	 * after a join or reset.
	 */
	static boolean doitOnceOnly = true;
	/**
	 * Ten table-list rows indexed by _tid; an entry becomes _valid once a table-list message names
	 * it.
	 */
	public TableInfo[] _tablesInfo = null;

    /**
     * Shared tooltip placed by mouseMoved and mouseDragged next to the pointer.
     */
    protected JToolTip jtt = null;

	/**
	 * arrValidRunCount holds the six counts from countRunsAsArranged for the current hand and
	 * arrValidInvalid one group code per group from checkGroupsValidOrNot; getCleanedList
	 * recomputes both and paint reads them.
	 */
	static int[] arrValidRunCount;
	static int[] arrValidInvalid;

	// Positions of the joker cards.
	ArrayList<Integer> arrJokerCardPosition;
	
	/**
	 * Six card indices from getAllJokers; getCleanedList marks hand positions matching any of them
	 * and paint marks the open card, so it has to be set before a non-empty hand is cleaned.
	 */
	private int[] rummyJokers;

	//List containing the jokers only.
	private ArrayList<Integer> rummyJokerPositions;
	
	protected ClientCasinoModel model = null;

	///Chat start///
	ArrayList<String> chatMessages = new ArrayList<String>();
	/**
	 * Number of chat lines kept; addChatMsgString and paint use the same count 6 written as a
	 * literal.
	 */
	final int CHAT_MSG_COUNT = 6;
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	/**
	 * Seat to status bits for the badges in paint: 2 active, 8 or 256 left, 64 sitting out, 1024
	 * rejoining; rebuilt from each result's player details.
	 */
	HashMap<Integer,Integer> playerStatusVal = new HashMap<Integer,Integer>();
	private JButton msgSend = new JButton( imgMsgSend ); 
	/**
	 * Text field for chat input; the mouse and region fields are only stored and read back through
	 * the accessors.
	 */
	private class ChatMsgBox extends JTextField{
		int mouseX, mouseY;
		int region;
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

	ImageIcon imgWanna = Utils.getIcon("images/wannajoin.png");
	/**
	 * Rejoin prompt shown after a game ends, for counterWanna seconds, which doRummy221 sets to 8
	 * and ClockThread counts down.
	 */
	boolean showWanna = false;
	int counterWanna = 0;

	/**
	 * One row of the table list as parsed in doRummy221: points rate, table id, seat limit, seated
	 * count and the player details text.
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
		public int getTID() {return _tid;}
		public void setTID(int tid) {_tid = tid;}
		public void setPoints(double points) {_points = points;}
		public double getPoints() {return _points;}
		public int getMaxPlayers() { return _maxPlayers;}
		public void setMaxPlayers(int _maxPlayers) { this._maxPlayers = _maxPlayers;}
		public double getAnte() {return _ante;}
		public void setAnte(double _ante) {this._ante = _ante;}
		public double getMoveAmt() {return _moveAmt;}
		public void setMoveAmt(double amt) {_moveAmt = amt;}
		public int getCountCurrentPlayers() {return _countCurrentPlayers;}
		public void setCountCurrentPlayers(int _countCurrentPlayers) {this._countCurrentPlayers = _countCurrentPlayers;}
		public String getDetailsCurrentPlayers() {return _detailsCurrentPlayers;}
		public void setDetailsCurrentPlayers(String detailsCurrentPlayers) {
			String details[] = detailsCurrentPlayers.split("\\`");
			// Only the raw text is stored; readers split it on | for players and on a backtick for
			// the fields of a player.
			this._detailsCurrentPlayers = detailsCurrentPlayers;
		}
		public int getLimitType(){return _limit;}
		public void setLimitType(int limit){this._limit=limit;}

	}
	/**
	 * This function initializes a whole bunch of variables that are either game-
	 * specific or require re-initialization after every game.
	 */
	private void initGame() {
		// Per-game reset, called for a new hand id, a seat join, the end of the result animation
		// and once from the constructor. The turn and result fields go back to -1, meaning nobody.
		_nextMovePos = -1;
		_winnerPos = -1;
		_nextMoves = 0;
		_lastMovePos = -1;
		_lastMoveStr = "";


		_dealerPos = -1;
		_rummyPlyrPos = -1;

		arrImageWinner = null;

		// Dealing and seat animations start again; indexCardDisplay starts at 1, so the first
		// dealing image lasts two frames and the later ones three.
		isCardsShown = 0;
		isWinnerImgDone = false;

		indexX = 0;
		indexCardCounter = 0;
		indexXPosition = 0;
		indexCardDisplay = 1;
		indexCardDisplayPosition = 0;
		isPositionAnimationShown = 0;
		
		// Both lists must exist here; the constructor creates them before its own call to
		// initGame.
		arrPositionUsed.clear();		
		playerStatus.clear();
		
		winnerImgIndex = 0;
		
		isGameOn = false;
		tableFull = false;
		
		// The move timer stays at 0 until a result reloads it.
		_counterMoves = 0;
		
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		
		_selectedMove = -1;
		flagCardFromDiscardPile = false;
		isSorted = false;
		clickedNo = 0;
		isMultiSelect = false;
		if(arrMultiSelectedCardPosition != null)
			arrMultiSelectedCardPosition.clear();
		groupsFull = false;

		arrValidRunCount = null;
		isValidDeclare = false;
		addGameHistory = false;
		isCommiteDeclare = false;
		arrValidInvalid = null;

		// Back to the value test, so the new game counts as not yet declared.
		_declareString = "test";
	}

	ImageIcon[] imgCards=null;
	// Jokers map to 53-55; a name containing "--" maps to 52.
	public int getIndexFromCardName(String name)
	{
		// Returns the slot in imgCards for a card name: names with -- map to the separator slot
		// 52, the printed joker names to 53 to 55 (JO2 and JO3 share 55), and every other name to
		// the Card index.
		if(name.contains("--")==false)
		{
			if(name.compareTo("JO")==0)
				return 53;
			else if(name.compareTo("JO1")==0)
				return 54;
			else  if(name.compareTo("JO2")==0)
				return 55;
			else  if(name.compareTo("JO3")==0)
				return 55;
			else 
			{
				Card cr= new Card(name);
				return cr.getIndex();
			}
		}
		else
			return 52;
	}
	/**
	 * Card name for an index as Card prints it; the constructor uses it to choose the file for
	 * each of the 52 regular card images.
	 */
	public String getNameFromIndex(int index)
	{
		Card cr= new Card(index);
		return cr.toString();
	}
	
	public ClientRummy221Model() {
	}

    /**
     * Builds the model for one table window: a controller per seat, screen scaling, card and
     * animation images, and the chat, report and combo widgets added to owner. The order matters:
     * arrPositionUsed and playerStatus exist before initGame clears them, and avatars and
     * closedCards are allocated before setMaxAll fills them.
     */
    public ClientRummy221Model(CasinoModel pokerModel, Rummy221RoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
        super(pokerModel);

        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;

        PlayerModel playerModels[] = pokerModel.getPlayers();

        // The first player model is taken as this client's own.
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        // Empty seats get a controller with this client's gender letter, F for 0 and M for other
        // values, or a blank when the server's value is negative.
        char sex = ' ';
        if (ServerProxy.getInstance()._gender >= 0) {
            sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
        }
        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            } else {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }

        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;
        // Scale from the design space; a 1366 by 768 screen gives 1.366 across and about 1.322
        // down.
        maxWidth = w / 1000;
        maxHeight = h / 581;

        gameHistString = "<div align='right'><table border='1' width='32%' bgcolor='#A9F5F2'><tr><td width='100%'>"
                + "Game Name : Rummy21 (2)</td></tr><tr><td width='100%'>Player Name : "
                + playerModel.getName() + " " + "</td>" + "</tr>" + "<tr>" + "<td width='100%'>Game ID : " + owner.clientRoom.getId() + "</td></tr></table>"
                + "</div><p>&nbsp;</p>"
                + "<table border='1' width='100%' height='38'>" + "<tr bgcolor='#F5A9A9'>" + "<td width='5%' height='22'>"
                + "NO.</td>" + "<td width='30%' height='32'>" + "Value Cards and HandCards</td>" + "<td width='12%' height='32'>"
                + "Gained</td>" + "<td width='12%' height='32'>" + "lost</td>" + "<td width='12%' height='32'>" + "Points</td>"
                + "<td width='12%' height='32'>" + "Total</td>" + "<td width='12%' height='32'>" + "Amount</td>";

        // The hand list is static and survives between instances, so it is only created when
        // missing.
        if (ClientRummy221Model.arrImage == null) {
            ClientRummy221Model.arrImage = new ArrayList<ImageIcon>();
        }
        // Card images: 0 to 51 the regular cards, 52 the separator --, 53 to 55 the printed
        // jokers, all scaled to the card size; getIndexFromCardName returns these slots.
        if (imgCards == null) {
            imgCards = new ImageIcon[56];
            ImageIcon cardImg;
            String nameCard;
            for (int index = 0; index < 52; index++) {
                nameCard = getNameFromIndex(index);
                cardImg = Utils.getIcon("images/Rummy221/cards/" + nameCard + ".png");
                cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
                imgCards[index] = cardImg;
            }

            cardImg = Utils.getIcon("images/Rummy221/cards/--.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
            imgCards[52] = cardImg;

            cardImg = Utils.getIcon("images/Rummy221/cards/JO.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
            imgCards[53] = cardImg;

            cardImg = Utils.getIcon("images/Rummy221/cards/JO1.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
            imgCards[54] = cardImg;

            cardImg = Utils.getIcon("images/Rummy221/cards/JO2.png");
            cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
            imgCards[55] = cardImg;
        }
        if (arrDealingOrder == null) {
            arrDealingOrder = new ArrayList<Integer>();
        }
        if (arrPositionUsed == null) {
            arrPositionUsed = new ArrayList<Integer>();
        }
        if (playerStatus == null) {
            playerStatus = new ArrayList<Integer>();
        }
        // isMaximized is still false at this point, since setMaxAll runs later in the constructor,
        // so the table list and the game state are set up on each construction.
        if (!isMaximized) {
            _tablesInfo = new TableInfo[10];
            for (int i = 0; i < 10; i++) {
                _tablesInfo[i] = new TableInfo();
            }
            initGame();
        }
        // The send button and Enter in the chat field both go to act; making msgSend the default
        // button also sends Enter pressed elsewhere in the window there.
        msgSend.addActionListener(act);
        msgSend.setBackground(Color.BLACK);
        msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.PINK));

        msgSend.setBounds((int) (180 * maxWidth), (int) (513 * maxHeight), (int) (15 * maxWidth),
                (int) (15 * maxHeight));
        msgSend.setBorder(null);

        chatMsgBox.addActionListener(act);
        chatMsgBox.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent e) {
                // each special character uses up two of the 40 allowed characters
                int allowed = 40;
                int count, totCount = 0;
                boolean flag;
                // Only text already in the box is counted, not the key being typed.
                flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
                if (flag == true) {
                    count = StringUtils.countMatches(chatMsgBox.getText(), "!");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "@");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "#");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "$");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "%");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "^");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "&");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "*");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "(");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), ")");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "-");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "_");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "+");
                    totCount += count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "=");
                    totCount += count;
                }

                // Example: with 3 special characters the limit is 40 - 6 = 34; with 20 or more it
                // drops to 0 and every further key is refused.
                allowed -= 2 * totCount;
                if (allowed < 0) {
                    allowed = 0;
                }
                if (chatMsgBox.getText().length() >= allowed) {
                    e.consume();
                }
            }
        });
        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);
        owner.getRootPane().setDefaultButton(msgSend);

        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        reportPane.setVisible(false);
        owner.add(reportPane);

        // Winner frames are loaded once until clearWaitingList drops them; the same branch starts
        // ClockThread, so one clock runs per loaded set and _counterMoves gets a start value
        // first.
        if (winnerImg == null) {
            winnerImg = new ImageIcon[40];
            for (int i = 0; i < 40; i++) {
                winnerImg[i] = Utils.getIcon("images/Rummy221/Winner/000" + (i + 1) + ".png");
                winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * maxWidth * 0.5),
                        (int) (winnerImg[i].getIconHeight() * maxHeight * 0.5), null));
            }
            flagTimerRun = true;
            clockie = new ClockThread();
            if (ClientRummy221Model._counterMoves <= 0) {
                ClientRummy221Model._counterMoves = counterMovesVal;
            }
            new Thread(clockie).start();
        }
        if (imgAnimation0 == null) {
            imgAnimation0 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation0[i] = Utils.getIcon("images/Rummy221/Animation/0/" + (i) + ".png");
                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * maxWidth * 0.5),
                        (int) (imgAnimation0[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgAnimation1 == null) {
            imgAnimation1 = new ImageIcon[10];
            for (int i = 0; i < 10; i++) {
                imgAnimation1[i] = Utils.getIcon("images/Rummy221/Animation/1/" + (i) + ".png");
                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * maxWidth * 0.5),
                        (int) (imgAnimation1[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        if (imgCardDistribution == null) {
            imgCardDistribution = new ImageIcon[20];
            // Only the first 12 of the 20 slots are loaded, the 12 images the dealing animation
            // steps through.
            for (int i = 0; i < 12; i++) {
                imgCardDistribution[i] = Utils.getIcon("images/Rummy221/card_distribution/" + (i) + ".png");
                imgCardDistribution[i].setImage(Scalr.resize(imgCardDistribution[i], (int) (imgCardDistribution[i].getIconWidth() * maxWidth * 0.5),
                        (int) (imgCardDistribution[i].getIconHeight() * maxHeight * 0.5), null));
            }
        }
        // Slots of the seat animation point at the two frame arrays loaded above.
        imgAnimation = new ImageIcon[2][10];
        imgAnimation[0] = imgAnimation0;
        imgAnimation[1] = imgAnimation1;

        if (imgIndicatorDoublee == null) {
            imgIndicatorDoublee = new ImageIcon[9];
            for (int i = 0; i < 9; i++) {
                imgIndicatorDoublee[i] = Utils.getIcon("images/Rummy221/indicator/d/d" + i + ".png");
                imgIndicatorDoublee[i].setImage(Scalr.resize(imgIndicatorDoublee[i], (int) (200*maxWidth),
                        (int) (30*maxHeight), null));
            }
        }

        if (imgIndicatorJokers == null) {
            imgIndicatorJokers = new ImageIcon[9];
            for (int i = 0; i < 9; i++) {
                imgIndicatorJokers[i] = Utils.getIcon("images/Rummy221/indicator/j/j" + i + ".png");
                imgIndicatorJokers[i].setImage(Scalr.resize(imgIndicatorJokers[i], (int) (200*maxWidth),
                        (int) (30*maxHeight), null));
            }
        }

        if (imgIndicatorPureSeqs == null) {
            imgIndicatorPureSeqs = new ImageIcon[8];
            for (int i = 0; i < 8; i++) {
                imgIndicatorPureSeqs[i] = Utils.getIcon("images/Rummy221/indicator/ps/ps" + i + ".png");
                imgIndicatorPureSeqs[i].setImage(Scalr.resize(imgIndicatorPureSeqs[i], (int) (200*maxWidth),
                        (int) (30*maxHeight), null));
            }
        }

        if (imgIndicatorTunnelas == null) {
            imgIndicatorTunnelas = new ImageIcon[4];
            for (int i = 0; i < 4; i++) {
                imgIndicatorTunnelas[i] = Utils.getIcon("images/Rummy221/indicator/t/t" + i + ".png");
                imgIndicatorTunnelas[i].setImage(Scalr.resize(imgIndicatorTunnelas[i], (int) (200*maxWidth),
                        (int) (30*maxHeight), null));
            }
        }


        if (closedCards == null) {
            closedCards = new ImageIcon[2];
        }
        // Seat occupancy starts empty for each model; results and table picks fill it.
        ClientRummy221Model.posUsed = new boolean[2];
        for (int i = 0; i < 2; i++) {
            ClientRummy221Model.posUsed[i] = false;
        }
        if (ClientRummy221Model.avatars == null) {
            ClientRummy221Model.avatars = new ImageIcon[2];
            _isPlayer = 0;
        }
        // Starting balance comes from the first controller, this client's own player.
        this.tot_amt_in_game = players[0].getPlayerChips();
        // setMaxAll loads avatars and closed cards into the arrays created above and marks the
        // model as maximised.
        setMaxAll();
        ClientRummy221Model._listEstTime = System.currentTimeMillis();
        // Combo box choosing the indicator strip paint shows; its four item texts must match the
        // strings paint compares.
        owner.jcb.removeAllItems();
        owner.jcb.setBounds((int) (620 * maxWidth), (int) (517 * maxHeight), (int) (65 * maxWidth),
                (int) (14 * maxHeight));
        owner.jcb.setOpaque(false);
        owner.jcb.setEditable(true);
        BasicComboBoxEditor editor = (BasicComboBoxEditor) owner.jcb.getEditor();
        editor.getEditorComponent().setBackground(Color.RED);
        editor.getEditorComponent().setForeground(Color.BLACK);
        // The editor colours are set while editable and the box is then made read-only, keeping
        // the colours.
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
     * Mails the report text from a background thread so the click handler does not wait; empty
     * text is not sent. The subject carries the table index, the hand id and the player name.
     */
    private void sendMail(final String text) {
        try {
            Thread t = new Thread() {

                @Override
                public void run() {
                    if (!text.isEmpty()) {
                        MailCommon.sendMail("Mail from Rummy 21 table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName(), text);
                    }
                }
            };
            t.start();
        } catch (Exception ex) {
        }
        classrepaint();
    }
    /**
     * Sends the chat box text as a chat move; users who are not seated only get the box cleared.
     */
    private ActionListener act = new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent evt) {
            if (playerActiveOnTable <= 0) {
                chatMsgBox.setText("");
                return;
            }
            String messageString = chatMsgBox.getText();
            System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :" + messageString);
            if (!chatMsgBox.getText().isEmpty()) {
                chatMsgBox.requestFocusInWindow();
                // A chat message goes out as a move: move code 256 with option 104, and the
                // message travels in _declareString. The pending declare text is put back once
                // the chat has gone out.
                String declared = _declareString;
                _selectedMove = 256;
                _declareString = messageString;
                chatMsgBox.setText("");
                selectedVPOption = 104;
                doSelectedAction();
                _declareString = declared;
            }
        }
    };

    public void classrepaint() {
        owner.repaint();
    }

    /**
     * Resets the static table state when the client leaves, so a later model starts from an empty
     * table. Clearing flagTimerRun and clockie ends the running ClockThread after its current
     * sleep, and nulling winnerImg makes the next constructor load frames and start a new clock.
     */
    @Override
    public void clearWaitingList() {
        doitOnceOnly = true;
        bottomPanel.currentBet = 0;
        ClientRummy221Model.flagResponseAwaited = false;
        ClientRummy221Model._counterMoves = -1;
        ClientRummy221Model._lastMoveSentTime = -1;

        ClientRummy221Model.isGameOn = false;
        ClientRummy221Model.tableFull = false;
        ClientRummy221Model.flagTimerRun = false;
        ClientRummy221Model.isChatOn = false;
        ClientRummy221Model.clockie = null;

        ClientRummy221Model._isPlayer = 0;

        _tableOpen = false;
        ClientRummy221Model.avatars = null;
        ClientRummy221Model.playingCards = "";
        ClientRummy221Model._dealerPos = -1;
        _pos = -1;
        ClientRummy221Model._rummyPlyrPos = -1;
        ClientRummy221Model.arrImage.clear();
        ClientRummy221Model._selectedMove = -1;

        ClientRummy221Model.flagPlayerKickedOut = false;

        ClientRummy221Model.playerActiveOnTable = 0;
        ClientRummy221Model.playChooseCardSound = 0;
        ClientRummy221Model.playChooseCardSoundTime = -1;

        ClientRummy221Model.flagCardFromDiscardPile = false;
        SoundManager.loopTest();
        isSorted = false;
        is21Cards = false;
        winnerImg = null;
        this.game_serial_no = 0;
        isCommiteDeclare = false;
        msgSend.setVisible(false);
        chatMsgBox.setVisible(false);
        
        // Forgetting the table and player details returns the model to the state before any table
        // was picked.
        _tid = -1;
        _playerCount = -1;
        _playerDetails = null;
    }

    @Override
    public void doCardAction(Action action) {
    }

    @Override
    public void pushBackCards() {
    }

    /**
     * @return true if there is room for at least one more player on the table
     * and nobody is waiting for a seat
     */
    @Override
    public boolean isAcceptingTable() {
        if (getSittingPlayerCount() >= lobbyTable.getPlayerCapacity() || owner.clientRoom.getWaiterCount() != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public ClientPlayerController[] getClientPlayers() {
        return players;
    }

    @Override
    public void setView(ClientCasinoView view) {
        this.view = view;
    }

	/**
	 * Draws one frame of the window, then sleeps 50 ms and calls owner.repaint, so painting runs
	 * as a loop and every animation counter here advances once per frame. It also acts: it
	 * requests the table list every 2 seconds, leaves after an hour idle, plays reminder sounds
	 * and may send the automatic declaration through paintDeclareTimer.
	 */
	@Override
	public void paint(JComponent c, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		// Table list view: one row for each valid entry of _tablesInfo with its points rate,
		// seated count and seat limit.
		if (!_tableOpen) { 
			int yCord = 182, incrCounter = 0;
			for (int i = 0; i < 10; i++) {
				// Valid rows are packed together: y grows 35 units per valid entry, so invalid
				// entries leave no gap.
				int y = yCord + (incrCounter * 35);
				if (_tablesInfo[i]._valid) {
					incrCounter++;
					g.setColor(Color.WHITE);
					g.setFont(new Font("Arial", Font.BOLD,
							(ClientRoom.screenSize.width > 1023) ? 18 : 14));
					// The rate is cut, not rounded, to two decimals: 0.257 becomes 25 and is shown
					// as 0.25.
					int temp = (int) (_tablesInfo[i].getPoints() * 100);
					double tempd = temp / 100.0;
					g.drawString(Double.toString(tempd), (int) (35 * maxWidth),
							(int) (y * maxHeight));
					g.drawString(
							Integer.toString(_tablesInfo[i]._countCurrentPlayers),
							(int) (310 * maxWidth), (int) (y * maxHeight));
					g.drawString(Integer.toString(_tablesInfo[i]._maxPlayers),
							(int) (560 * maxWidth), (int) (y * maxHeight));
					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (count > 0) {
						playerDetails = _tablesInfo[i]
								.getDetailsCurrentPlayers().split("\\|");
					}
					
				}
			}

			g.setFont(new Font("Verdana", Font.BOLD,
					(ClientRoom.screenSize.width > 1023) ? 14 : 12));
			if (selectedMouseHover != -1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if (tempTid != -1) {
					g.setColor(Color.WHITE);
					g.drawString("TID : " + tempTid,
							(int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
							(int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));

					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (count > 0) {
						playerDetails = _tablesInfo[selectedMouseHover]
								.getDetailsCurrentPlayers().split("\\|");
						for (int j = 0; j < count && playerDetails != null; j++) {
							// Each player entry is split on a backtick and only its first field,
							// the name, is drawn; rows are 30 units apart, 31 from the thirteenth
							// entry on.
							String[] playerDets = playerDetails[j].split("\\`");
							int tempVal = 30;
							if (j >= 12)
								tempVal = 31;
							g.drawString(
									playerDets[0],
									(int) (844 * maxWidth),
									(int) ((107 + tempVal*j) * maxHeight));
						}
					}
				}
			}
			// Refresh the table list every 2 seconds
			if (System.currentTimeMillis() - _listEstTime >= 2000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
			// The combo box is a Swing component of its own, so it has to be hidden while the
			// table list is drawn.
			owner.jcb.setVisible(false);
			

		}else{ 
			
				// Table view: background and toolbar come first, so everything after is drawn over
				// them.
				tableBG.paintIcon(c, g, 0, 0); 
				imgChat.paintIcon(c, g, (int)(5 * maxWidth), (int)(540*maxHeight));
				imgRules.paintIcon(c, g, (int)(30 * maxWidth), (int)(540*maxHeight));
				imgHist.paintIcon(c, g, (int)(55 * maxWidth), (int)(540*maxHeight));
				imgSetting.paintIcon(c, g, (int)(895 * maxWidth), (int)(5*maxHeight));
				imgHow2Play.paintIcon(c, g, (int)(920 * maxWidth), (int)(5*maxHeight));
				imgHelp.paintIcon(c, g, (int)(945 * maxWidth), (int)(5*maxHeight));
				imgLeave.paintIcon(c, g, (int)(970 * maxWidth), (int)(5*maxHeight));
				
				g.setFont(new Font("Veranda", Font.PLAIN, (ClientRoom.screenSize.width > 1023) ? 12 : 9)); 
				
				g.setColor(Color.white); 
				 g.drawString(" RUMMY 21(2) | ", (int)(330  * maxWidth), (int)(13  * maxHeight));
				
				g.drawString("Table ID : " + _gid+" | ", (int)(395 * maxWidth), (int)(13  * maxHeight)); 
				// The hand id is shown only while a game runs.
				if(isGameOn){
				g.drawString("Hand ID : " + _grid+" | ", (int)(465 * maxWidth), (int)(13  * maxHeight)); 
				}
			    g.drawString("Table No : " + _tid, (int)(540 * maxWidth), (int)(13  * maxHeight)); 
				// Back to the list is offered only while watching.
				if (_isPlayer == 1) 
					imgBack.paintIcon(c, g, (int)(80 * maxWidth), (int)(540*maxHeight));
				
				g.setColor(Color.white); 
				g.setFont(new Font("Arial", Font.BOLD,(ClientRoom.screenSize.width > 1023) ? 17 : 14));
				
				// Seats are drawn at the display slots from getDispPos, so this player's seat
				// comes first; while watching, seats keep the server's order.
				for (int i = 0; i < 2; i++) { 
					if (avatars != null && avatars[i] != null) {
							if(_pos == -1){
								blankPlayer.paintIcon(c, g, (int) (_blankAvatarPos[i][0] * maxWidth),
										(int) (_blankAvatarPos[i][1] * maxHeight));
							}else{
								blankPlayer.paintIcon(c, g, (int) (_blankAvatarPos[getDispPos(i)][0] * maxWidth),
										(int) (_blankAvatarPos[getDispPos(i)][1] * maxHeight));
							}
						
						if (posUsed[i] ) {
							avatars[i].paintIcon(c, g, (int) (_avtarPos[getDispPos(i)][0] * maxWidth),
									(int) (_avtarPos[getDispPos(i)][1] * maxHeight));
							
						} else {
							// Join buttons appear on free seats only while this client has no
							// seat.
							if(_pos == -1){
								imgJoin.paintIcon(c, g, (int)((_avtarPos[i][0]-3)*maxWidth), (int)((_avtarPos[i][1]+20)*maxHeight));
							}
							
						}
						
						// Closed cards of the other players
						if (isCardsShown == 2 && posUsed[i] ) { 
							// Closed cards of the other seat appear once the hand stage is 2 and a
							// turn is running; this player's own seat is left out.
							if (_nextMovePos != -1 && i != _pos)   
								 	 closedCards[getDispPos(i)].paintIcon(c, g, (int) (_closedCardsPos[getDispPos(i)][0] * maxWidth),
									(int) (_closedCardsPos[getDispPos(i)][1] * maxHeight)); 
						}
					} 
				}
				
				
				// Move timer, or declare timer once a valid declaration was made
				if (_winnerPos < 0 ) { 
					// Timers appear once the hand stage is 2 and no winner is known: the move
					// timer normally, the declare timer in the declare phase, when _nextMovePos is
					// 111 after a valid declaration and this seat's status is 2 or still 0.
					if(isCardsShown == 2){
						 if (isValidDeclare == false) { 
							 paintTimer(c, g);	
							 
						 } else if(isValidDeclare == true && _nextMovePos == 111 && (status == 2 || status == 0)) {
							 paintDeclareTimer(c, g, _validDeclarePlayerId);
						 } 
					} 
				}
				
				for (int i = 0; i < 2; i++) { 
					 if (avatars != null && avatars[i] != null) {
							 blankBox.paintIcon(c, g, (int) ((_blankAvatarPos[i][0] +  2) * maxWidth),(int)((_blankAvatarPos[i][1]+72)*maxHeight));
					 }
				}
				
				//Paint player status
				if (playerStatusVal != null && !playerStatusVal.isEmpty()){ 
					for(int i = 0; i < 2; i++){   
						if(playerStatusVal.containsKey(i)){ 
							// The badges come from separate bit tests, so a seat with several bits
							// gets several badges at the same place, the later ones on top.
							if ((playerStatusVal.get(i) & 2) == 2) { 
								 imgActive.paintIcon(c, g, (int)(_playerStatus[getDispPos(i)][0] * maxWidth), (int)(_playerStatus[getDispPos(i)][1] * maxHeight));
							}
							if ((playerStatusVal.get(i) & 8) == 8 || (playerStatusVal.get(i) & 0x100) == 256) { 
								imgLeft.paintIcon(c, g, (int)(_playerStatus[getDispPos(i)][0] * maxWidth), (int)(_playerStatus[getDispPos(i)][1] * maxHeight));
							}
							if ((playerStatusVal.get(i) & 0x40) == 64) { 
								imgSittingOut.paintIcon(c, g, (int)(_playerStatus[getDispPos(i)][0] * maxWidth), (int)(_playerStatus[getDispPos(i)][1] * maxHeight)); 
							}
							if ((playerStatusVal.get(i) & 0x400) == 1024) { 
								imgRejoin.paintIcon(c, g, (int)(_playerStatus[getDispPos(i)][0] * maxWidth), (int)(_playerStatus[getDispPos(i)][1] * maxHeight)); 
							}
						}
					}
				} 
				// Sit Out shows for a seated player who is not sitting out, Sit In needs bit 64 in
				// this seat's status; both stay hidden after a press until playerPressedSitOutIn
				// is cleared.
				if (!isSitOut && playerActiveOnTable > 0 && !reportOn && !playerPressedSitOutIn){	
					imgSitOut.paintIcon(c, g, (int)(860 * maxWidth), (int)(540*maxHeight));
				}
				if (isSitOut && ((status & 0x40) == 64) && !reportOn && !playerPressedSitOutIn){
					imgSitIn.paintIcon(c, g, (int)(860 * maxWidth), (int)(540*maxHeight));
				} 
				if(isGameOn){
					// Move buttons need a seat in the running game and no pending request. Pack
					// shows only on this player's own turn while is21Cards is still true, that is
					// before a pick.
					if(playerActiveOnTable == 1 && !flagResponseAwaited){
						/*	 Pack button*/ 
						if (_winnerPos < 0 && !isValidDeclare && _pos == _nextMovePos && is21Cards){
								imgPack.paintIcon(c, g, (int)(660 * maxWidth), (int)(540*maxHeight));
						}
						
						
						// Discard and Declare-with-discard need a hand after a pick and exactly
						// one chosen card, by the two-click pick or as the only multi-select
						// entry; during the other player's valid declaration they remain until
						// this player commits.
						if(playerActiveOnTable == 1)
							if((!is21Cards && clickedNo == 1) || (!is21Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() == 1)){
								/*	Discard And Declare button*/
								if(!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _validDeclarePlayerId && !isCommiteDeclare)){
									imgDiscard.paintIcon(c, g, (int)(780 * maxWidth), (int)(540*maxHeight));
									imgDisNDec.paintIcon(c, g, (int)(820 * maxWidth), (int)(540*maxHeight));
								}
							}else{
								/*	Declare button*/
								if(_winnerPos < 0 && isValidDeclare && _pos != _validDeclarePlayerId && !isCommiteDeclare)
									imgDeclare.paintIcon(c, g, (int)(820 * maxWidth), (int)(540*maxHeight));
							}
						
						/*	Sort Button*/
						if (!isSorted && isCardsShown >= 2){
							// Sort is offered once per game, until the hand has been sorted.
							imgSort.paintIcon(c, g, (int)(620 * maxWidth), (int)(540*maxHeight));
						}
						/*	Selected cards highlight and Group button*/
						if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo==0){
							// Each chosen position is highlighted 35 units above its card; the
							// Group button needs at least two chosen cards and a free group.
							for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
								int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
								imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] + 2) * maxWidth),
										(int) ((_gameCardsPos[pos][1] - 35) * maxHeight));
							}
							if(!groupsFull && arrMultiSelectedCardPosition.size() > 1)
								imgGroup.paintIcon(c, g, (int)(740 * maxWidth), (int)(540*maxHeight));
						}else if(clickedNo == 1 && tempClickedCardPosition != arrImage.size()){
							// A picked card is highlighted only while its position is still inside
							// the hand.
							imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[tempClickedCardPosition][0] + 2) * maxWidth),
									(int) ((_gameCardsPos[tempClickedCardPosition][1] - 35) * maxHeight));
						}
						
						/*	New Group Button*/
						if(!groupsFull && isSorted && !isMultiSelect && isCardsShown == 2 && (!isValidDeclare||(_winnerPos < 0 && isValidDeclare && _pos != _validDeclarePlayerId && !isCommiteDeclare))){
							// New Group is offered after sorting, outside multi-select, with the
							// hand shown and no declaration blocking this player.
							imgNewGroup.paintIcon(c, g, (int)(700 * maxWidth), (int)(540*maxHeight));
						}
					} 
					
				}
				if (isChatOn) {
					imgChatString.paintIcon(c, g, (int) (0 * maxWidth), (int) (420 * maxHeight));

					g.setColor(Color.WHITE);
					g.setFont(new Font("ITALIC", Font.PLAIN,(ClientRoom.screenSize.width > 1023) ? 12 : 11));

					if (chatMessages.size() > 0) {
						// Lines are bottom-aligned: with 2 of 6 messages they take slots 4 and 5
						// and are drawn at y 498 and 508.
						int displayIndex = 6 - chatMessages.size();
						for (int chatIndex = 0; chatIndex < chatMessages
								.size(); displayIndex++, chatIndex++) {
							if (chatMessages.get(chatIndex) != null) {
								g.setFont(new Font("ITALIC", Font.PLAIN,(ClientRoom.screenSize.width > 1023) ? 12 : 11));
								g.drawString(chatMessages.get(chatIndex) + "",
										(int) (12 * maxWidth),
										(int) ((458 + displayIndex * 10) * maxHeight));
							}
						}
					}
					// The chat field's font, colours and bounds are applied again on every frame
					// while chat is open.
					Font font = new Font("Italic", Font.PLAIN, 15);
					chatMsgBox.setFont(font);
					chatMsgBox.setForeground(Color.WHITE);
					chatMsgBox.setBackground(Color.BLACK);
					chatMsgBox.setBorder(BorderFactory.createMatteBorder(1,1, 1, 1, Color.GRAY));
					chatMsgBox.setBounds((int) (10 * maxWidth),(int) (513 * maxHeight), (int) (165 * maxWidth),(int) (15 * maxHeight));
					chatMsgBox.setCaretColor(Color.WHITE);
				} 
				
				// Dealer position animation
				if (arrImage.size() <= 0 && arrFixDealerCards != null && isPositionAnimationShown == 1 && arrPositionUsed.size()>0) {
					// Seat animation: each entry of arrPositionUsed shows 7 frames, then the next
					// starts; after the last entry the stage becomes 2, which draws the fixed
					// dealer cards.
					int val1 = 245, val2 = 110;
					if (indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size()) { 
						int position1 = (int)arrPositionUsed.get(indexCardDisplayPosition);	
						imgAnimation[getDispPos(indexCardDisplayPosition)][indexXPosition].paintIcon(c, g,
								(int)(val1 * maxWidth), (int)(val2 * maxHeight));
					}
					indexXPosition++;
					if (indexXPosition >= 7) {
						indexCardDisplayPosition++;
						indexXPosition = 0;
						if (indexCardDisplayPosition >= arrPositionUsed.size()) {
							isPositionAnimationShown = 2;
							indexCardDisplayPosition = -1;
						}
					}
				}

				// Card distribution animation
				if (isCardsShown == 1) {
					if (arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {
						int x_val = 190;
						// Twelve dealing images are shown, each for three frames except the first,
						// which gets two; the image moves 5 units down each time.
						if(indexX < 12) {
							imgCardDistribution[getDispPos(indexX)].paintIcon(c, g,(int) (x_val * maxWidth), (int) (y_val * maxHeight));
							if(indexCardDisplay < 2) {
								indexCardDisplay++;
							}
							else {
								indexX++;
								indexCardDisplay = 0;
								y_val += 5;
							}
						}
						else {
							// Next, 21 face-down cards show for five frames, then the hand itself
							// appears (stage 2), y_val returns to 140 and the tags are enabled.
							if(indexCardDisplay< 5) {
								for (int i = 0; i < 21; i++) {
									imgBlankCard.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),(int) (_gameCardsPos[i][1] * maxHeight));
								}
								indexCardDisplay++; 
							}else{
								indexCardDisplay = 0;
								isCardsShown = 2;
								indexX = 0;
								y_val = 140;
								showTag = true; 
							}
						}  
					} 
				} else if(isCardsShown == 2) {
					if (arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) { 
						int counter = 0;
						// Card names are needed to find the separators, which carry the label of
						// the group that follows them.
						ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
						for (int i = 0; i < arrImage.size(); i++) {
							ImageIcon gameCards = arrImage.get(i);
							if (gameCards != null) {
								gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
										(int) (_gameCardsPos[i][1] * maxHeight));
							
								// Jokers found by getCleanedList get a small mark near the bottom
								// edge of the card.
								if (arrJokerCardPosition != null && arrJokerCardPosition.contains(i)) { 
									imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
											(int) ((_gameCardsPos[i][1] + cardHeight - 15) * maxHeight));
								}
								
								// Group type label under the first card of each group
								if(i == 0){
									if (arrValidInvalid != null && arrValidInvalid.length > 1) {
										// Codes come from checkGroupsValidOrNot: 0 invalid, 1
										// doublee, 2 tunnela, 3 pure sequence, 4 impure sequence,
										// 5 set, 6 jokers. Labels are drawn only when the hand has
										// more than one group.
										int tempVal = arrValidInvalid[0];
										if(tempVal == 0){
											imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}else if(tempVal == 1){
											imgDoublee.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}else if(tempVal == 2){
											imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}else if(tempVal == 3){
											imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}else if(tempVal == 4){
											imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}else if(tempVal == 5){
											imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}else if(tempVal == 6){
											imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}	
									}	
								}else{
									// Each separator moves on to the next group's code; the second
									// -- in the hand, for example, labels group 2 with
									// arrValidInvalid[2].
									if(arrCardName != null && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--") && arrValidInvalid != null && arrValidInvalid.length > 1){
										counter++;
										if (counter < arrValidInvalid.length) {
											int tempVal = arrValidInvalid[counter];
											if(tempVal == 0){
												imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
											}else if(tempVal == 1){
												imgDoublee.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
											}else if(tempVal == 2){
												imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
											}else if(tempVal == 3){
												imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
											}else if(tempVal == 4){
												imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
											}else if(tempVal == 5){
												imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
											}else if(tempVal == 6){
												imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
											}
										} 
									} 
									
								}
							}
						}
					}
				}
				 
				// Tags are drawn once dealing has finished or the fixed dealer cards are shown.
				if(showTag){
					if(_dealerPos != -1) 
						dealerTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_dealerPos)][0] * maxWidth), (int)(_tagPos[getDispPos(_dealerPos)][1] * maxHeight));
					if(_rummyPlyrPos != -1)
						rummyPlyrTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_rummyPlyrPos)][0] * maxWidth), (int)(_tagPos[getDispPos(_rummyPlyrPos)][1] * maxHeight));
				}
				
				// Between the seat animation and dealing, each seat's dealer-fixing card is drawn
				// 10 units below its closed-card slot.
				if (arrImage.size() <= 0 && arrFixDealerCards != null && isPositionAnimationShown == 2) {
					for (int i = 0; i < 2; i++) {
						ImageIcon fixDealer = arrFixDealerCards[i];
						if (fixDealer != null) {
							fixDealer.paintIcon(c, g, (int) (_closedCardsPos[getDispPos(i)][0] * maxWidth),
									(int) ((10 + _closedCardsPos[getDispPos(i)][1]) * maxHeight));
						}
					} 
					showTag = true;
				} 
				
				g.setColor(Color.white);
				String[] playerDets = null;
				// Each entry of _playerDetails is seat:name:status:chips and more, split on
				// colons; the name goes under the avatar of that seat's display slot.
				if (_playerCount > 0) {
					for (int i = 0; i < _playerCount; i++) { 
						g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1023) ? 10 : 9));
						playerDets = _playerDetails[i].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						g.setColor(Color.WHITE); 
						g.drawString(playerDets[1], (int) ((_blankAvatarPos[getDispPos(pos)][0] + 25) * maxWidth),
								(int) ((_blankAvatarPos[getDispPos(pos)][1] + 80) * maxHeight));
					}
				}
				// The waiting image shows while no game runs and at most one player is seated.
				if(!isGameOn && _playerCount <= 1)
					waitImg.paintIcon(c, g, (int)(320 * maxWidth), (int)(290*maxHeight));
				
				if(reportOn){
					reportImg.paintIcon(c, g, (int)(840 * maxWidth), (int)(430*maxHeight));
				}else{ 
					report.paintIcon(c, g, (int)(900 * maxWidth), (int)(540*maxHeight));
				}
				
				if (flagMailSent) {
					imgMailSent.paintIcon(c, g, (int)(915 * maxWidth), (int)(480*maxHeight));
					counterMailSent++;
					if (counterMailSent >= 30) {
						flagMailSent = false;
						counterMailSent = 0;
					}
				}
				
				/* Leave the table after an hour without a move sent */
				if(_lastMoveSentTime != -1){ 
					// 3600000 ms is one hour; the timestamp is cleared before tryExit, so the exit
					// is tried once.
					if(System.currentTimeMillis() - _lastMoveSentTime >= 3600000){
						_lastMoveSentTime = -1;
						owner.tryExit(); 
					} 
				} 
				
				
				// Applies the card back chosen in the deck options dialog, then closes it; the
				// dialog reports the choice through the static cardSet flag and cardName.
				if(selCard != null && Rummy221RoomSkin.cardSet){
					imgBlankCard = Utils.getIcon("images/Cards/" + Rummy221RoomSkin.cardName + ".png" );
					// The hint 4 is Image.SCALE_SMOOTH.
					imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50 * maxWidth), (int)(60 * maxHeight),4));
					Rummy221RoomSkin.cardSet = false;
					selCard.dispose();
					selCard = null;
				}
				
				imgBlankCard.paintIcon(c, g, (int)(450 * maxWidth), (int)(205*maxHeight));
				g.setColor(Color.WHITE);  
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1024) ? 15 : 12));
				g.drawString("DECK OPTIONS", (int)(435 * maxWidth), (int)(275 * maxHeight));
				
				// Last move of the player, split on the apostrophe into two lines
				if (_lastMovePos != -1) {
					// The last move text is split on an apostrophe into two lines under the
					// avatar; without one it is a single line.
					g.setFont(new Font("Verdana", Font.PLAIN,(ClientRoom.screenSize.width > 1023) ? 10 : 9));
					g.setColor(Color.WHITE);
					String[] tokens = _lastMoveStr.split("\\'");
					if(tokens.length > 1){
						g.drawString(tokens[0], (int)((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5)*maxWidth),
								(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+92)*maxHeight));
						g.drawString(tokens[1], (int)((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 20)*maxWidth),
								(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
					}else{
						g.drawString(tokens[0], (int)((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5)*maxWidth),
								(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
					}  
				}
				
				if (flagChipsUpdate) { 
					imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));
				}

				if (isCardsShown >= 1 ) {
					if(imgDiscardedCard != null){
					imgDiscardedCard.paintIcon(c, g, (int) (550 * maxWidth), (int) (205* maxHeight));
					
					// Mark the discarded card when it is a joker
					if(rummyJokers != null){
						for (int k = 0; k < rummyJokers.length; k++) {
							// discardCardNo is the index of the top open card, so a match with any
							// of the six joker indices adds the mark.
							if(discardCardNo == rummyJokers[k]){
								imgJokerIcon.paintIcon(c, g, (int) (550 * maxWidth), (int) (248* maxHeight));
								break;
							}
						} 
					}
				} else if(_validDeclarePlayerId != -1) {
					// With no open card but a declarer recorded, the stock image is drawn at the
					// open-pile position.
					imgBlankCard.paintIcon(c, g, (int)(550 * maxWidth), (int)(205*maxHeight));
				} 
				if(imgRummyJokerCard != null){
					imgRummyJokerCard.paintIcon(c, g, (int) (410 * maxWidth), (int) (220* maxHeight));
				}	 
			} 
			
			
			// The cut, upper and lower jokers show in the bottom row from the first dealing frame
			// on.
			if (isCardsShown >= 1 ) {
				if(imgRummyJokerCrd != null){
					
					imgRummyJokerCrd.paintIcon(c, g, (int) (275 * maxWidth), (int) (495* maxHeight));
				}
				if(imgRummyUpJokerCard != null){
					imgRummyUpJokerCard.paintIcon(c, g, (int) (240 * maxWidth), (int) (495* maxHeight));
				}
				if(imgRummyDownJokerCard   != null){
					imgRummyDownJokerCard .paintIcon(c, g, (int) (310 * maxWidth), (int) (495* maxHeight));
				}
			}
			if (_winnerPos >= 0) { 
				resultWindow.paintIcon(c, g, (int)(190 * maxWidth), (int)(90 * maxHeight));
				g.setColor(Color.YELLOW);
				if(!isGameOn){ 
					g.setFont(new Font("Verdana", Font.PLAIN,(ClientRoom.screenSize.width > 1023) ? 12 : 10)); 
					// getPenalty also adds this game's history row, guarded by addGameHistory.
					if (penalty != null && !penalty.isEmpty()) getPenalty(penalty,c, g);
				}
				
				if (_winnerPos != -1) { 
					// The winner or game-over view advances one step every 26 frames over 40
					// steps; the last step calls initGame, which sets _winnerPos back to -1 and so
					// closes the result window.
					isWinnerImgDone = false;
					if (_winnerPos == _pos) {
						counterImgIndex += 1;
						winnerImg[winnerImgIndex].paintIcon(c, g,(int) ((900) * maxWidth), (int) ((375) * maxHeight));
						if (counterImgIndex > 25) {
							winnerImgIndex += 1;
							if (winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
							}
							counterImgIndex = 0;
						}
					} else{
						gameOverImg.paintIcon(c, g,(int) ((900) * maxWidth), (int) ((375) * maxHeight));
						counterImgIndex += 1;
						if (counterImgIndex > 25) {
							winnerImgIndex += 1;
							if (winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame(); 
							}
							counterImgIndex = 0;
						} 
					}
				}
				
				owner.jcb.setVisible(false);  
			} 
			
			// The rejoin prompt shows the seconds left from counterWanna.
			if(showWanna && _pos != -1){
				imgWanna.paintIcon(c, g, (int)(405 * maxWidth), (int)(375*maxHeight)); 
				
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 14 : 11));
				g.setColor(Color.WHITE);
				g.drawString(counterWanna + "", (int) (540 * maxWidth), (int) (418 * maxHeight));
			} 
			
			g.setFont(new Font("Verdana", Font.BOLD, 
					(ClientRoom.screenSize.width >= 1600 ) ? 9 : 7));
			
			// Game info or announcement panel
			if(imgOrAnn == 0) 
			{ 
				infoImg.paintIcon(c, g, (int)(235 * maxWidth), (int)(450*maxHeight));
				g.drawString("Rummy 21 game starts with 21 cards.",(int) (240 * maxWidth),(int) (485*maxHeight));
				g.drawString("1 Joker per deck. 3 decks used..",(int) (240 * maxWidth),(int) (500*maxHeight));
				g.drawString("Drops allowed.First drop 30, Mid drop 70 points.",(int) (240 * maxWidth),(int) (515*maxHeight));
				// _tid indexes _tablesInfo here, so a table has to be chosen before this panel is
				// drawn.
				g.drawString("Points to chips conversion rate is " + _tablesInfo[_tid].getPoints(),(int) (240 * maxWidth),(int) (530*maxHeight)); 
			}
			else if(imgOrAnn == 1) 
			{ 
				annImg.paintIcon(c, g, (int)(235 * maxWidth), (int)(450*maxHeight));
				// Announcement text depends on whether this client sits, the game is running and
				// the next-game countdown is still above 0.
				if(playerActiveOnTable < 1){	
						g.drawString("Please click on JOIN to sit on table.",(int) (240 * maxWidth),(int) (485*maxHeight));  
						if(isGameOn){
							g.drawString("Game in Progress.",(int) (240 * maxWidth),(int) (500*maxHeight));
							g.drawString("If you join, you will be dealt cards in next game.",(int) (240 * maxWidth),(int) (515*maxHeight));
							g.drawString("Or you can join a new table to play.",(int) (240 * maxWidth),(int) (530*maxHeight)); 
						} 
				}else if(_playerCount >= 2){
					if(isGameOn)
						g.drawString("Game in Progress.",(int) (240 * maxWidth),(int) (500*maxHeight));
					else if(counterNextGame > 0) 
						g.drawString("New game starts in " + counterNextGame + " seconds.",(int) (240 * maxWidth),(int) (485*maxHeight));
					else
						g.drawString("New game starts now.",(int) (240 * maxWidth),(int) (485*maxHeight));
				}else 
					g.drawString("Please wait.",(int) (240 * maxWidth),(int) (500*maxHeight));
			} 
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.PLAIN, (ClientRoom.screenSize.width > 1023) ? 11 : 9));
			g.drawString("" + players[0].getPlayerName(),(int) (32 * maxWidth), (int) (15*maxHeight));
			g.drawString(tot_amt_in_game + "",(int) (113 * maxWidth), (int) (15  * maxHeight));
				
			// Remind the player to choose or discard a card every 7 seconds
			if(isGameOn && playChooseCardSound > 0 && _pos == _nextMovePos){
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
				if(t1 >= 7000){
					// The pick reminder plays only while _rummySelPlyr reads 1 and then clears it,
					// so it sounds once; its timestamp is reset in any case. The discard reminder
					// repeats every 7 seconds while due.
					if(playChooseCardSound == 1 && !is21Cards){
						if(_rummySelPlyr.compareTo("1") == 0){				
							owner.tryPlayEffect(SoundManager.rummychoosecard);							
						}
						playChooseCardSoundTime = System.currentTimeMillis();
						_rummySelPlyr="-1";
					}if(playChooseCardSound == 2){
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
				}
			}
			 
			// The counts are recomputed from the current hand on every frame, so the indicator
			// follows each rearrangement.
			arrValidRunCount = countRunsAsArranged(getDeclareString(arrImage));
					
			// The combo and its strip show only with the hand dealt, no report open, this seat
			// playing and a turn running.
			if(arrValidRunCount != null && isCardsShown == 2 && !reportOn && (status & 2) == 2 && _nextMovePos != -1){ 
				owner.jcb.setVisible(true);
				imgComboBack.paintIcon(c, g, (int)(610 * maxWidth), (int)(515*maxHeight));
				 
				if("Pure Sequence".equals(owner.jcb.getSelectedItem())){ 
					// With three or more pure sequences the strip counts every meld: 3 pure, 1
					// impure and 2 sets select image 6 of the 8.
					if(arrValidRunCount[0] >= 3){
						int noOfSequences = arrValidRunCount[0] + arrValidRunCount[1] + arrValidRunCount[2];
						imgIndicatorPureSeqs[noOfSequences].paintIcon(c, g, (int)(700 * maxWidth), (int)(505*maxHeight));
					}else{
						imgIndicatorPureSeqs[arrValidRunCount[0]].paintIcon(c, g, (int)(700 * maxWidth), (int)(505*maxHeight));
					}
				}else if("Doublees".equals(owner.jcb.getSelectedItem())){ 
					imgIndicatorDoublee[arrValidRunCount[4]].paintIcon(c, g, (int)(700 * maxWidth), (int)(505*maxHeight));
				}else if("Tunnelas".equals(owner.jcb.getSelectedItem())){ 
					imgIndicatorTunnelas[arrValidRunCount[3]].paintIcon(c, g, (int)(700 * maxWidth), (int)(505*maxHeight));
				}else if("Jokers".equals(owner.jcb.getSelectedItem()) && arrValidRunCount[5] < 9){ 
					 // The joker count from countRunsAsArranged is capped at 8, the last of the 9
					 // images.
					 imgIndicatorJokers[arrValidRunCount[5]].paintIcon(c, g, (int)(700 * maxWidth), (int)(505*maxHeight));
				}	
				
			}
		}  
				
		g.setFont(new Font("Arial", Font.BOLD,(ClientRoom.screenSize.width > 1023) ? 17 : 14));
		g.setColor(Color.WHITE);
		// Declare-phase messages: the other player is asked to meld, the declarer to wait.
		if(_winnerPos < 0 && isValidDeclare && _pos != _validDeclarePlayerId && status == 2){
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please meld and click Declare.",(int) (320 * maxWidth),(int) (300*maxHeight));
		}else if(_winnerPos < 0 && isValidDeclare && _pos == _validDeclarePlayerId){
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int) (320 * maxWidth),(int) (300*maxHeight));
		}
		
		if(isMultiSelect && _winnerPos < 0){
			g.drawString("Please select a group first",(int) (400 * maxWidth),(int) (320*maxHeight));
		}
		
		// The 50 ms pause and the repaint keep the frame loop going; animation speeds in paint are
		// counted in these frames.
		try{
			Thread.currentThread().sleep(50);
		}catch (InterruptedException e) {
				e.printStackTrace();
 		}
		owner.repaint();
	}


	/**
	 * Draws the move timer as an arc round the avatar of the seat to move, with the seconds next
	 * to it, and the time bank once the move timer is spent and the server granted one. Colours
	 * come from counterMovesVal 30: above 15 green, above 7 yellow, else red.
	 */
	public void paintTimer(JComponent c, Graphics g) {
		Graphics2D timergd = (Graphics2D) g;

		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);

		int type = AlphaComposite.SRC_OVER;

		if(_counterMoves > (int)(0.50 * counterMovesVal) && _counterMoves != 0)
		{
			timergd.setColor(Color.GREEN);
			alpha =0.9f;
		}
		else if(_counterMoves > (int)(0.25 * counterMovesVal) && _counterMoves != 0)
		{
			timergd.setColor(Color.YELLOW);
			alpha =0.9f;
		}
		else
		{
			timergd.setColor(Color.RED);
			alpha =0.9f;
		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		// The arc grows with the seconds left: 30 seconds give 34 * 360 / 41 = 298 degrees, 1
		// second gives 43.
		int angle = (_counterMoves + 4) * 360 / 41;

		if(_nextMovePos > -1 ) {
			// disProt below 0 means no time bank was read for this turn, so the plain move timer
			// is drawn.
			if(_counterMoves >0 && disProt < 0){

				timergd.setStroke(new BasicStroke(10));
				timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos) ][0]+13)*maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight), (int)(82*maxWidth), (int)(82*maxHeight), 284, angle);
				timergd.setStroke(new BasicStroke(1));
				g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 12 : 14)));
				g.drawString(_counterMoves+"",(int)((_blankAvatarPos[getDispPos(_nextMovePos) ][0]+72)*maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+65)*maxHeight));
			}
			else if(disProt > 0 && _counterTimeBank >= 0 && TimeBankCount >= 1) {
				// Time bank: the arc spans (_counterTimeBank + 1) * 360 / 13 degrees, 304 at 10
				// seconds. When a chunk reaches 0 the next one starts at 10, F passing to M and M
				// to L; ClockThread does the counting.
				for(int i=0;i<TimeBankCount;i++) {

					g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 11 : 14)));

					timergd.setColor(Color.RED);
					angle = (_counterTimeBank + 1) * 360 / 13;


					timergd.setStroke(new BasicStroke(10));
					timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos) ][0]+13)*maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight), (int)(82*maxWidth), (int)(82*maxHeight), 333, angle);
					timergd.setStroke(new BasicStroke(1));
					g.drawString(counterValue+":"+_counterTimeBank,(int)((_blankAvatarPos[getDispPos(_nextMovePos) ][0]+70)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+ 65)*maxHeight));
					if(counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0) {
						counterValue = "M";
						_counterTimeBank = 10;
					}

					if(counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0) {

						counterValue = "L";
						_counterTimeBank = 10;
					}

				}
			}
		}

		rule = AlphaComposite.getInstance(type, 1.0f);
		timergd.setComposite(rule);
	}



	/**
	 * Declare-phase timer: draws an arc round every seat whose status is 2 except the last mover,
	 * leaving out this player's own once committed, with the seconds shown except for the
	 * declarer. At one second left it sends this player's hand as the losing declaration if
	 * nothing was declared.
	 */
	public void paintDeclareTimer(JComponent c,  Graphics g, int playerID) {

		Graphics2D timergd = (Graphics2D) g;

		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);

		int type = AlphaComposite.SRC_OVER;

		if(_counterMoves > (int)(0.50 * counterMovesVal) && _counterMoves != 0) {

			timergd.setColor(Color.GREEN);
			alpha =0.9f;
		} else if(_counterMoves > (int)(0.25 * counterMovesVal) && _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);
			alpha =0.9f;

		} else {

			timergd.setColor(Color.RED);
			alpha =0.9f;

		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		int angle = (_counterMoves + 4) * 360 / 41;

		if(_counterMoves >0) {

			String [] playerDets = null;
			if(_playerCount > 0) {

				for(int j=0; j<_playerCount; j++) {

					g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 12 : 10)));
					playerDets = _playerDetails[j].split("\\:");

					int pos = Integer.parseInt(playerDets[0]);
					int observer_status= Integer.parseInt(playerDets[2]);

					// The seat that just moved, normally the declarer, gets no arc.
					if(pos != _lastMovePos && observer_status == 2 ) {

						if(isCommiteDeclare && pos == _pos) {
							// own committed declaration: no timer arc
						} else {

							timergd.setStroke(new BasicStroke(10));
							timergd.drawArc((int)((_blankAvatarPos[getDispPos(pos) ][0]+13)*maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1]+2)*maxHeight), (int)(82*maxWidth), (int)(82*maxHeight), 284, angle);
							timergd.setStroke(new BasicStroke(1));
							g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 12 : 14)));

							if(pos != playerID) {

									if(_counterMoves > -1) {

										// Under 10 seconds the number turns red.
										if(_counterMoves < 10) {
											g.setColor(Color.RED);
										} else {
											g.setColor(Color.YELLOW);
										}
									}
									g.drawString(_counterMoves+"",(int)((_blankAvatarPos[getDispPos(pos) ][0]+72)*maxWidth),(int)((_blankAvatarPos[getDispPos(pos)][1]+65)*maxHeight));
							}
						}
					}
				}
			}
		}


		rule = AlphaComposite.getInstance(type, 1.0f);
		timergd.setComposite(rule);

		// The automatic declaration fires on a frame where one second remains, for a playing seat
		// that is not the declarer and still has the value test; the string it sends stops later
		// frames from firing again.
		if(_counterMoves == 1 && _declareString.compareToIgnoreCase("test") == 0  && _pos != playerID && _pos != -1 && status == 2) {

			  arrImage = getCleanedList(arrImage);
			  if(arrImage.size() > 0) {
				  _declareString = getDeclareString(arrImage);
				  selectedVPOption = 104;
				  _selectedMove = 128;
				  doSelectedAction();
			  }

		}
	}

	/**
	 * Updates hover state: over the table list the row under the pointer, over the table the
	 * tooltip of the toolbar buttons. Each call first hides the tooltip and clears the hover, so
	 * the last matching box wins.
	 */
	@Override
	public void mouseMoved(int mouseX, int mouseY) {


		mouseoverVPOption = -1;
		jtt.setVisible(false);
		owner.setCursor(null);
		Rectangle r=null;

		selectedMouseHover = -1;


		if(_tableOpen == false) {
			for (int i = 0; i < 10; i++)
	        {


				// The width is scaled by maxWidth and the height by maxHeight, as for the click area.
				r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)(101*maxWidth), (int)(32*maxHeight));

	            if (r.getBounds().contains(mouseX, mouseY))
	            {
	            	selectedMouseHover = i;
	            	break;
	            }
	        }
		} else {

			// Chat
			r=new Rectangle((int)(5*maxWidth),(int)(540*maxHeight), (int)(25*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				jtt.setSize(45, 20);
				jtt.setTipText("Chat");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);
			}

			// Rules
			r=new Rectangle((int)(30*maxWidth),(int)(540*maxHeight), (int)(25*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				jtt.setSize(45, 20);
				jtt.setTipText("Rules");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);
			}

			// History
			r=new Rectangle((int)(55*maxWidth),(int)(540*maxHeight), (int)(25*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				jtt.setSize(45, 20);
				jtt.setTipText("History");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);
			}

			// Back
			r=new Rectangle((int)(80*maxWidth),(int)(540*maxHeight), (int)(25*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY) && _isPlayer == 1){
				jtt.setSize(45, 20);
				jtt.setTipText("Back");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);

			}

			// Setting
			r=new Rectangle((int)(895*maxWidth),(int)(5*maxHeight), (int)(20*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				jtt.setSize(45,20);
				jtt.setTipText("Setting");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);

			}

			//HowToPlay
			r=new Rectangle((int)(920*maxWidth),(int)(5*maxHeight), (int)(20*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				jtt.setSize(65, 20);
				jtt.setTipText("HowToPlay");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);

			}

			//Help
			r=new Rectangle((int)(945*maxWidth),(int)(5*maxHeight), (int)(20*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				jtt.setSize(45, 20);
				jtt.setTipText("Help");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);


			}

			//Leave
			r=new Rectangle((int)(970*maxWidth),(int)(5*maxHeight), (int)(20*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				jtt.setSize(45, 20);
				jtt.setTipText("Leave");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);

			}
		}

		owner.repaint();
	}



	/**
	 * Only records that a popup trigger was pressed; mouseClicked clears the flag again.
	 */
	@Override
	public void mousePressed(MouseEvent e) {


		if(e.isPopupTrigger()) {
			isPopUp = true;
		}
	}

	/**
	 * Card name from the icon's string form: the part after the last slash and before the first
	 * dot, so both a path ending in 7C.png and a description set to 7C give 7C.
	 */
	private String getCardNameFromImageIcon(ImageIcon tempImage) {

		String tempImg = tempImage.toString();
		String [] tempImg2 = tempImg.split("\\/");

		String [] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");

		return tempImg3[0];
	}

	int lastdragPos =-1;
	int dragged=0;

	/**
	 * Tracks a drag from its second event on: records the hand slot under the pointer in
	 * lastdragPos and shows the picked card's name next to it. A drag without a picked card clears
	 * the pick; the drop is done by mouseExited.
	 */
	public void mouseDragged(MouseEvent e) {

		dragged++;

		if(dragged>=2){

		int lastdragX=e.getX();
		int lastdragY=e.getY();
		// Mouse coordinates are divided by the factors because getPosition works in design units.
		lastdragPos=getPosition(lastdragX/maxWidth,lastdragY/maxHeight);

		System.out.println("last drag pos : "+lastdragPos);
		System.out.println();

		if(_tableOpen && isCardsShown == 2) {
			if(tempClickedCardPosition != -1) {

				if(tempCard != null) {
					jtt.setSize(45, 20);
					jtt.setTipText(""+getCardNameFromImageIcon(tempCard));
					jtt.setLocation(e.getX(),e.getY()+10);
					jtt.setVisible(true);
				}
				else if(tempClickedCardPosition > arrImage.size()-1)
				{
					tempCard = null;
					clickedNo = -1;
					tempClickedCardPosition = -1;
					lastdragPos=-1;
					dragged=0;
					return;
				}
				else
				{
					tempClickedCardPosition = -1;
					clickedNo = -1;
					tempCard = null;
					lastdragPos=-1;
						dragged=0;
					return;
				}
			}
		}
		}
	}


	/**
	 * Completes a drag: moves the picked card to the last slot seen while dragging, by the same
	 * remove-then-insert as a two-click move, then cleans the hand. A slot past the end of the
	 * hand only drops the pick.
	 */
	public void mouseExited(int mouseX, int mouseY) {


		if(_tableOpen && isCardsShown == 2 && tempClickedCardPosition != -1 && tempCard != null && lastdragPos !=-1 && dragged>=2)
		 {
			int position =lastdragPos;

			System.out.println("exit pos : "+position);

			if(position > arrImage.size()-1) {
				tempCard = null;
				clickedNo = -1;
				tempClickedCardPosition = -1;
				lastdragPos=-1;
				dragged=0;
				return;
			} else {
					arrImage.remove(tempClickedCardPosition);
					arrImage.add(position, tempCard);
					arrImage = getCleanedList(arrImage);
				}
			tempCard = null;
			clickedNo = -1;
			tempClickedCardPosition = -1;
			jtt.setVisible(false);
			lastdragPos=-1;
			dragged=0;
			owner.repaint();
		}
	}

    /**
     * Central click handler. Each button is a hit box in design units scaled to the screen; a hit
     * sets _selectedMove and selectedVPOption or changes local state, and at the end
     * doSelectedAction sends a pending move unless a response is awaited.
     */
    @Override
    public void mouseClicked(int x, int y) {
        selectedVPOption = -1;
        mouseoverVPOption = -1;
        lastdragPos = -1;
        dragged = 0;

        Rectangle r;
        System.out.println("x : " + (x / maxWidth) + ", y : " + (y / maxHeight));
        System.out.println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen + " , showtag : "
                + showTag + " , iscardss : " + isCardsShown + "makereg : " + makeCardsRegUnclickable + " , flaghchips : "
                + flagChipsUpdate + " , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut);

        System.out.println("!!!!!!!!!!! 111 _selectedMove:" + _selectedMove);

        r = null;
        r = new Rectangle((int) (435 * maxWidth), (int) (265 * maxHeight), (int) (80 * maxWidth),
                (int) (15 * maxHeight));
        // DECK OPTIONS opens the card-back dialog and ends the click.
        if (r.getBounds().contains(x, y)) {

            selCard = new SelectCards(owner.clientRoom, skin);
            return;

        }

        // table and card actions only while no response, chip update or kick-out is pending
        if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1
                && !makeCardsRegUnclickable) {

            _selectedMove = -1;
            // Hand clicks count only once dealing is over and the hand holds at least 21 cards.
            if (arrImage.size() >= 21 && isCardsShown == 2 && showTag) {

                r = new Rectangle((int) (200 * maxWidth), (int) (340 * maxHeight), (int) (1400 * maxWidth),
                        (int) (55 * maxHeight));
                if ((r != null) && r.getBounds().contains(x, y)) {
                    // Each hand click advances the two-click move: the first picks a card, the
                    // second drops it.
                    clickedNo++;
                    int position = getPosition((double) x / maxWidth, (double) y / maxHeight);

                    // Clicks past the last card, or outside the row, reset the pick.
                    if (position > (arrImage.size() - 1) || position == -1) {
                        clickedNo = 0;
                        return;
                    }

                    // cardNo -1 means the slot holds a separator, which is neither picked nor
                    // selected.
                    int cardNo = getCardNoFromCardPositionInArray(arrImage, position);

                    if (isMultiSelect) {

                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else {
                            // In multi-select, a click toggles the position; the Integer wrapper
                            // makes remove look for the value rather than an index.
                            if (arrMultiSelectedCardPosition.contains(position)) {
                                arrMultiSelectedCardPosition.remove(new Integer(position));

                            } else {
                                arrMultiSelectedCardPosition.add(position);
                            }
                        }

                        clickedNo = 0;
                    } else {
                        if (clickedNo == 1) {

                            tempCard = arrImage.get(position);
                            if (cardNo == -1) {
                                clickedNo = 0;
                            } else {
                                // Example: in [A, B, C, D] a first click on slot 0 picks A and
                                // stores 0 here.
                                tempClickedCardPosition = (byte) position;

                                String tempImg = tempCard.toString();
                                String[] tempImg2 = tempImg.split("\\/");
                                String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");

                                tempCardName = tempImg3[0];
                            }
                        } else if (clickedNo == 2) {

                            if (tempClickedCardPosition > (arrImage.size() - 1)) {
                                clickedNo = 0;
                                return;
                            }

                            // Remove, then insert at the clicked slot: picking 0 in [A, B, C, D]
                            // and dropping on 2 gives [B, C, A, D]. getCleanedList then merges any
                            // separators the move put side by side.
                            arrImage.remove(tempClickedCardPosition);
                            arrImage.add(position, tempCard);

                            arrImage = getCleanedList(arrImage);

                            tempCard = null;
                            clickedNo = 0;
                        }
                    }
                }
            }

            // Table list: clicking a valid row opens that table as an observer (102 with move 0);
            // a different row also resets the seat and marks seats taken from the third backtick
            // field of each player entry.
            if (!_tableOpen) {
                for (int i = 0; i < 10; i++) {
                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
                            (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));

                    if (r.getBounds().contains(x, y) && _tablesInfo[i]._valid) {
                        _selectedMove = 0;
                        if (i != _tid) {
                            _tid = i;
                            currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
                            maxNoPlayers = _tablesInfo[i].getMaxPlayers();
                            playerDet = _tablesInfo[i].getDetailsCurrentPlayers();

                            // A table whose seated count equals its seat limit is marked full.
                            if (currentCountPlayers == maxNoPlayers) {
                                tableFull = true;
                            }
                            if (playerDet != null) {
                                String[] str = playerDet.split("\\|");
                                for (int k = 0; k < str.length; k++) {
                                    String[] playerDetails = str[k].split("\\`");
                                    for (int j = 0; j < playerDetails.length; j++) {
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

                // Exit button of the list view.
                r = new Rectangle((int) (705 * maxWidth), (int) (520 * maxHeight), (int) (60 * maxWidth),
                        (int) (28 * maxHeight));
                if (r.getBounds().contains(x, y)) {
                    owner.tryExit();
                    return;
                }
            } else {
                // rules
                r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
                        (int) (20 * maxHeight));
                if (r.getBounds().contains(x, y)) {
                    new GameRules(owner.clientRoom.lobbyFrame, strRules);
                    return;
                }
                // gameHistory
                r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
                        (int) (20 * maxHeight));
                if (r.getBounds().contains(x, y)) {
                    if (gm != null) {
                        gm.dispose();
                    }
                    // A fresh history window replaces the old one, so it shows the rows added
                    // since.
                    gm = new GameHistory(owner.clientRoom, gameHistString);
                }
                // leave table
                if (_isPlayer == 1) {
                    r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
                            (int) (20 * maxHeight));
                    // Back returns to the table list and asks for it straight away with option
                    // 110.
                    if (r.getBounds().contains(x, y)) {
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
                if (!isChatOn) {
                    r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth),
                            (int) (20 * maxHeight));
                    if (r.getBounds().contains(x, y)) {
                        isChatOn = true;
                        chatMsgBox.setVisible(true);
                        msgSend.setVisible(true);
                    }
                }
                if (isChatOn) {
                    r = new Rectangle((int) (193 * maxWidth), (int) (438 * maxHeight), (int) (12 * maxWidth),
                            (int) (12 * maxHeight));
                    if (r.getBounds().contains(x, y)) {
                        isChatOn = false;
                        chatMsgBox.setVisible(false);
                        msgSend.setVisible(false);
                    }
                }

                // Sit Out is offered to a seated player not yet sitting out and sends move 512.
                if (!isSitOut && _pos >= 0 && !reportOn && ! playerPressedSitOutIn) {
                    r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth),
                            (int) (20 * maxHeight));
                    if (r.getBounds().contains(x, y)) {
                        playerPressedSitOutIn = true;
                        _selectedMove = 512;
                        selectedVPOption = 104;
                    }
                }
                if (_isPlayer == 1) {
                    for (int i = 0; i < 2; i++) {
                        r = new Rectangle((int) (_avtarPos[i][0] * maxWidth),
                                (int) ((_avtarPos[i][1] + 20) * maxHeight), (int) (50 * maxWidth),
                                (int) (30 * maxHeight));
                        if (r.getBounds().contains(x, y) && !posUsed[i]) {
                            // Joining a free seat needs at least the table's ante in chips; it
                            // resets the game state, sends move 64 with option 103 and marks this
                            // client as joining.
                            if (players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte()) {
                                initGame();
                                _selectedMove = 64;
                                _isPlayer = 2;
                                selectedVPOption = 103;

                                owner.tryPlayEffect(SoundManager.rummyjointable);
                                doitOnceOnly = true;
                            } else {
                                JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
                            }

                        }
                    }
                }
                // Game buttons act only after dealing, with the tags shown.
                if (isCardsShown == 2 && showTag) {

                    // Discard is allowed in two cases. Either it is this player's turn with 22
                    // cards (!is21Cards) and one card picked by the two-click mode, or
                    // exactly one card is selected in multi-select mode.
                    if ((!is21Cards && _pos == _nextMovePos && clickedNo == 1)
                            || (!is21Cards && arrMultiSelectedCardPosition != null
                                    && arrMultiSelectedCardPosition.size() == 1)) {
                        r = new Rectangle((int) (780 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                                (int) (20 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            ImageIcon discardedImage;

                            // In multi-select the only chosen position becomes the picked card and
                            // the selection mode ends.
                            if ((!is21Cards && arrMultiSelectedCardPosition != null
                                    && arrMultiSelectedCardPosition.size() == 1)) {
                                tempClickedCardPosition = (byte) Integer
                                        .parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                discardedImage = arrImage.get(tempClickedCardPosition);
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect = false;
                            } else {
                                discardedImage = arrImage.get(tempClickedCardPosition);
                            }

                            String tempImg = discardedImage.toString();
                            String[] tempImg2 = tempImg.split("\\/");
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                            _rummySelPlyr = tempImg3[0];

                            // The card just taken from the open pile cannot be discarded in the
                            // same turn; its name is compared with the card the server reported as
                            // added.
                            if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
                                _rummySelPlyr = "-1";
                                JOptionPane.showMessageDialog(null, "You can't discard the discarded card!!!");
                                return;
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

                            // The card leaves the local hand at once; the next result does not
                            // replace the hand, because _selectedMove is still 4 when it is
                            // applied.
                            arrImage.remove(tempClickedCardPosition);

                            arrImage = getCleanedList(arrImage);

                            clickedNo = 0;
                        }
                    }

                    // pickup from discard pile
                    if (is21Cards && _pos == _nextMovePos) {
                        // Picking from the open pile sends move 2 with argument 1; the card
                        // arrives in the next result, which appends it while is21Cards is still
                        // true.
                        r = new Rectangle((int) (550 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth),
                                (int) (60 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            _selectedMove = 2;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummydiscardcard);

                            _selectedMove = 2;
                            selectedVPOption = 104;
                            _rummySelPlyr = "1";

                            clickedNo = 0;

                            flagCardFromDiscardPile = true;
                            cardNewlyAdded = null;

                        }

                    }

                    // pickup from stock pile
                    if (is21Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                        // Picking from the stock sends move 2 with argument 0.
                        r = new Rectangle((int) (450 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth),
                                (int) (60 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
                            _selectedMove = 2;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummyfreshcard);

                            _selectedMove = 2;
                            selectedVPOption = 104;
                            _rummySelPlyr = "0";

                            clickedNo = 0;

                            flagCardFromDiscardPile = false;
                            cardNewlyAdded = null;

                        }
                    }

                    // discard/declare
                    if ((!is21Cards && clickedNo == 1) || (!is21Cards && arrMultiSelectedCardPosition != null
                            && arrMultiSelectedCardPosition.size() == 1)) {
                        // Declare with discard: after confirmation the chosen card is removed, the
                        // hand counts as 21 cards again, and the groups left go out as the declare
                        // string with move 8.
                        if (_pos == _nextMovePos) {
                            r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                                    (int) (20 * maxHeight));
                            if (r.getBounds().contains(x, y)) {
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
                                int option = JOptionPane.showConfirmDialog(null, "Are you sure you want to Declare",
                                        "Declare", JOptionPane.YES_NO_OPTION);
                                if (option == JOptionPane.YES_OPTION) {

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
                                    is21Cards = true;
                                    arrImage = getCleanedList(arrImage);
                                    if (arrImage.size() > 0) {
                                        _declareString = getDeclareString(arrImage);
                                    }
                                    clickedNo = 0;
                                }
                            }
                        }
                    } else if (is21Cards && _winnerPos < 0 && isValidDeclare && _pos != _validDeclarePlayerId
                            && !isCommiteDeclare) {

                        // declare
                        r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                                (int) (20 * maxHeight));
                        if (r.getBounds().contains(x, y)) {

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

                            // During the other player's valid declaration (_nextMovePos 111) the
                            // declare is sent at once as move 128 with the current groups, and
                            // this player is marked committed.
                            if (isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlayerId) {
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

                    // Sort rebuilds the hand by suit through makeSortedGroup, with separators
                    // between suits, and writes each card's name into its icon's description.
                    if (!isSorted) {
                        r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                                (int) (20 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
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

                            if (arrMultiSelectedCardPosition != null) {
                                arrMultiSelectedCardPosition.clear();
                            }
                        }

                        // Cleaning runs on every such click while unsorted, which also refreshes
                        // the group counts and labels.
                        arrImage = getCleanedList(arrImage);

                        getDeclareString(arrImage);
                    }

                    if (!groupsFull) {
                        if (isSorted && !isMultiSelect) {

                            r = new Rectangle((int) (700 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                                    (int) (20 * maxHeight));
                            // New Group starts multi-select with an empty selection.
                            if (r.getBounds().contains(x, y)) {
                                isMultiSelect = true;
                                arrMultiSelectedCardPosition = new ArrayList<Integer>();
                            }

                        }
                        // create new group
                        if (isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {
                            r = new Rectangle((int) (740 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                                    (int) (20 * maxHeight));

                            if (r.getBounds().contains(x, y)) {
                                isMultiSelect = false;

                                arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(
                                        arrMultiSelectedCardPosition, arrImage);
                                // Positions are removed from the highest down so each removal
                                // leaves the lower ones in place; the cards were copied just
                                // before in selection order, which becomes the order of the new
                                // group.
                                Collections.sort(arrMultiSelectedCardPosition);

                                for (int i = arrMultiSelectedCardPosition.size() - 1; i >= 0; i--) {
                                    int position = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
                                    arrImage.remove(position);
                                }

                                ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);

                                arrImage.clear();

                                // Ten or more separators mean 11 groups, and no further group can
                                // be made.
                                int occurrences = Collections.frequency(intMainArrList, -1);
                                if (occurrences >= 10) {
                                    groupsFull = true;
                                }

                                arrImage = convertIntArrayIntoImageIcon(intMainArrList);

                                // The chosen cards go in front as their own group, followed by the
                                // rest of the hand.
                                arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
                            }
                        }
                    }

                    // drop
                    if (is21Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                        // Pack sends move 1, only on this player's own turn before a pick.
                        r = new Rectangle((int) (660 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                                (int) (20 * maxHeight));
                        if (r.getBounds().contains(x, y)) {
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

        System.out.println(" @@@@@@@@@@@@@@@@@@@@ isSitOut : " + isSitOut + " , status : " + status + " , reportOn : "
                + reportOn + " , playerPressedSitOutIn : " + playerPressedSitOutIn);
        // Sit In needs bit 64 in this seat's status and sends move 1024.
        if (isSitOut && (status & 64) == 64 && !reportOn && ! playerPressedSitOutIn) {

            r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth),
                    (int) (20 * maxHeight));
            if (r.getBounds().contains(x, y)) {
                playerPressedSitOutIn = true;
                _selectedMove = 1024;
                selectedVPOption = 104;
                System.out.println("EnterRRRRRRRRRRRRRRRR Sitin ");
            }

        }

        r = new Rectangle((int) (235 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth),
                (int) (20 * maxWidth));
        // The info and announcement tabs switch the bottom panel; the box at 425 hides it.
        if (r.getBounds().contains(x, y) && imgOrAnn == 1) {
            imgOrAnn = 0;
        }

        r = new Rectangle((int) (283 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth),
                (int) (20 * maxWidth));
        if (r.getBounds().contains(x, y) && imgOrAnn == 0) {
            imgOrAnn = 1;
        }

        r = new Rectangle((int) (425 * maxWidth), (int) (455 * maxHeight), (int) (15 * maxWidth),
                (int) (15 * maxWidth));
        if (r.getBounds().contains(x, y)) {
            imgOrAnn = -1;
            return;
        }

        // report a problem
        r = new Rectangle((int) (900 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth),
                (int) (20 * maxWidth));
        // Report a problem opens the text area in the panel at 845,460.
        if (r.getBounds().contains(x, y)) {

            reportOn = true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int) (845 * maxWidth), (int) (460 * maxHeight), (int) (142 * maxWidth),
                    (int) (75 * maxHeight));
            reportPane.setVisible(true);
            return;
        }

        if (reportOn) {
            // Three boxes in the open report panel: cancel and close discard the text, submit
            // mails it and shows the badge only when text was entered.
            r = new Rectangle((int) (880 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth),
                    (int) (10 * maxWidth));
            if (r.getBounds().contains(x, y)) {
                clearReportProb();
                return;
            }
            r = new Rectangle((int) (975 * maxWidth), (int) (430 * maxHeight), (int) (10 * maxWidth),
                    (int) (10 * maxWidth));
            if (r.getBounds().contains(x, y)) {
                clearReportProb();
                return;
            }
            r = new Rectangle((int) (918 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth),
                    (int) (10 * maxWidth));
            if (r.getBounds().contains(x, y)) {
                System.out.println("coming here to submit...");
                String str = reportTB.getText();

                clearReportProb();
                sendMail(str);

                if (!str.isEmpty()) {
                    flagMailSent = true;
                }

            }
        }

        if (showWanna) {
            r = new Rectangle((int) (485 * maxWidth), (int) (400 * maxHeight), (int) (30 * maxHeight),
                    (int) (20 * maxHeight));
            // Accepting the rejoin prompt sends move 1024, the same as Sit In.
            if (r.getBounds().contains(x, y)) {
                System.out.println("ha! wants to rejoin, eh!");
                showWanna = false;
                counterWanna = 0;
                playerPressedSitOutIn = true;
                _selectedMove = 1024;
                selectedVPOption = 104;
            }
        }
        // exit

        r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth),
                (int) (20 * maxWidth));
        // The exit button works in both views.
        if (r.getBounds().contains(x, y)) {

            owner.tryExit();
            return;
        }

        if (isMaximized) {
            r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(),
                    imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }

        // The refresh badge applies the balance the server sent, minus the current bet, to the
        // header, the own controller and the server proxy.
        if (r.getBounds().contains(x, y)) {
            if (flagChipsUpdate) {
                flagChipsUpdate = false;
                tot_amt_in_game = newValueChips - bottomPanel.currentBet;
                players[0].setPlayerChips(tot_amt_in_game);
                ServerProxy.getInstance()._real_chips = tot_amt_in_game;
                newValueChips = 0;
            }

        }

        isPopUp = false;
        System.out.println("!!!!!!!!!!! 222 _selectedMove:" + _selectedMove);
        // A move set by this click goes out now; clicks that only change local state leave
        // _selectedMove at -1.
        if (_selectedMove != -1 && !flagResponseAwaited) {
            doSelectedAction();
        }
        owner.repaint();
    }

	/**
	 * Decodes the Base64 text and decrypts it with AES under a key made from the literal's bytes.
	 * Any failure prints the message and returns null, which doRummy221 treats as no chat text.
	 */
	public String decrypt(String text)
 	{
 		String key = "CHANGE_ME_16BYTE";
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        String decrypted = null;
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            decrypted = new String(cipher.doFinal(Base64.decode(text)));
         }catch(Exception ex){
        	 System.out.println("exception : "+ex.getMessage());
        	 decrypted = null;
        }
         return decrypted;
	}
	
	static boolean whiteSpaceFlag = false;
	/**
	 * Sets whiteSpaceFlag and returns it: true when every character is whitespace, false for null
	 * or as soon as another character is met. addChatMsgString reads the static flag after the
	 * call.
	 */
	public static boolean isWhitespace(String str) {
         if(str==null) {
        	 whiteSpaceFlag = false;
        	 return whiteSpaceFlag;
        	 }
         int sz = str.length();
         for(int i = 0; i < sz; i++) {
             if(Character.isWhitespace(str.charAt(i)) == true) {
            	 whiteSpaceFlag = true;
            	 
             }
             else {
            	 whiteSpaceFlag = false;
            	 break;
             }
         }
         return whiteSpaceFlag;
     }
	
	
	/**
	 * Adds received chat text to the 6-line panel, dropping the oldest line when full and skipping
	 * lines of whitespace only. Text longer than 40 characters is cut into pieces of at most 40,
	 * each lower-cased and added as its own line.
	 */
	public void addChatMsgString(String chatMsgString)
	{
		int count = 40;
		int start = 0;
		
		System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : "+chatMsgString.length()+" , chatMsgString : "+chatMsgString);
		if(chatMsgString.length()>40)
		{
		
		// Example with 95 characters: pieces 0-40, 40-80 and 80-95; after the last piece the end
		// index equals the length and the loop stops.
		while(count<=chatMsgString.length())
		{
		String str = chatMsgString.substring(start,count);
		str = str.toLowerCase();
		System.out.println("now we focus on : "+str);
		String temp[];
		temp = str.split("\\s");
		String tempStr = "";
		
		boolean addString = false;
		int tempCount = 0;
	// The inner loop ends by adding the whole piece, either at the last word index or once the
	// running count reaches 40; tempStr holds the full piece in both cases.
	loop2 : 
		for (int i=0; i<str.length(); i++) 
		{
			System.out.println("tempcount : "+tempCount+" and tempstr : "+tempStr);
			addString = false;
			if((tempCount+i)<40)
			{
				tempCount= tempCount+str.length()+1;
				tempStr = str;
				if(i == temp.length-1)
				{
					addString = true;
				}
				System.out.println("tempStr ================== "+tempStr+" , tempCount : "+tempCount+" , chatMessages.size() : "+chatMessages.size());
			}
			else
			{
				addString = true;
				if(str.length()>40)
				{
					tempCount = str.length();
					tempStr = str;
				}
				System.out.println("ELse addString : "+addString+" , str.length() : "+str.length()+" , tempStr : "+tempStr+" , chatMessages.size() : "+chatMessages.size());
			}
			
			if(addString)
			{
			if(chatMessages.size()<6)
			{
				System.out.println("tempStr :  "+tempStr);
				isWhitespace(tempStr);
				if(!whiteSpaceFlag){
					 chatMessages.add(tempStr);
			      	 System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
		        	 }
			
			} else {
				isWhitespace(tempStr);
				if(!whiteSpaceFlag){
					chatMessages.remove(0);
					chatMessages.add(tempStr);
					  System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
				}
				}
			break loop2;
			}
		}
		// The next piece starts where this one ended and is clamped to the text length.
		if(count>=chatMsgString.length()) break;
		start = count;
		count = start+40;
		System.out.println("start : "+start +" , count : "+count+" , chatMsgString.length() : "+chatMsgString.length());
		if(count>chatMsgString.length()) count = chatMsgString.length();
		}
		
		

		System.out.println("count ############# : "+count+" and  chatMsgString.length() : "+chatMsgString.length()+" , chatMessages.size() : "+chatMessages.size());
		}
		
		else
		{
			// Short text is added unchanged, without lower-casing.
			if(chatMessages.size()<6)
			{
				System.out.println("chatMsgString  "+chatMsgString);
				isWhitespace(chatMsgString);
				if(!whiteSpaceFlag){
					 chatMessages.add(chatMsgString);
			      	 System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
		        	 }
			
			} else {
				isWhitespace(chatMsgString);
				if(!whiteSpaceFlag){
					chatMessages.remove(0);
					chatMessages.add(chatMsgString);
					  System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
				}
				}
			
		}
	}
	
	/**
	 * Closes the report panel and empties its text.
	 */
	private void clearReportProb()
	{
		reportOn = false;
		reportPane.setVisible(false);
		reportTB.setText("");
	}
	
		/**
		 * Turns card indices back into the shared icons of imgCards by way of each index's Card
		 * name and getIndexFromCardName.
		 */
		private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
		{
			ArrayList<ImageIcon> arrTempList = new ArrayList();
			
			for(int i=0;i<intMainArrList.size();i++)
			{
				int cardNo =  Integer.parseInt(intMainArrList.get(i).toString());
				Card card = new Card(cardNo);
				arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);
				
			}
		return arrTempList;
	}
	
	
	/* to find out the coverted value of the cards given and sort them based on the card number or 
	 * card value(without the deck relation) */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank)
	{
		// Card indices of the icons in hand order, or, in rank mode, one card per rank from a map
		// keyed by rank, the last card seen for each rank, in the map's iteration order.
		ArrayList newArr = new ArrayList<Integer>();
		String cardName="";
		String tempImg="";
		ImageIcon tempImage;
		HashMap hm = new HashMap();
		
		//the card names are taken from the file names of the image icons
		for(int i=0;i<arrIcon.size();i++)
		{
			tempImage = arrIcon.get(i);
			tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			cardName = tempImg3[0];
			Card card = new Card(cardName);
			if(!sortingByRank)
			{
			 int cardNo = card.getIndex();
			 newArr.add(cardNo);
			}
			else
			{
				int cardNo = card.getRank();
				hm.put(cardNo, cardName);
			}
		}
				
		if(sortingByRank)
		{
			Set set = hm.entrySet();
			Iterator entries = set.iterator();
			while (entries.hasNext()) 
			{
				Map.Entry entry = (Map.Entry) entries.next();
				System.out.print(entry.getKey() + ": ");
				System.out.println(entry.getValue());
				Card card = new Card(entry.getValue().toString());
				newArr.add(card.getIndex());
			}
		}
		return newArr;
    }
	
	/**
	 * Card names of the icons in hand order, separators included as --.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
	{
		ArrayList newArr = new ArrayList<String>();
		String cardName="";
		String tempImg="";
		ImageIcon tempImage;
		HashMap hm = new HashMap();
		
		//the card names are taken from the file names of the image icons
		for(int i=0;i<arrIcon.size();i++)
		{
			tempImage = arrIcon.get(i);
			tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
    }

	//based on the sequence no, this method gets the card no
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position)
	{
		// Card index of the icon at a hand position, read from its name; a separator slot gives -1
		// as mouseClicked expects.
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String[] tempImg2 = tempImg.split("\\/");
		String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
		String cardName = tempImg3[0];
		Card card = new Card(cardName);
		
		return card.getIndex();
	}
	
	/**
	 * Builds the declare string: cards of a group joined by a backtick, groups joined by |.
	 * Example: 5C, 6C, 7C, --, KD, KD gives 5C`6C`7C|KD`KD; a separator at the end adds nothing.
	 */
	private String getDeclareString(ArrayList arrIcon)
	{
		StringBuilder strDeclare = new StringBuilder();
    	ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for(int i=0;i<tempArr.size();i++)
	      	{
    	      String tempString = tempArr.get(i).toString();
    	    	
    	      if(!tempString.equals("--"))
    	       {
    	    	// A card right after a separator starts its group without a backtick.
    	    	if(i>0 && !tempArr.get(i-1).toString().equals("--"))
    	    	  {
    	    	   	strDeclare.append("`");
    	    	   	strDeclare.append(tempArr.get(i).toString());
    	    	  }
    	    	else
    	    	  strDeclare.append(tempArr.get(i).toString());
    	      }
    	      else
    	      {
    	    	  if(i!=tempArr.size()-1)
    	    	  strDeclare.append("|");
    	      }
	  	    }
		return strDeclare.toString();
	}
	
	
	
	
	
	//cleaning up list for any unwanted -- --
		private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon)
		{
			// Normalises the hand: trims separators at either end, merges runs of separators,
			// updates groupsFull and the joker positions, and rebuilds the icon list from
			// imgCards. It then recomputes arrValidRunCount and arrValidInvalid, so each change to
			// the hand passes through here. Example: indices [-1, a, -1, -1, b, -1] become [a, -1,
			// b].
			ArrayList tempArr = getCardNoFromImageIconList(arrIcon,false);
			ArrayList tempMainArrayList = new ArrayList<ImageIcon>();
			
			//if atleast one card exist the following process will go 
			if(tempArr.size()>0)
			{
				//exclude from start for double --
				if(Integer.parseInt(tempArr.get(0).toString())==-1)
				{
					// One separator is trimmed at the start and one at the end; the merge below
					// leaves at most one in a row.
					tempArr.remove(0);
				}
				
				//exclude from end for double --
				if(tempArr.size()>0&&Integer.parseInt(tempArr.get(tempArr.size()-1).toString())==-1)
				{
					tempArr.remove(tempArr.size()-1);
				}
				
				//check for adjacent double -- or - and remove alternate one
				for(int i=0;tempArr.size()>0&&i<tempArr.size()-1;)
				{
					int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
					int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
					// A sum of -2 means two separators side by side; one is dropped and the scan
					// restarts from the start.
					if(tempVal1+tempVal2==-2)
					{
						tempArr.remove(i+1);
						i=0;
					}
					else
						i++;
				}
				
				//check for numbers of -- after the arrangement of list
				
				int occurrences = Collections.frequency(tempArr,-1);
				// 10 separators mean 11 groups, the limit that hides the grouping buttons.
				if(occurrences>=10)
					groupsFull = true;
				else
					groupsFull = false;
				
				
				// note the positions of any joker cards in the list
				
				arrJokerCardPosition = new ArrayList<Integer>();
				// Joker positions are hand slots whose index matches any of the six rummyJokers
				// values.
				for(int j=0;j<tempArr.size();j++)
				{
					for(int k=0;k<rummyJokers.length;k++)
					{
						int tempNo = Integer.parseInt(tempArr.get(j).toString());
						if(tempNo == rummyJokers[k])
						{
							arrJokerCardPosition.add(j);
							break;
						}
					}
				}
				
				
				// now add only if any card is there in the string for the image icon list
			    tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
			}
			
			// Both summaries run even for an empty hand, on an empty declare string.
			arrValidRunCount = countRunsAsArranged(getDeclareString(tempMainArrayList));
			arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
			
			return tempMainArrayList;
		}
		
		
		//converts array icon from sequence nos
		private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,ArrayList sourceIconList)
		{
			// Icons at the given hand positions, in the order the positions are listed.
			ArrayList arrIconList = new ArrayList<ImageIcon>();
			
			for(int i=0;i<arrSequenceNos.size();i++)
			{
				int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
				ImageIcon tempImage;
				tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
				arrIconList.add(tempImage);
			}
			return arrIconList;
		}
		
		//make a pervasive group a sorted group for normal use
		private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList){
			// Sorts card indices by suit: 0-12, 13-25, 26-38 and 39-51 go to four buckets and
			// 161-163 to the joker bucket, each sorted except the jokers and preceded by -1 unless
			// first. Example: [14, 3, 40, 161] gives [3, -1, 14, -1, 40, -1, 161].
			ArrayList deckArray = new ArrayList<ImageIcon>();
			ArrayList	cArray = new ArrayList<ImageIcon>();
			ArrayList	dArray = new ArrayList<ImageIcon>();
			ArrayList	hArray = new ArrayList<ImageIcon>();
			ArrayList	sArray = new ArrayList<ImageIcon>();
			ArrayList   joArray = new ArrayList<ImageIcon>();	
			
			for(int i=0; i < sortedNoList.size(); i++){
				int cardNo = sortedNoList.get(i);
				if(cardNo<13)
					cArray.add(cardNo);
				else if(cardNo<=25)
					dArray.add(cardNo);
				else if(cardNo<=38)
					hArray.add(cardNo);
				else if(cardNo<=51)
					sArray.add(cardNo);
				else 
					if(cardNo>=161 && cardNo<=163)
						joArray.add(cardNo);
			}
					
			if(cArray.size()>0){
				Collections.sort(cArray);
				for(int i=0; i < cArray.size(); i++){
						deckArray.add(cArray.get(i));
				}
			}
			
			if(dArray.size()>0){
				Collections.sort(dArray);
				for(int i=0; i < dArray.size(); i++){
					// The first bucket has no leading separator; if it is empty the result starts
					// with -1, which getCleanedList trims afterwards.
					if(i==0) deckArray.add(-1);
						deckArray.add(dArray.get(i));
				}
			}
			
			if(hArray.size()>0){
				Collections.sort(hArray);
				for(int i=0; i < hArray.size(); i++){
					if(i==0) deckArray.add(-1);
					deckArray.add(hArray.get(i));
				}
			}
			
			if(sArray.size()>0){
				Collections.sort(sArray);
				for(int i=0; i < sArray.size(); i++){
					if(i==0) deckArray.add(-1);
					deckArray.add(sArray.get(i));
				}
			}
			
			if(joArray.size()>0){
				for(int i=0; i < joArray.size(); i++){
					if(i==0) deckArray.add(-1);
					deckArray.add(joArray.get(i));
				}
			}
			
			return deckArray;
		}
		
		//appending new group to existing group
		private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray)
		{
			// Puts the chosen cards first as their own group, then a separator, then the rest of
			// the hand, and cleans the result. The selection list is extended in place before the
			// cleaned copy is returned.
			ArrayList<ImageIcon> arrIcon = new ArrayList<ImageIcon>();
			int startPos = multiSelectArray.size();
			multiSelectArray.add(startPos,imgCards[52]);
			for(int i=0;i<mainArray.size();i++)
				multiSelectArray.add(++startPos,mainArray.get(i));
			multiSelectArray = getCleanedList(multiSelectArray);
			return multiSelectArray;
		}
		
		
		private int getPosition(double mouseX,double mouseY)
		{
			// Hand slot under a point in design units: (x - 200) / 20 inside the row 200..1600 by
			// 340..395, else -1. Example: x 265 gives slot 3.
			Rectangle r = new Rectangle(200,340,1400,55);
			if(r.getBounds().contains(mouseX,mouseY))
			{
				return ((int)mouseX-200)/20;
			}
			else
				return -1;
		}
	/**
	 * Sends the request for selectedVPOption, using _selectedMove, _rummySelPlyr and
	 * _declareString as arguments. 101 only clears the cards locally; 102 and 103 need a chosen
	 * table; 104 picks a request by move; 110 asks for the table list. A built request gets the
	 * guid, goes through bottomPanel and updates _lastMoveSentTime.
	 */
	public void doSelectedAction()
	{
		Rummy221PlayAction ba = null;
		switch (selectedVPOption) 
		{
			case 101:
				
				 players[0].clearCards();
				 selectedVPOption = 0;
				 bottomPanel.currentBet = 0.0;
				break;
				
			case 102:
			case 103:
				
				if(_tid!=-1)
				{
					System.out.println("move details are ------------->>>>>>>>>>>>>>>>> "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
					// Observing and joining share the request built with 162 and the move in
					// _selectedMove, 0 from the table list and 64 for a join.
					ba = new Rummy221PlayAction(162,_tid,_pos,_selectedMove,"-1",_declareString);
		        	flagResponseAwaited = true;
				}
				break;
			case 104:
				
				// The flag goes up for every 104 request, before the branches.
				flagResponseAwaited = true;
				//256 is the chat move
				if(_selectedMove == 256 )
				{
					System.out.println("===============RUMMY CHAT ============= "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
					// Chat goes out with 163 like a move, the text carried in _declareString; act
					// puts the previous declare string back afterwards.
					ba = new Rummy221PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
			    	
				}
				//512 and 1024 are the sit in / sit out moves
				else if(_selectedMove == 512 || _selectedMove == 1024)
				{
					System.out.println("============= SIT OUT OR SIT IN ============= "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
					// Sit out and sit in send the declare argument test instead of the hand.
					ba = new Rummy221PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,"test");
				}
				else if(_pos == _nextMovePos)
				{
					// On this player's turn the hand locks until the next result and the pick is
					// dropped, so a second move cannot be built meanwhile.
					ba = new Rummy221PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
					posBox = -1;
					makeCardsRegUnclickable = true;
					tempClickedCardPosition = -1;
					tempCard = null;
				}
				else if(_selectedMove == 8 || _selectedMove == 128)
				{
					// Outside this player's turn a declare (8 or 128) still goes out; the argument
					// and the move are cleared at once.
					ba = new Rummy221PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
					_rummySelPlyr = "-1";
					posBox = -1;
					makeCardsRegUnclickable = true;
					_selectedMove = -1;
				}
				break;
			  
			case 110:
				
				// Table-list request built with 161; the move argument is -1.
				ba = new Rummy221PlayAction(161, _tid,_pos,-1,"0",_declareString);
			
			default:
				break;
		}
		
		if(ba != null)
		 {
		    ba.setGuid(bottomPanel.guid);
		    bottomPanel.tableProxySendToServer(ba);
		    _lastMoveSentTime = System.currentTimeMillis();
		    System.out.println("sending request : "+ba.getMoveDetails());
		 }
		
	}
	
	
	@Override
	protected void procedPopUp(int i,final ClientRoom room, final ClientPlayerController controller, MouseEvent e)
	{
		
	}
	
	
	
	@Override
	protected void proceedPopUpDealer(final ClientRoom room, MouseEvent e)
	{
		
	}
	
	@Override
	public boolean isPlayerNo(int no)
	{
		if(no == owner.getPlayerNo())return true;
		
		return false;
	}

	@Override
	public double getPlayerMoneyAtTable()
	{
		// -1 when this client has no seat.
		int n = owner.getPlayerNo();
		if(n<0)
			return -1;
		
		return players[n].getAmountAtTable();
	}
	
	@Override
	public void doGameStart()
	{
		
	}
	
	
	@Override
	public void moveAllBetsToCenterNow()
	{
		// Sets every seat's amount at the table to 0.
		int sum = 0;
		for(int i=0; i<players.length; ++i)
		{
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0.0);
		}
	}
	
	
	@Override
	public void doDecisionTimeout()
	{
		if(lastSendedBetAction == null)
			return;
		
		double money = lastSendedBetAction.getBet();
		if(money == 0)
			return;
		
		int playerNo = owner.getPlayerNo();
		if(playerNo >= 0 && !players[playerNo].isNullPlayer())
			return;
	}
	
	private BettingAction lastSendedBetAction = null;
	static int playerPos;
	
	@Override
	public void setLastSendBetAction(BettingAction ba)
	{
		// Remembered for doDecisionTimeout.
		lastSendedBetAction = ba;
	}

	/**
	 * Applies one server message to the table. A result for another table is dropped, and kick,
	 * refusal, chip-refresh and table-list messages end early. Otherwise it updates in order the
	 * seat, hand id, dealer cards, allowed moves, chat, result, turn timer, player list, jokers,
	 * hand, open pile, declare phase, chips and elapsed time, then sets the next-game countdown,
	 * tableFull and the rejoin prompt.
	 */
	@Override
	public void doRummy221(Action act) {
		int numLeft = 0;
		int numActives = 0;
		boolean flag = isGameOn;
		int deltaCounter = 0;
		System.out.println("Start of doRummy221:" + System.currentTimeMillis());
		if (act instanceof Rummy221ResultAction) {
			Rummy221ResultAction tra = (Rummy221ResultAction) act;
			// Messages for other tables are ignored once a table is chosen.
			if (_tid == -1 || _tid == tra.getTid()) {
				;
			} else {
				return;
			}
			if (tra.getKickedPos() > -1) {
				int kickedOutPos = tra.getKickedPos();
				// Only a kick of this client's own seat ends the process; any kick message stops
				// here.
				if (kickedOutPos == _pos) {
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(owner,
							"Server kicked out player: "
									+ tra.getKickedReason(), "Close client",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE, null,
							new Object[] {}, null);
					try {
						Thread.sleep(1000);
					} catch (Exception e1) {

					}
					System.exit(0);
				}
				return;
			}
			// Any answer ends the wait, so new clicks can send again.
			flagResponseAwaited = false;
			if (selectedVPOption == 103
					|| selectedVPOption == 102
					|| selectedVPOption == 104) {
				// A refusal is turned into readable text and shown in a dialog that closes itself
				// after 5 seconds.
				String msgDrop = tra.getMsgDropStatus();
				if (null != msgDrop) {
					if (msgDrop.compareToIgnoreCase("MsgDropped") == 0) {
						msgDrop = "Invalid Message";
					}
					if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0) {
						msgDrop = "Player is broke!";
					}
					if (msgDrop.compareToIgnoreCase("NotAllowed") == 0) {
						msgDrop = "Move not allowed!";
					}
					if (msgDrop.compareToIgnoreCase("CardNotYours") == 0) {
						msgDrop = "You sent wrong card!";
					}

					if (msgDrop.compareToIgnoreCase("TableFull") == 0) {
						msgDrop = "Tables are full, wait!";
					}

					// non-modal error dialog that closes itself after 5 seconds
					JOptionPane pane = new JOptionPane("ERROR");
					final JDialog dialog = pane.createDialog(owner,
							msgDrop);

					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					Timer timer = new Timer(5000, new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							dialog.setVisible(false);
							dialog.dispose();
						}
					});
					timer.setRepeats(false);
					timer.start();
					dialog.setModal(false);
					dialog.setVisible(true);
					// A refused observe or join stops here and unlocks the cards; a refused move
					// goes on so the rest of the message still updates the table.
					if (selectedVPOption == 103
							|| selectedVPOption == 102) {
						makeCardsRegUnclickable = false;
						return;
					}

				}
			}

			// The turn moved to another position: reset the move counters.
			if (_nextMovePos != tra.getNextMovePos()) {
				disProt = -1;
				_counterMoves = 0;
			}
			// disProt is read once per turn: 1-10 seconds give one chunk L, 11-20 two chunks
			// starting with M, more than 20 three chunks starting with F, each of 10 seconds.
			// Example: 25 gives F with 10 seconds.
			if (disProt == -1) {
				disProt = tra.getDiscProtStatus();
				if (disProt > 0 && disProt <= 10) {
					_counterTimeBank = 10;
					TimeBankCount = 1;
					counterValue = "L";
				} else if (disProt > 10 && disProt <= 20) {
					TimeBankCount = 2;
					_counterTimeBank = 10;
					counterValue = "M";
				} else if (disProt > 20) {
					TimeBankCount = 3;
					_counterTimeBank = 10;
					counterValue = "F";
				} else {
					_counterTimeBank = 0;
					TimeBankCount = 0;
				}
				System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : "
						+ _counterTimeBank
						+ " , counterValue : "
						+ counterValue
						+ " , disProt : " + disProt);
			}

			// A message without a game only carries a new chip balance, shown through the refresh
			// badge.
			if (tra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			// Table infos: a message carrying them is not processed further.
			try {
				if (tra.getGameDetails() != null
						&& !tra.getGameDetails().isEmpty()) {
					// Tables are colon-separated; each holds points, tid, seat limit, seated count
					// and player details, split on apostrophes. Row k of _tablesInfo takes the
					// k-th entry.
					String[] strTables = tra.getGameDetails().split("\\:");
					String[] detTable;

					for (int k = 0; k < strTables.length; k++) {
						if (strTables[k].length() > 0) {
							detTable = strTables[k].split("\\'");

							_tablesInfo[k]._valid = true;

							_tablesInfo[k].setPoints(Double
									.parseDouble(detTable[0]));

							_tablesInfo[k].setTID(Integer
									.parseInt(detTable[1]));

							_tablesInfo[k].setMaxPlayers(Integer
									.parseInt(detTable[2]));

							maxNoPlayers = Integer.parseInt(detTable[2]);

							_tablesInfo[k].setCountCurrentPlayers(Integer
									.parseInt(detTable[3]));
							currentCountPlayers = Integer
									.parseInt(detTable[3]);

							if (_tablesInfo[k].getCountCurrentPlayers() > 0) {
								if (detTable.length > 4) {
									_tablesInfo[k]
											.setDetailsCurrentPlayers(detTable[4]);
									playerDet = detTable[4];
								}
							}
						}

					}
					// A table-list message updates nothing else.
					return;
				}
			} catch (Exception e) {
				System.out.println("EEEEEEEEEEEEEEEEEEEEEEEException occurs:"
						+ e);

			}

			_gid = tra.getTableId();

			// A new seat from the server makes this client a seated player at that table.
			if (tra.getCurrPos() != -1
					&& (_pos == -1 || _pos != tra.getCurrPos())) {
				_pos = tra.getCurrPos();
				if (_pos != -1) {
					_isPlayer = 2;
					_tableOpen = true;
					_tid = tra.getTid();
				}
			}

			// Without a current seat the client watches and may pick a free seat.
			if (_isPlayer == 0 || tra.getCurrPos() == -1) {
				_isPlayer = 1;
			}

			int prevGrid = _grid;
			// A new hand id starts a new game: initGame resets the game state, and a game already
			// running hides the bottom panel.
			if (prevGrid != tra.getRummyGrid()) {
				initGame();
				if (tra.getGameOn()) {
					imgOrAnn = -1;

				}
			}
			_grid = tra.getRummyGrid();

			if (tra.getDealerPos() > -1) {
				_dealerPos = tra.getDealerPos();
			}

			if (tra.getRummyPlyrPos() > -1) {
				_rummyPlyrPos = tra.getRummyPlyrPos();
			}

			if (tra.getHandId() > 1) {
				setHandId(tra.getHandId());
				owner.updateTitle();
			}

			_grid = tra.getRummyGrid();

			String fixDealerCards = tra.getFixDealerCards();
			if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
				for (int i = 0; i < 2; i++) {
					arrFixDealerCards[i] = null;
				}
				// Dealer cards are apostrophe-separated seat`card pairs, indexed by seat.
				String[] tempArr = fixDealerCards.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					String[] tempString = tempArr[i].split("\\`");
					int index = Integer.parseInt(tempString[0]);
					arrFixDealerCards[index] = imgCards[getIndexFromCardName(tempString[1])];
				}
				// Dealer fixing restarts the card stage and marks the new game as not yet
				// declared.
				isCardsShown = 0;
				showTag = false;
				imgOrAnn = -1;
				_declareString = "test";
			}

			_nextMoves = tra.getNextMoves();

			// Bit 2 of the allowed moves means a pick is due and bit 4 a discard; they choose the
			// reminder sound.
			if ((_nextMoves & 0x02) == 0x02) {
				playChooseCardSound = 1;
				playChooseCardSoundTime = System.currentTimeMillis();
			} else if ((_nextMoves & 0x04) == 0x04) {
				playChooseCardSound = 2;
				playChooseCardSoundTime = System.currentTimeMillis();
			} else {
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
			}

			String chatMsgString = null;
			if (tra.getChatMsg() != null) {
				// Chat text arrives encrypted; decrypt returns null on failure, and the text is
				// then skipped.
				chatMsgString = decrypt(tra.getChatMsg());
				System.out.println(" chat measssgeeee : " + chatMsgString);
			}

			if (chatMsgString != null && !chatMsgString.isEmpty()) {
				addChatMsgString(chatMsgString);
			}

			_winnerPos = tra.getWinnerPos();
			// A winner ends the game: the rejoin prompt runs for 8 seconds, reminders stop, tags
			// clear, the winner's cards and the penalty text are kept, and the hand is emptied.
			if (_winnerPos != -1) {
				showWanna = true;
				counterWanna = 8;
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				// Adding while 8 or fewer are stored and otherwise dropping the oldest first keeps
				// at most 9 entries.
				if (prevWinnerPos.size() <= 8) {
					prevWinnerPos.add(_winnerPos);
				} else {
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}
				_dealerPos = -1;
				_rummyPlyrPos = -1;
				String tempWinnerCards = tra.getWinnerCards();
				if (tempWinnerCards != null && !tempWinnerCards.isEmpty()) {
					arrImageWinner = new ArrayList<>();
					String[] cards = tempWinnerCards.split("\\'");
					for (int i = 0; i < cards.length; i++) {
						arrImageWinner.add(i,
								imgCards[getIndexFromCardName(cards[i])]);
					}
				}
				penalty = tra.getPenalty();
				if (penalty != null && !penalty.isEmpty()) {
					String[] strPenalty1 = null;

					// The penalty text is split on a colon; the part after it lists the players.
					strPenalty1 = penalty.split("\\:");

					strPenalty2 = strPenalty1[1];
				}

				int pts = 0;

				if (_pos == _winnerPos) {
					pts = tra.getWinnerPoints();

				}

				playingCards = "";
				// The hand goes into the declare string for the history before it is cleared,
				// unless a declare already filled it.
				if (arrImage.size() > 0 && _declareString.compareTo("test") == 0) {
					_declareString = getDeclareString(arrImage);
				}
				arrImage.clear();
			}

			tra.getTimer();
			flagTimerChange = false;
			flagTimerChange = true;

			isGameOn = tra.getGameOn();

			_lastMovePos = tra.getLastMovePos();
			int _lastMoves = tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();

			flagTimerChange = false;
			_nextMovePos = tra.getNextMovePos();

			// A new turn reloads the 30-second move timer, but not for leave, wrong move, next
			// game, chat or join messages, nor last move 2 or a refusal.
			if (_nextMovePos > -1 && !_lastMoveStr.contains("Left")
					&& !_lastMoveStr.contains("Wrong")
					&& !tra.getLastMoveStr().contains("NextGame")
					&& !tra.getLastMoveStr().contains("Chat")
					&& !_lastMoveStr.contains("Joined")
					&& tra.getLastMoves() != 2
					&& ((tra.getMsgDropStatus() == null || tra
							.getMsgDropStatus().isEmpty()))) {
				_counterMoves = counterMovesVal;
			}
			System.out.println("counter moves : " + _counterMoves);
			flagTimerChange = true;

			// A declare by this seat outside the declare phase marks it folded.
			if (_lastMoves == 8 && _nextMovePos != 111) {
				if (_pos == _lastMovePos) {
					isPlayerFolded = true;
				}
			}

			if (tra.getPlayerCount() > 0) {
				boolean alertShown = false;
				// tell the remaining player when the table drops to one player
				if (tra.getPlayerCount() < 2 && _playerCount >= 2) {
					// Dropping from two seated players to one shows a 5-second notice to the one
					// left.
					if (tra.getPlayerCount() == 1 && _pos != -1) {
						JOptionPane pane = new JOptionPane(
								"Your partner left. You can wait or go to another table.");
						final JDialog dialog = pane.createDialog(owner,
								"ALERT");

						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						Timer timer = new Timer(5000, new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								dialog.setVisible(false);
								dialog.dispose();
							}
						});
						timer.setRepeats(false);
						timer.start();
						dialog.setModal(false);
						dialog.setVisible(true);
						alertShown = true;
					}

				}

				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();

				if (_playerCount == maxNoPlayers) {
					tableFull = true;
				}

				// Player entries are seat:name:status:chips, split on colons; seats, statuses and
				// badges are rebuilt from them.
				if (_playerDetails != null) {
					for (int i = 0; i < 2; i++) {
						posUsed[i] = false;
					}
					arrPositionUsed.clear();
					playerStatus.clear();
					playerStatusVal.clear();

					for (int j = 0; j < _playerCount; j++) {
						String[] playerDets = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);

						posUsed[pos] = true;
						int stat = Integer.parseInt(playerDets[2]);
						// Active means status exactly 2 or 128 and left exactly 8 or 256; these
						// counts drive the countdown and the rejoin prompt below.
						if (stat == 2 || stat == 128) {
							numActives++;
						}

						if (stat == 8 || stat == 256) {
							numLeft++;
						}
						playerStatus.add(Integer.parseInt(playerDets[2]));
						// This client's own entry sets its chips, status and playing state.
						if (pos == _pos) {
							if (playerActiveOnTable == 1) {
								// A seat that was playing but whose status is no longer 2 hides
								// its cards.
								if (stat != 2) {
									isCardsShown = -1;
								}
							}

							double realAmt = Double.parseDouble(playerDets[3]);
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance()._real_chips = realAmt;
							status = Integer.parseInt(playerDets[2]);
							if ((status & 2) == 2) {// playing. in game(on
													// seat)
								playerActiveOnTable = 1;
								arrPositionUsed.add(pos);
								if (isSitOut) {
									playerPressedSitOutIn = false;
								}
							} else if ((status & 128) == 128) {// seated(eligible
																// for move, out
																// of game)
								playerActiveOnTable = 2;

							} else {
								System.out.println("status value : " + status);
								playerActiveOnTable = 2;
							}

							if ((status & 64) == 64) {
								if (!isSitOut) {
									isSitOut = true;
									playerPressedSitOutIn = false;
								}
							} else {
								if (isSitOut) {
									isSitOut = false;
								}
							}

						}
						playerStatusVal.put(pos,
								Integer.parseInt(playerDets[2]));

					}

					// With two players and dealer-fixing cards in this message, the seat animation
					// starts.
					if (_playerCount >= 2) {
						if (fixDealerCards != null && !fixDealerCards.isEmpty()) {

							isPositionAnimationShown = 1;
						}
					}

					if (!alertShown) {
						// Falling from two or more active players to one shows a 5-second notice,
						// unless the partner-left notice came with this message.
						if (prevNumActives >= 2) {
							if (numActives == 1) {
								if (status == 2 || status == 128) {
									JOptionPane pane = new JOptionPane(
											"Game can't proceed. You can wait or go to another table.");
									final JDialog dialog = pane
											.createDialog(owner, "ALERT");

									dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
									Timer timer = new Timer(5000,
											new ActionListener() {
												public void actionPerformed(
														ActionEvent e) {
													dialog.setVisible(false);
													dialog.dispose();
												}
											});
									timer.setRepeats(false);
									timer.start();
									dialog.setModal(false);
									dialog.setVisible(true);
								}

							}
						}
					}
				}

			}

			String dealingOrder = tra.getDealingOrder();
			arrDealingOrder.clear();
			if (dealingOrder != null && !dealingOrder.isEmpty()) {
				String[] tempArr = dealingOrder.split("\\'");
				for (int i = 0; i < tempArr.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}

			String rummyJocker = tra.getRummyJoker();
			// The cut joker name also names the image files; the upper and lower jokers come with
			// it.
			if (rummyJocker != null && !rummyJocker.isEmpty()) {

				imgRummyJokerCard = Utils.getIcon("images/Rummy221/Cards2/"
						+ rummyJocker + ".png");
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard,
						(int) (40 * maxWidth), (int) (35 * maxHeight), null));

				_rummyCardJoker = new Card(rummyJocker);
				imgRummyJokerCrd = Utils.getIcon("images/Rummy221/cards/"
						+ rummyJocker + ".png");
				imgRummyJokerCrd.setImage(Scalr.resize(imgRummyJokerCrd,
						(int) (30 * maxWidth), (int) (40 * maxHeight), null));

				String rummyUpJoker = tra.getRummyUpJoker();
				imgRummyUpJokerCard = Utils.getIcon("images/Rummy221/cards/"
						+ rummyUpJoker + ".png");
				imgRummyUpJokerCard.setImage(Scalr.resize(imgRummyUpJokerCard,
						(int) (30 * maxWidth), (int) (40 * maxHeight), null));

				String rummyDownJoker = tra.getRummyDownJoker();
				imgRummyDownJokerCard = Utils.getIcon("images/Rummy221/cards/"
						+ rummyDownJoker + ".png");
				imgRummyDownJokerCard.setImage(Scalr.resize(
						imgRummyDownJokerCard, (int) (30 * maxWidth),
						(int) (40 * maxHeight), null));

				// rummyJokers has to be set before getCleanedList processes a hand.
				rummyJokers = getAllJokers(rummyJocker, rummyUpJoker,
						rummyDownJoker);

			}
			if (tra.getCards() != null && !tra.getCards().isEmpty()) {
				playingCards = tra.getCards();
			}

			cardNewlyAdded = tra.getNewCardAdded();

			// After this player's pick the new card goes to the end of the hand, which then holds
			// 22 cards. Otherwise a full card list replaces the hand, except right after a discard
			// or once sorted, which keeps the local arrangement.
			if (_selectedMove == 2 && is21Cards) {
				if (null != cardNewlyAdded && !cardNewlyAdded.isEmpty()) {
					arrImage.add(arrImage.size(),
							imgCards[getIndexFromCardName(cardNewlyAdded)]);
					is21Cards = false;
				}
			} else {
				if (tra.getCards() != null && !tra.getCards().isEmpty()) {
					if (_selectedMove != 4 && isSorted == false) {
						arrImage.clear();
						String[] cards = tra.getCards().split("\\'");
						for (int i = 0; i < cards.length; i++) {
							arrImage.add(i,
									imgCards[getIndexFromCardName(cards[i])]);
							arrImage.get(i).setDescription(cards[i]);
						}
						arrImage = getCleanedList(arrImage);
						// The first hand of a game starts the dealing animation and marks a pick
						// as due.
						if (isCardsShown == 0) {
							isCardsShown = 1;
							is21Cards = true;
						}
					}

				}
			}

			// The open pile shows the server's top card, or nothing when none is sent.
			String dis = tra.getDiscardCard();
			if (dis != null && !dis.isEmpty()) {
				imgDiscardedCard = Utils.getIcon("images/Rummy221/cards/" + dis
						+ ".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,
						(int) (50 * maxWidth), (int) (60 * maxHeight), null));
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();
			} else {
				imgDiscardedCard = null;
				discardCardNo = -1;
			}

			// With one player or none the piles and cards are hidden.
			if (_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				discardCardNo = -1;
				isCardsShown = 0;
			}

			// Reset only now, after the hand update above has read _selectedMove.
			_selectedMove = -1;

			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclarePlayerId = tra.getValidDecPlyrId();
			System.out.println("nextmove : " + _nextMovePos + ", plyr : "
					+ _validDeclarePlayer + ", id : " + _validDeclarePlayerId);

			// The declare phase is _nextMovePos 111 with a declarer name.
			if (_nextMovePos == 111) {
				if (_validDeclarePlayer != null
						&& !_validDeclarePlayer.isEmpty()) {
					isValidDeclare = true;
					flagTimerChange = false;
					// The declare timer starts at 28 seconds, two below the move time.
					_counterMoves = counterMovesVal - 2;
					flagTimerChange = true;
				} else {
					isValidDeclare = false;
				}

			} else {
				isValidDeclare = false;
			}

			System.out.println("isvaliddeclar : " + isValidDeclare);

			makeCardsRegUnclickable = false;
			if (!_lastMoveStr.contains("Left")
					&& !_lastMoveStr.contains("Joined")) {
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}

			// Seconds until the next game, used when a second player arrives.
			deltaCounter = tra.getTimerNG();

			// The balance follows the server's player worth, in the header, the controller and the
			// lobby.
			double pwth = tra.getPlayerWorth();
			if (tot_amt_in_game != pwth) {
				tot_amt_in_game = pwth;
				players[0].setPlayerChips(tot_amt_in_game);

				ServerProxy.getInstance()._real_chips = tot_amt_in_game;

				ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
			}

			int timePend = tra.getTimePend();
			System.out.println("timer startd since : " + timePend);

			// Once after a join, the counters catch up with the time the turn has already run.
			// Example with a time bank: 5 seconds gone leave 25, so three chunks with 5 seconds
			// left in F; without one the move timer becomes 25.
			if (timePend > -1) {
				if (doitOnceOnly) {
					doitOnceOnly = false;
					if (_counterTimeBank > 0) {
						int counter = 30 - timePend;
						if (counter > 20) {
							TimeBankCount = 3;
							_counterTimeBank = counter - 20;
							counterValue = "F";
						} else if (counter > 10) {
							TimeBankCount = 2;
							_counterTimeBank = counter - 10;
							counterValue = "M";
						} else {
							TimeBankCount = 1;
							_counterTimeBank = counter;
							counterValue = "L";
						}

					} else {
						_counterMoves = 30 - timePend;
					}

				}

			}

		}

		// After this player's own move the hand is cleaned again, which refreshes the counts.
		if (_pos == _lastMovePos) {
			arrImage = getCleanedList(arrImage);
		}

		// Fewer than two active players show the info panel; a game that just started hides both
		// panels; a second player arriving, or a finished game with two active, start the
		// announcement with the server's seconds for a fresh pair or 8 otherwise.
		if (numActives < 2) {
			imgOrAnn = 0;
			counterNextGame = 0;
		} else {
			if (flag == false && isGameOn == true) {
				imgOrAnn = -1;
				counterNextGame = 0;
			} else {
				if ((prevNumActives <= 1 && numActives >= 2)
						|| (_winnerPos != -1 && numActives >= 2)) {
					if (counterNextGame <= 0) {
						imgOrAnn = 1;
						if (prevNumActives <= 1 && numActives == 2) {
							counterNextGame = deltaCounter;
						} else {
							counterNextGame = 8;
						}

					}
				}
			}

		}
		prevNumActives = numActives;

		if (_playerCount < 2) {
			tableFull = false;
		} else {
			tableFull = true;
		}

		// The rejoin prompt is withdrawn for observers and when fewer than two players remain who
		// have not left.
		if (_pos == -1 || (numLeft > 0 && _playerCount - numLeft < 2)) {
			showWanna = false;
			counterWanna = 0;
		}

		// Observers and seats outside the game skip the dealing animation and see the table as
		// dealt.
		if (_pos == -1 || status != 2) {
			isCardsShown = 2;
			showTag = true;
		}
		// After a discard or a declare the next turn starts with a pick again.
		if (_lastMoveStr.contains("CardDis:")
				|| _lastMoveStr.contains("GameDeclare")) {
			is21Cards = true;
		}

		// A known winner stops both timers.
		if(_winnerPos>-1) {
			disProt = -1; 
			_counterMoves = -1;
		}
		System.out.println("End of doRummy221:" + System.currentTimeMillis());
		System.out.println("counter : "+_counterMoves + ", counter tb : "+_counterTimeBank);
		owner.repaint();
	}

	/**
	 * Draws the result rows and adds this seat's history row. The text is a number and a colon,
	 * then apostrophe-separated players, each
	 * seq`name`valueCards`gained`lost`cardPenalty`total`final. Value cards are count^card or
	 * count^c1-c2-c3, several joined by |.
	 */
	private void getPenalty(String strPenalty, JComponent c, Graphics g)
	{
		g.setColor(Color.WHITE);

		// Getting all the players info.
		String[] arrPenalty = strPenalty.split(":");
		Integer.parseInt(arrPenalty[0]);

		// Getting all the players penalty
		String[] allPlayersInfo = arrPenalty[1].split("\\'");

		int x = 205;
		int y = 185;

		int counter;

		// Getting each and every players info and card string
		for (int i = 0; i < allPlayersInfo.length; i++)
		{
			// Fields are read by position, so every player entry needs all eight of them.
			String[] singlePlayerInfo = allPlayersInfo[i].split("\\`");
			int playerSeqNo = Integer.parseInt(singlePlayerInfo[0]);
			String nameOfPalyer = singlePlayerInfo[1];
			g.drawString("" + nameOfPalyer, (int) (197 * maxWidth), (int) (y*maxHeight));
			x += 60;
			// The winner's row gets the trophy next to the name.
			if (_winnerPos == playerSeqNo)
			{

				winnerTrophy.paintIcon(c, g, (int)(258*maxWidth), (int)((y-20)*maxHeight));
			}
			x+=130;
			// getting player's all card string

			// single card string contains cards value and
			// how many time that cards occurred like 4^7C or 3^4C-5C-6C-7C

			String valueCardString = singlePlayerInfo[2];
			// Rows without value cards say so instead.
			if (!valueCardString.isEmpty() && valueCardString != null && !valueCardString.equals("null"))
			{
				ImageIcon img = new ImageIcon();
				String[] value_card_string = null;
				// value card represent 4^ or 3^
				int noOfOccurence = 0;
				// cards means value cards string
				String cardString = null;

				ArrayList<String> cardsValue = new ArrayList<String>();
				ArrayList<Integer> cardsOccurence = new ArrayList<Integer>();
				boolean flag = false;
				// Several value card groups separated by '|'
				if (valueCardString.contains("|"))
				{
					// Each group is count^cards; straight groups are drawn at once and removed
					// from the lists, leaving single cards for the loop below.
					String[] valueCards = valueCardString.split("\\|");
					cardsValue.clear();
					cardsOccurence.clear();
					for (int k = 0; k < valueCards.length; k++)
					{
						System.out.println("value cards are ************************************** " + k + " : "
								+ valueCards[k]);
						value_card_string = valueCards[k].split("\\^");
						noOfOccurence = Integer.parseInt(value_card_string[0]); // separating 4 or 3
						cardString = value_card_string[1];
						cardsValue.add(cardString);
						cardsOccurence.add(noOfOccurence);
						System.out.println("card strinGGGGGGGGGGGGGGG >>>>>>>>>>>>>>>>>> : " + cardsValue
								+ " and occurence is " + cardsOccurence);
						// if value_cards contains straight.

						if (value_card_string[1].contains("-"))
						{
							String[] value_cards = value_card_string[1].split("\\-");
							// A straight is drawn as often as its count, each copy followed by a
							// 10-unit gap; e.g. 2^4C-5C-6C draws six cards.
							while (noOfOccurence > 0)
							{
								for (counter = 0; counter < value_cards.length; counter++)
								{
									img = Utils.getIcon("images/Rummy221/straight_cards/" + value_cards[counter] + ".png");
									img.setImage(Scalr.resize(img, (int)(25 * maxWidth), (int)(25 * maxHeight), null));
									img.paintIcon(c, g, (int)(x * maxWidth), (int)((y - 20) * maxHeight));
									x += 25;
								}
								noOfOccurence--;
								x += 10;
							}
							// The straight group just added is removed again, so only single-card
							// groups are left for the drawing below.
							cardsValue.remove(cardsValue.size() - 1);
							System.out.println("after removing the element values left are : " + cardsValue);
							cardsOccurence.remove(cardsOccurence.size() - 1);
							System.out.println("after removinggggggggggggggggggggggggggg : " + cardsOccurence);

						}

					}
					// Single value cards are drawn with their counts, 50 units apart.
					if (cardsOccurence.size() > 0)
					{
						int counterD = 0;
						for (counterD = 0; counterD < cardsValue.size(); counterD++)
						{
							System.out.println("length of value card string : " + cardsValue.size()
									+ " and values are : " + cardsValue.get(counterD));
							img = Utils.getIcon("images/Rummy221/straight_cards/" + cardsValue.get(counterD) + ".png");
							img.setImage(Scalr.resize(img, (int)(25 * maxWidth), (int)(30 * maxHeight), null));
							img.paintIcon(c, g, (int)(x * maxWidth), (int)((y - 15) * maxHeight));
							g.drawString(" X " + cardsOccurence.get(counterD), (int)((x + 25) * maxWidth), (int)(y * maxHeight));
							x += 50;

						}
						x += 10;
					}

				}

				else
				{
					value_card_string = valueCardString.split("\\^");
					noOfOccurence = Integer.parseInt(value_card_string[0]);

					ImageIcon image = new ImageIcon();
					if (value_card_string[1].contains("-"))
					{
						String[] value_cards = value_card_string[1].split("\\-");
						while (noOfOccurence > 0)
						{
							for (counter = 0; counter < value_cards.length; counter++)
							{
								image = Utils.getIcon("images/Rummy221/straight_cards/" + value_cards[counter] + ".png");
								image.setImage(Scalr.resize(image, (int)(25 * maxWidth), (int)(25 * maxHeight), null));
								image.paintIcon(c, g, (int)(x * maxWidth), (int)((y - 20) * maxHeight));
								x += 25;
							}
							noOfOccurence--;
							x += 10;
						}

					}

					// a single card value, drawn with its occurrence count
					else
					{
						// A single value card is drawn once with its count beside it.
						img = Utils.getIcon("images/Rummy221/straight_cards/" + value_card_string[1] + ".png");
						img.setImage(Scalr.resize(img, (int)(25 * maxWidth), (int)(30 * maxHeight), null));
						img.paintIcon(c, g, (int)((x + 10) * maxWidth), (int)((y - 20) * maxHeight));
						g.drawString(" X " + (noOfOccurence), (int)((x + 40) * maxWidth), (int)(y * maxHeight));
					}

				}

			}

			else
			{
				
				g.drawString("No value cards..!", (int)(330 * maxWidth), (int)(y * maxHeight));

			}
			// Gained Value Drawing
			int gainedValue = Integer.parseInt(singlePlayerInfo[3]);
			// Gained, lost, penalty, total and final score columns follow at fixed x positions.
			g.drawString("" + gainedValue, (int)(560 * maxWidth), (int)(y * maxHeight));

			// lost value drawing
			int lostValue = Integer.parseInt(singlePlayerInfo[4]);
			g.drawString("" + lostValue, (int)(620 * maxWidth), (int)(y * maxHeight));

			// card penalty drawing
			int cardPenalty = Integer.parseInt(singlePlayerInfo[5]);
			g.drawString("" + cardPenalty, (int)(685 * maxWidth), (int)(y * maxHeight));

			// total score drawing
			double totalScore = Double.parseDouble(singlePlayerInfo[6]);
			g.drawString("" + totalScore, (int)(745 * maxWidth), (int)(y * maxHeight));

			// final Score drawing
			double finalScore = Double.parseDouble(singlePlayerInfo[7]);
			g.drawString("" + finalScore, (int)(795 * maxWidth), (int)(y * maxHeight));
			// game history add

			x = 125;
			// The next player's row starts 35 units lower.
			y += 35;
			String playerCa = "";
			String[] tempImg3 = null;
			// Hand cards for the history come from this client's declare string, turned into image
			// tags card by card.
			if (_declareString.contains("|"))
			{
				String[] tempImg2 = _declareString.split("\\|");
				for (counter = 0; counter < tempImg2.length; counter++)
				{
					tempImg3 = tempImg2[counter].split("\\`");

					for (int p = 0; p < tempImg3.length; p++)
					{
						playerCa += "<img src="
								+ Utils.class.getResource("images/historyCards/" + tempImg3[p] + ".png")
								+ " width='30' height='30' alt='card'>";
					}
				}

			}
			else
			{
				tempImg3 = _declareString.split("\\`");
				for (counter = 0; counter < tempImg3.length; counter++)
				{
					playerCa += "<img src=" + Utils.class.getResource("images/historyCards/" + tempImg3[counter] + ".png")
							+ " width='30' height='30' alt='card'>";
				}
			}

			// Only this seat's row is added to the history, once per game.
			if (playerSeqNo == _pos && addGameHistory == false)
			{
				game_serial_no++;
				gameHistString += "<tr bgcolor='#F8E0E0'>";
				gameHistString += "<td width='5%' height='69'>" + game_serial_no + "</td>";
				gameHistString += "<td width='30%' height='1'>" + valueCardString + " &nbsp; HandCards- " + playerCa
						+ "</td>";
				gameHistString += "<td width='12%' height='1'>" + gainedValue + "&nbsp;" + "</td>"; // Gained Value
				gameHistString += "<td width='12%' height='1'>" + lostValue + "&nbsp;" + "</td>"; // Lost Value
				gameHistString += "<td width='12%' height='1'>" + cardPenalty + "&nbsp;" + "</td>"; // Card Penalty
				gameHistString += "<td width='12%' height='1'>" + totalScore + "&nbsp;" + "</td>"; // Total Score
				gameHistString += "<td width='12%' height='1'>" + finalScore + "&nbsp;" + "</td>"; // Final Score
				gameHistString += "</tr>";
				addGameHistory = true;

			}

		}

	}

	// For adding the joker cards
	private int[] getAllJokers(String joker, String upJoker, String downJoker)
	{
		// Returns six card indices: the cut joker's rank in suits C, D, H and S, then the upper
		// and lower jokers.
		int[] arrJoker = new int[6];
		// strip the suit from the joker card and take its rank in all four suits
		String card = joker.substring(0, joker.length() - 1);

		Card objCard = new Card(card + "C");
		arrJoker[0] = objCard.getIndex();
		objCard = new Card(card + "D");
		arrJoker[1] = objCard.getIndex();
		objCard = new Card(card + "H");
		arrJoker[2] = objCard.getIndex();
		objCard = new Card(card + "S");
		arrJoker[3] = objCard.getIndex();
		// Slots 4 and 5 take the upper and lower jokers as the server named them. Example: cut
		// joker 7C gives 7C, 7D, 7H, 7S and the two neighbours.
		objCard = new Card(upJoker);
		arrJoker[4] = objCard.getIndex();
		objCard = new Card(downJoker);
		arrJoker[5] = objCard.getIndex();

		return arrJoker;

	}

   
    /**
     * Routes bet requests to bottomPanel by id: 200 as a new request, 201 to 205 and 210 as
     * answers. A LastMoveAction only records its target seat in playerPos.
     */
    @Override
    public void doBetting(Action action)
    {
        if (action instanceof BetRequestAction)
        {
            BetRequestAction brq = (BetRequestAction) action;
            System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
            switch (brq.getId())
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

                default:
                    ;
            }
        }

        else if (action instanceof LastMoveAction)
        {
            LastMoveAction ba = (LastMoveAction) action;
            System.out.println("LAST MOVE ACTION = " + ba);
            int no = ba.getTarget();
            playerPos = no;

        }
    }

	public void startNewHand()
	{
		// The card-show button appears only for an active player.
		if (PlayerStatus.isActive(getClientPlayerState()))
		{
			bottomPanel.cardShowButton();
		}
		
	}

    @Override
    public void doJoin(Action action)
    {
        // has to handle Local player joins
        if (!(action instanceof PlayerJoinAction))
        {
            return;
        }
        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();
        boolean me = ((PlayerJoinAction) action).isMe();
        //If player to sit is not the owner
        if (!(me))
        {
            // When joinedPlayer is null the seat gets an empty-seat controller.
            players[pos] = (joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex()) : new ClientPlayerController(joinedPlayer, skin, owner, pos));
            players[pos].refresh();

        } else
        {
            // This client's own join replaces its player model and, when the seat is its own,
            // passes the state to bottomPanel.
            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
            System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());

            playerModel = joinedPlayer;
            if (isPlayerNo(pos))
            {
                System.out.println("STATE is = " + joinedPlayer.getState());
                //update Status of owner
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
        System.out.println("doAcceptingChange action target = " + action.getTarget());
        // The waiter count becomes 1 minus the target, so target 0 means one waiter and 1 means
        // none.
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);
    }

    /**
     * Ignores empty or out-of-range seats. When the seat is this client's own, its state is
     * recorded and the room closes; the seat then gets a fresh empty controller.
     */
    @Override
    public void doLeave(Action action)
    {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());
        if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
        {
            return;
        }
        if (isPlayerNo(pos))
        {
            System.out.println("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
        }
        players[pos] = new ClientPlayerController(skin, pos, owner, (playerModel == null) ? ' ' : playerModel.getSex());
        players[pos].clear();
        players[pos].refresh();
    }

    /**
     * Deselects every seated player except no, then selects no when it is a valid seat.
     */
    @Override
    public void doSetCur(int no)
    {
        for (int i = 0; i < players.length; i++)
        {
            if (!players[i].isNullPlayer() && no != i)
            {
                players[i].setSelected(false);

            }
        }

        // select a player
        if ((no >= 0) && (players[no] != null))
        {
            players[no].setSelected(true);
        }
    }

    @Override
    protected void setSayMessage(int playerNo, int actionID)
    {
    }

    /**
     * Brings the lobby frame forward, tells the user of the removal and ends the process.
     */
    @Override
    public void doKickOut(int place)
    {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
        if (lobbyFrame.getState() != JFrame.NORMAL)
        {
            lobbyFrame.setState(JFrame.NORMAL);
        }
        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        System.exit(0);
    }

    /**
     * Copies each state into the matching controller when it differs. Mismatches between an empty
     * seat and a state are only printed, and any exception is printed and ignored.
     */
    @Override
    public void doUpdateStates(int[] states)
    {
        try
        {
            System.out.println("doUpdateStates(int[] states)");
            System.out.println("players.length = " + players.length);
            for (int i = 0; i < states.length; i++)
            {
                System.out.println("[" + i + "] = " + states[i]);
                if (players[i].isNullPlayer() && states[i] != -1)
                {
                    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                } else if (!players[i].isNullPlayer() && states[i] == -1)
                {
                    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                } else if (players[i].getPlayerState() != states[i])
                {
                    if (players[i].getPlayerState() != states[i])
                    {
                        players[i].setPlayerState(states[i]);
                        players[i].refresh();
                    }
                }
            }
        } catch (Exception e)
        {
            System.out.println("EEEEEXXXXXXXXX = " + e);
        }

    }

    @Override
    public void doChatRecive(Action action)
    {
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();
        // Text is shown unless the sender's seat is muted; target -1 is shown as well.
        if ((target >= 0 && !players[target].isMute()) || target == -1)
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

        // The previous hand id is kept before the header area is repainted.
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }

    @Override
    public void refreshHanddId()
    {

        // Repaints only the top-left area where the hand id sits.
        owner.repaint(0, 0, 100, 40);
    }

    @Override
    public int getOldHandId()
    {
        return oldHandId;
    }

    @Override
    public void setOldHandId(int old_HandId)
    {
        oldHandId = old_HandId;
    }
    private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

    @Override
    public Rectangle getHandIdBounds()
    {
        return handIdBounds;
    }

    /**
     * @return always false
     */
    @Override
    public boolean isWaitingForResponse()
    {

        return false;
    }

    @Override
    public void placeOccupied(Action action)
    {
        System.out.println("Place " + action.getTarget() + " is occupied");
        setWaitingForResponse(false);
    }

    /**
     * @param title the title to set
     */
    @Override
    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * @return the title
     */
    @Override
    public String getTitle()
    {
        return title;
    }

    @Override
    public String getClientPlayerName()
    {
        return (playerModel == null) ? "" : playerModel.getName();
    }

    @Override
    public int getClientPlayerState()
    {
        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && players[playerNo] != null)
        {
            return players[playerNo].getPlayerState();
        }

        // 128 is returned when this client has no seat.
        return 128;
    }

    @Override
    public void setPlayerModel(PlayerModel model)
    {
        System.out.println("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }

    @Override
    public void setClientPlayerState(int state)
    {
        // playerModel must be set before the state can be stored.
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }

    public int getClientPlayerPos()
    {
    	return 0;
    }

    /**
     * @return the isMaxMode
     */
    @Override
    public boolean isMaxMode()
    {
        return isMaximized;
    }

    public void setMaxMode() {
        playerModel.set_maxMode(isMaximized);
    }

    @Override
    public double[] getMaxDimension() {
        double tempH = ClientRoom.screenSize.height;
        double tempW = ClientRoom.screenSize.width;
        // Ratios to the default screen size; e.g. twice the default width gives 2.0 across.
        return new double[]{tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
    } // this is for stopping thread on exit
	/**
	 * Once-a-second ticker for the counters paint shows. It stops when flagTimerRun goes false or
	 * clockie refers to another instance, which lets clearWaitingList end it; the static counters
	 * are also written by doRummy221.
	 */
	private class ClockThread implements Runnable {

		public void run() {
			while (flagTimerRun && clockie == this){
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The move timer runs only while the hand is shown and stops at 0.
				if(isCardsShown==2){
				    _counterMoves--;
				    if(_counterMoves <0){
				    	_counterMoves = 0;
				    }
				}
				// counterNextGame can reach -1; paint treats anything not above 0 as starting now.
				if(counterNextGame >=0){
					counterNextGame--;
				}
				// The time bank counts only for a turn where the server granted one.
				if (disProt>0 && _counterTimeBank > 0) {
					_counterTimeBank--;
				}
				
				// The rejoin prompt disappears when its countdown reaches 0.
				if (counterWanna > 0) {
					counterWanna--;
					if (counterWanna <= 0) {
						showWanna = false;
					}
				}
			}

		}
    	
    }
	

	/**
	 * Scales the table images to the screen with the same factors as the coordinates, loads
	 * avatars and card backs into their arrays, and marks the model as maximised, after which
	 * isMaxMode reports true.
	 */
	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		tableBG.setImage(Scalr.resize(tableBG,
				(int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag,
				(int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag,
				(int) (40 * maxWidth), (int) (20 * maxHeight), null));
		imgLeft.setImage(Scalr.resize(imgLeft, (int) (25 * maxWidth),
				(int) (9 * maxHeight), null));
		imgActive.setImage(Scalr.resize(imgActive,
				(int) (25 * maxWidth), (int) (9 * maxHeight), null));
		imgRejoin.setImage(Scalr.resize(imgRejoin,
				(int) (25 * maxWidth), (int) (9 * maxHeight), null));
		imgSittingOut.setImage(Scalr.resize(imgSittingOut,
				(int) (25 * maxWidth), (int) (9 * maxHeight), null));
		imgMsgSend.setImage(Scalr.resize(imgMsgSend,
				(int) (15 * maxWidth), (int) (15 * maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString,
				(int) (210 * maxWidth), (int) (120 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter,
				(int) (20 * maxWidth), (int) (30 * maxHeight), null));
		blankBox.setImage(Scalr.resize(blankBox, (int) (104 * maxWidth),
				(int) (33 * maxHeight), null));
		// The blank avatar is loaded anew before scaling, so repeated calls do not scale an
		// already scaled image.
		blankPlayer = Utils.getIcon("images/Rummy221/blankAvatar.png");
		blankPlayer.setImage(Scalr.resize(blankPlayer,
				(int) (108 * maxWidth), (int) (108 * maxHeight), null));
		box.setImage(Scalr.resize(box, (int) (80 * maxWidth),
				(int) (30 * maxHeight), null));
		int xsize = 60;
		int ysize = 30;
		imgJoin.setImage(Scalr.resize(imgJoin, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgChat.setImage(Scalr.resize(imgChat, (int) (25 * maxWidth),
				(int) (20 * maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int) (25 * maxWidth),
				(int) (20 * maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (25 * maxWidth),
				(int) (20 * maxHeight), null));
		imgBack.setImage(Scalr.resize(imgBack, (int) (25 * maxWidth),
				(int) (20 * maxHeight), null));

		imgLeave.setImage(Scalr.resize(imgLeave, (int) (20 * maxWidth),
				(int) (20 * maxHeight), null));
		imgHelp.setImage(Scalr.resize(imgHelp, (int) (20 * maxWidth),
				(int) (20 * maxHeight), null));
		imgHow2Play.setImage(Scalr.resize(imgHow2Play,
				(int) (20 * maxWidth), (int) (20 * maxHeight), null));
		imgSetting.setImage(Scalr.resize(imgSetting,
				(int) (20 * maxWidth), (int) (20 * maxHeight), null));
		gameOverImg.setImage(Scalr.resize(gameOverImg,
				(int) (gameOverImg.getIconWidth() * maxWidth * 0.5),
				(int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));
		imgInValid.setImage(Scalr.resize(imgInValid,
				(int) (15 * maxWidth), (int) (15 * maxHeight), null));
		imgDoublee.setImage(Scalr.resize(imgDoublee,
				(int) (xsize / 1.2 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela,
				(int) (xsize / 1.2 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq,
				(int) (xsize / 1.2 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,
				(int) (xsize / 1.2 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet,
				(int) (xsize / 1.2 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers,
				(int) (xsize / 1.2 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon,
				(int) (15 * maxWidth), (int) (15 * maxHeight), null));
		infoImg.setImage(Scalr.resize(infoImg, (int) (210 * maxWidth),
				(int) (100 * maxHeight), null));
		annImg.setImage(Scalr.resize(annImg, (int) (210 * maxWidth),
				(int) (100 * maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg,
				(int) (waitImg.getIconWidth() * maxWidth),
				(int) (waitImg.getIconHeight() * maxHeight), null));
		gameOverImg.setImage(Scalr.resize(gameOverImg,
				(int) (gameOverImg.getIconWidth() * maxWidth * 0.5),
				(int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));

		for (int i = 0; i < 2; i++) {
			avatars[i] = Utils.getIcon("images/Rummy221/avatars/F" + (i + 1)
					+ ".png");
			avatars[i].setImage(Scalr.resize(avatars[i],
					(int) (50 * maxWidth), (int) (60 * maxHeight), null));
		}
		for (int i = 0; i < 2; i++) {
			closedCards[i] = Utils
					.getIcon("images/Rummy221/ClosedCards/ClosedCards"
							+ (i + 1) + ".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i],
					(int) (45 * maxWidth), (int) (45 * maxHeight), null));
		}
		imgSort.setImage(Scalr.resize(imgSort, (int) (35 * maxWidth),
				(int) (20 * maxHeight), null));
		imgDisNDec.setImage(Scalr.resize(imgDisNDec,
				(int) (35 * maxWidth), (int) (20 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard,
				(int) (35 * maxWidth), (int) (20 * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int) (35 * maxWidth),
				(int) (20 * maxHeight), null));
		imgDeclare.setImage(Scalr.resize(imgDeclare,
				(int) (35 * maxWidth), (int) (20 * maxHeight), null));
		imgNewGroup.setImage(Scalr.resize(imgNewGroup,
				(int) (35 * maxWidth), (int) (20 * maxHeight), null));
		imgGroup.setImage(Scalr.resize(imgGroup, (int) (35 * maxWidth),
				(int) (20 * maxHeight), null));
		imgSitOut.setImage(Scalr.resize(imgSitOut, (int) (35 * maxWidth),
				(int) (20 * maxHeight), null));
		imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (35 * maxWidth),
				(int) (20 * maxHeight), null));
		reportImg.setImage(Scalr.resize(reportImg,
				(int) (150 * maxWidth), (int) (120 * maxHeight), null));
		report.setImage(Scalr.resize(report, (int) (35 * maxWidth),
				(int) (20 * maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard,
				(int) (50 * maxWidth), (int) (60 * maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow,
				(int) (650 * maxWidth), (int) (365 * maxHeight), null));
		imgWanna.setImage(Scalr.resize(imgWanna, (int) (230 * maxWidth),
				(int) (60 * maxHeight), null));
		winnerTrophy.setImage(Scalr.resize(winnerTrophy,
				(int) (50 * maxWidth), (int) (35 * maxHeight), null));
		imgRefChips.setImage(imgRefChips
				.getImage()
				.getScaledInstance((int) (110 * maxWidth),
						(int) (25 * maxHeight), Image.SCALE_SMOOTH));
		dispPenalStr.setImage(Scalr.resize(dispPenalStr,
				(int) (110 * maxWidth), (int) (100 * maxHeight), null));
		imgComboBack.setImage(Scalr.resize(imgComboBack,
				(int) (85 * maxWidth), (int) (20 * maxHeight), null));
		isMaximized = true;

	}

	/**
	 * A card is a joker when its index is 156 or above, when it has the cut joker's rank in any
	 * suit, or when its index is one of the cut joker's two neighbours. Example: a cut joker at
	 * index 13 with rank 0 gives neighbours 25 and 14.
	 */
	boolean determineIfJoker(Card crd) {
		if (crd.getIndex() >= 156)
			return true;
		else if (ClientRummy221Model._rummyCardJoker == null)
			return false;
		else {
			// jokerKeys holds the joker's rank and the indices on either side of it. Within a run of
			// 13 indices, the neighbours wrap around the ends.
			int[] jokerKeys = new int[3];
			jokerKeys[0] = ClientRummy221Model._rummyCardJoker.getRank();
			if (ClientRummy221Model._rummyCardJoker.getRank() == 0)
				jokerKeys[1] = ClientRummy221Model._rummyCardJoker.getIndex() + 12;
			else
				jokerKeys[1] = ClientRummy221Model._rummyCardJoker.getIndex() - 1;

			if (ClientRummy221Model._rummyCardJoker.getRank() == 12)
				jokerKeys[2] = ClientRummy221Model._rummyCardJoker.getIndex() - 12;
			else
				jokerKeys[2] = ClientRummy221Model._rummyCardJoker.getIndex() + 1;

			if (crd.getRank() == jokerKeys[0])
				return true;
			else if (crd.getIndex() == jokerKeys[1] || crd.getIndex() == jokerKeys[2])
				return true;
			else
				return false;
		}
	}

	/**
	 * Checks a group of 3 or 4 cards for a set: non-jokers must share a rank with different
	 * indices, and jokers fill the rest. A group of only jokers is checked as plain cards, and one
	 * card with two or more jokers passes. Callers pass 3 or 4 cards, which the array of four
	 * relies on.
	 */
	boolean CheckIfSets(String[] toks2) {
		// --check for set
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

		// All cards are jokers: they form a set only as 3 or 4 cards of one rank and different
		// indices.
		if (playerCount == 0) {
			for (int i = 0; i < toks2.length; i++) {
				Card cr = new Card(toks2[i]);
				playerCards[playerCount++] = cr;
			}

			if (playerCount == 3) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[1].getRank() == playerCards[2].getRank())
						&& (playerCards[1].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex())) {
					return true;

				}
			} else if (playerCount == 4) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[3].getRank())
						&& (playerCards[0].getIndex() != playerCards[3]
								.getIndex())
						&& (playerCards[1].getRank() == playerCards[2].getRank())
						&& (playerCards[1].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[3].getRank() == playerCards[2]
								.getRank())
						&& (playerCards[3].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[1].getRank() == playerCards[3].getRank())
						&& (playerCards[1].getIndex() != playerCards[3]
								.getIndex())) {
					return true;

				}
			}

			return false;
		}

		else if (playerCount == 1 && jokerCount >= 2) {
			// Two jokers need two cards of one rank and different indices; one joker needs two or
			// three; none needs three or four.
			return true;
		} else if (jokerCount == 2) {
			if (playerCount == 2) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())) {
					return true;
				}
			}
		} else if (jokerCount == 1) {
			if (playerCount == 2) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())) {
					return true;
				}
			} else if (playerCount == 3) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[1].getRank() == playerCards[2].getRank())
						&& (playerCards[1].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex())) {
					return true;

				}
			}
		} else if (jokerCount == 0) {
			if (playerCount == 3) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[1].getRank() == playerCards[2].getRank())
						&& (playerCards[1].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex())) {
					return true;

				}
			} else if (playerCount == 4) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[3].getRank())
						&& (playerCards[0].getIndex() != playerCards[3]
								.getIndex())
						&& (playerCards[1].getRank() == playerCards[2].getRank())
						&& (playerCards[1].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[3].getRank() == playerCards[2]
								.getRank())
						&& (playerCards[3].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[1].getRank() == playerCards[3].getRank())
						&& (playerCards[1].getIndex() != playerCards[3]
								.getIndex())) {
					return true;

				}
			}
		}
		return false;
	}

	/**
	 * True when every card is a joker by determineIfJoker.
	 */
	boolean CheckIfJokers(String[] toks2) {
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (!determineIfJoker(cr))
				return false;
		}
		return true;
	}

	/**
	 * A pure run is all cards in one suit (index / 13) with indices following each other once
	 * sorted; jokers get no special treatment. Example: indices 27, 28, 29 pass, 27, 29, 30 do
	 * not.
	 */
	boolean CheckPureRuns(String[] toks2)
	{
		int playerCount = 0;
		Card cards[] = new Card[toks2.length];
		Card cr;
		for(int i=0;i<toks2.length;i++)
		{
			cr = new Card(toks2[i]);
			cards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index=0; index < toks2.length; index++)
			cardsArr.add(new Card(toks2[index]).getIndex());
		Collections.sort(cardsArr);

		int suitRun = -1;
		int cardTwo[] = new int[toks2.length];
		for(int i=0; i<toks2.length; i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun==-1)
			{
				suitRun = cardTwo[i]/13;
			}
			else
			{
				int newsuit = cardTwo[i]/13;
				if(suitRun != newsuit)
				{
					return false;
				}
			}
		}

		boolean runpure = true;
		int beginIndex = cardTwo[0];
		for(int i=1; i< toks2.length; i++)
		{
			if(beginIndex+1 != cardTwo[i])
			{
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}

		// Retry with the highest card of the suit taken as the lowest one
		if(!runpure && (cardTwo[toks2.length-1]%13 == 12))
		{
			// Example: ranks 0, 1 and 12 of one suit fail the first pass at the jump from 1 to 12,
			// but here 0 and 1 follow -1 in turn, so the run counts with the rank-12 card below
			// rank 0.
			runpure = true;
			beginIndex = -1;
			for(int i=0; i< toks2.length-1; i++)
			{
				if(beginIndex+1 != cardTwo[i]%13)
				{
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i]%13;
			}
		}

		return runpure;
	}

	/**
	 * An impure run: jokers set aside, the other cards in one suit and in order, with the gaps
	 * between them no larger than the jokers available. One card with two or more jokers passes;
	 * only jokers fail.
	 */
	boolean CheckImPureRuns(String[] toks2)
	{
		int playerCount = 0;
		int jokerCount = 0;
		Card cr;
		Card playerCards[] = new Card[toks2.length];

		for(int i=0;i<toks2.length;i++)
		{
			cr = new Card(toks2[i]);
			if(determineIfJoker(cr))
			{
				jokerCount++;
			}
			else
				playerCards[playerCount++] = cr;
		}

		if((playerCount == 1) && (jokerCount >= 2))
		{
			return true;
		}
		if(playerCount == 0)
		{
			return false;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index=0; index < playerCount; index++)
			cardsArr.add(playerCards[index].getIndex());
		Collections.sort(cardsArr);

		int suitRun = -1;
		int cardTwo[] = new int[playerCount];
		for(int i=0; i<playerCount; i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun==-1)
			{
				suitRun = cardTwo[i]/13;
			}
			else
			{
				int newsuit = cardTwo[i]/13;
				if(suitRun != newsuit)
				{
					return false;
				}
			}
		}

		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		for(int i=1; i< playerCount; i++)
		{
			if(beginIndex+1 != cardTwo[i])
			{
				// Each gap costs as many jokers as indices are missing; two equal indices give -1
				// and reject the group. Example: 30 and 32 with one joker need one and pass.
				int value = cardTwo[i] - beginIndex -1;
				if(value < 0)
					return false;
				jokerNeeded+=value;
			}
			beginIndex = cardTwo[i];
		}

		if(jokerNeeded <= jokerCount)
		{
			return true;
		}

		// Retry with the highest card of the suit taken as the lowest one
		if(cardTwo[playerCount-1]%13 == 12)
		{
			// Second try with the rank-12 card below rank 0: ranks 0, 2 and 12 with one joker need
			// one joker for rank 1 and pass.
			jokerNeeded = 0;
			beginIndex = -1;
			for(int i=0; i< playerCount-1; i++)
			{
				if(beginIndex+1 != cardTwo[i]%13)
				{
					int indCard = cardTwo[i]%13;
					int indCard2 = beginIndex+1;
					int val = indCard - indCard2;
					if(val < 0)
						return false;
					jokerNeeded+=val;
				}
				beginIndex = cardTwo[i]%13;
			}

			if(jokerNeeded <= jokerCount)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Counts jokers by determineIfJoker over every card of a declare string.
	 */
	int getJokerCount(String cardsstr)
	{
		String toks1[] = cardsstr.split("\\|");
		int jokercount = 0;

		for(int i=0;i<toks1.length;i++)
		{
			String toks2[] = toks1[i].split("\\`");
			for(int k=0;k<toks2.length;k++)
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
	 * Counts group types in a declare string and returns six numbers: pure sequences plus
	 * tunnelas, impure sequences, sets, tunnelas capped at 3, doublees capped at 8 and jokers
	 * capped at 8. Each group counts once, tested in this order.
	 */
	int[] countRunsAsArranged(String cardsstr)
	{
		int pureRuns = 0;
		int impureRuns = 0;
		int numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;

		String pureRunGroup = "", allRunsSetsGroup = "";
		int resVal[] = new int[6];
		String toks1[] = cardsstr.split("\\|");
		for(int i=0;i<toks1.length;i++)
		{
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");

			// Two cards with the same name are a doublee.
			if(toks2.length == 2)
			{
				if(toks2[0].compareToIgnoreCase(toks2[1])==0)
					dubleeCount++;
			}

			// Three cards with the same name are a tunnela, also counted as a pure sequence in
			// resVal[0].
			if(toks2.length == 3)
			{
				if(toks2[0].compareToIgnoreCase(toks2[1])==0 &&
						toks2[0].compareToIgnoreCase(toks2[2])==0)
				{
					tanalaCount++;
					pureRunGroup += i + "'";
					somethingfound = true;
				}
				if(!somethingfound)
				{
					boolean flag = true;
					for(int ij=0;ij<3;ij++)
					{
						int val = new Card(toks2[ij]).getIndex();
						// Indices from 161 up count as printed jokers here, so three of them also
						// form a tunnela.
						if(val < 161)
						{
							flag = false;
							break;
						}
					}
					if(flag)
					{
						tanalaCount++;
						pureRunGroup += i + "'";
						somethingfound = true;
					}
				}
			}

			// Groups of three or more not yet matched are tried as pure run, impure run, then set.
			if(toks2.length >= 3 && !somethingfound)
			{
				if(CheckPureRuns(toks2))
				{
					pureRuns++;
					pureRunGroup += i + "'";
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2))
				{
					impureRuns++;
					allRunsSetsGroup += i + "'";
					somethingfound = true;
				}
				if(!somethingfound)
				{
					if(toks2.length == 3 || toks2.length == 4)
					{
						if(CheckIfSets(toks2))
						{
							numSets++;
							allRunsSetsGroup += i + "'";
							somethingfound = true;
						}
					}
				}
			}
		}

		resVal[0] = (pureRuns+tanalaCount);
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = (tanalaCount >= 3) ? 3 : tanalaCount;
		resVal[4] = (dubleeCount >= 8) ? 8 : dubleeCount;
		resVal[5] = (getJokerCount(cardsstr) >= 8) ? 8 : getJokerCount(cardsstr);

		return resVal;
	}

	/**
	 * Thin wrapper over countRunsAsArranged for a full declare string.
	 */
	int[] determineRunsEtAl(String cardsStrFrmClnt)
	{
		// Empty input yields all counts as zero.
		int resVal[] = new int[6];
		if(cardsStrFrmClnt.isEmpty())
		{
			return resVal;
		}

		resVal = countRunsAsArranged(cardsStrFrmClnt);

		return resVal;
	}

	/**
	 * One code per group of a declare string, as paint draws them: 0 nothing, 1 doublee, 2
	 * tunnela, 3 pure run, 4 impure run, 5 set, 6 jokers only. The tests run in the same order as
	 * in countRunsAsArranged.
	 */
	int[] checkGroupsValidOrNot(String cardsstr)
	{
		String toks1[] = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];
		for(int i=0;i<toks1.length;i++)
		{
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");

			// A doublee is only tested for two cards, so its code cannot be overwritten below.
			if(toks2.length == 2)
			{
				if(toks2[0].compareToIgnoreCase(toks2[1])==0)
					resVal[i] = 1;
			}

			if(toks2.length == 3)
			{
				if(toks2[0].compareToIgnoreCase(toks2[1])==0 &&
						toks2[1].compareToIgnoreCase(toks2[2])==0 &&
						toks2[0].compareToIgnoreCase(toks2[2])==0)
				{
					resVal[i] = 2;
					somethingfound = true;
				}
				if(!somethingfound)
				{
					boolean flag = true;
					for(int ij=0;ij<3;ij++)
					{
						int val = new Card(toks2[ij]).getIndex();
						if(val < 161)
						{
							flag = false;
							break;
						}
					}
					if(flag)
					{
						resVal[i] = 2;
						somethingfound = true;
					}
				}
			}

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
				if(!somethingfound)
				{
					if(toks2.length == 3 || toks2.length == 4)
					{
						if(CheckIfSets(toks2))
						{
							resVal[i] = 5;
							somethingfound = true;
						}
					}
				}
				// A group of three or more that matched nothing but holds only jokers gets 6;
				// anything else stays 0.
				if(!somethingfound)
				{
					if(CheckIfJokers(toks2))
					{
						resVal[i] = 6;
						somethingfound = true;
					}
				}
			}
		}

		return resVal;
	}
}
