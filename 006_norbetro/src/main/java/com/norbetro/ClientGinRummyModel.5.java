/*
 * Turns mouse clicks on a scaled Gin Rummy table view into local hand changes and outgoing game
 * moves. mouseClicked tests the click against fixed design-space rectangles, each multiplied by
 * maxWidth and maxHeight. The hand strip is handled first, then either the table list or the
 * in-table buttons, and the chip-refresh icon last. Each branch that picks an action sets
 * _selectedMove, _rummySelPlyr and selectedVPOption. The method then calls doSelectedAction when
 * _selectedMove is no longer -1, and repaints. Most game state is static, so it is shared by every
 * instance and carried from one click to the next.
 */
package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Hit tests compare raw pixel clicks with rectangles built from design coordinates times the scale
 * factors, so a new button needs both its position and its size scaled the same way.
 */
@SuppressWarnings("serial")
public class ClientGinRummyModel extends ClientCasinoModel {

	/**
	 * Scale factors from design units to pixels; for example, a design x of 65 with maxWidth 1.5
	 * lands at pixel 97. getPosition receives the click divided by them.
	 */
	double maxWidth, maxHeight;

	/**
	 * Reset to -1 on every click, so only a button hit during this click leaves a code here.
	 */
	protected int selectedVPOption = 0;
	/**
	 * While true, every game click is ignored; only the chip-refresh test at the end of
	 * mouseClicked still runs.
	 */
	static boolean flagResponseAwaited = false;
	static boolean flagPlayerKickedOut = false;
	/**
	 * Cleared to -1 on every click.
	 */
	protected int mouseoverVPOption = -1;

	// Declarations for viewport display
	public double tot_amt_in_game = 0.0;

	/**
	 * Passed to the GameHistory dialog when its button is clicked.
	 */
	private String gameHistString = "";

	// Maximize Mode related declaration
	private boolean isMaximized = false;
	/**
	 * When non-null, the draw area sends move 1 and the Pass button is shown; when null, the stock
	 * pile and knock buttons are tested instead.
	 */
	ImageIcon imgFirstCard = null;

	/**
	 * Lowered by a picked card's rank when the hand holds 11 cards, clamped at 0, and compared
	 * before and after a rearrangement once knocked.
	 */
	static int deadWoodCount; // Dead wood count for player
	/**
	 * Snapshot of deadWoodCount taken right after a discard or knock.
	 */
	static int deadWoodCountCopy;

	static boolean isKnocked = false;
	static boolean isGin = false;
	static boolean tableFull = false;
	

	// Card Images Positioning
	private static int cardPaintStartPosX = 65;
	/**
	 * The hand strip's hit area starts one design unit above this y.
	 */
	private static int cardPaintStartPosY = 370;
	
	/**
	 * Design size of card icons rebuilt by the sort button, scaled by maxWidth and maxHeight
	 * before use.
	 */
	private int cardWidth = 40;
	private int cardHeight = 62;
	
	

	/**
	 * Top-left design corners of the table-list buttons, spaced 35 units apart in y; each button
	 * is 101 by 32 units, and the click loop tests only the first 10 rows.
	 */
	static int[][] _tablesIconPos = { 
		{ 705, 160 }, 
		{ 705, 195 }, 
		{ 705, 230 }, 
		{ 705, 265 }, 
		{ 705, 300 },
		{ 705, 335 }, 
		{ 705, 370 }, 
		{ 705, 405 }, 
		{ 705, 440 }, 
		{ 705, 475 }, 
		{ 705, 510 }, 
		{705, 545}, 
		{705, 580}};

	/**
	 * Hand icons in display order; the card-number helpers return -1 for some entries, and those
	 * entries are what the group counter tallies.
	 */
	static ArrayList<ImageIcon> arrImage;
	

