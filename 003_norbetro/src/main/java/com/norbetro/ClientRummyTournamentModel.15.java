package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.ImageIcon;

public class ClientRummyTournamentModel extends ClientCasinoModel
{
	/**
	 * Shared by every instance. Any card of this card's rank counts as a joker; while it is null,
	 * only cards with index 156 or above do.
	 */
	static Card _rummyCardJoker;
	
	ImageIcon[] imgCards=null;
	
	// this function returns the string representing cards in the hands along with jokers
	// separators used are pipe(|) between groups and backtick(`) between cards of a group
	// it is used for declare hands
	private String getDeclareString(ArrayList arrIcon)
	{
		StringBuilder strDeclare=new StringBuilder();		
		ArrayList tempArr=getCardNameFromImageIconList(arrIcon);
		for(int i=0;i<tempArr.size();i++)
		{
			String tempString=tempArr.get(i).toString();
			// The else binds to the inner if, so a card gets a backtick only when it is not first
			// and follows another card. Every gap except the last entry adds a pipe. Example: AH,
			// 2H, --, KS, KD gives "AH`2H|KS`KD".
			if(!tempString.equals("--"))
			{
				// add a backtick only if the previous entry is not a gap
				if(i>0)
				if(tempArr.get(i-1).toString().equals("--"))
				;
				else
					strDeclare.append("`");
				
					strDeclare.append(tempArr.get(i).toString());
			}
			else if(i!=(tempArr.size()-1))
				strDeclare.append("|");
		
		}
		
			return strDeclare.toString();
	}
	
	// this method is for getting cards from string when a player declares and the string is show on the result window
	private ArrayList<ImageIcon> getResultWindowString(String strResult)
	{
		ArrayList<ImageIcon> arrResult=new ArrayList<ImageIcon>();		
		String[] cards=strResult.split("\\|");
		int count=0;
		for(int i=0;i<cards.length;i++)
		{
			// split using backtick
			String[] cards2=cards[i].split("\\`");
		
			for(int j=0;j<cards2.length;j++)
			{
					// count always equals the list size, so add(count, ...) appends. imgCards must
					// be loaded with at least 53 images.
					arrResult.add(count,imgCards[getIndexFromCardName(cards2[j])]);
					count++;
			}
			// add gap between two groups
						
				arrResult.add(count,imgCards[52]);		
				count++;
			
		}
		return arrResult;
	}
	
	// this method converts card images into card names taken from their image file names
	private ArrayList getCardNameFromImageIconList(ArrayList<ImageIcon> arrIcon)
	{
		ArrayList newArr=new ArrayList();		
		HashMap<String, Integer> hmapCards=new HashMap();
		

		
		for(int i=0;i<arrIcon.size();i++)
		{
		ImageIcon tempImage=(ImageIcon)arrIcon.get(i);
		// ImageIcon.toString returns its description, which is the file path or URL for icons
		// built from one. The name is the last path segment up to its first dot, e.g. ".../AH.png"
		// gives "AH".
		String tempImg=tempImage.toString();
		String[] tempImg2=tempImg.split("\\/");
		String[] tempImg3=tempImg2[tempImg2.length-1].split("\\.");
		String cardName=tempImg3[0];
		
					// add to the arraylist
					newArr.add(cardName);
		}
		return newArr;
	}
	public void keyPressed(KeyEvent e)
	{

	}

	public void keyReleased(KeyEvent e)
	{

	}

	public void keyTyped(KeyEvent e)
	{
	
	
	}

	// counts pure runs, impure runs, sets, tanalas, dublees and jokers of the hand as arranged
	int[] countRunsAsArranged(String cardsstr)
	{
		int pureRuns=0;
		int impureRuns=0;
		int numSets=0;
		int tanalaCount=0;
		int dubleeCount=0;
		String pureRunGroup="";
		String allRunsSetsGroup="";
		int resVal[]=new int [6];
		
		// Groups are split on pipes and cards on backticks, the format built by getDeclareString.
		String[] toks1=cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++)
		{
			boolean somethingfound=false;
			String[] toks2=toks1[i].split("\\`");
			/////////////// for checking double
			if(toks2.length == 2 && (toks2[0].compareToIgnoreCase(toks2[1])==0)) //the case of double
			{
				// A two-card group of identical names is a dublee. It is never tested as a run or
				// set.
				dubleeCount++;
			}
		/////////////// for checking tanalas
			if(toks2.length == 3 && (toks2[0].compareToIgnoreCase(toks2[1])==0) && (toks2[0].compareToIgnoreCase(toks2[2])==0))
			{
				tanalaCount++;
				pureRunGroup = pureRunGroup + i + "'";
				somethingfound = true;
			}
			/////////////// check runs
			if(toks2.length >= 3 && !somethingfound)
			{
			// Runs and sets are tested only for three or more cards that are not a tanala. Sets
			// are tried only when no run matched, so each group is counted at most once.
			if(CheckPureRuns(toks2))
			{
				pureRuns++;
				pureRunGroup = pureRunGroup + i + "'";
				somethingfound = true;
			}
			else if(CheckImPureRuns(toks2))
			{
				impureRuns++;
				allRunsSetsGroup = allRunsSetsGroup + i + "'";
				somethingfound = true;
			}
/////////////////// Now check Sets
			if(!somethingfound)
			{
				if((toks2.length == 3 || toks2.length == 4) && CheckIfSets(toks2))
				{
					numSets++;
					allRunsSetsGroup = allRunsSetsGroup + i + "'";
					somethingfound = true;
				}
			}
			}
		}/// end of for i
		
