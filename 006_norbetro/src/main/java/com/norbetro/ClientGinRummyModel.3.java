/*
 * Paints the Gin Rummy client screen on every repaint. It draws either the lobby list of tables,
 * when _tableOpen is false, or the open table with avatars, the hand, the opponent's card backs,
 * the discard pile, action buttons, result window and timers. Painting also drives all animation:
 * each call advances static frame counters, sleeps 50 ms and asks the owner to repaint, so the
 * method runs as a continuous frame loop. Layout coordinates are fixed design values multiplied by
 * maxWidth and maxHeight. Most game state (_pos, isCardsShown, _winnerPos, isGameOn, timers) is
 * held by ClientCasinoModel and only read or advanced here.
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

/**
 * Adds Gin Rummy screen state and images to the shared casino model; everything is drawn from
 * paint.
 */
public class ClientGinRummyModel extends ClientCasinoModel
{
	/**
	 * Compared with 2 when choosing whether to show the knock or gin prompt to the other player.
	 */
	int status;
	
	
	// scale factors applied to all painting coordinates
	double maxWidth;
	double maxHeight;
	
	
	
	/**
	 * Option code handed to doSelectedAction; paint sets it to 110 before the periodic lobby
	 * refresh.
	 */
	protected int selectedVPOption = 0;
	/**
	 * Hovered option code, -1 for none; codes 104 and 108 switch the join and back buttons to
	 * their hover images.
	 */
	protected int mouseoverVPOption = -1;
	
	
	/**
	 * Non-empty only while a round result is shown; almost every in-game overlay checks it is null
	 * or empty before drawing.
	 */
	private String allRoundResultStr=null;
	private String roundWinnerPlayer=null;
	private String currentRoundResult=null;
	
	
	

	
	
	
	/**
	 * Icons are loaded once per instance when it is built, not on each frame.
	 */
	ImageIcon tableBG 		= Utils.getIcon("images/GinRummy/tableBackground.png");
	ImageIcon dealerTag		= Utils.getIcon("images/GinRummy/dealer.png");
	ImageIcon rummyPlyrTag	= Utils.getIcon("images/GinRummy/RummyPlayer.png");
	ImageIcon joinMove		= Utils.getIcon("images/GinRummy/join.png");
	ImageIcon joinMove_mo	= Utils.getIcon("images/GinRummy/join_mo.png");
	ImageIcon backLobbyMove	= Utils.getIcon("images/GinRummy/back.png");
	ImageIcon backLobbyMove_mo	= Utils.getIcon("images/GinRummy/back_mo.png");
	ImageIcon blankPlayer	= Utils.getIcon("images/GinRummy/blankAvatar.png");
	ImageIcon img_no_player	= Utils.getIcon("images/GinRummy/no_player.png");
	ImageIcon highlighter	= Utils.getIcon("images/GinRummy/highlighter.png");
	ImageIcon gameOverImg	= Utils.getIcon("images/GinRummy/gameOver.png");
	ImageIcon amuseText		= Utils.getIcon("images/amusementText.png");
	
	ImageIcon imgRules		= Utils.getIcon("images/GinRummy/rules.png");
	ImageIcon imgSort		= Utils.getIcon("images/GinRummy/sort.png");
	ImageIcon imgHighlighter	= Utils.getIcon("images/GinRummy/select.png");
	ImageIcon imgDiscard	= Utils.getIcon("images/GinRummy/discard.png");
	ImageIcon imgDeclareNoDis	= Utils.getIcon("images/GinRummy/declareNoDiscard.png");
	ImageIcon imgPass		= Utils.getIcon("images/GinRummy/pass.png");
	ImageIcon imgDraw		= Utils.getIcon("images/GinRummy/draw.png");
	ImageIcon imgKnock		= Utils.getIcon("images/GinRummy/knock.png");
	ImageIcon imgGin		= Utils.getIcon("images/GinRummy/gin.png");
	ImageIcon imgDeadwood	= Utils.getIcon("images/GinRummy/deadwood.png");
	ImageIcon img_chips_display = Utils.getIcon("images/GinRummy/chips_display.png");
	/**
	 * Blank card drawn under the discard pile, so the slot is visible even with no discarded card.
	 */
	ImageIcon imgBlankCard	= Utils.getIcon("images/GinRummy/cards/---.png");
	
