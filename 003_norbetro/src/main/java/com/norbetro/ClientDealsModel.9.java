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

public class ClientDealsModel extends ClientCasinoModel {

	double maxWidth;
	double maxHeight;
	ArrayList<String> chatMessages = new ArrayList<String>();
	static Card _rummyCardJoker;

	private String allRoundResultStr = null;
	private String totalScore = null;

	static ArrayList<Integer> playersTotalChips = new ArrayList<Integer>();

	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();


	//declaration to store each players points in each round.....
	static ArrayList[] playersPts = null;
	static ArrayList[] totalpts = null;

	static int[] total;

	// joins the card names into groups: cards separated by "`", groups by "|"
	private String getDeclareString(ArrayList arrIcon) {

		StringBuilder strDeclare = new StringBuilder();
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		for(int i =0; i<tempArr.size(); i++) {
			String tempString = tempArr.get(i).toString();
			if(!tempString.equals("--")) {
				if(i>0)
					if (!tempArr.get(i-1).toString().equals("--"))
						strDeclare.append("`");
				strDeclare.append(tempArr.get(i).toString());
			}
			else {
				if(i==(tempArr.size()-1))
					continue;
				strDeclare.append("|");
			}
		}
		return strDeclare.toString();

	}


	/**
	 * Returns null when decoding or decryption fails; callers must check for it. The result uses
	 * the platform's default charset.
	 */
	public String decrypt(String text) {
		Key aesKey = null;
		String encryptedText = text;
		String key = "PLACEHOLDER_KEY1";
		aesKey = new SecretKeySpec(key.getBytes(), "AES");
		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);
			String decrypted = new String(cipher.doFinal(DatatypeConverter
					.parseBase64Binary(encryptedText)));
			return decrypted;
		} catch (Exception ex) {
			System.out.println("exception : "+ex.getMessage());
		}
		return null;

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
	/**
	 * Splits long messages into lines of under 32 characters at word boundaries, lowercasing each
	 * piece. Only the first line each pass is stored (break), then start moves past it. The
	 * history keeps at most 15 lines, dropping the oldest first.
	 */
	public void getChatMsgString(String chatMsgString) {
		int count=32,start=0;
		if(chatMsgString.length()>32){
			while(count<=chatMsgString.length())
			{
				String str = null;
				str = chatMsgString.substring(start, count);
				str = str.toLowerCase();
				String[] temp = str.split("\\s");
				String tempStr = "";
				int tempCount = 0;
				for(int i=0;i<temp.length;i++) {
					boolean addString = false;
					if(tempCount+temp[i].length()<32) {
						tempCount += temp[i].length()+1;
						tempStr = tempStr+temp[i]+" ";
						if(i==temp.length-1) addString = true; //last element
					}
					else {
						addString = true;
						// A single word of 32 or more characters becomes a line on its own.
						if(temp[i].length()>=32) { //if more than 32, anyway
							tempCount = temp[i].length();
							tempStr = temp[i];
						}
					}
					if(addString)
					{
						if(chatMessages.size()<15)
						{
							System.out.println("adding "+tempStr);
							chatMessages.add(tempStr);
						}
						else
						{
							chatMessages.remove(0);
							chatMessages.add(tempStr);
							System.out.println("1111adding "+tempStr);

						}
						break;
					}
				}
				// Exit guard: tempCount only grows when a line is taken, so this stops the loop if
				// a pass makes no progress.
				if(tempCount<start)
					return;
				start = start+tempCount;
				count = start+32;
				if(count>chatMsgString.length())
					count=chatMsgString.length();
			}
		}
		else
		{
			if(chatMessages.size()<15)
				chatMessages.add(chatMsgString);
			else {
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
			}
		}
	}
	private void getResultString(String allRoundResultStr)
	{
		String str[] = null;
		if (allRoundResultStr != null && !allRoundResultStr.isEmpty()) {
			String[] tempVal = allRoundResultStr.split("\\|");

			for (int n = 0; n < tempVal.length; n++) {
				String[] roundstr = tempVal[n].split("\\:");
				str = roundstr[1].split("\\'");

				for (int i = 0; i < str.length; i++) {

					String[] player = str[i].split("\\`");
					int pos = Integer.parseInt(player[0]);
					System.out.println("player position value is : " + pos);
					playersName.put(pos, player[1]);
					System.out.println("b44444444444 =================== : "
							+ playersName.toString());

				}

			}
		}

	}


	/**
	 * The round string is "label:entry'entry…", where each entry is "pos`name`points". Points
	 * build up per seat in playersPts, and total[pos] is the running sum. playersPts, totalpts and
	 * total must be sized to cover every seat index before this runs.
	 */
	private void getRoundResult(String currentRoundResult) {
		int plytotalpts = 0;
		String str[] = null;
		String[] player = null;

		if (currentRoundResult != null && !currentRoundResult.isEmpty()) {
			String[] temp = currentRoundResult.split("\\:");

			str = temp[1].split("\\'");

			for (int i = 0; i < str.length; i++) {

				player = str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				System.out.println("player position value is : " + pos);


				String roundpts_1 = player[2];


				playersPts[pos].add(roundpts_1);

				int sum_1 = 0;
				for (int l = 0; l < playersPts[pos].size(); l++) {
					sum_1 = sum_1
							+ Integer.parseInt((String) playersPts[pos].get(l));
				}


				total[pos] = sum_1;

				totalpts[pos].add(sum_1);

				System.out.println("pos ================ : " + pos
						+ ", total[pos] : " + total[pos] + " , totalpts[pos] : "
						+ totalpts[pos]);

			}

		}

		// totalScore entries are separated by "|", with fields in each separated by "'". Chips in
		// field 1 are cut to an int, so 150.75 becomes 150. Fields 0 and 2 are parsed only for
		// validation, so a bad number throws.
		if (totalScore != null && !totalScore.isEmpty()) {
			playersTotalChips.clear(); 
			String total[] = null;
			String score[] = totalScore.split("\\|");

			for (int l = 0; l < score.length; l++) {

				total = score[l].split("\\'");
				Integer.parseInt(total[0]);
				double plyrChips = Double.parseDouble(total[1]);
				Integer.parseInt(total[2]);
				int chips = (int) plyrChips;
				playersTotalChips.add(chips);

				System.out.println("total[0]  >>>>>>>>>>>>>>>>>>> : " + total[0]
						+ ", total[1] : " + total[1] + " , total[2] : "
						+ total[2] + " , playersTotalChips : " + playersTotalChips);


			}

		}

		if (allRoundResultStr != null && !allRoundResultStr.isEmpty()) {
			String str_2[] = null;

			String[] temp = allRoundResultStr.split("\\:");

			String[] roundstr = temp[1].split("\\|");

			// Only the first "|" group after the first ":" supplies names.
			for (int l = 0; l < 1; l++) {
				str_2 = roundstr[l].split("\\'");

				for (int i = 0; i < str_2.length; i++) {

					String[] player1 = str_2[i].split("\\`");
					int pos_1 = Integer.parseInt(player1[0]);

					System.out.println("player position value is : " + pos_1);
					playersName.put(pos_1, player1[1]);
				}

			}
		}

	}

	/**
	 * Turns "3H`4H|KS" into 3H,4H,--,KS,-- icons, each scaled to 58x70 times the current scale
	 * factors. This is the reverse of getDeclareString's format.
	 */
	private  ArrayList<ImageIcon> getResultWindowString(String strResult) {

		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		String cards[] = strResult.split("\\|");
		int count=0;
		for(int i=0; i<cards.length;i++) {
			String cards2[] = cards[i].split("\\`");
			for(int j=0;j<cards2.length;j++) {
				arrResult.add(count,Utils.getIcon("images/RummyDeals/cards/"+cards2[j]+".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(58*maxWidth),(int)(70*maxHeight), null));
				count++;
			}
			// separator image after each group
			arrResult.add(count,Utils.getIcon("images/RummyDeals/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(58*maxWidth),(int)(70*maxHeight), null));
			count++;
		}
		return arrResult;
	}
	/**
	 * Card name is the icon description's file name without its extension, e.g. ".../cards/3H.png"
	 * gives "3H".
	 */
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		HashMap<String,ImageIcon> mapCards = new HashMap<String,ImageIcon>();
		for(int i=0; i<arrIcon.size(); i++) {
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg= tempImage.toString();
			String tempImg2[] = tempImg.split("\\/");
			String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;

	}

	/**
	 * Result slots: 0 pure runs, 1 impure runs, 2 sets, 3 tanalas, 4 dublees, 5 jokers across the
	 * whole hand. The order of checks matters: a three-card identical group counts as a tanala,
	 * and its index goes into pureRunGroup, so no run or set check is made for it.
	 */
	int[] countRunsAsArranged(String cardsstr) {

		int pureRuns=0,impureRuns=0,numSets=0,tanalaCount=0,dubleeCount=0;
		String pureRunGroup="",allRunsSetsGroup = "";
		int resVal[] = new int[6];

		String []toks1 = cardsstr.split("\\|");

		for(int i =0; i<toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");

			// Two identical cards make a dublee. A pair never reaches the run or set checks, which
			// need at least three cards.
			if(toks2.length == 2 ) {
				if (toks2[0].compareToIgnoreCase(toks2[1]) == 0) {
					dubleeCount++;
				}
			}



			if(toks2.length == 3 ) {
				if (toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
					tanalaCount++;
					pureRunGroup +=(i+"'");
					somethingfound = true;
				}

			}

			if(toks2.length >= 3 && !somethingfound) {

				if(CheckPureRuns(toks2)) {
					pureRuns++;
					pureRunGroup +=(i+"'");
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2)) {
					impureRuns++;
					allRunsSetsGroup +=(i+"'");
					somethingfound = true;
				}
				if(!somethingfound) {
					if (toks2.length == 3 || toks2.length == 4) {
						if (CheckIfSets(toks2)) {
							numSets++;
							allRunsSetsGroup +=(i+"'");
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
		return resVal;

	}
	/**
	 * An empty string returns all zeros, since splitting "" would yield one empty group.
	 */
	int[] determineRunsEtAl(String cardsStrFrmClnt) {

		int[] resVal = new int[6];
		if (cardsStrFrmClnt.isEmpty()) return resVal;

		resVal = countRunsAsArranged(cardsStrFrmClnt);


		return resVal;
	}

	// per group: 2 tanala, 3 pure run, 4 impure run, 5 set, 6 jokers only, 0 invalid
	int[] checkGroupsValidOrNot(String cardsstr) {
		String []toks1 = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];
		for(int i =0; i<toks1.length; i++) {


			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");

			if(toks2.length == 3 ) {
				if (toks2[0].compareToIgnoreCase(toks2[1]) == 0
						&& toks2[1].compareToIgnoreCase(toks2[2]) == 0
						&& toks2[0].compareToIgnoreCase(toks2[2]) == 0) {

					resVal[i] = 2;
					somethingfound = true;
				}

			}

			if(toks2.length >= 3 && !somethingfound) {

				if(CheckPureRuns(toks2)) {
					resVal[i] = 3;
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2)) {
					resVal[i] = 4;
					somethingfound = true;
				}
				if(!somethingfound) {
					if (toks2.length == 3 || toks2.length == 4) {
						if (CheckIfSets(toks2)) {
							resVal[i] = 5;
							somethingfound = true;
						}
					}
				}
				if(!somethingfound) {
					if (CheckIfJokers(toks2)) {
						resVal[i] = 6;
						somethingfound = true;
					}
				}
			}
		}
		return resVal;
	}

	/**
	 * Pure run: every card is in one suit (index / 13) and the sorted indices step by exactly one.
	 * Example: indices 3,4,5 pass; 3,4,6 fail. Comparing raw indices rather than rank is what
	 * keeps two suits apart.
	 */
	boolean CheckPureRuns(String[] toks2) {

		int playerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);

			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();

		for(int index = 0;index<toks2.length;index++) {
			Card tempCard = new Card(toks2[index]);
			cardsArr.add(tempCard.getIndex());
		}

		Collections.sort(cardsArr);
		int suitRun = -1;
		int[] cardTwo = new int[toks2.length];
		for(int i = 0; i<toks2.length; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1)
				suitRun = cardTwo[i] / 13;
			else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit)
					return false;
			}
		}
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		for(int i = 1; i<toks2.length; i++){
			if(beginIndex +1 != cardTwo[i]){

				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}
		// Second pass lets a card with index % 13 == 12 sit at the low end of the run: with it at
		// the end of the sorted list, the remaining cards must read 0,1,2… in rank. Example: ranks
		// 0,1,12 pass and ranks 1,2,12 fail.
		if(!runpure){
			//check if lastCard%13 == 12 && firstCard%13 == 0
			if(cardTwo[toks2.length-1]%13 == 12){
				runpure = true;
				beginIndex = -1;
				for(int i = 0; i<toks2.length-1; i++){
					if((beginIndex +1 != cardTwo[i]%13)){
						runpure = false;
						break;
					}
					beginIndex = cardTwo[i]%13;
				}
			}
		}

		return runpure;

	}

	boolean CheckIfJokers(String[] toks2) {

		for(int i =0; i<toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(!determineIfJoker(cr))
				return false;
		}
		return true;

	}
	// a printed joker (index 156 and up) or a card of the wild card's rank
	boolean determineIfJoker(Card crd) {
		if(crd.getIndex() >= 156)
			return true;
		else if(_rummyCardJoker == null)
			return false;

		else {
			int dummy = 0;
			dummy = _rummyCardJoker.getRank();
			if (crd.getRank() == dummy)
				return true;
		}
		return false;
	}

	/**
	 * Set: real cards share one rank, and no two have the same index. The array holds 4, so more
	 * than four real cards in a group would overflow it. Callers only pass groups of 3 or 4 cards.
	 */
	boolean CheckIfSets(String[] toks2) {
		int jokerCount = 0;
		int playerCount = 0;
		Card[] playerCards = new Card[4];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr)) {
				jokerCount++;
				continue;
			}
			playerCards[playerCount++] = cr;

		}

		// One real card padded by two or more jokers is accepted whatever its rank.
		if(playerCount  == 1 && jokerCount >=2 ) {
			return true;
		}
		else if(jokerCount ==2){ //any set with exactly 2 Jokers
			if (playerCount == 2 && playerCards[0].getRank() == playerCards[1].getRank()
					&& playerCards[0].getIndex() != playerCards[1].getIndex())
				return true;
		}
		else if(jokerCount ==1){ //any set with exactly 1 Joker
			if(playerCount == 2) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1].getIndex())
					return true;
			}
			else if(playerCount == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1].getIndex()
						&& playerCards[1].getRank() == playerCards[2].getRank()
						&& playerCards[1].getIndex() != playerCards[2].getIndex()
						&& playerCards[0].getRank() == playerCards[2].getRank()
						&& playerCards[0].getIndex() != playerCards[2].getIndex())
					return true;
			}
		}
		else if(jokerCount ==0){ //any set with exactly 0 Jokers
			if(playerCount == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1].getIndex()
						&& playerCards[1].getRank() == playerCards[2].getRank()
						&& playerCards[1].getIndex() != playerCards[2].getIndex()
						&& playerCards[0].getRank() == playerCards[2].getRank()
						&& playerCards[0].getIndex() != playerCards[2].getIndex())
					return true;
			}
			else if(playerCount == 4) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1].getIndex()
						&& playerCards[0].getRank() == playerCards[2].getRank()
						&& playerCards[0].getIndex() != playerCards[2].getIndex()
						&& playerCards[0].getRank() == playerCards[3].getRank()
						&& playerCards[0].getIndex() != playerCards[3].getIndex()

						&& playerCards[1].getRank() == playerCards[3].getRank()
						&& playerCards[1].getIndex() != playerCards[3].getIndex()
						&& playerCards[2].getRank() == playerCards[3].getRank()
						&& playerCards[2].getIndex() != playerCards[3].getIndex()

						&& playerCards[1].getRank() == playerCards[2].getRank()
						&& playerCards[1].getIndex() != playerCards[2].getIndex())
					return true;
			}
		}
		return false;
	}


	/**
	 * Jokers are counted and set aside first. With one real card and two or more jokers, or with
	 * none and three or more, the group passes without any suit or gap check.
	 */
	boolean CheckImPureRuns(String[] toks2) {

		int playerCount = 0,jokerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr)) {
				jokerCount++;
				continue;
			}
			playerCards[playerCount++] = cr;

		}

		if (playerCount == 1 && jokerCount >= 2) {
			return true;
		}
		if (playerCount == 0 && jokerCount >= 3) {
			return true;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();

		for (int index = 0; index < playerCount; index++) {
			cardsArr.add(playerCards[index].getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int[] cardTwo = new int[playerCount];
		for (int i = 0; i < playerCount; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1)
				suitRun = cardTwo[i] / 13;
			else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit)
					return false;
			}
		}
		// count the jokers needed to fill the gaps between the sorted cards
		int jokerNeeded = 0;
		boolean impure = true;
		int beginIndex = cardTwo[0];
		for (int i = 1; i < playerCount; i++) {
			if (beginIndex + 1 != cardTwo[i]) {
				int value = cardTwo[i] - beginIndex - 1;
				if (value < 0) {
					return false;
				}
				jokerNeeded += value;
			}

			beginIndex = cardTwo[i];
		}

		if(jokerNeeded <= jokerCount)
			impure  = true;
		else {
			//check if lastCard%13 == 12 && firstCard%13 == 0
			if(cardTwo[playerCount-1]%13 == 12){
				impure = true;
				jokerNeeded = 0;
				beginIndex = -1;
				for(int i = 0; i<playerCount-1; i++){
					if((beginIndex +1 != cardTwo[i]%13)){
						int indCard = cardTwo[i]%13;
						int indCard2 = beginIndex+1;
						int val = indCard-indCard2;
						if(val < 0){
							return false;
						}
						jokerNeeded+=val;
					}
					beginIndex = cardTwo[i]%13;
				}
				if(jokerNeeded <= jokerCount)
					impure = true;
				else
					impure = false;
			}
			else
				impure = false;
		}
		return impure;
	}

	int getJokerCount(String cardsstr) {
		int jokercount=0;
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			String[] toks2 = toks1[i].split("\\`");
			for(int k=0;k<toks2.length;k++) {
				Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr))
					jokercount++;
			}
		}
		return jokercount;
	}

	// indices of the joker's rank in all four suits
	private int[] getAllJokers(String joker) {
		int[] arrJoker = new int[4]; 
		Card objCard;

		System.out.println("****************** joker:"+joker);

		String card = joker.substring(0, (joker.length()-1));

		objCard = new Card(card+"C");
		arrJoker[0] = objCard.getIndex();

		objCard =  new Card(card+"D");
		arrJoker[1] = objCard.getIndex();

		objCard =  new Card(card+"H");
		arrJoker[2] = objCard.getIndex();

		objCard = new Card(card+"S");
		arrJoker[3] = objCard.getIndex();

		return arrJoker;

	}
}
