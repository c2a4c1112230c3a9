/*
 * Holds the client's fixed settings as public static fields: relative paths to the logging setup
 * and to the images shown by the lobby, the login and register dialogs and the game screens, two
 * colors, and default dialog and screen sizes. Nothing in the class opens a file or checks that a
 * path exists, so whatever reads a field does the loading and handles a missing file. Every String
 * and int field is a compile-time constant except the two maximised-screen fields at the end.
 * Those two fields are the only values here that can change at run time.
 */
package com.norbetro;

import java.awt.Color;

/**
 * Declares no constructor, method or instance field, so only its static members matter; the
 * implicit public constructor lets it be instantiated, but an instance carries nothing. Java
 * copies the value of a static final String or int with a literal initialiser into each class that
 * reads it when that class is compiled. A changed path or size therefore only shows up in a reader
 * once that reader is recompiled too.
 */
public class ClientConfig {


    /**
     * log4j configuration file path.
     */
    public static final String LOG_PROPERTIES = "conf/log4j.properties";


    /**
     * Each path here and below is relative, uses forward slashes and has no leading slash; the
     * base it resolves against depends on the code that opens it, not on this class.
     */
    public static final String IMG_SPLASH = "images/splash.jpg";


    //table image rows
    public static final String IMG_TABLE_ROW_BJ = "images/blackjack.gif";
    /**
     * One table-row image per game type, in the same images folder as the blackjack entry above;
     * the game in the constant name matches the game in the file name.
     */
    public static final String IMG_TABLE_ROW_KENO = "images/keno.gif";
    public static final String IMG_TABLE_ROW_CRAPS = "images/craps.gif";
    public static final String IMG_TABLE_ROW_SLOTS = "images/slots.gif";
    public static final String IMG_TABLE_ROW_BACARAT = "images/baccarat.gif";
    public static final String IMG_TABLE_ROW_ROULETTE = "images/roulette.gif";



    //main client window
    public static final String IMG_LOBBY_BACKGROUND = "images/lobbyBackground.jpg";
    /**
     * Holds the same string as IMG_LOBBY_BACKGROUND, but the two are separate constants, so giving
     * table rows their own background means editing only this line.
     */
    public static final String IMG_LOBBY_TABLE_ROW_BG = "images/lobbyBackground.jpg";

    /**
     * Nothing in this class ties a background to a size, so the DEFAULT_LOGIN and DEFAULT_REGISTER
     * sizes further down must be kept in step with these images by hand.
     */
    public static final String IMG_LOGIN_BACKGROUND = "images/loginDialog.gif";
    public static final String IMG_REGISTER_BACKGROUND = "images/registerDialog.gif";
    //empty login box
    public static final String IMG_BOX_BACKGROUND = "images/box.png";

    /**
     * Three images per login-dialog button, suffixed _1 to _3. For _2 and _3 the number in the
     * constant differs from the number in the file: _2 names login3.gif and _3 names login2.gif.
     * Pick images by constant, not by file number.
     */
    public static final String IMG_LOGIN_LOGIN_1 = "images/login1.gif";
    public static final String IMG_LOGIN_LOGIN_2 = "images/login3.gif";
    public static final String IMG_LOGIN_LOGIN_3 = "images/login2.gif";

    /**
     * Same three-image layout and numbering as the login button above: _2 names cancel3.gif and _3
     * names cancel2.gif.
     */
    public static final String IMG_LOGIN_CANCEL_1 = "images/cancel1.gif";
    public static final String IMG_LOGIN_CANCEL_2 = "images/cancel3.gif";
    public static final String IMG_LOGIN_CANCEL_3 = "images/cancel2.gif";

    /**
     * Same layout again, with _2 naming register3.gif and _3 naming register2.gif.
     */
    public static final String IMG_LOGIN_REGISTER_1 = "images/register1.gif";
    public static final String IMG_LOGIN_REGISTER_2 = "images/register3.gif";
    public static final String IMG_LOGIN_REGISTER_3 = "images/register2.gif";


    /**
     * Four images per lobby button, suffixed UP, DOWN, PRESSED and DE, mapped in that order to
     * goToTable1 through goToTable4.
     */
    public static final String IMG_LOBBY_SIT_UP = "images/goToTable1.gif";
    public static final String IMG_LOBBY_SIT_DOWN = "images/goToTable2.gif";
    public static final String IMG_LOBBY_SIT_PRESSED = "images/goToTable3.gif";
    public static final String IMG_LOBBY_SIT_DE = "images/goToTable4.gif";

    /**
     * Same four suffixes as the button above, mapped in order to cashier1 through cashier4.
     */
    public static final String IMG_LOBBY_CASHIER_UP = "images/cashier1.gif";
    public static final String IMG_LOBBY_CASHIER_DOWN = "images/cashier2.gif";
    public static final String IMG_LOBBY_CASHIER_PRESSED = "images/cashier3.gif";
    public static final String IMG_LOBBY_CASHIER_DE = "images/cashier4.gif";


//wait images
    public static final String IMG_WAIT_EN = "images/wait1.gif";
    /**
     * Together with IMG_WAIT_EN these form a four-image set with the suffixes EN, MO, PR and DE,
     * numbered wait1 to wait4 in that order.
     */
    public static final String IMG_WAIT_MO = "images/wait2.gif";
    public static final String IMG_WAIT_PR = "images/wait3.gif";
    public static final String IMG_WAIT_DE = "images/wait4.gif";


    //lobby screen button Collapsed images
    public static final String IMG_TG = "images/local.png";
    /**
     * Each collapsed lobby button has a plain image and a _PR image; IMG_TG alone has a third,
     * _RO, which points at a file named all_ro rather than local_ro.
     */
    public static final String IMG_TG_PR = "images/local_pr.png";
    public static final String IMG_TG_RO = "images/all_ro.png";

