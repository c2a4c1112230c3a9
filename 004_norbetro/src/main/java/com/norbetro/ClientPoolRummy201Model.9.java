package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import java.awt.Rectangle;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import org.apache.log4j.Logger;

public class ClientPoolRummy201Model extends ClientCasinoModel{

	
	static Logger _cat = Logger.getLogger(ClientPoolRummy201Model.class.getName());

	protected PoolRummy201RoomSkin skin;

	
	/** is the Game Frame maximized */
	private boolean isMaximized = false;


 
	private String		title;
	static int counterNextGame = 60;
	private static int _winnerPos = -1;
	private static int _counterMoves =  -1;
	private static int _counterTimeBank = -1;

	static int disProt = -1;

	private static boolean flagTimerRun = false;



public void doBetting(Action action)
{
	 if (action instanceof BetRequestAction)
	   {

	 	BetRequestAction brq = (BetRequestAction) action;

	 	System.out.println("BET REQUEST ACTION = "+ brq +" Id="+brq.getId());
	 	
	 	switch(brq.getId())
	 	{
	 		case 200:
	 			bottomPanel.getBetRequest(brq);
	 			break;
	 			
	 		case 201:
	 		case 202:
	 		case 203:
	 		case 204:
	 		case 205:
	 		case 210:	 			
	 			bottomPanel.requestAnswer(brq);
	 			break;
	 			
	 	}//switch
	 	 
	   }
	    	else if (action instanceof LastMoveAction)
					{
						LastMoveAction ba = (LastMoveAction)action;
					
							System.out.println("LAST MOVE ACTION = "+ba);

							playerPos = (int) ba.getTarget();
							   
					}
	 	
	}

	static int playerPos;

	
	protected void setSayMessage(int playerNo, int actionID)
	{
		
	}

	 // Update States for all Players;
	 // param playerStates an array of PlayerActions id's or -1 
	 public void doUpdateStates(int[] states)
	 {
	    int val;
	  try
	  {
		 // Assumes states has no more entries than players; any exception, including an index out
		 // of range, ends the loop and is only printed.
		 for (int i = 0; i < states.length; i++) 
		 { 
		   //checking validity between players states and player model
		 val = states[i];
		 
		 System.out.println("[" + i + "] = "+states[i]);

		 // A seat with no player must report -1 and a filled seat must report a real state; a
		 // mismatch is logged and the seat is left unchanged.
		 if (players[i].isNullPlayer() && val != -1)
		 {
		 	System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
		 	continue;
		 }
		 
		 if (!players[i].isNullPlayer() && val == -1)
		 {
		 	System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
		 	continue;
		 }
		 
      
             if ((players[i].getPlayerState() != val)&&(players[i].getPlayerState() != val))

                 {
                    players[i].setPlayerState(val);
					players[i].refresh();
                 }
      }
	  }
	  catch(Exception e)
	  {
	  System.out.println("EEEEEXXXXXXXXX = "+e);	
	  }	 
   }
	 
	 public void startNewHand()
	 {		
		if(PlayerStatus.isActive(getClientPlayerState()))
			bottomPanel.cardShowButton(); 	 	 	 	
	 }	 
	 
