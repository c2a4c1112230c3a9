package com.norbetro;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

// Rummy tournament client model; mouseClicked handles clicks on the tournament list, table list,
// rummy card area and buttons.
public class ClientRummyTournamentModel extends ClientCasinoModel
{

	double maxWidth, maxHeight;

	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
	protected int mouseoverVPOption = -1;

	public double tot_amt_in_game = 0;

	private String gameHistString = "";

	static byte tournamentNo = 0;
	private boolean isMaximized = false;

	static boolean isSorted = false;

	static boolean tourneyDetsViewed = false;
	static int tourneyDetsIndex = -1;
	int messageApplied = -1;
	int tourneyPosBtns[][] = { { 705, 160 }, { 705, 195 }, { 705, 230 }, { 705, 265 }, { 705, 300 }, { 705, 335 },
			{ 705, 370 }, { 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 } };

	int indexCntrList = 0;

	static TourneyInfo tourneyInfo[] = null;

	static int tourneyOpened = 0;
	static int tourneyIdRegistered = -1;
	static int tourneyIdBotsRaised = -1;

	static int _tablesIconPos[][] = { { 705, 160 }, { 705, 195 }, { 705, 230 }, { 705, 265 }, { 705, 300 },
			{ 705, 335 }, { 705, 370 }, { 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 }, { 705, 545 },
			{ 705, 580 } };

	static ArrayList<ImageIcon> arrImage = null; // card images

	static boolean makeCardsRegUnclickable = false;

	static byte clickedNo = 0;

	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;

	boolean groupsFull = false;

	static byte tempClickedCardPosition = 0;
	static ImageIcon tempCard = null;

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;

	private static int _tournyid = -1;
	private static int _tid = -1;
	private static int _pos = -1;
	private String _declareString = "test";
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _lastMovePos;
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;

	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	private GameHistory gm;

	private boolean isPopUp = false;
	static boolean showTag = false;
	static int isCardsShown = 0;

	static boolean is13Cards = false;
	static boolean is14Cards = false;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;

	private static Bot botsArr[];
	private static int botCount;

