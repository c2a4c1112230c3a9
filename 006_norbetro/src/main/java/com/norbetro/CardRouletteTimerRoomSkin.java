/*
 * Holds the layout data and images for a card-roulette table. Each betting spot is a rectangle or
 * a four-point polygon in 800x600-style board coordinates, and each spot has a matching anchor
 * point and a list of the card numbers it covers. Cards are numbered suit×13 + rank, with suits in
 * spade, club, heart, diamond order and ranks running from 2 up to ace, so 0 is the 2 of spades
 * and 51 is the ace of diamonds. One shared instance is built on first use; it reads the screen
 * size, publishes it to ClientConfig and scales the background and wheel images. The two
 * apply…Mode methods swap the stored screen size and images when the window toggles between normal
 * and maximised.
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
 * Nearly all of the table is static and shared by every instance. Only the screen size, the scale
 * factors and the inherited images differ per object.
 */
public class CardRouletteTimerRoomSkin extends RoomSkin implements Serializable
{
	 /**
	  * Used by getInstance(String) to report a failed reflective lookup at fatal level. The
	  * category is taken from BJRoomSkin's name, so its output appears under that logger.
	  */
	 static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	 /**
	  * Set by the first call to getInstance(). It is public and non-final, so any code can read it
	  * directly or replace it.
	  */
	 public static CardRouletteTimerRoomSkin instance;
	 /**
	  * The last screen size applied. The constructor fills it from the toolkit, and each
	  * apply…Mode call then overwrites it with the size it is given.
	  */
	 private Dimension  scrnsize ;
	 /**
	  * The horizontal scale of the screen against an 800-pixel baseline, for example 1280 / 800 =
	  * 1.6. It is only set in the constructor and is used to size the wheel.
	  */
	 private double maxWidth 	= 0;
	 /**
	  * The vertical scale against a 600-pixel baseline, for example 1024 / 600 ≈ 1.7067. Like
	  * maxWidth, it is never updated by the apply…Mode methods.
	  */
	 private double maxHeight	= 0;
   
  //Chip's starting points. 
     public static final int[] c_chip1 = new int[]{400,510}; 
     /**
      * Like c_chip1, each chip point is an {x, y} pair. All five share y = 510, and x grows with
      * the chip value, so the chips sit in one row from left to right.
      */
     public static final int[] c_chip5 = new int[]{413,510}; 
     public static final int[] c_chip10 = new int[]{442,510}; 
     public static final int[] c_chip50 = new int[]{470,510}; 
     public static final int[] c_chip100 = new int[]{512,510}; 
   
     
    /**
     * These are per-instance values. None of the static tables below read them, and card_width
     * here (67) differs from the cardR_w cell width (63).
     */
    int x=0,y=0, card_width = 67, card_height = 32;
     
    //Spade and Heart is the x point of the Card Regions, while Color_h is teh height. 
    private static int spade_x = 29, heart_x = 661, color_w = 130, color_h = 27;
    /**
     * cardR_w is the width of one card cell, and cardR_h is the 32-pixel step used to place the
     * split bars and rank strips. The spade column spans x 29–92 and the club column spans x
     * 95–158, so color_w = 130 covers both columns.
     */
    private static int cardR_w = 63, cardR_h = 32;
       
      /**
       * The suit header sits at y = color_h + 4 = 31 and is 30 tall, which makes it taller than
       * the 26-pixel card cells below. Every rectangle in this file uses the layout {x, y, width,
       * height}.
       */
      public static final int[] rSpade 	= new int[]{spade_x,color_h+4,cardR_w,30}; 
      /**
       * The row tops are literal values and are not evenly spaced (for example 223 → 252 → 287).
       * Moving one rank row therefore means editing the same value in all four suit columns, in
       * the split bars and in the side-pair bars.
       */
      public static final int[] rS2 	= new int[]{spade_x,64,cardR_w,26}; 
      public static final int[] rS3 	= new int[]{spade_x,96,cardR_w,26}; 
      public static final int[] rS4 	= new int[]{spade_x,127,cardR_w,26};
      public static final int[] rS5 	= new int[]{spade_x,159,cardR_w,26}; 
      public static final int[] rS6 	= new int[]{spade_x,191,cardR_w,26}; 
      public static final int[] rS7 	= new int[]{spade_x,223,cardR_w,26}; 
      public static final int[] rS8 	= new int[]{spade_x,252,cardR_w,26}; 
      public static final int[] rS9 	= new int[]{spade_x,287,cardR_w,26}; 
      public static final int[] rST 	= new int[]{spade_x,316,cardR_w,26}; 
      public static final int[] rSJ 	= new int[]{spade_x,348,cardR_w,26}; 
      public static final int[] rSQ 	= new int[]{spade_x,380,cardR_w,26}; 
      public static final int[] rSK 	= new int[]{spade_x,412,cardR_w,26}; 
      public static final int[] rSA 	= new int[]{spade_x,444,cardR_w,26}; 
      
      
      //Club 
      public static final int[] rClub 	= new int[]{spade_x+cardR_w+3,color_h+4,cardR_w,30}; 
      public static final int[] rC2 	= new int[]{rClub[0],64,cardR_w,26}; 
      public static final int[] rC3 	= new int[]{rClub[0],96,cardR_w,26}; 
      public static final int[] rC4 	= new int[]{rClub[0],127,cardR_w,26};
      public static final int[] rC5 	= new int[]{rClub[0],159,cardR_w,26}; 
      public static final int[] rC6 	= new int[]{rClub[0],191,cardR_w,26}; 
      public static final int[] rC7 	= new int[]{rClub[0],223,cardR_w,26}; 
      public static final int[] rC8 	= new int[]{rClub[0],252,cardR_w,26}; 
      public static final int[] rC9 	= new int[]{rClub[0],287,cardR_w,26}; 
      public static final int[] rCT 	= new int[]{rClub[0],316,cardR_w,26}; 
      public static final int[] rCJ 	= new int[]{rClub[0],348,cardR_w,26}; 
      public static final int[] rCQ 	= new int[]{rClub[0],380,cardR_w,26}; 
      public static final int[] rCK 	= new int[]{rClub[0],412,cardR_w,26}; 
      public static final int[] rCA 	= new int[]{rClub[0],444,cardR_w,26}; 
     
      
      //Heart
      public static final int[] rHeart 	= new int[]{heart_x, color_h+4,cardR_w,30}; 
      public static final int[] rH2 	= new int[]{heart_x, 64,cardR_w,26}; 
      public static final int[] rH3 	= new int[]{heart_x, 96,cardR_w,26}; 
      public static final int[] rH4 	= new int[]{heart_x, 127,cardR_w,26};
      public static final int[] rH5 	= new int[]{heart_x, 159,cardR_w,26}; 
      public static final int[] rH6 	= new int[]{heart_x, 191,cardR_w,26}; 
      public static final int[] rH7 	= new int[]{heart_x, 223,cardR_w,26}; 
      public static final int[] rH8 	= new int[]{heart_x, 252,cardR_w,26}; 
      public static final int[] rH9 	= new int[]{heart_x, 287,cardR_w,26}; 
      public static final int[] rHT 	= new int[]{heart_x, 316,cardR_w,26}; 
      public static final int[] rHJ 	= new int[]{heart_x, 348,cardR_w,26}; 
      public static final int[] rHQ 	= new int[]{heart_x, 380,cardR_w,26}; 
      public static final int[] rHK 	= new int[]{heart_x, 412,cardR_w,26}; 
      public static final int[] rHA 	= new int[]{heart_x, 444,cardR_w,26}; 
      
      
      //Diamond
      public static final int[] rDiam    = new int[]{heart_x+cardR_w+3, color_h+4,cardR_w,30}; 
      public static final int[] rD2  = new int[]{rDiam[0], 64,cardR_w,26}; 
      public static final int[] rD3  = new int[]{rDiam[0], 96,cardR_w,26}; 
      public static final int[] rD4  = new int[]{rDiam[0], 127, cardR_w,26};
      public static final int[] rD5  = new int[]{rDiam[0], 159, cardR_w,26}; 
      public static final int[] rD6  = new int[]{rDiam[0], 191, cardR_w,26}; 
      public static final int[] rD7  = new int[]{rDiam[0], 223, cardR_w,26}; 
      public static final int[] rD8  = new int[]{rDiam[0], 252, cardR_w,26}; 
      public static final int[] rD9  = new int[]{rDiam[0], 287, cardR_w,26}; 
      public static final int[] rDT  = new int[]{rDiam[0], 316, cardR_w,26}; 
      public static final int[] rDJ  = new int[]{rDiam[0], 348, cardR_w,26}; 
      public static final int[] rDQ  = new int[]{rDiam[0], 380, cardR_w,26}; 
      public static final int[] rDK  = new int[]{rDiam[0], 412, cardR_w,26}; 
      public static final int[] rDA  = new int[]{rDiam[0], 444, cardR_w,26}; 
      
         
   
