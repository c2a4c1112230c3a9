package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ClientPoolRummyModel2 extends ClientCasinoModel
{
	int status;
	double maxWidth, maxHeight;
	private int cardWidth = 30;
	private int cardHeight = 45;

	protected PoolRummy2RoomSkin skin;
	
	// Variables will be set mouse clicked event and will be used in paint method
	// Entry state
	protected int selectedVPOption = 0;
	
	//flag variables to change the state of panel to request pvtTable.....
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut=false;
	static boolean showRejoin=true;
	
	static int countValue=0;
	
	protected int mouseoverVPOption = -1;
	
	public double tot_amt_in_game = 0;
	private String gameHistString = "";
	private boolean isMaximized = false;

	boolean flagMailSent =false;

	int imgOrAnn=0;
	int tempImgOrAnn=-1;
	boolean reportOn = false;
	JTextArea reportTB = new JTextArea(5,20);
	JScrollPane reportPane;
	
	SelectCards selCard = null;
	
	/* state variables */
	boolean checkOutPvtTables = false;
	boolean isSitOut = false;

	boolean openScoreBoard = false;
	int tempMsgCount =0;
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	private JButton msgSend = new JButton(imgMsgSend);
	
	/** TABLE LEVEL VARIABLES **/
	static int[][] _tablesIconPos = { { 695, 160 }, { 695, 195 }, { 695, 230 },
			{ 695, 265 }, { 695, 300 }, { 695, 335 }, { 695, 370 },
			{ 695, 405 }, { 695, 440 }, { 695, 475 }, { 695, 510 },
			{ 695, 545 }, { 695, 580 } };
	
	static ArrayList<ImageIcon> arrImage = null;
	static boolean makeCardsRegUnclickable = false;
	static byte clickedNo = 0;

	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false; // to distinguish btw single and multiselect

	boolean isSorted = false; // to check whether cards are in sorted form or
	// not .. using sort button
	boolean groupsFull = false; // to check whether 6 groups inserted or not?
	static byte tempClickedCardPosition = 0;

	static ImageIcon tempCard = null;
	// to refresh chips
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	
	private static int _tid = -1, _pos = -1;
	private String _declareString = "test";
	private int _validDeclarePlyrId = -1;

	private boolean isValidDeclare = false;
	private boolean isCommiteDeclare = false;
	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2, _winnerPos = -1;
	static ArrayList<String>[] totalptsSC = null;

	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;

	// state of the choose card reminder sound
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;

	private GameHistory gm;
	private boolean isPopUp = false;

	private static long _listEstTime = 0;
	static boolean tableFull = false;
	static boolean isManualSplit = false;
	static boolean isButtonShow = true;
	static boolean isButtonOn = true;
	static boolean showTag = false;
	static int manualSplittorPos = -1;

	static int isCardsShown = 0; // to check whether cards are shown or not ...
	static boolean is13Cards = false, is14Cards = false;
	
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0; // 0 - default

	static int _dealerPos = -1, _rummyPlyrPos = -1;
	
	public TableInfo[] _tablesInfo = null;	// holds the info of the tables
	
	
	@Override
	public void mouseClicked( int x, int y )
	{
		Rectangle r = null;
		selectedVPOption = -1;
		
		mouseoverVPOption = -1;
		System.out.println( "x : " + (x/maxWidth) + ", y : " + (y/maxHeight) + " , _isPlayer : " + _isPlayer );
		
		// Every hit box is given in design coordinates and scaled by maxWidth and maxHeight, so
		// the same numbers work at any window size. For example, x 385 at a scale of 1.5 becomes
		// 577 pixels. This box opens the card selection panel and returns at once, so no other
		// handler, action or repaint runs for this click.
		r = new Rectangle((int) (385 * maxWidth ), (int)(284 * maxHeight ), (int) (80 * maxWidth ), (int) (10 * maxHeight ));
		if( r.getBounds().contains( x, y ) )
		{
			// open select cards panel
			selCard = new SelectCards( owner.clientRoom, skin );
			return;
		}
		
		// The scoreboard shows six rows at a time. tempMsgCount is the index of the first visible
		// row.
		if( openScoreBoard == true )
		{
			r = new Rectangle((int) (1005 * maxWidth ), (int)(420 * maxHeight ), (int) (13 * maxWidth ), (int) (13 * maxHeight ));
			if( r.getBounds().contains( x, y ) )
				openScoreBoard = false;
			
			r = new Rectangle((int) (1011 * maxWidth ), (int)(437 * maxHeight ), (int) (10 * maxWidth ), (int) (10 * maxHeight ));
			// Scroll up only when there are more than six rows. The offset never goes below zero.
			if( r.getBounds().contains( x, y ) && ( totalptsSC[0].size() > 6 ) )
			{
				if( tempMsgCount > 0 )
					tempMsgCount-- ;
				
				System.out.println(" UUUpppppppppppppppp ================= : " + tempMsgCount );
			}
			
			r = new Rectangle((int) (1011 * maxWidth ), (int)(508 * maxHeight ), (int) (10 * maxWidth ), (int) (10 * maxHeight ));
			// Scroll down, clamping so the last six rows stay filled. With 10 rows the offset
			// stops at 10 - 6 = 4.
			if( r.getBounds().contains( x, y ) && ( totalptsSC[0].size() > 6 ) )
			{
				tempMsgCount++ ;
				if( ( tempMsgCount+6 ) > totalptsSC[0].size() )
					tempMsgCount = ( totalptsSC[0].size() - 6 );
				
				System.out.println(" Doowwnnnnnnnnnnnnnn ================= : " + tempMsgCount );
			}
		}
		
		r = new Rectangle((int) (910 * maxWidth ), (int)(450 * maxHeight ), (int) (30 * maxWidth ), (int) (30 * maxHeight ));
		// The rejoin "yes" button is live only while isButtonOn is set and the rejoin panel is not
		// hidden. Clearing isButtonOn first makes a second click a no-op.
		if( r.getBounds().contains( x, y ) && isButtonOn && !showRejoin  )
		{
			isButtonOn = false;
			countValue = 2; // disable the rejoin panel...
			
			System.out.println("players[0].getPlayerChips() : " + players[0].getPlayerChips() + " , _tablesInfo[_tid].getPoints() : " + _tablesInfo[_tid].getPoints() );
			// isButtonOn was just cleared, so !isButtonOn always holds here. Joining then depends
			// only on the chips covering the table ante.
			if (    players[0].getPlayerChips()  >= _tablesInfo[_tid].getAnte() && !isButtonOn )
			{
				initGame();
				// Move code 64 asks to join the table. doSelectedAction is called here directly,
				// and again at the end of this method because _selectedMove is no longer -1.
				_selectedMove = 64; // code for re join ..
				_isPlayer = 2; // to join into the game
				// state variable
				selectedVPOption = 103;
				owner.tryPlayEffect( SoundManager.rummyjointable);
				
				System.out.println("YYEEEEEEEEEEEESSSSSSSSSSSSSSSSSSSS");
				
				doSelectedAction();
			}
			else 
				JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
		}
		
		r = new Rectangle((int) (960 * maxWidth ), (int)(450 * maxHeight ), (int) (30 * maxWidth ), (int) (30 * maxHeight ));
		// The rejoin "no" button only hides the panel. It sends no move.
		if( r.getBounds().contains( x, y ) && isButtonOn  && !showRejoin )
		{
			isButtonOn = false;
			countValue = 2; // disable the rejoin panel...
			System.out.println("NNOOOOOOOOOOOOOOOOOOOOOOOOOOOOO");
		}
		
		// While chips are being refreshed, a server reply is pending, or the player has been
		// removed, all game clicks are ignored. The panel and exit handlers below still run.
		if( flagChipsUpdate == true || flagResponseAwaited == true || flagPlayerKickedOut == true)
		{
			// no moves while waiting
		}
		else if ( _winnerPos != -1 )
		{
			// dont check for other moves ...
		}
		else if( !makeCardsRegUnclickable )  // to check whether to make cards clickable/unclickable
		{
			 // -1 means no move to send. Each branch below sets a move code, and the final check
			 // only acts when one was set.
			 _selectedMove = -1;	// Performs nothing ...
			 
			 /** FOR CARDS **/
			 if( arrImage.size() > 12 && isCardsShown == 2 && showTag )
			 {
				 r = new Rectangle((int) (230 * maxWidth ), (int)(330 * maxHeight ), (int) (900 * maxWidth ), (int) (45 * maxHeight ));
				 if( r != null && r.getBounds().contains( x, y ) )
				 {
					 // Moving a card takes two clicks. Click 1 remembers the card and its
					 // position, and click 2 drops it at the new position. clickedNo counts these
					 // clicks and is reset after each move or cancel.
					 clickedNo = (byte)(clickedNo + 1);
					 int cardNo = Integer.MIN_VALUE, position = -1;
					 
					 position = getPosition ( x/maxWidth, y/maxHeight );
					 System.out.println("position ======================== : " + position );
					 // A click past the last card cancels the pending move and returns without
					 // repainting.
					 if( position > ( arrImage.size() - 1 ) )
					 {
						 clickedNo = 0;
						 return;
					 }
					  cardNo = getCardNoFromCardPositionInArray( arrImage, position );
					 
					 if( isMultiSelect )
					 {
						 // In multi-select mode each click toggles a card position in the
						 // selection. A separator slot (card number -1) cannot be selected.
						 if( cardNo == ( -1 ) )
							 clickedNo = 0;
						 else
						 {
							 if( arrMultiSelectedCardPosition.contains( position ) )
								 arrMultiSelectedCardPosition.remove( new Integer(position) );
							 else
								 arrMultiSelectedCardPosition.add( Integer.valueOf(position) );
						 }
						 
						 clickedNo = 0;
					 }
					 else if( clickedNo == 1 )
					 {
						 tempCard = arrImage.get( position );
						 System.out.println("****** cardNo:" + cardNo );
						 if( cardNo == ( -1 ) )
							 clickedNo = 0;
						 else
							 tempClickedCardPosition = (byte) position;
					 }
					 else if( clickedNo == 2 )
					 {
						 if( tempClickedCardPosition > ( arrImage.size() - 1 ) )
						 {
							 clickedNo = 0;
							 return;
						 }
						// Remove before insert: the target index is then taken from the shortened
						// list. Moving position 2 to position 5 places the card at index 5 of the
						// list after removal.
						arrImage.remove( tempClickedCardPosition );
						// insert temp into array img
						arrImage.add( position, tempCard );
						// The rebuilt list is passed through getCleanedList after each
						// rearrangement, and the result replaces arrImage.
						arrImage = getCleanedList( arrImage );
						tempCard = null;
						 clickedNo = 0;
					 }
					 
				 }
			 }
			 
			if( !_tableOpen )
			{
				// no table is opened by client ...
				
				for ( int i = 0; i < 10; i++ )
				{
					// Only the first 10 of the 13 icon slots are checked. Each slot is 101 by 32
					// design units.
					r = new Rectangle((int) (_tablesIconPos[i][0] * maxWidth ), (int)(_tablesIconPos[i][1] * maxHeight ), (int) (101 * maxWidth ), (int) (32 * maxHeight ));
					if( r.getBounds().contains( x, y ) && _tablesInfo[i]._valid && !checkOutPvtTables )
					{
						_selectedMove = 0; // to check table open...
						
						// Player state and tableFull are reset only when a different table is
						// picked. Reopening the same table keeps _pos and the tableFull flag.
						if( i != _tid )
						{
							_tid = i;
							int currentCountPlayers = _tablesInfo[i].getCountCurrentPlayers(), maxNoPlayers = _tablesInfo[i].getMaxPlayers();
							System.out.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : " + currentCountPlayers + " and max no of players : " + maxNoPlayers);
							if( currentCountPlayers == maxNoPlayers )
							{
								tableFull = true;
								System.out.println( "table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : " + tableFull );
							}
							_pos = -1;
						}
						// 0 is the default player state. The viewer (1) and joining (2) states are
						// set elsewhere.
						_isPlayer = 0; // set to default...
						// state variable
						selectedVPOption = 102;
						_tableOpen = true;
						msgSend.setVisible( true );
						chatMsgBox.setVisible( true );
						break;
					}
				}
			}
			else
			{
				// table is opened already ...
				
				/*********** GameRULE's & history ******/
				r = new Rectangle((int) (140 * maxWidth ), (int)(525 * maxHeight ), (int) (30 * maxWidth ), (int) (25 * maxHeight ));
				if( r.getBounds().contains( x, y ) )
				{
					new GameRules( owner.clientRoom.lobbyFrame , strRules );
					return;
				}
				
				r = new Rectangle((int) (175 * maxWidth ), (int)(525 * maxHeight ), (int) (30 * maxWidth ), (int) (25 * maxHeight ));
				if( r.getBounds().contains( x, y ) )
				{
					// Only one history window is kept. Any earlier one is disposed before a new
					// one opens.
					if( gm != null )
					{
						gm.dispose();
					}
					gm = new GameHistory( owner.clientRoom, gameHistString );
				} 

				r = new Rectangle((int) (980 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ), (int) (30 * maxHeight ));
				if( r.getBounds().contains( x, y ) )
				{
					openScoreBoard = true;
				} 
				
				/***********	GO Back *****************/
				if( _isPlayer == 1 )	// is viewer
				{
					// go back to lobby ...
					
					r = new Rectangle((int) (245 * maxWidth ), (int)(525 * maxHeight ), (int) (30 * maxWidth ), (int) (25 * maxHeight ));
					if( r.getBounds().contains( x, y ) )
					{
						// Leaving the table resets the table, seat, dealer and rummy positions to
						// -1 and hides the chat controls.
						_tableOpen = false;
						// state variable
						selectedVPOption = 110;
						_listEstTime = System.currentTimeMillis();
						
						// play audio
						SoundManager.stopAudio( SoundManager.rummyjointable);
						owner.tryPlayEffect(SoundManager.rummybacklobby);
						
						_dealerPos = -1;
						
						_pos = -1; 
						_rummyPlyrPos = -1;
						_tid = -1;
						
						msgSend.setVisible( false );
						chatMsgBox.setVisible( false );
					}
				}
				
				/** SIT IN AGAIN **/
				if( isSitOut && ( status & 0x40 ) == 64 && !reportOn )
				{
					r = new Rectangle((int) (970 * maxWidth ), (int)(430 * maxHeight ), (int) (40 * maxWidth ), (int) (30 * maxHeight ));
					if( r.getBounds().contains( x, y ) )
					{
						isSitOut = false;
						// Move 2048 requests sitting back in, and move 1024 below requests sitting
						// out.
						_selectedMove = 2048;
						
						// state variable
						selectedVPOption = 104;
					}
				}
				
				/********	Join game ******/
				if( _isPlayer == 1 )	// is viewer
				{
					r = new Rectangle((int) (280 * maxWidth ), (int)(525 * maxHeight ), (int) (30 * maxWidth ), (int) (25 * maxHeight ));
					// A viewer can join only when tableFull is clear and their chips cover the
					// ante. Otherwise a dialog is shown and no move is sent.
					if( r.getBounds().contains( x, y ) && !tableFull )
					{
						if ( players[0]
								.getPlayerChips() >= _tablesInfo[_tid]
								.getAnte() )
						{
							initGame();
							_selectedMove = 64; // code for re join ..
							_isPlayer = 2; // to join into the game
							// state variable
							selectedVPOption = 103;
							owner.tryPlayEffect( SoundManager.rummyjointable);
						}
						else 
							JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
					}
				}
			
				if(  isCardsShown == 2 && showTag )	// cards are shown ... now further options ...
				{
					/** SITOUT INTENT**/
					if( isSitOut == false )
					{
						// Sitting out requires a seat (_pos >= 0) and a known next mover.
						if( _pos >= 0 && _nextMovePos >= 0 && !reportOn )
						{
							r = new Rectangle((int) (970 * maxWidth ), (int)(390 * maxHeight ), (int) (40 * maxWidth ), (int) (30 * maxHeight ));
							if( r.getBounds().contains( x, y ) )
							{
								isSitOut = true;
								_selectedMove = 1024;
				
								// state variable
								selectedVPOption = 104;
							}
						}
					}
					
					/** DISCARD INTENT **/
					if( ( is14Cards && _pos == _nextMovePos && clickedNo == 1 ) || ( is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1 ) )
					{
						r = new Rectangle((int) (780 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ), (int) (30 * maxHeight ));
						if( r.getBounds().contains( x, y ) )
						{
							ImageIcon discardedImage;
							if( is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1 )
							{
								// card picked through multi select
								tempClickedCardPosition = (byte) Integer.parseInt( arrMultiSelectedCardPosition.get( 0 ).toString() );
								discardedImage = arrImage.get( tempClickedCardPosition );
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							}
							else
								discardedImage = arrImage.get( tempClickedCardPosition );
							
							// The card name is read from the icon. The sort step stores the card
							// string as the icon description, which ImageIcon.toString returns.
							// Taking the text after the last "/" and before the first "." turns
							// "images/PoolRummy2/cards/X.png" or a plain "X" into "X".
							String tempImg = discardedImage.toString();
							String[] tempImg2 = tempImg.split("\\/");
							String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
							
							_rummySelPlyr = tempImg3[0]; // discarding card number is known here...
							
							// A card just taken from the discard pile cannot be discarded on the
							// same turn. The move is cancelled and the method returns before
							// anything is sent.
							if( (flagCardFromDiscardPile == true) && ( _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0 ) )
							{
								_rummySelPlyr = "-1";
								JOptionPane.showMessageDialog( null , "You can't discard card obtained from discard pile!!!" );
								return;
							}
							else
							{
								flagCardFromDiscardPile = false;	// you are not picking up card from discard pile
								cardNewlyAdded = null;
							}
							
							// Move 4 sends the discard. The card is removed locally and the hand
							// goes from 14 back to 13 cards.
							_selectedMove = 4;
							playChooseCardSound=0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummycarddiscard);
							// state variable
							selectedVPOption = 104;
							
							arrImage.remove( tempClickedCardPosition );
							arrImage = getCleanedList( arrImage );
							clickedNo = 0; // to disable for showing more efficient image of card
							
							is14Cards = false;
							is13Cards = true;
						}
					}
					System.out.println("is14Cards : " + is14Cards + " , is13Cards : " + is13Cards + " , _pos : " + _pos + " , _nextMovePos : " + _nextMovePos + ", clickedNo : " + clickedNo );
					
					/** DISCARD PILE INTENT **/
					if( is13Cards && _pos == _nextMovePos )
					{
						r = new Rectangle ((int) (505 * maxWidth ), (int)(225 * maxHeight ), (int) (50 * maxWidth ) , (int) (60 * maxHeight ) );
						if( r.getBounds().contains(x, y) )
						{
							_selectedMove = 2;
							System.out.println("mouse 111111111111111111111111111111");
							playChooseCardSound=0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							// play used card(from stack) sound
							owner.tryPlayEffect(SoundManager.rummydiscardcard);
							
							// state variable
							selectedVPOption = 104;
							_rummySelPlyr = "1";
							clickedNo = 0; // to disable for showing more efficient image of card
							
							flagCardFromDiscardPile = true;
							cardNewlyAdded = null;
						}
					}
					
					/** FRESH INTENT **/
					if( is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos  )
					{
						r = new Rectangle ((int) (400 * maxWidth ), (int)(225 * maxHeight ), (int) (50 * maxWidth ) , (int) (60 * maxHeight ) );
						if( r.getBounds().contains(x, y) )
						{
							// fresh card is picked
							_selectedMove = 2;
							playChooseCardSound=0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							// play fresh card sound ...
							owner.tryPlayEffect(SoundManager.rummyfreshcard);
							
							// state variable
							selectedVPOption = 104;
							_rummySelPlyr = "0";
							clickedNo = 0; // to disable for showing more efficient image of card
							
							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
						}
					}
					
					
					/** SHOW INTENT **/
						// on declaring show button ...
						if( ( is14Cards && clickedNo == 1 ) || ( ( is14Cards ) && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1 ) )
						{
							if( _pos == _nextMovePos )
							{
								r = new Rectangle ((int) (830 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ) , (int) (30 * maxHeight ) );
								if( r.getBounds().contains(x, y) )
								{
									ImageIcon discardedImage = arrImage.get( tempClickedCardPosition);  	// get card on which clicked to discard ...
									
									String tempImg = discardedImage.toString();
									String[] tempImg2 = tempImg.split("\\/");
									String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
									
									_rummySelPlyr = tempImg3[0]; // discarding card number is known here...
									
									if( (flagCardFromDiscardPile == true) && ( _rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0 ) )
									{				
										_rummySelPlyr = "-1";
										JOptionPane.showMessageDialog( null , "You can't discard card obtained from discard pile!!!" );
										return;
									}
									else
									{
										flagCardFromDiscardPile = false;	// you are not picking up card from discard pile
										cardNewlyAdded = null;
									}
									
									/* state variable */
									_selectedMove = 8;
									playChooseCardSound=0;
									playChooseCardSoundTime = -1;
									SoundManager.loopTest();
									SoundManager.stopAudio(SoundManager.rummychoosecard);
									SoundManager.stopAudio(SoundManager.rummyplsdiscard);
									// play audio
									owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
									selectedVPOption = 104;
									
									arrImage.remove( tempClickedCardPosition );
									arrImage = getCleanedList( arrImage );
									if( (arrImage.size() > 0 ) )
									{
										_declareString = getDeclareString( arrImage );
									}
									
									clickedNo = 0; // to disable for showing more efficient image of card
									
								}
							}
						}
						else if( is13Cards )
						{
							r = new Rectangle ((int) (830 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ) , (int) (30 * maxHeight ) );
							if( r.getBounds().contains(x, y) )
							{
								/* state variable */
								_selectedMove = 8;
								playChooseCardSound=0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager.stopAudio(SoundManager.rummyplsdiscard);
								SoundManager.stopAudio(SoundManager.rummychoosecard);
								// play audio
								owner.tryPlayEffect(SoundManager.rummydeclareonly);
								selectedVPOption = 104;
								_rummySelPlyr = "-1";
								clickedNo = 0; // to disable for showing more efficient image of card

								// If another player's declare is already accepted (_nextMovePos
								// 111 marks this state), this player's hand is committed too. Move
								// 128 is sent at once, and the closing check sends it a second
								// time.
								if( isValidDeclare == true && _nextMovePos == 111 && _pos != _validDeclarePlyrId )
								{
									System.out.println( "Sending message from paintDeclareTimer" );
									arrImage = getCleanedList( arrImage );
									if( (arrImage.size() > 0) )
									{
										_declareString = getDeclareString( arrImage );
									}

									_selectedMove = 128; 
									doSelectedAction();

									isCommiteDeclare = true;
								}
							}
						}
					
					/**  GROUP THEM **/
					if( groupsFull == false )
					{
						// Grouping starts only on a sorted hand. A fresh selection list is created
						// each time.
						if( isSorted == true && isMultiSelect == false )
						{
							r = new Rectangle ((int) (680 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ) , (int) (30 * maxHeight ) );
							if( r.getBounds().contains(x, y) )
							{
								isMultiSelect = true;
								arrMultiSelectedCardPosition = new ArrayList();
							}
						}

						/**  GROUP.. SPLIT button **/
						if( isManualSplit == true && _pos == _nextMovePos )
						{
								r = new Rectangle ((int) (880 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ) , (int) (30 * maxHeight ) );
								if( r.getBounds().contains(x, y) )
								{
									System.out.println("ENTERRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRRrr ");
									/* state variable */
									_selectedMove = 256; 
									_rummySelPlyr = "-1";
									selectedVPOption = 104;
									clickedNo = 0; // to disable for showing more efficient image of card
								}
						}
						
						/** USER CHOICE SPLIT OR MEGA **/
						if( isManualSplit == true && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow == true )
						{
							
							r = new Rectangle ((int) (910 * maxWidth ), (int)(475 * maxHeight ), (int) (30 * maxWidth ) , (int) (30 * maxHeight ) );
							if( r.getBounds().contains(x, y) )
							{
								System.out.println("YEssssssssssssssss ");
								/* state variable */
								_selectedMove = 256; 
								_rummySelPlyr = "1";
								selectedVPOption = 104;
								clickedNo = 0; // to disable for showing more efficient image of card
								
								isButtonShow = false;
							}
							
							r = new Rectangle ((int) (960 * maxWidth ), (int)(475 * maxHeight ), (int) (30 * maxWidth ) , (int) (30 * maxHeight ) );
							if( r.getBounds().contains(x, y) )
							{
								System.out.println("Noooooooooooooo ");
								/* state variable */
								_selectedMove = 256; 
								_rummySelPlyr = "0";
								selectedVPOption = 104;
								clickedNo = 0; // to disable for showing more efficient image of card
								
								isButtonShow = false;
							}
							
						}
						
						// A group needs at least two selected cards.
						if( isSorted == true && isMultiSelect == true && arrMultiSelectedCardPosition.size() > 1 )
						{
							r = new Rectangle ((int) (730 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ) , (int) (30 * maxHeight ) );
							if( r.getBounds().contains(x, y) )
							{
								isMultiSelect = false;
								ArrayList intMainArrList = getCardNoFromImageIconList( arrImage, false );
								// add code here for creating group
								arrMultiSelectedImageIcon = new ArrayList();
								
								// removing selected cards from main array.. to ensure no duplication
								// also, these selected cards are added as group into remaining cards array...
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos( arrMultiSelectedCardPosition, arrImage );
								ArrayList intArrMultiSelect = getCardNoFromImageIconList( arrMultiSelectedImageIcon, false );
								
								// remove arr2 from arr1
								for( int i=0; i < intArrMultiSelect.size(); i++ )
								{
									// Selected card numbers are removed from the main list by
									// value, so a card never appears both in the group and in the
									// rest of the hand.
									if( intMainArrList.contains( intArrMultiSelect.get( i ) ) )
									{
										intMainArrList.remove( intArrMultiSelect.get( i ) );
									}
								}
								// remove from main array, then add group into that..
								arrImage.clear();
								// before inserting new group, count the group separators left in main array...
								int occurrences = Collections.frequency( intMainArrList, -1 );
								if( occurrences >= 6 )
									groupsFull = true;
								
								arrImage = convertIntArrayIntoImageIcon( intMainArrList );
								arrImage = addNewGroup( arrImage, arrMultiSelectedImageIcon );
								
							}
						}
					}
					
					/**  SORT CARDS **/
					if( isSorted == false )
					{
						r = new Rectangle ((int) (680 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ) , (int) (30 * maxHeight ) );
						if( r.getBounds().contains(x, y) )
						{
							
							if( arrImage.size() > 0 )
							{
								isSorted = true;
								
								// Convert images into card nos ...
								ArrayList newArr = getCardNoFromImageIconList( arrImage, false );
								// sort group ..
								newArr = makeSortedGroup( newArr );
								arrImage.clear();
								for( int i = 0; i < newArr.size(); i++ )
								{
									// get card
									String arrVal = newArr.get( i ).toString();
									// Each sorted number is rebuilt as a card. Its string becomes
									// both the image file name and the icon description that the
									// discard code reads back.
									Card card = new Card( Integer.parseInt( arrVal ) );
									
									String strCard = card.toString();
									arrImage.add( i, Utils.getIcon( "images/PoolRummy2/cards/" + strCard + ".png" ));
									arrImage.get( i ).setDescription( strCard );
								
									// Card images are scaled to 30 by 45 design units.
									arrImage.get( i ).setImage( Scalr.resize( arrImage.get( i ), (int) (cardWidth * maxWidth ), (int) (cardHeight * maxHeight ), null));
								}
								
							}
							clickedNo = 0;
							isMultiSelect = false;
							if( arrMultiSelectedCardPosition != null )
								arrMultiSelectedCardPosition.clear();
						}
					
						/******	CLEAN CARDS ********/
						arrImage = getCleanedList( arrImage );
						getDeclareString( arrImage );
					}
					
					/** PACK INTENT **/
					if( is13Cards && _pos >= 0 && _nextMovePos >= 0 && _pos == _nextMovePos && _selectedMove != 4 )
					{
						r = new Rectangle((int) (930 * maxWidth ), (int)(525 * maxHeight ), (int) (40 * maxWidth ), (int) (30 * maxHeight ));
						if( r.getBounds().contains( x, y ) )
						{
							_selectedMove = 1;
							playChooseCardSound=0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummypack);
							// state variable
							selectedVPOption = 104;
							clickedNo = 0; // to disable for showing more efficient image of card
						}
					}
				}
			}
		}
		
		
		/***************** REQUEST PRIVATE TABLE PANEL ************************************************/

		r= new Rectangle ((int) (440 * maxWidth ), (int)(455* maxHeight ), (int) (25 * maxWidth ) , (int) (20 * maxWidth ) );
		if( r.getBounds().contains(x, y) && imgOrAnn >=1 )
		{
			// Hiding the request panel remembers its state, so the show button can restore it. It
			// falls back to 1 when nothing was saved.
			tempImgOrAnn = imgOrAnn;
			imgOrAnn = 0;
		}
		
		r= new Rectangle ((int) (500 * maxWidth ), (int)(455* maxHeight ), (int) (25 * maxWidth ) , (int) (20 * maxWidth ) );
		if( r.getBounds().contains(x, y) && imgOrAnn == 0 )
		{
			if( tempImgOrAnn > -1 )
				imgOrAnn = tempImgOrAnn;
			else
				imgOrAnn = 1;
		}
		
		r= new Rectangle ((int) (625 * maxWidth ), (int)(455* maxHeight ), (int) (15 * maxWidth ) , (int) (15 * maxWidth ) );
		if( r.getBounds().contains(x, y) )
		{
			// close request table panel...
			imgOrAnn = -1;
			return;
		}
		
		if( reportOn )
		{
			r= new Rectangle ((int) (905 * maxWidth ), (int)(480* maxHeight ), (int) (35 * maxWidth ) , (int) (10 * maxWidth ) );
			if( r.getBounds().contains(x, y) )
			{
				System.out.println("enetring hereeee @@@@@@@@@@@@@@@@@@@@@@@@@@@" );
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return;
			}

			r= new Rectangle ((int) (945 * maxWidth ), (int)(478* maxHeight ), (int) (35 * maxWidth ) , (int) (25 * maxWidth ) );
			if( r.getBounds().contains(x, y) )
			{
				System.out.println("coming here to submit..." );
				String str = reportTB.getText();
				sendMail( str );
				reportOn = false;
				reportPane.setVisible(false);
				// The report text is always sent, but flagMailSent is set only for non-empty text.
				if( !str.isEmpty() )
					flagMailSent = true;
			}

			System.out.println("rectangle is ======================== : " + r.getBounds() + " , mouseX : " + x + " , mouseY : " + y );
		
			r = new Rectangle( (int) (1000 * maxWidth), (int) (375 * maxHeight), (int) (10 * maxWidth), (int) (10 * maxWidth) );
			if (r.getBounds().contains(x, y)) {
				System.out.println("Enterrrrrrrrrrrrrrrrrrrrrrrrrrrrrr");
				reportOn = false;
				reportPane.setVisible(false);
				reportTB.setText("");
				return;
			}
		}	

		r= new Rectangle ((int) (970 * maxWidth ), (int)(470* maxHeight ), (int) (60 * maxWidth ) , (int) (25 * maxWidth ) );
		if( r.getBounds().contains(x, y) )
		{
			reportOn = true;
			reportTB.setText("");
			reportPane.requestFocusInWindow();
			reportPane.setBounds( (int)(870 * maxWidth), (int) (405 * maxHeight ), (int)(140*maxWidth), (int)(70*maxHeight));
			reportPane.setVisible( true );
			return;
		}
		
		/** EXIT **/
		r = new Rectangle((int) (210 * maxWidth ), (int)(525 * maxHeight ), (int) (30 * maxWidth ), (int) (25 * maxHeight ));
		if( r.getBounds().contains( x, y ) )
		{
			// This exit works in any state. The one below only works when no table is open.
			owner.tryExit();
			chatMsgBox.setVisible( false );
			msgSend.setVisible( false );
			return;
		}
		
		r = new Rectangle((int) (715 * maxWidth ), (int)(535 * maxHeight ), (int) (80 * maxWidth ), (int) (25 * maxWidth ));
		if( r.getBounds().contains( x, y ) && !_tableOpen )
		{
			owner.tryExit();
			return;
		}
		
		/** REFRESH CHIPS **/
		if( isMaximized )
			r = new Rectangle((int) (10 * maxWidth ), (int)(485 * maxHeight ), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
		else
			r = new Rectangle( 10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight() );
		
		if( r.getBounds().contains( x, y ) && flagChipsUpdate )
		{
			flagChipsUpdate = false;
			// New chips minus the current bet give the player's total. For example, 500 - 50
			// leaves 450, which is also stored as the server proxy's real chips.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0].setPlayerChips( tot_amt_in_game );
			ServerProxy.getInstance();
			ServerProxy._real_chips = tot_amt_in_game;
			newValueChips = 0;
		}
		
		// Each click clears isPopUp before any chosen move is sent and the screen is repainted.
		isPopUp = false;
		
		if( _selectedMove != -1 )
			doSelectedAction();
		
		owner.repaint();
	}
}
