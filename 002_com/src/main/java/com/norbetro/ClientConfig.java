/*
 * Holds the client's fixed settings as public static fields of one class. These are a logging
 * properties path, default window sizes, two UI colours, and a long list of relative image paths
 * grouped by screen and by game. There are no methods; callers read the fields directly. The only
 * mutable shared state is the pair of MAXIMISED_* ints, which are not final and start as copies of
 * the 800 by 600 defaults. Every final String and int here is a compile-time constant that javac
 * copies into each class that reads it, so changing a value means recompiling those readers too.
 */
package com.norbetro;

import java.awt.Color;

/**
 * Declares no constructor, so Java supplies a public no-argument one; nothing needs an instance,
 * because every member is static.
 */
public class ClientConfig {

	/**
	 * This is the only path under conf/; every other path here sits under images/. Like the others
	 * it is relative, with no leading slash, so the base it resolves against is chosen by whatever
	 * code loads it.
	 */
	public static final String LOG_PROPERTIES 	= "conf/log4j.properties";
	
	// *** SCREEN CONFIGURATION ***

		// Common Screen configuration
		public static final int DEFAULT_SCREEN_WIDTH 		= 800;
		/**
		 * Together with DEFAULT_SCREEN_WIDTH this gives an 800 by 600 fallback size; both are
		 * final compile-time ints, so readers hold their own inlined copies.
		 */
		public static final int DEFAULT_SCREEN_HEIGHT 		= 600;		
		/**
		 * This field is not final, so any class may overwrite it at run time. It starts at 800
		 * because its initializer copies DEFAULT_SCREEN_WIDTH's value once, during class
		 * initialization. Assigning a new value here leaves DEFAULT_SCREEN_WIDTH unchanged, and
		 * readers get whatever value is current when they read it.
		 */
		public static int   	MAXIMISED_SCREEN_WIDTH 		= DEFAULT_SCREEN_WIDTH;
		/**
		 * Follows the same rule as the width: it starts at 600, can be changed, and is shared by
		 * every reader in the same class loader. It is neither volatile nor guarded by a lock, so
		 * a write on one thread becomes visible on another only through some other happens-before
		 * edge.
		 */
		public static int   	MAXIMISED_SCREEN_HEIGHT 	= DEFAULT_SCREEN_HEIGHT;
	// *** SCREEN CONFIGURATION END ***
	
	
	public static final String IMG_SPLASH 					= "images/splash.jpg";
	
	/**
	 * The six table-row images all use .gif and sit directly under images/. File names are
	 * case-sensitive inside a jar and on most non-Windows file systems, so each string must match
	 * its stored file exactly.
	 */
	public static final String IMG_TABLE_ROW_BJ				= "images/blackjack.gif";		
	public static final String IMG_TABLE_ROW_KENO			= "images/keno.gif";
	public static final String IMG_TABLE_ROW_CRAPS			= "images/craps.gif";
	public static final String IMG_TABLE_ROW_SLOTS			= "images/slots.gif";
	public static final String IMG_TABLE_ROW_BACARAT		= "images/baccarat.gif";
	public static final String IMG_TABLE_ROW_ROULETTE		= "images/roulette.gif";
	
	
	
	//------------------------------
	
	public static final String IMG_LOBBY_BACKGROUND 	= "images/lobbyBackground.jpg";
	/**
	 * Uses the same file as IMG_LOBBY_BACKGROUND, so replacing lobbyBackground.jpg changes both
	 * images at once.
	 */
	public static final String IMG_LOBBY_TABLE_ROW_BG 	= "images/lobbyBackground.jpg";

	/**
	 * The login and register dialog backgrounds are two separate .gif files, unlike the .png files
	 * that LOGINBACKGROUND and LOBBYBACKGROUND name further down.
	 */
	public static final String IMG_LOGIN_BACKGROUND = "images/loginDialog.gif";
	public static final String IMG_REGISTER_BACKGROUND = "images/registerDialog.gif";	
	
	// Login Screen
	public static final String IMG_LOGIN_LOGIN_1 	= "images/login1.gif";
	public static final String IMG_LOGIN_LOGIN_2 	= "images/login3.gif"; 
	public static final String IMG_LOGIN_LOGIN_3 	= "images/login2.gif"; 
	public static final String IMG_LOGIN_CANCEL_1 	= "images/cancel1.gif";
	public static final String IMG_LOGIN_CANCEL_2 	= "images/cancel3.gif"; 
	public static final String IMG_LOGIN_CANCEL_3 	= "images/cancel2.gif";
	public static final String IMG_LOGIN_REGISTER_1 = "images/register1.gif";
	public static final String IMG_LOGIN_REGISTER_2 = "images/register3.gif";
	public static final String IMG_LOGIN_REGISTER_3 = "images/register2.gif";
	
	// Lobby screen
	public final static String IMG_LOBBY_SIT_UP = "images/goToTable1.gif";
	/**
	 * The go-to-table button and the cashier button each have four images, numbered 1 to 4 in the
	 * order UP, DOWN, PRESSED, DE.
	 */
	public final static String IMG_LOBBY_SIT_DOWN = "images/goToTable2.gif";
	public final static String IMG_LOBBY_SIT_PRESSED  = "images/goToTable3.gif";
	public final static String IMG_LOBBY_SIT_DE  = "images/goToTable4.gif";
	public final static String IMG_LOBBY_CASHIER_UP = "images/cashier1.gif";
	public final static String IMG_LOBBY_CASHIER_DOWN = "images/cashier2.gif";
	public final static String IMG_LOBBY_CASHIER_PRESSED  = "images/cashier3.gif";
	public final static String IMG_LOBBY_CASHIER_DE  = "images/cashier4.gif";
	
