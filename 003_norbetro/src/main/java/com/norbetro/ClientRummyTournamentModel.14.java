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

/**
 * Client-side model of a rummy tournament table. It applies server actions to seats and holds the
 * table images, which it can rescale for a maximised screen.
 */
public class ClientRummyTournamentModel extends ClientCasinoModel {

	static Logger _cat = Logger.getLogger(ClientRummyTournamentModel.class
			.getName());

	double maxWidth;
	double maxHeight;

	protected RummyTournamentRoomSkin skin;

	private boolean isMaximized = false;

	private String title;

	ImageIcon tableBG = Utils
			.getIcon("images/RummyTournament/tableBackground.png");

	ImageIcon dealerTag = Utils.getIcon("images/RummyTournament/dealer.png");

	ImageIcon rummyPlyrTag = Utils
			.getIcon("images/RummyTournament/rummyPlayer.png");

	ImageIcon joinMove = Utils.getIcon("images/RummyTournament/join.png");

	ImageIcon joinMove_mo = Utils
			.getIcon("images/RummyTournament/join_mo.png");

	ImageIcon backLobbyMove = Utils.getIcon("images/RummyTournament/back.png");

	ImageIcon backLobbyMove_mo = Utils
			.getIcon("images/RummyTournament/back_mo.png");

	ImageIcon blankPlayer = Utils
			.getIcon("images/RummyTournament/blankAvatar.png");

	ImageIcon highlighter = Utils.getIcon("images/RummyTournament/roll.png");

	ImageIcon imgTimer = Utils.getIcon("images/RummyTournament/timer.png");

	ImageIcon gameOverImg = Utils
			.getIcon("images/RummyTournament/gameOver.png");

	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");

	ImageIcon imgRules = Utils.getIcon("images/RummyTournament/rules.png");

	ImageIcon imgSort = Utils.getIcon("images/RummyTournament/sort.png");

	ImageIcon imgHighlighter = Utils
			.getIcon("images/RummyTournament/cardglow.png");

	ImageIcon box = Utils.getIcon("images/RummyTournament/box.png");

	ImageIcon imgDiscard = Utils.getIcon("images/RummyTournament/discard.png");

	ImageIcon imgDeclare = Utils.getIcon("images/RummyTournament/declare.png");

	ImageIcon imgDeclareNoDis = Utils
			.getIcon("images/RummyTournament/declareNoDiscard.png");

	ImageIcon imgPack = Utils.getIcon("images/RummyTournament/pack.png");

	ImageIcon imgBlankCard = Utils
			.getIcon("images/RummyTournament/cards/---.png");

	ImageIcon imgBlankCardForDealer = Utils
			.getIcon("images/RummyTournament/cards/--.png");

	ImageIcon resultWindow = Utils
			.getIcon("images/RummyTournament/resultWindow.png");

	ImageIcon imgNew_group = Utils
			.getIcon("images/RummyTournament/new_group.png");

	ImageIcon imgClick_to_group = Utils
			.getIcon("images/RummyTournament/click_to_group.png");

	ImageIcon lastMoveBox = Utils
			.getIcon("images/RummyTournament/lastMoveDisplay.png");

	ImageIcon imgHist = Utils.getIcon("images/RummyTournament/history.png");

	ImageIcon imgInValid = Utils.getIcon("images/RummyTournament/invalid.png");

	ImageIcon imgDoublee = Utils.getIcon("images/RummyTournament/doublee.png");

	ImageIcon imgTunnela = Utils
			.getIcon("images/RummyTournament/tunnela.png");

	ImageIcon imgPureSeq = Utils.getIcon("images/RummyTournament/pure_seq.png");

	ImageIcon imgImpureSeq = Utils.getIcon("images/RummyTournament/impure.png");

	ImageIcon imgSet = Utils.getIcon("images/RummyTournament/set.png");

	ImageIcon imgJokers = Utils.getIcon("images/RummyTournament/jokers.png");

	ImageIcon imgJokerIcon = Utils.getIcon("images/RummyTournament/joker.png");

