/*
 * Client-side model of a two-seat Gin Rummy table. It paints either the lobby list of tables or
 * the open table, turns mouse clicks into a chosen move, and sends that move to the server through
 * doSelectedAction; doGinRummy then applies each server result to the shared state. Most game
 * state lives in static fields, so paint, the mouse handlers, the server callback and the
 * once-a-second ClockThread all read and write the same counters and flags. A click sets
 * _selectedMove and selectedVPOption, and doSelectedAction builds a GinRummyPlayAction from them
 * and sets flagResponseAwaited, which blocks further moves until the next result clears it. Hands
 * are kept as lists of card icons with the card-back icon separating groups, and are turned into
 * '|' and '`' separated strings for validation and for the declare message.
 */
package com.norbetro;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolTip;
import org.apache.log4j.Logger;
import com.telmetro.util.MailCommon;
import com.alredor.game.util.Card;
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
import org.apache.commons.lang.StringUtils;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import javax.swing.JComponent;
import com.telmetro.util.Base64;
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.util.Collections;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.GinRummyPlayAction;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.norbetro.actions.GinRummyResultAction;
import javax.swing.JDialog;
import javax.swing.Timer;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.resources.Bundle;

public class ClientGinRummyModel extends ClientCasinoModel {

    static Logger _cat = Logger.getLogger(ClientGinRummyModel.class.getName());
    /**
     * Option codes for selectedVPOption, matched by the switch in doSelectedAction: 101 clears the
     * hand, 102 and 103 send a sit request, 104 sends a move and 110 asks for the table list.
     */
    private static final int NG = 101;
    private static final int SITIN_OBS = 102;
    private static final int SITIN_PLR = 103;
    private static final int PLAY = 104;
    private static final int LIST = 110;
    /**
     * Public codes. JOIN has the same value, 104, as the private PLAY option, so either one
     * selects the move branch of doSelectedAction.
     */
    public static final int JOIN = 104;
    public static final int BETOUT = 105;
    public static final int DISCARD = 106;
    public static final int MOVE = 107;
    public static final int BACK = 108;
    public static final int ALLIN = 109;

    /* View Related member variables */
    int status;
    /**
     * Scale factors from the 1024 by 581 design layout to the real screen, set in the constructor.
     * Every drawn position and every hit rectangle multiplies its design coordinate by them. On a
     * 1920 by 1080 screen they are 1.875 and about 1.859.
     */
    double maxWidth;
    double maxHeight;
    private Dimension scrnsize;

    /**
     * HTML text of the rules popup.
     */
    private static String strRules = new StringBuilder(
            "<font color = '#FFFFFF'><table><tr><h1><b><font color = '#CD8500'><p> GIN RUMMY RULES</p></font><b></h1></tr><tr>")

            .append(
                    "<table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'><tr>")

            .append(
                    "<tr><td><b><font color = '#CD8500'>1. </font></b>Gin Rummy is one of the variant of Rummy game.<br>")

            .append(
                    "<b><font color = '#CD8500'>2. </font></b>It is a two player game.Each player is dealt 10 cards.<br>")

            .append("<b><font color = '#CD8500'>3. </font></b>One standard deck of 52 cards used.<br>")

            .append(
                    "<b><font color = '#CD8500'>4. </font></b>Cards in each suit rank from low to high,this game does not include Jokers.<br> ")

            .append("Ace 2 3 4 5 6 7 8 9 10 Jack Queen King <br>")

            .append(
                    "<b><font color = '#CD8500'>5. </font></b>The cards have values as follows.<br>Face cards (King,Queen,Jack) : 10 points <br>")

            .append(
                    "Ace : 1 point <br>Number cards are worth their spot value <br><b><font color = '#CD8500'>6. Deadwood:-</font></b><br>")

            .append(
                    " Deadwwod is the total count of players value cards. <br><b><font color = '#CD8500'>7. Game Bonus:-</font></b><br>")

            .append(
                    "There can be many rounds.If player scores 100 points in the course of the game the game is over.<br>")

            .append("At the end of the game the player receives a game bonus of 100 points.<br>")
            // KNOCKING COUNT
            .append(
                    "<b><font color = '#CD8500'>8. Knock:-</font></b><br>If Deadwood count is equal to or lower than 10 ")

            .append(" only then player can do Knock. <img src=").append(Utils.class.getResource("images/GinRummy/rulesImg/knock.png"))
            .append(" width='300' height='80' alt=''>").append("  &nbsp; &nbsp; ")

            .append(
                    "As seen in image player's deadwood is 8 which is less than 10 so the player can do knock. <br>")

            .append("<b><font color = '#CD8500'>9. Gin:-</font></b><br>If the knocking player deadwood value is zero it is a Gin. ")

            .append("  <img src=").append(Utils.class.getResource("images/GinRummy/rulesImg/gin.png"))
            .append(" width='300' height='80' alt=''>").append("  &nbsp; &nbsp; ")

            .append(
                    " As seen in image the player's deadwood is 0 the player has the option to go for Gin.<br>A player receives a bonus of 25 points per player.")

            // UNDERCUT

            .append("<br><b><font color = '#CD8500'>10. Undercut:-</font></b><br>")

            .append("If the knocking player did not go gin, ")

            .append(
                    "and the knocking player's deadwood value is equal to or greater than his opponent's -- then the knocking player has been undercut.")

            .append("<br> Suppose player1 has deadwood 8 so he tries to knock ")

            .append("<img src=").append(Utils.class.getResource("images/GinRummy/rulesImg/knock.png"))
            .append(" width='300' height='80' alt=''>").append("  &nbsp; &nbsp; ")

            .append(" but when he go for knock the player2 is also having the deadwood 8 as seen in image ")

            .append("<img src=").append(Utils.class.getResource("images/GinRummy/rulesImg/undercut.png"))
            .append(" width='300' height='80' alt=''>").append("  &nbsp; &nbsp; ")

            .append("  so this is case of undercut.the player ")

            .append("player2 will be the winner and ")

            .append("the player will receives a bonus of 25 points for Undercut.")

            .append(
                    "<br><b><font color = '#CD8500'>12. TimeBank Concept:-</font></b><br> 1. The max time bank value is 30 sec and normal timer is of 30 sec. <br> ")

            .append(
                    "2. At starting of the game with the normal  timer of 30 sec player gets Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br> ")

            .append("3. When the normal timer of 30 sec is completed then the Timebank starts. <br> ")

            .append(
                    "4. Suppose the first Timebank starts and player make move within first chunk then for the next move the players Timebank will be 30 sec only.As the players first Timebank is not completed. <br> ")

            .append(
                    "5. Now Suppose the player normal timer is up and the player has also completed with his first Timebank and when the player make any move in second chunk of Timebank then for further move his Timebank value will be 30 - 10 i.e. 20.20 because the player has make no moves in first chunk and its completed , so from max Timebank value minus 10 will be done. <br> ")

            .append(
                    "6. Same way if after normal timer if player does not make any move in first as well as in second chunk of Timebank and then make any move in third Timebank then the value will be 30 - 20 i.e. 10. <br>")

            .append(
                    "7. Suppose as of now player is left with with only 10 sec of timebank , and when 30 sec of  timer will start,if player make move like taking fresh card and discarding card in normal timer of 30 sec then  Timebank will become 20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time. <br> ")

            .append(
                    "8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank.But if players Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. ")

            .append("<br><b><font color = '#CD8500'>13. Scoring:-</font></b><br>")

            .append("Each player calculates the value of their unmatched cards.<br> ")

            .append(
                    "If the knocking player's count is lower, he scores the difference between the two counts.<br>The knocking player's opponent scores 25 points plus the difference between the values.")

            .append("</td></tr></table></font></p></td></tr></table></tr></table></font>")

            .toString();

    // MAKING OBJECT OF CURRENT VIEW FOR REFERENCE
    private ClientCasinoView view = null;

    /* Skin related member variables */
    protected GinRummyRoomSkin skin;
    /**
     * Option code read by doSelectedAction. Clicks, the chat listener and the declare timer set it
     * before the call. doGinRummy also checks it to tell whether a drop-status message answers
     * this client's own last request.
     */
    protected int selectedVPOption = 0;
    /**
     * Set when a move or sit request is sent and cleared when the next server result arrives.
     * While it is true, mouseClicked neither handles game clicks nor sends, and paint hides the
     * action buttons. It is volatile because the server callback and the paint code run on
     * different paths.
     */
    static volatile boolean flagResponseAwaited = false;
    /**
     * Set when a result names this seat as kicked; game clicks are then ignored until
     * clearWaitingList resets it.
     */
    static boolean flagPlayerKickedOut = false;
    /**
     * Reset to -1 by both mouse handlers; nothing in this class reads it beyond that.
     */
    protected int mouseoverVPOption = -1;
	
	/** Stores the Total amount being played in the game. */
	public double tot_amt_in_game = 0.00;
    public String player_name = "";

    /**
     * HTML for the history dialog. The constructor writes the header table and the column titles,
     * and getRoundResult appends one row per round for this seat. mouseClicked passes the text as
     * it stands to a new GameHistory each time the history button is pressed.
     */
    private String gameHistString = "";
    /**
     * Keeps getRoundResult, which runs on every frame while a result is shown, from appending the
     * same round to gameHistString more than once. doGinRummy and initGame set it back to false
     * when a new round starts.
     */
    private Boolean addGameHistory = false;

	/**
	 * isMaximized starts false for each new instance, so the constructor always builds the table
	 * list and calls initGame; setMaxAll sets it true once every image has been rescaled.
	 * mouseClicked scales the chip-refresh hit area only when it is true.
	 */
	@SuppressWarnings("all")

	private boolean isMaximized = false;
    /**
     * Round result text from the server. While it is non-empty, paint shows the result window and
     * hides the timers, the group labels and the action buttons. A '^' in it marks the section
     * that getRoundResult reads for points, bonus and line bonus.
     */
    private String allRoundResultStr = null;
    /**
     * Name of the round winner; paint compares it, ignoring case, with each players_name entry to
     * place the trophy when no game winner is set.
     */
    private String roundWinnerPlayer = null;
    /**
     * Per-player result rows separated by '|', with fields separated by an apostrophe;
     * getPlyrScore and getRoundResult read it by field position.
     */
    private String currentRoundResult = null;
    public String ply_names = "";
    /**
     * Seconds given for a normal move and for a declare after a knock or gin; _counterMoves is
     * reset to these values. paintTimer draws the arc green above half of 30 (15), yellow above a
     * quarter (7, after truncation) and red below that.
     */
    private static int counterMovesVal = 30, declareCounterMovesVal = 30;

    private String title;
    /**
     * Images loaded once per instance. setMaxAll, called at the end of the constructor, rescales
     * most of them by maxWidth and maxHeight, so paint always works with scaled icons.
     */
    ImageIcon tableBG = Utils.getIcon("images/GinRummy/tableBackground.png");

    ImageIcon dealerTag = Utils.getIcon("images/GinRummy/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/GinRummy/RummyPlayer.png");
    ImageIcon imgJoin = Utils.getIcon("images/GinRummy/join.png");
    ImageIcon imgRules = Utils.getIcon("images/GinRummy/rules.png");
    ImageIcon imgBack = Utils.getIcon("images/GinRummy/back.png");
    ImageIcon imgHist = Utils.getIcon("images/GinRummy/history.png");
    ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
    ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
    ImageIcon imgHelp = Utils.getIcon("images/help.png");
    ImageIcon imgSetting = Utils.getIcon("images/setting.png");
    ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
    ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
    /**
     * The face-down draw pile, drawn at design position 450,230. paint replaces it with the chosen
     * card-back image once the card selection dialog sets GinRummyRoomSkin.cardSet.
     */
    ImageIcon imgBlankCard = Utils.getIcon("images/GinRummy/cards/---.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
    ImageIcon checkPenal = Utils.getIcon("images/GinRummy/plus.png");
    ImageIcon dispPenalStr = Utils.getIcon("images/GinRummy/tempBG.png");
    ImageIcon imgTimer = Utils.getIcon("images/GinRummy/timer.png");
    ImageIcon gameOverImg = Utils.getIcon("images/GinRummy/gameOver.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    ImageIcon imgDeadwood = Utils.getIcon("images/GinRummy/deadwood.png");

    ImageIcon imgPass = Utils.getIcon("images/GinRummy/pass.png");
    ImageIcon imgSort = Utils.getIcon("images/GinRummy/sort.png");
    ImageIcon imgKnock = Utils.getIcon("images/GinRummy/knock.png");
    ImageIcon imgGin = Utils.getIcon("images/GinRummy/gin.png");
    ImageIcon imgNewGroup = Utils.getIcon("images/GinRummy/newGroup.png");
    ImageIcon imgGroup = Utils.getIcon("images/group.png");
    ImageIcon imgDiscard = Utils.getIcon("images/GinRummy/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/GinRummy/declareNoDiscard.png");
    ImageIcon imgSitOut = Utils.getIcon("images/GinRummy/sitout.png");
    ImageIcon imgSitIn = Utils.getIcon("images/GinRummy/sitin.png");
    ImageIcon imgScore = Utils.getIcon("images/GinRummy/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/GinRummy/scoreBoard.png");
    ImageIcon report = Utils.getIcon("images/GinRummy/repp.png");
    /**
     * The card-back picker opened by a click on DECK OPTIONS; paint disposes it and clears this
     * field after the skin flag reports a choice.
     */
    SelectCards selCard = null;

    ImageIcon wheelTimer = Utils.getIcon("images/GinRummy/timer.png");
    ImageIcon resultWindow = Utils.getIcon("images/GinRummy/resultWindow.png");

    ImageIcon imgActive = Utils.getIcon("images/active.jpg");
    ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
    ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
    /**
     * Ten frames each of the dealing animation, one sequence per display slot. imgAnimation holds
     * both so paint can pick the frame set with getDispPos of the seat being dealt.
     */
    ImageIcon[] imgAnimation0;

    ImageIcon[] imgAnimation1;

    ImageIcon[][] imgAnimation;

    /**
     * Ten card-back icons at card size, loaded once in the constructor.
     */
    ImageIcon[] imgOpponentsCards;

    /**
     * Top of the discard pile from the latest result; doGinRummy clears it when the result carries
     * none or fewer than two players are seated.
     */
    ImageIcon imgDiscardedCard = null;
    /**
     * The upcard offered at the start of a round. While it is set, paint draws it over the discard
     * pile and shows Pass to the player to move, and clicking the pile takes it with move 1.
     */
    ImageIcon imgFirstCard = null;
    ImageIcon imgRummyJokerCard = null;

    /**
     * Name of the card last selected by a single click, taken from the icon's file name.
     */
    static String selectedCard = "";
    /**
     * Hand slot under the last click, from getPosition; -1 when the click missed the hand strip.
     */
    static int cardPosition = 0;
    /**
     * Dealing animation progress, equal to the number of hand cards shown plus one. paint advances
     * it after each nine frames of indexX and moves isCardsShown to 2 when it reaches 11, so all
     * ten cards have been revealed.
     */
    static int indexCardDisplay = 1;
    static int indexCardCounter = 0;
    /**
     * Frame within the current dealing sequence, from 0 to 8.
     */
    static int indexX = 0;
    static int MAX_COUNTER_VAL = 30;

    ImageIcon lastMoveBox = Utils.getIcon("images/GinRummy/lastMoveDisplay.png");

    /**
     * Seats in the order the server dealt them, read from an apostrophe-separated string. Each
     * frame of the dealing animation draws one image for every entry.
     */
    ArrayList<Integer> arrDealingOrder = null;
    /**
     * Seats marked active by doGinRummy. Their count sets the length of the seat animation that
     * runs before the fix-dealer cards are shown.
     */
    ArrayList<Integer> arrPositionUsed = null;
    /**
     * Per-seat list of game scores, one entry per round, filled by getPlyrScore. Six slots are
     * allocated, and the score board draws from each one that is not empty.
     */
    ArrayList<String>[] totalPts = null;
    /**
     * Latest game score text per seat, written by getPlyrScore.
     */
    static String[] plyrScore = null;
    /**
     * Winning amounts as '|'-separated entries of seat and amount joined by an apostrophe.
     * doGinRummy splits them into plyrsWinningAmt, where each seat starts with the text 0.99 until
     * an entry for it arrives.
     */
    private String amountWon = null;
    private String[] plyrsWinningAmt = null;
    private String[] amountWonSize = null;

    /**
     * True while the score board is open; it opens from the score button and closes from its
     * corner box.
     */
    boolean openScoreBoard = false;
    /**
     * Number of round results seen in the current game, reset when fix-dealer cards start a new
     * game. The announcement says a new game starts while it is 0 and a new round starts after
     * that.
     */
    static byte roundNo = 0;
    /**
     * Game number for history rows, incremented each time fix-dealer cards arrive.
     */
    private int gameNo = 0;
    /**
     * msgCount counts the rounds beyond six. tempMsgCount is the first score-board row shown; the
     * scroll arrows move it and each new result jumps it to msgCount so the latest six rounds
     * show.
     */
    int msgCount = 0;
    int tempMsgCount = 0;

    /**
     * Counters of the seat animation: indexXPosition is the frame, and indexCardDisplayPosition is
     * the pass over the seats.
     */
    static int indexXPosition = 0;
    static int indexCardDisplayPosition = 1;
    /**
     * Stage of the seat animation: 0 not started, 1 running, 2 finished. The fix-dealer cards are
     * drawn only at 2.
     */
    static int isPositionAnimationShown = 0;

    ImageIcon imgInValid = Utils.getIcon("images/GinRummy/invalid.png");
    ImageIcon imgDoublee = Utils.getIcon("images/GinRummy/doublee.png");
    ImageIcon imgPureSeq = Utils.getIcon("images/GinRummy/pure_seq.png");
    ImageIcon imgImpureSeq = Utils.getIcon("images/GinRummy/impure.png");
    ImageIcon imgSet = Utils.getIcon("images/GinRummy/set.png");

    ImageIcon imgJokers = Utils.getIcon("images/GinRummy/jokers.png");
    ImageIcon imgJokerIcon = Utils.getIcon("images/GinRummy/joker.png");

    /**
     * Which panel the lower-left box shows: 0 the game info, 1 the announcement, -1 nothing.
     * Clicks on its tabs and its close box switch it.
     */
    int imgOrAnn = 0;
    /**
     * Number of active players in the previous result. doGinRummy compares it with the new count
     * to notice a drop from two to one and a rise from one to two.
     */
    int prevNumActives = -1;
    /**
     * Seconds until the next game or round, counted down by ClockThread and shown in the
     * announcement while it is above 0.
     */
    static int counterNextGame = 0;
    ImageIcon waitImg = Utils.getIcon("images/GinRummy/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/GinRummy/info.png");
    ImageIcon annImg = Utils.getIcon("images/GinRummy/announce.png");
    /**
     * True while the report text area is open; the sit buttons are hidden meanwhile.
     */
    boolean reportOn = false;
    JScrollPane reportPane;
    JTextArea reportTB = new JTextArea(5, 20);
    ImageIcon reportImg = Utils.getIcon("images/GinRummy/report.png");
    /**
     * Shows the mail-sent icon for 30 frames after a report is sent, about one and a half seconds
     * at the 50 ms frame rate.
     */
    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

    ImageIcon imgChat = Utils.getIcon("images/GinRummy/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/GinRummy/send.png");

    ImageIcon imgChatString = Utils.getIcon("images/GinRummy/chatMsgString.png");

    ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
    ImageIcon imgWanna = Utils.getIcon("images/wannajoin.png");
    /**
     * Rejoin prompt shown after a game is won; counterWanna starts at 8 and ClockThread hides the
     * prompt when it reaches 0.
     */
    boolean showWanna = false;
    int counterWanna = 0;
    /**
     * Deadwood of the hand as shown. getCleanedList zeroes it, and checkGroupsValidOrNot adds the
     * point value of each group that is neither a run nor a set. A single click then adjusts it to
     * preview the deadwood left after discarding the selected card. At -1 paint hides the number.
     */
    static int deadWoodCount;
    /**
     * Point value of the selected card, from Card.getHighBJRank with 11 mapped to 1.
     * addDeadWoodCounts subtracts it while it is not -1; clicks and drops reset it to -1.
     */
    static int tempSelectedCard;
    /**
     * Deadwood before any selection preview; clicks restore deadWoodCount from it when a selection
     * is dropped or undone.
     */
    static int deadWoodCountCopy;
    /**
     * True once this client knocks or a result carrying knocking melds arrives, since
     * getResultMeldString sets it. It switches paint to the declare timer and the result row, and
     * lets clicks lay cards off onto the opponent's melds.
     */
    static boolean isKnocked = false;

    /**
     * Set by getArrayResultList when any result group is neither run nor set. paint then restores
     * the hand and the melds from the copies taken before the last layoff and clears it.
     */
    static boolean invalid = false;
    /**
     * Set when the server reports next-move position 111; with it set, the declare timer and the
     * declare button work for the player who did not go gin.
     */
    static boolean isGin = false;
    static boolean isSitOut = false;

    /**
     * Design position of the first hand card; paint uses _gameCardsPos instead.
     */
    private static int cardPaintStartPosX = 65;
    private static int cardPaintStartPosY = 370;

    /**
     * Design size of a hand card; the constructor scales every imgCards entry to these times
     * maxWidth and maxHeight.
     */
    private int cardWidth = 35;
    private int cardHeight = 50;

    private static int cardOverlappingDiff = 25;
    private static String playerDet;
    /**
     * Last string given to checkGroupsValidOrNot. mouseClicked splits it on '|' to find the cards
     * of the selected card's group, which works because the hand string starts with an empty
     * result part.
     */
    String tempCardStr;

    /**
     * Top-left of each row of the lobby list, 35 units apart. mouseMoved and mouseClicked test a
     * 101 by 32 rectangle at each of the first ten rows.
     */
    static int[][] _tablesIconPos = { { 705, 160 }, { 705, 195 }, { 705, 230 }, { 705, 265 }, { 705, 300 },
            { 705, 335 }, { 705, 370 }, { 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 }, { 705, 545 },
            { 705, 580 } };
    // LAST MOVE POSITION X Y
    static int[][] _lastMvPos = { { 350, 94 }, { 504, 94 }, { 790, 180 }, { 620, 300 }, { 270, 300 }, { 80, 180 } };
    // TAG POSITION

    static int[][] _tagPos = { { 560, 450 }, { 560, 105 } };
    // PLAYER AVATAR POSITION

    static int[][] _blankAvatarPos = { { 455, 420 }, { 455, 35 } };

    /**
     * Avatar positions by display slot. The join button for spectators is drawn 3 units left and
     * 20 units lower than the avatar, and mouseClicked uses the same offset for its hit area.
     */
    static int[][] _avtarPos = { { 479, 433 }, { 479, 48 } };

    /**
     * Position of the status icon for each slot; paint indexes it by seat.
     */
    static int[][] _playerStatus = { { 560, 475 }, { 560, 90 } };

    /**
     * Where the opponent's face-down hand is drawn; the fix-dealer cards use the same point
     * shifted 10 units down.
     */
    static int[][] _closedCardsPos = { { 485, 380 }, { 485, 135 } };

    /**
     * Score board columns: x 950 for seat 0 and x 975 for seat 1, with rows 11 units apart from y
     * 458.
     */
    static int[][] _playerScore = { { 950, 458 }, { 975, 458 } };
    /**
     * Columns of the result window, indexed by the row's place in the result string;
     * getRoundResult draws one field of each player row per array.
     */
    static int[][] _playersName = { { 202, 175 }, { 202, 250 } };

    static int[][] _winnerTrophy = { { 270, 155 }, { 270, 230 } };

    static int[][] _deadwood = { { 340, 175 }, { 340, 250 } };
    static int[][] _roundScore = { { 390, 175 }, { 390, 250 } };
    static int[][] _gameBonus = { { 440, 175 }, { 440, 250 } };
    static int[][] _gameScore = { { 490, 175 }, { 490, 250 } };
    static int[][] _typeOfWin = { { 535, 175 }, { 535, 250 } };
    static int[][] _pointWon = { { 590, 175 }, { 590, 250 } };
    static int[][] _bonus = { { 645, 175 }, { 645, 250 } };
    static int[][] _lineBonus = { { 700, 175 }, { 700, 250 } };
    static int[][] _totalPoints = { { 750, 175 }, { 750, 250 } };
    static int[][] _winAmount = { { 800, 175 }, { 800, 250 } };
    // CHIPS ANIMATION POSITION

    static int[][] _animation0 = { { 385, 180 }, { 373, 177 }, { 363, 169 }, { 353, 163 }, { 343, 156 }, { 327, 139 } };

    static int[][] _animation1 = { { 500, 171 }, { 517, 165 }, { 531, 161 }, { 545, 159 }, { 565, 156 }, { 597, 149 },
            { 609, 143 }, { 629, 138 } };

    static int[][] _animation2 = { { 550, 192 }, { 560, 192 }, { 570, 192 }, { 580, 192 }, { 590, 192 }, { 600, 192 },
            { 610, 192 }, { 620, 192 }, { 630, 192 }, { 640, 192 }, { 650, 192 }, { 660, 192 }, { 670, 192 },
            { 680, 192 }, { 6790, 192 }, { 710, 192 }, { 720, 192 }, { 730, 192 }, { 740, 192 }, { 750, 192 },
            { 760, 192 }, { 770, 192 }, { 780, 192 } };

    static int[][] _animation3 = { { 475, 199 }, { 486, 212 }, { 495, 224 }, { 503, 234 }, { 508, 243 }, { 520, 254 },
            { 529, 265 }, { 550, 274 }, { 554, 283 }, { 561, 293 } };

    static int[][] _animation4 = { { 377, 209 }, { 372, 216 }, { 368, 228 }, { 357, 246 }, { 352, 261 }, { 346, 271 },
            { 336, 293 }, { 319, 322 }, { 304, 348 } };

    static int[][] _animation5 = { { 383, 192 }, { 367, 192 }, { 361, 192 }, { 344, 192 }, { 322, 192 }, { 300, 192 },
            { 287, 192 }, { 271, 192 }, { 168, 192 } };
	

	/**
	 * Maps each seat to its display slot for the local seat: row 0 is the identity and row 1
	 * swaps, so the local player is always drawn in slot 0. Spectators, with _pos -1, use row 0.
	 */
	static int[][] _arrPlayerPos = { {0,1},{1,0} };
	/**
	 * For each card that getResultMeldString puts into arrResult, the index of the meld it belongs
	 * to.
	 */
	static int[] _meldIndexVal = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,};
	/**
	 * x of each slot of the result row, 20 units apart from 360; getResultMeldString reads the
	 * slot after each meld to record separator positions.
	 */
	static int[] _xCordinatesVal = {360,380,400,420,440,460,480,500,520,540,560,580,600,620,640,660,680,700,720,740,760,780,800,820,840,860,};
	static int[] _yCordinatesVal = {160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,160,};
	/**
	 * Hand slot positions, 20 units apart from x 360 at y 340. getPosition maps a click back to a
	 * slot with (x-360)/20, so the two must stay in step. Thirty slots cover eleven cards and the
	 * group separators.
	 */
	static int[][] _gameCardsPos = { {360,340},{380,340},{400,340},{420,340},{440,340},{460,340},{480,340},{500,340},{520,340},{540,340},			
		{560,340},{580,340},{600,340},{620,340},{640,340},{660,340},{680,340},{700,340},{720,340},{740,340},
		{760,340},{780,340},{800,340},{820,340},{840,340},{860,340},{880,340},{900,340},{920,340},{940,340} };
	
	/**
	 * Result row slots at y 160; the group labels of the opponent's melds are drawn relative to
	 * them.
	 */
	static int[][] _arrResultCardsPos = { {360,160},{380,160},{400,160},{420,160},{440,160},{460,160},{480,160},{500,160},{520,160},{540,160},			
		{560,160},{580,160},{600,160},{620,160},{640,160},{660,160},{680,160},{700,160},{720,160},{720,160},
		{740,160},{760,160},{780,160},{700,160} };

	static int[][] _winnerCardsPos = { {143,122},{183,122},{223,122},{263,122},{303,122},{343,122},{383,122},{423,122},{463,122},{503,122},			
		{543,122},{583,122},{623,122},{663,122},{703,122},{743,122},{783,122},{823,122},{863,122},{903,122},
		{943,122} };
	
	/**
	 * Avatar and closed-card images, shared by all instances. The constructor creates the arrays
	 * when avatars is null, setMaxAll fills them, and clearWaitingList sets avatars back to null.
	 */
	static ImageIcon [] avatars = null;
	static ImageIcon [] closedCards = null;
	/**
	 * The local hand as icons in display order. Entries are shared icons from imgCards, and the
	 * card-back icon, index 52, separates groups. Each card's name is recovered from the icon's
	 * text, which every name lookup depends on.
	 */
	static ArrayList<ImageIcon> arrImage = null;																							//declare arraylist for home cards
	/**
	 * Copy of the hand taken before a layoff, used to restore it when the layoff leaves an invalid
	 * meld.
	 */
	static ArrayList<ImageIcon> oldarrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	 /**
	  * Player names in the order of the player details of the last result; getRoundResult and the
	  * trophy test index it by seat.
	  */
	 static ArrayList<String> players_name = new ArrayList<String>();

	/**
	 * Set when a move is sent on the player's own turn or a declare is sent, and cleared by the
	 * next result unless the last move text contains "Left". While set, game clicks are ignored.
	 */
	static boolean makeCardsRegUnclickable=false;
	 /**
	  * Click counter for single-card handling: 1 selects a card, 2 drops the selected card at the
	  * clicked slot, and it returns to 0 after a move, a drop or a click on nothing. Drags set it
	  * to -1.
	  */
	 static byte clickedNo = 0;
    /**
     * Hand slots chosen in group mode. When exactly one is chosen it also serves as the selection
     * for discard, knock and gin.
     */
    ArrayList arrMultiSelectedCardPosition;
	 static ImageIcon multitempCard = null;
	 static String multiSelectedCard = "";
    static ArrayList arrMulti; // valid multiselect
    int indexCardsKnocking = -1;
    public String newMeldVal = "";
    ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	 /**
	  * The opponent's declared melds as icons, each meld closed by a card-back icon; layoffs
	  * insert cards into it. oldarrResult is the copy taken before a layoff.
	  */
	 static ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();																	// arraylist for result cards
	 static ArrayList<ImageIcon> oldarrResult = new ArrayList<ImageIcon>();
	 static ArrayList<ImageIcon> arrResult1 = new ArrayList<ImageIcon>();
 	/**
 	 * x position of each meld separator, appended by getResultMeldString.
 	 */
 	static ArrayList<Integer> blankCardPos = new ArrayList<Integer>();

    /**
     * isMultiSelect is true while New Group mode collects cards. isSorted is set by Sort and keeps
     * doGinRummy from replacing the hand with the server's order. groupsFull is true once four or
     * more separators exist, which hides the New Group button.
     */
    boolean isMultiSelect = false;
    boolean isSorted = false;
    boolean groupsFull = false;
    static boolean isChatOn = false;

    // create combination
    String[] meld = null;
    /**
     * meldCount is the next insertion index in arrResult while getResultMeldString builds it;
     * doGinRummy sets it to 0 first.
     */
    int meldCount;
    int blankCount;

	/**
	 * Slot of the single selected card, stored as a byte; -1 when nothing is selected.
	 */
	static byte tempClickedCardPosition = -1;
	/**
	 * Tells doGinRummy how to finish a local meld edit once the server answers: 0 removes the
	 * selected cards from the hand, 1 and 2 rebuild arrResult. -1 means no edit is pending.
	 */
	static byte validMeldCard = -1;
	
	/**
	 * Icon of the selected card, carried from the first click to the second and through a drag.
	 */
	static ImageIcon tempCard = null;																										// card from draw/discard pile
	static String tempCardName = "";
	static long startTime = 0;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	
	/**
	 * A result with a null body carries only a chip value. doGinRummy stores it here and sets the
	 * flag, which shows the refresh icon; clicking that icon applies the value minus the current
	 * bet and clears the flag.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;

    /**
     * Lobby row under the mouse, set by mouseMoved; -1 when none.
     */
    int selectedMouseHover = -1;
    /**
     * _gid is the table id and _grid the hand id shown in the header. _tid identifies the table in
     * requests: mouseClicked sets it to the clicked row and doGinRummy to the table of a result.
     * _pos is the local seat, -1 for a spectator.
     */
    private static int _gid, _grid, _tid, _pos;

    /**
     * Text sent with every move. "test" is the idle value: paintDeclareTimer checks it before
     * sending an automatic declare, and doSelectedAction restores it after a move on the player's
     * own turn. Otherwise it holds melds joined by '|' with cards joined by '`'.
     */
    private String _declareString = "test";
    /**
     * Copy of the declared hand that getRoundResult turns into card images for the history row.
     */
    private String _declareStringTemp = "";
    private String _knockingPlyrName = "";
    /**
     * isValidDeclare and isDraw switch paint to the declare timer after a gin or an emptied deck.
     * isCommiteDeclare is set once this client has sent its declare, which hides the declare
     * button.
     */
    private boolean isValidDeclare = false;
    private boolean isDraw = false;
    private boolean isCommiteDeclare = false;
	/**
	 * Argument sent with a move: "0" for the draw pile or a pass, "1" for the discard pile or the
	 * upcard, a card name for a discard, knock or gin, and "-1" for none.
	 */
	private static int _rummytypeSel = -1;
	private static String _rummySelPlyr = "-1";
	/**
	 * Move code sent with option 104. The values match the move_RUMMY_ bits: 1 pass or take
	 * upcard, 2 new card, 4 discard, 8 gin, 16 knock, 32 declare, 128 join, 512 chat, 1024 sit
	 * out, 2048 sit in. -1 means nothing to send.
	 */
	private static int _selectedMove = -1;
	/**
	 * Seat to move as reported by the server. 111 means a gin was made and 222 that the deck has
	 * emptied; -1 means no one is to move.
	 */
	private static int _nextMovePos = -2;
	/**
	 * Seat that won the game, or -1. While it is set, game clicks are ignored and paint plays the
	 * winner or game-over animation.
	 */
	private static int _winnerPos = -1;
	/**
	 * Seat that knocked and seat that made a valid gin, as reported by the server; -1 when none.
	 */
	private static int _knockingPlyrId = -1;
	private static int _validDeclPlyID = -1;
	private static int playRoundNo = -1;
	private static String _validDeclarePlayer = null;
    /**
     * Bit mask of the moves the server allows next: bit 2 starts the choose-card prompt and bit 4
     * the discard prompt.
     */
    private static int _nextMoves;
    private static double _nextMoveAmt;
    /**
     * Player entries of the last result, each "seat:name:status:chips"; _playerCount gives how
     * many there are.
     */
    private static int _playerCount;
    private static String[] _playerDetails;
    /**
     * Seat and text of the last move; paint splits the text on an apostrophe and draws up to two
     * parts under that seat.
     */
    private static int _lastMovePos;
    private static String _lastMoveStr;
    private static double _lastMoveAmt;
	/**
	 * Time the last request was sent, or -1; paint calls owner.tryExit an hour after it.
	 */
	static long _lastMoveSentTime = -1;
    /**
     * Cards drawn to choose the dealer, one per seat, shown after the seat animation.
     */
    static int fixDealerProcess;
    ArrayList<ImageIcon> arrFixDealerCards;
	/**
	 * Latest hand string from the server, kept as the declare text for the history row when this
	 * client declares.
	 */
	static String playingCards = "";
  /**
   * Name of the card just taken from the discard pile; discard, knock and gin refuse that card
   * while flagCardFromDiscardPile is true.
   */
  static boolean flagCardFromDiscardPile=false;
	static String cardNewlyAdded = null;

	/**
	 * Prompt sound state: 1 after the server allows a draw, 2 after it allows a discard. paint
	 * replays the discard prompt every seven seconds while it is 2 and it is this client's turn.
	 */
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	
	static int reqForPenaltyInfoSent = 0;
	
	static String dispPenalString = "";

	private static int posBox = 0;

    public static final int MAX_TABLES = 10;
	/**
	 * Which seats are occupied; rebuilt from each result's player details and from the lobby row
	 * when a table is opened.
	 */
	private static boolean [] posUsed = null;

	/**
	 * 0 when not seated, 1 when seated and active, 2 when seated but not active. Chat, the sit
	 * buttons and the announcement depend on it.
	 */
	private static int playerActiveOnTable = 0;
    double totalBetAmt = 0.0;
    private GameHistory gm;
    private boolean isPopUp = false;

    private Chip[][] _chipsPot = new Chip[6][];
    private static int _potsCount = 0;

    static double penaltyAmt;
	static ImageIcon _rummyCard = null;

	/**
	 * Seconds left on the turn or declare timer. ClockThread subtracts one per second while
	 * flagTimerChange is true and stops at 0; -1 hides the timer.
	 */
	private static int _counterMoves = -1;
	/**
	 * Seconds left in the current time-bank slice, TimeBankCount slices in all; ClockThread counts
	 * it down while disProt is positive.
	 */
	private static int _counterTimeBank = -1;
	private static int TimeBankCount = 0;

    /**
     * Slice label drawn before the time-bank seconds; paintTimer moves it from F to M and from M
     * to L, each time giving 10 more seconds.
     */
    static String counterValue;
	/**
	 * Time-bank total from the server, read once per turn; -1 until read.
	 */
	static int disProt = -1;

	/**
	 * Time of the last list request; paint sends a new one every two seconds while the lobby is
	 * shown.
	 */
	private static long _listEstTime = 0;

	static boolean isGameOn = false;

	/**
	 * Set once dealing finishes or the hand is shown; game clicks and the dealer tags wait for it.
	 */
	static boolean showTag = false;

    // winner image variables
    int winnerImgIndex = 0;

    /**
     * The winner animation has 40 frames, each held for 11 paint calls through counterImgIndex.
     */
    int counterImgIndex = 0;

	/**
	 * Stage of the hand display: 0 nothing, 1 dealing animation, 2 hand shown, -1 when the local
	 * player stops being active.
	 */
	static int isCardsShown = 0;
	static boolean is10Cards = false;//to control visibility of 11th card
	static boolean is11Cards = false;//to control showing of two options in case of 11th card

	static int cardIndex = 0;

	static ImageIcon[] winnerImg = null;

	static boolean isWinnerImgDone = false;

    int counterRollOver = 0;
    /**
     * Last winning seats, at most nine kept.
     */
    Vector prevWinnerPos = new Vector();
    /**
     * Table description variable
     */
    private static boolean _tableOpen = false;
	/**
	 * 0 right after opening a table, 1 when waiting to sit (Back shown, join allowed), 2 after a
	 * seat is requested or assigned, -1 once two players are seated.
	 */
	private static int _isPlayer = 0;
    /**
     * ClockThread runs while flagTimerRun is true and it is still the instance held in clockie;
     * clearWaitingList stops it by clearing both.
     */
    private static volatile boolean flagTimerRun = false;
	private static volatile ClockThread clockie = null;
	
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
    /**
     * When false ClockThread skips its decrement; doGinRummy turns it off around its own writes to
     * _counterMoves.
     */
    private static boolean flagTimerChange = false;

    private boolean tableFull = false;

    public static final int MAX_PLAYERS = 2;
    public final static int move_RUMMY_INVALID = 0x00000000;
    public final static int move_RUMMY_PASS = 0x00000001;
    public final static int move_RUMMY_NEWCARD = 0x00000002;
    public final static int move_RUMMY_DISCARD = 0x00000004;
    public final static int move_RUMMY_DECLAREGIN = 0x00000008;
    public final static int move_RUMMY_KNOCK = 0x00000010;
    public final static int move_RUMMY_DECLARE_LOSER = 0x00000020;
    public final static int move_RUMMY_LEFT = 0x00000040;
    public final static int move_RUMMY_JOIN = 0x00000080;
    public final static int move_RUMMY_DRAW = 0x00000100;
    public final static int move_RUMMY_CHAT = 0x00000200;
    public final static int move_RUMMY_SITOUT = 0x00000400;
    public final static int move_RUMMY_SITIN = 0x00000800;

    int oldHandId = -1;

    /**
     * The ten lobby rows, rebuilt from each result that carries game details.
     */
    public TableInfo[] _tablesInfo = null;

    /**
     * One tooltip shared by mouseMoved and mouseDragged; it is hidden at the start of each move
     * event.
     */
    protected JToolTip jtt = null;

	static boolean initalized = false;
	static boolean clockFlag = true;
	/**
	 * Validity code per group of the hand, in group order, from checkGroupsValidOrNot: 0 neither
	 * run nor set, 3 run, 5 set. The paint labels also handle 1 and 4, which checkGroupsValidOrNot
	 * does not produce.
	 */
	static int []arrValidInvalid = null;
	static int []arrResultValidInvalid = null;

    int discardCardNo = -1;
    /**
     * Chat lines shown in the chat box, at most six; addChatMsgString drops the oldest line when
     * full.
     */
    ArrayList<String> chatMessages = new ArrayList<String>();

    /**
     * Status bits per seat from the last result; paint tests 2 for active, 8 together with 16 for
     * left, and 64 for sitting out.
     */
    HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();

    final int CHAT_MSG_COUNT = 6;

    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);
	/**
	 * Lets doGinRummy apply the elapsed-time value from the server once per sitting;
	 * clearWaitingList and a join set it back to true.
	 */
	static boolean doitOnceOnly = true;

