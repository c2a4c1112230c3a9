/*
 * Holds one shared skin object for a card-table room: static tables describe table geometry in a
 * base coordinate space, and the constructor loads images and scales them to the screen. Rectangle
 * arrays are {x, y, width, height}, and regions lists 172 of them. regions_poly adds four
 * four-point polygons, region_coords gives one anchor point per region and NOS_IN_REGION gives the
 * card indices (0 to 51) each region covers, so these three tables share one index order.
 * getInstance() builds the object once. The two apply...ModeToAllComponents methods take a new
 * screen size and reset images or point data for normal or maximised display.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Extends RoomSkin, whose init() and inherited image fields (background, rouletteWheel,
 * maximizeButImage) the constructor and mode methods fill in.
 */
public class MillionaireRoomSkin extends RoomSkin implements Serializable
{
	/**
	 * The logger is named after BJRoomSkin, so messages from this class appear under that
	 * category.
	 */
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	
	/**
	 * Filled lazily by getInstance() and null until its first call.
	 */
	public static MillionaireRoomSkin instance;
	/**
	 * Last screen size seen: set from the Toolkit in the constructor and replaced by each
	 * apply...Mode call.
	 */
	private Dimension scrnsize;
	/**
	 * Horizontal scale factor, screen width divided by 1000; a 1920-wide screen gives 1.92. Set
	 * once in the constructor.
	 */
	private double maxWidth=0;
	/**
	 * Vertical scale factor, screen height divided by 581; a 1080-high screen gives about 1.859.
	 */
	private double maxHeight=0 ;
	
	/**
	 * img3 to img500 start empty until the constructor loads each file and scales it to 76 by 55
	 * base units.
	 */
	public ImageIcon img3= new ImageIcon();
    public ImageIcon img5= new ImageIcon();
    public ImageIcon img10= new ImageIcon();
    public ImageIcon img20= new ImageIcon();
    public ImageIcon img50= new ImageIcon();
    public ImageIcon img250= new ImageIcon();
	public ImageIcon img500= new ImageIcon();
	/**
	 * Read by getImgPayout with an autoboxed Integer key, so entries must be stored under Integer
	 * keys to be found.
	 */
	public HashMap imgPayout = new HashMap();
	/**
	 * Fixed two-element pairs that all share 510 as their second value.
	 */
	public static final int c_chip1[] = {400,510};
	public static final int c_chip5[] = {413,510};
	public static final int c_chip10[] = {442,510};
	public static final int c_chip50[] = {470,510};
	public static final int c_chip100[] = {512,510};
		
	
	/* Define regions*/
	int x=0;
	int y=0;
	int card_width  = 67;
	int card_height = 32;	
	/**
	 * These static sizes must stay above the arrays that use them: Java runs static initializers
	 * top to bottom and rejects a forward reference by simple name.
	 */
	private static int spade_x = 29;	
	private static int heart_x = 661;
	private static int color_w = 130;
	private static int color_h = 27;
	private static int cardR_w = 63;
	/**
	 * Evaluates to 32, the vertical step between split strips and rank bands and the height of r2
	 * to rA.
	 */
	private static int cardR_h = (73-48+7);
	
	
	/**
	 * The spade column starts at x 29 and is 63 wide with height 26; each suit head sits at y 31
	 * (color_h + 4).
	 */
	public static final int[] rSpade = {spade_x,color_h+4,cardR_w,color_h-1};
	public static final int[] rS2 = {spade_x,66,cardR_w,color_h-1};
	public static final int[] rS3 = {spade_x,98,cardR_w,color_h-1};
	public static final int[] rS4 = {spade_x,129,cardR_w,color_h-1};
	public static final int[] rS5 = {spade_x,161,cardR_w,color_h-1};
	public static final int[] rS6 = {spade_x,193,cardR_w,color_h-1};
	public static final int[] rS7 = {spade_x,225,cardR_w,color_h-1};
	public static final int[] rS8 = {spade_x,254,cardR_w,color_h-1};
	public static final int[] rS9 = {spade_x,289,cardR_w,color_h-1};
	public static final int[] rST = {spade_x,318,cardR_w,color_h-1};
	public static final int[] rSJ = {spade_x,350,cardR_w,color_h-1};
	public static final int[] rSQ = {spade_x,382,cardR_w,color_h-1};
	public static final int[] rSK = {spade_x,414,cardR_w,color_h-1};
	public static final int[] rSA = {spade_x,446,cardR_w,color_h-1};
	
	/**
	 * The club column starts 3 pixels right of the spade column: 29 + 63 + 3 = 95. The rC rows
	 * reuse rClub[0], so rClub must be initialised before them.
	 */
	public static final int[] rClub = {spade_x+cardR_w+3,color_h+4,cardR_w,color_h-1};
	public static final int[] rC2 = {rClub[0],66,cardR_w,color_h-1};
	public static final int[] rC3 = {rClub[0],98,cardR_w,color_h-1};
	public static final int[] rC4 = {rClub[0],129,cardR_w,color_h-1};
	public static final int[] rC5 = {rClub[0],161,cardR_w,color_h-1};
	public static final int[] rC6 = {rClub[0],193,cardR_w,color_h-1};
	public static final int[] rC7 = {rClub[0],225,cardR_w,color_h-1};
	public static final int[] rC8 = {rClub[0],254,cardR_w,color_h-1};
	public static final int[] rC9 = {rClub[0],289,cardR_w,color_h-1};
	public static final int[] rCT = {rClub[0],318,cardR_w,color_h-1};
	public static final int[] rCJ = {rClub[0],350,cardR_w,color_h-1};
	public static final int[] rCQ = {rClub[0],382,cardR_w,color_h-1};
	public static final int[] rCK = {rClub[0],414,cardR_w,color_h-1};
	public static final int[] rCA = {rClub[0],446,cardR_w,color_h-1};
	
