package com.norbetro;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JToolTip;

import org.apache.log4j.Logger;

public class ClientTripleRouletteModel extends ClientCasinoModel implements ItemListener {
  static Logger _cat = Logger.getLogger(ClientTripleRouletteModel.class.getName());

  private static ImageIcon m_pImageWheel = null;

  public static Polygon[] regions;

  protected JToolTip jtt = null;

  static RouletteWheel[] wheel;

  static BallPos ballPos;

  // Coordinates for Ball path
  static int m_nBallPath_x;
  static int m_nBallPath_y;

  static int m_nBallInWheel_x;
  static int m_nBallInWheel_y;

  // for two and three wheels
  static int m_nBallInWheel_x2;
  static int m_nBallInWheel_y2;
  static int m_nBallInWheel_x3;
  static int m_nBallInWheel_y3;

  // Default wheel center points
  int m_nWheelCenter_x;
  int m_nWheelCenter_y;

  // Radii of the ball's elliptic path
  int m_nRadius_xaxis;
  int m_nRadius_yaxis;

  static int m_nRevolutionCount;
  static boolean flagBet;

  int m_nBall_posx;
  int m_nBall_posy;

  protected TripleRouletteRoomSkin skin;

  protected Chip[] chipsPot = new Chip[0];

  protected int selectedChip = 0;
  protected int clickedChip = 0;

  protected static int selectedRouletteOption;

  protected static HashMap bettingRegions;

  protected static HashMap bettingRegionsClickedChips;

  protected static boolean freshBets;

  static boolean move;

  static boolean zoomFlag;

  protected boolean isRebetOn = false;

  protected boolean isRemovebetOn = false;

  static boolean ballPosFlag;

  public double tot_amt_in_game = 0;// keeps account of total bet amount in
  // a game
  public double tot_amt_in_bet = 0; // keeps account of
  // chips+betamount+rebetamount
  public double tot_amt_in_pocket = 0;// keeps account of amt in pocket

  // screen scale factors
  static double maxHeight;
  static double maxWidth;

  int indexResultNos;

  private static String gameHistString;

  private static String gameHistDisplayString;

  static int totalBet;

  static int totalWin;

  int globalIndexBlink = 0;

  protected Vector movingChips = new Vector();

  private boolean isMaximized = false;

  static double speed;

  static boolean clockFlag;

  static int indexBallInWheel;
  static int indexBallInWheel2;
  static int indexBallInWheel3;

  static boolean flagShowBallRes;

  static boolean flagResultAvailable;

  static int lastRoundResult;

  String winValues = "";

  static boolean flagResponseAwaited;

  private int counterAutoSpin = 0;

  static boolean checkBoxCleared;

  static int doItOnce;

  public ClientTripleRouletteModel(CasinoModel pokerModel, TripleRouletteRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)

