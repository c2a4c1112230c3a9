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
 * Client-side model of the pool rummy table.
 */
public class ClientPoolRummyModel extends ClientCasinoModel {
	int status;
	double maxWidth;
	double maxHeight;
	protected PoolRummyRoomSkin skin;
	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	static boolean showRejoin = false;
	static int countValue = 0;
	protected int mouseoverVPOption = -1;
	public double tot_amt_in_game = 0;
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
	static int isSitOut=0;
	static int prevSitOutVal = 0;
	boolean openScoreBoard = false;
	int tempMsgCount =0 ;
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);
	static int[][] _tablesIconPos = {
		{695, 160}, {695, 195}, {695, 230}, {695, 265}, {695, 300}, {695, 335}, {695, 370}, {695, 405}, {695, 440}, {695, 475}, {695, 510},
		{695, 545}, {695, 580}
	};

	static int[][] _avtarPos = {
        {479, 433},{ 28, 237}, {219, 48}, {479, 48}, {763, 48},{ 913, 237} };
	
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
	/**
	 * This player's seat position at the table, -1 if none.
	 */
	private static int _pos = -1;
	private String _declareString = "test";
	private int _validDeclarePlyrId = -1;
	
	private boolean isValidDeclare = false;
	
	private boolean isCommiteDeclare = false;
	
	private static String _rummySelPlyr = "-1";

	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;
	private static int _winnerPos = -1;
	static HashMap<Integer, ArrayList<Integer>> totalptsSC = new HashMap<Integer, ArrayList<Integer>>();
	
	
	private static int _playerCount;
	private static int _lastMovePos;
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	private static int [] posUsed = null;
	private static int playerActiveOnTable = 0;
	private GameHistory gm;
	private boolean isPopUp = false;
	private static int _counterMoves = -1;
	static int disProt = -1;
	private static long _listEstTime =0;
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
	/**
	 * Player status. 0: observer, 1: not joined, 2: joined
	 */
	private static int _isPlayer = 0;
	static int _dealerPos = -1;
	static int _rummyPlyrPos = -1;
	public TableInfo[] _tablesInfo = null;

	int lastdragPos = -1;	// Position of card dragged if any
	int dragged = 0;		// 1 = dragged, 0 = notdragged
	static boolean doitOnceOnly  = true;
	/**
	 * Handles one click on the table canvas. Every hit area is laid out on a fixed base layout and
	 * multiplied by maxWidth and maxHeight, so x and y are compared in scaled screen pixels. The
	 * order of the checks matters because several of them return early or set _selectedMove, and
	 * the last one set wins.
	 */
	@Override
	public void mouseClicked(int x, int y) {
		mouseoverVPOption = -1;
		lastdragPos = -1;	// Position of card dragged if any
		dragged = 0;		// 1 = dragged, 0 = notdragged
		Rectangle r;
		
		
		
		System.out.println("x : "+x/maxWidth+", y : "+y/maxHeight+" , _isPlayer : "+_isPlayer);
		System.out.println("issit : "+isSitOut+", player : "+playerActiveOnTable+" , report : "+reportOn);
		
		//cutCards
			r = new Rectangle((int)(435 * maxWidth), (int)(265 * maxHeight), (int)(80 * maxWidth), (int)(15 * maxHeight));
			// The cut-cards area is tested before anything else and returns at once, so a click
			// there never reaches card selection or any table button.
			if ( r.getBounds().contains(x, y)) {
				selCard = new SelectCards(owner.clientRoom, skin);
				return;
			}
				if(openScoreBoard){
					r = new Rectangle((int)(1000 * maxWidth), (int)(420 * maxHeight), (int)(15 * maxWidth), (int)(15 * maxHeight));
					if ( r.getBounds().contains(x, y)) {				
						openScoreBoard = false;
					}
					
					// Scrolls the score board up by one row. Only the first list longer than 6
					// entries moves the offset, and the offset never drops below 0.
					r = new Rectangle((int)(1007 * maxWidth), (int)(437 * maxHeight), (int)(10 * maxWidth), (int)(10 * maxHeight));
					if ( r.getBounds().contains(x, y)) {
						boolean flag = false;
						ArrayList<Integer> temp = new ArrayList<Integer>();
						for(int i = 0; i< totalptsSC.size(); i++){
							temp = totalptsSC.get(i);
							if(temp.size() > 6 && !flag && tempMsgCount > 0){	
								tempMsgCount--;
								flag = true;
							}
							System.out.println("MINUUUSSSSSSSSSSSSSSSSS  tempMsgCount : "+tempMsgCount);
						}
					}
					
					// Scrolls the score board down by one row and clamps the offset so that a
					// 6-row window stays inside the list. For example, with 10 entries the offset
					// stops at 4, which shows entries 4 to 9.
					r = new Rectangle((int)(1007 * maxWidth), (int)(508 * maxHeight), (int)(10 * maxWidth), (int)(10 * maxHeight));
					if ( r.getBounds().contains(x, y)) {
						boolean flag = false;
						ArrayList<Integer> temp = new ArrayList<Integer>();
						for(int i = 0;i< totalptsSC.size(); i++){
							temp = totalptsSC.get(i);
							if(temp.size() > 6 && !flag){
								tempMsgCount++;
								flag = true;
								if(tempMsgCount+6 > temp.size())
									tempMsgCount = temp.size() - 6;
							}
							System.out.println("PLUSSSSSSSSSSSSSSSSss  tempMsgCount : "+tempMsgCount);
						}
					}
				}
			
		System.out.println("Rejoinnnnnnnnnnnnnnnnn _isPlayer : "+_isPlayer+" , showRejoin : "+showRejoin+" , countValue : "+countValue+" , status : "+status+" , _playerCount : "+_playerCount);
		
			// The rejoin button is live only for a seated player (_isPlayer 2) while showRejoin is
			// set and no rejoin choice has been made yet (countValue 0). It also needs the 0x2000
			// bit of status.
			if(_isPlayer == 2 && showRejoin && countValue == 0){
				if((status & 0x2000) == 0x2000){
					r = new Rectangle((int)(105 * maxWidth), (int)(540 * maxHeight), (int)(25 * maxWidth), (int)(20 * maxHeight));
					if ( r.getBounds().contains(x, y) && _playerCount <= 6  && showRejoin) {
						showRejoin = false;
						countValue = 1;
						System.out.println("ENTERRRRRRRRRRRRRRRRR showRejoin : "+showRejoin+" , countValue : "+countValue+" , isButtonOn : "+isButtonOn);
					}
				}
			}
			
			r = new Rectangle((int)(730 * maxWidth), (int)(500 * maxHeight), (int)(30 * maxWidth), (int)(30 * maxHeight));
			// The yes and no buttons both require that no rejoin prompt is showing. Each one
			// clears isButtonOn first, so a second click cannot fire either button again.
			if ( r.getBounds().contains(x, y) && isButtonOn && !showRejoin) {
				isButtonOn = false;
				countValue = 2;
				System.out.println("players[0].getPlayerChips() : "+players[0].getPlayerChips()+" , _tablesInfo[_tid].getPoints() : "+_tablesInfo[_tid].getPoints());
				// The chip check runs against the table ante. !isButtonOn is always true at this
				// point, because the line above has just cleared it.
				if(players[0].getPlayerChips() >=  _tablesInfo[_tid].getAnte()  && !isButtonOn){
					initGame();
					_selectedMove = 64;
					_isPlayer = 2;
					selectedVPOption = 103;
					owner.tryPlayEffect(SoundManager.rummyjointable);
					System.out.println("YYEEEEEEEEEEEESSSSSSSSSSSSSSSSSSSS");
					doSelectedAction();
				}else{
					JOptionPane.showMessageDialog(new JFrame(),  "Don't have enough chips!!!!");
				}
			}
			r = new Rectangle((int)(780 * maxWidth), (int)(500 * maxHeight), (int)(30 * maxWidth), (int)(30 * maxHeight));
			if ( r.getBounds().contains(x, y) && isButtonOn && !showRejoin) {
				isButtonOn = false;
				countValue = 2;
				showRejoin = false;
				System.out.println("NNOOOOOOOOOOOOOOOOOOOOOOOOOOOOO");
			}
		
		// None of the card or table actions run while a chips refresh is pending, a server
		// response is awaited, the player has been kicked out, a winner is set or cards are
		// locked. _selectedMove is reset here, so only actions chosen in this pass are sent.
		if( !flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1 && !makeCardsRegUnclickable){
		//cardSelection
		_selectedMove = -1;
		// Card rearranging needs more than 12 cards in hand and the cards shown (isCardsShown 2
		// with showTag set).
		if(arrImage.size() > 12 && isCardsShown == 2 && showTag){
			r = new Rectangle((int)(320  * maxWidth), (int)(340 * maxHeight), (int)(990 * maxWidth), (int)(55 * maxHeight));
			if ( r != null && r.getBounds().contains(x, y)) {
				clickedNo++;
				int position = getPosition(x/maxWidth, y/maxHeight);
				System.out.println("position ======================== : " +position);
				// A click to the right of the last card gives a position past the list. Any
				// pending pick is dropped.
				if(position > arrImage.size()-1) {
					clickedNo = 0;
					return ;
					
				}
				int cardNo = getCardNoFromCardPositionInArray(arrImage, position);
				// In multi-select mode a click toggles the position in the selection. The remove
				// below is given an Integer object, so it removes by value, not by index.
				if(isMultiSelect){
					if(cardNo == -1)
						clickedNo = 0;
					else if(arrMultiSelectedCardPosition.contains(position)){
						arrMultiSelectedCardPosition.remove(new Integer(position));
					}
					else{
						arrMultiSelectedCardPosition.add(position);
					}
					clickedNo = 0;
				}
				else if(clickedNo == 1){
					tempCard = arrImage.get(position);
					System.out.println("****** cardNo:"+cardNo);
					if(cardNo == -1) {
						clickedNo = 0;
					}
					else{
						tempClickedCardPosition = (byte) position;
						
						//Get Card Name
						String tempImg = tempCard.toString();
						String[] tempImg2 = tempImg.split("\\/");
						String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
						tempCardName = tempImg3[0];
					}
				}
				else if(clickedNo == 2){
					if(tempClickedCardPosition > arrImage.size()-1){
						clickedNo = 0;
						return ;
					}
					arrImage.remove(tempClickedCardPosition);
					arrImage.add(position, tempCard);
					arrImage = getCleanedList(arrImage);
					tempCard = null;
					clickedNo = 0;
				}
			}
		}
		
		//joinTable Buttons
		if(!_tableOpen){
			// Only the first 10 of the 13 icon positions are used as table buttons; the last 3 are
			// skipped.
			for (int i=0; i<_tablesIconPos.length-3; i++) {
				r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth), (int)(_tablesIconPos[i][1] * maxHeight), (int)(101 * maxWidth), (int)(32 * maxHeight));
				if ( r.getBounds().contains(x, y) && _tablesInfo[i]._valid && !checkOutPvtTables) {
					_selectedMove = 0;
					//getting here means want to open the table at position i
					if(i != _tid){
						_tid = i;
						int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers();
						int maxNoPlayers = _tablesInfo[i].getMaxPlayers();
						System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "+currentCountPlayers+" and max no of players : "+maxNoPlayers);
						if(currentCountPlayers == maxNoPlayers){
							tableFull = true;
							System.out.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "+tableFull);
						}
						_pos = -1;
					}
					//this flag checks if player has clicked observe button
					//or joined button to play games
					_isPlayer = 0; 
					selectedVPOption = 102;
					_tableOpen = true;
					break;
				}
			}
		}			
		else {//gametable
			//game rules
			r = new Rectangle((int)(30 * maxWidth), (int)(540 * maxHeight), (int)(25 * maxWidth), (int)(20 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				new GameRules(owner.clientRoom.lobbyFrame, strRules);
				return;
			}
			//game history
			r = new Rectangle((int)(55 * maxWidth), (int)(540 * maxHeight), (int)(25 * maxWidth), (int)(20 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				if(gm != null){
					gm.dispose();
				}
				gm = new GameHistory(owner.clientRoom, gameHistString);
			}
			//score board
			r = new Rectangle((int)(940 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				openScoreBoard = true;
			}
			//back to lobby
			if(_isPlayer == 1){
				r = new Rectangle((int)(80 * maxWidth), (int)(540 * maxHeight), (int)(25 * maxWidth), (int)(20 * maxHeight));
				if (r.getBounds().contains(x, y)) {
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
			
			//for chat msg
			if(!isChatOn){
				r = new Rectangle((int)(5 * maxWidth), (int)(540 * maxHeight), (int)(25 * maxWidth), (int)(20 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					isChatOn = true;
					chatMsgBox.setVisible(true);
					msgSend.setVisible(true);
				}
			}
			if(isChatOn){
				r = new Rectangle((int)(193 * maxWidth), (int)(438 * maxHeight), (int)(12 * maxWidth), (int)(12 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					isChatOn = false;
					chatMsgBox.setVisible(false);
					msgSend.setVisible(false);
				}
			}
			//sit out / sit in button
			if(isSitOut == 2 && ((status & 0x0040) == 0x0040) && !reportOn){
				r = new Rectangle((int)(860 * maxWidth), (int)(540 * maxHeight), (int)(30 * maxWidth), (int)(20 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					prevSitOutVal = 0x0040;
					isSitOut = 1;
					_selectedMove = 2048;
					selectedVPOption = 104;
				}
			}
			if(isSitOut == 0 && _pos >= 0 && !reportOn){
				r = new Rectangle((int)(860 * maxWidth), (int)(540 * maxHeight), (int)(30 * maxWidth), (int)(20 * maxHeight));
				if (r.getBounds().contains(x, y)) {
					prevSitOutVal = 2;
					isSitOut = 1;
					_selectedMove = 1024;
					selectedVPOption = 104;
				}
			}
			
			//join at a free seat
			if(_isPlayer == 1){
				// A free seat is one whose posUsed entry is 0 or less. The label area sits 20 base
				// pixels below the avatar position.
				for (int i=0; i<_avtarPos.length; i++) {
					r = new Rectangle((int)(_avtarPos[i][0] * maxWidth), (int)((_avtarPos[i][1]+20) * maxHeight), (int)(50 * maxWidth), (int)(30 * maxHeight));
					if (r.getBounds().contains(x, y) && posUsed[i] <= 0) {
						initGame();
						_selectedMove = 64;
						_isPlayer = 2;
						doitOnceOnly = true;
						selectedVPOption = 103;
						owner.tryPlayEffect(SoundManager.rummyjointable);
					}
				}
			}
			
			
			
			
				if(isCardsShown == 2 && showTag){
					
					//14th card Action
					if( ( (is14Cards && _pos == _nextMovePos && clickedNo <= 1) || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() == 1) ) ){
						r = new Rectangle((int)(780 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							ImageIcon discardedImage;
							// A single multi-selected position takes priority over the last
							// clicked card and ends multi-select mode.
							if(is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() == 1){
								tempClickedCardPosition = (byte)Integer.parseInt( arrMultiSelectedCardPosition.get(0).toString() );
								discardedImage = arrImage.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}else{
								discardedImage = arrImage.get(tempClickedCardPosition);
							}
							
							String tempImg = discardedImage.toString();
							String[] tempImg2 = tempImg.split("\\/");
							String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
							_rummySelPlyr = tempImg3[0];
							
							// A card just taken from the discard pile may not be thrown back on
							// the same turn. The name check blocks it and returns before any move
							// is set.
							if(flagCardFromDiscardPile && ( _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0 ) ){
								_rummySelPlyr = "-1";
								JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
								return;
							}else {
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
							//discard card
							arrImage.remove(tempClickedCardPosition);
							arrImage = getCleanedList(arrImage);
							clickedNo = 0;
							is14Cards = false;
							is13Cards = true;
							disProt = -1;
							_counterMoves = -1;
						}
					}
					
					//OPEN_DECK
					System.out.println("is14Cards : "+is14Cards+" , is13Cards : "+is13Cards+" , _pos : "+_pos+" , _nextMovePos : "+_nextMovePos+", clickedNo : "+clickedNo);
					// Taking from the open deck records flagCardFromDiscardPile, so that the
					// discard rule above can refuse that card.
					if( is13Cards && _pos == _nextMovePos ){
						r = new Rectangle((int)(550 * maxWidth), (int)(205 * maxHeight), (int)(50 * maxWidth), (int)(60 * maxHeight));
						if (r.getBounds().contains(x, y)) {
							_selectedMove = 2;
							System.out.println("mouse 111111111111111111111111111111");
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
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
					
					//CLOSE_DECK
					if(is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos){
						r = new Rectangle((int)(450 * maxWidth), (int)(205 * maxHeight), (int)(50 * maxWidth), (int)(60 * maxHeight));
						if ( r.getBounds().contains(x, y)) {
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
					
					//Declare
					if( (is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() ==1 ) ){
						if(_pos == _nextMovePos){
						r = new Rectangle((int)(820 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
						if ( r.getBounds().contains(x, y)) {
							
							ImageIcon discardedImage = arrImage.get(tempClickedCardPosition);
							String tempImg = discardedImage.toString();
							String[] tempImg2 = tempImg.split("\\/");
							String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
							_rummySelPlyr = tempImg3[0];
							
							int chk = JOptionPane.showConfirmDialog( null, "Are you sure you want to Declare",  "Declare",  JOptionPane.YES_NO_OPTION);
							if (chk == JOptionPane.YES_OPTION) {
								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								_selectedMove = 8;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
								selectedVPOption = 104;
								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);
								
								if( arrImage.size() > 0 ){
									_declareString = getDeclareString(arrImage);
								}
								clickedNo = 0;
								disProt = -1;
								_counterMoves = -1;
							}
						}
						}
					}else if(is13Cards && _nextMovePos == 111 && _winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare){
						r = new Rectangle((int)(820 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
						if ( r.getBounds().contains(x, y)) {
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
							
							//challenge player wid wrong declare
							if(isValidDeclare && _nextMovePos == 111 && _pos != _validDeclarePlyrId ){
								System.out.println("Sending message from paintDeclareTimer");
								arrImage = getCleanedList( arrImage );
								if( arrImage.size() > 0 ){
									_declareString = getDeclareString( arrImage );
								}
								_selectedMove = 128;
								doSelectedAction();
								isCommiteDeclare = true;
							}
						}
						
					}
					
					//Open Group
					if(!groupsFull ){
						// Grouping needs sorted cards (isSorted 2). The first button starts
						// multi-select with an empty selection.
						if(isSorted == 2 && !isMultiSelect){
							r = new Rectangle((int)(700 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
							if ( r.getBounds().contains(x, y)) {
								isMultiSelect = true;
								arrMultiSelectedCardPosition = new ArrayList();
							}
						}
						
						if(isManualSplit && _pos == _nextMovePos ) {
							r = new Rectangle((int)(620 * maxWidth), (int)(540 * maxHeight), (int)(40 * maxWidth) , (int)(30 * maxHeight));
							if ( r.getBounds().contains(x, y)) {
								System.out.println("ENTERRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRrr ");
								_selectedMove = 256;
								_rummySelPlyr = "-1";
								selectedVPOption = 104;
								clickedNo = 0;
							}
						}
						
						// The yes and no replies to another player's manual split are accepted
						// once: isButtonShow is cleared after either reply.
						if(isManualSplit && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow){
							r = new Rectangle((int)(910 * maxWidth), (int)(465 * maxHeight), (int)(30 * maxWidth) , (int)(30 * maxHeight));
							if ( r.getBounds().contains(x, y)) {
								System.out.println("YEssssssssssssssss ");
								_selectedMove = 256;
								_rummySelPlyr = "1";
								selectedVPOption = 104;
								clickedNo = 0;
								isButtonShow = false;
							}
							
							r = new Rectangle((int)(960 * maxWidth), (int)(465 * maxHeight), (int)(30 * maxWidth) , (int)(30 * maxHeight));
							if ( r.getBounds().contains(x, y)) {
								System.out.println("Noooooooooooooo ");
								_selectedMove = 256;
								_rummySelPlyr = "0";
								selectedVPOption = 104;
								clickedNo = 0;
								isButtonShow = false;
							}
						}
						
						
						
						// Making a group needs at least two selected cards. The selected card
						// numbers are taken out of the hand list, and the group is appended as a
						// new group.
						if(isSorted == 2 && isMultiSelect && arrMultiSelectedCardPosition.size()>1){
							r = new Rectangle((int)(740 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
							if ( r.getBounds().contains(x, y)) {
								isMultiSelect = false;
								ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
								arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
								ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
								for (int i=0; i<intArrMultiSelect.size(); i++) {
									if (intMainArrList.contains(intArrMultiSelect.get(i))) {
										intMainArrList.remove(intArrMultiSelect.get(i));
									}
								}
								arrImage.clear();
								// Groups are separated by -1 entries. Five or more separators
								// means no further group can be opened.
								int occurrences = Collections.frequency(intMainArrList, -1);
								if(occurrences >= 5 ){
									groupsFull = true;
								}
								arrImage = convertIntArrayIntoImageIcon(intMainArrList);
								arrImage = addNewGroup(arrImage, arrMultiSelectedImageIcon);
							}
						}
					}
					
					
					//make sort Groups
					if(isSorted == 1){
						r = new Rectangle((int)(620 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
						if ( r.getBounds().contains(x, y)) {
							ArrayList<ImageIcon> tempArrImg = new ArrayList<ImageIcon>();
							if(arrImage.size() > 0 ){
								isSorted = 2;
								ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
								newArr = makeSortedGroup(newArr);
								System.out.println(" sortedddddddd array in newArr : "+newArr);
								for (int i=0; i<newArr.size(); i++) {
									String arrVal = newArr.get(i).toString();
									Card card = new Card(Integer.parseInt(arrVal));
									String strCard = card.toString();
									tempArrImg.add(i, Utils.getIcon("images/PoolRummy/cards/"+strCard+".png"));
									tempArrImg.get(i).setDescription(strCard);
									System.out.println("Enterrrrrrrrrrrrrrrrrrrrrrrr tempArrImg : "+tempArrImg);
									tempArrImg.get(i).setImage(Scalr.resize(tempArrImg.get(i), (int)(35 * maxWidth), (int)(50 * maxHeight), null));
								}
							}
							clickedNo = 0;
							isMultiSelect = false;
							if(arrMultiSelectedCardPosition != null){
								arrMultiSelectedCardPosition.clear();
							}
							arrImage = getCleanedList(tempArrImg);
						}
					}
					
					
					// Pack is allowed only on the user's own turn with 13 cards, and not in the
					// same click as a discard (move 4).
					if( ( is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos )  && _selectedMove != 4 ){
						//Pack
						r = new Rectangle((int)(660 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
						if ( r.getBounds().contains(x, y)) {
							_selectedMove = 1;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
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
		//image / announcement switches
		r = new Rectangle((int)(235 * maxWidth), (int)(455 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
		if ( r.getBounds().contains(x, y)  && imgOrAnn == 1) {
			imgOrAnn = 0;
		}
		
		r = new Rectangle((int)(283 * maxWidth), (int)(455 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
		// Switching back from the image view needs at least two active players. A remembered
		// choice in tempImgOrAnn is preferred over the default of 1.
		if ( r.getBounds().contains(x, y)  && imgOrAnn == 0 && prevNumActives >= 2){
			if(tempImgOrAnn > -1)
				imgOrAnn = tempImgOrAnn;
			else
				imgOrAnn = 1;
		}
		
		r = new Rectangle((int)(425 * maxWidth), (int)(455 * maxHeight), (int)(15 * maxWidth), (int)(15 * maxHeight));
		if ( r.getBounds().contains(x, y) ) {
			imgOrAnn = -1;
		}
		
		
		//report box
		r = new Rectangle((int)(900 * maxWidth), (int)(540 * maxHeight), (int)(35 * maxWidth), (int)(20 * maxHeight));
		// Opening the report box returns at once, so no other action in this click is sent.
		if ( r.getBounds().contains(x, y) ) {
			reportOn = true;
			reportTB.setText("");
			reportPane.requestFocusInWindow();
			reportPane.setBounds((int)(845 * maxWidth), (int)(460 * maxHeight), (int)(142 * maxWidth), (int)(75 * maxHeight));
			reportPane.setVisible(true);
			return ;
		}else if(reportOn){
			r = new Rectangle((int)(880 * maxWidth), (int)(535 * maxHeight), (int)(30 * maxWidth), (int)(10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return ;
			}
			
			r = new Rectangle((int)(975 * maxWidth), (int)(430 * maxHeight), (int)(10 * maxWidth), (int)(10 * maxHeight));
			if (r.getBounds().contains(x, y)) {
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return ;
			}
			
			r = new Rectangle((int)(918 * maxWidth), (int)(535 * maxHeight), (int)(30 * maxWidth), (int)(10 * maxHeight));
			// Submitting always calls sendMail with the text, but flagMailSent is set only for
			// non-empty text.
			if (r.getBounds().contains(x, y)) {
				System.out.println("coming here to submit...");
				String str = reportTB.getText();
				sendMail(str);
				reportTB.setText("");
				reportOn = false;
				reportPane.setVisible(false);
				if(!str.isEmpty()){
					flagMailSent = true;
				}
			}
		}
		
		//close
		r = new Rectangle((int)(970 * maxWidth), (int)(5 * maxHeight), (int)(20 * maxWidth), (int)(20 * maxHeight));
		if (r.getBounds().contains(x, y)) {
			owner.tryExit();
			chatMsgBox.setVisible(false);
			msgSend.setVisible(false);
			return ;
		}
		// This exit area works only when no table is open.
		r = new Rectangle((int)(715  * maxWidth), (int)(535 * maxHeight), (int)(80 * maxWidth), (int)(25 * maxHeight));
		if ( r.getBounds().contains(x, y) && !_tableOpen) {
			owner.tryExit();
			return ;
		}
		//popup chips reset
		if(isMaximized)
			r = new Rectangle( (int)(10  * maxWidth) , (int)(485 * maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight() );
		else 
			r = new Rectangle( 10 ,  485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight() );
		
		
		if ( r.getBounds().contains(x, y) &&  flagChipsUpdate ) {
			flagChipsUpdate = false ;
			// The new chip total is the refreshed value minus the current bet. For example, 500
			// refreshed with a bet of 50 gives 450, and that total is also pushed to
			// ServerProxy._real_chips.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0].setPlayerChips( tot_amt_in_game );
			ServerProxy.getInstance();
			ServerProxy._real_chips = tot_amt_in_game;
			newValueChips = 0;
		}
		
		isPopUp = false;
		// A chosen move is sent only once and only when no earlier request is still awaiting a
		// response.
		if ( _selectedMove != -1 && !flagResponseAwaited )
			doSelectedAction();	
		
		owner.repaint();
	}
}
