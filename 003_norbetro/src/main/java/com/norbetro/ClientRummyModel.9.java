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

public class ClientRummyModel extends ClientCasinoModel {
    static Logger _cat = Logger.getLogger(ClientRummyModel.class.getName());
    protected RummyRoomSkin skin;
    int oldHandId = -1;
    static int playerPos;

  @Override
  public void doBetting(Action action) {

      if (action instanceof BetRequestAction) {
    	  
          BetRequestAction brq = (BetRequestAction)action;
          System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
          // Id 200 goes to getBetRequest, ids 201-205 and 210 go to requestAnswer, and any other
          // id is ignored.
          switch (brq.getId()) {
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
              default:
                  break;
          }		
      }else if (action instanceof LastMoveAction) {	    			
                LastMoveAction ba = (LastMoveAction) action; 
                System.out.println("LAST MOVE ACTION = " + ba);
                int no = ba.getTarget();
                // playerPos is static, so the last target is shared by all instances.
                playerPos=no;
      }
  }


    @Override
    protected void setSayMessage(int playerNo, int actionID) {
    }

   @Override
   public  void doUpdateStates(int[] states) {
        try {
	        // The states array is parallel to players, and -1 marks an empty seat. A seat is
	        // refreshed only when its state changed. An exception stops the loop, so later seats
	        // keep their old state.
	        for (int i = 0; i < states.length; i++) {
	        	System.out.println("[" + i + "]"+ " = " + states[i]);
	            if (players[i].isNullPlayer() && (states[i] != -1)) {
	            	System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
	            	
	            } else if (!players[i].isNullPlayer() && (states[i] == -1)) {
	            	System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
	            } else if (players[i].getPlayerState() != states[i]){
	            	
	            	if(  players[i].getPlayerState() == states[i])
	            		continue;           
	            	players[i].setPlayerState(states[i]);
	            	players[i].refresh();
	            }
	        }
        }catch (Exception e) {
            System.out.println("EEEEEXXXXXXXXX = " + e );
        }
    }



  public  void startNewHand() {
        // The card show button appears only while the client's state is active.
        if (PlayerStatus.isActive(getClientPlayerState())) {
             bottomPanel.cardShowButton();            
        }
        
    }

