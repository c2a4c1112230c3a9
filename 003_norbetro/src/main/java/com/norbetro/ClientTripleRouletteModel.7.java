package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.models.PlayerModel;
import com.norbetro.proxies.ServerMessagesListener;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.apache.log4j.Logger;

/**
 * Table model for the triple roulette client. Much of the animation state is static, so every
 * instance and both animation threads share one set of ball and wheel coordinates and flags.
 */
public class ClientTripleRouletteModel extends ClientCasinoModel implements ItemListener {

    static Logger _cat = Logger.getLogger(ClientTripleRouletteModel.class.getName());

    private static ImageIcon m_pImageWheel = null;
    private static ImageIcon m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");

    static int numWheelThatStopped = 0;
    static int resultIndex = 0;

    //coordinates for ballInZoom
    static ZoomWheel zoomWheel;

    //coordinates & other variables for flying ball
    static int m_nBallPath_x;
    static int m_nBallPath_y;
    static int m_nBallInWheel_x;
    static int m_nBallInWheel_y;

    static int m_nBallInWheel_x2;
    static int m_nBallInWheel_y2;

    static int m_nBallInWheel_x3;
    static int m_nBallInWheel_y3;

    static boolean flagwheel = false;
    int m_nBall_posx;
    int m_nBall_posy;
    static boolean move = false;
    static boolean zoomFlag = false;
    protected boolean isRebetOn = false;
    static double maxHeight;
    static double maxWidth;
    
    private int[] result;
    private List movingCards;

    private int oldHandId = 0;
    private boolean waiting_for_response = false;
    private boolean proceeded = false;


    //imagecomponents
    ImgComponent zoomedBall = new ImgComponent(1008);
    ImageIcon tmpzoomedBall = null;
    private String title;
    private boolean isMaximized = false;
    static boolean clockFlag;
    static int indexBallInWheel;
    static boolean flagShowBallRes;
    static boolean flagResultAvailable;
    static int lastRoundResult;

    ImageIcon wheel2 = Utils.getIcon("images/TripleRoulette/wheel2.png");
    ImageIcon wheel3 = Utils.getIcon("images/TripleRoulette/wheel3.png");

    private static Rectangle handIdBounds;

