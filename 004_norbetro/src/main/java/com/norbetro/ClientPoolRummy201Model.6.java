package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Client-side table model for pool rummy: turns mouse clicks on a scaled layout into state changes
 * and, when a move is set, a request sent through doSelectedAction().
 */
public class ClientPoolRummy201Model extends ClientCasinoModel{

	int status;
	double maxWidth;
	double maxHeight;
	private int cardWidth = 35;
	private int cardHeight = 50;
	protected PoolRummy201RoomSkin skin;
	//to which menu option the mouse click is desired
	protected int  selectedVPOption   = 0;

	static boolean flagResponseAwaited=false;
	static boolean flagPlayerKickedOut=false;
	static boolean showRejoin = false;
	static int countValue = 0;
	
	//to get the current position of mouse
	protected int mouseoverVPOption = -1;

	public double tot_amt_in_game = 0; //stores player chips
	private String gameHistString = "";
	private boolean isMaximized = false;
	boolean flagMailSent = false;
	int imgOrAnn = 0;
	int tempImgOrAnn = -1;
	int prevNumActives = -1;
	boolean reportOn = false;
	JTextArea reportTB = new JTextArea(5,20);
	JScrollPane reportPane;
	SelectCards selCard = null;
	boolean checkOutPvtTables = false;

	//When user want to sitOut
	static int isSitOut = 0;
	static int prevSitOutVal = 0;
	boolean openScoreBoard = false;
	int tempMsgCount = 0;
	//Chat Message Box
	ChatMsgBox chatMsgBox = new ChatMsgBox();

	private JButton msgSend = new JButton(imgMsgSend);
	
	
	//Icons Position for tables
	static int[][] _tablesIconPos = {{695,160},{695,195},{695,230},{695,265},{695,300},{695,335},{695,370},{695,405},{695,440},{695,475},{695,510},{695,545},{695,580}};

	//positions for small face icons ([i][0] is x position and [i][1] is y position)
	static int[][] _avtarPos = {{479, 433},
			{28, 237},
			{219, 48 },
			{479, 48},
			{763, 48},
			{913, 237}};

	static ArrayList<ImageIcon> arrImage = null;
	static boolean makeCardsRegUnclickable = false;
	static byte clickedNo = 0;
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;
	static int isSorted = 0;
	boolean groupsFull = false;

	static boolean isChatOn = false;
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	static String tempCardName = "";

	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	private static int _tid = -1;
	private static int _pos = -1;
	private String _declareString = "test";
	private int _validDeclarePlyrId = -1;
	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	static HashMap<Integer,ArrayList<Integer>> totalptsSC = new HashMap<Integer,ArrayList<Integer>>();
	private static int _playerCount;
	private static int _lastMovePos;
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1l;
	private static int[] posUsed = null;
	private static int playerActiveOnTable = 0;
	private GameHistory gm;
	private boolean isPopUp = false;
	private static int _counterMoves = -1;
	static int disProt = -1;
	private static long _listEstTime = 0l;
	static boolean tableFull = false;
	static boolean isManualSplit = false;
	static boolean isButtonShow = true;
	static boolean isButtonOn = true;
	static boolean showTag = false;
	static int manualSplittorPos = -1;
	static int isCardsShown = 0;
	static boolean is13Cards = false;
	static boolean is14Cards = false;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	public TableInfo []_tablesInfo = null;
	static boolean doitOnceOnly = true;

	int	   lastdragPos = -1;
	int        dragged	= 0;


