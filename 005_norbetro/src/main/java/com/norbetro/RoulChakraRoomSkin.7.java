package com.norbetro;

import java.io.Serializable;

/**
 * Coordinates for one table skin. Every field is static, so all instances share one set of values.
 * Java serialization does not write static fields, so a deserialized skin shows the current class
 * state, not the values the sender had.
 */
public class RoulChakraRoomSkin extends RoomSkin implements Serializable {

   /**
    * Each array is one {x, y} point, and names ending 1 to 4 form the four corners of one
    * quadrilateral. These initialisers must match what resetPolyPts assigns, or the layout after
    * class load differs from the layout after a reset. p181 to p184 are the exception: they start
    * as {0, 0} and only get coordinates such as {338,298} when resetPolyPts runs.
    */
   public static int[] jO1 =   {421,140},
                jO2 =   {402,154},
                jO3 =   {455,187},
                jO4 =   {477,173},

        p001 = {483,177},
                p002 = {461,191},
                p003 = {517,226},
                p004 = {536,213},

        jc1 =   {396,158},
                jc2 =   {377,170},
                jc3 =   {409,190},
                jc4 =   {427,179},
                qc1 =   {435,184},
                qc2 =   {415,195},
                qc3 =   {449,218},
                qc4 =   {468,205},
                kc1 =   {477,211},
                kc2 =   {456,222},
                kc3 =   {492,245},
                kc4 =   {511,232},

        js1 =   {369,175},
                js2 =   {349,186},
                js3 =   {380,206},
                js4 =   {400,195},
                qs1 =   {410,201},
                qs2 =   {390,213},
                qs3 =   {423,235},
                qs4 =   {442,222},
                ks1 =   {449,227},
                ks2 =   {430,240},
                ks3 =   {464,262},
                ks4 =   {484,249},

        jh1 =   {342,189},
                jh2 =   {322,202},
                jh3 =   {354,225},
                jh4 =   {375,211},
                qh1 =   {382,218},
                qh2 =   {360,229},
                qh3 =   {393,252},
                qh4 =   {415,239},
                kh1 =   {423,244},
                kh2 =   {401,257},
                kh3 =   {437,281},
                kh4 =   {457,267},

        jd1 =   {315,207},
                jd2 =   {294,219},
                jd3 =   {326,241},
                jd4 =   {347,228},
                qd1 =   {354,234},
                qd2 =   {333,247},
                qd3 =   {367,270},
                qd4 =   {387,256},
                kd1 =   {395,262},
                kd2 =   {373,275},
                kd3 =   {408,300},
                kd4 =   {430,286},


        p131 =  {287,222},
                p132 =  {265,236},
                p133 =  {297,259},
                p134 =  {319,244},
                p141 =  {325,250},
                p142 =  {304,264},
                p143 =  {337,289},
                p144 =  {358,273},
                p151 =  {367,280},
                p152 =  {345,293},
                p153 =  {378,319},
                p154 =  {401,304},
                p161 =  {258,240},
                p162 =  {235,253},
                p163 =  {267,277},
                p164 =  {290,264},
                p171 =  {296,269},
                p172 =  {275,282},
                p173 =  {308,307},
                p174 =  {331,293},
                p181 =  new int[2],
                p182 =  new int[2],
                p183 =  new int[2],
                p184 =  new int[2],
                p191 =  {229,258},
                p192 =  {204,272},
                p193 =  {237,297},
                p194 =  {261,281},
                p201 =  {267,286},
                p202 =  {243,302},
                p203 =  {277,326},
                p204 =  {300,311},
                p211 =  {308,317},
                p212 =  {284,331},
                p213 =  {320,359},
                p214 =  {343,344},
                p221 =  {199,276},
                p222 =  {174,290},
                p223 =  {205,315},
                p224=   {230,300},
                p231 =  {237,306},
                p232 =  {213,321},
                p233 =  {246,347},
                p234 =  {270,331},
                p241 =  {276,337},
                p242 =  {252,351},
                p243 =  {287,380},
                p244 =  {311,363},
                p251 =  {167,294},
                p252 =  {142,309},
                p253 =  {173,334},
                p254 =  {200,319},
                p261 =  {206,324},
                p262 =  {180,339},
                p263 =  {213,367},
                p264 =  {240,351},
                p271 =  {246,356},
                p272 =  {221,372};