    @Override
    public void refreshHanddId() {

        // Repaints only the 100x40 area at the top left of the owner, where the hand id is drawn.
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

    @Override
    public boolean isWaitingForResponse() {
        return waiting_for_response;
    }

    @Override
    public void setWaitingForResponse(boolean b) {
        waiting_for_response = b;
        // Both flags always take the same value here, so `proceeded` follows
        // `waiting_for_response`.
        proceeded = b;
    }

    @Override
    public void placeOccupied(Action action) {
        _cat.debug("Place " + action.getTarget() + " is occupied");
        setWaitingForResponse(false);
    }

    public boolean readyToAction() {
        // `movingCards` must be assigned before this is called. The table is ready only once no
        // card animations are pending.
        return movingCards.isEmpty();
    }

    /**
     * List that delegates to a `Vector` and calls back the listener whenever a removal or clear
     * leaves it empty.
     */
    class ListWithPoster implements List {

        List list = new Vector();
        ServerMessagesListener listener;

        public ListWithPoster(ServerMessagesListener listener) {
            this.listener = listener;
        }

        @Override
        public int size() {
            return list.size();
        }

        @Override
        public void clear() {
            list.isEmpty();
            list.clear();
            check();
        }

        @Override
        public boolean isEmpty() {
            return list.isEmpty();
        }

        @Override
        public Object[] toArray() {
            return list.toArray();
        }

        @Override
        public Object get(int index) {
            return list.get(index);
        }

        @Override
        public Object remove(int index) {
            Object object = list.remove(index);
            check();
            return object;
        }

        @Override
        public void add(int index, Object element) {
            // Adding never notifies; only emptying the list does.
            list.add(index, element);
        }

        @Override
        public int indexOf(Object o) {
            return list.indexOf(o);
        }

        @Override
        public int lastIndexOf(Object o) {
            return list.lastIndexOf(o);
        }

        @Override
        public boolean add(Object o) {
            return list.add(o);
        }

        @Override
        public boolean contains(Object o) {
            return list.contains(o);
        }

        @Override
        public boolean remove(Object o) {
            boolean b = list.remove(o);
            check();
            return b;
        }

        @Override
        public boolean addAll(int index, Collection c) {
            return list.addAll(index, c);
        }

        @Override
        public boolean addAll(Collection c) {
            return list.addAll(c);
        }

        @Override
        public boolean containsAll(Collection c) {
            return list.containsAll(c);
        }

        @Override
        public boolean removeAll(Collection c) {
            boolean b = list.removeAll(c);
            return b;
        }

        @Override
        public boolean retainAll(Collection c) {
            list.retainAll(c);
            check();
            return false;
        }

        @Override
        public Iterator iterator() {
            return list.iterator();
        }

        @Override
        public List subList(int fromIndex, int toIndex) {
            return list.subList(fromIndex, toIndex);
        }

        @Override
        public ListIterator listIterator() {
            return list.listIterator();
        }

        @Override
        public ListIterator listIterator(int index) {
            return list.listIterator(index);
        }

        @Override
        public Object set(int index, Object element) {
            return list.set(index, element);
        }

        @Override
        public Object[] toArray(Object[] a) {
            return list.toArray(a);
        }

        // notifies the listener once the list has been emptied
        private void check() {
            if (list.isEmpty()) {
                // The listener receives null rather than a message, as a signal that the list has
                // drained.
                listener.serverMessageReceived(null);
            }
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return this.title;
    }


    @Override
    public String getClientPlayerName() {
        // Returns an empty name while no player model has been set.
        return playerModel == null ? "" : playerModel.getName();
    }

    @Override
    public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();
        // Returns 128 when the owner has no seat (a negative number) or nobody sits at that seat.
        return playerNo >= 0 && players[playerNo] != null ? players[playerNo].getPlayerState() : 128;
    }

    @Override
    public void setPlayerModel(PlayerModel model) {
        _cat.debug("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
        // The client player always uses seat 0, matching `getClientPlayerPos`.
        players[0].setMaxMode(isMaximized);
    }

    @Override
    public void setClientPlayerState(int state) {
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }

    public int getClientPlayerPos() {
        // The client is always shown at position 0 at this table.
        return 0;
    }

    /**
     * Image button or chip. Options 5 to 100 are chip values and set only `image`, `value` and
     * `coordinates`. Options from 1001 upward set all three images and leave `value` at 0.
     */
    class ImgComponent extends JComponent {

        ImageIcon image = null;
        ImageIcon image_h = null;
        ImageIcon image_d = null;
        int option = 0;
        int value = 0;
        int coordinates[] = null;
        boolean mouseOvered = false;
        boolean mouseClicked = false;
        boolean enabled = true;

        public ImgComponent(int option) {
            this.option = option;
            switch (option) {
                case 5 :
                    image = Utils.getIcon("images/rd5.png");
                    value = option;
                    coordinates = TripleRouletteRoomSkin.c_chip1;
                    break;
                case 10 :
                    image = Utils.getIcon("images/rd10.png");
                    value = option;
                    coordinates = TripleRouletteRoomSkin.c_chip5;
                    break;
                case 25 :
                    image = Utils.getIcon("images/rd25.png");
                    value = option;
                    coordinates = TripleRouletteRoomSkin.c_chip10;
                    break;
                case 50 :
                    image = Utils.getIcon("images/rd50.png");
                    value = option;
                    coordinates = TripleRouletteRoomSkin.c_chip50;
                    break;
                case 100 :
                    image = Utils.getIcon("images/rd100.png");
                    value = option;
                    coordinates = TripleRouletteRoomSkin.c_chip100;
                    break;
                case 1001 :
                    image = Utils.getIcon("images/Spin.png");
                    image_h = Utils.getIcon("images/Spin.png");
                    image_d = Utils.getIcon("images/Spin.png");
                    break;
                case 1002 :
                    image = Utils.getIcon("images/GameHistory.png");
                    image_h = Utils.getIcon("images/GameHistory.png");
                    image_d = Utils.getIcon("images/GameHistory.png");
                    break;
                case 1003 :
                    image = Utils.getIcon("images/ClearBet.png");
                    image_h = Utils.getIcon("images/ClearBet.png");
                    image_d = Utils.getIcon("images/ClearBet.png");
                    break;
                case 1004 :
                    image = Utils.getIcon("images/player_worth.png");
                    image_h = Utils.getIcon("images/player_worth.png");
                    image_d = Utils.getIcon("images/player_worth.png");
                    break;
                case 1005 :
                    image = Utils.getIcon("images/leavetable.png");
                    image_h = Utils.getIcon("images/leavetable.png");
                    image_d = Utils.getIcon("images/leavetable.png");
                    break;
                case 1006 :
                    image = Utils.getIcon("images/viewlobby.png");
                    image_h = Utils.getIcon("images/viewlobby.png");
                    image_d = Utils.getIcon("images/viewlobby.png");
                    break;
                case 1007 :
                    image = Utils.getIcon("images/roulettemarker.png");
                    image_h = Utils.getIcon("images/roulettemarker.png");
                    image_d = Utils.getIcon("images/roulettemarker.png");
                    break;
                case 1008 :
                    image = Utils.getIcon("images/ball.png");
                    image_h = Utils.getIcon("images/ball.png");
                    image_d = Utils.getIcon("images/ball.png");
                    break;
                case 1009 :
                    image = Utils.getIcon("images/rebet.png");
                    image_h = Utils.getIcon("images/rebet.png");
                    image_d = Utils.getIcon("images/rebet.png");
                    break;
                case 1010 :
                    image = Utils.getIcon("images/d1.png");
                    image_h = Utils.getIcon("images/d1.png");
                    image_d = Utils.getIcon("images/d1.png");
                    break;
                case 1011 :
                    image = Utils.getIcon("images/Doubble.png");
                    image_h = Utils.getIcon("images/Doubble.png");
                    image_d = Utils.getIcon("images/Doubble.png");
                    break;
                case 1050 :
                    image = Utils.getIcon("images/d5.png");
                    image_h = Utils.getIcon("images/d5.png");
                    image_d = Utils.getIcon("images/d5.png");
                    break;
                case 10001 :
                    image = Utils.getIcon("images/d02.png");
                    image_h = Utils.getIcon("images/d02.png");
                    image_d = Utils.getIcon("images/d02.png");
                    break;
                case 10100 :
                    image = Utils.getIcon("images/d10.png");
                    image_h = Utils.getIcon("images/d10.png");
                    image_d = Utils.getIcon("images/d10.png");
                    break;
                case 10500 :
                    image = Utils.getIcon("images/d50.png");
                    image_h = Utils.getIcon("images/d50.png");
                    image_d = Utils.getIcon("images/d50.png");
                    break;
                case 100005 :
                    image = Utils.getIcon("images/d05.png");
                    image_h = Utils.getIcon("images/d05.png");
                    image_d = Utils.getIcon("images/d05.png");
                    break;
                case 101000 :
                    image = Utils.getIcon("images/d100.png");
                    image_h = Utils.getIcon("images/d100.png");
                    image_d = Utils.getIcon("images/d100.png");
                    break;
                case 105000 :
                    image = Utils.getIcon("images/d5k.png");
                    image_h = Utils.getIcon("images/d5k.png");
                    image_d = Utils.getIcon("images/d5k.png");
                    break;
                default :
                    break;
            }
        }

        @Override
        public void paint(Graphics g) {
            if (enabled) {
                // Hover takes priority over click. Option codes outside the switch leave every
                // image null.
                if (mouseOvered == true) {
                    image_h.paintIcon(this, g, 0, 0);
                } else if (mouseClicked == true) {
                    image_d.paintIcon(this, g, 0, 0);
                } else {
                    image.paintIcon(this, g, 0, 0);
                }
                // Both states last for a single paint. Each mouse event sets its flag and
                // repaints, and the flag clears once drawn.
                mouseOvered = false;
                mouseClicked = false;
            }
        }

        public void mouseMoved(MouseEvent e) {
            mouseOvered = true;
            owner.repaint();
        }

        public void mouseClicked(MouseEvent e) {
            mouseClicked = true;
            owner.repaint();
        }
    }

    /**
     * Draws one frame of a wheel sprite strip. `hier` chooses the wheel: 0 for the main wheel, 1
     * and 2 for the other two. Only the main wheel draws the ball.
     */
    class RouletteWheel extends JComponent implements Runnable {

        int index = 0;
        int hier = 0;

        @Override
        public void paint(Graphics g) {
            Graphics gcopy = null;
            // If the main wheel image is still null, nothing is drawn for `hier` 0 except the
            // ball.
            if (hier == 0 && m_pImageWheel != null) {
                // The strip holds 36 frames side by side. The clip keeps one frame and the offset
                // shifts the wanted frame into it. For example, a 3600-pixel strip gives 100-pixel
                // frames, and index 5 paints at x = -500.
                gcopy = g.create(0, 0, m_pImageWheel.getIconWidth() / 36, m_pImageWheel.getIconHeight());
                m_pImageWheel.paintIcon(this, gcopy, 0 - (m_pImageWheel.getIconWidth() / 36) * index, 0);
                gcopy.dispose();
            } else if (hier == 1) {
                gcopy = g.create(0, 0, wheel2.getIconWidth() / 36, wheel2.getIconHeight());
                wheel2.paintIcon(this, gcopy, 0 - (wheel2.getIconWidth() / 36) * index, 0);
                gcopy.dispose();
            } else if (hier == 2) {
                gcopy = g.create(0, 0, wheel3.getIconWidth() / 36, wheel3.getIconHeight());
                wheel3.paintIcon(this, gcopy, 0 - (wheel3.getIconWidth() / 36) * index, 0);
                gcopy.dispose();
            }
            if (hier == 0) {
                // Draw the Ball
                if (move) {
                    // On even frames the ball is nudged by (3, 5) so it appears to bounce while
                    // spinning.
                    if (index % 2 == 0) {
                        zoomedBall.image.paintIcon(owner, g, m_nBallPath_x + 3, m_nBallPath_y + 5);
                    } else {
                        zoomedBall.image.paintIcon(owner, g, m_nBallPath_x, m_nBallPath_y);
                    }
                } else {
                    if (!flagShowBallRes) {
                        // Resting ball coordinates are stored unscaled and multiplied by the
                        // window scale factors here.
                        zoomedBall.image.paintIcon(owner, g,
                                (int) (m_nBallInWheel_x * maxWidth),
                                (int) (m_nBallInWheel_y * maxHeight));
                    }
                }
            }
        }

        public void setHierarchy(int m) {
            hier = m;
        }

        @Override
        public void run() {
            // Ticks every 200 ms, about five per second, until `clockFlag` is cleared.
            while (clockFlag) {
                if (move) {
                    // The frame index cycles through 0..36 and only advances while the ball is
                    // moving.
                    if (index == 36) {
                        index = 0;
                    } else {
                        index++;
                    }
                }
                if (flagResultAvailable) {
                    // Adds the current wheel frame to the ball offset and wraps modulo 37. Both
                    // values are at most 36, so one subtraction is enough. For example, 30 + 10 =
                    // 40 becomes 3.
                    indexBallInWheel += index;
                    if (indexBallInWheel > 36) {
                        indexBallInWheel -= 37;
                    }
                    flagResultAvailable = false;
                    m_nBallInWheel_x = TripleRouletteRoomSkin.binw[indexBallInWheel][0];
                    m_nBallInWheel_y = TripleRouletteRoomSkin.binw[indexBallInWheel][1];
                } else {
                    // Until the result is known, the ball position keeps cycling through 0..36 on
                    // its own.
                    if (!flagwheel) {
                        if (indexBallInWheel == 36) {
                            indexBallInWheel = 0;
                        } else {
                            indexBallInWheel++;
                        }
                    }
                }

                m_nBallInWheel_x = getBallInWheelX(index);
                m_nBallInWheel_y = getBallInWheelY(index);


                repaint();
                try {
                    Thread.currentThread();
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Zoomed view of the ball. It uses a 10-frame sprite strip, and its thread drives the spin and
     * the stop sequence for the three wheels.
     */
    class ZoomWheel extends JComponent implements Runnable {

        int index = 0;

        @Override
        public void paint(Graphics g) {
            // The clip is made even when the index is -1, so it is always disposed below.
            Graphics gcopy = g.create(0, 0, m_pImageZoomWheel.getIconWidth() / 10, m_pImageZoomWheel.getIconHeight());
            if (index > -1) {
                m_pImageZoomWheel.paintIcon(this, gcopy, 0 - (m_pImageZoomWheel.getIconWidth() / 10) * index, 0);

                if (flagwheel && !move) {
                    // Once the wheels have stopped, the zoom frame is snapped to the one matching
                    // the last result. Where no frame matches, the view is hidden and the index
                    // set to -1, which stops further drawing.
                    if (!VerifyBallPositonInZoom(index, lastRoundResult)) {
                        int tempIndex = BallPositonInZoom(lastRoundResult);
                        if (tempIndex == -1) {
                            zoomWheel.setVisible(false);
                            index = -1;
                        } else {
                            index = tempIndex;
                        }
                    }
                    // The ball position is scaled only when the window is maximized.
                    tmpzoomedBall.paintIcon(owner, g, isMaximized ? (int)(m_nBall_posx * maxWidth) : m_nBall_posx, isMaximized ? (int)(m_nBall_posy * maxHeight) : m_nBall_posy);
                }
            }
            gcopy.dispose();
        }

        @Override
        public void run() {
            // Entering the thread starts the spin and the looping start sound.
            move = true;
            owner.tryPlayEffectRep(SoundManager.START);
            // The outer loop keeps the thread alive between spins, polling every 200 ms until
            // `zoomFlag` is cleared.
            while (zoomFlag) {
                while (move) {
                    if (!flagwheel) {
                        // Frames cycle through 0..9, matching the 10 frames in the strip.
                        if (index == 9) {
                            index = 0;
                        } else {
                            index++;
                        }
                    } else {
                        int tempIndex = BallPositonInZoom(lastRoundResult);
                        if (tempIndex == -1) {
                            zoomWheel.setVisible(false);
                            index = -1;
                        } else {
                            index = tempIndex;
                        }

                        // Clears the -1 state so the stop count starts at 0.
                        if (numWheelThatStopped == -1) {
                            numWheelThatStopped = 0;
                        }
                        // a wheel counts as stopped once the main ball is close to its ball on both axes
                        if (numWheelThatStopped == 0 && (m_nBallInWheel_y2 > m_nBallInWheel_y ? m_nBallInWheel_y2 - m_nBallInWheel_y < 15 : m_nBallInWheel_y - m_nBallInWheel_y2 < 15) && (m_nBallInWheel_x2 > m_nBallInWheel_x ? m_nBallInWheel_x2 - m_nBallInWheel_x < 20 : m_nBallInWheel_x - m_nBallInWheel_x2 < 20)) {
                            numWheelThatStopped = 1;
                        }
                        // The third wheel is checked only after the second has stopped, so the
                        // count can rise by at most one per stage in order. Reaching 2 also
                        // advances `resultIndex`.
                        if (numWheelThatStopped == 1 && (m_nBallInWheel_y3 > m_nBallInWheel_y ? m_nBallInWheel_y3 - m_nBallInWheel_y < 15 : m_nBallInWheel_y - m_nBallInWheel_y3 < 15) && (m_nBallInWheel_x3 > m_nBallInWheel_x ? m_nBallInWheel_x3 - m_nBallInWheel_x < 20 : m_nBallInWheel_x - m_nBallInWheel_x3 < 20)) {
                            numWheelThatStopped = 2;
                            resultIndex++;
                        }

                        // After the reset above the count is always 0, 1 or 2, so this runs on
                        // every pass. It stops the spin sound and plays the sound for the result
                        // of the current wheel.
                        if (numWheelThatStopped == 0 || numWheelThatStopped == 1 || numWheelThatStopped == 2) {

                            SoundManager.stopAudio(SoundManager.START);
                            owner.tryPlayEffect(SoundManager.STOP);
                            SoundManager.stopAudio(SoundManager.STOP);
                            // `result` needs at least three entries, one per wheel. The sound id
                            // is the result number offset by 16.
                            owner.tryPlayEffect(result[numWheelThatStopped] +16);
                        }

                        // Once the third wheel has stopped, the inner loop ends and rebet is
                        // turned off for the next round.
                        if (numWheelThatStopped >= 2) {

                            move = false;
                            isRebetOn = false;
                        }

                    }
                    repaint();
                    try {
                        Thread.currentThread();
                        Thread.sleep(200);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    Thread.currentThread();
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
