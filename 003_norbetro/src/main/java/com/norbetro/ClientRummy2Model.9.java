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

public class ClientRummy2Model extends ClientCasinoModel
{
  static Logger _cat = Logger.getLogger(ClientRummy2Model.class.getName());

  protected Rummy2RoomSkin skin;

  public void doBetting(Action action)
  {
    if ((action instanceof BetRequestAction)) {
      BetRequestAction brq = (BetRequestAction)action;
      System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());

      switch (brq.getId()) {
      case 200:
        this.bottomPanel.getBetRequest(brq);
        break;
      case 201:
      case 202:
      case 203:
      case 204:
      case 205:
      case 210:
        // Ids 201 to 205 and 210 are handed to the bottom panel for an answer. Ids 206 to 209 and
        // any other id make no panel call.
        this.bottomPanel.requestAnswer(brq);
      case 206:
      case 207:
      case 208:
      case 209:
      }
    }
    else if ((action instanceof LastMoveAction)) {
      LastMoveAction ba = (LastMoveAction)action;
      System.out.println("LAST MOVE ACTION = " + ba);
      int no = ba.getTarget();
      playerPos = no;
    }
  }

  protected void setSayMessage(int playerNo, int actionID)
  {
  }

  public void doUpdateStates(int[] states)
  {
    try
    {
      // states is indexed by seat, and -1 marks an empty seat. A value that disagrees with the
      // seat's null-player status is only logged, never applied.
      for (int i = 0; i < states.length; i++) {
        System.out.println("[" + i + "] = " + states[i]);
        if ((this.players[i].isNullPlayer()) && (states[i] != -1))
          System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
        else if ((!this.players[i].isNullPlayer()) && (states[i] == -1)) {
          System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
        }
        else if ((this.players[i].getPlayerState() != states[i]) && (this.players[i].getPlayerState() != states[i]))
        {
          this.players[i].setPlayerState(states[i]);
          this.players[i].refresh();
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
    if (PlayerStatus.isActive(getClientPlayerState()))
      this.bottomPanel.cardShowButton();
  }

  public void doJoin(Action action)
  {
    if (!(action instanceof PlayerJoinAction)) {
      return;
    }
    PlayerJoinAction joinAction = (PlayerJoinAction)action;
    int pos = action.getTarget();
    PlayerModel joinedPlayer = joinAction.getPlayer();
    boolean me = ((PlayerJoinAction)action).isMe();
    if (!me)
    {
      this.players[pos] = 
        (joinedPlayer == null ? null : 
        new ClientPlayerController(
        joinedPlayer, this.skin, this.owner, pos));
      this.players[pos].refresh();
    }
    else {
      this.players[pos] = 
        new ClientPlayerController(joinedPlayer, 
        this.skin, this.owner, pos);
      System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + 
        " owner pos =" + this.owner.getPlayerNo());
      // The state and all-in count reach the bottom panel only when the seat is the client's own.
      if (isPlayerNo(pos)) {
        System.out.println("STATE is = " + joinedPlayer.getState());
        setClientPlayerState(joinedPlayer.getState());
        this.bottomPanel.haveJoin(joinedPlayer.getAllInCount());
      }
      this.players[pos].refresh();
      // Any join flagged as me replaces the client model, even when the seat differs from the
      // owner's number.
      this.playerModel = joinedPlayer;
      setWaitingForResponse(false);
    }
  }

  public void doAcceptingChange(TableServerAction action)
  {
    System.out.println("doAcceptingChange action target = " + action.getTarget());
    // The waiter count is 1 minus the target, e.g. target 0 gives 1 and target 1 gives 0. It is
    // then read back from the room.
    int wc = 1 - action.getTarget();
    this.owner.clientRoom.setWaiterCount(wc);
    wc = this.owner.clientRoom.getWaiterCount();
    System.out.println("Waiters count = " + wc);
  }

  public void doLeave(Action action) {
    int pos = action.getTarget();

    _cat.info("doLeave getTarget = " + action.getTarget());
    // Out-of-range, empty or null-player seats are ignored.
    if ((pos < 0) || (pos >= this.players.length) || (this.players[pos] == null) || (this.players[pos].isNullPlayer()))
    {
      return;
    }if (isPlayerNo(pos))
    {
      System.out.println("STATE is = " + this.players[pos].getState());

      setClientPlayerState(this.players[pos].getState());
      this.owner.clientRoom.closeRoom();
    }

    // The seat becomes an empty controller, using the client's sex, or ' ' when there is no client
    // model.
    this.players[pos] = 
      new ClientPlayerController(this.skin, pos, this.owner, this.playerModel == null ? ' ' : this.playerModel.getSex());

    this.players[pos].clear();
    this.players[pos].refresh();
  }

  public void doSetCur(int no)
  {
    for (int i = 0; i < this.players.length; i++) {
      // Every occupied seat except no is deselected. A negative no leaves all of them deselected.
      if ((this.players[i].isNullPlayer()) || (no == i))
      {
        continue;
      }this.players[i].setSelected(false);
    }

    if ((no >= 0) && (this.players[no] != null))
      this.players[no].setSelected(true);
  }

  public void doKickOut(int place) {
    JFrame lobbyFrame = this.owner.clientRoom.lobbyFrame;
    // State 0 is the normal, non-iconified frame state, so the dialog shows in front.
    if (lobbyFrame
      .getState() != 0)
      lobbyFrame
        .setState(0);
    lobbyFrame.toFront();

    JOptionPane.showMessageDialog(lobbyFrame, 
      Bundle.getBundle()
      .getString("user.kick"), "! ! !", 0);

    lobbyFrame.dispose();
    // This ends the whole JVM after the dialog is closed.
    System.exit(0);
  }

  public void doChatRecive(Action action) {
    ChatAction ca = (ChatAction)action;
    int target = ca.getTarget();
    // Target -1 is shown to everyone. A seat's message is dropped when that player is muted.
    if (((target >= 0) && (!this.players[target].isMute())) || (target == -1))
      this.bottomPanel.appendChat(ca.getChatString());
  }

  public void updateNullPlayerSex(char clientSex)
  {
  }

  int oldHandId = -1;

  public void setUpdateHandId(int newHandId) {
    // The previous id is kept before it is overwritten.
    this.oldHandId = getHandId();
    setHandId(newHandId);
    refreshHanddId();
  }

  public void refreshHanddId()
  {
    // Only the owner's top-left 100 by 40 area is repainted.
    this.owner.repaint(0, 0, 100, 40);
  }

  public int getOldHandId() {
    return this.oldHandId;
  }

  public void setOldHandId(int old_HandId) {
    this.oldHandId = old_HandId;
  }

  private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

  public Rectangle getHandIdBounds()
  {
    return handIdBounds;
  }

  private boolean isMaximized = false;

  private String title;
  static int counterNextGame = 8;
  private static int _counterMoves = -1;
  private static int _counterTimeBank = -1;
  static int disProt = -1;
  private static boolean flagTimerRun = false;

  static int playerPos = 0;

  /**
   * This always returns false, whatever setWaitingForResponse was given.
   */
  public boolean isWaitingForResponse()
  {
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
    return this.title;
  }

  public String getClientPlayerName() {
    return this.playerModel == null ? "" : this.playerModel.getName();
  }

  public int getClientPlayerState() {
    int playerNo = this.owner.getPlayerNo();
    if ((playerNo < 0) || (this.players[playerNo] == null)) {
      // 128 is returned when the client has no seat or the seat holds no controller.
      return 128;
    }
    return this.players[playerNo].getPlayerState();
  }

  public void setPlayerModel(PlayerModel model)
  {
    System.out.println("Setting Player Model " + model);
    updateNullPlayerSex(model.getSex());
    this.playerModel = model;
  }

  public void setClientPlayerState(int state) {
    // playerModel must already be set.
    this.playerModel.setState(state);
    this.bottomPanel.updatePlayerState(state);
  }

  public int getClientPlayerPos() {
    return 0;
  }

  public boolean isMaxMode() {
    return this.isMaximized;
  }

  public void setMaxMode() {
    this.playerModel.set_maxMode(this.isMaximized);
  }

  private static Bot[][] botsArr;

  public double[] getMaxDimension()
  {
    double tempH = owner.clientRoom.screenSize.height;
    double tempW = owner.clientRoom.screenSize.width;
    double[] maxDisp = new double[2];
    // These are scale factors against an 800 by 600 base, e.g. 1600 by 1200 gives 2.0 and 2.0.
    maxDisp[0] = (tempW / 800.0D);
    maxDisp[1] = (tempH / 600.0D);
    return maxDisp;
  }

  private class ClockThread implements Runnable {
    public void run() {
      // This ticks once per second for as long as the static flagTimerRun stays true. The counters
      // are static, so every instance shares them.
      while (ClientRummy2Model.flagTimerRun) {
        try {
          Thread.currentThread(); Thread.sleep(1000L);
        } catch (Exception e) {
          e.printStackTrace();
        }
        ClientRummy2Model._counterMoves -= 1;
        if (ClientRummy2Model._counterMoves < 0) ClientRummy2Model._counterMoves = 0;

        if (ClientRummy2Model.counterNextGame >= 0) ClientRummy2Model.counterNextGame -= 1;

        // The time bank only counts down while disProt and the bank are both positive. The move
        // counter is clamped at 0, while counterNextGame keeps ticking until it reaches -1 (from 0
        // it drops to -1 and then stops).
        if ((ClientRummy2Model.disProt <= 0) || (ClientRummy2Model._counterTimeBank <= 0)) continue; ClientRummy2Model._counterTimeBank -= 1;
      }
    }
  }
}
