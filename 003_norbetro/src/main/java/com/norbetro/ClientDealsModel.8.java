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
import java.awt.Image;
import java.awt.Rectangle;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import org.apache.log4j.Logger;

public class ClientDealsModel extends ClientCasinoModel
{
	public void doBetting(Action action)
	{
		if (action instanceof BetRequestAction)
		{
			BetRequestAction brq = (BetRequestAction) action;
			System.out.println("BET REQUEST ACTION = " + brq + " Id=" + brq.getId());
			// Id 200 passes the request to getBetRequest; ids 201 to 205 and 210 are answered
			// through requestAnswer; every other id is ignored.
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
			// The last-move target is kept in a static field, so it is shared by every instance of
			// this model.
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
			// The states array is indexed against players, so a longer array raises an exception;
			// the catch below logs it and leaves the remaining seats unchanged.
			for (int i = 0; i < states.length; i++)
			{
				System.out.println("[" + i + "] = " + states[i]);
				// A state of -1 must line up with an empty seat; a mismatch in either direction is
				// only logged and that seat is skipped. A player is refreshed only when its state
				// actually changes.
				if (players[i].isNullPlayer() && states[i] != -1)
				{
					System.out.println("!!! Have action with ID != -1, but player model is NullPlayer");
				}
				else if (!players[i].isNullPlayer() && states[i] == -1)
				{
					System.out.println("!!! Have action with ID == -1, but player model is NOT NullPlayer");
				}
				else if (players[i].getPlayerState() != states[i])
				{
					if (players[i].getPlayerState() != states[i])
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
		if (PlayerStatus.isActive(getClientPlayerState()))
		{
			bottomPanel.cardShowButton();
		}
	}

	public void doJoin(Action action)
	{
		if (!(action instanceof PlayerJoinAction))
		{
			return;
		}
		PlayerJoinAction joinAction = (PlayerJoinAction) action;
		int pos = action.getTarget();
		PlayerModel joinedPlayer = joinAction.getPlayer();
		boolean me = ((PlayerJoinAction) action).isMe();

		if (!me)
		{
			// A join for another seat with a null player model leaves the seat null, and the
			// refresh on the next line then throws.
			players[pos] = joinedPlayer == null ? null : new ClientPlayerController(joinedPlayer, skin, owner, pos);
			players[pos].refresh();
		}
		else
		{
			players[pos] = new ClientPlayerController(joinedPlayer, skin, owner, pos);
			System.out.println("Getting Player Model " + joinedPlayer + "  Sitting at " + pos + " owner pos ="
					+ owner.getPlayerNo());
			// The client's own state and all-in count are taken only when the joined seat is this
			// client's seat.
			if (isPlayerNo(pos))
			{
				System.out.println("STATE is = " + joinedPlayer.getState());
				setClientPlayerState(joinedPlayer.getState());
				bottomPanel.haveJoin(joinedPlayer.getAllInCount());
			}
			players[pos].refresh();
			playerModel = joinedPlayer;
			setWaitingForResponse(false);
		}
	}

	public void doAcceptingChange(TableServerAction action)
	{
		System.out.println("doAcceptingChange action target = " + action.getTarget());
		// The server's target is stored as 1 minus itself, so a target of 0 gives a waiter count
		// of 1 and a target of 1 gives 0.
		owner.clientRoom.setWaiterCount(1 - action.getTarget());
		int wc = owner.clientRoom.getWaiterCount();
		System.out.println("Waiters count = " + wc);
	}

	public void doLeave(Action action)
	{
		int pos = action.getTarget();
		_cat.info("doLeave getTarget = " + action.getTarget());
		// Out-of-range, null or already empty seats are ignored, so a repeated leave for the same
		// seat does nothing.
		if ((pos < 0) || (pos >= players.length) || (players[pos] == null) || (players[pos].isNullPlayer()))
		{
			return;
		}

		if (isPlayerNo(pos))
		{
			System.out.println("STATE is = " + players[pos].getState());
			setClientPlayerState(players[pos].getState());
			// When the seat being left is this client's own seat, the room is closed before the
			// seat is reset.
			owner.clientRoom.closeRoom();
		}

		// The freed seat is replaced with an empty controller; it takes the client's sex, or a
		// space when no player model has been set.
		players[pos] = new ClientPlayerController(skin, pos, owner, playerModel == null ? ' ' : playerModel.getSex());
		players[pos].clear();
		players[pos].refresh();
	}

	public void doSetCur(int no)
	{
		for (int i = 0; i < players.length; i++)
		{
			// Empty seats keep their selection flag. A negative number clears every other seat and
			// selects none.
			if (players[i].isNullPlayer()) continue;
			if (no != i) players[i].setSelected(false);
		}
		if ((no >= 0) && (players[no] != null)) players[no].setSelected(true);
	}

	public void doKickOut(int place)
	{
		JFrame lobbyFrame = owner.clientRoom.lobbyFrame;
		if (lobbyFrame.getState() != Frame.NORMAL) lobbyFrame.setState(Frame.NORMAL);
		lobbyFrame.toFront();
		JOptionPane.showMessageDialog(lobbyFrame, Bundle.getBundle().getString("user.kick"), "! ! !",
				JOptionPane.ERROR_MESSAGE);
		lobbyFrame.dispose();
		// A kick-out ends the whole client process after the dialog is closed, not just this
		// table.
		System.exit(0);
	}

	public void doChatRecive(Action action)
	{
		ChatAction ca = (ChatAction) action;
		int target = ca.getTarget();
		// Chat aimed at a muted seat is dropped; a negative target shows only when it is exactly
		// -1, which is used for table-wide messages.
		if ((target < 0) || (players[target].isMute()))
		{
			if (target == -1)
			{
				bottomPanel.appendChat(ca.getChatString());
			}
		}
		else
		{
			bottomPanel.appendChat(ca.getChatString());
		}
	}

	public void updateNullPlayerSex(char clientSex)
	{

	}

	public void setUpdateHandId(int newHandId)
	{
		// The current id is saved before it is overwritten, so getOldHandId returns the previous
		// hand.
		oldHandId = getHandId();
		setHandId(newHandId);
		refreshHanddId();
	}

	public void refreshHanddId()
	{
		// Only the top-left corner of the window is repainted, since the hand id is drawn there.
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

	private static Rectangle handIdBounds = new Rectangle(0, 0, 130, 30);

	public Rectangle getHandIdBounds()
	{
		return handIdBounds;
	}

	public boolean isWaitingForResponse()
	{
		return false;
	}

	public void placeOccupied(Action action)
	{
		System.out.println("Place " + action.getTarget() + " is occupied");
		setWaitingForResponse(false);
	}

	public void setTitle(String title) // Getter and setter

	{
		this.title = title;
	}

	public String getTitle()
	{
		return title;
	}

	public String getClientPlayerName()
	{
		return playerModel == null ? "" : playerModel.getName();
	}

	public int getClientPlayerState()
	{
		int playerNo = owner.getPlayerNo();
		// When this client has no seat, or its seat is empty, the fixed state 128 is returned.
		if ((playerNo < 0) || (players[playerNo] == null)) return 128;
		return players[playerNo].getPlayerState();
	}

	public void setPlayerModel(PlayerModel model)
	{
		System.out.println("Setting Player Model " + model);
		updateNullPlayerSex(model.getSex());
		this.playerModel = model;
	}

	public void setClientPlayerState(int state)
	{
		// playerModel has to be set first, since this calls it directly.
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos()
	{
		return 0;
	}

	public boolean isMaxMode()
	{
		return isMaximized;
	}

	protected DealsRoomSkin skin;

	public void setMaxMode()
	{
		playerModel.set_maxMode(isMaximized);
	}

	double maxWidth;
	double maxHeight;
	private boolean isMaximized = false;
	private String title;

	public double[] getMaxDimension()
	{
		double tempH = owner.clientRoom.screenSize.height;
		double tempW = owner.clientRoom.screenSize.width;
		// Scale factors are relative to an 800x600 base layout; a 1600x1200 screen gives {2.0,
		// 1.5}.
		return new double[] { tempW / 800, tempH / 600 };
	}

	ImageIcon tableBG = Utils.getIcon("images/RummyDeals/tableBackground.png");

	ImageIcon dealerTag = Utils.getIcon("images/RummyDeals/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyDeals/rummyPlayer.png");
	ImageIcon leaveTable = Utils.getIcon("images/RummyDeals/leaveTable.png");
	ImageIcon imgJoin = Utils.getIcon("images/RummyDeals/join.png");
	ImageIcon imgBack = Utils.getIcon("images/RummyDeals/back.png");
	ImageIcon imgHistory = Utils.getIcon("images/RummyDeals/history.png");
	ImageIcon imgRules = Utils.getIcon("images/RummyDeals/rules.png");
	ImageIcon imgLeave = Utils.getIcon("images/RummyDeals/leave.png");
	ImageIcon imgChat = Utils.getIcon("images/RummyDeals/chat.png");
	ImageIcon imgMsgSend = Utils.getIcon("images/RummyDeals/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/RummyDeals/chatMsgString.png");

	static int counterNextGame = 60;
	ImageIcon waitImg = Utils.getIcon("images/RummyDeals/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/RummyDeals/info.png");
	ImageIcon annImg = Utils.getIcon("images/RummyDeals/announce.png");
	ImageIcon reportImg = Utils.getIcon("images/RummyDeals/report.png");
	ImageIcon repp = Utils.getIcon("images/RummyDeals/repp.png");
	ImageIcon imgSitout = Utils.getIcon("images/RummyDeals/sitout.png");
	ImageIcon imgSitin = Utils.getIcon("images/RummyDeals/sitin.png");
	ImageIcon imgScore = Utils.getIcon("images/RummyDeals/score.png");
	ImageIcon imgScoreBoard = Utils.getIcon("images/RummyDeals/scoreBoard.png");
	ImageIcon highlighter = Utils.getIcon("images/RummyDeals/border.png");
	ImageIcon gameOverImg = Utils.getIcon("images/RummyDeals/gameOver.png");
	ImageIcon imgSort = Utils.getIcon("images/RummyDeals/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/RummyDeals/select.png");
	ImageIcon imgDiscard = Utils.getIcon("images/RummyDeals/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/RummyDeals/declare.png");
	ImageIcon imgDisnDec = Utils.getIcon("images/RummyDeals/dis&dec.png");
	ImageIcon imgPack = Utils.getIcon("images/RummyDeals/pack.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/RummyDeals/cards/---.png");
	ImageIcon resultWindow6 = Utils.getIcon("images/RummyDeals/resultWindow.png");
	ImageIcon resultWindow3 = Utils.getIcon("images/RummyDeals/resultWindow3.png");
	ImageIcon resultWindow2 = Utils.getIcon("images/RummyDeals/resultWindow2.png");
	ImageIcon imgNew_group = Utils.getIcon("images/RummyDeals/newGroup.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/RummyDeals/group.png");
	ImageIcon lastMoveBox = Utils.getIcon("images/RummyDeals/playerBox.png");
	ImageIcon imgInValid = Utils.getIcon("images/RummyDeals/invalid.png");
	ImageIcon imgTunnela = Utils.getIcon("images/RummyDeals/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/RummyDeals/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/RummyDeals/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/RummyDeals/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/RummyDeals/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/RummyDeals/joker.png");
	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	private static int _winnerPos = -1;
	private static int _counterMoves = -1;
	private static int _counterTimeBank = -1;
	static int disProt = -1;
	private static boolean flagTimerRun = false;

	int oldHandId = -1;
	static int playerPos;
	static Logger _cat = Logger.getLogger(ClientDealsModel.class.getName());

	// Counts the game timers down once a second while flagTimerRun is set
	private class ClockThread implements Runnable
	{
		public void run()
		{
			// The loop re-reads flagTimerRun after every one-second sleep, so clearing the flag
			// stops the thread within about a second rather than at once.
			while (flagTimerRun)
			{
				try
				{
					Thread.currentThread().sleep(1000);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				// The move counter only counts down while no winner is recorded (_winnerPos is
				// -1), and is then clamped so it never goes below zero.
				if (_winnerPos == -1) _counterMoves--;
				if (_counterMoves < 0) _counterMoves = 0;
				if (counterNextGame > 0) counterNextGame--;
				// The time bank only drains while disProt is positive, and stops at zero.
				if ((disProt > 0) && _counterTimeBank > 0) _counterTimeBank--;
			}
		}
	}

	private void setMaxAll()
	{
		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
		// Every size below is a base-layout size multiplied by maxWidth and maxHeight; with a
		// factor of 2.0 the 35x25 buttons become 70x50. The casts truncate, so fractional pixels
		// are dropped.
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

		imgScoreBoard.setImage(Scalr.resize(imgScoreBoard, (int) (200 * maxWidth), (int) (100 * maxHeight), null));
		highlighter.setImage(Scalr.resize(highlighter, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
		// The game-over image is shown at half its scaled size, so at a factor of 1 a 400x200
		// image becomes 200x100.
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * 0.5),
				(int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));

		// Both arrays are indexed 0 to 5 and must already hold at least six slots; the static
		// fields start as null, so this loop throws if nothing has allocated them first.
		for (int i = 0; i < 6; i++)
		{
			avatars[i] = Utils.getIcon("images/RummyDeals/Avatars/" + i + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (1024 * maxWidth), (int) (581 * maxHeight), null));
		}
		for (int i = 0; i < 6; i++)
		{
			// Closed-card files are numbered from 1, so slot i loads ClosedCards(i+1).png.
			closedCards[i] = Utils.getIcon("images/RummyDeals/ClosedCards/" + "ClosedCards" + (i + 1) + ".png");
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

		resultWindow6.setImage(Scalr.resize(resultWindow6, (int) (700 * maxWidth), (int) (350 * maxHeight), null));
		resultWindow2.setImage(Scalr.resize(resultWindow2, (int) (700 * maxWidth), (int) (350 * maxHeight), null));
		resultWindow3.setImage(Scalr.resize(resultWindow3, (int) (700 * maxWidth), (int) (350 * maxHeight), null));

		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight),
				Image.SCALE_SMOOTH));
		highlighter.setImage(Scalr.resize(highlighter, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (90 * maxWidth), (int) (40 * maxHeight), null));
		leaveTable.setImage(Scalr.resize(leaveTable, (int) (80 * maxWidth), (int) (25 * maxHeight), null));

		// These badge sizes derive from the 60x28 base; the invalid badge is 60/2.1, about 28
		// wide, and 28/1.5, about 18 high, before the screen factor is applied.
		imgInValid.setImage(Scalr.resize(imgInValid, (int) ((xsize / 2.1) * maxWidth), (int) ((ysize / 1.5)
				* maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight),
				null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) ((xsize / 1.2) * maxWidth),
				(int) ((ysize / 1.5) * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight),
				null));
		imgSet.setImage(Scalr.resize(imgSet, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int) ((xsize) * maxWidth), (int) ((ysize / 1.5) * maxHeight), null));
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

		// The max-mode flag is set only after every image has been resized, so isMaxMode reports
		// true only once a full pass has run.
		isMaximized = true;
	}
}
