package com.norbetro;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JToolTip;

import org.apache.log4j.Logger;

public class ClientWheelOfRichesModel extends ClientCasinoModel implements ItemListener {

    static Logger _cat = Logger.getLogger(ClientWheelOfRichesModel.class.getName());

    private static ImageIcon richesWheel = null;
    public static Polygon[] regions = null;

    /** Tooltip */
    protected JToolTip jtt = null;

    static double currentAngle1 = 0;
    static double resultAngle = 0;
    private static double deltaAngle = 3;
    private static double resultAngle1temp = 0;

    int indexBall = 0;
    int counterBall = 0;

    static WheelOfRiches wheel = null;
    static WheelOfRichesForSpin spinWheel = null;

    static int m_nBallPath_x;
    static int m_nBallPath_y;
    static int m_nBallInWheel_x;
    static int m_nBallInWheel_y;

    static int m_nRevolutionCount = 0;
    static int m_nRevolutionCount1 = 0;

    static int MAX_WHEEL_ROUNDS = 7;
    static int MAX_SPIN_WHEEL_ROUNDS = 4;
    static boolean round = false;

    static boolean flagwheel = false;
    static boolean newWheelFlag = false;
    static boolean smallWheelRotate = false;

    static boolean bonusSpin = false;
    private static double bonusNo = 0.5;

    int count = 0;
    int tempValue = 0;
    static int tempCount = 0;
    static int tempCount2 = 50;
    static int countAnim = 0;

    static double holdLastRoundBet = 0.0;
    static double lastRoundBet = 0.0;

    /** The casino skin. */
    protected WheelOfRichesRoomSkin skin;

    /** Chips of POT*/
    protected Chip[] chipsPot = new Chip[0];

    protected boolean isRemoveBet = false;

    // The list of bets of all players
    protected static Vector playerBets = new Vector();

    /** currently selected roulette option  */
    protected static int selectedRouletteOption = 1000;

    /** bets Hashmap */
    protected static HashMap bettingRegions;

    /** bets Hashmap */
    protected static HashMap bettingRegionsClickedChips;

    protected static boolean freshBets = true;
    static boolean move = false;
    static boolean zoomFlag = false;
    static boolean ballPosFlag = false;
    static double betAmount = 0;
    private static boolean mdSent = false;

    private static boolean spinFlag = false;

    /** total amount in the pocket */
    public static double tot_amt_in_pocket = 0.0;

    public static double playersChipsValue = 0.0;

    public static double temp_amt_in_game = 0.0;

    /** list of result numbers */
    protected static Vector resultNos = new Vector();

    protected static int resultValue = 0;              //THE FINAL RESULT

    static int flagResEffect = -1;
    static int indexBallResEffect = 0;
    static int indexResEffect = -1;

    private static int angleHolder = 0;
    private static int angleHolder1 = 0;

    /** wheel board state */
    static int boardNo = -1;
    static int newBoardNo = 0;

    /** jackpot display */
    static int newJackpot = 0;

    static double winInLastState = 0;

    static String tempBetRegionStr = "";

    private static int state = 0;
    private static int nextState = 0;
    private static boolean betRecvFlag = false;

    double tempH = 0;
    double tempW = 0;
    static double maxHeight = 0.0;
    static double maxWidth = 0.0;

    int indexResultNos = 0;

    private static int result = -1;

    private static String gameHistString = "";

    private static String gameHistDisplayString = "";

    static int totalBet = 0;
    static int totalWin = 0;

    int globalIndexBlink = 0;

    private static double winamt = 0.0;
    private static double freeSpinWinamt = 0.0;
    private static double winamt2 = 0.0;
    private static double winningAmt = 0.0;
    private static int playerId = 0;
    private static int freeSpinsNo = 0;
    private static int counterFreeSpin = 0;
    private static double bonusValue = 0.0;
    private static int rev = 1;
    private static String freeSpinsRes = "";

    static int noRep = -1;
    static boolean isbtnOn = false;

    /** The list of all movingChips. */
    protected Vector movingChips = new Vector();

    //    -------------------------------skin-------------------------

    ImageIcon gameHistOff = Utils.getIcon(
            "images/WheelOfRiches/history.png");

    ImageIcon Game_rules = Utils.getIcon(
            "images/WheelOfRiches/rules.png");

    ImageIcon maximize = Utils.getIcon(
            "images/fullscreen.png");

    ImageIcon spin = Utils.getIcon(
            "images/WheelOfRiches/spin.png");

