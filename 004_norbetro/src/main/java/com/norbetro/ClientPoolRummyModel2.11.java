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

public class ClientPoolRummyModel2 extends ClientCasinoModel {
	
	public String decrypt(final String text) {
		String key = "KEY_PLACEHOLDER_"; // 128 bit key
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);
			String decrypted = new String(cipher.doFinal(Base64.decode(text)));
			return decrypted;
		} catch (Exception ex) {
			System.out.println("exception : " +ex.getMessage());
		}
		return null;
	}
	double maxWidth, maxHeight;
	ArrayList<String> chatMessages = new ArrayList<String>();
	static Card _rummyCardJoker = null;

	static boolean whiteSpaceFlag = false;

	public static boolean isWhitespace(String str)
	{
		if(str == null)
		{
			whiteSpaceFlag = false;
			return whiteSpaceFlag;
		}

		int sz = str.length();

		for(int i = 0; i < sz; i++)
		{
			if(Character.isWhitespace(str.charAt(i)))
			{
				whiteSpaceFlag = true;
			}
			else
			{
				whiteSpaceFlag = false;
			}
		}
		return whiteSpaceFlag;
	}

	public void getChatMsgString(final String chatMsgString)
	{
		int count = 40;
		int start = 0;
		System.out.println("STARTTTTTTTTTTTTTTTTTTTTTTTT   chatMsgString.length() : "+chatMsgString.length()+" , chatMsgString : "+chatMsgString);
		if(chatMsgString.length() > 40)
		{
			while(count <= chatMsgString.length())
			{
				String str = chatMsgString.substring(start, count);
				str = str.toLowerCase();
				System.out.println("now we focus on : "+str);
				String[] temp=str.split("\\s");
				String tempStr = "";
				int tempCount = 0;

				for(int i = 0; i < str.length(); i++)
				{
					System.out.println("tempcount : "+tempCount+" and tempstr : "+tempStr);

					boolean addString = false;

					if(tempCount + i < 40)
					{
						tempCount += str.length()+1;
						tempStr += str;

						if(i == temp.length-1)
							addString = true;

						System.out.println("tempStr ================== "+tempStr+" , tempCount : "+tempCount+" , chatMessages.size() : "+chatMessages.size());
					}
					else
					{
						addString = true;

						if(str.length() > 40)
						{
							tempCount = str.length();
							tempStr = str;
						}
						System.out.println("ELse addString : "+addString+" , str.length() : "+str.length()+" , tempStr : "+tempStr+" , chatMessages.size() : "+chatMessages.size());
					}

					if(addString)
					{
						if(chatMessages.size() < 6)
						{
							System.out.println("tempStr :  "+tempStr);
							isWhitespace(tempStr);
							if(!whiteSpaceFlag)
							{
								chatMessages.add(tempStr);
								System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
							}
						}
						else 
						{
							isWhitespace(tempStr);
							if(!whiteSpaceFlag)
							{
								chatMessages.remove(0);
								chatMessages.add(tempStr);
								System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
							}
						}
						break;
					}
				}

				if(tempCount < start)
				{
					break;
				}
				start = start + tempCount;
				count = start + 40;
				System.out.println("start : "+start+" , count : "+count+" , chatMsgString.length() : "+chatMsgString.length());
				if(count > chatMsgString.length())
					count = chatMsgString.length();
			}
			System.out.println("count ############# : "+count+" and  chatMsgString.length() : "+chatMsgString.length()+" , chatMessages.size() : "+chatMessages.size());
		}
		else
		{
			if(chatMessages.size() < 6)
			{
				System.out.println("chatMsgString  "+chatMsgString);
				isWhitespace(chatMsgString);
				if(!whiteSpaceFlag)
				{
					chatMessages.add(chatMsgString);
					System.out.println("iffffffffffffff  chatMessages  "+chatMessages);
				}
			}
			else 
			{
				isWhitespace(chatMsgString);
				if(!whiteSpaceFlag)
				{
					chatMessages.remove(0);
					chatMessages.add(chatMsgString);
					System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
				}
			}
		}
	}
	

	private ArrayList<ImageIcon> getResultWindowString(final String strResult) {
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		final String arrCards[] = strResult.split("\\|");
		int count = 0;
		for (int i = 0; i < arrCards.length; i++) {
			final String arrCards2[] = arrCards[i].split("\\`");
			for (int j = 0; j < arrCards2.length; j++) {

				arrResult.add(count, Utils.getIcon("images/PoolRummy2/cards/" + arrCards2[j] + ".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(40*maxWidth), (int)(40*maxHeight), null));
				count++;
			}
			arrResult.add(count, Utils.getIcon("images/PoolRummy2/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(40*maxWidth), (int)(40*maxHeight), null));
			count++;
		}
		return arrResult;
	}
	
	private ArrayList getCardNameFromImageIconList(final ArrayList<ImageIcon> arrIcon) {
		final ArrayList newArr = new ArrayList();
		final HashMap<String, String> mapOpnCards = new HashMap<String, String>();
		for(int i = 0; i < arrIcon.size(); i++) {
			final ImageIcon tempImage = arrIcon.get(i);
			final String tempImg = tempImage.toString();
			final String[] tempImg2 = tempImg.split("\\/");
			final String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			final String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}
	
	public void keyPressed(final KeyEvent e){}
	public void keyReleased(final KeyEvent e){}
	public void keyTyped(final KeyEvent e){}

	int[] countRunsAsArranged(final String cardsstr){
		int pureRuns=0, impureRuns=0, numSets=0, tanalaCount=0, dubleeCount=0;
		String pureRunGroup="", allRunsSetsGroup="";
		final int resVal[] = new int[6];
		final String[] toks1 = cardsstr.split("\\|");

		for(int i=0; i<toks1.length; i++){
			boolean somethingfound = false;
			final String[] toks2 = toks1[i].split("\\`");
			if(toks2.length==2 && toks2[0].compareToIgnoreCase(toks2[1])==0){
				dubleeCount++;
			}
			//Tanala check
			if(toks2.length==3){
				if(toks2[0].compareToIgnoreCase(toks2[1])==0 && toks2[0].compareToIgnoreCase(toks2[2])==0){
					tanalaCount++;
					pureRunGroup += i+"'";
					somethingfound=true;
				}
			}
			//Sequence and Impure run check
			if(toks2.length>=3 && !somethingfound){
				if(CheckPureRuns(toks2)){
					pureRuns++;
					pureRunGroup += i+"'";
					somethingfound=true;
				}
				else if(CheckImPureRuns(toks2)){
					impureRuns++;
					allRunsSetsGroup += i+"'";
					somethingfound=true;
				}
				if(!somethingfound && (toks2.length==3 || toks2.length==4)){
					if(CheckIfSets(toks2)){
						numSets++;
						allRunsSetsGroup += i+"'";
						somethingfound=true;
					}
				}
			}
		}
		resVal[0]=pureRuns;
		resVal[1]=impureRuns;
		resVal[2]=numSets;
		resVal[3]=tanalaCount;
		resVal[4]=dubleeCount;
		resVal[5]=getJokerCount(cardsstr);
		return resVal;
	}

	int[] determineRunsEtAl(final String cardsStrFrmClnt){
		int resVal[] = new int[6];
		if(cardsStrFrmClnt.isEmpty())
			return resVal;

		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	int[] checkGroupsValidOrNot(final String cardsstr){
		final String[] toks1 = cardsstr.split("\\|");
		final int resVal[] = new int[toks1.length];
		for(int i=0; i<toks1.length; i++){
			boolean somethingfound = false;
			final String[] toks2 = toks1[i].split("\\`");
			//Tanala check
			if(toks2.length==3){
				if(toks2[0].compareToIgnoreCase(toks2[1])==0 && toks2[1].compareToIgnoreCase(toks2[2])==0 &&
						toks2[0].compareToIgnoreCase(toks2[2])==0){
					resVal[i]=2;
					somethingfound=true;
				}
			}
			//Sequence and Impure run check
			if(toks2.length>=3 && !somethingfound){
				if(CheckPureRuns(toks2)){
					resVal[i]=3;
					somethingfound=true;
				}
				else if(CheckImPureRuns(toks2)){
					resVal[i]=4;
					somethingfound=true;
				}
				if(!somethingfound && (toks2.length==3 || toks2.length==4)){
					if(CheckIfSets(toks2)){
						resVal[i]=5;
						somethingfound=true;
					}
				}

				if(!somethingfound){
					if(CheckIfJokers(toks2)){
						resVal[i]=6;
						somethingfound=true;
					}
				}

			}
		}
		return resVal;
	}

	boolean CheckPureRuns(final String[] toks2){
		int playerCount=0;
		final Card[] playerCards = new Card[toks2.length];
		for(int i=0; i<toks2.length; i++){
			final Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
		final ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		int index;

		for(index=0; index<toks2.length; index++){
			cardsArr.add(new Card(toks2[index]).getIndex());
		}

		Collections.sort(cardsArr);

		int suitRun=-1;
		final int[] cardTwo = new int[toks2.length];
		for(int i=0; i<toks2.length; i++){
			cardTwo[i]=cardsArr.get(i);
			if(suitRun==-1)
				suitRun=(cardTwo[i]/13);
			else{
				final int newsuit = (cardTwo[i]/13);
				if(suitRun!=newsuit)
					return false;
			}
		}
		//If 2 is smallest card
		boolean runpure = true;
		int beginIndex = cardTwo[0];
		for(int i=1; i<toks2.length; i++){
			if((beginIndex+1) != cardTwo[i]){
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}
		//If this run is not pure, then may be Ace is playing smallest role in this run
		if(!runpure && ((cardTwo[toks2.length-1]%13)==12)){ 
			runpure = true;
			beginIndex=-1;
			for(int i=0; i<toks2.length-1; i++){
				if((beginIndex+1) != (cardTwo[i]%13)){
					runpure = false;
					break;
				}
				beginIndex = (cardTwo[i]%13); 
			}
			return runpure;
		}
		else
			return runpure;
	}

	boolean CheckIfJokers(final String[] toks2){
		for(int i=0; i<toks2.length; i++){
			final Card cr = new Card(toks2[i]);
			if(!determineIfJoker(cr))
				return false;
		}
		return true;
	}

	boolean determineIfJoker(final Card crd){
		if(crd.getIndex() >= 156)
			return true;
		else if(_rummyCardJoker==null)
			return false;
		else{
			int dummy=0;
			dummy = _rummyCardJoker.getRank();

			if(crd.getRank() == dummy){
				return true;
			}
			else
				return false;
		}
	}

	boolean CheckIfSets(final String[] toks2){
		int jokerCount=0;
		int playerCount=0;

		final Card[] playerCards = new Card[4];

		for(int i=0; i<toks2.length; i++){
			final Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr))
				jokerCount++;
			else
				playerCards[playerCount++] = cr;
		}
		//One real card together with two or more jokers makes a set
		if(playerCount==1 && jokerCount>=2){
			return true;
		}
		else if(jokerCount==2){
			if(playerCount==2 && (playerCards[0].getRank()==playerCards[1].getRank() && 
					playerCards[0].getIndex()!=playerCards[1].getIndex()))
				return true;
		}
		else if(jokerCount==1){
			if(playerCount==2){
				if(playerCards[0].getRank()==playerCards[1].getRank() && 
						playerCards[0].getIndex()!=playerCards[1].getIndex())
					return true;
			}
			else if(playerCount==3){
				if(playerCards[0].getRank()==playerCards[1].getRank() && 
						playerCards[0].getIndex()!=playerCards[1].getIndex() && 
						playerCards[1].getRank()==playerCards[2].getRank() && 
						playerCards[1].getIndex()!=playerCards[2].getIndex() && 
						playerCards[0].getRank()==playerCards[2].getRank() && 
						playerCards[0].getIndex()!=playerCards[2].getIndex()){
					return true;}
			}
		}
		else if(jokerCount==0){
			if(playerCount==3){
				if(playerCards[0].getRank()==playerCards[1].getRank() && 
						playerCards[0].getIndex()!=playerCards[1].getIndex() && 
						playerCards[1].getRank()==playerCards[2].getRank() && 
						playerCards[1].getIndex()!=playerCards[2].getIndex() && 
						playerCards[0].getRank()==playerCards[2].getRank() && 
						playerCards[0].getIndex()!=playerCards[2].getIndex())
					return true;
			}
			else if(playerCount==4){
				if(playerCards[0].getRank()==playerCards[1].getRank() && 
						playerCards[0].getIndex()!=playerCards[1].getIndex() && 
						playerCards[0].getRank()==playerCards[2].getRank() && 
						playerCards[0].getIndex()!=playerCards[2].getIndex() && 
						playerCards[0].getRank()==playerCards[3].getRank() && 
						playerCards[0].getIndex()!=playerCards[3].getIndex() && 
						playerCards[1].getRank()==playerCards[3].getRank() && 
						playerCards[1].getIndex()!=playerCards[3].getIndex() && 
						playerCards[2].getRank()==playerCards[3].getRank() && 
						playerCards[2].getIndex()!=playerCards[3].getIndex() &&
						playerCards[1].getRank()==playerCards[2].getRank() && 
						playerCards[1].getIndex()!=playerCards[2].getIndex())
					return true;
			}
		}
		return false;
	}

	boolean CheckImPureRuns(final String[] toks2){
		int playerCount=0;
		int jokerCount=0;
		final Card[] playerCards = new Card[toks2.length];

		for(int i=0; i<toks2.length; i++){
			final Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr))
				jokerCount++;
			else
				playerCards[playerCount++] = cr;
		}
		//one real card and 2 or more than 2 jokers
		if(playerCount==1 && jokerCount >=2){
			return true;
		}
		if(playerCount==0 && jokerCount >=3){
			return true;
		}

		//Else at least 2 cards are non-joker available
		final ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		int index;
		for(index=0; index<playerCount; index++){
			cardsArr.add(playerCards[index].getIndex());
		}
		Collections.sort(cardsArr);

		int suitRun=-1;
		final int[] cardTwo = new int[playerCount];
		for(int i=0; i<playerCount; i++){
			cardTwo[i]=cardsArr.get(i);
			if(suitRun==-1)
				suitRun=(cardTwo[i]/13);
			else{
				final int newsuit = (cardTwo[i]/13);
				if(suitRun!=newsuit)
					return false;
			}
		}

		//If 2 is smallest card
		int jokerNeeded=0;
		int beginIndex = cardTwo[0];
		for(int i=1; i<playerCount; i++){
			if((beginIndex+1) != cardTwo[i]){
				final int value = (cardTwo[i]-beginIndex)-1;
				if(value < 0)
					return false;
				jokerNeeded += value;
			}
			beginIndex = cardTwo[i];
		}
		if(jokerNeeded<=jokerCount)
			return true;
		else{
			//If this run is not pure, then may be Ace is playing smallest role in this run
			if(((cardTwo[playerCount-1]%13)==12)){ //highest card is an Ace
				jokerNeeded=0;
				beginIndex=-1;
				for(int i=0; i<playerCount-1; i++){
					if((beginIndex+1) != (cardTwo[i]%13)){
						final int value = (cardTwo[i]%13)-(beginIndex+1);
						if(value < 0)
							return false;
						jokerNeeded += value;
					}
					beginIndex = (cardTwo[i]%13); 
				}
				if(jokerNeeded<=jokerCount)
					return true;
				else
					return false;
			}
			else
				return false;
		}
	}

	//Check how many jokers are there in this card string
	int getJokerCount(final String cardsstr){
		int jokercount=0;
		final String[] toks1 = cardsstr.split("\\|");

		for(int i=0; i<toks1.length; i++){
			final String[] toks2 = toks1[i].split("\\`");
			for(int k=0; k<toks2.length; k++){
				final Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr))
					jokercount++;
			}
		}
		return jokercount;
	}

	private int[] getAllJokers(final String joker) {
		final int[] arrJoker = new int[4];
		System.out.println("****************** joker:" + joker);
		final String card = joker.substring(0, (joker.length() - 1));
		Card objCard;
		objCard = new Card(card + "C");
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
