package com.norbetro;

import com.norbetro.models.LobbyTableModel;
import com.norbetro.proxies.LobbyModelsChangeListener;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

/**
 * Base of the lobby's table lists. Each list keeps the LobbyTableModel rows it accepts from the
 * server's table list (tableListUpdated) and shows them in a JTable; getID tells the lists apart.
 */
public abstract class LobbyListModel extends AbstractTableModel implements LobbyModelsChangeListener
{
    static Logger _cat = Logger.getLogger(LobbyListModel.class.getName());

    /**
     * the LobbyTableModel rows of the list
     */
    protected List rows = new ArrayList();

    /**
     * the column headers
     */
    protected String[] columnNames;

    public LobbyListModel(String[] columnNames)
    {
        this.columnNames = columnNames;
    }

    /**
     * Decides whether the list shows the given table.
     */
    public abstract boolean isLobbyTableAcceptable(LobbyTableModel table);

    /**
     * The id of the list in the lobby.
     */
    public abstract int getID();

    public abstract void tableListUpdated(LobbyTableModel[] changes);

    /**
     * The table of a row.
     */
    public abstract LobbyTableModel getOneRow(int rowIndex);

    public void adUpdated()
    {
    }

    public int getRowCount()
    {
        return rows.size();
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public String getColumnName(int column)
    {
        return columnNames[column];
    }

    /**
     * A table whose state is negative has been closed by the server and leaves the list.
     */
    protected boolean isModelMustDelete(int state)
    {
        return state < 0;
    }

    /**
     * Tells the table views that one row was updated (TableModelEvent.UPDATE), inserted (INSERT)
     * or deleted (DELETE).
     */
    protected void fireModelEvent(int row, int type)
    {
        fireTableChanged(new TableModelEvent(this, row, row, TableModelEvent.ALL_COLUMNS, type));
    }
}
