package com.norbetro;

import com.alredor.game.PlayerStatus;
import com.alredor.game.util.Card;
import com.norbetro.actions.Action;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;
import com.norbetro.models.PlayerModel;
import com.norbetro.resources.Bundle;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import org.apache.log4j.Logger;

/**
 * Client-side model for a Spades table. It applies server actions (join, leave, bet requests,
 * chat, state updates) to the seat array and the bottom panel, and it holds the table images that
 * setMaxAll rescales for full-screen mode.
 */
public class ClientSpadesModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientSpadesModel.class.getName());
	
	double maxWidth, maxHeight;

    protected SpadesRoomSkin skin;

    private static boolean isMaximized = false;
    private String title;

    /**
     * Images......
     */

    ImageIcon tableBG = Utils.getIcon("images/Spades/tablebg.png");
    ImageIcon dealerTag = Utils.getIcon("images/Spades/dealer.png");
    ImageIcon spadesPlyrTag = Utils.getIcon("images/Spades/spadePlyr.png");
    ImageIcon joinMove = Utils.getIcon("images/Spades/join.png");
    ImageIcon backLobbyMove = Utils.getIcon("images/Spades/back.png");
    ImageIcon imgTimer = Utils.getIcon("images/Spades/timer.png");
    ImageIcon gameOverImg = Utils.getIcon("images/Spades/gameOver.png");
    ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
    ImageIcon imgRules = Utils.getIcon("images/Spades/rules.png");
    ImageIcon imgHist = Utils.getIcon("images/Spades/history.png");
    ImageIcon imgHighlighter = Utils.getIcon("images/Spades/cardglow.png");
    ImageIcon imgPlay = Utils.getIcon("images/Spades/play.png");
    ImageIcon imgBids = Utils.getIcon("images/Spades/bids.png");
    ImageIcon imgScore = Utils.getIcon("images/Spades/score.png");
    ImageIcon imgBlankCard = Utils.getIcon("images/Spades/--.png");
    ImageIcon resultWindow = Utils.getIcon("images/Spades/resultWindow.png");
    ImageIcon imgBox = Utils.getIcon("images/Spades/emptybox.png");
    ImageIcon imgLobbyLeave = Utils.getIcon("images/Spades/lobbyLeave.png");
    ImageIcon imgSelCard = Utils.getIcon("images/Spades/select.png");
    static int counterNextGame = 15;

    ImageIcon waitImg = Utils.getIcon("images/Spades/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/Spades/info.png");
    ImageIcon annImg = Utils.getIcon("images/Spades/announce.png");
    ImageIcon reportImg = Utils.getIcon("images/Spades/report.png");
    ImageIcon report = Utils.getIcon("images/Spades/reportProblem.png");
    ImageIcon imgChat = Utils.getIcon("images/Spades/chat.png");
    ImageIcon imgMsgSend = Utils.getIcon("images/Spades/send.png");
    ImageIcon imgChatString = Utils.getIcon("images/Spades/chatMsgString.png");
    ImageIcon imgSitIn = Utils.getIcon("images/Spades/sitin.png");
    ImageIcon imgLeave = Utils.getIcon("images/Spades/leave.png");
    ImageIcon imgWanna = Utils.getIcon("images/Spades/wannajoin.png");


    static ImageIcon imgCards[] = null;
    static ArrayList<ImageIcon> arrImage = null;
    static byte clickedNo = 0;
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

    private static int _counterMoves = -1;
    private static int _counterTimeBank = -1;
    static int disProt = -1;
    static boolean showWanna = false;
    static int counterWanna = 0;

    private static boolean flagTimerRun = false;

    /**
     * Re-sorts the hand shown in arrImage. Each icon's description is turned back into a card
     * number and the numbers are grouped. The list is then rebuilt from the shared imgCards table
     * with fresh descriptions. It resets clickedNo and cleans the list even when the hand is
     * empty. arrImage must be non-null before the call.
     */
    private void sort() {
        if ( arrImage.size() > 0 ) {
        	System.out.println("Enterrrrrrrr Sortttttttttttttttt");
            ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
            newArr = makeSortedGroup(newArr);

            // The list is cleared and refilled by index, so newArr must hold exactly the cards of
            // the old hand. Otherwise cards are dropped or invented.
            arrImage.clear();
            for ( int i = 0; i < newArr.size(); i++ ) {
                String arrVal = newArr.get(i).toString();
                Card card = new Card(Integer.parseInt(arrVal));
                String strCard = card.toString();
                // The icon comes from the shared static imgCards array, so setting its description
                // here changes it for every list that holds the same icon.
                arrImage.add(i, imgCards[getIndexFromCardName(strCard)]);
                arrImage.get(i).setDescription(strCard);
            }
        }
        clickedNo = 0;
        arrImage = getCleanedList(arrImage);
    }


    /**
     * Bet request ids are routed to the bottom panel. Id 200 goes to getBetRequest, and 201 to 205
     * and 210 go to requestAnswer. Any other id is ignored without notice.
     */
    public void doBetting(Action action) {
        if ( action instanceof BetRequestAction ) {
            BetRequestAction brq = (BetRequestAction) action;
            System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
            switch ( brq.getId() ) {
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
        } else if ( action instanceof LastMoveAction ) {
            LastMoveAction ba = (LastMoveAction) action;
            System.out.println("LAST MOVE ACTION = " + ba);
            int no = ba.getTarget();
            // The target of the last move becomes the current player position.
            playerPos = no;
        }
    }

    protected void setSayMessage(final int playerNo, int actionID) {
    }

    /**
     * states is indexed by seat. A state of -1 means the seat is empty. When a state disagrees
     * with the null-player status of its seat, it is skipped rather than applied. Only changed
     * states are set and repainted. If states is longer than players, the index error is caught
     * and the remaining seats are not updated.
     */
    public void doUpdateStates(int states[]) {
        try {
            for ( int i = 0; i < states.length; i++ ) {
                System.out.println("[" + i + "] = " + states[i]);
                if ( (players[i].isNullPlayer()) && states[i] != -1 ) {
                    System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
                    continue;
                }
                if ( (!players[i].isNullPlayer()) && states[i] == -1 ) {
                    System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
                    continue;
                }

                if ( players[i].getPlayerState() != states[i] ) {
                    if ( players[i].getPlayerState() != states[i] ) {
                        players[i].setPlayerState(states[i]);
                        players[i].refresh();
                    }
                }
            }
        } catch ( Exception e ) {
            System.out.println("EEEEEXXXXXXXXX = " + e);
        }
    }


    public void startNewHand() {
        if ( PlayerStatus.isActive(getClientPlayerState()) ) {
            bottomPanel.cardShowButton();
        }
    }

    /**
     * Joins for other players may pass a null model. In that case the seat becomes null and the
     * refresh on the next line throws. The client's own join always builds a controller, records
     * the model, copies its state to the panel when the seat is ours, and clears the waiting flag.
     */
    public void doJoin(Action action) {
        if ( !(action instanceof PlayerJoinAction) ) {
            return;
        }
        PlayerJoinAction joinAction = (PlayerJoinAction) action;
        final int pos = action.getTarget();
        final PlayerModel joinedPlayer = joinAction.getPlayer();
        boolean me = ((PlayerJoinAction) action).isMe();
        if ( !me ) {
            players[pos] = joinedPlayer == null ? null :
                    new ClientPlayerController(joinedPlayer, skin, owner, pos);
            players[pos].refresh();
        } else {
            players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
            System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos =" + owner.getPlayerNo());
            if ( isPlayerNo(pos) ) {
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
        // The waiter count is stored as 1 minus the target. A target of 0 gives 1 waiter and a
        // target of 1 gives 0.
        owner.clientRoom.setWaiterCount(1 - action.getTarget());
        int wc = owner.clientRoom.getWaiterCount();
        System.out.println("Waiters count = " + wc);
    }

    /**
     * Out-of-range, null or already-empty seats are ignored. If the leaving seat is the client's
     * own, its state is saved and the room is closed before the seat is replaced by an empty
     * controller. The empty controller takes the client's sex, or a blank when no model is set.
     */
    public void doLeave(Action action) {
        final int pos = action.getTarget();
        _cat.info("doLeave getTarget = " + action.getTarget());
        if ( pos < 0 ||
                pos >= players.length ||
                players[pos] == null ||
                players[pos].isNullPlayer() ) {
            return;
        }

        if ( isPlayerNo(pos) ) {
            System.out.println("STATE is = " + players[pos].getState());
            setClientPlayerState(players[pos].getState());
            owner.clientRoom.closeRoom();
        }
        players[pos] = new ClientPlayerController(
                skin,
                pos,
                owner,
                (playerModel == null ? ' ' : playerModel.getSex())
        );
        players[pos].clear();
        players[pos].refresh();
    }

    /**
     * Every occupied seat other than no is deselected. A negative no deselects all seats and
     * selects none. A null entry in players throws during the loop, because only isNullPlayer is
     * checked there.
     */
    public void doSetCur(int no) {
        for ( int i = 0; i < players.length; i++ ) {
            if ( players[i].isNullPlayer() )
                continue;
            if ( no != i ) {
                players[i].setSelected(false);
            }
        }

        if ( no >= 0 && players[no] != null ) {
            players[no].setSelected(true);
        }
    }

    /**
     * A kick-out shows a modal error over the restored lobby frame and then ends the whole JVM.
     * Nothing after this call runs. place is not used.
     */
    public void doKickOut(final int place) {
        JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
        if ( lobbyFrame.getState() != JFrame.NORMAL ) {
            lobbyFrame.setState(JFrame.NORMAL);
        }
        lobbyFrame.toFront();
        JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !",
                JOptionPane.ERROR_MESSAGE);
        lobbyFrame.dispose();
        System.exit(0);
    }

    public void doChatRecive(Action action) {
        ChatAction ca = (ChatAction) action;
        // get the player that sit at target place
        int target = ca.getTarget();
        // A target of -1 marks a message with no seat, and it is always shown. Seated messages are
        // shown only when that seat is not muted.
        if ( (target >= 0 && !players[target].isMute())
                ||
                target == -1 ) {
            bottomPanel.appendChat(ca.getChatString());
        }
    }

    public void updateNullPlayerSex(char clientSex) {
    }

    /**
     * The current id is saved as oldHandId before it is replaced, so the old and new ids can be
     * compared after the repaint.
     */
    public void setUpdateHandId(int newHandId) {
        oldHandId = getHandId();
        setHandId(newHandId);
        refreshHanddId();
    }

    public void refreshHanddId() {
        // Only the top-left 100x40 area is repainted. This is smaller than the 130x30 handIdBounds
        // in width but taller in height.
        owner.repaint(0, 0, 100, 40);
    }


    int oldHandId = -1;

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
     * 128 is returned when the client has no seat or the seat is null.
     */
    public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();
        if ( playerNo < 0 || players[playerNo] == null ) {
            return 128;
        }
        return players[playerNo].getPlayerState();
    }

    public void setPlayerModel(PlayerModel model) {
        System.out.println("Setting Player Model " + model);
        // playerModel must not be null here. The same applies to setClientPlayerState and
        // setMaxMode, which dereference it without a check.
        updateNullPlayerSex(model.getSex());
        playerModel = model;
    }

    public void setClientPlayerState(int state) {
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

    /**
     * The scale factors are relative to an 800x600 base. For example, a 1600x900 screen gives
     * {2.0, 1.5}.
     */
    public double[] getMaxDimension() {
        double tempH, tempW;
        tempH = ClientRoom.screenSize.height;
        tempW = ClientRoom.screenSize.width;
        return (new double[]{tempW / 800, tempH / 600});
    }

    /**
     * A one-second ticker. It runs only while flagTimerRun is true and checks the flag once per
     * tick. It lowers the move counter down to 0 and counterNextGame down to -1. The time bank
     * counts down only while disProt is positive. When counterWanna reaches 0, the join prompt is
     * hidden. The counters are static and are shared without synchronization.
     */
    private class ClockThread implements Runnable {
        public void run() {
            while ( flagTimerRun ) {
                try {
                    Thread.currentThread().sleep(1000);
                } catch ( Exception e ) {
                    e.printStackTrace();
                }
                _counterMoves--;
                if ( _counterMoves < 0 )
                    _counterMoves = 0;

                if ( counterNextGame >= 0 ) {
                    counterNextGame--;
                }

                if ( disProt > 0 ) {
                    if ( _counterTimeBank > 0 )
                        _counterTimeBank--;
                }
                if ( counterWanna > 0 ) {
                    counterWanna--;
                    if ( counterWanna <= 0 )
                        showWanna = false;
                }

            }
        }
    }

    /**
     * Scales each image from its current size by maxWidth and maxHeight. Both must be set first.
     * Calling this twice compounds the scale, because the sizes are read from icons that were
     * already resized. imgTimer uses maxWidth on both axes, so it stays square.
     */
    private void setMaxAll() {
        owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
        int xsize, ysize;
        tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth), (int) (tableBG.getIconHeight() * maxHeight), null));
        dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
        spadesPlyrTag.setImage(Scalr.resize(spadesPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
        imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (40 * maxWidth), (int) (50 * maxHeight), null));

        imgTimer.setImage(Scalr.resize(imgTimer, (int) (35 * maxWidth), (int) (35 * maxWidth), null));
        xsize = 60;
        ysize = 28;
        imgWanna.setImage(Scalr.resize(imgWanna, (int) (230 * maxWidth), (int) (60 * maxHeight), null));
        backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgLeave.setImage(Scalr.resize(imgLeave, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgRules.setImage(Scalr.resize(imgRules, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgHist.setImage(Scalr.resize(imgHist, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgPlay.setImage(Scalr.resize(imgPlay, (int) (20 * maxWidth), (int) (20 * maxHeight), null));
        imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (30 * maxWidth), (int) (20 * maxHeight), null));
        imgLobbyLeave.setImage(Scalr.resize(imgLobbyLeave, (int) (70 * maxWidth), (int) (30 * maxHeight), null));
        amuseText.setImage(Scalr.resize(amuseText, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
        // The game-over image is drawn at half its scaled size. With a scale of 2.0, a
        // 400-pixel-wide image becomes 400 pixels again.
        gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * 0.5), (int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));

        imgChat.setImage(Scalr.resize(imgChat, (int) (120 * maxWidth), (int) (25 * maxHeight), null));
        imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (20 * maxWidth), (int) (25 * maxHeight), null));
        imgChatString.setImage(Scalr.resize(imgChatString, (int) (115 * maxWidth), (int) (180 * maxHeight), null));

        imgBids.setImage(Scalr.resize(imgBids, (int) (70 * maxWidth), (int) (40 * maxHeight), null));
        imgScore.setImage(Scalr.resize(imgScore, (int) (150 * maxWidth), (int) (60 * maxHeight), null));
        imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
        resultWindow.setImage(Scalr.resize(resultWindow, (int) (440 * maxWidth), (int) (350 * maxHeight), null));
        joinMove.setImage(Scalr.resize(joinMove, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
        imgBox.setImage(Scalr.resize(imgBox, (int) (100 * maxWidth), (int) (50 * maxHeight), null));
        imgSelCard.setImage(Scalr.resize(imgSelCard, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
        // The refresh-chips image is an animated GIF and is scaled with getScaledInstance instead
        // of Scalr.
        imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), Image.SCALE_SMOOTH));
        infoImg.setImage(Scalr.resize(infoImg, (int) (infoImg.getIconWidth() * maxWidth), (int) (infoImg.getIconHeight() * maxHeight), null));
        annImg.setImage(Scalr.resize(annImg, (int) (annImg.getIconWidth() * maxWidth), (int) (annImg.getIconHeight() * maxHeight), null));
        waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth() * maxWidth), (int) (waitImg.getIconHeight() * maxHeight), null));
        reportImg.setImage(Scalr.resize(reportImg, (int) (150 * maxWidth), (int) (120 * maxHeight), null));
        report.setImage(Scalr.resize(report, (int) (30 * maxWidth), (int) (20 * maxHeight), null));
        isMaximized = true;
    }
}
