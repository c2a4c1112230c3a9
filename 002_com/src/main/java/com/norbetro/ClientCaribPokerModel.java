/*
 * Runs the client side of a one-seat poker table against a dealer. It paints the table, the chip
 * buttons, the bet stacks and the action buttons onto the owner component, turns mouse moves and
 * clicks into bets and actions, and applies the server's results. Every draw and every hit test
 * rescales a 1000 x 581 layout by the current screen size, so paint, mouseMoved and mouseClicked
 * must keep matching coordinates for each button. A click updates bettingRegions, playerBetChips,
 * bottomPanel.currentBet and the local balance, and may choose an option; mouseClicked then calls
 * doSelectedAction, which sends a CaribPokerPlayAction and starts a MonitorThread that ends the
 * program if no full result arrives within 15 seconds. doCaribPoker applies the
 * CaribPokerResultAction: it fills the card arrays, sets the phase in state, runs the CardAnim
 * deal animation and appends a row to the HTML game history.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.CaribPokerPlayAction;
import com.norbetro.actions.CaribPokerResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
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
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Much of the round state is static: state, bettingRegions, playerBetChips, selectedVPOption, the
 * display strings and the response flag. That state is shared by every instance in the JVM and
 * outlives the creation of a new model; the rest lives per instance.
 */
public class ClientCaribPokerModel extends ClientCasinoModel {
   static Logger _cat = Logger.getLogger(ClientCaribPokerModel.class.getName());

   /**
    * Option codes kept in selectedVPOption and mouseoverVPOption. doSelectedAction also passes
    * DEAL, FOLD and PLAY to the server as the action code. paint and mouseMoved compare against
    * the literal 7, which equals DEAL, for the deal, play and fold hover images.
    */
   private static final int NG = 1;
   private static final int RB = 2;
   private static final int BET1 = 3;
   private static final int BET5 = 4;
   private static final int CLEAR = 5;
   private static final int DOUBLE = 6;
   private static final int DEAL = 7;
   private static final int REBET = 8;
   private static final int FOLD = 9;
   private static final int PLAY = 10;

   private ClientCasinoView view = null;
   private boolean winningAnimation = false;
   private int showResult = -1;
   private int win_anim_round = -1;
   private int win_anim_no = -1;
   /**
    * Overwritten with the screen size on every paint and every mouse event; all scale factors come
    * from the screen, not from the window size.
    */
   private Dimension scrnsize;

   protected CaribPokerRoomSkin skin;
   /**
    * Pot chip stack at the skin's heap place, rebuilt by refreshPot from pot.
    */
   protected Chip[] chipsPot = new Chip[0];
   protected int selectedHoldNo = 0;
   protected int round = 0;
   protected int[] selections = new int[15];
   /**
    * Denomination under the mouse, set by mouseMoved and reset to 0 after each chip-button paint,
    * so a hover highlight lasts only until the next paint unless the mouse moves again.
    */
   protected int selectedChip = 0;
   /**
    * Denomination last clicked. It is never cleared, so each later placement adds this same amount
    * again.
    */
   protected int clickedChip = 0;
   /**
    * Set by mousePressed on a popup trigger and cleared at the end of mouseClicked. While it is
    * set, a click on a circle refunds that circle's whole amount instead of adding a chip.
    */
   private boolean isPopUp = false;
   /**
    * Receives the new total after each successful double; only the clear button empties it.
    */
   protected static Vector playerBets = new Vector();
   private int clickedNo = -1;
   protected static int selectedVPOption = 0;
   protected int mouseoverVPOption = 0;
   /**
    * Chip stacks indexed by region key as in region_coords: slots 0 and 1 mirror bettingRegions
    * and slot 2 holds the play-bet stack. The stacks are rebuilt from the map after every change
    * and replaced with empty slots when a round ends.
    */
   protected static Chip[][] playerBetChips = new Chip[3][];
   protected static Chip[][] tempplayerBetChips = new Chip[3][];
   /**
    * -1 until a result reports it. After a finished round, paint shows the invalid text for 0 and
    * the valid text for 1.
    */
   int dealerCardValid = -1;
   private double winamt = 0;
   private double betamt = 0;
   /**
    * Client-side balance, written into players[0] after every bet, refund, win or refresh. Most
    * updates rebuild it from players[0].getPlayerChips() or from a server amount. The play click
    * subtracts from its own previous value, so at that point it must already match the player's
    * chips.
    */
   public double tot_amt_in_game = 0;
   /**
    * Five-slot hands filled from the server's apostrophe-separated card strings. Slots that a new
    * result does not reach keep their earlier cards.
    */
   Card[] playerCards = new Card[5];
   Card[] dealerCards = new Card[5];
   /**
    * While true, and while show is 1, paint draws face-down card backs. CardAnim.paint sets it
    * false; the clear button and clearWaitingList set it back.
    */
   boolean showDefault = true;
   public String player_name = "";
   private String result, dealerResult;
   protected double pot = 0;
   /**
    * paint parses this with Double.parseDouble on every frame, so it must always hold a number
    * string.
    */
   static String winDisplay = "0.0";
   /**
    * Parsed in doCaribPoker to add the round's bet to totalBet, so it must also stay numeric.
    */
   static String betDisplay = "0.0";
   private List movingCards;
   private int oldHandId = 0;
   /**
    * HTML history: a header built in the constructor plus one row per finished paid round.
    * gameHistDisplayString is this plus a totals row, and it is what the history window shows.
    */
   private String gameHistString = "";
   private String gameHistDisplayString = "";
   /**
    * Running totals for the history footer. Using += with a double truncates the fraction each
    * time, e.g. adding 12.5 to 10 gives 22.
    */
   int totalBet = 0;
   int totalWin = 0;
   private int gameNo = 0;
   private boolean waiting_for_response = false;
   private boolean proceeded = false;
   private boolean isMaximized = false;
   private String title;
   /**
    * Display phase of a round: 1 while bets can be placed, 0 after a deal, play or fold until the
    * animation ends, and 2 once CardAnim.run has finished and the result is on screen. The betting
    * circles accept clicks only when it is not 0.
    */
   int show = 1;
   /**
    * Phase sent by the server with the last result: 0 shows deal, clear, double and rebet, and 1
    * shows play and fold. It is static, so every instance shares it.
    */
   static int state = 0;
   /**
    * Base time for the win-oval blink; paint counts whole seconds elapsed from it.
    */
   static long timeShow;
   int playerSum = 0;
   int dealerSum = 0;

   /**
    * Button images in normal and hover form (the 1 and _mo variants are drawn on hover). setMaxAll
    * rescales them in place, so paint and the hit tests both read the scaled sizes.
    */
   ImageIcon bet1 = Utils.getIcon("images/CaribPoker/deal1.png");
   ImageIcon bet = Utils.getIcon("images/CaribPoker/deal.png");
   ImageIcon rebet = Utils.getIcon("images/CaribPoker/rebet.png");
   ImageIcon rebet1 = Utils.getIcon("images/CaribPoker/rebet_mo.png");
   ImageIcon clear = Utils.getIcon("images/CaribPoker/clear.png");
   ImageIcon doubleBet = Utils.getIcon("images/CaribPoker/double.png");
   ImageIcon clear1 = Utils.getIcon("images/CaribPoker/clear_mo.png");
   ImageIcon doubleBet1 = Utils.getIcon("images/CaribPoker/double_mo.png");
   ImageIcon fold1 = Utils.getIcon("images/CaribPoker/fold1.png");
   ImageIcon fold = Utils.getIcon("images/CaribPoker/fold.png");
   ImageIcon play = Utils.getIcon("images/CaribPoker/play.png");
   ImageIcon play1 = Utils.getIcon("images/CaribPoker/play1.png");
   ImageIcon gameHistOff = Utils.getIcon("images/CaribPoker/GameHistory_1.png");
   ImageIcon gameHistOn = Utils.getIcon("images/GameHistory_2.png");
   ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
   ImageIcon winMessage = Utils.getIcon("images/you_win.png");

   /**
    * Each chip image is a vertical strip of four equal frames. paint clips to one frame (height /
    * 4) and shifts the image up to show frame 0 normally or frame 1 on hover.
    */
   ImageIcon chip5 = Utils.getIcon("images/d05.png");
   ImageIcon chip10 = Utils.getIcon("images/d1.png");
   ImageIcon chip50 = Utils.getIcon("images/d5.png");
   ImageIcon chip100 = Utils.getIcon("images/d10.png");
   ImageIcon chip500 = Utils.getIcon("images/d50.png");
   ImageIcon chip1k = Utils.getIcon("images/d100.png");


   ImageIcon tryAgain = Utils.getIcon("images/tryAgain.png");

   /**
    * Size of one cell of the openIcon card sheet before scaling. CardAnim multiplies it by the
    * scale factor and by 1.5, which matches how setMaxAll scales the sheet.
    */
   public static final int CARD_OPEN_WIDTH = 54;
   public static final int CARD_OPEN_HEIGHT = 78;
   ImageIcon openIcon = Utils.getIcon("images/cards.gif");

   /**
    * Card-back images, all loaded from the same file and scaled to 85 x 120 grid units. The deal
    * and play clicks point every slot at card_p1.
    */
   ImageIcon card_d1 = Utils.getIcon("images/card-.png");
   ImageIcon card_d2 = Utils.getIcon("images/card-.png");
   ImageIcon card_d3 = Utils.getIcon("images/card-.png");
   ImageIcon card_d4 = Utils.getIcon("images/card-.png");
   ImageIcon card_d5 = Utils.getIcon("images/card-.png");

   ImageIcon card_p1 = Utils.getIcon("images/card-.png");
   ImageIcon card_p2 = Utils.getIcon("images/card-.png");
   ImageIcon card_p3 = Utils.getIcon("images/card-.png");
   ImageIcon card_p4 = Utils.getIcon("images/card-.png");
   ImageIcon card_p5 = Utils.getIcon("images/card-.png");
   /**
    * Volatile because MonitorThread polls it from its own thread. It is set before each send and
    * cleared only when a full result reaches doCaribPoker.
    */
   static volatile boolean flagResponseAwaited = false;
   /**
    * Blinking green fills over the right circle (showWinOval) and the left circle (showWinOval1),
    * shown while show is 2. Every deal, play or fold click clears both, and a finished round sets
    * showWinOval1.
    */
   boolean showWinOval = false;
   boolean showWinOval1 = false;
   boolean removeRegionFlag = false;
   /**
    * Send time of the last request, from which MonitorThread measures its 15 s limit. It is one
    * shared field, so a newer send also pushes back the limit of any older monitor still running.
    */
   long msgSentTime;