     //Spade Split bet indicators
     //S32 means spade split bet between Spade3 and Spade 2.   
     private static int split_h = 6, split_w = 40, split_x=40, split_y=59+cardR_h, split2_x = 672;
     /**
      * The bar works out to {40, 91, 40, 6}: it is inset 11 pixels from the spade column and spans
      * most of the 63-pixel cell.
      */
     public static final int[] rS32 	= new int[]{split_x, split_y,split_w,split_h}; 
     public static final int[] rS43 	= new int[]{split_x, rS32[1]+cardR_h ,split_w,split_h}; 
     public static final int[] rS54 	= new int[]{split_x, rS43[1]+cardR_h ,split_w,split_h}; 
     public static final int[] rS65 	= new int[]{split_x, rS54[1]+cardR_h ,split_w,split_h}; 
     public static final int[] rS76 	= new int[]{split_x, rS65[1]+cardR_h ,split_w,split_h}; 
     /**
      * The −4 shortens this step to 28 pixels to follow the tighter 223 → 252 card rows. Every bar
      * chained after it inherits the shift, giving y values of 219, 247, 279 and so on, up to 439
      * for the ace/king bar.
      */
     public static final int[] rS87 	= new int[]{split_x, rS76[1]+cardR_h-4 ,split_w,split_h}; 
     public static final int[] rS98 	= new int[]{split_x, rS87[1]+cardR_h ,split_w,split_h}; 
     public static final int[] rST9 	= new int[]{split_x, rS98[1]+cardR_h ,split_w,split_h}; 
     public static final int[] rSJT  = new int[]{split_x, rST9[1]+cardR_h ,split_w,split_h}; 
     public static final int[] rSQJ  = new int[]{split_x, rSJT[1]+cardR_h ,split_w,split_h}; 
     public static final int[] rSKQ  = new int[]{split_x, rSQJ[1]+cardR_h ,split_w,split_h}; 
     public static final int[] rSAK  = new int[]{split_x, rSKQ[1]+cardR_h ,split_w,split_h}; 
     
   //Club Split bet indicators
      public static final int[] rC32 	= new int[]{split_x+cardR_w, split_y, split_w,split_h}; 
      public static final int[] rC43 	= new int[]{split_x+cardR_w, rC32[1]+cardR_h, split_w,split_h}; 
      public static final int[] rC54 	= new int[]{split_x+cardR_w, rC43[1]+cardR_h ,split_w,split_h}; 
      public static final int[] rC65 	= new int[]{split_x+cardR_w, rC54[1]+cardR_h, split_w,split_h}; 
      public static final int[] rC76 	= new int[]{split_x+cardR_w, rC65[1]+cardR_h, split_w,split_h}; 
      public static final int[] rC87 	= new int[]{split_x+cardR_w, rC76[1]+cardR_h-4, split_w,split_h}; 
      public static final int[] rC98 	= new int[]{split_x+cardR_w, rC87[1]+cardR_h, split_w,split_h}; 
      public static final int[] rCT9 	= new int[]{split_x+cardR_w, rC98[1]+cardR_h, split_w,split_h}; 
      public static final int[] rCJT  = new int[]{split_x+cardR_w, rCT9[1]+cardR_h, split_w,split_h}; 
      public static final int[] rCQJ  = new int[]{split_x+cardR_w, rCJT[1]+cardR_h, split_w,split_h}; 
      public static final int[] rCKQ  = new int[]{split_x+cardR_w, rCQJ[1]+cardR_h, split_w,split_h}; 
      public static final int[] rCAK  = new int[]{split_x+cardR_w, rCKQ[1]+cardR_h, split_w,split_h};
      
