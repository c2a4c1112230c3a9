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
 * Client-side model of a rummy table: handles incoming actions, player joining
 * and leaving, hand id and title state, window sizing, and a clock thread that
 * counts down timers.
 */
public class ClientRummyModel extends ClientCasinoModel
{
    private boolean isMaximized = false;

    public void doBetting(Action action) 
	{
		if(action instanceof BetRequestAction)
		{
			BetRequestAction brq = (BetRequestAction)action;

			System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
            
            switch (brq.getId())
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

                default:
                    break;
                    
            }

  		}
        else if (action instanceof LastMoveAction)
        {
            LastMoveAction ba = (LastMoveAction) action;

			System.out.println("LAST MOVE ACTION = " + ba);

            int no = ba.getTarget();
            
            playerPos = no;

        }

    } // doBetting

    protected void setSayMessage(int playerNo, int actionID)
    {
    }

    public void doUpdateStates(int states[])
    {
        try              
        {
            // Assumes states has no more entries than players; a longer array throws, is caught
            // below, and the remaining seats are skipped.
            for( int i=0; i<states.length; i++)
            {
                System.out.println  ("[" + i + "] = " + states[i]);
                
                // The -1 state marks an empty seat; the first two branches only log a mismatch
                // between the state array and the seat's null-player flag and leave that seat
                // unchanged.
                if(players[i].isNullPlayer() && states[i] != -1)
                {
                    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                }                    
                else if(!players[i].isNullPlayer() && states[i] == -1)
                {
                    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                }
                else if (players[i].getPlayerState() != states[i])
                {
                    // This repeats the enclosing test, so a seat is refreshed only when its state
                    // actually differs.
                    if (players[i].getPlayerState()  != states[i])
                    {
                        players[i].setPlayerState(states[i]);

                        players[i].refresh();
                    }
                }
            }
           
        }
        catch (Exception e)
        {
            System.out.println("EEEEEXXXXXXXXX = " + e);
        }
    }

    public void startNewHand()
    {
        
        if(PlayerStatus.isActive(getClientPlayerState()))
        {
            bottomPanel.cardShowButton();
        }
	     

    }

    public void doJoin(Action action)
    {
        if (!(action instanceof PlayerJoinAction))
            return;

        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        int pos = action.getTarget();
        
        PlayerModel joinedPlayer = joinAction.getPlayer();
        boolean me = ((PlayerJoinAction) action).isMe();
        if (!me)
        {
            // When joinedPlayer is null the seat becomes null and the refresh on the next line
            // throws a NullPointerException.
            players[pos] = (joinedPlayer == null ? null : new ClientPlayerController(joinedPlayer, skin, owner, pos));
            players[pos].refresh();
        }
        else
        {
            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
            System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());
            // Client state and the bottom panel are updated only when the joined seat is this
            // client's own seat.
            if (isPlayerNo(pos))
            {
                System.out.println("STATE is = " + joinedPlayer.getState());
                setClientPlayerState(joinedPlayer.getState());
                bottomPanel.haveJoin(joinedPlayer.getAllInCount());                
            }
            players[pos].refresh();
            // Any join flagged as "me" replaces playerModel, even when isPlayerNo(pos) is false.
            playerModel = joinedPlayer;
            setWaitingForResponse(false);
        }
    }

    public boolean isWaitingForResponse()
    {
        return false;
    }

    public void doAcceptingChange(TableServerAction action)
    {
        System.out.println("doAcceptingChange action target = " +
            ((TableServerAction)action).getTarget());

        // A target of 0 gives a waiter count of 1 and a target of 1 gives 0; other targets give
        // counts outside that range.
        owner.clientRoom.setWaiterCount(1 - action.getTarget());

        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);
    }

	public void placeOccupied(Action action)
	{
		System.out.println("Place " + action.getTarget() + " is occupied");
                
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

    public void doLeave(Action action)
    {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());

        // Ignores out-of-range targets and seats that are already empty, so leaving twice is
        // harmless.
        if(pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
            return;

        // The client's own state is copied before the seat is replaced, then the room is closed.
        if(isPlayerNo(pos))
        {
            System.out.println("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
        }
        
        // The seat is refilled with an empty-seat controller rather than set to null, so later
        // loops can call isNullPlayer on every seat.
        players[pos] = new ClientPlayerController(skin, pos, owner,
            playerModel == null  ? ' ' : playerModel.getSex());

        players[pos].clear();
        players[pos].refresh();

    }

    public String getClientPlayerName()
    {
        return playerModel == null ? "" : playerModel.getName();
    }

    public void setPlayerModel(PlayerModel model)
    {
        System.out.println("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }

    public int getClientPlayerState()
    {
        int playerNo = owner.getPlayerNo();
        // Returns 128 when the owner has no seat or the seat is null.
        if (playerNo >= 0 && players[playerNo] != null)
        {
            return players[playerNo].getPlayerState();
        }
        return 128;
    }

    public void setClientPlayerState(int state)
    {
        // Throws if playerModel has not been set by a join or setPlayerModel.
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }

    public int getClientPlayerPos()
    {
        return 0;
    }

	public void updateNullPlayerSex(char clientSex)
	{
	}

    public void doSetCur(int no)
    {
        for (int i = 0; i < players.length; i++)
        {
            // Assumes every seat is non-null, unlike the check on no below; a null seat throws
            // here.
            if (!players[i].isNullPlayer())
            {
                if (no != i)
                    players[i].setSelected(false);
            }
        }

        // A negative no just clears every selection; no must be below players.length.
        if (no >= 0 && players[no] != null)
            players[no].setSelected(true);
    }

    public void doKickOut(int place)
    {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;

        // The lobby is restored and brought forward so the kick dialog is visible before the
        // process exits.
        if (lobbyFrame.getState() != JFrame.NORMAL)
            lobbyFrame.setState(JFrame.NORMAL);

        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(
            lobbyFrame,
            Bundle.getBundle().getString("user.kick"),
            "! ! !",
            JOptionPane.ERROR_MESSAGE);

        lobbyFrame.dispose();

        // Ends the whole client after the dialog is dismissed.
        System.exit(0);
    }

    public void doChatRecive(Action action)
    {
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();

        // Chat from seat -1 is always shown; from other seats only when that player is not muted.
        // Targets below -1 are dropped.
        if ((target >= 0 && !players[target].isMute()) || target == -1)
        {
            bottomPanel.appendChat(ca.getChatString());
        }
    }

    public void setUpdateHandId(int newHandId)
    {
        // The previous id is saved before the new one is set, so getOldHandId returns the id from
        // before the latest update.
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
	}

    public void refreshHanddId()
    {
        // Repaints only the top-left 100x40 area, which is smaller than the 130x30 handIdBounds in
        // width.
        owner.repaint(0, 0, 100, 40);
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

    static Logger _cat = Logger.getLogger(ClientRummyModel.class.getName());

    protected RummyRoomSkin skin;

    private String title;

    static int counterNextGame = 8;
    boolean showWanna = false;

    int counterWanna = 0;

    private static int _counterMoves = -1;
    private static int _counterTimeBank = -1;

    static int disProt = -1;
    
    private static boolean flagTimerRun = false;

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
        double tempH = owner.clientRoom.screenSize.height;
        double tempW = owner.clientRoom.screenSize.width;
        // Scale factors relative to an 800x600 layout, e.g. a 1600x1200 screen gives {2.0, 1.5}.
        return new double[]
           {
               (tempW / 800.0),
               (tempH / 600.0)
           };
    }

    /**
     * Once a second, while flagTimerRun is set, counts down the move,
     * next-game, time-bank and "wanna" timers.
     */
    private class ClockThread implements Runnable
    {

        public void run()
        {

            // The loop stops only when the static flagTimerRun is cleared, which affects every
            // instance.
            while (ClientRummyModel.flagTimerRun)
            {

                try
                {

                    Thread.currentThread().sleep(1000);

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                // The move counter goes down once per second and never drops below zero.
                _counterMoves--;

                if (_counterMoves < 0)
                    _counterMoves = 0;

                // Counts down to -1 and then stops, so -1 means the next-game countdown is
                // finished.
                if (counterNextGame >= 0)
                    counterNextGame--;

                // The time bank runs down only while disProt is positive.
                if ((disProt > 0) && (_counterTimeBank > 0))
                {
                    _counterTimeBank--;

                }

                if ((counterWanna > 0))
                {
                    counterWanna--;

                    // The prompt is hidden when the wanna counter reaches zero.
                    if (counterWanna <= 0)
                        showWanna = false;

                }

            }

        } // run

    } // ClockThread

    int oldHandId = -1;

    static int playerPos = 0;
} // ClientRummyModel