    ImageIcon spin_mo = Utils.getIcon(
            "images/WheelOfRiches/spin_mo.png");

    ImageIcon clear = Utils.getIcon(
            "images/WheelOfRiches/clear.png");

    ImageIcon clear_mo = Utils.getIcon(
            "images/WheelOfRiches/clear_mo.png");

    ImageIcon noOfSpins = Utils.getIcon(
            "images/WheelOfRiches/freeSpin.png");

    ImageIcon bonus = Utils.getIcon(
            "images/WheelOfRiches/bonus.png");

    ImageIcon take = Utils.getIcon(
            "images/WheelOfRiches/take.png");

    ImageIcon take_mo = Utils.getIcon(
            "images/WheelOfRiches/take_mo.png");

    ImageIcon doubleBet = Utils.getIcon(
            "images/WheelOfRiches/double.png");

    ImageIcon doubleBet_mo = Utils.getIcon(
            "images/WheelOfRiches/double_mo.png");

    ImageIcon rebet = Utils.getIcon(
            "images/WheelOfRiches/rebet.png");

    ImageIcon rebet_mo = Utils.getIcon(
            "images/WheelOfRiches/rebet_mo.png");

    ImageIcon leave_table = Utils.getIcon(
            "images/WheelOfRiches/leave_table.png");

    ImgComponent newGame = new ImgComponent(1000);

    //    -------------------------------skin-------------------------

    ImageIcon[] pointerAnim;

    // Images of the ball
    ImageIcon[] imgsBall = null;

    private String title;

    private boolean isMaximized = false;

    static double speed = 0.1;
    static boolean clockFlag = false;

    protected static boolean isRebetOn = false;
    protected static boolean isFreeSpinOn = false;

    static int showWin = 0;

    private boolean betsFrozen = false;

    /** Display no timer status */
    private static boolean noClockDisp = false;

    /** enable (back to take) */
    private static boolean takeEnabled = false;

    int counterDisplayWin = 0;

    static double speed1 = 0.1;

    private int counterBlink = 0;     //counter blink

    static int indexBallInWheel = 0;
    //flag -> for showballrez, flagRes -> whether res avail or not

    static boolean flagShowBallRes = true, flagResultAvailable = false;
    static int lastRoundResult = 0;
    static int lastWinResult = 0;
    static boolean flagResponseAwaited = false;
    static int testResult = 0;

    //-------------Chips Refresh GIF AND FLAGS----------------------

    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0.0;
    static boolean flagBet = false;

    //-------------Chips Refresh GIF AND FLAGS----------------------
    private int countAutoSpinRounds = 10;
    private int counterAutoSpin = 0;
    private boolean checkBoxCleared = false;

    ImageIcon incrDecr = Utils.getIcon("images/WheelOfRiches/IncrDecr.png");

    private GameHistory gm;
    private static String movedetails = null;
    private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

