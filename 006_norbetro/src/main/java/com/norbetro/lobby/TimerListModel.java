/*
 * Feeds a two-column lobby table of newer games, a name and an image path, and keeps its rows in a
 * fixed eight-slot order. The no-argument constructor seeds four placeholder rows whose names fill
 * the last four slots. tableListUpdated then adds, replaces or removes rows for changes of four
 * accepted model types while holding a lock on this object, and it fires the matching table
 * events. After each batch, sortToOurNeed reorders once eight or more rows exist; lobbyArranged
 * skips the rebuild when exactly eight rows are already arranged.
 */
package com.norbetro.lobby;

import com.alredor.game.GameType;
import com.norbetro.LobbyListModel;
import com.norbetro.models.Lobby3PaaseModel;
import com.norbetro.models.LobbyBaccaratModel;
import com.norbetro.models.LobbyBingoModel;
import com.norbetro.models.LobbyCardRouletteModel;
import com.norbetro.models.LobbyComboModel;
import com.norbetro.models.LobbyCrapsModel;
import com.norbetro.models.LobbyDiceColorModel;
import com.norbetro.models.LobbyDoPaaseModel;
import com.norbetro.models.LobbyDoPaaseTimerModel;
import com.norbetro.models.LobbyKenoModel;
import com.norbetro.models.LobbyMiniRouletteTimerModel;
import com.norbetro.models.LobbyQueenModel;
import com.norbetro.models.LobbyRouletteFiveMinTimerModel;
import com.norbetro.models.LobbyRouletteModel;
import com.norbetro.models.LobbyRouletteTimerModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyVideoPokerModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;

import org.apache.log4j.Logger;

public class TimerListModel extends LobbyListModel {

	boolean isBingoPresent = false;

	static Logger _cat = Logger.getLogger(TimerListModel.class.getName());

	/**
	 * Set by sortToOurNeed; it stops a rebuild only while the row count is exactly eight.
	 */
	boolean lobbyArranged = false;

	protected static String[] columnNames = new String[] {
			"New Games", "Image"

	};

	public TimerListModel() {
		super(columnNames);

		// These names are slots 4 to 7 in sortToOurNeed, so four more added rows bring the table
		// to the eight that trigger a sort.
		rows.add(new LobbyKenoModel(new LobbyTableModel(0, "Lucky 4a",
				GameType.Real_Casino, true, 0, 0.0, 0.0, 0.0, 0, 0.0, 0.0, 0.0,
				Integer.valueOf(0)), 0.0, 0.0, 0.0, 0.0));

		rows.add(new LobbyKenoModel(new LobbyTableModel(0,
				"Upcoming Games", GameType.Real_Casino, true, 0, 0.0, 0.0, 0.0,
				0, 0.0, 0.0, 0.0, Integer.valueOf(0)), 0.0, 0.0, 0.0, 0.0));

		rows.add(new LobbyCrapsModel(new LobbyTableModel(0, "Lucky52 Timer",
				GameType.Real_Casino, true, 0, 0.0, 0.0, 0.0, 0, 0.0, 0.0, 0.0,
				Integer.valueOf(0)), 0.0, 0.0, 0.0, 0.0));

		rows.add(new LobbyDoPaaseTimerModel(new LobbyTableModel(0,
				"LuckySlots Jackpot", GameType.Real_Casino, true, 0, 0.0, 0.0, 0.0,
				0, 0.0, 0.0, 0.0, Integer.valueOf(0)), 0.0, 0.0, 0.0, 0.0));

	}

	/**
	 * Starts with no seeded rows, so all eight rows must come from updates before any reordering
	 * happens.
	 */
	public TimerListModel(String[] columnNames) {
		super(columnNames);
	}

