package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.Collections;

// Methods that count and check the runs, sets and jokers in a player's card groups.
public class ClientRummy21Model extends ClientCasinoModel {

	boolean CheckImPureRuns(String[] toks2){
		int playerCount = 0;
		int jokerCount = 0;
		Card [] playerCards = new Card[toks2.length];
		for (int i =0; i<toks2.length; i++){
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr)){
				jokerCount++;
			}else{
				playerCards[playerCount++] = cr;
			}
		}
		// One real card with two or more jokers always counts as an impure run.
		if((playerCount==1)&&(jokerCount >= 2)){
			return true;
		}
		// A group made only of jokers is never an impure run here.
		if(playerCount == 0){
			return false;
		}
		// Only the non-joker cards are sorted; each index is the card's position in a deck ordered
		// suit by suit, 13 per suit.
		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for (int index=0; index<playerCount; index++){
			cardsArr.add(playerCards[index].getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun=-1;
		int []cardTwo =  new int[playerCount];
		// index/13 is the suit, so all non-jokers must share one quotient or the group is not a
		// run; e.g. 14 and 26 both give suit 1.
		for (int i =0; i<playerCount; i++){
			cardTwo[i] = cardsArr.get(i); 
			if(suitRun == -1){
				suitRun = cardTwo[i]/13;
			}else{
				int newsuit = cardTwo[i]/13;
				if(suitRun != newsuit){
					return false;
				}
			}
		}
		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		// Each gap between neighbouring sorted indices must be filled by a joker; 3,5,8 needs 1+2
		// = 3 jokers. A repeated index gives -1 and rejects the group.
		for(int i =1; i<playerCount; i++){
			if(beginIndex+1!=cardTwo[i]){
				int value =cardTwo[i]-beginIndex-1;
				if(value<0){
					return false;
				}
				jokerNeeded+=value;
			}
			beginIndex = cardTwo[i];
		}
		if(jokerNeeded <= jokerCount){
			return true;
		}else{

			// Retry with the highest card of the suit placed before the lowest one
			if(cardTwo[playerCount-1]%13==12){
				jokerNeeded = 0;
				beginIndex = -1;
				for(int i =0; i<playerCount-1; i++){
					if(beginIndex+1!=cardTwo[i]%13){
						int indCard = cardTwo[i]%13;
						int indCard2 = beginIndex+1;
						int val = indCard-indCard2;
						if(val<0){
							return false;
						}
						jokerNeeded+=val;
					}
					beginIndex = cardTwo[i]%13;
				}
				if(jokerNeeded <= jokerCount){
					return true;
				}
			}
				return false;
		}
	}
	int getJokerCount(String cardsstr){
		int jokercount=0;
		String toks1[] = cardsstr.split("\\|");
		for(int i=0; i<toks1.length; i++){
			String toks2[] = toks1[i].split("\\`");
			for (int k =0; k<toks2.length; k++){
				Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr)){
					jokercount++;
				}
			}
		}
		return jokercount;
	}
	int[] countRunsAsArranged(String cardsstr){
		int pureRuns =0 ,impureRuns=0, numSets=0,tanalaCount=0, dubleeCount =0;
		String pureRunGroup = "", allRunsSetsGroup = "";
		int [] resVal = new int[6]; 
		String toks1[] = cardsstr.split("\\|");
		for(int i=0; i<toks1.length; i++){
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");
			// A two-card pair of equal tokens counts toward the dublee total but still falls
			// through, as it is shorter than three.
			if(toks2.length == 2){
				if(toks2[0].compareToIgnoreCase(toks2[1])==0){
					dubleeCount++;
				}
			}
			if(toks2.length == 3){
				if((toks2[0].compareToIgnoreCase(toks2[1])==0)
						&& (toks2[0].compareToIgnoreCase(toks2[2])==0)){
						tanalaCount++;
						pureRunGroup += i+"'";
						somethingfound = true;
				}
				if(!somethingfound){
					boolean flag = true;
					// Three cards whose indices are all above 160 are counted as a tanala even if
					// the tokens differ.
					for(int ij = 0; ij<3; ij++){
						int val = new Card(toks2[ij]).getIndex();
						if(val<=160){
							flag = false;
							break;
						}
						
					}
					if(flag){
						tanalaCount++;
						pureRunGroup += i+"'";
						somethingfound = true;
					}
				}
			}
			if(toks2.length>=3 && !somethingfound){
				if(CheckPureRuns(toks2)){
					pureRuns++;
					pureRunGroup += i+"'";
					somethingfound = true;
				}else if ( CheckImPureRuns(toks2)){
					impureRuns++;
					allRunsSetsGroup+=i+"'";
					somethingfound=true;
				}
				if(!somethingfound && (toks2.length==3||toks2.length==4)){
					if(CheckIfSets(toks2)){
						numSets++;
						allRunsSetsGroup += i+"'";
						somethingfound=true;
					}
				}
			}
		}
		// Slot 0 adds tanalas to pure runs, so slot 3 is also included in slot 0.
		resVal[0] = pureRuns+tanalaCount;
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);
		return resVal;
	}
	int[] determineRunsEtAl(String cardsStrFrmClnt){
		int [] resVal = new int[6];
		// Empty input gives six zeros without parsing.
		if(cardsStrFrmClnt.isEmpty()){
			return resVal;
		}
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		
		return resVal;
	}
	int[] checkGroupsValidOrNot(String cardsstr){
		String toks1[] = cardsstr.split("\\|");
		// Each group gets a code: 0 none, 1 pair, 2 tanala, 3 pure run, 4 impure run, 5 set, 6
		// jokers.
		int [] resVal = new int[toks1.length]; 
		for(int i=0; i<toks1.length; i++){
			
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");
			
			if(toks2.length == 2){
				if(toks2[0].compareToIgnoreCase(toks2[1])==0){
					resVal[i] = 1;
				}
			}
			if(toks2.length == 3){
				if((toks2[0].compareToIgnoreCase(toks2[1])==0)&&
					(toks2[1].compareToIgnoreCase(toks2[2])==0)	
						&& (toks2[0].compareToIgnoreCase(toks2[2])==0)){
					// Codes 3 to 6 are tried in that order, so a group gets the first that
					// matches.
					resVal[i] = 2;//tanala
					somethingfound = true;
				}
				if(!somethingfound){
					boolean flag = true;
					for(int ij = 0; ij<3; ij++){
						int val = new Card(toks2[ij]).getIndex();
						if(val<=160){
							flag = false;
							break;
						}
						
					}
					if(flag){
						resVal[i] = 2;
						somethingfound = true;
					}
				}
			}
			if(toks2.length>=3 && !somethingfound){
				if(CheckPureRuns(toks2)){
					resVal[i] = 3;
					somethingfound = true;
				}else if ( CheckImPureRuns(toks2)){
					resVal[i] = 4;
					somethingfound=true;
				}
				if(!somethingfound && (toks2.length==3||toks2.length==4)){
					if(CheckIfSets(toks2)){
						resVal[i] = 5;
						somethingfound=true;
					}
				}
				if(!somethingfound){
					if(CheckIfJokers(toks2)){
						resVal[i] = 6;
						somethingfound=true;
					}
				}
			}
		}
		return resVal;
	}

}
