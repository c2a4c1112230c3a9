/*
 * Client side of a keno table: the player picks 3 to 15 of the numbers 1 to 80, stakes a main bet
 * and optionally a bet on one of four colour groups, and doSelectedAction sends the play request.
 * When the result arrives, doKenoRat stores the 20 drawn numbers and the new balance and starts a
 * thread whose run loop hands each ball to paint, which animates it and signals back when it
 * lands. btnstate drives the main button through New Game, Same Bet, Play and Stop. Positions are
 * laid out for a 1000 by 581 area and scaled to the screen.
 */
package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.KenoRatPlayAction;
import com.norbetro.actions.KenoRatResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.server.ServerProxy;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * update hands this object to a new Thread, so the inherited type is a Runnable, and run below is
 * the draw loop that thread executes; owner, bottomPanel, players and playerModel are not declared
 * here, so they come from ClientCasinoModel.
 */
public class ClientKenoRatModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientKenoRatModel.class.getName());

	/**
	 * Control codes for selectedVPOption, the action doSelectedAction runs next, and for
	 * mouseoverVPOption, the control paint highlights; BET1 is only set on hover and paint has no
	 * case for it, so it draws no highlight.
	 */
	private static final int DEAL = 107;
	private static final int CLEAR = 108;
	private static final int RANDOM = 109;
	private static final int NEWGAME = 110;
	private static final int SAMEBET = 111;
	private static final int STOP = 112;
	private static final int EXTRA = 113;
	private static final int BET1 = 114;

	private ClientCasinoView view = null;

	protected KenoRatRoomSkin skin;
	protected int selectedKenoNo = 0;
	protected int clickedKenoNo = 0;
	protected int round = 0;
	protected Chip[] playerBetChips = null;

	/**
	 * Win amount of the latest result as sent by the server; run picks the win or try-again sound
	 * by it and paint prints it once the draw is over.
	 */
	private double winamt = 0.0;
	private int[] matches;

	/**
	 * Control code waiting to be run, zero for none; the handlers set it and doSelectedAction acts
	 * on it and sets it back to zero.
	 */
	protected int selectedVPOption = 0;
	/**
	 * Set from sending a play request until its result is accepted or clearWaitingList runs. It is
	 * volatile because MonitorThread polls it from its own thread, and while it is set the click,
	 * hover and key handlers ignore game input.
	 */
	static volatile boolean flagResponseAwaited = false;

	/**
	 * Control under the pointer, one of the codes above, or -1 for none; mouseMoved recomputes it
	 * on every move.
	 */
	protected int mouseoverVPOption = -1;

	/**
	 * Clock reading in milliseconds taken when the last play request was built; MonitorThread
	 * compares the current time against it.
	 */
	long msgSentTime;

	/**
	 * History table HTML: the header built in the constructor followed by one row per accepted
	 * result. gameHistDisplayString is this plus a totals row rebuilt after each result, so the
	 * totals appear once and always last.
	 */
	private String gameHistString = "";
	private String gameHistDisplayString = "";
	/**
	 * Row number of the last history row; doKenoRat pre-increments it, so the first row is
	 * numbered 1.
	 */
	private int gameNo = 0;

	String imgGameHist = "images/kenoHistory.png";

	/**
	 * Top-left corner of the number board; the literals are layout units, and the constructor
	 * multiplies them once by the screen scale, after which getXKenoNo, getYKenoNo and getNumber
	 * treat them as pixels.
	 */
	int xorig = 442;
	int yorig = 98;

	private Dimension scrnsize;
	/**
	 * Set by setMaxAll, which the constructor calls, so the chip refresh hit box in mouseClicked
	 * takes its scaled branch.
	 */
	private boolean isMaximized = false;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	/**
	 * flagChipsUpdate is raised when the server sends a balance without a result; paint then shows
	 * the refresh icon and game clicks are ignored until that icon is clicked, which applies
	 * newValueChips to the player.
	 */
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0;

	/**
	 * Sums over every accepted result at this table, shown in the history totals row.
	 */
	double totalWin = 0.0;
	double totalBet = 0.0;
	double totalExtraBet = 0.0;
	/**
	 * Name of the chosen colour group, written into each history row; CLEAR empties it.
	 */
	String extraBetgridColor = "";

	protected ImageIcon gameHistOff = Utils.getIcon("images/KenoNew/GameHistory_1.png");

	protected ImageIcon ball_gif = Utils.getIcon("images/KenoNew/balls.gif");
	protected ImageIcon sleepy_gif = Utils.getIcon("images/KenoNew/sleepy.gif");
	protected ImageIcon wakey_gif = Utils.getIcon("images/KenoNew/wakey.gif");
	protected ImageIcon spring_gif = Utils.getIcon("images/KenoNew/spring.gif");

	protected ImageIcon ball = null;

	protected ImageIcon ballGreen = Utils.getIcon("images/KenoNew/ballGreen.png");
	protected ImageIcon ballBlue = Utils.getIcon("images/KenoNew/ballBlue.png");
	protected ImageIcon ballRed = Utils.getIcon("images/KenoNew/ballRed.png");
	protected ImageIcon ballYellow = Utils.getIcon("images/KenoNew/ballYellow.png");
	protected ImageIcon spring = Utils.getIcon("images/KenoNew/spring.png");

	ImageIcon winMessage = Utils.getIcon("images/you_win.png");
	ImageIcon tryMessage = Utils.getIcon("images/tryAgain.png");

	ImageIcon extraHelp = Utils.getIcon("images/KenoNew/ExtraHelp.png");

	/**
	 * _countSelNos is how many leading slots of _selectedNos hold picks; the array has 15 slots,
	 * the most the handlers allow. _tempCountSelNos keeps the count across New Game so Same Bet
	 * can bring the same numbers back.
	 */
	int _countSelNos = 0;
	int _tempCountSelNos = 0;
	int _selectedNos[] = new int[15];
	/**
	 * Hit count and a per-ball flag, indexed by draw order, set to 1 when that drawn ball matched
	 * a pick; the board colours and the hit and miss counters are drawn from them.
	 */
	static int _countHits = 0;
	static int _selectMatchNos[] = new int[20];

	/**
	 * _countRandomNo is how many numbers RANDOM picks, moved between 3 and 15 by its arrows;
	 * _countNumGames is how many games to play in a row, 1 to 5; the four grid counts tally landed
	 * balls by colour; _selectedGridExtra is -1 with no colour chosen, else 0 red, 1 yellow, 2
	 * blue, 3 green.
	 */
	int _countRandomNo = 15, _countNumGames = 1, _count1stGrid = 0, _count2ndGrid = 0, _count3rdGrid = 0, _count4thGrid = 0,
			_selectedGridExtra = -1;

	/**
	 * resDispInProgress is true while a draw is animated; flagDisplayOneResult is the handshake in
	 * which run clears it to ask paint for the next ball and paint sets it when that ball has
	 * landed; indexResDisp is the draw position being animated.
	 */
	static boolean resDispInProgress = false;
	static boolean flagDisplayOneResult = false;
	static int indexResDisp = 0;

	/**
	 * True while colour choice is open: paint shows the help image, the colour boxes accept
	 * clicks, and the Up and Down keys leave the main stake alone.
	 */
	boolean extraBetFlag = false;

	/**
	 * Face of the main button: 0 New Game, 1 Same Bet, 2 Play, 3 Stop; paint, mouseMoved,
	 * mouseClicked and keyPressed all branch on it.
	 */
	int btnstate = 2;

	/**
	 * flagSendBet marks a run of several games; run deals again after each draw while it stays
	 * set, and a Stop click clears it.
	 */
	static boolean flagSendBet = false;
	/**
	 * flagBet marks stakes already taken off the local balance but not yet settled by a result;
	 * the chip refresh subtracts them from the server balance.
	 */
	static boolean flagBet = false;

	/**
	 * Stake on the chosen colour group, raised one chip at a time up to 100.
	 */
	double betAmtExtra = 0.0;

	/**
	 * Layout position of each of the 20 slots in the row of drawn balls, in draw order, x from 337
	 * to 812 in steps of 25; paint reads the x values and uses its own y.
	 */
	static int _posResultBalls[][] = { { 337, 388 }, { 362, 388 }, { 387, 388 }, { 412, 388 }, { 437, 388 }, { 462, 388 },
			{ 487, 388 }, { 512, 388 }, { 537, 388 }, { 562, 388 }, { 587, 388 }, { 612, 388 }, { 637, 388 }, { 662, 388 },
			{ 687, 388 }, { 712, 388 }, { 737, 388 }, { 762, 388 }, { 787, 388 }, { 812, 388 }, };

	/**
	 * ballStep is the animation step of the ball in flight, -1 while it waits to appear;
	 * indexBallStep counts paint calls for that ball and keeps rising across steps, so each step
	 * ends at a fixed running total rather than after a fixed number of its own frames.
	 */
	int ballStep = -1;
	int indexBallStep = 0;
	/**
	 * Screen scale factors set in the constructor; paint, the mouse handlers, getNumber and
	 * setMaxAll compute their own local copies instead.
	 */
	double maxWidth;
	double maxHeight;

	/**
	 * The numbers 1 to 80, shuffled again on each random pick.
	 */
	ArrayList randomNos = new ArrayList();
	/**
	 * Result from the server; row 0 holds the 20 drawn numbers in draw order, which paint and run
	 * read by position. Null when no result is on screen.
	 */
	private int kenoResults [][] = null;
	
	boolean flagDisplaySpring = false;

	/**
	 * How many balls of the current draw have landed, 0 to 20; the board marks and the counters
	 * show only this many.
	 */
	static int countResultsDisplayed = 0;

	/**
	 * Running local balance. The stake controls keep it equal to the player's chips; a result
	 * replaces it with the server balance, which run gives to the player only after the last ball,
	 * so the shown balance doesn't change during the draw.
	 */
	static double tot_amt_in_game = 0.0;

	/**
	 * Set by a popup-trigger press and read by the next click, which then removes a number instead
	 * of adding one; mouseClicked clears it at the end.
	 */
	private boolean isPopUp = false;

	/**
	 * Raised by clearWaitingList so run returns before its next ball; doKenoRat lowers it before
	 * starting a draw.
	 */
	static boolean flagStopThread = false;

	/**
	 * Stakes of the last played game, saved when its result arrives; Same Bet and each automatic
	 * deal reuse them.
	 */
	double prevGameMainBet = 0.0;
	double prevGameExtraBet = 0.0;

	ImageIcon rules = Utils.getIcon("images/KenoNew/rules.png");

	/**
	 * Rules shown in the GameRules dialog; its spot payout tables list the same multiples that
	 * multiplier returns. The Extra Keno payouts it lists are not computed in this class.
	 */
	private static String strRules = "<table width='947' border='0' cellspacing='0' cellpadding='0' align='center'><tr><td><table width='947' border='0' cellspacing='0' cellpadding='0'></table></td>  </tr><tr><td>"
			+ "<tr><td><h1><font color = '#CD8500'>Lucky Keno</font></h1><p></p><font color = '#FFFFFF'>Lucky Keno is an animated version of Keno game. The player needs to select a minimum of 3 but no more than 15 numbers on the board. Each selection is called a 'Spot', so if you select 10 numbers you are playing a 10 Spot game. Player can randomly select numbers or can do it manually.Player can also select the number of play(rounds) he/she would play on.</p><p> For each round, 20 result numbers are randomly selected. If a result number matches with one of the selections made by the player, it is marked as a Hit and its color is changed to GREEN on the grid. If the result number does not match with the selections, it is marked as a MISS and its color is changed to RED on the grid. Payout is made on the number of selections made by the player and on the number of hits. </p>" +
			"<h2>Payouts:</h2><table border = '1'><tr><th><b><center><font color ='#FFFFFF'>Player selection</font></center></th><th><p><b><font color ='#FFFFFF'>Hits</font></b></p></th><th><p><b><font color ='#FFFFFF'>Payout</b></font></p></th></tr><tr><td><p><font color ='#FFFFFF'>If 3 numbers are selected <p></font></td>" +
			"<td><p><font color ='#FFFFFF'>One</font></p><p><font color ='#FFFFFF'>Two</font></p><p><font color ='#FFFFFF'>Three</font></p></td><td><p><font color ='#FFFFFF'>Player gets back the bets placed</font></p><p><font color ='#FFFFFF'>Player gets twice the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 18times the bets placed</font></p></td>" +
			"</tr></tr>" +
			"\t<tr><td><p><font color ='#FFFFFF'>If 4 numbers are selected <p></font></td>" +
			"<td><p><font color ='#FFFFFF'>Two</font></p><p><font color ='#FFFFFF'>Three</font></p><p><font color ='#FFFFFF'>Four</font></p></td><td><p><font color ='#FFFFFF'>Player gets twice the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 6times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 18times the bets placed</font></p></td></tr>" +
			"<tr><td><p><font color ='#FFFFFF'>If 5 numbers are selected <p></td>" +
			"<td><p><font color ='#FFFFFF'>Two</font></p><p><font color ='#FFFFFF'>Three</font></p><p><font color ='#FFFFFF'>Four</font></p><p><font color ='#FFFFFF'>Five</font></p></td><td><p><font color ='#FFFFFF'>Player gets back the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 3times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 16times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 50times the bets placed</font></p></td></tr>" +
			"<tr><td><p><font color ='#FFFFFF'>If 6 numbers are selected <p></td>" +
			"<td><p><font color ='#FFFFFF'>Three</font></p><p><font color ='#FFFFFF'>Four</font></p><p><font color ='#FFFFFF'>Five</font></p><p><font color ='#FFFFFF'>Six</font></p></td><td><p><font color ='#FFFFFF'>Player gets twice the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 4times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 24times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 70times the bets placed</font></p></td></tr>" +
			"<tr><td><p><font color ='#FFFFFF'>If 7 numbers are selected <p><font color ='#FFFFFF'></td>" +
			"<td><p><font color ='#FFFFFF'>Three</font></p><p><font color ='#FFFFFF'>Four</font></p><p><font color ='#FFFFFF'>Five</font></p><p><font color ='#FFFFFF'>Six</font></p><p><font color ='#FFFFFF'>Seven</font></p></td><td><p><font color ='#FFFFFF'>Player gets back the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 5times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 16times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 50times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 250times the bets placed</font></p></td></tr>" +
			"<tr><td><p><font color ='#FFFFFF'>If 8 numbers are selected <p><font color ='#FFFFFF'></td>" +
			"<td><p><font color ='#FFFFFF'>Three</font></p><p><font color ='#FFFFFF'>Four</font></p><p><font color ='#FFFFFF'>Five</font></p><p><font color ='#FFFFFF'>Six</font></p><p><font color ='#FFFFFF'>Seven</font></p><p><font color ='#FFFFFF'>Eight</font></p></td><td><p><font color ='#FFFFFF'>Player gets back the bets placed</font></p><p><font color ='#FFFFFF'>Player gets thrice the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 7times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 20times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 80times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 750times the bets placed</font></p></td></tr>" +
			"<tr><td><p><font color ='#FFFFFF'>If 9 numbers are selected <p><font color ='#FFFFFF'></td>" +
			"<td><p><font color ='#FFFFFF'>Three</font></p><p><font color ='#FFFFFF'>Four</font></p><p><font color ='#FFFFFF'>Five</font></p><p><font color ='#FFFFFF'>Six</font></p><p><font color ='#FFFFFF'>Seven</font></p><p><font color ='#FFFFFF'>Eight</font></p><p><font color ='#FFFFFF'>Nine</font></p></td><td><p><font color ='#FFFFFF'>Player gets back the bets placed</font></p><p><font color ='#FFFFFF'>Player gets twice the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 4times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 10times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 25times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 60times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 1250times the bets placed</font></p></td></tr>" +
			"<tr><td><p><font color ='#FFFFFF'>If 10 numbers are selected <p><font color ='#FFFFFF'></td>" +
			"<td><p><font color ='#FFFFFF'>Three</font></p><p><font color ='#FFFFFF'>Four</font></p><p><font color ='#FFFFFF'>Five</font></p><p><font color ='#FFFFFF'>Six</font></p><p><font color ='#FFFFFF'>Seven</font></p><p><font color ='#FFFFFF'>Eight</font></p><p><font color ='#FFFFFF'>Nine</font></p><p><font color ='#FFFFFF'>Ten</font></p></td><td><p><font color ='#FFFFFF'>Player gets back the bets placed</font></p><p><font color ='#FFFFFF'>Player gets twice the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 3times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 5times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 10times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 20times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 200times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 1600times the bets placed</font></p></td></tr>" +
			"<tr><td><p><font color ='#FFFFFF'>If 11 numbers are selected <p><font color ='#FFFFFF'></td>" +
			"<td><p><font color ='#FFFFFF'>Three</font></p><p><font color ='#FFFFFF'>Four</font></p><p><font color ='#FFFFFF'>Five</font></p><p><font color ='#FFFFFF'>Six</font></p><p><font color ='#FFFFFF'>Seven</font></p><p><font color ='#FFFFFF'>Eight</font></p><p><font color ='#FFFFFF'>Nine</font></p><p><font color ='#FFFFFF'>Ten</font></p><p><font color ='#FFFFFF'>Eleven</font></p></td><td><p><font color ='#FFFFFF'>Player gets back the bets placed</font></p><p><font color ='#FFFFFF'>Player gets back the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 2.5times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 4times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 8times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 16times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 150times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 800times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 2500times the bets placed</font></p></td></tr>" +
			"<tr><td><p><font color ='#FFFFFF'>If 12 numbers are selected <p><font color ='#FFFFFF'></td>" +
			"<td><p><font color ='#FFFFFF'>Three</font></p><p><font color ='#FFFFFF'>Four</font></p><p><font color ='#FFFFFF'>Five</font></p><p><font color ='#FFFFFF'>Six</font></p><p><font color ='#FFFFFF'>Seven</font></p><p><font color ='#FFFFFF'>Eight</font></p><p><font color ='#FFFFFF'>Nine</font></p><p><font color ='#FFFFFF'>Ten</font></p><p><font color ='#FFFFFF'>Eleven</font></p><p><font color ='#FFFFFF'>Twelve</font></p></td><td><p><font color ='#FFFFFF'>Player gets back the bets placed</font></p><p><font color ='#FFFFFF'>Player gets back the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 2times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 4times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 8times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 12times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 120times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 400times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 1500times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 4000times the bets placed</font></p></td></tr>" +
			"<tr><td><p><font color ='#FFFFFF'>If 13 numbers are selected <p><font color ='#FFFFFF'></td><td><p><font color ='#FFFFFF'>Three</font></p><p><font color ='#FFFFFF'>Four</font></p><p><font color ='#FFFFFF'>Five</font></p><p><font color ='#FFFFFF'>Six</font></p><p><font color ='#FFFFFF'>Seven</font></p><p><font color ='#FFFFFF'>Eight</font></p><p><font color ='#FFFFFF'>Nine</font></p><p><font color ='#FFFFFF'>Ten</font></p><p><font color ='#FFFFFF'>Eleven</font></p><p><font color ='#FFFFFF'>Twelve</font></p><p><font color ='#FFFFFF'>Thirteen</font></p></td><td><p><font color ='#FFFFFF'>Player gets 0.5times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets back the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 2times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 4times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 6times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 10times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 60times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 150times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 500times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 3000times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 6000times the bets placed</font></p></td></tr>" +
			"<tr><td><p><font color ='#FFFFFF'>If 14 numbers are selected <p><font color ='#FFFFFF'></td><td><p><font color ='#FFFFFF'>Three</font></p><p><font color ='#FFFFFF'>Four</font></p><p><font color ='#FFFFFF'>Five</font></p><p><font color ='#FFFFFF'>Six</font></p><p><font color ='#FFFFFF'>Seven</font></p><p><font color ='#FFFFFF'>Eight</font></p><p><font color ='#FFFFFF'>Nine</font></p><p><font color ='#FFFFFF'>Ten</font></p><p><font color ='#FFFFFF'>Eleven</font></p><p><font color ='#FFFFFF'>Twelve</font></p><p><font color ='#FFFFFF'>Thirteen</font></p><p><font color ='#FFFFFF'>Fourteen</font></p></td><td><p><font color ='#FFFFFF'>Player gets 0.5times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 0.5times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 2times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 3times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 4times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 8times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 40times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 120times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 400times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 1000times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 2000times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 8000times the bets placed</font></p></td></tr>" +
			"<tr><td><p><font color ='#FFFFFF'>If 15 numbers are selected <p><font color ='#FFFFFF'></td>" +
			"<td><p><font color ='#FFFFFF'>Three</font></p><p><font color ='#FFFFFF'>Four</font></p><p><font color ='#FFFFFF'>Five</font></p><p><font color ='#FFFFFF'>Six</font></p><p><font color ='#FFFFFF'>Seven</font></p><p><font color ='#FFFFFF'>Eight</font></p><p><font color ='#FFFFFF'>Nine</font></p><p><font color ='#FFFFFF'>Ten</font></p><p><font color ='#FFFFFF'>Eleven</font></p><p><font color ='#FFFFFF'>Twelve</font></p><p><font color ='#FFFFFF'>Thirteen</font></p><p><font color ='#FFFFFF'>Fourteen</font></p><p><font color ='#FFFFFF'>Fifteen</font></p></td><td><p><font color ='#FFFFFF'>Player gets 0.5times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 0.5times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 1.5times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 2times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 4times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 7times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 25times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 80times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 250times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 500times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 1000times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 2500times the bets placed</font></p><p><font color ='#FFFFFF'>Player gets 10000times the bets placed</font></p></td></tr></table>"
			+ " <h1><<font color ='#FFFFFF'>Extra Keno</h1></font><p><font color ='#FFFFFF'>Player can also predict the number of time a particular coloured ball will come from the ball machine.The player can do this my clicking on Extra Keno button and then on any one of the colour box at the right hand side of the number board.</font></p><h2><font color ='#FFFFFF'>Payouts for Extra Keno:</font></h2><table border='1'><tr><th><b><center><font color ='#FFFFFF'>Player selection</font></center></th><th><p><b><font color ='#FFFFFF'>Payout</b></p></font></th></tr>" +
			"<tr><td><p><font color ='#FFFFFF'>If 10 placed on a colour and 8 balls out of 20 are of same colour then the player gets<p><font color ='#FFFFFF'></td><td><p><font color ='#FFFFFF'>50</font></p></td></tr>" +
			"<tr><td><p><font color ='#FFFFFF'>If 10 placed on a colour and 9 balls out of 20 are of same colour then the player gets<p><font color ='#FFFFFF'></td><td><p><font color ='#FFFFFF'>100</font></p></td></tr>" +
			"<tr><td><p><font color ='#FFFFFF'>If 10 placed on a colour and 10 or more balls out of 20 are of same colour then the player gets<p><font color ='#FFFFFF'></td><td><p><font color ='#FFFFFF'>200</font></p></td></tr></table>";

	public int focusVPOption;

	/**
	 * History dialog most recently opened; each click on the history icon disposes it and opens a
	 * fresh one.
	 */
	private GameHistory gm;

	/**
	 * Leaves owner, skin and players unset, so paint and the handlers need the other constructor.
	 */
	public ClientKenoRatModel() {
	}

	/**
	 * Seat 0 is the local player: its model supplies the name for the history header and the chips
	 * that seed players[0] and tot_amt_in_game, so rouletteModels[0] must not be null.
	 */
	public ClientKenoRatModel(CasinoModel rouletteModel, KenoRatRoomSkin skin,
			ClientCasinoController owner, BottomPanel bottomPanel) {
		super(rouletteModel);
		this.skin = skin;
		this.owner = owner;
		this.bottomPanel = bottomPanel;
		PlayerModel[] rouletteModels = rouletteModel.getPlayers();

        playerModel = rouletteModels[0];

		players = new ClientPlayerController[rouletteModels.length];

		// Sex letter for empty seats: gender 0 gives F, any other value from 0 up gives M, and a
		// negative one leaves a blank.
		char sex = ' ';
		if (ServerProxy.getInstance()._gender >= 0) {
			sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
		}

		// Occupied seats wrap their model; empty seats get a placeholder controller built from the
		// skin and the seat index.
		for (int i = 0; i < rouletteModels.length; i++) {
			if (rouletteModels[i] != null)
				players[i] = new ClientPlayerController(rouletteModels[i], skin,
						owner, i);
			else
				players[i] = new ClientPlayerController(skin, i, owner, sex);
		}
		// Seat 0 starts from its model's chip count; tot_amt_in_game is copied from it further
		// down.
		players[0].setPlayerChips(rouletteModels[0].getChips());

		// Here setting header for Game History Table

		gameHistString = "<div align='right'><table border='1' width='32%'><tr><td width='100%'>Game Name : Lucky Keno</td></tr><tr><td width='100%'>Player Name : "
				+ playerModel.getName()
				+ " "
				+ "</td></tr><tr><td width='100%'>Game ID : "
				+ owner.clientRoom.getId()
				+ "</td></tr></table></div><p>&nbsp;</p>"
				+ "<table border='1' width='68%' height='38'><tr>"
				+ "<td width='8%' height='22'>NO.</td>"
				+ "<td width='25%' height='32'>Hand ID</td>"
				+ "<td width='30%' height='32'>Result Nos</td>"
				+ "<td width='30%' height='32'>Selected Nos</td>"
				+ "<td width='10%' height='32'>Play</td>"
				+ "<td width='30%' height='32'>ExtraKeno Color</td>"
				+ "<td width='10%' height='32'>ExtraKeno Play</td>"
				+ "<td height='32'>Won</td>";

		// Until the first result there is no totals row, so the display string is just the header.
		gameHistDisplayString = gameHistString;
		
		// Scales the images and resizes the room through owner, so owner must already be set; it
		// runs once here, since some icons are scaled from their current size.
		setMaxAll();

		clearSelArray();
		clearMatchArray();

		// Fills the list with 1 to 80; shuffling only reorders it, so the values stay distinct and
		// RANDOM can take any prefix without repeats.
		for (int i = 0; i < 80; i++) {
			randomNos.add(i, i + 1);
		}

		Collections.shuffle(randomNos);

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		// Layout units map to pixels by these factors: on a 1366 by 768 screen maxWidth is 1.366
		// and maxHeight about 1.322.
		double w = scrnsize.width;
		double h = scrnsize.height;

		maxWidth = w / 1000.0;
		maxHeight = h / 581.0;

		// The compound assignment truncates to int: on that screen xorig becomes 603 from 603.77
		// and yorig 129 from 129.54.
		xorig *= maxWidth;
		yorig *= maxHeight;

		// These statics are shared by every instance, so a new table resets the ones the draw and
		// auto-play logic test.
		tot_amt_in_game = players[0].getPlayerChips();
		countResultsDisplayed = 0;

		flagSendBet = false;
		resDispInProgress = false;
		flagDisplayOneResult = false;
		indexResDisp = 0;
		_countHits = 0;
		flagStopThread = false;

		focusVPOption = 0;

		owner.clientRoom.toFront();
		owner.repaint();

	}

	/**
	 * Cancels a pending request and any draw in progress: MonitorThread's loop ends, run's wait
	 * loop finishes because the ball counts as landed, and run returns at its next flagStopThread
	 * check. flagSendBet and flagBet are cleared too, ending any multi-game run.
	 */
	public void clearWaitingList() {
		flagResponseAwaited = false;
		SoundManager.stopAudio(SoundManager.KENO_BALL_MOVE);
		resDispInProgress = false;
		flagDisplayOneResult = true;
		flagSendBet = false;
		flagStopThread = true;
		flagBet = false;
	}

	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	public void setView(ClientCasinoView view) {
		this.view = view;
	}

	/**
	 * Each call starts a new thread running run; doKenoRat calls it once per accepted result.
	 */
	@Override
	public void update() {
		Thread t = (new Thread(this));
		t.start();
	}

	/**
	 * Plays out one draw of 20 balls, then settles the balance and, in a multi-game run, deals the
	 * next game. It runs off the event thread and shares the static flags with paint and the
	 * handlers.
	 */
	@Override
	public void run() {
		int resNo = 0;
		int in = 0;
		while (in < 20) {

			// Checked once per ball, so a cancel takes effect after the ball already in flight.
			if (flagStopThread) {
				return;
			}

			// Clearing the flag asks paint to animate the ball at indexResDisp; paint sets it back
			// at the ball's last step.
			flagDisplayOneResult = false;
			owner.tryPlayEffectRep(SoundManager.KENO_BALL_MOVE);
			// wait until paint has finished animating the current ball
			while (!flagDisplayOneResult) {
				owner.repaint();
				try {
					Thread.currentThread();
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			// The rolling sound stops once the ball has landed, before the hit or miss sound.
			SoundManager.stopAudio(SoundManager.KENO_BALL_MOVE);

			// Compares the landed ball with every pick; the click and random paths keep picks
			// distinct, so one ball adds at most one hit.
			boolean matched = false;
			resNo = kenoResults[0][indexResDisp];
			for (int k = 0; k < _countSelNos; k++) {
				if (_selectedNos[k] == resNo) {
					_selectMatchNos[indexResDisp] = 1;
					_countHits++;
					matched = true;
				}
			}
			if (matched) {
				owner.tryPlayEffect(SoundManager.BINGO_REAP);
			} else {
				owner.tryPlayEffect(SoundManager.KENO_BALL_STOP);
			}

			// The cap keeps countResultsDisplayed a valid bound for the 20-entry arrays that paint
			// loops over.
			countResultsDisplayed++;
			if (countResultsDisplayed >= 20) {
				countResultsDisplayed = 20;
			}

			// After the 20th ball indexResDisp stays at 19 and the draw is marked finished, so
			// paint stops animating and shows the win or try-again image.
			if (indexResDisp + 1 >= 20) {
				resDispInProgress = false;
				wakey_gif.getImage().flush();
				flagDisplayOneResult = false;
			} else {
				indexResDisp++;
			}
			in++;
		}

		// The outcome sound waits until all 20 balls are shown.
		if (winamt > 0) {
			owner.tryPlayEffect(SoundManager.WIN);
		} else {
			owner.tryPlayEffect(SoundManager.tryAgain);
		}

		// The stakes are settled by the server balance received with the result, so they are
		// cleared and that balance is given to the player.
		bottomPanel.currentBet = 0.0;
		betAmtExtra = 0.0;

		players[0].setPlayerChips(tot_amt_in_game);

		// The 2-second pause leaves the result on screen; testing flagSendBet again afterwards
		// lets a Stop click during the pause cancel the next game.
		if (flagSendBet) {
			try {
				Thread.currentThread();
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		if (flagSendBet) {
			// Counts down the games: with 3 chosen, the first deal sets flagSendBet, this reaches
			// 2 and then 1 after the first two draws and deals again, and reaches 0 after the
			// third, which falls to the reset branch.
			--_countNumGames;
			if (_countNumGames > 0) {
				btnstate = 3;
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				bottomPanel.currentBet = prevGameMainBet;
				betAmtExtra = prevGameExtraBet;

				// Redeals only when the stake is positive, at least 3 numbers are picked and the
				// balance covers both stakes; the local balance is then reduced by those stakes as
				// a manual deal would.
				if (bottomPanel.currentBet > 0 && _countSelNos >= 3
						&& bottomPanel.currentBet + betAmtExtra <= players[0]
								.getPlayerChips()) {
					selectedVPOption = DEAL;
					doSelectedAction();
					tot_amt_in_game = tot_amt_in_game - prevGameMainBet
							- prevGameExtraBet;
					players[0].setPlayerChips(tot_amt_in_game);
				} else if (bottomPanel.currentBet + betAmtExtra > players[0]
						.getPlayerChips()) {
					JOptionPane
							.showMessageDialog(new JFrame(),
									"You don't have enough chips for auto play!!!");
					btnstate = 0;
					_countNumGames = 1;
					flagSendBet = false;
					bottomPanel.currentBet = 0.0;
					betAmtExtra = 0.0;
				}
			} else {
				_countNumGames = 1;
				flagSendBet = false;
				btnstate = 0;
			}

		} else {
			_countNumGames = 1;
			flagSendBet = false;
			btnstate = 0;
		}

	}

	/**
	 * Column from 0 to 9 is (resNo - 1) mod 10, which both branches compute: 20 steps back to 19
	 * giving column 9, and 23 gives 3 minus 1, column 2. At scale 1, number 23 lies at x = 442 +
	 * (int)(2 * 35.4) = 512.
	 */
	public int getXKenoNo(int resNo) {// screen x of a number on the board
		int xpos = 0;
		int a = 0, b = 0;
		if (resNo % 10 == 0) {
			resNo--;
			a = resNo / 10;
			b = resNo % 10;
		} else {
			a = resNo / 10;
			b = resNo % 10;
			if (b == 0) {
				b = 9;
			} else {
				b--;
			}
		}

		xpos = xorig + (int) (b * (35.4 * maxWidth));
		return xpos;

	}

	/**
	 * Row from 0 to 7 is (resNo - 1) / 10: 20 is in row 1 and 23 in row 2, so at scale 1 number 23
	 * lies at y = 98 + 2 * 30 = 158.
	 */
	public int getYKenoNo(int resNo) {// screen y of a number on the board
		int ypos = 0;
		int a = 0, b = 0;
		if (resNo % 10 == 0) {
			resNo--;
			a = resNo / 10;
			b = resNo % 10;

		} else {
			a = resNo / 10;
			b = resNo % 10;
			if (b == 0) {
				b = 9;
			} else {
				b--;
			}
		}

		ypos = yorig + (int) (a * (30.0 * maxHeight));

		if (resNo > 60) {
			ypos = yorig + (int) (a * (30.0 * maxHeight));
		}
		return ypos;

	}

	/**
	 * Draws the whole table on each repaint and, during a draw, advances the flying ball one step;
	 * run's repaint loop drives these calls, so paint is the only place ballStep and the ball's
	 * position change.
	 */
	public void paint(JComponent c, Graphics g) {

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		// These locals hide the fields of the same name and follow the current screen size on
		// every call.
		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;

		g.drawImage(ball_gif.getImage(), (int) (259 * maxWidth),
				(int) (127 * maxHeight), (int) (167 * maxWidth),
				(int) (176 * maxHeight), owner);

		// The idle animation shows between draws and the awake one, further down, during a draw.
		if (!resDispInProgress) {
			g.drawImage(sleepy_gif.getImage(), (int) (100 * maxWidth),
					(int) (312 * maxHeight), (int) (225 * maxWidth),
					(int) (133 * maxHeight), owner);
		}

		Graphics2D g2d = (Graphics2D) g;
		float alpha = 1.0f;
		int type = AlphaComposite.SRC_OVER;
		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);

		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                       RenderingHints.VALUE_ANTIALIAS_ON));		
		
		g2d.setColor(Color.WHITE);
		g2d.setComposite(rule);
		g.setColor(Color.WHITE);

		for (int i = 0; i < players.length; i++) {
			if (players[i] != null) {
				players[i].paint(owner, g);
			}
		}

		// General Screen information
		switch (btnstate) {
		case 0:
			skin.newGame.paintIcon(c, g, (int) (394 * maxWidth),
					(int) (496 * maxHeight));
			break;
		case 1:
			skin.samebet.paintIcon(c, g, (int) (394 * maxWidth),
					(int) (496 * maxHeight));
			break;
		case 2:
			skin.play.paintIcon(c, g, (int) (394 * maxWidth),
					(int) (496 * maxHeight));
			break;
		case 3:
			skin.stop.paintIcon(c, g, (int) (394 * maxWidth),
					(int) (496 * maxHeight));
			break;
		}

		
		
		switch (mouseoverVPOption) {
		case DEAL:
			skin.play_mo.paintIcon(c, g, (int) (394 * maxWidth),
					(int) (496 * maxHeight));
			break;

		case CLEAR:
			skin.clear_mo.paintIcon(c, g, (int) (288 * maxWidth),
					(int) (496 * maxHeight));
			break;

		case RANDOM:
			skin.randomNo_mo.paintIcon(c, g, (int) (548 * maxWidth),
					(int) (496 * maxHeight));
			break;

		case NEWGAME:
			skin.newGame_mo.paintIcon(c, g, (int) (394 * maxWidth),
					(int) (496 * maxHeight));
			break;
		case SAMEBET:
			skin.samebet_mo.paintIcon(c, g, (int) (394 * maxWidth),
					(int) (496 * maxHeight));
			break;
		case STOP:
			skin.stop_mo.paintIcon(c, g, (int) (394 * maxWidth),
					(int) (496 * maxHeight));
			break;
		case EXTRA:
			skin.extra_mo.paintIcon(c, g, (int) (92 * maxWidth),
					(int) (476 * maxHeight));
			break;
		
		}

		Font oldFont = g.getFont();

		if (resDispInProgress) {
			g.drawImage(wakey_gif.getImage(), (int) (100 * maxWidth),
					(int) (312 * maxHeight), (int) (225 * maxWidth),
					(int) (133 * maxHeight), owner);
		}

		// A ball is animated only while paint has not yet reported it landed, a result is present
		// and the draw is running.
		if (!flagDisplayOneResult) {
			if (kenoResults != null && resDispInProgress) {
				Color clr = Color.RED;
				int resNo = kenoResults[0][indexResDisp];
				// rem is the board column from 1 to 10, so 30 gives 10; steps 5 to 7 place their
				// marks by it.
				int rem = (resNo % 10);
				if (rem == 0) {
					rem = 10;
				}

				alpha = 0.5f;
				type = AlphaComposite.SRC_OVER;
				rule = AlphaComposite.getInstance(type, alpha);
				g2d.setComposite(rule);

				// Colour group by number range: 1 to 20 red, 21 to 40 yellow, 41 to 60 blue, 61 to
				// 80 green, the same ranges the per-colour tallies in step 11 use.
				if (resNo < 21) {
					ball = ballRed;
				} else if (resNo < 41) {
					ball = ballYellow;
					clr = Color.yellow;
				} else if (resNo < 61) {
					ball = ballBlue;
					clr = Color.blue;
				} else {
					ball = ballGreen;
					clr = Color.green;
				}

				// Frames before a ball appears: the count must pass 10, or 5 from the 14th ball,
				// indexResDisp 13, onward.
				int temp = 10;

				// With a limit of 10 the counter passes it at 11; step 0 then ends after one frame
				// at 12, step 1 after one at 13, and steps 2, 3, 4, 8, 9 and 10 take six frames
				// each, ending at 19, 25, 31, 37, 43 and 49.
				if (ballStep == -1) {
					if (indexResDisp > 12) {
						temp = 5;
					}

					if (++indexBallStep > temp) {
						ballStep = 0;
					}
				}

				g2d.setStroke(new BasicStroke(2));

				// Style 3 is bold plus italic; the smaller size is for screens up to 1023 pixels
				// wide.
				Font f = new Font("Gautami", 3 , ClientRoom.screenSize.width > 1023 ? 12 : 8);
				g.setFont(f);
				// Labels for numbers below 10 start two units further right so the single digit
				// sits near the middle of the white disc.
				boolean small = false;
				if (resNo < 10) {
					small = true;
				}

				// each step moves the ball along its path; indexBallStep counts frames
				switch (ballStep) {
				case 0:
					ball.paintIcon(c, g, (int) (331 * maxWidth),
							(int) (307 * maxHeight));
					g.setColor(Color.white);
					g.fillOval((int) (337 * maxWidth), (int) (314 * maxHeight),
							(int) (17 * maxWidth), (int) (14 * maxHeight));
					g.setColor(Color.black);

					if (small) {
						g.drawString("" + resNo, (int) (341 * maxWidth),
								(int) (325 * maxHeight));
					} else {
						g.drawString("" + resNo, (int) (339 * maxWidth),
								(int) (325 * maxHeight));
					}

					if (++indexBallStep > 6) {
						ballStep = 1;
					}
					break;
				case 1:
					ball.paintIcon(c, g, (int) (331 * maxWidth),
							(int) (363 * maxHeight));
					g.setColor(Color.white);
					g.fillOval((int) (337 * maxWidth), (int) (370 * maxHeight),
							(int) (17 * maxWidth), (int) (14 * maxHeight));
					g.setColor(Color.black);
					if (small) {
						g.drawString("" + resNo, (int) (341 * maxWidth),
								(int) (381 * maxHeight));
					} else {
						g.drawString("" + resNo, (int) (339 * maxWidth),
								(int) (381 * maxHeight));
					}
					if (++indexBallStep > 12) {
						ballStep = 2;
					}
					break;
				case 2:
					ball.paintIcon(c, g, (int) (400 * maxWidth),
							(int) (363 * maxHeight));
					// Rotates the label a quarter turn here, a half turn in step 3 and three
					// quarters in step 4, so the number appears to roll along the track.
					f = f
							.deriveFont(AffineTransform
									.getRotateInstance(Math.PI / 2));
					g.setFont(f);
					g.setColor(Color.white);
					g.fillOval((int) (406 * maxWidth), (int) (370 * maxHeight),
							(int) (17 * maxWidth), (int) (14 * maxHeight));
					g.setColor(Color.black);
					if (small) {
						g.drawString("" + resNo, (int) (409 * maxWidth),
								(int) (375 * maxHeight));
					} else {
						g.drawString("" + resNo, (int) (410 * maxWidth),
								(int) (375 * maxHeight));
					}
					if (++indexBallStep > 18) {
						ballStep = 3;
					}
					break;
				case 3:
					ball.paintIcon(c, g, (int) (444 * maxWidth),
							(int) (363 * maxHeight));
					f = f
							.deriveFont(AffineTransform
									.getRotateInstance(Math.PI));
					g.setFont(f);
					g.setColor(Color.white);
					g.fillOval((int) (450 * maxWidth), (int) (370 * maxHeight),
							(int) (17 * maxWidth), (int) (14 * maxHeight));
					g.setColor(Color.black);
					if (small) {
						g.drawString("" + resNo, (int) (460 * maxWidth),
								(int) (375 * maxHeight));
					} else {
						g.drawString("" + resNo, (int) (460 * maxWidth),
								(int) (375 * maxHeight));
					}
					if (++indexBallStep > 24) {
						ballStep = 4;
					}
					g.setFont(oldFont);
					break;
				case 4:
					int xpos = 514;
					ball.paintIcon(c, g, (int) (514 * maxWidth),
							(int) (363 * maxHeight));
					f = f
							.deriveFont(AffineTransform
									.getRotateInstance(Math.PI * 3 / 2));
					g.setFont(f);
					g.setColor(Color.white);
					g.fillOval((int) (520 * maxWidth), (int) (370 * maxHeight),
							(int) (17 * maxWidth), (int) (14 * maxHeight));
					g.setColor(Color.black);
					if (small) {
						g.drawString("" + resNo, (int) (530 * maxWidth),
								(int) (381 * maxHeight));
					} else {
						g.drawString("" + resNo, (int) (530 * maxWidth),
								(int) (381 * maxHeight));
					}
					if (++indexBallStep > 30) {
						ballStep = 8;
						flagDisplaySpring = false;
					}
					g.setFont(oldFont);
					break;
				// Step 5 places the ball over its column: for 23, rem 3 gives x = 444 + 2 * 35 =
				// 514 layout units.
				case 5:
					xpos = 444 + (rem - 1) * 35;
					ball.paintIcon(c, g, (int) (xpos * maxWidth),
							(int) (340 * maxHeight));
					if (++indexBallStep > 350) {
						ballStep = 6;
					}
					break;
				// Numbers above 50 go on to step 10; the others keep a mark on column rem of the
				// row holding 51 to 60 until the count passes 400.
				case 6:
					if (resNo > 50) {
						ballStep = 10;
					} else {
						if (++indexBallStep > 400) {
							ballStep = 7;
						}

						int tempRes = (rem + 50);
						int xpos1 = getXKenoNo(tempRes);
						int ypos1 = getYKenoNo(tempRes);

						g2d.setColor(clr);
						g2d.fillRoundRect(xpos1, ypos1, (int) (23 * maxWidth),
								(int) (26 * maxHeight), (int) (23 * maxWidth),
								(int) (26 * maxHeight));
					}
					break;
				// Numbers above 20 go on to step 10; the others mark column rem of the row holding
				// 21 to 30 until the count passes 450.
				case 7:
					if (resNo > 20) {
						ballStep = 10;
					} else {
						if (++indexBallStep > 450) {
							ballStep = 10;
						}

						int tempRes = (rem + 20);
						int xpos1 = getXKenoNo(tempRes);
						int ypos1 = getYKenoNo(tempRes);

						g2d.setColor(clr);
						g2d.fillRoundRect(xpos1, ypos1, (int) (23 * maxWidth),
								(int) (26 * maxHeight), (int) (23 * maxWidth),
								(int) (26 * maxHeight));

					}
					break;
				case 8:
					ball.paintIcon(c, g, (int) (587 * maxWidth),
							(int) (363 * maxHeight));
					g.setColor(Color.white);
					g.fillOval((int) (593 * maxWidth), (int) (370 * maxHeight),
							(int) (17 * maxWidth), (int) (14 * maxHeight));
					g.setColor(Color.black);
					if (small) {
						g.drawString("" + resNo, (int) (597 * maxWidth),
								(int) (381 * maxHeight));
					} else {
						g.drawString("" + resNo, (int) (595 * maxWidth),
								(int) (381 * maxHeight));
					}
					if (++indexBallStep > 36) {
						ballStep = 9;
					}
					break;

				case 9:
					ball.paintIcon(c, g, (int) (720 * maxWidth),
							(int) (363 * maxHeight));
					g.setColor(Color.white);
					g.fillOval((int) (726 * maxWidth), (int) (370 * maxHeight),
							(int) (17 * maxWidth), (int) (14 * maxHeight));
					g.setColor(Color.black);
					if (small) {
						g.drawString("" + resNo, (int) (730 * maxWidth),
								(int) (381 * maxHeight));
					} else {
						g.drawString("" + resNo, (int) (728 * maxWidth),
								(int) (381 * maxHeight));
					}

					if (++indexBallStep > 42) {
						ballStep = 10;
					}
					break;
				case 10:
					ball.paintIcon(c, g, (int) (770 * maxWidth),
							(int) (363 * maxHeight));
					g.setColor(Color.white);
					g.fillOval((int) (776 * maxWidth), (int) (370 * maxHeight),
							(int) (17 * maxWidth), (int) (14 * maxHeight));
					g.setColor(Color.black);
					if (small) {
						g.drawString("" + resNo, (int) (780 * maxWidth),
								(int) (381 * maxHeight));
					} else {
						g.drawString("" + resNo, (int) (778 * maxWidth),
								(int) (381 * maxHeight));
					}
					if (++indexBallStep > 48) {
						ballStep = 11;
					}
					break;
				// The ball has landed: it is tallied in its colour group, flagDisplayOneResult
				// releases run to score it, and the step and counter are reset for the next ball.
				case 11:
					if (resNo < 21) {
						_count1stGrid++;
					} else if (resNo < 41) {
						_count2ndGrid++;
					} else if (resNo < 61) {
						_count3rdGrid++;
					} else {
						_count4thGrid++;
					}

					flagDisplayOneResult = true;
					ballStep = -1;
					sleepy_gif.getImage().flush();
					spring_gif.getImage().flush();
					flagDisplaySpring = false;
					indexBallStep = 0;
					break;
				}
			}
		}
		g.setFont(oldFont);

		// Board marks are drawn at half opacity over the printed numbers.
		alpha = 0.5f;
		type = AlphaComposite.SRC_OVER;
		rule = AlphaComposite.getInstance(type, alpha);
		g2d.setComposite(rule);
                
                ClientRoom clientRoom = owner.clientRoom;
                Font f = new Font("Gautami", 3 , ClientRoom.screenSize.width > 1023 ? 12 : 8);
                g.setFont(f);
		if (kenoResults != null) {
			// Only landed balls are marked; _selectMatchNos[i] belongs to the ball drawn i-th, the
			// same index run wrote.
			for (int i = 0; i < countResultsDisplayed; i++) {
				int resNo = kenoResults[0][i];

				int xpos = getXKenoNo(resNo);
				int ypos = getYKenoNo(resNo);

				if (_selectMatchNos[i] == 1) {
					g2d.setColor(Color.GREEN);
				} else {
					g2d.setColor(Color.RED);
				}

				g2d.fillRoundRect(xpos, ypos, (int) (23 * maxWidth),
						(int) (26 * maxHeight), (int) (23 * maxWidth),
						(int) (26 * maxHeight));

				if (resNo < 21) {
					ball = ballRed;
				} else if (resNo < 41) {
					ball = ballYellow;
				} else if (resNo < 61) {
					ball = ballBlue;
				} else {
					ball = ballGreen;
				}

				// Each landed ball also goes into its slot of the result row, slot i from
				// _posResultBalls.
				ball.paintIcon(c, g, (int) (_posResultBalls[i][0] * maxWidth),
						(int) (390 * maxHeight));
				g.setColor(Color.white);

				int x = _posResultBalls[i][0];
				int y = 393;
				g.fillOval((int) (x * maxWidth), (int) (y * maxHeight),
						(int) (18 * maxWidth), (int) (14 * maxHeight));

				g.setColor(Color.black);
				x += 2;
				y += 8;

				if (resNo < 10) {
					x += 2;
				}

				g.drawString("" + resNo, (int) (x * maxWidth),
						(int) (y * maxHeight));

			}
		}
		g.setFont(oldFont);
		// highlight selected numbers that have not been drawn yet
		int matchCount = 0;

		g2d.setColor(Color.YELLOW);
		if (_countSelNos > 0) {

			for (int i = 0; i < _countSelNos; i++) {
				int resNo = _selectedNos[i];
				boolean flag = false;
				if (kenoResults != null) {
					// A picked number already drawn is a hit, so matchCount ends as the number of
					// hits shown so far; the payout column uses it for its blink.
					for (int j = 0; j < countResultsDisplayed; j++) {
						if (resNo == kenoResults[0][j]) {
							flag = true;
                                                        matchCount++;
							break;
						}
					}
				}

				if (!flag) {
					int tempRes = resNo;
					int xpos = getXKenoNo(tempRes);
					int ypos = getYKenoNo(tempRes);

					g2d.fillRoundRect(xpos, ypos, (int) (23 * maxWidth),
							(int) (26 * maxHeight), (int) (23 * maxWidth),
							(int) (26 * maxHeight));

				}
			}
		}

		// Back to full opacity for the text that follows.
		alpha = 1.0f;
		g2d.setColor(Color.WHITE);
                type = AlphaComposite.SRC_OVER;
		rule = AlphaComposite.getInstance(type, alpha);
		g2d.setComposite(rule);
                
		g.setColor(Color.white);
                ClientRoom clientRoom1 = owner.clientRoom;
                f = new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 16 : 15);
		g.setFont(f);
		// Two-digit counts start a few units further right; for widths above 1023 both branches
		// give the same scaled x, and narrower screens keep the fixed pixel x.
		if (_countNumGames < 10) {
			int x = 400, y = 518;
                        ClientRoom clientRoom2 = owner.clientRoom;
                        if(ClientRoom.screenSize.width > 1023 && ClientRoom.screenSize.width < 1200){
                            x = (int) (494 * maxWidth);
                        } else if(ClientRoom.screenSize.width > 1200){
                            x = (int) (494 * maxWidth);
                        }
                        g.drawString(_countNumGames + "", x, (int) (y * maxHeight));
		} else {
                        int x = 400, y = 518;
                        ClientRoom clientRoom2 = owner.clientRoom;
                        if(ClientRoom.screenSize.width > 1023 && ClientRoom.screenSize.width < 1200){
                            x = (int) (497 * maxWidth);
                        }else if(ClientRoom.screenSize.width > 1200){
                            x = (int) (497 * maxWidth);
                        }
                        g.drawString(_countNumGames + "", x, (int) (y * maxHeight));
		}

		if (_countRandomNo < 10) {
			int x = 517, y = 518;
                        ClientRoom clientRoom2 = owner.clientRoom;
                        if(ClientRoom.screenSize.width > 1023 && ClientRoom.screenSize.width < 1200){
                            x = (int) (650 * maxWidth);
                        } else if(ClientRoom.screenSize.width > 1200){
                            x = (int) (650 * maxWidth);
                        }
                        g.drawString(_countRandomNo + "", x, (int) (y * maxHeight));
		} else {
                        int x = 512, y = 518;
                        ClientRoom clientRoom2 = owner.clientRoom;
                        if(ClientRoom.screenSize.width > 1023 && ClientRoom.screenSize.width < 1200){
                            x = (int) (645 * maxWidth);
                        } else if(ClientRoom.screenSize.width > 1200){
                            x = (int) (645 * maxWidth);
                        }
                        g.drawString(_countRandomNo + "", x, (int) (y * maxHeight));
		}
                ClientRoom clientRoom2 = owner.clientRoom;
		// Per-colour tallies of landed balls, one line per colour box from red at the top to
		// green.
		g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 22 : 18));
		g.drawString(_count1stGrid + "", (int) (820 * maxWidth),
				(int) (125 * maxHeight));
		g.drawString(_count2ndGrid + "", (int) (820 * maxWidth),
				(int) (182 * maxHeight));
		g.drawString(_count3rdGrid + "", (int) (820 * maxWidth),
				(int) (242 * maxHeight));
		g.drawString(_count4thGrid + "", (int) (820 * maxWidth),
				(int) (298 * maxHeight));

		// draw Hits and Miss
                ClientRoom clientRoom3 = owner.clientRoom;
		g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 12));
		// Balls still to come, then misses as landed balls minus hits, then hits; with 12 landed
		// and 4 hits it shows 8, 8 and 4.
		g.drawString(20 - countResultsDisplayed + "", (int) (382 * maxWidth),
				(int) (325 * maxHeight));
		g.drawString(countResultsDisplayed - _countHits + "",
				(int) (320 * maxWidth), (int) (58 * maxHeight));
		g.drawString(_countHits + "", (int) (383 * maxWidth),
				(int) (58 * maxHeight));

		// displaying payout multiplier
                ClientRoom clientRoom4 = owner.clientRoom;
		g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 :9));
		g.setColor(Color.cyan);
                
		// x is the baseline y, in layout units, of the one-hit row; each further hit count sits 15
		// units higher, and pcnt advances even for zero payouts so each row keeps its place. Three
		// spots start 3 units lower.
		int x = 284, pcnt = 0;

		if (_countSelNos >= 3) {
			if (_countSelNos == 3) {
				x = 287;
			}
			double payouts = 0.0;
			for (int i = 0; i < _countSelNos; i++) {
				// Each row is the multiple for i + 1 hits, times the stake once one is set: with 5
				// spots and a stake of 2 it shows nothing for 1 hit, then 2.0, 6.0, 32.0 and 100.0
				// at y 269, 254, 239 and 224.
				payouts = multiplier(_countSelNos, i + 1);
                                if(payouts != 0.0){
                                    if (bottomPanel.currentBet > 0) {
                                            payouts *= bottomPanel.currentBet;
                                    }
                                    // The row for the current hit count is hidden while countBlink
                                    // is 100 to 120, so it flashes; countBlink runs 0 to 120 and
                                    // restarts, 121 paints per cycle.
                                    if(matchCount > 0 && (matchCount-1) == i){
                                        if(countBlink < 100){
                                            g.drawString(payouts + "",
                                                        (int) (170 * maxWidth),
                                                        (int) ((x - (pcnt * 15)) * maxHeight));
                                        }
                                    } else {
                                            g.drawString(payouts + "",
                                                        (int) (170 * maxWidth),
                                                        (int) ((x - (pcnt * 15)) * maxHeight));
                                    }
                                }
				pcnt++;
			}
                        countBlink++;
                        if(countBlink > 120){
                            countBlink = 0;
                        }
		}    

		// display won amount
                ClientRoom clientRoom5 = owner.clientRoom;
		g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 20 : 12));
		g.setColor(Color.white);
		// The win or try-again banner appears only once a result exists and its draw has finished.
		if (kenoResults != null && !resDispInProgress) {
			if (winamt > 0) {
				winMessage.paintIcon(c, g, (int) (630 * maxWidth),
						(int) (22 * maxHeight));
				g.drawString(winamt + "", (int) (823 * maxWidth),
						(int) (35 * maxHeight));
			} else {
				tryMessage.paintIcon(c, g, (int) (630 * maxWidth),
						(int) (22 * maxHeight));
				g.drawString("0.0", (int) (823 * maxWidth),
						(int) (35 * maxHeight));
			}
		}

		
                ClientRoom clientRoom6 = owner.clientRoom;
                g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 14 : 10));

		// The extra stake is printed beside the chosen colour box; xaxis holds that box's y in
		// layout units.
		if (_selectedGridExtra != -1) {

			int xaxis = 118;

			if (_selectedGridExtra == 0) {
				xaxis = 122;
			} else if (_selectedGridExtra == 1) {
				xaxis = 186;
			} else if (_selectedGridExtra == 2) {
				xaxis = 246;
			} else if (_selectedGridExtra == 3) {
				xaxis = 306;
			}

			g.drawString("" + betAmtExtra, (int) (876 * maxWidth),
					(int) (xaxis * maxHeight));
		}

		g.drawString("" + bottomPanel.currentBet, (int) (812 * maxWidth),
				(int) (514 * maxHeight));
		// The refresh icon stays up until clicked, since clicking it is how a server-sent balance
		// is applied.
		if (flagChipsUpdate) {
			imgRefChips.paintIcon(c, g, (int) (12 * maxWidth),
					(int) (322 * maxHeight));
		}

		if (extraBetFlag) {
			extraHelp.paintIcon(c, g, (int) (587 * maxWidth),
					(int) (130 * maxHeight));
		}
                
                // Rules and history icons are drawn in every state, matching their click boxes in
                // mouseClicked.
                rules.paintIcon(c, g, (int)(740*maxWidth), (int)(530*maxHeight));
                gameHistOff.paintIcon(c, g, (int)(915*maxWidth), (int)(480*maxHeight));

	}

	/**
	 * Recomputes which control is under the pointer. During a draw or while a response is awaited
	 * no control is highlighted, though the rules icon still gets the hand cursor.
	 */
	public void mouseMoved(int x, int y) {
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;
		
		Rectangle r = null;

		mouseoverVPOption = -1;
		owner.setCursor(null);

		// Hit boxes are tested in turn, and a later match overwrites an earlier one.
		if (!resDispInProgress && !flagResponseAwaited) {
			r = new Rectangle((int) (396 * maxWidth), (int) (498 * maxHeight),
					skin.newGame.getIconWidth(), skin.newGame.getIconHeight());
			// The main button's hover code follows btnstate, so the highlight matches the face
			// paint drew.
			if (r.getBounds().contains(x, y)) {
				if (btnstate == 0) {
					mouseoverVPOption = NEWGAME;
				} else if (btnstate == 1) {
					mouseoverVPOption = SAMEBET;
				} else if (btnstate == 2) {
					mouseoverVPOption = DEAL;
				} else {
					mouseoverVPOption = STOP;
				}
			}

			r = new Rectangle((int) (546 * maxWidth), (int) (498 * maxHeight),
					skin.randomNo_mo.getIconWidth(),
					skin.randomNo_mo.getIconHeight());
			if (r.getBounds().contains(x, y)) {
				mouseoverVPOption = RANDOM;
			}

			r = new Rectangle((int) (289 * maxWidth), (int) (498 * maxHeight),
					skin.clear_mo.getIconWidth(), skin.clear_mo.getIconHeight());
			if (r.getBounds().contains(x, y)) {
				mouseoverVPOption = CLEAR;
			}

			r = new Rectangle((int) (92 * maxWidth), (int) (476 * maxHeight),
					skin.extra_mo.getIconWidth(), skin.extra_mo.getIconHeight());
			if (r.getBounds().contains(x, y)) {
				mouseoverVPOption = EXTRA;
			}

			r = new Rectangle((int) (30 * maxWidth), (int) (480 * maxHeight),
					skin.bet1.getIconWidth(), skin.bet1.getIconHeight());
			if (r.getBounds().contains(x, y)) {
				mouseoverVPOption = BET1;
			}

		}
		
		// The rules icon is tested outside the idle check, so its cursor changes even during a
		// draw.
		r = new Rectangle((int) (740 * maxWidth), (int) (530 * maxHeight),
                        (int) (rules.getIconWidth() * maxWidth),
                        (int) (rules.getIconHeight() * maxHeight));
		if (r.getBounds().contains(x, y)) {
			Cursor cr = new Cursor(Cursor.HAND_CURSOR);
			owner.setCursor(cr);
		}

		owner.repaint();
	}

	/**
	 * Only records a popup trigger; the removal itself happens in the following mouseClicked.
	 */
	public void mousePressed(MouseEvent me) {
		if (me.isPopupTrigger()) {
			isPopUp = true;
		}
	}

	/**
	 * -1 marks an empty slot; the history row writes a blank for it.
	 */
	public void clearSelArray() {
		for (int i = 0; i < _selectedNos.length; i++) {
			_selectedNos[i] = -1;
		}
	}

	/**
	 * Sets every draw position back to a miss.
	 */
	public void clearMatchArray() {
		for (int i = 0; i < _selectMatchNos.length; i++) {
			_selectMatchNos[i] = 0;
		}
	}
        /**
         * Blink phase for the current payout row; paint advances it once per paint while 3 or more
         * numbers are picked.
         */
        int countBlink = 0;

	/**
	 * Handles a click in order: history icon, Stop, game controls when idle, chip refresh, rules
	 * icon; then runs any control code set on the way, refreshes hover state and repaints. Game
	 * controls are ignored while a chip refresh is pending, a draw runs, a response is awaited, or
	 * a multi-game run is active.
	 */
	public void mouseClicked(int x, int y) {
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;

		Rectangle r = null;

		r = new Rectangle((int) (915 * maxWidth), (int) (480 * maxHeight),
				gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
		// Disposes any dialog already open, so one history view exists at a time, showing the
		// latest display string.
		if (r.getBounds().contains(x, y)) {
			if (gm == null) {
				gm = new GameHistory(owner.clientRoom.lobbyFrame,
						gameHistDisplayString);
			} else {
				gm.dispose();
				gm = new GameHistory(owner.clientRoom.lobbyFrame,
						gameHistDisplayString);
			}
		}

		r = new Rectangle((int) (396 * maxWidth), (int) (498 * maxHeight),
				skin.newGame.getIconWidth(), skin.newGame.getIconHeight());
		// Stop is tested before the idle check so it works during a draw; it ends the run after
		// the current game and returns without repainting.
		if (r.getBounds().contains(x, y) && btnstate == 3) {
			flagSendBet = false;
			_countNumGames = 1;
			btnstate = 0;
			return;
		}

		if (!flagChipsUpdate && !resDispInProgress && !flagResponseAwaited) {
			if (btnstate != 3) {
				// Board area 360 by 330 units: columns 0 to 9 fit its width, and points below the
				// eighth row give numbers above 80, which getNumber rejects.
				r = new Rectangle((int) (442 * maxWidth),
						(int) (98 * maxHeight), (int) (360 * maxWidth),
						(int) (330 * maxHeight));

				if (r.getBounds().contains(x, y)) {
					if (!isPopUp) {
						// Picking after a finished game first clears the board, refunding any
						// stakes, so the new pick starts a fresh selection.
						if (btnstate == 0) {
							selectedVPOption = CLEAR;
							doSelectedAction();
						}
						if (_countSelNos < 15) {
							int selectedNo = getNumber(x, y);
							if (selectedNo != -1) {
								// A number already picked makes the click return at once, changing
								// nothing.
								for (int i = 0; i < _countSelNos; i++) {
									if (_selectedNos[i] == selectedNo) {
										return;
									}
								}
								_selectedNos[_countSelNos] = selectedNo;
								_countSelNos++;
							} else {
								JOptionPane.showMessageDialog(owner,
										"Please select a valid number");
							}
						} else {
							JOptionPane.showMessageDialog(owner,
									"Max 15 numbers can be selected");
						}

						// A left click on the board, unless it was a duplicate, puts the button
						// back to Play and drops any shown result.
						btnstate = 2;
						indexResDisp = 0;
						kenoResults = null;
						matches = null;
					} else {
						// popup trigger removes the number from the selection
						int selectedNo = getNumber(x, y);
						if (selectedNo != -1 && _countSelNos > 0) {
							boolean found = false;
							for (int i = 0; i < _countSelNos; i++) {
								if (_selectedNos[i] == selectedNo) {
									found = true;
									break;
								}
							}

							if (found) {
								// Copies the picks except the removed one, in their order, back
								// into the front of the array.
								Vector v = new Vector(_countSelNos);
								for (int i = 0; i < _countSelNos; i++) {
									if (_selectedNos[i] == selectedNo) {
										continue;
									} else {
										v.add(_selectedNos[i]);
									}
								}
								_countSelNos--;
								if (_countSelNos > 0) {
									for (int i = 0; i < _countSelNos; i++) {
										_selectedNos[i] = (Integer) v.get(i);
									}
								}
							}

						}
					}
				}

				// Arrows for the random pick count keep it from 3 to 15.
				r = new Rectangle((int) (671 * maxWidth),
						(int) (498 * maxHeight), (int) (18 * maxWidth),
						(int) (13 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					if (_countRandomNo < 15) {
						_countRandomNo++;
					}
				}

				r = new Rectangle((int) (671 * maxWidth),
						(int) (512 * maxHeight), (int) (18 * maxWidth),
						(int) (13 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					if (_countRandomNo > 3) {
						_countRandomNo--;
					}
				}

				// Arrows for the games in a row keep it from 1 to 5.
				r = new Rectangle((int) (518 * maxWidth),
						(int) (498 * maxHeight), (int) (18 * maxWidth),
						(int) (13 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					if (_countNumGames < 5) {
						_countNumGames++;
					}
				}

				r = new Rectangle((int) (518 * maxWidth),
						(int) (512 * maxHeight), (int) (18 * maxWidth),
						(int) (13 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					if (_countNumGames > 1) {
						_countNumGames--;
					}
				}

				// Raising the stake takes 1 chip off the local balance at once, only in Play
				// state, with at least 1 chip left and a resulting stake of at most 100.
				r = new Rectangle((int) (866 * maxWidth),
						(int) (498 * maxHeight), (int) (18 * maxWidth),
						(int) (13 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					if (btnstate == 2) {
						if (players[0].getPlayerChips() >= 1.0) {
							if (bottomPanel.currentBet + 1.0 <= 100) {
								bottomPanel.currentBet += 1.0;
								players[0].setPlayerChips(players[0]
										.getPlayerChips() - 1.0);
								owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
								tot_amt_in_game = players[0].getPlayerChips();
								flagBet = true;
							} else {
								JOptionPane.showMessageDialog(owner,
										"Maximum play amount is 100.");
							}
						} else {
							JOptionPane
									.showMessageDialog(owner,
											"Insufficient Funds for adding 1 to play amount");
						}
					}
				}

				r = new Rectangle((int) (866 * maxWidth),
						(int) (512 * maxHeight), (int) (18 * maxWidth),
						(int) (13 * maxHeight));
				// Lowering the stake gives one chip back while the stake is above 0.
				if (r.getBounds().contains(x, y)) {
					if (btnstate == 2) {
						if (bottomPanel.currentBet > 0) {
							bottomPanel.currentBet -= 1.0;
							players[0].setPlayerChips(players[0]
									.getPlayerChips() + 1.0);
							tot_amt_in_game = players[0].getPlayerChips();
						}
					}
				}

				// The extra stake needs a colour chosen first and follows the same 1-chip steps
				// and 100 cap as the main stake.
				r = new Rectangle((int) (162 * maxWidth),
						(int) (481 * maxHeight), (int) (18 * maxWidth),
						(int) (13 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					if (btnstate == 2) {

						if (_selectedGridExtra == -1) {
							JOptionPane
									.showMessageDialog(
											owner,
											"Please select a color grid first by clicking on Extra Keno button and then choosing the color.");
						} else if (players[0].getPlayerChips() >= 1.0) {
							if (betAmtExtra + 1.0 <= 100) {
								betAmtExtra += 1.0;
								players[0].setPlayerChips(players[0]
										.getPlayerChips() - 1.0);
                                                                owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
								tot_amt_in_game = players[0].getPlayerChips();
								flagBet = true;

							} else {
								JOptionPane.showMessageDialog(owner,
										"Maximum play amount is 100.");
							}
						} else {
							JOptionPane
									.showMessageDialog(owner,
											"Insufficient Funds for adding 1 to play amount");
						}
					}
				}

				r = new Rectangle((int) (162 * maxWidth),
						(int) (499 * maxHeight), (int) (18 * maxWidth),
						(int) (13 * maxHeight));
				// Lowering the extra stake refunds one chip while it is above 0.
				if (r.getBounds().contains(x, y) && btnstate == 2) {
					if (betAmtExtra > 0) {
						betAmtExtra -= 1.0;
						players[0].setPlayerChips(players[0].getPlayerChips() + 1.0);
						tot_amt_in_game = players[0].getPlayerChips();
					}

				}

				// The main button acts by its face, as Enter does in keyPressed.
				r = new Rectangle((int) (396 * maxWidth),
						(int) (498 * maxHeight), skin.newGame.getIconWidth(),
						skin.newGame.getIconHeight());
				if (r.getBounds().contains(x, y)) {
					if (btnstate == 0) {
						// New Game hides the picks by zeroing the count but leaves them in the
						// array; after a result the button offers Same Bet, which restores them.
						_tempCountSelNos = _countSelNos;
						_countSelNos = 0;
						if (kenoResults != null) {
							btnstate = 1;
						} else {
							btnstate = 2;
						}
						indexResDisp = 0;
						kenoResults = null;
						matches = null;
					} else if (btnstate == 1) {
						// Same Bet brings back the picks and, if the balance covers them,
						// re-stakes the last game's amounts, taking them off the local balance;
						// otherwise the picks return with no stake.
						_countSelNos = _tempCountSelNos;
						btnstate = 2;
						if (prevGameMainBet + prevGameExtraBet <= players[0]
								.getPlayerChips()) {
							tot_amt_in_game = tot_amt_in_game - prevGameMainBet
									- prevGameExtraBet;
							bottomPanel.currentBet = prevGameMainBet;
							betAmtExtra = prevGameExtraBet;
							players[0].setPlayerChips(tot_amt_in_game);
							flagBet = true;
						} else {
							JOptionPane.showMessageDialog(new JFrame(),
									"Insufficient funds to repeat play!!!");
						}
					} else if (btnstate == 2) {
						// Play only marks DEAL; the request goes out from doSelectedAction at the
						// end of this method.
						if (bottomPanel.currentBet > 0 && _countSelNos >= 3) {
							selectedVPOption = DEAL;
							matches = null;
							
						} else if (bottomPanel.currentBet <= 0) {
							JOptionPane.showMessageDialog(new JFrame(),
									"Please place an amount");
						} else if (_countSelNos < 3) {
							JOptionPane.showMessageDialog(new JFrame(),
									"Please select at least 3 numbers");
						}

					} else if (btnstate == 3) {

						flagSendBet = false;
						_countNumGames = 1;
						btnstate = 0;

					}

				}

				r = new Rectangle((int) (546 * maxWidth),
						(int) (498 * maxHeight),
						skin.randomNo_mo.getIconWidth(),
						skin.randomNo_mo.getIconHeight());
				if (r.getBounds().contains(x, y)) {
					if (btnstate == 2) {
						// Random pick is offered only in Play state; the numbers are chosen in
						// doSelectedAction.
						selectedVPOption = RANDOM;
					}

				}

				r = new Rectangle((int) (289 * maxWidth),
						(int) (498 * maxHeight), skin.clear_mo.getIconWidth(),
						skin.clear_mo.getIconHeight());
				if (r.getBounds().contains(x, y)) {
						// Clear is allowed in any idle state and refunds the stakes.
						selectedVPOption = CLEAR;
				}

				int prevSelGridExtra = _selectedGridExtra;
				r = new Rectangle((int) (92 * maxWidth),
						(int) (476 * maxHeight), skin.extra_mo.getIconWidth(),
						skin.extra_mo.getIconHeight());
				// The Extra button toggles colour choice; a colour box click then sets the group
				// and closes it.
				if (r.getBounds().contains(x, y)) {
					if(extraBetFlag){
						extraBetFlag = false;
					} else {
					extraBetFlag = true;
					}
				}

				r = new Rectangle((int) (801 * maxWidth),
						(int) (106 * maxHeight), (int) (60 * maxWidth),
						(int) (48 * maxHeight));

				// The four boxes, top to bottom, choose the red, yellow, blue and green groups,
				// the same order as the per-colour tallies.
				if (r.getBounds().contains(x, y) && extraBetFlag) {
					
					_selectedGridExtra = 0;
					extraBetFlag = false;
					extraBetgridColor = "red";

				}

				r = new Rectangle((int) (801 * maxWidth),
						(int) (160 * maxHeight), (int) (60 * maxWidth),
						(int) (48 * maxHeight));
				if (r.getBounds().contains(x, y) && extraBetFlag) {
					_selectedGridExtra = 1;
					extraBetFlag = false;
					extraBetgridColor = "yellow";

				}

				r = new Rectangle((int) (801 * maxWidth),
						(int) (222 * maxHeight), (int) (60 * maxWidth),
						(int) (48 * maxHeight));
				if (r.getBounds().contains(x, y) && extraBetFlag) {
					_selectedGridExtra = 2;
					extraBetFlag = false;
					extraBetgridColor = "blue";

				}

				r = new Rectangle((int) (801 * maxWidth),
						(int) (277 * maxHeight), (int) (60 * maxWidth),
						(int) (48 * maxHeight));
				if (r.getBounds().contains(x, y) && extraBetFlag) {
					_selectedGridExtra = 3;
					extraBetFlag = false;
					extraBetgridColor = "green";
				}
			}

		}

		// isMaximized is true once setMaxAll has run, so the scaled position is used after
		// construction.
		if (isMaximized) {
			r = new Rectangle((int) (12 * maxWidth), (int) (322 * maxHeight),
					imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		} else {
			r = new Rectangle(320, 535, imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		}

		// Applies the server balance less any stakes taken locally but not yet settled: a balance
		// of 500 with stakes of 5 and 2 pending becomes 493.
		if (r.getBounds().contains(x, y) && flagChipsUpdate) {
			flagChipsUpdate = false;
			if (flagBet) {
				tot_amt_in_game = newValueChips - bottomPanel.currentBet
						- betAmtExtra;
			} else {
				tot_amt_in_game = newValueChips;
			}
			players[0].setPlayerChips(tot_amt_in_game);
			newValueChips = 0.0;
		}

		r = new Rectangle((int) (740 * maxWidth), (int) (530 * maxHeight),
                        (int) (this.rules.getIconWidth() * maxWidth),
                        (int) (this.rules.getIconHeight() * maxHeight));

		if (r.getBounds().contains(x, y)) {
			new GameRules(owner.clientRoom.lobbyFrame, strRules);
		}

		// The pending action runs after every hit test, so DEAL, RANDOM or CLEAR take effect in
		// this click; mouseMoved then refreshes the highlight for the new state.
		isPopUp = false;
		doSelectedAction();
		mouseMoved(x, y);
		owner.repaint();
	}

	/**
	 * Maps a pixel to a board number with the scaled origin and cell size: at scale 1 a click at
	 * 515, 160 gives column (515 - 442) / 36 = 2 and row (160 - 98) / 30 = 2, so 2 * 10 + 3 = 23.
	 * Anything outside 1 to 80 returns -1.
	 */
	public int getNumber(int x, int y) {
		int selNo = -1;

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;

		int xdelta = (int) (36 * maxWidth);
		int ydelta = (int) (30 * maxHeight);
		int y1 = ((y - yorig) / ydelta);
		int x1 = ((x - xorig) / xdelta);

		selNo = (y1 * 10) + (x1 + 1);
		
		if(selNo >= 1 && selNo <= 80){
			return selNo;
		}

		return -1;
	}

	/**
	 * Runs the control code left in selectedVPOption and clears it; only DEAL builds a request,
	 * which is sent after the switch. Codes without a case do nothing.
	 */
	public void doSelectedAction() {

		KenoRatPlayAction ba = null;
		switch (selectedVPOption) {
		case DEAL:
			// The request carries the main stake, the pick count and array, the colour index, -1
			// for none, and the extra stake.
			ba = new KenoRatPlayAction(135, 0, bottomPanel.currentBet, 1,
					_countSelNos, _selectedNos, _selectedGridExtra, betAmtExtra);
			selectedVPOption = 0;
			// Counters for the coming draw are reset now, so the board shows no old marks while
			// the response is awaited.
			clearMatchArray();
			flagResponseAwaited = true;

			_countHits = 0;
			_count1stGrid = 0;
			_count2ndGrid = 0;
			_count3rdGrid = 0;
			_count4thGrid = 0;
			countResultsDisplayed = 0;

			// Starts the watchdog that ends the client if no result arrives within 15 seconds.
			msgSentTime = System.currentTimeMillis();
			(new Thread(new MonitorThread())).start();

			// A count above 1 starts a multi-game run: run deals the next games itself and the
			// button shows Stop.
			if (_countNumGames > 1) {
				flagSendBet = true;
				btnstate = 3;
                        }
			
			break;

		case CLEAR:
			selectedVPOption = 0;

			// Refunds the main stake, and the extra stake only when a colour was chosen, then
			// resets the board, the counters and the random count, which becomes 3.
			players[0].setPlayerChips(players[0].getPlayerChips()
					+ bottomPanel.currentBet);
			bottomPanel.currentBet = 0.0;
			extraBetgridColor = "";

			if (_selectedGridExtra != -1) {
				players[0].setPlayerChips(players[0].getPlayerChips()
						+ betAmtExtra);
			}
			betAmtExtra = 0.0;

			_selectedGridExtra = -1;

			clearSelArray();
			clearMatchArray();
			_countNumGames = 1;
			_countRandomNo = 3;
			_countSelNos = 0;
			indexResDisp = 0;
			_countHits = 0;
			_count1stGrid = 0;
			_count2ndGrid = 0;
			_count3rdGrid = 0;
			_count4thGrid = 0;
			countResultsDisplayed = 0;
			kenoResults = null;
			matches = null;
			btnstate = 2;

			break;

		case RANDOM:
			selectedVPOption = 0;

			// Takes the first _countRandomNo values of a fresh shuffle, so the picks are distinct
			// and replace any earlier ones.
			Collections.shuffle(randomNos);
			_countSelNos = 0;
			clearSelArray();
			for (int i = 0; i < _countRandomNo; i++) {
				_selectedNos[i] = (Integer) randomNos.get(i);
			}
			_countSelNos = _countRandomNo;

			break;

		}

		// The request is stamped with the panel's guid before it is sent.
		if (ba != null) {
			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);

		}

	}

	/**
	 * Applies a result action from the server. A result flagged null only carries a new balance
	 * for the refresh icon; a real result is accepted only while a request is pending, starts the
	 * draw and adds a row to the history.
	 */
	public void doKenoRat(Action action) {

		if (action instanceof KenoRatResultAction) {
			KenoRatResultAction kra = (KenoRatResultAction) action;
			if (kra.isResultNull()) {
				// The balance waits in newValueChips until the player clicks the refresh icon; the
				// action's flag is cleared after reading.
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}

			// Hand ids above 1 update the hand id and the window title.
			if (kra.getHandId() > 1) {
				setHandId(kra.getHandId());
				owner.updateTitle();
			}

			// Results arriving after a cancel or without a request are dropped here, after the
			// hand id is recorded.
			if (!flagResponseAwaited) {
				return;
			}

			flagResponseAwaited = false;
			flagBet = false;
			kenoResults = kra.getKeno();
			matches = kra.getKenoResult();
			winamt = kra.getWinAmt();
			indexResDisp = 0;
			// Server balance after this game; run hands it to the player once the draw ends.
			tot_amt_in_game = kra.getChips();

			flagStopThread = false;
			resDispInProgress = true;

			// Stakes are saved before update starts run, which clears them only after the last
			// ball.
			prevGameMainBet = bottomPanel.currentBet;
			prevGameExtraBet = betAmtExtra;
			update();
			
			String temp = "";
			String temp2 = "";

			// Draw rows are listed one per line with a 1-based label, such as "1: 5,17,33," with
			// each number followed by a comma.
			if (kenoResults != null) {
				for (int i = 0; i < kenoResults.length; i++) {
					temp += (i + 1) + ": ";
					for (int k = 0; k < kenoResults[i].length; k++) {
						temp += kenoResults[i][k] + ",";
					}
					temp += "\n";
				}
			}

			// Only the selection slots in use are written; a -1 among them is written as a blank.
			for (int i = 0; i < _countSelNos; i++) {
				if (_selectedNos[i] == -1) {
					temp2 += " ";
				} else {
					temp2 += _selectedNos[i] + ",";
				}
			}
			// gameNo is incremented as the row is written, so rows are numbered from 1 in arrival
			// order.
			gameHistString += "<tr><td width='8%' height='69'>"
					+ (++gameNo)
					+ "</td>"
					+ "<td width='25%' height='1'>"
					+ kra.getHandId()
					+ "</td>"
					+ "<td width='10%' height='1'>"
					+ temp
					+ "&nbsp;</td>"
					+ "<td width='10%' height='1'>"
					+ temp2
					+ "&nbsp;</td>"
					+ "<td width='10%' height='1'>"
					+ prevGameMainBet
					+ "&nbsp;</td>"
					+ "<td height='1'>"
					+ extraBetgridColor
					+ "&nbsp;</td>"
					+ "<td height='1'>"
					+ prevGameExtraBet
					+ "&nbsp;</td>"
					+ "<td height='1'>" + kra.getWinAmt()
					+ "&nbsp;</td></tr>";

			// Running totals feed the totals row rebuilt just below.
			totalBet += prevGameMainBet;
			totalExtraBet += prevGameExtraBet;
			totalWin += kra.getWinAmt();

			// The totals row goes only into the display copy, so the next result replaces it
			// rather than stacking a second one.
			gameHistDisplayString = gameHistString
					+

					"<tr><td width='8%' height='69'>"
					+ "</td>"
					+ "<td width='25%' height='1'><b>"
					+ "Total "
					+ "</b></td>"
					+ "<td width='10%' height='1'>" + "&nbsp;</td>" // resultno
					+ "<td width='10%' height='1'>" + "&nbsp;</td>" // selnos
					+ "<td width='10%' height='1'><b>" + totalBet
					+ "&nbsp;</b></td>"
					+ "<td width='10%' height='1'>"
					+ "&nbsp;</td>"
					+ "<td width='10%' height='1'><b>"
					+ totalExtraBet
					+ "&nbsp;</b></td>"
					+ "<td height='1'><b>" + totalWin
					+ "&nbsp;</b></td>" + "</tr>";

		}

	}

	/**
	 * Handles a seat being vacated. If the seat is this client's, the player's state is saved and
	 * the room closes; in every valid case the seat gets an empty controller. Out-of-range, empty
	 * or placeholder seats are ignored.
	 */
	public void doLeave(Action action) {

		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());

		if (pos >= 0 && pos < players.length && players[pos] != null
				&& !(players[pos]).isNullPlayer()) {

			// The room is closed before the seat is replaced, using the state read from the
			// leaving controller.
			if (isPlayerNo(pos)) {
				_cat.debug("STATE is = " + players[pos].getState());
				setClientPlayerState(players[pos].getState());
				owner.clientRoom.closeRoom();
			}

			players[pos] = new ClientPlayerController(skin, pos, owner,
					playerModel == null ? ' ' : playerModel.getSex());
			players[pos].clear();
			players[pos].refresh();
		}
	}

	/**
	 * Payout multiple for i spots and the given hits, as in the rules table: multiplier(5, 2)
	 * returns 1, while multiplier(4, 1) finds no 1 in any table from 4 to 15 and ends at default
	 * with 0. Spot counts outside 3 to 15 also give 0.
	 */
	public static double multiplier(int i, int matches) {

		// tables without a matching hit count fall through to the next case
		switch (i) {
		case 3:
			switch (matches) {
			case 1:
				return 1;
			case 2:
				return 2;
			case 3:
				return 18;
			}
		case 4:
			switch (matches) {
			case 2:
				return 2;
			case 3:
				return 6;
			case 4:
				return 18;
			}
		case 5:
			switch (matches) {
			case 2:

				return 1;
			case 3:

				return 3;
			case 4:
				return 16;
			case 5:
				return 50;
			}
		case 6:
			switch (matches) {
			case 3:
				return 2;
			case 4:
				return 4;
			case 5:
				return 24;
			case 6:
				return 70;
			}
		case 7:
			switch (matches) {
			case 3:
				return 1;
			case 4:
				return 5;
			case 5:
				return 16;
			case 6:
				return 50;
			case 7:
				return 250;
			}
		case 8:
			switch (matches) {
			case 3:
				return 1;
			case 4:
				return 3;
			case 5:
				return 7;
			case 6:
				return 20;
			case 7:
				return 80;
			case 8:
				return 750;
			}

		case 9:
			switch (matches) {
			case 3:
				return 1;
			case 4:
				return 2;
			case 5:
				return 4;
			case 6:
				return 10;
			case 7:
				return 25;
			case 8:
				return 60;
			case 9:
				return 1250;
			}
		case 10:
			switch (matches) {
			case 3:
				return 1;
			case 4:
				return 2;
			case 5:
				return 3;
			case 6:
				return 5;
			case 7:
				return 10;
			case 8:
				return 20;
			case 9:
				return 200;
			case 10:
				return 1600;
			}
		case 11:

			switch (matches) {
			case 3:
				return 1;
			case 4:
				return 1;
			case 5:
				return 2.5;
			case 6:
				return 4;
			case 7:
				return 8;
			case 8:
				return 16;
			case 9:
				return 150;
			case 10:
				return 800;
			case 11:
				return 2500;
			}
		case 12:
			switch (matches) {
			case 3:
				return 1;
			case 4:
				return 1;
			case 5:
				return 2;
			case 6:
				return 4;
			case 7:
				return 8;
			case 8:
				return 12;
			case 9:
				return 120;
			case 10:
				return 400;
			case 11:
				return 1500;
			case 12:
				return 4000;
			}
		case 13:
			switch (matches) {
			case 3:
				return 0.5;
			case 4:
				return 1;
			case 5:
				return 2;
			case 6:
				return 4;
			case 7:
				return 6;
			case 8:
				return 10;
			case 9:
				return 60;
			case 10:
				return 150;
			case 11:
				return 500;
			case 12:
				return 3000;
			case 13:
				return 6000;
			}
		case 14:
			switch (matches) {
			case 3:
				return 0.5;
			case 4:
				return 0.5;
			case 5:
				return 2;
			case 6:
				return 3;
			case 7:
				return 4;
			case 8:
				return 8;
			case 9:
				return 40;
			case 10:
				return 120;
			case 11:
				return 400;
			case 12:
				return 1000;
			case 13:
				return 2000;
			case 14:
				return 8000;
			}
		case 15:
			switch (matches) {
			case 3:
				return 0.5;
			case 4:
				return 0.5;
			case 5:
				return 1.5;
			case 6:
				return 2;
			case 7:
				return 4;
			case 8:
				return 7;
			case 9:
				return 25;
			case 10:
				return 80;
			case 11:
				return 250;
			case 12:
				return 500;
			case 13:
				return 1000;
			case 14:
				return 2500;
			case 15:
				return 10000;
			}

		default:
			return 0;
		}

	}

	public boolean isMaxMode() {
		return isMaximized;
	}

	/**
	 * Passes isMaximized to the player model.
	 */
	public void setMaxMode() {
        	playerModel.set_maxMode(isMaximized);
    	}

	/**
	 * Scale of the room's screen against ClientConfig's default size, width first, then height.
	 */
	public double[] getMaxDimension() {
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		return new double[] { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH,
				tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };
	}

	/**
	 * Watchdog started with each play request: once a second it checks whether the response is
	 * still awaited, and after more than 15 seconds shows a disconnect dialog and exits the
	 * program. It stops as soon as flagResponseAwaited is cleared.
	 */
	private class MonitorThread implements Runnable {

		public void run() {
			long currTime = 0;

			while (flagResponseAwaited) {
				try {
					Thread.currentThread();
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				currTime = System.currentTimeMillis();
				if (currTime - msgSentTime > 15000) {
					// The dialog blocks this thread until dismissed; the program exits a second
					// after that.
					JOptionPane
							.showMessageDialog(new JFrame(),
									"Client disconnected. Please close and reopen the table.");
					try {
						Thread.currentThread();
						Thread.sleep(1000);
					} catch (Exception e) {

					}
					System.exit(0);
				}
			}

		}

	}

	/**
	 * Resizes the room's components and rescales the images to the screen, each from a layout size
	 * or from its current size times the scale factors, then marks the model maximised. Icons
	 * scaled from their own size would be scaled again by a second call.
	 */
	private void setMaxAll() {

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		double maxWidth = w / 1000.0;
		double maxHeight = h / 581.0;

		// Component sizes come from the room's own screen size, the images from the toolkit's.
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize,
				this.skin);

		imgRefChips.setImage(imgRefChips
				.getImage()
				.getScaledInstance((int) (110 * maxWidth),
						(int) (25 * maxHeight), Image.SCALE_SMOOTH));

		ballGreen
				.setImage(ballGreen.getImage().getScaledInstance(
						(int) (21 * maxWidth), (int) (21 * maxHeight),
						Image.SCALE_SMOOTH));

		ballBlue
				.setImage(ballBlue.getImage().getScaledInstance(
						(int) (21 * maxWidth), (int) (21 * maxHeight),
						Image.SCALE_SMOOTH));

		ballRed
				.setImage(ballRed.getImage().getScaledInstance(
						(int) (21 * maxWidth), (int) (21 * maxHeight),
						Image.SCALE_SMOOTH));

		ballYellow.setImage(ballYellow.getImage().getScaledInstance(
				(int) (21 * maxWidth), (int) (21 * maxHeight),
				Image.SCALE_SMOOTH));

		spring.setImage(spring.getImage().getScaledInstance(
				(int) (spring.getIconWidth() * maxWidth),
				(int) (spring.getIconHeight() * maxHeight),
				Image.SCALE_SMOOTH));

		winMessage.setImage(winMessage.getImage().getScaledInstance(
				(int) (100 * maxWidth), (int) (30 * maxHeight),
				Image.SCALE_SMOOTH));

		tryMessage.setImage(tryMessage.getImage().getScaledInstance(
				(int) (100 * maxWidth), (int) (30 * maxHeight),
				Image.SCALE_SMOOTH));

		extraHelp.setImage(extraHelp.getImage().getScaledInstance(
				(int) (extraHelp.getIconWidth() * maxWidth),
				(int) (extraHelp.getIconHeight() * maxHeight),
				Image.SCALE_SMOOTH));

		rules.setImage(rules.getImage().getScaledInstance(
                        (int) (rules.getIconWidth() * maxWidth),
                        (int) (rules.getIconHeight() * maxHeight),
                        Image.SCALE_SMOOTH));

		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance(
				(int) (gameHistOff.getIconWidth() * maxWidth),
				(int) (gameHistOff.getIconHeight() * maxHeight),
				Image.SCALE_SMOOTH));

		// Read by isMaxMode and by the chip refresh hit box in mouseClicked.
		isMaximized = true;
	}

	/**
	 * Enter works the main button as a click on it does; Up and Down change the main stake by one
	 * chip like its arrows, unless colour choice is open. Keys are ignored under the same
	 * conditions as game clicks.
	 */
	public void keyPressed(KeyEvent ke) {

		if (!flagChipsUpdate && !resDispInProgress && !flagResponseAwaited) {
			if (btnstate != 3) {

				if (KeyEvent.VK_ENTER == ke.getKeyCode()) {
					if (btnstate == 0) {
						_tempCountSelNos = _countSelNos;
						_countSelNos = 0;
						if (kenoResults != null) {
							btnstate = 1;
						} else {
							btnstate = 2;
						}
						indexResDisp = 0;
						kenoResults = null;
						matches = null;
					} else if (btnstate == 1) {
						_countSelNos = _tempCountSelNos;
						btnstate = 2;
						if (prevGameMainBet + prevGameExtraBet <= players[0]
								.getPlayerChips()) {
							tot_amt_in_game = tot_amt_in_game - prevGameMainBet
									- prevGameExtraBet;
							bottomPanel.currentBet = prevGameMainBet;
							betAmtExtra = prevGameExtraBet;
							players[0].setPlayerChips(tot_amt_in_game);
							flagBet = true;
						} else {
							JOptionPane.showMessageDialog(new JFrame(),
									"Insufficient funds to repeat play!!!");
						}
					} else if (btnstate == 2) {
						if (bottomPanel.currentBet > 0 && _countSelNos >= 3) {
							selectedVPOption = DEAL;
							matches = null;
							
						} else if (bottomPanel.currentBet <= 0) {
							JOptionPane.showMessageDialog(new JFrame(),
									"Please place an amount");
						} else if (_countSelNos < 3) {
							JOptionPane.showMessageDialog(new JFrame(),
									"Please select at least 3 numbers");
						}

					} else if (btnstate == 3) {

						flagSendBet = false;
						_countNumGames = 1;
						btnstate = 0;

					}
				}

				if (KeyEvent.VK_UP == ke.getKeyCode() && !extraBetFlag) {
					if (btnstate == 2) {

						if (players[0].getPlayerChips() >= 1.0) {
							if (bottomPanel.currentBet + 1.0 <= 100) {
								bottomPanel.currentBet += 1.0;
								players[0].setPlayerChips(players[0]
										.getPlayerChips() - 1.0);
								owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
								tot_amt_in_game = players[0].getPlayerChips();
								flagBet = true;
							} else {
								JOptionPane.showMessageDialog(owner,
										"Maximum play amount is 100.");
							}
						} else {
							JOptionPane
									.showMessageDialog(owner,
											"Insufficient Funds for adding 1 to play amount");
						}
					}
				}

				if (KeyEvent.VK_DOWN == ke.getKeyCode() && !extraBetFlag) {
					if (btnstate == 2) {
						if (bottomPanel.currentBet > 0) {
							bottomPanel.currentBet -= 1.0;
							players[0].setPlayerChips(players[0]
									.getPlayerChips() + 1.0);
							tot_amt_in_game = players[0].getPlayerChips();
						}
					}

				}

			}
		}

		// Repaints, then runs any DEAL set by Enter, so the request goes out on this key press.
		owner.repaint();
		doSelectedAction();

	}

	public void keyReleased(KeyEvent ke) {
		// don't require
		return;
	}

	public void keyTyped(KeyEvent ke) {
		// don't require
		return;
	}

}