   //Heart Split bet indicators
      public static final int[] rH32 	= new int[]{split2_x, split_y, split_w,split_h}; 
      public static final int[] rH43 	= new int[]{split2_x, rH32[1]+cardR_h, split_w,split_h}; 
      public static final int[] rH54 	= new int[]{split2_x, rH43[1]+cardR_h ,split_w,split_h}; 
      public static final int[] rH65 	= new int[]{split2_x, rH54[1]+cardR_h ,split_w,split_h}; 
      public static final int[] rH76 	= new int[]{split2_x, rH65[1]+cardR_h ,split_w,split_h}; 
      public static final int[] rH87 	= new int[]{split2_x, rH76[1]+cardR_h-4 ,split_w,split_h}; 
      public static final int[] rH98 	= new int[]{split2_x, rH87[1]+cardR_h ,split_w,split_h}; 
      public static final int[] rHT9 	= new int[]{split2_x, rH98[1]+cardR_h ,split_w,split_h}; 
      public static final int[] rHJT  = new int[]{split2_x, rHT9[1]+cardR_h ,split_w,split_h}; 
      public static final int[] rHQJ  = new int[]{split2_x, rHJT[1]+cardR_h ,split_w,split_h}; 
      public static final int[] rHKQ  = new int[]{split2_x, rHQJ[1]+cardR_h ,split_w,split_h}; 
      public static final int[] rHAK  = new int[]{split2_x, rHKQ[1]+cardR_h ,split_w,split_h}; 
  
   //Diamond Split bet indicators
      public static final int[] rD32 	= new int[]{split2_x+cardR_w, split_y, split_w,split_h}; 
      public static final int[] rD43 	= new int[]{split2_x+cardR_w, rD32[1]+cardR_h, split_w,split_h}; 
      public static final int[] rD54 	= new int[]{split2_x+cardR_w, rD43[1]+cardR_h ,split_w,split_h}; 
      public static final int[] rD65 	= new int[]{split2_x+cardR_w, rD54[1]+cardR_h, split_w,split_h}; 
      public static final int[] rD76 	= new int[]{split2_x+cardR_w, rD65[1]+cardR_h, split_w,split_h}; 
      public static final int[] rD87 	= new int[]{split2_x+cardR_w, rD76[1]+cardR_h-4, split_w,split_h}; 
      public static final int[] rD98 	= new int[]{split2_x+cardR_w, rD87[1]+cardR_h, split_w,split_h}; 
      public static final int[] rDT9 	= new int[]{split2_x+cardR_w, rD98[1]+cardR_h, split_w,split_h}; 
      public static final int[] rDJT  = new int[]{split2_x+cardR_w, rDT9[1]+cardR_h, split_w,split_h}; 
      public static final int[] rDQJ  = new int[]{split2_x+cardR_w, rDJT[1]+cardR_h, split_w,split_h}; 
      public static final int[] rDKQ  = new int[]{split2_x+cardR_w, rDQJ[1]+cardR_h, split_w,split_h}; 
      public static final int[] rDAK  = new int[]{split2_x+cardR_w, rDKQ[1]+cardR_h, split_w,split_h};  
  
  
  
      /**
       * The rank strips sit at the left edge with width spade_x (29) and height 32. r2 starts at y
       * = 27 + 32 = 59, and each later strip adds 32, so rA starts at 443. Unlike the card rows,
       * these strips tile evenly.
       */
      public static final int[] r2      = new int[]{0, color_h+cardR_h,spade_x,cardR_h}; 
      public static final int[] r3      = new int[]{0,r2[1]+cardR_h, spade_x,cardR_h};
      public static final int[] r4      = new int[]{0,r3[1]+cardR_h, spade_x,cardR_h}; 
      public static final int[] r5      = new int[]{0,r4[1]+cardR_h, spade_x,cardR_h}; 
      public static final int[] r6      = new int[]{0,r5[1]+cardR_h, spade_x,cardR_h}; 
      public static final int[] r7      = new int[]{0,r6[1]+cardR_h, spade_x,cardR_h}; 
      public static final int[] r8      = new int[]{0,r7[1]+cardR_h, spade_x,cardR_h}; 
      public static final int[] r9      = new int[]{0,r8[1]+cardR_h, spade_x,cardR_h}; 
      public static final int[] rT      = new int[]{0,r9[1]+cardR_h, spade_x,cardR_h}; 
      public static final int[] rJ      = new int[]{0,rT[1]+cardR_h, spade_x,cardR_h}; 
      public static final int[] rQ      = new int[]{0,rJ[1]+cardR_h, spade_x,cardR_h}; 
      public static final int[] rK      = new int[]{0,rQ[1]+cardR_h, spade_x,cardR_h}; 
      public static final int[] rA      = new int[]{0,rK[1]+cardR_h, spade_x,cardR_h}; 
      
    /**
     * rHi works out to {790, 64, 28, 123}, placed just right of the diamond 2 cell. rMid starts on
     * the 6 row (191) with a height of 154, and rLow starts on the J row (348). Together the three
     * strips cover the 2–5, 6–10 and J–A rows.
     */
    public static final int[] rHi     = new int[]{rD2[0]+rD2[2], rD2[1], 28,123}; 
    public static final int[] rMid    = new int[]{rD6[0]+rD6[2], rD6[1], 28,154}; 
    public static final int[] rLow  = new int[]{rDJ[0]+rDJ[2], rDJ[1], 28,123}; 
    /**
     * The colour bars are 130x27 along the top edge. The black bar spans the spade and club
     * columns, and the red bar spans the heart and diamond columns, which matches card numbers
     * 0–25 and 26–51.
     */
    public static final int[] rBlack = new int[]{spade_x,0,color_w,color_h}; 
    public static final int[] rRed = new int[]{heart_x,0,color_w,color_h};
        
    /**
     * Each 6x21 bar at x 89 straddles the gap between the spade column (ending at 92) and the club
     * column (starting at 95). It covers the spade and club card of one rank, for example the 2s
     * as card numbers 0 and 13.
     */
    public static final int[] r22    = new int[]{89,67,6,21}; 
    public static final int[] r33    = new int[]{89,98,6,21}; 
    public static final int[] r44    = new int[]{89,130,6,21}; 
    public static final int[] r55    = new int[]{89,162,6,21}; 
    public static final int[] r66    = new int[]{89,195,6,21}; 
    public static final int[] r77    = new int[]{89,226,6,21}; 
    public static final int[] r88    = new int[]{89,258,6,21}; 
    public static final int[] r99    = new int[]{89,290,6,21}; 
    public static final int[] rTT    = new int[]{89,322,6,21}; 
    public static final int[] rJJ    = new int[]{89,354,6,21}; 
    public static final int[] rQQ    = new int[]{89,385,6,21}; 
    public static final int[] rKK    = new int[]{89,418,6,21}; 
    public static final int[] rAA    = new int[]{89,450,6,21}; 
 