	/**
	 * tableListUpdated drops any change that is not one of these four model types.
	 */
	public boolean isLobbyTableAcceptable(LobbyTableModel table) {
		if (!(table instanceof LobbyRouletteFiveMinTimerModel)
				&& !(table instanceof LobbyComboModel)
				&& !(table instanceof LobbyCardRouletteModel)
				&& !(table instanceof LobbyBingoModel)) {

			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		LobbyTableModel one = (LobbyTableModel) rows.get(rowIndex);

		// A null or empty name blanks every column of the row.
		if (one.getName() == null || "".equals(one.getName()))
			return "";

		Object obref = null;
		switch (columnIndex) {
		case 0:

			obref = new StringBuilder("  ").append(one.getName())
					.toString();
			break;

		case 1:

			String img = "";

			// The first instanceof test that holds wins. Real_Casino Keno rows use a bare icon.png
			// while the other Real_Casino entries sit under icons/. Bingo game types get the Bingo
			// icon whatever their class, and unlisted game types leave the path empty.
			switch (one.getGameType().intVal()) {
			case GameType.Casino:

				if (one instanceof LobbyKenoModel) {
					img = "icon.png";
				} else if (one instanceof LobbyRouletteModel) {
					img = "roulette.gif";

				} else if (one instanceof LobbyRouletteTimerModel) {

					img = "ER-Icons.jpg";

				} else if (one instanceof LobbyRouletteFiveMinTimerModel) {
					img = "roulette5mins.png";
				}

				else if (one instanceof LobbyBaccaratModel) {
					img = "baccarat.gif";
				} else if (one instanceof LobbyVideoPokerModel) {
					img = "videopoker.gif";
				} else if (one instanceof LobbyCrapsModel) {
					img = "craps.gif";
				}

				break;
			case GameType.Blackjack:
			case GameType.Real_Blackjack:
				img = "blackjack.gif";

				break;

			case GameType.Real_Casino:

				if (one instanceof LobbyKenoModel) {
					img = "icon.png";
				} else if (one instanceof LobbyRouletteModel) {
					img = "icons/roulette.gif";

				} else if (one instanceof LobbyRouletteTimerModel) {

					img = "icons/ER-Icons.jpg";

				} else if (one instanceof LobbyRouletteFiveMinTimerModel) {
					img = "icons/roulette5mins.png";
				}

				else if (one instanceof LobbyMiniRouletteTimerModel) {
					img = "icons/miniroulettetimer.png";
				}

				else if (one instanceof LobbyBaccaratModel) {
					img = "icons/Bingo Icon.jpg";
				}

				else if (one instanceof LobbyVideoPokerModel) {
					img = "icons/icon.png";
				} else if (one instanceof LobbyCrapsModel) {
					img = "icons/Lucky cards Roulette Timer .png";
				} else if (one instanceof LobbyDoPaaseModel) {

					img = "icons/dodopaaseIcon1.png";
				} else if (one instanceof LobbyQueenModel) {
					img = "icons/queen.png";
				} else if (one instanceof LobbyDoPaaseTimerModel) {
					img = "icons/Slots 1 ..jpg";

				} else if (one instanceof LobbyDiceColorModel) {

					img = "icons/icon.png";

				} else if (one instanceof LobbyComboModel) {

					img = "icons/Comboicon.png";

				}

				else if (one instanceof Lobby3PaaseModel) {

					img = "icons/3paase.png";
				} else if (one instanceof LobbyCardRouletteModel) {
					img = "icons/cardroulette.png";

				} else if (one instanceof LobbyBingoModel) {
					img = "icons/Bingo Icon.jpg";
				}

				break;
			case GameType.Bingo:
				img = "icons/Bingo Icon.jpg";
				break;

			}

			obref = img;
			break;

		case 6:

			obref = "  ";
			break;

		// Only columns 0, 1 and 6 have values; any other index yields Err.
		default:
			obref = "Err";
		}
		return obref;
	}

	public void tableListUpdated(LobbyTableModel[] changes) {

		synchronized (this) {
			for (int i = 0; i < changes.length; i++) {
				// Unlike in KenoListModel, accepted changes are applied whatever their game type.
				if (isLobbyTableAcceptable(changes[i])) {
					// A found row is replaced, or removed if its state marks it for deletion. A
					// row that is not found is appended unless its state marks it for deletion,
					// and its insert event uses the new last index.
					int index = rows.indexOf(changes[i]);
					boolean forDel = isModelMustDelete(changes[i]
							.getState());
					if (index >= 0) {
						if (!forDel) {
							rows.set(index, changes[i]);
							fireModelEvent(index,
									TableModelEvent.UPDATE);
						} else {
							rows.remove(index);
							fireModelEvent(index,
									TableModelEvent.DELETE);
						}
					} else {
						if (!forDel) {
							if (rows.add(changes[i])) {
								fireModelEvent((rows.size() - 1),
										TableModelEvent.INSERT);
							}
						}
					}
				}

			}
			// Reordering runs after the whole batch and still holds the lock.
			sortToOurNeed();
		}
	}

	/**
	 * Copies the rows, clears the list and fires a DELETE for each old index from last to first.
	 * Then, for each slot j, it appends the first row whose name equals that slot's name, ignoring
	 * case. Rows that match none of the eight names are not put back. For example, the four seeded
	 * rows plus rows named Lucky Bingo, Lucky52, Lucky Combo and Lucky 36 Timer 5 Minutes end in
	 * that order, with the seeded rows last.
	 */
	private void sortToOurNeed() {
		int count = 8;
		if (rows.size() < count)
			return;
		if (rows.size() == count && lobbyArranged == true)
			return;
		List<LobbyTableModel> newRows = new ArrayList<LobbyTableModel>(count);
		LobbyTableModel temp = null;
		for (int i = 0; i < rows.size(); i++)
			newRows.add((LobbyTableModel) rows.get(i));

		rows.clear();
		for (int k = newRows.size() - 1; k >= 0; k--)
			fireModelEvent(k, TableModelEvent.DELETE);
		for (int j = 0; j < newRows.size(); j++) {
			int i = 0;
			for (i = 0; i < newRows.size(); i++) {
				temp = newRows.get(i);
				String name = temp.getName();
				// MAX_VALUE is never 0, so a null name or a slot past 7 cannot match.
				int idx = Integer.MAX_VALUE;
				if (name == null)
					continue;
				if (j == 0)
					idx = name.compareToIgnoreCase("Lucky Bingo");
				else if (j == 1)
					idx = name.compareToIgnoreCase("Lucky52");
				else if (j == 2)
					idx = name.compareToIgnoreCase("Lucky Combo");
				else if (j == 3)
					idx = name.compareToIgnoreCase("Lucky 36 Timer 5 Minutes");
				else if (j == 4)
					idx = name.compareToIgnoreCase("Lucky 4a");
				else if (j == 5)
					idx = name.compareToIgnoreCase("Upcoming Games");
				else if (j == 6)
					idx = name.compareToIgnoreCase("Lucky52 Timer");
				else if (j == 7)
					idx = name.compareToIgnoreCase("LuckySlots Jackpot");
				if (idx == 0) {
					break;
				}
			}
			// A slot whose name matches no row adds nothing.
			if (i < newRows.size()) {
				rows.add(temp);
				fireModelEvent(rows.size() - 1, TableModelEvent.INSERT);
			}
		}

		// If fewer than eight rows remain, later batches return at the size check until the count
		// reaches eight again.
		lobbyArranged = true;
	}

	public int getId(int row_number) {
		// Any row number outside the current rows gives -1.
		if ((rows.size() > row_number) && (row_number >= 0)) {
			return ((LobbyTableModel) (rows.get(row_number))).getId();
		} else
			return -1;
	}

	public LobbyTableModel getOneRow(int rowIndex) {
		// Unlike getId, this does not check the index.
		return (LobbyTableModel) rows.get(rowIndex);
	}

	@Override
	public int getID() {
		// Fixed value 3; KenoListModel returns 2 here.
		return 3;
	}

}
