/*
 * Drives the client side of a two-seat Gin Rummy table and its lobby list. paint draws either the
 * list or the table, mouseClicked turns clicks into a move and an option, doSelectedAction sends
 * them to the server as a GinRummyPlayAction, and doGinRummy applies the server's replies. Most
 * fields are static, so every instance shares one hand, one set of counters and one clock thread
 * that ticks those counters each second. The hand is a list of shared card icons with blank icons
 * between groups; getCleanedList tidies it and refreshes the group codes and deadwood that decide
 * which buttons appear. Each paint schedules the next frame through a one-shot timer.
 */
package com.norbetro;

import java.awt.Dimension;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import org.apache.log4j.Logger;
import com.telmetro.util.MailCommon;
import com.alredor.game.util.Card;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.JToolTip;
import com.norbetro.actions.Action;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;
import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.BorderFactory;
import javax.swing.ScrollPaneConstants;
import org.apache.commons.lang.StringUtils;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import javax.swing.JComponent;
import com.telmetro.util.Base64;
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.security.Key;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.util.Collections;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.GinRummyPlayAction;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.norbetro.actions.GinRummyResultAction;
import javax.swing.JDialog;
import javax.swing.Timer;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.resources.Bundle;
import java.awt.Frame;

public class ClientGinRummyModel extends ClientCasinoModel
{
 static Logger _cat = Logger.getLogger(ClientGinRummyModel.class.getName());
 
 // Other constants
 private final static int NG=101,SITIN_OBS=102, SITIN_PLR=103, PLAY=104,LIST=110;
 /**
  * The literal option numbers in doSelectedAction line up with these names: 101 clears the cards,
  * 102 and 103 send a view or seat request, 104 sends a move and 110 asks for the table list. JOIN
  * and PLAY share the value 104. The rest of the code uses the numbers directly rather than these
  * constants.
  */
 public final static int JOIN=104,BETOUT=105,DISCARD=106,MOVE=107,BACK=108,ALLIN=109;
 
 /**
  * Holds the status field of the local player's own entry in the latest player list. paint tests
  * bit 64 of it for the Sit In button and compares it with 2 before showing the knock or gin
  * prompt. With a single player at the table, a value of 1 or less sets _isPlayer back to 1.
  */
 int status;               // What's happening -- Viewing, Playing, ...
 /**
  * Scale factors from the 1024 by 581 base layout to the screen, set once in the constructor.
  * Every coordinate in this class is written for the base layout and is multiplied by these
  * factors when drawn or hit-tested. On a 1920 by 1080 screen they are 1.875 and about 1.859, so
  * base x 360 lands at pixel 675.
  */
 double maxWidth, maxHeight;
 private Dimension scrnsize;

 /**
  * Rules page in HTML, shown in a GameRules window when the rules icon is clicked. The image
  * sources inside it are resolved through Utils.class.getResource once, when the class loads.
  */
 static private String strRules = "<font color = '#FFFFFF'>"
		 +"<table>"
		 +"<tr><h1><b><font color = '#CD8500'><p> GIN RUMMY RULES</p></font><b></h1></tr>"
		 +"<tr><table id='Table_02' title='STEPS' border='0' cellpadding='0' cellspacing='0' align='center'>"
		 +"<tr>"
		 +"<tr>"
		 +"<td><b><font color = '#CD8500'>1. </font></b>Gin Rummy is one of the variant of Rummy game.<br>" 
		 +"<b><font color = '#CD8500'>2. </font></b>It is a two player game.Each player is dealt 10 cards.<br>"
		 +"<b><font color = '#CD8500'>3. </font></b>One standard deck of 52 cards used.<br>"
		 +"<b><font color = '#CD8500'>4. </font></b>Cards in each suit rank from low to high,this game does not include Jokers.<br>"
		 +" Ace 2 3 4 5 6 7 8 9 10 Jack Queen King <br>"
		 +"<b><font color = '#CD8500'>5. </font></b>The cards have values as follows.<br>" 
		 +"Face cards (King,Queen,Jack) : 10 points <br>"
		 +"Ace : 1 point <br>"
		 +"Number cards are worth their spot value <br>"
		 +"<b><font color = '#CD8500'>6. Deadwood:-</font></b><br>"
		 +" Deadwwod is the total count of players value cards. <br>"
		 +"<b><font color = '#CD8500'>7. Game Bonus:-</font></b><br>"
		 +"There can be many rounds.If player scores 100 points in the course of the game the game is over.<br>"
		 +"At the end of the game the player receives a game bonus of 100 points.<br>"
		 +"<b><font color = '#CD8500'>8. Knock:-</font></b><br>"
		 +"If Deadwood count is equal to or lower than 10  only then player can do Knock."
		 +" <img src="+Utils.class.getResource("images/GinRummy/rulesImg/knock.png")+" width='300' height='80' alt=''>"
		 +"  &nbsp; &nbsp; "
		 +"As seen in image player's deadwood is 8 which is less than 10 so the player can do knock. <br>"
		 +"<b><font color = '#CD8500'>9. Gin:-</font></b><br>"
		 +"If the knocking player deadwood value is zero it is a Gin.   <img src="+Utils.class.getResource("images/GinRummy/rulesImg/gin.png")+" width='300' height='80' alt=''>"
		 +"  &nbsp; &nbsp; "
		 +" As seen in image the player's deadwood is 0 the player has the option to go for Gin.<br>"
		 +"A player receives a bonus of 25 points per player.<br>"
		 +"<b><font color = '#CD8500'>10. Undercut:-</font></b><br>"
		 +"If the knocking player did not go gin, and the knocking player's deadwood value is equal to or greater than his opponent's --"
		 +" then the knocking player has been undercut.<br>"
		 +" Suppose player1 has deadwood 8 so he tries to knock"
		 +" <img src="+Utils.class.getResource("images/GinRummy/rulesImg/knock.png")+" width='300' height='80' alt=''>"
		 +"  &nbsp; &nbsp; "
		 +" but when he go for knock the player2 is also having the deadwood 8 as seen in image"
		 +" <img src="+Utils.class.getResource("images/GinRummy/rulesImg/undercut.png")+" width='300' height='80' alt=''>"
		 +"  &nbsp; &nbsp;  "
		 +" so this is case of undercut."+"the player player2 will be the winner and the player will receives a bonus of 25 points for Undercut.<br>"
		 +"<b><font color = '#CD8500'>12. TimeBank Concept:-</font></b><br>"
		 +" 1. The max time bank value is 30 sec and normal timer is of 30 sec. <br>"
		 +" 2. At starting of the game with the normal  timer of 30 sec player gets Timebank of 30sec but this Timebank is divided into three chunks of 10 , 10 and 10 sec. <br>"
		 +" 3. When the normal timer of 30 sec is completed then the Timebank starts. <br>"
		 +" 4. Suppose the first Timebank starts and player make move within first chunk then for the next move the players Timebank will be 30 sec only.As the players first Timebank is not completed. <br>"
		 +" 5. Now Suppose the player normal timer is up and the player has also completed with his first Timebank and when the player make any move in second chunk of Timebank then for further move his Timebank value will be 30 - 10 i.e. 20."
		 +"20 because the player has make no moves in first chunk and its completed , so from max Timebank value minus 10 will be done. <br>"
		 +" 6. Same way if after normal timer if player does not make any move in first as well as in second chunk of Timebank and then make any move in third Timebank then the value will be 30 - 20 i.e. 10. <br>" 
		 +"7. Suppose as of now player is left with with only 10 sec of timebank , and when 30 sec of  timer will start,if player make move like taking fresh card and discarding card in normal timer of 30 sec then "
		 +" Timebank will become 20 sec i.e. 10 sec of Timebank will be credited as move is made in nornal time. <br>"
		 +" 8) NOTE : The number of times player makes his move in his normal timer he will be credited a bonus of 10 sec in his Timebank."
		 +"But if players Timebank value is 30 and he makes any move in normal timer then here bonus will not be credited as max Timebank value is 30. <br>"
		 +"<b><font color = '#CD8500'>13. Scoring:-</font></b><br>"
		 +"Each player calculates the value of their unmatched cards.<br>"
		 +" If the knocking player's count is lower, he scores the difference between the two counts.<br>"
		 +"The knocking player's opponent scores 25 points plus the difference between the values.</td>"
		 +"</tr>"
		 +"</table>"
		 +"</font></p></td>"
		 +"</tr>"
		 +"</table></tr>"
		+"</table>"
		+"</font>";

private ClientCasinoView view = null;
protected GinRummyRoomSkin skin;
/**
 * Chooses which request doSelectedAction builds: 101, 102, 103, 104 or 110; any other value sends
 * nothing. It keeps its value after a send, so doGinRummy can still tell whether an error reply
 * answers a view, seat or move request.
 */
protected int selectedVPOption = 0;

/**
 * Set whenever a view, seat or move request goes out, and cleared by the next normal table result.
 * While it is true, mouseClicked ignores game clicks and paint hides the Pass button, so a second
 * move cannot follow before the first is answered. Static, so all instances share it.
 */
static boolean flagResponseAwaited = false;

/**
 * Set only when the server names the local seat as kicked; the client then exits, and until then
 * sit-in and game clicks are refused.
 */
static boolean flagPlayerKickedOut = false;

// frame info
protected int mouseoverVPOption = -1;
    /**
     * Chip balance shown in the header. doGinRummy overwrites it with the player worth on each
     * update, and a click on the chips refresh icon sets it to the pending value less the current
     * bet.
     */
    public double tot_amt_in_game = 0.00;
public String player_name = "";
/**
 * History page in HTML, started in the constructor with the header row. getRoundResult appends one
 * row per round, and the history icon opens the page in a GameHistory window.
 */
private String gameHistString = "";
/**
 * Keeps getRoundResult from adding the same round twice, since paint calls it on every frame while
 * the result shows. initGame and a new round number clear it.
 */
private Boolean addGameHistory = false;

private boolean isMaximized = false;
/**
 * Result of the finished round as sent by the server. While it is non-empty, paint hides the move
 * timers and prompts and shows the result window instead.
 */
private String allRoundResultStr = null;

/**
 * Name of the round winner. When no game winner is set, paint draws the trophy on the result row
 * whose name in players_name matches it, ignoring case.
 */
private String roundWinnerPlayer = null;
/**
 * Round entries, one per seat, with apostrophe-separated fields and entries joined by '|'.
 * getPlyrScore stores the scores from it and getRoundResult draws it as a table.
 */
private String currentRoundResult = null;

public String ply_names="";

/**
 * Seconds for one move. paintTimer turns the ring yellow at 15 seconds or less (half of 30,
 * truncated) and red at 7 or less (a quarter, truncated). doGinRummy refills _counterMoves to this
 * value when a move is due and the counter has run out.
 */
private static int counterMovesVal = 30;

/**
 * Seconds the opponent gets to lay off and declare after a knock or gin. It is applied only when
 * the last move was the knock or gin itself.
 */
private static int declareCounterMovesVal = 30;

private String title;

// Skin specific stuff
ImageIcon tableBG = Utils.getIcon("images/GinRummy/tableBackground.png");
ImageIcon dealerTag = Utils.getIcon("images/GinRummy/dealer.png");
ImageIcon rummyPlyrTag = Utils.getIcon("images/GinRummy/RummyPlayer.png");
ImageIcon imgJoin = Utils.getIcon("images/GinRummy/join.png");
ImageIcon imgRules = Utils.getIcon("images/GinRummy/rules.png");
ImageIcon imgBack = Utils.getIcon("images/GinRummy/back.png");
ImageIcon imgHist = Utils.getIcon("images/GinRummy/history.png");
ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
ImageIcon imgHelp = Utils.getIcon("images/help.png");
ImageIcon imgSetting = Utils.getIcon("images/setting.png");
ImageIcon imgExit = Utils.getIcon("images/GinRummy/lobbyLeave.png");

ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
/**
 * Card back drawn on the stock pile. paint replaces it with the back picked in the SelectCards
 * dialog once that dialog sets GinRummyRoomSkin.cardSet.
 */
ImageIcon imgBlankCard = Utils.getIcon("images/GinRummy/cards/---.png");
ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
ImageIcon checkPenal = Utils.getIcon("images/GinRummy/plus.png");

ImageIcon dispPenalStr = Utils.getIcon("images/GinRummy/tempBG.png");
ImageIcon imgTimer = Utils.getIcon("images/GinRummy/timer.png");
ImageIcon gameOverImg = Utils.getIcon("images/GinRummy/gameOver.png");
ImageIcon amuseText=Utils.getIcon("images/amusementText.png");

//buttons in the frame
ImageIcon imgDeadwood = Utils.getIcon("images/GinRummy/deadwood.png");
ImageIcon imgPass = Utils.getIcon("images/GinRummy/pass.png");
ImageIcon imgSort = Utils.getIcon("images/GinRummy/sort.png");
ImageIcon imgKnock=Utils.getIcon("images/GinRummy/knock.png");
ImageIcon imgGin = Utils.getIcon("images/GinRummy/gin.png");
ImageIcon imgNewGroup = Utils.getIcon("images/GinRummy/newGroup.png");
ImageIcon imgGroup = Utils.getIcon("images/group.png");

ImageIcon imgDiscard = Utils.getIcon("images/GinRummy/discard.png");
ImageIcon imgDeclare = Utils.getIcon("images/GinRummy/declare.png");
ImageIcon imgSitOut = Utils.getIcon("images/GinRummy/sitout.png");
ImageIcon imgSitIn = Utils.getIcon("images/GinRummy/sitin.png");
ImageIcon imgScore = Utils.getIcon("images/GinRummy/score.png");
ImageIcon imgScoreBoard = Utils.getIcon("images/GinRummy/scoreBoard.png");

ImageIcon report = Utils.getIcon("images/GinRummy/repp.png");
/**
 * Open card back chooser, created by a click on DECK OPTIONS. paint disposes it and clears this
 * field once a choice has been made.
 */
SelectCards selCard = null;
ImageIcon wheelTimer = Utils.getIcon("images/GinRummy/timer.png");
ImageIcon resultWindow = Utils.getIcon("images/GinRummy/resultWindow.png");

// Active/Left Player
ImageIcon imgActive = Utils.getIcon("images/active.jpg");
ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");

/**
 * Frames of the dealing animation, ten per display slot. imgAnimation row 0 and row 1 are these
 * two arrays, indexed by display slot, and paint shows frames 0 to 8 for each card dealt.
 */
static ImageIcon[] imgAnimation0;
static ImageIcon[] imgAnimation1;
static ImageIcon[][] imgAnimation;
ImageIcon[] imgOpponentsCards;
ImageIcon imgDiscardedCard = null;
ImageIcon imgFirstCard = null;
ImageIcon imgRummyJokerCard = null;
/**
 * Name of the last single-clicked card, read from the icon description. The blank separator yields
 * "--", which the deadwood code treats as no card.
 */
static String  selectedCard = "";
/**
 * Hand slot under the last click, as returned by getPosition; -1 when the click fell outside the
 * card row.
 */
static int cardPosition = 0;
/**
 * Deal animation state. indexX is the frame, 0 to 8, and indexCardDisplay is the number of cards
 * already revealed plus one. Each full cycle of nine frames reveals one more card, and reaching 11
 * ends the deal.
 */
static int indexCardDisplay = 1;
static int indexCardCounter = 0;
static int indexX=0;
static int MAX_COUNTER_VAL = 30;
ImageIcon lastMoveBox = Utils.getIcon("images/GinRummy/lastMoveDisplay.png");
/**
 * Seats in the order the server deals to, parsed from an apostrophe list on each update. Every
 * deal frame draws one animation image per entry.
 */
ArrayList <Integer> arrDealingOrder = null; 
/**
 * Seats counted for the seat animation. doGinRummy adds the local seat when it is active, and the
 * animation runs ten frames per entry.
 */
ArrayList <Integer> arrPositionUsed = null;

    /**
     * Game score of each seat after every round. Six lists exist although there are only two
     * seats. getPlyrScore appends to them and the score board draws them, scrolling once more than
     * six rounds are stored.
     */
    @SuppressWarnings("unchecked")
    ArrayList <String> [] totalPts= null;
/**
 * Latest game score per seat, set by getPlyrScore.
 */
static String[] plyrScore = null;
private String amountWon = null;
/**
 * Amount won per seat for the result window, parsed from amountWon. A seat missing from that
 * string keeps the preset text that doGinRummy writes before parsing.
 */
private String[] plyrsWinningAmt = null;
private String[] amountWonSize = null;

/**
 * True while the score board panel is open in place of the score button.
 */
boolean openScoreBoard = false;
/**
 * Rounds finished in the current game. It counts up with each round result and resets to 0 when
 * the dealer cards of a new game arrive. The announcement says new game while it is 0 and new
 * round otherwise.
 */
static byte roundNo=0;
/**
 * Games started in this session. It grows with each new set of dealer cards and is written into
 * every history row.
 */
private int gameNo = 0;
/**
 * Score board scrolling. msgCount grows by one per round once seat 0 has more than six scores, and
 * tempMsgCount is the first round shown. With nine rounds msgCount reaches 3, tempMsgCount is set
 * to it, and rounds 4 to 9 are drawn.
 */
int msgCount = 0;
int tempMsgCount = 0;
/**
 * Seat animation counters. indexXPosition counts frames and indexCardDisplayPosition counts
 * completed passes. isPositionAnimationShown is 0 before the animation, 1 while it runs, and 2
 * once the dealer cards may be drawn.
 */
static int indexXPosition = 0;
static int indexCardDisplayPosition = 1;
static int isPositionAnimationShown = 0;

ImageIcon imgInValid = Utils.getIcon("images/GinRummy/invalid.png");
ImageIcon imgDoublee = Utils.getIcon("images/GinRummy/doublee.png");
ImageIcon imgPureSeq = Utils.getIcon("images/GinRummy/pure_seq.png");
ImageIcon imgImpureSeq = Utils.getIcon("images/GinRummy/impure.png");
ImageIcon imgSet = Utils.getIcon("images/GinRummy/set.png");
ImageIcon imgJokers = Utils.getIcon("images/GinRummy/jokers.png");
ImageIcon imgJokerIcon = Utils.getIcon("images/GinRummy/joker.png");

/**
 * Which info panel shows: 0 the game summary, 1 the announcement panel, -1 neither. Clicks on the
 * panel tabs switch between them, and doGinRummy changes it as games start and end.
 */
int imgOrAnn=0;
/**
 * Active player count from the previous update. It is used to spot the change from one to two
 * active players that starts the next-game countdown.
 */
int prevNumActives =-1;

/**
 * Seconds until the next game or round. The clock lowers it each second while it is zero or more,
 * so it settles at -1. The announcement shows it only while it is above zero.
 */
static int counterNextGame=0;

ImageIcon waitImg = Utils.getIcon("images/GinRummy/wait.png");

ImageIcon infoImg = Utils.getIcon("images/GinRummy/info.png");

ImageIcon annImg = Utils.getIcon("images/GinRummy/announce.png");

/**
 * True while the report box is open. It hides the Sit In button and turns the report icon into the
 * report panel.
 */
boolean reportOn =false;

JScrollPane reportPane;
JTextArea reportTB = new JTextArea(5, 20);

ImageIcon reportImg = Utils.getIcon("images/GinRummy/report.png");

/**
 * The mail sent notice stays for 30 frames, about six seconds at the normal 200 ms frame time, and
 * then counterMailSent starts again from 0.
 */
boolean flagMailSent = false; 
int counterMailSent = 0;

ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

//Rummy Chat
ImageIcon imgChat = Utils.getIcon("images/GinRummy/chat.png");
ImageIcon imgMsgSend = Utils.getIcon("images/GinRummy/send.png");
ImageIcon imgChatString = Utils.getIcon("images/GinRummy/chatMsgString.png");

ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
		
	/**
	 * Deadwood of the hand. checkGroupsValidOrNot adds, through addDeadWoodCounts, the card values
	 * of every group that is neither a run nor a set, so callers set it to 0 first. initGame sets
	 * it to -1, which paint treats as unknown and does not draw. Knock is offered from 1 to 10,
	 * and gin at 0 or below.
	 */
	static int deadWoodCount = 0;
/**
 * Value of the card picked to throw, which addDeadWoodCounts takes off the deadwood. -1 means no
 * card is picked, and mouseClicked clears it at the start of every click.
 */
static int tempSelectedCard;
/**
 * Deadwood before the picked card is taken off. It is kept so that a deselect or an invalid pick
 * can restore the full count.
 */
static	int deadWoodCountCopy;
/**
 * Set when the local player knocks, and also whenever the server sends knocking cards, because
 * getResultMeldString sets it. It makes paint draw the knocker's melds and switch to the declare
 * timer.
 */
static boolean isKnocked = false;
static boolean invalid = false;
static boolean isGin = false;
static boolean isSitOut = false;
/**
 * Blocks a second Sit In click until doGinRummy sees the seat become active again.
 */
static boolean playerPressedSitOutIn = false;

private static int cardPaintStartPosX = 65;
private static int cardPaintStartPosY = 370;
/**
 * Base size of a hand card, scaled by maxWidth and maxHeight when the card icons are built. Slots
 * are only 20 px apart, so neighbouring cards overlap.
 */
private int cardWidth = 35;
private int cardHeight = 50;
private static int cardOverlappingDiff = 25;
private static String playerDet;
String tempCardStr;

/**
 * Hit boxes of the lobby rows, 35 px apart from y 160. The list uses the first ten, matching the
 * ten TableInfo entries, and paint draws the hovered table's id beside its row.
 */
static int[][]_tablesIconPos = { 
  {705, 160}, {705, 195}, {705, 230}, {705, 265}, {705, 300},
  {705, 335}, {705, 370}, {705, 405}, {705, 440}, {705, 475},
  {705, 510}, {705, 545}, {705, 580}
  };

static int[][]_lastMvPos = {
  {350, 94}, {504, 94},   
  {790, 180}, {620, 300}, {270, 300}, {80, 180}
  
  };


/**
 * Base positions indexed by display slot, as returned by getDispPos. Row 0 is the local player at
 * the bottom and row 1 the opponent at the top. These tables place the tags, avatars, status
 * badges and closed card backs.
 */
static int[][]_tagPos = { 
  {560, 450}, {560, 105},
  };

static int[][]_blankAvatarPos = { 
  {455, 420}, {455, 35},
  };
  
  static int[][]_avtarPos = { 
  {479, 433}, {479, 48}
  };
  
  static int[][]_playerStatus = {
  {560,475},{560,60}
  };
  
  static int[][]_closedCardsPos = { 
  {485, 380}, {485, 135}
  };
  
  /**
   * Score board columns: the x of each seat's score list and the shared top y. The round numbers
   * are drawn at x 920 beside them.
   */
  static int[][]_playerScore = {
  {950, 458}, {975, 458}
  };
  
  /**
   * Cells of the result window. Row 0 is at y 175 and row 1 at y 250, and each table holds one
   * column of that window. Depending on the caller, a row is picked by the order of the result
   * entries or by seat number.
   */
  static int[][]_playersName = {
  {202, 175}, {202, 250},
  };

  static int [][]_winnerTrophy={
  {270 ,155 },{270 ,230 },
  };
  
  static int [][]_deadwood={
  {340 ,175 },{340 ,250 }
  };
  
  static int [][]_roundScore={
  {390 ,175 },{390 ,250 }
  };
  
  static int [][]_gameBonus ={
  {440 ,175},{440 ,250} 
  };
  
  static int [][]_gameScore={
   {490 ,175},{490 ,250}
  };
  
  static int [][]_typeOfWin={
  {535 ,175}, {535 ,250} 
  };
  
  static int [][]_pointWon={
   {590 ,175},{590 ,250}
  };
  
  static int [][]_bonus={
   {645 ,175},{645 ,250}
  };
  
  static int [][]_lineBonus={
   {700 ,175},{700 ,250}
  };
  
  static int [][]_totalPoints={
   {750 ,175},{750 ,250}
  };
  
  static int [][]_winAmount={
   {800 ,175},{800 ,250}
  };
  
  //for discard Animation 
  static int[][]_animation0 = {
    {385, 180},{373, 177}, {363, 169}, {353, 163},{343, 156},{327, 139}
  }; //First Ani
  
  static int[][] _animation1 = {
    {500,171},{517,165 },{531,161},{545,159},{565,156},{597,149},{609,143},{629,138}
  }; //First Ani
  
  static int[][] _animation2 = {
   {550, 192},{560, 192},{570, 192},{580, 192},{590, 192},{600, 192},{610, 192},{620, 192},{630, 192},{640, 192},{650, 192}, {660, 192},{670,192},{680,192},{6790,192},{710, 192},{720, 192},{730, 192},{740, 192},{750, 192},{760, 192}, {770, 192}, {780, 192}
  
  };//Third Ani
  
  static int[][] _animation3 = { 
    {475, 199}, {486, 212}, {495, 224}, {503, 234}, {508,243},{520,254},{529,265},{550,274},{554,283},{561,293}
  };//Second Ani
  
    static int[][] _animation4 = { 
    {377, 209},{372, 216},{368, 228},{357, 246}, {352, 261}, {346,271},{336,293},{319,322},{304,348}
  
  };//Second Ani
  
   static int[][] _animation5={
  
    {383,192},{367,192},{361,192},{344,192},{322,192},{300,192},{287,192},{271,192}, {168,192}
  };
  
  /**
   * Meld number of each card in arrResult, filled by getResultMeldString. Separator slots are not
   * written, and the 25 slots cover the result row.
   */
  static int[] _meldIndexVal = {  
    -1, -1, -1, 
    -1, -1, -1, 
    -1, -1, -1, 
    -1, -1, -1, 
    -1, -1, -1, 
    -1, -1, -1, 
    -1, -1, -1, 
    -1, -1, -1,
    -1
  };
  
  /**
   * x of each result slot, 20 px apart from 360. getResultMeldString records the x that follows
   * each meld into blankCardPos.
   */
  static int[] _xCordinatesVal = {
  360, 380, 400, 420, 440, 460, 480, 500, 520, 
  	540, 560, 580, 600, 620, 640, 660, 680, 700,
    720, 740, 760, 780, 800, 820, 840, 860
  };//default;
static  int[] _yCordinatesVal={
  160, 160, 160, 160, 160, 160, 160,160,160, 
    160, 160, 160,160,160,160,160,160,160, 
    160, 160,160,160,160,160,160,160, 
  };
  /**
   * Hand slots, 20 px apart from x 360 at y 340. getPosition turns a click back into the same
   * index as (x - 360) / 20, so the two must keep the same origin and step.
   */
  static  int[][] _gameCardsPos = {
  {360, 340}, {380, 340}, {400, 340}, {420, 340}, {440, 340}, {460, 340}, {480, 340}, {500, 340}, 
  	{520, 340}, {540, 340}, {560, 340}, {580, 340}, {600, 340}, {620, 340}, {640, 340}, {660, 340}, 
  	{680, 340}, {700, 340}, {720, 340}, {740, 340}, {760, 340}, {780, 340}, {800, 340}, {820, 340}, 
    {840, 340}, {860, 340}, {880, 340}, {900, 340}, {920, 340}, {940, 340}	
  };
  
  /**
   * Label positions for the knocker's melds at y 160. paint draws the meld cards themselves with
   * its own 20 px formula and uses this table only to place the run and set labels.
   */
  static int[][]_arrResultCardsPos={
  {360, 160}, {380, 160}, {400, 160}, {420, 160}, {440, 160}, 
  	{460, 160}, {480, 160}, {500, 160}, {520, 160}, {540, 160}, 
  	{560, 160}, {580, 160}, {600, 160}, {620, 160}, {640, 160}, 
  	{660, 160}, {680, 160}, {700, 160}, {720, 160}, {720, 160}, 
  	{740, 160}, {760, 160}, {780, 160}, {700, 160}};	
  
  static int[][] _winnerCardsPos = {
  {143, 122}, {183, 122}, {223, 122}, {263, 122}, {303, 122}, {343, 122}, {383, 122}, {423, 122} , 
  	{463, 122}, {503, 122}, {543, 122}, {583, 122}, {623, 122}, {663, 122}, {703, 122}, {743, 122} , 
  	{783, 122}, {823, 122}, {863, 122}, {903, 122}, {943, 122}
  };

/**
 * Seat images shared by all instances. A null avatars array tells the constructor that the seats
 * still need setting up, and clearWaitingList nulls it when the table is left.
 */
static  ImageIcon[] avatars = null;
static  ImageIcon[] closedCards = null;
static  ArrayList<ImageIcon> arrImage = null;
static  ArrayList<ImageIcon> oldarrImage = null;

static   ArrayList<ImageIcon> arrImageWinner= null;
/**
 * Player names in the order of the last player list. getRoundResult and the trophy check look
 * names up here by seat number.
 */
static  ArrayList<String> players_name = new ArrayList<String>();

/**
 * Locks the hand after a move is sent. The next table update clears it unless the last move text
 * mentions Left, and an error reply clears it too.
 */
static  boolean makeCardsRegUnclickable=false;
/**
 * Click state of the hand: 0 means nothing is picked, 1 a card is picked, and 2 is the second
 * click that moves it. Drag handling sets -1, and multi-select mode resets it to 0 after each
 * click.
 */
static byte clickedNo=0;
/**
 * Hand slots picked in multi-select mode, stored as Integers. With exactly one entry it stands in
 * for a single pick in discard, knock and lay-off.
 */
ArrayList arrMultiSelectedCardPosition;
static ImageIcon multitempCard=null;
static String multiSelectedCard="";
/**
 * Slots toggled in multi-select, kept in step with the list above and cleared after grouping or
 * after a move is sent.
 */
static  ArrayList arrMulti;

int indexCardsKnocking = -1;
/**
 * Last lay-off, as the meld slot and the card name joined by an apostrophe.
 */
public String newMeldVal="";
ArrayList <ImageIcon>arrMultiSelectedImageIcon=null;
/**
 * arrResult holds the knocker's melds as card icons with blank separators. oldarrResult, like
 * oldarrImage for the hand, is a snapshot taken before a lay-off, so paint can restore both if the
 * new meld turns out invalid.
 */
static ArrayList <ImageIcon> arrResult=new ArrayList<ImageIcon>();
static ArrayList <ImageIcon> oldarrResult=new ArrayList<ImageIcon>();
static ArrayList <ImageIcon> arrResult1=new ArrayList<ImageIcon>();
/**
 * x positions gathered by getResultMeldString, one per meld.
 */
static ArrayList <Integer> blankCardPos=new ArrayList<Integer>();
/**
 * isMultiSelect is the group-building mode. isSorted stays true after Sort, so server hand updates
 * no longer reorder the cards.
 */
boolean isMultiSelect=false;
boolean isSorted=false;
/**
 * Turns true once the hand has four separators, that is five groups, which hides New Group and
 * Group.
 */
boolean groupsFull=false;
static boolean isChatOn = false;

/**
 * Melds of the last knocking string. meldCount is the next free slot in arrResult and must be 0
 * before getResultMeldString runs.
 */
String[] meld = null;
int meldCount;
int blankCount;

/**
 * Slot of the card picked by the first click, -1 when none. It is stored as a byte, which is
 * enough for the 30 hand slots.
 */
static byte tempClickedCardPosition=-1;
/**
 * Set to 1 after a card is laid off on the knocker's melds; the next table update checks the melds
 * again and resets it to -1.
 */
static byte validMeldCard=-1;
/**
 * Icon and name of the card picked by the first click. The second click or a drag drops this card
 * in another slot.
 */
static ImageIcon tempCard=null;
static String tempCardName="";
static long startTime=0;

ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

/**
 * Set when the server sends only a chips value. The refresh icon then shows until clicked, and
 * newValueChips holds that value.
 */
static boolean flagChipsUpdate = false;
static double newValueChips = 0;

/**
 * Lobby row under the mouse, -1 when none. It indexes both the row positions and _tablesInfo.
 */
int selectedMouseHover = -1;

