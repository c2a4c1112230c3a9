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

public class ClientPoolRummyModel2 extends ClientCasinoModel
{
   static Logger _cat = Logger.getLogger(ClientPoolRummyModel2.class.getName());
   protected PoolRummy2RoomSkin skin;

   private boolean isMaximized = false;
   private String title;
	static int counterNextGame	= 60;
	private static int _winnerPos = -1;
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	  static int disProt = -1;
	    private static boolean flagTimerRun = false;

	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction)action;
			System.out.println("BET REQUEST ACTION = "+brq+" Id="+brq.getId());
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
					this.bottomPanel.requestAnswer(brq);
					break;
				default:
					break;
			}
		}
		else if (action instanceof LastMoveAction)
		{
			LastMoveAction ba = (LastMoveAction)action;
			System.out.println("LAST MOVE ACTION = "+ba);
			int no = ba.getTarget();
			this.playerPos = no;
		}
	}

	protected void setSayMessage(int playerNo, int actionID) {

	}


	int oldHandId = -1;

	/**
	 * Slot i of states is matched to players[i]; -1 is expected exactly where the seat holds a
	 * null player. A mismatch is only logged and the seat is left unchanged; an array longer than
	 * players ends the loop through the catch below.
	 */
	public void doUpdateStates(int[] states) {
		try {
			for( int i=0;i<states.length;i++) {
				System.out.println("["+i+"]"+" = "+states[i]);
				if( players[i].isNullPlayer() && states[i]!=-1 ) {
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
				} else if( !players[i].isNullPlayer() && states[i]==-1 ) {
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				} else {
					// Only a differing state is written and refreshed, so repeated updates with
					// the same states cause no repaint.
					if( players[i].getPlayerState()!=states[i] &&
						players[i].getPlayerState()!=states[i] ) {
						players[i].setPlayerState(states[i]);
						players[i].refresh();
					}
				}
			}
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = "+e);
		}
	}

	public void startNewHand() {
		int state = getClientPlayerState();
		if (PlayerStatus.isActive(state))
		{
			bottomPanel.cardShowButton();
		}
	}

	////////////////////// JOIN //////////////////////////
	static int playerPos;
	public void doJoin(Action action) {
		if( !(action instanceof PlayerJoinAction) ) {
			return;
		}
		PlayerJoinAction joinAction = (PlayerJoinAction)action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction)action).isMe();
		if (!me)
		{
			// A null player model leaves the seat as null, which later seat loops must tolerate.
			players[pos] = joinedPlayer==null  ? null : new ClientPlayerController(joinedPlayer,skin,owner,pos);
			if( players[pos]!=null ) {
				players[pos].refresh();
			}
		}
		else 
		{
			players[pos] = new ClientPlayerController(joinedPlayer,skin,owner,pos);
			System.out.println("Getting Player Model "+joinedPlayer+"  Sitting at "+pos+" owner pos ="+owner.getPlayerNo());
			// Client state and the bottom panel are only updated when the joining seat is this
			// client's own position.
			if( isPlayerNo(pos) ) {
				System.out.println("STATE is = "+joinedPlayer.getState());
				this.setClientPlayerState(joinedPlayer.getState());

				this.bottomPanel.haveJoin(joinedPlayer.getAllInCount());

			}
			players[pos].refresh();
			this.playerModel = joinedPlayer;
			this.setWaitingForResponse(false);
		}
	}

	public void doAcceptingChange(TableServerAction action) {
		System.out.println("doAcceptingChange action target = "+action.getTarget());
		// A target of 0 gives a waiter count of 1 and a target of 1 gives 0.
		owner.clientRoom.setWaiterCount(1-action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = "+wc);
	}

	public void doLeave(Action action)  {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = "+action.getTarget());
		// Out-of-range, null or already empty seats are ignored, so a repeated leave for the same
		// seat does nothing.
		if( pos<0 || pos>=players.length || players[pos]==null || players[pos].isNullPlayer() ) {
			return;
		}
		// When the leaving seat is this client's own, its state is copied before the seat is
		// replaced and the room is closed.
		if( isPlayerNo(pos) ) {
			System.out.println("STATE is = "+players[pos].getState());
			this.setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}
		// The seat is refilled with an empty controller rather than null, so loops that call
		// isNullPlayer() on every seat keep working.
		players[pos] = new ClientPlayerController(skin,pos,owner,playerModel==null ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	public void doSetCur(int no) {
		for( int i=0;i<players.length;i++) {
			if( !players[i].isNullPlayer() && no!=i ) {
				players[i].setSelected(false);
			}
		}
		// A negative no only clears the selection; every non-empty seat other than no is
		// deselected first.
		if( no>=0 && players[no]!=null ){
			players[no].setSelected(true);
		}
	}

	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if( lobbyFrame.getState()!=Frame.NORMAL ) {
			lobbyFrame.setState(Frame.NORMAL);
		}
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog( lobbyFrame,
									   Bundle.getBundle().getString("user.kick"),
									   "! ! !",
									   JOptionPane.ERROR_MESSAGE
				);
		lobbyFrame.dispose();
		System.exit(0);
	}

	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// A target of -1 always shows the message; any other non-negative target shows it only
		// when that seat is not muted.
		if (target>=0 && !players[target].isMute() || target==-1 ) {
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	public void updateNullPlayerSex(char clientSex) {
	}

	public void setUpdateHandId(int newHandId){
		// The current id is kept as the old one before being replaced, so callers can compare
		// both.
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId() {
		owner.repaint(0,0,100,40);
	}

	public int getOldHandId(){
		return oldHandId;
	}
	public void setOldHandId(int old_HandId){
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
		System.out.println("Place "+action.getTarget()+" is occupied");
		setWaitingForResponse(false);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public String getClientPlayerName() {
		return playerModel==null ? "" : playerModel.getName();
	}

	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		// 128 is returned when the client has no seat or the seat is empty.
		if( playerNo>=0 && players[playerNo]!=null )
			return players[playerNo].getPlayerState();
		else
			return 128;
	}

	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model "+model);
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
	}

	public void setClientPlayerState(int state) {
		this.playerModel.setState(state);
		this.bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos() {
		return 0;
	}

	public boolean isMaxMode() {
		return this.isMaximized;
	}

	  ////////////////////// CLOCK /////////////////////////
	  private class ClockThread implements Runnable {
		/**
		 * Ticks about once a second while flagTimerRun is set; the loop exits on the first check
		 * after the flag is cleared.
		 */
		public void run() {
		    while (flagTimerRun) {

		    	try {
		    		Thread.currentThread().sleep(1000);
		    	} catch (Exception e) {
		    		e.printStackTrace();
		    	}

		    	// The move counter only runs down while no winner is set and is held at 0 instead
		    	// of going negative.
		    	if( _winnerPos==-1 ) {
			    	_counterMoves  = _counterMoves - 1;
		    	}
		    	if( _counterMoves<0 ) {
			    	_counterMoves  = 0;
		    	}

		    	// Stops at -1, since it is only decremented while still 0 or above.
		    	if( counterNextGame>=0 ) {
		    		counterNextGame--;
		    	}

		    	// The time bank only runs down while disProt is positive and stops at 0.
		    	if( disProt>0 && _counterTimeBank > 0 ) {
			    	_counterTimeBank  = _counterTimeBank - 1;
		    	}

		    }//end of while
		}//end of run()
	}

	public void setMaxMode() {
		playerModel.set_maxMode(isMaximized);
	}

	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		// Scale factors relative to an 800x600 layout; a 1600x1200 screen gives {2.0, 2.0}.
		return new double[] {tempW/800.0, tempH/600.0};
	}
}
