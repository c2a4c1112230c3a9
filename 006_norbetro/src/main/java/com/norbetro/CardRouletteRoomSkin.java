/*
 * Holds the pixel geometry of a card-roulette betting table and the client skin object that loads
 * and scales its images. Static tables describe every bet area: regions lists 172 rectangles as
 * {x, y, width, height}, regions_poly adds four groups of four corner points, region_coords gives
 * 176 anchor points (one per rectangle in the same order, then one per polygon group), and
 * NOS_IN_REGION gives the card numbers each of those 176 areas covers, so one index selects the
 * same area in all of them. ballPos and ballPosAngle give 54 points around the wheel and an angle
 * for each two-character card code. A single lazily built instance reads the screen size when
 * constructed, publishes it to ClientConfig, derives scale ratios and loads the scaled background
 * and wheel images; the normal and maximise mode methods later record a new screen size and
 * refresh images.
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

public class CardRouletteRoomSkin extends RoomSkin implements Serializable{
	/**
	 * Class-wide logger; getInstance(String) reports any failed reflective lookup through it at
	 * fatal level.
	 */
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());

	/**
	 * Cached singleton, filled on the first call to getInstance(); it is public and not final, so
	 * any code can read it or assign it.
	 */
	public static CardRouletteRoomSkin instance;
	
	
	/**
	 * Screen size last applied: set from the AWT toolkit in the constructor and replaced by the
	 * newScreen argument of either mode method.
	 */
	private Dimension scrnsize;
	
	/**
	 * Ratios of the screen size to ClientConfig's default screen size, computed once in the
	 * constructor; the wheel image's width and height are multiplied by them.
	 */
	private	double maxWidth=0, maxHeight=0;
	
	
	/* simple chips to bet */
	public static final int[] c_chip1 =  {400,510};
	/**
	 * Like c_chip1, each chip entry is an {x, y} point; all five share y 510 and move right as the
	 * chip value grows, from 400 for the 1 chip to 512 for the 100 chip.
	 */
	public static final int[] c_chip5 =  {413,510};
	public static final int[] c_chip10 =  {442,510};
	public static final int[] c_chip50 =  {470,510};
	public static final int[] c_chip100 =  {512,510};
	
	int x = 0;
	int y = 0;
	int card_width =67;
	int card_height = 32;
	
	/**
	 * Layout values for the card columns: spade_x and heart_x are the left edges of the spade and
	 * heart columns, cardR_w and cardR_h a card cell's width and a row pitch, and color_w and
	 * color_h the size of the colour bands along the top. These fields are static but not final,
	 * so they are not compile-time constants, and the arrays below see their values only because
	 * Java runs static initialisers in textual order and they are declared first.
	 */
	private static int spade_x=29;
	private static int heart_x=661;
	private static int color_w=130;
	private static int color_h=27;
	private static int cardR_w=63;
	private static int cardR_h=32;
	/**
	 * Split strips are 40 wide and 6 tall; split_y is 59 + 32 = 91, so the first strip spans y 91
	 * to 97, across the gap between the 2 row (which ends at 64 + 26 = 90) and the 3 row (which
	 * starts at 96).
	 */
	private static int split_h=6;
	private static int split_w=40;
	private static int split_x=40;
	private static int split_y=59+cardR_h;
	/**
	 * Right-hand split strips start at 672, which is heart_x 661 plus 11, the same offset that
	 * split_x 40 has from spade_x 29.
	 */
	private static int split2_x=672;
	
	/**
	 * Suit header cell {29, 31, 63, 30}, sitting just below the colour band (color_h 27 plus a
	 * 4-pixel gap).
	 */
	public static final int[] rSpade =   {spade_x,color_h+4,cardR_w,30};
	/**
	 * Spade rows 2 to A take indices 0 to 12 of regions and cover cards 0 to 12 in NOS_IN_REGION;
	 * clubs, hearts and diamonds follow in that order. A card's number is therefore the suit's
	 * position times 13 plus its row, counted from the 2; for example, the 4 of hearts is 2 * 13 +
	 * 2 = 28.
	 */
	public static final int[] rS2 =   {spade_x,64,cardR_w,26};
	/**
	 * Each row takes its y from the previous row plus a hand-tuned step of 29 to 35, so changing
	 * one row moves every row below it: traced, the rows start at 64, 96, 127, 159, 191, 223, 252,
	 * 287, 316, 348, 380, 412 and 444.
	 */
	public static final int[] rS3 =   {spade_x,rS2[1]+32,cardR_w,26};
	public static final int[] rS4 =   {spade_x,rS3[1]+31,cardR_w,26};
	public static final int[] rS5 =   {spade_x,rS4[1]+32,cardR_w,26};
	public static final int[] rS6 =   {spade_x,rS5[1]+32,cardR_w,26};
	public static final int[] rS7 =   {spade_x,rS6[1]+32,cardR_w,26};
	public static final int[] rS8 =   {spade_x,rS7[1]+29,cardR_w,26};
	public static final int[] rS9 =   {spade_x,rS8[1]+35,cardR_w,26};
	public static final int[] rST =   {spade_x,rS9[1]+29,cardR_w,26};
	public static final int[] rSJ =   {spade_x,rST[1]+32,cardR_w,26};
	public static final int[] rSQ =   {spade_x,rSJ[1]+32,cardR_w,26};
	public static final int[] rSK =   {spade_x,rSQ[1]+32,cardR_w,26};
	public static final int[] rSA =   {spade_x,rSK[1]+32,cardR_w,26};

	
	/**
	 * Club column x is 29 + 63 + 3 = 95, leaving a 3-pixel gap after the spade cells. The club
	 * rows reuse the spade y values so that all four columns stay aligned row by row.
	 */
	public static final int[] rClub =   {spade_x+cardR_w+3,color_h+4,cardR_w,30};
	public static final int[] rC2 =   {rClub[0],rS2[1],cardR_w,26};
	public static final int[] rC3 =   {rClub[0],rS3[1],cardR_w,26};
	public static final int[] rC4 =   {rClub[0],rS4[1],cardR_w,26};
	public static final int[] rC5 =   {rClub[0],rS5[1],cardR_w,26};
	public static final int[] rC6 =   {rClub[0],rS6[1],cardR_w,26};
	public static final int[] rC7 =   {rClub[0],rS7[1],cardR_w,26};
	public static final int[] rC8 =   {rClub[0],rS8[1],cardR_w,26};
	public static final int[] rC9 =   {rClub[0],rS9[1],cardR_w,26};
	public static final int[] rCT =   {rClub[0],rST[1],cardR_w,26};
	public static final int[] rCJ =   {rClub[0],rSJ[1],cardR_w,26};
	public static final int[] rCQ =   {rClub[0],rSQ[1],cardR_w,26};
	public static final int[] rCK =   {rClub[0],rSK[1],cardR_w,26};
	public static final int[] rCA =   {rClub[0],rSA[1],cardR_w,26};
	

	/**
	 * Heart column on the right side of the table at x 661; its rows copy the spade y values in
	 * the same way as the clubs.
	 */
	public static final int[] rHeart =   {heart_x,color_h+4,cardR_w,30};
	public static final int[] rH2 =   {heart_x,rS2[1],cardR_w,26};
	public static final int[] rH3 =   {heart_x,rS3[1],cardR_w,26};
	public static final int[] rH4 =   {heart_x,rS4[1],cardR_w,26};
	public static final int[] rH5 =   {heart_x,rS5[1],cardR_w,26};
	public static final int[] rH6 =   {heart_x,rS6[1],cardR_w,26};
	public static final int[] rH7 =   {heart_x,rS7[1],cardR_w,26};
	public static final int[] rH8 =   {heart_x,rS8[1],cardR_w,26};
	public static final int[] rH9 =   {heart_x,rS9[1],cardR_w,26};
	public static final int[] rHT =   {heart_x,rST[1],cardR_w,26};
	public static final int[] rHJ =   {heart_x,rSJ[1],cardR_w,26};
	public static final int[] rHQ =   {heart_x,rSQ[1],cardR_w,26};
	public static final int[] rHK =   {heart_x,rSK[1],cardR_w,26};
	public static final int[] rHA =   {heart_x,rSA[1],cardR_w,26};
	

	/**
	 * Diamond column x is 661 + 63 + 3 = 727; rHi, rMid and rLow are placed from its right edge at
	 * 727 + 63 = 790.
	 */
	public static final int[] rDiam =   {heart_x+cardR_w+3,color_h+4,cardR_w,30};
	public static final int[] rD2 =   {rDiam[0],rS2[1],cardR_w,26};
	public static final int[] rD3 =   {rDiam[0],rS3[1],cardR_w,26};
	public static final int[] rD4 =   {rDiam[0],rS4[1],cardR_w,26};
	public static final int[] rD5 =   {rDiam[0],rS5[1],cardR_w,26};
	public static final int[] rD6 =   {rDiam[0],rS6[1],cardR_w,26};
	public static final int[] rD7 =   {rDiam[0],rS7[1],cardR_w,26};
	public static final int[] rD8 =   {rDiam[0],rS8[1],cardR_w,26};
	public static final int[] rD9 =   {rDiam[0],rS9[1],cardR_w,26};
	public static final int[] rDT =   {rDiam[0],rST[1],cardR_w,26};
	public static final int[] rDJ =   {rDiam[0],rSJ[1],cardR_w,26};
	public static final int[] rDQ =   {rDiam[0],rSQ[1],cardR_w,26};
	public static final int[] rDK =   {rDiam[0],rSK[1],cardR_w,26};
	public static final int[] rDA =   {rDiam[0],rSA[1],cardR_w,26};
	
	
	
	/**
	 * First spade split {40, 91, 40, 6}, covering cards {0, 1}. Each later strip is a fixed 32
	 * pixels lower rather than following the tuned row steps, so the strips sit at 91, 123, 155,
	 * 187, 219, 247, 279, 311, 343, 375, 407 and 439.
	 */
	public static final int[] rS32 =   {split_x,split_y,split_w,split_h};
	public static final int[] rS43 =   {split_x,rS32[1]+cardR_h,split_w,split_h};
	public static final int[] rS54 =   {split_x,rS43[1]+cardR_h,split_w,split_h};
	public static final int[] rS65 =   {split_x,rS54[1]+cardR_h,split_w,split_h};
	public static final int[] rS76 =   {split_x,rS65[1]+cardR_h,split_w,split_h};
	/**
	 * The extra -4 here matches the short 29-pixel step from the 7 row to the 8 row; without it
	 * this strip and every one after it would sit 4 pixels lower relative to the row gaps.
	 */
	public static final int[] rS87 =   {split_x,rS76[1]+cardR_h-4,split_w,split_h};
	public static final int[] rS98 =   {split_x,rS87[1]+cardR_h,split_w,split_h};
	public static final int[] rST9 =   {split_x,rS98[1]+cardR_h,split_w,split_h};
	public static final int[] rSJT =   {split_x,rST9[1]+cardR_h,split_w,split_h};
	public static final int[] rSQJ =   {split_x,rSJT[1]+cardR_h,split_w,split_h};
	public static final int[] rSKQ =   {split_x,rSQJ[1]+cardR_h,split_w,split_h};
	public static final int[] rSAK =   {split_x,rSKQ[1]+cardR_h,split_w,split_h};
	

	/**
	 * Club splits use x 40 + 63 = 103, so each strip spans 103 to 143 inside the club column (95
	 * to 158) and shares the spade strips' y values.
	 */
	public static final int[] rC32 =   {split_x+cardR_w,split_y,split_w,split_h};
	public static final int[] rC43 =   {split_x+cardR_w,rC32[1]+cardR_h,split_w,split_h};
	public static final int[] rC54 =   {split_x+cardR_w,rC43[1]+cardR_h,split_w,split_h};
	public static final int[] rC65 =   {split_x+cardR_w,rC54[1]+cardR_h,split_w,split_h};
	public static final int[] rC76 =   {split_x+cardR_w,rC65[1]+cardR_h,split_w,split_h};
	public static final int[] rC87 =   {split_x+cardR_w,rC76[1]+cardR_h-4,split_w,split_h};
	public static final int[] rC98 =   {split_x+cardR_w,rC87[1]+cardR_h,split_w,split_h};
	public static final int[] rCT9 =   {split_x+cardR_w,rC98[1]+cardR_h,split_w,split_h};
	public static final int[] rCJT =   {split_x+cardR_w,rCT9[1]+cardR_h,split_w,split_h};
	public static final int[] rCQJ =   {split_x+cardR_w,rCJT[1]+cardR_h,split_w,split_h};
	public static final int[] rCKQ =   {split_x+cardR_w,rCQJ[1]+cardR_h,split_w,split_h};
	public static final int[] rCAK =   {split_x+cardR_w,rCKQ[1]+cardR_h,split_w,split_h};
	

	/**
	 * Heart splits at x 672 use the same y sequence as the spade splits, including the -4 step.
	 */
	public static final int[] rH32 =   {split2_x,split_y,split_w,split_h};
	public static final int[] rH43 =   {split2_x,rH32[1]+cardR_h,split_w,split_h};
	public static final int[] rH54 =   {split2_x,rH43[1]+cardR_h,split_w,split_h};
	public static final int[] rH65 =   {split2_x,rH54[1]+cardR_h,split_w,split_h};
	public static final int[] rH76 =   {split2_x,rH65[1]+cardR_h,split_w,split_h};
	public static final int[] rH87 =   {split2_x,rH76[1]+cardR_h-4,split_w,split_h};
	public static final int[] rH98 =   {split2_x,rH87[1]+cardR_h,split_w,split_h};
	public static final int[] rHT9 =   {split2_x,rH98[1]+cardR_h,split_w,split_h};
	public static final int[] rHJT =   {split2_x,rHT9[1]+cardR_h,split_w,split_h};
	public static final int[] rHQJ =   {split2_x,rHJT[1]+cardR_h,split_w,split_h};
	public static final int[] rHKQ =   {split2_x,rHQJ[1]+cardR_h,split_w,split_h};
	public static final int[] rHAK =   {split2_x,rHKQ[1]+cardR_h,split_w,split_h};
	

	/**
	 * Diamond splits at x 672 + 63 = 735.
	 */
	public static final int[] rD32 =   {split2_x+cardR_w,split_y,split_w,split_h};
	public static final int[] rD43 =   {split2_x+cardR_w,rD32[1]+cardR_h,split_w,split_h};
	public static final int[] rD54 =   {split2_x+cardR_w,rD43[1]+cardR_h,split_w,split_h};
	public static final int[] rD65 =   {split2_x+cardR_w,rD54[1]+cardR_h,split_w,split_h};
	public static final int[] rD76 =   {split2_x+cardR_w,rD65[1]+cardR_h,split_w,split_h};
	public static final int[] rD87 =   {split2_x+cardR_w,rD76[1]+cardR_h-4,split_w,split_h};
	public static final int[] rD98 =   {split2_x+cardR_w,rD87[1]+cardR_h,split_w,split_h};
	public static final int[] rDT9 =   {split2_x+cardR_w,rD98[1]+cardR_h,split_w,split_h};
	public static final int[] rDJT =   {split2_x+cardR_w,rDT9[1]+cardR_h,split_w,split_h};
	public static final int[] rDQJ =   {split2_x+cardR_w,rDJT[1]+cardR_h,split_w,split_h};
	public static final int[] rDKQ =   {split2_x+cardR_w,rDQJ[1]+cardR_h,split_w,split_h};
	public static final int[] rDAK =   {split2_x+cardR_w,rDKQ[1]+cardR_h,split_w,split_h};
	
	
	
	/**
	 * Thin 6 by 21 strips at x 89 span the edge between a spade cell (ending at 92) and the club
	 * cell beside it (starting at 95). In NOS_IN_REGION each strip covers the same row in both
	 * suits, so r22 covers {0, 13}.
	 */
	public static final int[] r22 =   {89,67,6,21};
	public static final int[] r33 =   {89,r22[1]+31,6,21};
	public static final int[] r44 =   {89,r33[1]+32,6,21};
	public static final int[] r55 =   {89,r44[1]+32,6,21};
	public static final int[] r66 =   {89,r55[1]+33,6,21};
	public static final int[] r77 =   {89,r66[1]+31,6,21};
	public static final int[] r88 =   {89,r77[1]+32,6,21};
	public static final int[] r99 =   {89,r88[1]+32,6,21};
	public static final int[] rTT =   {89,r99[1]+32,6,21};
	public static final int[] rJJ =   {89,rTT[1]+32,6,21};
	public static final int[] rQQ =   {89,rJJ[1]+31,6,21};
	public static final int[] rKK =   {89,rQQ[1]+33,6,21};
	public static final int[] rAA =   {89,rKK[1]+32,6,21};
	/**
	 * Same strips on the heart/diamond edge at x 721, where heart cells end at 724 and diamond
	 * cells start at 727; r222 covers {26, 39}.
	 */
	public static final int[] r222 =   {721,67,6,21};
	public static final int[] r233 =   {721,r222[1]+31,6,21};
	public static final int[] r244 =   {721,r233[1]+32,6,21};
	public static final int[] r255 =   {721,r244[1]+32,6,21};
	public static final int[] r266 =   {721,r255[1]+33,6,21};
	public static final int[] r277 =   {721,r266[1]+31,6,21};
	public static final int[] r288 =   {721,r277[1]+32,6,21};
	public static final int[] r299 =   {721,r288[1]+32,6,21};
	public static final int[] r2TT =   {721,r299[1]+32,6,21};
	public static final int[] r2JJ =   {721,r2TT[1]+32,6,21};
	public static final int[] r2QQ =   {721,r2JJ[1]+31,6,21};
	public static final int[] r2KK =   {721,r2QQ[1]+33,6,21};
	public static final int[] r2AA =   {721,r2KK[1]+32,6,21};
	
	/**
	 * 6 by 6 squares at x 89 where four cells meet. rFour33 at y 90 sits between the 2 and 3 rows
	 * of spades and clubs, covering {0, 13, 1, 14}.
	 */
	public static final int[] rFour33 =   {89,90,6,6};
	public static final int[] rFour44 =   {89,rFour33[1]+32,6,6};
	public static final int[] rFour55 =   {89,rFour44[1]+32,6,6};
	public static final int[] rFour66 =   {89,rFour55[1]+32,6,6};
	public static final int[] rFour77 =   {89,rFour66[1]+32,6,6};
	public static final int[] rFour88 =   {89,rFour77[1]+32,6,6};
	public static final int[] rFour99 =   {89,rFour88[1]+32,6,6};
	public static final int[] rFourTT =   {89,rFour99[1]+29,6,6};
	public static final int[] rFourJJ =   {89,rFourTT[1]+32,6,6};
	public static final int[] rFourQQ =   {89,rFourJJ[1]+33,6,6};
	public static final int[] rFourKK =   {89,rFourQQ[1]+32,6,6};
	public static final int[] rFourAA =   {89,rFourKK[1]+32,6,6};
	
	
	/**
	 * Corner squares for the heart/diamond pair at x 721; rFour233 covers {26, 39, 27, 40}.
	 */
	public static final int[] rFour233 =   {721,90,6,6};
	public static final int[] rFour244 =   {721,rFour233[1]+32,6,6};
	public static final int[] rFour255 =   {721,rFour244[1]+32,6,6};
	public static final int[] rFour266 =   {721,rFour255[1]+32,6,6};
	public static final int[] rFour277 =   {721,rFour266[1]+32,6,6};
	public static final int[] rFour288 =   {721,rFour277[1]+32,6,6};
	public static final int[] rFour299 =   {721,rFour288[1]+32,6,6};
	public static final int[] rFour2TT =   {721,rFour299[1]+29,6,6};
	public static final int[] rFour2JJ =   {721,rFour2TT[1]+32,6,6};
	public static final int[] rFour2QQ =   {721,rFour2JJ[1]+33,6,6};
	public static final int[] rFour2KK =   {721,rFour2QQ[1]+32,6,6};
	public static final int[] rFour2AA =   {721,rFour2KK[1]+32,6,6};
	
	
	/**
	 * Margin strips from x 0 to spade_x, one per rank, starting at y 27 + 32 = 59 and stepping 32.
	 * Each covers that rank in all four suits; for example, r2 covers {0, 13, 26, 39}.
	 */
	public static final int[] r2 =   {0,color_h+cardR_h,spade_x,cardR_h};
	public static final int[] r3 =   {0,r2[1]+cardR_h,spade_x,cardR_h};
	public static final int[] r4 =   {0,r3[1]+cardR_h,spade_x,cardR_h};
	public static final int[] r5 =   {0,r4[1]+cardR_h,spade_x,cardR_h};
	public static final int[] r6 =   {0,r5[1]+cardR_h,spade_x,cardR_h};
	public static final int[] r7 =   {0,r6[1]+cardR_h,spade_x,cardR_h};
	public static final int[] r8 =   {0,r7[1]+cardR_h,spade_x,cardR_h};
	public static final int[] r9 =   {0,r8[1]+cardR_h,spade_x,cardR_h};
	public static final int[] rT =   {0,r9[1]+cardR_h,spade_x,cardR_h};
	public static final int[] rJ =   {0,rT[1]+cardR_h,spade_x,cardR_h};
	public static final int[] rQ =   {0,rJ[1]+cardR_h,spade_x,cardR_h};
	public static final int[] rK =   {0,rQ[1]+cardR_h,spade_x,cardR_h};
	public static final int[] rA =   {0,rK[1]+cardR_h,spade_x,cardR_h};
	
	/**
	 * Tall bands right of the diamond column. rHi is {790, 64, 28, 123}, starting at the 2 row and
	 * covering rows 0 to 3 of each suit (16 cards). rMid is {790, 191, 28, 154}, starting at the 6
	 * row and covering rows 4 to 8 (20 cards). rLow is {790, 348, 28, 123}, starting at the J row
	 * and covering rows 9 to 12 (16 cards).
	 */
	public static final int[] rHi =   {rD2[0]+rD2[2],rD2[1],28,123};
	public static final int[] rMid =   {rD6[0]+rD6[2],rD6[1],28,154};
	public static final int[] rLow =   {rDJ[0]+rDJ[2],rDJ[1],28,123};

	/**
	 * Colour bands across the top: rBlack is {29, 0, 130, 27} over the spade and club columns and
	 * covers cards 0 to 25, and rRed covers the heart and diamond columns and cards 26 to 51.
	 */
	public static final int[] rBlack =   {spade_x,0,color_w,color_h};
	public static final int[] rRed =   {heart_x,0,color_w,color_h};
	
	// corner points of the polygon bet areas
	public static int[]pODD_1 = {181,109};
	/**
	 * Polygon corners are {x, y} pairs. Unlike the rectangles, these arrays are not final, so any
	 * code holding them can move a corner in place, and pOdds and the other groups see the change.
	 */
	public static int[]pODD_2 = {286,109};
	public static int[]pODD_3 = {220,169};
	public static int[]pODD_4 = {182,265};
	
	public static int[]pEVEN_1 = {533,110};
	public static int[]pEVEN_2 = {633,109};
	public static int[]pEVEN_3 = {633,242};
	public static int[]pEVEN_4 = {594,166};
	
	public static int[]pFACE_1 = {183,338};
	public static int[]pFACE_2 = {226,435};
	public static int[]pFACE_3 = {300,495};
	public static int[]pFACE_4 = {180,495};
	
	public static int[]pJOKER_1 = {632,350};
	public static int[]pJOKER_2 = {632,495};
	public static int[]pJOKER_3 = {518,495};
	public static int[]pJOKER_4 = {588,440};
	

	public static int[]pJ1_1 = {181,109};
	public static int[]pJ1_2 = {286,109};
	public static int[]pJ1_3 = {182,274};
	public static int[]pJ1_4 = {226,166};
	
	public static int[]pJ2_1 = {181,109};
	public static int[]pJ2_2 = {286,109};
	public static int[]pJ2_3 = {182,274};
	public static int[]pJ2_4 = {226,166};
	
	/**
	 * Groups of four corners, one group per polygon area; regions_poly lists them in the order
	 * odds, evens, faces, jokers. That order matches the last four region_coords anchors, such as
	 * {200, 130} near the odd corners, and the last four NOS_IN_REGION lists, the final one of
	 * which is empty.
	 */
	public static final int[][]pOdds = {pODD_1,pODD_2,pODD_3,pODD_4};
	public static final int[][]pEvens = {pEVEN_1,pEVEN_2,pEVEN_3,pEVEN_4};
	public static final int[][]pFaces = {pFACE_1,pFACE_2,pFACE_3,pFACE_4};
	public static final int[][]pJokers = {pJOKER_1,pJOKER_2,pJOKER_3,pJOKER_4};
	public static final int[][]pJ1 = {pJ1_1,pJ1_2,pJ1_3,pJ1_4};
	public static final int[][]pJ2 = {pJ2_1,pJ2_2,pJ2_3,pJ2_4};
	
	// rectangular bet regions as {x, y, width, height}
	public static final int[][] regions =  {
		rS2,rS3,rS4,rS5,rS6,rS7,rS8,rS9,rST,rSJ,rSQ,rSK,rSA,
		rC2,rC3,rC4,rC5,rC6,rC7,rC8,rC9,rCT,rCJ,rCQ,rCK,rCA,
		rH2,rH3,rH4,rH5,rH6,rH7,rH8,rH9,rHT,rHJ,rHQ,rHK,rHA,
		rD2,rD3,rD4,rD5,rD6,rD7,rD8,rD9,rDT,rDJ,rDQ,rDK,rDA,

		rS32,rS43,rS54,rS65,rS76,rS87,rS98,rST9,rSJT,rSQJ,rSKQ,rSAK,
		rC32,rC43,rC54,rC65,rC76,rC87,rC98,rCT9,rCJT,rCQJ,rCKQ,rCAK,
		rH32,rH43,rH54,rH65,rH76,rH87,rH98,rHT9,rHJT,rHQJ,rHKQ,rHAK,
		rD32,rD43,rD54,rD65,rD76,rD87,rD98,rDT9,rDJT,rDQJ,rDKQ,rDAK,

		r22,r33,r44,r55,r66,r77,r88,r99,rTT,rJJ,rQQ,rKK,rAA,
		r222,r233,r244,r255,r266,r277,r288,r299,r2TT,r2JJ,r2QQ,r2KK,r2AA,
		rFour33,rFour44,rFour55,rFour66,rFour77,rFour88,rFour99,rFourTT,rFourJJ,rFourQQ,rFourKK,rFourAA,
		rFour233,rFour244,rFour255,rFour266,rFour277,rFour288,rFour299,rFour2TT,rFour2JJ,rFour2QQ,rFour2KK,rFour2AA,
		
		rSpade,rClub,rHeart,rDiam,
		r2,r3,r4,r5,r6,r7,r8,r9,rT,rJ,rQ,rK,rA,rHi,rMid,rLow,
		rBlack,rRed
	};
	
	// polygon bet areas: odds, evens, faces, jokers
	public static final int[][][]regions_poly = {pOdds,pEvens,pFaces,pJokers}; 