	//Wait 
	public static final String IMG_WAIT_EN 					= "images/wait1.gif";
	/**
	 * The four wait images are numbered 1 to 4 in the order EN, MO, PR, DE.
	 */
	public static final String IMG_WAIT_MO 					= "images/wait2.gif";
	public static final String IMG_WAIT_PR 					= "images/wait3.gif";
	public static final String IMG_WAIT_DE 					= "images/wait4.gif";
	
	//Lobby - Select game:
	public static final String IMG_TG 						= "images/TableGames.png";
	/**
	 * Each lobby game selector from here to LocalGK has three .png files: the base name plus _pr
	 * and _ro variants. The table-games set declares _PR before _RO while the other sets declare
	 * _RO first; this changes nothing, since each constant names its own file.
	 */
	public static final String IMG_TG_PR 					= "images/TableGames_pr.png";
	public static final String IMG_TG_RO 					= "images/TableGames_ro.png";
	
	public static final String IMG_SLOT_EN 					= "images/Slot.png";
	public static final String IMG_SLOT_RO 					= "images/Slot_ro.png";
	public static final String IMG_SLOT_PR 					= "images/Slot_pr.png";
	
	public static final String IMG_VP 						= "images/VideoPoker.png";
	public static final String IMG_VP_RO 					= "images/VideoPoker_ro.png";
	public static final String IMG_VP_PR 					= "images/VideoPoker_pr.png";
	
	public static final String IMG_OTHER 					= "images/OtherGames.png";
	public static final String IMG_OTHER_RO 				= "images/OtherGames_ro.png";
	public static final String IMG_OTHER_PR 				= "images/OtherGames_pr.png";
	
	public static final String IMG_LOCALGK 					= "images/LocalGK.png";
	public static final String IMG_LOCALGK_RO 				= "images/LocalGK_ro.png";
	public static final String IMG_LOCALGK_PR 				= "images/LocalGK_pr.png";
	
	/**
	 * START3 and STOP point into the BhagyaChakra folder, which REBET1 and ClearBet1 also use.
	 * START, START1, _START and B_START each name a different file in another folder.
	 */
	public static final String START3 						= "images/BhagyaChakra/Start.png";
	public static final String STOP 						= "images/BhagyaChakra/Stop.png";
	
	//Table action buttons
	public static final String IMG_BUTTON_ANTE 				= "images/deal_1.png";
	/**
	 * Most table action buttons come as a pair: a base constant and an _R constant that names a
	 * second file, such as deal_1.png and deal_2.png for the ante button.
	 */
	public static final String IMG_BUTTON_ANTE_R 			= "images/deal_2.png";
	public static final String IMG_BUTTON_CHECK 			= "images/check_.gif";
	public static final String IMG_BUTTON_CHECK_R 			= "images/check_r.gif";
	public static final String IMG_BUTTON_STAND 			= "images/Stand_1.png";
	public static final String IMG_BUTTON_STAND_R 			= "images/Stand_2.png";
	public static final String IMG_BUTTON_DOUBLE_DOWN 		= "images/Doubble_1.png";
	public static final String IMG_BUTTON_DOUBLE_DOWN_R 	= "images/Doubble_2.png";
	public static final String IMG_BUTTON_FOLD 				= "images/fold_.gif";
	public static final String IMG_BUTTON_FOLD_R 			= "images/fold_r.gif";
	public static final String IMG_BUTTON_HIT 				= "images/Hit_1.png";
	public static final String IMG_BUTTON_HIT_R 			= "images/Hit_2.png";
	/**
	 * This constant and IMG_BUTTON_SURRENDER_R both name ClearBet.png, which is also the ClearBet
	 * constant's file. The surrender button therefore shows one picture in either state, and any
	 * edit to that file also changes the clear-bet image.
	 */
	public static final String IMG_BUTTON_SURRENDER 		= "images/ClearBet.png";
	public static final String IMG_BUTTON_SURRENDER_R 		= "images/ClearBet.png";
	/**
	 * The base and _R constants both name insurance.png, which is also the file behind the
	 * INSURANCE constant in the common block.
	 */
	public static final String IMG_BUTTON_INSURANCE 		= "images/insurance.png";
	public static final String IMG_BUTTON_INSURANCE_R 		= "images/insurance.png";
	public static final String IMG_BUTTON_BB 				= "images/bb_.gif";
	public static final String IMG_BUTTON_BB_R 				= "images/bb_r.gif";
	public static final String IMG_BUTTON_SB 				= "images/sb_.gif";
	public static final String IMG_BUTTON_SB_R 				= "images/sb_r.gif";
	public static final String IMG_BUTTON_SPLIT 			= "images/Split_1.png";
	public static final String IMG_BUTTON_SPLIT_R 			= "images/Split_2.png";
	public static final String IMG_BUTTON_BRINGIN 			= "images/bringin_.gif";
	public static final String IMG_BUTTON_BRINGIN_R 		= "images/bringin_r.gif";
	public static final String IMG_BUTTON_ALLIN 			= "images/allin_.gif";
	public static final String IMG_BUTTON_ALLIN_R 			= "images/allin_r.gif";
	public static final String IMG_BUTTON_OPTOUT 			= "images/optout_.gif";
	public static final String IMG_BUTTON_OPTOUT_R 			= "images/optout_r.gif";
	/**
	 * Names the same file as PLAYER_WORTH in the common block.
	 */
	public static final String IMG_SHOW_PLAYER_CHIPS 		= "images/player_worth.png";
	/**
	 * The leave-table button is the only button set stored as .jpg, and it uses _u, _d and _h
	 * files instead of the _R pairing above.
	 */
	public static final String IMG_BUTTON_LEAVETABLE_U 		= "images/leave_table_u.jpg";
	public static final String IMG_BUTTON_LEAVETABLE_D 		= "images/leave_table_d.jpg";
	public static final String IMG_BUTTON_LEAVETABLE_H 		= "images/leave_table_h.jpg";
	