	/**
	 * When true, the hand, table-list and in-table checks are all skipped, while the chip refresh
	 * still works.
	 */
	static boolean makeCardsRegUnclickable;
	/**
	 * Single-select click counter: 1 after picking a card and 2 on the drop click; it returns to 0
	 * after a drop, an out-of-range click, a non-card pick or any action button.
	 */
	static byte clickedNo;
	/**
	 * Raw list of Integer hand positions chosen in multi-select mode.
	 */
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	/**
	 * isSorted is set once by the sort button and is required before Group or Move can be used.
	 */
	boolean isMultiSelect = false, isSorted = false;
	/**
	 * Set when six or more -1 entries remain after a Move, which hides the Group and Move buttons.
	 */
	boolean groupsFull = false;
	/**
	 * Position and icon captured by the first click; they are read by the drop click and by the
	 * discard, declare and knock buttons.
	 */
	static byte tempClickedCardPosition;
	static ImageIcon tempCard;

	/**
	 * Its pixel size defines the chip-refresh hit area.
	 */
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");

		
	/**
	 * While set, game clicks are blocked until the refresh icon is clicked; that click turns
	 * newValueChips into the new balance.
	 */
	static boolean flagChipsUpdate;
	static double newValueChips;
	

	/**
	 * Index into _tablesInfo of the chosen table; _pos is reset to -1 whenever a different table
	 * is picked.
	 */
	private static int _tid;
	private static int _pos;


	
	/**
	 * Filled by getDeclareString from the cleaned hand when declaring, knocking or drawing.
	 */
	private String _declareString = "test";
	/**
	 * Enables the Draw button; cleared once Draw is clicked.
	 */
	private boolean isDraw = false;

	/**
	 * Once true, the declare button is no longer tested, so a declaration is sent at most once
	 * from here.
	 */
	private boolean isCommiteDeclare = false;

	/**
	 * Move payload: a card name taken from an icon, or "0", "1" or "-1".
	 */
	private static String _rummySelPlyr;
	/**
	 * -1 means nothing to send; any other value makes the end of mouseClicked call
	 * doSelectedAction. The values set here are 1, 2, 4, 8, 16, 32, 128 and 256.
	 */
	private static int _selectedMove;
	private static int _nextMovePos;
	/**
	 * Game clicks are handled only while this is -1.
	 */
	private static int _winnerPos;
	/**
	 * Checked against _pos, so only players other than the knocker or gin declarer get the declare
	 * button.
	 */
	private static int _knockingPlyrId;
	private static int _validDeclPlyID;
	

	/**
	 * Together these stop the card just taken from the discard pile from being discarded again;
	 * the discard name is compared with cardNewlyAdded, ignoring case.
	 */
	static boolean flagCardFromDiscardPile;
    static String cardNewlyAdded;
    /**
     * Reset to 0 and -1 by every action that also stops the choose-card and discard prompts.
     */
    static int playChooseCardSound;
	static long playChooseCardSoundTime;
	
	
	/**
	 * The previous history dialog is disposed before a new one is built, so only one stays open.
	 */
	private GameHistory gm;
	private boolean isPopUp = false;

	/**
	 * Stamped with the current time on returning to the lobby.
	 */
	private static long _listEstTime;


	/**
	 * The hand strip and in-game buttons respond only when showTag is true and isCardsShown is 2.
	 */
	static boolean showTag;
	static int isCardsShown;
	/**
	 * is10Cards enables the draw sources; is11Cards enables the discard and declare-and-discard
	 * buttons.
	 */
	static boolean is10Cards;
	static boolean is11Cards;

	

	/**
	 * False shows the table list; true shows the in-table buttons.
	 */
	private static boolean _tableOpen;
	/**
	 * Set to 0 when a table is chosen and 2 after Play; Back to Lobby and Play are tested only
	 * while it is 1.
	 */
	private static int _isPlayer;

	/**
	 * Both are reset to -1 on returning to the lobby.
	 */
	static int _dealerPos;
	static int _rummyPlyrPos;

	/**
	 * Indexed by table-list row; a row can be chosen only when its entry is _valid.
	 */
	public TableInfo[] _tablesInfo = null;
	/**
	 * Zero entries are counted right after getCleanedList, before and after a knocked
	 * rearrangement.
	 */
	static int[] arrValidInvalid;

