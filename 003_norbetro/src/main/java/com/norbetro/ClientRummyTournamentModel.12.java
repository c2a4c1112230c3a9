package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.RummyTournamentPlayAction;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

public class ClientRummyTournamentModel extends ClientCasinoModel
{

	protected int selectedVPOption = 0;

	static boolean flagResponseAwaited = false;
	static boolean makeCardsRegUnclickable = false;
	boolean groupsFull = false;
	private static int _tournyid = -1;
	private static int _tid = -1;
	private static int _pos = -1;

	private String _declareString = "test";

	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	static long _lastMoveSentTime = -1;
	static String dispPenalString = "";

	static int arrValidInvalid[];
	ArrayList<Integer> arrJokerCardPosition;
	int[] rummyJokers;

	ImageIcon imgCards[] = null;

	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
	{
		ArrayList arrTempList = new ArrayList();

		for (int i = 0; i < intMainArrList.size(); i++)
		{
			int cardNo = Integer.parseInt((intMainArrList.get(i)).toString());
			Card card = new Card(cardNo);
			arrTempList.add(i, imgCards[getIndexFromCardName(card.toString())]);

		}
		return arrTempList;
	}

	private ArrayList getCardNoFromImageIconList
	(
		ArrayList<ImageIcon> arrIcon,
		boolean sortingByRank
	)
	{
		ArrayList newArr = new ArrayList();
		HashMap hm = new HashMap();

		for (int i = 0; i < arrIcon.size(); i++)
		{
			ImageIcon tempImage = arrIcon.get(i);
			// The card name is the icon's file name without folder or extension; for example
			// ".../AS.png" gives "AS".
			String tempImg = tempImage.toString();
			String tempImg2[] = tempImg.split("\\/");
			String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
			String cardName = tempImg3[0];
			Card card = new Card(cardName);
			if (sortingByRank == false)
			{
				int cardNo = card.getIndex();
				newArr.add(cardNo);
			} else
			{
				System.out.println("%%%%%%%%%%% cardName:" + cardName);
				int cardNo = card.getRank();
				// Keyed by rank, so a later card of a rank already seen replaces the earlier one;
				// only one card per rank reaches the result.
				hm.put(cardNo, cardName);
				System.out.println("%%%%%%%%%%% cardNo by rank:" + cardNo);
			}
		}
		if (sortingByRank == true)
		{
			// HashMap iteration order decides the order of the returned cards.
			Set set = hm.entrySet();
			Iterator i = set.iterator();
			// Display elements
			while (i.hasNext())
			{
				Map.Entry me = (Map.Entry) i.next();
				System.out.print(me.getKey() + ": ");
				System.out.println(me.getValue());
				Card card = new Card(me.getValue().toString());
				newArr.add(card.getIndex());
			}
		}

		return newArr;
	}

	private int getCardNoFromCardPositionInArray
	(
		ArrayList<ImageIcon> arrIcon,
		int position
	)
	{
		ImageIcon tempImage = arrIcon.get(position);
		String tempImg = tempImage.toString();
		String tempImg2[] = tempImg.split("\\/");
		String tempImg3[] = tempImg2[tempImg2.length - 1].split("\\.");
		String cardName = tempImg3[0];
		Card card = new Card(cardName);
		int cardNo = card.getIndex();
		return cardNo;
	}