    /**
     * This set mirrors the bars at x 89 for the right-hand columns. Placed at x 721, each bar
     * straddles the heart column's edge at 724 and the diamond column at 727, and covers, for
     * example, the 2 of hearts and the 2 of diamonds (26 and 39).
     */
    public static final int[] r222    = new int[]{721,67,6,21}; 
    public static final int[] r233    = new int[]{721,98,6,21}; 
    public static final int[] r244    = new int[]{721,130,6,21}; 
    public static final int[] r255    = new int[]{721,162,6,21}; 
    public static final int[] r266    = new int[]{721,195,6,21}; 
    public static final int[] r277    = new int[]{721,226,6,21}; 
    public static final int[] r288    = new int[]{721,258,6,21}; 
    public static final int[] r299    = new int[]{721,290,6,21}; 
    public static final int[] r2TT    = new int[]{721,322,6,21}; 
    public static final int[] r2JJ    = new int[]{721,354,6,21}; 
    public static final int[] r2QQ    = new int[]{721,385,6,21}; 
    public static final int[] r2KK   = new int[]{721,418,6,21}; 
    public static final int[] r2AA    = new int[]{721,450,6,21}; 
    
    /**
     * The 6x6 squares sit where a row boundary crosses the column gap. rFour33 at y 90 lies
     * between the 2 and 3 rows and covers four cards: {0, 13, 1, 14}, the 2s and 3s of spades and
     * clubs. There are 12 squares per side, one per adjacent pair of ranks.
     */
    public static final int[] rFour33 = new int[]{89,90,6,6};  
    public static final int[] rFour44 = new int[]{89,122,6,6}; 
    public static final int[] rFour55 = new int[]{89,154,6,6}; 
    public static final int[] rFour66 = new int[]{89,186,6,6}; 
    public static final int[] rFour77 = new int[]{89,218,6,6}; 
    public static final int[] rFour88 = new int[]{89,250,6,6}; 
    public static final int[] rFour99 = new int[]{89,282,6,6}; 
    public static final int[] rFourTT = new int[]{89,311,6,6}; 
    public static final int[] rFourJJ = new int[]{89,343,6,6}; 
    public static final int[] rFourQQ = new int[]{89,376,6,6};
    public static final int[] rFourKK = new int[]{89,408,6,6};
    public static final int[] rFourAA = new int[]{89,440,6,6};

    public static final int[] rFour233 = new int[]{721,90,6,6}; 
    public static final int[] rFour244 = new int[]{721,122,6,6};
    public static final int[] rFour255 = new int[]{721,154,6,6}; 
    public static final int[] rFour266 = new int[]{721,186,6,6}; 
    public static final int[] rFour277 = new int[]{721,218,6,6}; 
    public static final int[] rFour288 = new int[]{721,250,6,6}; 
    public static final int[] rFour299 = new int[]{721,282,6,6}; 
    public static final int[] rFour2TT = new int[]{721,311,6,6}; 
    public static final int[] rFour2JJ = new int[]{721,343,6,6}; 
    public static final int[] rFour2QQ = new int[]{721,376,6,6}; 
    public static final int[] rFour2KK = new int[]{721,408,6,6}; 
    public static final int[] rFour2AA =  new int[]{721,440,6,6}; 
         
   
//Odd Regions 
  public static int[] pODD_1 = new int[] {181,109};
  public static int[] pODD_2 = new int[] {286,109};
  public static int[] pODD_3 = new int[] {220,169};
  public static int[] pODD_4 = new int[] {182,265};
  
// Even Regions 
  public static int[] pEVEN_1 = new int[] {533,110};
  public static int[] pEVEN_2 = new int[] {633,109};
  public static int[] pEVEN_3 = new int[] {633,242};
  public static int[] pEVEN_4 = new int[] {594,166};
  
// FACE Regions 
  public static int[] pFACE_1 = new int[] {183,338};
  public static int[] pFACE_2 = new int[] {226,435};
  public static int[] pFACE_3 = new int[] {300,495};
  public static int[] pFACE_4 = new int[] {180,495};
// JOKER Regions 
  public static int[] pJOKER_1 = new int[] {632,350};
  public static int[] pJOKER_2 = new int[] {632,495};
  public static int[] pJOKER_3 = new int[] {518,495};
  public static int[] pJOKER_4 = new int[] {588,440};
  
//  J1 Regions 
  public static int[] pJ1_1 = new int[] {181,109};
  public static int[] pJ1_2 = new int[] {286,109};
  public static int[] pJ1_3 = new int[] {182,274};
  public static int[] pJ1_4 = new int[] {226,166};
// J2 Regions 
  public static int[] pJ2_1 = new int[] {181,109};
  public static int[] pJ2_2 = new int[] {286,109};
  public static int[] pJ2_3 = new int[] {182,274};
  public static int[] pJ2_4 = new int[] {226,166};
  
  /**
   * Each group holds four {x, y} vertex arrays, and it holds references to them rather than
   * copies. Editing pODD_1[0] therefore changes pOdds[0][0], but assigning a new array to pODD_1
   * (which is not final) leaves pOdds unchanged.
   */
  public static final int [] [] pOdds = new int[][]{pODD_1,pODD_2,pODD_3,pODD_4}; 
  public static final int [] [] pEvens = new int[][]{pEVEN_1,pEVEN_2,pEVEN_3,pEVEN_4}; 
  public static final int [] [] pFaces = new int[][]{pFACE_1,pFACE_2,pFACE_3,pFACE_4}; 
  public static final int [] [] pJokers = new int[][]{pJOKER_1,pJOKER_2,pJOKER_3,pJOKER_4}; 
   
