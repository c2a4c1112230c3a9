/*
 * Client-side table model for a two-seat Gin tournament table. It receives server actions (bet
 * requests, last moves, joins, leaves, chat, kick-outs) and sends each one either to the bottom
 * panel or to the per-seat controllers in the inherited players array. getRoundResult parses
 * delimited round and final-result strings, draws them at fixed coordinates multiplied by maxWidth
 * and maxHeight, and appends one HTML row for the client's seat to gameHistString. Several fields
 * are static and shared by every instance, including the seat names, _pos and the move counter
 * that ClockThread counts down.
 */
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
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class  ClientGinTournyModel extends ClientCasinoModel{
	
	static Logger _cat = Logger.getLogger(ClientGinTournyModel.class.getName());
	
	/**
	 * Multipliers applied to coordinates laid out for an 800x600 base, so with maxWidth 1.6 the
	 * column at 485 lands at x=776; getMaxDimension returns ratios of this form.
	 */
	double maxWidth, maxHeight;
	
	protected GinTournyRoomSkin skin;
	/**
	 * Accumulates HTML table rows; addGameHistory becomes true after one row is added, and while
	 * it stays true no further row is appended.
	 */
	private String gameHistString ="";
	private Boolean addGameHistory=false;
	private boolean isMaximized = false;
	private String title;
	/**
	 * Looked up by the seat number parsed from field 1 of each player's round string.
	 */
	static ArrayList<String> players_name;
	/**
	 * Seat (0 or 1) whose figures are written into the game history.
	 */
	private static int _pos;
	/**
	 * Counted down once per second by ClockThread while flagTimerChange is true.
	 */
	private static int _counterMoves;
	private static boolean flagTimerRun;
	private static boolean flagTimerChange;
	
	/**
	 * Stays -1 until setUpdateHandId records a previous hand id.
	 */
	int oldHandId= -1;
    /**
     * Holds the target of the most recent LastMoveAction.
     */
    static int playerPos;
    
	private static Rectangle handIdBounds;


	/**
	 * currentRoundResult must contain two '|'-separated parts, each with at least seven
	 * apostrophe-separated fields, or indexing throws. Field 0 and fields 3–4 go into history,
	 * fields 2–5 are drawn as lines, field 1 is the seat and field 6 is the win-type code.
	 */
	private void getRoundResult(String currentRoundResult, String finalResult,
			JComponent c, Graphics g) {
		String[] roundParts = currentRoundResult.split("\\|");
		String[] firstPlayerFields = roundParts[0].split("\\'"), secondPlayerFields =  roundParts[1].split("\\'");

		String typeOfWin=null ;
		// Only a seat value of "0" in the first part (and "1" in the second) is drawn, so seat 0
		// always uses column x=485 and seat 1 column x=575.
		if(firstPlayerFields[1].equals("0")) {
			int player1 = Integer.parseInt(firstPlayerFields[1]);
			g.drawString(players_name.get(player1), (int)(485 * maxWidth), (int)(245 * maxHeight));// name
			g.drawString(firstPlayerFields[2], (int)(485 * maxWidth), (int)(263 * maxHeight));
			g.drawString(firstPlayerFields[3], (int)(485 * maxWidth), (int)(278 * maxHeight));
			g.drawString(firstPlayerFields[4], (int)(485 * maxWidth), (int)(292 * maxHeight));
			g.drawString(firstPlayerFields[5], (int)(485 * maxWidth), (int)(307 * maxHeight));

		}
		if(secondPlayerFields[1].equals("1")) {
			int player2 = Integer.parseInt(secondPlayerFields[1]);
			g.drawString(players_name.get(player2), (int)(575 * maxWidth), (int)(245 * maxHeight));
			g.drawString(secondPlayerFields[2], (int)(575 * maxWidth), (int)(263 * maxHeight));
			g.drawString(secondPlayerFields[3], (int)(575 * maxWidth), (int)(278 * maxHeight));
			g.drawString(secondPlayerFields[4], (int)(575 * maxWidth), (int)(292 * maxHeight));
			g.drawString(secondPlayerFields[5], (int)(575 * maxWidth), (int)(307 * maxHeight));
		}

		/**
		 * type of win
		 */
		if(!firstPlayerFields[6].isEmpty()) {
			// Maps codes 0–5 to labels; any other non-empty code leaves typeOfWin null.
			if(firstPlayerFields[6].equals("0")) {
				typeOfWin="Gin";
			}else if(firstPlayerFields[6].equals("1")) {
				typeOfWin="Knock";
			}else if(firstPlayerFields[6].equals("2")) {
				typeOfWin="Undercut";
			}else if(firstPlayerFields[6].equals("3")) {
				typeOfWin="Draw";
			}else if(firstPlayerFields[6].equals("4")) {
				typeOfWin="TimeOut";
			}else if(firstPlayerFields[6].equals("5")) {
				typeOfWin="Player Left";
			}
			// The same win-type label is shown under both columns.
			g.drawString(typeOfWin, (int)(485 * maxWidth), (int)(320 * maxHeight));
			g.drawString(typeOfWin, (int)(575 * maxWidth), (int)(320 * maxHeight));
		}
		if(finalResult!=null) {
			// finalResult fields are the winning seat, two scores, and line bonuses as "a-b~c-d",
			// where the part after '-' on each side of '~' is that seat's bonus.
			String[] result = finalResult.split("\\'");
			String[] lineBonus=result[3].split("\\~");
			String[] ply1LineBonus = lineBonus[0].split("\\-");
			String[] ply2LineBonus = lineBonus[1].split("\\-");
			if(result[0].equals("0")) {
				g.drawString(result[1], (int)(485 * maxWidth), (int)(352 * maxHeight));
				g.drawString(result[2], (int)(485 * maxWidth), (int)(365 * maxHeight));
				g.drawString(ply1LineBonus[1], (int)(485 * maxWidth), (int)(382 * maxHeight));
				// Example: "0'25'100'x-20~y-5" gives totalWin 25+100+20-5 = 140, shown only in the
				// winner's column.
				int totalWin= Integer.parseInt(result[1])+Integer.parseInt(result[2])+Integer.parseInt(ply1LineBonus[1])-Integer.parseInt(ply2LineBonus[1]);
				g.drawString(totalWin+"", (int)(485 * maxWidth), (int)(393 * maxHeight));
				// The losing column shows zeros for both scores but still shows its own line
				// bonus.
				g.drawString("0", (int)(575 * maxWidth), (int)(352 * maxHeight));
				g.drawString("0", (int)(575 * maxWidth), (int)(365 * maxHeight));
				g.drawString(ply2LineBonus[1], (int)(575 * maxWidth), (int)(382 * maxHeight));
				// A row is added only when the winner is the client's seat and no row has been
				// added yet.
				if(_pos==0 && !addGameHistory) {
					gameHistString+="<tr bgcolor='#F8E0E0'>"+
							"<td width='2%' height='22'>"+firstPlayerFields[0]+"</td>"+
							"<td width='5%' height='32'>"+firstPlayerFields[3]+"</td>"+
							"<td width='5%' height='32'>"+firstPlayerFields[4]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+result[1]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+result[2]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+ply1LineBonus[1]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
							"</tr>";
					addGameHistory=true;
				}
			}else if(result[0].equals("1")) {
				g.drawString("0", (int)(485 * maxWidth), (int)(352 * maxHeight));
				g.drawString("0", (int)(485 * maxWidth), (int)(365 * maxHeight));
				g.drawString(ply1LineBonus[1], (int)(485 * maxWidth), (int)(382 * maxHeight));
				g.drawString(result[1], (int)(575 * maxWidth), (int)(352 * maxHeight));
				g.drawString(result[2], (int)(575 * maxWidth), (int)(365 * maxHeight));
				g.drawString(ply2LineBonus[1], (int)(575 * maxWidth), (int)(382 * maxHeight));
				// Mirror of the seat-0 case: seat 1's bonus is added and seat 0's is subtracted.
				int totalWin= Integer.parseInt(result[1])+Integer.parseInt(result[2])+Integer.parseInt(ply2LineBonus[1])-Integer.parseInt(ply1LineBonus[1]);
				g.drawString(totalWin+"", (int)(575 * maxWidth), (int)(393 * maxHeight));
				if(_pos==1 && !addGameHistory) {
					gameHistString+="<tr bgcolor='#F8E0E0'>"+
							"<td width='2%' height='22'>"+secondPlayerFields[0]+"</td>"+
							"<td width='5%' height='32'>"+secondPlayerFields[3]+"</td>"+
							"<td width='5%' height='32'>"+secondPlayerFields[4]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+result[1]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+result[2]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+ply2LineBonus[1]+"&nbsp;</td>"+
							"<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
							"</tr>";
					addGameHistory=true;
				}
			}
		}else {
			// With no final result the row keeps the round fields and leaves the three score cells
			// blank.
			if(_pos==0 && !addGameHistory) {
				gameHistString+="<tr bgcolor='#F8E0E0'>"+
						"<td width='2%' height='22'>"+firstPlayerFields[0]+"</td>"+
						"<td width='5%' height='32'>"+firstPlayerFields[3]+"</td>"+
						"<td width='5%' height='32'>"+firstPlayerFields[4]+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
						"</tr>";
				addGameHistory=true;
			}else if(_pos==1 && !addGameHistory) {
				gameHistString+="<tr bgcolor='#F8E0E0'>"+
						"<td width='2%' height='22'>"+secondPlayerFields[0]+"</td>"+
						"<td width='5%' height='32'>"+secondPlayerFields[3]+"</td>"+
						"<td width='5%' height='32'>"+secondPlayerFields[4]+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+"&nbsp;</td>"+
						"<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
						"</tr>";
				addGameHistory=true;
			}
		}
	}


	/**
	 * Id 200 opens a new bet request, while 201–205 and 210 are answered through requestAnswer;
	 * any other id is ignored. A LastMoveAction only records its target in playerPos.
	 */
	public void doBetting(Action action) {

		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = " +brq + " Id=" + brq.getId());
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

				bottomPanel.requestAnswer( brq);
				break;
					
			}
		} else if (action instanceof LastMoveAction) {
			LastMoveAction lastMove = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = " +lastMove);
			int no = lastMove.getTarget();
			
			playerPos = no;
		}

	}

	
	/**
	 * Does nothing, so no say-message is shown for a player's action.
	 */
	protected void setSayMessage(int playerNo, int actionID) {
	}
 

	/**
	 * states is indexed like players, with -1 marking an empty seat. If emptiness and -1 disagree,
	 * the mismatch is only printed; otherwise the seat is updated and refreshed when its state
	 * differs. Any exception, such as states being longer than players, is printed and stops the
	 * loop, leaving earlier seats already updated.
	 */
	public void doUpdateStates(int[] states) {
		try {
			System.out.println("doUpdateStates(int[] states)");
			System.out.println("players.length = " + players.length);
			for (int i = 0; i < states.length; i++) {
				System.out.println("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1)
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
				else if (!players[i].isNullPlayer() && states[i] == -1)
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				else if ((players[i].getPlayerState() != states[i] && (players[i].getPlayerState() != states[i]))) {
						players[i].setPlayerState(states[i]);
						players[i].refresh();
				}
			}
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = " +e);
		}
		
	}

	    public void startNewHand(){
			// The card button appears only while the client's seat is active according to
			// PlayerStatus.
			if(PlayerStatus.isActive(getClientPlayerState()))
	        bottomPanel.cardShowButton();
	    	  
	    }
	    
	    /**
	     * For another player, a null model stores null in the seat. For the client, the client
	     * state and the bottom panel are synced only when the seat matches the client's number,
	     * then playerModel is replaced and the waiting flag cleared.
	     */
	    public void doJoin(Action action) {   
    	if(!(action instanceof PlayerJoinAction))
    		return;
			PlayerJoinAction joinAction = (PlayerJoinAction)action; 
		
			int pos = action.getTarget();
			PlayerModel joinedPlayer = joinAction.getPlayer();
			boolean me = ((PlayerJoinAction) action).isMe();
			if (!me) {
				players[pos] = (joinedPlayer == null) ? null : new ClientPlayerController(joinedPlayer, skin, owner, pos);
                if (players[pos] != null)
                	players[pos].refresh();
			} else {
				players[pos] = new ClientPlayerController(joinedPlayer,skin, owner, pos);
                
                System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo()); 
				if (isPlayerNo(pos)) {
					System.out.println("STATE is = " +joinedPlayer.getState());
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
		// Target 0 gives a waiter count of 1 and target 1 gives 0.
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);
	}

	/**
	 * Ignores out-of-range, null or already empty seats. When the leaving seat is the client's,
	 * its state is copied and the room is closed before the seat is replaced by an empty
	 * controller whose sex comes from playerModel, or ' ' when there is none.
	 */
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " +action.getTarget());
		if (pos >= 0 && pos < players.length && players[pos]!=null && !players[pos].isNullPlayer()) {
			if (isPlayerNo(pos)) {
				
				System.out.println("STATE is = " +players[pos].getState());
				setClientPlayerState(players[pos].getState());				
				owner.clientRoom.closeRoom();
			}
			players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex());
			players[pos].clear();
			players[pos].refresh();
		}
	}

	/**
	 * Deselects every other occupied seat, then selects seat no; a negative no leaves all seats
	 * unselected.
	 */
	public void doSetCur(int no) {

		for (int i = 0; i < players.length; i++) {
			if (!players[i].isNullPlayer() && no != i) {
				players[i].setSelected(false);
			}
		}
		if (no >= 0 && players[no] != null) {
			players[no].setSelected(true);
		}
		
	}

	/**
	 * Brings the lobby frame back to normal size, shows the localized kick message in a modal
	 * dialog, then disposes the frame and ends the JVM.
	 */
	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		
		if (lobbyFrame.getState() != Frame.NORMAL)
			lobbyFrame.setState(Frame.NORMAL);

		lobbyFrame.toFront();
		String strMsg = Bundle.getBundle().getString("user.kick");
		JOptionPane.showMessageDialog(lobbyFrame, strMsg, "! ! !",
				JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}

	public void doChatRecive(Action action) {

		ChatAction chatAction = (ChatAction)action;
		
		int target = chatAction.getTarget();
		// && binds tighter than ||, so a broadcast (-1) is always shown and a seat's message is
		// shown unless that seat is muted.
		if ( target >= 0 && !players[target].isMute()
				|| target == -1 ) {
			bottomPanel.appendChat(chatAction.getChatString());
		}

	}
	
	
	public void setUpdateHandId(int newHandId){
			// The current id must be saved before setHandId overwrites it; the repaint then covers
			// only the 100x40 top-left area.
			oldHandId = getHandId();
			setHandId(newHandId);
			refreshHanddId();		
	}
	
	public void refreshHanddId(){
		owner.repaint(0, 0, 100, 40);
	}
	
	public int getOldHandId(){
		return oldHandId;
	}
	
	public void setOldHandId(int old_HandId){
		oldHandId = old_HandId;
	}
	
	public Rectangle getHandIdBounds(){
		return handIdBounds;
	}
	
	public boolean isWaitingForResponse() {
		
		// Always false, whatever setWaitingForResponse was given.
		return false;
	}


	public void placeOccupied(Action action) {
		System.out.println("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
		
	}	
	
	/**
	 * Ticks once per second while flagTimerRun is true, lowering _counterMoves only while
	 * flagTimerChange is true and never below 0; starting at 3 it reaches 0 after three ticks and
	 * stays there.
	 */
	private class ClockThread implements Runnable{

		public void run() {
			while(flagTimerRun){
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(flagTimerChange){
					_counterMoves--;
					if(_counterMoves<0)
						_counterMoves = 0;
				}
			}
		}
		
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
		// Returns 128 when the client has no valid seat number or the seat is empty.
		return (playerNo >= 0 && players[playerNo] != null) ?  players[playerNo].getPlayerState() : 128;
	}

	@Override
	public void setPlayerModel(PlayerModel playerModel) {
		System.out.println("Setting Player Model " + playerModel);
        // The placeholder seats' sex is updated before the model is stored; a null playerModel
        // throws at getSex.
        updateNullPlayerSex(playerModel.getSex());
        this.playerModel = playerModel;
	}
	

	@Override
	 public void setClientPlayerState(int state) {
		// Requires playerModel to be set, and the bottom panel is updated with the same state.
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos(){
		// Always reports seat 0, independent of owner.getPlayerNo().
		return 0 ;
	}
		
	public boolean isMaxMode() {
		return isMaximized;
	}
	
	
	public void setMaxMode() {
		// Passes the current isMaximized flag to the player model.
		playerModel.set_maxMode(isMaximized);
	}

	public double[] getMaxDimension(){
		ClientRoom clientRoom = owner.clientRoom;
		double tempH = ClientRoom.screenSize.height;
		// A 1280x1024 screen gives {1.6, about 1.707}; the height is read into a double first so
		// the division is not integer division.
		return new double[]{ClientRoom.screenSize.width / 800.0, tempH / 600};
	}

}