	private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon)
	{
		ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);

		ArrayList tempMainArrayList = new ArrayList();
		if (tempArr.size() > 0)
		{
			if (Integer.parseInt(tempArr.get(0).toString()) == -1)
			{
				tempArr.remove(0);
			}
			if (tempArr.size() > 0 && Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1)
			{
				tempArr.remove(tempArr.size() - 1);
			}

			// collapse adjacent group separators (-1, -1)
			for (int i = 0; tempArr.size() > 0 && i < tempArr.size() - 1; i++)
			{
				int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
				int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
				if ((tempVal1 + tempVal2) == -2)
				{
					tempArr.remove(i + 1);
				}
			}

			// Groups are separated by -1, so ten or more separators means at least eleven groups.
			int occurrences = Collections.frequency(tempArr, -1);

			if (occurrences >= 10)
			{
				groupsFull = true;
			} else
			{
				groupsFull = false;
			}

			// Joker positions are indexes into the cleaned list, separators included, so they
			// shift whenever the grouping changes.
			arrJokerCardPosition = new ArrayList();
			for (int j = 0; j < tempArr.size(); j++)
			{
				for (int k = 0; k < rummyJokers.length; k++)
				{
					int tempNo = Integer.parseInt(tempArr.get(j).toString());
					if (tempNo == rummyJokers[k])
					{
						arrJokerCardPosition.add(j);
						break;
					}
				}
			}
			tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
		}
		// Group validity is recomputed on every clean, including for an empty hand.
		arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
		return tempMainArrayList;
	}

	private ArrayList getArrayImageIconFromSequenceNos
	(
		ArrayList arrSequenceNos,
		ArrayList sourceIconList
	)
	{
		ArrayList arrIconList = new ArrayList();

		// Sorts the caller's list in place, so icons come back in hand order, not in the order
		// they were picked.
		Collections.sort(arrSequenceNos);
		for (int i = 0; i < arrSequenceNos.size(); i++)
		{
			int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
			ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
			arrIconList.add(tempImage);
		}

		return arrIconList;
	}

	// Make it like CCCCC-DDDDD-HHHH-SSSSS-JjJjJoi
	private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList)
	{
		ArrayList deckArray = new ArrayList();
		ArrayList cArray = new ArrayList();
		ArrayList dArray = new ArrayList();
		ArrayList hArray = new ArrayList();
		ArrayList sArray = new ArrayList();
		ArrayList joArray = new ArrayList();

		for (int i = 0; i < sortedNoList.size(); i++)
		{

			int cardNo = sortedNoList.get(i);
			// Index ranges: 0-12, 13-25, 26-38 and 39-51 are the four suits; 161-163 are jokers;
			// any other number is dropped.
			if (cardNo < 13)
			{
				cArray.add(cardNo);
			} else if (cardNo <= 25)
			{
				dArray.add(cardNo);
			} else if (cardNo <= 38)
			{
				hArray.add(cardNo);
			} else if (cardNo <= 51)
			{
				sArray.add(cardNo);
			} else if (cardNo >= 161 && cardNo <= 163)
			{
				joArray.add(cardNo);
			}

		}
		if (cArray.size() > 0)
		{
			Collections.sort(cArray);
			for (int i = 0; i < cArray.size(); i++)
			{

				deckArray.add(cArray.get(i));
			}
		}
		if (dArray.size() > 0)
		{
			Collections.sort(dArray);
			for (int i = 0; i < dArray.size(); i++)
			{
				// A -1 goes before each suit group after the first present one. If the first suits
				// are empty, the list starts with -1, and getCleanedList trims it.
				if (i == 0)
				{
					deckArray.add(-1);
				}
				deckArray.add(dArray.get(i));
			}
		}
		if (hArray.size() > 0)
		{
			Collections.sort(hArray);
			for (int i = 0; i < hArray.size(); i++)
			{
				if (i == 0)
				{
					deckArray.add(-1);
				}
				deckArray.add(hArray.get(i));
			}
		}
		if (sArray.size() > 0)
		{
			Collections.sort(sArray);
			for (int i = 0; i < sArray.size(); i++)
			{
				if (i == 0)
				{
					deckArray.add(-1);
				}
				deckArray.add(sArray.get(i));
			}
		}
		if (joArray.size() > 0)
		{
			// Jokers keep their input order and are not sorted.
			for (int i = 0; i < joArray.size(); i++)
			{
				if (i == 0)
				{
					deckArray.add(-1);
				}
				deckArray.add(joArray.get(i));
			}
		}

		return deckArray;
	}

	private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray)
	{
		ArrayList newArray = new ArrayList();
		int startPos = multiSelectArray.size();
		// The picked cards go first, then imgCards[52], then the rest of the hand. This changes
		// the caller's list before the merged list is cleaned.
		multiSelectArray.add(startPos, imgCards[52]);
		startPos = startPos + 1;

		for (int i = 0; i < mainArray.size(); i++)
		{
			multiSelectArray.add(mainArray.get(i));
			startPos = startPos + 1;
		}

		multiSelectArray = getCleanedList(multiSelectArray);

		return multiSelectArray;
	}
	private int getPosition(double mouseX, double mouseY)
	{
		// Cards start at x = 65 and are 43 px apart; for example, x = 151 gives (151 - 65) / 43 =
		// 2. Integer division truncates toward zero, so x from 23 to 107 all map to 0.
		int position = ((int) mouseX - 65) / 43;

		return position;
	}

	public void doSelectedAction()
	{
		RummyTournamentPlayAction ba = null;

		boolean reqTB = false;

		switch (selectedVPOption)
		{
		case 101:
			players[0].clearCards();
			selectedVPOption = 0;
			bottomPanel.currentBet = 0;
			break;

		case 102:
		case 103:
			System.out.println("------------sitting-------------" + _tournyid + " , " + _tid + " , "
					+ _pos + " ," + _selectedMove + " , " + _declareString);
			ba = new RummyTournamentPlayAction(162
											,_tournyid
											, _tid
											, _pos
											, _selectedMove
											,"-1"
											,_declareString);

			break;

		case 104: // play
			// A normal play is sent only when this seat is the next to move; the listed move codes
			// are sent regardless of turn.
			if (_pos == _nextMovePos && _nextMovePos != -1)
			{
				System.out.println("------------play-------------" + _tournyid + " , " + _tid + " , "
						+ _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
				ba = new RummyTournamentPlayAction
				(
					163
					,_tournyid
					,_tid
					,_pos
					,_selectedMove
					,_rummySelPlyr
					,_declareString
				);
				// These fields are reset before the send check, so a request held back by
				// flagResponseAwaited still loses the selection.
				_rummySelPlyr = "-1";
				dispPenalString = "";
				makeCardsRegUnclickable = true;
				_declareString = "test";
			} else if (_selectedMove == 8 || _selectedMove == 128 || _selectedMove == 1024
					|| _selectedMove == 2048 || _selectedMove == 256 || _selectedMove == 512)
			{
				ba = new RummyTournamentPlayAction
				(
					163
					,_tournyid
					,_tid
					,_pos
					,_selectedMove
					,_rummySelPlyr
					,_declareString
				);
				_rummySelPlyr = "-1";
				dispPenalString = "";
				if (_selectedMove == 8 || _selectedMove == 128)
				{
					makeCardsRegUnclickable = true;
				}
				if (_selectedMove == 1024)
				{
					reqTB = true;
				}
				_selectedMove = -1;
				_declareString = "test";
			}

			break;

		case 110:
			ba = new RummyTournamentPlayAction(161, _tournyid, _tid, _pos, -1, "0", _declareString);

			break;

		default:
			break;
		}

		if (ba != null)
		{
			// Move 1024 skips the pending-response gate. Anything else is sent only while no
			// response is awaited, and every send sets the flag again.
			if (reqTB || !flagResponseAwaited)
			{
				flagResponseAwaited = true;
				ba.setGuid(this.bottomPanel.guid);
				bottomPanel.tableProxySendToServer(ba);
				_lastMoveSentTime = System.currentTimeMillis();
				System.out.println("sending request : " + ba.getMoveDetails());
			}
		}
	}

	@Override
	protected void procedPopUp(
								int popUpType,
								ClientRoom room,
								ClientPlayerController controller,
								MouseEvent e 
								)
	{

	}

	@Override
	protected void proceedPopUpDealer(
									ClientRoom room,
									MouseEvent e
									)
	{

	}

	@Override
	public boolean isPlayerNo(int no)
	{

		if (no == owner.getPlayerNo())
		{
			return true;
		}

		return false;
	}

	@Override
	public double getPlayerMoneyAtTable()
	{
		int n = owner.getPlayerNo();
		// A negative player number means this client has no seat, and -1.0 is returned instead of
		// indexing players.
		if (n < 0)
		{
			return -1.0;
		}

		return players[n].getAmountAtTable();
	}

	@Override
	public void doGameStart()
	{

	}

	@Override
	public void moveAllBetsToCenterNow()
	{
		int sum = 0;
		for (int i = 0; i < players.length; i++)
		{
			sum += players[i].getAmountAtTable();
			players[i].setAmountAtTable(0);
		}
	}

	@Override
	public void doDecisionTimeout()
	{

		if (lastSendedBetAction == null)
		{
			return;
		}

		double money = lastSendedBetAction.getBet();

		if (money == 0)
		{
			return;
		}

		int playerNo = owner.getPlayerNo();

		if (playerNo >= 0 && !players[playerNo].isNullPlayer())
		{

			return;
		}
	}

	private BettingAction lastSendedBetAction = null;
	static int playerPos;

	@Override
	public void setLastSendBetAction(BettingAction ba)
	{
		lastSendedBetAction = ba;
	}
}