//=============================================================================================================================
	// anchor point of each bet region
	public static final int[][] region_coords =  {
	{rS2[0]+rS2[2]/5,rS2[1]+rS2[3]/30},
	{rS3[0]+rS3[2]/5,rS3[1]+rS3[3]/30},
	{rS4[0]+rS4[2]/5,rS4[1]+rS4[3]/30}, 
	{rS5[0]+rS5[2]/5,rS5[1]+rS5[3]/30},
	{rS6[0]+rS6[2]/5,rS6[1]+rS6[3]/30},
	{rS7[0]+rS7[2]/5,rS7[1]+rS7[3]/30},
	{rS8[0]+rS8[2]/5,rS8[1]+rS8[3]/30},
	{rS9[0]+rS9[2]/5,rS9[1]+rS9[3]/30},
	{rST[0]+rST[2]/5,rST[1]+rST[3]/30},
	{rSJ[0]+rSJ[2]/5,rSJ[1]+rSJ[3]/30},
	{rSQ[0]+rSQ[2]/5,rSQ[1]+rSQ[3]/30},
	{rSK[0]+rSK[2]/5,rSK[1]+rSK[3]/30},
	{rSA[0]+rSA[2]/5,rSA[1]+rSA[3]/30},
	
	{rC2[0]+rC2[2]/5,rC2[1]+rC2[3]/30},
	{rC3[0]+rC3[2]/5,rC3[1]+rC3[3]/30},
	{rC4[0]+rC4[2]/5,rC4[1]+rC4[3]/30}, 
	{rC5[0]+rC5[2]/5,rC5[1]+rC5[3]/30},
	{rC6[0]+rC6[2]/5,rC6[1]+rC6[3]/30},
	{rC7[0]+rC7[2]/5,rC7[1]+rC7[3]/30},
	{rC8[0]+rC8[2]/5,rC8[1]+rC8[3]/30},
	{rC9[0]+rC9[2]/5,rC9[1]+rC9[3]/30},
	{rCT[0]+rCT[2]/5,rCT[1]+rCT[3]/30},
	{rCJ[0]+rCJ[2]/5,rCJ[1]+rCJ[3]/30},
	{rCQ[0]+rCQ[2]/5,rCQ[1]+rCQ[3]/30},
	{rCK[0]+rCK[2]/5,rCK[1]+rCK[3]/30},
	{rCA[0]+rCA[2]/5,rCA[1]+rCA[3]/30},
	
	{rH2[0]+rH2[2]/5,rH2[1]+rH2[3]/30},
	{rH3[0]+rH3[2]/5,rH3[1]+rH3[3]/30},
	{rH4[0]+rH4[2]/5,rH4[1]+rH4[3]/30}, 
	{rH5[0]+rH5[2]/5,rH5[1]+rH5[3]/30},
	{rH6[0]+rH6[2]/5,rH6[1]+rH6[3]/30},
	{rH7[0]+rH7[2]/5,rH7[1]+rH7[3]/30},
	{rH8[0]+rH8[2]/5,rH8[1]+rH8[3]/30},
	{rH9[0]+rH9[2]/5,rH9[1]+rH9[3]/30},
	{rHT[0]+rHT[2]/5,rHT[1]+rHT[3]/30},
	{rHJ[0]+rHJ[2]/5,rHJ[1]+rHJ[3]/30},
	{rHQ[0]+rHQ[2]/5,rHQ[1]+rHQ[3]/30},
	{rHK[0]+rHK[2]/5,rHK[1]+rHK[3]/30},
	{rHA[0]+rHA[2]/5,rHA[1]+rHA[3]/30},
	
	{rD2[0]+rD2[2]/5,rD2[1]+rD2[3]/30},
	{rD3[0]+rD3[2]/5,rD3[1]+rD3[3]/30},
	{rD4[0]+rD4[2]/5,rD4[1]+rD4[3]/30}, 
	{rD5[0]+rD5[2]/5,rD5[1]+rD5[3]/30},
	{rD6[0]+rD6[2]/5,rD6[1]+rD6[3]/30},
	{rD7[0]+rD7[2]/5,rD7[1]+rD7[3]/30},
	{rD8[0]+rD8[2]/5,rD8[1]+rD8[3]/30},
	{rD9[0]+rD9[2]/5,rD9[1]+rD9[3]/30},
	{rDT[0]+rDT[2]/5,rDT[1]+rDT[3]/30},
	{rDJ[0]+rDJ[2]/5,rDJ[1]+rDJ[3]/30},
	{rDQ[0]+rDQ[2]/5,rDQ[1]+rDQ[3]/30},
	{rDK[0]+rDK[2]/5,rDK[1]+rDK[3]/30},
	{rDA[0]+rDA[2]/5,rDA[1]+rDA[3]/30},
	
	{rS3[0]+rS3[3]-10,rS3[1]-18},
	{rS4[0]+rS4[3]-10,rS4[1]-18}, 
	{rS5[0]+rS5[3]-10,rS5[1]-18},
	{rS6[0]+rS6[3]-10,rS6[1]-18},
	{rS7[0]+rS7[3]-10,rS7[1]-18},
	{rS8[0]+rS8[3]-10,rS8[1]-18},
	{rS9[0]+rS9[3]-10,rS9[1]-18},
	{rST[0]+rST[3]-10,rST[1]-18},
	{rSJ[0]+rSJ[3]-10,rSJ[1]-18},
	{rSQ[0]+rSQ[3]-10,rSQ[1]-18},
	{rSK[0]+rSK[3]-10,rSK[1]-18},
	{rSA[0]+rSA[3]-10,rSA[1]-18},
	
	{rC3[0]+rC3[3]-10,rC3[1]-18},
	{rC4[0]+rC4[3]-10,rC4[1]-18}, 
	{rC5[0]+rC5[3]-10,rC5[1]-18},
	{rC6[0]+rC6[3]-10,rC6[1]-18},
	{rC7[0]+rC7[3]-10,rC7[1]-18},
	{rC8[0]+rC8[3]-10,rC8[1]-18},
	{rC9[0]+rC9[3]-10,rC9[1]-18},
	{rCT[0]+rCT[3]-10,rCT[1]-18},
	{rCJ[0]+rCJ[3]-10,rCJ[1]-18},
	{rCQ[0]+rCQ[3]-10,rCQ[1]-18},
	{rCK[0]+rCK[3]-10,rCK[1]-18},
	{rCA[0]+rCA[3]-10,rCA[1]-18},
	
	{rH3[0]+rH3[3]-10,rH3[1]-18},
	{rH4[0]+rH4[3]-10,rH4[1]-18}, 
	{rH5[0]+rH5[3]-10,rH5[1]-18},
	{rH6[0]+rH6[3]-10,rH6[1]-18},
	{rH7[0]+rH7[3]-10,rH7[1]-18},
	{rH8[0]+rH8[3]-10,rH8[1]-18},
	{rH9[0]+rH9[3]-10,rH9[1]-18},
	{rHT[0]+rHT[3]-10,rHT[1]-18},
	{rHJ[0]+rHJ[3]-10,rHJ[1]-18},
	{rHQ[0]+rHQ[3]-10,rHQ[1]-18},
	{rHK[0]+rHK[3]-10,rHK[1]-18},
	{rHA[0]+rHA[3]-10,rHA[1]-18},
	
	{rD3[0]+rD3[3]-10,rD3[1]-18},
	{rD4[0]+rD4[3]-10,rD4[1]-18}, 
	{rD5[0]+rD5[3]-10,rD5[1]-18},
	{rD6[0]+rD6[3]-10,rD6[1]-18},
	{rD7[0]+rD7[3]-10,rD7[1]-18},
	{rD8[0]+rD8[3]-10,rD8[1]-18},
	{rD9[0]+rD9[3]-10,rD9[1]-18},
	{rDT[0]+rDT[3]-10,rDT[1]-18},
	{rDJ[0]+rDJ[3]-10,rDJ[1]-18},
	{rDQ[0]+rDQ[3]-10,rDQ[1]-18},
	{rDK[0]+rDK[3]-10,rDK[1]-18},
	{rDA[0]+rDA[3]-10,rDA[1]-18},
	
	{79,62},{79,93},{79,125},{79,157},{79,190},{79,221},{79,253},{79,285},{79,317},{79,349},{79,380},{79,413},{79,445},
	{711,62},{711,93},{711,125},{711,157},{711,190},{711,221},{711,253},{711,285},{711,317},{711,349},{711,380},{711,413},{711,445},
	{80,75},{80,107},{80,139},{80,171},{80,203},{80,235},{80,267},{80,299},{80,331},{80,364},{80,396},{80,428},
	{715,75},{715,107},{715,139},{715,171},{715,203},{715,235},{715,267},{715,299},{715,331},{715,364},{715,396},{715,428},
	
	
	{rSpade[0]+rSpade[2]/5,rSpade[1]+rSpade[3]/5},
	{rClub[0]+rClub[2]/5,rClub[1]+rClub[3]/5},
	{rHeart[0]+rHeart[2]/5,rHeart[1]+rHeart[3]/5},
	{rDiam[0]+rDiam[2]/5,rDiam[1]+rDiam[3]/5},
	
	{r2[0]+r2[2]/5,r2[1]+r2[3]/5},
	{r3[0]+r3[2]/5,r3[1]+r3[3]/5},
	{r4[0]+r4[2]/5,r4[1]+r4[3]/5}, 
	{r5[0]+r5[2]/5,r5[1]+r5[3]/5},
	{r6[0]+r6[2]/5,r6[1]+r6[3]/5},
	{r7[0]+r7[2]/5,r7[1]+r7[3]/5},
	{r8[0]+r8[2]/5,r8[1]+r8[3]/5},
	{r9[0]+r9[2]/5,r9[1]+r9[3]/5},
	{rT[0]+rT[2]/5,rT[1]+rT[3]/5},
	{rJ[0]+rJ[2]/5,rJ[1]+rJ[3]/5},
	{rQ[0]+rQ[2]/5,rQ[1]+rQ[3]/5},
	{rK[0]+rK[2]/5,rK[1]+rK[3]/5},
	{rA[0]+rA[2]/5,rA[1]+rA[3]/5},
	{rHi[0]+rHi[2]/6,rHi[1]+rHi[3]/2},
	{rMid[0]+rMid[2]/6,rMid[1]+rMid[3]/2},
	{rLow[0]+rLow[2]/6,rLow[1]+rLow[3]/2},
	{rBlack[0]+rBlack[2]/3,rBlack[1]+rBlack[3]/5},
	{rRed[0]+rRed[2]/3,rRed[1]+rRed[3]/5},	
	
	{200,130},
	{600,130},
	{200,460},
	{600,460},

	};
