package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.Collections;

// Rummy checks for pure runs, sets, impure runs and joker detection, plus helpers for
// counting jokers and building joker cards.
public class ClientRummyTournamentModel  extends ClientCasinoModel 
{

	/**
	 * Static, so the current joker is shared by every model instance.
	 */
	static Card _rummyCardJoker ;
	
	
	boolean CheckPureRuns(String[] toks2)
	{
    	
    	int playerCount = 0;
    	Card []playerCards = new Card[toks2.length];
    	int suitRun ;
    	for(int i = 0;i<toks2.length;i++){
			Card cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;
		}
    	ArrayList<Integer> cardsArr = new ArrayList<Integer>();
    	
    	for(int index = 0;index<toks2.length;index++)
    		cardsArr.add(new Card(toks2[index]).getIndex());
    	
    	
    	Collections.sort(cardsArr);
    	
    	suitRun = -1;
    	int []cardTwo = new int[toks2.length];
    	for(int i=0;i<toks2.length;i++){
    		cardTwo[i] = cardsArr.get(i);
    		// Suit is index / 13 and position within the suit is index % 13, with 12 being the
    		// ace. Every card must share the first card's suit.
    		if(suitRun == -1 )
    			suitRun = cardTwo[i]/13;
    		else{
    			int newsuit =  cardTwo[i]/13;
    			if(suitRun!=newsuit)
    				return false;   //is wrong run
    		}
    	}
    	boolean runpure = true; int beginIndex;
    	
    	// Needs at least one card, otherwise this throws. Equal indexes break the chain, so
    	// duplicate cards never form a pure run.
    	beginIndex = cardTwo[0];
    	for(int i=1;i<toks2.length;i++){
    		
    		if ((beginIndex + 1) == cardTwo[i])
    			beginIndex = cardTwo[i];
    		else{
    			runpure = false;
    			break;
    		}
    			
    	}
    	
    	if(runpure == false){
    		if(cardTwo[toks2.length-1]%13 != 12) // last card is not 'A'
    			return false;
    		else
    		{
    			// if last card is A
    			runpure = true;
    			beginIndex = -1;
    			// Ace-low retry: with beginIndex at -1, the cards below the ace must sit at rank
    			// positions 0, 1, 2... in order. For example, 0, 1, 12 in one suit passes.
    			for(int i=0;i<toks2.length-1;i++){
    				
    				if ((beginIndex + 1) == (cardTwo[i] % 13))
    	    			beginIndex = cardTwo[i] % 13;
    	    		else{
    	    			runpure = false;
    	    			break;
    	    		}
    			}
    		}
    		
    	}
		
		return runpure;
	}
	
	boolean CheckIfJokers(String[] toks2)
	{
	
		for(int i = 0;i<toks2.length;i++){
			Card cr = new Card(toks2[i]);
			
			if(determineIfJoker(cr)==true)
				continue;
			else
				return false;
			}
		
		return true;	
	}
	
	
	boolean determineIfJoker(Card crd)
	{
		int dummy = 0;
		// Indexes of 156 and above always count as jokers. Otherwise any card sharing
		// _rummyCardJoker's rank is a joker, whatever its suit. While that field is null, only the
		// first rule applies.
		if(crd.getIndex() >= 156)
			return true;
		else if(_rummyCardJoker == null)
			return false;
		else
			dummy = _rummyCardJoker.getRank();

		if(crd.getRank()==dummy)
			return true;
		else
			return false;
	}
	
	boolean CheckIfSets(String[] toks2)
	{
		int jokerCount = 0 ;
		
		int playerCount = 0;
		
		// Holds at most four non-joker cards. A fifth one throws.
		Card []playerCards = new Card[4];
		
		for(int i = 0;i<toks2.length;i++){
			Card cr = new Card(toks2[i]);
			
			if(determineIfJoker(cr)==true)
				jokerCount++;
			else
				playerCards[playerCount++] = cr;
			
			
			}
		
		// One real card with two or more jokers is accepted as a set. Jokers alone with no real
		// card fall through to false.
		if (playerCount == 1 && jokerCount >= 2)
			return true;
		else if (jokerCount == 2)
		{  // two jokers
			if (playerCount == 2)
			{
				// two jokers + 2 playercards
				if ( (playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex()))
					return true;
				
			} 
			
				
			
		}
		else if (jokerCount == 1)
		{
			// 1 joker
			if (playerCount == 2)
			{
				// 1 joker + 2 playercards
				if ( (playerCards[0].getRank() == playerCards[1].getRank() ) && (playerCards[0].getIndex() != playerCards[1].getIndex()) )  
					return true;
				
			}
			else if (playerCount == 3)
			{
				// 1 joker + 3 playercards
				if ( (playerCards[0].getRank() == playerCards[1].getRank() ) && (playerCards[0].getIndex() != playerCards[1].getIndex()) && 
						(playerCards[1].getRank() == playerCards[2].getRank()) && (playerCards[1].getIndex() != playerCards[2].getIndex()) && 
							(playerCards[0].getRank() == playerCards[2].getRank())&& (playerCards[0].getIndex() != playerCards[2].getIndex()))  
					return true;
								
			}
				
			
		}
		else if (jokerCount == 0)
		{
			// no joker
			if (playerCount == 3)
			{
				
				// 3 cards exists
				if ( (playerCards[0].getRank() == playerCards[1].getRank()) && (playerCards[0].getIndex() != playerCards[1].getIndex()) && 
						(playerCards[1].getRank() == playerCards[2].getRank()) && (playerCards[1].getIndex() != playerCards[2].getIndex()) && 
							(playerCards[0].getRank() == playerCards[2].getRank())&& (playerCards[0].getIndex() != playerCards[2].getIndex()))  
					return true;
				
			} 
			else if (playerCount == 4)
			{
				// 4 cards exists
				if ( (playerCards[0].getRank() == playerCards[1].getRank() ) && (playerCards[0].getIndex() != playerCards[1].getIndex()) && 
						(playerCards[0].getRank() == playerCards[2].getRank()) && (playerCards[0].getIndex() != playerCards[2].getIndex()) && 
							(playerCards[0].getRank() == playerCards[3].getRank()) && (playerCards[0].getIndex() != playerCards[3].getIndex())&& 
								(playerCards[1].getRank() == playerCards[3].getRank()) && (playerCards[1].getIndex() != playerCards[3].getIndex())&& 
									(playerCards[2].getRank() == playerCards[3].getRank()) && (playerCards[2].getIndex() != playerCards[3].getIndex())&& 
										(playerCards[1].getRank() == playerCards[2].getRank()) && (playerCards[1].getIndex() != playerCards[2].getIndex()))  
					return true;
				
			}
			
		}
			    		
		return false;
		
	}
	
