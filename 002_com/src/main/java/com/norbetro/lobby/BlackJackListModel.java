/*
 * Table model for one lobby list: it keeps only slot tables of real blackjack or real casino type,
 * merges each batch of table updates into its rows with change events, and after every batch
 * rebuilds the rows in a fixed order of five table names. tableListUpdated is the entry point; it
 * holds the model's lock while it edits rows and calls sortToOurNeed, so the merge and the reorder
 * happen as one step. getValueAt then renders a padded name and an image file name per row.
 */
package com.norbetro.lobby;

import com.norbetro.LobbyListModel;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbySlotsModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.resources.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class BlackJackListModel  extends  LobbyListModel {
    static Logger _cat = Logger.getLogger(BlackJackListModel.class.getName());

    /**
     * Set after the first rebuild; with exactly five rows it stops later batches from reordering
     * again.
     */
    boolean lobbyArranged = false;

    protected static String[] columnNames = new String[] {
            Bundle.getBundle().getString("name"),
            "Image",
    };

    public BlackJackListModel() {
        super(columnNames);
    }

    public BlackJackListModel(String[] columnNamesX) {
        super(columnNamesX);
    }
     /**
      * Only slot tables pass; tableListUpdated also requires a real blackjack or real casino game
      * type.
      */
     public boolean isLobbyTableAcceptable(LobbyTableModel table) {
        return table instanceof LobbySlotsModel;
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
        // A row with a null or empty name shows blank in every column, so no image or error text
        // is returned for it.
        LobbyTableModel one = (LobbyTableModel) rows.get(rowIndex);
        if ((one.getName() == null) || "".equals(one.getName())) {
            return "";
        }
        switch (columnIndex) {
            case 0:
                return "  " + one.getName();
            case 1:
                String str = "";
                // The image depends on the integer game type code; code 524288 gets the slot image
                // only for slot rows, and any other code leaves the cell empty.
                switch (one.getGameType().intVal()) {
                    case 65536:
                        str = "blackjack.gif";
                        break;
                    case 131072:
                        str = "blackjack.gif";
                        break;
                    case 524288 :
                        if (one instanceof LobbySlotsModel) {
                            str = "Lucky slot.png";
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
                     // indexOf finds an existing row by equals, so an incoming model that equals a
                     // stored one replaces it in place.
                     int index = rows.indexOf(changes[i]);
                     // A model whose state calls for deletion is removed if present and never
                     // added if absent.
                     boolean forDel = isModelMustDelete(changes[i].getState());
                     if (index >= 0) {
				  if (!forDel) {
                             rows.set(index, changes[i]);
                             // Throughout, fireModelEvent is called with 0 after a replace, -1
                             // after a removal and 1 after an insertion.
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
        // Fewer than five rows are left in arrival order; four rows, for example, are never
        // reordered.
        if (rows.size() < 5) return;
        if ((rows.size() == 5) && lobbyArranged) return;

        List newRows = new ArrayList(5);
        LobbyTableModel temp = null;
        for (int i = 0; i < rows.size(); i++) {
            newRows.add(rows.get(i));
        }
        // Rows are removed from the end so each removal event names an index that is still valid
        // at that moment.
        for (int k = rows.size() - 1; k >= 0; k--) {
            rows.remove(k);
            fireModelEvent(k, -1);
        }
        // Rows matching the five fixed names are kept in that order, wherever they stood; names
        // outside the five are left to the lobby's own list.
        for (int j = 0; j < newRows.size(); j++) {
        	// Pass j looks for the j-th fixed name, so rows LuckyDice, Lucky12, Lucky36,
        	// LuckyDiceColor, LuckyDiceTwister come out as Lucky12, Lucky36, LuckyDiceTwister,
        	// LuckyDiceColor, LuckyDice.
        	int i=0;
        	for ( i=0;i< newRows.size();i++){
        		temp = (LobbyTableModel) newRows.get(i);
        		String name = temp.getName();
        		if(j==0 ? name.compareToIgnoreCase("Lucky12")==0: j==1 ? name.compareToIgnoreCase("Lucky36")==0: j==2 ? name.compareToIgnoreCase("LuckyDiceTwister")== 0 : j==3 ? name.compareToIgnoreCase("LuckyDiceColor")== 0 : j==4 ? name.compareToIgnoreCase("LuckyDice")== 0 : false)
        			break;
        	}
        	// When no row matches pass j the inner loop ends with i equal to the size and nothing
        	// is added, so the rebuilt list can be shorter than before.
        	if(i<newRows.size()){
        		rows.add(temp);
        		// The event index is the row's new position.
        		fireModelEvent(rows.size() - 1, 1);
        	}
        }
        lobbyArranged = true;
    }

    public LobbyBlackJackModel getOneRow(int rowIndex) {
        return (LobbyBlackJackModel) rows.get(rowIndex);
    }

    /**
     * Fixed identifier of this list model; KenoListModel returns 2.
     */
    public int getID(){
    	return 1;
    }

}
