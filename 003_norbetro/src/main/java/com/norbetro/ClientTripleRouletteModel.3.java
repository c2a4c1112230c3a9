package com.norbetro;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Draws the triple-roulette table: bet chips, chip tray, action buttons, current bet, recent
 * results, the auto-spin counter and result markers. The model is painted once per repaint and,
 * while a result is shown, requests the next repaint itself, so the paint loop doubles as the
 * timer for auto-spin rounds.
 */
public class ClientTripleRouletteModel extends ClientCasinoModel implements ItemListener {
  public static Polygon[] regions;
  int[] h_nos = null;
  int h_region = -1;

  /**
   * Count of entries in resultNos that paint lists; it is read as a bound, so it must never exceed
   * resultNos.size() or get(k) throws.
   */
  static int resultIndex = 0;
  static boolean round, flagwheel = false;
  /**
   * One row of chips per bet region; rows may stay null and paint skips them.
   */
  protected Chip playerBetChips[][] = new Chip[200][];
  protected int selectedChip = 0, clickedChip = 0;
  protected int selectedButton = 0;
  protected static int selectedRouletteOption;
  static boolean move;
  protected boolean isRebetOn = false;
  /**
   * t1 marks when the result markers started showing (15 s window), t3 the last auto-spin step (4
   * s spacing); both are milliseconds as doubles.
   */
  static double t1, t3;
  double t2;
  public double tot_amt_in_bet = (double) 0.0;
  public double tot_amt_in_pocket = (double) 0.0;

  protected Vector resultNos = new Vector();
  /**
   * Numbers of region 46, used only to decide whether a result is painted red.
   */
  protected final int[] redNos = getNosInReg(46);
  static double maxHeight, maxWidth;
  private int[] result;
  static int totalBet = 0;
  String winString = "";
  protected Vector movingChips = new Vector();
  ImgComponent marker = new ImgComponent(1007);
  private boolean isMaximized = false;
  static boolean flagShowBallRes = false;
  static int lastRoundResult;
  static boolean flagChipsUpdate = false;

  /**
   * Remaining auto-spin rounds, shown beside the increment/decrement icon; it counts down by one
   * per auto-spin step and stops auto-spin at zero.
   */
  private int countAutoSpinRounds = 10;

  /**
   * Keeps the auto-spin checkbox from being cleared again on every repaint once the rounds have
   * run out or chips are short.
   */
  static boolean checkBoxCleared = false;

  ImageIcon incrDecr = Utils.getIcon("images/TripleRoulette/IncrDecr.png");
  ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
  private static ImageIcon chip_2 = null;
  private static ImageIcon chip_2_mo = null;
  private static ImageIcon chip_5 = null;
  private static ImageIcon chip_5_mo = null;
  private static ImageIcon chip_10 = null;
  private static ImageIcon chip_10_mo = null;
  private static ImageIcon chip_25 = null;
  private static ImageIcon chip_25_mo = null;
  private static ImageIcon chip_50 = null;
  private static ImageIcon chip_50_mo = null;
  private static ImageIcon chip_100 = null;
  private static ImageIcon chip_100_mo = null;
  private static ImageIcon chip_500 = null;
  private static ImageIcon chip_500_mo = null;
  private static ImageIcon chip_1k = null;
  private static ImageIcon chip_1k_mo = null;
  private static ImageIcon chip_3k = null;
  private static ImageIcon chip_3k_mo = null;
  ImageIcon spin = Utils.getIcon("images/TripleRoulette/spin.png");
  ImageIcon spin_mo = Utils.getIcon("images/TripleRoulette/spin_mo.png");

  ImageIcon reBet = Utils.getIcon("images/TripleRoulette/replay.png");
  ImageIcon reBet_mo = Utils.getIcon("images/TripleRoulette/replay_mo.png");

  ImageIcon clearBet = Utils.getIcon("images/TripleRoulette/clear.png");
  ImageIcon clearBet_mo = Utils.getIcon("images/TripleRoulette/clear_mo.png");

  ImageIcon doubleBet = Utils.getIcon("images/TripleRoulette/doubleup.png");
  ImageIcon doubleBet_mo = Utils.getIcon("images/TripleRoulette/doubleup_mo.png");

  ImageIcon Game_rules = Utils.getIcon("images/TripleRoulette/rules.png");
  ImageIcon gameHistOff = Utils.getIcon("images/TripleRoulette/history.png");