	/**
	 * Heart column at x 661; the diamond column follows at 661 + 63 + 3 = 727.
	 */
	public static final int[] rHeart = {heart_x,color_h+4,cardR_w,color_h-1};
	public static final int[] rH2 = {heart_x,66,cardR_w,color_h-1};
	public static final int[] rH3 = {heart_x,98,cardR_w,color_h-1};
	public static final int[] rH4 = {heart_x,129,cardR_w,color_h-1};
	public static final int[] rH5 = {heart_x,161,cardR_w,color_h-1};
	public static final int[] rH6 = {heart_x,193,cardR_w,color_h-1};
	public static final int[] rH7 = {heart_x,225,cardR_w,color_h-1};
	public static final int[] rH8 = {heart_x,254,cardR_w,color_h-1};
	public static final int[] rH9 = {heart_x,289,cardR_w,color_h-1};
	public static final int[] rHT = {heart_x,318,cardR_w,color_h-1};
	public static final int[] rHJ = {heart_x,350,cardR_w,color_h-1};
	public static final int[] rHQ = {heart_x,382,cardR_w,color_h-1};
	public static final int[] rHK = {heart_x,414,cardR_w,color_h-1};
	public static final int[] rHA = {heart_x,446,cardR_w,color_h-1};
	
	public static final int[] rDiam = {heart_x+cardR_w+3,color_h+4,cardR_w,color_h-1};
	public static final int[] rD2 = {rDiam[0],66,cardR_w,color_h-1};
	public static final int[] rD3 = {rDiam[0],98,cardR_w,color_h-1};
	public static final int[] rD4 = {rDiam[0],129,cardR_w,color_h-1};
	public static final int[] rD5 = {rDiam[0],161,cardR_w,color_h-1};
	public static final int[] rD6 = {rDiam[0],193,cardR_w,color_h-1};
	public static final int[] rD7 = {rDiam[0],225,cardR_w,color_h-1};
	public static final int[] rD8 = {rDiam[0],254,cardR_w,color_h-1};
	public static final int[] rD9 = {rDiam[0],289,cardR_w,color_h-1};
	public static final int[] rDT = {rDiam[0],318,cardR_w,color_h-1};
	public static final int[] rDJ = {rDiam[0],350,cardR_w,color_h-1};
	public static final int[] rDQ = {rDiam[0],382,cardR_w,color_h-1};
	public static final int[] rDK = {rDiam[0],414,cardR_w,color_h-1};
	public static final int[] rDA = {rDiam[0],446,cardR_w,color_h-1};
	
	
	
	/**
	 * Split strips are 40 wide and 6 high. The first sits at y 59 + 32 = 91, and each next strip
	 * is chained 32 lower from the previous array's y, so rS43 is at 123.
	 */
	private static int split_h = 6;
	private static int split_w = (77-37);
	private static int split_x = 40;
	private static int split_y = (59+cardR_h);
	private static int split2_x = (665+7);
	public static final int[] rS32 = {split_x,split_y,split_w,split_h};
	public static final int[] rS43 = {split_x,rS32[1]+cardR_h,split_w,split_h};
	public static final int[] rS54 = {split_x,rS43[1]+cardR_h,split_w,split_h};
	public static final int[] rS65 = {split_x,rS54[1]+cardR_h,split_w,split_h};
	public static final int[] rS76 = {split_x,rS65[1]+cardR_h,split_w,split_h};
	public static final int[] rS87 = {split_x,rS76[1]+cardR_h,split_w,split_h};
	public static final int[] rS98 = {split_x,rS87[1]+cardR_h,split_w,split_h};
	public static final int[] rST9 = {split_x,rS98[1]+cardR_h,split_w,split_h};
	public static final int[] rSJT = {split_x,rST9[1]+cardR_h,split_w,split_h};
	public static final int[] rSQJ = {split_x,rSJT[1]+cardR_h,split_w,split_h};
	public static final int[] rSKQ = {split_x,rSQJ[1]+cardR_h,split_w,split_h};
	public static final int[] rSAK = {split_x,rSKQ[1]+cardR_h,split_w,split_h};
	
	/**
	 * Club strips are shifted by one column width: x 40 + 63 = 103.
	 */
	public static final int[] rC32 = {split_x+cardR_w,split_y,split_w,split_h};
	public static final int[] rC43 = {split_x+cardR_w,rC32[1]+cardR_h,split_w,split_h};
	public static final int[] rC54 = {split_x+cardR_w,rC43[1]+cardR_h,split_w,split_h};
	public static final int[] rC65 = {split_x+cardR_w,rC54[1]+cardR_h,split_w,split_h};
	public static final int[] rC76 = {split_x+cardR_w,rC65[1]+cardR_h,split_w,split_h};
	public static final int[] rC87 = {split_x+cardR_w,rC76[1]+cardR_h,split_w,split_h};
	public static final int[] rC98 = {split_x+cardR_w,rC87[1]+cardR_h,split_w,split_h};
	public static final int[] rCT9 = {split_x+cardR_w,rC98[1]+cardR_h,split_w,split_h};
	public static final int[] rCJT = {split_x+cardR_w,rCT9[1]+cardR_h,split_w,split_h};
	public static final int[] rCQJ = {split_x+cardR_w,rCJT[1]+cardR_h,split_w,split_h};
	public static final int[] rCKQ = {split_x+cardR_w,rCQJ[1]+cardR_h,split_w,split_h};
	public static final int[] rCAK = {split_x+cardR_w,rCKQ[1]+cardR_h,split_w,split_h};
	
	
	/**
	 * Heart strips start at x 672, and diamond strips at 672 + 63 = 735.
	 */
	public static final int[] rH32 = {split2_x,split_y,split_w,split_h};
	public static final int[] rH43 = {split2_x,rH32[1]+cardR_h,split_w,split_h};
	public static final int[] rH54 = {split2_x,rH43[1]+cardR_h,split_w,split_h};
	public static final int[] rH65 = {split2_x,rH54[1]+cardR_h,split_w,split_h};
	public static final int[] rH76 = {split2_x,rH65[1]+cardR_h,split_w,split_h};
	public static final int[] rH87 = {split2_x,rH76[1]+cardR_h,split_w,split_h};
	public static final int[] rH98 = {split2_x,rH87[1]+cardR_h,split_w,split_h};
	public static final int[] rHT9 = {split2_x,rH98[1]+cardR_h,split_w,split_h};
	public static final int[] rHJT = {split2_x,rHT9[1]+cardR_h,split_w,split_h};
	public static final int[] rHQJ = {split2_x,rHJT[1]+cardR_h,split_w,split_h};
	public static final int[] rHKQ = {split2_x,rHQJ[1]+cardR_h,split_w,split_h};
	public static final int[] rHAK = {split2_x,rHKQ[1]+cardR_h,split_w,split_h};
	