    /**
     * Table id and rummy grid shown in the table header, taken from each update. A change of _grid
     * is treated as a new game and runs initGame.
     */
    private static int _gid = 0;
    private static int _grid = 0;
/**
 * _tid is the table slot the client is looking at, -1 in the lobby. _pos is the local seat, -1
 * while the client only watches.
 */
private static int _tid = -1;
private static int _pos = -1;

// String conatains plyrs-id with their melds and card poss.
private String _declareString = "test" ;

/**
 * Hand string of the last declare, knock or gin, kept for the result window and the history.
 * _declareString above holds the text to send; it is reset to the sentinel test after each move,
 * and paintDeclareTimer checks for that sentinel before declaring on the player's behalf.
 */
private String _declareStringTemp = "" ;
/**
 * Name of the knocker, used in the prompt shown to the other player.
 */
private String _knockingPlyrName = "";
/**
 * isValidDeclare is set while a gin waits for the opponent's declare, isDraw while the draw phase
 * runs, and isCommiteDeclare once the local player has declared, which hides the Declare button.
 */
private boolean isValidDeclare = false;
private boolean isDraw = false;
private boolean isCommiteDeclare = false;

// rummyType selected 
private static int _rummytypeSel = -1;

// rummy type selected rummySel plyr's Pos.
private static String _rummySelPlyr = "-1";

// Move Selected 
private static int _selectedMove = -1;

// next move postion.
private static int _nextMovePos = -2;

// winner position!!
private static int _winnerPos = -1;

/**
 * Seat of the knocker, -1 until the server names one. It is kept until initGame, so later updates
 * without the field do not clear it.
 */
private static int _knockingPlyrId = -1;

/**
 * Seat of the player whose gin was accepted, taken from every update.
 */
private static int _validDeclPlyID = -1;

/**
 * Round number of the last update. A change starts a new round and, after the first round, resets
 * the game state through initGame.
 */
private static int playRoundNo = -1;
	/**
	 * Name of the gin player for the opponent's prompt.
	 */
	private static String _validDeclarePlayer = null;
	
	/**
	 * Bit set of the moves offered to the local player. Bit 2 starts the choose-card reminder and
	 * bit 4 the discard reminder; a value of 1 with two players makes a watcher show the deal.
	 */
	private static int _nextMoves;
	private static double _nextMoveAmt;
	
	/**
	 * Number of seated players and their details, each entry being seat:name:status:chips. paint
	 * and the timers parse these strings on every frame.
	 */
	private static int _playerCount;
	private static String[] _playerDetails;
	/**
	 * Seat and text of the last move, drawn under that seat's box. An apostrophe splits the text
	 * into two parts.
	 */
	private static int _lastMovePos;
	private static String _lastMoveStr;
	private static double _lastMoveAmt;
	/**
	 * Time the last request was sent. paint leaves the table once an hour passes without one, and
	 * -1 switches the check off.
	 */
	static long _lastMoveSentTime=-1;
	static int fixDealerProcess=0;
    ArrayList<ImageIcon> arrFixDealerCards = null;
	
	/**
	 * Last card string received from the server. It becomes the shown hand when the local player
	 * declares.
	 */
	static String playingCards="";
	/**
	 * Set when the card was taken from the discard pile. The discard, knock and gin buttons then
	 * refuse to throw cardNewlyAdded, the card just taken.
	 */
	static boolean flagCardFromDiscardPile=false;
	static String cardNewlyAdded=null;
	/**
	 * Reminder sound state: 1 after a choose-card offer, 2 after a discard offer. In state 2 paint
	 * replays the discard reminder every seven seconds.
	 */
	static int playChooseCardSound=0;
	static long playChooseCardSoundTime=-1;
	/**
	 * Penalty text is shown only while this is 1.
	 */
	static int reqForPenaltyInfoSent=0;
	static String dispPenalString="";
	private static int posBox = 0;
	public static final int MAX_TABLES = 10;
	/**
	 * Seat occupancy, two entries, rebuilt from every player list.
	 */
	private static boolean[] posUsed = null;
	/**
	 * 0 when not seated, 1 while seated and active, 2 while seated but not active. Chat needs any
	 * seat, while the in-game buttons need 1.
	 */
	private static int playerActiveOnTable = 0;
	
	double totalBetAmt = 0;
	private GameHistory gm;
	private boolean isPopUp =false;
	private Chip[][] _chipsPot=new Chip[6][];
	private static int _potsCount=1;
	static double penaltyAmt=0;
	
	static ImageIcon _rummyCard=null;
	

	
	/**
	 * Seconds left on the current move, -1 when no ring shows. The clock lowers it while
	 * flagTimerChange is true and holds it at 0, after which paintTimer shows the time bank.
	 */
	private static int _counterMoves=-1;
	/**
	 * Seconds left in the current time bank slice. The clock lowers it only while disProt is
	 * positive.
	 */
	private static int _counterTimeBank=-1;
	/**
	 * Number of time bank slices, 0 to 3. paintTimer shows the bank only while this is at least 1.
	 */
	private static int TimeBankCount=0;

	/**
	 * Label of the running slice: F first, M middle, L last. When F or M reaches 0, paintTimer
	 * moves on to the next label and refills 10 seconds.
	 */
	static String counterValue;
	/**
	 * Time bank seconds from the server, -1 until read. It is read again when the next mover
	 * changes, and a winner resets it.
	 */
	static int disProt=-1;
	/**
	 * Time of the last lobby list request. paint sends another once two seconds have passed while
	 * the lobby shows.
	 */
	private static long _listEstTime=0;

	/**
	 * True while a hand is being played, taken from each update.
	 */
	static boolean isGameOn=false;
	
	/**
	 * Allows the dealer and player tags and hand clicks once the deal has finished.
	 */
	static boolean showTag=false;
	int winnerImgIndex=0;
	int counterImgIndex=0;
	
	/**
	 * Stage of the hand display: 0 nothing, 1 deal animation, 2 hand shown, -1 when the local
	 * player is no longer active.
	 */
	static int isCardsShown=0;
	/**
	 * Whether the local player holds ten cards and may draw, or eleven and must throw one.
	 * Drawing, discarding, knocking and gin flip these two flags.
	 */
	static boolean is10Cards=false;
	static boolean is11Cards=false;
	
	static int cardIndex=0;
	
	/**
	 * Forty winner frames, loaded once. clearWaitingList nulls the array, so the next model loads
	 * them again and starts a new clock.
	 */
	static ImageIcon[] winnerImg=null;
	static boolean isWinnerImgDone=false;
	int counterRollOver=0;
	/**
	 * Recent winners: one is added per game, and the oldest is dropped once nine are stored.
	 */
	Vector prevWinnerPos=new Vector();

	/**
	 * false shows the lobby list, true the table.
	 */
	private static boolean _tableOpen=false;
	/**
	 * 1 lets a watcher pick a free seat and shows the Back button, 2 marks a join in progress or a
	 * seat taken, and -1 a seat at a table of two. Each update adjusts it.
	 */
	private static int _isPlayer=0;
	/**
	 * The clock thread keeps running while flagTimerRun is true and clockie still points at it, so
	 * replacing or clearing clockie stops the old thread after its current second.
	 */
	private static volatile boolean flagTimerRun=false;
	private static volatile ClockThread clockie=null;
	/**
	 * Seats of the dealer and of the other tagged player, -1 when none. Tags are drawn only on
	 * occupied seats.
	 */
	static int _dealerPos=-1;
	static int _rummyPlyrPos=-1;
	/**
	 * The clock lowers _counterMoves only while this is true; doGinRummy clears it around the
	 * places where it rewrites the counter.
	 */
	private static boolean flagTimerChange=true;
	/**
	 * True once two players are seated.
	 */
	private boolean tableFull=false;
	
	// Ticks once a second while the table timer runs, counting down the move,
	// next game and time bank counters.
	private class ClockThread implements Runnable
	{
	
		public void run() {
			// Ticks once a second while flagTimerRun is set and this is the current clock. The
			// counters are static, so every model shares the same clock.
			while( flagTimerRun && clockie == this ) {
				try {
					Thread.currentThread().sleep( 1000 );
				} catch( Exception e ) { e.printStackTrace(); }
				// The move counter stops at 0 and never goes negative here; doGinRummy is the one
				// that sets -1 to hide it.
				if( flagTimerChange ) {
				   	_counterMoves = _counterMoves - 1;
				   	if( _counterMoves < 0 ) {
				  		_counterMoves = 0;
				  	}
				}
				// The countdown keeps going down to -1 and then stops, so it shows nothing once it
				// has passed 0.
				if(counterNextGame >= 0) {
                    counterNextGame--;
				}
				// The time bank counts only when the server gave one and the slice still has
				// seconds. It runs alongside the move counter, and doGinRummy sets that counter to
				// -1 whenever a slice has seconds left.
				if( disProt>0 && _counterTimeBank>0 ) {
				    _counterTimeBank = _counterTimeBank - 1;
				}
			}
		}}

    /**
     * Two seats only; each seat position table holds two rows.
     */
    public static final int MAX_PLAYERS = 2;
    /**
     * Move codes are single bits, and mouseClicked and doSelectedAction use the numbers directly:
     * 1 pass or take the offered card, 2 draw, 4 discard, 8 gin, 16 knock, 32 declare, 128 join,
     * 512 chat, 2048 sit in. paintDeclareTimer writes 32 as 0x20.
     */
    public static final int move_RUMMY_INVALID = 0;
    public static final int move_RUMMY_PASS = 1;
    public static final int move_RUMMY_NEWCARD = 2;
    public static final int move_RUMMY_DISCARD = 4;
    public static final int move_RUMMY_DECLAREGIN = 8;
    public static final int move_RUMMY_KNOCK = 16;
    public static final int move_RUMMY_DECLARE_LOSER = 32;
    public static final int move_RUMMY_LEFT = 64;
    public static final int move_RUMMY_JOIN = 128;
    public static final int move_RUMMY_DRAW = 256;
    public static final int move_RUMMY_CHAT = 512;
    public static final int move_RUMMY_SITOUT = 1024;
    public static final int move_RUMMY_SITIN = 2048;
    /**
     * Hand id from before the last setUpdateHandId call.
     */
    int oldHandId=-1;

	/**
	 * Ten lobby rows, filled from the game details in doGinRummy. A row is drawn and clickable
	 * only once _valid is set.
	 */
	public TableInfo[] _tablesInfo=null;
    protected JToolTip jtt = null;

	static boolean initalized=false;
	
	static boolean clockFlag=true;
	/**
	 * Codes for each group, from checkGroupsValidOrNot, for the hand and for the knocker's melds:
	 * 0 neither run nor set, 3 run, 5 set. paint shows 0 and 1 as invalid and 4 as an impure run.
	 */
	static int[] arrValidInvalid = null;
	static int[] arrResultValidInvalid = null;

    /**
     * Card number of the top discard, -1 when there is none.
     */
    int discardCardNo=-1;
    /**
     * Up to six chat lines, oldest first. addChatMsgString drops the oldest once the list is full.
     */
    ArrayList<String>chatMessages=new ArrayList<String>();
    /**
     * Status bits per seat from the player list. paint shows active for bit 2, left for bit 16 and
     * sitting out for bit 64.
     */
    HashMap<Integer, Integer>playerStatusVal=new HashMap<Integer, Integer>();
    final int CHAT_MSG_COUNT=6;
    ChatMsgBox chatMsgBox=new ChatMsgBox();
    private JButton msgSend=new JButton(imgMsgSend);
    /**
     * Lets the pending-time correction in doGinRummy run once. clearWaitingList and a join click
     * set it back to true.
     */
    static boolean doitOnceOnly=true;

	/**
	 * Chat entry field. Its length limit lives in the key listener the constructor adds.
	 */
	private class ChatMsgBox extends JTextField
	{
		int mouseX,mouseY,region;

		public int getMouseX() {
			return mouseX;
		}

		public void setMouseX(int mouseX) {
			this.mouseX = mouseX;
		}

		public int getMouseY() {
			return mouseY;
		}

		public void setMouseY(int mouseY) {
			this.mouseY = mouseY;
		}

		public int getRegion() {
			return region;
		}

		public void setRegion(int region) {
			this.region = region;
		}
	}

	/**
	 * One lobby row: table id, seats, players now seated and their details. Within the details a
	 * player's fields are joined by backquotes and players are joined by '|'; paint takes field 0
	 * as the name and mouseClicked takes field 2 as the seat.
	 */
	public class TableInfo
	{
		private int _tid;
		private int _maxPlayers=0;
		private double _ante;
		private double _moveAmt;
		private int _countCurrentPlayers=0;
		private String _detailsCurrentPlayers;
		public int _limit=0;
		public boolean _valid=false;
		private double _points;

		public TableInfo()
		{
			// -1 marks a row that has no table yet.
			_tid=-1;
		}

		public int getTID()
		{
			return _tid;
		}
		
		public void setTID(int tid)
		{
			_tid = tid;
		}
		
		public void setPoints(double points){
			_points = points;
		}
		
		public double getPoints(){
			return _points;
		}
		
		public int getMaxPlayers()
		{
			return _maxPlayers;
		}

		public void setMaxPlayers(int _maxPlayers)
		{
			this._maxPlayers = _maxPlayers;
		}

		public double getAnte()
		{
			return _ante;
		}

		public void setAnte(double _ante)
		{
			this._ante = _ante;
		}

		public double getMoveAmt()
		{
			return _moveAmt;
		}

		public void setMoveAmt(double amt)
		{
			_moveAmt = amt;
		}

		public int getCountCurrentPlayers()
		{
			return _countCurrentPlayers;
		}

		public void setCountCurrentPlayers(int _countCurrentPlayers)
		{
			this._countCurrentPlayers = _countCurrentPlayers;
		}

		public String getDetailsCurrentPlayers()
		{
			return _detailsCurrentPlayers;
		}

		/**
		 * Keeps the raw details string; callers split it again when they need the players.
		 */
		public void setDetailsCurrentPlayers(String detailsCurrentPlayers)
		{
			String[] tokens = detailsCurrentPlayers.split("\\`");
			_detailsCurrentPlayers = detailsCurrentPlayers;
		}
		
		public int getLimitType()
		{
			return _limit;
		}

		public void setLimitType(int limit){
			_limit = limit;
		}
	}

	/**
	 * Clears per-game state: timers, deal and seat animations, picked cards, knock and gin flags,
	 * melds and deadwood. doGinRummy calls it on a new round or a new rummy grid, mouseClicked
	 * calls it before a join, and paint calls it after the winner animation. It clears
	 * arrPositionUsed and arrImage, so both must already exist; the constructor creates them
	 * before calling it.
	 */
	private void initGame()
	{
		_nextMovePos=-1;
		_winnerPos=-1;
		_nextMoves=0;
		_nextMoveAmt=0;
		_lastMovePos=-1;
		_lastMoveStr="";

		penaltyAmt=0;
		_dealerPos = -1;
		_rummyPlyrPos = -1;

		arrImageWinner=null;
		isCardsShown=0;
		isWinnerImgDone=false;
		
		indexX=0;
		invalid=false;
		indexCardCounter=0;
		indexXPosition=0;
		indexCardDisplay=1;
		indexCardDisplayPosition=1;
		isPositionAnimationShown=0;
		arrPositionUsed.clear();
		winnerImgIndex=0;

		isGameOn=false;
		_counterMoves=-1;
		playChooseCardSound=0;
		playChooseCardSoundTime=-1;
		_selectedMove=-1;
		reqForPenaltyInfoSent = 0;
		dispPenalString="";
		flagCardFromDiscardPile=false;

		isSorted = false;
		clickedNo=0;
		validMeldCard=-1;
		isMultiSelect=false;
		if(arrMultiSelectedCardPosition != null){
			arrMultiSelectedCardPosition.clear();
		}
		groupsFull=false;

		// test is the sentinel for no pending declare text. paintDeclareTimer declares on the
		// player's behalf only while it is still set.
		_declareString = "test";
		_declareStringTemp = "";
		isKnocked=false;
		isGin=false;
		isDraw = false;
		allRoundResultStr = null;	
		addGameHistory = false;

		isCommiteDeclare = false;

		_validDeclPlyID=-1;
		_knockingPlyrId=-1;
		arrImage.clear();
		arrValidInvalid=null;
		// -1 means the deadwood is unknown, so paint hides the number until a hand has been
		// checked.
		deadWoodCount=-1;
		deadWoodCountCopy=-1;
		tempSelectedCard=-1;
	}

ImageIcon[] imgCards=null;
/**
 * Icon index of a card. Any name that contains -- is the blank separator at index 52; every other
 * name goes through Card.
 */
public int getIndexFromCardName(String name) {
	if(name.contains("--"))
	{
		return 52;
	}
	else
	{
		Card cr=new Card(name);
		return cr.getIndex();	
		}
}

/**
 * Reverse of getIndexFromCardName for real cards; the constructor uses it to name the 52 card
 * images.
 */
public String getNameFromIndex(int index) {
	Card cr=new Card(index);
	return cr.toString();
}

/**
 * Sends a problem report by mail on a new thread, so the click handler does not wait. The subject
 * names the table, the hand and the local player, empty text is not sent, and the repaint is
 * requested at once.
 */
private void sendMail(final String text)
{
	try
	{
		new Thread(){
			@Override
			public void run() {
				if(!text.isEmpty())
					MailCommon.sendMail("Mail from Rummy Gin table "+_tid+ " for game "+handId+" from user : "+players[0].getPlayerName(),text);
				
			}
		}.start();
	}
	catch (Exception e1)
	{
	}
	classrepaint();
}

/**
 * Empty constructor; none of the set-up of the other constructor runs.
 */
public ClientGinRummyModel(){	
}


