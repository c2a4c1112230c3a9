/*
 * Lobby list model that renders each game row as a padded name plus an icon file name and keeps
 * the rows in a fixed, name-based order. The default constructor seeds two video poker rows.
 * tableListUpdated merges incoming changes while holding the model's lock, then calls
 * sortToOurNeed to rebuild the rows in the preset order. In this class isLobbyTableAcceptable
 * always rejects, so merging changes nothing unless a subclass overrides it.
 */
package com.norbetro.lobby;

import com.norbetro.LobbyListModel;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyVideoPokerModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TimerListModel extends LobbyListModel {
	static Logger _cat = Logger.getLogger(TimerListModel.class.getName());
	boolean isBingoPresent = false;
	boolean lobbyArranged = false;
	protected static String[] columnNames = {
	        "New Games", // 0
	        "Image",  // 1
	    };
	
	public TimerListModel() {
		super(columnNames);
		// Both seed rows use game type 524288, which getValueAt maps to icon.png for video poker
		// models.
		rows.add( new LobbyVideoPokerModel( new LobbyTableModel(0, "Lucky 3a", 524288, true, 0, 0.00, 0.00, 0.00,0, 0.00, 0.00, 0.00, Integer.valueOf(0)),0.00,0.00,0.00,0.00 ) ); 
		rows.add( new LobbyVideoPokerModel( new LobbyTableModel(0, "Lucky 4Upcoming Games", 524288, true, 0, 0.00, 0.00, 0.00,0, 0.00, 0.00, 0.00, Integer.valueOf(0)),0.00,0.00,0.00,0.00 ) ); 
	}
	public TimerListModel(String[] columnNamesX) {
		super(columnNamesX);
	}
	
	/** Returns value at given row and column */
	public Object getValueAt(int rowIndex, int columnIndex) {
	
		LobbyTableModel one = (LobbyTableModel)rows.get(rowIndex);
		
		// A row with a null or empty name renders as an empty string in every column.
		if ((one.getName()==null) || "".equals(one.getName()))
			return "";
		switch (columnIndex) {
		case 0: // name
			return "  "+one.getName();
		case 1: // image file for the game type
			String str = "";
			// The icon depends on the game type and, for 262144 and 524288, also on the row being
			// a LobbyVideoPokerModel; any other case yields an empty string.
			switch (one.getGameType().intVal()) {
			case 65536:
			case 131072:
				str = "blackjack.gif";
				break;
			case 262144:
				if ( one instanceof LobbyVideoPokerModel )
					str = "videopoker.gif";
				break;

			case 524288:
				if ( one instanceof LobbyVideoPokerModel )
					str = "icon.png";
				break;
			}
			return str;
			
		case 6:
			return "  ";
		
		default:
			return "Err";
		}
	}


	/**
	 * Adds new acceptable tables, replaces existing ones and removes those
	 * that must be deleted, then rearranges the rows.
	 */
	public void tableListUpdated(LobbyTableModel[] changes) {
		synchronized (this) {
			// update
			for (int i = 0; i < changes.length; i++) {
				
				if (isLobbyTableAcceptable(changes[i])==false)
					continue;
				
				// indexOf relies on LobbyTableModel.equals to find the existing row for this
				// change.
				int index = rows.indexOf(changes[i]); // used equals
				boolean forDel = isModelMustDelete(changes[i].getState());
				
				// fireModelEvent receives 0 for a replacement, -1 for a removal and 1 for an
				// append, each with the affected index.
				if (index >= 0) { 
					if (!forDel) { // upd if need
						rows.set(index, changes[i]);
						fireModelEvent(index, 0);
					} else {
						rows.remove(index);
						fireModelEvent(index, -1);
					}
				} else
					// add if need
					if (!forDel) {
						if (rows.add(changes[i]))
							fireModelEvent(rows.size()-1, 1);
					} 
			}
			sortToOurNeed();
		}
	}

	// puts the rows in a fixed order by game name
	private void sortToOurNeed() {
		// Eight is the number of preset names. Below that nothing is reordered, and an already
		// arranged list of exactly eight is left as it is.
		int count = 8;
		if (rows.size() < count)
			return;
		if (rows.size() == count && lobbyArranged)
			return;

		List newRows = new ArrayList(count);
		LobbyTableModel temp = null;
		for (int i = 0; i < rows.size(); i++) {
			newRows.add(rows.get(i));
		}
		rows.clear();
		for (int k = newRows.size() - 1; k >= 0; k--)
			fireModelEvent(k, -1);

		// For slot j the inner loop stops at the first row whose name matches the j-th preset
		// name, ignoring case; e.g. with "Lucky52" at old index 5, slot 1 finds i = 5 and appends
		// that row second. A row that matches no preset name is dropped, because i is then
		// newRows.size().
		for (int j = 0; j < newRows.size(); j++) {
			int i = 0;
			for (i = 0; i < newRows.size(); i++) {
				temp = (LobbyTableModel) newRows.get(i);
				String name = temp.getName();
				if ((j == 0 ? name.compareToIgnoreCase("Lucky Bingo") == 0 : false)
						|| (j == 1 ? name.compareToIgnoreCase("Lucky52") == 0
								: false)
						|| (j == 2 ? name.compareToIgnoreCase("Lucky Combo") == 0
								: false)
						|| (j == 3 ? name.compareToIgnoreCase("Lucky 36 Timer 5 Minutes") == 0
								: false)
						|| (j == 4 ? name.compareToIgnoreCase("Lucky 4a") == 0
								: false)
						|| (j == 5 ? name.compareToIgnoreCase("Upcoming Games") == 0
								: false)
						|| (j == 6 ? name.compareToIgnoreCase("Lucky52 Timer") == 0
								: false)
						 || (j == 7 ? name.compareToIgnoreCase("LuckySlots Jackpot") == 0
										: false)) {

					break;
				}
			}

			if (i < newRows.size()) {
				rows.add(temp);
				fireModelEvent(rows.size() - 1, 1);
			}
		}
		lobbyArranged = true;
	}

	public boolean isLobbyTableAcceptable(LobbyTableModel one) {
		return false;

	}

	public int getId(int row_number) {
		// Returns -1 for any index outside the row list instead of throwing.
		if (rows.size() > row_number && row_number >= 0)
			return ((LobbyTableModel) rows.get(row_number)).getId();
		else
			return -1;
	}

	public LobbyBlackJackModel getOneRow(int rowIndex) {
		return (LobbyBlackJackModel) rows.get(rowIndex);
	}

	@Override
	public int getID() {
		return 3;
	}

}