    /**
     * The file name TableGames differs from the constant name, so look this image up by the
     * constant.
     */
    public static final String IMG_REC = "images/TableGames.png";
    public static final String IMG_REC_PR = "images/TableGames_pr.png";

    /**
     * The file name Slot differs from the constant name, so look this image up by the constant.
     */
    public static final String IMG_CPIN = "images/Slot.png";
    public static final String IMG_CPIN_PR = "images/Slot_pr.png";


    //lobby screen button Expanded images
    public static final String IMG_TABLE = "images/lobbytable.png";
    /**
     * The expanded lobby buttons follow the same plain/_PR pairing as the collapsed ones above.
     */
    public static final String IMG_TABLE_PR = "images/lobbytable_pr.png";

    /**
     * The plain image of this pair is suffixed _EN, where the other expanded buttons use no
     * suffix.
     */
    public static final String IMG_WHEEL_EN = "images/lobbywheel.png";
    public static final String IMG_WHEEL_PR = "images/lobbywheel_pr.png";

    public static final String IMG_VP = "images/lobbyvp.png";
    public static final String IMG_VP_PR = "images/lobbyvp_pr.png";

    public static final String IMG_OTHER = "images/lobbyothers.png";
    public static final String IMG_OTHER_PR = "images/lobbyothers_pr.png";

    public static final String IMG_SLOTS = "images/lobbyslots.png";
    public static final String IMG_SLOTS_PR = "images/lobbyslots_pr.png";

    /**
     * Stands alone, with no _PR partner.
     */
    public static final String IMG_RETLOBBY = "images/retLobby.png";


    //lobby screen button
    public static final String IMG_TX = "images/VideoPoker.png";
    /**
     * Both paths of this pair are VideoPoker images, which the constant names do not show.
     */
    public static final String IMG_TX_PR = "images/VideoPoker_pr.png";

    /**
     * Plain/_PR pair; the change-password dialog's own OK, Cancel and background images are
     * defined near the video poker block.
     */
    public static final String IMG_PWD = "images/ChPwd.png";
    public static final String IMG_PWD_PR = "images/ChPwd_pr.png";

    //BhagyaChakra
    public static final String START3 = "images/BhagyaChakra/Start.png";
    /**
     * The Start image of this subfolder is START3, declared just above.
     */
    public static final String STOP = "images/BhagyaChakra/Stop.png";
    public static final String GameHistory1 = "images/BhagyaChakra/GameHistory.png";
    public static final String ClearBet1 = "images/BhagyaChakra/ClearBet.png";
    /**
     * REBET1 lives in the BhagyaChakra subfolder and is a different file from REBET and Rebet,
     * which both name images/rebet.png.
     */
    public static final String REBET1 = "images/BhagyaChakra/rebet.png";

    //blackjack buttons
    public static final String IMG_BUTTON_ANTE = "images/deal_1.png";
    /**
     * Blackjack buttons come in pairs, a plain path and an _R path. Extensions are mixed between
     * .png and .gif, so a replacement file must keep the extension written here.
     */
    public static final String IMG_BUTTON_ANTE_R = "images/deal_2.png";
    public static final String IMG_BUTTON_CHECK = "images/check_.gif";
    public static final String IMG_BUTTON_CHECK_R = "images/check_r.gif";
    public static final String IMG_BUTTON_STAND = "images/Stand_1.png";
    public static final String IMG_BUTTON_STAND_R = "images/Stand_2.png";
    public static final String IMG_BUTTON_DOUBLE_DOWN = "images/double_1.png";
    public static final String IMG_BUTTON_DOUBLE_DOWN_R = "images/double_2.png";
    public static final String IMG_BUTTON_FOLD = "images/fold_.gif";
    public static final String IMG_BUTTON_FOLD_R = "images/fold_r.gif";
    public static final String IMG_BUTTON_HIT = "images/Hit_1.png";
    public static final String IMG_BUTTON_HIT_R = "images/Hit_2.png";
    /**
     * Both surrender entries name ClearBet.png, the same string as the ClearBet constant further
     * down, so the surrender and clear-bet controls share one image until one of these strings is
     * changed.
     */
    public static final String IMG_BUTTON_SURRENDER = "images/ClearBet.png";
    public static final String IMG_BUTTON_SURRENDER_R = "images/ClearBet.png";
    /**
     * Both insurance entries name insurance.png, the same string as the INSURANCE constant further
     * down.
     */
    public static final String IMG_BUTTON_INSURANCE = "images/insurance.png";
    public static final String IMG_BUTTON_INSURANCE_R = "images/insurance.png";

    /**
     * Two .gif pairs in the same plain/_R layout as the blackjack buttons.
     */
    public static final String IMG_BUTTON_BB = "images/bb_.gif";
    public static final String IMG_BUTTON_BB_R = "images/bb_r.gif";
    public static final String IMG_BUTTON_SB = "images/sb_.gif";
    public static final String IMG_BUTTON_SB_R = "images/sb_r.gif";

    //stud poker buttons
    public static final String IMG_BUTTON_SPLIT = "images/Split_1.png";
    /**
     * Plain/_R pair in .png; the file numbers _1 and _2 follow the same pattern as the Stand, Hit
     * and double buttons above.
     */
    public static final String IMG_BUTTON_SPLIT_R = "images/Split_2.png";

    /**
     * Two more .gif plain/_R pairs.
     */
    public static final String IMG_BUTTON_BRINGIN = "images/bringin_.gif";
    public static final String IMG_BUTTON_BRINGIN_R = "images/bringin_r.gif";
    public static final String IMG_BUTTON_ALLIN = "images/allin_.gif";
    public static final String IMG_BUTTON_ALLIN_R = "images/allin_r.gif";

