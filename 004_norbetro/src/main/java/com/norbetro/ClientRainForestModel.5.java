/*
 * Client-side model for a slot table. doSelectedAction turns the option in selectedVPOption into a
 * RainForestPlayAction, takes the bet from the local chip count and starts a MonitorThread.
 * doRainForest reads the matching RainForestResultAction and clears the waiting flag. It stores
 * win lines, scatter, bonus stages and free spins in fields, mostly static, appends HTML rows to
 * the game history, then calls update and repaint so the drawing code can read those fields. The
 * remaining methods pass bet requests, seat changes, chat and the player model to the panel and
 * room objects.
 */
package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.RainForestPlayAction;
import com.norbetro.actions.RainForestResultAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.PlayerModel;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Works as an ActionListener for the coin combo box through actionPerformed. Because most state is
 * static, every instance shares the same round, animation and bonus fields.
 */
public class ClientRainForestModel extends ClientCasinoModel implements ActionListener, ItemListener {

	static Logger _cat = Logger.getLogger(ClientRainForestModel.class.getName());

	public Card cg = null;

	/**
	 * Counts gamble results; together with histCard it keeps the last five cards. On results 1 to
	 * 5 the card is appended. From the sixth on, the oldest card is removed before appending, so
	 * the size stays 5.
	 */
	public static int indexResultNos = 0;

	public static ArrayList histCard = new ArrayList();

	/**
	 * Set by the menu buttons and read by both doSelectedAction and doRainForest. doRainForest
	 * resets it to 0 only after a result that has icons.
	 */
	protected static int selectedVPOption =0; // this will have the value of the
	// button selected from the menu.
	static int isSelected = 0;

	private static double winamt = 0.0;
	private static double winamt2 = 0.0;

	public double maxWidth = 0.0;

	public double maxHeight = 0.0;

	static boolean isCardAvail = false;

	private double tempWin1 = 0.0;

	public static double tot_amt_in_game = 0.0; // current chips of the player

	private String gameHistDisplayString = "";

	double totalBet = 0.0;

	double totalWin = 0.0;

	private int gameNo = 0;

	private String title;

	static boolean isGamble = false;

	ImageIcon ImgGambleCard = new ImageIcon();

	private static boolean canGambleOption = false;

	int[] clicked = new int[3];

	int[] clickedMe = new int[4];

	static int showOrder = 0;

	int betOnLines = 2;

	int selectedBetLine = -1;

	/**
	 * One entry per bet line, 25 in all. An entry equal to 1 marks the line as chosen, and a spin
	 * is refused unless at least one entry is 1.
	 */
	int[] countCoinBetLine = new int[25];

	int betOrder = 0;

	int countWinningLines = -1;

	static int[] wonLines = null;

	static int[] wonLinesLen = null;

	static int[] wonIconLen = null;

	static int[] wonOrderLen = null;

	static String carpetBonusFlag = "false";

	static String genieStage = "false";

	static double[] carpetBonus = { 0.0, 0.0, 0.0, 0.0, 0.0 };

	static int freespins = 0;

	static int freespins1 = 0;

	double[] wonLinesAmt = null;

	String[] strWinOnpayBlink = null;

	static int[] resultIcons = null;

	//used when user presses gamble,take or doubleup
	static int[] tempResultIcons = null;

	//for display Each Result when result is received from server
	static boolean showResult = false;

	int counterBets = 0;

	static int counterDisplayWinLine = 0;

	static int indexDisplayWinLine = 0;

	static int counterDisplayIcons = 0;

	static int counterDisplayScat = 0;

	static boolean stopAnim = false;

	/**
	 * Set true whenever an action is sent and cleared when a non-null result arrives.
	 * MonitorThread keeps polling for as long as it stays true.
	 */
	static boolean flagResponseAwaited = false;

	static boolean flagChipsUpdate = false;

	static double newValueChips = 0;

	RainForestRoomSkin skin;

	static boolean betPressed = false;

