package com.norbetro;
import com.alredor.game.util.Card;
import java.awt.Image;
import java.util.ArrayList;
import java.util.Collections;
import javax.swing.ImageIcon;

public class ClientRummy21Model extends ClientCasinoModel 
{
double maxWidth, maxHeight;	
protected Rummy21RoomSkin skin;
private boolean isMaximized = false;
ImageIcon tableBG = Utils.getIcon("images/Rummy21/tableBackground.png"),
 dealerTag = Utils.getIcon("images/Rummy21/dealer.png"),
 rummyPlyrTag = Utils.getIcon("images/Rummy21/rummyplayer.png"),

joinMove= Utils.getIcon("images/Rummy21/join.png"),
joinMove_mo= Utils.getIcon("images/Rummy21/join_mo.png"),
backLobbyMove= Utils.getIcon("images/Rummy21/back.png"),
backLobbyMove_mo= Utils.getIcon("images/Rummy21/back_mo.png"),
blankPlayer= Utils.getIcon("images/Rummy21/blankAvatar.png"),
img_no_player= Utils.getIcon("images/Rummy21/no_player.png"),
dispPenalStr = Utils.getIcon("images/Rummy21/tempBG.png"),imgTimer=Utils.getIcon("images/Rummy21/timer.png"),
gameOverImg=Utils.getIcon("images/Rummy21/gameOver.png"), amuseText = Utils.getIcon("images/amusementText.png"),
imgRules = Utils.getIcon("images/Rummy21/rules.png"), imgSort = Utils.getIcon("images/Rummy21/sort.png"),imgHighlighter = Utils.getIcon("images/Rummy21/select.png"),
box = Utils.getIcon("images/Rummy21/box.png"), imgDiscard = Utils.getIcon("images/Rummy21/discard.png"), imgDeclare= Utils.getIcon("images/Rummy21/declare.png"),
imgDisNDec= Utils.getIcon("images/Rummy21/dis&dec.png"),imgPack= Utils.getIcon("images/Rummy21/pack.png"),imgBlankCard = Utils.getIcon("images/Rummy21/cards/---.png"),
 resultWindow=Utils.getIcon("images/Rummy21/resultWindow.png"),
 imgNew_group=Utils.getIcon("images/Rummy21/new_group.png"),imgClick_to_group=Utils.getIcon("images/Rummy21/click_to_group.png"),
 imgInValid=Utils.getIcon("images/Rummy21/invalid.png"),imgDoublee=Utils.getIcon("images/Rummy21/doublee.png"),
 imgTunnela=Utils.getIcon("images/Rummy21/tunnela.png"),
 imgPureSeq=Utils.getIcon("images/Rummy21/pure_seq.png")
,imgImpureSeq=Utils.getIcon("images/Rummy21/impure.png"),imgSet=Utils.getIcon("images/Rummy21/set.png"),
imgJokers=Utils.getIcon("images/Rummy21/jokers.png"),imgComboBack=Utils.getIcon("images/Rummy21/cmbo_back.png"),
imgJokerIcon=Utils.getIcon("images/Rummy21/joker.png")
,imgHist =Utils.getIcon("images/Rummy21/history.png"),
imgLeaveTable =Utils.getIcon("images/Rummy21/leavetable.png"),
imgLobbyLeave =Utils.getIcon("images/Rummy21/lobbyLeave.png"),imgtrophy =Utils.getIcon("images/Rummy21/winner.png"),
imgChat =Utils.getIcon("images/Rummy21/chat.png"),imgMsgSend =Utils.getIcon("images/Rummy21/send.png"),
imgChatString = Utils.getIcon("images/Rummy21/chatMsgString.png"), waitImg =Utils.getIcon("images/Rummy21/wait.png"),infoImg = Utils.getIcon("images/Rummy21/info.png"),
annImg = Utils.getIcon("images/Rummy21/announce.png"), reportImg = Utils.getIcon("images/Rummy21/report.png"),
report = Utils.getIcon("images/Rummy21/reportPrblm.png"),imgSitOut = Utils.getIcon("images/Rummy21/sitOut.png"),imgSitIn = Utils.getIcon("images/Rummy21/joinNext.png");
private static ImageIcon closedCards= Utils.getIcon("images/Rummy21/deck.png");
static Card _rummyCardJoker=null;
private static ImageIcon[] avatars=null;
private ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	
	/**
	 * Rescales every table image by maxWidth and maxHeight and replaces each icon's image in
	 * place, so calling it twice shrinks or stretches images that were already scaled. avatars
	 * must be allocated with at least 16 slots before this runs, since the static field starts
	 * null.
	 */
	private void setMaxAll()
	{		
		// Components are resized before the icons, so a layout that reads icon sizes during this
		// call still sees the unscaled images.
		owner.clientRoom.resizeAllComponents(ClientRoom.screenSize, skin);
		
		tableBG.setImage(Scalr.resize(tableBG, (int)(tableBG.getIconWidth()*maxWidth),(int)(tableBG.getIconHeight()*maxHeight),null));
		dealerTag.setImage(Scalr.resize(dealerTag, (int)(40*maxWidth),(int)(20*maxHeight),null));
		rummyPlyrTag.setImage(Scalr.resize(rummyPlyrTag, (int)(40*maxWidth),(int)(20*maxHeight),null));
		imgHighlighter.setImage(Scalr.resize(imgHighlighter,(int)(30*maxWidth),(int)(30*maxHeight),null));
		box.setImage(Scalr.resize(box,(int)(80*maxWidth),(int)(30*maxHeight),null));
		// Both sides of the timer scale with maxWidth, so its height ignores maxHeight.
		imgTimer.setImage(Scalr.resize(imgTimer,(int)(15*maxWidth), (int)(351*(maxWidth)),null));
		int xsize=60,ysize=30;
		// Only the constant is scaled here: with maxHeight 2 the height is 30+20=50, not 80, and
		// the _mo widths are likewise 60 plus the scaled 20.
		joinMove.setImage(Scalr.resize(joinMove, (int)(xsize*maxWidth),(int)(ysize+10*maxHeight), null));
		joinMove_mo.setImage(Scalr.resize(joinMove_mo, (int)(xsize+20*maxWidth),(int)(ysize+ 20*maxHeight), null));
		backLobbyMove.setImage(Scalr.resize(backLobbyMove, (int)(xsize*maxWidth),(int)(ysize+ 10*maxHeight), null));
		backLobbyMove_mo.setImage(Scalr.resize(backLobbyMove_mo, (int)(xsize+20*maxWidth),(int)(ysize+20*maxHeight), null));
		
		imgRules.setImage(Scalr.resize(imgRules, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
		imgHist.setImage(Scalr.resize(imgHist, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
		imgSort.setImage(Scalr.resize(imgSort,(int)(55*maxWidth),(int)(30*maxHeight),null));
		amuseText.setImage(Scalr.resize(amuseText, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
		imgInValid.setImage(Scalr.resize(imgInValid, (int)(xsize/1.4*maxWidth),(int)(ysize/1.5*maxHeight), null));
		imgDoublee.setImage(Scalr.resize(imgDoublee, (int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
		imgTunnela.setImage(Scalr.resize(imgTunnela, (int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
		
		imgPureSeq.setImage(Scalr.resize(imgPureSeq, (int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
		imgImpureSeq.setImage(Scalr.resize(imgImpureSeq, (int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
		imgSet.setImage(Scalr.resize(imgSet, (int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
		imgJokers.setImage(Scalr.resize(imgJokers, (int)(xsize/1.2*maxWidth),(int)(ysize/1.5*maxHeight), null));
		imgJokerIcon.setImage(Scalr.resize(imgJokerIcon, (int)(15*maxWidth),(int)(15*maxHeight), null));
		imgtrophy.setImage(Scalr.resize(imgtrophy, (int)(30*maxWidth),(int)(30*maxHeight), null));
		imgChat.setImage(Scalr.resize(imgChat, (int)(120*maxWidth),(int)(25*maxHeight), null));
		imgMsgSend.setImage(Scalr.resize(imgMsgSend, (int)(20*maxWidth),(int)(25*maxHeight), null));
		imgChatString.setImage(Scalr.resize(imgChatString, (int)(115*(maxWidth)), (int)(80*(maxHeight)),null));
		
		infoImg.setImage(Scalr.resize(infoImg, (int)(210*maxWidth), (int)(100*(maxHeight)),null));
		annImg.setImage(Scalr.resize(annImg, (int)(210*maxWidth), (int)(100*(maxHeight)),null));
		waitImg.setImage(Scalr.resize(waitImg, (int)(waitImg.getIconWidth()*maxWidth), (int)(waitImg.getIconHeight()*(maxHeight)),null));
		reportImg.setImage(Scalr.resize(reportImg, (int)(150*maxWidth), (int)(120*(maxHeight)),null));
		report.setImage(Scalr.resize(report, (int)(xsize*maxWidth), (int)(ysize*(maxHeight)),null));
		imgSitOut.setImage(Scalr.resize(imgSitOut, (int)(45*(maxWidth)) , (int)(30*(maxHeight)),null));
		imgSitIn.setImage(Scalr.resize(imgSitIn, (int)(45*(maxWidth)) , (int)(30*(maxHeight)),null));
		
		gameOverImg.setImage(Scalr.resize(gameOverImg, (int)(gameOverImg.getIconWidth()*(maxWidth)*0.5), (int)(gameOverImg.getIconHeight()*(maxHeight)*0.5),null));
		// Avatars are reloaded from file before scaling, so repeat calls start from the original
		// size rather than compounding.
		for(int i=0;i< 16;i++)
		{
			avatars[i]= Utils.getIcon("images/Rummy21/avatars/M"+(i+1)+".png");
			avatars[i].setImage(Scalr.resize(avatars[i],(int)(50*(maxWidth)) , (int)(50*(maxHeight)),null));
		}
		
		// blankPlayer is reloaded but not scaled, unlike img_no_player next to it.
		blankPlayer= Utils.getIcon("images/Rummy21/blankAvatar.png");
		img_no_player.setImage(Scalr.resize(img_no_player,(int)(50*(maxWidth)) , (int)(50*(maxHeight)),null));
		closedCards.setImage(Scalr.resize(closedCards,(int)(30*(maxWidth)) , (int)(30*(maxHeight)),null));
		imgDeclare.setImage(Scalr.resize(imgDeclare,(int)(55*(maxWidth)),(int)(30*(maxHeight)),null));
		imgDiscard.setImage(Scalr.resize(imgDiscard,(int)(55*(maxWidth)),(int)(30*(maxHeight)),null));
		imgPack.setImage(Scalr.resize(imgPack,(int)(55*(maxWidth)),(int)(30*(maxHeight)),null));
		imgDisNDec.setImage(Scalr.resize(imgDisNDec,(int)(55*(maxWidth)),(int)(30*(maxHeight)),null));
		imgLeaveTable.setImage(Scalr.resize(imgLeaveTable, (int)(xsize*maxWidth),(int)(ysize*maxHeight), null));
		imgLobbyLeave.setImage(Scalr.resize(imgLobbyLeave, (int)(80*maxWidth),(int)(25*maxHeight), null));
		imgNew_group.setImage(Scalr.resize(imgNew_group, (int)(55*maxWidth),(int)(30*maxHeight), null));
		imgClick_to_group.setImage(Scalr.resize(imgClick_to_group, (int)(55*maxWidth),(int)(30*maxHeight), null));
		imgBlankCard.setImage(Scalr.resize(imgBlankCard, (int)(60*maxWidth),(int)(80*maxHeight), null));
		resultWindow.setImage(Scalr.resize(resultWindow, (int)(800*maxWidth),(int)(400*maxHeight), null));
		// This icon is a GIF and is scaled with getScaledInstance instead of Scalr.
		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int)(110*(maxWidth)), (int)(25*(maxHeight)),Image.SCALE_SMOOTH));
		dispPenalStr.setImage(Scalr.resize(dispPenalStr, (int)(110*(maxWidth)), (int)(100*(maxHeight)),null));
		// Width uses the source width divided by 1.8 before scaling: a 360-pixel image at maxWidth
		// 1 becomes 200 pixels wide.
		imgComboBack.setImage(Scalr.resize(imgComboBack, (int)((imgComboBack.getIconWidth()/1.8)*maxWidth),(int)((imgComboBack.getIconHeight())*maxHeight),null));
		
		// The flag is set only after every resize has finished, so an exception partway through
		// leaves it false.
		isMaximized = true;
	}
	
	
	boolean determineIfJoker(Card crd)
	{
		// Any index of 156 or above always counts as a joker, even before a cut joker is known;
		// below that, only a known _rummyCardJoker can make a card wild.
		if(crd.getIndex()>=156)
			return true;
		if(_rummyCardJoker==null)
			return false;
		// same rank as the cut joker, or the neighbouring index on either side (wrapping within the suit)
		int dummy[]=new int[3];
		dummy[0]=_rummyCardJoker.getRank();
		if(_rummyCardJoker.getRank()==0)
			dummy[1]=_rummyCardJoker.getIndex()+12;
		else
			dummy[1]=_rummyCardJoker.getIndex()-1;
		if(_rummyCardJoker.getRank()==12)
			dummy[2]=_rummyCardJoker.getIndex()-12;
		else
			dummy[2]=_rummyCardJoker.getIndex()+1;
		if(crd.getRank()==dummy[0])
			return true;
		if(crd.getIndex()==dummy[1] || crd.getIndex()==dummy[2])
			return true;
		return false;
	}
	/**
	 * Splits the group into wild and non-wild cards, then accepts it by count: 3 or 4 cards of one
	 * rank with pairwise different indices, with up to two jokers filling gaps. Groups of more
	 * than 4 non-wild cards overflow playerCards and throw ArrayIndexOutOfBoundsException.
	 */
	boolean CheckIfSets(String[] toks2)
	{
		int jokerCount=0,playerCount=0;
		Card cr,playerCards[]=new Card[4];
		for(int i=0;i< toks2.length;i++)
		{
			cr=new Card(toks2[i]);
			if(determineIfJoker(cr))
				jokerCount++;
			else
			 playerCards[playerCount++]=cr;
		}
		// When every card is wild, the group is judged again as plain cards, so three or four
		// jokers of one rank and different indices still form a set.
		if(playerCount==0)
		{
			for(int i=0;i< toks2.length;i++)
			{
				cr=new Card(toks2[i]);
				playerCards[playerCount++]=cr;
			}
			if(playerCount==3)
			{
				// Equal rank with differing index is how duplicates from multiple decks are told
				// apart; a repeated index means the same card twice and is rejected.
				if((playerCards[0].getRank()==(playerCards[1].getRank())) && (playerCards[0].getIndex()!=(playerCards[1].getIndex())))
					if((playerCards[1].getRank()==(playerCards[2].getRank())) && (playerCards[1].getIndex()!=(playerCards[2].getIndex())))
						if((playerCards[0].getRank()==(playerCards[2].getRank())) && (playerCards[0].getIndex()!=(playerCards[2].getIndex())))
							return true;
			}
			else if(playerCount==4)
			{
				if((playerCards[0].getRank()==(playerCards[1].getRank())) && (playerCards[0].getIndex()!=(playerCards[1].getIndex())))
					if((playerCards[0].getRank()==(playerCards[2].getRank())) && (playerCards[0].getIndex()!=(playerCards[2].getIndex())))
						if((playerCards[0].getRank()==(playerCards[3].getRank())) && (playerCards[0].getIndex()!=(playerCards[3].getIndex())))
							if((playerCards[1].getRank()==(playerCards[2].getRank())) && (playerCards[1].getIndex()!=(playerCards[2].getIndex())))
								if((playerCards[3].getRank()==(playerCards[2].getRank())) && (playerCards[3].getIndex()!=(playerCards[2].getIndex())))
									if((playerCards[1].getRank()==(playerCards[3].getRank())) && (playerCards[1].getIndex()!=(playerCards[3].getIndex())))
										return true;
			}
			return false;
		}
		else if(playerCount==1 && jokerCount>=2)
			return true;
		else if(jokerCount==2)
		{
			if(playerCount==2)
			{
				if((playerCards[0].getRank()==(playerCards[1].getRank())) && (playerCards[0].getIndex()!=(playerCards[1].getIndex())))
						return true;
			}
		}
		else if(jokerCount==1)
		{
			if(playerCount==2)
			{
				if((playerCards[0].getRank()==(playerCards[1].getRank())) && (playerCards[0].getIndex()!=(playerCards[1].getIndex())))
					return true;
		
			}
			else if(playerCount==3)
			{
				if((playerCards[0].getRank()==(playerCards[1].getRank())) && (playerCards[0].getIndex()!=(playerCards[1].getIndex())))
					if((playerCards[1].getRank()==(playerCards[2].getRank())) && (playerCards[1].getIndex()!=(playerCards[2].getIndex())))
						if((playerCards[0].getRank()==(playerCards[2].getRank())) && (playerCards[0].getIndex()!=(playerCards[2].getIndex())))
							return true;
					
			}
		}
		else if(jokerCount==0)
		{
			if(playerCount==3)
			{
				if((playerCards[0].getRank()==(playerCards[1].getRank())) && (playerCards[0].getIndex()!=(playerCards[1].getIndex())))
					if((playerCards[1].getRank()==(playerCards[2].getRank())) && (playerCards[1].getIndex()!=(playerCards[2].getIndex())))
						if((playerCards[0].getRank()==(playerCards[2].getRank())) && (playerCards[0].getIndex()!=(playerCards[2].getIndex())))
							return true;
			}
			else if(playerCount==4)
			{
				if((playerCards[0].getRank()==(playerCards[1].getRank())) && (playerCards[0].getIndex()!=(playerCards[1].getIndex())))
					if((playerCards[0].getRank()==(playerCards[2].getRank())) && (playerCards[0].getIndex()!=(playerCards[2].getIndex())))
						if((playerCards[0].getRank()==(playerCards[3].getRank())) && (playerCards[0].getIndex()!=(playerCards[3].getIndex())))
							if((playerCards[1].getRank()==(playerCards[2].getRank())) && (playerCards[1].getIndex()!=(playerCards[2].getIndex())))
								if((playerCards[3].getRank()==(playerCards[2].getRank())) && (playerCards[3].getIndex()!=(playerCards[2].getIndex())))
									if((playerCards[1].getRank()==(playerCards[3].getRank())) && (playerCards[1].getIndex()!=(playerCards[3].getIndex())))
										return true;
			}
		}
		return false;
	}
	
	/**
	 * An empty group passes, since the loop never finds a non-joker.
	 */
	boolean CheckIfJokers(String[] toks2)
	{
		for(int i=0;i< toks2.length;i++)
		{
			Card cr=new Card(toks2[i]);
			if(!determineIfJoker(cr))
				return false;
		}
		return true;
	}
	/**
	 * Checks that the cards form one consecutive run in a single suit, using raw indices; jokers
	 * get no special treatment here. An empty group throws at cardTwo[0].
	 */
	boolean CheckPureRuns(String[] toks2)
	{
		
		int playerCount=0;
		Card cr,playerCards[]=new Card[toks2.length];
		for(int i=0;i< toks2.length;i++)
		{
			cr=new Card(toks2[i]);
			playerCards[playerCount++]=cr;
		}
		
	ArrayList<Integer> cardsArr=new ArrayList<Integer>();
	for(int index=0;index<toks2.length;index++)
	{
		Card cards=new Card(toks2[index]);
		int value=cards.getIndex();
		cardsArr.add(value);
	}
	// Sorting by index first makes the adjacency test below order-independent and keeps each
	// suit's block of 13 contiguous.
	Collections.sort(cardsArr);
	int suitRun=-1,newsuit=-1;
	int[] cardTwo=new int[toks2.length];
	for(int i=0;i< toks2.length;i++)
	{
		cardTwo[i]=cardsArr.get(i).intValue();
		if(suitRun==-1)
			suitRun=cardTwo[i]/13;
		else
		{
			newsuit=cardTwo[i]/13;
			if(suitRun!=newsuit)
					return false;
		}
	}
	boolean runpure=true;
	int beginIndex=cardTwo[0];
	for(int i=1;i< toks2.length;i++)
	{
		// Duplicate indices also fail here, because the gap between equal values is 0, not 1.
		if(beginIndex+1 != cardTwo[i])
		{
			runpure=false;
			break;
		}
		else
		{
			beginIndex=cardTwo[i];
			continue;
		}
	}
	// the highest card (rank 12) may also start the run from the low end
	if(!runpure && ((cardTwo[toks2.length-1])%13)==12)
	{
		runpure=true;
		beginIndex=-1;
		// The last card, rank 12, is left out of this loop because its place before rank 0 is
		// assumed, not checked.
		for(int i=0;i< toks2.length-1;i++)
		{
			if(beginIndex+1 != (cardTwo[i])%13)
			{
				runpure=false;
				break;
			}
			else
			{
				beginIndex=(cardTwo[i])%13;
				continue;
			}
		}
	}
	return runpure;
	}
}
