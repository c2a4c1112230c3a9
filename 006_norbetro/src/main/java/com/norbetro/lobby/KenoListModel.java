/*
 * Feeds a two-column lobby table, a name and an image path, from game models that pass a type
 * filter, and keeps the rows in a fixed order. tableListUpdated applies each batch of changed
 * models while holding a lock on this object. It adds, replaces or removes rows and fires the
 * matching table events. After each batch, sortToOurNeed rebuilds the rows into four named slots,
 * and lobbyArranged lets it skip that rebuild when exactly four rows are already arranged.
 */
package com.norbetro.lobby;

import com.alredor.game.GameType;
import com.norbetro.LobbyListModel;
import com.norbetro.models.Lobby3PaaseModel;
import com.norbetro.models.LobbyBaccaratModel;
import com.norbetro.models.LobbyBlackJackModel;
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
import com.norbetro.resources.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;

import org.apache.log4j.Logger;

public class KenoListModel extends LobbyListModel {

	static Logger _cat = Logger.getLogger(KenoListModel.class.getName());
	/**
	 * Set by sortToOurNeed; it stops a rebuild only while the row count is exactly four.
	 */
	boolean lobbyArranged = false;

	/**
	 * Header labels that the no-argument constructor passes up; the first one is read from the
	 * resource bundle when the class loads.
	 */
	protected static String[] columnNames = new String[] { Bundle.getBundle()
			.getString("name"), "Image"

	};

	public KenoListModel() {
		super(columnNames);
	}

	public KenoListModel(String[] columnNames) {
		super(columnNames);
	}

	/**
	 * tableListUpdated drops any change that is not one of these four model types.
	 */
	public boolean isLobbyTableAcceptable(LobbyTableModel table) {
		if (!(table instanceof LobbyRouletteTimerModel)
				&& !(table instanceof LobbyMiniRouletteTimerModel)
				&& !(table instanceof LobbyBlackJackModel)
				&& !(table instanceof LobbyQueenModel)) {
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

		// A row with a null or empty name is blank in every column.
		if (one.getName() == null || "".equals(one.getName()))
			return "";

		Object obref = null;
		switch (columnIndex) {
		case 0:

			// A row named Lucky21 shows as "  Lucky21".
			obref = new StringBuilder("  ").append(one.getName())
					.toString();
			break;
		case 1:

			String img = "";

			// The game type picks the branch, and the first instanceof test that holds picks the
			// image, so the order of the tests matters. Real_Casino paths sit under icons/, and
			// unlisted game types or classes leave the path empty.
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
				} else if (one instanceof LobbyBaccaratModel) {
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
					img = "icons/icon.png";
				}

				else if (one instanceof LobbyRouletteModel) {
					img = "icons/roulette.gif";

				} else if (one instanceof LobbyRouletteTimerModel) {

					img = "icons/ER-Icons.jpg";

				} else if (one instanceof LobbyRouletteFiveMinTimerModel) {
					img = "icons/roulette5mins.png";
				} else if (one instanceof LobbyMiniRouletteTimerModel) {
					img = "icons/miniroulettetimer.png";
				} else if (one instanceof LobbyBaccaratModel) {
					img = "icons/baccarat.gif";
				} else if (one instanceof LobbyVideoPokerModel) {
					img = "icons/videopoker.gif";
				} else if (one instanceof LobbyCrapsModel) {
					img = "icons/craps.gif";
				} else if (one instanceof LobbyDoPaaseModel) {

					img = "icons/dodopaaseIcon1.png";
				} else if (one instanceof LobbyQueenModel) {
					img = "icons/queen.png";
				} else if (one instanceof LobbyDoPaaseTimerModel) {
					img = "icons/dodopaaseIcon.png";

				} else if (one instanceof LobbyDiceColorModel) {

					img = "icons/dicecolor.png";

				} else if (one instanceof LobbyComboModel) {

					img = "icons/Comboicon.png";

				} else if (one instanceof Lobby3PaaseModel) {

					img = "icons/3paase.png";
				}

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
				if (isLobbyTableAcceptable(changes[i])) {
					// Accepted models whose game type is neither real blackjack nor real casino
					// are skipped as well.
					if (changes[i].getGameType().isRealBlackjack()
							|| changes[i].getGameType().isRealCasino()) {
						// A found row is replaced, or removed if its state marks it for deletion;
						// a row that is not found is appended unless its state marks it for
						// deletion.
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

			}
			// Runs after the whole batch and still under the lock, so the per-change events come
			// before the rebuild's delete and insert events.
			sortToOurNeed();
		}
	}

	/**
	 * Copies the rows, clears the list and fires a DELETE for each old index from last to first.
	 * Then, for each slot j, it appends the first row whose name equals that slot's name, ignoring
	 * case. Only slots 0 to 3 have names, so rows that match none of them are not put back: five
	 * rows holding all four names end as those four, in slot order.
	 */
	private void sortToOurNeed() {
		int count = 4;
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
				// MAX_VALUE is never 0, so a null name or a slot past 3 cannot match.
				int idx = Integer.MAX_VALUE;
				if (name == null)
					continue;
				if (j == 0)
					idx = name.compareToIgnoreCase("Lucky12Timer");
				else if (j == 1)
					idx = name.compareToIgnoreCase("Lucky36Timer");
				else if (j == 2)
					idx = name.compareToIgnoreCase("Lucky21");
				else if (j == 3)
					idx = name.compareToIgnoreCase("LuckyQueen New");
				if (idx == 0) {
					break;
				}
			}
			// No match at all (i equals newRows.size()) leaves that slot empty.
			if (i < newRows.size()) {
				rows.add(temp);
				fireModelEvent(rows.size() - 1, TableModelEvent.INSERT);
			}
		}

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
		// Unlike getId, this does not check the index, so it must lie within the current rows.
		return (LobbyTableModel) rows.get(rowIndex);
	}

	@Override
	public int getID() {
		// Fixed value 2; TimerListModel returns 3 here.
		return 2;
	}
}
