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

/**
 * Client side model of a pool rummy table: handles player actions, seating,
 * state updates, hand id and window handling, along with a background clock.
 */
public class ClientPoolRummyModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientPoolRummyModel.class.getName());

	protected PoolRummyRoomSkin skin;

	private boolean isMaximized = false;
	private String title;

	static int counterNextGame = 60;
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
			System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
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
			}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = " + ba);
			int no = ba.getTarget();
			playerPos = no;
		}

	}

	protected void setSayMessage(int playerNo, int actionID) {
	}

	public void doUpdateStates(int[] st) {
		try {
		// Assumes st has no more entries than players; an extra index or a null seat throws, which
		// the catch below only logs, and the rest of the array is then left unapplied.
		for (int i = 0; i < st.length; i++) {
			System.out.println("[" + i + "] = " + st[i]);
			// A seat state of -1 must go with an empty (null) player model and any other value
			// with a seated player; mismatched entries are logged and skipped.
			if (players[i].isNullPlayer() && st[i] != -1) {
				System.out
					.println("!!! Have action with ID != -1, but player model is NullPlayer");
				continue;
			}
			if (!players[i].isNullPlayer() && st[i] == -1) {
				System.out
					.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				continue;
			}
			// Unchanged states are skipped so a seat is only refreshed when its state actually
			// changes.
			if (players[i].getPlayerState() == st[i])
				continue;
			if (players[i].getPlayerState() == st[i])
				continue;
			players[i].setPlayerState(st[i]);
			players[i].refresh();
			}
		} catch (Exception e) {
			System.out.println ("EEEEEXXXXXXXXX = " + e);
		}
	}

	public void startNewHand() {
		if (PlayerStatus.isActive(getClientPlayerState()))
			bottomPanel.cardShowButton();
	}

	public void doJoin(Action action) {
		if (!(action instanceof PlayerJoinAction))
			return;
		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel pm = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();
		// For another player a null model leaves the seat null, so the refresh call right after
		// throws for that case.
		if (!me) {
			players[pos] =
				pm == null
					? null
					: new ClientPlayerController(pm, skin, owner, pos);
			players[pos].refresh();
		} else {
			players[pos] = new ClientPlayerController(pm, skin, owner, pos);
			System.out.println(
				"Getting Player Model "
					+ pm
					+ "  Sitting at "
					+ (pos) +" owner pos ="+owner.getPlayerNo());
			// Only when the joining seat is this client's own seat are the client state and bottom
			// panel updated.
			if (isPlayerNo(pos)) {
				System.out.println("STATE is = " + pm.getState());
				setClientPlayerState(pm.getState());
				bottomPanel.haveJoin(pm.getAllInCount());

			}
			players[pos].refresh();
			playerModel = pm;
				setWaitingForResponse(false);
		}

	}

public void doAcceptingChange(TableServerAction action) {
System.out.println("doAcceptingChange action target = "+ action.getTarget());
// A target of 0 sets the waiter count to 1 and a target of 1 sets it to 0.
owner.clientRoom.setWaiterCount (1-action.getTarget());

int wc = owner.clientRoom.getWaiterCount();
System.out.println("Waiters count = "+wc);

}

	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info ( "doLeave getTarget = " + action.getTarget ());
		// Out of range, null or already empty seats are ignored, so a repeated leave does nothing.
		if (pos < 0 || pos >= players.length || players[pos]==null || players[pos].isNullPlayer()) return;
		if (isPlayerNo(pos)) {
			System.out.println("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}
		// The freed seat gets an empty controller rather than null, which keeps later isNullPlayer
		// checks on this seat valid.
		players[pos] =
			new ClientPlayerController(
				skin,
				pos,
				owner,
				playerModel == null ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();

	}

	public void doSetCur(int no) {
		// Every seated player other than no is deselected first; a negative no only deselects and
		// then returns.
		for (int i = 0; i < players.length; ++i)
			if (!players[i].isNullPlayer() && no != i)
				players[i].setSelected(false);
		if (no < 0 || players[no] == null)
			return;
		players[no].setSelected(true);
	}

	
public void doKickOut(int place) {
JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
if (lobbyFrame.getState() != JFrame.NORMAL) lobbyFrame.setState(JFrame.NORMAL);
lobbyFrame.toFront ();
       JOptionPane.showMessageDialog(lobbyFrame,
          Bundle.getBundle().getString("user.kick"), 
          "! ! !", 
          JOptionPane.ERROR_MESSAGE
       );
       lobbyFrame.dispose();
       // Kicking out ends the whole process once the dialog is closed.
       System.exit(0);
       
}

	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// A target of -1 is shown unconditionally; a seat's chat is shown only if that player is
		// not muted.
		if ((target >= 0 && !players[target].isMute()) || target == -1)
			bottomPanel.appendChat(ca.getChatString ());
	}

	public void updateNullPlayerSex(char c){
		
	}
	

	public void setUpdateHandId (int newHandId) {
		// The current id is kept as the old one before it is replaced.
		oldHandId = getHandId ();
		setHandId (newHandId);
		refreshHanddId ();
	}

	public void refreshHanddId () {
		
	    // Repaints only the top left 100 by 40 area where the hand id is drawn.
	    owner.repaint (0, 0, 100, 40);
	}
	
	public int getOldHandId () {
		return oldHandId;
	}

	public void setOldHandId(int old_HandId) {
		oldHandId = old_HandId;
	}

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}

	public boolean isWaitingForResponse () { return false; }

	public void placeOccupied(Action action) {
		System.out.println("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	public void setTitle(String s) {
		title = s;
	}

	public String getTitle() {
		return title;
	}

	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}
	
	public int getClientPlayerState() {
		int t = owner.getPlayerNo();
		if (t >= 0 && players[t] != null)
			return players[t].getPlayerState();
		// 128 is the state returned when this client has no seat or the seat is null.
		return 128;
	}

	public void setPlayerModel(PlayerModel pm) {
		System.out.println("Setting Player Model "+pm);
		updateNullPlayerSex(pm.getSex ());
		playerModel = pm;

	}

	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos () {return 0;
	}

	public boolean isMaxMode() {
		return isMaximized;
	}
	
	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	public double[] getMaxDimension() {
		double tempW;
		double tempH;
		double []res = new double[2];
		tempH = ClientRoom.screenSize.height;
		tempW = ClientRoom.screenSize.width;
		// Scale factors against an 800 by 600 base; a 1600 by 1200 screen gives 2.0 and 2.0.
		res[0]=tempW/800;
		res[1]=tempH/600;
		return res;
	}

	/**
	 * Ticks the move, next-game and time-bank counters once a second while the timer runs.
	 */
	private class ClockThread implements Runnable {

		public void run() {
			while (ClientPoolRummyModel.flagTimerRun) {
				try{
				Thread.currentThread ().sleep (1000);
				} catch (Exception e){e.printStackTrace();}
				// The move counter only counts down while no winner is set (_winnerPos == -1) and
				// is held at zero, never going negative.
				if (_winnerPos == -1)
				_counterMoves--;
				if (_counterMoves < 0)
					_counterMoves = 0;
				// The next-game counter stops at -1: once it reaches -1 it is left unchanged. From
				// 60 it reaches 0 after 60 ticks.
				if (counterNextGame >= 0)
					counterNextGame--;
				// The time bank counts down only while disProt is positive and stays at zero once
				// it gets there.
				if (disProt > 0 && _counterTimeBank > 0) {
					_counterTimeBank--;
				}
			}
		}
	}

}
