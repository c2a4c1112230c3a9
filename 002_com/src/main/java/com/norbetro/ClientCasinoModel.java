package com.norbetro;

import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.BingoCallAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import com.norbetro.server.ServerProxy;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Client side of one casino table: the CasinoModel the server sent, the seats as
 * ClientPlayerControllers, and the room's controller (owner) and bottom panel. The controller
 * hands every action to it (doJoin, doLeave, doBetting ...); each game's Client*Model extends it
 * and overrides the result handler of its own game (doKeno, doRoulette ...) together with the
 * painting and the mouse handling. The handlers here keep the seats and the bottom panel in step
 * for any table; the result handlers of the games do nothing for a table of another game.
 */
public class ClientCasinoModel extends CasinoModel implements Runnable
{
    static Logger _cat = Logger.getLogger(ClientCasinoModel.class.getName());

    /**
     * the controller of the room, the panel everything is painted on
     */
    protected ClientCasinoController owner = null;
    protected BottomPanel bottomPanel = null;
    protected ClientCasinoView view = null;

    /**
     * the player of this client and the seats of the table
     */
    protected PlayerModel playerModel = null;
    protected ClientPlayerController[] players = new ClientPlayerController[0];

    /**
     * seat of the player of the last move
     */
    protected int playerPos;

    protected String title = "";
    protected int oldHandId = 0;
    protected boolean waiting_for_response = false;
    protected boolean isMaximized = false;

    /**
     * the area of the hand id in the top left corner of the room
     */
    private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

    /**
     * the last bet this client sent; the controller clears it when a betting action comes back
     */
    protected BettingAction lastSendedBetAction = null;

    public ClientCasinoModel()
    {
    }

    public ClientCasinoModel(CasinoModel pokerModel)
    {
        super(pokerModel);
    }

    /**
     * Seats every player of the server's model; an empty seat gets a placeholder controller, so
     * no seat is null. Seat 0 is the player of this client.
     */
    public ClientCasinoModel(CasinoModel pokerModel, RoomSkin skin, ClientCasinoController owner, BottomPanel bottomPanel)
    {
        super(pokerModel);
        this.owner = owner;
        this.bottomPanel = bottomPanel;

        PlayerModel[] playerModels = pokerModel.getPlayers();
        playerModel = playerModels[0];
        players = new ClientPlayerController[playerModels.length];

        char sex = ' ';
        if (ServerProxy.getInstance()._gender >= 0)
            sex = ServerProxy.getInstance()._gender == 0 ? 'F' : 'M';
        for (int i = 0; i < playerModels.length; i++)
        {
            if (playerModels[i] != null)
            {
                players[i] = new ClientPlayerController(playerModels[i], skin, owner, i);
            }
            else
            {
                players[i] = new ClientPlayerController(skin, i, owner, sex);
            }
        }
        owner.repaint();
    }

    /**
     * The game models that animate run their animation here, on a thread of their own.
     */
    public void run()
    {
    }

    //****************************************************************************************************
    // Painting and input
    //****************************************************************************************************
    /**
     * Paints the seats over the view's background.
     */
    public void paint(JComponent c, Graphics g)
    {
        for (int i = 0; i < players.length; i++)
        {
            if (players[i] != null)
            {
                players[i].paint(c, g);
            }
        }
    }

    public void mouseMoved(int mouseX, int mouseY)
    {
    }

