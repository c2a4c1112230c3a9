package com.norbetro;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.MediaTracker;
import java.awt.event.ItemListener;
import java.awt.geom.AffineTransform;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ClientWheelOfRichesModel extends ClientCasinoModel implements ItemListener
{

    private static ImageIcon m_pImageWheel					= null;
    private static ImageIcon m_pImageWheel1					= null;
    private static ImageIcon wheelPointer					= null;
    private static ImageIcon freeSpinWheel					= Utils.getIcon("images/WheelOfRiches/spinNoWheel.png");
    static double 		currentAngle1;
    static double 		resultAngle;
    private static double 		deltaAngle;
    private static double 		resultAngle1temp;

    int 				indexBall						= 0;
    int 				counterBall						= 0;
    static WheelOfRiches		wheel;
    static WheelOfRichesForSpin spinWheel;
    static int				m_nRevolutionCount;
    static int				m_nRevolutionCount1;
    static int				MAX_SPIN_WHEEL_ROUNDS;
    static boolean 			flagwheel;
    static boolean 			newWheelFlag;
    static boolean 			smallWheelRotate;
    int tempValue			= 0;
    static int tempCount;
    static int tempCount2;
    static int countAnim;
    protected static int selectedRouletteOption;
    static boolean move;
    static boolean ballPosFlag;
    static int flagResEffect;
    static int indexBallResEffect;
    static int indexResEffect;
    private double 		bonusAmt     	= -1;
    private static int 		angleHolder1;
    private static int 		jackpot;
    static int 				boardNo;
    static int 				newBoardNo;
    static int 				newJackpot;
    static double 			winInLastState;
    static String 			tempBetRegionStr;
    private static int 		state;
    private static int 		nextState;
    static double 			maxHeight;
    static double 			maxWidth;
    private static int 		result;
    private static String 	gameHistString;
    private static String 	gameHistDisplayString;
    static int totalWin;
    private static int freeSpinsNo;
    String betString 		= "0";
    static int noRep;
    static boolean 			isbtnOn;
    ImageIcon[]  			pointerAnim;
    private boolean isMaximized 	= false;
    static boolean 			clockFlag;
    protected static boolean isFreeSpinOn;
    static int showWin;

    private int counterBlink = 0;

    static int lastRoundResult;
    static boolean flagResponseAwaited;

    public class WheelOfRiches extends JPanel implements Runnable
    {

        double 				tempAngle1 		= 0;

        protected void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            Graphics2D g2d = (Graphics2D)g;

            AffineTransform origXform = g2d.getTransform();

            // Both wheels scale by the maxWidth and maxHeight factors, so the fixed pixel
            // positions below are in a 1200 by 800 layout.
            origXform.scale(maxWidth, maxHeight);

            AffineTransform newXform = (AffineTransform) (origXform.clone());

            // center of rotation
            int xRot = 205;
            int yRot = 195;

            newXform.rotate(tempAngle1, xRot, yRot);

            g2d.setTransform(newXform);

            if(!newWheelFlag)
                g2d.drawImage(m_pImageWheel.getImage(), 30, 20, this);

            // The transform is put back before the pointer is drawn, so the pointer stays still
            // while the wheel turns under it.
            g2d.setTransform(origXform);

            if(!newWheelFlag && selectedRouletteOption != 0)
                g.drawImage(wheelPointer.getImage(), 185, 0, this);

            //code for pointer animation
            if(pointerAnim != null && !newWheelFlag && (selectedRouletteOption == 0 || move == true))
            {

                // In the first three turns the pointer image changes on every paint, cycling
                // through frames 0, 1 and 2.
                if(m_nRevolutionCount < 3)
                {
                    if(countAnim == 0)
                    {
                        g.drawImage(pointerAnim[countAnim].getImage(), 185, 0, this);
                        ++countAnim;
                    }
                    else if(countAnim == 1)
                    {

                        g.drawImage(pointerAnim[countAnim].getImage(), 185, 0, this);
                        ++countAnim;

                    }
                    else if(countAnim == 2)
                    {

                        g.drawImage(pointerAnim[countAnim].getImage(), 185, 0, this);
                        ++countAnim;

                    }

                    if(countAnim > 2)
                        countAnim = 0;
                }
                else if(m_nRevolutionCount >= 3 && m_nRevolutionCount < 6)
                {
                    ++tempCount;
                    ++tempCount2;
                    if(countAnim == 0)
                    {
                        // From turn 3 to 5 the pointer frame changes only when the counter passes
                        // four times tempValue, and tempValue grows each time, so the flicker
                        // slows as the wheel slows.
                        if(tempCount > 4 * tempValue)
                        {
                            ++countAnim;
                            ++tempValue;
                        }
                    }
                    else if(countAnim == 1)
                    {
                        if(tempCount > 4 * tempValue)
                        {
                            ++countAnim;
                            ++tempValue;
                        }
                    }
                    else if(countAnim == 2)
                    {
                        if(tempCount > 4 * tempValue)
                        {
                            ++countAnim;
                            ++tempValue;
                        }
                    }
                    // After frame 2 the index reaches 3, so pointerAnim needs at least four images
                    // or this draw fails before the index is reset.
                    g.drawImage(pointerAnim[countAnim].getImage(), 185, 0, this);

                    if(countAnim > 2)
                        countAnim = 0;
                }
                else if(m_nRevolutionCount >= 6 && m_nRevolutionCount < 8)
                {
                    ++tempCount;
                    ++tempCount2;
                    if(countAnim == 0)
                    {
                        // From turn 6 to 7 the gap becomes five times tempValue and only frames 0
                        // and 1 are used.
                        if(tempCount2 > 5 * tempValue)
                        {
                            ++countAnim;
                            ++tempValue;
                        }
                    }
                    else if(countAnim == 1)
                    {
                        if(tempCount2 > 5 * tempValue)
                        {
                            ++countAnim;
                            ++tempValue;
                        }
                    }
                    g.drawImage(pointerAnim[countAnim].getImage(), 185, 0, this);
                    if(countAnim > 1)
                        countAnim = 0;
                }
            }


        }

        public void run()
        {

            // Each loop runs until clockFlag is cleared, redrawing state about every 30
            // milliseconds.
            while (clockFlag)
            {
                try
                {
                    rotate();

                    Thread.currentThread().sleep(30);
                }
                catch (final InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    public class WheelOfRichesForSpin extends JPanel implements Runnable
    {

        int mod;
        double tempAngle1 = 0;
        public WheelOfRichesForSpin()
        {
            tempAngle1 = 0;

            m_pImageWheel1 = freeSpinWheel;

            // The constructor waits until the free spin wheel image has loaded, so the first paint
            // does not draw a partial image.
            MediaTracker mt = new MediaTracker(this);
            mt.addImage(m_pImageWheel1.getImage(), 0);

            try
            {
                mt.waitForID(0);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        public void spinRotate()
        {
            boolean flag = true;
            // The small wheel turns only while it is active, the last round result was 37 and the
            // ball position flag is set; otherwise only the effect counter below advances.
            if(smallWheelRotate && lastRoundResult == 37 && ballPosFlag)
            {
                if(freeSpinsNo > 0)
                {
                    final int res = freeSpinsNo;
                    final int resQu = res / 10;		// used to get first digit from 2 digits
                    final int resRem = res % 10;

                    int temp = 1;
                    // A result of 2 reads the angle stored under key 4 and a result of 5 the angle
                    // under key 2; any other count reads key 1.
                    if(res == 2)
                    {
                        temp = 4;
                    }
                    if(res == 5)
                    {
                        temp = 2;
                    }
                    double angle1 =  Double.parseDouble(WheelOfRichesRoomSkin.freeSpinResultAngle.get(""+temp)+"");
                    // The stored angle is measured from a point 90 degrees away from the pointer,
                    // so 90 minus it brings that slice under the pointer; a stored 30 gives a 60
                    // degree offset.
                    resultAngle = 90-angle1;
                    resultAngle1temp = resultAngle;
                }
                else
                {
                    resultAngle  = 0;
                }

                // At a full turn the angle goes back to 0 instead of growing, and each wrap adds
                // one round toward MAX_SPIN_WHEEL_ROUNDS.
                if (currentAngle1 + deltaAngle >= 360)
                {
                    currentAngle1 = 0;
                    m_nRevolutionCount1++;
                }
                else
                {
                    currentAngle1 += deltaAngle;
                }
                tempAngle1 = Math.toRadians(currentAngle1);

                counterBall++;

                if(counterBall > 8)
                {
                    counterBall = 0;
                    indexBall++;
                    if(indexBall >= 20)
                        indexBall = 0;
                }

                if(m_nRevolutionCount1 < MAX_SPIN_WHEEL_ROUNDS)
                {
                    double tempHolder = 0.16;
                    double tempDelta = (angleHolder1 * tempHolder);
                    // Speed falls by 0.16 degrees per frame from 8 and is cut to whole degrees,
                    // e.g. after 25 frames 8 - 4.0 gives 4, after 30 frames 8 - 4.8 gives 3.
                    deltaAngle = (int) (8 - tempDelta);
                    angleHolder1++;

                    // Once the speed reaches 4 the target becomes the current round plus one, so
                    // the wheel finishes at most one more turn before stopping.
                    if(deltaAngle <= 4)
                    {
                        MAX_SPIN_WHEEL_ROUNDS = m_nRevolutionCount1 + 1;

                        // The floor of 0.8 keeps the wheel moving forward so the round count can
                        // still reach the target and end the spin.
                        if(deltaAngle <= 0.8)
                            deltaAngle = 0.8;
                    }

                    currentAngle1 += deltaAngle;

                    //calculations for small wheel result
                    tempAngle1 = currentAngle1 + resultAngle;

                    if (tempAngle1 >= 360)
                    {
                        tempAngle1 = tempAngle1 - 360;
                    }
                    tempAngle1 = Math.toRadians(tempAngle1);
                    flag = false;
                }

                // This block runs once per spin: it clears smallWheelRotate and ballPosFlag, so
                // later frames skip the whole rotation branch.
                if(m_nRevolutionCount1 == MAX_SPIN_WHEEL_ROUNDS)
                {
                    final int res = freeSpinsNo;
                    System.out.println("freeSpinsNo ========== : "+freeSpinsNo);
                    indexResEffect = res;
                    indexBallResEffect++;
                    flagResEffect = 0;
                    deltaAngle = 3;
                    angleHolder1 = 0;
                    ballPosFlag = false;
                    smallWheelRotate = false;
                    owner.okToLeave = true;
                    betString = "0.00";

                    noRep = 0;
                    isbtnOn = false;
                    if(res > 0)
                    {
                        int temp = 1;
                        if(res == 2)
                        {
                            temp = 4;
                        }
                        if(res == 5)
                        {
                            temp = 2;
                        }
                        double angle1 =  Double.parseDouble(WheelOfRichesRoomSkin.freeSpinResultAngle.get(""+temp)+"");
                        // The wheel is left resting on the result slice, so the last frame drawn
                        // matches the number of free spins won.
                        currentAngle1 = (90-angle1);
                        tempAngle1 = Math.toRadians(currentAngle1);
                        System.out.println("angle1 SPINNNNNNNNNNNNNNNNNNNN  : "+angle1 + " , currentAngle1 : "+currentAngle1+" , tempAngle1 : "+tempAngle1);
                    }
                    SoundManager.stopAudio(SoundManager.START);
                    // A value of -1 means no new board or jackpot arrived, and the current one is
                    // kept.
                    if(newBoardNo != -1)
                        boardNo = newBoardNo;

                    if(newJackpot != -1)
                        jackpot  = newJackpot;

                    selectedRouletteOption = 1000;
                    counterBlink = 0;
                    String won = "";
                    // Winnings are added only when there is a result and at least one bet region;
                    // a result of 40 shows as 0, any other as its last digit.
                    if(result != -1 && tempBetRegionStr.length() > 0)
                    {
                        totalWin = (int) (totalWin + winInLastState);

                        if(bonusAmt !=0)
                        {
                            won = winInLastState + "<br/>(Bonus "+bonusAmt+")";
                        }
                        else
                        {
                            won = ""+"  "+winInLastState;
                        }

                        final int resTemp = result;
                        String resStr = "";
                        if(resTemp == 40)
                        {
                            resStr = "0";
                        }
                        else
                        {
                            resStr = ""+"  "+resTemp % 10;
                        }

                        gameHistDisplayString = gameHistString;

                    }

                    state = nextState;
                    move = false;
                    flagwheel = false;
                    // These resets set up the next spin: it is allowed 4 rounds and starts from
                    // round 0.
                    MAX_SPIN_WHEEL_ROUNDS = 4;
                    m_nRevolutionCount1 = 0;
                    selectedRouletteOption = 0;
                    showWin = 2;

                    try
                    {
                        // wait before switching to the big wheel
                        Thread.currentThread().sleep(2000);
                        wheel.setVisible(true);
                        spinWheel.setVisible(false);
                        newWheelFlag = false;
                        isFreeSpinOn = true;
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            // The result effect counter runs from 0 to 11 and then stops by setting flagResEffect
            // to 1.
            if(flagResEffect == 0)
            {
                if(indexBallResEffect >= 11)
                {
                    flagResEffect = 1;
                    indexBallResEffect = 0;
                }
                else
                    indexBallResEffect++;
            }
        }

        protected void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            Graphics2D g2d = (Graphics2D)g;
            AffineTransform origXform = g2d.getTransform();
            origXform.scale(maxWidth, maxHeight);
            AffineTransform newXform = (AffineTransform) (origXform.clone());
            // center of rotation
            int xRot = 125;
            int yRot = 115;
            newXform.rotate(tempAngle1, xRot, yRot);
            g2d.setTransform(newXform);

            // This panel draws its wheel only while newWheelFlag is set, and the big wheel only
            // while it is clear, so at most one wheel image is drawn at a time.
            if(newWheelFlag)
                g2d.drawImage(m_pImageWheel1.getImage(), 30, 20, this);
            g2d.setTransform(origXform);
        }

        public void run()
        {
            while (clockFlag)
            {
                try
                {
                    spinRotate();

                    Thread.currentThread().sleep(30);
                }
                catch (final InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    private class MonitorThread implements Runnable
    {
        long msgSentTime, currTime;

        public void init()
        {
            msgSentTime = System.currentTimeMillis();
        }

        public void run()
        {
            while (true)
            {
                // Watching stops quietly as soon as a reply clears flagResponseAwaited; it is
                // checked once a second.
                if (!flagResponseAwaited)
                {
                    return;
                }
                try
                {
                    Thread.currentThread().sleep(1000);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                currTime = System.currentTimeMillis();
                // After more than 15 seconds without a reply, counted from init, the player is
                // told the connection is lost and the client exits.
                if ((currTime - msgSentTime) > 15000)
                {
                    break;
                }
            }
            JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
            try
            {
                Thread.currentThread().sleep(1000);
            }
            catch (Exception e)
            {
            }
            System.exit(0);
        }
    }

    @Override
    public boolean isMaxMode()
    {
        return isMaximized;
    }

    public void setMaxMode()
    {
        playerModel.set_maxMode(isMaximized);
    }

    @Override
    public double[] getMaxDimension()
    {
        double tempH = owner.clientRoom.screenSize.height;
        double tempW = owner.clientRoom.screenSize.width;
        // These are scale factors against a 1200 by 800 layout; a 1920 by 1080 screen gives 1.6
        // and 1.35.
        return new double[] {tempW / 1200, tempH / 800};
    }
}
