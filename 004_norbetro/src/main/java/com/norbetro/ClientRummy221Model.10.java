package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Image;
import javax.swing.ImageIcon;

public class ClientRummy221Model extends ClientCasinoModel {

	private boolean isMaximized = false;
	ImageIcon tableBG = Utils.getIcon("images/Rummy221/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/Rummy221/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy221/rummyplayer.png");
	ImageIcon imgJoin = Utils.getIcon("images/Rummy221/join.png");
	ImageIcon imgBack = Utils.getIcon("images/Rummy221/back.png");
	ImageIcon imgRules = Utils.getIcon("images/Rummy221/rules.png");
	ImageIcon imgHist = Utils.getIcon("images/Rummy221/history.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgChat = Utils.getIcon("images/Rummy221/chat.png");
	ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/help.png");
	ImageIcon imgSetting = Utils.getIcon("images/setting.png");
	ImageIcon blankPlayer = Utils.getIcon("images/Rummy221/blankAvatar.png");
	ImageIcon dispPenalStr = Utils.getIcon("images/Rummy221/tempBG.png");
	ImageIcon gameOverImg = Utils.getIcon("images/Rummy221/gameOver.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
	ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
	ImageIcon box = Utils.getIcon("images/Rummy221/box.png");
	ImageIcon imgSort = Utils.getIcon("images/Rummy221/sort.png");
	ImageIcon imgPack = Utils.getIcon("images/Rummy221/pack.png");
	ImageIcon imgNewGroup = Utils.getIcon("images/Rummy221/newGroup.png");
	ImageIcon imgGroup = Utils.getIcon("images/group.png");
	ImageIcon imgDiscard = Utils.getIcon("images/Rummy221/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/Rummy221/declareNoDiscard.png");
	ImageIcon imgDisNDec = Utils.getIcon("images/Rummy221/declare.png");
	ImageIcon imgSitOut = Utils.getIcon("images/Rummy221/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/Rummy221/sitin.png");
	ImageIcon report = Utils.getIcon("images/Rummy221/reportPrblm.png");
	ImageIcon reportImg = Utils.getIcon("images/Rummy221/report.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/Rummy221/cards/---.png");
	ImageIcon resultWindow = Utils.getIcon("images/Rummy221/resultWindow.png");
	ImageIcon imgInValid = Utils.getIcon("images/Rummy221/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/Rummy221/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/Rummy221/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/Rummy221/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy221/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/Rummy221/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/Rummy221/jokers.png");
	ImageIcon imgComboBack = Utils.getIcon("images/Rummy221/cmbo_back.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy221/joker.png");
	ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
	ImageIcon imgMsgSend = Utils.getIcon("images/Rummy221/send.png");
	ImageIcon imgChatString = Utils.getIcon("images/Rummy221/chatMsgString.png");
	ImageIcon waitImg = Utils.getIcon("images/Rummy221/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/Rummy221/info.png");
	ImageIcon annImg = Utils.getIcon("images/Rummy221/announce.png");
	ImageIcon imgActive = Utils.getIcon("images/active.jpg");
	ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
	
	static ImageIcon[] closedCards = null;
	static Card _rummyCardJoker;
	private static ImageIcon[] avatars = null;
	private ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	ImageIcon imgWanna = Utils.getIcon("images/wannajoin.png");

	double maxWidth;
	double maxHeight;
	protected Rummy221RoomSkin skin;
	

	/**
	 * Scales every table image by the screen ratios maxWidth and maxHeight; both must be set
	 * first. For example, with maxWidth 1.5 the 40-pixel dealer tag becomes 60 pixels wide. Most
	 * images are resized from their current picture, so each further call scales the
	 * already-scaled image again.
	 */
	private void setMaxAll() {
		// Components are resized to the screen before the images they show are rescaled.
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		tableBG.setImage(Scalr.resize(tableBG,
				(int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag,
				(int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag,
				(int) (40 * maxWidth), (int) (20 * maxHeight), null));
		imgLeft.setImage(Scalr.resize(imgLeft, (int) (25 * maxWidth),
				(int) (9 * maxHeight), null));
		imgActive.setImage(Scalr.resize(imgActive,
				(int) (25 * maxWidth), (int) (9 * maxHeight), null));
		imgRejoin.setImage(Scalr.resize(imgRejoin,
				(int) (25 * maxWidth), (int) (9 * maxHeight), null));
		imgSittingOut.setImage(Scalr.resize(imgSittingOut,
				(int) (25 * maxWidth), (int) (9 * maxHeight), null));
		imgMsgSend.setImage(Scalr.resize(imgMsgSend,
				(int) (15 * maxWidth), (int) (15 * maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString,
				(int) (210 * maxWidth), (int) (120 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter,
				(int) (20 * maxWidth), (int) (30 * maxHeight), null));
		blankBox.setImage(Scalr.resize(blankBox, (int) (104 * maxWidth),
				(int) (33 * maxHeight), null));
		// This icon is reloaded from its file before scaling, so repeated calls always start from
		// the original size.
		blankPlayer = Utils.getIcon("images/Rummy221/blankAvatar.png");
		blankPlayer.setImage(Scalr.resize(blankPlayer,
				(int) (108 * maxWidth), (int) (108 * maxHeight), null));
		box.setImage(Scalr.resize(box, (int) (80 * maxWidth),
				(int) (30 * maxHeight), null));
		int xsize = 60;
		int ysize = 30;
		imgJoin.setImage(Scalr.resize(imgJoin, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgChat.setImage(Scalr.resize(imgChat, (int) (25 * maxWidth),
				(int) (20 * maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int) (25 * maxWidth),
				(int) (20 * maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (25 * maxWidth),
				(int) (20 * maxHeight), null));
		imgBack.setImage(Scalr.resize(imgBack, (int) (25 * maxWidth),
				(int) (20 * maxHeight), null));

		imgLeave.setImage(Scalr.resize(imgLeave, (int) (20 * maxWidth),
				(int) (20 * maxHeight), null));
		imgHelp.setImage(Scalr.resize(imgHelp, (int) (20 * maxWidth),
				(int) (20 * maxHeight), null));
		imgHow2Play.setImage(Scalr.resize(imgHow2Play,
				(int) (20 * maxWidth), (int) (20 * maxHeight), null));
		imgSetting.setImage(Scalr.resize(imgSetting,
				(int) (20 * maxWidth), (int) (20 * maxHeight), null));
		gameOverImg.setImage(Scalr.resize(gameOverImg,
				(int) (gameOverImg.getIconWidth() * maxWidth * 0.5),
				(int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));
		imgInValid.setImage(Scalr.resize(imgInValid,
				(int) (15 * maxWidth), (int) (15 * maxHeight), null));
		// The combo labels use 60 / 1.2 = 50 by 30 / 1.5 = 20 base pixels before the screen ratio
		// is applied.
		imgDoublee.setImage(Scalr.resize(imgDoublee,
				(int) (xsize / 1.2 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela,
				(int) (xsize / 1.2 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq,
				(int) (xsize / 1.2 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,
				(int) (xsize / 1.2 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet,
				(int) (xsize / 1.2 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers,
				(int) (xsize / 1.2 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon,
				(int) (15 * maxWidth), (int) (15 * maxHeight), null));
		infoImg.setImage(Scalr.resize(infoImg, (int) (210 * maxWidth),
				(int) (100 * maxHeight), null));
		annImg.setImage(Scalr.resize(annImg, (int) (210 * maxWidth),
				(int) (100 * maxHeight), null));
		waitImg.setImage(Scalr.resize(waitImg,
				(int) (waitImg.getIconWidth() * maxWidth),
				(int) (waitImg.getIconHeight() * maxHeight), null));
		gameOverImg.setImage(Scalr.resize(gameOverImg,
				(int) (gameOverImg.getIconWidth() * maxWidth * 0.5),
				(int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));

		// The static avatars and closedCards arrays must already hold at least two slots. They
		// start as null, and this method fills them but does not create them.
		for (int i = 0; i < 2; i++) {
			avatars[i] = Utils.getIcon("images/Rummy221/avatars/F" + (i + 1)
					+ ".png");
			avatars[i].setImage(Scalr.resize(avatars[i],
					(int) (50 * maxWidth), (int) (60 * maxHeight), null));
		}
		for (int i = 0; i < 2; i++) {
			closedCards[i] = Utils
					.getIcon("images/Rummy221/ClosedCards/ClosedCards"
							+ (i + 1) + ".png");
			closedCards[i].setImage(Scalr.resize(closedCards[i],
					(int) (45 * maxWidth), (int) (45 * maxHeight), null));
		}
		imgSort.setImage(Scalr.resize(imgSort, (int) (35 * maxWidth),
				(int) (20 * maxHeight), null));
		imgDisNDec.setImage(Scalr.resize(imgDisNDec,
				(int) (35 * maxWidth), (int) (20 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard,
				(int) (35 * maxWidth), (int) (20 * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int) (35 * maxWidth),
				(int) (20 * maxHeight), null));
		imgDeclare.setImage(Scalr.resize(imgDeclare,
				(int) (35 * maxWidth), (int) (20 * maxHeight), null));
		imgNewGroup.setImage(Scalr.resize(imgNewGroup,
				(int) (35 * maxWidth), (int) (20 * maxHeight), null));
		imgGroup.setImage(Scalr.resize(imgGroup, (int) (35 * maxWidth),
				(int) (20 * maxHeight), null));
		imgSitOut.setImage(Scalr.resize(imgSitOut, (int) (35 * maxWidth),
				(int) (20 * maxHeight), null));
		imgSitIn.setImage(Scalr.resize(imgSitIn, (int) (35 * maxWidth),
				(int) (20 * maxHeight), null));
		reportImg.setImage(Scalr.resize(reportImg,
				(int) (150 * maxWidth), (int) (120 * maxHeight), null));
		report.setImage(Scalr.resize(report, (int) (35 * maxWidth),
				(int) (20 * maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard,
				(int) (50 * maxWidth), (int) (60 * maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow,
				(int) (650 * maxWidth), (int) (365 * maxHeight), null));
		imgWanna.setImage(Scalr.resize(imgWanna, (int) (230 * maxWidth),
				(int) (60 * maxHeight), null));
		winnerTrophy.setImage(Scalr.resize(winnerTrophy,
				(int) (50 * maxWidth), (int) (35 * maxHeight), null));
		imgRefChips.setImage(imgRefChips
				.getImage()
				.getScaledInstance((int) (110 * maxWidth),
						(int) (25 * maxHeight), Image.SCALE_SMOOTH));
		dispPenalStr.setImage(Scalr.resize(dispPenalStr,
				(int) (110 * maxWidth), (int) (100 * maxHeight), null));
		imgComboBack.setImage(Scalr.resize(imgComboBack,
				(int) (85 * maxWidth), (int) (20 * maxHeight), null));
		// The flag is set only after every image has been resized.
		isMaximized = true;

	}

	/**
	 * A card is a joker if its index is 156 or higher, whatever the current joker card is.
	 * Otherwise it is a joker if it matches _rummyCardJoker by rank, or if its index is directly
	 * next to the joker's index. When no joker card is set, only the index rule applies.
	 */
	boolean determineIfJoker(Card crd) {
		if (crd.getIndex() >= 156)
			return true;
		else if (ClientRummy221Model._rummyCardJoker == null)
			return false;
		else {
			// dummy holds the joker's rank and the indices on either side of it. Within a run of
			// 13 indices, the neighbours wrap around the ends.
			int[] dummy = new int[3];
			dummy[0] = ClientRummy221Model._rummyCardJoker.getRank();
			// At rank 0 the lower neighbour wraps to the top of the run. For example, index 13
			// gives 25.
			if (ClientRummy221Model._rummyCardJoker.getRank() == 0)
				dummy[1] = ClientRummy221Model._rummyCardJoker.getIndex() + 12;
			else
				dummy[1] = ClientRummy221Model._rummyCardJoker.getIndex() - 1;

			// At rank 12 the upper neighbour wraps to the bottom of the run. For example, index 25
			// gives 13. Any other rank uses index - 1 and index + 1, so index 18 gives 17 and 19.
			if (ClientRummy221Model._rummyCardJoker.getRank() == 12)
				dummy[2] = ClientRummy221Model._rummyCardJoker.getIndex() - 12;
			else
				dummy[2] = ClientRummy221Model._rummyCardJoker.getIndex() + 1;

			// Rank is compared without suit, so every card of the joker's rank counts as a joker.
			if (crd.getRank() == dummy[0])
				return true;
			else if (crd.getIndex() == dummy[1] || crd.getIndex() == dummy[2])
				return true;
			else
				return false;
		}
	}

	/**
	 * Tells whether the given card tokens form a set: cards of one rank, each with a different
	 * index, with jokers filling gaps. The tokens may hold at most four non-joker cards, since
	 * playerCards has room for four.
	 */
	boolean CheckIfSets(String[] toks2) {
		// --check for set
		int jokerCount = 0;
		int playerCount = 0;
		Card[] playerCards = new Card[4];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (determineIfJoker(cr)) {
				jokerCount++;
			} else {
				playerCards[playerCount++] = cr;
			}
		}

		// When every card is a joker, the group is checked again as plain cards. It counts as a
		// set only if it holds exactly three or four cards of one rank with distinct indices.
		if (playerCount == 0) {
			for (int i = 0; i < toks2.length; i++) {
				Card cr = new Card(toks2[i]);
				playerCards[playerCount++] = cr;
			}

			if (playerCount == 3) {
				// The distinct-index checks stop the same card token from being counted twice
				// toward a set.
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[1].getRank() == playerCards[2].getRank())
						&& (playerCards[1].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex())) {
					return true;

				}
			} else if (playerCount == 4) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[3].getRank())
						&& (playerCards[0].getIndex() != playerCards[3]
								.getIndex())
						&& (playerCards[1].getRank() == playerCards[2].getRank())
						&& (playerCards[1].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[3].getRank() == playerCards[2]
								.getRank())
						&& (playerCards[3].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[1].getRank() == playerCards[3].getRank())
						&& (playerCards[1].getIndex() != playerCards[3]
								.getIndex())) {
					return true;

				}
			}

			return false;
		}

		else if (playerCount == 1 && jokerCount >= 2) {
			return true;
		} else if (jokerCount == 2) {
			if (playerCount == 2) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())) {
					return true;
				}
			}
		} else if (jokerCount == 1) {
			if (playerCount == 2) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())) {
					return true;
				}
			} else if (playerCount == 3) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[1].getRank() == playerCards[2].getRank())
						&& (playerCards[1].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex())) {
					return true;

				}
			}
		} else if (jokerCount == 0) {
			if (playerCount == 3) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[1].getRank() == playerCards[2].getRank())
						&& (playerCards[1].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex())) {
					return true;

				}
			} else if (playerCount == 4) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[3].getRank())
						&& (playerCards[0].getIndex() != playerCards[3]
								.getIndex())
						&& (playerCards[1].getRank() == playerCards[2].getRank())
						&& (playerCards[1].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[3].getRank() == playerCards[2]
								.getRank())
						&& (playerCards[3].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[1].getRank() == playerCards[3].getRank())
						&& (playerCards[1].getIndex() != playerCards[3]
								.getIndex())) {
					return true;

				}
			}
		}
		// Any joker and card mix not matched above, including three or more jokers with two or
		// more real cards, is not a set.
		return false;
	}

	/**
	 * Returns true only if every token is a joker under determineIfJoker. An empty array returns
	 * true.
	 */
	boolean CheckIfJokers(String[] toks2) {
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (!determineIfJoker(cr))
				return false;
		}
		return true;
	}
}