  {
    super(pokerModel);
    this.skin = skin;

    this.owner = owner;
    this.bottomPanel = bottomPanel;

    PlayerModel[] playerModels = pokerModel.getPlayers();
    playerModel = playerModels[0];
    players = new ClientPlayerController[playerModels.length];

    char sex = ' ';

    // _gender 0 gives 'F', any positive value 'M', negative leaves a blank, used only for empty
    // seats.
    if (ServerProxy.getInstance()._gender >= 0) sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';

    for (int i = 0; i < playerModels.length; i++) {
      if (playerModels[i] != null) players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
      else players[i] = new ClientPlayerController(skin, i, owner, sex);
    }

    double tempH = ClientRoom.screenSize.height;
    double tempW = ClientRoom.screenSize.width;
    // Scale factors against a 1200x800 design layout; all later pixel constants are multiplied by
    // these.
    maxHeight = tempH / 800;
    maxWidth = tempW / 1200;

    // Wheels, ball thread and betting maps are static and built only when null, so a second model
    // reuses the running ones until clearWaitingList() nulls them.
    if (wheel == null) {

      clockFlag = true;
      wheel = new RouletteWheel[3];
      // Three nested wheels: index 0 is 255x224, 1 is 295x259 and 2 is 341x298 in 1200x800 design
      // units; each larger one is shifted up-left by delta*m so it surrounds the smaller.
      for (int m = 0; m < 3; m++) {
        int sizeX, sizeY;
        double deltaX = 0, deltaY = 0;
        wheel[m] = new RouletteWheel();
        sizeX = 255;
        sizeY = 224;
        if (m == 1) {
          sizeX = 295;
          sizeY = 259;
          deltaX = 18;
          deltaY = 17;
        }
        if (m == 2) {
          sizeX = 341;
          sizeY = 298;
          deltaX = 19;
          deltaY = 18;
        }

        // Design coordinates are scaled by maxWidth and maxHeight; e.g. on a 1600x1000 screen
        // maxWidth is 1.333 and maxHeight 1.25, so wheel 1 is about 393x323.
        wheel[m].setBounds((int) ((TripleRouletteRoomSkin.c_triplewheel[0] - deltaX * m) * maxWidth), (int) ((TripleRouletteRoomSkin.c_triplewheel[1] - deltaY * m) * maxHeight), (int) (sizeX * maxWidth), (int) (sizeY * maxHeight));

        wheel[m].setHierarchy(m);

        owner.add(wheel[m]);
        wheel[m].setVisible(true);
        wheel[m].setOpaque(false);

        Thread t = new Thread(wheel[m]);
        t.start();

      }

    }

    // Set before the ball thread starts; clearWaitingList() clears it together with ballPos.
    ballPosFlag = true;
    if (ballPos == null) {
      ballPos = new BallPos();
      Thread tt = new Thread(ballPos);
      tt.start();
    }

    // bettingRegions doubles as the marker for a fresh table: freshBets is set only when the maps
    // are created here.
    if (bettingRegions == null) {
      bettingRegions = new HashMap();
      bettingRegionsClickedChips = new HashMap();
      freshBets = true;
    }
    bottomPanel.currentBet = 0.0;
    tot_amt_in_bet = 0;
    setMaxAll();
    owner.repaint();

    gameHistString = "<div align='right'>" + "<table border='1' width='32%'>" + "<tr>" + "<td width='100%'>Game Name : " + "Lucky36" + "</td>" + "</tr>" + "<tr>" + "<td width='100%'>Player Name : " + playerModel.getName() + " " + "</td>" + "</tr>" + "<tr>" + "<td width='100%'>Game ID : " + owner.clientRoom.getId()
        + "</td>" + "</tr>" + "</table>" + "</div>" + "<p>&nbsp;</p>" + "<table border='1' width='68%' height='38'>" + "<tr>" + "<td width='8%' height='22'>NO.</td>" + "<td width='25%' height='32'>Hand ID</td>" + "<td width='30%' height='32'>Ball Position</td>"
        + "<td width='10%' height='32'>Play</td>" + "<td height='32'>Won</td>";

    gameHistDisplayString = gameHistString;

    totalWin = 0;
    totalBet = 0;
    globalIndexBlink = 0;

    indexResultNos = 0;
    // 1000 is outside every region index, so no betting option starts selected.
    selectedRouletteOption = 1000;
    indexBallInWheel = 0;
    indexBallInWheel2 = 0;
    indexBallInWheel3 = 0;

    // 1500 and 1000 place the ball sprites off the visible area until a spin sets real
    // coordinates.
    m_nBallPath_x = 1500;
    m_nBallPath_y = 1500;

    m_nBallInWheel_x = 1000;
    m_nBallInWheel_y = 1000;

    m_nBallInWheel_x2 = 1000;
    m_nBallInWheel_y2 = 1000;
    m_nBallInWheel_x3 = 1000;
    m_nBallInWheel_y3 = 1000;

    flagShowBallRes = true;
    flagResultAvailable = false;
    lastRoundResult = -1;
    jtt = new JToolTip();
    owner.add(jtt);
    jtt.setOpaque(true);
    jtt.setVisible(false);

    speed = .1;

    if (ClientRoom.screenSize.width > 1023) owner.cb.setBounds((int) (720 * maxWidth), (int) (755 * maxHeight), 180, 20);
    else owner.cb.setBounds((int) (720 * maxWidth), (int) (755 * maxHeight), 180, 20);
    owner.cb.setVisible(true);
    owner.cb.addItemListener(this);
    owner.cb.setForeground(Color.WHITE);
    tot_amt_in_pocket = players[0].getPlayerChips();
    owner.clientRoom.toFront();

  }

