package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import javax.swing.ImageIcon;

public class ClientDealsModel extends ClientCasinoModel {
	double maxWidth;
	double maxHeight;
	private String allRoundResultStr=null;
	static HashMap<Integer,Integer> playersTotalChips = new HashMap<Integer,Integer>();
	static Card _rummyCardJoker; 
	static HashMap<Integer,String> playersName = new HashMap<Integer,String>();
	static HashMap<Integer,ArrayList<Integer>> playersPts =new HashMap<Integer,ArrayList<Integer>>();
	static HashMap<Integer,ArrayList<Integer>> totalpts =new HashMap<Integer,ArrayList<Integer>>();
	static HashMap<Integer,Integer> total =new HashMap<Integer,Integer>();
	
	private void getResultString(String allRoundResultStr) {
		String[] str=null,temp;
		if (allRoundResultStr== null || allRoundResultStr.isEmpty()) return;
		
		String[] tempVal=allRoundResultStr.split("\\|");
		for(int n=0;n<tempVal.length;n++){
			temp = tempVal[n].split("\\:");
			str=temp[1].split("\\'");
			for(int i=0;i<str.length;i++){
				String[] player=str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				System.out.println("player position value is : "+pos);
			}
			
		}
	
	}
	
	private void getRoundResult(String currentRoundResult,String totalScore)
	{	
		int plytotalpts=0;
		String[] round=null,score,total;
		if (currentRoundResult!= null && !currentRoundResult.isEmpty()){
			round =currentRoundResult.split("\\:");
			String[] str=round[1].split("\\'");
			for(int i=0;i<str.length;i++){
				String[] player=str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				System.out.println("player position value is : "+pos+" i : "+i);
				playersName.put(pos, player[1]);
				System.out.println("ROund Resultttt  MEthodddddddd  : "+playersName.toString());
				// The list for this position must already be in playersPts and totalpts; get
				// returns null for an unseen position and add then throws.
				ArrayList<Integer> temp=playersPts.get(pos);
				temp.add(Integer.parseInt(player[2]));
				playersPts.put(pos, temp);
				System.out.println("logggggggggggggggggggggggggggggggg playersPts : "+playersPts.toString());
				
				ArrayList<Integer> tempPts=new ArrayList<Integer>();
				tempPts=playersPts.get(pos);
				int sum=0;
				for(int j=0;j<tempPts.size();j++){
					sum+=tempPts.get(j);
				}
				// total keeps the running sum of every round's points for the position, and
				// totalpts gets that sum appended once per round.
				ClientDealsModel.total.put(pos, sum);
				temp=totalpts.get(pos);
				temp.add(sum);
				totalpts.put(pos, temp);
				System.out.println("pos ================ : "+pos+", total[pos] : "+ClientDealsModel.total.toString()+" , totalpts[pos] : "+totalpts.toString());
			}
			
			
		}
		if(totalScore!= null && !totalScore.isEmpty()){
			// Chips are rebuilt from scratch on each score update; players whose status is 2048 or
			// 64 are left out of the map.
			playersTotalChips.clear();
			total = null;
			score = totalScore.split("\\|");
			for(int l=0;l<score.length;l++){
				total = score[l].split("\\'");
				int plyrPos = Integer.parseInt(total[0]);
				double plyrChips=Double.parseDouble(total[1]);
				int plyrStatus=Integer.parseInt(total[2]);
				// The cast drops any fractional part of the chip amount.
				int chips = (int) plyrChips;
				if(plyrStatus!=2048 && plyrStatus!=64) playersTotalChips.put(plyrPos, chips);
				System.out.println("total[0]  >>>>>>>>>>>>>>>>>>> : "+total[0]+", total[1] : "+total[1]+" , total[2] : "+total[2]+" , playersTotalChips : "+playersTotalChips);
			}
		}
			
		// Uses the field, not a parameter; only the first round after the colon is read.
		if (allRoundResultStr== null || allRoundResultStr.isEmpty()) return;
		
		String[] str=null,temp;
		temp = allRoundResultStr.split("\\:");
		String[] roundstr = temp[1].split("\\|");
		for(int l=0;l<1;l++){
			str = roundstr[l].split("\\'");
			for(int i=0;i<str.length;i++){
				String[] player=str[i].split("\\`");
				int pos = Integer.parseInt(player[0]);
				System.out.println("player position value is : "+pos);
			}
			
		}
		
	
		
		
	}
	
