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
import java.awt.Image;
import java.awt.Rectangle;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import org.apache.log4j.Logger;

/*
 * This file holds one section of the ClientDealsModel2 class. It covers the
 * betting, joining, leaving and table-state handling, the chat and kick-out
 * callbacks, and the window-resize logic that rescales the table images.
 * Members used here but declared elsewhere in the class:
 *   public boolean isPlayerNo(int no)
 */
public class ClientDealsModel2 extends ClientCasinoModel {
	static Logger _cat = Logger.getLogger(ClientDealsModel2.class.getName());

	double maxWidth, maxHeight;
	protected Deals2RoomSkin skin;

	private boolean isMaximized = false;
	private String title;
	ImageIcon tableBG = Utils.getIcon("images/RummyDeals2/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/RummyDeals2/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyDeals2/rummyPlayer.png");
	ImageIcon leaveTable = Utils.getIcon("images/RummyDeals2/leaveTable.png");
	ImageIcon imgJoin = Utils.getIcon("images/RummyDeals2/join.png");
	ImageIcon imgBack = Utils.getIcon("images/RummyDeals2/back.png");
	ImageIcon imgHistory = Utils.getIcon("images/RummyDeals2/history.png");
	ImageIcon imgRules = Utils.getIcon("images/RummyDeals2/rules.png");
	ImageIcon imgLeave = Utils.getIcon("images/RummyDeals2/leave.png");
	ImageIcon imgChat = Utils.getIcon("images/RummyDeals2/chat.png");
	ImageIcon imgMsgSend = Utils.getIcon("images/RummyDeals2/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/RummyDeals2/chatMsgString.png");

	static int counterNextGame = 60;
	ImageIcon waitImg = Utils.getIcon("images/RummyDeals2/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/RummyDeals2/info.png");
	ImageIcon annImg = Utils.getIcon("images/RummyDeals2/announce.png");
	ImageIcon reportImg = Utils.getIcon("images/RummyDeals2/report.png");
	ImageIcon repp = Utils.getIcon("images/RummyDeals2/repp.png");
	ImageIcon imgSitout = Utils.getIcon("images/RummyDeals2/sitout.png");
	ImageIcon imgSitin = Utils.getIcon("images/RummyDeals2/sitin.png");
	ImageIcon imgScore = Utils.getIcon("images/RummyDeals2/score.png");
	ImageIcon imgScoreBoard = Utils.getIcon("images/RummyDeals2/scoreBoard.png");

	ImageIcon highlighter = Utils.getIcon("images/RummyDeals2/border.png");
	ImageIcon gameOverImg = Utils.getIcon("images/RummyDeals2/gameOver.png");

	ImageIcon imgSort = Utils.getIcon("images/RummyDeals2/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/RummyDeals2/select.png");

	ImageIcon imgDiscard = Utils.getIcon("images/RummyDeals2/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/RummyDeals2/declare.png");
	ImageIcon imgDisnDec = Utils.getIcon("images/RummyDeals2/dis&dec.png");
	ImageIcon imgPack = Utils.getIcon("images/RummyDeals2/pack.png");

	ImageIcon imgBlankCard = Utils.getIcon("images/RummyDeals2/cards/---.png");
	ImageIcon resultWindow6 = Utils.getIcon("images/RummyDeals2/resultWindow.png");
	ImageIcon resultWindow3 = Utils.getIcon("images/RummyDeals2/resultWindow3.png");

	ImageIcon resultWindow2 = Utils.getIcon("images/RummyDeals2/resultWindow2.png");

	ImageIcon imgNew_group = Utils.getIcon("images/RummyDeals2/newGroup.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/RummyDeals2/group.png");

	ImageIcon lastMoveBox = Utils.getIcon("images/RummyDeals2/playerBox.png");

	ImageIcon imgInValid = Utils.getIcon("images/RummyDeals2/invalid.png");
	ImageIcon imgTunnela = Utils.getIcon("images/RummyDeals2/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/RummyDeals2/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/RummyDeals2/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/RummyDeals2/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/RummyDeals2/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/RummyDeals2/joker.png");

	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	private static int _winnerPos = -1;
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	static int disProt = -1;
	private static boolean flagTimerRun = false;
	static int playerPos;

