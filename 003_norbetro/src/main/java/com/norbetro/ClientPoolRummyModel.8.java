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
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import org.apache.log4j.Logger;

public class ClientPoolRummyModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientPoolRummyModel.class.getName());

	double maxWidth, maxHeight;

	protected PoolRummyRoomSkin skin;
 
	private boolean isMaximized = false;

	private String title;

	@Override
	public void doBetting(Action action) {
		// Id 200 hands the request to the bottom panel for a bet. The ids 201 to 205 and 210
		// expect an answer from the player, and every other id is ignored.
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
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
	        		bottomPanel.requestAnswer(brq);
	        		break;
	        	default:
	        		break;
	        }
		} else if( action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;

			System.out.println("LAST MOVE ACTION = " + ba);

			// The last mover's seat goes into the static playerPos, which is shared by every
			// instance.
			int no = ba.getTarget();
			playerPos = no;
		}
	}

	@Override
    protected void setSayMessage(int playerNo, int actionID) {
    }

	/**
	 * Updates the current state of each player.
	 * 
	 * @param states - new state of each player, -1 for an empty place
	 */
	@Override
	public void doUpdateStates(int[] states) {
		try {

			// A seat whose model and state disagree about being empty is skipped. An unchanged
			// state is skipped too, to avoid a needless refresh.
			for (int i = 0; i < states.length; i++) {
				System.out.println("[" + i + "] = " + states[i]);

				if (players[i].isNullPlayer() && states[i] != -1) {
					// ignore null player actions with ID != -1
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
					continue;
				} else if (!players[i].isNullPlayer() && states[i] == -1) {
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
					continue;
				}

				if (players[i].getPlayerState() == states[i]) {
					continue;
				}

				if (players[i].getPlayerState() == states[i]) {
					continue;
				}

				players[i].setPlayerState(states[i]);
				players[i].refresh();
			}
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = " + e);
		}
	}

	public void startNewHand() {
		// The card-show button is offered only when the client's own seat is in an active state.
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}

	@Override
	public void doJoin(Action action) {

		if (!(action instanceof PlayerJoinAction))
			return;

		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();

		// Another player's join only replaces and redraws that seat. The client's own state and
		// bottom panel are left alone.
		if (!me) {
            players[pos] = (joinedPlayer == null) ? null : new ClientPlayerController(joinedPlayer, skin, owner, pos);
            players[pos].refresh();
        } else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos ="
					+ owner.getPlayerNo());

			// Client state and the join count are applied only when the seat really is the
			// client's own number.
			if (isPlayerNo(pos)) {
				System.out.println("STATE is = " + joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());

				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}

            players[pos].refresh();
			playerModel = joinedPlayer;
			// The join answers a pending seat request, so the wait flag is cleared here.
			setWaitingForResponse(false);
		}

	}

	@Override
	public void doAcceptingChange(TableServerAction action) {
		System.out.println("doAcceptingChange action target = " + action.getTarget());
		int acceptingTable = action.getTarget();
		// The target is flipped against 1 before it is stored, so a target of 1 sets the waiter
		// count to 0 and a target of 0 sets it to 1; any other target gives a negative or larger
		// count.
		owner.clientRoom.setWaiterCount(1 - acceptingTable);
		int waitercount = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + waitercount);
	}

	@Override
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());

		// Out-of-range or already empty seats are ignored, so a repeated leave is harmless.
		if (pos < 0 || pos >= players.length) {
            return;
        }

		if (players[pos] == null || players[pos].isNullPlayer()) {
            return;
        }

		// When the client itself leaves, its final state is saved before the room is closed.
		if (isPlayerNo(pos)) {
			System.out.println("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());

            owner.clientRoom.closeRoom();
		}

		// The seat becomes an empty-seat controller that takes the client's sex, or ' ' when no
		// client model is set yet.
		players[pos] = new ClientPlayerController(skin, pos, owner,
				(playerModel == null) ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	@Override
	public void doSetCur(int no) {
		// Every occupied seat other than no is deselected. A negative no leaves all seats
		// deselected.
		for (int i = 0; i < players.length; i++) {
			if (players[i].isNullPlayer()) {
                continue;
            }
			if (no != i) {
                players[i].setSelected(false);
            }
		}
		if (no < 0 || players[no] == null) {
            return;
        }
		players[no].setSelected(true);

	}

	@Override
	public void doKickOut(int place) {
		// The lobby frame is restored and brought to the front so the kick message is visible, and
		// then the whole JVM exits.
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;

		int fstate = lobbyFrame.getState();
		if (fstate != Frame.NORMAL) {
			lobbyFrame.setState(Frame.NORMAL);
		}
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !",
				JOptionPane.ERROR_MESSAGE);

		lobbyFrame.dispose();
		System.exit(0);
	}

	@Override
	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// messages from muted players are dropped
		if (target >= 0 && !players[target].isMute() || target == -1) {
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	/**
	 * Ticks once per second while flagTimerRun is true and updates the shared static countdowns
	 * that the view reads.
	 */
	private class ClockThread implements Runnable {
		@Override
		public void run() {
			while (flagTimerRun) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The move countdown freezes once a winner position is set, and the next step
				// clamps it at 0.
				if (_winnerPos == -1) {
					_counterMoves--;
				}
				if (_counterMoves < 0) {
					_counterMoves = 0;
				}
				// counterNextGame stops at -1, because it is decremented only while it is still 0
				// or more.
				if (counterNextGame >= 0) {
                    counterNextGame--;
                }
				// The time bank drains only while disProt is positive, and it never goes below 0.
				if (disProt > 0 && _counterTimeBank > 0) {
                    _counterTimeBank--;
                }
			}
		}
	}

	@Override
	public void updateNullPlayerSex(char clientSex) {
	}

	int oldHandId = -1;

	@Override
	public void setUpdateHandId(int newHandId) {
		// The current hand id must be captured before setHandId overwrites it, or getOldHandId
		// would return the new id.
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	@Override
	public void refreshHanddId() {
		// Only the top-left strip holding the hand id is repainted.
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
		// This always reports false, whatever setWaitingForResponse was given.
		return false;
	}

	@Override
	public void placeOccupied(Action action) {
		System.out.println("Place " + action.getTarget() + " is occupied");
		// An occupied place ends the pending seat request, just as a join does.
		setWaitingForResponse(false);
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	@Override
	public String getClientPlayerName() {
		// Returns an empty name until a player model has been set.
		return (playerModel == null) ? "" : playerModel.getName();
	}

	@Override
	public int getClientPlayerState() {
        int playerNo = owner.getPlayerNo();

        // When the client has no seat (negative player number) or the seat is empty, 128 is
        // returned as the state instead of reading from players.
        if (playerNo >= 0 && players[playerNo] != null)
		    return players[playerNo].getPlayerState();
        else
            return 128;
	}

	@Override
	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model " + model);
		// The empty-seat sex is updated before the model is stored. This needs a non-null model.
		updateNullPlayerSex(model.getSex());
		playerModel = model;

	}

	@Override
	public void setClientPlayerState(int state) {
		// This needs playerModel to be set, and the bottom panel is kept in step with the model.
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos() {
		// This always returns 0, whatever the client's seat number is.
		return 0;
	}

	ImageIcon tableBG = Utils.getIcon("images/PoolRummy/tableBackground.png");

	ImageIcon dealerTag = Utils.getIcon("images/PoolRummy/dealer.png");

	ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy/rummyPlayer.png");

	ImageIcon leaveTable = Utils.getIcon("images/PoolRummy/leaveTable.png");

	ImageIcon imgJoin = Utils.getIcon("images/PoolRummy/join.png");

	ImageIcon imgBack = Utils.getIcon("images/PoolRummy/back.png");

	ImageIcon imgHistory = Utils.getIcon("images/PoolRummy/history.png");

	ImageIcon imgRules = Utils.getIcon("images/PoolRummy/rules.png");

	ImageIcon imgLeave = Utils.getIcon("images/PoolRummy/leave.png");

	ImageIcon imgChat = Utils.getIcon("images/PoolRummy/chat.png");

	ImageIcon imgMsgSend = Utils.getIcon("images/PoolRummy/send.png");

	ImageIcon imgChatString = Utils.getIcon("images/PoolRummy/chatMsgString.png");

	ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy/rejoin.png");

	ImageIcon reportImg = Utils.getIcon("images/PoolRummy/report.png");

	ImageIcon report = Utils.getIcon("images/PoolRummy/reportPrblm.png");

	/**
	 * This is static, so the next-game countdown is shared by every table in the JVM.
	 */
	static int counterNextGame = 60;

	ImageIcon waitImg = Utils.getIcon("images/PoolRummy/wait.png");

	ImageIcon infoImg = Utils.getIcon("images/PoolRummy/info.png");

	ImageIcon annImg = Utils.getIcon("images/PoolRummy/announce.png");

	ImageIcon highlighter = Utils.getIcon("images/PoolRummy/border.png");

	ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy/gameOver.png");

	ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy/manualSplit.png");

	ImageIcon imgAccept = Utils.getIcon("images/PoolRummy/accept.png");

	ImageIcon imgReject = Utils.getIcon("images/PoolRummy/reject.png");

	ImageIcon imgYes = Utils.getIcon("images/PoolRummy/yes.png");

	ImageIcon imgNo = Utils.getIcon("images/PoolRummy/no.png");

	ImageIcon imgSort = Utils.getIcon("images/PoolRummy/sort.png");

	ImageIcon imgHighlighter = Utils.getIcon("images/PoolRummy/select.png");

	ImageIcon imgDiscard = Utils.getIcon("images/PoolRummy/discard.png");

	ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy/declare.png");

	ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy/dis&dec.png");

	ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy/sitout.png");

	ImageIcon imgSitIn = Utils.getIcon("images/PoolRummy/joinNext.png");

	ImageIcon imgPack = Utils.getIcon("images/PoolRummy/pack.png");

	ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy/cards/---.png");

	ImageIcon resultWindow = Utils.getIcon("images/PoolRummy/resultWindow.png");

	ImageIcon imgNew_group = Utils.getIcon("images/PoolRummy/newGroup.png");

	ImageIcon imgClick_to_group = Utils.getIcon("images/PoolRummy/clickToGroup.png");

	ImageIcon imgScore = Utils.getIcon("images/PoolRummy/score.png");

	ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy/scoreBoard.png");

	ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy/playerBox.png");

	ImageIcon imgInValid = Utils.getIcon("images/PoolRummy/invalid.png");

	ImageIcon imgTunnela = Utils.getIcon("images/PoolRummy/tunnela.png");

	ImageIcon imgPureSeq = Utils.getIcon("images/PoolRummy/pure_seq.png");

	ImageIcon imgImpureSeq = Utils.getIcon("images/PoolRummy/impure.png");

	ImageIcon imgSet = Utils.getIcon("images/PoolRummy/set.png");

	ImageIcon imgJokers = Utils.getIcon("images/PoolRummy/jokers.png");

	static ImageIcon[] avatars = null;

	/**
	 * These timer fields are static: every instance and the ClockThread read and write the same
	 * values.
	 */
	private static int _winnerPos = -1;

	private static int _counterMoves = -1;

	private static int _counterTimeBank = -1;

	static int playerPos;

	static int disProt = -1;

	private static boolean flagTimerRun = false;

	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);

		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));

		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));

		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));

		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

		int xsize = 60;

		int ysize = 28;

		imgJoin.setImage(Scalr.resize(imgJoin, (int) (30 * maxWidth), (int) (25 * maxHeight), null));

		imgBack.setImage(Scalr.resize(imgBack, (int) (30 * maxWidth), (int) (25 * maxHeight), null));

		imgLeave.setImage(Scalr.resize(imgLeave, (int) (30 * maxWidth), (int) (25 * maxHeight), null));

		imgRules.setImage(Scalr.resize(imgRules, (int) (30 * maxWidth), (int) (25 * maxHeight), null));

		imgHistory.setImage(Scalr.resize(imgHistory, (int) (30 * maxWidth), (int) (25 * maxHeight), null));

		imgRejoin.setImage(Scalr.resize(imgRejoin, (int) (30 * maxWidth), (int) (25 * maxHeight), null));

		imgChat.setImage(Scalr.resize(imgChat, (int) (120 * maxWidth), (int) (25 * maxHeight), null));

		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (20 * maxWidth), (int) (25 * maxHeight), null));

		imgChatString.setImage(Scalr.resize(imgChatString, (int) (120 * maxWidth), (int) (165 * maxHeight), null));

		infoImg.setImage(Scalr.resize(infoImg, (int) (210 * maxWidth), (int) (100 * maxHeight), null));

		annImg.setImage(Scalr.resize(annImg, (int) (210 * maxWidth), (int) (100 * maxHeight), null));

		waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth() * maxWidth),
				(int) (waitImg.getIconHeight() * maxHeight), null));

		reportImg.setImage(Scalr.resize(reportImg, (int) (150 * maxWidth), (int) (120 * maxHeight), null));

		report.setImage(Scalr.resize(report, (int) (45 * maxWidth), (int) (25 * maxHeight), null));

		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * 0.5),
				(int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));

		// Avatars and closed cards are reloaded from disk before scaling, so each call resizes the
		// original artwork. Slots 0 to 5 must already exist in both arrays.
		for (int i = 0; i < 6; i++) {
			avatars[i] = Utils.getIcon("images/PoolRummy/Avatars/" + i + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (1024 * maxWidth), (int) (581 * maxHeight), null));
		}

		for (int i = 0; i < 6; i++) {
			closedCards[i] = Utils.getIcon("images/PoolRummy/ClosedCards/ClosedCards" + (i + 1) + ".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (60 * maxWidth), (int) (60 * maxHeight), null));
		}

		imgSort.setImage(Scalr.resize(imgSort, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgManualSplit.setImage(Scalr.resize(imgManualSplit, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgPack.setImage(Scalr.resize(imgPack, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgSitOut.setImage(Scalr.resize(imgSitOut, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgDisnDec.setImage(Scalr.resize(imgDisnDec, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null));

		imgAccept.setImage(Scalr.resize(imgAccept, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

		imgReject.setImage(Scalr.resize(imgReject, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

		imgYes.setImage(Scalr.resize(imgYes, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

		imgNo.setImage(Scalr.resize(imgNo, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

		imgScore.setImage(Scalr.resize(imgScore, (int) (40 * maxWidth), (int) (30 * maxHeight), null));

		imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int) (200 * maxWidth), (int) (100 * maxHeight), null));

		resultWindow.setImage(Scalr.resize(resultWindow, (int) (700 * maxWidth), (int) (350 * maxHeight), null));

		// This image is scaled through AWT rather than Scalr; hint 4 is Image.SCALE_SMOOTH.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), 4));

		highlighter.setImage(Scalr.resize(highlighter, (int) (90 * maxWidth), (int) (40 * maxHeight), null));

		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth), (int) (40 * maxHeight), null));

		leaveTable.setImage(Scalr.resize(leaveTable, (int) (80 * maxWidth), (int) (25 * maxHeight), null));

		// The badge sizes come from the 60x28 base. At scale 1, xsize/2.1 = 28.57 and ysize/1.5 =
		// 18.67, which cast to 28x18; xsize/1.2 at line 548 gives 50 wide.
		imgInValid.setImage(Scalr.resize(imgInValid, (int) ((xsize / 2.1) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));

		imgTunnela.setImage(Scalr.resize(imgTunnela, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));

		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) ((xsize / 1.2) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));

		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));

		imgSet.setImage(Scalr.resize(imgSet, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));

		imgJokers.setImage(Scalr.resize(imgJokers, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
		
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth), (int) (15 * maxHeight), null));

		// The flag is set only after every image has been resized, so isMaxMode turns true only
		// when the whole pass has finished without throwing.
		isMaximized = true;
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
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;

		// Scale factors are relative to an 800x600 layout, width first. A 1600x900 screen gives
		// {2.0, 1.5}, which setMaxAll multiplies into every base size.
		return new double[] { tempW / 800, tempH / 600 };

	}

}
