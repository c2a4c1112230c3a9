package com.norbetro;

import com.telmetro.util.Base64;
import com.alredor.game.util.Card;
import java.awt.event.KeyEvent;
import java.security.Key;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.ImageIcon;

public class ClientPoolRummyModel extends ClientCasinoModel {

	double maxWidth;
	double maxHeight;
	ArrayList<String> chatMessages = new ArrayList<String>();
	
	// for calculation of groups and cards, we need to know the Joker
	static Card _rummyCardJoker;

	// for AES decryption
	public String decrypt(String text) {
		String key = "YOUR_AES_KEY_16B";
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);
			String decrypted = new String(cipher.doFinal(Base64.decode(text)));
			return decrypted;

		} catch (Exception ex) {
			System.out.println("exception : " + ex.getMessage());
		}
		return null;
	}

	public static boolean isWhitespace(String str) {

		if (str == null) {
			whiteSpaceFlag= false;
			return whiteSpaceFlag;
		}
		int sz = str.length();

		for (int i = 0; i < sz; i++) {
			if (Character.isWhitespace(str.charAt(i)) == true) {
				whiteSpaceFlag= true;
			} else {
				whiteSpaceFlag= false;
				break;
			}
		}
		return whiteSpaceFlag;
	}

	static boolean whiteSpaceFlag;
	public void getChatMsgString(String chatMsgString) {

		boolean addString ;
		int count = 40, start = 0;
		
		System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : " + chatMsgString.length() + " , chatMsgString : " + chatMsgString);
		
			// To take only 40 Characters from String[s]
			if (chatMsgString.length() > 40) { // IF chatMsgString is Greater than 40
				
				while (count <= chatMsgString.length()) {

					String str=chatMsgString.substring(start, count);	// we extract string to be added
					
					str=str.toLowerCase();								// For Standardizing the lower case chars.

					System.out.println("now we focus on : " + str);

					String[] temp = str.split("\\s");

					String tempStr = "";
					int tempCount=0;
					
					for (int i = 0; i < str.length(); i++) {

						System.out.println("tempcount : " + tempCount
								+ " and tempstr : " + tempStr);

						addString=false;
						// condition --> To determine string should ends at the
						// of line
						if (tempCount + i < 40) {

							tempCount = tempCount + str.length() + 1;

							tempStr += str;

							// ---temp.length-1 -> last index of the string
							// array
							if (i == temp.length - 1) {
								addString = true;
							}

							System.out.println("tempStr ================== "
									+ tempStr + " , tempCount : " + tempCount
									+ " , chatMessages.size() : "
									+ chatMessages.size());
						} else {
							addString = true;
							if (str.length() > 40) {
								tempCount = str.length();
								tempStr = str;
							}
							System.out
									.println("ELse addString : " + addString
											+ " , str.length() : "
											+ str.length() + " , tempStr : "
											+ tempStr
											+ " , chatMessages.size() : "
											+ chatMessages.size());
						}
						// after this all the conditions add tempStr to
						// chatMessages
						if (addString) {
							if (chatMessages.size() < 6) {
								System.out.println("tempStr :  " + tempStr);
								
								isWhitespace(tempStr);	// For checking only String consist of all spaces.
								if (!whiteSpaceFlag) {  // If true -- not adding to ArrayList
									chatMessages.add(tempStr);
									System.out
											.println("iffffffffffffff  chatMessages  "
													+ chatMessages);
								}
							} else {
								isWhitespace(tempStr);
								if(!whiteSpaceFlag){
									chatMessages.remove(0);
									chatMessages.add(tempStr);
									System.out.println("elseeeeeeeeeeeeeeee "
											+ chatMessages + " , chatMessages.size() : "
											+ chatMessages.size());
								}
							}
							// leave the loop once the line is added
							break;
						}
						
					}// TEMP LOOP
					
					if (tempCount < start)
						break;
					
					start += tempCount;
					
					count = start + 40;

					System.out
					.println("start : " + start + " , count : " + count 
							+ " , chatMsgString.length() : " + chatMsgString.length());
					
					if (count > chatMsgString.length()){
						count = chatMsgString.length();
					}

				}
				System.out
						.println("count ############# : " + count
								+ " and  chatMsgString.length() : "
								+ chatMsgString.length()
								+ " , chatMessages.size() : "
								+ chatMessages.size());
			} else {
				if (chatMessages.size() < 6) {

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
						System.out.println("elseeeeeeeeeeeeeeee " 
							+ chatMessages + " , chatMessages.size() : "
								+ chatMessages.size());
					}
				}
			}
	}

	/*
	 * method to set the string to arraylist of resultwindow
	 */
	private ArrayList<ImageIcon> getResultWindowString(String strResult) {

		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();

		String[] cards = strResult.split("\\|");
		int count = 0;
		for (int i = 0; i < cards.length; i++) {
			String[] cards2 = cards[i].split("\\`");
			for (int j = 0; j < cards2.length; j++) {
				arrResult.add(count, Utils.getIcon("images/PoolRummy/cards/"
						+ cards2[j] + ".png"));
				arrResult.get(count)
						.setImage(
								Scalr.resize(arrResult.get(count),
										(int) (40 * maxWidth),
										(int) (40 * maxHeight), null));
				count++;
			}
			arrResult.add(count, Utils.getIcon("images/PoolRummy/cards/--.png"));
			arrResult.get(count)
					.setImage(
							Scalr.resize(arrResult.get(count),
									(int) (40 * maxWidth),
									(int) (40 * maxHeight), null));
			count++;
		}
		return arrResult;
	}
	
	/*
	 * get image icon list as parameter, return the card names
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
	{
			ArrayList newArr = new ArrayList();
			HashMap hmp = new HashMap();		
			for(int i=0;i< arrIcon.size();i++)
			{
				ImageIcon tempImage = arrIcon.get(i);
				String tempImg = tempImage.toString();
				String[] tempImg2 = tempImg.split("\\/");
				String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
				String cardName = tempImg3[0].toString();
				newArr.add(cardName);
				
			}
				
		return newArr; 
	}

	@Override
	public void keyPressed(KeyEvent e) {

	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	/*
	 * we need to get count of sets and pure and impure runs, jokers
	 */
	int[] countRunsAsArranged(String cardsstr) {
		int pureRuns = 0;
		int impureRuns = 0;
		int numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;
		
		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		
		int[] resVal = new int[6];
		String[] toks1 = cardsstr.split("\\|");
		int i = 0;
		for (i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length == 2 &&
					(toks2[0].compareToIgnoreCase(toks2[1]) == 0))
			{
				dubleeCount++;
			}
			if (toks2.length == 3
					&& (toks2[0].compareToIgnoreCase(toks2[1]) == 0)
					&& (toks2[0].compareToIgnoreCase(toks2[2]) == 0)) {
				tanalaCount++;
				pureRunGroup+=i+"'";
				somethingfound = true;
			}
			if (toks2.length >= 3 && somethingfound == false) {
				// find out if pure runs
				if (CheckPureRuns(toks2)) {
					++pureRuns;
					pureRunGroup+=i+"'";
					somethingfound = true;
				} else if (CheckImPureRuns(toks2))	// check for impure runs
				{
					++impureRuns;
					allRunsSetsGroup+=i+"'";
					somethingfound = true;
				}
				// check for Sets
				if (somethingfound == false
						&& ((toks2.length == 3) || (toks2.length == 4))) {
					if (CheckIfSets(toks2)) {
						++numSets;
						allRunsSetsGroup+=i+"'";
						somethingfound = true;
					}
				}
			}
		}
		resVal[0] = pureRuns;
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5]= getJokerCount(cardsstr);
		return resVal;
	}

	/*
	 * cards string has the format as 2S`3S`7D`|8C`9C`TC`|
	 * means that | represents groups * ` represents cards of a group
	 */
	int[] determineRunsEtAl(String cardsStrFrmClnt) {
		int[] resVal = new int[6];

		if (cardsStrFrmClnt.isEmpty())
			return resVal;

		// the groups are taken as they are arranged
		resVal = countRunsAsArranged(cardsStrFrmClnt);

		return resVal;
	}

	/*
	 * cards string has the format as 2S`3S`7D`|8C`9C`TC`|
	 * means that | represents groups * ` represents cards of a group
	 */
	// one value per group: 0 --- not valid, 2 --- tanala, 3 --- pure run,
	// 4 --- impure run, 5 --- set, 6 --- only jokers
	int[] checkGroupsValidOrNot(String cardsstr) {
		String[] toks1 = cardsstr.split("\\|");
		int[] resVal = new int[toks1.length];
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			// check for tanalas
			if (toks2.length == 3
					&& (toks2[0].compareToIgnoreCase(toks2[1]) == 0)
					&& (toks2[1].compareToIgnoreCase(toks2[2]) == 0)
					&& (toks2[0].compareToIgnoreCase(toks2[2]) == 0)) {
				resVal[i] = 2;
				somethingfound = true;
			}
			if (toks2.length >= 3 && somethingfound == false) {
				// find out if pure runs
				if (CheckPureRuns(toks2)) {
					resVal[i] = 3;
					somethingfound = true;
				} else if (CheckImPureRuns(toks2))	// check for impure runs
				{
					resVal[i] = 4;
					somethingfound = true;
				}
				// check for Sets
				if (somethingfound == false
						&& ((toks2.length == 3) || (toks2.length == 4))) {
					if (CheckIfSets(toks2)) {
						resVal[i] = 5;
						somethingfound = true;
					}
				}
				if (somethingfound == false) {
					if (CheckIfJokers(toks2)) {
						resVal[i] = 6;
						somethingfound = true;
					}
				}
			}// if (toks2.length >= 3 && somethingfound == false)
		}// for (int i = 0; i < toks1.length; i++)
		return resVal;
	}

	/*
	 * to determine whether the given group forms pure run or not
	 * it returns a boolean value
	 */
	boolean CheckPureRuns(String[] toks2) {
		int playerCount = 0;
		// converting string formated cards to Card objects
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < toks2.length; index++) {
			cardsArr.add(new Card(toks2[index]).getIndex());
		}
		// sorting
		Collections.sort(cardsArr);
		// now check for the suit difference
		int suitRun = -1;
		int[] cardTwo = new int[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1) {
				suitRun = cardTwo[i] / 13; // to find out the suit
			} else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit) {
					return false;
				}
			}
		}
		// now its time to see if each card is incremented by one
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		for (int i = 1; i < toks2.length; i++) {
			if (beginIndex + 1 != cardTwo[i]) {
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}
		if ((runpure == false) && (cardTwo[toks2.length-1]%13 == 12))
		{
			runpure = true;
			beginIndex = -1;
			for (int i = 0; i < toks2.length-1; i++) {
				if (beginIndex + 1 != cardTwo[i]%13) {
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i]%13;
			}
		}
		return runpure;
	}
	
	/*
	 * to check if all cards in a group are Jokers or not
	 */
	boolean CheckIfJokers(String[] toks2)
	{
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(!determineIfJoker(cr))
				return false;
		}
		return true;
	}

	/*
 	* to determine whether the card is joker or not
 	* it returns a boolean value
 	*/
	boolean determineIfJoker(Card crd)
	{
		if (crd.getIndex() >= 156)
			return true;
		if (_rummyCardJoker == null)
			return false;
		int dummy = 0;
		dummy = _rummyCardJoker.getRank();
		if (crd.getRank() == dummy)
			return true;
		return false;
	}
	boolean CheckIfSets(String[] toks2) {
		int jokerCount = 0;
		int playerCount = 0;
		// converting string formated cards to Card objects
		Card[] playerCards = new Card[4];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (determineIfJoker(cr) == true) {
				jokerCount++;
				continue;
			}
			else
				playerCards[playerCount++] = cr;
		}

		// one non joker card with two or more Jokers is valid
		if ((playerCount == 1) && (jokerCount >= 2))
			return true;
		
		if (jokerCount == 2) {
			if ((playerCount == 2)
					&& (playerCards[0].getRank() == playerCards[1].getRank())
					&& (playerCards[0].getIndex() != playerCards[1].getIndex())) {
				return true;
			}
		} else if (jokerCount == 1) {
			if (playerCount == 2) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1].getIndex())) {
					return true;
				}
			} else if ((playerCount == 3) 
					&& (playerCards[0].getRank() == playerCards[1].getRank())
					&& (playerCards[0].getIndex() != playerCards[1].getIndex())
					&& (playerCards[1].getRank() == playerCards[2].getRank()) 
					&& (playerCards[1].getIndex() != playerCards[2].getIndex())
					&& (playerCards[0].getRank() == playerCards[2].getRank()) 
					&& (playerCards[0].getIndex() != playerCards[2].getIndex())) 
			{
					return true;
			}
		}

		// Checking the case without jokers
		else if (jokerCount == 0) {
			if (playerCount == 3) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1].getIndex())
						&& (playerCards[1].getRank() == playerCards[2].getRank()) 
						&& (playerCards[1].getIndex() != playerCards[2].getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank()) 
						&& (playerCards[0].getIndex() != playerCards[2].getIndex())) 
				{
					return true;
				}
			}

			// Checking 4 card case
			else if (playerCount == 4) {
				if ((playerCards[0].getRank() == playerCards[1].getRank())
						&& (playerCards[0].getIndex() != playerCards[1].getIndex())
						&& (playerCards[0].getRank() == playerCards[2].getRank()) 
						&& (playerCards[0].getIndex() != playerCards[2].getIndex())
						&& (playerCards[0].getRank() == playerCards[3].getRank()) 
						&& (playerCards[0].getIndex() != playerCards[3].getIndex())
						&& (playerCards[1].getRank() == playerCards[3].getRank()) 
						&& (playerCards[1].getIndex() != playerCards[3].getIndex())
						&& (playerCards[2].getRank() == playerCards[3].getRank()) 
						&& (playerCards[2].getIndex() != playerCards[3].getIndex())
						&& (playerCards[1].getRank() == playerCards[2].getRank()) 
						&& (playerCards[1].getIndex() != playerCards[2].getIndex())) 
				{
					return true;
				}
			}
		}

		return false;
	}

	// to determine whether the given group forms an impure run,
	// the jokers filling the gaps between the other cards
	boolean CheckImPureRuns(String[] toks2) {
		
		int playerCount=0 ;// number of non joker cards in group 
		int jokerCount=0 ;//Provides the number of jokers in group 
		
		// converting string formated cards to Card objects
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr))// returns true if card is joker ---
			jokerCount++;
			else
			playerCards[playerCount++] = cr;
		}
		
				// one non joker card with two or more Jokers is valid
				if ((playerCount == 1) && (jokerCount >= 2))
					return true;
				
				if( (playerCount==0) && (jokerCount>=3))
				{
					return true;
				}
		
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < playerCount; index++) {
			cardsArr.add(playerCards[index].getIndex());
		}
		// sorting
		Collections.sort(cardsArr);
		// now check for the suit difference
		int suitRun = -1;
		int[] cardTwo = new int[playerCount];
		for (int i = 0; i < playerCount; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1) {
				suitRun = cardTwo[i] / 13; // to find out the suit
			} else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit) {
					return false;
				}
			}
		}
		int jokerNeeded = 0;
		// now its time to see how many jokers fill the gaps between the cards
		int beginIndex = cardTwo[0];
		for (int i = 1; i < playerCount; i++) {
			if (beginIndex + 1 != cardTwo[i]) {
				int value = (cardTwo[i] -beginIndex-1);
				if(value< 0 )
					return false;
				else{
					jokerNeeded+=value;
				}
			}
			
			beginIndex = cardTwo[i];
		}
		if (jokerNeeded<=jokerCount)
			return true;
		else if ((cardTwo[playerCount-1]%13 == 12))
		{
			jokerNeeded  = 0;
			beginIndex = -1;
			for (int i = 0; i < playerCount-1; i++) {
				if (beginIndex + 1 != cardTwo[i]%13) {
				int indCard = cardTwo[i]%13;
				int indCard2 =(beginIndex+1);
				int val = indCard- indCard2;
				if(val < 0 )return false;
				else{jokerNeeded+=val;}
				}
				beginIndex = cardTwo[i]%13;
			}
			if(jokerNeeded<= jokerCount )return true;
			else return false;
		}else return false;
	}
	
	int getJokerCount(String cardsstr)
	{
		int jokercount = 0;
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			String[] toks2 = toks1[i].split("\\`");
			
			for (int k = 0; k < toks2.length; k++) {
				Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr) == true)
				{
					jokercount++;
				}
			}
			
		}
		return jokercount;
	}

	
	/*
	 * to return the joker card object as integer array
	 */
	private int[] getAllJokers(String joker) {
		int[] arrJoker = new int[4];
		System.out.println("****************** joker:" + joker);
		String card = joker.substring(0, joker.length() - 1);
		Card objCard = new Card(card + "C");
		arrJoker[0] = objCard.getIndex();
		objCard = new Card(card + "D");
		arrJoker[1] = objCard.getIndex();
		objCard = new Card(card + "H");
		arrJoker[2] = objCard.getIndex();
		objCard = new Card(card + "S");
		arrJoker[3] = objCard.getIndex();
		return arrJoker;
	}
}