    //omaha details
    public static final String IMG_BUTTON_OPTOUT = "images/optout_.gif";
    /**
     * _R partner of IMG_BUTTON_OPTOUT, in the same .gif layout.
     */
    public static final String IMG_BUTTON_OPTOUT_R = "images/optout_r.gif";

    /**
     * Holds the same string as PLAYER_WORTH further down.
     */
    public static final String IMG_SHOW_PLAYER_CHIPS = "images/player_worth.png";

    /**
     * Three .jpg images suffixed _U, _D and _H; these are separate files from the LEAVE_TABLE .png
     * in the roulette block.
     */
    public static final String IMG_BUTTON_LEAVETABLE_U = "images/leave_table_u.jpg";
    public static final String IMG_BUTTON_LEAVETABLE_D = "images/leave_table_d.jpg";
    public static final String IMG_BUTTON_LEAVETABLE_H = "images/leave_table_h.jpg";
    ////bingo new

    public static final String IMG_BUTTON_ARROW_NEXT = "bingo_images/arrow_next.png";
    /**
     * These bingo entries use the bingo_images folder, not images.
     */
    public static final String IMG_BUTTON_ARROW_PREV = "bingo_images/arrow_prev.png";
    public static final String IMG_BUTTON_BINGO = "bingo_images/ticketHeaderBlue.png";

    /**
     * Three images per button. The suffix in the constant differs from the letter in the file: _EN
     * names the _d file, _PR the _h file and _DE the _u file.
     */
    public static final String IMG_BUTTON_BUY_EN = "bingo_images/buycards_d.png";
    public static final String IMG_BUTTON_BUY_PR = "bingo_images/buycards_h.png";
    public static final String IMG_BUTTON_BUY_DE = "bingo_images/buycards_u.png";

    /**
     * Same suffix-to-file mapping as the buy button: _EN to _d, _PR to _h, _DE to _u.
     */
    public static final String IMG_BUTTON_GET_EN = "bingo_images/getnucards_d.png";
    public static final String IMG_BUTTON_GET_PR = "bingo_images/getnucards_h.png";
    public static final String IMG_BUTTON_GET_DE = "bingo_images/getnucards_u.png";

    /**
     * Three images suffixed EN, PR and DE, kept in the images folder rather than bingo_images.
     */
    public static final String IMG_BUTTON_EN = "images/bottonPanelButton1.gif";
    public static final String IMG_BUTTON_PR = "images/bottonPanelButton2_.gif";
    public static final String IMG_BUTTON_DE = "images/bottonPanelButton3.gif";


    /**
     * Two separate files for the two sound states named by the constants.
     */
    public static final String IMG_BUTTON_MUTE_ON = "images/soundOn.gif";
    public static final String IMG_BUTTON_MUTE_OFF = "images/soundOff.gif";

    /**
     * Two images for the check control, suffixed EN and DE.
     */
    public static final String IMG_CHECK_EN = "images/check01.gif";
    public static final String IMG_CHECK_DE = "images/check02.gif";

    /**
     * A single image with no variants.
     */
    public static final String IMG_TABLE_LIST_BG = "images/tableListBackground2.gif";

    /**
     * A single icon image with no variants.
     */
    public static final String PW_ICON = "images/pwico32adm.gif";




//Bingo Buttons
    public static final String B_START = "images/BingoNew/start.png";
    /**
     * These bingo buttons sit in images/BingoNew, a different folder from bingo_images above.
     */
    public static final String B_TAKE = "images/BingoNew/take.png";
    public static final String B_BIG = "images/BingoNew/big.png";
    public static final String B_SMALL = "images/BingoNew/small.png";
    public static final String B_HIST= "images/BingoNew/history.png";

    //bg color
    public static final Color mainColor = new Color(127, 255, 85);
    /**
     * Both colors take red, green and blue in that order, each within 0 to 255 as java.awt.Color
     * requires, or construction throws. They are built once when the class is initialised, and
     * every reader shares the same instance. A Color cannot be changed after construction.
     */
    public static final Color secColor = new Color(75, 127, 55); //dark green


    //default screen sizes
    public static final int DEFAULT_LOBBY_SCREEN_SIZE_X = 795;
    /**
     * Sizes are stored as separate X/Y or W/H fields with no unit attached; changing one field
     * leaves its partner and every other pair as they were.
     */
    public static final int DEFAULT_LOBBY_SCREEN_SIZE_Y = 606;


    /**
     * Login size pair, independent of the lobby numbers above even where a value matches.
     */
    public static final int DEFAULT_LOGIN_SCREEN_SIZE_X = 606;
    public static final int DEFAULT_LOGIN_SCREEN_SIZE_Y = 595;

    /**
     * Register dialog size pair.
     */
    public static final int DEFAULT_REGISTER_SCREEN_SIZE_X = 360;
    public static final int DEFAULT_REGISTER_SCREEN_SIZE_Y = 514;

    /**
     * Width and height pair, named W/H rather than X/Y.
     */
    public static final int DEFAULT_BOTTON_PANEL_SIZE_W = 600;
    public static final int DEFAULT_BOTTON_PANEL_SIZE_H = 100;

    /**
     * Width and height pair for the find-friend panel.
     */
    public static final int DEFAULT_FIND_FRIEND_W = 250;
    public static final int DEFAULT_FIND_FRIEND_H = 280;