   /**
    * Bet amounts keyed by Integer region (0 is the right circle, 1 the left) with Double values.
    * It is replaced rather than emptied when a round ends, so the clone kept in tempbettingRegions
    * for rebet stays intact. It is null after clearWaitingList until reassigned.
    */
   protected static HashMap bettingRegions;
   protected static HashMap tempbettingRegions;
   /**
    * Circle chosen by the last circle click, or -1. Only the action buttons reset it, so it
    * survives chip clicks; with a chip chosen, a later click anywhere reaches the placement block
    * and adds to this circle again.
    */
   int region = -1;
   /**
    * Chip-stack positions on the 1000 x 581 grid, indexed by betting region key: 0 is the right
    * circle, 1 is the left circle and 2 is the play bet, left of it.
    */
   public final static int[][] region_coords = { { 923, 439 }, { 839, 439 }, { 755, 439 }};
   /**
    * Overlay component that draws the dealt faces. The constructor adds it to owner, and it is
    * made visible when a result with a bet arrives.
    */
   CardAnim anim;
   /**
    * Horizontal offsets animated by CardAnim.run and read by CardAnim.paint; run overwrites these
    * starting values.
    */
   int ddx1 = 10, ddx2 = 100, ddx3 = 205, ddx4 = 285, ddx5 = 355;
   int py = 90, dy = 30;
   ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
   /**
    * Set when the server pushes a new balance. paint then shows the refresh icon, and mouseClicked
    * ignores every control except that icon until it is clicked. newValueChips holds the pushed
    * balance.
    */
   static boolean flagChipsUpdate = false;
   static double newValueChips = 0;
   static double jackpotAmt = 0;
   double jackpotAmtWon = 0;
   /**
    * Value from the last result, written into the history row.
    */
   static int winOn = -1;

   public ClientCaribPokerModel() {
   }

   /**
    * Builds one controller per seat from the model, using placeholders for empty seats, then
    * prepares the history header, the animation overlay and the scaled images. The overlay bounds
    * use the 1000 x 581 grid: on a 1920 x 1080 screen the factors are 1.92 and about 1.859, which
    * gives x 405, y 156, width 1536 and height 1115.
    */
   public ClientCaribPokerModel(CasinoModel pokerModel, final CaribPokerRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
      super(pokerModel);
      this.skin = skin;
      this.owner = owner;
      this.bottomPanel = bottomPanel;
      PlayerModel[] playerModels = pokerModel.getPlayers();
      // The local player is always seat 0, and the rest of the class reads players[0] for the
      // balance.
      this.playerModel = playerModels[0];
      players = new ClientPlayerController[playerModels.length];
      // Placeholder gender: 'F' when the server value is 0, 'M' for any other non-negative value,
      // and a blank when it is negative.
      char sex = ' ';
      if (ServerProxy.getInstance()._gender >= 0)
         sex = (ServerProxy.getInstance()._gender == 0) ? 'F' : 'M';

      for (int i = 0; i < playerModels.length; i++) {
         // Occupied seats get a controller bound to their model; empty seats get a placeholder
         // carrying the gender chosen above.
         if (playerModels[i] != null)
            players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
         else
            players[i] = new ClientPlayerController(skin, i, owner, sex);
      }
      // Seeds the displayed balance from the model. tot_amt_in_game starts at 0 and is assigned
      // only by later bets and results.
      players[0].setPlayerChips(playerModels[0].getChips());

      winDisplay = "0.0";

      Toolkit toolkit = Toolkit.getDefaultToolkit();
      scrnsize = toolkit.getScreenSize();
      ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
      ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
      final double w = scrnsize.width;
      final double h = scrnsize.height;

      final double maxWidth = w / 1000;
      final double maxHeight = h / 581;
      // History header: a small info table, then the start of the column header row that each
      // result row is appended after.
      gameHistString = "<div align='right'>" +
              "<table border=" + "'1'" + " width=" + "'32" + "%'" + ">" +
              "<tr>" +
              "<td width=" + "'100" + "%'" + ">Game Name : " + "Caribbean Poker" + "</td>" +
              "</tr>" +
              "<tr>" +
              "<td width=" + "'100" + "%'" + ">Player Name : " + playerModel.getName() + " " + "</td>" +
              "</tr>" +
              "<tr>" +
              "<td width=" + "'100" + "%'" + ">Game ID : " + owner.clientRoom.getId() + "</td>" +
              "</tr>" +
              "</table>" +
              "</div>" +
                "<p>&nbsp;</p>" +
                "<table border='1' width='68%' height='38'>" +
              "<tr>" +
              "<td width='8%' height='22'>NO." + "</td>" +
              "<td width='25%' height='32'>" + "Hand ID" + "</td>" +
              "<td width='30%' height='32'>" + "Dealer Cards" + "</td>" +
              "<td width='30%' height='32'>" + "Player Cards" + "</td>" +
              "<td width='10%' height='32'>" + "Play" + "</td>" +
              "<td width='10%' height='32'>" + "Won On" + "</td>" +
              "<td height='32'>" + "Won" + "</td>";


      gameHistDisplayString = gameHistString;
      totalWin = 0;
      totalBet = 0;
      this.bettingRegions = new HashMap();
      this.anim = new CardAnim();
      this.anim.setVisible(false);


      this.anim.setBounds((int) (211 * maxWidth), (int) (84 * maxHeight), (int) (800 * maxWidth), (int) (600 * maxHeight));
      owner.add(this.anim);
      // Must run before the first paint, because every position and hit box assumes the scaled
      // image sizes. It also sets isMaximized.
      setMaxAll();

      owner.clientRoom.toFront();
      owner.repaint();
   }

   /**
    * Resets the round for a fresh start: no bet, empty stacks, no pending response and card backs
    * shown. It leaves bettingRegions and anim null, so no chip placement, double, play or result
    * may reach this model until they are assigned again.
    */
   public void clearWaitingList() {
      this.bettingRegions = new HashMap();
      this.bettingRegions = null;
      bottomPanel.currentBet = 0;
      playerBetChips = new Chip[3][];
      // Clearing the flag makes any running MonitorThread stop at its next poll.
      flagResponseAwaited = false;
      showDefault = true;
      anim = new CardAnim();
      anim.setVisible(false);
      betDisplay = "0.0";
      anim = null;
      show = 1;
   }

   /**
    * Casts the action to WinAction, so any other action type throws. It zeroes every seat's table
    * amount and rebuilds the pot. For a non-negative target it also replays a click at (0,0); that
    * point lies outside every hit box, but the click still runs the placement block when a region
    * and a chip remain chosen, then doSelectedAction and a repaint.
    */
   public synchronized void doBettingWin(Action action) {
      WinAction wa = (WinAction) action;

      moveAllBetsToCenterNow();
      if (action.getTarget() < 0) {
         refreshPot();
         return;
      } else {
         refreshPot();
         mouseClicked(0, 0);
      }
   }

   /**
    * Replaces the pot stack with chips worth pot at the skin's heap place. repaintRectangles
    * receives the areas before and after, so both the old and the new chip positions get
    * repainted.
    */
   public void refreshPot() {
      Rectangle r1 = Utils.getChipsArea(chipsPot);
      chipsPot = Chip.MoneyToChips(pot, skin.getHeapPlace().x, skin.getHeapPlace().y, skin.getChips(), owner);
      Rectangle r2 = Utils.getChipsArea(chipsPot);
      repaintRectangles(r1, r2);
   }

   public void doCardAction(Action action) {
   }

   public void pushBackCards() {
   }

   /**
    * True only while a seat is free and the room has no waiters.
    */
   public boolean isAcceptingTable() {
      if ((getSittingPlayerCount() < lobbyTable.getPlayerCapacity()) &&
              (owner.clientRoom.getWaiterCount() == 0)) {
         return true;
      }
      return false;
   }

   public ClientPlayerController[] getClientPlayers() {
      return players;
   }

   public void setView(ClientCasinoView view) {
      this.view = view;
   }

   public void run() {
   }

   /**
    * Draws the whole table in layer order: bet stacks, chip buttons, seat controllers, card backs,
    * the buttons for the current state, the texts and the win ovals. It ends with owner.repaint(),
    * which schedules the next paint, so the table redraws continuously and time-based effects such
    * as the oval blink advance without any event.
    */
   public void paint(final JComponent c, final Graphics g) {
      final Graphics2D g2d = (Graphics2D) g;
      g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

      final Toolkit toolkit = Toolkit.getDefaultToolkit();
      scrnsize = toolkit.getScreenSize();
      ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
      ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
      final double w = scrnsize.width;
      final double h = scrnsize.height;

      // Scale factors from the 1000 x 581 layout grid. A 1280 x 720 screen gives 1.28 and about
      // 1.239, so the deal button at 414,484 lands at pixel 529,599.
      final double maxWidth = w / 1000;
      final double maxHeight = h / 581;


      // Both null checks are needed: the array is replaced with empty slots at the end of a round,
      // and a region without a bet has a null row.
      for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {

         for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++) {
            playerBetChips[i][j].paint(c, g);
         }
      }

      Graphics c5 = null;
      Graphics c10 = null;
      Graphics c50 = null;
      Graphics c100 = null;
      Graphics c500 = null;
      Graphics c1K = null;
      Graphics c5K = null;

