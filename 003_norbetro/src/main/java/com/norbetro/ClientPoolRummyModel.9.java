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

public class ClientPoolRummyModel extends ClientCasinoModel {
	
	double maxWidth;
	double maxHeight;
	
	private int roundNo = 0;

	int msgCount = 0;
	ArrayList<String> chatMessages = new ArrayList<String>();
	
	static Card _rummyCardJoker;
	
	private String allRoundResultStr=null;
	
	static ArrayList<String> playersActive = new ArrayList<String>();
	static HashMap<Integer, String> playersName = new HashMap<Integer, String>();
	static ArrayList<String>[] playerPts = null;
	static ArrayList<String>[] totalptsSC = null;
	static String[]roundPts = null;
	static String[]totalpts = null;
	static int playerPos;

	private void getResultString(String allRoundResultStr) {
		String roundstr[] = null;
		String str[] = null;

		if (allRoundResultStr == null || allRoundResultStr.isEmpty()) {
			return;
		}

		else{
			 roundstr = allRoundResultStr.split("\\|");
			// only the first round is read
			for (int l = 0; l < 1; l++) {
				str = roundstr[l].split("\\'");

				for (int i = 0; i < str.length; i++) {
					String player[] = str[i].split("\\`");
					playerPos = Integer.parseInt(player[0]);
					System.out.println("player position value is : "
							+ playerPos);

					if (playerPos == 0) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 1) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 2) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 3) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 4) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 5) {
						playersName.put(playerPos, player[1]);

					}

					System.out.println("b44444444444 =================== : "
							+ playersName.toString());
				}
			}
		}
	
	}

	
	private void getRoundResult(String currentRoundResult, String totalScore) {
		int plytotalpts=0;
		String roundstr[] = null;
		String str[] = null;
		String player_1 = "";
		String player_2 = "";
		String player_3 = "";
		String player_4 = "";
		String player_5 = "";
		String player_6 = "";
		String names = "";
		String playerNames=null;
		int sum_1 = 0;
		int sum_2 = 0;
		int sum_3 = 0;
		int sum_4 = 0;
		int sum_5 = 0;
		int sum_6 = 0;
		if (currentRoundResult == null || currentRoundResult.isEmpty()) {
		} else{
			String player[] = null;
			 str = currentRoundResult.split("\\'");
			for(int k=0;k<playersActive.size();k++){
				 playerNames=playersActive.get(k);	
				if(currentRoundResult.contains(playerNames)){
			for (int i = 0; i < str.length; i++) {
			 player = str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				if (player[1].compareToIgnoreCase(playerNames)==0)
				{
					playerPts[pos].add(player[2]);
					roundPts[pos]=player[2];
					
				}
		    }
			}
		else {			
			playerPts[k].add("-");					
		
		}
		}
		
}

			
		if (totalScore == null || totalScore.isEmpty()) {

		} else {
			int pos = -1;
			String total[] = null;
			String score[] = totalScore.split("\\|");

			for (int l = 0; l < score.length; l++) {
				total = score[l].split("\\'");
			   pos = Integer.parseInt(total[0]);
			
			   totalpts[pos]=total[1];
				totalptsSC[pos].add(total[1]);
			}
			if (totalptsSC[pos].size()>3) {
				msgCount++;					
			} 
		}

		if (allRoundResultStr == null || allRoundResultStr.isEmpty()) {
		}
		 
		else{
			 roundstr = allRoundResultStr.split("\\|");
			// only the first round is read
			for (int l = 0; l < 1; l++) {
				str = roundstr[l].split("\\'");

				for (int i = 0; i < str.length; i++) {
					String player[] = str[i].split("\\`");
					playerPos = Integer.parseInt(player[0]);
					System.out.println("player position value is : "
							+ playerPos);

					if (playerPos == 0) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 1) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 2) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 3) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 4) {
						playersName.put(playerPos, player[1]);

					}
					if (playerPos == 5) {
						playersName.put(playerPos, player[1]);

					}

					System.out.println("b44444444444 =================== : "
							+ playersName.toString());
				}
			}
		}
		roundNo++;

	}

	
	
			
			
	private String getDeclareString(ArrayList arrIcon) {
		
		StringBuilder strDeclare = new StringBuilder();

		
		ArrayList tempArr = getCardNameFromImageIconList(arrIcon);
		
		for( int i = 0; i < tempArr.size(); i++ ) {
			
			String tempString = tempArr.get(i).toString();
			if( ! tempString.equals("--") ) {
				if( i > 0 ) {
					if( ! tempArr.get(i-1).toString().equals("--") )
						strDeclare.append("`");
				}
				strDeclare.append( tempArr.get(i).toString() );
			}else {
				if( i != tempArr.size()-1 )
					strDeclare.append("|");
			}
		}
		
		return strDeclare.toString();
		
	}
	public String decrypt(String text){
		String key = "CHANGE_ME_16BYTE";
		Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
		 String decrypted = "";
       try {	
            // Instanciamos el objeto Cipher con el algoritmo que deseemos
            Cipher cipher = Cipher.getInstance("AES");
            // Lo inicializamos con el modo DESCRIPTO y la llave correspondiente
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
      
            //Desciframos el texto y lo guardamos en texto plano
            decrypted = new String(cipher.doFinal(DatatypeConverter.parseBase64Binary(text)));
       } catch (Exception ex) {
       System.out.println("exception : "+ex.getMessage());
    	   return null;
       }
       return decrypted;
	}
	
	public void getChatMsgString( String chatMsgString ) {
		final int charactersInOneRaw = 32;
		int count = charactersInOneRaw;
		
		int start = 0;
		if( chatMsgString.length() > charactersInOneRaw ) {
			
			while( count <= chatMsgString.length() ) {
				String str = chatMsgString.substring(start, count);
				str = str.toLowerCase();
				System.out.println("now we focus on : " + str);
				String[] temp = str.split("\\s");
				String tempStr = "";
				int tempCount = 0;
				for( int i = 0; i < temp.length; i++ ) {
					System.out.println("tempcount : " +tempCount + " and tempstr : " + tempStr);
					boolean addString = false;
					if( tempCount + temp[i].length() < charactersInOneRaw ) {
						tempCount += (temp[i].length() + 1);
						tempStr += ( temp[i] + " " );
						if( i == temp.length - 1 )
							addString = true;
					}else {
						//should add the string now...
						addString = true;
						if( temp[i].length() >= charactersInOneRaw ) {
							tempCount = temp[i].length();
							tempStr = temp[i];
						}
					}
					if( addString ) {
						if( chatMessages.size() < 15 ) {
							System.out.println("adding " + tempStr);
							chatMessages.add( tempStr );
						}else {
							chatMessages.remove(0);
							chatMessages.add( tempStr );
						}
						System.out.println("elseeeeeeeeeeeeeeee "+chatMessages+" , chatMessages.size() : "+chatMessages.size());
						break;
					}
				}
				
				if( tempCount < start ) {
					break;
				}
				start += tempCount;
				count = start + charactersInOneRaw;
				System.out.println("start : " + start + " , count : " + count + " , chatMsgString.length() : " + chatMsgString.length());
				if( count > chatMsgString.length() ) {
					count = chatMsgString.length();
				}
			}
			System.out.println("count ############# : "+count+" and  chatMsgString.length() : " + chatMsgString.length()+" , chatMessages.size() : "+chatMessages.size());
		} else {
			//string is small...just let it add to the chat messages
			if( chatMessages.size() < 15 ) {
				chatMessages.add(chatMsgString);
				System.out.println("chatMessages *************** "+chatMessages);
			}
			else {
				chatMessages.remove(0);
				chatMessages.add(chatMsgString);
			}
		}
	}
	
	

	private ArrayList<ImageIcon> getResultWindowString( String strResult ) {
		
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
		
		String[] cards = strResult.split("\\|");	// | special char
		int count = 0;
		for( int i = 0; i < cards.length; i++ ) {
			
			String[] cards2 = cards[i].split("\\`");	// ` special char
			for( int j = 0; j < cards2.length; j++ ) {
				arrResult.add( count , Utils.getIcon( "images/PoolRummy/cards/"+cards2[j]+".png" ) );
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (58*maxWidth), (int) (70*maxHeight), null));
				count++;
			}
			arrResult.add( count , Utils.getIcon( "images/PoolRummy/cards/--.png" ) );
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int) (58*maxWidth), (int) (70*maxHeight), null));
			count++;
		}

		return arrResult;
	}
	
	private ArrayList getCardNameFromImageIconList( ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		HashMap<String, String> map = new HashMap<String,String>();
		String tempImg3[], tempImg2[];
		
		for( int i = 0; i < arrIcon.size(); i++ ) {
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			tempImg2 = tempImg.split("\\/");
			tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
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

		int pureRuns = 0, impureRuns = 0, numSets = 0, tanalaCount = 0, dubleeCount = 0;
		String pureRunGroup = "";
		String allRunsSetsGroup = "";
		int[] resVal = new int[6];
		String toks1[] = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length == 2
					&& toks2[0].compareToIgnoreCase(toks2[1]) == 0) {
				dubleeCount++;
			}
			if (toks2.length == 3
					&& toks2[0].compareToIgnoreCase(toks2[1]) == 0
					&& toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
				tanalaCount++;
				pureRunGroup += i + "'";
				somethingfound = true;
			}
			if (toks2.length >= 3) {
				if (!somethingfound) {
					if (CheckPureRuns(toks2)) {
						pureRuns++;
						pureRunGroup += i + "'";
						somethingfound = true;
					} else if (CheckImPureRuns(toks2)) {
						impureRuns++;
						allRunsSetsGroup += i + "'";
						somethingfound = true;
					}
					if (!somethingfound) {
						if (toks2.length == 3 || toks2.length == 4) {
							if (CheckIfSets(toks2)) {
								numSets++;
								allRunsSetsGroup += i + "'";
								somethingfound = true;
							}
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

	int[] determineRunsEtAl(String cardsStrFrmClnt) {
		int[] resVal = new int[6];
		if (cardsStrFrmClnt.isEmpty())
			return resVal;

		// resVal: 0 = pure runs, 1 = impure runs, 2 = sets, 3 = tanalas, 4 = dublees, 5 = jokers
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	// ================================================
	int[] checkGroupsValidOrNot(String cardsstr) {

		String[] toks1 = cardsstr.split("\\|");
		int resVal[] = new int[toks1.length];
		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if (toks2.length == 3
					&& toks2[0].compareToIgnoreCase(toks2[1]) == 0
					&& toks2[1].compareToIgnoreCase(toks2[2]) == 0
					&& toks2[0].compareToIgnoreCase(toks2[2]) == 0) {
				resVal[i] = 2;
				somethingfound = true;
			}
			if (toks2.length >= 3) {
				if (!somethingfound) {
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
		}
		return resVal;
	}

	// =====================================================================================
	boolean CheckPureRuns(String[] toks2) {

		int playerCount = 0;
		Card[] playerCards = new Card[toks2.length];

		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index = 0; index < toks2.length; index++) {
			cardsArr.add(new Card(toks2[index]).getIndex());
		}
		Collections.sort(cardsArr);

		int suitRun = -1;
		int[] cardTwo = new int[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			cardTwo[i] = cardsArr.get(i);
			if (suitRun == -1)
				suitRun = cardTwo[i] / 13;
			else {
				int newsuit = cardTwo[i] / 13;
				if (suitRun != newsuit) {
					return false;
				}
			}
		}

		boolean runpure = true;
		int beginIndex = cardTwo[0];

		for (int i = 1; i < toks2.length; i++) {
			if ((beginIndex + 1) != cardTwo[i]) {
				runpure = false;
				break;
			}
			beginIndex = cardTwo[i];
		}

		// no ace at the begining
		// now check the ace at the end
		if (!runpure && cardTwo[toks2.length - 1] % 13 == 12) 
		{
			runpure = true;
			beginIndex = -1;
			for (int i = 0; i < toks2.length - 1; i++) {
				if ((beginIndex + 1) != (cardTwo[i] % 13))
				{
					runpure = false;
					return runpure;
				}
				beginIndex = cardTwo[i] % 13;
			}
		}
		return runpure;
	}

	// ----------------------------------------------------------------------
	boolean CheckIfJokers(String[] toks2) {
		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (!(determineIfJoker(cr)))
				return false;
		}
		return true;
	}

	// ====================================================================
	boolean determineIfJoker(Card crd) {
		// printed jokers come after the three decks
		if (crd.getIndex() >= 52 * 3) {
			return true;
		}

		if (_rummyCardJoker == null) {
			return false;
		}

		int dummy = 0;

		if (true)
		{

			dummy = _rummyCardJoker.getRank();
		} 
		if (crd.getRank() == dummy)
		{
			return true;
		} else
		{
			return false;
		}

	}

	// ===========================================================================
	boolean CheckIfSets(String[] toks2) {

		int jokerCount = 0;
		int playerCount = 0;
		Card[] playerCards = new Card[4];

		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);
			if (determineIfJoker(cr)) {
				jokerCount++;
			} else {
				playerCards[playerCount++] = cr;
			}
		}

		if (playerCount == 1 && jokerCount >= 2) {
			return true;
		} else if (jokerCount == 2) {
			if (playerCount == 2 && playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex())
				return true;
		} else if (jokerCount == 1) {
			if (playerCount == 2) {
				if( playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex())
					return true;
			} else if (playerCount == 3 && playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex()
					&& playerCards[1].getRank() == playerCards[2].getRank()	&& playerCards[1].getIndex() != playerCards[2].getIndex()
					&& playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex()) {
				return true;
			}
		} else if (jokerCount == 0) {
			if (playerCount == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex()
						&& playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex()
						&& playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex()) {
					return true;
				}
			} else if (playerCount == 4 && playerCards[0].getRank() == playerCards[1].getRank() && playerCards[0].getIndex() != playerCards[1].getIndex()
					&& playerCards[0].getRank() == playerCards[2].getRank() && playerCards[0].getIndex() != playerCards[2].getIndex()
					&& playerCards[0].getRank() == playerCards[3].getRank() && playerCards[0].getIndex() != playerCards[3].getIndex()
					&& playerCards[1].getRank() == playerCards[3].getRank() && playerCards[1].getIndex() != playerCards[3].getIndex()
					&& playerCards[2].getRank() == playerCards[3].getRank() && playerCards[2].getIndex() != playerCards[3].getIndex()
					&& playerCards[1].getRank() == playerCards[2].getRank() && playerCards[1].getIndex() != playerCards[2].getIndex()) {
				return true;
			}
		}

		return false;
	}

	// =========================================================================================
	boolean CheckImPureRuns(String[] toks2) {

		int playerCount = 0, jokerCount = 0;
		Card[] playerCards = new Card[toks2.length];

		for (int i = 0; i < toks2.length; i++) {
			Card cr = new Card(toks2[i]);

			if (determineIfJoker(cr)) {
				jokerCount++;
				continue;
			}
			playerCards[playerCount++] = cr;
		}

		if (playerCount == 1 && jokerCount >= 2) {
			return true;
		}

		else if (playerCount == 0 && jokerCount >= 3) {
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
				if (suitRun != newsuit) {
					return false;
				}
			}
		}

		int jokerNeeded = 0, value;
		int beginIndex = cardTwo[0];

		for (int i = 1; i < playerCount; i++) {
			if ((beginIndex + 1) != cardTwo[i]) {
				if ((value = cardTwo[i] - beginIndex - 1) < 0)
					return false;

				jokerNeeded += value;
			}
			beginIndex = cardTwo[i];
		}

		if (jokerNeeded <= jokerCount)
			return true;

		// now check the ace at the end,
		// no ace at the begining
		if (cardTwo[playerCount - 1] % 13 == 12) {
			jokerNeeded = 0;
			beginIndex = -1;
			for (int i = 0; i < playerCount - 1; i++) {
				if ((beginIndex + 1) != cardTwo[i] % 13) {
					if ((value = (cardTwo[i] % 13 - (beginIndex + 1))) < 0)
						return false;

					jokerNeeded += value;
				}
				beginIndex = cardTwo[i] % 13;
			}
			if (jokerNeeded <= jokerCount)
				return true;
			else {
				return false;
			}
		} else {
			return false;
		}

	}

	// //-------------------------------------------------------------------------

	int getJokerCount(String cardsstr) {
		int jokercount = 0;

		String toks1[] = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {
			String[] toks2 = toks1[i].split("\\`");
			for (int k = 0; k < toks2.length; k++) {
				Card cr = new Card(toks2[k]);
				if (determineIfJoker(cr))
					jokercount++;
			}

		}
		return jokercount;
	}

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