	ImageIcon imgLaunchBots = Utils
			.getIcon("images/RummyTournament/tourneyBotBtn.png");

	ImageIcon imgTourneyReg = Utils
			.getIcon("images/RummyTournament/tourneyReg.png");

	ImageIcon imgTourneyDereg = Utils
			.getIcon("images/RummyTournament/tourneyDereg.png");

	ImageIcon imgTourneyView = Utils
			.getIcon("images/RummyTournament/tourneyView.png");

	ImageIcon imgTourneyDets = Utils
			.getIcon("images/RummyTournament/tourneyDets.png");

	ImageIcon tourneyDetsWindow = Utils
			.getIcon("images/RummyTournament/tourneyDetsWindow.png");

	ImageIcon tourneyWinnerWindow = Utils
			.getIcon("images/RummyTournament/tourneyWinner.png");

	ImageIcon tourneyTablesList = Utils
			.getIcon("images/RummyTournament/tourneyTablesList.png");

	ImageIcon tourneyRetLobby = Utils
			.getIcon("images/RummyTournament/tourneyRetLobby.png");

	ImageIcon tourneyBack = Utils
			.getIcon("images/RummyTournament/tourneyBack.png");

	/**
	 * The timer counter and the run flag are static and shared by every table model.
	 */
	private static int _counterMoves = -1;

	private static boolean flagTimerRun = false;

	int oldHandId = -1;