	boolean CheckImPureRuns(String[] toks2)
	{
    	
    	int playerCount = 0;
    	int jokerCount = 0;
    	
    	Card []playerCards = new Card[toks2.length];
    	int suitRun ;
    	for(int i = 0;i<toks2.length;i++){
			Card cr = new Card(toks2[i]);
			
			if(determineIfJoker(cr)==true)
				jokerCount++;
			else
				playerCards[playerCount++] = cr;
		}
    	
    	
    	// These shortcuts must run before cardTwo[0] is read below. With no real card and fewer
    	// than three jokers, that read throws.
    	if (playerCount == 1 && jokerCount >= 2)
    		return true;
    	if (playerCount == 0 && jokerCount >= 3)
    		return true;
    	
    	ArrayList<Integer> cardsArr = new ArrayList<Integer>();
    	
    	for(int index = 0;index<playerCount;index++)
    		cardsArr.add(playerCards[index].getIndex());
    	
    	
    	Collections.sort(cardsArr);
    	
    	suitRun = -1;
    	int []cardTwo = new int[playerCount];
    	for(int i=0;i<playerCount;i++){
    		cardTwo[i] = cardsArr.get(i);
    		if(suitRun == -1 )
    			suitRun = cardTwo[i]/13;
    		else{
    			int newsuit =  cardTwo[i]/13;
    			if(suitRun!=newsuit)
    				return false;   //is wrong run
    		}
    	}
    	int jokerNeeded = 0,value ;
    	int beginIndex;
    	
    	beginIndex = cardTwo[0];
    	for(int i=1;i<playerCount;i++){
    		
    		if ((beginIndex + 1) == cardTwo[i]){
    			beginIndex = cardTwo[i];
    		}
    		else{
    			// A gap costs one joker per missing position. For example, 3, 4, 7 needs 7 - 4 - 1
    			// = 2 jokers. A duplicate index gives -1 and rejects the run.
    			value = cardTwo[i] - beginIndex - 1;
    			if (value < 0 ) return false;
    			jokerNeeded += value;
    			beginIndex = cardTwo[i];
    		}
    	}
    	
    	if (jokerNeeded <= jokerCount){
			return true;
		}
    	// we have not a straight run. lets check if we can have it by ace
    	if(cardTwo[playerCount-1]%13 != 12) // last card is not 'A'
			return false;
		else
		{
			// if last card is A
			jokerNeeded = 0;
			beginIndex = -1;
			// Ace-low retry with jokers: the first card at position k needs k jokers before it.
			// For example, 0, 2, 12 needs 1 joker.
			for(int i=0;i<playerCount-1;i++){
				
				if ((beginIndex + 1) == (cardTwo[i] % 13))
	    			beginIndex = cardTwo[i] % 13;
	    		else{
	    			int indCard = cardTwo[i] % 13;
    				int indCard2 = beginIndex + 1;
    				int val = indCard - indCard2;
					if (val < 0) return false;
					jokerNeeded += val ;
					beginIndex = cardTwo[i] % 13;
	    		}
			}
			if (jokerNeeded <= jokerCount)
				return true;
		}
    	
	return false;
		
	}
	
	
	int getJokerCount(String cardsstr)
	{
		int jokercount = 0;
		
		// Groups are separated by '|' and cards within a group by '`'. Jokers are counted across
		// all groups.
		String[] toks1 = cardsstr.split("\\|");

		for(int i =0;i<toks1.length;i++){
			
  			String[] toks2 = toks1[i].split("\\`");
  			for(int k = 0;k<toks2.length;k++){
  				Card cr = new Card(toks2[k]);
  				
  				if(determineIfJoker(cr)==true)
  					jokercount++;
	  			}
  			
  			}
		
		return jokercount;
		
	}
	private int[] getAllJokers(String joker) {
		int [] arrJoker = new int[4];
		System.out.println("****************** joker:" + joker);
		// Drops the last character (the suit) and rebuilds the card in C, D, H, S order. An empty
		// string throws here.
		String card = joker.substring(0,joker.length()-1);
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
