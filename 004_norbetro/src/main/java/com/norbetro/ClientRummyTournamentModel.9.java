package com.norbetro;
import com.telmetro.util.Rng;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.RummyTournamentPlayAction;
import com.norbetro.actions.RummyTournamentResultAction;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/*
 * Client model for rummy tournaments: plays the turns of bots and draws
 * the table list on screen.
 */
public class ClientRummyTournamentModel extends ClientCasinoModel {
	double maxWidth, maxHeight;
 private ClientCasinoView view=null;
 static int _tablesIconPos[][] = { { 705, 160 }, { 705, 195 }, { 705, 230 },
					{ 705, 265 }, { 705, 300 }, { 705, 335 }, { 705, 370 },
					{ 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 },
					{ 705, 545 }, { 705, 580 } };
 
 int selectedMouseHover = -1;

 private static Bot[] botsArr;
	void process(RummyTournamentResultAction tra) {
		int nextMovePos,countPlayers,j,m;
		String name,namePlayer;
		String[] details,playerDets;
		nextMovePos=tra.getNextMovePos();
		name = tra.getTourneyPlayerName();
		if(name!= null){
			countPlayers =  tra.getPlayerCount();
			details = tra.getPlayerDetails();
			int pos;
			for(j=0;j<countPlayers;j++){
				 // Each entry is "seat:name:number"; the third field must parse as an integer or
				 // the loop throws.
				 playerDets = details[j].split("\\:");
				 namePlayer = playerDets[1];
				 pos = Integer.parseInt(playerDets[0]);
				 Integer.parseInt(playerDets[2]);
				 // Only the seat whose turn is next gets a move.
				 if(nextMovePos!=pos){
					 continue;
				 }
				 int botIndex = -1;
				 for(m=0;m<botsArr.length;m++){
					 if(botsArr[m].name.compareToIgnoreCase(namePlayer)==0){
						 botIndex = m;
						 break;
					 }
				 }
				 if(botIndex!=-1){
				  ClientRummyTournamentModel.Bot botWithMoves = botsArr[botIndex];
				  System.out.println("ya! bot named :"+botWithMoves.name+" got moves!!!");
				  botWithMoves.setJokerCard(new Card(tra.getRummyJoker()));
				  if(botWithMoves.getTotalDiscards()>0){
				  // The bot's hand changes only if it has discarded before, a new card arrived,
				  // the last move came from this seat, and the last move code is 2.
				  if(!tra.getNewCardAdded().isEmpty() && pos == tra.getLastMovePos()){
					  if(2 == tra.getLastMove()){
						  System.out.println("replacing card....");
					botWithMoves.replaceCard(tra.getNewCardAdded());
					  }
				 }
				  }
					  int move = botWithMoves.getNextMove(tra.getCards(), tra.getNextMoves(),tra.getDiscardCard(),tra.getRummyJoker());
					  // wait a random number of seconds before the bot plays
					  int rand = Rng.nextIntLessThan(10);
						try {
							Thread.currentThread();
							// Pauses the calling thread for 0 to 9 whole seconds before the bot
							// plays; for example, rand 7 gives 7000 ms.
							Thread.sleep(rand*1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					 RummyTournamentPlayAction ba = new RummyTournamentPlayAction(
								163, tra.getTourneyId(), tra.getTid(), pos, move,botWithMoves.getSelType(),"test");
			System.out.println("bot making moves : "+ba.getMoveDetails());
					ba.setGuid(bottomPanel.guid);
					bottomPanel.tableProxySendToServer(ba);  
				// Only the first matching bot moves, so each result sends at most one play action.
				return;
				 }
			}
				// This 100 ms pause runs only when no bot at the next seat moved.
				try {
					Thread.currentThread();
					Thread.sleep(100L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
		}
			}

 
	@Override
	public void doCardAction(Action a) {

	}

	@Override
	public void pushBackCards() {

	}

	@Override
	public boolean isAcceptingTable() {
		// Waiters count is 0 and current sitting players is less than table
		// capacity then client can join the table.
		if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity()
				&& owner.clientRoom.getWaiterCount() == 0)
			return true;
		return false;
	}

	@Override
	public ClientPlayerController[] getClientPlayers() {
		return players;
	}

	
	
	@Override
	public void setView(ClientCasinoView v)
	{
		view=v;
	}

	public void paintTables(Graphics g, TableInfo[] tempPtrTables,
			int counter_theard) {

		int yCord = 182, incrCounter = 0;
		// Page counter_theard shows slots counter_theard*10 to counter_theard*10+9; for example,
		// page 2 shows 20 to 29.
		for (int i = 0 + counter_theard * 10; i < 10 + counter_theard * 10; i++) {
			// Rows advance only for valid tables, so skipped slots leave no gap.
			int y = yCord + (incrCounter) * 35;
			if (tempPtrTables[i]._valid) {
				incrCounter++;
				g.setColor(Color.white);
				g.setFont(new Font("Arial", Font.BOLD,
						(owner.clientRoom.screenSize.width > 1023) ? 18 : 14));

				g.drawString("" + tempPtrTables[i]._tid,
						(int) (60 * this.maxWidth), (int) (y * this.maxHeight));
				g.drawString("" + tempPtrTables[i]._maxPlayers,
						(int) (310 * this.maxWidth),
						(int) (y * this.maxHeight));
				g.drawString("" + tempPtrTables[i]._countCurrentPlayers,
						(int) (560 * this.maxWidth),
						(int) (y * this.maxHeight));

			}

		}

		g.setColor(Color.white);
		g.setFont(new Font("Verdana", Font.BOLD,
				(owner.clientRoom.screenSize.width > 1023) ? 14 : 12));
		// The hover index also selects a row of _tablesIconPos, so it must stay between 0 and 12.
		if (selectedMouseHover != -1) {

			int tempTid = -1;
			tempTid = tempPtrTables[selectedMouseHover].getTID();
			if (tempTid != -1 && tempPtrTables[selectedMouseHover]._valid) {
				g.drawString("TID : " + tempTid,
						(int) (_tablesIconPos[selectedMouseHover][0] * this.maxWidth),
						(int) (_tablesIconPos[selectedMouseHover][1] * this.maxHeight));

				int count = tempPtrTables[selectedMouseHover]
						.getCountCurrentPlayers();

				String[] playerDetails = null;
				String[] playerDets;

				if (count > 0) {
					playerDetails = tempPtrTables[selectedMouseHover]
							.getDetailsCurrentPlayers().split("\\|");
					for (int j = 0; j < count && playerDetails != null; j++) {
						playerDets = playerDetails[j].split("\\`");

						// From the thirteenth player on, spacing grows to 31; for example, j=12
						// draws at 107+372=479 before scaling.
						int tempVal = 30;
						if (j >= 12)
							tempVal = 31;
						g.drawString(playerDets[0], (int)(844 * this.maxWidth),(int) ((107 + tempVal * j) * this.maxHeight));
					}
				}
			}
		}

	}
}
