package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.Image;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.ImageIcon;

/**
 * Client-side model for the Rummy21 table: holds the table's icons and checks card groups (sets,
 * pure and impure runs, all-joker groups) using the cut joker stored in _rummyCardJoker.
 */
public class ClientRummy21Model extends ClientCasinoModel {

	double maxWidth;
	double maxHeight;
	protected Rummy21RoomSkin skin;

	private boolean isMaximized = false;

	ImageIcon tableBG = Utils.getIcon("images/Rummy21/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/Rummy21/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy21/rummyplayer.png");

	ImageIcon joinMove = Utils.getIcon("images/Rummy21/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/Rummy21/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/Rummy21/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/Rummy21/back_mo.png");

	ImageIcon blankPlayer = Utils.getIcon("images/Rummy21/blankAvatar.png");
	ImageIcon img_no_player = Utils.getIcon("images/Rummy21/no_player.png");
	ImageIcon dispPenalStr = Utils.getIcon("images/Rummy21/tempBG.png");
	ImageIcon imgTimer = Utils.getIcon("images/Rummy21/timer.png");
	ImageIcon gameOverImg = Utils.getIcon("images/Rummy21/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	
	ImageIcon imgRules = Utils.getIcon("images/Rummy21/rules.png");
	ImageIcon imgSort = Utils.getIcon("images/Rummy21/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/Rummy21/select.png");
	ImageIcon box = Utils.getIcon("images/Rummy21/box.png");
	ImageIcon imgDiscard = Utils.getIcon("images/Rummy21/discard.png");
	
	ImageIcon imgDeclare = Utils.getIcon("images/Rummy21/declare.png");
	
	ImageIcon imgDeclareNoDis = Utils.getIcon("images/Rummy21/declareNoDiscard.png");
	
	ImageIcon imgPack = Utils.getIcon("images/Rummy21/pack.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/Rummy21/cards/---.png");
	ImageIcon resultWindow = Utils.getIcon("images/Rummy21/resultWindow.png");
	ImageIcon imgNew_group = Utils.getIcon("images/Rummy21/new_group.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/Rummy21/click_to_group.png");
	ImageIcon imgInValid = Utils.getIcon("images/Rummy21/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/Rummy21/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/Rummy21/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/Rummy21/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy21/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/Rummy21/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/Rummy21/jokers.png");
	ImageIcon imgComboBack = Utils.getIcon("images/Rummy21/cmbo_back.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy21/joker.png");
	ImageIcon imgHist = Utils.getIcon("images/Rummy21/history.png");
	ImageIcon imgLeaveTable = Utils.getIcon("images/Rummy21/leavetable.png");

	ImageIcon imgtrophy = Utils.getIcon("images/Rummy21/winner.png");

	private static ImageIcon closedCards = Utils.getIcon("images/Rummy21/deck.png");

	static Card _rummyCardJoker;
	
	private static ImageIcon avatars[] = null;	
	
	private ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");


	/**
	 * Scales every icon by maxWidth and maxHeight, so both must be set before the call; icons are
	 * replaced in place, so a second call scales the already-scaled images again.
	 */
	private void setMaxAll() {
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);

		tableBG.setImage(Scalr.resize(tableBG, (int) (tableBG.getIconWidth() * maxWidth),
				(int) (tableBG.getIconHeight() * maxHeight), null));

		dealerTag.setImage(Scalr.resize(dealerTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int) (40 * maxWidth), (int) (20 * maxHeight), null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		box.setImage(Scalr.resize(box, (int) (80 * maxWidth), (int) (30 * maxHeight), null));
		// The timer height is scaled by maxWidth, not maxHeight.
		imgTimer.setImage(Scalr.resize(imgTimer, (int) (15 * maxWidth), (int) (351 * maxWidth), null));
		
		int xsize = 60;
		int ysize = 28;
		// Precedence makes this ysize + (10 * maxHeight), e.g. 28 + 10*1.5 = 43, so only the added
		// part scales; the same holds for the xsize + 20 * maxWidth forms below.
		joinMove.setImage(Scalr.resize(joinMove, (int) (xsize * maxWidth), (int) (ysize+10 * maxHeight), null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int) (xsize + 20 * maxWidth), (int) (ysize + 20 * maxHeight), null));
		backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int) (xsize* maxWidth), (int) (ysize+10 * maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int) (xsize + 20 * maxWidth), (int) (ysize + 20 * maxHeight), null));
		imgRules.setImage(Scalr.resize(imgRules, (int) (xsize* maxWidth), (int) (ysize* maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int) (xsize* maxWidth), (int) (ysize* maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort, (int) (85* maxWidth), (int) (ysize* maxHeight), null));
		amuseText.setImage(Scalr.resize(amuseText, (int) (xsize* maxWidth), (int) (ysize* maxHeight), null));
		
		// Badge sizes come from the button size: 60/1.4 = 42.8 wide and 28/1.7 = 16.4 high before
		// scaling.
		imgInValid.setImage(Scalr.resize(imgInValid, (int) ((xsize/1.4)* maxWidth), (int) ((ysize/1.7)* maxHeight), null));
		imgDoublee.setImage(Scalr.resize(imgDoublee, (int) ((xsize/1.2)* maxWidth), (int) ((ysize/1.5)* maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela, (int) ((xsize/1.2)* maxWidth), (int) ((ysize/1.5)* maxHeight), null));
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int) ((xsize/1.2)* maxWidth), (int) ((ysize/1.5)* maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int) ((xsize/1.2)* maxWidth), (int) ((ysize/1.5)* maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int) ((xsize/1.2)* maxWidth), (int) ((ysize/1.5)* maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int) ((xsize/1.2)* maxWidth), (int) ((ysize/1.5)* maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int) (15 * maxWidth), (int) (15 * maxHeight), null));
		imgtrophy.setImage(Scalr.resize(imgtrophy, (int) (30 * maxWidth), (int) (30 * maxHeight), null));

		gameOverImg.setImage(Scalr.resize(gameOverImg, (int) (gameOverImg.getIconWidth() * maxWidth * 0.5),
				(int) (gameOverImg.getIconHeight() * maxHeight * 0.5), null));

		// avatars starts as null and is never allocated here, so this loop needs a 16-slot array
		// set up elsewhere first; it loads M1..M16.
		for (int i = 0; i < 16; i++) {
			avatars[i] = Utils.getIcon("images/Rummy21/avatars/M" + (i + 1) + ".png");
			avatars[i].setImage(Scalr.resize(avatars[i], (int) (50 * maxWidth),
			(int) (50 * maxHeight), null));
		}
		// blankPlayer is reloaded at its original size, not scaled like the other avatars.
		blankPlayer = Utils.getIcon("images/Rummy21/blankAvatar.png");
		img_no_player.setImage(Scalr.resize(img_no_player, (int) (50 * maxWidth),(int) (50 * maxHeight), null));

		closedCards.setImage(Scalr.resize(closedCards, (int) (30 * maxWidth), (int) (30 * maxHeight), null));
		imgDeclare.setImage(Scalr.resize(imgDeclare, (int) (100 * maxWidth), (int) (28 * maxHeight), null));
		imgDiscard.setImage(Scalr.resize(imgDiscard, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgPack.setImage(Scalr.resize(imgPack, (int) (85 * maxWidth), (int) (ysize * maxHeight), null));
		imgDeclareNoDis.setImage(Scalr.resize(imgDeclareNoDis, (int) (85 * maxWidth), (int) (ysize * maxHeight), null));
		imgLeaveTable.setImage(Scalr.resize(imgLeaveTable, (int) (xsize* maxWidth), (int) (ysize* maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int) (85 * maxWidth), (int) (28 * maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int) (85 * maxWidth), (int) (28 * maxHeight), null));

		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int) (60 * maxWidth), (int) (80 * maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow, (int) (800 * maxWidth), (int) (400 * maxHeight), null));
		// This GIF is scaled with getScaledInstance rather than Scalr, unlike the other icons.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int) (25 * maxHeight), Image.SCALE_SMOOTH));

		dispPenalStr.setImage(Scalr.resize(dispPenalStr, (int) (110 * maxWidth), (int) (100 * maxHeight), null));
		imgComboBack.setImage(Scalr.resize(imgComboBack, (int) (imgComboBack.getIconWidth()/1.8 * maxWidth), (int) (imgComboBack.getIconHeight() * maxHeight), null));

		// Marks the icons as scaled to the maximized screen size.
		isMaximized = true;
	}

	/**
	 * A card counts as a joker if its index is 156 or more, or, once _rummyCardJoker is set, if it
	 * shares that card's rank or sits directly next to it by index.
	 */
	boolean determineIfJoker(Card crd)
	{
		if(crd.getIndex()>=156)
			return true;
		if(_rummyCardJoker==null)
			return false;

		int[] dummy = new int[3];
		dummy[0] = _rummyCardJoker.getRank();
		// With 13 cards per suit, rank 0 wraps to the top of its suit: index 13 (rank 0) gives a
		// lower neighbour of 25, the same suit's rank 12.
		if(_rummyCardJoker.getRank()==0)
			dummy[1] = _rummyCardJoker.getIndex()+12;
		else			
			dummy[1] = _rummyCardJoker.getIndex()-1;

		// Rank 12 wraps to the bottom of its suit: index 25 gives an upper neighbour of 13.
		if(_rummyCardJoker.getRank()==12)
			dummy[2] = _rummyCardJoker.getIndex()-12;
		else			
			dummy[2] = _rummyCardJoker.getIndex()+1;

		if(crd.getRank() == dummy[0])
			return true;
		else if(crd.getIndex()==dummy[1] || crd.getIndex()==dummy[2])
			return true;
		else
			return false;
	}

	/**
	 * Holds at most four non-joker cards; a group with five or more non-jokers throws
	 * ArrayIndexOutOfBoundsException before any rank check.
	 */
	boolean CheckIfSets(String[] toks2) {
		int jokerCount=0;
		int playerCount=0;
		Card[] playerCards = new Card[4];

		for(int i=0;i<toks2.length;i++)
		{
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr))
				jokerCount++;
			else
				playerCards[playerCount++] = cr;
		}			
		// Every card is a joker here, so the group is checked again as plain cards: three or four
		// of one rank with indexes different from the first card.
		if(playerCount==0)
		{
			for(int i=0;i<toks2.length;i++)
			{
				Card cr = new Card(toks2[i]);	
				playerCards[playerCount++] = cr;
			}

			if(playerCount==3)
			{
				// Only the first card's index is compared with the others, so cards 1 and 2 may
				// share an index and still pass.
				if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex()
						&& playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex())
				{
					return true;
				}
			}
			else if(playerCount==4)
			{
				if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex()
						&& playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex()
						&& playerCards[0].getRank()==playerCards[3].getRank() && playerCards[0].getIndex()!=playerCards[3].getIndex())
				{
					return true;
				}
			}
			return false;

		}
		else if(playerCount==1 && jokerCount>=2)
			return true;

		// Two jokers need exactly two real cards; jokerCount above 2 with more than one real card
		// falls through to false.
		if(jokerCount==2)
		{
			if(playerCount==2)
			{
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
				if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex()
						&& playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex())
				{
					return true;
				}
			}

		}
		else if(jokerCount==0)
		{
			if(playerCount==3)
			{
				if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex()
						&& playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex())
				{
					return true;
				}
			}
			else if(playerCount==4)
			{
				if(playerCards[0].getRank()==playerCards[1].getRank() && playerCards[0].getIndex()!=playerCards[1].getIndex()
						&& playerCards[0].getRank()==playerCards[2].getRank() && playerCards[0].getIndex()!=playerCards[2].getIndex()
						&& playerCards[0].getRank()==playerCards[3].getRank() && playerCards[0].getIndex()!=playerCards[3].getIndex())
				{
					return true;
				}
			}
		}
		return false;
	}

	boolean CheckIfJokers(String[] toks2) {
		for(int i=0;i<toks2.length;i++)
		{
			Card cr = new Card(toks2[i]);
			if(!determineIfJoker(cr))
				return false;	
		}
		return true;
	}

	/**
	 * Jokers are treated as plain cards here, so a joker only fits a pure run at its own index.
	 */
	boolean CheckPureRuns(String[] toks2) {
		int playerCount=0;
		Card[] playerCards = new Card[toks2.length];
		for(int i=0;i<toks2.length;i++)
		{
			Card cr = new Card(toks2[i]);	
			playerCards[playerCount++] = cr;
		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index=0;index<toks2.length;index++)
		{
			Card cr2 = new Card(toks2[index]);	
			cardsArr.add(cr2.getIndex());
		}
		// Sorting by index lets suit and adjacency be checked in one pass; index/13 is the suit,
		// so 13..25 share one suit.
		Collections.sort(cardsArr);
		int suitRun=-1;
		int[] cardTwo = new int[toks2.length]; 
		for(int i=0;i<toks2.length;i++)
		{
			cardTwo[i] = cardsArr.get(i);
			// suitRun starts at -1 as "no suit yet"; all cards must end up with the first card's
			// suit.
			if(suitRun==-1)
				suitRun = cardTwo[i]/13;
			else
			{
				int newsuit = cardTwo[i]/13;
				if(suitRun!=newsuit)
					return false;
			}
		}

		// Pure means each sorted index is exactly one more than the one before, e.g. 14,15,16.
		boolean runpure=true;
		// An empty array fails here with an index out of bounds; callers must pass at least one
		// card.
		int beginIndex = cardTwo[0];
		for(int i=1;i<toks2.length;i++)
		{
			if(beginIndex+1==cardTwo[i])
			{		
				beginIndex = cardTwo[i];
				continue;
			}
			else
			{
				runpure = false;
				break;
			}
		}
		// an ace-high run: check the remaining cards count up from the start of the suit
		if(!runpure && cardTwo[toks2.length-1]%13==12 )
		{
			runpure = true;				
			beginIndex = -1;
			for(int i=0;i<toks2.length-1;i++)
			{
				if(beginIndex+1==cardTwo[i]%13)
				{		
					beginIndex = cardTwo[i]%13;
					continue;
				}
				else
				{
					runpure = false;
					break;
				}
			}
		}
		return runpure;
	}

	/**
	 * Jokers fill the gaps between real cards; the group passes if the gaps need no more jokers
	 * than were dealt.
	 */
	boolean CheckImPureRuns(String[] toks2) {
		int playerCount=0;
		int jokerCount=0;
		Card[] playerCards = new Card[toks2.length];
		for(int i=0;i<toks2.length;i++)
		{
			Card cr = new Card(toks2[i]);
			if(determineIfJoker(cr))
				jokerCount++;
			else
				playerCards[playerCount++] = cr;
		}

		// One real card with two or more jokers passes at any length; a group of only jokers fails
		// here.
		if(playerCount==1 && jokerCount>=2)
			return true;
		else if(playerCount==0)
			return false;

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();
		for(int index=0;index<playerCount;index++)
		{
			cardsArr.add(playerCards[index].getIndex());
		}
		Collections.sort(cardsArr);
		int suitRun=-1;
		int[] cardTwo = new int[playerCount]; 
		for(int i=0;i<playerCount;i++)
		{
			cardTwo[i] = cardsArr.get(i);
			if(suitRun==-1)
				suitRun = cardTwo[i]/13;
			else
			{
				int newsuit = cardTwo[i]/13;
				if(suitRun!=newsuit)
					return false;
			}
		}

		// count the jokers needed to fill the gaps between the sorted cards
		int jokerNeeded = 0;
		int beginIndex = cardTwo[0];
		for(int i=1;i<playerCount;i++)
		{
			if(beginIndex+1==cardTwo[i])
			{		
				beginIndex = cardTwo[i];
				continue;
			}
			else
			{
				// Gap size between neighbours, e.g. 3 then 6 needs two jokers (4 and 5).
				int val = (cardTwo[i]-beginIndex)-1;
				// A repeated index gives -1, so duplicate cards fail the run.
				if(val<0)
				{	
					return false;
				}
				jokerNeeded+=val;
				beginIndex = cardTwo[i];
			}
		}
		if(jokerNeeded<=jokerCount)
			return true;
		else
		if(cardTwo[playerCount-1]%13==12 )
		{
			jokerNeeded = 0;				
			// Starting at -1 makes a first card of rank 0 need no joker; rank 2 would need two.
			beginIndex = -1;
			for(int i=0;i<playerCount-1;i++)
			{
				if(beginIndex+1==cardTwo[i]%13)
				{		
					beginIndex = cardTwo[i]%13;
					continue;
				}
				else
				{
					int indCard = cardTwo[i]%13;
					int indCard2 = beginIndex+1;
					int val = indCard-indCard2;
					if(val<0)
					{
						return false;
					}
					jokerNeeded+=val;
				}
				// Set in both branches, so each later gap is measured from the card just checked.
				beginIndex = cardTwo[i]%13;
			}
			if(jokerNeeded<=jokerCount)
				return true;
			else
				return false;

		}
		else
			return false;
	}
	/**
	 * Card groups are separated by "|" and cards inside a group by "`"; returns the jokers across
	 * all groups by the determineIfJoker rule.
	 */
	int getJokerCount(String cardsstr) {
		int jokercount=0;
		String[] toks1 = cardsstr.split("\\|");
		for(int i=0;i<toks1.length;i++)
		{		
			String[] toks2 = toks1[i].split("\\`");
			for(int k=0;k<toks2.length;k++)
			{
				Card cr = new Card(toks2[k]);
				if(determineIfJoker(cr))
					jokercount++;	
			}
		}
		return jokercount;
	}



}