	ImageIcon resultWindow	= Utils.getIcon("images/GinRummy/resultWindow.png");
	ImageIcon imgNew_group	= Utils.getIcon("images/GinRummy/new_group.png");
	ImageIcon imgClick_to_group	= Utils.getIcon("images/GinRummy/click_to_group.png");
	
	
	/**
	 * Indexed as [dealing-order entry][frame], and the dealing animation reads frames 0 to 9 of
	 * each row.
	 */
	ImageIcon[][] imgAnimation;
	/**
	 * The card-back painting loop reads indexes 0 to 9, so this needs at least ten entries.
	 */
	ImageIcon[] imgOpponentsCards;
	ImageIcon imgDiscardedCard 	= null; 
	ImageIcon imgFirstCard		= null;
	ImageIcon imgRummyJokerCard	= null;
	
	/**
	 * Dealing animation counters; static, so every instance shares and advances the same values.
	 */
	static int indexCardDisplay = 1,indexX = 0;
	
	
	/**
	 * Entries choose the animation row in imgAnimation; each entry gets ten frames per dealing
	 * pass.
	 */
	ArrayList<Integer> arrDealingOrder	= null;
	ArrayList<Integer> arrPositionUsed	= null;
	
	/**
	 * Counters for the seat-position animation, which advances in the same ten-frames-per-entry
	 * steps as the dealing animation.
	 */
	static int indexXPosition = 0,indexCardDisplayPosition = 1;
	/**
	 * 0 means not started, 1 means running, 2 means finished; at 2 the dealer-selection cards are
	 * drawn.
	 */
	static int isPositionAnimationShown = 0;
	
	ImageIcon imgHist				= Utils.getIcon("images/GinRummy/history.png");
	
	ImageIcon imgInValid			= Utils.getIcon("images/GinRummy/invalid.png");
	ImageIcon imgPureSeq			= Utils.getIcon("images/GinRummy/pure_seq.png");
	ImageIcon imgImpureSeq			= Utils.getIcon("images/GinRummy/impure.png");
	ImageIcon imgSet				= Utils.getIcon("images/GinRummy/set.png");
	
	
	
	
	
	/**
	 * Deadwood total for the hand; 0 offers Gin, 1 to 10 offers Knock; the copy is restored after
	 * a knock when no card is selected.
	 */
	static int deadWoodCount = 0, deadWoodCountCopy = 0;
	static boolean isKnocked = false, isGin = false, tableFull = false;
	
	/**
	 * Thirteen rows 35 units apart starting at y=160, indexed by selectedMouseHover to place the
	 * hovered table's TID label.
	 */
	static int _tablesIconPos[][] = {
		{705,160},
		{705,195},
		{705,230},
		{705,265},
		{705,300},
		{705,335},
		{705,370},
		{705,405},
		{705,440},
		{705,475},
		{705,510},
		{705,545},
		{705,580}
		};
	
	/**
	 * Seat avatar origins in design units: seat 0 at (64,458), seat 1 at (670,92); names, tags and
	 * dealer cards are offset from these.
	 */
	static int _avtarPos[][] = {{64,458},{670,92}};
	/**
	 * Row _pos gives the seat index for each local player slot, mapping server order to screen
	 * seats.
	 */
	static int _arrPlayerPos[][];
	static int _gameCardsPos[][];
	static int _opponentCardPos[][];


	static ImageIcon avatars[];
	static ArrayList<ImageIcon> arrImage;
	/**
	 * Compared with 0 and 1: 1 draws a single highlighted card, 0 with isMultiSelect draws the
	 * multi-selection.
	 */
	static byte clickedNo;
	/**
	 * Holds card indexes as objects; paint parses each through toString to look up _gameCardsPos.
	 */
	ArrayList arrMultiSelectedCardPosition;
	boolean isMultiSelect = false,isSorted = false, groupsFull = false;
	static byte tempClickedCardPosition;
	
	ImageIcon imgRefChips			= Utils.getIcon("images/refreshChips.gif");
	/**
	 * While true, paint shows the chip refresh indicator near the lower-left buttons.
	 */
	static boolean flagChipsUpdate	= false ;
	