//=============================================================================================================================
	
	
	//ball coords
	public static final int[][] ball = {
		{31,85}, {55,81},{83,82}, {106,86}
	};
	
	
	// card numbers covered by each region
	public static final int[][]NOS_IN_REGION = {
			{0},{1},{2},{3},{4},{5},{6},{7},{8},{9},{10},{11},{12},
			{13},{14},{15},{16},{17},{18},{19},{20},{21},{22},{23},{24},{25},
			{26},{27},{28},{29},{30},{31},{32},{33},{34},{35},{36},{37},{38},
			{39},{40},{41},{42},{43},{44},{45},{46},{47},{48},{49},{50},{51},
			
			{0,1},{1,2},{2,3},{3,4},{4,5},{5,6},{6,7},{7,8},{8,9},{9,10},{10,11},{11,12},
			{13,14},{14,15},{15,16},{16,17},{17,18},{18,19},{19,20},{20,21},{21,22},{22,23},{23,24},{24,25},
			{26,27},{27,28},{28,29},{29,30},{30,31},{31,32},{32,33},{33,34},{34,35},{35,36},{36,37},{37,38},
			{39,40},{40,41},{41,42},{42,43},{43,44},{44,45},{45,46},{46,47},{47,48},{48,49},{49,50},{50,51},
			
			
			{0,13},{1,14},{2,15},{3,16},{4,17},{5,18},{6,19},{7,20},{8,21},{9,22},{10,23},{11,24},{12,25},
			{26,39},{27,40},{28,41},{29,42},{30,43},{31,44},{32,45},{33,46},{34,47},{35,48},{36,49},{37,50},{38,51},
			
			{0,13,1,14},{1,14,2,15},{2,15,3,16},{3,16,4,17},{4,17,5,18},{5,18,6,19},{6,19,7,20},{7,20,8,21},{8,21,9,22},{9,22,10,23},{10,23,11,24},{11,24,12,25},
			{26,39,27,40},{27,40,28,41},{28,41,29,42},{29,42,30,43},{30,43,31,44},{31,44,32,45},{32,45,33,46},{33,46,34,47},{34,47,35,48},{35,48,36,49},{36,49,37,50},{37,50,38,51},
			
			
			{0,1,2,3,4,5,6,7,8,9,10,11,12},
			{13,14,15,16,17,18,19,20,21,22,23,24,25},
			{26,27,28,29,30,31,32,33,34,35,36,37,38},
			{39,40,41,42,43,44,45,46,47,48,49,50,51},
			
			{0,13,26,39},{1,14,27,40},{2,15,28,41},{3,16,29,42},{4,17,30,43},{5,18,31,44},{6,19,32,45},{7,20,33,46},{8,21,34,47},{9,22,35,48},{10,23,36,49},{11,24,37,50},{12,25,38,51},
			
			{0,13,26,39,1,14,27,40,2,15,28,41,3,16,29,42},
			{4,17,30,43,5,18,31,44,6,19,32,45,7,20,33,46,8,21,34,47},
			{9,22,35,48,10,23,36,49,11,24,37,50,12,25,38,51},
			
			{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25},
			{26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51},
			{11,24,37,50,9,22,35,48,7,20,33,46,5,18,31,44},
			{12,25,38,51,10,23,36,49,8,21,34,47,6,19,32,45,4,17,30,43},
			
			{1,14,27,40,2,15,28,41,3,16,29,42},
			{}

	};	
	
	/**
	 * Fifty-four {x, y} points, one for each of the 52 cards plus the two jokers, the same number
	 * of keys ballPosAngle holds. The list starts at {145, 12} near the top, moves right and down,
	 * and runs clockwise on screen around a centre of roughly (144, 138) before ending at {128,
	 * 9}. The array is public and not final.
	 */
	public static int[][]ballPos = {{145,12},
								 {160,12},
								 {176,16},
								 {188,19},
								 {202,23},
								 {217,31},
								 {228,39},
								 {238,51},
								 {248,64},
								 {256,75},
								 {261,88},
								 {268,103},
								 {273,117},
								 {274,132},
								 {274,147},
								 {272,163},
								 {268,177},
								 {263,192},
								 {257,207},
								 {249,218},
								 {238,231},
								 {228,241},
								 {215,250},
								 {202,257},
								 {188,260},
								 {173,264},
								 {159,267},
								 {144,265},
								 {131,264},
								 {115,260},
								 {100,256},
								 {86,250},
								 {73,245},
								 {61,236},
								 {47,226},
								 {37,217},
								 {29,204},
								 {23,190},
								 {19,176},
								 {15,161},
								 {13,146},
								 {13,133},
								 {14,118},
								 {18,106},
								 {22,90},
								 {31,77},
								 {39,63},
								 {49,52},
								 {59,42},
								 {72,33},
								 {84,26},
								 {99,19},
								 {113,14},
								 {128,9}
								};		
	
	/**
	 * Raw map from a card code to an Integer angle in degrees between 0 and 359. Keys are
	 * case-sensitive strings made of a rank character (T for ten) followed by a suit character,
	 * plus J1 and J2. Any other key gives null, and callers must cast each value to Integer.
	 */
	public static HashMap ballPosAngle = new HashMap();
	static{
		// Filled once, during class initialisation. Within a suit, going down from the ace, each
		// angle falls by roughly 79 to 88 degrees and wraps past 0; for example, AS 90, KS 10 and
		// QS 290.
		ballPosAngle.put("AS",new Integer(90));
		ballPosAngle.put("KS",new Integer(10));
		ballPosAngle.put("QS",new Integer(290));
		ballPosAngle.put("JS",new Integer(202));
		ballPosAngle.put("TS",new Integer(123));
		ballPosAngle.put("9S",new Integer(36));
		ballPosAngle.put("8S",new Integer(317));
		ballPosAngle.put("7S",new Integer(229));
		ballPosAngle.put("6S",new Integer(150));
		ballPosAngle.put("5S",new Integer(63));
		ballPosAngle.put("4S",new Integer(343));
		ballPosAngle.put("3S",new Integer(256));
		ballPosAngle.put("2S",new Integer(176));
		
		// Each club angle lies about 180 degrees from the spade of the same rank: AS 90 and AC
		// 270, KS 10 and KC 189, 2S 176 and 2C 357.
		ballPosAngle.put("AC",new Integer(270));
		ballPosAngle.put("KC",new Integer(189));
		ballPosAngle.put("QC",new Integer(110));
		ballPosAngle.put("JC",new Integer(23));
		ballPosAngle.put("TC",new Integer(303));
		ballPosAngle.put("9C",new Integer(215));
		ballPosAngle.put("8C",new Integer(137));
		ballPosAngle.put("7C",new Integer(49));
		ballPosAngle.put("6C",new Integer(330));
		ballPosAngle.put("5C",new Integer(243));
		ballPosAngle.put("4C",new Integer(164));
		ballPosAngle.put("3C",new Integer(76));
		ballPosAngle.put("2C",new Integer(357));
			
		ballPosAngle.put("AH",new Integer(183));
		ballPosAngle.put("KH",new Integer(104));
		ballPosAngle.put("QH",new Integer(16));
		ballPosAngle.put("JH",new Integer(297));
		ballPosAngle.put("TH",new Integer(209));
		ballPosAngle.put("9H",new Integer(130));
		ballPosAngle.put("8H",new Integer(42));
		ballPosAngle.put("7H",new Integer(324));
		ballPosAngle.put("6H",new Integer(235));
		ballPosAngle.put("5H",new Integer(157));
		ballPosAngle.put("4H",new Integer(70));
		ballPosAngle.put("3H",new Integer(350));
		ballPosAngle.put("2H",new Integer(263));
			
		
		ballPosAngle.put("AD",new Integer(3));
		ballPosAngle.put("KD",new Integer(283));
		ballPosAngle.put("QD",new Integer(196));
		ballPosAngle.put("JD",new Integer(117));
		ballPosAngle.put("TD",new Integer(30));
		ballPosAngle.put("9D",new Integer(310));
		ballPosAngle.put("8D",new Integer(222));
		ballPosAngle.put("7D",new Integer(144));
		ballPosAngle.put("6D",new Integer(56));
		ballPosAngle.put("5D",new Integer(337));
		ballPosAngle.put("4D",new Integer(249));
		ballPosAngle.put("3D",new Integer(170));
		ballPosAngle.put("2D",new Integer(84));	
		
		// The two jokers sit roughly opposite each other, at 97 and 276 degrees.
		ballPosAngle.put("J1",new Integer(97));	
		ballPosAngle.put("J2",new Integer(276));	
		
		
	}
	
	/**
	 * Gets a skin by calling the public static no-argument getInstance of the named class through
	 * reflection, so a subclass name yields that subclass's singleton.
	 */
	public static CardRouletteRoomSkin getInstance(String gameClassName){
		// A null name falls back to this class, which resolves to getInstance() below.
		if (gameClassName == null)
			gameClassName = CardRouletteRoomSkin.class.getName();
		CardRouletteRoomSkin cc = null;
		try {
			Class roomClass = Class.forName(gameClassName);
			// A null parameter-type array is treated as an empty one, so this finds the
			// no-argument overload. Invoking with a null target works only because that method is
			// static; an instance method would throw here.
			Method method = roomClass.getMethod("getInstance", null);
			// If the named class's getInstance returns an object of another type, the cast throws
			// ClassCastException, which the catch below also handles.
			cc = (CardRouletteRoomSkin)method.invoke(null, null);
		}
		catch (Exception ex){
			// Every failure (unknown class, missing method, failed invocation or bad cast) is
			// logged, and the method then returns null instead of throwing, so callers must check
			// the result.
			_cat.fatal("get instance of room skin", ex);
		}
		return cc;
	}
	
	/**
	 * Builds the skin on the first call, which reads the screen size and loads both images; every
	 * later call returns that same object.
	 */
	public static CardRouletteRoomSkin getInstance(){
		if (instance == null) {
			instance = new CardRouletteRoomSkin();
		}
		return instance;
	}
	
	
	// protected because singleton
	/**
	*  protected to extend
	*/	
	protected CardRouletteRoomSkin(){
		// Runs the superclass set-up before this constructor assigns background, rouletteWheel or
		// the screen-derived fields.
		super.init();
		// Reads the full screen size from AWT; in a headless environment, Toolkit throws
		// HeadlessException here and no skin is built.
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		  scrnsize = toolkit.getScreenSize();
		  
		  // Publishes the screen size in ClientConfig's static fields, where other code reads the
		  // maximised dimensions.
		  ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
			ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;	
			
			// Converts to double so the ratios keep their fractional part; with an int division, a
			// 1280-pixel screen over a default width of 800 would give 1 instead of 1.6.
			double w =  scrnsize.width;
			double h = scrnsize.height;
			
			maxWidth = w/ClientConfig.DEFAULT_SCREEN_WIDTH;
			maxHeight = h/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		  
		  int newScrWidth = scrnsize.width;
		  int newScrHeight = scrnsize.height;
		  
		  background = 
				 Utils.getIcon("images/CardRoulette/background.jpg");
		  
		 
			// Target size is the image size times the screen size over 1000 by 590, in int
			// arithmetic with the multiplication done first to keep precision. For example, an 800
			// by 600 image on a 1280 by 720 screen becomes 800 * 1280 / 1000 = 1024 wide and 600 *
			// 720 / 590 = 732 tall.
			background.setImage(Scalr.resize(background,(background.getIconWidth()*newScrWidth)/1000,(background.getIconHeight()*newScrHeight)/590,null));
		
			// Creates a new empty icon to hold the wheel. Its size is 300 by 294 multiplied by the
			// screen ratios and truncated by the int casts; for example, a width ratio of 1.6
			// gives 480.
			rouletteWheel = new ImageIcon();
			
			rouletteWheel.setImage(Scalr.resize(Utils.getIcon("images/CardRoulette/wheel.png"),(int)(300*maxWidth),(int)(294*maxHeight),null));
			
		  
		}

	/**
	 * Switches the skin to normal mode for a room: it records newScreen, refreshes the images when
	 * the room has a casino controller, and then runs the polygon-reset and region-point steps in
	 * that order.
	 */
	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room){
		scrnsize = newScreen;
		
	// Without a controller, the background and the maximise icon stay as the constructor or an
	// earlier call left them.
	if(room.getClientCasinoController()!=null){
			
			background = 
				Utils.getIcon("images/rouletteback.png");
						  
			// Replaces the image loaded from rouletteback.png with the controller's background,
			// scaled with SCALE_FAST to a fixed 800 by 600 whatever newScreen is.
			background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800,600,Image.SCALE_FAST));
			
			// The maximise-button icon is rebuilt only in this branch, so getMaximizeButImage
			// keeps returning the earlier icon until a room with a controller passes through here.
			maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),
							0,16,16,16).getIcon();
			
		}
	
	resetPolyPts();
		
	setRegPoints();		
	
	}
	
	/**
	 * Records newScreen for maximised mode without reloading any image, so the background and
	 * wheel keep the scaling from construction or the last normal-mode switch; it then runs the
	 * polygon step and the region-point step, in that order.
	 */
	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room){
	scrnsize = newScreen;
		int newScrWidth = newScreen.width;
		 int newScrHeight = newScreen.height;
	
	maxPolyPts();
		
	setRegPoints();		
		 
	}
	
	
	/**
	 * Called last in both mode methods, after the polygon step.
	 */
	private void setRegPoints(){
	
	}
	
	
	
	/**
	 * Returns the icon last assigned to the inherited maximizeButImage field, either by the
	 * superclass or by applyNormalModeToAllComponents.
	 */
	public ImageIcon getMaximizeButImage(){
		return maximizeButImage;
	}
	
public void maxPolyPts(){
	
	}
	
	
	private void resetPolyPts(){
		
	}
	
	
	
}