	static DisplayBlurredImage[] displayBlurred = null;

	static int numScatter = 0;

	static double winScatter = 0.0;

	static int[] posScatter = null;

	/**
	 * Spins and the Take history row only go ahead while this is 0.1. The first Take of a round
	 * sets it to 1.
	 */
	static double speed = 0.1;

	boolean isTaken = false;

	private boolean finishedAnim = false;

	private boolean freespinAnim = false;

	static double t3;

	private double freespinWin = 0.0;

	private double freespinWin1 = 0.0;

	private static boolean genieRequestSent = false;

	private double[] genieStr = { 0.0, 0.0, 0.0, 0.0 };

	private double[] monkeyStr = null;

	private boolean monkeyStageAnim = false;

	private String monkeyStage = "false";

	private boolean monkeyRequestSent = false;

	private static int counterGenieAnim1 = 33;

	private static int counterGenieAnim = 0;

	private static int counterClickedMe = -1;

	private static int counter = -1;

	private static int counterNo = 0;

	private static int counterPaint = 0;

	private static boolean takeEnabled = true;

	private static int positionWild = 0;

	private int autospin = 0;

	private int autospinold = 0;

	private int countBlink = 0;

	private static double totalWinOnLines;

	private static boolean spinFlag = false;

	private static boolean mdSent = false;

	static int posY1 = 0;

	static int posY2 = 0;

	static int posY3 = 0;

	static int posY4 = 0;

	static int posY5 = 0;

	static boolean isChipClicked = false;

	RainForestPlayAction dealba = null;

	private boolean allowTake = false;

	/*
	 * This class makes sure the client is still alive and the player's
	 * UI is not hung.
	 * Use case 1: if client hung
	 * Use case 2: any issue with the server in responding.
	 * When a request is sent it waits 20s for the server's response; if none
	 * arrives in 20 s it closes the client so the player can relogin.
	 */