	public static final int[] rD32 = {split2_x+cardR_w,split_y,split_w,split_h};
	public static final int[] rD43 = {split2_x+cardR_w,rD32[1]+cardR_h,split_w,split_h};
	public static final int[] rD54 = {split2_x+cardR_w,rD43[1]+cardR_h,split_w,split_h};
	public static final int[] rD65 = {split2_x+cardR_w,rD54[1]+cardR_h,split_w,split_h};
	public static final int[] rD76 = {split2_x+cardR_w,rD65[1]+cardR_h,split_w,split_h};
	public static final int[] rD87 = {split2_x+cardR_w,rD76[1]+cardR_h,split_w,split_h};
	public static final int[] rD98 = {split2_x+cardR_w,rD87[1]+cardR_h,split_w,split_h};
	public static final int[] rDT9 = {split2_x+cardR_w,rD98[1]+cardR_h,split_w,split_h};
	public static final int[] rDJT = {split2_x+cardR_w,rDT9[1]+cardR_h,split_w,split_h};
	public static final int[] rDQJ = {split2_x+cardR_w,rDJT[1]+cardR_h,split_w,split_h};
	public static final int[] rDKQ = {split2_x+cardR_w,rDQJ[1]+cardR_h,split_w,split_h};
	public static final int[] rDAK = {split2_x+cardR_w,rDKQ[1]+cardR_h,split_w,split_h};
	
	/**
	 * Narrow 6 by 21 strips at x 89, on the line between the spade column (ends at 92) and the
	 * club column (starts at 95). In regions they take indices 100 to 112, and NOS_IN_REGION maps
	 * them to same-rank pairs such as {0, 13}.
	 */
	public static final int[] r22 = {89,67,6,21};
	public static final int[] r33 = {89,98,6,21};
	public static final int[] r44 = {89,130,6,21};
	public static final int[] r55 = {89,162,6,21};
	public static final int[] r66 = {89,195,6,21};
	public static final int[] r77 = {89,226,6,21};
	public static final int[] r88 = {89,258,6,21};
	public static final int[] r99 = {89,290,6,21};
	public static final int[] rTT = {89,322,6,21};
	public static final int[] rJJ = {89,354,6,21};
	public static final int[] rQQ = {89,385,6,21};
	public static final int[] rKK = {89,418,6,21};
	public static final int[] rAA = {89,450,6,21};
	
	/**
	 * The same strips at x 721, near the heart and diamond boundary, at indices 113 to 125 and
	 * covering pairs such as {26, 39}.
	 */
	public static final int[] r222 = {721,67,6,21};
	public static final int[] r233 = {721,98,6,21};
	public static final int[] r244 = {721,130,6,21};
	public static final int[] r255 = {721,162,6,21};
	public static final int[] r266 = {721,195,6,21};
	public static final int[] r277 = {721,226,6,21};
	public static final int[] r288 = {721,258,6,21};
	public static final int[] r299 = {721,290,6,21};
	public static final int[] r2TT = {721,322,6,21};
	public static final int[] r2JJ = {721,354,6,21};
	public static final int[] r2QQ = {721,385,6,21};
	public static final int[] r2KK = {721,418,6,21};
	public static final int[] r2AA = {721,450,6,21};
	
	/**
	 * 6 by 6 squares at the meeting of two rows and two columns, at indices 126 to 137, each
	 * covering four cards such as {0, 13, 1, 14}.
	 */
	public static final int[] rFour33 = {89,90,6,6};
	public static final int[] rFour44 = {89,122,6,6};
	public static final int[] rFour55 = {89,154,6,6};
	public static final int[] rFour66 = {89,186,6,6};
	public static final int[] rFour77 = {89,218,6,6};
	public static final int[] rFour88 = {89,250,6,6};
	public static final int[] rFour99 = {89,282,6,6};
	public static final int[] rFourTT = {89,314,6,6};
	public static final int[] rFourJJ = {89,346,6,6};
	public static final int[] rFourQQ = {89,379,6,6};
	public static final int[] rFourKK = {89,411,6,6};
	public static final int[] rFourAA = {89,443,6,6};
	
	/**
	 * Indices 138 to 149, starting with {26, 39, 27, 40}.
	 */
	public static final int[] rFour233 = {721,90,6,6};
	public static final int[] rFour244 = {721,122,6,6};
	public static final int[] rFour255 = {721,154,6,6};
	public static final int[] rFour266 = {721,186,6,6};
	public static final int[] rFour277 = {721,218,6,6};
	public static final int[] rFour288 = {721,250,6,6};
	public static final int[] rFour299 = {721,282,6,6};
	public static final int[] rFour2TT = {721,314,6,6};
	public static final int[] rFour2JJ = {721,346,6,6};
	public static final int[] rFour2QQ = {721,379,6,6};
	public static final int[] rFour2KK = {721,411,6,6};
	public static final int[] rFour2AA = {721,443,6,6};
	