    /////////////////////////////for Roulette Game Board only///////////////////////////////////
    public static final String ROULETTE_GAME_BOARD_PNG = "images/rouletteback.png";
    /**
     * BUTTON is a general name for an image used in the roulette block.
     */
    public static final String BUTTON = "images/Button.png";
    /**
     * Holds the same string as pointinsprite further down; the two names refer to one file.
     */
    public static final String POINT_IN_SPRITE = "images/pointinsprite.png";
    public static final String SPIN = "images/Spin.png";
    /**
     * Five images rd5 to rd100; here, unlike the Chip constants, the number in each constant
     * matches the number in its file.
     */
    public static final String ROLETTE5 = "images/rd5.png";
    public static final String ROLETTE10 = "images/rd10.png";
    public static final String ROLETTE25 = "images/rd25.png";
    public static final String ROLETTE50 = "images/rd50.png";
    public static final String ROLETTE100 = "images/rd100.png";

    /**
     * SPIN1 and BALL_IN_ZOOM1 use the same file names as SPIN and BALL_IN_ZOOM, and only the
     * MiniRouletteTimer folder tells them apart.
     */
    public static final String SPIN1 = "images/MiniRouletteTimer/Spin.png";
    public static final String BALL_IN_ZOOM1 = "images/MiniRouletteTimer/ballinzoom.png";
    
    /**
     * A single marker image with no variants.
     */
    public static final String ROULETTE_MARKER = "images/roulettemarker.png";

    /**
     * Overlay images whose files end in onlyglow, one per board region named by its constant.
     */
    public static final String FIRST_LINE = "images/firstline_onlyglow.png";
    public static final String SECOND_LINE = "images/secline_onlyglow.png";
    public static final String THIRD_LINE = "images/thrline_onlyglow.png";
    public static final String F18 = "images/1_18onlyglow.png";
    public static final String N18 = "images/19_36_onlyglow .png";
    public static final String EVEN = "images/even_onlyglow.png";
    public static final String ODD = "images/odd_onlyglow.png";
    public static final String RED = "images/red-onlyglow.png";
    public static final String BLACK = "images/black_onlyglow.png";
    public static final String F12 = "images/1_12onlyglow.png";
    public static final String S12 = "images/13_24_onlyglow.png";
    public static final String T12 = "images/25_36_onlyglow.png";
    /**
     * The only constant in this block named in lower case; its file is 4glowonly.png.
     */
    public static final String fourglow = "images/4glowonly.png";
    public static final String DISK = "images/disk.png";
    /**
     * A .png kept apart from the three .jpg IMG_BUTTON_LEAVETABLE images.
     */
    public static final String LEAVE_TABLE = "images/leavetable.png";
    public static final String VIEW_LOBBY = "images/viewlobby.png";
    public static final String ZOOM_ANIMATION = "images/zoomanim.png";
    public static final String BALL_IN_ZOOM = "images/ballinzoom.png";
     /**
      * Uses the MiniRoulette folder, not MiniRouletteTimer like SPIN1 and WHEEL1.
      */
     public static final String BALL_IN_MINI_ZOOM = "images/MiniRoulette/Zoom-wheel-strip.png";
    public static final String BALL = "images/ball.png";
    /**
     * Holds the same string as Rebet further down; ROULREBET on the next line is a different file.
     */
    public static final String REBET = "images/rebet.png";
    public static final String ROULREBET = "images/rebet_5.png";
    /**
     * WHEEL1 at the end of the class names a file of the same name inside MiniRouletteTimer; only
     * the folder differs.
     */
    public static final String WHEEL = "images/wheel_2.png";
    /**
     * The only entry using the CardRoulette folder.
     */
    public static final String CARD_WHEEL = "images/CardRoulette/wheel.png";

    //Golden Wheel Game Buttons
    public static final String TAKE = "images/GoldenWheel/take.png";
    /**
     * Golden Wheel buttons come in pairs, a plain name and a name ending in 1, mapped to file
     * names that differ in the same way.
     */
    public static final String TAKE1 = "images/GoldenWheel/take1.png";
    public static final String DOUBLE = "images/GoldenWheel/double.png";
    public static final String DOUBLE1 = "images/GoldenWheel/double1.png";
    public static final String START = "images/GoldenWheel/start.png";
    public static final String START1 = "images/GoldenWheel/start1.png";
    public static final String CLEAR = "images/GoldenWheel/clear.png";
    public static final String CLEAR1 = "images/GoldenWheel/clear1.png";
    public static final String REPLAY = "images/GoldenWheel/replay.png";
    public static final String REPLAY1 = "images/GoldenWheel/replay1.png";
    public static final String HIST = "images/GoldenWheel/history.png";
    public static final String HIST1 = "images/GoldenWheel/history1.png";
    /**
     * ODD1 and EVEN1 have no plain partner in this group; the plain ODD and EVEN above are
     * roulette glow images in a different folder.
     */
    public static final String ODD1 = "images/GoldenWheel/odd.png";
    public static final String EVEN1 = "images/GoldenWheel/even.png";
    public static final String GAMEOVER = "images/GoldenWheel/gameover.png";
    public static final String GAMEOVER1 = "images/GoldenWheel/gameover1.png";
    public static final String SELECT = "images/GoldenWheel/select.png";
    public static final String SELECT1 = "images/GoldenWheel/select1.png";
    /**
     * The three wheel images have no partner ending in 1.
     */
    public static final String GOLDEN_WHEEL1 = "images/GoldenWheel/Wheel1.png";
	public static final String GOLDEN_WHEEL2 = "images/GoldenWheel/Wheel2.png";
	public static final String GOLDEN_WHEEL3 = "images/GoldenWheel/Wheel3.png";