	@Override
	public void doBetting(Action action) {
		// Id 200 is passed to getBetRequest. Ids 201 to 205 and 210 go to requestAnswer. Other ids
		// are ignored.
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
			}
		} else if (action instanceof LastMoveAction) {
			// Only the last mover's seat is recorded, in the static playerPos.
			LastMoveAction ba = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = " + ba);
			int no = ba.getTarget();
			playerPos = no;
		}
	}

	@Override
	protected void setSayMessage(int playerNo, int actionID) {
	}

	/**
	 * states is indexed by seat, and -1 marks an empty seat. An entry whose empty or occupied
	 * status disagrees with the local model is skipped rather than applied. Any exception ends the
	 * loop, so later seats keep their old state.
	 */
	@Override
	public void doUpdateStates(int[] states) {
		try {
			for (int i = 0; i < states.length; i++) {
				System.out.println("[" + i + "] = " + states[i]);
				if (players[i].isNullPlayer() && states[i] != -1) {
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
					continue;
				}
				if (!players[i].isNullPlayer() && states[i] == -1) {
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
					continue;
				}

				// Refresh happens only when the state actually changes.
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
		// The card-show button is enabled only for a player with an active state.
		if (PlayerStatus.isActive(getClientPlayerState())) {
			bottomPanel.cardShowButton();
		}
	}

	/**
	 * Only PlayerJoinAction is handled. For another player's seat a null model stores null, so the
	 * refresh that follows requires a non-null model.
	 */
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
			players[pos] = (joinedPlayer == null) ? null : new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();
		} else {
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos ="
					+ owner.getPlayerNo());
			// The client's state and the bottom panel are updated only when the joined seat is
			// this client's own seat.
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
		System.out.println("doAcceptingChange action target = " + action.getTarget());
		// Waiter count is 1 - target. Example: target 0 gives 1 and target 1 gives 0.
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);
	}

	@Override
	public void doLeave(Action action) {
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		// Out-of-range or already empty seats are ignored, so a repeated leave has no effect.
		if (pos < 0 || pos >= players.length || players[pos] == null || players[pos].isNullPlayer()) {
			return;
		}
		// When the leaving seat is this client's own seat, its state is copied before the room
		// closes.
		if (isPlayerNo(pos)) {
			System.out.println("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());

			owner.clientRoom.closeRoom();
		}
		// The seat gets a fresh empty controller rather than null, so later loops can call
		// isNullPlayer on it. A space is used for sex when no player model is set.
		players[pos] = new ClientPlayerController(skin, pos, owner, (playerModel == null) ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	/**
	 * Every other occupied seat is deselected first. A negative number leaves nothing selected.
	 */
	@Override
	public void doSetCur(int no) {
		for (int i = 0; i < players.length; i++) {
			if (players[i].isNullPlayer() || no == i) {
				continue;
			}
			players[i].setSelected(false);
		}
		// Only the lower bound of no is checked here.
		if (no < 0 || players[no] == null) {
			return;
		}
		players[no].setSelected(true);
	}

	@Override
	public void doKickOut(int place) {
		// The lobby window is restored and raised so the kick-out dialog is visible. The
		// application exits after the dialog is dismissed.
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != JFrame.NORMAL) {
			lobbyFrame.setState(JFrame.NORMAL);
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
		// A target of -1 is shown without a mute check. Seat messages are hidden while that player
		// is muted.
		if ((target >= 0 && !players[target].isMute()) || target == -1) {
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	@Override
	public void updateNullPlayerSex(char clientSex) {
	}

	int oldHandId = -1;

	@Override
	public void setUpdateHandId(int newHandId) {
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	@Override
	public void refreshHanddId() {
		// Repaints only the top-left 100x40 region where the hand id is drawn.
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
		return false;
	}

	@Override
	public void placeOccupied(Action action) {
		// Clears the waiting flag so the client can choose another seat.
		System.out.println("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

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
		return (playerModel == null ? "" : playerModel.getName());
	}

	@Override
	public int getClientPlayerState() {
		// With no seat or an empty seat the fixed value 128 is returned instead of a player state.
		int playerNo = owner.getPlayerNo();
		if (playerNo < 0 || players[playerNo] == null) {
			return 128;
		}
		return players[playerNo].getPlayerState();
	}

	@Override
	public void setPlayerModel(PlayerModel model) {
		System.out.println("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		playerModel = model;
	}

	@Override
	public void setClientPlayerState(int i) {
		// Requires playerModel to be set.
		playerModel.setState(i);
		bottomPanel.updatePlayerState(i);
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

	/**
	 * Returns {width factor, height factor} relative to an 800x600 design size. Example: a
	 * 1600x1200 screen gives {2.0, 2.0}.
	 */
	@Override
	public double[] getMaxDimension() {
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		return new double[] { tempW / 800, tempH / 600 };
	}

	/**
	 * Ticks once a second while flagTimerRun stays true, so clearing the flag stops the loop after
	 * at most one more tick.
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

				// The move counter counts down only while no winner is set (_winnerPos == -1). It
				// is clamped at zero, so it never goes negative.
				if (_winnerPos == -1) {
					_counterMoves--;
				}

				if (_counterMoves < 0) {
					_counterMoves = 0;
				}

				if (counterNextGame > 0) {
					counterNextGame--;
				}
				// The time bank counts down only while disProt is positive, and it stops at zero.
				if (disProt > 0) {
					if (_counterTimeBank > 0)
						_counterTimeBank--;
				}
			}
		}

	}

	/**
	 * Rescales every table image by maxWidth and maxHeight, which are screen-to-800x600 ratios.
	 * Example: with maxWidth 1.6 and maxHeight 1.5, a 35x25 button becomes (int)56.0 x (int)37.5 =
	 * 56x37. Each fractional pixel is dropped, never rounded up. isMaximized is set only after
	 * every resize has run.
	 */
	private void setMaxAll() {
		// Room components are resized first, so the images that follow match the new layout.
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		// The table background is scaled from its current icon size, not from a fixed base size
		// like most of the images below.
		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

		int xsize = 60;
		int ysize = 28;
		imgJoin.setImage(Scalr.resize(imgJoin, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgBack.setImage(Scalr.resize(imgBack, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgLeave.setImage(Scalr.resize(imgLeave, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgHistory.setImage(Scalr.resize(imgHistory, (int) (35 * maxWidth), (int) (25 * maxHeight), null));
		imgChat.setImage(Scalr.resize(imgChat, (int) (120 * maxWidth), (int) (25 * maxHeight), null));
		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int) (20 * maxWidth), (int) (25 * maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString, (int) (120 * maxWidth), (int) (180 * maxHeight), null));

		imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int) (85 * maxWidth), (int) (100 * maxHeight), null));

		// The game-over image ends at half its scaled size. Example: 400 wide at maxWidth 2.0
		// gives 400*2.0*0.5 = 400.
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) ((gameOverImg.getIconWidth() * maxWidth) * 0.5),
				(int) ((gameOverImg.getIconHeight() * maxHeight) * 0.5), null));
		// Avatars and closed cards are reloaded from their files each time and then scaled. Only
		// slots 0 and 1 are filled, and the arrays must already be allocated.
		for (int i = 0; i < 2; i++) {

			avatars[i] = Utils.getIcon("images/RummyDeals2/Avatars/" + i + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (1024 * maxWidth), (int) (581 * maxHeight), null));
		}
		for (int i = 0; i < 2; i++) {
			closedCards[i] = Utils.getIcon("images/RummyDeals2/ClosedCards/ClosedCards" + (i + 1) + ".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (45 * maxWidth), (int) (45 * maxHeight), null));
		}

		imgSort.setImage(Scalr.resize(imgSort, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgScore.setImage(Scalr.resize(imgScore, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgDisnDec.setImage(Scalr.resize(imgDisnDec, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (50 * maxWidth), (int) (30 * maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (50 * maxWidth), (int) (60 * maxHeight), null));
		resultWindow6.setImage(Scalr.resize(resultWindow6, (int) (445 * maxWidth), (int) (350 * maxHeight), null));
		resultWindow2.setImage(Scalr.resize(resultWindow2, (int) (445 * maxWidth), (int) (350 * maxHeight), null));

		resultWindow3.setImage(Scalr.resize(resultWindow3, (int) (445 * maxWidth), (int) (350 * maxHeight), null));
		// This image is scaled with getScaledInstance rather than Scalr.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight),
				Image.SCALE_SMOOTH));

		highlighter.setImage(Scalr.resize(highlighter, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth), (int) (40 * maxHeight), null));

		leaveTable.setImage(Scalr.resize(leaveTable, (int) (80 * maxWidth), (int) (25 * maxHeight), null));

		// The meld labels share a 60x28 base. Example: height is 28/1.5 = 18.67 before scaling,
		// and width for the invalid label is 60/2.1 = 28.57.
		imgInValid.setImage(Scalr.resize(imgInValid, (int) (xsize / 2.1 * maxWidth), (int) (ysize / 1.5 * maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) (xsize / 1.2 * maxWidth), (int) (ysize / 1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth), (int) (15 * maxHeight), null));

		infoImg.setImage(Scalr.resize(infoImg, (int) (infoImg.getIconWidth() * maxWidth),
				(int) (infoImg.getIconHeight() * maxHeight), null));
		annImg.setImage(Scalr.resize(annImg, (int) (annImg.getIconWidth() * maxWidth),
				(int) (annImg.getIconHeight() * maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg, (int) (waitImg.getIconWidth() * maxWidth),
				(int) (waitImg.getIconHeight() * maxHeight), null));
		reportImg.setImage(Scalr.resize(reportImg, (int) (150 * maxWidth), (int) (120 * maxHeight), null));

		repp.setImage(Scalr.resize(repp, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
		imgSitin.setImage(Scalr.resize(imgSitin, (int) (60 * maxWidth), (int) (30 * maxHeight), null));
		imgSitout.setImage(Scalr.resize(imgSitout, (int) (60 * maxWidth), (int) (30 * maxHeight), null));

		isMaximized = true;

	}
}