		// The order is fixed: pure runs, impure runs, sets, tanalas, dublees, then jokers in the
		// whole hand.
		resVal[0] = pureRuns; 
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;
		resVal[5] = getJokerCount(cardsstr);
		return resVal;
	}
	// to determine the Run No

	int[] determineRunsEtAl(String cardsStrFrmClnt)
		{
			int resVal[]=new int [6];
			/////// an empty hand gives all counts as zero //////
			if (cardsStrFrmClnt.isEmpty())
			{
				// An empty hand returns all zeros without parsing any card.
				return resVal;
			}
			resVal = countRunsAsArranged(cardsStrFrmClnt);
						
			return resVal;
		}
		
		// gives a code per group: 2 tanala, 3 pure run, 4 impure run, 5 set, 6 all jokers, 0 invalid
		int[] checkGroupsValidOrNot(String cardsstr)
		{
			String[] toks1=cardsstr.split("\\|");
			int resVal[]=new int [toks1.length];
			for (int i = 0; i < toks1.length; i++) 
			{
				boolean somethingfound=false;
				String[] toks2=toks1[i].split("\\`");
				/////////////// for checking tanalas
				if(toks2.length == 3 && (toks2[0].compareToIgnoreCase(toks2[1])==0) && (toks2[1].compareToIgnoreCase(toks2[2])==0) && (toks2[0].compareToIgnoreCase(toks2[2])==0))
				{
					
					resVal[i]=2; 
				    somethingfound = true;
				}
				/////////////// check runs
				if(toks2.length >= 3 && !somethingfound)
				{
				if(CheckPureRuns(toks2))
				{
					resVal[i] = 3;
					somethingfound = true;
				}
				else if(CheckImPureRuns(toks2))
				{
					
					resVal[i] = 4;
					
					somethingfound = true;
				}
	/////////////////// Now check Sets
				if(!somethingfound)
				{
					if((toks2.length == 3 || toks2.length == 4) && CheckIfSets(toks2))
					{
						
						resVal[i] = 5;
					
						somethingfound = true;
					}
				}
				
				// Only reached for groups of three or more cards, so shorter all-joker groups stay
				// 0.
				if(!somethingfound)
				{
					if(CheckIfJokers(toks2))
					{
						resVal[i] = 6;
						
						somethingfound = true;
					}
				}
				
				}
			}/// end of for i
			
			return resVal;
		}
		
		// checks if the group is a pure run
		boolean CheckPureRuns(String[] toks2)
		{
			int playerCount=0;
			Card[] playerCards = new Card[toks2.length];
					
			for (int i = 0; i < toks2.length; i++)
			{
				Card cr = new Card(toks2[i]);
				playerCards[playerCount++]=cr;
			}
//			******************Sort the array of cards*********
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < toks2.length; index++) 
			{
				cardsArr.add(new Card(toks2[index]).getIndex());
			}
			// Each index is read as suit index/13 and rank index%13, with 12 as the ace.
			Collections.sort(cardsArr);
			int suitRun=-1;
			int[] cardTwo = new int[toks2.length];
			for(int i=0;i<toks2.length;i++)
			{
				cardTwo[i] = cardsArr.get(i);
				if(suitRun == -1)
				{
					suitRun = cardTwo[i]/13;
				}
				else
				{
					int newsuit = cardTwo[i]/13;
					if(suitRun != newsuit)
						return false;
				} 
			}   			
			boolean runpure=true;
			int beginIndex=cardTwo[0];
			for(int i=1;i<toks2.length;i++)
			{
				// After sorting, each index must be exactly one above the previous, so a repeated
				// card breaks the run.
				if((beginIndex+1)!=(cardTwo[i]))
				{
					runpure=false;
					break;
				}else
				{
					beginIndex=cardTwo[i];
				}				
			}
			
			// retry with the ace counted as the lowest card
			if(!runpure && (cardTwo[toks2.length-1]%13) == 12) 
			{
				// Example: indexes 13, 14 and 25 fail the first pass but pass here, as ranks 0 and
				// 1 plus the ace.
				runpure = true;
				beginIndex=-1;
				for(int i=0;i<toks2.length-1;i++)
				{
					if((beginIndex+1)!=(cardTwo[i]%13))
					{
						runpure=false;
						break;
					}else
					{
						beginIndex=cardTwo[i]%13;
					}				
				}
				
			}	
			return runpure;
			}	
		// checks if all are jokers
		boolean CheckIfJokers(String[] toks2)
		{		
			for (int i = 0; i < toks2.length; i++)
			{
				Card cr = new Card(toks2[i]);
				if(!determineIfJoker(cr))
					return false;
			}
			
			return true;
		}
		
		boolean determineIfJoker(Card crd)
		{
			// Indexes from 156 up are always jokers, whatever the wild card is.
			if(crd.getIndex() >= 156)
				return true;
			if(_rummyCardJoker == null)
				return false;
			int dummy=0;
			dummy = _rummyCardJoker.getRank();
			if(crd.getRank() == dummy)
				return true;
			return false;
		}
		// checks if the group is a set
		boolean CheckIfSets(String[] toks2)
		{	
			 int jokerCount=0;
			 int playerCount=0;
			 // Callers only pass groups of three or four cards, so four slots always hold every
			 // non-joker card.
			 Card[] playerCards=new Card[4];
			
			for (int i = 0; i < toks2.length; i++)
			{
				Card cr = new Card(toks2[i]);
				if(determineIfJoker(cr))
					jokerCount++;
				else
					playerCards[playerCount++]=cr;
			}
			// One real card with two or more jokers is a set of any rank. Otherwise the real cards
			// must share a rank and have pairwise different indexes.
			if(playerCount==1 && jokerCount>=2)
			{
				return true;
			}
			if(jokerCount==2)
			{
				if(playerCount==2)
				{
					if((playerCards[0].getRank()==playerCards[1].getRank()) && (playerCards[0].getIndex()!=playerCards[1].getIndex()))
					{
						return true;
					}
				}				
			}else if (jokerCount==1)
			{
				if(playerCount==2)
				{
					if((playerCards[0].getRank()==playerCards[1].getRank()) && (playerCards[0].getIndex()!=playerCards[1].getIndex()))
					{
						return true;
					}
				}else if(playerCount==3)
				{
					if((playerCards[0].getRank()==playerCards[1].getRank()) && (playerCards[0].getIndex()!=playerCards[1].getIndex()))
					{
						if((playerCards[1].getRank()==playerCards[2].getRank()) && (playerCards[1].getIndex()!=playerCards[2].getIndex()))
						{
							if((playerCards[0].getRank()==playerCards[2].getRank()) && (playerCards[0].getIndex()!=playerCards[2].getIndex()))
							{
								return true;
							}
						}
					}					
				}				
			}
			else if (jokerCount==0)
			{
				if(playerCount==3)
				{
					if((playerCards[0].getRank()==playerCards[1].getRank()) 
					  && (playerCards[0].getIndex()!=playerCards[1].getIndex()))
					{
						if((playerCards[1].getRank()==playerCards[2].getRank())
							&& (playerCards[1].getIndex()!=playerCards[2].getIndex()))
						{
							if((playerCards[0].getRank()==playerCards[2].getRank())
									&& (playerCards[0].getIndex()!=playerCards[2].getIndex()))
							{
								return true;
							}
						}
					}
				}
				else if(playerCount==4)
				{
					if((playerCards[0].getRank()==playerCards[1].getRank())
					 && (playerCards[0].getIndex()!=playerCards[1].getIndex()))
					{
						if((playerCards[0].getRank()==playerCards[2].getRank()) 
							&& (playerCards[0].getIndex()!=playerCards[2].getIndex()))
						{
							if((playerCards[0].getRank()==playerCards[3].getRank()) 
									&& (playerCards[0].getIndex()!=playerCards[3].getIndex()))
							{
								if((playerCards[1].getRank()==playerCards[3].getRank()) 
										&& (playerCards[1].getIndex()!=playerCards[3].getIndex()))
								{
									if((playerCards[2].getRank()==playerCards[3].getRank()) 
											&& (playerCards[2].getIndex()!=playerCards[3].getIndex()))
									{
										if((playerCards[1].getRank()==playerCards[2].getRank()) 
												&& (playerCards[1].getIndex()!=playerCards[2].getIndex()))
										{
											return true;
										}
									}
								}
							}
						}
					}
				}				
			}
			
			return false;
		}	
	// checks if the group is an impure run, jokers filling the gaps
		boolean CheckImPureRuns(String[] toks2)
		{
			int playerCount=0;
			int jokerCount=0;
			Card[] playerCards = new Card[toks2.length];
					
			for (int i = 0; i < toks2.length; i++)
			{
				Card cr = new Card(toks2[i]);
				if(determineIfJoker(cr))
					jokerCount++;
				else
				   playerCards[playerCount++]=cr;
			}
			
			// Callers pass at least three cards, so after these two returns at least two real
			// cards remain and cardTwo[0] exists.
			if(playerCount==1 && jokerCount>=2)
			{
				return true;
			}
			if(playerCount==0 && jokerCount>=3)
			{
				return true;
			}
			
			
//			******************Sort the array of cards*********
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < playerCount; index++) 
			{
				cardsArr.add(playerCards[index].getIndex());
			}
			Collections.sort(cardsArr);
			int suitRun=-1;
			int[] cardTwo = new int[playerCount];
			for(int i=0;i<playerCount;i++)
			{
				cardTwo[i] = cardsArr.get(i);
				if(suitRun == -1)
				{
					suitRun = cardTwo[i]/13;
				}
				else
				{
					int newsuit = cardTwo[i]/13;
					if(suitRun != newsuit)
						return false;
				} 
			}  
		
			int jokerNeeded=0;
			int beginIndex=cardTwo[0];
			for(int i=1;i<playerCount;i++)
			{
				if((beginIndex+1)!=(cardTwo[i]))
				{
					// Gap between neighbours of one suit, to be filled by jokers. A duplicate card
					// gives -1 and rejects the group. Example: indexes 4, 6 and 8 need two jokers.
					// Spare jokers are allowed.
					int value=cardTwo[i]-beginIndex-1;
					if (value<0)
					{
						return false;
					}
					else
					{
						jokerNeeded=jokerNeeded+value;
					}					
				}
				beginIndex=cardTwo[i];
			}
			
			if(jokerNeeded<=jokerCount)
			{
				return true;
			}
			
			// retry with the ace counted as the lowest card
			else if((cardTwo[playerCount-1]%13) == 12)
			{
				// Example: the ace (rank 12) with rank 1 needs one joker standing in for rank 0.
				jokerNeeded=0;
				beginIndex=-1;
				for(int i=0;i<playerCount-1;i++)
				{					
					if((beginIndex+1)!=(cardTwo[i]%13))
					{
						int indCard=cardTwo[i]%13;
						int indCard2=beginIndex+1;
						
						int val = indCard-indCard2;
						
						
						if (val<0)
						{							
							return false;
						}
						else
						{
							jokerNeeded=jokerNeeded+val;
						}					
					}
					
					beginIndex=cardTwo[i]%13;
									
				}
				if(jokerNeeded<=jokerCount)
				{
					return true;
				}
				
				
			}
				return false;
			}
		int getJokerCount(String cardsstr)
		{
			int jokercount=0;
			String[] toks1=cardsstr.split("\\|"); //split the groups 
			for (int i = 0; i < toks1.length; i++) 
			{				
				
				String[] toks2=toks1[i].split("\\`");
				for(int k=0; k<toks2.length; k++)
				{
					
					Card cr = new Card(toks2[k]);
					if(determineIfJoker(cr))
					{
						jokercount++;
					}
				}
				
				}
			
			
			return jokercount;
		}

		private int[] getAllJokers(String joker)
		{
			int[] arrJoker=new int[4];
			System.out.println("****************** joker:"+joker);
			// The last character is taken as the suit and replaced by C, D, H and S in turn; e.g.
			// "7H" gives the indexes of 7C, 7D, 7H and 7S.
			String card=joker.substring(0, joker.length()-1);
			Card objCard=new Card(card+"C");
			arrJoker[0]=objCard.getIndex();
			objCard=new Card(card+"D");
			arrJoker[1]=objCard.getIndex();
			objCard=new Card(card+"H");
			arrJoker[2]=objCard.getIndex();
			objCard=new Card(card+"S");
			arrJoker[3]=objCard.getIndex();
			
			
			return arrJoker;
		}

}
