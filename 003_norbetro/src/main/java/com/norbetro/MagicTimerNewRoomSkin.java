/*
 * Layout of the two-wheel timer board, scaled from a 985 by 743 design layout to the screen. The
 * rectangles are collected into one array whose index order gives the slot numbers the model and
 * MagicTimerNewPlayAction use: 0 to 9 the outer digits, 10 to 19 the inner digits, 20 to 119 the
 * 10 by 10 board (slot 20 + row * 10 + column holds the number (9 - row) * 10 + column, so the top
 * row is 90 to 99), 120 to 209 the pairs of two numbers one above the other, 210 to 299 the pairs
 * side by side, 300 to 380 the blocks of four, 381 to 388 the board bets 00-49, Even, Odd, 50-99
 * and the four quarters, and 389 to 408 the row and column groups. NOS_IN_REGION, indexed by slot
 * minus 120, lists the board slots a board bet or a group covers.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class MagicTimerNewRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger( MagicTimerNewRoomSkin.class.getName() );

	public static MagicTimerNewRoomSkin instance;

	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize=toolkit.getScreenSize();
	double w=scrnsize.width;
	double h=scrnsize.height;
	/**
	 * Scale factors from the 985 by 743 design space to the real screen.
	 */
	double maxWidth=w/985;
	double maxHeight=h/743;

	/**
	 * Design origin and step of the board cells; the top row starts at y 120.
	 */
	static final int BOARD_X = 523, BOARD_Y = 120, CELL_W = 45, CELL_H = 45;

	/**
	 * Slot numbers of the board bets and the groups.
	 */
	public static final int FIRST_BOARD_BET = 381, FIRST_GROUP = 389, SLOT_COUNT = 409;

	/**
	 * All rectangles in slot order.
	 */
	Rectangle[] rec = new Rectangle[SLOT_COUNT];

	/**
	 * Board slots covered by slot (index + 120); null for the single numbers, pairs and blocks.
	 */
	public int[][] NOS_IN_REGION = new int[SLOT_COUNT - 120][];

	/**
	 * Board slot of a two-digit number.
	 */
	public static int boardSlot(int number)
	{
		return 20 + (9 - number / 10) * 10 + number % 10;
	}

	private Rectangle scaled(int x, int y, int width, int height)
	{
		return new Rectangle((int)(x*maxWidth),(int)(y*maxHeight),(int)(width*maxWidth),(int)(height*maxHeight));
	}

	/**
	 * Design x and y of the top left corner of the cell of a number.
	 */
	private int cellX(int number)
	{
		return BOARD_X + (number % 10) * CELL_W;
	}

	private int cellY(int number)
	{
		return BOARD_Y + (9 - number / 10) * CELL_H;
	}

	private void buildLayout()
	{
		// outer digits on the row below the wheels, inner digits on the row under them
		for (int i = 0; i < 10; i++)
		{
			rec[i] = scaled(12 + i * 50, 584, 47, 45);
			rec[10 + i] = scaled(12 + i * 50, 669, 47, 45);
		}
		for (int n = 0; n < 100; n++)
		{
			rec[boardSlot(n)] = scaled(cellX(n), cellY(n), CELL_W - 2, CELL_H);
		}
		// a pair of numbers one above the other: tens a and a + 1 with the same units u
		for (int u = 0; u < 10; u++)
		{
			for (int a = 0; a < 9; a++)
			{
				int n = (a + 1) * 10 + u;
				rec[120 + u * 9 + a] = scaled(cellX(n) + 10, cellY(n) + CELL_H - 7, 24, 14);
			}
		}
		// a pair side by side: units u and u + 1 with the same tens t
		for (int u = 0; u < 9; u++)
		{
			for (int t = 0; t < 10; t++)
			{
				int n = t * 10 + u;
				rec[210 + u * 10 + t] = scaled(cellX(n) + CELL_W - 8, cellY(n) + 12, 14, 20);
			}
		}
		// a block of four: tens t and t + 1, units u and u + 1
		for (int u = 0; u < 9; u++)
		{
			for (int t = 0; t < 9; t++)
			{
				int n = (t + 1) * 10 + u;
				rec[300 + u * 9 + t] = scaled(cellX(n) + CELL_W - 8, cellY(n) + CELL_H - 8, 14, 14);
			}
		}
		// the board bets in a row above the board
		for (int i = 0; i < 8; i++)
		{
			rec[FIRST_BOARD_BET + i] = scaled(BOARD_X + i * 57, 72, 54, 40);
		}
		// a row group left of each board row, a column group below each board column
		for (int t = 0; t < 10; t++)
		{
			rec[FIRST_GROUP + t] = scaled(463, cellY(t * 10), 44, 43);
			rec[FIRST_GROUP + 10 + t] = scaled(cellX(t) - 5, 583, 44, 43);
		}

		for (int i = 0; i < 8; i++)
		{
			int[] nos;
			switch (i)
			{
			case 0: nos = numbersWhere(0, 0); break;   // 00-49
			case 1: nos = numbersWhere(1, 0); break;   // even
			case 2: nos = numbersWhere(1, 1); break;   // odd
			case 3: nos = numbersWhere(0, 1); break;   // 50-99
			default: nos = quarter(i - 4); break;
			}
			NOS_IN_REGION[FIRST_BOARD_BET - 120 + i] = nos;
		}
		for (int t = 0; t < 10; t++)
		{
			int[] row = new int[10];
			int[] column = new int[10];
			for (int j = 0; j < 10; j++)
			{
				row[j] = boardSlot(t * 10 + j);
				column[j] = boardSlot(j * 10 + t);
			}
			NOS_IN_REGION[FIRST_GROUP - 120 + t] = row;
			NOS_IN_REGION[FIRST_GROUP - 120 + 10 + t] = column;
		}
	}

	/**
	 * kind 0: the low (half 0) or high (half 1) fifty; kind 1: the even (half 0) or odd (half 1)
	 * numbers.
	 */
	private static int[] numbersWhere(int kind, int half)
	{
		int[] res = new int[50];
		int k = 0;
		for (int n = 0; n < 100; n++)
		{
			int test = kind == 0 ? n / 50 : n % 2;
			if (test == half)
				res[k++] = boardSlot(n);
		}
		return res;
	}

	/**
	 * The 5 by 5 quarters of the board: 0 low tens and low units, 1 low tens and high units, 2
	 * high tens and low units, 3 high tens and high units.
	 */
	private static int[] quarter(int q)
	{
		int[] res = new int[25];
		int k = 0;
		for (int t = (q / 2) * 5; t < (q / 2) * 5 + 5; t++)
			for (int u = (q % 2) * 5; u < (q % 2) * 5 + 5; u++)
				res[k++] = boardSlot(t * 10 + u);
		return res;
	}

	public Rectangle getRect(int pos)
	{
		return rec[pos];
	}

	/**
	 * The board cells a board bet or a group covers, for highlighting; an empty array for any
	 * other slot.
	 */
	public Rectangle[] getHighRecs(int pos)
	{
		if (pos < 120 || pos >= SLOT_COUNT || NOS_IN_REGION[pos - 120] == null)
			return new Rectangle[0];
		int[] nos = NOS_IN_REGION[pos - 120];
		Rectangle[] res = new Rectangle[nos.length];
		for (int i = 0; i < nos.length; i++)
		{
			res[i] = rec[nos[i]];
		}
		return res;
	}

	/**
	 * Stop angle of each wheel digit, keyed by the digit as a string.
	 */
	public static HashMap resultAngle=new HashMap();
	static
	{
		resultAngle.put("2", (Integer)20);
		resultAngle.put("1", (Integer)56);
		resultAngle.put("0", (Integer)92);
		resultAngle.put("9", (Integer)128);
		resultAngle.put("8", (Integer)164);
		resultAngle.put("7", (Integer)200);
		resultAngle.put("6", (Integer)236);
		resultAngle.put("5", (Integer)272);
		resultAngle.put("4", (Integer)308);
		resultAngle.put("3", (Integer)344);
	}

	public static MagicTimerNewRoomSkin getInstance( String className )
	{
		if ( className == null )
		{
			className = MagicTimerNewRoomSkin.class.getName();
		}
		MagicTimerNewRoomSkin result = null;

		try
		{
			Class roomClass = Class.forName( className );
			Method getInstance = roomClass.getMethod( "getInstance", null );
			result = ( MagicTimerNewRoomSkin ) getInstance.invoke( null, null );
		}
		catch (Exception ex)
		{
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	public static MagicTimerNewRoomSkin getInstance()
	{
		if ( instance == null )
		{
			instance = new MagicTimerNewRoomSkin();
		}
		return instance;
	}

	protected MagicTimerNewRoomSkin()
	{
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize=toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		buildLayout();

		int newScrWidth=scrnsize.width;
		int newScrHeight=scrnsize.height;

		background = Utils.getIcon("images/MagicTimerNew/timerback.jpg");
		background.setImage(Scalr.resize(background,background.getIconWidth()*newScrWidth/985,background.getIconHeight()*newScrHeight/743, null));
	}

	public ImageIcon getMaximizeButImage()
	{
		return maximizeButImage;
	}
}