  @Override
  public void doJoin(Action action) {
      if(!(action instanceof PlayerJoinAction)) {
          return;
      }
      PlayerJoinAction joinAction = (PlayerJoinAction)action;
      int pos = action.getTarget();
      PlayerModel joinedPlayer = joinAction.getPlayer();
      
      boolean me = ((PlayerJoinAction)action).isMe();
      if (!me) {
          players[pos] = joinedPlayer == null ? null : new ClientPlayerController(joinedPlayer, skin, owner, pos);
          players[pos].refresh();
      } else {
          players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
          System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos +" owner pos =" + owner.getPlayerNo());
          // Client state and join info are updated only when the seat matches the client's player
          // number.
          if (isPlayerNo(pos)) {
              System.out.println("STATE is = " + joinedPlayer.getState());
              setClientPlayerState(joinedPlayer.getState());
              
              bottomPanel.haveJoin(joinedPlayer.getAllInCount());
          }
          players[pos].refresh();
          playerModel = joinedPlayer;
          
          setWaitingForResponse(false);
      }
  }

  @Override
  public void doAcceptingChange(TableServerAction action) {
  	System.out.println("doAcceptingChange action target = "+action.getTarget());
      // Waiter count is the complement of the target, so target 0 gives 1 and target 1 gives 0.
      owner.clientRoom.setWaiterCount(1-action.getTarget());
      int wc= owner.clientRoom.getWaiterCount();
	  System.out.println("Waiters count = "+wc);
  }

    @Override
    public void placeOccupied(Action action) {
            System.out.println("Place " + action.getTarget() +
                               " is occupied");
        setWaitingForResponse(false);
    }

    @Override
    public void doLeave(Action action) {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = "+action.getTarget());
        // Out-of-range or already empty seats are ignored.
        if (pos < 0 || pos >= players.length) {
            return;
        }

        if (players[pos] == null || players[pos].isNullPlayer()) {
            return;
        }

        // When the leaving seat is the client's own, its state is saved and the room closed before
        // the seat is replaced.
        if (isPlayerNo(pos)) {
            System.out.println("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
        }

        // The seat becomes an empty controller, using the client's sex or ' ' when no model is
        // set.
        players[pos] = new ClientPlayerController(skin, pos, owner,
                playerModel==null ? ' ' : playerModel.getSex());
        players[pos].clear();
        
         players[pos].refresh();
      }

    @Override
    public void doSetCur(int no) {
        // Every occupied seat except no is deselected, so no = -1 clears all selections.
        for (int i=0; i<players.length; i++) {
            if (!players[i].isNullPlayer() && no!=i) {
                players[i].setSelected(false);
            }
        }
        if (no >= 0 && players[no] != null) {
            players[no].setSelected(true);
        }
    }

    @Override
    public void doKickOut(int place) {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
        if (lobbyFrame.getState() != JFrame.NORMAL) lobbyFrame.setState(JFrame.NORMAL);
        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(lobbyFrame,
                                      Bundle.getBundle().getString("user.kick"),
                                      "! ! !", JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        // Any kick-out ends the whole program once the dialog is dismissed, whatever the place.
        System.exit(0);
    }

    @Override
    public void doChatRecive(Action action) {
            ChatAction ca = (ChatAction)action;
            int target = ca.getTarget();
            // Target -1 is always shown. A seat's chat is shown only if that seat is not muted.
            if (((target >= 0) && !players[target].isMute()) || target==-1){
                bottomPanel.appendChat(ca.getChatString());
            }
        }
 
    @Override
    public void updateNullPlayerSex(char clientSex) {
        //do nothing
    }

    
    @Override
    public  void setUpdateHandId(int newHandId) {
    	
        // The previous hand id is kept before it is overwritten.
        oldHandId=getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }

    
    @Override
    public void refreshHanddId() {
    	 // Only the top-left 100x40 area is repainted.
    	 owner.repaint(0, 0,100, 40);
    }
   
    @Override
    public  int getOldHandId() {  	
		return oldHandId;    	
    }

     @Override
     public  void setOldHandId(int old_HandId) {
         oldHandId = old_HandId;
     }

    private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
    private static Bot[][] botsArr;

    @Override
    public Rectangle getHandIdBounds() {
        return handIdBounds;
    }

   @Override
   public boolean isWaitingForResponse() {
        // Always false, whatever setWaitingForResponse was given.
        return false;
    }

    private String title;

	@Override
	public void setTitle(String title) {   

 		this.title = title;
	}

	@Override
	public String getTitle() {
		return title;
	}

    @Override
    public String getClientPlayerName() {
        return playerModel == null ? "" : playerModel.getName();
    }

    @Override
    public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();
        // Falls back to 128 when the client has no seat.
        return (playerNo>=0 && players[playerNo] != null) ? players[playerNo].getPlayerState() : 128;
    }

    @Override
    public void setPlayerModel(PlayerModel model) {
        System.out.println("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }

    @Override
    public void setClientPlayerState(int state) {
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }
    
    public int getClientPlayerPos() {
        return 0;
    }
    private boolean isMaximized=false;


	@Override
	public boolean isMaxMode()  {
		
		return isMaximized;
	}
	
	public void setMaxMode()  {
        playerModel.set_maxMode(isMaximized);
	}
	

	static int counterNextGame = 8;
    private static int _counterMoves = -1;
    private static int _counterTimeBank = -1;
    static int disProt = -1;
    private static boolean flagTimerRun = false;
    
    // Counts down the move, next-game and time-bank counters once a second while the timer runs.
    private class ClockThread implements Runnable{

        @Override
        public void run() {
            // The counters are static, so every model shares one countdown, and the loop ends at
            // the next tick after flagTimerRun turns false.
            while (flagTimerRun) {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                
                _counterMoves--;
                // The move counter is clamped at zero rather than going negative.
                if (_counterMoves < 0) _counterMoves = 0;

                // Counts down to -1 and stops there, so the starting value of 8 reaches -1 after
                // nine ticks.
                if (counterNextGame >= 0) counterNextGame--;
                
                // The time bank drains only while disProt is positive and time is left.
                if (disProt > 0 && _counterTimeBank > 0) 
                    _counterTimeBank--;
                
            	
            }
        }
    }
    
    
    @Override
    public double[] getMaxDimension() {
    	double tempH  =0;
		double tempW  = 0;

    tempH  = ClientRoom.screenSize.height;
    tempW  = ClientRoom.screenSize.width;

       // scale factors relative to the 800x600 base layout
       return new double[]{tempW/800d,tempH/600d};
    }
}
