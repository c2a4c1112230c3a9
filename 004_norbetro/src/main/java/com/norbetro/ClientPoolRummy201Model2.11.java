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

public class ClientPoolRummy201Model2 extends ClientCasinoModel {

	double maxWidth = 0;
	double maxHeight = 0;

	ArrayList<String> chatMessages = new ArrayList<String>();

	static Card _rummyCardJoker = null;

	public String decrypt(String message) {
		String key = "YOUR_AES_KEY_16B";
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		// decrypt the message
		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);

			String decrypted = new String(cipher.doFinal(Base64.decode(message)));
			return decrypted;
		} catch (Exception ex) {
			System.out.println("exception : " + ex.getMessage());
		}
		return null;
	}

	static boolean whiteSpaceFlag = false;

	public static boolean isWhitespace(String str) {
		if (str == null) {
			whiteSpaceFlag = false;
			return whiteSpaceFlag;
		}
		int sz = str.length();
		for (int i = 0; i < sz; i++) {
			if (Character.isWhitespace(str.charAt(i)) == true) {

				whiteSpaceFlag = true;
			} else {
				whiteSpaceFlag = false;
				break;
			}
		}
		return whiteSpaceFlag;
	}

	public void getChatMsgString(String chatMsgString) {
		int count=40;
	    int start=0;
	    System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : " +chatMsgString.length()+" , chatMsgString : "+chatMsgString);
	    if(chatMsgString.length() > 40){
	        while( count <= chatMsgString.length())
	        {
	            //get the first 40 character
	            String str=chatMsgString.substring(start,count);
	            // convert the string to lower case
	            str=str.toLowerCase();
	            System.out.println("now we focus on : "+str);
	            String[] temp = str.split("\\s");
	            String tempStr ="";
	            int tempCount = 0;
	            boolean addString=false;

	            for (int i = 0; i < str.length(); i++) {

	                System.out.println("tempcount : "+tempCount+" and tempstr : "+tempStr);
	                if(tempCount+i<40){
	                    tempCount = tempCount+str.length()+1;
	                    tempStr = tempStr + str;
	                    if(i==temp.length-1){
	                        addString=true;
	                    }
	                    System.out.println("tempStr ================== "+tempStr+" , tempCount : "+tempCount+" , chatMessages.size() : "+chatMessages.size());

	                }
	                else{
	                    addString=true;
	                    if(str.length() > 40){
	                        tempCount=str.length();
	                        tempStr = str;
	                    }

	                    System.out.println("ELse addString : "+addString+" , str.length() : "+str.length()+" , tempStr : "+tempStr+" , chatMessages.size() : "+chatMessages.size());

	                }
	                if(addString){
	                    if(chatMessages.size() < 6){
	                        System.out.println("tempStr :  "+ tempStr);
	                        isWhitespace(tempStr);
	                        if(!whiteSpaceFlag){
	                            chatMessages.add(tempStr);
	                            System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
	                        }
	                    }
	                    else{
	                        isWhitespace(tempStr);
	                        if(!whiteSpaceFlag){
	                            chatMessages.remove(0);
	                            chatMessages.add(tempStr);
	                            System.out.println("elseeeeeeeeeeeeeeee "+ chatMessages+" , chatMessages.size() : "+chatMessages.size());
	                        }
	                    }
	                    break;
	                }
	            }
	            if(tempCount < start)
	            {
	                break;
	            }

	            start = start+tempCount;
	            count = start+40;
	            System.out.println("start : "+start+" , count : "+count+" , chatMsgString.length() : "+chatMsgString.length());
	            if(count > chatMsgString.length())
	            {
	                count = chatMsgString.length();
	            }
	        }
	        System.out.println("count ############# : "+count+" and  chatMsgString.length() : "+chatMsgString.length()+" , chatMessages.size() : "+chatMessages.size());
	    }else{
	        if(chatMessages.size() < 6){
	            System.out.println("chatMsgString  "+ chatMsgString);
	            isWhitespace(chatMsgString);
	            if(!whiteSpaceFlag){
	                chatMessages.add(chatMsgString);
	                System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
	            }
	        }
	        else{
	            isWhitespace(chatMsgString);
	            if(!whiteSpaceFlag){
	                chatMessages.remove(0);
	                chatMessages.add(chatMsgString);
	                System.out.println("elseeeeeeeeeeeeeeee "+ chatMessages+" , chatMessages.size() : "+chatMessages.size());
	            }
	        }
	    }
	}

	private ArrayList<ImageIcon> getResultWindowString(String strResult) {
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		String[] cards = strResult.split("\\|");
		int count = 0;
		for(int i=0;i<cards.length;i++){
			String[] cards2 = cards[i].split("\\`");
			for(int j=0;j<cards2.length;j++){
				arrResult.add(count, Utils.getIcon("images/PoolRummy201_2/cards/"+cards2[j]+".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (25*maxWidth), (int) (35*maxHeight), null));
				count = count + 1;
			}
			arrResult.add(count, Utils.getIcon("images/PoolRummy201_2/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (25*maxWidth), (int) (35*maxHeight), null));
			count = count + 1;
		}

		return arrResult;
	}

	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		new HashMap<String, String>();

		for(int i=0;i<arrIcon.size();i++){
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


	// ---------------------------------------------------------------------------------------------------------------------------------------------------
	// ***************************************************************** Validations Functions **************************************************************
	// ---------------------------------------------------------------------------------------------------------------------------------------------------

	int[] countRunsAsArranged(String cardsstr)
	{
		int pureRuns = 0, impureRuns = 0, numSets = 0;
		int tanalaCount = 0, dubleeCount = 0;
		String pureRunGroup="", allRunsSetsGroup="";

		int resVal[] = new int[6];

		//split based on groups given by player
		String[] toks1 = cardsstr.split("\\|");
		for (int i=0; i < toks1.length; i++)
		{
			boolean somethingfound=false;

			//split based on `
			String[] toks2 = toks1[i].split("\\`");

			//if it is a doublee BONUS add dubleeCount++
			if (toks2.length == 2 && toks2[0].compareToIgnoreCase(toks2[1]) == 0){
				dubleeCount++;
			}

			//if it is a tanala BONUS add we need to add tanalacount++
			if (toks2.length == 3 && toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0){
				tanalaCount++;
				pureRunGroup = pureRunGroup + i +"'";
				somethingfound=true;
			}

			//if there is some thing not tanala but valid (either pure runs or impure runs or sets), then apply validation
			if (toks2.length >= 3 && somethingfound==false)
			{
				//here we need to check if it is a pureran or impure or sets
				if (CheckPureRuns(toks2) == true){
					pureRuns++;
					pureRunGroup = pureRunGroup + i +"'";
					somethingfound=true;
				}
				else if (CheckImPureRuns (toks2) == true){				//impure runs whether it may have jokers or not it will do this portion
					impureRuns++;
					allRunsSetsGroup = allRunsSetsGroup + i +"'";
					somethingfound=true;
				}
				//check whether it is a set
				if (somethingfound==false && (toks2.length == 3 || toks2.length == 4))
				{
					if (CheckIfSets(toks2) == true)
					{
						//add sets
						numSets++;
						allRunsSetsGroup = allRunsSetsGroup + i +"'";
						somethingfound=true;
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

		return (resVal);
	}

	//determine the number of RUNS or SETS and AlLWED JOKERS
	int[] determineRunsEtAl(String cardsStrFrmClnt)
	{
		int resVal[] = new int[6];

		if (cardsStrFrmClnt.isEmpty() == true)
		{
			return resVal;
		}

		resVal = countRunsAsArranged (cardsStrFrmClnt);

		return (resVal);
	}

	//determines the groups valid, invalid, dblee, tanala of the cards present in the cardstr
	int[] checkGroupsValidOrNot (String cardsstr)
	{
		//split based on groups given by player
		String[] toks1 = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];

		for (int i=0; i < toks1.length; i++)
		{
			boolean somethingfound=false;

			//split based on `
			String[] toks2 = toks1[i].split("\\`");

			//if it is a tanala then the entry ****** 2 ******* indicates the group is tanala
			if (toks2.length == 3 && toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[1].compareToIgnoreCase(toks2[2]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0)
			{
				//tanala
				resVal[i] = 2;
				somethingfound=true;
			}
			//if there is some thing not tanala but valid (either pure runs or impure runs or sets), then apply validation
			if (toks2.length >= 3 && somethingfound==false)
			{
				//here we need to check if it is a pureran or impure or sets
				if (CheckPureRuns(toks2) == true){
					resVal[i] = 3;
					somethingfound=true;
				}
				else if (CheckImPureRuns (toks2) == true){
					resVal[i] = 4;
					somethingfound=true;
				}
				//check whether it is a set
				if (somethingfound==false && (toks2.length == 3 || toks2.length == 4))
				{
					if (CheckIfSets(toks2) == true)
					{
						//yes it is a set
						resVal[i] = 5;
						somethingfound=true;
					}
				}
				//check if the group only contains the jokers
				if (somethingfound==false && CheckIfJokers(toks2) == true)
				{
					resVal[i] = 6;
					somethingfound=true;
				}
			}
		}
		return resVal;
	}

	//find out whether it is a pure run or not separately
	boolean CheckPureRuns(String[] toks2)
	{
		int playerCount = 0;
		Card cr;
		Card[] playerCards = new Card[toks2.length];

		for (int i=0; i < toks2.length; i++)
		{
			cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> arrayList =new ArrayList<Integer>();
		for(int k=0; k<toks2.length; k++){
			arrayList.add(k,new Card(toks2[k]).getIndex());
		}
		Collections.sort(arrayList);

		int newsuit=0, suitRun=-1, index=0;
		int cardTwo[] = new int[toks2.length];

		//
		// all the cards should be in the same suit
		//
		for(index=0;index< toks2.length;index++){
			cardTwo[index]=(int) arrayList.get(index);
			if(suitRun== -1){
				suitRun = cardTwo[index]/13;
			}
			else{
				newsuit = cardTwo[index]/13;
				if(suitRun != newsuit){
					return false;
				}
			}
		}

		//
		// cards should be in sequence
		//
		boolean runpure=true;
		int beginIndex = cardTwo[0];
		for(index=1;index< toks2.length;index++){
			if(beginIndex+1 != cardTwo[index]){
				runpure = false;
				break;
			}
			beginIndex = cardTwo[index];
		}
		if(runpure == false && cardTwo[toks2.length-1]%13 == 12){
			//ACE is one of the cards present

			runpure = true;
			beginIndex = -1;
			for(index=0;index<toks2.length-1;index++){
				if(beginIndex+1 != cardTwo[index]%13){
					runpure = false;
					break;
				}
				beginIndex = cardTwo[index]%13;
			}
		}

		return runpure;
	}

	//find out whether every card in the group is a joker
	boolean CheckIfJokers(String[] toks2)
	{
		Card cr;

		for (int i=0; i < toks2.length; i++)
		{
			cr = new Card(toks2[i]);

			//if the card is not a joker then it is invalid
			if (determineIfJoker(cr) == false)
			{
				return false;
			}
		}
		//all cards are jokers
		return true;
	}

	//checks whether the given card is a joker: either a printed joker or a card of the joker rank
	boolean determineIfJoker(Card crd)
	{
		//card indexes from 156 up are printed jokers
		if (crd.getIndex() >= 156)
		{
			return (true);
		}

		//it is a normal card of normal joker then check it is a normal joker or not
		if (_rummyCardJoker == null)
		{
			//there is no joker at all for this rummy game type so straight away return false
			return (false);
		}

		int dummy = 0;
		dummy = _rummyCardJoker.getRank();
		if ((crd.getRank() == dummy))
		{
			return (true);
		}

		return false;
	}


	//find out whether it is a sets or not
	boolean CheckIfSets(String[] toks2)
	{
		//check if any card is a wild card
		int jokerCount = 0;
		int playerCount = 0;

		Card cr;
		Card[] playerCards = new Card[4];

		for (int i=0; i < toks2.length; i++)
		{
			cr = new Card(toks2[i]);

			if (determineIfJoker(cr) == true)
			{
				jokerCount++;
			}
			else
			{
				playerCards[playerCount++] = cr;
			}
		}

		if (playerCount == 1 && jokerCount >= 2)
			return true;		//could be a set

		if (jokerCount == 2)
		{
			if (playerCount == 2 && playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex())
			{
				//yes it is a set
				return true;
			}
		}
		else if (jokerCount == 1)
		{
			if (playerCount == 2)	//2 cards and one is a joker
			{
				if (playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex())
				{
					//yes it is a set
					return true;
				}
			}
			else if (playerCount == 3)	//3 cards and one is a joker
			{
				if (playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex() &&
						playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex() &&
						playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex())
				{
					//yes it is a set
					return true;
				}
			}
		}
		else if (jokerCount == 0)
		{
			if (playerCount == 3)	//3 cards and no joker
			{
				if (playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex() &&
						playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex() &&
						playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex())
				{
					//yes it is a set
					return true;
				}
			}
			else if (playerCount == 4)	//4 cards and no joker
			{
				if (playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex() &&
						playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex() &&
						playerCards[0].getRank() == playerCards[3].getRank() && playerCards[0].getIndex() != playerCards[3].getIndex() &&
						playerCards[1].getRank() == playerCards[3].getRank() && playerCards[1].getIndex() != playerCards[3].getIndex() &&
						playerCards[2].getRank() == playerCards[3].getRank() && playerCards[2].getIndex() != playerCards[3].getIndex() &&
						playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex())
				{
					//yes it is a set
					return true;
				}
			}
		}

		//end reach so set is wrong in anyways
		return false;
	}

	//Check runs with wild cards
	// 10H 9H JH JKS JKS is a valid impure run
	boolean CheckImPureRuns(String[] toks2)
	{
		//check if any card is a wild card
		int jokerCount = 0;

		int playerCount = 0;
		Card cr;
		Card[] playerCards = new Card[toks2.length];
		for (int i=0; i < toks2.length; i++)
		{
			cr = new Card(toks2[i]);

			if (determineIfJoker(cr) == true)
			{
				jokerCount++;
			}
			else
			{
				playerCards[playerCount++] = cr;
			}
		}

		if (playerCount == 1 && jokerCount >= 2){
			return true;	//could be a set
		}
		else if (playerCount == 0 && jokerCount >= 3){
			return true;
		}

		ArrayList<Integer> arrayList =new ArrayList<Integer>();
		for(int k=0; k<playerCount; k++){
			arrayList.add(k, playerCards[k].getIndex());
		}
		Collections.sort(arrayList);
		int newsuit=0, suitRun=-1, index=0;
		int cardTwo[] = new int[playerCount];

		//
		// all the cards should be in the same suit, only if atleast two/one cards with no jokers.
		//
		for(index=0;index< playerCount;index++){
			cardTwo[index]=(int) arrayList.get(index);
			if(suitRun== -1){
				suitRun = cardTwo[index]/13;
			}
			else{
				newsuit = cardTwo[index]/13;
				if(suitRun != newsuit){
					return false;
				}
			}
		}

		//
		// cards should be in sequence, gaps are filled by jokers
		//
		int val = 0, value = 0, indCard = 0, indCard2 = 0;
		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		for(index=1;index< playerCount;index++){
			if(beginIndex+1 != cardTwo[index]){
				value = cardTwo[index] - beginIndex - 1;
				if(value < 0){
					return false;
				}
				jokerNeeded = jokerNeeded + value;
			}
			beginIndex = cardTwo[index];
		}
		if(jokerNeeded <= jokerCount){
			return true;
		}
		if(cardTwo[playerCount-1]%13 == 12){
			//ACE is one of the cards present
			jokerNeeded = 0;
			beginIndex = -1;
			for(index=0;index<playerCount-1;index++){
				if(beginIndex+1 != cardTwo[index]%13){
					indCard = cardTwo[index]%13;
					indCard2 = beginIndex+1;
					val = indCard - indCard2;
					if(val < 0){
						return false;
					}
					jokerNeeded = jokerNeeded + val;
				}
				beginIndex = cardTwo[index]%13;
			}
			if(jokerNeeded <= jokerCount){
				return true;
			}
			return false;
		}
		return false;
	}

	//return count of jokers found in cardsStr
	int getJokerCount(String cardsstr) {
		int jokercount = 0;
		Card cr;

		String[] toks1 = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			String[] toks2 = toks1[i].split("\\`");
			for (int k = 0; k < toks2.length; k++) {
				cr = new Card(toks2[k]);
				if (determineIfJoker(cr) == true) //it is a joker
				{
					jokercount += 1;
				}
			}
		}
		return (jokercount);
	}

	private int[] getAllJokers(String joker) {
		int[] arrJoker=new int[4];


		System.out.println("****************** joker:"+joker);
		String card=joker.substring(0, joker.length()-1);
		Card objCard = new Card(card+"C");
		arrJoker[0]=objCard.getIndex();
		objCard = new Card(card+"D");
		arrJoker[1]=objCard.getIndex();
		objCard = new Card(card+"H");
		arrJoker[2]=objCard.getIndex();
		objCard = new Card(card+"S");
		arrJoker[3]=objCard.getIndex();
		return arrJoker;
	}
}