	/**
	 * These arrows live under images/bingo/, a different folder from the BingoNew folder used by
	 * the B_ constants near the end.
	 */
	public static final String IMG_BUTTON_ARROW_NEXT 		= "images/bingo/arrow_next.png";
	public static final String IMG_BUTTON_ARROW_PREV 		= "images/bingo/arrow_prev.png";
	
	/**
	 * Bottom-panel button states. The PR file name has an extra underscore before .gif that the EN
	 * and DE names lack, so it has to be spelled exactly as written.
	 */
	public static final String IMG_BUTTON_EN 				= "images/bottonPanelButton1.gif";
	public static final String IMG_BUTTON_PR 				= "images/bottonPanelButton2_.gif";
	public static final String IMG_BUTTON_DE 				= "images/bottonPanelButton3.gif";
	public static final String IMG_BUTTON_MUTE_ON 			= "images/soundOn.gif";
	public static final String IMG_BUTTON_MUTE_OFF 			= "images/soundOff.gif";
	
	public static final String IMG_CHECK_EN 				= "images/check01.gif";
	public static final String IMG_CHECK_DE 				= "images/check02.gif";
	
	//Background image of window that lists tables
	public static final String IMG_TABLE_LIST_BG 			= "images/tableListBackground2.gif";
	
	//Password icon
	public static final String PW_ICON 						= "images/pwico32adm.gif";
	
	//Main colours
	public static final Color mainColor=new Color(127,255,85);
	/**
	 * mainColor (127, 255, 85) and secColor (75, 127, 55) are opaque RGB colours, because the
	 * three-int Color constructor sets alpha to 255. Each component must stay within 0 to 255, or
	 * the constructor throws during class initialization and every later use of this class fails.
	 * Color has no setters, so callers cannot alter these shared instances.
	 */
	public static final Color secColor=new Color(75,127,55);
	
	/**
	 * The lobby default of 795 by 606 is 5 pixels narrower and 6 taller than the 800 by 600
	 * DEFAULT_SCREEN size, so the two pairs are not interchangeable.
	 */
	public static final int DEFAULT_LOBBY_SCREEN_SIZE_X = 795;
	public static final int DEFAULT_LOBBY_SCREEN_SIZE_Y = 606;
	/**
	 * The login window default is 255 by 306 and the register window default is 360 by 514; like
	 * the lobby pair, these are inlined into readers at compile time.
	 */
	public static final int DEFAULT_LOGIN_SCREEN_SIZE_X = 255;
	public static final int DEFAULT_LOGIN_SCREEN_SIZE_Y = 306;
	public static final int DEFAULT_REGISTER_SCREEN_SIZE_X = 360;
	public static final int DEFAULT_REGISTER_SCREEN_SIZE_Y = 514;
	
	/**
	 * Bottom panel default of 600 by 100. Callers must match the BOTTON spelling in these names
	 * exactly.
	 */
	public static final int DEFAULT_BOTTON_PANEL_SIZE_W = 600;
	public static final int DEFAULT_BOTTON_PANEL_SIZE_H = 100;
	

	// ************************************************** 
	// START -> OTHER GAMES
	// ************************************************** 
	public static final String ROULETTE_GAME_BOARD_PNG = "images/rouletteback.png";
	public static final String BUTTON					="images/Button.png";
	/**
	 * Names the same file as the pointinsprite constant in the common block, so two fields reach
	 * one image.
	 */
	public static final String POINT_IN_SPRITE			= "images/pointinsprite.png";
	public static final String SPIN						= "images/Spin.png";
	/**
	 * SPIN and SPIN1 share the file name Spin.png but sit in different folders, images/ and
	 * images/MiniRoulette/. The same pattern holds for BALL_IN_ZOOM and BALL_IN_ZOOM1, and for
	 * WHEEL and WHEEL1.
	 */
	public static final String SPIN1					= "images/MiniRoulette/Spin.png";
	/**
	 * The five ROLETTE constants follow the number in their names: 5, 10, 25, 50 and 100 map to
	 * rd5.png through rd100.png.
	 */
	public static final String ROLETTE5					= "images/rd5.png";
	public static final String ROLETTE10				= "images/rd10.png";
	public static final String ROLETTE25				= "images/rd25.png";
	public static final String ROLETTE50				= "images/rd50.png";
	public static final String ROLETTE100				= "images/rd100.png";
	public static final String ROULETTE_MARKER			= "images/roulettemarker.png";
	/**
	 * The overlays from here to fourglow end in onlyglow or glowonly. They use mixed separators
	 * (underscore, hyphen or none), and every separator must be kept exactly.
	 */
	public static final String FIRST_LINE				= "images/firstline_onlyglow.png";
	public static final String SECOND_LINE				= "images/secline_onlyglow.png";
	public static final String THIRD_LINE				= "images/thrline_onlyglow.png";
	public static final String F18						= "images/1_18onlyglow.png";
	public static final String N18						= "images/19_36_onlyglow .png";
	public static final String EVEN						= "images/even_onlyglow.png";
	public static final String ODD						= "images/odd_onlyglow.png";
	public static final String RED						= "images/red-onlyglow.png";
	public static final String BLACK					= "images/black_onlyglow.png";
	public static final String F12						= "images/1_12onlyglow.png";
	public static final String S12						= "images/13_24_onlyglow.png";
	public static final String T12						= "images/25_36_onlyglow.png";
	public static final String fourglow					="images/4glowonly.png"; 
	
		
	public static final String DISK						= "images/disk.png";
	
