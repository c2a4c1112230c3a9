package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import javax.swing.ImageIcon;

public class ClientSpadesModel extends ClientCasinoModel {

	ArrayList<String> chatMessages = new ArrayList<String>();
	static ImageIcon[][] playerCards = null;
	static ImageIcon[] imgCards = null;
	static boolean whiteSpaceFlag = false;

	/*
	 * Checks whether a string consists only of whitespace
	 */
	public static boolean isWhitespace(String str) {
		// The result is also left in the static whiteSpaceFlag, which callers read after the call
		// instead of using the return value, so the two must stay in step. A null string counts as
		// not whitespace.
		if (str == null) {
			whiteSpaceFlag = false;
			return whiteSpaceFlag;
		}
		int sz = str.length();
		for (int i = 0; i < sz; i++) {
			System.out.println("The details are  : str.charAt(i) : "
					+ str.charAt(i) + " , "
					+ "Character.isWhitespace(str.charAt(i)) : "
					+ Character.isWhitespace(str.charAt(i)));
			if (Character.isWhitespace(str.charAt(i))) {
				whiteSpaceFlag = true;
				System.out.println("Enterrrrrrrrrrrrrrrrrrrrrrrr");
			}

			else {
				whiteSpaceFlag = false;
				break;
			}
		}
		System.out.println("RETURN VALUE IS : " + whiteSpaceFlag);
		return whiteSpaceFlag;
	}

	// Stores a chat message, splitting long ones into 40 character chunks and
	// keeping at most 16 lines
	public void getChatMsgString(String chatMsgString) {
		int count = 40;
		int start = 0;
		System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : "
				+ chatMsgString.length()
				+ " , chatMsgString : "
				+ chatMsgString);

