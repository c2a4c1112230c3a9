/*
 * Runs the client side of a five-reel, 24-payline slot table. It draws reels, paylines, bet and
 * balance on a 1000 by 581 design surface scaled to the screen, turns clicks and key presses into
 * bet changes and spin requests, and applies the server's result actions. A spin goes from
 * mouseClicked or keyPressed to doSelectedAction, which takes the bet off the balance at once,
 * sends a play action and starts a MonitorThread. doSlotsCityGold then stores the reel symbols,
 * winning lines and scatter data, and paint, called over and over, stops the reels one by one and
 * cycles through the winning lines using frame counters. Many fields are static, so every instance
 * in the process shares them; clearWaitingList resets them and stops the reel overlay threads.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.SlotsCityGoldPlayAction;
import com.norbetro.actions.SlotsCityGoldResultAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

import java.awt.Color;
import java.awt.Cursor;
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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Implements ActionListener only so a chip combo box can report its choice: actionPerformed parses
 * the selected item as the chip value for the owner.
 */
public class ClientSlotsCityGoldModel extends ClientCasinoModel implements ActionListener
{

  static Logger _cat =
    Logger.getLogger( ClientSlotsCityGoldModel.class.getName() );
  /**
   * Option codes stored in selectedVPOption (the request being made) and in mouseoverVPOption (the
   * button under the pointer). doSelectedAction switches on the first, and paint draws a button's
   * highlight image when its code is the hovered one.
   */
  private static final int NG = 1;
  private static final int RB = 2;
  private static final int BET1 = 3;
  private static final int BET5 = 4;
  private static final int CLEAR = 5;
  private static final int DOUBLE = 6;
  private static final int DEAL = 7;
  private static final int REBET = 8;
  private static final int NEXT = 9;
  private static final int PAYLINES = 10;
  private static final int PAYTABLE = 11;
  private static final int BACK = 12;
  private static final int MROI = 13;
  private static final int PROI = 14;
  private static final int BETMAX = 15;
  private static final int BACKSCREEN = 16;

  /**
   * Codes for the gamble flow. doSelectedAction turns each into a play action with its own
   * sub-code.
   */
  private static final int GAMBLEPLAY = 17;
  private static final int GAMBLERED = 18;
  private static final int GAMBLEBLACK = 19;
  private static final int COLLECT = 20;
  private static final int GAMBLESTART = 21;

  // reference to the view object
  private ClientCasinoView view = null;
  /**
   * Screen size from the default Toolkit. The constructor, paint, both mouse handlers and
   * setMaxAll each read it again and divide width by 1000 and height by 581 to get their scale
   * factors.
   */
  private Dimension scrnsize;
  /**
   * HTML rules text built once when the class loads. It embeds the classpath URLs of the payline
   * and paytable images, so it depends on those resources being on the classpath.
   */
  private static String strRules = "  <table id='Table_01' width='947' border='0' cellpadding='0' cellspacing='0' align='center'>"
    + "	<tr></tr><tr><td colspan='5' valign='top'><br><h1><font color = '#CD8500'>  City of Gold Slots Rules</font></h1><h2><font color = '#CD8500'>Rules:</font></h2>"
    + "  <p><font color = '#FFFFFF'>City of Gold Slots is a 5-reel, 24-payline slot machine game. This means there are five spinning reels which will form your winning combinations."
    + "When the reels stop, the game checks the combinations of symbols along each payline. " +
    "Scatter symbols are special symbols which will pay from anywhere. All lines pay left to right. Combination of the payline are shown below"
    + "</font></p>" + "<img src="
    + Utils.class.getResource( "images/SlotsCityGold/PayLines.jpg" )
    + "  width='1000' height='581' alt=''>"
    + "<h2><font color = '#CD8500'>Payouts:</font></h2>"
    + "<p><font color = '#FFFFFF'>The payouts are given to the player depending on the symbols which appear on the paylines. The payouts are shown below for each symbol</font>"
    + "<p>" + "<img src="
    + Utils.class.getResource( "images/SlotsCityGold/PayTable2.jpg" );
  /**
   * Set by mousePressed when the press is a popup trigger, and cleared again at the end of every
   * mouseClicked.
   */
  private boolean isPopUp = false;
  /**
   * Last gamble card sent by the server. Its string form names the card image file that is loaded
   * for display.
   */
  public Card cg = null;
  /**
   * Counts the gamble cards received. From the sixth card on, histCard drops its oldest entry
   * before adding, so it holds the last five cards at most.
   */
  public static int indexResultNos = 0;
  public static ArrayList histCard = new ArrayList();

  // constructor
  public ClientSlotsCityGoldModel()
  {}

  /**
   * The pending request, shared by all instances. It stays DEAL from the spin click until
   * doSlotsCityGold resets it to 0, and the Enter key and the Deal button test this value before
   * they start another spin.
   */
  protected static int selectedVPOption = 0;
  /**
   * Counts gamble requests sent. mouseClicked only runs doSelectedAction again while this is 0,
   * and a result with reel data resets it to 0.
   */
  static int isSelected = 0;
  /**
   * Recomputed from 0 on every mouseMoved, so it names only the button under the pointer right
   * now.
   */
  protected int mouseoverVPOption = 0;

  /**
   * Win of the last result, held at two decimals. paint uses it to choose between the win and
   * try-again images and to decide whether the ON/OFF payline labels appear.
   */
  private static double winamt = 0;
  /**
   * The scale factors the constructor computed. doSlotsCityGold uses them to size the gamble card;
   * the other methods compute their own local copies.
   */
  double curWin = 0;
  public double maxWidth = 0;
  public double maxHeight = 0;

  /**
   * True once a gamble card image has been loaded. A lost gamble, clear, collect and
   * clearWaitingList set it back to false.
   */
  static boolean isCardAvail = false;
  /**
   * Sound trigger. doSlotsCityGold sets it to the win when positive, or to -1 on a loss, and paint
   * plays the matching effect once and sets it back to 0.
   */
  private double tempWin = 0;
  /**
   * Win of the last deal, kept so that collect or a lost gamble can replace that deal win in
   * totalWin. Example: a deal win of 10 is added to totalWin; collecting 20 later adds 20 and
   * subtracts these 10, so the session total gains 20 in all.
   */
  private double tempWin1 = 0;
  /**
   * tot_amt_in_pocket holds the balance from the last server result, and tot_amt_in_game the
   * balance shown. paint copies the first into the second at the final reel stage, so the shown
   * balance changes when the last reel stops.
   */
  public static double tot_amt_in_game = 0;
  public static double tot_amt_in_pocket = 0;

  public String player_name = "";
  /**
   * Text form of winamt, computed again on every paint of the game screen.
   */
  static String winDisplay = "0.0";

  /**
   * HTML pieces for the history dialog. gameHistDisplayString grows with the header and committed
   * rows, tempgameHistDisplayString keeps the latest spin's row until the next spin commits it,
   * and totGameHistString holds a totals row added at the end.
   */
  private String gameHistString = "";
  private String gameHistString1 = "";
  private String gameHistDisplayString = "";
  private String tempgameHistDisplayString = "";
  private static String totGameHistString = "";
  private static String totGameHistString1 = "";
  /**
   * Session totals of bets and wins, shown in the totals row of the history.
   */
  double totalBet = 0;
  double totalWin = 0;

  /**
   * Numbers the history rows. It goes up once per deal result.
   */
  private int gameNo = 0;
  /**
   * Set by setMaxAll. mouseClicked uses it to decide whether the refresh-chips hit box is scaled.
   */
  private boolean isMaximized = false;

  private String title;
  /**
   * While true, paint does not draw the side-light images.
   */
  static boolean isGamble = false;
  Vector resultWin = new Vector();

  /**
   * Replaced on each gamble result by the card image scaled to 145 by 197 design units.
   */
  ImageIcon ImgGambleCard = new ImageIcon();
  ImageIcon gambleCollect = null;
  ImageIcon gambleRed = null;
  ImageIcon gambleBlack = null;
  ImageIcon gambleback = null;
  ImageIcon gambleImg = null;

  /**
   * These icons and those below that start as null are loaded by initGame and scaled in place by
   * setMaxAll. Both run from the constructor before anything draws them.
   */
  ImageIcon deal1 = null;
  ImageIcon clear1 = null;
  ImageIcon backTableA = null;

  ImageIcon showPayLinesA = null;
  ImageIcon showPayTableA = null;
  ImageIcon payLines = null;
  ImageIcon payTable = null;
  ImageIcon payRules = null;

  /**
   * Symbol images. getIcon maps the server's symbol numbers onto these fields.
   */
  ImageIcon IconWild = null;
  ImageIcon Icon1M = null;
  ImageIcon Icon50K = null;
  ImageIcon Icon25K = null;
  ImageIcon Icon10K = null;
  ImageIcon IconA = null;
  ImageIcon IconK = null;
  ImageIcon IconQ = null;
  ImageIcon IconJ = null;
  ImageIcon IconT = null;
  ImageIcon IconS = null;

  /**
   * One overlay per payline. They are collected in _Lines in this order, so payline n is _Lines[n
   * - 1].
   */
  ImageIcon Line1 = Utils.getIcon( "images/SlotsCityGold/Lines/line1.png" );
  ImageIcon Line2 = Utils.getIcon( "images/SlotsCityGold/Lines/line2.png" );
  ImageIcon Line3 = Utils.getIcon( "images/SlotsCityGold/Lines/line3.png" );
  ImageIcon Line4 = Utils.getIcon( "images/SlotsCityGold/Lines/line4.png" );
  ImageIcon Line5 = Utils.getIcon( "images/SlotsCityGold/Lines/line5.png" );
  ImageIcon Line6 = Utils.getIcon( "images/SlotsCityGold/Lines/line6.png" );
  ImageIcon Line7 = Utils.getIcon( "images/SlotsCityGold/Lines/line7.png" );
  ImageIcon Line8 = Utils.getIcon( "images/SlotsCityGold/Lines/line8.png" );
  ImageIcon Line9 = Utils.getIcon( "images/SlotsCityGold/Lines/line9.png" );
  ImageIcon Line10 = Utils.getIcon( "images/SlotsCityGold/Lines/line10.png" );
  ImageIcon Line11 = Utils.getIcon( "images/SlotsCityGold/Lines/line11.png" );
  ImageIcon Line12 = Utils.getIcon( "images/SlotsCityGold/Lines/line12.png" );
  ImageIcon Line13 = Utils.getIcon( "images/SlotsCityGold/Lines/line13.png" );
  ImageIcon Line14 = Utils.getIcon( "images/SlotsCityGold/Lines/line14.png" );
  ImageIcon Line15 = Utils.getIcon( "images/SlotsCityGold/Lines/line15.png" );
  ImageIcon Line16 = Utils.getIcon( "images/SlotsCityGold/Lines/line16.png" );
  ImageIcon Line17 = Utils.getIcon( "images/SlotsCityGold/Lines/line17.png" );
  ImageIcon Line18 = Utils.getIcon( "images/SlotsCityGold/Lines/line18.png" );
  ImageIcon Line19 = Utils.getIcon( "images/SlotsCityGold/Lines/line19.png" );
  ImageIcon Line20 = Utils.getIcon( "images/SlotsCityGold/Lines/line20.png" );
  ImageIcon Line21 = Utils.getIcon( "images/SlotsCityGold/Lines/line21.png" );
  ImageIcon Line22 = Utils.getIcon( "images/SlotsCityGold/Lines/line22.png" );
  ImageIcon Line23 = Utils.getIcon( "images/SlotsCityGold/Lines/line23.png" );
  ImageIcon Line24 = Utils.getIcon( "images/SlotsCityGold/Lines/line24.png" );
  /**
   * Tall strip that DisplayBlurredImage scrolls while a reel spins.
   */
  ImageIcon imageBlurred = null;

  /**
   * Frame pieces drawn over both sides of the reels during parts of the counterDisplayLights
   * cycle.
   */
  ImageIcon sideLightsOff = Utils
    .getIcon( "images/SlotsCityGold/sideStripOff.png" );
  ImageIcon rtsideLightsOff = Utils
    .getIcon( "images/SlotsCityGold/rtsideStripOff.png" );
  /**
   * Highlight images for the minus and plus bet buttons, drawn while those are hovered.
   */
  ImageIcon mro = Utils.getIcon( "images/SlotsCityGold/MRO.png" );
  ImageIcon pro = Utils.getIcon( "images/SlotsCityGold/PRO.png" );

  /**
   * Text drawn at the top left of every frame.
   */
  ImageIcon amuseText = Utils.getIcon( "images/amusementText.png" );

