/*
 * Client-side model of a two-seat card table. It turns server actions (joins, leaves, bet
 * requests, chat, seat-state updates, kick-outs) into updates of the inherited `players` seat
 * controllers and `bottomPanel`. `getRoundResult` parses the round and final result strings, draws
 * them at scaled coordinates and appends one HTML history row for the local seat. Static fields
 * are shared by every instance and by `ClockThread`, which counts `_counterMoves` down once per
 * second.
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
import java.awt.Graphics;
import java.awt.Rectangle;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientOklahomaGinModel1 extends ClientCasinoModel {
  static Logger _cat = Logger.getLogger(ClientOklahomaGinModel1.class.getName());

  /**
   * Scale factors applied to every base coordinate in `getRoundResult`; with both at 2.0 the point
   * 512,278 is drawn at 1024,556.
   */
  double maxWidth,maxHeight;
  protected RummyOklahomaGinRoomSkin skin;
    /**
     * HTML table rows built up across rounds; `addGameHistory` blocks further rows while it is
     * true.
     */
    private String gameHistString = "";
    private Boolean addGameHistory = false;
    private boolean isMaximized = false;

    private String title;

    /**
     * Draws one round's result into `gr` and may append a history row. `currentRoundResult` holds
     * two player segments separated by '|', each split on apostrophes; fields 2 to 4 go in the
     * left column (x 512) for player 1 and the right column (x 578) for player 2. Field 5 of
     * player 1 holds the win-type code shared by both columns.
     */
    @SuppressWarnings("deprecation")
    private void getRoundResult(String currentRoundResult, String finalResult, JComponent component, Graphics gr) {

	String[] roundParts = currentRoundResult.split("\\|");
	String[] player1Fields = roundParts[0].split("\\'");
	String[] player2Fields = roundParts[1].split("\\'");

	String typeOfWin = null;
	gr.drawString(player1Fields[2],(int)(512*maxWidth),(int)(278*maxHeight));
	gr.drawString(player1Fields[3],(int)(512*maxWidth),(int)(292*maxHeight));
	gr.drawString(player1Fields[4],(int)(512*maxWidth),(int)(307*maxHeight));
	
	gr.drawString(player2Fields[2],(int)(578*maxWidth),(int)(278*maxHeight));
	gr.drawString(player2Fields[3],(int)(578*maxWidth),(int)(292*maxHeight));
	gr.drawString(player2Fields[4],(int)(578*maxWidth),(int)(307*maxHeight));

	// An empty code skips the win-type labels, and `typeOfWin` stays null for any history row
	// written later.
	if (!player1Fields[5].isEmpty()) {
	    if (player1Fields[5].equals("0")) {
		typeOfWin = "Gin";
	    } else if (player1Fields[5].equals("1")) {
		typeOfWin = "Knock";
	    } else if (player1Fields[5].equals("2")) {
		typeOfWin = "Undercut";
	    } else if (player1Fields[5].equals("3")) {
		typeOfWin = "Draw";
	    } else if (player1Fields[5].equals("4")) {
		typeOfWin = "TimeOut";
	    } else if (player1Fields[5].equals("5")) {
		typeOfWin = "Player Left";
	    }
	    gr.drawString(typeOfWin,(int)(512*maxWidth),(int)(320*maxHeight));
	    gr.drawString(typeOfWin,(int)(578*maxWidth),(int)(320*maxHeight));
	}

	// Without a final result, only a history row with blank point cells can be written.
	if (finalResult != null) {
		
	    // `result[0]` chooses the winning side, `result[1]` and `result[2]` are its points, and
	    // `result[3]` holds two dash pairs separated by '~'. Only the part after the dash in each
	    // pair is used.
	    String[] result = finalResult.split("\\'");
	    String[] lineBonus = result[3].split("\\~");
	    String[] ply1LineBonus = lineBonus[0].split("\\-");
	    String[] ply2LineBonus = lineBonus[1].split("\\-");	    

	    if (result[0].equals("0")) {

		gr.drawString(result[1],(int)(512*maxWidth),(int)(352*maxHeight));
		gr.drawString(result[2],(int)(512*maxWidth),(int)(365*maxHeight));
		gr.drawString(ply1LineBonus[1],(int)(512*maxWidth),(int)(382*maxHeight));
		
		// Winner's total is both point fields plus own line bonus minus the other's; for
		// "0'25'10'p-5~q-3" this is 25+10+5-3 = 37.
		int totalWin = Integer.parseInt(result[1]) + Integer.parseInt(result[2]) +
		    Integer.parseInt(ply1LineBonus[1]) - Integer.parseInt(ply2LineBonus[1]);
		gr.drawString((new Integer(totalWin).toString()),(int)(512*maxWidth),(int)(393*maxHeight));

		gr.drawString("0",(int)(578*maxWidth),(int)(352*maxHeight));
		gr.drawString("0",(int)(578*maxWidth),(int)(365*maxHeight));
		gr.drawString(ply2LineBonus[1],(int)(578*maxWidth),(int)(382*maxHeight));

		// A row is only written when the winning seat equals the static `_pos`, so only that
		// seat's wins are recorded here.
		if ((_pos == 0) && (!addGameHistory)) {
		    //Add game history for player 1
		    gameHistString = gameHistString + "<tr bgcolor='#F8E0E0'>" +
			"<td width='2%' height='22'>" + player1Fields[0] + "</td>" +
			"<td width='5%' height='32'>" + player1Fields[3] + "</td>" +
			"<td width='5%' height='32'>" + player1Fields[4] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + result[1] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + result[2] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + ply1LineBonus[1] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + typeOfWin + "&nbsp;</td>" +
			"</tr>";
		    addGameHistory = true;		    
		}

	    } else if (result[0].equals("1")) {

		// Mirror of the player-1 branch: player 1's point cells show "0" and the total is drawn in
		// the right column.
		gr.drawString("0",(int)(512*maxWidth),(int)(352*maxHeight));
		gr.drawString("0",(int)(512*maxWidth),(int)(365*maxHeight));
		gr.drawString(ply1LineBonus[1],(int)(512*maxWidth),(int)(382*maxHeight));

		gr.drawString(result[1],(int)(578*maxWidth),(int)(352*maxHeight));
		gr.drawString(result[2],(int)(578*maxWidth),(int)(365*maxHeight));
		gr.drawString(ply2LineBonus[1],(int)(578*maxWidth),(int)(382*maxHeight));

		int totalWin = Integer.parseInt(result[1]) + Integer.parseInt(result[2]) +
		    Integer.parseInt(ply2LineBonus[1]) - Integer.parseInt(ply1LineBonus[1]);
		gr.drawString((new Integer(totalWin).toString()),(int)(578*maxWidth),(int)(393*maxHeight));

		if ((_pos == 1) && (!addGameHistory)){
		    //Add game history for player 2
		    gameHistString = gameHistString + "<tr bgcolor='#F8E0E0'>" +
			"<td width='2%' height='22'>" + player2Fields[0] + "</td>" +
			"<td width='5%' height='32'>" + player2Fields[3] + "</td>" +
			"<td width='5%' height='32'>" + player2Fields[4] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + result[1] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + result[2] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + ply2LineBonus[1] + "&nbsp;</td>" +
			"<td width='5%' height='32'>" + typeOfWin + "&nbsp;</td>" +
			"</tr>";		  
		    addGameHistory = true;
		}

	    }

	} else {

	    // The row uses the name and fields 3 and 4 of whichever seat `_pos` names, with the three
	    // point cells left blank.
	    if ((_pos == 0) && (!addGameHistory)){
		//Add game history for player 1
		gameHistString = gameHistString + "<tr bgcolor='#F8E0E0'>" +
		    "<td width='2%' height='22'>" + player1Fields[0] + "</td>" +
		    "<td width='5%' height='32'>" + player1Fields[3] + "</td>" +
		    "<td width='5%' height='32'>" + player1Fields[4] + "&nbsp;</td>" +
		    "<td width='5%' height='32'>" + "&nbsp;" + "</td>" +
		    "<td width='5%' height='32'>" + "&nbsp;" + "</td>" +
		    "<td width='5%' height='32'>" + "&nbsp;" + "</td>" +
		    "<td width='5%' height='32'>" + typeOfWin + "&nbsp;</td>" +
		    "</tr>";
		addGameHistory = true;			
	    } else if ((_pos == 1) && (!addGameHistory)){
		//Add game history for player 2
		gameHistString = gameHistString + "<tr bgcolor='#F8E0E0'>" +
		    "<td width='2%' height='22'>" + player2Fields[0] + "</td>" +
		    "<td width='5%' height='32'>" + player2Fields[3] + "</td>" +
		    "<td width='5%' height='32'>" + player2Fields[4] + "&nbsp;</td>" +
		    "<td width='5%' height='32'>" + "&nbsp;" + "</td>" +
		    "<td width='5%' height='32'>" + "&nbsp;" + "</td>" +
		    "<td width='5%' height='32'>" + "&nbsp;" + "</td>" +
		    "<td width='5%' height='32'>" + typeOfWin + "&nbsp;</td>" +
		    "</tr>";		  
		addGameHistory = true;
	    }
	}
    }

    /**
     * Routes a `BetRequestAction` to `bottomPanel` by its id, or records a `LastMoveAction`'s
     * target seat.
     */
    public void doBetting(Action action) {
	if (action instanceof BetRequestAction) {
	    BetRequestAction betRequest = (BetRequestAction)action;
	    System.out.println("BET REQUEST ACTION = " + betRequest + " Id=" + betRequest.getId());
	    
	    // Id 200 opens a new request; 201 to 205 and 210 are handed to `requestAnswer`; any other
	    // id is ignored.
	    switch (betRequest.getId()) {
	    case 200:
		// Have a BET request
		bottomPanel.getBetRequest(betRequest);
		break;
	    case 201:
	    case 202:
	    case 203:
	    case 204:
	    case 205:
	    case 210:
		bottomPanel.requestAnswer(betRequest);
		break;
	    }
	    
	} else if (action instanceof LastMoveAction) {
	    LastMoveAction lastMove = (LastMoveAction)action;
	    System.out.println("LAST MOVE ACTION = " + lastMove);
	    
	    // `playerPos` is static, so the last move is shared by all instances.
	    int no = lastMove.getTarget();
	    playerPos = no;
      }
    }

    protected void setSayMessage(int playerNo, int actionID) {
    }

    /**
     * Applies one state per seat, index for index with `players`. Any exception is caught and
     * printed, which also stops the remaining seats from being updated.
     */
    public void doUpdateStates(int[] states) {	
	try {
	    System.out.println("doUpdateStates(int[] states)");		    
	    	    	    
	    System.out.println("players.length = " + players.length);
	    for (int i = 0; i < states.length; i++) {
		System.out.println("[" + i + "] = " + states[i]);
		
		// An empty seat must carry -1 and an occupied seat must not; a mismatch skips that seat
		// rather than changing it.
		if (players [i].isNullPlayer() && states [i] != -1) {
		    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
		    continue;
		} 
		if (!players [i].isNullPlayer() && states [i] == -1) {
		    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
		    continue;
		}
		
		if (players [i].getPlayerState() == states [i]) {
		    continue;
		}
		
		if (players [i].getPlayerState() == states [i]) {
		    continue;
		}
		
		// Only changed states reach here, so `refresh` is not called for seats whose state is
		// unchanged.
		players [i].setPlayerState(states [i]);
		players [i].refresh();
		
	    }
	    
	} catch (Exception e) {
		System.out.println("EEEEEXXXXXXXXX = " + e);
	}
    }

    public void startNewHand() {
	// The card-show button is only offered when the local seat's state is active per
	// `PlayerStatus`.
	if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
	}
    }

    public void doJoin(Action action) {
	
	// Actions of any other type are ignored.
	if (! (action instanceof PlayerJoinAction)) return;
	
	PlayerJoinAction joinAction = (PlayerJoinAction)action;
	int pos = action.getTarget();
	PlayerModel joinedPlayer = joinAction.getPlayer();
	boolean me = ((PlayerJoinAction)action).isMe();
	if (!me) {
	    // For another player's join, a null player model leaves a null slot rather than an
	    // empty-seat controller.
	    players[pos] = joinedPlayer == null
		? null
		: new ClientPlayerController(joinedPlayer, skin, owner, pos);
	    
	    if (players[pos] != null) {
		players[pos].refresh();
	    }
	    
	} else {
	    
	    players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
	    System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());
	    // Only the local player's own seat syncs its state and passes the model's all-in count to
	    // `haveJoin`.
	    if (isPlayerNo(pos)) {
		System.out.println("STATE is = " + joinedPlayer.getState());		    
		setClientPlayerState(joinedPlayer.getState());
		int withdraw = joinedPlayer.getAllInCount();
		bottomPanel.haveJoin(withdraw);		
	    }
	    players[pos].refresh();
	    // Stored after the seat is built, so `getClientPlayerName` and `setClientPlayerState` use
	    // the new model from here on.
	    playerModel = joinedPlayer;	
	    setWaitingForResponse(false);
	}
    }
    
    public void doAcceptingChange(TableServerAction action) {
	System.out.println("doAcceptingChange action target = " + action.getTarget());
	// The waiter count is the complement of the target: target 0 gives 1, target 1 gives 0.
	owner.clientRoom.setWaiterCount(1 - action.getTarget());
	int waiterCount = owner.clientRoom.getWaiterCount();
	System.out.println("Waiters count = " + waiterCount);
    }

    public void doLeave(Action action) {
	
	int pos = action.getTarget();

	_cat.info("doLeave getTarget = " +action.getTarget());

	// Out-of-range positions and seats that are already empty are ignored.
	if (pos < 0 || pos >= players.length) {
	    return;
	}
	
	if (players[pos] == null || players[pos].isNullPlayer()) {
	    return;
	}
	
	// When the local player leaves, the final state is saved before the room is closed.
	if (isPlayerNo(pos)) {
	    System.out.println("STATE is = " + players[pos].getState());	
	    setClientPlayerState(players[pos].getState());
	    owner.clientRoom.closeRoom();
	}
	
	// The seat is replaced by an empty controller carrying the client's sex, or ' ' when no model
	// is known.
	players[pos] = new ClientPlayerController(skin, pos, owner,
						  playerModel == null ? ' ' : playerModel.getSex());
	players[pos].clear();
	players[pos].refresh();
    }
    
    /**
     * Deselects every occupied seat except `no`, then selects `no`; passing -1 leaves no seat
     * selected.
     */
    public void doSetCur(int no) {
	for (int i = 0; i < players.length; i++) {
	    if (players[i].isNullPlayer())
		continue;
	    if (no != i) {
		players[i].setSelected(false);
	    }
	}
	
	if (no >= 0 && players[no] != null) {
	    players[no].setSelected(true);
	}
    }
   

    /**
     * Static, so it is shared by all instances; it decides which seat's row `getRoundResult`
     * records.
     */
    private static int _pos;

  public void doKickOut(int place) {
    JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
    if (lobbyFrame.getState() != JFrame.NORMAL) {
      lobbyFrame.setState(JFrame.NORMAL);
    }
    lobbyFrame.toFront();
    // The dialog is modal, so the frame is disposed and the JVM exits only after the user
    // dismisses it.
    JOptionPane.showMessageDialog(lobbyFrame,
				  Bundle.getBundle().getString("user.kick"),
				  "! ! !",JOptionPane.ERROR_MESSAGE);    
    
    lobbyFrame.dispose();
    System.exit(0);
  }

    public void doChatRecive(Action action) {
	ChatAction chatAction = (ChatAction)action;
	
	int target = chatAction.getTarget();
	// Since && binds tighter than ||, target -1 always appends the message; other targets append
	// it only when that seat is not muted.
	if (target >= 0 && !players[target].isMute() || target == -1) {
	    bottomPanel.appendChat(chatAction.getChatString());
	}
	
  }

  int oldHandId = -1;

  static int playerPos;

  public void setUpdateHandId(int newHandId) {
      
    // The current id is saved before it is overwritten, so `getOldHandId` returns the previous
    // hand.
    oldHandId = getHandId();
    setHandId(newHandId);
    refreshHanddId();
  }

  public void refreshHanddId() {    
    // Repaints only the owner's top-left 100x40 region.
    owner.repaint(0, 0, 100, 40);
  }

  public int getOldHandId() {
    return oldHandId;
  }

  public void setOldHandId(int old_HandId) {
    oldHandId = old_HandId;
  }
  
  private static Rectangle handIdBounds;

  public Rectangle getHandIdBounds() {
    return handIdBounds;
  }

  /**
   * Always false, whatever value was passed to `setWaitingForResponse`.
   */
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
  
  /**
   * Falls back to 128 when the owner has no seat or the slot is null.
   */
  public int getClientPlayerState() {
    int playerNo = owner.getPlayerNo();
    if (playerNo >=0 && players[playerNo] != null) {
      return players[playerNo].getPlayerState();
    }
    return 128;
  }

    public void setPlayerModel(PlayerModel model) {	
	System.out.println("Setting Player Model " + model);
	// The empty-seat sex is updated before the model is stored.
	updateNullPlayerSex(model.getSex());
	playerModel = model;
    }
    
    /**
     * Needs `playerModel` to be non-null; it updates the model and the bottom panel together.
     */
    public void setClientPlayerState(int state) {
	playerModel.setState(state);
	bottomPanel.updatePlayerState(state);
    }

    public int getClientPlayerPos() {
	// Always 0, whatever seat the owner holds.
	return 0;
    }

    public boolean isMaxMode() {
	return isMaximized;
    }

    public void setMaxMode() {
	playerModel.set_maxMode(isMaximized);
    }

    /**
     * Static timer state shared with `ClockThread`: it runs while `flagTimerRun` is true and
     * decrements only while `flagTimerChange` is true.
     */
    private static int _counterMoves;
    private static boolean flagTimerRun;
    private static boolean flagTimerChange;

    public double[] getMaxDimension() {
    double tempH=ClientRoom.screenSize.height;
    double tempW=ClientRoom.screenSize.width;
	// Screen size divided by 800 and 600; a 1600x1200 screen gives {2.0, 2.0}.
	return new double[]{tempW/800, tempH/600};
    }

    /**
     * Once per second, while `flagTimerRun` holds, lowers `_counterMoves` by one when
     * `flagTimerChange` is set, clamping it at 0.
     */
    private class ClockThread implements Runnable {
	
	public void run() {
	    
	    while (flagTimerRun) { 
		
		try {
		    Thread.currentThread();
		    Thread.sleep(1000L);
		} catch (Exception e) {
		    e.printStackTrace();
		}

		// Both flags are read each second, so a change to `flagTimerChange` takes effect on the
		// next tick and a cleared `flagTimerRun` ends the loop after the current sleep.
		if (flagTimerChange) {
		    _counterMoves--;
		    if (_counterMoves < 0) {
			_counterMoves = 0;
		    }

		}

	    }
	}
    }

}
