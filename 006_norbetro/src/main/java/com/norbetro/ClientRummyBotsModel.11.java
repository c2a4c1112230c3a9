package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ClientRummyBotsModel extends ClientCasinoModel{
	double maxWidth,maxHeight;	
	
 
	
	
	
	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;	
	protected int mouseoverVPOption = -1;	
	public double tot_amt_in_game = 0;	
	private String gameHistString = "";
	private boolean isMaximized = false;	
	static int _tablesIconPos[][] = {
		{705,160},{705,195},{705,230},{705,265},{705,300},
		{705,335},{705,370},{705,405},{705,440},{705,475},
		{705,510},{705,545},{705,580}
	};
	/*
	 * _selectedMove values:
	 * 0 - open table
	 * 1 - pack
	 * 2 - choose a card
	 * 4 - discard
	 * 8 - declare
	 * 64 - game start
	 * 128 - commit declare
	 * */
	
	static ArrayList<ImageIcon> arrImage = null;	
	static boolean makeCardsRegUnclickable = false;
	static byte clickedNo = 0;
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;								
	boolean isMultiSelect = false;	
    boolean isSorted = false;
    boolean groupsFull = false;
    static byte tempClickedCardPosition = 0;	
	static ImageIcon tempCard = null;		
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0.0D;
	private static int _tid = -1;	
	private static int _pos = -1;
	private String _declareString 	= "test";
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;	
	private static int _nextMovePos = -2;	
	private static int _winnerPos = -1;	
	private static int _lastMovePos;
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;		
	private GameHistory gm;		
	private boolean isPopUp = false;	
	private static int _counterMoves = -1;
	private static long _listEstTime = 0;	
	static boolean showTag = false;	
    static int isCardsShown = 0;
    static boolean is13Cards = false;
    static boolean is14Cards = false;
    private static boolean _tableOpen = false;
	private static int _isPlayer = 0;		
	static int _dealerPos = -1;	
	static int _rummyPlyrPos = -1;		
	
	public TableInfo _tablesInfo[] = null;
	@Override
	public void mouseClicked(int x, int y){					
		selectedVPOption = -1;	
		mouseoverVPOption = -1;
		// Clicks arrive in screen pixels; dividing by maxWidth and maxHeight gives design
		// coordinates, and every hit box below is a design rectangle scaled up the same way.
		System.out.println("x : "+(x/maxWidth)+", y : "+(y/maxHeight));
		System.out.println("arrimage size : "+arrImage.size()+", table open : "+_tableOpen+" , showtag : "+ showTag+" , iscardss : "+isCardsShown+
				"makereg : "+ makeCardsRegUnclickable+" , flaghchips : "+flagChipsUpdate+" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut);
		System.out.println("isvalidecl : "+isValidDeclare+" , nextmovepos : "+_nextMovePos+" , lastmovepos : "+_lastMovePos+", _winnerPos : "+ _winnerPos+", iscommitdeclare : "+isCommiteDeclare+", countermoves : "+_counterMoves);		
		Rectangle r = null;	
		// No hand or table input is taken while a chip update or server reply is pending, after a
		// kick-out, once a winner is set, or while cards are locked; only the chip refresh below
		// stays live.
		if(!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable){
		_selectedMove = -1;			 
		// Card clicks count only while all 13 or more hand cards are shown and the hand strip is
		// tagged; the strip spans design x 65 to 965 and y 421 to 485.
		if(arrImage.size()> 12 && isCardsShown == 2 && showTag ){
			r = new Rectangle((int)(65*maxWidth),(int)(421*maxHeight),(int)(900*maxWidth),(int)(64*maxHeight));											
	    	if(r!=null && r.getBounds().contains(x,y)){
	    		// clickedNo drives a two-click move: the first click picks a card and the second
	    		// drops it at the clicked slot.
	    		clickedNo++;
	    		int position=getPosition(x/maxWidth, y/maxHeight);
	    		// A click past the last card cancels any half-made move.
	    		if(position>arrImage.size()-1)
	    		{
	    			clickedNo=0;
	    			return;
	    		}
	    		int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
	    		if(isMultiSelect)
	    		{
	    			// In multi-select mode each click toggles the slot in or out of the selection.
	    			// A separator slot (card number -1) is never selected.
	    			if(cardNo==-1)
	    				clickedNo=0;
	    			
	    			else if(arrMultiSelectedCardPosition.contains(position))
	    				arrMultiSelectedCardPosition.remove(new Integer(position));
	    			else
	    				arrMultiSelectedCardPosition.add(position);
	    			clickedNo=0;
	    		}
	    		else if(clickedNo==1){
	    			tempCard = arrImage.get(position);		    			
	    			System.out.println("****** cardNo:"+cardNo);
	    			// A separator cannot be picked up, so the move resets.
	    			if(cardNo==-1)
	    				clickedNo=0;
	    			else
	    				tempClickedCardPosition=(byte) position;
	    		}
	    		else if(clickedNo==2){
	    			// The picked slot may no longer exist if the hand shrank between clicks.
	    			if(tempClickedCardPosition>arrImage.size()-1)
	    			{
	    				clickedNo=0;
	    				return;
	    			}
	    			// The byte widens to int, so this removes by index. Removing first shifts
	    			// later cards left, and the card then lands at the clicked index of the
	    			// shortened list.
	    			arrImage.remove(tempClickedCardPosition);
	    			arrImage.add(position, tempCard);
	    			tempCard = null;
	    			clickedNo = 0;
	    		}
			}   		
    	}
		if(!_tableOpen){
			// Only the first 10 of the 13 table icon slots are hit-tested.
			for(int i=0;i<10;i++){
	    		r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth),(int)(_tablesIconPos[i][1]*maxHeight),(int)(101*maxWidth),(int)(32*maxHeight));
	    		if(r.getBounds().contains(x,y)){
	    			if(_tablesInfo[i]._valid){
	    				_selectedMove = 0;
	    				// Choosing a different table drops the old seat; reopening the same table
	    				// keeps it.
	    				if(i != _tid){
	    					_tid = i;
	    					_pos = -1;
	    				}
	    				_isPlayer = 0;
	    				selectedVPOption = 102;
	    				_tableOpen = true;
	    				break;
	    			}
	    		}
			}			
		}else{
			r = new Rectangle((int)(935*maxWidth),(int)(150*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
			if(r.getBounds().contains(x,y)){
				new GameRules(owner.clientRoom.lobbyFrame,strRules);
				return;
			}
			r = new Rectangle((int)(935*maxWidth),(int)(189*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
			if(r.getBounds().contains(x,y)){
				if(gm!= null) {
					gm.dispose();
				}
				gm =  new GameHistory(owner.clientRoom.lobbyFrame,gameHistString);		
			}
			if(_isPlayer == 1){
				r = new Rectangle((int)(10*maxWidth),(int)(336*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
				if(r.getBounds().contains(x,y)){						
					_tableOpen = false;
					selectedVPOption = 110;
					_listEstTime = System.currentTimeMillis();
					SoundManager.stopAudio(SoundManager.rummyjointable);
					owner.tryPlayEffect(SoundManager.rummybacklobby);
					_dealerPos = -1;
					_pos = -1;
					_rummyPlyrPos = -1;
				}
			}
			if(_isPlayer == 1){
				r = new Rectangle((int)(10*maxWidth),(int)(370*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
				if(r.getBounds().contains(x,y)){				
					// Joining needs chips at least equal to the table ante.
					if( players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte()) {			 				
						initGame();
						_selectedMove = 64;
						_isPlayer = 2;
						selectedVPOption = 103;		
						owner.tryPlayEffect(SoundManager.rummyjointable);
					} else	JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
				}
			}			
			if(isCardsShown == 2 && showTag){
				// A discard needs the hand at 14 cards on this player's turn, with either one card
				// picked by a single click or exactly one card in the multi-selection.
				if((is14Cards && (_pos == _nextMovePos) && (clickedNo == 1)) || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1)){
					r = new Rectangle((int)(430*maxWidth),(int)(525*maxHeight),(int)(60*maxWidth),(int)(28*maxHeight));			
			    	if(r.getBounds().contains(x,y)){	
			    		ImageIcon discardedImage;
			    		if(is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1)
			    		{
			    		tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
			    		discardedImage = ((ImageIcon) arrImage.get(tempClickedCardPosition));
			    		arrMultiSelectedCardPosition.clear();
			    		isMultiSelect = false;
			    		}
			    		else
			    		discardedImage = ((ImageIcon) arrImage.get(tempClickedCardPosition));
			    		// The card name is the last path segment of the icon's text, without its
			    		// extension, e.g. ".../cards/AS.png" gives "AS".
			    		String imageDescp = discardedImage.toString();
			    		String[] pathParts = imageDescp.split("\\/");			    		
			    		String str = pathParts[pathParts.length-1];
			    		String[] nameParts = str.split("\\.");					    							    							    		
			    		_rummySelPlyr = nameParts[0];							    		
			    		
			    		// A card just taken from the discard pile cannot be thrown back on the
			    		// same turn. The move is cancelled and the flag is kept, so the rule still
			    		// holds on the next try.
			    		if(flagCardFromDiscardPile && (_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded)==0) ){
			    			_rummySelPlyr = "-1";
			    			JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
			    			return;
			    		}else{
			    			flagCardFromDiscardPile = false;
			    			cardNewlyAdded = null;
			    		}
			    		
			    		_selectedMove = 4;			
						playChooseCardSound = 0;
						playChooseCardSoundTime = -1;	
						SoundManager.loopTest();
						SoundManager.stopAudio(SoundManager.rummychoosecard);
						SoundManager.stopAudio(SoundManager.rummyplsdiscard);
						owner.tryPlayEffect(SoundManager.rummycarddiscard);	
						selectedVPOption = 104;
						arrImage.remove(tempClickedCardPosition);
						clickedNo = 0;
						// After a discard the hand is back to 13 cards, which enables drawing on
						// the next turn.
						is14Cards = false;
						is13Cards = true;
			    	}			
				}	
				if(is13Cards && _pos == _nextMovePos){
					r = new Rectangle((int)(504*maxWidth),(int)(191*maxHeight),(int)(60*maxWidth),(int)(80*maxHeight));			
			    	if(r.getBounds().contains(x,y)){
			    		_selectedMove = 2;		    		
			    		playChooseCardSound = 0;
						playChooseCardSoundTime = -1;	
						SoundManager.loopTest();
						SoundManager.stopAudio(SoundManager.rummychoosecard);
						SoundManager.stopAudio(SoundManager.rummyplsdiscard);
						owner.tryPlayEffect(SoundManager.rummydiscardcard);			    		
						selectedVPOption = 104;
						// "1" marks a draw from the discard pile and "0" a draw from the fresh
						// deck. Only the discard-pile draw sets the flag that blocks
						// re-discarding.
						_rummySelPlyr = "1";
						clickedNo = 0;
						flagCardFromDiscardPile = true;
						cardNewlyAdded = null;						
			    	}					
				}			
				// The fresh-deck draw also needs both positions to be non-negative, so the initial
				// -1 and -2 values can never count as this player's turn.
				if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos){
					r = new Rectangle((int)(399*maxWidth),(int)(191*maxHeight),(int)(60*maxWidth),(int)(80*maxHeight));			
			    	if(r.getBounds().contains(x,y)){
			    		_selectedMove = 2;
			    		playChooseCardSound = 0;
						playChooseCardSoundTime = -1;			
						SoundManager.loopTest();
						SoundManager.stopAudio(SoundManager.rummychoosecard);
						SoundManager.stopAudio(SoundManager.rummyplsdiscard);
			    		owner.tryPlayEffect(SoundManager.rummyfreshcard);					    				
			    		selectedVPOption = 104;
			    		_rummySelPlyr = "0";		
			    		clickedNo = 0;
			    		flagCardFromDiscardPile = false;
			    		cardNewlyAdded = null;
			    	}				
				}			
				// Declare-and-discard uses the same one-card selection as a plain discard. It
				// sends the hand left after removing that card as the declare string.
				if((is14Cards && (clickedNo == 1)) || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1)){
					if(_pos == _nextMovePos){
						r = new Rectangle((int)(555*maxWidth),(int)(525*maxHeight),(int)(85*maxWidth),(int)(28*maxHeight));
			    	    if(r.getBounds().contains(x,y)){	
			    	    	ImageIcon discardedImage = ((ImageIcon) arrImage.get(tempClickedCardPosition));
			    	    	String imageDescp = discardedImage.toString();
			    	    	String[] pathParts = imageDescp.split("\\/");
				    		String str = pathParts[pathParts.length-1];
				    		String[] nameParts = str.split("\\.");					    							    							    		
				    		_rummySelPlyr = nameParts[0];	
				    		if(flagCardFromDiscardPile && (_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded)==0) ){
				    			_rummySelPlyr = "-1";
				    			JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
				    			return;
				    		}else{
				    			flagCardFromDiscardPile = false;
				    			cardNewlyAdded = null;
				    		}
			    	    	_selectedMove = 8;
			    	    	playChooseCardSound = 0;
				    		playChooseCardSoundTime = -1;						    		
				    		SoundManager.loopTest();
				    		SoundManager.stopAudio(SoundManager.rummychoosecard);
				    		SoundManager.stopAudio(SoundManager.rummyplsdiscard);
				    		owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);						    		
				    		selectedVPOption = 104;
				    		arrImage.remove(tempClickedCardPosition);	
				    		if(arrImage.size()>0){
								_declareString = getDeclareString(arrImage);
							}
				    		clickedNo = 0;
			    	    }
					}
				}else if(is13Cards){	
					r = new Rectangle((int)(932*maxWidth),(int)(370*maxHeight),(int)(85*maxWidth),(int)(28*maxHeight));	
					if(r.getBounds().contains(x,y)){
						_selectedMove = 8;
						playChooseCardSound = 0;
						playChooseCardSoundTime = -1;	
						SoundManager.loopTest();
						SoundManager.stopAudio(SoundManager.rummyplsdiscard);
						SoundManager.stopAudio(SoundManager.rummychoosecard);
						owner.tryPlayEffect(SoundManager.rummydeclareonly);				    		
						selectedVPOption = 104;
						_rummySelPlyr = "-1";
						clickedNo = 0;
						// The declare is committed at once only when the declare is valid,
						// _nextMovePos is 111, and this player did not make the last move;
						// _selectedMove is then overwritten to 128.
						if(isValidDeclare && (_nextMovePos == 111) && (_pos != _lastMovePos)){
							System.out.println("Sending message from paintDeclareTimer");
							if(arrImage.size()>0){
								_declareString = getDeclareString(arrImage);
							}
							_selectedMove = 128;
							doSelectedAction();
							isCommiteDeclare = true;
						}
					}
				}
				/*Sort and group functionality*/									
				if(!isSorted){
					r = new Rectangle((int)(935*maxWidth),(int)(230*maxHeight),(int)(60*maxWidth),(int)(28*maxHeight));
					if(r.getBounds().contains(x,y)){
						if(arrImage.size()>0){
							isSorted = true;   
							ArrayList newArr = getCardNoFromImageIconList(arrImage,false);
							newArr=makeSortedGroup(newArr);
							arrImage.clear();
							for(int i=0;i<newArr.size();i++)
							{
								String arrVal = newArr.get(i).toString();			
								Card card = new Card(Integer.parseInt(arrVal));
								String strCard = card.toString();
								arrImage.add(i,Utils.getIcon("images/RummyBots/cards/"+strCard+".png"));
								arrImage.get(i).setDescription(strCard);
								arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(42*maxWidth), (int)(62*maxHeight), null));
							}
						}
						clickedNo = 0;
						isMultiSelect =false;
						if(arrMultiSelectedCardPosition!=null)
						arrMultiSelectedCardPosition.clear();
					}
					// The return value is discarded here.
					getDeclareString(arrImage);						     
				}
				if(!groupsFull){
					if(isSorted && !isMultiSelect){
						r = new Rectangle((int)(160*maxWidth),(int)(525*maxHeight),(int)(84*maxWidth),(int)(27*maxHeight));
						if(r.getBounds().contains(x,y)){
							isMultiSelect = true;   
							arrMultiSelectedCardPosition = new ArrayList<Integer>();
						}
					}
					// Grouping needs at least two selected cards. The selected cards are taken out
					// of the main list and appended as a new group.
					if(isSorted && isMultiSelect && arrMultiSelectedCardPosition.size()>1){
						r = new Rectangle((int)(260*maxWidth),(int)(525*maxHeight),(int)(84*maxWidth),(int)(27*maxHeight));
						if(r.getBounds().contains(x,y)){
							isMultiSelect = false;
							ArrayList intMainArrList = getCardNoFromImageIconList(arrImage,false);
							ArrayList intArrMultiSelect;
							arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
							arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition,arrImage);  
							intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon,false);
							for(int i=0;i<intArrMultiSelect.size();i++){
								// remove(Object) drops only the first equal entry, so one selected
								// copy removes one matching card.
								if(intMainArrList.contains(intArrMultiSelect.get(i)))
									intMainArrList.remove(intArrMultiSelect.get(i));
							}
							arrImage.clear();
							// -1 entries separate the groups
							int occurrences = Collections.frequency(intMainArrList, -1);	
							if(occurrences>=6)
							groupsFull = true;
							
							arrImage = convertIntArrayIntoImageIcon(intMainArrList);
							arrImage = (addNewGroup(arrImage,arrMultiSelectedImageIcon)); 
						}
					}
					 
				}
				
				// Packing is offered only on this player's own turn with 13 cards.
				if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos){
					r = new Rectangle((int)(935*maxWidth),(int)(270*maxHeight),(int)(60*maxWidth),(int)(28*maxHeight));
					if(r.getBounds().contains(x,y)){
						_selectedMove = 1;
						playChooseCardSound = 0;
						playChooseCardSoundTime = -1;
						SoundManager.loopTest();
						SoundManager.stopAudio(SoundManager.rummychoosecard);
						SoundManager.stopAudio(SoundManager.rummyplsdiscard);
						owner.tryPlayEffect(SoundManager.rummypack);			    		
			    		selectedVPOption = 104;		
			    		clickedNo = 0;
					}
				}				
			}				
		}
		}
		// The refresh-chips icon is hit-tested at its natural pixel size, and its position is
		// scaled only when maximized.
		if(isMaximized){
			r = new Rectangle((int)(10*maxWidth),(int)(485*maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}else{
			r = new Rectangle(10,485,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
		}
		if(r.getBounds().contains(x,y)){
			if(flagChipsUpdate){				
				flagChipsUpdate = false;
				// The new balance excludes the chips already staked in the current bet.
				tot_amt_in_game = newValueChips - bottomPanel.currentBet;
				players[0].setPlayerChips(tot_amt_in_game);
				ServerProxy.getInstance()._real_chips = tot_amt_in_game;
				newValueChips = 0;		
			}
		}
		isPopUp = false;
		// Any move chosen above is sent exactly once, after all hit tests have run.
		if(_selectedMove != -1){
			doSelectedAction();
		}				
		owner.repaint();
	}
	
	/**
	 * Converts card numbers into scaled card icons in the same order, with separators included as
	 * cards built from -1. Unlike the sort path, no description is set here, so these icons' text
	 * is their location.
	 */
	private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
		ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();		
		for(int i=0;i<intMainArrList.size();i++){
			int cardNo = Integer.parseInt(intMainArrList.get(i).toString()); 
			Card card = new Card(cardNo);
			arrTempList.add(i,Utils.getIcon("images/RummyBots/cards/"+card.toString()+".png"));
			arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int)(42*maxWidth), (int)(62*maxHeight), null));			
		}
		return arrTempList;		
	}
	/**
	 * With sortingByRank false this returns one card index per icon, in order. With true, cards
	 * are keyed by rank in a HashMap, so cards of equal rank collapse to the last one seen and the
	 * output follows the map's iteration order.
	 */
	private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank) {		
		ArrayList newArr=new ArrayList();
		HashMap hm = new HashMap();
		int cardNo;
		for(int i=0;i<arrIcon.size();i++)
		{
			ImageIcon tempImage = arrIcon.get(i);			    	
			String tempImg = tempImage.toString();
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];			
			Card card = new Card(cardName);
			if(!sortingByRank)
			{
			cardNo = card.getIndex();
			newArr.add(cardNo);
			}
			else
			{
				System.out.println("%%%%%%%%%%% cardName:"+cardName);
				cardNo = card.getRank();
				hm.put(cardNo, cardName);
				System.out.println("%%%%%%%%%%% cardNo by rank:"+cardNo);
			}
		}	
		if(sortingByRank)
		{
			Set set = hm.entrySet();
		    Iterator i = set.iterator();
		      while(i.hasNext()){
		         Map.Entry me = (Map.Entry)i.next();
		         System.out.print(me.getKey() + ": ");
		         System.out.println(me.getValue());
		         Card card = new Card(me.getValue().toString());
		         newArr.add(card.getIndex());
		      }
		}
		
		return newArr;		
	}
	/**
	 * Returns the card index of the icon at position. The caller must keep position within range.
	 */
	private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position) {		
			
			// the card name is the icon's file name without its extension
			ImageIcon tempImage = arrIcon.get(position);			    		    		    	
			String tempImg = tempImage.toString();			
			String[] tempImg2 = tempImg.split("\\/");
			String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
			String cardName = tempImg3[0];	
			
			Card card = new Card(cardName);
			int cardNo = card.getIndex();			
		return cardNo;
		
	}
	
}