    static {
        regions = new Polygon[160];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = getRegion(i);
        }
    }

    public ClientWheelOfRichesModel() {
    }

    public ClientWheelOfRichesModel(CasinoModel pokerModel, WheelOfRichesRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {

        super(pokerModel);
        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;

        PlayerModel[] playerModels = pokerModel.getPlayers();
        // Slot 0 is taken as the local player, and the chip balances below are read from
        // players[0].
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];

        tempH = owner.clientRoom.screenSize.height;
        tempW = owner.clientRoom.screenSize.width;

        // These are the scale factors from the 1200x800 design layout to the actual screen. For
        // example, a 1920x1080 screen gives maxWidth 1.6 and maxHeight 1.35.
        maxHeight = tempH / 800;
        maxWidth = tempW / 1200;

        char sex = ' ';
        ServerProxy.getInstance();
        if (ServerProxy._gender >= 0) {
            ServerProxy.getInstance();
            sex = (ServerProxy._gender == 0) ? 'F' : 'M';
        }

        for (int i = 0; i < playerModels.length; i++) {

            // An empty seat still gets a controller, built with the gender derived from
            // ServerProxy._gender; that value stays ' ' when the gender is negative.
            if (playerModels[i] != null) {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            } else {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }

        if (pointerAnim == null) {
            pointerAnim = new ImageIcon[6];
            for (int i = 0; i < 6; i++) {
                pointerAnim[i] = Utils.getIcon("images/WheelOfRiches/Animation/" + i + ".png");
            }
        }
        setMaxAll();

        // The wheels are static and are created, added and started only once. A later instance
        // reuses them until clearWaitingList nulls them.
        if (wheel == null) {
            clockFlag = true;
            wheel = new WheelOfRiches();

            owner.add(wheel);

            wheel.setVisible(true);
            wheel.setOpaque(false);
            // Each wheel animates on its own thread. clockFlag is set before start, and
            // clearWaitingList clears it when the table closes.
            new Thread(wheel).start();

        }

        if (spinWheel == null) {
            clockFlag = true;
            spinWheel = new WheelOfRichesForSpin();

            owner.add(spinWheel);

            spinWheel.setVisible(false);
            spinWheel.setOpaque(false);
            new Thread(spinWheel).start();
        }
        owner.repaint();

        gameHistString = "<div align='right'><table border='1' width='32%'><tr>" +
                "<td width='100%'>Game Name : Wheel Of Riches" +
                "</td>" + "</tr><tr>" +
                "<td width='100%'>Player Name : " + playerModel.getName
                        () + " " +
                "</td>" + "</tr><tr>" +
                "<td width='100%'>Game ID : " + owner.clientRoom.getId
                        () + "" +
                "</td>" + "</tr></table>" + "</div>" + "<p>&nbsp;</p>" +
                "<table border='1' width='68%' height='38'>" +
                "<tr><td width='8%' height='22'>NO.</td>"
                + "<td width='25%' height='32'>Hand ID</td>"
                + "<td width='30%' height='32'>Number</td>" +
                "<td width='10%' height='32'>Play </td>" +
                "<td height='32'>Won</td>";

        gameHistDisplayString = gameHistString;

        totalWin = 0;
        totalBet = 0;
        holdLastRoundBet = 0.0;
        lastRoundBet = 0.0;
        globalIndexBlink = 0;
        indexResultNos = 0;

        // The betting maps survive across instances while they are non-null. clearWaitingList
        // nulls only bettingRegions, so bettingRegionsClickedChips is recreated solely when
        // bettingRegions is null.
        if (bettingRegions == null) {
            bettingRegions = new HashMap();

            bettingRegionsClickedChips = new HashMap();

            freshBets = true;
        }
        selectedRouletteOption = 1000;
        indexBallInWheel = 0;
        m_nBallPath_x = 1500;
        m_nBallPath_y = 1500;
        m_nBallInWheel_x = 1000;
        m_nBallInWheel_y = 1000;
        flagShowBallRes = true;
        flagResultAvailable = false;
        indexBall = 0;
        counterBall = 0;
        lastRoundResult = -1;

        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);

        owner.leavetable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                owner.tryExit();
            }
        });


        // These locals shadow the static scale fields with the same values, computed in floating
        // point; the checkbox bounds below depend on them.
        double maxHeight = (owner.clientRoom.screenSize.height) / 800.0;
        double maxWidth = (owner.clientRoom.screenSize.width) / 1200.0;

        if (owner.clientRoom.screenSize.width > 1023) {
            owner.cb.setBounds((int) (965 * maxWidth), (int) (360 * maxHeight), 180, 20);
        } else {
            owner.cb.setBounds((int) (965 * maxWidth), (int) (360 * maxHeight), 180, 20);
        }
        owner.cb.setForeground(Color.WHITE);
        owner.cb.setVisible(true);
        owner.cb.addItemListener(this);

        // The pocket, in-game and chips values all start from the same local player balance.
        tot_amt_in_pocket = players[0].getPlayerChips();
        temp_amt_in_game = players[0].getPlayerChips();
        playersChipsValue = players[0].getPlayerChips();
        System.out.println("constructorrRRRRRRRRRRRRRRR Seeeettttttttttt: " + tot_amt_in_pocket);
        owner.clientRoom.toFront();

    }

    public void itemStateChanged(ItemEvent e) {
        Object o = e.getSource();
        // Auto spin is honoured only when rebet is on, a move has been sent and the wheel flag is
        // set. Otherwise the box is unticked again and the round count goes back to its default of
        // 10.
        if (o == owner.cb && winamt >= 0) {
            if (owner.cb.isSelected()) {
                if (isRebetOn && mdSent && flagwheel) {
                    owner._autoSpin = 1;
                } else {
                    JOptionPane.showMessageDialog(owner, "You are not allowed for Auto Spin");
                    owner.cb.setSelected(false);
                    countAutoSpinRounds = 10;    //Set default
                    owner._autoSpin = 0;
                }
            }

            // Unticking the box, whether by the user or by the reset above, always turns auto spin
            // off and restores the default of 10 rounds.
            if (e.getStateChange() == ItemEvent.DESELECTED) {
                owner._autoSpin = 0;
                countAutoSpinRounds = 10;
            }
        }
        // Moving focus away from the checkbox keeps it from holding keyboard focus after a toggle.
        owner.cb.transferFocusBackward();
    }

    /**
     * This resets the static game state so that the next instance starts clean. Nulling wheel and
     * spinWheel is what makes the constructor build new wheels.
     */
    public void clearWaitingList() {
        clockFlag = false;
        wheel = null;
        spinWheel = null;
        noOfSpins = null;
        bonus = null;
        SoundManager.stopAudio(SoundManager.START);

        resultNos.clear();

        bettingRegions = null;

        isRebetOn = false;
        isFreeSpinOn = false;
        isRemoveBet = false;
        ballPosFlag = false;
        spinFlag = false;
        mdSent = false;
        newWheelFlag = false;
        flagwheel = false;
        smallWheelRotate = false;
        bonusSpin = false;
        flagResponseAwaited = false;
        move = false;
        flagBet = false;
        zoomFlag = false;
        currentAngle1 = 0.0;
        showWin = 0;
        noRep = -1;
        isbtnOn = false;
        indexBallResEffect = 0;
        angleHolder = 0;
        angleHolder1 = 0;
        resultAngle = 0.0;
        deltaAngle = 3.0;
        count = 0;
        countAnim = 0;
        tempCount = 0;
        tempCount2 = 50;
        tempValue = 0;

        richesWheel = null;
    }

    /**
     * Returns null for any region beyond the skin's point table.
     */
    static int[][] getPoints(int region) {
        if (region < WheelOfRichesRoomSkin.REG_POINTS.length) {
            return WheelOfRichesRoomSkin.getRegPoints(region);
        }
        return null;
    }

    /**
     * Returns the numbers covered by a region, or null when reg is outside NOS_IN_REGION.
     */
    static int[] getNosInReg(int reg) {
        if (reg < WheelOfRichesRoomSkin.NOS_IN_REGION.length) {
            return WheelOfRichesRoomSkin.NOS_IN_REGION[reg];
        }
        return null;
    }

    /**
     * Regions 0 to 51 are matched as true polygons. Regions 52 and up are matched only against the
     * box spanned by their first two points, taken in either order. Returns -1 when nothing
     * matches.
     */
    static int findRegion(int mousex, int mousey) {
        for (int i = 0; i < 52; i++) {
            // A null region in the first 52 stops the search and reports no hit, instead of
            // checking the remaining polygons.
            if (regions[i] == null)
                return -1;
            if (regions[i].contains(mousex, mousey))
                return i;
        }

        for (int i = 52; i < regions.length; i++) {
            int[] xpoints = regions[i].xpoints;
            int[] ypoints = regions[i].ypoints;

            if (((mousex >= xpoints[0] && mousex <= xpoints[1]) || (mousex >= xpoints[1] && mousex <= xpoints[0]))
                    && ((mousey >= ypoints[0] && mousey <= ypoints[1]) || (mousey >= ypoints[1] && mousey <= ypoints[0]))) {
                return i;
            }
        }
        return -1;
    }

    static Polygon getRegion(int no) {
        int[][] points = getPoints(no);

        int[][] xypoints = null;
        xypoints = getXYpoints(points);

        // The point count comes from points.length, so every row of the region table must have at
        // least two entries (x, y).
        Polygon polygon = new Polygon(xypoints[0], xypoints[1], points.length);
        return polygon;
    }

    static int[][] getXYpoints(int[][] points) {
        int[] xpoints = new int[points.length];
        int[] ypoints = new int[points.length];

        for (int i = 0; i < points.length; i++) {
            xpoints[i] = points[i][0];
            ypoints[i] = points[i][1];
        }

        int[][] xypoints = {xpoints, ypoints};
        return xypoints;
    }

    /**
     * Getting chip position on board
     *
     * @param region the betting region
     */
    static int[] getChipPosition(int region) {

        int[] coord = new int[2];
        if (region == 1) {
            coord[0] = 423;
        }
        coord[1] = 150;
        return coord;
    }


    /**
     * Returns the angle in degrees, 0 to 360, measured counter-clockwise from the positive x axis
     * around the wheel centre. The centre is (137, 115) in a 1200x800 design space, scaled to the
     * current screen. y0 is flipped so that screen-up counts as positive. Example: a point
     * straight above the centre gives 90; one straight below gives 270.
     */
    double GetPointAngle(int x, int y) {
        // 其实就是勾股定理来计算一点的像素坐标与中心点的夹角
        double maxHeight = (owner.clientRoom.screenSize.height) / 800.0;
        double maxWidth = (owner.clientRoom.screenSize.width) / 1200.0;

        int[] m_CenterPoint = new int[2];
        m_CenterPoint[0] = (int) (137 * maxWidth);
        m_CenterPoint[1] = (int) (115 * maxHeight);

        int x0 = x - m_CenterPoint[0];
        int y0 = m_CenterPoint[1] - y;
        // At the exact centre both offsets are 0, so this evaluates 0/0 = NaN and the method
        // returns NaN.
        double m_acos = (double) (Math.abs(x0) / Math.sqrt(x0 * x0 + y0 * y0));
        double m_Angle = Math.acos(m_acos) * (180 / Math.PI);

        // 四个象限的坐标均不同，处理也不相同
        if ((x0 >= 0 && y0 < 0))            // 第四象限
            m_Angle = 360 - m_Angle;
        else if ((x0 < 0 && y0 >= 0))        // 第二象限
            m_Angle = 180 - m_Angle;
        else if (x0 < 0 && y0 < 0)            // 第三象限
            m_Angle += 180;
        return m_Angle;
    }

    /**
     * Same calculation as GetPointAngle, except that the centre stays fixed at (108, 108) unless
     * the view is maximized, and only then uses the scaled (137, 115).
     */
    double GetPointAngle22(int x, int y) {
        // 其实就是勾股定理来计算一点的像素坐标与中心点的夹角
        double maxHeight = (owner.clientRoom.screenSize.height) / 800.0;
        double maxWidth = (owner.clientRoom.screenSize.width) / 1200.0;

        int[] m_CenterPoint = new int[2];
        m_CenterPoint[0] = 108;
        m_CenterPoint[1] = 108;

        if (isMaximized) {
            m_CenterPoint[0] = (int) (137 * maxWidth);
            m_CenterPoint[1] = (int) (115 * maxHeight);
        }

        int x0 = x - m_CenterPoint[0];
        int y0 = m_CenterPoint[1] - y;
        double m_acos = (double) (Math.abs(x0) / Math.sqrt(x0 * x0 + y0 * y0));
        double m_Angle = Math.acos(m_acos) * (180 / Math.PI);

        // 四个象限的坐标均不同，处理也不相同
        if ((x0 >= 0 && y0 < 0))            // 第四象限
            m_Angle = 360 - m_Angle;
        else if ((x0 < 0 && y0 >= 0))        // 第二象限
            m_Angle = 180 - m_Angle;
        else if (x0 < 0 && y0 < 0)            // 第三象限
            m_Angle += 180;

        return m_Angle;
    }

    //============== chip Implementation =======================
    public void update() {

        // Move the chips synchronously on the calling thread
        Thread t = new Thread(this);
        // Calls run() directly rather than start(), so the chip animation loop executes on the
        // caller's thread and update() returns only after every moving chip has reached its
        // target.
        t.run();

        //Update the pot chips on screen
        if (movingChips.size() > 0) {
            for (int i = 0; i < chipsPot.length; i++) {
                chipsPot[i].update();
            }
            _cat.debug("UPDATING POT CHIPS");
            return;
        }
    }

    //====================Thread = Run() Implementation=========================

    public void run() {

        boolean flag = false;

        // Iterate through all chips moving towards their targets

        while (movingChips.size() > 0) {
            Rectangle r = null;
            // If a chip is at its destination, remove it from the list.
            // Keep track of which rectangle of the display needs repainting
            for (int i = movingChips.size() - 1; i >= 0; i--) {
                Chip chip = (Chip) movingChips.get(i);
                if (chip.isValid()) {
                    chip.update();
                } else {

                    // Either create a new rectangle to be repainted or add the
                    // chip's area to it
                    if (r == null) {
                        r = chip.getRealCoords();
                    } else {
                        r.add(chip.getRealCoords());
                    }
                    movingChips.remove(i);
                    flag = true;
                }
            }

            // Trigger a repaint on the associated rectangle to the caller's
            // surface component
            if (flag && r != null) {
                owner.repaint(r.x, r.y, r.width, r.height);
            }

            // Sleep for a while
            try {
                Thread.currentThread();
                Thread.sleep(23);
            } catch (Exception e) {
                // keep moving the remaining chips
            }
        }

        // Update the pot chips
        for (int i = 0; i < chipsPot.length; i++) {
            chipsPot[i].update();
        }
        _cat.debug("UPDATING POT CHIPS");
    }

}
