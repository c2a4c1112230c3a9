package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.Map;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientPoolRummy201Model extends ClientCasinoModel {

	protected int selectedVPOption = 0;

	ImageIcon tableBG = Utils.getIcon("images/PoolRummy201/tableBackground.png");

	static boolean showRejoin = false;

	static int countValue = 0;

	public double tot_amt_in_game = 0;

	ImageIcon dealerTag = Utils.getIcon("images/PoolRummy201/dealer.png");

	ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy201/rummyPlayer.png");

	ImageIcon leaveTable = Utils.getIcon("images/PoolRummy201/leaveTable.png");

	ImageIcon imgJoin = Utils.getIcon("images/PoolRummy201/join.png");

	ImageIcon imgBack = Utils.getIcon("images/PoolRummy201/back.png");

	ImageIcon imgHistory = Utils.getIcon("images/PoolRummy201/history.png");

	ImageIcon imgSort = Utils.getIcon("images/PoolRummy201/sort.png");

	ImageIcon imgPack = Utils.getIcon("images/PoolRummy201/pack.png");

	ImageIcon imgNew_group = Utils.getIcon("images/PoolRummy201/newGroup.png");

	ImageIcon imgClick_to_group = Utils.getIcon("images/PoolRummy201/group.png");

	ImageIcon imgRules = Utils.getIcon("images/PoolRummy201/rules.png");

	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");

	ImageIcon imgHow2Play = Utils.getIcon("images/PoolRummy201/how2Play.png");

	ImageIcon imgHelp = Utils.getIcon("images/PoolRummy201/help.png");

	ImageIcon imgSetting = Utils.getIcon("images/PoolRummy201/setting.png");

	ImageIcon imgChat = Utils.getIcon("images/PoolRummy201/chat.png");

	ImageIcon imgChatString = Utils.getIcon("images/PoolRummy201/chatMsgString.png");

	ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy201/rejoin.png");

	ImageIcon reportImg = Utils.getIcon("images/PoolRummy201/report.png");

	ImageIcon report = Utils.getIcon("images/PoolRummy201/reportPrblm.png");

	boolean flagMailSent = false;

	int counterMailSent = 0;

	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");

	int imgOrAnn = 0;

	boolean reportOn = false;

	static int counterNextGame = 60;

	ImageIcon waitImg = Utils.getIcon("images/PoolRummy201/wait.png");

	ImageIcon infoImg = Utils.getIcon("images/PoolRummy201/info.png");

	ImageIcon annImg = Utils.getIcon("images/PoolRummy201/announce.png");

	ImageIcon blankPlayer = Utils.getIcon("images/PoolRummy201/blankAvatar.png");

	ImageIcon blankBox = Utils.getIcon("images/PoolRummy201/playerBox.png");

	ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy201/gameOver.png");

	ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy201/manualSplit.png");

	ImageIcon imgAccept = Utils.getIcon("images/PoolRummy201/accept.png");

	ImageIcon imgReject = Utils.getIcon("images/PoolRummy201/reject.png");

	ImageIcon imgYes = Utils.getIcon("images/PoolRummy201/yes.png");

	ImageIcon imgNo = Utils.getIcon("images/PoolRummy201/no.png");

	ImageIcon imgHighlighter = Utils.getIcon("images/PoolRummy201/cardHighlight.png");

	ImageIcon imgDiscard = Utils.getIcon("images/PoolRummy201/discard.png");

	ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy201/declare.png");

	ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy201/dis&dec.png");

	ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy201/sitout.png");

	ImageIcon imgSitIn = Utils.getIcon("images/PoolRummy201/sitin.png");

	ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy201/cards/---.png");
	
	SelectCards selCard = null;

	ImageIcon winnerTrophy = Utils.getIcon("images/PoolRummy201/winnerTrophy.png");

	ImageIcon resultWindow = Utils.getIcon("images/PoolRummy201/resultWindow.png");

	static int isSitOut = 0;

	ImageIcon imgScore = Utils.getIcon("images/PoolRummy201/score.png");

	ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy201/scoreBoard.png");

	ImageIcon imgActive = Utils.getIcon("images/active.jpg");

	boolean openScoreBoard = false;

	int status;

	double maxWidth;
	double maxHeight;
	private String amountWon = null;
	private double [] plyrsWinningAmt = null;
	private static int counterMovesVal = 30;

	/**
	 * Draws either the table lobby list or the open table view. All design coordinates assume a
	 * fixed layout and are scaled by maxWidth and maxHeight. Several game-state counters and
	 * timers are also advanced here, one step per frame.
	 */
	@Override
	public void paint(JComponent c, Graphics g) { 
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));

		if (!_tableOpen) {
			int yCord = 182;

			int incrCounter = 0;

			for (int i = 0; i < 10; i++) {
				int y = yCord + incrCounter * 35;

				if (_tablesInfo[i]._valid) {
					incrCounter++;
					g.setColor(Color.BLACK);
					g.setFont(new Font("Arial", Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 18: 14));
					// The points value is truncated, not rounded, to two decimals. For example,
					// 1.239 becomes 123 and is shown as 1.23.
					int temp = (int) (100 * _tablesInfo[i].getPoints());
					double tempd = temp / 100.0;
					g.drawString("" + tempd, (int) (90 * maxWidth), (int) (y* maxHeight));
					g.drawString("" + _tablesInfo[i]._countCurrentPlayers, (int) (340 * maxWidth), (int) (y* maxHeight));
					g.drawString("" + _tablesInfo[i]._maxPlayers, (int) (590 * maxWidth), (int) (y* maxHeight));

					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if ((_tablesInfo[i].getDetailsCurrentPlayers() != null)
							&& (count > 0)) {
						playerDetails = _tablesInfo[i]
								.getDetailsCurrentPlayers().split(
										"\\|");
					}
				}
				leaveTable.paintIcon(c, g, (int) (715 * maxWidth), (int) (535* maxHeight));
			}
			g.setColor(Color.BLACK);
			g.setFont(new Font("Verdana", Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 14: 12));

			if (selectedMouseHover != -1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();

				if (tempTid != -1) {
					g.drawString("TID : " + tempTid, (int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
							(int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));

					int count = _tablesInfo[selectedMouseHover]
							.getCountCurrentPlayers();
					String[] playerDetails = null;
					if ((count > 0)
							&& (_tablesInfo[tempTid].getDetailsCurrentPlayers() != null)
							&& !_tablesInfo[tempTid].getDetailsCurrentPlayers()
							.isEmpty()) {
						playerDetails = _tablesInfo[tempTid]
								.getDetailsCurrentPlayers().split(
										"\\|");

						// Player names for the hovered table are listed in a column. Rows are 30
						// units apart, and from the 13th row on 31 units apart.
						for (int j = 0; (j < count)
								&& (playerDetails != null); j++) {
							String[] playerDets = playerDetails[j]
									.split("\\`");
							int tempVal = 30;
							if (j >= 12)
								tempVal = 31;
							g.drawString(playerDets[0], (int) (844 * maxWidth),
									(int) ((107 + tempVal * j) * maxHeight));
						}
					}
				}
			}

			// While the table list is shown, the list refresh (action 110) is triggered from paint
			// at most once every 2000 ms, counted from _listEstTime.
			if (System.currentTimeMillis() - _listEstTime >= 2000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
		}else{
			 tableBG.paintIcon(c, g, 0, 0);
			 imgChat.paintIcon(c, g, (int)(5*maxWidth),(int) (540*maxHeight));
			 imgRules.paintIcon(c, g,(int) (30*maxWidth), (int)(540*maxHeight));
			 imgHistory.paintIcon(c, g, (int)(55*maxWidth), (int)(540*maxHeight));
			 imgSetting.paintIcon(c, g, (int)(895*maxWidth), (int)(5*maxHeight));
			 imgHow2Play.paintIcon(c, g, (int)(920*maxWidth), (int)(5*maxHeight));
			 imgHelp.paintIcon(c, g, (int)(945*maxWidth), (int)(5*maxHeight));
			 imgLeave.paintIcon(c, g, (int)(970*maxWidth), (int)(5*maxHeight));
			 g.setFont(new Font("Veranda",Font.PLAIN,owner.clientRoom.screenSize.width > 1023 ? 12: 9));
			 g.setColor(Color.white);
			 g.drawString(" POOL 201  | ", (int)(330*maxWidth), (int)(13*maxHeight));
	          g.drawString("Table ID : "
					+ _gid + " | ", (int)(415*maxWidth), (int)(13*maxHeight));
	          g.drawString("Hand ID : "
					+ _grid + "  | ", (int)(485*maxWidth), (int)(13*maxHeight));
	          g.drawString("Table No : " +
					_tid, (int)(560*maxWidth), (int)(13*maxHeight));
			 if(_isPlayer == 1){
			 	imgBack.paintIcon(c, g, (int)(80*maxWidth),(int) (540*maxHeight));   //back
			 }
			 g.setColor(Color.white);
				for(int i = 0; i < 6; i++){
					if(avatars != null && avatars[i] != null ){
						int dispI = getDispPos(i);
						blankPlayer.paintIcon(c,g,(int)(_blankAvatarPos[getDispPos(i)][0]*maxWidth),(int)(_blankAvatarPos[getDispPos(i)][1]*maxHeight));
						if(posUsed[i] > 0){
							avatars[i].paintIcon(c,g,(int)(_avtarPos[dispI][0]*maxWidth),(int)(_avtarPos[dispI][1]*maxHeight));
						}else if(_pos == -1){
							imgJoin.paintIcon(c,g,(int)((_avtarPos[i][0] - 3)*maxWidth),(int)((_avtarPos[i][1] + 20)*maxHeight)); 
						}
						if(isCardsShown == 2 && posUsed[i] == 2){
							if(_nextMovePos != -1  && i !=_pos)
								closedCards[getDispPos(i)].paintIcon(c,g,(int)(_closedCardsPos[dispI][0]*maxWidth),(int)(_closedCardsPos[dispI][1] * maxHeight));
							
						}
					}
				}
				if(playerStatusVal != null && !playerStatusVal.isEmpty()){
					for(int i = 0; i < 6; i++){
						if(playerStatusVal.containsKey(i)){
							int dispI = getDispPos(i);
							// playerStatusVal holds bit flags per seat. 2 or 128 shows active, 8
							// or 256 shows left, 64 shows sitting out, 2048 or 4096 shows rejoin,
							// and 8192 shows lost. Later icons are drawn at the same spot, so they
							// paint over earlier ones.
							if((playerStatusVal.get(i) & 2) == 2 || (playerStatusVal.get(i) & 128) == 128)
								imgActive.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth),(int)(_playerStatus[dispI][1] * maxHeight));
							
							if((playerStatusVal.get(i) & 8) == 8 || (playerStatusVal.get(i) & 256)== 256)
								imgLeft.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth),(int)(_playerStatus[dispI][1] * maxHeight));
							
							if((playerStatusVal.get(i) & 64) == 64){
								imgSittingOut.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth),(int)(_playerStatus[dispI][1] * maxHeight));
							}
							if((playerStatusVal.get(i) & 4096) == 4096 || (playerStatusVal.get(i) & 2048) == 2048)
								imgRejoinStatus.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth),(int)(_playerStatus[dispI][1] * maxHeight));
							
							
							if((playerStatusVal.get(i) & 8192) == 8192)
								imgLost.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth),(int)(_playerStatus[dispI][1] * maxHeight));
						}
					}
				}
				 if(!openScoreBoard)
					 imgScore.paintIcon(c, g, (int)(940*maxWidth), (int)(540*maxHeight));
				 else
				     imgScoreBoard.paintIcon(c, g, (int)(820*maxWidth), (int)(420*maxHeight));
				 g.setColor(Color.white);
				 g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 17: 14));
				 //only for player who want to rejoin
				 if(isSitOut == 2 && (status & 64) == 64 && !reportOn)
					 imgSitIn.paintIcon(c, g, (int)(860*maxWidth), (int)(540*maxHeight));
				 if(isSitOut == 0 && playerActiveOnTable > 0 && !reportOn)
					 imgSitOut.paintIcon(c, g, (int)(860*maxWidth), (int)(540*maxHeight));
				 if(isGameOn && playerActiveOnTable == 1){
					
					 // Pack is offered only on the player's own turn, with 13 cards, no winner
					 // yet, no valid declaration pending, and the last move not 4.
					 if(_winnerPos < 0 && !isValidDeclare && _pos == _nextMovePos && is13Cards && _selectedMove != 4)
					 	 imgPack.paintIcon(c, g, (int)(660*maxWidth), (int)(540*maxHeight));
					 if(playerActiveOnTable == 1){
						// Discard and "discard & declare" require 14 cards and exactly one
						// selected card, chosen either by single click or as a multi-selection of
						// size one.
						if((is14Cards && (clickedNo == 1 || (arrMultiSelectedCardPosition!= null && arrMultiSelectedCardPosition.size() == 1) ))){
							if(!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare) ){
								imgDiscard.paintIcon(c, g, (int)(780*maxWidth), (int)(540*maxHeight));
								imgDisnDec.paintIcon(c, g, (int)(820*maxWidth), (int)(540*maxHeight));
							}
						}
						else
						{
							if(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)
								imgDeclare.paintIcon(c, g, (int)(820*maxWidth), (int)(540*maxHeight));
						}
					 }
					 if(isSorted == 1 && isCardsShown >= 2 && _winnerPos == -1  && (gameString == null || gameString.isEmpty()))
					 	 imgSort.paintIcon(c, g, (int)(620*maxWidth), (int)(540*maxHeight));
					 if(isManualSplit && _pos == _nextMovePos)
					 	 imgManualSplit.paintIcon(c, g, (int)(620*maxWidth), (int)(540*maxHeight));
					 if(isManualSplit && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow ){
						 g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 18: 15));
						
						 g.drawString("Player "+playersName.get(manualSplittorPos)+" has done Manual Split."+"You want to do  Manual Splitting?", (int)(260*maxWidth), (int)(300*maxHeight));
					
						 imgAccept.paintIcon(c, g, (int)(910*maxWidth), (int)(465*maxHeight));
						 imgReject.paintIcon(c, g, (int)(960*maxWidth), (int)(465*maxHeight));
					 }	
					
					 if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0){
						 for(int i = 0 ;i  < arrMultiSelectedCardPosition.size(); i++ ){
							 int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
							 imgHighlighter.paintIcon(c, g,(int)((_gameCardsPos[pos][0] + 2)*maxWidth), (int)((_gameCardsPos[pos][1] - 35)*maxHeight));
						 }
						 if(!groupsFull && arrMultiSelectedCardPosition.size() > 1)
							 imgClick_to_group.paintIcon(c, g, (int)(740*maxWidth), (int)(540*maxHeight));
					 }else if(clickedNo == 1 && tempClickedCardPosition != arrImage.size()){
						 imgHighlighter.paintIcon(c, g,(int)((_gameCardsPos[tempClickedCardPosition][0] + 2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1] - 35)*maxHeight));
					}
					if(!groupsFull && isSorted == 2 && !isMultiSelect && isCardsShown == 2 && (!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare)))
					 imgNew_group.paintIcon(c, g, (int)(700*maxWidth), (int)(540*maxHeight));	
				 }
				 if(isChatOn){
					 imgChatString.paintIcon(c, g, (int)(0*maxWidth), (int)(420*maxHeight));
					 g.setColor(Color.WHITE);
					 g.setFont(new Font("ITALIC",Font.PLAIN,owner.clientRoom.screenSize.width > 1023 ? 12: 11));
					 if(chatMessages.size() > 0){
						 // Chat lines are bottom-aligned. With fewer than six messages, the first
						 // one starts at row 6-size, so the newest line always ends on the last
						 // row.
						 int displayIndex = 6 - chatMessages.size();
						 for(int chatIndex = 0 ;chatIndex <chatMessages.size(); chatIndex++,displayIndex++){
							 if(chatMessages.get(chatIndex) != null){
								 g.setFont(new Font("ITALIC",Font.PLAIN,owner.clientRoom.screenSize.width > 1023 ? 12: 11));
								 g.drawString((chatMessages.get(chatIndex))+"",(int)(12*maxWidth),(int)(710+(displayIndex *10)*maxHeight));
							 }
						 }
					 }
					
					Font font = new Font("Italic",Font.PLAIN,15);
					chatMsgBox.setFont(font);
					chatMsgBox.setForeground(Color.WHITE);
					chatMsgBox.setBackground(Color.BLACK);
					chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));
					chatMsgBox.setBounds((int)(10*maxWidth), (int)(513*maxHeight), (int)(165*maxWidth), (int)(15*maxHeight));
					chatMsgBox.setCaretColor(Color.WHITE);
				 }
				 
				 // This is the seat-position animation before dealing. Each seat in
				 // arrPositionUsed shows 4 animation frames (indexXPosition 0 to 3), one per
				 // paint. After the last seat, state 2 shows the fixed dealer cards.
				 if(arrImage.size() <= 0 && arrFixDealerCards != null && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0){
					 int val1 = 245;
					 int val2 = 110;
					 if(indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size())
						 imgAnimation[getDispPos(indexCardDisplayPosition)][indexXPosition].paintIcon(c, g,(int)(val1 * maxWidth), (int)(val2 * maxHeight));
					  indexXPosition++;
					if(indexXPosition >= 4){
						indexCardDisplayPosition++;
						indexXPosition = 0;
						if(indexCardDisplayPosition >= arrPositionUsed.size()){
							isPositionAnimationShown = 2;
							 indexCardDisplayPosition = -1;
						}
					}
				 }
				 if(arrImage.size() <= 0 && arrFixDealerCards != null && isPositionAnimationShown == 2){
					 for(int i = 0; i  < 6; i++){
						   ImageIcon fixDealer = arrFixDealerCards[i];
					 		 if(fixDealer != null){
					 			fixDealer.paintIcon(c,g,(int)(_closedCardsPos[getDispPos(i)][0]*maxWidth), (int)((_closedCardsPos[getDispPos(i)][1] + 10)*maxHeight));
					 		 }
					   }
					 showTag = true;
				 }
				 if(isCardsShown == 1){
					if(indexCardDisplay <= 13 && arrImage.size() > 0){
						int val1 = 245;
						int val2 = 110;
						
						if(arrDealingOrder != null && !arrDealingOrder.isEmpty()){
							for(int dealIdx = 0; dealIdx < arrDealingOrder.size(); dealIdx++){ 
								int tempIndex =  arrDealingOrder.get(dealIdx);
								imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c, g,(int)(val1 * maxWidth), (int)(val2 * maxHeight));
							}
						}
						// This is the dealing animation. Nine frames (indexX 0 to 8) make one card
						// step. After each step one more card of the hand is revealed and a sound
						// plays. When indexCardDisplay reaches 14, all 13 cards are out and the
						// normal hand view (isCardsShown 2) takes over.
						indexX ++;
						if(indexX >= 9){
							indexX = 0;
							if(indexCardDisplay <= 13 ){
								owner.tryPlayEffect(SoundManager.PIG);
								 indexCardDisplay ++;
								if(indexCardDisplay == 14){
									isCardsShown = 2;
								 	showTag = true;
								}
							}
						}
						// Only the cards already dealt are drawn, so indexCardDisplay-1 cards are
						// shown. With indexCardDisplay 1 nothing is drawn yet.
						for(int i = 0; i < (indexCardDisplay-1); i++){
						   ImageIcon gameCards = arrImage.get(i);
						   if(gameCards != null){
							   gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));
						   }
						 }
					}
				}else if(isCardsShown == 2 && playerActiveOnTable == 1){
					 if(arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0){
						 int counter = 0;
						 ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
						for(int i = 0; i < arrImage.size(); i++){
							ImageIcon gameCards = arrImage.get(i);
							
							if(gameCards != null){
								gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1] * maxHeight));
								if(arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
									imgJokerIcon.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)((_gameCardsPos[i][1] + 33) * maxHeight));
								
								// The group label for the first group is drawn under card 0. The
								// codes in arrValidInvalid are: 0 or 1 invalid, 2 tunnela, 3 pure
								// sequence, 4 impure sequence, 5 set, 6 jokers. The length check
								// requires more than one entry.
								if(i == 0){
									if(arrValidInvalid != null && arrValidInvalid.length > 1){
										int tempVal = arrValidInvalid[0]; // 1 invalid
										if(tempVal == 0 || tempVal == 1){
											imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}else if( tempVal == 2){
											//tunnela
											imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}else if(tempVal == 3){
											//pure sequence
											imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}else if(tempVal == 4){
											//Impure sequence
											imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}else if(tempVal == 5){
											//set 
											imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}else if(tempVal == 6){
											//joker cards
											imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}
									}
								}else{
									// Each "--" placeholder card in the hand starts a new group.
									// counter walks arrValidInvalid in step, so label N belongs to
									// the group after the Nth separator. Labels are skipped once
									// the array is exhausted, and also when the name list and
									// image list differ in size.
									if(arrCardName != null  && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--") && arrCardName.size() == arrImage.size() && arrValidInvalid != null && arrValidInvalid.length > 1){
										counter ++;
										if(counter < arrValidInvalid.length){
											int tempVal = arrValidInvalid[counter]; // 1 invalid
											if(tempVal == 0 || tempVal == 1){
												imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
											}else if( tempVal == 2){
												//tunnela
												imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
											}else if(tempVal == 3){
												//pure sequence
												imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
											}else if(tempVal == 4){
												//Impure sequence
												imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
											}else if(tempVal == 5){
												//set 
												imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
											}else if(tempVal == 6){
												//joker cards
												imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
											}
										}
									}

								}
							}
						}
						showTag = true;
					}
				}
				if(showTag){
					if(_dealerPos != -1)
					dealerTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_dealerPos)][0] * maxWidth) , (int)(_tagPos[getDispPos(_dealerPos)][1] * maxHeight));
					if(_rummyPlyrPos != -1)
					rummyPlyrTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_rummyPlyrPos)][0] * maxWidth) , (int)(_tagPos[getDispPos(_rummyPlyrPos)][1] * maxHeight) );
				}
			 
				// After 3600000 ms (one hour) since the last move was sent, the client exits the
				// table. _lastMoveSentTime is reset to -1 first, so the exit is requested only
				// once.
				if (_lastMoveSentTime != -1
						&& (System.currentTimeMillis() - _lastMoveSentTime) >= 3600000) {
					_lastMoveSentTime = -1;
					owner.tryExit();
				}
				
				// When a new card back has been chosen in the room skin, it is loaded and scaled
				// to 50x60 design units, and the one-shot flag is cleared. The card chooser is
				// then disposed so this runs only once per choice.
				if(selCard != null){
					if(PoolRummy201RoomSkin.cardSet){
					imgBlankCard = Utils.getIcon("images/Cards/"+PoolRummy201RoomSkin.cardName+".png");
					 imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50*maxWidth),(int)(60*maxHeight), Image.SCALE_SMOOTH));
					 PoolRummy201RoomSkin.cardSet = false;
					selCard.dispose();
					selCard = null;
					}
				}
				
				imgBlankCard.paintIcon(c,g,(int)(450*maxWidth),(int)(205*maxHeight));
				
				if(!isValidDeclare){
					 Graphics2D timergd = (Graphics2D) g;
					 timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
					 RenderingHints.VALUE_ANTIALIAS_ON));
					 float alpha = 0.7f;
					 timergd.setColor(Color.GREEN);
					 int type = AlphaComposite.SRC_OVER;
					 // The colour bands are computed from counterMovesVal (30): more than 15
					 // seconds left is green, more than 7 is yellow, and anything else, including
					 // zero or negative, is red.
					 if(_counterMoves > (int)(0.5 * counterMovesVal) && _counterMoves > 0){
						 timergd.setColor(Color.GREEN);
						 alpha = 0.9f;
					 }else if(_counterMoves > (int)(0.25 * counterMovesVal) && _counterMoves > 0){
						 timergd.setColor(Color.YELLOW);
						 alpha = 0.9f;
					 }else{
						 timergd.setColor(Color.RED);
						 alpha = 0.9f;
					 }
					 AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
					 timergd.setComposite(rule);
					 // The arc sweep is proportional to the remaining move time, using 41 as the
					 // full-circle divisor with an offset of 4. For example, _counterMoves 30
					 // gives (34*360)/41 = 298 degrees, and _counterMoves 0 gives 35 degrees, so
					 // some arc remains visible until the counter goes negative.
					 int angle = ((_counterMoves + 4) * 360) / 41;
					 if(_nextMovePos >= 0 && _nextMovePos <= 5){
						 if(_counterMoves > 0 && disProt < 0){
							 timergd.setStroke(new BasicStroke(10)); 
							 timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight), (int)(82*maxWidth),(int)(82*maxHeight), 284, angle);
							 timergd.setStroke(new BasicStroke(1));
							 g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 12: 14));
							 if(_counterMoves > -1)
								 g.drawString((_counterMoves) + "", (int)((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 72)*maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65)*maxHeight));
						 }else{
							 if(_counterTimeBank >= 0 && disProt > 0 && TimeBankCount >= 1 ){
								
									 for(int i = 0; i < TimeBankCount ; i ++){
										 g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 11: 14));
										 timergd.setColor(Color.RED);
										 // The time-bank arc uses 13 as the divisor with an offset
										 // of 1. For example, _counterTimeBank 10 gives
										 // (11*360)/13 = 304 degrees.
										 int angle1 = ((_counterTimeBank + 1) * 360) / 13;
										 timergd.setStroke(new BasicStroke(10));
										 timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight), (int)(82* maxWidth),(int)(82*maxHeight), 333, angle1);
										 timergd.setStroke(new BasicStroke(1));
										 g.drawString(counterValue+":"+_counterTimeBank,(int)((_blankAvatarPos[getDispPos(_nextMovePos)][0] + 70)*maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1] + 65)*maxHeight));
										 // The time-bank label steps from "F" to "M" to "L". When
										 // a stage reaches zero it is refilled to 10 for the next
										 // stage. These checks sit inside the paint loop, so the
										 // stage change happens during drawing, not on a timer.
										 // "L" has no successor here.
										 if(counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0){
											 counterValue = "M";
											 _counterTimeBank = 10;
										 }
										 // This check runs after the "F" check in the same pass,
										 // so it can only fire once "M" has counted down to 0
										 // again. The refill to 10 above prevents a double jump
										 // from F to L within one frame.
										 if(counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0){
											 counterValue = "L";
											 _counterTimeBank = 10;
										 }
									
									 }
									 
							 	}
						 	}
					 }
					 rule = AlphaComposite.getInstance(type,1.0f );
					 timergd.setComposite(rule);
			}
				 else if(isValidDeclare){
					 
					 
					 Graphics2D timergd = (Graphics2D) g;
					 timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
					 RenderingHints.VALUE_ANTIALIAS_ON));
					 float alpha = 0.7f;
					 timergd.setColor(Color.GREEN);
					 int type = AlphaComposite.SRC_OVER;
					 if(_counterMoves > (int)(0.5 * counterMovesVal) && _counterMoves != 0){
						 timergd.setColor(Color.GREEN);
						 alpha = 0.9f;
					 }else if(_counterMoves > (int)(0.25 * counterMovesVal) && _counterMoves != 0){
						 timergd.setColor(Color.YELLOW);
						 alpha = 0.9f;
					 }else{
						 timergd.setColor(Color.RED);
						 alpha = 0.9f;
					 }
					 AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
					 timergd.setComposite(rule);
					 int angle = ((_counterMoves + 4) * 360) / 41;
					 if(_counterMoves > 0){
						 String[] playerDetails = null;
						 if(_playerCount > 0){
								for(int j = 0; j < _playerCount; j++){
									g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 12: 10));
									 playerDetails = _playerDetails[j].split("\\:");
									 
									 // Each _playerDetails entry is colon-separated: seat, name,
									 // and then an observer status at index 2. Only seats with
									 // observer status 2, other than the declarer, get a countdown
									 // before committing.
									 int pos = Integer.parseInt(playerDetails[0]);
									 int observer_status = Integer.parseInt(playerDetails[2]);
									 if(!isCommiteDeclare && pos != _validDeclarePlyrId && observer_status == 2){
										 timergd.setStroke(new BasicStroke(10)); 
										 timergd.drawArc((int)((_blankAvatarPos[getDispPos(pos)][0]+13)*maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1]+2)*maxHeight), (int)(82* maxWidth),(int)(82*maxHeight), 284, angle);
										 timergd.setStroke(new BasicStroke(1));
										 g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 12: 14));
										 if(_counterMoves > -1)
											g.drawString((_counterMoves) + "", (int)((_blankAvatarPos[getDispPos(pos)][0] + 72)*maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1] + 65)*maxHeight));
									 }
								}
						 	}
					 	}
					 rule = AlphaComposite.getInstance(type,1.0f );
					 timergd.setComposite(rule);
					 // When the countdown reaches 1 after another player's valid declaration, a
					 // seated player with status 2 who still holds the placeholder "test" declare
					 // string has their current cards sent automatically. Action 104 with move 128
					 // is used. _counterMoves is then set to -1 so the send happens only once.
					 if(_counterMoves == 1 && _pos != -1 && _pos != _validDeclarePlyrId  && status == 2){
						 System.out.println("coming here : "+_declareString);
						 if(_declareString.compareToIgnoreCase("test") == 0){
							 // The hand is cleaned before the declare string is built. If the
							 // cleaned list is empty, the "test" string is left unchanged.
							 arrImage = getCleanedList(arrImage);
							 if(arrImage.size() > 0 )
								 _declareString = getDeclareString(arrImage);
							 System.out.println("sending loser cards : "+_declareString);
							selectedVPOption = 104;
							_selectedMove = 128;
							doSelectedAction();
							_counterMoves = -1;
						 }
					 }
			 }
				for(int i = 0; i < 6; i++){
					if(avatars != null && avatars[i] != null){
						blankBox.paintIcon(c,g,(int)((_blankAvatarPos[i][0]+2)*maxWidth),(int)((_blankAvatarPos[i][1]+72)*maxHeight));
					     
					}
				}
				
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width > 1024 ? 15: 12));
				g.drawString("DECK OPTIONS", (int)(435* maxWidth), (int)(275*maxHeight));
				if(_lastMovePos != -1 && _winnerPos == -1){
				 g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 10: 9));
				 g.setColor(Color.WHITE);
				 // The last-move text may contain one apostrophe separator. The part before it and
				 // the part after it are drawn side by side under the avatar of the player who
				 // moved last.
				 String[] tokens = _lastMoveStr.split("\\'");
				 if(tokens.length > 1){
				 	g.drawString(tokens[0] ,(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
				 	g.drawString(tokens[1] ,(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+50)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
				 }else
					 g.drawString(tokens[0] ,(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
				}
				g.setColor(Color.white);
				 String[] playerDets = null;
					if(_playerCount > 0){
						for(int j = 0; j < _playerCount; j++){
							g.setFont(new Font("Verdana",Font.PLAIN,owner.clientRoom.screenSize.width > 1023 ? 10: 9));
							playerDets = _playerDetails[j].split("\\:");
							
							int pos = Integer.parseInt(playerDets[0]);
							g.setColor(Color.WHITE);
							g.drawString((playerDets[1]), (int)((_blankAvatarPos[getDispPos(pos)][0]+25)*maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1]+80)*maxHeight));
						}
					}
					if(!isGameOn && _playerCount <= 1)
				waitImg.paintIcon(c,g,(int)(320* maxWidth) , (int)(290 * maxHeight));
					if(reportOn)
						reportImg.paintIcon(c, g,(int)(840*maxWidth), (int)(430*maxHeight));
					else
						report.paintIcon(c, g,(int)(900*maxWidth), (int)(540*maxHeight));
					// The mail-sent notice stays for 30 paints, roughly 1.5 seconds, and then
					// clears itself.
					if(flagMailSent){
						imgMailSent.paintIcon(c, g, (int)(915*maxWidth) , (int)(480*maxHeight));
						counterMailSent ++;
						if(counterMailSent >= 30){
							flagMailSent = false;
							counterMailSent = 0;
						}
					}
					g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width >= 1600 ? 9: 7));
					g.setColor(Color.white);
					
					if(imgOrAnn == 0){
						infoImg.paintIcon(c,g,(int)(235*maxWidth),(int)(450*maxHeight));
						g.drawString("Pool Rummy game starts with 13 cards.",(int)(240*maxWidth) ,(int)(485*maxHeight));
						g.drawString("1 Joker per deck. 2 players use one deck.",(int)(240*maxWidth) ,(int)(500*maxHeight));
						g.drawString("3 & 4 players use 2 and For more, 3 decks used.",(int)(240*maxWidth) ,(int)(515*maxHeight));
						g.drawString("Drops allowed.First drop 20, Mid drop 40 points.",(int)(240*maxWidth) ,(int)(530*maxHeight));
						g.drawString("Points to chips conversion rate is "+_tablesInfo[_tid].getPoints() ,(int)(240*maxWidth) ,(int)(545*maxHeight));
						
					}else if(imgOrAnn >= 1){
						annImg.paintIcon(c,g,(int)(235*maxWidth),(int)(450*maxHeight));
						if(playerActiveOnTable < 1){
							g.drawString("Please click on JOIN to sit on table.",(int)(240*maxWidth) ,(int)(485*maxHeight));
							if(isGameOn){
								g.drawString("Game in Progress.",(int)(240*maxWidth) ,(int)(500*maxHeight));
								g.drawString("If you join, you will be dealt cards in next game.",(int)(240*maxWidth) ,(int)(515*maxHeight));
								g.drawString("Or you can join a new table to play.",(int)(240*maxWidth) ,(int)(530*maxHeight)); 
							}
						}
						else if(_playerCount <= 1)
							g.drawString("Please wait.",(int)(240*maxWidth) ,(int)(500*maxHeight));
						else if(_playerCount >= 2){
							if(imgOrAnn == 1){
								if(counterNextGame > 0)
									g.drawString("New game starts in "+counterNextGame+" seconds.",(int)(240*maxWidth) ,(int)(490*maxHeight));
								else
									g.drawString("New game starts now.",(int)(240*maxWidth) ,(int)(490*maxHeight));
							}else if(imgOrAnn == 2){
								if(counterNextGame > 0)
									g.drawString("New round starts in "+counterNextGame+" seconds.",(int)(240*maxWidth) ,(int)(490*maxHeight));
								else
									g.drawString("New round starts now.",(int)(240*maxWidth) ,(int)(490*maxHeight));
							}
						}
					}
					if(flagChipsUpdate)
						imgRefChips.paintIcon(c, g, (int)(10*maxWidth) , (int)(485*maxHeight));
					if(isCardsShown >= 1 && rummyJokers != null ){
						if(imgDiscardedCard != null ){
							imgDiscardedCard.paintIcon(c,g,(int)(550*maxWidth),(int)(205 * maxHeight));
							for(int k = 0; rummyJokers != null && k < rummyJokers.length ; k ++){
								if(discardCardNo ==  rummyJokers[k]){
									imgJokerIcon.paintIcon(c,g,(int)(550*maxWidth),(int)(249 * maxHeight));
									break;
								}
							}
						}else{
							if(_validDeclarePlyrId != -1)
								imgBlankCard.paintIcon(c,g,(int)(550*maxWidth),(int)(205 * maxHeight));
						}
						if(imgRummyJokerCard != null )
							imgRummyJokerCard.paintIcon(c,g,(int)(410 * maxWidth),(int)(220 * maxHeight));
						
						if(potValue != null && !potValue.isEmpty()){
							g.setColor(Color.WHITE);
							g.setFont(new Font("Veranda",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 16: 14));
							g.drawString("Pot Value : "+potValue,(int)(620*maxWidth),(int)(235*maxHeight));
						}
						
					
						
					}
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana",Font.PLAIN,owner.clientRoom.screenSize.width > 1023 ? 10: 10));
					if(openScoreBoard){
					for(int i = 0; i < 6; i++){
						if(totalptsSC != null && !totalptsSC.isEmpty()){
							ArrayList<Integer> temp = new ArrayList<>();
							for(int k =0; k < totalptsSC.size(); k++){ 
								// Scores are listed only for seats whose posUsed value is at least
								// 2 and is not the 2048 or 64 flag value. Each shown seat uses its
								// own row set from _playerScore.
								if(posUsed[k] >= 2 && posUsed[k] != 2048 && posUsed[k] != 64){
									temp = totalptsSC.get(k);
									if(temp.size() < 7){
										for(int j = 0; j < temp.size() ; j++){
											g.drawString(""+(j+1),(int)(833*maxWidth),(int)((_playerScore[k][1] + (j * 10))*maxHeight));
											g.drawString(temp.get(j)+"",(int)(_playerScore[k][0]*maxWidth),(int)((_playerScore[k][1] + (j * 10))*maxHeight));
										}
									}else  if(temp.size() >= 7){
										// When a player has 7 or more round scores, only a six-row
										// window starting at tempMsgCount is listed.
										// tempMsgCount+5 must stay below the list size.
										int l = 0;
										// at most six score rows are shown, starting from tempMsgCount
										for(int j = tempMsgCount; j < (6 + tempMsgCount); j++,l++){
											g.drawString(""+(j+1),(int)(833*maxWidth),(int)((_playerScore[k][1] + (l * 10))*maxHeight));
											g.drawString(temp.get(j)+"",(int)(_playerScore[k][0]*maxWidth),(int)((_playerScore[k][1] + (l * 10))*maxHeight));
										}
									}
								}
							}
						
					}
					}
					}
					if(_winnerPos >= 0 || (gameString != null && !gameString.isEmpty())){
						if(resultWindow != null)
							resultWindow.paintIcon(c, g, (int)(265*maxWidth), (int)(90*maxHeight));
						isMultiSelect = false;
						
						g.setColor(Color.WHITE);
						g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 12: 10));
						int posPaint = 0;
						for (Map.Entry<Integer, String> entry : playersName.entrySet()) {
							int i = entry.getKey();
							if (playersName.get(i)!= null){
								g.drawString(playersName.get(i), (int)(_playersName[posPaint][0]*maxWidth),(int)(_playersName[posPaint][1]*maxHeight));
								if(gameString != null && !gameString.isEmpty() && playerChips[i] != null && !playerChips[i].isEmpty() ){
									g.drawString(playerChips[i]+"", (int)(_splitChips[posPaint][0]*maxWidth),(int)(_splitChips[posPaint][1]*maxHeight));
								}
								posPaint ++;
							}
					       }
						int posPaint1 = 0;
						ArrayList<Integer> tempPts = new ArrayList<Integer>();
						
						int maxJ = 0;
						
						// maxJ is the index of the longest points list, i.e. the latest round.
						// Only players whose list reaches that round get a round-score cell.
						// posPaint1 therefore counts only those players, and the trophy for the
						// winner uses the cell just filled.
						for(int k = 0; k < playersPts.size(); k++){
							tempPts = playersPts.get(k);
						
							if(maxJ < tempPts.size()-1)
								maxJ = tempPts.size()-1;
							
						}
						for(int k = 0; k < playersPts.size(); k++){
							tempPts = playersPts.get(k);
							if((maxJ > -1) && (maxJ == tempPts.size()-1) && (tempPts.get(tempPts.size()-1) != null)){
								g.drawString(""+tempPts.get(tempPts.size()-1), (int)(_roundScore[posPaint1][0]*maxWidth),(int)(_roundScore[posPaint1][1]*maxHeight));
								posPaint1++;
							}
							if(_winnerPos == k){
								winnerTrophy.paintIcon(c, g,(int)(_winnerTrophy[posPaint1 -1][0] * maxWidth), (int)(_winnerTrophy[posPaint1 -1][1] * maxHeight));
							}
						}
						int posPaint2 = 0;
						if(playersRejoin != null && !playersRejoin.isEmpty()){
							for(int m = 0; m < totalpts.size(); m++){
								if(totalpts.get(m) != null){
									// Players who rejoined get "(R)" after their total. Slots are
									// filled in key order of totalpts, skipping null totals.
									if(playersRejoin.containsKey(m)){
										g.drawString(totalpts.get(m)+"(R)", (int)(_totalWonScore[posPaint2][0]*maxWidth),(int)(_totalWonScore[posPaint2][1]*maxHeight));			
										posPaint2 ++;
									}else{
										g.drawString(totalpts.get(m)+"", (int)(_totalWonScore[posPaint2][0]*maxWidth),(int)(_totalWonScore[posPaint2][1]*maxHeight));
										posPaint2 ++;
									}
								}
							}
						}else{
							for (Map.Entry<Integer, Integer> entry : totalpts.entrySet()) {
								int i = entry.getKey();
								
								if (totalpts.get(i)!= null){
									g.drawString(totalpts.get(i)+"", (int)((_totalWonScore[posPaint2][0]-10) *maxWidth),(int)(_totalWonScore[posPaint2][1]*maxHeight));
									posPaint2 ++;
								}
							}
						}
						int amountPos = 0;
					 if(amountWon != null && !amountWon.isEmpty() && plyrsWinningAmt != null){
						 for(int l = 0; l  < plyrsWinningAmt.length; l++){
							 // An entry of exactly 0.99 is skipped and takes no display slot, so
							 // amountPos only advances for shown amounts. When there is no single
							 // winner, every positive amount gets a trophy.
							 if( plyrsWinningAmt[l] != 0.99){
								 g.drawString( (plyrsWinningAmt[l]) + "",(int)(_winAmount[amountPos][0]*maxWidth),(int)(_winAmount[amountPos][1]*maxHeight));
								 if(_winnerPos == -1){
									 if(plyrsWinningAmt[l] > 0)
										 winnerTrophy.paintIcon(c, g,(int)(_winnerTrophy[amountPos][0] * maxWidth), (int)(_winnerTrophy[amountPos][1] * maxHeight));
								 }
								 amountPos ++;
							 }
						 }
					 }
					// The result screen runs 40 animation steps, one every three paints (about 6
					// seconds at 50 ms each). It then resets the game through initGame. The winner
					// sees the winner frames and everyone else sees the static game-over image.
					if(gameString != null && !gameString.isEmpty()){
						isWinnerImgDone = false;
						if(_winnerPos == _pos){
							winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth) , (int)(345*maxHeight));
							counterImgIndex ++;
							if(counterImgIndex > 2){
								winnerImgIndex ++;
								if(winnerImgIndex >= 40){
									isWinnerImgDone = true;
									winnerImgIndex = 0;
									initGame();
								}
								counterImgIndex = 0;
							}
						}else{
							gameOverImg.paintIcon(c, g, (int)(900*maxWidth), (int)(345*maxHeight));
							counterImgIndex ++;
							if(counterImgIndex > 2)
							{
								winnerImgIndex ++;
								if(winnerImgIndex >= 40){
									isWinnerImgDone = true;
									winnerImgIndex = 0;
									initGame();
								}
								counterImgIndex = 0;
							}	
						}
					}
					}
					g.setColor(Color.WHITE);
					 g.setFont(new Font("Arial", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 11: 9));
					 g.drawString(players[0].getPlayerName()+"",(int)(32*maxWidth) , (int)(15*maxHeight)); 
				     g.drawString(tot_amt_in_game+"",(int)(113*maxWidth) , (int)(15*maxHeight));
				     if(playChooseCardSound >  0 && _pos == _nextMovePos && is14Cards && playerActiveOnTable > 0 ){
				    	 long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
						 if(t1 >= 7000 && playChooseCardSound == 2){
							 owner.tryPlayEffect(SoundManager.rummyplsdiscard);
							 playChooseCardSoundTime = System.currentTimeMillis();
						 }
						
					 } 
				} 
			g.setFont(new Font("Arial", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 14: 12));
			if(_winnerPos < 0 && (amountWon == null || amountWon.isEmpty())  && isValidDeclare && _pos != _validDeclarePlyrId && status == 2  && isGameOn){
			
				g.setColor(Color.WHITE);
				g.drawString(_validDeclarePlayer+" has made a valid declaration.Please meld and click Declare.",(int)(320*maxWidth),(int)(300*maxHeight));
			}else if(_winnerPos < 0 && (amountWon == null || amountWon.isEmpty())  && isValidDeclare && _pos == _validDeclarePlyrId ){
				
				g.setColor(Color.WHITE);
				g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int)(320*maxWidth),(int)(300*maxHeight));
			}
			if(isMultiSelect){
				g.drawString("Please select a group first",(int)(427* maxWidth), (int)(320*maxHeight));
			}
			 g.setFont(new Font("Italic", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 13: 10));
			 // Rejoin is offered only to a player with _isPlayer 2 whose status has the 8192
			 // (lost) flag, while showRejoin is set and no confirmation is open. countValue 1
			 // together with !showRejoin switches to the Yes/No cost prompt.
			 if(_isPlayer == 2 && (status & 8192) == 8192 && showRejoin && countValue == 0)
			 imgRejoin.paintIcon(c, g, (int)(105*maxWidth) , (int)(540*maxHeight)); 
			 if(isButtonOn && !showRejoin && countValue == 1){
				 g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width > 1023 ? 18: 15));
				
				 g.drawString("Rejoin will cost. Press Yes to continue else Press NO!", (int)(260*maxWidth), (int)(300*maxHeight));
			
				 imgYes.paintIcon(c, g, (int)(730*maxWidth), (int)(500*maxHeight));
				 imgNo.paintIcon(c, g, (int)(780*maxWidth), (int)(500*maxHeight));
			 }
			try
			{
			 // The paint cycle is self-driving: after drawing it sleeps 50 ms and then requests
			 // another repaint, so every per-frame counter in this method (dealing animation,
			 // mail-sent banner, winner animation, chat) advances roughly twenty times a second.
			 // Blocking here also blocks whatever thread calls paint.
			 Thread.currentThread();
			 Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}

			// Requesting a repaint at the end of every paint keeps the animation loop running;
			// without it, counters such as indexX, counterMailSent and winnerImgIndex would only
			// advance on external repaints.
			owner.repaint();
		}
}
