/*
 * Table model for a second lobby list: it keeps only blackjack-model tables whose game type is
 * real blackjack or real casino, merges each batch of updates into its rows with change events,
 * and after each batch rebuilds the rows in a fixed order of four timer and Lucky names.
 * tableListUpdated does both steps under the model's lock. getValueAt renders a padded name and an
 * image file, and getId maps a row to its table id, with -1 for a bad index.
 */
package com.norbetro.lobby;

import com.norbetro.LobbyListModel;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbyQueenModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.resources.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class KenoListModel extends LobbyListModel {
    static Logger _cat = Logger.getLogger(KenoListModel.class.getName());

    /**
     * True after the first rebuild; with exactly four rows it skips further reordering.
     */
    boolean lobbyArranged = false;

    protected static String[] columnNames = new String[] {
            Bundle.getBundle().getString("name"),
            "Image",
    };

    public KenoListModel() {
        super(columnNames);
    }

    public KenoListModel(String[] columnNamesX) {
        super(columnNamesX);
    }

     /**
      * Only blackjack-model tables pass; tableListUpdated also requires a real blackjack or real
      * casino game type.
      */
     public boolean isLobbyTableAcceptable(LobbyTableModel table) {
        return table instanceof LobbyBlackJackModel;
    }

    /**
     * Returns the value for the cell at <code>columnIndex</code> and
     * <code>rowIndex</code>.
     *
     * @param rowIndex    the row whose value is to be queried
     * @param columnIndex the column whose value is to be queried
     * @return the value Object at the specified cell
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        // A null or empty name blanks every column for that row.
        LobbyTableModel one = (LobbyTableModel) rows.get(rowIndex);
        if ((one.getName() == null) || "".equals(one.getName())) {
            return "";
        }
        switch (columnIndex) {
            case 0:
                return "  " + one.getName();
            case 1:
                String str = "";
                // Code 524288 shows queen.png only for queen rows and unknown codes leave the
                // image empty; column 6 gives spaces and any other column Err.
                switch (one.getGameType().intVal()) {
                    case 65536:
                        str = "blackjack.gif";
                        break;
                    case 131072:
                        str = "blackjack.gif";
                        break;
                    case 524288 :
                        if (one instanceof LobbyQueenModel) {
                            str = "queen.png";
                        }
                     break;

                }
                return str;
            case 6:
                return "  ";
        }

        return "Err";
    }

    public void tableListUpdated(LobbyTableModel[] changes) {
        synchronized (this) {
            for (int i = 0; i < changes.length; i++) {
                if (isLobbyTableAcceptable(changes[i]) && (
                        (changes[i].getGameType().isRealBlackjack()) ||
                                (changes[i].getGameType().isRealCasino())
                )) {
                     // An existing row is found by equals and replaced in place rather than
                     // appended.
                     int index = rows.indexOf(changes[i]);
                     // Deletion states remove an existing row and keep an absent one from being
                     // added.
                     boolean forDel = isModelMustDelete(changes[i].getState());
                     if (index >= 0) {
				  if (!forDel) {
                             rows.set(index, changes[i]);
                             // fireModelEvent is called with 0 after a replace, -1 after a removal
                             // and 1 after an insertion.
                             fireModelEvent(index, 0);
				  } else {
                             rows.remove(index);
                             fireModelEvent(index, -1);
				  }

                     } else if (!forDel && rows.add(changes[i])) {
                         fireModelEvent(rows.size() - 1, 1);
                     }
                }
            }
            sortToOurNeed();
        }
    }
    private void sortToOurNeed() {
    	int count = 4;
        // Under four rows the order is left as received.
        if (rows.size() < count) return;
        if ((rows.size() == count) && lobbyArranged) return;

        List newRows = new ArrayList(count);
        LobbyTableModel temp = null;
        for (int i = 0; i < rows.size(); i++) {
            newRows.add(rows.get(i));
        }
        // All rows go at once, then removal events fire from the last index down so each names an
        // index in the old order.
        rows.clear();
        for (int k = newRows.size() - 1; k >= 0; k--) {
            fireModelEvent(k, -1);
        }
        // A pinned name is kept wherever it stood among the old rows; others are dropped.
        for (int j = 0; j < newRows.size(); j++) {
        	// Pass j keeps the first row whose name matches the j-th name, so Lucky21, LuckyQueen
        	// New, Lucky12Timer, Lucky36Timer become Lucky12Timer, Lucky36Timer, Lucky21,
        	// LuckyQueen New.
        	int i=0;
        	for ( i=0;i< newRows.size();i++){
        		temp = (LobbyTableModel) newRows.get(i);
        		String name = temp.getName();
        		// A null name never matches.
        		if(name != null && (j==0 ? name.compareToIgnoreCase("Lucky12Timer")==0: j==1 ? name.compareToIgnoreCase("Lucky36Timer")==0: j==2 ? name.compareToIgnoreCase("Lucky21")== 0 : j==3 ? name.compareToIgnoreCase("LuckyQueen New")== 0 : false))
        			break;
        	}
        	// i equals the size when no row matched, so that pass adds nothing and the list can
        	// shrink.
        	if(i<newRows.size()){
        		rows.add(temp);
        		fireModelEvent(rows.size() - 1, 1);
        	}
        }
        lobbyArranged = true;
    }

    public int getId(int row_number)
    {
    	// Out-of-range indexes, negative or past the end, return -1 rather than throwing.
    	if((rows.size() > row_number) && (row_number >= 0))
    	{
    		return ((LobbyTableModel)rows.get(row_number)).getId();
    	}
    	return -1;
    }

    
    public LobbyTableModel getOneRow(int rowIndex) {
        return (LobbyTableModel) rows.get(rowIndex);
    }

    /**
     * Fixed identifier of this list model, distinct from the 1 of BlackJackListModel.
     */
    public int getID(){
    	return 2;
    }

}