  @Override
  public void clearWaitingList() {

    // here deallocate memory if requires
    clockFlag = false;
    wheel = null;

    SoundManager.stopAudio(SoundManager.START);

    bettingRegions = null;
    isRemovebetOn = false;
    isRebetOn = false;
    tot_amt_in_bet = 0;
    tot_amt_in_game = 0;
    tot_amt_in_pocket = 0;
    clickedChip = 0;
    selectedChip = 0;
    bottomPanel.currentBet = 0.0;
    ballPos = null;
    ballPosFlag = false;
    flagResponseAwaited = false;

    move = false;

    flagBet = false;
    zoomFlag = false;

    doItOnce = 0;

    winValues = "";
  }

  @Override
  public void itemStateChanged(ItemEvent e) {
    Object source = e.getSource();
    if (source == owner.cb) {
      if (owner.cb.isSelected()) owner._autoSpin = 1;
      checkBoxCleared = false;
    }
    // auto spin check box deselected
    if (e.getStateChange() == 2) {
      owner._autoSpin = 0;
      counterAutoSpin = 0;
      checkBoxCleared = true;
    }
  }

  static int[][] getPoints(int region) {
    if (region < TripleRouletteRoomSkin.REG_POINTS.length) return TripleRouletteRoomSkin.getRegPoints(region);
    else return null;
  }

  static int[] getNosInReg(int reg) {
    if (reg < TripleRouletteRoomSkin.NOS_IN_REGION.length) return TripleRouletteRoomSkin.NOS_IN_REGION[reg];
    else return null;
  }

  /**
   * The first 50 regions are tested as polygons and a null one ends the search with -1; the rest
   * are treated as rectangles given by their first two corner points, in either order.
   */
  static int findRegion(int mousex, int mousey) {
    for (int i = 0; i < 50; i++) {
      // Regions must be filled in order; a gap hides every later polygon region from hit tests.
      if (regions[i] == null) return -1;
      if (regions[i].contains(mousex, mousey)) {
        return i;
      }
    }

    for (int i = 50; i < regions.length; i++) {
      int[] xpoints = regions[i].xpoints;
      int[] ypoints = regions[i].ypoints;

      if (((mousex >= xpoints[0] && mousex <= xpoints[1]) || (mousex >= xpoints[1] && mousex <= xpoints[0])) && ((mousey >= ypoints[0] && mousey <= ypoints[1]) || (mousey >= ypoints[1] && mousey <= ypoints[0]))) return i;

    }

    return -1;
  }

  /**
   * Returns a polygon for the region's points; getPoints gives null for an out-of-range index,
   * which getXYpoints does not handle.
   */
  static Polygon getRegion(int no) {
    int[][] points = getPoints(no);
    int[][] xypoints = null;

    xypoints = getXYpoints(points);

    Polygon polygon = new Polygon(xypoints[0], xypoints[1], points.length);
    return polygon;
  }

  /**
   * Splits an array of {x, y} pairs into parallel x and y arrays as java.awt.Polygon expects.
   */
  static int[][] getXYpoints(int[][] points) {
    int[] xpoints = new int[points.length];
    int[] ypoints = new int[points.length];

    for (int i = 0; i < points.length; i++) {
      xpoints[i] = points[i][0];
      ypoints[i] = points[i][1];
    }

    int[][] xypoints = { xpoints, ypoints };
    return xypoints;
  }

  static int[] getChipPosition(int region) {
    int[] coord = new int[2];
    if (region == 1)
      coord[0] = 423;
    coord[1] = 150;

    return coord;
  }

