/*
 * Builds the screen-scaled artwork and the region tables for one roulette room skin, and keeps a
 * single shared instance. The constructor reads the screen size, stores it in ClientConfig, and
 * scales the background and wheel images against a 1000 by 581 layout. The two apply methods
 * switch between normal and maximised modes. Each first calls an inherited point method
 * (resetPolyPts or maxPolyPts) and then setRegPoints, which rebuilds every polygon and lookup
 * table from the current public static point arrays.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

/**
 * Objects are normally obtained through getInstance. The constructor is protected, so only
 * subclasses and code in this package can call it directly.
 */
public class AmRouletteNewTimerRoomSkin extends RoomSkin implements Serializable {

    /**
     * Set by the first getInstance() call and returned unchanged after that. Being static, it is
     * not part of any serialized object state.
     */
    public static AmRouletteNewTimerRoomSkin instance;    
    
    /**
     * Starts as the toolkit screen size and is replaced by the Dimension passed to either apply
     * method.
     */
    private Dimension scrnsize;
    /**
     * Ratios of the screen to the 1000 by 581 layout, set only in the constructor. For example, a
     * 1366 by 768 screen gives 1.366 and about 1.322.
     */
    private double maxWidth=0.0;
    private double maxHeight=0.0;            
    /**
     * Each point is an {x, y} array. setRegPoints puts references to these same arrays into the
     * polygons, so changing an element in place moves that vertex in every table that holds it.
     * p01 to p05 form a five-vertex outline rather than a rectangle.
     */
    public static int[] p01 = {252, 37};
    public static int[] p02 = {283, 37};
    public static int[] p03 = {283, 176};
    public static int[] p04 = {251, 176};
    public static int[] p05 = {238, 106};
    /**
     * Same coordinates as p01 to p05, but in separate arrays, so poly00 and poly0 can be moved
     * independently.
     */
    public static int[] p001 = {252, 37};
    public static int[] p002 = {283, 37};
    public static int[] p003 = {283, 176};
    public static int[] p004 = {251, 176};
    public static int[] p005 = {238, 106};
    /**
     * From here, groups of four list rectangle corners clockwise from top-left, e.g. (286,131) to
     * (317,176). Within each column the first group is the bottom row (y 131 to 176), then the
     * middle row (84 to 130), then the top row (37 to 82). Each column steps right by about 33
     * pixels.
     */
    public static int[] p11 = {286, 131};
    public static int[] p12 = {317, 131};
    public static int[] p13 = {317, 176};
    public static int[] p14 = {286, 176};
    public static int[] p21 = {286, 84};
    public static int[] p22 = {317, 84};
    public static int[] p23 = {317, 130};
    public static int[] p24 = {286, 130};
    public static int[] p31 = {286, 37};
    public static int[] p32 = {317, 37};
    public static int[] p33 = {317, 82};
    public static int[] p34 = {286, 82};
    public static int[] p41 = {320, 131};
    public static int[] p42 = {350, 131};
    public static int[] p43 = {350, 176};
    public static int[] p44 = {320, 176};
    public static int[] p51 = {320, 84};
    public static int[] p52 = {350, 84};
    public static int[] p53 = {351, 130};
    public static int[] p54 = {320, 130};
    public static int[] p61 = {320, 37};
    public static int[] p62 = {350, 37};
    public static int[] p63 = {350, 82};
    public static int[] p64 = {320, 82};
    public static int[] p71 = {353, 131};
    public static int[] p72 = {383, 131};
    public static int[] p73 = {383, 176};
    public static int[] p74 = {353, 176};
    public static int[] p81 = {352, 84};
    public static int[] p82 = {383, 84};
    public static int[] p83 = {383, 130};
    public static int[] p84 = {352, 130};
    public static int[] p91 = {353, 37};
    public static int[] p92 = {384, 37};
    public static int[] p93 = {384, 82};
    public static int[] p94 = {353, 82};
    public static int[] p101 = {386, 131};
    public static int[] p102 = {416, 131};
    public static int[] p103 = {416, 176};
    public static int[] p104 = {386, 176};
    public static int[] p111 = {386, 84};
    public static int[] p112 = {418, 84};
    public static int[] p113 = {418, 130};
    public static int[] p114 = {386, 130};
    public static int[] p121 = {386, 37};
    public static int[] p122 = {418, 37};
    public static int[] p123 = {418, 82};
    public static int[] p124 = {386, 82};
    public static int[] p131 = {421, 131};
    public static int[] p132 = {451, 131};
    public static int[] p133 = {451, 176};
    public static int[] p134 = {421, 176};
    public static int[] p141 = {421, 84};
    public static int[] p142 = {451, 84};
    public static int[] p143 = {451, 130};
    public static int[] p144 = {421, 130};
    public static int[] p151 = {421, 37};
    public static int[] p152 = {451, 37};
    public static int[] p153 = {451, 82};
    public static int[] p154 = {421, 82};
    public static int[] p161 = {454, 131};
    public static int[] p162 = {484, 131};
    public static int[] p163 = {484, 176};
    public static int[] p164 = {454, 176};
    public static int[] p171 = {454, 84};
    public static int[] p172 = {484, 84};
    public static int[] p173 = {484, 130};
    public static int[] p174 = {454, 130};
    public static int[] p181 = {454, 37};
    public static int[] p182 = {484, 37};
    public static int[] p183 = {484, 82};
    public static int[] p184 = {454, 82};
    public static int[] p191 = {487, 131};
    public static int[] p192 = {519, 131};
    public static int[] p193 = {519, 176};
    public static int[] p194 = {487, 176};
    public static int[] p201 = {487, 84};
    public static int[] p202 = {519, 84};
    public static int[] p203 = {519, 130};
    public static int[] p204 = {487, 130};
    public static int[] p211 = {487, 37};
    public static int[] p212 = {519, 37};
    public static int[] p213 = {519, 82};
    public static int[] p214 = {487, 82};
    public static int[] p221 = {521, 131};
    public static int[] p222 = {551, 131};
    public static int[] p223 = {551, 176};
    public static int[] p224 = {521, 176};
    public static int[] p231 = {521, 84};
    public static int[] p232 = {551, 84};
    public static int[] p233 = {551, 130};
    public static int[] p234 = {521, 130};
    public static int[] p241 = {521, 37};
    public static int[] p242 = {551, 37};
    public static int[] p243 = {551, 82};
    public static int[] p244 = {521, 82};
    /**
     * p251 to p254 end the bottom row at x 584. p261 to p263 begin the middle row of that column.
     */
    public static int[] p251 = {555, 131};
    public static int[] p252 = {584, 131};
    public static int[] p253 = {584, 176};
    public static int[] p254 = {555, 176};
    public static int[] p261 = {554, 84};
    public static int[] p262 = {586, 84};
    public static int[] p263 = {586, 130};
    
    
    /**
     * Looks up a class by name and calls its static no-argument getInstance by reflection,
     * returning whatever that call yields. Any failure is printed and gives null instead of an
     * exception. This includes an unknown class, no such method, or a result that is not this type
     * (ClassCastException).
     */
    public static AmRouletteNewTimerRoomSkin getInstance(String className) {
           
            if (className == null) {
                // A null name falls back to this class, so the call ends up in getInstance()
                // below.
                className = AmRouletteNewTimerRoomSkin.class.getName();
            }

            AmRouletteNewTimerRoomSkin result = null;
            try {
                    Class roomClass = Class.forName(className);
                    // A null parameter-type array selects the overload with no parameters.
                    Method getInstance = roomClass.getMethod("getInstance",null);
                    // The null receiver is allowed because the target method is static.
                    result = (AmRouletteNewTimerRoomSkin) getInstance.invoke(null, null);
            } catch (Exception ex) {
                    ex.printStackTrace();
            }
            return result;
    }               