  @Override
  public void paint(JComponent c, Graphics g) {

    Graphics2D g2d = (Graphics2D) g;
    g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

    amuseText.paintIcon(c, g, (int) (10 * maxWidth), (int) (590 * maxHeight));
    g.setColor(Color.YELLOW);
    for (int i = 0; playerBetChips != null && i < playerBetChips.length; i++) {
      for (int j = 0; playerBetChips[i] != null && j < playerBetChips[i].length; j++)
        playerBetChips[i][j].paint(c, g);
    }
    Graphics c1 = null;
    Graphics c5 = null;
    Graphics c10 = null;
    Graphics c25 = null;
    Graphics c50 = null;
    Graphics c100 = null;
    Graphics c500 = null;
    Graphics c1k = null;
    Graphics c3k = null;
    if (isMaximized) {
      // Each chip tray slot gets its own clipped Graphics the size of one icon, so painting an
      // icon shifted up by one icon height shows its lower half instead. Enlarged layout
      // coordinates are scaled by maxWidth and maxHeight, for example 130 * 1.5 = 195.
      c1 = g.create((int) (130 * maxWidth), (int) (427 * maxHeight), chip_2.getIconWidth(), chip_2.getIconHeight());
      c5 = g.create((int) (190 * maxWidth), (int) (426 * maxHeight), chip_5.getIconWidth(), chip_5.getIconHeight());
      c10 = g.create((int) (250 * maxWidth), (int) (426 * maxHeight), chip_10.getIconWidth(), chip_10.getIconHeight());
      c25 = g.create((int) (310 * maxWidth), (int) (425 * maxHeight), chip_25.getIconWidth(), chip_25.getIconHeight());
      c50 = g.create((int) (370 * maxWidth), (int) (425 * maxHeight), chip_50.getIconWidth(), chip_50.getIconHeight());
      c100 = g.create((int) (430 * maxWidth), (int) (424 * maxHeight), chip_100.getIconWidth(), chip_100.getIconHeight());
      c500 = g.create((int) (490 * maxWidth), (int) (424 * maxHeight), chip_500.getIconWidth(), chip_500.getIconHeight());
      c1k = g.create((int) (550 * maxWidth), (int) (423 * maxHeight), chip_1k.getIconWidth(), chip_1k.getIconHeight());
      c3k = g.create((int) (610 * maxWidth), (int) (423 * maxHeight), chip_3k.getIconWidth(), chip_3k.getIconHeight());
    } else {
      // The normal layout uses fixed pixel positions, 40 px apart.
      c1 = g.create(90, 315, chip_2.getIconWidth(), chip_2.getIconHeight());
      c5 = g.create(130, 315, chip_5.getIconWidth(), chip_5.getIconHeight());
      c10 = g.create(170, 315, chip_10.getIconWidth(), chip_10.getIconHeight());
      c25 = g.create(210, 315, chip_25.getIconWidth(), chip_25.getIconHeight());
      c50 = g.create(250, 315, chip_50.getIconWidth(), chip_50.getIconHeight());
      c100 = g.create(290, 315, chip_100.getIconWidth(), chip_100.getIconHeight());
      c500 = g.create(330, 315, chip_500.getIconWidth(), chip_500.getIconHeight());
      c1k = g.create(370, 315, chip_1k.getIconWidth(), chip_1k.getIconHeight());
      c3k = g.create(410, 315, chip_3k.getIconWidth(), chip_3k.getIconHeight());
    }
    // The tray is drawn unhighlighted when a chip was clicked with none selected, or when adding
    // the selected chip would push the current bet past the room maximum.
    if ((selectedChip == 0 && clickedChip > 0) || (selectedChip > 0 && bottomPanel.currentBet + selectedChip > owner.clientRoom.getMaxBet())) {
      chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
      chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
      chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
      chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
      chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
      chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
      chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
      chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
      chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
    } else
      switch (selectedChip) {
        // This case matches 1, while the tray's first chip and the hover switch below use 2, so a
        // selected value of 2 falls to default here.
        case 1:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 1);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 5:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 1);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 10:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 1);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 25:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 1);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 50:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 1);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 100:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 1);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 500:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 1);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 1000:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 1);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
          break;
        case 3000:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 1);
          break;
        default:
          chip_2.paintIcon(owner, c1, 0, 0 - chip_2.getIconHeight() * 0);
          chip_5.paintIcon(owner, c5, 0, 0 - chip_5.getIconHeight() * 0);
          chip_10.paintIcon(owner, c10, 0, 0 - chip_10.getIconHeight() * 0);
          chip_25.paintIcon(owner, c25, 0, 0 - chip_25.getIconHeight() * 0);
          chip_50.paintIcon(owner, c50, 0, 0 - chip_50.getIconHeight() * 0);
          chip_100.paintIcon(owner, c100, 0, 0 - chip_100.getIconHeight() * 0);
          chip_500.paintIcon(owner, c500, 0, 0 - chip_500.getIconHeight() * 0);
          chip_1k.paintIcon(owner, c1k, 0, 0 - chip_1k.getIconHeight() * 0);
          chip_3k.paintIcon(owner, c3k, 0, 0 - chip_3k.getIconHeight() * 0);
      }

    Graphics gcopy = null;
    Graphics gcopy1 = null;
    Graphics gcopy2 = null;
    Graphics gcopy3 = null;

    Graphics gcopy4 = null;

    // The enlarged layout shows the full button row; rebet appears only while isRebetOn is set.
    if (isMaximized) {
      if (isRebetOn) {
        reBet.paintIcon(c, g, (int) (105 * maxWidth), (int) (725 * maxHeight));
      }
      spin.paintIcon(c, g, (int) (195 * maxWidth), (int) (725 * maxHeight));
      doubleBet.paintIcon(c, g, (int) (285 * maxWidth), (int) (725 * maxHeight));
      clearBet.paintIcon(c, g, (int) (375 * maxWidth), (int) (725 * maxHeight));
      gameHistOff.paintIcon(c, g, (int) (465 * maxWidth), (int) (725 * maxHeight));
      Game_rules.paintIcon(c, g, (int) (555 * maxWidth), (int) (725 * maxHeight));
    }
    // Hover images for buttons are drawn over the plain ones at the same positions.
    if (selectedButton > 0) {
      switch (selectedButton) {
        case 1001:
          spin_mo.paintIcon(c, g, (int) (195 * maxWidth), (int) (725 * maxHeight));
          break;
        case 1003:
          clearBet_mo.paintIcon(c, g, (int) (375 * maxWidth), (int) (725 * maxHeight));
          break;
        case 1009:
          reBet_mo.paintIcon(c, g, (int) (105 * maxWidth), (int) (725 * maxHeight));
          break;
        case 1011:
          doubleBet_mo.paintIcon(c, g, (int) (285 * maxWidth), (int) (725 * maxHeight));
          break;
      }
    }
    // Hover chip images use the enlarged positions whatever the layout.
    if (selectedChip > 0) {
      switch (selectedChip) {
        case 2:
          chip_2_mo.paintIcon(c, g, (int) (130 * maxWidth), (int) (427 * maxHeight));
          break;
        case 5:
          chip_5_mo.paintIcon(c, g, (int) (190 * maxWidth), (int) (426 * maxHeight));
          break;
        case 10:
          chip_10_mo.paintIcon(c, g, (int) (250 * maxWidth), (int) (426 * maxHeight));
          break;
        case 25:
          chip_25_mo.paintIcon(c, g, (int) (310 * maxWidth), (int) (425 * maxHeight));
          break;
        case 50:
          chip_50_mo.paintIcon(c, g, (int) (370 * maxWidth), (int) (425 * maxHeight));
          break;
        case 100:
          chip_100_mo.paintIcon(c, g, (int) (430 * maxWidth), (int) (424 * maxHeight));
          break;
        case 500:
          chip_500_mo.paintIcon(c, g, (int) (490 * maxWidth), (int) (424 * maxHeight));
          break;
        case 1000:
          chip_1k_mo.paintIcon(c, g, (int) (550 * maxWidth), (int) (423 * maxHeight));
          break;
        case 3000:
          chip_3k_mo.paintIcon(c, g, (int) (610 * maxWidth), (int) (423 * maxHeight));
          break;
      }
    }

    //Current bet
    g.setColor(Color.WHITE);

    // Five-digit bets and more get a smaller font so they fit the bet box.
    if (bottomPanel.currentBet > 9999) {
      g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 13 : 11)));
    } else {
      g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 16 : 11)));
    }

    String curBet = com.telmetro.util.Utils.getRoundedString(bottomPanel.currentBet);
    g.drawString("" + curBet, (isMaximized ? (int) (460 * maxWidth) : 460), (isMaximized ? (int) (85 * maxHeight) : 85));

    // The colour is chosen per result, but the number string is never drawn here.
    if (lastRoundResult != -1 && flagwheel) {
      for (int m = 0; result != null && m < result.length; m++) {
        boolean isRed = false;
        for (int j = 0; j < redNos.length; j++) {
          if (redNos[j] == result[m]) {
            isRed = true;
            break;
          }
        }
        if (isRed) {
          g.setColor(Color.RED);
        } else if (result[m] == 0) {
          g.setColor(Color.GREEN);
        } else {
          g.setColor(Color.YELLOW);
        }

        g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 70 : 55)));
        String nos = "" + result[m];
      }
    }

    // Spin and double are redrawn in their plain state unless their own button is hovered, so the
    // hover image is not covered.
    if ((selectedRouletteOption == 1000 || selectedRouletteOption == 1009)
        && selectedButton != 1001) {
      spin.paintIcon(c, g, (int) (195 * maxWidth), (int) (725 * maxHeight));
    }

    if ((bottomPanel.currentBet > 0 || selectedRouletteOption == 1009)
        && selectedRouletteOption != 1001
        && selectedRouletteOption != 0 &&
        selectedButton != 1003 &&
        bottomPanel.currentBet > 0) {
      clearBet.paintIcon(c, g, (int) (375 * maxWidth), (int) (725 * maxHeight));
    }

    if ((selectedRouletteOption == 1009) && selectedButton != 1011 && (bottomPanel.currentBet > 0)) {
      doubleBet.paintIcon(c, g, (int) (285 * maxWidth), (int) (725 * maxHeight));
    }

    if (flagChipsUpdate) {
    }
    g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 20 : 16)));
    g.setColor(Color.WHITE);
    g.drawString(players[0].getPlayerChips() + "", (int) (125 * maxWidth), (int) (90 * maxHeight));

    g.drawString(playerModel.getName(), (int) (125 * maxWidth), (int) (55 * maxHeight));
    if (h_nos != null) {
      // Only regions above 37 get the hovered region's outline; the numbers it covers are outlined
      // in yellow.
      if (h_region != -1 && h_region > 37)
        g.drawPolygon(regions[h_region]);
      for (int i = 0; i < h_nos.length; i++) {
        g.setColor(Color.YELLOW);
        g.drawPolygon(regions[h_nos[i]]);
      }
    }

    int nos = -1;
    int xAxis = 844;
    int yAxis = 525;
    int temp = 0;
    int value = 0;
    g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 18 : 16)));

    // The history is laid out in columns of three, 50 px down each row, then a new column 30 px to
    // the right. For example, k = 0, 1, 2 fill y = 525, 575, 625 at x = 844, and k = 3 starts over
    // at x = 874.
    for (int k = 0; resultNos != null && k < resultIndex; k++) {

      boolean isRed = false;
      nos = (Integer) resultNos.get(k);
      for (int j = 0; j < redNos.length; j++) {
        if (redNos[j] == nos) {
          isRed = true;
          break;
        }
      }
      if (isRed) {
        g.setColor(Color.RED);
        g.drawString("" + nos, (isMaximized ? (int) (xAxis * maxWidth) : xAxis), (isMaximized ? (int) (yAxis * maxHeight) : yAxis));
      } else if (nos == 0) {
        g.setColor(Color.GREEN);
        g.drawString("" + nos, (isMaximized ? (int) (xAxis * maxWidth) : xAxis), (isMaximized ? (int) (yAxis * maxHeight) : yAxis));
      } else {
        g.setColor(Color.YELLOW);
        g.drawString("" + nos, (isMaximized ? (int) (xAxis * maxWidth) : xAxis), (isMaximized ? (int) (yAxis * maxHeight) : yAxis));
      }

      if (k % 3 == 0) {
        yAxis += 50;
      } else if (k % 3 == 1) {
        yAxis += 50;
      } else if (k % 3 == 2) {
        yAxis = 525;
        xAxis += 30;
      }
    }

    // Chips being moved are drawn only while the wheel result is being shown in the current round.
    if (flagwheel && round) {
      for (int i = 0; i < movingChips.size(); i++) {
        ((Chip) movingChips.get(i)).paint(owner, g);
      }
    }
    incrDecr.paintIcon(c, g, (owner.clientRoom.screenSize.width > 1023 ? (int) (700 * maxWidth) : (int) (730 * maxWidth)), (int) (725 * maxHeight));

    g.setColor(Color.white);
    g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 17 : 14)));
    // Three-digit counts start 6 px further left so the number stays centred.
    if (countAutoSpinRounds < 100) {
      int x = 758, y = 745;
      if (owner.clientRoom.screenSize.width > 1023 && owner.clientRoom.screenSize.width < 1200) {
        x = (int) (758 * maxWidth);
      } else if (owner.clientRoom.screenSize.width > 1200) {
        x = (int) (758 * maxWidth);
      }
      g.drawString("" + countAutoSpinRounds, x, (int) (y * maxHeight));
    } else {
      int x = 752, y = 745;
      if (owner.clientRoom.screenSize.width > 1023 && owner.clientRoom.screenSize.width < 1200) {
        x = (int) (752 * maxWidth);
      } else if (owner.clientRoom.screenSize.width > 1200) {
        x = (int) (752 * maxWidth);
      }
      g.drawString("" + countAutoSpinRounds, x, (int) (y * maxHeight));
    }

    if (result != null) {
      // While chips move, this frame only waits 10 ms and asks for another repaint, so no
      // auto-spin step or win text happens until move is cleared.
      if (!move) {
        t2 = (double) System.currentTimeMillis();
        // Result markers stay on the board for 15 s after t1.
        if (t2 - t1 < 15000 && flagwheel) {

          for (int j = 0; j < result.length; j++) {
            marker.image.paintIcon(owner, g, (isMaximized ? (int) (TripleRouletteRoomSkin.marker[result[j]][0] * maxWidth) : TripleRouletteRoomSkin.marker[result[j]][0]),
                (isMaximized ? (int) (TripleRouletteRoomSkin.marker[result[j]][1] * maxHeight) : TripleRouletteRoomSkin.marker[result[j]][1]));
          }
        }

        // An auto-spin step runs at most once every 4 s, only when something was bet and no ball
        // result is being shown.
        if (((t2 - t3) > (double) (4000)) && (totalBet > 0) && !flagShowBallRes) {
          t3 = (double) System.currentTimeMillis();

          if ((owner._autoSpin > 0 && countAutoSpinRounds > 0)) {

            countAutoSpinRounds--;

            // Rebet (1009) only when the chips cover the current bet; the bet is taken from the
            // pocket first. Otherwise the bet is cleared (1003) and auto-spin is turned off.
            if ((bottomPanel.currentBet <= players[0].getPlayerChips())) {

              selectedRouletteOption = 1009;//FOR AUTOSPIN
              tot_amt_in_pocket -= bottomPanel.currentBet;
              players[0].setPlayerChips(tot_amt_in_pocket);
            } else {
              selectedRouletteOption = 1003;
              tot_amt_in_bet = 0;
              owner._autoSpin = 0;
              owner.cb.setSelected(false);
              checkBoxCleared = true;
            }
            doSelectedAction();
            // Rebet and spin are two actions, so after rebet the option is switched to spin (1001)
            // and run again.
            if (selectedRouletteOption == 1009) {
              selectedRouletteOption = 1001;
              doSelectedAction();
            }
          }
          if (countAutoSpinRounds <= 0) {
            if (!checkBoxCleared) {
              owner._autoSpin = 0;
              owner.cb.setSelected(false);

              checkBoxCleared = true;
            }
          }

        }

        g.setColor(Color.WHITE);
        if (bottomPanel.currentBet > 9999) {
          g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 15 : 11)));
        } else {
          g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 18 : 12)));
        }

        if (flagwheel) {
          // A zero win "0.00" is drawn in the current colour with a leading space; any other win
          // is drawn in green.
          if (!winString.equals("0.00")) {
            g.setColor(Color.GREEN);

            g.drawString("" + winString, (owner.clientRoom.screenSize.width > 1023 ? (int) (610 * maxWidth) : 610), (owner.clientRoom.screenSize.width > 1023 ? (int) (85 * maxHeight) : 75));
          } else
            g.drawString(" " + winString, (owner.clientRoom.screenSize.width > 1023 ? (int) (610 * maxWidth) : 610), (owner.clientRoom.screenSize.width > 1023 ? (int) (85 * maxHeight) : 75));
        }

        // The model asks for the next repaint itself; this keeps the 15 s and 4 s timers above
        // running.
        owner.repaint();
      } else {
        try {
          Thread.currentThread();
          Thread.sleep(10);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

        owner.repaint();
      }
    }
  }


}