  /**
   * Angle in degrees, 0 to 360, of (x, y) about the scaled point (152, 152), with y flipped so
   * angles grow counter-clockwise on screen; e.g. a point right and below the center gives 360
   * minus the acute angle.
   */
  double GetPointAngle(int x, int y) {
    // calculate the angle between the point
    // x,y where the current ball position lies and the
    // positive x axis (i.e. in the clockwise direction)
    // Suppose the wheel is a circle not a ellipse then
    // we must expect m_nRadius_xaxis = m_nRadius_yaxis = RADIUS

    double m_Angle = 0;
    int[] m_CenterPoint = new int[2];

    m_CenterPoint[0] = (int) (152 * maxWidth);
    m_CenterPoint[1] = (int) (152 * maxHeight);

    int x00 = x - m_CenterPoint[0];
    int y00 = m_CenterPoint[1] - y;

    // When x and y equal the center the divisor is 0 and the result is NaN.
    double m_acos = Math.abs(x00) / Math.sqrt((x00 * x00) + (y00 * y00));
    m_Angle = Math.acos(m_acos) * (180 / Math.PI);

    if ((x00 >= 0) && (y00 < 0)) m_Angle = 360 - m_Angle;
    else if ((x00 < 0) && (y00 >= 0)) m_Angle = 180 - m_Angle;
    else if ((x00 < 0) && (y00 < 0)) m_Angle = (180) + m_Angle;
    return m_Angle;
  }

  /**
   * Same as GetPointAngle, except the center is unscaled (152, 152) unless the view is maximized.
   */
  double GetPointAngle22(int x, int y) {
    // calculate the angle between the point
    // x,y where the current ball position lies and the
    // positive x axis (i.e. in the clockwise direction)
    // Suppose the wheel is a circle not a ellipse then
    // we must expect m_nRadius_xaxis = m_nRadius_yaxis = RADIUS

    double m_Angle = 0;
    int[] m_CenterPoint = new int[2];

    m_CenterPoint[0] = 152;
    m_CenterPoint[1] = 152;
    if (isMaximized) {
      m_CenterPoint[0] = (int) (152 * maxWidth);
      m_CenterPoint[1] = (int) (152 * maxHeight);
    }

    int x00 = x - m_CenterPoint[0];
    int y00 = m_CenterPoint[1] - y;

    double m_acos = Math.abs(x00) / Math.sqrt((x00 * x00) + (y00 * y00));
    m_Angle = Math.acos(m_acos) * (180 / Math.PI);

    if ((x00 >= 0) && (y00 < 0)) m_Angle = 360 - m_Angle;
    else if ((x00 < 0) && (y00 >= 0)) m_Angle = 180 - m_Angle;
    else if ((x00 < 0) && (y00 < 0)) m_Angle = (180) + m_Angle;

    return m_Angle;
  }

  // compute the point on the ball path for the angle of the
  // ball's current position
  void GetPointForBallPath(int degree) {

    if (isMaximized) {
      // give values of center point for maximised view

      m_nWheelCenter_x = 952;
      m_nWheelCenter_y = 277;
      switch (m_nRevolutionCount) {
        case 1:
          m_nRadius_xaxis = (int) (90 * maxWidth);
          m_nRadius_yaxis = (int) (60 * maxHeight);
          break;

        case 2:

          m_nRadius_xaxis = (int) (90 * maxWidth);
          m_nRadius_yaxis = (int) (60 * maxHeight);

          break;

        case 3:
        case 4:
        case 5:
        case 6:

          m_nRadius_xaxis = (int) (90 * maxWidth);
          m_nRadius_yaxis = (int) (60 * maxHeight);
          break;

        default:
          m_nRadius_xaxis = (int) (95 * maxWidth);
          m_nRadius_yaxis = (int) (60 * maxHeight);

          break;
      }
      // Point on an ellipse: x = rx*cos(deg) + offset, y = ry*sin(deg) + offset; e.g. deg 0 in
      // normal view gives (198, 108).
      m_nBallPath_x = (int) (m_nRadius_xaxis * Math.cos(degree * (Math.PI / 180))) + (int) (113 * maxWidth);

      m_nBallPath_y = (int) (m_nRadius_yaxis * Math.sin(degree * (Math.PI / 180)) + (int) (69 * maxHeight));
    } else {
      // normal view.

      m_nWheelCenter_x = 560 + ((m_pImageWheel.getIconWidth()) / 35);
      m_nWheelCenter_y = 20 + (m_pImageWheel.getIconHeight() / 2);
      switch (m_nRevolutionCount) {
        case 1:
          m_nRadius_xaxis = 90;
          m_nRadius_yaxis = 90;
          break;

        case 2:
          owner.tryPlayEffect(SoundManager.STOP);
          m_nRadius_xaxis = 85;
          m_nRadius_yaxis = 85;

          break;

        default:
          m_nRadius_xaxis = 90;
          m_nRadius_yaxis = 90;
          break;
      }

      m_nBallPath_x = (int) (m_nRadius_xaxis * Math.cos(degree * (Math.PI / 180))) + 108;

      m_nBallPath_y = (int) (m_nRadius_yaxis * Math.sin(degree * (Math.PI / 180)) + 108.0);
    }

  }

