package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.event.KeyEvent;
import java.security.Key;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.ImageIcon;
import javax.xml.bind.DatatypeConverter;

public class ClientPoolRummyModel2 extends ClientCasinoModel {
	double maxWidth;
	double maxHeight;
	private int roundNo = 0;
	int msgCount=0;
	ArrayList<String> chatMessages=new ArrayList<String>();
	static Card _rummyCardJoker;
	private String allRoundResultStr = null;
	static ArrayList<String> playersActive = new ArrayList<String>();
	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
	static ArrayList<String>[] playerPts = null;
	static ArrayList<String>[] totalptsSC = null;
	static String[] roundPts = null;
	static String[] totalpts = null;
	static int playerPos;
	

	private String getDeclareString(ArrayList arrIcon) {
		StringBuilder strDeclare = new StringBuilder();
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for (int i = 0; i < tempArr.size(); i++) {
			String tempString = tempArr.get(i).toString();
			if (!tempString.equals("--")) {
				// A backquote separates cards within a group and a pipe separates groups. A "--"
				// divider card opens a new group, but a trailing divider adds no pipe. For example
				// A,B,--,C gives A`B|C.
				if (i > 0 && !tempArr.get(i - 1).toString().equals("--"))
					strDeclare.append("`");
				strDeclare.append(tempArr.get(i).toString());
			} else {
				if (i != (tempArr.size() - 1))
					strDeclare.append("|");
			}
		}
		return strDeclare.toString();
	}
	
	private void getResultString(String allRoundResultStr) {

		String[] str = null;
		if (allRoundResultStr == null || allRoundResultStr.isEmpty()){
			return;
		}
		// Only the first round, before the first pipe, is read. Its entries are split by
		// apostrophe, with seat and name split by backquote.
		String[] roundstr = allRoundResultStr.split("\\|");
		for (int l = 0; l < 1; l++) {
			
				str = roundstr[l].split("\\'");
			
			for (int i = 0; i < str.length; i++) {
				String[] player = str[i].split("\\`");
				playerPos = Integer.parseInt(player[0]);
				System.out.println("player position value is : "+playerPos);
				if(playerPos==0)
				{
					playersName.put(playerPos, player[1] );
				}
				if(playerPos==1)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==2)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==3)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==4)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==5)
				{
					playersName.put(playerPos, player[1] );
				}
				System.out.println("b44444444444 =================== : "+playersName.toString());
			}

		}
}

