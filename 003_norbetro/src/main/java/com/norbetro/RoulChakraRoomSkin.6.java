/*
 * Holds a set of screen points as public static two-element int arrays, each an {x, y} pair, and
 * rebuilds them for a new size in maxPolyPts. The static initializers give the starting points.
 * maxPolyPts then overwrites these fields, and many more names declared higher in the RoomSkin
 * hierarchy, with fresh arrays. Each value is a fixed base number times maxWidth for x or
 * maxHeight for y, truncated to int. Because the arrays are static, one call on any instance
 * changes the points every reader sees. The scale fields must hold their intended values before
 * the call, since they are read at call time for every point.
 */
package com.norbetro;

import java.io.Serializable;

/**
 * Serializable covers only instance state such as maxWidth and maxHeight. Java serialization skips
 * static fields, so none of the point arrays is written out with an instance. A deserialized
 * object sees whatever the class holds at that moment, and keeps seeing it until maxPolyPts runs
 * again.
 */
public class RoulChakraRoomSkin extends RoomSkin implements Serializable{
	
	/**
	 * Horizontal factor that maxPolyPts multiplies into every base x value. At 1.0 a base x comes
	 * out unchanged; at 0.5, 610 becomes 305. It starts at 0, and at 0 every x that maxPolyPts
	 * computes is 0. Being neither static nor transient, it is part of the serialized form, unlike
	 * the point arrays.
	 */
	private double maxWidth=0;
	/**
	 * Vertical factor for every base y value, independent of maxWidth, so the two may differ and
	 * stretch the layout unevenly. With maxWidth 1.0 and maxHeight 0.5, the jO1 base (610,240)
	 * becomes {610,120}. Like maxWidth it starts at 0 and is serialized with the instance.
	 */
	private double maxHeight=0;
	
	 /**
	  * First of the four corners jO1 to jO4, listed in order around the shape. These starting
	  * values hold until maxPolyPts replaces the array. maxPolyPts does not scale them but uses
	  * different base numbers, so even at scale 1.0 jO1 moves from (421,140) to (610,240).
	  */
	 public static int[] jO1={421,140};

	 public static int[] jO2={402,154};

	 public static int[] jO3={455,187};

	 public static int[] jO4={477,173};

	 /**
	  * Four-corner group p001 to p004, starting positions only. maxPolyPts rebuilds it from
	  * unrelated base numbers beginning at (300,185), so after that call these initializers no
	  * longer matter.
	  */
	 public static int[] p001={483,177};

	 public static int[] p002={461,191};

	 public static int[] p003={517,226};

	 public static int[] p004={536,213};

	 /**
	  * The jc, qc and kc groups, each four corners, form one row. Each group's first corner lies
	  * just past the previous group's fourth: jc4 (427,179) is next to qc1 (435,184), and qc4
	  * (468,205) next to kc1 (477,211).
	  */
	 public static int[] jc1={396,158};

	 public static int[] jc2={377,170};

	 public static int[] jc3={409,190};

	 public static int[] jc4={427,179};

	 public static int[] qc1={435,184};

	 public static int[] qc2={415,195};

	 public static int[] qc3={449,218};

	 public static int[] qc4={468,205};

	 public static int[] kc1={477,211};

	 public static int[] kc2={456,222};

	 public static int[] kc3={492,245};

	 public static int[] kc4={511,232};

	 /**
	  * The js, qs and ks row repeats the pattern of the jc row, shifted left and down. js1
	  * (369,175) sits 27 left and 17 below jc1 (396,158).
	  */
	 public static int[] js1={369,175};

	 public static int[] js2={349,186};

	 public static int[] js3={380,206};

	 public static int[] js4={400,195};

	 public static int[] qs1={410,201};

	 public static int[] qs2={390,213};

	 public static int[] qs3={423,235};

	 public static int[] qs4={442,222};

	 public static int[] ks1={449,227};

	 public static int[] ks2={430,240};

	 public static int[] ks3={464,262};

	 public static int[] ks4={484,249};

	 /**
	  * The jh, qh and kh row, again shifted left and down from the row before: jh1 (342,189) lies
	  * 27 left and 14 below js1.
	  */
	 public static int[] jh1={342,189};

	 public static int[] jh2={322,202};

	 public static int[] jh3={354,225};

	 public static int[] jh4={375,211};

	 public static int[] qh1={382,218};

	 public static int[] qh2={360,229};

	 public static int[] qh3={393,252};

	 public static int[] qh4={415,239};

	 public static int[] kh1={423,244};

	 public static int[] kh2={401,257};

	 public static int[] kh3={437,281};

	 public static int[] kh4={457,267};

	 /**
	  * The jd, qd and kd row is the last of these four-corner rows. Its starting values are
	  * replaced in maxPolyPts by a different base layout, as for all groups above.
	  */
	 public static int[] jd1={315,207};

	 public static int[] jd2={294,219};

	 public static int[] jd3={326,241};

	 public static int[] jd4={347,228};

	 public static int[] qd1={354,234};

	 public static int[] qd2={333,247};

	 public static int[] qd3={367,270};

	 public static int[] qd4={387,256};

	 public static int[] kd1={395,262};

	 public static int[] kd2={373,275};

	 public static int[] kd3={408,300};

	 public static int[] kd4={430,286};

	 /**
	  * Groups p131 through p264 use the same base numbers here and in maxPolyPts. At maxWidth =
	  * maxHeight = 1.0 the rescale reproduces these starting values exactly; p131 stays {287,222}.
	  * They form a grid in rows of three groups, such as p13x, p14x and p15x, with each group
	  * about 40 right and 29 down from the one before.
	  */
	 public static int[]  p131={287,222};

	 public static int[] p132={265,236};

	 public static int[] p133={297,259};

	 public static int[] p134={319,244};

	 public static int[] p141={325,250};

	 public static int[]  p142={304,264};

	 public static int[] p143={337,289};

	 public static int[] p144={358,273};

	 public static int[] p151={367,280};

	 public static int[]  p152={345,293};

	 public static int[] p153={378,319};

	 public static int[] p154={401,304};

	 /**
	  * The p16x, p17x and p18x row starts 29 left and 18 below the previous row's start: p161
	  * (258,240) against p131 (287,222).
	  */
	 public static int[]  p161={258,240};

	public static int[]  p162={235,253};

	 public static int[]  p163={267,277};

	 public static int[] p164={290,264};

	 public static int[] p171={296,269};

	 public static int[] p172={275,282};

	 public static int[] p173={308,307};

	 public static int[] p174={331,293};

	 public static int[] p181={338,298};

	 public static int[] p182={315,313};

	 public static int[] p183={350,339};

	 public static int[] p184={372,323};

	 /**
	  * The p19x, p20x and p21x row follows the same offsets. p191 (229,258) is 29 left and 18 down
	  * from p161.
	  */
	 public static int[] p191={229,258};

	 public static int[] p192={204,272};

	 public static int[] p193={237,297};

	 public static int[] p194={261,281};

	 public static int[] p201={267,286};

	 public static int[] p202={243,302};

	 public static int[] p203={277,326};

	 public static int[] p204={300,311};

	 public static int[] p211={308,317};

	 public static int[] p212={284,331};

	 public static int[] p213={320,359};

	 public static int[] p214={343,344};

	 public static int[] p221={199,276};

	 public static int[]  p222={174,290};

	 public static int[] p223={205,315};

	 public static int[] p224={230,300};

	 public static int[]  p231={237,306};

	 public static int[] p232={213,321};

	 public static int[] p233={246,347};

	 public static int[] p234={270,331};

	 public static int[] p241={276,337};

	 public static int[] p242={252,351};

	public static int[] p243={287,380};

	 public static int[] p244={311,363};

	 /**
	  * Last statically initialized row, p25x and p26x. Groups from p271 on are assigned only
	  * inside maxPolyPts. Their names come from the RoomSkin hierarchy, so until the first call
	  * they hold whatever is declared there.
	  */
	 public static int[] p251={167,294};

