package com.norbetro.lobby;

import com.norbetro.LobbyListModel;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyVideoPokerModel;
import com.norbetro.resources.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class BlackJackListModel extends LobbyListModel
{
    static Logger _cat = Logger.getLogger(BlackJackListModel.class.getName());
    
    boolean lobbyArranged = false;

    /**
     * Column headers.
     */
    protected static String[] columnNames = 
            {
                Bundle.getBundle().getString("name"),
                "Image"
            };

    /**
     * Default constructor.
     */
    public BlackJackListModel()
    {
        super(columnNames);
    }

    /**
     * Allows caller to pass in names to be displayed as column headers.
     *
     * @param names column names
     */
    public BlackJackListModel(String[] names)
    {
        super(names);
    }

    /**
     * Decides whether LobbyTable is acceptable or not.
     *
     * @param table
     *            LobbyTable that may be used in our model
     * @return always false, no table is accepted by this model
     */
    @Override
    public boolean isLobbyTableAcceptable(LobbyTableModel table)
    {
        return false;
    }

    /**
     * Returns value at specified coordinates.
     *
     * @param rowIndex row coordinate
     * @param columnIndex column coordinate
     *
     * @return value at specified coordinates
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        LobbyTableModel one = (LobbyTableModel) rows.get(rowIndex);
        // A row with a null or empty name shows blank in every column.
        if (one.getName() == null || "".equals(one.getName()))
        {
            return "";
        }
        switch (columnIndex)
        {
            case 0:
                return "  " + one.getName();
            case 1:
                String str = ""; 
                // game type codes
                switch (one.getGameType().intVal()) 
                {
                	// Two game type codes share the same image.
                	case 65536:
                	case 131072:
                		str = "blackjack.gif";
                		break;
                	// This code gets an image only when the row is a LobbyVideoPokerModel;
                	// otherwise the cell is empty.
                	case 262144:
                		if (one instanceof LobbyVideoPokerModel)
                		{
	                		str = "videopoker.gif";
                		}
                		break;
                	case 524288:
                		if (one instanceof LobbyVideoPokerModel)
                		{	                	
	                		str = "videopoker.gif";
                		}
                		break;
                	
                }
                return str;
            case 6:
                return "  ";
        }
        // Columns other than 0, 1 and 6 show "Err".
        return "Err";
    }

    @Override
    public void tableListUpdated(LobbyTableModel[] changes)
    {
        synchronized (this)
        {
            for (int i = 0; i < changes.length; i++)
            {
                // isLobbyTableAcceptable always returns false here, so as written no change
                // reaches the insert, update or delete branches.
                if (isLobbyTableAcceptable(changes[i]))
                {
                    // conform our criteria
                    if ((changes[i].getGameType().isRealBlackjack() || changes[i].getGameType().isRealCasino()))
                    {
                        int index = rows.indexOf(changes[i]);
                        // A table that is already listed and whose state marks it for deletion is
                        // removed; one that is not listed yet and is marked for deletion is
                        // ignored.
                        boolean forDel = isModelMustDelete(changes[i].getState());

                        if (index >= 0)
                        {
                            if (!forDel)
                            {
                                // update
                                rows.set(index, changes[i]);
                                fireModelEvent(index, 0);
                            }
                            else
                            {
                                // delete
                                rows.remove(index);
                                fireModelEvent(index, -1);
                            }
                        }
                        else if (!forDel)
                        {
                            // insert
                            if (rows.add(changes[i]))
                            {
                                // A new row is appended at the end, so the event index is the last
                                // position.
                                fireModelEvent(rows.size() - 1,
                                        1);
                            }
                        }
                    }
                }
            }
            // Runs inside the same lock, so the reorder sees the rows just changed.
            sortToOurNeed();
        }
    }
    
    private void sortToOurNeed()
    {
    	// Fewer than five rows are left in arrival order.
    	if(rows.size() < 5)
    		return;
    	
    	// Exactly five rows that were already arranged are kept as they are; any other count of
    	// five or more is rebuilt each time.
    	if(rows.size() == 5 && lobbyArranged)
    		return;
    	
    	// Copies the current rows so that rows can be cleared and refilled in the fixed name order
    	// below.
    	List newRows =  new ArrayList(5);
    	LobbyTableModel temp = null;
    	for(int i = 0; i < rows.size(); i++)
    	{
    		newRows.add(rows.get(i));
    	}
        rows.clear();
        for(int k = newRows.size() - 1; k >= 0; k--)
        {
            fireModelEvent(k, -1);
        }
        int i = 0;
    	for(int j = 0; j < newRows.size(); j++)
    	{
    		for(i = 0; i < newRows.size(); i++)
        	{    		
    			temp = (LobbyTableModel)newRows.get(i);
    			String name = temp.getName();
    			// Row j of the result takes the table whose name matches the j-th name in this
    			// fixed order, ignoring case; when nothing matches, the inner loop runs to the end
    			// and i equals newRows.size().
    			if(name != null && (j == 0 ? name.compareToIgnoreCase("Lucky12") == 0 : j == 1 ? name.compareToIgnoreCase("Lucky36") == 0 
    					: j == 2 ? name.compareToIgnoreCase("LuckyDiceTwister") == 0 : j == 3 ? name.compareToIgnoreCase("LuckyDiceColor") == 0 
    							: j == 4 && name.compareToIgnoreCase("LuckyDice") == 0))
    			{
    				break;
    			}
        	}
    		// i is below newRows.size() only when a match was found; names outside the five are
    		// left to the lobby's own list.
    		if(i < newRows.size())
			{
	    		rows.add(temp);
                // The event carries the row's new position in rows.
                fireModelEvent(rows.size() - 1, 1);
			}
    	}
        // Set after every rebuild, so a later update that leaves exactly five rows skips the sort.
        lobbyArranged = true;
    }

    /**
     * Returns LobbyTable at index.
     *
     * @param rowIndex index
     *
     * @return LobbyTable at index
     */
	public LobbyBlackJackModel getOneRow(int rowIndex)
	{
		// Throws ClassCastException if the row is a different LobbyTableModel subclass.
		return (LobbyBlackJackModel) rows.get(rowIndex);
	}
	
	@Override
	public int getID()
	{
		return 1;
	}
}
