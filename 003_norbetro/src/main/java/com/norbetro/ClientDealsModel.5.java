package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ClientDealsModel extends ClientCasinoModel{
    
    double maxWidth;
    double maxHeight;
    private int cardWidth=30;
    private int cardHeight=45;
    protected DealsRoomSkin skin;

    protected int selectedVPOption=0;

    /**
     * These static flags are shared by every instance of this model.
     */
    static boolean flagResponseAwaited = false;
    static boolean flagPlayerKickedOut = false;
    protected int mouseoverVPOption=-1;
    public double tot_amt_in_game=0;
    private String gameHistString="";
    static int countNo=0;

    private boolean isMaximized=false;
    int imgOrAnn=0;
    boolean reportOn=false;
    JScrollPane reportPane;
    JTextArea reportTB=new JTextArea(5,20);
    boolean flagMailSent = false;
    boolean playerSittingOut  = false;
    boolean playerPressedSitOutIn = false;
    boolean openScoreBoard = false;
    SelectCards selCard = null;
    ImageIcon resultWindow6 = Utils.getIcon("images/RummyDeals/resultWindow.png");
    ImageIcon resultWindow3 = Utils.getIcon("images/RummyDeals/resultWindow3.png");
    ImageIcon resultWindow2 = Utils.getIcon("images/RummyDeals/resultWindow2.png");
    volatile ImageIcon resultWindow=null;

    ChatMsgBox chatMsgBox=new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend); 
            
    /**
     * The lobby table buttons run down one column at 35-unit steps, in base layout units scaled by
     * maxWidth and maxHeight.
     */
    static int _tablesIconPos[][]={{695,160},{695,195},{695,230},
        {695,265},{695,300},{695,335},
        {695,370},{695,405},{695,440},
        {695,475},{695,510},{695,545},{695,580}
    };
	static ArrayList<ImageIcon> arrImage = null;
	static boolean makeCardsRegUnclickable=false;
	static byte clickedNo=0;
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;
	static boolean isSorted = false;
	boolean groupsFull = false;
	static byte tempClickedCardPosition=0;
	static ImageIcon tempCard = null;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate=false;
        static double newValueChips=0;
	
	private static int _tid=-1;
	private static int _pos=-1;
	private String _declareString = "test";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;
	private static String _rummySelPlyr="-1";
	private static int _selectedMove=-1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	private static int _lastMovePos ;
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime=-1;
	private static int playerActiveOnTable=0;
        private GameHistory gm;
        private boolean isPopUp = false;
        private static int _counterMoves=-1;
        private static int _counterTimeBank =-1;
        private static long _listEstTime=0;
        static int disProt=-1;
        static boolean tableFull = false;
        static boolean isGameOn = false;
        static boolean showTag = false;
        static int isCardsShown = 0;
        static boolean is13Cards = false;
        static boolean is14Cards = false;

	private static boolean _tableOpen = false;
	private static int _isPlayer=0;
	static int _dealerPos=-1;
	static int _rummyPlyrPos = -1;
	public TableInfo _tablesInfo[]=null;

    @Override
    public void mouseClicked(int x,int y) {

        // Option state is cleared on every click, so a handler must set selectedVPOption again for
        // it to take effect.
        selectedVPOption=-1;
        mouseoverVPOption=-1;
        System.out.println("x : "+(double)x/maxWidth+", y : "+(double)y/maxHeight+"  , _isPlayer : "+_isPlayer);
        System.out.println("isvalidecl : "+isValidDeclare+" , nextmovepos : "+_nextMovePos+" , lastmovepos : "+_lastMovePos+", _winnerPos : "+_winnerPos+", iscommitdeclare : "+isCommiteDeclare+", countermoves : "+_counterMoves+" , arrMultiSelectedCardPosition : "+arrMultiSelectedCardPosition+" ,"+" tempClickedCardPosition : "+tempClickedCardPosition);
        System.out.println("iscardsshow : "+isCardsShown+" , showtag : "+showTag+" kick : "+flagPlayerKickedOut+" , chips : "+flagChipsUpdate);
        System.out.println("issorted : "+isSorted+", flagresawait : "+flagResponseAwaited+", markreg : "+makeCardsRegUnclickable);
        System.out.println("disproton : "+disProt+", countertb : "+_counterTimeBank+", vald: "+(!isValidDeclare)+", stat:"+playerActiveOnTable+", isgameon: "+isGameOn);
        
        Rectangle r=null;

        // Card Group Help sign click
        
        r=new Rectangle((int)(390*maxWidth),(int)(295*maxHeight),(int)(105*maxWidth),(int)(12*maxHeight));
        if(r.getBounds().contains(x, y)){
            selCard = new SelectCards(owner.clientRoom,skin);
            return;
        }
        
        if(openScoreBoard){
            r=new Rectangle((int)(1000*maxWidth),(int)(420*maxHeight),(int)(15*maxWidth),(int)(15*maxHeight));
            if(r.getBounds().contains(x, y)){
                openScoreBoard = false;
            }
        }
        
        // Table and card clicks are ignored while a chip refresh is pending, a server response is
        // awaited, the player was kicked out, a winner is set, or cards are locked. The overlay,
        // report, exit and chip-refresh handlers further down still run.
        if (flagChipsUpdate == false && flagResponseAwaited == false && flagPlayerKickedOut == false && _winnerPos == -1 && makeCardsRegUnclickable == false) {
               _selectedMove = -1;
               
// Code for clicks in card area!!!
             
              if (arrImage.size() > 12 && isCardsShown == 2 && showTag == true) {
        		
        		r = new Rectangle((int) (230*maxWidth), (int)(330*maxHeight), (int)(900*maxWidth),(int) (45*maxHeight));
                if (r != null) {
                        if (r.getBounds().contains(x, y)) {
                                 clickedNo++;
                                 
                                 // Positions are looked up in base layout units, so the click is
                                 // divided back by the scale factors.
                                 int position = getPosition(x/maxWidth, y/maxHeight);
                                 System.out.println("position ======================== : "+position);
                                 
                                 // A click past the last card cancels any half-finished two-click
                                 // move.
                                 if (position > arrImage.size() - 1) {
                                	 clickedNo = 0;
                                         return;
                                 }
                                 int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
                                 
                                 // In multi-select mode each click toggles a position in or out of
                                 // the selection. remove(new Integer(...)) removes by value, not
                                 // by index.
                                 if (isMultiSelect) {
                                         if (cardNo == -1)
                                                 clickedNo = 0;
                                         else {
                                           	  // multi select code                           	  
                                                   if (arrMultiSelectedCardPosition.contains(position))
                                           	               arrMultiSelectedCardPosition.remove(new Integer(position));
                                                   else
                                           	               arrMultiSelectedCardPosition.add(position);
                                                   clickedNo = 0;
                                           	
                                                  } // end multiselect code
                                       } // end else
                                 
                                 else {
                                 // single select code
                                 if (clickedNo == 1) 
                                 {  
                                	 tempCard = arrImage.get(position);
                                	 System.out.println("****** cardNo:"+cardNo);
                                	 if (cardNo == -1)
                                		 	clickedNo = 0;
                                	 else
                                		 	tempClickedCardPosition = ((byte) position);
                                 }
                                 else if (clickedNo == 2) 
                                 {               
                                	 // The remembered position can point past the end if the hand
                                	 // shrank between the two clicks, so the move is abandoned.
                                	 if(tempClickedCardPosition > arrImage.size()-1){
                                		 clickedNo=0;
                                		return;
                                		}
                                	 		// The byte index widens to int, so this removes by
                                	 		// index. The card is then inserted at an index of the
                                	 		// shortened list. For example, moving card 2 to
                                	 		// position 5 places it at index 5 after the shift.
                                	 		arrImage.remove(tempClickedCardPosition);
                                	 		arrImage.add(position, tempCard);
                                	 		arrImage = getCleanedList(arrImage);
                                	 		tempCard = null;
                                	 		clickedNo = 0;
                                 } 
                                 } // end single select
                        } // end contains if
                } // end r null if	
               } // end if clicks in card area
               
               if (_tableOpen == false) { // if table not open
		        
			// Only the first 10 of the 13 entries in _tablesIconPos are hit-tested.
			for (int i=0; i < 10; i++) {
				r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth),(int)(_tablesIconPos[i][1]*maxHeight),(int)(101*maxWidth),(int)(32*maxHeight));
				if (r.getBounds().contains(x, y)) {
					if (_tablesInfo[i]._valid == true) {
						_selectedMove = 0;						
						// Clicking the table that is already selected keeps _pos. Only a different
						// table resets the seat and checks whether it is full.
						if (i != _tid) {
							_tid = i;
							int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();	
							int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
							System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "+currentCountPlayers+" and max no of players : "+maxNoPlayers);
							if(currentCountPlayers == maxNoPlayers)
							{
								// tableFull is only ever set to true here. It is what later hides
								// the start-game button.
								tableFull = true;
								System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "+tableFull);
							}
							_pos = -1;
						}
                                                _isPlayer = 0;
             					selectedVPOption = 102;
                                                // The result window is chosen by table index: tables
                                                // 0 to 3 use resultWindow2, 4 to 7 use
                                                // resultWindow3, and 8 and 9 use resultWindow6.
                                                if(i <=3)
                                                        resultWindow = resultWindow2;
                                                else if(i <=7 )
                                                        resultWindow = resultWindow3;
                                                else
                                                    resultWindow = resultWindow6;
                                                System.out.println("resultWindow ==========================>>>>>>>>>>>>>>>>> :" +resultWindow.toString());
                                                _tableOpen = true;
                                                msgSend.setVisible(true);
                                                chatMsgBox.setVisible(true);
                                                break;
					} // end if table valid
				} // end if contains
			} // end for
		} else {
						
			/**
			 * Game Rules link click	
			**/
			r = new Rectangle((int)(140*maxWidth),(int)(530*maxHeight),(int)(35*maxWidth),(int)(25*maxHeight));
			if(r.getBounds().contains(x, y)){     
				new GameRules(owner.clientRoom.lobbyFrame,strRules);
				return;
			}
						
			/**
			 * Game History link click	
			**/
			r = new Rectangle((int)(180*maxWidth),(int)(530*maxHeight),(int)(35*maxWidth),(int)(25*maxHeight));
			if(r.getBounds().contains(x, y)){     
				if(gm!=null)
                                        gm.dispose();
                                gm = new GameHistory(owner.clientRoom,gameHistString);
			}        
                        
                        // Code for score board click
                        
                        r = new Rectangle((int)(960*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
                        if (r.getBounds().contains(x, y)){
                                openScoreBoard = true;
                        }
                           
                        // Code for back to lobby click
                        if (_isPlayer == 1) {
                        	        // The height here is a fixed 25 pixels and is not scaled like
                        	        // the other sizes.
                        	        r = new Rectangle((int)(260*maxWidth),(int)(530*maxHeight),(int)(35*maxWidth),25);
					if(r.getBounds().contains(x, y)){
                                                _tableOpen = false;                                            
     				                selectedVPOption = 110;
				                _listEstTime=System.currentTimeMillis();
                                                SoundManager.stopAudio(SoundManager.rummyjointable);
             					owner.tryPlayEffect(SoundManager.rummybacklobby);
             					_dealerPos = -1;
             					_pos = -1;
             					_rummyPlyrPos = -1;
                                                msgSend.setVisible(false);
                                                chatMsgBox.setVisible(false);
					} // end if
                        } // end if player
			
			// Code for start game click
			if (_isPlayer ==1 && tableFull==false)
			{		
				r = new Rectangle((int)(300*maxWidth),(int)(530*maxHeight),(int)(35*maxWidth),(int)(25*maxHeight));
				if (r.getBounds().contains(x, y)) {
					if(tableFull==false)
					{
						initGame();
						_selectedMove = 64;
						_isPlayer = 2;
						countNo=1;
						selectedVPOption = 103;
						owner.tryPlayEffect(SoundManager.rummyjointable);
					}
				}
			}
                        
                        if (isCardsShown == 2 && showTag == true){
                          // Code for discard click
                             if ( (is14Cards && _pos == _nextMovePos && clickedNo==1) || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() == 1)) {
                        		r = new Rectangle((int)(780*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
        				if(r.getBounds().contains(x, y)){     
                                                ImageIcon discardedImage;
        					if (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)
        					{
        						// The one multi-selected position is copied into
        						// tempClickedCardPosition, so the removal below works the same way
        						// for both selection modes.
        						tempClickedCardPosition = (byte)(Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString()));
        						discardedImage = arrImage.get(tempClickedCardPosition);
        						arrMultiSelectedCardPosition.clear();
        						isMultiSelect = false;
        					}
        					else
        					{
        						discardedImage = arrImage.get(tempClickedCardPosition);
        					}
        					
        					String tempImg = discardedImage.toString();
                                                
                                                // card name is the file name without path and extension
        					String tempImg2[] = tempImg.split("\\/");
        					String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
        					_rummySelPlyr = tempImg3[0];
        					
        					// A card just taken from the discard pile may not be thrown back in
        					// the same turn. In that case the move is cancelled before any state
        					// changes.
        					if (flagCardFromDiscardPile == true && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {
        						_rummySelPlyr = "-1";										
        						JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
        						return;
        					}
        					flagCardFromDiscardPile = false;
        					cardNewlyAdded = null;
        					_selectedMove = 4;
        					playChooseCardSound = 0;
                                                playChooseCardSoundTime=-1;
                                                SoundManager.loopTest();
                                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
        					owner.tryPlayEffect(SoundManager.rummycarddiscard);
             					selectedVPOption = 104;                                        
                                        	// Removing the discarded card brings the hand back to
                                        	// 13, which the flags below record.
                                        	arrImage.remove(tempClickedCardPosition);
                                        	arrImage = getCleanedList(arrImage);
		                        clickedNo = 0;
        					is14Cards = false;
        					is13Cards = true;
        			        }
                             }
        			System.out.println("is14Cards : "+is14Cards+" , is13Cards : "+is13Cards+" , _pos : "+_pos+" , _nextMovePos : "+_nextMovePos+", clickedNo : "+clickedNo);
        			
                                // Code to select card from discard 
        			if ( is13Cards && _pos == _nextMovePos) {
        				// This rectangle is the open discard pile. _rummySelPlyr "1" marks a pick
        				// from it, and cardNewlyAdded is cleared so the name can be recorded once
        				// the card arrives.
        				r = new Rectangle((int)(505*maxWidth),(int)(225*maxHeight),(int)(50*maxWidth),(int)(60*maxHeight));
        				if(r.getBounds().contains(x, y)){       					
        					_selectedMove = 2;
        					playChooseCardSound =0;
                                                playChooseCardSoundTime=-1;
                                                SoundManager.loopTest();
                                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
        					owner.tryPlayEffect(SoundManager.rummydiscardcard);
                                                selectedVPOption = 104;
        					_rummySelPlyr = "1";
        					clickedNo = 0;
        					flagCardFromDiscardPile = true;
        					cardNewlyAdded = null;
                               }
        		}	

                        // Code to pick card from close pile
        		if ( is13Cards && _pos >=0 && _nextMovePos >=0 && _pos == _nextMovePos) {
        						// This rectangle is the closed pile, marked with "0". Both piles
        						// only react on this player's turn with 13 cards.
        						r = new Rectangle((int)(400*maxWidth),(int)(225*maxHeight),(int)(50*maxWidth),(int)(60*maxHeight));
        						if(r.getBounds().contains(x, y)){       					
        							_selectedMove = 2;        							
        							playChooseCardSound = 0;
                                                        playChooseCardSoundTime=-1;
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
        			
                               // Code for declare with discard
                                if (is14Cards && clickedNo == 1 || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() == 1)) {
                        	         // Declare-with-discard is move 8. It follows the same
                        	         // no-return rule for discard-pile cards, then builds the
                        	         // declare string from the remaining 13 cards.
                        	         if(_pos == _nextMovePos){
                        		      r = new Rectangle((int)(840*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
        				      if(r.getBounds().contains(x, y)){     
	        							ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
	        							String tempImg = discardedImage.toString();
	        							String tempImg2[] = tempImg.split("\\/");
	        							String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
	        							_rummySelPlyr = tempImg3[0];
	        							
	        							if (flagCardFromDiscardPile == true && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0) {													
	        								_rummySelPlyr = "-1";										
	        								JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
	        								return;
	        							}
	        							flagCardFromDiscardPile = false;
	        							cardNewlyAdded = null;				        							
	        							_selectedMove = 8;
	        							playChooseCardSound = 0;
                                                                        playChooseCardSoundTime=-1;
                                                                        SoundManager.loopTest();
                                                                        SoundManager.stopAudio(SoundManager.rummychoosecard);
                                                                        SoundManager.stopAudio(SoundManager.rummyplsdiscard);
	        							owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
                                                                selectedVPOption = 104;                                        
                                                        	arrImage.remove(tempClickedCardPosition);
                                                        	arrImage = getCleanedList(arrImage);
        							// With an empty hand _declareString keeps its previous value.
        							if (arrImage.size () > 0)
						        		_declareString = getDeclareString(arrImage);
        	                        clickedNo = 0;
                               }
                        }
                     }else{ // only declare in 13 cards
                         if(is13Cards){
                      		r = new Rectangle((int)(840*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
							if(r.getBounds().contains(x, y)){    							
								_selectedMove = 8;								
								playChooseCardSound = 0;
                                                                playChooseCardSoundTime=-1;
                                                                SoundManager.loopTest();
                                                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                                                SoundManager.stopAudio(SoundManager.rummychoosecard);
								owner.tryPlayEffect(SoundManager.rummydeclareonly);
                                                                selectedVPOption = 104;
								_rummySelPlyr = "-1";                                        
								clickedNo = 0;
								// _nextMovePos 111 together with isValidDeclare means another
								// player has already made a valid declaration. This player's cards
								// are sent at once as move 128. _selectedMove stays 128, so
								// doSelectedAction runs again at the end of this handler.
								if(isValidDeclare==true && _nextMovePos == 111 && _pos != _validDeclarePlyrId)
								{
									System.out.println("Sending message from paintDeclareTimer");
									arrImage = getCleanedList(arrImage);
									if (arrImage.size() > 0)
										_declareString = getDeclareString(arrImage);
									_selectedMove = 128;
									doSelectedAction();
									isCommiteDeclare = true;
								}	
							}
                        	}
                    }
                         // code for multi select button click
                         if(groupsFull == false){      
 							// Multi-select mode needs a sorted hand and shares its button
 							// rectangle with the sort button. Which of the two applies depends on
 							// isSorted.
 							if (isSorted == true && isMultiSelect == false)
							{
 								r = new Rectangle((int)(660*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
 								if(r.getBounds().contains(x, y)){
 									isMultiSelect = true;
 									arrMultiSelectedCardPosition = new ArrayList<>();
 								}
 							}
                          // code for group button click
                         if ( isSorted == true && isMultiSelect == true && arrMultiSelectedCardPosition.size() > 1){
 							r = new Rectangle((int)(720*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
 							if(r.getBounds().contains(x, y)){
 								isMultiSelect = false;
 								ArrayList intMainArrList = getCardNoFromImageIconList(arrImage,false); // order of cards shown to player
 								
 								arrMultiSelectedImageIcon = new ArrayList<>();
 								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
 								ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
 								
 								// The selected card numbers are removed by value from the
 								// displayed order, leaving the rest with their -1 separators. The
 								// selection is then appended as a new group.
 								for (int i = 0; i < intArrMultiSelect.size();i++)
 									if( intMainArrList.contains(intArrMultiSelect.get(i))	)
 										intMainArrList.remove(intArrMultiSelect.get(i));
         						arrImage.clear();

 								// each -1 separates a group of cards
 								int occurrences = Collections.frequency(intMainArrList, -1);
 								
 								// Once there are 6 or more separators, groupsFull stops any more
 								// groups being created.
 								if (occurrences >= 6)
 									groupsFull = true;
                                                                
                                                                arrImage=convertIntArrayIntoImageIcon(intMainArrList);
                                                                
                                                                arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
         						
 							}
 						}
                         }
                         // code for sort button click
			   	if (isSorted == false)
                                {
								r = new Rectangle((int)(660*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
								if(r.getBounds().contains(x, y)){  								
	 								if (arrImage.size() > 0)
	 								{
	 								   isSorted = true;
	 								   ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
	 								   newArr  = makeSortedGroup(newArr);
	 								   System.out.println(" sortedddddddd array in newArr : "+newArr);
	 								   
	 								   arrImage.clear();
	 								   for (int i = 0; i < newArr.size(); i++)
	 									{
	 									 	String arrVal = newArr.get(i).toString();
                                                                                        Card card = new Card(Integer.parseInt(arrVal));
                                                                                        String strCard = card.toString();
                                                                                        arrImage.add(i,Utils.getIcon("images/RummyDeals/cards/"+strCard+".png"));
                                                                                        arrImage.get(i).setDescription(strCard);
                                                                                        arrImage.get(i).setImage(Scalr.resize(arrImage.get(i), (int)(cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));

	 									}
	 								}
									// Clicking sort also drops any pending single or multi
									// selection.
									clickedNo = 0;			
									isMultiSelect = false;
									if (arrMultiSelectedCardPosition != null)
										arrMultiSelectedCardPosition.clear();
								}
	                         // While the hand is unsorted, every click that reaches this point
	                         // passes the hand through getCleanedList.
	                         arrImage = getCleanedList(arrImage);	 						

	 						}
                         // code for pack click
			if ( is13Cards && _pos >=0 && _nextMovePos >=0 && _pos == _nextMovePos && _selectedMove != 4) {
						r = new Rectangle((int)(900*maxWidth),(int)(525*maxHeight),(int)(50*maxWidth),(int)(30*maxHeight));
						if(r.getBounds().contains(x, y)){        						   
                        	    	_selectedMove = 1;        	    								
        							playChooseCardSound = 0;
                                                        playChooseCardSoundTime=-1;
                                                        SoundManager.loopTest();
                                                        SoundManager.stopAudio(SoundManager.rummychoosecard);
                                                        SoundManager.stopAudio(SoundManager.rummyplsdiscard);
        							owner.tryPlayEffect(SoundManager.rummypack);
                                                        selectedVPOption = 104;
        							clickedNo = 0;
 						}
                            }

                        } // end if for card area
         } // end else table open
        } // end flagChipsUpdate flagResponseAwaited flagPlayerKickedOut

        // The heights of these overlay rectangles are scaled by maxWidth, not maxHeight.
        r=new Rectangle((int)(463*maxWidth),(int)(452*maxHeight),(int)(30*maxWidth),(int)(20*maxWidth));

        // imgOrAnn switches between 0 and 1 from two arrows; the third rectangle sets it to -1.
        if(r.getBounds().contains(x, y)&&imgOrAnn == 0){
            imgOrAnn=1;
        }

        r=new Rectangle((int)(390*maxWidth),(int)(452*maxHeight),(int)(30*maxWidth),(int)(20*maxWidth));
        if(r.getBounds().contains(x, y)&&imgOrAnn == 1){
            imgOrAnn=0;
        }
        
        r=new Rectangle((int)(615*maxWidth),(int)(455*maxHeight),(int)(15*maxWidth),(int)(15*maxWidth));

        if(r.getBounds().contains(x, y)){
            imgOrAnn=-1;
        }

        // Handling clicks on status buttons
        r = new Rectangle((int)(5*maxWidth),(int)(125*maxHeight),(int)(60*maxWidth),(int)(30*maxWidth));
        // Sit-out is move 512 and sit-in is move 1024. Further presses are ignored while
        // playerPressedSitOutIn is true or the report box is open.
        if(r.getBounds().contains(x, y) && playerPressedSitOutIn == false  && reportOn == false){
            playerPressedSitOutIn = true;
        	if(playerSittingOut == false) 
        		_selectedMove = 512;
        	else
        		_selectedMove = 1024;
            selectedVPOption = 104;
            clickedNo = 0;
        }        

        r = new Rectangle((int)(5*maxWidth),(int)(96*maxHeight),(int)(60*maxWidth),(int)(30*maxWidth));
        if(r.getBounds().contains(x, y)){
            reportOn=true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int)(10*maxWidth),(int)(127*maxHeight),(int)(142*maxWidth),(int)(75*maxHeight));
            reportPane.setVisible(true);
            return;
        }


        if(reportOn){

            r = new Rectangle((int)(45*maxWidth),(int)(200*maxHeight),(int)(33*maxWidth),(int)(12*maxWidth));
            if(r.getBounds().contains(x, y)){
                clearReportProb();
                return;
            }

            r = new Rectangle((int)(143*maxWidth),(int)(100*maxHeight),(int)(8*maxWidth),(int)(8*maxWidth));
            if(r.getBounds().contains(x, y)){
                clearReportProb();
                return;
            }

            r = new Rectangle((int)(81*maxWidth),(int)(200*maxHeight),(int)(33*maxWidth),(int)(12*maxWidth));
            if(r.getBounds().contains(x, y)){
                System.out.println("coming here to submit...");
                String str = reportTB.getText();
                clearReportProb();
                sendMail(str);
                // sendMail is called even with empty text, but flagMailSent is set only when the
                // text is not empty.
                if(!str.isEmpty())
                	flagMailSent = true;
            }
        }

        
        r = new Rectangle((int)(220*maxWidth),(int)(530*maxHeight),(int)(35*maxWidth),(int)(25*maxHeight));
        if(r.getBounds().contains(x, y)){
            
            owner.tryExit();
            chatMsgBox.setVisible(false);
            msgSend.setVisible(false);
            
            return;
        }
        
        // exit button click in lobby
        r = new Rectangle((int)(715*maxWidth),(int)(535*maxHeight),(int)(80*maxWidth),(int)(25*maxHeight));
        if(r.getBounds().contains(x, y) && _tableOpen == false){            
            owner.tryExit();
            return;
        }
        
          // The refresh-chips hit box is scaled in position only when maximized. Its size is
          // always the icon's own pixel size.
          if(isMaximized){
            r = new Rectangle((int)(10*maxWidth),(int)(485*maxHeight),imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
          }else{
            r = new Rectangle(10,485,imgRefChips.getIconWidth(),imgRefChips.getIconHeight());
          }
            if(r.getBounds().contains(x, y) && flagChipsUpdate == true){
            flagChipsUpdate = false;
            // Chips on the table are the refreshed total minus the current bet. For example, 500
            // minus 50 gives 450, which is pushed to seat 0 and to ServerProxy._real_chips.
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;
            players[0].setPlayerChips(tot_amt_in_game);
            ServerProxy.getInstance();
            ServerProxy._real_chips = tot_amt_in_game;
            newValueChips = 0;
            }
       
        isPopUp=false;
        // A server action is sent only when some handler above set _selectedMove, since line 132
        // resets it only inside the accepted-click branch.
        if(_selectedMove!=-1)
             doSelectedAction();
        owner.repaint();
    }

}
