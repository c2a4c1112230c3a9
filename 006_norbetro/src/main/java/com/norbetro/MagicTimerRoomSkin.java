/*
 * Builds a single screen-scaled layout of 140 rectangles, a table of integer values per result
 * digit, and a scaled background image. Field initializers size every rectangle from a 985 by 743
 * design layout, stretched by the ratio of the real screen to that layout. They then collect the
 * rectangles into one array whose index order defines the position numbers used by getRect and
 * getHighRecs. getHighRecs maps a position in the 120 to 139 range to the ten grid rectangles in
 * line with it. Objects come from the lazy no-argument getInstance, or by class name through
 * reflection; the constructor also publishes the screen size to ClientConfig and rescales the
 * background.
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

public class MagicTimerRoomSkin extends RoomSkin implements Serializable
{
	/**
	 * Log4j category named after this class; in this file only the reflective getInstance writes
	 * to it, when it fails.
	 */
	static Logger _cat = Logger.getLogger( MagicTimerRoomSkin.class.getName() );
	/**
	 * Holds the object built by the no-argument getInstance; because it is public and static,
	 * whatever is stored here is what that method returns from then on.
	 */
	public static MagicTimerRoomSkin instance;
	/**
	 * The toolkit and screen size are read during field initialization, before the constructor
	 * body runs, so every rectangle below is sized from this first reading.
	 */
	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize=toolkit.getScreenSize();
	double w=scrnsize.width;
	double h=scrnsize.height;
	/**
	 * Scale factors from the 985 by 743 design space to the real screen; for a 1970 by 1486 screen
	 * both are 2.0. The constructor recomputes them later, but the rectangles are already built by
	 * then and keep the values set here.
	 */
	double maxWidth=w/985;
	double maxHeight=h/743;
	/**
	 * Rectangles ro1 to ro10 sit at design y 584, with x stepping by about 50 from 12 and a size
	 * of 47 by 45. Each part is scaled and then truncated by the int cast. On a 1280 by 1024
	 * screen maxWidth is about 1.2995 and maxHeight about 1.3782, so ro1 becomes x 15, y 804,
	 * width 61, height 62.
	 */
	Rectangle ro1=new Rectangle((int)(12*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro2=new Rectangle((int)(62*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro3=new Rectangle((int)(112*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro4=new Rectangle((int)(162*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro5=new Rectangle((int)(212*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro6=new Rectangle((int)(262*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro7=new Rectangle((int)(312*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro8=new Rectangle((int)(361*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro9=new Rectangle((int)(412*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro10=new Rectangle((int)(461*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));

	/**
	 * ri1 to ri10 reuse nearly the same x positions at design y 669 and fill array slots 10 to 19.
	 */
	Rectangle ri1=new Rectangle((int)(12*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri2=new Rectangle((int)(62*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri3=new Rectangle((int)(112*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri4=new Rectangle((int)(162*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri5=new Rectangle((int)(212*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri6=new Rectangle((int)(262*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri7=new Rectangle((int)(312*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri8=new Rectangle((int)(362*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri9=new Rectangle((int)(412*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri10=new Rectangle((int)(461*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));

	/**
	 * rc1 to rc100 form a 10 by 10 grid in slots 20 to 119. The columns share x values 523 to 930,
	 * and each group of ten is one row: rc1 to rc10 sit at the lowest design y of 528, and each
	 * later group moves up about 45 units.
	 */
	Rectangle rc1=new Rectangle((int)(523*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc2=new Rectangle((int)(569*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc3=new Rectangle((int)(611*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc4=new Rectangle((int)(659*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc5=new Rectangle((int)(703*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc6=new Rectangle((int)(749*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc7=new Rectangle((int)(793*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc8=new Rectangle((int)(840*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc9=new Rectangle((int)(885*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc10=new Rectangle((int)(930*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));

	/**
	 * rc11 to rc20 are the second grid row from the bottom, at design y 483.
	 */
	Rectangle rc11=new Rectangle((int)(523*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc12=new Rectangle((int)(569*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc13=new Rectangle((int)(611*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc14=new Rectangle((int)(659*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc15=new Rectangle((int)(703*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc16=new Rectangle((int)(749*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc17=new Rectangle((int)(793*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc18=new Rectangle((int)(840*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc19=new Rectangle((int)(885*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc20=new Rectangle((int)(930*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));


	Rectangle rc21=new Rectangle((int)(523*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc22=new Rectangle((int)(569*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc23=new Rectangle((int)(611*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc24=new Rectangle((int)(659*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc25=new Rectangle((int)(703*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc26=new Rectangle((int)(749*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc27=new Rectangle((int)(793*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc28=new Rectangle((int)(840*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc29=new Rectangle((int)(885*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc30=new Rectangle((int)(930*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));

	Rectangle rc31=new Rectangle((int)(523*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc32=new Rectangle((int)(569*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc33=new Rectangle((int)(611*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc34=new Rectangle((int)(659*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc35=new Rectangle((int)(703*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc36=new Rectangle((int)(749*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc37=new Rectangle((int)(793*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc38=new Rectangle((int)(840*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc39=new Rectangle((int)(885*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc40=new Rectangle((int)(930*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));

	Rectangle rc41=new Rectangle((int)(523*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc42=new Rectangle((int)(569*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc43=new Rectangle((int)(611*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc44=new Rectangle((int)(659*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc45=new Rectangle((int)(703*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc46=new Rectangle((int)(749*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc47=new Rectangle((int)(793*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc48=new Rectangle((int)(840*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc49=new Rectangle((int)(885*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc50=new Rectangle((int)(930*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));

	Rectangle rc51=new Rectangle((int)(523*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc52=new Rectangle((int)(569*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc53=new Rectangle((int)(611*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc54=new Rectangle((int)(659*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc55=new Rectangle((int)(703*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc56=new Rectangle((int)(749*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc57=new Rectangle((int)(793*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc58=new Rectangle((int)(840*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc59=new Rectangle((int)(885*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc60=new Rectangle((int)(930*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));

	Rectangle rc61=new Rectangle((int)(523*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc62=new Rectangle((int)(569*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc63=new Rectangle((int)(611*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc64=new Rectangle((int)(659*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc65=new Rectangle((int)(703*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc66=new Rectangle((int)(749*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc67=new Rectangle((int)(793*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc68=new Rectangle((int)(840*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc69=new Rectangle((int)(885*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc70=new Rectangle((int)(930*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));

	Rectangle rc71=new Rectangle((int)(523*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc72=new Rectangle((int)(569*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc73=new Rectangle((int)(611*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc74=new Rectangle((int)(659*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc75=new Rectangle((int)(703*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc76=new Rectangle((int)(749*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc77=new Rectangle((int)(793*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc78=new Rectangle((int)(840*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc79=new Rectangle((int)(885*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc80=new Rectangle((int)(930*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));

	Rectangle rc81=new Rectangle((int)(523*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc82=new Rectangle((int)(569*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc83=new Rectangle((int)(611*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc84=new Rectangle((int)(659*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc85=new Rectangle((int)(703*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc86=new Rectangle((int)(749*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc87=new Rectangle((int)(793*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc88=new Rectangle((int)(840*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc89=new Rectangle((int)(885*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc90=new Rectangle((int)(930*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));

	/**
	 * rc91 to rc100 are the top grid row at design y 120, in slots 110 to 119; getHighRecs returns
	 * this row for position 120.
	 */
	Rectangle rc91=new Rectangle((int)(523*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc92=new Rectangle((int)(569*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc93=new Rectangle((int)(611*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc94=new Rectangle((int)(659*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc95=new Rectangle((int)(703*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc96=new Rectangle((int)(749*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc97=new Rectangle((int)(793*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc98=new Rectangle((int)(840*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc99=new Rectangle((int)(885*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc100=new Rectangle((int)(930*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));

	/**
	 * rr1 to rr10 form one column at design x 463, left of the grid. They run from y 118 at the
	 * top to 532 at the bottom, roughly level with the grid rows, and fill slots 120 to 129.
	 */
	Rectangle rr1=new Rectangle((int)(463*maxWidth),(int)(118*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr2=new Rectangle((int)(463*maxWidth),(int)(163*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr3=new Rectangle((int)(463*maxWidth),(int)(208*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr4=new Rectangle((int)(463*maxWidth),(int)(255*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr5=new Rectangle((int)(463*maxWidth),(int)(302*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr6=new Rectangle((int)(463*maxWidth),(int)(348*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr7=new Rectangle((int)(463*maxWidth),(int)(395*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr8=new Rectangle((int)(463*maxWidth),(int)(440*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr9=new Rectangle((int)(463*maxWidth),(int)(487*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr10=new Rectangle((int)(463*maxWidth),(int)(532*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));

	/**
	 * rcc1 to rcc10 form one row at design y 583 just below the grid, with x positions close to
	 * the grid columns, and fill slots 130 to 139.
	 */
	Rectangle rcc1=new Rectangle((int)(518*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc2=new Rectangle((int)(565*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc3=new Rectangle((int)(612*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc4=new Rectangle((int)(658*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc5=new Rectangle((int)(704*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc6=new Rectangle((int)(751*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc7=new Rectangle((int)(800*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc8=new Rectangle((int)(844*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc9=new Rectangle((int)(891*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc10=new Rectangle((int)(940*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));


	/**
	 * The array order fixes every position number: 0 to 9 ro, 10 to 19 ri, 20 to 119 rc1 to rc100,
	 * 120 to 129 rr, 130 to 139 rcc. Reordering or inserting entries shifts every later position
	 * and breaks the index arithmetic in getHighRecs.
	 */
	Rectangle[]rec={ro1,ro2,ro3,ro4,ro5,ro6,ro7,ro8,ro9,ro10,ri1,ri2,ri3,ri4,ri5,ri6,ri7,ri8,ri9,ri10
			,rc1,rc2,rc3,rc4,rc5,rc6,rc7,rc8,rc9,rc10,rc11,rc12,rc13,rc14,rc15,rc16,rc17
			,rc18,rc19,rc20,rc21,rc22,rc23,rc24,rc25,rc26,rc27,rc28,rc29,rc30,rc31,rc32,rc33,rc34
			,rc35,rc36,rc37,rc38,rc39,rc40,rc41,rc42,rc43,rc44,rc45,rc46,rc47,rc48,rc49,rc50
			,rc51,rc52,rc53,rc54,rc55,rc56,rc57,rc58,rc59,rc60,rc61,rc62,rc63,rc64,rc65
			,rc66,rc67,rc68,rc69,rc70,rc71,rc72,rc73,rc74,rc75,rc76,rc77,rc78,rc79,rc80
			,rc81,rc82,rc83,rc84,rc85,rc86,rc87,rc88,rc89,rc90,rc91,rc92,rc93,rc94,rc95
			,rc96,rc97,rc98,rc99,rc100,rr1,rr2,rr3,rr4,rr5,rr6,rr7,rr8,rr9,rr10,rcc1,rcc2
			,rcc3,rcc4,rcc5,rcc6,rcc7,rcc8,rcc9,rcc10
	};
	/**
	 * Returns the rectangle at a position in rec's order, and any pos outside 0 to 139 throws
	 * ArrayIndexOutOfBoundsException. The same Rectangle object is handed out each time, so a
	 * caller that changes it changes what later calls get.
	 */
	public Rectangle getRect(int pos)
	{
		return rec[pos];
	}

	/**
	 * For a position in 120 to 139, returns the ten grid rectangles in line with it; for any other
	 * pos it returns an array of ten nulls.
	 */
	public Rectangle[] getHighRecs(int pos)
	{
		// The result always has length 10, and its entries stay null unless one of the two ranges
		// below matches.
		Rectangle[] res=new Rectangle[10];
		// An rr position selects a whole grid row, counting down from the top row at slot 110. Pos
		// 120 gives index 110, which is rc91 to rc100 at design y 120. Pos 129 gives index 20,
		// which is rc1 to rc10 at y 528. So rr1 lines up with the top row and rr10 with the bottom
		// row.
		if (pos >=120 && pos <=129)
		{
			//gets the first high in the row
			int index=110-((pos-120)*10);
			// Consecutive slots inside a row are neighbouring cells from left to right.
			for(int i=0;i<10;i++)
			{
				res[i]=rec[index+i];
			}
		}
		// An rcc position selects a grid column: start at that column's cell in the bottom row and
		// step 10 slots to climb one row at a time.
		if (pos >=130 && pos <=139)
		{
			// Pos 130 gives index 20, so res holds rec[20], rec[30] up to rec[110], which are rc1,
			// rc11 up to rc91 at design x 523. Pos 139 gives rc10 up to rc100 at x 930.
			int index=20+(pos-130);
			for(int i=0;i<10;i++)
			{
				res[i]=rec[index+(i*10)];
			}
			return res;
		}
		return res;
	}

	/**
	 * Raw HashMap filled once by the static block, with the digit strings "0" to "9" as keys and
	 * Integer values. Looking it up with an Integer key instead of a String, or with any other
	 * string, yields null.
	 */
	public static HashMap resultAngle=new HashMap();
	static
	{
		// Taking the keys in the order 2, 1, 0, 9 down to 3, the value rises by 36 at each step,
		// from 20 to 344. The ten digits are therefore spaced 36 apart across 360; for example,
		// "0" maps to 92 and "9" to 128.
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

	/**
	 * Loads the named class, looks up its public static no-argument getInstance, calls it, and
	 * casts the result to this type. A null name falls back to this class, which reaches the lazy
	 * singleton below.
	 */
	public static MagicTimerRoomSkin getInstance( String className )
	{
		if ( className == null )
		{
			className = MagicTimerRoomSkin.class.getName();
		}
		MagicTimerRoomSkin result = null;

		try
		{
			Class roomClass = Class.forName( className );
			// Passing null as the parameter types selects the no-argument overload. Invoking with
			// a null target works only because the method is static.
			Method getInstance = roomClass.getMethod( "getInstance", null );
			// Throws ClassCastException if the named class's getInstance returns something that is
			// not a MagicTimerRoomSkin; that is caught below like every other failure.
			result = ( MagicTimerRoomSkin ) getInstance.invoke( null, null );
		}
		catch (Exception ex)
		{
			// Any failure, whether an unknown class, a missing or non-public method, an exception
			// inside the call or a wrong type, is logged as fatal. The method then returns null,
			// so callers have to check the result.
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	/**
	 * Creates the skin on the first call, while instance is null, and returns that same object on
	 * every later call.
	 */
	public static MagicTimerRoomSkin getInstance()
	{
		if ( instance == null )
		{
			instance = new MagicTimerRoomSkin();
		}
		return instance;
	}

	/**
	 * Protected, so outside code obtains the skin through getInstance. When this body starts, all
	 * field initializers, including every rectangle, have already run.
	 */
	protected MagicTimerRoomSkin()
	{
		// init is inherited from RoomSkin and runs before the screen values and background below
		// are set.
		super.init();
		// This local toolkit shadows the field; the screen size is read again here and stored back
		// into scrnsize.
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize=toolkit.getScreenSize();
		// Publishes the screen size as static ClientConfig values for other code to read.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w=scrnsize.width;
		double h=scrnsize.height;
		// Updates the scale factors, but the rectangles already in rec were built from the values
		// computed at field initialization and are not rebuilt here.
		maxWidth=w/985;
		maxHeight=h/743;

		int newScrWidth=scrnsize.width;
		int newScrHeight=scrnsize.height;

		// Loads the image by path through Utils.getIcon into the inherited background field.
		background = Utils.getIcon("images/MagicTimer/timerback.jpg");
		// The target size multiplies before it divides, in int arithmetic. A 985 by 743 image on a
		// 1280 by 1024 screen therefore becomes 1280 by 1024, while a 500 wide image becomes
		// 500*1280/985 = 649 after truncation.
		background.setImage(Scalr.resize(background,background.getIconWidth()*newScrWidth/985,background.getIconHeight()*newScrHeight/743, null));
	}

	/**
	 * Returns the inherited maximizeButImage; this class never assigns it, so its value is
	 * whatever the superclass side has set.
	 */
	public ImageIcon getMaximizeButImage()
	{
		return maximizeButImage;
	}



}