	/**
	 * Index of the table icon under the mouse in the lobby, -1 for none; it indexes both
	 * _tablesInfo and _tablesIconPos.
	 */
	int selectedMouseHover = -1;
	/**
	 * Drawn as the table number in the table header.
	 */
	private static int _tid ;
	
	
	/**
	 * Called for each frame; because it ends by sleeping 50 ms and calling owner.repaint, it both
	 * renders and clocks every animation and timeout.
	 */
	@Override
	public void paint(JComponent c, Graphics g)
	{
		Graphics2D g2d = (Graphics2D)g;
		// Antialiasing is added to the hints already on the Graphics, so text and icon edges are
		// smoothed.
		g2d.addRenderingHints( new RenderingHints( RenderingHints.KEY_ANTIALIASING,
		         RenderingHints.VALUE_ANTIALIAS_ON ) );
		

		if(!_tableOpen)
		{
			// Valid tables are packed into consecutive rows: if only tables 0 and 2 are valid,
			// they draw at y=182 and y=217.
			int yCord = 182, incrCounter = 0;
			
			/**paint each iteam of tableJoin page in for loop */
			for(int i=0;i<10;i++)
			{
				int y = yCord + (incrCounter * 35);
				if(_tablesInfo[i]._valid)
				{
					incrCounter++;
					//set color for table name 
					g.setColor(Color.BLUE);
					// Fonts switch to the larger size only when the screen is wider than 1023
					// pixels; the same rule is used for every font below.
					g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 18 : 14));
					//draw points, Current Players and Max player per table 
					int temp = (int)(_tablesInfo[i].getPoints()*100);
					double tempd = (double)temp/100;
					g.drawString(tempd+"", (int)(35 * maxWidth), (int)(y*maxHeight));
					g.drawString(_tablesInfo[i]._countCurrentPlayers+"", (int)(310 * maxWidth), (int) (y * maxHeight));
					g.drawString(_tablesInfo[i]._maxPlayers+"", (int)(560 * maxWidth), (int) (y * maxHeight));
					boolean playerOnTable = false ;
					int count = _tablesInfo[i].getCountCurrentPlayers() ;
					String[] playerDetails = null; 
					
					// The player list is split on '|' into one entry per player; each entry holds
					// fields separated by a backtick.
					if(count > 0)
					{				  
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
					}
				}
			}