    /**
     * The underscore-prefixed set repeats the paths of TAKE through SELECT1 one for one. The
     * values are equal literals and Java interns them, so each pair is the same String object, yet
     * editing one group leaves the other unchanged.
     */
    public static final String _TAKE = "images/GoldenWheel/take.png";
    public static final String _TAKE1 = "images/GoldenWheel/take1.png";
    public static final String _DOUBLE = "images/GoldenWheel/double.png";
    public static final String _DOUBLE1 = "images/GoldenWheel/double1.png";
    public static final String _START = "images/GoldenWheel/start.png";
    public static final String _START1 = "images/GoldenWheel/start1.png";
    public static final String _CLEAR = "images/GoldenWheel/clear.png";
    public static final String _CLEAR1 = "images/GoldenWheel/clear1.png";
    public static final String _REPLAY = "images/GoldenWheel/replay.png";
    public static final String _REPLAY1 = "images/GoldenWheel/replay1.png";
    public static final String _HIST = "images/GoldenWheel/history.png";
    public static final String _HIST1 = "images/GoldenWheel/history1.png";
    public static final String _ODD1 = "images/GoldenWheel/odd.png";
    public static final String _EVEN1 = "images/GoldenWheel/even.png";
    public static final String _GAMEOVER = "images/GoldenWheel/gameover.png";
    public static final String _GAMEOVER1 = "images/GoldenWheel/gameover1.png";
    public static final String _SELECT = "images/GoldenWheel/select.png";
    public static final String _SELECT1 = "images/GoldenWheel/select1.png";

    /**
     * The OK, Cancel and background images for the change-password dialog share the cp or changepw
     * file prefix.
     */
    public static final String IMG_OK = "images/cp_submit.png";
    public static final String IMG_CANCEL = "images/cp_cancel.png";
    public static final String IMG_CHANGEPWD_BACKGROUND = "images/changepwbk.png";
    public static final String VIDEOPOKER_GAME_BOARD_PNG = "images/VPokerBack.png";
    public static final String VIDEOPOKER_GAME_BOARD_PNG1 = "images/test1.png";
    public static final String VIDEOPOKER_BETBACK_PNG = "images/vpokerbetback.png";
    /**
     * These two coin and cash-in images are separate files from INSERT_MONEY and CASH_IN in the
     * slots block.
     */
    public static final String VIDEOPOKER_INSERT_MONEY = "images/videopoker_insert_coin.png";
    public static final String VIDEOPOKER_CASH_IN = "images/videopoker_dolar_in.png";
    /**
     * Video poker buttons come in pairs ending in _HI and _DN, with matching file suffixes.
     */
    public static final String VIDEOPOKER_ONE_HI = "images/videopoker_one_hi.png";
    public static final String VIDEOPOKER_ONE_DN = "images/videopoker_one_dn.png";
    public static final String VIDEOPOKER_BANNER = "images/videopoker_chartbannermarked.png";
    public static final String VIDEOPOKER_BANNER_ON = "images/videopoker_chartbanneron.png";
    public static final String VIDEOPOKER_DEAL_HI = "images/videopoker_deal_hi.png";
    public static final String VIDEOPOKER_DEAL_DN = "images/videopoker_deal_dn.png";
    public static final String VIDEOPOKER_PLAY5_HI = "images/videopoker_play5_hi.png";
    public static final String VIDEOPOKER_PLAY5_DN = "images/videopoker_play5_dn.png";
    /**
     * Five hold buttons numbered 1 to 5, with the same number in both the constant and the file.
     */
    public static final String VIDEOPOKER_HOLD1_HI = "images/videopoker_hold1_hi.png";
    public static final String VIDEOPOKER_HOLD1_DN = "images/videopoker_hold1_dn.png";
    public static final String VIDEOPOKER_HOLD2_HI = "images/videopoker_hold2_hi.png";
    public static final String VIDEOPOKER_HOLD2_DN = "images/videopoker_hold2_dn.png";
    public static final String VIDEOPOKER_HOLD3_HI = "images/videopoker_hold3_hi.png";
    public static final String VIDEOPOKER_HOLD3_DN = "images/videopoker_hold3_dn.png";
    public static final String VIDEOPOKER_HOLD4_HI = "images/videopoker_hold4_hi.png";
    public static final String VIDEOPOKER_HOLD4_DN = "images/videopoker_hold4_dn.png";
    public static final String VIDEOPOKER_HOLD5_HI = "images/videopoker_hold5_hi.png";
    public static final String VIDEOPOKER_HOLD5_DN = "images/videopoker_hold5_dn.png";
    public static final String VIDEOPOKER_HOLD = "images/vodeopoker_hold.png";
    public static final String VIDEOPOKER_DOUBBLEBANNER = "images/videopoker_double_banner.png";
    public static final String VIDEOPOKER_DOUBBLE_OFF = "images/videopoker_double_off.png";
    /**
     * These two entries sit in the images/videopoker subfolder, unlike the rest of this block.
     */
    public static final String VIDEOPOKER_DOUBBLE_OFF1 = "images/videopoker/videopoker_double_off1.png";
    public static final String VIDEOPOKER_DOUBLESTART = "images/videopoker/videopoker_double.png";
    public static final String VIDEOPOKER_COLLECT_OFF ="images/videopoker_collect_off.png";
    /**
     * The ON partners of the DOUBBLE_OFF and COLLECT_OFF images above.
     */
    public static final String VIDEOPOKER_DOUBBLE_ON = "images/videopoker_doubble_on.png";
    public static final String VIDEOPOKER_COLLECT_ON = "images/videopoker_collect_on.png";
    public static final String VIDEOPOKER_CARDSTRIP ="images/videopoker_cardstrip.png";
	/**
	 * The LOW image maps to the _dn file, where the other pairs here use DN.
	 */
	public static final String VIDEOPOKER_CONTINUE_STRIP_HIGH ="images/videopoker_continue_hi.png";
	public static final String VIDEOPOKER_CONTINUE_STRIP_LOW ="images/videopoker_continue_dn.png";
	public static final String VIDEOPOKER_CONTINUE_BANNER = "images/videopoker_continuebanner.png";
	/**
	 * One next-step image for each button above (bet one, play five, deal, hold 1 to 5), each
	 * named after its button's file.
	 */
	public static final String VIDEOPOKER_NEXTSTEP_BETONE ="images/videopoker_next_betone.png";		
	public static final String VIDEOPOKER_NEXTSTEP_PLAY5 ="images/videopoker_next_play5.png";
	public static final String VIDEOPOKER_NEXTSTEP_DEAL ="images/videopoker_next_deal.png";
	public static final String VIDEOPOKER_NEXTSTEP_HOLD1 ="images/videopoker_next_hold1.png";
	public static final String VIDEOPOKER_NEXTSTEP_HOLD2 ="images/videopoker_next_hold2.png";
	public static final String VIDEOPOKER_NEXTSTEP_HOLD3 ="images/videopoker_next_hold3.png";
	public static final String VIDEOPOKER_NEXTSTEP_HOLD4 ="images/videopoker_next_hold4.png";
	public static final String VIDEOPOKER_NEXTSTEP_HOLD5 ="images/videopoker_next_hold5.png";
	public static final String VIDEOPOKER_DECK ="images/deck.png";