	@Override
	public void mouseClicked(int mouseX, int mouseY)
	{

		// These are reset on every click, so only an action chosen by this click is sent.
		selectedVPOption = -1;
		mouseoverVPOption = -1;
		double x, y;
		x = mouseX;
		y = mouseY;
		System.out.println("x : " + x / maxWidth + ", y : " + y / maxHeight);
		System.out.println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen + " , showtag : " + showTag + " , iscardss : " + isCardsShown + "makereg : " + makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate + " , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut);
		System.out.println("tourney opened : " + tourneyOpened + ", tourneyDetsview : " + tourneyDetsViewed + ", index : " + tourneyDetsIndex);
		System.out.println("tourney registered : " + tourneyIdRegistered + " , tourney bots index : " + tourneyIdBotsRaised);
		System.out.println("hand card: " + is13Cards + " and " + "move position---------------------------------------------: " + _nextMovePos + ", and pos is : " + _pos);
		System.out.println("flagChipsUpdate : " + flagChipsUpdate + " , flagResponseAwaited : " + flagResponseAwaited + " , flagPlayerKickedOut : " + flagPlayerKickedOut + " , _winnerPos : " + _winnerPos + " , makeCardsRegUnclickable : " + makeCardsRegUnclickable);
        Rectangle r = null;
		// Card and button clicks are ignored while chips need refreshing, a reply is pending, the
		// player is kicked out, a winner is set or cards are locked.
		if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable)
		{

			// Cards can be rearranged only when more than 12 card images are held and the cards
			// are shown.
			if (arrImage.size() > 12 && isCardsShown >= 2 && showTag == true)
			{
				// Rectangles use design coordinates multiplied by maxWidth and maxHeight, so hit
				// areas follow the scaled layout.
				r = new Rectangle((int) (65 * maxWidth), (int) (421 * maxHeight), (int) (900 * maxWidth), (int) (64 * maxHeight));

				if (r != null && r.getBounds().contains(x, y))
				{
					// clickedNo counts clicks: the first picks a card and the second moves it to
					// the clicked slot.
					clickedNo++;
					int position = getPosition(x / maxWidth, y / maxHeight);
					// A click past the last card cancels any selection.
					if (position > arrImage.size() - 1)
					{
						clickedNo = 0;
						return;
					}
					int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
					if (isMultiSelect == true)
					{
						if (cardNo != -1)
						{
							if (arrMultiSelectedCardPosition.contains(position))
							{
								// Boxing the position makes remove match the element by value
								// instead of treating it as an index.
								arrMultiSelectedCardPosition.remove(new Integer(position));
							}
							else
							{
								arrMultiSelectedCardPosition.add(position);
							}
						}
						clickedNo = 0;
					}
					else
					{
						if (clickedNo == 1)
						{
							tempCard = arrImage.get(position);
							System.out.println("****** cardNo:" + cardNo);
							// A slot with no card number cannot be picked.
							if (cardNo == -1)
								clickedNo = 0;
							else
								tempClickedCardPosition = (byte) position;
						}
						else if (clickedNo == 2)
						{
							if (tempClickedCardPosition > arrImage.size() - 1)
							{
								clickedNo = 0;
								return;
							}
							// Removing first shifts later cards left, so the card lands at the
							// clicked slot. For example, moving A from 0 to 2 in A B C D gives B C
							// A D.
							arrImage.remove(tempClickedCardPosition);
							arrImage.add(position, tempCard);
							arrImage = getCleanedList(arrImage);
							tempCard = null;
							clickedNo = 0;
						}
					}
				}
			}

			System.out.println("tourneyOpened : " + tourneyOpened + " , tourneyDetsViewed : " + tourneyDetsViewed + " , tourneyDetsIndex : " + tourneyDetsIndex);

			if (tourneyOpened == 0)
			{

				if (tourneyDetsViewed == true && tourneyDetsIndex != -1)
				{
					// The register, unregister and bot buttons work only for a tourney that is
					// open for registration and has status 1.
					if (tourneyInfo[tourneyDetsIndex].getTourneyOpenForReg() == true && tourneyInfo[tourneyDetsIndex].getTourneyStatus() == 1)
					{
						r = new Rectangle((int) (132 * maxWidth), (int) (466 * maxHeight), (int) (85 * maxWidth), (int) (28 * maxHeight));
						if (r.getBounds().contains(x, y))
						{
							int tourneyId = tourneyInfo[tourneyDetsIndex].getTourneyId();
							System.out.println("registration attempting on tourney : ...." + tourneyId);

							// Fees are checked locally before any request is sent.
							if (players[0].getPlayerChips() < tourneyInfo[tourneyDetsIndex].getTourneyFees())
							{
								JOptionPane.showMessageDialog(null, "Not enough chips!!!");
								return;
							}

							// Only one registered tourney is tracked, so registering on another
							// one replaces it.
							if (tourneyIdRegistered != tourneyId)
							{
								tourneyIdRegistered = tourneyId;
								_tournyid = tourneyId;
								selectedVPOption = 104;
								_selectedMove = 256;
								doSelectedAction();
								messageApplied = 0;
								tournamentNo++;
							}
							else
							{
								JOptionPane.showMessageDialog(null, "Already registered!!!");
							}
							// Returning here means the doSelectedAction at the end of the method
							// is not reached again for the same move.
							return;
						}
						r = new Rectangle((int) (385 * maxWidth), (int) (466 * maxHeight), (int) (85 * maxWidth), (int) (28 * maxHeight));
						if (r.getBounds().contains(x, y))
						{
							System.out.println("send deregistration...");
							int tourneyId = tourneyInfo[tourneyDetsIndex].getTourneyId();

							if (tourneyIdRegistered == tourneyId)
							{
								_tournyid = tourneyId;
								selectedVPOption = 104;
								_selectedMove = 512;
								doSelectedAction();
								messageApplied = 1;
								tourneyIdRegistered = -1;
							}
							else
							{
								JOptionPane.showMessageDialog(null, "Not registered!!!");
								// user not registered
							}
							return;
						}

						r = new Rectangle((int) (657 * maxWidth), (int) (466 * maxHeight), (int) (85 * maxWidth), (int) (28 * maxHeight));
						if (r.getBounds().contains(x, y))
						{
							System.out.println("send bot request....");
							int tourneyId = tourneyInfo[tourneyDetsIndex].getTourneyId();

							if (tourneyId == tourneyIdBotsRaised)
							{
								JOptionPane.showMessageDialog(null, "Bots raised already!");
								// already raised msg
								return;
							}

							// Bots are raised only when the player is not registered anywhere.
							// Raising them also counts as registering on this tourney.
							if (tourneyIdRegistered == -1)
							{
								_tournyid = tourneyId;
								tourneyIdRegistered = tourneyId;
								tourneyIdBotsRaised = tourneyId;
								selectedVPOption = 104;
								_selectedMove = 2048;
								_rummySelPlyr = "0";
								_declareString = getBotsNames(tourneyInfo[tourneyDetsIndex].getTourneyFees());

								botsArr = new Bot[botCount];
								for (int m = 0; m < botCount; m++)
								{
									botsArr[m] = new Bot(playerNames[m]);
								}
								doSelectedAction();
								tourneyDetsViewed = false;
								tourneyDetsIndex = -1;
								messageApplied = 3;
							}
							else
							{
								JOptionPane.showMessageDialog(null, "Player registered on some other tourney. Can't launch bots now.");
								// user already registered in tourney
							}
							return;
						}
					}

					r = new Rectangle((int) (750 * maxWidth), (int) (105 * maxHeight), (int) (30 * maxWidth), (int) (28 * maxHeight));
					if (r.getBounds().contains(x, y))
					{
						System.out.println("close the dets window");
						tourneyDetsViewed = false;
						tourneyDetsIndex = -1;
						return;
					}
				}

				// The loop condition is rechecked on each pass, so the list is clickable only
				// while the details panel is closed.
				for (int i = 0; i < tourneyPosBtns.length && tourneyDetsViewed == false; i++)
				{
					r = new Rectangle((int) (tourneyPosBtns[i][0] * maxWidth), (int) (tourneyPosBtns[i][1] * maxHeight),
							(int) (101 * maxWidth), (int) (32 * maxHeight));
					// tourneyPosBtns has 11 rows, so tourneyInfo needs at least 11 entries for
					// this loop.
					if (r.getBounds().contains(x, y) && tourneyInfo[i].isValid() == true)
					{

						// A tourney with status 3 opens its table list directly instead of the
						// details panel.
						if (tourneyInfo[i].getTourneyStatus() == 3)
						{
							_tournyid = tourneyInfo[i].getTourneyId();
							tourneyOpened = 1;
							return;
						}
						tourneyDetsViewed = true;
						tourneyDetsIndex = i;
						return;
					}
				}
			}
			else if (tourneyOpened == 1)
			{
				if (_tableOpen == false)
				{
					int i = 0;
					// Only the first ten of the thirteen _tablesIconPos rows are tested.
					while (i < 10)
					{
						r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth),
								(int) (_tablesIconPos[i][1] * maxHeight), (int) (101 * maxWidth), (int) (32 * maxHeight));
						// tourneyInfo is indexed here by tourney id, not by list position, so the
						// id must also be a valid index into tourneyInfo.
						if (r.getBounds().contains(x, y) && _isPlayer == 0 && tourneyInfo[_tournyid].getTablesInfo()[i]._valid)
						{
							_selectedMove = 0;
							// Picking a different table clears the seat position, while reopening
							// the same table keeps it.
							if (i != _tid)
							{
								_tid = i;
								_pos = -1;
							}
							_isPlayer = 0;
							selectedVPOption = 102;
							_tableOpen = true;
							tourneyOpened = 2;
							System.out.println("opening table : : tourneyid : " + _tournyid + " , table id : " + _tid);
							break;
						}
						i++;
					}

					r = new Rectangle((int) (10 * maxWidth), (int) (100 * maxHeight), (int) (80 * maxWidth),
							(int) (30 * maxHeight));
					if (r.getBounds().contains(x, y) && _isPlayer == 0)
					{
						tourneyOpened = 0;
						_tid = -1;
						_tournyid = -1;
						_tableOpen = false;
						return;
					}

					r = new Rectangle((int) (830 * maxWidth), (int) (500 * maxHeight), (int) (30 * maxWidth),
							(int) (30 * maxHeight));
					if (r.getBounds().contains(x, y))
					{
						if (_tournyid != 0)
						{
							indexCntrList--;
							// Paging back never goes below the first page.
							if (indexCntrList < 0)
							{
								indexCntrList = 0;
							}
						}
					}

					r = new Rectangle((int) (900 * maxWidth), (int) (500 * maxHeight), (int) (30 * maxWidth),
							(int) (30 * maxHeight));
					if (r.getBounds().contains(x, y))
					{
						if (_tournyid != 0)
						{
							// This moves to the next page only if tables remain past it. With 25
							// tables, index 1 moves to 2 (20 < 25), and index 2 stays (30 < 25
							// fails).
							if ((indexCntrList + 1) * 10 < tourneyInfo[_tournyid].getTablesListCount())
							{
								indexCntrList++;
							}
						}
					}

				}
			}
			else
			{
				r = new Rectangle((int) (935 * maxWidth), (int) (150 * maxHeight), (int) (50 * maxWidth),
						(int) (30 * maxHeight));
				if (r.getBounds().contains(x, y))
				{

					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return;
				}

				r = new Rectangle((int) (935 * maxWidth), (int) (189 * maxHeight), (int) (50 * maxWidth),
						(int) (30 * maxHeight));
				if (r.getBounds().contains(x, y))
				{

					// Disposing the previous window keeps only one history window open.
					if (gm != null)
					{
						gm.dispose();
					}
					gm = new GameHistory(owner.clientRoom, gameHistString);
				}

				r = new Rectangle((int) (10 * maxWidth), (int) (330 * maxHeight), (int) (80 * maxWidth),
						(int) (30 * maxHeight));
				if (r.getBounds().contains(x, y) && _isPlayer == 0)
				{
					tourneyOpened = 0;
					_tid = -1;
					_tournyid = -1;
					_tableOpen = false;
					return;
				}

				// This goes back to the table list but keeps _tournyid, so the same tourney stays
				// open.
				r = new Rectangle((int) (10 * maxWidth), (int) (370 * maxHeight), (int) (80 * maxWidth),
						(int) (30 * maxHeight));
				if (r.getBounds().contains(x, y) && _isPlayer == 0)
				{
					tourneyOpened = 1;
					_tid = -1;
					_tableOpen = false;
					return;
				}

				if (isCardsShown >= 2 && showTag == true)
				{
					// A discard needs 14 cards and either a single-click selection on the player's
					// turn or exactly one multi-selected card.
					if ((is14Cards && _pos == _nextMovePos && clickedNo == 1)
							|| (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
					{
						// Discard

						r = new Rectangle((int) (430 * maxWidth), (int) (525 * maxHeight), (int) (60 * maxWidth),
								(int) (28 * maxHeight));
						if (r.getBounds().contains(x, y))
						{
							ImageIcon discardedImage;
							if (is14Cards && arrMultiSelectedCardPosition != null
									&& arrMultiSelectedCardPosition.size() == 1)
							{
								tempClickedCardPosition = (byte) (Integer
										.parseInt(arrMultiSelectedCardPosition.get(0).toString()));
								discardedImage = arrImage.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							else
							{
								discardedImage = arrImage.get(tempClickedCardPosition);
							}
							// The card name is the last path segment of the icon's text, up to its
							// first dot. For example, "a/b/xyz.gif" gives "xyz".
							String tempImg = discardedImage.toString();
							String tempImg2[] = tempImg.split("\\/");
							String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
							_rummySelPlyr = tempImg3[0];

							// a card just taken from the discard pile can't be discarded again

							if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0)
							{
								// "-1" clears the chosen card so nothing is sent for it.
								_rummySelPlyr = "-1";
								JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
								return;
							}
							else
							{
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								_selectedMove = 4;

								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummycarddiscard);
								selectedVPOption = 104;
								// tempClickedCardPosition is a byte and widens to int, so remove
								// treats it as an index, not as an element.
								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);
								clickedNo = 0;
								// After a discard the hand is back to 13 cards, which enables the
								// draw checks again.
								is14Cards = false;
								is13Cards = true;
							}
						}


					}
					if (is13Cards && _pos == _nextMovePos)
					{
						r = new Rectangle((int) (504 * maxWidth), (int) (191 * maxHeight), (int) (60 * maxWidth),
								(int) (80 * maxHeight));
						// A discard pile pick sends move 2 with "1". The fresh pile below sends
						// move 2 with "0".
						if (r.getBounds().contains(x, y))
						{
							_selectedMove = 2;

							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummydiscardcard);

							selectedVPOption = 104;
							_rummySelPlyr = "1";
							clickedNo = 0;

							// remember that the card comes from the discard pile

							flagCardFromDiscardPile = true;

							cardNewlyAdded = null;
						}
					}

					// _pos and _nextMovePos start at -1 and -2, so drawing waits until both are
					// real seat positions.
					if (is13Cards && _pos >= 0 && _nextMovePos >= 0)
					{
						if (_pos == _nextMovePos)
						{
							r = new Rectangle((int) (399 * maxWidth), (int) (191 * maxHeight), (int) (60 * maxWidth),
									(int) (80 * maxHeight));
							if (r.getBounds().contains(x, y))
							{
								_selectedMove = 2;

								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummyfreshcard);

								selectedVPOption = 104;
								_rummySelPlyr = "0";
								clickedNo = 0;

								// the card comes from the fresh card pile

								flagCardFromDiscardPile = false;

								cardNewlyAdded = null;
							}
						}
					}
					// Declare
					if ((is14Cards && clickedNo == 1)
							|| (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
					{
						// Declaring with 14 cards discards the selected card with move 8. It then
						// builds the declare string from the remaining hand if any cards are left.
						if (_pos == _nextMovePos)
						{
							r = new Rectangle((int) (555 * maxWidth), (int) (525 * maxHeight), (int) (85 * maxWidth),
									(int) (28 * maxHeight));
							if (r.getBounds().contains(x, y))
							{
								ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
								String tempImg = discardedImage.toString();
								String tempImg2[] = tempImg.split("\\/");
								String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
								_rummySelPlyr = tempImg3[0];

								// a card just taken from the discard pile can't be discarded again

								if (flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0)
								{
									_rummySelPlyr = "-1";
									JOptionPane.showMessageDialog(null,
											"You can't discard card obtained from discard pile!!!");
									return;
								}
								else
								{
									flagCardFromDiscardPile = false;
									cardNewlyAdded = null;
									_selectedMove = 8;
									playChooseCardSound = 0;
									playChooseCardSoundTime = -1;
									SoundManager.loopTest();
									SoundManager.stopAudio(SoundManager.rummychoosecard);
									SoundManager.stopAudio(SoundManager.rummyplsdiscard);
									owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
									selectedVPOption = 104;
									arrImage.remove(tempClickedCardPosition);
									arrImage = getCleanedList(arrImage);
									if (arrImage.size() > 0)
									{
										_declareString = getDeclareString(arrImage);
									}
									clickedNo = 0;
								}
							}
						}
					}
					else if (is13Cards)
					{
						r = new Rectangle((int) (932 * maxWidth), (int) (370 * maxHeight), (int) (85 * maxWidth),
								(int) (28 * maxHeight));
						if (r.getBounds().contains(x, y))
						{
							_selectedMove = 8;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							owner.tryPlayEffect(SoundManager.rummydeclareonly);
							selectedVPOption = 104;
							_rummySelPlyr = "-1";
							clickedNo = 0;

							// With 13 cards, the declare string is sent at once as move 128 when
							// the declare is valid, _nextMovePos is 111 and this seat did not make
							// the last move.
							if (isValidDeclare && _nextMovePos == 111 && _pos != _lastMovePos)
							{
								System.out.println("Sending message from paintDeclareTimer");
								arrImage = getCleanedList(arrImage);
								if (arrImage.size() > 0)
								{
									_declareString = getDeclareString(arrImage);
								}
								_selectedMove = 128;
								doSelectedAction();
								isCommiteDeclare = true;
							}
						}
					}
					if (groupsFull == false)
					{
						if (isSorted == true && isMultiSelect == false)
						{
							r = new Rectangle((int) (160 * maxWidth), (int) (525 * maxHeight), (int) (84 * maxWidth),
									(int) (27 * maxHeight));
							if (r.getBounds().contains(x, y))
							{
								isMultiSelect = true;
								arrMultiSelectedCardPosition = new ArrayList<>();
							}
						}

						// Grouping needs at least two selected cards.
						if (isSorted == true && isMultiSelect == true && arrMultiSelectedCardPosition.size() > 1)
						{
							r = new Rectangle((int) (260 * maxWidth), (int) (525 * maxHeight), (int) (84 * maxWidth),
									(int) (27 * maxHeight));
							if (r.getBounds().contains(x, y))
							{
								isMultiSelect = false;
								ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
								ArrayList intArrMultiSelect;
								arrMultiSelectedImageIcon = new ArrayList<>();
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(
										arrMultiSelectedCardPosition, arrImage);
								intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
								for (int i = 0; i < intArrMultiSelect.size(); i++)
								{
									if (intMainArrList.contains(intArrMultiSelect.get(i)))
									{
										// The raw list hands back an Object here, so remove
										// deletes the first equal card number. When card numbers
										// repeat, only one occurrence goes per selected card.
										intMainArrList.remove(intArrMultiSelect.get(i));
									}
								}
								arrImage.clear();
								// -1 entries separate the groups
								int occurrences = Collections.frequency(intMainArrList, -1);
								// Six or more separators mark the groups as full, which stops the
								// group buttons from responding.
								if (occurrences >= 6)
								{
									groupsFull = true;
								}
								arrImage = convertIntArrayIntoImageIcon(intMainArrList);
								// The selected cards are appended as a new group after the rest of
								// the hand.
								arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
							}
						}
					}

					// Drop
					if (is13Cards && _pos >= 0 && _nextMovePos >= 0)
					{
						if (_pos == _nextMovePos)
						{
							r = new Rectangle((int) (935 * maxWidth), (int) (270 * maxHeight), (int) (60 * maxWidth),
									(int) (28 * maxHeight));
							if (r.getBounds().contains(x, y))
							{

								// Drop is sent as move 1.
								_selectedMove = 1;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummypack);
								selectedVPOption = 104;
								clickedNo = 0;
							}
						}
					}
				}
			}
		}

		// The refresh icon is scaled only when maximized. Otherwise its design position is used as
		// is.
		if (isMaximized)
		{
			r = new Rectangle((int) (10 * maxWidth), (int) (485 * maxHeight), imgRefChips.getIconWidth(), 
					imgRefChips.getIconHeight());
		}
		else
		{
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(), 
					imgRefChips.getIconHeight());
		}
		// This check sits outside the main guard because flagChipsUpdate itself blocks that guard.
		// Clicking the refresh icon is how this method clears it.
		if (r.getBounds().contains(x, y) && flagChipsUpdate)
		{
			flagChipsUpdate = false;

			// The chips in play become the refreshed balance less the amount already bet. For
			// example, 500 refreshed with 50 bet gives 450, which is written to both the player
			// and ServerProxy.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;

			players[0].setPlayerChips(tot_amt_in_game);
			ServerProxy._real_chips = tot_amt_in_game;
			newValueChips = 0;
		}

		isPopUp = false;

		// Any move chosen above is sent here, and -1 means no move.
		if (_selectedMove != -1)
		{

			doSelectedAction();
		}

		owner.repaint();
	}
}
