package com.norbetro;

import java.awt.Image;
import java.awt.Polygon;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Casino table model for triple roulette. It holds the wheel and ball animation state, the chip
 * and button icons for both window sizes, and the bet limits.
 */
public class ClientTripleRouletteModel extends ClientCasinoModel implements ItemListener {
    private static  ImageIcon       m_pImageWheel = null;
    private static  ImageIcon       m_pImageZoomWheel =                             Utils.getIcon("images/ballinzoom.png");
    public static Polygon[] regions;

    static ZoomWheel                zoomWheel;
    static int                      m_nBallPath_x;
    static int                      m_nBallPath_y;
    static int                      m_nBallInWheel_x;
    static int                      m_nBallInWheel_y;
    static int                      m_nRevolutionCount;
    static boolean                  round;
    static boolean                  flagwheel;
    int count = 0;



    @Override
    public boolean isMaxMode() {
        return(isMaximized);
    }

    public void setMaxMode() {
        playerModel.set_maxMode(isMaximized);
    }

    @Override
    public double[] getMaxDimension() {
        double tempH, tempW;
        tempH = owner.clientRoom.screenSize.height;
        tempW = owner.clientRoom.screenSize.width;
        // Scale factors relative to the 800x600 base layout. For example, a 1600x1200 screen gives
        // {2.0, 1.5}... no: it gives {2.0, 2.0}, and 1280x720 gives {1.6, 1.2}.
        return new double[] {tempW/800, tempH/600};
    }

    protected TripleRouletteRoomSkin skin;
    protected Chip[][] playerBetChips = new Chip[200][];
    protected static HashMap bettingRegions;

    static boolean move, ballPosFlag;
    static double speed, t1, t3;
    static double maxHeight,maxWidth;
    private static String gameHistString;
    private static String gameHistDisplayString;

    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");


    ImageIcon maximize =                            Utils.getIcon("images/fullscreen.png");

    ImgComponent marker =                           new ImgComponent(1007);
    ImgComponent zoomedBall =                       new ImgComponent(1008);
    ImageIcon tmpzoomedBall = null;
    ImageIcon myChips = Utils.getIcon("images/TripleRoulette/my_chips.png");


    private boolean isMaximized = false;

    static boolean flagShowBallRes = false;
    static boolean flagResponseAwaited=false;

    /**
     * AMUSEMENT RELATED
     */

    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

    /**
     * END AMUSEMENT RELATED
     */

    private static ImageIcon chip_2 ;
    private static  ImageIcon chip_2_mo;
    private static ImageIcon chip_5 ;
    private static ImageIcon chip_5_mo;
    private static ImageIcon chip_10;
    private static ImageIcon chip_10_mo;
    private static ImageIcon chip_25;
    private static ImageIcon chip_25_mo;
    private static ImageIcon chip_50;
    private static ImageIcon chip_50_mo;
    private static ImageIcon chip_100;
    private static ImageIcon chip_100_mo;
    private static ImageIcon chip_500;
    private static ImageIcon chip_500_mo;
    private static ImageIcon chip_1k;
    private static ImageIcon chip_1k_mo;
    private static ImageIcon chip_3k;
    private static ImageIcon chip_3k_mo;

    ImageIcon spin =Utils.getIcon("images/TripleRoulette/spin.png");
    ImageIcon spin_mo =Utils.getIcon("images/TripleRoulette/spin_mo.png");
    ImageIcon reBet =Utils.getIcon("images/TripleRoulette/replay.png");
    ImageIcon reBet_mo =Utils.getIcon("images/TripleRoulette/replay_mo.png");
    ImageIcon clearBet =Utils.getIcon("images/TripleRoulette/clear.png");
    ImageIcon clearBet_mo =Utils.getIcon("images/TripleRoulette/clear_mo.png");
    ImageIcon doubleBet =Utils.getIcon("images/TripleRoulette/doubleup.png");
    ImageIcon doubleBet_mo =Utils.getIcon("images/TripleRoulette/doubleup_mo.png");
    ImageIcon Game_rules =Utils.getIcon("images/TripleRoulette/rules.png");
    ImageIcon gameHistOff =Utils.getIcon("images/TripleRoulette/history.png");