    /**
     * Three craps board files: the plain one plus two numbered variants.
     */
    public static final String CRAPS_GAME_BOARD_PNG = "images/crapsgameboard.png";
    public static final String CRAPS_BETBACK = "images/crapsbetbackgnd.png";
    public static final String CRAPS_GAME_BOARD_PNG1 = "images/crapsgameboard1.png";
    public static final String CRAPS_GAME_BOARD_PNG2 = "images/crapsgameboard2.png";
    public static final String HEADING = "images/heading.png";
    /**
     * A single strip image; the file name cubes differs from the constant name.
     */
    public static final String DIESTRIP = "images/cubes.png";
    public static final String CRAPS_BET_DISPLAY = "images/crapsbetdisplay.png";
	public static final String SLOTS_GAMEBOARD_PNG = "images/slotsback.png";
	public static final String INSERT_MONEY = "images/insert_money.png";
	public static final String CASH_OUT_DN = "images/cashout_dn.png";
	public static final String CASH_OUT_HI = "images/cashout_hi.png";
	public static final String SPIN_REELS_HI = "images/spin_hi.png";
	/**
	 * Bet-one pair in the DN/HI form; the spin-reels image above has no DN partner.
	 */
	public static final String BET_ONE_DN = "images/betone_dn.png";
	public static final String BET_ONE_HI = "images/betone_hi.png";
	/**
	 * Three images for one feature: a plain, a _turn and an _on file.
	 */
	public static final String MILLIONAIRE_MAKER = "images/millionairemaker.png";
	public static final String MILLIONAIRE_MAKER_TURN = "images/MillionaireMaker_turn.png";
	public static final String MILLIONAIRE_MAKER_ON = "images/millionairemaker_on.png";

    /**
     * Single images with no pressed or hover variants.
     */
    public static final String GENE_PNG = "images/gene.png";
	public static final String DIAMOND_PNG = "images/diamond.png";
	public static final String VOLT_PNG = "images/volt.png";
	public static final String BAG_PNG = "images/bag.png";
	public static final String MEGA_BAR_PNG = "images/mega_bar.png";
	public static final String BONUS_PNG = "images/bonus.png";
	public static final String MID_LINE = "images/mid_line.png";
	public static final String DOWN_ARROW = "images/arrow_down.png";
	/**
	 * Names dollar-in.png, a different file from VIDEOPOKER_CASH_IN.
	 */
	public static final String CASH_IN = "images/dollar-in.png";


	/**
	 * Single images for the two baccarat sides.
	 */
	public static final String BANKER = "images/banker.png";
	public static final String PLAYER = "images/player.png";
    public static final String BACCARAT_GAME_BOARD_PNG = "images/baccaratback.png";


	
	/**
	 * Keno buttons come in pairs ending in UN and DN, with matching file suffixes.
	 */
	public static final String KENO_GAMEBOARD_PNG = "images/kenoback.png";
	public static final String NUMBERS_SELECTED_PNG = "images/num2.png";
	public static final String NEWGAME_UN_PNG = "images/newgame_un.png";
	public static final String NEWGAME_DN_PNG = "images/newgame_dn.png";
	public static final String AUTO_UN_PNG = "images/auto_un.png";
	public static final String AUTO_DN_PNG = "images/auto_dn.png";
	/**
	 * Bet-one, bet-three and bet-five pairs, numbered the same in constant and file.
	 */
	public static final String BET_ONE_UN_PNG = "images/bet1_un.png";
	public static final String BET_ONE_DN_PNG = "images/bet1_dn.png";
	public static final String BET_THREE_UN_PNG = "images/bet3_un.png";
	public static final String BET_THREE_DN_PNG = "images/bet3_dn.png";
	public static final String BET_FIVE_UN_PNG = "images/bet5_un.png";
	public static final String BET_FIVE_DN_PNG = "images/bet5_dn.png";
	public static final String REPEAT_BET_UN_PNG = "images/Repeat_un.png";
	public static final String REPEAT_BET_DN_PNG = "images/Repeat_dn.png";
	public static final String STRIP_PNG = "images/strip.png";
	public static final String STAR_PNG = "images/stars.png";
	/**
	 * Names star.png, a different file from STAR_PNG's stars.png just above.
	 */
	public static final String NUMBERS_FROM_SERVER = "images/star.png";
	/**
	 * Matched and unmatched use num4 and num3, and NUMBERS_SELECTED_PNG uses num2.
	 */
	public static final String MATCHED_NUMBERS = "images/num4.png";
	public static final String NOT_MATCHED_NUMBERS = "images/num3.png";	
	public static final String KENO_WIN_AMOUNT_PNG = "images/keno_winamt.png";
	public static final String KENO_PAYOUTS_PNG = "images/keno_payouts.png";

	

