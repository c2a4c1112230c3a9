package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/**
 * Rummy table client model. Hit areas are written in base layout units and multiplied by maxWidth
 * and maxHeight. For example, with maxWidth 1.5 an x of 375 maps to pixel 562.
 */
public class ClientRummyModel extends ClientCasinoModel {

	int status = 0;

	double maxWidth = 0;
	double maxHeight = 0;

	protected RummyRoomSkin skin;

	protected int selectedVPOption = 0;

	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;

	protected int mouseoverVPOption = -1;

	public double tot_amt_in_game = 0.0;

	private String gameHistString = "";

	private boolean isMaximized = false;

	SelectCards selCard = null;

	int imgOrAnn = 0;

	boolean reportOn = false;

	JTextArea reportTB = new JTextArea(5, 20);

	boolean flagMailSent = false;

	// pvt table values
	// 0- public table, 1- as commoner for pvt table, 2- as host for pvt
	// table
	int isPvtTable = 0;
	boolean checkOutPvtTables = false;
	static boolean pvtInviteBkgrndOn = false;
	boolean isSitOut = false;
	ChatMsgBox chatMsgBox = new ChatMsgBox();

	private JButton msgSend = new JButton(imgMsgSend);

	Vector invitedPlayers = new Vector();
	int numInvitedPlayers = 0;

	AmountField amtBox = new AmountField();

	/**
	 * These are table list icon positions: a fixed x with rows 35 units apart.
	 */
	static int _tablesIconPos[][] = { { 705, 160 }, { 705, 195 },
			{ 705, 230 }, { 705, 265 }, { 705, 300 }, { 705, 335 },
			{ 705, 370 }, { 705, 405 }, { 705, 440 }, { 705, 475 },
			{ 705, 510 }, { 705, 545 }, { 705, 580 } };

	// cards selection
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

	static double newValueChips = 0.0;

	/**
	 * These are static, so the table id and seat are shared by every instance of this class.
	 */
	private static int _tid = -1, _pos = -1; // Table id and Position on table
	private String _declareString = "test";

	private int _validDeclarePlyrId = -1;

	private boolean isValidDeclare = false, isCommiteDeclare = false;

	private static String _rummySelPlyr = "-1";
	private static int _selectedMove = -1;
	private static int _nextMovePos = -2, _winnerPos = -1;
	private static int _playerCount,_lastMovePos;
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;

	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;

	private GameHistory gm;

	private boolean isPopUp = false;
	private static int _counterMoves = -1;
	private static long _listEstTime = 0;

	static boolean tableFull = false;
	static boolean showTag = false;
	static int isCardsShown = 0;
	static boolean is13Cards = false; // shows whether there are 13 cards on
										// the table
	static boolean is14Cards = false; // shows whether there are 14 cards
										// on the table

	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	static int _dealerPos = -1, _rummyPlyrPos = -1;

	public static int tidsBotsRunning[] = null;
	public static int indexTidsBots = 0;

	public static boolean toLaunchBots = true;
	public static boolean enableBots = false;

	public TableInfo _tablesInfo[] = null;

	ImageIcon[] imgCards = null;
	private static Bot botsArr[][];
	
