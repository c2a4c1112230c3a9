package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Client model for the rummy tournament table. It draws per-seat countdown timers and hit-tests
 * hover regions. All positions are design coordinates multiplied by the maxWidth and maxHeight
 * scale factors.
 */
public class ClientRummyTournamentModel extends ClientCasinoModel {

    double maxWidth, maxHeight;
    protected int selectedVPOption = 0;
    protected int mouseoverVPOption = -1;
    private static int counterMovesVal = 60;
    ImageIcon imgTimer = Utils.getIcon("images/RummyTournament/timer.png");
    static int[][] _tablesIconPos = {{705, 160}, {705, 195}, {705, 230}, {705, 265}, {705, 300}, {705, 335}, {705, 370}, {705, 405}, {705, 440}, {705, 475}, {705, 510}, {705, 545}, {705, 580}};
    static int[][] _timerPos = {{231, 91}, {715, 91}, {800, 279}, {712, 361}, {371, 361}, {115, 275}};
    static ArrayList<ImageIcon> arrImage = null;
    static long SPIN_HTBT_INTERVAL = 60000;
    int selectedMouseHover = -1;
    private static int _pos = -1;
    private String _declareString = "test";
    private int _validDeclarer = -1;
    private boolean isCommiteDeclare = false;
    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    private static int _playerCount;
    private static String[] _playerDetails;
    private static int _lastMovePos;
    private boolean isPopUp = false;
    private static int _counterMoves = -1;
    static int isCardsShown = 0;
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;