	public static final String LEAVE_TABLE				= "images/leavetable.png";
	public static final String VIEW_LOBBY				= "images/viewlobby.png";
	public static final String ZOOM_ANIMATION			= "images/zoomanim.png";
	public static final String BALL_IN_ZOOM				= "images/ballinzoom.png";
	/**
	 * BALL_IN_ZOOM1 uses the MiniRoulette copy of ballinzoom.png, while BALL_IN_MINI_ZOOM names a
	 * different strip file in that same folder.
	 */
	public static final String BALL_IN_ZOOM1 			= "images/MiniRoulette/ballinzoom.png";
	public static final String BALL_IN_MINI_ZOOM 		= "images/MiniRoulette/Zoom-wheel-strip.png";
	public static final String BALL						= "images/ball.png";
	/**
	 * Names the same path as Rebet in the common block; REBET1 below points to the BhagyaChakra
	 * copy instead.
	 */
	public static final String REBET					= "images/rebet.png";
	public static final String WHEEL					= "images/wheel_2.png";
	public static final String WHEEL1					= "images/MiniRoulette/wheel_2.png";
	public static final String REBET1					= "images/BhagyaChakra/rebet.png";
	/**
	 * The only path that reaches the CardRoulette folder.
	 */
	public static final String CARD_WHEEL				="images/CardRoulette/wheel.png";
	
	// ************************************************** 
	// End -> OTHER GAMES
	// ************************************************** 

	// ************************************************** 
	// START -> GOLDEN / PION WHEEL
	// ************************************************** 
	// images
	
	public static final String TAKE 			= "images/GoldenWheel/take.png";
	/**
	 * GoldenWheel buttons come in pairs: a base file and one with a trailing 1, such as take.png
	 * and take1.png. ODD1 and EVEN1 differ: each names a single file (odd.png, even.png), and
	 * these are separate from the ODD and EVEN glow files in the roulette block.
	 */
	public static final String TAKE1			= "images/GoldenWheel/take1.png";
	public static final String DOUBLE			= "images/GoldenWheel/double.png";
	public static final String DOUBLE1			= "images/GoldenWheel/double1.png";
	public static final String START			= "images/GoldenWheel/start.png";
	public static final String START1			= "images/GoldenWheel/start1.png";
	public static final String CLEAR			= "images/GoldenWheel/clear.png";
	public static final String CLEAR1			= "images/GoldenWheel/clear1.png";
	public static final String REPLAY			= "images/GoldenWheel/replay.png";
	public static final String REPLAY1			= "images/GoldenWheel/replay1.png";
	public static final String HIST			 	= "images/GoldenWheel/history.png";
	public static final String HIST1		 	= "images/GoldenWheel/history1.png";
	public static final String ODD1				= "images/GoldenWheel/odd.png";
	public static final String EVEN1			= "images/GoldenWheel/even.png";
	/**
	 * Three wheel images, with the numbers 1 to 3 in the file names matching those in the constant
	 * names.
	 */
	public static final String GOLDEN_WHEEL1	= "images/GoldenWheel/Wheel1.png";
	public static final String GOLDEN_WHEEL2	= "images/GoldenWheel/Wheel2.png";
	public static final String GOLDEN_WHEEL3	= "images/GoldenWheel/Wheel3.png";
	
	/**
	 * The PionWheel folder repeats the GoldenWheel file names. Pion_WHEEL1 to 3 and the
	 * underscore-prefixed constants below each mirror one of GOLDEN_WHEEL1 to 3 or TAKE through
	 * EVEN1, pointing into PionWheel instead.
	 */
	public static final String Pion_WHEEL1	 	= "images/PionWheel/Wheel1.png";
	public static final String Pion_WHEEL2		= "images/PionWheel/Wheel2.png";
	public static final String Pion_WHEEL3		= "images/PionWheel/Wheel3.png";
	
	public static final String _TAKE 			= "images/PionWheel/take.png";
	public static final String _TAKE1			= "images/PionWheel/take1.png";
	public static final String _DOUBLE			= "images/PionWheel/double.png";
	public static final String _DOUBLE1			= "images/PionWheel/double1.png";
	public static final String _START			= "images/PionWheel/start.png";
	public static final String _START1			= "images/PionWheel/start1.png";
	public static final String _CLEAR			= "images/PionWheel/clear.png";
	public static final String _CLEAR1			= "images/PionWheel/clear1.png";
	public static final String _REPLAY			= "images/PionWheel/replay.png";
	public static final String _REPLAY1			= "images/PionWheel/replay1.png";
	public static final String _HIST			= "images/PionWheel/history.png";
	public static final String _HIST1			= "images/PionWheel/history1.png";
	public static final String _ODD1			= "images/PionWheel/odd.png";
	public static final String _EVEN1			= "images/PionWheel/even.png";
	
	/**
	 * The game-over and select images exist only for the PionWheel set; no GoldenWheel constant
	 * names such a file.
	 */
	public static final String _GAMEOVER		= "images/PionWheel/gameover.png";
	public static final String _GAMEOVER1		= "images/PionWheel/gameover1.png";
	
	public static final String _SELECT		= "images/PionWheel/select.png";
	public static final String _SELECT1		= "images/PionWheel/select1.png";
	
	// ************************************************** 
	// End -> GOLDEN / PION WHEEL
	// ************************************************** 
	
	
	// ************************************************** 
    // START -> CHANGE PASSWORD BLOCK
    // ************************************************** 
	public static final String IMG_OK					= "images/cp_submit.png";
    
	/**
	 * IMG_CANCEL names cp_cancel.png, a different file from the IMG_LOGIN_CANCEL_* and
	 * LOGIN_CANCEL_* images used by the login dialogs.
	 */
	public static final String IMG_CANCEL	= "images/cp_cancel.png";
       
    public static final String IMG_CHANGEPWD_BACKGROUND	= "images/changepwbk.png";
    
