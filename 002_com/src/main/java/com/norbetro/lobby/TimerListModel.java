/*
 * Keeps a two-column table model of slot lobby tables, fed by tableListUpdated and read by
 * getValueAt and getId. Each batch of changes updates, removes or appends rows under the model's
 * lock and fires matching table events. Once at least eight rows are present, sortToOurNeed may
 * then rebuild the list into a fixed order of eight names.
 */
package com.norbetro.lobby;

import com.norbetro.LobbyListModel;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbySlotsModel;
import com.norbetro.models.LobbyTableModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;

import org.apache.log4j.Logger;

public class TimerListModel extends LobbyListModel
{
  static Logger _cat =
  Logger.getLogger(TimerListModel.class.getName());
  boolean isBingoPresent = false;

  public TimerListModel()
  {
    super(columnNames);
  }

  public TimerListModel(String[] columnNamesX)
  {
    super(columnNamesX);
  }
  /**
   * Default headers for the no-argument constructor: column 0 shows the name and column 1 an image
   * file name.
   */
  protected static String[] columnNames = {"New Games","Image"};//Hard-coded strings
  /**
   * Set once sortToOurNeed has rebuilt the list; it stops a re-sort only while the list holds
   * exactly eight rows.
   */
  boolean lobbyArranged = false;

  /**
   * Only slot models pass this filter, so tableListUpdated skips every other table in a batch.
   */
  public boolean isLobbyTableAcceptable(LobbyTableModel table)
  {
    return (table instanceof LobbySlotsModel);
  }

  public Object getValueAt(int rowIndex, int columnIndex){
    LobbyTableModel one = (LobbyTableModel)rows.get(rowIndex);

    // A nameless row gives an empty string in every column.
    if (one.getName()==null || "".equals(one.getName()))
      return "";

    switch(columnIndex){
      case 0:
        return "  " + one.getName();
      case 1:
          String str = "";
          // Chooses the image file from the integer game type; types not listed here leave the
          // empty string.
          switch(one.getGameType().intVal()){
          case 65536:
          case 131072:
              str = "blackjack.gif";
              break;
          case 524288:

              if ((one instanceof LobbySlotsModel))
                  str = "CardRoulette/Slots 1 ..jpg";


              break;
          }
        return str;

      case 6:
          return "  ";
    }
    return "Err";
  }

  public void tableListUpdated(LobbyTableModel[] changes)
  {
    synchronized (this) {
      for (int i = 0; i < changes.length; i++) {
        if (isLobbyTableAcceptable(changes[i])) {
          int index = rows.indexOf(changes[i]);
          // A known row is replaced or removed in place, while an unknown row is appended only
          // when its state does not mark it for deletion.
          boolean forDel = isModelMustDelete(changes[i].getState());
          if (index >= 0) {
            if (!forDel) {
              rows.set(index, changes[i]);
              fireModelEvent(index, TableModelEvent.UPDATE);
            }
            else {
              rows.remove(index);
              fireModelEvent(index, TableModelEvent.DELETE);
            }
          }
          else {
            if (!forDel) {
              if (rows.add(changes[i])) {
                fireModelEvent(rows.size() - 1, TableModelEvent.INSERT);
              }
            }
          }
        }
      }
      // Runs after every batch inside the same lock, restoring the fixed order after appends.
      sortToOurNeed();
    }

  }

  //while for Timer we have certain preferences for game list (what should be first, second e.t.c)

  private void sortToOurNeed()
  {
    // Eight is the number of names in the order below; with fewer rows, the list stays as it
    // arrived.
    int count = 8;
    if (rows.size() < count)
      return;
    if (rows.size() == count && lobbyArranged)
      return;

    List newRows = new ArrayList(count);
    LobbyTableModel temp = null;

    for (int i = 0; i < rows.size(); i++)
      newRows.add(rows.get(i));

    rows.clear();
    // The list is already empty here; DELETE events run from the last index down, as for a list
    // shrinking at its end.
    for (int k = newRows.size() - 1; k >= 0; k--)
      fireModelEvent(k, TableModelEvent.DELETE);
    for (int j=0; j < newRows.size(); j++) {
      int i=0;
      // For slot j, the loop stops at the first row with the j-th name, so a duplicate name is
      // re-added once; for j of eight or more nothing matches. Example: with "Lucky52" at index 4,
      // j=1 breaks at i=4 and appends it.
      for (i=0; i < newRows.size();i++) {
        temp = (LobbyTableModel)newRows.get(i);
        String name = temp.getName();
        if (name == null)
          continue;
        if (j==0 ? name.compareToIgnoreCase("Lucky Bingo")==0 :
            j==1 ? name.compareToIgnoreCase("Lucky52")==0 :
            j==2 ? name.compareToIgnoreCase("Lucky Combo")==0 :
            j==3 ? name.compareToIgnoreCase("Lucky 36 Timer 5 Minutes")==0 :
            j==4 ? name.compareToIgnoreCase("Lucky 4a")==0 :
            j==5 ? name.compareToIgnoreCase("Upcoming Games")==0 :
            j==6 ? name.compareToIgnoreCase("Lucky52 Timer")==0 :
            j==7 ? name.compareToIgnoreCase("LuckySlots Jackpot")==0 :
            false)

          break;
      }

      // Rows are added here only when the search found a match, so names outside the list are
      // left to the lobby's own list.
      if (i<newRows.size()) {
        rows.add(temp);
        fireModelEvent(rows.size() - 1, TableModelEvent.INSERT);
      }
    }
    lobbyArranged = true;
  }

   public int getId(int row_number)
   {
     int LLID = 0;
     // Out-of-range rows, negative ones included, give -1 instead of throwing.
     if (rows.size()>row_number && row_number >= 0)
       LLID = ((LobbyTableModel)rows.get(row_number)).getId();
     else
       LLID = -1;
     return LLID;
   }

   public LobbyBlackJackModel getOneRow(int rowIndex) {


       return (LobbyBlackJackModel) rows.get(rowIndex);

}


  public int getID()
  {
    return 3;
  }

}