	public void doBetting(Action action) {
		if (action instanceof BetRequestAction) {
			BetRequestAction brq = (BetRequestAction) action;

			System.out.println("BET REQUEST ACTION = " + brq + " Id="
					+ brq.getId());

			switch (brq.getId()) {
			// Id 200 goes to getBetRequest, and ids 201 to 205 and 210 go to requestAnswer. All
			// other ids are ignored.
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
		} else if (action instanceof LastMoveAction) {
			LastMoveAction ba = (LastMoveAction) action;
			System.out.println("LAST MOVE ACTION = " + ba);

			int no = ba.getTarget();
			// playerPos is static, so every instance of this model shares the last target.
			playerPos = no;
		}
	}

	/**
	 * Say messages are not shown at this table.
	 */
	protected void setSayMessage(int playerNo, int actionID) {
		// Do nothing
	}

	public void doUpdateStates(int[] states) {
		try {
			for (int i = 0; i < states.length; i++) {
				System.out.println("[" + i + "] = " + states[i]);

				// Entry i of states belongs to seat i. Any exception ends the loop and is only
				// printed, so seats before that point keep their new state and later seats keep
				// their old one.
				if ((players[i].isNullPlayer()) && (states[i] != -1)) {
					System.out
							.println("!!! Have action with ID != -1, but player model is NullPlayer");
				} else if ((!players[i].isNullPlayer()) && (states[i] == -1)) {
					System.out
							.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				} else if ((players[i].getPlayerState() == states[i])
						|| (players[i].getPlayerState() == states[i])) {
					// State wasn't changed
				} else {
					// The state is stored before refresh so the redraw shows it.
					players[i].setPlayerState(states[i]);
					players[i].refresh();
				}
			}
		} catch (Exception e) {
			System.out.println("EEEEEXXXXXXXXX = " + e);
		}
	}

	// Counts the move timer down once a second while the timer runs
	private class ClockThread implements Runnable {

		public void run() {

			// The flag is checked once per second. Clearing it stops the thread after the current
			// sleep ends.
			while (flagTimerRun) {
				try {

					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}

				_counterMoves--;
				// The counter never goes below zero.
				if (_counterMoves < 0) {
					_counterMoves = 0;

				}
			}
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

		// For another player only the seat is replaced. Client state and the bottom panel are left
		// alone.
		if (me == false) { // If this is NOT current player
			players[pos] = (joinedPlayer == null ? null
					: new ClientPlayerController(joinedPlayer, skin, owner, pos));
			players[pos].refresh();
		} else { // the current player
			players[pos] = new ClientPlayerController(joinedPlayer, skin,
					owner, pos);

			System.out.println("Getting Player Model " + joinedPlayer
					+ "  Sitting at " + pos + " owner pos ="
					+ owner.getPlayerNo());

			// State and the bottom panel change only when the joined seat is the client's own.
			if (isPlayerNo(pos)) {
				System.out.println("STATE is = " + joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}
			players[pos].refresh();
			playerModel = joinedPlayer;
			// The join answer ends the wait for a server response.
			setWaitingForResponse(false);
		}
	}

	public void doAcceptingChange(TableServerAction action) {

		System.out.println("doAcceptingChange action target = "
				+ action.getTarget());

		// Target 0 sets the waiter count to 1 and target 1 sets it to 0. Any other target gives a
		// count of 1 minus that value, so target 2 gives -1.
		owner.clientRoom.setWaiterCount(1 - action.getTarget());

		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);

	}

	public void doLeave(Action action) {
		int pos = action.getTarget();

		_cat.info("doLeave getTarget = " + action.getTarget());

		// Out-of-range, empty or null-player seats are ignored, so a repeated leave does nothing.
		if (pos < 0 || pos >= players.length || players[pos] == null
				|| players[pos].isNullPlayer())
			return;

		// The client's state is copied from the seat before the seat is replaced, and then the
		// room is closed.
		if (isPlayerNo(pos)) {
			System.out.println("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			owner.clientRoom.closeRoom();
		}

		// The seat becomes an empty controller using the client's sex, or ' ' when no model is
		// set. It is then cleared and redrawn.
		players[pos] = new ClientPlayerController(skin, pos, owner,
				(playerModel == null ? ' ' : playerModel.getSex()));
		players[pos].clear();
		players[pos].refresh();
	}

	public void doSetCur(int no) {
		// Every occupied seat except no is deselected. A negative no leaves all seats deselected.
		// Every slot must be non-null.
		for (int i = 0; i < players.length; i++) {
			if (!players[i].isNullPlayer() && no != i) {
				players[i].setSelected(false);
			}
		}

		if (no >= 0 && players[no] != null) {
			players[no].setSelected(true);
		}
	}

	public void doKickOut(int place) {
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;

		// An iconified lobby is restored first so the dialog shows over it. After the dialog the
		// lobby is disposed and the JVM exits.
		if (lobbyFrame.getState() != JFrame.NORMAL) {
			lobbyFrame.setState(JFrame.NORMAL);
		}
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString(
				"user.kick"), "! ! !", JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		System.exit(0);
	}

	public void doChatRecive(Action action) {
		ChatAction ca = (ChatAction) action;

		int target = ca.getTarget();

		// Chat with target -1 is always shown. A target of 0 or more must be a valid seat index,
		// and chat from a muted seat is dropped.
		if ((target >= 0 && !players[target].isMute()) || target == -1) {
			// chat without a defined target comes with -1
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	public void updateNullPlayerSex(char clientSex) {
	}

	public void setUpdateHandId(int newHandId) {
		// The current id is saved before it is replaced, so getOldHandId returns the previous
		// hand.
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId() {
		// Repainting allowed area
		owner.repaint(0, 0, 100, 40);
	}

	public int getOldHandId() {
		return oldHandId;
	}

	public void setOldHandId(int old_HandId) {
		this.oldHandId = old_HandId;
	}

	/**
	 * This one static Rectangle is shared by every instance and returned as is.
	 */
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
		return this.title;
	}

	public String getClientPlayerName() {
		return playerModel == null ? "" : playerModel.getName();
	}

	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();

		if (playerNo < 0 || players[playerNo] == null) {
			// 128 is returned when the client has no seat, either because its number is negative
			// or because its slot is empty.
			return 128;
		}

		return players[playerNo].getPlayerState();
	}

	public void setPlayerModel(PlayerModel pm) {
		System.out.println("Setting Player Model " + pm);
		// pm must not be null. Its sex is passed on before the model is stored.
		this.updateNullPlayerSex(pm.getSex());
		this.playerModel = pm;

	}

	public void setClientPlayerState(int state) {
		// playerModel must already be set before this is called.
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	static int playerPos;

	public int getClientPlayerPos() {
		return 0;

	}

	public boolean isMaxMode() {
		return isMaximized;
	}

	public void setMaxMode() {
		// This passes the current flag, which only becomes true once setMaxAll has finished.
		playerModel.set_maxMode(isMaximized);

	}

	// Scale factors of the screen relative to the 800x600 base layout
	public double[] getMaxDimension() {
		double tempH = ClientRoom.screenSize.height;
		double tempW = ClientRoom.screenSize.width;
		// Each factor is the screen size divided by the 800x600 base. A 1280x1024 screen gives
		// {1.6, 1.7066...}.
		return new double[] { tempW / 800.0, tempH / 600.0 };
	}

	// Rescales all table images to the maximised size
	private void setMaxAll() {

		// 1 ) Main
		owner.clientRoom.resizeAllComponents(
				ClientRoom.screenSize, skin);

		// 2 ) Table
		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));

		// 3 ) Players
		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth),
				(int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth),
				(int) (20 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter,
				(int) (46 * maxWidth), (int) (66 * maxHeight), null));

		box.setImage(Scalr.resize(box, (int) (80 * maxWidth),
				(int) (30 * maxHeight), null));

		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (120 * maxWidth),
				(int) (40 * maxHeight), null));

