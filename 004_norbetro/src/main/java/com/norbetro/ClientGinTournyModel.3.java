/*
 * Draws the gin tournament client screen and drives its animations from inside paint. When no
 * table is open it lists lobby tables and refreshes that list every ten seconds. Otherwise it
 * draws the table: avatars, action buttons, the dealing animation, grouped cards with validity
 * labels, the discard pile, the result window and the move timers. Most state comes from
 * ClientCasinoModel fields set elsewhere; frame counters here are advanced once per paint. Each
 * call ends by sleeping 50 ms and asking the owner to repaint, so paint runs as a continuous frame
 * loop.
 */
package com.norbetro;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientGinTournyModel extends ClientCasinoModel {
	/**
	 * Only the value 2 is tested, and only to gate the messages telling this player to arrange
	 * cards after the opponent knocks or makes gin.
	 */
	int status;
	/**
	 * mouseoverVPOption 104 and 108 select the hover images for the join and back buttons;
	 * selectedVPOption is set to 110 before doSelectedAction for the periodic lobby refresh.
	 */
	protected int selectedVPOption = 0, mouseoverVPOption = -1;
	/**
	 * A null or empty allRoundResultStr means the round is still in play; almost every in-round
	 * overlay, button and timer is drawn only then.
	 */
	private String allRoundResultStr = null, roundWinnerPlayer = null,
			currentRoundResult = null;
	/**
	 * Scale factors applied to every design coordinate before truncation to int, e.g. x 935 at
	 * factor 0.8 paints at 748.
	 */
	double maxWidth, maxHeight;
	ImageIcon tableBG = Utils.getIcon("images/GinTourny/tableBackground.png");

	ImageIcon dealerTag = Utils.getIcon("images/GinTourny/dealer.png");
	ImageIcon rummyPlyrTag = Utils
			.getIcon("images/GinTourny/RummyPlayer.png");
	ImageIcon joinMove = Utils.getIcon("images/GinTourny/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/GinTourny/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/GinTourny/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/GinTourny/back_mo.png");

	ImageIcon blankPlayer = Utils.getIcon("images/GinTourny/blankAvatar.png");
	ImageIcon img_no_player = Utils.getIcon("images/GinTourny/no_player.png");
	ImageIcon highlighter = Utils.getIcon("images/GinTourny/highlighter.png");

	ImageIcon gameOverImg = Utils.getIcon("images/GinTourny/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png"); 
	ImageIcon imgRules = Utils.getIcon("images/GinTourny/rules.png");
	ImageIcon imgSort = Utils.getIcon("images/GinTourny/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/GinTourny/select.png");
	ImageIcon imgDiscard = Utils.getIcon("images/GinTourny/discard.png");
	ImageIcon imgDeclareNoDis = Utils
			.getIcon("images/GinTourny/declareNoDiscard.png");
	ImageIcon imgPass = Utils.getIcon("images/GinTourny/pass.png");
	ImageIcon imgDraw = Utils.getIcon("images/GinTourny/draw.png");
	ImageIcon imgKnock = Utils.getIcon("images/GinTourny/knock.png");
	ImageIcon imgGin = Utils.getIcon("images/GinTourny/gin.png");
	ImageIcon imgDeadwood = Utils.getIcon("images/GinTourny/deadwood.png");
	ImageIcon img_chips_display = Utils
			.getIcon("images/GinTourny/chips_display.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/GinTourny/cards/---" + ".png");
	ImageIcon resultWindow = Utils.getIcon("images/GinTourny/resultWindow.png");
	ImageIcon imgNew_group = Utils
			.getIcon("images/GinTourny/new_group.png");
	ImageIcon imgClick_to_group = Utils
			.getIcon("images/GinTourny/click_to_group.png");
	/**
	 * Indexed as [dealing slot][frame], with frames 0 to 9, matching the ten frames each slot gets
	 * in the dealing animation.
	 */
	ImageIcon[][] imgAnimation;
	ImageIcon[] imgOpponentsCards ;
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgFirstCard = null;
	ImageIcon imgRummyJokerCard=null;
	/**
	 * Number of cards shown per hand plus one; it runs from 1 to 11 during dealing, and 11 means
	 * all ten cards are out.
	 */
	static int indexCardDisplay = 1;
	/**
	 * Frame counter within one pass of the dealing animation, reset to 0 after
	 * arrDealingOrder.size() * 10 frames.
	 */
	static int indexX = 0;
	ArrayList<Integer> arrDealingOrder = null;
	ArrayList<Integer> arrPositionUsed = null;
	/**
	 * indexXPosition and indexCardDisplayPosition play the same roles as indexX and
	 * indexCardDisplay, but for the seating animation.
	 */
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 1;
	/**
	 * 1 while the seating animation runs, 2 once it has finished and the fixed dealer cards are
	 * shown.
	 */
	static int isPositionAnimationShown = 0;
	ImageIcon imgHist = Utils.getIcon("images/GinTourny/history.png");
	ImageIcon imgInValid = Utils.getIcon("images/GinTourny/invalid.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/GinTourny/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/GinTourny/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/GinTourny/set.png");
	/**
	 * The value 0 offers Gin, and 1 to 10 offers Knock; deadWoodCountCopy is written back into it
	 * when a knock is pending and no card is selected.
	 */
	static int deadWoodCount;
	static int deadWoodCountCopy;
	static boolean isKnocked = false;
	static boolean isGin = false;
	static boolean tableFull = false;
	/**
	 * One row per table line in the lobby; only the row at selectedMouseHover is read, to place
	 * the hovered table's TID.
	 */
	static int[][] _tablesIconPos = { { 705, 160 },{ 705, 195 }, { 705, 230 },{ 705, 265 }, { 705, 300 }, { 705, 335 },
			{ 705, 370 }, { 705, 405 }, { 705, 440 }, { 705, 475 }, { 705, 510 }, { 705, 545 }, { 705, 580 }};
	
	/**
	 * Screen position of each seat; seat indexes reach it only through a row of _arrPlayerPos.
	 */
	static int[][] _avtarPos = { { 64, 458 }, {  670, 92 }};
	/**
	 * Each row maps a player index to a seat index; the row used is _pos, or row 0 when this
	 * client has no seat (_pos == -1).
	 */
	static int[][] _arrPlayerPos;
	static int[][] _gameCardsPos;
	static int[][] _opponentCardPos;
	
	static ImageIcon [] avatars;
	static ArrayList<ImageIcon> arrImage;
	static ArrayList<String> players_name;
	/**
	 * clickedNo is 1 while one card is picked and 0 otherwise; tempClickedCardPosition is the
	 * index of that card in arrImage.
	 */
	static byte clickedNo, tempClickedCardPosition;
	/**
	 * Holds the hand indexes of multi-selected cards; entries are read through toString and
	 * parsed, so any element type that prints as an integer works.
	 */
	ArrayList arrMultiSelectedCardPosition;
	boolean isMultiSelect = false;
	boolean isSorted = false;
	boolean groupsFull=false;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	private static int _tid;

	@Override
	public void paint(JComponent c, Graphics g) {

		Graphics2D g2d = (Graphics2D) g;
		// Turns on antialiasing for all text and shapes drawn below.
		g2d.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		// Lobby view: one row per valid table, packed upward so that invalid entries leave no
		// gaps.
		if (!_tableOpen) {
			int yCord = 182, incrCounter = 0;
			for (int i = 0; i < 10; i++) {
				// The row y follows the count of valid tables drawn so far, not i; for example,
				// the third valid table lands at 182 + 2 * 35 = 252.
				int y = yCord + incrCounter * 35;
				if (_tablesInfo[i]._valid) {
					incrCounter++;
					g.setColor(Color.BLUE);
					g.setFont(new Font("Arial", Font.BOLD,
							owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
					// Truncates the points to two decimals by scaling to an int, e.g. 12.345
					// becomes 1234 and is drawn as 12.34.
					int temp = (int) (_tablesInfo[i].getPoints() * 100);
					double tempd = (temp / 100.0);
					g.drawString("" + tempd, (int) (35 * maxWidth),
							(int) (y * maxHeight));
					g.drawString("" + _tablesInfo[i]._countCurrentPlayers,
							(int) (310 * maxWidth), (int) (y * maxHeight));
					g.drawString("" + _tablesInfo[i]._maxPlayers,
							(int) (560 * maxWidth), (int) (y * maxHeight));
					int count = 0;
					boolean playerOnTable = false;
					count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (count > 0) {
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers()
								.split("\\|");
					}
				}
			}
			g.setColor(Color.BLUE);
			g.setFont(new Font("Verdana", Font.BOLD,
					owner.clientRoom.screenSize.width > 1023 ? 14 : 12));

			// selectedMouseHover is the index of the lobby row under the mouse, or -1 when there
			// is none.
			if (selectedMouseHover != -1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if (tempTid != -1) {
					g.drawString("TID : " + tempTid,
							((int) ((_tablesIconPos[selectedMouseHover][0] + 11) * maxWidth)),
							((int) ((_tablesIconPos[selectedMouseHover][1] + 5) * maxHeight)));
					int count = 0;
					count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (count > 0) {
						playerDetails = _tablesInfo[selectedMouseHover]
								.getDetailsCurrentPlayers().split("\\|");
						for (int j = 0; j < count && playerDetails != null; j++) {
							// Each player entry holds backquote-separated fields; only the first
							// one is drawn.
							String[] playerDets = playerDetails[j].split("\\`");
							int tempVal = 30;
							// Only entries from the thirteenth on are drawn, in a column at x 844
							// with a 31 px pitch, e.g. j = 12 gives y = 107 + 372 = 479.
							if (j >= 12) {
								tempVal = 31;
								g.drawString(playerDets[0],
										(int) (844 * maxWidth),
										(int) ((107 + tempVal * j) * maxHeight));
							}
						}
					}
				}
			}
			// Since paint repeats about every 50 ms, the refresh fires on the first frame after
			// ten seconds have passed.
			if (System.currentTimeMillis() - _listEstTime >= (10 * 1000)) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}

		} else {			
			// Table view: the background first, then overlays in order, so later images cover
			// earlier ones.
			tableBG.paintIcon(c, g, 0, 0);
            amuseText.paintIcon(c, g, (int)(20 * maxWidth), (int)(12 * maxHeight));
			
			imgRules.paintIcon(c, g, (int) (935 * maxWidth),
					(int) (150 * maxHeight));
			imgHist.paintIcon(c, g, (int) (935 * maxWidth),
					(int) (189 * maxHeight));
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));	
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
			g.drawString("Table No.:" + _tid, (int) (11 * maxWidth),(int) (49 * maxHeight));
			
			// Join appears only when _isPlayer is 1 and the table is not full; Back is hidden only
			// when _isPlayer is 2.
			if (_isPlayer == 1 && !tableFull) {
				joinMove.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (370 * maxHeight));
			}
			if (_isPlayer != 2) {
				backLobbyMove.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (440 * maxHeight));
			}

			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
			g.setColor(Color.white);
             // tempPlayerSeq translates player indexes used by avatars, players and _playerDetails
             // into seat indexes for _avtarPos.
             int[] tempPlayerSeq = _arrPlayerPos[0];
             if(_pos != -1){
            	 tempPlayerSeq = _arrPlayerPos[_pos];
             }
			for (int i = 0; i < tempPlayerSeq.length; i++) {
				if (avatars != null && avatars[i] != null) {
					// An occupied seat gets a blank frame with the avatar on top; an empty seat
					// shows the no-player image.
					if (posUsed[tempPlayerSeq[i]]) {
						blankPlayer.paintIcon(c, g, (int) (_avtarPos[tempPlayerSeq[i]][0] * maxWidth), (int) (_avtarPos[tempPlayerSeq[i]][1] * maxHeight));
						avatars[i].paintIcon(c, g, (int) (_avtarPos[tempPlayerSeq[i]][0] * maxWidth),(int) (_avtarPos[tempPlayerSeq[i]][1] * maxHeight));
					} else {
						img_no_player.paintIcon(c, g, (int) (_avtarPos[tempPlayerSeq[i]][0] * maxWidth),(int) (_avtarPos[tempPlayerSeq[i]][1] * maxHeight));
					}
				}
			}

			// Action buttons appear only while a game runs and this client is active on the table.
			if (isGameOn && playerActiveOnTable == 1){
				if (_winnerPos < 0 && !isValidDeclare && isDraw) {
					imgDraw.paintIcon(c, g, (int) (935 * maxWidth),(int) (300 * maxHeight));
				}
				if(playerActiveOnTable == 1)
				{
					// A discard is possible when the hand holds eleven cards and exactly one is
					// picked, either by a single click or through a one-card multi-selection.
					if ((is11Cards && clickedNo == 1)
							|| (is11Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
					{
						if (!isValidDeclare
								|| (_winnerPos < 0 && isValidDeclare && _pos != _validDeclPlyID && !isCommiteDeclare))
						{
							imgDiscard.paintIcon(c, g, (int) (430 * maxWidth),(int) (525 * maxHeight));
							// Zero deadwood offers Gin and up to 10 offers Knock, so a count of 7
							// shows Knock and a count of 0 shows Gin only.
							if (deadWoodCount == 0) {
								imgGin.paintIcon(
										c,
										g,
										(int) (555 * maxWidth),
										(int) (525 * maxHeight));
							}
							else if (deadWoodCount <= 10) {
								imgKnock.paintIcon(c, g, (int) (935 * maxWidth),(int)(330 * maxHeight));
							} 
						}
					}
					else if(!isCommiteDeclare && ((isKnocked && _knockingPlyrId!=_pos) || (isGin && _pos != _validDeclPlyID))
							&& (allRoundResultStr == null || allRoundResultStr.isEmpty()))
	                {
						imgDeclareNoDis.paintIcon(c, g, (int)(935 * maxWidth),(int)(370 * maxHeight));
	                }
				}
			
				if (isSorted==false) {
					imgSort.paintIcon(c, g, (int) (935 * maxWidth),
							(int) (230 * maxHeight));
				}
				// Highlighters sit 30 px above and 2 px right of each selected card.
				if (isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo==0) {
					for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0] + 2) * maxWidth), (int)((_gameCardsPos[pos][1] - 30) * maxHeight));
					}
					// The group prompt needs at least two selected cards, free group room and no
					// knock in progress.
					if(groupsFull==false && isKnocked==false)
					if (arrMultiSelectedCardPosition.size() > 1)
						imgClick_to_group.paintIcon(c, g, (int) (260 * maxWidth),(int) (525 * maxHeight));
				} else {
					if (clickedNo == 1) {
						// Skips the highlight when the stored index equals the hand size.
						if(tempClickedCardPosition!=arrImage.size())
							imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0] + 2) * maxWidth),(int)((_gameCardsPos[tempClickedCardPosition][1] - 30) * maxHeight));
					}
					else if(clickedNo == 0 && isKnocked == true)
					{
						deadWoodCount = deadWoodCountCopy;
					}
				}
				// flag is false only when this player is the sole knocker or declarer, which hides
				// the new-group button from that player.
				boolean flag=false;
				if(_knockingPlyrId!=-1 && _knockingPlyrId!=_pos )
					flag=true;
				if(_validDeclPlyID!=-1 && _validDeclPlyID!=_pos )
					flag=true;
				if(_validDeclPlyID==-1 && _knockingPlyrId==-1 )
					flag=true;
				if(isSorted && !isMultiSelect && flag && (allRoundResultStr==null || allRoundResultStr.isEmpty()))
				{
					imgNew_group.paintIcon(c, g, (int) (160 * maxWidth),(int) (525 * maxHeight));
				}
				// After dealing completes, shows the deadwood count and this player's balance;
				// players is indexed through the seat map at _pos.
				if (isCardsShown == 2 && (allRoundResultStr == null || allRoundResultStr.isEmpty())) {
					imgDeadwood.paintIcon(c, g,(int) (249 * maxWidth),(int) (460* maxHeight));
					g.drawString(""+deadWoodCount, (int) (324* maxWidth),(int)(476*maxHeight));
					g.setColor(Color.BLACK);
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 16 : 12));
					img_chips_display.paintIcon(c, g,(int) (249 * maxWidth),(int) (490* maxHeight));
					g.drawString("Balance:" + players[tempPlayerSeq[_pos]].getPlayerChips(),(int) (252 * maxWidth),(int)(507*maxHeight));
				}
			}
			// Seating animation: a = indexXPosition / 10 picks the entry of arrPositionUsed, so
			// each entry lasts ten frames.
			if(arrImage.size() <= 0
					&& arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0)
			{
				int val1 = 180, val2 = 120;
				int a = indexXPosition / 10;
	
				if (a < arrPositionUsed.size()) {
					int tempIndex = arrPositionUsed.get(a);
					if (tempIndex == 3)
					{
						val1 = 180 + 190;
					}
				}
				indexXPosition++;
				// After arrPositionUsed.size() * 10 frames one pass ends; when the pass count
				// reaches the list size the state moves to 2, e.g. a size of 2 ends after the
				// first 20-frame pass because the count starts at 1.
				if (indexXPosition >= arrPositionUsed.size() * 10) {
					indexCardDisplayPosition++;
					indexXPosition = 0;
					if (indexCardDisplayPosition >= arrPositionUsed.size()) {
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = 0;
	
					}				
				}
			}
			
			
			if(arrImage.size() <= 0
					&& arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 2)
			{
				// Fixed dealer card i is drawn beside the avatar at the seat whose tempPlayerSeq
				// entry equals i, offset by 170 and 10.
				for (int i = 0; i < arrFixDealerCards.size(); i++) {
					ImageIcon fixDealer = arrFixDealerCards.get(i);
					int pos = -1;
					for(int n=0;n<tempPlayerSeq.length;n++)
					{
						if(i== tempPlayerSeq[n]){
							pos = n;
							break;
						}
					}		
					if (fixDealer != null) 
					{
						fixDealer.paintIcon(c, g, (int) ((_avtarPos[pos][0] + 170) * maxWidth),(int) ((_avtarPos[pos][1] + 10) * maxHeight));
					}
					// The dealer and rummy tags appear once the last fixed dealer card has been
					// reached.
					if(i == arrFixDealerCards.size()-1)
						showTag = true;
				}
			}
			
			
			if(isCardsShown == 1)
            {            	
				// Dealing animation: runs until indexCardDisplay passes 10, then hands over to the
				// steady card view.
				if(indexCardDisplay <= 10 && arrImage.size()>0)
				{
					int val1 = 180, val2 = 120;
					if(arrDealingOrder != null && !arrDealingOrder.isEmpty())
					{
						// indexX / 10 picks the slot in the dealing order and the remainder is the
						// frame, e.g. indexX = 23 gives slot index 2 and frame 3.
						int a = indexX / 10;
						if (a < arrDealingOrder.size()) {
							int tempIndex = arrDealingOrder.get(a);
							if (tempIndex == 3)
							{
								// Slot 3 is drawn 190 px further right than the other slots.
								val1 = 180 + 190;
							}
							imgAnimation[tempIndex][indexX - (a * 10)].paintIcon(c, g, (int)(val1 * maxWidth),(int)(val2 * maxHeight));
						}
					}
					indexX++;
					// Each full pass over the dealing order adds one card to each hand and plays a
					// sound; the eleventh pass switches isCardsShown to 2.
					if (indexX >= arrDealingOrder.size() * 10 && indexCardDisplay <= 10) 
					{
						owner.tryPlayEffect(SoundManager.PIG);
						indexCardDisplay++;
						indexX = 0;
						if (indexCardDisplay == 11) 
						{
							isCardsShown = 2;							
							showTag = true;
						}
					}
					
					// Only the cards dealt so far (indexCardDisplay - 1) are drawn for this player
					// and for the opponent.
					for (int i = 0; i < indexCardDisplay - 1; i++) {
						ImageIcon gameCards = arrImage.get(i);
						if (gameCards != null) {
							gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0]* maxWidth), (int) (_gameCardsPos[i][1]* maxHeight));
						}					
					}
					
					for (int i = 0; i < indexCardDisplay - 1; i++) {
						ImageIcon gameCards = imgOpponentsCards[i];
						if (gameCards != null) {
							gameCards.paintIcon(c, g, (int) (_opponentCardPos[i][0]* maxWidth), (int) (_opponentCardPos[i][1]* maxHeight));
						}					
					}					
				}		
            }
			else if(isCardsShown == 2 && (allRoundResultStr==null || allRoundResultStr.isEmpty()))
            {
				
				if (arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {
					int counter = 0;
					// Card names run parallel to arrImage, so index i names the image at i.
					ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
					for (int i = 0; i < arrImage.size(); i++) {
						ImageIcon gameCards = arrImage.get(i);
						if (gameCards != null) {

							gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0]* maxWidth), (int) (_gameCardsPos[i][1]* maxHeight));
							
							// The first card always opens group 0, labelled from
							// arrValidInvalid[0]: 0 or 1 invalid, 3 pure sequence, 4 impure
							// sequence, 5 set; any other code shows no label.
							if (i == 0) {
								if (arrValidInvalid != null && arrValidInvalid.length > 1) {
									int tempVal = arrValidInvalid[0];

									if (tempVal == 0 || tempVal == 1) {
										imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20)* maxWidth), (int) ((_gameCardsPos[i][1] + 65)* maxHeight));
									} else if (tempVal == 3) {
										imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20)* maxWidth), (int) ((_gameCardsPos[i][1] + 65)* maxHeight));
									} 
									else if (tempVal == 4) {
										imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20)* maxWidth), (int) ((_gameCardsPos[i][1] + 65)* maxHeight));
									} else if (tempVal == 5) {
										imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20)* maxWidth), (int) ((_gameCardsPos[i][1] + 65)* maxHeight));
									} 
								}
							} else {
								// a "--" card marks the start of the next group
								if (arrCardName != null && arrCardName.size() > 0
										&& arrCardName.get(i).toString().equals("--")) {
									if (arrValidInvalid != null && arrValidInvalid.length > 1) {
										// counter walks arrValidInvalid one group per separator
										// and stops at the last entry, so extra separators get no
										// label.
										if (counter < (arrValidInvalid.length - 1)) {
											counter++;
											int tempVal = arrValidInvalid[counter];

											if (tempVal == 0 || tempVal == 1) {
												imgInValid.paintIcon(c, g,(int) ((_gameCardsPos[i][0] + 40)* maxWidth), (int) ((_gameCardsPos[i][1]+ 65) * maxHeight));
											} else if (tempVal == 3) {
												imgPureSeq.paintIcon(c, g,(int) ((_gameCardsPos[i][0] + 40)* maxWidth), (int) ((_gameCardsPos[i][1]	+ 65) * maxHeight));
											} 
											else if (tempVal == 4) {
												imgImpureSeq.paintIcon(c, g,(int) ((_gameCardsPos[i][0] + 40)* maxWidth), (int) ((_gameCardsPos[i][1]	+ 65) * maxHeight));
											} else if (tempVal == 5) {
												imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 40)* maxWidth), (int) ((_gameCardsPos[i][1]+ 65) * maxHeight));
											}
										}
									}
								}
							}
						}
					}
				}
				// The opponent always has ten card slots, and null slots are skipped.
				for(int i=0;i<10;i++)
				{
					ImageIcon gameCards = imgOpponentsCards[i];
					if (gameCards != null) {
						gameCards.paintIcon(c, g, (int) (_opponentCardPos[i][0]* maxWidth), (int) (_opponentCardPos[i][1]* maxHeight));
					}	
				}
            }
			
			// A spectator (_pos == -1) always sees the tags; a seated player sees them once
			// showTag is set during a game.
			if ((showTag && isGameOn) || _pos == -1) {
				if (_dealerPos != -1) {
					dealerTag.paintIcon(c, g, (int) ((_avtarPos[tempPlayerSeq[_dealerPos]][0] + 10) * maxWidth), (int) ((_avtarPos[tempPlayerSeq[_dealerPos]][1] + 54) * maxHeight));
				}
				if (_rummyPlyrPos != -1) {
					rummyPlyrTag.paintIcon(c, g, (int) ((_avtarPos[tempPlayerSeq[_rummyPlyrPos]][0] + 10) * maxWidth), (int) ((_avtarPos[tempPlayerSeq[_rummyPlyrPos]][1] + 54) * maxHeight));
				}
			}

			g.setColor(Color.white);
			String[] playerDets = null;
			if (_playerCount > 0) {
				for (int j = 0; j < _playerDetails.length; j++) {
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));
					// Each entry has the form "pos:name", and the parsed pos is mapped through the
					// seat table again to place the name.
					playerDets = _playerDetails[tempPlayerSeq[j]].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					g.setColor(Color.WHITE);					
					g.drawString(playerDets[1],(int) ((_avtarPos[tempPlayerSeq[pos]][0] + 51) * maxWidth),(int) ((_avtarPos[tempPlayerSeq[pos]][1] + 19) * maxHeight));
				}
			}

			// leave the table after an hour without a move
			if (_lastMoveSentTime != -1 && System.currentTimeMillis()- _lastMoveSentTime >= (60 * 1000 * 60)) {
				// Cleared before exiting so that later frames do not call tryExit again.
				_lastMoveSentTime = -1;
				owner.tryExit();
			}

			imgBlankCard.paintIcon(c, g, (int) (399 * maxWidth),(int) (191 * maxHeight));
			if (_lastMovePos != -1) {
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.BLACK);
				String[] tokens = _lastMoveStr.split("\\'");
				if (tokens.length > 1) {
					g.drawString(tokens[0],(int) ((_avtarPos[tempPlayerSeq[_lastMovePos]][0] + 53)* maxWidth),
							(int) ((_avtarPos[tempPlayerSeq[_lastMovePos]][1] + 42) * maxHeight));
					g.drawString(tokens[1],(int) ((_avtarPos[tempPlayerSeq[_lastMovePos]][0] + 53)* maxWidth),
							(int) ((_avtarPos[tempPlayerSeq[_lastMovePos]][1] + 52) * maxHeight));
				} else {
					g.drawString(tokens[0],(int) ((_avtarPos[tempPlayerSeq[_lastMovePos]][0] + 53)* maxWidth),
							(int) ((_avtarPos[tempPlayerSeq[_lastMovePos]][1] + 42) * maxHeight));
				}
			}			
			// Hover images are drawn only while no game is running.
			if (mouseoverVPOption == 104 && _isPlayer == 1 && !isGameOn
					&& !tableFull) {
				joinMove_mo.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (370 * maxHeight));
			}
			if (mouseoverVPOption == 108 && _isPlayer == 1 && !isGameOn) {
				backLobbyMove_mo.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (440 * maxHeight));
			}
			if (flagChipsUpdate) {
				imgRefChips.paintIcon(c, g, (int) (10 * maxWidth),
						(int) (485 * maxHeight));
			}
			// Until imgFirstCard is set, the discard pile shows the last discarded card and the
			// joker; otherwise it shows the first card, with a pass button on this player's turn.
			if (isCardsShown >= 1 && imgFirstCard == null) {
				if (imgDiscardedCard != null)
					imgDiscardedCard.paintIcon(c, g, (int) (504 * maxWidth),
							(int) (191 * maxHeight));
				if (imgRummyJokerCard != null)
					imgRummyJokerCard.paintIcon(c, g, (int) (352 * maxWidth),
							(int) (200 * maxHeight));
			} else if (isCardsShown > 1 && imgFirstCard != null) {
				imgFirstCard.paintIcon(c, g, (int) (504 * maxWidth),
						(int) (191 * maxHeight));
				if (_pos == _nextMovePos) {
					imgPass.paintIcon(c, g, (int) (602 * maxWidth),
							(int) (205 * maxHeight));
				}
			}
			
			if (_winnerPos < 0 && (allRoundResultStr == null || allRoundResultStr.isEmpty())) {
				if(_pos != -1){
					// blink the highlighter around the player's avatar
					if(counterRollOver < 25){
					 highlighter.paintIcon(c, g, (int)(_avtarPos[tempPlayerSeq[_pos]][0]* maxWidth), (int)(_avtarPos[tempPlayerSeq[_pos]][1]* maxHeight));
					}
					counterRollOver++;
					if(counterRollOver >= 40)
						counterRollOver = 0;
				}
				
			}
			else
			{
				// Once a result exists, multi-select is turned off and the result window covers
				// the table.
				isMultiSelect = false;
				g.setColor(Color.YELLOW);
				resultWindow.paintIcon(c, g, (int) (258 * maxWidth),(int) (136 * maxHeight));
				g.setColor(Color.BLUE);
				g.drawString(("Round Winner: " + roundWinnerPlayer),(int) (480* maxWidth), (int) (225 * maxHeight));
				
				if (allRoundResultStr != null && !allRoundResultStr.isEmpty()) {
					if (allRoundResultStr.contains("^")) {
						// When the string contains "^", the text after the first caret is passed
						// to getRoundResult as the overall result.
						String[] finalResult = allRoundResultStr.split("\\^");
						getRoundResult(currentRoundResult, finalResult[1], c, g);
					} else
						getRoundResult(currentRoundResult, null, c, g);
				}
				if (_winnerPos != -1) {
					
					isWinnerImgDone = false;
					if (_winnerPos == _pos) {
						winnerImg[winnerImgIndex].paintIcon(c, g,(int) (900 * maxWidth), (int) (295 * maxHeight));
						// counterImgIndex moves winnerImgIndex on every 26 frames; after 40 steps
						// (about 1040 frames) the game is reset and player names are cleared.
						counterImgIndex++;
						if(counterImgIndex > 25)
						{	
							winnerImgIndex++;
							if(winnerImgIndex >= 40){
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
								players_name.clear();
							}
							counterImgIndex = 0;
						}
						
					} else {
						
						// The loser sees a still image but goes through the same counters, so both
						// clients reset after the same number of frames.
						gameOverImg.paintIcon(c, g, (int) (900 * maxWidth),(int) (295 * maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 25)
						{	
							winnerImgIndex++;
							if(winnerImgIndex >= 40){
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
								players_name.clear();
							}
							counterImgIndex = 0;
						}
				
					}
				}
			}
			if(playChooseCardSound > 0 && _pos == _nextMovePos)
			{
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
				// The discard prompt sound repeats every seven seconds while playChooseCardSound
				// is 2 and it is this player's turn.
				if(t1>=7*1000 && playChooseCardSound == 2)
				{
				  	owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}
			}
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
			// Only one timer is drawn: the move timer in normal play, otherwise the declare timer
			// for the knocker, the gin maker, or the drawn game (-1).
			if (isGameOn && !isValidDeclare && (playerActiveOnTable > 0) && !isDraw && !isKnocked && !isGin && (allRoundResultStr==null || allRoundResultStr.isEmpty() ))
			{
				paintTimer(c, g);
			}
			else if(isKnocked && (allRoundResultStr==null || allRoundResultStr.isEmpty()) ){
				paintDeclareTimer(c,g,_knockingPlyrId);
			}
			else if(isGin && (allRoundResultStr==null || allRoundResultStr.isEmpty())){
				paintDeclareTimer(c,g,_validDeclPlyID);
			}
			else if(isDraw && (allRoundResultStr==null || allRoundResultStr.isEmpty())){
				paintDeclareTimer(c,g,-1);
			}	
			
		}
		// These prompts are drawn after both branches, so they also appear over the lobby view
		// whenever their flags are set.
		if (_winnerPos < 0 && ((isKnocked && _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID)) && (status == 2) && (allRoundResultStr==null || allRoundResultStr.isEmpty() )) {	
			g.setColor(Color.WHITE);
			if (isGin && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty() && (_pos != _validDeclPlyID)) {
				g.drawString((_validDeclarePlayer + " has made Gin.Please group your cards and Declare"),
						(int) (275* maxWidth), (int) (286*maxHeight));
			} else if (isKnocked && _knockingPlyrName!=null && !_knockingPlyrName.isEmpty() && _pos!= _knockingPlyrId) {
				g.drawString((_knockingPlyrName + " has Knocked.Please adjust your cards"),
						(int) (275* maxWidth), (int) (286*maxHeight));
			}
		} else if (isGin && _pos == _validDeclPlyID  && (allRoundResultStr==null || allRoundResultStr.isEmpty())) {
			g.setColor(Color.WHITE);
			g.drawString("Wait for others to Declare",
					(int) (400 * maxWidth), (int) (286 * maxHeight));
		}
		if(isMultiSelect && (allRoundResultStr==null || allRoundResultStr.isEmpty())){
			g.drawString("Please select a group first",
					(int) (400 * maxWidth), (int) (286 * maxHeight));
		}
		if(isDraw && (allRoundResultStr==null || allRoundResultStr.isEmpty())){
			g.drawString("Deck has emptied.",
					(int) (395 * maxWidth), (int) (286 * maxHeight));
		}
		if(_playerCount==1){
			g.drawString("Please wait for other player to join the game",
					(int) (400 * maxWidth), (int) (286 * maxHeight));
		}
		try {
			// The 50 ms pause caps the frame rate near 20 per second and sets the pace of every
			// frame counter above.
			Thread.currentThread().sleep((long)50);
		} catch (InterruptedException e) 
		{
			e.printStackTrace();
		}
		
		// Queues the next paint, which keeps the animation loop going.
		owner.repaint();		
	}

	
}
