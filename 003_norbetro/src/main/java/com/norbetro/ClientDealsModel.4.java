package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/*
 * Paints the rummy deals screen (the table list, the table view, cards, scores and timers)
 * and handles mouse movement and presses.
 */
public class ClientDealsModel extends ClientCasinoModel
{
	int status;
	double maxWidth, maxHeight;
	private Dimension scrnsize;
	protected int selectedVPOption =0;
	protected int mouseoverVPOption=-1;
	private int roundNo=0;
	private static int counterMovesVal=30;
	ImageIcon tableBG = Utils.getIcon("images/RummyDeals/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/RummyDeals/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/RummyDeals/rummyPlayer.png");
	ImageIcon leaveTable = Utils
			.getIcon("images/RummyDeals/leaveTable.png");
	ImageIcon imgJoin = Utils.getIcon("images/RummyDeals/join.png");
	ImageIcon imgBack = Utils.getIcon("images/RummyDeals/back.png");
	ImageIcon imgHistory = Utils.getIcon("images/RummyDeals/history.png");
	ImageIcon imgRules = Utils.getIcon("images/RummyDeals/rules.png");
	ImageIcon imgLeave = Utils.getIcon("images/RummyDeals/leave.png");
	ImageIcon imgChatString = Utils.getIcon("images/RummyDeals/chatMsgString.png");
	int imgOrAnn=0;
	static int counterNextGame=60;
	ImageIcon waitImg = Utils.getIcon("images/RummyDeals/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/RummyDeals/info.png");
	ImageIcon annImg = Utils.getIcon("images/RummyDeals/announce.png");
	boolean reportOn = false;
	ImageIcon reportImg = Utils.getIcon("images/RummyDeals/report.png");
	ImageIcon repp = Utils.getIcon("images/RummyDeals/repp.png");
	boolean flagMailSent = false;
	int counterMailSent =0;
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	ImageIcon imgSitout = Utils.getIcon("images/RummyDeals/sitout.png");
	ImageIcon imgSitin = Utils.getIcon("images/RummyDeals/sitin.png");
	boolean playerSittingOut = false;
	ImageIcon imgScore = Utils.getIcon("images/RummyDeals/score.png");
	ImageIcon imgScoreBoard= Utils.getIcon("images/RummyDeals/scoreBoard.png");
	boolean openScoreBoard=false;
	ImageIcon highlighter = Utils.getIcon("images/RummyDeals/border.png");
	ImageIcon gameOverImg = Utils.getIcon("images/RummyDeals/gameOver.png");
	ImageIcon imgSort = Utils.getIcon("images/RummyDeals/sort.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/RummyDeals/select.png");
	ImageIcon imgDiscard = Utils.getIcon("images/RummyDeals/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/RummyDeals/declare.png");
	ImageIcon imgDisnDec = Utils.getIcon("images/RummyDeals/dis&dec.png");
	ImageIcon imgPack = Utils.getIcon("images/RummyDeals/pack.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/RummyDeals/cards/---.png");
	SelectCards selCard = null;
	volatile ImageIcon resultWindow = null;
	ImageIcon imgNew_group = Utils.getIcon("images/RummyDeals/newGroup.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/RummyDeals/group.png");
	ArrayList<String> chatMessages = new ArrayList<String>();
	ChatMsgBox chatMsgBox = new ChatMsgBox();
	ImageIcon[][] imgAnimation;
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgRummyJokerCard = null;
	ImageIcon lastMoveBox = Utils.getIcon("images/RummyDeals/playerBox.png");
	ArrayList<Integer> arrPositionUsed = null;
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 0;
	static int isPositionAnimationShown = 0;
	ImageIcon imgInValid = Utils.getIcon("images/RummyDeals/invalid.png");
	ImageIcon imgTunnela = Utils.getIcon("images/RummyDeals/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/RummyDeals/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/RummyDeals/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/RummyDeals/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/RummyDeals/jokers.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/RummyDeals/joker.png");
	static int[][] _tablesIconPos = { { 695, 160 }, { 695, 195 }, { 695, 230 }, { 695, 265 }, { 695, 300 }, { 695, 335 }, { 695, 370 }, { 695, 405 },
			{ 695, 440 }, { 695, 475 }, { 695, 510 }, { 695, 545 }, { 695, 580 } };
	int selectedMouseHover=-1;
	private boolean isPopUp=false;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;
	/**
	 * Paints one frame. If no table is open it draws the table list, otherwise the open table. The
	 * method ends by sleeping 50 ms and asking the owner to repaint, so it runs about 20 times a
	 * second. Every counter below that steps once per call is therefore measured in frames, not
	 * seconds.
	 */
	@Override
	public void paint(JComponent c, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		// Antialiasing is set on the shared Graphics before either screen is painted, so text and
		// shapes on both the table list and the table view are smoothed.
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
		if (!_tableOpen) 
		{
			// Only valid tables take a row, so rows close up over invalid entries. Rows are 35
			// units apart: the third valid table is drawn at y = 182 + 2 * 35 = 252, before
			// scaling.
			int yCord = 182, incrCounter = 0;
			for (int i = 0; i < 10; i++) {
				int y = yCord + (incrCounter * 35);
				if (_tablesInfo[i]._valid) {
					incrCounter++;
					g.setColor(Color.BLACK);
					g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 18 : 14)));
					// Points are cut, not rounded, to two decimals. For example, 12.349 becomes
					// 1234, which is shown as 12.34.
					int temp = (int)(_tablesInfo[i].getPoints()*100);
					double tempd = temp/100.00;
					g.drawString(tempd + "", (int) (35 * maxWidth), (int) (y * maxHeight));
					g.drawString(_tablesInfo[i]._deals + "", (int) (235 * maxWidth), (int) (y * maxHeight));
					g.drawString(_tablesInfo[i]._countCurrentPlayers + "", (int) (450 * maxWidth), (int) (y * maxHeight));
					g.drawString(_tablesInfo[i]._maxPlayers + "", (int) (645 * maxWidth), (int) (y * maxHeight));

					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (_tablesInfo[i].getDetailsCurrentPlayers() != null && count > 0) {
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");						
					}					
				}			
				// This sits inside the loop, so the same icon is painted once for each of the 10
				// entries at the same place.
				leaveTable.paintIcon(c, g, (int) (715 * maxWidth), (int) (535 * maxHeight));
			}
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 14 : 12)));
			// selectedMouseHover is set by mouseMoved and is -1 when the pointer is over no table
			// icon. It indexes both _tablesInfo and _tablesIconPos.
			if (selectedMouseHover != -1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if (tempTid != -1) {
					g.drawString("TID : " + tempTid, (int) (_tablesIconPos[selectedMouseHover][0] * maxWidth), (int) (_tablesIconPos[selectedMouseHover][1]
							* maxHeight));

					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;
					// The player count comes from the hovered entry, but the details string is
					// read from the entry indexed by its TID. The two match only when a table's
					// TID equals its list index.
					if (count > 0 && _tablesInfo[tempTid].getDetailsCurrentPlayers() != null && !_tablesInfo[tempTid].getDetailsCurrentPlayers().isEmpty()) {
						playerDetails = _tablesInfo[tempTid].getDetailsCurrentPlayers().split("\\|");
						for (int j = 0; j < count && playerDetails != null; j++)
						{
							// Each player record has fields separated by a backquote: field 0 is
							// drawn as the name, and only records whose field 1 is "2" are drawn.
							// A record with fewer than two fields throws here.
							String[] playerDets = playerDetails[j].split("\\`");
							// Names are drawn 30 units apart, and 31 apart from the thirteenth
							// record on.
							int tempVal = 30;
							if(j >= 12)
								tempVal = 31;
							if (playerDets[1].equals("2")) {
								g.drawString(playerDets[0], (int) (844 * maxWidth), (int) ((107 + (tempVal) * j) * maxHeight));
							}
						}
					}
				}
			}
			// The table list is refreshed every 25 seconds from paint itself, by running option
			// 110 through doSelectedAction. The timestamp is reset first so the request fires once
			// per interval.
			if (System.currentTimeMillis() - _listEstTime >= 25000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				this.doSelectedAction();
			}
		} 
		else 
		{			
			tableBG.paintIcon(c, g, 0, 0);
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 17 : 14)));
			g.drawString("Table No : " + _tid, (int) (25 * maxWidth), (int) (80 * maxHeight));
			

			g.setColor(Color.WHITE);
			g.setFont(new Font("Italic", Font.BOLD, ((owner.clientRoom.screenSize.width > 1023 ? 15 : 10))));	
			g.drawString("Rules", (int)(145 * maxWidth), (int)(525 * maxHeight));
			imgRules.paintIcon(c, g, (int)(140 * maxWidth), (int)(530 * maxHeight));
			g.drawString("History", (int)(185 * maxWidth), (int)(525 * maxHeight));
			imgHistory.paintIcon(c, g, (int)(180 * maxWidth), (int)(530 * maxHeight));
			g.drawString("Leave", (int)(225 * maxWidth), (int)(525 * maxHeight));
			imgLeave.paintIcon(c, g, (int)(220 * maxWidth), (int)(530 * maxHeight));
			if(_isPlayer == 1)
			{
				g.drawString("Back", (int)(265 * maxWidth), (int)(525 * maxHeight));
				imgBack.paintIcon(c, g, (int)(260 * maxWidth), (int)(530 * maxHeight));
				if(!tableFull)
				{
					g.drawString("Join", (int)(305 * maxWidth), (int)(525 * maxHeight));
					imgJoin.paintIcon(c, g, (int)(300 * maxWidth), (int)(530 * maxHeight));
				}
			}
			
			imgChatString.paintIcon(c, g, (int)(10 * maxWidth), (int)(350 * maxHeight));
			g.setColor(Color.BLUE);
			g.setFont(new Font("ITALIC", Font.PLAIN, ((owner.clientRoom.screenSize.width > 1023 ? 12 : 11))));
			if (chatMessages.size() > 0) 
			{
				// Chat lines are anchored to the bottom of a 15-line area. With 3 messages the
				// first is drawn at slot 12 and the last at slot 14. With more than 15 messages
				// the slot goes negative and lines are drawn above the area.
				int displayIndex = 15 - chatMessages.size();
				for(int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++,displayIndex++)
				{
					if(chatMessages.get(chatIndex) != null)
					{	
						// The base y offset of the chat lines depends on the screen width. Below
						// 1280 wide no chat text is drawn.
						if (scrnsize.width >= 1800) 
						{
							g.setFont(new Font("ITALIC", Font.PLAIN, ((owner.clientRoom.screenSize.width > 1023 ? 14 : 12))));
							g.drawString(chatMessages.get(chatIndex) + "", (int)(12 * maxWidth), (int) (700 + (displayIndex * 10 * maxHeight)));
						}
						else if (scrnsize.width >= 1400) 
						{
							g.setFont(new Font("ITALIC", Font.PLAIN, ((owner.clientRoom.screenSize.width > 1023 ? 12 : 11))));
							g.drawString(chatMessages.get(chatIndex) + "", (int)(12 * maxWidth), (int) (590 + (displayIndex * 10 * maxHeight)));
						} 
						else if (scrnsize.width >= 1280)
						{
							g.setFont(new Font("ITALIC", Font.PLAIN, ((owner.clientRoom.screenSize.width > 1023 ? 10 : 9))));
							g.drawString(chatMessages.get(chatIndex) + "", (int)(12 * maxWidth), (int) (500 + (displayIndex * 10 * maxHeight)));
						}
					}
				}
			}
			
			g.setColor(Color.BLACK);
			g.setFont(new Font("Arial", Font.BOLD, ((owner.clientRoom.screenSize.width > 1023 ? 8 : 7))));
			if(!openScoreBoard){
				imgScore.paintIcon(c, g, (int)(960 * maxWidth), (int)(525 * maxHeight));
				
			}
			else
				imgScoreBoard.paintIcon(c, g, (int)(820 * maxWidth), (int)(420 * maxHeight));
			g.setColor(Color.white);
			
			g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 17 : 14)));
			// posUsed marks occupied seats. Closed card backs are shown only for other players'
			// seats while cards are dealt (isCardsShown == 2).
			for(int i=0;i< avatars.length;i++)
			{
				if(avatars != null && avatars[i] != null){
					if(posUsed[i])
						avatars[i].paintIcon(c, g, (int)(_avtarPos[i][0] * maxWidth), (int)(_avtarPos[i][1] * maxHeight));
					if(isCardsShown==2 && posUsed[i] && i!=_pos)
						closedCards[i].paintIcon(c, g, (int)(_closedCardsPos[i][0] * maxWidth), (int)(_closedCardsPos[i][1] * maxHeight));								
				}
			}
			
			if (isGameOn && playerActiveOnTable == 1) {
				// Pack is offered only on your own turn, holding 13 cards, before any winner or
				// valid declaration, and when the selected move is not 4.
				if (_winnerPos <0 && !isValidDeclare && (_pos == _nextMovePos)&&is13Cards && _selectedMove != 4) {
					imgPack.paintIcon(c, g, (int) (900 * maxWidth), (int) (525 * maxHeight));
				}
				if (playerActiveOnTable == 1) {
					// Discard and discard-and-declare need 14 cards and exactly one card chosen,
					// either by a single click or through a multi-select of size one.
					if ((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) {
						if ((!isValidDeclare)
								|| (_winnerPos <0 && isValidDeclare && (_pos != _lastMovePos) && !isCommiteDeclare)) {
							imgDiscard.paintIcon(c, g, (int) (780 * maxWidth), (int) (525 * maxHeight));
							imgDisnDec.paintIcon(c, g, (int) (840 * maxWidth), (int) (525 * maxHeight));
						}
					} else if ((_winnerPos <0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)) {
						imgDeclare.paintIcon(c, g, (int) (840 * maxWidth), (int) (525 * maxHeight));
					}
				}

				// Show Sort Button
				if (!isSorted)
					imgSort.paintIcon(c, g, (int) (660 * maxWidth), (int) (525 * maxHeight));
				// show highlighter			
				if (isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0) {
					for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
						// Selected positions are stored as objects and parsed back to int. Each
						// one must be a valid index into _gameCardsPos.
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] + 5) * maxWidth), (int) ((_gameCardsPos[pos][1] - 30) * maxHeight));
					}
					if (!groupsFull && arrMultiSelectedCardPosition.size() > 1)
						imgClick_to_group.paintIcon(c, g, (int) (720 * maxWidth), (int) (525 * maxHeight));
				} else if (clickedNo == 1 && tempClickedCardPosition != arrImage.size()) {
					imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[tempClickedCardPosition][0] + 5) * maxWidth),
							(int) ((_gameCardsPos[tempClickedCardPosition][1] - 30) * maxHeight));
				}

				if (!groupsFull && isSorted && !isMultiSelect && isCardsShown==2) {
					if((!isValidDeclare) || (_winnerPos <0 && isValidDeclare && (_pos != _lastMovePos)  && !isCommiteDeclare))
						imgNew_group.paintIcon(c, g, (int) (660 * maxWidth), (int) (525 * maxHeight));
				}
			}
			//Breakout Match
			if (breakOutMatch) {
				g.setColor(Color.WHITE);
				g.setFont(new Font("Arial", Font.ITALIC, (owner.clientRoom.screenSize.width > 1023 ? 18 : 15)));
				g.drawString("Tie BreakOut Match ", (int) (575 * maxWidth), (int) (270 * maxHeight));
			}
			//draw chat message box
			Font font = new Font("Italic", Font.PLAIN, 15);
			chatMsgBox.setFont(font);
			chatMsgBox.setForeground(Color.MAGENTA);
			chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.DARK_GRAY));
			chatMsgBox.setBounds((int)(10 * maxWidth), (int)(530 * maxHeight), (int)(100 * maxWidth), (int)(25 * maxHeight));
			
			//draw animation
			if ((arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0))
			{
				int val1 = 180;
				int val2 =120;
				// The bounds check skips drawing when the index is parked at -1, but the frame
				// counter still advances.
				if (indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size()) {
					imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g, (int) (val1 * maxWidth), (int) (val2 * maxHeight));
				}		
				indexXPosition++;
				if (indexXPosition >= 10) {
					indexCardDisplayPosition++;
					indexXPosition = 0;
					if (indexCardDisplayPosition >= arrPositionUsed.size()) {
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = -1;
					}
				}
			}

			if (arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 2) {
				for (int i = 0; i < arrFixDealerCards.size(); i++) {
					ImageIcon fixDealer = arrFixDealerCards.get(i);
					if (fixDealer != null)
						fixDealer.paintIcon(c, g, (int) (_closedCardsPos[i][0] * maxWidth), (int) ((_closedCardsPos[i][1] + 10) * maxHeight));
					
					// Dealer and rummy-player tags stay hidden until the dealer cards or the hand
					// have been painted.
					if(i == arrFixDealerCards.size()-1)
						showTag = true;
				}
			}

			if (isCardsShown==2 && arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {
				int counter = 0;
				ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
				for (int i = 0; i < arrImage.size(); i++) {
					ImageIcon gameCards = (ImageIcon) arrImage.get(i);
					if (gameCards != null) { 
						gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth), (int) (_gameCardsPos[i][1] * maxHeight));
						if(arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
						{
							imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth), (int) ((_gameCardsPos[i][1] + 28) * maxHeight));
						}
						
						if(i == 0)
						{
							// arrValidInvalid[0] labels the first group at card 0. Later entries
							// label the groups that follow each "--" separator card, in order. The
							// icon is chosen by the code: 0 or 1 invalid, 2 tunnela, 3 pure
							// sequence, 4 impure, 5 set, 6 jokers. Other codes draw nothing.
							if(arrValidInvalid == null || arrValidInvalid.length <= 1)
								continue;
							
							int tempVal = arrValidInvalid[0];
							if (tempVal == 0 || tempVal == 1)
								imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
							else if(tempVal == 2)
								imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
							else if(tempVal == 3)
								imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
							else if(tempVal == 4)
								imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
							else if(tempVal == 5)
								imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
							else if(tempVal == 6)
								imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 30) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
						}
						else
						{
							// Labels after the first are placed only when the card-name list lines
							// up one to one with the hand, so that index i names the same card in
							// both lists.
							if(arrCardName == null || arrCardName.size() <= 0 || arrCardName.size() != arrImage.size() || !arrCardName.get(i).toString().equals("--") || arrValidInvalid == null || arrValidInvalid.length < 1)
								continue;
							counter++;
							// Separators beyond the number of labels get no icon.
							if(counter < arrValidInvalid.length)
							{	
								int tempVal = arrValidInvalid[counter];
								if(tempVal == 0 || tempVal == 1)
									imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));		
								else if(tempVal == 2)
									imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
								else if(tempVal == 3)
									imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
								else if(tempVal == 4)
									imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
								else if(tempVal == 5)
									imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
								else if(tempVal == 6)
									imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 50) * maxWidth), (int) ((_gameCardsPos[i][1] + 50) * maxHeight));
							}				
						}
					}
				}
				showTag = true;
			}
			
			if(showTag)
			{
				if (_dealerPos != -1) {
					dealerTag.paintIcon(c, g, (int)(_tagPos[_dealerPos][0] * maxWidth), (int)(_tagPos[_dealerPos][1] * maxHeight));
				}
				if (_rummyPlyrPos != -1) {
					rummyPlyrTag.paintIcon(c, g, (int)(_tagPos[_rummyPlyrPos][0] * maxWidth), (int)(_tagPos[_rummyPlyrPos][1] * maxHeight));
				}
			}				
			g.setColor(Color.white);
			String[] playerDets = null;
			// Each player entry is "position:name:…"; the position selects the name box. The names
			// are hidden once the result window sets plyrsName.
			if (!plyrsName && _playerCount > 0) 
			{
				for (int j = 0; j < _playerCount; j++) 
				{
					g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 10 : 8)));
					playerDets = _playerDetails[j].split("\\:");
					int pos = Integer.parseInt(playerDets[0]);
					g.setColor(Color.WHITE);
					lastMoveBox.paintIcon(c, g, (int)(_boxesPos[pos][0] * maxWidth), (int)(_boxesPos[pos][1] * maxHeight));
					g.drawString(playerDets[1], (int)((_boxesPos[pos][0] + 26) * maxWidth), (int)((_boxesPos[pos][1] + 13) * maxHeight));
				}
			}
			// If no move has been sent for one hour (3,600,000 ms), the client exits the table.
			// The time is cleared first so exit is requested only once.
			if (_lastMoveSentTime != -1 && (System.currentTimeMillis() - _lastMoveSentTime >= 3600000)) {
				_lastMoveSentTime = -1;
				owner.tryExit();
			}
			// A card back picked in the selection dialog is loaded and scaled to 50 x 60 units
			// once. The flag is then cleared and the dialog disposed, so the reload does not
			// repeat every frame.
			if (selCard != null && DealsRoomSkin.cardSet) {
				imgBlankCard = Utils.getIcon("images/Cards/" + DealsRoomSkin.cardName + ".png");
				imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50* maxWidth), (int)(60* maxHeight), java.awt.Image.SCALE_SMOOTH));
				DealsRoomSkin.cardSet = false;
				selCard.dispose();
				selCard = null;
			}
				
			imgBlankCard.paintIcon(c, g, (int)(400 * maxWidth), (int)(225 * maxHeight));
						
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1024 ? 14 : 12)));
			g.drawString("DECK OPTIONS", (int) (390 * maxWidth), (int) (295	* maxHeight));
			//Show last move string action
			if (_lastMovePos != -1) {
				g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 10 : 9)));
				g.setColor(Color.WHITE);
				// The last-move text may hold two parts separated by an apostrophe, drawn at
				// offsets 8 and 41 inside the player box.
				String[] tokens = _lastMoveStr.split("\\'");
				if(tokens.length > 1)
				{
					g.drawString(tokens[0], (int) ((_boxesPos[_lastMovePos][0] + 8) * maxWidth), (int) ((_boxesPos[_lastMovePos][1] + 25) * maxHeight));
					g.drawString(tokens[1], (int) ((_boxesPos[_lastMovePos][0] + 41) * maxWidth), (int) ((_boxesPos[_lastMovePos][1] + 25) * maxHeight));
				}
				else
					g.drawString(tokens[0], (int) ((_boxesPos[_lastMovePos][0] + 8) * maxWidth), (int) ((_boxesPos[_lastMovePos][1] + 25) * maxHeight));
			}
			//Show timer
			if (isGameOn) 
			{
				if (!isValidDeclare && playerActiveOnTable > 0) 
				{
					Graphics2D timergd = (Graphics2D) g;
					timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
					float alpha = 0.70f;
					timergd.setColor(Color.GREEN);
					int type = AlphaComposite.SRC_OVER;
					// With counterMovesVal = 30, the colour is green above 15 seconds, yellow
					// above 7, and red otherwise. The bar itself is then drawn in green
					// regardless.
					if (_counterMoves > (int) (0.50 * counterMovesVal) && (_counterMoves != 0))
					{
						timergd.setColor(Color.GREEN);
						alpha = 0.90f;
					} 
					else if (_counterMoves > (int) (0.25 * counterMovesVal) && (_counterMoves != 0))
					{
						timergd.setColor(Color.YELLOW);
						alpha = 0.90f;
					} else 
					{
						timergd.setColor(Color.RED);
						alpha = 0.90f;
					}
					AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
					timergd.setComposite(rule);
					// The bar width is in pixels and is not scaled: 30 seconds gives 360 and 15
					// gives 180. The bar is drawn only for seats 0 to 5.
					int angle = _counterMoves * 360 / 30;
					if (_counterMoves > 0 && _nextMovePos <= 5 && _nextMovePos >= 0) {
						timergd.setColor(Color.GREEN);		
						timergd.fillRect((int) ((_lastMvPos[_nextMovePos][0] + 12) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1] + 28) * maxHeight), angle, 3);
						if (_counterMoves > (-1) && _winnerPos == -1) 
						{
							g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 10 : 12)));

							timergd.setColor(Color.BLACK);
							g.drawString("Time Left:" + _counterMoves, (int) ((_lastMvPos[_nextMovePos][0] + 15) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1] + 42) * maxHeight));
						} 
						else if (disProt > 0 && _counterTimeBank > 0) 
						{
							g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 10 : 12)));

							timergd.setColor(Color.RED);
							// The time-bank bar assumes 15 seconds: 15 * 360 / 15 / 4 = 90 pixels
							// at full.
							angle = _counterTimeBank * 360 / 15;
							timergd.fillRect((int) ((_lastMvPos[_nextMovePos][0] + 12) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1] + 28) * maxHeight), (angle / 4), 3);
							g.drawString("Time Bank:" + _counterTimeBank, (int) ((_lastMvPos[_nextMovePos][0] + 15) * maxWidth), (int) ((_lastMvPos[_nextMovePos][1] + 42) * maxHeight));
						}
					}
					// The composite is restored to opaque so later drawing is not translucent.
					rule = AlphaComposite.getInstance(type, 1.0f);
					timergd.setComposite(rule);		
				} 
				else 
				{
					Graphics2D timergd = (Graphics2D) g;
					timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));
					float alpha = 0.70f;
					timergd.setColor(Color.GREEN);
					int type = AlphaComposite.SRC_OVER;
					if (_counterMoves > (int) (0.50 * counterMovesVal) && (_counterMoves != 0)) {
						timergd.setColor(Color.GREEN);
						alpha = 0.90f;
					} else if (_counterMoves > (int) (0.25 * counterMovesVal)
							&& (_counterMoves != 0)) {
						timergd.setColor(Color.YELLOW);
						alpha = 0.90f;
					} else {
						timergd.setColor(Color.RED);
						alpha = 0.90f;
					}
					AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
					timergd.setComposite(rule);
					// Declare-time bar: 300 seconds gives 360 / 5 = 72 pixels at full.
					int angle = _counterMoves * 360 / 300;
					if (_counterMoves > 0) {
						String[] playerDetails = null;
						if (_playerCount > 0) {
							for (int j = 0; j < _playerCount; j++) 
							{									
								g.setFont(new Font("Verdana",Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 12 : 10) ));
								playerDetails = _playerDetails[j].split("\\:");
								int pos = Integer.parseInt(playerDetails[0]);
								int observer_status = Integer.parseInt(playerDetails[2]);
								if (pos != _validDeclarePlyrId && observer_status == 2 && (!isCommiteDeclare || pos != _pos))
								{
									timergd.setColor(Color.GREEN);		
												
									timergd.fillRect((int) ((_lastMvPos[pos][0] + 12) * maxWidth), (int) ((_lastMvPos[pos][1] + 28) * maxHeight), (angle / 5), 3);
									if (_counterMoves > (-1) ) {
	
										g.setFont(new Font("Arial", Font.BOLD,(owner.clientRoom.screenSize.width > 1023 ? 10 : 12)));
	
										timergd.setColor(Color.BLACK);
										g.drawString("Time Left:" + _counterMoves, (int) ((_lastMvPos[pos][0] + 10) * maxWidth), (int) ((_lastMvPos[pos][1] + 42) * maxHeight));
	
									} 		
								}
							}
						}
					}
					rule = AlphaComposite.getInstance(type, 1.0f);
					timergd.setComposite(rule);
					// When the declare timer runs out (_nextMovePos 111, counter 0) and no declare
					// string has been built, the hand is cleaned and sent as a declaration with
					// option 104 and move 128. Setting the counter to -1 stops the send from
					// repeating on the next frame.
					if (_counterMoves == 0 && _nextMovePos == 111) 
					{
						System.out.println("coming here : "+_declareString);
							if(_declareString.compareToIgnoreCase("test") == 0)
							{
								arrImage = getCleanedList(arrImage);
								if(arrImage.size() > 0)
									_declareString = getDeclareString(arrImage);
								System.out.println("sending loser cards : "+_declareString);
								selectedVPOption = 104;
								_selectedMove = 128;
								this.doSelectedAction();
								_counterMoves = -1;
							} 
						}
					}
			}
			if (flagChipsUpdate) {
				imgRefChips.paintIcon(c, g, (int)(10 * maxWidth), (int)(485 * maxHeight));
			}
			if (!isGameOn) {
				waitImg.paintIcon(c, g, (int)(269 * maxWidth), (int)(320 * maxHeight));
			}
			if (reportOn) {
				reportImg.paintIcon(c, g, (int)(5 * maxWidth), (int)(100 * maxHeight));
			} else {
				repp.paintIcon(c, g, (int)(5 * maxWidth), (int)(95 * maxHeight));
			}
			if(flagMailSent)
			{
				imgMailSent.paintIcon(c, g, (int)(5 * maxWidth), (int)(150 * maxHeight));
				counterMailSent++;
				// The mail-sent notice stays for 30 frames, about 1.5 s at the 50 ms frame pause.
				if (counterMailSent >= 30) {
					flagMailSent = false;
					counterMailSent = 0;
				}
			}
			if (!reportOn)
			{	
				if (playerSittingOut) {
					imgSitin.paintIcon(c, g, (int) (5 * maxWidth), (int) (125 * maxHeight));
				} else if (playerActiveOnTable > 0)
					imgSitout.paintIcon(c, g, (int) (5 * maxWidth), (int) (125 * maxHeight));								
			}

			// info icon
			g.setFont(new Font("Verdana", Font.PLAIN, (owner.clientRoom.screenSize.width >= 1600 ? 10 : 9)));
			g.setColor(Color.WHITE);
			if (imgOrAnn == 0) {
				infoImg.paintIcon(c, g, (int) (385 * maxWidth), (int) (450 * maxHeight));
				int num = 1;
				int deals = 2;
				g.drawString("Fixed deals based game. 13 cards rummy game.", (int) (390 * maxWidth), (int) (485 * maxHeight));
				g.drawString("1 Joker per deck. If 2 players are there, one deck is used.", (int) (390 * maxWidth), (int) (500 * maxHeight));
				g.drawString("For 3 or 4 players, two decks used. For more, three decks used.", (int) (390 * maxWidth), (int) (515 * maxHeight));
				g.drawString("Drops allowed. First drop 20 points. Mid drop 40 points.", (int) (390 * maxWidth), (int) (530 * maxHeight));
				// The info text is derived from the table id. Ids 0–3 give rate id+1 and 2 deals;
				// 4–7 give id−3 and 3 deals; from 8 on, id−7 and 6 deals. For example, table 5
				// shows rate 2 with 3 deals.
				if(_tid <= 3)
					num = _tid+1;
				else if(_tid <= 7)
				{
					num = (_tid+1)-4;
					deals = 3;		
				}
				else
				{
					num = (_tid+1)-8;
					deals = 6;
				}
				
				g.drawString("Points to Chips conversion rate  "+num +" and number of deals : "+deals, (int) (390 * maxWidth), (int) (545 * maxHeight));
			}
			// announcement icon
			else if (imgOrAnn >= 1) {
				annImg.paintIcon(c, g, (int) (385 * maxWidth), (int) (450 * maxHeight));
				if (playerActiveOnTable <= 0) {
					g.drawString("Please click on JOIN to sit on table.", (int) (390 * maxWidth), (int) (485 * maxHeight));
					if (isGameOn) {
						g.drawString("Game in Progress.", (int) (390 * maxWidth), (int) (500 * maxHeight));
						g.drawString("If you join, you will be dealt cards in next game.", (int) (390 * maxWidth), (int) (515 * maxHeight));
						g.drawString("Or you can join a new table to play.", (int) (390 * maxWidth), (int) (530 * maxHeight));
					}
				} else {
					if (imgOrAnn == 1) 
					{
						if (counterNextGame > 0)
							g.drawString("New game starts in " + counterNextGame
									+ " seconds.", (int) (390 * maxWidth), (int) (485 * maxHeight));
						else
							g.drawString("New game starts now.", (int) (390 * maxWidth), (int) (485 * maxHeight));
					} 
					else if (imgOrAnn == 2) 
					{
						if (counterNextGame > 0)
							g.drawString("New round starts in " + counterNextGame
									+ " seconds.", (int) (390 * maxWidth), (int) (485 * maxHeight));
						else
							g.drawString("New round starts now.", (int) (390 * maxWidth), (int) (485 * maxHeight));
					}			
				}
			}
			if(isCardsShown >= 1 && rummyJokers != null)
			{
				if(imgDiscardedCard != null)
				{
					imgDiscardedCard.paintIcon(c, g, (int)(505 * maxWidth), (int)(225 * maxHeight));
					// The joker mark is drawn on the discard pile when its card number matches any
					// rummy joker.
					for(int k=0;k<rummyJokers.length;k++){
						if(discardCardNo == rummyJokers[k]){
							imgJokerIcon.paintIcon(c, g, (int)(509 * maxWidth), (int)(268 * maxHeight));
							break;
						}
					}
				}
				if(imgRummyJokerCard != null)
				{
					imgRummyJokerCard.paintIcon(c, g, (int)(360 * maxWidth), (int)(235 * maxHeight));		
				}
				if(potValue != null && !potValue.isEmpty())
				{
					g.setColor(Color.WHITE);
					g.setFont(new Font("Veranda", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 16 : 14)));
					g.drawString("Pot Value : "+potValue, (int)(575 * maxWidth), (int)(250 * maxHeight));
				}
			}
			
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 10 : 10)));
			if(openScoreBoard)
			{
				// In the score board, a seat with several round scores lists them one row each, 9
				// units apart. A single score is shown beside the current round number.
				for(int i=0; i<6; i++)
				{
					if(totalpts[i] != null && !totalpts[i].isEmpty()){
						if(totalpts[i].size() > 1){
							for(int j=0;j<totalpts[i].size();j++){
								g.drawString((j+1)+"", (int)(830 * maxWidth), (int)((_playerScore[0][1] + (j*9)) * maxHeight));
								g.drawString(totalpts[i].get(j)+"", (int)(_playerScore[i][0] * maxWidth), (int)((_playerScore[i][1] + (j*9)) * maxHeight));
							}
						}	
						else{
							g.drawString(totalpts[i].get(0)+"", (int)(_playerScore[i][0] * maxWidth), (int)(_playerScore[i][1] * maxHeight));
							g.drawString(roundNo+"", (int)(830 * maxWidth), (int)(_playerScore[0][1] * maxHeight));
						}						
					}
				}
			}
			
			if (_winnerPos >= 0 || (gameString != null && !gameString.isEmpty())) 
			{
				int winnerPos = -1;
				String winnerName = "", potVal = "";
				if (resultWindow != null) {
					resultWindow.paintIcon(c, g, (int)(110 * maxWidth), (int)(80 * maxHeight));
				}
				isMultiSelect = false;
				plyrsName = true;
				for (int j = 0; arrImageWinner != null && j < arrImageWinner.size(); j++) {
					ImageIcon gameCards = (ImageIcon) arrImageWinner.get(j);
					if (gameCards != null)
						gameCards.paintIcon(c, g, (int)(_winnerCardsPos[j][0] * maxWidth), (int)(_winnerCardsPos[j][1] * maxHeight));
				}
				g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana", Font.BOLD,(owner.clientRoom.screenSize.width > 1023?12:10)));
				if(gameString != null && !gameString.isEmpty()){
					if(gameString.contains("|")){
						// A multi-winner result string holds entries separated by "|". Each has
						// fields separated by an apostrophe: position, name, pot. The pot is
						// rounded to two decimals, so 7.126 shows as 7.13.
						String[] value = gameString.split("\\|");
						for (int i = 0; i < value.length; i++) 
						{	
							String[] player = value[i].split("\\'");
							winnerPos = Integer.parseInt(player[0]);
							winnerName = player[1];
							double pot = Double.parseDouble(player[2]);
							double roundOff = (double)Math.round(pot * 100)/ 100;
							potVal = String.valueOf(roundOff);							
							g.drawString(" Winner : ", (int) (300 * maxWidth), (int) (205 * maxHeight));
							// Winner names are spaced by length. Names of 20 or more characters
							// are not drawn.
							if(winnerName.length() < 7)
								g.drawString(winnerName+" (Pot - "+potVal+") ", (int) ((345+(i*95)) * maxWidth), (int) (205 * maxHeight));
							else if(winnerName.length() >= 7 && winnerName.length() < 12)
								g.drawString(winnerName+" (Pot - "+potVal+") ", (int) ((345+(i*125)) * maxWidth), (int) (205 * maxHeight));
							else if(winnerName.length() >= 12 && winnerName.length() < 20)
								g.drawString(winnerName+" (Pot - "+potVal+") ", (int) ((345+(i*175)) * maxWidth), (int) (205 * maxHeight));
						}
						
						Iterator<Entry<Integer, String>> it = playersName.entrySet().iterator();
						while (it.hasNext()) {
							Map.Entry<Integer, String> entry = it.next();
							int i = entry.getKey();
							if (playersName.get(i) != null)
								g.drawString(playersName.get(i), (int) (_playersName[i][0] * maxWidth), (int) (_playersName[i][1] * maxHeight));
						}
						//show total won score
						for(int k=0;k<playersName.size();k++)
							g.drawString(total[k]+"", (int) (_totalWonScore[k][0] * maxWidth), (int) (_totalWonScore[k][1]	* maxHeight));
					}	
					else{
						String[] player = gameString.split("\\'");
						// In the single-winner string the same three fields are read; the loop
						// overwrites them with identical values.
						for (int j = 0; j < player.length; j++) 
						{
							winnerPos = Integer.parseInt(player[0]);
							winnerName = player[1];
							potVal = player[2];
						}
						if (playersName.size() > 0)
							g.drawString(" Winner : " + winnerName+" (Pot - "+potVal+")", (int) (420 * maxWidth), (int) (205 * maxHeight));	
						
						Iterator<Entry<Integer, String>> it = playersName.entrySet().iterator();
						while (it.hasNext()) {
							Map.Entry<Integer, String> entry = it.next();
							int i = entry.getKey();
							if (playersName.get(i) != null)
								g.drawString(playersName.get(i), (int) (_playersName[i][0] * maxWidth), (int) (_playersName[i][1] * maxHeight));
						}
						//show total won score
						for(int k=0;k<playersName.size();k++)
							g.drawString(total[k]+"", (int) (_totalWonScore[k][0] * maxWidth), (int) (_totalWonScore[k][1]	* maxHeight));	
					}		
				}				
				else
					g.drawString("Round Winner  :  " + playersName.get(_winnerPos), (int) (420 * maxWidth), (int) (205 * maxHeight));

				// show players name for result window
				Iterator<Entry<Integer, String>> it = playersName.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<Integer, String> entry = it.next();
					int i = entry.getKey();
					if (playersName.get(i) != null)
						g.drawString(playersName.get(i), (int) (_playersName[i][0] * maxWidth), (int) (_playersName[i][1] * maxHeight));
				}
				
				// show all players name and points for result window
				for (int z = 0; z < 6; z++) {
					if (playersPts[z] != null && !playersPts[z].isEmpty()) {
						for (int i = 0; i < playersPts[z].size(); i++) {
							// Round scores within the deal count for the table's id group (2, 3 or
							// 6) go in the score column, 21 units apart. Any further score is
							// drawn at the breakout position.
							if ((_tid <= 3 && i < 2) || (_tid > 3 && _tid <= 7 && i < 3) || (_tid > 7 && _tid <= 10 && i < 6) ) {
								g.drawString(playersPts[z].get(i) + "", (int) (_roundScore[z][0] * maxWidth), (int) ((_roundScore[z][1] + (i*21)) * maxHeight));
							}
							else {
								g.drawString(playersPts[z].get(i) + "", (int) (_breakoutScorePos[z][0] * maxWidth), (int) (_breakoutScorePos[z][1] * maxHeight));
							}
						}
					}
				}
				// show total score
				for (int k = 0; k < playersName.size(); k++)
				{
					g.drawString(total[k]+"", (int) (_totalWonScore[k][0] * maxWidth), (int) (_totalWonScore[k][1]	* maxHeight));
					if (playersTotalChips != null && !playersTotalChips.isEmpty()) 
					{
						// This inner loop redraws every player's chips once for each player in the
						// outer loop.
						for (int m = 0; m < playersTotalChips.size(); m++) 
							g.drawString("(C-"+playersTotalChips.get(m)+")", (int) ((_totalWonScore[m][0] + 17) * maxWidth), (int) (_totalWonScore[m][1] * maxHeight));
					}
					
				}				
				if (gameString != null && !gameString.isEmpty()) 
				{
					isWinnerImgDone = false;
					// The winner or game-over image stays for 26 frames. After that winnerImgIndex
					// advances every frame until it reaches 40, and then the game is reset by
					// initGame. The winner image array must hold at least 40 frames.
					if (winnerPos == _pos)
					{
						winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900 * maxWidth), (int)(295 * maxHeight));
						counterImgIndex++;
						if (counterImgIndex > 25)
						{
							winnerImgIndex++;
							if (winnerImgIndex >= 40) 
							{
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
								plyrRoundNo = -1;
								counterImgIndex = 0;
							}
						}
					}
					else
					{
						gameOverImg.paintIcon(c, g, (int)(900 * maxWidth), (int)(295 * maxHeight));
						counterImgIndex++;
						if (counterImgIndex > 25)
						{
							winnerImgIndex++;
							if (winnerImgIndex >= 40) 
							{
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
								plyrRoundNo = -1;
								counterImgIndex = 0;
							}
						}
					}
				}
			}
			else if(_pos != -1 && _pos < 6 && isGameOn)
			{	
				//Roll Over effect to highlight player image
				if (counterRollOver < 25)
					highlighter.paintIcon(c, g, (int)(_lastMvPos[_pos][0] * maxWidth), (int)(_lastMvPos[_pos][1] * maxHeight));
				counterRollOver++;
				if (counterRollOver >= 40) 
					counterRollOver = 0;	
			}					
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 18 : 14)));
			g.drawString(players[0].getPlayerName()+"", (int)(923 * maxWidth), (int)(60 * maxHeight));
			if(isCardsShown >= 1)
				g.drawString((int) players[0].getPlayerChips()+"", (int)(923 * maxWidth), (int)(90 * maxHeight));
			else
				g.drawString("", (int)(923 * maxWidth), (int)(90 * maxHeight));
			
			// The discard reminder sound plays at most once every 7 seconds, and only on your turn
			// with playChooseCardSound set to 2.
			if(playChooseCardSound > 0 && _pos == _nextMovePos){
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
				if(t1 >= 7000 && playChooseCardSound == 2){
					owner.tryPlayEffect(SoundManager.rummyplsdiscard);
					playChooseCardSoundTime = System.currentTimeMillis();
				}		
			}
		}
					
			
		// status must be 2 for the prompt to declare after another player's valid declaration.
		if(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && status==2  && isGameOn)
		{
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please group your card and click Declare.",(int) (260 * maxWidth),(int) (300 * maxHeight));
		}
		else if(_winnerPos < 0 && isValidDeclare && _pos == _lastMovePos)
		{
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int) (260 * maxWidth),(int) (300 * maxHeight));		
		}
				
		if(isMultiSelect)
			g.drawString("Please select a group first", (int) (427 * maxWidth), (int) (320 * maxHeight));
		
		// This pause and the repaint that follows drive the frame loop. Changing the 50 ms changes
		// the speed of every frame-counted effect: the mail notice, the winner animation, the
		// rollover highlight and the dealing animation.
		try {
			Thread.currentThread().sleep(50);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		owner.repaint();
	}

	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r=null;
		selectedMouseHover = -1;
		if(!_tableOpen)
		{
			// Only the first 10 of the 13 icon positions are hit-tested, matching the 10 table
			// entries painted.
			for(int i=0;i<10;i++)
			{			
				r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth), (int)(_tablesIconPos[i][1] * maxHeight), (int)(101 * maxHeight), (int)(32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) 
				{		
					selectedMouseHover = i;
					break;
				}
			}			
		}
		else 
		{
			// Seated players get two hover targets, 108 above 104; a later match overwrites an
			// earlier one. Others get only 107.
			if(_isPlayer == 1)
			{
				r = new Rectangle((int)(10 * maxWidth), (int)(330 * maxHeight), (int)(80 * maxHeight), (int)(45 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = 108;
				r = new Rectangle((int)(10 * maxWidth), (int)(370 * maxHeight), (int)(80 * maxHeight), (int)(45 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = 104;
			}
			else
			{
				r = new Rectangle((int)(23 * maxWidth), (int)(482 * maxHeight), (int)(50 * maxHeight), (int)(30 * maxHeight));
				if(r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = 107;
			}
		}
		owner.repaint();
	}

	@Override
	public void mousePressed(MouseEvent e) {
		if(e.isPopupTrigger())
			isPopUp = true;
	}
			
}