  /**
   * Maps a result number to one of ten zoom frames, four pocket numbers per frame (frame 9 has
   * only 26), and sets the ball's offset from TripleRouletteRoomSkin.ball by position within the
   * frame; unknown results return -1 with index 0.
   */
  int BallPositonInZoom(int result) {
    int m_nBallInZoomFrame = -1;
    int ballIdx = 0;
    if (result == 0 || result == 32 || result == 15 || result == 19) {
      m_nBallInZoomFrame = 0;
      if (result == 0) ballIdx = 0;
      else if (result == 32) ballIdx = 1;
      else if (result == 15) ballIdx = 2;
      else if (result == 19) ballIdx = 3;
    } else if (result == 4 || result == 21 || result == 2 || result == 25) {
      m_nBallInZoomFrame = 1;
      if (result == 4) ballIdx = 0;
      else if (result == 21) ballIdx = 1;
      else if (result == 2) ballIdx = 2;
      else if (result == 25) ballIdx = 3;
    } else if (result == 17 || result == 34 || result == 6 || result == 27) {
      m_nBallInZoomFrame = 2;
      if (result == 17) ballIdx = 0;
      else if (result == 34) ballIdx = 1;
      else if (result == 6) ballIdx = 2;
      else if (result == 27) ballIdx = 3;
    } else if (result == 13 || result == 36 || result == 11 || result == 30) {
      m_nBallInZoomFrame = 3;
      if (result == 13) ballIdx = 0;
      else if (result == 36) ballIdx = 1;
      else if (result == 11) ballIdx = 2;
      else if (result == 30) ballIdx = 3;
    } else if (result == 8 || result == 23 || result == 10 || result == 5) {
      m_nBallInZoomFrame = 4;
      if (result == 8) ballIdx = 0;
      else if (result == 23) ballIdx = 1;
      else if (result == 10) ballIdx = 2;
      else if (result == 5) ballIdx = 3;
    } else if (result == 24 || result == 16 || result == 33 || result == 1) {
      m_nBallInZoomFrame = 5;
      if (result == 24) ballIdx = 0;
      else if (result == 16) ballIdx = 1;
      else if (result == 33) ballIdx = 2;
      else if (result == 1) ballIdx = 3;
    } else if (result == 20 || result == 14 || result == 31 || result == 9) {
      m_nBallInZoomFrame = 6;
      if (result == 20) ballIdx = 0;
      else if (result == 14) ballIdx = 1;
      else if (result == 31) ballIdx = 2;
      else if (result == 9) ballIdx = 3;
    } else if (result == 22 || result == 18 || result == 29 || result == 7) {
      m_nBallInZoomFrame = 7;
      if (result == 22) ballIdx = 0;
      else if (result == 18) ballIdx = 1;
      else if (result == 29) ballIdx = 2;
      else if (result == 7) ballIdx = 3;
    } else if (result == 28 || result == 12 || result == 35 || result == 3) {
      m_nBallInZoomFrame = 8;
      if (result == 28) ballIdx = 0;
      else if (result == 12) ballIdx = 1;
      else if (result == 35) ballIdx = 2;
      else if (result == 3) ballIdx = 3;
    } else if (result == 26) {
      m_nBallInZoomFrame = 9;
      if (result == 26) ballIdx = 0;
    }

    m_nBall_posx = TripleRouletteRoomSkin.ball[ballIdx][0];
    m_nBall_posy = TripleRouletteRoomSkin.ball[ballIdx][1];

    return m_nBallInZoomFrame;
  }