	/**
	 * Rank bands along the left edge, 29 wide and 32 high. r2 starts at y 27 + 32 = 59 and rA at
	 * 59 + 12 * 32 = 443. They take indices 154 to 166, each covering one rank in all four suits,
	 * such as {0, 13, 26, 39}.
	 */
	public static final int[] r2 = {0,color_h+cardR_h,spade_x, cardR_h};
	public static final int[] r3 = {0,r2[1]+cardR_h,spade_x, cardR_h};
	public static final int[] r4 = {0,r3[1]+cardR_h,spade_x, cardR_h};
	public static final int[] r5 = {0,r4[1]+cardR_h,spade_x, cardR_h};
	public static final int[] r6 = {0,r5[1]+cardR_h,spade_x, cardR_h};
	public static final int[] r7 = {0,r6[1]+cardR_h,spade_x, cardR_h};
	public static final int[] r8 = {0,r7[1]+cardR_h,spade_x, cardR_h};
	public static final int[] r9 = {0,r8[1]+cardR_h,spade_x, cardR_h};
	public static final int[] rT = {0,r9[1]+cardR_h,spade_x, cardR_h};
	public static final int[] rJ = {0,rT[1]+cardR_h,spade_x, cardR_h};
	public static final int[] rQ = {0,rJ[1]+cardR_h,spade_x, cardR_h};
	public static final int[] rK = {0,rQ[1]+cardR_h,spade_x, cardR_h};
	public static final int[] rA = {0,rK[1]+cardR_h,spade_x, cardR_h};
	
	/**
	 * Side columns right of the diamond column, at x 727 + 63 = 790 and 28 wide. They start at the
	 * rD2, rD6 and rDJ rows and map to the 16-, 20- and 16-card groups at indices 167 to 169.
	 */
	public static final int[] rHi = {rD2[0]+rD2[2],rD2[1],28,123};	
	public static final int[] rMid = {rD6[0]+rD6[2],rD6[1],28,154};
	public static final int[] rLow = {rDJ[0]+rDJ[2],rDJ[1],28,123};
	
	/**
	 * Headers at y 0 spanning two columns each. Indices 170 and 171 cover the 26 spade and club
	 * cards and the 26 heart and diamond cards.
	 */
	public static final int[] rBlack = {spade_x,0,color_w,color_h};
	public static final int[] rRed = {heart_x,0,color_w,color_h};
	
	/**
	 * Polygon corner points as {x, y}. These arrays are not final, and pOdds and the other groups
	 * hold references to them, so changing an element here changes the polygon.
	 */
	public static int[] pODD_1 = {181,109};
	public static int[] pODD_2 = {286,109};
	public static int[] pODD_3 = {220,169};
	public static int[] pODD_4 = {182,265}; 
	
	public static int[] pEVEN_1 = {533,110};
	public static int[] pEVEN_2 = {633,109};
	public static int[] pEVEN_3 = {633,242};
	public static int[] pEVEN_4 = {594,166};
	       
	public static int[] pFACE_1 = {183,338};
	public static int[] pFACE_2 = {226,435};
	public static int[] pFACE_3 = {300,495};
	public static int[] pFACE_4 = {180,495};
	       
	public static int[] pJOKER_1 = {632,350};
	public static int[] pJOKER_2 = {632,495};
	public static int[] pJOKER_3 = {518,495};
	public static int[] pJOKER_4 = {588,440};
	
	public static int[] pJ1_1 = {181,109};
	public static int[] pJ1_2 = {286,109};
	public static int[] pJ1_3 = {182,274};
	public static int[] pJ1_4 = {226,166};
	
	public static int[] pJ2_1 = {181,109};
	public static int[] pJ2_2 = {286,109};
	public static int[] pJ2_3 = {182,274};
	public static int[] pJ2_4 = {226,166};
	
	public final static int[][] pOdds = {pODD_1,pODD_2,pODD_3,pODD_4};
	public final static int[][] pEvens = {pEVEN_1,pEVEN_2,pEVEN_3,pEVEN_4};
	public final static int[][] pFaces = {pFACE_1,pFACE_2,pFACE_3,pFACE_4};
	public final static int[][] pJokers = {pJOKER_1,pJOKER_2,pJOKER_3,pJOKER_4};
	public final static int[][] pJ1 = {pJ1_1,pJ1_2,pJ1_3,pJ1_4};
	public final static int[][] pJ2 = {pJ2_1,pJ2_2,pJ2_3,pJ2_4};
	
	/**
	 * Index order: 52 single cards (0 to 51, thirteen per suit in spade, club, heart, diamond
	 * order) and 48 split strips (52 to 99). Strips, squares, suits, ranks, side columns and
	 * colours follow up to index 171. Inserting or moving an entry shifts every later index in
	 * region_coords and NOS_IN_REGION. final fixes only the references, so writing into rS2 also
	 * changes what regions shows.
	 */
	public static final int regions[][] = {
		 rS2,rS3,rS4,rS5,rS6,rS7,rS8,rS9,rST
		,rSJ, rSQ, rSK, rSA
		,rC2, rC3, rC4, rC5, rC6, rC7, rC8, rC9, rCT, rCJ, rCQ, rCK, rCA
		,rH2, rH3, rH4, rH5, rH6, rH7, rH8, rH9, rHT, rHJ, rHQ, rHK, rHA
		,rD2, rD3, rD4, rD5, rD6, rD7, rD8, rD9, rDT, rDJ, rDQ, rDK, rDA
		,rS32, rS43, rS54, rS65, rS76,rS87,rS98,rST9,rSJT,rSQJ,rSKQ,rSAK
		,rC32, rC43, rC54, rC65, rC76,rC87,rC98,rCT9,rCJT,rCQJ,rCKQ,rCAK
		,rH32, rH43, rH54, rH65, rH76,rH87,rH98,rHT9,rHJT,rHQJ,rHKQ,rHAK
		,rD32, rD43, rD54, rD65, rD76,rD87,rD98,rDT9,rDJT,rDQJ,rDKQ,rDAK
		,r22,r33,r44,r55,r66,r77,r88,r99,rTT,rJJ,rQQ,rKK,rAA
		,r222,r233,r244,r255,r266,r277,r288,r299,r2TT,r2JJ,r2QQ,r2KK,r2AA
		,rFour33,rFour44,rFour55,rFour66,rFour77,rFour88,rFour99,rFourTT,rFourJJ,rFourQQ,rFourKK,rFourAA
		,rFour233,rFour244,rFour255,rFour266,rFour277,rFour288,rFour299,rFour2TT,rFour2JJ,rFour2QQ,rFour2KK,rFour2AA
		,rSpade, rClub, rHeart, rDiam
		,r2, r3, r4, r5, r6, r7, r8, r9, rT, rJ, rQ, rK, rA
		,rHi, rMid, rLow
		,rBlack,rRed
		
	};