private void getRoundResult(String currentRoundResult,String totalScore) {
		int plytotalpts = 0;
		String[] round = null;
		String player_1 = "";
		String player_2 = "";
		String player_3 = "";
		String player_4 = "";
		String player_5 = "";
		String player_6 = "";
		String names = "";
		String playerNames = null;
		int sum_1 = 0;
		int sum_2 = 0;
		int sum_3 = 0;
		int sum_4 = 0;
		int sum_5 = 0;
		int sum_6 = 0;
		
		if (currentRoundResult != null && !currentRoundResult.isEmpty()) {
			String[] player = null;
			// Entries are pos`name`points. A player whose name is missing from the result gets "-"
			// at their index in playersActive instead of at a seat taken from the string.
			String[] str = currentRoundResult.split("\\'");
			for (int k = 0; k < playersActive.size(); k++) {
				playerNames =playersActive.get(k);
				if(currentRoundResult.contains(playerNames)){
					for (int i = 0; i < str.length; i++) {
						
							player = str[i].split("\\`");
						
						int pos = Integer.parseInt(player[0]);
						
							if (player[1].compareToIgnoreCase(playerNames)== 0) {
								playerPts[pos].add(player[2]);
								roundPts[pos] = player[2];
							}
						
					}		
				}else{
					playerPts[k].add("-");
				}
			
			}
		}
		if (totalScore != null && !totalScore.isEmpty()) {
			int pos = -1;
			String[] total = null;
			String[] score = totalScore.split("\\|");
			for (int l = 0; l < score.length; l++) {
				total= score[l].split("\\'");
				pos = Integer.parseInt(total[0]);
				totalpts[pos] = total[1];
				totalptsSC[pos].add(total[1]);
			}
			// pos is the seat from the last total entry; stays -1 if the split loop never runs.
			if (totalptsSC[pos].size() > 3){
				msgCount++;
			}
		}

		// store the player names of the first round, keyed by seat position
		if (allRoundResultStr != null && !allRoundResultStr.isEmpty()) {
		String[] str = null;
		String[] roundstr = allRoundResultStr.split("\\|");
		for (int l = 0; l < 1; l++) {
			
				str = roundstr[l].split("\\'");
			
			for (int i = 0; i < str.length; i++) {
				String[] player = str[i].split("\\`");
				playerPos = Integer.parseInt(player[0]);
				System.out.println("player position value is : "+playerPos);
				if(playerPos==0)
				{
					playersName.put(playerPos, player[1] );
				}
				if(playerPos==1)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==2)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==3)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==4)
				{
					playersName.put(playerPos, player[1] );
				} if(playerPos==5)
				{
					playersName.put(playerPos, player[1] );
				}
				System.out.println("b44444444444 =================== : "+playersName.toString());
			}

		}
		}
		
		roundNo++;
	}
	
	public String decrypt(String text){
		 String key = "PLACEHOLDER_KEY_";
		 // The key bytes are used directly as the AES key, so their length must be 16, 24 or 32.
		 // Input is base64 text. Any failure prints a message and returns null.
		 Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		 try {
		   Cipher cipher = Cipher.getInstance("AES");
		   //Decrypt data
		   cipher.init(Cipher.DECRYPT_MODE, aesKey);
			 
		   String decrypted = new String(cipher.doFinal(DatatypeConverter.parseBase64Binary(text)));
		  
		   return decrypted;
		   
		 }catch (Exception ex) {
			 System.out.println("exception : "+ex.getMessage());
		 }
		return null;
	}
	public void getChatMsgString(String chatMsgString){
			final int MAX_LENGTH = 32;
			int count = MAX_LENGTH;
			int start = 0;
			// Long messages are cut into lines of whole words under 32 characters, lowercased. The
			// chat log keeps at most 15 lines, and the oldest is dropped first.
			if (chatMsgString.length() > MAX_LENGTH) {
				while (count <= chatMsgString.length()) {
					String str = chatMsgString.substring(start, count);

					str = str.toLowerCase();
					System.out.println("now we focus on : " + str);
					String[] temp = str.split("\\s");
					boolean addString = false;
					String tempStr = "";
					int tempCount = 0;
					for (int i = 0; i < temp.length; i++) {
						System.out.println("tempcount : " + tempCount
								+ " and tempstr : " + tempStr);
						addString = false;
						if ((tempCount + temp[i].length()) < MAX_LENGTH) {
							tempCount += (temp[i].length() + 1);
							tempStr += temp[i] + " ";
							if (i == temp.length - 1) {
								addString = true;
							}
						} else {
							addString = true;
							// A single word of 32 or more characters becomes a line by itself.
							if (temp[i].length() >= MAX_LENGTH) {
								tempCount = temp[i].length();
								tempStr = temp[i];
							}
						}
						if (addString){

							if (chatMessages.size() < 15) {
								System.out.println("adding "+tempStr);
								chatMessages.add(tempStr);
							} else {
								chatMessages.remove(0);
								chatMessages.add(tempStr);
							}
							System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());

							break;
						}
					}
					// Stops the loop once a pass consumes fewer characters than the offset already
					// reached, which prevents endless looping.
					if (tempCount < start) {
						break;
					}
					start += tempCount;
					count = start + MAX_LENGTH;

					System.out.println("start : " + start + " , count : "
							+ count + " , chatMsgString.length() : "
							+ chatMsgString.length());
					if (count > chatMsgString.length()) {
						count = chatMsgString.length();
					}

				}
				System.out.println("count ############# : " + count
						+ " and  chatMsgString.length() : "
						+ chatMsgString.length() + " , chatMessages.size() : "
						+ chatMessages.size());

			} else {
				if (chatMessages.size() < 15) {
					chatMessages.add(chatMsgString);
					System.out.println("chatMessages *************** "+chatMessages);
				} else {
					chatMessages.remove(0);

					chatMessages.add(chatMsgString);

				}

			}
		

	}
	
	private ArrayList<ImageIcon> getResultWindowString(String strResult) {
		ArrayList<ImageIcon> arrResult=new ArrayList<ImageIcon>();
		String[] cards = strResult.split("\\|");
		int count = 0;
		for (int i = 0; i < cards.length; i++) {
			String[] cards2 = cards[i].split("\\`");
			for (int j = 0; j < cards2.length; j++) {
				arrResult.add(count,Utils.getIcon(new StringBuilder(
						"images/PoolRummy2/cards/").append(
						cards2[j]).append(".png").toString()));
				// Each card icon is scaled to 58x70 times the current width and height factors.
				// The divider icon added after every group is sized the same way.
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(58*maxWidth),  (int)(70*maxHeight),null));
				count++;
			}
			arrResult.add(count,Utils.getIcon("images/PoolRummy2/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(58*maxWidth),  (int)(70*maxHeight),null));
			count++;
		}
		return arrResult;
	}
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		HashMap<String, ImageIcon> mapCardtoImage = new HashMap<String, ImageIcon>();
		for (int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = arrIcon.get(i);
			// The card name is read from the icon's description: the file name after the last
			// slash, without its extension. For example .../cards/5H.png gives 5H.
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
			String cardName = tempImg3[0];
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
	int[] countRunsAsArranged(String cardsstr) {
		int pureRuns = 0, impureRuns = 0, numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;
		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		// Slots hold pure runs, impure runs, sets, tanalas, dublees and total jokers, in that
		// order; callers read them by position.
		int[] resVal = new int[6]; 
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			// A two-card group of identical names adds to the dublee count and is checked no
			// further.
			if (toks2.length == 2) {
				if (toks2[0].compareToIgnoreCase(toks2[1]) == 0) {
					dubleeCount++;
				}
			}
			if (toks2.length == 3) {
				// Three cards with the same name form a tanala. It is logged as a pure group and
				// skips the run and set checks.
				if (toks2[0].compareToIgnoreCase(toks2[1]) == 0  && toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
					tanalaCount++;
					pureRunGroup += i + "'";
					somethingfound = true;
				}
			}
			if(toks2.length >= 3 && !somethingfound){
			
				if (CheckPureRuns(toks2)) {
					pureRuns++;
					pureRunGroup += i + "'";
					somethingfound = true;
				} else if (CheckImPureRuns(toks2)) {
					impureRuns++;
					allRunsSetsGroup+=i+"'";
					somethingfound = true;
				}
				if (!somethingfound) {
					if (toks2.length == 3 || toks2.length == 4) {
						if (CheckIfSets(toks2)) {
							numSets++;
							allRunsSetsGroup+=i+"'";
							somethingfound = true;
						}
					}
				}
			}
		}
		resVal[0] = pureRuns;
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);
		return(resVal);
	}
	int[] determineRunsEtAl(String cardsStrFrmClnt){
		int[] resVal = new int[6];
		// Empty input returns all zeros instead of splitting into one empty group.
		if(cardsStrFrmClnt.isEmpty())
			return(resVal);
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return(resVal);
	}

	int[] checkGroupsValidOrNot(String cardsstr){
		String[] toks1 = cardsstr.split("\\|");
		// One code per group: 2 tanala, 3 pure run, 4 impure run, 5 set, 6 all jokers, and 0 when
		// nothing matches or the group has fewer than 3 cards.
		int[] resVal = new int[toks1.length];
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length == 3) {
				if (toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[1].compareToIgnoreCase(toks2[2]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
					resVal[i] = 2;
					somethingfound = true;
				}
			}
			if(toks2.length >= 3 && !somethingfound){
				// Order matters: a group that qualifies as both is reported as a pure run before
				// impure run, set or joker group.
				if (CheckPureRuns(toks2)) {
					resVal[i] = 3;
					somethingfound = true;
				} else if (CheckImPureRuns(toks2)) {
					resVal[i] = 4;		
					somethingfound = true;
				}
				if (!somethingfound) {
					if (toks2.length == 3 || toks2.length == 4) {
						if (CheckIfSets(toks2)) {
							resVal[i] = 5;	
							somethingfound = true;
						}
					}
				}
				if (!somethingfound) {
					if (CheckIfJokers(toks2)) {
						resVal[i] = 6;
						somethingfound = true;
					}
				}
			}
		}
		return(resVal);
	}
	
	boolean CheckPureRuns(String[] toks2) {
		int playerCount = 0;
		Card[] playerCards= new Card[(int)toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index=0; index < toks2.length; index++) {
			Card card = new Card(toks2[index]);cardsArr.add(card.getIndex());
		}
		Collections.sort(cardsArr);
		// Suit is taken as index/13, so indices 0-12 are one suit, 13-25 the next, and so on; any
		// card from another block rejects the run.
		int suitRun = -1;
		int cardTwo[] = new int[toks2.length];
		for (int i=0; i < toks2.length; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1) {
				suitRun = cardTwo[i]/13;
			} else {
				int newsuit = cardTwo[i]/13;
				if (suitRun != newsuit) {
					return(false);
				}
			}
		}

		// Checks that each sorted index is exactly one above the last, e.g. 14,15,16 passes and
		// 14,15,17 fails. Cards must already share a suit, so every index lies in the same block
		// of 13.
		boolean runpure = true; int beginIndex = cardTwo[0];
		for (int i=1; i < toks2.length; i++) {
			if ((beginIndex + 1) != cardTwo[i]) {
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}
		// an ace as the highest card may also start the run (A-2-3...)
		if (!runpure && (cardTwo[(toks2.length - 1)] % 13) == 12) {
			runpure = true; beginIndex = -1;
			for (int i=0; i < toks2.length - 1; i++) {
				if ((beginIndex + 1) != (cardTwo[i] % 13)) {
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i] % 13;
			}
		}
		return(runpure);
	}
	boolean CheckIfJokers(String[] toks2) {
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(!determineIfJoker(cr)){
				return(false);
			}
		}		
		return(true);
	}
	
	boolean determineIfJoker(Card crd){
		// Indices of 156 and above are always jokers. Below that, any card whose rank equals the
		// static _rummyCardJoker rank also counts. While no joker card is set, only the high
		// indices count.
		if(crd.getIndex() >= 156){
			return(true);
		}
		if(_rummyCardJoker == null){
			return(false);
		}else{
			int dummy = 0;
			dummy = _rummyCardJoker.getRank();
			if(crd.getRank() == dummy){
				return(true);
			}
		}
		return(false);
	}
	
	boolean CheckIfSets(String[] toks2) {
		int jokerCount = 0;
		int playerCount = 0;
		// Fixed at 4 slots. Callers pass only groups of 3 or 4, so no more than 4 non-joker cards
		// reach here.
		Card[] playerCards= new Card[(int)4];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr)){
				jokerCount++;
			}else{
				playerCards[playerCount++] = cr;
			}
		}		
		// A set here means 3 or 4 cards of one rank, each with a different index. Jokers stand in
		// for missing cards, and a single real card with two or more jokers is accepted outright.
		if(playerCount == 1 && jokerCount >= 2){
			return(true);
		}else{
			if(jokerCount == 2){
				if(playerCount == 2){
					if(playerCards[0].getRank() == playerCards[1].getRank()){
						if(playerCards[0].getIndex() != playerCards[1].getIndex()){
							return(true);
						}
					}
				}
			}else if(jokerCount == 1){
				if(playerCount == 2){
					if(playerCards[0].getRank() == playerCards[1].getRank()){
						if(playerCards[0].getIndex() != playerCards[1].getIndex()){
							return(true);
						}
					}
				}else if(playerCount == 3){
					if(playerCards[0].getRank() == playerCards[1].getRank()){
						if(playerCards[0].getIndex() != playerCards[1].getIndex()){
							if(playerCards[1].getRank() == playerCards[2].getRank()){
								if(playerCards[1].getIndex() != playerCards[2].getIndex()){
									if(playerCards[0].getRank() == playerCards[2].getRank()){
										if(playerCards[0].getIndex() != playerCards[2].getIndex()){
											return(true);
										}
									}
								}
							}
						}
					}
				}
			}else if(jokerCount == 0){
				if(playerCount == 3){
					if(playerCards[0].getRank() == playerCards[1].getRank()){
						if(playerCards[0].getIndex() != playerCards[1].getIndex()){
							if(playerCards[1].getRank() == playerCards[2].getRank()){
								if(playerCards[1].getIndex() != playerCards[2].getIndex()){
									if(playerCards[0].getRank() == playerCards[2].getRank()){
										if(playerCards[0].getIndex() != playerCards[2].getIndex()){
											return(true);
										}
									}
								}
							}
						}
					}
				}else if(playerCount == 4){
					if(playerCards[0].getRank() == playerCards[1].getRank()){
						if(playerCards[0].getIndex() != playerCards[1].getIndex()){
							if(playerCards[0].getRank() == playerCards[2].getRank()){
								if(playerCards[0].getIndex() != playerCards[2].getIndex()){
									if(playerCards[0].getRank() == playerCards[3].getRank()){
										if(playerCards[0].getIndex() != playerCards[3].getIndex()){
											if(playerCards[1].getRank() == playerCards[3].getRank()){
												if(playerCards[1].getIndex() != playerCards[3].getIndex()){
													if(playerCards[2].getRank() == playerCards[3].getRank()){
														if(playerCards[2].getIndex() != playerCards[3].getIndex()){
															if(playerCards[1].getRank() == playerCards[2].getRank()){
																if(playerCards[1].getIndex() != playerCards[2].getIndex()){
																	return(true);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}		
		return(false);
	}
	
	boolean CheckImPureRuns(String[] toks2) {		
		int playerCount = 0, jokerCount = 0;
		Card[] playerCards= new Card[(int)toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr)){
				jokerCount++;
			}else{
				playerCards[playerCount++] = cr;
			}
		}
		// One real card with two or more jokers, or three or more jokers alone, is accepted before
		// any suit or gap check. Without this, cardTwo[0] below would fail on an empty array.
		if (playerCount == 1){
			if(jokerCount >= 2){
				return(true);
			}
		}
		if(playerCount == 0){
			if(jokerCount >= 3){
				return(true);
			}
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index=0; index < playerCount; index++) {
			cardsArr.add(playerCards[index].getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int cardTwo[] = new int[playerCount];
		for (int i=0; i < playerCount; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1) {
				suitRun = cardTwo[i]/13;
			} else {
				int newsuit = cardTwo[i]/13;
				if (suitRun != newsuit) {
					return(false);
				}
			}
		}
		// count the jokers needed to fill the gaps between the cards
		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		for (int i=1; i < playerCount; i++) {
			if ((beginIndex + 1) != cardTwo[i]) {
				int value = (cardTwo[i]-beginIndex-1);
				// A negative gap is only possible when two identical indices sit next to each
				// other after sorting, so duplicates reject the run.
				if(value < 0){
					return(false);
				}else{
					jokerNeeded += value;
				}
			}
			beginIndex = cardTwo[i];
		}
		if(jokerNeeded <= jokerCount){
			return(true);
		}else{
			jokerNeeded = 0;
		}
		// retry with the ace counted as the lowest card
		if ((cardTwo[(playerCount - 1)] % 13) == 12) {
			beginIndex = -1;
			for (int i=0; i < playerCount - 1; i++) {
				if ((beginIndex + 1) != (cardTwo[i] % 13)) {
					int indCard = (cardTwo[i] % 13);
					int indCard2 = (beginIndex + 1);
					int val = indCard - indCard2;
					if(val < 0){
						return(false);
					}else{
						jokerNeeded += val;
					}
				}
				beginIndex = cardTwo[i] % 13;
			}
			if(jokerNeeded <= jokerCount){
				return(true);
			}else{
				return(false);
			}
		}else{
			return(false);
		}
	}
	
	int getJokerCount(String cardsstr) {		
		int jokercount = 0;
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			String[] toks2 = toks1[i].split("\\`");
			for (int k = 0; k < toks2.length; k++) {
				Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr)){
					jokercount++;
				}
			}
		}		
		return(jokercount);
	}
	private int[] getAllJokers(String joker){
		int[] arrJoker=new int[4];
		System.out.println("****************** joker:"+joker);
		// The last character is taken as the suit. The remaining rank is rebuilt in suits C, D, H
		// and S, giving the four card indices of that rank.
		String card = joker.substring(0, joker.length() - 1);
		Card objCard =new Card(card+"C");
		arrJoker[0]=objCard.getIndex();
		objCard =new Card(card+"D");
		arrJoker[1]=objCard.getIndex();
		objCard =new Card(card+"H");
		arrJoker[2]=objCard.getIndex();
		objCard =new Card(card+"S");
		arrJoker[3]=objCard.getIndex();
		return arrJoker;
	}
}