	private class MonitorThread implements Runnable {
		/**
		 * Records the send time, then checks the flag once a second. Once more than 20000 ms pass
		 * with the flag still set, it shows a dialog, waits one more second and ends the JVM. A
		 * new thread is started for every send.
		 */
		public void run() {
			long msgSentTime = System.currentTimeMillis();

			// The loop ends on the first check after a real result clears the flag. A null result
			// does not clear it, so the timeout keeps running.
			while (flagResponseAwaited == true) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				long currTime = System.currentTimeMillis();
				if (currTime - msgSentTime > 20000) {
					// more than 20 seconds
					JOptionPane
							.showMessageDialog(new JFrame(),
									"Client disconnected. Please close and reopen the table.");
					try {

						Thread.currentThread().sleep(1000);
					} catch (Exception e) {
					}
					System.exit(0);
				}
			}
		}
	}

	/**
	 * Screen x,y positions of the 15 reel icons, in rows of five. The three rows are at y 112, 218
	 * and 324. xxx1 starts at the first x, 151, and is reset there before each spin or bonus
	 * request.
	 */
	int[][] _posResultIcons = { { 151, 112 }, { 285, 112 }, { 415, 112 },
			{ 544, 112 }, { 678, 112 }, { 151, 218 }, { 285, 218 },
			{ 415, 218 }, { 544, 218 }, { 678, 218 }, { 151, 324 },
			{ 285, 324 }, { 415, 324 }, { 544, 324 }, { 678, 324 } }; // for
	// displaying
	// elements

	private int xxx1 = _posResultIcons[0][0];

	/**
	 * Only the send block at the end talks to the server, and only when a case has left an action
	 * in the local variable. Cases 1 and 2 and Take never send anything.
	 */
	public void doSelectedAction() {
		RainForestPlayAction ba = null;

		switch (selectedVPOption) {

		case 1:
			selectedVPOption = 0;
			isChipClicked = false;
			break;

		case 2:
			isChipClicked = false;
			break;

		// All animation counters, bonus arrays and flags are reset before the bet checks. A spin
		// that is later refused still clears the display state of the previous round.
		case 7: // spin
			isChipClicked = false;
			countBlink = 0;
			owner.tryPlayEffectRep(SoundManager.SLOT5_SOUND);
			mdSent = false;
			counterGenieAnim1 = 33;
			counterGenieAnim = 0;
			counter = -1;
			counterClickedMe = -1;
			counterNo = 0;
			clicked = new int[3];
			clickedMe = new int[4];
			genieStr = new double[4];
			monkeyStr = new double[5];
			genieRequestSent = false;
			monkeyRequestSent = false;
			posY1 = 0;
			posY2 = 0;
			posY3 = 0;
			posY4 = 0;
			posY5 = 0;
			counterDisplayIcons = 0;
			freespinWin = 0.0;
			freespinWin1 = 0.0;
			takeEnabled = true;
			positionWild = 0;
			counterPaint = 0;
			finishedAnim = false;
			stopAnim = false;
			xxx1 = _posResultIcons[0][0];

			// Blocks a second spin while one is pending, because betPressed stays true once a bet
			// goes out. A spin also needs speed to be back at 0.1.
			if (betPressed == false && speed == 0.1) {
				tempResultIcons = null;
				isTaken = false;
				boolean goAhead = false;
				for (int i = 0; i < 25; i++) {
					if (countCoinBetLine[i] == 1) {
						goAhead = true;
						break;
					}
				}
				if (goAhead == false)
				{
					JOptionPane.showMessageDialog(owner,
							"Need at least 1 line to play with");
					return;
				}

				// Needs chips of at least currentBet3 and a bet of at least 0.2. For example, 5.0
				// chips with a bet of 0.2 passes. A bet of 0.1 fails, the option is reset to 0 and
				// nothing is sent.
				if (players[0].getPlayerChips() >= bottomPanel.currentBet3
						&& bottomPanel.currentBet3 >= 1 * 0.2) {
					betPressed = true; // makes it true to avoid accidental spin
					// pressed.
					ba = new RainForestPlayAction(135,
							bottomPanel.currentBet3, // amt to be bet
							betOnLines, // no of lines to be bet on
							1,
							0, // play type: 0 normal spin
							countCoinBetLine); // lines selected for betting

					bottomPanel._serverProxy.lastMoveDetails = "6" + "^"
							+ ba.getMoveDetails();

					dealba = ba;
					countWinningLines = 0;
					showResult = false;
					wonLines = null;

					// The bet is taken off locally before the server answers. doRainForest later
					// replaces tot_amt_in_game with the chip count the server reports.
					players[0].setPlayerChips(players[0].getPlayerChips()
							- bottomPanel.currentBet3);
					tot_amt_in_game = players[0].getPlayerChips();

					// autospin counts the spins that remain. For example, 3 becomes 2 on this
					// spin. When it reaches 0, spinFlag is cleared.
					if (autospin > 0) {
						autospin--;
					}
					if (autospin == 0) {
						spinFlag = false;
					}
				} else {
					selectedVPOption = 0;
				}
			}
			break;

		case 20: // taken selected
			isChipClicked = false;
			freespinAnim = false;
			monkeyStageAnim = false;
			// Keeps the icons already on screen so the result handler can show them again after a
			// Take.
			if(tempResultIcons == null) {
				tempResultIcons = resultIcons;
			}
			canGambleOption = false;

			// Because no action is sent for Take, no MonitorThread starts and flagResponseAwaited
			// is left as it was.
			ba = new RainForestPlayAction(135,
					bottomPanel.currentBet3, betOnLines, 1, 1, null);
			ba = null; // nothing is sent to the server for take
			for (int i = 0; i < 5; i++) {
				displayBlurred[i].setVisible(false);
			}

			if (takeEnabled && speed == 0.1) {
				gameHistDisplayString = gameHistDisplayString
						+ "<tr><td width='8%' height='69'></td>"
						+ "<td width='25%' height='1'></td>"
						+ "<td width='10%' height='1'>" + "Taken" + "&nbsp;"
						+ "</td>" + "<td height='1'>" + winamt + "&nbsp;"
						+ "</td></tr>";
			}

			counterBets = 0;
			betOrder = 0;
			betOnLines = 2;
			wonLines = null;
			isGamble = false;
			isCardAvail = false;
			selectedBetLine = 0;
			// Only the first Take of a round plays the sound and sets speed to 1. isTaken stays
			// true until the next spin clears it.
			if (!isTaken) {
				speed = 1;
				owner.tryPlayEffect(SoundManager.TAKE_SOUND);
			}
			isTaken = true;

			break;

		case 24:

			isChipClicked = false;
			takeEnabled = true;

			positionWild = 0;
			counterPaint = 0;
			finishedAnim = false;
			stopAnim = false;
			xxx1 = _posResultIcons[0][0];

			ba = new RainForestPlayAction(135,
					bottomPanel.currentBet3, betOnLines, 1, 3, countCoinBetLine);

			break;

		case 25:
			isChipClicked = false;
			takeEnabled = true;

			positionWild = 0;
			counterPaint = 0;
			finishedAnim = false;
			stopAnim = false;
			xxx1 = _posResultIcons[0][0];
			ba = new RainForestPlayAction(135,
					bottomPanel.currentBet3, betOnLines, 1, 7, countCoinBetLine);

			break;

		case 26:

			isChipClicked = false;
			// mdSent allows only one play type 5 request per round. Later clicks send nothing
			// until a spin resets mdSent.
			if (!mdSent) {
				mdSent = true;
				takeEnabled = false;

				positionWild = 0;
				counterPaint = 0;
				finishedAnim = false;
				stopAnim = false;
				xxx1 = _posResultIcons[0][0];
				tempResultIcons = resultIcons;
				ba = new RainForestPlayAction(135,
						bottomPanel.currentBet3, betOnLines, 1, 5,
						countCoinBetLine);
			} else {
				ba = null;
			}

			break;

		default:
			// do nothing

		}

		// Attaches the panel guid, sends the action, marks a reply as awaited and starts a timeout
		// watcher for this send.
		if (ba != null) {

			ba.setGuid(bottomPanel.guid);
			bottomPanel.tableProxySendToServer(ba);
			_cat.info("Send to server " + ba + "localPlayerNo:" + 0);

			flagResponseAwaited = true;
			new Thread(new MonitorThread()).start();

		}
	}

	protected void procedPopUp(int i, ClientRoom cr, ClientPlayerController cn,
			MouseEvent e) {

	}

	protected void proceedPopUpDealer(ClientRoom cr, MouseEvent e) {

	}

	public boolean isPlayerNo(int no) {
		if (no == owner.getPlayerNo()) {
			return true;
		}
		return false;
	}

	public double getPlayerMoneyAtTable() {
		int n = owner.getPlayerNo();
		if (n < 0)
			return -1;
		return players[n].getAmountAtTable();
	}

	public void doGameStart() {
	}

	/**
	 * What happens to the result depends on the option that is still in selectedVPOption. The
	 * round fields are filled first, then update and repaint read them.
	 */
	public void doRainForest(Action action) {
		double tempWin = 0;

		if (action instanceof RainForestResultAction) {
			RainForestResultAction kra = (RainForestResultAction) action;
			// A null result only stores the server chip count in newValueChips and sets
			// flagChipsUpdate. It clears its own null flag and returns, leaving
			// flagResponseAwaited set.
			if (kra.isResultNull()) {
				flagChipsUpdate = true;
				newValueChips = kra.getChips();
				kra.setResultNullFlag(false);
				return;
			}

			flagResponseAwaited = false;
			flagChipsUpdate = false;
			// If the owner's autospin counter is 0, the local autospin is stopped as well.
			if(owner._autoSpin==0){
				autospin=0;
				spinFlag = false ;
			}

			System.out.println("++++++ in do RainForest  =++++++++++++++++  "
					+ tot_amt_in_game);
			winamt = kra.getWinAmt();
			tot_amt_in_game = kra.getChips();
			// winamt2 keeps the normal spin's win, and is only set while no Take has happened and
			// speed is 0.1.
			if(speed == 0.1 && !isTaken){
				winamt2=winamt;
			}

			// Take: totalWin gains winamt minus tempWin1 and is rounded to two places. For
			// example, 10.0 + 2.25 - 0.5 gives 11.75.
			if (selectedVPOption == 20) { // use for Take selected
				canGambleOption = false;
				totalWin = totalWin + winamt;
				totalWin = totalWin - tempWin1;
				totalWin = Double.parseDouble(new DecimalFormat("#.##")
				.format(totalWin));
			}

			// The card's icon is loaded by its string form and scaled to 145 by 197 times maxWidth
			// and maxHeight.
			if (selectedVPOption == 19 || selectedVPOption == 18)
				// use for gamble selected.
			{
				if (cg == null) {
					cg = new Card();
				}

				cg = kra.getCards();

				indexResultNos++;
				if (indexResultNos < 6) {
					histCard.add(cg);
				} else {
					histCard.remove(0);
					histCard.add(cg);
				}
				isCardAvail = true;

				ImgGambleCard = Utils.getIcon("images/Cards/"
						+ String.valueOf(cg) + ".png");
				ImgGambleCard.setImage(ImgGambleCard.getImage().
						getScaledInstance((int) (145 * maxWidth), (int) (197 * maxHeight), Image.SCALE_SMOOTH));

				// When the gamble pays nothing, the calling thread sleeps 4 s while the card stays
				// on view. It then resets the gamble and bet state and replaces the history with a
				// single Total row. The row below is appended after that.
				if (winamt == 0.0) {

					try {
						Thread.sleep(4000);
					} catch (InterruptedException e) {
					}

					isCardAvail = false;
					showOrder = 0;
					owner.cb.setVisible(true);
					canGambleOption = false;
					counterBets = 0;
					betOrder = 0;
					betOnLines = 2;
					wonLines = null;
					isGamble = false;
					isSelected = 0;

					totalWin = totalWin - tempWin1;
					tempWin1 = 0;

					totalWin = Double.parseDouble(new DecimalFormat("#.##")
					.format(totalWin));
					gameHistDisplayString = "<tr><td width='8%' height='69'></td>"
						+ "<td width='25%' height='1'><b>Total "
						+ "</b></td>"
						+ "<td width='10%' height='1'><b>"
						+ totalBet
						+ "&nbsp;"
						+ "</b></td>"
						+ "<td height='1'><b>"
						+ totalWin
						+ "&nbsp;</b></td></tr>";

				}

				winamt = Double.parseDouble(new DecimalFormat("#.##")
				.format(winamt));
				gameHistDisplayString = gameHistDisplayString
				+ "<tr><td width='8%' height='69'></td>"
				+ "<td width='25%' height='1'></td>"
				+ "<td width='10%' height='1'>"
				+ bottomPanel.currentBet3 + "&nbsp;" + "</td>"
				+ "<td height='1'>" + winamt + "&nbsp;" + "</td></tr>";
			}

			// Normal spin: gameNo is increased before it is written, so rows are numbered from 1,
			// and each row carries the hand id.
			if (selectedVPOption == 7) {

				totalWin = totalWin + kra.getWinAmt();
				wonLines = kra.getWinNos();
				showResult = true;
				winamt = Double.parseDouble(new DecimalFormat("#.##")
				.format(winamt));
				gameHistDisplayString = gameHistDisplayString
				+ "<tr><td width='8%' height='69'>"
				+ (++gameNo)
				+ "</td>"
				+ "<td width='25%' height='1'>"
				+ kra.getHandId()
				+ "</td>"

				+ "<td width='10%' height='1'>"
				+ bottomPanel.currentBet3
				+ "&nbsp;"
				+ "</td>"
				+ "<td height='1'>"
				+ winamt
				+ "&nbsp;"
				+ "</td></tr>";
			}

			if (selectedVPOption == 24) {

				totalWin = totalWin + kra.getWinAmt();
				wonLines = kra.getWinNos();
				winamt = Double.parseDouble(new DecimalFormat("#.##")
				.format(winamt));
			}

			if (selectedVPOption == 25)

			{

				totalWin = totalWin + kra.getWinAmt();
				genieStr = kra.getGenieBonus();
				clicked = new int[genieStr.length];
				for (int i = 0; i < genieStr.length - 1; i++) {
					clicked[i] = 0;
				}
				winamt = Double.parseDouble(new DecimalFormat("#.##")
				.format(winamt));
			}

			// After Take, gamble and similar options, the reels keep the saved icons, unless free
			// spins remain, and the icon counter jumps to 141. Every other result takes icons from
			// the server and starts the counter at 0.
			if (selectedVPOption == 20 || selectedVPOption == 19 ||  selectedVPOption == 18 || selectedVPOption == 21 || selectedVPOption == 26) {
				if(freespins<=0) {
					resultIcons = tempResultIcons;
				}
				counterDisplayIcons = 141;
				counterDisplayScat = 0;
			} else {
				if (kra.getResultIcons() != null)
					resultIcons = kra.getResultIcons();
				counterDisplayIcons = 0;
				counterDisplayScat = 0;
			}

			// With no icons the method returns here, so selectedVPOption is kept and neither
			// update nor repaint runs.
			if (resultIcons == null) {
				return;
			}
			selectedVPOption = 0;
			indexDisplayWinLine = 0;
			counterDisplayWinLine = 0;
			numScatter = kra.getNumScatter();
			if (numScatter > 0) {
				winScatter = kra.getWinScatter();
				// Truncates to two decimals rather than rounding. For example, 3.4567 becomes 345,
				// which gives 3.45.
				int tempScat = (int) (winScatter * 100);
				winScatter = tempScat / 100.0;
				posScatter = kra.getPosScatter();
			}

			// countWinningLines is -1 when the server sends no winning lines, which keeps it apart
			// from a list that is empty.
			if(wonLines != null){
				countWinningLines = wonLines.length;
			}else{
				countWinningLines = -1;
			}
			wonLinesLen = kra.getWinLen();
			wonLinesAmt = kra.getWinLinesAmt();
			totalWinOnLines = sumOfArray(wonLinesAmt);
			wonIconLen = kra.getWinIcon();
			wonOrderLen = kra.getWinOrder();

			carpetBonusFlag = kra.getCarpetBonusFlag();// Bonus carpet
			genieStage = kra.getGenieStage();// Genie
			monkeyStage = kra.getMonkeyStage();// Monkey
			if (monkeyStage.equals("true") && kra.getMonkeyBonus() != null) {
				monkeyStr = new double[kra.getMonkeyBonus().length];
				monkeyStr = kra.getMonkeyBonus();
			}

			// A positive count is stored, and the free-spin animation flag is set only when this
			// result paid nothing. A negative count clears the stored value, and 0 leaves the
			// earlier value in place.
			if (kra.getFreeSpins() > 0) { // Free spins.
				freespins1 = kra.getFreeSpins();
				if (freespins1 > 0 && winamt==0) {
					freespinAnim = true;
				}
			} else if (kra.getFreeSpins() < 0) {
				freespins1 = 0;
			}

			// Any bonus stage turns Take off. The genie stage also saves autospin into autospinold
			// and stops autospin.
			if (carpetBonusFlag.equals("true")) {
				takeEnabled = false;
			}
			if (genieStage.equals("true")) {
				takeEnabled = false;
				autospinold = autospin;
				autospin =0;
				allowTake = true;
			}
			if (monkeyStage.equals("true")) {
				takeEnabled = false;
			}
			freespinWin1 = kra.getFreespinWin();

			carpetBonus = kra.getCarpetBonus();
			strWinOnpayBlink = kra.getStrWinOnpayBlink();//blink icons in win lines

			if (winamt > 0) {
				tempWin = winamt;
			} else {
				tempWin = -1;
			}

			// Both wins are truncated to cents. For example, 1.239 becomes 123, which gives 1.23.
			int amt = (int) (winamt * 100);
			winamt = (amt / 100d);
			amt = (int) (winamt2 * 100);
			winamt2 = (amt / 100d);

			// The hand id and the owner's title change only for ids above 1.
			if (kra.getHandId() > 1) {
				setHandId(kra.getHandId());
				owner.updateTitle();
			}
			// t3 records when the result arrived. update runs after every round field is filled.
			t3 = System.currentTimeMillis();
			update();
			isSelected=0;
		}
		owner.repaint();
	}

	/**
	 * Adds up the per-line wins. A null array gives 0.
	 */
	private double sumOfArray(double[] wonLinesAmt2) {
		double sum = 0;
		for (int i = 0; wonLinesAmt2 != null && i < wonLinesAmt2.length; i++) {
			sum += wonLinesAmt2[i];
		}
		return sum;
	}

	public void setClickChip(double amt) {
		owner.coinValForSlot = amt;
	}

	/**
	 * Expects the source to be a JComboBox whose selected item parses as a double. Any other
	 * source throws ClassCastException, and text that is not a number throws
	 * NumberFormatException.
	 */
	public void actionPerformed(ActionEvent e) {
		JComboBox jc = (JComboBox) e.getSource();
		setClickChip(Double.parseDouble(jc.getSelectedItem().toString()));
	}

	/**
	 * Bet request id 200 goes to getBetRequest, and ids 201 to 205 and 210 go to requestAnswer.
	 * Any other id is ignored. A LastMoveAction only stores its target in playerPos.
	 */
	public void doBetting(Action action) {

		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			_cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());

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
			}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;
			_cat.debug("LAST MOVE ACTION = " + ba);
			int no = ba.getTarget();
			playerPos = no;
		}
	}

	protected void setSayMessage(int playerNo, int actionID) {
	}

	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}

	/**
	 * After leaving the table on the server, the method builds a TableServerAction for its own
	 * seat and passes it straight to doLeave. The local seat is cleared without waiting for the
	 * server.
	 */
	public void checkLeftButtonsState() {
		_cat.debug("checkLeftButtonsState() called");
		if (bottomPanel.haveToLeave()) {
			bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
			Action action = new TableServerAction(303,
					owner.getPlayerNo());
			doLeave(action);
		}
	}

	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());

		// Targets outside the players array, and seats that are null or empty, are ignored.
		if (pos < 0 || pos >= players.length || players[pos] == null
				|| players[pos].isNullPlayer()) {
			return;
		}

		// For the local player, the state is copied before the room closes. In every case the seat
		// is then replaced by a fresh controller, using ' ' as sex when there is no player model.
		if (isPlayerNo(pos)) {
			_cat.debug("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}

		players[pos] = new ClientPlayerController(skin, pos, owner,
				(playerModel == null ? ' ' : playerModel.getSex()));
		players[pos].clear();
		players[pos].refresh();
	}

	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// Chat is shown when the target is -1 or the target player is not muted. Targets below -1
		// are dropped.
		if ((target >= 0 && !players[target].isMute()) || target == -1) {
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	public void setTitle(String title) {
		this.title = title;

	}

	public String getTitle() {
		return title;

	}

	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}

	/**
	 * Returns 128 when the local player has no valid seat.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();
		return 128;

	}

	/**
	 * The model must not be null, because its sex is read before it is stored.
	 */
	public void setPlayerModel(PlayerModel model) {
		_cat.debug("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}
}