	/**
	 * Four polygons of four points each. NOS_IN_REGION and region_coords carry four entries after
	 * the 172 rectangles, the same count.
	 */
	public final static int regions_poly[][][] = {pOdds,pEvens,pFaces,pJokers};
	
	/**
	 * One anchor per region, in NOS_IN_REGION order (176 entries). Single cards use x + w/5, y +
	 * h/5 with integer division, so rS2 {29, 66, 63, 26} gives {41, 71}. Split entries use the
	 * lower card's x + h - 10 and y - 18, so rS3 {29, 98, 63, 26} gives {45, 80}. Side columns use
	 * w/6 and h/4, and the last four entries are fixed points.
	 */
	public final static int region_coords[][] = {
		 {rS2[0]+rS2[2]/5,rS2[1]+rS2[3]/5},{rS3[0]+rS3[2]/5,rS3[1]+rS3[3]/5},{rS4[0]+rS4[2]/5,rS4[1]+rS4[3]/5},{rS5[0]+rS5[2]/5,rS5[1]+rS5[3]/5},
		 {rS6[0]+rS6[2]/5,rS6[1]+rS6[3]/5},{rS7[0]+rS7[2]/5,rS7[1]+rS7[3]/5},{rS8[0]+rS8[2]/5,rS8[1]+rS8[3]/5},{rS9[0]+rS9[2]/5,rS9[1]+rS9[3]/5},
		 {rST[0]+rST[2]/5,rST[1]+rST[3]/5},{rSJ[0]+rSJ[2]/5,rSJ[1]+rSJ[3]/5},{rSQ[0]+rSQ[2]/5,rSQ[1]+rSQ[3]/5},{rSK[0]+rSK[2]/5,rSK[1]+rSK[3]/5},
		 {rSA[0]+rSA[2]/5,rSA[1]+rSA[3]/5},
		 
		 {rC2[0]+rC2[2]/5,rC2[1]+rC2[3]/5},{rC3[0]+rC3[2]/5,rC3[1]+rC3[3]/5},{rC4[0]+rC4[2]/5,rC4[1]+rC4[3]/5},{rC5[0]+rC5[2]/5,rC5[1]+rC5[3]/5},
		 {rC6[0]+rC6[2]/5,rC6[1]+rC6[3]/5},{rC7[0]+rC7[2]/5,rC7[1]+rC7[3]/5},{rC8[0]+rC8[2]/5,rC8[1]+rC8[3]/5},{rC9[0]+rC9[2]/5,rC9[1]+rC9[3]/5},
		 {rCT[0]+rCT[2]/5,rCT[1]+rCT[3]/5},{rCJ[0]+rCJ[2]/5,rCJ[1]+rCJ[3]/5},{rCQ[0]+rCQ[2]/5,rCQ[1]+rCQ[3]/5},{rCK[0]+rCK[2]/5,rCK[1]+rCK[3]/5},
		 {rCA[0]+rCA[2]/5,rCA[1]+rCA[3]/5},
		 
		 {rH2[0]+rH2[2]/5,rH2[1]+rH2[3]/5},{rH3[0]+rH3[2]/5,rH3[1]+rH3[3]/5},{rH4[0]+rH4[2]/5,rH4[1]+rH4[3]/5},{rH5[0]+rH5[2]/5,rH5[1]+rH5[3]/5},
		 {rH6[0]+rH6[2]/5,rH6[1]+rH6[3]/5},{rH7[0]+rH7[2]/5,rH7[1]+rH7[3]/5},{rH8[0]+rH8[2]/5,rH8[1]+rH8[3]/5},{rH9[0]+rH9[2]/5,rH9[1]+rH9[3]/5},
		 {rHT[0]+rHT[2]/5,rHT[1]+rHT[3]/5},{rHJ[0]+rHJ[2]/5,rHJ[1]+rHJ[3]/5},{rHQ[0]+rHQ[2]/5,rHQ[1]+rHQ[3]/5},{rHK[0]+rHK[2]/5,rHK[1]+rHK[3]/5},
		 {rHA[0]+rHA[2]/5,rHA[1]+rHA[3]/5},
		 
		 {rD2[0]+rD2[2]/5,rD2[1]+rD2[3]/5},{rD3[0]+rD3[2]/5,rD3[1]+rD3[3]/5},{rD4[0]+rD4[2]/5,rD4[1]+rD4[3]/5},{rD5[0]+rD5[2]/5,rD5[1]+rD5[3]/5},
		 {rD6[0]+rD6[2]/5,rD6[1]+rD6[3]/5},{rD7[0]+rD7[2]/5,rD7[1]+rD7[3]/5},{rD8[0]+rD8[2]/5,rD8[1]+rD8[3]/5},{rD9[0]+rD9[2]/5,rD9[1]+rD9[3]/5},
		 {rDT[0]+rDT[2]/5,rDT[1]+rDT[3]/5},{rDJ[0]+rDJ[2]/5,rDJ[1]+rDJ[3]/5},{rDQ[0]+rDQ[2]/5,rDQ[1]+rDQ[3]/5},{rDK[0]+rDK[2]/5,rDK[1]+rDK[3]/5},
		 {rDA[0]+rDA[2]/5,rDA[1]+rDA[3]/5},
		 
		 {rS3[0]+rS3[3]-10,rS3[1]-18},{rS4[0]+rS4[3]-10,rS4[1]-18},{rS5[0]+rS5[3]-10,rS5[1]-18},{rS6[0]+rS6[3]-10,rS6[1]-18},
		 {rS7[0]+rS7[3]-10,rS7[1]-18},{rS8[0]+rS8[3]-10,rS8[1]-18},{rS9[0]+rS9[3]-10,rS9[1]-18},{rST[0]+rST[3]-10,rST[1]-18},
		 {rSJ[0]+rSJ[3]-10,rSJ[1]-18},{rSQ[0]+rSQ[3]-10,rSQ[1]-18},{rSK[0]+rSK[3]-10,rSK[1]-18},{rSA[0]+rSA[3]-10,rSA[1]-18},
		 
		 {rC3[0]+rC3[3]-10,rC3[1]-18},{rC4[0]+rC4[3]-10,rC4[1]-18},{rC5[0]+rC5[3]-10,rC5[1]-18},{rC6[0]+rC6[3]-10,rC6[1]-18},
		 {rC7[0]+rC7[3]-10,rC7[1]-18},{rC8[0]+rC8[3]-10,rC8[1]-18},{rC9[0]+rC9[3]-10,rC9[1]-18},{rCT[0]+rCT[3]-10,rCT[1]-18},
		 {rCJ[0]+rCJ[3]-10,rCJ[1]-18},{rCQ[0]+rCQ[3]-10,rCQ[1]-18},{rCK[0]+rCK[3]-10,rCK[1]-18},{rCA[0]+rCA[3]-10,rCA[1]-18},
		 
		 {rH3[0]+rH3[3]-10,rH3[1]-18},{rH4[0]+rH4[3]-10,rH4[1]-18},{rH5[0]+rH5[3]-10,rH5[1]-18},{rH6[0]+rH6[3]-10,rH6[1]-18},
		 {rH7[0]+rH7[3]-10,rH7[1]-18},{rH8[0]+rH8[3]-10,rH8[1]-18},{rH9[0]+rH9[3]-10,rH9[1]-18},{rHT[0]+rHT[3]-10,rHT[1]-18},
		 {rHJ[0]+rHJ[3]-10,rHJ[1]-18},{rHQ[0]+rHQ[3]-10,rHQ[1]-18},{rHK[0]+rHK[3]-10,rHK[1]-18},{rHA[0]+rHA[3]-10,rHA[1]-18},
		 
		 {rD3[0]+rD3[3]-10,rD3[1]-18},{rD4[0]+rD4[3]-10,rD4[1]-18},{rD5[0]+rD5[3]-10,rD5[1]-18},{rD6[0]+rD6[3]-10,rD6[1]-18},
		 {rD7[0]+rD7[3]-10,rD7[1]-18},{rD8[0]+rD8[3]-10,rD8[1]-18},{rD9[0]+rD9[3]-10,rD9[1]-18},{rDT[0]+rDT[3]-10,rDT[1]-18},
		 {rDJ[0]+rDJ[3]-10,rDJ[1]-18},{rDQ[0]+rDQ[3]-10,rDQ[1]-18},{rDK[0]+rDK[3]-10,rDK[1]-18},{rDA[0]+rDA[3]-10,rDA[1]-18},
		 
		 {79,62},{79,93},{79,125},{79,157},{79,190},{79,221},{79,253},{79,285},{79,317},{79,349},{79,380},{79,413},{79,445},
		 {711,62},{711,93},{711,125},{711,157},{711,190},{711,221},{711,253},{711,285},{711,317},{711,349},{711,380},{711,413},{711,445},

		 {80,75},{80,107},{80,139},{80,171},{80,203},{80,235},{80,267},{80,299},{80,331},{80,364},{80,396},{80,428},
		 {715,75},{715,107},{715,139},{715,171},{715,203},{715,235},{715,267},{715,299},{715,331},{715,364},{715,396},{715,428},
		
		{rSpade[0]+rSpade[2]/5,rSpade[1]+rSpade[3]/5},{rClub[0]+rClub[2]/5,rClub[1]+rClub[3]/5},{rHeart[0]+rHeart[2]/5,rHeart[1]+rHeart[3]/5},{rDiam[0]+rDiam[2]/5,rDiam[1]+rDiam[3]/5},
		{r2[0]+r2[2]/5,r2[1]+r2[3]/5},{r3[0]+r3[2]/5,r3[1]+r3[3]/5},{r4[0]+r4[2]/5,r4[1]+r4[3]/5},{r5[0]+r5[2]/5,r5[1]+r5[3]/5},{r6[0]+r6[2]/5,r6[1]+r6[3]/5},
		{r7[0]+r7[2]/5,r7[1]+r7[3]/5},{r8[0]+r8[2]/5,r8[1]+r8[3]/5},{r9[0]+r9[2]/5,r9[1]+r9[3]/5},{rT[0]+rT[2]/5,rT[1]+rT[3]/5},{rJ[0]+rJ[2]/5,rJ[1]+rJ[3]/5},
		{rQ[0]+rQ[2]/5,rQ[1]+rQ[3]/5},{rK[0]+rK[2]/5,rK[1]+rK[3]/5},{rA[0]+rA[2]/5,rA[1]+rA[3]/5},
		{rHi[0]+rHi[2]/6,rHi[1]+rHi[3]/4} , {rMid[0]+rMid[2]/6,rMid[1]+rMid[3]/4} ,{rLow[0]+rLow[2]/6,rLow[1]+rLow[3]/4} ,
		{rBlack[0]+rBlack[2]/5,rBlack[1]+rBlack[3]/5},{rRed[0]+rRed[2]/5,rRed[1]+rRed[3]/5},
		{200,130},{600,130},{200,460},{600,460},
	};	