    public static final String BLACKJACK_GAME_BOARD_PNG = "images/blackjackback.png";
    /**
     * The file name card- differs from the constant name, so look this image up by the constant.
     */
    public static final String BIG_CLOSE = "images/card-.png";    
    public static final String SMALL_CLOSE = "images/smallclose.png";
	public static final String DEALER_BUSTED = "images/dealer_busted.png";
	public static final String BUSTED = "images/busted.png";
    public static final String BLACK_JACK = "images/blackjack.png";
	public static final String PUSH = "images/push.png";
	/**
	 * A single strip image; INSURENCE is spelled as written here.
	 */
	public static final String INSURENCE_STRIP = "images/insurancestrip.png";
	public static final String ARROW_STRIP = "images/arrow.png";
	public static final String THANKYOU = "images/thankyou.png";
	/**
	 * A single background image.
	 */
	public static final String GET_CHIPS_BKGND = "images/get_chips.png";

	
	////chips
	
	public static final String Chip5 = "images/d05.png";
		/**
		 * File numbers in this set do not follow the constant names throughout: Chip100 names d10,
		 * Chip50 d5, Chip10 d1, Chip500 d50 and Chip1K d100. Chip5, Chip1, Chip2, Chip25 and
		 * Chip5K carry the same number as their file.
		 */
		public static final String Chip100 = "images/d10.png";
		public static final String ChipC50 = "images/c50.png";
		public static final String Chip1 = "images/d01.png";
		public static final String Chip2 = "images/d02.png";
		public static final String Chip50 = "images/d5.png";
		public static final String Chip25 = "images/d25.png";
		public static final String Chip10 = "images/d1.png";
		public static final String Chip500 = "images/d50.png";
		public static final String Chip1K = "images/d100.png";
		public static final String Chip5K = "images/d5k.png";	


	
	
		public static final String ArrowHead = "images/arrowSingle.png";
		/**
		 * These game-control images sit at the top level of images, apart from the BhagyaChakra
		 * versions.
		 */
		public static final String NewGame = "images/NewGame.png";
		public static final String GameHistory = "images/GameHistory.png";
		/**
		 * Holds the same string as REBET.
		 */
		public static final String Rebet = "images/rebet.png";
		
		/**
		 * Unsuffixed deal, stand and hit images, separate files from the _1/_2 pairs of the
		 * blackjack buttons.
		 */
		public static final String DEAL = "images/deal.png";
	    public static final String Stand = "images/Stand.png";
		public static final String Hit = "images/Hit.png";
	
		public static final String Doubble ="images/Doubble.png";
		
		/**
		 * Holds the same string as IMG_BUTTON_INSURANCE and IMG_BUTTON_INSURANCE_R.
		 */
		public static final String INSURANCE = "images/insurance.png";
		/**
		 * Holds the same string as Amountwinlose.
		 */
		public static final String Bubble = "images/bubble.png";
		public static final String Bet = "images/Bet.png";
		
		public static final String Surrender = "images/Surrender.png";
		/**
		 * Holds the same string as IMG_BUTTON_SURRENDER and its _R partner.
		 */
		public static final String ClearBet = "images/ClearBet.png";
		public static final String BetBackGnd = "images/BetBackGnd.png";
		/**
		 * The two card-worth images for the banker and player sides.
		 */
		public static final String BaccaratBankercardworth = "images/BaccaratDealerworth.png";
		public static final String BaccaratPlayercardworth = "images/BaccaratPlayerworth.png";
		/**
		 * Holds the same string as POINT_IN_SPRITE.
		 */
		public static final String pointinsprite="images/pointinsprite.png";
		/**
		 * A separate file from BetBackGnd above.
		 */
		public static final String BlackJackBetBackGnd = "images/BJbetbackgnd.png";
		
		/**
		 * Holds the same string as IMG_SHOW_PLAYER_CHIPS.
		 */
		public static final String PLAYER_WORTH="images/player_worth.png";
		
		
		/**
		 * MaxBet and MinBet name Max.png and Min.png.
		 */
		public static final String MaxBet="images/Max.png";
		public static final String MinBet="images/Min.png";

		public static final String YOU_WIN = "images/you_win.png";
		public static final String LOSE = "images/lose.png";		
		/**
		 * Holds the same string as Bubble.
		 */
		public static final String Amountwinlose = "images/bubble.png";
		/**
		 * These two bubble images name separate files from bubble.png.
		 */
		public static final String PLACE_BETS = "images/bubble_placeurbets.png";
		public static final String PLACE_ANTE = "images/bubble_anteplease.png";
//////////////////////////new images for the lobby//////////////	
		
