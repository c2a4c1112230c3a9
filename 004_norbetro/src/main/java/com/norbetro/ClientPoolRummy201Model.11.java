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

public class ClientPoolRummy201Model extends ClientCasinoModel {
	double maxHeight,maxWidth;

	ArrayList<String> chatMessages = new ArrayList<String>();
	
	public String decrypt(String value) {
		String secretKey = "CHANGE_ME_16BYTE";
		Key aesKey = new SecretKeySpec(secretKey.getBytes(), "AES");
		String strToDecrypt = value;
		try {
		    Cipher cipher = Cipher.getInstance("AES");
		    cipher.init(Cipher.DECRYPT_MODE, aesKey);
		    String decrypted = new String(cipher.doFinal(Base64.decode(strToDecrypt)));
		    return decrypted;
		} catch(Exception e) {
			System.out.println("exception : " + e.getMessage());
		}
	    return null;
	}
	static boolean whiteSpaceFlag = false;
	 public static boolean isWhitespace(final String str) {
		    if (str == null) {
		    	whiteSpaceFlag = false;
		    	return whiteSpaceFlag;
		    }
		    int sz = str.length();
		    for (int i = 0; i < sz; i++) {
		        if (Character.isWhitespace(str.charAt(i)) == true) {
		        	whiteSpaceFlag = true;
		        }
		        else {
		            whiteSpaceFlag = false;
		        }
		    }
		    return whiteSpaceFlag;
		}
	public void getChatMsgString(String chatMsgString) {
		int count = 40;
		int start = 0;
		System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT" + "   chatMsgString.length() : " + chatMsgString.length() + " , chatMsgString : " + chatMsgString);
		if (chatMsgString.length() > 40) {
			while(count <= chatMsgString.length()){
				String str = chatMsgString.substring(start,count);
				str = str.toLowerCase();
				System.out.println("now we focus on : " + str);
				String[] temp = str.split("\\s");
				String tempStr="";
				int tempCount = 0;
				for (int i=0;i<str.length();i++){
					System.out.println("tempcount : " + tempCount + " and tempstr : " + tempStr);
					boolean addString = false;
					if((tempCount + i) < 40){

						tempCount = tempCount + str.length() + 1;
						tempStr = tempStr + str;
						if(i == (temp.length - 1)){
							addString = true;
						}
						System.out.println("tempStr ================== " + tempStr + " , tempCount : " + tempCount 
								+ " , chatMessages.size() : " + chatMessages.size());
					}
					else{
						addString = true;
						if(str.length() > 40){
							tempCount = str.length();
							tempStr = str;
						}
						
						System.out.println("ELse " + "addString : " + addString + " , str.length() : " + str.length() + " , tempStr : " + tempStr 
								+ " , chatMessages.size() : " + chatMessages.size());
					}
					if(addString == true){
						if(chatMessages.size() < 6){
							System.out.println("tempStr :  " + tempStr);
							isWhitespace(tempStr);
							if(whiteSpaceFlag == false){
								chatMessages.add(tempStr);
								System.out.println("iffffffffffffff" + "  chatMessages  " + chatMessages);
							}
						}
						else{
							isWhitespace(tempStr);
							if(whiteSpaceFlag == false){
								chatMessages.remove(0);
								chatMessages.add(tempStr);
								System.out.println("elseeeeeeeeeeeeeeee " + chatMessages + " , chatMessages.size() : " + chatMessages.size());
							}
						}
						break;
					}
				}
				if(tempCount < start){
					break;
				}
				start = start + tempCount;
				count = start + 40;
				System.out.println("start : " + start + " , count : " + count + " , chatMsgString.length() : " + chatMsgString.length());
				if(count > chatMsgString.length()){
					count = chatMsgString.length();
				}
			}
			System.out.println("count ############# : " + count + " and  chatMsgString.length() : " + chatMsgString.length() 
					+ " , chatMessages.size() : " + chatMessages.size());
		}else{
			if(chatMessages.size() < 6){

				System.out.println("chatMsgString  " + chatMsgString);
				isWhitespace(chatMsgString);
				if(whiteSpaceFlag == false){
					chatMessages.add(chatMsgString);
					System.out.println("iffffffffffffff" + "  chatMessages  " + chatMessages);
				}
			}
			else{

				isWhitespace(chatMsgString);
				if(whiteSpaceFlag == false){
					chatMessages.remove(0);
					chatMessages.add(chatMsgString);
					System.out.println("elseeeeeeeeeeeeeeee " + chatMessages + " , chatMessages.size() : " + chatMessages.size());
				}
			}
		}
	}
	private ArrayList<ImageIcon> getResultWindowString(String strResult){
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		String[] cards = strResult.split("\\|");
		int count = 0;
		for (int i = 0;i < cards.length;i++){
			String[]  cards2 = cards[i].split("\\`");
			for (int j = 0;j < cards2.length;j++){
				arrResult.add(count, Utils.getIcon("images/PoolRummy201/cards/"+cards2[j]+".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count),(int)(40*maxWidth),(int)(40*maxHeight), null));
				count++;
			}
			arrResult.add(count, Utils.getIcon("images/PoolRummy201/cards/"+"--"+".png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count),(int)(40*maxWidth),(int)(40*maxHeight), null));
			count++;
		}
		return arrResult;
	}
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		ArrayList newArr = new ArrayList();
		HashMap<String, String> mapCard = new HashMap();
		for (int i = 0 ;i < arrIcon.size();i++){
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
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

		int pureRuns = 0;
		int impureRuns = 0;
		int numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;

		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		int[] resVal = new int[6];	
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");


			if(toks2.length == 2){
				if(toks2[0].compareToIgnoreCase(toks2[1]) == 0){
					dubleeCount++;
				}
			}

			if(toks2.length == 3){
				if(toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0){
					tanalaCount++;	
					pureRunGroup += i + "'";
					somethingfound = true;
				}
			}

			if(toks2.length >= 3 && somethingfound == false){
				if(CheckPureRuns(toks2) == true){
					pureRuns++;
					pureRunGroup += i + "'";
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2) == true){
					impureRuns++;
					allRunsSetsGroup += i + "'";
					somethingfound = true;
				}
				//Check if Sets..
				if(somethingfound == false && (toks2.length == 3 || toks2.length == 4) && CheckIfSets(toks2) == true){
					numSets++;
					allRunsSetsGroup += i + "'";
					somethingfound = true;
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
	int[] determineRunsEtAl(String cardsStrFrmClnt) {
		int[] resVal = new int[6];
		if(cardsStrFrmClnt.isEmpty() == true){
			return resVal;
		}
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;

	}
	int[] checkGroupsValidOrNot(String cardsstr){
		String[] toks1 = cardsstr.split("\\|");
		// 0 = Invalid Group, 2 = Set Of 3, 3 = Pure Run , 4 = Impure Run, 5 = Sets Only, 6 = jokersGroup 
		int[] resVal = new int[toks1.length];
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			//Check if Set of 3..
			if(toks2.length == 3){
				if(toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[1].compareToIgnoreCase(toks2[2]) == 0 
						&& toks2[0].compareToIgnoreCase(toks2[2]) == 0){
					resVal[i] = 2;
					somethingfound = true;
				}
			}
			//Check Runs..
			if(toks2.length >= 3 && somethingfound == false){
				if(CheckPureRuns(toks2) == true){
					resVal[i] = 3;
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2) == true){
					resVal[i] = 4;
					somethingfound = true;
				}
				//Check if Sets..
				if(somethingfound == false && (toks2.length == 3 || toks2.length == 4) && CheckIfSets(toks2) == true){
					resVal[i] = 5;
					somethingfound = true;
				}
				if(somethingfound == false && CheckIfJokers(toks2) == true){
					resVal[i] = 6;
					somethingfound = true;
				}
			}
		}
		return resVal;
	}
	boolean CheckPureRuns(String[] toks2) {
		int playerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for(int i = 0; i < toks2.length; i++){
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index = 0; index <toks2.length; index++){
			cardsArr.add(new Card(toks2[index]).getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int[] cardTwo = new int[toks2.length];
		for(int i = 0; i < toks2.length; i++){
			cardTwo[i] = cardsArr.get(i);
			if(suitRun == -1){
				suitRun = cardTwo[i] / 13;
			}
			else{
				int newsuit = cardTwo[i] / 13;
				if(suitRun != newsuit){
					return false;
				}
			}	
		}
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		for(int i = 1; i < toks2.length; i++){
			if(beginIndex + 1 != cardTwo[i]){
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}
		if(runpure == false && cardTwo[toks2.length-1] % 13 == 12){
			runpure = true;
			beginIndex = -1;
			for(int i = 0; i < toks2.length-1; i++){
				if(beginIndex + 1 != cardTwo[i] % 13){
					runpure = false;
					break;
				}
				beginIndex = cardTwo[i] % 13;
			}
		}
		return runpure;
	}
	boolean CheckIfJokers(String[] toks2) {
		Card cr = null;
		for(int i = 0; i < toks2.length; i++){
			cr = new Card(toks2[i]);
			if(determineIfJoker(cr) == false){
				return false;
			}
		}
		return true;
	}
	boolean determineIfJoker(Card crd){
		if(crd.getIndex() >= 52*3){
			return true;
		}
		if(_rummyCardJoker == null){
			return false;
		}
		int dummy = 0;
		dummy = _rummyCardJoker.getRank();
		if(crd.getRank() == dummy){
			return true;
		}
		return false;
	}
	boolean CheckIfSets(String[] toks2) {
		int jokerCount = 0;
		int playerCount = 0;
		Card[] playerCards = new Card[4];
		for(int i = 0; i < toks2.length; i++){
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr) == true){
				jokerCount++;
			}
			else{
				playerCards[playerCount++] = cr;
			}
		}
		if(playerCount == 1 && jokerCount >= 2){
			return true;
		}
		else if(jokerCount == 2){
			if(playerCount == 2 && playerCards[0].getRank() == playerCards[1].getRank() && 
					playerCards[0].getIndex() != playerCards[1].getIndex()){
				return true;
			}
		}
		else if(jokerCount == 1){
			if(playerCount == 2 && playerCards[0].getRank() == playerCards[1].getRank() && 
					playerCards[0].getIndex() != playerCards[1].getIndex()){
				return true;
			}
			else if(playerCount == 3 && 
					(playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex()) && 
					(playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex()) && 
					(playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex())){
				return true;
			}
		}
		else if(jokerCount == 0){
			if(playerCount == 3){
				if( (playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex()) && 
						(playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex()) && 
						(playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex())){
					return true;
				}
			}
			else if(playerCount == 4 && 
					(playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex()) && 
					(playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex()) && 
					(playerCards[0].getRank() == playerCards[3].getRank() && playerCards[0].getIndex() != playerCards[3].getIndex()) && 
					(playerCards[1].getRank() == playerCards[3].getRank() && playerCards[1].getIndex() != playerCards[3].getIndex()) && 
					(playerCards[2].getRank() == playerCards[3].getRank() && playerCards[2].getIndex() != playerCards[3].getIndex()) && 
					(playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex())){
				return true;
			}
		}
		return false;
	}
	boolean CheckImPureRuns(String[] toks2) {	

		int playerCount = 0;
		int jokerCount = 0;
		Card[] playerCards = new Card[toks2.length];
		for(int i = 0; i < toks2.length; i++){
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr) == true){
				jokerCount++;
			}
			else{
				playerCards[playerCount++] = cr;
			}
		}
		if(playerCount == 1 && jokerCount >= 2){
			return true;
		}
		else if(playerCount == 0 && jokerCount >= 3){
			return true;
		}
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index = 0; index <playerCount; index++){
			cardsArr.add(playerCards[index].getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int jokerNeeded = 0;
		int[] cardTwo = new int[playerCount];
		for(int i = 0; i < playerCount; i++){
			cardTwo[i] = cardsArr.get(i);
			if(suitRun == -1){
				suitRun = cardTwo[i] / 13;
			}
			else{
				int newsuit = cardTwo[i] / 13;
				if(suitRun != newsuit){
					return false;
				}
			}	
		}

		int beginIndex = cardTwo[0];
		for(int i = 1; i < playerCount; i++){
			if(beginIndex + 1 != cardTwo[i]){
				int value = cardTwo[i] - beginIndex - 1;
				//Also what about negative values..
				if(value < 0){
					return false;
				}
				jokerNeeded += value;
			}
			beginIndex = cardTwo[i];
		}
		if(jokerNeeded <= jokerCount){
			return true;
		}
		else{
			if(cardTwo[playerCount-1] % 13 == 12){
				jokerNeeded = 0;
				beginIndex = -1;
				for (int i = 0; i < playerCount - 1; i++) {
					if (beginIndex + 1 != cardTwo[i] % 13) {
						int indCard = cardTwo[i] % 13;
						int indCard2 = beginIndex + 1;
						int val = indCard - indCard2;
						if (val < 0) {
							return false;
						}
						jokerNeeded += val;
					}
					beginIndex = cardTwo[i] % 13;
				}
				if (jokerNeeded <= jokerCount) {
					return true;
				}

			}
		}
		return false;
	}

	int getJokerCount(String cardsstr){
		int jokercount = 0;
		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			String[] toks2 = toks1[i].split("\\`");
			for(int k = 0; k < toks2.length; k++){	
				Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr) == true){
					jokercount++;
					continue;
				}
			}
		}
		return jokercount;
	}
	private int[] getAllJokers(String joker){
		int[] arrJoker= new int[4];
		System.out.println("****************** joker:"+joker);
		String card = joker.substring(0, joker.length() - 1);
		Card objCard = new Card(card+"C");
		arrJoker[0] = objCard.getIndex();
		objCard = new Card(card+"D");
		arrJoker[1] = objCard.getIndex();
		objCard = new Card(card+"H");
		arrJoker[2] = objCard.getIndex();
		objCard = new Card(card+"S");
		arrJoker[3] = objCard.getIndex();
		return arrJoker;
	}
	static Card _rummyCardJoker = null;
	
	
}