		imgTimer.setImage(Scalr.resize(imgTimer, (int) (35 * maxWidth),
				(int) (35 * maxWidth), null));

		// 4 ) Button Panel
		int xsize = 60;
		int ysize = 28;

		joinMove.setImage(Scalr.resize(joinMove, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));

		joinMove_mo.setImage(Scalr.resize(joinMove_mo,
				(int) (xsize + 20 * maxWidth),
				(int) (ysize + 20 * maxHeight), null));

		backLobbyMove.setImage(Scalr.resize(backLobbyMove,
				(int) (xsize * maxWidth), (int) (ysize * maxHeight), null));

		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo,
				(int) (xsize + 20 * maxWidth),
				(int) (ysize + 20 * maxHeight), null));

		imgRules.setImage(Scalr.resize(imgRules, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));

		amuseText.setImage(Scalr.resize(amuseText, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));

		// The game-over image is half of its scaled size. A 400-pixel-wide image at 1.6 ends up
		// 320 wide.
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) ((gameOverImg.getIconWidth() * maxWidth)*0.5),
				(int)((gameOverImg.getIconHeight() * maxHeight)*0.5),  null));

		// Avatars M1 to M16 go into avatars[0..15]. They are loaded from file again before
		// scaling, so each call starts from the file image.
		for (int i = 1; i <= 16; i++) {
			avatars[i - 1] = Utils
					.getIcon("images/RummyTournament/avatars/M" + i + ".png");

			avatars[i - 1].setImage(Scalr.resize(avatars[i - 1], (int) (50 * maxWidth), (int) (50 * maxHeight), null));

		}
		
		// Like the avatars and closed cards, this icon is reloaded from file before it is resized.
		blankPlayer = Utils.getIcon("images/RummyTournament/blankAvatar.png");

		blankPlayer.setImage(Scalr.resize(blankPlayer, (int) (50 * maxWidth), (int)(50 *maxHeight), null));
		
		for (int i = 0; i < 6; i++) {
			closedCards[i] = Utils
					.getIcon("images/RummyTournament/ClosedCards/ClosedCards"
							+ (i + 1) + ".png");
			
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (60 * maxWidth), (int) (60 * maxHeight),  null));

		}

		for (int i = 0; i < 6; i++) {
			closedCards[i] = Utils
					.getIcon("images/RummyTournament/ClosedCards/ClosedCards"
							+ (i + 1) + ".png");
			
			closedCards[i].setImage(Scalr.resize(closedCards[i], (int) (60 * maxWidth), (int) (60 * maxHeight),  null));

		}

		imgDeclare.setImage(Scalr.resize(imgDeclare,
				(int) ((xsize + 25) * maxWidth), (int) (ysize * maxHeight),
				null));

		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));

		imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));

		imgNew_group.setImage(Scalr.resize(imgNew_group,
				(int) ((xsize + 25) * maxWidth), (int) (ysize * maxHeight),
				null));

		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group,
				(int) ((xsize + 25) * maxWidth), (int) (ysize * maxHeight),
				null));

		imgBlankCardForDealer.setImage(Scalr.resize(imgBlankCardForDealer,
				(int) (40 * maxWidth), (int) (50 * maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (60 * maxWidth),
				(int) (80 * maxHeight), null));

		resultWindow.setImage(Scalr.resize(resultWindow,
				(int) (770 * maxWidth), (int) (320 * maxHeight), null));

		// This icon is scaled with AWT getScaledInstance and SCALE_SMOOTH instead of Scalr.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance(
				(int) (110 * maxWidth), (int) (25 * maxHeight),
				Image.SCALE_SMOOTH));

		highlighter.setImage(Scalr.resize(highlighter, (int) (20 * maxWidth),
				(int) (20 * maxHeight), null));

		// The width is 60 / 2.1 * maxWidth and the height is 28 / 1.5 * maxHeight. At a factor of
		// 1.0 that gives 28x18.
		imgInValid.setImage(Scalr.resize(imgInValid,
				(int) (xsize / 2.1 * maxWidth), (int) (ysize / 1.5 * maxHeight),
				null));
		imgDoublee.setImage(Scalr.resize(imgDoublee, (int) (xsize * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));

		imgTunnela.setImage(Scalr.resize(imgTunnela, (int) (xsize * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq,
				(int) (xsize / 1.2 * maxWidth), (int) (ysize / 1.5 * maxHeight),
				null));

		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,
				(int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight),
				null));
		imgSet.setImage(Scalr.resize(imgSet, (int) (xsize * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));

		imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));

		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon,
				(int) (18 * maxWidth), (int) (18 * maxHeight), null));

		imgLaunchBots.setImage(Scalr.resize(imgLaunchBots,
				(int) (85 * maxWidth), (int) (28 * maxHeight), null));

		imgTourneyReg.setImage(Scalr.resize(imgTourneyReg,
				(int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgTourneyDereg.setImage(Scalr.resize(imgTourneyDereg,
				(int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgTourneyView.setImage(Scalr.resize(imgTourneyView,
				(int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgTourneyDets.setImage(Scalr.resize(imgTourneyDets,
				(int) (85 * maxWidth), (int) (28 * maxHeight), null));

		tourneyDetsWindow.setImage(Scalr.resize(tourneyDetsWindow,
				(int) (770 * maxWidth), (int) (400 * maxHeight), null));

		tourneyWinnerWindow.setImage(Scalr.resize(tourneyWinnerWindow,
				(int) (tourneyWinnerWindow.getIconWidth() * maxWidth),
				(int) (tourneyWinnerWindow.getIconHeight() * maxHeight), null));

		tourneyTablesList.setImage(Scalr.resize(tourneyTablesList,
				(int) (1000 * maxWidth), (int) (580 * maxHeight), null));
		tourneyRetLobby.setImage(Scalr.resize(tourneyRetLobby,
				(int) (30 * maxWidth), (int) (30 * maxHeight), null));
		tourneyBack.setImage(Scalr.resize(tourneyBack, (int) (80 * maxWidth),
				(int) (30 * maxHeight), null));

		tourneyGetNext.setImage(Scalr.resize(tourneyGetNext,
				(int) (30 * maxWidth), (int) (30 * maxHeight), null));

		tourneyGetPrev.setImage(Scalr.resize(tourneyGetPrev,
				(int) (30 * maxWidth), (int) (30 * maxHeight), null));

		// The flag is set last, so isMaxMode reports true only after every image has been resized.
		isMaximized = true;
	}

}
