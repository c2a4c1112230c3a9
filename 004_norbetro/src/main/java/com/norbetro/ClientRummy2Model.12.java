package com.norbetro;
import com.telmetro.util.Rng;
import com.alredor.game.util.Card;
import com.norbetro.actions.Rummy2PlayAction;
import com.norbetro.actions.Rummy2ResultAction;
import java.util.ArrayList;
import java.util.Collections;

public class ClientRummy2Model extends ClientCasinoModel {
	int status;

	private static Bot[][] botsArr;

	private class Bot{
		ArrayList<Integer> cardsClubs;
		int cardCountClubs;
		ArrayList<Integer> cardsDiams;
		int cardCountDiams;
		ArrayList<Integer> cardsHearts;
		int cardCountHearts;
		ArrayList<Integer> cardsSpades;
		int cardCountSpades;
		ArrayList<Integer> cardsJokers;
		int cardCountJokers;
		
		String[] meldsToBeSent; 
		int meldCount;		
		int meldedCardsCount;

		boolean firstRunFound = false;
		boolean secRunFound = false;
		boolean secondRun4cards = false;
		
		Card rummyJoker;
		int availJokers = 0;

		void fixUpVariables(String res, int[] cards, int cardCount, int val){
			System.out.println("meld found : " + res +" num cards : " + cardCount);
			if(!firstRunFound) 
				firstRunFound = true;
			else
				secRunFound = true;
			
			// Tokens of the meld are backtick separated card values; a meld of exactly three
			// tokens sets secondRun4cards false only when it has other than three.
			String[] toks = res.split("\\`"); // for the run
			
			if(toks.length == 3)
				secondRun4cards = true;
			else
				secondRun4cards = false;
			
			meldsToBeSent[meldCount++] = res;
			meldedCardsCount += toks.length;

			String[] tok1 = res.split("\\`"); // for the run
			int tokval;
			
			int countToBeRemoved = tok1.length;
			
			for(int i = 0; i < cardCount; i++){
				System.out.println("card in array : " + cards[i]);
			}
			System.out.println("cardcount : " + cardCount);
			
			// values of 161 and above are jokers and are not held in the suit arrays
			for(int k = 0; k < tok1.length; k++){
				tokval = Integer.parseInt(tok1[k]);
				System.out.println("value of card to be removed : " + tokval);
				if(tokval < 161){
					for(int n=0; n<cardCount; n++) {
						if(cards[n] == tokval) {
							// Only the first match is marked with -1, so a duplicate value in the
							// array keeps its second copy.
							cards[n] = -1;
							break;
						}
					}
				}
				else
					countToBeRemoved--;
			}
			System.out.println(" , counttoberemoved : " + countToBeRemoved);
			// If a run value is not found in this suit array, fewer than countToBeRemoved cards
			// are marked and the copy below overruns tempCards.
			int[] tempCards = new int[cardCount - countToBeRemoved];
			int index = 0;
			for(int m=0; m<cardCount; m++){
				if(cards[m] != -1)
					tempCards[index++] = cards[m];
			}
			// val picks the suit list to replace: 1 clubs, 2 diamonds, 3 hearts, 4 spades; any
			// other value leaves all lists unchanged.
			if(val == 1) {
				cardsClubs = getListFromArray(tempCards);
				cardCountClubs = index;
			}
			if(val == 2) {
				cardsDiams = getListFromArray(tempCards);
				cardCountDiams = index;
			}
			if(val == 3) {
				cardsHearts = getListFromArray(tempCards);
				cardCountHearts = index;
			}
			if(val == 4) {
				cardsSpades = getListFromArray(tempCards);
				cardCountSpades = index;
			}
		}
		
