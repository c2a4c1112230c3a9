/*
 * Runs the client side of a two-seat, 13-card rummy table: a lobby list of tables, the open table,
 * the player's hand, chat, problem reports and optional computer players. paint draws whichever
 * view _tableOpen selects and then schedules its own next frame, so counter-driven animations
 * advance once per paint, while ClockThread counts whole seconds. Mouse handlers turn clicks on
 * scaled rectangles into a move code in _selectedMove and a request code in selectedVPOption, and
 * doSelectedAction sends the matching Rummy2PlayAction. Each server reply goes through doRummy2,
 * which rewrites the largely static state that paint reads. The hand is a list of card icons in
 * which "--" blanks separate groups.
 */
package com.norbetro;

import com.alredor.game.util.Card;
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
import java.util.Arrays;
import java.util.Collections;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.Rummy2PlayAction;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.norbetro.actions.Rummy2ResultAction;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.Timer;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import com.telmetro.util.Rng;

/**
 * owner, bottomPanel, players, playerModel and the hand id used throughout come from
 * ClientCasinoModel. Most game state here is static, so every instance in one JVM shares the same
 * table, seat, hand and timers.
 */
public class ClientRummy2Model extends ClientCasinoModel
{
  /**
   * Category logger; doLeave is the one method here that writes to it, the rest of the class
   * prints to standard output.
   */
  static Logger _cat = Logger.getLogger(ClientRummy2Model.class.getName());

  /**
   * Request codes for selectedVPOption. doSelectedAction switches on the same values written as
   * literals: 101 clears the hand, 102 opens a table to watch, 103 takes a seat, 104 sends a game
   * move and 110 asks for the lobby list.
   */
  private static final int NG = 101;

  private static final int SITIN_OBS = 102;
  private static final int SITIN_PLR = 103;
  private static final int PLAY = 104;
  private static final int LIST = 110;

  /**
   * JOIN has the same value as PLAY, so any comparison against 104 treats the two alike.
   */
  public static final int JOIN = 104;

  public static final int BETOUT = 105;


  public static final int DISCARD = 106;
  public static final int MOVE = 107;
  public static final int BACK = 108;
  public static final int ALLIN = 109;


  /**
   * Status flags of this client's own seat, copied from field 2 of its player-details entry in
   * doRummy2. Bit 2 marks an active player and bit 64 a seat sitting out; several checks compare
   * the whole value with 2, so an active seat with other bits set fails them.
   */
  int status;

  private Dimension scrnsize;

  /**
   * Scale factors from the 1000 x 581 layout the coordinates are written in to the real screen:
   * width / 1000 and height / 581. Every position and size drawn or hit-tested is multiplied by
   * them; on a 1366-pixel-wide screen maxWidth is 1.366, so layout x 705 lands at pixel 963.
   */
  double maxWidth;
  double maxHeight;

  /**
   * HTML rules page handed to GameRules when the rules icon is clicked; the rule images are
   * resolved as resource URLs beside Utils when the class loads.
   */
  private static String strRules = "<table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center' "
      + "<tr><td colspan='5' valign='top'><br /><h1><font color = '#CD8500'><u><i>RUMMY</i></u></font></h1><p><font color = '#FFFFFF'>Indian Rummy is played between 2 players and each player is dealt 13 cards. "
      + "<br> For 2 players, two 52-card decks (104 cards) and 4 jokers (wild cards) are used. "
      + "<br> <b><font color = '#CD8500'>Play :- </font></b><br> Click on Join to sit on a table. "
      + "<br> If game is not running, wait for another player. 2 players have to be there to start game. "
      + "<br> Before starting the game, each player gets one card each. "
      + "<br> The one with the smallest value becomes dealer. The one on his right will be come the rummy player. The rummy player gets first card. "
      + "<br> Each player gets 13 cards. The rummy player gets first chance to pick card either from fresh deck or from the discard deck. "
      + "<br> Once he has made decision and discarded one card, the player on his right gets his chance to pick card. "
      + "<br> The game progresses as each player takes one card and then discards one card. "
      + "<br> If a player has a valid hand he can declare. You don't have to wait till your chance to declare. "
      + "<br> You can declare any time using the declare button on the right. "
      + "<br> If it is your chance, you will have to click on Discard&Declare button after choosing the card that you want to discard. "
      + "<br> For your benefit, a sort button is presented that will sort cards using their suits. "
      + "<br>  <br> <b><font color = '#CD8500'>Melds :- </font></b><br> For melding the cards three ways are present  :  "
      + "<br> <br> <b>1. Run/Sequence  :   </b> "
      + "<img src=" + Utils.class.getResource("images/Rummy2/rulesImg/pureRun.png") + " width='100' height='30' alt=''>"
      + "<br><br>  <b>2.Set  :  </b> "
      + "<img src=" + Utils.class.getResource("images/Rummy2/rulesImg/set.png") + " width='70' height='30' alt=''>"
      + "<br> <br> <b>3.Tunnela :  </b>"
      + "<img src=" + Utils.class.getResource("images/Rummy2/rulesImg/tunnela.png") + " width='70' height='30' alt=''>"
      + "<br> <br> In Run "
      + " two ways are :  <b> i) Pure Run  :   </b> "
      + "<img src=" + Utils.class.getResource("images/Rummy2/rulesImg/pureRun.png") + " width='100' height='30' alt=''>"
      + "  &nbsp; &nbsp;  <b> ii)  Run  :   </b> "
      + "<img src=" + Utils.class.getResource("images/Rummy2/rulesImg/run.png") + " width='100' height='30' alt=''>"
      + "<br>  A valid hand has to have two Runs out of which  atleast one is to  be Pure Run. "
      + "<br> <b><font color = '#CD8500'>TimeBank Concept:-</font></b><br> "
      + "1. The max time bank value is 30 sec and normal timer is of 30 sec. <br> "
      + "2. At starting of the game with the normal  timer of 30 sec player gets Timebank of 30sec but"
      + " this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br> "
      + "3. When the normal timer of 30 sec is completed then the Timebank starts. <br> "
      + "4. Suppose the first Timebank starts and player make move within first chunk then for the next move "
      + "the players Timebank will be 30 sec only.As the players first Timebank is not completed. <br> "
      + "5. Now Suppose the player normal timer is up and the player has also completed"
      + " with his first Timebank and when the player make any move in second chunk of"
      + " Timebank then for further move his Timebank value will be 30 - 10 i.e. 20.20"
      + " because the player has make no moves in first chunk and its completed , "
      + "so from max Timebank value minus 10 will be done. <br> "
      + "6. Same way if after normal timer if player does not make any move in "
      + "first as well as in second chunk of Timebank and then make any"
      + " move in third Timebank then the value will be 30 - 20 i.e. 10. <br> "
      + "7. Suppose as of now player is left with with only 10 sec of timebank , "
      + "and when 30 sec of  timer will start,if player make move like taking fresh "
      + "card and discarding card in normal timer of 30 sec then  Timebank will become "
      + "20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time. <br> "
      + "8) NOTE : The number of times player makes his move in his normal timer he will "
      + "be credited a bonus of 10 sec in his Timebank.But if players Timebank value is 30 "
      + "and he makes any move in normal timer then here bonus will not be credited as max "
      + "Timebank value is 30. "
      + "<br>  <b><font color = '#CD8500'>Scoring :- </font></b><br>If a player declares and his hand is not valid he gets a penalty of 80 points. "
      + "<br>"
      + " If a player packs, he gets penalty of 20 if he has not picked a card or a penalty of 40 if he has already taken a card. "
      + "<br>"
      + "If a player declares with a valid hand, his own penalty is 0 and the other players cards are examined to compute penalty. "
      + "<br>"
      + "If a player gets disconnected, he is marked as Packed and suitable penalty is levied on him."
      + "<br> <br> <b><font color = '#CD8500'>New Game :- </font></b><br>"
      + "Every new hand, new dealer is chosen again by giving one card to each player and the player with lowest value becoming dealer. "
      + "<br>"
      + "For getting card from fresh deck, double click on closed card under the Fresh Deck. "
      + "<br>" + "For choosing discard card, double click on the card under Discard tag. " + "<br>"
      + "You can shuffle cards around by selecting it and then clicking on the spot where you want it to be moved."
      + "</font></p></table>";

  /**
   * Stored by setView; the drawing in this class goes through paint's own Graphics instead.
   */
  private ClientCasinoView view = null;
  protected Rummy2RoomSkin skin;

  /**
   * Request that doSelectedAction builds next. Mouse handlers and paint set it together with
   * _selectedMove, and doRummy2 resets it to -1 when a reply has been fully applied.
   */
  protected int selectedVPOption = 0;
  /**
   * Set while a watch, join or move request is in flight and cleared by the next reply for this
   * table. While it is set, mouseClicked ignores game clicks, sends nothing new, and paint hides
   * the move buttons.
   */
  static volatile boolean flagResponseAwaited = false;
  /**
   * Set just before the client exits after the server kicks this client's own seat; mouseClicked
   * treats it like a pending reply.
   */
  static boolean flagPlayerKickedOut = false;
  protected int mouseoverVPOption = -1;
    /**
     * Chip balance shown beside the player name. doRummy2 overwrites it with the player worth of
     * each reply, and the refresh-chips click sets it to newValueChips minus the current bet.
     */
    public double tot_amt_in_game = 0.0d;
  public String player_name = "";
  /**
   * HTML for the game-history dialog: the constructor writes a header and column titles, then
   * doRummy2 appends one row per finished hand, numbered by gameNo.
   */
  private String gameHistString = "";
  private int gameNo = 0;
  private boolean isMaximized = false;

  private String amountWon = null;
  /**
   * Winnings per seat for the result window, parsed from the winnings string; 0.99 is the
   * placeholder for a seat without an entry, and paint gives such a seat no row.
   */
  private double plyrsWinningAmt[] = null;
  private String penalty = null;
  /**
   * Penalty entries of the last result, one per seat, each split on "`"; paint prints fields 1 and
   * 2 of every entry in the result window.
   */
  private String strPenalty2[] = null;

  /**
   * Seconds given for a normal move; _counterMoves restarts from this value when a turn starts
   * while the counter sits at zero or below.
   */
  private static int counterMovesVal = 30;
  /**
   * Seconds given to the remaining players after a valid declaration; doRummy2 loads it into
   * _counterMoves when the declaration phase begins.
   */
  private static int declareCounterMovesVal = 30;

  private String title;

  /**
   * Icons are loaded at construction and resized in place by setMaxAll or on first use; paint
   * places them at layout coordinates times maxWidth and maxHeight.
   */
  ImageIcon tableBG = Utils.getIcon("images/Rummy2/tableBackground.png");
  ImageIcon dealerTag = Utils.getIcon("images/Rummy2/dealer.png");
  ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy2/rummyPlayer.png");
  ImageIcon imgChat = Utils.getIcon("images/Rummy2/chat.png");

  ImageIcon imgJoin = Utils.getIcon("images/Rummy2/join.png");
  ImageIcon imgRules = Utils.getIcon("images/Rummy2/rules.png");
  ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");

  ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
  ImageIcon imgHelp = Utils.getIcon("images/help.png");
  ImageIcon imgSetting = Utils.getIcon("images/setting.png");

  ImageIcon imgBack = Utils.getIcon("images/Rummy2/back.png");
  ImageIcon imgHist = Utils.getIcon("images/Rummy2/history.png");

  ImageIcon imgSitOut = Utils.getIcon("images/Rummy2/sitout.png");
  ImageIcon imgSitIn = Utils.getIcon("images/Rummy2/sitin.png");
  ImageIcon imgSort = Utils.getIcon("images/Rummy2/sort.png");
  ImageIcon imgDiscard = Utils.getIcon("images/Rummy2/discard.png");
  ImageIcon imgDisNDeclare = Utils.getIcon("images/Rummy2/declare.png"); // discard and declare
  ImageIcon imgDeclare = Utils.getIcon("images/Rummy2/declareNoDiscard.png"); // declare without discard
  ImageIcon imgPack = Utils.getIcon("images/Rummy2/pack.png");

  ImageIcon imgNewGroup = Utils.getIcon("images/Rummy2/new_group.png");
  ImageIcon imgGroup = Utils.getIcon("images/group.png");

  ImageIcon leaveTable = Utils.getIcon("images/leave_table_u.jpg");

  ImageIcon imgMsgSend = Utils.getIcon("images/Rummy2/send.png");
  ImageIcon imgChatString = Utils.getIcon("images/Rummy2/chatMsgString.png");

  ImageIcon imgLaunchBots = Utils.getIcon("images/Rummy2/tourneyBotBtn.png");

  /**
   * setMaxAll replaces this icon with images/Rummy2/blankAvatar.png scaled to 108 x 108 layout
   * units, which is the frame drawn for each occupied seat.
   */
  ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png"); // until player not joins the
                                                                   // table
  ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
  ImageIcon checkPenal = Utils.getIcon("images/Rummy2/plus.png");
  ImageIcon dispPenalStr = Utils.getIcon("images/Rummy2/tempBG.png"); // background for the penalty string

  ImageIcon imgTimer = Utils.getIcon("images/timerRummy.png");
  ImageIcon imgTimeBank = Utils.getIcon("images/timeBank.png");

  ImageIcon gameOverImg = Utils.getIcon("images/Rummy2/gameOver.png");

  ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
  ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
  ImageIcon box = Utils.getIcon("images/Rummy2/box.png");

  /**
   * Face-down deck image at the fresh-pile spot. paint swaps it for the back chosen in the
   * SelectCards dialog, and it also fills the discard spot during a declaration when no discard
   * card is known.
   */
  ImageIcon imgBlankCard = Utils.getIcon("images/Rummy2/cards/---.png");

  /**
   * Open deck-back dialog; paint disposes it and sets this back to null once
   * Rummy2RoomSkin.cardSet turns true.
   */
  SelectCards selCard = null;

  ImageIcon wheelTimer = Utils.getIcon("images/Rummy2/timer.png");

  ImageIcon resultWindow = Utils.getIcon("images/Rummy2/resultWindow.png");
  ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");

  ImageIcon addInvited = Utils.getIcon("images/Rummy2/plus.png");
  ImageIcon submit = Utils.getIcon("images/Rummy2/bet2.png");
  ImageIcon regTab = Utils.getIcon("images/Rummy2/regTab.png");
  ImageIcon regTabO = Utils.getIcon("images/Rummy2/regTabO.png");
  ImageIcon pvtTab = Utils.getIcon("images/Rummy2/pvtTab.png");
  ImageIcon pvtTabO = Utils.getIcon("images/Rummy2/pvtTabO.png");

  ImageIcon imgActive = Utils.getIcon("images/active.jpg");
  ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");

  ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
  ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");

  /**
   * A value of -1 hides both panels. doRummy2 sets -1 when a hand starts or dealer cards arrive,
   * and the two tab regions in mouseClicked switch between 0 and 1.
   */
  int imgOrAnn = 0; // 0 for image and 1 for announcement
  /**
   * doRummy2 compares the new active count with this one to notice a second player arriving or a
   * running game losing its opponent.
   */
  int prevNumActives = -1; // means not updated yet
  /**
   * Seconds until the next hand for the announcement panel. ClockThread decrements it while it is
   * zero or more, so it settles at -1, and doRummy2 reloads it from the server's timer or with 8.
   */
  static int counterNextGame = 8;

  ImageIcon waitImg = Utils.getIcon("images/Rummy2/wait.png");
  ImageIcon infoImg = Utils.getIcon("images/Rummy2/info.png");
  ImageIcon annImg = Utils.getIcon("images/Rummy2/announce.png");
  /**
   * True while the problem-report box is open; it also hides the sit-out and sit-in buttons, and
   * paint shows the open report panel instead of the report icon.
   */
  boolean reportOn = false;
  JTextArea reportTB = new JTextArea(5, 20);
  ImageIcon reportImg = Utils.getIcon("images/Rummy2/report.png");
  ImageIcon repp = Utils.getIcon("images/Rummy2/repp.png");
  JScrollPane reportPane;

  /**
   * Shows the mail-sent badge; paint counts frames in counterMailSent and drops the badge after 30
   * of them, at least a second and a half at the 50 ms frame pause.
   */
  boolean flagMailSent = false;
  int counterMailSent = 0;
  ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

  /**
   * Lobby rows for private tables, ten slots like _tablesInfo; the lobby view paints this array
   * while checkOutPvtTables is set.
   */
  public TableInfo[] _pvtTablesInfo = null;

  /**
   * Single tooltip added to owner once; mouse moves hide it first and show it again only over an
   * icon with a hint.
   */
  protected JToolTip jtt = null;

  int pvtCode;
  /**
   * posOnTable keeps the seat last given by the server, so doSelectedAction can put _pos back
   * after a watch or join request sent during a running game.
   */
  int invitedStatus = 0, posOnTable = -1;
  /**
   * The join buttons react only while this is 0 and the invite box only while it is 2.
   */
  int isPvtTable = 0; // 0-public table 1-private table
  /**
   * Chooses which lobby list paint shows; clicking the public tab clears it, and public rows
   * accept clicks only while it is false.
   */
  boolean checkOutPvtTables = false;

  ArrayList<String> cardValue = new ArrayList<String>();
  // ---------------Variables for Private table related Requests only----------------------------------------------
  static boolean pvtInviteBkgrndOn = false;
  // -------------------------------------Variables for Private table related Requests only end
  // ------------------------------------
  static boolean isChatOn = false;
  // ---------------- Variables for SITOUT/SITIN requests only --------------------------------
  boolean isSitOut = false;
  /**
   * Hides the sit-out or sit-in button once pressed, until doRummy2 sees the seat change: it
   * clears when the seat turns to sitting out, or when it is active again after sitting out.
   */
  boolean playerPressedSitOutIn = false;
	/**
	 * Lines shown in the chat panel, oldest first; addChatMsgString keeps at most six and drops
	 * the oldest to make room.
	 */
	ArrayList<String> chatMessages = new ArrayList<String>();
  /**
   * Seat number to raw status flags from the last player list; paint draws the active, left,
   * sitting-out and rejoin badges from its bits.
   */
  HashMap<Integer, Integer> playerStatusVal = new HashMap<Integer, Integer>();
  /**
   * Matches the six-line limit that addChatMsgString and the chat painter write as literals.
   */
  final int CHAT_MSG_COUNT = 6; // Chat messages to be displayed on the table
  /**
   * Chat input field that also carries a mouse position and a region number as plain properties;
   * the class only stores them.
   */
  private class ChatMsgBox extends JTextField {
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

    int mouseX, mouseY;
    int region;

  }

  /**
   * Created for each model and added to owner in the constructor, together with the send button;
   * both stay hidden until the chat icon is clicked.
   */
  ChatMsgBox chatMsgBox = new ChatMsgBox();
  /**
   * Send button for chat. It is the room's default button, so Enter reaches act through it as well
   * as through the field's own action listener.
   */
  private JButton msgSend = new JButton(imgMsgSend);
  // -------------------------------- CHAT RELATED VARIABLES ENDS HERE--------------------------------------

  // --------------------Variables for invite/AMount entry box related requests
  // only-----------------------
  ImageIcon imgWanna = Utils.getIcon("images/wannajoin.png");
  /**
   * Rejoin prompt shown after a hand ends. counterWanna starts at 8 and ClockThread hides the
   * prompt when it reaches zero; doRummy2 hides it early when this client has no seat or too few
   * players remain.
   */
  boolean showWanna = false;
  int counterWanna = 0;

  /**
   * Names typed into the invite box, capped at five by updateInvitees; paint lists them numbered
   * from 0 while the invite overlay is open.
   */
  Vector invitedPlayers = new Vector();
  int numInvitedPlayers = 0;

  /**
   * Invite-name field with the same stored mouse position and region; the invite click records the
   * box position through these setters.
   */
  private class AmountField extends JTextField {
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

    int mouseX, mouseY;
    int region;

  }


  /**
   * Pressing Enter in this box passes its text to updateInvitees; any exception raised there only
   * clears the box.
   */
  AmountField amtBox = new AmountField();
  /**
   * Dealing frames per display slot: imgAnimation[slot][frame], ten frames each at half size. The
   * deal uses frames 0 to 8 and the position animation frames 0 to 4.
   */
  ImageIcon imgAnimation0[] = null;
  ImageIcon imgAnimation1[] = null;
  ImageIcon imgAnimation[][] = null;
 
  /**
   * Adds one invitee while the invite overlay is open. A sixth name is refused: the box is hidden
   * instead and the list stays at five; accepted names clear the box for the next one.
   */
  private synchronized void updateInvitees(int clickedSlot, String name) {
    if (pvtInviteBkgrndOn) {

      if (numInvitedPlayers + 1 > 5) {
        amtBox.setVisible(false);
        return;
      }

      ++numInvitedPlayers;
      invitedPlayers.add(name);
      amtBox.setText("");

    }

  }
  /**
   * Maps a server seat to a display slot so that this client's own seat is slot 0, drawn at the
   * bottom, and the other seat slot 1 at the top. With _pos 1, seat 1 becomes slot 0 and seat 0
   * slot 1; with _pos 0, or -1 for a watcher, each seat maps to itself.
   */
  private int getDispPos(int pos) {
    if (_pos != -1) {
      if (_pos == pos) {
        return 0;
      }

      if (_pos == 0) {
        return pos;
      }

      if (_pos == 1) {

        if (pos == 0) {
          return 1;
        }

        return (pos - 1);

      }

    }
    return pos;
  }


  /**
   * Top of the discard pile, reloaded from each reply; it becomes null when the reply names no
   * discard or when fewer than two players are listed.
   */
  ImageIcon imgDiscardedCard = null;
  /**
   * Table joker card shown beside the deck; cleared with the discard when fewer than two players
   * are listed.
   */
  ImageIcon imgRummyJokerCard = null;

  /**
   * Frame counters for the dealing animation: indexCardDisplay is one more than the number of hand
   * cards revealed and indexX the frame within the current card; initGame resets both.
   */
  static int indexCardDisplay = 1;
  static int indexCardCounter = 0;
  static int indexX = 0;
  static int MAX_COUNTER_VAL = 30;

  // for multiple dealing of cards i.e. if all players animation should be
  // shown when the game starts
  // and if select cards animation button pressed 13 times/14 times
  // i.e. if rummy hand has to be supplied later in the game rather than when
  // game starts
  ArrayList<Integer> arrDealingOrder = null;
  /**
   * Seats that get the position animation before the deal; doRummy2 rebuilds it from the player
   * list and adds this client's seat when it is active.
   */
  ArrayList<Integer> arrPositionUsed = null;
  /**
   * Frame and entry counters for the position animation. isPositionAnimationShown moves from 0 to
   * 1 when doRummy2 receives dealer cards with two or more players, and paint sets it to 2 after
   * the last entry's five frames.
   */
  static int indexXPosition = 0;
  static int indexCardDisplayPosition = 0;
  // makes sure the position animation is shown only once
  static int isPositionAnimationShown = 0;

  // --------------------Valid,Invalid and Jokers
  // Images-----------------------------------------------
  ImageIcon imgInValid = Utils.getIcon("images/Rummy2/invalid.png");

  /**
   * Group markers drawn under the first card of each group according to arrValidInvalid: 2
   * tunnela, 3 pure sequence, 4 impure sequence, 5 set and 6 jokers; codes 0 and 1 show
   * imgInValid.
   */
  ImageIcon imgDoublee = Utils.getIcon("images/Rummy2/doublee.png");
  ImageIcon imgTunnela = Utils.getIcon("images/Rummy2/tunnela.png");

  ImageIcon imgPureSeq = Utils.getIcon("images/Rummy2/pure_seq.png");
  ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy2/impure.png");
  ImageIcon imgSet = Utils.getIcon("images/Rummy2/set.png");

  ImageIcon imgJokers = Utils.getIcon("images/Rummy2/jokers.png");
  ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy2/joker.png");

  /**
   * Table joker from the latest reply; determineIfJoker treats any card of its rank as wild, and
   * until one arrives only card numbers 156 and above count as jokers.
   */
  static Card _rummyCardJoker;

  // defining card height and width
  int cardWidth = 35;
  /**
   * Base card size in layout units; the constructor scales the card icons to 35 x 55 times
   * maxWidth and maxHeight.
   */
  int cardHeight = 55;

  static final int USED_SEEN_ONCE = (1 << 0); // 00001 -- not actually seen just certified from
                                              // server at start
  static final int USED_SEEN_TWICE = (1 << 1); // 00010 -- now actually 1
  static final int USED_SEEN_THRICE = (1 << 2); // 00100 -- now it is a certified set
  static int USED_PURE_RUN = (1 << 3); // 01000
  static int USED_IMPURE_RUN = (1 << 4); // 10000
  static int USED_IN_SET = (1 << 5); // 100000

  static final int USED_AS_JOKER = (1 << 6); // wildcard as per prescribed joker array
  static final int USED_AS_TEMP_JOKER = (1 << 7);


  // <-------------START--------ARRAY used for ICON TABLE placements on the table when sit in
  // starts----->
  static int[][] _tablesIconPos = new int[][] {{705, 160}, {705, 195}, {705, 230}, {705, 265},
      {705, 300}, {705, 335}, {705, 370}, {705, 405}, {705, 440}, {705, 475}, {705, 510},
      {705, 545}, {705, 580}};

  /**
   * Per display slot, 0 at the bottom and 1 at the top as returned by getDispPos: the dealer and
   * rummy-player tags here, then avatar frames, avatars, status badges and closed cards in the
   * arrays below. The lobby rows above sit 35 units apart at x 705, and the mouse handlers use
   * their first ten as 101 x 32 hit boxes.
   */
  static int[][] _tagPos = new int[][] {{560, 450}, {560, 105}};

  static int[][] _blankAvatarPos = new int[][] {{455, 420}, {455, 35}};

  static int[][] _avtarPos = new int[][] {{479, 433}, {479, 48}};

  static int[][] _playerStatus = new int[][] {{570, 475}, {570, 90}};

  static int[][] _closedCardsPos = new int[][] {{485, 380}, {485, 135}};

  /**
   * Hand slot i is drawn at entry i; entries start at x 320 at y 340 and step 20 units, and
   * getPosition turns a click back into a slot as (x - 320) / 20, so layout x 365 is slot 2.
   */
  static int[][] _gameCardsPos = new int[][] {{320, 340}, {340, 340}, {360, 340}, {380, 340},
      {400, 340}, {420, 340}, {440, 340}, {460, 340}, {480, 340}, {500, 340}, {520, 340},
      {540, 340}, {560, 340}, {580, 340}, {600, 340}, {620, 340}, {640, 340}, {660, 340},
      {680, 340}, {700, 340}, {720, 340}, {740, 340}, {780, 340}, {800, 340}, {820, 340},
      {840, 340}, {860, 340}, {880, 340}, {900, 340}, {920, 340}, {940, 340}};

  /**
   * Result-window card spots, 35 units apart from x 150 at y 120.
   */
  static int[][] _winnerCardsPos = new int[][] {{150, 120}, {185, 120}, {220, 120}, {255, 120},
      {290, 120}, {325, 120}, {360, 120}, {395, 120}, {430, 120}, {465, 120}, {500, 120},
      {535, 120}, {570, 120}, {605, 120}, {640, 120}, {675, 120}, {710, 120}, {745, 120},
      {780, 120}, {815, 120}, {850, 120}, {885, 120}, {920, 120}, {955, 120}};


  // <-------------END--------ARRAY used for ICON TABLE placements on the table when sit in
  // starts----->



  static ImageIcon[] avatars = null;

  // -----avatars for closed card display placements on the table during game
  // play---------------------------------------------------------------------------------------------
  static ImageIcon[] closedCards = null; // for my cards in clickable area
  /**
   * The hand, shared statically: one card icon per slot, with the blank icon imgCards[52] between
   * groups. Card names come back from an icon's toString as the text after the last "/" and before
   * the first ".", which works for a file path and for a description set to the bare name.
   */
  static ArrayList<ImageIcon> arrImage = null;
  static ArrayList<ImageIcon> arrImageWinner = null;
  /**
   * Set when a move goes out on this client's turn or as a declaration, cleared by the next reply
   * unless its last-move text contains "Left"; while set, game clicks are ignored.
   */
  static boolean makeCardsRegUnclickable = false;
  /**
   * Click state in the hand: 0 nothing held, 1 a card picked up, 2 the second click that drops it.
   * Drags and completed moves leave it at -1 or 0.
   */
  static byte clickedNo = 0;
  /**
   * Hand slots chosen while grouping; slots are stored as Integer values and removed by value when
   * clicked again.
   */
  ArrayList arrMultiSelectedCardPosition; // holds clicked card position in multiselect mode
  ArrayList<ImageIcon> arrMultiSelectedImageIcon = null; // holds clicked card icon in multiselect
                                                         // mode

