package com.norbetro;
import com.telmetro.util.Rng;
import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.concurrent.ExecutorService;

import javax.swing.ImageIcon;

/*
 * Client model for rummy tournaments: the tournament state fields, the reset logic that
 * clears per-game state, and the inner Bot class that works out melds, discards and runs
 * for a computer player.
 */
public class ClientRummyTournamentModel extends ClientCasinoModel
{
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	private int gameNo = 0;
	private static int _tournyid=-1; 
	private static int _pos = -1;
	private static int _selectedMove = -1;
	private static int _playerCount;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	private static String[] _playerDetails;
	static long _lastMoveSentTime = -1;
	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int playerWinAmtAdded = 0;
	static String dispPenalString = "";
	private static int playerActiveOnTable = 0;
	private static int _counterMoves = -1;
	static boolean isGameOn = false;
	static ImageIcon[] winnerImg = null;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	private static boolean flagTimerRun = false;
	private static ClockThread clockie = null;
	ImageIcon[] imgCards = null;
	static boolean isSorted = false;
	static boolean tourneyDetsViewed = false;
	static String[] listWinners = null;
	static int tourneyOpened = 0;
	static int tourneyIdRegistered = -1;
	static int USED_PURE_RUN = 8;
	static ImageIcon avatars[] = null;
	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<String> tournyChips = null;
	static byte clickedNo = 0;
	static ExecutorService executor=null;


	
    // records the cards of the player who left in the history and resets the per-game state
	@Override
	public void clearWaitingList()
	{
    	// Each "|" group of the declare string holds "`"-separated card names, and each name
    	// becomes an img tag for images/historyCards/<name>.png. This must run before arrImage is
    	// cleared below.
    	String[] tempImg3=null;
    	String temp =getDeclareString(arrImage);
    	
	    String cardsPlyr="";
	    if(temp.contains("|")){
	    	String[] tempImg2 = temp.split("\\|");
	    	 for(int m=0;m<tempImg2.length;m++){
	    		 tempImg3 = tempImg2[m].split("\\`");
	    		 for(int n=0;n<tempImg3.length;n++){
	    			    cardsPlyr = cardsPlyr +"<img src="+ Utils.class.getResource("images/historyCards/"+tempImg3[n]+".png")+ " width='30' height='30' alt='card'>";
	    		 }
	    	 }
	    	
	    }
	    else{
	    	 tempImg3 = temp.split("\\`");
	    	 for(int m=0;m<tempImg3.length;m++){
	    		    cardsPlyr = cardsPlyr +"<img src="+ Utils.class.getResource("images/historyCards/"+tempImg3[m]+".png")+ " width='30' height='30' alt='card'>";
	    	 }
	    }
	    
	    // A history row is added only when the server's round is behind gameNo. The pre-increment
	    // then advances gameNo, and setPlayerRound stores that new value.
	    if(ServerProxy.getPlayerRound()<gameNo)
	    {
	    	// This reads _tournyid before it is reset to -1 further down, so the row shows the id
	    	// plus one.
	    	String tempCards = "<tr><td width='5%' height='69'>"+(_tournyid+1)+"</td>"+"<td width='5%' height='69'>"+(++gameNo)+"</td>"
	    			+"<td width='10%' height='1'>"+"Left"+"</td>"
	    			+"<td width='45%' height='1'>"+cardsPlyr+"&nbsp;</td>"+"<td width='20%' height='1'>"+"Left"+"&nbsp;</td>"
	    			+"<td width='20%' height='1'>"+"Left"+"&nbsp;</td>"+"</tr>";
	 
	    	
	    	
      ServerProxy.setPlayerRound(gameNo);
	    ServerProxy.setHistCards(tempCards);
	    }
	    _playerCount = -1;
		_playerDetails = null;
		bottomPanel.currentBet = 0.0;
		flagResponseAwaited = false;
		
		_counterMoves = -1;
		_lastMoveSentTime = -1;
		isGameOn = false;
		flagTimerRun = false;
		clockie = null;
		_isPlayer = 0;
		_tableOpen = false;
		avatars = null;
		_pos = -1;
		_dealerPos = -1;
		_rummyPlyrPos =-1; 
		// arrImage, tournyChips and executor must be non-null here, or these calls throw
		// NullPointerException.
		arrImage.clear();
		tournyChips.clear();
		_selectedMove = -1;
		flagPlayerKickedOut = false;
		playingCards = "";
		playerActiveOnTable = 0;
		playChooseCardSound = 0;
		playChooseCardSoundTime = -1;
		dispPenalString = "";
		flagCardFromDiscardPile = false;
		isSorted=false;
		SoundManager.loopTest();
		clickedNo=0;
		winnerImg = null;
		imgCards=null;
		 playerWinAmtAdded = 0;
		 tourneyIdRegistered=-1;
		 tourneyOpened=0;
		 _tournyid=-1;
		 listWinners=null;
		 tourneyDetsViewed= false;
		 
		 // The static executor is shut down on every reset, so later tasks need a new executor to
		 // be assigned.
		 executor.shutdown();
       

	}
	/**
	 * Computer player that finds runs and melds in potentialDiscards and picks a card to discard.
	 * setJokerCard must be called first, because that creates the BitSets used by the run helpers.
	 */
	private class Bot
    {
        int id;
        String name;
        String[] melds;
        int meldCount;
        String[] potentialDiscards;
        int totalDiscards;
        int randomIndexPotDis;
        int numTimesCardsTaken;
        boolean firstRunFound = false;
        boolean secRunFound = false;
        String selType;
        Card rummyJoker;
        BitSet bitsetJoker;
        BitSet bitsetPlyrCards;
        String globalJokerTracker="";
        int[] removedCardsDupli = new int [6];
    	int indexDupli = 0;
    	int[] playerStatus =null;
    	String[] indicesCardsInRun;
        Bot(String name){
            this.id = getNextId();
            this.name = name;
            this.melds = new String[4];
            this.meldCount=0;
            randomIndexPotDis = 0;
            // Entries start as null, so all 13 must be filled before findMelds, which calls
            // isEmpty and compareToIgnoreCase on each one.
            this.potentialDiscards = new String[13];
            this.numTimesCardsTaken = 0;
            // This is indexed by card index, so every index passed to helperMethod2 must be below
            // 200.
            playerStatus = new int[200];
            indicesCardsInRun = new String[13];
            for(int i=0;i<13;i++)
            	indicesCardsInRun[i] ="";
         }
        Bot(){
            this.id = getNextId();
            this.name ="";
            this.melds = new String[4];
            this.meldCount=0;
            this.randomIndexPotDis = 0;
            potentialDiscards = new String[13];
            this.numTimesCardsTaken = 0;
            playerStatus = new int[200];
            indicesCardsInRun = new String[13];
            for(int i=0;i<13;i++)
            	indicesCardsInRun[i] ="";
         }
        public void setJokerCard(Card crd){
        	this.rummyJoker = crd;
        	bitsetJoker = new BitSet();
        	bitsetPlyrCards = new BitSet();
        }
        public String getSelType(){
        	return selType;
        }
        public int getTotalDiscards()
        {
        	return totalDiscards;
        }
        public int getNextMove(String cards, int nextMoves, String discard, String  joker){
        	return 1;
        }
        boolean doWeWantDiscardCard(String discard, String joker){
        	
    		//find the rank and suit of the discard and of the main joker
    		Card crd = new Card(discard);
    		Card jokCrd = new Card(joker);
    		int countSameRank=0;
    		// A discard is wanted if it has the joker's rank, if its index is 161 or more, if its
    		// index is one away from a held card, or if three or more held cards share its rank.
    		if(crd.getRank() == jokCrd.getRank())
    			return true;
    		else if(crd.getIndex()>= 161)
    			return true;
    		else
    		{
    			int index = crd.getIndex();
    			for(int m=0;m<potentialDiscards.length;m++){
    				Card temp = new Card(potentialDiscards[m]);
    				int index2 = temp.getIndex();
    				int diff = (index > index2)? (index - index2): (index2 - index);
    				if(crd.getRank() == temp.getRank())
    					countSameRank++;
    				if(diff == 1)
    					return true;
    			}
    			if(countSameRank>=3)
    				return true;
    			else
    				return false;
    		}
    		
    		
        }
        public void replaceCard(String crdNew){
        	
        	boolean toreplace = false;
        	for(int m=0; m< potentialDiscards.length; m++){
        		if(potentialDiscards[m].isEmpty()){
        			toreplace = true;
        		}
        	}
        	if(toreplace)
        	{
        		String[] newCards = new String[potentialDiscards.length];
        		for(int m=0; m< potentialDiscards.length; m++){
        			if(potentialDiscards[m].isEmpty() == false)
        				newCards[m] = potentialDiscards[m];
        			else
        				newCards[m] = crdNew;

        		}
        	}
        	else
        	{
        	//copy the discards into a larger array with the new card at the end
        		String[] newCards = new String[potentialDiscards.length+1];
        		for(int m=0; m< potentialDiscards.length; m++){
        			newCards[m] = potentialDiscards[m];
        		}
        		newCards[potentialDiscards.length] = crdNew;
   
        	}
        }
        