  /**
   * Screen in use: 0 is the game, 1 the paytable, 2 the paylines, 5 the gamble screen set by
   * GAMBLEPLAY. paint, mouseMoved, mouseClicked and keyPressed all branch on it.
   */
  static int showOrder = 0;
  /**
   * Set only to 2 in the shown code, and passed as it is in every play action.
   */
  int betOnLines = 2;
  /**
   * Payline number from 1 to 24 under the pointer, or -1. paint draws that line's overlay while no
   * result is shown.
   */
  int selectedBetType = -1;
  /**
   * -1 while mouseClicked looks for a payline box, then the line found; afterwards it is set to 0.
   * paint hides the ON/OFF labels only while this is -1, so the 0 keeps them visible.
   */
  int selectedBetLine = -1;
  /**
   * Whether each payline is played: 1 on, 0 off, with line n at index n - 1. The array is sent as
   * it is with each spin. All lines are on at start and after a clear.
   */
  int[] countCoinBetLine = new int[24];
  /**
   * Set to 3 when a spin is accepted and to 0 by clear or collect. While it is 3, paint leaves out
   * the bet hint.
   */
  int betOrder = 0;
  /**
   * Length of wonLines, 0 while a spin is pending, and -1 when the result has no winning lines.
   */
  int countWinningLines = -1;
  /**
   * 1-based numbers of the winning paylines from the result.
   */
  int[] wonLines = null;
  /**
   * For each winning line, how many of its positions, counted from the left reel, are highlighted.
   */
  int[] wonLinesLen = null;
  /**
   * Win on each winning line, in the same order as wonLines.
   */
  double[] wonLinesAmt = null;
  /**
   * Entries of the form symbol, apostrophe, count. checkIfNeedsBlink parses them.
   */
  String[] strWinOnpayBlink = null;
  String[] payNo = null;
  String payNo1 = null;
  /**
   * Fifteen symbol numbers indexed row * 5 + column, with row 0 at the top. It is null while no
   * result is held.
   */
  int[] resultIcons = null;
  /**
   * True from a deal result until clear or collect. paint animates the reels only while this is
   * true.
   */
  static boolean showResult = false;
  /**
   * False while the reels are still stopping, and clicks and keys are ignored then. paint sets it
   * back to true once all five reels are shown.
   */
  static boolean showLines = true;
  int counterBets = 0;
  /**
   * Frames spent on the current winning line, from 0 to 250. It also drives the flashing of that
   * line's symbols.
   */
  int counterDisplayWinLine = 0;
  /**
   * Index into wonLines of the line being shown.
   */
  int indexDisplayWinLine = 0;
  /**
   * Frames since the result arrived, capped at 500. Every 100 frames another reel stops.
   */
  static int counterDisplayIcons = 0;
  /**
   * Side-light cycle counter, from 0 to 400.
   */
  static int counterDisplayLights = 0;
  static int counterDisplayposNumber = 0;
  static int counterGambleImg = 0;
  /**
   * Counter for paytable highlighting. It wraps after 41.
   */
  static int counterDisplayPayLinesNumber = 0;
  /**
   * Flash counter for scatter symbols, from 0 to 250.
   */
  static int counterDisplayScat = 0;
  static int counterDisplaySelectCoin = 0;

  /**
   * History button. Its hit box uses its scaled size.
   */
  ImageIcon gameHistOff = Utils.getIcon( "images/SlotsCityGold/gameHist.png" );
  ImageIcon maximize = Utils.getIcon( "images/fullscreen.png" );
  ImageIcon winMessage = Utils.getIcon( "images/you_win.png" );
  ImageIcon tryMessage = Utils.getIcon( "images/tryAgain.png" );
  /**
   * Volatile because MonitorThread polls it from another thread. It is true from a send until a
   * result with spin data arrives.
   */
  volatile boolean flagResponseAwaited = false;
  /**
   * Each new MonitorThread takes the next number. An older monitor sees the mismatch and stops, so
   * only the latest request can lead to the disconnect message.
   */
  static volatile int requestSeq = 0;
  /**
   * Shown while flagChipsUpdate is set. Clicking it applies the pending balance.
   */
  ImageIcon imgRefChips = Utils.getIcon( "images/refreshChips.gif" );
  /**
   * Set when the server sends a result with only a chip value. While it is set, clicks and keys do
   * nothing except a click on the refresh icon.
   */
  static boolean flagChipsUpdate = false;
  /**
   * The pending balance, applied when the refresh icon is clicked.
   */
  static double newValueChips = 0;

  public static final int CARD_OPEN_WIDTH = 53;
  public static final int CARD_OPEN_HEIGHT = 46;

  ImageIcon openIcon = Utils.getIcon( "images/SlotsCityGold/cards.png" );
  ImageIcon closeCard = Utils.getIcon( "images/SlotsCityGold/card-.png" );

  SlotsCityGoldRoomSkin skin;
  /**
   * True from sending a spin until all reels have stopped in paint. It blocks input and a second
   * send of the same spin.
   */
  static boolean betPressed = false; 

  /**
   * Loop flag for the overlay threads. Setting it to false ends their run loops.
   */
  boolean displayBlurredImage = false;
  /**
   * Five overlays, one per reel. They are shown while a spin is awaited and hidden one by one as
   * the reels stop.
   */
  DisplayBlurredImage[] displayBlurred = null;

  /**
   * Shared across instances. The constructor checks it together with deal1, and clearWaitingList
   * clears it so the next table loads and scales its icons again.
   */
  static boolean flagInitialized = false;
  static boolean flagTest = false;
  /**
   * Scatter count from the result. paint flashes the scatter symbols and prints their win while it
   * is above 0.
   */
  static int numScatter = 0;
  /**
   * Scatter win, cut down to two decimals when stored.
   */
  static double winScatter = 0;
  /**
   * Reel positions from 0 to 14 of the scatter symbols.
   */
  static int[] posScatter = null;
  private static String movedetails;

  /**
   * Takes seat 0 as the local player and fills empty seats with placeholder controllers. It also
   * builds the history header, computes scale factors, loads and scales the icons the first time,
   * creates the reel overlays and turns all 24 paylines on.
   */
  public ClientSlotsCityGoldModel( CasinoModel pokerModel,
    SlotsCityGoldRoomSkin skin, ClientCasinoController owner,
    BottomPanel bottomPanel )
  {
    super( pokerModel );
    this.skin = skin;
    this.owner = owner;
    this.bottomPanel = bottomPanel;
    PlayerModel playerModels[] = pokerModel.getPlayers();
    playerModel = playerModels[ 0 ];
    players = new ClientPlayerController[ playerModels.length ];
    // The placeholder seats' sex is ' ' when the proxy's gender is negative, 'F' for 0 and 'M' for
    // any other value.
    char sex = ' ';
    if ( ServerProxy.getInstance()._gender >= 0 )
    {
      sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
    }
    for ( int i = 0; i < playerModels.length; i++ )
    {
      if ( playerModels[ i ] != null )
      {
        players[ i ] = new ClientPlayerController( playerModels[ i ], skin,
          owner, i );
      }
      else
      {
        players[ i ] = new ClientPlayerController( skin, i, owner, sex );
      }
    }
    // Seat 0 gets its chips from the model, so the first paint already shows the balance.
    players[0].setPlayerChips(playerModels[0].getChips());
    winDisplay = "0.0";
    gameHistDisplayString = ("<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Inca Gold Slots"
      + "</td></tr><tr><td width='100%'>Player Name : "
      + playerModel.getName()
      + " "
      + "</td></tr><tr><td width='100%'>Game ID : "
      + owner.clientRoom.getId()
      + "</td></tr></table></div><p>&nbsp;</p><table border='1' width='68%' height='38'>"
      + "<tr><td width='8%' height='22'>NO.</td>"
      + "<td width='25%' height='32'>Hand ID</td>"
      + "<td width='25%' height='32'>State</td>"
      + "<td width='10%' height='32'>Play</td>"
      + "<td height='32'>Won</td>");
    // showOrder and indexResultNos are static, so resetting them here also affects any other open
    // instance.
    totalWin = 0;
    totalBet = 0;
    showOrder = 0;
    indexResultNos = 0;

    Toolkit toolkit = Toolkit.getDefaultToolkit();
    scrnsize = toolkit.getScreenSize();
    ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
    double w = scrnsize.width;
    double h = scrnsize.height;
    // Example: a 1366 by 768 screen gives 1.366 and about 1.322. Every design coordinate below is
    // multiplied by these.
    double maxWidth = w / 1000;
    double maxHeight = h / 581;

    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;

    // Icons are loaded and scaled in place when this instance has none yet. setMaxAll resizes each
    // image from its current size, so running it again would scale images that are already scaled.
    if ( !flagInitialized || deal1 == null )
    {
      this.initGame();
      flagInitialized = true;
      this.setMaxAll();
    }

    showLines = true;
    betPressed = false;
    displayBlurredImage = true;
    // The reel overlays of this table, built once. Their threads run until displayBlurredImage
    // becomes false.
    if ( displayBlurred == null )
    {
      displayBlurred = new DisplayBlurredImage[ 5 ];
      // Left edges of the five reels in design units. Each overlay is 118 wide and 290 tall from y
      // 115, which covers the three symbol rows at 115, 212 and 311.
      int[] tempArray = new int[] { 170, 288, 420, 550, 677 };
      for ( int index = 0; index < 5; index++ )
      {
        int x = tempArray[ index ];
        displayBlurred[ index ] = new DisplayBlurredImage();
        displayBlurred[ index ]
          .setBounds( ( int ) ( x * maxWidth ), ( int ) ( 115 * maxHeight ),
            ( int ) ( 118 * maxWidth ), ( int ) ( 290 * maxHeight ) );
        owner.add( displayBlurred[ index ] );
        displayBlurred[ index ].setVisible( false );
        // Each overlay scrolls on its own thread until displayBlurredImage becomes false.
        new Thread( displayBlurred[ index ] ).start();
      }
    }
    // The shown balance and the server balance start out equal.
    tot_amt_in_game = this.players[ 0 ].getPlayerChips();
    tot_amt_in_pocket = this.tot_amt_in_game;
    for ( int i = 0; i < 24; i++ )
    {
      countCoinBetLine[ i ] = 1;
    }
    // 0 rather than -1, so paint draws the ON/OFF labels from the first frame.
    selectedBetLine = 0;
    // Chip value cleared. setClickChip sets it again from the combo box.
    owner.coinValForSlot = 0;
    owner.repaint();
  }

  /**
   * Resets spin, gamble and animation state, most of it static, so the next table instance starts
   * clean. Clearing displayBlurredImage ends the overlay threads' loops, and clearing
   * flagInitialized makes the next constructor load and scale its icons again.
   */
  public void clearWaitingList()
  {
    SoundManager.loopTest();
    isSelected = 0;
    indexResultNos = 0;
    counterDisplayposNumber = 0;
    counterDisplayPayLinesNumber = 0;
    bottomPanel.currentBet = 0;

    flagResponseAwaited = false;
    displayBlurredImage = false;
    displayBlurred = null;
    flagInitialized = false;
    isGamble = false;
    countWinningLines = -1;
    wonLines = null;
    wonLinesLen = null;
    wonLinesAmt = null;
    isCardAvail = false;
    resultIcons = null;
    showResult = false;
    showLines = true;
    counterBets = 0;
    histCard = new ArrayList();
    counterDisplayWinLine = 0;
    indexDisplayWinLine = 0;

    counterDisplayIcons = 0;
    counterDisplayLights = 0;
    counterDisplaySelectCoin = 0;
    bottomPanel.currentBet = 0;
    owner.coinValForSlot = 0;
  }

  @Override
  public synchronized void doBettingWin( Action action )
  {}

  public void refreshPot()
  {

  }

  @Override
  public void doCardAction( Action action )
  {

  }

  @Override
  public void pushBackCards()
  {

  }