    /**
     * Lazily creates the instance on first use, so screen reading and image loading happen at that
     * moment rather than at class load.
     */
    public static AmRouletteNewTimerRoomSkin getInstance() {
        if(instance==null){
                instance = new AmRouletteNewTimerRoomSkin();
        }
        return instance;
    }
    /**
     * The images are scaled once here for the screen size at construction time. Later changes to
     * the screen size only reach them through the apply methods.
     */
    protected AmRouletteNewTimerRoomSkin() {
        super.init();
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        scrnsize = toolkit.getScreenSize();
        // Writes the physical screen size into shared ClientConfig fields, so other code reading
        // them sees the values from whenever this constructor last ran.
        ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;

        double w=scrnsize.width;
        double h=scrnsize.height;

        maxWidth=w/1000.0;
        maxHeight=h/581.0;
        
        int newScrWidth=scrnsize.width;
        int newScrHeight=scrnsize.height;
        
        
        background=Utils.getIcon("images/AmRouletteNewTimer/rouletteback.png"); 
        // Integer arithmetic multiplies before dividing to keep precision. For example, an
        // 800-pixel-wide image on a 1366-pixel screen becomes 800*1366/1000 = 1092.
        background.setImage(Scalr.resize(background, background.getIconWidth() *newScrWidth/1000, background.getIconHeight()*newScrHeight/581, null));
        
        // widen the wheel so that its width is a whole multiple of 38 slots
        double z=9082*maxWidth/38;
        // zint is the number of whole 38-pixel steps that fit in the scaled width.
        int zint=(int)z;
        int x=((int)(9082*maxWidth));
        // y is never positive, because zint*38 cannot exceed the truncated width x. The width used
        // below is therefore x+y = zint*38, the largest multiple of 38 not above 9082*maxWidth.
        // For a 1366 screen: x = 12406, zint = 326, y = 12388-12406 = -18, width 12388.
        int y=(zint*38)-x;
        rouletteWheel=new ImageIcon();
        // The height scales with maxHeight alone. On a 768-pixel screen, 200*1.322 truncates to
        // 264.
        rouletteWheel.setImage(Utils.getIcon("images/AmRouletteNewTimer/wheel_2.png").getImage().getScaledInstance( ((int)(9082*maxWidth)+y), (int)(200*maxHeight) , Image.SCALE_SMOOTH));

    }