   // Restores every polygon vertex and hot-spot coordinate of the table layout to its default position.
   private void resetPolyPts()  {

         // Every field gets a new array instead of having its elements overwritten. Code that kept
         // a reference to an earlier array keeps the old values, so it has to read the field again
         // after a reset. Because the fields are static, calling this on any instance resets the
         // layout for all of them. Corners are listed in order round the outline, for jO 421,140 →
         // 402,154 → 455,187 → 477,173. Swapping two corners gives a crossed shape if the four are
         // drawn as a polygon.
         jO1   = new int[]{421,140};
         jO2   = new int[]{402,154};
         jO3   = new int[]{455,187};
         jO4   = new int[]{477,173};

         p001 = new int[]{483,177};
         p002 = new int[]{461,191};
         p003 = new int[]{517,226};
         p004 = new int[]{536,213};

         // Neighbouring groups in the j, q and k blocks step by about (-27, +16): jc1 {396,158},
         // js1 {369,175}, jh1 {342,189}, jd1 {315,207}. A group moved off this step no longer
         // lines up with its neighbours.
         jc1  = new int[]{396,158};
         jc2   = new int[]{377,170};
         jc3   = new int[]{409,190};
         jc4  = new int[]{427,179};
         qc1   = new int[]{435,184};
         qc2  = new int[]{415,195};
         qc3  = new int[]{449,218};
         qc4  = new int[]{468,205};
         kc1   = new int[]{477,211};
         kc2   = new int[]{456,222};
         kc3  = new int[]{492,245};
         kc4  = new int[]{511,232};

         js1  = new int[]{369,175};
         js2   = new int[]{349,186};
         js3   = new int[]{380,206};
         js4  = new int[]{400,195};
         qs1   = new int[]{410,201};
         qs2  = new int[]{390,213};
         qs3 =  new int[]{423,235};
         qs4   = new int[]{442,222};
         ks1   = new int[]{449,227};
         ks2   = new int[]{430,240};
         ks3  = new int[]{464,262};
         ks4   = new int[]{484,249};

         jh1   = new int[]{342,189};
         jh2  = new int[]{322,202};
         jh3   = new int[]{354,225};
         jh4   = new int[]{375,211};
         qh1   =new int[]{382,218};
         qh2   =new int[]{360,229};
         qh3  = new int[]{393,252};
         qh4   =new int[] {415,239};
         kh1   = new int[]{423,244};
         kh2   =new int[]{401,257};
         kh3   =new int[]{437,281};
         kh4   =new int[]{457,267};

         jd1   =new int[]{315,207};
         jd2  = new int[]{294,219};
         jd3   = new int[]{326,241};
         jd4  = new int[]{347,228};
         qd1   = new int[]{354,234};
         qd2  = new int[]{333,247};
         qd3  = new int[]{367,270};
         qd4  = new int[]{387,256};
         kd1   = new int[]{395,262};
         kd2  = new int[]{373,275};
         kd3  = new int[]{408,300};
         kd4   = new int[]{430,286};

         // The numbered groups follow the same slant, about (-29, +18) from one column to the
         // next: p131 {287,222}, p161 {258,240}, p191 {229,258}, p221 {199,276}, p251 {167,294}.
         p131 =   new int[]{287,222};
         p132 =   new int[]{265,236};
         p133 =   new int[]{297,259};
         p134 =   new int[]{319,244};

         p141 =  new int[]{325,250};
         p142 =   new int[]{304,264};
         p143 =   new int[]{337,289};
         p144 =   new int[]{358,273};

         p151 =  new int[]{367,280};
         p152 =   new int[]{345,293};
         p153 =   new int[]{378,319};
         p154 =  new int[]{401,304};

         p161  = new int[]{258,240};
         p162 =  new int[]{235,253};
         p163 =   new int[]{267,277};
         p164 =   new int[]{290,264};

         p171 =   new int[]{296,269};
         p172 =   new int[]{275,282};
         p173 =   new int[]{308,307};
         p174 =  new int[]{331,293};

         // These four replace the {0, 0} arrays from the field initialisers. Until the first
         // reset, p181 to p184 all sit at the origin.
         p181 =  new int[]{338,298};
         p182 =   new int[]{315,313};
         p183 =   new int[]{350,339};
         p184 =   new int[]{372,323};

         p191 =   new int[]{229,258};
         p192 =   new int[]{204,272};
         p193 =   new int[]{237,297};
         p194 =   new int[]{261,281};

         p201 =   new int[]{267,286};
         p202 =  new int[]{243,302};
         p203 =   new int[]{277,326};
         p204 =   new int[]{300,311};

         p211  = new int[]{308,317};
         p212  = new int[]{284,331};
         p213  = new int[]{320,359};
         p214  = new int[]{343,344};

         p221  = new int[]{199,276};
         p222  = new int[]{174,290};
         p223  = new int[]{205,315};
         p224 =  new int[]{230,300};

         p231  = new int[]{237,306};
         p232  = new int[]{213,321};
         p233  = new int[]{246,347};
         p234  = new int[]{270,331};

         p241  = new int[]{276,337};
         p242  = new int[]{252,351};
         p243  = new int[]{287,380};
         p244  = new int[]{311,363};

         p251  = new int[]{167,294};
         p252  = new int[]{142,309};
         p253  = new int[]{173,334};
         p254  = new int[]{200,319};

         p261  = new int[]{206,324};
         p262  = new int[]{180,339};
         p263  = new int[]{213,367};
         p264  = new int[]{240,351};

         p271  = new int[]{246,356};
         p272  = new int[]{221,372};
         // The field initialisers in this file stop at p272, so in this file everything from p273
         // down gets its value only from this method.
         p273  = new int[]{255,400};
         p274  = new int[]{279,384};

         p281  = new int[]{134,314};
         p282  = new int[]{109,328};
         p283  = new int[]{140,354};
         p284  = new int[]{167,338};

         p291  = new int[]{173,344};
         p292  = new int[]{147,361};
         p293  = new int[]{181,387};
         p294  = new int[]{207,371};

         p301 =   new int[]{214,377};
         p302  = new int[]{187,394};
         p303  = new int[]{222,424};
         p304  = new int[]{248,405};

         p311  = new int[]{102,332};
         p312  = new int[]{76,349};
         p313  = new int[]{107,375};
         p314  = new int[]{134,358};

         p321  = new int[]{141,365};
         p322  = new int[]{114,381};
         p323  = new int[]{148,410};
         p324  = new int[]{174,392};

         p331  = new int[]{180,398};
         p332  = new int[]{154,415};
         p333  = new int[]{189,444};
         p334  = new int[]{215,427};

         p341  = new int[]{68,353};
         p342  = new int[]{42,368};
         p343  = new int[]{72,397};
         p344  = new int[]{99,379};

         p351  = new int[]{107,387};
         p352  = new int[]{79,402};
         p353  = new int[]{112,431};
         p354  = new int[]{140,413};

         p361  = new int[]{147,420};
         p362  = new int[]{120,438};
         p363  = new int[]{152,467};
         p364  = new int[]{180,449};

         // The all_ groups are much larger than a single cell. all_king spans x 260 to 385 and y
         // 583 to 738, while jO covers about 75 by 47.
         all_jack_1  = new int[]{140,377};
         all_jack_2  = new int[]{190,357};
         all_jack_3 =   new int[]{245,457};
         all_jack_4  = new int[]{192,480};

         all_queen_1 = new int[]{195,487};
         all_queen_2  = new int[]{250,465};
         all_queen_3  = new int[]{310,575};
         all_queen_4  = new int[]{255,602};

         all_king_1  = new int[]{260,610};
         all_king_2  = new int[]{315,583};
         all_king_3  = new int[]{385,709};
         all_king_4  = new int[]{325,738};

         p3_12_1  = new int[]{160,473};
         p3_12_2  = new int[]{197,505};
         p3_12_3  = new int[]{320,418};
         p3_12_4  = new int[]{286,391};

         p2_12_1  = new int[]{297,384};
         p2_12_2  = new int[]{332,413};
         p2_12_3  = new int[]{444,335};
         p2_12_4  = new int[]{409,310};

         p1_12_1  = new int[]{418,305};
         p1_12_2  = new int[]{451,328};
         p1_12_3  = new int[]{554,260};
         p1_12_4  = new int[]{518,237};

         p19_36_1 =   new int[]{204,514};
         p19_36_2 =   new int[]{241,545};
         p19_36_3 =   new int[]{303,502};
         p19_36_4 =   new int[]{265,470};

         pODD_1 =   new int[]{274,464};
         pODD_2 =   new int[]{311,497};
         pODD_3  = new int[]{368,455};
         pODD_4 =   new int[]{331,425};

         red_1 =   new int[]{339,419};
         red_2 =   new int[]{375,447};
         red_3 =   new int[]{431,410};
         red_4 =   new int[]{394,381};

         black_1 =   new int[]{401,376};
         black_2 =   new int[]{440,405};
         black_3 =   new int[]{490,367};
         black_4 =   new int[]{453,341};

         pEVEN1 =  new int[]{458,336};
         pEVEN2 =   new int[]{499,363};
         pEVEN3 =  new int[]{545,327};
         pEVEN4 =   new int[]{508,302};

         p1_18_1 =   new int[]{515,297};
         p1_18_2 =   new int[]{554,323};
         p1_18_3 =   new int[]{599,289};
         p1_18_4 =   new int[]{563,266};

         // 157 points: 39 rows of four plus a final {518,233}. Entries have no keys, only
         // positions, so inserting or removing one moves every later entry to a new index.
         region_coords = new int[][]{{460,170},{390,164},{431,190},{471,215},
                                     {366,182},{406,207},{446,234},{334,196},
                                     {379,224},{418,252},{309,214},{350,243},
                                     {388,269},{282,229},{321,259},{363,287},
                                     {250,251},{293,279},{334,304},{224,269},
                                     {261,296},{301,329},{191,283},{232,315},
                                     {270,344},{162,302},{197,337},{240,368},
                                     {129,320},{167,355},{208,391},{96,342},
                                     {132,379},{172,411},{60,364},{98,399},
                                     {138,435},{491,194},{25,392},{57,424},
                                     {98,459},{224,450},{342,372},{461,289},
                                     {238,505},{305,461},{370,414},{430,371},
                                     {490,330},{544,292},{410,176},{383,194},
                                     {355,210},{328,227},{300,245},{266,262},
                                     {239,281},{208,299},{177,321},{147,337},
                                     {110,360},{75,381},{450,203},{422,219},
                                     {394,239},{365,257},{338,274},{310,291},
                                     {281,313},{250,330},{216,353},{185,373},
                                     {150,394},{116,419},{456,183},{404,156},
                                     {378,173},{349,187},{322,205},{297,220},
                                     {264,237},{238,257},{206,276},{177,296},
                                     {143,314},{109,333},{75,353},{441,185},
                                     {416,198},{393,215},{363,232},{335,250},
                                     {305,267},{276,286},{242,307},{214,326},
                                     {181,345},{149,368},{115,390},{483,206},
                                     {458,226},{433,243},{403,260},{376,279},
                                     {347,299},{314,317},{285,336},{254,357},
                                     {221,378},{190,397},{156,422},{456,197},
                                     {448,188},{424,173},{468,201},{372,152},
                                     {345,165},{319,181},{290,200},{261,216},
                                     {233,234},{201,252},{171,271},{140,287},
                                     {107,307},{74,328},{40,346},{396,185},
                                     {370,203},{342,219},{315,236},{284,253},
                                     {254,272},{223,290},{193,307},{159,330},
                                     {127,350},{93,367},{440,211},{409,229},
                                     {381,247},{353,267},{325,285},{295,301},
                                     {268,319},{231,341},{198,362},{166,381},
                                     {136,406},{492,251},{465,269},{437,287},
                                     {409,306},{380,325},{350,345},{320,365},
                                     {288,386},{255,407},{222,429},{188,452},
                                     {518,233}};

         // Each cor entry holds two opposite corners, with the second below and to the right of
         // the first in every row. For example, cor1 spans 8 by 5, from 404 to 412 in x and 193 to
         // 198 in y.
         cor1  = new int[][]{{404,193},{412,198}};
         cor2 = new int[][]{{379,211},{385,216}};
         cor3  = new int[][]{{351,227},{357,234}};
         cor4 =  new int[][]{{320,245},{331,248}};
         cor5  = new int[][]{{292,263},{301,268}};
         cor6 = new int[][]{{262,281},{272,286}};
         cor7 = new int[][]{{233,299},{241,303}};
         cor8 = new int[][]{{201,318},{210,323}};
         cor9 = new int[][]{{169,338},{178,341}};
         cor10 = new int[][]{{136,358},{144,363}};
         cor11 = new int[][]{{103,379},{111,384}};
         cor12 = new int[][]{{445,221},{454,226}};
         cor13 = new int[][]{{418,238},{426,243}};
         cor14 = new int[][]{{389,255},{398,260}};
         cor15 = new int[][]{{362,274},{369,278}};
         cor16 = new int[][]{{331,290},{342,297}};
         cor17 = new int[][]{{304,311},{311,315}};
         cor18 = new int[][]{{273,331},{282,336}};
         cor19 = new int[][]{{242,351},{249,355}};
         cor20 = new int[][]{{213,370},{217,375}};
         cor21 = new int[][]{{177,391},{185,397}};
         cor22 = new int[][]{{144,414},{151,420}};

         // The suit bars reach the far edge of the layout. Their x goes up to 815 and y up to 770,
         // the largest values set here, so anything sized to the layout has to reach that far.
         all_clubs1 = new int[]{705,557};
         all_clubs2  = new int[]{797,508};
         all_clubs3  = new int[]{815,530};
         all_clubs4  = new int[]{722,583};

         all_spades1=new int[]{600,615};
         all_spades2  = new int[]{697,562};
         all_spades3  = new int[]{715,587};
         all_spades4  = new int[]{618,643};

         all_hearts1  = new int[]{490,676};
         all_hearts2  = new int[]{592,620};
         all_hearts3  = new int[]{608,647};
         all_hearts4  = new int[]{506,705};

         all_diamonds1  = new int[]{372,740};
         all_diamonds2  = new int[]{480,680};
         all_diamonds3  = new int[]{497,711};
         all_diamonds4  = new int[]{387,770};

         // Each ptsts pair is a short segment whose _1 end lies left of and below its _2 end, e.g.
         // ptsts5 runs from {264,232} to {283,221}. Every pair below keeps that direction.
         ptsts5_1  = new int[]{264,232};
         ptsts5_2  = new int[]{283,221};

         ptsts6_1  = new int[]{233,251};
         ptsts6_2  = new int[]{254,238};

         ptsts7_1  = new int[]{204,268};
         ptsts7_2  = new int[]{225,256};

         ptsts8_1  = new int[]{173,287};
         ptsts8_2  = new int[]{193,275};

         ptsts9_1  =  new int[]{143,305};
         ptsts9_2  = new int[]{164,292};

         ptsts10_1  = new int[]{110,324};
         ptsts10_2  = new int[]{131,311};

         ptsts11_1  = new int[]{77,344};
         ptsts11_2  = new int[]{98,331};

         ptsts12_1  =new int[]{37,367};
         ptsts12_2  =  new int[]{63,351};

         ptsts2_1_1 =new int[]{414,194};
         ptsts2_1_2=new int[]{431,182};

         ptsts2_2_1  =new int[]{386,211};
         ptsts2_2_2  =new int[]{407,198};

         ptsts2_3_1  =new int[]{359,227};
         ptsts2_3_2  =new int[]{378,215};

         ptsts2_4_1 =new int[]{331,244};
         ptsts2_4_2  =new int[]{351,232};

         ptsts2_5_1  =new int[]{302,262};
         ptsts2_5_2  =new int[]{323,249};

         ptsts2_6_1  =new int[]{272,280};
         ptsts2_6_2 =new int[]{291,269};

         ptsts2_7_1  =new int[]{241,300};
         ptsts2_7_2  =new int[]{262,287};

         ptsts2_8_1  =new int[]{212,316};
         ptsts2_8_2  =new int[]{233,304};

         ptsts2_9_1 =new int[]{180,337};
         ptsts2_9_2  =new int[]{201,324};

         ptsts2_10_1 =new int[]{144,359};
         ptsts2_10_2  =new int[]{171,342};

         ptsts2_11_1 =  new int[]{111,379};
         ptsts2_11_2  =new int[]{138,363};

         ptsts2_12_1  =new int[]{73,402};
         ptsts2_12_2  =new int[]{103,384};

         ptsts3_1_1  =new int[]{454,221};
         ptsts3_1_2  = new int[]{472,209};

         ptsts3_2_1  =new int[]{427,237};
         ptsts3_2_2  =new int[]{445,226};

         ptsts3_3_1  =new int[]{399,256};
         ptsts3_3_2  = new int[]{418,243};

         ptsts3_4_1  =new int[]{370,274};
         ptsts3_4_2  =new int[]{392,260};

         ptsts3_5_1  =new int[]{342,292};
         ptsts3_5_2  = new int[]{363,278};

         ptsts3_6_1  =new int[]{312,311};
         ptsts3_6_2  =new int[]{334,297};

         ptsts3_7_1  = new int[]{282,330};
         ptsts3_7_2  = new int[]{305,315};

         ptsts3_8_1  =new int[]{249,351};
         ptsts3_8_2 = new int[]{272,336};

         ptsts3_9_1  =new int[]{218,371};
         ptsts3_9_2 = new int[]{242,355};

         ptsts3_10_1  =new int[]{185,392};
         ptsts3_10_2 = new int[]{211,375};

         ptsts3_11_1  = new int[]{152,413};
         ptsts3_11_2 = new int[]{177,397};

         ptsts3_12_1  =new int[]{113,438};
         ptsts3_12_2 = new int[]{143,419};

         // ptrspt pairs run from upper left to lower right, e.g. ptrspt0_1 goes from {397,155} to
         // {431,176}. ptrspt0_00 is the only pair whose second point is higher than its first,
         // going from {460,190} to {473,180}.
         ptrspt0_00_1  = new int[]{460,190};
         ptrspt0_00_2 =new int[]{473,180};

         ptrspt0_1_1 = new int[]{397,155};
         ptrspt0_1_2  = new int[]{431,176};

         ptrspt1_2_1 =new int[]{373,172};
         ptrspt1_2_2 = new int[]{404,192};

         ptrspt1_3_1 = new int[]{347,189};
         ptrspt1_3_2 = new int[]{378,209};

         ptrspt1_4_1 = new int[]{318,204};
         ptrspt1_4_2 =new int[]{350,226};

         ptrspt1_5_1 = new int[]{290,221};
         ptrspt1_5_2 = new int[]{322,243};

         ptrspt1_6_1 = new int[]{260,237};
         ptrspt1_6_2 = new int[]{292,260};

         ptrspt1_7_1 = new int[]{232,256};
         ptrspt1_7_2 =  new int[]{264,279};

         ptrspt1_8_1 = new int[]{200,272};
         ptrspt1_8_2 =  new int[]{232,297};

         ptrspt1_9_1 = new int[]{170,292};
         ptrspt1_9_2 = new int[]{202,316};

         ptrspt1_10_1 = new int[]{139,311};
         ptrspt1_10_2 = new int[]{170,337};

         ptrspt1_11_1 = new int[]{103,328};
         ptrspt1_11_2 =new int[]{137,356};

         ptrspt1_12_1 = new int[]{72,350};
         ptrspt1_12_2  = new int[]{105,377};

         ptrspt2_2_1 = new int[]{412,198};
         ptrspt2_2_2 = new int[]{445,219};

         ptrspt2_3_1 = new int[]{385,214};
         ptrspt2_3_2 = new int[]{418,236};

         ptrspt2_4_1 = new int[]{359,233};
         ptrspt2_4_2  = new int[]{390,254};

         ptrspt2_5_1 = new int[]{331,250};
         ptrspt2_5_2 = new int[]{364,273};

         ptrspt2_6_1 = new int[]{301,267};
         ptrspt2_6_2  = new int[]{331,288};

         ptrspt2_7_1 = new int[]{271,286};
         ptrspt2_7_2 = new int[]{304,310};

         ptrspt2_8_1 = new int[]{240,303};
         ptrspt2_8_2  = new int[]{275,330};

         ptrspt2_9_1 = new int[]{209,323};
         ptrspt2_9_2 = new int[]{243,349};

         ptrspt2_10_1 = new int[]{177,342};
         ptrspt2_10_2  = new int[]{209,368};

         ptrspt2_11_1 = new int[]{144,363};
         ptrspt2_11_2 = new int[]{177,390};

         ptrspt2_12_1 = new int[]{111,384};
         ptrspt2_12_2 = new int[]{145,412};

         ptrspt3_1_1 = new int[]{478,207};
         ptrspt3_1_2 = new int[]{516,232};

         ptrspt3_2_1 = new int[]{454,226};
         ptrspt3_2_2 = new int[]{489,248};

         ptrspt3_3_1 = new int[]{426,242};
         ptrspt3_3_2 = new int[]{457,262};

         ptrspt3_4_1 = new int[]{399,260};
         ptrspt3_4_2  = new int[]{434,283};

         ptrspt3_5_1 = new int[]{371,278};
         ptrspt3_5_2  = new int[]{405,303};

         ptrspt3_6_1 = new int[]{342,297};
         ptrspt3_6_2 = new int[]{376,321};

         ptrspt3_7_1 = new int[]{311,315};
         ptrspt3_7_2 = new int[]{342,337};

         ptrspt3_8_1 = new int[]{282,336};
         ptrspt3_8_2 = new int[]{318,363};

         ptrspt3_9_1 = new int[]{249,355};
         ptrspt3_9_2 = new int[]{285,383};

         ptrspt3_10_1 = new int[]{218,375};
         ptrspt3_10_2 = new int[]{254,405};

         ptrspt3_11_1 = new int[]{185,396};
         ptrspt3_11_2 = new int[]{220,426};

         ptrspt3_12_1 = new int[]{151,419};
         ptrspt3_12_2 = new int[]{187,449};


         ptrspt2_2_0_1 = new int[]{438, 181};
         ptrspt2_2_0_2 = new int[]{451,189};

         ptrspt2_2_00_1 = new int[]{458,195};
         ptrspt2_2_00_2 = new int[]{473,204};


         // Same two-corner form as cor, with the second point below and right of the first. From
         // rcstpair1 {489,247} to rcstpair11 {187,448} the entries step by about (-30, +20) on
         // average. rc_0_00_1_2_3 sits one step before the first, at {515,231}.
         rc_0_00_1_2_3 = new int[][]{{515,231},{524,234}};
         rcstpair1 = new int[][]{{489,247},{494,254}};
         rcstpair2 = new int[][]{{464,266},{467,270}};
         rcstpair3 = new int[][]{{434,282},{440,288}};
         rcstpair4 = new int[][]{{406,300},{413,310}};
         rcstpair5 = new int[][]{{377,323},{383,327}};
         rcstpair6 = new int[][]{{348,341},{353,346}};
         rcstpair7 = new int[][]{{318,362},{321,369}};
         rcstpair8 = new int[][]{{286,381},{290,388}};
         rcstpair9 = new int[][]{{254,405},{261,408}};
         rcstpair10 = new int[][]{{221,424},{226,430}};
         rcstpair11 = new int[][]{{187,448},{191,454}};
    }
}
