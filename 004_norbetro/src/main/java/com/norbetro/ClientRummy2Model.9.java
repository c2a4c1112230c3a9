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
 * Client-side state for a rummy table. Seat arrays, bottomPanel, owner and playerModel come from
 * ClientCasinoModel; this class fills and clears seats from server actions.
 */
public class ClientRummy2Model extends ClientCasinoModel {
	static Logger _cat = Logger.getLogger(ClientRummy2Model.class.getName());

	protected Rummy2RoomSkin skin;
	private boolean isMaximized = false;
	private String title;
	static int counterNextGame = 8;
	boolean showWanna = false;
	int counterWanna = 0;

	/**
	 * Timer counters are static, so every instance of this model in one process shares them and
	 * the clock thread.
	 */
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;

	static int disProt = -1;

	private static boolean flagTimerRun = false;

	int oldHandId = -1;
	
	/**
	 * Static: set by the latest LastMoveAction and shared across all tables in the process.
	 */
	static int playerPos;
	@Override
	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = "+brq+" Id="+brq.getId());
			// Id 200 opens a new bet request on the bottom panel; 201 to 205 and 210 are answers
			// to an earlier request. Any other id is dropped.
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
			{
				bottomPanel.requestAnswer(brq);
				break;
				}
			default:
				break;
			}

		}else if(action instanceof LastMoveAction){
			LastMoveAction lastMove = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = "+lastMove);
			int no =lastMove.getTarget();
			playerPos = no;
		}
	}

	@Override
	protected void setSayMessage(int playerNo, int actionID) {
		return;
	}

	/**
	 * Only seats whose state differs are updated and refreshed. A null-seat/state mismatch is
	 * logged and skipped, so it never reaches setPlayerState.
	 */
	@Override
	public void doUpdateStates(int[] states) {
		try {
			for (int i = 0; i < states.length; i++) {
				System.out.println("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1) {
					System.out
							.println("!!! Have action with ID != -1, but player model is NullPlayer");
				} else if (!players[i].isNullPlayer() && states[i] == -1) {
					System.out
							.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				} else if (players[i].getPlayerState() == states[i])
					continue;
				else if (players[i].getPlayerState() == states[i])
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
		// Another player's join with a null model stores null in the seat, so the refresh right
		// after will throw.
		if (!me) {
			players[pos] = (joinedPlayer == null ? null
					: new ClientPlayerController(joinedPlayer, skin,  owner, pos));
			players[pos].refresh();

		} else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin,
					owner, pos);

			System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at "
					+ pos + " owner pos =" + owner.getPlayerNo());
					// Only when the joined seat is this client's own seat does its state become
					// the client state and the bottom panel get the all-in count.
					if (isPlayerNo(pos)) {
						System.out.println("STATE is = "+joinedPlayer.getState());
						setClientPlayerState(joinedPlayer.getState());
						bottomPanel.haveJoin(joinedPlayer.getAllInCount());
					}
			players[pos].refresh();

			playerModel = joinedPlayer;
			setWaitingForResponse(false);
		}
	}

	public void doAcceptingChange(TableServerAction action) {
		System.out.println("doAcceptingChange action target = "
				+ action.getTarget());
		// Waiter count becomes 1 minus the target: target 0 gives 1, target 1 gives 0.
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);
	}

	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = "
				+ action.getTarget());
		

		// Out-of-range, empty or already-null seats are ignored, so a repeated leave for the same
		// seat does nothing.
		if (pos >= 0 && pos < players.length && players[pos] != null
				&& !players[pos].isNullPlayer()) {
			// The client's own seat leaving closes the room before the seat is reset.
			if (isPlayerNo(pos)) {
				
                       System.out.println("STATE is = "+players[pos].getState());
					setClientPlayerState(players[pos].getState());
					owner.clientRoom.closeRoom();
			}
			// The freed seat gets a fresh placeholder controller; its sex is taken from this
			// client's model, or a blank if none is set.
			players[pos] = new ClientPlayerController(skin, pos, owner,
					(playerModel == null ? ' ' : playerModel.getSex()));
			players[pos].clear();
			players[pos].refresh();
		}
	}

	
	public void doSetCur(int no) {
		for (int i = 0; i < players.length; i++)
			if (!players[i].isNullPlayer() && no != i)
				players[i].setSelected(false);
		if (no >= 0 && players[no] != null) {
			players[no].setSelected(true);
		}
	}

	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != JFrame.NORMAL)
			lobbyFrame.setState(JFrame.NORMAL);
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString(
				"user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);

	}

	
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction)action;
		int target = ca.getTarget();
		// Target -1 is chat with no seat and is always shown; seat chat is shown only when that
		// seat isn't muted.
		if (target >= 0 && !players[target].isMute() || target == -1) {
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	
	public void updateNullPlayerSex(char clientSex) {
	}
	
	public void setUpdateHandId(int newHandId){
		// The previous hand id is kept before the new one is stored, so it stays readable through
		// getOldHandId.
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}
	
	public void refreshHanddId(){
			// Repaints just the top-left 100x40 area where the hand id is drawn.
			owner.repaint(0,0,100,40);
	}
	
	
	public int getOldHandId() {
		return oldHandId;
	}

	public void setOldHandId(int old_HandId) {
		this.oldHandId = old_HandId;
	}
	
	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	public Rectangle getHandIdBounds() {
		return handIdBounds;
	}
	
	public boolean isWaitingForResponse() {
		return false;
	}
	
	
	
	public void placeOccupied(Action action) {
		System.out.println("Place " + action.getTarget()
				+ " is occupied");
		setWaitingForResponse(false);
	}
	
	public void setTitle(String string) {
		title = string;
	}

	public String getTitle() {
		return title;
	}

	public String getClientPlayerName() {
		return (playerModel == null ? "" : playerModel.getName());
	}

	/**
	 * With no seat, or an empty one, the fixed state 128 is returned.
	 */
	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		if (playerNo >= 0 && players[playerNo] != null){
			return players[playerNo].getPlayerState();
		}else
			return 128;
	}

	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
	}

	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	
	public int getClientPlayerPos(){
		return 0;
	}
	
	public boolean isMaxMode() {
		return isMaximized;
	};
	
	public void setMaxMode(){
		playerModel.set_maxMode(isMaximized);
	}

	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.getHeight();
		double tempW = ClientRoom.screenSize.getWidth();
		// Scale factors against an 800x600 layout: a 1600x1200 screen gives {2.0, 1.5}.
		double[] dim = { tempW / 800, tempH / 600 };
		return dim;
	}


	/**
	 * Ticks once a second while flagTimerRun is set. The move counter stops at 0, counterNextGame
	 * stops at -1, and the time bank only counts down while disProt is positive.
	 */
	private class ClockThread implements Runnable {
		public void run() {
			while (flagTimerRun) {

				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				_counterMoves--;
				if (_counterMoves < 0) {
					_counterMoves = 0;

				}
				if(counterNextGame >= 0){
					counterNextGame--;
				}

				if (disProt > 0) {
					if (_counterTimeBank > 0)
						_counterTimeBank--;
				}
				if (counterWanna > 0) {
					counterWanna--;
					// When the countdown reaches zero, the prompt is hidden.
					if (counterWanna <= 0) {
						showWanna = false;
					}
				}
			}
		}
	}

}
