/*
 * Maps each bet position of a ten-by-ten number grid, its row and column selectors and two
 * ten-slot strips to a screen rectangle scaled from a 985 by 743 design layout, and maps each
 * result digit to a wheel angle. The rectangles are built once per instance in field initializers
 * and gathered into rec, indexed 0 to 139, which getRect and getHighRecs read. The single instance
 * comes from the lazy no-argument getInstance, or reflectively through getInstance(String) by
 * class name. The constructor runs the RoomSkin set-up, stores the screen size in ClientConfig,
 * and loads and scales the background image.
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

public class MagicWheelRoomSkin extends RoomSkin implements Serializable {
	
	/**
	 * Shared log4j logger; in this class only a failed reflective lookup in getInstance(String)
	 * writes to it.
	 */
	static Logger _cat = Logger.getLogger(MagicWheelRoomSkin.class.getName());
	/**
	 * Holds the object that getInstance() hands out; it is public and non-final, so any code can
	 * replace or clear it, and the next getInstance() call builds a fresh one if it is null.
	 */
	public static MagicWheelRoomSkin instance = null;
	
	/**
	 * Field initializers run in declaration order once the superclass constructor returns, so this
	 * toolkit and the screen size are read before any Rectangle field below is built.
	 */
	Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	Dimension scrnsize = toolkit.getScreenSize();
	
	/**
	 * Screen size held as doubles so the divisions below keep their fraction instead of doing
	 * integer division.
	 */
	double w =  scrnsize.width;
	double h =  scrnsize.height;
	
	/**
	 * Scale factors from the 985 by 743 design layout to the real screen; on a 1970 by 1486 screen
	 * both are exactly 2.0, and every rectangle coordinate below is multiplied by one of them and
	 * then truncated by the int cast.
	 */
	double maxWidth = w/985;
	double maxHeight = h/743;
	
	/**
	 * First strip of ten slots along the lower left, stepping about 50 design units in x; with
	 * factors of 2.0, ro1 becomes x 24, y 1168, width 94, height 90. These become rec[0] to
	 * rec[9].
	 */
	Rectangle ro1 = new Rectangle((int)(12*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro2 = new Rectangle((int)(62*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro3 = new Rectangle((int)(112*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro4 = new Rectangle((int)(162*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro5 = new Rectangle((int)(212*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro6 = new Rectangle((int)(262*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro7 = new Rectangle((int)(312*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro8 = new Rectangle((int)(361*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro9 = new Rectangle((int)(412*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ro10 = new Rectangle((int)(461*maxWidth),(int)(584*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	
	/**
	 * Second strip of ten slots under the first, at the same x positions and size, stored as
	 * rec[10] to rec[19].
	 */
	Rectangle ri1 = new Rectangle((int)(12*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri2 = new Rectangle((int)(62*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri3 = new Rectangle((int)(112*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri4 = new Rectangle((int)(162*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri5 = new Rectangle((int)(212*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri6 = new Rectangle((int)(262*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri7 = new Rectangle((int)(312*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri8 = new Rectangle((int)(362*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri9 = new Rectangle((int)(412*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	Rectangle ri10 = new Rectangle((int)(461*maxWidth),(int)(669*maxHeight),(int)(47*maxWidth),(int)(45*maxHeight));
	
	/**
	 * Bottom row of the grid, rc1 to rc10 at design y 528 in columns from x 523 to 930, stored as
	 * rec[20] to rec[29]. Each later block of ten sits about 45 units higher, so rc(10r+c) is in
	 * grid row r counted from the bottom and in column c.
	 */
	Rectangle rc1 = new Rectangle((int)(523*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc2 = new Rectangle((int)(569*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc3 = new Rectangle((int)(611*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc4 = new Rectangle((int)(659*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc5 = new Rectangle((int)(703*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc6 = new Rectangle((int)(749*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc7 = new Rectangle((int)(793*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc8 = new Rectangle((int)(840*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc9 = new Rectangle((int)(885*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc10 = new Rectangle((int)(930*maxWidth),(int)(528*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	
	Rectangle rc11 = new Rectangle((int)(523*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc12 = new Rectangle((int)(569*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc13 = new Rectangle((int)(611*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc14 = new Rectangle((int)(659*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc15 = new Rectangle((int)(703*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc16 = new Rectangle((int)(749*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc17 = new Rectangle((int)(793*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc18 = new Rectangle((int)(840*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc19 = new Rectangle((int)(885*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc20 = new Rectangle((int)(930*maxWidth),(int)(483*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	
	Rectangle rc21 = new Rectangle((int)(523*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc22 = new Rectangle((int)(569*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc23 = new Rectangle((int)(611*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc24 = new Rectangle((int)(659*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc25 = new Rectangle((int)(703*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc26 = new Rectangle((int)(749*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc27 = new Rectangle((int)(793*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc28 = new Rectangle((int)(840*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc29 = new Rectangle((int)(885*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc30 = new Rectangle((int)(930*maxWidth),(int)(438*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	
	Rectangle rc31 = new Rectangle((int)(523*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc32 = new Rectangle((int)(569*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc33 = new Rectangle((int)(611*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc34 = new Rectangle((int)(659*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc35 = new Rectangle((int)(703*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc36 = new Rectangle((int)(749*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc37 = new Rectangle((int)(793*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc38 = new Rectangle((int)(840*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc39 = new Rectangle((int)(885*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc40 = new Rectangle((int)(930*maxWidth),(int)(393*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	
	Rectangle rc41 = new Rectangle((int)(523*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc42 = new Rectangle((int)(569*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc43 = new Rectangle((int)(611*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc44 = new Rectangle((int)(659*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc45 = new Rectangle((int)(703*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc46 = new Rectangle((int)(749*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc47 = new Rectangle((int)(793*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc48 = new Rectangle((int)(840*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc49 = new Rectangle((int)(885*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc50 = new Rectangle((int)(930*maxWidth),(int)(347*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	
	Rectangle rc51 = new Rectangle((int)(523*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc52 = new Rectangle((int)(569*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc53 = new Rectangle((int)(611*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc54 = new Rectangle((int)(659*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc55 = new Rectangle((int)(703*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc56 = new Rectangle((int)(749*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc57 = new Rectangle((int)(793*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc58 = new Rectangle((int)(840*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc59 = new Rectangle((int)(885*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc60 = new Rectangle((int)(930*maxWidth),(int)(301*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	
	Rectangle rc61 = new Rectangle((int)(523*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc62 = new Rectangle((int)(569*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc63 = new Rectangle((int)(611*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc64 = new Rectangle((int)(659*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc65 = new Rectangle((int)(703*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc66 = new Rectangle((int)(749*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc67 = new Rectangle((int)(793*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc68 = new Rectangle((int)(840*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc69 = new Rectangle((int)(885*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc70 = new Rectangle((int)(930*maxWidth),(int)(256*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	
	Rectangle rc71 = new Rectangle((int)(523*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc72 = new Rectangle((int)(569*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc73 = new Rectangle((int)(611*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc74 = new Rectangle((int)(659*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc75 = new Rectangle((int)(703*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc76 = new Rectangle((int)(749*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc77 = new Rectangle((int)(793*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc78 = new Rectangle((int)(840*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc79 = new Rectangle((int)(885*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc80 = new Rectangle((int)(930*maxWidth),(int)(211*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	
	Rectangle rc81 = new Rectangle((int)(523*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc82 = new Rectangle((int)(569*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc83 = new Rectangle((int)(611*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc84 = new Rectangle((int)(659*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc85 = new Rectangle((int)(703*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc86 = new Rectangle((int)(749*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc87 = new Rectangle((int)(793*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc88 = new Rectangle((int)(840*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc89 = new Rectangle((int)(885*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc90 = new Rectangle((int)(930*maxWidth),(int)(166*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	
	/**
	 * Top grid row, rc91 to rc100 at design y 120, stored as rec[110] to rec[119]; getHighRecs
	 * relies on this being the last grid block.
	 */
	Rectangle rc91 = new Rectangle((int)(523*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc92 = new Rectangle((int)(569*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc93 = new Rectangle((int)(611*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc94 = new Rectangle((int)(659*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc95 = new Rectangle((int)(703*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc96 = new Rectangle((int)(749*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc97 = new Rectangle((int)(793*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc98 = new Rectangle((int)(840*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc99 = new Rectangle((int)(885*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	Rectangle rc100 = new Rectangle((int)(930*maxWidth),(int)(120*maxHeight),(int)(43*maxWidth),(int)(45*maxHeight));
	
	/**
	 * Row selectors in one column left of the grid at x 463, running top to bottom: rr1 lines up
	 * with the top grid row rc91 to rc100 and rr10 with the bottom row rc1 to rc10. They are
	 * rec[120] to rec[129], the positions getHighRecs treats as rows.
	 */
	Rectangle rr1 = new Rectangle((int)(463*maxWidth),(int)(118*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr2 = new Rectangle((int)(463*maxWidth),(int)(163*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr3 = new Rectangle((int)(463*maxWidth),(int)(208*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr4 = new Rectangle((int)(463*maxWidth),(int)(255*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr5 = new Rectangle((int)(463*maxWidth),(int)(302*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr6 = new Rectangle((int)(463*maxWidth),(int)(348*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr7 = new Rectangle((int)(463*maxWidth),(int)(395*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr8 = new Rectangle((int)(463*maxWidth),(int)(440*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr9 = new Rectangle((int)(463*maxWidth),(int)(487*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rr10 = new Rectangle((int)(463*maxWidth),(int)(532*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	
	/**
	 * Column selectors in one row under the grid, rcc1 under the leftmost grid column through
	 * rcc10 under the rightmost; they are rec[130] to rec[139].
	 */
	Rectangle rcc1 = new Rectangle((int)(518*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc2 = new Rectangle((int)(565*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc3 = new Rectangle((int)(612*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc4 = new Rectangle((int)(658*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc5 = new Rectangle((int)(704*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc6 = new Rectangle((int)(751*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc7 = new Rectangle((int)(800*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc8 = new Rectangle((int)(844*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc9 = new Rectangle((int)(891*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	Rectangle rcc10 = new Rectangle((int)(940*maxWidth),(int)(583*maxHeight),(int)(44*maxWidth),(int)(43*maxHeight));
	
	
	/**
	 * Position index used by getRect and getHighRecs: 0-9 first strip, 10-19 second strip, 20-119
	 * grid, 120-129 row selectors, 130-139 column selectors, 140 entries in all. Changing the
	 * order here shifts every index those two methods compute.
	 */
	Rectangle rec[] = {ro1,ro2,ro3,ro4,ro5,ro6,ro7,ro8,ro9,ro10,
			ri1,ri2,ri3,ri4,ri5,ri6,ri7,ri8,ri9,ri10,
			rc1,rc2,rc3,rc4,rc5,rc6,rc7,rc8,rc9,rc10,
			rc11,rc12,rc13,rc14,rc15,rc16,rc17,rc18,rc19,rc20,
			rc21,rc22,rc23,rc24,rc25,rc26,rc27,rc28,rc29,rc30,
			rc31,rc32,rc33,rc34,rc35,rc36,rc37,rc38,rc39,rc40,
			rc41,rc42,rc43,rc44,rc45,rc46,rc47,rc48,rc49,rc50,
			rc51,rc52,rc53,rc54,rc55,rc56,rc57,rc58,rc59,rc60,
			rc61,rc62,rc63,rc64,rc65,rc66,rc67,rc68,rc69,rc70,
			rc71,rc72,rc73,rc74,rc75,rc76,rc77,rc78,rc79,rc80,
			rc81,rc82,rc83,rc84,rc85,rc86,rc87,rc88,rc89,rc90,
			rc91,rc92,rc93,rc94,rc95,rc96,rc97,rc98,rc99,rc100,
			rr1,rr2,rr3,rr4,rr5,rr6,rr7,rr8,rr9,rr10,
			rcc1,rcc2,rcc3,rcc4,rcc5,rcc6,rcc7,rcc8,rcc9,rcc10};
	
	/**
	 * Returns the Rectangle object held in rec, not a copy, so a caller that moves or resizes it
	 * changes it for every later call; a pos outside 0 to 139 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Rectangle getRect(int pos)
	{
		return rec[pos];
	}
	
	// Row bets (120-129) select a row of the grid, column bets (130-139) a column
	public Rectangle[] getHighRecs(int pos)
	{
		// Always ten slots; for any pos outside 120 to 139 neither branch fills them and the
		// caller gets ten nulls.
		Rectangle res[] = new Rectangle[10];
		
		if(pos>=120&&pos<=129)
		{
			// Grid rows are stored bottom-up but row selectors run top-down, so the start index
			// counts down: pos 120 gives 110, the top row rc91 to rc100, and pos 129 gives 20, the
			// bottom row rc1 to rc10.
			int index = 110-((pos-120)*10);
			for(int i=0;i<10;i++)
			{
				res[i] = rec[index+i];
			}
		}
		
		if(pos>=130&&pos<=139)
		{
			// A column starts at its bottom cell and steps up one row per 10 entries: pos 130
			// collects rec[20], rec[30] up to rec[110], which is rc1, rc11 through rc91, the
			// leftmost column.
			int index = 20+(pos-130);
			for(int i=0;i<10;i++)
			{
				res[i] = rec[index+(i*10)];
			}
		}
		
		// The array holds the same Rectangle objects as rec, so changes to them show in getRect
		// too.
		return res;
	}
	
	/**
	 * Wheel angle in degrees for each result digit, keyed by the digit as a String, so a lookup
	 * with an Integer key finds nothing and returns null. It is static, so every instance reads
	 * the same map.
	 */
	public static HashMap resultAngle = new HashMap();
	static
	{
		// Angles step by 36, a tenth of a full turn, in descending digit order: "2" is 20, "1" is
		// 56, "0" is 92, then it wraps to "9" at 128 and ends with "3" at 344, giving each digit
		// its own slice.
		resultAngle.put("2", new Integer(20));
		resultAngle.put("1", new Integer(56));
		resultAngle.put("0", new Integer(92));
		resultAngle.put("9", new Integer(128));
		resultAngle.put("8", new Integer(164));
		resultAngle.put("7", new Integer(200));
		resultAngle.put("6", new Integer(236));
		resultAngle.put("5", new Integer(272));
		resultAngle.put("4", new Integer(308));
		resultAngle.put("3", new Integer(344));
	}
	
	/**
	 * Resolves the skin by class name: the named class is loaded, its public static no-argument
	 * getInstance is called reflectively, and the result is cast to this type. Any failure on the
	 * way, such as an unknown class, no such method or a result of another type, is caught, logged
	 * as fatal and turned into a null return, so callers must check for null.
	 */
	public static MagicWheelRoomSkin getInstance(String className) {
        // A null name means this class, which resolves to the lazy getInstance() below.
        if(className == null) className = MagicWheelRoomSkin.class.getName();
        MagicWheelRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            // A null parameter-type array selects the overload with no parameters, so this String
            // overload is never picked and no recursion occurs.
            Method getInstance = roomClass.getMethod("getInstance", null);
            // The null target works only because the looked-up method is static; the null argument
            // array matches its empty parameter list.
            result = (MagicWheelRoomSkin) getInstance.invoke(null, null);
        } catch(Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }
        return result;
    }
	
	/**
	 * Builds the instance on the first call and returns that same object while instance stays
	 * non-null.
	 */
	public static MagicWheelRoomSkin getInstance() {
        if (instance == null) {
            instance = new MagicWheelRoomSkin();
        }
        return instance;
    }
	
	/**
	 * Protected, so code outside this package and its subclasses has to obtain the skin through
	 * getInstance. When this body starts, every Rectangle field has already been built from the
	 * field-initializer scale factors.
	 */
	protected MagicWheelRoomSkin() {
        // The inherited RoomSkin set-up runs first, before any of the screen-dependent work below.
        super.init();
        
        // This local toolkit shadows the field of the same name, while the next line assigns the
        // scrnsize field itself.
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
		
		// Remember the maximised screen size
		ClientConfig.MAXIMISED_SCREEN_WIDTH  = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	
		// These locals shadow the w and h fields, which keep their initializer values; only the
		// maxWidth and maxHeight fields are reassigned below.
		double w =  scrnsize.width;
		double h =  scrnsize.height;
		
		// Reassigning the factors here does not move the rectangles already built from the earlier
		// values.
		maxWidth = w/985;
		maxHeight = h/743;		
        // Integer copies of the screen size for the image scaling below, where the arithmetic
        // stays in int.
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;
		
		// The background image is loaded from this path on every construction, which happens once
		// per instance held in instance.
		background = Utils.getIcon("images/MagicWheel/timerback.jpg");
		
		// Target size keeps the design ratio in integer math, multiplying before dividing so the
		// result is not truncated early: a 400-wide image on a 1280-wide screen becomes
		// 400*1280/985 = 519, while dividing first would give 1280/985 = 1 and leave it at 400.
		// The scaled image then replaces the icon's own image.
		background.setImage(Scalr.resize(background,(background.getIconWidth()*newScrWidth)/985,(background.getIconHeight()*newScrHeight)/743,null));
	}

	/**
	 * Returns the inherited maximizeButImage field as it stands; nothing in this class assigns it.
	 */
	public ImageIcon getMaximizeButImage() {
		return maximizeButImage;
	}
    
	
}