  /**
   * pJ1 and pJ2 hold the same four points, and their first two points match pODD_1 and pODD_2.
   * Neither group is listed in regions_poly, so no index in NOS_IN_REGION or region_coords refers
   * to them.
   */
  public static final int [] [] pJ1 = new int[][]{pJ1_1,pJ1_2,pJ1_3,pJ1_4}; 
  public static final int [] [] pJ2 = new int[][]{pJ2_1,pJ2_2,pJ2_3,pJ2_4};  
  
  
   /**
    * The position in this list is the contract shared with NOS_IN_REGION and region_coords.
    * Indexes 0–51 are single cards, 52–99 split bars, 100–125 side-by-side pairs, 126–149
    * four-card squares, 150–153 suits, 154–166 ranks, 167–169 rHi/rMid/rLow and 170–171 black/red,
    * for 172 entries in all. The four polygon groups in regions_poly continue the numbering at
    * 172–175, so any insertion here must be mirrored in both of the other tables.
    */
   public static final int [] [] regions = new int[][]{rS2,rS3,rS4,rS5,rS6,rS7,rS8,rS9,rST,rSJ,rSQ,rSK,rSA,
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
                                                      rSpade,rClub,rHeart,rDiam,r2,r3,r4,r5,r6,r7,r8,r9,rT,rJ,rQ,rK,rA,rHi,rMid,rLow,rBlack,rRed};
  
   //All rectangular regions are defined as  0 = topleft_x, 1=topleft_y, 2=width, 3=height. 
   public static final int [] [] [] regions_poly  = new int[][][]{pOdds,pEvens,pFaces,pJokers};
   