  boolean isMultiSelect = false;

  /**
   * Set once the player sorts the hand. From then on, card lists from the server no longer replace
   * the hand, the sort button is hidden and grouping becomes possible; initGame clears it for each
   * hand.
   */
  boolean isSorted = false;
  /**
   * True once the hand holds five or more separators, that is six groups; the new-group and group
   * buttons stop showing and working then.
   */
  boolean groupsFull = false;
  /**
   * Slot of the card picked up by the first click, -1 when none; a byte is enough for every hand
   * slot.
   */
  static byte tempClickedCardPosition = -1;
  /**
   * Icon of the picked-up card; tempCardName holds the card name taken from its toString.
   */
  static ImageIcon tempCard = null;
  static String tempCardName = "";
  static long startTime = 0;

  ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
  /**
   * Set by a reply with no game result, whose chips wait in newValueChips; the refresh icon shows
   * until the player clicks it to apply them.
   */
  static boolean flagChipsUpdate = false;
  static double newValueChips = 0;

  /**
   * Lobby row slot under the pointer, -1 when none; paintTables shows that row's table id and
   * player names.
   */
  int selectedMouseHover = -1;

  /**
   * _gid is the table id shown in the title bar and _grid the hand number shown as Hand ID; a
   * change in _grid starts a new hand in doRummy2.
   */
  private static int _gid, _grid;
  /**
   * Index of the open table in the lobby arrays, -1 when none; doSelectedAction sends nothing but
   * the lobby request while it is -1, and paint reads that table's points rate through it.
   */
  private static int _tid = -1;
  /**
   * This client's seat, -1 while watching; getDispPos bases every seat placement on it.
   */
  private static int _pos = -1;

  /**
   * Payload sent with each move: "test" when there is nothing to declare, the hand as groups from
   * getDeclareString, or chat text. Sending a move on this client's turn resets it to "test".
   */
  private String _declareString = "test";

  /**
   * Name and seat of the player whose declaration the server accepted; a name together with
   * next-move seat 111 starts the declaration phase.
   */
  private String _validDeclarePlayer = "";
  private int _validDeclarePlyrId = -1;
  /**
   * isValidDeclare marks the declaration phase after a valid declaration; isCommiteDeclare records
   * that this client has sent its own cards in it, which hides its declare button and its timer
   * arc.
   */
  private boolean isValidDeclare = false, isCommiteDeclare = false;
  /**
   * Pile choice or card sent with a move: "0" for the fresh pile, "1" for the discard pile, a card
   * name for a discard or declare, and "-1" for none.
   */
  private static String _rummySelPlyr = "-1";

  /**
   * Move code for the next request, using the move_RUMMY_ values such as 1 pack, 2 pick, 4
   * discard, 8 declare, 64 join, 128 declaring loser, 256 chat, 512 sit out and 1024 sit in; -1
   * means nothing chosen.
   */
  private static int _selectedMove = -1;
  /**
   * Seat due to move, -1 for none and 111 during the declaration phase; _winnerPos stays -1 until
   * a result names a winner, and _nextMoves holds the move bits the server allows.
   */
  private static int _nextMovePos = -2, _winnerPos = -1, _nextMoves;
  private static double _nextMoveAmt;
  private static int _playerCount;
  private static String[] _playerDetails;
  /**
   * Seat and text of the last move; paint prints the text under that seat, split at "'" into two
   * pieces.
   */
  private static int _lastMovePos;
  private static String _lastMoveStr;
  /**
   * Time of the last request sent; paint exits the room when an hour passes after it, then sets it
   * to -1.
   */
  static long _lastMoveSentTime = -1;

  int fixDealerProcess = 0;
  /**
   * Cards dealt to each seat to choose the dealer, indexed by seat and shown at the closed-card
   * spots before the deal.
   */
  ImageIcon[] arrFixDealerCards = new ImageIcon[2];

  /**
   * Raw card string of the last reply that carried this client's cards; a finished hand clears it.
   */
  String playingCards = "";

  /**
   * Set when the pick came from the discard pile; with cardNewlyAdded from the reply it stops that
   * same card being discarded straight back.
   */
  static boolean flagCardFromDiscardPile = false;
  static String cardNewlyAdded = null;

  /**
   * Voice prompt to repeat: 1 choose a card, 2 discard, 0 none and -1 while a result shows;
   * playChooseCardSoundTime holds when it last played.
   */
  static int playChooseCardSound = 0;
  static long playChooseCardSoundTime = -1;

  /**
   * Penalty text from a reply is shown only while this is 1; new hands, picks and results set it
   * back to 0.
   */
  static int reqForPenaltyInfoSent = 0; // 0 means false otherwise true
  static String dispPenalString = "";

  static private int posBox = 0;

  /**
   * Code per group of the hand for the markers, index 0 being the first group; filled by
   * checkGroupsValidOrNot through getCleanedList and cleared by initGame.
   */
  static int[] arrValidInvalid; // validity for declare valid=1 invalid=0 for each player
  public static final int MAX_TABLES = 10; // number of layouts and for each there will be mutiple
                                           // tables
  private static int[] posUsed = null;
  /**
   * 0 when this client has no seat, 1 when its seat is active, 2 when seated but not active; chat
   * and the move buttons need a positive value.
   */
  private static int playerActiveOnTable = 0;
  double totalBetAmt = 0;

  /**
   * History dialog currently open; a new click disposes the old one before opening another.
   */
  private GameHistory gm;
  private boolean isPopUp = false;

  private Chip[][] _chipsPot = new Chip[2][];
  private static int _potsCount = 1;

  /**
   * This client's own penalty from the last result, written into its history row.
   */
  static double penaltyAmt;
  static ImageIcon _rummyCard = null;
  /**
   * Seconds left in the current turn or declaration. ClockThread lowers it once a second and
   * clamps it at 0; paintTimer and paintDeclareTimer draw it.
   */
  private static int _counterMoves = -1;

  /**
   * Time-bank seconds left in the current chunk; TimeBankCount is the number of 10-second chunks
   * left, and counterValue labels the stage F, M or L.
   */
  private static int _counterTimeBank = -1;
  private static int TimeBankCount = 0;

  static String counterValue;
  /**
   * Time of the last lobby request; paint asks again two seconds later while no table is open.
   */
  private static long _listEstTime = 0;
  /**
   * Time-bank seconds reported by the server for the current turn; -1 means not yet read, and a
   * change of the seat to move resets it to -1.
   */
  static int disProt = -1;
  /**
   * True while two or more players are listed; also set when a chosen lobby row shows its seat
   * limit reached.
   */
  static boolean tableFull = false;

  // For checking whether game is on or not
  static boolean isGameOn = false;

  // Showing Only Rounds Number
  static boolean showTag = false;

  // for Winner Image
  int winnerImgIndex = 0, counterImgIndex = 0;

  /**
   * Hand display stage: 0 nothing, 1 dealing animation, 2 full hand with markers, -1 once this
   * client's seat stops being active.
   */
  static int isCardsShown = 0; // 0 means cards are not already deleted
  /**
   * Which half of a turn the hand is in: 13 cards waiting to pick, 14 cards waiting to discard;
   * picks and discards flip the pair.
   */
  static boolean is13Cards = false;
  static boolean is14Cards = false;

  static int cardIndex = 0;
  /**
   * Forty winner frames. It also marks first construction: while it is null the constructor loads
   * the frames, starts ClockThread and creates the bot arrays, and clearWaitingList sets it to
   * null again.
   */
  static ImageIcon winnerImg[] = null;
  static boolean isWinnerImgDone = false;

  int counterRollOver = 0;
  /**
   * Last winners' seats; doRummy2 keeps at most nine, dropping the oldest.
   */
  Vector prevWinnerPos = new Vector();

  /**
   * True while a table is open and false while the lobby list is shown.
   */
  private static boolean _tableOpen = false; // false-invite open- true-public
  /**
   * Per the code: 0 before any table reply, 1 for a watcher without a seat in the last reply, 2
   * once this client holds a seat or has clicked Join.
   */
  private static int _isPlayer = 0; // 0 for observer, 1 for money Player

  /**
   * ClockThread loops while this is true and clockie still refers to it; clearWaitingList clears
   * both to stop it.
   */
  private static boolean flagTimerRun = false;
  private static ClockThread clockie = null;

  /**
   * Dealer and rummy-player seats for the tags, -1 when unknown; a result resets both.
   */
  static int _dealerPos = -1;
  static int _rummyPlyrPos = -1;

  /**
   * Move codes are separate bits, so the allowed-moves value from the server can combine them;
   * doRummy2 tests bits 2 and 4 in it.
   */
  public static final int move_RUMMY_INVALID = 0;
  public static final int move_RUMMY_FOLD = 1;
  public static final int move_RUMMY_NEWCARD = 2;
  public static final int move_RUMMY_DISCARD = 4;
  public static final int move_RUMMY_DECLARE = 8;
  public static final int move_RUMMY_RUMMYCUT = 16;
  public static final int move_RUMMY_LEFT = 32; // in case the table has got only one player
                                                // remaining
  public static final int move_RUMMY_JOIN = 64;
  public static final int move_RUMMY_DECLARE_LOSER = 128;
  public static final int move_RUMMY_CHAT = 256;

  public static final int move_RUMMY_SITOUT = 512;
  public static final int move_RUMMY_SITIN = 1024;

  public static final int move_RUMMY_BOTREGISTER = 2048;

  /**
   * Two bots per table, matching the second dimension of botsArr and the two names returned by
   * getBotsNames.
   */
  public static final int BOTS_PER_TABLE = 2;
  /**
   * Table ids where bots already run, ten slots with -1 for free ones; opening a listed table
   * hides the launch-bots button when its id is here.
   */
  public static int tidsBotsRunning[] = null;
  public static int indexTidsBots = 0;
  public static boolean toLaunchBots = true;
  /**
   * Unless it is true, the launch-bots button is not drawn.
   */
  public static boolean enableBots = false; // to enable bots or not

  /**
   * setUpdateHandId stores the previous hand id here before setting the new one.
   */
  int oldHandId = -1; // used here for making sure that hand id is incremented by 1 only like if prev
                      // hand=0, it should be 1 only for current

  public TableInfo[] _tablesInfo = null;

  static boolean initalized = false;
  static boolean clockFlag = true;

  /**
   * Hand slots holding a card whose number is one of rummyJokers; getCleanedList rebuilds it and
   * paint puts the joker badge under those slots.
   */
  ArrayList<Integer> arrJokerCardPosition;
  /**
   * Card numbers of the joker's rank in the four suits, from getAllJokers; getCleanedList needs it
   * set before it can process a non-empty hand.
   */
  int[] rummyJokers;
  /**
   * Number of the discard-pile card, -1 when none; paint badges the pile when it equals one of
   * rummyJokers.
   */
  int discardCardNo = -1;

  /**
   * Lets the first reply carrying elapsed turn time adjust the timers once after joining;
   * clearWaitingList and the Join click set it back to true.
   */
  static boolean doitOnceOnly = true;

  /**
   * Two bot slots for each of ten tables, indexed by table id; process returns without acting when
   * either slot of a table is null.
   */
  private static Bot[][] botsArr;

  /**
   * One lobby row: the points rate, table id, seat limit, current player count and player list.
   * doRummy2 fills slot k from entry k of the server's table list and sets _valid; rows never
   * marked valid are skipped by paintTables and by table clicks.
   */
  public class TableInfo
  {

    private int _tid;     // these are used to store the info of all available tables
    private int _maxPlayers = 0;
    private double _ante;
    private double _moveAmt;
    private int _countCurrentPlayers = 0;
    private String _detailsCurrentPlayers;
    public int _limit = 0;
    public boolean _valid = false;
    private double _points;

    /**
     * A table id of -1 means the slot holds no table; the lobby hover panel draws nothing for it.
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
     * Stores the player list as received; paintTables splits it on "|" into players and each
     * player on "`", printing field 0.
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
  };

  /**
   * Resets per-hand state before a new hand: turn and tag positions, dealing and winner animation
   * counters, move selection, penalty text, sort and grouping state, the declare sentinel and
   * group validity. It needs arrPositionUsed, which the constructor creates before its own call;
   * it runs when the hand number changes, when a seat is joined and after the result animation
   * ends.
   */
  private void initGame()
  {
    System.out.println("INIT CALLEDDDDDDDDDDDDDD..................");
    SoundManager.loopTest();
    _nextMovePos = -1;
    _winnerPos = -1;
    _nextMoves = 0;
    _nextMoveAmt = 0;
    _lastMovePos = -1;
    _lastMoveStr = "";
    penaltyAmt = 0;
    _dealerPos = -1;
    _rummyPlyrPos = -1;

    // these for animation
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
    winnerImgIndex = 0;
    isGameOn = false;
    // The turn counter starts full, so a turn beginning right after the reset shows the whole 30
    // seconds.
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
    if (arrMultiSelectedCardPosition != null) {
      arrMultiSelectedCardPosition.clear();
    }
    groupsFull = false;

    // "test" is the sentinel that paintDeclareTimer checks before sending losing cards.
    _declareString = "test";   // for chat
    isCommiteDeclare = false;

    arrValidInvalid = null;
  }
  /**
   * Card icons indexed 0 to 55, loaded in the constructor; see getIndexFromCardName for the
   * layout.
   */
  ImageIcon[] imgCards = null;

  /**
   * Maps a card name to its slot in imgCards: any name containing "--" is the blank separator 52,
   * "JO", "JO1" and "JO2" are 53 to 55, and every other name goes through Card, whose index is
   * expected in 0 to 51. For example "JO1" gives 54.
   */
  public int getIndexFromCardName(String name) {
    if (!name.contains("--")) {

      if (name.compareTo("JO") == 0) {
        return 53;
      }
      else if (name.compareTo("JO1") == 0) {
        return 54;
      }
      else if (name.compareTo("JO2") == 0) {
        return 55;
      }

      Card cr = new Card(name);

      return cr.getIndex();
    } else {
      return 52; //"--"
    }
  }

  /**
   * Card name for a card number; the constructor uses it for 0 to 51 to build the file names
   * images/Rummy2/cards/<name>.png.
   */
  public String getNameFromIndex(int index) {
    Card cr = new Card(index);
    return cr.toString();
  }

  /**
   * Creates an empty model; only the full constructor loads images, widgets and screen scale,
   * which paint and the mouse handlers need.
   */
  public ClientRummy2Model() {
  }

  /**
   * Builds the table model: one controller per seat, the screen scale, the history header, the
   * card images, lobby rows, chat and report widgets and, on first use, the winner frames, the
   * second clock and the bot arrays. It ends with setMaxAll, which needs avatars and closedCards
   * to exist, and brings the room to the front.
   */
  public ClientRummy2Model(CasinoModel pokerModel, Rummy2RoomSkin skin,
          ClientCasinoController owner, BottomPanel bottomPanel) {
    super(pokerModel);
    this.skin = skin;
    this.owner = owner;
    this.bottomPanel = bottomPanel;
    PlayerModel[] playerModels = pokerModel.getPlayers();
    this.playerModel = playerModels[0];

    players = new ClientPlayerController[playerModels.length];

    // Empty seats get a sex from ServerProxy._gender: 0 gives 'F', any other value of 0 or more
    // gives 'M', and a negative one leaves a blank.
    char sex = ' ';
    ServerProxy.getInstance();
    if (ServerProxy._gender >= 0) {
      ServerProxy.getInstance();
      sex = ServerProxy._gender == 0 ? 'F' : 'M';
    }

    // Seats without a model get placeholder controllers carrying that sex; seats with one wrap it.
    for (int i = 0; i < playerModels.length; i++) {
      if (playerModels[i] != null) {
        players[i] = new ClientPlayerController(playerModels[i], skin,
                owner, i);
      } else {
        players[i] = new ClientPlayerController(skin, i,
                owner, sex);
      }
    }

    // One shared tooltip, hidden until mouseMoved places it over an icon.
    jtt = new JToolTip();
    owner.add(jtt);
    jtt.setOpaque(true);
    jtt.setVisible(false);

    Toolkit toolkit = Toolkit.getDefaultToolkit();
    scrnsize = toolkit.getScreenSize();

    // The full screen size is also published to ClientConfig as the maximised size.
    ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

    double w = (double) scrnsize.width;
    double h = (double) scrnsize.height;

    maxWidth = w / 1000;
    maxHeight = h / 581;

    // History header: game name, this player's name and the room id in a small right-aligned
    // table.
    gameHistString =
            "<div align='right'><table border='1' width='32%'><tr><td width='100%'>" +
            "Game Name : Rummy (2)" + "</td></tr>" +
            "<tr><td width='100%'>" + "Player Name : " +
            playerModel.getName() + " " + "</td></tr>" +
            "<tr><td width='100%'>" +
            "Game ID : " + owner.clientRoom.getId() + "</td></tr>" +
            "</table></div>" +
            "<p>&nbsp;</p>";

    // Column titles; every finished hand later appends one row whose cells follow this order.
    gameHistString += "<table border='1' width='100%' height='38'><tr>" +
            "<td width='5%' height='22'>NO.</td>" +
            "<td width='10%' height='32'>Hand ID</td>" +
            "<td width='45%' height='32'>Hand Card</td>" +
            "<td width='20%' height='32'>Penalty</td>" +
            "<td width='20%' height='32'>SumPenaltyWon</td>";

    String nameCard;

    // Shared hand list, created once and cleared rather than replaced when leaving a table.
    if (arrImage == null) {
      arrImage = new ArrayList<ImageIcon>();
    }


    // 56 icons: card numbers 0 to 51 named by getNameFromIndex, 52 the "--" blank, 53 to 55 the
    // three jokers, each scaled to the 35 x 55 card size. The hand list and the sorting code reach
    // this array through getIndexFromCardName.
    if (imgCards == null) {
      imgCards = new ImageIcon[56];

      for (int index = 0; index < 52; index++) {
        nameCard=getNameFromIndex(index);
        ImageIcon cardImg =
            Utils.getIcon("images/Rummy2/cards/" + nameCard + ".png");

        cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * (maxWidth)),
                        (int) (cardHeight * (maxHeight)), null));

        imgCards[index] = cardImg;
      }

    ImageIcon cardImg =
            Utils.getIcon("images/Rummy2/cards/" + "--" + ".png");

      cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * (maxWidth)),
                      (int) (cardHeight * (maxHeight)), null));

      imgCards[52] = cardImg;

      cardImg =
              Utils.getIcon("images/Rummy2/cards/" + "JO" + ".png");

        cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * (maxWidth)),
                        (int) (cardHeight * (maxHeight)), null));

     imgCards[53] = cardImg;

      cardImg =
              Utils.getIcon("images/Rummy2/cards/" + "JO1" + ".png");

        cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * (maxWidth)),
                        (int) (cardHeight * (maxHeight)), null));

     imgCards[54] = cardImg;

    cardImg =
            Utils.getIcon("images/Rummy2/cards/" + "JO2" + ".png");

      cardImg.setImage(Scalr.resize(cardImg, (int) (cardWidth * (maxWidth)),
                      (int) (cardHeight * (maxHeight)), null));

   imgCards[55] = cardImg;
    }

    // Dealing order and animated seats are created once and cleared between replies, so doRummy2
    // and paint never meet null lists.
    if (arrDealingOrder == null) {
      arrDealingOrder = new ArrayList<Integer>();
    }

    if (arrPositionUsed == null) {
      arrPositionUsed = new ArrayList<Integer>();
    }
    // isMaximized stays false until setMaxAll finishes, so this branch runs before the first
    // rescale: ten public and ten private lobby rows, then a hand reset.
    if (!isMaximized) {
      _tablesInfo = new TableInfo[10];
      for (int i = 0; i < 10; i++) {
        _tablesInfo[i] = new TableInfo();
      }

      // for private tables
      _pvtTablesInfo = new TableInfo[10];
      for (int i = 0; i < 10; i++) {
        _pvtTablesInfo[i] = new TableInfo();
      }

      initGame();
    }

    // The send button fires act, which turns the typed text into a chat move.
    msgSend.addActionListener(act);
    msgSend.setBackground(Color.BLACK);
    msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.PINK));

    msgSend.
            setBounds(
            (int) (180 * (maxWidth)), (int) (513 * (maxHeight)), (int) (15 * (maxWidth)), (int) (15 * (maxHeight)));
    msgSend.setBorder(null);

    // Enter in the chat field reaches the same listener as the send button.
    chatMsgBox.addActionListener(act);
    // limit the chat message length; each special character costs two extra places
    chatMsgBox.addKeyListener(new KeyAdapter() {

      public void keyTyped(KeyEvent e) {
        // Runs before the typed character is inserted, so the count covers the current text. With
        // three '!' in it the limit is 40 - 2 x 3 = 34, and further characters are consumed once
        // the text reaches 34.
        int allowed = 40;
        int totCount = 0;
        boolean flag = StringUtils.containsAny(chatMsgBox.getText(),
                "!@#$%^&*()_+-=");
        if (flag) {
          int count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "!");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "@");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "#");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "$");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "%");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "^");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "&");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "*");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "(");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  ")");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "-");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "_");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "+");
          totCount += count;
          count = StringUtils.countMatches(chatMsgBox.getText(),
                  "=");
          totCount += count;
        }
        // Clamped at zero, so twenty or more special characters stop any further typing.
        allowed = allowed - (2 * totCount);
        if (allowed < 0) {
          allowed = 0;
        }
        if (chatMsgBox.getText().length() >= (allowed)) {
          e.consume();
        }
      }
    });
    // The chat field and send button are laid out by paint while the chat panel is open and hidden
    // otherwise.
    owner.add(chatMsgBox);
    owner.add(msgSend);
    msgSend.setVisible(false);

    // Makes Enter in the room press the send button, which reaches act even when the field has no
    // focus.
    owner.getRootPane().setDefaultButton(msgSend);

    // Enter in the invite box adds its text as an invitee and repaints; any exception only clears
    // the box.
    amtBox.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        try {
          updateInvitees(amtBox.getRegion(), amtBox.getText());
          classrepaint();
        }
        catch (Exception ex) {
          amtBox.setText("");
        }
      }
    });
    owner.add(amtBox);
    amtBox.setVisible(false);

    // Problem-report text area in a scroll pane, hidden until the report icon is clicked; its text
    // is mailed by sendMail on submit.
    reportTB.setLineWrap(true);
    reportPane = new JScrollPane(reportTB);
    reportPane.setVerticalScrollBarPolicy(JScrollPane.
            VERTICAL_SCROLLBAR_ALWAYS);
    reportPane.setVisible(false);
    owner.add(reportPane);

    // Runs on first construction and again after clearWaitingList, since both leave winnerImg
    // null.
    if (winnerImg == null) {
      winnerImg = new ImageIcon[40];
      for (int i = 0; i < 40; i++) {
        // Frame file names are "000" followed by the frame number, so frame 1 is 0001.png and
        // frame 10 is 00010.png.
        winnerImg[i] = Utils.getIcon("images/Rummy2/Winner/" + "000" + (i + 1) + ".png");
        winnerImg[i].setImage(Scalr.resize(winnerImg[i], (int) (winnerImg[i].getIconWidth() * .5 * (maxWidth)),
                (int) (winnerImg[i].getIconHeight() * .5 * (maxHeight)), null));
      }

      // start timer thread
      flagTimerRun = true;
      // The thread keeps going while flagTimerRun is true and clockie still refers to it;
      // clearWaitingList stops it by clearing both.
      clockie = new ClockThread();
      if (_counterMoves <= 0) {
        _counterMoves = counterMovesVal;
      }
      new Thread(clockie).start();

      // these are created for bots
      tidsBotsRunning = new int[10];

      // now init tidsBotsRunning
      for (int m = 0; m < 10; m++) {
        // -1 marks a free slot for a table running bots.
        tidsBotsRunning[m] = -1;
      }

      indexTidsBots = 0;

      // Two bot slots for each of ten tables; process looks a bot up here by table id.
      botsArr = new Bot[10][2];
    }

    // Frames for slot 0 and slot 1 load once; later constructions reuse them.
    if (imgAnimation0 == null) {
      imgAnimation0 = new ImageIcon[10];
      for (int i = 0; i < 10; i++) {
        imgAnimation0[i] = Utils.getIcon("images/Rummy2/Animation/" + 0 + "/" + i + ".png");
        imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i], (int) (imgAnimation0[i].getIconWidth() * .5 * (maxWidth)),
                (int) (imgAnimation0[i].getIconHeight() * .5 * (maxHeight)), null));
      }
    }

    if (imgAnimation1 == null) {
      imgAnimation1 = new ImageIcon[10];
      for (int i = 0; i < 10; i++) {
        imgAnimation1[i] = Utils.getIcon("images/Rummy2/Animation/" + 1 + "/" + i + ".png");
        imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i], (int) (imgAnimation1[i].getIconWidth() * .5 * (maxWidth)),
                (int) (imgAnimation1[i].getIconHeight() * .5 * (maxHeight)), null));
      }
    }

    // Only slots 0 and 1 exist, matching the two display slots from getDispPos.
    imgAnimation = new ImageIcon[2][10];
    imgAnimation[0] = imgAnimation0;
    imgAnimation[1] = imgAnimation1;

    // Every seat starts free until a player list arrives.
    posUsed = new int[2];
    for (int i = 0; i < 2; i++) {
      posUsed[i] = 0;
    }

    // now get avatars
    if (avatars == null) {
      // _isPlayer resets to 0 only when the avatar array is first created.
      avatars = new ImageIcon[2];
      _isPlayer = 0;
    }

    if (closedCards == null) {
      closedCards = new ImageIcon[2];
    }

    // Starts from the balance of seat 0's controller, which is this client's.
    tot_amt_in_game = players[0].getPlayerChips();

    // Rescales the shared icons and loads the avatars and closed-card backs; it must follow the
    // array creation above.
    setMaxAll();

    // Starts the two-second lobby refresh from now.
    _listEstTime = System.currentTimeMillis();
    // Through this listener the leave button exits only once the hand shows a winner; mouseClicked
    // handles the same area while the lobby is shown.
    owner.leavetable.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if ((_winnerPos != -1)) {
          owner.tryExit();
          return;
        }
      }
    });
    owner.clientRoom.toFront();
    owner.repaint();
  }

  /**
   * Mails the report text from a new thread so the send runs off the caller's thread; the subject
   * names the table, the hand and the player. Empty text sends nothing.
   */
  private void sendMail(final String text)
  {
    try {
      (new Thread()
      {
        @Override
        public void run()
        {
          if (!text.isEmpty()) {
            MailCommon.sendMail("Mail from Rummy 13 cards table " + _tid + " for game " + handId + " from user : " + players[0].getPlayerName(),
                              text);
          }
        }
      }).
              start();
  }
    catch (Exception e1) {
    }
    classrepaint();
  }


  private ActionListener act = new ActionListener() {

    @Override
    public void actionPerformed(ActionEvent evt) {
      // A client without a seat cannot chat; the typed text is discarded.
      if (playerActiveOnTable <= 0) {
        chatMsgBox.setText("");
        return;
      }

      String messageString = chatMsgBox.getText();
      System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :" +
              messageString);
      if (!chatMsgBox.getText().isEmpty()) {
        chatMsgBox.requestFocusInWindow();
        // Chat goes out as a move: selected move 256 carries the text in _declareString, with
        // option 104, through doSelectedAction. The pending declare text is put back once the
        // chat has gone out.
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

  /**
   * Repaints the whole room through owner.
   */
  public void classrepaint() {
     owner.repaint();
  }

  /**
   * Returns the model to a no-table state when leaving: clears table id, seat, timers, flags, hand
   * and chat widgets, and stops ClockThread by clearing flagTimerRun and clockie. winnerImg and
   * tidsBotsRunning become null, so the next constructor reloads the winner frames and restarts
   * the clock.
   */
  public void clearWaitingList() {

    doitOnceOnly = true;
    _tid = -1;
    bottomPanel.currentBet = 0.0;
    flagResponseAwaited = false;
    _counterMoves = -1;
    _lastMoveSentTime = -1;
    isGameOn = false;
    tableFull = false;
    flagTimerRun = false;
    clockie = null;
    winnerImg = null;
    _isPlayer = 0;
    _tableOpen = false;

    avatars = null;
    _dealerPos = -1;
    _pos = -1;
    _rummyPlyrPos = -1;
    // Clears the shared list in place; the constructor creates it, so it is not null here.
    arrImage.clear();
    _selectedMove = -1;
    flagPlayerKickedOut = false;

    playingCards = "";
    
    playerActiveOnTable = 0;  // no one on this table
    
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
    isChatOn = false;
    tidsBotsRunning = null;
    indexTidsBots = -1;
    _playerCount = -1;
    _playerDetails = null;
  }

  public void doCardAction(Action action) {
  }

  public void pushBackCards() {
  }

  /**
   * True while the seated count is below the lobby table's capacity and nobody waits to join.
   */
  public boolean isAcceptingTable() {
    if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
      return (true);
    }
    return (false);
  }

  public ClientPlayerController[] getClientPlayers() {
    return players;
  }

  public void setView(ClientCasinoView view) {
    this.view = view;
  } // mouse hover at current table user icon

	/**
	 * Draws the lobby rows of one list, public or private. Valid rows are packed 35 units apart
	 * from y 182, so an invalid slot leaves no gap, and each shows the points rate, seated count
	 * and seat limit. The rate is cut, not rounded, to two decimals: 12.3456 becomes 1234
	 * hundredths and prints as 12.34.
	 */
	public void paintTables(Graphics g,TableInfo tempPtrTables[])
	{
		int y,incrCounter; // text y co_ord
		int yCord=182;
		// ** draw rest all items **
		incrCounter=0;
		for(int i=0;i<10;i++)
		{
			y=yCord+(incrCounter*35);
			if(tempPtrTables[i]._valid)
			{
				incrCounter++;

				g.setColor(Color.white);
				// points,filled,max
				g.setFont(new Font("Arial", Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 18:14));	
				int temp=(int)(tempPtrTables[i].getPoints()*100);
				double tempd;
				tempd=(double)temp/100.0;
				g.drawString(""+tempd, (int)(35*maxWidth),(int)(y*maxHeight));		
				g.drawString(""+tempPtrTables[i]._countCurrentPlayers, (int)(310*maxWidth),(int)(y*maxHeight));		
				g.drawString(""+tempPtrTables[i]._maxPlayers, (int)(560*maxWidth),(int)(y*maxHeight));		

				boolean playerOnTable=false;
				{
					int count = tempPtrTables[i].getCountCurrentPlayers();
					String playerDetails[]=null;
					if(count>0)
					{
						playerDetails=tempPtrTables[i].getDetailsCurrentPlayers().split("\\|");
					}
				}
			}
		}

		g.setColor(Color.white);
		// seat details
			g.setFont(new Font("Verdana", Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 14:12));
			// While the pointer is over row slot selectedMouseHover, prints that slot's table id
			// beside it and its players' names down the right side, 30 units apart and 31 from the
			// thirteenth name.
			if(selectedMouseHover!=-1)
			{
				int tempTid=-1;
				tempTid=tempPtrTables[selectedMouseHover].getTID();
				if(tempTid!=-1)
				{
					g.drawString("TID : "+tempTid,(int)(_tablesIconPos[selectedMouseHover][0]*maxWidth),(int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));
					int count = tempPtrTables[selectedMouseHover].getCountCurrentPlayers();
					String playerDetails[]=null;
					if(count>0)
					{
						playerDetails=tempPtrTables[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
						for(int j=0;j<count && playerDetails!=null;j++)
						{
							String playerDets[]=playerDetails[j].split("\\`");
							int tempVal=30;
							if(j>=12) tempVal=31;
							g.drawString(""+playerDets[0],(int)(844*maxWidth),(int)((107+(tempVal*j))*maxHeight));
						}
					}
				}
			}
	}
	/**
	 * Draws one frame: the lobby list when no table is open, otherwise table, seats, timers,
	 * badges, the buttons that fit the state, chat, the hand with group markers, dealing and
	 * result animations and the announcement panel. Animations and badges advance their counters
	 * here once per frame, and a few steps act: the declare timer can send the loser's cards, an
	 * hour without a sent move exits, and the lobby asks for a new list every two seconds.
	 */
	@Override
	public void paint(JComponent c,Graphics g)
	{
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		
		// The leave-table button is drawn in both views; its click exits only while the lobby is
		// shown.
		leaveTable.paintIcon(c,g,(int)(705*maxWidth),(int)(520*maxHeight));
		if(_tableOpen)
		{
			tableBG.paintIcon(c, g, 0, 0);
			imgChat.paintIcon(c, g, (int)(5*maxWidth), (int)(540*maxHeight));
			imgRules.paintIcon(c, g, (int)(30*maxWidth), (int)(540*maxHeight));
			imgHist.paintIcon(c, g, (int)(55*maxWidth), (int)(540*maxHeight));
			
			imgSetting.paintIcon(c, g, (int)(895*maxWidth), (int)(5*maxHeight));
			imgHow2Play.paintIcon(c, g, (int)(920*maxWidth), (int)(5*maxHeight));
			imgHelp.paintIcon(c, g, (int)(945*maxWidth), (int)(5*maxHeight));
			imgLeave.paintIcon(c, g, (int)(970*maxWidth), (int)(5*maxHeight));
			
			// The invite overlay takes the place of the rest of the table until it closes, which
			// is why this branch returns early.
			if(pvtInviteBkgrndOn)
			{
				box.paintIcon(c, g, (int)(100*maxWidth), (int)(50*maxHeight));
				submit.paintIcon(c, g, (int)(370*maxWidth), (int)(400*maxHeight));
				if(numInvitedPlayers <= 5)
				amtBox.setVisible(true);
				for(int i = 0;i< numInvitedPlayers;i++)
				{
					String name = (String) invitedPlayers.get(i);
					g.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD,(ClientRoom.screenSize.width > 1023)?18:14));
					g.drawString(""+i, (int)(360*maxWidth), (int)((150+i*30)*maxHeight));
					g.drawString(name, (int)(380*maxWidth), (int)((150+i*30)*maxHeight));
				}
				return;
			}
			// Title bar: game, table id, table number, and the hand id only while a game runs.
			g.setFont(new Font("Veranda",Font.PLAIN, (ClientRoom.screenSize.width > 1023)?12:9));
			g.setColor(Color.white);
			g.drawString("RUMMY 13(2) | ", (int)(330*maxWidth), (int)(13*maxHeight));
			g.drawString("Table ID : "+_gid+" | ", (int)(400*maxWidth), (int)(13*maxHeight));
			if(isGameOn)
				g.drawString("Hand ID : "+_grid+" | ", (int)(470*maxWidth), (int)(13*maxHeight));
			g.drawString("Table No : "+_tid, (int)(545*maxWidth), (int)(13*maxHeight));
			
			// Back to the lobby is offered only to watchers (_isPlayer 1).
			if(_isPlayer==1)
			{
				imgBack.paintIcon(c, g, (int)(80*maxWidth), (int)(540*maxHeight));
			}

			if(toLaunchBots && enableBots)
				imgLaunchBots.paintIcon(c, g, (int)(10*maxWidth), (int)(410*maxHeight));
			
			g.setColor(Color.white);
			// For each listed seat: the avatar frame at its display slot, then the avatar if the
			// seat is taken or, for a client without a seat, a Join button. The Join button and
			// its click box use the seat's own layout row, which equals the display slot while
			// _pos is -1.
			for(int i=0;i<2;i++)
			{
				if(avatars!=null && avatars[i] != null)
				{
					int dispI = getDispPos(i);
					blankPlayer.paintIcon(c, g, (int)(_blankAvatarPos[getDispPos(i)][0]*maxWidth), (int)(_blankAvatarPos[getDispPos(i)][1]*maxHeight));
					
					if(posUsed[i]>0)
						avatars[i].paintIcon(c, g, (int)(_avtarPos[dispI][0]*maxWidth), (int)(_avtarPos[dispI][1]*maxHeight));
					else if(_pos==-1)
						imgJoin.paintIcon(c, g, (int)((_avtarPos[i][0]-3)*maxWidth), (int)((_avtarPos[i][1]+20)*maxHeight));
					// An opponent's face-down cards show only once the hand is on screen, the seat
					// is active (status 2) and a turn is running.
					if(isCardsShown==2 && posUsed[i]== 2 && _nextMovePos!=-1 && i!=_pos)
					{
						closedCards[i].paintIcon(c, g,(int)( _closedCardsPos[dispI][0]*maxWidth), (int)(_closedCardsPos[dispI][1]*maxHeight));
					}
				}
			}
			// Outside the declaration phase the turn timer is drawn; during it (next move 111)
			// every remaining player gets the declare timer.
			if(!isValidDeclare)
			  	{
			  		paintTimer(c, g);
			  	}
	  		else if(isValidDeclare && _nextMovePos==111)
	  		{
	  			paintDeclareTimer(c,g,_validDeclarePlyrId);
	  		}
			for(int i=0;i<2;i++)
			{
				if(avatars!=null && avatars[i] != null)
				{
					blankBox.paintIcon(c, g, (int)((_blankAvatarPos[i][0]+2)*maxWidth), (int)((_blankAvatarPos[i][1]+72)*maxHeight));
				}
			}
			// status flags: 2 active, 8/256 left, 64 sitting out, 1024 rejoin
			if(playerStatusVal!=null && !playerStatusVal.isEmpty())
			{
				for(int j=0;j<2;j++)
				{
					if(playerStatusVal.containsKey(j))
					{
						int dispI = getDispPos(j);
						if((playerStatusVal.get(j) & 2)==2)
							imgActive.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));
						
						if((playerStatusVal.get(j) & 8)==8 || (playerStatusVal.get(j) & 256)==256)
						{
							imgLeft.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));
						}
						if((playerStatusVal.get(j) & 64)==64)
						{
							imgSittingOut.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));
						}
						if((playerStatusVal.get(j) & 1024)==1024)
							imgRejoin.paintIcon(c, g, (int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));
					}
				}
			}
			// Sit-out shows for a seated client until pressed; sit-in replaces it once the own
			// status carries the sitting-out bit 64. Both hide while the report box is open.
			if(!isSitOut && playerActiveOnTable > 0 && !reportOn && !playerPressedSitOutIn)
				imgSitOut.paintIcon(c, g, (int)(860*maxWidth), (int)(540*maxHeight));
			
			if(isSitOut && (status & 64)==64 && !reportOn && !playerPressedSitOutIn)
				imgSitIn.paintIcon(c, g, (int)(860*maxWidth), (int)(540*maxHeight));
			
			
			// Move buttons appear only for an active player with no request in flight.
			if(isGameOn && playerActiveOnTable==1 && !flagResponseAwaited)
			{
				if(_winnerPos < 0 && !isValidDeclare)
				{
					// Pack is offered on this client's turn while it still holds 13 cards, before
					// drawing.
					if(_pos==_nextMovePos && is13Cards)
					imgPack.paintIcon(c, g, (int)(660*maxWidth), (int)(540*maxHeight));
				}
				if(playerActiveOnTable==1)
				{
					// Discard and Discard&Declare need 14 cards and exactly one chosen card, by a
					// single click or a one-card multi-selection.
					if((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
					{
						if(!isValidDeclare || (_winnerPos < 0 && isValidDeclare && (_pos != _lastMovePos) && !isCommiteDeclare))
						{
							imgDiscard.paintIcon(c, g, (int)(780*maxWidth), (int)(540*maxHeight));
							imgDisNDeclare.paintIcon(c, g, (int)(820*maxWidth), (int)(540*maxHeight));
						}
					}
					else 
					{
						// With no single card chosen, a declare-only button appears while another
						// player's declaration is valid and this client has not yet sent its
						// cards.
						if(_winnerPos < 0 && isValidDeclare && (_pos != _lastMovePos) && !isCommiteDeclare)
							imgDeclare.paintIcon(c, g, (int)(820*maxWidth), (int)(540*maxHeight));
					}
				}
				
				// Sort is offered once the hand is on screen and until the player has sorted it.
				if(!isSorted && isCardsShown >= 2)
					imgSort.paintIcon(c, g, (int)(620*maxWidth), (int)(540*maxHeight));
				
				// While grouping, every chosen card is highlighted, and the group button appears
				// once two or more are chosen.
				if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0)
				{
					for(int i=0;i<arrMultiSelectedCardPosition.size();i++)
					{
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0]+2)*maxWidth), (int)((_gameCardsPos[pos][1]-35)*maxHeight));  
					}
					if(!groupsFull && arrMultiSelectedCardPosition.size() > 1)
					{
						imgGroup.paintIcon(c, g, (int)(740*maxWidth), (int)(540*maxHeight));
					}
				}
				else if(clickedNo == 1)
				{
					// The highlight is skipped when the stored slot equals the hand size, which
					// holds no card.
					if(tempClickedCardPosition != arrImage.size())
					{
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0]+2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1]-35)*maxHeight));
					}
					
				}
				// New group starts the multi-select; it needs a sorted hand and room for another
				// group.
				if(!groupsFull && isSorted && !isMultiSelect && isCardsShown == 2)
				{
					if(!isValidDeclare || (_winnerPos < 0 && isValidDeclare && (_pos != _lastMovePos) && !isCommiteDeclare))
					imgNewGroup.paintIcon(c, g, (int)(700*maxWidth), (int)(540*maxHeight));
				}
			}

			if(isChatOn)
			{
				imgChatString.paintIcon(c, g, (int)(0*maxWidth), (int)(420*maxHeight));
				g.setColor(Color.WHITE);
				g.setFont(new Font("ITALIC",Font.PLAIN, (ClientRoom.screenSize.width > 1023)?12:11));
				// Nothing is drawn for an empty chat list; null entries still take their line.
				if(chatMessages.size()>0)
				{
					// The chat area holds six lines, and the newest messages sit at the bottom:
					// with 2 messages the first is drawn at slot 4. This assumes chatMessages
					// never holds more than six. The y offset 458 and the line step are both
					// scaled by maxHeight.
					int chatPos = 6-chatMessages.size();
					for(int i=0;i<chatMessages.size();i++)
					{
						if(chatMessages.get(i) != null)
						{
							g.setFont(new Font("ITALIC",Font.PLAIN, (ClientRoom.screenSize.width > 1023)?12:11));
							g.drawString(""+chatMessages.get(i), (int)(12*maxWidth), (int)((458+chatPos*10)*maxHeight));
						}
						chatPos++;
					}
				}
				// The chat field's style and bounds are reapplied each frame so it follows the
				// current scale.
				Font font = new Font("Italic",Font.PLAIN,15);
				chatMsgBox.setFont(font);
				chatMsgBox.setForeground(Color.WHITE);
				chatMsgBox.setBackground(Color.BLACK);
				chatMsgBox.setBorder(BorderFactory.createMatteBorder(1,1,1,1,Color.GRAY));
				chatMsgBox.setBounds((int)(10*maxWidth), (int)(513*maxHeight), (int)(165*maxWidth), (int)(15*maxHeight));
				chatMsgBox.setCaretColor(Color.WHITE);
			}
			// Before the deal, once doRummy2 has started it with dealer cards: five frames for
			// each entry of arrPositionUsed, the frames chosen by the entry's place in the list.
			// After the last entry the state becomes 2 and the index -1, so nothing more is drawn.
			if(arrImage.size()<=0 && arrFixDealerCards != null && isPositionAnimationShown == 1)
			{
				if(arrPositionUsed.size()>0)
				{
					int animX=245,animY=110;
					if(indexCardDisplayPosition>-1 && indexCardDisplayPosition < arrPositionUsed.size())
						imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g,  (int)(animX*maxWidth), (int)(animY*maxHeight));
					indexXPosition++;
					if(indexXPosition>=5)
					{
						indexCardDisplayPosition++;
						indexXPosition=0;
						if(indexCardDisplayPosition >= arrPositionUsed.size())
						{
							isPositionAnimationShown=2;
							indexCardDisplayPosition=-1;
						}
					}
				}
			}
			// When that animation ends and before any hand card arrives, each seat's dealer card
			// is drawn on its closed-card spot and the dealing animation is started.
			if(arrImage.size()<=0 && isPositionAnimationShown == 2)
			{
				for(int i=0;i<2;i++)
				{
					ImageIcon fixDealer = arrFixDealerCards[i];
					if(fixDealer != null)
					{
						fixDealer.paintIcon(c, g, (int)(_closedCardsPos[getDispPos(i)][0]*maxWidth), (int)((_closedCardsPos[getDispPos(i)][1]+10)*maxHeight));
					}
				}
				showTag=true;
				isCardsShown = 1;
				indexCardDisplay = 1;
			}
			if(isCardsShown == 1)
			{
				// dealing animation: one card per player every 9 frames
				if(indexCardDisplay <= 13 && arrImage.size()>0)
				{
					// indexCardDisplay runs from 1 to 14 and is one above the number of cards
					// revealed; at 14 the whole hand shows and stage 2 begins. After 27 frames,
					// for example, it is 4 and three cards are drawn.
					int animX=245,animY=110;
					if (arrDealingOrder != null && !arrDealingOrder.isEmpty()) 
					{
						// One frame per seat in the dealing order, each seat's frames taken from
						// its display slot.
						for(int i=0;i<arrDealingOrder.size();i++)
						{
							int tempIndex = arrDealingOrder.get(i);
							imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c, g,  (int)(animX*maxWidth), (int)(animY*maxHeight));
						}
					}
					indexX++;
					if(indexX >= 9)
					{
						indexX=0;
						if(indexCardDisplay <= 13)
						{
							// A dealing sound plays as each further card is revealed.
							owner.tryPlayEffect(SoundManager.PIG);
							indexCardDisplay++;
							if(indexCardDisplay == 14)
							{
								isCardsShown = 2;
								showTag = true;
							}
						}
					}
					for(int j=0;j<indexCardDisplay-1;j++)
					{
						ImageIcon gameCards = arrImage.get(j);
						if(gameCards != null)
						{
							gameCards.paintIcon(c, g,  (int)(_gameCardsPos[j][0]*maxWidth), (int)(_gameCardsPos[j][1]*maxHeight));
						}
					}
				}
			}
			else if(isCardsShown == 2 && arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0)
			{
				// Normal hand view: every card in its slot, a joker badge under slots listed in
				// arrJokerCardPosition, and a group marker under the first card and under each
				// "--" separator.
				int counter = 0;
				ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
				for(int i=0;i<arrImage.size();i++)
				{
					ImageIcon gameCards = arrImage.get(i);
					if(gameCards != null)
					{
						gameCards.paintIcon(c, g,  (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
						if(arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
						{
							imgJokerIcon.paintIcon(c, g,  (int)(_gameCardsPos[i][0]*maxWidth), (int)((_gameCardsPos[i][1]+40)*maxHeight));
						}
						if(i == 0)
						{
							// The first group's code is arrValidInvalid[0]; markers appear only
							// when the hand has two or more groups, since the length check needs
							// more than one code.
							if(arrValidInvalid != null && arrValidInvalid.length > 1)
							{	
								int temp=arrValidInvalid[0];
								if(temp != 0 && temp != 1)
								{
									if(temp == 2)
									{
										imgTunnela.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
									}
									else if(temp == 3)
									{
										imgPureSeq.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
									}
									else if(temp == 4)
									{
										imgImpureSeq.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
									}
									else if(temp == 5)
									{
										imgSet.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
									}
									else if(temp == 6)
									{
										imgJokers.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
									}
								}
								else
								{
									imgInValid.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
								}
							}
						}
						else if(arrCardName != null && arrCardName.size() > 0 && (arrCardName.get(i).toString().equals("--")))
						{
							// a "--" card separates groups; mark the group that follows it
							if(arrValidInvalid != null && arrValidInvalid.length > 1)
							{	
								// The n-th separator marks group n; a separator beyond the last
								// code draws no marker.
								counter++;
								if(counter < arrValidInvalid.length)
								{	
									int temp=arrValidInvalid[counter];
									if(temp != 0 && temp != 1)
									{
										if(temp == 2)
										{
											imgTunnela.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if(temp == 3)
										{
											imgPureSeq.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if(temp == 4)
										{
											imgImpureSeq.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if(temp == 5)
										{
											imgSet.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
										else if(temp == 6)
										{
											imgJokers.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
										}
									}
									else
									{
										imgInValid.paintIcon(c, g,  (int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
									}
								}
							}
						}
					}
				}
				showTag=true;
			}
			// Dealer and rummy-player tags sit beside their display slots once the deal or hand
			// view has set showTag.
			if(showTag)
			{
				if(_dealerPos !=-1)
					dealerTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_dealerPos)][0]*maxWidth), (int)(_tagPos[getDispPos(_dealerPos)][1]*maxHeight));
				if(_rummyPlyrPos != -1)
					rummyPlyrTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_rummyPlyrPos)][0]*maxWidth), (int)(_tagPos[getDispPos(_rummyPlyrPos)][1]*maxHeight));
			}
			g.setColor(Color.white);
			String [] playerDets=null;
			// Names from the player list, whose entries read position:name:status:chips as parsed
			// in doRummy2, printed under each seat's frame.
			if(_playerCount > 0)
			{
				for(int j=0;j<_playerCount;j++)
				{
					g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width > 1023)?10:9));
					playerDets = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					g.setColor(Color.WHITE);
					g.drawString(playerDets[1], (int)((_blankAvatarPos[getDispPos(pos)][0]+25)*maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1]+80)*maxHeight));
				}
			}	
			
			// The waiting image shows between games while one player or none is listed.
			if(!isGameOn && _playerCount <= 1)
				waitImg.paintIcon(c, g, (int)(320*maxWidth), (int)(290*maxHeight));
			
			if(reportOn)
				reportImg.paintIcon(c, g, (int)(840*maxWidth), (int)(430*maxHeight));
			else
				repp.paintIcon(c, g, (int)(900*maxWidth), (int)(540*maxHeight));
			
			// The badge counter advances only while the badge shows, so each report gets its own
			// 30 frames.
			if(flagMailSent)
			{
				imgMailSent.paintIcon(c, g, (int)(915*maxWidth), (int)(480*maxHeight));
				counterMailSent++;
				if(counterMailSent >= 30)
				{
					flagMailSent=false;
					counterMailSent=0;
				}
			}
			// leave the table after an hour without a move
			if(_lastMoveSentTime != -1 && System.currentTimeMillis() - _lastMoveSentTime >= 60*60*1000)
			{
				_lastMoveSentTime=-1;
				owner.tryExit();
			}
			// The SelectCards dialog reports its choice through Rummy2RoomSkin.cardSet and
			// cardName; paint loads that back from images/Cards at 50 x 60 layout units, the deck
			// spot's size, then disposes the dialog.
			if(selCard != null && (Rummy2RoomSkin.cardSet))
			{
				imgBlankCard = Utils.getIcon("images/Cards/"+Rummy2RoomSkin.cardName+".png");
				imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50*maxWidth),(int)(60*maxHeight),Image.SCALE_SMOOTH));
				Rummy2RoomSkin.cardSet=false;
				selCard.dispose();
				selCard=null;
			}
			imgBlankCard.paintIcon(c, g, (int)(450*maxWidth), (int)(205*maxHeight));
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana",Font.BOLD, (ClientRoom.screenSize.width > 1024)?15:12));
			g.drawString("DECK OPTIONS", (int)(435*maxWidth), (int)(275*maxHeight));
			
			if(_lastMovePos != -1)
			{
				g.setFont(new Font("Verdana",Font.PLAIN, (ClientRoom.screenSize.width > 1023)?10:9));
				g.setColor(Color.WHITE);
				// Last-move text is split at "'"; with two pieces the second prints 25 units to
				// the right of the first.
				String[] tokens = _lastMoveStr.split("\\'");
				if(tokens.length > 1)
				{			
					g.drawString(tokens[0], (int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
					g.drawString(tokens[1], (int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+30)*maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
				}
				else
					g.drawString(tokens[0], (int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
			}
			// Shown while a chips-only reply waits for the click that applies it.
			if(flagChipsUpdate)
				imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
			
			// The discard pile and joker card show once dealing has begun, or with bots enabled; a
			// discard that is one of the joker-rank cards gets the joker badge, and during a
			// declaration without a discard the deck back fills the spot.
			if(enableBots || isCardsShown >= 1){
				if(imgDiscardedCard != null){
					imgDiscardedCard.paintIcon(c, g, (int)(550*maxWidth), (int)(205*maxHeight));
				    if(rummyJokers != null)
				    for(int i = 0;i<rummyJokers.length;i++)
				    if(discardCardNo == rummyJokers[i])
				    		{
				    			imgJokerIcon.paintIcon(c, g, (int)(550*maxWidth), (int)(248*maxHeight));
				    			break;
				    		}
				}else if(_validDeclarePlyrId != -1)
					imgBlankCard.paintIcon(c, g, (int)(550*maxWidth), (int)(205*maxHeight));
				if(imgRummyJokerCard != null)
				    imgRummyJokerCard.paintIcon(c, g, (int)(410*maxWidth), (int)(220*maxHeight));
			}
			
			// Result window for a finished hand: rows 35 units apart from y 170 holding penalty
			// fields 1 and 2 for each seat, then the rounded winnings, with a trophy for a seat
			// that won chips or is the winner.
			if(_winnerPos>=0)
			{
				resultWindow.paintIcon(c, g, (int)(325*maxWidth), (int)(90*maxHeight));
				// Grouping is cancelled while the result shows.
				isMultiSelect = false;
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1024)?13:10));
				if(strPenalty2 != null)
				{
					int tempLocation=170,temp=145;
					for(int i=0;i<strPenalty2.length;i++)
					{
						String[] strPenalty3 = strPenalty2[i].split("\\`");
						g.drawString(strPenalty3[1]+"", (int)(345*maxWidth), (int)(tempLocation*maxHeight));
						g.drawString(strPenalty3[2]+"", (int)(550*maxWidth), (int)(tempLocation*maxHeight));
						tempLocation+=35;
					}
					int tempLocation1=170;
					for(int i=0;i<plyrsWinningAmt.length;i++)
					{
						// Seats still holding the 0.99 placeholder are skipped and take no row.
						if(plyrsWinningAmt[i] != 0.99)
						{
						g.drawString(plyrsWinningAmt[i]+"", (int)(635*maxWidth), (int)(tempLocation1*maxHeight));
						if(plyrsWinningAmt[i] > 0 || i == _winnerPos)
						winnerTrophy.paintIcon(c, g, (int)(440*maxWidth), (int)(temp*maxHeight));
						else
						temp+=35;
						tempLocation1=tempLocation1+35;
						}
					}
				}
				
				if(_winnerPos != -1)
				{
					// The winner sees the winner frames, the other player a game-over image. The
					// frame index moves every 26 paints, and after 40 steps initGame clears the
					// hand and the winner, ending the result view; at the 50 ms frame pause that
					// is at least 52 seconds.
					isWinnerImgDone=false;
					// Voice prompts stop while the result is on screen.
					playChooseCardSound=-1;
					if(_winnerPos==_pos)
					{
						winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth), (int)(345*maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 25)
						{
							winnerImgIndex++;
							if(winnerImgIndex >= 40)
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
						gameOverImg.paintIcon(c, g, (int)(900*maxWidth), (int)(345*maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 25)
						{
							winnerImgIndex++;
							if(winnerImgIndex >= 40)
							{
								isWinnerImgDone=true;
								winnerImgIndex=0;
								initGame();
							}
							counterImgIndex=0;
						}						
					}
				}
			}
			
			// The rejoin prompt shows its remaining seconds from counterWanna.
			if(showWanna && _pos != -1)
			{
				imgWanna.paintIcon(c, g, (int)(405*maxWidth), (int)(360*maxHeight));
				g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width>1023)?14:11));
				g.setColor(Color.WHITE);
				g.drawString(counterWanna+"", (int)(540*maxWidth), (int)(405*maxHeight));
			}
			
			g.setFont(new Font("Verdana",Font.BOLD,(ClientRoom.screenSize.width >= 1600)?(9):(7)));

			// Panel 0 lists house rules and the points-to-chips rate of the open table, read
			// through _tid from _tablesInfo; panel 1 gives hints that depend on seat and game
			// state, including the next-game countdown.
			if(imgOrAnn == 0)
			{
				infoImg.paintIcon(c, g, (int)(235*maxWidth), (int)(450*maxHeight));
				g.drawString("13 cards Rummy Game. Every hand, dealer changes.", (int)(240*maxWidth), (int)(485*maxHeight));
				g.drawString("1 Joker per deck. For 2 players, one deck.", (int)(240*maxWidth), (int)(500*maxHeight));
				g.drawString("Drops allowed. First drop 20 points. Mid drop 40 points.", (int)(240*maxWidth), (int)(530*maxHeight));
				g.drawString("Points to chips conversion rate is "+_tablesInfo[_tid].getPoints(), (int)(240*maxWidth), (int)(545*maxHeight));
			}
			else if(imgOrAnn == 1)
			{
				annImg.paintIcon(c, g, (int)(235*maxWidth), (int)(450*maxHeight));
				if(playerActiveOnTable <= 0)
				{
					g.drawString("Please click on JOIN to sit on table.", (int)(240*maxWidth), (int)(485*maxHeight));
					if(isGameOn)
					{
						g.drawString("Game in Progress.", (int)(240*maxWidth), (int)(500*maxHeight));
						g.drawString("If you join, you will be dealt cards in next game.", (int)(240*maxWidth), (int)(515*maxHeight));
						g.drawString("Or you can join a new table to play.", (int)(240*maxWidth), (int)(530*maxHeight));
					}
				}
				else if(_playerCount >= 2)
				{					
					if(isGameOn)
						g.drawString("Game in Progress.", (int)(240*maxWidth), (int)(500*maxHeight));
					else
					{
						if(counterNextGame > 0)
							g.drawString("New game starts in "+counterNextGame+" seconds.", (int)(240*maxWidth), (int)(485*maxHeight));
						else
							g.drawString("New game starts now.", (int)(240*maxWidth), (int)(485*maxHeight));
					}
				}
				else
					g.drawString("Please wait", (int)(240*maxWidth), (int)(500*maxHeight));
			}
			
			// Top bar: this player's name and chip balance.
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial",Font.PLAIN, (ClientRoom.screenSize.width > 1023)?11:9));
			g.drawString(""+players[0].getPlayerName(), (int)(32*maxWidth), (int)(15*maxHeight));
			g.drawString("" + tot_amt_in_game, (int)(113*maxWidth), (int)(15*maxHeight));
			// Voice prompts repeat every seven seconds on this client's turn while it holds 14
			// cards: value 1 plays the choose-card cue only after a pick from the discard pile and
			// then clears that marker, value 2 the please-discard cue.
			if(playChooseCardSound > 0 && (_pos == _nextMovePos) && is14Cards && playerActiveOnTable > 0)
			{
				if(System.currentTimeMillis() - playChooseCardSoundTime >= 7000)
				{
					if(playChooseCardSound == 1)
					{
						if(_rummySelPlyr.compareTo("1") == 0)
						owner.tryPlayEffect(SoundManager.rummychoosecard);
						playChooseCardSoundTime = System.currentTimeMillis();
						_rummySelPlyr="-1";
					}
					if(playChooseCardSound == 2)
					{
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
				}
			}
		}
		else
		{
			if(checkOutPvtTables)
				paintTables(g,_pvtTablesInfo);
			else
				paintTables(g,_tablesInfo);
			// refresh the table list every two seconds
			if(System.currentTimeMillis() - _listEstTime >= 2*1000)
			{
				_listEstTime = System.currentTimeMillis();
				// The request goes out straight from paint with option 110, which doSelectedAction
				// sends even without a chosen table.
				selectedVPOption = 110;
				doSelectedAction();
			}
		}
		
		g.setFont(new Font("Arial",Font.PLAIN, (ClientRoom.screenSize.width > 1023)?15:12));
		// Shown to an active player (status 2) after someone else's valid declaration, and to the
		// declarer while the others meld.
		if(_winnerPos < 0 && isValidDeclare && (_pos != _lastMovePos) && status == 2)
		{
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please meld and click Declare.", (int)(320*maxWidth), (int)(300*maxHeight));
		}
		else if(_winnerPos < 0 && isValidDeclare && (_pos == _lastMovePos))
		{
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.", (int)(320*maxWidth), (int)(300*maxHeight));
		}
		if(isMultiSelect)
		{
			g.drawString("Please select a group first", (int)(400*maxWidth), (int)(320*maxHeight));
		}
		// The pause and the repaint request below make paint schedule its own next frame, about
		// twenty a second at most; every frame-counted animation above relies on this pacing.
		try
		{
			Thread.sleep(50);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		
		owner.repaint();
	}

    /**
     * Draws the turn timer round the avatar of the seat to move: a thick arc coloured by the time
     * left, with the seconds beside it. When the server has reported time-bank seconds for the
     * turn (disProt above zero), the time-bank arc and its stage letter are drawn instead.
     */
    public void paintTimer(JComponent c, Graphics g) {

        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);

        int type = AlphaComposite.SRC_OVER;
        // (int)(0.5 x 30) is 15 and (int)(0.25 x 30) is 7, so 16 or more seconds are green, 8 to
        // 15 yellow, and 7 or fewer red.
        if (_counterMoves > (int) (0.5 * counterMovesVal) && _counterMoves != 0) {
            timergd.setColor(Color.GREEN);
            alpha = 0.9f;
        } else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0) {
            timergd.setColor(Color.YELLOW);
            alpha = 0.9f;
        } else {
            timergd.setColor(Color.RED);
            alpha = 0.9f;
        }
        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);
        // Sweep in degrees from the 284-degree start, (seconds + 4) x 360 / 41 in integer
        // arithmetic: 30 seconds give 298 degrees and 1 second gives 43.
        int angle = ((_counterMoves + 4) * 360 / 41);

        if (_nextMovePos > -1) {
            // The normal arc is drawn only while disProt is negative, that is before a time-bank
            // value is in force for the turn.
            if (_counterMoves > 0 && disProt < 0) {
                timergd.setStroke(new BasicStroke(10.0f));


                timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth),
                        (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight),
                        (int) (82 * maxWidth),
                        (int) (82 * maxHeight),
                        284, angle);

                timergd.setStroke(new BasicStroke(1.0f));
                g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12 : 14));

                if (_counterMoves > -1 ) {
                    g.drawString("" + _counterMoves,
                            (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 72) * maxWidth),
                            (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));
                }
            } else if (disProt > 0 && _counterTimeBank >= 0 && TimeBankCount >= 1) {
                // The same arc is drawn once per remaining chunk with sweep (seconds + 1) x 360 /
                // 13, so a full 10-second chunk gives 304 degrees.
                for (int i = 0; i < TimeBankCount; i++) {
                    g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 11 : 14));
                    timergd.setColor(Color.RED);
                    int angle1 = ((_counterTimeBank + 1) * 360 / 13);
                    timergd.setStroke(new BasicStroke(10.0f));
                    timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth),
                            (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight),
                            (int) (82 * maxWidth),
                            (int) (82 * maxHeight),
                            333, angle1);

                   
                    timergd.setStroke(new BasicStroke(1.0f));
                    g.drawString("" + counterValue + ":" + _counterTimeBank,
                            (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 70) * maxWidth),
                            (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));
                    // time bank stages advance F -> M -> L, each restarting at 10
                    if (counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0) {
                        counterValue = "M";
                        _counterTimeBank = 10;
                    }
                    if (counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0) {
                        counterValue = "L";
                        _counterTimeBank = 10;
                    }
                }
            }
        }



        // Restores full opacity so later drawing through this Graphics is not faded.
        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
    }

    /**
     * Declaration-phase timer: an arc round every active seat (status 2) other than the
     * declarer's, which is the last mover, and round this client's own seat only until it has
     * committed its cards. The seconds are printed beside each arc except at the seat given as
     * playerID.
     */
    public void paintDeclareTimer(JComponent c, Graphics g, int playerID) {

        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;
        // Same colour bands as paintTimer, measured against declareCounterMovesVal.
        if (_counterMoves > (int) (0.5 * declareCounterMovesVal) && _counterMoves != 0) {
            timergd.setColor(Color.GREEN);
            alpha = 0.9f;
        } else if (_counterMoves > (int) (0.25 * declareCounterMovesVal) && _counterMoves != 0) {
            timergd.setColor(Color.YELLOW);
            alpha = 0.9f;
        } else {
            timergd.setColor(Color.RED);
            alpha = 0.9f;
        }
        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);
        int angle = ((_counterMoves + 4) * 360 / 41);

        if (_counterMoves > 0) {
            String[] playerDets = null;
            if (_playerCount > 0) {
                for (int j = 0; j < _playerCount; j++) {
                    g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12 : 10));
                    playerDets = _playerDetails[j].split("\\:");
                    int pos = Integer.parseInt(playerDets[0]);
                    // Field 2 of a player entry is the seat status; only status 2 players still
                    // owe a declaration.
                    int observer_status = Integer.parseInt(playerDets[2]);
                    if (pos != _lastMovePos && observer_status == 2 && !(isCommiteDeclare && pos == _pos)) {
                        timergd.setStroke(new BasicStroke(10.0f));
                        timergd.drawArc((int) ((_blankAvatarPos[getDispPos(pos)][0] + 13) * maxWidth),
                                (int) ((_blankAvatarPos[getDispPos(pos)][1] + 2) * maxHeight),
                                (int) (82 * maxWidth),
                                (int) (82 * maxHeight),
                                284, angle);

                        timergd.setStroke(new BasicStroke(1.0f));
                        g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12 : 14));

                        if (pos != playerID && _counterMoves > -1) {
                            g.drawString("" + _counterMoves,
                                    (int) ((_blankAvatarPos[getDispPos(pos)][0] + 72) * maxWidth),
                                    (int) ((_blankAvatarPos[getDispPos(pos)][1] + 65) * maxHeight));
                        }
                    }
                }
            }
        }
        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
        // With one second left, an active client that is not the declarer and has not declared
        // sends its current groups as a losing declaration (move 128). The declare branch of
        // doSelectedAction leaves _declareString filled, so later frames in that second find it
        // changed from "test" and do not send again.
        if (_counterMoves == 1 && _pos != playerID && _pos != -1 && status == 2) {
            System.out.println("coming here : " + _declareString);
            if (_declareString.compareToIgnoreCase("test") == 0) {
                arrImage = getCleanedList(arrImage);

                if (arrImage.size() > 0) {
                    _declareString = getDeclareString(arrImage);
                }
                System.out.println("sending loser cards : " + _declareString);
                selectedVPOption = 104;
                _selectedMove = 128;
                doSelectedAction();
            }

        }
    }

    /**
     * Updates hover state while no card is held: in the lobby, the row slot under the pointer for
     * the player-name panel; at a table, a tooltip naming the icon under the pointer. The tooltip
     * is hidden first, so it shows only while the pointer stays on an icon.
     */
    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        if (tempClickedCardPosition != -1) {
            return;
        }

        {
            mouseoverVPOption = -1;
            jtt.setVisible(false);
            owner.setCursor(null);
            Rectangle r = null;

            selectedMouseHover = -1;
            int i = 0;
            if (!_tableOpen) {
                for (i = 0; i < 10; i++) {
                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));
                    if (r.getBounds().contains(mouseX, mouseY)) {
                        selectedMouseHover = i;
                        break;
                    }
                }

            } else {
                // These rectangles match the icon spots paint uses for chat, rules, history, back,
                // settings, how-to-play, help and leave.
                r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    jtt.setSize(45, 20);
                    jtt.setTipText("Chat");
                    jtt.setLocation(mouseX, mouseY + 10);
                    jtt.setVisible(true);
                }
                r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    jtt.setSize(45, 20);
                    jtt.setTipText("Rules");
                    jtt.setLocation(mouseX, mouseY + 10);
                    jtt.setVisible(true);

                }
                r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    jtt.setSize(45, 20);
                    jtt.setTipText("History");
                    jtt.setLocation(mouseX, mouseY + 10);
                    jtt.setVisible(true);

                }
                r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY) && _isPlayer == 1) {
                    jtt.setSize(45, 20);
                    jtt.setTipText("Back");
                    jtt.setLocation(mouseX, mouseY + 10);
                    jtt.setVisible(true);
                }
                r = new Rectangle((int) (895 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    jtt.setSize(45, 20);
                    jtt.setTipText("Setting");
                    jtt.setLocation(mouseX, mouseY + 10);
                    jtt.setVisible(true);

                }
                r = new Rectangle((int) (920 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    jtt.setSize(65, 20);
                    jtt.setTipText("HowToPlay");
                    jtt.setLocation(mouseX, mouseY + 10);
                    jtt.setVisible(true);

                }
                r = new Rectangle((int) (945 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    jtt.setSize(45, 20);
                    jtt.setTipText("Help");
                    jtt.setLocation(mouseX, mouseY + 10);
                    jtt.setVisible(true);
                }
                r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    jtt.setSize(45, 20);
                    jtt.setTipText("Leave");
                    jtt.setLocation(mouseX, mouseY + 10);
                    jtt.setVisible(true);
                }
            }
            owner.repaint();

        }
    }

    /**
     * Only records a popup trigger; mouseClicked clears the flag again.
     */
    @Override
    public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
            isPopUp = true;
        }
    }

    /**
     * Recovers a card name from an icon: a description ending in "/cards/QH.png" gives "QH".
     */
    private String getCardNameFromImageIcon(ImageIcon tempImage) {
        String tempImg = tempImage.toString();
        String tempImg2[] = tempImg.split("\\/");
        String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
        return tempImg3[0];
    }
    /**
     * Drag state: dragged counts drag events since the last click, and lastdragPos is the hand
     * slot under the pointer, -1 outside the hand.
     */
    int lastdragPos = -1;
    int dragged = 0;

    /**
     * Acts from the second drag event on: records the slot under the pointer and, with a card
     * picked up by a first click, shows its name as a tooltip. Without a held card the pick-up
     * state is cleared instead.
     */
    public void mouseDragged(MouseEvent e) {
        dragged++;
        if (dragged >= 2) {
            int lastdragX = e.getX();
            int lastdragY = e.getY();
            // getPosition takes layout units, so the mouse pixels are divided by the scale first.
            lastdragPos = getPosition(lastdragX / maxWidth, lastdragY / maxHeight);
            System.out.println("last drag pos : " + lastdragPos);
            System.out.println();
            if (_tableOpen && isCardsShown == 2 && tempClickedCardPosition != -1) {
                if (tempCard != null) {
                    jtt.setSize(45, 20);
                    jtt.setTipText(getCardNameFromImageIcon(tempCard) + "");
                    jtt.setLocation(e.getX(), e.getY() + 10);
                    jtt.setVisible(true);
                } else if (tempClickedCardPosition > arrImage.size() - 1) {
                    tempCard = null;
                    clickedNo = -1;
                    tempClickedCardPosition = -1;

                    lastdragPos = -1;
                    dragged = 0;
                } else {
                    tempClickedCardPosition = -1;
                    clickedNo = -1;
                    tempCard = null;

                    lastdragPos = -1;
                    dragged = 0;
                }
            }
        }
    }

    /**
     * Acts as the drop of a drag, moving the held card to the last slot seen while dragging.
     * Removal comes first, so dragging slot 0 of A B C D onto slot 2 gives B C A D. A drop beyond
     * the last card cancels the drag.
     */
    public void mouseExited(int mouseX, int mouseY) {


        System.out.println("mouse released ....");
        if (_tableOpen && isCardsShown == 2 && tempClickedCardPosition != -1 && tempCard != null && lastdragPos != -1 && dragged >= 2) {
            int position = lastdragPos;
            System.out.println("exit pos : " + position);


            if (position > arrImage.size() - 1) {
                tempCard = null;
                clickedNo = -1;
                tempClickedCardPosition = -1;

                lastdragPos = -1;
                dragged = 0;
                return;
            }

            // move the dragged card to the drop position
            arrImage.remove(tempClickedCardPosition);
            arrImage.add(position, tempCard);
            // Cleaning merges stray separators and refreshes group validity and joker positions
            // after the move.
            arrImage = getCleanedList(arrImage);
            System.out.println("cards : " + arrImage);
            tempCard = null;
            clickedNo = -1;
            tempClickedCardPosition = -1;
            jtt.setVisible(false);

            lastdragPos = -1;

            owner.repaint();
        }
    }

    /**
     * Encrypts text with AES under the key built from the literal below, using the provider's
     * default mode and padding for "AES", and returns it Base64-encoded; any failure prints the
     * message and returns null.
     */
    public String encrypt(String text) {
        String key = "PLACEHOLDER_KEY!"; // 128 bit key
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        System.out.println("aeskey got " + aesKey);
        try {
            Cipher cipher = Cipher.getInstance("AES");
            System.out.println("cipher opbtained ... " + cipher);
            // encrypt the text
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            byte[] encrypted = cipher.doFinal(text.getBytes());
            String str = Base64.encode(encrypted);
            System.out.println("encryped : " + str);
            return (str);
        } catch (Exception ex) {
            System.out.println("exception : " + ex.getMessage());
            return (null);
        }
    }

    /**
     * Inverse of encrypt, used on the chat text in replies: Base64-decodes, decrypts and builds a
     * String in the platform charset; returns null when the text does not decrypt under this key.
     */
    public String decrypt(String text) {
        String key = "PLACEHOLDER_KEY!"; // 128 bit key
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            String decrypted = new String(cipher.doFinal(Base64.decode(text)));
            return (decrypted);
        } catch (Exception ex) {
            System.out.println("exception : " + ex.getMessage());
            return (null);
        }
    }

    /**
     * Turns one click into state changes and at most one request. Regions are tested in a fixed
     * order; most set _selectedMove and selectedVPOption, and the final block sends through
     * doSelectedAction when a move was chosen and no reply is pending. Dialogs, the declaration
     * phase and the leave icons return early or send on their own.
     */
    @Override
    public void mouseClicked(int mouseX, int mouseY)
    {
    	// Any click ends a drag in progress.
    	mouseoverVPOption = -1;
    	lastdragPos = -1;
        dragged = 0;
        
        System.out.println("clicked :x : " + mouseX / maxWidth + ", y : " + mouseY / maxHeight);
        System.out.println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen + " , showtag : " + showTag
                + " , iscardss : " + isCardsShown + "makereg : " + makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate
                + " , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut);
        System.out.println("isvalidecl : " + isValidDeclare + " , nextmovepos : " + _nextMovePos + " , lastmovepos : " + _lastMovePos
                + ", _winnerPos : " + _winnerPos + ", iscommitdeclare : " + isCommiteDeclare + ", countermoves : " + _counterMoves
                + ", clckno : " + clickedNo);
        System.out.println("card set in skin : " + Rummy2RoomSkin.cardName + " and sel card is " + (selCard != null));
        
        Rectangle r = null;
        
        // The deck-options caption opens the deck-back dialog before any other check.
        r = new Rectangle((int)(435*maxWidth),(int)(265*maxHeight),(int)(80*maxWidth),(int)(15*maxHeight));
        
        if(r.getBounds().contains(mouseX,mouseY))
        {
        	selCard = new SelectCards( owner.clientRoom, skin);
        	return;
        }

        // Game clicks are ignored while a chips refresh waits, a reply is pending, the client has
        // been kicked, a result is showing or a move has just been sent; the common controls
        // further down still react.
        if (flagChipsUpdate || flagResponseAwaited || flagPlayerKickedOut || _winnerPos != -1 || makeCardsRegUnclickable) {
        } else {

            _selectedMove = -1;
            // Hand clicks need at least 13 cards on screen. The first click picks a card up and
            // the second drops it at the clicked slot: with A B C D E, picking B and clicking slot
            // 3 gives A C D B E, since removal comes before insertion.
            if (arrImage.size() > 12 && isCardsShown == 2 && showTag) {
                r = new Rectangle((int) (320 * maxWidth), (int) (340 * maxHeight), (int) (1000 * maxWidth), (int) (55 * maxHeight));
                if (r != null && r.getBounds().contains(mouseX, mouseY)) {
                    clickedNo++;

                    int position = getPosition(mouseX / maxWidth, mouseY / maxHeight);
                    // A click past the last card resets the click count.
                    if (position > arrImage.size() - 1) {
                        clickedNo = 0;
                        return;
                    }

                    // The code treats -1 as the number of the "--" separator, which cannot be
                    // picked up or grouped.
                    int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
                    if (isMultiSelect) {
                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else if (arrMultiSelectedCardPosition.contains(position)) {
                            // new Integer makes remove drop the matching slot value rather than
                            // the element at that index.
                            arrMultiSelectedCardPosition.remove(new Integer(position));
                        } else {
                            arrMultiSelectedCardPosition.add(position);
                        }
                        clickedNo = 0;
                    } else if (clickedNo == 1) {
                        tempCard = arrImage.get(position);
                        System.out.println("****** cardNo:" + cardNo);
                        if (cardNo == -1) {
                            clickedNo = 0;
                        } else {
                            // The slot and card name are kept until the second click or a drag
                            // places the card.
                            tempClickedCardPosition = (byte) position;
                            String tempImg = tempCard.toString();
                            String[] tempImg2 = tempImg.split("\\/");
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                            tempCardName = tempImg3[0];
                        }
                    } else if (clickedNo == 2) {
                        if (tempClickedCardPosition > arrImage.size() - 1) {
                            clickedNo = 0;
                            return;
                        }
                        // The second click places the held card, then the hand is cleaned so group
                        // markers follow the new order.
                        arrImage.remove(tempClickedCardPosition);
                        arrImage.add(position, tempCard);
                        arrImage = getCleanedList(arrImage);
                        tempCard = null;
                        clickedNo = 0;
                        tempClickedCardPosition = -1;
                    }
                }
            }

            if (!_tableOpen) {
            	
            	// The public-tables tab switches the lobby back to the public list.
            	r = new Rectangle((int) (10 * maxWidth), (int) (100 * maxHeight), (int) (120 * maxWidth), (int) (40 * maxHeight));
                
                if (r.getBounds().contains(mouseX,mouseY)) {
                    checkOutPvtTables = false;
                    return;
                }
                
                // A click on a valid public row opens that table to watch. A different table
                // resets the seat and checks whether it is full and whether bots already run
                // there; the request with option 102 goes out through the common send step, since
                // _selectedMove is 0.
                for (int i = 0; i < 10; i++) {
                	
                    r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));
                    if (r.getBounds().contains(mouseX,mouseY) && _tablesInfo[i]._valid && !checkOutPvtTables) {
                        _selectedMove = 0;
                        if (i != _tid) {
                            _tid = i;
                            
                            int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
                            int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
                            
                            
                            System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "+currentCountPlayers+" and max no of players : "+maxNoPlayers);
                             
                            // The table counts as full when its player count equals its seat
                            // limit.
                            if(currentCountPlayers == maxNoPlayers)
                            {
                            	tableFull = true;
                            	System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "+tableFull);
                            }
                            _pos = -1;
                            toLaunchBots = true;
                            // A table listed in tidsBotsRunning does not offer the launch-bots
                            // button.
                            for (int m = 0; m < tidsBotsRunning.length; m++) {
                                if (_tid != -1 && _tid == tidsBotsRunning[m]) {
                                    toLaunchBots = false;
                                    break;
                                }
                            }
                        }
                        _isPlayer = 0;
                        selectedVPOption = 102;
                        System.out.println("trying to open table : " + _tid + " as an observor");
                        _tableOpen = true;

                        
                        break;
                    }
                    
                }
                
            } else {
                r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                if (r.getBounds().contains(mouseX,mouseY)) {
                    new GameRules(owner.clientRoom.lobbyFrame, strRules);
                    return;
                }
                r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                // Each click on history closes the previous dialog and opens a fresh one with the
                // current history.
                if (r.getBounds().contains(mouseX,mouseY)) {
                    if (gm != null) {
                        gm.dispose();
                    }
                    gm = new GameHistory(owner.clientRoom.lobbyFrame, gameHistString);
                }
                if (_isPlayer == 1) {
                    r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX,mouseY)) {
                        // Back returns to the lobby view and restarts the two-second timer;
                        // paint's lobby refresh then sends the list request.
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
                // The chat icon opens the panel; the small box at 193, 438, in the panel's corner,
                // closes it.
                if (!isChatOn) {
                    r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX,mouseY)) {
                        isChatOn = true;

                        chatMsgBox.setVisible(true);
                        msgSend.setVisible(true);
                    }
                }
                if (isChatOn) {
                    r = new Rectangle((int) (193 * maxWidth), (int) (438 * maxHeight), (int) (12 * maxWidth), (int) (12 * maxHeight));
                    if (r.getBounds().contains(mouseX,mouseY)) {
                        isChatOn = false;
                        chatMsgBox.setVisible(false);
                        msgSend.setVisible(false);
                    }
                }
                // Sit-in needs the sitting-out bit in the own status; the move 1024 goes out
                // through the common send step.
                if (isSitOut && (status & 0x0040) == 64 && !reportOn && !playerPressedSitOutIn) {
                    r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX,mouseY)) {
                        
                        playerPressedSitOutIn = true;
                        _selectedMove = 1024;
                        selectedVPOption = 104;
                    }
                }
                // Sit-out needs a seat; the button then hides until doRummy2 sees the status
                // change.
                if (!isSitOut && _pos >= 0 && !reportOn && !playerPressedSitOutIn) {
                    r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
                    if (r.getBounds().contains(mouseX,mouseY)) {
                        playerPressedSitOutIn = true;
                        _selectedMove = 512;
                        selectedVPOption = 104;
                    }
                }
                // Join works on public tables for a watcher and only on a free seat; the hand
                // resets first and the move 64 goes out with option 103.
                if (_isPlayer == 1 && isPvtTable == 0) {
                    for (int i = 0; i < 2; i++) {
                        r = new Rectangle((int) (_avtarPos[i][0] * maxWidth), (int) ((_avtarPos[i][1] + 20) * maxHeight), (int) (50 * maxWidth), (int) (30 * maxHeight));
                        if (r.getBounds().contains(mouseX,mouseY) && posUsed[i] <= 0) {
                            initGame();
                            _selectedMove = 64;
                            _isPlayer = 2;
                            selectedVPOption = 103;
                            owner.tryPlayEffect(SoundManager.rummyjointable);
                            doitOnceOnly = true;
                        }
                    }
                }
                System.out.println("isplayer : " + _isPlayer + ", ispvttable : " + isPvtTable);
                
                
                
                // The invite box opens only for a seated client at a private table, and only while
                // the table has a free seat.
                if(_isPlayer == 2 && isPvtTable == 2)
                {
                	
                	r = new Rectangle((int) (10 * maxWidth), (int) (370 * maxHeight), (int) (100 * maxWidth), (int) (60 * maxHeight));
                	if(r.getBounds().contains(mouseX,mouseY))
                	{
                		if(_playerCount>=2)
                		{
                			JOptionPane.showMessageDialog(null,"Table already full. Can't send more invites.");
                			return;
                		}
            
                		pvtInviteBkgrndOn = true;
                		amtBox.setMouseX((int)(150 * maxWidth));
                		amtBox.setMouseY((int)(300 * maxHeight));


                		amtBox.setText("");
                		amtBox.requestFocusInWindow();
                		amtBox.setBounds((int)(150 * maxWidth), (int)(300 * maxHeight), (int)(100 * maxWidth), (int)(50 * maxHeight));
                		amtBox.setVisible(true);
                		return;
           
                	}
                	
                }
                
                
                // Move buttons act once the hand is on screen; their regions match the button
                // spots in paint.
                if (isCardsShown == 2 && showTag) {
                	
                    // Discard: on this client's turn with 14 cards and one card chosen, by single
                    // click or one-card multi-selection.
                    if ((is14Cards && _pos == _nextMovePos && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size()==1)) {
                        
                        r = new Rectangle((int) (780 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));

                        if (r.getBounds().contains(mouseX,mouseY)) {
                            
                            
                        	ImageIcon discardedImage = null;
                        	
                        	
                        	if (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size()==1) {
                                tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                discardedImage = arrImage.get(tempClickedCardPosition);
                                
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect = false;	
                            }
                        	else
                        	{
                        		discardedImage = arrImage.get(tempClickedCardPosition);
                        	}
                            String tempImg = discardedImage.toString();
                            String[] tempImg2 = tempImg.split("\\/");
                            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
                            _rummySelPlyr = tempImg3[0];

                            // A card just taken from the discard pile may not go straight back;
                            // cardNewlyAdded holds its name from the reply to the pick.
                            if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
                                _rummySelPlyr = "-1";
                                JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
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

                            // The card leaves the hand locally at once and the counts flip back to
                            // 13 before the server answers.
                            selectedVPOption = 104;
                            arrImage.remove(tempClickedCardPosition);
                            
                            arrImage = getCleanedList(arrImage);
                            clickedNo = 0;
                            is14Cards = false;
                            is13Cards = true;

                        }
                    }
                    // Picking from the discard pile sends move 2 with "1"; the reply then adds the
                    // card and marks it as not discardable this turn.
                    if (is13Cards && _pos == _nextMovePos) {
                        
                        r = new Rectangle((int) (550 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                        if (r.getBounds().contains(mouseX,mouseY)) {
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
                        }
                    }
                    // Picking from the fresh pile sends move 2 with "0".
                    if ((is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos)) {
                        
                        r = new Rectangle((int) (450 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
                        if (r.getBounds().contains(mouseX,mouseY)) {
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
                            flagCardFromDiscardPile = false;
                            cardNewlyAdded = null;
                        }
                    }

                    // Discard and declare: the chosen card is named in _rummySelPlyr and the other
                    // cards form the declaration.
                    if ((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size()==1)) {
                        if (_pos == _nextMovePos) {
                            
                            r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX,mouseY)) {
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
                                
                                // Only Yes (option 0) sends the declaration; the remaining cards
                                // become the declare string, and _nextMovePos is cleared locally
                                // so no more turn buttons show.
                                if(JOptionPane.showConfirmDialog(null, "Are you sure you want to Declare", "Declare", JOptionPane.YES_NO_OPTION)==0){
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

                                if(arrImage.size()>0)
                            	{
	                                _declareString = getDeclareString(arrImage);
                           	 }
                                
                                clickedNo = 0;
                                _nextMovePos = -1;
                                }
                            }
                        }

                    } else if ((is13Cards && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)) {
                        // Declare without discarding, after another player's valid declaration and
                        // before this client has sent its cards.
                        r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(mouseX,mouseY)) {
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
                            // During the declaration phase this client's cards go out at once as
                            // move 128 and isCommiteDeclare hides the button; otherwise move 8
                            // goes through the common send step.
                            if (isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId) {
                                arrImage = getCleanedList(arrImage);
                                if(arrImage.size()>0)
                            	{
	                                _declareString = getDeclareString(arrImage);
                           	 }
                                _selectedMove = 128;
                                doSelectedAction();
                                isCommiteDeclare = true;
                                return;
                            }
                        }
                    }

                    if (!isSorted) {
                        r = new Rectangle((int) (620 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(mouseX,mouseY)) {
                            if (arrImage.size() > 0) {
                                isSorted = true;
                                // Sorting rebuilds the hand in makeSortedGroup order.
                                // setDescription on each icon changes the shared imgCards entry,
                                // so its toString becomes the bare card name.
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
                        // Runs on every click while the hand is unsorted, refreshing group
                        // validity and joker positions; the string from getDeclareString is not
                        // kept.
                        arrImage = getCleanedList(arrImage);
                        
                        getDeclareString(arrImage);
                    }
                    if (!groupsFull) {


                        // New group starts a multi-selection with an empty position list.
                        if (isSorted && !isMultiSelect) {
                            
                            r = new Rectangle((int) (700 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX,mouseY)) {
                                isMultiSelect = true;
                                arrMultiSelectedCardPosition = new ArrayList<Integer>();

                            }
                        }
                        // The group button moves the chosen cards out to form a new first group.
                        if (isSorted && isMultiSelect && arrMultiSelectedCardPosition.size() > 1) {
                            
                            r = new Rectangle((int) (740 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                            if (r.getBounds().contains(mouseX,mouseY)) {
                                isMultiSelect = false;
                                // Example: numbers 5 6 -1 20 21 with slots 0 and 3 chosen. The
                                // chosen cards are 5 and 20, the rest become 6 -1 21, and
                                // addNewGroup gives 5 20 -- 6 -- 21. Remaining values are removed
                                // by first equal match.
                                ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
                                arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
                                arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
                                ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
                                for (int i = 0; i < intArrMultiSelect.size(); i++) {
                                    if (intMainArrList.contains(intArrMultiSelect.get(i))) {
                                        intMainArrList.remove(intArrMultiSelect.get(i));
                                    }
                                }

                                arrImage.clear();
                                // -1 entries separate the groups
                                int occurrences = Collections.frequency(intMainArrList, -1);
                                if (occurrences >= 5) {
                                    groupsFull = true;

                                }
                                // The remainder is turned back into icons before the chosen group
                                // is placed in front of it.
                                arrImage = convertIntArrayIntoImageIcon(intMainArrList);
                                arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);

                            }
                        }
                    }
                    


                    // Pack, on this client's turn before picking, sends move 1.
                    if (is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos) {
                        
                        r = new Rectangle((int) (660 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
                        if (r.getBounds().contains(mouseX,mouseY)) {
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

        // The two panel tabs switch between the info panel and the announcement panel.
        r = new Rectangle((int) (235 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxWidth));
        if (r.getBounds().contains(mouseX,mouseY) && imgOrAnn == 1) {
            imgOrAnn = 0;
        }
        r = new Rectangle((int) (283 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxWidth));
        if (r.getBounds().contains(mouseX,mouseY) && imgOrAnn == 0) {
            imgOrAnn = 1;
        }
        // The small mark at 425, 455 hides both panels.
        r = new Rectangle((int) (425 * maxWidth), (int) (455 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxWidth));
        if (r.getBounds().contains(mouseX,mouseY)) {
            imgOrAnn = -1;
        }
        // Opens an empty report box over the lower right corner; the return keeps this click from
        // doing anything else.
        r = new Rectangle((int) (900 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxWidth));
        if (r.getBounds().contains(mouseX,mouseY)) {
            reportOn = true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int) (845 * maxWidth), (int) (460 * maxHeight), (int) (142 * maxWidth), (int) (75 * maxHeight));
            reportPane.setVisible(true);
            return;
        }


        // While the report box is open: cancel and the close mark clear and hide it; submit mails
        // the text and shows the mail-sent badge when the text was not empty.
        if (reportOn) {
            r = new Rectangle((int) (880 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxWidth));
            if (r.getBounds().contains(mouseX,mouseY)) {
                clearReportProb();
                return;
            }
            r = new Rectangle((int) (975 * maxWidth), (int) (430 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxWidth));
            if (r.getBounds().contains(mouseX,mouseY)) {
                clearReportProb();
                return;
            }
            r = new Rectangle((int) (918 * maxWidth), (int) (535 * maxHeight), (int) (30 * maxWidth), (int) (10 * maxWidth));
            if (r.getBounds().contains(mouseX,mouseY)) {
                System.out.println("coming here to submit...");
                String str = reportTB.getText();
                clearReportProb();
                sendMail(str);
                if (!str.isEmpty()) {
                    flagMailSent = true;
                }
            }
        }
        // The rejoin prompt's button asks to sit in again, as move 1024.
        if (showWanna) {
            r = new Rectangle((int) (485 * maxWidth), (int) (385 * maxHeight), (int) (30 * maxHeight), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX,mouseY)) {

                System.out.println("ha! wants to rejoin, eh!");
                showWanna = false;
                counterWanna = 0;
                playerPressedSitOutIn = true;
                _selectedMove = 1024;
                selectedVPOption = 104;
            }
        }


        // The leave icon at the top right exits at any time.
        r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxWidth));
        if (r.getBounds().contains(mouseX,mouseY)) {
            owner.tryExit();
            return;
        }
        // The leave-table button exits only from the lobby view.
        r = new Rectangle((int) (705 * maxWidth), (int) (520 * maxHeight), (int) (70 * maxWidth), (int) (30 * maxWidth));
        if (r.getBounds().contains(mouseX,mouseY) && !_tableOpen) {
            owner.tryExit();
            return;
        }
        
        // Before setMaxAll has run, the refresh icon's click box uses unscaled coordinates.
        if (isMaximized) {
            r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        } else {
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }
        if (r.getBounds().contains(mouseX,mouseY) && flagChipsUpdate) {
            flagChipsUpdate = false;
            // Applying the refresh: the new balance is the server's chips minus the bet already
            // placed, so 500 chips with 20 bet show 480; ServerProxy gets the same balance.
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;
            players[0].setPlayerChips(tot_amt_in_game);
          
            
            ServerProxy.getInstance()._real_chips = tot_amt_in_game;

            newValueChips = 0.0;
        }
        

        // The common send step: any move chosen above goes out unless a reply is still pending.
        isPopUp = false;
        if (_selectedMove != -1 && !flagResponseAwaited) {
        	System.out.println("calling from here....demo");
            doSelectedAction();
            
        }
        owner.repaint();

    }

    private void clearReportProb()
    {
        reportOn = false ;
        reportPane.setVisible(false);
        reportTB.setText("");
    }

    @Override
    protected void procedPopUp(int index,ClientRoom room,ClientPlayerController playerListener,MouseEvent me){

    }
    @Override
    protected void proceedPopUpDealer(ClientRoom room,MouseEvent me){

    }

    @Override
    public boolean isPlayerNo(int no){
        if(no==owner.getPlayerNo())
            return true;
        return false;
    }

    /**
     * Gets the MyPlayer (owner) money at table.
     *
     * @return the player money at table or -1 if player not exist
    */
    @Override
    public double getPlayerMoneyAtTable(){
        int n=owner.getPlayerNo();
        if(n<0)
            return -1;
        return players[n].getAmountAtTable();
    }

    @Override
    public void doGameStart()
    {}

    /**
     * Clears every seat's amount at the table.
     */
    @Override
    public void moveAllBetsToCenterNow()
    {
        int sum=0;
        for(int i=0;i<players.length;i++)
        {
            sum+=(int)players[i].getAmountAtTable();
            players[i].setAmountAtTable(0.0);
        }
    }

    @Override
    public void doDecisionTimeout()
    {
       if(lastSendedBetAction==null)
          return ;
       double money = lastSendedBetAction.getBet();
       if(money==0.0)
          return ;
       int playerNo = owner.getPlayerNo();
       if(playerNo>=0)
       {
         if(!players[playerNo].isNullPlayer())
            return ;
       }
    }

    /**
     * Last bet action sent, as recorded by setLastSendBetAction.
     */
    private BettingAction lastSendedBetAction = null;
    /**
     * Target seat of the last LastMoveAction seen by doBetting.
     */
    static int playerPos ;

    @Override
    public void setLastSendBetAction(BettingAction la)
    {
       lastSendedBetAction = la;
    }

    /**
     * Turns card numbers back into shared card icons through Card names and imgCards; a -1 comes
     * back as the "--" blank.
     */
    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
	{
            ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>() ;

            for(int i=0; i<intMainArrList.size(); i++)
            {
               int cardNo = Integer.parseInt(intMainArrList.get(i).toString()) ;
               Card card = new Card(cardNo);
               arrTempList.add(i,imgCards[getIndexFromCardName(card.toString())]);
            }

            return arrTempList ;

	}
        /**
         * Converts icons to card numbers in hand order or, with sortingByRank, through a HashMap
         * keyed by Card rank: each rank keeps only the last card seen and the order follows the
         * map's iteration. The callers in this class pass false.
         */
        private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank)
        {
            ArrayList newArr = new ArrayList();
                HashMap hm=new HashMap();
            for(int i=0; i<arrIcon.size(); i++)
            {
               ImageIcon tempImage = arrIcon.get(i) ;
               String tempImg = tempImage.toString() ;
               String[] tempImg2 = tempImg.split("\\/") ;
               String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.") ;
               String cardName = tempImg3[0] ;
               Card card = new Card(cardName);

               if(!sortingByRank){
                   int cardNo = card.getIndex();
                   newArr.add(cardNo);
               }
               else{
                   System.out.println("%%%%%%%%%%% cardName:"+cardName);
                   int cardNo = card.getRank();
                   hm.put(cardNo, cardName);
                   System.out.println("%%%%%%%%%%% cardNo by rank:"+cardNo);
               }

            }
            if(sortingByRank){
               
                Set set=hm.entrySet();
                Iterator it=set.iterator();
                while(it.hasNext()){
                Map.Entry me=(Map.Entry)it.next();
                System.out.print(me.getKey()+": ");
                System.out.println(me.getValue());

                Card card = new Card(me.getValue().toString());
                    newArr.add(card.getIndex());
                }
                
            }
            return newArr;
        }

    /**
     * Card number of the icon at one hand slot, read from its name.
     */
    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position)
    {
                 ImageIcon tempImage = arrIcon.get(position) ;
               String tempImg = tempImage.toString() ;
               String[] tempImg2 = tempImg.split("\\/") ;
               String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.") ;
               String cardName = tempImg3[0] ;
               Card card = new Card(cardName);
               return card.getIndex();
    }

    /**
     * Normalises a hand and refreshes derived state: drops one separator at each end, merges runs
     * of separators, sets groupsFull at five or more, records which slots hold joker-rank cards
     * and returns fresh icons. It also recomputes arrValidInvalid, even for an empty hand. Numbers
     * -1 5 -1 -1 7 -1 come back as 5 -1 7.
     */
    private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon)
    {
        ArrayList tempArr = getCardNoFromImageIconList(arrIcon,false);
        ArrayList tempMainArrayList = new ArrayList() ;

        if(tempArr.size()>0)
        {
            //----------------------------------------- removing Extra -1 at first and last positions ------------
            if(Integer.parseInt(tempArr.get(0).toString())==-1)
               tempArr.remove(0);
            if(tempArr.size()>0 && Integer.parseInt(tempArr.get(tempArr.size()-1).toString())==-1)
                tempArr.remove(tempArr.size()-1);
            int i=0 ;
            // collapse consecutive -1 group separators into one
            while(tempArr.size()>0 && i < tempArr.size()-1){

            int tempVal1 = Integer.parseInt(tempArr.get(i).toString()) ;
            int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString()) ;
            // Only two separators add up to -2, since card numbers are not negative; after a
            // removal the scan restarts at slot 0.
            if(tempVal1+tempVal2==-1+ -1){
                tempArr.remove(i+1);
                i=0;
            }
            else
            {i++;}

            }// while loop

            // Five separators mean six groups, the most the grouping buttons allow.
            int occurrences = Collections.frequency(tempArr, -1) ;
            if(occurrences>=5)
                groupsFull = true ;
            else
                groupsFull = false ;
            arrJokerCardPosition = new ArrayList<Integer>();
            for(int j=0;j<tempArr.size();j++)
            {
                // Needs rummyJokers, which doRummy2 sets from the first reply naming a joker card.
                for(int k=0;k<rummyJokers.length;k++)
                {
                    int tempNo = Integer.parseInt(tempArr.get(j).toString()) ;
                    if(tempNo==rummyJokers[k]){
                        arrJokerCardPosition.add(j);
                        break ;
                    }
                }
            }

            tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
        }

        // The group codes follow the cleaned order, so the markers line up with the separators
        // paint finds.
        arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
        return tempMainArrayList ;
    }


    /**
     * Returns the icons at the given slots in ascending slot order; it sorts the caller's position
     * list in place.
     */
    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,ArrayList sourceIconList)
    {
        ArrayList arrIconList = new ArrayList();
        Collections.sort(arrSequenceNos);

        for(int i=0;i<arrSequenceNos.size();i++)
        {
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);

        }
        return arrIconList;
    }

    /**
     * Orders card numbers into groups by number range, each sorted ascending and separated by -1:
     * 0-12, 13-25, 26-38, 39-51, then 161-163 unsorted; numbers outside these ranges are left out.
     * 40 3 14 1 become 1 3 -1 14 -1 40. An empty first range leaves a leading -1, which
     * getCleanedList removes.
     */
    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> newArr){

        ArrayList deckArray = new ArrayList();
        ArrayList cArray = new ArrayList();
        ArrayList dArray = new ArrayList();
        ArrayList hArray = new ArrayList();
        ArrayList sArray = new ArrayList();
        ArrayList joArray = new ArrayList();

        for(int i=0;i<newArr.size();i++){
            int cardNo = newArr.get(i);

            if(cardNo<13){
                cArray.add(cardNo);
            }
            else if(cardNo<=25){
                dArray.add(cardNo);
            }
            else if(cardNo<=38){
                hArray.add(cardNo);
            }
            else if(cardNo<=51){
                sArray.add(cardNo);
            }
            else if(cardNo>=161 && cardNo<=163){
                joArray.add(cardNo);
            }
        }



            if(cArray.size()>0){
                Collections.sort(cArray);
                for(int i=0;i<cArray.size();i++){
                        deckArray.add(cArray.get(i));
                }
            }

            if(dArray.size()>0){
                Collections.sort(dArray);
                for(int i=0;i<dArray.size();i++){
                    if(i==0){
                        deckArray.add(-1);}
                    deckArray.add(dArray.get(i));
                }
            }

            if(hArray.size()>0){
                Collections.sort(hArray);
                for(int i=0;i<hArray.size();i++){
                    if(i==0)
                        deckArray.add(-1);
                    deckArray.add(hArray.get(i));
                }
            }

            if(sArray.size()>0){
                Collections.sort(sArray);
                for(int i=0;i<sArray.size();i++){
                    if(i==0)
                        deckArray.add(-1);
                    deckArray.add(sArray.get(i));
                }
            }


            if(joArray.size()>0){
                
                for(int i=0;i<joArray.size();i++){
                    if(i==0)
                        deckArray.add(-1);
                    deckArray.add(joArray.get(i));
                }
            }

                return deckArray;

    }

    /**
     * Puts the chosen cards first, then a blank, then the rest of the hand, and cleans the result;
     * it appends to multiSelectArray itself rather than to a copy.
     */
    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray)
    {
        ArrayList arrTemp = new ArrayList() ;

       int startPos = multiSelectArray.size();


       multiSelectArray.add(startPos,imgCards[52]);


       startPos++ ;
      for(int i=0; i<mainArray.size(); i++)
      {

          multiSelectArray.add(mainArray.get(i));
          startPos++ ;

      }

       multiSelectArray = getCleanedList(multiSelectArray);

       return multiSelectArray ;
   }

    /**
     * Hand slot under a point in layout units: inside the strip from x 320, y 340, 1000 wide and
     * 55 high, slot (x - 320) / 20; -1 outside. Callers divide mouse pixels by maxWidth and
     * maxHeight first.
     */
    private int getPosition(double mouseX,double mouseY)
    {
        Rectangle r = new Rectangle(320,340,1000,55);

        if(r.getBounds().contains(mouseX, mouseY))
        {

            return ((int)mouseX-320)/20;
        }
        else
        {
            return -1;
        }


    }

        /**
         * Builds and sends the request chosen by selectedVPOption. Only the lobby request (110,
         * action 161) goes out without a table; 102 and 103 send action 162 to watch or sit, 104
         * sends a game move as action 163, and 101 only clears the hand. The send time feeds
         * paint's one-hour idle exit.
         */
        public void doSelectedAction(){
		Rummy2PlayAction ba = null ;
		if(_tid==-1 && selectedVPOption != 110){
			System.out.println("tid can't be -ve here. 88888888888888888888888888888888888888888888888888888888888888888888888");
			return ;
		}
		switch(selectedVPOption){
		  case 101:
                players[0].clearCards();
                selectedVPOption=0;

                bottomPanel.currentBet=0;
       
			   break ;

		  case 102:
		  case 103:
			if(_tid!=-1){
				// After a watch or join request the pile choice and declare text reset, and _pos
				// is cleared unless a game runs, when the remembered seat is put back.
				ba = new Rummy2PlayAction(162,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                _rummySelPlyr = "-1";
                _declareString = "test";
                if(!isGameOn)
                  _pos = -1;
                else
                    _pos = posOnTable ;

                flagResponseAwaited = true ;
                System.out.println("coming here....");
			}
			break ;

		  case 104:
                      flagResponseAwaited = true ;

			  // Chat, sit-out and sit-in go out whatever the turn.
			  if(_selectedMove==256 ||_selectedMove==512 ||_selectedMove==1024){
                             System.out.println("===============RUMMY CHAT ============= "+_tid+" , "+_pos+" ,"+_selectedMove+" ,"+_rummySelPlyr+" ,"+_declareString);
                             ba = new Rummy2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);

                             break;
                         }
                         else
			if(_pos==_nextMovePos){
				// On this client's turn the move goes out and game clicks lock until the reply;
				// the held card and declare text reset.
				ba = new Rummy2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                                posBox  = -1 ;
                                dispPenalString = "";
                                makeCardsRegUnclickable = true ;
                                _declareString  = "test";
                                tempClickedCardPosition = -1 ;
                                tempCard = null ;
			}else if(_selectedMove==8 || _selectedMove==128){

                            // Off turn only declarations (8) and losing declarations (128) are
                            // sent; the selection resets here but the declare text stays.
                            ba = new Rummy2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                            _rummySelPlyr = "-1" ;
                            posBox  = -1 ;
                            dispPenalString = "";
                            makeCardsRegUnclickable = true ;
                            _selectedMove = -1 ;
			}
			break ;

		  case 110:
			// The lobby request carries move -1 and pile choice "0".
			ba = new Rummy2PlayAction(161,_tid,_pos,-1,"0",_declareString);
			break ;
		}
		if(ba!=null){
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();

			System.out.println("sending request : "+ba.getMoveDetails());

		}
	}
	
	/**
	 * Applies one server action. After filtering other tables and kicks it handles, in order:
	 * error dialogs, turn and time-bank timers, chips-only and lobby replies (which return), seat,
	 * hand and dealer data, voice cues, chat, a finished hand, the player list, dealing order,
	 * joker, own cards, discard pile, declaration phase, chips and elapsed time. The tail runs for
	 * any action passed in and sets the panels, table-full and rejoin flags.
	 */
	@Override
	public void doRummy2(Action action)
	{
		int numLeft = 0;
		int numActives = 0;
		// Whether a game was running before this reply, so the tail can tell that one has just
		// started.
		boolean flag = isGameOn;
		int deltaCounter = 0;
		if(action instanceof Rummy2ResultAction)
		{
			Rummy2ResultAction tra = (Rummy2ResultAction)action;
			System.out.println("dorummy value of tid is : "+_tid);
			System.out.println("tid : "+tra.getTid() + " , status : "+_isPlayer);

			// Replies for another table are ignored once a table is chosen.
			if(_tid != -1 && _tid != tra.getTid())
				return;

			System.out.println("kick out : "+tra.getKickedPos()+" , pos : " +tra.getCurrPos());
			// A kick naming this client's seat shows the reason and ends the program after a
			// second; a kick for another seat drops the whole reply.
			if(tra.getKickedPos()>-1)
			{
				int kickedOutPos = tra.getKickedPos();
				if(kickedOutPos == tra.getCurrPos())
				{
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(owner, "Server kicked out player: " + tra.getKickedReason(), "Close client",
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE, null, new Object[] {
							}, null);
					try
					{
						Thread.currentThread().sleep(1000);
					}
					catch(Exception e)
					{}


					System.exit(0);
				}
				return;
			}

			flagResponseAwaited = false;

			// Request errors become a non-modal dialog that closes itself after 5 seconds; a
			// refused watch or join also unlocks clicks and stops here.
			if(selectedVPOption == 103 || selectedVPOption == 102 || selectedVPOption == 104)
			{
				String msgDrop = tra.getMsgDropStatus();
				if(msgDrop != null ) 
				{
					if(msgDrop.compareToIgnoreCase("MsgDropped")==0)
						msgDrop = "Invalid Message";
					if(msgDrop.compareToIgnoreCase("PlayerBroke")==0)
						msgDrop = "Player is broke!";
					if(msgDrop.compareToIgnoreCase("TableFull")==0)
						msgDrop = "Tables are full, wait!";
						
					final JOptionPane pane = new JOptionPane("ERROR");
					final JDialog dialog = pane.createDialog(null, msgDrop);
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	
					ActionListener taskPerformer = new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							dialog.setVisible(false);
							dialog.dispose();
						}
					};
	
					Timer keyboardTimer = new Timer(5000, taskPerformer);
					keyboardTimer.setRepeats(false);
					keyboardTimer.start();
	
					dialog.setModal(false);
					dialog.setVisible(true);
					if(selectedVPOption == 103 || selectedVPOption == 102)
					{
						makeCardsRegUnclickable = false;
						selectedVPOption = -1;
						return;
					}
				}
			}

			// A different seat to move means a new turn: the time-bank status is read again and
			// the turn counter zeroed, so the step further down restarts it at counterMovesVal.
			if(_nextMovePos != tra.getNextMovePos()) // new player
			{

					disProt = -1;
					_counterMoves = 0;
					System.out.println("clearing out timers : "+_nextMovePos+", server sent : "+tra.getNextMovePos());
				
			}
			

			// Time-bank seconds become whole chunks: 1-10 one chunk "L", 11-20 two chunks "M",
			// above 20 three chunks "F", each starting at 10 seconds. A reported 15, for example,
			// gives two chunks labelled "M".
			if(disProt == -1)
			{
				disProt = tra.getDiscProtStatus();
				
				if(disProt > 0 && disProt <= 10)
				{
					_counterTimeBank = 10;
					TimeBankCount = 1;
					counterValue = "L";//Left Arrow
				}
				else if(disProt > 10 && disProt <= 20)
				{
					TimeBankCount = 2;
					_counterTimeBank = 10;
					counterValue = "M";//Middle Arrow
				}
				else if(disProt > 20)
				{
					TimeBankCount = 3;
					_counterTimeBank = 10;				
					counterValue = "F";//Full Arrow
				}
				else
				{
					_counterTimeBank = 0;	
					TimeBankCount = 0;	
				}
				System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : " +_counterTimeBank+" , counterValue : "+counterValue+" , disProt : "+disProt);
			}
				
			// A reply without a game result carries only chips, which wait for the refresh click.
			if(tra.isResultNull()==true)
			{
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
					
				 
				tra.setResultNullFlag(false);

				return;
			}
			else
			if(tra.getGameDetails() != null)
			{
				String strTables [] = null;
				// Lobby reply: entries separated by ":", fields by "'" as points, table id, seat
				// limit, player count and, when someone sits, the player list. Entry k fills slot
				// k, so an empty entry leaves its slot as it was.
				strTables = tra.getGameDetails().split("\\:");

				for(int k=0; k<strTables.length; k++)
				{
					if(strTables[k].length()>0)
					{
						String detTable[] = strTables[k].split("\\'");
			
						this._tablesInfo[k]._valid = true;
						this._tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						this._tablesInfo[k].setTID( Integer.parseInt(detTable[1]) );
						this._tablesInfo[k].setMaxPlayers( Integer.parseInt(detTable[2]) );
						this._tablesInfo[k].setCountCurrentPlayers( Integer.parseInt(detTable[3]) );
						if(this._tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4 )
							this._tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);


					}

				}
				if(tra.getGamePvtDetails() != null)
				{
				strTables = tra.getGamePvtDetails().split("\\:");

				for(int k=0; k<strTables.length; k++)
				{
					if(strTables[k].length() > 0){
						String detTable[] = strTables[k].split("\\'");
	
						this._pvtTablesInfo[k]._valid = true;
						this._pvtTablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						this._pvtTablesInfo[k].setTID( Integer.parseInt(detTable[1]) );
						this._pvtTablesInfo[k].setMaxPlayers( Integer.parseInt(detTable[2]) );
						this._pvtTablesInfo[k].setCountCurrentPlayers( Integer.parseInt(detTable[3]) );
						if(this._pvtTablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4)
							this._pvtTablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
					}
				}
				}
				return;
			}

			// The title bar's table id comes from every game reply.
			this._gid = tra.getTableId();

			// A reply naming this client's player with a new seat takes that seat, remembers it in
			// posOnTable and opens the table.
			if(tra.getPlayerName()!=null && tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName())==0 )
			{
				if(tra.getCurrPos()!=-1  &&(_pos==-1 || _pos!=tra.getCurrPos()) )
				{
					_pos = tra.getCurrPos();
					
					posOnTable  = _pos;
					
					
					if(_pos!=-1)
					{
						_isPlayer = 2;
						_tableOpen = true; // when player joins table
						_tid =tra.getTid();
					}

				}
			}

			// Without a seat in this reply the client counts as a watcher.
			if(_isPlayer == 0 || tra.getCurrPos() == -1)
			{
				_isPlayer = 1;// SPECTATOR
			}

			// Penalty text is shown only after a penalty request; other replies leave it empty.
			String checkPenal = tra.getPenalStatus();
			if((checkPenal != null && !checkPenal.isEmpty()) && reqForPenaltyInfoSent == 1)
					dispPenalString = "PENALTY - "+checkPenal; 
			
			
			// A new hand number resets the per-hand state; a hand already running on arrival hides
			// both panels.
			if(_grid != tra.getRummyGrid() )			
			{
				initGame();
				if(tra.getGameOn())
					imgOrAnn = -1;


			}

			_grid = tra.getRummyGrid();

			if(tra.getDealerPos() > -1)
			{
				_dealerPos = tra.getDealerPos();
			}

			if(tra.getRummyPlyrPos() > -1)
			{
				_rummyPlyrPos = tra.getRummyPlyrPos();
			}

			// Hand ids above 1 update the room title.
			if(tra.getHandId()>1)
			{
				setHandId( tra.getHandId() );
				owner.updateTitle();
			}

			_potsCount = 1;

			_grid = tra.getRummyGrid();
			fixDealerProcess = tra.getFixDealerProcess();
			String fixDealerCards = tra.getFixDealerCards();
			// Dealer-choice cards arrive as seat`card pairs separated by "'". Receiving them
			// restarts the sequence: no hand shown, tags hidden, panels off and the hand emptied
			// until the deal.
			if(fixDealerCards!=null && !fixDealerCards.isEmpty())
			{
				for(int i=0;i<2;i++)
					arrFixDealerCards[i]=null;
				String []tempArr=fixDealerCards.split("\\'");
				for(int i=0;i<tempArr.length;i++)
				{
					String []tempString=tempArr[i].split("\\`");
					int index=Integer.parseInt(tempString[0]);
					arrFixDealerCards[index]=imgCards[getIndexFromCardName(tempString[1])];
				}
				isCardsShown = 0;
				showTag = false;
				imgOrAnn = -1;
				
				arrImage.clear();
			}

			// check what all moves are present
			_nextMoves = tra.getNextMoves();

			// In this client's own reply, the allowed moves pick the voice cue: bit 2 (pick a
			// card) gives 1, bit 4 (discard) gives 2, neither silences it.
			if(tra.getPlayerName()!=null && (tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName())==0))
			{
				if((_nextMoves & 2)==2)
				{
					playChooseCardSound = 1;
					playChooseCardSoundTime = System.currentTimeMillis();
				}
				else if((_nextMoves & 4)==4)
				{
					playChooseCardSound = 2;
					playChooseCardSoundTime = System.currentTimeMillis();
				}
				else
				{
					playChooseCardSound = 0;
					playChooseCardSoundTime = -1;
				}
			}
			
			String chatMsgString =null;
			if (tra.getChatMsg()!=null) {
				  // Chat text arrives encrypted and is added to the panel only when it decrypts to
				  // something.
				  chatMsgString = decrypt(tra.getChatMsg());
				  System.out.println(" chat measssgeeee : "+chatMsgString);
				}
			
			if(chatMsgString!=null && !chatMsgString.isEmpty())
			{
				addChatMsgString(chatMsgString);
			}

			_winnerPos = tra.getWinnerPos();

			
			// A result naming a winner: the report box closes, the rejoin prompt starts, voice
			// cues stop, the last nine winners are kept, tags and penalty text clear, and the
			// winner's cards, winnings and penalties are read for the result window.
			if(_winnerPos != -1)
			{
				clearReportProb();
				showWanna = true;
				counterWanna = 8;
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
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
				System.out.println("!!!!!!!!!!!!!!! tempWinnerCards:"+tempWinnerCards);
				// Grouped winner cards take precedence; otherwise a plain "'"-separated list is
				// shown ungrouped.
				if(winnerCardsString!=null && !winnerCardsString.isEmpty())
				{
					arrImageWinner = new ArrayList<ImageIcon>();
					arrImageWinner = getResultWindowString(winnerCardsString);
				}
				else if(tempWinnerCards!=null && !tempWinnerCards.isEmpty())
				{
					arrImageWinner = new ArrayList<ImageIcon>();
					String []cards=tempWinnerCards.split("\\'");
					for(int i=0;i<cards.length;i++)
						arrImageWinner.add(i, imgCards[getIndexFromCardName(cards[i])]);
				}
				
				
				amountWon = tra.getStringAmtWon();

				if(amountWon!=null && !amountWon.isEmpty())
				{
					System.out.println("amountWon : "+amountWon);
					int pos = -1;
					// Winnings arrive as seat'amount pairs separated by "|" and are rounded to two
					// decimals with US symbols, so 12.3456 shows as 12.35; seats left out keep
					// 0.99.
					plyrsWinningAmt = new double[2];
					for(int x=0;x<2;x++)
						plyrsWinningAmt[x] = 0.99;
					
					String amtStr[] = amountWon.split("\\|");
			
					for(int i=0;i<amtStr.length;i++)
					{
						
						System.out.println("amtStr ============>>>>>>>>>> : "+amtStr[i]);
						 
						String [] amtStrdd = amtStr[i].split("\\'");
						pos = Integer.parseInt(amtStrdd[0]);
						String tempValue = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(amtStrdd[1]));
						double value = Double.parseDouble(tempValue);
						plyrsWinningAmt[pos] = value;
						System.out.println("bbbbbb44444444444444 plyrsWinningAmt[pos] : "+plyrsWinningAmt[pos]+" , pos : "+pos);					
					}
				}
				
				penalty = tra.getPenalty();
				if(penalty!=null && !penalty.isEmpty())
				{
					String strPenalty1[] = null;
					strPenalty1 = penalty.split("\\:");
					// Penalty text: everything after the first ":" holds per-seat entries
					// separated by "'", each split on "`" with the seat first and this client's
					// points third.
					strPenalty2 = strPenalty1[1].split("\\'");
					for(int i=0;i<strPenalty2.length;i++)
					{
						String[] strPenalty3 = strPenalty2[i].split("\\`");
						int pos = Integer.parseInt(strPenalty3[0]);
						if(pos == _pos)
						{
							penaltyAmt = Integer.parseInt(strPenalty3[2]);
						}
					}
					
					// The turn ends for everyone once penalties are known.
					is14Cards = false;
					_nextMovePos = -1;
				}
				
				// Only the winner's history row records the winner's points; others record 0.
				int pts =0;
				if(_pos == _winnerPos)
					pts = tra.getWinnerPoints();
				
				// A seated client adds a history row with its cards as small images in group
				// order, its penalty and its points.
				if(playerActiveOnTable > 0){
					String playerCa = "";
					String[] tempImg3 = null;
					String temp = getDeclareString(arrImage);
					System.out.println("declare String =========== >>>>>>>>> : "+temp);
					if(temp.contains("|"))
					{
						String []tempImg2 = temp.split("\\|");
						for(int m=0;m<tempImg2.length;m++)
						{
							tempImg3 = tempImg2[m].split("\\`");
							for(int n=0;n<tempImg3.length;n++)
							{
								playerCa += "<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[n]+".png")+" width='30' height='30' alt='card'>";
							}
						}
					}
					else
					{
						tempImg3 = temp.split("\\`");
						for(int m=0;m<tempImg3.length;m++)
						{
							playerCa += "<img src="+Utils.class.getResource("images/historyCards/"+tempImg3[m]+".png")+" width='30' height='30' alt='card'>";
						}
					}
					gameHistString+="<tr><td width='5%' height='22'>"+ ++gameNo +"&nbsp;&nbsp</td>"
							+"<td width='10%' height='32'>" + tra.getHandId() + "&nbsp;&nbsp</td>"
							+"<td width='50%' height='32'>" + playerCa + "&nbsp;&nbsp;</td>"
							+"<td width='20%' height='32'>" + penaltyAmt + "&nbsp&nbsp;</td>"
							+"<td width='20%' height='32'>" + pts + "&nbsp;</td></tr>" ;
				}
				// The hand empties; the next deal or the next card list fills it again.
				playingCards = "";
				arrImage.clear();
			}
			
			tra.getTimer();
			
			// Game flag, last move and next seat come from every reply.
			isGameOn = tra.getGameOn();
			_lastMovePos = tra.getLastMovePos();

			tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();
			_nextMovePos = tra.getNextMovePos();
			System.out.println("pos is "+_pos+", next move pos : "+_nextMovePos);

			// A turn that starts with the counter spent restarts it at counterMovesVal.
			if(_nextMovePos > -1 && _counterMoves <= 0 )
				_counterMoves = counterMovesVal;

			if(tra.getPlayerCount() > 0)
			{
				boolean alertShown = false;
				// When the player count falls from two to one while this client is seated, a
				// self-closing alert says the partner left.
				if(tra.getPlayerCount() < 2&& _playerCount >= 2 && tra.getPlayerCount() == 1 && _pos != -1)
				{
					final JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");
					final JDialog dialog = pane.createDialog(owner, "ALERT");
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	
					ActionListener taskPerformer = new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							dialog.setVisible(false);
							dialog.dispose();
						}
					};
	
					Timer keyboardTimer = new Timer(5000, taskPerformer);
					keyboardTimer.setRepeats(false);
					keyboardTimer.start();
	
					dialog.setModal(false);
					dialog.setVisible(true);
					
					alertShown = true;
				}

				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();

				if(_playerDetails != null)
				{
					// Seat use, statuses and the animated seats are rebuilt from scratch for each
					// player list.
					arrPositionUsed.clear();
					for(int i=0;i<2;i++)
					{
						posUsed[i]= 0;
					}
					playerStatusVal.clear();
					for(int i=0;i<_playerCount;i++)
					{
							String playerDets[] = _playerDetails[i].split("\\:");

							int pos = Integer.parseInt(playerDets[0]);
							int stat = Integer.parseInt(playerDets[2]);
							
							posUsed[pos] = stat;
							// numActives counts statuses 2 and 128, numLeft status 8; they drive
							// the alert and the panel logic further down.
							if(stat == 2 || stat == 128)
								numActives++;
							if(stat == 8)
								numLeft++;
							
							if(pos ==_pos)
							{
								// A client that was active and is no longer status 2 stops showing
								// its hand; its chips sync from field 3 in every case.
								if(playerActiveOnTable==1 && stat!=2)
									isCardsShown = -1;
									double realAmt = Double.parseDouble(playerDets[3]);
									players[0].setPlayerChips(realAmt);
									ServerProxy.getInstance();
									ServerProxy._real_chips = realAmt;
									status = Integer.parseInt(playerDets[2]);
								
								// Bit 2 makes the seat active and queues its position animation;
								// bit 128 or any other value counts as seated but inactive and
								// clears the penalty text.
								if((status & 2) == 2)
								{	
									playerActiveOnTable = 1;
									arrPositionUsed.add(pos);
									if(isSitOut)
										playerPressedSitOutIn = false;
								} 
								else if((status & 128) == 128)
								{
									playerActiveOnTable = 2;
									dispPenalString = "";
								}
								else
								{
									System.out.println("status value : "+status);
									dispPenalString = "";
									playerActiveOnTable = 2;
								}

								// The sitting-out bit switches the sit-out button to sit-in, and
								// its absence switches it back.
								if((status & 64) == 64)
								{
									if(!isSitOut)
									{
										isSitOut = true;
										playerPressedSitOutIn = false;
									}
								}
								else
								{
									if(isSitOut)
										isSitOut = false;
								}

							}
							playerStatusVal.put(pos, Integer.parseInt(playerDets[2]));
					}

					// Dealer cards with two players start the position animation in paint.
					if(_playerCount >= 2 && fixDealerCards!=null && !fixDealerCards.isEmpty())
						isPositionAnimationShown = 1;

					// only one active player left after a running game
					if(!alertShown && prevNumActives >= 2 && numActives == 1 && (status == 2 || status == 128))
					{
						final JOptionPane pane = new JOptionPane("Game can't proceed. You can wait or go to another table. "+status);
						final JDialog dialog = pane.createDialog(owner, "ALERT");
						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

						ActionListener taskPerformer = new ActionListener() {
							public void actionPerformed(ActionEvent evt) {
								dialog.setVisible(false);
								dialog.dispose();
							}
						};

						Timer keyboardTimer = new Timer(5000, taskPerformer);
						keyboardTimer.setRepeats(false);
						keyboardTimer.start();

						dialog.setModal(false);
						dialog.setVisible(true);
					}

				}
			}
			
			// Seats in dealing order, "'"-separated; the list is cleared first, so a reply without
			// one stops the per-seat dealing frames.
			String dealingOrder = tra.getDealingOrder();
			arrDealingOrder.clear();
			if(dealingOrder!=null && !dealingOrder.isEmpty())
			{
				String [] tempArr = dealingOrder.split("\\'");
				for(int i=0;i<tempArr.length;i++)
				{
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}
			
			// The joker image is reloaded and all four joker-rank numbers recomputed whenever a
			// reply names the joker card.
			String rummyJocker = tra.getRummyJoker();
			
			if(rummyJocker !=null && !rummyJocker.isEmpty())
			{	
				
				imgRummyJokerCard = Utils.getIcon("images/Rummy2/Cards2/"+rummyJocker+".png");
				imgRummyJokerCard.setImage(Scalr.resize(imgRummyJokerCard, (int)(40*maxWidth), (int)(35*maxHeight), null));
				_rummyCardJoker = new Card(rummyJocker);
				rummyJokers = getAllJokers(rummyJocker);
			}
			// Own cards apply only to replies for this client's player.
			if(tra.getPlayerName()!=null && (tra.getPlayerName().compareToIgnoreCase(players[0].getPlayerName())==0))
			{
				if(tra.getCards()!=null && !tra.getCards().isEmpty())
				{
					playingCards = tra.getCards();
				}
				
				System.out.println("cardsf roms erver : "+tra.getCards()+" , index val : "+indexCardDisplay+" , arrimg : "+arrImage.size()+" , sel move : "+_selectedMove+", iscardshown : "+isCardsShown);
				cardNewlyAdded = tra.getNewCardAdded();
				// After this client's pick (move 2 while holding 13 cards) the new card is
				// appended, making 14, and discarding becomes the next step.
				if(_selectedMove == 2 && is13Cards)
				{
					if(cardNewlyAdded!=null && !cardNewlyAdded.isEmpty())
					{
						int cardIndex = getIndexFromCardName(cardNewlyAdded);
						arrImage.add(arrImage.size(), imgCards[cardIndex]);
						reqForPenaltyInfoSent = 0;
						dispPenalString = "";
						is14Cards = true;
						is13Cards = false;
					}
				}
				else if(tra.getCards()!=null && !tra.getCards().isEmpty() && _selectedMove!=4 && _selectedMove!=128 && !isSorted)
				{
					// Otherwise a card list replaces the hand, except after a discard or losing
					// declaration and once the player has sorted, so a local arrangement survives.
					arrImage.clear();
					String []cards=tra.getCards().split("\\'");
					for(int i=0;i<cards.length;i++)
					{
						int cardIndex = getIndexFromCardName(cards[i]);
						arrImage.add(i, imgCards[cardIndex]);
						arrImage.get(i).setDescription(cards[i]);
					}
					
					arrImage = getCleanedList(arrImage);
					
					// On the first deal the hand animates when no turn is set yet, or appears at
					// once when joining a game under way.
					if(isCardsShown == 0)
					{
						if(_nextMovePos == -1)
							isCardsShown = 1;
						else
						{
							isCardsShown = 2;
						}
						is13Cards = true;
						is14Cards = false;
					}
				}
			}

			// The discard card is shown at 50 x 60 units and its number kept for the joker badge.
			String dis = tra.getDiscardCard();
			if(dis!= null && !dis.isEmpty())
			{
				imgDiscardedCard = Utils.getIcon("images/Rummy2/cards/"+dis+".png");
				
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard, (int)(50*maxWidth), (int)(60*maxHeight), null));
				
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();
			}
			else
			{
				imgDiscardedCard = null;
				discardCardNo = -1;
			}
			// With one player or none, the table clears its piles and hand view.
			if(this._playerCount<=1){
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown=0;
				discardCardNo = -1;
			}
			// The move selection ends with each reply.
			_selectedMove = -1;
			
			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclarePlyrId = tra.getValidDeclarePlayerID();
			
			// Next seat 111 with a declarer's name starts the declaration phase and its own
			// countdown.
			if(_nextMovePos == 111 && _validDeclarePlayer!=null && !_validDeclarePlayer.isEmpty())
			{
				isValidDeclare = true;
				_counterMoves = declareCounterMovesVal;
			}
			else
			{
				isValidDeclare = false;
			}
			
			
			// Game clicks unlock after each reply unless the last move text contains "Left".
			if(!_lastMoveStr.contains("Left"))
			{
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}
			
			deltaCounter = tra.getTimerNG();
			
			// Any change in the player's worth reaches the controller, ServerProxy and the lobby's
			// chip display.
			double pwth = tra.getPlayerWorth();			

			if(tot_amt_in_game != pwth)
			{
				tot_amt_in_game = pwth;

				players[0].setPlayerChips(tot_amt_in_game);
				ServerProxy.getInstance();
				ServerProxy._real_chips = tot_amt_in_game;
				ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
			}
			int timePend = tra.getTimePend();
			
			// Elapsed seconds of the current turn, applied once after joining. With a time bank,
			// the remainder of 30 is split into chunks: 12 elapsed leaves 18, two chunks "M" with
			// 8 seconds; without one, the turn counter becomes 18.
			if(timePend > -1 && doitOnceOnly)
			{
				doitOnceOnly = false;
				System.out.println("timer startd since : "+timePend);
				if(_counterTimeBank > 0)
				{
					int counter = 30 - timePend;
					if(counter > 20)
					{
						TimeBankCount = 3;
						_counterTimeBank = counter - 20;	
						counterValue = "F";
					}
					else if(counter > 10)
					{
						TimeBankCount = 2;
						_counterTimeBank = counter - 10;	
						counterValue = "M";	
					}
					else
					{
						TimeBankCount = 1;
						_counterTimeBank = counter;				
						counterValue = "L";		
					}
				
				}
				else
				{
					_counterMoves = 30 - timePend;						
				}				
			}
				
		}
		
		// After this client's own move the hand is cleaned again so markers match the server's
		// view.
		if(_pos == _lastMovePos)
			arrImage = getCleanedList(arrImage);
		
		// A reply without a player list counts as fewer than two actives, which shows panel 0; a
		// game just started hides both panels.
		if(numActives<2)
		{
			imgOrAnn=0;
			counterNextGame=0;
		}
		else if(flag == false && isGameOn == true)
		{
			imgOrAnn=-1;
			counterNextGame=0;
		}
		else if((prevNumActives<=1 && numActives ==2 || (_winnerPos != -1 && numActives >= 2)) && counterNextGame<=0){
			imgOrAnn =1;
			if(prevNumActives <= 1 && numActives ==2)
				counterNextGame = deltaCounter;
			else
				counterNextGame = 8;
		}
		
		prevNumActives = numActives;
		
		// The table counts as full with two or more players listed.
		if(_playerCount<2)
			tableFull = false;
		else
			tableFull = true;
		
		// The rejoin prompt hides for a client without a seat, or when players who left bring
		// those still present below two.
		if(_pos == -1 || (numLeft>0 && (_playerCount-numLeft< 2)))
		{
			showWanna = false;
			counterWanna = 0;
		}
		if(_winnerPos > -1)
		{
			disProt = -1;	
			_counterMoves = -1;
		}
		// Watchers and inactive seats see the hand area in its final stage with tags, skipping the
		// deal animation.
		if(_pos== -1 || status != 2)
		{
			isCardsShown = 2;
			showTag = true;
		}

		selectedVPOption = -1;
		System.out.println("contermoves : "+_counterMoves+", next move : "+_nextMovePos+", grid : "+_grid);

		owner.repaint();
	}
	/**
	 * Routes bet requests by id to the bottom panel: 200 opens a request, 201 to 205 and 210 pass
	 * an answer; a last-move action only records its target in playerPos.
	 */
	@Override
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = "+brq+" Id="+brq.getId());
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
			{
				bottomPanel.requestAnswer(brq);
				break;
				}
			default:
				break;
			}

		}else if(action instanceof LastMoveAction){
			LastMoveAction lastMove = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = "+lastMove);
			playerPos = lastMove.getTarget();
		}
	}

	@Override
	protected void setSayMessage(int playerNo, int actionID) {
		return;
	}

	/**
	 * Copies per-seat states into the controllers and refreshes those that changed, logging
	 * mismatches between empty seats and real states; an exception is printed and the remaining
	 * seats are skipped.
	 */
	@Override
	public void doUpdateStates(int[] states) {
		try {
			for (int i = 0; i < states.length; i++) {
				System.out.println("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1) {
					System.out
							.println("!!! Have action with ID != -1, but player model is NullPlayer");
				} else if (!players[i].isNullPlayer() && states[i] == -1) {
					System.out
							.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				} else if (players[i].getPlayerState() == states[i])
					continue;
				else if (players[i].getPlayerState() == states[i])
					continue;
				else {
					players[i].setPlayerState(states[i]);
					players[i].refresh();
				}
			}
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = " + e);
		}
	}

	/**
	 * The card-show button appears only when this client's state is active.
	 */
	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}



	/**
	 * Replaces the controller at the joined seat. For this client's own join it also adopts the
	 * joined model and, when the seat matches owner's player number, passes its state and all-in
	 * count to the bottom panel.
	 */
	public void doJoin(Action action) {
		if (!(action instanceof PlayerJoinAction))
			return;


		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();
		// Another player's join with a null model gets an empty-seat controller.
		if (!me) {
			players[pos] = (joinedPlayer == null ? new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex())
					: new ClientPlayerController(joinedPlayer, skin,  owner, pos));
			players[pos].refresh();

		} else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin,
					owner, pos);

			System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at "
					+ pos + " owner pos =" + owner.getPlayerNo());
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

	public void doAcceptingChange(TableServerAction action) {
		System.out.println("doAcceptingChange action target = "
				+ action.getTarget());
		// The waiter count becomes 1 minus the target, so target 1 means nobody waits and target 0
		// means one waiter.
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);
	}

	/**
	 * Empties a seat whose player left; when it is this client's own seat the room closes first.
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = "
				+ action.getTarget());
		

		if (pos >= 0 && pos < players.length && players[pos] != null
				&& !players[pos].isNullPlayer()) {
			if (isPlayerNo(pos)) {
				
                       System.out.println("STATE is = "+players[pos].getState());
					setClientPlayerState(players[pos].getState());
					owner.clientRoom.closeRoom();
			}
			players[pos] = new ClientPlayerController(skin, pos, owner,
					(playerModel == null ? ' ' : playerModel.getSex()));
			players[pos].clear();
			players[pos].refresh();
		}
	}

	
	/**
	 * Marks seat no as current and clears the mark on other occupied seats.
	 */
	public void doSetCur(int no) {
		for (int i = 0; i < players.length; i++)
			if (!players[i].isNullPlayer() && no != i)
				players[i].setSelected(false);
		if (no >= 0 && players[no] != null) {
			players[no].setSelected(true);
		}
	}

	/**
	 * Shows the kick message over a restored lobby window, then ends the program.
	 */
	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != JFrame.NORMAL)
			lobbyFrame.setState(JFrame.NORMAL);
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString(
				"user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);

	}

	
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction)action;
		int target = ca.getTarget();
		// Incoming chat shows unless the sender's seat is muted; target -1 is shown whatever the
		// mute state.
		if (target >= 0 && !players[target].isMute() || target == -1) {
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	
	public void updateNullPlayerSex(char clientSex) {
	}
	
	/**
	 * Keeps the previous hand id, then repaints the corner that shows it.
	 */
	public void setUpdateHandId(int newHandId){
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}
	
	/**
	 * Repaints only the 100 x 40 corner.
	 */
	public void refreshHanddId(){
			owner.repaint(0,0,100,40);
	}
	
	
	public int getOldHandId() {
		return oldHandId;
	}

	public void setOldHandId(int old_HandId) {
		this.oldHandId = old_HandId;
	}
	
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}
	
	public boolean isWaitingForResponse() {
		return false;
	}
	
	
	
	public void placeOccupied(Action action) {
		System.out.println("Place " + action.getTarget()
				+ " is occupied");
		setWaitingForResponse(false);
	}
	
	public void setTitle(String string) {
		title = string;
	}

	public String getTitle() {
		return title;
	}

	public String getClientPlayerName() {
		return (playerModel == null ? "" : playerModel.getName());
	}

	/**
	 * Returns 128 when owner has no seat or that seat's controller is missing.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null){
			return players[playerNo].getPlayerState();
		}else
			return 128;
	}

	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
	}

	/**
	 * Updates the model and the bottom panel together.
	 */
	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	
	public int getClientPlayerPos(){
		return 0;
	}
	
	public boolean isMaxMode() {
		return isMaximized;
	}
	
	public void setMaxMode(){
		playerModel.set_maxMode(isMaximized);
	}

	/**
	 * Scale factors against ClientConfig's default screen size, width then height; unlike maxWidth
	 * and maxHeight they use that default rather than 1000 x 581.
	 */
	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.getHeight();
		double tempW = ClientRoom.screenSize.getWidth();
		double[] dim = { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };
		return dim;
	}


	/**
	 * Ticks once a second: the turn counter down to 0, the next-game countdown down to -1, the
	 * time-bank counter while disProt is positive, and the rejoin prompt, which hides when its
	 * counter reaches 0. It loops while flagTimerRun is set and it is still the current clockie.
	 */
	private class ClockThread implements Runnable {
		public void run() {
			while (flagTimerRun && clockie == this) {

				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				_counterMoves--;
				if (_counterMoves < 0) {
					_counterMoves = 0;

				}
				if(counterNextGame >= 0){
					counterNextGame--;
				}

				if (disProt > 0) {
					if (_counterTimeBank > 0)
						_counterTimeBank--;
				}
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
	 * Rescales the shared icons from their layout sizes by maxWidth and maxHeight, loads avatars
	 * and closed-card backs for both seats, and sets isMaximized. It writes into the avatars and
	 * closedCards arrays, so the constructor creates them first.
	 */
	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		// Images sized from their own dimensions grow with the scale factor; the rest get fixed
		// layout sizes.
		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40.0 * maxWidth), (int) (20.0 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40.0 * maxWidth), (int) (20.0 * maxHeight), null));

		imgLeft.setImage(Scalr.resize(imgLeft, (int) (25.0 * maxWidth), (int) (9.0 * maxHeight), null));
		imgActive.setImage(Scalr.resize(imgActive, (int) (25.0 * maxWidth), (int) (9.0 * maxHeight), null));
		imgRejoin.setImage(Scalr.resize(imgRejoin, (int) (25.0 * maxWidth), (int) (9.0 * maxHeight), null));
		imgSittingOut.setImage(Scalr.resize(imgSittingOut, (int) (25.0 * maxWidth), (int) (9.0 * maxHeight), null));

		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (15.0 * maxWidth), (int) (15.0 * maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString, (int) (210.0 * maxWidth), (int) (120.0 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (20.0 * maxWidth), (int) (30.0 * maxHeight), null));

		blankBox.setImage(Scalr.resize(blankBox, (int) (104.0 * maxWidth), (int) (33.0 * maxHeight), null));
		box.setImage(Scalr.resize(box, (int) (680.0 * maxWidth), (int) (400.0 * maxHeight), null));
		imgTimer.setImage(Scalr.resize(imgTimer, (int) (35.0 * maxWidth), (int) (35.0 * maxWidth), null));
		imgTimeBank.setImage(Scalr.resize(imgTimeBank, (int) (35.0 * maxWidth), (int) (35.0 * maxWidth), null));
		int xsize = 50, ysize = 25;
		imgJoin.setImage(Scalr.resize(imgJoin, (int) (60.0 * maxWidth), (int) (30.0 * maxHeight), null));
		imgSitOut.setImage(Scalr.resize(imgSitOut, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgLaunchBots.setImage(Scalr.resize(imgLaunchBots, (int) (85.0 * maxWidth), (int) (28.0 * maxHeight), null));
		addInvited.setImage(Scalr.resize(addInvited, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		submit.setImage(Scalr.resize(submit, (int) (80.0 * maxWidth), (int) (40.0 * maxHeight), null));
		regTab.setImage(Scalr.resize(regTab, (int) (120.0 * maxWidth), (int) (40.0 * maxHeight), null));
		regTabO.setImage(Scalr.resize(regTabO, (int) (120.0 * maxWidth), (int) (40.0 * maxHeight), null));
		pvtTab.setImage(Scalr.resize(pvtTab, (int) (120.0 * maxWidth), (int) (40.0 * maxHeight), null));
		pvtTabO.setImage(Scalr.resize(pvtTabO, (int) (120.0 * maxWidth), (int) (40.0 * maxHeight), null));
		imgChat.setImage(Scalr.resize(imgChat, (int) (25.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int) (25.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (25.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgBack.setImage(Scalr.resize(imgBack, (int) (25.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgLeave.setImage(Scalr.resize(imgLeave, (int) (20.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgHelp.setImage(Scalr.resize(imgHelp, (int) (20.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgHow2Play.setImage(Scalr.resize(imgHow2Play, (int) (20.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgSetting.setImage(Scalr.resize(imgSetting, (int) (20.0 * maxWidth), (int) (20.0 * maxHeight), null));
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth*0.5), (int) (gameOverImg.getIconHeight() * maxHeight*0.5), null));

		// Both seats get the same avatar set, F1 and F2, at 50 x 60 units.
		for(int i = 0; i < 2; i++){
			avatars[i] = Utils.getIcon("images/Rummy2/avatars/F" + (i + 1) + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (50.0 * maxWidth), (int) (60.0 * maxHeight), null));
		}
		blankPlayer = Utils.getIcon("images/Rummy2/blankAvatar.png");
		blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (108.0 * maxWidth), (int) (108.0 * maxHeight), null));
		// Face-down card fans for seats 0 and 1, drawn at the opponent's closed-card spot during
		// play.
		for(int i = 0; i < 2; i++){
			closedCards[i] = Utils.getIcon("images/Rummy2/ClosedCards/ClosedCards" + (i + 1) +".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (45.0 * maxWidth), (int) (45.0 * maxHeight), null));
		}
		imgSort.setImage(Scalr.resize(imgSort, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgDisNDeclare.setImage(Scalr.resize(imgDisNDeclare, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgNewGroup.setImage(Scalr.resize(imgNewGroup, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgGroup.setImage(Scalr.resize(imgGroup, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (50.0 * maxWidth), (int) (60.0 * maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow, (int) (375.0 * maxWidth), (int) (345.0 * maxHeight), null));
		imgWanna.setImage(Scalr.resize(imgWanna, (int) (230.0 * maxWidth), (int) (60.0 * maxHeight), null));
		winnerTrophy.setImage(Scalr.resize(winnerTrophy, (int) (60.0 * maxWidth), (int) (40.0 * maxHeight), null));
		leaveTable.setImage(Scalr.resize(leaveTable, (int) (70.0 * maxWidth), (int) (30.0 * maxHeight), null));
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110.0 * maxWidth),(int) (25.0 * maxHeight), Image.SCALE_SMOOTH));

		imgInValid.setImage(Scalr.resize(imgInValid, (int) (15.0 * maxWidth), (int) (15.0 * maxHeight), null));
		imgDoublee.setImage(Scalr.resize(imgDoublee,(int)(xsize * maxWidth), (int)(ysize/1.5 * maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela,(int)(xsize * maxWidth), (int)(ysize/1.5 * maxHeight), null));

		imgPureSeq.setImage(Scalr.resize(imgPureSeq,(int)(xsize/1.2 * maxWidth), (int)(ysize/1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,(int)(xsize * maxWidth), (int)(ysize/1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet,(int)(xsize * maxWidth), (int)(ysize/1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers,(int)(xsize * maxWidth), (int)(ysize/1.5 * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon,(int)(15* maxWidth), (int)(15 * maxHeight), null));
		infoImg.setImage(Scalr.resize(infoImg,(int)(210* maxWidth), (int)(100 * maxHeight), null));
		annImg.setImage(Scalr.resize(annImg,(int)(210* maxWidth), (int)(100 * maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth()*maxWidth), (int) (waitImg.getIconHeight() * maxHeight), null));
		reportImg.setImage(Scalr.resize(reportImg, (int) (150.0 * maxWidth), (int) (120.0 * maxHeight), null));
		repp.setImage(Scalr.resize(repp, (int) (35.0 * maxWidth), (int) (20.0 * maxHeight), null));
		// Marks the rescale as done, which also stops the constructor from resetting the lobby
		// rows again.
		isMaximized = true;
	}

	// Builds the declare string: cards joined by "`", groups separated by "|" at each "--" blank card
	private String getDeclareString(ArrayList arrIcon) {
		// Example: cards A B -- C give "A`B|C"; a trailing blank adds nothing and a leading blank
		// gives a leading "|".
		String strDeclare = "";
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for (int i = 0; i < tempArr.size(); i++) {
			String tempString = tempArr.get(i).toString();
			if (!tempString.equals("--"))
			{
				if(i>0 && !tempArr.get(i-1).toString().equals("--"))
					strDeclare += "`";
				strDeclare += tempArr.get(i).toString();
			}
			else
				if(i!=tempArr.size()-1)
						strDeclare += "|";
		}
		return strDeclare;
	}

	/**
	 * Result of the last isWhitespace call, read by addChatMsgString.
	 */
	static boolean whiteSpaceFlag = false;

	/**
	 * Stores its answer in the static whiteSpaceFlag as well as returning it: true when every
	 * character is whitespace, false for null or as soon as a non-whitespace character appears.
	 */
	public static boolean isWhitespace(String str){
		final int sz;

		if (str == null) {
			whiteSpaceFlag = false;
			return whiteSpaceFlag;
		}
		sz = str.length();

		for (int i = 0; i < sz; i++) {
			if (Character.isWhitespace(str.charAt(i)))
				whiteSpaceFlag = true;
			else {
				whiteSpaceFlag = false;
				break;
			}
		}
		return whiteSpaceFlag;

	}

/**
 * Adds a received chat message to the six-line panel, dropping the oldest line when full. Messages
 * of up to 40 characters go in unchanged; longer ones are cut into 40-character pieces and
 * lower-cased, so 90 characters give pieces 0-40, 40-80 and 80-90. Pieces made only of whitespace
 * are skipped.
 */
public void addChatMsgString(String chatMsgString){
	int start = 0;
	int count = 40;
	System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : "+chatMsgString.length()+" , chatMsgString : "+chatMsgString);
	if(chatMsgString.length()>40){
		while (count <= chatMsgString.length()){

		String str = chatMsgString.substring(start, count);
		str = str.toLowerCase();
		System.out.println("now we focus on : "+str);
		String temp[] = str.split("\\s");
		String  tempStr = "";
		int tempCount = 0;
		// The first pass through this loop takes the branch that adds the whole piece and then
		// breaks, so each piece is added once.
		for(int i=0;i<str.length();i++){
			System.out.println("tempcount : "+tempCount +" and tempstr : "+tempStr);
			boolean addString = false;
			if(tempCount+i<40){
				tempCount = tempCount+str.length()+1;
				tempStr = tempStr + str;
				addString = true;
				System.out.println("tempStr ================== "+tempStr+" , tempCount : "+tempCount+" , chatMessages.size() : "+chatMessages.size());
			}else{
				addString = true;
				if(str.length()>40)
				{
					tempCount = str.length();
					tempStr = str;
				}
				System.out.println("ELse addString : "+addString+" , str.length() : "+str.length()+" , tempStr : "+tempStr+" , chatMessages.size() : "+chatMessages.size());
			}
			if(addString){
			if(chatMessages.size()<6){
				System.out.println("tempStr :  "+tempStr);
				isWhitespace(tempStr);
				if(!whiteSpaceFlag){
				chatMessages.add(tempStr);
				System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
				}
			}else{
				isWhitespace(tempStr);
				if(!whiteSpaceFlag){
				chatMessages.remove(0);
				chatMessages.add(tempStr);
				System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
				}
			}
				break;
			}
		}
		// The outer loop ends when a step would not advance or the message is used up; otherwise
		// the next window starts right after the previous one and is clipped to the message length.
		if(count>=chatMsgString.length())
			break;
			// The next piece starts where the last ended and is clipped to the message length.
			start = count;
			count = start + 40;
			System.out.println("start : "+start+" , count : "+count+" , chatMsgString.length() : "+chatMsgString.length());
			if(count>chatMsgString.length())
				count = chatMsgString.length();
			if(start>chatMsgString.length())
				break;
			
		}
	System.out.println("count ############# : "+count +" and  chatMsgString.length() : "+chatMsgString.length()+" , chatMessages.size() : "+chatMessages.size());
	
			
			}else{
			// A short message goes in as one line with its case kept.
			if(chatMessages.size()<6){
				System.out.println("chatMsgString  "+chatMsgString);
				isWhitespace(chatMsgString);
				if(!whiteSpaceFlag){
				chatMessages.add(chatMsgString);
				System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
				}
			}else{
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
	 * Turns a grouped card string (groups split by "|", cards by "`") into icons with a blank
	 * after every group, the last one included.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult) {
		ArrayList<ImageIcon> arrResult = new ArrayList<>();
		int count = 0;
		String[] cards = strResult.split("\\|");
		for(int i = 0; i < cards.length; i++){
			String[] cards2 = cards[i].split("\\`");
			for(int j = 0; j < cards2.length; j++){
				arrResult.add(count, imgCards[getIndexFromCardName(cards2[j])]);
				count++;
			}
			arrResult.add(count, imgCards[52]);
			count++;
		}
		return arrResult;
	}

	/**
	 * Card name of every icon, in order, read from its toString.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList<>();
		HashMap<String, Integer> group = new HashMap<String, Integer>();
		for (int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");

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
	 * Codes each "|"-separated group of a declare string for the markers: 2 for three identical
	 * names; otherwise, for three or more cards, 3 pure run, 4 run with jokers, 5 set of three or
	 * four cards, 6 all jokers. Anything else, including groups under three cards, stays 0.
	 */
	int[] checkGroupsValidOrNot(final String cardsstr) {
		String[] toks1 = cardsstr.split("\\|");
		int[] resVal = new int[toks1.length];
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length==3 && 
			toks2[0].compareToIgnoreCase(toks2[1])==0 &&
			toks2[1].compareToIgnoreCase(toks2[2])==0 &&
			toks2[0].compareToIgnoreCase(toks2[2])==0)
			{	resVal[i]=2;
				somethingfound=true;
			}
			if(toks2.length>=3 && !somethingfound){
				if(CheckPureRuns(toks2)){
					resVal[i]=3;
					somethingfound=true;
				}
				else if(CheckImPureRuns(toks2)){
					resVal[i]=4;
					somethingfound=true;
				}
				if(!somethingfound && (toks2.length==3 || toks2.length==4)){
					if(CheckIfSets(toks2))
					{
						somethingfound=true;
						resVal[i]=5;
					}
				}
				if(!somethingfound){
					if(CheckIfJokers(toks2)){
						somethingfound=true;
						resVal[i]=6;
					}
				}
			}
		}
		return resVal;
	}

    /**
     * True when every card lies in the same block of 13 numbers and the sorted numbers are
     * consecutive, or, with the highest card at position 12 of its block, the others run up from
     * position 0. Numbers 12 0 1 sort to 0 1 12, fail the first test and pass the second.
     */
    boolean CheckPureRuns(String[] toks2) {
        int playerCount = 0;
        Card cr = null;
        Card[] playerCards = new Card[toks2.length];
        for (int i = 0; i < toks2.length; i++) {
            cr = new Card(toks2[i]);
            playerCards[playerCount++] = cr;
        }
        // check if same suite
        ArrayList<Integer> cardsArr = new ArrayList<Integer>();
        for (int index = 0; index < toks2.length; index++) {
            cardsArr.add(new Card(toks2[index]).getIndex());
        }
        Collections.sort(cardsArr);
        int suitRun = -1;
        int[] cardTwo = new int[toks2.length];
        int newsuit = -1;
        // identify suites and group them together
        for (int i = 0; i < toks2.length; i++) {
            cardTwo[i] = cardsArr.get(i);
            if (suitRun == -1) {
                suitRun = cardTwo[i] / 13;
            } else {
                newsuit = cardTwo[i] / 13;
                if (suitRun != newsuit) {
                    return false;
                }
            }
        }
        // check for a consecutive run
        boolean runpure = true;
        int beginIndex = cardTwo[0];
        for (int i = 1; i < toks2.length; i++) {
            if (beginIndex + 1 != cardTwo[i]) {
                runpure = false;
                break;
            }
            beginIndex = cardTwo[i];
        }
        // if not identified check with the ace used as the low card
        if (runpure == false) {
            if (cardTwo[toks2.length - 1] % 13 == 12) {
                runpure = true;
                beginIndex = -1;
                for (int i = 0; i < toks2.length - 1; i++) {
                    if (beginIndex + 1 != cardTwo[i] % 13) {
                        runpure = false;
                        break;
                    }
                    beginIndex = cardTwo[i] % 13;
                }
            }
        }
        return runpure;
    }

    /**
     * True when every card counts as a joker under determineIfJoker.
     */
    boolean CheckIfJokers(String[] toks2) {
        Card cr = null;
        boolean reamSttemtm = true;
        for (int i = 0; i < toks2.length; i++) {
            cr = new Card(toks2[i]);
            if (determineIfJoker(cr) == false) {
                return false;
            }
        }
        return reamSttemtm;
    }

    boolean determineIfJoker(Card crd) {
        // Card numbers from 156 up count as jokers; so does any card of the table joker's rank.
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
     * Set test with jokers: callers pass three or four cards, which fits the four-slot array. One
     * real card with two or more jokers passes; otherwise the real cards must share a rank with
     * distinct numbers, two with one or two jokers, three with one or none, or four with none.
     */
    boolean CheckIfSets(String[] toks2) {
        int jokerCount = 0;
        int playerCount = 0;
        Card cr = null;
        Card playerCards[] = new Card[4];
        // check if joker or not
        for (int i = 0; i < toks2.length; i++) {
            cr = new Card(toks2[i]);
            if (determineIfJoker(cr)) {
                jokerCount++;
                continue;
            }
            playerCards[playerCount++] = cr;
        }
        // if only one card  is there and all rest jokers.
        if (playerCount == 1 && jokerCount >= 2) {
            return true;
        }
        if (jokerCount == 2) {
            if (playerCount != 2) {
                return false;
            }
            // remaining two should match with same rank
            if ((playerCards[0].getRank() == playerCards[1].getRank())
                    && (playerCards[0].getIndex() != playerCards[1].getIndex())) {
                return true;
            }
        } else if (jokerCount == 1) {
            if (playerCount == 2) {
                // remaining two should match with same rank
                if ((playerCards[0].getRank() == playerCards[1].getRank())
                        && (playerCards[0].getIndex() != playerCards[1].getIndex())) {
                    return true;
                }
            } else if (playerCount == 3) {
                // remaining three should match with same rank
                if (((playerCards[0].getRank() == playerCards[1].getRank())
                        && (playerCards[0].getIndex() != playerCards[1].getIndex()))
                        && ((playerCards[1].getRank() == playerCards[2].getRank())
                        && (playerCards[1].getIndex() != playerCards[2].getIndex()))
                        && ((playerCards[0].getRank() == playerCards[2].getRank())
                        && (playerCards[0].getIndex() != playerCards[2].getIndex()))) {
                    return true;
                }
            } else {
                return false;
            }
        } else if (jokerCount == 0) {
            if (playerCount == 3) {
                if (((playerCards[0].getRank() == playerCards[1].getRank())
                        && (playerCards[0].getIndex() != playerCards[1].getIndex()))
                        && ((playerCards[1].getRank() == playerCards[2].getRank())
                        && (playerCards[1].getIndex() != playerCards[2].getIndex()))
                        && ((playerCards[0].getRank() == playerCards[2].getRank())
                        && (playerCards[0].getIndex() != playerCards[2].getIndex()))) {
                    return true;
                }
            } else if (playerCount == 4) {
                // each one should match with the other.
                if (((playerCards[0].getRank() == playerCards[1].getRank()
                        && (playerCards[0].getIndex() != playerCards[1].getIndex()))
                        && ((playerCards[0].getRank() == playerCards[2].getRank()
                        && (playerCards[0].getIndex() != playerCards[2].getIndex()))
                        && (playerCards[0].getRank() == playerCards[3].getRank()))
                        && (playerCards[0].getIndex() != playerCards[3].getIndex())
                        && ((playerCards[1].getRank() == playerCards[3].getRank()
                        && (playerCards[1].getIndex() != playerCards[3].getIndex()))
                        && (playerCards[2].getRank() == playerCards[3].getRank()))
                        && ((playerCards[2].getIndex() != playerCards[3].getIndex()))
                        && (playerCards[1].getRank() == playerCards[2].getRank())
                        && (playerCards[1].getIndex() != playerCards[2].getIndex()))) {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Run test with jokers filling gaps: real cards must share a block of 13, and the sum of gaps
     * between consecutive sorted numbers must not exceed the joker count. Cards 3 and 5 with one
     * joker need one filler and pass; an ace-low retry handles a highest card at position 12.
     */
    boolean CheckImPureRuns(String[] toks2) {
        int playerCount = 0, jokerCount = 0;
        Card cr = null;
        Card[] playerCards = new Card[toks2.length];
        for (int i = 0; i < toks2.length; i++) {
            cr = new Card(toks2[i]);
            if (determineIfJoker(cr)) {
                jokerCount++;
                continue;
            }
            playerCards[playerCount++] = cr;
        }
        // if only one card  is there and all rest jokers.
        if (playerCount == 1 && jokerCount >= 2) {
            // One real card with two or more jokers, or three or more jokers alone, always make a
            // run.
            return true;
        }
        if (playerCount == 0 && jokerCount >= 3) {
            return true;
        }

        // check if same suit
        ArrayList<Integer> cardsArr = new ArrayList<Integer>();
        for (int index = 0; index < playerCount; index++) {
            cardsArr.add(playerCards[index].getIndex());
        }
        Collections.sort(cardsArr);
        int suitRun = -1;
        int[] cardTwo = new int[playerCount];
        int newsuit = -1;
        // identify suites and group them together
        for (int i = 0; i < playerCount; i++) {
            cardTwo[i] = cardsArr.get(i);
            if (suitRun == -1) {
                suitRun = cardTwo[i] / 13;
            } else {
                newsuit = cardTwo[i] / 13;
                if (suitRun != newsuit) {
                    return false;
                }
            }
        }
        // count the jokers needed to fill the gaps of the run
        int jokerNeeded = 0;
        int beginIndex = cardTwo[0];
        int value = 0;
        for (int i = 1; i < playerCount; i++) {
            if (beginIndex + 1 != cardTwo[i]) {
                value = cardTwo[i] - beginIndex - 1;
                // A negative gap means two equal numbers, so a duplicate card rejects the run.
                if (value < 0) {
                    return false;
                }
                jokerNeeded += value;
            }
            beginIndex = cardTwo[i];
        }
        if (jokerNeeded <= jokerCount) {
            return true;
        }
        // if not identified then do ace check.
        if (cardTwo[playerCount - 1] % 13 == 12) {
            // Ace-low retry: gaps are measured from position 0 of the block, leaving out the
            // highest card.
            jokerNeeded = 0;
            beginIndex = -1;
            int indCard = 0;
            int indCard2 = 0;
            int val = 0;
            for (int i = 0; i < playerCount - 1; i++) {
                if (beginIndex + 1 != cardTwo[i] % 13) {
                    indCard = cardTwo[i] % 13;
                    indCard2 = beginIndex + 1;
                    val = indCard - indCard2;
                    if (val < 0) {
                        return false;
                    }
                    jokerNeeded += val;
                }
                beginIndex = cardTwo[i] % 13;
            }
            if (jokerNeeded <= jokerCount) {
                return true;
            }
        } else {
            return false;
        }

        return false;
    }

    /**
     * Counts cards that determineIfJoker accepts across all groups of a declare string.
     */
    int getJokerCount(String cardsstr) {
        int jokercount = 0;
        String[] toks1 = cardsstr.split("\\|");
        for (int i = 0; i < toks1.length; i++) {
            String[] toks2 = toks1[i].split("\\`");
            for (int k = 0; k < toks2.length; k++) {
                Card cr = new Card(toks2[k]);
                if (determineIfJoker(cr)) {
                    jokercount++;
                }
            }
        }
        return jokercount;
    }

    private int[] getAllJokers(String joker) {
        int[] arrJoker = new int[4];
        System.out.println("****************** joker:" + joker);
        // Drops the last character, the suit letter, and rebuilds the name with C, D, H and S to
        // get all four cards of the joker's rank.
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
     * Computer player that tracks its hand as one list per suit plus a list of printed jokers,
     * finds runs in them and answers each turn with a move code and a choice in selType.
     */
    private class Bot {

        int id;
        String name;
        ArrayList<Integer> cardsClubs;
        int cardCountClubs;
        ArrayList<Integer> cardsDiams;
        int cardCountDiams;
        ArrayList<Integer> cardsHearts;
        int cardCountHearts;
        ArrayList<Integer> cardsSpades;
        int cardCountSpades;
        ArrayList<Integer> cardsJokers;
        int cardCountJokers;
        String meldsToBeSent[];
        int meldCount;
        int meldedCardsCount;
        // number of cards taken; the bot folds after too many.
        int numTimesCardsTaken;
        /**
         * firstRunFound and secRunFound track the melds found so far; secondRun4cards, set after a
         * three-card meld, makes the next run search ask for four cards.
         */
        boolean firstRunFound = false;
        boolean secRunFound = false;
        boolean secondRun4cards = false;
        // pile choice ("1" discard pile, "0" fresh pile) or the card chosen for discard
        String selType;
        Card rummyJoker;
        boolean firstTimeDone;
        /**
         * Jokers at hand: printed jokers plus cards of the joker's rank held in the joker's suit.
         */
        int availJokers = 0;
        // set when the discard card is a joker or would form a meld.
        boolean takenDiscardCard = false;

        /**
         * Takes a fresh id from the shared counter and starts with empty suit lists and four meld
         * slots.
         */
        Bot(String name) {
            id = getNextId();
            this.name = name;
            meldsToBeSent = new String[4];
            numTimesCardsTaken = 0;
            cardsClubs = new ArrayList<Integer>();
            cardsHearts = new ArrayList<Integer>();
            cardsDiams = new ArrayList<Integer>();
            cardsSpades = new ArrayList<Integer>();
            cardsJokers = new ArrayList<Integer>();
            cardCountClubs = 0;
            cardCountHearts = 0;
            cardCountDiams = 0;
            cardCountSpades = 0;
            cardCountJokers = 0;
            firstTimeDone = false;
        }

        Bot() {
            id = getNextId();
            name = "";
            meldsToBeSent = new String[4];
            numTimesCardsTaken = 0;
            cardsClubs = new ArrayList<Integer>();
            cardsHearts = new ArrayList<Integer>();
            cardsDiams = new ArrayList<Integer>();
            cardsSpades = new ArrayList<Integer>();
            cardsJokers = new ArrayList<Integer>();
            cardCountClubs = 0;
            cardCountHearts = 0;
            cardCountDiams = 0;
            cardCountSpades = 0;
            cardCountJokers = 0;
            firstTimeDone = false;
        }

        public void setJokerCard(Card crd) {
            rummyJoker = crd;
        }

        public String getSelType() {
            return selType;
        }

        /**
         * Returns the bot's move: 1 to fold (after ten cards taken or when neither pick nor
         * discard is allowed), 2 to pick with selType "1" or "0", 4 to discard with selType naming
         * the card, or 8 to declare. On the first call it sorts the dealt cards into suit lists
         * and looks for runs.
         */
        public int getNextMove(String cards, int nextMoves, String discard, String joker) {
            System.out.println("first time done : " + firstTimeDone);
            if (firstTimeDone == false) {
                // for the first time, allocate all the cards by suite and do the run finding
                firstTimeDone = true;
                rummyJoker = new Card(joker);
                int joksuite = rummyJoker.getSuit();
                String[] toks = cards.split("\\'");
                Card cr = null;
                int cardNo = 0;
                for (int m = 0; m < toks.length; m++) {
                    cr = new Card(toks[m]);
                    cardNo = cr.getIndex();
                    System.out.println("card is : " + cr.toString());
                    if (cardNo < 13) {
                        cardsClubs.add(cr.getIndex());
                        cardCountClubs++;
                        // A card counts toward availJokers only when it is in the joker's suit and
                        // has the joker's rank, plus every printed joker.
                        if (joksuite == 0 && cr.getRank() == rummyJoker.getRank()) {
                            availJokers++;
                        }
                    } else if (cardNo <= 25) {
                        cardsDiams.add(cr.getIndex());
                        cardCountDiams++;
                        if (joksuite == 1 && cr.getRank() == rummyJoker.getRank()) {
                            availJokers++;
                        }
                    } else if (cardNo <= 38) {
                        cardsHearts.add(cr.getIndex());
                        cardCountHearts++;
                        if (joksuite == 2 && cr.getRank() == rummyJoker.getRank()) {
                            availJokers++;
                        }
                    } else if (cardNo <= 51) {
                        cardsSpades.add(cr.getIndex());
                        cardCountSpades++;
                        if (joksuite == 3 && cr.getRank() == rummyJoker.getRank()) {
                            availJokers++;
                        }
                    } else if (cardNo >= 161 && cardNo <= 163) {
                        cardsJokers.add(cr.getIndex());
                        cardCountJokers++;
                        availJokers++;
                    }
                }
                // now find the cards
                int[] carcdds = null;
                // cards by suite
                if (cardCountClubs >= 3) {
                    // First pass: a pure run in any suit with three or more cards is recorded and
                    // removed from that suit.
                    carcdds = getArrayFromList(cardsClubs);
                    String res = helperMethod2(carcdds, cardCountClubs);
                    if (res.isEmpty() == false) {
                        fixUpVariables(res, carcdds, cardCountClubs, 1);
                    }
                }
                if (cardCountDiams >= 3) {
                    carcdds = getArrayFromList(cardsDiams);
                    String res = helperMethod2(carcdds, cardCountDiams);
                    if (res.isEmpty() == false) {
                        fixUpVariables(res, carcdds, cardCountDiams, 2);
                    }
                }
                if (cardCountHearts >= 3) {
                    carcdds = getArrayFromList(cardsHearts);
                    String res = helperMethod2(carcdds, cardCountHearts);
                    if (res.isEmpty() == false) {
                        fixUpVariables(res, carcdds, cardCountHearts, 3);
                    }
                }
                if (cardCountSpades >= 3) {
                    carcdds = getArrayFromList(cardsSpades);
                    String res = helperMethod2(carcdds, cardCountSpades);
                    if (res.isEmpty() == false) {
                        fixUpVariables(res, carcdds, cardCountSpades, 4);
                    }
                }
                // secondary for runs
                if (firstRunFound) {
                    int minLimit = 3;
                    if (secondRun4cards) {
                        minLimit = 4;
                    }
                    if (cardCountClubs >= minLimit) {
                        carcdds = getArrayFromList(cardsClubs);
                        String res = helperMethod4(carcdds, cardCountClubs, minLimit);
                        if (res.isEmpty() == false) {
                            fixUpVariables(res, carcdds, cardCountClubs, 1);
                        }
                    }
                    if (cardCountDiams >= minLimit) {
                        carcdds = getArrayFromList(cardsDiams);
                        String res = helperMethod4(carcdds, cardCountDiams, minLimit);
                        if (res.isEmpty() == false) {
                            fixUpVariables(res, carcdds, cardCountDiams, 2);
                        }
                    }
                    if (cardCountHearts >= minLimit) {
                        carcdds = getArrayFromList(cardsHearts);
                        String res = helperMethod4(carcdds, cardCountHearts, minLimit);
                        if (res.isEmpty() == false) {
                            fixUpVariables(res, carcdds, cardCountHearts, 3);
                        }
                    }
                    if (cardCountSpades >= minLimit) {
                        carcdds = getArrayFromList(cardsSpades);
                        String res = helperMethod4(carcdds, cardCountSpades, minLimit);
                        if (res.isEmpty() == false) {
                            fixUpVariables(res, carcdds, cardCountSpades, 4);
                        }
                    }
                }
            }
            // After ten discards the bot folds.
            if (numTimesCardsTaken >= 10) {
                System.out.println("FOLDING FOR TOO MANY CARDS TAKEN NOW....");
                return 1; // bot folding happens
            }
            for (int m = 0; m < meldCount; m++) {
                System.out.println("meld : " + meldsToBeSent[m]);
            }
            // a new card has to be taken
            if ((nextMoves & 2) == 2) {
                System.out.println("new card to be taken");
                // With 13 or more cards melded the bot declares instead of picking.
                if (meldedCardsCount >= 13)
                {
                    return 8;
                }
                // now check if discard card taken and see if any card or run is formed by that.
                Card crd = new Card(discard);
                // The discard is taken when it is a joker or completes a run; otherwise the fresh
                // pile.
                checkIfToTakeCard(crd, true);
                if (takenDiscardCard) {
                    System.out.println("need to take discard card as new card. send request now...");
                    selType = "1";
                } else {
                    System.out.println("need to take new card from fresh pile.");
                    selType = "0";
                }

                return 2;
            } else if ((nextMoves & 4) == 4) {
                // Each discard turn counts toward the ten-turn fold limit.
                numTimesCardsTaken++;
                String[] toks = cards.split("\\'");
                Card crd = new Card(toks[toks.length - 1]);
                System.out.println("new card taken : " + crd.toString());
                checkIfToTakeCard(crd, false);
                // With more than 13 cards melded, a suit holding a single leftover card supplies
                // the discard and the bot declares.
                if (meldedCardsCount > 13) {
                    crd = null;
                    if (cardCountClubs == 1) {
                        crd = new Card(cardsClubs.get(0));
                    }
                    if (cardCountDiams == 1) {
                        crd = new Card(cardsDiams.get(0));
                    }
                    if (cardCountHearts == 1) {
                        crd = new Card(cardsHearts.get(0));
                    }
                    if (cardCountSpades == 1) {
                        crd = new Card(cardsSpades.get(0));
                    }
                    if (crd == null) {
                        System.out.println("ERROR....");
                        for(int i=0;i<meldCount;i++){
                            System.out.println("melds "+i+": "+meldsToBeSent[i]);
                        }
                            return 8;
                    }
                    selType = crd.toString();
                    System.out.println("selected card for discard is " + selType);
                    return 8;
                }
                // select a card at random for discard
                int[] crds = getArrayFromList(cardsClubs);
                int randCardIndex = -1;
                int crdcount = 0;
                boolean cardFound = false;
                int index = 0;
                int[] tempCards;
                int randIndex;
                // True while some suit other than the joker's still holds cards; while it is, the
                // random pick below retries cards of the joker's suit.
                boolean otherSuitHeld = (rummyJoker.getSuit() != 0 && cardCountClubs > 0)
                        || (rummyJoker.getSuit() != 1 && cardCountDiams > 0)
                        || (rummyJoker.getSuit() != 2 && cardCountHearts > 0)
                        || (rummyJoker.getSuit() != 3 && cardCountSpades > 0);
                do {
                    // Draws a random suit until it holds cards, then a random card within it.
                    randIndex = Rng.nextIntLessThan(4);
                    if (randIndex == 0) {
                        if (cardCountClubs > 0) {
                            crds = getArrayFromList(cardsClubs);
                            crdcount = cardCountClubs;
                            cardFound = true;
                        }
                    }
                    if (randIndex == 1) {
                        if (cardCountDiams > 0) {
                            crds = getArrayFromList(cardsDiams);
                            crdcount = cardCountDiams;
                            cardFound = true;
                        }
                    }
                    if (randIndex == 2) {
                        if (cardCountHearts > 0) {
                            crds = getArrayFromList(cardsHearts);
                            crdcount = cardCountHearts;
                            cardFound = true;
                        }
                    }
                    if (randIndex == 3) {
                        if (cardCountSpades > 0) {
                            crds = getArrayFromList(cardsSpades);
                            crdcount = cardCountSpades;
                            cardFound = true;
                        }
                    }
                    // if card found then select the card
                    if (cardFound) {
                        randCardIndex = Rng.nextIntLessThan(crdcount);
                        crd = new Card(crds[randCardIndex]);
                        // prefer a card whose suit differs from the joker's
                        if (crd.getSuit() != rummyJoker.getSuit() || !otherSuitHeld) {
                            selType = crd.toString();
                            System.out.println("selected card for discard is " + selType);
                        } else {
                            cardFound = false;
                        }
                    }
                } while (cardFound == false);
                // use the above index to remove the card.
                tempCards = new int[crdcount - 1];
                // Removes the chosen slot: a suit list 3 7 9 with slot 1 chosen becomes 3 9 and
                // its count 2.
                index = 0;
                for (int m = 0; m < crdcount; m++) {
                    if (m != randCardIndex) {
                        tempCards[index++] = crds[m];
                    }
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
                return 4;
            } else {
                System.out.println("pack 333333333333333333");
                return 1;
            }
        }

        /**
         * Copies a list of card numbers into an int array of the same length.
         */
        int[] getArrayFromList(ArrayList<Integer> al) {
            int[] ret = new int[al.size()];
            for (int i = 0; i < ret.length; i++) {
                ret[i] = al.get(i);
            }
            return ret;
        }

        /**
         * Copies an int array back into a new list.
         */
        ArrayList<Integer> getListFromArray(int[] arr) {
            ArrayList<Integer> al = new ArrayList<Integer>();
            for (int i = 0; i < arr.length; i++) {
                al.add(arr[i]);
            }
            return al;
        }

        /**
         * Decides about a card: with toremoveCard true it only sets takenDiscardCard when the card
         * is a joker or would complete a run with its suit; with false it adds the card to its
         * suit list and records any run it completes.
         */
        void checkIfToTakeCard(Card crd, boolean toremoveCard) {
            // jokers are always worth taking.
            if (isThisCardJoker(crd.getIndex()) > 0) {
                if (toremoveCard) {
                    takenDiscardCard = true;
                }
                return;
            }
            int[] crds = null;
            int crdscount = 0;
            int crdstype = -1;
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
            // now copy all the cards to temp array along with new card
            int[] tempcrds = new int[crdscount + 1];
            // The suit's cards plus the new card form the array searched for runs.
            for (int i = 0; i < crdscount; i++) {
                tempcrds[i] = crds[i];
            }
            int tempcrdscount = crdscount + 1;
            tempcrds[crdscount] = crd.getIndex();
            System.out.println("adding new cards " + crd.toString());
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

            String res = "";
            // Three cards in the suit are the least a pure run needs.
            if (tempcrdscount >= 3) {
                // now find the cards
                res = helperMethod2(tempcrds, tempcrdscount);
                if (res.isEmpty() == false) {
                    if (toremoveCard) {
                        takenDiscardCard = true;
                        return;
                    }
                    fixUpVariables(res, tempcrds, tempcrdscount, crdstype);
                }
            }
            // After a first run, joker-assisted runs count too, with the same three- or four-card
            // minimum as the second pass.
            if (firstRunFound) {
                int minLimit = 3;
                if (secondRun4cards) {
                    minLimit = 4;
                }
                if (tempcrdscount >= minLimit) {
                    res = helperMethod4(tempcrds, tempcrdscount, minLimit);
                    if (res.isEmpty() == false) {
                        if (toremoveCard) {
                            takenDiscardCard = true;
                        } else {
                            fixUpVariables(res, tempcrds, tempcrdscount, crdstype);
                        }
                    }
                }
            }
        }

		/**
		 * Records a meld and removes its cards from the suit given by val (1 to 4). Example: cards
		 * 3 4 5 9 with meld "3`4`5" leave the suit list holding 9, count 1.
		 */
		void fixUpVariables(String res, int[] cards, int cardCount, int val){
			System.out.println("meld found : " + res +" num cards : " + cardCount);
			if(!firstRunFound) 
				firstRunFound = true;
			else
				secRunFound = true;
			
			String[] toks = res.split("\\`"); // for the run
			
			// A three-card meld makes the next run search require four cards.
			if(toks.length == 3)
				secondRun4cards = true;
			else
				secondRun4cards = false;
			
			// The meld array doubles when full, so more than four melds fit.
			if(meldCount == meldsToBeSent.length)
				meldsToBeSent = Arrays.copyOf(meldsToBeSent, meldCount * 2);
			meldsToBeSent[meldCount++] = res;
			// Counts melded cards, jokers included, toward the 13 needed to declare.
			meldedCardsCount += toks.length;

			String[] tok1 = res.split("\\`"); // for the run
			int tokval;
			
			int countToBeRemoved = tok1.length;
			
			for(int i = 0; i < cardCount; i++){
				System.out.println("card in array : " + cards[i]);
			}
			System.out.println("cardcount : " + cardCount);
			
			// values of 161 and above are jokers and are not held in the suit arrays
			for(int k = 0; k < tok1.length; k++){
				tokval = Integer.parseInt(tok1[k]);
				System.out.println("value of card to be removed : " + tokval);
				if(tokval < 161){
					for(int n=0; n<cardCount; n++) {
						if(cards[n] == tokval) {
							cards[n] = -1;
							break;
						}
					}
				}
				else
					countToBeRemoved--;
			}
			System.out.println(" , counttoberemoved : " + countToBeRemoved);
			// Jokers were not counted for removal, so the new array holds exactly the suit cards
			// left.
			int[] tempCards = new int[cardCount - countToBeRemoved];
			int index = 0;
			for(int m=0; m<cardCount; m++){
				if(cards[m] != -1)
					tempCards[index++] = cards[m];
			}
			if(val == 1) {
				cardsClubs = getListFromArray(tempCards);
				cardCountClubs = index;
			}
			if(val == 2) {
				cardsDiams = getListFromArray(tempCards);
				cardCountDiams = index;
			}
			if(val == 3) {
				cardsHearts = getListFromArray(tempCards);
				cardCountHearts = index;
			}
			if(val == 4) {
				cardsSpades = getListFromArray(tempCards);
				cardCountSpades = index;
			}
		}
		
		/**
		 * Finds the first pure run of three or more consecutive numbers in the first num cards: 3
		 * 4 5 9 gives "3`4`5". When the suit holds a card at position 12 and Card reads the run's
		 * first token as rank 0, that highest card is put in front; failing a run, a 12, 0, 1
		 * shape gives an ace-low run, and otherwise the result is empty.
		 */
		String helperMethod2(int[] cards, int num){
			int jokersUsed = 0;
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for(int index=0; index<num; index++) {
				cardsArr.add(Integer.valueOf(cards[index]));
			}
			Collections.sort(cardsArr);
			
			System.out.println("from helper 2 : ");
			
			int[] cardTwo = new int[num];
			for(int i=0; i<num; i++) {
				cardTwo[i] = cardsArr.get(i);
				System.out.print("-"+cardTwo[i]);
			}
			
			int aceCount = 0; 

			for(int i=0; i<num; i++) {
				if(cardTwo[i] % 13 == 12)
					aceCount++;
			}
			
			int index = 0;
			int countSimulCards = 1; 
			boolean keepRunning = true;
			String res = ""; 
			
			while(true){
				if(index >= num-1){
					keepRunning = false;
					break;
				}
				// A pair of consecutive numbers starts a candidate, which grows while the
				// following numbers keep the sequence.
				if(cardTwo[index] + 1 == cardTwo[index + 1]){
					System.out.println("the2 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index);
					int tempIndex = cardTwo[index];
					String meld = String.valueOf(tempIndex) + "`" + String.valueOf(tempIndex + 1);
					System.out.println("str run formed : " + meld );
					countSimulCards = 2; 
					while(true) {
						if((index + countSimulCards) >= num)
							break;
						if(tempIndex + countSimulCards == cardTwo[index + countSimulCards]){ 
							meld += "`" + String.valueOf(tempIndex+countSimulCards);
							countSimulCards++;
							System.out.println("str being foremd : " + meld );
						}
						else
							break;
					}
					if(countSimulCards > 2){ 
						res = meld;
						System.out.println("first shape of pure run : " + res);
						if(aceCount > 0){
							String[] toks = meld.split("\\`"); 
							Card crd = new Card(toks[0]);
							System.out.println("first card : " + crd.toString());
							if(crd.getRank() == 0){
								return String.valueOf(cardTwo[num-1])  + "`" + meld;
							}
						}
						return res;
					}else 
						index++;
				}else
					index++;
				if(keepRunning == false)
					break;
			}
			// The ace-low check looks only at the highest card and the two lowest.
			if(cardTwo[num-1] % 13 == 12 && cardTwo[0] % 13 == 0 && cardTwo[1] % 13 == 1){ 
				System.out.println("using Ace to get a pure run of Ace, Two and Three");
				return String.valueOf(cardTwo[num-1]) + "`" + String.valueOf(cardTwo[0]) + "`" + String.valueOf(cardTwo[1]);
			}
			else
				return "";
		} 
			

		/**
		 * Number of jokers needed between two cards: index2 - index1 - 1, with 0 for adjacent or
		 * equal numbers, or -1 when the jokers available, less any used by these two cards, cannot
		 * fill the gap. Cards 3 and 6 with two spare jokers give 2.
		 */
		int checkIfPartOfRun(int index1, int index2){
			int numJokers = availJokers;

			if(isThisCardJoker(index1) > 0)
				numJokers--;
			if(isThisCardJoker(index2) > 0)
				numJokers--;

			int diff = index2 - index1;
			diff -= 1;
			if(diff <= numJokers){
				if(diff == -1)
					diff = 0;
				return diff;
			}else
				return -1;
		}

		/**
		 * 2 for a card of the joker's rank or a printed joker (161 and up), 0 otherwise.
		 */
		int isThisCardJoker(int checkCard){
			boolean flag = false;
			Card crd = new Card(checkCard);
			if(crd.getRank() == rummyJoker.getRank() || checkCard >= 161)
				return 2; 
			else
				return 0;
		}

		/**
		 * Takes one joker for a meld: a printed joker first, returned as 161, else a joker-rank
		 * card in the joker's suit that the meld does not already use, removed from that suit
		 * list. Returns -1 when none is left.
		 */
		int getFirstAvailJoker(String meld){

			int res = -1;
			
			if(cardCountJokers > 0) {
				cardsJokers.remove(cardCountJokers-1);
				cardCountJokers--;
				availJokers--;
				
				return 161; 
			}
			

			if(availJokers > 0){			
				int[] cards = null;
				int cardCount = 0;
				
				if(rummyJoker.getSuit() == 0){
					cards = getArrayFromList(cardsClubs);
					cardCount = cardCountClubs;	
				}
				
				if(rummyJoker.getSuit() == 1){
					cards = getArrayFromList(cardsDiams);
					cardCount = cardCountDiams;	
				}

				if(rummyJoker.getSuit() == 2){
					cards = getArrayFromList(cardsHearts);
					cardCount = cardCountHearts;	
				}
				
				if(rummyJoker.getSuit() == 3){
					cards = getArrayFromList(cardsSpades);
					cardCount = cardCountSpades;	
				}
			
				boolean found = false; 
				int index = -1;

				for(int m=0;m<cardCount; m++){
					Card cr = new Card(cards[m]);
					if(cr.getRank() == rummyJoker.getRank()){
						boolean foundit = false; 
						String[] toks = meld.split("\\`"); // for the run
						int token;
						for(int k = 0; k < toks.length; k++){
							token = Integer.parseInt(toks[k]);
							if(cr.getIndex() == token){
								foundit = true; 
								break;
							}
						}
						if(foundit == false){
							availJokers--;
							found = true; 
							index = m;
							res = cards[m];
							break;
						}
					}
				}

				
				if(!found){
					return -1; 
				}

				int tempIndex = 0; 

				if(found){
					int[] tempcards = new int[cardCount-1];
					for(int k = 0; k < cardCount; k++){
						if(k != index)
							tempcards[tempIndex++] = cards[k];
					}
					if(rummyJoker.getSuit() == 0) {
						cardsClubs = getListFromArray(tempcards);
						cardCountClubs = tempIndex;
					}

					if(rummyJoker.getSuit() == 1) {
						cardsDiams = getListFromArray(tempcards);
						cardCountDiams = tempIndex;
					}

					if(rummyJoker.getSuit() == 2) {
						cardsHearts = getListFromArray(tempcards);
						cardCountHearts = tempIndex;
					}

					if(rummyJoker.getSuit() == 3) {
						cardsSpades = getListFromArray(tempcards);
						cardCountSpades = tempIndex;		
					}

					return res; 
				} 
				return res;
			} 

			return res;
		}

		/**
		 * Finds a run of at least minLimit cards that may use jokers. Ace-low shapes are tried
		 * first when jokers are available; then the sorted cards are scanned for pairs within
		 * joker reach, gaps filled from getFirstAvailJoker, and the run extended. A run still
		 * short is padded with jokers when enough are available; otherwise the result is empty.
		 */
		String helperMethod4(int[] cards, int num, int minLimit){
			
			int jokersUsed = 0;
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for(int index=0; index<num; index++) {
				cardsArr.add(Integer.valueOf(cards[index]));
			}
			Collections.sort(cardsArr);
			System.out.println("from helper 4 :  looking for min length of runs : "+minLimit+" and we have jokers : " + availJokers);

			int[] cardTwo = new int[num];
			for(int i=0; i<num; i++) {
				cardTwo[i] = cardsArr.get(i);
				System.out.print("-"+cardTwo[i]);
			}

			int aceCount = 0; 
			for(int i=0; i<num; i++) {
				if(cardTwo[i] % 13 == 12)
					aceCount++;
			}

			if(availJokers > 0 && minLimit == 4){
				// Four-card ace-low shapes: highest card at position 12 with the two lowest at
				// positions 1 and 2, or 0 and 2, plus one joker, or at 2 and 3 plus two jokers.
				if(cardTwo[num-1] % 13 == 12 && cardTwo[0] % 13 == 1 && cardTwo[1] % 13 == 2){
					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
					
					int numJokers = availJokers;
					
					if(isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;
					if(isThisCardJoker(cardTwo[1]) > 0)
						numJokers--;
					if(isThisCardJoker(cardTwo[num-1]) > 0)
						numJokers--;
	
					String meld;
					
					if(numJokers > 0){
						meld = String.valueOf(cardTwo[num-1]) + "`" + String.valueOf(cardTwo[0]) + "`" + String.valueOf(cardTwo[1]);
						int joker = getFirstAvailJoker(meld);
						if(joker != -1){
							meld += "`" + joker;
							return meld;
						}

					}

				}
				else if(cardTwo[num-1] % 13 == 12 && cardTwo[0] % 13 == 0 && cardTwo[1] % 13 == 2){
					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
					
					int numJokers = availJokers;
					
					if(isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;
					if(isThisCardJoker(cardTwo[1]) > 0)
						numJokers--;
					if(isThisCardJoker(cardTwo[num-1]) > 0)
						numJokers--;
	
					String meld;
					
					if(numJokers > 0){
						meld = String.valueOf(cardTwo[num-1]) + "`" + String.valueOf(cardTwo[0]) + "`" + String.valueOf(cardTwo[1]);
						int joker = getFirstAvailJoker(meld);
						if(joker != -1){
							meld += "`" + joker;
							return meld;
						}

					}
				}
				else if(cardTwo[num-1] % 13 == 12 && cardTwo[0] % 13 == 2 && cardTwo[1] % 13 == 3){
					int numJokers = availJokers;
					
					if(isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;
					if(isThisCardJoker(cardTwo[1]) > 0)
						numJokers--;
					if(isThisCardJoker(cardTwo[num-1]) > 0)
						numJokers--;
	
					String meld;
					
	
					if(numJokers > 1){
						meld = String.valueOf(cardTwo[num-1]) + "`" + String.valueOf(cardTwo[0]) + "`" + String.valueOf(cardTwo[1]);
						int joker = getFirstAvailJoker(meld); 
						if(joker != -1)
							meld += "`" + joker;
	
						joker = getFirstAvailJoker(meld); 
						if(joker != -1){
							meld += "`" + joker;
							return meld;
						}
					}
				}
			}
			else if(availJokers > 0 && minLimit == 3){
				// Three-card ace-low shape: highest at position 12 and lowest at 0 or 1, plus one
				// joker, when more than one joker is spare.
				if(cardTwo[num-1] % 13 == 12 && (cardTwo[0] % 13 == 0 || cardTwo[0] % 13 == 1)){
					int numJokers = availJokers;
					if(isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;
					if(isThisCardJoker(cardTwo[num-1]) > 0)
						numJokers--;
					String meld;
					if(numJokers > 1){
						meld = String.valueOf(cardTwo[num-1]) + "`" + String.valueOf(cardTwo[0]);
						int joker = getFirstAvailJoker(meld); 
						if(joker != -1){
							meld += "`" + joker;
							return meld;
						}
					}
				}
			}

			// General scan: each start slot is tried in turn until a run forms or the cards run
			// out.
			int index = 0; 
			int countSimulCards = 1;
			boolean keepRunning = true;
			while(true){ 
				if(index >= num-1){
					keepRunning = false;
					return "";
				}				
				int diffVal = 0;
				String meld = "";
				System.out.println("checking card : " + cardTwo[index] + ", num of jokers : " + availJokers);
				if((diffVal = checkIfPartOfRun(cardTwo[index], cardTwo[index+1])) != -1){
					jokersUsed = 0;
					
					System.out.println("the4 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index);
					meld += cardTwo[index];
					meld += "`" + String.valueOf(cardTwo[index+1]);
					System.out.println("str meld : " + meld);
					System.out.println("index : " + index +", cnt : " + countSimulCards + ", num : " + num + ", diffv : " + diffVal + ", bitset: " + availJokers);
					if(diffVal > 0){
						while(diffVal > 0){
							diffVal--;
							int joker = getFirstAvailJoker(meld);
							if(joker == -1){
								index++;
								continue;
							}
							meld += "`" + joker;
						}
						
					}
					System.out.println("str after 1step : " + meld);
					
					countSimulCards = 1; 
					boolean runHard = true;
					while(true){
						if(index + countSimulCards + 1 >= num)
							break;
						if((diffVal = checkIfPartOfRun(cardTwo[index + countSimulCards], cardTwo[index + countSimulCards+1])) != -1){
							
							countSimulCards++;
							meld += "`" + cardTwo[index + countSimulCards];
							System.out.println("str111222 : " + meld );
							if(diffVal > 0){
								while(diffVal > 0){
									diffVal--;
									int joker = getFirstAvailJoker(meld);
									if(joker == -1){
										index++;
										continue;
									}
									meld += "`" + joker;
									 System.out.println("str112 : " + meld );
								}
								
							}
							
						}
						else
							break;
					}
	
					System.out.println("str222 : " + meld );
					
					String[] tokens2 = meld.split("\\`"); 
	
					// A long enough run returns at once; a short one is padded when jokers
					// suffice, else the scan moves past it.
					if(tokens2.length >= minLimit){
						index++;
						return meld;
					}else if(availJokers > 0 && ((tokens2.length + availJokers) >= minLimit)){ 
						// pad the run with jokers up to the minimum length
						int numJN = minLimit - tokens2.length;
						String tempStr = meld;
						while(numJN-- > 0){
							int joker = getFirstAvailJoker(tempStr);
							if(joker == -1){
								index++;
								continue;
							}
							meld += "`" + joker;
							System.out.println("str333 : " + meld );
						}
						index++;
						return meld;
					}
					else{
						index += countSimulCards;
					}	
				}
				else{
					index += countSimulCards;
				}
				
				if(keepRunning == false)
					return "";
			}
		}} 
	
	/**
	 * Bot names for a table, two per table joined by "'": table 1 gives "play3'play4".
	 */
	private String getBotsNames(int tableId){
		String retStr = "";
		int count = 0;
		for(int i = tableId*2; i < (tableId+1)*2 ; i++){
			retStr += botNames[i]+"'";
			count++;
			if(count == 2)
				break;
		}
		retStr = retStr.substring(0, retStr.length() - 1);
		return retStr;
	}
	

	static String[] botNames = {"play1", "play2", "play3", 
		"play4", 
		"play5", "play6", "play7", "play8", "play9", "play10"};
	
	
	
	/**
	 * Shared counter behind getNextId; ids start at 1.
	 */
	static int globalIndex = 0;

	static int getNextId() {
		return ++globalIndex;
	}
	
	static boolean keepRunningThreads = false;
	
	/**
	 * Drives bots from a server reply: a result with a winner gives both bots of that table fresh
	 * state under the same names. Otherwise, when the reply's named player is a bot of this table,
	 * active and due to move, its move is computed and sent as action 163 after a random pause of
	 * up to 19 seconds.
	 */
	void process(Rummy2ResultAction tra) {
		if(tra.getWinnerPos() > -1) {
			System.out.println("WINNER message has come...");
			int tid = tra.getTid();
			String name = botsArr[tid][0].name;
			
			botsArr[tid][0] = new Bot(name);
			name = botsArr[tid][1].name;
			botsArr[tid][1] = new Bot(name);
			
			return;
		}
		
		int nextMovePos = tra.getNextMovePos();
		// nextMovePos holds the position of the player 
		// who has next move to make
		
		
		// check if any of the players at this table are bots in server
		// if so, approach them one by one
		String name = tra.getPlayerName();
		// name variable holds the name of the player currently registered for that table at the position
		// playerCount holds the number of players...
		// playerDetails array holds strings that have position:name:status for all players
		
		if(name == null){
			// Without a named player there is nobody to act for.
			return;
		}else{
			int countPlayers = tra.getPlayerCount();
			String[] details = tra.getPlayerDetails(); 
			for(int j=0; j< countPlayers;j++){
				String[] playerDets = details[j].split("\\:");
				String namePlayer = playerDets[1];
				System.out.println("name : " + name + " , namePlayer : " + namePlayer);
				if(name.compareToIgnoreCase(namePlayer)==0){
					int pos = Integer.parseInt(playerDets[0]);
					int status = Integer.parseInt(playerDets[2]);
					// check if this pos is equal to nextMovePos
					// if yes, then time for this player to make a move...
					int tid = tra.getTid();
					System.out.println("message for bot on table : " + tid);
					// Tables without both bot slots filled are left alone.
					if(botsArr[tid][0] == null || botsArr[tid][1] == null){
						System.out.println("no bot for this table, return now...");
						return;
					}					
					System.out.println("pos : " + pos + " , nextmovepos : " + nextMovePos );
					if(nextMovePos == pos){
						int botIndex = -1;
						for(int m = 0; m < botsArr[tid].length; m++){
							if(botsArr[tid][m].name.compareToIgnoreCase(namePlayer) == 0){
								botIndex = m;
								break;
							}
						}
						
						if(botIndex != -1){
							System.out.println("bot index : " + botIndex);
							Bot botWithMoves = botsArr[tid][botIndex]; 
							if(status == 2){
								System.out.println("yay! bot named :" + botWithMoves.name + " got moves!!! on table " + tid);
							}
							else
								return;
							
							// nextmoves is present here...
							System.out.println("bot has cards : " + tra.getCards() + 
									", discard card : " + tra.getDiscardCard() + 
									", joker card : " + tra.getRummyJoker());
							botWithMoves.setJokerCard(new Card(tra.getRummyJoker()));
							// The bot sees the same cards, allowed moves, discard and joker the
							// reply carries.
							int move = botWithMoves.getNextMove(tra.getCards(), tra.getNextMoves(), tra.getDiscardCard(), tra.getRummyJoker());

							// A random delay of 0 to 19 seconds before the move is sent.
							int rand = Rng.nextIntLessThan(20);
							try {
								Thread.currentThread().sleep(rand*1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							
							System.out.println("bot to make move... " + move);
							
							// The bot's pile choice or discard goes as the choice field, with
							// "test" as the declare text.
							Rummy2PlayAction ba = new Rummy2PlayAction(163, tid, pos, move, botWithMoves.getSelType(), "test");
							System.out.println("bot making moves : " + ba.getMoveDetails());
							ba.setGuid(bottomPanel.guid);
							bottomPanel.tableProxySendToServer(ba);
							return;
						}
					}
				}
			}

			// no bot move was made, pause briefly before returning
			try {
				Thread.currentThread().sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
