/*
 * Holds the pixel coordinates of a table layout as public static int arrays: four-corner
 * rectangles for a 12-column, 3-row grid of cells plus side, strip and lower boxes, two five-point
 * shapes at the left, and point pairs and anchor points placed in the gaps between cells. The
 * static initialisers give one fixed set of coordinates, and maxPolyPts then replaces each array
 * with a new one built from a fixed base layout, multiplying every x by maxWidth and every y by
 * maxHeight and truncating to int. The targets are static while the factors belong to each
 * instance, so whichever instance last called maxPolyPts decides the coordinates every reader
 * sees.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Extends RoomSkin and implements Serializable. Default Java serialisation writes instance fields
 * such as maxWidth and maxHeight but skips static fields, so the coordinate arrays do not travel
 * with a serialised instance. A deserialised instance sees whatever the arrays hold in the
 * receiving JVM until maxPolyPts runs there.
 */
public class AmRouletteNewTimerRoomSkin extends RoomSkin implements Serializable {
    /**
     * Horizontal factor applied to every base x value in maxPolyPts. A value of 1.0 reproduces the
     * base layout, and 1.5 turns base x 77 into 115.5, stored as 115. It starts at 0.0, and at
     * that value every scaled x is 0.
     */
    private double maxWidth = 0.0;
    /**
     * Vertical factor applied to every base y value in maxPolyPts, independent of maxWidth, so the
     * layout can stretch unevenly; 0.5 turns base y 358 into 179. Casting a result too large for
     * int gives Integer.MAX_VALUE, and a NaN factor gives 0.
     */
    private double maxHeight = 0.0;
	
	/**
	 * Initial coordinates held until maxPolyPts replaces them, each name holding one {x, y} point.
	 * They follow the same scheme as the scaled layout, with rectangles listed top-left,
	 * top-right, bottom-right, bottom-left and the leading digits counting cells bottom row first,
	 * but on a smaller base: p11 to p14 span x 286-317 and y 131-176, about 31 by 45 px, against
	 * 60 by 40 in maxPolyPts. p001 to p005 start with the same values as p01 to p05.
	 */
	public static int p01[]				= {252,	37},
				p02[]					= {283,	37},
				p03[]					= {283,	176},
				p04[]					= {251,	176},
				p05[]					= {238,	106},
				
				p001[]					= {252,	37},
				p002[]					= {283,	37},
				p003[]					= {283,	176},
				p004[]					= {251,	176},
				p005[]					= {238,	106},
				
				p11[]					= {286,	131},	
				p12[]					= {317,	131},
				p13[]					= {317,	176},
				p14[]					= {286,	176},

				p21[]					= {286,	84},
				p22[]					= {317,	84},
				p23[]					= {317,	130},
				p24[]					= {286,	130},
				
				p31[]					= {286,	37},
				p32[]					= {317,	37},
				p33[]					= {317,	82},
				p34[]					= {286,	82},
				
				p41[]					= {320,	131},
				p42[]					= {350,	131},
				p43[]					= {350,	176},
				p44[]					= {320,	176},

				p51[]					= {320,	84},
				p52[]					= {350,	84},
				p53[]					= {351,	130},
				p54[]					= {320,	130},
				
				p61[]					= {320,	37},
				p62[]					= {350,	37},
				p63[]					= {350,	82},
				p64[]					= {320,	82},
				
				p71[]					= {353,	131},
				p72[]					= {383,	131},
				p73[]					= {383,	176},
				p74[]					= {353,	176},

				p81[]					= {352,	84},
				p82[]					= {383,	84},
				p83[]					= {383,	130},
				p84[]					= {352,	130},
				
				p91[]					= {353,	37},
				p92[]					= {384,	37},
				p93[]					= {384,	82},
				p94[]					= {353,	82},
				
				p101[]					= {386,	131},
				p102[]					= {416,	131},
				p103[]					= {416,	176},
				p104[]					= {386,	176},

				p111[]					= {386,	84},
				p112[]					= {418,	84},
				p113[]					= {418,	130},
				p114[]					= {386,	130},
				
				p121[]					= {386,	37},
				p122[]					= {418,	37},
				p123[]					= {418,	82},
				p124[]					= {386,	82},
				
				p131[]					= {421,	131},
				p132[]					= {451,	131},
				p133[]					= {451,	176},
				p134[]					= {421,	176},

				p141[]					= {421,	84},
				p142[]					= {451,	84},
				p143[]					= {451,	130},
				p144[]					= {421,	130},
				
				p151[]					= {421,	37},
				p152[]					= {451,	37},
				p153[]					= {451,	82},
				p154[]					= {421,	82},
				
				p161[]					= {454,	131},
				p162[]					= {484,	131},
				p163[]					= {484,	176},
				p164[]					= {454,	176},

				p171[]					= {454,	84},
				p172[]					= {484,	84},
				p173[]					= {484,	130},
				p174[]					= {454,	130},
				
				p181[]					= {454,	37},
				p182[]					= {484,	37},
				p183[]					= {484,	82},
				p184[]					= {454,	82},

				p191[]					= {487,	131},
				p192[]					= {519,	131},
				p193[]					= {519,	176},
				p194[]					= {487,	176},

				p201[]					= {487,	84},
				p202[]					= {519,	84},
				p203[]					= {519,	130},
				p204[]					= {487,	130},
				
				p211[]					= {487,	37},
				p212[]					= {519,	37},
				p213[]					= {519,	82},
				p214[]					= {487,	82},

				p221[]					= {521,	131},
				p222[]					= {551,	131},
				p223[]					= {551,	176},
				p224[]					= {521,	176},

				p231[]					= {521,	84},
				p232[]					= {551,	84},
				p233[]					= {551,	130},
				p234[]					= {521,	130},
				
				p241[]					= {521,	37},
				p242[]					= {551,	37},
				p243[]					= {551,	82},
				p244[]					= {521,	82},

				p251[]					= {555,	131},
				p252[]					= {584,	131},
				p253[]					= {584,	176},
				p254[]					= {555,	176},

				p261[]					= {554,	84},
				p262[]					= {586,	84},
				p263[]					= {586,	130},
				p264[]					= {554,	130},
				
				p271[]					= {554,	37};
	