    // ************************************************** 
    // End -> CHANGE PASSWORD BLOCK
    // ************************************************** 
    
	// ************************************************** 
	// START -> VIDEO POKER
	// ************************************************** 
	
	public static final String VIDEOPOKER_GAME_BOARD_PNG	=	"images/VPokerBack.png";
	public static final String VIDEOPOKER_GAME_BOARD_PNG1	=	"images/test1.png";
	public static final String VIDEOPOKER_BETBACK_PNG		=	"images/vpokerbetback.png";
	public static final String VIDEOPOKER_INSERT_MONEY		=	"images/videopoker_insert_coin.png";
	public static final String VIDEOPOKER_CASH_IN			= 	"images/videopoker_dolar_in.png";
	/**
	 * Video poker button states are paired as _HI and _DN. For the one, deal, play5 and hold1
	 * buttons, the _DN file sits in images/videopoker/ while its _HI partner sits in images/, so
	 * the two halves of a pair are not always in one folder.
	 */
	public static final String VIDEOPOKER_ONE_HI			= 	"images/videopoker_one_hi.png";
	public static final String VIDEOPOKER_ONE_DN			= 	"images/videopoker/one_dn.png";
	public static final String VIDEOPOKER_BANNER			= 	"images/videopoker/chartbannermarked.png";
	public static final String VIDEOPOKER_BANNER_ON			= 	"images/videopoker_chartbanneron.png";
	public static final String VIDEOPOKER_DEAL_HI			= 	"images/videopoker_deal_hi.png";
    public static final String VIDEOPOKER_DEAL_DN			= 	"images/videopoker/deal_dn.png";
    public static final String VIDEOPOKER_PLAY5_HI			= 	"images/videopoker_play5_hi.png";
    public static final String VIDEOPOKER_PLAY5_DN			= 	"images/videopoker/play5_dn.png";
    public static final String VIDEOPOKER_HOLD1_HI			=  	"images/videopoker_hold1_hi.png";
    public static final String VIDEOPOKER_HOLD1_DN			=  	"images/videopoker/hold1_dn.png";
    /**
     * From HOLD2 onward, both states stay in images/ under a videopoker_ prefix rather than in the
     * subfolder.
     */
    public static final String VIDEOPOKER_HOLD2_HI			=  	"images/videopoker_hold2_hi.png";
    public static final String VIDEOPOKER_HOLD2_DN			=  	"images/videopoker_hold2_dn.png";
	public static final String VIDEOPOKER_HOLD3_HI			=  	"images/videopoker_hold3_hi.png";
	public static final String VIDEOPOKER_HOLD3_DN			=  	"images/videopoker_hold3_dn.png";
	public static final String VIDEOPOKER_HOLD4_HI			=  	"images/videopoker_hold4_hi.png";
	public static final String VIDEOPOKER_HOLD4_DN			=  	"images/videopoker_hold4_dn.png";
	public static final String VIDEOPOKER_HOLD5_HI			=  	"images/videopoker_hold5_hi.png";
	public static final String VIDEOPOKER_HOLD5_DN			=  	"images/videopoker_hold5_dn.png";
	
	// Show Hold Cards
	public static final String VIDEOPOKER_HOLD              = 	"images/videopoker/hold.png";
	
    /**
     * The DOUBBLE spelling appears in these constant names and in doubble_on.png, but not in
     * double_off.png, double_off1.png or double.png, so each path must be kept exactly as written.
     */
    public static final String VIDEOPOKER_DOUBBLEBANNER		= 	"images/videopoker_double_banner.png";
    public static final String VIDEOPOKER_DOUBBLE_OFF		= 	"images/videopoker/double_off.png";
    public static final String VIDEOPOKER_DOUBBLE_OFF1		= 	"images/videopoker/double_off1.png";
    public static final String VIDEOPOKER_COLLECT_OFF		= 	"images/videopoker/collect_off.png";
    public static final String VIDEOPOKER_DOUBLESTART       =   "images/videopoker/double.png";
    public static final String VIDEOPOKER_DOUBBLE_ON		= 	"images/videopoker/doubble_on.png";
    public static final String VIDEOPOKER_COLLECT_ON		= 	"images/videopoker/collect_on.png";
    public static final String VIDEOPOKER_CARDSTRIP			= 	"images/videopoker_cardstrip.png";
    public static final String VIDEOPOKER_CONTINUE_STRIP_HIGH= 	"images/videopoker_continue_hi.png";
    public static final String VIDEOPOKER_CONTINUE_STRIP_LOW= 	"images/videopoker_continue_dn.png";
    public static final String VIDEOPOKER_CONTINUE_BANNER	= 	"images/videopoker_continuebanner.png";
    /**
     * The NEXTSTEP images are declared in the same order as the button constants above: bet one,
     * play five, deal, then holds 1 to 5.
     */
    public static final String VIDEOPOKER_NEXTSTEP_BETONE	= 	"images/videopoker_next_betone.png";
    public static final String VIDEOPOKER_NEXTSTEP_PLAY5	= 	"images/videopoker_next_play5.png";
    public static final String VIDEOPOKER_NEXTSTEP_DEAL		= 	"images/videopoker_next_deal.png";   
    public static final String VIDEOPOKER_NEXTSTEP_HOLD1	= 	"images/videopoker_next_hold1.png";
    public static final String VIDEOPOKER_NEXTSTEP_HOLD2	= 	"images/videopoker_next_hold2.png";
    public static final String VIDEOPOKER_NEXTSTEP_HOLD3	= 	"images/videopoker_next_hold3.png";
    public static final String VIDEOPOKER_NEXTSTEP_HOLD4	= 	"images/videopoker_next_hold4.png";
    public static final String VIDEOPOKER_NEXTSTEP_HOLD5	= 	"images/videopoker_next_hold5.png";
    /**
     * Sits directly in images/ even though its name carries the VIDEOPOKER_ prefix.
     */
    public static final String VIDEOPOKER_DECK				=	"images/deck.png";
    
