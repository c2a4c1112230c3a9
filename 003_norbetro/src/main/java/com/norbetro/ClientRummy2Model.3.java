package com.norbetro;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class ClientRummy2Model extends ClientCasinoModel{

	// Screen parameters
	double maxWidth;
	double maxHeight;

	static int _tablesIconPos[][] = {
		{705,160},	// 0
		{705,195},	// 1
		{705,230},	// 2
		{705,265},	// 3
		{705,300},	// 4
		{705,335},	// 5
		{705,370},	// 6
		{705,405},	// 7
		{705,440},	// 8
		{705,475},	// 9
		{705,510},	// 10
		{705,545},	// 11
		{705,580} };	// 12
	
	int selectedMouseHover = -1;

	public void paintTables(Graphics g, TableInfo[] tempPtrTables) {
		int yCord = 182;
		int incrCounter = 0;
		// Reads indices 0 to 9, so the array must hold at least ten entries.
		for(int i = 0; i < 10; i++) {
			// y advances only for valid tables, so invalid ones leave no gap: the first valid
			// table is drawn at 182, the next at 217.
			int y = yCord + (incrCounter * 35);
			if(tempPtrTables[i]._valid) {
				incrCounter++;
				String strTemp; 
				int temp;
				double tempd;
				g.setColor(Color.white);
				g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023?18:14));
				// points rounded down to two decimals
				temp = (int)(tempPtrTables[i].getPoints()*100.0);
				// Truncates toward zero: 12.349 gives 1234, then 12.34; 12.3 prints as "12.3", not
				// "12.30".
				tempd = (temp/100.0);
				strTemp = "" + tempd;
				g.drawString(strTemp, (int)(35.0 * maxWidth), (int)(y * maxHeight));
				g.drawString("" + tempPtrTables[i]._countCurrentPlayers, (int)(310.0 * maxWidth), (int)(y * maxHeight));
				g.drawString("" + tempPtrTables[i]._maxPlayers, (int)(560.0 * maxWidth), (int)(y * maxHeight));
				// seat availabilities
				boolean playerOnTable = false;
				int count = tempPtrTables[i].getCountCurrentPlayers();
				String[] playerDetails = null;
				if(count > 0) {
					playerDetails = (tempPtrTables[i].getDetailsCurrentPlayers()).split("\\|");
				}
			}	
		}
		
		// details to be rendered
		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023?14:12));
		// selectedMouseHover indexes both tempPtrTables and the 13-row _tablesIconPos, so it must
		// be in range for both.
		if(selectedMouseHover != -1) {
			// tid
			int tempTid = -1;
			tempTid = tempPtrTables[selectedMouseHover].getTID();
			if(tempTid != -1) {
				g.drawString("TID : " + tempTid, (int)(_tablesIconPos[selectedMouseHover][0] * maxWidth), (int)(_tablesIconPos[selectedMouseHover][1] * maxHeight));
				int count = tempPtrTables[selectedMouseHover].getCountCurrentPlayers();
				String[] playerDetails = null;
				if(count > 0) {
					playerDetails = (tempPtrTables[selectedMouseHover].getDetailsCurrentPlayers()).split("\\|");
					// Assumes the '|' separated details hold at least count entries.
					for(int j = 0; (j < count && playerDetails != null); j++) {
						// player details
						String[] playerDets = playerDetails[j].split("\\`");
						// rendering right player name
						int tempVal = 30;
						// From row 12 on, spacing is 31, so row 12 lands at 479 instead of 467.
						if(j >= 12) { 
							tempVal = 31; 
						}
						g.drawString(playerDets[0], (int)(844.0 * maxWidth), (int)((107+(tempVal*j)) * maxHeight));
					}
				}
			}
		}
	}

}