        boolean findMelds(Card rummyJoker)
        {
        	boolean toDeclare = false;
        	System.out.println("findmelds : "+potentialDiscards);
        	//find rank and suit of each card
        	Card[] crds = new Card[potentialDiscards.length];
        	for(int i=0; i< crds.length; i ++){
        		crds[i] = new Card(potentialDiscards[i]);
        	}
        	// With fewer than 3 cards left no new meld can form, so the bot declares only when the
        	// stored melds cover exactly 13 cards.
        	if(potentialDiscards.length < 3)
        	{
        		//less than 3 cards. no use going below. melds count check if 13. if yes - declare is true else false
        		System.out.println("no use going below. check the melded cards now");     
                int count =0;
                for(int m=0; m< meldCount; m ++){
                	count+= (melds[m].split("\\`")).length;
                }
        		if(count == 13)
        		{
        			//declare
        			return true;
        		}
        		else
        			return false;
        	}
        	 checkValidCards213( crds, rummyJoker);
        	 //update the potentialdiscards array by removing the cards which are part of meld
        	 
        	 for(int i=0;i< meldCount; i++){
        		 String[] tokens = melds[i].split("\\`");
        		 for(int m=0;m< tokens.length ; m++){
        			 for(int k=0;k< potentialDiscards.length; k++){
        				 if(potentialDiscards[k].compareToIgnoreCase(tokens[m])==0)
        				 {
        					 potentialDiscards[k]="";
        					 break;
        				 }
        			 }
        		 }
        	 }
        	totalDiscards = 0;
        	 // This shifts each non-empty entry left into the first blank slot and counts entries
        	 // as they are kept. The scan stops once no non-empty entry remains to the right.
        	 for(int k=0;k<potentialDiscards.length-1; k++){
        		 if(potentialDiscards[k].isEmpty()){
        			 int m=k+1;
        			 while(m < potentialDiscards.length){
        				 if(potentialDiscards[m].isEmpty() == false)
        					 break;
        				 m++;
        			 }
        			 if(m==potentialDiscards.length)
        				 break;
        			
        			 potentialDiscards[k]= potentialDiscards[m];
        			 potentialDiscards[m]="";
        			 totalDiscards++;
        		 }
        		 else
        		 {
        			 totalDiscards++;
        		 }
        	 }
        	 //discard random cards if cards remaining are more than 1
        	 if(totalDiscards >0)
        	 {
        		 if(totalDiscards >1)
        		 {
        			 //determine random number from 0 to totalDiscards to choose a card from the potential discards
        			 randomIndexPotDis = Rng.nextIntLessThan(totalDiscards);
        			
        		 }
        		 else
        		 {
        			 //totalDiscards = 1 : declare
        			 randomIndexPotDis = 0;
        			 toDeclare = true;
        		 }
        	 }
        	 else
        	 {
        		 randomIndexPotDis = 0;
    			 toDeclare = true;
        	 }
        	 
        	 return toDeclare;
        }
        int[] helperMethod2(int[] cards, int num, int jokersRummy, int totalJokers, int[] jokers){
    	
        	// Sorting lets a run be found as cards whose indices rise by exactly 1.
        	int jokersUsed = 0;
        	//sort the cards
        		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
					 for(int index = 0;index < num; index++){
						  cardsArr.add(cards[index]);				  
					 }
					 Collections.sort(cardsArr);
					System.out.println("from helper 2 : ");
					int[] cardTwo = new int [num];
					for(int i=0;i<num; i++){
						cardTwo[i] = cardsArr.get(i);
						System.out.print("-"+cardTwo[i]);
					}
        	
        	int aceCount=0;
        	for(int i=0;i<num; i++){
        	        	if(cardTwo[i]%13==12)
        	        		aceCount++;
        	}	
        	int index = 0;
        	boolean keepRunning = true;
        	int countSimulCards = 1;
        	int[] countCardsInRun = new int[13];
        	while(index < num-1){
        		// Cards already flagged as part of a pure run are skipped, so no card is counted
        		// in two runs.
        		if(isThisCardUsedInPureRun(cardTwo[index])){
        			index +=1;
					continue;
        		}
        		else if(isThisCardUsedInPureRun(cardTwo[index+1])){
        			index = index+1;
					continue;
        		}
        		if((cardTwo[index]+1== cardTwo[index+1])){
        			//card is in sequence
        			//keep travelling
        			System.out.println("the2 cards are in sequence");
        			System.out.println(cardTwo[index]+" at "+index);
            		int tempIndex = cardTwo[index];
        			String str= ""+tempIndex+"`"+(tempIndex+1);
        			countSimulCards = 2;
            		while(((index + countSimulCards) < num) &&  ((tempIndex + countSimulCards) == cardTwo[index+countSimulCards]) 
            				&& (isThisCardUsedInPureRun(cardTwo[index+countSimulCards])==false)){
    
                			str += "`"+(tempIndex + countSimulCards);
                			countSimulCards++;
            		}
            			// A run needs at least 3 consecutive cards; a pair only moves the scan on
            			// by one.
            			if(countSimulCards > 2 )
            			{
            				String[] tokis =  str.split("\\`");
            	        	for (int m=0;m< tokis.length;m++){
            	        		//checkifcardisjoker and update jokersused
            	        		tempIndex = Integer.parseInt(tokis[m]);
            	        		// Each joker in the run uses up one of the jokers still available,
            	        		// is recorded in globalJokerTracker with a "'" after it, and is
            	        		// cleared from bitsetJoker.
            	        		if(isThisCardJoker(tempIndex, totalJokers - jokersUsed, jokers)> 0){
            	        			jokersUsed++;
            	        			String temp = globalJokerTracker;
            	        			globalJokerTracker = temp + tempIndex+"'";
            	        			bitsetJoker.clear(tempIndex);
            	        		   	 
            	        		}
            	        		
            				}
            	        	
            	        	// Slots are indexed by run length minus 2, so a 3-card run counts in
            	        	// slot 1.
            	        	countCardsInRun[countSimulCards-2]++;
            	        	
            	        	// The format is "<count>'<run>|<run>...". For example, run 5`6`7 gives
            	        	// "1'5`6`7", and a later 9`10`11 makes it "2'5`6`7|9`10`11". Splitting
            	        	// on "'" works because runs are joined only with "`".
            	        	if(indicesCardsInRun[countSimulCards-2].isEmpty())
            	        		indicesCardsInRun[countSimulCards-2] = 1+"'"+str;
            	        	else
            	        	{
            	        		//if there are already some indices, add an OR and then the nxt combination
            	        		String tokens[]= indicesCardsInRun[countSimulCards-2].split("\\'");
            	        		int countTokens = Integer.parseInt(tokens[0]);
            	        		countTokens++;
            	        		indicesCardsInRun[countSimulCards-2] = countTokens+"'"+tokens[1]+"|"+str;
            				}

            	        	String[] toks = str.split("\\`");
            	        	for(int i=0; i< toks.length; i++){
            	        		int tempI = Integer.parseInt(toks[i]);
            	        		playerStatus[tempI] = playerStatus[tempI] | USED_PURE_RUN;
            	        	}

            				// This jumps past the whole run, so the next scan starts on the first
            				// card that has not been looked at yet.
            				index = index+countSimulCards;
            				//to avoid resorting the array, index = next index to be considered which was not traversed wile enumerating using heystack
            				melds[meldCount++] = str;
            				// Doubling gives each run its own bit (8, 16, 32 and so on). Because
            				// the field is static and is not reset in clearWaitingList, the bit
            				// keeps growing across bots and games.
            				USED_PURE_RUN*=2;
            				
            			
            			}
            			else
            			{
            				index = index+1;
            			}
            			
        		}
        		else
        		{
        			 index = index+1;
        			 continue;
           				 
        		}//close the else part
        		 
        	}//end of while everything is checked
			// Slot 12 is overwritten with the joker count, so it never holds a run count.
			countCardsInRun[12] = jokersUsed;
			
			return countCardsInRun;
        }
       
        /**
         * This returns how many cards are missing between two sorted indices if the jokers in
         * bitsetJoker can fill the gap, and -1 otherwise. For example, 4 and 7 are missing 2 cards
         * and need 2 jokers. Equal indices return 0.
         */
        int checkIfPartOfRun(int index1,int index2,String str){
        	
        	int diff = index2 - index1;
        	diff -=1;
        	if(diff <=bitsetJoker.cardinality() ){
        		if(diff==-1)
        			diff =0;
        		return diff;
        	}
		else
			return -1;
        }
        
    }
}