    // Exits the client when a response is still awaited 15 seconds after the message was sent.
    private class MonitorThread implements Runnable
    {
        long msgSentTime,currTime;
        public void init()
        {
            msgSentTime=System.currentTimeMillis();
        }
        @Override
        public void run()
        {
            while(true)
            {
                if(flagResponseAwaited)
                {
                    try
                    {
                        Thread.currentThread().sleep(1000);
                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    currTime=System.currentTimeMillis();
                    // If no response arrives within 15000 ms of msgSentTime, the user is told and
                    // the whole process exits one second later.
                    if((currTime-msgSentTime)>15000)
                    {
                        JOptionPane.showMessageDialog(new JFrame(), "Client disconnected. Please close and reopen the table.");
                        try
                        {
                            Thread.currentThread().sleep(1000);
                        }catch(Exception e)
                        {
                        }
                        System.exit(0);
                        return;
                    }
                }
                else
                    return;
            }
        }
    }


    /**
     * setMaxAll scales the shared icons in place, so returning to normal size must reload every
     * image from file rather than reuse them.
     */
    private void setNormalAll(){
        owner.clientRoom.resizeAllComponents(owner.clientRoom.frameSize, skin);
        maximize=Utils.getIcon("images/fullscreen.png");
        m_pImageZoomWheel = Utils.getIcon("images/ballinzoom.png");
        m_pImageWheel = Utils.getIcon("images/wheel_2.png");
        zoomedBall = new ImgComponent(1008);
        if(zoomWheel!=null)
            zoomWheel.setBounds(436, 25,148,110);
        chip_2=Utils.getIcon("images/TripleRoulette/2.png");
        chip_2_mo=Utils.getIcon("images/TripleRoulette/2_mo.png");
        chip_5=Utils.getIcon("images/TripleRoulette/5.png");
        chip_5_mo=Utils.getIcon("images/TripleRoulette/5_mo.png");
        chip_10=Utils.getIcon("images/TripleRoulette/10.png");
        chip_10_mo=Utils.getIcon("images/TripleRoulette/10_mo.png");
        chip_25=Utils.getIcon("images/TripleRoulette/25.png");
        chip_25_mo=Utils.getIcon("images/TripleRoulette/25_mo.png");
        chip_50=Utils.getIcon("images/TripleRoulette/50.png");
        chip_50_mo=Utils.getIcon("images/TripleRoulette/50_mo.png");
        chip_100=Utils.getIcon("images/TripleRoulette/100.png");
        chip_100_mo=Utils.getIcon("images/TripleRoulette/100_mo.png");
        chip_500=Utils.getIcon("images/TripleRoulette/500.png");
        chip_500_mo=Utils.getIcon("images/TripleRoulette/500_mo.png");
        chip_1k=Utils.getIcon("images/TripleRoulette/1000.png");
        chip_1k_mo=Utils.getIcon("images/TripleRoulette/1000_mo.png");
        chip_3k=Utils.getIcon("images/TripleRoulette/3000.png");
        chip_3k_mo=Utils.getIcon("images/TripleRoulette/3000_mo.png");

        marker = new ImgComponent(1007);

        // Region shapes depend on the current layout, so all 161 are rebuilt after every resize.
        regions = new Polygon[161];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = getRegion(i);
        }

        // Rebuilds the chip stacks for the current bets at the resized region coordinates.
        // playerBetChips is indexed by region key and must have room for every key in
        // bettingRegions.
        if(bettingRegions!=null) {
            Iterator it = bettingRegions.keySet().iterator();
            while (it.hasNext()) {
                int region_key = ((Integer) it.next()).intValue();
                playerBetChips[region_key] = Chip.MoneyToOneColumnChipsTripleRoulette(
                        ((Double) bettingRegions.get(new Integer(region_key))).doubleValue(),
                        skin.region_coords[region_key][0], skin.region_coords[region_key][1],myChips,owner);
            }
        }

        imgRefChips = Utils.getIcon("images/refreshChips.gif");
        this.isMaximized = false;
    }