  // returns true if the table can accept new players
  @Override
  public boolean isAcceptingTable()
  {
    if ( getSittingPlayerCount() < lobbyTable.getPlayerCapacity()
      && owner.clientRoom.getWaiterCount() == 0 )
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
  public void setView( ClientCasinoView view )
  {
    this.view = view;
  }

  // update the view
  @Override
  public void update()
  {

  }

  public void run()
  {
  }

  /**
   * Draws one frame over the table background and drives every animation, since all counters
   * advance once per call. It ends with owner.repaint, so painting keeps scheduling itself. Any
   * exception thrown while drawing is printed and the rest of that frame is skipped.
   */
  public void paint( JComponent c, Graphics g )
  {

    try
    {
      Graphics2D g2d = ( Graphics2D ) g;
      g2d.addRenderingHints( new RenderingHints( RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON ) );
      Toolkit toolkit = Toolkit.getDefaultToolkit();
      // Scale factors are computed again each frame from the current screen size.
      scrnsize = toolkit.getScreenSize();
      ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
      ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
      double w = scrnsize.width;
      double h = scrnsize.height;
      double maxWidth = w / 1000;
      double maxHeight = h / 581;

      amuseText.paintIcon( c, g, ( int ) ( 1 * maxWidth ), ( int ) ( 60 * maxHeight ) );

      g.setColor( Color.BLACK ); // 2nd line - Chips
      ClientRoom clientRoom = owner.clientRoom;
      g.setFont( new Font( "Verdana", Font.BOLD,
        clientRoom.screenSize.width > 1023 ? 15 : 14 ) );
      // Balance and player name go at the bottom left on every screen.
      g.drawString( com.telmetro.util.Utils.getRoundedString( this.players[ 0 ]
        .getPlayerChips() )
        + "", ( int ) ( 30 * maxWidth ), ( int ) ( 555 * maxHeight ) );
      g.drawString( this.players[ 0 ].getPlayerName() + "", ( int ) ( 180 * maxWidth ),
        ( int ) ( 555 * maxHeight ) );

      g.setColor( Color.BLACK );
      
      // Hover preview of a payline, only before a result is shown. selectedBetType is 1-based, so
      // index n - 1 is used.
      if ( selectedBetType > -1 && showResult == false)
      {
    	ImageIcon tempLineIcon = _Lines[ selectedBetType - 1 ];
        tempLineIcon.paintIcon( c, g,
          ( int ) ( _posLinesIcon[ selectedBetType - 1 ][ 0 ] * maxWidth ),
          ( int ) ( _posLinesIcon[ selectedBetType - 1 ][ 1 ] * maxHeight ) );
      }

      // The ON/OFF labels are drawn when there is no win, or while the reels of a winning spin are
      // still stopping. Once they have stopped, the winning line's number is drawn at the same
      // spot instead.
      if ( selectedBetLine != -1 && ( ( winamt > 0 && showLines == false )
        || winamt == 0 ) )
      {
        ClientRoom clientRoom1 = owner.clientRoom;
        g.setFont( new Font( "Verdana", Font.BOLD,
          clientRoom1.screenSize.width > 1024 ? 12 : 9 ) );
        for ( int i = 0; i < 24; i++ )
        {
          int xpos = _posLineNumber[ i ][ 0 ];
          int ypos = _posLineNumber[ i ][ 1 ];
          g.setColor( Color.BLACK );
          if ( countCoinBetLine[ i ] == 1 )
          {
            g.drawString( "ON", ( int ) ( ( xpos ) * maxWidth ),
              ( int ) ( ( ypos ) * maxHeight ) );
          }
          else
          {
            g.drawString( "OFF", ( int ) ( ( xpos ) * maxWidth ),
              ( int ) ( ( ypos ) * maxHeight ) );
          }
        }
      }
      // Game screen: the highlight image is drawn over whichever button is hovered. Deal is
      // highlighted only with a bet above 0.
      if ( showOrder == 0 )
      {
        if ( mouseoverVPOption == CLEAR )
          clear1.paintIcon( c, g, ( int ) ( 545 * maxWidth ), ( int ) ( 448 * maxHeight ) );
        if ( mouseoverVPOption == DEAL && bottomPanel.currentBet > 0 )
          deal1.paintIcon( c, g, ( int ) ( 665 * maxWidth ), ( int ) ( 448 * maxHeight ) );
        if ( mouseoverVPOption == PAYTABLE )
          showPayTableA.paintIcon( c, g, ( int ) ( 203 * maxWidth ), ( int ) ( 446 * maxHeight ) );
        if ( mouseoverVPOption == MROI )
          mro.paintIcon( c, g, ( int ) ( 638 * maxWidth ), ( int ) ( 466 * maxHeight ) );
        if ( mouseoverVPOption == PROI )
          pro.paintIcon( c, g, ( int ) ( 758 * maxWidth ), ( int ) ( 466 * maxHeight ) );
      }
      else if ( showOrder == 1 )
      {
        // The paytable image covers the whole table from the origin.
        payTable.paintIcon( c, g, 0, 0 );
        if ( mouseoverVPOption == PAYLINES )
          showPayLinesA.paintIcon( c, g, ( int ) ( 233 * maxWidth ), ( int ) ( 446 * maxHeight ) );
        if ( mouseoverVPOption == BACK )
          backTableA.paintIcon( c, g, ( int ) ( 665 * maxWidth ), ( int ) ( 448 * maxHeight ) );
        g.setColor( Color.WHITE );
        ClientRoom clientRoom1 = owner.clientRoom;
        g.setFont( new Font( "Verdana", Font.BOLD,
          clientRoom1.screenSize.width > 1024 ? 17 : 12 ) );

        ClientRoom clientRoom2 = owner.clientRoom;
        Font newFont = new Font( "Gautami", Font.BOLD | Font.ITALIC,
          clientRoom2.screenSize.width > 1023 ? 12 : 8 );
        boolean blink = false; 
        // Paytable rows have 5, 5, 4, 4, six times 3, and 4 cells, the same shape as
        // paytableValues and _posPaytableCoords.
        for ( int i = 0; i < 11; i++ )
        {
          if ( i == 0 || i == 1 )
          {
            for ( int j = 0; j < 5; j++ )
            {
              blink = false;
              if ( winamt > 0 )
              {
                // A matching cell from checkIfNeedsBlink counts as not blinking while the counter
                // is below 25.
                blink = checkIfNeedsBlink( i, j );
                if ( blink && counterDisplayPayLinesNumber < 25 )
                {
                  blink = false;
                }
              }
              if ( !blink )
              {
                g.setColor( Color.cyan );
                g.setFont( newFont );

                g.setColor( Color.white );
                ClientRoom clientRoom3 = owner.clientRoom;
                g.setFont( new Font( "Verdana", Font.BOLD,
                  clientRoom3.screenSize.width > 1024 ? 17 : 12 ) );
              }
            }
          }
          else if ( i == 2 || i == 3 )
          {
            for ( int j = 0; j < 4; j++ )
            {
              blink = false;
              if ( winamt > 0 )
              {
                blink = checkIfNeedsBlink( i, j );
                if ( blink && counterDisplayPayLinesNumber < 25 )
                {
                  blink = false;
                }
              }
              if ( !blink )
              {
                g.setColor( Color.cyan );
                g.setFont( newFont );

                g.setColor( Color.white );
                ClientRoom clientRoom3 = owner.clientRoom;
                g.setFont( new Font( "Verdana", Font.BOLD,
                  clientRoom3.screenSize.width > 1024 ? 17 : 12 ) );
              }
            }
          }
          else if ( i == 4 || i == 5 || i == 6 || i == 7 || i == 8 || i == 9 )
          {
            for ( int j = 0; j < 3; j++ )
            {
              blink = false;
              if ( winamt > 0 )
              {
                blink = checkIfNeedsBlink( i, j );
                if ( blink && counterDisplayPayLinesNumber < 25 )
                {
                  blink = false;
                }
              }
              if ( !blink )
              {
                g.setColor( Color.cyan );
                g.setFont( newFont );

                g.setColor( Color.white );
                ClientRoom clientRoom3 = owner.clientRoom;
                g.setFont( new Font( "Verdana", Font.BOLD,
                  clientRoom3.screenSize.width > 1024 ? 17 : 12 ) );
              }
            }
          }
          else if ( i == 10 )
          {
            for ( int j = 0; j < 4; j++ )
            {
              blink = false;
              if ( winamt > 0 )
              {
                blink = checkIfNeedsBlink( i, j );
                if ( blink && counterDisplayPayLinesNumber < 25 )
                {
                  blink = false;
                }
              }
              if ( !blink )
              {
                g.setColor( Color.cyan );
                g.setFont( newFont );
                g.setColor( Color.white );
                ClientRoom clientRoom3 = owner.clientRoom;
                g.setFont( new Font( "Verdana", Font.BOLD,
                  clientRoom3.screenSize.width > 1024 ? 17 : 12 ) );
              }
            }
          }
          // While a win is held, the counter advances once per row, eleven times per frame, and
          // goes back to 0 after passing 40.
          if ( winamt > 0 )
          {
            if ( counterDisplayPayLinesNumber > 40 )
            {
              counterDisplayPayLinesNumber = 0;
            }
            else
              counterDisplayPayLinesNumber++;
          }
        }
        g.setColor( Color.BLACK );
        ClientRoom clientRoom3 = owner.clientRoom;
        g
          .setFont( new Font( "Verdana", Font.BOLD,
            clientRoom3.screenSize.width > 1023 ? 15 : 14 ) );
        g.drawString( com.telmetro.util.Utils.getRoundedString( this.players[ 0 ]
          .getPlayerChips() )
          + "", ( int ) ( 30 * maxWidth ), ( int ) ( 555 * maxHeight ) );
        g.drawString( this.players[ 0 ].getPlayerName() + "", ( int ) ( 180 * maxWidth ),
          ( int ) ( 555 * maxHeight ) );
      }
      else if ( showOrder == 2 )
      {
        // The paylines image covers the whole table from the origin.
        payLines.paintIcon( c, g, 0, 0 );
        if ( mouseoverVPOption == PAYTABLE )
          showPayTableA.paintIcon( c, g, ( int ) ( 233 * maxWidth ), ( int ) ( 446 * maxHeight ) );
        if ( mouseoverVPOption == BACK )
          backTableA.paintIcon( c, g, ( int ) ( 665 * maxWidth ), ( int ) ( 448 * maxHeight ) );
        g.setColor( Color.BLACK ); // 2nd line - Chips
        ClientRoom clientRoom1 = owner.clientRoom;
        g.setFont( new Font( "Verdana", Font.BOLD,
          clientRoom1.screenSize.width > 1023 ? 15 : 14 ) );
        g.drawString( com.telmetro.util.Utils.getRoundedString( this.players[ 0 ]
          .getPlayerChips() )
          + "", ( int ) ( 30 * maxWidth ), ( int ) ( 555 * maxHeight ) );
        g.drawString( this.players[ 0 ].getPlayerName() + "", ( int ) ( 180 * maxWidth ),
          ( int ) ( 555 * maxHeight ) );
      }

      // The lights-off images appear for counter values 0 to 49 and 251 to 299 of a 401-frame
      // cycle, and never during a gamble.
      if ( ( counterDisplayLights < 50 || ( counterDisplayLights > 250 && counterDisplayLights < 300 ) )
        && isGamble == false )
      {
        sideLightsOff.paintIcon( c, g, ( int ) ( 136 * maxWidth ), ( int ) ( 112 * maxHeight ) );
        rtsideLightsOff.paintIcon( c, g, ( int ) ( 804 * maxWidth ), ( int ) ( 112 * maxHeight ) );
      }
      counterDisplayLights++;
      if ( counterDisplayLights > 400 )
      {
        counterDisplayLights = 0;
      }

      if ( showOrder == 0 )
      {
        g.setColor( Color.GREEN );
        ClientRoom clientRoom1 = owner.clientRoom;
        g.setFont( new Font( "Verdana", Font.BOLD,
          clientRoom1.screenSize.width > 1024 ? 18 : 12 ) );
        int posNo;

        // While a spin waits for its result, all five reel overlays are shown.
        if ( flagResponseAwaited == true && selectedVPOption == DEAL )
        {
          for ( int i = 0; i < 5; i++ )
          {
            displayBlurred[ i ].setVisible( true );
          }
        }

        if ( showResult == true )
        {
          ImageIcon tempIcon = null;
          // Without result icons nothing is drawn here and counterDisplayIcons does not advance.
          if ( resultIcons != null )
          {
            // Input stays locked on every frame of the reveal. The final stage below unlocks it.
            showLines = false;
            // Reveal schedule: frames 0 to 99 keep all reels spinning; frames 100 to 199 stop reel
            // 0; each further 100 frames stops the next reel; from frame 500 on all fifteen
            // symbols are shown.
            if ( counterDisplayIcons >= 100 )
            {
              if ( counterDisplayIcons < 200 )
              {
                displayBlurred[ 0 ].setVisible( false );
                // Positions are row * 5 + column, so 0, 5 and 10 are the left reel from top to
                // bottom. Each later stage adds the next column.
                int[] tempResHolder = new int[] { 0, 5, 10 };
                for ( int i = 0; i < tempResHolder.length; i++ )
                {
                  tempIcon = getIcon( resultIcons[ tempResHolder[ i ] ] );
                  tempIcon
                    .paintIcon(
                      c,
                      g,
                      ( int ) ( _posResultIcons[ tempResHolder[ i ] ][ 0 ] * maxWidth ),
                      ( int ) ( _posResultIcons[ tempResHolder[ i ] ][ 1 ] * maxHeight ) );
                }
              }
              else if ( counterDisplayIcons < 300 )
              {
                displayBlurred[ 1 ].setVisible( false );
                int[] tempResHolder = new int[] { 0, 5, 10, 1, 6, 11 };
                for ( int i = 0; i < tempResHolder.length; i++ )
                {
                  tempIcon = getIcon( resultIcons[ tempResHolder[ i ] ] );
                  tempIcon
                    .paintIcon(
                      c,
                      g,
                      ( int ) ( _posResultIcons[ tempResHolder[ i ] ][ 0 ] * maxWidth ),
                      ( int ) ( _posResultIcons[ tempResHolder[ i ] ][ 1 ] * maxHeight ) );
                }
              }
              else if ( counterDisplayIcons < 400 )
              {
                displayBlurred[ 2 ].setVisible( false );
                int[] tempResHolder = new int[] { 0, 5, 10, 1, 6, 11, 2, 7, 12 };
                for ( int i = 0; i < tempResHolder.length; i++ )
                {
                  tempIcon = getIcon( resultIcons[ tempResHolder[ i ] ] );
                  tempIcon
                    .paintIcon(
                      c,
                      g,
                      ( int ) ( _posResultIcons[ tempResHolder[ i ] ][ 0 ] * maxWidth ),
                      ( int ) ( _posResultIcons[ tempResHolder[ i ] ][ 1 ] * maxHeight ) );

                }
              }
              else if ( counterDisplayIcons < 500 )
              {
                displayBlurred[ 3 ].setVisible( false );
                int[] tempResHolder = new int[] { 0, 5, 10, 1, 6, 11, 2, 7, 12, 3, 8, 13 };
                for ( int i = 0; i < tempResHolder.length; i++ )
                {
                  tempIcon = getIcon( resultIcons[ tempResHolder[ i ] ] );
                  tempIcon
                    .paintIcon(
                      c,
                      g,
                      ( int ) ( _posResultIcons[ tempResHolder[ i ] ][ 0 ] * maxWidth ),
                      ( int ) ( _posResultIcons[ tempResHolder[ i ] ][ 1 ] * maxHeight ) );
                }
              }
              else
              {
                // Final stage: all symbols are drawn except the positions of the current winning
                // line and the scatters while they are in a hidden phase of their flash.
                displayBlurred[ 4 ].setVisible( false );

                for ( int i = 0; i < 15; i++ )
                {
                  posNo = -1;
                  boolean found = false;
                  boolean foundScat = false;
                  if ( wonLines != null )
                  {
                    for ( int j = 0; j < wonLinesLen[ indexDisplayWinLine ]; j++ )
                    {
                      posNo = _typeBet[ wonLines[ indexDisplayWinLine ] - 1 ][ j ];
                      if ( posNo == i )
                      {
                        found = true;
                        // A position is drawn when the counter is below 60, from 121 to 159, or
                        // from 211 to 249. It is left out from 60 to 120, from 160 to 210, and at
                        // 250, which makes the symbol flash.
                        if ( counterDisplayWinLine < 60
                          || ( counterDisplayWinLine > 120 && counterDisplayWinLine < 160 )
                          || ( counterDisplayWinLine > 210 && counterDisplayWinLine < 250 ) )
                        {
                          found = false;
                        }
                        break;
                      }
                    }
                  }
                  // Scatter positions flash on the same schedule, driven by counterDisplayScat.
                  if ( numScatter > 0 )
                  {
                    for ( int k = 0; k < numScatter; k++ )
                    {
                      posNo = posScatter[ k ];
                      if ( posNo == i )
                      {
                        foundScat = true;
                        if ( counterDisplayScat < 60
                          || ( counterDisplayScat > 120 && counterDisplayScat < 160 )
                          || ( counterDisplayScat > 210 && counterDisplayScat < 250 ) )
                        {
                          foundScat = false;
                        }
                        break;
                      }
                    }
                  }
                  if ( !found && !foundScat )
                  {
                    tempIcon = getIcon( resultIcons[ i ] );
                    tempIcon.paintIcon( c, g,
                      ( int ) ( _posResultIcons[ i ][ 0 ] * maxWidth ),
                      ( int ) ( _posResultIcons[ i ][ 1 ] * maxHeight ) );
                  }
                }
                // The balance from the server replaces the locally reduced one only at this stage.
                tot_amt_in_game = this.tot_amt_in_pocket;
                players[ 0 ].setPlayerChips( tot_amt_in_game );

                // showLines was set to false at the top of this block, so the spin sound stops as
                // soon as the last reel is shown.
                if ( showLines == false )
                {
                  SoundManager.stopAudio( SoundManager.SLOT5_SOUND );
                }
                if ( this.winamt == 0 )
                {
                  g.setColor( Color.white );
                  ClientRoom clientRoom2 = owner.clientRoom;
                  g.setFont( new Font( "Verdana", Font.BOLD,
                    clientRoom2.screenSize.width > 1023 ? 15 : 8 ) );
                  g.drawString( "Click BET or Enter to start",
                    ( int ) ( 350 * maxWidth ), ( int ) ( 480 * maxHeight ) );
                }
                else
                {
                  if ( numScatter > 0 )
                  {
                    g.setColor( Color.green );
                    ClientRoom clientRoom2 = owner.clientRoom;
                    g.setFont( new Font( "Verdana", Font.BOLD,
                      clientRoom2.screenSize.width > 1023 ? 15 : 10 ) );
                    // The scatter message moves when line wins are shown as well.
                    if ( wonLines == null )
                      g
                        .drawString( "Win on Scatter " + winScatter,
                          ( int ) ( 350 * maxWidth ), ( int ) ( 480 * maxHeight ) );
                    else
                      g
                        .drawString( "Win on Scatter " + winScatter,
                          ( int ) ( 320 * maxWidth ), ( int ) ( 484 * maxHeight ) );
                  }
                }
                // The round is finished: input and a new spin are allowed again.
                showLines = true;
                betPressed = false;
              }
            }
            // The cap at 500 keeps the final stage repeating on every later frame.
            if ( counterDisplayIcons < 500 )
              counterDisplayIcons++;
          }
          // showLines is true here only after the final stage has run in this frame, so line
          // cycling starts once all reels are shown.
          if ( wonLines != null && showLines == true )
          {
            if ( counterDisplayWinLine < 250 )
            {
              counterDisplayWinLine++;
              int tempLineNo = wonLines[ indexDisplayWinLine ];
              double tempWinAmt = wonLinesAmt[ indexDisplayWinLine ];
              tempIcon = _Lines[ tempLineNo - 1 ];
              tempIcon.paintIcon( c, g,
                ( int ) ( _posLinesIcon[ tempLineNo - 1 ][ 0 ] * maxWidth ),
                ( int ) ( _posLinesIcon[ tempLineNo - 1 ][ 1 ] * maxHeight ) );
              g.setColor( Color.WHITE );
              ClientRoom clientRoom2 = owner.clientRoom;
              g.setFont( new Font( "Verdana", Font.BOLD,
                clientRoom2.screenSize.width > 1023 ? 12 : 8 ) );
              g.drawString( tempLineNo + "", ( int ) ( _posLineNumber[ tempLineNo - 1 ][ 0 ] * maxWidth ),
                ( int ) ( _posLineNumber[ tempLineNo - 1 ][ 1 ] * maxHeight ) );
              if ( counterDisplayposNumber > 20 )
              {
                counterDisplayposNumber = 0;
              }
              else
              {
                counterDisplayposNumber++;
              }
              // Cuts the amount to two decimals: 7.456 becomes 745 and then 7.45.
              int iAmt = ( int ) ( tempWinAmt * 100 );
              tempWinAmt = iAmt / 100d;
              g.setColor( Color.green );
              ClientRoom clientRoom3 = owner.clientRoom;
              g.setFont( new Font( "Verdana", Font.BOLD,
                clientRoom3.screenSize.width > 1023 ? 15 : 8 ) );
              g.drawString( "Win On this Line = " + tempWinAmt,
                ( int ) ( 350 * maxWidth ), ( int ) ( 480 * maxHeight ) );
            }
            else
            {
              // Moves to the next winning line after 250 frames and wraps to 0 after the last one.
              // With three lines the order is 0, 1, 2, 0.
              if ( indexDisplayWinLine < countWinningLines )
              {
                if ( indexDisplayWinLine + 1 < countWinningLines )
                  indexDisplayWinLine++;
                else
                  indexDisplayWinLine = 0;
              }
              else
                indexDisplayWinLine = 0;
              counterDisplayWinLine = 0;
            }
          }
          // The scatter flash counter runs from 0 to 250 and then wraps.
          if ( numScatter > 0 && showLines == true )
          {
            if ( counterDisplayScat < 250 )
            {
              counterDisplayScat++;
            }
            else
            {
              counterDisplayScat = 0;
            }
          }
        }
        g.setColor( Color.white );

        winDisplay = com.telmetro.util.Utils.getRoundedString( winamt );

        ClientRoom clientRoom2 = owner.clientRoom;
        g
          .setFont( new Font( "Verdana", Font.BOLD,
            clientRoom2.screenSize.width > 1023 ? 25 : 12 ) );

        // Current bet, drawn at the top right.
        g.drawString( this.bottomPanel.currentBet + "",
          ( int ) ( 910 * maxWidth ), ( int ) ( 140 * maxHeight ) );

        // After the reels stop: the win amount, then the win image or, if a bet was made, the
        // try-again image.
        if ( showResult == true && showLines == true )
        {
          ClientRoom clientRoom3 = owner.clientRoom;
          g.setFont( new Font( "Verdana", Font.BOLD, clientRoom3.screenSize.width > 1023 ? 25 : 12 ) );

          g.drawString( winDisplay + "", ( int ) ( 900 * maxWidth ), ( int ) ( 285 * maxHeight ) );
          ClientRoom clientRoom4 = owner.clientRoom;
          g.setFont( new Font( "Verdana", Font.BOLD ,clientRoom4.screenSize.width > 1023 ? 13 : 10 ) );
          if (winamt > 0) {
            winMessage.paintIcon( c, g,  ( int ) ( 10 * maxWidth ), ( int ) ( 450 * maxHeight ) );
          } else if ( winamt == 0 && totalBet > 0 ) {
            tryMessage.paintIcon( c, g,  ( int ) ( 10 * maxWidth ), ( int ) ( 450 * maxHeight ) );
          }
          SoundManager.loopTest();
          // The effect plays once per result: a positive tempWin plays the win sound, -1 plays try
          // again, and 0 means it has already played.
          if ( this.tempWin != 0 )
          {
            if ( this.tempWin > 0 )
            {
              this.tempWin = 0;
              owner.tryPlayEffect( SoundManager.WIN );
            }
            else
            {
              this.tempWin = 0;
              owner.tryPlayEffect( SoundManager.tryAgain );
            }
          }
        }
      }

      g.setColor( Color.white );
      ClientRoom clientRoom1 = owner.clientRoom;
      g.setFont( new Font( "Verdana", Font.BOLD,
        clientRoom1.screenSize.width > 1023 ? 14 : 8 ) );
      if ( showOrder == 0 )
      {
        // The hint changes once the bet is above 0. It is left out while a result is shown or a
        // spin has been accepted.
        if ( !this.showResult && this.betOrder != 3 )
        {
          if ( this.bottomPanel.currentBet < 1 )
          {
            g.drawString( "UP and DOWN key -- +/- play amt",
              ( int ) ( 320 * maxWidth ), ( int ) ( 480 * maxHeight ) );
          }
          else
          {
            g.drawString( "Click Play or Enter key to start",
              ( int ) ( 320 * maxWidth ), ( int ) ( 480 * maxHeight ) );
          }
        }
      }
      else if ( showOrder == 1 )
      {
        g.setColor( Color.black );
        g.drawString( "Goto PayLines or go back to game",
          ( int ) ( 380 * maxWidth ), ( int ) ( 460 * maxHeight ) );
      }
      else if ( showOrder == 2 )
      {
        g.setColor( Color.black );
        g.drawString( "Goto PayTable or go back to game",
          ( int ) ( 380 * maxWidth ), ( int ) ( 460 * maxHeight ) );
      }

      // The history button is drawn on every screen except the gamble screen.
      if ( showOrder != 5 )
        gameHistOff.paintIcon( c, g, ( int ) ( 870 * maxWidth ), ( int ) ( 442 * maxHeight ) );

      // The refresh-chips icon is shown only while a chip refresh is pending.
      if ( flagChipsUpdate )
        imgRefChips.paintIcon( c, g, ( int ) ( 10 * maxWidth ), ( int ) ( 474 * maxHeight ) );

      // Schedules the next frame, which keeps the counter-driven animations running.
      owner.repaint();
    }
    catch ( Exception exe )
    {
      exe.printStackTrace();
    }
  }

  /**
   * Tells whether paytable cell (numIcon, countIcon) is one of the winning combinations. Each
   * entry is a symbol and a count split on an apostrophe. The column is count minus 1 for symbols
   * 0 and 1, count minus 2 for symbols 2, 3 and 10, and count minus 3 for the rest, which fits
   * rows of 5, 4 and 3 cells. Example: "5'4" matches row 5, column 1.
   */
  private boolean checkIfNeedsBlink(int numIcon, int countIcon)
  {
    for ( int i = 0; i < strWinOnpayBlink.length; i++ )
    {
      String[] str = strWinOnpayBlink[ i ].split( "'" );
      int iconNo = Integer.parseInt( str[ 0 ] );
      int countNo = Integer.parseInt( str[ 1 ] );
      if ( iconNo != 0 && iconNo != 1 )
      {
        if ( iconNo != 2 && iconNo != 3 && iconNo != 10 )
        {
          if ( iconNo == numIcon && countNo - 3 == countIcon )
            return true;
        }
        else
        {
          if ( iconNo == numIcon && countNo - 2 == countIcon )
            return true;
        }
      }
      else
      {
        if ( iconNo == numIcon && countNo - 1 == countIcon )
          return true;
      }
    }
    return false;
  }

  public void mouseMoved( int mouseX, int mouseY )
  {
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    scrnsize = toolkit.getScreenSize();
    ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
    double w = scrnsize.width;
    double h = scrnsize.height;
    double maxWidth = w / 1000;
    double maxHeight = h / 581;
    // The cursor goes back to the default here and becomes a hand only over the history area while
    // no request is pending.
    owner.setCursor( null );
    mouseoverVPOption = 0;
    Rectangle r = null;

    if ( showOrder == 0 )
    {
      r = new Rectangle( ( int ) ( 203 * maxWidth ), ( int ) ( 446 * maxHeight ),
        showPayTableA.getIconWidth(), showPayTableA.getIconHeight() );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        mouseoverVPOption = PAYTABLE;
      }
      r = new Rectangle( ( int ) ( 545 * maxWidth ), ( int ) ( 448 * maxHeight ),
        clear1.getIconWidth(), clear1.getIconHeight() );
      // Clear is highlighted only with a bet above 0 and input unlocked.
      if ( r.getBounds().contains( mouseX, mouseY ) && showLines == true &&
        bottomPanel.currentBet > 0 )
      {
        mouseoverVPOption = CLEAR;
      }
      r = new Rectangle( ( int ) ( 636 * maxWidth ), ( int ) ( 464 * maxHeight ),
        mro.getIconWidth(), mro.getIconHeight() );
      if ( r.getBounds().contains( mouseX, mouseY ) && showLines == true )
      {
        mouseoverVPOption = MROI;
      }
      r = new Rectangle( ( int ) ( 756 * maxWidth ), ( int ) ( 464 * maxHeight ),
        pro.getIconWidth(), pro.getIconHeight() );
      if ( r.getBounds().contains( mouseX, mouseY ) && showLines == true )
      {
        mouseoverVPOption = PROI;
      }
      r = new Rectangle( ( int ) ( 665 * maxWidth ), ( int ) ( 448 * maxHeight ),
        deal1.getIconWidth(), deal1.getIconHeight() );
      if ( r.getBounds().contains( mouseX, mouseY ) && showLines == true && betOrder != 1 )
      {
        mouseoverVPOption = DEAL;
      }
      selectedBetType = -1;
      r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 115 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 8;
      }
      r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 142 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 2;
      }
      r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 168 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 4;
      }
      r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 190 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 7;
      }
      r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 215 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 1;
      }
      r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 238 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 6;
      }
      r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 266 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 5;
      }
      r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 291 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 3;
      }
      r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 315 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 9;
      }
      r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 337 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 10;
      }
      r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 366 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 11;
      }
      r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 390 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 12;
      }
      r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 115 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 17;
      }
      r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 149 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 21;
      }
      r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 168 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 13;
      }
      r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 190 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 16;
      }
      r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 215 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 19;
      }
      r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 240 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 15;
      }
      r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 268 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 14;
      }
      r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 291 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 22;
      }
      r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 315 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 18;
      }
      r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 337 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 20;
      }
      r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 366 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 23;
      }
      r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 390 * maxHeight ),
        ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        selectedBetType = 24;
      }

    }
    else if ( showOrder == 1 )
    {

      r = new Rectangle( ( int ) ( 233 * maxWidth ), ( int ) ( 446 * maxHeight ),
        showPayLinesA.getIconWidth(), showPayLinesA.getIconHeight() );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        mouseoverVPOption = PAYLINES;
      }
      r = new Rectangle( ( int ) ( 665 * maxWidth ), ( int ) ( 448 * maxHeight ),
        backTableA.getIconWidth(), backTableA.getIconHeight() );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        mouseoverVPOption = BACK;
      }
    }
    else if ( showOrder == 2 )
    {
      r = new Rectangle( ( int ) ( 203 * maxWidth ), ( int ) ( 446 * maxHeight ),
        showPayTableA.getIconWidth(), showPayTableA.getIconHeight() );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        mouseoverVPOption = PAYTABLE;
      }
      r = new Rectangle( ( int ) ( 665 * maxWidth ), ( int ) ( 448 * maxHeight ),
        backTableA.getIconWidth(), backTableA.getIconHeight() );
      if ( r.getBounds().contains( mouseX, mouseY ) )
      {
        mouseoverVPOption = BACK;
      }
    }
    // History area, 124 by 32 design units, used only to choose the cursor.
    r = new Rectangle( ( int ) ( 870 * maxWidth ), ( int ) ( 442 * maxHeight ),
      ( int ) ( 124 * maxWidth ), ( int ) ( 32 * maxHeight ) );
    if ( r.getBounds().contains( mouseX, mouseY ) && selectedVPOption == 0 )
    {
      java.awt.Cursor cr = new java.awt.Cursor( Cursor.HAND_CURSOR );
      owner.setCursor( cr );
    }
    owner.repaint();
  }

  public void mousePressed( MouseEvent e )
  {
    if ( e.isPopupTrigger() )
    {
      isPopUp = true;
    }
  }

  public void clearArray()
  {

  }

  /**
   * Handles a click. While a chip refresh is pending, the reels are stopping or a spin is in
   * flight, only the refresh-chips icon responds. On the game screen a click can start a spin,
   * clear the bet, open the paytable, toggle one payline or change the bet by 1; the info screens
   * switch between each other; the history dialog can open from any screen except the gamble
   * screen.
   */
  public void mouseClicked( int mouseX, int mouseY )
  {
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    scrnsize = toolkit.getScreenSize();
    ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
    double w = scrnsize.width;
    double h = scrnsize.height;
    double maxWidth = w / 1000;
    double maxHeight = h / 581;
    int amt = 0;
    Rectangle r = null;

    // Prints the click in design units. Example: x 384 on a 1920-wide screen prints 200.
    System.out.println( "x - " + ( mouseX / maxWidth ) + " , y = "
      + ( mouseY / maxHeight ) );

    if ( flagChipsUpdate == false && showLines == true && betPressed == false )
    {
      if ( showOrder == 0 )
      {
        r = new Rectangle( ( int ) ( 660 * maxWidth ), ( int ) ( 446 * maxHeight ),
          deal1.getIconWidth(), deal1.getIconHeight() );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          if ( selectedVPOption != DEAL && showOrder == 0 )
          {
            // A spin needs a bet of at least 5. When accepted, the previous spin's history row is
            // committed and the per-spin strings are cleared.
            if ( bottomPanel.currentBet >= 5 )
            {
              betOnLines = 2;
              isSelected = 0;
              selectedVPOption = DEAL;
              isGamble = false;
              betOrder = 3;
              gameHistDisplayString += tempgameHistDisplayString;
              tempgameHistDisplayString = "";
              totGameHistString1 = "";
              gameHistString = "";
            }
            else
            {
              JOptionPane.showMessageDialog( null, "Min play amount is 5." );
            }
            // Runs even after a refused bet. selectedVPOption is then not DEAL, so nothing is
            // sent.
            doSelectedAction();
          }
        }
        r = new Rectangle( ( int ) ( 542 * maxWidth ), ( int ) ( 446 * maxHeight ),
          clear1.getIconWidth(), clear1.getIconHeight() );
        if ( r.getBounds().contains( mouseX, mouseY ) && showLines == true &&
          bottomPanel.currentBet > 0 )
        {
          // Clear puts the bet at 0, drops the result and win, and turns all 24 lines on again.
          bottomPanel.currentBet = 0;
          selectedVPOption = 0;
          counterBets = 0;
          betOrder = 0;
          betOnLines = 2;
          resultIcons = null;
          wonLines = null;
          showResult = false;
          isGamble = false;
          isCardAvail = false;
          winamt = 0;
          for ( int i = 0; i < 24; i++ )
          {
            countCoinBetLine[ i ] = 1;
          }
          selectedBetLine = 0;
        }
        r = new Rectangle( ( int ) ( 203 * maxWidth ), ( int ) ( 446 * maxHeight ),
          showPayTableA.getIconWidth(), showPayTableA.getIconHeight() );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          showOrder = 1;
        }

        // Set to -1 so a click on no payline box toggles nothing.
        selectedBetLine = -1;
        r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 115 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 8;
        }
        r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 142 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 2;
        }
        r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 168 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 4;
        }
        r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 190 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 7;
        }
        r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 215 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 1;
        }
        r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 238 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 6;
        }
        r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 266 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 5;
        }
        r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 291 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 3;
        }
        r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 315 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 9;
        }
        r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 337 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 10;
        }
        r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 366 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 11;
        }
        r = new Rectangle( ( int ) ( 142 * maxWidth ), ( int ) ( 390 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 12;
        }
        r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 115 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 17;
        }
        r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 149 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 21;
        }
        r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 168 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 13;
        }
        r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 190 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 16;
        }
        r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 215 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 19;
        }
        r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 240 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 15;
        }
        r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 268 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 14;
        }
        r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 291 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 22;
        }
        r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 315 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 18;
        }
        r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 337 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 20;
        }
        r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 366 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 23;
        }
        r = new Rectangle( ( int ) ( 809 * maxWidth ), ( int ) ( 390 * maxHeight ),
          ( int ) ( 28 * maxWidth ), ( int ) ( 24 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          selectedBetLine = 24;
        }
        // Flips the clicked line between on and off. Example: the top-left box sets
        // selectedBetLine to 8 and flips countCoinBetLine[7].
        if ( selectedBetLine != -1 )
        {
          countCoinBetLine[ selectedBetLine - 1 ] = countCoinBetLine[ selectedBetLine - 1 ] == 0 ? 1 : 0;
        }
        // Set back to 0 so paint keeps drawing the ON/OFF labels.
        selectedBetLine = 0;

        // Minus button: 38 by 38 design units. It lowers the bet by 1 and not below 0.
        r = new Rectangle( ( int ) ( 636 * maxWidth ), ( int ) ( 464 * maxHeight ),
          ( int ) ( 38 * maxWidth ), ( int ) ( 38 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) && bottomPanel.currentBet > 0 )
        {
          bottomPanel.currentBet -= 1;
        }
        r = new Rectangle( ( int ) ( 756 * maxWidth ), ( int ) ( 464 * maxHeight ),
          ( int ) ( 38 * maxWidth ), ( int ) ( 38 * maxHeight ) );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          // Plus needs the balance to exceed the bet by at least 1, and the bet to stay at 100 or
          // less. Example: with a balance of 20, a bet of 19 rises to 20; the next click finds 20
          // - 20 = 0 and shows the funds message.
          if ( players[ 0 ].getPlayerChips()
            - bottomPanel.currentBet >= 1 )
          {
            if ( bottomPanel.currentBet + 1 <= 100 )
            {
              this.bottomPanel.currentBet += 1;
              owner.tryPlayEffect( SoundManager.CHIPS_BETTING );
            }
            else
            {
              JOptionPane
                .showMessageDialog( owner, "Maximum play amount is 100." );
            }
          }
          else
          {
            JOptionPane.showMessageDialog( owner,
              "Insufficient Funds for adding 1 to play amount" );
          }
        }
      }
      else if ( showOrder == 1 )
      {
        // The paytable screen can go to the paylines screen or back to the game.
        r = new Rectangle( ( int ) ( 223 * maxWidth ), ( int ) ( 446 * maxHeight ),
          showPayLinesA.getIconWidth(), showPayLinesA.getIconHeight() );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          showOrder = 2;
        }
        r = new Rectangle( ( int ) ( 665 * maxWidth ), ( int ) ( 448 * maxHeight ),
          backTableA.getIconWidth(), backTableA.getIconHeight() );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          showOrder = 0;
        }
      }
      else if ( showOrder == 2 )
      {
        r = new Rectangle( ( int ) ( 203 * maxWidth ), ( int ) ( 446 * maxHeight ),
          showPayTableA.getIconWidth(), showPayTableA.getIconHeight() );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          showOrder = 1;
        }
        r = new Rectangle( ( int ) ( 665 * maxWidth ), ( int ) ( 448 * maxHeight ),
          backTableA.getIconWidth(), backTableA.getIconHeight() );
        if ( r.getBounds().contains( mouseX, mouseY ) )
        {
          showOrder = 0;
        }
      }
      r = new Rectangle( ( int ) ( 870 * maxWidth ), ( int ) ( 442 * maxHeight ),
        gameHistOff.getIconWidth(), gameHistOff.getIconHeight() );
      // The dialog shows the committed rows, the latest spin's row and the totals row, in that
      // order.
      if ( r.getBounds().contains( mouseX, mouseY ) && showOrder != 5 )
      {
        GameHistory gameDetails = new GameHistory(
          owner.clientRoom.lobbyFrame,
          gameHistDisplayString + tempgameHistDisplayString + totGameHistString );
      }
    }
    // The hit box is scaled only after setMaxAll has run. It is checked even while other input is
    // locked.
    if ( isMaximized )
      r = new Rectangle( ( int ) ( 10 * maxWidth ), ( int ) ( 474 * maxHeight ),
        imgRefChips.getIconWidth(), imgRefChips.getIconHeight() );
    else
      r = new Rectangle( 10, 474,
        imgRefChips.getIconWidth(), imgRefChips.getIconHeight() );

    if ( r.getBounds().contains( mouseX, mouseY ) && flagChipsUpdate == true )
    {
      flagChipsUpdate = false;
      // The refreshed balance from the server is shown as it is; the bet is deducted at deal.
      this.tot_amt_in_game = newValueChips;
      this.tot_amt_in_pocket = this.tot_amt_in_game;
      players[ 0 ].setPlayerChips( tot_amt_in_game );
      // The pending value is consumed so it cannot be applied twice.
      newValueChips = 0;
    }
    this.isPopUp = false;
    // Runs doSelectedAction again after the click. If a spin was just sent, betPressed stops the
    // DEAL case from sending it a second time.
    if ( isSelected == 0 )
    {
      doSelectedAction();
    }
    owner.repaint();
  }

  /**
   * Turns selectedVPOption into at most one play action, sends it, marks a response as awaited and
   * starts a MonitorThread for it. CLEAR, PROI, MROI and codes without a case send nothing.
   */
  public void doSelectedAction()
  {
    SlotsCityGoldPlayAction ba = null;

    switch ( selectedVPOption )
    {
      // Code 1 only clears the option.
      case 1:
        selectedVPOption = 0;
        break;
      case DEAL:
        if ( betPressed == false )
        {
          boolean goAhead = false;
          // At least one payline must be on, or the request is dropped with a message.
          for ( int i = 0; i < 24; i++ )
          { 
            if ( countCoinBetLine[ i ] == 1 )
            {
              goAhead = true;
              break;
            }
          }
          if ( !goAhead )
          {
            JOptionPane.showMessageDialog( owner, "Need at least 1 line to play with" );
            selectedVPOption = 0;
            return;
          }
          // The balance must cover the bet and the bet must be at least 1. Otherwise the option is
          // cleared and nothing is sent.
          if ( players[ 0 ].getPlayerChips() >= bottomPanel.currentBet && bottomPanel.currentBet >= 1 )
          {
            betPressed = true;
            // A spin carries sub-code 0 and the payline on/off array. The gamble cases below pass
            // 2, 3, 4 or 1 with no array.
            ba = new SlotsCityGoldPlayAction( 135, bottomPanel.currentBet, betOnLines, 1, 0, countCoinBetLine );
            bottomPanel._serverProxy.lastMoveDetails = "2^" + ba.getMoveDetails();
            resultIcons = null;
            countWinningLines = 0;
            showResult = false;
            wonLines = null;
            // The bet comes off the balance at once. The server balance from the result takes its
            // place when the last reel stops.
            players[ 0 ].setPlayerChips( players[ 0 ].getPlayerChips() -
              bottomPanel.currentBet );
            tot_amt_in_game = players[ 0 ].getPlayerChips();
            owner.tryPlayEffectRep( SoundManager.SLOT5_SOUND );
          }
          else
          {
            selectedVPOption = 0;
          }
        }
        break;
      case CLEAR:
        break;
      case PROI:
        break;
      case MROI:
        break;
      // Switches to the gamble screen and sets GAMBLESTART as the next option.
      case GAMBLEPLAY:
        showOrder = 5; // for Gamble;
        selectedVPOption = GAMBLESTART;
        isSelected++;
        ba = new SlotsCityGoldPlayAction( 135,
          bottomPanel.currentBet, betOnLines, 1, 2, null );
        break;
      case GAMBLERED:
        isSelected++;
        ba = new SlotsCityGoldPlayAction( 135,
          bottomPanel.currentBet, betOnLines, 1, 3, null );
        break;
      case GAMBLEBLACK:
        isSelected++;
        ba = new SlotsCityGoldPlayAction( 135,
          bottomPanel.currentBet, betOnLines, 1, 4, null );
        break;
      // Collect hides the overlays, adds a Taken row to the history and resets the round to the
      // game screen without waiting for the response.
      case COLLECT:
      {
        isSelected++;
        ba = new SlotsCityGoldPlayAction( 135,
          bottomPanel.currentBet, betOnLines, 1, 1, null );
        for ( int i = 0; i < 5; i++ )
        {
          displayBlurred[ i ].setVisible( false );
        }
        gameHistString = "";
        gameHistString1 += "<tr><td width='8%' height='69'></td>" +
          "<td width='25%' height='1'></td>" + "<td width='25%' height='1'>Taken " +
          "</td>" + "<td width='10%' height='1'>" + bottomPanel.currentBet +
          "&nbsp;</td>" + "<td height='1'>" + winamt + "&nbsp;</td></tr>";
        gameHistDisplayString += gameHistString1;

        counterBets = 0;
        betOrder = 0;
        betOnLines = 2;
        resultIcons = null;
        wonLines = null;
        showResult = false;
        isGamble = false;
        isCardAvail = false;
        showOrder = 0;
        selectedBetLine = 0;
        winamt = 0;
        break;
      }
      default:
        break;
    }
    if ( ba != null )
    {
      // The action is tagged with the panel's guid before it goes to the server.
      ba.setGuid( bottomPanel.guid );
      bottomPanel.tableProxySendToServer( ba );
      _cat.info( "Send to server " + ba + "localPlayerNo:" + 0 );
      // A new monitor supersedes any older one through requestSeq. It shuts the client down if no
      // answer comes within 20 seconds.
      flagResponseAwaited = true;
      new Thread( new MonitorThread() ).start();
    }
  }

  protected void procedPopUp( int i, ClientRoom room, ClientPlayerController cftmp,
    MouseEvent e )
  {
    return;
  }

  protected void proceedPopUpDealer( ClientRoom room, MouseEvent e )
  {
    return;
  }
  public boolean isPlayerNo( int no )
  {
    if ( no == owner.getPlayerNo() )
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Returns -1 when the local player has no seat number below 0.
   */
  public double getPlayerMoneyAtTable()
  {
    int n = owner.getPlayerNo();
    if ( n < 0 )
    { // sitting out
      return -1;
    }
    else
    {
      return players[ n ].getAmountAtTable();
    }
  }

  public void doGameStart()
  {

  }

  /**
   * Applies a result from the server. A result flagged as null carries only a new chip value,
   * which is kept for the refresh-chips icon. Otherwise the balance and win are stored, totals and
   * history rows are updated for the pending request (COLLECT, a gamble colour or DEAL), and then
   * the reel symbols, winning lines and scatter data are loaded and paint's animation counters
   * restart.
   */
  public void doSlotsCityGold( Action action )
  {
    double tempWin = 0;
    if ( action instanceof SlotsCityGoldResultAction )
    {
      SlotsCityGoldResultAction kra = ( SlotsCityGoldResultAction ) action;
      if ( kra.isResultNull() )
      {
        // Returns here without clearing flagResponseAwaited.
        flagChipsUpdate = true;
        newValueChips = kra.getChips();
        kra.setResultNullFlag( false );
        return;
      }
      flagResponseAwaited = false;
      // The new balance is only shown once paint reaches the final reel stage.
      this.tot_amt_in_pocket = kra.getChips();
      this.winamt = kra.getWinAmt();

      if ( selectedVPOption == COLLECT )
      {
        // Replaces the deal win in the session total with the collected amount: a collect of 20
        // after a deal win of 10 adds 10 net.
        totalWin += winamt;
        totalWin -= this.tempWin1;
        // "#.##" with US symbols rounds to at most two decimals and always uses a dot, so
        // parseDouble reads it whatever the default locale is. Example: 3.456 becomes "3.46".
        totalWin = Double.parseDouble( new DecimalFormat( "#.##", new DecimalFormatSymbols( Locale.US ) )
          .format( totalWin ) );
        gameHistString = "";
        totGameHistString1 = "<tr><td width='8%' height='69'></td>" +
          "<td width='8%' height='69'></td>" + "<td width='25%' height='1'>" +
          "<b>Total </b></td>" + "<td width='10%' height='1'><b>" +
          totalBet + "&nbsp;</b></td>" + "<td height='1'><b>" + totalWin +
          "&nbsp;</b></td></tr>";
        totGameHistString = totGameHistString1;
        totGameHistString1 = "";

      }
      if ( selectedVPOption == GAMBLEBLACK || selectedVPOption == GAMBLERED )
      {
        if ( cg == null )
        {
          cg = new Card();
        }
        cg = kra.getCards();

        // Keeps the last five gamble cards in histCard.
        indexResultNos++;
        if ( indexResultNos < 6 )
          histCard.add( cg );
        else
        {
          histCard.remove( 0 );
          histCard.add( cg );
        }

        isCardAvail = true;
        // The card's string form picks the image file. It is scaled with this instance's factors.
        ImgGambleCard = Utils.getIcon( "images/Cards/" + cg + ".png" );
        ImgGambleCard.setImage( ImgGambleCard.getImage().getScaledInstance(
          ( int ) ( 145 * maxWidth ), ( int ) ( 197 * maxHeight ), Image.SCALE_SMOOTH ) );
        // Lost gamble: the calling thread waits four seconds, then the round is reset to the game
        // screen and the deal win is taken out of totalWin.
        if ( winamt == 0 )
        {
          try
          {
            Thread.sleep( 4000 );
          }
          catch ( InterruptedException e )
          {}

          isCardAvail = false;
          showOrder = 0;
          selectedVPOption = 0;
          counterBets = 0;
          betOrder = 0;
          betOnLines = 2;
          resultIcons = null;
          wonLines = null;
          showResult = false;
          isGamble = false;
          isSelected = 0;

          totalWin -= this.tempWin1;
          this.tempWin1 = 0;
          totalWin = Double.parseDouble( new DecimalFormat( "#.##", new DecimalFormatSymbols( Locale.US ) )
            .format( totalWin ) );
          totGameHistString1 = "";
          totGameHistString1 = "<tr><td width='8%' height='69'></td>" +
            "<td width='8%' height='69'></td>" + "<td width='25%' height='1'>" +
            "<b>Total </b></td>" + "<td width='10%' height='1'><b>" +
            totalBet + "&nbsp;</b></td>" + "<td height='1'><b>" + totalWin +
            "&nbsp;</b></td></tr>";
          totGameHistString = totGameHistString1;
          totGameHistString1 = "";
        }

        winamt = Double.parseDouble( new DecimalFormat( "#.##", new DecimalFormatSymbols( Locale.US ) )
          .format( winamt ) );
        gameHistString1 += "<tr><td width='8%' height='69'></td>" +
          "<td width='25%' height='1'></td>" +
          "<td width='25%' height='1'>Gamble Card: " + cg + " " + "</td>" +
          "<td width='10%' height='1'>" + bottomPanel.currentBet +
          "&nbsp;</td>" + "<td height='1'>" + winamt + "&nbsp;</td></tr>";

        gameHistDisplayString += gameHistString1;
        gameHistString1 = "";

      }
      else if ( selectedVPOption == DEAL )
      {
         // Deal result: the win is added to the session total, the reel animation is enabled and
         // the game number goes up.
         totalWin += kra.getWinAmt();
        showResult = true;
        winamt = Double.parseDouble( new DecimalFormat( "#.##", new DecimalFormatSymbols( Locale.US ) )
          .format( winamt ) );
        gameNo++;

        gameHistString += "<tr><td width='8%' height='69'>" + gameNo +
          "</td>" + "<td width='25%' height='1'>" + kra.getHandId() +
          "</td>" + "<td width='25%' height='1'>DEAL " + "</td>" +
          "<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>" +
          "<td height='1'>" + winamt + "&nbsp;</td></tr>";
        // The latest spin's row waits here until the next accepted spin commits it to
        // gameHistDisplayString.
        tempgameHistDisplayString = gameHistString;
        gameHistString1 = "<tr><td width='8%' height='69'>" + gameNo +
          "</td>" + "<td width='25%' height='1'>" + kra.getHandId() +
          "</td>" + "<td width='25%' height='1'>DEAL " + "</td>" +
          "<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;</td>" +
          "<td height='1'>" + winamt + "&nbsp;</td></tr>";
        totalBet += bottomPanel.currentBet;
        this.curWin = Double.parseDouble( new DecimalFormat( "#.##", new DecimalFormatSymbols( Locale.US ) )
          .format( winamt ) );
        // Keeps this deal's win so that a later collect or lost gamble can adjust totalWin.
        this.tempWin1 = Double.parseDouble( new DecimalFormat( "#.##", new DecimalFormatSymbols( Locale.US ) )
          .format( winamt ) );

        this.totalWin = Double.parseDouble( new DecimalFormat( "#.##", new DecimalFormatSymbols( Locale.US ) )
          .format( totalWin ) );

        totGameHistString = "<tr><td width='8%' height='69'></td>" +
          "<td width='8%' height='69'></td>" + "<td width='25%' height='1'>" +
          "<b>Total </b></td>" + "<td width='10%' height='1'><b>" +
          totalBet + "&nbsp;</b></td>" + "<td height='1'><b>" + totalWin +
          "&nbsp;</b></td></tr>";
        totGameHistString1 = "<tr><td width='8%' height='69'></td>" +
          "<td width='8%' height='69'></td>" + "<td width='25%' height='1'>" +
          "<b>Total </b></td>" + "<td width='10%' height='1'><b>" +
          totalBet + "&nbsp;</b></td>" + "<td height='1'><b>" +
          (totalWin - tempWin1) + "&nbsp;</b></td></tr>";
      }
      // Clearing the option allows the next spin.
      selectedVPOption = 0;
      resultIcons = kra.getResultIcons();
      // A result without reel symbols stops here and leaves the animation state as it was.
      if ( resultIcons == null )
      {
        return;
      }
      // Restarts the reveal, win-line and scatter animations from frame 0.
      indexDisplayWinLine = 0;
      counterDisplayWinLine = 0;
      counterDisplayIcons = 0;
      counterDisplayScat = 0;
      numScatter = kra.getNumScatter();
      if ( numScatter > 0 )
      {
        winScatter = kra.getWinScatter();
        // Cuts to two decimals, so 12.349 becomes 12.34.
        int tempScat = ( int ) ( winScatter * 100 );
        winScatter = tempScat / 100d;
        posScatter = kra.getPosScatter();
      }
      wonLines = kra.getWinNos();
      if ( wonLines != null )
      {
        countWinningLines = wonLines.length;
      }
      else
      {
        countWinningLines = -1;
      }
      wonLinesLen = kra.getWinLen();
      wonLinesAmt = kra.getWinLinesAmt();
      strWinOnpayBlink = kra.getStrWinOnpayBlink();
      
      // paint reads this once for the win or try-again sound.
      if (this.winamt > 0) this.tempWin = this.winamt; else this.tempWin = -1;
      // Cuts the rounded win to two decimals the same way.
      int amt = (int) (this.winamt * 100);
  		this.winamt = amt / 100d;

  		// Only hand ids above 1 update the hand id and the window title.
  		if (kra.getHandId() > 1) {
  			setHandId(kra.getHandId());
  	        owner.updateTitle();
  	    }

      update();
      isSelected = 0;
    }
    owner.repaint();
  }

  public void setClickChip( double amt )
  {

    owner.coinValForSlot = amt;
  }

  // class to Action Perform
  public void actionPerformed( ActionEvent e )
  {
    // The event source must be a combo box. Its selected item is parsed as a number.
    JComboBox jc = ( JComboBox ) e.getSource();
    this.setClickChip( Double.parseDouble( jc.getSelectedItem().toString() ) );
  }

  /**
   * Bet request 200 goes to getBetRequest, ids 201 to 205 and 210 go to requestAnswer, and other
   * ids are ignored. A last-move action only records its target position.
   */
  public void doBetting( Action action )
  {
    if ( action instanceof BetRequestAction )
    {
      BetRequestAction brq = ( BetRequestAction ) action;
      _cat.debug( "BET REQUEST ACTION = " + brq + " Id=" + brq.getId() );
      switch ( brq.getId() )
      {
        case 200:
          bottomPanel.getBetRequest( brq );
          break;
        case 201:
        case 202:
        case 203:
        case 204:
        case 205:
        case 210:
          bottomPanel.requestAnswer( brq );
          break;
        default:
          break;
      }
    }
    else if ( action instanceof LastMoveAction )
    {
      LastMoveAction ba = ( LastMoveAction ) action;
      _cat.debug( "LAST MOVE ACTION = " + ba );
      playerPos = ba.getTarget();
    }
  }

  protected void setSayMessage( int playerNo, int actionID )
  {
    return;
  }

  /**
   * The card-show button appears only when the local state counts as active.
   */
  public void startNewHand()
  {
    if ( PlayerStatus.isActive( getClientPlayerState() ) )
    {
      bottomPanel.cardShowButton();
    }
  }

  /**
   * When the panel says the player must leave, the leave request goes to the server and a local
   * leave action for the own seat is routed through doLeave.
   */
  public void checkLeftButtonsState()
  {
    _cat.debug( "checkLeftButtonsState() called" );
    if ( bottomPanel.haveToLeave() )
    {
      // send leave table action
      bottomPanel._serverProxy.leaveTable( owner.clientRoom.getId() );
      Action action = new TableServerAction( 303, owner.getPlayerNo() );
      doLeave( action );
    }
  }

  /**
   * Ignores targets outside the seat array and empty seats. For the own seat, its state is copied
   * to the player model and the room is closed. In every handled case the seat is replaced by a
   * fresh, cleared placeholder.
   */
  public void doLeave( Action action )
  {

    int pos = action.getTarget();
    _cat.info( "doLeave getTarget = " + action.getTarget() );
    if ( pos < 0 || pos >= players.length )
    {
      return;
    }

    if ( players[ pos ] == null || players[ pos ].isNullPlayer() )
    {
      return;
    }
    else
    {
      if ( isPlayerNo( pos ) )
      {
        // set the player playerModel state
        _cat.debug( "STATE is = " + players[ pos ].getState() );
        setClientPlayerState( players[ pos ].getState() );
        owner.clientRoom.closeRoom();
      }
      players[ pos ] = new ClientPlayerController( skin, pos, owner,
        ( playerModel == null ) ? ' ' : playerModel.getSex() );
      players[ pos ].clear();
      players[ pos ].refresh();
    }

  }

  // handle chat received
  public void doChatRecive( Action action )
  {
    // skip chat from muted players
    ChatAction ca = ( ChatAction ) action;
    int target = ca.getTarget();
    // && binds tighter than ||, so messages with target -1 are always shown, and others only when
    // the sender is not muted.
    if ( target >= 0 && !players[ target ].isMute() || target == -1 )
    {
      bottomPanel.appendChat( ca.getChatString() );
    }
  }

  public void setTitle( String title )
  {
    this.title = title;
  }

  public String getTitle()
  {
    return title;
  }

  public String getClientPlayerName()
  {
    return ( playerModel == null ) ? "" : playerModel.getName();
  }

  public int getClientPlayerState()
  {
    // Returns 128 when the local player has no seat or the seat is empty.
    int playerNo = owner.getPlayerNo();
    if ( playerNo >= 0 && players[ playerNo ] != null )
    {
      return players[ playerNo ].getPlayerState();
    }
    else
    {
      return 128;
    }
  }

  public void setPlayerModel( PlayerModel model )
  {
    _cat.debug( "Setting Player Model " + model );
    // Placeholder seats get the new model's sex before the model is replaced.
    updateNullPlayerSex( model.getSex() );
    playerModel = model;
  }

  // to be invoked to set the player state
  public void setClientPlayerState( int state )
  {
    playerModel.setState( state );
    bottomPanel.updatePlayerState( state );
  }

  public int getClientPlayerPos()
  {
    // The local player is always at seat 0 in this game.
    return 0;
  }

  public boolean isMaxMode()
  {
    return isMaximized;
  }

  public void setMaxMode()
  {
    // Copies isMaximized, which setMaxAll sets, into the player model.
    playerModel.set_maxMode( isMaximized );
  }

  /**
   * Returns the room's screen width and height divided by the configured default width and height,
   * in that order.
   */
  public double[] getMaxDimension()
  {
    ClientRoom clientRoom = owner.clientRoom;
    double tempH = clientRoom.screenSize.height;
    ClientRoom clientRoom1 = owner.clientRoom;
    double tempW = clientRoom1.screenSize.width;
    return new double[] { ( tempW ) / ClientConfig.DEFAULT_SCREEN_WIDTH, ( tempH ) / ClientConfig.DEFAULT_SCREEN_HEIGHT };
  }

  /**
   * Watches one request: it polls once a second and stops when an answer has arrived or a newer
   * request has taken over. After 20 seconds without either, it shows a message and ends the whole
   * process.
   */
  private class MonitorThread implements Runnable
  {
    /**
     * The number is taken when the monitor is created on the sending thread, before it starts
     * running.
     */
    private final int seq = ++requestSeq;
    public void run()
    {
      long msgSentTime = System.currentTimeMillis();
      while ( true )
      {
        // The monitor stops quietly on an answer or when a newer monitor has increased requestSeq.
        if ( flagResponseAwaited == false || seq != requestSeq )
        {
          return;
        }
        try
        {
          Thread.currentThread().sleep( 1000 ); // Every second checks for answer
        }
        catch ( Exception e )
        {
          e.printStackTrace();
        }
        long currTime = System.currentTimeMillis();
        // Checked after each sleep, so the message comes between 20 and about 21 seconds after the
        // send.
        if ( ( currTime - msgSentTime ) > ( 20 * 1000 ) )
        { // 20
          // seconds
          break;
        }
      }
      JOptionPane.showMessageDialog( new JFrame(),
        "Client disconnected. Please close and reopen the table." );
      try
      {
        // Wait for 1 sec before closing the application window.
        Thread.currentThread().sleep( 1000 );
      }
      catch ( Exception e )
      {
      }
      // Ends the whole client, not just this table.
      System.exit( 0 );
    }
  }

  /**
   * Overlay for one spinning reel. The strip image is treated as ten equal bands, a window three
   * bands high is shown, and it moves by one band every 100 ms.
   */
  class DisplayBlurredImage extends JComponent implements Runnable
  {
    int startIndex = 0;

    public void paint( Graphics g )
    {
      // Clips drawing to the strip's width and three tenths of its height. Example: a 1000-pixel
      // strip shows a 300-pixel window.
      Graphics gcopy = g.create( 0, 0, imageBlurred.getIconWidth(),
        ( 3 * ( ( imageBlurred.getIconHeight() ) / 10 ) ) );
      // Shifts the strip up by startIndex bands, so bands startIndex to startIndex + 2 fill the
      // window.
      imageBlurred.paintIcon( this, gcopy, 0, 0 - ( ( imageBlurred
        .getIconHeight() / 10 ) * startIndex ) );
      gcopy.dispose();
    }

    public void run()
    {
      while ( displayBlurredImage )
      {
        startIndex++;
        // startIndex runs 1 to 7 and then 0, so the window never goes past the tenth band (7 + 3 =
        // 10).
        if ( startIndex + 3 > 10 )
          startIndex = 0;
        repaint();
        try
        {
          Thread.currentThread().sleep( 100 );
        }
        catch ( InterruptedException e )
        {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Maps the server's symbol numbers 0 to 9 and 15 onto the symbol images. Any other number
   * returns null.
   */
  private ImageIcon getIcon( int num )
  {
    if ( num == 0 )
      return IconWild;
    if ( num == 1 )
      return Icon1M;
    if ( num == 2 )
      return Icon50K;
    if ( num == 3 )
      return Icon25K;
    if ( num == 4 )
      return Icon10K;
    if ( num == 5 )
      return IconA;
    if ( num == 6 )
      return IconK;
    if ( num == 7 )
      return IconQ;
    if ( num == 8 )
      return IconJ;
    if ( num == 9 )
      return IconT;
    if ( num == 15 )
      return IconS;
    return null;
  }

  /**
   * Loads this instance's buttons, screens and symbols at the size of their files. setMaxAll
   * scales them afterwards.
   */
  private void initGame()
  {
    deal1 = Utils.getIcon( "images/SlotsCityGold/Spin 1.png" );

    clear1 = Utils.getIcon( "images/SlotsCityGold/clear betsA.png" );

    backTableA = Utils.getIcon( "images/SlotsCityGold/Backtable 1.png" );

    showPayLinesA = Utils.getIcon( "images/SlotsCityGold/pay lines 1.png" );
    showPayTableA = Utils.getIcon( "images/SlotsCityGold/Pay Table A.png" );

    payLines = Utils.getIcon( "images/SlotsCityGold/PayLines.jpg" );
    payTable = Utils.getIcon( "images/SlotsCityGold/PayTable.jpg" );
    payRules = Utils.getIcon( "images/SlotsCityGold/PayRules.jpg" );

    IconWild = Utils.getIcon( "images/SlotsCityGold/Icon/0.png" );
    Icon1M = Utils.getIcon( "images/SlotsCityGold/Icon/1.png" );
    Icon50K = Utils.getIcon( "images/SlotsCityGold/Icon/2.png" );
    Icon25K = Utils.getIcon( "images/SlotsCityGold/Icon/3.png" );
    Icon10K = Utils.getIcon( "images/SlotsCityGold/Icon/4.png" );
    IconA = Utils.getIcon( "images/SlotsCityGold/Icon/A.png" );
    IconK = Utils.getIcon( "images/SlotsCityGold/Icon/K.png" );
    IconQ = Utils.getIcon( "images/SlotsCityGold/Icon/Q.png" );
    IconJ = Utils.getIcon( "images/SlotsCityGold/Icon/J.png" );
    IconT = Utils.getIcon( "images/SlotsCityGold/Icon/T.png" );
    IconS = Utils.getIcon( "images/SlotsCityGold/Icon/6.png" );

    imageBlurred = Utils.getIcon( "images/SlotsCityGold/BlurredImage.png" );
  }
  /**
   * Scales each icon in place from its current size by the screen factors, after the room has
   * resized its own components. imgRefChips, winMessage and tryMessage are set to fixed design
   * sizes instead. setImage changes the icon objects themselves, so _Lines and the other
   * references see the scaled images. Marks the table as maximized.
   */
  private void setMaxAll()
  {
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    scrnsize = toolkit.getScreenSize();
    ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
    double w = scrnsize.width;
    double h = scrnsize.height;
    double maxWidth = w / 1000;
    double maxHeight = h / 581;

    owner.clientRoom.resizeAllComponents( ClientRoom.screenSize, skin );
    gameHistOff.setImage( Scalr.resize( gameHistOff, ( int ) ( gameHistOff.getIconWidth() * maxWidth ), ( int ) ( gameHistOff.getIconHeight() * maxHeight ), null ) );
    openIcon.setImage( Scalr.resize( openIcon, ( int ) ( openIcon.getIconWidth() * maxWidth ), ( int ) ( openIcon.getIconHeight() * maxHeight ), null ) );
    closeCard.setImage( Scalr.resize( closeCard, ( int ) ( closeCard.getIconWidth() * maxWidth ), ( int ) ( closeCard.getIconHeight() * maxHeight ), null ) );
    imgRefChips.setImage( Scalr.resize( imgRefChips, ( int ) ( 110 * maxWidth ), ( int ) ( 25 * maxHeight ), null ) );

    winMessage.setImage( Scalr.resize( winMessage, ( int ) ( 100 * maxWidth ), ( int ) ( 45 * maxHeight ), null ) );
    tryMessage.setImage( Scalr.resize( tryMessage, ( int ) ( 100 * maxWidth ), ( int ) ( 45 * maxHeight ), null ) );

    payLines.setImage( Scalr.resize( payLines, ( int ) ( payLines.getIconWidth() * maxWidth ), ( int ) ( payLines.getIconHeight() * maxHeight ), null ) );
    payTable.setImage( Scalr.resize( payTable, ( int ) ( payTable.getIconWidth() * maxWidth ), ( int ) ( payTable.getIconHeight() * maxHeight ), null ) );
    payRules.setImage( Scalr.resize( payRules, ( int ) ( payRules.getIconWidth() * maxWidth ), ( int ) ( payRules.getIconHeight() * maxHeight ), null ) );

    deal1.setImage( Scalr.resize( deal1, ( int ) ( deal1.getIconWidth() * maxWidth ), ( int ) ( deal1.getIconHeight() * maxHeight ), null ) );
   
    clear1.setImage( Scalr.resize( clear1, ( int ) ( clear1.getIconWidth() * maxWidth ), ( int ) ( clear1.getIconHeight() * maxHeight ), null ) );
    backTableA.setImage( Scalr.resize( backTableA, ( int ) ( backTableA.getIconWidth() * maxWidth ), ( int ) ( backTableA.getIconHeight() * maxHeight ), null ) );
    showPayLinesA.setImage( Scalr.resize( showPayLinesA, ( int ) ( showPayLinesA.getIconWidth() * maxWidth ), ( int ) ( showPayLinesA.getIconHeight() * maxHeight ), null ) );
    showPayTableA.setImage( Scalr.resize( showPayTableA, ( int ) ( showPayTableA.getIconWidth() * maxWidth ), ( int ) ( showPayTableA.getIconHeight() * maxHeight ), null ) );
 
    IconWild.setImage( Scalr.resize( IconWild, ( int ) ( IconWild.getIconWidth() * maxWidth ), ( int ) ( IconWild.getIconHeight() * maxHeight ), null ) );
    Icon1M.setImage( Scalr.resize( Icon1M, ( int ) ( Icon1M.getIconWidth() * maxWidth ), ( int ) ( Icon1M.getIconHeight() * maxHeight ), null ) );
    Icon50K.setImage( Scalr.resize( Icon50K, ( int ) ( Icon50K.getIconWidth() * maxWidth ), ( int ) ( Icon50K.getIconHeight() * maxHeight ), null ) );
    Icon25K.setImage( Scalr.resize( Icon25K, ( int ) ( Icon25K.getIconWidth() * maxWidth ), ( int ) ( Icon25K.getIconHeight() * maxHeight ), null ) );
    Icon10K.setImage( Scalr.resize( Icon10K, ( int ) ( Icon10K.getIconWidth() * maxWidth ), ( int ) ( Icon10K.getIconHeight() * maxHeight ), null ) );
    IconA.setImage( Scalr.resize( IconA, ( int ) ( IconA.getIconWidth() * maxWidth ), ( int ) ( IconA.getIconHeight() * maxHeight ), null ) );
    IconK.setImage( Scalr.resize( IconK, ( int ) ( IconK.getIconWidth() * maxWidth ), ( int ) ( IconK.getIconHeight() * maxHeight ), null ) );
    IconQ.setImage( Scalr.resize( IconQ, ( int ) ( IconQ.getIconWidth() * maxWidth ), ( int ) ( IconQ.getIconHeight() * maxHeight ), null ) );
    IconJ.setImage( Scalr.resize( IconJ, ( int ) ( IconJ.getIconWidth() * maxWidth ), ( int ) ( IconJ.getIconHeight() * maxHeight ), null ) );
    IconT.setImage( Scalr.resize( IconT, ( int ) ( IconT.getIconWidth() * maxWidth ), ( int ) ( IconT.getIconHeight() * maxHeight ), null ) );
    IconS.setImage( Scalr.resize( IconS, ( int ) ( IconS.getIconWidth() * maxWidth ), ( int ) ( IconS.getIconHeight() * maxHeight ), null ) );

    Line1.setImage( Scalr.resize( Line1, ( int ) ( Line1.getIconWidth() * maxWidth ), ( int ) ( Line1.getIconHeight() * maxHeight ), null ) );
    Line2.setImage( Scalr.resize( Line2, ( int ) ( Line2.getIconWidth() * maxWidth ), ( int ) ( Line2.getIconHeight() * maxHeight ), null ) );
    Line3.setImage( Scalr.resize( Line3, ( int ) ( Line3.getIconWidth() * maxWidth ), ( int ) ( Line3.getIconHeight() * maxHeight ), null ) );
    Line4.setImage( Scalr.resize( Line4, ( int ) ( Line4.getIconWidth() * maxWidth ), ( int ) ( Line4.getIconHeight() * maxHeight ), null ) );
    Line5.setImage( Scalr.resize( Line5, ( int ) ( Line5.getIconWidth() * maxWidth ), ( int ) ( Line5.getIconHeight() * maxHeight ), null ) );
    Line6.setImage( Scalr.resize( Line6, ( int ) ( Line6.getIconWidth() * maxWidth ), ( int ) ( Line6.getIconHeight() * maxHeight ), null ) );
    Line7.setImage( Scalr.resize( Line7, ( int ) ( Line7.getIconWidth() * maxWidth ), ( int ) ( Line7.getIconHeight() * maxHeight ), null ) );
    Line8.setImage( Scalr.resize( Line8, ( int ) ( Line8.getIconWidth() * maxWidth ), ( int ) ( Line8.getIconHeight() * maxHeight ), null ) );
    Line9.setImage( Scalr.resize( Line9, ( int ) ( Line9.getIconWidth() * maxWidth ), ( int ) ( Line9.getIconHeight() * maxHeight ), null ) );
    Line10.setImage( Scalr.resize( Line10, ( int ) ( Line10.getIconWidth() * maxWidth ), ( int ) ( Line10.getIconHeight() * maxHeight ), null ) );
    Line11.setImage( Scalr.resize( Line11, ( int ) ( Line11.getIconWidth() * maxWidth ), ( int ) ( Line11.getIconHeight() * maxHeight ), null ) );
    Line12.setImage( Scalr.resize( Line12, ( int ) ( Line12.getIconWidth() * maxWidth ), ( int ) ( Line12.getIconHeight() * maxHeight ), null ) );
    Line13.setImage( Scalr.resize( Line13, ( int ) ( Line13.getIconWidth() * maxWidth ), ( int ) ( Line13.getIconHeight() * maxHeight ), null ) );
    Line14.setImage( Scalr.resize( Line14, ( int ) ( Line14.getIconWidth() * maxWidth ), ( int ) ( Line14.getIconHeight() * maxHeight ), null ) );
    Line15.setImage( Scalr.resize( Line15, ( int ) ( Line15.getIconWidth() * maxWidth ), ( int ) ( Line15.getIconHeight() * maxHeight ), null ) );
    Line16.setImage( Scalr.resize( Line16, ( int ) ( Line16.getIconWidth() * maxWidth ), ( int ) ( Line16.getIconHeight() * maxHeight ), null ) );
    Line17.setImage( Scalr.resize( Line17, ( int ) ( Line17.getIconWidth() * maxWidth ), ( int ) ( Line17.getIconHeight() * maxHeight ), null ) );
    Line18.setImage( Scalr.resize( Line18, ( int ) ( Line18.getIconWidth() * maxWidth ), ( int ) ( Line18.getIconHeight() * maxHeight ), null ) );
    Line19.setImage( Scalr.resize( Line19, ( int ) ( Line19.getIconWidth() * maxWidth ), ( int ) ( Line19.getIconHeight() * maxHeight ), null ) );
    Line20.setImage( Scalr.resize( Line20, ( int ) ( Line20.getIconWidth() * maxWidth ), ( int ) ( Line20.getIconHeight() * maxHeight ), null ) );
    Line21.setImage( Scalr.resize( Line21, ( int ) ( Line21.getIconWidth() * maxWidth ), ( int ) ( Line21.getIconHeight() * maxHeight ), null ) );
    Line22.setImage( Scalr.resize( Line22, ( int ) ( Line22.getIconWidth() * maxWidth ), ( int ) ( Line22.getIconHeight() * maxHeight ), null ) );
    Line23.setImage( Scalr.resize( Line23, ( int ) ( Line23.getIconWidth() * maxWidth ), ( int ) ( Line23.getIconHeight() * maxHeight ), null ) );
    Line24.setImage( Scalr.resize( Line24, ( int ) ( Line24.getIconWidth() * maxWidth ), ( int ) ( Line24.getIconHeight() * maxHeight ), null ) );
   
    imageBlurred.setImage( Scalr.resize( imageBlurred, ( int ) ( imageBlurred.getIconWidth() * maxWidth ), ( int ) ( imageBlurred.getIconHeight() * maxHeight ), null ) );
    sideLightsOff.setImage( Scalr.resize( sideLightsOff, ( int ) ( sideLightsOff.getIconWidth() * maxWidth ), ( int ) ( sideLightsOff.getIconHeight() * maxHeight ), null ) );
    rtsideLightsOff.setImage( Scalr.resize( rtsideLightsOff, ( int ) ( rtsideLightsOff.getIconWidth() * maxWidth ), ( int ) ( rtsideLightsOff.getIconHeight() * maxHeight ), null ) );
    mro.setImage( Scalr.resize( mro, ( int ) ( mro.getIconWidth() * maxWidth ), ( int ) ( mro.getIconHeight() * maxHeight ), null ) );
    pro.setImage( Scalr.resize( pro, ( int ) ( pro.getIconWidth() * maxWidth ), ( int ) ( pro.getIconHeight() * maxHeight ), null ) );
    // This image is scaled with getScaledInstance, smoothly, rather than with Scalr.
    amuseText.setImage( amuseText.getImage().getScaledInstance( ( int ) ( amuseText.getIconWidth() * maxWidth ), ( int ) ( amuseText.getIconHeight() * maxHeight ), Image.SCALE_SMOOTH ) );

    isMaximized = true;
  }

  /**
   * Keyboard input, locked under the same conditions as clicks. Enter (10) spins like the Deal
   * button, Up (38) and Down (40) change the bet by 1, Right (39) and Left (37) cycle the info
   * screens, and C (67) clears like the Clear button.
   */
  @Override
  public void keyPressed( KeyEvent e )
  {
    if ( flagChipsUpdate == false && showLines == true && betPressed == false )
    {
      if ( ( 10 == e.getKeyCode() ) )
      {
        // The same 5-unit minimum and history commit as the Deal button.
        if ( selectedVPOption != DEAL && showOrder == 0 )
        {
          if ( bottomPanel.currentBet >= 5 )
          {
            betOnLines = 2;
            isSelected = 0;
            selectedVPOption = DEAL;
            isGamble = false;
            betOrder = 3;
            gameHistDisplayString += tempgameHistDisplayString;
            tempgameHistDisplayString = "";
            totGameHistString1 = "";
            gameHistString = "";
          }
          else
          {
            JOptionPane.showMessageDialog( null, "Min play amount is 5." );
          }
          doSelectedAction();
        }
      }
      // Same funds and 100 limit as the plus button.
      if ( ( 38 == e.getKeyCode() ) && showOrder == 0 )
      {
        if ( players[ 0 ].getPlayerChips()
          - bottomPanel.currentBet >= 1 )
        {
          if ( bottomPanel.currentBet + 1 <= 100 )
          {
            this.bottomPanel.currentBet += 1;
            owner.tryPlayEffect( SoundManager.CHIPS_BETTING );
          }
          else
          {
            JOptionPane.showMessageDialog( owner, "Maximum play amount is 100." );
          }
        }
        else
        {
          JOptionPane.showMessageDialog( owner, "Insufficient Funds for adding 1 to play amount" );
        }
      }
      if ( ( 40 == e.getKeyCode() ) && showOrder == 0 )
      {
        if ( bottomPanel.currentBet > 0 )
        {
          bottomPanel.currentBet -= 1;
        }
      }
      if ( ( 39 == e.getKeyCode() ) && showOrder != 5 )
      {
        // Only screens 0 to 2 are cycled. The gamble screen 5 is never reached or left from the
        // keyboard.
        showOrder = showOrder == 2 ? 0 : showOrder + 1;
      }
      if ( ( 37 == e.getKeyCode() ) && showOrder != 5 )
      {
        // Left cycles the screens in reverse: 0, 2, 1, 0.
        showOrder = showOrder == 0 ? 2 : showOrder - 1;
      }
      if ( ( 67 == e.getKeyCode() ) && showLines == true && bottomPanel.currentBet > 0 )
      {
        bottomPanel.currentBet = 0;
        selectedVPOption = 0;
        counterBets = 0;
        betOrder = 0;
        betOnLines = 2;
        resultIcons = null;
        wonLines = null;
        showResult = false;
        isGamble = false;
        isCardAvail = false;
        winamt = 0;
        for ( int i = 0; i < 24; i++ )
        {
          countCoinBetLine[ i ] = 1;
        }
        selectedBetLine = 0;
      }
    }
    owner.repaint();
  }

  @Override
  public void keyReleased( KeyEvent e )
  {

  }

  @Override
  public void keyTyped( KeyEvent e )
  {

  }

   // reel positions (0-14) covered by each payline
   static int[] _type1 = new int[] { 5, 6, 7, 8, 9 };
   static int[] _type2 = new int[] { 0, 1, 2, 3, 4 };
   static int[] _type3 = new int[] { 10, 11, 12, 13, 14 };
   static int[] _type4 = new int[] { 0, 6, 12, 8, 4 };
   static int[] _type5 = new int[] { 10, 6, 2, 8, 14 };
   static int[] _type6 = new int[] { 5, 11, 12, 13, 9 };
   static int[] _type7 = new int[] { 5, 1, 2, 3, 9 };
   static int[] _type8 = new int[] { 0, 1, 7, 13, 14 };
   static int[] _type9 = new int[] { 10, 11, 7, 3, 4 };
   static int[] _type10 = new int[] { 5, 11, 7, 3, 9 };
   static int[] _type11 = new int[] { 0, 6, 2, 8, 4 };
   static int[] _type12 = new int[] { 10, 6, 12, 8, 14 };
   static int[] _type13 = new int[] { 0, 11, 2, 13, 4 };
   static int[] _type14 = new int[] { 10, 1, 12, 3, 14 };
   static int[] _type15 = new int[] { 5, 6, 12, 8, 9 };
   static int[] _type16 = new int[] { 5, 6, 2, 8, 9 };
   static int[] _type17 = new int[] { 10, 6, 7, 8, 4 };
   static int[] _type18 = new int[] { 0, 6, 7, 8, 14 };
   static int[] _type19 = new int[] { 5, 6, 2, 8, 14 };
   static int[] _type20 = new int[] { 5, 6, 12, 8, 4 };
   static int[] _type21 = new int[] { 10, 6, 2, 3, 4 };
   static int[] _type22 = new int[] { 0, 6, 12, 13, 14 };
   static int[] _type23 = new int[] { 5, 1, 7, 3, 9 };
   static int[] _type24 = new int[] { 10, 1, 7, 3, 14 };

	/**
	 * Payline n is at index n - 1. paint reads it with wonLines values to find the positions to
	 * flash.
	 */
	static int [][] _typeBet=new int[][]{_type1,_type2,_type3,_type4,_type5,
		_type6,_type7,_type8,_type9,
		_type10,_type11,_type12,
		_type13,_type14,_type15,
		_type16,_type17,_type18,
		_type19,_type20,_type21,
		_type22,_type23,_type24};

   /**
    * Design coordinates of the fifteen symbol cells in row-major order, matching the position
    * numbers used by the paylines and resultIcons.
    */
   static int[][] _posResultIcons = new int[][] { { 190, 115 }, { 310, 115 }, { 436, 115 },
     { 566, 115 }, { 696, 115 },

     { 190, 212 }, { 310, 212 }, { 436, 212 },
     { 566, 212 }, { 696, 212 },

     { 190, 311 }, { 310, 311 }, { 436, 311 },
     { 566, 311 }, { 696, 311 }
   };

   /**
    * Declared after the Line fields, so their initializers have already run when this array is
    * filled.
    */
   ImageIcon[] _Lines = new ImageIcon[] { Line1, Line2, Line3, Line4, Line5, Line6, Line7, Line8, Line9, Line10, Line11, Line12, Line13, Line14,
     Line15, Line16, Line17, Line18, Line19, Line20, Line21, Line22, Line23, Line24 };

   /**
    * Design offsets at which the overlay of payline n is drawn, at index n - 1.
    */
   static int[][] _posLinesIcon = new int[][] { { -14, 5 }, { -14, 5 }, { -14, 5 }, { -14, 0 }, { -14, 5 }, { -14, 5 }, { -14, 5 },
     { -14, 10 }, { -10, 5 }, { 70, 5 }, { 70, 5 }, { 70, 5 }, { 70, 5 }, { 70, 5 }, { 70, 5 }, { 70, 5 },
     { 70, 5 }, { 70, 5 }, { 0, 5 }, { 0, 5 }, { 0, 5 }, { 0, 5 }, { 0, 5 }, { 0, 5 } };

   /**
    * Label positions for payline n at index n - 1: the first twelve in the left column at x 147,
    * the rest in the right column at x 814.
    */
   static int[][] _posLineNumber = new int[][] { { 147, 225 }, { 147, 157 }, { 147, 300 }, { 147, 178 }, { 147, 276 },
     { 147, 248 }, { 147, 200 }, { 147, 125 }, { 147, 325 }, { 147, 347 }, { 147, 376 }, { 147, 400 },

     { 814, 178 }, { 814, 278 }, { 814, 248 }, { 814, 200 }, { 814, 125 }, { 814, 325 }, { 814, 225 },
     { 814, 350 }, { 814, 152 }, { 814, 303 }, { 814, 378 }, { 814, 403 }
   };

   /**
    * Screen coordinates of each paytable cell by symbol row. Row lengths are 5, 5, 4, 4, six times
    * 3, and 4.
    */
   public static int[][][] _posPaytableCoords = new int[][][] {
     { { 283, 214 }, { 283, 196 }, { 283, 183 }, { 283, 169 }, { 283, 152 } },
     { { 271, 299 }, { 271, 288 }, { 271, 277 }, { 271, 266 }, { 271, 255 } },
     { { 406, 288 }, { 406, 277 }, { 406, 266 }, { 406, 255 } },
     { { 543, 288 }, { 543, 277 }, { 543, 266 }, { 543, 255 } },
     { { 674, 284 }, { 674, 269 }, { 674, 255 } },
     { { 273, 385 }, { 273, 371 }, { 273, 359 } },
     { { 400, 383 }, { 400, 369 }, { 400, 355 } },
     { { 526, 383 }, { 526, 369 }, { 526, 355 } },
     { { 652, 383 }, { 652, 369 }, { 652, 355 } },
     { { 776, 346 }, { 776, 329 }, { 776, 312 } },
     { { 720, 210 }, { 720, 195 }, { 720, 182 }, { 720, 166 } }
	   };
   /**
    * Values in the same row shape as the coordinates above.
    */
   public static int[][] paytableValues = new int[][] { { 3, 6, 100, 750, 4000 }, { 1, 5, 55, 250, 2000 }, { 4, 40, 200, 1000 }, { 2, 25, 150, 750 },
     { 25, 100, 500 }, { 20, 75, 400 }, { 15, 50, 300 }, { 10, 25, 250 }, { 5, 15, 200 }, { 5, 10, 50 }, { 2, 5, 40, 200 } };


  // Maps a card rank index to its display order, -1 if out of range
  public int getRank( int rank )
  {
    if ( rank >= 0 && rank <= 8 )
    {
      return ( ( 8 - rank ) );
    }
    else if ( rank >= 9 && rank <= 12 )
    {
      return ( 12 - rank + 9 );
    }
    else
      return -1;
  }

  // Maps a card suit index to its display order
  public int getSuit( int suit )
  {
    switch ( suit )
    {
      case 1:
        return 3;
      case 2:
        return 1;
      case 3:
        return 2;
      default:
        return ( suit );
    }
  }

}
