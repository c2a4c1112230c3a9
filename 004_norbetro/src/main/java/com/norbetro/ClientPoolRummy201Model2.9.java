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

public class ClientPoolRummy201Model2 extends ClientCasinoModel {
	static Logger _cat = Logger.getLogger(ClientPoolRummy201Model2.class.getName());
	protected PoolRummy201_2RoomSkin skin;
	private boolean isMaximized = false;
	private String title;
	static int counterNextGame = 10;
	private static int _winnerPos = -1;
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	static int disProt = -1;
	private static boolean flagTimerRun = false;	
	int oldHandId = -1;
	
	static int playerPos;
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = " + brq+ " Id=" + brq.getId());
			switch (brq.getId()) {
				case 200 : {
					bottomPanel.getBetRequest(brq);
					break;
				}
				case 201 :
				case 202 :
				case 203 :
				case 204 :
				case 205 :
				case 210 : {
					bottomPanel.requestAnswer(brq);				
					break;
				}
			}
		} 
		else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = " + ba);
			int no = ba.getTarget();
			playerPos = no;
		}
	}
	

	protected void setSayMessage(int playerNo, int actionID) {
	}
	
	public void doUpdateStates(int[] states) {
		try {
			for (int i = 0; i < states.length; i++) {				
				System.out.println("[" + i + "] = " + states[i]);
				// A state of -1 marks an empty seat; a mismatch with the seat's null-player flag
				// is only logged and the seat is left unchanged.
				if (players[i].isNullPlayer() && states[i] != -1) {
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
				} else if (!players[i].isNullPlayer() && states[i] == -1) {
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				} else if (players[i].getPlayerState() == states[i]
						|| players[i].getPlayerState() == states[i])
					continue;
				else {
					players[i].setPlayerState(states[i]);	
					players[i].refresh();
				}
			}
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = " + e);
		}
	}

	public void startNewHand() {
				
		if (PlayerStatus.isActive(getClientPlayerState())) {			
			bottomPanel.cardShowButton();
			
		}
	}

	public void doJoin(Action action) {
		if (!(action instanceof PlayerJoinAction))
			return;
		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();
		if (!me) {
			// A join for another seat may carry a null model, which leaves that slot null; the
			// refresh on the next line is then called on null.
			players[pos] = joinedPlayer == null
					? null
					: new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();
		} else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			System.out.println("Getting Player Model "
					+ joinedPlayer
					+ "  Sitting at "
					+ pos
					+ " owner pos ="
					+ owner.getPlayerNo());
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
	public void doAcceptingChange(TableServerAction action) {
		
		System.out.println("doAcceptingChange action target = " + action.getTarget());
		// The waiter count is set to 1 minus the target, so a target of 0 gives 1 and a target of
		// 1 gives 0.
		owner.clientRoom.setWaiterCount(1- action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);
	}
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		// Leaves for seats that are out of range, null or already empty are ignored.
		if (pos < 0
				|| pos >= players.length
				|| players[pos] == null
				|| players[pos].isNullPlayer())
			return;

		// When the seat being vacated is this client's own, its last state is copied to the client
		// model before the room is closed.
		if (isPlayerNo(pos)) {
			System.out.println("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}

		// The freed seat gets an empty controller using the client's sex, or a blank character
		// when no client model is set.
		players[pos] =
			new ClientPlayerController(
				skin,
				pos,
				owner,
				playerModel == null
					? ' '
					: playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	public void doSetCur(int no) {
		for (int i = 0; i < players.length; i++) {
			// Empty seats are skipped, so only occupied seats lose the selection.
			if (!players[i].isNullPlayer() && no != i)
				players[i].setSelected(false);
		}

		// A negative number clears every selection without selecting a seat.
		if (no >= 0 && players[no] != null)
			players[no].setSelected(true);
	}

	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if(lobbyFrame.getState() != Frame.NORMAL){
			lobbyFrame.setState(Frame.NORMAL);
		}
		lobbyFrame.toFront();
	
		JOptionPane.showMessageDialog(lobbyFrame,
			Bundle.getBundle().getString("user.kick"), "! ! !",
			JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
			// The whole client process exits after the kick message is dismissed.
			System.exit(0);
	}

	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// Target -1 is a message with no sending seat and is always shown; seat messages are shown
		// only when that seat is not muted.
		if ((target >= 0 && !players[target].isMute()) || target == -1)
			bottomPanel.appendChat(ca.getChatString());
	}

	public void updateNullPlayerSex(char clientSex) {};
	
	public void setUpdateHandId(int newHandId){
		// The previous hand id is saved before the new one replaces it, so getOldHandId still
		// returns the id of the hand that just ended.
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();		
	}
	
	
	public void refreshHanddId() {		
		// Only the top-left strip where the hand id is drawn is repainted.
		owner.repaint(0,0, 100, 40);
	}
	
	public int getOldHandId(){
		return oldHandId;
	}	
	
	public void setOldHandId(int old_HandId){
		oldHandId = old_HandId;
	}
	private static Rectangle handIdBounds = new Rectangle(0,0,130,30);
	public Rectangle getHandIdBounds(){
		return handIdBounds;
	}	
	
	public boolean isWaitingForResponse() {		
		return false;
	}

	public void placeOccupied(Action action) {
		System.out.println("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle() {
		return title;
	}
	
	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}
	
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null)
			return players[playerNo].getPlayerState();
		else
			return 128;
	}
		
	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}
	
	public void setClientPlayerState(int state) {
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
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;		
		// Scale factors relative to an 800x600 layout; on a 1600x1200 screen both are 2.0.
		return new double [] {tempW / 800.00, tempH / 600.00};
	}
	
	// Counts the move, next-game and time-bank counters down once a second.
	private class ClockThread implements Runnable {
		
		public void run() {
			// The loop runs until flagTimerRun is cleared; the flag is checked only once a second,
			// so stopping can lag by up to a second.
			while (flagTimerRun) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The move counter is frozen while a winner position is set; otherwise it drops by
				// one each second and is clamped at zero below.
				if(_winnerPos == -1)
				_counterMoves--;
				if (_counterMoves < 0)
					_counterMoves = 0;
					
				// Because the test is >= 0, the next-game counter can reach -1 and stops there, so
				// -1 is the value that means it has run out.
				if (counterNextGame >= 0)			
				counterNextGame--;
				// The time bank only drains while disProt is positive and the bank still has
				// seconds left, so it never goes below zero here.
				if (disProt>0 && _counterTimeBank > 0)
					_counterTimeBank --; 
				
			}
		}
	}	

}