	// ************************************************** 
	// END -> VIDEO POKER
	// ************************************************** 
    
    
    
    // ************************************************** 
	// START -> CRAPS
	// ************************************************** 
	
	public static final String CRAPS_GAME_BOARD_PNG	=	"images/crapsgameboard.png";
	/**
	 * Besides crapsgameboard.png there are two variants with 1 and 2 suffixes; CRAPS_BETBACK is a
	 * separate bet background.
	 */
	public static final String CRAPS_BETBACK= 		"images/crapsbetbackgnd.png";
	public static final String CRAPS_GAME_BOARD_PNG1	=	"images/crapsgameboard1.png";
	public static final String CRAPS_GAME_BOARD_PNG2	=	"images/crapsgameboard2.png";
	
	public static final String HEADING	=	"images/heading.png";
	/**
	 * DIESTRIP names cubes.png; the HEADING above names heading.png, which has no game prefix.
	 */
	public static final String DIESTRIP					=	"images/cubes.png";
	public static final String CRAPS_BET_DISPLAY				="images/crapsbetdisplay.png";
	
	
	
	// ************************************************** 
	// END -> CRAPS
	// ************************************************** 
	
	// *************************************************
	// START -> SLOTS
	// *************************************************
	
	public static final String SLOTS_GAMEBOARD_PNG	=	"images/slotsback.png";
	/**
	 * INSERT_MONEY, CASH_OUT_* and BET_ONE_* carry no SLOTS_ prefix. BET_ONE_DN and BET_ONE_HI
	 * name betone_* files, while the keno BET_ONE_UN_PNG and BET_ONE_DN_PNG name bet1_* files, so
	 * the _PNG suffix is what separates the two sets.
	 */
	public static final String INSERT_MONEY			=	"images/insert_money.png";
	public static final String CASH_OUT_DN			=	"images/cashout_dn.png";
	public static final String CASH_OUT_HI			=	"images/cashout_hi.png";
	/**
	 * Spin defines only a _HI image, with no _DN counterpart.
	 */
	public static final String SPIN_REELS_HI		= 	"images/spin_hi.png";
	public static final String BET_ONE_DN			= 	"images/betone_dn.png";
	public static final String BET_ONE_HI			= 	"images/betone_hi.png";
	
	/**
	 * The three millionaire-maker files differ in letter case: millionairemaker.png,
	 * MillionaireMaker_turn.png and millionairemaker_on.png.
	 */
	public static final String MILLIONAIRE_MAKER	= 	"images/millionairemaker.png";
	public static final String MILLIONAIRE_MAKER_TURN=	"images/MillionaireMaker_turn.png";
	public static final String MILLIONAIRE_MAKER_ON	= 	"images/millionairemaker_on.png";
	public static final String GENE_PNG				=	"images/gene.png";
	public static final String DIAMOND_PNG			=	"images/diamond.png";
	public static final String VOLT_PNG				=	"images/volt.png";
	public static final String BAG_PNG				=	"images/bag.png";
	public static final String MEGA_BAR_PNG			=	"images/mega_bar.png";
	public static final String BONUS_PNG			=	"images/bonus.png";
	public static final String MID_LINE				=	"images/mid_line.png";
	
	// *************************************************
	// END -> SLOTS
	// *************************************************
	
	// *************************************************
	// START -> Game Board
	// *************************************************
	
	public static final String DOWN_ARROW	= 	"images/videopoker/arrow_down.png";
	/**
	 * CASH_IN names dollar-in.png, a different file from VIDEOPOKER_CASH_IN. DOWN_ARROW above sits
	 * in the videopoker folder even though it is listed under the game-board block.
	 */
	public static final String CASH_IN				=	"images/dollar-in.png";
	public static final String BANKER				= 	"images/banker.png";
	public static final String PLAYER				=	"images/player.png";	
	
	// *************************************************
	// END -> Game Board
	// *************************************************
	
	// *************************************************
	// START -> BACCARAT
	// *************************************************
	
	public static final String BACCARAT_GAME_BOARD_PNG	=	"images/baccaratback.png";
		
	// *************************************************
	// END -> BACCARAT
	// *************************************************
	// START -> KENO
	// *************************************************
	
	public static final String KENO_GAMEBOARD_PNG 		= "images/kenoback.png";
	public static final String NUMBERS_SELECTED_PNG 	= "images/num2.png";				
	/**
	 * Keno buttons pair an _UN file with a _DN file.
	 */
	public static final String NEWGAME_UN_PNG 			= "images/newgame_un.png";
	public static final String NEWGAME_DN_PNG 			= "images/newgame_dn.png";
	public static final String AUTO_UN_PNG				= "images/auto_un.png";
	public static final String AUTO_DN_PNG				= "images/auto_dn.png";
	public static final String BET_ONE_UN_PNG   		= "images/bet1_un.png";
	public static final String BET_ONE_DN_PNG   		= "images/bet1_dn.png";		 
	public static final String BET_THREE_UN_PNG 		= "images/bet3_un.png";
	public static final String BET_THREE_DN_PNG 		= "images/bet3_dn.png"; 	
	public static final String BET_FIVE_UN_PNG          = "images/bet5_un.png";
	public static final String BET_FIVE_DN_PNG          = "images/bet5_dn.png";  	 	
	public static final String REPEAT_BET_UN_PNG        = "images/Repeat_un.png";
	public static final String REPEAT_BET_DN_PNG        = "images/Repeat_dn.png";
	public static final String STRIP_PNG        		= "images/strip.png";
	public static final String STAR_PNG        			= "images/stars.png";
	/**
	 * NUMBERS_FROM_SERVER names star.png, while STAR_PNG just above names stars.png; one letter
	 * selects a different file.
	 */
	public static final String NUMBERS_FROM_SERVER 		= "images/star.png";
	public static final String MATCHED_NUMBERS     		= "images/num4.png";
	public static final String NOT_MATCHED_NUMBERS 		= "images/num3.png";
	
