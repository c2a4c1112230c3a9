package com.norbetro;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class ClientRummy2Model extends ClientCasinoModel 
{
	double maxWidth,maxHeight;
	static int _tablesIconPos[][]={
		{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705,475},{705,510},{705,545},{705,580}
	};
	// tables icons

	int selectedMouseHover=-1; // mouse hover at current table user icon

	public void paintTables(Graphics g,TableInfo tempPtrTables[])
	{
		int y,incrCounter; // text y co_ord
		int yCord=182;
		// ** draw rest all items **
		incrCounter=0;
		// Reads exactly the first 10 entries, so tempPtrTables needs at least 10 elements or this
		// throws.
		for(int i=0;i<10;i++)
		{
			// Rows are packed: y advances 35 units only per valid table, so invalid entries leave
			// no gap. The first row is at 182.
			y=yCord+(incrCounter*35);
			if(tempPtrTables[i]._valid)
			{
				incrCounter++;

				g.setColor(Color.white);
				// points,filled,max
				g.setFont(new Font("Arial", Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 18:14));	
				// Points are truncated toward zero to two decimals, e.g. 12.3456 becomes 1234 then
				// 12.34; negative values truncate toward zero too.
				int temp=(int)(tempPtrTables[i].getPoints()*100);
				double tempd;
				tempd=(double)temp/100.0;
				g.drawString(""+tempd, (int)(35*maxWidth),(int)(y*maxHeight));		
				g.drawString(""+tempPtrTables[i]._countCurrentPlayers, (int)(310*maxWidth),(int)(y*maxHeight));		
				g.drawString(""+tempPtrTables[i]._maxPlayers, (int)(560*maxWidth),(int)(y*maxHeight));		

				boolean playerOnTable=false;
				{
					int count = tempPtrTables[i].getCountCurrentPlayers();
					String playerDetails[]=null;
					if(count>0)
					{
						playerDetails=tempPtrTables[i].getDetailsCurrentPlayers().split("\\|");
					}
				}
			}
		}

		g.setColor(Color.white);
		// seat details
			g.setFont(new Font("Verdana", Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 14:12));
			if(selectedMouseHover!=-1)
			{
				int tempTid=-1;
				tempTid=tempPtrTables[selectedMouseHover].getTID();
				if(tempTid!=-1)
				{
					// selectedMouseHover indexes both tempPtrTables and _tablesIconPos, so it must
					// stay below 13 and below the table array length.
					g.drawString("TID : "+tempTid,(int)(_tablesIconPos[selectedMouseHover][0]*maxWidth),(int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));
					int count = tempPtrTables[selectedMouseHover].getCountCurrentPlayers();
					String playerDetails[]=null;
					if(count>0)
					{
						playerDetails=tempPtrTables[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");
						for(int j=0;j<count && playerDetails!=null;j++)
						{
							// Each player entry is backtick-separated; only the first field is
							// drawn.
							String playerDets[]=playerDetails[j].split("\\`");
							int tempVal=30;
							// From the thirteenth player on, lines step 31 units instead of 30.
							if(j>=12) tempVal=31;
							g.drawString(""+playerDets[0],(int)(844*maxWidth),(int)((107+(tempVal*j))*maxHeight));
						}
					}
				}
			}
	}
}