	/**
	 * Four fixed {x, y} points.
	 */
	public final static int ball[][] = { {31,85},{55,81},{83,82},{106,86} }; //x,y
	
	/**
	 * Card indices covered by each region, indexed like regions and region_coords. Adjacent-card
	 * pairs skip suit boundaries, so there are 48 pairs, not 51, and {11, 12} is followed by {13,
	 * 14}. The last four entries follow the colour groups; the final one is empty, so it covers no
	 * card.
	 */
	public static final int[][] NOS_IN_REGION = {
		{0},{1},{2},{3},{4},{5},{6},{7},{8},{9},{10},{11},{12},{13},{14},{15}
		,{16},{17},{18},{19},{20},{21},{22},{23},{24},{25},{26},{27},{28},{29},
		{30},{31},{32},{33},{34},{35},{36},{37},{38},{39},{40},{41},{42},{43},
		{44},{45},{46},{47},{48},{49},{50},{51}

		,{0,1},{1,2},{2,3},{3,4}
		,{4,5},{5,6},{6,7},{7,8},{8,9},{9,10},{10,11},{11,12},{13,14}
		,{14,15},{15,16},{16,17},{17,18},{18,19},{19,20},{20,21},{21,22},
		{22,23},{23,24},{24,25},{26,27},{27,28},{28,29},{29,30},{30,31}
		,{31,32},{32,33},{33,34},{34,35},{35,36},{36,37},{37,38},{39,40}
		,{40,41},{41,42},{42,43},{43,44},{44,45},{45,46},{46,47},{47,48}
		,{48,49},{49,50},{50,51}

		,{0,13},{1,14},{2,15}
		,{3,16},{4,17},{5,18},{6,19},{7,20},{8,21},{9,22},{10,23},{11,24},
		{12,25},{26,39},{27,40},{28,41},{29,42},{30,43},{31,44},
		{32,45},{33,46},{34,47},{35,48},{36,49},{37,50},{38,51}

		,{0,13,1,14},{1,14,2,15},{2,15,3,16},{3,16,4,17},{4,17,5,18},{5,18,6,19}
		,{6,19,7,20},{7,20,8,21},{8,21,9,22},{9,22,10,23},{10,23,11,24},{11,24,12,25}
		,{26,39,27,40},{27,40,28,41},{28,41,29,42},{29,42,30,43},{30,43,31,44},{31,44,32,45}
		,{32,45,33,46},{33,46,34,47},{34,47,35,48},{35,48,36,49},{36,49,37,50},{37,50,38,51}

		,{0,1,2,3,4,5,6,7,8,9,10,11,12},{13,14,15,16,17,18,19,20,21,22,23,24,25}
		,{26,27,28,29,30,31,32,33,34,35,36,37,38},{39,40,41,42,43,44,45,46,47,48,49,50,51}

		,{0,13,26,39},{1,14,27,40},{2,15,28,41},{3,16,29,42},{4,17,30,43},{5,18,31,44},{6,19,32,45}
		,{7,20,33,46},{8,21,34,47},{9,22,35,48},{10,23,36,49},{11,24,37,50},{12,25,38,51}

		,{0,13,26,39,1,14,27,40,2,15,28,41,3,16,29,42}
		,{4,17,30,43,5,18,31,44,6,19,32,45,7,20,33,46,8,21,34,47}
		,{9,22,35,48,10,23,36,49,11,24,37,50,12,25,38,51}

		,{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25}
		,{26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51}

		,{11,24,37,50,9,22,35,48,7,20,33,46,5,18,31,44}
		,{12,25,38,51,10,23,36,49,8,21,34,47,6,19,32,45,4,17,30,43}
		,{1,14,27,40,2,15,28,41,3,16,29,42}
		,{}
	};
	
