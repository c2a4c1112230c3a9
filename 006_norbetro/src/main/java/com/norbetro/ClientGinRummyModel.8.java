/*
 * Client-side gin rummy table model that reacts to incoming actions: joins, leaves, state updates,
 * bet requests, chat and kick-outs each replace or refresh entries in the inherited players array
 * and pass UI work to bottomPanel or owner.clientRoom. Round results arrive as delimited strings.
 * getRoundResult splits them, paints them at positions scaled by maxWidth and maxHeight, and
 * appends one HTML table row to gameHistString, guarded by addGameHistory. Several fields are
 * static, so the seat, player names, move counter and timer flags are shared by every instance.
 * ClockThread lowers _counterMoves once a second while flagTimerRun holds.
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
import java.util.ArrayList;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ClientGinRummyModel extends ClientCasinoModel {

    static Logger _cat= Logger.getLogger(ClientRummyModel.class.getName());

    /**
     * Horizontal and vertical scale factors multiplied into every drawing coordinate in
     * getRoundResult.
     */
    double maxWidth;
    double maxHeight;
    
    private String title;
	protected GinRummyRoomSkin skin;
	
	/**
	 * Seat-indexed names. getRoundResult looks names up by the seat index parsed from the result
	 * string.
	 */
	static ArrayList<String> players_name;
	/**
	 * Seat of this client as getRoundResult sees it. Only the section for seat 0 or seat 1
	 * matching this value is written into the game history.
	 */
	private static int _pos;
	/**
	 * ClockThread decrements this counter while flagTimerChange is set and never lets it go below
	 * 0. flagTimerRun keeps the thread's loop alive.
	 */
	private static int _counterMoves;
	private static boolean flagTimerRun;
	private static boolean flagTimerChange;

	/**
	 * Stays -1 until setUpdateHandId records the previous hand id.
	 */
	int oldHandId = -1;
	static int playerPos;
	private static Rectangle handIdBounds;
	
	/**
	 * Accumulates HTML table rows, one per recorded round.
	 */
	private String gameHistString = "";
	/**
	 * Latches to true after a row is appended, so later repaints of the same result do not add
	 * duplicate rows. It is private and only ever set to true in this class.
	 */
	private Boolean addGameHistory = false;
	private boolean isMaximized = false;
	
	// Draws the round summary for both players and appends the client's row to the game history table
	private void getRoundResult(String currentRoundResult, String finalResult, JComponent c, Graphics g){
	
		// Two player sections are separated by '|', and their fields by an apostrophe: [0] is the
		// first history column, [1] the seat, [2] to [4] drawn values, [5] the win-type code, read
		// from section one only. For "7'0'a'b'c'1|7'1'd'e'f", seat 0 goes to the left column, seat
		// 1 to the right, and the win type is Knock.
		String[] roundSections = currentRoundResult.split("\\|");
		String[] player1Result = roundSections[0].split("\\'");
		String[] player2Result = roundSections[1].split("\\'");
		
		String typeOfWin = null;
		int player1;
		int player2;
		// A column is drawn only when its section carries the matching seat: section one draws at
		// x 485 for seat 0, and section two draws at x 575 for seat 1. On a mismatch that column
		// stays blank.
		if(player1Result[1].equals("0")){
			player1 = Integer.parseInt(player1Result[1]);
			g.drawString(players_name.get(player1), (int)(485.0*maxWidth), (int)(263.0*maxHeight));
			g.drawString(player1Result[2], (int)(485.0*maxWidth), (int)(278.0*maxHeight));
			g.drawString(player1Result[3], (int)(485.0*maxWidth), (int)(292.0*maxHeight));
			g.drawString(player1Result[4], (int)(485.0*maxWidth), (int)(307.0*maxHeight));
		}
		if(player2Result[1].equals("1")){
			player2 = Integer.parseInt(player2Result[1]);
			g.drawString(players_name.get(player2), (int)(575.0*maxWidth), (int)(263.0*maxHeight));
			g.drawString(player2Result[2], (int)(575.0*maxWidth), (int)(278.0*maxHeight));
			g.drawString(player2Result[3], (int)(575.0*maxWidth), (int)(292.0*maxHeight));
			g.drawString(player2Result[4], (int)(575.0*maxWidth), (int)(307.0*maxHeight));
		}
		// Codes 0 to 5 map to Gin, Knock, Undercut, Draw, TimeOut and Player Left. The same text
		// is drawn under both columns.
		if(!player1Result[5].isEmpty()){
			if(player1Result[5].equals("0")){
				typeOfWin = "Gin";
			}else if(player1Result[5].equals("1")){
				typeOfWin = "Knock";
			}else if(player1Result[5].equals("2")){
				typeOfWin = "Undercut";
			}else if(player1Result[5].equals("3")){
				typeOfWin = "Draw";
			}else if(player1Result[5].equals("4")){
				typeOfWin = "TimeOut";
			}else if(player1Result[5].equals("5")){
				typeOfWin = "Player Left";
			}
			g.drawString(typeOfWin, (int)(485.0*maxWidth), (int)(320.0*maxHeight));
			g.drawString(typeOfWin, (int)(575.0*maxWidth), (int)(320.0*maxHeight));
		}
		
		if(finalResult != null){
			// Apostrophe-separated fields: [0] winning seat, [1] and [2] two score values, [3]
			// bonus data. The bonus data holds two '~'-separated sections, one per seat, each
			// '-'-separated with the amount at index 1.
			String[] finalFields = finalResult.split("\\'");
			String[] bonusSections = finalFields[3].split("\\~");
			String[] player1Bonuses = bonusSections[0].split("\\-");
			String[] player2Bonuses = bonusSections[1].split("\\-");
			
			if(finalFields[0].equals("0")){
				g.drawString(finalFields[1], (int)(485.0*maxWidth), (int)(352.0*maxHeight));
				g.drawString(finalFields[2], (int)(485.0*maxWidth), (int)(365.0*maxHeight));
				g.drawString(player1Bonuses[1], (int)(485.0*maxWidth), (int)(382.0*maxHeight));
				// The winner's total is both score values plus the winner's bonus minus the
				// loser's bonus. For example, 25 and 10 with bonuses 20 and 5 give 25+10+20-5 =
				// 50. The loser's two score lines are drawn as "0".
				int totalWin = Integer.parseInt(finalFields[1])+Integer.parseInt(finalFields[2])+Integer.parseInt(player1Bonuses[1]) - Integer.parseInt(player2Bonuses[1]);
				String totalWinString = Integer.toString(totalWin);
				g.drawString(totalWinString, (int)(485.0*maxWidth), (int)(393.0*maxHeight));

				g.drawString("0", (int)(575.0*maxWidth), (int)(352.0*maxHeight));
				g.drawString("0", (int)(575.0*maxWidth), (int)(365.0*maxHeight));
				g.drawString(player2Bonuses[1], (int)(575.0*maxWidth), (int)(382.0*maxHeight));
				
				// Only the client's own seat adds a history row, and only while addGameHistory is
				// still false.
				if(_pos == 0 && !addGameHistory){
					gameHistString += "<tr bgcolor='#F8E0E0'>"+
							"<td width='2%' height='22'>"+player1Result[0]+"</td>"+
					        "<td width='5%' height='32'>"+player1Result[3]+"</td>"+
						    "<td width='5%' height='32'>"+player1Result[4]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+finalFields[1]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+finalFields[2]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+player1Bonuses[1]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
						    "</tr>";
					addGameHistory = true;
				}
			}else if(finalFields[0].equals("1")){
				g.drawString("0", (int)(485.0*maxWidth), (int)(352.0*maxHeight));
				g.drawString("0", (int)(485.0*maxWidth), (int)(365.0*maxHeight));
				g.drawString(player1Bonuses[1], (int)(485.0*maxWidth), (int)(382.0*maxHeight));
					
				
				g.drawString(finalFields[1], (int)(575.0*maxWidth), (int)(352.0*maxHeight));
				g.drawString(finalFields[2], (int)(575.0*maxWidth), (int)(365.0*maxHeight));
				g.drawString(player2Bonuses[1], (int)(575.0*maxWidth), (int)(382.0*maxHeight));
				
				// Mirror of the seat 0 case: seat 1's bonus is added and seat 0's bonus
				// subtracted.
				int totalWin = Integer.parseInt(finalFields[1])+ Integer.parseInt(finalFields[2])+Integer.parseInt(player2Bonuses[1]) - Integer.parseInt(player1Bonuses[1]);
				String totalWinString = Integer.toString(totalWin);
				g.drawString(totalWinString, (int)(575.0*maxWidth), (int)(393.0*maxHeight));
				
				if(_pos == 1 && !addGameHistory){
					gameHistString += "<tr bgcolor='#F8E0E0'>"+
							"<td width='2%' height='22'>"+player2Result[0]+"</td>"+
					        "<td width='5%' height='32'>"+player2Result[3]+"</td>"+
						    "<td width='5%' height='32'>"+player2Result[4]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+finalFields[1]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+finalFields[2]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+player2Bonuses[1]+"&nbsp;</td>"+
						    "<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
						    "</tr>";
					addGameHistory = true;
				}

			}

		}else if(_pos == 0  && !addGameHistory){
			// Without a final result the row still records the round fields but leaves the two
			// score cells and the bonus cell empty.
			gameHistString += "<tr bgcolor='#F8E0E0'>"+
					"<td width='2%' height='22'>"+player1Result[0]+"</td>"+
			        "<td width='5%' height='32'>"+player1Result[3]+"</td>"+
				    "<td width='5%' height='32'>"+player1Result[4]+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
				    "</tr>";
			addGameHistory = true;
		}else if(_pos == 1  && !addGameHistory){
			gameHistString += "<tr bgcolor='#F8E0E0'>"+
					"<td width='2%' height='22'>"+player2Result[0]+"</td>"+
			        "<td width='5%' height='32'>"+player2Result[3]+"</td>"+
				    "<td width='5%' height='32'>"+player2Result[4]+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+"&nbsp;</td>"+
				    "<td width='5%' height='32'>"+typeOfWin+"&nbsp;</td>"+
				    "</tr>";
			addGameHistory = true;
		}
	}
	
	/**
	 * Always returns 0, unlike getClientPlayerState, which reads the seat from owner.
	 */
	public int getClientPlayerPos() {
		return 0;
	}
	
	/**
	 * Bet request id 200 goes to bottomPanel.getBetRequest, and ids 201 to 205 and 210 go to
	 * requestAnswer. Other ids fall through unhandled. A LastMoveAction only stores its target
	 * seat in the static playerPos.
	 */
	public void doBetting(Action action)
    {
        if(action instanceof BetRequestAction)
        {
            BetRequestAction betRequest = (BetRequestAction)action;
            System.out.println((new StringBuilder("BET REQUEST ACTION = ")).append(betRequest).append(" Id=").append(betRequest.getId()).toString());
            switch(betRequest.getId())
            {
            case 200: 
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
        } else
        if(action instanceof LastMoveAction)
        {
            LastMoveAction lastMove = (LastMoveAction)action;
            System.out.println((new StringBuilder("LAST MOVE ACTION = ")).append(lastMove).toString());
            int no = lastMove.getTarget();
            playerPos = no;
        }
    }

	protected void setSayMessage(int playerNo, int actionID){
		
	}
	
	/**
	 * Walks states alongside players by index. Any exception, including an index past the end of
	 * players, is caught and printed. A seat whose empty status disagrees with a -1 state is only
	 * logged. Otherwise a changed state is applied and the seat refreshed.
	 */
	public void doUpdateStates(int states[])
    {
        try
        {
        	System.out.println("doUpdateStates(int[] states)");
        	
        	System.out.println("players.length = " + players.length);
            for(int i = 0; i < states.length; i++)
            {
                System.out.println("[" + i + "] = " + states[i]);
                if(players[i].isNullPlayer() && states[i] != -1)
                    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                else
                if(!players[i].isNullPlayer() && states[i] == -1)
                {
                    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                } else
                if(players[i].getPlayerState() != states[i])
                {
                	if( players[i].getPlayerState() != states[i]){
                		players[i].setPlayerState(states[i]);
                    	players[i].refresh();
                	}
                }
            }
        } catch(Exception e)
        {
            System.out.println((new StringBuilder("EEEEEXXXXXXXXX = ")).append(e).toString());
        }
    }
	
	/**
	 * The card button is shown only when PlayerStatus reports the client's state as active. With
	 * no seat, that state is the 128 from getClientPlayerState.
	 */
	public void startNewHand()
    {
        if(PlayerStatus.isActive(getClientPlayerState()))
        {
            bottomPanel.cardShowButton();
        }
    }
	
	 /**
	  * For another player only the seat controller is rebuilt and refreshed. For this client the
	  * model also becomes playerModel. When pos is the client's seat, its state and all-in count
	  * also go to bottomPanel, and the waiting flag is then cleared.
	  */
	 public void doJoin(Action action)
	    {
	        if(!(action instanceof PlayerJoinAction))
	            return;
	        PlayerJoinAction join = (PlayerJoinAction)action ;
	        int pos = action.getTarget();
	        PlayerModel model = join.getPlayer();
	        boolean me = ((PlayerJoinAction)action).isMe();
	        if(!me)
	        {
	            players[pos] = model != null ? new ClientPlayerController(model, skin, owner, pos) : null;
	            players[pos].refresh();
	        } else
	        {
	            players[pos] = new ClientPlayerController(model, skin, owner, pos);
	            System.out.println((new StringBuilder("Getting Player Model ")).append(model).append("  Sitting at ").append(pos).append(" owner pos =").append(owner.getPlayerNo()).toString());
	            if(isPlayerNo(pos))
	            {
	                System.out.println((new StringBuilder("STATE is = ")).append(model.getState()).toString());
	                setClientPlayerState(model.getState());
	                bottomPanel.haveJoin(model.getAllInCount());
	            }
	            players[pos].refresh();
	            playerModel = model;
	            setWaitingForResponse(false);
	        }
	    }
	 
	 public void doAcceptingChange(TableServerAction action)
	    {
	        System.out.println((new StringBuilder("doAcceptingChange action target = ")).append(action.getTarget()).toString());
	        // The waiter count becomes 1 minus the target, so target 0 gives 1 waiter and target 1
	        // gives 0.
	        owner.clientRoom.setWaiterCount(1 - action.getTarget());
	        int waitCount = owner.clientRoom.getWaiterCount();
	        System.out.println((new StringBuilder("Waiters count = ")).append(waitCount).toString());
	    }
	 
	 /**
	  * Out-of-range, null or already empty seats are ignored. If the client's own seat leaves, its
	  * state is copied and the room closed first. The seat then becomes an empty controller built
	  * with the client's sex, or a space when playerModel is null.
	  */
	 public void doLeave(Action action)
	    {
	        int pos = action.getTarget();
	        _cat.info((new StringBuilder("doLeave getTarget = ")).append(action.getTarget()).toString());
	        if(pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
	            return;
	        if(isPlayerNo(pos))
	        {
	            System.out.println((new StringBuilder("STATE is = ")).append(players[pos].getState()).toString());
	            setClientPlayerState(players[pos].getState());
	            owner.clientRoom.closeRoom();
	        }
	        players[pos] = new ClientPlayerController(skin, pos, owner, playerModel != null ? playerModel.getSex() : ' ');
	        players[pos].clear();
	        players[pos].refresh();
	    }
	 
	 /**
	  * Clears the selection on every occupied seat except no, then selects no. A negative no
	  * leaves every seat deselected.
	  */
	 public void doSetCur(int no)
	    {
	        for(int i = 0; i < players.length; i++)
	        {
	            if(players[i].isNullPlayer() || no == i)
	                continue;
	            players[i].setSelected(false);
	        }

	        if(no >= 0 && players[no] != null)
	        {
	            players[no].setSelected(true);
	        }
	    }
	 
	 /**
	  * Restores the lobby frame if its state is not 0 (Frame.NORMAL) and brings it to the front.
	  * It then shows the kick message as an error dialog (type 0) and finally disposes the frame
	  * and exits the JVM. showMessageDialog blocks, so the exit waits until the user dismisses it.
	  */
	 public void doKickOut(int place)
	    {
	        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
	        if(lobbyFrame.getState() != 0)
	            lobbyFrame.setState(0);
	        lobbyFrame.toFront();
	        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", 0);
	        lobbyFrame.dispose();
	        System.exit(0);
	    }
	 
	 public Rectangle getHandIdBounds()
	   {
	       return handIdBounds;
	   }
	   
	   /**
	    * Order matters: the current id must be saved as oldHandId before setHandId overwrites it.
	    * Only then is the area repainted.
	    */
	   public void setUpdateHandId(int newHandId)
	   {
	       oldHandId = getHandId();
	       setHandId(newHandId);
	       refreshHanddId();
	   }
	   
	   public int getOldHandId()
	   {
	       return oldHandId;
	   }
	   
	   public void setOldHandId(int old_HandId)
	   {
	       oldHandId = old_HandId;
	   }
	   
	    // Counts the move timer down once per second while the timer is running
	    private class ClockThread
        implements Runnable
    {

        /**
         * The loop checks flagTimerRun only after each one-second wait. An interrupted sleep is
         * printed and the tick still happens.
         */
        public void run()
        {
            while(flagTimerRun)
            {
                try
                {
                    Thread.currentThread();
                    Thread.sleep(1000L);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                  if(flagTimerChange)
                   {
                       ClientGinRummyModel._counterMoves--;
                       if(ClientGinRummyModel._counterMoves < 0)
                             ClientGinRummyModel._counterMoves = 0;
                   }
            }

        }

        }

    /**
     * Always false, so callers never see this model as waiting, even though setWaitingForResponse
     * is still called elsewhere here.
     */
    @Override
    public boolean isWaitingForResponse() {
        return false;
    }
    
    
       /**
        * Repaints only the 100 by 40 pixel region at the owner's origin instead of the whole
        * component.
        */
       public void refreshHanddId()
	    {
    	  owner.repaint(0, 0, 100, 40);
	    }

    public void placeOccupied(Action action)
    {
        System.out.println((new StringBuilder("Place ")).append(action.getTarget()).append(" is occupied").toString());
        // Clears the waiting flag so the client can try another place.
        setWaitingForResponse(false);
    }
   
    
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
        return playerModel != null ? playerModel.getName() : "";
    }
    
    /**
     * Reads the client's seat from owner. A negative seat or an empty entry yields 128 instead of
     * a player state.
     */
    public int getClientPlayerState()
    {
        int pos = owner.getPlayerNo();
        if(pos >= 0 && players[pos] != null)
            return players[pos].getPlayerState();
        else
            return 128;
    }
    
    /**
     * model must not be null, since its sex is read before it is stored.
     */
    public void setPlayerModel(PlayerModel model)
    {
        System.out.println((new StringBuilder("Setting Player Model ")).append(model).toString());
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }
    
    /**
     * Requires playerModel to be set. The model is updated before the panel shows the new state.
     */
    public void setClientPlayerState(int state)
    {
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }
    
    public void doChatRecive(Action action)
    {
        ChatAction chatAction = (ChatAction)action;
        int target = chatAction.getTarget();
        // && binds tighter than ||, so broadcasts (target -1) skip the mute check. Chat from a
        // seat is shown only if that seat is not muted, and other negative targets are dropped.
        if(target >= 0 && !players[target].isMute() || target == -1)
            bottomPanel.appendChat(chatAction.getChatString());
    }
    
    public boolean isMaxMode()
    {
        return isMaximized;
    }
    
    public void setMaxMode()
    {
        // Copies the current isMaximized flag into playerModel, which must already be set.
        playerModel.set_maxMode(isMaximized);
    }
   
    /**
     * Ratios of the screen size to an 800 by 600 base, width first. A 1600 by 1200 screen gives
     * {2.0, 2.0}.
     */
    public double[] getMaxDimension()
    {
        double tempH = owner.clientRoom.screenSize.height;
        double tempW = owner.clientRoom.screenSize.width;
        return new double[] {
            tempW / 800D, tempH / 600D
        };
    }

}