    /**
     * Animates the ball while ballPosFlag is true. count is the angle along the ball path and goes
     * down each frame, and each wrap past 0 adds a revolution.
     */
    private class BallPos implements Runnable {
        @Override
        public void run() {
            while (ballPosFlag){
                if(move){
                    // The stop test is only considered once round is set, after three revolutions,
                    // and once the ball's path angle has caught up to within 3 of the wheel slot's
                    // angle.
                    if (!(GetPointAngle22(m_nBallPath_x, m_nBallPath_y) + 3 < GetPointAngle(m_nBallInWheel_x, m_nBallInWheel_y))
                            && round) {
                        // The ball lands when it is within 15 px vertically and 20 px horizontally
                        // of the slot. Landing sets flagwheel, which ends the free-running branch
                        // below.
                        if((m_nBallPath_y>m_nBallInWheel_y?m_nBallPath_y-m_nBallInWheel_y<15 : m_nBallInWheel_y-m_nBallPath_y<15) &&
                            (m_nBallPath_x>m_nBallInWheel_x?m_nBallPath_x-m_nBallInWheel_x<20 : m_nBallInWheel_x-m_nBallPath_x<20)){
                            // final point should be here.
                            flagwheel = true;
                            System.out.println("Enter else ########################### : " + flagwheel);
                            flagShowBallRes = false;
                            t1 = System.currentTimeMillis();

                            // The history shown to the player is updated only when the ball lands,
                            // so the result is not revealed before the animation ends.
                            gameHistDisplayString = gameHistString;
                            t3 = System.currentTimeMillis();
                        }else{
                            if(count<=0) {
                                count = 360;
                                m_nRevolutionCount++;
                            }
                            GetPointForBallPath(count);
                            count -= 3;
                        }
                    }else if(!flagwheel){
                        if(count<=0) {
                            count = 360;
                            m_nRevolutionCount++;
                            // Exactly the third revolution enables the stop test. The counter is
                            // not reset here, so it must be cleared before each spin.
                            if (m_nRevolutionCount == 3)
                                round = true;
                        }
                        GetPointForBallPath(count);
                        // A maximized window moves 3 degrees per frame instead of 2, which keeps
                        // the ball's on-screen speed similar on the larger wheel.
                        if(isMaximized)
                            count -=3;
                        else
                            count -= 2;
                    }
                    owner.repaint();
                    try {
                        Thread.sleep( (long)speed);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The frame delay grows every frame, so the ball slows down. It grows by 0.05
                    // ms when maximized and by 0.3 ms otherwise, to match the larger per-frame
                    // step.
                    if(isMaximized)
                        speed = speed +.05D;
                    else
                        speed = speed +.3D;
                }
            }
        }
    }

    /**
     * Scales each icon in place by maxWidth and maxHeight. Because the ImageIcon objects are
     * shared, repeated calls without setNormalAll would scale images that are already scaled.
     */
    private void setMaxAll() {
        owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);