   /**
    * This table gives one anchor point per region index, 176 in all, with the four polygon points
    * at the end. For a card cell the point is x + w/5, y + h/30 in integer arithmetic, so rS2
    * gives {29 + 12, 64 + 0} = {41, 64}. Each split entry is computed from the lower card cell, so
    * rS3 gives {29 + (26 − 10), 96 − 18} = {45, 78}. The suit header rSpade gives {41, 37}, and r2
    * gives {5, 65}.
    */
   public static final int [] [] region_coords  = new int[][]{ 
           {rS2[0]+(rS2[2]/5), rS2[1]+(rS2[3]/30)}, {rS3[0]+rS3[2]/5, rS3[1]+(rS3[3]/30)}, {rS4[0]+rS4[2]/5,rS4[1]+(rS4[3]/30)},
           {rS5[0]+(rS5[2]/5), rS5[1]+(rS5[3]/30)}, {rS6[0]+rS6[2]/5, rS6[1]+(rS6[3]/30)}, {rS7[0]+rS7[2]/5,rS7[1]+(rS7[3]/30)},
           {rS8[0]+(rS8[2]/5), rS8[1]+(rS8[3]/30)}, {rS9[0]+rS9[2]/5, rS9[1]+(rS9[3]/30)}, {rST[0]+rST[2]/5,rST[1]+(rST[3]/30)},
           {rSJ[0]+(rSJ[2]/5), rSJ[1]+(rSJ[3]/30)}, {rSQ[0]+rSQ[2]/5, rSQ[1]+(rSQ[3]/30)}, {rSK[0]+rSK[2]/5,rSK[1]+(rSK[3]/30)},
           {rSA[0]+(rSA[2]/5), rSA[1]+(rSA[3]/30)},
           
           {rC2[0]+(rC2[2]/5), rC2[1]+(rC2[3]/30)}, {rC3[0]+rC3[2]/5, rC3[1]+(rC3[3]/30)}, {rC4[0]+rC4[2]/5,rC4[1]+(rC4[3]/30)},
           {rC5[0]+(rC5[2]/5), rC5[1]+(rC5[3]/30)}, {rC6[0]+rC6[2]/5, rC6[1]+(rC6[3]/30)}, {rC7[0]+rC7[2]/5,rC7[1]+(rC7[3]/30)},
           {rC8[0]+(rC8[2]/5), rC8[1]+(rC8[3]/30)}, {rC9[0]+rC9[2]/5, rC9[1]+(rC9[3]/30)}, {rCT[0]+rCT[2]/5,rCT[1]+(rCT[3]/30)},
           {rCJ[0]+(rCJ[2]/5), rCJ[1]+(rCJ[3]/30)}, {rCQ[0]+rCQ[2]/5, rCQ[1]+(rCQ[3]/30)}, {rCK[0]+rCK[2]/5,rCK[1]+(rCK[3]/30)},
           {rCA[0]+(rCA[2]/5), rCA[1]+(rCA[3]/30)},
           
           {rH2[0]+(rH2[2]/5), rH2[1]+(rH2[3]/30)}, {rH3[0]+rH3[2]/5, rH3[1]+(rH3[3]/30)}, {rH4[0]+rH4[2]/5,rH4[1]+(rH4[3]/30)},
           {rH5[0]+(rH5[2]/5), rH5[1]+(rH5[3]/30)}, {rH6[0]+rH6[2]/5, rH6[1]+(rH6[3]/30)}, {rH7[0]+rH7[2]/5,rH7[1]+(rH7[3]/30)},
           {rH8[0]+(rH8[2]/5), rH8[1]+(rH8[3]/30)}, {rH9[0]+rH9[2]/5, rH9[1]+(rH9[3]/30)}, {rHT[0]+rHT[2]/5,rHT[1]+(rHT[3]/30)},
           {rHJ[0]+(rHJ[2]/5), rHJ[1]+(rHJ[3]/30)}, {rHQ[0]+rHQ[2]/5, rHQ[1]+(rHQ[3]/30)}, {rHK[0]+rHK[2]/5,rHK[1]+(rHK[3]/30)},
           {rHA[0]+(rHA[2]/5), rHA[1]+(rHA[3]/30)},
           
           {rD2[0]+(rD2[2]/5), rD2[1]+(rD2[3]/30)}, {rD3[0]+rD3[2]/5, rD3[1]+(rD3[3]/30)}, {rD4[0]+rD4[2]/5,rD4[1]+(rD4[3]/30)},
           {rD5[0]+(rD5[2]/5), rD5[1]+(rD5[3]/30)}, {rD6[0]+rD6[2]/5, rD6[1]+(rD6[3]/30)}, {rD7[0]+rD7[2]/5,rD7[1]+(rD7[3]/30)},
           {rD8[0]+(rD8[2]/5), rD8[1]+(rD8[3]/30)}, {rD9[0]+rD9[2]/5, rD9[1]+(rD9[3]/30)}, {rDT[0]+rDT[2]/5,rDT[1]+(rDT[3]/30)},
           {rDJ[0]+(rDJ[2]/5), rDJ[1]+(rDJ[3]/30)}, {rDQ[0]+rDQ[2]/5, rDQ[1]+(rDQ[3]/30)}, {rDK[0]+rDK[2]/5,rDK[1]+(rDK[3]/30)},
           {rDA[0]+(rDA[2]/5), rDA[1]+(rDA[3]/30)}, 
               
           
           {rS3[0]+(rS3[3]-10), rS3[1]-18},{rS4[0]+rS4[3]-10, rS4[1]-18},{rS5[0]+(rS5[3]-10), rS5[1]-18},
           {rS6[0]+rS6[3]-10, rS6[1]-18},{rS7[0]+rS7[3]-10, rS7[1]-18},{rS8[0]+(rS8[3]-10), rS8[1]-18},
           {rS9[0]+rS9[3]-10, rS9[1]-18},{rST[0]+rST[3]-10, rST[1]-18},{rSJ[0]+(rSJ[3]-10), rSJ[1]-18},
           {rSQ[0]+rSQ[3]-10, rSQ[1]-18},{rSK[0]+rSK[3]-10, rSK[1]-18},{rSA[0]+(rSA[3]-10), rSA[1]-18},

           {rC3[0]+(rC3[3]-10), rC3[1]-18},{rC4[0]+rC4[3]-10, rC4[1]-18},{rC5[0]+(rC5[3]-10), rC5[1]-18},
           {rC6[0]+rC6[3]-10, rC6[1]-18},{rC7[0]+rC7[3]-10, rC7[1]-18},{rC8[0]+(rC8[3]-10), rC8[1]-18},
           {rC9[0]+rC9[3]-10, rC9[1]-18},{rCT[0]+rCT[3]-10, rCT[1]-18},{rCJ[0]+(rCJ[3]-10), rCJ[1]-18},
           {rCQ[0]+rCQ[3]-10, rCQ[1]-18},{rCK[0]+rCK[3]-10, rCK[1]-18},{rCA[0]+(rCA[3]-10), rCA[1]-18},
               
           {rH3[0]+(rH3[3]-10), rH3[1]-18},{rH4[0]+rH4[3]-10, rH4[1]-18},{rH5[0]+(rH5[3]-10), rH5[1]-18},
           {rH6[0]+rH6[3]-10, rH6[1]-18},{rH7[0]+rH7[3]-10, rH7[1]-18},{rH8[0]+(rH8[3]-10), rH8[1]-18},
           {rH9[0]+rH9[3]-10, rH9[1]-18},{rHT[0]+rHT[3]-10, rHT[1]-18},{rHJ[0]+(rHJ[3]-10), rHJ[1]-18},
           {rHQ[0]+rHQ[3]-10, rHQ[1]-18},{rHK[0]+rHK[3]-10, rHK[1]-18},{rHA[0]+(rHA[3]-10), rHA[1]-18},
               
           {rD3[0]+(rD3[3]-10), rD3[1]-18},{rD4[0]+rD4[3]-10, rD4[1]-18},{rD5[0]+(rD5[3]-10), rD5[1]-18},
           {rD6[0]+rD6[3]-10, rD6[1]-18},{rD7[0]+rD7[3]-10, rD7[1]-18},{rD8[0]+(rD8[3]-10), rD8[1]-18},
           {rD9[0]+rD9[3]-10, rD9[1]-18},{rDT[0]+rDT[3]-10, rDT[1]-18},{rDJ[0]+(rDJ[3]-10), rDJ[1]-18},
           {rDQ[0]+rDQ[3]-10, rDQ[1]-18},{rDK[0]+rDK[3]-10, rDK[1]-18},{rDA[0]+(rDA[3]-10), rDA[1]-18},  
               
           {79,62},{79,93},{79,125},{79,157},{79,190},{79,221},{79,253},{79,285},{79,317},{79,349},{79,380},{79,413},{79,445},
           {711,62},{711,93},{711,125},{711,157},{711,190},{711,221},{711,253},{711,285},{711,317},{711,349},{711,380},{711,413},{711,445},
           
           {80,75},{80,107},{80,139},{80,171},{80,203},{80,235},{80,267},{80,299},{80,331},{80,364},{80,396},{80,428},
           {715,75},{715,107},{715,139},{715,171},{715,203},{715,235},{715,267},{715,299},{715,331},{715,364},{715,396},{715,428},
               
           {rSpade[0]+rSpade[2]/5, rSpade[1]+rSpade[3]/5},
           {rClub[0]+rClub[2]/5, rClub[1]+rClub[3]/5},
           {rHeart[0]+rHeart[2]/5, rHeart[1]+rHeart[3]/5},
           {rDiam[0]+rDiam[2]/5, rDiam[1]+rDiam[3]/5},
               
           {r2[0]+r2[2]/5, r2[1]+r2[3]/5}, {r3[0]+r3[2]/5, r3[1]+r3[3]/5}, {r4[0]+r4[2]/5,r4[1]+r4[3]/5}, 
           {r5[0]+(r5[2]/5), r5[1]+(r5[3]/5)}, {r6[0]+r6[2]/5, r6[1]+(r6[3]/5)}, {r7[0]+r7[2]/5,r7[1]+(r7[3]/5)},
           {r8[0]+(r8[2]/5), r8[1]+(r8[3]/5)}, {r9[0]+r9[2]/5, r9[1]+(r9[3]/5)}, {rT[0]+rT[2]/5,rT[1]+(rT[3]/5)},
           {rJ[0]+(rJ[2]/5), rJ[1]+(rJ[3]/5)}, {rQ[0]+rQ[2]/5, rQ[1]+(rQ[3]/5)}, {rK[0]+rK[2]/5,rK[1]+(rK[3]/5)}, 
           {rA[0]+(rA[2]/5), rA[1]+(rA[3]/5)},
               
           {rHi[0]+rHi[2]/6, rHi[1]+(rHi[3]/2)}, {rMid[0]+rMid[2]/6, rMid[1]+(rMid[3]/2)}, {rLow[0]+rLow[2]/6,rLow[1]+(rLow[3]/2)}, 
           {rBlack[0]+ rBlack[2]/3, rBlack[1]+(rBlack[3]/5)},
           {rRed[0]+ rRed[2]/3,rRed[1]+(rRed[3]/5)},
               
           {200,130},{600,130},{200,460},{600,460} 
           
       };
       
   
    /**
     * Four {x, y} points spaced roughly 24 pixels apart along one row; nothing in this class reads
     * them.
     */
    public static final int[][]  ball = {{31,85},{55,81},{83,82},{106,86}};

      
      //Card numbers covered by each region. 
   public static final int [] [] NOS_IN_REGION  = 
       {{0},{1},{2},{3},{4},{5},{6},{7},{8},{9},{10},{11},{12},{13},{14},
        {15},{16},{17},{18},{19},{20},{21},{22},{23},{24},{25},{26},{27},
        {28},{29},{30},{31},{32},{33},{34},{35},{36},{37},{38},{39},{40},
        {41},{42},{43},{44},{45},{46},{47},{48},{49},{50},{51},

        {0,1},{1,2},{2,3},{3,4},{4,5},{5,6},{6,7},{7,8},{8,9},{9,10},{10,11},{11,12},{13,14},{14,15},
        {15,16},{16,17},{17,18},{18,19},{19,20},{20,21},{21,22},{22,23},{23,24},{24,25},{26,27},
        {27,28},{28,29},{29,30},{30,31},{31,32},{32,33},{33,34},{34,35},{35,36},{36,37},{37,38},
        {39,40},{40,41},{41,42},{42,43},{43,44},{44,45},{45,46},{46,47},{47,48},{48,49},{49,50},{50,51},

        {0,13},{1,14},{2,15},{3,16},{4,17},{5,18},{6,19},{7,20},{8,21},{9,22},{10,23},
        {11,24},{12,25},{26,39},{27,40},{28,41},{29,42},{30,43},{31,44},{32,45},{33,46},{34,47},
        {35,48},{36,49},{37,50},{38,51},

        {0,13,1,14},
        {1,14,2,15},{2,15,3,16},{3,16,4,17},{4,17,5,18},{5,18,6,19},{6,19,7,20},{7,20,8,21},
        {8,21,9,22},{9,22,10,23},{10,23,11,24},{11,24,12,25},{26,39,27,40},{27,40,28,41},{28,41,29,42},
        {29,42,30,43},{30,43,31,44},{31,44,32,45},{32,45,33,46},{33,46,34,47},{34,47,35,48},{35,48,36,49},
        {36,49,37,50}, {37,50,38,51},

        //suits
        {0,1,2,3,4,5,6,7,8,9,10,11,12},{13,14,15,16,17,18,19,20,21,22,23,24,25},
        {26,27,28,29,30,31,32,33,34,35,36,37,38},{39,40,41,42,43,44,45,46,47,48,49,50,51},

        //ranks
        {0,13,26,39},{1,14,27,40},{2,15,28,41},{3,16,29,42},{4,17,30,43},{5,18,31,44},{6,19,32,45},
        {7,20,33,46},{8,21,34,47},{9,22,35,48},{10,23,36,49},{11,24,37,50},{12,25,38,51},

        //hi, mid, low
        {0,13,26,39,1,14,27,40,2,15,28,41,3,16,29,42},
        {4,17,30,43,5,18,31,44,6,19,32,45,7,20,33,46,8,21,34,47},
        {9,22,35,48,10,23,36,49,11,24,37,50,12,25,38,51},

        //black, red
        {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25},
        {26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51},

        //polygon regions
        {11,24,37,50,9,22,35,48,7,20,33,46,5,18,31,44},
        {12,25,38,51,10,23,36,49,8,21,34,47,6,19,32,45,4,17,30,43},
        {1,14,27,40,2,15,28,41,3,16,29,42},
        {}          

};



// Ball positions for the roulette, starting from 0
    public static int   [] [] ballPos = new int[][]{
{145,12},{160,12},{176,16},{188,19},{202,23},{217,31},{228,39},{238,51},{248,64},{256,75},{261,88},{268,103},{273,117},{274,132},{274,147},{272,163},{268,177},{263,192},{257,207},{249,218},{238,231},{228,241},{215,250},{202,257},{188,260},{173,264},{159,267},{144,265},{131,264},{115,260},{100,256},{86,250},{73,245},{61,236},{47,226},{37,217},{29,204},{23,190},{19,176},{15,161},{13,146},{13,133},{14,118},{18,106},{22,90},{31,77},{39,63},{49,52},{59,42},{72,33},{84,26},{99,19},{113,14},{128,9}
};
             
