package com.norbetro;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientTripleRouletteModel extends ClientCasinoModel implements ItemListener {

    static Logger _cat = Logger.getLogger(ClientTripleRouletteModel.class
	    .getName());

    protected Chip[][] playerBetChips = new Chip[200][];
    protected double[] amtOnNos = new double[37];
    protected int clickedChip = 0;
    protected static Vector playerBets;
    protected static int selectedRouletteOption;
    protected static HashMap bettingRegions;
    protected static HashMap bettingRegionsClickedChips;
    protected static boolean freshBets;
    static boolean move = false;

    protected boolean isRebetOn = false;
    protected boolean isRemovebetOn = false;
    public double tot_amt_in_bet = 0.0;
    public double tot_amt_in_pocket = 0.0;
    static double maxHeight, maxWidth;

    private static String gameHistDisplayString;

    static int totalBet;
    static boolean flagBet;
    private boolean isPopUp = false;

    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    ImageIcon myChips = Utils
	    .getIcon("images/TripleRoulette/my_chips.png");

    private boolean isMaximized = false;
    private static String strRules;
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;
    private int countAutoSpinRounds = 10;
    private int counterAutoSpin = 0;
    private static ImageIcon chip_2;
    private static ImageIcon chip_5;
    private static ImageIcon chip_10;
    private static ImageIcon chip_25;
    private static ImageIcon chip_50;
    private static ImageIcon chip_100;
    private static ImageIcon chip_500;
    private static ImageIcon chip_1k;
    private static ImageIcon chip_3k;

    ImageIcon spin = Utils.getIcon("images/TripleRoulette/spin.png");
    ImageIcon reBet = Utils.getIcon("images/TripleRoulette/replay.png");
    ImageIcon clearBet = Utils
	    .getIcon("images/TripleRoulette/clear.png");
    ImageIcon doubleBet = Utils
	    .getIcon("images/TripleRoulette/doubleup.png");
    ImageIcon Game_rules = Utils
	    .getIcon("images/TripleRoulette/rules.png");
    ImageIcon gameHistOff = Utils
	    .getIcon("images/TripleRoulette/history.png");
    private GameHistory gm;
    int sel_grid = -1;

    @Override
    public void mouseClicked(int mouseX, int mouseY) {
	System.out.println("x : " + (mouseX / maxWidth) + " , y : " + (mouseY / maxHeight));
	Rectangle r = null;
	// --------------------------------------------------------------------------
	if (!flagChipsUpdate) {
	    if (isMaximized)
		r = new Rectangle((int) (130 * maxWidth),
			(int) (427 * maxHeight), chip_2.getIconWidth(),
			chip_2.getIconHeight());
	    else
		r = new Rectangle(130, 427, chip_2.getIconWidth(),
			chip_2.getIconHeight());
	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 2;
	    // ------------------------------------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (190 * maxWidth),
			(int) (426 * maxHeight), chip_5.getIconWidth(),
			chip_5.getIconHeight());
	    else
		r = new Rectangle(190, 426, chip_5.getIconWidth(), chip_5
			.getIconHeight());
	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 5;
	    // -------------------------------------------------------------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (250 * maxWidth),
			(int) (426 * maxHeight), chip_10.getIconWidth(),
			chip_10.getIconHeight());
	    else
		r = new Rectangle(250, 426, chip_10.getIconWidth(), chip_10
			.getIconHeight());
	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 10;
	    // ----------------------------------------------------------------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (310 * maxWidth),
			(int) (425 * maxHeight), chip_25.getIconWidth(),
			chip_25.getIconHeight());
	    else
		r = new Rectangle(310, 425, chip_25.getIconWidth(), chip_25
			.getIconHeight());

	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 25;
	    // ---------------------------------------------------------------------------------------------------------------------------------

	    if (isMaximized)
		r = new Rectangle((int) (370 * maxWidth),
			(int) (425 * maxHeight), chip_50.getIconWidth(),
			chip_50.getIconHeight());
	    else
		r = new Rectangle(370, 425, chip_50.getIconWidth(), chip_50
			.getIconHeight());

	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 50;
	    // ---------------------------------------------------------------------------------------------------------------------------------

	    if (isMaximized)
		r = new Rectangle((int) (430 * maxWidth),
			(int) (424 * maxHeight), chip_100.getIconWidth(),
			chip_100.getIconHeight());
	    else
		r = new Rectangle(430, 424, chip_100.getIconWidth(), chip_100
			.getIconHeight());

	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 100;
	    // ---------------------------------------------------------------------------------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (490 * maxWidth),
			(int) (424 * maxHeight), chip_500.getIconWidth(),
			chip_500.getIconHeight());
	    else
		r = new Rectangle(490, 424, chip_500.getIconWidth(), chip_500
			.getIconHeight());

	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 500;
	    // ---------------------------------------------------------------------------------------------------------------------------------

	    if (isMaximized)
		r = new Rectangle((int) (550 * maxWidth),
			(int) (423 * maxHeight), chip_1k.getIconWidth(),
			chip_1k.getIconHeight());
	    else
		r = new Rectangle(550, 423, chip_1k.getIconWidth(), chip_1k
			.getIconHeight());

	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 1000;
	    // ---------------------------------------------------------------------------------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (610 * maxWidth),
			(int) (423 * maxHeight), chip_3k.getIconWidth(),
			chip_3k.getIconHeight());
	    else
		r = new Rectangle(610, 423, chip_3k.getIconWidth(), chip_3k
			.getIconHeight());

	    if (r.getBounds().contains(mouseX, mouseY))
		clickedChip = 3000;

	    // --------------------------------Auto spin
	    // Bet&Preference----------------------------------------------------
	    int x = 710;
	    if (owner.clientRoom.screenSize.width > 1023)
		x = 710;
	    r = new Rectangle((int) (x * maxWidth), (int) (725 * maxHeight),
		    35, 25);
	    // The left arrow steps counterAutoSpin down through 0..4 and wraps from 0 to 4; it is
	    // ignored while an auto-spin is running (owner._autoSpin != 0).
	    if (r.getBounds().contains(mouseX, mouseY)) {
		if (owner._autoSpin == 0) {
		    if (counterAutoSpin == 0)
			counterAutoSpin = 4;
		    else
			counterAutoSpin = counterAutoSpin - 1;
		}
	    }

	    x = 795;
	    if (owner.clientRoom.screenSize.width > 1023)
		x = 795;
	    if (owner.clientRoom.screenSize.width >= 1200)
		x = 795;
	    if (owner.clientRoom.screenSize.width >= 1300)
		x = 795;
	    r = new Rectangle((int) (x * maxWidth), (int) (725 * maxHeight),
		    35, 25);
	    // The right arrow steps counterAutoSpin up and wraps from 4 back to 0, so the counter
	    // always stays in 0..4 and the shift below stays between 1 and 8.
	    if (r.getBounds().contains(mouseX, mouseY)) {
		if (owner._autoSpin == 0) {
		    if (counterAutoSpin == 4)
			counterAutoSpin = 0;
		    else
			counterAutoSpin = counterAutoSpin + 1;
		}
	    }
	    // rounds: 10, 25, 50, 100, 200
	    if (owner._autoSpin == 0) {
		// Auto-spin round count comes from counterAutoSpin: 0 gives 10, 1 gives 25, and 2..4 give
		// 25 shifted left by (counter - 1), so 2 gives 50, 3 gives 100 and 4 gives 200.
		if (counterAutoSpin == 0)
		    countAutoSpinRounds = 10;
		else if (counterAutoSpin == 1)
		    countAutoSpinRounds = 25;
		else {
		    int temp = 1;
		    temp = temp << (counterAutoSpin - 1);
		    countAutoSpinRounds = 25 * temp;
		}
	    }

	    // -----------------------------Clear Button------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (375 * maxWidth),
			(int) (725 * maxHeight), clearBet.getIconWidth(),
			clearBet.getIconHeight());
	    else
		r = new Rectangle(375, 725, clearBet.getIconWidth(), clearBet
			.getIconHeight());
	    if (r.getBounds().contains(mouseX, mouseY)) {
		if ((bottomPanel.currentBet > 0.0 || selectedRouletteOption == 1009)
			&& selectedRouletteOption != 1001
			&& selectedRouletteOption != 0
			&& owner._autoSpin == 0) {
		    selectedRouletteOption = 1003;
		}
	    }
	    // --------------------------------------GameHistory-------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (465 * maxWidth),
			(int) (725 * maxHeight), gameHistOff.getIconWidth(),
			gameHistOff.getIconHeight());
	    else
		r = new Rectangle(465, 725, gameHistOff.getIconWidth(),
			gameHistOff.getIconHeight());

	    if (r.getBounds().contains(mouseX, mouseY)) {
		// While move is set, the history button does nothing. An open history window is disposed
		// and a new one opened, so only one is ever shown.
		if (move)
		    return;
		if (gm == null) {
		    gm = new GameHistory(owner.clientRoom, gameHistDisplayString);
		} else {
		    gm.dispose();
		    gm = new GameHistory(owner.clientRoom, gameHistDisplayString);
		}
	    }
	    // --------------------------------------Game Rules--------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (555 * maxWidth),
			(int) (725 * maxHeight), Game_rules.getIconWidth(),
			Game_rules.getIconHeight());
	    else
		r = new Rectangle(555, 725, Game_rules.getIconWidth(),
			Game_rules.getIconHeight());

	    if (r.getBounds().contains(mouseX, mouseY) && !move) {
		new GameRules(owner.clientRoom.lobbyFrame, strRules);
	    }
	    // -----------------------------Rebet Button-------------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (105 * maxWidth),
			(int) (725 * maxHeight), reBet.getIconWidth(), reBet
				.getIconHeight());
	    else
		r = new Rectangle(105, 725, reBet.getIconWidth(), reBet
			.getIconHeight());
	    if (r.getBounds().contains(mouseX, mouseY)
		    && selectedRouletteOption == 0
		    && !move
		    && (owner._autoSpin == 0)
		    && (!(selectedRouletteOption == 1001))) {

		if (isRebetOn) {
		    // Rebet is only offered while isRebetOn is set, which happens after a spin is sent;
		    // the previous total must fit within the player's current chips or the table is
		    // cleared with option 1003.
		    if (bottomPanel.currentBet <= players[0].getPlayerChips()) {
			selectedRouletteOption = 1009;
			isRebetOn = false;
			tot_amt_in_pocket = tot_amt_in_pocket
				- bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_pocket);
			flagBet = true;
		    } else {
			JOptionPane
				.showMessageDialog(owner,
					"Insufficient funds for repeating the previous play");
			selectedRouletteOption = 1003;
			isRebetOn = false;
			tot_amt_in_bet = 0.0;
		    }
		}
	    }
	    // -----------------------------Double Button------------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (285 * maxWidth),
			(int) (725 * maxHeight), doubleBet.getIconWidth(),
			doubleBet.getIconHeight());
	    else
		r = new Rectangle(285, 725, doubleBet.getIconWidth(), doubleBet
			.getIconHeight());
	    if (r.getBounds().contains(mouseX, mouseY) && owner._autoSpin == 0
		    && bottomPanel.currentBet > 0.0 && !isRebetOn) {

		if (bottomPanel.currentBet <= players[0].getPlayerChips()) {

		    selectedRouletteOption = 1011;
		    boolean allowdouble = false;
		    int region_key;

		    // doubling is allowed only if every region stays within its max bet
		    Iterator checkIt = bettingRegions.keySet().iterator();
		    // Doubling is all-or-nothing: a single region whose doubled amount would exceed its
		    // maximum (getMaxMinBetValue with 2) rejects the whole double. With an empty map
		    // allowdouble stays false and the double is refused.
		    while (checkIt.hasNext()) {
			region_key = ((Integer) checkIt.next()).intValue();
			if ((getMaxMinBetValue(region_key, 2)) >= ((Double) bettingRegions
				.get(region_key)).doubleValue() * 2) {
			    allowdouble = true;
			} else {
			    allowdouble = false;
			    break;
			}
		    }// end while
		    if (allowdouble == false) {
			JOptionPane
				.showMessageDialog(owner,
					"Spot play is exceeding maximum play amount");
		    } else {

			selectedRouletteOption = 1009;
			// The pocket is reduced by the old currentBet before currentBet is doubled, because
			// the extra amount staked equals the amount already on the table.
			tot_amt_in_pocket = tot_amt_in_pocket
				- bottomPanel.currentBet;
			bottomPanel.currentBet = bottomPanel.currentBet * 2;
			flagBet = true;
			tot_amt_in_bet = tot_amt_in_bet * 2;
			players[0].setPlayerChips(tot_amt_in_pocket);

			// The loop stops one short of amtOnNos.length, so the last of the 37 per-number slots
			// is not doubled here; amtOnNos is rebuilt from bettingRegions on the next chip
			// placement anyway.
			for (int k = 0; k < amtOnNos.length - 1; k++) {
			    amtOnNos[k] = amtOnNos[k] * 2;

			}

			Iterator doubleIt = bettingRegions.keySet().iterator();
			while (doubleIt.hasNext()) {
			    region_key = ((Integer) doubleIt.next()).intValue();
			    bettingRegions.put(new Integer(region_key),
				    new Double(
					    ((Double) bettingRegions
						    .get(region_key))
						    .doubleValue() * 2));

			}// end while

			// repaint double chips
			Iterator chipIt = bettingRegions.keySet().iterator();
			while (chipIt.hasNext()) {
			    region_key = ((Integer) chipIt.next()).intValue();
			    playerBetChips[region_key] = Chip
				    .MoneyToOneColumnChipsTripleRoulette(
					    ((Double) bettingRegions
						    .get(region_key))
						    .doubleValue(),
					    TripleRouletteRoomSkin.region_coords[region_key][0],
					    TripleRouletteRoomSkin.region_coords[region_key][1],
					    myChips, owner);
			} // end while
			// After doubling, the per-click chip history no longer matches the region totals, so
			// it is cleared; later clicks cannot undo single chips from before the double.
			bettingRegionsClickedChips.clear();
		    }

		} else {
		    JOptionPane
			    .showMessageDialog(owner,
				    "Insufficient funds for doubling the previous play");
		    selectedRouletteOption = 1003;
		}
	    }

	    // -----------------------------Spin Button-------------------------------------------------------
	    if (isMaximized)
		r = new Rectangle((int) (195 * maxWidth),
			(int) (725 * maxHeight), spin.getIconWidth(), spin
				.getIconHeight());
	    else
		r = new Rectangle(195, 725, spin.getIconWidth(), spin
			.getIconHeight());
	    // Spin is accepted in option 1000 or 1009 or whenever no rebet is pending, and never while
	    // the server proxy is reconnecting. It needs a positive current bet and at least one
	    // region holding chips.
	    if (r.getBounds().contains(mouseX, mouseY)
		    && (selectedRouletteOption == 1000
			    || selectedRouletteOption == 1009 || !isRebetOn))
	    {
		if (!bottomPanel._serverProxy._isReconnecting) {
		    if (bottomPanel.currentBet > 0.0
			    && !bettingRegions.isEmpty()) {
			selectedRouletteOption = 1001;
			isRebetOn = true;
			// In auto-spin mode each accepted spin uses up one of the remaining rounds, and the
			// count never goes below zero.
			if (countAutoSpinRounds > 0 && (owner._autoSpin > 0)) {
			    countAutoSpinRounds--;
			}
		    } else
			JOptionPane
				.showMessageDialog(owner, "Please place the play");
		}
	    }
	    // --------------------------------------------------------------------------------------------------------
	    if (owner._autoSpin == 0) {
		_cat.debug(mouseX + " " + mouseY + " PLAYER BET SIZE "
			+ playerBets.size());
		// A chip is recorded in playerBets only if adding it keeps the total at or under the
		// room's max bet. The region placement below runs its own min/max checks separately.
		if (clickedChip > 0
			&& (bottomPanel.currentBet + clickedChip) <= owner.clientRoom
				.getMaxBet())
		    playerBets.add(new Integer(clickedChip));
		int k_region = -1;
		k_region = findRegion(mouseX, mouseY);
		// A click on a region with no chip selected does nothing further.
		if (clickedChip <= 0 && k_region != -1)
		    return;

		if (k_region != -1 && k_region < TripleRouletteRoomSkin.NOS_IN_REGION.length) {
		    if (bottomPanel.currentBet <= players[0].getPlayerChips()
			    + tot_amt_in_bet
			    && selectedRouletteOption != 0) {
			System.out
				.println("REGIONS KEYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYY : "
					+ k_region);
			// ------
			if (k_region == 111 || k_region == 112)
			    k_region = 87;
			sel_grid = k_region;
			// ----------------------

			if ((clickedChip > players[0].getPlayerChips())
				&& !isPopUp) {
			    JOptionPane.showMessageDialog(owner,
				    "Insufficient Funds");

			} else {
			    boolean presentflag = false;
			    double oldValue = 0;

			    if (bettingRegions.get(new Integer(k_region)) == null) {
				if (!isPopUp) {
				    // The first chip on an empty region must itself fall within that region's min
				    // (1) and max (2) limits. Later chips are checked against the running total
				    // instead.
				    if (getMaxMinBetValue(k_region, 1) <= clickedChip
					    && getMaxMinBetValue(k_region, 2) >= clickedChip) {

					if (!getStraightMax(k_region, amtOnNos,
						clickedChip))
					    return;

					bettingRegions.put(new Integer(
						k_region), new Double(oldValue
						+ clickedChip));
					if (freshBets)
					    addTobettingRegionsClickedChips(
						    k_region, clickedChip);
					presentflag = true;
				    } else {

					try {
					    // The pointer is moved to a fixed scaled point before the limits dialog
					    // appears. If Robot cannot be created the dialog is still shown.
					    Robot robot = new Robot();
					    robot.mouseMove(
						    (int) (397 * maxWidth),
						    (int) (327 * maxHeight));
					} catch (AWTException e) {

					    e.printStackTrace();
					}

					JOptionPane.showMessageDialog(
						owner,
						"Play should be Between  "
							+ getMaxMinBetValue(
								k_region, 1)
							+ " and "
							+ getMaxMinBetValue(
								k_region, 2)
							+ "  at this place");
				    }
				}
			    } else {
				oldValue = ((Double) bettingRegions.get(new Integer(
					k_region))).doubleValue();

				if (!isPopUp) {
				    if (getMaxMinBetValue(k_region, 1) <= oldValue
					    + clickedChip
					    && getMaxMinBetValue(k_region, 2) >= oldValue
						    + clickedChip) {

					if (!getStraightMax(k_region, amtOnNos,
						clickedChip))
					    return;

					bettingRegions.put(new Integer(
						k_region), new Double(oldValue
						+ clickedChip));
					if (freshBets) {
					    addTobettingRegionsClickedChips(
						    k_region, clickedChip);
					}
					presentflag = true;
				    } else {

					JOptionPane.showMessageDialog(
						owner,
						"Play should be Between  "
							+ getMaxMinBetValue(
								k_region, 1)
							+ " and "
							+ getMaxMinBetValue(
								k_region, 2)
							+ "  at this place");
				    }
				} else if (!bettingRegionsClickedChips.isEmpty()
					&& freshBets) {
				    // During fresh betting, clicking an occupied region in pop-up mode undoes only
				    // the last chip placed there. The region total is then rebuilt from the
				    // remaining clicked chips.
				    double recentbetAmount = removeFrombettingRegionsClickedChips(k_region);
				    double totalAmt = getTotalamountInRegion(k_region);
				    bettingRegions.put(new Integer(k_region),
					    totalAmt);
				    bottomPanel.currentBet = bottomPanel.currentBet
					    - recentbetAmount;
				    tot_amt_in_pocket = tot_amt_in_pocket
					    + recentbetAmount;
				    tot_amt_in_bet = tot_amt_in_bet
					    - recentbetAmount;
				} else {

				    // removes that chip
				    bettingRegions.put(new Integer(k_region),
					    new Double(oldValue - oldValue));
				    bottomPanel.currentBet = bottomPanel.currentBet
					    - oldValue;
				    tot_amt_in_pocket += oldValue;
				    tot_amt_in_bet -= oldValue;

				}
			    }

			    if (presentflag == true) {
				bottomPanel.currentBet = bottomPanel.currentBet
					+ clickedChip;
				// The pocket is recalculated from the player's current chips minus this chip, not
				// from the old tot_amt_in_pocket.
				tot_amt_in_pocket = players[0].getPlayerChips()
					- clickedChip; // deduct the bet
						       // amount from total
				tot_amt_in_bet = tot_amt_in_bet + clickedChip;
				owner.tryPlayEffect(SoundManager.CHIPS_BETTING);

				flagBet = true;
			    }

			    players[0].setPlayerChips(tot_amt_in_pocket);

			    // amtOnNos is rebuilt from scratch on every click: each region's amount is spread
			    // evenly over its numbers. For example, 10 on a region of 2 numbers adds 5 to each
			    // of those numbers.
			    amtOnNos = new double[37];

			    Iterator regionIt = bettingRegions.keySet()
				    .iterator();
			    while (regionIt.hasNext()) {
				int region_key = ((Integer) regionIt.next())
					.intValue();

				// -----------------------------
				if (region_key == 111 || region_key == 112)
				    region_key = 87;
				// ----------------------------
				playerBetChips[region_key] = Chip
					.MoneyToOneColumnChipsTripleRoulette(
						((Double) bettingRegions
							.get(region_key))
							.doubleValue(),
						TripleRouletteRoomSkin.region_coords[region_key][0],
						TripleRouletteRoomSkin.region_coords[region_key][1],
						myChips, owner);
				isRemovebetOn = true;
				for (int n = 0; n < TripleRouletteRoomSkin.NOS_IN_REGION[region_key].length; n++) {
				    amtOnNos[TripleRouletteRoomSkin.NOS_IN_REGION[region_key][n]] += ((Double) bettingRegions
					    .get(region_key)).doubleValue()
					    / TripleRouletteRoomSkin.NOS_IN_REGION[region_key].length;
				}

				// drop regions whose amount has dropped to zero
				if (((Double) bettingRegions.get(region_key))
					.doubleValue() <= 0.0) {
				    // Removal goes through the iterator so the map can be changed while it is
				    // being walked without a ConcurrentModificationException.
				    regionIt.remove();
				}

			    }
			    _cat.debug(mouseX + " " + mouseY + " CURRENT BET "
				    + bottomPanel.currentBet);
			}
		    }
		}
		// In pop-up mode a region left at exactly zero is removed here as well.
		if (isRemovebetOn && isPopUp
			&& bettingRegions.get(new Integer(k_region)) != null) {
		    isRemovebetOn = false;
		    if (((Double) bettingRegions.get(new Integer(k_region)))
			    .doubleValue() == 0) {
			bettingRegions.remove(new Integer(k_region)); // remove
								      // that
								      // Chip
		    }
		}
	    }
	}

	// -----------------------------------------------------------------------------RULES------------------------------------------------------------

	r = new Rectangle((int) (260 * maxWidth), (int) (100 * maxHeight),
		(int) (114 * maxWidth), (int) (28 * maxHeight));
	if (r.getBounds().contains(mouseX, mouseY))
	    new GameRules(owner.clientRoom.lobbyFrame, strRules);

	// -----------------------------------------------------------------------------Chip
	// Refresh---------------------------------------------------------------------
	if (isMaximized)
	    r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight),
		    imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
	else
	    r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips
		    .getIconHeight());
	if (r.getBounds().contains(mouseX, mouseY)) {
	    System.out.println("value -- " + newValueChips);
	    if (flagChipsUpdate) {
		flagChipsUpdate = false;
		// When the chip balance is refreshed from the server value, the current bet is subtracted
		// unless a bet is already recorded (totalBet != 0) and the option is not 1009. This avoids
		// deducting the table amount twice.
		if (selectedRouletteOption != 1009 && totalBet != 0)
		{
		    tot_amt_in_pocket = newValueChips;
		}

		else {
		    tot_amt_in_pocket = newValueChips
			    - bottomPanel.currentBet;
		}
		players[0].setPlayerChips(tot_amt_in_pocket);
		newValueChips = 0;
	    }
	}
	// ---------------------------------------------------------------------------------------------------------
	isPopUp = false;
	owner.repaint();
	// The selected option codes set above (1001 spin, 1003 clear, 1009 rebet or double, 1011
	// double) are acted on here, after the repaint.
	doSelectedAction();
    }

}