		String helperMethod2(int[] cards, int num){
			int jokersUsed = 0;
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for(int index=0; index<num; index++) {
				cardsArr.add(Integer.valueOf(cards[index]));
			}
			Collections.sort(cardsArr);
			
			System.out.println("from helper 2 : ");
			
			int[] cardTwo = new int[num];
			for(int i=0; i<num; i++) {
				cardTwo[i] = cardsArr.get(i);
				System.out.print("-"+cardTwo[i]);
			}
			
			int aceCount = 0; 

			for(int i=0; i<num; i++) {
				if(cardTwo[i] % 13 == 12)
					aceCount++;
			}
			
			int index = 0;
			int countSimulCards = 1; 
			boolean keepRunning = true;
			String res = ""; 
			
			while(true){
				// Stops one short of the end because each step compares a card with its successor;
				// with num of 0 or 1 the method returns "" at once.
				if(index >= num-1){
					keepRunning = false;
					break;
				}
				// Cards are compared as plain ints after sorting, so adjacency means consecutive
				// values; a run found here is at least three consecutive values, e.g. 5,6,7.
				if(cardTwo[index] + 1 == cardTwo[index + 1]){
					System.out.println("the2 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index);
					int tempIndex = cardTwo[index];
					String meld = String.valueOf(tempIndex) + "`" + String.valueOf(tempIndex + 1);
					System.out.println("str run formed : " + meld );
					countSimulCards = 2; 
					while(true) {
						if((index + countSimulCards) >= num)
							break;
						if(tempIndex + countSimulCards == cardTwo[index + countSimulCards]){ 
							meld += "`" + String.valueOf(tempIndex+countSimulCards);
							countSimulCards++;
							System.out.println("str being foremd : " + meld );
						}
						else
							break;
					}
					if(countSimulCards > 2){ 
						res = meld;
						System.out.println("first shape of pure run : " + res);
						if(aceCount > 0){
							String[] toks = meld.split("\\`"); 
							Card crd = new Card(toks[0]);
							System.out.println("first card : " + crd.toString());
							if(crd.getRank() == 0){
								// When a run starts at rank 0 and an ace (value % 13 == 12) is
								// held, the highest sorted card is put in front of the run, so an
								// ace may lead a low run.
								String wrapped = String.valueOf(cardTwo[num-1])  + "`" + meld;
								return wrapped;
							}
						}
						return res;
					}else 
						index++;
				}else
					index++;
				if(keepRunning == false)
					break;
			}
			// Fallback after no run of three: the highest card as ace ahead of the two lowest
			// cards of ranks 0 and 1. This reads cardTwo[1], so num must be at least 2 here.
			if(cardTwo[num-1] % 13 == 12 && cardTwo[0] % 13 == 0 && cardTwo[1] % 13 == 1){ 
				System.out.println("using Ace to get a pure run of Ace, Two and Three");
				String meld = String.valueOf(cardTwo[num-1]) + "`" + String.valueOf(cardTwo[0]) + "`" + String.valueOf(cardTwo[1]);
				return meld;
			}
			else
				return "";
		} 
			

		int checkIfPartOfRun(int index1, int index2){
			// The two cards being joined may themselves be jokers; each one that is lowers the
			// jokers left to fill the gap.
			int numJokers = availJokers;

			if(isThisCardJoker(index1) > 0)
				numJokers--;
			if(isThisCardJoker(index2) > 0)
				numJokers--;

			// The gap between two values minus one is the number of jokers needed to bridge them,
			// e.g. 4 and 7 need 2. Equal values give -1, which is treated as a zero gap.
			int diff = index2 - index1;
			diff -= 1;
			if(diff <= numJokers){
				if(diff == -1)
					diff = 0;
				return diff;
			}else
				return -1;
		}

		int isThisCardJoker(int checkCard){
			boolean flag = false;
			Card crd = new Card(checkCard);
			// A card counts as a joker when it matches the rank of the rummy joker in any suit, or
			// when its value is 161 or above.
			if(crd.getRank() == rummyJoker.getRank() || checkCard >= 161)
				return 2; 
			else
				return 0;
		}

		int getFirstAvailJoker(String meld){

			int res = -1;
			
			// Printed jokers are spent first, taken from the end of the list; they all go into a
			// meld as the value 161.
			if(cardCountJokers > 0) {
				cardsJokers.remove(cardCountJokers-1);
				cardCountJokers--;
				availJokers--;
				
				return 161; 
			}
			

			// Otherwise a card of the rummy joker's rank is taken, but only from the suit list
			// matching the joker's own suit.
			if(availJokers > 0){			
				int[] cards = null;
				int cardCount = 0;
				
				if(rummyJoker.getSuit() == 0){
					cards = getArrayFromList(cardsClubs);
					cardCount = cardCountClubs;	
				}
				
				if(rummyJoker.getSuit() == 1){
					cards = getArrayFromList(cardsDiams);
					cardCount = cardCountDiams;	
				}

				if(rummyJoker.getSuit() == 2){
					cards = getArrayFromList(cardsHearts);
					cardCount = cardCountHearts;	
				}
				
				if(rummyJoker.getSuit() == 3){
					cards = getArrayFromList(cardsSpades);
					cardCount = cardCountSpades;	
				}
			
				boolean found = false; 
				int index = -1;

				for(int m=0;m<cardCount; m++){
					Card cr = new Card(cards[m]);
					if(cr.getRank() == rummyJoker.getRank()){
						boolean foundit = false; 
						String[] toks = meld.split("\\`"); // for the run
						int token;
						for(int k = 0; k < toks.length; k++){
							token = Integer.parseInt(toks[k]);
							// A card already in the meld being built cannot serve again as its
							// joker.
							if(cr.getIndex() == token){
								foundit = true; 
								break;
							}
						}
						if(foundit == false){
							availJokers--;
							found = true; 
							index = m;
							res = cards[m];
							break;
						}
					}
				}

				
				if(!found){
					return -1; 
				}

				int tempIndex = 0; 

				if(found){
					// Rebuilds the suit list without the card used, keeping count and list in
					// step.
					int[] tempcards = new int[cardCount-1];
					for(int k = 0; k < cardCount; k++){
						if(k != index)
							tempcards[tempIndex++] = cards[k];
					}
					if(rummyJoker.getSuit() == 0) {
						cardsClubs = getListFromArray(tempcards);
						cardCountClubs = tempIndex;
					}

					if(rummyJoker.getSuit() == 1) {
						cardsDiams = getListFromArray(tempcards);
						cardCountDiams = tempIndex;
					}

					if(rummyJoker.getSuit() == 2) {
						cardsHearts = getListFromArray(tempcards);
						cardCountHearts = tempIndex;
					}

					if(rummyJoker.getSuit() == 3) {
						cardsSpades = getListFromArray(tempcards);
						cardCountSpades = tempIndex;		
					}

					return res; 
				} 
				return res;
			} 

			return res;
		}

		String helperMethod4(int[] cards, int num, int minLimit){
			
			int jokersUsed = 0;
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for(int index=0; index<num; index++) {
				cardsArr.add(Integer.valueOf(cards[index]));
			}
			Collections.sort(cardsArr);
			System.out.println("from helper 4 :  looking for min length of runs : "+minLimit+" and we have jokers : " + availJokers);

			int[] cardTwo = new int[num];
			for(int i=0; i<num; i++) {
				cardTwo[i] = cardsArr.get(i);
				System.out.print("-"+cardTwo[i]);
			}

			int aceCount = 0; 
			for(int i=0; i<num; i++) {
				if(cardTwo[i] % 13 == 12)
					aceCount++;
			}

			// Ace-low runs with a joker filling the gap: for length four, ace,2,3 plus one joker,
			// or ace with a missing rank plus one or two jokers.
			if(availJokers > 0 && minLimit == 4){
				if(cardTwo[num-1] % 13 == 12 && cardTwo[0] % 13 == 1 && cardTwo[1] % 13 == 2){
					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
					
					int numJokers = availJokers;
					
					if(isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;
					if(isThisCardJoker(cardTwo[1]) > 0)
						numJokers--;
					if(isThisCardJoker(cardTwo[num-1]) > 0)
						numJokers--;
	
					String meld;
					
					if(numJokers > 0){
						meld = String.valueOf(cardTwo[num-1]) + "`" + String.valueOf(cardTwo[0]) + "`" + String.valueOf(cardTwo[1]);
						int joker = getFirstAvailJoker(meld);
						if(joker != -1){
							meld += "`" + joker;
							return meld;
						}

					}

				}
				else if(cardTwo[num-1] % 13 == 12 && cardTwo[0] % 13 == 0 && cardTwo[1] % 13 == 2){
					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");
					
					int numJokers = availJokers;
					
					if(isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;
					if(isThisCardJoker(cardTwo[1]) > 0)
						numJokers--;
					if(isThisCardJoker(cardTwo[num-1]) > 0)
						numJokers--;
	
					String meld;
					
					if(numJokers > 0){
						meld = String.valueOf(cardTwo[num-1]) + "`" + String.valueOf(cardTwo[0]) + "`" + String.valueOf(cardTwo[1]);
						int joker = getFirstAvailJoker(meld);
						if(joker != -1){
							meld += "`" + joker;
							return meld;
						}

					}
				}
				else if(cardTwo[num-1] % 13 == 12 && cardTwo[0] % 13 == 2 && cardTwo[1] % 13 == 3){
					int numJokers = availJokers;
					
					if(isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;
					if(isThisCardJoker(cardTwo[1]) > 0)
						numJokers--;
					if(isThisCardJoker(cardTwo[num-1]) > 0)
						numJokers--;
	
					String meld;
					
	
					if(numJokers > 1){
						meld = String.valueOf(cardTwo[num-1]) + "`" + String.valueOf(cardTwo[0]) + "`" + String.valueOf(cardTwo[1]);
						int joker = getFirstAvailJoker(meld); 
						if(joker != -1)
							meld += "`" + joker;
	
						joker = getFirstAvailJoker(meld); 
						if(joker != -1){
							meld += "`" + joker;
							return meld;
						}
					}
				}
			}
			else if(availJokers > 0 && minLimit == 3){
				// For length three an ace next to a card of rank 0 or 1 is padded with one joker,
				// but two spare jokers beyond the cards themselves must be available.
				if(cardTwo[num-1] % 13 == 12 && (cardTwo[0] % 13 == 0 || cardTwo[0] % 13 == 1)){
					int numJokers = availJokers;
					if(isThisCardJoker(cardTwo[0]) > 0)
						numJokers--;
					if(isThisCardJoker(cardTwo[num-1]) > 0)
						numJokers--;
					String meld;
					if(numJokers > 1){
						meld = String.valueOf(cardTwo[num-1]) + "`" + String.valueOf(cardTwo[0]);
						int joker = getFirstAvailJoker(meld); 
						if(joker != -1){
							meld += "`" + joker;
							return meld;
						}
					}
				}
			}

			int index = 0; 
			int countSimulCards = 1;
			boolean keepRunning = true;
			while(true){ 
				if(index >= num-1){
					keepRunning = false;
					return "";
				}				
				int diffVal = 0;
				String meld = "";
				System.out.println("checking card : " + cardTwo[index] + ", num of jokers : " + availJokers);
				if((diffVal = checkIfPartOfRun(cardTwo[index], cardTwo[index+1])) != -1){
					jokersUsed = 0;
					
					System.out.println("the4 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index);
					meld += cardTwo[index];
					meld += "`" + String.valueOf(cardTwo[index+1]);
					System.out.println("str meld : " + meld);
					System.out.println("index : " + index +", cnt : " + countSimulCards + ", num : " + num + ", diffv : " + diffVal + ", bitset: " + availJokers);
					if(diffVal > 0){
						while(diffVal > 0){
							diffVal--;
							int joker = getFirstAvailJoker(meld);
							// When no joker can be had the loop still counts diffVal down, so the
							// meld can be left with a gap.
							if(joker == -1){
								index++;
								continue;
							}
							meld += "`" + joker;
						}
						
					}
					System.out.println("str after 1step : " + meld);
					
					countSimulCards = 1; 
					boolean runHard = true;
					while(true){
						if(index + countSimulCards + 1 >= num)
							break;
						if((diffVal = checkIfPartOfRun(cardTwo[index + countSimulCards], cardTwo[index + countSimulCards+1])) != -1){
							
							countSimulCards++;
							meld += "`" + cardTwo[index + countSimulCards];
							System.out.println("str111222 : " + meld );
							if(diffVal > 0){
								while(diffVal > 0){
									diffVal--;
									int joker = getFirstAvailJoker(meld);
									if(joker == -1){
										index++;
										continue;
									}
									meld += "`" + joker;
									 System.out.println("str112 : " + meld );
								}
								
							}
							
						}
						else
							break;
					}
	
					System.out.println("str222 : " + meld );
					
					String[] tokens2 = meld.split("\\`"); 
	
					// A run long enough is returned as is; a shorter one is padded with jokers
					// only when enough remain to reach minLimit.
					if(tokens2.length >= minLimit){
						index++;
						return meld;
					}else if(availJokers > 0 && ((tokens2.length + availJokers) >= minLimit)){ 
						// pad the run with jokers up to the minimum length
						int numJN = minLimit - tokens2.length;
						String tempStr = meld;
						while(numJN-- > 0){
							int joker = getFirstAvailJoker(tempStr);
							if(joker == -1){
								index++;
								continue;
							}
							meld += "`" + joker;
							System.out.println("str333 : " + meld );
						}
						index++;
						return meld;
					}
					else{
						// No run at this start, so the search skips past the cards already tried.
						index += countSimulCards;
					}	
				}
				else{
					index += countSimulCards;
				}
				
				if(keepRunning == false)
					return "";
			}
		} 
	} 
	
	private String getBotsNames(int tableId){
		String retStr = "";
		int count = 0;
		// Each table has two bots, whose names sit at positions 2*tableId and 2*tableId+1; the
		// names are joined with an apostrophe.
		for(int i = tableId*2; i < (tableId+1)*2 ; i++){
			retStr += botNames[i]+"'";
			count++;
			if(count == 2)
				break;
		}
		// Drops the trailing apostrophe added after the last name.
		retStr = retStr.substring(0, retStr.length() - 1);
		return retStr;
	}
	

	static String[] botNames = {"play1", "play2", "play3", 
		"play4", 
		"play5", "play6", "play7", "play8", "play9", "play10"};
	
	
	
	static int globalIndex = 0;

	/**
	 * Pre-increment, so the first id handed out is 1.
	 */
	static int getNextId() {
		return ++globalIndex;
	}
	
	static boolean keepRunningThreads = false;
	
	void process(Rummy2ResultAction tra) {
		// When a winner is known, both bots at the table are replaced by new ones with the same
		// names, so no hand state carries into the next game.
		if(tra.getWinnerPos() > -1) {
			System.out.println("WINNER message has come...");
			int tid = tra.getTid();
			String name = botsArr[tid][0].name;
			
			botsArr[tid][0] = new Bot(name);
			name = botsArr[tid][1].name;
			botsArr[tid][1] = new Bot(name);
			
			return;
		}
		
		int nextMovePos = tra.getNextMovePos();
		// nextMovePos holds the position of the player 
		// who has next move to make
		
		
		// check if any of the players at this table are bots in server
		// if so, approach them one by one
		String name = tra.getPlayerName();
		// name variable holds the name of the player currently registered for that table at the position
		// playerCount holds the number of players...
		// playerDetails array holds strings that have position:name:status for all players
		
		if(name == null){
			return;
		}else{
			int countPlayers = tra.getPlayerCount();
			String[] details = tra.getPlayerDetails(); 
			for(int j=0; j< countPlayers;j++){
				// Each detail entry is position:name:status.
				String[] playerDets = details[j].split("\\:");
				String namePlayer = playerDets[1];
				System.out.println("name : " + name + " , namePlayer : " + namePlayer);
				if(name.compareToIgnoreCase(namePlayer)==0){
					int pos = Integer.parseInt(playerDets[0]);
					int status = Integer.parseInt(playerDets[2]);
					// check if this pos is equal to nextMovePos
					// if yes, then time for this player to make a move...
					int tid = tra.getTid();
					System.out.println("message for bot on table : " + tid);
					// Both bot slots must be filled for this table before any move is looked for.
					if(botsArr[tid][0] == null || botsArr[tid][1] == null){
						System.out.println("no bot for this table, return now...");
						return;
					}					
					System.out.println("pos : " + pos + " , nextmovepos : " + nextMovePos );
					if(nextMovePos == pos){
						int botIndex = -1;
						for(int m = 0; m < botsArr[tid].length; m++){
							if(botsArr[tid][m].name.compareToIgnoreCase(namePlayer) == 0){
								botIndex = m;
								break;
							}
						}
						
						if(botIndex != -1){
							System.out.println("bot index : " + botIndex);
							Bot botWithMoves = botsArr[tid][botIndex]; 
							// The bot moves only when its status is 2.
							if(status == 2){
								System.out.println("yay! bot named :" + botWithMoves.name + " got moves!!! on table " + tid);
							}
							else
								return;
							
							// nextmoves is present here...
							System.out.println("bot has cards : " + tra.getCards() + 
									", discard card : " + tra.getDiscardCard() + 
									", joker card : " + tra.getRummyJoker());
							botWithMoves.setJokerCard(new Card(tra.getRummyJoker()));
							int move = botWithMoves.getNextMove(tra.getCards(), tra.getNextMoves(), tra.getDiscardCard(), tra.getRummyJoker());

							// Waits 0 to 19 whole seconds before sending the move; this blocks the
							// thread handling the message.
							int rand = Rng.nextIntLessThan(20);
							try {
								Thread.currentThread().sleep(rand*1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							
							System.out.println("bot to make move... " + move);
							
							Rummy2PlayAction ba = new Rummy2PlayAction(163, tid, pos, move, botWithMoves.getSelType(), "test");
							System.out.println("bot making moves : " + ba.getMoveDetails());
							// The guid from the bottom panel is attached so the server ties the
							// move to this client session.
							ba.setGuid(bottomPanel.guid);
							bottomPanel.tableProxySendToServer(ba);
							return;
						}
					}
				}
			}

			// no bot move was made, pause briefly before returning
			try {
				// Short pause when this message led to no bot move.
				Thread.currentThread().sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
}