  /**
   * This map sends a card code to a wheel angle in degrees. The codes are a rank character (T
   * stands for ten) followed by a suit letter, plus J1 and J2. ballPos above lists 54 screen
   * points running around the wheel image, one for each of these 54 codes. The map is raw and
   * mutable, and get returns null for any key not added here, including lower-case codes.
   */
  public static HashMap ballPosAngle = new HashMap();

  //Wheel angle of each card.
  static
  {
      // The values are autoboxed to Integer. Sorted, neighbouring angles step by about 360/54 ≈
      // 6.7 degrees: AD 3, KS 10, QH 16, JC 23, TD 30. Changing one angle without moving another
      // card out of its slot breaks that even spacing.
      ballPosAngle.put("AS", 90);
      ballPosAngle.put("KS", 10);
      ballPosAngle.put("QS", 290);
      ballPosAngle.put("JS", 202);
      ballPosAngle.put("TS", 123);
      ballPosAngle.put("9S", 36);
      ballPosAngle.put("8S", 317);
      ballPosAngle.put("7S", 229);
      ballPosAngle.put("6S", 150);
      ballPosAngle.put("5S", 63);
      ballPosAngle.put("4S", 343);
      ballPosAngle.put("3S", 256);
      ballPosAngle.put("2S", 176);
      ballPosAngle.put("AC", 270);
      ballPosAngle.put("KC", 189);
      ballPosAngle.put("QC", 110);
      ballPosAngle.put("JC", 23);
      ballPosAngle.put("TC", 303);
      ballPosAngle.put("9C", 215);
      ballPosAngle.put("8C", 137);
      ballPosAngle.put("7C", 49);
      ballPosAngle.put("6C", 330);
      ballPosAngle.put("5C", 243);
      ballPosAngle.put("4C", 164);
      ballPosAngle.put("3C", 76);
      ballPosAngle.put("2C", 357);
      ballPosAngle.put("AH", 183);
      ballPosAngle.put("KH", 104);
      ballPosAngle.put("QH", 16);
      ballPosAngle.put("JH", 297);
      ballPosAngle.put("TH", 209);
      ballPosAngle.put("9H", 130);
      ballPosAngle.put("8H", 42);
      ballPosAngle.put("7H", 324);
      ballPosAngle.put("6H", 235);
      ballPosAngle.put("5H", 157);
      ballPosAngle.put("4H", 70);
      ballPosAngle.put("3H", 350);
      ballPosAngle.put("2H", 263);
      ballPosAngle.put("AD", 3);
      ballPosAngle.put("KD", 283);
      ballPosAngle.put("QD", 196);
      ballPosAngle.put("JD", 117);
      ballPosAngle.put("TD", 30);
      ballPosAngle.put("9D", 310);
      ballPosAngle.put("8D", 222);
      ballPosAngle.put("7D", 144);
      ballPosAngle.put("6D", 56);
      ballPosAngle.put("5D", 337);
      ballPosAngle.put("4D", 249);
      ballPosAngle.put("3D", 170);
      ballPosAngle.put("2D", 84);
      // The two extra codes sit at 97, between AS (90) and KH (104), and at 276, between AC (270)
      // and KD (283), roughly opposite each other on the wheel.
      ballPosAngle.put("J1", 97);
      ballPosAngle.put("J2", 276);
  }