  /**
   * True only when result is one of the numbers BallPositonInZoom puts in that frame.
   */
  boolean VerifyBallPositonInZoom(int ballIndex, int result) {
    if (ballIndex == 0) {
      if (result == 0 || result == 32 || result == 15 || result == 19) { return true; }
      return false;
    }

    else if (ballIndex == 1) {
      if (result == 4 || result == 21 || result == 2 || result == 25) { return true; }
      return false;
    }

    else if (ballIndex == 2) {
      if (result == 17 || result == 34 || result == 6 || result == 27) { return true; }
      return false;
    }

    else if (ballIndex == 3) {
      if (result == 13 || result == 36 || result == 11 || result == 30) { return true; }
      return false;
    }

    else if (ballIndex == 4) {
      if (result == 8 || result == 23 || result == 10 || result == 5) { return true; }
      return false;
    }

    else if (ballIndex == 5) {
      if (result == 24 || result == 16 || result == 33 || result == 1) { return true; }
      return false;
    }

    else if (ballIndex == 6) {
      if (result == 20 || result == 14 || result == 31 || result == 9) { return true; }
      return false;
    }

    else if (ballIndex == 7) {
      if (result == 22 || result == 18 || result == 29 || result == 7) { return true; }
      return false;
    }

    else if (ballIndex == 8) {
      if (result == 28 || result == 12 || result == 35 || result == 3) { return true; }
      return false;
    }

    else if (ballIndex == 9) {
      if (result == 26) { return true; }
      return false;
    }

    return false;

  }

  @Override
  public void update() {
    Thread t = new Thread(this);
    // run() is called directly, not start(), so chip animation runs to completion on the calling
    // thread before update() goes on; the Thread object only wraps this Runnable.
    t.run();
    if (movingChips.size() > 0) {
      for (int i = 0; i < chipsPot.length; i++)
        chipsPot[i].update();
      _cat.debug("UPDATING POT CHIPS");
      return;
    }
  }

  @Override
  public void run()
  {

    boolean flag = false;
    // Loops until every chip in movingChips has become invalid; each pass moves valid chips one
    // step and drops finished ones, so a chip that never turns invalid keeps this loop running.
    while (movingChips.size() > 0) {
      Rectangle r = null;
      // Iterates backwards so movingChips.remove(i) does not shift the indices still to be
      // visited.
      for (int i = movingChips.size() - 1; i >= 0; i--) {
        Chip chip = (Chip) movingChips.get(i);
        if (chip.isValid()) {

          chip.update();

        } else {
          // Collects the union of the screen rectangles of chips removed in this pass so one
          // repaint covers them all.
          if (r == null) {
            r = chip.getRealCoords();
          } else {
            r.add(chip.getRealCoords());
          }
          movingChips.remove(i);
          flag = true;
        }
      }
      // flag stays true after the first removal, but r is reset each pass, so a repaint happens
      // only when this pass actually removed a chip.
      if (flag && r != null) {
        owner.repaint(r.x, r.y, r.width, r.height);
      }
      try {
        Thread.currentThread();
        // About 23 ms per step, roughly 43 animation frames per second.
        Thread.sleep(23);
      } catch (Exception e) {
        // keep moving the remaining chips
      }
    }

    // Once all moving chips have settled, the pot chips are refreshed once more.
    for (int i = 0; i < chipsPot.length; i++)
      chipsPot[i].update();
    _cat.debug("UPDATING POT CHIPS");

  }
}