		public static final String WELCOME_PNG = "images/welcome.png";
		/**
		 * Login buttons with suffixes HI, DN and UN mapped to the _h, _d and _u files.
		 */
		public static final String LOGIN_HI = "images/login_h.png";
		public static final String LOGIN_DN = "images/login_d.png";
		public static final String LOGIN_UN = "images/login_u.png";
		/**
		 * Logout has only HI and UN images, with no DN.
		 */
		public static final String LOGOUT_HI = "images/logout_h.png";
		public static final String LOGOUT_UN = "images/logout_u.png";
		public static final String LOGINBACKGROUND = "images/login_bg.png";
		/**
		 * Three images for the login dialog's own login button, using the same HI/DN/UN scheme.
		 */
		public static final String LOGIN_LOGIN_DN = "images/login_login_d.png";
		public static final String LOGIN_LOGIN_HI = "images/login_login_h.png";
		public static final String LOGIN_LOGIN_UN = "images/login_login_u.png";
		/**
		 * Two separate login images, one for the real mode and one for the fun mode named by the
		 * constants.
		 */
		public static final String LOGIN_REAL = "images/loginreal.png";
		public static final String LOGIN_FUN = "images/loginfun.png";

		/**
		 * Same DN/HI/UN mapping as the login buttons above.
		 */
		public static final String LOGIN_CANCEL_DN = "images/cancel_d.png";
		public static final String LOGIN_CANCEL_HI = "images/cancel_h.png";
		public static final String LOGIN_CANCEL_UN = "images/cancel_u.png";

		
		public static final String LOBBYBACKGROUND = "images/casinolobby_bg.png";
		

		/**
		 * Each game button in this block has a UN and an HI image, named _u and _h on disk.
		 */
		public static final String BLACKJACK_UN = "images/blackjack_u.png";
		public static final String BLACKJACK_HI = "images/blackjack_h.png";

		public static final String BACCARAT_HI = "images/baccarat_h.png";
        public static final String BACCARAT_UN = "images/baccarat_u.png";

		public static final String CRAPS_UN = "images/craps_u.png";
		public static final String CRAPS_HI = "images/craps_h.png";

		public static final String SLOTS_UN = "images/slots_u.png";
		public static final String SLOTS_HI = "images/slots_h.png";

		public static final String VIDEOPOKER_UN = "images/videopoker_u.png";
		public static final String VIDEOPOKER_HI = "images/videopoker_h.png";

		public static final String KENO_HI = "images/keno_h.png";
		public static final String KENO_UN = "images/keno_u.png";

		public static final String BINGO_HI = "images/bingo_h.png";
		public static final String BINGO_UN = "images/bingo_u.png";

		public static final String EXIT_UN = "images/exit_u.png";
		public static final String EXIT_HI = "images/exit_h.png";

		
		public static final String RULES_UN = "images/rules_u.png";
		public static final String RULES_HI = "images/rules_h.png";

////New chips///////		
		public static final String NewChip2 = "images/chips_2.png";
		/**
		 * Unlike the Chip set, each number here matches its file, with 1K naming 1000 and 5K
		 * naming 5000.
		 */
		public static final String NewChip5 = "images/chips_5.png";
		public static final String NewChip10 = "images/chips_10.png";
		public static final String NewChip50 = "images/chips_50.png";
		public static final String NewChip100 = "images/chips_100.png";
		public static final String NewChip500 = "images/chips_500.png";
		public static final String NewChip1K = "images/chips_1000.png";
		public static final String NewChip5K = "images/chips_5000.png";		

	
		/**
		 * Hover partner for each chip above, formed by adding _hover to the file name.
		 */
		public static final String NewChip2_mo = "images/chips_2_hover.png";
		public static final String NewChip5_mo = "images/chips_5_hover.png";
		public static final String NewChip10_mo = "images/chips_10_hover.png";
		public static final String NewChip50_mo = "images/chips_50_hover.png";
		public static final String NewChip100_mo = "images/chips_100_hover.png";
		public static final String NewChip500_mo = "images/chips_500_hover.png";
		public static final String NewChip1K_mo = "images/chips_1000_hover.png";
		public static final String NewChip5K_mo = "images/chips_5000_hover.png";
		
		/**
		 * Cashier button as a UN/HI pair, separate from the older IMG_LOBBY_CASHIER images.
		 */
		public static final String CASHIER_UN =  "images/cashier_u.png";
		public static final String CASHIER_HI =  "images/cashier_h.png";
		
		/**
		 * Invite-friend button as a UN/HI pair.
		 */
		public static final String INVITEFND_UN =  "images/invitefnd_u.png";
		public static final String INVITEFND_HI =  "images/invitefnd_h.png";
		
		/**
		 * Two history images with no suffix scheme beyond the number.
		 */
		public static final String GAME_HIST_1 =  "images/GameHistory_1.png";
		public static final String GAME_HIST_2 =  "images/GameHistory_2.png";
		/**
		 * A single image file named fullscreen.
		 */
		public static final String MAXIMIZE =  "images/fullscreen.png";		
		public static final String LAST_100 =  "images/100results.png";		
		/**
		 * Same file name as WHEEL, inside the MiniRouletteTimer folder.
		 */
		public static final String WHEEL1 =  "images/MiniRouletteTimer/wheel_2.png";

    /**
     * Defaults that the two mutable fields below copy when the class is initialised.
     */
    public static final int DEFAULT_SCREEN_WIDTH = 800;
    public static final int DEFAULT_SCREEN_HEIGHT = 600;
    /**
     * Not final, so Java reads its current value at run time instead of copying it into readers.
     * It starts at 800 by way of DEFAULT_SCREEN_WIDTH and keeps that value until some code assigns
     * to it. Any code can reassign it. The field is neither volatile nor guarded by a lock here,
     * so a write made on one thread reaches others only under the usual Java memory-model rules.
     */
    public static int MAXIMISED_SCREEN_WIDTH = DEFAULT_SCREEN_WIDTH;
    /**
     * Same rules as the width field above; it starts at 600, and width and height are set
     * independently, so nothing keeps the two in step.
     */
    public static int MAXIMISED_SCREEN_HEIGHT = DEFAULT_SCREEN_HEIGHT;
}
