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

public class ClientRummyTournamentModel extends ClientCasinoModel {
    static Logger _cat = Logger.getLogger(ClientRummyTournamentModel.class.getName());

    @Override
    public void doBetting(Action action) {
        if (action instanceof BetRequestAction) {
            BetRequestAction brq = (BetRequestAction) action;
            System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());

            // Ids 201 to 205 and 210 share requestAnswer, 200 goes to getBetRequest, and any other
            // id is ignored.
            switch (brq.getId()) {
                case 200:
                    bottomPanel.getBetRequest(brq);
                    break;

                case 201:

                case 202:

                case 203:

                case 204:
                    bottomPanel.requestAnswer(brq);
                    break;

                case 205:

                case 210:
                    bottomPanel.requestAnswer(brq);
                    break;

                default:
                    break;
            }
        } else if (action instanceof LastMoveAction) {

            LastMoveAction ba = (LastMoveAction) action;
            System.out.println("LAST MOVE ACTION = " + ba);

            int no = ba.getTarget();
            // Stored in a static field, so every instance sees the last target.
            playerPos = no;
        }
    }


    @Override
    protected void setSayMessage(int playerNo, int actionID) {

    }

    @Override
    public void doUpdateStates(int[] states) {

        {
            try {

                // The states array is read parallel to players, with -1 marking an empty seat; a
                // mismatch with the seat's model is only logged, and only a changed state is
                // stored and repainted.
                for (int i = 0; i < states.length; i++) {
                    System.out.println("[" + i + "] = " + states[i]);
                    if (players[i].isNullPlayer() && states[i] != -1)
                        System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                    else if (!players[i].isNullPlayer() && states[i] == -1)
                        System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");

                    else if (players[i].getPlayerState() == states[i])
                        ;
                    else if (players[i].getPlayerState() == states[i])
                        ;
                    else {
                        // player state changed
                        players[i].setPlayerState(states[i]);
                        players[i].refresh();
                    }

                }
            } catch (Exception e) {
                // An exception stops the loop, so seats before it keep their new state and later
                // seats are left untouched.
                System.out.println("EEEEEXXXXXXXXX = " + e);
            }
        }
    }


    public void startNewHand() {
        if (PlayerStatus.isActive(getClientPlayerState()))
            bottomPanel.cardShowButton();
    }


    @Override
    public void doJoin(Action action) {
        if (!(action instanceof PlayerJoinAction)) {
            return;
        }

        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        int pos = action.getTarget();

        PlayerModel joinedPlayer = joinAction.getPlayer();

        boolean me = ((PlayerJoinAction) action).isMe();

        if (!me) {
            players[pos] =
                    joinedPlayer == null ?
                            null
                            : new ClientPlayerController(joinedPlayer, skin, owner, pos);

            players[pos].refresh();
        } else {
            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
            System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());
            // Only the client's own seat updates the client state and the bottom panel.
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
        // Sets the waiter count to 1 minus the target, so a target of 0 gives 1 and a target of 1
        // gives 0.
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);
    }

    @Override
    public void doLeave(Action action) {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());

        // Out-of-range, missing or already empty seats are ignored, so a repeated leave does
        // nothing.
        if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
            return;

        // The client's own state is copied before the seat is replaced, then the room is closed.
        if (isPlayerNo(pos)) {
            System.out.println("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());

            owner.clientRoom.closeRoom();
        }

        // The seat becomes an empty controller using the client's sex, or ' ' when no player model
        // is set yet.
        players[pos] = new ClientPlayerController(skin, pos, owner, (playerModel == null) ? ' ' : playerModel.getSex());
        players[pos].clear();
        players[pos].refresh();
    }


    @Override
    public void doSetCur(int no) {
        // Every occupied seat except no is deselected; a negative no leaves all seats deselected.
        for (int i = 0; i < players.length; i++) {
            if (!players[i].isNullPlayer() && no != i) {
                players[i].setSelected(false);
            }
        }

        if (no >= 0) {
            if (players[no] != null) {
                players[no].setSelected(true);
            }
        }
    }

    @Override
    public void doKickOut(int place) {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;

        // Restores and raises the lobby so the modal dialog is visible; the JVM exits only after
        // the dialog is dismissed.
        if (lobbyFrame.getState() != Frame.NORMAL)
            lobbyFrame.setState(Frame.NORMAL);
        lobbyFrame.toFront();

        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"),
                "! ! !", JOptionPane.ERROR_MESSAGE);

        lobbyFrame.dispose();
        System.exit(0);
    }

    @Override
    public void doChatRecive(Action action) {
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();

        // A target of -1 is appended with no mute check; a seat's chat is shown only while that
        // seat is not muted.
        if ((target >= 0 && !players[target].isMute()) || target == -1)
            bottomPanel.appendChat(ca.getChatString());


    }


    @Override
    public void updateNullPlayerSex(char clientSex) {
        // don't do anything
    }

    @Override
    public void setUpdateHandId(int newHandId) {
        // The previous id is saved before it is overwritten.
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();

    }

    @Override
    public void refreshHanddId() {
        // Repaints only the top-left 100 by 40 pixel area of the owner.
        owner.repaint(0, 0, 100, 40);
    }

    @Override
    public int getOldHandId() {
        return oldHandId;
    }

    @Override
    public void setOldHandId(int old_HandId) {
        oldHandId = old_HandId;
    }

    private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

    @Override
    public Rectangle getHandIdBounds() {
        return handIdBounds;
    }


    @Override
    public boolean isWaitingForResponse() {
        // Always false, whatever setWaitingForResponse was given.
        return false;
    }

    @Override
    public void placeOccupied(Action action) {

        System.out.println("Place " + action.getTarget() + " is occupied");
        setWaitingForResponse(false);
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


    // Once a second counts down the move timer, the time bank and the tournament start time.
    private class ClockThread implements Runnable {

        public void run() {
            // Ticks once a second while the static flag is set; the move counter stops at 0, the
            // time bank only counts down while disProt is positive, and the selected tournament's
            // start time only counts down while positive.
            while (ClientRummyTournamentModel.flagTimerRun) {
                try {
                    Thread.currentThread().sleep(1 * 1000L);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                _counterMoves = _counterMoves - 1;
                if (_counterMoves < 0)
                    _counterMoves = 0;

                if (disProt > 0 && _counterTimeBank > 0)
                    _counterTimeBank = _counterTimeBank - 1;

                if (tourneyDetsIndex > -1 && tourneyInfo[tourneyDetsIndex].getTourneyStartedTime() > 0) {
                    tourneyInfo[tourneyDetsIndex].decrementTourneyStartedTime();
                }
            }
        }
    }


    /**
     * Statics shared by all instances; -1 means unset, and tourneyDetsIndex must index tourneyInfo
     * once it is set.
     */
    static int tourneyDetsIndex = -1;
    static int disProt = -1;
    static int _counterTimeBank = -1;
    static TourneyInfo[] tourneyInfo = null;
    private static int _counterMoves = -1;
    private static boolean flagTimerRun = false;
    protected RummyTournamentRoomSkin skin;
    private boolean isMaximized = false;
    int oldHandId = -1;

    @Override
    public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && players[playerNo] != null)
            return players[playerNo].getPlayerState();

        // 128 is returned when the client has no seat.
        return 128;
    }

    @Override
    public void setPlayerModel(PlayerModel model) {
        System.out.println("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }


    @Override
    public void setClientPlayerState(int state) {
        // Requires playerModel to be set first.
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }

    public int getClientPlayerPos() {
        return 0;
    }

    @Override
    public boolean isMaxMode() {
        return isMaximized;
    }

    public void setMaxMode() {
        playerModel.set_maxMode(isMaximized);
    }

    @Override
    public double[] getMaxDimension() {
        double tempH = ((int) (owner.clientRoom.screenSize.height));
        double tempW = ((int) (owner.clientRoom.screenSize.width));
        // Scale factors relative to an 800x600 base, width first; a 1600x1200 screen gives {2.0,
        // 2.0}.
        return new double[]{tempW / 800.00, tempH / 600.00};
    }

    static int playerPos;

}
