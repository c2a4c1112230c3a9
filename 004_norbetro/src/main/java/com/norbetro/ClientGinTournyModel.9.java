/*
 * Card-table client model that scales the table artwork to the current window and judges how a
 * player has arranged a hand. A hand travels as text: groups are separated by '|' and the cards
 * inside a group are joined by '`'. getDeclareString builds that text from the shown card icons,
 * and getResultWindowString turns it back into icons. countRunsAsArranged and
 * checkGroupsValidOrNot split the text and test each group with CheckPureRuns first, then
 * CheckIfSets; checkGroupsValidOrNot also adds the cards of failing groups into the static
 * deadwood total. Joker tests read the static _rummyCardJoker, which every instance shares.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.ImageIcon;

public class ClientGinTournyModel extends ClientCasinoModel
{
	// Variables for setting the frame dimensions
	double maxWidth;
	/**
	 * Horizontal and vertical scale factors. setMaxAll multiplies each base pixel size by them, so
	 * both must be set before it runs.
	 */
	double maxHeight;
	protected GinTournyRoomSkin skin;
	private boolean isMaximized = false;

	// Games related variable goes here!
	ImageIcon tableBG = Utils.getIcon("images/GinTourny/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/GinTourny/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/GinTourny/RummyPlayer.png");
	ImageIcon joinMove = Utils.getIcon("images/GinTourny/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/GinTourny/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/GinTourny/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/GinTourny/back_mo.png");
	ImageIcon blankPlayer = Utils.getIcon("images/GinTourny/blankAvatar.png");
	ImageIcon img_no_player = Utils.getIcon("images/GinTourny/no_player.png");
	ImageIcon imgTimer = Utils.getIcon("images/GinTourny/timer.png");
	ImageIcon gameOverImg = Utils.getIcon("images/GinTourny/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/GinTourny/rules.png");
	ImageIcon imgSort = Utils.getIcon("images/GinTourny/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/GinTourny/select.png");
	ImageIcon box = Utils.getIcon("images/GinTourny/box.png");
	ImageIcon imgDiscard = Utils.getIcon("images/GinTourny/discard.png");
	ImageIcon imgDeclareNoDis = Utils.getIcon("images/GinTourny/declareNoDiscard.png");
	ImageIcon imgPass = Utils.getIcon("images/GinTourny/pass.png");
	ImageIcon imgDraw = Utils.getIcon("images/GinTourny/draw.png");
	ImageIcon imgKnock = Utils.getIcon("images/GinTourny/knock.png");
	ImageIcon imgGin = Utils.getIcon("images/GinTourny/gin.png");
	ImageIcon imgDeadwood = Utils.getIcon("images/GinTourny/deadwood.png");
	ImageIcon img_chips_display = Utils.getIcon("images/GinTourny/chips_display.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/GinTourny/cards/---.png");
	ImageIcon resultWindow = Utils.getIcon("images/GinTourny/resultWindow.png");
	ImageIcon imgNew_group = Utils.getIcon("images/GinTourny/new_group.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/GinTourny/click_to_group.png");
	ImageIcon lastMoveBox = Utils.getIcon("images/GinTourny/lastMoveDisplay.png");
	ImageIcon imgHist = Utils.getIcon("images/GinTourny/history.png");
	ImageIcon imgInValid = Utils.getIcon("images/GinTourny/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/GinTourny/doublee.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/GinTourny/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/GinTourny/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/GinTourny/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/GinTourny/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/GinTourny/joker.png");
	/**
	 * Wild card for joker tests: any card with its rank counts as a joker. While it is null, only
	 * cards with index 156 or above are jokers.
	 */
	static Card _rummyCardJoker;
	/**
	 * Running deadwood total, static so it is shared by every instance; addDeadWoodCounts only
	 * ever adds to it.
	 */
	static int deadWoodCount;
	/**
	 * Mirror of deadWoodCount, rewritten after every card that addDeadWoodCounts adds.
	 */
	static int deadWoodCountCopy;
	/**
	 * Avatar icons filled by setMaxAll. The array must already have at least 16 slots, because
	 * that method fills it but never allocates it.
	 */
	static ImageIcon[] avatars;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	/**
	 * Card face icons indexed by getIndexFromCardName, with slot 52 used as the group separator.
	 * The array must be filled before getResultWindowString runs.
	 */
	ImageIcon[] imgCards = null;

	/**
	 * First resizes the room's components for the screen size and skin, then resizes each icon to
	 * a fixed base size times the scale factors. Most icons are resized in place, but the avatars
	 * and blankPlayer are loaded again from file.
	 */
	private void setMaxAll()
	{
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		tableBG.setImage(Scalr.resize(
				tableBG, (int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		box.setImage(Scalr.resize(box, (int) (80 * maxWidth), (int) (30 * maxHeight), null));
		lastMoveBox.setImage(Scalr.resize(lastMoveBox, (int) (120 * maxWidth), (int) (40 * maxHeight), null));
		imgTimer.setImage(Scalr.resize(imgTimer, (int) (35 * maxWidth), (int) (35 * maxWidth), null));

		// Shared base size for button-like icons. With maxWidth 1.5 and maxHeight 1.25, a 60x28
		// base becomes 90x35.
		int xsize = 60;
		int ysize = 28;
		joinMove.setImage(Scalr.resize(joinMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int) (xsize + (20 * maxWidth)), (int) (ysize
				+ (20 * maxHeight)), null));
		backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int) (xsize + (20 * maxWidth)), (int) (ysize
				+ (20 * maxHeight)), null));
		imgRules.setImage(Scalr.resize(imgRules, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		amuseText.setImage(Scalr.resize(amuseText, (int) (xsize * maxWidth), (int) (ysize * maxHeight), null));
		gameOverImg.setImage(Scalr
				.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * 0.5), (int) (gameOverImg
						.getIconHeight() * maxHeight * 0.5), null));

		// Avatar sizes
		for (int i = 0; i < 16; i++)
		{
			// Avatar files are numbered from 1, so slot i loads M(i+1), and each is then scaled
			// from a 50x50 base.
			avatars[i] = Utils.getIcon("images/GinTourny/avatars/M" + (i + 1)
					+ ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (50 * maxWidth),
					(int) (50 * maxHeight), null));
		}

		// Other game related images
		blankPlayer = Utils.getIcon("images/GinTourny/blankAvatar.png");
		img_no_player.setImage(Scalr.resize(
				img_no_player, (int) (50 * maxWidth),
				(int) (50 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(
				imgDiscard, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgPass.setImage(Scalr.resize(imgPass, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgDraw.setImage(Scalr.resize(imgDraw, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgKnock.setImage(Scalr.resize(imgKnock, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgGin.setImage(Scalr.resize(imgGin, (int) (xsize * maxWidth),
				(int) (ysize * maxHeight), null));
		imgDeclareNoDis.setImage(Scalr
				.resize(imgDeclareNoDis, (int) (xsize * maxWidth),
						(int) (ysize * maxHeight), null));
		imgNew_group.setImage(Scalr.resize(
				imgNew_group, (int) (85 * maxWidth),
				(int) (28 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(
				imgClick_to_group, (int) (85 * maxWidth),
				(int) (28 * maxHeight), null));
		imgDeadwood.setImage(Scalr.resize(imgDeadwood, (int) (100 * maxWidth),
				(int) (28 * maxHeight), null));
		img_chips_display.setImage(Scalr.resize(
				img_chips_display, (int) (125 * maxWidth),
				(int) (26 * maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard,
				(int) (60 * maxWidth), (int) (80 * maxHeight), null));
		resultWindow.setImage(Scalr.resize(
				resultWindow, (int) (450 * maxWidth),
				(int) (320 * maxHeight), null));
		// Unlike the other icons, this one is scaled through AWT's getScaledInstance with smooth
		// filtering instead of Scalr.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance(
				(int) (110 * maxWidth), (int) (25 * maxHeight),
				Image.SCALE_SMOOTH));
		// Fractional bases are truncated after scaling: at factor 1.0 the icon becomes
		// (int)(60/2.1)=28 wide and (int)(28/1.5)=18 high.
		imgInValid.setImage(Scalr.resize(
				imgInValid, (int) (xsize / 2.1 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgDoublee.setImage(Scalr.resize(
				imgDoublee, (int) (xsize * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(
				imgPureSeq, (int) (xsize / 1.2 * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq,
				(int) (xsize * maxWidth), (int) (ysize / 1.5 * maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int) (xsize * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int) (xsize * maxWidth),
				(int) (ysize / 1.5 * maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(
				imgJokerIcon, (int) (18 * maxWidth),
				(int) (18 * maxHeight), null));
		isMaximized = true;

	}

	/**
	 * Turns the displayed icon list into hand text, treating an icon named "--" as a group break.
	 * For example, names [a, b, --, c] give "a`b|c".
	 */
	private String getDeclareString(ArrayList arrIcon)
	{
		StringBuilder strDeclare = new StringBuilder();
		ArrayList<String> tempArr = getCardNameFromImageIconList(arrIcon);
		for (int i = 0; i < tempArr.size(); i++)
		{
			String tempString = tempArr.get(i).toString();
			if (!tempString.equals("--"))
			{
				// A backtick goes in only when the previous name is also a card, so the first card
				// of each group has no leading separator.
				if (!(i <= 0 || tempArr.get(i - 1).toString().equals("--")))
				{
					strDeclare.append("`");
				}

				strDeclare.append(tempArr.get(i).toString());
			}
			else
			{
				// A "--" in the last position adds nothing, so a trailing break does not leave a
				// dangling '|'.
				if (i != tempArr.size() - 1)
				{
					strDeclare.append("|");
				}
			}
		}
		return strDeclare.toString();
	}

	/**
	 * Reverse of getDeclareString. Each card name is mapped through getIndexFromCardName into
	 * imgCards, and a separator icon (slot 52) follows every group, including the last one. For
	 * example, "a`b|c" yields a, b, separator, c, separator.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult)
	{
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();

		String[] cards = strResult.split("\\|");
		int count = 0;
		for (int i = 0; i < cards.length; i++)
		{
			// A group with no backtick yields a single-element array, so one-card groups still
			// produce their icon.
			String[] cards2 = cards[i].split("\\`");

			for (int j = 0; j < cards2.length; j++)
			{
				arrResult.add(count, imgCards[getIndexFromCardName(cards2[j])]);
				count++;
			}
			// group separator
			arrResult.add(count, imgCards[52]);
			count++;
		}

		return arrResult;
	}

	/**
	 * Derives each card name from the icon's toString text: it keeps what follows the last '/' and
	 * stops at the first '.'. The result has one name per icon, in the same order.
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
	{
		ArrayList newArr = new ArrayList();
		HashMap<ImageIcon, String> arrMap = new HashMap<ImageIcon, String>();
		String cardName;
		for (int i = 0; i < arrIcon.size(); i++)
		{
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			// card name is the image file name without path and extension
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
			cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}

	/**
	 * The model ignores key events; all three handlers are empty.
	 */
	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Returns true only when every token is a joker. An empty array also returns true, because the
	 * loop never runs.
	 */
	boolean CheckIfJokers(String[] toks2)
	{
		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			if (!determineIfJoker(cr))
			{
				return false;
			}
		}
		return true;

	}

	/**
	 * Index 156 or above is always a joker. Otherwise a card is a joker only when _rummyCardJoker
	 * is set and has the same rank, regardless of suit.
	 */
	boolean determineIfJoker(Card crd)
	{
		if (crd.getIndex() >= 156)
		{
			return true;
		}
		if (_rummyCardJoker == null)
		{
			return false;
		}
		int dummy = 0;
		dummy = _rummyCardJoker.getRank();
		if (crd.getRank() == dummy)
		{
			return true;
		}
		return false;
	}

	/**
	 * Tests whether non-joker cards of one suit can form a run once jokers fill the gaps. The
	 * jokers are counted apart, the other cards are sorted by index, and each gap is charged
	 * against the joker count.
	 */
	boolean CheckImPureRuns(String[] toks2)
	{
		int playerCount = 0;
		int jokerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			if (determineIfJoker(cr))
			{
				jokerCount++;
				continue;
			}
			playerCards[playerCount++] = cr;
		}
		// One real card with at least two jokers is accepted without any suit or gap check.
		if (playerCount == 1 && jokerCount >= 2)
		{

			return true;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < playerCount; index++)
		{
			cardsArr.add(playerCards[index].getIndex());
		}

		// Sorting by index puts cards of one suit together and in rank order, so gaps can be
		// counted pairwise.
		Collections.sort(cardsArr);

		int suitRun = -1;
		int cardTwo[] = new int[playerCount];

		for (int i = 0; i < playerCount; i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1)
			{
				// Index / 13 gives the suit block. Any card from a different block rejects the
				// group.
				suitRun = cardTwo[i] / 13;
			}
			else
			{
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit)
				{
					return false; // cards are not from same suit
				}
			}
		}
		// Each gap costs (next - previous - 1) jokers. For example, indices 2, 3, 6 need 0 + 2 = 2
		// jokers, so two jokers pass.
		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		for (int i = 1; i < playerCount; i++)
		{
			if (beginIndex + 1 == cardTwo[i])
			{
				// do nothing
			}
			else
			{
				int value = cardTwo[i] - beginIndex - 1;
				// A negative gap means two equal indices, such as a repeated card, and that
				// rejects the group.
				if (value < 0)
				{
					return false;
				}
				jokerNeeded += value;
			}
			beginIndex = cardTwo[i];
		}
		if (jokerNeeded <= jokerCount)
		{
			return true;
		}
		// If the highest card has rank position 12 (the ace), the remaining cards are tested again
		// as if the ace sat at -1. For example, [0, 1, 12] needs 10 jokers in the first pass but 0
		// in this pass.
		if (cardTwo[playerCount - 1] % 13 == 12)
		{
			jokerNeeded = 0;
			beginIndex = -1;
			for (int i = 0; i < (playerCount - 1); i++)
			{
				// here the prev card will be aces
				// so considered a -1
				if (beginIndex + 1 == cardTwo[i] % 13)
				{
					// do nothing
				}
				else
				{
					int indCard = cardTwo[i] % 13;
					int indCard2 = beginIndex + 1;
					int val = indCard - indCard2;
					if (val < 0)
					{
						return false;
					}
					jokerNeeded += val;
				}
				beginIndex = cardTwo[i] % 13;
			}
			if (jokerNeeded <= jokerCount)
			{
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Counts jokers across every group of the hand text, using the same '|' and '`' splitting as
	 * the validators.
	 */
	int getJokerCount(String cardsstr)
	{
		int jokercount = 0;
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++)
		{

			String[] toks2 = toks1[i].split("\\`");
			for (int k = 0; k < toks2.length; k++)
			{
				Card cr = new Card(toks2[k]);
				if (determineIfJoker(cr))
				{

					jokercount++;
				}
			}
		}
		return jokercount;

	}

	/**
	 * Counts the groups of three or more cards that are pure runs, and the groups of exactly three
	 * or four that are sets. It returns {pureRuns, numSets}, and smaller groups count as neither.
	 */
	int[] countRunsAsArranged(String cardsstr)
	{

		int pureRuns = 0, numSets = 0;
		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		int resVal[] = new int[2];
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++)
		{
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length >= 3)
			{

				if (!somethingfound)
				{
					// The pure-run test comes first, so a group is counted once at most, and a set
					// is only considered if it is not a run.
					if (CheckPureRuns(toks2))
					{
						pureRuns++;
						pureRunGroup = pureRunGroup + i + "'";
						somethingfound = true;
					}
				}
				if (!somethingfound)
				{
					// CheckIfSets keeps only four card slots, so only groups of three or four
					// cards are passed to it.
					if (toks2.length == 3 || toks2.length == 4)
					{
						if (CheckIfSets(toks2))
						{
							numSets++;
							allRunsSetsGroup = allRunsSetsGroup + i + "'";
							somethingfound = true;
						}

					}
				}
			}
		}
		resVal[0] = pureRuns;
		resVal[1] = numSets;

		return resVal;
	}

	/**
	 * Empty text returns a fresh six-element array of zeros. Any other text returns the
	 * two-element result of countRunsAsArranged.
	 */
	int[] determineRunsEtAl(String cardsStrFrmClnt)
	{
		int[] resVal = new int[6];
		if (cardsStrFrmClnt.isEmpty())
		{
			return resVal;
		}
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	/**
	 * Gives one code per group in the hand text: 3 for a pure run, 5 for a set, and 0 for anything
	 * else. For example, "run|set|x`y" gives {3, 5, 0}.
	 */
	int[] checkGroupsValidOrNot(String cardsstr)
	{

		String[] toks1 = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];

		for (int i = 0; i < toks1.length; i++)
		{
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length >= 3)
			{
				if (!somethingfound)
				{
					if (CheckPureRuns(toks2))
					{
						resVal[i] = 3;
						somethingfound = true;
					}

				}
				if (!somethingfound)
				{
					if (toks2.length == 3 || toks2.length == 4)
					{
						if (CheckIfSets(toks2))
						{
							resVal[i] = 5;
							somethingfound = true;
						}
					}
				}
			}
			// groups that are neither a run nor a set count as deadwood
			if (resVal[i] == 0)
			{
				// Cards in every group coded 0 are scored into the static deadwood total. Each
				// call adds to whatever total is already there.
				addDeadWoodCounts(toks2);
			}
		}

		return resVal;
	}

	/**
	 * Adds each card's getHighBJRank value into deadWoodCount and returns the new total.
	 */
	private int addDeadWoodCounts(String[] cards)
	{
		for (int i = 0; i < cards.length; i++)
		{
			// Null or empty names, such as those from a doubled backtick, are skipped and add
			// nothing.
			if ((cards[i]) == null || cards[i].isEmpty())
			{
			}
			else
			{
				Card card = new Card(cards[i]);
				int tempCount = card.getHighBJRank();
				if (tempCount == 11) //in order to add only 1 for Ace
				{
					tempCount = 1;
				}
				deadWoodCount = deadWoodCount + tempCount;
				deadWoodCountCopy = deadWoodCount;
			}
		}
		return deadWoodCount;
	}

	/**
	 * Jokers get no special treatment here: all cards must share a suit and have consecutive
	 * indices. Callers pass at least three cards, since cardTwo[0] is read without a length check.
	 */
	boolean CheckPureRuns(String[] toks2)
	{
		int playerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < toks2.length; index++)
		{
			cardsArr.add(new Card(toks2[index]).getIndex());
		}

		Collections.sort(cardsArr);

		int suitRun = -1;
		int cardTwo[] = new int[toks2.length];

		for (int i = 0; i < toks2.length; i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1)
			{
				suitRun = cardTwo[i] / 13;
			}
			else
			{
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit)
				{
					return false; // cards are not from same suit
				}
			}
		}
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		// a run holding an ace gets a special test below, since the ace
		// may also start a run (ace,2,3,...)
		if (cardTwo[toks2.length - 1] % 13 != 12)
		{
			for (int i = 1; i < toks2.length; i++)
			{
				if (beginIndex + 1 == cardTwo[i])
				{
					// do nothing
				}
				else
				{
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i];
			}
		}
		else
		{
			runpure = false;
		}
		// A group whose highest card is an ace passes only as ace-low: the other cards must be
		// rank positions 0, 1, 2 and so on. For example, [0, 1, 12] passes, but [10, 11, 12] fails
		// because its test starts at 10 instead of 0.
		if (!runpure && cardTwo[toks2.length - 1] % 13 == 12)
		{
			runpure = true;
			beginIndex = -1;
			for (int i = 0; i < (toks2.length - 1); i++)
			{
				// here the prev card will be aces
				// so considered a -1
				if (beginIndex + 1 == cardTwo[i] % 13)
				{
					// do nothing
				}
				else
				{
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i] % 13;
			}
		}
		return runpure;
	}

	/**
	 * Card slots are fixed at four, so a caller must pass no more than four tokens.
	 */
	boolean CheckIfSets(String[] toks2)
	{
		int playerCount = 0;
		int jokerCount = 0;
		Card[] playerCards = new Card[4];

		for (int i = 0; i < toks2.length; i++)
		{
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		//considering no jokers for now
		if (jokerCount == 2)
		{
			if (!(playerCount == 2))
			{
				return false;
			}
			else
			{
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex()))
				{
					return true;
				}
			}
		}
		else if (jokerCount == 1)
		{
			if ((playerCount == 2))
			{
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex()))
				{
					return true;
				}
			}
			else if (playerCount == 3)
			{
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2]
								.getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex()))
				{
					return true;
				}
			}
		}
		else if (jokerCount == 0)
		{
			// Three or four cards form a set when each later card matches card 0's rank but has a
			// different index from card 0.
			if (playerCount == 3)
			{
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2]
								.getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex()))
				{
					return true;
				}

			}
			else if (playerCount == 4)
			{
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[2]
								.getRank())
						&& (playerCards[0].getIndex() != playerCards[2]
								.getIndex())
						&& (playerCards[0].getRank() == playerCards[3]
								.getRank())
						&& (playerCards[0].getIndex() != playerCards[3]
								.getIndex()))
				{
					return true;
				}
			}
		}
		return false;
	}
}
