package com.norbetro;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientRummy221Model extends ClientCasinoModel {

	double maxWidth;
	double maxHeight;
	private int cardHeight = 50;
	protected int selectedVPOption = 0;
	static boolean flagResponseAwaited = false;
	static boolean isChatOn = false;
	public double tot_amt_in_game = 0.0;
	private String penalty = null;
	private int y_val = 140;
	ImageIcon tableBG = Utils.getIcon("images/Rummy221/tableBackground.png");
	ImageIcon dealerTag = Utils.getIcon("images/Rummy221/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy221/rummyplayer.png");
	ImageIcon imgJoin = Utils.getIcon("images/Rummy221/join.png");
	ImageIcon imgBack = Utils.getIcon("images/Rummy221/back.png");
	ImageIcon imgRules = Utils.getIcon("images/Rummy221/rules.png");
	ImageIcon imgHist = Utils.getIcon("images/Rummy221/history.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgChat = Utils.getIcon("images/Rummy221/chat.png");
	ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/help.png");
	ImageIcon imgSetting = Utils.getIcon("images/setting.png");
	ImageIcon blankPlayer = Utils.getIcon("images/Rummy221/blankAvatar.png");
	ImageIcon gameOverImg = Utils.getIcon("images/Rummy221/gameOver.png");
	ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
	ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
	ImageIcon imgSort = Utils.getIcon("images/Rummy221/sort.png");
	ImageIcon imgPack = Utils.getIcon("images/Rummy221/pack.png");
	ImageIcon imgNewGroup = Utils.getIcon("images/Rummy221/newGroup.png");
	ImageIcon imgGroup = Utils.getIcon("images/group.png");
	ImageIcon imgDiscard = Utils.getIcon("images/Rummy221/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/Rummy221/declareNoDiscard.png");
	ImageIcon imgDisNDec = Utils.getIcon("images/Rummy221/declare.png");
	ImageIcon imgSitOut = Utils.getIcon("images/Rummy221/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/Rummy221/sitin.png");
	ImageIcon report = Utils.getIcon("images/Rummy221/reportPrblm.png");
	ImageIcon reportImg = Utils.getIcon("images/Rummy221/report.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/Rummy221/cards/---.png");
	SelectCards selCard = null;
	ImageIcon resultWindow = Utils.getIcon("images/Rummy221/resultWindow.png");
	ImageIcon imgInValid = Utils.getIcon("images/Rummy221/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/Rummy221/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/Rummy221/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/Rummy221/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy221/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/Rummy221/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/Rummy221/jokers.png");
	ImageIcon imgComboBack = Utils.getIcon("images/Rummy221/cmbo_back.png");
	ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy221/joker.png");
	ImageIcon imgChatString = Utils.getIcon("images/Rummy221/chatMsgString.png");
	ImageIcon waitImg = Utils.getIcon("images/Rummy221/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/Rummy221/info.png");
	ImageIcon annImg = Utils.getIcon("images/Rummy221/announce.png");
	boolean flagMailSent = false;
	int counterMailSent = 0;
	ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
	ImageIcon imgActive = Utils.getIcon("images/active.jpg");
	ImageIcon imgRejoin = Utils.getIcon("images/rejoin.jpg");
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut = Utils.getIcon("images/sitOut.jpg");
	boolean isSitOut = false;
	boolean playerPressedSitOutIn = false;
	int imgOrAnn = 0;
	static int counterNextGame = 8;
	boolean reportOn = false;
	ImageIcon[][] imgAnimation;

	static ImageIcon[] closedCards = null;
	ImageIcon[] imgCardDistribution = null;

	@Override
	public void paint(JComponent c, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(
				RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		if (!_tableOpen) { 
			int yCord = 182, incrCounter = 0;
			for (int i = 0; i < 10; i++) {
				int y = yCord + (incrCounter * 35);
				if (_tablesInfo[i]._valid) {
					incrCounter++;
					g.setColor(Color.WHITE);
					g.setFont(new Font("Arial", Font.BOLD,
							(ClientRoom.screenSize.width > 1023) ? 18 : 14));
					int temp = (int) (_tablesInfo[i].getPoints() * 100);
					double tempd = temp / 100.0;
					g.drawString(Double.toString(tempd), (int) (35 * maxWidth),
							(int) (y * maxHeight));
					g.drawString(
							Integer.toString(_tablesInfo[i]._countCurrentPlayers),
							(int) (310 * maxWidth), (int) (y * maxHeight));
					g.drawString(Integer.toString(_tablesInfo[i]._maxPlayers),
							(int) (560 * maxWidth), (int) (y * maxHeight));
					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (count > 0) {
						playerDetails = _tablesInfo[i]
								.getDetailsCurrentPlayers().split("\\|");
					}
					
				}
			}

			g.setFont(new Font("Verdana", Font.BOLD,
					(ClientRoom.screenSize.width > 1023) ? 14 : 12));
			if (selectedMouseHover != -1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if (tempTid != -1) {
					g.setColor(Color.WHITE);
					g.drawString("TID : " + tempTid,
							(int) (_tablesIconPos[selectedMouseHover][0] * maxWidth),
							(int) (_tablesIconPos[selectedMouseHover][1] * maxHeight));

					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;
					if (count > 0) {
						playerDetails = _tablesInfo[tempTid]
								.getDetailsCurrentPlayers().split("\\|");
						for (int j = 0; j < count && playerDetails != null; j++) {
							String[] playerDets = playerDetails[j].split("\\`");
							int tempVal = 30;
							if (j >= 12)
								tempVal = 31;
							g.drawString(
									playerDets[0],
									(int) (844 * maxWidth),
									(int) ((107 + tempVal*j) * maxHeight));
						}
					}
				}
			}
			// Refresh the table list every 2 seconds
			if (System.currentTimeMillis() - _listEstTime >= 2000) {
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
			owner.jcb.setVisible(false);
			

		}else{ 
			
				tableBG.paintIcon(c, g, 0, 0); 
				imgChat.paintIcon(c, g, (int)(5 * maxWidth), (int)(540*maxHeight));
				imgRules.paintIcon(c, g, (int)(30 * maxWidth), (int)(540*maxHeight));
				imgHist.paintIcon(c, g, (int)(55 * maxWidth), (int)(540*maxHeight));
				imgSetting.paintIcon(c, g, (int)(895 * maxWidth), (int)(5*maxHeight));
				imgHow2Play.paintIcon(c, g, (int)(920 * maxWidth), (int)(5*maxHeight));
				imgHelp.paintIcon(c, g, (int)(945 * maxWidth), (int)(5*maxHeight));
				imgLeave.paintIcon(c, g, (int)(970 * maxWidth), (int)(5*maxHeight));
				
				g.setFont(new Font("Veranda", Font.PLAIN, (ClientRoom.screenSize.width > 1023) ? 12 : 9)); 
				
				g.setColor(Color.white); 
				 g.drawString(" RUMMY 21(2) | ", (int)(330  * maxWidth), (int)(13  * maxHeight));
				
				g.drawString("Table ID : " + _gid+" | ", (int)(395 * maxWidth), (int)(13  * maxHeight)); 
				if(isGameOn){
				g.drawString("Hand ID : " + _grid+" | ", (int)(465 * maxWidth), (int)(13  * maxHeight)); 
				}
			    g.drawString("Table No : " + _tid, (int)(540 * maxWidth), (int)(13  * maxHeight)); 
				if (_isPlayer == 1) 
					imgBack.paintIcon(c, g, (int)(80 * maxWidth), (int)(540*maxHeight));
				
				g.setColor(Color.white); 
				g.setFont(new Font("Arial", Font.BOLD,(ClientRoom.screenSize.width > 1023) ? 17 : 14));
				
				for (int i = 0; i < 2; i++) { 
					if (avatars != null && avatars[i] != null) {
							if(_pos == -1){
								blankPlayer.paintIcon(c, g, (int) (_blankAvatarPos[i][0] * maxWidth),
										(int) (_blankAvatarPos[i][1] * maxHeight));
							}else{
								blankPlayer.paintIcon(c, g, (int) (_blankAvatarPos[getDispPos(i)][0] * maxWidth),
										(int) (_blankAvatarPos[getDispPos(i)][1] * maxHeight));
							}
						
						if (posUsed[i] ) {
							avatars[i].paintIcon(c, g, (int) (_avtarPos[getDispPos(i)][0] * maxWidth),
									(int) (_avtarPos[getDispPos(i)][1] * maxHeight));
							
						} else {
							if(_pos == -1){
								imgJoin.paintIcon(c, g, (int)((_avtarPos[i][0]-3)*maxWidth), (int)((_avtarPos[i][1]+20)*maxHeight));
							}
							
						}
						
						// Closed cards of the other players
						if (isCardsShown == 2 && posUsed[i] ) { 
							if (_nextMovePos != -1 && i != _pos)   
								 	 closedCards[getDispPos(i)].paintIcon(c, g, (int) (_closedCardsPos[getDispPos(i)][0] * maxWidth),
									(int) (_closedCardsPos[getDispPos(i)][1] * maxHeight)); 
						}
					} 
				}
				
				
				// Move timer, or declare timer once a valid declaration was made
				if (_winnerPos < 0 ) { 
					if(isCardsShown == 2){
						 if (isValidDeclare == false) { 
							 paintTimer(c, g);	
							 
						 } else if(isValidDeclare == true && _nextMovePos == 111 && (status == 2 || status == 0)) {
							 paintDeclareTimer(c, g, _validDeclarePlayerId);
						 } 
					} 
				}
				
				for (int i = 0; i < 2; i++) { 
					 if (avatars != null && avatars[i] != null) {
							 blankBox.paintIcon(c, g, (int) ((_blankAvatarPos[i][0] +  2) * maxWidth),(int)((_blankAvatarPos[i][1]+72)*maxHeight));
					 }
				}
				
				//Paint player status
				if (playerStatusVal != null && !playerStatusVal.isEmpty()){ 
					for(int i = 0; i < 2; i++){   
						if(playerStatusVal.containsKey(i)){ 
							if ((playerStatusVal.get(i) & 2) == 2) { 
								 imgActive.paintIcon(c, g, (int)(_playerStatus[getDispPos(i)][0] * maxWidth), (int)(_playerStatus[getDispPos(i)][1] * maxHeight));
							}
							if ((playerStatusVal.get(i) & 8) == 8 || (playerStatusVal.get(i) & 0x100) == 256) { 
								imgLeft.paintIcon(c, g, (int)(_playerStatus[getDispPos(i)][0] * maxWidth), (int)(_playerStatus[getDispPos(i)][1] * maxHeight));
							}
							if ((playerStatusVal.get(i) & 0x40) == 64) { 
								imgSittingOut.paintIcon(c, g, (int)(_playerStatus[getDispPos(i)][0] * maxWidth), (int)(_playerStatus[getDispPos(i)][1] * maxHeight)); 
							}
							if ((playerStatusVal.get(i) & 0x400) == 1024) { 
								imgRejoin.paintIcon(c, g, (int)(_playerStatus[getDispPos(i)][0] * maxWidth), (int)(_playerStatus[getDispPos(i)][1] * maxHeight)); 
							}
						}
					}
				} 
				if (!isSitOut && playerActiveOnTable > 0 && !reportOn && !playerPressedSitOutIn){	
					imgSitOut.paintIcon(c, g, (int)(860 * maxWidth), (int)(540*maxHeight));
				}
				if (isSitOut && ((status & 0x40) == 64) && !reportOn && !playerPressedSitOutIn){
					imgSitIn.paintIcon(c, g, (int)(860 * maxWidth), (int)(540*maxHeight));
				} 
				if(isGameOn){
					if(playerActiveOnTable == 1 && !flagResponseAwaited){
						/*	 Pack button*/ 
						if (_winnerPos < 0 && !isValidDeclare && _pos == _nextMovePos && is21Cards){
								imgPack.paintIcon(c, g, (int)(660 * maxWidth), (int)(540*maxHeight));
						}
						
						
						if(playerActiveOnTable == 1)
							if((!is21Cards && clickedNo == 1) || (!is21Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size() == 1)){
								/*	Discard And Declare button*/
								if(!isValidDeclare || (_winnerPos < 0 && isValidDeclare && _pos != _validDeclarePlayerId && !isCommiteDeclare)){
									imgDiscard.paintIcon(c, g, (int)(780 * maxWidth), (int)(540*maxHeight));
									imgDisNDec.paintIcon(c, g, (int)(820 * maxWidth), (int)(540*maxHeight));
								}
							}else{
								/*	Declare button*/
								if(_winnerPos < 0 && isValidDeclare && _pos != _validDeclarePlayerId && !isCommiteDeclare)
									imgDeclare.paintIcon(c, g, (int)(820 * maxWidth), (int)(540*maxHeight));
							}
						
						/*	Sort Button*/
						if (!isSorted && isCardsShown >= 2){
							imgSort.paintIcon(c, g, (int)(620 * maxWidth), (int)(540*maxHeight));
						}
						/*	Selected cards highlight and Group button*/
						if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo==0){
							for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++) {
								int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
								imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0] + 2) * maxWidth),
										(int) ((_gameCardsPos[pos][1] - 35) * maxHeight));
							}
							if(!groupsFull && arrMultiSelectedCardPosition.size() > 1)
								imgGroup.paintIcon(c, g, (int)(740 * maxWidth), (int)(540*maxHeight));
						}else if(clickedNo == 1 && tempClickedCardPosition != arrImage.size()){
							imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[tempClickedCardPosition][0] + 2) * maxWidth),
									(int) ((_gameCardsPos[tempClickedCardPosition][1] - 35) * maxHeight));
						}
						
						/*	New Group Button*/
						if(!groupsFull && isSorted && !isMultiSelect && isCardsShown == 2 && (!isValidDeclare||(_winnerPos < 0 && isValidDeclare && _pos != _validDeclarePlayerId && !isCommiteDeclare))){
							imgNewGroup.paintIcon(c, g, (int)(700 * maxWidth), (int)(540*maxHeight));
						}
					} 
					
				}
				if (isChatOn) {
					imgChatString.paintIcon(c, g, (int) (0 * maxWidth), (int) (420 * maxHeight));

					g.setColor(Color.WHITE);
					g.setFont(new Font("ITALIC", Font.PLAIN,(ClientRoom.screenSize.width > 1023) ? 12 : 11));

					if (chatMessages.size() > 0) {
						int displayIndex = 6 - chatMessages.size();
						for (int chatIndex = 0; chatIndex < chatMessages
								.size(); displayIndex++, chatIndex++) {
							if (chatMessages.get(chatIndex) != null) {
								g.setFont(new Font("ITALIC", Font.PLAIN,(ClientRoom.screenSize.width > 1023) ? 12 : 11));
								g.drawString(chatMessages.get(chatIndex) + "",
										(int) (12 * maxWidth),
										(int) (710 + displayIndex * 10 * maxHeight));
							}
						}
					}
					Font font = new Font("Italic", Font.PLAIN, 15);
					chatMsgBox.setFont(font);
					chatMsgBox.setForeground(Color.WHITE);
					chatMsgBox.setBackground(Color.BLACK);
					chatMsgBox.setBorder(BorderFactory.createMatteBorder(1,1, 1, 1, Color.GRAY));
					chatMsgBox.setBounds((int) (10 * maxWidth),(int) (513 * maxHeight), (int) (165 * maxWidth),(int) (15 * maxHeight));
					chatMsgBox.setCaretColor(Color.WHITE);
				} 
				
				// Dealer position animation
				if (arrImage.size() <= 0 && arrFixDealerCards != null && isPositionAnimationShown == 1 && arrPositionUsed.size()>0) {
					int val1 = 245, val2 = 110;
					if (indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size()) { 
						int position1 = (int)arrPositionUsed.get(indexCardDisplayPosition);	
						imgAnimation[getDispPos(indexCardDisplayPosition)][indexXPosition].paintIcon(c, g,
								(int)(val1 * maxWidth), (int)(val2 * maxHeight));
					}
					indexXPosition++;
					if (indexXPosition >= 7) {
						indexCardDisplayPosition++;
						indexXPosition = 0;
						if (indexCardDisplayPosition >= arrPositionUsed.size()) {
							isPositionAnimationShown = 2;
							indexCardDisplayPosition = -1;
						}
					}
				}

				// Card distribution animation
				if (isCardsShown == 1) {
					if (arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) {
						int x_val = 190;
						if(indexX < 12) {
							imgCardDistribution[getDispPos(indexX)].paintIcon(c, g,(int) (x_val * maxWidth), (int) (y_val * maxHeight));
							if(indexCardDisplay < 2) {
								indexCardDisplay++;
							}
							else {
								indexX++;
								indexCardDisplay = 0;
								y_val += 5;
							}
						}
						else {
							if(indexCardDisplay< 5) {
								for (int i = 0; i < 21; i++) {
									imgBlankCard.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),(int) (_gameCardsPos[i][1] * maxHeight));
								}
								indexCardDisplay++; 
							}else{
								indexCardDisplay = 0;
								isCardsShown = 2;
								indexX = 0;
								y_val = 140;
								showTag = true; 
							}
						}  
					} 
				} else if(isCardsShown == 2) {
					if (arrImage != null && !arrImage.isEmpty() && arrImage.size() > 0) { 
						int counter = 0;
						ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
						for (int i = 0; i < arrImage.size(); i++) {
							ImageIcon gameCards = (ImageIcon) arrImage.get(i);
							if (gameCards != null) {
								gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
										(int) (_gameCardsPos[i][1] * maxHeight));
							
								if (arrJokerCardPosition != null && arrJokerCardPosition.contains(i)) { 
									imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[i][0] * maxWidth),
											(int) ((_gameCardsPos[i][1] + cardHeight - 15) * maxHeight));
								}
								
								// Group type label under the first card of each group
								if(i == 0){
									if (arrValidInvalid != null && arrValidInvalid.length > 1) {
										int tempVal = arrValidInvalid[0];
										if(tempVal == 0){
											imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}else if(tempVal == 1){
											imgDoublee.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}else if(tempVal == 2){
											imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}else if(tempVal == 3){
											imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}else if(tempVal == 4){
											imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}else if(tempVal == 5){
											imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}else if(tempVal == 6){
											imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 10) * maxWidth),
													(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
										}	
									}	
								}else{
									if(arrCardName != null && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--") && arrValidInvalid != null && arrValidInvalid.length > 1){
										counter++;
										if (counter < arrValidInvalid.length) {
											int tempVal = arrValidInvalid[counter];
											if(tempVal == 0){
												imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
											}else if(tempVal == 1){
												imgDoublee.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
											}else if(tempVal == 2){
												imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
											}else if(tempVal == 3){
												imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
											}else if(tempVal == 4){
												imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
											}else if(tempVal == 5){
												imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
											}else if(tempVal == 6){
												imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0] + 20) * maxWidth),
														(int) ((_gameCardsPos[i][1] + 60) * maxHeight));
											}
										} 
									} 
									
								}
							}
						}
					}
				}
				 
				if(showTag){
					if(_dealerPos != -1) 
						dealerTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_dealerPos)][0] * maxWidth), (int)(_tagPos[getDispPos(_dealerPos)][1] * maxHeight));
					if(_rummyPlyrPos != -1)
						rummyPlyrTag.paintIcon(c, g, (int)(_tagPos[getDispPos(_rummyPlyrPos)][0] * maxWidth), (int)(_tagPos[getDispPos(_rummyPlyrPos)][1] * maxHeight));
				}
				
				if (arrImage.size() <= 0 && arrFixDealerCards != null && isPositionAnimationShown == 2) {
					for (int i = 0; i < 2; i++) {
						ImageIcon fixDealer = (ImageIcon) arrFixDealerCards[i];
						if (fixDealer != null) {
							fixDealer.paintIcon(c, g, (int) (_closedCardsPos[getDispPos(i)][0] * maxWidth),
									(int) ((10 + _closedCardsPos[getDispPos(i)][1]) * maxHeight));
						}
					} 
					showTag = true;
				} 
				
				g.setColor(Color.white);
				String[] playerDets = null;
				if (_playerCount > 0) {
					for (int i = 0; i < _playerCount; i++) { 
						g.setFont(new Font("Verdana", Font.BOLD,(ClientRoom.screenSize.width > 1023) ? 10 : 9));
						playerDets = _playerDetails[i].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
						g.setColor(Color.WHITE); 
						g.drawString(playerDets[1], (int) ((_blankAvatarPos[getDispPos(pos)][0] + 25) * maxWidth),
								(int) ((_blankAvatarPos[getDispPos(pos)][1] + 80) * maxHeight));
					}
				}
				if(!isGameOn && _playerCount <= 1)
					waitImg.paintIcon(c, g, (int)(320 * maxWidth), (int)(290*maxHeight));
				
				if(reportOn){
					reportImg.paintIcon(c, g, (int)(840 * maxWidth), (int)(430*maxHeight));
				}else{ 
					report.paintIcon(c, g, (int)(900 * maxWidth), (int)(540*maxHeight));
				}
				
				if (flagMailSent) {
					imgMailSent.paintIcon(c, g, (int)(915 * maxWidth), (int)(480*maxHeight));
					counterMailSent++;
					if (counterMailSent >= 30) {
						flagMailSent = false;
						counterMailSent = 0;
					}
				}
				
				/* Leave the table after an hour without a move sent */
				if(_lastMoveSentTime != -1){ 
					if(System.currentTimeMillis() - _lastMoveSentTime >= 3600000){
						_lastMoveSentTime = -1;
						owner.tryExit(); 
					} 
				} 
				
				
				if(selCard != null && Rummy221RoomSkin.cardSet){
					imgBlankCard = Utils.getIcon("images/Cards/" + Rummy221RoomSkin.cardName + ".png" );
					imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50 * maxWidth), (int)(60 * maxHeight),4));
					Rummy221RoomSkin.cardSet = false;
					selCard.dispose();
					selCard = null;
				}
				
				imgBlankCard.paintIcon(c, g, (int)(450 * maxWidth), (int)(205*maxHeight));
				g.setColor(Color.WHITE);  
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1024) ? 15 : 12));
				g.drawString("DECK OPTIONS", (int)(435 * maxWidth), (int)(275 * maxHeight));
				
				// Last move of the player, split on the apostrophe into two lines
				if (_lastMovePos != -1) {
					g.setFont(new Font("Verdana", Font.PLAIN,(ClientRoom.screenSize.width > 1023) ? 10 : 9));
					g.setColor(Color.WHITE);
					String[] tokens = _lastMoveStr.split("\\'");
					if(tokens.length > 1){
						g.drawString(tokens[0], (int)((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5)*maxWidth),
								(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+92)*maxHeight));
						g.drawString(tokens[1], (int)((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 20)*maxWidth),
								(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
					}else{
						g.drawString(tokens[0], (int)((_blankAvatarPos[getDispPos(_lastMovePos)][0] + 5)*maxWidth),
								(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
					}  
				}
				
				if (flagChipsUpdate) { 
					imgRefChips.paintIcon(c, g, (int) (10 * maxWidth), (int) (485 * maxHeight));
				}

				if (isCardsShown >= 1 ) {
					if(imgDiscardedCard != null){
					imgDiscardedCard.paintIcon(c, g, (int) (550 * maxWidth), (int) (205* maxHeight));
					
					// Mark the discarded card when it is a joker
					if(rummyJokers != null){
						for (int k = 0; k < rummyJokers.length; k++) {
							if(discardCardNo == rummyJokers[k]){
								imgJokerIcon.paintIcon(c, g, (int) (550 * maxWidth), (int) (248* maxHeight));
								break;
							}
						} 
					}
				} else if(_validDeclarePlayerId != -1) {
					imgBlankCard.paintIcon(c, g, (int)(550 * maxWidth), (int)(205*maxHeight));
				} 
				if(imgRummyJokerCard != null){
					imgRummyJokerCard.paintIcon(c, g, (int) (410 * maxWidth), (int) (220* maxHeight));
				}	 
			} 
			
			
			if (isCardsShown >= 1 ) {
				if(imgRummyJokerCrd != null){
					
					imgRummyJokerCrd.paintIcon(c, g, (int) (275 * maxWidth), (int) (495* maxHeight));
				}
				if(imgRummyUpJokerCard != null){
					imgRummyUpJokerCard.paintIcon(c, g, (int) (240 * maxWidth), (int) (495* maxHeight));
				}
				if(imgRummyDownJokerCard   != null){
					imgRummyDownJokerCard .paintIcon(c, g, (int) (310 * maxWidth), (int) (495* maxHeight));
				}
			}
			if (_winnerPos >= 0) { 
				resultWindow.paintIcon(c, g, (int)(190 * maxWidth), (int)(90 * maxHeight));
				g.setColor(Color.YELLOW);
				if(!isGameOn){ 
					g.setFont(new Font("Verdana", Font.PLAIN,(ClientRoom.screenSize.width > 1023) ? 12 : 10)); 
					getPenalty(penalty,c, g);
				}
				
				if (_winnerPos != -1) { 
					isWinnerImgDone = false;
					if (_winnerPos == _pos) {
						counterImgIndex += 1;
						winnerImg[winnerImgIndex].paintIcon(c, g,(int) ((900) * maxWidth), (int) ((375) * maxHeight));
						if (counterImgIndex > 25) {
							winnerImgIndex += 1;
							if (winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
							}
							counterImgIndex = 0;
						}
					} else{
						gameOverImg.paintIcon(c, g,(int) ((900) * maxWidth), (int) ((375) * maxHeight));
						counterImgIndex += 1;
						if (counterImgIndex > 25) {
							winnerImgIndex += 1;
							if (winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame(); 
							}
							counterImgIndex = 0;
						} 
					}
				}
				
				owner.jcb.setVisible(false);  
			} 
			
			if(showWanna && _pos != -1){
				imgWanna.paintIcon(c, g, (int)(405 * maxWidth), (int)(375*maxHeight)); 
				
				g.setFont(new Font("Verdana", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 14 : 11));
				g.setColor(Color.WHITE);
				g.drawString(counterWanna + "", (int) (540 * maxWidth), (int) (418 * maxHeight));
			} 
			
			g.setFont(new Font("Verdana", Font.BOLD, 
					(ClientRoom.screenSize.width >= 1600 ) ? 9 : 7));
			
			// Game info or announcement panel
			if(imgOrAnn == 0) 
			{ 
				infoImg.paintIcon(c, g, (int)(235 * maxWidth), (int)(450*maxHeight));
				g.drawString("Rummy 21 game starts with 21 cards.",(int) (240 * maxWidth),(int) (485*maxHeight));
				g.drawString("1 Joker per deck. 3 decks used..",(int) (240 * maxWidth),(int) (500*maxHeight));
				g.drawString("Drops allowed.First drop 30, Mid drop 70 points.",(int) (240 * maxWidth),(int) (515*maxHeight));
				g.drawString("Points to chips conversion rate is " + _tablesInfo[_tid].getPoints(),(int) (240 * maxWidth),(int) (530*maxHeight)); 
			}
			else if(imgOrAnn == 1) 
			{ 
				annImg.paintIcon(c, g, (int)(235 * maxWidth), (int)(450*maxHeight));
				if(playerActiveOnTable < 1){	
						g.drawString("Please click on JOIN to sit on table.",(int) (240 * maxWidth),(int) (485*maxHeight));  
						if(isGameOn){
							g.drawString("Game in Progress.",(int) (240 * maxWidth),(int) (500*maxHeight));
							g.drawString("If you join, you will be dealt cards in next game.",(int) (240 * maxWidth),(int) (515*maxHeight));
							g.drawString("Or you can join a new table to play.",(int) (240 * maxWidth),(int) (530*maxHeight)); 
						} 
				}else if(_playerCount >= 2){
					if(isGameOn)
						g.drawString("Game in Progress.",(int) (240 * maxWidth),(int) (500*maxHeight));
					else if(counterNextGame > 0) 
						g.drawString("New game starts in " + counterNextGame + " seconds.",(int) (240 * maxWidth),(int) (485*maxHeight));
					else
						g.drawString("New game starts now.",(int) (240 * maxWidth),(int) (485*maxHeight));
				}else 
					g.drawString("Please wait.",(int) (240 * maxWidth),(int) (500*maxHeight));
			} 
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.PLAIN, (ClientRoom.screenSize.width > 1023) ? 11 : 9));
			g.drawString("" + players[0].getPlayerName(),(int) (32 * maxWidth), (int) (15*maxHeight));
			g.drawString(tot_amt_in_game + "",(int) (113 * maxWidth), (int) (15  * maxHeight));
				
			// Remind the player to choose or discard a card every 7 seconds
			if(isGameOn && playChooseCardSound > 0 && _pos == _nextMovePos){
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
				if(t1 >= 7000){
					if(playChooseCardSound == 1 && !is21Cards){
						if(_rummySelPlyr.compareTo("1") == 0){				
							owner.tryPlayEffect(SoundManager.rummychoosecard);							
						}
						playChooseCardSoundTime = System.currentTimeMillis();
						_rummySelPlyr="-1";
					}if(playChooseCardSound == 2){
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
				}
			}
			 
			arrValidRunCount = countRunsAsArranged(getDeclareString(arrImage));
					
			if(arrValidRunCount != null && isCardsShown == 2 && !reportOn && (status & 2) == 2 && _nextMovePos != -1){ 
				owner.jcb.setVisible(true);
				imgComboBack.paintIcon(c, g, (int)(610 * maxWidth), (int)(515*maxHeight));
				 
				if("Pure Sequence".equals(owner.jcb.getSelectedItem())){ 
					if(arrValidRunCount[0] >= 3){
						int noOfSequences = arrValidRunCount[0] + arrValidRunCount[1] + arrValidRunCount[2];
						imgIndicatorPureSeqs[noOfSequences].paintIcon(c, g, (int)(700 * maxWidth), (int)(505*maxHeight));
					}else{
						imgIndicatorPureSeqs[arrValidRunCount[0]].paintIcon(c, g, (int)(700 * maxWidth), (int)(505*maxHeight));
					}
				}else if("Doublees".equals(owner.jcb.getSelectedItem())){ 
					imgIndicatorDoublee[arrValidRunCount[4]].paintIcon(c, g, (int)(700 * maxWidth), (int)(505*maxHeight));
				}else if("Tunnelas".equals(owner.jcb.getSelectedItem())){ 
					imgIndicatorTunnelas[arrValidRunCount[3]].paintIcon(c, g, (int)(700 * maxWidth), (int)(505*maxHeight));
				}else if("Jokers".equals(owner.jcb.getSelectedItem()) && arrValidRunCount[5] < 9){ 
					 imgIndicatorJokers[arrValidRunCount[5]].paintIcon(c, g, (int)(700 * maxWidth), (int)(505*maxHeight));
				}	
				
			}
		}  
				
		g.setFont(new Font("Arial", Font.BOLD,(ClientRoom.screenSize.width > 1023) ? 17 : 14));
		g.setColor(Color.WHITE);
		if(_winnerPos < 0 && isValidDeclare && _pos != _validDeclarePlayerId && status == 2){
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please meld and click Declare.",(int) (320 * maxWidth),(int) (300*maxHeight));
		}else if(_winnerPos < 0 && isValidDeclare && _pos == _validDeclarePlayerId){
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int) (320 * maxWidth),(int) (300*maxHeight));
		}
		
		if(isMultiSelect && _winnerPos < 0){
			g.drawString("Please select a group first",(int) (400 * maxWidth),(int) (320*maxHeight));
		}
		
		try{
			Thread.currentThread().sleep(50);
		}catch (InterruptedException e) {
				e.printStackTrace();
 		}
		owner.repaint();
	}
}