	/**
	 * Hit areas are given in a fixed base layout and multiplied by maxWidth/maxHeight, so a box at
	 * x=730 with maxWidth 1.5 is tested at x=1095. Only the controls whose guards hold are tested,
	 * and some hits return early, skipping the move dispatch at the end.
	 */
	@Override
	public void mouseClicked(int mx, int my)
	{
		mouseoverVPOption = -1;
		lastdragPos=-1;
		dragged=0;
		System.out.println("x : "+(mx/maxWidth)+", y : "+(my/maxHeight)+" , _isPlayer : "+_isPlayer);
		System.out.println("issit : "+isSitOut+", player : "+playerActiveOnTable+" , report : "+reportOn);
		
		Rectangle r = null;
		
		// This area opens the card chooser and returns at once, so no other control or pending
		// move is handled on this click.
		r = new Rectangle((int) (435 * maxWidth),(int) (265 * maxHeight),(int) (80 * maxWidth),(int) (15 * maxHeight));
		if(r.getBounds().contains(mx, my)){
			selCard = new SelectCards(owner.clientRoom,skin);
			return;
		}
		if(openScoreBoard){
			r = new Rectangle((int) (1000 * maxWidth),(int) (420  * maxHeight),(int) (15 * maxWidth),(int) (15  * maxHeight));
			if(r.getBounds().contains(mx, my)){
				openScoreBoard = false;
			}
			r = new Rectangle((int) (1007 * maxWidth),(int) (437  * maxHeight),(int) (10 * maxWidth),(int) (10 * maxHeight)); 
			if(r.getBounds().contains(mx, my)){
				boolean flag = false;
				ArrayList<Integer> temp = new ArrayList<Integer>();
				// Scoreboard scroll up: tempMsgCount drops by at most one per click and never
				// below zero. totalptsSC is read by keys 0..size-1, so it must hold consecutive
				// keys from zero or get() returns null.
				for(int i=0; i<totalptsSC.size(); i++){
					temp = totalptsSC.get(i);
					if(temp.size() > 6 && !flag && tempMsgCount > 0){
						tempMsgCount--;
						flag = true;
					}
				}

			}
			r = new Rectangle((int) (1007 * maxWidth),(int) (508  * maxHeight),(int) (10 * maxWidth),(int) (10 * maxHeight)); 
			if(r.getBounds().contains(mx, my)){
				boolean flag = false;
				ArrayList<Integer> temp = new ArrayList<Integer>();
				// Scroll down: the offset rises by one but is capped so six rows stay visible.
				// With 10 rounds in a list, tempMsgCount stops at 10 - 6 = 4.
				for(int i=0; i<totalptsSC.size(); i++){
					temp = totalptsSC.get(i);
					if(temp.size() > 6 && !flag){
						tempMsgCount++;
						flag = true;
						if((tempMsgCount + 6) > temp.size() ){
							tempMsgCount = temp.size() - 6;
						}
					}
				}

			}
		}
		
		System.out.println("Rejoinnnnnnnnnnnnnnnnn _isPlayer : "+_isPlayer+" , reportOn : "+reportOn);
		// Rejoin is offered only to a seated player (_isPlayer 2), while countValue is still 0,
		// and when status bit 0x2000 is set. Taking it sets countValue to 1 so the offer is not
		// repeated.
		if(_isPlayer == 2 && ((showRejoin) && (countValue == 0) && ((status & 0x2000) == 0x2000 ))){
			System.out.println("tableFull : "+tableFull+" , showRejoin : "+showRejoin);
			r = new Rectangle((int)(105 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
			if(r.getBounds().contains(mx, my) && _playerCount <= 6 && showRejoin){
				showRejoin = false;
				countValue = 1;
			}
		}

		//join button
		r = new Rectangle((int) (730 * maxWidth),(int) (500  * maxHeight),(int) (30 * maxWidth),(int) (30  * maxHeight));
		// Join and don't-join both need isButtonOn and no rejoin offer. Either choice clears
		// isButtonOn and sets countValue to 2, so the prompt acts once.
		if(r.getBounds().contains(mx, my) && isButtonOn && !showRejoin){
			isButtonOn = false;
			countValue = 2;
			System.out.println("players[0].getPlayerChips() : "+(players[0].getPlayerChips())+" , _tablesInfo[_tid].getPoints() : "+_tablesInfo[_tid].getPoints());
			// isButtonOn was cleared just above, so the check here rests on chips versus the table
			// ante alone. The points value logged above does not take part.
			if(players[0].getPlayerChips() >= _tablesInfo[_tid].getAnte() && !isButtonOn)
			{

				initGame();
				// Move 64 is the join request. _isPlayer 2 marks the user as seated before
				// doSelectedAction() sends it.
				_selectedMove = 64;
				_isPlayer = 2;
				selectedVPOption = 103;
				owner.tryPlayEffect(SoundManager.rummyjointable);
				doitOnceOnly = true;
				System.out.println("YYEEEEEEEEEEEESSSSSSSSSSSSSSSSSSSS");
				doSelectedAction();
			}
			else{
				JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
			}    	
		}
		//dont join button
		r = new Rectangle((int) (780 * maxWidth),(int) (500  * maxHeight),(int) (30 * maxWidth),(int) (30  * maxHeight));

		if(r.getBounds().contains(mx, my) && isButtonOn && !showRejoin){

			isButtonOn = false;
			countValue = 2;
			showRejoin = false;
			System.out.println("NNOOOOOOOOOOOOOOOOOOOOOOOOOOOOO");
		}
		// All game input sits behind these guards: no pending chip refresh, no reply awaited, not
		// kicked out, no winner yet and cards not locked. If any fails, only the panels, report,
		// exit and chip-refresh areas below still react.
		if(!flagChipsUpdate)
		{
			if(!flagResponseAwaited)
			{
				if(!flagPlayerKickedOut)
				{
					if(_winnerPos == -1)
					{
						if(!makeCardsRegUnclickable){
							// Clear any earlier move so the dispatch at the end only fires when
							// this click chose one.
							_selectedMove = -1;
							// Rearranging needs more than 12 cards in the hand image list and
							// cards on show.
							if(arrImage.size() > 12 && isCardsShown == 2 && showTag)
							{
								r = new Rectangle((int)(320 * maxWidth), (int) (340 * maxHeight), (int) (990 * maxWidth), (int) (55 * maxHeight));
								if(r != null && r.getBounds().contains(mx, my)){

									clickedNo++;
									int position = getPosition(mx/maxWidth,my/maxHeight);
									System.out.println("position ======================== : "+position);
									// A click past the last card resets the two-click selection
									// and drops the rest of this click.
									if(position > (arrImage.size()-1)){clickedNo = 0;return;}
									int cardNo = getCardNoFromCardPositionInArray(arrImage, position);

									// In multi-select mode each click toggles a position in the
									// selection. Positions with no card (cardNo -1) are ignored.
									if(isMultiSelect){
										if(cardNo == -1){
											clickedNo = 0;
										}
										else if(arrMultiSelectedCardPosition.contains(position)){
											// Boxing to Integer makes remove() take the value out,
											// not the element at that index.
											arrMultiSelectedCardPosition.remove(new Integer(position));
										}else{
											arrMultiSelectedCardPosition.add(position);
										}
										clickedNo = 0;
									}else{

										// First click remembers the card and its name, taken from
										// the icon path's file name without extension. The second
										// click moves it to the clicked position.
										if(clickedNo == 1){
											tempCard = (ImageIcon) arrImage.get(position);
											System.out.println("****** cardNo:"+cardNo);
											if(cardNo == -1){clickedNo = 0;}
											else	{
												tempClickedCardPosition = (byte) position;
												String tempImg = tempCard.toString();
												String tempImg2[] = tempImg.split("\\/");
												String tempImg3[] = (tempImg2[tempImg2.length - 1]).split("\\.");
												tempCardName = tempImg3[0];
											}
										} else if(clickedNo == 2){

											if(tempClickedCardPosition > (arrImage.size()-1)){clickedNo = 0;return;}
											// Remove first, then insert, so indexes after the old
											// spot shift down by one before the card goes in at
											// the target position.
											arrImage.remove(tempClickedCardPosition);
											arrImage.add(position, tempCard);
											arrImage = getCleanedList(arrImage);
											tempCard = null;
											clickedNo = 0;
										}
									}

								}
							}
						
						if(!_tableOpen)
						{

							// Only the first 10 of the 13 icon slots are tested, and each needs a
							// valid _tablesInfo entry.
							for (int i = 0; i < 10; i++)
							{
								r = new Rectangle((int) (_tablesIconPos[i][0]*maxWidth),(int) (_tablesIconPos[i][1]*maxHeight),(int) (101*maxWidth),(int) (32*maxHeight));

								if(r.getBounds().contains(mx, my) && _tablesInfo[i]._valid && !checkOutPvtTables)
								{
									_selectedMove = 0;
									// Opening a new table resets the seat. Reopening the same
									// table keeps _pos.
									if(i != _tid)
									{
										_tid = i;
										int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
										int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
										System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "+currentCountPlayers+" and max no of players : "+maxNoPlayers);
										if(currentCountPlayers == maxNoPlayers)
										{
											tableFull = true;
											System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "+tableFull);
										}
										// Seat is unknown until the server assigns one.
										_pos = -1;
									}
									// Opening a table makes the user a watcher (1 is the watching
									// state in the checks below). Clicking a free seat then makes
									// them a player (2).
									_isPlayer = 0;
									selectedVPOption = 102;
									_tableOpen = true;
									break;
								}
							}
						}
						else
						{
							r = new Rectangle((int) (30 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
							if(r.getBounds().contains(mx, my))
							{
								new GameRules(owner.clientRoom.lobbyFrame,strRules);
								return;
							}
							
							r = new Rectangle((int) (55 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
							if(r.getBounds().contains(mx, my))
							{
								// Only one history window is kept; the old one is closed before a
								// new one opens.
								if(gm != null)
								{
									gm.dispose();
								}
								gm = new GameHistory(owner.clientRoom,gameHistString);
							}
							
							r = new Rectangle((int) (940 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
							if(r.getBounds().contains(mx, my))
							{
								openScoreBoard = true;
							}
							
							
							if(_isPlayer == 1){

								//back to lobby button
								r = new Rectangle((int) (80 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));

								if(r.getBounds().contains(mx, my))
								{
									

									// Leaving the table clears table, seat, dealer and turn
									// positions so the lobby list shows again. _listEstTime marks
									// when the list was reopened.
									_tableOpen = false;
									selectedVPOption = 110;
									_listEstTime = System.currentTimeMillis();
									SoundManager.stopAudio(SoundManager.rummyjointable);
									owner.tryPlayEffect(SoundManager.rummybacklobby);
									_dealerPos = -1;
									_pos = -1;
									_rummyPlyrPos = -1;
									_tid = -1;

									msgSend.setVisible(false);
									chatMsgBox.setVisible(false);

								}
							}
							if(!isChatOn ){

								r = new Rectangle((int) (5 * maxWidth), (int) (540 * maxHeight), (int) (25 * maxWidth), (int) (20 * maxHeight));
								if(r.getBounds().contains(mx, my)){
									isChatOn = true;
									chatMsgBox.setVisible(true);
									msgSend.setVisible(true);

								}
							}

							if(isChatOn){
								r = new Rectangle((int)(193*maxWidth), (int) (438 * maxHeight), (int) (12 * maxWidth), (int) (12 * maxHeight));
								if(r.getBounds().contains(mx, my))
								{
									isChatOn  = false;
									chatMsgBox.setVisible(false);
									msgSend.setVisible(false);
								}
							}

							// Both sit-out toggles share one spot and are told apart by isSitOut
							// and status bit 0x40. 2048 comes back from sit-out and 1024 sits out,
							// and isSitOut 1 holds a pending request.
							if(isSitOut == 2 && ((status & 0x40) == 0x40 ) && !reportOn)
							{
								r = new Rectangle((int) (860 * maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
								if(r.getBounds().contains(mx, my))
								{
									prevSitOutVal = 64;
									isSitOut = 1;
									_selectedMove = 2048;
									selectedVPOption  = 104;
								}
							}

							if(isSitOut == 0 && _pos >= 0 && !reportOn){
								r = new Rectangle((int)(860*maxWidth), (int) (540 * maxHeight), (int) (30 * maxWidth), (int) (20 * maxHeight));
								if(r.getBounds().contains(mx, my))
								{
									prevSitOutVal = 2;
									isSitOut = 1;
									_selectedMove = 1024;
									selectedVPOption  = 104;
								}
							}

							if(_isPlayer == 1) {
								for (int i=0; i<6 ; i++)
								{
									r = new Rectangle((int)(_avtarPos[i][0]*maxWidth), (int) ((_avtarPos[i][1] + 20)*maxHeight), (int) (50*maxWidth), (int) (30*maxHeight));
									// A seat counts as free when posUsed is zero or less.
									if(r.getBounds().contains(mx, my) && posUsed[i] <= 0)
									{
										initGame();
										_selectedMove = 64;
										_isPlayer = 2;
										selectedVPOption = 103;
										owner.tryPlayEffect(SoundManager.rummyjointable);
									}
								}
							}

							if(isCardsShown == 2 && showTag)
							{
								// Discard needs 14 cards and either this player's turn with at
								// most one card picked, or exactly one card in multi-select.
								if((is14Cards && (_pos == _nextMovePos) && (clickedNo <= 1)) || (is14Cards && (arrMultiSelectedCardPosition != null) && (arrMultiSelectedCardPosition.size() == 1)))
								{
									//discard button
									r = new Rectangle((int) (780 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
									if(r.getBounds().contains(mx, my))
									{

										ImageIcon discardedImage;
										if((is14Cards) && (arrMultiSelectedCardPosition != null) && (arrMultiSelectedCardPosition.size() == 1)){
											// A multi-selected card overrides any two-click
											// selection; the multi-select then ends.
											tempClickedCardPosition = (byte) Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
											discardedImage = (ImageIcon) arrImage.get(tempClickedCardPosition);
											arrMultiSelectedCardPosition.clear();
											isMultiSelect = false;
										}else{
											discardedImage = arrImage.get(tempClickedCardPosition);
										}

										String tempImg = discardedImage.toString();
										String tempImg2[] = tempImg.split("\\/");
										String tempImg3[] = (tempImg2[tempImg2.length - 1]).split("\\.");
										_rummySelPlyr = tempImg3[0];
										// A card just taken from the discard pile may not be
										// thrown straight back; the move is cancelled.
										if(flagCardFromDiscardPile && _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
											_rummySelPlyr = "-1";
											JOptionPane.showMessageDialog(null,
													"You can't discard card obtained from discard pile!!!");
											return;
										}
										flagCardFromDiscardPile = false;
										cardNewlyAdded = null;
										// Move 4 is the discard. The card leaves the local hand at
										// once, which goes back to 13 cards.
										_selectedMove = 4;
										//sound
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1l;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
										owner.tryPlayEffect(SoundManager.rummycarddiscard);

										selectedVPOption = 104;
										arrImage.remove(tempClickedCardPosition);
										arrImage = getCleanedList(arrImage);
										clickedNo = 0;
										is14Cards = false;
										is13Cards = true;
										disProt = -1;
										_counterMoves = -1;
									}
								}

								System.out.println("is14Cards : "+is14Cards+" , is13Cards : "+is13Cards+" , _pos : "+_pos+" , _nextMovePos : "+_nextMovePos+", clickedNo : "+clickedNo);

								//from discard pile
								if(is13Cards && _pos == _nextMovePos)
								{
									r = new Rectangle((int) (550 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
									if(r.getBounds().contains(mx, my))
									{
										_selectedMove = 2;
										// sound	
										System.out.println("mouse 111111111111111111111111111111");
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1l;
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

								// Pick from the closed deck (_rummySelPlyr "0"). This needs a
								// known seat and turn as well as matching positions.
								if(is13Cards && _pos >= 0 && _nextMovePos >=0 && _pos == _nextMovePos)
								{
									//from closed deck
									r = new Rectangle((int) (450 * maxWidth), (int) (205 * maxHeight), (int) (50 * maxWidth), (int) (60 * maxHeight));
									if(r.getBounds().contains(mx, my))
									{
										_selectedMove = 2;
										// sound
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1l;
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



								if((is14Cards && (clickedNo == 1 )) || (is14Cards && (arrMultiSelectedCardPosition != null) && (arrMultiSelectedCardPosition.size() == 1))){
									//Declare
									if(_pos == _nextMovePos){
										r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
										if(r.getBounds().contains(mx, my))
										{

											// Declare with 14 cards discards the selected card
											// from tempClickedCardPosition, which the multi-select
											// path does not set here, and then sends the grouped
											// hand as _declareString.
											ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
											String tempImg = discardedImage.toString();
											String tempImg2[] = tempImg.split("\\/");
											String tempImg3[] = (tempImg2[tempImg2.length - 1]).split("\\.");
											_rummySelPlyr = tempImg3[0];
											int showDeclareDialog = JOptionPane.showConfirmDialog(null,"Are you sure you want to Declare","Declare",JOptionPane.YES_NO_OPTION);
											if(showDeclareDialog == JOptionPane.YES_OPTION)
											{
												flagCardFromDiscardPile = false;
												cardNewlyAdded = null;
												_selectedMove = 8;
												//sound
												playChooseCardSound = 0;
												playChooseCardSoundTime = -1l;
												SoundManager.loopTest();
												SoundManager.stopAudio(SoundManager.rummychoosecard);
												SoundManager.stopAudio(SoundManager.rummyplsdiscard);
												owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
												selectedVPOption = 104;
												arrImage.remove(tempClickedCardPosition);
												arrImage = getCleanedList(arrImage);
												if(arrImage.size() > 0)
												{
													_declareString = getDeclareString(arrImage);
												}
												clickedNo = 0;
												disProt = -1;
												_counterMoves = -1;
											}
										}
									}
								}

								else if (is13Cards && (_nextMovePos == 111) && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)
								{
									r = new Rectangle((int) (820 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
									if(r.getBounds().contains(mx, my))
									{
										_selectedMove = 8;
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1l;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										owner.tryPlayEffect(SoundManager.rummydeclareonly);

										selectedVPOption = 104;
										_rummySelPlyr = "-1";
										clickedNo = 0;
										if(isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId)
										{
											System.out.println("Sending message from paintDeclareTimer");
											arrImage = getCleanedList(arrImage);
											if(arrImage.size() > 0)
											{
												_declareString = getDeclareString(arrImage);
											}
											// Move 128 replaces 8 and is sent now. The final
											// dispatch sends it again unless flagResponseAwaited
											// is set by then.
											_selectedMove = 128;
											doSelectedAction();
											isCommiteDeclare = true;
										}
									}
								}
								// Grouping controls turn off once groupsFull is set.
								if(!groupsFull)
								{
									if(isSorted == 2 && !isMultiSelect){
										r = new Rectangle((int) (700 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
										if(r.getBounds().contains(mx, my))
										{
											isMultiSelect = true;
											arrMultiSelectedCardPosition = new ArrayList();									
										}
									}

									if(isManualSplit && (_pos == _nextMovePos))
									{
										r = new Rectangle((int) (620* maxWidth), (int) (540 * maxHeight), (int) (40 * maxWidth), (int) (30 * maxHeight));
										if(r.getBounds().contains(mx, my))
										{
											System.out.println("ENTERRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRrr ");
											_selectedMove = 256;
											_rummySelPlyr = "-1";
											selectedVPOption = 104;

											clickedNo = 0;

										}
									}
									// Accept or reject a split asked for by another player.
									// isButtonShow lets the answer be sent once.
									if(isManualSplit && (_pos != manualSplittorPos) && manualSplittorPos > -1 && isButtonShow)
									{
										//accept split
										r = new Rectangle((int) (910* maxWidth), (int) (465 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
										if(r.getBounds().contains(mx, my))
										{
											System.out.println("YEssssssssssssssss ");
											_selectedMove = 256;
											_rummySelPlyr = "1";
											selectedVPOption = 104;

											clickedNo = 0;
											isButtonShow = false;

										}

										//reject split
										r = new Rectangle((int) (960* maxWidth), (int) (465 * maxHeight), (int) (30 * maxWidth), (int) (30 * maxHeight));
										if(r.getBounds().contains(mx, my))
										{
											System.out.println("Noooooooooooooo ");
											_selectedMove = 256;
											_rummySelPlyr = "0";
											selectedVPOption = 104;

											clickedNo = 0;
											isButtonShow = false;

										}
									}
									// Grouping needs a sorted hand and at least two selected
									// cards. The selected cards are taken out of the main list and
									// added as a new group.
									if(isSorted == 2 && (isMultiSelect && arrMultiSelectedCardPosition.size() >1))
									{
										r = new Rectangle((int) (740* maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
										if(r.getBounds().contains(mx, my))
										{

											isMultiSelect = false;
											ArrayList intMainArrList = getCardNoFromImageIconList(arrImage,false);
											arrMultiSelectedImageIcon = new ArrayList();
											arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos( arrMultiSelectedCardPosition,  arrImage);
											ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon,false);
											for(int i=0; i<intArrMultiSelect.size(); i++){
												if(intMainArrList.contains(intArrMultiSelect.get(i))){
													intMainArrList.remove(intArrMultiSelect.get(i));
												}
											}
											arrImage.clear();
											// Entries of -1 divide groups in the card number list.
											// Five or more dividers mark the groups as full.
											int occurrences = Collections.frequency(intMainArrList, -1);
											if(occurrences >= 5){
												groupsFull = true;
											}

											arrImage = convertIntArrayIntoImageIcon(intMainArrList);
											arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);	
										}

									}
								}

								// Sorting rebuilds every icon from card numbers and scales it to
								// the current cardWidth and cardHeight. An empty hand leaves
								// arrImage empty.
								if(isSorted == 1)
								{

									r = new Rectangle((int) (620* maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));//sort
									if(r.getBounds().contains(mx, my))
									{

										ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();
										if(arrImage.size() > 0)
										{
											isSorted = 2;
											ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
											newArr = makeSortedGroup(newArr);
											System.out.println(" sortedddddddd array in newArr : "+newArr);
											for (int i = 0; i < newArr.size(); i++)
											{	
												String arrVal = newArr.get(i).toString();
												Card card = new Card(Integer.parseInt(arrVal));
												String strCard = card.toString();
												tempArrImg.add(i,Utils.getIcon("images/PoolRummy201/cards/"+strCard+".png"));
												tempArrImg.get(i).setDescription(strCard);
												tempArrImg.get(i).setImage(Scalr.resize(tempArrImg.get(i), (int)(cardWidth*maxWidth),(int)(cardHeight*maxHeight),null));
											}
										}

										clickedNo = 0;
										isMultiSelect = false;
										if(arrMultiSelectedCardPosition!=null){
											arrMultiSelectedCardPosition.clear();
										}
										arrImage = getCleanedList(tempArrImg);
									}

								}

								// Move 1 is the pack, allowed only on this player's turn with 13
								// cards and when no discard is pending.
								if(is13Cards && _pos >= 0 && _nextMovePos >=0 && _pos == _nextMovePos && _selectedMove != 4){
									r = new Rectangle((int) (660 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
									if(r.getBounds().contains(mx, my))
									{
										_selectedMove = 1;
										playChooseCardSound = 0;
										playChooseCardSoundTime = -1l;
										SoundManager.loopTest();
										SoundManager.stopAudio(SoundManager.rummychoosecard);
										SoundManager.stopAudio(SoundManager.rummyplsdiscard);
										owner.tryPlayEffect(SoundManager.rummypack);
										selectedVPOption = 104;
										clickedNo = 0;
										disProt = -1;
										_counterMoves = -1;

									}
								}
							}
						}
						}
					}
				}
			}
		}

		r = new Rectangle((int)(235 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
		if(r.getBounds().contains(mx, my) && imgOrAnn == 1)
		{
			imgOrAnn = 0;
		}

		r = new Rectangle((int)(283 * maxWidth), (int) (455 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
		if(r.getBounds().contains(mx, my) && imgOrAnn == 0 && prevNumActives >= 2)
		{
			if(tempImgOrAnn > -1){
				imgOrAnn = tempImgOrAnn;
			}else{
				imgOrAnn = 1;
			}
		}

		r = new Rectangle((int)(425 * maxWidth), (int) (455 * maxHeight), (int) (15 * maxWidth), (int) (15 * maxHeight));
		if(r.getBounds().contains(mx, my))
		{
			imgOrAnn = -1;
		}

		// The report box opens and returns, so no game move is sent on this click.
		r = new Rectangle((int) (900 * maxWidth), (int) (540 * maxHeight), (int) (35 * maxWidth), (int) (20 * maxHeight));
		if(r.getBounds().contains(mx, my))
		{
			reportOn = true;
			reportTB.setText("");
			reportPane.requestFocusInWindow();
			reportPane.setBounds((int)(845*maxWidth),(int)(460*maxHeight),(int)(142*maxWidth),(int)(75*maxHeight));
			reportPane.setVisible(true);
			return;
		}

		if(reportOn )
		{	
			//dismiss button
			r = new Rectangle((int) (880 * maxWidth), (int) (535  * maxHeight), (int) (30 * maxWidth), (int) (10 * maxHeight));
			if(r.getBounds().contains(mx, my))
			{
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return;
			}
			//close button
			r = new Rectangle((int) (975 * maxWidth), (int) (430  * maxHeight), (int) (10 * maxWidth), (int) (10 * maxHeight));
			if(r.getBounds().contains(mx, my))
			{
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return;
			}
			//submit button
			r = new Rectangle((int) (918 * maxWidth), (int) (535  * maxHeight), (int) (30 * maxWidth), (int) (10 * maxHeight));
			if(r.getBounds().contains(mx, my))
			{
				System.out.println("coming here to submit...");
				String str = reportTB.getText();
				sendMail(str);
				reportTB.setText("");
				reportOn = false;
				reportPane.setVisible(false);
				// Submitting clears the box either way. flagMailSent is set only when text was
				// entered.
				if(!str.isEmpty())
				{
					flagMailSent = true;
				}
			}

		}

		//exit button
		r = new Rectangle( (int) (970 * maxWidth), (int) (5 * maxHeight), (int) (20 * maxWidth), (int) (20 * maxHeight));
		if(r.getBounds().contains(mx, my))
		{
			owner.tryExit();
			chatMsgBox.setVisible(false);
			msgSend.setVisible(false);
			return;
		}

		//back option
		r = new Rectangle( (int) (715 * maxWidth), (int) (535 * maxHeight), (int) (80 * maxWidth), (int) (25 * maxHeight));
		if(r.getBounds().contains(mx, my) && !_tableOpen)
		{
			owner.tryExit();
			return;
		}
		//chips updation option
		if(isMaximized){
			// The refresh-chips icon is scaled in position only when maximized, and keeps its
			// pixel size.
			r = new Rectangle((int)(10 * maxWidth), (int) (485 * maxHeight), (int) imgRefChips.getIconWidth(), (int) imgRefChips.getIconHeight());
		}else{
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		}
		if(r.getBounds().contains(mx, my) && flagChipsUpdate)
		{
			flagChipsUpdate = false;
			// Chips on hand are the refreshed total minus what is bet now, and are stored both
			// locally and on the server proxy.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0].setPlayerChips(tot_amt_in_game);
			ServerProxy.getInstance()._real_chips = tot_amt_in_game;
			newValueChips = 0;
		}

		isPopUp = false;
		// One dispatch for all moves chosen above, held back while a server reply is awaited.
		if(_selectedMove != -1  && !flagResponseAwaited){
			doSelectedAction();
		}
		owner.repaint();

	}
}
