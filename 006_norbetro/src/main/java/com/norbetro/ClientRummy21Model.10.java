package com.norbetro;

import com.alredor.game.util.Card;

/**
 * Client-side grouping of a rummy hand; the rank helpers (CheckPureRuns, CheckImPureRuns,
 * CheckIfSets, getJokerCount) come from ClientCasinoModel.
 */
public class ClientRummy21Model extends ClientCasinoModel {

	//counts runs, sets, tanalas and dublees in the groups as arranged
	//groups are separated by '|', cards within a group by '`'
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
		for(int i=0;i<toks1.length;i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			// A two-card group of identical cards counts as a dublee but is not a meld, so it
			// never sets somethingfound.
			if(toks2.length == 2 && (toks2[0].compareToIgnoreCase(toks2[1]) == 0)) {//doublee 
				dubleeCount++;
			}
			if(toks2.length == 3) {//first try for sets
				if(toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0) {//tanala 
					tanalaCount++;
					// Tanala and CHL groups are listed with pure runs, each index followed by a
					// quote mark, e.g. groups 0 and 2 give "0'2'".
					pureRunGroup += i+"\'";
					somethingfound = true;
				} 
				//check if it is a CHL
				if(!somethingfound) {
					boolean flag = true;
					for(int k=0;k<3;k++) {
						int val = new Card(toks2[k]).getIndex();
						// A three-card group counts as CHL only when every card index is at least
						// 161; one lower card rejects it.
						if(val < 161) {
							flag = false;
							break;
						}
					}
					if(flag) {//group is CHL
						tanalaCount++;
						pureRunGroup += i+"\'";
						somethingfound = true;
					}
				}
			}

			if(toks2.length >= 3 && !somethingfound) {//try for runs		
				if(CheckPureRuns(toks2)) {//pure runs
					pureRuns++;
					pureRunGroup += i+"\'";
					somethingfound = true;
				} else if(CheckImPureRuns(toks2)){//impurerun
					impureRuns++;
					allRunsSetsGroup += i+"\'";
					somethingfound = true;
				}	

				// Sets are tried only after both run checks fail, so a group passing as a run is
				// never counted as a set.
				if(!somethingfound && (toks2.length == 3 || toks2.length == 4)) {//if not try for sets
					if(CheckIfSets(toks2)){//set
						numSets++;
						allRunsSetsGroup += i+"\'";
						somethingfound = true;
					}
				}
			}
		}
		// Tanalas are counted twice: inside resVal[0] with pure runs and alone in resVal[3].
		resVal[0] = (pureRuns+tanalaCount); 
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);
		return resVal;
	}

	//parse incoming string and determine what runs are there etc.,
	int[] determineRunsEtAl(String cardsStrFrmClnt) {
		int[] resVal = new int[6];

		// An empty hand yields six zeros without parsing.
		if(cardsStrFrmClnt.isEmpty()) return resVal;

		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal;
	}

	//check if the groups are validated
	int[] checkGroupsValidOrNot(String cardsstr) {		
		String[] toks1 = cardsstr.split("\\|");
		// One code per group: 0 none, 1 dublee, 2 tanala or CHL, 3 pure run, 4 impure run, 5 set,
		// 6 jokers.
		int[] resVal = new int[toks1.length];

		for(int i=0;i<toks1.length;i++) {
			boolean somethingfound = false;
			String[] toks2 = toks1[i].split("\\`");
			if(toks2.length == 2 && (toks2[0].compareToIgnoreCase(toks2[1]) == 0)) {//doublee 
				resVal[i] = 1;
			}
			if(toks2.length == 3) {//first try for sets
				if(toks2[0].compareToIgnoreCase(toks2[1]) == 0 && toks2[0].compareToIgnoreCase(toks2[2]) == 0) {//tanala 
					resVal[i] = 2;
					somethingfound = true;
				} 
				//check if it is a CHL
				if(!somethingfound) {
					boolean flag = true;
					for(int k=0;k<3;k++) {
						int val = new Card(toks2[k]).getIndex();
						if(val < 161) {
							flag = false;
							break;
						}
					}
					if(flag) {//group is CHL
						resVal[i] = 2;
						somethingfound = true;
					}
				}
			}

			if(toks2.length >= 3 && !somethingfound) {//try for runs		
				if(CheckPureRuns(toks2)) {//pure runs
					resVal[i] = 3;
					somethingfound = true;
				} else if(CheckImPureRuns(toks2)){//impurerun
					resVal[i] = 4;
					somethingfound = true;
				}	

				if(!somethingfound && (toks2.length == 3 || toks2.length == 4)) {//if not try for sets
					if(CheckIfSets(toks2)){//set
						resVal[i] = 5;
						somethingfound = true;
					}
				}

				if(!somethingfound) {//try for jokers
					if(CheckIfJokers(toks2)) {//jokers
						resVal[i] = 6;
						somethingfound = true;
					}
				}

			}
		}
		return resVal;
	}	

}
