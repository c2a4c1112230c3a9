/*
 * Builds the screen-scaled layout for one room skin, kept as a single shared instance: nineteen
 * clickable rectangles, fixed control positions and a background image resized to the screen.
 * Design coordinates assume a 1000 by 581 space, and the screen size read once at class load gives
 * the factors maxWidth and maxHeight that turn each rectangle corner into pixels. Static
 * initializers run in textual order, so the factors exist before the corner arrays, and those
 * exist before the poly groupings and REG_POINTS that reference them. Callers get the shared
 * instance through getInstance, directly or by class name through reflection, and read regions
 * through getRegPoints.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Static layout fields are not written when an instance is serialized, because Java serialization
 * skips static fields; they are rebuilt from the screen size each time the class loads.
 */
public class ChakraRoomSkin extends RoomSkin implements Serializable {
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());

	/**
	 * Null until the no-argument getInstance first runs, then holds that one object.
	 */
	public static ChakraRoomSkin instance;
	static Toolkit toolkit = Toolkit.getDefaultToolkit();
	/**
	 * Read once at class load, so a later change of screen resolution leaves every coordinate
	 * below as first computed.
	 */
	private static Dimension scrnsize = toolkit.getScreenSize();
	static double   w = scrnsize.width ;
	static double   h = scrnsize.height ;
	/**
	 * Worked example on a 1920 by 1080 screen: maxWidth is 1920 / 1000 = 1.92 and maxHeight is
	 * 1080 / 581, about 1.8589.
	 */
	static double maxWidth =  w /1000.0;
	static double maxHeight = h /581.0;
	
	//table1
	public static int[] p01 = {(int)(741.0 * maxWidth), (int)(293.0 * maxHeight)}; 
	public static int[] p02 = {(int)(789.0 * maxWidth), (int)(293.0 * maxHeight)};
	public static int[] p03 = {(int)(789.0 * maxWidth), (int)(368.0 * maxHeight)};
	public static int[] p04 = {(int)(741.0 * maxWidth), (int)(368.0 * maxHeight)};

	/**
	 * Like p01 to p04, each group of four corners runs top-left, top-right, bottom-right,
	 * bottom-left of a rectangle 48 units wide and 75 high; with the factors above p01 becomes
	 * (int)(741 * 1.92) = 1422 and (int)(293 * 1.8589) = 544.
	 */
	public static int[] p001 = {(int)(793.0 * maxWidth), (int)(293.0 * maxHeight)};
	public static int[] p002 = {(int)(841.0 * maxWidth), (int)(293.0 * maxHeight)}; 
	public static int[] p003 = {(int)(841.0 * maxWidth), (int)(368.0 * maxHeight)}; 
	public static int[] p004 = {(int)(793.0 * maxWidth), (int)(368.0 * maxHeight)};
	
	//table2
	public static int[] p11 = {(int)(848.0 * maxWidth), (int)(293.0 * maxHeight)}; 
	public static int[] p12 = {(int)(896.0 * maxWidth), (int)(293.0 * maxHeight)};
	public static int[] p13 = {(int)(896.0 * maxWidth), (int)(368.0 * maxHeight)}; 
	public static int[] p14 = {(int)(848.0 * maxWidth), (int)(368.0 * maxHeight)};
	
	public static int[] p21 = {(int)(902.0 * maxWidth), (int)(293.0 * maxHeight)}; 
	public static int[] p22 = {(int)(950.0 * maxWidth), (int)(293.0 * maxHeight)};
	public static int[] p23 = {(int)(950.0 * maxWidth), (int)(368.0 * maxHeight)}; 
	public static int[] p24 = {(int)(902.0 * maxWidth), (int)(368.0 * maxHeight)};
	
	//table3
	public static int[] p31 = {(int)(741.0 * maxWidth), (int)(372.0 * maxHeight)}; 
	public static int[] p32 = {(int)(789.0 * maxWidth), (int)(372.0 * maxHeight)};
	public static int[] p33 = {(int)(789.0 * maxWidth), (int)(447.0 * maxHeight)}; 
	public static int[] p34 = {(int)(741.0 * maxWidth), (int)(447.0 * maxHeight)};
	
	public static int[] p41 = {(int)(793.0 * maxWidth), (int)(372.0 * maxHeight)}; 
	public static int[] p42 = {(int)(841.0 * maxWidth), (int)(372.0 * maxHeight)};
	public static int[] p43 = {(int)(841.0 * maxWidth), (int)(447.0 * maxHeight)}; 
	public static int[] p44 = {(int)(793.0 * maxWidth), (int)(447.0 * maxHeight)};
	
	//table4
	public static int[] p51 = {(int)(848.0 * maxWidth), (int)(372.0 * maxHeight)}; 
	public static int[] p52 = {(int)(896.0 * maxWidth), (int)(372.0 * maxHeight)};
	public static int[] p53 = {(int)(896.0 * maxWidth), (int)(447.0 * maxHeight)}; 
	public static int[] p54 = {(int)(848.0 * maxWidth), (int)(447.0 * maxHeight)};
	
	public static int[] p61 = {(int)(902.0 * maxWidth), (int)(372.0 * maxHeight)}; 
	public static int[] p62 = {(int)(950.0 * maxWidth), (int)(372.0 * maxHeight)};
	public static int[] p63 = {(int)(950.0 * maxWidth), (int)(447.0 * maxHeight)}; 
	public static int[] p64 = {(int)(902.0 * maxWidth), (int)(447.0 * maxHeight)};
	
	//table5
	public static int[] p71 = {(int)(741.0 * maxWidth), (int)(451.0 * maxHeight)}; 
	public static int[] p72 = {(int)(789.0 * maxWidth), (int)(451.0 * maxHeight)};
	public static int[] p73 = {(int)(789.0 * maxWidth), (int)(527.0 * maxHeight)}; 
	public static int[] p74 = {(int)(741.0 * maxWidth), (int)(527.0 * maxHeight)};
	
	public static int[] p81 = {(int)(793.0 * maxWidth), (int)(451.0 * maxHeight)}; 
	public static int[] p82 = {(int)(841.0 * maxWidth), (int)(451.0 * maxHeight)};
	public static int[] p83 = {(int)(841.0 * maxWidth), (int)(527.0 * maxHeight)}; 
	public static int[] p84 = {(int)(793.0 * maxWidth), (int)(527.0 * maxHeight)}; 
	
	//table6
	public static int[] p91 = {(int)(848.0 * maxWidth), (int)(451.0 * maxHeight)}; 
	public static int[] p92 = {(int)(896.0 * maxWidth), (int)(451.0 * maxHeight)};
	public static int[] p93 = {(int)(896.0 * maxWidth), (int)(527.0 * maxHeight)}; 
	public static int[] p94 = {(int)(848.0 * maxWidth), (int)(527.0 * maxHeight)}; 
	
	public static int[] p101 = {(int)(902.0 * maxWidth), (int)(451.0 * maxHeight)}; 
	public static int[] p102 = {(int)(950.0 * maxWidth), (int)(451.0 * maxHeight)};
	public static int[] p103 = {(int)(950.0 * maxWidth), (int)(527.0 * maxHeight)}; 
	public static int[] p104 = {(int)(902.0 * maxWidth), (int)(527.0 * maxHeight)}; 
	
	//row1
	public static int[] p111 = {(int)(662.0 * maxWidth), (int)(291.0 * maxHeight)}; 
	public static int[] p112 = {(int)(737.0 * maxWidth), (int)(291.0 * maxHeight)};
	public static int[] p113 = {(int)(737.0 * maxWidth), (int)(366.0 * maxHeight)}; 
	public static int[] p114 = {(int)(662.0 * maxWidth), (int)(366.0 * maxHeight)};
	
	//row2
	public static int[] p121 = {(int)(662.0 * maxWidth), (int)(368.0 * maxHeight)}; 
	/**
	 * Row cells repeat the p111 to p114 shape shifted down, each 75 by 75 design units at x 662 to
	 * 737, just left of the table columns that start at 741.
	 */
	public static int[] p122 = {(int)(737.0 * maxWidth), (int)(368.0 * maxHeight)};
	public static int[] p123 = {(int)(737.0 * maxWidth), (int)(443.0 * maxHeight)}; 
	public static int[] p124 = {(int)(662.0 * maxWidth), (int)(443.0 * maxHeight)};
	
	//row3
	public static int[] p131 = {(int)(662.0 * maxWidth), (int)(446.0 * maxHeight)};
	public static int[] p132 = {(int)(737.0 * maxWidth), (int)(446.0 * maxHeight)};
	public static int[] p133 = {(int)(737.0 * maxWidth), (int)(521.0 * maxHeight)};
	public static int[] p134 = {(int)(662.0 * maxWidth), (int)(521.0 * maxHeight)};
	
	//table_top
	public static int[] p141 = {(int)(741.0 * maxWidth), (int)(229.0 * maxHeight)}; 
	public static int[] p142 = {(int)(787.0 * maxWidth), (int)(229.0 * maxHeight)};
	public static int[] p143 = {(int)(787.0 * maxWidth), (int)(291.0 * maxHeight)}; 
	public static int[] p144 = {(int)(741.0 * maxWidth), (int)(291.0 * maxHeight)};
	
	/**
	 * Top cells are 62 units high, from 229 to 291, ending just above the first table row at 293.
	 */
	public static int[] p151 = {(int)(793.0 * maxWidth), (int)(229.0 * maxHeight)};
	public static int[] p152 = {(int)(841.0 * maxWidth), (int)(229.0 * maxHeight)};
	public static int[] p153 = {(int)(841.0 * maxWidth), (int)(291.0 * maxHeight)}; 
	public static int[] p154 = {(int)(793.0 * maxWidth), (int)(291.0 * maxHeight)};
	
	public static int[] p161 = {(int)(848.0 * maxWidth), (int)(229.0 * maxHeight)}; 
	public static int[] p162 = {(int)(896.0 * maxWidth), (int)(229.0 * maxHeight)};
	public static int[] p163 = {(int)(896.0 * maxWidth), (int)(291.0 * maxHeight)}; 
	public static int[] p164 = {(int)(848.0 * maxWidth), (int)(291.0 * maxHeight)}; 
	                       
	                         
	public static int[] p171 = {(int)(902.0 * maxWidth), (int)(229.0 * maxHeight)};
	public static int[] p172 = {(int)(950.0 * maxWidth), (int)(229.0 * maxHeight)};
	public static int[] p173 = {(int)(950.0 * maxWidth), (int)(291.0 * maxHeight)}; 
	public static int[] p174 = {(int)(902.0 * maxWidth), (int)(291.0 * maxHeight)};                      

	/**
	 * Each poly holds references to the four corner arrays rather than copies, so a change to p01
	 * is seen through poly0 and REG_POINTS as well.
	 */
	public static int[][] poly0 = new int[][]{p01,p02,p03,p04};
	public static int[][] poly00 = new int[][]{p001,p002,p003,p004};
	public static int[][] poly1 = new int[][]{p11,p12,p13,p14};
	public static int[][] poly2 = new int[][]{p21,p22,p23,p24};
	public static int[][] poly3 = new int[][]{p31,p32,p33,p34};
	public static int[][] poly4 = new int[][]{p41,p42,p43,p44};
	public static int[][] poly5 = new int[][]{p51,p52,p53,p54};
	public static int[][] poly6 = new int[][]{p61,p62,p63,p64};
	public static int[][] poly7 = new int[][]{p71,p72,p73,p74};
	public static int[][] poly8 = new int[][]{p81,p82,p83,p84};
	public static int[][] poly9 = new int[][]{p91,p92,p93,p94};
	public static int[][] poly10 = new int[][]{p101,p102,p103,p104};
	public static int[][] poly11 = new int[][]{p111,p112,p113,p114};
	public static int[][] poly12 = new int[][]{p121,p122,p123,p124};
	public static int[][] poly13 = new int[][]{p131,p132,p133,p134};
	public static int[][] poly14 = new int[][]{p141,p142,p143,p144};
	public static int[][] poly15 = new int[][]{p151,p152,p153,p154};
	public static int[][] poly16 = new int[][]{p161,p162,p163,p164};
	public static int[][] poly17 = new int[][]{p171,p172,p173,p174};
										
	                                     
	/**
	 * Unlike the p corners, these 19 points are not multiplied by maxWidth or maxHeight, so they
	 * stay in raw design units whatever the screen size.
	 */
	public static int[][] region_coords = new int[][] {        	
    	{754,343}, {807,343}, {862,343}, {916,343},  //1 2 3 4  4 
		{754,425}, {807,425}, {862,425}, {916,425},  //5 6 7 8 8
		{754,500}, {807,500}, {862,500}, {916,500},  //9 10 11 12 12
		{688,344}, {688,418},{688,501},     //13 14 15   3        
		{754,265}, {807,265}, {862,265}, {916,265}   //16 17 18 19 4	              
    };
	
	/**
	 * These control positions are also unscaled; only the references are final, since array
	 * elements can still be assigned.
	 */
	public static final int c_chip1[] = {400,466}; 
	public static final int c_chip5[] = {413,435}; 
	public static final int c_chip10[] = {442,415}; 
	public static final int c_chip50[] = {470,394}; 
	public static final int c_chip100[] = {512,384}; 
	public static final int c_new_game[] = {500, 475};  
	public static final int c_spin[] = {575, 435};
	public static final int c_clear_bet[] = {600, 365}; 
	public static final int c_player_worth[] = {6, 525};
	public static final int c_bet_background[] = {145,131};
	public static final int c_wheel[] = {526, 41};
	public static final int c_wheel_head[] = {626, 16};
	public static final int c_leave_table[] = {660, 491}; 
	public static final int c_view_lobby[] = {475, 552}; 
	public static final int c_zoom_table[] = {93, 14};
	public static final int c_result[] = {100, 150};
	public static final int c_result_set[] = {16, 12};
	public static final int c_result_set2[] = {16, 125};
	public static final int c_bet[] = {632, 535};
	public static final int c_real_money[] = {20, 509}; 
  
    /**
     * Holds 19 entries, the same count as REG_POINTS and region_coords: indices 0 to 11 name one
     * number each, 12 to 14 name four numbers each, and 15 to 18 name three numbers each.
     */
    public static final int[][] NOS_IN_REGION = new int[][]{ 
    		{0},
    		{1},{2},{3},{4},{5},{6},{7},{8},{9},{10},{11},
    		{0,1,2,3},{4,5,6,7},{8,9,10,11},{0,4,8},
    		{1,5,9},{2,6,10},{3,7,11}
    };
    
    
    /**
     * poly00 sits at index 1, so from index 2 on the entry at index k is poly(k - 1); for example
     * getRegPoints(2) returns poly1.
     */
    public static int[][][] REG_POINTS = new int[][][] { 
    	poly0,poly00,poly1,poly2,poly3,poly4,poly5,poly6,poly7,poly8,poly9,poly10,poly11,poly12,poly13,poly14,poly15,poly16,poly17
    };
    
    protected ChakraRoomSkin(){ 
    	// Runs the base class initialisation before this skin assigns its own background and
    	// maximize image.
    	super.init();	
    	int newScrWidth = scrnsize.width ;
    	int newScrHeight = scrnsize.height ;
    	background = Utils.getIcon("images/BhagyaChakra/chakraback.png");
    	// The loaded icon's own size is scaled by the same factors as the regions; a 1000 by 581
    	// image becomes 1920 by 1080 pixels on a 1920 by 1080 screen, so it lines up with the
    	// scaled rectangles.
    	background.setImage(Scalr.resize(background, (int)(background.getIconWidth()*maxWidth),(int) (background.getIconHeight()*maxHeight),null));
		// Takes only a cropped part of the fullscreen image rather than the whole icon.
		maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,14,16,14).getIcon();

    }
    
	public static int[][] getRegPoints(int reg)
	{
		// Valid indices are 0 to 18; anything else throws ArrayIndexOutOfBoundsException, and the
		// returned array is the shared static one, so caller edits change the layout for everyone.
		return REG_POINTS[reg];		
	}
	
	public ImageIcon getMaximizeButImage() {
		return this.maximizeButImage;
	}

	static public ChakraRoomSkin getInstance()
	{
		// Creates the skin on the first call only; later calls return that same object, and
		// nothing here guards against two threads creating it at once.
		if (instance==null)
		{
			instance = new ChakraRoomSkin();			
		}		

		return instance;
	}


	static public ChakraRoomSkin getInstance(String instanceName)
	{
		// A null name falls back to this class, so the call then reaches the no-argument
		// getInstance above.
		if (instanceName==null) instanceName = ChakraRoomSkin.class.getName();
		ChakraRoomSkin inst = null;
		try{
			Class c = Class.forName(instanceName);
			// Looks up a public no-argument method named getInstance on the named class; a null
			// parameter list means no arguments.
			Method m = c.getMethod("getInstance",null);
			// Passing null as the target works only because getInstance is static; the result must
			// be a ChakraRoomSkin or the cast throws.
			inst = (ChakraRoomSkin)m.invoke(null, null);
		}catch(Exception e)
		{
			// An unknown class, missing method, failed invocation or bad cast all end here, so the
			// method returns null instead of throwing.
			_cat.fatal("get instance of room skin", e);		
		}
		return inst;
	}

}