        // Each button image is scaled from its 800x600 pixel size. For example, 80x40 with factors
        // {2.0, 1.5} becomes 160x60.
        maximize.setImage(maximize.getImage().getScaledInstance((int)(16*maxWidth), (int)(64*maxHeight),Image.SCALE_FAST));
        spin.setImage(spin.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        reBet.setImage(reBet.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        doubleBet.setImage(doubleBet.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        clearBet.setImage(clearBet.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));

        spin_mo.setImage(spin_mo.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        reBet_mo.setImage(reBet_mo.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        doubleBet_mo.setImage(doubleBet_mo.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        clearBet_mo.setImage(clearBet_mo.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        Game_rules.setImage(Game_rules.getImage().getScaledInstance((int)(80*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));

        amuseText.setImage(amuseText.getImage().getScaledInstance((int)(100*maxWidth), (int)(60*maxHeight),Image.SCALE_SMOOTH));

        m_pImageZoomWheel .setImage(m_pImageZoomWheel .getImage().getScaledInstance((int)(1490*maxWidth), (int)(111*maxHeight),Image.SCALE_SMOOTH));
        // Maximized mode uses the skin's wheel image instead of a scaled copy.
        m_pImageWheel = skin.rouletteWheel;

        zoomedBall.image.setImage(zoomedBall.image.getImage().getScaledInstance((int)(11*maxWidth), (int)(11*maxHeight),Image.SCALE_SMOOTH));
        tmpzoomedBall = new ImageIcon();
        // A larger 18-unit copy of the ball image is kept alongside the 11-unit ball.
        tmpzoomedBall.setImage(zoomedBall.image.getImage().getScaledInstance((int)(18*maxWidth), (int)(18*maxHeight),Image.SCALE_SMOOTH));




        chip_2.setImage(chip_2.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_5.setImage(chip_5.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_10.setImage(chip_10.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_25.setImage(chip_25.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_50.setImage(chip_50.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_100.setImage(chip_100.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_500.setImage(chip_500.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_1k.setImage(chip_1k.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));
        chip_3k.setImage(chip_3k.getImage().getScaledInstance((int)(40*maxWidth), (int)(40*maxHeight),Image.SCALE_SMOOTH));

        // Mouse-over chips are drawn at 45 units against 40 for normal chips, so they appear
        // enlarged on hover.
        chip_2_mo.setImage(chip_2_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_5_mo.setImage(chip_5_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_10_mo.setImage(chip_10_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_25_mo.setImage(chip_25_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_50_mo.setImage(chip_50_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_100_mo.setImage(chip_100_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_500_mo.setImage(chip_500_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_1k_mo.setImage(chip_1k_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));
        chip_3k_mo.setImage(chip_3k_mo.getImage().getScaledInstance((int)(45*maxWidth), (int)(45*maxHeight),Image.SCALE_SMOOTH));



        marker.image.setImage(marker.image.getImage().getScaledInstance((int) (20 * maxWidth), (int) (20 * maxHeight),Image.SCALE_SMOOTH));



        regions = new Polygon[161];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = getRegion(i);
        }


        if(bettingRegions!=null) {
            Iterator it = bettingRegions.keySet().iterator();
            while (it.hasNext()) {
                int region_key = ((Integer) it.next()).intValue();
                playerBetChips[region_key] = Chip.MoneyToOneColumnChipsTripleRoulette(
                        ((Double) bettingRegions.get(new Integer(region_key))).doubleValue(),
                        skin.region_coords[region_key][0], skin.region_coords[region_key][1],myChips,owner);
            }
        }


        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*maxWidth), (int)(25*maxHeight),Image.SCALE_SMOOTH));

        // isMaximized is set only after all resources are rebuilt. BallPos reads it to choose its
        // step size and slowdown.
        this.isMaximized = true;
    }



    // type 2 gives the maximum bet for the region's range, any other type the minimum.
    private double getMaxMinBetValue(int region, int type){
        if(type == 2){
            if(region > -1 && region < 38){
                return 5000;
            }else if(region > 37 && region < 44){
                return 36000;
            }else if(region > 43 && region < 50){
                return 50000;
            }else if(region > 49 && region < 112){
                return 6000;
            }else if(region > 112 && region < 127){
                return 9000;
            }else if((region > 126 && region < 150) || region == 161){
                return 12000;
            }else if(region >149 && region < 161){
                return 18000;
            }else{
                return 0;
            }

        }else{
            if(region > -1 && region < 38){
                return 1;
            }else{
                return 10;
            }
        }

    }

    /**
     * Checks whether adding clickedChip to a region would put more than 10000 on any single
     * number. The check works on a clone, so bettingRegions is left unchanged whether it passes or
     * fails.
     */
    private boolean getStraightMax(int region, double[] amtOnNos1, int clickedChip) {

        HashMap tempbettingRegions = (HashMap) bettingRegions.clone();
        double oldValue = 0;
        if(tempbettingRegions.get(region) != null){
            oldValue = ((Double)tempbettingRegions.get(region)).doubleValue();
        }

        // The candidate chip is added to the region's existing total before the per-number spread
        // is computed.
        tempbettingRegions.put(region, oldValue + clickedChip);
        // There is one slot for each number value listed in NOS_IN_REGION, and every value must be
        // below 37.
        amtOnNos1 = new double[37];
        Iterator it = tempbettingRegions.keySet().iterator();
        while (it.hasNext()) {
            int region_key = ((Integer) it.next()).intValue();
            for(int a = 0; a < TripleRouletteRoomSkin.NOS_IN_REGION[region_key].length; a++){
                // Each region's total is split evenly over the numbers it covers. For example, 300
                // on a three-number region adds 100 to each of those numbers.
                amtOnNos1[TripleRouletteRoomSkin.NOS_IN_REGION[region_key][a]] +=
                    ((Double) tempbettingRegions.get(new Integer(region_key))).doubleValue()/TripleRouletteRoomSkin.NOS_IN_REGION[region_key].length;
                // The check runs while the totals are still being summed. The first number over
                // 10000 shows the message and rejects the chip.
                if(amtOnNos1[TripleRouletteRoomSkin.NOS_IN_REGION[region_key][a]] > 10000){
                    JOptionPane.showMessageDialog(owner,"Straight play should be less than 10000");
                    return false;
                }

            }
        }

        return true;
    }

}