    /**
     * Chat input field; its mouse and region properties are plain holders with getters and
     * setters.
     */
    private class ChatMsgBox extends JTextField {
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


  /**
   * One row of the lobby list: table id, seat count, players present and their details.
   */
  public class TableInfo
  {
    private int _tid;
    private int _maxPlayers=0;
    private double _ante, _moveAmt;
    private int _countCurrentPlayers=0;
    private String _detailsCurrentPlayers;
    public int _limit=0;
    /**
     * True when the last game-details message had an entry for this row; paint and the click
     * handlers skip rows where it is false.
     */
    public boolean _valid=false;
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
      _points=points;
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
      _moveAmt = amt;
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
     * Stores the raw details string; paint and mouseClicked split it into players on '|' and into
     * fields on '`'.
     */
    public void setDetailsCurrentPlayers(String detailsCurrentPlayers)
    {
      String[] plyrDetails;
      plyrDetails = detailsCurrentPlayers.split("\\`");
      _detailsCurrentPlayers=detailsCurrentPlayers;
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
   * Resets the per-round state before a new round, when the hand id changes, after the winner
   * animation and before joining a seat. It clears the hand and the counters but keeps seats,
   * names, chat and scores. arrPositionUsed and arrImage must already exist, so the constructor
   * creates them before calling it.
   */
  private void initGame()
  {
    //normal variable initialization starts here
    _nextMovePos=-1;
    _winnerPos=-1;
    _nextMoves=0;
    _nextMoveAmt=0;
    _lastMovePos=-1;
    _lastMoveStr="";

    penaltyAmt=0;

    _dealerPos=-1;
    _rummyPlyrPos=-1;
    arrImageWinner=null;
    isCardsShown=0;
    isWinnerImgDone=false;
    indexX=0;
    invalid=false;
    indexCardCounter=0;
    indexXPosition=0;
    indexCardDisplay=1;
    indexCardDisplayPosition=1;
    isPositionAnimationShown=0;
    // Clearing the seat list forces the seat animation to be rebuilt from the next player details.
    arrPositionUsed.clear();
    winnerImgIndex=0;
    isGameOn=false;

    _counterMoves=-1;
    playChooseCardSound=0;
    playChooseCardSoundTime=-1;
    _selectedMove=-1;
    reqForPenaltyInfoSent=0;
    dispPenalString="";
    flagCardFromDiscardPile=false;
    isSorted=false;
    clickedNo=0;
    validMeldCard=-1;
    isMultiSelect=false;
    if(arrMultiSelectedCardPosition !=null)
      arrMultiSelectedCardPosition.clear();
    groupsFull=false;
    _declareString="test";
    _declareStringTemp="";
    isKnocked=false;
    isGin=false;
    allRoundResultStr=null;
    addGameHistory=false;
    isCommiteDeclare=false;
    _validDeclPlyID=-1;
    _knockingPlyrId=-1;
    arrImage.clear();
    arrValidInvalid=null;


    // -1 hides the deadwood number until getCleanedList recomputes it.
    deadWoodCount=-1;
    deadWoodCountCopy=-1;
    tempSelectedCard=-1;
  }
  
  ImageIcon imgCards[] = null;

   /**
    * Maps a card name to its slot in imgCards. Any name containing "--" gives 52, the card back
    * used as group separator; other names go through Card, whose index is the order in which
    * imgCards was loaded.
    */
   public int getIndexFromCardName(String name)
    {
       int index=52;

       if(!name.contains("--"))
       {
           Card cr = new Card(name);
           index = cr.getIndex();
       }
        return index;
    }

    /**
     * Card name for an index from 0 to 51; the constructor builds each card image's file name from
     * it.
     */
    public String getNameFromIndex(int index)
    {
       Card cr = new Card(index);
       return cr.toString();
     
    }

    /**
     * Mails the report text on a new thread so the click handler does not wait for it, with the
     * table, hand id and local player in the subject. Empty text sends nothing, and the exception
     * handler covers only starting the thread.
     */
    private void sendMail(final String text){
    try
    {
      new Thread()
      {
        @Override
        public void run()
        {
          if(!text.isEmpty())
          MailCommon.sendMail("Mail from Rummy Gin table "+_tid+" for game "+handId+" from user : "+players[0].getPlayerName(),text);
        }
      }.start();
    }
    catch(Exception e)
    {
    }
    classrepaint();
  }

    public ClientGinRummyModel()
    {

    }

	
	/**
	 * Sets up the seat controllers, the screen scale, the card images and the chat and report
	 * controls, then rescales every image and puts the room in front. Shared static lists and
	 * images are created only when still null, so a second instance reuses them. The clock thread
	 * is started only when winnerImg is null, which is true on the first construction and after
	 * clearWaitingList.
	 */
	public ClientGinRummyModel(CasinoModel pokerModel, GinRummyRoomSkin skin,ClientCasinoController owner,BottomPanel bottomPanel)
	{
        super(pokerModel);
        this.skin=skin;
        this.owner=owner;
        this.bottomPanel=bottomPanel;
        PlayerModel[] playerModels = pokerModel.getPlayers();
        playerModel=playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        // Seats without a model get an empty-seat controller whose sex comes from the server
        // proxy; ' ' when the proxy has no gender.
        char sex = ' ';
        if(ServerProxy.getInstance()._gender>=0)
        {
          sex = ServerProxy.getInstance()._gender==0?'F':'M';
        }
        for(int i=0 ; i<playerModels.length ; i++)
        {
        	if(playerModels[i] != null)
        		players[i] = new ClientPlayerController(playerModels[i], skin,owner,i);
        	else
        		players[i] = new ClientPlayerController(skin,i,owner,sex);
        }
        // Seat 0 holds the local player; its chips seed tot_amt_in_game further down.
        players[0].setPlayerChips(playerModels[0].getChips());

        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);

        /* scale factors for the maximised screen, relative to 1024x581 */
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        // The screen size also goes into ClientConfig. A 1366 by 768 screen gives maxWidth about
        // 1.334 and maxHeight about 1.322.
        scrnsize = toolkit.getScreenSize();
          ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
          ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
          double w = scrnsize.width;
          double h = scrnsize.height;
          maxWidth = w/1024;
          maxHeight = h/581; 

        // Header and column titles of the history table; rows are appended by getRoundResult.
        gameHistString= "<div align='right'><table border='2' width='32%' bgcolor='#A9F5F2'><tr><td width='100%'>Game Name : Gin Rummy"
                +"</td></tr><tr><td width='100%'>Player Name : "+playerModel.getName()+" </td>"
                + "</tr>"
                + "<tr>"
                + "<td width='100%'>Game ID :  "+owner.clientRoom.getId()+" </td>"
                + "</tr>"
                + "</table>"
                + "</div>"
                + "<p>&nbsp;</p>"
                + "<table border='2' width='100%' height='38' >"
                + "<tr bgcolor='#F5A9A9'>"
                + "<td width='2%' height='22'>Hand ID</td>"
                + "<td width='2%' height='22'>Game No</td>"
                + "<td width='2%' height='22'>Round NO</td>"
                + "<td width='50%' height='22'>Hand cards</td>"
                + "<td width='5%' height='32'>Game Score</td>"
                + "<td width='5%' height='32'>Bonus</td>"
                + "<td width='5%' height='32'>Total Pts Won</td>"
                + "<td width='5%' height='32'>Game Bonus</td>"
                + "<td width='5%' height='32'>Line Bonus</td>"
                + "<td width='5%' height='32'>Win Type</td>";
        

        // The card lists are static, so they are created only once per process and shared by every
        // instance.
        if(arrImage==null)
        {
          arrImage=new ArrayList<ImageIcon>();
        }
        if(oldarrImage==null)
        {
          oldarrImage=new ArrayList<ImageIcon>(30);
        }
       
         // 52 card faces at card size, indexed as Card numbers them, plus the card back at index
         // 52 used as group separator.
         if(imgCards==null){
            imgCards=new ImageIcon[53];

            for(int index=0;index<52;index++)
            {
                String nameCard=getNameFromIndex(index);
                ImageIcon cardImg = Utils.getIcon("images/GinRummy/cards/" + nameCard + ".png");
                cardImg.setImage(Scalr.resize(cardImg,(int) (cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));
                imgCards[index]=cardImg;
            }

             // card back image
            ImageIcon cardImg = Utils.getIcon("images/GinRummy/cards/--" + ".png");
            cardImg.setImage(Scalr.resize(cardImg,(int) (cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));
            imgCards[52]=cardImg;

            
        }

        if(arrDealingOrder==null)
        {
          arrDealingOrder=new ArrayList<Integer>();
        }
        if(arrPositionUsed==null)
        {
          arrPositionUsed=new ArrayList<Integer>();
        }

        // Six score lists and six score strings, one pair per slot.
        if(totalPts==null)
        {
          totalPts=new ArrayList[6];
          plyrScore=new String[6];
          for(int i=0;i<6;i++)
          {
            totalPts[i]=new ArrayList<String>();
            plyrScore[i]="";
          }
        }

		    // Always true in the constructor, since isMaximized starts false; the table list and
		    // seat arrays are created here before initGame needs them.
		    if(!isMaximized)
		    {
		        _tablesInfo=new TableInfo[10];
		        for(int i=0;i<10;i++)
		        {
		          _tablesInfo[i]=new TableInfo();
		        }

		        // Seats, avatars and closed cards are static; they are created only when avatars
		        // is null, which clearWaitingList restores.
		        if(avatars==null)
		        {
		          posUsed=new boolean[2];
		          for(int i=0;i<2;i++)
		            posUsed[i]=false;
		          avatars=new ImageIcon[2];
		          closedCards=new ImageIcon[2];
		          _isPlayer=0;
		        }
            initGame();
		    }


        // The send button and Enter in the chat box share one listener; the send button is also
        // the root pane's default button.
        msgSend.addActionListener(act);
        msgSend.setBackground(Color.BLACK);
        msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.PINK));
        msgSend.setBounds((int)(180*maxWidth),(int) (513*maxHeight),(int)(15*maxWidth),(int) (15*maxHeight));
        msgSend.setBorder(null);
        chatMsgBox.addActionListener(act);
        chatMsgBox.addKeyListener(new KeyAdapter()
        {
          @Override
          public void keyTyped(KeyEvent e)
          {

         // The length limit starts at 40 and each special character already typed costs two more.
         // "hi!!" has two, so the limit is 36 and keys are refused once the text reaches 36
         // characters. Counts use the text before the typed key is added.
         int allowed=40;
         int count=0;
         int totCount=0;
         boolean flag=StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");

         if(flag)
         {
             count=StringUtils.countMatches(chatMsgBox.getText(), "!");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "@");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "#");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "$");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "%");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "^");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "&");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(),"*");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "(");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), ")");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "-");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "_");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "+");
             totCount=totCount+count;

             count=StringUtils.countMatches(chatMsgBox.getText(), "=");
             totCount=totCount+count;


         }

         // each special character shortens the allowed length by two
         allowed=allowed-(2*totCount);
         if(allowed<0)
         {
           allowed=0;
         }

          if (chatMsgBox.getText().length() >= allowed ) // limit textfield to the allowed length
                    e.consume();
          }
        });

        owner.add(chatMsgBox);

        owner.add(msgSend);

        msgSend.setVisible(false);
        owner.getRootPane().setDefaultButton(this.msgSend);
        reportTB.setLineWrap(true);

        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
        reportPane.setVisible(false);

        owner.add(reportPane);

      // Winner frames are loaded at half the scaled size. The clock thread is started here, once,
      // and the move counter is primed to 30 if it was not running.
      if(winnerImg==null)
      {
          winnerImg=new ImageIcon[40];
          for(int i=0;i<40;i++)
          {
              winnerImg[i]=Utils.getIcon("images/GinRummy/Winner/000"+(i+1)+".png");
              winnerImg[i].setImage(Scalr.resize(winnerImg[i],(int)((winnerImg[i].getIconWidth()*maxWidth)*0.5),(int)((winnerImg[i].getIconHeight()*maxHeight)*0.5), null));
          }            
           flagTimerRun=true;
          clockie=new ClockThread();
          
          if(_counterMoves<=0)
          {
            _counterMoves=counterMovesVal;
          }
          (new Thread(clockie)).start();      
      }

      // Each dealing sequence has ten frames at half the scaled size.
      if(imgAnimation0==null)
      {
          imgAnimation0=new ImageIcon[10];
          for(int i=0;i<10;i++)
          {
              imgAnimation0[i]=Utils.getIcon("images/GinRummy/Animation/0/"+i+".png");
              imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i],(int)((imgAnimation0[i].getIconWidth()*maxWidth)*0.5),(int)((imgAnimation0[i].getIconHeight()*maxHeight)*0.5), null));
          }
      }

      if(imgAnimation1==null)
      {
          imgAnimation1=new ImageIcon[10];
          for(int i=0;i<10;i++)
          {
              imgAnimation1[i]=Utils.getIcon("images/GinRummy/Animation/1/"+i+".png");
              imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i],(int)((imgAnimation1[i].getIconWidth()*maxWidth)*0.5),(int)((imgAnimation1[i].getIconHeight()*maxHeight)*0.5), null));

          }
      }

      if(imgAnimation==null)
      {
          imgAnimation=new ImageIcon[2][10];
          imgAnimation[0]=imgAnimation0;
          imgAnimation[1]=imgAnimation1;
      }

      // Face-down opponent cards, loaded once.
      if(imgOpponentsCards==null)
      {
          imgOpponentsCards=new ImageIcon[10];
          imgOpponentsCards=new ImageIcon[10];
          for(int i=0;i<10;i++)
          {
              imgOpponentsCards[i]=Utils.getIcon("images/GinRummy/cards/---.png");
              imgOpponentsCards[i].setImage(Scalr.resize(imgOpponentsCards[i],(int) (cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));
          }
      }

   
     // Chip total shown in the top bar, later kept in step with the player worth in each result.
     arrMulti=new ArrayList();
     tot_amt_in_game=players[0].getPlayerChips();
     // Must run after the seat arrays exist, because it fills avatars and closedCards.
     setMaxAll();
     
     // Starts the two-second lobby refresh from now.
     _listEstTime= System.currentTimeMillis();
     owner.clientRoom.toFront();
     owner.repaint();
  }
	
  /**
   * Chat sender, called by the send button and Enter. Text typed by someone not seated is thrown
   * away.
   */
  private ActionListener act = new ActionListener()
  {
    public void actionPerformed(ActionEvent evt)
    {
       if(playerActiveOnTable<=0)
        {
          chatMsgBox.setText("");
          return ;
        }
     String messageString=chatMsgBox.getText();      
     System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);

      // Empty text sends nothing.
      if(!chatMsgBox.getText().isEmpty())
      {            
           chatMsgBox.requestFocusInWindow();
           // A chat message travels as move 512 with the text in _declareString, sent through the
           // generic action path with option 104. The pending declare text is put back once the
           // chat has gone out.
           String declared=_declareString;
           _selectedMove=512;
           _declareString=messageString;
           chatMsgBox.setText("");

           selectedVPOption = 104;
           doSelectedAction();
           _declareString=declared;
       }
    }
  };

 
  public void classrepaint()
  {
    owner.repaint();
  }

  

  /**
   * Resets the shared static state when the player leaves the table, so the next table starts
   * clean. It stops the clock by clearing flagTimerRun and clockie, and clears avatars and
   * winnerImg so the next constructor reloads them and starts a new clock.
   */
  @Override
  public void clearWaitingList()
  {
    doitOnceOnly=true;
    bottomPanel.currentBet = 0;
    flagResponseAwaited=false;
    _counterMoves=-1;
    _lastMoveSentTime=-1;
    isGameOn=false;
    flagTimerRun=false; 
    clockie=null;
    _isPlayer=0;
    _tableOpen=false;
    avatars=null;
    _dealerPos=-1;
    _pos=-1;
    _rummyPlyrPos=-1;
    arrImage.clear();
    _selectedMove=-1;
    flagPlayerKickedOut=false;
    playingCards="";
    playerActiveOnTable=0;
    playChooseCardSound=0;
    playChooseCardSoundTime=-1;
    reqForPenaltyInfoSent=0;
    dispPenalString="";
    flagCardFromDiscardPile=false;
    SoundManager.loopTest();
    isSorted=false;
    invalid=false;
    clickedNo=0;
    validMeldCard=-1;
    isKnocked=false;
    isGin=false;
    isChatOn=false;
    allRoundResultStr=null;
    addGameHistory=false;
    winnerImg=null;
    _validDeclPlyID=-1;
    _knockingPlyrId=-1;
    msgSend.setVisible(false);
    chatMsgBox.setVisible(false);
    _tid = -1;
    _playerCount=-1;
    _playerDetails=null;
  }

   @Override
   public void doCardAction(Action action){

   }

   @Override
   public void pushBackCards(){

   }

  /**
   * Accepts when seats are free and no one is waiting; doAcceptingChange sets the waiter count.
   */
  @Override
  public boolean isAcceptingTable()
  {
    if(getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount()==0)
      return true;
    else
      return false;
  }



  @Override
  public ClientPlayerController[] getClientPlayers()
  {
    return players;
  }

   @Override
   public void setView(ClientCasinoView view){
      this.view=view;
   }
	
	
	/**
	 * Draws one frame: the lobby list while no table is open, otherwise the whole table with hand,
	 * piles, timers, results, chat and messages. Several frame counters advance here, so the pace
	 * of the animations depends on how often it is called; the timer at its end asks for a repaint
	 * every 50 ms.
	 */
	@Override
	public void paint(JComponent c, Graphics g)
	{
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		
		int tempVal;
		
		String tempArr[] = null;
		
		// Lobby: rows are drawn only for valid tables, packed from y 182 in steps of 35, so the
		// third valid table is drawn at y 252 whatever its slot.
		if(!_tableOpen)
		{
			
			int yCord=182;
			int incrCounter=0;
			int y;
			int count ;
			for (int i = 0; i < 10; i++)
			{
				y = yCord+incrCounter*35;
				
				if (_tablesInfo[i]._valid )
				{
					incrCounter ++;
					g.setColor(Color.BLUE);
					g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 18 : 14));
					
					g.drawString(""+_tablesInfo[i].getTID(), (int)(35*maxWidth	),(int)(y*maxHeight));
					
					g.drawString(""+_tablesInfo[i]._countCurrentPlayers,(int)(310*maxWidth),(int)(y*maxHeight));
					g.drawString(""+_tablesInfo[i]._maxPlayers,(int)(560*maxWidth),(int)(y*maxHeight));
					boolean playerOnTable = false;
					
					count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if(count > 0)
					{
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
					}
					
				}
				
			}
			
			g.setColor(Color.BLUE);
			g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 14 : 12));
			// Hovering over a row lists its players' names at x 844, one per 30 units from y 107.
			if (selectedMouseHover != -1 )	// if mouse on tables icon
			{
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				
				if (tempTid != -1) //If valid table number.
				{
					g.drawString("TID : "+tempTid,(int)((_tablesIconPos[selectedMouseHover][0]+11)*maxWidth),(int)((_tablesIconPos[selectedMouseHover][1]+5)*maxHeight));
					
					count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;
					if(count >0)	// if players are on the table
					{
						
						// Player details are read from the hovered slot, as the count is, whatever
						// its TID.
						playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
						for(int j=0;j<count &&  playerDetails != null;j++)
						{
							String[] playerDets = playerDetails[j].split("\\`");
							tempVal=30;
							// Players are drawn at rows 30 units apart, 31 from index 12 onward.
							if(j>=12)
							{
								tempVal = 31;
							}
							g.drawString(playerDets[0],(int)(844*maxWidth),(int)((108-1+tempVal*j)*maxHeight));
						}
						
					}
					
				}
			}
			
			// Refreshes the list every two seconds by sending option 110 while the lobby is shown.
			if(System.currentTimeMillis()-_listEstTime>=2000)
			{
				_listEstTime = System.currentTimeMillis();
				selectedVPOption=110;
				doSelectedAction();
			}
		}
		
		else //If table is opened
		{
			// Game Area
			tableBG.paintIcon( c, g, 0, 0);
			
			// Toolbar icons; their positions match the hit rectangles in mouseMoved and
			// mouseClicked.
			imgChat.paintIcon(c,g,(int)(5*maxWidth),(int)(540*maxHeight));
			imgRules.paintIcon(c,g,(int)(30*maxWidth),(int)(540*maxHeight));
			imgHist.paintIcon(c,g,(int)(55*maxWidth),(int)(540*maxHeight));
			
			imgSetting.paintIcon(c,g,(int)(895*maxWidth),(int)(5*maxHeight));
			imgHow2Play.paintIcon(c,g,(int)(920*maxWidth),(int)(5*maxHeight));
			imgHelp.paintIcon(c,g,(int)(945*maxWidth),(int)(5*maxHeight));
			imgLeave.paintIcon(c,g,(int)(970*maxWidth),(int)(5*maxHeight));
			
			g.setFont(new Font("Veranda",Font.PLAIN,owner.clientRoom.screenSize.width>1023 ? 12 : 9));
			g.setColor(Color.white);
			g.drawString("GIN  RUMMY | ",(int)(330*maxWidth),(int)(13*maxHeight));
			// The header shows _gid as the table id, _grid as the hand id and _tid as the table
			// number.
			g.drawString("Table ID : "+_gid+" | ",(int)(410*maxWidth),(int)(13*maxHeight));
			g.drawString("Hand ID : "+_grid+"  | ",(int)(485*maxWidth),(int)(13*maxHeight));
			g.drawString("Table No : "+_tid,(int)(560*maxWidth),(int)(13*maxHeight));
			
			// Back to the lobby is offered only while waiting to sit.
			if (_isPlayer==1)
				imgBack.paintIcon(c,g,(int)(80*maxWidth),(int)(540*maxHeight));
			
			// tempPlayerSeq maps each seat to the slot it is drawn in, so the local player appears
			// at the bottom.
			int[] tempPlayerSeq = _arrPlayerPos[0];
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 17 : 14));
			if(_pos != -1)
				tempPlayerSeq = _arrPlayerPos[_pos];
			
			for(int i=0;i<tempPlayerSeq.length;i++)
			{
				// An occupied seat shows its avatar; an empty one shows Join, but only to
				// spectators.
				if(avatars != null && avatars[i] != null)
				{
					
					blankPlayer.paintIcon( c, g,(int)( _blankAvatarPos[tempPlayerSeq[i]][0]*maxWidth),(int)(  _blankAvatarPos[tempPlayerSeq[i]][1]*maxHeight));
					if(posUsed[tempPlayerSeq[i]])
						avatars[i].paintIcon( c, g, (int)(  _avtarPos[tempPlayerSeq[i]][0]*maxWidth),(int)( _avtarPos[tempPlayerSeq[i]][1]*maxHeight));
					
					else if(_pos  == -1) // if spectator then display join request
						imgJoin.paintIcon( c, g, (int)(  (_avtarPos[tempPlayerSeq[i]][0]-3)*maxWidth),(int)( (_avtarPos[tempPlayerSeq[i]][1]+20)*maxHeight));
					
					// The opponent's face-down hand is shown while the hand is in play and someone
					// is to move.
					if(isCardsShown ==2 && posUsed[tempPlayerSeq[tempPlayerSeq[i]]] && _nextMovePos != -1 && i!=_pos)
					{
						closedCards[i].paintIcon( c, g, (int)(  _closedCardsPos[tempPlayerSeq[i]][0]*maxWidth),(int)( _closedCardsPos[tempPlayerSeq[i]][1]*maxHeight));
					}
				}
				
			}
			// Picks the timer: the turn timer when no declare phase is on; after a knock, the
			// declare timer for everyone but the knocker; after a gin, for everyone but the player
			// who made it; after an emptied deck, for all seats.
			if(!isValidDeclare && !isDraw && !isKnocked && !isGin
					&& (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				paintTimer(c, g);
			}
			else if(isKnocked && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				paintDeclareTimer(c, g,_knockingPlyrId);
			}
			else if(isGin && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				paintDeclareTimer(c, g,_validDeclPlyID);
			}
			else if(isDraw && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				paintDeclareTimer(c, g,-1);
			}
			
			
			for(int i=0;i<2;i++)
			{
				if(avatars != null && avatars[i] != null)
				{
					blankBox.paintIcon( c, g,(int)( _blankAvatarPos[i][0]*maxWidth),(int)((  _blankAvatarPos[i][1] + 72) *maxHeight));
				}
			}
			
			// Status icons per seat from the status bits of the last result.
			if(playerStatusVal != null && !playerStatusVal.isEmpty())
			{
				for(int i=0;i<2;i++)
				{
					if(playerStatusVal.containsKey(i))
					{
						//active
						if((playerStatusVal.get(i) & 2) == 2)
							imgActive.paintIcon( c, g, (int)(  (_playerStatus[i][0])*maxWidth),(int)( (_playerStatus[i][1])*maxHeight));
						
						//left
						if((playerStatusVal.get(i) & 8) == 8 && (playerStatusVal.get(i) & 16) == 16)
							imgLeft.paintIcon( c, g, (int)(  (_playerStatus[i][0])*maxWidth),(int)( (_playerStatus[i][1])*maxHeight));
						
						
						//sitting out
						if((playerStatusVal.get(i) & 64) == 64)
							imgSittingOut.paintIcon( c, g, (int)(  (_playerStatus[i][0])*maxWidth),(int)( (_playerStatus[i][1])*maxHeight));
					}
				}
			}
			
			if(!openScoreBoard)		// if scoring window closed
				imgScore.paintIcon( c, g, (int)( 940*maxWidth), (int)(540*maxHeight));
			else
				imgScoreBoard.paintIcon( c, g, (int)( 910*maxWidth), (int)(420*maxHeight));
			
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 17 : 14));
			
			// The sit-in button shows only while sitting out with bit 64 set; the sit-out button
			// only while active at the table.
			if(!reportOn)
			{
				if(isSitOut) //Paint sit in image when sitting out.
				{
					//If the sitting out flag is set
					if((status&64)==64)
					{
						imgSitIn.paintIcon( c, g, (int)( 860*maxWidth), (int)(540*maxHeight));
					}
				}
				else if(!isSitOut) //if player is playing and not sitting out
				{
					if(playerActiveOnTable > 0)
					{
						imgSitOut.paintIcon(c,g,(int)( 860*maxWidth), (int)(540*maxHeight));
					}
				}
			}
			
			
			
			// Action buttons appear only to an active player with no request pending.
			if(isGameOn && playerActiveOnTable == 1 && !flagResponseAwaited)
			{
				if (playerActiveOnTable == 1)
				{
					
					// With eleven cards and one card selected, Discard shows, and Gin (deadwood 0)
					// or Knock (deadwood up to 10) takes the Sort slot once the hand is sorted.
					if((is11Cards && clickedNo == 1) || (is11Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
					{
						if(!isValidDeclare || (_winnerPos <0 && isValidDeclare && _pos != _validDeclPlyID && !isCommiteDeclare )) 	// no result declared
						{
							imgDiscard.paintIcon( c, g, (int)( 780*maxWidth), (int)(540*maxHeight));
							if(deadWoodCount == 0 && isSorted)
							{
								imgGin.paintIcon( c, g, (int)( 620*maxWidth), (int)(540*maxHeight));
							}
							else if(deadWoodCount<=10 && isSorted)
							{
								imgKnock.paintIcon(c,g,(int)(620*maxWidth),(int)(540*maxHeight));
							}
						}
					}
					
					else if(!isCommiteDeclare && ((isKnocked && _knockingPlyrId != _pos) || (isGin && _pos != _validDeclPlyID))
							&& (allRoundResultStr == null || allRoundResultStr.isEmpty()))
					{
						imgDeclare.paintIcon( c, g, (int)( 820*maxWidth), (int)(540*maxHeight));
					}
				}
				
				
				// Sort shares the 620 slot with Knock and Gin and shows only until the hand is
				// sorted.
				if(!isSorted  && isCardsShown >=2 ){
					imgSort.paintIcon( c, g, (int)( 620*maxWidth), (int)(540*maxHeight));
				}
				
				// In group mode, chosen cards are highlighted and Group shows once two or more are
				// chosen.
				if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0)
				{
					for(int i=0;i<arrMultiSelectedCardPosition.size();i++)
					{
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon( c, g, (int)( (_gameCardsPos[pos][0]+2)*maxWidth), (int)((_gameCardsPos[pos][1]-30)*maxHeight));
					}
					if(!groupsFull)
					{
						if(arrMultiSelectedCardPosition.size() > 1)
							imgGroup.paintIcon( c, g, (int)( 740*maxWidth), (int)(540*maxHeight));
					}
				}
				else if (clickedNo == 1)
				{
					// A selection equal to the hand size is past the last card and is not
					// highlighted.
					if(tempClickedCardPosition != arrImage.size())
					{
						imgHighlighter.paintIcon( c, g, (int)( (_gameCardsPos[tempClickedCardPosition][0]+2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1]-30)*maxHeight));
					}
				}
				else if (clickedNo == 0 && isKnocked)
				{
					// Restores the deadwood preview after a deselection while knocked.
					deadWoodCount = deadWoodCountCopy;
				}
				// New Group is offered when no declare phase is on, or when the knock or gin came
				// from the opponent.
				boolean flag = false;
				
				
				if(_knockingPlyrId !=-1 && _knockingPlyrId != _pos)
					flag = true;
				if(_validDeclPlyID !=-1 && _validDeclPlyID != _pos)
					flag = true;
				
				if(_validDeclPlyID ==-1 && _knockingPlyrId == -1)
					flag = true;
				
				if(isSorted && !groupsFull && !isMultiSelect && flag && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
					imgNewGroup.paintIcon( c, g, (int)( 700*maxWidth), (int)(540*maxHeight));
				
				// Deadwood box while the hand is shown and no result is up; -1 leaves it empty.
				if(isCardsShown ==2  && (allRoundResultStr == null || allRoundResultStr.isEmpty())){
					g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 16 : 12));
					imgDeadwood.paintIcon( c, g, (int)(249*maxWidth), (int)(460*maxHeight));
					if(deadWoodCount >-1){
						g.drawString(deadWoodCount+"", (int)(324*maxWidth), (int)(476*maxHeight));
					}
				}
			}
			
			if(isChatOn)
			{
				imgChatString.paintIcon(c,g,(int)(0*maxWidth),(int)(420*maxHeight));
				g.setColor(Color.WHITE);
				g.setFont(new Font("ITALIC",Font.PLAIN,owner.clientRoom.screenSize.width>1023 ? 12 : 11));
				if(chatMessages.size()>0)
				{
					// Chat lines are bottom-aligned in 6 slots, so with 2 messages drawing starts
					// at slot 4. The maxHeight scale applies to the 458 base and the offset alike.
					int displayIndex = 6-chatMessages.size();
					// With two messages displayIndex starts at 4, so they fill the last two slots.
					for(int chatIndex=0;chatIndex<chatMessages.size();chatIndex++,displayIndex++)
					{
						if(chatMessages.get(chatIndex)!=null)
						{
							g.setFont(new Font("ITALIC",Font.PLAIN,owner.clientRoom.screenSize.width>1023 ? 12 : 11));
							g.drawString((chatMessages.get(chatIndex))+"", (int)(12*maxWidth), (int)((458+(displayIndex*10))*maxHeight));
						}
						
					}
				}
				// The chat field is restyled and placed on every frame while chat is open.
				Font font = new Font("Italic",Font.PLAIN,15);
				chatMsgBox.setFont(font);
				chatMsgBox.setForeground(Color.WHITE);
				chatMsgBox.setBackground(Color.BLACK);
				chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));
				chatMsgBox.setBounds((int)(10*maxWidth),(int)(513*maxHeight),(int)(165*maxWidth),(int)(15*maxHeight));
				chatMsgBox.setCaretColor(Color.WHITE);
				
			}
			
			ImageIcon gameCards = null;
			/////////////////////////////////////
			//Updates Cards position
			/////////////////////////////////////
			if(arrImage.size() <=0 && arrFixDealerCards != null &&  !arrFixDealerCards.isEmpty() && isPositionAnimationShown==1 && arrPositionUsed.size()>0 )
			{ 
				int val1 = 245;
				int val2=110;
				
				int stp = 10;
				int a = indexXPosition/stp;
				if(a < arrPositionUsed.size())
				{
					int tempIndex = arrPositionUsed.get(a);
				}
				indexXPosition++;
				
				if(indexXPosition >= arrPositionUsed.size() * stp)
				{
					indexCardDisplayPosition++;
					indexXPosition =0;
					
					if(indexCardDisplayPosition >= arrPositionUsed.size())
					{
						isPositionAnimationShown = 2;
						indexCardDisplayPosition =0;
					}
				}
				
			}
			
			// Once the seat animation is done, each seat's dealer-choice card is drawn below its
			// closed-card spot.
			if(arrImage.size() <=0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown==2)
			{ 
				ImageIcon fixDealer;
				int pos;
				
				for(int i=0;i<arrFixDealerCards.size();i++)
				{
					fixDealer = arrFixDealerCards.get(i);
					pos = -1;
					for(int n=0;n<tempPlayerSeq.length;n++)
					{
						if(i == tempPlayerSeq[n])
						{
							pos = n;
							break;
						}
					}
					
					if(fixDealer != null){
						fixDealer.paintIcon(c, g, (int)(  _closedCardsPos[getDispPos(i)][0]*maxWidth), (int)((  _closedCardsPos[getDispPos(i)][1]+10)*maxHeight));
					}
					
					if(i == arrFixDealerCards.size() -1){
						showTag = true;
					}
				}
			}
			
			
			/////////////////////////////////////
			//Cards animation starts
			////////////////////////////////////
			if(isCardsShown == 1)
			{
				if(indexCardDisplay <= 10)
				{
					ImageIcon g12_icon = imgBlankCard;
					int val1 = 245;
					int val2=110;
					if(arrDealingOrder != null && !arrDealingOrder.isEmpty()){
						int tempIndex;
						for(int a=0;a<arrDealingOrder.size();a++)
						{
							tempIndex = arrDealingOrder.get(a);
							g12_icon = imgAnimation[getDispPos(tempIndex)][indexX];
							g12_icon.paintIcon(c, g, (int)(val1*maxWidth), (int)(val2*maxHeight));
						}
					}
					
					indexX++;
					
					if(indexX >=9)
					{
						indexX = 0;
						if(indexCardDisplay <= 10){
							owner.tryPlayEffect(SoundManager.PIG);
							indexCardDisplay++;
							if(indexCardDisplay ==11)
							{
								isCardsShown = 2;
								showTag = true;
							}}
					}
					
					for(int i=0;i<indexCardDisplay-1;i++)
					{
						gameCards = arrImage.get(i);
						if(gameCards != null){
							gameCards.paintIcon(c, g, (int)(  _gameCardsPos[i][0]*maxWidth), (int)((  _gameCardsPos[i][1])*maxHeight));
						}
						
					}
				}
			}
			////////////////////////////
			//Player's cards with group labels
			///////////////////////////
			else if(isCardsShown ==2 &&  (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				if(arrImage != null && !arrImage.isEmpty() && arrImage.size() >0)
				{
					int counter = 0;
					ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
					for(int i=0;i<arrImage.size();i++)
					{
						gameCards = arrImage.get(i);
						
						if(gameCards != null){
							gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
							if(i == 0)
							{
								if(arrValidInvalid != null && arrValidInvalid.length >= 1)
								{
									tempVal = arrValidInvalid[0];
									// 0 and 1 mark an invalid group, 3 a pure sequence, 4 an impure sequence, 5 a set
									if(tempVal == 0 || tempVal == 1)
									{
										imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
									}
									else if(tempVal == 3 )
									{
										imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
									}
									else if(tempVal == 4 )
									{
										imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
									}
									else if(tempVal == 5)
									{
										imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
									}
								}
								
							}
							
							else if (arrCardName != null && arrCardName.size()>0)
							{
								if(arrCardName.get(i).toString().equals("--") && arrValidInvalid != null && arrValidInvalid.length >= 1)
								{
									if(counter < arrValidInvalid.length -1 )
									{
										tempVal = arrValidInvalid[++counter];
										if(tempVal == 0 || tempVal == 1)
										{
											imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}
										else if(tempVal == 3 )
										{
											imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}
										else if(tempVal == 4 )
										{
											imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}
										else if(tempVal == 5)
										{
											imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}
									}
									
								}
							}
							
						}
						
					}
					showTag = true;
				}
				
			}
			
			
			////////////////////////////
			//Results
			///////////////////////////
			if(isKnocked && arrResult.size() >0 )
			{
				int counter = 0;
				ArrayList arrCardName = getCardNameFromImageIconList(arrResult);
				for(int i=0;i<arrResult.size();i++)
				{
					gameCards = arrResult.get(i);
					
					if(gameCards != null){
						if(i == 0)
						{
							if(arrResultValidInvalid != null && arrResultValidInvalid.length >= 1)
							{
								tempVal = arrResultValidInvalid[0];
								if(tempVal == 0 || tempVal == 1)
								{
									imgInValid.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 20)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
								}
								else if(tempVal == 3 )
								{
									imgPureSeq.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 20)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
								}
								else if(tempVal == 4 )
								{
									imgImpureSeq.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 20)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
								}
								else if(tempVal == 5)
								{
									imgSet.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 20)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
								}
							}
							
						}
						
						else if (arrCardName != null && arrCardName.size()>0)
						{
							if(arrCardName.get(i).toString().equals("--") && arrResultValidInvalid != null && arrResultValidInvalid.length >= 1)
							{
								if(counter < arrResultValidInvalid.length -1 )
								{
									tempVal = arrResultValidInvalid[++counter];
									if(tempVal == 0 || tempVal == 1)
									{
										imgInValid.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 40)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
									}
									else if(tempVal == 3 )
									{
										imgPureSeq.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 40)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
									}
									else if(tempVal == 4 )
									{
										imgImpureSeq.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 40)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
									}
									else if(tempVal == 5)
									{
										imgSet.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 40)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
									}
								}
								
							}
						}
						
					}
					
				}
				
			}
			
			/////////////////////////////////
			//Dealer icon display
			////////////////////////////////
			if((showTag && isGameOn) || _pos == -1)
			{
				if(_dealerPos!=-1)
				{
					dealerTag.paintIcon( c, g, (int)( _tagPos[tempPlayerSeq[_dealerPos]][0]*maxWidth), (int)(_tagPos[tempPlayerSeq[_dealerPos]][1]*maxHeight));
				}
				/////////////////////////////////
				//Rummy Player icon display
				////////////////////////////////
				if(_rummyPlyrPos!=-1)
				{
					rummyPlyrTag.paintIcon( c, g, (int)( _tagPos[tempPlayerSeq[_rummyPlyrPos]][0]*maxWidth), (int)(_tagPos[tempPlayerSeq[_rummyPlyrPos]][1]*maxHeight));
				}
			}
			
			g.setColor(Color.white);
			String[] playerDetails = null;
			// Names from entries of the form "seat:name"; with one player the single entry is
			// used.
			if(_playerCount > 0)
			{
				for(int j=0;j<_playerDetails.length;j++)
				{
					
					g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 10 : 9));
					if(_playerCount > 1){
						playerDetails = _playerDetails[tempPlayerSeq[j]].split("\\:");
					}
					else{
						playerDetails = _playerDetails[0].split("\\:");
					}
					int pos = Integer.parseInt(playerDetails[0]);
					g.setColor(Color.WHITE);
					g.drawString(playerDetails[1],(int)((_blankAvatarPos[tempPlayerSeq[pos]][0]+25)*maxWidth),(int)((_blankAvatarPos[tempPlayerSeq[pos]][1]+80)*maxHeight));
				}
			}
			
			
			
			// The waiting image shows until a game starts with two players.
			if(!isGameOn && _playerCount <= 1){
				waitImg.paintIcon( c, g, (int)( 320*maxWidth), (int)(290*maxHeight));
			}
			
			if(reportOn)
			{
				reportImg.paintIcon(c, g,(int)(840*maxWidth),(int)(430*maxHeight));
			}
			else
			{
				report.paintIcon(c, g,(int)(900*maxWidth),(int)(540*maxHeight));
			}
			
			// The mail-sent icon stays for 30 frames.
			if(flagMailSent)
			{
				imgMailSent.paintIcon(c,g,(int)(915*maxWidth),(int)(480*maxHeight));
				counterMailSent++;
				if(counterMailSent >=30)
				{
					flagMailSent=false;
					counterMailSent=0;
				}
			}
			
			// Move the player out after an hour without a move
			if(_lastMoveSentTime != -1 && (System.currentTimeMillis() - _lastMoveSentTime) >= 3600000)
			{
				// Cleared first so the exit is tried only once.
				_lastMoveSentTime = -1;
				
				owner.tryExit();
			}
			
			// Applies the card back chosen in the picker and closes the picker.
			if(selCard != null && GinRummyRoomSkin.cardSet)
			{
				imgBlankCard =  Utils.getIcon("images/Cards/"+GinRummyRoomSkin.cardName+".png");
				imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(40*maxWidth), (int)(50*maxHeight), Image.SCALE_SMOOTH));
				GinRummyRoomSkin.cardSet=false;
				selCard.dispose();
				selCard = null;
				
				
			}
			imgBlankCard.paintIcon(c,g,(int)(450*maxWidth),(int)(230*maxHeight));
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1024 ? 15 : 12));
			g.drawString("DECK OPTIONS",(int)(435*maxWidth),(int)(295*maxHeight));
			
			// Last move text under the mover's seat: the part before the apostrophe at offset 5,
			// the part after it at offset 45.
			if(_lastMovePos != -1)
			{
				g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 10 : 9));
				g.setColor(Color.WHITE);
				tempArr=_lastMoveStr.split("\\'");
				if (tempArr.length > 1){
					g.drawString(tempArr[0],(int)((_blankAvatarPos[tempPlayerSeq[_lastMovePos]][0]+5)*maxWidth),(int)((_blankAvatarPos[tempPlayerSeq[_lastMovePos]][1]+100)*maxHeight));
					g.drawString(tempArr[1],(int)((_blankAvatarPos[tempPlayerSeq[_lastMovePos]][0]+45)*maxWidth),(int)((_blankAvatarPos[tempPlayerSeq[_lastMovePos]][1]+100)*maxHeight));
				}
				else{
					g.drawString(tempArr[0],(int)((_blankAvatarPos[tempPlayerSeq[_lastMovePos]][0]+5)*maxWidth),(int)((_blankAvatarPos[tempPlayerSeq[_lastMovePos]][1]+100)*maxHeight));
				}
				
			}
			
			if(flagChipsUpdate)
				imgRefChips.paintIcon(c, g,(int)(10*maxWidth),(int)(485*maxHeight));
			
			/////////////////////////////////////////////////////////
			//SET CARD Details as per the sate and animation shown 
			////////////////////////////////////////////////////////
			
			if(isCardsShown>=1 && imgFirstCard == null)
			{
				if(imgDiscardedCard != null){
					imgDiscardedCard.paintIcon(c, g, (int)(550*maxWidth), (int)(230*maxHeight));
				}
				if(imgRummyJokerCard != null)
					imgRummyJokerCard.paintIcon(c, g, (int)(410*maxWidth), (int)(220*maxHeight));
			}
			else if(isCardsShown >1 && imgFirstCard != null && _nextMovePos != -1)
			{
				imgFirstCard.paintIcon(c, g, (int)(550*maxWidth), (int)(230*maxHeight));
				if(_pos == _nextMovePos && !flagResponseAwaited)
					imgPass.paintIcon(c, g, (int)(660*maxWidth), (int)(540*maxHeight));
			}
			
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana",Font.PLAIN,owner.clientRoom.screenSize.width>1023 ? 10 : 10));
			// Score board: up to six rounds show in full. With more, six rows start at
			// tempMsgCount, so with eight rounds and tempMsgCount 2 the rows are rounds 3 to 8. A
			// single round is labelled with roundNo.
			if(openScoreBoard)
			{
				for(int i = 0; i < 6; i++){
					if(totalPts[i] != null && !totalPts[i].isEmpty())
					{
						if(totalPts[i].size() > 1 && totalPts[i].size()<7)	// up to 6 rounds fit on the board
						{
							for(int j=0; j<totalPts[i].size();j++)
							{	
								g.drawString((j+1)+"", (int)(920*maxWidth),(int)((_playerScore[0][1]+j*11)*maxHeight));
								g.drawString(totalPts[i].get(j)+"", (int)(_playerScore[i][0]*maxWidth), (int)((_playerScore[i][1]+j*11)*maxHeight));
							}
						}
						
						
						else if (totalPts[i].size() >= 7 )	// more rounds than fit: show 6 rows starting at tempMsgCount
						{
							int l = 0;
							for(int j=tempMsgCount;j<6+tempMsgCount;j++)
							{
								g.drawString((j+1)+"", (int)(920*maxWidth),(int)((_playerScore[0][1]+l*11)*maxHeight));
								g.drawString(totalPts[i].get(j)+"", (int)(_playerScore[i][0]*maxWidth), (int)((_playerScore[i][1]+l*11)*maxHeight));
								l++;
							}
							
						}
						
						else	// for first set of results
						{
							g.drawString(totalPts[i].get(0)+"", (int)(_playerScore[i][0]*maxWidth), (int)(_playerScore[i][1]*maxHeight));
							g.drawString(roundNo+"", (int)(920*maxWidth),(int)(_playerScore[0][1]*maxHeight));
						}
					}
				}
			}
			
			/////////////////////////////
			//Show Result on board
			/////////////////////////////
			if(arrResult != null && (arrResult.size()) >0 )
			{
				int temp = 0;
				for(int k=0; k < arrResult.size(); k++)
				{
					if(k<=25)
					{	
						temp++;
					}
					arrResult.get(k).paintIcon(c,g,(int)((360+(temp)* 20)*maxWidth),(int)(160*maxHeight));
					
				}
			}
			
			// A layoff left an invalid meld: the hand and melds go back to the copies from before
			// it and their labels are recomputed.
			if(isKnocked && invalid)
			{
				arrResultValidInvalid = checkGroupsValidOrNot(getDeclareString(arrResult, null));
				arrImage = (ArrayList)oldarrImage.clone();
				arrImage = getCleanedList(arrImage);
				arrValidInvalid = checkGroupsValidOrNot(getDeclareString(null, arrImage));
				arrResult = (ArrayList)oldarrResult.clone();
				arrResult = getArrayResultList(arrResult);
				arrResultValidInvalid = checkGroupsValidOrNot(getDeclareString(arrResult, null));
				
				invalid = false;
				clickedNo = 0;
				tempClickedCardPosition = -1;
			}
			
			// Result window, with the trophy on the game winner or, before the game ends, on the
			// row whose name matches the round winner.
			if(_winnerPos >=0 || (allRoundResultStr != null && !allRoundResultStr.isEmpty()))
			{
				isMultiSelect = false;
				// Show winning message
				g.setColor(Color.YELLOW);
				resultWindow.paintIcon(c, g,(int)(190*maxWidth),(int)(90*maxHeight));
				
				
				
				for(int i=0;i<2;i++)
				{
					if(_winnerPos == i && _winnerPos > -1)
						winnerTrophy.paintIcon(c, g, (int)(_winnerTrophy[i][0]*maxWidth), (int)(_winnerTrophy[i][1]*maxHeight));
					
					else if(roundWinnerPlayer != null && !roundWinnerPlayer.isEmpty() && _winnerPos < 0 &&
							players_name.get(i).equalsIgnoreCase(roundWinnerPlayer))
					{
						winnerTrophy.paintIcon(c, g, (int)(_winnerTrophy[i][0]*maxWidth), (int)(_winnerTrophy[i][1]*maxHeight));
					}
				}
				
				
				
				
				
				if(allRoundResultStr != null && !allRoundResultStr.isEmpty())
				{
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 12 : 10));
					
					getRoundResult(currentRoundResult,c,g);
					
					
				}
				// Winner or game-over animation: 40 frames held 11 calls each, about 22 seconds,
				// after which initGame clears the round and the names.
				if(_winnerPos != -1)
				{
					isWinnerImgDone = false;
					if(_winnerPos == _pos)
					{
						winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth), (int)(345*maxHeight));
						
						counterImgIndex++;
						if(counterImgIndex > 10)
						{
							winnerImgIndex++;
							if(winnerImgIndex >= 40)
							{
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
								players_name.clear();
							}
							counterImgIndex = 0;
						}
					}
					else
					{
						gameOverImg.paintIcon(c, g, (int)(900*maxWidth), (int)(345*maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 10)
						{
							winnerImgIndex++;
							if(winnerImgIndex >= 40)
							{
								isWinnerImgDone = true;
								winnerImgIndex =0;
								initGame();
								players_name.clear();
							}
							counterImgIndex = 0;
						}
					}
				}
			}
			// Rejoin prompt with its countdown.
			if(showWanna && _pos != -1)
			{
				imgWanna.paintIcon(c, g, (int)(405*maxWidth), (int)(360*maxHeight));
				g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 12 : 10));
				g.setColor(Color.WHITE);
				g.drawString(counterWanna+"", (int)(540*maxWidth), (int)(405*maxHeight));
			}
			
			
			g.setColor(Color.WHITE);
			
			
			g.setFont(new Font("Arial",Font.PLAIN,owner.clientRoom.screenSize.width>1023 ? 11 : 9));
			g.drawString(players[0].getPlayerName()+"", (int)(32*maxWidth), (int)(15*maxHeight));
			g.drawString(tot_amt_in_game+"", (int)(113*maxWidth), (int)(15*maxHeight));
			
			// The info panel describes the table; the announcement depends on seating, player
			// count and the next-game countdown.
			g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>=1600 ? 9 : 7));
			if(imgOrAnn == 0)
			{
				infoImg.paintIcon( c, g, (int)( 235*maxWidth), (int)(450*maxHeight));
				g.drawString("Points based game. Winner has to reach 100 points.", (int)(240*maxWidth), (int)(485*maxHeight));
				g.drawString("10 cards are dealt to each player.", (int)(240*maxWidth), (int)(500*maxHeight));
				g.drawString("Knocking point is set to be 10.", (int)(240*maxWidth), (int)(515*maxHeight));
				g.drawString("Points to chips conversion rate is 1.0 ", (int)(240*maxWidth), (int)(530*maxHeight));
			}
			else if(imgOrAnn == 1)
			{
				annImg.paintIcon( c, g, (int)( 235*maxWidth), (int)(450*maxHeight));
				if(playerActiveOnTable < 1){
					g.drawString("Please click on JOIN to sit on table.", (int)(240*maxWidth), (int)(485*maxHeight));
					if(isGameOn){
						g.drawString("Game in Progress.", (int)(240*maxWidth), (int)(500*maxHeight));
						g.drawString("If you join, you will be dealt cards in next game.", (int)(240*maxWidth), (int)(515*maxHeight));
						g.drawString("Or you can join a new table to play.", (int)(240*maxWidth), (int)(530*maxHeight));
					}
				}
				
				else if(_playerCount >= 2)
				{
					if(counterNextGame > 0){
						if(roundNo == 0){
							g.drawString("New game starts in "+counterNextGame+" seconds.", (int)(240*maxWidth), (int)(485*maxHeight));
						}
						else{
							g.drawString("New round starts in "+counterNextGame+" seconds.", (int)(240*maxWidth), (int)(485*maxHeight));
						}
					}
					else if(isGameOn)
					{
						g.drawString("Game in Progress.", (int)(240*maxWidth), (int)(500*maxHeight));
					}
					else{
						g.drawString("New game start now.", (int)(240*maxWidth), (int)(485*maxHeight));
					}
				}
				else
				{
					g.drawString("Please wait.", (int)(240*maxWidth), (int)(500*maxHeight));
				}
			}
			
			// Replays the discard prompt every seven seconds while the local player holds eleven
			// cards on its turn.
			if(playChooseCardSound > 0 && _pos == _nextMovePos && is11Cards && playerActiveOnTable > 0)
			{
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
				if(t1 >= 7000)
				{
					if(playChooseCardSound == 2){
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
					
				}
			}
			
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 17 : 14));
			
			// Messages for the declare phase: to the other player after a knock or gin, and to the
			// player who made it.
			if(_winnerPos < 0 && ((isKnocked && _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID)) && status == 2 && (allRoundResultStr == null || allRoundResultStr.isEmpty())) // if someone  knocks or goes gin
			{
				if(isGin && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty() && _pos != _validDeclPlyID)
				{
					g.drawString(_validDeclarePlayer+" has made Gin."+"Please group your cards and Declare",(int)(335*maxWidth),(int)(315*maxHeight));
				}
				else if(isKnocked &&  _knockingPlyrName != null && !_knockingPlyrName.isEmpty() && _pos != _knockingPlyrId)
					g.drawString(_knockingPlyrName+" has Knocked."+"Please adjust your cards",(int)(335*maxWidth),(int)(315*maxHeight));
				
			}
			else if(_winnerPos < 0 && isGin && _pos ==_validDeclPlyID && (allRoundResultStr == null || allRoundResultStr.isEmpty()))		// if I have gone gin
				g.drawString("Congratulation for valid gin! Please wait for opponent to declare.",(int)(335*maxWidth),(int)(315*maxHeight));
				
			else if(_winnerPos < 0 && isKnocked &&  _pos == _knockingPlyrId && (allRoundResultStr == null || allRoundResultStr.isEmpty()))		// if I have knocked
				g.drawString("Congratulation for valid knock! Please wait for opponent to declare.",(int)(355*maxWidth),(int)(315*maxHeight));
			
			if(isMultiSelect && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				g.drawString("Please select a group first", (int)( 400*maxWidth), (int)(330*maxHeight));
			}
			
			if(isDraw && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				g.drawString("Deck has emptied.", (int)( 395*maxWidth), (int)(330*maxHeight));
			}
			
		}	// else
		
		// A one-shot timer asks for the next frame 50 ms on, about 20 frames a second. Every frame
		// counter in this method (indexX, indexXPosition, counterImgIndex, counterMailSent)
		// advances once per call, so its real duration depends on this delay. Without it the
		// dealing animation, the result countdown and the timers would freeze until some other
		// event caused a repaint.
		if (frameTimer == null)
		{
			frameTimer = new Timer(50, new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					owner.repaint();
				}
			});
			frameTimer.setRepeats(false);
		}
		if (!frameTimer.isRunning())
			frameTimer.start();
	}

	/**
	 * Repaint timer created on the first paint and restarted after each frame.
	 */
	private Timer frameTimer = null;
    /**
     * Display slot for a seat: the local seat is slot 0. For seat 0 the seats map unchanged; for
     * seat 1, seat 0 goes to slot 1. Spectators keep the seat number.
     */
    private int getDispPos(int pos)
    {
        if (_pos != -1)
        {
            if (_pos == pos)
                return 0;
            if (_pos == 0)
                return pos;
            if (_pos == 1)
            {
                if (pos == 0)
                    return 1;
                else
                    return pos-1;
            }
        }
        return pos;
    }

    /**
     * Draws the turn timer around the avatar of the seat to move: the arc is (seconds+4)*360/41
     * degrees, so 30 seconds give 298 and 10 give 122. When the turn counter reaches 0 and a time
     * bank is set, a red arc of (bank+1)*360/13 degrees shows the slice label and seconds instead.
     */
    public void paintTimer(JComponent c, Graphics g)
    {
        int type;
        float alpha = 0.7f;
        type = AlphaComposite.SRC_OVER;

        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

        timergd.setColor(Color.WHITE);
        AlphaComposite rule;
        // Green above 15 seconds, yellow above 7, red below.
        if(_counterMoves > (int)(0.5 * counterMovesVal) && _counterMoves != 0)
        {
            timergd.setColor(Color.GREEN);
            alpha = 0.9f;
        }
        else if(_counterMoves > (int)(0.25 * counterMovesVal) && _counterMoves != 0)
        {
            timergd.setColor(Color.YELLOW);
            alpha = 0.9f;
        }
        else
        {
            timergd.setColor(Color.RED);
            alpha = 0.9f;
        }
        rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);

        int angle = ((_counterMoves+4)* 360)/41;

        // Position 111 marks a gin and has no turn timer.
        if(_nextMovePos > -1 && _nextMovePos >= 0 && _nextMovePos!=111)
        {
            if(_counterMoves > 0)
            {
                g.setFont(new Font("Arial",Font.BOLD,(ClientRoom.screenSize.width > 1023 ? 12:14)));
                timergd.setStroke(new BasicStroke(10));
                timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2) * maxHeight), (int)(82 * maxWidth), (int)(82 * maxHeight), 284, angle);
                timergd.setStroke(new BasicStroke(1));
                g.drawString(_counterMoves + "", (int)((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 72) * maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 60) * maxHeight));
            }
            else if(disProt > 0 && _counterTimeBank >= 0 && TimeBankCount >= 1)
            {
            g.setFont(new Font("Arial",Font.BOLD,(ClientRoom.screenSize.width > 1023 ? 11:14)));
            timergd.setColor(Color.RED);
            int angle1 = ((_counterTimeBank+1)* 360)/13;
            timergd.setStroke(new BasicStroke(10));
            timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2) * maxHeight), (int)(82 * maxWidth), (int)(82 * maxHeight), 333, angle1);
            timergd.setStroke(new BasicStroke(1));
            g.drawString(counterValue + ":" + _counterTimeBank, (int)((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 70) * maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));
             // When a slice runs out the next one starts with 10 seconds, F then M then L.
             if(counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0)
             {
                counterValue = "M";
                _counterTimeBank = 10;
             }
             if(counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0)
             {
                counterValue = "L";
                _counterTimeBank = 10;
             }
            }
        }
        // Restores full opacity so later drawing is not translucent.
        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
    }
      
        /**
         * Draws the declare timer at every seat except playerID; -1 draws it at all seats. When it
         * reaches 1 second and this client still has the idle declare text, it sends the current
         * hand as a declare.
         */
        public void paintDeclareTimer(JComponent c, Graphics g, int playerID)
    {
        float alpha = 0.7f;
        int type = AlphaComposite.SRC_OVER;

         Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

        timergd.setColor(Color.WHITE);
        AlphaComposite rule;
        if(_counterMoves > (int)(0.5 * counterMovesVal) && _counterMoves != 0)
        {
            timergd.setColor(Color.GREEN);
            alpha = 0.9f;
        }
        else if(_counterMoves > (int)(0.25 * counterMovesVal) && _counterMoves != 0)
        {
            timergd.setColor(Color.YELLOW);
            alpha = 0.9f;
        }
        else
        {
            timergd.setColor(Color.RED);
            alpha = 0.9f;
        }
        rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);


        int angle = ((_counterMoves+4)* 360)/41;

        String[] playerDets = null;
        int pos;

        if (_playerCount > 0)
        {
            for (int j = 0; j < _playerCount; j++)
            {
                
                playerDets = _playerDetails[j].split("\\:");
                pos = Integer.parseInt(playerDets[0]);

                g.setFont(new Font("Arial",Font.BOLD,(ClientRoom.screenSize.width > 1023 ? 12:14)));
                if (pos != playerID && _counterMoves > -1)
                {
                    timergd.setStroke(new BasicStroke(10));
                    timergd.drawArc((int)((_blankAvatarPos[getDispPos(pos)][0] + 13) * maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1]+2) * maxHeight), (int)(82 * maxWidth), (int)(82 * maxHeight), 284, angle);
                    timergd.setStroke(new BasicStroke(1));
                    g.drawString(_counterMoves + "", (int)((_blankAvatarPos[getDispPos(pos)][0] + 72) * maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1] + 65) * maxHeight));

                }
            }

        }
        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
        
 // after the move time for declare is over, send Declare command to move on
  if((_counterMoves==1) && _declareString.compareToIgnoreCase("test")==0 && ((isKnocked && _knockingPlyrId != _pos && status==2)|| (isGin && _pos != _validDeclPlyID)) && (allRoundResultStr==null ||allRoundResultStr.isEmpty()))
  {
      arrImage=getCleanedList(arrImage);
   System.out.println(("arr cards cleanrd : " + arrImage + " and move : " + _selectedMove));
    // An empty hand sends the idle declare text with move 32.
    if(arrImage.size() > 0)
    {
       _declareString = getDeclareString(arrResult, arrImage);
       _declareStringTemp = _declareString;
       _nextMovePos=-1;
       System.out.println(("this is what we send!!!! " + _declareString));
    }
      selectedVPOption = 104;
    _selectedMove = 32;
    doSelectedAction();
    }     
    }
  
    /**
     * Shows the toolbar tooltips on the open table, or records which lobby row is hovered;
     * repaints on every move.
     */
    @Override
    public void mouseMoved(int mouseX, int mouseY)
    {
        mouseoverVPOption = -1;
        jtt.setVisible(false);
        owner.setCursor(null);
        Rectangle r = null;
        selectedMouseHover = -1;
        if (!_tableOpen){
        
        for(int i = 0; i < 10; i++)
        {
            r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth), (int)(_tablesIconPos[i][1] * maxHeight), (int)(101 * maxWidth), (int)(32 * maxHeight));
            if(r.getBounds().contains(mouseX,mouseY))
            {
                selectedMouseHover = i;
                break;
            }
        }
        }else{
            r = new Rectangle((int)(5 * maxWidth), (int)(540 * maxHeight), (int)(25*maxWidth), (int)(20*maxHeight));
           if(r.getBounds().contains(mouseX,mouseY)){
               jtt.setSize(45,20);
               jtt.setTipText("Chat");
               jtt.setLocation(mouseX, mouseY+10);
               jtt.setVisible(true);
           }
            r = new Rectangle((int)(30 * maxWidth), (int)(540 * maxHeight), (int)(25*maxWidth), (int)(20*maxHeight));
           if(r.getBounds().contains(mouseX,mouseY)){
               jtt.setSize(45,20);
               jtt.setTipText("Rules");
               jtt.setLocation(mouseX, mouseY+10);
               jtt.setVisible(true);
           }
            r = new Rectangle((int)(55 * maxWidth), (int)(540 * maxHeight), (int)(25*maxWidth), (int)(20*maxHeight));
           if(r.getBounds().contains(mouseX,mouseY)){
               jtt.setSize(45,20);
               jtt.setTipText("History");
               jtt.setLocation(mouseX, mouseY+10);
               jtt.setVisible(true);
           }
            r = new Rectangle((int)(80 * maxWidth), (int)(540 * maxHeight), (int)(25*maxWidth), (int)(20*maxHeight));
           if(r.getBounds().contains(mouseX,mouseY) && _isPlayer==1){
               jtt.setSize(45,20);
               jtt.setTipText("Back");
               jtt.setLocation(mouseX, mouseY+10);
               jtt.setVisible(true);
           }
            r = new Rectangle((int)(895 * maxWidth), (int)(5 * maxHeight), (int)(20*maxWidth), (int)(20*maxHeight));
           if(r.getBounds().contains(mouseX,mouseY)){
               jtt.setSize(45,20);
               jtt.setTipText("Setting");
               jtt.setLocation(mouseX, mouseY+10);
               jtt.setVisible(true);
           }
            r = new Rectangle((int)(920 * maxWidth), (int)(5 * maxHeight), (int)(20*maxWidth), (int)(20*maxHeight));
           if(r.getBounds().contains(mouseX,mouseY)){
               jtt.setSize(65,20);
               jtt.setTipText("HowToPlay");
               jtt.setLocation(mouseX, mouseY+10);
               jtt.setVisible(true);
           }
            r = new Rectangle((int)(945 * maxWidth), (int)(5 * maxHeight), (int)(20*maxWidth), (int)(20*maxHeight));
           if(r.getBounds().contains(mouseX,mouseY)){
               jtt.setSize(45,20);
               jtt.setTipText("Help");
               jtt.setLocation(mouseX, mouseY+10);
               jtt.setVisible(true);
           }
           
            r = new Rectangle((int)(970 * maxWidth), (int)(5 * maxHeight), (int)(20*maxWidth), (int)(20*maxHeight));
           if(r.getBounds().contains(mouseX,mouseY)){
               jtt.setSize(45,20);
               jtt.setTipText("Leave");
               jtt.setLocation(mouseX, mouseY+10);
               jtt.setVisible(true);
           }
        }
           owner.repaint();
    }
        /**
         * Records a popup trigger; mouseClicked clears the flag.
         */
        @Override
        public void mousePressed(java.awt.event.MouseEvent e){
            if(e.isPopupTrigger())
            {
                isPopUp = true;
            }
        }
    /**
     * Takes the last '/' segment of the icon's text and drops everything from the first '.', so
     * text ending in ".../name.png" gives name.
     */
    private String getCardNameFromImageIcon(ImageIcon tempImage){
       String tempImg = tempImage.toString();
       String[] tempImg2 = tempImg.split("\\/");
       String[] tempImg3= tempImg2[tempImg2.length-1].split("\\."); 
       return tempImg3[0];
                }
    int lastdragPos=-1,dragged=0;
    /**
     * From the second drag event on, records the hand slot under the pointer and shows the dragged
     * card's name beside it. A drag with no selected card clears the selection.
     */
    public void mouseDragged(MouseEvent e){
        dragged++;
        if(dragged>=2){
        
         int lastdragX = e.getX(); 
         int lastdragY = e.getY();
         lastdragPos = getPosition(lastdragX/maxWidth, lastdragY/maxHeight);
         System.out.println("last drag pos : "+lastdragPos);
         System.out.println();
     if (_tableOpen && isCardsShown==2 && tempClickedCardPosition!=-1){
         if (tempCard!=null){
         jtt.setSize(45,20);
               jtt.setTipText(getCardNameFromImageIcon(tempCard) +"");
               jtt.setLocation(e.getX(), e.getY()+10);
               jtt.setVisible(true);
             }  
         else 
         {
             if(tempClickedCardPosition>arrImage.size()-1){
             tempCard=null;
             clickedNo=-1;
             tempClickedCardPosition=-1;
             lastdragPos=-1;
             dragged=0;
             }
             else
             {
                tempClickedCardPosition=-1;
                clickedNo=-1;
                tempCard=null;
                lastdragPos=-1;
                dragged=0;
             }
        }
     }
        } 
    }
     /**
      * Finishes a drag: moves the selected card to the last dragged slot and regroups the hand. A
      * slot past the end clears the selection instead.
      */
     public void mouseExited(int mouseX, int mouseY)
    {
        if(_tableOpen && isCardsShown==2 && tempClickedCardPosition!=-1 && tempCard!=null && lastdragPos!=-1 && dragged>=2){
         int position = lastdragPos;
    System.out.println("exit pos : " + position);
    if(position > arrImage.size()-1){
           tempCard = null;  
        clickedNo = -1;
         tempClickedCardPosition=-1;
        lastdragPos=-1;
        dragged=0;
        return;    
    }
             tempSelectedCard = -1;
            arrImage.remove(tempClickedCardPosition);
    arrImage.add(position,tempCard);
    arrImage=getCleanedList(arrImage);
    tempCard = null;
        clickedNo = -1;
         tempClickedCardPosition=-1;
         jtt.setVisible(false);
        lastdragPos=-1;
        dragged=0;
    owner.repaint();
    } 
    }
     /**
      * Encrypts text with AES using a key built from the bytes of the constant string, under the
      * provider's default mode and padding, and returns it as Base64. Returns null when any step
      * fails.
      */
     public String encrypt(String text){
     
     String key = "CHANGE_ME_16BYTE"; // 128 bit key
       
        // Create key and cipher
        
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        System.out.println("aeskey got "+aesKey);
        try{
        Cipher cipher = Cipher.getInstance("AES");
        System.out.println("cipher opbtained ... " + cipher);
        // encrypt the text
        cipher.init(Cipher.ENCRYPT_MODE, aesKey);
        
        byte[] encrypted = cipher.doFinal(text.getBytes());
       String enc = Base64.encode(encrypted);
       
       System.out.println("encryped : "+enc);
        return enc;     
        }catch(Exception ex){System.out.println("exception : "+ex.getMessage());}
      return null;
    }
     /**
      * Reverses encrypt with the same key; doGinRummy uses it on chat text from the server.
      * Returns null when decoding or decryption fails.
      */
     public String decrypt(String text){
         String key = "CHANGE_ME_16BYTE"; // 128 bit key
       
        // Create key and cipher
        
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        
        try{
            
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, aesKey);
        // decrypt the text
        String desc = new String(cipher.doFinal(Base64.decode(text)));
         return desc;         
        }
       catch(Exception ex){System.out.println("exception : "+ex.getMessage());}
       return null;
     }





	/**
	 * Handles a click: dialogs, the score board, hand selection and rearranging, the lobby, seats,
	 * chat, draw, discard, knock, gin, layoff and declare, then sends any chosen move. Game clicks
	 * are ignored while a chip update or a reply is pending, after a kick, after a game win, or
	 * while cards are locked after sending.
	 */
	@Override
	public void mouseClicked(int mouseX,int mouseY)
	{
		mouseoverVPOption = -1;
		tempSelectedCard = -1;
		
		int counter = 0;

		lastdragPos = -1;
		dragged = 0;
		System.out.println("x : "+mouseX/maxWidth+", y : "+mouseY/maxHeight);
		System.out.println("arrimage size : "+arrImage.size()+", table open : "+_tableOpen+" , showtag : "+showTag+" , iscardss : "+isCardsShown+"makereg : "+makeCardsRegUnclickable+" , flaghchips : "+flagChipsUpdate+" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut);
		System.out.println("declrestring : "+_declareString);
		System.out.println("counternextgame : "+counterNextGame+" , imgorann : "+imgOrAnn+", is sitout : "+isSitOut);

		
		Rectangle r=null;
		
		// DECK OPTIONS opens the card-back picker.
		r = new Rectangle((int)(435*maxWidth),(int)(295*maxHeight),(int)(80*maxWidth),(int)(15*maxHeight));
		if(r.getBounds().contains(mouseX, mouseY))
		{
			selCard = new SelectCards(owner.clientRoom,skin);
			return;
		}

		// Score board: the corner box closes it, the arrows scroll by one row. With nine rounds
		// tempMsgCount stops at 3.
		if(openScoreBoard)
		{
			r = new Rectangle((int)(990*maxWidth),(int)(420*maxHeight),(int)(15*maxWidth),(int)(15*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))
				openScoreBoard = false;

			r = new Rectangle((int)(997*maxWidth),(int)(435*maxHeight),(int)(10*maxWidth),(int)(10*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				if(totalPts[0].size() > 6)
					if(tempMsgCount>0)
					tempMsgCount--;
			}

			r = new Rectangle((int)(997*maxWidth),(int)(508*maxHeight),(int)(10*maxWidth),(int)(10*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				if(totalPts[0].size() > 6){
					tempMsgCount++;
					if(tempMsgCount + 6 > totalPts[0].size())
						tempMsgCount = totalPts[0].size() - 6;
				}
			}
		}
		
		
		if(!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable )
		{				
			_selectedMove = -1;
		
			if((isCardsShown== 2) && showTag)	// game is on!
			{
				// The hand strip runs 1020 units wide from x 360, y 340 to 395.
				r = new Rectangle((int)(360*maxWidth),(int)(340*maxHeight),(int)(1020*maxWidth),(int)(55*maxHeight));
				if(r!=null && r.getBounds().contains(mouseX, mouseY))
				{
					clickedNo++;
					cardPosition = getPosition(mouseX/maxWidth,mouseY/maxHeight); 

					// A slot past the last card cancels the click.
					if(cardPosition > (arrImage.size()-1) || cardPosition < 0)
					{
						clickedNo = 0;
						return;
					}

					int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, cardPosition);
					// In group mode a click toggles the card in the chosen set.
					if(isMultiSelect)
					{
						if(cardNo == -1)
							clickedNo = 0;
						
						else
						{
							if(arrMultiSelectedCardPosition.contains((Integer)(cardPosition)))
								arrMultiSelectedCardPosition.remove((Integer)(cardPosition));
							
							else 
								arrMultiSelectedCardPosition.add(cardPosition);
							
							
							if(arrMulti.contains((Integer)(cardPosition)))
								arrMulti.remove((Integer)(cardPosition));
							else
								arrMulti.add(cardPosition);
						}
						
						for(int k =0; k < arrMultiSelectedCardPosition.size();k++)
						{
							multitempCard = arrImage.get(cardPosition); // taking the selected card
							String multemp= multitempCard.toString();		
							String[] mulCard1 = multemp.split("\\/");
							String[] mulCard2 = mulCard1[mulCard1.length-1].split("\\.");
							multiSelectedCard = mulCard2[0]; 
							
							
							System.out.println("multi select card is ================================================== : "+multiSelectedCard);
						}
						clickedNo = 0;
					}
					else
					{
						//checking which card is selected....
						if(clickedNo == 1)
						{
							tempCard = arrImage.get(cardPosition); // taking the selected card
							String selCard= tempCard.toString();		
							String[] selCard1 = selCard.split("\\/");
							String[] selCard2 = selCard1[selCard1.length-1].split("\\.");
							selectedCard = selCard2[0]; 
							
							
							System.out.println("single selected card is ******************************* : "+selectedCard);
						
							System.out.println("****** cardNo:"+cardNo);

							if(cardNo == -1)
								clickedNo = 0;
							else {
								tempClickedCardPosition = (byte) cardPosition;
								String tempImg = tempCard.toString();		

								//extracting only the card string from icon description
								String[] tempImg2 = tempImg.split("\\/");
								String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
								tempCardName = tempImg3[0];			
							}
						
							
							
							// Deadwood preview: with eleven cards or after a knock, the selected
							// card's points are removed from the deadwood to show what discarding
							// it would leave.
							if(is11Cards || isKnocked) 
							{
								//to deselect a card ..
								if(selectedCard.equalsIgnoreCase("--"))
								{
									tempClickedCardPosition = -1; 
								}
								
								String cardName= getSingleCardNameFromCardPositionInArray(arrImage, tempClickedCardPosition );		// get card string
								Card card = new Card(cardName); 
								
								tempSelectedCard = card.getHighBJRank(); 	// get selected card value
								
								if(tempSelectedCard == 11)
									tempSelectedCard = 1;
								
								
								int cardStrIndex=-1;
								int totalMeldVal = 0;
								int leftMeldVal = 0;
								int tempCheck=0;
								int tempMeld=0;
								
								String selectMeld=null;
								
								ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition); // taking the selected card
								
								int indexMeld =0;
								int tempVal=-1;
								int cardIndex=0;


								// find the meld group of the selected card
								for(int i=0; i<arrImage.size();i++)
								{
									System.out.println("card string name : "+arrImage.get(i).toString());
									// Counting separators before the card gives its group index in
									// arrValidInvalid.
									if(arrImage.get(i).toString().contains("--"))
									{
										indexMeld++;
										System.out.println("blank card found>>>>>>>>>>>>>>>>>> : "+indexMeld);
									}
									else if(arrImage.get(i).equals(addCardMeld))
									{
										tempVal = arrValidInvalid[indexMeld];
										System.out.println("index valuE &&&&&&&&&&&&&&&&&&&&&&&&&&  : "+indexMeld+" , tempVal : "+tempVal+" , tempSelectedCard : "+tempSelectedCard);
										break;
									}
								}
								
								if(selectedCard.equalsIgnoreCase("--"))
								{
									deadWoodCount = deadWoodCount;
									System.out.println("YESSSSSSSSSSSS  !!!!!!!!!!!!!!!!!!!!!!!");
								}
								else if(tempVal != 0 && tempVal != 1)
								{
									int selectCardNo=-1;
								    String cardString = getDeclareString(null, arrImage);
									if(cardString.startsWith("|"))
										cardString = cardString.substring(1);

									String[] cardValues = cardString.split("\\|");
									for(int i=0;i<cardValues.length;i++)
									{
										selectMeld = cardValues[i];
										System.out.println("meld values are of "+i+"......: "+selectMeld);
										
										if(cardValues[i].contains(selectedCard))
										{
											cardStrIndex = i; //index of meld group
											System.out.println("value of index is ---------------------->>>> "+cardStrIndex); 
											break;
											
										}
									}

									String[] getMeld = selectMeld.split("`");
									String newMeld = "";
									for(int m=0; m < getMeld.length; m++)
									{
										System.out.println("after SPLITTTTTTTTTTTTTTTTTTTTTTTTTTTTT : "+getMeld[m]);
										if(getMeld[m].equals(selectedCard))
										{
											Card cardsStr= new Card(getMeld[m]);
											getMeld[m] = "";
											System.out.println("enetrrRRRRRRRRRRRRRRRRRRRRRRR : "+getMeld[m]);
											
											selectCardNo = cardsStr.getHighBJRank();
											if(selectCardNo == 11)
												selectCardNo=1;
										}
										else 
										{
											newMeld = newMeld + (getMeld[m]) + "`";
											System.out.println("newwwwwwwwwwww meld of "+m+" is : "+newMeld+" , deadWoodCount : "+deadWoodCount);
											
											Card cardsStr= new Card(getMeld[m]);
											tempMeld = cardsStr.getHighBJRank();
											if(tempMeld == 11)
												tempMeld=1;
											
											totalMeldVal = totalMeldVal + tempMeld;												
											System.out.println("tempCheck : "+tempCheck+" , tempMeld : "+tempMeld
													+" , totalMeldVal : "+totalMeldVal+" , selectCardNo : "+selectCardNo+" , deadWoodCount : "+deadWoodCount);
										}
									}
									
									int [] newMeldValid = checkGroupsValidOrNot(newMeld);
									for(int i=0; i<newMeldValid.length;i++)
										System.out.println("valid invaliDDDDDDDDDDDDDDDDDDD : "+newMeldValid[i]+" , deadWoodCount : "+deadWoodCountCopy);
											
									
									tempCheck = newMeldValid[0];
									
									if(tempCheck == 0 || tempCheck == 1)
									{
										deadWoodCount = deadWoodCountCopy;
										System.out.println("mouse clicKKKKKKKKKKKKKKKKKKKKK deadwood : "+deadWoodCount+"" +" , deadWoodCountCopy : "+deadWoodCountCopy);
									}
								}
								else
								{
									deadWoodCount = deadWoodCount - tempSelectedCard;
									// The string starts with the empty result part, so the group
									// is at indexMeld plus one.
									String[] temp = tempCardStr.split("\\|");
									String[] str1 = temp[indexMeld+1].split("\\`");
									if(str1.length <= 1)
										return;

									// the meld group without the selected card
									String[] str2 = new String[str1.length-1];
									int val = 0;
									int val1 = 0;
									int index = 0;
									for(int j=0; j<str1.length; j++)
									{
										if(!str1[j].equals(selectedCard) && index < str2.length)
										{
											str2[index++] = str1[j];
											Card card1 = new Card(str1[j]);
											val = card1.getHighBJRank();
											if(val == 11)
												val = 1;
											val1 = val1 + val;
											System.out.println("string =========== "+str1[j]+" , val : "+val+" , val1 : "+val1);
										}
									}
									System.out.println("str2 ######################################## : "+str2.toString()+" , CheckIfSets(str2) : "+CheckIfSets(str2)+" , CheckPureRuns(str2) : "+CheckPureRuns(str2));
									if(CheckPureRuns(str2) || CheckIfSets(str2))
									{
										System.out.println("bbbbbbbbbbb4444444444 deadWoodCount : "+deadWoodCount+" , val1 : "+val1);
										deadWoodCount = deadWoodCount - val1;
										System.out.println("clickkkk  1111111111 deadwood : "+deadWoodCount);
									}
								}
							}

							// The preview never goes below 0.
							if(deadWoodCount < 0)
								deadWoodCount = 0;
						}
						else if (clickedNo == 2)
						{

							// Second click: drop the selected card at the clicked slot.
							if(tempClickedCardPosition > (arrImage.size()-1))
							{
								clickedNo = 0;
								return;
							}

							// After a knock a move is kept only when it adds no invalid groups and
							// does not raise the deadwood; otherwise the hand is restored.
							if(isKnocked) 
							{

								arrImage = getCleanedList(arrImage);
								int invalidCount1 = 0;
								int invalidCount2 = 0;
								for (int i=0; i<arrValidInvalid.length; i++)
								{
									if (arrValidInvalid[i] == 0)
									{
										invalidCount1++;
									}
								}
								
								int tempDeadwood = deadWoodCount;
								
								ArrayList<ImageIcon> tempArrImage = (ArrayList) (arrImage).clone();
								arrImage.remove(tempClickedCardPosition);
								arrImage.add(cardPosition,tempCard);
								arrImage = getCleanedList(arrImage);
								
								for (int i=0; i<arrValidInvalid.length; i++)
								{
									if (arrValidInvalid[i] == 0)
										invalidCount2++;
								}

								if((invalidCount2 > invalidCount1) || (deadWoodCount > tempDeadwood))
								{								
									arrImage.clear();
									arrImage = tempArrImage;
									arrImage = getCleanedList(arrImage);
								}										
							}
							else
							{
								// Before a knock any rearrangement is kept.
								arrImage.remove(tempClickedCardPosition);
								arrImage.add(cardPosition, tempCard);

								arrImage = getCleanedList(arrImage); 

								tempCard = null;
							}

							clickedNo = 0;	
						}
					}
				}
			}
			//table not open yet: pick a table from the list
			if(!_tableOpen)
			{
				for(int i=0;i<10;i++)
				{
					r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth),(int)(_tablesIconPos[i][1]*maxHeight),(int)(101*maxWidth),(int)(32*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY) && _tablesInfo[i]._valid)
						{
							_selectedMove = 0;
							
					    	if(i!=_tid)
							{
								_tid = i;
								_tablesInfo[i].getCountCurrentPlayers();
								_tablesInfo[i].getMaxPlayers();  

								playerDet = _tablesInfo[i].getDetailsCurrentPlayers();
								if(playerDet!=null)
								{  
									String str[] = playerDet.split("\\|");  
									for(int k=0;k<str.length;k++)
									{

										String playerDetails[] = str[k].split("\\`");
										for(int j=0;j<playerDetails.length;j++)
										{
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
			else // if model is displyaed
			{
				// Rules, history and score board buttons.
				r = new Rectangle((int)(30*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY)){
					new GameRules(owner.clientRoom.lobbyFrame,strRules);
					return;
				}

				//game History
				r = new Rectangle((int)(55*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
				{
					if(gm != null)
						gm.dispose();
					gm = new GameHistory(owner.clientRoom,gameHistString);
				}
				
				//For score board
				r = new Rectangle((int)(940*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
				{
					openScoreBoard = true;
				}
				
				// Back leaves the waiting table for the lobby and restarts the list refresh.
				if(_isPlayer == 1)	//if While waiting for game player clicks close,
				{
					r = new Rectangle((int)(80*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						_tableOpen = false;
						selectedVPOption = 110;
						_listEstTime = System.currentTimeMillis();
						SoundManager.stopAudio(SoundManager.rummyjointable);
						owner.tryPlayEffect(SoundManager.rummybacklobby);		
						_dealerPos=-1;
						_pos = -1;
						_rummyPlyrPos = -1;

						msgSend.setVisible(false);
						chatMsgBox.setVisible(false);
					}
				}

				//chat options
				if(!isChatOn){
					r = new Rectangle((int)(5*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						isChatOn = true;
						chatMsgBox.setVisible(true);
						msgSend.setVisible(true);
					}
				}
				if(isChatOn)
				{ 	
					r = new Rectangle((int)(193*maxWidth),(int)(438*maxHeight),(int)(12*maxWidth),(int)(12*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						isChatOn = false;
						chatMsgBox.setVisible(false);
						msgSend.setVisible(false);

					}

				}

				// Sit out sends 1024 for an active player; sit in sends 2048 while sitting out.
				r = new Rectangle((int)(860*maxWidth),(int)(540*maxHeight),(int)(30*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX, mouseY) && !reportOn)
				{


					if(!isSitOut && _pos >= 0)	// if active player
						_selectedMove = 1024;
					if(isSitOut && (status & 0x40) == 0x40)	//if sit-out
						_selectedMove = 2048;

					selectedVPOption = 104;	
					clickedNo = 0;
					showWanna = false;
				}	

				// A free seat's Join needs chips at least equal to the table's ante; it resets the
				// round and sends move 128 with option 103.
				if(_isPlayer == 1){
					for(int i=0; i<2; i++)
					{
						r = new Rectangle((int)((_avtarPos[i][0]-3)*maxWidth),(int)((_avtarPos[i][1]+20)*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY) && !posUsed[i])
						{
							if(players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte())
							{
								initGame();
								_selectedMove = 128;
								_isPlayer =2;
								selectedVPOption = 103;

								//sound of game sitting
								owner.tryPlayEffect(SoundManager.rummyjointable);

								doitOnceOnly = true;
							}
							else
							{
								JOptionPane.showMessageDialog(null,"Don't have enough chips!!!!");
							}
						}										
					}
				}				
			
				//active player

				if(isCardsShown == 2 && showTag )	// game is on!
				{
					// Discard: the selected card leaves the hand and move 4 is sent with its name.
					if(((is11Cards && _pos==_nextMovePos) && clickedNo==1) || (is11Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1))	// discard
					{											
						r = new Rectangle((int)(780*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							
							ImageIcon discardedImage;
							if((is11Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1))
							{
								tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
								discardedImage = arrImage.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							else
								discardedImage = arrImage.get(tempClickedCardPosition);
							
							String tempImg = discardedImage.toString();
							
							String[] tempImg2 = tempImg.split("\\/");											
							String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
						
							 _rummySelPlyr = tempImg3[0];							
												
							// The card just taken from the discard pile cannot be thrown away in
							// the same turn.
							if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded)==0)
							{
								_rummySelPlyr = "-1";
								JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
								return;
							}
														
							arrImage.remove(tempClickedCardPosition);
							arrImage = getCleanedList(arrImage);
							clickedNo=0;						
							
							is11Cards = false;
							is10Cards = true;							


							flagCardFromDiscardPile = false; // card taken from discarded pile is not used or is discarded
							cardNewlyAdded = null;
							
							_selectedMove = 4;			
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummycarddiscard);
							selectedVPOption = 104;
							
							// The deadwood after the discard becomes the value restored by later
							// deselections.
							deadWoodCountCopy = deadWoodCount;
						}										
					}
					
					//option to take the card from the discard pile
					if(is10Cards && (_pos==_nextMovePos) && !isKnocked && !isGin)
					{											
						r = new Rectangle((int)(550*maxWidth),(int)(230*maxHeight),(int)(40*maxWidth),(int)(50*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							if((imgFirstCard!=null && _pos == _nextMovePos))
							{
								System.out.println("Clicking first card");
								_selectedMove = 1;
								selectedVPOption = 104;
								_rummySelPlyr = "1";

								clickedNo = 0;
								
								flagCardFromDiscardPile = true;	// picked card from the discard pile
							}
							else
							{
								System.out.println("Clicking discarded card");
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
								
								flagCardFromDiscardPile = true;
								cardNewlyAdded = null;
								
								arrImage = getCleanedList(arrImage);
							}
						}										
					}
					//option to choose card from the draw pile
					if(is10Cards && _pos>=0 && _nextMovePos>=0 && _pos == _nextMovePos && imgFirstCard==null && !isKnocked && !isGin)
					{											
						r = new Rectangle((int)(450*maxWidth),(int)(230*maxHeight),(int)(40*maxWidth),(int)(50*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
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
							
							flagCardFromDiscardPile = false; // card newly drawn from the DRAW PILE gets selected
							cardNewlyAdded = null;
						}										
					}
					
					//option to group cards
					if(!isSorted)
					{
					r = new Rectangle((int)(620*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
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
							arrImage.add(i,imgCards[getIndexFromCardName(strCard)]);
							arrImage.get(i).setDescription(strCard);
						}					
						}

						clickedNo = 0;
						isMultiSelect =false;
						
						if(arrMultiSelectedCardPosition!=null)
							arrMultiSelectedCardPosition.clear();		
								
					}
						arrImage = getCleanedList(arrImage);
						getDeclareString(arrResult, arrImage);
					}
					// New Group and Group are available until four separators exist.
					if(!groupsFull)
					{
					//option to select multiple cards while sorting
					if(isSorted && !isMultiSelect)
					{
						r=null;
						r = new Rectangle((int)(700*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))		
						{
							isMultiSelect=true;
							arrMultiSelectedCardPosition = new ArrayList();
						}										
					}	


					// Group moves the chosen cards into a new group at the front of the hand.
					// groupsFull is set when the remaining hand already has four or more
					// separators.
					if(isSorted && isMultiSelect && arrMultiSelectedCardPosition.size()>1)
					{
						r=null;
						r = new Rectangle((int)(740*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							isMultiSelect=false;
							ArrayList intMainArrList = getCardNoFromImageIconList(arrImage,false);						
							arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition,arrImage);
							ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon,false);	

							for(int i=0;i<intArrMultiSelect.size();i++)
							{
								if(intMainArrList.contains(intArrMultiSelect.get(i)))
								{
									intMainArrList.remove(intArrMultiSelect.get(i));
								}
							}
							arrImage.clear();	
							
							int occurrences = Collections.frequency(intMainArrList, -1);
							if(occurrences>=4)
							{
							groupsFull = true;
							}
							arrImage = convertIntArrayIntoImageIcon(intMainArrList);
							arrImage = addNewGroup(arrImage,arrMultiSelectedImageIcon);
							arrMulti.clear();
						}
					}
					
					
					//option to transfer cards between melds
					if(isKnocked) // on knocking !!!
					{
						
						System.out.println("========================= tempclick card : "+tempClickedCardPosition+" , position : "+_pos+" , next move : "+_nextMovePos
								+" , is multiselect : "+isMultiSelect+" , _knockingPlyrId : "+_knockingPlyrId);
						if((tempClickedCardPosition>-1 && _nextMovePos>-1) && (!isMultiSelect && _pos!=_knockingPlyrId) || 
								(arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1))
						{
							
							oldarrImage = (ArrayList<ImageIcon>)arrImage.clone();
				            oldarrResult = (ArrayList<ImageIcon>)arrResult.clone();
						int _xIndexVal = -1;
						int _yIndexVal = -1;
						r = new Rectangle((int)(360*maxWidth),(int)(160*maxHeight),(int)(360+600*maxWidth),(int)(185*maxHeight));													
						if(r.getBounds().contains(mouseX, mouseY)){
							
							// The result slot comes from (x-360)/20: a click at design x 430 gives
							// 3, so the card goes in at index 2.
							int xCordVal = (int) ((((mouseX/maxWidth) - 360)/20));
							int yCordVal = (int) ((((mouseY/maxHeight) - 160)/25));
							
							int meldIndex2 = xCordVal - 1;
							System.out.println("oneeeeeeeeeeeeee meld index 2 value is: "+meldIndex2);

							_rummySelPlyr = "";	
							if((isMultiSelect || tempClickedCardPosition < 0) && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)
							{
								tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							if (tempClickedCardPosition >= arrImage.size() || meldIndex2 < 0 || meldIndex2 >= arrResult.size()) return;
							ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition); // taking the selected card
							String CardMeld= addCardMeld.toString();		
							String[] CardMeld2 = CardMeld.split("\\/");
							String[] CardMeld3 = CardMeld2[CardMeld2.length-1].split("\\.");
							System.out.println("card add to be added in meld is :--------------------------------------- "+CardMeld3[0]);
							
							int indexMeld =0;
							int cardIndex=0;

							// find the meld group of the selected card
							for(int i=0; i<arrImage.size();i++)
							{
								System.out.println("enter............................ >>>>>>>>>> "+arrImage.get(i));
								if(arrImage.get(i).toString().contains("--"))
								{
									indexMeld++;
									System.out.println("One Blank Card >>>>>>>>>>>>>>>>>>> : "+indexMeld);
								}
								else if(arrImage.get(i).equals(addCardMeld))
								{
									 cardIndex = indexMeld;

									System.out.println("CARDDDDDDDD index value %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% : "+cardIndex);
									break;
								}
							}
								
							// Cards from a valid run or set stay in the hand.
							int tempVal = arrValidInvalid[indexMeld];
							System.out.println("TEMP valuEEEEEEEEEEEEEEEEEEEEEEEEEEE : "+tempVal);
							if(tempVal == 3 || tempVal == 4 || tempVal == 5)
							{							
								if(_pos!=_knockingPlyrId)
								{
								JOptionPane.showMessageDialog(null, "It is already a proper Meld.....No need to adjust.");
								arrValidInvalid = checkGroupsValidOrNot(getDeclareString(null, arrImage));
								}
								clickedNo = 0;							
							}
							else
							{
								arrImage.remove(tempClickedCardPosition);

								//to change the existing group
								ImageIcon cardMeld = arrResult.get(meldIndex2); // taking the selected card
								String cardMeldstr= cardMeld.toString();		
								String[] cardMeldstr2 = cardMeldstr.split("\\/");
								String[] cardMeldstr3 = cardMeldstr2[cardMeldstr2.length-1].split("\\.");
								System.out.println("upper clicked card value is :********************************* "+cardMeldstr3[0]);

								newMeldVal = meldIndex2 + "'" + CardMeld3[0];
								System.out.println("rummy sel player value :================================= "+newMeldVal);								

								if(!newMeldVal.isEmpty())
								{
								String[] newMeldString = newMeldVal.split("\\'");
								System.out.println("new meld string ............................. "+newMeldString[1]);
								arrResult.add(meldIndex2, Utils.getIcon("images/RummyOklahomaGin2/cards/" + newMeldString[1] + ".png"));
								
								arrResult.get(meldIndex2).setImage(Scalr.resize(arrResult.get(meldIndex2),(int) (cardWidth*maxWidth),(int) (cardHeight*maxHeight),null));

								}

								tempClickedCardPosition = -1;
								
								selectedVPOption = 104;
								clickedNo = 0;
								tempVal=0;
								// validMeldCard 1 makes doGinRummy rebuild the result melds after
								// the next reply.
								validMeldCard = 1;
								
								arrResult = getArrayResultList( arrResult);
								arrImage = getCleanedList(arrImage);
							}	
						}
					}
					}
					}

					//option to pass
					if(imgFirstCard!=null && _pos == _nextMovePos)
					{										
						r = new Rectangle((int)(660*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY))
						{
							System.out.println("Clicking Pass");
							_selectedMove = 1;
							selectedVPOption = 104;						
							_rummySelPlyr = "0";
							
							clickedNo = 0;
							
							flagCardFromDiscardPile = false;
						}										
					}
					
					
					//option to knock
					if((is11Cards && (imgFirstCard==null && _pos == _nextMovePos) && !isKnocked) && deadWoodCount > 0 && deadWoodCount <= 10
							&& (clickedNo == 1 || (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)))
					{		
						r = new Rectangle((int)(620*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
						if(r.getBounds().contains(mouseX, mouseY) && _selectedMove!=8 && _selectedMove!=32){
							if(arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)
							{
								tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
							String tempImg = discardedImage.toString();
							String[] tempImg2 = tempImg.split("\\/");
							String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
							
							 _rummySelPlyr = tempImg3[0];			
														
							if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded)==0)
							{
								_rummySelPlyr = "-1";
								JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
								return;
							}
														
							if(JOptionPane.showConfirmDialog(null, "Are you sure you want to go for Knock", "Knock",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
							{
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								_selectedMove = 16;
								selectedVPOption = 104;

								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);
								if(arrImage.size()>0)
								{
									_declareString = getDeclareString(arrResult, arrImage);
									System.out.println("_declareString B44444444444444444444444444 : "+_declareString+" , _declareString.startsWith('|') : "+_declareString.startsWith("|"));
									// An empty result part leaves a leading '|', which is stripped
									// before sending.
									if(_declareString.startsWith("|"))
										{
											_declareString = _declareString.substring(1,_declareString.length());
											System.out.println("_declareString AFTEEEERRRRRRRRRRRR >>>>>>>>>>>>>>>>>>>  : "+_declareString);
										}
									
									
									_declareStringTemp = _declareString;
									System.out.println("_declareString ===================== @@@@@@@@@@ : "+_declareString);
								}

								clickedNo = 0;
								isKnocked = true;
								is11Cards = false;
								is10Cards = true;
								
								deadWoodCountCopy = deadWoodCount;
							}
						}
					}
					
					//option to gin
					if((is11Cards && clickedNo==1 && !isGin) || (is11Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1))					{

						if(_pos == _nextMovePos && deadWoodCount<=0)
						{
							r = new Rectangle((int)(620*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
							if(r.getBounds().contains(mouseX, mouseY)){
	
								if (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) {
									tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
									arrMultiSelectedCardPosition.clear();
									isMultiSelect = false;
								}
								ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
								String tempImg = discardedImage.toString();
								String[] tempImg2 = tempImg.split("\\/");
								String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
								
								 _rummySelPlyr = tempImg3[0];							
															
								if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded)==0)
								{
									_rummySelPlyr = "-1";
									JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
									return;
								}					
								
								if(JOptionPane.showConfirmDialog(null, "Are you sure you want to go for Gin", "Gin",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
	
									flagCardFromDiscardPile = false;
									cardNewlyAdded = null;
	
									isGin = false;
	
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
									
									if(arrImage.size()>0)
									{
										_declareString = getDeclareString(arrResult, arrImage);
										System.out.println("_declareString B44444444444444444444444444 : "+_declareString+" , _declareString.startsWith('|') : "+_declareString.startsWith("|"));
										if(_declareString.startsWith("|"))
											{
												_declareString = _declareString.substring(1,_declareString.length());
												System.out.println("_declareString AFTEEEERRRRRRRRRRRR >>>>>>>>>>>>>>>>>>>  : "+_declareString);
											}
										
										
										_declareStringTemp = _declareString;
										System.out.println("_declareString Ginnnnnnnnnnnnnnnnnnnnnnnnn : "+_declareString);
									}
									
	
									clickedNo=0;							
									
									arrResult = getArrayResultList(arrResult);
									
								is11Cards = false;
								is10Cards = true;
								}
							}
						}
					}
					
					else if(((isKnocked && _pos!=_knockingPlyrId) || (isGin && _pos!=_validDeclPlyID)) && !isCommiteDeclare){ //Opponent closed . Active Player !!!!
						{
							r = new Rectangle((int)(820*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxHeight));
							if(r.getBounds().contains(mouseX, mouseY))
							{
								_selectedMove = 32;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								owner.tryPlayEffect(SoundManager.rummydeclareonly);
								
								isKnocked = false;
								selectedVPOption = 104;
								_rummySelPlyr = "-1";
	
								clickedNo =0;	
								
								System.out.println("Sending message from paintDeclareTimer");	

								arrImage	= getCleanedList(arrImage);
								if(arrImage.size()>0)
									{
									_declareString = getDeclareString(arrResult, arrImage);
									// The server's hand string is kept for the history row.
									_declareStringTemp = playingCards;
									System.out.println("declareeeeeeeeeeeeeeeeee _declareString : "+_declareString+" , playingCards : "+playingCards);
									}
								
								_selectedMove = 32;
								doSelectedAction();
								isCommiteDeclare = true;
								
							}
						}
					}									
				}
			}
		}


		// Lower-left tabs switch between info and announcement; the small box closes the panel.
		r = new Rectangle((int)(235*maxWidth),(int)(455*maxHeight),(int)(35*maxWidth),(int)(20*maxWidth));
		if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn == 1){
			imgOrAnn = 0;
		}

		r = new Rectangle((int)(283*maxWidth),(int)(455*maxHeight),(int)(35*maxWidth),(int)(20*maxWidth));
		if (r.getBounds().contains(mouseX, mouseY) && imgOrAnn == 0){
			imgOrAnn = 1;
		}

		r = new Rectangle((int)(425*maxWidth),(int)(455*maxHeight),(int)(15*maxWidth),(int)(15*maxWidth));
		if (r.getBounds().contains(mouseX, mouseY)){
			imgOrAnn = -1;
		}

		//report option	
		r = new Rectangle((int)(900*maxWidth),(int)(540*maxHeight),(int)(35*maxWidth),(int)(20*maxWidth));
		if(r.getBounds().contains(mouseX, mouseY))
		{
			reportOn = true;
			reportTB.setText("");
			reportPane.requestFocusInWindow();
			reportPane.setBounds((int)(845*maxWidth),(int)(460*maxHeight),(int)(142*maxWidth),(int)(75*maxHeight));
			reportPane.setVisible(true);
			return;
		}
		if(reportOn)
		{
			r = new Rectangle((int)(880*maxWidth),(int)(535*maxHeight),(int)(30*maxWidth),(int)(10*maxWidth));
			if(r.getBounds().contains(mouseX, mouseY))
			{					
				clearReportProb();	
				return;
			}

			r = new Rectangle((int)(975*maxWidth),(int)(430*maxHeight),(int)(10*maxWidth),(int)(10*maxWidth));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				clearReportProb();
				return;
			}

			r = new Rectangle((int)(918*maxWidth),(int)(535*maxHeight),(int)(30*maxWidth),(int)(10*maxWidth));
			if(r.getBounds().contains(mouseX, mouseY))
			{
				System.out.println("coming here to submit...");
				String str = reportTB.getText();
				clearReportProb();
				sendMail(str);
				if(!str.isEmpty())
					flagMailSent = true;
			}
		}

		

		// The rejoin prompt sends sit in, move 2048.
		if(showWanna && _pos!=-1){
			r = new Rectangle((int)(485*maxWidth),(int)(385*maxHeight),(int)(30*maxHeight),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				System.out.println("ha! wants to rejoin, eh!");
				showWanna = false;
				counterWanna = 0;
				_selectedMove = 2048;
				selectedVPOption = 104;
				clickedNo = 0;
			}
		}

		// Leave from the top bar; the second rectangle exits from the lobby.
		r = new Rectangle((int)(970*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxWidth));
		if(r.getBounds().contains(mouseX, mouseY)){
			owner.tryExit();
			return;
		}

		r = new Rectangle((int)(715*maxWidth),(int)(535*maxHeight),(int)(80*maxWidth),(int)(25*maxWidth));
		if(r.getBounds().contains(mouseX, mouseY)&& !_tableOpen){
			owner.tryExit();
			return;
		}

		// The chip refresh area is scaled only after setMaxAll has run.
		if(isMaximized){
			r = new Rectangle((int)(10*maxWidth),(int)(485*maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		else
			r = new Rectangle(10,485,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		if(r.getBounds().contains(mouseX,mouseY) && flagChipsUpdate){

			flagChipsUpdate = false;

			// The new chip total is the server value less the current bet: 500 with a bet of 20
			// gives 480.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;

			players[0].setPlayerChips(tot_amt_in_game);
			
			//updating serverproxy to save actual chips value
			ServerProxy.getInstance();
			ServerProxy._real_chips = tot_amt_in_game;
			
			
			newValueChips = 0;
		}

		isPopUp = false;	

		// A move chosen during this click is sent now unless a reply is still pending.
		if(_selectedMove != -1)
			if(!flagResponseAwaited)
				doSelectedAction();
		owner.repaint();
	}
	
	/**
	 * Hides and empties the report area.
	 */
	private void clearReportProb() {
		reportOn = false;
		reportPane.setVisible(false);
		reportTB.setText("");
	}
	
	/*************************************************
	 * private methods only for adding/removing 
	 * elements in home and result panels
	 *************************************************/

	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) 
	{
		// Turns card numbers back into the shared icons from imgCards through the card's name.
		int cardNo = 0;
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
		for (int i = 0; i < intMainArrList.size(); i++) 
		{
			cardNo = Integer.parseInt( intMainArrList.get(i).toString() );
			Card card = new Card(cardNo);

			// populating similar arraylist of ImageIcon
			arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);
		}

		return arrTempList;
	}

	/**
	 * Card numbers of the icons in order. With sortingByRank it keeps one card per rank in a
	 * HashMap and returns them in that map's iteration order.
	 */
	private ArrayList getCardNoFromImageIconList( ArrayList<ImageIcon> arrIcon, boolean sortingByRank) 
	{
		ImageIcon tempImage = null;
		String tempImg = "";
		String []tempImg2 = {};
		String []tempImg3 = {};
		String cardName = "";
		int cardNo = 0;
		
		ArrayList newArr = new ArrayList();
		HashMap rankToName = new HashMap();
		
		for (int i = 0; i < arrIcon.size(); i++) 
		{
			// fetching card no's from Image Icon array
			tempImage = arrIcon.get(i);
			tempImg = tempImage.toString();
			tempImg2 = tempImg.split("\\/");
			tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
			cardName = tempImg3[0];
			
			Card card = new Card(cardName);
			if( !sortingByRank )
			{
				cardNo = card.getIndex() ;
				newArr.add(cardNo);
			}
			else
			{
				cardNo = card.getRank() ;
				rankToName.put(cardNo, cardName);
			}
		}
		if( sortingByRank )
		{
			Set set = rankToName.entrySet();
			Iterator iterator = set.iterator();
			while(iterator.hasNext()) 
			{
				Map.Entry entry = (Map.Entry)iterator.next();
				Card card = new Card( entry.getValue().toString() );
				newArr.add(card.getIndex() );
			}
		}
		return newArr;
	}
	
	/**
	 * Card number of the icon at one slot.
	 */
	private int getSingleCardNoFromCardPositionInArray( ArrayList<ImageIcon> arrIcon , int position) 
	{
		ImageIcon tempImage = null;
		String tempImg = "";
		String []tempImg2 = {};
		String []tempImg3 = {};
		String cardName = "";
		int cardNo = 0;
		
		// fetching card no's from Image Icon array
		tempImage = arrIcon.get(position);
		tempImg = tempImage.toString();
		tempImg2 = tempImg.split("\\/");
		tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
		cardName = tempImg3[0];
		
		Card card = new Card(cardName);
		cardNo = card.getIndex() ;
		return cardNo;
	}

	/**
	 * Card name of the icon at one slot.
	 */
	private String getSingleCardNameFromCardPositionInArray( ArrayList<ImageIcon> arrIcon , int position) {
		ImageIcon tempImage = null;
		String tempImg = "";
		String []tempImg2 = {};
		String []tempImg3 = {};
		String cardName = "";

		// fetching card name from Image Icon array
		tempImage = arrIcon.get(position);
		tempImg = tempImage.toString();
		tempImg2 = tempImg.split("\\/");
		tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
		cardName = tempImg3[0];
		
		return cardName;
	}

	/**
	 * Normalizes a hand: drops a separator at either end, merges adjacent separators, sets
	 * groupsFull, rebuilds the icons and recomputes arrValidInvalid and deadWoodCount. Numbers
	 * [-1,3,-1,-1,20,-1] become [3,-1,20].
	 */
	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) 
	{

		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
		ArrayList tempMainArrayList = new ArrayList();

		if( tempArr.size() > 0)
		{
			int tempVal1 = 0, tempVal2 = 0, occurrences = 0;

			if( Integer.parseInt(tempArr.get(0).toString()) == -1 )
			{
				tempArr.remove(0);
			}
			if(tempArr.size() <= 0)
			{
				return new ArrayList();
			}

			if(tempArr.size() > 0 && Integer.parseInt( tempArr.get(tempArr.size() -1).toString() ) == -1 )
			{
				tempArr.remove(tempArr.size() -1);
			}

			for (int i = 0; tempArr.size() > 0 && i < tempArr.size() - 1; i++) 
			{
				tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
				// Two card numbers summing to -2 are two separators side by side.
				if ( tempVal1 + tempVal2 == -2) 
				{
					tempArr.remove(i+1);
					// restart the scan from the first element
					i = -1;
				}
			}
			occurrences = Collections.frequency(tempArr, -1);
			if( occurrences >= 4 )
				groupsFull = true;
			else
				groupsFull = false;

			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}
		// Zeroed before checkGroupsValidOrNot adds each invalid group's points.
		deadWoodCount = 0;
		System.out.println("tempMainArrayList : "+tempMainArrayList);
		arrValidInvalid = checkGroupsValidOrNot( getDeclareString(null,tempMainArrayList) );
		
		System.out.println("getcleanedlist : deadwood -- "+deadWoodCount);
		
		return tempMainArrayList;
	}

	/**
	 * Same normalization for the result melds, without restarting the scan after a merge. Sets
	 * invalid when any meld code is 1 or below.
	 */
	private ArrayList getArrayResultList(ArrayList<ImageIcon> arrResultIcon) {
		ArrayList tempArr = getCardNoFromImageIconList(arrResultIcon, false);
		ArrayList tempMainArrayList1 = new ArrayList();
		
		if(tempArr.size() > 0)
		{
			int tempVal1 = 0, tempVal2 = 0, occurrences = 0;
			if( Integer.parseInt(tempArr.get(0).toString()) == -1 )
			{
				tempArr.remove(0);
			}
			if(tempArr.size() <= 0)
			{
				return new ArrayList();
			}
			if( Integer.parseInt(tempArr.get(tempArr.size() -1).toString())  == -1 )
			{
				tempArr.remove(tempArr.size() -1);
			}
			for (int i = 0; tempArr.size() > 0 && i < tempArr.size() - 1;i++) 
			{
				tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
				if ((tempVal1 + tempVal2) == -2) 
				{
					tempArr.remove(i+1);
				}
			}
			occurrences = Collections.frequency(tempArr, -1);
			if( occurrences >= 4 )
				groupsFull = true;
			else
				groupsFull = false;

			tempMainArrayList1 = convertIntArrayIntoImageIcon(tempArr);
		}
		arrResultValidInvalid = checkGroupsValidOrNot( getDeclareString(tempMainArrayList1,null) );
		for( int i = 0 ; i < arrResultValidInvalid.length ; i++ )
		{
			if( arrResultValidInvalid[i] <= 1 )
			{
				invalid = true;
			}
		}
		
		return tempMainArrayList1;
	}

	/**
	 * Icons at the given slots in ascending slot order; the slot list itself is sorted in place.
	 */
	private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList)   {
		int sequenceNo = 0;
		ImageIcon tempImage = null;
		ArrayList arrIconList = new ArrayList();

		Collections.sort(arrSequenceNos);

		for (int i = 0; i < arrSequenceNos.size(); i++) {
			// getting corrosponding card sequence no
			sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}
		return arrIconList;
	}

	/**
	 * Groups card numbers by suit range, 0–12, 13–25, 26–38 and 39–51, sorts each and puts -1
	 * between groups; numbers 161 to 163 form a last group. [40,2,15,5] becomes [2,5,-1,15,-1,40].
	 */
	private ArrayList<ArrayList> makeSortedGroup( ArrayList<Integer> sortedNoList) {
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();

		int cardNo = 0;
		for(int i=0; i< sortedNoList.size();i++)
		{
			cardNo = sortedNoList.get(i);
			if(cardNo < 13)
				cArray.add(cardNo);
			else if(cardNo <= 25)
				dArray.add(cardNo);
			else if(cardNo <= 38)
				hArray.add(cardNo);
			else if(cardNo <= 51)
				sArray.add(cardNo);
			else if(cardNo >= 161 && cardNo <= 163 )
				joArray.add(cardNo);
		}
		if(cArray.size() > 0)
		{
			Collections.sort(cArray);for(int i=0; i<cArray.size();i++)
				deckArray.add(cArray.get(i));
		}
		if(dArray.size() > 0)
		{
			Collections.sort(dArray);
			for(int i=0; i<dArray.size();i++ )
			{
				if(i == 0)
					deckArray.add(-1);
				deckArray.add(dArray.get(i));
			}
		}
		if(hArray.size() > 0)
		{
			Collections.sort(hArray);
			for(int i=0; i<hArray.size();i++ )
			{
				if(i == 0)
					deckArray.add(-1);
				deckArray.add(hArray.get(i));
			}
		}
		if(sArray.size() > 0)
		{
			Collections.sort(sArray);
			for(int i=0; i<sArray.size();i++)
			{
				if( i == 0 )
					deckArray.add(-1);
				deckArray.add(sArray.get(i));
			}
		}
		if( joArray.size() > 0 )
		{
			for(int i=0; i< joArray.size();i++)
			{
				if( i == 0 )
					deckArray.add(-1);
				deckArray.add(joArray.get(i));
			}
		}
		return deckArray;

	}

	/**
	 * Puts the chosen cards first, then a separator, then the rest of the hand, and normalizes the
	 * result.
	 */
	private ArrayList addNewGroup( ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {

		ArrayList tempArr = new ArrayList();
		int startPos = multiSelectArray.size();

		multiSelectArray.add( startPos ,imgCards[52]);

		for(int i = 0; i < mainArray.size(); i++)
		{
			startPos++;
			multiSelectArray.add( mainArray.get(i) );
		}

		multiSelectArray = getCleanedList(multiSelectArray);
		return multiSelectArray;

	}

	/**
	 * Hand slot for a point in design coordinates, (x-360)/20, so x 405 gives 2; -1 outside the
	 * strip. Callers check the slot against the hand size.
	 */
	private int getPosition(double mouseX, double mouseY) 
	{
		Rectangle r = new Rectangle(360, 340, 1020, 55);
		if(r.getBounds().contains(mouseX,mouseY))
		{
			return ( (int) mouseX-360 )/20;
		}
		return -1;
	}

	/**********public methods*************/
	public void doSelectedAction() 
	{
		// Builds and sends the request for selectedVPOption. Option 102 falls through to 103 after
		// logging, so both send a code-162 sit request; 104 sends a code-163 move and 110 a
		// code-161 list request.
		GinRummyPlayAction ba = null;
		switch (selectedVPOption) 
		{
		case 101:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;
		case  102: 
			System.out.println("move details to be sent -------->>>>>>>>>> "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
		case  103: 
			if( _tid != -1)
			{
				System.out.println("move details to be sent -------->>>>>>>>>> "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
				ba = new GinRummyPlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);
				flagResponseAwaited = true;
			}
			break;
		case 104:
			System.out.println("move details to be sent -------->>>>>>>>>> "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
			flagResponseAwaited = true;
			// Chat, sit out and sit in are sent at any time.
			if( _selectedMove == 512 || _selectedMove == 1024 || _selectedMove == 2048)
			{
				ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
			}
			else if(_pos == _nextMovePos && _nextMovePos > -1)
			{
				ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				

				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_declareString = "test";
				arrMulti.clear();
				tempClickedCardPosition = -1;
				tempCard = null;
			}
			else if( _selectedMove == 32 || _selectedMove == 256 )
			{
				ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);

				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;							
				_selectedMove = -1;
				
			}
			break;
		case 110:
			ba = new GinRummyPlayAction(161, _tid, _pos, -1, "0", _declareString);
			break;
		default:
			break;
		}

		// Every request carries the panel's guid and stamps the send time used by the idle exit.
		if(ba != null) 
		{
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : "+ba.getMoveDetails());
		}
	}
	/************************************/


	/***protected methods****/

	@Override
	protected void procedPopUp(int n,ClientRoom _room,ClientPlayerController p, MouseEvent e) {
	}
	@Override
	protected void proceedPopUpDealer(ClientRoom _room,MouseEvent e) {
	}

	/*************_table methods************/
	@Override
	public boolean isPlayerNo(int no)
	{
		// The seat is this client's when it matches the owner's player number.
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
			return -1;
		return players[n].getAmountAtTable();
	}

	@Override
	public void doGameStart() {
	}

	/**
	 * Adds up and clears each seat's amount at the table.
	 */
	@Override
	public void moveAllBetsToCenterNow() {
		int sum = 0;
		for (int i = 0; i < players.length; i++) 
		{
			sum = (int) (sum + players[i].getAmountAtTable());
			players[i].setAmountAtTable(0);
		}
	}

	private BettingAction lastSendedBetAction = null;

	@Override
	public void setLastSendBetAction(BettingAction ba) {
		lastSendedBetAction = ba;
	}

	/**
	 * Returns early without a last bet or with a zero bet.
	 */
	@SuppressWarnings( { "unused" } )
	@Override
	public void doDecisionTimeout() 
	{
		if( lastSendedBetAction == null ) 
			return;
	
		double money = lastSendedBetAction.getBet();
	
		if(money == 0)
			return;

		int playerNo = owner.getPlayerNo();
    
		if( playerNo >= 0 && !players[playerNo].isNullPlayer()) 
		{
			return;
		}
	}

	/**
	 * Seat of the last LastMoveAction.
	 */
	static int playerPos = 0;

	private static Rectangle  handIdBounds = new Rectangle(0, 0, 130, 30);
	static boolean  whiteSpaceFlag = false;

    // Applies a Gin Rummy result from the server to the table, player, card, penalty, chat and timer state.
    @Override
    public void doGinRummy(Action action) {
        // Local counters for this result; numActives and numLeft come from the player details.
        int numActives = 0, numLeft = 0;
        boolean flag = isGameOn;
        int i, j, pos, prevGrid, k, m, melded;
        int pts = 0, x, deltaCounter = 0;
        double pwth;
        String dealingOrder;
        String [] tempArr;
        String [] tempString;
        String dis;
        String firstCard;
        int timePend;
        // The previous seat to move, used to notice a new turn.
        int prevNAP = _nextMovePos;
        System.out.println("Start of doGin:"+System.currentTimeMillis());
        if (action instanceof GinRummyResultAction) {
            GinRummyResultAction resultAction = (GinRummyResultAction) action;
            // Results for another table are ignored once a table is open.
            if ((_tid != -1 && _tid != resultAction.getTid())) {
                return;
            }
            // A kicked seat ends processing; for this client's own seat it shows the reason and
            // exits the program.
            if( resultAction.getKickedPos()> -1){
                _winnerPos = -1;
                int kickedOutPos = resultAction.getKickedPos();
                if( kickedOutPos == _pos){ // going to shut down
                   flagPlayerKickedOut = true;
                   JOptionPane.showOptionDialog(owner,"Server kicked out player: "+resultAction.getKickedReason(),"Close client", JOptionPane.DEFAULT_OPTION,
                            JOptionPane.INFORMATION_MESSAGE,null,new Object[]{},null);
                   try{
                        Thread.sleep(1000);
                        }catch(Exception e){}
                       System.exit(0);
                }
                return;
            }
            flagResponseAwaited = false;
            // A new turn resets the time bank and the move counter so both are taken afresh from
            // this result.
            if( prevNAP != resultAction.getNextMovePos()){
                disProt = -1;
                _counterMoves = 0;
            }

            // Drop messages are shown only when this client's own request caused them; a refused
            // move or action unlocks the cards and stops here.
            if(selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104){
                String msgDrop = resultAction.getMsgDropStatus();
                if( msgDrop != null){
                    if( msgDrop.compareToIgnoreCase("MsgDropped") == 0){
                        msgDrop = "Invalid Message";
                    }
                    if( msgDrop.compareToIgnoreCase("PlayerBroke") == 0){
                        msgDrop = "Player is broke!";
                    }
                    if( msgDrop.compareToIgnoreCase("TableFull") == 0){
                        msgDrop = "Table is full, wait!";
                    }
                    if( msgDrop.compareToIgnoreCase("WrongMove") == 0){
                        msgDrop = "Wrong Move!";
                        JOptionPane optionPane = new JOptionPane("ERROR");
                        final JDialog dialog = optionPane.createDialog(null, msgDrop);
                        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                        Timer timer = new Timer(5000, new ActionListener(){
                            public void actionPerformed(ActionEvent e){
                                dialog.setVisible(false);
                                dialog.dispose();
                            }
                        });
                        timer.setRepeats(false);
                        timer.start();
                        dialog.setModal(false);
                        dialog.setVisible(true);
						makeCardsRegUnclickable = false;
                        validMeldCard = -1;
                        clickedNo = 0;
                        return;
                    }
                    if( msgDrop.compareToIgnoreCase("WrongAction") == 0){
                        msgDrop = "Wrong Action!";
                        JOptionPane optionPane = new JOptionPane("ERROR");
                        final JDialog dialog = optionPane.createDialog(null, msgDrop);
                        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                        Timer timer = new Timer(5000, new ActionListener(){
                            public void actionPerformed(ActionEvent e){
                                dialog.setVisible(false);
                                dialog.dispose();
                            }
                        });
                        timer.setRepeats(false);
                        timer.start();
                        dialog.setModal(false);
                        dialog.setVisible(true);
                        makeCardsRegUnclickable = false;
                        clickedNo = 0;
                        return;
                    }

                    if( msgDrop.compareToIgnoreCase("WrongMove") == 0){
                        msgDrop = "Wrong Move!";
                        JOptionPane optionPane = new JOptionPane("ERROR");
                        final JDialog dialog = optionPane.createDialog(null, msgDrop);
                        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                        Timer timer = new Timer(5000, new ActionListener(){
                            public void actionPerformed(ActionEvent e){
                                dialog.setVisible(false);
                                dialog.dispose();
                            }
                        });
                        timer.setRepeats(false);
                        timer.start();
                        dialog.setModal(false);
                        dialog.setVisible(true);
                        makeCardsRegUnclickable = false;
                        clickedNo = 0;
                        return;
                    }
                    JOptionPane optionPane = new JOptionPane("ERROR");
                    final JDialog dialog = optionPane.createDialog(null, msgDrop);
                    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                    Timer timer = new Timer(5000, new ActionListener(){
                        public void actionPerformed(ActionEvent e){
                            dialog.setVisible(false);
                            dialog.dispose();
                        }
                    });
                    timer.setRepeats(false);
                    timer.start();
                    dialog.setModal(false);
                    dialog.setVisible(true);
                    makeCardsRegUnclickable = false;
                    // A refused sit request stops here; other unknown drops carry on.
                    if( selectedVPOption == 103 ||
                            selectedVPOption == 102)
					{
						makeCardsRegUnclickable = false;
                        
						return;
					}
                }
            }

            // split the discard protection time into up to three time bank slices
            if( disProt == -1){
                // The time bank is split into slices of up to 10 seconds: 25 gives 3 slices of 8
                // starting at F, 15 gives 2 of 7 starting at M, 8 gives 1 of 8 at L.
                disProt = resultAction.getDiscProtStatus();
                if( disProt>0 && disProt<=10){
                    _counterTimeBank = disProt;
                    TimeBankCount = 1;
                    counterValue = "L";
                }
                else if( disProt>10 && disProt<=20){
                    TimeBankCount = 2;
                    _counterTimeBank = disProt/TimeBankCount;
                    counterValue = "M";
                }
                else if( disProt>20){
                    TimeBankCount = 3;
                    _counterTimeBank = disProt/TimeBankCount;
                    counterValue = "F";
                }
                else{
                    _counterTimeBank = 0;
                    TimeBankCount = 0;
                }
                System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : "+_counterTimeBank+" , counterValue : "+counterValue+" , disProt : "+disProt);
            }
            // A new round number resets the round unless the previous number was not positive.
            if( playRoundNo != resultAction.getRoundNo()){
                if( playRoundNo > 0)
                    initGame();
                addGameHistory = false;
            }
            playRoundNo = resultAction.getRoundNo();
            // A chip-only result sets the refresh flag and stops.
            if (resultAction.isResultNull()) {
                flagChipsUpdate = true;
                newValueChips = resultAction.getChips();
                resultAction.setResultNullFlag(false);
                return;
            }
            // Lobby data: entries separated by ':' with fields points, table id, max players,
            // player count and details, separated by apostrophes.
            if( resultAction.getGameDetails() != null){
                String [] strTables = resultAction.getGameDetails().split("\\:");
                String [] detTable;
                for (TableInfo info : _tablesInfo) info._valid = false;
                for( k=0; k< strTables.length; k++){
                    if( strTables[k].length() > 0){
                        detTable = strTables[k].split("\\'");
                        _tablesInfo[k]._valid = true;
                        _tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
                        _tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
                        _tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
                        _tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
                        if( _tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
                            _tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
                    }
                }
                return;
            }

            _gid = resultAction.getGid();
            // A seat from the server opens the table as a player.
            if( resultAction.getCurrPos() != -1)
            {if( _pos == -1 || _pos != resultAction.getCurrPos()){
                _pos = resultAction.getCurrPos();
                if( _pos !=-1){
                    _isPlayer = 2;
                    _tableOpen = true;
                    _tid = resultAction.getTid();
                }
            }}
            // A finished meld edit: with 0 the chosen slots, sorted, are removed from the hand,
            // each index lowered by the removals before it, so slots 2 and 5 remove 2 then 4.
            if(validMeldCard == 0){
                    Collections.sort(arrMultiSelectedCardPosition);
                    for( i=0; i< arrMultiSelectedCardPosition.size(); i++){
                        melded = (Integer)arrMultiSelectedCardPosition.get(i);
                        arrImage.remove(melded-i);
                    }
                    arrMultiSelectedCardPosition.clear();
                    isMultiSelect = false;
                    arrImage = getCleanedList(arrImage);
                    clickedNo = 0;
                    validMeldCard = -1;
                }
                // create Meld condition
                else if(validMeldCard == 1){
                    arrResult = getArrayResultList(arrResult);
                    clickedNo = 0;
                    tempClickedCardPosition = -1;
                    validMeldCard = -1;
                }
                // auto meld condition
                else if(validMeldCard == 2){
                    Collections.sort(arrMultiSelectedCardPosition);
                    for( i=0; i< arrMultiSelectedCardPosition.size(); i++){
                        melded = (Integer)arrMultiSelectedCardPosition.get(i);
                    }
                    arrMultiSelectedCardPosition.clear();
                    isMultiSelect = false;
                    arrResult = getArrayResultList(arrResult);
                    clickedNo = 0;
                    validMeldCard = -1;
                }
            if (_isPlayer == 0) {
                if( resultAction.getPlayerCount() < 2)
                _isPlayer = 1;
            }
            // A penalty text is shown only after this client asked for it.
            String checkPenal = resultAction.getPenalStatus();
            if( checkPenal != null && !checkPenal.isEmpty() && reqForPenaltyInfoSent == 1){
                dispPenalString = "PENALTY - "+checkPenal;
            }
            prevGrid = _grid;
            
            // A new hand id resets the round; a game in progress hides the info panel.
            if (prevGrid != resultAction.getRummyGrid()) {
                initGame();
                if( resultAction.getGameOn()){
                    imgOrAnn = -1;
                }
            }
            if( resultAction.getDealerPos() > -1)
                _dealerPos = resultAction.getDealerPos();
            if( resultAction.getRummyPlyrPos() > -1)
                _rummyPlyrPos = resultAction.getRummyPlyrPos();
            if (resultAction.getHandId() > 1) {
                setHandId(resultAction.getHandId());
                (owner).updateTitle();
            }
            _potsCount = 1;
            _grid = resultAction.getRummyGrid();
            fixDealerProcess = resultAction.getFixDealerProcess();
            String fixDealerCards = resultAction.getFixDealerCards();
            // Fix-dealer cards start a new game: the hand, the scores and the names are reset and
            // gameNo goes up.
            if( fixDealerCards != null && !fixDealerCards.isEmpty()){
                tempArr = fixDealerCards.split("\\'"); 
                arrFixDealerCards = new ArrayList<ImageIcon>();
                for( i=0; i< tempArr.length; i++){
                    tempString = tempArr[i].split("\\`");
                    arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);
                }
               isCardsShown = 0;
               showTag = false;

                arrImage.clear();
                    roundNo = 0;
                    for( m=0; m<6; m++){
                      totalPts[m].clear();
                      plyrScore[m] = "";
                    }
                    msgCount = 0;
                    tempMsgCount = 0;
                    gameNo++;
                    players_name.clear();
                imgOrAnn = -1;
            }

            _nextMoves = resultAction.getNextMoves();

            // Prompt sounds follow the allowed moves.
            if( (_nextMoves&2) == 2){
                playChooseCardSound = 1;
                playChooseCardSoundTime = System.currentTimeMillis();
            }
            else if( (_nextMoves&4) == 4){
                playChooseCardSound = 2;
                playChooseCardSoundTime = System.currentTimeMillis();
            }
            else{
                playChooseCardSound = 0;
                playChooseCardSoundTime = -1;
            }

            allRoundResultStr = resultAction.getRoundResult();
            roundWinnerPlayer = resultAction.getRoundWinnerName();
            if( roundWinnerPlayer != null && !roundWinnerPlayer.isEmpty()){
                System.out.println("DO GIN RUMMY  arrImage.size() : "+arrImage.size()+" , _declareString : "+_declareString+" , _declareString.compareTo('test') : "+_declareString.compareTo("test"));
                if( arrImage.size() > 0 && (_declareString.compareTo("test") == 0)){
                        _declareStringTemp = _declareStringTemp;
                }
                
                clearReportProb();
            }

            currentRoundResult = resultAction.getCurrentRoundResult();
            _winnerPos = resultAction.getWinnerPos();
            // A round result adds a score row and shows the latest six.
            if( currentRoundResult != null && !currentRoundResult.isEmpty()){
                getPlyrScore(currentRoundResult);
                tempMsgCount = msgCount;
                roundNo++;
            }

            // A game winner starts an 8-second countdown to the next game and clears the tags and
            // the hand.
            if( _winnerPos != -1){
                counterNextGame = 8;
                    imgOrAnn = 1;
                    clearReportProb();
                    playChooseCardSound = 0;
                    playChooseCardSoundTime = -1;
                    SoundManager.loopTest();
                    SoundManager.stopAudio(SoundManager.rummychoosecard);
                    SoundManager.stopAudio(SoundManager.rummyplsdiscard);

                    if( prevWinnerPos.size()<= 8)
                        prevWinnerPos.add(_winnerPos);
                    else{
                         prevWinnerPos.remove(0);
                         prevWinnerPos.add(_winnerPos);
                    }

                    _dealerPos = -1;
                    _rummyPlyrPos = -1;
                    reqForPenaltyInfoSent = 0;
                    dispPenalString = "";
                    System.out.println("penalty:"+allRoundResultStr);
                    if( _pos == _winnerPos)
                        pts = resultAction.getWinnerPoints();

                    playingCards = "";

                   if( arrImage.size() > 0 && (_declareString.compareTo("test") == 0)){
                        _declareStringTemp = _declareStringTemp;
                    }

                    arrImage.clear();
                    indexCardsKnocking = -1;
            }

            // Amounts per seat for the result window.
            amountWon = resultAction.getStringAmtWon();
            if( amountWon != null && !amountWon.isEmpty()){
                showWanna = true;
                counterWanna = 8;
                System.out.println("amountWon : "+amountWon);
                pos = -1;
                plyrsWinningAmt = new String[2];
                for(x=0; x< 2; x++){
                    plyrsWinningAmt[x] = "0.99";
                }
                amountWonSize = amountWon.split("\\|");
                for(i=0; i<amountWonSize.length; i++){
                    System.out.println("amountWonSize ============>>>>>>>>>> : "+amountWonSize[i]);
                    String [] amtStrdd = amountWonSize[i].split("\\'");
                    System.out.println("amtStrdd length : "+amtStrdd.length);
                    pos = Integer.parseInt(amtStrdd[0]);
                    plyrsWinningAmt[pos] = amtStrdd[1];
                    System.out.println("bbbbbb44444444444444 j , plyrsWinningAmt[pos] : "+plyrsWinningAmt[pos]+" , pos : "+pos);
                }
            }

            resultAction.getTimer();
            flagTimerChange = false;
            flagTimerChange = true;
            isGameOn = resultAction.getGameOn();
            _lastMovePos = resultAction.getLastMovePos();
            resultAction.getLastMoves();
            _lastMoveStr = resultAction.getLastMoveStr();

            String chatMsgString = null;
            // Chat text arrives encrypted and is decrypted before it is shown.
            if(resultAction.getChatMsg()!= null){
                String chatMessage = resultAction.getChatMsg();
                chatMsgString = decrypt(chatMessage);
                System.out.println(" chat measssgeeee : "+chatMsgString);
            }
            if( chatMsgString != null && !chatMsgString.isEmpty()){
                addChatMsgString(chatMsgString);
            }

            flagTimerChange = false;
            // Starts the turn timer when someone is to move and the counter has run out.
            if( resultAction.getNextMovePos() > -1 && _counterMoves <= 0)
                _counterMoves = counterMovesVal;
            flagTimerChange = true;
            System.out.println("_countermoves : "+_counterMoves);
            System.out.println("_lastmovestr "+_lastMoveStr+", tra get last moves : "+resultAction.getLastMoves()+", msg drop : "+resultAction.getMsgDropStatus());
            _nextMovePos = resultAction.getNextMovePos();
            
            // Position 111 reports a gin.
            if( _nextMovePos == 111){
                isGin = true;
            }
            if (resultAction.getPlayerCount() > 0) {
                boolean alertShown = false;
                int stat1;

                // A drop from two players to one alerts the remaining seated player.
                if ( resultAction.getPlayerCount() < 2) {
                    System.out.println("sorry. 2 players needed. "+imgOrAnn);
                    if( _playerCount >= 2 && resultAction.getPlayerCount() == 1 && _pos != -1)
                    {
                        JOptionPane optionPane = new JOptionPane("Your partner left. You can wait or go to another table.");
                    final JDialog dialog = optionPane.createDialog(null, "ALERT");
                    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                    Timer timer = new Timer(5000, new ActionListener(){
                        public void actionPerformed(ActionEvent e){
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
                _playerCount = resultAction.getPlayerCount();
                _playerDetails = resultAction.getPlayerDetails();

                if( _playerDetails != null){
                    arrPositionUsed.clear();

                    for( i=0; i< 2; i++)
                        posUsed[i] = false;

                    players_name.clear();
                    playerStatusVal.clear();
                    // Each entry is "seat:name:status:chips". For the local seat it sets chips,
                    // status, activity and the sit-out flag.
                    for( j=0; j<_playerCount; j++){
                        String [] playerDets = _playerDetails[j].split("\\:");
                        pos = Integer.parseInt(playerDets[0]);
                        ply_names = playerDets[1];
                        posUsed[pos] = true;
                        stat1 = Integer.parseInt(playerDets[2]);

                        if( stat1 == 2)
                            numActives++;
                        
                        if( stat1 == 8 || stat1 == 16)
                            numLeft++;
                        if(pos == _pos){
                            if( playerActiveOnTable == 1 && stat1 != 2)
                                isCardsShown = -1;
                            double realAmt = Double.parseDouble(playerDets[3]);
                            System.out.println("real amount %%%%%%%%%%%%%%%%%%%%%%%%%%%%% : "+realAmt);     
                            players[0].setPlayerChips(realAmt); 
							ServerProxy.getInstance()._real_chips = realAmt;
                            
                            status = Integer.parseInt(playerDets[2]);
                            if( (status&2) == 2){
                                 playerActiveOnTable = 1;
                                 showWanna = false;
                                 arrPositionUsed.add(pos);
                            }
                            else{
                                playerActiveOnTable = 2;

                                System.out.println("status value : "+status);
                                dispPenalString = "";
                            }
                            if( (status&0x40) == 64){
                                if( !isSitOut)
                                    isSitOut = true;
                            }
                            else{
                                if( isSitOut)
                                    isSitOut = false;
                            }
                        }
                        
                        playerStatusVal.put(pos, Integer.parseInt(playerDets[2]));
                        players_name.add(ply_names);
                    }
                    // With two seats filled the fix-dealer cards start the seat animation.
                    if( _playerCount >= 2){
                        _isPlayer = -1;
                        if( fixDealerCards != null && !fixDealerCards.isEmpty()){
                            isPositionAnimationShown = 1;
                        }
                    }
                    else{
                    if( (status&2) != 2)
                        _isPlayer = 1;
                    }
                    // A drop to one active player while this client is active shows the
                    // game-cannot-proceed alert, unless another alert was already shown.
                    if( !alertShown){
                    if( prevNumActives >= 2 && numActives == 1 && status == 2){
                        JOptionPane optionPane = new JOptionPane("Game can't proceed. You can wait or go to another table.");
                    final JDialog dialog = optionPane.createDialog(null, "ALERT");
                    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                    Timer timer = new Timer(5000, new ActionListener(){
                        public void actionPerformed(ActionEvent e){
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

            // Dealing order, read as seat numbers separated by apostrophes.
            dealingOrder = resultAction.getDealingOrder();
            arrDealingOrder.clear();
            if(dealingOrder != null && !dealingOrder.isEmpty()){
                tempArr = dealingOrder.split("\\'");
                for(i=0; i< tempArr.length; i++){
                    arrDealingOrder.add(Integer.parseInt(tempArr[i]));
                }
            }

           if( resultAction.getCards() != null && !resultAction.getCards().isEmpty())
                playingCards = resultAction.getCards();

            System.out.println("cards from server : "+resultAction.getCards()+" , index val : "+(indexCardDisplay)+" , arrimg : "+arrImage.size()+" , sel move : "+_selectedMove+", iscardshown : "+isCardsShown+" , playingCards : "+playingCards);

            cardNewlyAdded = resultAction.getNewCardAdded();
            
            // The upcard is drawn at 50 by 60 design units.
            firstCard = resultAction.getFirstCard();
            if( firstCard != null && !firstCard.isEmpty()){
                imgFirstCard = Utils.getIcon("images/GinRummy/cards/"+firstCard+".png");
                imgFirstCard.setImage(Scalr.resize(imgFirstCard, (int)(50*maxWidth), (int)(60*maxHeight), null));
            }
            else
                imgFirstCard = null;
            
            if( resultAction.getKnockedOnPlayer() > -1){
                i = resultAction.getKnockedOnPlayer();
            }
            if( resultAction.getKnockingPlyrId() > -1){
                _knockingPlyrId = resultAction.getKnockingPlyrId();
            }
            _validDeclarePlayer = resultAction.getValidDeclarePlayer();
            _validDeclPlyID = resultAction.getValidDecPlyrId();
            // After a draw the new card goes at the end of the hand and the player holds eleven
            // cards.
            if( (_selectedMove == 2 || _selectedMove == 1)&&is10Cards){
                if( cardNewlyAdded != null && !cardNewlyAdded.isEmpty()){
                    arrImage.add(arrImage.size(), imgCards[getIndexFromCardName(cardNewlyAdded)]); 
                    reqForPenaltyInfoSent = 0;
                    dispPenalString = "";
                    is11Cards = true;
                    is10Cards = false;
                }
            }
            else{
                // Otherwise the hand is replaced by the server's cards, unless the player sorted
                // it or just discarded or declared.
                if( resultAction.getCards() != null && !resultAction.getCards().isEmpty()){
                if( _selectedMove != 4 && _selectedMove != 32 && !isSorted){
                    arrImage.clear();
                    tempArr = resultAction.getCards().split("\\'");
                    for( i=0; i< tempArr.length; i++){
                        arrImage.add(i, imgCards[getIndexFromCardName(tempArr[i])]); 
                        arrImage.get(i).setDescription(tempArr[i]);
                    }
                    arrImage = getCleanedList(arrImage);
                    // On the first deal the animation runs if no one is to move yet.
                    if( isCardsShown == 0){
                        if( _nextMovePos== -1)
                            isCardsShown = 1;
                        else
                            isCardsShown = 2;

                        is10Cards = true;
                        is11Cards = false;
                    }
                }
                }
            }

            arrResult.clear();
            // The opponent's melds from a knock rebuild arrResult.
            String meld = resultAction.getKnockingCardsString();

            if( meld != null && !meld.isEmpty()){
               meldCount = 0;
               getResultMeldString(meld);
               arrResult = getArrayResultList(arrResult);
            }
            else
                arrResult.clear();

            // Discard pile top and its card number.
            dis = resultAction.getDiscardCard();
            if( dis != null && !dis.isEmpty()){
               imgDiscardedCard = Utils.getIcon("images/GinRummy/cards/"+dis+".png");
               imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int)(40*maxWidth), (int)(50*maxHeight), null));
               
               Card tempCard= new Card(dis);
               discardCardNo = tempCard.getIndex();
            }
            else{
                imgDiscardedCard = null;
                discardCardNo = -1;
            }

            if( _playerCount <= 1){
                imgDiscardedCard = null;
                imgRummyJokerCard = null;
                isCardsShown = 0;
                discardCardNo = -1;
            }
            _selectedMove = -1;

            _knockingPlyrName = resultAction.getknockingPlyrName();
            // Gin, knock and emptied deck all give the declare time; any other position clears the
            // declare flags.
            if( _nextMovePos == 111 && isGin && _pos!= _validDeclPlyID){
                isValidDeclare = true;
                flagTimerChange = false;
                _counterMoves = declareCounterMovesVal;
                flagTimerChange = true;
            }
            if( _nextMovePos == 111 && isGin && _pos == _validDeclPlyID){
                isValidDeclare = true;
                flagTimerChange = false;
                _counterMoves = declareCounterMovesVal;
                flagTimerChange = true;
            }
            else if( isKnocked && _pos == _knockingPlyrId){
                _counterMoves = declareCounterMovesVal;
            }
            else if( isKnocked && _pos != _knockingPlyrId){
                flagTimerChange = false;
                _counterMoves = declareCounterMovesVal;
                flagTimerChange = true;
            }
            else if( _nextMovePos == 222){
                isDraw = true;
                flagTimerChange =false;
                _counterMoves = declareCounterMovesVal;
                flagTimerChange = true;
            }
            else{
                isDraw = false;
                isValidDeclare = false;
            }
            // Cards stay locked when the last move was a leave.
            if( !(_lastMoveStr.contains("Left"))){
                makeCardsRegUnclickable = false;
                _selectedMove = -1;
            }
            deltaCounter = resultAction.getTimerNG();
            pwth = resultAction.getPlayerWorth();
            // The player worth from the server updates the chips everywhere.
            if( tot_amt_in_game != pwth){
                    tot_amt_in_game = pwth;
                    players[0].setPlayerChips(tot_amt_in_game);

                    ServerProxy.getInstance()._real_chips = tot_amt_in_game;
                    ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
                }
                // timePend is the seconds already elapsed. With a time bank, 30 minus it picks the
                // slice: 5 gives 25, so 3 slices with 5 left in F. Without one, the move counter
                // gets 30 minus it, once per sitting.
                timePend = resultAction.getTimePend();//total time pending
                if( timePend > -1){
                    if( doitOnceOnly){
                System.out.println("timer startd since : "+timePend);
                doitOnceOnly = false;
                if( _counterTimeBank > 0){
                    int counter = 30-timePend;
                    if( counter>20){
                        TimeBankCount = 3;
                        _counterTimeBank = counter-20;
                        counterValue = "F";
                    }
                    else if(counter>10){
                        TimeBankCount = 2;
                        _counterTimeBank = counter-10;
                        counterValue = "M";
                    }
                    else{
                        TimeBankCount = 1;
                        _counterTimeBank = counter;
                        counterValue = "L";
                    }
                }
                else{
                _counterMoves = 30-timePend;
                }
                }
            }
        }

        // After the local player's own move the hand is normalized again.
        if( _pos == _lastMovePos && disProt < 0)
            arrImage = getCleanedList(arrImage);
        
        // Fewer than two active players show the info panel; a game starting hides it; a second
        // player arriving or a round result starts the countdown.
        if( numActives < 2){
            imgOrAnn = 0;
            counterNextGame = 0;
        }
        else {
            if( !flag && isGameOn){
                imgOrAnn = -1;
                counterNextGame = 0;
            }
            else if(( prevNumActives == 1 && numActives >= 2) ||
                    ( !roundWinnerPlayer.isEmpty() && numActives >= 2)){
                    if( counterNextGame <= 0){
                        imgOrAnn = 1;
                        if( prevNumActives == 1 && numActives == 2)
                         counterNextGame = deltaCounter;
                        else
                         counterNextGame = 8;
                    }
            }
        }

        prevNumActives = numActives;
        

        if( _playerCount < 2 ){
            tableFull = false;
        }
        else{
            tableFull = true;
        }
        if( numLeft > 0 && (_playerCount - numLeft)<2){
            showWanna = false;
            counterWanna = 0;
        }

        // A game winner stops the timers.
        if( _winnerPos > -1){
            disProt = -1;
            _counterMoves = -1;
        }

        // Spectators and inactive players see the hand display at once.
        if( _pos == -1 || status != 2){
            isCardsShown = 2;
            showTag = true;
        }

       // While a time bank is running the move counter is hidden.
       if( _counterTimeBank >0)
           _counterMoves = -1;

    System.out.println("End of doGin:"+System.currentTimeMillis());
    owner.repaint();
    }
	
	 // sets and returns whiteSpaceFlag: true when the string consists of whitespace only
	 public static boolean isWhitespace( String  str)
	 {
		 // A null string gives false; an empty string also gives false because the loop never
		 // runs.
		 if(str == null)
		 {	 whiteSpaceFlag=false;
			 return whiteSpaceFlag; }
		 
		 int sz = str.length();
		 for (int i = 0; i < sz; i++)
		 {
		  if ((Character.isWhitespace(str.charAt(i)) == true))
		  {   
			  whiteSpaceFlag=true;  
		  }
		  else 
		   {
			  whiteSpaceFlag=false;   
			  break;
		   }
		 }
		  return whiteSpaceFlag;
	 }
	 
		// adds the message to the chat lines (at most 6 kept), long messages are cut into pieces of 40 characters
		public void addChatMsgString(String chatMsgString)
		{
				int count = 40;
				int start = 0;
				System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : "+chatMsgString.length()+" , chatMsgString : "+chatMsgString);
				
				if(chatMsgString.length() > 40)
				{
					// Long messages are cut into lowercase pieces of 40: a 90-character message
					// gives lines of 40, 40 and 10. Messages of 40 or less are kept as typed.
					// Whitespace-only pieces are skipped.
					while(count <= chatMsgString.length())
					{
				
						String str = chatMsgString.substring(start, count);
						str = str.toLowerCase();
						System.out.println("now we focus on : "+str);
						String[] temp = str.split("\\s");
						
						String tempStr = "";
						int tempCount = 0;
						
						for(int i = 0; i<str.length(); i++)
						{
							
							System.out.println("tempcount : "+tempCount+" and tempstr : "+tempStr);
							
							boolean addString = false;
							
							if(tempCount+i < 40)
							{
								tempCount = tempCount+str.length();
								tempStr=tempStr+str;
								addString = true;
							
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
							
							if(addString == true)
							{
								if(chatMessages.size() < 6){
									System.out.println("tempStr :  "+tempStr);
									isWhitespace(tempStr);
							   		 
									if( whiteSpaceFlag==false ){
										chatMessages.add(tempStr);
							   		 System.out.println("iffffffffffffff  chatMessages  "+ chatMessages);
									}
							   		 
							   		 
								}
								 else { 
									 isWhitespace(tempStr);
								   		 
										if( whiteSpaceFlag==false ){
									            chatMessages.remove(0);
									            chatMessages.add(tempStr);
									            System.out.println("elseeeeeeeeeeeeeeee "+ chatMessages+" , chatMessages.size() : "+chatMessages.size());
										}
								      }
								break;
							}
						}
						
						// Cutting stops when a piece makes no progress or the whole message has
						// been taken.
						if(tempCount <= 0 || start + tempCount >= chatMsgString.length()) { break; }
						
						start = start+tempCount;
						count = start+40;
						System.out.println("start : "+start+" , count : "+count+" , chatMsgString.length() : "+chatMsgString.length());
						
						if(count > chatMsgString.length())
						{
							count = chatMsgString.length();
						}
					}
					
					System.out.println("count ############# : "+count+" and  chatMsgString.length() : "+chatMsgString.length()+" , chatMessages.size() : "+chatMessages.size());
				}
				
				else 
				{
					if(chatMessages.size() < 6)
			        {
						System.out.println("chatMsgString  "+chatMsgString);
						isWhitespace(chatMsgString);
				   		 
						if( whiteSpaceFlag==false ){
							chatMessages.add(chatMsgString);
				   		 System.out.println("iffffffffffffff  chatMessages  "+ chatMessages);
						}
				   		 
				   		 
			        }
					else { 
						 isWhitespace(chatMsgString);
					   		 
							if( whiteSpaceFlag==false ){
						            chatMessages.remove(0);
						            chatMessages.add(chatMsgString);
						            System.out.println("elseeeeeeeeeeeeeeee "+ chatMessages+" , chatMessages.size() : "+chatMessages.size());
							}
					      }
				
				}
			}
		
		
		/**
		 * Records each player's game score: field 1 is the seat and field 5 the score. Past six
		 * rounds msgCount goes up.
		 */
		private void getPlyrScore(String currentRoundResult) {
			
			int plyposition = -1;
			String[] players = null;
			   	String[]	str1 = currentRoundResult.split("\\|");
				for(int i = 0 ; i<str1.length; i++){
					 players = str1[i].split("\\'");
						for(int j = 0; j<players.length; j++){
							 plyposition = Integer.parseInt(players[1]);
						}

						plyrScore[plyposition] = players[5];
						totalPts[plyposition].add(players[5]);
			}

			if(totalPts[0].size() >6)
			{
				msgCount ++;
			}

	
	}

	/**
	 * Draws the round result: card images of the declared hand for the history row, then per
	 * player the name, deadwood, round score, game bonus, game score and win type from codes 0 to
	 * 5. The '^' section adds points, bonus, line bonus, total and amounts.
	 */
	private void getRoundResult(String currentRoundResult, JComponent c, Graphics g) {
		String playerCa = "";
	 	String[] declareString = null;
		String[] tempImg2 = null;
	 	String[] tempImg3 = null;
		String temp = _declareStringTemp;
		// build the card images of the declared hand for the history row
		if(temp.contains("|"))
		{
		tempImg2 = temp.split("\\|");
		for(int m = 0 ; m<=tempImg2.length-1; m++){
			if(tempImg2[m] == null || tempImg2[m].isEmpty()){
				
			}
			else{
				tempImg3 = tempImg2[m].split("\\`");
				for(int n = 0 ; n<=tempImg3.length-1; n++){
					playerCa = playerCa + "<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[n]+".png")+" width='30' height='30' alt='card'>";
							
				}
			}
		}
		}
		else if(temp.contains("`"))
		{
			tempImg3 = temp.split("\\`");
			for(int m = 0 ; m<=tempImg3.length-1; m++){
				playerCa = playerCa + "<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[m]+".png")+" width='30' height='30' alt='card'>";
						
			}
		}
			else
			{
				declareString = temp.split("\\'");
				for(int m = 0 ; m<=declareString.length-1; m++){

					playerCa = playerCa + "<img src="+Utils.class.getResource("images/historyCards/"+declareString[m]+".png")+" width='30' height='30' alt='card'>";
							

				}
	    	 	
			}

		String typeOfWin = null;
		String[] ply1 = null;
		   	if (currentRoundResult != null && !currentRoundResult.isEmpty())
			{
		   		
		   	String[]	str1 = currentRoundResult.split("\\|");

			for(int i = 0 ; i<str1.length; i++)
			{
				
				 ply1 = str1[i].split("\\'");
				
				if(!ply1[6].isEmpty())
				{
					if(ply1[6].equals("0"))
					{
						typeOfWin = "Gin";
					}
					else if(ply1[6].equals("1"))
					{
						typeOfWin = "Knock";
					}
					else if(ply1[6].equals("2"))
					{
						typeOfWin = "Undercut";
					}
					else if(ply1[6].equals("3"))
					{
						typeOfWin = "Draw";
					}
					else if(ply1[6].equals("4"))
					{
						typeOfWin = "TimeOut";
					}
					else if(ply1[6].equals("5"))
					{
						typeOfWin = "Left";
					}
				}
					
				g.drawString(players_name.get(Integer.parseInt(ply1[1])), (int) (_playersName[i][0]*maxWidth), (int) (_playersName[i][1]*maxHeight));
				g.drawString(ply1[2], (int) (_deadwood[i][0]*maxWidth), (int) (_deadwood[i][1]*maxHeight));
				g.drawString(ply1[3],(int) (_roundScore[i][0]*maxWidth), (int) (_roundScore[i][1]*maxHeight));
				g.drawString(ply1[4], (int) (_gameBonus[i][0]*maxWidth), (int) (_gameBonus[i][1]*maxHeight));
				g.drawString(ply1[5], (int) (_gameScore[i][0]*maxWidth), (int) (_gameScore[i][1]*maxHeight));
				g.drawString(typeOfWin, (int) (_typeOfWin[i][0]*maxWidth), (int) (_typeOfWin[i][1]*maxHeight));
				if(!addGameHistory)
				{
					if(Integer.parseInt(ply1[1])==_pos)
					{
						

						gameHistString = gameHistString+"<tr bgcolor='#F8E0E0'>"
								+"<td width='2%' height='22'>" + _grid + "</td>"
								+"<td width='2%' height='22'>" + gameNo + "</td>"
								+"<td width='2%' height='22'>" + ply1[0] + "</td>"
								+"<td width='50%' height='22'>" + playerCa + "</td>"
								+"<td width='5%' height='32'>" + ply1[5] + "&nbsp;</td>"
								+"<td width='5%' height='32'>" + ply1[4] + "</td>"
								+"<td width='5%' height='32'>" + "&nbsp;</td>"
								+"<td width='5%' height='32'>" + "&nbsp;</td>"
								+"<td width='5%' height='32'>" + "&nbsp;</td>"
								+"<td width='5%' height='32'>" + typeOfWin + "&nbsp;</td>"
								+"</tr>";
						addGameHistory=true;

					}
				
				}
			}
		}
		   int winPlayer = -1;

	  
	   	// In the '^' section the fields are seat, points, bonus and a '~' list of line bonuses.
	   	if (allRoundResultStr != null && !allRoundResultStr.isEmpty() && allRoundResultStr.contains("^"))
		{

			String playerCards = "";
			String[] declareString1 = null;
			String[] tempImg4 = null;
			String temp1 = _declareStringTemp;
			if(temp1.contains("|"))
			{
				tempImg2 = temp1.split("\\|");
				for(int m = 0 ; m<=tempImg2.length-1; m++){
					if(tempImg2[m] == null || tempImg2[m].isEmpty()){
						
					}
					else{
						tempImg4 = tempImg2[m].split("\\`");
						for(int n = 0 ; n<=tempImg4.length-1; n++){
							playerCards = playerCards +"<img src="+Utils.class.getResource("images/historyCards/"+tempImg4[n]+".png")+" width='30' height='30' alt='card'>";
								
						}
					}
				}
			}
			else if(temp1.contains("`"))
			{
				tempImg4 = temp1.split("\\`");
				for(int m = 0 ; m<=tempImg4.length-1; m++){
					playerCards = playerCards + "<img src="+Utils.class.getResource("images/historyCards/"+tempImg4[m]+".png")+" width='30' height='30' alt='card'>";
							
				}
			}
				else
				{
					declareString1 = temp1.split("\\'");
					for(int m = 0 ; m<=declareString1.length-1; m++){

						playerCards = playerCards + "<img src="+Utils.class.getResource("images/historyCards/"+declareString1[m]+".png")+" width='30' height='30' alt='card'>";
								

					}
		    	 	
				}
		   		int total = 0;
			   	int plyr = -1;
			   	int plyr1 = -1;
			   	String[] lineBonus = null;
			   	String[] plyLineBonus = null;
			   	String[] result = null;
		   		String[] finalResults = allRoundResultStr.split("\\^");

			   	for(int i = 0 ; i<finalResults.length; i++){

			   		result = finalResults[1].split("\\'");
			   		
			   		plyr = Integer.parseInt(result[0]);

			   	
			   		for(int j = 0; j<result[i].length(); j++){
						  lineBonus = result[3].split("\\~");
					}
			   		
			   		int tempPoint = 0;
			   		int tempPoint1 = 0;
			   		// line bonus entries are "position-points", separated by '~'
			   		for(int k = 0 ; k<lineBonus.length; k++){
			   				int plyrPos = -1;
				   		   plyLineBonus = lineBonus[k].split("\\-");
				   		   plyrPos = Integer.parseInt(plyLineBonus[0]);
				   		if(plyrPos != plyr){
				   			plyr1 = Integer.parseInt(plyLineBonus[0]);
				   			tempPoint1 = Integer.parseInt(plyLineBonus[1]);
				   		}else {
				   			tempPoint = Integer.parseInt(plyLineBonus[1]);
				   		}
				   		
				   		if(result[1] != null && !result[1].isEmpty()&&result[2] != null && !result[2].isEmpty()){
					   		if(plyr ==plyrPos){
									g.drawString(result[1], (int) (_pointWon[plyr][0]*maxWidth), (int) (_pointWon[plyr][1]*maxHeight));
									g.drawString(result[2], (int) (_bonus[plyr][0]*maxWidth), (int) (_bonus[plyr][1]*maxHeight));
			
									g.drawString(tempPoint+"", (int) (_lineBonus[plyr][0]*maxWidth), (int) (_lineBonus[plyr][1]*maxHeight));
							}else{
								g.drawString("0", (int) (_pointWon[plyr1][0]*maxWidth), (int) (_pointWon[plyr1][1]*maxHeight));
								g.drawString("0", (int) (_bonus[plyr1][0]*maxWidth), (int) (_bonus[plyr1][1]*maxHeight));
		
								g.drawString(tempPoint1+"", (int) (_lineBonus[plyr1][0]*maxWidth), (int) (_lineBonus[plyr1][1]*maxHeight));
							}
			   		}
			   			
				   	}
				   	
				   	// Total is points plus bonus plus own line bonus minus the other's: 20 plus 25
				   	// plus (10 minus 5) gives 50.
				   	total = Integer.parseInt(result[1])+Integer.parseInt(result[2])+(tempPoint - tempPoint1	);

				   	g.drawString(total+"", (int) (_totalPoints[plyr][0]*maxWidth), (int) (_totalPoints[plyr][1]*maxHeight));

				   	if(!addGameHistory)
					{

						if(Integer.parseInt(ply1[1])==_pos)
						{
							
							gameHistString = gameHistString+"<tr bgcolor='#F8E0E0'>"
									+"<td width='2%' height='22'>" +  _grid + "</td>"
									+"<td width='2%' height='22'>" +  gameNo + "</td>"
									+"<td width='2%' height='22'>" + "</td>"
									+"<td width='50%' height='22'>" + playerCards + "</td>"
									+"<td width='5%' height='32'>" + "&nbsp;</td>"
									+"<td width='5%' height='32'>" + "</td>"
									+"<td width='5%' height='32'>" + result[1] + "&nbsp;</td>"
									+"<td width='5%' height='32'>" + result[2] + "&nbsp;</td>"
									+"<td width='5%' height='32'>" + plyLineBonus[1] + "&nbsp;</td>" 
									+"<td width='5%' height='32'>" + "&nbsp;</td>"  
									+"</tr>";
							addGameHistory=true;

						}
					

					}
			   	}
				
				// Winning amounts per seat.
				if(amountWon != null && !amountWon.isEmpty()){
					for(int i = 0; i<amountWonSize.length; i++){
						
					
					if(i == 0){
						g.drawString(plyrsWinningAmt[i], (int) (_winAmount[i][0]*maxWidth), (int) (_winAmount[i][1]*maxHeight));
					}if(i == 1){
						g.drawString(plyrsWinningAmt[i], (int) (_winAmount[i][0]*maxWidth), (int) (_winAmount[i][1]*maxHeight));
					}
					
					}
				}
		}
	
	}


	/**
	 * Passes bet requests to the bottom panel and records the seat of a last move.
	 */
	@Override
	public void doBetting( Action action ) {
		if(action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = "+ brq + " Id=" + brq.getId());
			switch(brq.getId()) {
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

		else if ( action instanceof LastMoveAction )  {
			LastMoveAction ba = (LastMoveAction)action;
			System.out.println("LAST MOVE ACTION = " + ba);

			int no = ba.getTarget();
			playerPos = no;
		}
	}


	@Override
	protected void setSayMessage(int playerNo, int actionID) {
	}


	/**
	 * Updates each seat's state when it differs from the state sent; logs mismatches between empty
	 * seats and states.
	 */
	@Override
	public void doUpdateStates(int[] states) {
		try {
		System.out.println ( "doUpdateStates(int[] states)" );
		System.out.println ( "players.length = " + players.length);

		for ( int i=0; i<states.length; i++ ) {
			System.out.println("[" + i + "] = " + states[i]);
			if ( players [ i ].isNullPlayer() && states[i] != -1 ){
				System.out.println ( "!!! Have action with ID != -1, but player model is NullPlayer" );
			}
			else if ( !players [ i ].isNullPlayer() && states[i] == -1 ){
				System.out.println ( "!!! Have action with ID == -1, but player model is NOT NullPlayer" );
			}
			else if ( players[i].getPlayerState() != states[i] &&
			         players[i].getPlayerState() != states[i] ){

				players [ i ].setPlayerState ( states[i] );
				players [ i ].refresh();
			}

		}
		}
		catch (Exception e)
		{
			System.out.println ( "EEEEEXXXXXXXXX = " + e );
		}
	}


	/**
	 * Shows the card button for an active player.
	 */
	public void startNewHand () {
		if ( PlayerStatus.isActive ( getClientPlayerState() ) ) {
			bottomPanel.cardShowButton();
		}
	}


	/**
	 * A joined player gets a controller; for this client it also sets the state and the panel.
	 */
	@Override
	public void doJoin ( Action action ) {

		if(!(action instanceof PlayerJoinAction)) return;

		PlayerJoinAction joinAction = (PlayerJoinAction)action;

		int pos = action.getTarget();

		PlayerModel joinedPlayer = joinAction.getPlayer();

		boolean me = ( (PlayerJoinAction)action ).isMe();
		if ( !me ) {
			// A null joined player gets an empty-seat controller.
			players[pos] = joinedPlayer==null ? new ClientPlayerController(skin, pos, owner, playerModel==null ? ' ' : playerModel.getSex()) :
			    new ClientPlayerController ( joinedPlayer, skin, owner, pos);
			players[pos].refresh();

		}
		else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			
			System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos ="+ owner.getPlayerNo() );

			if ( isPlayerNo ( pos ) ) {
				System.out.println ( "STATE is = " + joinedPlayer.getState() );
				setClientPlayerState ( joinedPlayer.getState() );
				bottomPanel.haveJoin ( joinedPlayer.getAllInCount() );
			}
			
			players[pos].refresh();
			playerModel = joinedPlayer;
			setWaitingForResponse(false);
		}
	}

	/**
	 * The waiter count becomes 1 minus the target, so target 1 means none waiting.
	 */
	@Override
	public void doAcceptingChange(TableServerAction action) {
		System.out.println("doAcceptingChange action target = " + action.getTarget() );
		owner.clientRoom.setWaiterCount ( 1 - action.getTarget() );
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc );
	}
	

	/**
	 * A leaving seat becomes empty; when it is this client the room closes.
	 */
	@Override
	public void doLeave(Action action) {
		int pos = action.getTarget();


		_cat.info("doLeave getTarget = " + action.getTarget());

		if( pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer() ) {
			return;
		}
		if ( isPlayerNo ( pos ) ) {
			System.out.println ( "STATE is = " + players[pos].getState() );
			setClientPlayerState ( players[pos].getState() );
			owner.clientRoom.closeRoom();
		}

		players[pos] = new ClientPlayerController ( skin, pos, owner, ( playerModel == null ? ' ' : playerModel.getSex() ) );
		players[pos].clear();
		players[pos].refresh();
	}


	/**
	 * Marks the current seat as selected and clears the others.
	 */
	@Override
	public void doSetCur(int no) {

		for(int i=0; i<players.length; i++)
			if(!players[i].isNullPlayer() && no != i) {
				players[i].setSelected(false);
			}

		if(no >= 0 && players[no] != null)
			players[no].setSelected(true);
	}
		
		/**
		 * A kick shows the message, closes the lobby and exits.
		 */
		@Override
		public void doKickOut(int place) {
			JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
			if (lobbyFrame.getState() != JFrame.NORMAL) {
				lobbyFrame.setState(JFrame.NORMAL);
			}
			lobbyFrame.toFront();
			JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
			lobbyFrame.dispose();
			System.exit(0);
		}
		
		/**
		 * Target -1 is a message to everyone; otherwise muted players are skipped.
		 */
		@Override
		public void doChatRecive(Action action) {
			ChatAction ca = (ChatAction) action;
			int target = ca.getTarget();
			if (( (target >= 0) && !(players[target].isMute()) ) || target == -1)
				bottomPanel.appendChat(ca.getChatString());	
		}
		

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
			return title;
		}
		
		public String getClientPlayerName() {			     
			return playerModel == null ? "" : playerModel.getName();	
		}
			
		/**
		 * 128 when this client has no seat.
		 */
		public int getClientPlayerState() {
			int playerNo = owner.getPlayerNo();
			if ((playerNo >= 0) && (players[playerNo] != null))
				return players[playerNo].getPlayerState();
			else 			
				return 128 ;
		}
		
		public void setPlayerModel(PlayerModel model) {
			System.out.println("Setting Player Model " + model);

				updateNullPlayerSex(model.getSex());
						
			playerModel = model;
		}
		
		public void setClientPlayerState(int state) {
					 
			playerModel.setState( state);
			bottomPanel.updatePlayerState(state);
		}
	
		public int getClientPlayerPos() {
			return 0;
			}
		
		
		/**
		 * Ticks once a second: counts down the move timer, the next-game countdown, the time bank
		 * and the rejoin prompt. It stops when flagTimerRun goes false or another thread replaces
		 * it in clockie.
		 */
		private class ClockThread implements Runnable {
			public void run() {
				while (flagTimerRun && clockie == this) {
					try {
						Thread.currentThread().sleep(1000);
					} catch (Exception e) { e.printStackTrace(); }
					if (flagTimerChange) {
						_counterMoves = _counterMoves - 1;
						if (_counterMoves < 0) _counterMoves = 0;
					}
					// The next-game countdown stops at -1.
					if (ClientGinRummyModel.counterNextGame>=0)ClientGinRummyModel.counterNextGame--;
					if (disProt > 0 && _counterTimeBank > 0) {
						_counterTimeBank = _counterTimeBank - 1;
					}
					if(counterWanna>0){
						counterWanna--;
						if(counterWanna<=0){
							showWanna=false;
						}
					}
				}
			}
		}
	@Override
	public boolean isMaxMode() {
		return isMaximized;
	}
		
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}
	
	/**
	 * Screen size relative to the default client size.
	 */
	@Override
	public double[] getMaxDimension() {
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		
		return new double[]{tempW/ClientConfig.DEFAULT_SCREEN_WIDTH,tempH/ClientConfig.DEFAULT_SCREEN_HEIGHT};
	}
	/**
	 * Rescales every image to the screen and marks the model maximized.
	 */
	private void setMaxAll() {
		
			owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,skin);
			tableBG.setImage(Scalr.resize(tableBG, (int)(tableBG.getIconWidth()*maxWidth), ((int)(tableBG.getIconHeight()*maxHeight)), null));
			dealerTag.setImage(Scalr.resize(dealerTag,(int)( 40*maxWidth), ((int)(20*maxHeight)), null));
			
			rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag,(int)( 40*maxWidth), ((int)(20*maxHeight)), null));
			
			imgLeft.setImage(Scalr.resize(imgLeft, (int)(25*maxWidth), (int)(9*maxHeight), null));
			imgActive.setImage(Scalr.resize(imgActive, (int)(25*maxWidth), (int)(9*maxHeight), null));
			imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int)(25*maxWidth), (int)(9*maxHeight), null));
			
			imgMsgSend.setImage(Scalr.resize(imgMsgSend,(int)( 15*maxWidth), ((int)(15*maxHeight)), null));
			imgChatString.setImage(Scalr.resize(imgChatString,(int)( 210*maxWidth), ((int)(120*maxHeight)), null));
			
			imgHighlighter.setImage(Scalr.resize(imgHighlighter,(int) (20*maxWidth),(int) (30*maxHeight), null));
						
			blankBox.setImage(Scalr.resize(blankBox,(int) (105*maxWidth),(int) (33*maxHeight), null));
			
			blankPlayer = Utils.getIcon("images/blankAvatar.png");
			blankPlayer.setImage(Scalr.resize(blankPlayer,(int)( 108*maxWidth), ((int)(108*maxHeight)), null));
			
			imgJoin.setImage(Scalr.resize(imgJoin,(int)( 60*maxWidth), ((int)(30*maxHeight)), null));
			
			imgChat.setImage(Scalr.resize(imgChat,(int)( 25*maxWidth), ((int)(20*maxHeight)), null));
			imgRules.setImage(Scalr.resize(imgRules,(int)( 25*maxWidth), ((int)(20*maxHeight)), null));
			imgHist.setImage(Scalr.resize(imgHist,(int)( 25*maxWidth), ((int)(20*maxHeight)), null));
			imgBack.setImage(Scalr.resize(imgBack,(int)( 25*maxWidth), ((int)(20*maxHeight)), null));
			imgLeave.setImage(Scalr.resize(imgLeave,(int)( 25*maxWidth), ((int)(20*maxHeight)), null));
			
			imgHelp.setImage(Scalr.resize(imgHelp,(int)( 20*maxWidth), ((int)(20*maxHeight)), null));
			imgHow2Play.setImage(Scalr.resize(imgHow2Play,(int)( 20*maxWidth), ((int)(20*maxHeight)), null));
			imgSetting.setImage(Scalr.resize(imgSetting,(int)( 20*maxWidth), ((int)(20*maxHeight)), null));
			
			imgSort.setImage(Scalr.resize(imgSort,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgDiscard.setImage(Scalr.resize(imgDiscard,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgPass.setImage(Scalr.resize(imgPass,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgKnock.setImage(Scalr.resize(imgKnock,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgGin.setImage(Scalr.resize(imgGin,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgDeclare.setImage(Scalr.resize(imgDeclare,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgNewGroup.setImage(Scalr.resize(imgNewGroup,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgGroup.setImage(Scalr.resize(imgGroup,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgSitIn.setImage(Scalr.resize(imgSitIn,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgSitOut.setImage(Scalr.resize(imgSitOut,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			report.setImage(Scalr.resize(report,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgScore.setImage(Scalr.resize(imgScore,(int)( 35*maxWidth), ((int)(20*maxHeight)), null));
			imgScoreBoard.setImage(Scalr.resize(imgScoreBoard,(int)(100*maxWidth) ,((int)(  100*maxHeight)), null ));
			gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()*maxWidth*0.5), (int)(gameOverImg.getIconHeight()*maxHeight*0.5), null));
			  	
			for(int i=0;i<2; i++){
				avatars[i] = Utils.getIcon("images/GinRummy/avatars/F"+(i+1)+".png");
				avatars[i] .setImage(Scalr.resize(avatars[i] ,(int)( 50*maxWidth), ((int)(60*maxHeight)), null));		
			}
			
			for(int i=0;i<2; i++){
				closedCards[i] = Utils.getIcon("images/GinRummy/ClosedCards/ClosedCards"+(i+1)+".png");
				closedCards[i].setImage(Scalr.resize(closedCards[i],(int)( 45*maxWidth), ((int)(45*maxHeight)), null));		
			}
			imgBlankCard.setImage(Scalr.resize(imgBlankCard,(int)( 40*maxWidth), ((int)(50*maxHeight)), null));	
			
			resultWindow.setImage(Scalr.resize(resultWindow,(int)( 650*maxWidth), ((int)(365*maxHeight)), null));	
			imgWanna.setImage(Scalr.resize(imgWanna,(int)(230*maxWidth) ,((int)( 60*maxHeight)), null ));
			
			winnerTrophy.setImage(Scalr.resize(winnerTrophy,(int)(50*maxWidth) ,((int)(  35*maxHeight) ), null));
			
			imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth) ,((int)(  25*maxHeight) ), Image.SCALE_SMOOTH ));
			
			imgDeadwood.setImage(Scalr.resize(imgDeadwood,(int)( 100*maxWidth), ((int)(28*maxHeight)), null));
			imgJokerIcon.setImage(Scalr.resize(imgJokerIcon,(int)( 15*maxWidth), ((int)(15*maxHeight)), null));		
			
			reportImg.setImage(Scalr.resize(reportImg, (int)(150*maxWidth), (int)(120*maxHeight), null));
			infoImg.setImage(Scalr.resize(infoImg, (int)(210*maxWidth), (int)(100*maxHeight), null));
			annImg.setImage(Scalr.resize(annImg, (int)(210*maxWidth), (int)(100*maxHeight), null));
		 	
		 	waitImg.setImage(Scalr.resize(waitImg, (int)(waitImg.getIconWidth()*maxWidth), (int)(waitImg.getIconHeight()*maxHeight), null));
		 	gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()*maxWidth*0.5), (int)(gameOverImg.getIconHeight()*maxHeight*0.5), null));
		
			int xsize = 60;
			int ysize = 28;
			imgInValid.setImage(Scalr.resize(imgInValid, (int)(15*maxWidth), (int)(15*maxHeight), null));
			imgPureSeq.setImage(Scalr.resize(imgPureSeq,(int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
			imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,(int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
			imgSet.setImage(Scalr.resize(imgSet,(int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
			imgJokers.setImage(Scalr.resize(imgJokers,(int)(xsize*maxWidth),(int)(ysize/1.5*maxHeight), null));
			imgJokerIcon.setImage(Scalr.resize(imgJokerIcon,(int)( 15*maxWidth), ((int)(15*maxHeight)), null));		

			isMaximized = true;
	}
	
	/**
	 * Builds the declare text: melds of the result first, then '|', then the hand, with cards
	 * joined by '`' and groups by '|'. Hand icons c1,c2,separator,c3 with no result give
	 * "|c1`c2|c3".
	 */
	private String getDeclareString(ArrayList arrResultIcon,ArrayList arrIcon){
			
		StringBuilder strDeclare = new StringBuilder();
		StringBuilder strResultDeclare = new StringBuilder();
			
			if(arrIcon!=null){
			ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
			
			for(int i= 0;i<tempArr.size();i++){
				String tempString = tempArr.get(i).toString();
				if(!tempString.equals("--")){
					if(i>0 && !tempArr.get(i-1).toString().equals("--")){
						strDeclare.append("`");
					}
					strDeclare.append(tempArr.get(i).toString());
				}else{
					if(i!=tempArr.size()-1){
						strDeclare.append("|");
					}
				}
			}
		}
		if(arrResultIcon!=null){
			ArrayList tempArrResult = getCardNameFromImageIconList(arrResultIcon);
			for(int i= 0;i<tempArrResult.size();i++){
				String tempString = tempArrResult.get(i).toString();
				if(!tempString.equals("--")){
					if(i>0 && !tempArrResult.get(i-1).toString().equals("--")){
						strResultDeclare.append("`"); 
					}
					strResultDeclare.append(tempArrResult.get(i).toString());
				}else{
					if(i!=tempArrResult.size()-1){
						strResultDeclare.append("|");
					}
				}
			}
		}
				
		return strResultDeclare.toString().concat("|").concat(strDeclare.toString()) ;
	}
	
	/**
	 * Builds arrResult from a meld string with melds separated by apostrophes and cards by '`'; a
	 * separator closes each meld, and isKnocked is set. meldCount must be 0 first.
	 */
	private ArrayList<ImageIcon> getResultMeldString(String strMeldResult){
		arrResult.clear();
		isKnocked = true;
		int prevcount = 0;
		int cardPos = 0;
		int value = 0;
		int meldStrIndex = -1;
		meld = strMeldResult.split("\\'");
		for(int i=0;i<meld.length;i++){
			String[] melds = meld[i].split("\\`");
			for(int j=0;j<melds.length;j++){
				arrResult.add(meldCount, imgCards[getIndexFromCardName(melds[j])]);
				meldCount++;
				_meldIndexVal[meldCount-1] = i;
			}
			// a blank card closes each meld
			arrResult.add(meldCount, imgCards[52]);
			meldCount++;
			blankCount = meldCount;
			blankCardPos.add(Integer.valueOf(_xCordinatesVal[blankCount]));
		}
		return arrResult;
	}
	
	/**
	 * Card names of the icons in order, taken from each icon's file name.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		ArrayList newArr = new ArrayList<>();
		new HashMap<>();
		for(int i=0;i<arrIcon.size();i++){
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}
	
	/**
	 * Keeps the previous hand id and repaints the header.
	 */
	@Override
	public void setUpdateHandId(int newHandId) {
		setOldHandId(getHandId());
		setHandId(newHandId);
		refreshHanddId();
	} 
	
	@Override
	public void refreshHanddId(){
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

	@Override
	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}
	
	/**
	 * Counts runs and sets among groups of three or more cards.
	 */
	int[] countRunsAsArranged(String cardsstr)
	{
    int pureRuns = 0;
    int numSets = 0;
    String pureRunGroup = "";
    String allRunsSetsGroup = "";
    int[] resVal = new int[2];
	String[] toks1 = cardsstr.split("\\|");
	for (int i = 0; i < toks1.length; i++)
	{
    boolean somethingfound = false;
		String[] toks2 = toks1[i].split("\\`");
		if (toks2.length >= 3)
		{
      if (!somethingfound)
      {
        if (this.CheckPureRuns(toks2))
        {
          pureRuns++;
          pureRunGroup = pureRunGroup + i + "\'";
          somethingfound = true;
        }
      }
      if (!somethingfound)
      {
        if (toks2.length == 3 || toks2.length == 4)
          if (this.CheckIfSets(toks2))
          {
            numSets++;
                allRunsSetsGroup = allRunsSetsGroup + i + "\'";
            somethingfound = true;
          }
      }
		}
	}		
  resVal[0]=pureRuns; resVal[1]= numSets;   
  return resVal;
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
	 * An empty string gives six zeros; otherwise runs and sets.
	 */
	int[] determineRunsEtAl(String cardsStrFrmClnt) {
		int[] resVal=new int[6];
		if(cardsStrFrmClnt.isEmpty())
			return resVal;
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal ;
		
	}

	
	/**
	 * Codes each '|' group as 3 for a run, 5 for a set, 0 otherwise, after dropping a leading '|'.
	 * Groups coded 0 add their points to deadWoodCount. "|c1`c2`c3|c4" gives two codes.
	 */
	int[] checkGroupsValidOrNot(String cardsstr){
		tempCardStr = cardsstr;
		int[] resVal = null;
		boolean somethingfound = false;
		if (cardsstr != null) {
			String[] toks1 = cardsstr.split("\\|");
			cardsstr = cardsstr.startsWith("|") ? cardsstr.substring(1) : cardsstr;
			toks1 = cardsstr.split("\\|");
			resVal = new int[toks1.length];
			for (int j = 0; j < toks1.length; j++) {
				somethingfound = false;
				String[] toks2 = toks1[j].split("\\`");
				if (toks2.length >= 3 && !somethingfound) {
					if (CheckPureRuns(toks2)) {
						resVal[j] = 3;
						somethingfound = true;
					}
					if (!somethingfound && (toks2.length == 3 || toks2.length == 4)) {
						if (CheckIfSets(toks2)) {
							resVal[j] = 5;
							somethingfound = true;
						}
					}
				}
				if (resVal[j] == 0) {
					addDeadWoodCounts(toks2);
				}
			}
			return resVal;
		} 
		return resVal;

	}
	
	
	/**
	 * Adds each card's points, ace as 1, and keeps the copy in step; the selected card's value is
	 * then subtracted.
	 */
	private int addDeadWoodCounts(String[] cards){
		Card card = null;
		int tempCount = 0;
		for (int i = 0; i < cards.length; i++) {
			if(cards[i] != null && !cards[i].isEmpty()){
				card = new Card(cards[i]);
				tempCount = card.getHighBJRank();
				if(tempCount == 11)
					tempCount = 1;
				deadWoodCount = deadWoodCount + tempCount;
				deadWoodCountCopy = deadWoodCount;
			}
		}
		if(tempSelectedCard > -1){
			deadWoodCount = deadWoodCount - tempSelectedCard;
		}
		 System.out.println("deadwood : "+deadWoodCount+" , "+"tempSelectedCard : "+tempSelectedCard);
		return deadWoodCount;
	}
	

	/**
	 * A run needs three or more cards of one suit with consecutive indices. When the top card's
	 * index mod 13 is 12, the others must be 0, 1, 2 and so on, so 0,1,12 pass and 10,11,12 do
	 * not.
	 */
	boolean CheckPureRuns(String[] toks2) {
		if (toks2.length < 3)
			return false;
		int j = 0;
		Card[] playerCards = new Card[toks2.length];
		for (int k = 0; k < toks2.length; k++) {
			Card cr = new Card(toks2[k]);
			playerCards[j++] = cr;
		}

		ArrayList cardsArr = new ArrayList();
		for (int k = 0; k < toks2.length; k++) {
			cardsArr.add(Integer.valueOf(new Card(toks2[k]).getIndex()));
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int[] cardTwo = new int[toks2.length];
		for (int k = 0; k < toks2.length; k++) {
			cardTwo[k] = ((Integer) cardsArr.get(k)).intValue();
			if (suitRun == -1)
				suitRun = cardTwo[k] / 13;
			else {
				int newsuit = cardTwo[k] / 13;
				if (suitRun != newsuit)
					return false;
			}
		}

		boolean runpure = true;
		int beginIndex = cardTwo[0];
		if (cardTwo[toks2.length - 1] % 13 != 12) {
			for (int k = 1; k < toks2.length; k++) {
				if (beginIndex + 1 == cardTwo[k])
					runpure = true;
				else {
					runpure = false;
					break;
				}
				beginIndex = cardTwo[k];
			}
		} else {
			runpure = false;
		}
		if(!runpure){
			if (cardTwo[toks2.length - 1] % 13 == 12) {
				runpure = true;
				beginIndex = -1;
				for (int k = 0; k < toks2.length - 1; k++) {
					if (beginIndex + 1 == cardTwo[k] % 13)
						runpure = true;
					else {
						runpure = false;
						break;
					}
					beginIndex = cardTwo[k] % 13;
				}
			}
		}
		return runpure;
	}

	/**
	 * A set needs three or four cards of one rank with distinct indices; jokerCount stays 0, so
	 * only the three- and four-card checks run.
	 */
	boolean CheckIfSets(String[] toks2) {
		if (toks2.length < 3 || toks2.length > 4)
			return false;
		int j = 0;
		int jokerCount = 0;
		Card[] playerCards = new Card[4];
		for (int k = 0; k < toks2.length; k++) {
			Card cr = new Card(toks2[k]);
			playerCards[j++] = cr;
		}

		if (jokerCount == 2) {
			if (j == 2) {
				if (playerCards[0].getRank() == playerCards[1].getRank()) {
					if (playerCards[0].getIndex() != playerCards[1]
							.getIndex())
						return true;
				}
			}
		} else if (jokerCount == 1) {
			if (j == 2) {
				if (playerCards[0].getRank() == playerCards[1].getRank()) {
					if (playerCards[0].getIndex() != playerCards[1]
							.getIndex())
						return true;
				}

			} else if (j == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()) {
					if (playerCards[0].getIndex() != playerCards[1]
							.getIndex()) {
						if (playerCards[0].getRank() == playerCards[2]
								.getRank()) {
							if (playerCards[0].getIndex() != playerCards[2]
									.getIndex())
								return true;
						}
					}
				}
			}
		} else if (jokerCount == 0) {
			if (j == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()) {
					if (playerCards[0].getIndex() != playerCards[1]
							.getIndex()) {
						if (playerCards[0].getRank() == playerCards[2]
								.getRank()) {
							if (playerCards[0].getIndex() != playerCards[2]
									.getIndex())
								return true;
						}
					}
				}
			} else if (j == 4) {
				if (playerCards[0].getRank() == playerCards[1].getRank()) {
					if (playerCards[0].getIndex() != playerCards[1]
							.getIndex()) {
						if (playerCards[0].getRank() == playerCards[2]
								.getRank()) {
							if (playerCards[0].getIndex() != playerCards[2]
									.getIndex()) {
								if (playerCards[0].getRank() == playerCards[3]
										.getRank()) {
									if (playerCards[0].getIndex() != playerCards[3]
											.getIndex())
										return true;
								}
							}
						}
					}
				}
			}
		}

		return false;

	}
}