	/**
	 * 54 {x, y} points that run round a closed path, the last ({128, 9}) lying next to the first
	 * ({145, 12}).
	 */
	public static int[][] ballPos=  {{145,12},{160,12},{176,16},{188,19},{202,23},{217,31},{228,39},{238,51},{248,64},{256,75},{261,88},{268,103},
						{273,117},{274,132},{274,147},{272,163},{268,177},{263,192},{257,207},{249,218},{238,231},{228,241},{215,250},{202,257},{188,260},
						{173,264},{159,267},{144,265},{131,264},{115,260},{100,256},{86,250},{73,245},{61,236},{47,226},{37,217},{29,204},{23,190},{19,176},{15,161},
						{13,146},{13,133},{14,118},{18,106},{22,90},{31,77},{39,63},{49,52},{59,42},{72,33},{84,26},{99,19},{113,14},{128,9}} ; // x,y
	
	/**
	 * Keys are the Strings "1" to "10" with autoboxed Integer degrees, so lookups must pass a
	 * String; get(10) with an int finds nothing.
	 */
	public static HashMap resultAngle = new HashMap();
	static {
		// Angles step down by 36 degrees per key and wrap at 360: "10" is 90, "1" is 54, "2" is
		// 18, "3" is 342, on to "9" at 126. The ten keys cover a full turn.
		resultAngle.put("10",90);
		resultAngle.put("1",54);
		resultAngle.put("2",18);
		resultAngle.put("3",360-18);
		resultAngle.put("4",360-54);
		resultAngle.put("5",360-90);
		resultAngle.put("6",360-126);
		resultAngle.put("7",360-162);
		resultAngle.put("8",360-198);
		resultAngle.put("9",360-234);
		
	}
	
	
	