    public void paintTimer(JComponent c, Graphics g) {
        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;
        // SPIN_HTBT_INTERVAL is 60000 ms, so the thresholds are 30 and 15 seconds. Above 30 is
        // green, 16 to 30 is yellow, and 15 or less is red.
        if (_counterMoves > (int) (0.5 * SPIN_HTBT_INTERVAL / 1000) && _counterMoves != 0) {
            timergd.setColor(Color.GREEN);
            alpha = 0.90f;
        } else if (_counterMoves > (int) (0.25 * SPIN_HTBT_INTERVAL / 1000) && _counterMoves != 0) {
            timergd.setColor(Color.YELLOW);
            alpha = 0.90f;
        } else {
            timergd.setColor(Color.RED);
            alpha = 0.90f;
        }
        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);
        // Multiplication comes before integer division, so the sweep keeps full precision. For
        // example, 45 of 60 gives 45*360/60 = 270 degrees. From start angle 90 the arc begins at
        // twelve o'clock and runs counterclockwise.
        int angle = _counterMoves * 360 / counterMovesVal;
        // _nextMovePos must be 0 to 5 to index the six _timerPos seats. The initial -2 means no
        // timer is drawn.
        if (_counterMoves > 0 && _nextMovePos <= 5 && isCardsShown >= 2 && _nextMovePos >= 0) {
            imgTimer.paintIcon(c, g, (int) (_timerPos[_nextMovePos][0] * (double) maxWidth), (int) (_timerPos[_nextMovePos][1] * (double) maxHeight));
            // Both arc sides use maxWidth, so the timer stays circular when the two scale factors
            // differ.
            timergd.fillArc((int) (_timerPos[_nextMovePos][0] * (double) maxWidth), (int) (_timerPos[_nextMovePos][1] * (double) maxHeight), (int) (35 * (double) maxWidth), (int) (35 * (double) maxWidth), 90, angle);
            g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 12));
            if (_counterMoves > -1) {
                g.drawString(new StringBuilder("Time Left:").append(_counterMoves).toString(), (int) (_timerPos[_nextMovePos][0] * (double) maxWidth), (int) ((_timerPos[_nextMovePos][1] + 40) * (double) maxHeight));
            }
        }
        // Restore an opaque composite so later painting is not drawn translucent.
        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
    }

    public void paintDeclareTimer(JComponent c, Graphics g) {
        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;
        if (_counterMoves > (int) (0.5 * SPIN_HTBT_INTERVAL / 1000) && _counterMoves != 0) {
            timergd.setColor(Color.GREEN);
            alpha = 0.90f;
        } else if (_counterMoves > (int) (0.25 * SPIN_HTBT_INTERVAL / 1000) && _counterMoves != 0) {
            timergd.setColor(Color.YELLOW);
            alpha = 0.90f;
        } else {
            timergd.setColor(Color.RED);
            alpha = 0.90f;
        }
        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);
        int angle = _counterMoves * 360 / counterMovesVal;
        if (_counterMoves > 0) {
            String[] playerDets = null;
            int pos = 0;
            int observer_status = 0;
            if (_playerCount > 0) {
                for (int j = 0; j < _playerCount; j++) {
                    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 10));
                    // Entries are colon-separated, with the seat position first and the observer
                    // status third. Non-numeric fields make parseInt throw.
                    playerDets = _playerDetails[j].split("\\:");
                    pos = Integer.parseInt(playerDets[0]);
                    observer_status = Integer.parseInt(playerDets[2]);
                    // The timer is drawn only for status-2 seats other than the last mover, and
                    // for this client's own seat only until it has committed a declare.
                    if (pos != _lastMovePos && observer_status == 2 && !(isCommiteDeclare && pos == _pos)) {
                        imgTimer.paintIcon(c, g, (int) (_timerPos[pos][0] * (double) maxWidth), (int) (_timerPos[pos][1] * (double) maxHeight));
                        timergd.fillArc((int) (_timerPos[pos][0] * (double) maxWidth), (int) (_timerPos[pos][1] * (double) maxHeight), (int) (35 * (double) maxWidth), (int) (35 * (double) maxWidth), 90, angle);
                        g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10 : 12));
                        if (pos != _validDeclarer && _counterMoves > -1) {
                            g.drawString(new StringBuilder("Time Left:").append(_counterMoves).toString(), (int) (_timerPos[pos][0] * (double) maxWidth), (int) ((_timerPos[pos][1] + 40) * (double) maxHeight));
                        }
                    }
                }
            }
        }
        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
        // Time is up: declare the remaining cards automatically
        if (!(_counterMoves > 0 || _pos == _validDeclarer)) {
            System.out.println(new StringBuilder("coming here : ").append(_declareString).toString());
            // "test" marks that nothing has been declared yet. If the cleaned card list is empty,
            // the string stays "test", so this branch runs again on the next paint.
            if (_declareString.compareToIgnoreCase("test") == 0) {
                arrImage = getCleanedList(arrImage);
                if (arrImage.size() > 0) {
                    _declareString = getDeclareString(arrImage);
                }
                System.out.println(new StringBuilder("sending loser cards : ").append(_declareString).toString());
                selectedVPOption = 104;
                _selectedMove = 128;
                doSelectedAction();
            }
        } else {
            if (_counterMoves % 5 == 0) {
                System.out.println(new StringBuilder("well, hello there!!!! ").append(_counterMoves).toString());
            }
        }
    }

    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        // Clear the hover state on every move, so leaving a region removes its highlight.
        mouseoverVPOption = -1;
        owner.setCursor(null);
        Rectangle r = null;
        selectedMouseHover = -1;
        if (!_tableOpen) {
            // Only the first 10 of the 13 icon rows are hit-tested.
            for (int i = 0; i < 10; i++) {
                // Box width and height scale by maxHeight, while the position uses both factors.
                r = new Rectangle((int) (_tablesIconPos[i][0] * (double) maxWidth), (int) (_tablesIconPos[i][1] * (double) maxHeight), (int) (101 * (double) maxHeight), (int) (32 * (double) maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedMouseHover = i;
                    break;
                }
            }
        } else if (_isPlayer == 1) {
            r = new Rectangle((int) (10 * (double) maxWidth), (int) (336 * (double) maxHeight), (int) (80 * (double) maxHeight), (int) (45 * (double) maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                mouseoverVPOption = 108;
            }
            // The first box spans 336 to 381 in design units, so it overlaps this one from 370. In
            // the overlap, 104 wins because it is checked last.
            r = new Rectangle((int) (10 * (double) maxWidth), (int) (370 * (double) maxHeight), (int) (80 * (double) maxHeight), (int) (45 * (double) maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                mouseoverVPOption = 104;
            }
        } else {
            r = new Rectangle((int) (23 * (double) maxWidth), (int) (482 * (double) maxHeight), (int) (50 * (double) maxHeight), (int) (30 * (double) maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                mouseoverVPOption = 107;
            }
        }
        owner.repaint();
    }

    @Override
    public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
            isPopUp = true;
        }
    }
}
