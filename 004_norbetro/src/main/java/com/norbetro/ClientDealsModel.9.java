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
import java.awt.Frame;
import java.awt.Rectangle;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import org.apache.log4j.Logger;

/**
 * Client-side table model for the deals room. It applies server actions (bets, joins, leaves,
 * chat, kick-out) to the seat array and the bottom panel.
 */
public class ClientDealsModel extends ClientCasinoModel {
    static Logger _cat = Logger.getLogger( ClientDealsModel.class.getName() );
    
    protected DealsRoomSkin skin;
    private boolean isMaximized = false;
    private String title;
    /**
     * The countdown fields are static, so every instance of this model shares one clock, and
     * ClockThread changes them without synchronization.
     */
    static int counterNextGame = 60;
    
    private static int _winnerPos = - 1;
    private static int _counterMoves = -1;
    private static int _counterTimeBank = -1;
    static int disProt = -1;
    private static boolean flagTimerRun = false;

	/**
	 * Bet request id 200 is passed to getBetRequest. Ids 201 to 205 and 210 go to requestAnswer,
	 * and any other id is dropped.
	 */
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction)action;
			System.out.println("BET REQUEST ACTION = " + brq + " Id="+brq.getId());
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
				default: break;
				}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction)action;
			System.out.println("LAST MOVE ACTION = " + ba );
			int no = ba.getTarget();
			// The last move's target becomes the current playerPos. No range check is made here.
			playerPos = no;
		}		
	}

	protected void setSayMessage(int playerNo, int actionID) {}

	/**
	 * Entry i of states belongs to seat i. A state of -1 must go with a NullPlayer seat, and a
	 * mismatch is only logged. The state is written and the seat repainted only when the value has
	 * changed. Any exception, such as states being longer than players, is logged and ends the
	 * loop.
	 */
	public void doUpdateStates(int[] states){
		try {
			for (int i=0; i<states.length; i++) {
				System.out.println("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1) {
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
				} else if (!players[i].isNullPlayer() && states[i] == -1) {
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				} else {
					if (players[i].getPlayerState() != states[i]) {
						if (players[i].getPlayerState() != states[i]) {
							players[i].setPlayerState(states[i]);
							players[i].refresh();												
						}
					}
				}
			}
		} catch (Exception e) {
		    System.out.println("EEEEEXXXXXXXXX = " + e);
		}
	}
	
	public void startNewHand() {
        // The card-show button is offered only while the client's own seat is in an active state.
        if(PlayerStatus.isActive(getClientPlayerState())) {
        	bottomPanel.cardShowButton();
        }
	}


	public void doJoin(Action action) {
        if (!(action instanceof PlayerJoinAction)) {
            return;
        }
        PlayerJoinAction joinAction = (PlayerJoinAction)action;
        int pos = action.getTarget();
        
		PlayerModel joinedPlayer = joinAction.getPlayer();

        boolean me = ((PlayerJoinAction)action).isMe();

        // For another player's join, a null model leaves the seat slot null instead of holding a
        // placeholder controller.
        if (!me) {
			players[pos] = joinedPlayer == null ? null :new ClientPlayerController(joinedPlayer, skin, owner, pos);
            if (players[pos] != null) {
                players[pos].refresh();
            }
        } else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			System.out.println("Getting Player Model " + joinedPlayer
                                               + "  Sitting at " +pos 
                                              + " owner pos =" +owner.getPlayerNo());
            if (isPlayerNo(pos)) {
                System.out.println("STATE is = " + joinedPlayer.getState());
				// The client's state is taken from the joined model only when pos is the owner's
				// own seat. playerModel is replaced in both cases.
				setClientPlayerState(joinedPlayer.getState());
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
            }
            players[pos].refresh();
			playerModel = joinedPlayer;

			setWaitingForResponse(false);
        }
	}
	
	
	
	public void doAcceptingChange(TableServerAction action) {
		System.out.println("doAcceptingChange action target = " + action.getTarget());
    	// The waiter count is set to 1 minus the target, so a target of 0 gives 1 and a target of
    	// 1 gives 0.
    	owner.clientRoom.setWaiterCount(1-action.getTarget());
    	int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);
	}

	public void doLeave(Action action) {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " +action.getTarget());
        // Out-of-range, null or already empty seats are ignored, so a repeated leave does nothing.
        if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer()) {
            return;
        }
        if (isPlayerNo(pos)) {
            System.out.println("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
		    // When the owner's own seat leaves, the room is closed before the seat is reset.
		    owner.clientRoom.closeRoom();
        }
        // The vacated seat becomes an empty controller. Its sex comes from the client's model, or
        // ' ' if there is none.
        players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex());
        players[pos].clear();
        players[pos].refresh();
        
    }

	public void doSetCur(int no) {
		// Seats are assumed non-null here, and only the seat at no ends up selected. A negative no
		// clears every selection.
		for (int i=0; i<players.length; i++) {
			if (!players[i].isNullPlayer() && no != i) {
				players[i].setSelected(false);
			}
		}
		if (no >= 0 && players[no] != null) {
			players[no].setSelected(true);
		}
	}

	public void doKickOut(int place){
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
				// The lobby is restored and brought to front so the dialog is seen, then the whole
				// process exits.
				if(lobbyFrame.getState() != Frame.NORMAL){lobbyFrame.setState(Frame.NORMAL);}
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}
	
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// Parsed as (target >= 0 && not muted) || target == -1. A target of -1 always shows, while
		// muted seats and other negative targets are dropped.
		if(target >= 0 && (!players[target].isMute()) || target == -1) 
		bottomPanel.appendChat(ca.getChatString());
	}
	

	public void updateNullPlayerSex(char clientSex) {}
	
	public void setUpdateHandId(int newHandId) {
		// The previous hand id is kept before the new one is stored.
		oldHandId = getHandId() ;
		setHandId(newHandId);
		refreshHanddId();
  	}
  	
  	

	public void refreshHanddId() {
        // Only the top-left strip holding the hand id is repainted.
        owner.repaint(0, 0, 100, 40);
	}
     
	private int oldHandId = -1;
	
	
     
     public int getOldHandId() {
     	return oldHandId;
     }
     
     public void setOldHandId(int old_HandId) {
     	oldHandId = old_HandId;
     }
     
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);
	public Rectangle getHandIdBounds() {
	    return handIdBounds;
	}
	
	public boolean isWaitingForResponse() {
		return false;
	}
	public void placeOccupied(Action action) {
		System.out.println("Place "+ action.getTarget() + " is occupied");
		setWaitingForResponse(false);		
	}

	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle() {
        return this.title;
    }

	public String getClientPlayerName() {
        return playerModel == null ? "" : playerModel.getName();
	}
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
		    return players[playerNo].getPlayerState();
		// 128 is returned when the owner has no seat or the seat slot is null.
		return 128;
	}
	
	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	public void setClientPlayerState(int state) {
	    // playerModel must be set before this runs.
	    playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}
	
	public int getClientPlayerPos() {
		return 0;
	}

	
	public boolean isMaxMode() {
		return isMaximized;
	}
	
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}
	
	public double[] getMaxDimension() {
		double tempH,tempW;
		tempH = owner.clientRoom.screenSize.height;
		tempW = owner.clientRoom.screenSize.width;
		// These are scale factors against an 800x600 base. For example, a 1600x1200 screen gives
		// {2.0, 1.5}.
		double []maxD = new double[] {tempW/800d,tempH/600d};
		return maxD;
	}


	// Counts down the move, next-game and time-bank clocks once a second
	private class ClockThread implements Runnable {
		public void run() {
			// Runs until flagTimerRun becomes false, checking it once per cycle after the sleep.
			while(flagTimerRun) {
				try{
					Thread.currentThread().sleep(1000);
				}catch(Exception e){e.printStackTrace();}
				
				// The move clock counts down only while there is no winner, and is clamped at 0.
				if(_winnerPos == -1){   // game is not finished
					_counterMoves--;
				}

				if(_counterMoves < 0)_counterMoves = 0;

				if(counterNextGame > 0)counterNextGame--;


				// The time bank counts down only while disProt is positive, and stops at 0.
				if(disProt > 0) {
					if(_counterTimeBank > 0)_counterTimeBank--;
				}
			}
		}
	}
	
}