	/**
	 * The order of checks matters: a return from the rules button or a blocked discard skips the
	 * chip refresh, doSelectedAction and repaint.
	 */
	@Override
	public void mouseClicked(int xPos, int yPos) {
		
		selectedVPOption = -1;

		mouseoverVPOption = -1;
		Rectangle r;

		// Prints the click in design units, the same units passed to getPosition.
		System.out.println("x : "+(xPos/maxWidth)+", y : "+(yPos/maxHeight));
		
		System.out.println("arrimage size : "+arrImage.size()+", table open : "+_tableOpen+" , showtag : "+showTag+
				" , iscardss : "+isCardsShown+"makereg : "+makeCardsRegUnclickable+" , flaghchips : "+flagChipsUpdate+
				" , flagresp : "+flagResponseAwaited+" , kick out : "+flagPlayerKickedOut);
		if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut && _winnerPos == -1) {
			
			if (!makeCardsRegUnclickable) {

				// Each click starts with no move, so only a button hit in this click sends one.
				_selectedMove = -1;

				// Hand clicks count only with at least 10 icons and the cards shown.
				if (arrImage.size() > 9 && isCardsShown == 2
						&& showTag) {

					// The strip covers 900 by 64 design units from (65, 369); at scale 1 that is x
					// 65 to 965 and y 369 to 433.
					r = new Rectangle(
							(int) (cardPaintStartPosX * maxWidth),
							(int) ((cardPaintStartPosY - 1) * maxHeight),
							(int) (900 * maxWidth),
							(int) (64 * maxHeight));

					if (r != null) {

						if (r.getBounds().contains(xPos, yPos)) {

							// Incremented before the lookup, so the second click in the strip
							// reads 2.
							clickedNo++;
							int position = getPosition(xPos / maxWidth, yPos / maxHeight);
							// A click past the last icon cancels the pending pick.
							if(position > arrImage.size()-1 || position<0){
								clickedNo=0;
									
								return ;
							}	
						// -1 means the position holds no card.
						int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, position);
							

							// In multi-select mode each click toggles that position in the list,
							// and clicks on non-card entries are ignored.
							if (isMultiSelect) {

								if(cardNo==-1){
									clickedNo = 0;
								}else
								if (arrMultiSelectedCardPosition
										.contains(position)) {

									// Boxing selects remove(Object), which removes the value
									// instead of the element at that index.
									arrMultiSelectedCardPosition
											.remove(new Integer(position));
								} else {

									arrMultiSelectedCardPosition
											.add(position);
								}
								// Kept at 0, so the two-click move never advances while
								// multi-selecting.
								clickedNo = 0;

							} else {

								if (clickedNo == 1) {

									// The icon is held even for a non-card entry, but clickedNo
									// then returns to 0, so no drop follows.
									tempCard = arrImage.get(position);

									System.out.println("****** cardNo:"+cardNo);
									if (cardNo == -1) {

										clickedNo = 0;

									} else {

										// Stored as a byte for the drop click and the discard
										// buttons.
										tempClickedCardPosition = (byte) ( position);
										
									}
									// With 11 cards, picking a card subtracts its getHighBJRank
									// value from deadwood, counting 11 as 1. For example, a
									// deadwood of 15 minus 7 gives 8, and 5 minus 11 counts as 5
									// minus 1, which gives 4.
									if (is11Cards) {
										String cardName = getSingleCardNameFromCardPositionInArray(
												arrImage,
												tempClickedCardPosition);
										Card card = new Card(cardName);

										int tempCard = card
												.getHighBJRank();

										if (tempCard == 11) {
											tempCard = 1;
										}

										deadWoodCount = deadWoodCount
												- tempCard;
										if (deadWoodCount < 0) {
											deadWoodCount = 0;
										}

									}

								} else if (clickedNo == 2) {

								

									// Cancels the drop if the hand shrank since the pick.
									if(tempClickedCardPosition>arrImage.size()-1){
										clickedNo=0;
										
										return ;
									}
									// Once knocked, a rearrangement is kept only if it adds no
									// invalid entries and does not raise deadwood.
									if (isKnocked) {
										// Cleaning first makes the baseline zero count match the
										// current hand.
										arrImage=getCleanedList(arrImage);
										int invalidCount1=0;
										int invalidCount2=0;
										for (int i=0;i<arrValidInvalid.length;i++){
											if(arrValidInvalid[i]== 0){
												invalidCount1++;
											}
										}
										
										int tempDeadwood = deadWoodCount;
										// A shallow copy of the list, so the rollback can restore
										// the previous order.
										ArrayList<ImageIcon> tempArrImage = (ArrayList<ImageIcon>) arrImage.clone();
										
										// The byte widens to int, so remove(int) removes by index.
										// Later positions shift left by one, so picking 2 and
										// dropping at 5 places the card after the icon that was at
										// 5.
										arrImage.remove(tempClickedCardPosition);
										arrImage.add( position,tempCard);
										arrImage=getCleanedList(arrImage);
										for (int i=0;i<arrValidInvalid.length;i++){
											if(arrValidInvalid[i]== 0){
												invalidCount2++;
											}
										}
										// undo the move if it makes the hand worse
										if(invalidCount2>invalidCount1 || deadWoodCount > tempDeadwood){
											
											// Only the live list is cleared; the clone keeps its
											// own contents.
											arrImage.clear();
											arrImage=tempArrImage ;
											arrImage=getCleanedList(arrImage);
										}
										
									  } else {
									// Without a knock, the move is applied without any check.
									arrImage.remove(tempClickedCardPosition);
									
									arrImage.add( position,tempCard);
									arrImage=getCleanedList(arrImage);
									tempCard=null;
									  }
									clickedNo = 0;

								}

							}
							
						}
					
					}
				}
			

				// Table list: the first valid button hit selects its table.
				if (!_tableOpen) {

					for (int i = 0; i < 10; i++ ) {

						r = new Rectangle(
								(int) (_tablesIconPos[i][0] * maxWidth),
								(int) (_tablesIconPos[i][1] * maxHeight),
								(int) (101 * maxWidth),
								(int) (32 * maxHeight));

						if (r.getBounds().contains(xPos, yPos)
								&& _tablesInfo[i]._valid) {

							_selectedMove = 0;

							// Reselecting the current table keeps _pos.
							if (i != _tid) {

								_tid = i;

								int currentCountPlayers = _tablesInfo[i]
										.getCountCurrentPlayers();
								int maxNoPlayers = _tablesInfo[i].getMaxPlayers();

								// tableFull is only set here, when the current player count equals
								// the maximum.
								if (currentCountPlayers == maxNoPlayers) {

									tableFull = true;

								}

								_pos = -1;
							}

							_isPlayer = 0;
							// Turns on the in-table view for the next click.
							selectedVPOption = 102;

							_tableOpen = true;
							break;
						}
					}
				} else {

					// rules
					r = new Rectangle(
							(int) (935 * maxWidth),
							(int) (150 * maxHeight),
							(int) (50 * maxWidth),
							(int) (30 * maxHeight));

					// Rules button: constructing the dialog is the whole action, and the return
					// skips the rest of the method.
					if (r.getBounds().contains(xPos, yPos)) {

						@SuppressWarnings("unused")
						GameRules grlpl = new GameRules(
								owner.clientRoom.lobbyFrame, strRules);

						return;
					}

					// game history
					r = new Rectangle(
							(int) (935 * maxWidth),
							(int) (189 * maxHeight),
							(int) (50 * maxWidth),
							(int) (30 * maxHeight));

					// Unlike rules, this does not return, so later checks and the final repaint
					// still run.
					if (r.getBounds().contains(xPos, yPos)) {

						if (gm != null) {
							gm.dispose();
						}
						gm = new GameHistory(owner.clientRoom.lobbyFrame,
								gameHistString);

					}

					// Back to Lobby: closes the table and clears the seat, dealer and player
					// positions.
					if (_isPlayer == 1) {
						// back to lobby

						r = new Rectangle(
								(int) (10 * maxWidth),
								(int) (336 * maxHeight),
								(int) (50 * maxWidth),
								(int) (30 * maxHeight));

						if (r.getBounds().contains(xPos, yPos)) {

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

					// Play requires chips at least equal to the table's ante; _selectedMove 128 is
					// sent at the end of the method.
					if (_isPlayer == 1) {

						// play
						r = new Rectangle(
								(int) (10 * maxWidth),
								(int) (370 * maxHeight),
								(int) (50 * maxWidth),
								(int) (30 * maxHeight));

						if (r.getBounds().contains(xPos, yPos)) {

							if (players[0].getPlayerChips() >= _tablesInfo[_tid]
									.getAnte()) {
								initGame();
								_selectedMove = 128;
								_isPlayer = 2;
								selectedVPOption = 103;

								owner.tryPlayEffect(SoundManager.rummyjointable);

							} else {

								// Only a message is shown; no move is sent.
								JOptionPane
										.showMessageDialog(
												new JFrame(),
												"Don't have enough chips!!!!");

							}
						}
					}

					// In-game buttons respond only while the cards are shown.
					if (isCardsShown == 2 && showTag) {

						// Discard is available with 11 cards, either after a single pick on the
						// player's own turn or with exactly one multi-selected card; the second
						// case has no turn check.
						if ((is11Cards && _pos == _nextMovePos && clickedNo == 1)
								|| (is11Cards
										&& arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
										.size() == 1)) {

							// discard 11th card
							r = new Rectangle(
									(int) (430 * maxWidth),
									(int) (525 * maxHeight),
									(int) (60 * maxWidth),
									(int) (28 * maxHeight));

							if (r.getBounds().contains(xPos, yPos)) {

								ImageIcon discardedImage;

								if (is11Cards
										&& arrMultiSelectedCardPosition != null
										&& arrMultiSelectedCardPosition.size() == 1) {

									// The raw list holds Integers, so the position is read back
									// through toString and parseInt.
									tempClickedCardPosition = (byte) Integer
											.parseInt(arrMultiSelectedCardPosition
													.get(0).toString());

									discardedImage = arrImage
											.get(tempClickedCardPosition);

									arrMultiSelectedCardPosition.clear();
									isMultiSelect = false;

								} else {

									discardedImage = arrImage
											.get(tempClickedCardPosition);

								}

								// The card name is the icon text after the last "/" and before the
								// first "."; for example, "images/GinRummy/cards/X.png" gives "X".
								String tempImg = discardedImage.toString();
								String[] tempImg2 = tempImg.split("\\/");
								String[] tempImg3 = tempImg2[tempImg2.length - 1]
										.split("\\.");

								_rummySelPlyr = tempImg3[0];

								if (flagCardFromDiscardPile
										&& _rummySelPlyr
												.compareToIgnoreCase(cardNewlyAdded) == 0) {

									// Returning here skips doSelectedAction and repaint, and
									// _selectedMove is still -1.
									_rummySelPlyr = -1 + "";
									JOptionPane
											.showMessageDialog(
													null,
													"You can't discard card obtained from discard pile!!!");
									return;
								}

								// The card is removed locally before the move is sent, and the
								// hand drops back to 10 cards.
								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);
								clickedNo = 0;
								is11Cards = false;
								is10Cards=true;

								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								// Move code 4: discard.
								_selectedMove = 4;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;

								SoundManager.loopTest();
								SoundManager
										.stopAudio(SoundManager.rummychoosecard);
								SoundManager
										.stopAudio(SoundManager.rummyplsdiscard);

								owner.tryPlayEffect(SoundManager.rummycarddiscard);
								selectedVPOption = 104;
								// Deadwood snapshot after the discard.
								deadWoodCountCopy = deadWoodCount;

							}

						}

						// Draw sources are available only on the player's own turn with 10 cards
						// and no knock or gin.
						if (is10Cards && _pos == _nextMovePos
								&& !isKnocked && !isGin) {

							// one card from wastepile
							r = new Rectangle(
									(int) (504 * maxWidth),
									(int) (191 * maxHeight),
									(int) (60 * maxWidth),
									(int) (80 * maxHeight));

							if (r.getBounds().contains(xPos, yPos)) {
								
								// The same area sends move 1 with "1" while a first card is
								// offered, and otherwise move 2 with "1".
								if (imgFirstCard != null
										&& _pos == _nextMovePos) {
									System.out.println("Clicking first card");
									_selectedMove = 1;
									selectedVPOption = 104;
									_rummySelPlyr = 1 + "";
									clickedNo = 0;

									flagCardFromDiscardPile = true;

								} else {

									System.out
											.println("Clicking discarded card");
									_selectedMove = 2;
									playChooseCardSound = 0;
									playChooseCardSoundTime = -1;

									SoundManager.loopTest();
									SoundManager
											.stopAudio(SoundManager.rummychoosecard);
									SoundManager
											.stopAudio(SoundManager.rummyplsdiscard);

									owner.tryPlayEffect(SoundManager.rummydiscardcard);
									selectedVPOption = 104;
									_rummySelPlyr = 1 + "";
									clickedNo = 0;

									flagCardFromDiscardPile = true;
									cardNewlyAdded = null;
								}
							}

						}

						// Stock pile: move 2 with "0", available only when no first card is
						// offered.
						if (is10Cards && _pos >= 0
								&& _nextMovePos >= 0
								&& _pos == _nextMovePos
								&& imgFirstCard == null && !isKnocked
								&& !isGin) {
							// one card from freepile

							r = new Rectangle(
									(int) (399 * maxWidth),
									(int) (191 * maxHeight),
									(int) (60 * maxWidth),
									(int) (80 * maxHeight));

							if (r.getBounds().contains(xPos, yPos)) {

								_selectedMove = 2;
								playChooseCardSound = 0;
								playChooseCardSoundTime = -1;

								SoundManager.loopTest();
								SoundManager
										.stopAudio(SoundManager.rummychoosecard);
								SoundManager
										.stopAudio(SoundManager.rummyplsdiscard);

								owner.tryPlayEffect(SoundManager.rummyfreshcard);
								selectedVPOption = 104;
								_rummySelPlyr = 0 + "";
								clickedNo = 0;

								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
							}

						}

						if ((is11Cards && clickedNo == 1)
								|| (is11Cards
										&& arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition
										.size() == 1)) {

							// Unlike the discard button, the turn is checked here for both
							// selection modes.
							if (_pos == _nextMovePos) {

								// declare and discard
								r = new Rectangle(
										(int) (555 * maxWidth),
										(int) (525 * maxHeight),
										(int) (85 * maxWidth),
										(int) (28 * maxHeight));

								if (r.getBounds().contains(xPos, yPos)) {

									ImageIcon discardedImage;

									// Reads the single-pick position even when the selection came
									// from multi-select.
									discardedImage = arrImage
											.get(tempClickedCardPosition);

									String tempImg = discardedImage.toString();
									String[] tempImg2 = tempImg.split("\\/");
									String[] tempImg3 = tempImg2[tempImg2.length - 1]
											.split("\\.");

								
									_rummySelPlyr = tempImg3[0];

									if (flagCardFromDiscardPile
											&& _rummySelPlyr
													.compareToIgnoreCase(cardNewlyAdded) == 0) {

										_rummySelPlyr = -1 + "";
										JOptionPane
												.showMessageDialog(
														null,
														"You can't discard card obtained from discard pile!!!");
										return;
									}

									flagCardFromDiscardPile = false;
									cardNewlyAdded = null;
									// Move code 8: declare and discard.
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

									arrImage.remove(tempClickedCardPosition);
									arrImage = getCleanedList(arrImage);

									// The declare string is built only when cards remain.
									if (arrImage.size() > 0) {
										_declareString = getDeclareString(arrImage);
									}
									clickedNo = 0;
									is11Cards = false;
									is10Cards = true;

								}

							}
						} else {

							// another player has knocked or gone gin
							if ((isKnocked && _pos != _knockingPlyrId)
									|| (isGin && _pos != _validDeclPlyID)) {

								// Declare button for the non-knocking players.
								if (!isCommiteDeclare){
								// declare

								r = new Rectangle(
										(int) (932 * maxWidth),
										(int) (370 * maxHeight),
										(int) (60 * maxWidth),
										(int) (28 * maxHeight));

								if (r.getBounds().contains(xPos, yPos)) {

									_selectedMove = 32;

									playChooseCardSound = 0;
									playChooseCardSoundTime = -1;

									SoundManager.loopTest();
									SoundManager
											.stopAudio(SoundManager.rummyplsdiscard);
									SoundManager
											.stopAudio(SoundManager.rummychoosecard);

									owner.tryPlayEffect(SoundManager.rummydeclareonly);
									selectedVPOption = 104;
									_rummySelPlyr = -1 + "";
									clickedNo = 0;
									System.out
											.println("Sending message from paintDeclareTimer");

									arrImage = getCleanedList(arrImage);

									if (arrImage.size() > 0) {
										_declareString = getDeclareString(arrImage);
									}
									_selectedMove = 32;
									// Sends the move at once; isCommiteDeclare then stops further
									// declare clicks.
									doSelectedAction();
									isCommiteDeclare = true;
								}

								}

							}

						}

						// The sort button is tested only until the hand has been sorted once.
						if (!isSorted) {

							// sort the arrImage
							r = new Rectangle(
									(int) (935 * maxWidth),
									(int) (230 * maxHeight),
									(int) (60 * maxWidth),
									(int) (28 * maxHeight));

							if (r.getBounds().contains(xPos, yPos)) {

								if (arrImage.size() > 0) {
									isSorted = true;
									ArrayList newArr = getCardNoFromImageIconList((ArrayList<ImageIcon>) arrImage, false);

									// Icons are rebuilt from card numbers, so any earlier manual
									// order is replaced.
									newArr = makeSortedGroup(newArr);

									arrImage.clear();

									// Each icon is rescaled to the card size times the scale; for
									// example, 40 by 62 at scale 1.5 becomes 60 by 93.
									for (int i = 0; i < newArr.size(); i++) {
										String arrVal = newArr.get(i)
												.toString();
										Card card = new Card(
												Integer.parseInt(arrVal));

										String strCard = card.toString();
										arrImage.add(
												i,
												Utils.getIcon("images/GinRummy/cards/"+strCard+".png")
												);

										// The description is set to the bare card name, which the
										// discard buttons read back through toString.
										arrImage.get(i).setDescription(strCard);
										arrImage.get(i)
												.setImage(
														Scalr.resize(arrImage.get(i), (int) (cardWidth*maxWidth),
																(int) (cardHeight*maxHeight),
																null));
									}

								}
								// Positions changed, so any pending single or multi selection is
								// dropped.
								clickedNo = 0;
								isMultiSelect = false;
								if (arrMultiSelectedCardPosition != null) {
									arrMultiSelectedCardPosition.clear();
								}

							}

							// declare
							arrImage = getCleanedList(arrImage);
							getDeclareString(arrImage);
						}

						// Grouping stops after groups are full or a knock has been made.
						if (!groupsFull && !isKnocked) {

							// Group button: starts multi-select with an empty position list.
							if (isSorted && !isMultiSelect) {

								r = new Rectangle(
										(int) (160 * maxWidth),
										(int) (525 * maxHeight),
										(int) (84 * maxWidth),
										(int) (27 * maxHeight));

								if (r.getBounds().contains(xPos, yPos)) {

									isMultiSelect = true;
									arrMultiSelectedCardPosition = new ArrayList();

								}
							}

							// Move needs at least two selected cards.
							if (isSorted && isMultiSelect
									&& arrMultiSelectedCardPosition.size() > 1) { // multi
								// cards
								// move

								r = new Rectangle(
										(int) (260 * maxWidth),
										(int) (525 * maxHeight),
										(int) (84 * maxWidth),
										(int) (27 * maxHeight));

								if (r.getBounds().contains(xPos, yPos)) {

									isMultiSelect = false;
									ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);

									arrMultiSelectedImageIcon = new ArrayList<ImageIcon>();
									arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(
											arrMultiSelectedCardPosition,
											arrImage);
									ArrayList intArrMultiSelect = getCardNoFromImageIconList(
											arrMultiSelectedImageIcon, false);
									// Removes the selected card numbers from the hand's list by
									// value, since get returns an Object.
									for (int i = 0; i < intArrMultiSelect
											.size(); i++) {

										if (intMainArrList
												.contains(intArrMultiSelect
														.get(i))) {
											intMainArrList
													.remove(intArrMultiSelect
															.get(i));

										}

									}

									arrImage.clear();
									// The -1 entries left in the list are counted, and six or more
									// ends further grouping.
									int occurrences = Collections.frequency(
											intMainArrList, -1);
									if (occurrences >= 6) {
										groupsFull = true;

									}

									// The rest of the hand is rebuilt first, and the selected
									// cards are then added as a new group.
									arrImage = convertIntArrayIntoImageIcon(intMainArrList);

									arrImage = addNewGroup(
											arrImage,
											arrMultiSelectedImageIcon);

								}

							}
						}

						// Pass button: move 1 with "0", whereas taking the offered card sends "1".
						if (imgFirstCard != null && _pos == _nextMovePos) {

							r = new Rectangle(
									(int) (602 * maxWidth),
									(int) (205 * maxHeight),
									(int) (60 * maxWidth),
									(int) (28 * maxHeight));

							if (r.getBounds().contains(xPos, yPos)) {

								System.out.println("Clicking Pass");
								_selectedMove = 1;
								selectedVPOption = 104;
								_rummySelPlyr = 0 + "";
								clickedNo = 0;

								flagCardFromDiscardPile = false;
							}

						}

						// Draw button: move 256 with a fresh declare string.
						if (isDraw) {

							r = new Rectangle(
									(int) (935 * maxWidth),
									(int) (300 * maxHeight),
									(int) (60 * maxWidth),
									(int) (28 * maxHeight));

							if (r.getBounds().contains(xPos, yPos)) {

								System.out.println("Clicking Draw");
								_selectedMove = 256;
								selectedVPOption = 104;
								_rummySelPlyr = 0 + "";
								clickedNo = 0;

								flagCardFromDiscardPile = false;

								// declare
								arrImage = getCleanedList(arrImage);
								_declareString = getDeclareString(arrImage);
								isDraw = false;
							}

						}

						// knock: discard the selected card
						if (imgFirstCard == null && _pos == _nextMovePos && !isKnocked) {

							// Knock button: discards the card at tempClickedCardPosition, the last
							// picked position.
							r = new Rectangle(
									(int) (935 * maxWidth),
									(int) (330 * maxHeight),
									(int) (60 * maxWidth),
									(int) (28 * maxHeight));

							if (r.getBounds().contains(xPos, yPos)) {

								ImageIcon discardedImage;

								discardedImage = arrImage
										.get(tempClickedCardPosition);

								String tempImg = discardedImage.toString();
								String[] tempImg2 = tempImg.split("\\/");
								String[] tempImg3 = tempImg2[tempImg2.length - 1]
										.split("\\.");

								_rummySelPlyr = tempImg3[0];

								if (flagCardFromDiscardPile
										&& _rummySelPlyr
												.compareToIgnoreCase(cardNewlyAdded) == 0) {

									_rummySelPlyr = -1 + "";
									JOptionPane
											.showMessageDialog(
													null,
													"You can't discard card obtained from discard pile!!!");
									return;
								}

								flagCardFromDiscardPile = false;
								cardNewlyAdded = null;
								// Move code 16; setting isKnocked hides this button and turns on
								// the rollback for later rearrangements.
								_selectedMove = 16;
								selectedVPOption = 104;

								arrImage.remove(tempClickedCardPosition);
								arrImage = getCleanedList(arrImage);
								if (arrImage.size() > 0) {
									_declareString = getDeclareString(arrImage);
								}
								clickedNo = 0;
								isKnocked = true;
								is11Cards = false;
								is10Cards=true;

								deadWoodCountCopy = deadWoodCount;

							}

						}


					}

				}
			}
		}

		// The refresh icon's origin is scaled only when maximized; its size is always the icon's
		// pixel size.
		if (isMaximized) {

			r = new Rectangle(
					(int) (10 * maxWidth),
					(int) (485 * maxHeight),
					imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight()
					);
		} else {

			r = new Rectangle(
					10,
					485,
					imgRefChips.getIconWidth(),
					imgRefChips.getIconHeight()
					);

		}

		// Tested even while game clicks are blocked, which is how flagChipsUpdate gets cleared.
		if (r.getBounds().contains(xPos, yPos) && flagChipsUpdate) {

			flagChipsUpdate = false;
			// The balance excludes the current bet; for example, 500 new chips with a bet of 50
			// gives 450.
			tot_amt_in_game = newValueChips - bottomPanel.currentBet;
			players[0]
					.setPlayerChips( tot_amt_in_game);
			ServerProxy.getInstance()._real_chips = tot_amt_in_game;
			newValueChips = 0;

		}
		isPopUp = false;

		// send the chosen move
		if (_selectedMove != -1) {

			doSelectedAction();
		}

		// Runs on every click that did not return early.
		owner.repaint();

	}

}