	private ArrayList<ImageIcon> getResultWindowString(String strResult){
		ArrayList<ImageIcon> arrResult = new ArrayList<ImageIcon>();
        // Each group is followed by a "--" icon as a gap; every icon is scaled to 58x70 times the
        // maxWidth and maxHeight factors.
        String[] cards = strResult.split("\\|");
        int count = 0;
        for (int i = 0; i < cards.length; i++) {
            String[] cards2 = cards[i].split("\\`");
            for (int j = 0; j < cards2.length; j++) {
            	arrResult.add(count, Utils.getIcon("images/RummyDeals/cards/" + cards2[j] + ".png"));
				arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(58.0 * maxWidth), (int) (70.0 * maxHeight), null));
            	count++;
            }
            arrResult.add(count, Utils.getIcon("images/RummyDeals/cards/--.png"));
			arrResult.get(count).setImage(Scalr.resize(arrResult.get(count), (int)(58.0 * maxWidth), (int) (70.0 * maxHeight), null));
        	count++;
 
        }
		return arrResult;
	}
	
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon){
		ArrayList newArr = new ArrayList();
		HashMap hmpArr = new HashMap();
		String cardName;
		 
		for (int i=0 ; i< arrIcon.size() ; i++){
			ImageIcon tempImage = arrIcon.get(i);
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			// The card name is taken from the icon's description between the last slash and the
			// first dot, so it depends on the path built in getResultWindowString.
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;		
	}
	@Override
	public void keyTyped(KeyEvent e) {
	}		

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}
	
	 int[] countRunsAsArranged(String cardsstr)
	    {
	      int pureRuns=0;
	      int impureRuns=0;
	      int numSets=0;
	      int tanalaCount=0;
	      int dubleeCount=0;
	      String pureRunGroup ="";
	      String allRunsSetsGroup="";
	      int[] resVal=new int[6];
	      String[] toks1=cardsstr.split("\\|");
	      for(int i=0;i<toks1.length;i++) {
	    	  boolean somethingfound=false;
	    	  String[] toks2=toks1[i].split("\\`");
	    	  // Exactly two identical cards count as a dublee; this does not set somethingfound,
	    	  // and a pair is never checked for runs or sets.
	    	  if(toks2.length==2 && toks2[0].compareToIgnoreCase(toks2[1])==0)
	    		  dubleeCount++;
	    	  // Three identical cards form a tanala
	    	  if(toks2.length==3 && toks2[0].compareToIgnoreCase(toks2[1])==0 && toks2[0].compareToIgnoreCase(toks2[2])==0) {
	    		  tanalaCount++;
	    		  pureRunGroup += i + "'";
	    		  somethingfound=true;
	    	  }
	    	  // Three or more cards: check for a pure run, then an impure run, then a set
	    	  if(toks2.length>=3 && !somethingfound) {
	    		  if(CheckPureRuns(toks2)) {
	    			  pureRuns++;
	    			  pureRunGroup += i + "'";
	    			  somethingfound=true;
	    		  }
	    		  else if(CheckImPureRuns(toks2)) {
	    			  impureRuns++;
	    			  allRunsSetsGroup += i + "'";
	    			  somethingfound=true;
	    		  }
	    		  if(!somethingfound && (toks2.length==3 || toks2.length==4)) {
	    			  if(CheckIfSets(toks2)) {
	    				  numSets++;
	    				  allRunsSetsGroup += i + "'";
	    				  somethingfound=true;
	    			  }
	    		  }
	    	  }
	      }
	      // Result layout: pure runs, impure runs, sets, tanalas, dublees, then jokers over the
	      // whole hand.
	      resVal[0]=pureRuns;
	      resVal[1]=impureRuns;
	      resVal[2]=numSets;
	      resVal[3]=tanalaCount;
	      resVal[4]=dubleeCount;
	      resVal[5]=getJokerCount(cardsstr);
	      return resVal;
	    }
	    
	    int[] determineRunsEtAl(String cardsStrFrmClnt)
	    {
	      int[] resVal=new int[6];
	      // An empty string gives all six counts as zero instead of being split and parsed.
	      if(cardsStrFrmClnt.isEmpty()) 
	        return resVal;
	      resVal=countRunsAsArranged(cardsStrFrmClnt);
	      return resVal;
	    }
	    int[] checkGroupsValidOrNot(String cardsstr)
	    {
	      String[] toks1=cardsstr.split("\\|");
	      // One code per group: 2 tanala, 3 pure run, 4 impure run, 5 set, 6 only jokers, 0 when
	      // nothing matched, including every group of fewer than three cards.
	      int[] resVal=new int[toks1.length];
	      for(int i=0;i<toks1.length;i++) {
	    	  boolean somethingfound=false;
	    	  String[] toks2=toks1[i].split("\\`");
	    	  // Three identical cards form a tanala
	    	  if(toks2.length==3 && toks2[0].compareToIgnoreCase(toks2[1])==0 && toks2[1].compareToIgnoreCase(toks2[2])==0 && toks2[0].compareToIgnoreCase(toks2[2])==0) {
	    		  resVal[i]=2;
	    		  somethingfound=true;
	    	  }
	    	  // Three or more cards: check for a pure run, then an impure run, then a set, then all jokers
	    	  if(toks2.length>=3 && !somethingfound) {
	    		  if(CheckPureRuns(toks2)) {
	    			  resVal[i]=3;
	    			  somethingfound=true;
	    		  }
	    		  else if(CheckImPureRuns(toks2)) {
	    			  resVal[i]=4;
	    			  somethingfound=true;
	    		  }
	    		  if(!somethingfound && (toks2.length==3 || toks2.length==4)) {
	    			  if(CheckIfSets(toks2)) {
	    				  resVal[i]=5;
	    				  somethingfound=true;
	    			  }
	    		  }
	    		  // All-joker groups are checked last, so a group that also passes as a run or set
	    		  // keeps that code.
	    		  if(!somethingfound && CheckIfJokers(toks2)) {
	    			  resVal[i]=6;
	    			  somethingfound=true;
	    		  }
	    	  }
	      }
	      return resVal;
	    }
	    boolean CheckPureRuns(String[] toks2)
	    {
	      int playerCount=0;
	      Card[] playerCards=new Card[toks2.length];
	      for(int i=0;i<toks2.length;i++) {
	    	  Card cr=new Card(toks2[i]);
	    	  playerCards[playerCount++]=cr;
	      }
	      ArrayList<Integer> cardsArr=new ArrayList<Integer>();
	      for(int index=0;index<toks2.length;index++)
			{
				cardsArr.add(new Card(toks2[index]).getIndex());
			}
			Collections.sort(cardsArr);
			int suitRun=-1;
			int newsuit=0;
			int[] cardTwo=new int[toks2.length];
			// All cards must fall in the same block of 13 indices (the same suit) or the run is
			// rejected before any order is checked.
			for(int i=0;i<toks2.length;i++) {
				cardTwo[i]=cardsArr.get(i);
				if(suitRun==-1)
					suitRun=cardTwo[i]/13;
				else {
					newsuit=cardTwo[i]/13;
					if(suitRun!=newsuit)
						return false;
				}
			}
			boolean runpure=true;
			int beginIndex= cardTwo[0];
			// Sorted indices must rise by exactly one; duplicates break the run.
			for(int i=1;i<toks2.length;i++) {
				if(beginIndex+1!=cardTwo[i])
				{
					runpure=false;
					break;
				}
				beginIndex=cardTwo[i];
			}
			
			// The ace may also start the run (A-2-3...)
			if(!runpure && cardTwo[toks2.length-1]%13==12)
			{
				runpure=true;
				beginIndex=-1;
				for(int i=0;i<toks2.length-1;i++)
				{
					if(beginIndex+1!=cardTwo[i]%13)
					{
						runpure=false;
						break;
					}
					beginIndex=cardTwo[i]%13;
				}
				return runpure;
			}
			return runpure;
	    }
	    boolean CheckIfJokers(String[] toks2)
	    {

	    	 for(int i=0;i<toks2.length;i++) {
		    	  Card cr=new Card(toks2[i]);
		    	  if(!determineIfJoker(cr))
		    		  return false;
		     }
	    	 return true;
	    }
	    boolean determineIfJoker(Card crd)
	    {
	    	// Any card with index 156 or above always counts as a joker; otherwise a card is a
	    	// joker only when it shares the rank of _rummyCardJoker, and never when that is null.
	    	if(crd.getIndex()>=156)
	    		return true;
	        if(_rummyCardJoker==null)
	    	 return false;
	    	int dummy=0;
	    	dummy=_rummyCardJoker.getRank();
	    	if(crd.getRank()==dummy)
	    		return true;
	    	return false;
	    }
	    boolean CheckIfSets(String[] toks2)
	    {
	    	int jokerCount=0;
	    	int playerCount=0;
	    	// Sized for four non-joker cards; callers pass only groups of 3 or 4, and a fifth
	    	// non-joker would overflow it.
	    	Card[] playerCards=new Card[4];
	    	for(int i=0;i<toks2.length;i++) {
		    	  Card cr=new Card(toks2[i]);
		    	  if(determineIfJoker(cr))
		    		  jokerCount++;
		    	  else
		    		  playerCards[playerCount++]=cr;
		     }
	    	// One real card with two or more jokers is taken as a set, the same rule
	    	// CheckImPureRuns applies to runs.
	    	if(playerCount==1 && jokerCount>=2)
	    		return true;
	    	if(jokerCount==2)
	    	{
	    		if(playerCount==2)
	    		{
	    			// A set needs equal ranks but different indices, so the same card twice is not
	    			// a set.
	    			if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex())
	    				return true;
	    		}
	    	}
	    	else if(jokerCount==1)
	    	{
	    		if(playerCount==2)
	    		{
	    			if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex())
	    				return true;
	    		}
	    		else if(playerCount==3)
	    		{
	    			if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex() && playerCards[1].getRank()==playerCards[2].getRank() && playerCards[1].getIndex()!=playerCards[2].getIndex() && playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex())
	    				return true;
	    		}
	    	}
	    	else if(jokerCount==0)
	    	{
	    		if(playerCount==3)
	    		{
	    			if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex() && playerCards[1].getRank()==playerCards[2].getRank() && playerCards[1].getIndex()!=playerCards[2].getIndex() && playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex())
	    				return true;
	    		}
	    		else if(playerCount==4)
	    		{
	    			if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex()
	    					&& playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex()
	    					&& playerCards[0].getRank()==playerCards[3].getRank() && playerCards[0].getIndex()!=playerCards[3].getIndex()
	    					&& playerCards[1].getRank()==playerCards[3].getRank() && playerCards[1].getIndex()!=playerCards[3].getIndex()
	    					&& playerCards[2].getRank()==playerCards[3].getRank() && playerCards[2].getIndex()!=playerCards[3].getIndex()
	    					&& playerCards[1].getRank()==playerCards[2].getRank() && playerCards[1].getIndex()!=playerCards[2].getIndex())
	    				return true;
	    		}
	    	}
	    	
    		return false;
	    }
	    boolean CheckImPureRuns(String[] toks2)
	    {
	    	int playerCount=0;
	    	int jokerCount=0;
	    	
	    	Card[] playerCards=new Card[toks2.length];
	    	for(int i=0;i<toks2.length;i++) {
		    	  Card cr=new Card(toks2[i]);
		    	  if(determineIfJoker(cr))
		    		  jokerCount++;
		    	  else
		    		  playerCards[playerCount++]=cr;
		     }
	    	
	    	// One real card plus two or more jokers, or only jokers, counts as an impure run
	    	// whatever the cards are.
	    	if(playerCount==1 && jokerCount>=2)
	    		return true;
	    	if(playerCount==0 && jokerCount>=3)
	    		return true;
	    	
	    	ArrayList<Integer> cardsArr=new ArrayList<Integer>();
	    	for(int index=0;index<playerCount;index++)
	    	{
				cardsArr.add(playerCards[index].getIndex());
				
			}
	    	
			Collections.sort(cardsArr);
			int suitRun=-1;
			int newsuit=0;
			int[] cardTwo=new int[playerCount];
			for(int i=0;i<playerCount;i++) {
				cardTwo[i]=cardsArr.get(i);
				if(suitRun==-1)
					suitRun=cardTwo[i]/13;
				else {
					newsuit=cardTwo[i]/13;
					if(suitRun!=newsuit)
						return false;
				}
			}
			
			// Count the jokers needed to fill the gaps in the run
			int jokerNeeded=0;
			// Reads cardTwo[0] without checking for an empty hand, so this relies on the early
			// returns above having covered playerCount 0 with three or more jokers.
			int beginIndex= cardTwo[0];
			for(int i=1;i<playerCount;i++) {
				if(beginIndex+1!=cardTwo[i])
				{
					// A zero here means two cards share an index, which would give value -1 and is
					// rejected; each gap of n missing ranks costs n jokers. Example: indices 2 and
					// 5 need 2 jokers.
					int value=cardTwo[i]-beginIndex-1;
					if(value<0)
						return false;
					else
					{
						jokerNeeded+=value;
					}
				}
				beginIndex=cardTwo[i];
			}
			if(jokerNeeded<=jokerCount)
				return true;
			// Retry with the ace as the lowest card
			if(cardTwo[playerCount-1]%13==12)
			{
				
				jokerNeeded=0;
				beginIndex=-1;
				for(int i=0;i<playerCount-1;i++)
				{
					if(beginIndex+1!=cardTwo[i]%13)
					{
						int indCard=cardTwo[i]%13;
						int indCard2=beginIndex+1;
						int val=indCard-indCard2;
						if(val<0)
							return false;
						else
						{
							jokerNeeded+=val;
						}
					}
					beginIndex=cardTwo[i]%13;
				}
				if(jokerNeeded<=jokerCount)
					return true;
				return false;
			}
			return false;
	    }
	    int getJokerCount(String cardsstr)
	    {
	        int jokercount=0;
	        String[] toks1=cardsstr.split("\\|");
	        for(int i=0;i<toks1.length;i++) {
	        	String[] toks2=toks1[i].split("\\`");
		    	for(int k=0;k<toks2.length;k++) {
		    		Card cr=new Card(toks2[k]);
		            if(determineIfJoker(cr))
		            	jokercount++;
		    	}
	        }    
	        return jokercount;
	    }
		private int[] getAllJokers(String joker) {
			int[] arrJoker = new int[4];
			Card objCard;
			System.out.println("****************** joker:"+joker);
			// The last character is taken as the suit and swapped for C, D, H and S to get the
			// same rank in all four suits, in that order.
			String card = joker.substring(0, joker.length()-1);
			objCard = new Card(card+"C");
			arrJoker[0] = objCard.getIndex();
			
			objCard = new Card(card+"D");
			arrJoker[1] = objCard.getIndex();
			
			objCard = new Card(card+"H");
			arrJoker[2] = objCard.getIndex();
			
			objCard = new Card(card+"S");
			arrJoker[3] = objCard.getIndex();
			return arrJoker;
		}
}
