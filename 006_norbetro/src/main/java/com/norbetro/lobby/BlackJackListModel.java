/*
 * Lobby list model that keeps only five kinds of table, and only those whose game type is real
 * blackjack or real casino, showing each one as a name column and an icon column. tableListUpdated
 * merges incoming changes into rows under a lock on the model and fires an event for each applied
 * change (0 for an update, -1 for a removal, 1 for an insert). It then calls sortToOurNeed, which
 * reorders rows into a fixed sequence of five table names. getValueAt and getOneRow read rows by
 * index.
 */
package com.norbetro.lobby;

import com.alredor.game.GameType;
import com.norbetro.LobbyListModel;
import com.norbetro.models.Lobby3PaaseModel;
import com.norbetro.models.LobbyBaccaratModel;
import com.norbetro.models.LobbyCardRouletteModel;
import com.norbetro.models.LobbyComboModel;
import com.norbetro.models.LobbyCrapsModel;
import com.norbetro.models.LobbyDiceColorModel;
import com.norbetro.models.LobbyDoPaaseModel;
import com.norbetro.models.LobbyDoPaaseTimerModel;
import com.norbetro.models.LobbyKenoModel;
import com.norbetro.models.LobbyMiniRouletteModel;
import com.norbetro.models.LobbyQueenModel;
import com.norbetro.models.LobbyRouletteModel;
import com.norbetro.models.LobbyRouletteTimerModel;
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
	 * The header for column 0 comes from the resource bundle's "name" key; column 1 is the icon
	 * column.
	 */
	protected static String[] columnNames = {
		Bundle.getBundle().getString("name"),
				"Image"
	};

	public BlackJackListModel()
	{
		super(columnNames);
	}

	public BlackJackListModel(String[] columnNamesX)
	{
		super(columnNamesX);
	}
	
	public boolean isLobbyTableAcceptable(LobbyTableModel table) 
	{
		if ((table instanceof LobbyRouletteModel)
				|| table instanceof LobbyDoPaaseModel
				|| table instanceof Lobby3PaaseModel
				|| table instanceof LobbyDiceColorModel
				|| table instanceof LobbyMiniRouletteModel)
				return true;
		return false;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		LobbyTableModel one = (LobbyTableModel) rows.get(rowIndex);
		
		// A row with a null or empty name shows as blank in every column.
		if(one.getName()==null || "".equals(one.getName()))
		{
			return "";
		}
		
		switch (columnIndex)
		{
		case 0:
			return "  " + one.getName();
		case 1:
			String icon = "";
			// The icon is chosen by game type first, then by model class; the first matching
			// instanceof wins, and a type or class not listed yields an empty string.
			switch(one.getGameType().intVal())
			{
			case GameType.Casino:
				if(one instanceof LobbyKenoModel)
					icon = "icons/keno.gif";
				else if(one instanceof LobbyRouletteModel)
					icon = "icons/roulette.gif";
				else if(one instanceof LobbyRouletteTimerModel)
					icon = "icons/ER-Icons.jpg";
				else if(one instanceof LobbyBaccaratModel)
					icon = "icons/baccarat.gif";
				else if(one instanceof LobbyVideoPokerModel)
					icon = "icons/videopoker.gif";
				else if(one instanceof LobbyCrapsModel)
					icon = "icons/craps.gif";
				break;
			case GameType.Blackjack:
			case GameType.Real_Blackjack:
				icon = "blackjack.gif";
				break;
			case GameType.Real_Casino:
				if(one instanceof LobbyKenoModel)
					icon = "icons/keno.gif";
				else if(one instanceof LobbyRouletteModel)
					icon = "icons/roulette.gif";
				else if(one instanceof LobbyMiniRouletteModel)
					icon = "icons/miniroulette.png";
					else if (one instanceof LobbyRouletteTimerModel)
						icon = "icons/ER-Icons.jpg";
					else if (one instanceof LobbyBaccaratModel)
						icon = "icons/baccarat.gif";
					else if (one instanceof LobbyVideoPokerModel)
						icon = "icons/videopoker.gif";
					else if (one instanceof LobbyCrapsModel)
						icon = "icons/craps.gif";
					else if (one instanceof LobbyDoPaaseModel)
						icon = "icons/dodopaaseIcon1.png";
					else if(one instanceof LobbyQueenModel)
						icon = "icons/queen.png";
					else if (one instanceof LobbyDoPaaseTimerModel)
						icon = "icons/dodopaaseIcon.png";
					else if (one instanceof Lobby3PaaseModel)
						icon = "icons/3paase.png";
					else if (one instanceof LobbyComboModel)
						icon = "icons/Comboicon.png";
					else if (one instanceof LobbyDiceColorModel)
						icon = "icons/dicecolor.png";
					else if(one instanceof LobbyCardRouletteModel)
						icon="icons/cardroulette.png";
				break;
			}
			return icon;
		case 6:
			return "  ";
		default:
			return "Err";
		}
	}

	public void tableListUpdated(LobbyTableModel[] changes) 
	{
		synchronized (this)
		{
			for (int i = 0; i < changes.length; i++) 
			{
				if (isLobbyTableAcceptable(changes[i])
						&&
						   (changes[i].getGameType().isRealBlackjack() ||
						    changes[i].getGameType().isRealCasino())
						)
				{
					// Rows are matched with indexOf, so matching relies on the models' equals.
					int index = rows.indexOf(changes[i]);
					// A row whose state calls for deletion is removed if present and never added
					// if absent.
					boolean forDel = isModelMustDelete(changes[i].getState());
					if (index >= 0)
					{
						if (!forDel) 
						{
							rows.set(index, changes[i]);
							fireModelEvent(index, 0);
						} 
						else
						{
							rows.remove(index);
							fireModelEvent(index, -1);
						}
					} else 
					{
						if (!forDel && rows.add(changes[i]))
							fireModelEvent(rows.size() - 1, 1);
					}
				}
				
				
			}
			sortToOurNeed();
		}
	}
	
	// Rebuilds the rows in a fixed order of table names
	private void sortToOurNeed()
	{
		// Fewer than five rows are left as they are; exactly five are rearranged once, then
		// skipped while lobbyArranged is true.
		if(rows.size()<5)
			return;
		
		if(rows.size()==5 && lobbyArranged)
			return; 
		List newRows=new ArrayList(5);
		LobbyTableModel temp=null;
		for(int i=0;i<rows.size();i++)
		{
			newRows.add(rows.get(i));
		}
		rows.clear();
		// Removal events run from the last index down, so each reported index still refers to a
		// row position when its event fires.
		for(int k=newRows.size()-1;k>=0;k--)
			fireModelEvent(k,-1);
		// Pass j picks the row for slot j: Lucky12, Lucky36, LuckyDiceTwister, LuckyDiceColor,
		// LuckyDice, compared ignoring case; passes with j above 4 match nothing. Example: rows
		// LuckyDice, Lucky12, Other, Lucky36, LuckyDiceColor, LuckyDiceTwister come out as the
		// five names in that fixed order, without Other.
		for(int j=0;j<newRows.size();j++)
		{
			int i=0;
			
			// Only the first row with a given name is taken, so a duplicated name appears once
			// after the rebuild.
			for( i=0;i<newRows.size();i++)
			{
				temp=(LobbyTableModel)newRows.get(i);
				String name=temp.getName();
				if(name==null)
					continue;
				if(j==0){
					
				if(name.compareToIgnoreCase("Lucky12")==0){
					break;
				}
				}
				else if(j==1){
					
					if(name.compareToIgnoreCase("Lucky36")==0){
						break;
					}
				}
				else if(j==2){
					
					if(name.compareToIgnoreCase("LuckyDiceTwister")==0){
						break;

				}
				}
				else if(j==3){
					
					if(name.compareToIgnoreCase("LuckyDiceColor")==0){
						break;

				}
				}
				else if(j==4){
					
					if(name.compareToIgnoreCase("LuckyDice")==0){
						break;

				}
				
			}
			}
			
			
			// A found row is added at its new position; rows whose names are not among the five
			// are left to the lobby's own list.
			if(i<newRows.size()){
			rows.add(temp);
			fireModelEvent(rows.size()-1,1);
			}
		}
		// Set even when more than five rows were present, but it only skips later sorts when the
		// count is exactly five.
		lobbyArranged=true;
	}

	public LobbyTableModel getOneRow(int rowIndex)
	{
		return (LobbyTableModel) rows.get(rowIndex);
	}

	public int getID() 
	{
		return 1;
	}

}