    /**
     * Builds the table view for a CasinoModel. It seats controllers, computes the scale factors,
     * loads and scales card and animation images into the shared fields, hooks up chat and report
     * widgets, and starts the clock thread the first time. Static images are loaded only while
     * their fields are still null, so a later model reuses them.
     */
    public ClientGinRummyModel(CasinoModel pokerModel, GinRummyRoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel) {
        super(pokerModel);
        this.skin = skin;
        this.owner = owner;
        this.bottomPanel = bottomPanel;
        PlayerModel[] playerModels = pokerModel.getPlayers();
        this.playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];
        char sex = ' ';
        // getInstance is called before the static gender is read. A gender of 0 gives F and other
        // values M, while a negative value leaves the sex blank for the empty seats made below.
        ServerProxy.getInstance();
        if(ServerProxy._gender >= 0) {
            ServerProxy.getInstance();
            sex = ( (ServerProxy._gender == 0) ? 'F' : 'M');
        }
        // Seats without a player model get an empty controller carrying that sex.
        for (int i = 0; i < playerModels.length; i++) {
            if (playerModels[i] != null) {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            } else {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }

        // One tooltip shared by all hover hints; mouseMoved moves it and shows it.
        jtt = new JToolTip();
        owner.add(jtt);
        jtt.setOpaque(true);
        jtt.setVisible(false);

        Toolkit toolkit = Toolkit.getDefaultToolkit();

        this.scrnsize = toolkit.getScreenSize();
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width ;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height ;
        double w = scrnsize.width;
        double h =  scrnsize.height;
        maxWidth = w/1024 ;
        maxHeight = h/581   ;

        gameHistString = "<div align='right'>"
                +"<table border='2' width='32%' bgcolor='#A9F5F2'>"
                +"<tr><td width='100%'>Game Name : Gin Rummy</td></tr>"
                +"<tr><td width='100%'>Player Name : "+this.playerModel.getName()+" </td>"
                +"</tr>"+"<tr>"
                +"<td width='100%'>Game ID : " + " " + owner.clientRoom.getId() + " </td>"
                +"</tr>"
                +"</table>"
                +"</div>"+"<p>&nbsp;</p>"+
                "<table border='2' width='100%' height='38' >" +
                "<tr bgcolor='#F5A9A9'>"+
                "<td width='2%' height='22'>Hand ID</td>" +
                "<td width='2%' height='22'>Game No</td>" +
                "<td width='2%' height='22'>Round NO</td>" +
                "<td width='50%' height='22'>Hand cards</td>" +
                "<td width='5%' height='32'>Game Score</td>" +
                "<td width='5%' height='32'>Bonus</td>" +
                "<td width='5%' height='32'>Total Pts Won</td>" +
                "<td width='5%' height='32'>Game Bonus</td>" +
                "<td width='5%' height='32'>Line Bonus</td>" +
                "<td width='5%' height='32'>Win Type</td>" ;

        // arrImage and oldarrImage are static, so a later model keeps the hand of the earlier one.
        if (arrImage == null) {
            arrImage = new ArrayList<ImageIcon>();
        }
        if (oldarrImage == null) {
            oldarrImage = new ArrayList<ImageIcon>(30);
        }

        //list for initial card images
        ImageIcon cardImg;
        // imgCards is an instance field and starts null, so every model loads the 52 cards plus
        // the blank at index 52, all scaled to the base card size. Hand lists hold these same icon
        // objects. ImageIcon.toString returns the description, and the card name is read back from
        // it by splitting on / and then on a dot.
        if(imgCards == null) {
            imgCards = new ImageIcon[53];
            for(int index = 0; index < 52; index++) {
                String nameCard = this.getNameFromIndex(index);
                cardImg = Utils.getIcon("images/GinRummy/cards/" + nameCard + ".png");
                cardImg.setImage(Scalr.resize(cardImg, (int)((cardWidth)*(maxWidth)),(int)((cardHeight)*(maxHeight)), null));
                imgCards[index] = cardImg;
            }
            cardImg = Utils.getIcon("images/GinRummy/cards/--.png");
            cardImg.setImage(Scalr.resize(cardImg, (int)((cardWidth)*(maxWidth)),(int)((cardHeight)*(maxHeight)), null));
            imgCards[52] = cardImg;
        }

        if(arrDealingOrder == null) {
            arrDealingOrder = new ArrayList<Integer>();
        }

        if(arrPositionUsed == null) {
            arrPositionUsed = new ArrayList<Integer>();
        }

        // Six score lists and six scores, created once and shared by all models.
        if(totalPts == null) {
            totalPts = new ArrayList[6];
            plyrScore = new String[6];

            for(int i = 0; i < 6; i++) {
                totalPts[i] = new ArrayList<String>();
                plyrScore[i] = "";
            }
        }

        // isMaximized is still false at this point, since setMaxAll sets it only at the end, so
        // this set-up always runs here. Seats and seat image arrays are created only while avatars
        // is null.
        if(!isMaximized) {
            _tablesInfo =  new TableInfo[10];
            for(int i = 0; i < 10; i++) {
                _tablesInfo[i] =  new TableInfo();
            }

            if(avatars == null) {
                posUsed = new boolean[2];
                for(int i = 0;i < 2; i++) {
                    posUsed[i] = false;
                }
                avatars = new ImageIcon[2];
                closedCards = new ImageIcon[2];
                _isPlayer = 0;

            }
            // initGame clears arrPositionUsed and arrImage, which exist by now.
            initGame();
        }

        // The send button and the field share the same listener, and making the button the root
        // pane's default button lets Enter send.
        msgSend.addActionListener(act);
        msgSend.setBackground(Color.BLACK);
        msgSend.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.PINK));
        msgSend.setBounds((int)(180*maxWidth), (int)(513*maxHeight),(int)(15*maxWidth), (int)(15*maxHeight));
        msgSend.setBorder(null);

        chatMsgBox.addActionListener(act);

        chatMsgBox.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent e) {
                // Counts the special characters already typed and refuses a new key once the text
                // reaches the allowed length. With the text Hi!! two specials give 40 - 4 = 36
                // allowed, so typing stops at 36 characters. The key being typed is not yet in the
                // text when it is counted.
                int allowed = 40;
                int totCount = 0;

                boolean flag = StringUtils.containsAny(chatMsgBox.getText(), "!@#$%^&*()_+-=");
                if(flag) {
                    int count = StringUtils.countMatches(chatMsgBox.getText(), "!");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "@");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "#");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "$");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "%");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "^");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "&");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "*");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "(");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), ")");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "-");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "_");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "+");
                    totCount = totCount + count;
                    count = StringUtils.countMatches(chatMsgBox.getText(), "=");
                    totCount = totCount + count;
                }

                // each special character uses up two extra places of the 40 allowed
                allowed = allowed - (totCount * 2);

                if(allowed < 0) {
                    allowed = 0;
                }

                if (chatMsgBox.getText().length() >= allowed) {
                    e.consume();
                }
            }
        });

        owner.add(chatMsgBox);
        owner.add(msgSend);
        msgSend.setVisible(false);
        owner.getRootPane().setDefaultButton(msgSend);

        // Report box: a wrapping text area in a scroll pane, hidden until the report icon is
        // clicked.
        reportTB.setLineWrap(true);
        reportPane = new JScrollPane(reportTB);
        reportPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        reportPane.setVisible(false);
        owner.add(reportPane);

        // winnerImg also marks the first model. Loading the winner frames starts the shared clock,
        // and because clearWaitingList nulls the array, the next model starts a new clock.
        if(winnerImg == null) {
            winnerImg = new ImageIcon[40];
            for(int i = 0; i < 40; i++) {
                winnerImg[i] = Utils.getIcon("images/GinRummy/Winner/000"+(i+1)+".png");
                winnerImg[i].setImage(Scalr.resize(winnerImg[i] , (int)((winnerImg[i].getIconWidth())*(maxWidth)*0.5),(int)((winnerImg[i].getIconHeight())*(maxHeight)*0.5), null));
            }
            flagTimerRun = true;
            clockie = new ClockThread();

            // A fresh clock starts with a full move if the counter is not already running.
            if(_counterMoves <= 0) {
                _counterMoves = counterMovesVal;
            }
            Thread th = new Thread(clockie);
            th.start();
        }

        // Animation frames are loaded once for all models, at half their scaled size.
        if(imgAnimation0 == null) {
            imgAnimation0 = new ImageIcon[10];
            for(int i = 0; i < 10; i++) {
                imgAnimation0[i] = Utils.getIcon("images/GinRummy/Animation/0/"+i+".png");
                imgAnimation0[i].setImage(Scalr.resize(imgAnimation0[i] , (int)((imgAnimation0[i].getIconWidth())*(maxWidth)*0.5),(int)((imgAnimation0[i].getIconHeight())*(maxHeight)*0.5), null));
            }
         }

        if(imgAnimation1 == null) {
            imgAnimation1 = new ImageIcon[10];
            for(int i = 0; i < 10; i++) {
                imgAnimation1[i] = Utils.getIcon("images/GinRummy/Animation/1/"+i+".png");
                imgAnimation1[i].setImage(Scalr.resize(imgAnimation1[i] , (int)((imgAnimation1[i].getIconWidth())*(maxWidth)*0.5),(int)((imgAnimation1[i].getIconHeight())*(maxHeight)*0.5), null));
            }
        }

        if(imgAnimation == null) {
            imgAnimation = new ImageIcon[2][10];
            imgAnimation[0] = imgAnimation0;
            imgAnimation[1] = imgAnimation1;
        }

         // Opponent card backs, one per card of a ten-card hand.
         if(imgOpponentsCards == null) {
            imgOpponentsCards = new ImageIcon[10];
            imgOpponentsCards =  new ImageIcon[10];
            for(int i = 0; i < 10; i++) {
                imgOpponentsCards[i] = Utils.getIcon("images/GinRummy/cards/---.png");
                imgOpponentsCards[i].setImage(Scalr.resize(imgOpponentsCards[i] , (int)((cardWidth)*(maxWidth)),(int)((cardHeight)*(maxHeight)), null));
            }
        }
        arrMulti = new ArrayList();
        // Starts from the seat 0 controller's chips until the server sends the player worth.
        tot_amt_in_game = players[0].getPlayerChips();
        // setMaxAll fills avatars and closedCards, so the arrays made above must exist; it also
        // sets isMaximized.
        setMaxAll();
        // Starts the two-second lobby refresh from now.
        _listEstTime = System.currentTimeMillis();
        owner.clientRoom.toFront();
        owner.repaint();
    }
    /**
     * Sends the chat line typed in chatMsgBox.
     */
    private ActionListener act = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt){
            // Only a seated player may chat; for anyone else the text is simply cleared.
            if(playerActiveOnTable <= 0) {
                chatMsgBox.setText("");
                return;
            }
            String messageString = chatMsgBox.getText() ;
            System.out.println("chat message >>>>>>>>>>>>>>>>>>>>>> :"+messageString);
            if(!chatMsgBox.getText().isEmpty()){
                chatMsgBox.requestFocusInWindow();
                // Chat is sent as a move: move 512 and option 104 with the text as the declare
                // string. Both must be set before doSelectedAction reads them. The pending declare
                // text is put back once the chat has gone out.
                String declared = _declareString;
                _selectedMove = 512;
                _declareString = messageString;
                chatMsgBox.setText("");
                selectedVPOption = 104;
                doSelectedAction();
                _declareString = declared;
            }
        }
    };

    @Override
    public void doCardAction(Action action) {
    }

    public void classrepaint() {
        owner.repaint();
    }

    /**
     * Resets the shared session state when the table is left. It stops the clock by clearing
     * flagTimerRun and clockie, drops the avatar array, the winner frames and the lobby rows,
     * clears move, knock and gin flags and hides chat. Because these fields are static, every
     * model is affected.
     */
    @Override
    public void clearWaitingList() {
        doitOnceOnly = true;
        bottomPanel.currentBet = 0.0;
        flagResponseAwaited = false;
        _counterMoves = -1;
        _lastMoveSentTime = -1;
        isGameOn = false;
        flagTimerRun = false;
        clockie = null;
        _isPlayer = 0;
        _tableOpen = false;
        avatars = null;
        _dealerPos = -1;
        _pos = -1;
        _rummyPlyrPos = -1;
        arrImage.clear();
        _selectedMove = -1;
        flagPlayerKickedOut = false;
        playingCards = "";
        playerActiveOnTable = 0;
        playChooseCardSound = 0;
        playChooseCardSoundTime = -1;
        reqForPenaltyInfoSent = 0;
        dispPenalString = "";
        flagCardFromDiscardPile = false;
        SoundManager.loopTest();
        isSorted = false;
        invalid = false;
        clickedNo = 0;
        validMeldCard = -1;
        isKnocked = false;
        isGin = false;
        isChatOn = false;
        allRoundResultStr = null;
        addGameHistory = false;
        winnerImg = null;
        _validDeclPlyID = -1;
        _knockingPlyrId = -1;
        msgSend.setVisible(false);
        chatMsgBox.setVisible(false);
        _tid = -1;
        _playerCount = -1;
        _playerDetails = null;
        _tablesInfo = null;
    }

    @Override
    public void pushBackCards() {
    }

    @Override
    public boolean isAcceptingTable() {
        // Accepts a new player while seats are free and nobody is already waiting.
        if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public ClientPlayerController[] getClientPlayers() {
        return players;
    }

    @Override
    public void setView(ClientCasinoView view) {
        this.view = view;
    }
 
        /**
         * Draws one frame. In the lobby it lists the valid tables and requests a fresh list every
         * two seconds. At a table it draws seats, timers, the hand with group labels, the
         * knocker's melds, piles, buttons, chat, the score board and the result window. Several
         * counters and flags change here, so the frame rate set at the end decides how fast the
         * animations move.
         */
        @Override
	public void paint(JComponent c, Graphics g) {
                
                
                
                	Graphics2D g2d = (Graphics2D) g;
                        g2d.addRenderingHints(new RenderingHints(
                        RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON));

            if(!_tableOpen)
                {
            		int yCord=182;
                        int AbsoluteYCord;
                        int incrCounter=0;
                    
                    // Only valid rows are drawn, each 35 px below the last drawn one from y 182,
                    // so gaps close up: if only rows 0 and 3 are valid, they appear at y 182 and
                    // 217.
                    for(int i=0;i<10;i++)
                    {
                        AbsoluteYCord=yCord+incrCounter*(35);
                        if(_tablesInfo[i]._valid)
                        {
                            incrCounter++;
                            g.setColor(Color.BLUE);
                            g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width>1023?18:14)));
                            g.drawString(""+_tablesInfo[i].getTID() ,(int)(35*maxWidth),(int)(AbsoluteYCord*maxHeight));
                            g.drawString(""+_tablesInfo[i]._countCurrentPlayers ,(int)(310*maxWidth),(int)(AbsoluteYCord*maxHeight));
                            g.drawString(""+_tablesInfo[i]._maxPlayers ,(int)(560*maxWidth),(int)(AbsoluteYCord*maxHeight));
                             boolean playerOnTable=false;
                            int count=_tablesInfo[i].getCountCurrentPlayers();
                             String[] playerDetails=null;
                                if(count>0)
                                 playerDetails=_tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
                        }
                    }
                    
                    imgExit.paintIcon(c, g,(int)(715*maxWidth),(int)(535*maxHeight)); 
                    g.setColor(Color.BLUE);
                    g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width>1023?14:12)));
                    if(selectedMouseHover!=-1)
                    {
                    	int tempTid=-1;
                    	
                    	// selectedMouseHover indexes both _tablesIconPos and _tablesInfo; the TID
                    	// it yields is only drawn, as it need not equal the array slot.
                    	tempTid=_tablesInfo[selectedMouseHover].getTID();
                    	if(tempTid!=-1)
                    	{
                    		g.drawString("TID : "+tempTid,(int)((_tablesIconPos[selectedMouseHover][0]+11)*maxWidth),(int)((_tablesIconPos[selectedMouseHover][1]+5)*maxHeight));
                    		
                    		
                    		  // Players of the hovered table are listed down the right side, 30 px
                    		  // apart from y 100, using field 0 of each player's details.
                    		  int count=_tablesInfo[selectedMouseHover].getCountCurrentPlayers();
                    		  String[] playerDetails=null;
                    		if(count>0)
			                {               		 
			                     playerDetails=_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
                                             for(int j=0;j<count&&playerDetails!=null;j++)	
                                             {
                                                 String [] playerDets=playerDetails[j].split("\\`");
                                                 int tempVal=30;
                                                 if(j>=12)
                                                     tempVal=31;
				 		  g.drawString(playerDets[0], (int)(837*maxWidth), (int)((100+(tempVal*j))*maxHeight));
				 		  }
					  }
                    	}
                        
                    			
                    }
                    
                    // Option 110 asks for the table list, and the next update refills _tablesInfo.
                    if((System.currentTimeMillis()-_listEstTime)>=2000)
		      {
		      	_listEstTime=System.currentTimeMillis();
		      	selectedVPOption=110;
		      	doSelectedAction();
		      }

                }
             else if(_tableOpen)
              {
                  	tableBG.paintIcon(c, g, 0, 0);
                        imgChat.paintIcon(c,g,(int)(5*maxWidth),(int)(540*maxHeight));
                        imgRules.paintIcon(c, g,(int)(30*maxWidth),(int)(540*maxHeight));
                        imgHist.paintIcon(c, g,(int)(55*maxWidth),(int)(540*maxHeight));
                        imgSetting.paintIcon(c, g,(int)(895*maxWidth),(int)(5*maxHeight));
                        imgHow2Play.paintIcon(c,g,(int)(920*maxWidth),(int)(5*maxHeight));
                        imgHelp.paintIcon(c,g,(int)(945*maxWidth),(int)(5*maxHeight));
                        imgLeave.paintIcon(c,g,(int)(970*maxWidth),(int)(5*maxHeight));
                        
                        
                        g.setFont(new Font("Veranda",Font.PLAIN,(owner.clientRoom.screenSize.width>1023?12:9)));
			g.setColor(Color.white);
			g.drawString("GIN  RUMMY"+" | ", (int)(330*maxWidth),(int)(13*maxHeight));
			g.drawString("Table ID : "+_gid+" | ",(int)(410*maxWidth), (int)(13*maxHeight));
			if(isGameOn)
				g.drawString("Hand ID : "+_grid+"  | ",(int)(485*maxWidth), (int)(13*maxHeight));
			else
			    g.drawString("Hand ID :  | ",(int)(485*maxWidth), (int)(13*maxHeight));
		 	g.drawString("Table No : "+_tid,(int)(560*maxWidth), (int)(13*maxHeight));
		 	
		 	// Back is shown only to a watcher who may still pick a seat.
		 	if(_isPlayer==1)
		 		imgBack.paintIcon(c, g,(int)(80*maxWidth),(int)(540*maxHeight));
		 	
		 	g.setColor(Color.white);
		 	g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width>1023?17:14)));
		 	// Each occupied seat gets an avatar on its display slot. While the client has no seat,
		 	// free seats show the Join image that mouseClicked hit-tests, and during a hand the
		 	// other seat shows its closed card backs.
		 	for(int i=0;i<2;i++)
		 	{
		 		if(avatars!=null&&avatars[i]!=null)
			 	{
		 			int dispPos=getDispPos(i);
			 		blankPlayer.paintIcon(c, g,(int)(_blankAvatarPos[dispPos][0]*maxWidth),(int)(_blankAvatarPos[dispPos][1]*maxHeight));
		 			
			 		if(posUsed[i])
			 			avatars[dispPos].paintIcon(c, g,(int)(_avtarPos[dispPos][0]*maxWidth), (int)(_avtarPos[dispPos][1]*maxHeight));
			 		else if(_pos==-1)
			 			imgJoin.paintIcon(c, g,(int)((_avtarPos[getDispPos(dispPos)][0]-3)*maxWidth), (int)((_avtarPos[getDispPos(dispPos)][1]+20)*maxHeight));
			 			
			 		if(posUsed[dispPos]&&_nextMovePos!=-1&&i!=_pos)
			 		{
			 			
			 			closedCards[i].paintIcon(c, g,(int)(_closedCardsPos[dispPos][0]*maxWidth),(int)(_closedCardsPos[dispPos][1]*maxHeight));
			 		}		 			
		 		}
		 	}
		 	
		 	
		 	
			
		 	// Picks the timer. The move timer runs while no knock, gin, draw or result is active.
		 	// Otherwise the declare timer runs, skipping the knocker or the gin player; during a
		 	// draw it skips nobody.
		 	if(isValidDeclare==false&&isDraw==false&&isKnocked==false&&isGin==false&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))
		 		paintTimer( c, g);
		 	else if(isKnocked==true&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))
		 	{
		 		paintDeclareTimer( c, g,_knockingPlyrId);
		 	}
		 	else if(isGin==true&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))
		 	{
		 		paintDeclareTimer( c, g,_validDeclPlyID);
		 	}		
		 	else  if(isDraw==true&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))
		 	{
		 		paintDeclareTimer( c, g,-1);
		 	}
		 	
		 	for(int i=0;i<2;i++)
		 	{
		 		if(avatars!=null&&avatars[i]!=null){		 		
		 			blankBox.paintIcon(c, g,(int)(_blankAvatarPos[i][0]*maxWidth),(int)((_blankAvatarPos[i][1]+72)*maxHeight));		 			
		 		}
		 	}
		 	
		 	// Status badges: one seat can show more than one, each drawn over the same spot.
		 	if(playerStatusVal!=null&&!playerStatusVal.isEmpty())
	        {
	        	 for(int i=0;i<2;i++)
			 	 {
	        		 int dispP=getDispPos(i);
			 		 if(posUsed[i]&&playerStatusVal.containsKey(i))
			 		 {
				 		 if((playerStatusVal.get(i)&2)==2)
				 		 {
				 			 imgActive.paintIcon(c, g,(int)(_playerStatus[dispP][0]*maxWidth),(int)(_playerStatus[dispP][1]*maxHeight));
				 		 }
				 		 if((playerStatusVal.get(i)&16)==16)
				 		 {
				 			 imgLeft.paintIcon(c, g,(int)(_playerStatus[dispP][0]*maxWidth),(int)(_playerStatus[dispP][1]*maxHeight));
				 		 }
				 		 if((playerStatusVal.get(i)&64)==64)
				 		 {
				 			imgSittingOut.paintIcon(c, g,(int)(_playerStatus[dispP][0]*maxWidth),(int)(_playerStatus[dispP][1]*maxHeight));
				 		 }
			 		 }
			   }
	        } 
		 	
		 	if(openScoreBoard==false)
			 imgScore.paintIcon(c, g,(int)(940*maxWidth),(int)(540*maxHeight));
		 	else
			 imgScoreBoard.paintIcon(c, g,(int)(910*maxWidth),(int)(420*maxHeight));
		 	
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width>1023?17:14)));
		 	// Sit In shows while the local player sits out, status bit 64 is set, no Sit In is
		 	// pending and the report box is closed.
		 	if(reportOn==false&&playerPressedSitOutIn==false&&isSitOut==true&&((status&64)==64))
		 	imgSitIn.paintIcon(c, g,(int)(860*maxWidth),(int)(540*maxHeight));
  
			// Buttons for an active player during a hand.
			if(isGameOn&&playerActiveOnTable==1)
			{
			
			if(playerActiveOnTable==1)
			{
					// With eleven cards and one card picked, Discard shows, together with Gin at
					// deadwood 0 or Knock at deadwood 10 or less, both only after Sort. During a
					// knock or gin the other player gets Declare instead, until the result
					// arrives.
					if((is11Cards&&clickedNo==1)||(is11Cards&&arrMultiSelectedCardPosition!=null&&arrMultiSelectedCardPosition.size()==1))
					{
						if(isValidDeclare==false||(_winnerPos<0&&isValidDeclare==true&&_pos!=_validDeclPlyID&&isCommiteDeclare==false))
					
						{
							imgDiscard.paintIcon(c, g,(int)(780*maxWidth),(int)(540*maxHeight));
							if(deadWoodCount==0&&isSorted==true)
							{
								imgGin.paintIcon(c, g,(int)(620*maxWidth),(int)(540*maxHeight));	
							}
							
							
								else if(deadWoodCount<=10&&isSorted==true)
							{
								imgKnock.paintIcon(c, g,(int)(620*maxWidth),(int)(540*maxHeight));
							}
						}
					}
					else if(isCommiteDeclare==false&&((isKnocked==true&&_knockingPlyrId!=_pos)||(isGin==true&&_pos!=_validDeclPlyID))&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))
					{
						imgDeclare.paintIcon(c, g,(int)(820*maxWidth),(int)(540*maxHeight));
					}
					
					
			}	
				 // Highlights each multi-selected card. Group shows once two or more cards are
				 // picked and groupsFull is false.
				 if(isMultiSelect&&arrMultiSelectedCardPosition!=null&&clickedNo==0)
				 {
						
					for(int i=0;i<arrMultiSelectedCardPosition.size();i++)
					{
						int pos=Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g,(int)((_gameCardsPos[pos][0]+2)*maxWidth),(int)((_gameCardsPos[pos][1]-30)*maxHeight));
					}
					if(groupsFull==false&&arrMultiSelectedCardPosition.size()>1)
						imgGroup.paintIcon(c, g,(int)(740*maxWidth),(int)(540*maxHeight));
				 }
			
				else if(clickedNo==1)
				{
					if(tempClickedCardPosition!=arrImage.size())
						imgHighlighter.paintIcon(c, g,(int)((_gameCardsPos[tempClickedCardPosition][0]+2)*maxWidth),(int)((_gameCardsPos[tempClickedCardPosition][1]-30)*maxHeight));
				}
				else if(clickedNo==0&&isKnocked){
					deadWoodCount=deadWoodCountCopy;
				}
				
			}
			
			// Deadwood box for a seated player once the hand is shown. The number appears only
			// with a known count and while someone is to move.
			if(isCardsShown == 2&&(allRoundResultStr==null||allRoundResultStr.isEmpty())&& _pos>-1)
			{
				  g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width>1023?16:12)));			
				imgDeadwood.paintIcon(c, g,(int)(249*maxWidth),(int)(460*maxHeight));
				if(deadWoodCount>-1&&_nextMovePos>-1)
				g.drawString(String.valueOf(deadWoodCount), (int)(324*maxWidth),(int)(476*maxHeight));
			}
			 // flag allows New Group unless the local player is the knocker or the gin player. It
			 // is true when another seat knocked or made gin, or when nobody did.
			 boolean flag=false;
			if(_knockingPlyrId!=-1&&_knockingPlyrId!=_pos)
				flag=true;
			if(_validDeclPlyID!=-1&&_validDeclPlyID!=_pos)
				flag=true;
			if(_validDeclPlyID==-1&&_knockingPlyrId==-1)
				flag=true;
			
			// Sort shows until the hand has been sorted once; initGame clears that.
			if(isSorted == false && isCardsShown>=2&&_nextMovePos>-1&&_pos>-1)
			{
				imgSort.paintIcon(c, g,(int)(620*maxWidth),(int)(540*maxHeight));
				
			}
			
			if(isGameOn)
			if(isSorted && groupsFull == false && isMultiSelect == false && flag&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))
			{
				imgNewGroup.paintIcon(c,g,(int)(700*maxWidth),(int)(540*maxHeight));
			}
				
			// Chat panel: messages are drawn bottom-aligned, starting at row 6 minus the count, so
			// the newest always sits at base y 508. With two messages they are drawn at 498 and
			// 508. The entry field is laid out again on each frame.
			if(isChatOn)
			{
				imgChatString.paintIcon(c,g,(int)(0*maxWidth),(int)(420*maxHeight));
						g.setColor(Color.WHITE);
						g.setFont(new Font("ITALIC",Font.PLAIN,(owner.clientRoom.screenSize.width>1023?12:11)));
				if(chatMessages.size()>0){
					int displayIndex=6-chatMessages.size();
					for(int chatIndex=0;chatIndex<chatMessages.size();chatIndex++)
						{
						if(chatMessages.get(chatIndex)!=null)
						{
						g.setFont(new Font("ITALIC",Font.PLAIN,(owner.clientRoom.screenSize.width>1023?12:11)));
						g.drawString(chatMessages.get(chatIndex)+"",(int)(12*maxWidth),(int)((458+(displayIndex*10))*maxHeight));
						}	
					displayIndex++;
					}
				}
				Font font=new Font("Italic",Font.PLAIN,15);
				chatMsgBox.setFont(font);
				chatMsgBox.setForeground(Color.WHITE);
				chatMsgBox.setBackground(Color.BLACK);
				chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));
				chatMsgBox.setBounds((int)(10*maxWidth),(int)(513*maxHeight),(int)(165*maxWidth), (int)(15*maxHeight));
				chatMsgBox.setCaretColor(Color.WHITE);
			
			}
			
			// Seat animation phase, which only counts frames. Each frame adds one to
			// indexXPosition; after ten frames per entry of arrPositionUsed the pass count grows,
			// and once it reaches the number of entries the stage becomes 2. With one entry that
			// takes ten frames.
			if(arrImage.size()<=0&&arrFixDealerCards!=null&&arrFixDealerCards.isEmpty()==false&&isPositionAnimationShown==1)
			{
			if(arrPositionUsed.size()>0)
			{
				int val1=245;
				int val2=110;
				int posGroup=indexXPosition/10;
				int tempPosUsed=1;
				if(posGroup<arrPositionUsed.size())
				{
					tempPosUsed=arrPositionUsed.get(posGroup);
				}
				
				    
				    indexXPosition++;
				    if(indexXPosition>=arrPositionUsed.size()*10)
				    {
				    	indexCardDisplayPosition++;
				    	indexXPosition=0;
				    	if(indexCardDisplayPosition >= arrPositionUsed.size())
				    	{
				    		isPositionAnimationShown=2;
				    		indexCardDisplayPosition=0;
				    	}
				    }
					
			}
			}
			
			// Stage 2: each seat's dealer card is drawn just below its closed-card spot, and the
			// tags may show after the last one.
			if(arrImage.size()<=0&&arrFixDealerCards!=null&&arrFixDealerCards.isEmpty()==false&&isPositionAnimationShown==2){
				 for(int i=0; i<arrFixDealerCards.size();i++)
				 {
					 ImageIcon fixDealer=arrFixDealerCards.get(i);
					if(fixDealer!=null)
						fixDealer.paintIcon(c, g, (int)(_closedCardsPos[getDispPos(i)][0]*maxWidth),(int)((_closedCardsPos[getDispPos(i)][1]+10)*maxHeight));
					 
					 if(i==arrFixDealerCards.size()-1)
					 showTag=true;
				 }
			}
			
					// Deal animation. Every frame draws frame indexX for each seat in the dealing
					// order at one point; after nine frames a sound plays and one more hand card
					// appears. After the tenth card the stage becomes 2. At the 50 ms frame time
					// each card takes 450 ms, so about 4.5 seconds for ten cards.
					if(isCardsShown==1)
					{
					
					  if(indexCardDisplay<=10)
			            {
					   int val1=245;
					   int val2=110;
					   if(arrDealingOrder!=null&&arrDealingOrder.isEmpty()==false)
					   {
					   	for(int dealIdx=0;dealIdx<arrDealingOrder.size();dealIdx++)
					   	{
					   		int tempIndex=arrDealingOrder.get(dealIdx);
					   		
					   		imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c,g,(int)(val1*maxWidth),(int)(val2*maxHeight));
					   		
					   	}
					   }	
					   	
					    indexX++;
					    if(indexX>=9)
					    {
					    	indexX=0;
					    	 if(indexCardDisplay<=10)
							    {
							    	owner.tryPlayEffect(SoundManager.PIG);
							    	
							    	indexCardDisplay++;
							    	if(indexCardDisplay==11)
							    	{
							    		isCardsShown=2;
							    		showTag=true;
							    	}
							    }													
					    }
					    
					    for(int i=0;i<indexCardDisplay-1&&_pos>-1;i++)
					    {
					    	     ImageIcon gameCards=arrImage.get(i);
								 if(gameCards!=null)
								 	gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));
					    	
					    }//end of for
					   	
					   } //end of if(indexCardDisplay <= 10)
					 
					}///end of isCardsShown == 1
					else if(isCardsShown==2&&(allRoundResultStr==null||allRoundResultStr.isEmpty())&&arrImage!=null&&arrImage.isEmpty()==false&&arrImage.size()>0)
					{
						int counter=0;
						ArrayList arrCardName=getCardNameFromImageIconList(arrImage);
						
						       for(int i=0;i<arrImage.size();i++)
					           {  	
					        	   	ImageIcon gameCards=arrImage.get(i);
					        	 	if(gameCards!=null)
					        	 	{
					        	 		gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));
					        	 		
					        	 		// the first card carries the label of the first group
					        	 		if(i==0)
					        	 		{
											if(arrValidInvalid!=null&&(arrValidInvalid.length>=1))
											{
										
												{ 												
													int tempVal=arrValidInvalid[0];
													
														if(tempVal==0||tempVal==1)
														{
															imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
														}
														else if(tempVal==3)
														{
															imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));		
														}
														else if(tempVal==4)
														{
															imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));														
														}
														else if(tempVal==5)
														{
															imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));														
														}							
												}							
											}
					        	 		}
					        	 		
					        	 		else if(arrCardName!=null&&arrCardName.size()>0&&arrCardName.get(i).toString().equals("--")&&(arrValidInvalid!=null)&&(arrValidInvalid.length>=1))
							        	 {
											
											if(counter < (arrValidInvalid.length-1))
											{
												counter++;
												int tempVal=arrValidInvalid[counter];
												
													if(tempVal==0||tempVal==1)
													{
														imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
													}
													else if(tempVal==3)
													{
														imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));		
													}
													else if(tempVal==4)
													{
														imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));														
													}
													else if(tempVal==5)
													{
														imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));														
													}	
																																			
											}
						            	}
					        	 	}//end of if(gamecard...)
					        	 		
					                
					           } //end of for(int i=0;i<arrImage.size();i++)		
							showTag=true;		
						
					}//end of else if(isCardShown==2...)				
					
					// The knocker's melds get the same labels as the hand, from
					// arrResultValidInvalid, placed with _arrResultCardsPos.
					if(isKnocked&&arrResult.size()>0)
						{
						int counter=0;
						ArrayList arrCardName=getCardNameFromImageIconList(arrResult);
						for(int i=0;i<arrResult.size();i++)
				          {   
				           ImageIcon gameCards=arrResult.get(i);
				        	 
				           if(gameCards!=null)
				         {
				        	 
				        	 if(i==0)
				        	 {
				        		 if(arrResultValidInvalid!=null&&(arrResultValidInvalid.length>=1))
								 {
															
										{ 												
											int tempVal=arrResultValidInvalid[0];
											
												if(tempVal==0||tempVal==1)
												{
													imgInValid.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+20)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));
												}
												else if(tempVal==3)
												{
													imgPureSeq.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+20)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));		
												}
												else if(tempVal==4)
												{
													imgImpureSeq.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+20)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));														
												}
												else if(tempVal==5)
												{
													imgSet.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+20)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));														
												}							
										}
								 }
				        	 }
				        	 else if(arrCardName!=null&&arrCardName.size()>0&&arrCardName.get(i).toString().equals("--")&&(arrResultValidInvalid!=null)&&(arrResultValidInvalid.length>=1))
					            	{
					    					
					    					if(counter < (arrResultValidInvalid.length-1))
					    					{
					    						counter++;
					    						int tempVal=arrResultValidInvalid[counter];
					    						
					    							if(tempVal==0||tempVal==1)
					    							{
					    								imgInValid.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+40)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));
					    							}
					    							else if(tempVal==3)
					    							{
					    								imgPureSeq.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+40)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));		
					    							}
					    							else if(tempVal==4)
					    							{
					    								imgImpureSeq.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+40)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));														
					    							}
					    							else if(tempVal==5)
					    							{
					    								imgSet.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+40)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));														
					    							}							
					    											
					    					}
								}
				        	 
				         }//end of if(gameCards...)
				          
				           }//end of for(int i=0;i<arrResult.size();i++)
						}
										 
					// Dealer and tag images show once the deal has ended during play, or always to
					// a client without a seat.
					if((showTag&&isGameOn)||_pos==-1)	
						{
						 if(_dealerPos!=-1&&posUsed[_dealerPos])
						 	dealerTag.paintIcon(c,g,(int)(_tagPos[getDispPos(_dealerPos)][0]*maxWidth),(int)(_tagPos[getDispPos(_dealerPos)][1]*maxHeight));
						 if(_rummyPlyrPos!=-1&&posUsed[_rummyPlyrPos])
						 	rummyPlyrTag.paintIcon(c,g,(int)(_tagPos[getDispPos(_rummyPlyrPos)][0]*maxWidth),(int)(_tagPos[getDispPos(_rummyPlyrPos)][1]*maxHeight));
						}
			
					g.setColor(Color.white);
					
					String playerDets[]=null;
                                        
					// Name under each seat box, taken from the player details
					// seat:name:status:chips. With two players the details are read in display
					// order.
					if(_playerCount>0)
					for(int j=0;j<_playerDetails.length;j++)
					{
						g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width>1023?10:9)));
						if(_playerCount>1)
						playerDets=_playerDetails[getDispPos(j)].split("\\:");
						else
						playerDets=_playerDetails[0].split("\\:");	
						int pos=Integer.parseInt(playerDets[0]);
						g.setColor(Color.WHITE);
						g.drawString(playerDets[1],(int)((_blankAvatarPos[getDispPos(pos)][0]+25)*maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1]+80)*maxHeight));
					}
					
					// The waiting image covers the table while no hand is on and at most one
					// player sits.
					if(!isGameOn&&_playerCount<=1)
					{
						waitImg.paintIcon(c, g,(int)(320*maxWidth),(int)(290*maxHeight));
					}
					
					
					if(reportOn==true)
					 reportImg.paintIcon(c, g,(int)(840*maxWidth),(int)(430*maxHeight));
					else
					 report.paintIcon(c, g,(int)(900*maxWidth),(int)(540*maxHeight));
					
					

					if(flagMailSent==true)
					{
					imgMailSent.paintIcon(c, g,(int)(915*maxWidth),(int)(480*maxHeight));
					counterMailSent++;
					 if(counterMailSent>=30)
					 {
						 flagMailSent=false;
						 counterMailSent=0;
					 }
					}
					
					
					// leave the table when no move was sent for an hour
					if(_lastMoveSentTime!=-1&&((System.currentTimeMillis() - _lastMoveSentTime)>=1000*60*60))
					{
						_lastMoveSentTime=-1;		
						owner.tryExit();	
					}	
					
							
					
					// Applies a new card back once SelectCards reports a choice, then closes the
					// dialog.
					if(selCard!=null&&GinRummyRoomSkin.cardSet)
	        		{   		
	            		imgBlankCard=Utils.getIcon("images/Cards/"+GinRummyRoomSkin.cardName+".png");
	            		imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(40*maxWidth),(int)(50*maxHeight),Image.SCALE_SMOOTH));
	            		GinRummyRoomSkin.cardSet=false;
	            		selCard.dispose();
	            		selCard=null;
	            		
	        		}
					imgBlankCard.paintIcon(c, g,(int)(450*maxWidth),(int)(230*maxHeight));
	    
					g.setColor(Color.WHITE);
					  g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width>1024?15:12)));
					  g.drawString("DECK OPTIONS",(int)(435*maxWidth), (int)(295*maxHeight));
						
						
					  // Last move text under the mover's box. An apostrophe splits it into a left
					  // part and a second part drawn 40 px further right.
					  if(_lastMovePos != -1 && posUsed[getDispPos(_lastMovePos)])
						{
							g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width>1023?10:9)));
							g.setColor(Color.WHITE);
						String tokens[] = _lastMoveStr.split("\\'");
		
						
						if(tokens.length>1){
							g.drawString(tokens[0],
									(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
							g.drawString(tokens[1],
									(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+45)*maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
						
								
							}
							else{
								g.drawString(tokens[0],
										(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
							}
						}
					  
					  if(flagChipsUpdate)
		    			    imgRefChips.paintIcon(c, g,(int)(10*maxWidth),(int)(485*maxHeight));
					// Centre piles. The discard shows while no card is offered; an offered first
					// card takes its place, and the player to move gets Pass while no reply is
					// pending.
					if(_nextMovePos!=-1&&imgFirstCard==null)
					{
						 if(imgDiscardedCard!=null)
							imgDiscardedCard.paintIcon(c, g,(int)(550*maxWidth),(int)(230*maxHeight));
						 if(imgRummyJokerCard!=null)
							imgRummyJokerCard.paintIcon(c, g,(int)(410*maxWidth),(int)(220*maxHeight));
					}
				 	else if(imgFirstCard!=null&&_nextMovePos!=-1)
					{   
					 imgFirstCard.paintIcon(c, g,(int)(550*maxWidth),(int)(230*maxHeight));
					 
					 if(_pos==_nextMovePos&&flagResponseAwaited==false)
					 {
					     imgPass.paintIcon(c, g,(int)(660*maxWidth),(int)(540*maxHeight));
					 }
					}
					
			 	g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana",Font.PLAIN,(owner.clientRoom.screenSize.width>1023?10:10)));
			   	
					
				// Score board rows. With two to six rounds all of them are listed; from seven on,
				// six rows starting at tempMsgCount; a single score is shown beside the round
				// count. With nine rounds and tempMsgCount 3, rounds 4 to 9 are drawn.
				if(openScoreBoard){
				{
				for(int i=0;i<6;i++)
				{
					
					if(totalPts[i]!=null&&totalPts[i].isEmpty()==false)
					{
						if(totalPts[i].size()>1&&totalPts[i].size()<7){
							for(int j=0;j<totalPts[i].size();j++)
							{
							g.drawString((j+1)+"",(int)(920*maxWidth),(int)((_playerScore[0][1]+(j*11))*maxHeight));
							g.drawString(""+totalPts[i].get(j),(int)(_playerScore[i][0]*maxWidth),(int)((_playerScore[i][1]+(j*11))*maxHeight));
							}
							
						}else if(totalPts[i].size()>=7){
							int l=0;
							for(int j=tempMsgCount;j<6+tempMsgCount;j++)
							{
							g.drawString((j+1)+"",(int)(920*maxWidth),(int)((_playerScore[0][1]+(l*11))*maxHeight));
							g.drawString(""+totalPts[i].get(j),(int)(_playerScore[i][0]*maxWidth),(int)((_playerScore[i][1]+(l*11))*maxHeight));
							l++;
							}
						}else
						{
							g.drawString(""+totalPts[i].get(0),(int)(_playerScore[i][0]*maxWidth),(int)(_playerScore[i][1]*maxHeight));
							g.drawString(""+roundNo,(int)(920*maxWidth),(int)(_playerScore[0][1]*maxHeight));
						}
					}
		        	}
					
					}
				}
		
				 
				// Knocker's melds across the top. temp counts up to 26, so card k sits at x 360 +
				// (k + 1) * 20, the first at 380; cards after index 25 all stay at 880.
				if(arrResult!=null)
				{
           	  if(arrResult.size()>0)
           		{
					 	
					   int temp=0;	 	
           		 for(int k=0;k<arrResult.size();k++)
           		 {
           		 	if(k<=25)
						{ 	
							temp++;					
						}
           		 	arrResult.get(k).paintIcon(c,g,(int)((360+(temp*20))*maxWidth),(int)(160*maxHeight));
           		 }
					 	
					   
           			}
           		}
           		// After a lay-off made the melds invalid (getArrayResultList sets invalid), the
           		// hand and the melds go back to the snapshots taken before the lay-off and both
           		// are checked again. deadWoodCount is zeroed before each check because the check
           		// only adds to it.
           		if(isKnocked&&invalid)
           		{
           			System.out.println("calling checkgroupsvalid from paint");
           			deadWoodCount=0;
                                arrResultValidInvalid=checkGroupsValidOrNot(getDeclareString(arrResult,null));
           	
           			arrImage=(ArrayList)oldarrImage.clone();
           			arrImage=getCleanedList(arrImage);
           			deadWoodCount=0;
                                    arrValidInvalid=checkGroupsValidOrNot(getDeclareString(null,arrImage));
           			
           			arrResult=(ArrayList)oldarrResult.clone();
           			arrResult= getArrayResultList(arrResult);
           		deadWoodCount=0;
                   arrResultValidInvalid=checkGroupsValidOrNot(getDeclareString(arrResult,null));
           		
           			
                   invalid=false;
                   clickedNo=0;
                   tempClickedCardPosition=-1;
           		  }
				 
				 	
				 // Result window. A game winner gets the trophy on their seat's row; otherwise the
				 // round winner's row is found by name. The round table itself comes from
				 // getRoundResult.
				 if((_winnerPos >=0)||(allRoundResultStr!=null&&!allRoundResultStr.isEmpty()))
				 {
					isMultiSelect=false;
					g.setColor(Color.YELLOW);
					resultWindow.paintIcon(c, g, (int)(190*maxWidth),(int)(90*maxHeight));
					for(int i=0;i<2;i++)
					 {
						 if(_winnerPos==i&&_winnerPos>-1)
							winnerTrophy.paintIcon(c, g,(int)(_winnerTrophy[i][0]*maxWidth),(int)(_winnerTrophy[i][1]*maxHeight));
						 else if(roundWinnerPlayer!=null&&(roundWinnerPlayer.isEmpty()==false)&&_winnerPos<0&&players_name.get(i).equalsIgnoreCase(roundWinnerPlayer))
							 winnerTrophy.paintIcon(c, g,(int)(_winnerTrophy[i][0]*maxWidth),(int)(_winnerTrophy[i][1]*maxHeight));
					 }	
					 if(allRoundResultStr!=null&&(!allRoundResultStr.isEmpty()))
					 {
						g.setColor(Color.WHITE);
						g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width>1023?12:10)));
						getRoundResult(currentRoundResult, c, g);
					 }
					 // Winner or game-over image. counterImgIndex counts frames, and every 26
					 // frames winnerImgIndex moves on; after 40 images the game state is reset. At
					 // 50 ms a frame that is 40 * 26 * 50 ms, about 52 seconds.
					 if(_winnerPos!=-1){	
					isWinnerImgDone=false;
		    		if(_winnerPos==_pos){  		
		    		winnerImg[winnerImgIndex].paintIcon(c,g,(int)(900*maxWidth),(int)(345*maxHeight));
		    		counterImgIndex++;
		    	 	if(counterImgIndex>25)
		    	 	{
		    	 		winnerImgIndex++;
		    	 		if(winnerImgIndex >= 40){
		    	 			isWinnerImgDone=true;
		    	 			winnerImgIndex=0;
		    	 		initGame();
		    	 		players_name.clear();
		    	 		}
		    	 		counterImgIndex=0;
		    	 	}
		    		}
		    		
		    	 	else
		    		{
		    			gameOverImg.paintIcon(c,g,(int)(900*maxWidth),(int)(345*maxHeight));
		    			counterImgIndex++;
		    		 	if(counterImgIndex>25)
		    		 	{
		    		 		winnerImgIndex++;
		    		 		if(winnerImgIndex >= 40){
		    		 			isWinnerImgDone=true;
		    		 			winnerImgIndex=0;
		    		 		   initGame();
		    		 		 players_name.clear();
		    		 		}
		    		 		counterImgIndex=0;
		    		 	}
		    		}	
					 }
				 	
				 	
				 	
				}
			
				g.setColor(Color.WHITE);
				g.setFont(new Font("Arial",Font.PLAIN,(owner.clientRoom.screenSize.width>1023?11:9)));
				g.drawString(players[0].getPlayerName()+"",(int)(32*maxWidth),(int)(15*maxHeight));
				g.drawString(tot_amt_in_game+"",(int)(113*maxWidth),(int)(15*maxHeight));
				 g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width>=1600?9:7)));
				// Info panel. 0 shows the fixed game summary, and 1 shows announcements whose text
				// depends on the seat, the player count, the countdown and the round.
				if(imgOrAnn==0)
				{
					infoImg.paintIcon(c, g,(int)(235*maxWidth),(int)(450*maxHeight));
					g.drawString("Points based game. Winner has to reach 100 points.",(int)(240*maxWidth),(int)(485*maxHeight));
					g.drawString("10 cards are dealt to each player.",(int)(240*maxWidth),(int)(500*maxHeight));
					g.drawString("Knocking point is set to be 10.",(int)(240*maxWidth),(int)(515*maxHeight));
					g.drawString("Points to chips conversion rate is 1.0 ",(int)(240*maxWidth),(int)(530*maxHeight));
				}else if(imgOrAnn==1)
				{
					annImg.paintIcon(c, g,(int)(235*maxWidth),(int)(450*maxHeight));
					if(playerActiveOnTable<1)
					{
						
						g.drawString("Please click on JOIN to sit on table.",(int)(240*maxWidth),(int)(485*maxHeight));
						if(isGameOn)
						{
							g.drawString("Game in Progress.",(int)(240*maxWidth),(int)(500*maxHeight));
							g.drawString("If you join, you will be dealt cards in next game.",(int)(240*maxWidth),(int)(515*maxHeight));
							g.drawString("Or you can join a new table to play.",(int)(240*maxWidth),(int)(530*maxHeight));
						}
					}else if(_playerCount>=2)
					{
						if(counterNextGame>0)
						{
							if(roundNo==0)
							g.drawString("New game starts in "+counterNextGame+" seconds.",(int)(240*maxWidth),(int)(485*maxHeight));
							else
							g.drawString("New round starts in "+counterNextGame+" seconds.",(int)(240*maxWidth),(int)(485*maxHeight));
						}
						else if(isGameOn)
							g.drawString("Game in Progress.",(int)(240*maxWidth),(int)(500*maxHeight));	
						else
							g.drawString("New game start now.",(int)(240*maxWidth),(int)(485*maxHeight));
						
					}else{
						g.drawString("Please wait.",(int)(240*maxWidth),(int)(500*maxHeight));
					}
				}
				// Discard reminder, repeated every seven seconds while it is the local player's
				// turn with eleven cards.
				if(playChooseCardSound>0&& _pos==_nextMovePos && is11Cards&&playerActiveOnTable>0)
				{
					long t1=System.currentTimeMillis()-playChooseCardSoundTime;
					if(t1>=7000&&playChooseCardSound==2)
					{
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime=System.currentTimeMillis();
					}
							
				}
				g.setColor(Color.WHITE);
            g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width>1024?15:12)));
            // Prompts during a knock or gin: the other player is asked to arrange and declare,
            // while the knocker or gin player is told to wait. The first prompt also needs status
            // to equal 2.
            if(_winnerPos<0&&((isKnocked==true&&_pos!=_knockingPlyrId)||(isGin==true&&_pos!=_validDeclPlyID))&&status==2&&(allRoundResultStr==null||allRoundResultStr.isEmpty())){
            	if(isGin==true&&_validDeclarePlayer!=null&&(_validDeclarePlayer.isEmpty()==false)&&_pos!=_validDeclPlyID)
            	g.drawString(_validDeclarePlayer+" has made Gin.Please group your cards and Declare",(int)(345*maxWidth),(int)(315*maxHeight));
            	else if(isKnocked==true&&_knockingPlyrName!=null&&(_knockingPlyrName.isEmpty()==false)&&_pos!=_knockingPlyrId)
            	g.drawString(_knockingPlyrName+" has Knocked.Please adjust your cards",(int)(345*maxWidth),(int)(315*maxHeight));
            }else if(_winnerPos<0&&((isGin==true&&_pos==_validDeclPlyID&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))))
            {
            	g.drawString("Congratulation for valid gin! Please wait for opponent to declare.",(int)(345*maxWidth),(int)(315*maxHeight));
            }else if(_winnerPos<0&&((isKnocked==true&&_pos==_knockingPlyrId)&&(allRoundResultStr==null||allRoundResultStr.isEmpty())))
            {
            	g.drawString("Congratulation for valid knock! Please wait for opponent to declare.",(int)(355*maxWidth),(int)(315*maxHeight));
            }
            
            if(isMultiSelect&&(allRoundResultStr==null||allRoundResultStr.isEmpty())){
            	g.drawString("Please select a group first",(int)(400*maxWidth),(int)(330*maxHeight));
            }
           
            if(isDraw&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))
            	g.drawString("Deck has emptied.",(int)(395*maxWidth),(int)(330*maxHeight));
            
		  }
                // The next frame is requested by a one-shot timer, which sets the frame rate:
                // 50 ms while cards are dealt or a result is showing, 200 ms otherwise. Every
                // counter in this method (deal animation, result image, mail notice, lobby
                // refresh) advances one step per frame.
                int frameDelay = (isCardsShown==1||_winnerPos!=-1) ? 50 : 200;
                // The timer is made once and reused. It is started only when it is not already
                // running, so several paints in a row still leave one pending repaint.
                if(frameTimer == null)
                {
                    frameTimer = new Timer(frameDelay, new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            owner.repaint();
                        }
                    });
                    frameTimer.setRepeats(false);
                }
                if(!frameTimer.isRunning())
                {
                    frameTimer.setInitialDelay(frameDelay);
                    frameTimer.start();
                }
	}

    /**
     * Drag events since the last click; a drag counts only from the second event on.
     */
    int dragged = 0;

    private Timer frameTimer = null;


    // Maps a seat position to its on-screen slot so the local player is always drawn in slot 0
    private int getDispPos(int pos) {
        // With seat 0 local, seats map to themselves. With seat 1 local, seat 1 goes to slot 0 and
        // seat 0 to slot 1. A client without a seat sees the seats unchanged.
        if (_pos != -1) {
            if (_pos == pos) {
                return 0;
            }
            if (_pos == 0) {
                return pos;
            }
            if (_pos == 1) {
                return 1;
            }
        }
        return pos;
    }


    //*****************************************
    //PaintTimer paints timer for move
    //*****************************************
    public void paintTimer(JComponent c, Graphics g) {

        // Draws the move ring and the seconds on the next mover's seat, and the time bank once the
        // move counter is 0. Colour follows the thresholds of counterMovesVal at 0.9 alpha, and
        // the composite is set back to opaque at the end.
        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        AlphaComposite rule;
        int type = AlphaComposite.SRC_OVER;
        if (_counterMoves > (int) (0.5 * counterMovesVal) && _counterMoves != 0) {
            timergd.setColor(Color.GREEN);
            alpha = 0.9f;
        } else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0) {
            timergd.setColor(Color.YELLOW);
            alpha = 0.9f;
        } else {
            timergd.setColor(Color.RED);
            alpha = 0.9f;
        }
        rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);


        int angle = 0;
        // Sweep of the ring in whole degrees from 284: (seconds + 4) * 360 / 41. At 30 seconds
        // that is 298 degrees, at 1 second 43.
        angle = ((_counterMoves + 4) * 360 / 41);
        // 111 is excluded, so no move ring shows during a gin declare.
        if (_nextMovePos >= 0 && _nextMovePos != 111) {

            if (_counterMoves > 0) {
                g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 14));

                timergd.setStroke(new BasicStroke(10));
                timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth), (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight), (int) (82 * maxWidth), (int) (82 * maxHeight), 284, angle);
                timergd.setStroke(new BasicStroke(1));

                g.drawString(_counterMoves + "", (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 72) * maxWidth), (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 60) * maxHeight));
            } else {
                if (disProt > 0 && _counterTimeBank >= 0 && TimeBankCount >= 1) {
                    g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 11 : 14));

                    timergd.setColor(Color.RED);

                    if (_counterTimeBank > 0) {
                        // Time bank ring from 333 degrees: (seconds + 1) * 360 / 13. A full
                        // 10-second slice gives 304 degrees.
                        angle = ((_counterTimeBank + 1) * 360 / 13);
                        timergd.setStroke(new BasicStroke(10));
                        timergd.drawArc((int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 13) * maxWidth), (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 2) * maxHeight), (int) (82 * maxWidth), (int) (82 * maxHeight), 333, angle);
                        timergd.setStroke(new BasicStroke(1));
                    }

                    // Shown as the slice label and the seconds, for example F:7.
                    g.drawString(counterValue + ":" + _counterTimeBank, (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 70) * maxWidth), (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65) * maxHeight));

                    // F and M chain into the next slice with 10 fresh seconds, while L ends at 0.
                    if (counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0) {
                        counterValue = "M";
                        _counterTimeBank = 10;
                    }

                    if (counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0) {
                        counterValue = "L";
                        _counterTimeBank = 10;
                    }
                }
            }

        }


        rule = AlphaComposite.getInstance(type, 1.0f);
        timergd.setComposite(rule);
    }


    //*****************************************
    //paintDeclareTimer paints timer for declare cards
    //*****************************************
    public void paintDeclareTimer(JComponent c, Graphics g, int playerID) {
        // Declare timer: a ring for every seated player other than playerID, plus an automatic
        // declare at the last second for a local player who still owes one. With playerID -1, as
        // in a draw, every seat gets a ring.
        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;


        if (isGameOn) {
            if (_nextMovePos != -1) {

                timergd.setColor(Color.WHITE);
                AlphaComposite rule;
                int type = AlphaComposite.SRC_OVER;

                if (_counterMoves > (int) (0.5 * counterMovesVal) && _counterMoves != 0) {
                    timergd.setColor(Color.GREEN);
                    alpha = 0.9f;
                } else if (_counterMoves > (int) (0.25 * counterMovesVal) && _counterMoves != 0) {
                    timergd.setColor(Color.YELLOW);
                    alpha = 0.9f;
                } else {
                    timergd.setColor(Color.RED);
                    alpha = 0.9f;
                }
                rule = AlphaComposite.getInstance(type, alpha);
                timergd.setComposite(rule);

                int angle = 360;
                int pos;
                angle = ((_counterMoves + 4) * 360 / 41);

                String tempStr[] = null;
                if (_playerCount > 0) {
                    for (int j = 0; j < _playerCount; j++) {

                        tempStr = _playerDetails[j].split("\\:");
                        pos = Integer.parseInt(tempStr[0]);
                        g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 14));

                        if (pos != playerID && _counterMoves > -1) {

                            timergd.setStroke(new BasicStroke(10));
                            timergd.drawArc((int) ((_blankAvatarPos[getDispPos(pos)][0] + 13) * maxWidth), (int) ((_blankAvatarPos[getDispPos(pos)][1] + 2) * maxHeight), (int) (82 * maxWidth), (int) (82 * maxHeight), 284, angle);
                            timergd.setStroke(new BasicStroke(1));

                            g.drawString(_counterMoves + "", (int) ((_blankAvatarPos[getDispPos(pos)][0] + 72) * maxWidth), (int) ((_blankAvatarPos[getDispPos(pos)][1] + 65) * maxHeight));

                        }

                    }
                }


                rule = AlphaComposite.getInstance(type, 1.0f);
                timergd.setComposite(rule);

                // Last second: if nothing has been declared yet (_declareString is still test) and
                // this client must declare, the hand is cleaned, written as the declare string and
                // sent as move 0x20 with option 0x68, the same numbers as 32 and 104.
                if (_counterMoves == 1) {
                    if ((_declareString.compareToIgnoreCase("test") == 0) && ((isKnocked && _knockingPlyrId != _pos && status == 2) || (isGin && _pos != _validDeclPlyID))) {

                        if (allRoundResultStr == null || allRoundResultStr.isEmpty()) {
                            arrImage = getCleanedList(arrImage);
                            System.out.println("arr cards cleanrd : "+arrImage + " and move : "+_selectedMove);

                            if (arrImage.size() > 0) {
                                _declareString = getDeclareString(arrResult, arrImage);
                                _declareStringTemp = _declareString;
                                // Hides the ring until the reply arrives.
                                _nextMovePos = -1;
                                System.out.println("this is what we send!!!! " + _declareString);
                            }
                            selectedVPOption = 0x68;
                            _selectedMove = 0x20;
                            doSelectedAction();
                        }

                    }
                }

            } // end of if move pos =-1
        } // end of if game on
    }


    int lastdragPos = -1;



    /**
     * Finishes a drag when the mouse leaves. A card dragged at least twice is moved from its
     * picked slot to the last slot the drag passed, and the hand is cleaned; a slot past the end
     * of the hand cancels the drag.
     */
    public void mouseExited(int mouseX, int mouseY) {

        if (_tableOpen && isCardsShown == 2) {
            if (tempClickedCardPosition != -1) {
                if (tempCard != null) {
                    if (lastdragPos != -1 && dragged >= 2) {
                        int position = lastdragPos;
                        System.out.println("exit pos : " + position);
                        if (position > arrImage.size() - 1) {
                            tempCard = null;
                            clickedNo = -1;
                            tempClickedCardPosition = -1;
                            lastdragPos = -1;
                            dragged = 0;
                            return;
                        }
                        tempSelectedCard = -1;
                        arrImage.remove(tempClickedCardPosition);
                        arrImage.add(position, tempCard);
                        arrImage = getCleanedList(arrImage);
                        tempCard = null;
                        clickedNo = -1;
                        tempClickedCardPosition = -1;
                        jtt.setVisible(false);
                        lastdragPos = -1;
                        dragged = 0;
                        owner.repaint();
                    }
                }
            }
        }
    }

    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        // Every call hides the tooltip first, so it disappears once the mouse moves off an icon.
        // In the lobby the row under the mouse is recorded for paint.
        mouseoverVPOption = -1;
        jtt.setVisible(false);
        owner.setCursor(null);
        Rectangle r = null;
        selectedMouseHover = -1;

        if (!_tableOpen) {
            for (int i = 0; i < 10; i++) {
                r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth), (int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxHeight), (int) (32 * maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedMouseHover = i;
                    System.out.println("smh :: " + selectedMouseHover);
                    break;
                }
            }
        } else {
            r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Chat");
                jtt.setLocation(mouseX, mouseY + 10);
                jtt.setVisible(true);
            }

            r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Rules");
                jtt.setLocation(mouseX, mouseY + 10);
                jtt.setVisible(true);
            }
            r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("History");
                jtt.setLocation(mouseX, mouseY + 10);
                jtt.setVisible(true);
            }
            r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                if (_isPlayer == 1) {
                    jtt.setSize(45, 20);
                    jtt.setTipText("Back");
                    jtt.setLocation(mouseX, mouseY + 10);
                    jtt.setVisible(true);
                }
            }

            r = new Rectangle((int) (895 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Setting");
                jtt.setLocation(mouseX, mouseY + 10);
                jtt.setVisible(true);
            }
            r = new Rectangle((int) (920 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(65, 20);
                jtt.setTipText("HowToPlay");
                jtt.setLocation(mouseX, mouseY + 10);
                jtt.setVisible(true);
            }
            r = new Rectangle((int) (945 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Help");
                jtt.setLocation(mouseX, mouseY + 10);
                jtt.setVisible(true);
            }
            r = new Rectangle((int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Leave");
                jtt.setLocation(mouseX, mouseY + 10);
                jtt.setVisible(true);
            }
        }
        owner.repaint();

    }

    @Override
    public void mousePressed(MouseEvent e) {

        // Only remembers that the press was a popup trigger; mouseClicked clears it.
        if (e.isPopupTrigger()) {
            isPopUp = true;
        }
    }

    /**
     * Card name from an icon: the text after the last / and before the first dot of its
     * description. A description ending in /cards/X.png gives X, and a bare name is returned
     * whole.
     */
    private String getCardNameFromImageIcon(ImageIcon tempImage) {
        String tempImg = tempImage.toString();
        String[] tempImg2 = tempImg.split("\\/");
        String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");

        return tempImg3[0];
    }

    /**
     * Drag tracking. From the second event on it records the slot under the mouse for mouseExited
     * and shows the picked card's name; without a picked icon the pick is dropped.
     */
    public void mouseDragged(MouseEvent e) {
        dragged++;
        if (dragged >= 2) {
            int lastdragX = e.getX();
            int lastdragY = e.getY();
            lastdragPos = getPosition(lastdragX / maxWidth, lastdragY / maxHeight);
            System.out.println("last drag pos : " + lastdragPos);
            System.out.println();
            if (_tableOpen && isCardsShown == 2) {

                if (tempClickedCardPosition != -1) {


                    if (tempCard != null) {
                        jtt.setSize(45, 20);
                        jtt.setTipText(getCardNameFromImageIcon(tempCard) + "");
                        jtt.setLocation(e.getX(), e.getY() + 10);
                        jtt.setVisible(true);
                    } else {
                        if (tempClickedCardPosition > arrImage.size() - 1) {
                            tempCard = null;
                            clickedNo = -1;
                            tempClickedCardPosition = -1;
                            lastdragPos = -1;
                            dragged = 0;
                            return;
                        }
                        tempClickedCardPosition = -1;
                        clickedNo = -1;
                        tempCard = null;
                        lastdragPos = -1;
                        dragged = 0;

                    }
                }


            }

        }
    }

    /**
     * AES with a fixed key and the provider's default mode and padding, with the result in Base64.
     * Any failure prints the message and returns null.
     */
    public String encrypt(String text) {
        String key = "CHANGE_ME_KEY_16";
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");

        System.out.println("aeskey got " + aesKey);
        try {
            Cipher cipher = Cipher.getInstance("AES");
            System.out.println("cipher opbtained ... " + cipher);
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            byte[] encrypted = cipher.doFinal(text.getBytes());

            String str = Base64.encode(encrypted);
            System.out.println("encryped : " + str);
            return str;
        } catch (Exception ex) {
            System.out.println("exception : " + ex.getMessage());
            return null;
        }
    }

    /**
     * Reverses encrypt and is used for chat text from the server. It returns null when the text
     * cannot be decoded or decrypted.
     */
    public String decrypt(String text) {
        String key = "CHANGE_ME_KEY_16";
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");

        try {
            Cipher cipher = Cipher.getInstance("AES");

            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            String decrypted = new String(cipher.doFinal(Base64.decode(text)));

            return decrypted;
        } catch (Exception ex) {
            System.out.println("exception : " + ex.getMessage());
            return null;
        }
    }

    /**
     * Handles every click: dialogs and panels first, then, while no reply is pending and the hand
     * is not locked, hand picks, lobby rows, seat joins, draw, discard, knock, gin, lay-off and
     * declare. A chosen move is sent at the end through doSelectedAction unless an earlier branch
     * returned. Many branches are separate ifs, so one click can satisfy more than one.
     */
    @Override
    public void mouseClicked(int mouseX, int mouseY) {

        Rectangle r;
        mouseoverVPOption=-1;
        tempSelectedCard=-1;
        int counter =0;
        lastdragPos=-1;
        dragged=0;
        System.out.println("x : " + mouseX/maxWidth + ", y : " + mouseY/maxHeight);
        System.out.println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen +" , showtag : " + showTag + " , iscardss : " + isCardsShown + "makereg : " + makeCardsRegUnclickable+" , flaghchips : " + flagChipsUpdate+" , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut );
        System.out.println("declrestring : " + _declareString + ", pos : " + _pos);
        System.out.println("counternextgame : " + counterNextGame + " , imgorann : " + imgOrAnn + ", is sitout : " + isSitOut);

        // The DECK OPTIONS label opens the card back chooser.
        r = new Rectangle((int) (435*maxWidth), (int) (295*maxHeight), (int) (80*maxWidth), (int) (15*maxHeight));
        if(r.getBounds().contains(mouseX,mouseY)){
           this.selCard = new SelectCards(owner.clientRoom,skin);
           
            return;

        }
        
        //==============SIT OUT IN=========================================
        System.out.println("For SITIIIIINNNNNNNNNN playerPressedSitOutIn : " + playerPressedSitOutIn + " , reportOn : " + reportOn);
        // Sit In sends move 2048 at once; isSitOut, which shows the button, is cleared here.
        r = new Rectangle((int) (860*maxWidth), (int) (540*maxHeight), (int) (30*maxWidth), (int) (20*maxHeight));
        if(r.getBounds().contains(mouseX,mouseY) && playerPressedSitOutIn == false && !reportOn && !flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut){
            playerPressedSitOutIn = true;
            if(isSitOut){
                selectedVPOption = 104;
                _selectedMove=2048;
                isSitOut = false;
                doSelectedAction();
                return;    
            }
        }

       //============END SIT OUT IN====================================

        if(openScoreBoard){
            // Score board close box and scroll arrows. Scrolling only applies past six rounds and
            // keeps six rows in view; with nine rounds tempMsgCount ranges from 0 to 3.
            r = new Rectangle((int) (990*maxWidth), (int) (420*maxHeight), (int) (15*maxWidth), (int) (15*maxHeight));
            if(r.getBounds().contains(mouseX,mouseY))
                openScoreBoard = false;
            r = new Rectangle((int) (997*maxWidth), (int) (435*maxHeight), (int) (10*maxWidth), (int) (10*maxHeight));
            if(r.getBounds().contains(mouseX,mouseY) && totalPts[0].size() >6 && tempMsgCount>0){
                tempMsgCount--;
            }

            r = new Rectangle((int) (997*maxWidth), (int) (508*maxHeight), (int) (10*maxWidth), (int) (10*maxHeight));
            if(r.getBounds().contains(mouseX,mouseY) && totalPts[0].size() >6){
                tempMsgCount++;
                if(tempMsgCount + 6 > totalPts[0].size())
                    tempMsgCount = totalPts[0].size() -6;
            }
        }

        // Back to the lobby: forgets the seat and the table and resets the seat data, so the next
        // list starts fresh.
        if(_isPlayer ==1 ){
            r = new Rectangle((int) (80*maxWidth), (int) (540*maxHeight), (int) (25*maxWidth), (int) (20*maxHeight));
            if(r.getBounds().contains(mouseX,mouseY)){
                _tableOpen = false;
                selectedVPOption = 110;
                _listEstTime = System.currentTimeMillis();
                SoundManager.stopAudio(SoundManager.rummyjointable);
                owner.tryPlayEffect(SoundManager.rummybacklobby);
                _dealerPos=-1;
                _pos=-1;
                _rummyPlyrPos=-1;
                msgSend.setVisible(false);
                chatMsgBox.setVisible(false);
                arrPositionUsed.clear();
                for(int i=0;i<2;i++)
                    posUsed[i] = false;
                _playerCount=-1;
                _playerDetails=null;
                playerStatusVal.clear();
                _tid=-1;
            }
        }        

        // Game clicks need no pending reply, no kick, no winner and an unlocked hand.
        // _selectedMove is cleared so only this click's move is sent.
        if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut    && _winnerPos==-1 && !makeCardsRegUnclickable) {
            _selectedMove=-1;
            // Clicks on the card row, once the deal is done, by anyone other than the knocker or
            // the gin player.
            if(isCardsShown==2 && showTag==true && _pos!=_knockingPlyrId && _pos!=_validDeclPlyID){
                r = new Rectangle((int) (360*maxWidth), (int) (340*maxHeight), (int) (1020*maxWidth), (int) (55*maxHeight));
                if (r!=null && r.getBounds().contains(mouseX, mouseY)) {

                    clickedNo++;
                    // getPosition works in base units, hence the division; a slot outside the hand
                    // resets the pick.
                    cardPosition = getPosition(mouseX/maxWidth, mouseY/maxHeight);
                    if(cardPosition > (arrImage.size()-1) || cardPosition < 0){
                        clickedNo=0;
                        return;
                    }
                    // The code treats card number -1 as a blank separator, which cannot be picked.
                    int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, cardPosition);
                    // Multi-select toggles the slot in both lists and keeps clickedNo at 0.
                    if(isMultiSelect){
                        if(cardNo == -1){
                            clickedNo=0;                        
                        }
                        else{
                            if(arrMultiSelectedCardPosition.contains(cardPosition))
                                arrMultiSelectedCardPosition.remove(new Integer(cardPosition));
                            else
                                arrMultiSelectedCardPosition.add(cardPosition);

                            if(arrMulti.contains(cardPosition))
                                arrMulti.remove(new Integer(cardPosition));
                            else
                                arrMulti.add(cardPosition);
                        }
                        for(int k =0;k<arrMultiSelectedCardPosition.size(); k++){
                            multitempCard=arrImage.get(cardPosition);                            
                            String multemp = multitempCard.toString();
                            String mulCard1[]  = multemp.split("\\/");
                            String mulCard2[]  = mulCard1[mulCard1.length-1].split("\\.");
                            multiSelectedCard = mulCard2[0];
                            System.out.println("multi select card is ================================================== : " + multiSelectedCard);
                        }
                        clickedNo=0;
                    }
                    else if(clickedNo==1){
                        tempCard=arrImage.get(cardPosition);

                        String selCard = tempCard.toString();
                        String selCard1[]  = selCard.split("\\/");
                        String selCard2[]  = selCard1[selCard1.length-1].split("\\.");
                        selectedCard = selCard2[0];

                        System.out.println("single selected card is ******************************* : " + selectedCard);
                        System.out.println("****** cardNo:"+cardNo);
                        if(cardNo == -1){
                            clickedNo=0;
                        } else{
                            tempClickedCardPosition=(byte)cardPosition;
                            String tempImg = tempCard.toString();
                            String tempImg2[]  = tempImg.split("\\/");
                            String tempImg3[]  = tempImg2[tempImg2.length-1].split("\\.");
                            tempCardName = tempImg3[0];
                        }
                        if(is11Cards || isKnocked){

                            if(selectedCard.equalsIgnoreCase("--"))
                                tempClickedCardPosition =-1;

                            String cardName = getSingleCardNameFromCardPositionInArray(arrImage, tempClickedCardPosition);
                            Card card = new Card(cardName);

                            // A getHighBJRank of 11 counts as 1 here, as in addDeadWoodCounts.
                            tempSelectedCard = card.getHighBJRank();
                            if(tempSelectedCard == 11)
                                tempSelectedCard = 1;
                            int cardStrIndex=-1;
                            int totalMeldVal=0, leftMeldVal=0 ,tempCheck=0, tempMeld =0;
                            String selectMeld = null;
                            ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition);
                            int indexMeld=0;
                            int tempVal=-1;
                            int cardIndex=0;
                            // find the meld group (counted by blank separators) that holds the selected card
                            for(int i = 0; i < arrImage.size(); i++){

                                System.out.println("card string name : " + arrImage.get(i).toString());
                                if(arrImage.get(i).toString().contains("--")){
                                    indexMeld++;
                                    System.out.println("blank card found>>>>>>>>>>>>>>>>>> : " + indexMeld);
                                    continue;
                                }else if(arrImage.get(i).equals(addCardMeld)){
                                    tempVal = arrValidInvalid[indexMeld];
                                    System.out.println("index valuE &&&&&&&&&&&&&&&&&&&&&&&&&&  : " + indexMeld + " , tempVal : " + tempVal + " , tempSelectedCard : " + tempSelectedCard);
                                    break;
                                }
                            }

                            if(selectedCard.equalsIgnoreCase("--")){
                                System.out.println("YESSSSSSSSSSSS  !!!!!!!!!!!!!!!!!!!!!!!");
                            } else if(tempVal == 0 || tempVal == 1){
                                deadWoodCount = deadWoodCount - tempSelectedCard;
                                // tempCardStr is the last string checked, which starts with '|'
                                // because the hand has no result part, so group n is entry n + 1.
                                String temp[] = tempCardStr.split("\\|",0);
                                if(indexMeld + 1 >= temp.length){
                                    return;
                                }
                                String str1[] = temp[indexMeld+1].split("\\`",0);
                                if(str1.length<=1){
                                    return;
                                }
                                String str2[] = new String[str1.length-1];
                                int val=0,val1=0,index=0;
                                for(int j=0; j< str1.length; j++){
                                    if(!str1[j].equals(selectedCard) && index<str2.length){
                                        str2[index++] = str1[j];
                                        Card card1 = new Card(str1[j]);
                                        val = card1.getHighBJRank();
                                        if(val == 11){
                                            val = 1;
                                        }
                                        val1 = val1+val;
                                        System.out.println("string =========== " + str1[j] + " , val : " + val + " , val1 : " + val1);
                                    }
                                }

                                System.out.println("str2 ######################################## : " + str2.toString() + " , CheckIfSets(str2) : " + CheckIfSets(str2) + " , CheckPureRuns(str2) : " + CheckPureRuns(str2));
                                if(CheckPureRuns(str2) || CheckIfSets(str2)){
                                    System.out.println("bbbbbbbbbbb4444444444 deadWoodCount : " + deadWoodCount + " , val1 : " + val1);
                                    deadWoodCount = deadWoodCount - val1;
                                    System.out.println("clickkkk  1111111111 deadwood : " + deadWoodCount);
                                }

                            }else{
                                int selectCardNo=-1;
                                String cardString = "";
                                cardString = getDeclareString(null, arrImage);
                                cardString = cardString.startsWith("|")?cardString.substring(1):cardString;
                                String[] cardValues = cardString.split("\\|", 0);

                                for(int i = 0; i < cardValues.length; i++){

                                    selectMeld = cardValues[i];

                                    System.out.println("meld values are of " + i + "......: " + selectMeld);
                                    if(cardValues[i].contains(selectedCard)){
                                        cardStrIndex = i;
                                        System.out.println("value of index is ---------------------->>>> " + cardStrIndex);
                                        break;
                                    }
                                }

                                    String []getMeld = selectMeld.split("`");
                                    String newMeld = "";
                                    for(int m=0; m < getMeld.length; m++){

                                        System.out.println("after SPLITTTTTTTTTTTTTTTTTTTTTTTTTTTTT : " + getMeld[m]);
                                        if(getMeld[m].equals(selectedCard)){
                                            Card cardsStr = new Card(getMeld[m]);
                                            getMeld[m] = "";
                                            System.out.println("enetrrRRRRRRRRRRRRRRRRRRRRRRR : " + getMeld[m]);
                                            selectCardNo = cardsStr.getHighBJRank();
                                            if (selectCardNo == 11) {
                                                selectCardNo = 1;
                                            }
                                        }else{
                                            newMeld = newMeld + getMeld[m] + "`";
                                            System.out.println("newwwwwwwwwwww meld of " + m + " is : " + newMeld + " , deadWoodCount : " + deadWoodCount);
                                            Card cardsStr = new Card(getMeld[m]);
                                            tempMeld = cardsStr.getHighBJRank();
                                            if (tempMeld == 11) {
                                                tempMeld = 1;
                                            }
                                            totalMeldVal = totalMeldVal + tempMeld;
                                            System.out.println("tempCheck : " + tempCheck + " , tempMeld : " + tempMeld + " , totalMeldVal : " + totalMeldVal + " , selectCardNo : " + selectCardNo + " , deadWoodCount : " + deadWoodCount);
                                        }
                                    }

                                    System.out.println("calling checkgroupsvalid from mouseclicked 2912");
                                    int[] newMeldValid = checkGroupsValidOrNot(newMeld);
                                    for(int i=0; i < newMeldValid.length; i++){

                                        System.out.println("valid invaliDDDDDDDDDDDDDDDDDDD : " + newMeldValid[i] + " , deadWoodCount : " + deadWoodCountCopy);
                                    }
                                    tempCheck = newMeldValid[0];
                                    if(tempCheck == 0 || tempCheck == 1){

                                        deadWoodCount = deadWoodCountCopy;
                                        System.out.println("mouse clicKKKKKKKKKKKKKKKKKKKKK deadwood : " + deadWoodCount  + " , deadWoodCountCopy : " + deadWoodCountCopy);
                                    }
                        }
                        }
                        // Deadwood never shows below 0.
                        if(deadWoodCount <0)
                            deadWoodCount = 0;
                    }
                    else if(clickedNo==2){
                        if(tempClickedCardPosition>arrImage.size()-1){
                            clickedNo=0;
                            return;
                        }

                        if(isKnocked){
                            arrImage = getCleanedList(arrImage);
                            int invalidCount1 = 0,invalidCount2=0;
                            for(int i=0; i< arrValidInvalid.length; i++){
                                if(arrValidInvalid[i] == 0){
                                    invalidCount1++;
                                }
                            }

                            int tempDeadwood = deadWoodCount;
                            ArrayList<ImageIcon> tempArrImage = (ArrayList<ImageIcon>) arrImage.clone();
                            arrImage.remove(tempClickedCardPosition);
                            arrImage.add(cardPosition, tempCard);
                            arrImage = getCleanedList(arrImage);

                            for(int i=0; i< arrValidInvalid.length; i++){
                                if(arrValidInvalid[i] == 0){
                                    invalidCount2++;
                                }
                            }

                            if(invalidCount2 > invalidCount1 || deadWoodCount > tempDeadwood){
                                arrImage.clear();
                                arrImage = tempArrImage;
                                arrImage = getCleanedList(arrImage);
                            }
                        }else{
                            arrImage.remove(tempClickedCardPosition);
                            arrImage.add(cardPosition, tempCard);                       
                            arrImage = getCleanedList(arrImage);
                            tempCard = null;
                        }
                        clickedNo=0;
                    }
                }
            }
            // A lobby click on a valid row opens that table for viewing. Seats named in its
            // details are marked as taken, with field 2 as the seat, and option 102 is sent.
            if(!_tableOpen)
            {
                for(int i=0;i<10;i++){
                    r = new Rectangle((int) (_tablesIconPos[i][0]*maxWidth), (int) (_tablesIconPos[i][1]*maxHeight), (int) (101*maxWidth), (int) (32*maxHeight));
                    if(r.getBounds().contains(mouseX,mouseY) && _tablesInfo[i]._valid==true){
                        _selectedMove=0;

                        if(i!=_tid){
                            _tid=i;

                            _tablesInfo[i].getCountCurrentPlayers();
                            _tablesInfo[i].getMaxPlayers();
                            playerDet = _tablesInfo[i].getDetailsCurrentPlayers();
                            if(playerDet!=null){
                                String str[] = playerDet.split("\\|",0);

                                for (int k=0; k< str.length; k++) {
                                    String[] playerDetails=str[k].split("\\`");
                                    for(int j=0;j<playerDetails.length;j++){
                                        int player_pos = Integer.parseInt(playerDetails[2]);
                                        
                                            posUsed[player_pos] = true;                                        
                                    }
                                }
                            }
                            _pos=-1;
                        }
                        
                        _isPlayer=0;
                        selectedVPOption=102;
                        _tableOpen=true;
                        break;
                    }
                }
            }

            else if(_tableOpen){
                // Rules, history and score board icons.
                r = new Rectangle((int) (30*maxWidth), (int) (540*maxHeight), (int) (25*maxWidth), (int) (20*maxHeight));
                if(r.getBounds().contains(mouseX,mouseY)){
                    new GameRules(owner.clientRoom.lobbyFrame,strRules);
                    return;
                }          

                r = new Rectangle((int) (55*maxWidth), (int) (540*maxHeight), (int) (25*maxWidth), (int) (20*maxHeight));
                if(r.getBounds().contains(mouseX,mouseY)){
                    if(gm!=null)
                        gm.dispose();
                    gm = new GameHistory(owner.clientRoom, gameHistString);
                }

                r = new Rectangle((int) (940*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                if(r.getBounds().contains(mouseX,mouseY)){
                    openScoreBoard = true;
                }
                // Chat opens from the chat icon and closes from the panel's close box.
                if(!isChatOn){
                    r = new Rectangle((int) (5*maxWidth), (int) (540*maxHeight), (int) (25*maxWidth), (int) (20*maxHeight));
                    if(r.getBounds().contains(mouseX,mouseY)){
                        isChatOn=true;
                        chatMsgBox.setVisible(true);
                        msgSend.setVisible(true);
                    }
                }

                if(isChatOn){
                    r = new Rectangle((int) (193*maxWidth), (int) (438*maxHeight), (int) (12*maxWidth), (int) (12*maxHeight));
                    if(r.getBounds().contains(mouseX,mouseY)){
                        isChatOn=false;
                        chatMsgBox.setVisible(false);
                        msgSend.setVisible(false);

                    }
                }



                // Join: a free seat's Join image, clicked by a watcher allowed to sit, with chips
                // at least the table ante. The game state is reset, and move 128 goes out with
                // option 103.
                if (_isPlayer==1){
                    for(int i=0;i<2;i++){
                        r = new Rectangle((int) ((_avtarPos[i][0]-3)*maxWidth), (int) ((_avtarPos[i][1]+20)*maxHeight), (int) (50*maxWidth), (int) (30*maxHeight));
                        if(r.getBounds().contains(mouseX,mouseY) && posUsed[i]==false){
                            if(players[0].getPlayerChips()>= _tablesInfo[_tid].getAnte()){
                                initGame();
                                _selectedMove = 128;
                                _isPlayer=2;
                                selectedVPOption=103;
                                owner.tryPlayEffect(SoundManager.rummyjointable);
                                doitOnceOnly=true;
                            }else
                                JOptionPane.showMessageDialog(null, "Don't have enough chips!!!!");
                        }
                    }
                }

                if(isCardsShown==2 && showTag==true){   
                    // Discard is allowed on the player's own turn with eleven cards and one card
                    // picked by a click, or with exactly one multi-selected card, which then takes
                    // precedence over the single selection.
                    if((is11Cards && _pos==_nextMovePos && clickedNo ==1) || (is11Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) ) {
                        r = new Rectangle((int) (780*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                        if(r.getBounds().contains(mouseX,mouseY)){   
                            ImageIcon discardedImage;
                            if(is11Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1){
                                tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                discardedImage=arrImage.get(tempClickedCardPosition);
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect=false;
                            }
                            else{
                                discardedImage=arrImage.get(tempClickedCardPosition);
                            }
                            String tempImg = discardedImage.toString();
                            String tempImg2[]  = tempImg.split("\\/");
                            String tempImg3[]  = tempImg2[tempImg2.length-1].split("\\.");
                            _rummySelPlyr = tempImg3[0];
                            // A card just taken from the discard pile may not be thrown back in
                            // the same turn.
                            if(flagCardFromDiscardPile){
                                if(_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
                                    _rummySelPlyr = "-1";
                                    JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
                                    return;
                                }
                            }
                            // Now we have card to be discarded....remove it from the list
                            arrImage.remove(tempClickedCardPosition);
                            arrImage = getCleanedList(arrImage);
                            clickedNo = 0;
                            // The hand drops back to ten cards and the reminders stop;
                            // deadWoodCountCopy keeps the count of the new hand.
                            is11Cards = false;
                            is10Cards = true;
                            flagCardFromDiscardPile = false;
                            cardNewlyAdded = null;
                            _selectedMove = 4;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummycarddiscard);
                            selectedVPOption = 104;
                            deadWoodCountCopy = deadWoodCount;
                        }
                    }

                    // Own turn with ten cards and no knock or gin: the pile at 550,230 takes the
                    // offered first card as move 1 with 1, or the top discard as move 2 with 1.
                    if(is10Cards && _pos==_nextMovePos  && isKnocked == false && isGin == false){ 
                        r = new Rectangle((int) (550*maxWidth), (int) (230*maxHeight), (int) (40*maxWidth), (int) (50*maxHeight));
                        if(r.getBounds().contains(mouseX,mouseY)){
                            if(imgFirstCard!=null && _pos==_nextMovePos){
                                System.out.println("Clicking first card");
                                _selectedMove=1;
                                selectedVPOption = 104;
                                _rummySelPlyr = "" + 1;                               
                                clickedNo=0;
                                flagCardFromDiscardPile = true;
                            }else{
                                System.out.println("Clicking discarded card");
                                _selectedMove=2;
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                owner.tryPlayEffect(SoundManager.rummydiscardcard);
                                selectedVPOption = 104;
                                _rummySelPlyr = "" + 1;
                                clickedNo=0;
                                flagCardFromDiscardPile = true;
                                cardNewlyAdded = null;
                                
                                arrImage = getCleanedList(arrImage);
                            }
                        }
                    }

                    // The stock at 450,230, usable only when no first card is offered, draws as
                    // move 2 with 0.
                    if(is10Cards && _pos>=0 && _nextMovePos>=0 && _pos==_nextMovePos && imgFirstCard==null && isKnocked == false && isGin == false){
                        r = new Rectangle((int) (450*maxWidth), (int) (230*maxHeight), (int) (40*maxWidth), (int) (50*maxHeight));
                        if(r.getBounds().contains(mouseX,mouseY)) {
                            _selectedMove=2;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummyfreshcard);
                            selectedVPOption = 104;
                            _rummySelPlyr = "" + 0;
                            clickedNo=0;
                            flagCardFromDiscardPile = false;
                            cardNewlyAdded = null;                            
                        }
                    }

                    // Sort regroups the hand by suit through makeSortedGroup and rebuilds it from
                    // the shared card icons. After that, server updates no longer replace the
                    // hand's order. While unsorted, every click here also cleans the hand and
                    // checks it again.
                    if(!isSorted){
                        r = new Rectangle((int) (620*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));

                        if(r.getBounds().contains(mouseX,mouseY)){
                            if (arrImage.size() > 0) {
                                isSorted = true;
                                ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
                                newArr = makeSortedGroup(newArr);
                                arrImage.clear();
                                for (int i =0;i<newArr.size();i++) {
                                    String arrVal = newArr.get(i).toString();
                                    Card card = new Card(Integer.parseInt(arrVal));
                                    String strCard = card.toString();
                                    arrImage.add(i,imgCards[getIndexFromCardName(strCard)]);
                                    arrImage.get(i).setDescription(strCard);
                                }
                            }

                            clickedNo=0;
                            isMultiSelect=false;
                            if(arrMultiSelectedCardPosition!=null)
                                arrMultiSelectedCardPosition.clear();
                        }
                        arrImage = getCleanedList(arrImage);
                        getDeclareString(arrResult, arrImage);
                    }

                        // New Group enters multi-select. Group, with at least two cards picked,
                        // moves them to the front as a new group; four separators in the rest of
                        // the hand mark it as full.
                        if(!groupsFull) {
                            if(isSorted && !isMultiSelect) {
                                r = new Rectangle((int) (700*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                                if(r.getBounds().contains(mouseX,mouseY)){
                                    isMultiSelect=true;
                                    arrMultiSelectedCardPosition=new ArrayList();
                                }

                            } if(isSorted && isMultiSelect && arrMultiSelectedCardPosition.size()>1) {
                                r = new Rectangle((int) (740*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                                if(r.getBounds().contains(mouseX,mouseY)){
                                    isMultiSelect=false;
                                    ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
                                    arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
                                    ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
                                    for(int i =0;i<intArrMultiSelect.size();i++){
                                        if(intMainArrList.contains(intArrMultiSelect.get(i))){
                                            intMainArrList.remove(intArrMultiSelect.get(i));
                                        }
                                    }
                                    arrImage.clear();
                                    int occurrences = Collections.frequency(intMainArrList, -1);
                                    if(occurrences >= 4)
                                        groupsFull = true;
                                    // Picked cards go first, then a blank, then the rest of the
                                    // hand, and the result is cleaned.
                                    arrImage = convertIntArrayIntoImageIcon(intMainArrList);
                                    arrImage = addNewGroup(arrImage,arrMultiSelectedImageIcon);
                                    arrMulti.clear();
                                }
                            }

                            // Lay-off during a knock: the other player moves a picked card into
                            // the knocker's melds. Snapshots let paint restore both if the melds
                            // become invalid.
                            if(isKnocked){

                                System.out.println("========================= tempclick card : " + tempClickedCardPosition + " , position : " + _pos + " , next move : " + _nextMovePos + " , is multiselect : " + isMultiSelect + " , _knockingPlyrId : "  +  _knockingPlyrId);
                                if((tempClickedCardPosition > -1 && _nextMovePos > -1  && isMultiSelect==false && _pos != _knockingPlyrId) || (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)){
                                    oldarrImage = (ArrayList<ImageIcon>) arrImage.clone();
                                    oldarrResult = (ArrayList<ImageIcon>) arrResult.clone();

                                    int _xIndexVal = -1,_yIndexVal =-1;
                                    r = new Rectangle((int) (360*maxWidth), (int) (160*maxHeight), (int) (360+600*maxWidth), (int) (185*maxHeight));
                                    if(r.getBounds().contains(mouseX,mouseY)){

                                        int xCordVal = 0,yCordVal = 0;
                                        // The clicked meld slot is (x - 360) / 20 minus 1,
                                        // matching paint, which places result card k at 360 + (k +
                                        // 1) * 20. A click at base x 405 gives 2 - 1 = 1, the
                                        // second card.
                                        xCordVal = (int) ((mouseX/maxWidth - 360 )/20);
                                        yCordVal = (int) ((mouseY/maxHeight - 160 )/25);
                                        int meldIndex2 = xCordVal;
                                        meldIndex2=meldIndex2-1;
                                        System.out.println("oneeeeeeeeeeeeee meld index 2 value is: " + meldIndex2);
                                        _rummySelPlyr="";
                                        int indexMeld=0;
                                        if((isMultiSelect || tempClickedCardPosition < 0) && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1){
                                            tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                            arrMultiSelectedCardPosition.clear();
                                            isMultiSelect = false;
                                        }
                                        if(tempClickedCardPosition>=arrImage.size() || meldIndex2 < 0 || meldIndex2 >= arrResult.size()){
                                            return;
                                        }
                                        ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition);
                                        String CardMeld =   addCardMeld.toString();
                                        String CardMeld2[]  = CardMeld.split("\\/");
                                        String CardMeld3[]  = CardMeld2[CardMeld2.length-1].split("\\.");

                                        System.out.println("card add to be added in meld is :--------------------------------------- " + CardMeld3[0]);
                                        for(int i = 0; i < arrImage.size(); i++){

                                            System.out.println("enter............................ >>>>>>>>>> " + arrImage.get(i));

                                            if(arrImage.get(i).toString().contains("--")){
                                                indexMeld++;
                                                System.out.println("One Blank Card >>>>>>>>>>>>>>>>>>> : " + indexMeld);
                                                continue;
                                            }else if(arrImage.get(i).equals(addCardMeld)){
                                                int cardIndex = indexMeld;
                                                System.out.println("CARDDDDDDDD index value %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% : " + cardIndex);
                                                break;
                                            }
                                        }
                                        int tempVal = arrValidInvalid[indexMeld];
                                        System.out.println("TEMP valuEEEEEEEEEEEEEEEEEEEEEEEEEEE : " + tempVal);
                                        // Cards from a group that is already a run or set are
                                        // refused.
                                        if(tempVal == 3 || tempVal == 4 || tempVal ==5){
                                            if(_pos!= _knockingPlyrId){
                                                JOptionPane.showMessageDialog(null, "It is already a proper Meld.....No need to adjust.");
                                                deadWoodCount = 0;
                                                System.out.println("calling checkgroupsvalid from mouseclicked 3386");
                                                arrValidInvalid = checkGroupsValidOrNot(getDeclareString(null, arrImage));
                                            }
                                            clickedNo=0;
                                        }else{
                                        arrImage.remove(tempClickedCardPosition);

                                        ImageIcon cardMeld = arrResult.get(meldIndex2);
                                        String cardMeldstr =   cardMeld.toString();
                                        String cardMeldstr2[]  = cardMeldstr.split("\\/");
                                        String cardMeldstr3[]  = cardMeldstr2[cardMeldstr2.length-1].split("\\.");
                                        System.out.println("upper clicked card value is :********************************* " + cardMeldstr3[0]);

                                        newMeldVal = meldIndex2 + "'" + CardMeld3[0];
                                        System.out.println("rummy sel player value :================================= " + newMeldVal);
                                
                                        if(!newMeldVal.isEmpty()){
                                            String newMeldString[] = newMeldVal.split("\\'",0);
                                            System.out.println("new meld string ............................. " + newMeldString[1] );
                                                // The card is inserted at the clicked slot, pushing
                                                // the clicked card to the right; the melds are then
                                                // rebuilt and checked, which may set invalid.
                                                arrResult.add(meldIndex2,Utils.getIcon("images/RummyOklahomaGin2/cards/"+newMeldString[1]+".png"));
                                                arrResult.get(meldIndex2).setImage(Scalr.resize(arrResult.get(meldIndex2), (int) (cardWidth * maxWidth), (int) (cardHeight*maxHeight), null));
                                            }
                                        tempClickedCardPosition = -1;                                                       
                                        selectedVPOption = 104;
                                        clickedNo=0;
                                        tempVal =0;
                                        validMeldCard = 1;
                                        arrResult = getArrayResultList(arrResult);
                                        arrImage = getCleanedList(arrImage);
                                        }
                                    }
                                }                                
                            }
                        }
                    // Pass declines the offered first card with move 1 and 0.
                    if (imgFirstCard!=null && _pos==_nextMovePos) {
                        r = new Rectangle((int) (660*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                        if(r.getBounds().contains(mouseX,mouseY)){                            
                            System.out.println("Clicking Pass");
                            _selectedMove=1;
                            selectedVPOption = 104;
                            _rummySelPlyr = "" + 0;    
                            clickedNo=0;
                            flagCardFromDiscardPile = false;
                        }
                    }
                    
                    // Knock needs eleven cards, no first-card offer, no prior knock, deadwood
                    // from 1 to 10 and one card picked (by a click or as the only multi-selected
                    // card) to throw. It is ignored while a gin (8) or declare (32) move is set.
                    if (is11Cards && imgFirstCard==null && _pos==_nextMovePos  && isKnocked == false && deadWoodCount > 0 && deadWoodCount<=10
                            && (clickedNo == 1 || (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))) {
                        r = new Rectangle((int) (620*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                        if(r.getBounds().contains(mouseX,mouseY) && _selectedMove != 8 && _selectedMove != 32){   
                            if(arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1){
                                tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect=false;
                            }
                            ImageIcon discardedImage=arrImage.get(tempClickedCardPosition);
                            String tempImg = discardedImage.toString();
                            String tempImg2[]  = tempImg.split("\\/");
                            String tempImg3[]  = tempImg2[tempImg2.length-1].split("\\.");
                            _rummySelPlyr = tempImg3[0];
                            if(flagCardFromDiscardPile){
                                if(_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
                                    _rummySelPlyr = "-1";
                                    JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
                                    return;
                                }
                            }
                            int click = JOptionPane.showConfirmDialog(null, "Are you sure you want to go for Knock", "Knock", JOptionPane.YES_NO_OPTION);
                            if (click == 0) {
                                flagCardFromDiscardPile = false;
                                cardNewlyAdded = null;
                                _selectedMove=16;
                                selectedVPOption = 104;
                                arrImage.remove(tempClickedCardPosition);
                                arrImage = getCleanedList(arrImage);
                                if (arrImage.size() >0) {
                                    _declareString = getDeclareString(arrResult, arrImage);
                                    System.out.println("_declareString B44444444444444444444444444 : " + _declareString + " , _declareString.startsWith('|') : " + _declareString.startsWith("|"));
                                    // A declare string with no result part starts with '|', which
                                    // is stripped before sending.
                                    if(_declareString.startsWith("|")){
                                        _declareString = _declareString.substring(1, _declareString.length());
                                        System.out.println("_declareString AFTEEEERRRRRRRRRRRR >>>>>>>>>>>>>>>>>>>  : " + _declareString);
                                    }
                                    _declareStringTemp = _declareString;
                                    System.out.println("_declareString ===================== @@@@@@@@@@ : " + _declareString);
                                }
                                clickedNo=0;
                                isKnocked = true;
                                is11Cards = false;
                                is10Cards = true;
                                deadWoodCountCopy = deadWoodCount;
                            }
                        }
                    }

                    // Gin: on the player's own turn with deadwood at 0 or below and one card
                    // picked, the card is thrown and the hand is sent as the declare string with
                    // move 8.
                    if (is11Cards && clickedNo==1 && !isGin || (is11Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) ) {

                        if (_pos==_nextMovePos && deadWoodCount<=0) {
                            r = new Rectangle((int) (620*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                            if(r.getBounds().contains(mouseX,mouseY)){                            
                                ImageIcon discardedImage=arrImage.get(tempClickedCardPosition);
                                String tempImg = discardedImage.toString();
                                String tempImg2[]  = tempImg.split("\\/");
                                String tempImg3[]  = tempImg2[tempImg2.length-1].split("\\.");
                                _rummySelPlyr = tempImg3[0];
                                if(flagCardFromDiscardPile){
                                    if(_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
                                        _rummySelPlyr = "-1";
                                        JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
                                        return;
                                    }
                                }

                                int click = JOptionPane.showConfirmDialog(null, "Are you sure you want to go for Gin", "Gin", JOptionPane.YES_NO_OPTION);
                                if (click == 0) {
                                    flagCardFromDiscardPile = false;
                                    cardNewlyAdded = null;
                                    isGin = false;
                                    _selectedMove=8;
                                    playChooseCardSound = 0;
                                    playChooseCardSoundTime = -1;
                                    SoundManager.loopTest();
                                    SoundManager.stopAudio(SoundManager.rummychoosecard);
                                    SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                    owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
                                    selectedVPOption = 104;
                                    arrImage.remove(tempClickedCardPosition);
                                    arrImage=getCleanedList(arrImage);
                                    if (arrImage.size() >0) {                                        
                                        _declareString = getDeclareString(arrResult, arrImage);
                                        System.out.println("_declareString B44444444444444444444444444 : " + _declareString + " , _declareString.startsWith('|') : " + _declareString.startsWith("|"));
                                        if(_declareString.startsWith("|")){
                                            _declareString = _declareString.substring(1, _declareString.length());
                                            System.out.println("_declareString AFTEEEERRRRRRRRRRRR >>>>>>>>>>>>>>>>>>>  : " + _declareString);
                                        }
                                        _declareStringTemp = _declareString;
                                        System.out.println("_declareString Ginnnnnnnnnnnnnnnnnnnnnnnnn : " + _declareString);
                                    }              
                                    clickedNo=0;
                                    arrResult = getArrayResultList(arrResult);
                                    is11Cards = false;
                                    is10Cards = true;
                                }
                            }
                        }

                    }else if (((isKnocked && _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID)) && !isCommiteDeclare){                                                
                            r = new Rectangle((int) (820*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                _selectedMove = 32;
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                owner.tryPlayEffect(SoundManager.rummydeclareonly);
                                isKnocked = false;
                                selectedVPOption = 104;
                                _rummySelPlyr = "" + -1;
                                clickedNo=0;
                                System.out.println("Sending message from paintDeclareTimer");
                                arrImage = getCleanedList(arrImage);
                                if (arrImage.size() >0) {
                                    _declareString = getDeclareString(arrResult, arrImage);
                                    // The result window then shows the server's card string rather
                                    // than the arranged groups.
                                    _declareStringTemp=playingCards;
                                    System.out.println("declareeeeeeeeeeeeeeeeee _declareString : " + _declareString + " , playingCards : " + playingCards);
                                }
                                _selectedMove =32;
                                doSelectedAction();
                                isCommiteDeclare = true;
                            }
                        }
                    }
            }
        }
        //====REPORT PROBLEM=========================
        r = new Rectangle((int) (235*maxWidth), (int) (455*maxHeight), (int) (35*maxWidth), (int) (20*maxWidth));
        // Info panel tabs and close box: 0 summary, 1 announcements, -1 closed.
        if(r.getBounds().contains(mouseX,mouseY) && imgOrAnn==1){
            imgOrAnn=0;
        }
        r = new Rectangle((int) (283*maxWidth), (int) (455*maxHeight), (int) (35*maxWidth), (int) (20*maxWidth));
        if(r.getBounds().contains(mouseX,mouseY) && imgOrAnn==0){
            imgOrAnn=1;
        }
        r = new Rectangle((int) (425*maxWidth), (int) (455*maxHeight), (int) (15*maxWidth), (int) (15*maxWidth));
        if(r.getBounds().contains(mouseX,mouseY)){
            imgOrAnn=-1;
        }
        // The report icon opens the report box, whose buttons cancel, close or mail the text.
        r = new Rectangle((int) (900*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxWidth));

        if(r.getBounds().contains(mouseX,mouseY)){
            reportOn = true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int)(845*maxWidth),(int)(460*maxHeight), (int)(142*maxWidth),(int)(75*maxHeight));
            reportPane.setVisible(true);
            return;
        }
        if(reportOn){
            r = new Rectangle((int) (880*maxWidth), (int) (535*maxHeight), (int) (30*maxWidth), (int) (10*maxWidth));
            if(r.getBounds().contains(mouseX,mouseY)) {
                clearReportProb();
                return;
            }else{
               r = new Rectangle((int) (975*maxWidth), (int) (430*maxHeight), (int) (10*maxWidth), (int) (10*maxWidth));
                    if(r.getBounds().contains(mouseX,mouseY)){
                        clearReportProb();
                        return;
                    }else{
                        r = new Rectangle((int) (918*maxWidth), (int) (535*maxHeight), (int) (30*maxWidth), (int) (10*maxWidth));
                        if(r.getBounds().contains(mouseX,mouseY))
                        {                
                            System.out.println("coming here to submit...");
                            String str = reportTB.getText();
                            clearReportProb();
                            sendMail(str);
                            if(!str.isEmpty())
                                flagMailSent= true;
                        }
                    }
            }
        }
        //==================CROSS==================
        r = new Rectangle((int) (970*maxWidth), (int) (5*maxHeight), (int) (20*maxWidth), (int) (20*maxWidth));
        if(r.getBounds().contains(mouseX,mouseY)){
            owner.tryExit();
            return;
        }
        //===========END GAME BUTTON=======================
        r = new Rectangle((int) (715*maxWidth), (int) (535*maxHeight), (int) (80*maxWidth), (int) (25*maxWidth));
        if(r.getBounds().contains(mouseX,mouseY) && !_tableOpen){
            owner.tryExit();
            return;
        }

        //=========CHIPS REFRESH===============================

        if(isMaximized){
            r = new Rectangle((int) (10*maxWidth), (int) (485*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }else{
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }
        // Chips refresh: the pending value less the current bet becomes both the shown and the
        // proxy balance.
        if(r.getBounds().contains(mouseX,mouseY) && flagChipsUpdate){
            flagChipsUpdate = false;
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;//current bet is taken from bottom panel
            players[0].setPlayerChips(tot_amt_in_game);
            ServerProxy ob = ServerProxy.getInstance();
            ob._real_chips = tot_amt_in_game;
            newValueChips = 0;
        }
        isPopUp=false;

        // Sends the move chosen by this click, if there is one.
        if(_selectedMove != -1 && !flagResponseAwaited)
            doSelectedAction();
        owner.repaint();
    }
	
	private void clearReportProb()
	{
		reportOn = false;
		reportPane.setVisible(false);
		reportTB.setText("");
	}
	
	
	/**
	 * Turns card numbers back into the shared card icons by way of each number's Card name and
	 * getIndexFromCardName.
	 */
	private ArrayList convertIntArrayIntoImageIcon( ArrayList intMainArrList )
	{
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
		for( int i = 0 ; i < intMainArrList.size(); i++ )
		{
			int cardNo = Integer.parseInt( intMainArrList.get(i).toString());
			Card card = new Card( cardNo );
			arrTempList.add( i ,imgCards[getIndexFromCardName( card.toString() )] );
		}//for
		
		return arrTempList;
	}//convertIntArrayIntoImageIcon
	
	
	/**
	 * Card numbers for a list of icons. Without sortingByRank they come in list order, blanks
	 * included. With it, cards are keyed by rank in a HashMap, so only the last card of each rank
	 * is kept and the order is the map's.
	 */
	private ArrayList getCardNoFromImageIconList( ArrayList<ImageIcon> arrIcon, boolean sortingByRank)
	{
		ArrayList newArr = new ArrayList();
		java.util.HashMap hm = new java.util.HashMap();
		
		for( int i = 0 ; i < arrIcon.size(); i++ )
		{
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String []tempImg2 = tempImg.split("\\/");
			String []tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			
			String cardName = tempImg3[0];
			
			Card card = new Card( cardName );
			if( !sortingByRank )
			{
				
				int cardNo = card.getIndex();
				newArr.add( cardNo );
			}
			else
			{
				
				int cardNo = card.getRank();
				hm.put( cardNo , cardName );
			}
			
		}//for
		
		if( !sortingByRank )
		{
			return newArr;
		}
		// collect the card indexes from the rank map
		Set set = hm.entrySet();
		// Get an iterator
        Iterator iterator = set.iterator();
        while(iterator.hasNext()) {
           Map.Entry entry = (Map.Entry)iterator.next();
           String cardName = entry.getValue().toString();
           Card card = new Card( cardName );
				
		   int cardNo = card.getIndex();
           newArr.add( cardNo );	
        }
		return newArr;
	}//getCardNoFromImageIconList
	
	
	
	/**
	 * Card number of the icon at one slot.
	 */
	private int getSingleCardNoFromCardPositionInArray( ArrayList<ImageIcon> arrIcon, int position)
	{
			ImageIcon tempImage = arrIcon.get(position);
			String tempImg = tempImage.toString();
			String []tempImg2 = tempImg.split("\\/");
			String []tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			
			String cardName = tempImg3[0];
			Card card = new Card( cardName );
			int cardNo = card.getIndex();
			return cardNo;
		
	}//getSingleCardNoFromCardPositionInArray
	
	
	private String getSingleCardNameFromCardPositionInArray( ArrayList<ImageIcon> arrIcon, int position)
	{
			ImageIcon tempImage = arrIcon.get(position);
			String tempImg = tempImage.toString();
			String []tempImg2 = tempImg.split("\\/");
			String []tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			
			String cardName = tempImg3[0];
			return cardName;
		
	}//getSingleCardNameFromCardPositionInArray
	
	
	/**
	 * Tidies a hand list and refreshes its checks: one leading and one trailing separator are
	 * dropped, neighbouring separators are merged, groupsFull is set at four or more separators,
	 * and deadwood and arrValidInvalid are recomputed. [-1, 3, -1, -1, 7, -1] becomes [3, -1, 7].
	 * An empty list still runs the check, giving one code 0.
	 */
	private ArrayList getCleanedList( ArrayList<ImageIcon> arrIcon )
	{
		ArrayList tempArr = getCardNoFromImageIconList( arrIcon , false );
		ArrayList tempMainArrayList = new ArrayList();
		if( tempArr.size() > 0 )
		{
		//remove all the invalid sequence numbers
		//find -1 at beginning
				
				if( Integer.parseInt( tempArr.get(0).toString() )  == -1 )
				{//if number is -1 remove it
					tempArr.remove(0);
				}
				//check for empty array
				if( tempArr.size() <=  0)
				{//the array is empty now return
					return new ArrayList();
				}
				//find -1 at end
				if( tempArr.size() > 0 && (Integer.parseInt( tempArr.get( tempArr.size() - 1 ).toString() ) == -1 ) )
				{//if number is -1 remove it
					tempArr.remove( tempArr.size() - 1 );
				}//if
				
				
				//check if there are 2 -1's together
				int i = 0;
				// The scan starts again from the front after each merge.
				while( tempArr.size() > 0 && ( i < tempArr.size() - 1 ) )
				{
					int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
					int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
					if( (tempVal1  + tempVal2) == -2 )
					{
						//if number is -1 remove it
						tempArr.remove(i+1);
						i = 0;
					}else
					{
						i++;
					}//if
				}
				
				//check for group full condition
				int occurrences = Collections.frequency(tempArr, -1);
				if( occurrences >= 4 )
					groupsFull = true;
				else
					groupsFull = false;
				
					
				tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
				
		}//if
		
		
		deadWoodCount=0;
		System.out.println("calling checkgroupsvalid from getcleanedlist");
		System.out.println("tempMainArrayList : " +tempMainArrayList);
		arrValidInvalid = checkGroupsValidOrNot( getDeclareString( null , tempMainArrayList ) );
		System.out.println("getcleanedlist : deadwood -- " + deadWoodCount);
		
		return tempMainArrayList;
	}//getCleanedList
	
	/**
	 * Same tidying for the knocker's melds, except that the scan moves on after a merge instead of
	 * starting again. Any group coded 1 or lower sets invalid, which paint acts on.
	 */
	private ArrayList getArrayResultList( ArrayList<ImageIcon> arrResultIcon )
	{
		ArrayList tempArr = getCardNoFromImageIconList( arrResultIcon , false );
		ArrayList tempMainArrayList1 = new ArrayList();
		if( tempArr.size() > 0 )
		{
		//remove all the invalid sequence numbers
		//find -1 at beginning
		
				if( Integer.parseInt( tempArr.get(0).toString() )  == -1 )
				{//if number is -1 remove it
					tempArr.remove(0);
				}
				//check for empty array
				if( tempArr.size() <=  0)
				{//the array is empty now return
					return new ArrayList();
				}
				//find -1 at end
				if( Integer.parseInt( tempArr.get( tempArr.size() - 1 ).toString() )  == -1 )
				{//if number is -1 remove it
					tempArr.remove( tempArr.size() - 1 );
				}//if
				
				
				int i = 0;
				//check if there are 2 -1's together
				while( tempArr.size() > 0 && ( i < tempArr.size() - 1 ) )
				{
					int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
					int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
					if( (tempVal1  + tempVal2) == -2 )
					{
						//if number is -1 remove it
						tempArr.remove(i+1);
					}
					i++;
				}
				
				//check for group full condition
				int occurrences = Collections.frequency(tempArr, -1);
				if( occurrences >= 4 )
					groupsFull = true;
				else
					groupsFull = false;
			tempMainArrayList1 = convertIntArrayIntoImageIcon( tempArr );
			
		}//if
		
		
		System.out.println("calling checkgroupsvalid from getarrayresultlist");
		deadWoodCount=0;
		arrResultValidInvalid = checkGroupsValidOrNot( getDeclareString( tempMainArrayList1 , null ) );
		for( int i = 0 ; i < arrResultValidInvalid.length ; i++ )
		{
			if( arrResultValidInvalid[i] <= 1)
			{
				invalid = true;
			}//if
		}//for
		
		
		return tempMainArrayList1;
	}//getArrayResultList
	
	
	/**
	 * Icons at the given slots in slot order; the slot list itself is sorted in place.
	 */
	private ArrayList getArrayImageIconFromSequenceNos( ArrayList arrSequenceNos, ArrayList sourceIconList )
	{
		
		
		ArrayList arrIconList = new ArrayList();
		//sort this array
		Collections.sort(arrSequenceNos);
		
		for( int i = 0 ; i < arrSequenceNos.size(); i++ )
		{
			
			int sequenceNo  = Integer.parseInt( arrSequenceNos.get(i).toString() );
			
			ImageIcon tempImage = ( ImageIcon ) sourceIconList.get( sequenceNo );
			arrIconList.add( tempImage );
		}
		
		return arrIconList;
	}//getArrayImageIconFromSequenceNos
	
	
	/**
	 * Splits card numbers into buckets by range (0-12, 13-25, 26-38, 39-51 and 161-163), sorts
	 * each and joins them with -1 separators. [14, 2, 40] gives [2, -1, 14, -1, 40]. If the first
	 * bucket is empty the list starts with -1, which getCleanedList removes.
	 */
	private ArrayList<ArrayList> makeSortedGroup( ArrayList<Integer> sortedNoList )
	{
		ArrayList deckArray = new ArrayList();
		
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();
		
		for( int i = 0 ; i < sortedNoList.size() ; i++ )
		{
			
			int cardNo = sortedNoList.get(i);
			if( cardNo < 13)
			{
				// club
				cArray.add(cardNo);
			}else if( cardNo <=25 )
			{
				//diam
				dArray.add(cardNo);
			}else if( cardNo <= 38 )
			{
				//heart
				hArray.add(cardNo);
			}else if( cardNo  <= 51 )
			{
				//spade
				sArray.add(cardNo);
			}else if( cardNo >= 161  && cardNo <= 163 )
			{
				//jolly
				joArray.add(cardNo);
			}
		}//for
		
		
		//arrange in sorted order
		Collections.sort(cArray);
		Collections.sort(dArray);
		Collections.sort(hArray);
		Collections.sort(sArray);
		
		if( cArray.size() > 0 )
		{
			for( int i = 0 ; i < cArray.size() ; i++ )
			{
				deckArray.add( cArray.get(i) );
			}
		}
		if( dArray.size() > 0 )
		{
			for( int i = 0 ; i < dArray.size() ; i++ )
			{
				if(i==0)
				deckArray.add( -1 );
				deckArray.add( dArray.get(i) );
			}
		}
		if( hArray.size() > 0 )
		{
			for( int i = 0 ; i < hArray.size() ; i++ )
			{
				if(i==0)
				deckArray.add( -1 );
				deckArray.add( hArray.get(i) );
			}
		}
		if( sArray.size() > 0 )
		{
			for( int i = 0 ; i < sArray.size() ; i++ )
			{
				if(i==0)
				deckArray.add( -1 );
				deckArray.add( sArray.get(i) );
			}
		}
		if( joArray.size() > 0 )
		{
			for( int i = 0 ; i < joArray.size() ; i++ )
			{
				if(i==0)
				deckArray.add( -1 );
				deckArray.add( joArray.get(i) );
			}
		}
		
		return deckArray;
		
	}//makeSortedGroup
	
	
	/**
	 * Puts the picked icons, a blank and then the remaining hand into the picked list and cleans
	 * it; the picked list passed in is changed.
	 */
	private ArrayList addNewGroup( ArrayList<ImageIcon> mainArray , ArrayList<ImageIcon> multiSelectArray )
	{
		//add one group
		int startPos = multiSelectArray.size();
			multiSelectArray.add(startPos,imgCards[52]);
			
		for( int i= 0 ; i < mainArray.size(); i ++ )
		{
			startPos = startPos + 1;
			multiSelectArray.add( mainArray.get(i) );
		}
		
		multiSelectArray = getCleanedList( multiSelectArray );
		
		return multiSelectArray;
		
	}//addNewGroup
	
	
	/**
	 * Slot of a point in base units: inside x 360 to 1380 and y 340 to 395 it is (x - 360) / 20,
	 * outside it is -1. Base x 405 gives 2. Callers check the slot against the hand size.
	 */
	private int getPosition( double mouseX , double mouseY )
	{

		Rectangle r = new Rectangle(360,340,1020,55);
			if( r.getBounds().contains( mouseX , mouseY) )
			{	
				int position =((int)mouseX-360)/20;
				
				return position;
				
			}
			
			
		return -1;
		
	}//getPosition
	

	/**
	 * Builds and sends the request for selectedVPOption. Under 104, chat, sit out and sit in go
	 * out at any time; other moves go only on the player's own turn, except declare (32) and 256,
	 * which may be sent off-turn. After a send, the time is recorded for the idle exit.
	 */
	public void doSelectedAction() {
		GinRummyPlayAction ba = null;
		switch (selectedVPOption) {
		case 101:
		{
				players[0].clearCards();
				selectedVPOption = 0;
				
				
				bottomPanel.currentBet=0;
				
				
		}
		break;
		case 102:
		{
			System.out.println("move details to be sent -------->>>>>>>>>> " + _tid + " , " + _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
		}
		// falls through to 103
		case 103:
		{
			// A view or seat request needs a table. It carries the chosen move and no card.
			if (_tid != -1)
			{
				System.out.println("move details to be sent -------->>>>>>>>>> " + _tid + " , " + _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
				ba = new GinRummyPlayAction(162, _tid, _pos, _selectedMove, "-1", _declareString);
				flagResponseAwaited = true;
			}
		}
		break;
		case 104:
		{
			System.out.println("move details to be sent -------->>>>>>>>>> " + _tid + " , " + _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
			flagResponseAwaited = true;
			if (_selectedMove != 512 && _selectedMove != 1024 && _selectedMove != 2048)
			{
				// Own turn: the move is sent, the selection, pending declare text and lay-off list
				// are reset, and the hand stays locked until the reply.
				if (_pos == _nextMovePos && _nextMovePos > -1)
				{
					ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
					_rummytypeSel = -1;
					_rummySelPlyr = "-1";
					posBox = -1;
					dispPenalString = "";
					makeCardsRegUnclickable = true;
					_declareString = "test";
					arrMulti.clear();
					tempClickedCardPosition = -1;
					tempCard = null;
					break;
				}
				// Off-turn, anything other than declare or 256 is not sent.
				if (_selectedMove != 32 && _selectedMove != 256)
				{
					break;
				}
				ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
				_rummytypeSel = -1;
				_rummySelPlyr = "-1";
				posBox = -1;
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_selectedMove = -1;
				break;
			}
			// Chat, sit out and sit in go out as they are; the chat text travels in
			// _declareString.
			ba = new GinRummyPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
		}
		break;
		case 110:
		{
			// Table list request.
			ba = new GinRummyPlayAction(161, _tid, _pos, -1, "0", _declareString);
		}
		break;
		default:
			break;
		}// switch

		if (ba != null) 
		{
			// Every request carries the bottom panel's guid.
			ba.setGuid(this.bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_lastMoveSentTime = System.currentTimeMillis();
			System.out.println("sending request : "+ ba.getMoveDetails() );
			
		}//if
	}//doSelectedAction()
	

	@Override
	protected void procedPopUp(int i, ClientRoom room, ClientPlayerController source, MouseEvent e) 
	{
		
	}

	@Override
	protected void proceedPopUpDealer(ClientRoom room, MouseEvent peMouseEvent) {
		 
		
	}

	@Override
	public boolean isPlayerNo(int no) {

            if (no == owner.getPlayerNo())
                    return true;
            return false;
	}

	@Override
	public double getPlayerMoneyAtTable() {
		// -1 when the client holds no seat.
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}
        @Override
        public void doGameStart()
        {
            // nothing done for the time being
        }
    /**
     * Clears each seat's amount on the table.
     */
    @Override
    public void moveAllBetsToCenterNow() {
        int sum = 0;
        for (int i = 0; i < this.players.length; ++i) {
            sum = (int)(sum + this.players[i].getAmountAtTable());

            this.players[i].setAmountAtTable(0.0D);
        }
    }
    
	@Override
	public void doDecisionTimeout()
	{
		if (this.lastSendedBetAction == null) 
			return;
		
		double money = this.lastSendedBetAction.getBet();
		if (money == 0.0D) 
			return;
		
		
		int playerNo = this.owner.getPlayerNo();
		
		if ((playerNo >= 0) && !this.players[playerNo].isNullPlayer()) 
			return;
      
	}
	
	private BettingAction lastSendedBetAction = null;
    @Override
	public void setLastSendBetAction(BettingAction ba) {
		this.lastSendedBetAction = ba;
	}
	
	
	/**
	 * Seat named by the last LastMoveAction.
	 */
	static int playerPos;;
    /**
     * Applies a table update. In order it handles kicks, error replies, the time bank, round and
     * game changes, lobby details, the seat, scores, results, chat, players, dealing order, cards,
     * melds and piles, then settles the timer phase, the info panel and the next-game countdown.
     * Lobby details and chips-only updates return early. The hand handling reads _selectedMove,
     * the move last sent, before clearing it.
     */
    @Override
	public void doGinRummy(Action action) {
		int numLeft = 0;
		int numActives = 0;
		boolean flag = isGameOn;
		int deltaCounter = 0;
		int prevNAP = _nextMovePos;
		
		System.out.println("5555 Start of doGin:" + System.currentTimeMillis());

		if (action instanceof GinRummyResultAction) {
			GinRummyResultAction tra = (GinRummyResultAction) action;

			if (_tid != -1 && _tid != tra.getTid()) {
				// don't allow to run on different tables
				return;
			}

			// A kick ends the update. For the local seat a dialog shows the reason; after it
			// closes the client waits a second and exits.
			if (tra.getKickedPos() > -1) {
				_winnerPos = -1;
				int kickedOutPos = tra.getKickedPos();
				if (kickedOutPos == _pos) {
					flagPlayerKickedOut = true;
					JOptionPane.showOptionDialog(owner, "Server kicked out player: " + tra.getKickedReason(),"Close client", JOptionPane.DEFAULT_OPTION,JOptionPane.INFORMATION_MESSAGE, null, new Object[] {}, null);

					try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (Exception e) {
					}
					System.exit(0);
				}
				return;
			}
			// Any normal result answers the pending request.
			flagResponseAwaited = false;
			// A new mover resets the time bank so it is read again below, and empties the move
			// counter so it is refilled to a full move.
			if (prevNAP != tra.getNextMovePos()) {
				disProt = -1;
				_counterMoves = 0;
			}
			
			if (_isPlayer == 0) {
				_isPlayer = 1;
			}
			if (tra.getCurrPos() == -1) {
				_isPlayer = 1;
			}
			// Error replies to a view, seat or move request: the reason shows in a dialog that
			// closes itself after five seconds, and the hand is unlocked. WrongMove and
			// WrongAction end the update; other reasons end it only for view and seat requests.
			if (selectedVPOption == 103 || selectedVPOption == 102|| selectedVPOption==104) {
				String msgDrop = tra.getMsgDropStatus();
				if (msgDrop != null) {
					if (msgDrop.compareToIgnoreCase("MsgDropped") == 0)
						msgDrop = "Invalid Message";
					if (msgDrop.compareToIgnoreCase("PlayerBroke") == 0)
						msgDrop = "Player is broke!";
					if (msgDrop.compareToIgnoreCase("TableFull") == 0)
						msgDrop = "Table is full, wait!";
					if (msgDrop.compareToIgnoreCase("WrongMove") == 0) {
						msgDrop = "Wrong Move!";
						JOptionPane pane = new JOptionPane("ERROR");
						final JDialog dialog = pane.createDialog(null,msgDrop);
						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						Timer timer = new Timer(5000,new java.awt.event.ActionListener() {
									public void actionPerformed(ActionEvent e) {
										dialog.setVisible(false);
										dialog.dispose();
									}
								});
						timer.setRepeats(false);
						timer.start();
						dialog.setModal(false);
						dialog.setVisible(true);
						makeCardsRegUnclickable = false;
						validMeldCard = -1;
						clickedNo = 0;
						return;
					}
					if (msgDrop.compareToIgnoreCase("WrongAction") == 0) {
						msgDrop = "Wrong Action!";
						JOptionPane pane = new JOptionPane("ERROR");
						final JDialog dialog = pane.createDialog(null,msgDrop);
						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						Timer timer = new Timer(5000,new java.awt.event.ActionListener() {
									public void actionPerformed(ActionEvent e) {
										dialog.setVisible(false);
										dialog.dispose();
									}
								});
						timer.setRepeats(false);
						timer.start();
						dialog.setModal(false);
						dialog.setVisible(true);
						makeCardsRegUnclickable = false;
						clickedNo = 0;
						return;
					}
					if (msgDrop.compareToIgnoreCase("WrongMove") == 0) {
						msgDrop = "Wrong Move!";
						JOptionPane pane = new JOptionPane("ERROR");
						final JDialog dialog = pane.createDialog(null,msgDrop);
						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						Timer timer = new Timer(5000,new java.awt.event.ActionListener() {
									public void actionPerformed(ActionEvent e) {
										dialog.setVisible(false);
										dialog.dispose();
									}
								});
						timer.setRepeats(false);
						timer.start();
						dialog.setModal(false);
						dialog.setVisible(true);
						makeCardsRegUnclickable = false;
						clickedNo = 0;
						return;
					}
					JOptionPane pane = new JOptionPane("ERROR");
					final JDialog dialog = pane.createDialog(null,msgDrop);
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					Timer timer = new Timer(5000,new java.awt.event.ActionListener() {
								public void actionPerformed(ActionEvent e) {
									dialog.setVisible(false);
									dialog.dispose();
								}
							});
					timer.setRepeats(false);
					timer.start();
					dialog.setModal(false);
					dialog.setVisible(true);
					makeCardsRegUnclickable = false;
					if (selectedVPOption == 103
							|| selectedVPOption == 102) {
						makeCardsRegUnclickable = false;
						return;
					}
				}
			}

			if (disProt == -1) {
				// split the discard protection time into up to three time bank slices
				disProt = tra.getDiscProtStatus();
				// With 25 seconds there are three slices of 25 / 3 = 8, labelled F; 15 gives two
				// slices of 7, labelled M; 8 gives one slice of 8, labelled L; 0 or less gives
				// none.
				if (disProt <= 10 && disProt >0) {
					_counterTimeBank = disProt;
					TimeBankCount = 1;
					counterValue = "L";
				}
				else if (disProt <= 20 && disProt >10) {
					TimeBankCount = 2;
					_counterTimeBank = (int) (disProt / TimeBankCount);
					counterValue = "M";
				}
				else if (disProt >20) {
					TimeBankCount = 3;
					_counterTimeBank = (int) (disProt / TimeBankCount);
					counterValue = "F";
				}else{
					 _counterTimeBank = 0;
					 TimeBankCount = 0;
				}
				System.out.println("_counterTimeBank >>>>>>>>>>>>>>>>>>>>>>>>> : "
								+ _counterTimeBank + " , counterValue : "+ counterValue + " , disProt : "+disProt);

			}
			
			// A new round number resets the game state unless it is the first round seen; either
			// way the history may take a new row.
			if (playRoundNo != tra.getRoundNo()) {
								
				if (playRoundNo > 0) {
					initGame();
				}

				addGameHistory = false;
			}
			playRoundNo = tra.getRoundNo();
			// Chips-only update: the refresh icon shows with the new value.
			if (tra.isResultNull() == true) {
				flagChipsUpdate = true;
				newValueChips = tra.getChips();
				tra.setResultNullFlag(false);
				return;
			}

			// Lobby update: tables are joined by ':' and their fields by apostrophes, namely
			// points, table id, seats, players and then the player details. Row k is the k-th
			// table in the string.
			if (tra.getGameDetails() != null) {
				String[] strTables = tra.getGameDetails().split("\\:");
				for (int k = 0; k < strTables.length; k++) {
					if (strTables[k].length() > 0) {
						String[] detTable = strTables[k].split("\\'");
						_tablesInfo[k]._valid = true;
						_tablesInfo[k].setPoints(Double.parseDouble(detTable[0]));
						_tablesInfo[k].setTID(Integer.parseInt(detTable[1]));
						_tablesInfo[k].setMaxPlayers(Integer.parseInt(detTable[2]));
						_tablesInfo[k].setCountCurrentPlayers(Integer.parseInt(detTable[3]));
						if (_tablesInfo[k].getCountCurrentPlayers() > 0 && detTable.length > 4) {
							_tablesInfo[k].setDetailsCurrentPlayers(detTable[4]);
						}
					}
				}

				System.out.println("jordan coming here game dets processed "
								+ _tid + ", and lobby : " + _tableOpen);
				 return;
			}

			_gid = tra.getGid();
			// A seat given by the server makes this client a seated player at that table.
			if (tra.getCurrPos() != -1) {
				if (_pos == -1 || _pos != tra.getCurrPos()) {
					_pos = tra.getCurrPos();
					if (_pos != -1) {
						_isPlayer = 2;
						_tableOpen = true;
						_tid = tra.getTid();
					}
				}

			}
			if (validMeldCard == 0) {
				Collections.sort(arrMultiSelectedCardPosition);
				for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
					int melded = (Integer) arrMultiSelectedCardPosition.get(i);
					arrImage.remove(melded - i);
				}
				arrMultiSelectedCardPosition.clear();
				isMultiSelect = false;
				arrImage = getCleanedList(arrImage);
				clickedNo = 0;
				validMeldCard = -1;
			} else if (validMeldCard == 1) {
				// After a lay-off the melds are rebuilt and checked again.
				arrResult = getArrayResultList(arrResult);
				clickedNo = 0;
				tempClickedCardPosition = -1;
				validMeldCard = -1;
			} else if (validMeldCard == 2) {
				Collections.sort(arrMultiSelectedCardPosition);
				for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
					int melded = (Integer) arrMultiSelectedCardPosition.get(i);
				}
				arrMultiSelectedCardPosition.clear();
				isMultiSelect = false;
				arrResult = getArrayResultList(arrResult);
				clickedNo = 0;
				validMeldCard = -1;
			}

			String checkPenal = tra.getPenalStatus();
			if (checkPenal != null && !checkPenal.isEmpty()) {
				if (reqForPenaltyInfoSent == 1) {
					dispPenalString = "PENALTY - " + checkPenal;
				}
			}

			// A new rummy grid is a new game: the game state resets, and the info panel hides if
			// play has begun.
			int prevGrid = _grid;
			if (prevGrid != tra.getRummyGrid()) {
				initGame();
				if (tra.getGameOn() == true) {
					imgOrAnn = -1;
				}
			}
			if (tra.getDealerPos() > -1) {
				_dealerPos = tra.getDealerPos();
			}
			if (tra.getRummyPlyrPos() > -1) {
				_rummyPlyrPos = tra.getRummyPlyrPos();
			}
			// Hand ids above 1 are shown in the title.
			if ((tra.getHandId() > 1) && tra.getGameOn() == true) {
				setHandId(tra.getHandId());
				owner.updateTitle();
			}
			_potsCount = 1;
			_grid = tra.getRummyGrid();
			fixDealerProcess = tra.getFixDealerProcess();
			// Dealer cards mark a new game. Each entry is a seat and a card joined by a backquote,
			// and entries are joined by apostrophes. Scores, the round count and names reset, and
			// the game count grows.
			String fixDealerCards = tra.getFixDealerCards();
			if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
				String[] tempArr = fixDealerCards.split("\\'");
				arrFixDealerCards = new ArrayList<ImageIcon>();
				for (int i = 0; i < tempArr.length; i++) {
					String tempString[] = tempArr[i].split("\\`");
					arrFixDealerCards.add(imgCards[getIndexFromCardName(tempString[1])]);
				}
				isCardsShown = 0;
				showTag = false;
				arrImage.clear();
				roundNo = 0;
				for (int m = 0; m < 6; m++) {
					totalPts[m].clear();
					plyrScore[m] = "";
				}
				msgCount = 0;
				tempMsgCount = 0;
				gameNo += 1;
				players_name.clear();
				imgOrAnn = -1;
			}

			_nextMoves = tra.getNextMoves();
			// Offered moves: bit 2 starts the choose-card reminder and bit 4 the discard reminder.
			if ((_nextMoves & 2) == 2) {
				playChooseCardSound = 1;
				playChooseCardSoundTime = System.currentTimeMillis();
			} else if ((_nextMoves & 4) == 4) {
				playChooseCardSound = 2;
				playChooseCardSoundTime = System.currentTimeMillis();
			} else {
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
			}

			allRoundResultStr = tra.getRoundResult();
			roundWinnerPlayer = tra.getRoundWinnerName();
			if (roundWinnerPlayer != null && !roundWinnerPlayer.isEmpty()) {
					System.out.println("DO GIN RUMMY  arrImage.size() : " + arrImage.size() + " , _declareString : " + _declareString + " , _declareString.compareTo('test') : " + _declareString.compareTo("test"));
					
				// When the round has a winner, a pending declare string is kept for the result
				// window.
				if (arrImage.size() > 0 && _declareString.compareTo("test") != 0) {
					_declareStringTemp = _declareString;
				}
				clearReportProb();
			}
			currentRoundResult = tra.getCurrentRoundResult();
			_winnerPos = tra.getWinnerPos();
			// Each round result adds one score per seat and one to the round count.
			if (currentRoundResult != null && !currentRoundResult.isEmpty()) {
				
				getPlyrScore(currentRoundResult);
				tempMsgCount = msgCount;
				roundNo += 1;
				
			}

			// Game over: an eight-second countdown to the next game, the announcement panel, no
			// tags or reminders, and the hand kept only as text for the result window.
			if (_winnerPos != -1) {
				counterNextGame = 8;
				imgOrAnn = 1;
				clearReportProb();
				playChooseCardSound = 0;
				playChooseCardSoundTime = -1;
				SoundManager.loopTest();
				SoundManager.stopAudio(SoundManager.rummychoosecard);
				SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				if (prevWinnerPos.size() <= 8) {
					prevWinnerPos.add(_winnerPos);
				} else {
					prevWinnerPos.remove(0);
					prevWinnerPos.add(_winnerPos);
				}
				_dealerPos = -1;
				_rummyPlyrPos = -1;
				reqForPenaltyInfoSent = 0;
				dispPenalString = "";
				isMultiSelect = false;
				System.out.println("penalty:" + allRoundResultStr);
				int pts = 0;
				if (_pos == _winnerPos) {
					pts = tra.getWinnerPoints();
				}
				playingCards = "";
				
				if (arrImage.size() > 0 && _declareString.compareTo("test") != 0) {
						_declareStringTemp = _declareString;
					}
				if (_declareStringTemp.isEmpty()) {
						_declareStringTemp = getDeclareString(null, arrImage);
					}
				arrImage.clear();
				indexCardsKnocking = -1;
			}

			amountWon = tra.getStringAmtWon();
			// Winnings, each seat'amount, joined by '|'; seats that are not listed keep the preset
			// text.
			if (amountWon != null && !amountWon.isEmpty()) {
				isCardsShown = 0;
				_nextMovePos = -1;
				showTag = false;
				imgRummyJokerCard = null;
				imgDiscardedCard = null;
				System.out.println("amountWon : " + amountWon);
				int pos = -1;
				plyrsWinningAmt = new String[2];
				for (int x = 0; x < 2; x++)
					plyrsWinningAmt[x] = "0.99";

				amountWonSize = amountWon.split("\\|");
				for (int i = 0; i < amountWonSize.length; i++) {
					System.out.println("amountWonSize ============>>>>>>>>>> : " + amountWonSize[i]);
					String amtStrdd[] = amountWonSize[i].split("\\'");
					System.out.println("amtStrdd length : " + amtStrdd.length);
					pos = Integer.parseInt(amtStrdd[0]);
					plyrsWinningAmt[pos] = amtStrdd[1];
					System.out.println("bbbbbb44444444444444 j , plyrsWinningAmt[pos] : " + plyrsWinningAmt[pos] + " , pos : " + pos);
				}
			}

			// Overwritten later by getTimerNG, which feeds the next-game countdown.
			deltaCounter = tra.getTimer();

			flagTimerChange = false;
			flagTimerChange = true;
			isGameOn = tra.getGameOn();
			_lastMovePos = tra.getLastMovePos();
			int _lastMoves = tra.getLastMoves();
			_lastMoveStr = tra.getLastMoveStr();
			String chatMsgString = null;

			// Chat arrives encrypted; a failed decrypt gives null, and no line is added.
			if (tra.getChatMsg() != null) {
				chatMsgString = decrypt(tra.getChatMsg());
				System.out
						.println(" chat measssgeeee : " + chatMsgString);
			}
			if (chatMsgString != null && !chatMsgString.isEmpty()) {
				addChatMsgString(chatMsgString);
			}
			// The move counter is refilled with the clock paused, when a move is due and the
			// counter is empty.
			flagTimerChange = false;
			if (tra.getNextMovePos() > -1) {
				if (_counterMoves <= 0) {
					_counterMoves = counterMovesVal;
				}

			}
			flagTimerChange = true;
			System.out.println("_countermoves : " + _counterMoves);
			System.out.println("_lastmovestr " + _lastMoveStr
					+ ", tra get last moves : " + tra.getLastMoves()
					+ ", msg drop : " + tra.getMsgDropStatus());
			_nextMovePos = tra.getNextMovePos();
			// next move position 111 marks a gin declaration, 222 a draw
			if (_nextMovePos == 111) {
				isGin = true;
			}

			// players processing ..........................
			if (tra.getPlayerCount() <= 0) {
				_playerCount = 0;
				arrPositionUsed.clear();
				for (int i = 0; i < 2; i++)
					posUsed[i] = false;
				players_name.clear();
				playerStatusVal.clear();
			} else {
				boolean alertShown = false;
				// If the partner at a two-player table leaves, a seated player gets a notice that
				// closes after five seconds.
				if (tra.getPlayerCount() < 2) {
					System.out.println("sorry. 2 players needed. " + imgOrAnn);
					if ((_playerCount >= 2 && tra.getPlayerCount() == 1 && _pos != -1)) {
						JOptionPane pane = new JOptionPane("Your partner left. You can wait or go to another table.");
						final JDialog dialog = pane.createDialog(null,"ALERT");
						dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						Timer timer = new Timer(5000,new java.awt.event.ActionListener() {
									public void actionPerformed(ActionEvent e) {
										dialog.setVisible(false);
										dialog.dispose();
									}
								});
						timer.setRepeats(false);
						timer.start();
						dialog.setModal(false);
						dialog.setVisible(true);
						alertShown = true;
					}
				}
				_playerCount = tra.getPlayerCount();
				_playerDetails = tra.getPlayerDetails();
				if (_playerDetails != null) {
					arrPositionUsed.clear();
					for (int i = 0; i < 2; i++) {
						posUsed[i] = false;
					}
					players_name.clear();
					playerStatusVal.clear();
					// Each entry is seat:name:status:chips. Status 2 counts as active, and 8 or 16
					// as left. For the local seat the chips, status and sit-out state are taken
					// over, and an active local player is added to arrPositionUsed.
					for (int j = 0; j < _playerCount; j++) {
						String[] playerDets = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						ply_names = playerDets[1];

						posUsed[pos] = true;
						int stat = Integer.parseInt(playerDets[2]);

						if (stat == 2) {
							numActives += 1;
						}

						if (stat == 8 || stat == 16) {
							numLeft += 1;
						}

						if (pos == _pos) {
							if(playerActiveOnTable == 1 && stat != 2){
								isCardsShown = -1;
							}
							double realAmt = Double.parseDouble(playerDets[3]);
							System.out.println("real amount %%%%%%%%%%%%%%%%%%%%%%%%%%%%% : " + realAmt);
							players[0].setPlayerChips(realAmt);
							ServerProxy.getInstance();
							ServerProxy._real_chips = realAmt;
							status = Integer.parseInt(playerDets[2]);
							if ((status & 2) == 2) {
								playerActiveOnTable = 1;
								arrPositionUsed.add(pos);
								if (isSitOut) {
									playerPressedSitOutIn = false;
								}
							} else {
								playerActiveOnTable = 2;
								System.out.println("status value : " + status);
								dispPenalString = "";
							}
							if ((status & 64) == 64) {
								if (!isSitOut) {
									isSitOut = true;
									playerPressedSitOutIn = false;
								}
							} else if (isSitOut) {
								isSitOut = false;
							}
						}
						playerStatusVal.put(pos,
								Integer.parseInt(playerDets[2]));
						players_name.add(ply_names);
					}
					// With two players a seated client gets _isPlayer -1, and new dealer cards
					// start the seat animation; with one player, a status of 1 or less sets
					// _isPlayer to 1.
					if (_playerCount >= 2) {
						if (_pos != -1) {
							_isPlayer = -1;
						}
						if (fixDealerCards != null && !fixDealerCards.isEmpty()) {
							isPositionAnimationShown = 1;
						}
					} else {
						if (status <= 1) {
							_isPlayer = 1;
						}
					}
				}

			}
			// Dealing order
			String dealingOrder = tra.getDealingOrder();
			// Dealing order is a list of seats joined by apostrophes, replaced on every update.
			arrDealingOrder.clear();
			if (dealingOrder != null && !dealingOrder.isEmpty()) {
				String[] tempArr = dealingOrder.split("\\'");

				for (int i = 0; i < tempArr.length; i++) {
					arrDealingOrder.add(Integer.parseInt(tempArr[i]));
				}
			}

			if (tra.getCards() != null && !tra.getCards().isEmpty()) {
				playingCards = tra.getCards();
			}
			System.out.println("cards from server : " + tra.getCards()
					+ " , index val : " + indexCardDisplay + " , arrimg : "
					+ arrImage.size() + " , sel move : " + _selectedMove
					+ ", iscardshown : " + isCardsShown
					+ " , playingCards : " + playingCards);

			cardNewlyAdded = tra.getNewCardAdded();

			String firstCard = tra.getFirstCard();
			// An offered first card shows on the discard spot at 50 by 60 base.
			if (firstCard != null && !firstCard.isEmpty()) {
				imgFirstCard = Utils.getIcon("images/GinRummy/cards/" + firstCard+ ".png");
				imgFirstCard.setImage(Scalr.resize(imgFirstCard,(int) (50 * maxWidth),(int) (60 * maxHeight), null));
			} else {
				imgFirstCard = null;
			}

			if (tra.getKnockedOnPlayer() > -1) {
				int knockedPlayer = tra.getKnockedOnPlayer();
			}

			// The knocker stays known until initGame.
			if (tra.getKnockingPlyrId() > -1) {
				_knockingPlyrId = tra.getKnockingPlyrId();
			}

			_validDeclarePlayer = tra.getValidDeclarePlayer();
			_validDeclPlyID = tra.getValidDecPlyrId();

			// After drawing (move 1 or 2 with ten cards) only the new card is appended, making
			// eleven. Otherwise the whole hand is replaced from the server, except after a discard
			// or declare or once sorted, so the player's own order survives. The first hand starts
			// the deal animation if nobody is to move yet, and shows at once otherwise.
			if (!((_selectedMove == 2 || _selectedMove == 1) && is10Cards)) {
				if (tra.getCards() != null && !tra.getCards().isEmpty()) {
					if (_selectedMove != 4 && _selectedMove != 32) {
						if (!isSorted) {
							arrImage.clear();
							
							String[] cards = tra.getCards().split(
									"\\'");
							for (int i = 0; i < cards.length; i++) {
								arrImage.add( i,imgCards[getIndexFromCardName(cards[i])]);
								arrImage.get(i).setDescription(
										cards[i]);
							}
							arrImage = getCleanedList(arrImage);
							
							if (isCardsShown == 0) {
								if (_nextMovePos == -1) {
									isCardsShown = 1;
								} else {
									isCardsShown = 2;
								}
								is10Cards = true;
								is11Cards = false;
							}
							
						}
					}
				}
			} else {
				if (cardNewlyAdded != null && !cardNewlyAdded.isEmpty()) {
					arrImage.add( arrImage.size(),imgCards[getIndexFromCardName(cardNewlyAdded)]);
					reqForPenaltyInfoSent = 0;
					dispPenalString = "";
					is11Cards = true;
					is10Cards = false;
					arrImage = getCleanedList(arrImage);
				}
			}

			arrResult.clear();
			// Knocking cards, with melds joined by apostrophes and cards by backquotes, become the
			// result row; a non-empty string also marks the hand as knocked.
			String meld = tra.getKnockingCardsString();
			if (meld != null && !meld.isEmpty()) {
				meldCount = 0;
				getResultMeldString(meld);
				arrResult = getArrayResultList(arrResult);
			} else {
				arrResult.clear();
			}

			String dis = tra.getDiscardCard();
			// Top discard at 40 by 50 base; its card number is kept.
			if (dis != null && !dis.isEmpty()) {
				imgDiscardedCard = Utils.getIcon("images/GinRummy/cards/"+ dis + ".png");
				imgDiscardedCard.setImage(Scalr.resize(imgDiscardedCard,(int) (40 * maxWidth),(int) (50 * maxHeight), null));
				Card tempCard = new Card(dis);
				discardCardNo = tempCard.getIndex();
			} else {
				imgDiscardedCard = null;
				discardCardNo = -1;
			}
			// With one player or none, the piles and the hand are hidden.
			if (_playerCount <= 1) {
				imgDiscardedCard = null;
				imgRummyJokerCard = null;
				isCardsShown = 0;
				discardCardNo = -1;
			}
			_selectedMove = -1;

			_knockingPlyrName = tra.getknockingPlyrName();

			// Gin phase: the opponent gets declareCounterMovesVal seconds when the last move was
			// the gin itself, move 8 by the gin player, and the gin player's own timer is hidden.
			// A knock works the same way with move 16.
			if (_nextMovePos == 111 && isGin && _pos != _validDeclPlyID) {

				isValidDeclare = true;

				flagTimerChange = false;
					if (_lastMovePos == _validDeclPlyID&& _lastMoves == 8) {
						_counterMoves = declareCounterMovesVal;
					}

				flagTimerChange = true;
				
			}
			if (_nextMovePos == 111 && isGin && _pos == _validDeclPlyID) {

				isValidDeclare = true;
				flagTimerChange = false;
				_counterMoves = -1;
				flagTimerChange = true;
			}
			else{
				if (isKnocked && _pos == _knockingPlyrId) {
					_counterMoves = -1;
				}
				else{
					if (isKnocked && _pos != _knockingPlyrId) {
						flagTimerChange = false;
							if (_lastMovePos == _knockingPlyrId && _lastMoves == 16) {
								_counterMoves = declareCounterMovesVal;
							}

						flagTimerChange = true;
					}
					else{
						if (_nextMovePos == 222) {

							isDraw = true;
							flagTimerChange = false;
							_counterMoves = -1;
							flagTimerChange = true;
						} else {
							isDraw = false;
							isValidDeclare = false;
						}	
					}
				}
			}
			
			

			// Unlocks the hand unless the last move text contains Left.
			if (!_lastMoveStr.contains("Left")) {
				makeCardsRegUnclickable = false;
				_selectedMove = -1;
			}

			deltaCounter = tra.getTimerNG();

			 // Keeps the shown chips, the proxy and the lobby in step with the player worth.
			 double pwth = tra.getPlayerWorth();
			 if(tot_amt_in_game != pwth){
				 tot_amt_in_game = pwth;
				 players[0].setPlayerChips(tot_amt_in_game);
				 ServerProxy.getInstance();
				 ServerProxy._real_chips = tot_amt_in_game;
				 ServerProxy.getInstance().setChipsInLobby(tot_amt_in_game);
			}

			// Once per join, timePend seconds have passed on the current move. With a time bank
			// running, the remaining 30 - timePend is split into slices: 5 seconds gone leaves 25,
			// so slice F with 5. Otherwise the move counter becomes 30 - timePend.
			int timePend = tra.getTimePend();
			if (timePend > -1 && doitOnceOnly) {
				System.out.println("timer startd since : " + timePend);
				doitOnceOnly = false;
				if (_counterTimeBank > 0) {
					int counter = 30 - timePend;
					if (counter > 20) {
						TimeBankCount = 3;
						_counterTimeBank = counter - 20;
						counterValue = "F";
					} else if(counter > 10){
						TimeBankCount = 2;
						_counterTimeBank = counter - 10;
						counterValue = "M";
					}else{
						TimeBankCount = 1;
						_counterTimeBank = counter;
						counterValue = "L";
					}

				} else {
					_counterMoves = 30 - timePend;
				}
			}
		}

		// After the client's own move, with no time bank read, the hand is cleaned again.
		if (_pos == _lastMovePos && disProt < 0) {
			arrImage = getCleanedList(arrImage);
		}

		// Fewer than two active players: summary panel and no countdown. A game that has just
		// started: no panel. A second player arriving, or a round winner with two active: a
		// countdown from the server's value for the arrival, otherwise 8.
		if (numActives < 2) {
			imgOrAnn = 0;
			counterNextGame = 0;
		} else if (!flag && isGameOn) {
			imgOrAnn = -1;
			counterNextGame = 0;
		} else if ((prevNumActives == 1 && numActives >= 2)
				|| (roundWinnerPlayer != null && !roundWinnerPlayer.isEmpty() && numActives >= 2)) {
			if (counterNextGame <= 0) {
				imgOrAnn = 1;
				if (prevNumActives == 1 && numActives == 2) {
					counterNextGame = deltaCounter;
				} else {
					counterNextGame = 8;
				}
			}
		}
		prevNumActives = numActives;

		if (_playerCount < 2) {
			tableFull = false;
		} else {
			tableFull = true;
		}

		// A winner stops the move timer and the time bank.
		if (_winnerPos > -1) {
			disProt = -1;
			_counterMoves = -1;
		}

		// While a slice runs, the move ring is hidden.
		if (_counterTimeBank > 0) {
			_counterMoves = -1;
		}
		// A watcher sees the deal when the deal move is offered with two players, and the hand
		// area once someone is to move.
		if (_pos == -1) {
			if (_nextMoves == 1 && _playerCount >= 2) {
				isCardsShown = 1;
			}
			if (_nextMovePos > -1) {
				isCardsShown = 2;
			}
		}
		System.out.println("End of doGin:" + System.currentTimeMillis());
		owner.repaint();
	}

	static boolean whiteSpaceFlag = false;

	// Sets whiteSpaceFlag by whether every character of str is whitespace.
	public static boolean isWhitespace(String str) {
		// For an empty string the loop does not run and the flag keeps its previous value.
		if (str == null) {
			whiteSpaceFlag = false;
			return whiteSpaceFlag;
		}
		int sz = str.length();
		for (int i = 0; i < sz; i++) {
			if (Character.isWhitespace(str.charAt(i)) == true)
				whiteSpaceFlag = true;
			else {
				whiteSpaceFlag = false;
				break;
			}
		}
		return whiteSpaceFlag;
	}

	// Adds a chat message to the buffer of the last six lines, cutting long
	// messages into pieces of up to 40 characters.
	public void addChatMsgString(String chatMsgString) {
		int count = 40;
		int start = 0;
		System.out
				.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : "
						+ chatMsgString.length()
						+ " , chatMsgString : "
						+ chatMsgString);
		// Messages of 40 characters or fewer are stored whole in the else branch below. A line
		// of whitespace only is not stored.
		if (chatMsgString.length() > 40) {
			// Long messages are cut into 40-character pieces, each lowercased, because the first
			// inner pass always takes the whole piece. A 95-character message gives pieces of 40,
			// 40 and 15, and each piece is added like a short message, dropping the oldest line
			// once six are held.
			while (count <= chatMsgString.length()) {
				String str = chatMsgString.substring(start, count);
				str = str.toLowerCase();
				System.out.println("now we focus on : " + str);
				String[] temp = str.split("\\s"); // TO DETECT WORDS TO SPNLIT
													// STRING STEEPER
				String tempStr = "";
				int tempCount = 0;
				for (int i = 0; i < str.length(); i++) {
					System.out.println("tempcount : " + tempCount
							+ " and tempstr : " + tempStr);
					boolean addString = false;
					if (tempCount + i < 40) {
						tempCount += str.length();
						tempStr += str;
						addString = true;
						System.out.println("tempStr ================== "
								+ tempStr + " , tempCount : " + tempCount
								+ " , chatMessages.size() : "
								+ chatMessages.size());
					} else {
						addString = true;
						if (str.length() > 40) {
							tempCount = str.length();
							tempStr = str;
						}
						System.out.println("ELse addString : " + addString
								+ " , str.length() : " + str.length()
								+ " , tempStr : " + tempStr
								+ " , chatMessages.size() : "
								+ chatMessages.size());
					}
					if (addString) {

						if (chatMessages.size() < 6) {
							System.out.println("tempStr :  " + tempStr);
							isWhitespace(tempStr);
							if (whiteSpaceFlag != true) {
								chatMessages.add(tempStr);
								System.out.println("iffffffffffffff  chatMessages  "
										+ chatMessages);
							}
						} else {
							isWhitespace(tempStr);
							if (whiteSpaceFlag != true) {
								chatMessages.remove(0);
								chatMessages.add(tempStr);
								System.out
										.println("elseeeeeeeeeeeeeeee "
												+ chatMessages
												+ " , chatMessages.size() : "
												+ chatMessages.size());
							}
						}
						break;
					}
				}
				if (tempCount <= 0 || start + tempCount >= chatMsgString.length()) {
					break;
				}
				start += tempCount;
				count = start + 40;
				System.out.println("start : " + start + " , count : " + count
						+ " , chatMsgString.length() : "
						+ chatMsgString.length());
				if (count > chatMsgString.length()) {
					count = chatMsgString.length();
				}

			}
			System.out
					.println("count ############# : "
							+ count
							+ " and  chatMsgString.length() : "
							+ chatMsgString.length()
							+ " , chatMessages.size() : "
							+ chatMessages.size());
		} else {
			if (chatMessages.size() < 6) {
				System.out.println("chatMsgString  " + chatMsgString);
				isWhitespace(chatMsgString);
				if (whiteSpaceFlag != true) {
					chatMessages.add(chatMsgString);
					System.out.println("iffffffffffffff  chatMessages  "
							+ chatMessages);
				}
			} else {
				isWhitespace(chatMsgString);
				if (whiteSpaceFlag != true) {
					chatMessages.remove(0);
					chatMessages.add(chatMsgString);

					System.out.println("elseeeeeeeeeeeeeeee " + chatMessages
							+ " , chatMessages.size() : " + chatMessages.size());
				}
			}
		}
	}

	// This Function is Use for getting Players Score on Each round...
	private void getPlyrScore(String currentRoundResult) {
		int plyposition = -1;
		String[] players = (String[]) null;
		String[] roundEntries = currentRoundResult.split("\\|");

		for (int i = 0; i < roundEntries.length; i++) {
			players = roundEntries[i].split("\\'");

			for (int j = 0; j < players.length; j++) {
				plyposition = Integer.parseInt(players[1]);
			}
			plyrScore[plyposition] = players[5];
			totalPts[plyposition].add(players[5]);
		}
		if (totalPts[0].size() > 6) {
			msgCount++;
		}
	}

	// This Function is Use for getting Round Resuslt...
	private void getRoundResult(String currentRoundResult, JComponent c,
			Graphics g) {
		String cardHtml = "";
		String[] cardParts = (String[]) null;
		String temp = _declareStringTemp;

		if (temp.isEmpty()) {
			temp = getDeclareString(null, arrImage);
		}
		if (temp.contains("|")) {
			String[] cardGroups = temp.split("\\|");
			for (int m = 0; m < cardGroups.length; m++) {
				if (cardGroups[m] != null && !cardGroups[m].isEmpty()) {
					cardParts = cardGroups[m].split("\\`");
					for (int n = 0; n < cardParts.length; n++) {
						cardHtml += "<img src="
								+ Utils.class.getResource("images/historyCards/"
										+ cardParts[n] + ".png")
								+ " width='30' height='30' alt='card'>";
					}
				}
			}

		} else if (temp.contains("`")) {
			cardParts = temp.split("\\`");
			for (int m = 0; m < cardParts.length; m++) {
				cardHtml += "<img src="
						+ Utils.class.getResource("images/historyCards/"
								+ cardParts[m] + ".png")
						+ " width='30' height='30' alt='card'>";
			}
		} else {
			cardParts = temp.split("\\'");
			for (int m = 0; m < cardParts.length; m++) {
				cardHtml += "<img src="
						+ Utils.class.getResource("images/historyCards/"
								+ cardParts[m] + ".png")
						+ " width='30' height='30' alt='card'>";
			}
		}

		String typeOfWin = null;
		String[] playerFields = (String[]) null;

		if(currentRoundResult != null && !currentRoundResult.isEmpty())
		{
			String[] roundEntries = currentRoundResult.split("\\|");

			for (int i = 0; i < roundEntries.length; i++) {
				playerFields = roundEntries[i].split("\\'");

				// Win type codes 0 to 5 give Gin, Knock, Undercut, Draw, TimeOut and Left; an
				// empty code keeps the type of the previous entry.
				if (!playerFields[6].isEmpty()) {
					if (playerFields[6].equals("0")) {
						typeOfWin = "Gin";
					} else if (playerFields[6].equals("1")) {
						typeOfWin = "Knock";
					} else if (playerFields[6].equals("2")) {
						typeOfWin = "Undercut";
					} else if (playerFields[6].equals("3")) {
						typeOfWin = "Draw";
					} else if (playerFields[6].equals("4")) {
						typeOfWin = "TimeOut";
					} else if (playerFields[6].equals("5")) {
						typeOfWin = "Left";
					}
				}

				g.drawString(
						players_name.get(Integer.parseInt(playerFields[1])),
						(int) (_playersName[i][0] * maxWidth),
						(int) (_playersName[i][1] * maxHeight));
				g.drawString(playerFields[2],
						(int) (_deadwood[i][0] * maxWidth),
						(int) (_deadwood[i][1] * maxHeight));
				g.drawString(playerFields[3],
						(int) (_roundScore[i][0] * maxWidth),
						(int) (_roundScore[i][1] * maxHeight));
				g.drawString(playerFields[4],
						(int) (_gameBonus[i][0] * maxWidth),
						(int) (_gameBonus[i][1] * maxHeight));
				g.drawString(playerFields[5],
						(int) (_gameScore[i][0] * maxWidth),
						(int) (_gameScore[i][1] * maxHeight));
				g.drawString(typeOfWin, (int) (_typeOfWin[i][0] * maxWidth),
						(int) (_typeOfWin[i][1] * maxHeight));

				// Only the local seat's entry makes a history row, and only once per round.
				if (!addGameHistory && Integer.parseInt(playerFields[1]) == _pos) {
					gameHistString += "<tr bgcolor='#F8E0E0'>"
							+ "<td width='2%' height='22'>" + _grid + "</td>"
							+ "<td width='2%' height='22'>" + gameNo + "</td>"
							+ "<td width='2%' height='22'>" + playerFields[0]
							+ "</td>" + "<td width='50%' height='22'>"
							+ cardHtml + "</td>"
							+ "<td width='5%' height='32'>" + playerFields[5]
							+ "&nbsp;</td>" + "<td width='5%' height='32'>"
							+ playerFields[4] + "</td>"
							+ "<td width='5%' height='32'>" + "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + "&nbsp;</td>"
							+ "<td width='5%' height='32'>" + typeOfWin
							+ "&nbsp;</td>" + "</tr>";
					addGameHistory = true;
				}
			}
		}

		int winPlayer = -1;
		if (allRoundResultStr != null && !allRoundResultStr.isEmpty()) {
			if (allRoundResultStr.contains("^")) {
				String cardHtmlSecond = "";
				String[] cardPartsAlt = (String[]) null;

				String temp1 = _declareStringTemp;

				if (temp1.contains("|")) {
					String[] cardGroups = temp1.split("\\|");
					for (int m = 0; m < cardGroups.length; m++) {
						if (cardGroups[m] != null && !cardGroups[m].isEmpty()) {
							cardPartsAlt = cardGroups[m].split("\\`");
							for (int n = 0; n < cardPartsAlt.length; n++) {
								cardHtmlSecond += "<img src="
										+ Utils.class.getResource("images/historyCards/"
										+ cardPartsAlt[n] + ".png")
										+ " width='30' height='30' alt='card'>";
							}
						}
					}

				} else if (temp1.contains("`")) {
					cardPartsAlt = temp1.split("\\`");
					for (int m = 0; m < cardPartsAlt.length; m++) {
						cardHtmlSecond += "<img src="
								+ Utils.class.getResource("images/historyCards/"
								+ cardPartsAlt[m] + ".png")
								+ " width='30' height='30' alt='card'>";
					}
				} else {
					cardPartsAlt = temp1.split("\\'");
					for (int m = 0; m < cardPartsAlt.length; m++) {
						cardHtmlSecond += "<img src="
								+ Utils.class.getResource("images/historyCards/"
								+ cardPartsAlt[m] + ".png")
								+ " width='30' height='30' alt='card'>";
					}
				}

				int total = 0;

				int plyr = -1;
				int plyr1 = -1;

				String[] lineBonus = (String[]) null;
				String[] plyLineBonus = (String[]) null;
				String[] result = (String[]) null;
				String[] finalResults = allRoundResultStr.split("\\^");

				// Game result: the second part after ^ holds seat, points won, bonus and line
				// bonuses, the last as seat-points pairs joined by ~. The total is points plus
				// bonus plus the seat's own line bonus less the other seat's: 20 points, 25 bonus
				// and line bonuses of 10 and 4 give 51.
				for (int i = 0; i < finalResults.length; i++) {
					result = finalResults[1].split("\\'");
					plyr = Integer.parseInt(result[0]);

					for (int j = 0; j < result[i].length(); j++) {
						lineBonus = result[3].split("\\~");
					}

					int tempPoint = 0;
					int tempPoint1 = 0;
					for (int k = 0; k < lineBonus.length; k++) {
						int plyrPos = -1;
						plyLineBonus = lineBonus[k].split("\\-");

						plyrPos = Integer.parseInt(plyLineBonus[0]);

						if (plyrPos != plyr) {
							plyr1 = Integer.parseInt(plyLineBonus[0]);
							tempPoint1 = Integer.parseInt(plyLineBonus[1]);
						} else {
							tempPoint = Integer.parseInt(plyLineBonus[1]);
						}
						if (result[1] != null && !result[1].isEmpty()
								&& result[2] != null && !result[2].isEmpty()) {
							if (plyr == plyrPos) {
								g.drawString(result[1], (int) (_pointWon[plyr][0] * maxWidth),
										(int) (_pointWon[plyr][1] * maxHeight));
								g.drawString(result[2], (int) (_bonus[plyr][0] * maxWidth),
										(int) (_bonus[plyr][1] * maxHeight));
								g.drawString(tempPoint + "",
										(int) (_lineBonus[plyr][0] * maxWidth),
										(int) (_lineBonus[plyr][1] * maxHeight));
							} else {
								g.drawString("0", (int) (_pointWon[plyr1][0] * maxWidth),
										(int) (_pointWon[plyr1][1] * maxHeight));
								g.drawString("0", (int) (_bonus[plyr1][0] * maxWidth),
										(int) (_bonus[plyr1][1] * maxHeight));
								g.drawString(tempPoint1 + "",
										(int) (_lineBonus[plyr1][0] * maxWidth),
										(int) (_lineBonus[plyr1][1] * maxHeight));
							}
						}
					}

					total = Integer.parseInt(result[1])
							+ Integer.parseInt(result[2])
							+ (tempPoint - tempPoint1);
					g.drawString(total + "", (int) (_totalPoints[plyr][0] * maxWidth),
							(int) (_totalPoints[plyr][1] * maxHeight));

					if (!addGameHistory
							&& Integer.parseInt(playerFields[1]) == _pos) {
						gameHistString += "<tr bgcolor='#F8E0E0'>"
								+ "<td width='2%' height='22'>" + _grid
								+ "</td>" + "<td width='2%' height='22'>"
								+ gameNo + "</td>"
								+ "<td width='2%' height='22'>" + "</td>"
								+ "<td width='50%' height='22'>" + cardHtmlSecond
								+ "</td>" + "<td width='5%' height='32'>"
								+ "&nbsp;</td>"
								+ "<td width='5%' height='32'>" + "</td>"
								+ "<td width='5%' height='32'>" + result[1]
								+ "&nbsp;</td>"
								+ "<td width='5%' height='32'>" + result[2]
								+ "&nbsp;</td>"
								+ "<td width='5%' height='32'>"
								+ plyLineBonus[1] + "&nbsp;</td>"
								+ "<td width='5%' height='32'>" + "&nbsp;</td>"
								+ "</tr>";
						addGameHistory = true;
					}
				}

				// Winnings drawn on each seat row.
				if (amountWon != null && !amountWon.isEmpty()) {
					for (int i = 0; i < amountWonSize.length; i++) {
						if (i == 0) {
							g.drawString(plyrsWinningAmt[i],
									(int) (_winAmount[i][0] * maxWidth),
									(int) (_winAmount[i][1] * maxHeight));
						}
						if (i == 1) {
							g.drawString(plyrsWinningAmt[i],
									(int) (_winAmount[i][0] * maxWidth),
									(int) (_winAmount[i][1] * maxHeight));
						}
					}
				}
			}
		}
	}

	@Override
	public void doBetting(Action action) {
		// Bet request 200 opens the bet request, while 201 to 205 and 210 deliver answers; a
		// LastMoveAction records its target seat.
		if (action instanceof BetRequestAction) {
			final BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = " + brq + " Id="
					+ brq.getId());
			switch (brq.getId()) {
			case 200:
				bottomPanel.getBetRequest(brq);
				break;
			case 201:
			case 202:
			case 203:
			case 204:
			case 205:
			case 210:
				bottomPanel.requestAnswer(brq);
				break;
			default:
			}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction lastMove = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = " + lastMove);

			int target = lastMove.getTarget();
			playerPos = target;
		}
	}

	@Override
	protected void setSayMessage(int playerNo, int actionID) {

	}

	@Override
	public void doUpdateStates(int[] states) {
		try {
			System.out.println("doUpdateStates(int[] states)");
			System.out.println("players.length = " + players.length);

			// Applies seat states, skipping any that disagree with the seat: a state for an empty
			// seat, or -1 for a taken one. Only changed states refresh the seat.
			for (int i = 0; i < states.length; i++) {
				System.out.println("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1) {
					System.out
							.println("!!! Have action with ID != -1, but player model is NullPlayer");
					continue;
				}
				if (!players[i].isNullPlayer() && states[i] == -1) {
					System.out
							.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
					continue;
				}
				if (players[i].getPlayerState() != states[i]
						&& players[i].getPlayerState() != (states[i])) {
					players[i].setPlayerState(states[i]);
					players[i].refresh();
				}
			}
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = " + e);
		}
	}

	public void startNewHand() {
		// Shows the card show button only to an active client player.
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}
	
	@Override
	public void doJoin( Action action ) {
		// Seats a joining player; for this client it also sets the state, tells the bottom panel
		// and takes over the player model.
		if( !(action instanceof PlayerJoinAction ) ){
			return;
		}
		PlayerJoinAction joinAction = (PlayerJoinAction ) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ( (PlayerJoinAction ) action ).isMe();
		if( !me ){
			players[ pos ] = joinedPlayer == null ?
					null : new ClientPlayerController( joinedPlayer, skin, owner, pos );
			if( players[ pos ] != null ) {
				players[ pos ].refresh();
			}
		} else {
			players[ pos ] = new ClientPlayerController( joinedPlayer, skin, owner, pos );
			System.out.println( "Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo() );
			if( isPlayerNo( pos ) ) {
				System.out.println( "STATE is = "+joinedPlayer.getState() );
				setClientPlayerState( joinedPlayer.getState() );
				bottomPanel.haveJoin( joinedPlayer.getAllInCount() );
			}
			players[ pos ].refresh();
			playerModel = joinedPlayer;
			setWaitingForResponse( false );
		}
	}
	
	@Override
	public void doAcceptingChange( TableServerAction action ){
		System.out.println( "doAcceptingChange action target = "+action.getTarget() );
		// The waiter count becomes 1 minus the target, so target 0 means one waiting and target 1
		// none.
		owner.clientRoom.setWaiterCount( 1 - action.getTarget() );
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println( "Waiters count = "+wc );
	}
	
	@Override
	public void doLeave( Action action ) {
		int pos = action.getTarget();
		_cat.info ( "doLeave getTarget = "+action.getTarget() );
		// Bad or empty seats are ignored; if the seat is this client's, the room closes first,
		// then the seat becomes an empty controller.
		if ( pos < 0 || pos >= players.length || players[ pos ] == null || players[ pos ].isNullPlayer() ) {
			return;
		}
		if( isPlayerNo( pos ) ) {
			System.out.println( "STATE is = "+players[ pos ].getState() );
			setClientPlayerState( players[ pos ].getState() );
			owner.clientRoom.closeRoom();
		}
		players[ pos ] = new ClientPlayerController( skin, pos, owner, playerModel == null? ' ' : playerModel.getSex() );
		players[ pos ].clear();
		players[ pos ].refresh();
		return;
	}
	
	@Override
	public void doSetCur( int no ) {
		// Marks seat no as current and every other real seat as not; a negative no only clears.
		for( int i = 0; i < players.length; i++ ) {
			if( players[ i ] != null && !players[ i ].isNullPlayer() && no != i ) {
				players[ i ].setSelected( false );
			}
		}
		if( no >= 0 && players[ no ] != null ) {
			players[ no ].setSelected( true );
		}
	}
	
	@Override
	public void doKickOut( int place ){
		// Restores and raises the lobby, shows the kick message, then exits.
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if ( lobbyFrame.getState() != Frame.NORMAL ){
			lobbyFrame.setState( Frame.NORMAL );
		}
	    lobbyFrame.toFront();
	    JOptionPane.showMessageDialog( lobbyFrame, Bundle.getBundle().getString( "user.kick" ), "! ! !", JOptionPane.ERROR_MESSAGE );
	    lobbyFrame.dispose();
	    System.exit( 0 );
	}
	
	@Override
	public void doChatRecive( Action action ) {
		ChatAction ca = (ChatAction)action;
		int target    = ca.getTarget();
	 	// Appends chat unless the sender is muted; target -1 is always shown.
	 	if( target >=0 &&  !players[target].isMute() ||target==-1 )	{
	 		bottomPanel.appendChat( ca.getChatString() );
	 	}
	}

	@Override
	public void setUpdateHandId( int newHandId ) {
		// Keeps the previous id before setting the new one, then repaints the hand id area at the
		// top left.
		oldHandId = getHandId();
		setHandId( newHandId );
		refreshHanddId();
	}
	@Override
	public void refreshHanddId() {
		owner.repaint( 0, 0, 100, 40 );
	}
	
	@Override
	public int getOldHandId(){
		return oldHandId;
	}
	
	@Override
	public void setOldHandId( int old_HandId ) {
		this.oldHandId = old_HandId;
	}
	
	/**
	 * Area of the hand id returned by getHandIdBounds; refreshHanddId repaints a smaller 100 by 40
	 * area.
	 */
	private static Rectangle handIdBounds = new Rectangle( 0, 0, 130, 30 );

	@Override
	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}
	
	@Override
	public boolean isWaitingForResponse() {	
		return false; 
	}
	
	@Override
	public void placeOccupied( Action action ) {
		System.out.println( "Place "+action.getTarget()+" is occupied" );
		setWaitingForResponse( false );
	}

	@Override
	public void setTitle(String title) {
		this.title=title;
	}
	
	@Override
	public String getTitle() {
		return title;
	}
	
	@Override
	public String getClientPlayerName(){
		return playerModel == null ? "" : playerModel.getName();
	}
	
	@Override
	public int getClientPlayerState(){
		// 128 when the client holds no seat.
		int playerNo = owner.getPlayerNo();
		return ( ( playerNo < 0 || players[ playerNo ] == null ) ?
			128  : 
				players[ playerNo ].getPlayerState() );
	}
	
	@Override
	public void setPlayerModel( PlayerModel model ){
		System.out.println( "Setting Player Model "+model );
		updateNullPlayerSex( model.getSex() );
		playerModel = model;
	}
	
	@Override
	public void setClientPlayerState( int state ){
		playerModel.setState( state );
		bottomPanel.updatePlayerState( state );
	}
	
	public int getClientPlayerPos() {
		return 0;
	}
	
	@Override
	public boolean isMaxMode(){
		return isMaximized;
	}
	
	public void setMaxMode(){
		playerModel.set_maxMode( isMaximized );
	}
	
	/** ratio of the screen size to the 800x600 base layout */
	@Override
	public double[] getMaxDimension(){
		// A 1600 by 1200 screen gives 2.0 and 2.0. This base differs from the 1024 by 581 one
		// behind maxWidth and maxHeight.
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		return new double[]{ tempW / 800.0, tempH / 600.0 };
	}
	
	/** this method rescales all images for the maximized layout */
	private void setMaxAll(){
		
		// Each call scales the current images again, so it runs once per model, from the
		// constructor. It also loads the two avatars and card backs into the static arrays.
		owner.clientRoom.resizeAllComponents( owner.clientRoom.screenSize , skin);
		
		tableBG.setImage( Scalr.resize(tableBG,(int)(tableBG.getIconWidth()*maxWidth), (int)(tableBG.getIconHeight()*maxHeight), null) );
		dealerTag.setImage( Scalr.resize(dealerTag,(int)(40*maxWidth), (int)(20*maxHeight), null) );
		rummyPlyrTag.setImage( Scalr.resize(rummyPlyrTag,(int)(40*maxWidth), (int)(20*maxHeight), null) );
		imgLeft.setImage( Scalr.resize(imgLeft,(int)(25*maxWidth), (int)(9*maxHeight), null) );
		imgActive.setImage( Scalr.resize(imgActive,(int)(25*maxWidth), (int)(9*maxHeight), null) );
		imgSittingOut.setImage( Scalr.resize(imgSittingOut,(int)(25*maxWidth), (int)(9*maxHeight), null) );
		imgMsgSend.setImage( Scalr.resize(imgMsgSend,(int)(15*maxWidth), (int)(15*maxHeight), null) );
		imgChatString.setImage( Scalr.resize(imgChatString,(int)(210*maxWidth), (int)(120*maxHeight), null) );
		imgHighlighter.setImage( Scalr.resize(imgHighlighter,(int)(20*maxWidth), (int)(30*maxHeight), null) );
		blankBox.setImage( Scalr.resize(blankBox,(int)(105*maxWidth), (int)(33*maxHeight), null) );
		blankPlayer = Utils.getIcon("images/blankAvatar.png");
		
		blankPlayer.setImage( Scalr.resize(blankPlayer,(int)(108*maxWidth), (int)(108*maxHeight), null) );
		imgJoin.setImage( Scalr.resize(imgJoin,(int)(60*maxWidth), (int)(30*maxHeight), null) );
		imgChat.setImage( Scalr.resize(imgChat,(int)(25*maxWidth), (int)(20*maxHeight), null) );
		imgRules.setImage( Scalr.resize(imgRules,(int)(25*maxWidth), (int)(20*maxHeight), null) );
		imgHist.setImage( Scalr.resize(imgHist,(int)(25*maxWidth), (int)(20*maxHeight), null) );
		imgBack.setImage( Scalr.resize(imgBack,(int)(25*maxWidth), (int)(20*maxHeight), null) );
		imgLeave.setImage( Scalr.resize(imgLeave,(int)(25*maxWidth), (int)(20*maxHeight), null) );
	
		imgHelp.setImage( Scalr.resize(imgHelp,(int)(20*maxWidth), (int)(20*maxHeight), null) );
		imgHow2Play.setImage( Scalr.resize(imgHow2Play,(int)(20*maxWidth), (int)(20*maxHeight), null) );
		imgSetting.setImage( Scalr.resize(imgSetting,(int)(20*maxWidth), (int)(20*maxHeight), null) );
		imgExit.setImage( Scalr.resize(imgExit,(int)(80*maxWidth), (int)(25*maxHeight), null) );
		imgSort.setImage( Scalr.resize(imgSort,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgDiscard.setImage( Scalr.resize(imgDiscard,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgPass.setImage( Scalr.resize(imgPass,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgKnock.setImage( Scalr.resize(imgKnock,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgGin.setImage( Scalr.resize(imgGin,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgDeclare.setImage( Scalr.resize(imgDeclare,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgNewGroup.setImage( Scalr.resize(imgNewGroup,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgGroup.setImage( Scalr.resize(imgGroup,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgSitIn.setImage( Scalr.resize(imgSitIn,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgSitOut.setImage( Scalr.resize(imgSitOut,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		report.setImage( Scalr.resize(report,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgScore.setImage( Scalr.resize(imgScore,(int)(35*maxWidth), (int)(20*maxHeight), null) );
		imgScoreBoard.setImage( Scalr.resize(imgScoreBoard,(int)(100*maxWidth), (int)(100*maxHeight), null) );
		gameOverImg.setImage( Scalr.resize(gameOverImg,(int)(gameOverImg.getIconWidth()*maxWidth*0.5), (int)(gameOverImg.getIconHeight()*maxHeight*0.5), null) );
		
		
		for(int i=0;i<2;i++){
			avatars[i] =Utils.getIcon( "images/GinRummy/avatars/F"+(i+1)+".png" );
			avatars[i].setImage( Scalr.resize(avatars[i],(int)(50*maxWidth), (int)(60*maxHeight), null) );
		}
		
		for(int i=0;i<2;i++){
			closedCards[i] =Utils.getIcon( "images/GinRummy/ClosedCards/ClosedCards"+(i+1)+".png" );
			closedCards[i].setImage( Scalr.resize(closedCards[i],(int)(45*maxWidth), (int)(45*maxHeight), null) );
		}
		
		imgBlankCard.setImage( Scalr.resize(imgBlankCard,(int)(40*maxWidth), (int)(50*maxHeight), null) );
		resultWindow.setImage( Scalr.resize(resultWindow,(int)(650*maxWidth), (int)(365*maxHeight), null) );
		winnerTrophy.setImage( Scalr.resize(winnerTrophy,(int)(50*maxWidth), (int)(35*maxHeight), null) );
		
		
		imgRefChips.setImage( imgRefChips.getImage().getScaledInstance( (int)(110*maxWidth), (int)(25*maxHeight), Image.SCALE_SMOOTH) );
		imgDeadwood.setImage( Scalr.resize(imgDeadwood,(int)(100*maxWidth), (int)(28*maxHeight), null) );
		imgJokerIcon.setImage( Scalr.resize(imgJokerIcon,(int)(15*maxWidth), (int)(15*maxHeight), null) );
		
		reportImg.setImage( Scalr.resize( reportImg, ((int)(150*maxWidth)), ((int)(120*maxHeight)), null ) );
		
		infoImg.setImage( Scalr.resize(infoImg,(int)(210*maxWidth), (int)(100*maxHeight), null) );
		annImg.setImage( Scalr.resize(annImg,(int)(210*maxWidth), (int)(100*maxHeight), null) );
		
		waitImg.setImage( Scalr.resize(waitImg, ((int)(waitImg.getIconWidth()*maxWidth)), ((int)(waitImg.getIconHeight()*maxHeight)), null ) );
		gameOverImg.setImage( Scalr.resize( gameOverImg, ((int)(gameOverImg.getIconWidth()*maxWidth*0.5)), ((int)(gameOverImg.getIconHeight()*maxHeight*0.5)), null ) );
		
		int xsize=60,ysize=28;
		
		imgInValid.setImage( Scalr.resize(imgInValid,(int)(15*maxWidth), (int)(15*maxHeight), null) );
		imgPureSeq.setImage( Scalr.resize(imgPureSeq,(int)((xsize/1.2)*maxWidth), (int)((ysize/1.5)*maxHeight), null) );
		imgImpureSeq.setImage( Scalr.resize(imgImpureSeq,(int)((xsize)*maxWidth), (int)((ysize/1.5)*maxHeight), null) );
		imgSet.setImage( Scalr.resize(imgSet,(int)((xsize)*maxWidth), (int)((ysize/1.5)*maxHeight), null) );
		imgJokers.setImage( Scalr.resize(imgJokers,(int)((xsize)*maxWidth), (int)((ysize/1.5)*maxHeight), null) );
		imgJokerIcon.setImage( Scalr.resize(imgJokerIcon,(int)(15*maxWidth), (int)(15*maxHeight), null) );
		
		isMaximized = true;
	}

/**
 * Writes the result groups, then '|', then the hand groups. Cards within a group are joined by
 * backquotes, and each blank becomes '|' unless it is last. A hand A, B, blank, C with no result
 * gives |A`B|C; a null list adds nothing.
 */
private String getDeclareString(ArrayList arrResultIcon, ArrayList arrIcon) {
		
		StringBuilder  strDeclare = new StringBuilder();
		StringBuilder  strResultDeclare = new StringBuilder();

		
		//get string from arrIcon
		if ( arrIcon !=null )
		{
			ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
			for (int i=0;i<tempArr.size();i++)
			{
				String tempString = tempArr.get(i).toString();

				if (!tempString.equals("--")){
					if (i > 0) {
						if (!tempArr.get(i-1).toString().equals("--")) {
							strDeclare.append("`");
						}
					}
					strDeclare.append(tempArr.get(i).toString());
				}else{
					if (i!=(tempArr.size()-1))
						strDeclare.append("|");
				}
			}
		}
		
		if ( arrResultIcon !=null )
		{
			ArrayList tempArrResult = getCardNameFromImageIconList(arrResultIcon);
			for (int i=0;i<tempArrResult.size();i++)
			{
				String tempString1 = tempArrResult.get(i).toString();

				if (!tempString1.equals("--")){
					if (i > 0) {
						if (!tempArrResult.get(i-1).toString().equals("--")) {
							strResultDeclare.append("`");
						}
					}
					strResultDeclare.append(tempArrResult.get(i).toString());
				}else{
					if (i!=(tempArrResult.size()-1))
					strResultDeclare.append("|");
				}
			}
		}
		
		return (strResultDeclare.toString()).concat("|").concat(strDeclare.toString());
	}
	
	/**
	 * Rebuilds arrResult from a knocking string, adding each meld's cards followed by a blank.
	 * X`Y'Z gives X, Y, blank, Z, blank, with meldCount 5. It also sets isKnocked and records each
	 * card's meld number.
	 */
	private ArrayList<ImageIcon> getResultMeldString(final String strMeldResult){
		arrResult.clear();
		String[] melds=null;
		
		isKnocked=true;
		int prevcount=0;
		int cardPos=0;
		int value=0;
		int meldStrIndex=-1;
		meld=strMeldResult.split("\\'");

		for(int i=0;i<meld.length;i++){
			melds=meld[i].split("\\`");
			for(int j=0;j<melds.length;j++){
				arrResult.add(meldCount,imgCards[getIndexFromCardName(melds[j])]);
				meldCount++;
				_meldIndexVal[meldCount-1]=i;
			}
			arrResult.add(meldCount,imgCards[52]);
			meldCount++;
			blankCount=meldCount;
			blankCardPos.add(_xCordinatesVal[blankCount]);
		}
		
		return arrResult;
	}
	
	
	/**
	 * Card names of a list of icons; blanks give --.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		ArrayList newArr = new ArrayList();
		HashMap<ImageIcon, ImageIcon> cardMap = new HashMap<ImageIcon, ImageIcon>();
		
		
		for(int i=0;i<arrIcon.size();i++)
		{
			ImageIcon tempImage = arrIcon.get(i);
			
			String tempImg = tempImage.toString();
			String tempImg2[]	= tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		
		
		return newArr;
	}
	
	
	@Override
	public void keyPressed(KeyEvent e) {
		
		
	}

	@Override
	public void keyReleased(KeyEvent e) {
		
		
	}
	
	@Override
	public void keyTyped(KeyEvent e) {
		
		
	}

	/**
	 * Counts the groups that form a pure run and, among the rest, those of three or four cards
	 * that form a set; returns the two counts.
	 */
	int[] countRunsAsArranged(String cardsstr) {
		
		int pureRuns = 0;
		int numSets = 0;
		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		int[] resVal=new int[2];
		
		String[] toks1 = cardsstr.split("\\|");
		for(int i = 0;i < toks1.length;++i)
		{
			String[] toks2 = toks1[i].split("\\`");
			
			// we will be checking whether this group is a run or set or none
			boolean somethingfound = false;
			if(toks2.length >= 3)
			{
				// here we have 1 or more runs in this group check for pure run
				if(CheckPureRuns(toks2) && !somethingfound)
				{
					pureRuns++;
					pureRunGroup += i +"'";
					somethingfound = true;
				}
				if(!somethingfound && (toks2.length == 3 || toks2.length == 4))
				{
					if(CheckIfSets(toks2))
					{
						numSets++;
						allRunsSetsGroup += i + "'";
						somethingfound = true;
					}
				}
			}
		}
		resVal[0]=pureRuns;
		resVal[1]=numSets;
		
		return resVal;
	}

	/**
	 * An empty string returns six zeros; otherwise the two counts from countRunsAsArranged.
	 */
	int[] determineRunsEtAl(String cardsStrFrmClnt) {

		int[] resVal=new int[6];
		if(cardsStrFrmClnt.isEmpty()) {
			return resVal;
		}	
		resVal=countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	/**
	 * Codes each '|' group of a card string: 3 run, 5 set, 0 neither, adding the deadwood of each
	 * group coded 0. The raw string is kept in tempCardStr before one leading '|' is removed.
	 * Callers zero deadWoodCount first, since it is only added to. A null string gives null.
	 */
	int[] checkGroupsValidOrNot(String cardsstr) {
		tempCardStr=cardsstr;
		int[] resVal=null;
		String[] toks1;
		String[] toks2;
		
		System.out.println("card string is : "+cardsstr);
		
		if(cardsstr != null)
		{
			toks1 = cardsstr.split("\\|");
			if(cardsstr.startsWith("|"))
			{
				cardsstr = cardsstr.substring(1);
			}
			toks1 = cardsstr.split("\\|");
			resVal = new int[toks1.length];
			
			for(int i = 0;i < toks1.length;++i)
			{
				toks2 = toks1[i].split("\\`");
								
				// we will be checking whether this group is a run or set or none
				boolean somethingfound = false;
				if(toks2.length >= 3)
				{
					// here we have 1 or more runs in this group check for pure run
					if(CheckPureRuns(toks2))
					{
						resVal[i] = 3; // run
						somethingfound = true;
					}
					if(!somethingfound && (toks2.length == 3 || toks2.length == 4))
					{
						if(CheckIfSets(toks2))
						{
							resVal[i] = 5; // set
							somethingfound = true;
						}
					}
				}
				
				// neither run nor set: the group counts as deadwood
				if(resVal[i] == 0)
				{
					addDeadWoodCounts(toks2);
				}
			}
			return resVal;
		}
		return resVal;
	}
	
	
	/**
	 * Adds each card's value, with 11 counting as 1, saves the sum in deadWoodCountCopy, then
	 * takes off tempSelectedCard when a card is picked.
	 */
	private int addDeadWoodCounts(String[] cards)
	{
		for(int i=0;i<cards.length;i++)
		{
			if(cards[i]!=null  && !cards[i].isEmpty())
			{	
				Card card = new Card(cards[i]);
				int tempCount = card.getHighBJRank();
				
				//an ace counts as 1
				if(tempCount == 11)
					tempCount=1;
				
				deadWoodCount += tempCount;
				deadWoodCountCopy=deadWoodCount;
			}
		}
		
		
		if(tempSelectedCard > -1)
			deadWoodCount -= tempSelectedCard;
		
		
		System.out.println("deadwood : "+deadWoodCount+" , tempSelectedCard : "+tempSelectedCard);
		return deadWoodCount;
	}
	
	/**
	 * Pure run test on card numbers: three or more cards, one suit by number / 13, and consecutive
	 * numbers. When the highest card has number % 13 equal to 12, the others must run 0, 1, 2 and
	 * so on within the suit, so 0, 1, 12 passes; 13, 14, 15 passes through the first test.
	 */
	boolean CheckPureRuns(String[] toks2)
	{
		if(toks2.length < 3)
			return false;
		int playerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		
		for(int i1=0; i1 < toks2.length; ++i1)
		{
			Card cr = new Card(toks2[i1]);
			playerCards[playerCount++] = cr;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index = 0; index < toks2.length; ++index)
		{
			cardsArr.add(new Card(toks2[index]).getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int[] cardTwo = new int[toks2.length];
		for(int i=0;i<toks2.length;++i)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun == -1) suitRun = cardTwo[i]/13;
			else 
			{
				int newsuit = cardTwo[i]/13;
				if(suitRun != newsuit)
				{
					return false;
				}
			}
		}
		
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		if(cardTwo[toks2.length - 1]%13 != 12)
		{
			for(int i=1;i<toks2.length;++i)
			{
				if(beginIndex + 1 != cardTwo[i])
				{
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i];
			}
		}
		else
		{
			runpure = false;
		}
		
		// the ace may also start the run
		if(!runpure && cardTwo[toks2.length - 1]%13 == 12)
		{
			runpure = true;
			beginIndex = -1;
			for(int i=0;i<toks2.length - 1;++i)
			{
				if(beginIndex + 1 != cardTwo[i]%13)
				{
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i]%13;
			}
		}
		return runpure;
	}
	
	/**
	 * Set test: three or four cards, each with the first card's rank and a different number.
	 * jokerCount stays 0 in this method, so only the no-joker checks decide.
	 */
	boolean CheckIfSets(String[] toks2)
	{
		if(toks2.length < 3)
			return false;
		
		if(toks2.length > 4)
			return false;
		
		int jokerCount = 0;
		int playerCount = 0;
		Card[] playerCards = new Card[4];  // no card can repeat more than 4 times
		for(int i1=0; i1 < toks2.length; ++i1)
		{
			Card cr = new Card(toks2[i1]);
			playerCards[playerCount++] = cr;	
		}
		if(jokerCount == 2) 
		{
			if(playerCount == 2)
			{
				// check for 6C 6H and not 7S 7D
				if(playerCards[0].getRank() == playerCards[1].getRank() &&
						playerCards[0].getIndex() != playerCards[1].getIndex())
					return true;
			}						
		}
		else if(jokerCount == 1) 
		{
			if(playerCount == 2)
			{
				// here you can have 6S 6D and a joker and not 6S 7D and a joker
				if(playerCards[0].getRank() == playerCards[1].getRank() &&
						playerCards[0].getIndex() != playerCards[1].getIndex())
					return true;
			}
			else if(playerCount == 3)
			{
				// here you can have 6S 6D 6C and a joker 
				if(playerCards[0].getRank() == playerCards[1].getRank() &&
						playerCards[0].getIndex() != playerCards[1].getIndex() &&
						playerCards[0].getRank() == playerCards[2].getRank() &&
						playerCards[0].getIndex() != playerCards[2].getIndex())
					return true;
			}
		}
		else if(jokerCount == 0) 
		{
			if(playerCount == 3)
			{
				// here you can have 6S 6D 6C 
				if(playerCards[0].getRank() == playerCards[1].getRank() &&
						playerCards[0].getIndex() != playerCards[1].getIndex() &&
						playerCards[0].getRank() == playerCards[2].getRank() && 
						playerCards[0].getIndex() != playerCards[2].getIndex()	)
					return true;
			}
			else 
			{
				if(playerCount == 4)
				{
					// here you can have 6S 6D 6C 6H
					if(playerCards[0].getRank() == playerCards[1].getRank() &&
							playerCards[0].getIndex() != playerCards[1].getIndex() &&
							playerCards[0].getRank() == playerCards[2].getRank() &&
							playerCards[0].getIndex() != playerCards[2].getIndex() &&
							playerCards[0].getRank() == playerCards[3].getRank() &&
							playerCards[0].getIndex() != playerCards[3].getIndex())
						return true;
				}
			}
			
		}
		
		return false;
	}
}