	// Scales the table's polygon points and hit regions by maxWidth / maxHeight.
	public void maxPolyPts()
	{
		// Every value below comes from a literal base number, not from the array it replaces, so
		// repeated calls with the same factors give the same result and scaling never compounds.
		// The cast truncates toward zero, so with maxWidth 1.5 the base x 77 gives 115.5 and
		// stores 115, never 116. Each assignment creates a new array, so code still holding an
		// earlier array keeps the earlier coordinates.
		p01		= new int[]{ (int)(77* maxWidth), (int)(358* maxHeight) };
		p02		= new int[]{ (int)(104* maxWidth), (int)(358* maxHeight) };
		p03		= new int[]{ (int)(104* maxWidth), (int)(420* maxHeight) };
		p04		= new int[]{ (int)(77* maxWidth), (int)(420* maxHeight) };
		// Fifth vertex of the lower shape. p01 to p04 form a rectangle, x 77-104 and y 358-420,
		// and this point at (54, 387) sits left of it, making a pentagon that points left. The
		// five are listed in order around the perimeter: top-left, top-right, bottom-right,
		// bottom-left, then the left point.
		p05		= new int[]{ (int)(54* maxWidth), (int)(387* maxHeight) };
		
		// Second pentagon, the same shape directly above the first: y 290-353, with its point at
		// (54, 320). The 5 px band between 353 and 358 separates the two, and ptrspt0_00 and
		// rc2_0_00 further down are placed inside that band.
		p001		= new int[]{ (int)(77* maxWidth), (int)(290* maxHeight) };
		p002		= new int[]{ (int)(104* maxWidth), (int)(290* maxHeight) };
		p003		= new int[]{ (int)(104* maxWidth), (int)(353* maxHeight) };
		p004		= new int[]{ (int)(77* maxWidth), (int)(353* maxHeight) };
		p005		= new int[]{ (int)(54* maxWidth), (int)(320* maxHeight) };
		
		// Start of the 12-column, 3-row grid, each cell a rectangle in the same corner order as
		// p01 to p04. The leading digits count up each column before moving right: p1x is the
		// bottom cell of column 1 (y 380-420), p2x the middle (334-375), p3x the top (289-330),
		// and p4x returns to the bottom of the next column. Cell n sits in column (n-1)/3 counted
		// from 0 and row (n-1)%3 from the bottom; n = 14 gives column 4, middle row, matching p141
		// at x 367, y 334.
		p11			= new int[]{ (int)(109* maxWidth), (int)(380* maxHeight) };
		p12			= new int[]{ (int)(169* maxWidth), (int)(380* maxHeight) };
		p13			= new int[]{ (int)(169* maxWidth), (int)(420* maxHeight) };
		p14			= new int[]{ (int)(109* maxWidth), (int)(420* maxHeight) };
		
		// Middle cell of column 1. Its top at 334 and the top row's bottom at 330 leave a 4 px
		// gap, and its bottom at 375 and the bottom row's top at 380 leave a 5 px gap. The cor,
		// ptsts2 and ptsts3 points further down sit inside these gaps, at y 377 and y 332.
		p21			= new int[]{ (int)(109* maxWidth), (int)(334* maxHeight) };
		p22			= new int[]{ (int)(169* maxWidth), (int)(334* maxHeight) };
		p23			= new int[]{ (int)(169* maxWidth), (int)(375* maxHeight) };
		p24			= new int[]{ (int)(109* maxWidth), (int)(375* maxHeight) };
		
		// Top cell of column 1; its top edge at y 289 is the top of the whole grid, and the ptsts1
		// pairs at y 287 sit just above it. Very small factors can close the gaps between shapes:
		// with maxWidth 0.1, p02's x 104 and p11's x 109 both truncate to 10.
		p31			= new int[]{ (int)(109* maxWidth), (int)(289* maxHeight) };
		p32			= new int[]{ (int)(169* maxWidth), (int)(289* maxHeight) };
		p33			= new int[]{ (int)(169* maxWidth), (int)(330* maxHeight) };
		p34			= new int[]{ (int)(109* maxWidth), (int)(330* maxHeight) };
		
		// Column 2 starts 65 px right of column 1. The column left edges run 109, 174, 238, 303,
		// 367, 431, 496, 560, 625, 689, 754 and 819, a step of 64 or 65, and widths range from 59
		// to 62. Regenerating these x values from one fixed pitch would move some edges by a
		// pixel.
		p41			= new int[]{ (int)(174* maxWidth), (int)(380* maxHeight) };
		p42			= new int[]{ (int)(233* maxWidth), (int)(380* maxHeight) };
		p43			= new int[]{ (int)(233* maxWidth), (int)(420* maxHeight) };
		p44			= new int[]{ (int)(174* maxWidth), (int)(420* maxHeight) };
		
		p51			= new int[]{ (int)(174* maxWidth), (int)(334* maxHeight) };
		p52			= new int[]{ (int)(233* maxWidth), (int)(334* maxHeight) };
		p53			= new int[]{ (int)(233* maxWidth), (int)(375* maxHeight) };
		p54			= new int[]{ (int)(174* maxWidth), (int)(375* maxHeight) };
		
		p61			= new int[]{ (int)(174* maxWidth), (int)(289* maxHeight) };
		p62			= new int[]{ (int)(233* maxWidth), (int)(289* maxHeight) };
		p63			= new int[]{ (int)(233* maxWidth), (int)(330* maxHeight) };
		p64			= new int[]{ (int)(174* maxWidth), (int)(330* maxHeight) };
		
		// Column 3. All three cells of a column share the same two x values, so moving a column
		// means editing twelve numbers across three blocks, not four.
		p71			= new int[]{ (int)(238* maxWidth), (int)(380* maxHeight) };
		p72			= new int[]{ (int)(298* maxWidth), (int)(380* maxHeight) };
		p73			= new int[]{ (int)(298* maxWidth), (int)(420* maxHeight) };
		p74			= new int[]{ (int)(238* maxWidth), (int)(420* maxHeight) };
		
		p81			= new int[]{ (int)(238* maxWidth), (int)(334* maxHeight) };
		p82			= new int[]{ (int)(298* maxWidth), (int)(334* maxHeight) };
		p83			= new int[]{ (int)(298* maxWidth), (int)(375* maxHeight) };
		p84			= new int[]{ (int)(238* maxWidth), (int)(375* maxHeight) };
		
		p91			= new int[]{ (int)(238* maxWidth), (int)(289* maxHeight) };
		p92			= new int[]{ (int)(298* maxWidth), (int)(289* maxHeight) };
		p93			= new int[]{ (int)(298* maxWidth), (int)(330* maxHeight) };
		p94			= new int[]{ (int)(238* maxWidth), (int)(330* maxHeight) };
		
		// Column 4 ends at x 363, which is also where p1_12 and pEVEN end, so those lower boxes
		// line up with this column boundary.
		p101		= new int[]{ (int)(303* maxWidth), (int)(380* maxHeight) };
		p102		= new int[]{ (int)(363* maxWidth), (int)(380* maxHeight) };
		p103		= new int[]{ (int)(363* maxWidth), (int)(420* maxHeight) };
		p104		= new int[]{ (int)(303* maxWidth), (int)(420* maxHeight) };
		
		p111		= new int[]{ (int)(303* maxWidth), (int)(334* maxHeight) };
		p112		= new int[]{ (int)(363* maxWidth), (int)(334* maxHeight) };
		p113		= new int[]{ (int)(363* maxWidth), (int)(375* maxHeight) };
		p114		= new int[]{ (int)(303* maxWidth), (int)(375* maxHeight) };
		
		p121		= new int[]{ (int)(303* maxWidth), (int)(289* maxHeight) };
		p122		= new int[]{ (int)(363* maxWidth), (int)(289* maxHeight) };
		p123		= new int[]{ (int)(363* maxWidth), (int)(330* maxHeight) };
		p124		= new int[]{ (int)(303* maxWidth), (int)(330* maxHeight) };
		
		// Column 5. The gap from column 4's right edge at 363 to 367 is 4 px, one less than
		// between the first columns; gaps across the grid range from 3 to 5 px.
		p131		= new int[]{ (int)(367* maxWidth), (int)(380* maxHeight) };
		p132		= new int[]{ (int)(427* maxWidth), (int)(380* maxHeight) };
		p133		= new int[]{ (int)(427* maxWidth), (int)(420* maxHeight) };
		p134		= new int[]{ (int)(367* maxWidth), (int)(420* maxHeight) };
		
		p141		= new int[]{ (int)(367* maxWidth), (int)(334* maxHeight) };
		p142		= new int[]{ (int)(427* maxWidth), (int)(334* maxHeight) };
		p143		= new int[]{ (int)(427* maxWidth), (int)(375* maxHeight) };
		p144		= new int[]{ (int)(367* maxWidth), (int)(375* maxHeight) };
		
		p151		= new int[]{ (int)(367* maxWidth), (int)(289* maxHeight) };
		p152		= new int[]{ (int)(427* maxWidth), (int)(289* maxHeight) };
		p153		= new int[]{ (int)(427* maxWidth), (int)(330* maxHeight) };
		p154		= new int[]{ (int)(367* maxWidth), (int)(330* maxHeight) };
		
		// Column 6 is 61 px wide, from 431 to 492, one of several columns that are not exactly 60.
		p161		= new int[]{ (int)(431* maxWidth), (int)(380* maxHeight) };
		p162		= new int[]{ (int)(492* maxWidth), (int)(380* maxHeight) };
		p163		= new int[]{ (int)(492* maxWidth), (int)(420* maxHeight) };
		p164		= new int[]{ (int)(431* maxWidth), (int)(420* maxHeight) };
		
		p171		= new int[]{ (int)(431* maxWidth), (int)(334* maxHeight) };
		p172		= new int[]{ (int)(492* maxWidth), (int)(334* maxHeight) };
		p173		= new int[]{ (int)(492* maxWidth), (int)(375* maxHeight) };
		p174		= new int[]{ (int)(431* maxWidth), (int)(375* maxHeight) };
		
		p181		= new int[]{ (int)(431* maxWidth), (int)(289* maxHeight) };
		p182		= new int[]{ (int)(492* maxWidth), (int)(289* maxHeight) };
		p183		= new int[]{ (int)(492* maxWidth), (int)(330* maxHeight) };
		p184		= new int[]{ (int)(431* maxWidth), (int)(330* maxHeight) };
		
		p191		= new int[]{ (int)(496* maxWidth), (int)(380* maxHeight) };
		p192		= new int[]{ (int)(556* maxWidth), (int)(380* maxHeight) };
		p193		= new int[]{ (int)(556* maxWidth), (int)(420* maxHeight) };
		p194		= new int[]{ (int)(496* maxWidth), (int)(420* maxHeight) };
		
		p201		= new int[]{ (int)(496* maxWidth), (int)(334* maxHeight) };
		p202		= new int[]{ (int)(556* maxWidth), (int)(334* maxHeight) };
		p203		= new int[]{ (int)(556* maxWidth), (int)(375* maxHeight) };
		p204		= new int[]{ (int)(496* maxWidth), (int)(375* maxHeight) };
		
		p211		= new int[]{ (int)(496* maxWidth), (int)(289* maxHeight) };
		p212		= new int[]{ (int)(556* maxWidth), (int)(289* maxHeight) };
		p213		= new int[]{ (int)(556* maxWidth), (int)(330* maxHeight) };
		p214		= new int[]{ (int)(496* maxWidth), (int)(330* maxHeight) };
		
		// Column 8 ends at x 620, where the middle third of the grid ends. cor8 and rcstpair8 are
		// centred near x 623, inside the gap after it.
		p221		= new int[]{ (int)(560* maxWidth), (int)(380* maxHeight) };
		p222		= new int[]{ (int)(620* maxWidth), (int)(380* maxHeight) };
		p223		= new int[]{ (int)(620* maxWidth), (int)(420* maxHeight) };
		p224		= new int[]{ (int)(560* maxWidth), (int)(420* maxHeight) };
		
		p231		= new int[]{ (int)(560* maxWidth), (int)(334* maxHeight) };
		p232		= new int[]{ (int)(620* maxWidth), (int)(334* maxHeight) };
		p233		= new int[]{ (int)(620* maxWidth), (int)(375* maxHeight) };
		p234		= new int[]{ (int)(560* maxWidth), (int)(375* maxHeight) };
		
		p241		= new int[]{ (int)(560* maxWidth), (int)(289* maxHeight) };
		p242		= new int[]{ (int)(620* maxWidth), (int)(289* maxHeight) };
		p243		= new int[]{ (int)(620* maxWidth), (int)(330* maxHeight) };
		p244		= new int[]{ (int)(560* maxWidth), (int)(330* maxHeight) };
		
		// Column 9 starts at 625, the same x as p3_12 and pODD, marking the start of the last
		// third of the grid.
		p251		= new int[]{ (int)(625* maxWidth), (int)(380* maxHeight) };
		p252		= new int[]{ (int)(686* maxWidth), (int)(380* maxHeight) };
		p253		= new int[]{ (int)(686* maxWidth), (int)(420* maxHeight) };
		p254		= new int[]{ (int)(625* maxWidth), (int)(420* maxHeight) };
		
		p261		= new int[]{ (int)(625* maxWidth), (int)(334* maxHeight) };
		p262		= new int[]{ (int)(686* maxWidth), (int)(334* maxHeight) };
		p263		= new int[]{ (int)(686* maxWidth), (int)(375* maxHeight) };
		p264		= new int[]{ (int)(625* maxWidth), (int)(375* maxHeight) };
		
		p271		= new int[]{ (int)(625* maxWidth), (int)(289* maxHeight) };
		p272		= new int[]{ (int)(686* maxWidth), (int)(289* maxHeight) };
		p273		= new int[]{ (int)(686* maxWidth), (int)(330* maxHeight) };
		p274		= new int[]{ (int)(625* maxWidth), (int)(330* maxHeight) };
		
		// Column 10 is one of the 62 px columns (689 to 751), and the gap before it is only 3 px,
		// from 686 to 689.
		p281		= new int[]{ (int)(689* maxWidth), (int)(380* maxHeight) };
		p282		= new int[]{ (int)(751* maxWidth), (int)(380* maxHeight) };
		p283		= new int[]{ (int)(751* maxWidth), (int)(420* maxHeight) };
		p284		= new int[]{ (int)(689* maxWidth), (int)(420* maxHeight) };
		
		p291		= new int[]{ (int)(689* maxWidth), (int)(334* maxHeight) };
		p292		= new int[]{ (int)(751* maxWidth), (int)(334* maxHeight) };
		p293		= new int[]{ (int)(751* maxWidth), (int)(375* maxHeight) };
		p294		= new int[]{ (int)(689* maxWidth), (int)(375* maxHeight) };
		
		p301		= new int[]{ (int)(689* maxWidth), (int)(289* maxHeight) };
		p302		= new int[]{ (int)(751* maxWidth), (int)(289* maxHeight) };
		p303		= new int[]{ (int)(751* maxWidth), (int)(330* maxHeight) };
		p304		= new int[]{ (int)(689* maxWidth), (int)(330* maxHeight) };
		
		p311		= new int[]{ (int)(754* maxWidth), (int)(380* maxHeight) };
		p312		= new int[]{ (int)(815* maxWidth), (int)(380* maxHeight) };
		p313		= new int[]{ (int)(815* maxWidth), (int)(420* maxHeight) };
		p314		= new int[]{ (int)(754* maxWidth), (int)(420* maxHeight) };
		
		p321		= new int[]{ (int)(754* maxWidth), (int)(334* maxHeight) };
		p322		= new int[]{ (int)(815* maxWidth), (int)(334* maxHeight) };
		p323		= new int[]{ (int)(815* maxWidth), (int)(375* maxHeight) };
		p324		= new int[]{ (int)(754* maxWidth), (int)(375* maxHeight) };
		
		p331		= new int[]{ (int)(754* maxWidth), (int)(289* maxHeight) };
		p332		= new int[]{ (int)(815* maxWidth), (int)(289* maxHeight) };
		p333		= new int[]{ (int)(815* maxWidth), (int)(330* maxHeight) };
		p334		= new int[]{ (int)(754* maxWidth), (int)(330* maxHeight) };
		
		// Column 12 is the last. Its right edge at x 880 is also the right edge of p3_12 and
		// p19_36.
		p341		= new int[]{ (int)(819* maxWidth), (int)(380* maxHeight) };
		p342		= new int[]{ (int)(880* maxWidth), (int)(380* maxHeight) };
		p343		= new int[]{ (int)(880* maxWidth), (int)(420* maxHeight) };
		p344		= new int[]{ (int)(819* maxWidth), (int)(420* maxHeight) };
		
		p351		= new int[]{ (int)(819* maxWidth), (int)(334* maxHeight) };
		p352		= new int[]{ (int)(880* maxWidth), (int)(334* maxHeight) };
		p353		= new int[]{ (int)(880* maxWidth), (int)(375* maxHeight) };
		p354		= new int[]{ (int)(819* maxWidth), (int)(375* maxHeight) };
		
		p361		= new int[]{ (int)(819* maxWidth), (int)(289* maxHeight) };
		p362		= new int[]{ (int)(880* maxWidth), (int)(289* maxHeight) };
		p363		= new int[]{ (int)(880* maxWidth), (int)(330* maxHeight) };
		p364		= new int[]{ (int)(819* maxWidth), (int)(330* maxHeight) };
		
		// Box right of the grid, x 883-944, in line with the top row at y 289-330. The number
		// before _2to1 counts from the bottom, the reverse of how these three blocks are listed:
		// p3_ is top, p2_ middle, p1_ bottom.
		p3_2to1_1	= new int[]{ (int)(883* maxWidth), (int)(289* maxHeight) };
		p3_2to1_2	= new int[]{ (int)(944* maxWidth), (int)(289* maxHeight) };
		p3_2to1_3	= new int[]{ (int)(944* maxWidth), (int)(330* maxHeight) };
		p3_2to1_4	= new int[]{ (int)(883* maxWidth), (int)(330* maxHeight) };
		
		// Same box width, aligned with the middle row at y 334-375.
		p2_2to1_1	= new int[]{ (int)(883* maxWidth), (int)(334* maxHeight) };
		p2_2to1_2	= new int[]{ (int)(944* maxWidth), (int)(334* maxHeight) };
		p2_2to1_3	= new int[]{ (int)(944* maxWidth), (int)(375* maxHeight) };
		p2_2to1_4	= new int[]{ (int)(883* maxWidth), (int)(375* maxHeight) };

		// Aligned with the bottom row at y 380-420, which keeps the three side boxes flush with
		// the grid's rows.
		p1_2to1_1	= new int[]{ (int)(883* maxWidth), (int)(380* maxHeight) };
		p1_2to1_2	= new int[]{ (int)(944* maxWidth), (int)(380* maxHeight) };
		p1_2to1_3	= new int[]{ (int)(944* maxWidth), (int)(420* maxHeight) };
		p1_2to1_4	= new int[]{ (int)(883* maxWidth), (int)(420* maxHeight) };

		// First of three boxes in a strip below the grid at y 425-456, 5 px under the bottom row.
		// Each spans four columns, and this one runs x 109-363, from column 1's left edge to
		// column 4's right edge.
		p1_12_1		= new int[]{ (int)(109* maxWidth), (int)(425* maxHeight) };
		p1_12_2		= new int[]{ (int)(363* maxWidth), (int)(425* maxHeight) };
		p1_12_3		= new int[]{ (int)(363* maxWidth), (int)(456* maxHeight) };
		p1_12_4		= new int[]{ (int)(109* maxWidth), (int)(456* maxHeight) };

		// Middle box of the strip, x 367-621, covering columns 5 to 8.
		p2_12_1		= new int[]{ (int)(367* maxWidth), (int)(425* maxHeight) };
		p2_12_2		= new int[]{ (int)(621* maxWidth), (int)(425* maxHeight) };
		p2_12_3		= new int[]{ (int)(621* maxWidth), (int)(456* maxHeight) };
		p2_12_4		= new int[]{ (int)(367* maxWidth), (int)(456* maxHeight) };

		// Right box of the strip, x 625-880, covering columns 9 to 12.
		p3_12_1		= new int[]{ (int)(625* maxWidth), (int)(425* maxHeight) };
		p3_12_2		= new int[]{ (int)(880* maxWidth), (int)(425* maxHeight) };
		p3_12_3		= new int[]{ (int)(880* maxWidth), (int)(456* maxHeight) };
		p3_12_4		= new int[]{ (int)(625* maxWidth), (int)(456* maxHeight) };

		// Start of the lowest row of six boxes at y 460-492, 4 px below the strip, each about two
		// columns wide. This one covers x 109-233, columns 1 and 2.
		p1_18_1		= new int[]{ (int)(109* maxWidth), (int)(460* maxHeight) };
		p1_18_2		= new int[]{ (int)(233* maxWidth), (int)(460* maxHeight) };
		p1_18_3		= new int[]{ (int)(233* maxWidth), (int)(492* maxHeight) };
		p1_18_4		= new int[]{ (int)(109* maxWidth), (int)(492* maxHeight) };
								   
		// Columns 3 and 4, x 238-363.
		pEVEN1		= new int[]{ (int)(238* maxWidth), (int)(460* maxHeight) };
		pEVEN2		= new int[]{ (int)(363* maxWidth), (int)(460* maxHeight) };
		pEVEN3		= new int[]{ (int)(363* maxWidth), (int)(492* maxHeight) };
		pEVEN4		= new int[]{ (int)(238* maxWidth), (int)(492* maxHeight) };
								   
		// Columns 5 and 6, x 367-491.
		pRED_1		= new int[]{ (int)(367* maxWidth), (int)(460* maxHeight) };
		pRED_2		= new int[]{ (int)(491* maxWidth), (int)(460* maxHeight) };
		pRED_3		= new int[]{ (int)(491* maxWidth), (int)(492* maxHeight) };
		pRED_4		= new int[]{ (int)(367* maxWidth), (int)(492* maxHeight) };
								   
		// Columns 7 and 8, x 496-621.
		pBLACK_1	= new int[]{ (int)(496* maxWidth), (int)(460* maxHeight) };
		pBLACK_2	= new int[]{ (int)(621* maxWidth), (int)(460* maxHeight) };
		pBLACK_3	= new int[]{ (int)(621* maxWidth), (int)(492* maxHeight) };
		pBLACK_4	= new int[]{ (int)(496* maxWidth), (int)(492* maxHeight) };
								   
		// Columns 9 and 10, x 625-751.
		pODD_1		= new int[]{ (int)(625* maxWidth), (int)(460* maxHeight) };
		pODD_2		= new int[]{ (int)(751* maxWidth), (int)(460* maxHeight) };
		pODD_3		= new int[]{ (int)(751* maxWidth), (int)(492* maxHeight) };
		pODD_4		= new int[]{ (int)(625* maxWidth), (int)(492* maxHeight) };
								   
		// Columns 11 and 12, x 754-880. This is the last box of the row, and its right edge
		// matches the grid's.
		p19_36_1	= new int[]{ (int)(754* maxWidth), (int)(460* maxHeight) };
		p19_36_2	= new int[]{ (int)(880* maxWidth), (int)(460* maxHeight) };
		p19_36_3	= new int[]{ (int)(880* maxWidth), (int)(492* maxHeight) };
		p19_36_4	= new int[]{ (int)(754* maxWidth), (int)(492* maxHeight) };

		// Anchor points, one {x, y} per entry, 161 in all. Position is the only key, so inserting
		// or removing an entry shifts every later index. Index 0 lies in the lower pentagon and 37
		// in the upper one. Indices 1 to 36 walk the grid column by column, bottom, middle, top:
		// index i falls in column (i-1)/3 and row (i-1)%3, so 5 gives {189, 341}, the second
		// column's middle row. Indices 38-40 sit in the side boxes from bottom to top, 41-43 along
		// the strip from right to left, and 44-49 in the six lowest boxes.
		region_coords = new int[][] 
    	{ 
				{(int)(66* maxWidth), (int)(373* maxHeight)},
				{(int)(123* maxWidth), (int)(384* maxHeight)},	

				{(int)(123* maxWidth), (int)(338* maxHeight)}, 
				{(int)(123* maxWidth), (int)(294* maxHeight)}, 
				{(int)(189* maxWidth), (int)(384* maxHeight)},	
			
				{(int)(189* maxWidth), (int)(341* maxHeight)}, 
				{(int)(189* maxWidth), (int)(295* maxHeight)}, 
				{(int)(254* maxWidth), (int)(386* maxHeight)},	
			
				{(int)(254* maxWidth), (int)(339* maxHeight)}, 
				{(int)(254* maxWidth), (int)(294* maxHeight)}, 
				{(int)(317* maxWidth), (int)(385* maxHeight)},	
			
				{(int)(317* maxWidth), (int)(341* maxHeight)}, 
				{(int)(317* maxWidth), (int)(295* maxHeight)}, 
				{(int)(383* maxWidth), (int)(386* maxHeight)},	
			
				{(int)(383* maxWidth), (int)(342* maxHeight)}, 
				{(int)(383* maxWidth), (int)(297* maxHeight)}, 
				{(int)(447* maxWidth), (int)(386* maxHeight)},	
			
				{(int)(447* maxWidth), (int)(340* maxHeight)}, 
				{(int)(447* maxWidth), (int)(296* maxHeight)}, 
				{(int)(512* maxWidth), (int)(386* maxHeight)},	
			
				{(int)(512* maxWidth), (int)(341* maxHeight)}, 
				{(int)(512* maxWidth), (int)(299* maxHeight)}, 
				{(int)(576* maxWidth), (int)(386* maxHeight)},	
			
				{(int)(576* maxWidth), (int)(341* maxHeight)}, 
				{(int)(576* maxWidth), (int)(295* maxHeight)}, 
				{(int)(640* maxWidth), (int)(386* maxHeight)},	
			
				{(int)(640* maxWidth), (int)(342* maxHeight)}, 
				{(int)(640* maxWidth), (int)(295* maxHeight)}, 
				{(int)(705* maxWidth), (int)(386* maxHeight)},
			
				{(int)(705* maxWidth), (int)(342* maxHeight)}, 
				{(int)(705* maxWidth), (int)(295* maxHeight)}, 
				{(int)(770* maxWidth), (int)(386* maxHeight)},	
			
				{(int)(770* maxWidth), (int)(342* maxHeight)}, 
				{(int)(770* maxWidth), (int)(295* maxHeight)}, 
				{(int)(835* maxWidth), (int)(386* maxHeight)},
			
				{(int)(835* maxWidth), (int)(342* maxHeight)}, 
				{(int)(835* maxWidth), (int)(295* maxHeight)}, 
			
				{(int)(66* maxWidth), (int)(305* maxHeight)},
				{(int)(898* maxWidth), (int)(384* maxHeight)},
				{(int)(898* maxWidth), (int)(340* maxHeight)},
				{(int)(898* maxWidth), (int)(293* maxHeight)},
			
				{(int)(741* maxWidth), (int)(424* maxHeight)},
				{(int)(480* maxWidth), (int)(424* maxHeight)},
				{(int)(221* maxWidth), (int)(424* maxHeight)},
			
				{(int)(799* maxWidth), (int)(461* maxHeight)},
				{(int)(673* maxWidth), (int)(461* maxHeight)},
				{(int)(416* maxWidth), (int)(461* maxHeight)},
			
				{(int)(537* maxWidth), (int)(461* maxHeight)},
				{(int)(286* maxWidth), (int)(461* maxHeight)},
				{(int)(156* maxWidth), (int)(461* maxHeight)},
			
				{(int)(125* maxWidth), (int)(363* maxHeight)},
				{(int)(188* maxWidth), (int)(363* maxHeight)},
				{(int)(253* maxWidth), (int)(363* maxHeight)},
				{(int)(316* maxWidth), (int)(363* maxHeight)},
				{(int)(382* maxWidth), (int)(363* maxHeight)},
				{(int)(448* maxWidth), (int)(363* maxHeight)},
				{(int)(513* maxWidth), (int)(363* maxHeight)},
				{(int)(576* maxWidth), (int)(363* maxHeight)},
				{(int)(640* maxWidth), (int)(363* maxHeight)},
				{(int)(706* maxWidth), (int)(363* maxHeight)},
				{(int)(773* maxWidth), (int)(363* maxHeight)},
				{(int)(836* maxWidth), (int)(363* maxHeight)},
			
				{(int)(125* maxWidth), (int)(317* maxHeight)},
				{(int)(189* maxWidth), (int)(317* maxHeight)},
				{(int)(254* maxWidth), (int)(317* maxHeight)},
				{(int)(317* maxWidth), (int)(317* maxHeight)},
				{(int)(381* maxWidth), (int)(317* maxHeight)},
				{(int)(445* maxWidth), (int)(317* maxHeight)},
				{(int)(511* maxWidth), (int)(317* maxHeight)},
				{(int)(575* maxWidth), (int)(317* maxHeight)},
				{(int)(641* maxWidth), (int)(317* maxHeight)},
				{(int)(705* maxWidth), (int)(317* maxHeight)},
				{(int)(771* maxWidth), (int)(317* maxHeight)},
				{(int)(834* maxWidth), (int)(317* maxHeight)},
			
				{(int)(69* maxWidth), (int)(340* maxHeight)},
				{(int)(92* maxWidth), (int)(391* maxHeight)},
				{(int)(157* maxWidth), (int)(384* maxHeight)},
				{(int)(222* maxWidth), (int)(384* maxHeight)},
				{(int)(285* maxWidth), (int)(384* maxHeight)},
				{(int)(351* maxWidth), (int)(384* maxHeight)},
				{(int)(415* maxWidth), (int)(384* maxHeight)},
				{(int)(479* maxWidth), (int)(384* maxHeight)},
				{(int)(544* maxWidth), (int)(384* maxHeight)},
				{(int)(608* maxWidth), (int)(384* maxHeight)},
				{(int)(673* maxWidth), (int)(384* maxHeight)},
				{(int)(738* maxWidth), (int)(384* maxHeight)},
				{(int)(802* maxWidth), (int)(384* maxHeight)},

				{(int)(92* maxWidth), (int)(350* maxHeight)},
				{(int)(157* maxWidth), (int)(341* maxHeight)},
				{(int)(221* maxWidth), (int)(341* maxHeight)},
				{(int)(286* maxWidth), (int)(341* maxHeight)},
				{(int)(351* maxWidth), (int)(341* maxHeight)},
				{(int)(414* maxWidth), (int)(341* maxHeight)},
				{(int)(481* maxWidth), (int)(341* maxHeight)},
				{(int)(544* maxWidth), (int)(341* maxHeight)},
				{(int)(609* maxWidth), (int)(341* maxHeight)},
				{(int)(673* maxWidth), (int)(341* maxHeight)},
				{(int)(738* maxWidth), (int)(341* maxHeight)},
				{(int)(800* maxWidth), (int)(341* maxHeight)},

				{(int)(92* maxWidth), (int)(297* maxHeight)},
				{(int)(156* maxWidth), (int)(294* maxHeight)},
				{(int)(221* maxWidth), (int)(294* maxHeight)},
				{(int)(285* maxWidth), (int)(294* maxHeight)},
				{(int)(350* maxWidth), (int)(294* maxHeight)},
				{(int)(415* maxWidth), (int)(294* maxHeight)},
				{(int)(479* maxWidth), (int)(294* maxHeight)},
				{(int)(544* maxWidth), (int)(294* maxHeight)},
				{(int)(609* maxWidth), (int)(294* maxHeight)},
				{(int)(673* maxWidth), (int)(294* maxHeight)},
				{(int)(738* maxWidth), (int)(294* maxHeight)},
				{(int)(802* maxWidth), (int)(294* maxHeight)},

				{(int)(92* maxWidth), (int)(328* maxHeight)},
				{(int)(92* maxWidth), (int)(341* maxHeight)},
				{(int)(92* maxWidth), (int)(362* maxHeight)},
				{(int)(92* maxWidth), (int)(318* maxHeight)},
			
				{(int)(123* maxWidth), (int)(272* maxHeight)},
				{(int)(189* maxWidth), (int)(272* maxHeight)},
				{(int)(253* maxWidth), (int)(272* maxHeight)},
				{(int)(318* maxWidth), (int)(272* maxHeight)},
				{(int)(383* maxWidth), (int)(272* maxHeight)},
				{(int)(445* maxWidth), (int)(272* maxHeight)},
				{(int)(511* maxWidth), (int)(272* maxHeight)},
				{(int)(577* maxWidth), (int)(272* maxHeight)},
				{(int)(641* maxWidth), (int)(272* maxHeight)},
				{(int)(705* maxWidth), (int)(272* maxHeight)},
				{(int)(770* maxWidth), (int)(272* maxHeight)},
				{(int)(836* maxWidth), (int)(272* maxHeight)},
	
				{(int)(157* maxWidth), (int)(362* maxHeight)},
				{(int)(221* maxWidth), (int)(362* maxHeight)},
				{(int)(285* maxWidth), (int)(362* maxHeight)},
				{(int)(350* maxWidth), (int)(362* maxHeight)},
				{(int)(415* maxWidth), (int)(362* maxHeight)},
				{(int)(479* maxWidth), (int)(362* maxHeight)},
				{(int)(544* maxWidth), (int)(362* maxHeight)},
				{(int)(609* maxWidth), (int)(362* maxHeight)},
				{(int)(673* maxWidth), (int)(362* maxHeight)},
				{(int)(738* maxWidth), (int)(362* maxHeight)},
				{(int)(802* maxWidth), (int)(362* maxHeight)},

				{(int)(157* maxWidth), (int)(317* maxHeight)},
				{(int)(221* maxWidth), (int)(317* maxHeight)},
				{(int)(285* maxWidth), (int)(317* maxHeight)},
				{(int)(350* maxWidth), (int)(317* maxHeight)},
				{(int)(415* maxWidth), (int)(317* maxHeight)},
				{(int)(479* maxWidth), (int)(317* maxHeight)},
				{(int)(544* maxWidth), (int)(317* maxHeight)},
				{(int)(609* maxWidth), (int)(317* maxHeight)},
				{(int)(673* maxWidth), (int)(317* maxHeight)},
				{(int)(738* maxWidth), (int)(317* maxHeight)},
				{(int)(802* maxWidth), (int)(317* maxHeight)},

				{(int)(156* maxWidth), (int)(408* maxHeight)},
				{(int)(221* maxWidth), (int)(408* maxHeight)},
				{(int)(285* maxWidth), (int)(408* maxHeight)},
				{(int)(350* maxWidth), (int)(408* maxHeight)},
				{(int)(415* maxWidth), (int)(408* maxHeight)},
				{(int)(480* maxWidth), (int)(408* maxHeight)},

				{(int)(544* maxWidth), (int)(408* maxHeight)},
				{(int)(609* maxWidth), (int)(408* maxHeight)},
				{(int)(673* maxWidth), (int)(408* maxHeight)},
				{(int)(738* maxWidth), (int)(408* maxHeight)},
				{(int)(802* maxWidth), (int)(408* maxHeight)},

				{(int)(92* maxWidth), (int)(408* maxHeight)},
		
    	};
		// Two points 10 px apart near the corner where columns 1 and 2 meet the gap between the
		// bottom and middle rows. They run x 164-174 across column 1's right edge at 169 to column
		// 2's left edge at 174, with y 377 inside the 375-380 gap. cor1 to cor11 repeat this at
		// each column border along y 377, about 65 px apart.
		cor1	= new int[][]
		{
				{(int)(164* maxWidth), (int)(377* maxHeight)},
				{(int)(174* maxWidth), (int)(377* maxHeight)},
		};
	    cor2	= new int[][]
	    {
				{(int)(231* maxWidth), (int)(377* maxHeight)},
				{(int)(241* maxWidth), (int)(377* maxHeight)},
		};	
		cor3	= new int[][]
		{
				{(int)(295* maxWidth), (int)(377* maxHeight)},
				{(int)(305* maxWidth), (int)(377* maxHeight)},
		};
		cor4	= new int[][]
		{
				{(int)(360* maxWidth), (int)(377* maxHeight)},
				{(int)(370* maxWidth), (int)(377* maxHeight)},
		};
		cor5	= new int[][]
		{
				{(int)(425* maxWidth), (int)(377* maxHeight)},
				{(int)(435* maxWidth), (int)(377* maxHeight)},
		};
		cor6	= new int[][]
		{
				{(int)(489* maxWidth), (int)(377* maxHeight)},
				{(int)(499* maxWidth), (int)(377* maxHeight)},
		};
		cor7	= new int[][]
		{
				{(int)(553* maxWidth), (int)(377* maxHeight)},
				{(int)(563* maxWidth), (int)(377* maxHeight)},
		};
		cor8	= new int[][]
		{
				{(int)(618* maxWidth), (int)(377* maxHeight)},
				{(int)(628* maxWidth), (int)(377* maxHeight)},
		};
		cor9	= new int[][]
		{
				{(int)(683* maxWidth), (int)(377* maxHeight)},
				{(int)(693* maxWidth), (int)(377* maxHeight)},
		};
		cor10	= new int[][]
		{
				{(int)(748* maxWidth), (int)(377* maxHeight)},
				{(int)(758* maxWidth), (int)(377* maxHeight)},
		};
		cor11	= new int[][]
		{
				{(int)(812* maxWidth), (int)(377* maxHeight)},
				{(int)(822* maxWidth), (int)(377* maxHeight)},
		};
		// cor12 to cor22 repeat the same eleven pairs one row gap higher, at y 332, inside the
		// 330-334 gap between the middle and top rows.
		cor12	= new int[][]
		{
				{(int)(164* maxWidth), (int)(332* maxHeight)},
				{(int)(174* maxWidth), (int)(332* maxHeight)},
		};
		cor13	= new int[][]
		{
				{(int)(231* maxWidth), (int)(332* maxHeight)},
				{(int)(241* maxWidth), (int)(332* maxHeight)},
		};
		cor14	= new int[][]
		{
				{(int)(295* maxWidth), (int)(332* maxHeight)},
				{(int)(305* maxWidth), (int)(332* maxHeight)},
		};	
		cor15	= new int[][]
		{
				{(int)(360* maxWidth), (int)(332* maxHeight)},
				{(int)(370* maxWidth), (int)(332* maxHeight)},
		};
		cor16	= new int[][]
		{
				{(int)(425* maxWidth), (int)(332* maxHeight)},
				{(int)(435* maxWidth), (int)(332* maxHeight)},
		};
		cor17	= new int[][]
		{
				{(int)(489* maxWidth), (int)(332* maxHeight)},
				{(int)(499* maxWidth), (int)(332* maxHeight)},
		};
		cor18	= new int[][]
		{
				{(int)(553* maxWidth), (int)(332* maxHeight)},
				{(int)(563* maxWidth), (int)(332* maxHeight)},
		};
		cor19	= new int[][]
		{
				{(int)(618* maxWidth), (int)(332* maxHeight)},
				{(int)(628* maxWidth), (int)(332* maxHeight)},
		};
		cor20	= new int[][]
		{
				{(int)(683* maxWidth), (int)(332* maxHeight)},
				{(int)(693* maxWidth), (int)(332* maxHeight)},
		};
		cor21	= new int[][]
		{
				{(int)(748* maxWidth), (int)(332* maxHeight)},
				{(int)(758* maxWidth), (int)(332* maxHeight)},
		};
		// Last pair, straddling the border between columns 11 and 12 (815 and 819). No pair sits
		// at the grid's outer left or right edge.
		cor22	= new int[][]
		{
				{(int)(812* maxWidth), (int)(332* maxHeight)},
				{(int)(822* maxWidth), (int)(332* maxHeight)},
		};
		// Vertical pair 10 px tall at x 106, in the 104-109 gap between the pentagons and the
		// grid. It spans y 350-360 across the 353-358 band that separates the two pentagons.
		rc2_0_00	= new int[][]
		{
				{(int)(106* maxWidth), (int)(350* maxHeight)},
				{(int)(106* maxWidth), (int)(360* maxHeight)},
		};
		// Same x, y 372-382, crossing the 375-380 gap between the grid's bottom and middle rows.
		rc_0_1_2	= new int[][]
		{
				{(int)(106* maxWidth), (int)(372* maxHeight)},
				{(int)(106* maxWidth), (int)(382* maxHeight)},
		};
		// Same x, y 327-337, crossing the 330-334 gap between the middle and top rows.
		rc_00_2_3	= new int[][]
		{
				{(int)(106* maxWidth), (int)(327* maxHeight)},
				{(int)(106* maxWidth), (int)(337* maxHeight)},
		};
		// Horizontal pairs 20 px apart, one per column, each near the centre of its column:
		// 128-148 lies inside column 1's 109-169. The ptsts1 pairs sit at y 287, 2 px above the
		// grid's top edge. Each _1 is the left end and _2 the right end, and the same x values
		// repeat in the ptsts2 and ptsts3 series.
		ptsts1_1	= new int[]{ (int)(128* maxWidth), (int)(287* maxHeight) };
		ptsts1_2	= new int[]{ (int)(148* maxWidth), (int)(287* maxHeight) };
		ptsts2_1	= new int[]{ (int)(192* maxWidth), (int)(287* maxHeight) };
		ptsts2_2	= new int[]{ (int)(212* maxWidth), (int)(287* maxHeight) };
		ptsts3_1	= new int[]{ (int)(258* maxWidth), (int)(287* maxHeight) };
		ptsts3_2	= new int[]{ (int)(278* maxWidth), (int)(287* maxHeight) };
		ptsts4_1	= new int[]{ (int)(322* maxWidth), (int)(287* maxHeight) };
		ptsts4_2	= new int[]{ (int)(342* maxWidth), (int)(287* maxHeight) };
		ptsts5_1	= new int[]{ (int)(387* maxWidth), (int)(287* maxHeight) };
		ptsts5_2	= new int[]{ (int)(407* maxWidth), (int)(287* maxHeight) };
		ptsts6_1	= new int[]{ (int)(451* maxWidth), (int)(287* maxHeight) };
		ptsts6_2	= new int[]{ (int)(471* maxWidth), (int)(287* maxHeight) };
		ptsts7_1	= new int[]{ (int)(516* maxWidth), (int)(287* maxHeight) };
		ptsts7_2	= new int[]{ (int)(536* maxWidth), (int)(287* maxHeight) };
		ptsts8_1	= new int[]{ (int)(580* maxWidth), (int)(287* maxHeight) };
		ptsts8_2	= new int[]{ (int)(600* maxWidth), (int)(287* maxHeight) };
		ptsts9_1	= new int[]{ (int)(645* maxWidth), (int)(287* maxHeight) };
		ptsts9_2	= new int[]{ (int)(665* maxWidth), (int)(287* maxHeight) };
		ptsts10_1	= new int[]{ (int)(709* maxWidth), (int)(287* maxHeight) };
		ptsts10_2	= new int[]{ (int)(729* maxWidth), (int)(287* maxHeight) };
		ptsts11_1	= new int[]{ (int)(774* maxWidth), (int)(287* maxHeight) };
		ptsts11_2	= new int[]{ (int)(794* maxWidth), (int)(287* maxHeight) };
		ptsts12_1	= new int[]{ (int)(839* maxWidth), (int)(287* maxHeight) };
		ptsts12_2	= new int[]{ (int)(859* maxWidth), (int)(287* maxHeight) };
		// Same twelve x pairs at y 377, inside the gap between the bottom and middle rows and
		// level with cor1 to cor11.
		ptsts2_1_1	= new int[]{ (int)(128* maxWidth), (int)(377* maxHeight) };
		ptsts2_1_2	= new int[]{ (int)(148* maxWidth), (int)(377* maxHeight) };
		ptsts2_2_1	= new int[]{ (int)(192* maxWidth), (int)(377* maxHeight) };
		ptsts2_2_2	= new int[]{ (int)(212* maxWidth), (int)(377* maxHeight) };
		ptsts2_3_1	= new int[]{ (int)(258* maxWidth), (int)(377* maxHeight) };
		ptsts2_3_2	= new int[]{ (int)(278* maxWidth), (int)(377* maxHeight) };
		ptsts2_4_1	= new int[]{ (int)(322* maxWidth), (int)(377* maxHeight) };
		ptsts2_4_2	= new int[]{ (int)(342* maxWidth), (int)(377* maxHeight) };
		ptsts2_5_1	= new int[]{ (int)(387* maxWidth), (int)(377* maxHeight) };
		ptsts2_5_2	= new int[]{ (int)(407* maxWidth), (int)(377* maxHeight) };
		ptsts2_6_1	= new int[]{ (int)(451* maxWidth), (int)(377* maxHeight) };
		ptsts2_6_2	= new int[]{ (int)(471* maxWidth), (int)(377* maxHeight) };
		ptsts2_7_1	= new int[]{ (int)(516* maxWidth), (int)(377* maxHeight) };
		ptsts2_7_2	= new int[]{ (int)(536* maxWidth), (int)(377* maxHeight) };
		ptsts2_8_1	= new int[]{ (int)(580* maxWidth), (int)(377* maxHeight) };
		ptsts2_8_2	= new int[]{ (int)(600* maxWidth), (int)(377* maxHeight) };
		ptsts2_9_1	= new int[]{ (int)(645* maxWidth), (int)(377* maxHeight) };
		ptsts2_9_2	= new int[]{ (int)(665* maxWidth), (int)(377* maxHeight) };
		ptsts2_10_1	= new int[]{ (int)(709* maxWidth), (int)(377* maxHeight) };
		ptsts2_10_2	= new int[]{ (int)(729* maxWidth), (int)(377* maxHeight) };
		ptsts2_11_1	= new int[]{ (int)(774* maxWidth), (int)(377* maxHeight) };
		ptsts2_11_2	= new int[]{ (int)(794* maxWidth), (int)(377* maxHeight) };
		ptsts2_12_1	= new int[]{ (int)(839* maxWidth), (int)(377* maxHeight) };
		ptsts2_12_2	= new int[]{ (int)(859* maxWidth), (int)(377* maxHeight) };
		// Same twelve pairs at y 332, in the gap between the middle and top rows and level with
		// cor12 to cor22.
		ptsts3_1_1	= new int[]{ (int)(128* maxWidth), (int)(332* maxHeight) };
		ptsts3_1_2	= new int[]{ (int)(148* maxWidth), (int)(332* maxHeight) };
		ptsts3_2_1	= new int[]{ (int)(192* maxWidth), (int)(332* maxHeight) };
		ptsts3_2_2	= new int[]{ (int)(212* maxWidth), (int)(332* maxHeight) };
		ptsts3_3_1	= new int[]{ (int)(258* maxWidth), (int)(332* maxHeight) };
		ptsts3_3_2	= new int[]{ (int)(278* maxWidth), (int)(332* maxHeight) };
		ptsts3_4_1	= new int[]{ (int)(322* maxWidth), (int)(332* maxHeight) };
		ptsts3_4_2	= new int[]{ (int)(342* maxWidth), (int)(332* maxHeight) };
		ptsts3_5_1	= new int[]{ (int)(387* maxWidth), (int)(332* maxHeight) };
		ptsts3_5_2	= new int[]{ (int)(407* maxWidth), (int)(332* maxHeight) };
		ptsts3_6_1	= new int[]{ (int)(451* maxWidth), (int)(332* maxHeight) };
		ptsts3_6_2	= new int[]{ (int)(471* maxWidth), (int)(332* maxHeight) };
		ptsts3_7_1	= new int[]{ (int)(516* maxWidth), (int)(332* maxHeight) };
		ptsts3_7_2	= new int[]{ (int)(536* maxWidth), (int)(332* maxHeight) };
		ptsts3_8_1	= new int[]{ (int)(580* maxWidth), (int)(332* maxHeight) };
		ptsts3_8_2	= new int[]{ (int)(600* maxWidth), (int)(332* maxHeight) };
		ptsts3_9_1	= new int[]{ (int)(645* maxWidth), (int)(332* maxHeight) };
		ptsts3_9_2	= new int[]{ (int)(665* maxWidth), (int)(332* maxHeight) };
		ptsts3_10_1	= new int[]{ (int)(709* maxWidth), (int)(332* maxHeight) };
		ptsts3_10_2	= new int[]{ (int)(729* maxWidth), (int)(332* maxHeight) };
		ptsts3_11_1	= new int[]{ (int)(774* maxWidth), (int)(332* maxHeight) };
		ptsts3_11_2	= new int[]{ (int)(794* maxWidth), (int)(332* maxHeight) };
		ptsts3_12_1	= new int[]{ (int)(839* maxWidth), (int)(332* maxHeight) };
		ptsts3_12_2	= new int[]{ (int)(859* maxWidth), (int)(332* maxHeight) };
		// Horizontal pair at y 355, in the 353-358 band between the two pentagons, running x
		// 79-100 inside their 77-104 width. The ptrspt pairs that follow are vertical instead.
		ptrspt0_00_1	= new int[]{ (int)(79* maxWidth), (int)(355* maxHeight) };
		ptrspt0_00_2	= new int[]{ (int)(100* maxWidth), (int)(355* maxHeight) };
		// Vertical pairs 20 px tall begin here. This one is at x 106 in the gap left of the grid,
		// with y 393-413 inside the bottom row's 380-420 span.
		ptrspt0_1_1	= new int[]{ (int)(106* maxWidth), (int)(393* maxHeight) };
		ptrspt0_1_2	= new int[]{ (int)(106* maxWidth), (int)(413* maxHeight) };
		// From here each pair sits in the gap between two columns, x 171 between column 1's 169
		// and column 2's 174. The second number steps with the column on the right of the gap, so
		// ptrspt1_12 at x 817 lies between columns 11 and 12.
		ptrspt1_2_1	= new int[]{ (int)(171* maxWidth), (int)(393* maxHeight) };
		ptrspt1_2_2	= new int[]{ (int)(171* maxWidth), (int)(413* maxHeight) };
		ptrspt1_3_1	= new int[]{ (int)(236* maxWidth), (int)(393* maxHeight) };
		ptrspt1_3_2	= new int[]{ (int)(236* maxWidth), (int)(413* maxHeight) };
		ptrspt1_4_1	= new int[]{ (int)(300* maxWidth), (int)(393* maxHeight) };
		ptrspt1_4_2	= new int[]{ (int)(300* maxWidth), (int)(413* maxHeight) };
		ptrspt1_5_1	= new int[]{ (int)(365* maxWidth), (int)(393* maxHeight) };
		ptrspt1_5_2	= new int[]{ (int)(365* maxWidth), (int)(413* maxHeight) };
		ptrspt1_6_1	= new int[]{ (int)(429* maxWidth), (int)(393* maxHeight) };
		ptrspt1_6_2	= new int[]{ (int)(429* maxWidth), (int)(413* maxHeight) };
		ptrspt1_7_1	= new int[]{ (int)(494* maxWidth), (int)(393* maxHeight) };
		ptrspt1_7_2	= new int[]{ (int)(494* maxWidth), (int)(413* maxHeight) };
		ptrspt1_8_1	= new int[]{ (int)(559* maxWidth), (int)(393* maxHeight) };
		ptrspt1_8_2	= new int[]{ (int)(559* maxWidth), (int)(413* maxHeight) };
		ptrspt1_9_1	= new int[]{ (int)(623* maxWidth), (int)(393* maxHeight) };
		ptrspt1_9_2	= new int[]{ (int)(623* maxWidth), (int)(413* maxHeight) };
		ptrspt1_10_1	= new int[]{ (int)(688* maxWidth), (int)(393* maxHeight) };
		ptrspt1_10_2	= new int[]{ (int)(688* maxWidth), (int)(413* maxHeight) };
		ptrspt1_11_1	= new int[]{ (int)(752* maxWidth), (int)(393* maxHeight) };
		ptrspt1_11_2	= new int[]{ (int)(752* maxWidth), (int)(413* maxHeight) };
		ptrspt1_12_1	= new int[]{ (int)(817* maxWidth), (int)(393* maxHeight) };
		ptrspt1_12_2	= new int[]{ (int)(817* maxWidth), (int)(413* maxHeight) };
		// Middle-row series, y 345-365 within the 334-375 band, at the same between-column x
		// values as the bottom-row pairs. It starts at _2. The x 106 positions for this row are
		// the short ptrspt2_2_0 and ptrspt2_2_00 segments assigned after the top-row series.
		ptrspt2_2_1	= new int[]{ (int)(171* maxWidth), (int)(345* maxHeight) };
		ptrspt2_2_2	= new int[]{ (int)(171* maxWidth), (int)(365* maxHeight) };
		ptrspt2_3_1	= new int[]{ (int)(236* maxWidth), (int)(345* maxHeight) };
		ptrspt2_3_2	= new int[]{ (int)(236* maxWidth), (int)(365* maxHeight) };
		ptrspt2_4_1	= new int[]{ (int)(300* maxWidth), (int)(345* maxHeight) };
		ptrspt2_4_2	= new int[]{ (int)(300* maxWidth), (int)(365* maxHeight) };
		ptrspt2_5_1	= new int[]{ (int)(365* maxWidth), (int)(345* maxHeight) };
		ptrspt2_5_2	= new int[]{ (int)(365* maxWidth), (int)(365* maxHeight) };
		ptrspt2_6_1	= new int[]{ (int)(429* maxWidth), (int)(345* maxHeight) };
		ptrspt2_6_2	= new int[]{ (int)(429* maxWidth), (int)(365* maxHeight) };
		ptrspt2_7_1	= new int[]{ (int)(494* maxWidth), (int)(345* maxHeight) };
		ptrspt2_7_2	= new int[]{ (int)(494* maxWidth), (int)(365* maxHeight) };
		ptrspt2_8_1	= new int[]{ (int)(559* maxWidth), (int)(345* maxHeight) };
		ptrspt2_8_2	= new int[]{ (int)(559* maxWidth), (int)(365* maxHeight) };
		ptrspt2_9_1	= new int[]{ (int)(623* maxWidth), (int)(345* maxHeight) };
		ptrspt2_9_2	= new int[]{ (int)(623* maxWidth), (int)(365* maxHeight) };
		ptrspt2_10_1	= new int[]{ (int)(688* maxWidth), (int)(345* maxHeight) };
		ptrspt2_10_2	= new int[]{ (int)(688* maxWidth), (int)(365* maxHeight) };
		ptrspt2_11_1	= new int[]{ (int)(752* maxWidth), (int)(345* maxHeight) };
		ptrspt2_11_2	= new int[]{ (int)(752* maxWidth), (int)(365* maxHeight) };
		ptrspt2_12_1	= new int[]{ (int)(817* maxWidth), (int)(345* maxHeight) };
		ptrspt2_12_2	= new int[]{ (int)(817* maxWidth), (int)(365* maxHeight) };
		// Top-row series. The x 106 pair runs y 296-316, while the between-column pairs that
		// follow use 299-319, so this first pair sits 3 px higher than the rest.
		ptrspt3_1_1	= new int[]{ (int)(106* maxWidth), (int)(296* maxHeight) };
		ptrspt3_1_2	= new int[]{ (int)(106* maxWidth), (int)(316* maxHeight) };
		ptrspt3_2_1	= new int[]{ (int)(171* maxWidth), (int)(299* maxHeight) };
		ptrspt3_2_2	= new int[]{ (int)(171* maxWidth), (int)(319* maxHeight) };
		ptrspt3_3_1	= new int[]{ (int)(236* maxWidth), (int)(299* maxHeight) };
		ptrspt3_3_2	= new int[]{ (int)(236* maxWidth), (int)(319* maxHeight) };
		ptrspt3_4_1	= new int[]{ (int)(300* maxWidth), (int)(299* maxHeight) };
		ptrspt3_4_2	= new int[]{ (int)(300* maxWidth), (int)(319* maxHeight) };
		ptrspt3_5_1	= new int[]{ (int)(365* maxWidth), (int)(299* maxHeight) };
		ptrspt3_5_2	= new int[]{ (int)(365* maxWidth), (int)(319* maxHeight) };
		ptrspt3_6_1	= new int[]{ (int)(429* maxWidth), (int)(299* maxHeight) };
		ptrspt3_6_2	= new int[]{ (int)(429* maxWidth), (int)(319* maxHeight) };
		ptrspt3_7_1	= new int[]{ (int)(494* maxWidth), (int)(299* maxHeight) };
		ptrspt3_7_2	= new int[]{ (int)(494* maxWidth), (int)(319* maxHeight) };
		ptrspt3_8_1	= new int[]{ (int)(559* maxWidth), (int)(299* maxHeight) };
		ptrspt3_8_2	= new int[]{ (int)(559* maxWidth), (int)(319* maxHeight) };
		ptrspt3_9_1	= new int[]{ (int)(623* maxWidth), (int)(299* maxHeight) };
		ptrspt3_9_2	= new int[]{ (int)(623* maxWidth), (int)(319* maxHeight) };
		ptrspt3_10_1	= new int[]{ (int)(688* maxWidth), (int)(299* maxHeight) };
		ptrspt3_10_2	= new int[]{ (int)(688* maxWidth), (int)(319* maxHeight) };
		ptrspt3_11_1	= new int[]{ (int)(752* maxWidth), (int)(299* maxHeight) };
		ptrspt3_11_2	= new int[]{ (int)(752* maxWidth), (int)(319* maxHeight) };
		ptrspt3_12_1	= new int[]{ (int)(817* maxWidth), (int)(299* maxHeight) };
		ptrspt3_12_2	= new int[]{ (int)(817* maxWidth), (int)(319* maxHeight) };
		// Short vertical segment, 5 px tall, at x 106 and y 361-366, inside the lower pentagon's
		// band just below its top at 358.
		ptrspt2_2_0_1	= new int[]{ (int)(106* maxWidth), (int)(361* maxHeight) };
		ptrspt2_2_0_2 = new int[]{ (int)(106* maxWidth), (int)(366* maxHeight) };
		// Matching 5 px segment at y 341-346, inside the upper pentagon's band above its bottom at
		// 353.
		ptrspt2_2_00_1 = new int[]{ (int)(106* maxWidth), (int)(341* maxHeight) };
		ptrspt2_2_00_2 = new int[]{ (int)(106* maxWidth), (int)(346* maxHeight) };
		// Horizontal pair at y 423, in the 420-425 gap between the grid's bottom row and the strip
		// below it. It runs x 101-116 across the 104-109 gap left of the grid.
		rc_0_00_1_2_3 = new int[][]
		{
				{(int)(101* maxWidth), (int)(423* maxHeight)},
				{(int)(116* maxWidth), (int)(423* maxHeight)},
		};
		// Horizontal pairs 20 px wide at the same y 423, one per column border. This one spans
		// 161-181, centred on x 171, midway through the 169-174 gap between columns 1 and 2.
		rcstpair1 = new int[][]
		{
				{(int)(161* maxWidth), (int)(423* maxHeight)},
				{(int)(181* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair2 = new int[][]
		{
				{(int)(226* maxWidth), (int)(423* maxHeight)},
				{(int)(246* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair3 = new int[][]
		{
				{(int)(290* maxWidth), (int)(423* maxHeight)},
				{(int)(310* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair4 = new int[][]
		{
				{(int)(355* maxWidth), (int)(423* maxHeight)},
				{(int)(375* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair5 = new int[][]
		{
				{(int)(419* maxWidth), (int)(423* maxHeight)},
				{(int)(439* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair6 = new int[][]
		{
				{(int)(484* maxWidth), (int)(423* maxHeight)},
				{(int)(504* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair7 = new int[][]
		{
				{(int)(549* maxWidth), (int)(423* maxHeight)},
				{(int)(569* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair8 = new int[][]
		{
				{(int)(613* maxWidth), (int)(423* maxHeight)},
				{(int)(633* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair9 = new int[][]
		{
				{(int)(678* maxWidth), (int)(423* maxHeight)},
				{(int)(698* maxWidth), (int)(423* maxHeight)},
		};
		rcstpair10 = new int[][]
		{
				{(int)(742* maxWidth), (int)(423* maxHeight)},
				{(int)(762* maxWidth), (int)(423* maxHeight)},
		};
		// Last pair, centred on the border between columns 11 and 12. The series stops here, so
		// the grid's right edge at 880 has no pair, just as cor and ptrspt have none there.
		rcstpair11 = new int[][]
		{
				{(int)(807* maxWidth), (int)(423* maxHeight)},
				{(int)(827* maxWidth), (int)(423* maxHeight)},
		};
	}

}