	public static final String KENO_WIN_AMOUNT_PNG 		= "images/keno_winamt.png";
	public static final String KENO_PAYOUTS_PNG 		= "images/keno_payouts.png";
	
	
	// *************************************************
	// BLACKJACK
	// *************************************************
	
		public static final String BLACKJACK_GAME_BOARD_PNG	=	"images/blackjackback.png";
		/**
		 * BIG_CLOSE names card-.png, with a trailing hyphen, and SMALL_CLOSE names smallclose.png;
		 * both sit directly in images/.
		 */
		public static final String BIG_CLOSE 				= "images/card-.png";
		public static final String SMALL_CLOSE 				= "images/smallclose.png";
		public static final String DEALER_BUSTED 			= "images/dealer_busted.png";
		public static final String BUSTED 					= "images/busted.png";
		/**
		 * BLACK_JACK names blackjack.png, while IMG_TABLE_ROW_BJ names blackjack.gif. Only the
		 * extension differs, so the two constants reach different files.
		 */
		public static final String BLACK_JACK 				= "images/blackjack.png";
		public static final String PUSH						= "images/push.png";
		public static final String INSURENCE_STRIP 			= "images/insurancestrip.png";
		public static final String ARROW_STRIP 				= "images/arrow.png";
		public static final String THANKYOU  				= "images/thankyou.png";
		public static final String GET_CHIPS_BKGND  		= "images/get_chips.png";
		
		
	// *************************************************
	// END -> BLACKJACK
	// *************************************************
	
	// *************************************************
	// COMMON
	// *************************************************
		public static final String Chip2  				= "images/d02.png";
		/**
		 * The chip files sit directly in images/; every one except ChipC50 uses a d prefix.
		 */
		public static final String Chip5  				= "images/d05.png";
		public static final String Chip100  				= "images/d10.png";
		public static final String ChipC50  				= "images/c50.png";
		public static final String Chip50  				= "images/d5.png";
		public static final String Chip25  				= "images/d25.png";
		public static final String Chip10  				= "images/d1.png";
		public static final String Chip500  				= "images/d50.png";
		public static final String Chip1K  				= "images/d100.png";
		public static final String Chip5K  				= "images/d5k.png";
		
		
		public static final String ArrowHead  				= "images/arrowSingle.png";
		public static final String NewGame 					= "images/NewGame.png";
		public static final String GameHistory 				= "images/GameHistory.png";
		/**
		 * GameHistory1 takes the copy in the Around folder, the folder that also holds the HIGHER
		 * and LOWER images at the end.
		 */
		public static final String GameHistory1 			= "images/Around/GameHistory.png";
		/**
		 * Names the same file, images/rebet.png, as REBET.
		 */
		public static final String Rebet 					= "images/rebet.png";
		/**
		 * DEAL names deal.png, a different file from the deal_1.png used by IMG_BUTTON_ANTE.
		 */
		public static final String DEAL 					= "images/deal.png";
		/**
		 * Stand, Hit and Doubble name the single files Stand.png, Hit.png and Doubble.png, which
		 * are separate from the _1/_2 pairs used by the table action buttons.
		 */
		public static final String Stand 					= "images/Stand.png";
		public static final String Hit 						= "images/Hit.png";
		public static final String Doubble 					= "images/Doubble.png";
		/**
		 * Names the same file as IMG_BUTTON_INSURANCE and its _R twin.
		 */
		public static final String INSURANCE 				= "images/insurance.png";
		/**
		 * Bubble and Amountwinlose both name bubble.png.
		 */
		public static final String Bubble					= "images/bubble.png";
		public static final String Bet						= "images/Bet.png";
		public static final String Surrender				= "images/Surrender.png";
		public static final String ClearBet					= "images/ClearBet.png";
		/**
		 * ClearBet1 is the BhagyaChakra copy; ClearBet shares images/ClearBet.png with the
		 * surrender button constants.
		 */
		public static final String ClearBet1				= "images/BhagyaChakra/ClearBet.png";
		
		public static final String BetBackGnd = "images/BetBackGnd.png";
		/**
		 * BaccaratBankercardworth names BaccaratDealerworth.png, so the constant name and the file
		 * name differ here.
		 */
		public static final String BaccaratBankercardworth = "images/BaccaratDealerworth.png";
		public static final String BaccaratPlayercardworth = "images/BaccaratPlayerworth.png";		
		/**
		 * Names the same file as POINT_IN_SPRITE. The two names differ only in case and
		 * underscores, and Java treats them as two separate fields.
		 */
		public static final String pointinsprite= "images/pointinsprite.png";
		public static final String BlackJackBetBackGnd = "images/BJbetbackgnd.png";
		
		/**
		 * Names the same file as IMG_SHOW_PLAYER_CHIPS.
		 */
		public static final String PLAYER_WORTH = "images/player_worth.png";
		
		public static final String MaxBet = "images/Max.png";
		
		public static final String MinBet = "images/Min.png";
		public static final String YOU_WIN = "images/you_win.png";
		public static final String LOSE = "images/lose.png";
		
		public static final String Amountwinlose = "images/bubble.png";
		
		/**
		 * Two speech-bubble prompts, each a file separate from bubble.png.
		 */
		public static final String PLACE_BETS = "images/bubble_placeurbets.png";
		public static final String PLACE_ANTE = "images/bubble_anteplease.png";
		