	@Override
	public void mouseClicked(int mx, int my) {
		selectedVPOption = -1;
		mouseoverVPOption = -1;
		System.out.println("x : " + mx / maxWidth + ", y : " + my / maxHeight);
		System.out.println("arrimage size : " + arrImage.size()
				+ ", table open : " + _tableOpen + " , showtag : " + showTag
				+ " , iscardss : " + isCardsShown + "makereg : "
				+ makeCardsRegUnclickable + " , flaghchips : " + flagChipsUpdate
				+ " , flagresp : " + flagResponseAwaited + " , kick out : "
				+ flagPlayerKickedOut);

		System.out.println("isvalidecl : " + isValidDeclare
				+ " , nextmovepos : " + _nextMovePos + " , lastmovepos : "+_lastMovePos+", _winnerPos : "+_winnerPos+
                ", iscommitdeclare : " + isCommiteDeclare + ", countermoves : "
				+ _counterMoves);

		System.out.println("card set in skin : " + skin.cardName
				+ " and sel card is " + (selCard != null));
		
		Rectangle r = null;
		// check card set selection click first
		r = new Rectangle((int) (375.0 * maxWidth),
				(int) (274.0 * maxHeight), (int) (105.0 * maxWidth),
				(int) (12.0 * maxHeight));
		// The card set selector is checked before every state guard, so it responds even while a
		// response is awaited or a winner is shown.
		if(r.getBounds().contains(mx, my)){
			selCard = new SelectCards(owner.clientRoom,skin);
			return;
		}
		
		// While a chips update is pending, a response is awaited or the player was kicked out, all
		// game-area clicks are ignored. The overlay, report and chips-refresh checks further down
		// still run.
		if (flagChipsUpdate) {
		} else if (flagResponseAwaited || flagPlayerKickedOut) {
		} else {
			if(_winnerPos != -1){
			} else {
			
			
			if(makeCardsRegUnclickable){
			
			} else {
			// This is cleared on each click, so doSelectedAction at the end runs only if some
			// branch below picked a move.
			_selectedMove = -1;
						
			if (arrImage.size() > 12 && isCardsShown == 2 && showTag) {
				r = new Rectangle((int) (150.0 * maxWidth),
						(int) (420.0 * maxHeight), (int) (990.0 * maxWidth),
						(int) (55.0 * maxHeight));
				
				if (r != null && r.getBounds().contains(mx, my)) {

					// clickedNo counts clicks for rearranging. The first click picks a card and
					// the second drops it at the clicked position.
					clickedNo++;

					int position = getPosition(mx / maxWidth, my / maxHeight);
					
					// A click past the last card cancels any pending pick.
					if (position > arrImage.size() - 1) {
						clickedNo = 0;
						return;
					}

					int cardNo = getCardNoFromCardPositionInArray(
							arrImage, position);
					
					if(isMultiSelect){

						// A card number of -1 cannot be selected; the click is dropped.
						if (cardNo == -1) {
							clickedNo = 0;
						} else {
							if(arrMultiSelectedCardPosition.contains(position)){
								// Boxing the position makes this remove(Object), so it drops that
								// value from the selection rather than the entry at that index.
								arrMultiSelectedCardPosition.remove(new Integer(position));
								
							} else {
								arrMultiSelectedCardPosition.add(position);
							}
						}
						
						clickedNo  = 0;
						
					} else if (clickedNo == 1) {
						tempCard = arrImage.get(position);
						System.out.println("****** cardNo:"+cardNo);
						if (cardNo == -1) {
							clickedNo = 0;
						} else {
							// Positions are narrowed to a byte, so hand positions must stay below
							// 128.
							tempClickedCardPosition = (byte) position;
						}
					} else if (clickedNo == 2) {
						if (tempClickedCardPosition > arrImage.size() - 1) {
							clickedNo = 0;
							return;
						}
						// The byte index widens to int, so this is ArrayList.remove(int) and
						// removes by index. Removing before inserting shifts later cards left. For
						// example, moving B from index 1 to index 4 in A,B,C,D,E,F gives A,C,D,E,F
						// and then A,C,D,E,B,F.
						arrImage.remove(tempClickedCardPosition);
						arrImage.add(position, tempCard);
						arrImage = getCleanedList(arrImage);
						tempCard = null;
						clickedNo = 0;
					}

				}
			}
			
			if(pvtInviteBkgrndOn){
				r = new Rectangle((int) (370.0 * maxWidth), (int) (400.0 * maxHeight),
					(int) (80.0 * maxWidth), (int) (40.0 * maxHeight));
				if (r.getBounds().contains(mx, my)) {
					// The send button does nothing until at least one player is invited.
					if(numInvitedPlayers <= 0 ){
						return;
					}
					amtBox.setVisible(false);
					pvtInviteBkgrndOn = false;
					_selectedMove = 64;
					selectedVPOption = 103;
					_rummySelPlyr = "0";
					_declareString = "";
					// Invited names are joined with an apostrophe and the trailing one is removed.
					// For example, "a'b'" becomes "a'b". The check above guarantees the string is
					// not empty.
					for(int i=0;i<numInvitedPlayers;i++){
						_declareString = _declareString + (String)invitedPlayers.get(i) + "'";
					}
					_declareString = _declareString.substring(0,_declareString.length()-1);
					System.out.println("list of invited players : "+_declareString);
					// The list is reset only after the string is built, so the next invite starts
					// empty.
					invitedPlayers.clear();
					numInvitedPlayers = 0;
					doSelectedAction();
					return;
				}
			}
			
			if (!_tableOpen) {
				r = new Rectangle((int) (10.0 * maxWidth),
						(int) (100.0 * maxHeight), (int) (120.0 * maxWidth),
						(int) (40.0 * maxHeight));

				if (r.getBounds().contains(mx, my)) {
					checkOutPvtTables = false;
					return;
				}

				r = new Rectangle((int) (130.0 * maxWidth),
						(int) (100.0 * maxHeight), (int) (120.0 * maxWidth),
						(int) (40.0 * maxHeight));

				if (r.getBounds().contains(mx, my)) {
					checkOutPvtTables = true;
					return;
				}

				r = new Rectangle((int) (650.0 * maxWidth),
						(int) (100.0 * maxHeight), (int) (120.0 * maxWidth),
						(int) (55.0 * maxHeight));

				if (r.getBounds().contains(mx, my)) {
					// Table id 999 with isPvtTable 2 opens a new private table as its host.
					_tid = 999;
					selectedVPOption = 102;
					_isPlayer = 0;
					_tableOpen = true;
					isPvtTable = 2;
					doSelectedAction();
					return;
				}
				
				// Only the first 10 of the 13 icon positions take clicks. Because of
				// short-circuiting, _tablesInfo[i] is read only when the click falls inside icon
				// i.
				for (int i = 0; i < 10; i++) {

					r = new Rectangle(
							(int) (_tablesIconPos[i][0] * maxWidth),
							(int) (_tablesIconPos[i][1] * maxHeight),
							(int) (101.0 * maxWidth),
							(int) (32.0 * maxHeight));

					if (r.getBounds().contains(mx, my) && _tablesInfo[i]._valid && !checkOutPvtTables) {
						// open the table as an observer
						_selectedMove = 0;

						// Clicking the already open table keeps _tid, _pos and the bots state.
						// Only a different table resets the position and rechecks whether it is
						// full and whether bots already run there.
						if (i != _tid) {

							_tid = i;
							int currentCountPlayers = _tablesInfo[i]
									.getCountCurrentPlayers();
							int maxNoPlayers = _tablesInfo[i]
									.getMaxPlayers();

							System.out
									.println("current no of players @@@@@@@@@@@@@@@@@@@@@@@@@@@ : "
											+ currentCountPlayers
											+ " and max no of players : "
											+ maxNoPlayers);

							if (currentCountPlayers == maxNoPlayers) {
								tableFull = true;
								System.out
										.println("table fULLLLLLLLLLLLLLLLLLLLLLLLLLL : "
												+ tableFull);
							}

							_pos = -1;

							toLaunchBots = true;
							
							// Bots may be launched only for a table that is not already listed in
							// tidsBotsRunning.
							for (int m = 0; m < tidsBotsRunning.length; m++) {
								if (_tid != -1
										&& _tid == tidsBotsRunning[m]) {
									toLaunchBots = false;
									break;
								}
							}
						}
						_isPlayer = 0;
						selectedVPOption = 102;

						System.out.println("trying to open table : " + _tid
								+ " as an observor");

						_tableOpen = true;
						msgSend.setVisible(true);
						chatMsgBox.setVisible(true);
						break;
					}

				}

			} else {

				r = new Rectangle((int) (935.0 * maxWidth),
						(int) (150.0 * maxHeight), (int) (50.0 * maxWidth),
						(int) (30.0 * maxHeight));

				if (r.getBounds().contains(mx, my)) {
					new GameRules(owner.clientRoom.lobbyFrame, strRules);
					return;
				}

				r = new Rectangle((int) (935.0 * maxWidth),
						(int) (189.0 * maxHeight), (int) (50.0 * maxWidth),
						(int) (30.0 * maxHeight));

				if (r.getBounds().contains(mx, my)) {
					if (gm != null) {
						gm.dispose();
					}
					gm = new GameHistory(owner.clientRoom.lobbyFrame,
							gameHistString);

				}

				if (_isPlayer == 1) {
					r = new Rectangle((int) (10.0 * maxWidth),
							(int) (300.0 * maxHeight),
							(int) (50.0 * maxWidth), (int) (30.0 * maxHeight));

					// Leaving resets the dealer, seat and player positions and records the time in
					// _listEstTime.
					if (r.getBounds().contains(mx, my)) {
						_tableOpen = false;
						selectedVPOption = 110;
						_listEstTime = System.currentTimeMillis();
						SoundManager.stopAudio(SoundManager.rummyjointable);
						owner.tryPlayEffect(SoundManager.rummybacklobby);
						_dealerPos = -1;
						_pos = -1;
						_rummyPlyrPos = -1;
						msgSend.setVisible(false);
						chatMsgBox.setVisible(false);
					}
				}
				// The 0x40 status bit together with isSitOut enables sit-back-in on the same
				// rectangle as the leave button.
				if (isSitOut && ((status & 0x40) == 0x40)) {
					r = new Rectangle((int) (10.0 * maxWidth),
							(int) (300.0 * maxHeight),
							(int) (50.0 * maxWidth), (int) (30.0 * maxHeight));

					if (r.getBounds().contains(mx, my)) {
						isSitOut = false;
						_selectedMove = 1024;
						selectedVPOption = 104;
					}
				}

				r = new Rectangle((int) (10.0 * maxWidth),
						(int) (410.0 * maxHeight), (int) (85.0 * maxWidth),
						(int) (28.0 * maxHeight));
				if (r.getBounds().contains(mx, my) && toLaunchBots
						&& enableBots) {
					// bots
					System.out.println("send bot request....");

					// check first whether there are bots in the running table
					// already.

					for (int m = 0; m < 10; m++) {
						// tidsBotsRunning must have at least 10 entries. A free slot is marked by
						// -1.
						if (tidsBotsRunning[m] == _tid) {
							JOptionPane
									.showMessageDialog(null,
											"Bots raised already!");
							return;
						}
					}

					int indexUse = -1;
					for (int m = 0; m < 10; m++) {
						if (tidsBotsRunning[m] == -1) {
							indexUse = m;
							break;
						}
					}

					if (indexUse != -1) {
						toLaunchBots = false;
						selectedVPOption = 104;
						_selectedMove = 2048;
						_rummySelPlyr = "0";
						_declareString = getBotsNames(_tid);
						tidsBotsRunning[indexTidsBots++] = _tid;

						for (int m = 0; m < 2; m++) {
							// The bot name string is split on apostrophes, and at least two names
							// are expected. Each table id gets its own row in botsArr.
							String toks[] = _declareString.split("\\'");
							botsArr[_tid][m] = new Bot(toks[m]);
						}
						doSelectedAction();

					} else {
						JOptionPane.showMessageDialog(null,
								"Can't launch bots now.");
					}

					return;
				}

				// Joining is possible only on public tables; after the join, _isPlayer 2 marks the
				// player as seated.
				if (_isPlayer == 1 && isPvtTable == 0) {
					r = new Rectangle((int) (10.0 * maxWidth),
							(int) (260.0 * maxHeight),
							(int) (50.0 * maxWidth), (int) (30.0 * maxHeight));
					if (r.getBounds().contains(mx, my)) {
						initGame();
						_selectedMove = 64;
						_isPlayer = 2;
						selectedVPOption = 103;
						owner.tryPlayEffect(SoundManager.rummyjointable);
					}
				}

				System.out.println("isplayer : " + _isPlayer + ", ispvttable : " + isPvtTable);
				
				if (_isPlayer == 2 && isPvtTable == 2) {
					r = new Rectangle((int) (10.0 * maxWidth),
							(int) (370.0 * maxHeight),
							(int) (100.0 * maxWidth), (int) (60.0 * maxHeight));

					if (r.getBounds().contains(mx, my)) {
						// At most six players per table, so invites stop once six are present.
						if(_playerCount >= 6){
							JOptionPane.showMessageDialog(null,"Table already full. Can't send more invites.");
							return;
						}
						pvtInviteBkgrndOn = true;
						amtBox.setMouseX((int)(150.0*maxWidth));
						amtBox.setMouseY((int)(300.0*maxHeight));
						amtBox.setText("");
						amtBox.requestFocusInWindow();
						amtBox.setBounds((int) (150.0 * maxWidth),(int) (300.0 * maxHeight),(int) (100.0*maxWidth), (int) (50.0*maxHeight));
						amtBox.setVisible(true);
						return;
					}
				}

				if (isCardsShown == 2 && showTag) {

					// Sitting out needs a valid own seat and a game in progress, shown by a
					// non-negative next move position.
					if (!isSitOut && _pos >= 0 && _nextMovePos >= 0) {
						r = new Rectangle((int) (10.0 * maxWidth),
								(int) (260.0 * maxHeight),
								(int) (50.0 * maxWidth), (int) (30.0 * maxHeight));
						if (r.getBounds().contains(mx, my)) {
							isSitOut = true;
							_selectedMove = 512;
							selectedVPOption = 104;
						}
					}

					// Discarding needs 14 cards and it must be this player's turn. The card comes
					// either from a single click or from a one-card multi-selection.
					if ((is14Cards && _pos == _nextMovePos && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1)) {
						
						r = new Rectangle((int) (430.0 * maxWidth),
								(int) (525.0 * maxHeight),
								(int) (60.0 * maxWidth), (int) (28.0 * maxHeight));
						if (r.getBounds().contains(mx, my)) {
							ImageIcon discardedImage;
							if(is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1){
								// A single multi-selected card is copied into
								// tempClickedCardPosition, so the shared removal below works for
								// both ways of picking a card.
								tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
								discardedImage = arrImage.get(tempClickedCardPosition);
								arrMultiSelectedCardPosition.clear();
								isMultiSelect = false;
							} else {
								 discardedImage = arrImage.get(tempClickedCardPosition);
							}
							// The card name is the last '/' segment of the icon string, cut at its
							// first '.'. For example, "images/x/AB.png" yields "AB".
							String tempImg = discardedImage.toString();
							String tempImg2[] = tempImg.split("\\/");
							String tempImg3[] = tempImg2[tempImg2.length - 1]
									.split("\\.");
							_rummySelPlyr = tempImg3[0];

							// A card taken from the discard pile this turn cannot be discarded in
							// the same turn; cardNewlyAdded holds its name.
							if (flagCardFromDiscardPile) {
								if (_rummySelPlyr
										.compareToIgnoreCase(cardNewlyAdded) == 0) {
									_rummySelPlyr = "-1";
									JOptionPane
											.showMessageDialog(null,
													"You can't discard card obtained from discard pile!!!");
									return;
								}
							}

							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;

							_selectedMove = 4;

							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager
									.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummycarddiscard);
							
							selectedVPOption = 104;

							// remove the card from the array list also.
							arrImage.remove(tempClickedCardPosition);
							arrImage = getCleanedList(arrImage);

							clickedNo = 0;

							is14Cards = false;
							is13Cards = true;

						}
					}

					// Drawing from the discard pile sends "1" and marks the drawn card as not
					// discardable this turn.
					if (is13Cards && _pos == _nextMovePos) {
						r = new Rectangle((int) (504.0 * maxWidth),
								(int) (191.0 * maxHeight),
								(int) (60.0 * maxWidth), (int) (80.0 * maxHeight));
						if (r.getBounds().contains(mx, my)) {
							_selectedMove = 2;

							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager
									.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummydiscardcard);
							selectedVPOption = 104;
							_rummySelPlyr = "1";
							clickedNo = 0;

							flagCardFromDiscardPile = true;
							cardNewlyAdded = null;
						}
					}

					// Drawing from the closed deck sends "0" and clears the discard-pile
					// restriction.
					if (is13Cards && _pos >= 0 && _nextMovePos >= 0
							&& _pos == _nextMovePos) {
						r = new Rectangle((int) (399.0 * maxWidth),
								(int) (191.0 * maxHeight),
								(int) (60.0 * maxWidth), (int) (80.0 * maxHeight));
						if (r.getBounds().contains(mx, my)) {
							_selectedMove = 2;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager
									.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);							

							owner.tryPlayEffect(SoundManager.rummyfreshcard);
							
							selectedVPOption = 104;
							_rummySelPlyr = "0";
							clickedNo = 0;

							flagCardFromDiscardPile = false;
							cardNewlyAdded = null;
						}
					}

					// Declaring with a discard: the card is removed first, so the declare string
					// describes the remaining 13 cards.
					if((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1)){
						
						if (_pos == _nextMovePos) {
							r = new Rectangle((int) (555.0 * maxWidth),
									(int) (525.0 * maxHeight),
									(int) (85.0 * maxWidth), (int) (28.0 * maxHeight));
							if (r.getBounds().contains(mx, my)) {

								ImageIcon discardedImage = arrImage
										.get(tempClickedCardPosition);
								String tempImg = discardedImage.toString();
								String tempImg2[] = tempImg.split("\\/");
								String tempImg3[] = tempImg2[tempImg2.length - 1]
										.split("\\.");
								_rummySelPlyr = tempImg3[0];

								if (flagCardFromDiscardPile) {
									if (_rummySelPlyr
											.compareToIgnoreCase(cardNewlyAdded) == 0) {
										_rummySelPlyr = "-1";
										JOptionPane
												.showMessageDialog(null,
														"You can't discard card obtained from discard pile!!!");
										return;
									}
								}

								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;

								_selectedMove = 8;

								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;
								SoundManager.loopTest();
								SoundManager
										.stopAudio(SoundManager.rummychoosecard);
								SoundManager
										.stopAudio(SoundManager.rummyplsdiscard);
								owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
								selectedVPOption = 104;

								// remove the card from the array list
								// also.
								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);

								if (arrImage.size() > 0) {
									_declareString = getDeclareString(arrImage);
								}

								clickedNo = 0;

							}
						}
					} else if (is13Cards) {
						r = new Rectangle((int) (932.0 * maxWidth),
								(int) (370.0 * maxHeight),
								(int) (85.0 * maxWidth), (int) (28.0 * maxHeight));
						if (r.getBounds().contains(mx, my)) {
							_selectedMove = 8;

							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							SoundManager
									.stopAudio(SoundManager.rummychoosecard);
							owner.tryPlayEffect(SoundManager.rummydeclareonly);
							selectedVPOption = 104;

							_rummySelPlyr = "-1";

							clickedNo = 0;

							if (isValidDeclare) {
								if (_nextMovePos == 111
										&& _pos != _validDeclarePlyrId) {
									System.out
											.println("Sending message from paintDeclareTimer");
									arrImage = getCleanedList(arrImage);
									if (arrImage.size() > 0) {
										_declareString = getDeclareString(arrImage);
									}
									_selectedMove = 128;
									doSelectedAction();
									isCommiteDeclare = true;
								}
							}
						}
					}					

					// Sorting can be done only once per hand. The hand is rebuilt from sorted card
					// numbers, and any pick or multi-selection is cleared.
					if (!isSorted) {
						r = new Rectangle((int) (935.0 * maxWidth),
								(int) (230.0 * maxHeight), (int) (60.0 * maxWidth),
								(int) (28.0 * maxHeight));
						if (r.getBounds().contains(mx, my)) {
							if (arrImage.size() > 0) {
								isSorted = true;
								ArrayList newArr = getCardNoFromImageIconList(
										arrImage, false);
								newArr = makeSortedGroup(newArr);
								arrImage.clear();
								for (int i = 0; i < newArr.size(); i++) {
									String arrVal = newArr.get(i).toString();
									Card card = new Card(Integer.parseInt(arrVal));
									String strCard = card.toString();
									arrImage.add(i, imgCards[getIndexFromCardName(strCard)]);
									// Each icon's description is set to the card name, so the
									// discard code can later recover the name from the icon's
									// toString.
									arrImage.get(i).setDescription(strCard);
								}
							}
							clickedNo = 0;
							isMultiSelect = false;
							if(arrMultiSelectedCardPosition!=null)
								arrMultiSelectedCardPosition.clear();
						}

						arrImage = getCleanedList(arrImage);
						getDeclareString(arrImage);
					}

					// Grouping first turns on multi-select, then the second button forms a group
					// from more than one selected card.
					if (!groupsFull) {

						// making group
						if (isSorted && !isMultiSelect) {
							r = new Rectangle((int) (160.0 * maxWidth),
									(int) (525.0 * maxHeight), (int) (84.0 * maxWidth),
									(int) (27.0 * maxHeight));
							if (r.getBounds().contains(mx, my)) {
								isMultiSelect = true;
								arrMultiSelectedCardPosition = new ArrayList();
							}
						} 

						if (isSorted && isMultiSelect && arrMultiSelectedCardPosition.size()>1) {
							r = new Rectangle((int) (260.0 * maxWidth),
									(int) (525.0 * maxHeight), (int) (84.0 * maxWidth),
									(int) (27.0 * maxHeight));
							if (r.getBounds().contains(mx, my)) {
								isMultiSelect = false;

								ArrayList intMainArrList = getCardNoFromImageIconList(
										arrImage, false);
								int occurrences;

								arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
								arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(
										arrMultiSelectedCardPosition, arrImage);
								ArrayList intArrMultiSelect = getCardNoFromImageIconList(
										arrMultiSelectedImageIcon, false);

								for (int i = 0; i < intArrMultiSelect.size(); i++) {
									if (intMainArrList.contains(intArrMultiSelect
											.get(i))) {
										System.out
												.println("removing : "
														+ intArrMultiSelect.get(i)
														+ " from the intmainarrlist");
										// The list holds Integer objects, so this removes the
										// first entry equal to the selected card number, not an
										// index.
										intMainArrList
												.remove(intArrMultiSelect.get(i));
									}
								}

								arrImage.clear();

								// Six or more -1 entries in the card number list set groupsFull,
								// and no further groups can be made after that.
								occurrences = Collections.frequency(
										intMainArrList, -1);
								if (occurrences >= 6) {
									groupsFull = true;
								}

								arrImage = convertIntArrayIntoImageIcon(intMainArrList);

								arrImage = addNewGroup(arrImage,
										arrMultiSelectedImageIcon);
								
							}
						}

					}

					// Packing is offered only on this player's own turn with 13 cards.
					if (is13Cards && _pos >= 0 && _nextMovePos >= 0
							&& _pos == _nextMovePos) {
						r = new Rectangle((int) (935.0 * maxWidth),
								(int) (270.0 * maxHeight), (int) (60.0 * maxWidth),
								(int) (28.0 * maxHeight));
						if (r.getBounds().contains(mx, my)) {
							_selectedMove = 1;
							playChooseCardSound = 0;
							playChooseCardSoundTime = -1;
							SoundManager.loopTest();
							SoundManager
									.stopAudio(SoundManager.rummychoosecard);
							SoundManager.stopAudio(SoundManager.rummyplsdiscard);
							owner.tryPlayEffect(SoundManager.rummypack);
							selectedVPOption = 104;
							clickedNo = 0;
							
						}
					}

				}				
			}
			}

			}
		}
		
		r = new Rectangle((int) (463.0 * maxWidth),
				(int) (452.0 * maxHeight), (int) (30.0 * maxWidth),
				(int) (20.0 * maxWidth));
		// imgOrAnn switches between 1 and 0 on two separate buttons; -1 closes the panel.
		if (r.getBounds().contains(mx, my) && imgOrAnn == 1) {
			imgOrAnn = 0;
		}
		
		r = new Rectangle((int) (390.0 * maxWidth),
				(int) (452.0 * maxHeight), (int) (30.0 * maxWidth),
				(int) (20.0 * maxWidth));
		if (r.getBounds().contains(mx, my) && imgOrAnn == 0) {
			imgOrAnn = 1;
		}

		r = new Rectangle((int) (615.0 * maxWidth),
				(int) (455.0 * maxHeight), (int) (15.0 * maxWidth),
				(int) (15.0 * maxWidth));
		if (r.getBounds().contains(mx, my)) {
			imgOrAnn = -1;
		}
		
		r = new Rectangle((int) (935.0 * maxWidth),
				(int) (123.0 * maxHeight), (int) (60.0 * maxWidth),
				(int) (30.0 * maxWidth));
		if(r.getBounds().contains(mx, my)){
			reportOn = true;
			reportTB.setText("");
			reportTB.requestFocusInWindow();
			reportTB.setBounds((int)(839.0 * maxWidth), (int)(300.0 * maxHeight), (int)(142.0 * maxWidth), (int)(75.0 * maxHeight));
			reportTB.setVisible(true);
			return;
		}
		
		if(reportOn){
			r = new Rectangle((int) (874.0 * maxWidth),
					(int) (373.0 * maxHeight), (int) (30.0 * maxWidth),
					(int) (10.0 * maxWidth));
			if(r.getBounds().contains(mx, my)){
				clearReportProb();
				return;
			}
			r = new Rectangle((int) (970.0 * maxWidth),
					(int) (275.0 * maxHeight), (int) (8.0 * maxWidth),
					(int) (8.0 * maxWidth));
			if(r.getBounds().contains(mx, my)){
				clearReportProb();
				return;
			}
			r = new Rectangle((int) (911.0 * maxWidth),
					(int) (373.0 * maxHeight), (int) (30.0 * maxWidth),
					(int) (10.0 * maxWidth));
			// The text is read before the box is cleared. flagMailSent is set only when the text
			// is not empty.
			if(r.getBounds().contains(mx, my)){
				System.out.println("coming here to submit...");
				String str = reportTB.getText();
				clearReportProb();
				sendMail(str);
				if(!str.isEmpty()){
					flagMailSent = true;
				}
			}
		}
		
		
		// When maximized, only the button position scales; the size always stays the icon's native
		// size.
		if (isMaximized) {
			r = new Rectangle((int) (10.0 * maxWidth),
					(int) (485.0 * maxHeight), imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		} else {
			r = new Rectangle(10, 485, imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight());
		}
		if (r.getBounds().contains(mx, my)) {
			if (flagChipsUpdate) {
				flagChipsUpdate = false;
				// The new chip total minus the chips already bet in the game. For example, 500 -
				// 20 = 480.
				tot_amt_in_game = newValueChips - bottomPanel.currentBet;
				players[0]
						.setPlayerChips(tot_amt_in_game);
				ServerProxy.getInstance()._real_chips = tot_amt_in_game;
				newValueChips = 0.0;
			}
		}

		isPopUp = false;
		// do action when an option is clicked
		if (_selectedMove != -1) {
			doSelectedAction();
		}
		
		// Repaints after every click that did not return early.
		owner.repaint();

	}
}