	public void doJoin(Action action) 
	{
		if(!(action instanceof PlayerJoinAction)) return;

		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = (int) action.getTarget();

		PlayerModel joinedPlayer = joinAction.getPlayer();
		
		boolean me = ((PlayerJoinAction) action).isMe();
	
		if(!me)
		{
			// For another player's join, a null player model leaves the seat null, so the refresh
			// on the next line throws NullPointerException.
			players[pos] = (joinedPlayer == null) ? null : new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();	
			
		}
		else		{
			// Client Player Join
			
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			 
			System.out.println("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
			
	        // Only when the joined seat is this client's own seat is its state pushed to
	        // playerModel and the bottom panel, which must happen before playerModel is replaced
	        // below.
	        if (isPlayerNo(pos))

			{
				System.out.println("STATE is = "+joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
				
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
				
			}
			
			players[pos].refresh();						
			playerModel = joinedPlayer;
			setWaitingForResponse(false);
		}
	}

	public void doAcceptingChange(TableServerAction action)
	{
	 	System.out.println("doAcceptingChange action target = "+action.getTarget());
	
		// The waiter count is set to 1 minus the action target, so a target of 0 gives 1 waiter
		// and a target of 1 gives 0.
		owner.clientRoom.setWaiterCount(1 - (int) action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		
		System.out.println("Waiters count = "+wc);
		 
	}

	 
	public void doLeave(Action action)
	{
		int pos = action.getTarget();

		 _cat.info("doLeave getTarget = "+action.getTarget());
		
		// Targets that are out of range, empty or already hold a null player are ignored.
		if (pos < 0 || pos >= players.length ||players[pos] == null || players[pos].isNullPlayer())
		{
			return;
		}		
		
		
		// When the leaving seat is this client's own, its last state is recorded before the room
		// is closed.
		if (isPlayerNo(pos))

		{			
			System.out.println("STATE is = "+players[pos].getState());
			setClientPlayerState(players[pos].getState());
			
			owner.clientRoom.closeRoom();
		
			// note we (client) are leaving this room!!
		}

		// The seat is reset to an empty controller, and the client's sex is used when a player
		// model exists.
		players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();

	}
	
	
	public void doSetCur(int no)
	{
		// Deselects every occupied seat except no; this loop reads players[i] without a null
		// check, unlike the check on no below.
		for(int i = 0; i < players.length; i++)
		{
			if(players[i].isNullPlayer()) continue;
			if(no == i) continue;
			
			// we are not current
			players[i].setSelected(false);
		}

		// A negative no only clears the selection.
		if(no < 0 || players[no] == null) return;

		players[no].setSelected(true);
	}

	public void doKickOut(int place)
	{
		//for deleting KICKED user
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		// The lobby is restored and brought to the front so the modal dialog is visible before the
		// process exits.
		if(lobbyFrame.getState() != JFrame.NORMAL) lobbyFrame.setState(JFrame.NORMAL);
		
		lobbyFrame.toFront();

		JOptionPane.showMessageDialog(
			lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", 
			JOptionPane.ERROR_MESSAGE);

		lobbyFrame.dispose();
		System.exit(0);
	}
	
	public void doChatRecive(Action action)
	{
	 	
		ChatAction ca = (ChatAction) action;
		int target = (int) ca.getTarget();

		

	 	// Chat from a seat is shown unless that player is muted; a target of -1 is always shown.
	 	if(target >= 0 && ! (players[target].isMute())|| (target == -1))
	 	{
	 		//add string to chat annotation out 
	 	   bottomPanel.appendChat(ca.getChatString());
	 	}
	}
		
	public void updateNullPlayerSex(char clientSex)
	{
		
	}
	
	//updates handId
	
	public void setUpdateHandId(int newHandId)
	{
		// The current id is kept as oldHandId before it is overwritten, so the previous hand stays
		// readable.
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId()
	 { 
		// Repaints only the top-left 100x40 area where the hand id is drawn.
		owner.repaint(0,0,100,40); 
	 }

	 public int getOldHandId()
	 {
	 	 return oldHandId;
	 }

	 public void setOldHandId(int old_HandId)
	 { 
	 	oldHandId = old_HandId; 
	 }

	 
	
private static Rectangle handIdBounds = new Rectangle(0,0,130,30);

public Rectangle getHandIdBounds() 
{
return handIdBounds;
} 

	int oldHandId = -1;
	
	public boolean isWaitingForResponse()
	{
		return false;
	}

	
	public void placeOccupied(Action action)
	{
		System.out.println("Place "+action.getTarget()+" is occupied");
		setWaitingForResponse(false);
	}

	private class ClockThread implements Runnable 
	{
		public void run() 
	  {

	   // Loops only while the static flagTimerRun is true, ticking roughly once per second; every
	   // counter it touches is static, so all instances of this model share them.
	   while (flagTimerRun)
	   {
	   	try 
			{	  	
			Thread.currentThread().sleep(1000L); 
			}
			catch (Exception exception) 
			{						
				exception.printStackTrace();
			}

	           // Move time runs down only while no winner is set (_winnerPos == -1), and it is
	           // clamped so it never goes below zero.
	           if (_winnerPos == -1)
	        	   _counterMoves -- ;  //if winner is not get, we decrement counter
				if (_counterMoves < 0) _counterMoves = 0;	        	   

		   // counterNextGame stops at -1: it is decremented only while it is zero or more.
		   if (counterNextGame >= 0) counterNextGame-- ;
		    	   
			 // The time bank runs down only while disProt is positive, and it stops at -1.
			 if(disProt > 0)
			          if(_counterTimeBank > -1)   
		                _counterTimeBank--;

	   }		
		  
	  }
	  
	}//Thread

	public void setTitle(String title)
	{
		this.title = title;
	}
	
	public String getTitle()
	{
		return title;
	}
	
public String getClientPlayerName()
{
	return playerModel == null ? "" : playerModel.getName();
}

//returns ClientPlayer state
public int getClientPlayerState()
{
	int playerNo = owner.getPlayerNo();

	// With no seat for this client (playerNo below zero) or an empty seat object, the state
	// reported is the fixed value 128 rather than a lookup in players.
	return (playerNo >= 0 && players[playerNo] != null) ? players[playerNo].getPlayerState() : 128;
}
	
public void setPlayerModel(PlayerModel model)
{
	System.out.println("Setting Player Model "+model);

	updateNullPlayerSex(model.getSex());
	playerModel = model;
}


public void setClientPlayerState(int state)
{
	// playerModel must be set before this is called.
	playerModel.setState(state);
	bottomPanel.updatePlayerState(state);
}


public int getClientPlayerPos()
{
	return 0;
}



public boolean isMaxMode()
{
	return isMaximized;
}

public void setMaxMode()
{
	playerModel.set_maxMode(isMaximized);
} 

public double[] getMaxDimension()
{
	double tempH = ClientRoom.screenSize.height;
	double tempW = ClientRoom.screenSize.width;
	// Scale factors against an 800x600 base; a 1600x1200 screen yields {2.0, 2.0}, and width
	// always comes first.
	return new double[]{tempW / 800.0, tempH / 600.0};
	
}

}