		// Longer messages are cut into pieces of at most 40 characters. After each stored piece,
		// start moves on by tempCount and count is clamped to the message length.
		if (chatMsgString.length() > 40) {
			while (count <= chatMsgString.length()) {
				String str = chatMsgString.substring(start, count);
				// Chunks are stored lowercased; messages of 40 characters or fewer keep their
				// case.
				str = str.toLowerCase();
				System.out.println("now we focus on : " + str);
				{
					String[] temp = str.split("\\s");
					String tempStr = "";
					int tempCount = 0, i;
					for (i = 0; i < str.length(); i++)

					{

						System.out.println("tempcount : " + tempCount
								+ " and tempstr : " + tempStr);
						boolean addString = false;
						if ((tempCount + i) < 40) {
							tempCount += (str.length() + 1);
							tempStr += str;
							if (i == (temp.length - 1))
								addString = true;
							System.out
									.println("tempStr ================== "
											+ tempStr + " , tempCount : "
											+ tempCount + " , "
											+ "chatMessages.size() : "
											+ chatMessages.size());
						} else {

							addString = true;
							if ((str.length()) > 40) {
								tempCount = str.length();
								tempStr = str;
							}
							System.out.println("ELse addString : " + addString
									+ " , str.length() : " + str.length()
									+ " , tempStr : " + tempStr + " , "
									+ "chatMessages.size() : "
									+ chatMessages.size());
						}
						if (!addString)
							continue;
						if (chatMessages.size() < 16) {
							System.out.println("tempStr :  " + tempStr);
							// The return value is ignored; the decision below reads
							// whiteSpaceFlag, set by this call.
							isWhitespace(tempStr);
							if (!whiteSpaceFlag) {
								chatMessages.add(tempStr);
								System.out
										.println("iffffffffffffff  chatMessages  "
												+ chatMessages);
							}

						} else {
							isWhitespace(tempStr);
							if (!whiteSpaceFlag) {
								// At the 16-line cap the oldest line is dropped before the new one
								// is added, so the history never grows past 16.
								chatMessages.remove(0);
								chatMessages.add(tempStr);
								System.out
										.println("elseeeeeeeeeeeeeeee "
												+ chatMessages
												+ " , "
												+ "chatMessages.size() : "
												+ chatMessages.size());
							}
						}
						break;
					}
					// Stops the loop when the piece length is less than the current offset, so
					// start cannot fall behind.
					if (tempCount < start)
						break;
					start += tempCount;
					count = start + 40;

					System.out.println("start : " + start + " , count : "
							+ count + " , chatMsgString.length() : "
							+ chatMsgString.length());

					if (count > chatMsgString.length())
						count = chatMsgString.length();
				}
			}
			System.out.println("count ############# : " + count
					+ " and  chatMsgString.length() : " + chatMsgString.length()
					+ " , " + "chatMessages.size() : " + chatMessages.size());
			return;
		}
		if (chatMessages.size() < 16) {
			System.out.println("chatMsgString  " + chatMsgString);
			isWhitespace(chatMsgString);
			if (!whiteSpaceFlag) {
				chatMessages.add(chatMsgString);
				System.out.println("iffffffffffffff  chatMessages  "
						+ chatMessages);
			}
		} else {
			isWhitespace(chatMsgString);
			if (!whiteSpaceFlag) {
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
				System.out.println("elseeeeeeeeeeeeeeee " + chatMessages
						+ " , " + "chatMessages.size() : "
						+ chatMessages.size());
			}
		}
	}

	/**
	 * Builds the icon list for a result string: each card's image, then imgCards[52] after every
	 * "|"-separated set. Example: "a`b|c" gives a, b, marker, c, marker (5 icons). Every card name
	 * must map to an index inside imgCards.
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult) {

		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		// Sets are separated by "|" and cards within a set by "`", the same format
		// checkGroupsValidOrNot reads.
		String[] cards = strResult.split("\\|"); // Splits the cards into sets

		int count = 0;
		for (int i = 0; i < cards.length; i++) { // For every set
			String[] cards2 = cards[i].split("\\`"); // Split the cards in a set
			for (int j = 0; j < cards2.length; j++) {
				// get the image corresponding to the card from imgCards[]
				arrResult.add(count, imgCards[getIndexFromCardName(cards2[j])]);
				count++;
			}
			// marker image after each set
			arrResult.add(count, imgCards[52]);
			count++;
		}

		return arrResult;
	}

	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
	{
		ArrayList newArr = new ArrayList();
        HashMap<String,Integer> oldOrderScore = new HashMap<String,Integer>();
		for (int i = 0; i < arrIcon.size(); i++)
		{
			ImageIcon tempImage = arrIcon.get(i);
			// Relies on the icon's description holding its image path, so the file name without
			// extension is the card name. Example: ".../c1.gif" gives "c1".
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
			String cardName = tempImg3[0]; // Suppose we have the cardname, eg. "c1.gif",
										// tempImg3[0] is the string "c1"
			newArr.add(cardName);
		}
		return newArr;
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {

	}
	
	// cardsstr will be in form a|b|c|d
	int[] checkGroupsValidOrNot(String cardsstr)
	{
		String[] toks1 = cardsstr.split("\\|");
		int[] resVal = new int[toks1.length];
		for(int i=0;i<toks1.length;i++)
		{
				boolean somethingfound = false;
				String[] toks2 = toks1[i].split("\\`");
				if(toks2.length == 3)
				{
				  // three identical cards
				  if(toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[1].compareToIgnoreCase(toks2[2])==0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0)
					{
							resVal[i] = 2;
							somethingfound = true;
					}
				}
				// Runs need at least three cards; sets are only tried on groups of three or four.
				if(toks2.length >= 3 && (somethingfound == false))
				{
					// check if three or more tokens make up a pure or impure run
					if(CheckPureRuns(toks2)) 
					{
						resVal[i] = 3;
						somethingfound = true;
					}
					else if(CheckImPureRuns(toks2))
					{
						resVal[i] = 4;
						somethingfound = true;
					}
				
					if((somethingfound == false) 
							&& ( toks2.length == 3 || toks2.length == 4))
					{
						// now check for 3 of one rank OR 4 of same ranks
						if(CheckIfSets(toks2) )
						{
							resVal[i] = 5;
							somethingfound = true;
						}
					}
				}
		}
		return resVal;
		}
	/**
	 * A pure run is three or more cards of one suit with consecutive indexes. Index / 13 gives the
	 * suit and index % 13 the rank position, so the sort puts one suit's cards in rank order.
	 */
	boolean CheckPureRuns(String[] toks2)
	{
		int playerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for(int i=0;i<toks2.length;i++)
		{
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index = 0;index<toks2.length;index++)
		{
			cardsArr.add(new Card(toks2[index]).getIndex());
		}
		// first sort the list and convert arraylist to normal integer array
		Collections.sort(cardsArr);
		int suitRun = -1;
		int cardTwo[] = new int[toks2.length];
		for(int i=0;i<toks2.length;i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun == -1)
			{
				suitRun = cardTwo[i]/13;
			}
			else
			{
				int newsuit = cardTwo[i]/13;
				if(suitRun == newsuit)
				{
				}
				else
				{
					// not a pure run..all have same suit in pure run
					return false;
				}
			}
		}
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		for(int i=1;i<toks2.length;i++)
		{
			if((beginIndex+1) == cardTwo[i])
			{
				// consecutive card
			}
			else
			{
				// not a pure run
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}
		// retry with the highest rank counted as the lowest card
		if(!runpure && (cardTwo[toks2.length-1] % 13 == 12))
		{
			runpure = true;
			beginIndex = -1;
			for(int i=0;i<toks2.length-1;i++)
			{
				if((beginIndex+1) == cardTwo[i]%13)
				{
					// consecutive card
				}
				else
				{
					// not a pure run
					runpure = false;
					return runpure;
				}
				beginIndex = (cardTwo[i]%13);
			}
		}
		return runpure;
	}
	
	/**
	 * Cards form a set when all share a rank and every index differs, which means every suit
	 * differs. The card array holds four, so only groups of three or four may be passed in.
	 */
	boolean CheckIfSets(String toks2[])
	{
		int jokerCount = 0;
		int playerCount = 0;
		Card[] playerCards = new Card[4];
		for(int i=0;i<toks2.length;i++)
		{
			
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		if(playerCount == 3)
		{
			// Every pair is compared, so a duplicated card (same index) breaks the set.
			if( (playerCards[0].getRank() == playerCards[1].getRank() 
					&& playerCards[0].getIndex() != playerCards[1].getIndex()) &&
					(playerCards[1].getRank() == playerCards[2].getRank() 
							&& playerCards[1].getIndex() != playerCards[2].getIndex()) &&
					(playerCards[0].getRank() == playerCards[2].getRank() 
							&& playerCards[0].getIndex() != playerCards[2].getIndex()) )
			{
				return true;
			}
		}
		else if(playerCount == 4)
		{
			if( (playerCards[0].getRank() == playerCards[1].getRank() 
					&& playerCards[0].getIndex() != playerCards[1].getIndex()) &&
					(playerCards[0].getRank() == playerCards[2].getRank() 
							&& playerCards[0].getIndex() != playerCards[2].getIndex()) &&
					(playerCards[0].getRank() == playerCards[3].getRank() 
							&& playerCards[0].getIndex() != playerCards[3].getIndex()) &&
					(playerCards[1].getRank() == playerCards[3].getRank() 
							&& playerCards[1].getIndex() != playerCards[3].getIndex()) &&
					(playerCards[2].getRank() == playerCards[3].getRank() 
							&& playerCards[2].getIndex() != playerCards[3].getIndex()) &&
					(playerCards[1].getRank() == playerCards[2].getRank() 
							&& playerCards[1].getIndex() != playerCards[2].getIndex()) )
			{
				return true;
			}
		}
		return false;

	}

	/**
	 * Like a pure run, but gaps between sorted indexes may be filled by jokers, up to jokerCount.
	 */
	boolean CheckImPureRuns(String toks2[])
	{
		int playerCount = 0;
		int jokerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for(int i=0;i<toks2.length;i++)
		{
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		// with enough jokers, too few real cards still make a run
		if(playerCount == 1 && jokerCount >= 2)
		{
			return true;
		}
		else if(playerCount == 0 && jokerCount >= 3) 
		{
			return true;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index = 0;index<playerCount;index++)
		{
			cardsArr.add(playerCards[index].getIndex());
		}
		// first sort the list and convert arraylist to normal integer array
		Collections.sort(cardsArr);
		int suitRun = -1;
		int cardTwo[] = new int[playerCount];
		for(int i=0;i<playerCount;i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun == -1)
			{
				suitRun = cardTwo[i]/13;
			}
			else
			{
				int newsuit = cardTwo[i]/13;
				if(suitRun == newsuit)
				{
				}
				else
				{
					// all cards of a run have the same suit
					return false;
				}
			}
		}
		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		for(int i=1;i<playerCount;i++)
		{
			if((beginIndex+1) == cardTwo[i])
			{
				// consecutive card
			}
			else
			{
				// count the jokers needed to fill the gap
				int value = (cardTwo[i]) - beginIndex - 1;
				if(value >= 0)
				{
					jokerNeeded += value;
				}
				else
				{
					return false;
				}
			}
			beginIndex = cardTwo[i];
		}
		if(jokerNeeded <= jokerCount)
		{
			//impure run is satisfied
			return true;
		}
		else if((cardTwo[playerCount-1] % 13) == 12)
		{
			jokerNeeded = 0;
			// retry with the highest rank counted as the lowest card
			beginIndex = -1;
			for(int i=0;i<playerCount-1;i++)
			{
				if((beginIndex+1) == (cardTwo[i] % 13))
				{
					// consecutive card
				}
				else
				{
					// count the jokers needed to fill the gap
					int val = (cardTwo[i] % 13) - (beginIndex + 1);
					if(val >= 0)
					{
						jokerNeeded += val;
					}
					else
					{
						return false;
					}
				}
				beginIndex = (cardTwo[i] % 13);
			}
			if(jokerNeeded <= jokerCount)
			{
				return true;
			}
			else
			{
				return false;
			}
		}else{
			return false;
		}
	}
	

}