  /**
   * Looks up the named class, calls its static no-argument getInstance method reflectively, and
   * returns the result cast to this type. This lets a subclass supply its own skin by name.
   */
  public static CardRouletteTimerRoomSkin getInstance(String room_class)
 {
     // A null name falls back to this class, so the call ends up in the lazy getInstance() below.
     if( room_class==null)
         room_class = CardRouletteTimerRoomSkin.class.getName();
     CardRouletteTimerRoomSkin  o=null;
     try
     {
         Class c= Class.forName(room_class);
         // A null parameter-type array asks for the no-argument method, and invoking it with a
         // null target requires that method to be static. A missing class or method, a result that
         // is not a CardRouletteTimerRoomSkin, or an exception thrown inside the method is caught
         // below.
         Method createInstance= c.getMethod("getInstance", null);
         o= (CardRouletteTimerRoomSkin ) createInstance.invoke(null,null);
     }
     catch (Exception ex)
     {
         // After logging, the method falls through and returns null, so the caller receives null
         // rather than an exception.
         _cat.fatal("get instance of room skin", ex);
     }
     
     return o;
 } 
    
  /**
   * The first call runs the constructor, and with it the screen-size read and the image scaling.
   * Every later call returns that same object, even if the screen has changed since.
   */
  public static CardRouletteTimerRoomSkin  getInstance() 
  {
        
        if( instance==null)
        {
            
            instance = new CardRouletteTimerRoomSkin();
            
        }
         
        return instance;
    }  
  
  

  /**
   * The constructor is protected, so outside code obtains the object through getInstance while
   * subclasses can still extend it. The base initialisation runs before this class assigns its own
   * images.
   */
  protected CardRouletteTimerRoomSkin( ) 
  { 
        
        super.init();
        Toolkit toolkit = Toolkit.getDefaultToolkit ();
        // Toolkit.getScreenSize throws HeadlessException when no display is available, so this
        // skin cannot be built in a headless JVM.
        scrnsize = toolkit.getScreenSize();
        
        // Every construction overwrites ClientConfig's static maximised size with the full screen
        // size.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
     // calculate window scale factor
        
  	double w 	= scrnsize.width;
    double h 	= scrnsize.height;
    // These scale factors are only used to size the wheel. On a 1280x1024 screen they come out to
    // 1.6 and about 1.7067.
    maxWidth 	= w / ClientConfig.DEFAULT_SCREEN_WIDTH;
    maxHeight 	= h / ClientConfig.DEFAULT_SCREEN_HEIGHT;
    
    int newScrWidth = scrnsize.width;
    int newScrHeight = scrnsize.height;
    //Create Background Picture!! 
    background = Utils.getIcon("images/CardRoulette/backgroundtimer.jpg");
    // The arithmetic is integer, multiplying before dividing. An image 800 pixels wide on a
    // 1280-wide screen becomes 800 × 1280 / 1000 = 1024 pixels, and the height is scaled the same
    // way with 590 as the divisor.
    background.setImage(Scalr.resize(background,background.getIconWidth()*newScrWidth/1000,background.getIconHeight()*newScrHeight/590,null)); 

     this.rouletteWheel = new ImageIcon();
    // The wheel scales from 300x294 and the casts truncate, so on a 1280x1024 screen it becomes
    // (int) 480.0 × (int) 501.76, which is 480x501.
    this.rouletteWheel.setImage(Scalr.resize(Utils.getIcon("images/CardRoulette/wheel.png"),(int) (300*maxWidth), (int) (294*maxHeight),null));
   }
  
  /**
   * room must not be null, because it is dereferenced at once. The background is replaced only
   * when the room has a controller, and it is then copied from the controller's background at a
   * fixed 800x600 whatever newScreen says. maxWidth and maxHeight keep the values from the
   * constructor.
   */
  public void applyNormalModeToAllComponents(Dimension newScreen,ClientRoom room)
    {
        scrnsize = newScreen;
        if( room.getClientCasinoController() != null  )
        {
            background = Utils.getIcon("images/CardRoulette/backgroundtimer.jpg");
            background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800, 600, Image.SCALE_FAST));
            // This is the only place in this class that assigns the maximise button image, so
            // getMaximizeButImage reflects it only after a normal-mode switch on a room that has a
            // controller.
            maximizeButImage = (new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,16,16,16)).getIcon();
          
        }         
       // The polygon points are reset before the region points are set, the same order the
       // maximise path uses with maxPolyPts followed by setRegPoints.
       resetPolyPts();
       
        
       setRegPoints();
       
    }
    /**
     * Switching to maximised only records the new size and runs the point hooks. The background,
     * the button image and the scale factors keep whatever the last normal-mode switch or the
     * constructor set.
     */
    public void applyMaximiseModeToAllComponents(Dimension newScreen,ClientRoom room)
    {
        scrnsize = newScreen;
        int newScrWidth = newScreen.width;
        int newScrHeight = newScreen.height;
        
        maxPolyPts();
      
        setRegPoints();
      
    }
    
    private void setRegPoints()
    {
    }
    
    
    /**
     * Returns the inherited field as last assigned. Within this class that assignment happens only
     * in applyNormalModeToAllComponents.
     */
    public ImageIcon getMaximizeButImage()
  {
      return maximizeButImage;
  }
    public void maxPolyPts()
    {
       
    
  }
  
  private void resetPolyPts()
  {
       
    
  }
    
}