	 public static int[] p252={142,309};

	 public static int[] p253={173,334};

	 public static int[] p254={200,319};

	 public static int[] p261={206,324};

	 public static int[] p262={180,339};

	 public static int[] p263={213,367};

	 public static int[] p264={240,351};
	 
	 // Rescales the bet-area polygons and chip positions to the current room size.
	 public void maxPolyPts(){
		 // Every point gets a new array, not an in-place update. A reference taken before the call
		 // keeps the old coordinates, so readers must fetch the field again afterwards. The cast
		 // truncates toward zero. With both scales at 0.75, 610*0.75 = 457.5 becomes 457 and
		 // 240*0.75 = 180.0 stays 180, giving {457,180}.
		 jO1=new int[]{(int)(610*maxWidth),(int)(240*maxHeight)};

		  // The jO corners at scale 1.0 run (610,240), (720,200), (780,265), (670,315). Each step
		  // goes to the next corner around the shape, so the order must be kept if values change.
		  // A product beyond Integer.MAX_VALUE clamps to that value under Java's double-to-int
		  // rule, and a NaN scale gives 0.
		  jO2=new int[]{(int)(720*maxWidth),(int)(200*maxHeight)};


		  jO3=new int[]{(int)(780*maxWidth),(int)(265*maxHeight)};
		  jO4=new int[]{(int)(670*maxWidth),(int)(315*maxHeight)};

		  // The p001 group is rebuilt from its own base numbers, not from its initializer. At
		  // scale 1.0 it spans x 277 to 404 and y 185 to 288.
		  p001=new int[]{(int)(300*maxWidth),(int)(185*maxHeight)};

		  p002=new int[]{(int)(277*maxWidth),(int)(205*maxHeight)};

		  p003=new int[]{(int)(377*maxWidth),(int)(288*maxHeight)};

		  p004=new int[]{(int)(404*maxWidth),(int)(270*maxHeight)};

		  // The jc, qc and kc rows in base terms. Each group's first corner sits about 4 to 5
		  // units from the previous group's fourth: jc4 (523,273) against qc1 (527,278), and qc4
		  // (590,355) against kc1 (595,360). A small change to one corner can make neighbours
		  // overlap or part.
		  jc1=new int[]{(int)(465*maxWidth),(int)(200*maxHeight)};

		  jc2=new int[]{(int)(538*maxWidth),(int)(170*maxHeight)};

		  jc3=new int[]{(int)(597*maxWidth),(int)(240*maxHeight)};

		  jc4=new int[]{(int)(523*maxWidth),(int)(273*maxHeight)};

		  qc1=new int[]{(int)(527*maxWidth),(int)(278*maxHeight)};

		  qc2=new int[]{(int)(602*maxWidth),(int)(245*maxHeight)};

		  qc3=new int[]{(int)(670*maxWidth),(int)(320*maxHeight)};

		  qc4=new int[]{(int)(590*maxWidth),(int)(355*maxHeight)};
		  
		  kc1=new int[]{(int)(595*maxWidth),(int)(360*maxHeight)};

		  kc2=new int[]{(int)(673*maxWidth),(int)(325*maxHeight)};

		  kc3=new int[]{(int)(745*maxWidth),(int)(408*maxHeight)};

		  kc4=new int[]{(int)(665*maxWidth),(int)(448*maxHeight)};
		  
		  // The spade row starts 85 left and 35 below the club row in base units: js1 (380,235)
		  // against jc1 (465,200). It keeps the same three-group layout.
		  js1=new int[]{(int)(380*maxWidth),(int)(235*maxHeight)};

		  js2=new int[]{(int)(457*maxWidth),(int)(204*maxHeight)};

		  js3=new int[]{(int)(515*maxWidth),(int)(275*maxHeight)};

		  js4=new int[]{(int)(435*maxWidth),(int)(310*maxHeight)};
		  
		  qs1=new int[]{(int)(440*maxWidth),(int)(315*maxHeight)};

		  qs2=new int[]{(int)(520*maxWidth),(int)(280*maxHeight)};

		  qs3=new int[]{(int)(585*maxWidth),(int)(360*maxHeight)};

		  qs4=new int[]{(int)(500*maxWidth),(int)(397*maxHeight)};

		  ks1=new int[]{(int)(505*maxWidth),(int)(400*maxHeight)};

		  ks2=new int[]{(int)(588*maxWidth),(int)(365*maxHeight)};

		  ks3=new int[]{(int)(660*maxWidth),(int)(450*maxHeight)};

		  ks4=new int[]{(int)(570*maxWidth),(int)(495*maxHeight)};

		  // The heart row shifts left and down again. jh1 (290,270) is 90 left and 35 below js1.
		  jh1=new int[]{(int)(290*maxWidth),(int)(270*maxHeight)};

		  jh2=new int[]{(int)(375*maxWidth),(int)(235*maxHeight)};

		  jh3=new int[]{(int)(430*maxWidth),(int)(315*maxHeight)};

		  jh4=new int[]{(int)(345*maxWidth),(int)(350*maxHeight)};
		  
		  qh1=new int[]{(int)(350*maxWidth),(int)(355*maxHeight)};

		  qh2=new int[]{(int)(430*maxWidth),(int)(317*maxHeight)};

		  qh3=new int[]{(int)(495*maxWidth),(int)(400*maxHeight)};

		  qh4=new int[]{(int)(408*maxWidth),(int)(440*maxHeight)};

		  kh1=new int[]{(int)(410*maxWidth),(int)(445*maxHeight)};

		  kh2=new int[]{(int)(500*maxWidth),(int)(405*maxHeight)};

		  kh3=new int[]{(int)(565*maxWidth),(int)(495*maxHeight)};

		  kh4=new int[]{(int)(475*maxWidth),(int)(540*maxHeight)};

		  // The diamond row is the lowest of these four rows. qd1 (250,395) repeats jd4's x of 250
		  // and sits 5 units lower, continuing the adjacency seen in the rows above.
		  jd1=new int[]{(int)(200*maxWidth),(int)(305*maxHeight)};

		  jd2=new int[]{(int)(285*maxWidth),(int)(272*maxHeight)};

		  jd3=new int[]{(int)(340*maxWidth),(int)(353*maxHeight)};

		  jd4=new int[]{(int)(250*maxWidth),(int)(390*maxHeight)};

		  qd1=new int[]{(int)(250*maxWidth),(int)(395*maxHeight)};
		  
		  qd2=new int[]{(int)(343*maxWidth),(int)(355*maxHeight)};

		  qd3=new int[]{(int)(400*maxWidth),(int)(445*maxHeight)};

		  qd4=new int[]{(int)(310*maxWidth),(int)(487*maxHeight)};

		  kd1=new int[]{(int)(310*maxWidth),(int)(490*maxHeight)};

		  kd2=new int[]{(int)(405*maxWidth),(int)(445*maxHeight)};

		  kd3=new int[]{(int)(470*maxWidth),(int)(545*maxHeight)};

		  kd4=new int[]{(int)(370*maxWidth),(int)(590*maxHeight)};
		  
		   // From here to p264 the base numbers equal the static initializers. So the result is
		   // just the starting layout times the scales: at 0.5, p131 becomes {143,111}, since
		   // 287*0.5 = 143.5 truncates to 143.
		   p131=new int[]{(int)(287*maxWidth),(int)(222*maxHeight)};

		   p132=new int[]{(int)(265*maxWidth),(int)(236*maxHeight)};

		   p133=new int[]{(int)(297*maxWidth),(int)(259*maxHeight)};

		   p134=new int[]{(int)(319*maxWidth),(int)(244*maxHeight)};

		  p141=new int[]{(int)(325*maxWidth),(int)(250*maxHeight)};

		   p142=new int[]{(int)(304*maxWidth),(int)(264*maxHeight)};

		  p143=new int[]{(int)(337*maxWidth),(int)(289*maxHeight)};

		  p144=new int[]{(int)(358*maxWidth),(int)(273*maxHeight)};

		  p151=new int[]{(int)(367*maxWidth),(int)(280*maxHeight)};

		   p152=new int[]{(int)(345*maxWidth),(int)(293*maxHeight)};

		   p153=new int[]{(int)(378*maxWidth),(int)(319*maxHeight)};

		   p154=new int[]{(int)(401*maxWidth),(int)(304*maxHeight)};

		   p161=new int[]{(int)(258*maxWidth),(int)(240*maxHeight)};

		  p162=new int[]{(int)(235*maxWidth),(int)(253*maxHeight)};

		   p163=new int[]{(int)(267*maxWidth),(int)(277*maxHeight)};

		  p164=new int[]{(int)(290*maxWidth),(int)(264*maxHeight)};

		  p171=new int[]{(int)(296*maxWidth),(int)(269*maxHeight)};

		  p172=new int[]{(int)(275*maxWidth),(int)(282*maxHeight)};

		  p173=new int[]{(int)(308*maxWidth),(int)(307*maxHeight)};

		  p174=new int[]{(int)(331*maxWidth),(int)(293*maxHeight)};

		  p181=new int[]{(int)(338*maxWidth),(int)(298*maxHeight)};

		  p182=new int[]{(int)(315*maxWidth),(int)(313*maxHeight)};

		  p183=new int[]{(int)(350*maxWidth),(int)(339*maxHeight)};

		  p184=new int[]{(int)(372*maxWidth),(int)(323*maxHeight)};

		  // The grid continues row by row. Each row's first group is about 29 to 30 left and 18
		  // down from the previous row's first group: p191 (229,258) after p161 (258,240).
		  p191=new int[]{(int)(229*maxWidth),(int)(258*maxHeight)};

		  p192=new int[]{(int)(204*maxWidth),(int)(272*maxHeight)};

		  p193=new int[]{(int)(237*maxWidth),(int)(297*maxHeight)};

		  p194=new int[]{(int)(261*maxWidth),(int)(281*maxHeight)};

		  p201=new int[]{(int)(267*maxWidth),(int)(286*maxHeight)};

		  p202=new int[]{(int)(243*maxWidth),(int)(302*maxHeight)};

		  p203=new int[]{(int)(277*maxWidth),(int)(326*maxHeight)};

		  p204=new int[]{(int)(300*maxWidth),(int)(311*maxHeight)};

		  p211=new int[]{(int)(308*maxWidth),(int)(317*maxHeight)};

		  p212=new int[]{(int)(284*maxWidth),(int)(331*maxHeight)};

		  p213=new int[]{(int)(320*maxWidth),(int)(359*maxHeight)};

		  p214=new int[]{(int)(343*maxWidth),(int)(344*maxHeight)};

		  p221=new int[]{(int)(199*maxWidth),(int)(276*maxHeight)};

		   p222=new int[]{(int)(174*maxWidth),(int)(290*maxHeight)};

		  p223=new int[]{(int)(205*maxWidth),(int)(315*maxHeight)};

		  p224=new int[]{(int)(230*maxWidth),(int)(300*maxHeight)};

		   p231=new int[]{(int)(237*maxWidth),(int)(306*maxHeight)};

		  p232=new int[]{(int)(213*maxWidth),(int)(321*maxHeight)};

		  p233=new int[]{(int)(246*maxWidth),(int)(347*maxHeight)};

		  p234=new int[]{(int)(270*maxWidth),(int)(331*maxHeight)};

		  p241=new int[]{(int)(276*maxWidth),(int)(337*maxHeight)};

		  p242=new int[]{(int)(252*maxWidth),(int)(351*maxHeight)};

		 p243=new int[]{(int)(287*maxWidth),(int)(380*maxHeight)};

		  p244=new int[]{(int)(311*maxWidth),(int)(363*maxHeight)};

		  p251=new int[]{(int)(167*maxWidth),(int)(294*maxHeight)};

		  p252=new int[]{(int)(142*maxWidth),(int)(309*maxHeight)};

		  p253=new int[]{(int)(173*maxWidth),(int)(334*maxHeight)};

		  p254=new int[]{(int)(200*maxWidth),(int)(319*maxHeight)};

		  p261=new int[]{(int)(206*maxWidth),(int)(324*maxHeight)};

		  p262=new int[]{(int)(180*maxWidth),(int)(339*maxHeight)};

		  p263=new int[]{(int)(213*maxWidth),(int)(367*maxHeight)};

		  p264=new int[]{(int)(240*maxWidth),(int)(351*maxHeight)};

		  // p271 to p274 complete the p25x, p26x, p27x row. p251 (167,294), p261 (206,324) and
		  // p271 (246,356) each step about 40 right and 30 down.
		  p271=new int[]{(int)(246*maxWidth),(int)(356*maxHeight)};

		  p272=new int[]{(int)(221*maxWidth),(int)(372*maxHeight)};

		  p273=new int[]{(int)(255*maxWidth),(int)(400*maxHeight)};

		 p274=new int[]{(int)(279*maxWidth),(int)(384*maxHeight)};

		  // Rows p28x to p30x, then p31x to p33x, then p34x to p36x carry the grid further left
		  // and down. p341 (68,353) is the leftmost first corner of the rows.
		  p281=new int[]{(int)(134*maxWidth),(int)(314*maxHeight)};

		  p282=new int[]{(int)(109*maxWidth),(int)(328*maxHeight)};

		  p283=new int[]{(int)(140*maxWidth),(int)(354*maxHeight)};

		  p284=new int[]{(int)(167*maxWidth),(int)(338*maxHeight)};

		  p291=new int[]{(int)(173*maxWidth),(int)(344*maxHeight)};

		  p292=new int[]{(int)(147*maxWidth),(int)(361*maxHeight)};

		  p293=new int[]{(int)(181*maxWidth),(int)(387*maxHeight)};

		  p294=new int[]{(int)(207*maxWidth),(int)(371*maxHeight)};

		  p301=new int[]{(int)(214*maxWidth),(int)(377*maxHeight)};

		  p302=new int[]{(int)(187*maxWidth),(int)(394*maxHeight)};

		  p303=new int[]{(int)(222*maxWidth),(int)(424*maxHeight)};

		  p304=new int[]{(int)(248*maxWidth),(int)(405*maxHeight)};

		  p311=new int[]{(int)(102*maxWidth),(int)(332*maxHeight)};

		   p312=new int[]{(int)(76*maxWidth),(int)(349*maxHeight)};

		   p313=new int[]{(int)(107*maxWidth),(int)(375*maxHeight)};

		  p314=new int[]{(int)(134*maxWidth),(int)(358*maxHeight)};

		  p321=new int[]{(int)(141*maxWidth),(int)(365*maxHeight)};

		  p322=new int[]{(int)(114*maxWidth),(int)(381*maxHeight)};

		  p323=new int[]{(int)(148*maxWidth),(int)(410*maxHeight)};

		  p324=new int[]{(int)(174*maxWidth),(int)(392*maxHeight)};

		  p331=new int[]{(int)(180*maxWidth),(int)(398*maxHeight)};

		  p332=new int[]{(int)(154*maxWidth),(int)(415*maxHeight)};

		  p333=new int[]{(int)(189*maxWidth),(int)(444*maxHeight)};

		  p334=new int[]{(int)(215*maxWidth),(int)(427*maxHeight)};

		  p341=new int[]{(int)(68*maxWidth),(int)(353*maxHeight)};

		  p342=new int[]{(int)(42*maxWidth),(int)(368*maxHeight)};

		  p343=new int[]{(int)(72*maxWidth),(int)(397*maxHeight)};

		  p344=new int[]{(int)(99*maxWidth),(int)(379*maxHeight)};

		  p351=new int[]{(int)(107*maxWidth),(int)(387*maxHeight)};

		 p352=new int[]{(int)(79*maxWidth),(int)(402*maxHeight)};

		  p353=new int[]{(int)(112*maxWidth),(int)(431*maxHeight)};

		  p354=new int[]{(int)(140*maxWidth),(int)(413*maxHeight)};

		  p361=new int[]{(int)(147*maxWidth),(int)(420*maxHeight)};

		  p362=new int[]{(int)(120*maxWidth),(int)(438*maxHeight)};

		  p363=new int[]{(int)(152*maxWidth),(int)(467*maxHeight)};

		  p364=new int[]{(int)(180*maxWidth),(int)(449*maxHeight)};
		  
		  
		  
		  // The all_jack, all_queen and all_king groups are stacked so each meets the next.
		  // all_jack_3 and all_queen_2 are both (245,395), and all_queen_4 (255,510) sits 5 above
		  // all_king_1 (255,515).
		  all_jack_1=new int[]{(int)(150*maxWidth),(int)(325*maxHeight)};
		  all_jack_2 =new int[]{(int)(195*maxWidth),(int)(305*maxHeight)};
		  all_jack_3 =new int[]{(int)(245*maxWidth),(int)(395*maxHeight)};
		  all_jack_4 =new int[]{(int)(200*maxWidth),(int)(413*maxHeight)};

		  all_queen_1 =new int[]{(int)(200*maxWidth),(int)(415*maxHeight)};
		  all_queen_2=new int[]{(int)(245*maxWidth),(int)(395*maxHeight)};
		  all_queen_3 =new int[]{(int)(302*maxWidth),(int)(490*maxHeight)};
		  all_queen_4=new int[]{(int)(255*maxWidth),(int)(510*maxHeight)};

		  all_king_1=new int[]{(int)(255*maxWidth),(int)(515*maxHeight)};
		  all_king_2=new int[]{(int)(305*maxWidth),(int)(493*maxHeight)};
		  all_king_3 =new int[]{(int)(365*maxWidth),(int)(595*maxHeight)};
		  all_king_4 =new int[]{(int)(315*maxWidth),(int)(620*maxHeight)};
		  
		  // Groups p3_12, p2_12 and p1_12 step up and to the right. Their first corners run
		  // (461,231), (511,191), (554,156), each about 45 to 50 right and 35 to 40 up from the
		  // last.
		  p3_12_1=new int[]{(int)(461*maxWidth),(int)(231*maxHeight)};
		  p3_12_2=new int[]{(int)(414*maxWidth),(int)(268*maxHeight)};
		  p3_12_3 =new int[]{(int)(436*maxWidth),(int)(287*maxHeight)};
		  p3_12_4 =new int[]{(int)(485*maxWidth),(int)(248*maxHeight)};
		  


		  p2_12_1 =new int[]{(int)(511*maxWidth),(int)(191*maxHeight)};
		  p2_12_2 =new int[]{(int)(466*maxWidth),(int)(226*maxHeight)};
		  p2_12_3 =new int[]{(int)(492*maxWidth),(int)(243*maxHeight)};
		  p2_12_4 =new int[]{(int)(535*maxWidth),(int)(208*maxHeight)};
		  
		  p1_12_1 =new int[]{(int)(554*maxWidth),(int)(156*maxHeight)};
		  p1_12_2 =new int[]{(int)(516*maxWidth),(int)(186*maxHeight)};
		  p1_12_3 =new int[]{(int)(540*maxWidth),(int)(203*maxHeight)};
		  p1_12_4 =new int[]{(int)(580*maxWidth),(int)(171*maxHeight)};
		  
		  // The p19_36 corners run (204,514), (241,545), (303,502), (265,470). That is also a path
		  // around the shape, starting from a different side than p3_12.
		  p19_36_1 =new int[]{(int)(204*maxWidth),(int)(514*maxHeight)};
		  p19_36_2 =new int[]{(int)(241*maxWidth),(int)(545*maxHeight)};
		  p19_36_3 =new int[]{(int)(303*maxWidth),(int)(502*maxHeight)};
		  p19_36_4 =new int[]{(int)(265*maxWidth),(int)(470*maxHeight)};

		  // pODD sits just beyond p1_12: pODD_1 (584,175) is 4 right of p1_12_4 (580,171). pEVEN
		  // below follows its own base numbers.
		  pODD_1 =new int[]{(int)(584*maxWidth),(int)(175*maxHeight)};
		  pODD_2 =new int[]{(int)(557*maxWidth),(int)(197*maxHeight)};
		  pODD_3 =new int[]{(int)(582*maxWidth),(int)(214*maxHeight)};
		  pODD_4 =new int[]{(int)(610*maxWidth),(int)(191*maxHeight)};


		  // red and black share a border. red_2 (590,525) and black_1 (595,525) are 5 apart on the
		  // same y, as are red_3 (605,550) and black_4 (610,550).
		  red_1 =new int[]{(int)(390*maxWidth),(int)(625*maxHeight)};
		  red_2 =new int[]{(int)(590*maxWidth),(int)(525*maxHeight)};
		  red_3 =new int[]{(int)(605*maxWidth),(int)(550*maxHeight)};
		  red_4 =new int[]{(int)(408*maxWidth),(int)(655*maxHeight)};

		  black_1 =new int[]{(int)(595*maxWidth),(int)(525*maxHeight)};
		  black_2 =new int[]{(int)(772*maxWidth),(int)(435*maxHeight)};
		  black_3 =new int[]{(int)(790*maxWidth),(int)(457*maxHeight)};
		  black_4 =new int[]{(int)(610*maxWidth),(int)(550*maxHeight)};

		  // pEVEN1 to pEVEN4 have no underscore before the digit, unlike the other groups, so any
		  // reference must use these exact names.
		  pEVEN1 =new int[]{(int)(478*maxWidth),(int)(262*maxHeight)};
		  pEVEN2 =new int[]{(int)(442*maxWidth),(int)(293*maxHeight)};
		  pEVEN3 =new int[]{(int)(467*maxWidth),(int)(312*maxHeight)};
		  pEVEN4 =new int[]{(int)(501*maxWidth),(int)(283*maxHeight)};

		  
		  // p1_18 corners run (515,297), (554,323), (599,289), (563,266), placing it just below
		  // and right of pEVEN.
		  p1_18_1 =new int[]{(int)(515*maxWidth),(int)(297*maxHeight)};
		  p1_18_2=new int[]{(int)(554*maxWidth),(int)(323*maxHeight)};
		  p1_18_3=new int[]{(int)(599*maxWidth),(int)(289*maxHeight)};
		  p1_18_4=new int[]{(int)(563*maxWidth),(int)(266*maxHeight)};
		  
		  
		  // region_coords is rebuilt as a whole new two-dimensional array of 56 {x, y} pairs, each
		  // scaled like the single points. Its meaning comes from position alone, so inserting,
		  // removing or reordering an entry shifts every later index. At scale 1.0 the first entry
		  // is {700,220}.
		  region_coords =new int[][] {{ (int)(700*maxWidth),(int)(220*maxHeight)},{ (int)(520*maxWidth),(int)(200*maxHeight)},{ (int)(590*maxWidth),(int)(275*maxHeight)},{ (int)(655*maxWidth),(int)(365*maxHeight)},
		   { (int)(430*maxWidth),(int)(230*maxHeight)},{ (int)(500*maxWidth),(int)(310*maxHeight)},{ (int)(565*maxWidth),(int)(405*maxHeight)},
		   { (int)(350*maxWidth),(int)(270*maxHeight)},{ (int)(400*maxWidth),(int)(350*maxHeight)},{ (int)(450*maxWidth),(int)(445*maxHeight)},
		     { (int)(270*maxWidth),(int)(310*maxHeight)},{ (int)(335*maxWidth),(int)(400*maxHeight)},{ (int)(365*maxWidth),(int)(485*maxHeight)},
		    { (int)(195*maxWidth),(int)(350*maxHeight)},{ (int)(230*maxWidth),(int)(420*maxHeight)},{ (int)(300*maxWidth),(int)(540*maxHeight)},

		     { (int)(435*maxWidth),(int)(242*maxHeight)},{ (int)(488*maxWidth),(int)(199*maxHeight)},{ (int)(535*maxWidth),(int)(162*maxHeight)},
		     { (int)(569*maxWidth),(int)(176*maxHeight)},{ (int)(475*maxWidth),(int)(580*maxHeight)},{ (int)(680*maxWidth),(int)(475*maxHeight)},
		     { (int)(460*maxWidth),(int)(272*maxHeight)},  {(int)(383*maxWidth),(int)(211*maxHeight)}, {(int)(421*maxWidth),(int)(182*maxHeight)},{(int)(459*maxWidth),(int)(156*maxHeight)},{(int)(495*maxWidth),(int)(131*maxHeight)},
		    {(int)(347*maxWidth),(int)(182*maxHeight)}, {(int)(388*maxWidth),(int)(157*maxHeight)},{(int)(422*maxWidth),(int)(131*maxHeight)},{(int)(459*maxWidth),(int)(107*maxHeight)},
		   { (int)(386*maxWidth),(int)(241*maxHeight)}, {(int)(425*maxWidth),(int)(212*maxHeight)},{(int)(462*maxWidth),(int)(181*maxHeight)},{(int)(495*maxWidth),(int)(154*maxHeight)},
		    {(int)(347*maxWidth),(int)(208*maxHeight)}, {(int)(384*maxWidth),(int)(179*maxHeight)},{(int)(422*maxWidth),(int)(152*maxHeight)},{(int)(458*maxWidth),(int)(126*maxHeight)},
		    {(int)(311*maxWidth),(int)(178*maxHeight)}, {(int)(350*maxWidth),(int)(153*maxHeight)},{(int)(390*maxWidth),(int)(126*maxHeight)},{(int)(423*maxWidth),(int)(103*maxHeight)},
		   { (int)(363*maxWidth),(int)(224*maxHeight)},{ (int)(328*maxWidth),(int)(196*maxHeight)},
		   {(int)(700*maxWidth),(int)(420*maxHeight)},{(int)(600*maxWidth),(int)(470*maxHeight)},{(int)(510*maxWidth),(int)(520*maxHeight)},{(int)(430*maxWidth),(int)(560*maxHeight)},
		    {(int)(402*maxWidth),(int)(194*maxHeight)}, {(int)(441*maxWidth),(int)(166*maxHeight)},{(int)(476*maxWidth),(int)(140*maxHeight)},
		     {(int)(368*maxWidth),(int)(166*maxHeight)}, {(int)(405*maxWidth),(int)(141*maxHeight)},{(int)(441*maxWidth),(int)(116*maxHeight)},
		     { (int)(400*maxWidth),(int)(254*maxHeight)}};

		  

		  
		  // Each corN holds two points. In every one the second has the larger x and larger y:
		  // cor1 spans (405,203) to (416,211), an extent of 11 by 8. Each coordinate is truncated
		  // on its own, so the extent can change by a unit. At 0.5, 405 gives 202 and 416 gives
		  // 208, a width of 6 instead of 5.5.
		  cor1 =new int[][]{{ (int)(405*maxWidth),(int)(203*maxHeight)},{(int)(416*maxWidth),(int)(211*maxHeight)}};
		  cor2 =new int[][]{{ (int)(444*maxWidth),(int)(177*maxHeight)},{(int)(453*maxWidth),(int)(183*maxHeight)}};
		  cor3 =new int[][]{{(int)(480*maxWidth),(int)(151*maxHeight)},{ (int)(489*maxWidth),(int)(157*maxHeight)}};
		  // cor4 to cor11 run down a diagonal, each about 30 left and 20 down from the one before.
		  // cor4 (320,245) is followed by cor5 (292,263).
		  cor4 =new int[][]{{(int)(320*maxWidth),(int)(245*maxHeight)},{ (int)(331*maxWidth),(int)(248*maxHeight)}};
		   cor5 =new int[][]{{ (int)(292*maxWidth),(int)(263*maxHeight)},{(int)(301*maxWidth),(int)(268*maxHeight)}};
		  cor6 =new int[][]{{(int)(262*maxWidth),(int)(281*maxHeight)},{ (int)(272*maxWidth),(int)(286*maxHeight)}};
		  cor7 =new int[][]{{(int)(233*maxWidth),(int)(299*maxHeight)},{ (int)(241*maxWidth),(int)(303*maxHeight)}};
		  cor8 =new int[][]{{(int)(201*maxWidth),(int)(318*maxHeight)},{ (int)(210*maxWidth),(int)(323*maxHeight)}};
		  cor9 =new int[][]{{(int)(169*maxWidth),(int)(338*maxHeight)},{ (int)(178*maxWidth),(int)(341*maxHeight)}};
		cor10 =new int[][]{{(int)(136*maxWidth),(int)(358*maxHeight)},{ (int)(144*maxWidth),(int)(363*maxHeight)}};
		cor11 =new int[][]{{(int)(103*maxWidth),(int)(379*maxHeight)},{(int)(111*maxWidth),(int)(384*maxHeight)}};
		
		// cor12 to cor14 form a separate short diagonal higher up, stepping about 35 right and 26
		// up. cor12 (373,179) is followed by cor13 (411,152).
		cor12 =new int[][]{{(int)(373*maxWidth),(int)(179*maxHeight)},{ (int)(381*maxWidth),(int)(184*maxHeight)}};
		cor13 =new int[][]{{(int)(411*maxWidth),(int)(152*maxHeight)},{ (int)(418*maxWidth),(int)(157*maxHeight)}};
		cor14 =new int[][]{{(int)(444*maxWidth),(int)(127*maxHeight)},{ (int)(453*maxWidth),(int)(133*maxHeight)}};
		
		// cor15 to cor22 form a third diagonal, parallel to cor4 to cor11 but lower. cor15
		// (362,274) is followed by cor16 (331,290).
		cor15 =new int[][]{{(int)(362*maxWidth),(int)(274*maxHeight)},{(int)(369*maxWidth),(int)(278*maxHeight)}};
		cor16 =new int[][]{{(int)(331*maxWidth),(int)(290*maxHeight)},{ (int)(342*maxWidth),(int)(297*maxHeight)}};
		
		cor17 =new int[][]{{(int)(304*maxWidth),(int)(311*maxHeight)},{ (int)(311*maxWidth),(int)(315*maxHeight)}};
		cor18 =new int[][]{{(int)(273*maxWidth),(int)(331*maxHeight)},{ (int)(282*maxWidth),(int)(336*maxHeight)}};
		cor19 =new int[][]{{(int)(242*maxWidth),(int)(351*maxHeight)},{ (int)(249*maxWidth),(int)(355*maxHeight)}};
		cor20 =new int[][]{{(int)(213*maxWidth),(int)(370*maxHeight)},{ (int)(217*maxWidth),(int)(375*maxHeight)}};
		
		cor21 =new int[][]{{(int)(177*maxWidth),(int)(391*maxHeight)},{ (int)(185*maxWidth),(int)(397*maxHeight)}};
		cor22 =new int[][]{{(int)(144*maxWidth),(int)(414*maxHeight)},{ (int)(151*maxWidth),(int)(420*maxHeight)}};
		
		// rc2_0_00 and rc_0_1_2 use the same two-point form as corN. rc_0_1_2 is the larger, 18 by
		// 14 at scale 1.0, against 4 by 5 for rc2_0_00.
		rc2_0_00 =new int[][]{{(int)(455*maxWidth),(int)(189*maxHeight)},{(int)(459*maxWidth),(int)(194*maxHeight)}};
		rc_0_1_2 =new int[][]{{(int)(360*maxWidth),(int)(230*maxHeight)},{(int)(378*maxWidth),(int)(244*maxHeight)}};
		
		
		// The all_clubs, all_spades, all_hearts and all_diamonds four-corner groups step down and
		// left. Each first corner sits near the previous group's fourth: all_spades1 (575,500)
		// against all_clubs... no, against all_hearts2 (570,500), and all_clubs1 (665,455) against
		// all_spades2 (662,455).
		all_clubs1 =	new  int[]{	(int)(665*maxWidth),(int)(455*maxHeight)	};
		all_clubs2 = new int[]{		(int)(750*maxWidth),(int)(412*maxHeight)	};
		all_clubs3 = new int[]{		(int)(768*maxWidth),(int)(432*maxHeight)	};
		all_clubs4 = new int[]{		(int)(682*maxWidth),(int)(473*maxHeight)	};
		
		all_spades1 = new int[]{	(int)(575*maxWidth),(int)(500*maxHeight)	};
		all_spades2 = new int[]{	 (int)(662*maxWidth),(int)(455*maxHeight)	};
		all_spades3 = new int[]{   (int)(678*maxWidth),(int)(475*maxHeight)	};
		all_spades4 = new int[]{	(int)(590*maxWidth),(int)(520*maxHeight)	};
		
		all_hearts1 = new int[]{	(int)(475*maxWidth),(int)(545*maxHeight)	};
		all_hearts2=	new int[]{   (int)(570*maxWidth),(int)(500*maxHeight)	};
		all_hearts3=	new int[]{	(int)(585*maxWidth),(int)(525*maxHeight)	};
		all_hearts4 = new int[]{	(int)(493*maxWidth),(int)(570*maxHeight)	};
		
		all_diamonds1=	new int[]{(int)(375*maxWidth),(int)(595*maxHeight)	};
		all_diamonds2= 	new int[]{(int)(470*maxWidth),(int)(550*maxHeight)	};
		all_diamonds3=  new int[]{(int)(488*maxWidth),(int)(575*maxHeight)	};
		all_diamonds4=new int[]{	(int)(390*maxWidth),(int)(620*maxHeight)	
				
				};
		
		
		// ptsts5 to ptsts12 are pairs where _2 lies about 20 right and 12 up from _1. Each index
		// moves about 30 to 40 left and 18 to 23 down. ptsts5_1 (264,232) is followed by ptsts6_1
		// (233,251), and ptsts12_1 (37,367) is the leftmost point computed here.
		ptsts5_1	=		 new int[]{  (int)(264*maxWidth),(int)(232*maxHeight)  };
		 ptsts5_2	=		 new int[]{   (int)(283*maxWidth),(int)(221*maxHeight)   };
		 ptsts6_1	=		 new int[]{  (int)(233*maxWidth),(int)(251*maxHeight)   };
		 ptsts6_2	=		 new int[]{  (int)(254*maxWidth),(int)(238*maxHeight)  };
		 ptsts7_1	=		 new int[]{  (int)(204*maxWidth),(int)(268*maxHeight)  };
		 ptsts7_2	=		 new int[]{   (int)(225*maxWidth),(int)(256*maxHeight)   };
		 ptsts8_1	=		 new int[]{   (int)(173*maxWidth),(int)(287*maxHeight)  };
		 ptsts8_2	=		 new int[]{   (int)(193*maxWidth),(int)(275*maxHeight)  };
		 ptsts9_1	=		 new int[]{   (int)(143*maxWidth),(int)(305*maxHeight)  };
		 ptsts9_2	=		new int[]{     (int)(164*maxWidth),(int)(292*maxHeight)   };
		 ptsts10_1	=		 new int[]{   (int)(110*maxWidth),(int)(324*maxHeight)  };
		 ptsts10_2	=		 new int[]{   (int)(131*maxWidth),(int)(311*maxHeight)  };
		 ptsts11_1	=		 new int[]{   (int)(77*maxWidth),(int)(344*maxHeight)  };
		 ptsts11_2	=		 new int[]{   (int)(98*maxWidth),(int)(331*maxHeight)   };
		 ptsts12_1	=		  new int[]{ (int)(37*maxWidth),(int)(367*maxHeight)   };
		 ptsts12_2	=		  new int[]{ (int)(63*maxWidth),(int)(351*maxHeight)   };
		
		 
		  // ptsts2_5 to ptsts2_8 and ptsts2_9 to ptsts2_12 get identical base values, and ptsts3_1
		  // to ptsts3_4 repeat them again. ptsts2_5_1, ptsts2_9_1 and ptsts3_1_1 are all
		  // (349,200). Each still receives its own array, so changing one later leaves the others
		  // as they were.
		  ptsts2_1_1	=	 new int[]{   (int)(385*maxWidth),(int)(229*maxHeight)   };
		  ptsts2_1_2	=	  new int[]{  (int)(399*maxWidth),(int)(218*maxHeight) };
		  ptsts2_2_1	=	  new int[]{  (int)(423*maxWidth),(int)(201*maxHeight)  };
		  ptsts2_2_2	=	   new int[]{   (int)(439*maxWidth),(int)(189*maxHeight)   };
		  ptsts2_3_1	=	   new int[]{   (int)(460*maxWidth),(int)(173*maxHeight)   };
		  ptsts2_3_2	=	   new int[]{  (int)(476*maxWidth),(int)(162*maxHeight)  };
		  ptsts2_4_1	=	  new int[]{ (int)(495*maxWidth),(int)(147*maxHeight)  };
		  ptsts2_4_2	=	  new int[]{ (int)(510*maxWidth),(int)(136*maxHeight)    };
		  ptsts2_5_1	=	   new int[]{  (int)(349*maxWidth),(int)(200*maxHeight)  };
		  ptsts2_5_2	=	  new int[]{  (int)(364*maxWidth),(int)(190*maxHeight) };
	       ptsts2_6_1	=	  new int[]{ (int)(388*maxWidth),(int)(174*maxHeight)  };
		   ptsts2_6_2	=	  new int[]{ (int)(404*maxWidth),(int)(163*maxHeight) };
		   ptsts2_7_1	=	   new int[]{   (int)(425*maxWidth),(int)(149*maxHeight)   };
		   ptsts2_7_2	=	   new int[]{   (int)(441*maxWidth),(int)(136*maxHeight)   };
		   ptsts2_8_1	=    new int[]{    (int)(456*maxWidth),(int)(126*maxHeight) };
		   ptsts2_8_2	=     new int[]{    (int)(475*maxWidth),(int)(113*maxHeight)  };
		   ptsts2_9_1	=	   new int[]{ (int)(349*maxWidth),(int)(200*maxHeight)   };
		   ptsts2_9_2	=	   new int[]{ (int)(364*maxWidth),(int)(190*maxHeight) };
		   ptsts2_10_1	=	  new int[]{  (int)(388*maxWidth),(int)(174*maxHeight) };
		  ptsts2_10_2	=	  new int[]{  (int)(404*maxWidth),(int)(163*maxHeight) };
		   ptsts2_11_1	=	  new int[]{ (int)(425*maxWidth),(int)(149*maxHeight)  };
		  ptsts2_11_2	=	  new int[]{ (int)(441*maxWidth),(int)(136*maxHeight)    };
		  ptsts2_12_1	=	 new int[]{  (int)(456*maxWidth),(int)(126*maxHeight)  };
		 ptsts2_12_2	=	  new int[]{  (int)(475*maxWidth),(int)(113*maxHeight)  };
		  
		  
		  ptsts3_1_1	=	 new int[]{   (int)(349*maxWidth),(int)(200*maxHeight)  };
		  ptsts3_1_2	=		  new int[]{  (int)(364*maxWidth),(int)(190*maxHeight) };
		  ptsts3_2_1	=		  new int[]{   (int)(388*maxWidth),(int)(174*maxHeight) };
		  ptsts3_2_2	=	 new int[]{ (int)(404*maxWidth),(int)(163*maxHeight)    };
		 ptsts3_3_1	=	 new int[]{   (int)(425*maxWidth),(int)(149*maxHeight)  };
		  ptsts3_3_2	=	  new int[]{  (int)(441*maxWidth),(int)(136*maxHeight)  };
		 ptsts3_4_1	=	  new int[]{ (int)(456*maxWidth),(int)(126*maxHeight)  };
		  ptsts3_4_2	=	 new int[]{  (int)(475*maxWidth),(int)(113*maxHeight)  };
		  // ptsts3_5 to ptsts3_12 run down a diagonal like ptsts5 to ptsts12, but lower. Their _2
		  // points lie about 21 to 30 right and 14 to 19 up from _1.
		  ptsts3_5_1	=	   new int[]{ (int)(342*maxWidth),(int)(292*maxHeight)   };
		  ptsts3_5_2	=	  new int[]{  (int)(363*maxWidth),(int)(278*maxHeight)  };
		  ptsts3_6_1	=		  new int[]{  (int)(312*maxWidth),(int)(311*maxHeight)  };
		  ptsts3_6_2	=		 new int[]{  (int)(334*maxWidth),(int)(297*maxHeight)  };
		  ptsts3_7_1	=		   new int[]{  (int)(282*maxWidth),(int)(330*maxHeight)   };
		  ptsts3_7_2	=		  new int[]{  (int)(305*maxWidth),(int)(315*maxHeight)  };
		   ptsts3_8_1	=		   new int[]{  (int)(249*maxWidth),(int)(351*maxHeight)   };
		  ptsts3_8_2	=		  new int[]{  (int)(272*maxWidth),(int)(336*maxHeight)  };
		   ptsts3_9_1	=		   new int[]{  (int)(218*maxWidth),(int)(371*maxHeight)   };
		  ptsts3_9_2	=		   new int[]{  (int)(242*maxWidth),(int)(355*maxHeight)   };
		   ptsts3_10_1	=		 new int[]{   (int)(185*maxWidth),(int)(392*maxHeight)  };
		  ptsts3_10_2	=		  new int[]{  (int)(211*maxWidth),(int)(375*maxHeight)  };
		   ptsts3_11_1	=	 new int[]{   (int)(152*maxWidth),(int)(413*maxHeight)  };
		   ptsts3_11_2	=		  new int[]{  (int)(177*maxWidth),(int)(397*maxHeight)  };
		   ptsts3_12_1	=		   new int[]{  (int)(113*maxWidth),(int)(438*maxHeight)   };
		   ptsts3_12_2	=		   new int[]{  (int)(143*maxWidth),(int)(419*maxHeight)   };
		  
		   
		// ptrspt0_00 places _2 right and above _1, (460,190) to (473,180). ptrspt0_1 and the
		// ptrspt1 pairs place _2 right and below, about 15 across and 11 down for ptrspt1_2 to
		// ptrspt1_4.
		ptrspt0_00_1	=	 	  new int[] { (int)(460*maxWidth),(int)(190*maxHeight)  };
		ptrspt0_00_2	=		  new int[] {  (int)(473*maxWidth),(int)(180*maxHeight)  }; 
		
		ptrspt0_1_1	=		  new int[] { (int)(377*maxWidth),(int)(244*maxHeight)  };
		ptrspt0_1_2	=		 new int[] {  (int)(392*maxWidth),(int)(256*maxHeight)  };
		  	    
		  
	    ptrspt1_2_1	=		  new int[] { (int)(419*maxWidth),(int)(215*maxHeight)  };
		ptrspt1_2_2	=		 new int[] {  (int)(434*maxWidth),(int)(226*maxHeight)  };
		
		  
	    ptrspt1_3_1	=		   new int[] { (int)(457*maxWidth),(int)(188*maxHeight)   };
		ptrspt1_3_2	=		  new int[] {  (int)(471*maxWidth),(int)(198*maxHeight)  }; 
		     
	    ptrspt1_4_1	=		   new int[] { (int)(493*maxWidth),(int)(161*maxHeight)   };
		ptrspt1_4_2	=		  new int[] {  (int)(509*maxWidth),(int)(172*maxHeight)  };
		
		 
	    
			
	   // ptrspt1_5 to ptrspt1_12 are wider pairs, about 32 across and 22 to 27 down. They step
	   // about 30 left and 17 to 22 down per index, from (290,221) to (72,350).
	   ptrspt1_5_1=new int[]{(int) (290*maxWidth),(int) (221*maxHeight)};
      ptrspt1_5_2=new int[]{(int) (322*maxWidth),(int) (243*maxHeight)};
       
      ptrspt1_6_1=new int[]{(int) (260*maxWidth),(int) (237*maxHeight)};
      ptrspt1_6_2=new int[]{(int) (292*maxWidth),(int) (260*maxHeight)};
       
      ptrspt1_7_1=new int[]{(int) (232*maxWidth),(int) (256*maxHeight)};
      ptrspt1_7_2=new int[]{(int) (264*maxWidth),(int)(279*maxHeight)	};
       
      ptrspt1_8_1=new int[]{(int) (200*maxWidth),(int) (272*maxHeight)};
      ptrspt1_8_2=new int[]{(int) (232*maxWidth),(int) (297*maxHeight)};
       
      ptrspt1_9_1=new int[]{(int) (170*maxWidth),(int) (292*maxHeight)};
      ptrspt1_9_2=new int[]{(int) (202*maxWidth),(int) (316*maxHeight)};
       
      ptrspt1_10_1=new int[]{(int)(139*maxWidth),(int) (311*maxHeight)	};
      ptrspt1_10_2=new int[]{(int)(170*maxWidth),(int) (337*maxHeight)	};
       
      ptrspt1_11_1=new int[]{(int)(103*maxWidth),(int) (328*maxHeight)	};
      ptrspt1_11_2=new int[]{(int)(137*maxWidth),(int) (356*maxHeight)	};
       
      ptrspt1_12_1=new int[]{(int)(72*maxWidth),(int) (350*maxHeight)	};
      ptrspt1_12_2=new int[]{(int)(105*maxWidth),(int) (377*maxHeight)	};
	
		
		// ptrspt2_2 to ptrspt2_4 are short pairs of about 14 by 11. ptrspt2_5 to ptrspt2_12 widen
		// to about 30 to 35 across and step down and left along a diagonal.
		ptrspt2_2_1	=		  new int[] { (int)(385*maxWidth),(int)(188*maxHeight)  };
		ptrspt2_2_2	=		 new int[] {  (int)(400*maxWidth),(int)(200*maxHeight)  };

				
		ptrspt2_3_1	=		   new int[] { (int)(423*maxWidth),(int)(161*maxHeight) };
		ptrspt2_3_2	=	 new int[] {   (int)(437*maxWidth),(int)(172*maxHeight) };
		  	
		
		ptrspt2_4_1	 =	   new int[] { (int)(457*maxWidth),(int)(136*maxHeight) };
		ptrspt2_4_2	 =	  new int[]{  (int)(473*maxWidth),(int)(147*maxHeight) };
		
		ptrspt2_5_1  =		 new int[] { (int)(331*maxWidth),(int)(250*maxHeight)  };
		    ptrspt2_5_2 =		  new int[] {  (int)(364*maxWidth),(int)(273*maxHeight) };
		  
			ptrspt2_6_1  =		  new int[] { (int)(301*maxWidth),(int)(267*maxHeight) };
			ptrspt2_6_2  =		  new int[] { (int)(331*maxWidth),(int)(288*maxHeight) };
			  
			ptrspt2_7_1  =		  new int[] { (int)(271*maxWidth),(int)(286*maxHeight)  };
			ptrspt2_7_2  =		   new int[] {  (int)(304*maxWidth),(int)(310*maxHeight) };
			  
			ptrspt2_8_1  =		   new int[] { (int)(240*maxWidth),(int)(303*maxHeight)  };
			    ptrspt2_8_2  =		 new int[] { (int)(275*maxWidth),(int)(330*maxHeight) };
			  
			ptrspt2_9_1  =		   new int[] { (int)(209*maxWidth),(int)(323*maxHeight) };
			ptrspt2_9_2  =		 new int[] { (int)(243*maxWidth),(int)(349*maxHeight)  };
			  
			ptrspt2_10_1 =		  new int[] { (int)(177*maxWidth),(int)(342*maxHeight)  };
			ptrspt2_10_2 =		 new int[] { (int)(209*maxWidth),(int)(368*maxHeight)  };
			  
			ptrspt2_11_1 =		  new int[] { (int)(144*maxWidth),(int)(363*maxHeight)  };
			ptrspt2_11_2 =		  new int[] { (int)(177*maxWidth),(int)(390*maxHeight) };
			  
			ptrspt2_12_1=new int[]{(int)(111*maxWidth),(int) (384*maxHeight)	};
			ptrspt2_12_2  =		 new int[] { (int)(145*maxWidth),(int)(412*maxHeight)   };
			  
			
			// ptrspt3_1 to ptrspt3_4 climb up and right from (310,189) to (426,115) in short
			// pairs. ptrspt3_5 to ptrspt3_12 then descend from (371,278) to (151,419) in wider
			// pairs.
			ptrspt3_1_1  =		  new int[]{ (int)(310*maxWidth), (int)(189*maxHeight)   };
			 
			ptrspt3_1_2  =		 new int[]{ (int)(326*maxWidth), (int)(201*maxHeight)   };
			 
			ptrspt3_2_1  =		  new int[]{ (int)(353*maxWidth), (int)(163*maxHeight)  };
			ptrspt3_2_2  =		  new int[]{ (int)(367*maxWidth), (int)(173*maxHeight)   };
			 
			ptrspt3_3_1  =		  new int[]{ (int)(390*maxWidth), (int)(136*maxHeight)   };
			ptrspt3_3_2  =		  new int[]{ (int)(404*maxWidth), (int)(147*maxHeight)   };
			 
			ptrspt3_4_1  =		   new int[]{ (int)(426*maxWidth), (int)(115*maxHeight)  };
			ptrspt3_4_2  =		  new int[]{ (int)(441*maxWidth), (int)(125*maxHeight)   };
			 			
			ptrspt3_5_1  =		  new int[]{ (int)(371*maxWidth), (int)(278*maxHeight)  };
			ptrspt3_5_2  =		 new int[]{ (int)(405*maxWidth), (int)(303*maxHeight)   };
			 
			ptrspt3_6_1  =		 new int[]{ (int)(342*maxWidth), (int)(297*maxHeight)   };
			ptrspt3_6_2  =		 new int[]{ (int)(376*maxWidth), (int)(321*maxHeight)   };
			 
			ptrspt3_7_1  =		 new int[]{ (int)(311*maxWidth), (int)(315*maxHeight)  };
			ptrspt3_7_2  =		 new int[]{ (int)(342*maxWidth), (int)(337*maxHeight)  };
			 
			ptrspt3_8_1  =		  new int[]{ (int)(282*maxWidth), (int)(336*maxHeight)   };
			ptrspt3_8_2  =		   new int[]{ (int)(318*maxWidth), (int)(363*maxHeight)   };
			 
			ptrspt3_9_1  =		  new int[]{ (int)(249*maxWidth), (int)(355*maxHeight)   };
			 
			ptrspt3_9_2  =		 new int[]{ (int)(285*maxWidth), (int)(383*maxHeight)   };
			 
			ptrspt3_10_1  =		   new int[]{ (int)(218*maxWidth), (int)(375*maxHeight)   };
			 
			ptrspt3_10_2  =		  new int[]{ (int)(254*maxWidth), (int)(405*maxHeight)   };
			 
			ptrspt3_11_1  =		   new int[]{ (int)(185*maxWidth), (int)(396*maxHeight)   };
			ptrspt3_11_2  =		  new int[]{ (int)(220*maxWidth), (int)(426*maxHeight)  };
			 
			ptrspt3_12_1  =		   new int[]{ (int)(151*maxWidth), (int)(419*maxHeight)  };
			ptrspt3_12_2  =		   new int[]{ (int)(187*maxWidth), (int)(449*maxHeight)   };
			 
			
			// ptrspt2_2_0 and ptrspt2_2_00 are separate short pairs, each about 15 across and 10
			// to 12 down. They sit near the ptrspt0 points rather than in a diagonal run.
			ptrspt2_2_0_1  =		 new int[]{ (int)(344*maxWidth), (int)(217*maxHeight)   };
			 
			ptrspt2_2_0_2  =		 new int[]{ (int)(359*maxWidth), (int)(229*maxHeight)  };
			 
			ptrspt2_2_00_1  =		  new int[]{ (int)(458*maxWidth), (int)(195*maxHeight)  };
			ptrspt2_2_00_2  =		   new int[]{ (int)(473*maxWidth), (int)(204*maxHeight) };
			  
			// rc_0_00_1_2_3 is the one two-point entry whose second point lies above the first,
			// (403,272) to (412,265). In corN and rcstpairN the second is always below, so code
			// that takes the first as the top-left corner gets a different shape here.
			rc_0_00_1_2_3  =		  new int[][]{{ (int)(403*maxWidth), (int)(272*maxHeight)},{ (int)(412*maxWidth), (int)(265*maxHeight)}};
			  
			// rcstpair1 to rcstpair11 each hold two points a few units apart, the second right and
			// below. They step down a diagonal, about 28 to 34 left and 18 to 24 down per index,
			// from (489,247) to (187,448).
			rcstpair1  =		  new int[][]{{ (int)(489*maxWidth), (int)(247*maxHeight)},{(int) (494*maxWidth), (int)(254*maxHeight) }  };
			 
			rcstpair2  =		   new int[][]{{ (int)(464*maxWidth), (int)(266*maxHeight)},{(int) (467*maxWidth), (int)(270*maxHeight) }  };
			 
			rcstpair3  =		  new int[][]{{(int) (434*maxWidth), (int)(282*maxHeight)},{ (int)(440*maxWidth), (int)(288*maxHeight)}	 };
			rcstpair4  =		  new int[][]{{ (int)(406*maxWidth), (int)(300*maxHeight)},{ (int)(413*maxWidth), (int)(310*maxHeight) } };
			rcstpair5  =		  new int[][]{{ (int)(377*maxWidth), (int)(323*maxHeight)},{(int) (383*maxWidth), (int)(327*maxHeight) }	};
			rcstpair6  =		  new int[][]{{ (int)(348*maxWidth), (int)(341*maxHeight)},{ (int)(353*maxWidth), (int)(346*maxHeight)} };
			rcstpair7  =		  new int[][]{{(int) (318*maxWidth), (int)(362*maxHeight)},{ (int)(321*maxWidth), (int)(369*maxHeight) } };
			rcstpair8  =		  new int[][]{{ (int)(286*maxWidth), (int)(381*maxHeight)},{ (int)(290*maxWidth), (int)(388*maxHeight) } };
			rcstpair9  =		  new int[][]{{ (int)(254*maxWidth), (int)(405*maxHeight)},{ (int)(261*maxWidth), (int)(408*maxHeight) } };
			rcstpair10  =		  new int[][]{{(int) (221*maxWidth), (int)(424*maxHeight)},{ (int)(226*maxWidth), (int)(430*maxHeight)} 	};
			// rcstpair11 is the last point rebuilt. Fields not assigned anywhere above keep their
			// earlier arrays through a rescale.
			rcstpair11  =		  new int[][]{{ (int)(187*maxWidth), (int)(448*maxHeight)},{ (int)(191*maxWidth), (int)(454*maxHeight)} 	};
			
}

}