	// *************************************************
	// MAIN LOBBY WINDOW
	// *************************************************

    //Welcome Message
	public static final java.lang.String WELCOME_PNG                = "images/welcome.png";

	 //Login Button Images
    public static final java.lang.String LOGIN_HI                   = "images/login_h.png";
    /**
     * These use the fully qualified java.lang.String, which is the same type as the plain String
     * used elsewhere in the class.
     */
    public static final java.lang.String LOGIN_DN                   = "images/login_d.png";
    public static final java.lang.String LOGIN_UN                   = "images/login_u.png";

    //Logout Button Images
    public static final java.lang.String LOGOUT_HI                  = "images/logout_h.png";
    /**
     * Logout defines only the _HI and _UN states; there is no _DN image as there is for login.
     */
    public static final java.lang.String LOGOUT_UN                  = "images/logout_u.png";

    //Login / Registration Dialog Images
    public static final java.lang.String LOGINBACKGROUND            = "images/login_bg.png";

    /**
     * The login_login_ prefix keeps these files apart from the login_* button images above.
     */
    public static final java.lang.String LOGIN_LOGIN_DN             = "images/login_login_d.png";
    public static final java.lang.String LOGIN_LOGIN_HI             = "images/login_login_h.png";
    public static final java.lang.String LOGIN_LOGIN_UN             = "images/login_login_u.png";
    
    // Select Real or Fun login/register radio button

    public static final java.lang.String LOGIN_REAL                 =  "images/loginreal.png";
    public static final java.lang.String LOGIN_FUN                  =  "images/loginfun.png";
    
    public static final java.lang.String LOGIN_CANCEL_DN            = "images/cancel_d.png";
    public static final java.lang.String LOGIN_CANCEL_HI            = "images/cancel_h.png";
    public static final java.lang.String LOGIN_CANCEL_UN            = "images/cancel_u.png";
    
    /**
     * LOBBYBACKGROUND names casinolobby_bg.png, a different file from the lobbyBackground.jpg
     * named by IMG_LOBBY_BACKGROUND.
     */
    public static final java.lang.String LOBBYBACKGROUND            = "images/casinolobby_bg.png";
    
    // Backgrounds for Game Buttons
    public static final java.lang.String BLACKJACK_UN               = "images/blackjack_u.png";
    /**
     * Each lobby game button has a _u file and an _h file. The UN and HI constants are declared in
     * varying order from pair to pair, but each constant names its own file.
     */
    public static final java.lang.String BLACKJACK_HI               = "images/blackjack_h.png";
    
    public static final java.lang.String BACCARAT_HI               = "images/baccarat_h.png";
    public static final java.lang.String BACCARAT_UN               = "images/baccarat_u.png";
    
    public static final java.lang.String CRAPS_UN                   = "images/craps_u.png";
    public static final java.lang.String CRAPS_HI                   = "images/craps_h.png";
    
    public static final java.lang.String SLOTS_UN                   = "images/slots_u.png";
    public static final java.lang.String SLOTS_HI                   = "images/slots_h.png";
    
    public static final java.lang.String VIDEOPOKER_UN             = "images/videopoker_u.png";
    public static final java.lang.String VIDEOPOKER_HI             = "images/videopoker_h.png";
    
    public static final java.lang.String KENO_HI                   = "images/keno_h.png";
    public static final java.lang.String KENO_UN                   = "images/keno_u.png";

    public static final java.lang.String BINGO_HI                   = "images/bingo_h.png";
    public static final java.lang.String BINGO_UN                   = "images/bingo_u.png";
    
    public static final java.lang.String EXIT_UN                   = "images/exit_u.png";
    public static final java.lang.String EXIT_HI                   = "images/exit_h.png";
    
    public static final java.lang.String RULES_UN                   = "images/rules_u.png";
    public static final java.lang.String RULES_HI                   = "images/rules_h.png";
    
    public static final java.lang.String CASHIER_UN                = "images/cashier_u.png";
    public static final java.lang.String CASHIER_HI                = "images/cashier_h.png";
    
    public static final java.lang.String INVITEFND_UN              = "images/invitefnd_u.png";
    public static final java.lang.String INVITEFND_HI              = "images/invitefnd_h.png";
    
    /**
     * GAME_HIST_1 and GAME_HIST_2 name GameHistory_1.png and GameHistory_2.png, which are separate
     * from the GameHistory.png named by GameHistory.
     */
    public static final String GAME_HIST_1 							= "images/GameHistory_1.png";
    public static final String GAME_HIST_2 							= "images/GameHistory_2.png";
    
    public static final String MAXIMIZE 							= "images/fullscreen.png";
    
    public static final String LAST_100  							= "images/100results.png";
    
    
    //  ********* BINGO / AROUND BUTTONS ****************	

	
	  public static final String B_START      = "images/BingoNew/start.png";
	  /**
	   * The B_ constants read from BingoNew. B_START, B_TAKE and B_HIST share file names with the
	   * GoldenWheel and PionWheel start, take and history images, but not their folder.
	   */
	  public static final String B_TAKE   	  = "images/BingoNew/take.png";
	  public static final String B_BIG        = "images/BingoNew/big.png";
	  public static final String B_SMALL  	  = "images/BingoNew/small.png";
	  public static final String B_HIST       = "images/BingoNew/history.png";

	  /**
	   * HIGHER and LOWER each pair a base file with a copy suffixed 1 in the Around folder, the
	   * same numbering the GoldenWheel pairs use.
	   */
	  public static final String HIGHER       = "images/Around/higher.png";
	  public static final String HIGHER1      = "images/Around/higher1.png";
	  public static final String LOWER        = "images/Around/lower.png";
	  public static final String LOWER1       = "images/Around/lower1.png";
	  
}