			/**draw players Name when mouse cursor hover on player icon **/
			g.setColor(Color.BLUE);
			g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 14 : 12));
			// Hover details: the TID next to the hovered icon, then the first field of each player
			// entry in a column on the right.
			if(selectedMouseHover != -1)
			{
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if(tempTid != -1)
				{
					g.drawString("TID : "+tempTid, (int)((_tablesIconPos[selectedMouseHover][0]+11) * maxWidth), (int) ((_tablesIconPos[selectedMouseHover][1]+5) * maxHeight));
					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers() ;
					String[] playerDetails = null; 
					
					if(count > 0)
						{				  
							playerDetails = _tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");

							for(int j=0; j<count && playerDetails != null; j++)
							{
								String[] playerDets = playerDetails[j].split("\\`");
								// Names are 30 units apart, and 31 from the thirteenth on: j=12
								// draws at y=107+31*12=479.
								int tempVal = 30;
								if(j>=12) {
									tempVal = 31;
								}
								g.drawString(playerDets[0], (int)(844 * maxWidth), (int) ((107 + (tempVal*j)) * maxHeight));
							}
							
						}
				}
			}
			// refresh the table list every 10 seconds
			if(System.currentTimeMillis() - _listEstTime >= (10*1000))
			{
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
			
		}else{
			// Table view: background, header icons and table number are drawn first so later
			// layers sit on top.
			tableBG.paintIcon(c, g, 0, 0);
			amuseText.paintIcon(c, g, (int)(20  * maxWidth), (int)(12 * maxHeight));
			imgRules.paintIcon(c, g, (int)(935 * maxWidth), (int)(150 * maxHeight));
			imgHist.paintIcon(c, g, (int)(935 * maxWidth), (int)(189 * maxHeight));
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial",Font.BOLD,  (owner.clientRoom.screenSize.width > 1023) ? 17 : 14));
			
			//Set for Tabel No
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 17 : 14));
			g.drawString("Table No.:" + _tid, (int)(11 * maxWidth), (int)(49 * maxHeight));
			if(_isPlayer == 1){
				backLobbyMove.paintIcon(c, g, (int)(10*maxWidth), (int)(440*maxHeight));
			}
			
			//for join Table
			if(_isPlayer == 1 && !tableFull){
				joinMove.paintIcon(c, g, (int)(10*maxWidth), (int)(370*maxHeight));	
			}
			
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,  (owner.clientRoom.screenSize.width > 1023) ? 17 : 14));

			g.setColor(Color.white);
				
			//Add User wise Names and Avatars
			if(_pos == -1)
				return;
			int tempPlayerSeq[] = _arrPlayerPos[_pos];
			for(int i=0; i<tempPlayerSeq.length; i++)
			{
				// Occupied seats get a blank frame plus the avatar; empty seats get the no-player
				// image; null avatars are skipped.
				if(avatars != null){
					if(avatars[i] == null){
						continue;
					}
					if(posUsed[tempPlayerSeq[i]])
					{	
						blankPlayer.paintIcon(c, g, (int)(_avtarPos[tempPlayerSeq[i]][0]*maxWidth), (int)(_avtarPos[tempPlayerSeq[i]][1]*maxHeight));
						avatars[i].paintIcon(c, g, (int)(_avtarPos[tempPlayerSeq[i]][0]*maxWidth), (int)(_avtarPos[tempPlayerSeq[i]][1]*maxHeight));
						
					}else{
						img_no_player.paintIcon(c, g, (int)(_avtarPos[tempPlayerSeq[i]][0]*maxWidth), (int)(_avtarPos[tempPlayerSeq[i]][1]*maxHeight));
					}
				}
			}
			
			// Action buttons and hand decorations only appear while a game is on and this client
			// is active at the table.
			if(isGameOn && playerActiveOnTable == 1)
			{
				if(_winnerPos < 0)
				{
					if(!isValidDeclare && isDraw)
					{
						imgDraw.paintIcon(c, g, (int)(935 * maxWidth), (int)(300 * maxHeight));
					}
				}
				
				if(playerActiveOnTable == 1)
				{
					// Discard, Gin or Knock appear with eleven cards held and exactly one card
					// chosen, by click or a one-card multi-selection.
					if((is11Cards && (clickedNo == 1 || ( arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() ==1 ) )))
					{
						/**rummycard cards are 11 **/
						if(!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _validDeclPlyID && !isCommiteDeclare))
						{
							
							imgDiscard.paintIcon(c, g, (int)(430 * maxWidth), (int)(525 * maxHeight));

							// Gin wins over Knock: deadwood 0 shows Gin beside Discard, 1 to 10
							// shows Knock in the side bar, above 10 shows neither.
							if(deadWoodCount == 0)
							{
								imgGin.paintIcon(c, g, (int)(555 * maxWidth), (int)(525 * maxHeight));
							}
							else if(deadWoodCount <= 10)
							{
								imgKnock.paintIcon(c, g, (int)(935 * maxWidth), (int)(330 * maxHeight));
							}
						}
					}
					else if(!isCommiteDeclare && ((isKnocked && _knockingPlyrId != _pos)|| (isGin && _pos != _validDeclPlyID)) && ((allRoundResultStr == null || allRoundResultStr.isEmpty()) ))
					{
						imgDeclareNoDis.paintIcon(c, g, (int)(935 * maxWidth), (int)(370 * maxHeight));
					}
				}
			
				if(!isSorted){
					imgSort.paintIcon(c, g, (int)(935 * maxWidth), (int)(230 * maxHeight));
				}
				// Every multi-selected card gets a highlight 30 units above its slot; Click to
				// group needs at least two cards, free groups and no knock.
				if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0 )
				{
					for(int i = 0; i< arrMultiSelectedCardPosition.size(); i++)
					{
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0]+2) * maxWidth), (int) ((_gameCardsPos[pos][1]-30) * maxHeight));
					}
					if(!groupsFull && !isKnocked && arrMultiSelectedCardPosition.size() > 1 )
					{
						imgClick_to_group.paintIcon(c, g, (int)(260 * maxWidth), (int)(525 * maxHeight));
					}
				}
				else if(clickedNo == 1)
				{
					// The highlight is skipped when the stored position equals the hand size.
					if(tempClickedCardPosition != arrImage.size())
					{
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0]+2) * maxWidth), (int) ((_gameCardsPos[tempClickedCardPosition][1]-30) * maxHeight));
					}
				}
				else if(clickedNo == 0 && isKnocked)
				{
					deadWoodCount = deadWoodCountCopy;
				}
				
				// New group is offered only on a sorted hand after dealing has finished and with
				// no multi-selection or knock.
				if(!isKnocked && isSorted && !isMultiSelect && isCardsShown == 2)
				{
					if(!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare) && (allRoundResultStr == null || allRoundResultStr.isEmpty()) )
					{
					imgNew_group.paintIcon(c, g, (int)(160 * maxWidth), (int)(525 * maxHeight));
					}
				}
				
				// The deadwood count and chip balance are drawn only after dealing and before a
				// round result appears.
				if(isCardsShown == 2  && ((allRoundResultStr == null || allRoundResultStr.isEmpty())))
				{	
					imgDeadwood.paintIcon(c, g, (int)(249 * maxWidth), (int)(460 * maxHeight));
					g.drawString(deadWoodCount+"", (int)(324 * maxWidth), (int)(476 * maxHeight));
					g.setColor(Color.BLACK);
					g.setFont(new Font("Arial",Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 16 : 12));
					img_chips_display.paintIcon(c, g, (int)(249 * maxWidth), (int) (490 * maxHeight));
					// Balance is read from players at the seat mapped from this client's own
					// position.
					g.drawString("Balance:" + players[tempPlayerSeq[_pos]].getPlayerChips(), (int)(252 * maxWidth), (int)(507 * maxHeight));
				}
			}
			
			//code for position animation
			if(arrImage.size() <= 0 && !(arrFixDealerCards == null || arrFixDealerCards.isEmpty()) && isPositionAnimationShown == 1  && arrPositionUsed.size() > 0)
			{
				int val1 = 180 ,val2 = 120;
				
				// Each entry in arrPositionUsed owns ten frames: with two entries, indexXPosition
				// runs 0 to 19, then resets and indexCardDisplayPosition grows.
				int slot = indexXPosition/10;
				if(slot < arrPositionUsed.size()){
					int tempIndex = arrPositionUsed.get(slot);
					if(tempIndex == 3){
						val1 += 190;
					}
				}
				
				indexXPosition++;
				if(indexXPosition >= (arrPositionUsed.size()*10) ){
					indexCardDisplayPosition++;
					indexXPosition=0;
					// Once indexCardDisplayPosition reaches the number of entries, the state moves
					// to 2 and the dealer-selection cards are painted below.
					if(indexCardDisplayPosition >= arrPositionUsed.size()){
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = 0;
					}
				}
				
			}
			
			if(arrImage.size() <= 0 && !(arrFixDealerCards == null || arrFixDealerCards.isEmpty()) && isPositionAnimationShown == 2)
			{
				for(int i = 0;i < arrFixDealerCards.size();i++){
					
					ImageIcon fixDealer = arrFixDealerCards.get(i);
					if(fixDealer != null ){
						//Resize the Card as per requirement
						
						fixDealer.setImage(Scalr.resize(fixDealer, (int)(40 * maxWidth), (int)(50 * maxHeight),null));
						
						// Card i sits 170 units right of avatar i, so there is one card per seat
						// and at most two entries.
						fixDealer.paintIcon(c, g, (int)((_avtarPos[i][0]+170) * maxWidth), (int)((_avtarPos[i][1]+10)*maxHeight));
					}
					
					if(i == arrFixDealerCards.size()-1){
						// Showing the last dealer-selection card enables the dealer and rummy
						// tags.
						showTag = true;
					}
						
				}
			}
			
			
			// To show cards dealing on the table
			if(isCardsShown == 1)
			{
				if(indexCardDisplay <= 10 && arrImage.size() > 0)
				{
					int val1 = 180 ,val2 = 120;
					
					if(!(arrDealingOrder == null || arrDealingOrder.isEmpty())){
						//indexX for animation frame and position to give card
						//indexCardDisplay for card number in sequence
						int slot = indexX/10;
						if(slot < arrDealingOrder.size()){
							int tempIndex = arrDealingOrder.get(slot);
							// Entry 3 draws 190 units further right, at x=370 instead of 180.
							if(tempIndex == 3){
								val1 += 190;
							}
							imgAnimation[tempIndex][indexX-(slot*10)].paintIcon(c, g, (int)(val1 * maxWidth), (int)(val2*maxHeight));
						}
					}
					
					indexX++;
					
					// A full pass over all entries deals one more card and plays a sound; after
					// the tenth pass indexCardDisplay reaches 11 and dealing ends.
					if(indexX >= (arrDealingOrder.size()*10) && indexCardDisplay <= 10){
						//Play sound
						owner.tryPlayEffect(SoundManager.PIG);
						indexCardDisplay++;
						indexX = 0;
						if(indexCardDisplay == 11){
							isCardsShown = 2;
							showTag = true;
						}
					}
					
					// Only cards already dealt are drawn: with indexCardDisplay 3, cards 0 and 1
					// of the hand and of the opponent backs appear.
					for(int i=0;i<indexCardDisplay-1;i++)
					{
						ImageIcon  gameCards = arrImage.get(i);
						if(gameCards != null)
						{
							gameCards.paintIcon(c, g, (int)((_gameCardsPos[i][0]) * maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
						}
					}
					
					for(int i=0;i<indexCardDisplay-1;i++)
					{
						ImageIcon  gameCards = imgOpponentsCards[i];
						if(gameCards != null)
						{
							gameCards.paintIcon(c, g, (int)((_opponentCardPos[i][0]) * maxWidth), (int)(_opponentCardPos[i][1]*maxHeight));
						}
					}
				}
			}
			else if(isCardsShown == 2 && ((allRoundResultStr == null || allRoundResultStr.isEmpty())))
			{
				if(!(arrImage == null || arrImage.isEmpty())){
					
					if(arrImage.size() > 0){
						
						int counter = 0;
						// Card names are parallel to arrImage; a name of "--" marks a group
						// separator in the hand.
						ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
						
						//go Through for each card display
						for(int i=0;i<arrImage.size();i++)
						{
							
							ImageIcon  gameCards = arrImage.get(i);
							if(gameCards != null)
							{	
								gameCards.paintIcon(c, g, (int)((_gameCardsPos[i][0]) * maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
								
								//To show icons of valid and invalid groups
								if(i == 0)
								{
									if(arrValidInvalid != null && arrValidInvalid.length > 1)
									{
										int tempVal = arrValidInvalid[0];
										// Values 0 and 1 draw the invalid badge, 3 pure sequence,
										// 4 impure sequence, 5 set; any other value draws none.
										if(tempVal == 0 || tempVal == 1)
										{
											imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
										}
										else if(tempVal == 3)
										{
											imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
										}else if(tempVal == 4)
										{
											imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
										}else if(tempVal == 5)
										{
											imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+20) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
										}
									}
								}
								else
								{
									// Example: names [A,B,--,C] with arrValidInvalid {3,5} put a
									// pure-sequence badge at card 0 and a set badge at the
									// separator.
									if( arrCardName != null && arrCardName.size()>0 && ( arrCardName.get(i).toString().equals("--") ))
									{
										// The counter guard stops extra separators from reading
										// past the array; no badges appear unless it has at least
										// two entries.
										if(arrValidInvalid != null && arrValidInvalid.length > 1 && counter < arrValidInvalid.length - 1)
										{
											counter++;
											int tempVal = arrValidInvalid[counter];
											
											if(tempVal == 0 || tempVal == 1)
											{
												imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
											}
											else if(tempVal == 3)
											{
												imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
											}else if(tempVal == 4)
											{
												imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
											}else if(tempVal == 5)
											{
												imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+40) * maxWidth), (int)((_gameCardsPos[i][1]+65) * maxHeight));
											}
										}
									}
								}
							}
						}
					}
				}
				
				// Ten opponent card backs are drawn in fixed slots once dealing is finished.
				for(int i=0;i<10;i++)
				{
					ImageIcon  gameCards = imgOpponentsCards[i];
					if(gameCards != null)
					{
						gameCards.paintIcon(c, g, (int)((_opponentCardPos[i][0]) * maxWidth), (int)(_opponentCardPos[i][1]*maxHeight));
					}
					
				}
			}
				// Dealer and rummy-player tags sit 54 units below the seat avatar they refer to;
				// -1 hides a tag.
				if(showTag && isGameOn){
					if(_dealerPos != -1){
						dealerTag.paintIcon(c, g, (int)((_avtarPos[tempPlayerSeq[_dealerPos]][0]+10) * maxWidth), (int)((_avtarPos[tempPlayerSeq[_dealerPos]][1]+54)*maxHeight));
					}
					
					if(_rummyPlyrPos != -1){
						rummyPlyrTag.paintIcon(c, g, (int)((_avtarPos[tempPlayerSeq[_rummyPlyrPos]][0]+10) * maxWidth), (int)((_avtarPos[tempPlayerSeq[_rummyPlyrPos]][1]+54)*maxHeight));
					}
				}
						g.setColor(Color.white);
			
			//player names on table
			String[] playerDets = null ;
			// Each entry of _playerDetails holds a position and name separated by ':'; the
			// position picks the seat where the name is drawn.
			if(_playerCount > 0)
			{
				 for(int j=0; j<_playerDetails.length; j++)
				 {
					g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 12 : 10));
					playerDets = _playerDetails[tempPlayerSeq[j]].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					
					g.setColor(Color.WHITE);
					g.drawString( playerDets[1], (int)((_avtarPos[tempPlayerSeq[pos]][0]+51) * maxWidth), (int)((_avtarPos[tempPlayerSeq[pos]][1]+19)*maxHeight));
				 }
			}
			
			//For Logout from table after 1 hour
			if(_lastMoveSentTime != -1 && System.currentTimeMillis() - _lastMoveSentTime >= (60*60*1000))
			{
				_lastMoveSentTime = -1;
				owner.tryExit();
			}

			//BG For Discarded Card
			imgBlankCard.paintIcon(c, g, (int)(399*maxWidth), (int)(191*maxHeight));
			
			if(_lastMovePos != -1)
			{
					g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width > 1023) ? 10 : 9));
					g.setColor(Color.BLACK);
					String tokens[] = _lastMoveStr.split("\\'");
					if(tokens.length > 1){
						g.drawString( tokens[0], (int)(((_avtarPos[tempPlayerSeq[_lastMovePos]][0]+53)*maxWidth)), (int)((_avtarPos[tempPlayerSeq[_lastMovePos]][1]+42)*maxHeight));
						g.drawString( tokens[1], (int)(((_avtarPos[tempPlayerSeq[_lastMovePos]][0]+53)*maxWidth)), (int)((_avtarPos[tempPlayerSeq[_lastMovePos]][1]+52)*maxHeight));
					}else{
						g.drawString( tokens[0], (int)((_avtarPos[tempPlayerSeq[_lastMovePos]][0]+53)*maxWidth), (int)((_avtarPos[tempPlayerSeq[_lastMovePos]][1]+42)*maxHeight));
					}
			}
			if(mouseoverVPOption == 104 && _isPlayer == 1 && !isGameOn)
			{
				joinMove_mo.paintIcon(c, g, (int)(10*maxWidth), (int)(370*maxHeight));	
			}
			
			if(mouseoverVPOption == 108 && _isPlayer == 1 && !isGameOn)
			{
				backLobbyMove_mo.paintIcon(c, g, (int)(10*maxWidth), (int)(336*maxHeight));	
			}
			
			//update player chips from db
			if(flagChipsUpdate)
			{
				imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
			}
			
			// To show the last card for discard and card taken from library card stack
			if(isCardsShown >= 1 && imgFirstCard == null)
			{
				if(imgDiscardedCard != null){
					imgDiscardedCard.paintIcon(c, g, (int)(504*maxWidth), (int)(191*maxHeight));
				}
				if(imgRummyJokerCard != null){
					imgRummyJokerCard.paintIcon(c, g, (int)(352*maxWidth), (int)(200*maxHeight));
				}
				
			}
			else if(isCardsShown > 1 && imgFirstCard != null)
			{
				imgFirstCard.paintIcon(c, g, (int)(504*maxWidth), (int)(191*maxHeight));
				// Pass is offered only on this client's turn while the first card is shown.
				if(_pos == _nextMovePos){
					imgPass.paintIcon(c, g, (int)(602*maxWidth), (int)(205*maxHeight));
				}
			}
			
			
			
			
			// While no result is pending, this client's avatar highlight blinks: drawn for counts
			// 0 to 24 of a 40-frame cycle, at least 1.25 s on and 0.75 s off.
			if(_winnerPos < 0 && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				if( _pos != -1)
				{
					if(counterRollOver < 25)
					{
						highlighter.paintIcon(c, g, (int)(_avtarPos[tempPlayerSeq[_pos]][0] * maxWidth), (int)(_avtarPos[tempPlayerSeq[_pos]][1] * maxHeight));
					}
					counterRollOver++;
					if(counterRollOver >= 40)counterRollOver = 0;
				}
				
			}
			else 
			{
				/**displaying roundwinner begins**/
				isMultiSelect = false;
				g.setColor(Color.YELLOW);
				resultWindow.paintIcon(c, g, (int)(258 * maxWidth), (int)(136 * maxHeight));
				g.setColor(Color.BLUE);
				g.drawString("Round Winner: "+roundWinnerPlayer, (int)(480 * maxWidth), (int)(225 * maxHeight));
				
				if(allRoundResultStr!=null && !allRoundResultStr.isEmpty())
				{
					if(allRoundResultStr.contains("^"))
					{
						
						String[] finalResult = allRoundResultStr.split("\\^");
						getRoundResult(currentRoundResult,finalResult[1],c,g);
						
					}else{
					getRoundResult(currentRoundResult,null,c,g);
					}
				}
				/**displaying roundwinner ends**/
				
				if(_winnerPos != -1)
				{
					isWinnerImgDone = false;
					if(_winnerPos == _pos)
					{
						winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900 * maxWidth), (int)(295 * maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 25)
						{
							winnerImgIndex++;
							if(winnerImgIndex >= 40)
							{
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
							}
							counterImgIndex = 0;
						}
					}
					else
					{
						gameOverImg.paintIcon(c, g, (int)(900 * maxWidth), (int)(295 * maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 25)
						{
							winnerImgIndex++;
							if(winnerImgIndex >= 40)
							{
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
							}
							counterImgIndex = 0;
						}
					}
				}
			}
			
			// On this client's turn the discard reminder sound repeats at most every seven
			// seconds, and only when playChooseCardSound is 2.
			if(playChooseCardSound > 0 && _pos == _nextMovePos){
				long elapsed = System.currentTimeMillis() - playChooseCardSoundTime;
				if(elapsed >= 7000 ){
					if(playChooseCardSound == 2){
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
				}
			}
			
			g.setFont(new Font("Arial",Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 18 : 14));
			
			// Only one timer is drawn: the turn timer in normal play, or a declare timer for the
			// knocker, the gin maker, or -1 when the deck is empty.
			if(isGameOn && !isValidDeclare && playerActiveOnTable > 0 && !isDraw && !isKnocked && !isGin && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				paintTimer(c, g);// Timer
			}
			else if(isKnocked && ((allRoundResultStr == null || allRoundResultStr.isEmpty()) ))
			{
				paintDeclareTimer(c, g, _knockingPlyrId);
			}
			else if(isGin && ((allRoundResultStr == null || allRoundResultStr.isEmpty())))
			{
				paintDeclareTimer(c, g, _validDeclPlyID);
			}
			else if(isDraw && ((allRoundResultStr == null || allRoundResultStr.isEmpty()) ))
			{
				paintDeclareTimer(c, g, -1);
			}
		}
		
		// Prompts for the player who must respond to a knock or gin are drawn at the same spot as
		// the messages below, so they can overlap.
		if(_winnerPos < 0 && ((isKnocked && _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID)) && status == 2 && ((allRoundResultStr==null || allRoundResultStr.isEmpty())))
		{
			g.setColor(Color.WHITE);
			if(isGin && _validDeclarePlayer != null &&  !_validDeclarePlayer.isEmpty() && _pos == _validDeclPlyID)
			{
				g.drawString(_validDeclarePlayer+" has made Gin.Please group your cards and Declare", (int)(275 * maxWidth), (int)(286 * maxHeight));
			}
			else if(isKnocked && _knockingPlyrName != null && !_knockingPlyrName.isEmpty() && _pos != _knockingPlyrId)
			{
				g.drawString(_knockingPlyrName+" has Knocked.Please adjust your cards", (int)(275 * maxWidth), (int)(286 * maxHeight));
			}
		}
		else if(isGin && _pos == _validDeclPlyID && ((allRoundResultStr==null || allRoundResultStr.isEmpty())))
		{
			g.setColor(Color.WHITE);
			g.drawString("Wait for others to Declare", (int)(400 * maxWidth), (int)(286 * maxHeight));
		}
		
		if(isMultiSelect && ((allRoundResultStr==null || allRoundResultStr.isEmpty())))
		{
			g.drawString("Please select a group first", (int)(400 * maxWidth), (int)(286 * maxHeight));
		}
		
		
		if(isDraw && ((allRoundResultStr==null || allRoundResultStr.isEmpty())))
		{
			g.drawString("Deck has emptied.Please arrange your cards & click Draw", (int)(395 * maxWidth), (int)(286 * maxHeight));
		}
		// The waiting message is drawn in either view whenever the model holds a single player.
		if(_playerCount == 1  )
		{
			g.drawString("Please wait for other player to join the game", (int)(400 * maxWidth), (int)(286 * maxHeight));
		}
		
		// The 50 ms sleep sets the frame rate of every counter above; an interrupt is printed and
		// the frame still requests a repaint.
		try{
			Thread.currentThread().sleep(50);
		}catch(InterruptedException ex){
			ex.printStackTrace();
		}
		// Requesting the next repaint keeps the loop running; paint is the only place counters,
		// timeouts and the lobby refresh advance.
		owner.repaint();
	}
	
	
	

}