      // Each clip covers one frame of a chip strip at its button position, so paintIcon into a
      // clip shows only that frame.
      c5 = g.create((int) (197 * maxWidth), (int) (445 * maxHeight), chip5.getIconWidth(), chip5.getIconHeight() / 4);
      c10 = g.create((int) (273 * maxWidth), (int) (445 * maxHeight), chip10.getIconWidth(), chip10.getIconHeight() / 4);
      c50 = g.create((int) (355 * maxWidth), (int) (445 * maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);
      c100 = g.create((int) (434 * maxWidth), (int) (445 * maxHeight), chip100.getIconWidth(), chip100.getIconHeight() / 4);
      c500 = g.create((int) (524 * maxWidth), (int) (445 * maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4);
      c1K = g.create((int) (605 * maxWidth), (int) (445 * maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);

      // Every chip shows its normal frame when none is hovered, or when the hovered chip would
      // lift the current bet above the room maximum. For example, with a maximum of 100 and 60
      // already bet, hovering the 50 chip leaves it unlit.
      if ((selectedChip == 0 && clickedChip > 0) || (selectedChip > 0 && ((bottomPanel.currentBet + selectedChip) > owner.clientRoom.getMaxBet()))) {
         chip5.paintIcon(owner, c5, 0, 0 - (((chip5.getIconHeight()) / 4) * 0));
         chip10.paintIcon(owner, c10, 0, 0 - (((chip10.getIconHeight()) / 4) * 0));
         chip50.paintIcon(owner, c50, 0, 0 - (((chip50.getIconHeight()) / 4) * 0));
         chip100.paintIcon(owner, c100, 0, 0 - (((chip100.getIconHeight()) / 4) * 0));
         chip500.paintIcon(owner, c500, 0, 0 - (((chip500.getIconHeight()) / 4) * 0));
         chip1k.paintIcon(owner, c1K, 0, 0 - (((chip1k.getIconHeight()) / 4) * 0));
      } else {
         // The hovered denomination is drawn one frame down, at an offset of minus a quarter of
         // the strip height. Any other value, including 0, leaves every chip normal.
         switch (selectedChip) {
            case 5:
               chip5.paintIcon(owner, c5, 0, 0 - (((chip5.getIconHeight()) / 4) * 1));
               chip10.paintIcon(owner, c10, 0, 0 - (((chip10.getIconHeight()) / 4) * 0));
               chip50.paintIcon(owner, c50, 0, 0 - (((chip50.getIconHeight()) / 4) * 0));
               chip100.paintIcon(owner, c100, 0, 0 - (((chip100.getIconHeight()) / 4) * 0));
               chip500.paintIcon(owner, c500, 0, 0 - (((chip500.getIconHeight()) / 4) * 0));
               chip1k.paintIcon(owner, c1K, 0, 0 - (((chip1k.getIconHeight()) / 4) * 0));
               break;
            case 10:
               chip5.paintIcon(owner, c5, 0, 0 - (((chip5.getIconHeight()) / 4) * 0));
               chip10.paintIcon(owner, c10, 0, 0 - (((chip10.getIconHeight()) / 4) * 1));
               chip50.paintIcon(owner, c50, 0, 0 - (((chip50.getIconHeight()) / 4) * 0));
               chip100.paintIcon(owner, c100, 0, 0 - (((chip100.getIconHeight()) / 4) * 0));
               chip500.paintIcon(owner, c500, 0, 0 - (((chip500.getIconHeight()) / 4) * 0));
               chip1k.paintIcon(owner, c1K, 0, 0 - (((chip1k.getIconHeight()) / 4) * 0));
               break;
            case 50:
               chip5.paintIcon(owner, c5, 0, 0 - (((chip5.getIconHeight()) / 4) * 0));
               chip10.paintIcon(owner, c10, 0, 0 - (((chip10.getIconHeight()) / 4) * 0));
               chip50.paintIcon(owner, c50, 0, 0 - (((chip50.getIconHeight()) / 4) * 1));
               chip100.paintIcon(owner, c100, 0, 0 - (((chip100.getIconHeight()) / 4) * 0));
               chip500.paintIcon(owner, c500, 0, 0 - (((chip500.getIconHeight()) / 4) * 0));
               chip1k.paintIcon(owner, c1K, 0, 0 - (((chip1k.getIconHeight()) / 4) * 0));
               break;
            case 100:
               chip5.paintIcon(owner, c5, 0, 0 - (((chip5.getIconHeight()) / 4) * 0));
               chip10.paintIcon(owner, c10, 0, 0 - (((chip10.getIconHeight()) / 4) * 0));
               chip50.paintIcon(owner, c50, 0, 0 - (((chip50.getIconHeight()) / 4) * 0));
               chip100.paintIcon(owner, c100, 0, 0 - (((chip100.getIconHeight()) / 4) * 1));
               chip500.paintIcon(owner, c500, 0, 0 - (((chip500.getIconHeight()) / 4) * 0));
               chip1k.paintIcon(owner, c1K, 0, 0 - (((chip1k.getIconHeight()) / 4) * 0));
               break;
            case 500:
               chip5.paintIcon(owner, c5, 0, 0 - (((chip5.getIconHeight()) / 4) * 0));
               chip10.paintIcon(owner, c10, 0, 0 - (((chip10.getIconHeight()) / 4) * 0));
               chip50.paintIcon(owner, c50, 0, 0 - (((chip50.getIconHeight()) / 4) * 0));
               chip100.paintIcon(owner, c100, 0, 0 - (((chip100.getIconHeight()) / 4) * 0));
               chip500.paintIcon(owner, c500, 0, 0 - (((chip500.getIconHeight()) / 4) * 1));
               chip1k.paintIcon(owner, c1K, 0, 0 - (((chip1k.getIconHeight()) / 4) * 0));
               break;
            case 1000:
               chip5.paintIcon(owner, c5, 0, 0 - (((chip5.getIconHeight()) / 4) * 0));
               chip10.paintIcon(owner, c10, 0, 0 - (((chip10.getIconHeight()) / 4) * 0));
               chip50.paintIcon(owner, c50, 0, 0 - (((chip50.getIconHeight()) / 4) * 0));
               chip100.paintIcon(owner, c100, 0, 0 - (((chip100.getIconHeight()) / 4) * 0));
               chip500.paintIcon(owner, c500, 0, 0 - (((chip500.getIconHeight()) / 4) * 0));
               chip1k.paintIcon(owner, c1K, 0, 0 - (((chip1k.getIconHeight()) / 4) * 1));
               break;
            default:
               chip5.paintIcon(owner, c5, 0, 0 - (((chip5.getIconHeight()) / 4) * 0));
               chip10.paintIcon(owner, c10, 0, 0 - (((chip10.getIconHeight()) / 4) * 0));
               chip50.paintIcon(owner, c50, 0, 0 - (((chip50.getIconHeight()) / 4) * 0));
               chip100.paintIcon(owner, c100, 0, 0 - (((chip100.getIconHeight()) / 4) * 0));
               chip500.paintIcon(owner, c500, 0, 0 - (((chip500.getIconHeight()) / 4) * 0));
               chip1k.paintIcon(owner, c1K, 0, 0 - (((chip1k.getIconHeight()) / 4) * 0));
         }
      }

      c5.dispose();
      c10.dispose();
      c50.dispose();
      c100.dispose();
      c500.dispose();
      c1K.dispose();

      // Clears the hover, so the highlight appears only in the paint that follows a mouse move
      // over a chip.
      selectedChip = 0;


      g.setColor(Color.BLACK);
      for (int i = 0; i < players.length; i++)
         if (players[i] != null) {
            players[i].paint(owner, g);

         }
      // Face-down placeholders for both rows of five. They are hidden once CardAnim has painted
      // (showDefault false) and whenever show is not 1.
      if (showDefault && show == 1) {
         card_p1.paintIcon(c, g, (int) (350 * maxWidth), (int) (100 * maxHeight));
         card_p2.paintIcon(c, g, (int) (450 * maxWidth), (int) (100 * maxHeight));
         card_p3.paintIcon(c, g, (int) (550 * maxWidth), (int) (100 * maxHeight));
         card_p4.paintIcon(c, g, (int) (650 * maxWidth), (int) (100 * maxHeight));
         card_p5.paintIcon(c, g, (int) (750 * maxWidth), (int) (100 * maxHeight));

         card_d1.paintIcon(c, g, (int) (350 * maxWidth), (int) (290 * maxHeight));
         card_d2.paintIcon(c, g, (int) (450 * maxWidth), (int) (290 * maxHeight));
         card_d3.paintIcon(c, g, (int) (550 * maxWidth), (int) (290 * maxHeight));
         card_d4.paintIcon(c, g, (int) (650 * maxWidth), (int) (290 * maxHeight));
         card_d5.paintIcon(c, g, (int) (750 * maxWidth), (int) (290 * maxHeight));
      }

      // Betting phase. Deal is always drawn; clear and double appear once something is bet; rebet
      // appears only after a finished round (show 2), when a previous bet is saved and no option
      // is pending.
      if (state == 0) {
         bet.paintIcon(c, g, (int) (414 * maxWidth), (int) (484 * maxHeight));
         if (bottomPanel.currentBet > 0)
            clear.paintIcon(c, g, (int) (500 * maxWidth), (int) (484 * maxHeight));

         if (mouseoverVPOption == CLEAR && bottomPanel.currentBet > 0)
            clear1.paintIcon(c, g, (int) (500 * maxWidth), (int) (484 * maxHeight));
         if (mouseoverVPOption == 7 && show == 1)
            bet1.paintIcon(c, g, (int) (414 * maxWidth), (int) (484 * maxHeight));


         // Double shares its spot with rebet; the hover image of either is drawn whenever
         // mouseMoved chose that option.
         if (selectedVPOption == REBET || show == 1) {
            if (bottomPanel.currentBet > 0)
               doubleBet.paintIcon(c, g, (int) (300 * maxWidth), (int) (484 * maxHeight));
         }
         if (mouseoverVPOption == DOUBLE)
            doubleBet1.paintIcon(c, g, (int) (300 * maxWidth), (int) (484 * maxHeight));
         if (mouseoverVPOption == REBET)
            rebet1.paintIcon(c, g, (int) (300 * maxWidth), (int) (484 * maxHeight));


         if ((selectedVPOption == 0) && (bottomPanel.tempCurrentBet > 0 & show == 2))
            rebet.paintIcon(c, g, (int) (300 * maxWidth), (int) (484 * maxHeight));


      } else if (state == 1) {
         // Decision phase: play and fold. Both hover images key on 7, which mouseMoved sets over
         // the 414,484 box only when show is 1 and a bet exists, so in this phase the two light
         // together.
         play.paintIcon(c, g, (int) (414 * maxWidth), (int) (484 * maxHeight));
         if (mouseoverVPOption == 7 && show == 1)
            play1.paintIcon(c, g, (int) (414 * maxWidth), (int) (484 * maxHeight));
         fold.paintIcon(c, g, (int) (500 * maxWidth), (int) (484 * maxHeight));
         if (mouseoverVPOption == 7 && show == 1)
            fold1.paintIcon(c, g, (int) (500 * maxWidth), (int) (484 * maxHeight));

      }

      g.setColor(Color.WHITE);
      g.setFont(new Font("Verdana", Font.BOLD, 14));
      g.drawString("Bet amt " + betDisplay, (int) (810 * maxWidth), (int) (175 * maxHeight));
      // While a win is shown, this line also pushes tot_amt_in_game into players[0] on every
      // paint.
      if ((Double.parseDouble(winDisplay) > 0) && show == 2) {
         g.drawString("You Won : " + winDisplay, (int) (810 * maxWidth), (int) (195 * maxHeight));
         players[0].setPlayerChips(tot_amt_in_game);
      } else
         g.drawString("You Won : 0.0", (int) (810 * maxWidth), (int) (200 * maxHeight));

      String min_bet_amt_disp = com.telmetro.util.Utils.getRoundedString(owner.clientRoom.getMinBet());
      String max_bet_amt_disp = com.telmetro.util.Utils.getRoundedString(owner.clientRoom.getMaxBet());
      g.drawString("YOU WIN ON:", (int) (810 * maxWidth), (int) (245 * maxHeight));

      // Uses the smaller status font on screens narrower than 1024 pixels.
      int fontsize = 10;
      if (scrnsize.width < 1024)
         fontsize = 10;
      else
         fontsize = 13;
      g.setFont(new Font("Verdana", Font.BOLD, fontsize));
      // After a finished round in the betting phase, shows the win or try-again banner, then the
      // dealer-card text when the server sent 0 or 1.
      if (state == 0) {
         if (show == 2 && Double.parseDouble(winDisplay) > 0)
            winMessage.paintIcon(c, g, (int) (400 * maxWidth), (int) (237 * maxHeight));
         else if (show == 2 && Double.parseDouble(winDisplay) == 0)
            tryAgain.paintIcon(c, g, (int) (400 * maxWidth), (int) (237 * maxHeight));
         if (show == 2) {
            g.setFont(new Font("Verdana", Font.BOLD, 22));
            if (dealerCardValid == 0) {
               g.setColor(Color.RED);
               g.drawString("DEALER CARD INVALID", (int) (780 * maxWidth), (int) (110 * maxHeight));
            } else if (dealerCardValid == 1) {
               g.setColor(Color.GREEN);
               g.drawString("DEALER CARD VALID", (int) (780 * maxWidth), (int) (110 * maxHeight));
            }
            g.setColor(Color.WHITE);
         }
      }
      gameHistOff.paintIcon(c, g, (int) (730 * maxWidth), (int) (515 * maxHeight));
      // The refresh icon stays visible while a pushed balance waits to be applied.
      if (flagChipsUpdate == true) {
         imgRefChips.paintIcon(c, g, (int) (150 * maxWidth), (int) (532 * maxHeight));
      }
      // Outlines of the two betting circles, right then left. The click boxes in mouseClicked sit
      // 14 and 13 grid units further right and 11 lower.
      g.drawOval((int)(900*maxWidth), (int)(420*maxHeight), (int)(75*maxWidth), (int)(75*maxHeight));
      g.drawOval((int)(820*maxWidth), (int)(420*maxHeight), (int)(75*maxWidth), (int)(75*maxHeight));   
      g.setColor(Color.BLACK);

      g.setFont(new Font("Verdana", Font.BOLD, 15));

      g.setFont(new Font("Verdana", Font.BOLD, 17));
      g.drawString("Dealer Cards:", (int) (230 * maxWidth), (int) (75 * maxHeight));
      g.drawString("Player Cards:", (int) (230 * maxWidth), (int) (270 * maxHeight));
      // Blink: counting whole seconds since timeShow, even seconds fill the circle green at 70%
      // opacity and odd seconds leave only the outline; at 7 s only the outline shows, at 8 s the
      // fill. The composite is set back to opaque straight away so later drawing is not
      // translucent.
      if (show == 2) {
         long timeDelta = (System.currentTimeMillis() - this.timeShow);
         timeDelta = timeDelta / 1000;
         if (this.showWinOval) {
            int ovalY = 420;
            if ((timeDelta % 2) == 0) {
               AlphaComposite composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f);
               g2d.setComposite(composite);
               g2d.setColor(Color.GREEN);
               g2d.fillOval((int) (900 * maxWidth), (int) (ovalY * maxHeight), (int) (75 * maxWidth), (int) (75 * maxHeight));
               composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1);
               g2d.setComposite(composite);
            } else {
               g.setColor(Color.WHITE);
            }
         }
         if (this.showWinOval1) {
            int ovalY1 = 420;
            if ((timeDelta % 2) == 0) {
               AlphaComposite composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f);
               g2d.setComposite(composite);
               g2d.setColor(Color.GREEN);
               g2d.fillOval((int) (820 * maxWidth), (int) (ovalY1 * maxHeight), (int) (75 * maxWidth), (int) (75 * maxHeight));
               composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1);
               g2d.setComposite(composite);
            }
         }
      }

      owner.repaint();
   }

   /**
    * Sets hover state for one pointer position: selectedChip for a chip under the pointer and
    * mouseoverVPOption for an enabled button. mouseoverVPOption is reset first, and each later
    * test overwrites earlier ones. Double and rebet share a box but need show 1 and show 2
    * respectively, so at most one of them applies.
    */
   public void mouseMoved(int mouseX, int mouseY) {

      final Toolkit toolkit = Toolkit.getDefaultToolkit();
      scrnsize = toolkit.getScreenSize();
      ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
      ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
      final double w = scrnsize.width;
      final double h = scrnsize.height;

      final double maxWidth = w / 1000;
      final double maxHeight = h / 581;


      selectedHoldNo = 0;
      mouseoverVPOption = 0;
      Rectangle r = null;


      r = new Rectangle((int) (197 * maxWidth), (int) (445 * maxHeight), chip5.getIconWidth(), chip5.getIconHeight() / 4);
      if (r.getBounds().contains(mouseX, mouseY

      )) {
         selectedChip = 5;
      }
      r = new Rectangle((int) (273 * maxWidth), (int) (445 * maxHeight), chip10.getIconWidth(), chip10.getIconHeight() / 4);
      if (r.getBounds().contains(mouseX, mouseY

      )) {
         selectedChip = 10;
      }
      r = new Rectangle((int) (355 * maxWidth), (int) (445 * maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);
      if (r.getBounds().contains(mouseX, mouseY

      )) {
         selectedChip = 50;
      }
      r = new Rectangle((int) (434 * maxWidth), (int) (445 * maxHeight), chip100.getIconWidth(), chip100.getIconHeight() / 4);
      if (r.getBounds().contains(mouseX, mouseY

      )) {
         selectedChip = 100;
      }
      r = new Rectangle((int) (524 * maxWidth), (int) (445 * maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4);
      if (r.getBounds().contains(mouseX, mouseY

      )) {
         selectedChip = 500;
      }
      r = new Rectangle((int) (605 * maxWidth), (int) (445 * maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
      if (r.getBounds().contains(mouseX, mouseY

      )) {
         selectedChip = 1000;
      }
      r = new Rectangle((int) (500 * maxWidth), (int) (484 * maxHeight), clear.getIconWidth(), clear.getIconHeight());
      if (r.getBounds().contains(mouseX, mouseY

      ) && show == 1 && bottomPanel.currentBet > 0) {
         mouseoverVPOption = CLEAR;
      }
      r = new Rectangle((int) (300 * maxWidth), (int) (484 * maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());
      if (r.getBounds().contains(mouseX, mouseY

      ) && bottomPanel.currentBet > 0 && show == 1) {
         mouseoverVPOption = DOUBLE;
      }
      r = new Rectangle((int) (300 * maxWidth), (int) (484 * maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
      if (r.getBounds().contains(mouseX, mouseY

      ) && selectedVPOption == 0 & bottomPanel.tempCurrentBet > 0 & show == 2) {
         mouseoverVPOption = REBET;
      }
      r = new Rectangle((int) (414 * maxWidth), (int) (484 * maxHeight), bet1.getIconWidth(), bet1.getIconHeight());
      if (r.getBounds().contains(mouseX, mouseY

      ) && show == 1 && bottomPanel.currentBet > 0) {
         // 7 is the DEAL code. It is set only while the deal button is active, and paint also keys
         // the play and fold hover images on it.
         mouseoverVPOption = 7;
      }

      owner.repaint();

   }

   /**
    * Records a popup trigger so the click that follows removes a circle's bet instead of adding to
    * it.
    */
   public void mousePressed(MouseEvent e

   ) {
      if (e.isPopupTrigger())
         isPopUp = true;

   }

   /**
    * Runs every hit test in turn for one click: chip buttons, deal, play, fold, clear, double,
    * rebet, the two circles, bet placement, history and balance refresh. It then clears isPopUp
    * and calls doSelectedAction, which sends whatever action a button chose. Several tests can
    * fire for one click, so their order matters: a circle click sets region before the placement
    * block reads it.
    */
   public void mouseClicked(int mouseX, int mouseY) {
      final Toolkit toolkit = Toolkit.getDefaultToolkit();
      scrnsize = toolkit.getScreenSize();
      ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
      ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
      final double w = scrnsize.width;
      final double h = scrnsize.height;

      final double maxWidth = w / 1000;
      final double maxHeight = h / 581;
      Rectangle r = null;
      System.out.println("the state = "+state);

      // While a pushed balance waits, every control except the refresh icon is ignored, so bets
      // are placed only after the new balance has been applied.
      if (!flagChipsUpdate) {

         // A chip click only chooses a denomination. Money moves when a circle is clicked, or on
         // this same click if a region is already chosen.
         r = new Rectangle((int) (197 * maxWidth), (int) (445 * maxHeight), chip5.getIconWidth(), chip5.getIconHeight() / 4);
         if (r.getBounds().contains(mouseX, mouseY

         )) {
            clickedChip = 5;
         }
         r = new Rectangle((int) (273 * maxWidth), (int) (445 * maxHeight), chip10.getIconWidth(), chip10.getIconHeight() / 4);
         if (r.getBounds().contains(mouseX, mouseY

         )) {
            clickedChip = 10;
         }
         r = new Rectangle((int) (355 * maxWidth), (int) (445 * maxHeight), chip50.getIconWidth(), chip50.getIconHeight() / 4);
         if (r.getBounds().contains(mouseX, mouseY

         )) {
            clickedChip = 50;
         }
         r = new Rectangle((int) (434 * maxWidth), (int) (445 * maxHeight), chip100.getIconWidth(), chip100.getIconHeight() / 4);
         if (r.getBounds().contains(mouseX, mouseY

         )) {
            clickedChip = 100;
         }
         r = new Rectangle((int) (524 * maxWidth), (int) (445 * maxHeight), chip500.getIconWidth(), chip500.getIconHeight() / 4);
         if (r.getBounds().contains(mouseX, mouseY

         )) {
            clickedChip = 500;
         }
         r = new Rectangle((int) (605 * maxWidth), (int) (445 * maxHeight), chip1k.getIconWidth(), chip1k.getIconHeight() / 4);
         if (r.getBounds().contains(mouseX, mouseY

         )) {
            clickedChip = 1000;
         }

         // deal
         r = new Rectangle((int) (414 * maxWidth), (int) (484 * maxHeight), bet1.getIconWidth(), bet1.getIconHeight());
         if (r.getBounds().contains(mouseX, mouseY

         ) && this.show == 1 && this.state == 0) {
            // Deal needs a positive total of at least 5; the room minimum is only printed. The
            // backs are reset to card_p1 only when no option is pending, so not right after a
            // rebet.
            region = -1;
            if (bottomPanel.currentBet > 0) {
               if (bottomPanel.currentBet >= 5) {
                  System.out.println("Minimum Bet " + owner.clientRoom.getMinBet());
                  if (selectedVPOption == 0) {
                     winDisplay = "0.0";
                     card_p2 = card_p1;
                     card_p3 = card_p1;
                     card_p4 = card_p1;
                     card_p5 = card_p1;
                     this.card_d1 = card_p1;
                     this.card_d2 = card_p1;
                     this.card_d3 = card_p1;
                     this.card_d4 = card_p1;
                     this.card_d5 = card_p1;
                  }
                  showWinOval = false;
                  showWinOval1 = false;
                  // show 0 hides the card backs and the deal hover, and locks both circles until
                  // the animation sets show to 2.
                  this.show = 0;
                  owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
                  // doSelectedAction at the end of this click sends the deal.
                  selectedVPOption = DEAL;
                  clickedNo = -1;
                  players[0].clearCards();
               } else {
                  JOptionPane.showMessageDialog(owner, "Insufficient Funds");
               }
            } else {
               JOptionPane.showMessageDialog(owner, "Please place the bet");
            }
         }

         //play
         r = new Rectangle((int) (414 * maxWidth), (int) (484 * maxHeight), play1.getIconWidth(), play1.getIconHeight());
         // Play is allowed in the decision phase when the balance covers twice the amount in
         // circle 1, and the map must hold key 1 because the cast unboxes it. For example, 25 in
         // circle 1 needs 50 in chips: the 50 is deducted, drawn as a third stack at
         // region_coords[2] and added to the bet text, which shows 75 for a total bet of 25.
         if (r.getBounds().contains(mouseX, mouseY

         ) && this.state == 1 && (Double) bettingRegions.get(1) * 2 <= players[0].getPlayerChips()) {
            region = -1;
            if (selectedVPOption == 0) {
               winDisplay = "0.0";
               card_p2 = card_p1;
               card_p3 = card_p1;
               card_p4 = card_p1;
               card_p5 = card_p1;
               this.card_d1 = card_p1;
               this.card_d2 = card_p1;
               this.card_d3 = card_p1;
               this.card_d4 = card_p1;
               this.card_d5 = card_p1;

            }
            showWinOval = false;
            showWinOval1 = false;
            this.show = 0;
            owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
            selectedVPOption = PLAY;
            clickedNo = -1;
            double anteAmt = (Double) bettingRegions.get(1);
            anteAmt = anteAmt * 2;
            System.out.println("XXXXXXXXXXXXXXXXXX value of bet in bet reg 1 -- " + anteAmt);
            tot_amt_in_game = tot_amt_in_game - anteAmt;
            players[0].setPlayerChips(tot_amt_in_game);
            // Keeps a shallow copy of the stack array before the play stack is added to slot 2.
            tempplayerBetChips = playerBetChips.clone();
            playerBetChips[2] = Chip.MoneyToOneColumnChips(anteAmt, (int) (maxWidth * region_coords[2][0]), (int) (maxHeight * region_coords[2][1]), skin.getChips(), owner);
            betDisplay = (bottomPanel.currentBet + anteAmt) + "";
         } else if (r.getBounds().contains(mouseX, mouseY) && this.state == 1) {
            JOptionPane.showMessageDialog(owner, "Insufficient Funds");
         }

         // Fold
         r = new Rectangle((int) (500 * maxWidth), (int) (484 * maxHeight), fold1.getIconWidth(), fold1.getIconHeight());
         // Fold moves no chips here; it only marks FOLD for doSelectedAction and hides the
         // controls.
         if (r.getBounds().contains(mouseX, mouseY

         ) && this.state == 1) {
            region = -1;
            if (selectedVPOption == 0) {
               winDisplay = "0.0";
            }
            showWinOval = false;
            showWinOval1 = false;
            this.show = 0;
            owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
            selectedVPOption = FOLD;
            clickedNo = -1;

         }
         // clear
         r = new Rectangle((int) (500 * maxWidth), (int) (484 * maxHeight), clear.getIconWidth(), clear.getIconHeight());
         // Returns the whole current bet to the balance and empties the map, the stacks and the
         // bet text. It works only before a deal (show 1, state 0).
         if (r.getBounds().contains(mouseX, mouseY

         ) && this.show == 1 && bottomPanel.currentBet > 0 && state == 0) {
            this.region = -1;
            tot_amt_in_game = players[0].getPlayerChips() + bottomPanel.currentBet;
            players[0].setPlayerChips(tot_amt_in_game);
            bottomPanel.currentBet = 0;
            playerBets = new Vector();
            clickedNo = -1;
            betDisplay = "0.0";
            selectedVPOption = 0;
            this.bettingRegions = new HashMap();
            this.playerBetChips = new Chip[3][];
            this.showDefault = true;
            this.anim.setVisible(false);
         }
         // double
         r = new Rectangle((int) (300 * maxWidth), (int) (484 * maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());
         // Double is offered before a deal or right after a rebet. It charges the current bet once
         // more and doubles every region: 10 right and 15 left (total 25) become 20 and 30 (total
         // 50), and 25 more leaves the balance. A doubled total above 10000 is refused.
         if (r.getBounds().contains(mouseX, mouseY

         ) && ((selectedVPOption == REBET) || (this.show == 1)) && this.state == 0) {
            this.region = -1;
            if (bottomPanel.currentBet > players[0].getPlayerChips()) {
               JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
            } else if (bottomPanel.currentBet * 2 <= 10000 && bottomPanel.currentBet <= players[0].getPlayerChips()) {
               this.tot_amt_in_game = players[0].getPlayerChips() - bottomPanel.currentBet;
               players[0].setPlayerChips(tot_amt_in_game);
               bottomPanel.currentBet = bottomPanel.currentBet * 2;
               betDisplay = bottomPanel.currentBet + "";
               // Every value is doubled first, then every stack is rebuilt from the new values.
               Iterator it = bettingRegions.keySet().iterator();
               while (it.hasNext()) {
                  int region_key = (Integer) it.next();
                  bettingRegions.put(region_key, (Double) bettingRegions.get(region_key) * 2);

               }
               Iterator its = bettingRegions.keySet().iterator();
               while (its.hasNext()) {
                  int region_key = (Integer) its.next();
                  playerBetChips[region_key] = Chip.MoneyToOneColumnChips((Double) bettingRegions.get(region_key), (int) (maxWidth * region_coords[region_key][0]), (int) (maxHeight * region_coords[region_key][1]), skin.getChips(), owner);
               }
               playerBets.add(new Integer((int) bottomPanel.currentBet));
            } else if (bottomPanel.currentBet * 2 > 10000) {
               JOptionPane.showMessageDialog(null, "Play Amount should be less than 10000");
            }
         }

         // RBET
         r = new Rectangle((int) (300 * maxWidth), (int) (484 * maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
         // Rebet restores the bets doCaribPoker saved at the end of the last round. It checks the
         // saved total against the balance plus anything already bet: 40 saved with 30 in chips
         // and 15 on the table passes. It then refunds the current bet, reuses the saved map as
         // the live map and clears the saved values, so rebet works once per round. REBET stays
         // selected, so double remains offered.
         if (r.getBounds().contains(mouseX, mouseY

         ) && show == 2 && selectedVPOption == 0 && (bottomPanel.tempCurrentBet > 0) & this.state == 0) {
            this.region = -1;
            if (bottomPanel.tempCurrentBet <= players[0].getPlayerChips() + bottomPanel.currentBet) {

               this.selectedVPOption = REBET;

               if (bottomPanel.currentBet > 0) {
                  tot_amt_in_game = players[0].getPlayerChips() + bottomPanel.currentBet;
                  players[0].setPlayerChips(tot_amt_in_game);
               }

               bettingRegions = this.tempbettingRegions;
               bottomPanel.currentBet = bottomPanel.tempCurrentBet;
               playerBetChips = new Chip[3][];
               Iterator itr = bettingRegions.keySet().iterator();
               while (itr.hasNext()) {
                  int region_key = (Integer) itr.next();
                  playerBetChips[region_key] = Chip.MoneyToOneColumnChips((Double) bettingRegions.get(region_key), (int) (maxWidth * region_coords[region_key][0]), (int) (maxHeight * region_coords[region_key][1]), skin.getChips(), owner);
               }
               tot_amt_in_game = players[0].getPlayerChips() - bottomPanel.currentBet;
               players[0].setPlayerChips(tot_amt_in_game);
               this.tempbettingRegions = null;
               bottomPanel.tempCurrentBet = 0;
               this.tempplayerBetChips = null;
               this.show = 1;
               betDisplay = bottomPanel.currentBet + "";
               this.winDisplay = "0.0";

            } else {
               JOptionPane.showMessageDialog(owner, "Insufficient funds for repeating the previous play");
               this.selectedVPOption = 0;
            }
         }
         // These are the hit boxes for the two betting circles: the right one sets region 0 and
         // the left one sets region 1. They accept clicks before a deal (show 1) and after a
         // finished round (show 2).
         r = new Rectangle((int) (914 * maxWidth), (int) (431 * maxHeight), (int) (75 * maxWidth), (int) (75 * maxHeight));

         if (r.getBounds().contains(mouseX, mouseY

         ) && this.show != 0) {
            this.region = 0;
         }
         r = new Rectangle((int) (833 * maxWidth), (int) (431 * maxHeight), (int) (75 * maxWidth), (int) (75 * maxHeight));

         if (r.getBounds().contains(mouseX, mouseY

         ) && this.show != 0) {
            this.region = 1;
         }

         // Placement block. If the chosen denomination exceeds the balance, it only warns.
         // Otherwise, in the betting phase with a region chosen, a normal click adds the chip to
         // the region, the total and the stake, while a popup click sets that region to 0 and
         // refunds its amount. A popup click on an empty region does nothing, and it still needs a
         // denomination chosen earlier. The 10000 cap applies only to normal clicks; 50 dropped on
         // a circle holding 100 gives 150 and raises the total by 50.
         if (clickedChip > players[0].getPlayerChips() & clickedChip > 0 && this.region != -1 && !isPopUp) {

            JOptionPane.showMessageDialog(null, "You do not have enough chips to play");
         } else if (clickedChip > 0 && (bottomPanel.currentBet + clickedChip <= 10000 || this.isPopUp) && this.region != -1 && this.state == 0) {
            if (!isPopUp) {
               // A placement after a finished round reopens betting by setting show back to 1.
               this.show = 1;
               bottomPanel.currentBet = (bottomPanel.currentBet) + clickedChip;
               tot_amt_in_game = players[0].getPlayerChips() - clickedChip;
               players[0].setPlayerChips(tot_amt_in_game);
               owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
            }
            boolean presentflag = false;
            double oldValue = 0;

            if ((bettingRegions.get(region)) == null) {
               if (!isPopUp) {
                  bettingRegions.put(region, 0.0 + (double) clickedChip);
               }
            } else {
               oldValue = (Double) bettingRegions.get(region);
               if (!isPopUp) {

                  bettingRegions.put(region, (oldValue) + (double) clickedChip);
               } else {
                  bettingRegions.put(region, (oldValue) - (oldValue));
                  bottomPanel.currentBet -= oldValue;
                  tot_amt_in_game = players[0].getPlayerChips() + (oldValue);
                  players[0].setPlayerChips(tot_amt_in_game);
               }
               presentflag = true;
            }

            System.out.println("bettingRegions.get(region)" + bettingRegions.get(region));
            // Every region's stack is rebuilt from the map amounts, not only the one clicked.
            Iterator it = bettingRegions.keySet().iterator();
            while (it.hasNext()) {
               int region_key = (Integer) it.next();

               playerBetChips[region_key] = Chip.MoneyToOneColumnChips((Double) bettingRegions.get(region_key), (int) (maxWidth * region_coords[region_key][0]), (int) (maxHeight * region_coords[region_key][1]), skin.getChips(), owner);
            }
            betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);

         } else if (bottomPanel.currentBet + clickedChip > 10000 && this.region != -1) {
            JOptionPane.showMessageDialog(null, "Play amount should be less than 10000");
         }

         // Opens the history window with the rows plus the totals row.
         r = new Rectangle((int) (730 * maxWidth), (int) (515 * maxHeight), gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
         if (r.getBounds().contains(mouseX, mouseY

         )) {
            new GameHistory(owner.clientRoom, gameHistDisplayString);
         }
      }
      // setMaxAll sets isMaximized in the constructor, so the scaled box is the one in use; the
      // other box uses raw grid units.
      if (this.isMaximized)
         r = new Rectangle((int) (150 * maxWidth), (int) (532 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
      else
         r = new Rectangle(150, 532, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
      // Applies the pushed balance minus what is already staked, and unlocks the other controls:
      // 1000 pushed with 75 on the table leaves 925.
      if (r.getBounds().contains(mouseX, mouseY) && flagChipsUpdate) {
         flagChipsUpdate = false;
         tot_amt_in_game = newValueChips - bottomPanel.currentBet;
         players[0].setPlayerChips(tot_amt_in_game);
         newValueChips = 0;
      }
      // Cleared before doSelectedAction, so a popup never carries over to the next click.
      this.isPopUp = false;
      doSelectedAction();
      owner.repaint();
   }

   /**
    * Turns the pending option into a server request. DEAL, FOLD and PLAY each build a
    * CaribPokerPlayAction from the bet map, the current total and the option code, and reset the
    * option. NG only clears the cards. Any other value, such as REBET or 0, sends nothing and
    * leaves the option as it is.
    */
   public void doSelectedAction() {
      CaribPokerPlayAction ba = null;

      switch (selectedVPOption) {
         case NG:
            clickedNo = -1;
            players[0].clearCards();
            selectedVPOption = 0;
            break;
         case DEAL:
            ba = new CaribPokerPlayAction(135, bettingRegions, bottomPanel.currentBet, DEAL);
            selectedVPOption = 0;
            betDisplay = "0.0";
            break;
         case FOLD:
            ba = new CaribPokerPlayAction(135, bettingRegions, bottomPanel.currentBet, FOLD);
            selectedVPOption = 0;
            betDisplay = "0.0";
            break;
         // For PLAY the doubled amount sits only in the extra chip stack and in the balance, so
         // the map and total sent are the same as for the deal.
         case PLAY:
            ba = new CaribPokerPlayAction(135, bettingRegions, bottomPanel.currentBet, PLAY);
            selectedVPOption = 0;
            betDisplay = "0.0";
            break;

      }

      if (ba == null) {
         return;
      } else {
         // The displayed balance is synced to tot_amt_in_game before the request leaves.
         players[0].setPlayerChips(tot_amt_in_game);
         ba.setGuid(bottomPanel.guid);
         // A flag that stays set makes MonitorThread end the client after 15 s. doCaribPoker
         // clears it when a full result arrives, which may be before the send returns.
         flagResponseAwaited = true;
         // The timestamp is taken before the send so the 15 s limit covers the whole round trip. A
         // new monitor thread starts for each request.
         msgSentTime = System.currentTimeMillis();
         bottomPanel.tableProxySendToServer(ba);
         owner.tryPlayEffect(SoundManager.WAKE_UP);
         _cat.info("Send to server " + ba + "localPlayerNo:" + 0);
         new Thread(new MonitorThread()).start();
      }

   }


   protected void procedPopUp(int i, ClientRoom clientRoom, ClientPlayerController clientPlayerController, MouseEvent e) {
   }

   protected void proceedPopUpDealer(ClientRoom clientRoom, MouseEvent e) {

   }

   public boolean isPlayerNo(int no) {
      if (no == owner.getPlayerNo())
         return true;
      return false;
   }

   /**
    * Returns -1 when the owner holds no seat (a negative number), otherwise that seat's amount at
    * the table.
    */
   public double getPlayerMoneyAtTable() {
      int n = owner.getPlayerNo();
      if (n < 0) return -1;
      return players[n].getAmountAtTable();
   }

   public void doGameStart() {
   }


   /**
    * Zeroes the table amount of every seat. It needs every slot to be filled, which the
    * constructor does.
    */
   public void moveAllBetsToCenterNow() {
      int sum = 0;
      for (int i = 0; i < players.length; i++) {
         sum += players[i].getAmountAtTable();
         players[i].setAmountAtTable(0.0);
      }
   }

   public void doDecisionTimeout() {

      if (lastSendedBetAction == null) return;
      double money = lastSendedBetAction.getBet();
      if (money == 0) return;
      int playerNo = owner.getPlayerNo();
      if (playerNo >= 0 && !players[playerNo].isNullPlayer()) return;

   }

   private BettingAction lastSendedBetAction = null;
	static int playerPos;

   public void setLastSendBetAction(BettingAction ba) {
      lastSendedBetAction = ba;
   }

   /**
    * Applies a server message to the table; anything other than a CaribPokerResultAction only
    * causes the final repaint. A message with a positive isResultNull is a side update that
    * returns early: 2 stores a pushed balance that locks the table until the refresh icon is
    * clicked, and other values update the jackpot. Only a full result clears flagResponseAwaited,
    * so side updates do not stop the timeout.
    */
   public void doCaribPoker(Action action) {
      if (action instanceof CaribPokerResultAction) {
         CaribPokerResultAction kra = (CaribPokerResultAction) action;
         int val = kra.isResultNull();
         if (val > 0) {
            if (val == 2) {
               flagChipsUpdate = true;
               newValueChips = kra.getChips();
            } else {
               jackpotAmt = kra.getJackpotAmt();
            }
            // Resets the marker on the action object once it has been handled.
            kra.setResultNullFlag(0);
            return;
         }
         // Cleared before any other processing, so the monitor stops at its next poll even if a
         // later step fails.
         flagResponseAwaited = false;
         winamt = kra.getWinAmt();
         this.jackpotAmtWon = kra.getJackpotAmtWon();
         // selectedVPOption is 0 here after any request sent through doSelectedAction, since that
         // method resets it. A win adds winamt to the balance here; when a bet of at least 5 is on
         // the table, the balance is set again from the server below.
         if (selectedVPOption == 0) {
            if (winamt > 0) {
               winDisplay = String.valueOf(winamt);
               tot_amt_in_game = players[0].getPlayerChips() + (winamt);
               players[0].setPlayerChips(tot_amt_in_game);
            } else {
               tot_amt_in_game = players[0].getPlayerChips();
               players[0].setPlayerChips(tot_amt_in_game);
               players[0].clearCards();
               selectedVPOption = 0;
            }
         }

         // Hand ids of 0 or 1 do not update the title.
         if (kra.getHandId() > 1) {
            setHandId(kra.getHandId());
            owner.updateTitle();
         }

         if (selectedVPOption == 0) {
            betDisplay = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
            if (!(winamt > 0)) {
               players[0].clearCards();
               selectedVPOption = 0;
               winDisplay = "0.0";
            }
         }

         // Cards arrive separated by apostrophes, and each token becomes a Card in order. More
         // than five tokens throw ArrayIndexOutOfBoundsException, and fewer leave the remaining
         // slots holding the previous round's cards.
         String str = kra.getPlayerCards();
         if (str != null && str.length() > 0 && !str.equals("null")) {
            String[] arrHoldCards = str.split("'");
            for (int i = 0; i < arrHoldCards.length; i++) {
               playerCards[i] = new Card(arrHoldCards[i]);
            }

         }

         str = kra.getDealerCards();
         if (str != null && str.length() > 0 && !str.equals("null")) {
            String[] arrHoldCards = str.split("'");
            for (int i = 0; i < arrHoldCards.length; i++) {
               dealerCards[i] = new Card(arrHoldCards[i]);
            }
         }
         // The phase comes from the server here, and it switches which buttons paint shows.
         state = kra.getState();
         this.winOn = kra.getWinOn();
         // playerCards is a field array, so this gate comes down to a total bet of at least 5.
         // anim.run() runs on the calling thread, and its sleeps add up to about 2.5 s (65, 565,
         // 665, 565 and 665 ms for the five steps); it sets show to 2 at the end.
         if (playerCards != null && bottomPanel.currentBet >= 5) {
            anim.setVisible(true);
            anim.run();
            if (winamt > 0) {
               // On a win the balance is taken from the server's chip count, replacing the local
               // sum made above.
               tot_amt_in_game = kra.getChips();
               players[0].setPlayerChips(tot_amt_in_game);
               owner.tryPlayEffect(SoundManager.WIN);
            } else {
               owner.tryPlayEffect(SoundManager.tryAgain);
            }
         }
         // A finished round (state 0) starts the left-circle blink and reads the dealer-card flag
         // for paint.
         if (state == 0) {
            this.showWinOval1 = true;

            dealerCardValid = kra.getDealerCardsValid();
         }
         // Adds one history row per finished paid round: number, hand id, both hands, the bet,
         // winOn and the win. The footer is rebuilt from scratch each time, so only one totals row
         // exists.
         if (selectedVPOption == 0 && bottomPanel.currentBet >= 5) {
            gameHistString = gameHistString + "<tr><td width='8%' height='69'>" + ++gameNo + "</td>" +
                    "<td width='25%' height='1'>" + kra.getHandId() + "</td>" +
                    "<td width='10%' height='1'>" + dealerCards[0] + "," + dealerCards[1] + "," + dealerCards[2] + "," + dealerCards[3] + "," + dealerCards[4] + "&nbsp;" + "</td>" +
                    "<td width='10%' height='1'>" + playerCards[0] + "," + playerCards[1] + "," + playerCards[2] + "," + playerCards[3] + "," + playerCards[4] + "&nbsp;" + "</td>" +
                    "<td width='10%' height='1'>" + bottomPanel.currentBet + "&nbsp;" + "</td>" +
                    "<td width='30%' height='1'>" + winOn + "&nbsp;" + "</td>" +
                    "<td height='1'>" + winamt + "&nbsp;" + "</td>" +
                    "</tr>";
            // betDisplay was just set from currentBet above, so this adds the round's total bet,
            // truncated to an int.
            totalBet += Double.parseDouble(betDisplay);
            totalWin += winamt;
            gameHistDisplayString = gameHistString +
                    "<tr><td width='8%' height='69'>" + "</td>" +
                    "<td width='25%' height='1'>" + "<b>Total " + "</b></td>" +
                    "<td width='10%' height='1'>" + "&nbsp;" + "</td>" +
                    "<td width='10%' height='1'>" + "&nbsp;" + "</td>" +
                    "<td width='10%' height='1'>" + "<b>" + totalBet + "&nbsp;" + "</b></td>" +
                    "<td height='1'>" + "&nbsp;" + "</td>" +
                    "<td height='1'>" + "<b>" + totalWin + "&nbsp;" + "</b></td></tr>";

         }

         // The bet map is copied for rebet before the round-end reset below replaces it. The clone
         // is shallow, but its Double values are only ever replaced, never changed in place.
         if (bottomPanel.currentBet > 0) {

            tempbettingRegions = (HashMap) bettingRegions.clone();
            bottomPanel.tempCurrentBet = bottomPanel.currentBet;
         }
         // The total, the map and the stacks are emptied only when a round ends; in state 1 they
         // stay for the play or fold step.
         if (state == 0) {
            bottomPanel.currentBet = (0);
            bettingRegions = new HashMap();
            playerBetChips = new Chip[3][];
         }
      }
      clickedNo = -1;
      owner.repaint();
   }

   /**
    * Updates the placeholder gender from the model before storing it.
    */
   public void setPlayerModel(PlayerModel model) {
      _cat.debug("Setting Player Model " + model);
      updateNullPlayerSex(model.getSex());
      playerModel = model;
   }

   public void setClientPlayerState(int state) {
      playerModel.setState(state);
      bottomPanel.updatePlayerState(state);
   }

   /**
    * The local player always sits at index 0 here.
    */
   public int getClientPlayerPos() {
      return 0;
   }

   public boolean isMaxMode() {
      return this.isMaximized;
   }

   /**
    * Pushes isMaximized into the player model.
    */
   public void setMaxMode() {
      playerModel.set_maxMode(this.isMaximized);
   }

   /**
    * Returns the width and height ratios of ClientRoom.screenSize to the configured default screen
    * size, in that order.
    */
   public double[] getMaxDimension() {
      double tempH = ClientRoom.screenSize.height;
      double tempW = ClientRoom.screenSize.width;
      return new double[]{tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT};
   }

   /**
    * Overlay that draws the dealt faces from the openIcon sheet and moves them by the animated
    * offsets.
    */
   public class CardAnim extends JComponent {
      /**
       * Draws the first three cards of each hand, the dealer row at y 30 and the player row at y
       * 230, each cut from the sheet. The clip is one cell (54 x 78, times the scale, times 1.5),
       * and the sheet is shifted left by the card's column and up by its row; at scale 1, rank
       * column 3 and suit row 2 shift it by 243 and 234. Cards with a null slot or a rank outside
       * 0 to 12 are skipped.
       */
      public void paint(Graphics g) {

         final Toolkit toolkit = Toolkit.getDefaultToolkit();
         scrnsize = toolkit.getScreenSize();
         ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
         ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
         final double w = scrnsize.width;
         final double h = scrnsize.height;

         final double maxWidth = w / 1000;
         final double maxHeight = h / 581;

         if (dealerCards == null || playerCards == null)
            return;
         Graphics gcopy = null;
         ImageIcon ca = null;
         for (int i = 0; i < dealerCards.length; i++) {
            {
               if (dealerCards[i] == null || getRank(dealerCards[i].getRank()) == -1)
                  continue;
               if (i == 0) {
                  // Each earlier clip is disposed before a new one is created, so only one copy is
                  // open at a time.
                  if (gcopy != null) gcopy.dispose();
                  gcopy = g.create((int) ((ddx1 - 30) * maxWidth), (int) (30 * maxHeight), (int) (CARD_OPEN_WIDTH * maxWidth * 1.5), (int) (CARD_OPEN_HEIGHT * maxHeight * 1.5));
                  openIcon.paintIcon(this, gcopy, (int) (-CARD_OPEN_WIDTH * getRank(dealerCards[i].getRank()) * maxWidth * 1.5), (int) (-CARD_OPEN_HEIGHT * getSuit(dealerCards[i].getSuit()) * maxHeight * 1.5));
               } else if (i == 1) {
                  if (gcopy != null) gcopy.dispose();
                  gcopy = g.create((int) ((ddx2 + 35) * maxWidth), (int) (30 * maxHeight), (int) (CARD_OPEN_WIDTH * maxWidth * 1.5), (int) (CARD_OPEN_HEIGHT * maxHeight * 1.5));
                  openIcon.paintIcon(this, gcopy, (int) (-CARD_OPEN_WIDTH * getRank(dealerCards[i].getRank()) * maxWidth * 1.5), (int) (-CARD_OPEN_HEIGHT * getSuit(dealerCards[i].getSuit()) * maxHeight * 1.5));
               } else if (i == 2) {
                  if (gcopy != null) gcopy.dispose();
                  gcopy = g.create((int) ((ddx3 + 100) * maxWidth), (int) (30 * maxHeight), (int) (CARD_OPEN_WIDTH * maxWidth * 1.5), (int) (CARD_OPEN_HEIGHT * maxHeight * 1.5));
                  openIcon.paintIcon(this, gcopy, (int) (-CARD_OPEN_WIDTH * getRank(dealerCards[i].getRank()) * maxWidth * 1.5), (int) (-CARD_OPEN_HEIGHT * getSuit(dealerCards[i].getSuit()) * maxHeight * 1.5));
               }
            }
         }

         for (int i = 0; i < playerCards.length; i++) {
            if (playerCards[i] == null || getRank(playerCards[i].getRank()) == -1)
               continue;
            if (i == 0) {
               if (gcopy != null) gcopy.dispose();
               gcopy = g.create((int) ((ddx1 - 30) * maxWidth), (int) (230 * maxHeight), (int) (CARD_OPEN_WIDTH * maxWidth * 1.5), (int) (CARD_OPEN_HEIGHT * maxHeight * 1.5));
               openIcon.paintIcon(this, gcopy, (int) (-CARD_OPEN_WIDTH * getRank(playerCards[i].getRank()) * maxWidth * 1.5), (int) (-CARD_OPEN_HEIGHT * getSuit(playerCards[i].getSuit()) * maxHeight * 1.5));
            } else if (i == 1) {
               if (gcopy != null) gcopy.dispose();
               gcopy = g.create((int) ((ddx2 + 35) * maxWidth), (int) (230 * maxHeight), (int) (CARD_OPEN_WIDTH * maxWidth * 1.5), (int) (CARD_OPEN_HEIGHT * maxHeight * 1.5));
               openIcon.paintIcon(this, gcopy, (int) (-CARD_OPEN_WIDTH * getRank(playerCards[i].getRank()) * maxWidth * 1.5), (int) (-CARD_OPEN_HEIGHT * getSuit(playerCards[i].getSuit()) * maxHeight * 1.5));
            } else if (i == 2) {
               if (gcopy != null) gcopy.dispose();
               gcopy = g.create((int) ((ddx3 + 100) * maxWidth), (int) (230 * maxHeight), (int) (CARD_OPEN_WIDTH * maxWidth * 1.5), (int) (CARD_OPEN_HEIGHT * maxHeight * 1.5));
               openIcon.paintIcon(this, gcopy, (int) (-CARD_OPEN_WIDTH * getRank(playerCards[i].getRank()) * maxWidth * 1.5), (int) (-CARD_OPEN_HEIGHT * getSuit(playerCards[i].getSuit()) * maxHeight * 1.5));
            }

         }

         if (gcopy != null)
            gcopy.dispose();
         // Once the faces have been drawn, the main paint stops drawing the card backs.
         showDefault = false;
      }

      /**
       * Slides the five offsets from 0 to their targets (50, 130, 210, 290, 370) in steps of 4
       * every 5 ms. It pauses 400 ms before the second and third steps and 200 ms before the
       * fourth and fifth, and plays a sound after each. All five steps run in one pass of the
       * while loop, because each step raises loop for the next if. An interrupt is printed and the
       * loop resumes at the step it reached; show is set to 2 at the end of each pass.
       */
      public void run() {
         ddx1 = 50;
         ddx2 = 130;
         ddx3 = 210;
         ddx4 = 290;
         ddx5 =370;
         int loop = 1;
         int r_pdx1 = ddx1;
         int r_pdx2 = ddx2;
         int r_pdx3 = ddx3;
         int r_pdx4 = ddx4;
         int r_pdx5 = ddx5;

         // Until its step starts, each offset sits at minus the sheet's width, which places that
         // card left of the overlay's visible area.
         ddx1 = -1 * openIcon.getIconWidth();
         ddx2 = -1 * openIcon.getIconWidth();
         ddx3 = -1 * openIcon.getIconWidth();
         ddx4 = -1 * openIcon.getIconWidth();
         ddx5 = -1 * openIcon.getIconWidth();

         while (loop < 5) {

            try {
               if (loop == 1) {
                  for (int i = 0; i < r_pdx1; i = i + 4) {
                     ddx1 = i;
                     owner.repaint();
                     Thread.sleep(5);
                  }
                  loop = loop + 1;
                  owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
               }
               if (loop == 2) {
                  Thread.sleep(400);
                  for (int i = 0; i < r_pdx2; i = i + 4) {
                     ddx2 = i;
                     owner.repaint();
                     Thread.sleep(5);
                  }
                  loop = loop + 1;
                  owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
               }
               if (loop == 3) {
                  Thread.sleep(400);
                  for (int i = 0; i < r_pdx3; i = i + 4) {
                     ddx3 = i;
                     owner.repaint();
                     Thread.sleep(5);
                  }
                  loop = loop + 1;
                  owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
               }
               if (loop == 4) {
                  Thread.sleep(200);
                  for (int i = 0; i < r_pdx4; i = i + 4) {
                     ddx4 = i;
                     owner.repaint();
                     Thread.sleep(5);
                  }
                  loop = loop + 1;
                  owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
               }
               if (loop == 5) {
                  Thread.sleep(200);
                  for (int i = 0; i < r_pdx5; i = i + 4) {
                     ddx5 = i;
                     owner.repaint();
                     Thread.sleep(5);
                  }
                  loop = loop + 1;
                  owner.tryPlayEffect(SoundManager.CARDS_FOLDING);
               }
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
            show = 2;
         }

      }
   }

   /**
    * Polls once a second while a response is awaited. When more than 15000 ms have passed since
    * msgSentTime, it shows a dialog, waits a second and ends the JVM with System.exit(0). A full
    * result clears the flag, and the thread then ends at its next check.
    */
   private class MonitorThread implements Runnable {
      public void run() {

         while (flagResponseAwaited) {
            try {
               Thread.currentThread().sleep(1000);
            }
            catch (Exception e) {
               e.printStackTrace();
            }
            long currTime = System.currentTimeMillis();
            if (currTime - msgSentTime > 15000) {
               JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
               try {
                  Thread.currentThread().sleep(1000);
               }
               catch (Exception e) {
               }
               System.exit(0);
            }
         }
      }
   }

   /**
    * Scales every icon once to the screen through the 1000 x 581 grid; on 1920 x 1080, the 67 x 68
    * buttons become 128 x 126. Each call scales the current image again, so a second call would
    * compound the sizes; the constructor calls it once. It also sets isMaximized.
    */
   private void setMaxAll() {
      final Toolkit toolkit = Toolkit.getDefaultToolkit();
      scrnsize = toolkit.getScreenSize();
      ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
      ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
      final double w = scrnsize.width;
      final double h = scrnsize.height;

      final double maxWidth = w / 1000;
      final double maxHeight = h / 581;
      owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);

      gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int) (102 * maxWidth), (int) (18 * maxHeight), Image.SCALE_SMOOTH));

      bet1.setImage(bet1.getImage().getScaledInstance((int) (67 * maxWidth), (int) (68 * maxHeight), Image.SCALE_SMOOTH));
      bet.setImage(bet.getImage().getScaledInstance((int) (67 * maxWidth), (int) (68 * maxHeight), Image.SCALE_SMOOTH));
      clear.setImage(clear.getImage().getScaledInstance((int) (67 * maxWidth), (int) (68 * maxHeight), Image.SCALE_SMOOTH));
      clear1.setImage(clear1.getImage().getScaledInstance((int) (67 * maxWidth), (int) (68 * maxHeight), Image.SCALE_SMOOTH));
      doubleBet.setImage(doubleBet.getImage().getScaledInstance((int) (67 * maxWidth), (int) (68 * maxHeight), Image.SCALE_SMOOTH));
      doubleBet1.setImage(doubleBet1.getImage().getScaledInstance((int) (67 * maxWidth), (int) (68 * maxHeight), Image.SCALE_SMOOTH));
      rebet.setImage(rebet.getImage().getScaledInstance((int) (67 * maxWidth), (int) (68 * maxHeight), Image.SCALE_SMOOTH));
      rebet1.setImage(rebet1.getImage().getScaledInstance((int) (67 * maxWidth), (int) (68 * maxHeight), Image.SCALE_SMOOTH));
      // Chip strips become 35 wide and 140 tall on the grid, so each of the four frames is 35
      // high.
      chip5.setImage(chip5.getImage().getScaledInstance((int) (35 * maxWidth), (int) (140 * maxHeight), Image.SCALE_SMOOTH));
      chip10.setImage(chip10.getImage().getScaledInstance((int) (35 * maxWidth), (int) (140 * maxHeight), Image.SCALE_SMOOTH));
      chip50.setImage(chip50.getImage().getScaledInstance((int) (35 * maxWidth), (int) (140 * maxHeight), Image.SCALE_SMOOTH));
      chip100.setImage(chip100.getImage().getScaledInstance((int) (35 * maxWidth), (int) (140 * maxHeight), Image.SCALE_SMOOTH));
      chip500.setImage(chip500.getImage().getScaledInstance((int) (35 * maxWidth), (int) (140 * maxHeight), Image.SCALE_SMOOTH));
      chip1k.setImage(chip1k.getImage().getScaledInstance((int) (35 * maxWidth), (int) (140 * maxHeight), Image.SCALE_SMOOTH));
      imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), Image.SCALE_SMOOTH));
      winMessage.setImage(winMessage.getImage().getScaledInstance((int) (157 * maxWidth), (int) (58 * maxHeight), Image.SCALE_SMOOTH));
      this.isMaximized = true;
      card_p1.setImage(card_p1.getImage().getScaledInstance((int) (85 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));
      card_p2.setImage(card_p2.getImage().getScaledInstance((int) (85 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));
      card_p3.setImage(card_p3.getImage().getScaledInstance((int) (85 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));
      card_p4.setImage(card_p4.getImage().getScaledInstance((int) (85 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));
      card_p5.setImage(card_p5.getImage().getScaledInstance((int) (85 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));
      card_d1.setImage(card_d1.getImage().getScaledInstance((int) (85 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));
      card_d2.setImage(card_d2.getImage().getScaledInstance((int) (85 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));
      card_d3.setImage(card_d3.getImage().getScaledInstance((int) (85 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));
      card_d4.setImage(card_d4.getImage().getScaledInstance((int) (85 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));
      card_d5.setImage(card_d5.getImage().getScaledInstance((int) (85 * maxWidth), (int) (120 * maxHeight), Image.SCALE_SMOOTH));

      // The card sheet is scaled by the factor times 1.5 so that its cells match the cell size
      // CardAnim computes.
      openIcon.setImage(openIcon.getImage().getScaledInstance((int) (openIcon.getIconWidth() * maxWidth * 1.5), (int) (openIcon.getIconHeight() * maxHeight * 1.5), Image.SCALE_SMOOTH));
      tryAgain.setImage(tryAgain.getImage().getScaledInstance((int) (160 * maxWidth), (int) (58 * maxHeight), Image.SCALE_SMOOTH));
   }

   /**
    * Maps a rank to its column in the card sheet. Ranks 0 to 8 run backwards to columns 8 to 0,
    * and 9 to 12 run backwards to columns 12 to 9; 2 gives 6 and 10 gives 11. Any other rank gives
    * -1, which makes CardAnim skip the card.
    */
   public int getRank(int rank) {
      if (rank >= 0 && rank <= 8)
         return (8 - rank);
      else if (rank >= 9 && rank <= 12)
         return (12 - rank + 9);
      else
         return -1;
   }

   // maps a card suit to its row in the card sheet image
   public int getSuit(int suit) {
      // Suit 1 uses row 3, 2 uses row 1 and 3 uses row 2; any other value is its own row.
      switch (suit) {
         case 1:
            return 3;

         case 2:
            return 1;

         case 3:
            return 2;
      }
      return suit;
   }

}