	/**
	 * Loads the named class, finds its public no-argument getInstance and calls it with no target
	 * object, so that method must be static. A null name falls back to this class and so to the
	 * cached singleton. An unknown class, a missing method or a result that is not a
	 * MillionaireRoomSkin is printed, logged as fatal and gives a null return.
	 */
	public static MillionaireRoomSkin getInstance(String className)
	{
		if(className==null)
			className= MillionaireRoomSkin.class.getName();
		MillionaireRoomSkin result =null;
		Class roomClass;
		try
		{
			roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod( "getInstance", null);
			result = (MillionaireRoomSkin)  getInstance.invoke(null,null);		
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			_cat.fatal("get instance of room skin", ex);
		}
		return result;		
	}
	
	/**
	 * Creates the skin on the first call and returns that same object on every later call.
	 */
	public static MillionaireRoomSkin getInstance()
	{
		if(instance==null)
			instance = new MillionaireRoomSkin();
		return instance;
	}


	protected MillionaireRoomSkin() {
		// Runs RoomSkin's setup before any image here is loaded or scaled.
		super.init();
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// Reads the current screen size and copies it into ClientConfig's static maximised width
		// and height.
		scrnsize=toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH= scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT= scrnsize.height;
		double w  = scrnsize.width;
		double h  = scrnsize.height;
		maxWidth  = w/1000 ;
		maxHeight = h/581; 
		int newScrWidth= scrnsize.width;
		int newScrHeight= scrnsize.height;
		background = Utils.getIcon("images/Millionaire/background.jpg");
		// Scales the background with integer arithmetic, multiplying before dividing, so a 1000 by
		// 590 image on a 1920 by 1080 screen becomes 1920 by 1080. The height divisor here is 590,
		// while maxHeight uses 581.
		background.setImage(Scalr.resize(background,background.getIconWidth()* newScrWidth/1000, background.getIconHeight()* newScrHeight/590,null));
		
		rouletteWheel = Utils.getIcon("images/Millionaire/Wheel1.png");
		// The first wheel image is scaled by both factors, with casts truncating the result; a
		// width of 100 at 1.92 becomes 192.
		rouletteWheel.setImage(Scalr.resize(rouletteWheel,(int)(rouletteWheel.getIconWidth()*maxWidth), (int) (rouletteWheel.getIconHeight()*maxHeight), null));
		// Wheel2 and the second Wheel1 copy keep their file size.
		rouletteWheel1 = Utils.getIcon("images/Millionaire/Wheel2.png");
		rouletteWheel2 = Utils.getIcon("images/Millionaire/Wheel1.png");
		
		// Each image is scaled to 76 by 55 base units. At 1920 by 1080 that is (int)145.92 = 145
		// by (int)102.24 = 102.
		img3.setImage(Utils.getIcon("images/Millionaire/3.png").getImage().getScaledInstance((int)(76*maxWidth), (int)(55*maxHeight),Image.SCALE_SMOOTH));
        img5.setImage(Utils.getIcon("images/Millionaire/5.png").getImage().getScaledInstance((int)(76*maxWidth), (int) (55*maxHeight),Image.SCALE_SMOOTH));
        img10.setImage(Utils.getIcon("images/Millionaire/10.png").getImage().getScaledInstance((int) (76*maxWidth), (int) (55*maxHeight),Image.SCALE_SMOOTH));
        img20.setImage(Utils.getIcon("images/Millionaire/20.png").getImage().getScaledInstance((int) (76*maxWidth), (int) (55*maxHeight),Image.SCALE_SMOOTH));
        img50.setImage(Utils.getIcon("images/Millionaire/50.png").getImage().getScaledInstance((int) (76*maxWidth), (int) (55*maxHeight),Image.SCALE_SMOOTH));
        img250.setImage(Utils.getIcon("images/Millionaire/250.png").getImage().getScaledInstance((int) (76*maxWidth), (int) (55*maxHeight),Image.SCALE_SMOOTH));
        img500.setImage(Utils.getIcon("images/Millionaire/500.png").getImage().getScaledInstance((int)(76*maxWidth), (int) (55*maxHeight),Image.SCALE_SMOOTH));
	}
	
	/**
	 * Applies normal images and locations
	 */
	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room)
	{
		scrnsize=newScreen;
		
		// The background and maximize button are reset only when the room has a casino controller;
		// otherwise only resetPolyPts and setRegPoints run.
		if(room.getClientCasinoController()!=null)
		{
			background=Utils.getIcon("images/Millionaire/background.jpg");
			// Takes the controller's background image, scales it to a fixed 800 by 600 with the
			// fast hint, and stores it in the freshly loaded icon, replacing that icon's own file
			// image.
			background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800, 600,Image.SCALE_FAST));
			
			//resetting maximize button
			maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,16,16,16).getIcon();
		}
		
		resetPolyPts();
		setRegPoints();
		
	}
	
	

	/**
	 * Applies maximised locations
	 * @param newScreen
	 * @param room
	 */
	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) 
	{
		// Unlike normal mode, this leaves the background and maximize button unchanged and only
		// runs maxPolyPts followed by setRegPoints.
		scrnsize=newScreen;
		int newScrWidth 	= newScreen.width;
		int newScrHeight 	= newScreen.height;
		
		maxPolyPts();
		setRegPoints();
	}

	private void setRegPoints() {
	}
	

	/**
	 * For retrieving the maximize button image
	 * @return maximizeButImage
	 */
	public ImageIcon getMaximizeButImage() {
		
		return maximizeButImage;
	}
	
	public void maxPolyPts()
	{
		
	}
	
	private void resetPolyPts() {
	}

	/**
	 * Looks up imgPayout with val boxed to an Integer and casts the stored value to Object[]. It
	 * returns null when nothing is stored under that key and throws ClassCastException if the
	 * stored value is not an Object[].
	 */
	public Object[] getImgPayout(int val) {
		return (Object[])imgPayout.get(val);
	}

}