    public void mouseClicked(int mouseX, int mouseY)
    {
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void update()
    {
    }

    public boolean isMaxMode()
    {
        return isMaximized;
    }

    /**
     * Scale factors of the screen against the 800x600 design of the room.
     */
    public double[] getMaxDimension()
    {
        double tempH = owner.clientRoom.screenSize.height;
        double tempW = owner.clientRoom.screenSize.width;
        return new double[] { tempW / ClientConfig.DEFAULT_SCREEN_WIDTH, tempH / ClientConfig.DEFAULT_SCREEN_HEIGHT };
    }

    public void repaintRectangles(Rectangle r1, Rectangle r2)
    {
        if ((r1 != null) && (r2 != null))
        {
            r1.add(r2);
            owner.repaint(r1);
        }
        else if (r1 != null)
        {
            owner.repaint(r1);
        }
        else if (r2 != null)
        {
            owner.repaint(r2);
        }
    }

    //****************************************************************************************************
    // Properties
    //****************************************************************************************************
    public void setView(ClientCasinoView view)
    {
        this.view = view;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return title;
    }

    public int getOldHandId()
    {
        return oldHandId;
    }

    public void setOldHandId(int old_HandId)
    {
        oldHandId = old_HandId;
    }

    public Rectangle getHandIdBounds()
    {
        return handIdBounds;
    }

    /**
     * Keeps the previous hand id and shows the new one.
     */
    public void setUpdateHandId(int newHandId)
    {
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }

    public void refreshHanddId()
    {
        owner.repaint(0, 0, 100, 40);
    }

    public ClientPlayerController[] getClientPlayers()
    {
        return players;
    }

    public String getClientPlayerName()
    {
        return playerModel == null ? "" : playerModel.getName();
    }

    /**
     * The state of the player of this client; 128 while he has no seat.
     */
    public int getClientPlayerState()
    {
        int playerNo = owner.getPlayerNo();
        if (playerNo >= 0 && players[playerNo] != null)
            return players[playerNo].getPlayerState();
        return 128;
    }

    public void setPlayerModel(PlayerModel model)
    {
        _cat.debug("Setting Player Model " + model);
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }

    public void setClientPlayerState(int state)
    {
        playerModel.setState(state);
        bottomPanel.updatePlayerState(state);
    }

    public boolean isPlayerNo(int no)
    {
        if (no == owner.getPlayerNo())
        {
            return true;
        }
        return false;
    }

    /**
     * The chips the player of this client has on the table, or -1 before a model is set.
     */
    public double getPlayerMoneyAtTable()
    {
        int n = owner.getPlayerNo();
        if (n < 0)
            return -1;
        return players[n].getAmountAtTable();
    }

    public void updateNullPlayerSex(char clientSex)
    {
    }

    public boolean isWaitingForResponse()
    {
        return waiting_for_response;
    }

    public void setWaitingForResponse(boolean b)
    {
        waiting_for_response = b;
    }

    public void setLastSendBetAction(BettingAction ba)
    {
        lastSendedBetAction = ba;
    }

    //****************************************************************************************************
    // Seats
    //****************************************************************************************************
    /**
     * A player took a seat. For this client's own player the state and the bottom panel are
     * updated as well.
     */
    public void doJoin(Action action)
    {
        if (!(action instanceof PlayerJoinAction))
        {
            return;
        }
        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        int pos = action.getTarget();
        PlayerModel joinedPlayer = joinAction.getPlayer();
        if (!joinAction.isMe())
        {
            players[pos] = new ClientPlayerController(joinedPlayer, owner.skin, owner, pos);
            players[pos].refresh();
        }
        else
        {
            players[pos] = new ClientPlayerController(joinedPlayer, owner.skin, owner, pos);
            playerModel = joinedPlayer;
            if (isPlayerNo(pos))
            {
                setClientPlayerState(joinedPlayer.getState());
                bottomPanel.haveJoin(joinedPlayer.getAllInCount());
            }
            players[pos].refresh();
            playerModel = joinedPlayer;
            setWaitingForResponse(false);
        }
    }

    /**
     * A player left his seat; when it is this client's player the room is closed.
     */
    public void doLeave(Action action)
    {
        int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());
        if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer())
        {
            return;
        }
        if (isPlayerNo(pos))
        {
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
        }
        players[pos] = new ClientPlayerController(owner.skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex());
        players[pos].clear();
        players[pos].refresh();
    }

    public void doSitIn(Action action)
    {
        int playerSitNo = action.getTarget();
        if (players[playerSitNo].isNullPlayer())
        {
            return;
        }
        players[playerSitNo].refresh();
        if (isPlayerNo(playerSitNo))
        {
            setClientPlayerState(players[playerSitNo].getState());
            setWaitingForResponse(false);
        }
    }

    public void doNeedsSitIn(TableServerAction action)
    {
        int playerNo = action.getTarget();
        if (players[playerNo].isNullPlayer())
        {
            _cat.debug("Player to NeedsSitIn is NullPlayer. Action = " + action);
        }
    }

    /**
     * The target is 1 while the table accepts players, so the room keeps no waiter then.
     */
    public void doAcceptingChange(TableServerAction action)
    {
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
    }

    /**
     * The server kicked this client out: the lobby is shown with the message and the program ends.
     */
    public void doKickOut(int place)
    {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
        if (lobbyFrame.getState() != JFrame.NORMAL)
        {
            lobbyFrame.setState(JFrame.NORMAL);
        }
        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        System.exit(0);
    }

    /**
     * Marks the seat whose turn it is.
     */
    public void doSetCur(int no)
    {
        for (int i = 0; i < players.length; i++)
        {
            if (!players[i].isNullPlayer() && no != i)
            {
                players[i].setSelected(false);
            }
        }
        if (no >= 0 && players[no] != null)
        {
            players[no].setSelected(true);
        }
    }

    /**
     * The casino tables have no dealer button.
     */
    public void doSetButton(int no)
    {
    }

    /**
     * New states of all seats at the start of a hand; -1 is an empty seat.
     */
    public void doUpdateStates(int[] states)
    {
        for (int i = 0; i < states.length && i < players.length; i++)
        {
            if (players[i].isNullPlayer() || states[i] == -1)
            {
                continue;
            }
            if (players[i].getPlayerState() != states[i])
            {
                players[i].setPlayerState(states[i]);
                players[i].refresh();
            }
        }
    }

    /**
     * The table takes a new player while it has a free seat and nobody waits for one.
     */
    public boolean isAcceptingTable()
    {
        if (getSittingPlayerCount() < lobbyTable.getPlayerCapacity() && owner.clientRoom.getWaiterCount() == 0)
        {
            return true;
        }
        return false;
    }

    /**
     * The player sat out; when nobody else plays, the leave buttons are checked.
     */
    protected void sitOutCurrentPlayer()
    {
        if (owner.getPlayersPlayCount() <= 1)
            checkLeftButtonsState();
    }

    /**
     * Shows what a player said with his move; the games with speech bubbles override it.
     */
    protected void setSayMessage(int playerNo, int actionID)
    {
    }

    /**
     * The popup menu of a seat and the one of the dealer; the games that have them override them.
     */
    protected void procedPopUp(int i, ClientRoom room, ClientPlayerController controller, MouseEvent e)
    {
    }

    protected void proceedPopUpDealer(ClientRoom room, MouseEvent e)
    {
    }

    /**
     * The seat asked for is taken.
     */
    public void placeOccupied(Action action)
    {
        _cat.debug("Place " + action.getTarget() + " is occupied");
        setWaitingForResponse(false);
    }

    /**
     * Leaves the table when the bottom panel says so.
     */
    public void checkLeftButtonsState()
    {
        if (bottomPanel.haveToLeave())
        {
            bottomPanel._serverProxy.leaveTable(owner.clientRoom.getId());
            doLeave(new TableServerAction(303, owner.getPlayerNo()));
        }
    }

    //****************************************************************************************************
    // Game flow
    //****************************************************************************************************
    public void doGameStart()
    {
    }

    /**
     * Bet requests go to the bottom panel; a last move records the seat that moved.
     */
    public void doBetting(Action action)
    {
        if (action instanceof BetRequestAction)
        {
            BetRequestAction brq = (BetRequestAction) action;
            _cat.debug("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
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
            }
        }
        else if (action instanceof LastMoveAction)
        {
            playerPos = action.getTarget();
        }
    }

    /**
     * The hand is won: the bets on the table go to the pot.
     */
    public void doBettingWin(Action action)
    {
        moveAllBetsToCenterNow();
        owner.repaint();
    }

    public void moveAllBetsToCenterNow()
    {
        for (int i = 0; i < players.length; i++)
        {
            players[i].setAmountAtTable(0);
        }
    }

    public void doCardAction(Action action)
    {
    }

    public void pushBackCards()
    {
    }

    /**
     * The player did not decide in time; the games that take back a sent bet override it.
     */
    public void doDecisionTimeout()
    {
    }

    public void doChatRecive(Action action)
    {
        ChatAction ca = (ChatAction) action;
        int target = ca.getTarget();
        if ((target >= 0 && !players[target].isMute()) || target == -1)
        {
            bottomPanel.appendChat(ca.getChatString());
        }
    }

    /**
     * The cashier's answer; the games that sell chips at the table show it.
     */
    public void doCashierRecive(Action action)
    {
    }

    public void doSetFlagForRefresh()
    {
    }

    /**
     * The win of the last hand; the games show it from their own result action.
     */
    public void doSetWinAmount(double winAmount)
    {
    }

    public void doBingo(BingoCallAction action)
    {
    }

    //****************************************************************************************************
    // Results of the games: the model of each game overrides its own.
    //****************************************************************************************************
    public void doKeno(Action action) {}
    public void doKenoRat(Action action) {}
    public void doKenoKing(Action action) {}
    public void doRoulette(Action action) {}
    public void doMiniRoulette(Action action) {}
    public void doRoulChakra(Action action) {}
    public void doRouletteTimer(Action action) {}
    public void doMiniRouletteTimer(Action action) {}
    public void doRouletteFiveMinTimer(Action action) {}
    public void doRouletteMiniTimer(Action action) {}
    public void doRoulette18(Action action) {}
    public void doRoulette18New(Action action) {}
    public void doRoulette18NewTimer(Action action) {}
    public void doAmRoulette(Action action) {}
    public void doAmRouletteNew(Action action) {}
    public void doAmRouletteNewTimer(Action action) {}
    public void doAmRouletteMiniNewTimer(Action action) {}
    public void doTripleRoulette(Action action) {}
    public void doCardRoulette(Action action) {}
    public void doCardRouletteTimer(Action action) {}
    public void doBaccarat(Action action) {}
    public void doCraps(Action action) {}
    public void doSlots(Action action) {}
    public void doAstroSlots(Action action) {}
    public void doGemsSlots(Action action) {}
    public void doSlotsCleo(Action action) {}
    public void doSlotsCityGold(Action action) {}
    public void doSlotsFS(Action action) {}
    public void doSlotsSpace(Action action) {}
    public void doSlotsTeenPatti(Action action) {}
    public void doCricketSlots(Action action) {}
    public void doRainForest(Action action) {}
    public void doUnderTheSea(Action action) {}
    public void doLottoSlots(Action action) {}
    public void doLucky7Slots(Action action) {}
    public void doTarzan(Action action) {}
    public void doTreasure(Action action) {}
    public void doMagicSlots(Action action) {}
    public void doCardMoney18Slots(Action action) {}
    public void doWishSlot(Action action) {}
    public void doBeachSlot(Action action) {}
    public void doVideoPoker(Action action) {}
    public void doJokerPoker(Action action) {}
    public void doJokerWild(Action action) {}
    public void doJokerBonus(Action action) {}
    public void doSpinJokerPoker(Action action) {}
    public void doSuperTimes(Action action) {}
    public void doTenJacksNBetter(Action action) {}
    public void doExtraDrawer(Action action) {}
    public void doNoHold(Action action) {}
    public void doTwoPair(Action action) {}
    public void doMillionaire(Action action) {}
    public void doRoyal74(Action action) {}
    public void doLucky74(Action action) {}
    public void doChampionPoker(Action action) {}
    public void doThreeCardPoker(Action action) {}
    public void doTeenPattiNew(Action action) {}
    public void doDoPaase(Action action) {}
    public void do3Paase(Action action) {}
    public void do3PaaseTimer(Action action) {}
    public void doQueen(Action action) {}
    public void doCombo(Action action) {}
    public void doTarget(Action action) {}
    public void doFunTarget(Action action) {}
    public void doTargetNoTimer(Action action) {}
    public void doBadaBingo(Action action) {}
    public void doChakra(Action action) {}
    public void doChakraTimer(Action action) {}
    public void doHeadOrTail(Action action) {}
    public void doMagicTimer(Action action) {}
    public void doMagicTimerNew(Action action) {}
    public void doMagicWheel(Action action) {}
    public void doGoldenWheel(Action action) {}
    public void doWheelOfRiches(Action action) {}
    public void doTripleWheel(Action action) {}
    public void doTwins(Action action) {}
    public void doTwinsOrig(Action action) {}
    public void doSevenUpSevenDown(Action action) {}
    public void doKati(Action action) {}
    public void doRummy(Action action) {}
    public void doRummy2(Action action) {}
    public void doRummy21(Action action) {}
    public void doRummy221(Action action) {}
    public void doRummy500(Action action) {}
    public void doPoolRummy(Action action) {}
    public void doPoolRummy2(Action action) {}
    public void doDeals(Action action) {}
    public void doDeals2(Action action) {}
    public void doRummyTournament(Action action) {}
    public void doGinTourny(Action action) {}
    public void doGinRummy(Action action) {}
    public void doBasicRummy(Action action) {}
    public void doRummyOklahomaGin(Action action) {}
    public void doRummyOklahomaGin2(Action action) {}
    public void doContractRummy(Action action) {}
    public void doContractMayI(Action action) {}
    public void doCrazyEights(Action action) {}
    public void doSpades(Action action) {}
    public void doHearts(Action action) {}
    public void doVideoJoker(Action action) {}
    public void doChecker(Action action) {}
    public void doMagicWheelNew(Action action) {}
    public void doPoolRummy201(Action action) {}
    public void doPoolRummy201_2(Action action) {}
    public void doSlots8Line(Action action) {}
    public void do3Patti(Action action) {}
    public void doAarPaar(Action action) {}
    public void doCaribPoker(Action action) {}
    public void doCasinoWar(Action action) {}
    public void doEuroNewRoulette(Action action) {}
    public void doSlots3Reels(Action action) {}
    public void doSlotsLuxor(Action action) {}
    public void doRummyBots(Action action) {}
    public void doTripleWheelTimer(Action action) {}
}
