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

public class ClientDealsModel2 extends ClientCasinoModel {

    static Logger _cat = Logger.getLogger(ClientDealsModel2.class.getName());

    protected Deals2RoomSkin skin;
    private boolean isMaximized = false;
    private String title;
    static int counterNextGame = 10;
    private static int _winnerPos = -1;
    private static int _counterMoves = -1;
    private static int _counterTimeBank = -1;
    static int disProt = -1;
    private static boolean flagTimerRun = false;

    int oldHandId = -1;

    public void doBetting(Action action) {
        if (action instanceof BetRequestAction) {
            BetRequestAction brq = (BetRequestAction) action;
            System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
            switch (brq.getId()) {
                case 200: {
                    bottomPanel.getBetRequest(brq);
                    break;
                }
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
            playerPos = ba.getTarget();
        }//end if (action instanceof LastMoveAction)
    }

    protected void setSayMessage(int playerNo, int actionID) {

    }

    public void doUpdateStates(int[] states) {
        try {
            for (int i = 0; i < states.length; i++) {
                System.out.println("[" + i + "] = " + states[i]);
                // States and seats must agree: -1 marks an empty seat, and a mismatch is only
                // logged, leaving that seat unchanged.
                if (players[i].isNullPlayer() && states[i] != -1) {
                    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                } else if (!players[i].isNullPlayer() && states[i] == -1) {
                    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                } else if (players[i].getPlayerState() != states[i]) {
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
        if (!(action instanceof PlayerJoinAction)) {
            return;
        }

        PlayerJoinAction joinAction = (PlayerJoinAction) action;

        int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();

        boolean me = ((PlayerJoinAction) action).isMe();
        if (!me) {
            // If player model is comming use them
            players[pos] = joinedPlayer == null ? null :
                    new ClientPlayerController(joinedPlayer, skin, owner, pos);
            players[pos].refresh();

        } else {
            // Create own player controller
            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);

            System.out.println("Getting Player Model " + joinedPlayer +
                    "  Sitting at " + pos +
                    " owner pos =" + owner.getPlayerNo());

            // The client state and bottom panel are only updated when the seat is our own; this
            // needs joinedPlayer to be non-null.
            if (isPlayerNo(pos)) {  // It is our player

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
        // The waiter count is derived as one minus the target, so a target of 0 gives 1 waiter and
        // a target of 1 gives 0.
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);
    }

    public void doLeave(Action action) {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());
        // Out-of-range, null and already-empty seats are ignored so a repeated or stale leave does
        // nothing.
        if (pos < 0 || pos >= players.length ||
                players[pos] == null || players[pos].isNullPlayer()) {
            return;
        }

        // When the leaving seat is our own, the state is copied to the client before the room
        // closes, while the old controller still holds it.
        if (isPlayerNo(pos)) {
            System.out.println("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
        }

        // Replace the leaving player with an empty seat
        players[pos] = new ClientPlayerController(
                skin, pos, owner,
                playerModel == null ? ' ' : playerModel.getSex());

        players[pos].clear();
        players[pos].refresh();
    }

    public void doSetCur(int no) {
        for (int i = 0; i < players.length; i++) {
            // Every occupied seat except the chosen one is deselected; a negative number deselects
            // all of them and selects none.
            if (!players[i].isNullPlayer() && no != i) {
                players[i].setSelected(false);
            }
        }
        if (no >= 0 && players[no] != null)
            players[no].setSelected(true);
    }

    public void doKickOut(int place) {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
        if (lobbyFrame.getState() != Frame.NORMAL) {
            lobbyFrame.setState(Frame.NORMAL);
        }
        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(
                lobbyFrame,
                Bundle.getBundle().getString("user.kick"),
                "! ! !",
                JOptionPane.ERROR_MESSAGE);
        // Being kicked shows the message, then closes the lobby and ends the whole process.
        lobbyFrame.dispose();
        System.exit(0);
    }

    public void doChatRecive(Action action) {
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();
        // Target -1 is chat not tied to a seat and is always shown; seat chat is dropped while
        // that player is muted.
        if ((target >= 0 && !players[target].isMute()) || target == -1) {
            bottomPanel.appendChat(ca.getChatString());
        }
    }

    public void updateNullPlayerSex(char clientSex) {
    }

    public void setUpdateHandId(int newHandId) {
        // The current id is saved before being replaced, so getOldHandId returns the previous
        // hand.
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }

    public void refreshHanddId() {
        // Only the top-left corner of the owner is repainted, where the hand id is drawn.
        owner.repaint(0, 0, 100, 40);
    }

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
        System.out.println("Place " + (action.getTarget()) + " is occupied");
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

        // 128 is returned when we hold no seat or the seat is empty.
        return 128;
    }

    public void setPlayerModel(PlayerModel model) {
        System.out.println("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }

    public void setClientPlayerState(int state) {
        // Needs playerModel to be set first, or this throws.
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
        // The scale factors are relative to an 800 by 600 layout; a 1600 by 1200 screen gives 2.0
        // and 2.0.
        return new double[]{tempW / 800, tempH / 600};
    }

    // Ticks the game counters once a second while the timer flag is set
    private class ClockThread implements java.lang.Runnable {
        public void run() {
            // The flag is a plain static boolean, not volatile, so clearing it from another thread
            // is not guaranteed to be seen here and the loop may keep running.
            while (flagTimerRun) {
                try {
                    Thread.currentThread().sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The move counter only runs down while no winner is set, and is clamped at zero
                // so it never goes negative; for example, from 2 it reads 1, then 0, then stays 0.
                if (_winnerPos == -1) {
                    _counterMoves--;
                }
                if (_counterMoves < 0) {
                    _counterMoves = 0;
                }

                if (counterNextGame > 0)
                    counterNextGame--;
                // The time bank only counts down while disProt is positive, and stops at zero.
                if (disProt > 0) {
                    if (_counterTimeBank > 0) {
                        _counterTimeBank--;
                    }
                }
            }
        }
    }

}