    /**
     * Restores the normal-mode layout. The images are replaced only when the room has a
     * controller. The region tables are rebuilt in every case.
     */
    public void applyNormalModeToAllComponents(Dimension newScreen,ClientRoom room) {
        // Only the stored size changes here. The images below use fixed sizes rather than
        // newScreen.
        scrnsize=newScreen;

        if (room.getClientCasinoController()!=null) {
            background = Utils.getIcon("images/AmRouletteNewTimer/rouletteback.png");
            // The icon loaded from file is kept only as a holder. Its image is immediately
            // replaced by the controller's background, scaled to a fixed 800 by 600 with the
            // faster, lower-quality hint.
            background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800, 600, Image.SCALE_FAST));


                // Within this class, maximizeButImage is assigned only here. getMaximizeButImage
                // reflects this crop only after this branch has run.
                maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();

        }

        // setRegPoints must run after resetPolyPts so the tables are built from the point arrays
        // as they stand after that call.
        resetPolyPts();
        setRegPoints();

    }

    /**
     * Mirrors the normal-mode method but leaves the images untouched. It adjusts the points
     * through maxPolyPts and then rebuilds the tables from them.
     */
    public void applyMaximiseModeToAllComponents(Dimension newScreen,ClientRoom room) {
        scrnsize=newScreen;
        int newScrWidth=newScreen.width;
        int newScrHeight=newScreen.height;
        // As in normal mode, the tables are rebuilt only after the points are adjusted. Reversing
        // the two calls would leave the tables built from the earlier point state.
        maxPolyPts();
        setRegPoints();

    }  

    // set points for getting which area falls under
    private void setRegPoints(){
        // Each poly field is an array of vertex references. poly0 and poly00 have five vertices,
        // and the numbered ones have four.
        poly0=new int[][]{p01,p02,p03,p04,p05};
        poly00=new int[][]{p001,p002,p003,p004,p005};
        poly1=new int[][]{p11,p12,p13,p14};
        poly2=new int[][]{p21,p22,p23,p24};
        poly3=new int[][]{p31,p32,p33,p34};
        poly4=new int[][]{p41,p42,p43,p44};
        poly5=new int[][]{p51,p52,p53,p54};
        poly6=new int[][]{p61,p62,p63,p64};
        poly7=new int[][]{p71,p72,p73,p74};
        poly8=new int[][]{p81,p82,p83,p84};
        poly9=new int[][]{p91,p92,p93,p94};
        poly10=new int[][]{p101,p102,p103,p104};
        poly11=new int[][]{p111,p112,p113,p114};
        poly12=new int[][]{p121,p122,p123,p124};
        poly13=new int[][]{p131,p132,p133,p134};
        poly14=new int[][]{p141,p142,p143,p144};
        poly15=new int[][]{p151,p152,p153,p154};
        poly16=new int[][]{p161,p162,p163,p164};
        poly17=new int[][]{p171,p172,p173,p174};
        poly18=new int[][]{p181,p182,p183,p184};
        poly19=new int[][]{p191,p192,p193,p194};
        poly20=new int[][]{p201,p202,p203,p204};
        poly21=new int[][]{p211,p212,p213,p214};
        poly22=new int[][]{p221,p222,p223,p224};
        poly23=new int[][]{p231,p232,p233,p234};
        poly24=new int[][]{p241,p242,p243,p244};
        poly25=new int[][]{p251,p252,p253,p254};
        poly26=new int[][]{p261,p262,p263,p264};
        poly27=new int[][]{p271,p272,p273,p274};
        poly28=new int[][]{p281,p282,p283,p284};
        poly29=new int[][]{p291,p292,p293,p294};
        poly30=new int[][]{p301,p302,p303,p304};
        poly31=new int[][]{p311,p312,p313,p314};
        poly32=new int[][]{p321,p322,p323,p324};
        poly33=new int[][]{p331,p332,p333,p334};
        poly34=new int[][]{p341,p342,p343,p344};
        poly35=new int[][]{p351,p352,p353,p354};
        poly36=new int[][]{p361,p362,p363,p364};
        // These tables follow the same pattern, taking their vertices from point fields declared
        // outside this class.
        poly_2to1_1=new int[][]{p1_2to1_1,p1_2to1_2,p1_2to1_3,p1_2to1_4};
        poly_2to1_2=new int[][]{p2_2to1_1,p2_2to1_2,p2_2to1_3,p2_2to1_4};
        poly_2to1_3=new int[][]{p3_2to1_1,p3_2to1_2,p3_2to1_3,p3_2to1_4};
        poly_12_3=new int[][]{p3_12_1,p3_12_2,p3_12_3,p3_12_4};
        poly_12_2=new int[][]{p2_12_1,p2_12_2,p2_12_3,p2_12_4};
        poly_12_1=new int[][]{p1_12_1,p1_12_2,p1_12_3,p1_12_4};
        poly_19_36=new int[][]{p19_36_1,p19_36_2,p19_36_3,p19_36_4};
        poly_ODD=new int[][]{pODD_1,pODD_2,pODD_3,pODD_4,};
        poly_RED=new int[][]{pRED_1,pRED_2,pRED_3,pRED_4};
        poly_BLACK=new int[][]{pBLACK_1,pBLACK_2,pBLACK_3,pBLACK_4};
        poly_EVEN=new int[][]{pEVEN1,pEVEN2,pEVEN3,pEVEN4,};
        poly_1_18=new int[][]{p1_18_1,p1_18_2,p1_18_3,p1_18_4};
        // reg_four_nos groups the cor tables in order cor1 to cor22. The same arrays are placed
        // again at the end of REG_POINTS, so both tables share them.
        reg_four_nos=new int[][][]{
        cor1,cor2,cor3,cor4,
        cor5,cor6,cor7,cor8,
        cor9,cor10,cor11,cor12,
        cor13,cor14,cor15,cor16,
        cor17,cor18,cor19,cor20,
        cor21,cor22
    };
    // lst1 to lst12 must be assigned before reg_three_nos below, because the array literal
    // captures whatever each field holds at that moment.
    lst1=new int [][]{ptsts1_1,ptsts1_2};
    lst2=new int [][]{ptsts2_1,ptsts2_2};
    lst3=new int [][]{ptsts3_1,ptsts3_2};
    lst4=new int [][]{ptsts4_1,ptsts4_2};
    lst6=new int [][]{ptsts6_1,ptsts6_2};
    lst5=new int [][]{ptsts5_1,ptsts5_2};
    lst7=new int [][]{ptsts7_1,ptsts7_2};
    lst8=new int [][]{ptsts8_1,ptsts8_2};
    lst9=new int [][]{ptsts9_1,ptsts9_2};
    lst10=new int [][]{ptsts10_1,ptsts10_2};
    lst11=new int [][]{ptsts11_1,ptsts11_2};
    lst12=new int [][]{ptsts12_1,ptsts12_2};
    // reg_three_nos starts with three rc tables, then holds lst1 to lst12 in numeric order. lst6
    // is assigned before lst5 above, but that does not affect this order.
    reg_three_nos=new int[][][]{
        rc2_0_00,rc_0_1_2,rc_00_2_3,
        lst1,
        lst2,
        lst3,
        lst4,
        lst5,
        lst6,
        lst7,
        lst8,
        lst9,
        lst10,
        lst11,
        lst12,
    };
    // lst13 to lst36 and the rspt pairs have only two points each. They must all be assigned
    // before REG_POINTS is built below.
    lst13=new int [][]{ptsts2_1_1,ptsts2_1_2};
    lst14=new int [][]{ptsts2_2_1,ptsts2_2_2};
    lst15=new int [][]{ptsts2_3_1,ptsts2_3_2};
    lst16=new int [][]{ptsts2_4_1,ptsts2_4_2};
    lst17=new int [][]{ptsts2_5_1,ptsts2_5_2};
    lst18=new int [][]{ptsts2_6_1,ptsts2_6_2};
    lst19=new int [][]{ptsts2_7_1,ptsts2_7_2};
    lst20=new int [][]{ptsts2_8_1,ptsts2_8_2};
    lst21=new int [][]{ptsts2_9_1,ptsts2_9_2};
    lst22=new int [][]{ptsts2_10_1,ptsts2_10_2};
    lst23=new int [][]{ptsts2_11_1,ptsts2_11_2};
    lst24=new int [][]{ptsts2_12_1,ptsts2_12_2};
    lst25=new int [][]{ptsts3_1_1,ptsts3_1_2};
    lst26=new int [][]{ptsts3_2_1,ptsts3_2_2};
    lst27=new int [][]{ptsts3_3_1,ptsts3_3_2};
    lst28=new int [][]{ptsts3_4_1,ptsts3_4_2};
    lst29=new int [][]{ptsts3_5_1,ptsts3_5_2};
    lst30=new int [][]{ptsts3_6_1,ptsts3_6_2};
    lst31=new int [][]{ptsts3_7_1,ptsts3_7_2};
    lst32=new int [][]{ptsts3_8_1,ptsts3_8_2};
    lst33=new int [][]{ptsts3_9_1,ptsts3_9_2};
    lst34=new int [][]{ptsts3_10_1,ptsts3_10_2};
    lst35=new int [][]{ptsts3_11_1,ptsts3_11_2};
    lst36=new int [][]{ptsts3_12_1,ptsts3_12_2};
    // The rspt numbering skips 13. rspt37 and rspt38 are defined last but placed inside the
    // REG_POINTS sequence.
    rspt0_00=new int [][]{ptrspt0_00_1,ptrspt0_00_2};
    rspt1=new int [][]{ptrspt0_1_1,ptrspt0_1_2};
    rspt2=new int [][]{ptrspt1_2_1,ptrspt1_2_2};
    rspt3=new int [][]{ptrspt1_3_1,ptrspt1_3_2};
    rspt4=new int [][]{ptrspt1_4_1,ptrspt1_4_2};
    rspt5=new int [][]{ptrspt1_5_1,ptrspt1_5_2};
    rspt6=new int [][]{ptrspt1_6_1,ptrspt1_6_2};
    rspt7=new int [][]{ptrspt1_7_1,ptrspt1_7_2};
    rspt8=new int [][]{ptrspt1_8_1,ptrspt1_8_2};
    rspt9=new int [][]{ptrspt1_9_1,ptrspt1_9_2};
    rspt10=new int [][]{ptrspt1_10_1,ptrspt1_10_2};
    rspt11=new int [][]{ptrspt1_11_1,ptrspt1_11_2};
    rspt12=new int [][]{ptrspt1_12_1,ptrspt1_12_2};
    rspt14=new int [][]{ptrspt2_2_1,ptrspt2_2_2};
    rspt15=new int [][]{ptrspt2_3_1,ptrspt2_3_2};
    rspt16=new int [][]{ptrspt2_4_1,ptrspt2_4_2};
    rspt17=new int [][]{ptrspt2_5_1,ptrspt2_5_2};
    rspt18=new int [][]{ptrspt2_6_1,ptrspt2_6_2};
    rspt19=new int [][]{ptrspt2_7_1,ptrspt2_7_2};
    rspt20=new int [][]{ptrspt2_8_1,ptrspt2_8_2};
    rspt21=new int [][]{ptrspt2_9_1,ptrspt2_9_2};
    rspt22=new int [][]{ptrspt2_10_1,ptrspt2_10_2};
    rspt23=new int [][]{ptrspt2_11_1,ptrspt2_11_2};
    rspt24=new int [][]{ptrspt2_12_1,ptrspt2_12_2};
    rspt25=new int [][]{ptrspt3_1_1,ptrspt3_1_2};
    rspt26=new int [][]{ptrspt3_2_1,ptrspt3_2_2};
    rspt27=new int [][]{ptrspt3_3_1,ptrspt3_3_2};
    rspt28=new int [][]{ptrspt3_4_1,ptrspt3_4_2};
    rspt29=new int [][]{ptrspt3_5_1,ptrspt3_5_2};
    rspt30=new int [][]{ptrspt3_6_1,ptrspt3_6_2};
    rspt31=new int [][]{ptrspt3_7_1,ptrspt3_7_2};
    rspt32=new int [][]{ptrspt3_8_1,ptrspt3_8_2};
    rspt33=new int [][]{ptrspt3_9_1,ptrspt3_9_2};
    rspt34=new int [][]{ptrspt3_10_1,ptrspt3_10_2};
    rspt35=new int [][]{ptrspt3_11_1,ptrspt3_11_2};
    rspt36=new int [][]{ptrspt3_12_1,ptrspt3_12_2};
    rspt37=new int [][]{ptrspt2_2_0_1,ptrspt2_2_0_2};
    rspt38=new int [][]{ptrspt2_2_00_1,ptrspt2_2_00_2};
    // Positions in REG_POINTS come from this listing order. Index 0 is poly0, 1 to 36 are poly1 to
    // poly36, 37 is poly00, and 38 to 49 are the named poly_ tables. Next come lst13 to lst36 (50
    // to 73) and rspt0_00 with rspt1 to rspt12 (74 to 86). Then rspt37 (87), rspt14 to rspt36 (88
    // to 110), rspt38 (111), the three rc tables (112 to 114), lst1 to lst12 (115 to 126), cor1 to
    // cor22 (127 to 148), the rcstpair tables (149 to 159) and rc_0_00_1_2_3 (160). Inserting or
    // reordering entries shifts every later index.
    REG_POINTS=new int[][][]{
        poly0,
        poly1,poly2,poly3,
        poly4,poly5,poly6,
        poly7,poly8,poly9,
        poly10,poly11,poly12,
        poly13,poly14,poly15,
        poly16,poly17,poly18,
        poly19,poly20,poly21,
        poly22,poly23,poly24,
        poly25,poly26,poly27,
        poly28,poly29,poly30,
        poly31,poly32,poly33,
        poly34,poly35,poly36,
        poly00,
        poly_2to1_1,poly_2to1_2,poly_2to1_3,
        poly_12_3,poly_12_2,poly_12_1,poly_19_36,poly_ODD,poly_RED,poly_BLACK,poly_EVEN,poly_1_18
        ,lst13,lst14,lst15,lst16,lst17,lst18,lst19,lst20,lst21,lst22,lst23,
        lst24,lst25,lst26,lst27,lst28,lst29,lst30,lst31,lst32,lst33,lst34,lst35,lst36
        ,rspt0_00,rspt1,rspt2,rspt3,rspt4,rspt5,rspt6,rspt7,rspt8,rspt9,rspt10,rspt11,
        rspt12,rspt37,rspt14,rspt15,rspt16,rspt17,rspt18,rspt19,rspt20,rspt21,rspt22,rspt23
        ,rspt24,rspt25,rspt26,rspt27,rspt28,rspt29,rspt30,rspt31,rspt32,rspt33,rspt34,rspt35,
        rspt36,rspt38,
        rc2_0_00,rc_0_1_2,rc_00_2_3,lst1,lst2,lst3,lst4,lst5,lst6,lst7,lst8,lst9,lst10,lst11,lst12,
        cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,cor12,cor13,cor14,cor15,cor16,
        cor17,cor18,cor19,cor20,cor21,cor22,
        rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,rcstpair8,
        rcstpair9,rcstpair10,rcstpair11,rc_0_00_1_2_3
};
    }


    /**
     * Returns the inherited field as it currently stands. Within this class it is set only by
     * applyNormalModeToAllComponents when the room has a controller.
     */
    public ImageIcon getMaximizeButImage() {
        return maximizeButImage;
    }
	
}
