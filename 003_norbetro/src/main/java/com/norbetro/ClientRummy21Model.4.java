package com.norbetro;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientRummy21Model extends ClientCasinoModel {

	private Dimension scrnsize;
	double maxWidth;
	double maxHeight;
	protected int selectedVPOption = 0; // 0-No selection
	protected int mouseoverVPOption = -1;// no mousover

	private String penalty = null;

	private int y_val = 140;

	ImageIcon tableBG = Utils.getIcon("images/Rummy21/tableBackground.png");
	
	ImageIcon dealerTag = Utils.getIcon("images/Rummy21/dealer.png");
	ImageIcon rummyPlyrTag = Utils.getIcon("images/Rummy21/rummyplayer.png");
	ImageIcon joinMove = Utils.getIcon("images/Rummy21/join.png");
	ImageIcon joinMove_mo = Utils.getIcon("images/Rummy21/join_mo.png");
	ImageIcon backLobbyMove = Utils.getIcon("images/Rummy21/back.png");
	ImageIcon backLobbyMove_mo = Utils.getIcon("images/Rummy21/back_mo.png");
	ImageIcon blankPlayer = Utils.getIcon("images/Rummy21/blankAvatar.png");
	ImageIcon img_no_player = Utils.getIcon("images/Rummy21/no_player.png");
	ImageIcon highlighter = Utils.getIcon("images/Rummy21/highlighter.png");
	ImageIcon dispPenalStr = Utils.getIcon("images/Rummy21/tempBG.png");
	ImageIcon gameOverImg = Utils.getIcon("images/Rummy21/gameOver.png");
	ImageIcon amuseText = Utils.getIcon("images/amusementText.png");
	ImageIcon imgRules = Utils.getIcon("images/Rummy21/rules.png");
	
	ImageIcon imgSort = Utils.getIcon("images/Rummy21/sort.png");
	
	ImageIcon imgHighlighter = Utils.getIcon("images/Rummy21/select.png");
	ImageIcon imgDiscard = Utils.getIcon("images/Rummy21/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/Rummy21/declare.png");
	ImageIcon imgDisNDec = Utils.getIcon("images/Rummy21/dis&dec.png");
	ImageIcon imgPack = Utils.getIcon("images/Rummy21/pack.png");
	ImageIcon imgBlankCard = Utils.getIcon("images/Rummy21/cards/---.png");
	ImageIcon resultWindow = Utils.getIcon("images/Rummy21/resultWindow.png");

	ImageIcon imgNew_group = Utils.getIcon("images/Rummy21/new_group.png");
	ImageIcon imgClick_to_group = Utils.getIcon("images/Rummy21/click_to_group.png");
	
	ImageIcon imgInValid = Utils.getIcon("images/Rummy21/invalid.png");
	ImageIcon imgDoublee = Utils.getIcon("images/Rummy21/doublee.png");
	ImageIcon imgTunnela = Utils.getIcon("images/Rummy21/tunnela.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/Rummy21/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/Rummy21/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/Rummy21/set.png");
	ImageIcon imgJokers = Utils.getIcon("images/Rummy21/jokers.png");
	
	ImageIcon imgComboBack = Utils.getIcon("images/Rummy21/cmbo_back.png");
	
	ImageIcon imgJokerIcon = Utils.getIcon("images/Rummy21/joker.png");	
	ImageIcon imgHist = Utils.getIcon("images/Rummy21/history.png");
	ImageIcon imgLeaveTable = Utils.getIcon("images/Rummy21/leavetable.png");
	
	ImageIcon imgLobbyLeave = Utils.getIcon("images/Rummy21/lobbyLeave.png");
	
	ImageIcon imgChatString = Utils.getIcon("images/Rummy21/chatMsgString.png");
	
	ImageIcon waitImg = Utils.getIcon("images/Rummy21/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/Rummy21/info.png");
	
	ImageIcon annImg = Utils.getIcon("images/Rummy21/announce.png");
	ImageIcon reportImg = Utils.getIcon("images/Rummy21/report.png");
	ImageIcon report = Utils.getIcon("images/Rummy21/reportPrblm.png");
	
	ImageIcon imgSitOut = Utils.getIcon("images/Rummy21/sitOut.png");
	ImageIcon imgSitIn = Utils.getIcon("images/Rummy21/joinNext.png");
	static boolean isSitOut = false;
	boolean imgOrAnn=true;
	static int counterNextGame = 8;	
	boolean reportOn = false;
	static int showImg=0;

	static boolean isNewRound = false;
	static boolean isNewGame = false;
	
	private static ImageIcon closedCards = Utils.getIcon("images/Rummy21/deck.png");
	
	ImageIcon[] imgCardDistribution = null;
	ImageIcon imgDiscardedCard = null;
	
	ImageIcon imgRummyJokerCard = null;
	
	int discardCardNo = -1;

	ImageIcon[][] imgAnimation;
	static int indexX = 0;

	/**
	 * Override the paint method of CasinoModel
	 */
	@Override
	public void paint(JComponent c, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		if (!_tableOpen) {
			// Table data header
			int yCord = 182;
			int incrCounter = 0;
			for (int i = 0; i < 10; i++) {
				// Only valid tables advance incrCounter, so the rows pack together with no gaps.
				// The third valid table is drawn at y = 182 + 2*35 = 252 before scaling.
				int y = yCord + incrCounter * 35;
				if (_tablesInfo[i]._valid) {
					incrCounter++;
					
					g.setColor(Color.WHITE);
					g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
					// The points value is cut to two decimals by truncation, not rounding. For
					// example, 0.257 becomes 25, which is drawn as 0.25.
					int temp = (int)(_tablesInfo[i].getPoints()*100);
					double tempd = temp/100.0;
					g.drawString("" + tempd, (int)(35*maxWidth), (int)(y*maxHeight));
					
					g.drawString("" + _tablesInfo[i]._countCurrentPlayers, (int)(310*maxWidth), (int)(y*maxHeight));
					g.drawString("" + _tablesInfo[i]._maxPlayers, (int)(560*maxWidth), (int)(y*maxHeight));
					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
						if(count>0)
							playerDetails =	_tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
					
				}

			}
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 14 : 12));
			
			// Code for displaying the names of the player who are sitting on the table
			
			if(selectedMouseHover!=-1) {
				int tempTid = -1;
				tempTid = _tablesInfo[selectedMouseHover].getTID();
				if(tempTid!=-1) {
					g.setColor(Color.WHITE);
					
					g.drawString("TID : "+tempTid, (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth), (int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));
					
					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;
						if(count>0)
							playerDetails =	_tablesInfo[tempTid].getDetailsCurrentPlayers().split("\\|");
					for (int j = 0; j < count && playerDetails!=null; j++) {
						String[] playerDets = playerDetails[j].split("\\`");
						int tempVal = 30;
						// Rows 12 and later use a 31-pixel step instead of 30.
						if(j>=12)
							tempVal = 31;
						g.drawString(playerDets[0], (int)(844*maxWidth), (int)((107+tempVal*j)*maxHeight));
					}	
				}
					
				
			}
			
			// every ten seconds action 110 is run again
			if(System.currentTimeMillis()-_listEstTime>=10000)
			{
				_listEstTime = System.currentTimeMillis();
				selectedVPOption = 110;
				doSelectedAction();
			}
				
			owner.jcb.setVisible(false);
			imgLobbyLeave.paintIcon(c, g, (int)(705*maxWidth), (int)(520*maxHeight));
			
		} else {
			// When player joins the table
			tableBG.paintIcon(c, g, 0, 0);
			amuseText.paintIcon(c, g, (int)(20*maxWidth), (int)(12*maxHeight));
			
			imgRules.paintIcon(c, g, (int)(935*maxWidth), (int)(395*maxHeight));
			
			imgHist.paintIcon(c, g, (int)(935*maxWidth), (int)(430*maxHeight));
		
			imgLeaveTable.paintIcon(c, g2d, (int)(935*maxWidth), (int)(465*maxHeight));
			
			// Bit 64 of status, together with isSitOut, decides whether the join-next button is
			// shown.
			if(isSitOut && (status & 64)==64)
			{
				imgSitIn.paintIcon(c, g, (int)(10*maxWidth), (int)(250*maxHeight));
			}
			
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
			g.drawString("Table No.:"+_tid, (int)(11*maxWidth), (int)(49*maxHeight));
			
			if(_isPlayer==1 && !(tableFull)) {
				joinMove.paintIcon(c, g, (int)(10*maxWidth), (int)(370*maxHeight));
			}
			if(_isPlayer!=2)
				backLobbyMove.paintIcon(c,g, (int)(10*maxWidth), (int)(336*maxHeight));
			
			g.setColor(Color.white);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 17 : 14));
			
			g.setColor(Color.white);
			for (int i = 0; i < 6; i++) {
				// avatar is the image of the player, drawn over blankPlayer;
				// img_no_player marks an empty seat
				if (avatars != null) {
					if(avatars[i]!=null) {
						if (posUsed[i]) {
							blankPlayer.paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth),
									(int) (_avtarPos[i][1] * maxHeight));
							avatars[i].paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth),
									(int) (_avtarPos[i][1] * maxHeight));
						}else {
							img_no_player.paintIcon(c, g, (int) (_avtarPos[i][0] * maxWidth),
									(int) (_avtarPos[i][1] * maxHeight));
						}
						// Seats with cards showing (isCardsShown == 2) get a closed-deck image
						// next to the avatar, except this player's own seat _pos.
						if(isCardsShown==2 && posUsed[i] && i!=_pos)
						{
							
							closedCards.paintIcon(c, g, (int)((_avtarPos[i][0]+60)*maxWidth), (int)((_avtarPos[i][1]+58)*maxHeight));
						}
					}
				}
			}
			if(isGameOn && playerActiveOnTable==1) {
				
				if(!isSitOut)
				{
					imgSitOut.paintIcon(c, g, (int)(10*maxWidth), (int)(220*maxHeight));
					
				}

				if(_winnerPos<0 && !isValidDeclare) {
					if(_pos==_nextMovePos) {
						if(is21Cards) {
							imgPack.paintIcon(c, g, (int)(400*maxWidth), (int)(520*maxHeight));
						}
					}
				}
				
					
				if(playerActiveOnTable==1) {
					// Discard and discard-and-declare are offered only while holding 22 cards with
					// exactly one card chosen, either by a single click or by a one-entry
					// multi-selection. They are withheld after a valid declaration, except for
					// players who still have to declare.
					if((is22Cards && clickedNo==1) || (is22Cards && arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1))
					{
						if(!isValidDeclare || ((_winnerPos<0  && isValidDeclare) && (_pos!=_validDeclarePlayerId) && !isCommiteDeclare))
						{
							
							imgDiscard.paintIcon(c, g, (int)(270*maxWidth), (int)(520*maxHeight));
							imgDisNDec.paintIcon(c, g, (int)(465*maxWidth), (int)(520*maxHeight));
							
						}
					}
					else
					{
						if((_winnerPos<0  && isValidDeclare) && (_pos!=_validDeclarePlayerId) && !isCommiteDeclare)
							imgDeclare.paintIcon(c, g, (int)(465*maxWidth), (int)(520*maxHeight));
					}
				
					
				}
				if(!isSorted)
					imgSort.paintIcon(c, g, (int)(140*maxWidth), (int)(520*maxHeight));
					
				if(isMultiSelect && arrMultiSelectedCardPosition!=null && clickedNo==0) {
					for (int i = 0; i < arrMultiSelectedCardPosition.size(); i++)
					{
						// Each entry is parsed from its string form into a card index in
						// _gameCardsPos.
						int pos = Integer.parseInt((arrMultiSelectedCardPosition.get(i)).toString());
						imgHighlighter.paintIcon(c, g, (int) ((_gameCardsPos[pos][0]+2)*maxWidth),
								(int) ((_gameCardsPos[pos][1] - 30)*maxHeight));
					}
					
					if(!groupsFull && arrMultiSelectedCardPosition.size()>1)
						imgClick_to_group.paintIcon(c, g, (int)(205*maxWidth), (int)(520*maxHeight));
				}
				else if(clickedNo==1 && tempClickedCardPosition!=arrImage.size()) {
					imgHighlighter.paintIcon(c, g,
							(int) ((_gameCardsPos[tempClickedCardPosition][0]+2)*maxWidth),
							(int) ((_gameCardsPos[tempClickedCardPosition][1] - 30)*maxHeight));
				}
				
				if(!groupsFull && isSorted && !isMultiSelect && isCardsShown==2 &&
						 (!isValidDeclare ||((_winnerPos<0  && isValidDeclare) && (_pos!=_validDeclarePlayerId) && !isCommiteDeclare))){
					imgNew_group.paintIcon(c, g, (int)(140*maxWidth), (int)(520*maxHeight));
				}
			}
			
			
			imgChatString.paintIcon(c, g, (int)(10*maxWidth), (int)(470*maxHeight));
			
			g.setColor(Color.BLACK);
			g.setFont(new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 12 : 11));
			
			if(chatMessages.size()>0) {
				// The chat shows up to six lines aligned to the bottom. With 4 messages,
				// displayIndex starts at 2. The y offset multiplies only the index by maxHeight,
				// and the base (875, 765, 675) is not scaled. Widths under 1200 draw no chat.
				int displayIndex = 6-chatMessages.size();
				for (int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++,displayIndex++) {
					if(chatMessages.get(chatIndex)!=null) {
					if(scrnsize.width>=1800) {
						g.setFont(new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 14 : 12));
						g.drawString(""+chatMessages.get(chatIndex), (int)(12*maxWidth), (int)(875+displayIndex*10*maxHeight));
					}
					else if(scrnsize.width>=1400) {
						g.setFont(new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 12 : 11));
						g.drawString(""+chatMessages.get(chatIndex), (int)(12*maxWidth), (int)(765+displayIndex*10*maxHeight));
					}
					else if(scrnsize.width>=1200) {
						g.setFont(new Font("ITALIC", Font.PLAIN, owner.clientRoom.screenSize.width > 1023 ? 10 : 8));
						g.drawString(""+chatMessages.get(chatIndex), (int)(12*maxWidth), (int)(675+displayIndex*10*maxHeight));
					}
											
					}
				}
			}
			
			Font font = new Font("Italic", Font.PLAIN, 15); 
			chatMsgBox.setFont(font);
			chatMsgBox.setForeground(Color.MAGENTA);
			chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3,  Color.DARK_GRAY));
			chatMsgBox.setBounds((int)(10*maxWidth),(int)(550*maxHeight), (int)(100*maxWidth), (int)(15*maxHeight));
			
			// The seat animation only runs before any hand has arrived (arrImage is empty) and
			// while isPositionAnimationShown is 1.
			if(arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0){
				int val1 = 180;
				int val2 = 120;
				if(indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size()) {
					imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g, (int)(val1*maxWidth), (int)(val2*maxHeight));
				}
				
				// ten animation frames per seat, then the next seat
				indexXPosition++;
				if(indexXPosition >= 10){
					indexCardDisplayPosition++;
					indexXPosition = 0;
					if(indexCardDisplayPosition >= arrPositionUsed.size()){
						isPositionAnimationShown = 2;
						indexCardDisplayPosition = -1;
					}
				}
				
				
			
			}
			
			
			// Fixed dealer card i is drawn at avatar i, so arrFixDealerCards is indexed by seat
			// and may hold nulls for empty seats. showTag is set once the last entry has been
			// reached.
			if(arrImage.size() <= 0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown == 2){
				
					for(int i = 0 ; i < arrFixDealerCards.size(); i++){
						ImageIcon fixDealer = arrFixDealerCards.get(i);
						
						if(fixDealer != null) {
							// The icon's own image is replaced by a resized copy on every frame.
							fixDealer.setImage(Scalr.resize(fixDealer, (int) (40*maxWidth), (int) (50*maxHeight), null));
							fixDealer.paintIcon(c, g,(int) ((_avtarPos[i][0]+60)* maxWidth), (int) ((_avtarPos[i][1]+60) * maxHeight));
						}  
					if(i == arrFixDealerCards.size() - 1)
						showTag = true;
					}
				
			}
			
			// isCardsShown goes 1 (dealing) then 2 (hand shown). In phase 1 each of the 12
			// distribution frames is held for three paints while y_val moves down 5. Then the 21
			// card backs are shown for five paints. After that, y_val goes back to 140 and phase 2
			// begins.
			if(isCardsShown==1) {
				{
					if(arrImage!=null && !arrImage.isEmpty() && arrImage.size()>0) {
						int x_val = 190;
						// indexX is static, so the dealing frame index is shared by every instance
						// of this model.
						if(indexX < 12) {
							imgCardDistribution[indexX].paintIcon(c, g,
									(int)(x_val*maxWidth), (int)(y_val*maxHeight));
							if(indexCardDisplay <2)
								indexCardDisplay++;
							else {
								indexX++;
								indexCardDisplay = 0;
									y_val += 5;
							}
						}
						else
						{
							if(indexCardDisplay<5) {
								for(int i=0;i<21;i++)
								{
									imgBlankCard.paintIcon(c, g,
									(int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
								}
								indexCardDisplay++;
							}
							else
							{
								indexCardDisplay=0;
								isCardsShown=2;
								indexX=0;
								
								y_val = 140;
								showTag = true;
								
							}
							
						}
						
					}
				}
				
			}else if(isCardsShown==2) {
				if(arrImage!=null && !arrImage.isEmpty() && arrImage.size()>0) {
					int counter=0;
					// A card name of "--" marks a group separator in arrImage. The label for each
					// group after the first is taken from arrValidInvalid[counter], which counts
					// those separators.
					ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
					
					for (int i = 0; i < arrImage.size(); i++) {
						ImageIcon gameCards = arrImage.get(i);
						if (gameCards != null) {
							gameCards.paintIcon(c, g, (int) (_gameCardsPos[i][0]*maxWidth), (int) (_gameCardsPos[i][1]*maxHeight));
							if(arrJokerCardPosition!=null && arrJokerCardPosition.contains(i))
							{
								imgJokerIcon.paintIcon(c, g, (int) (_gameCardsPos[i][0]*maxWidth), (int) ((_gameCardsPos[i][1]+(cardHight-27))*maxHeight));
							}
							// The first group's label sits at card 0, offset 10. Separator labels
							// use offset 30. Label codes run 0 to 6: invalid, doublee, tunnela,
							// pure sequence, impure sequence, set, jokers. Any other code draws
							// nothing.
							if (i == 0) {
								// Labels are drawn only when arrValidInvalid holds more than one
								// entry.
								if (arrValidInvalid != null && arrValidInvalid.length > 1)
								{
									int tempVal = arrValidInvalid[0];
									if(tempVal == 0)
									{
										imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+10)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									} else if(tempVal == 1)
									{
										imgDoublee.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+10)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 2)
									{
										imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+10)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 3)
									{
										imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+10)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 4)
									{
										imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+10)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 5)
									{
										imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+10)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 6)
									{
										imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+10)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}
									
								}
								
							} else if(arrCardName!=null && arrCardName.size()>0 && arrCardName.get(i).toString().equals("--")) {
								if(arrValidInvalid!=null && arrValidInvalid.length>1) {
									counter++;
									int tempVal = arrValidInvalid[counter];
									if(tempVal == 0)
									{
										imgInValid.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+30)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									} else if(tempVal == 1)
									{
										imgDoublee.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+30)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 2)
									{
										imgTunnela.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+30)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 3)
									{
										imgPureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+30)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 4)
									{
										imgImpureSeq.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+30)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 5)
									{
										imgSet.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+30)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}else if(tempVal == 6)
									{
										imgJokers.paintIcon(c, g, (int) ((_gameCardsPos[i][0]+30)*maxWidth),
												(int) ((_gameCardsPos[i][1]+70)*maxHeight));
									}
								}
							}
						}
					}
				}
			}
			
			if(showTag) {
				if(_dealerPos!=-1){
					dealerTag.paintIcon(c, g, (int) ((_avtarPos[_dealerPos][0]+10)*maxWidth),
							(int) ((_avtarPos[_dealerPos][1]+54)*maxHeight));
				}
				if(_rummyPlyrPos!=-1) {
					rummyPlyrTag.paintIcon(c, g, (int) ((_avtarPos[_rummyPlyrPos][0]+10)*maxWidth),
							(int) ((_avtarPos[_rummyPlyrPos][1]+54)*maxHeight));
					
				}
					
			}
			
			
			g.setColor(Color.white);
			String[] playerDets = null;
				if(_playerCount>0)
				{
					for(int j=0;j<_playerCount;j++)
					{
						g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 12 : 10));
						// Each player entry is "seat:name". The seat is parsed as the _avtarPos
						// index.
						playerDets = _playerDetails[j].split("\\:");
						int pos = Integer.parseInt(playerDets[0]);
							g.setColor(Color.WHITE);
							g.drawString(playerDets[1], (int) ((_avtarPos[pos][0]+51)*maxWidth),
									(int) ((_avtarPos[pos][1]+19)*maxHeight));
					}	
				}
			if(!isGameOn && _playerCount<=1){
				waitImg.paintIcon(c, g, (int)(269*maxWidth), (int)(290*maxHeight));
			}
			
			if(reportOn){
				reportImg.paintIcon(c, g, (int)(10*maxWidth), (int)(10*maxHeight));
			}
			else{
				report.paintIcon(c, g, (int)(10*maxWidth), (int)(130*maxHeight));
			}
				
			if(!isNewRound && !isNewGame && playerActiveOnTable == 0 && !isGameOn && showImg == 0) {
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 9 : 12));
				
				if(imgOrAnn==true){
				infoImg.paintIcon(c, g, (int)(285*maxWidth), (int)(455*maxHeight));
				g.drawString("Rummy 21 game starts with 21 cards." ,(int)(290*maxWidth), (int)(490*maxHeight));
				g.drawString("1 Joker per deck.If 2 players are there, one deck is used." ,(int)(290*maxWidth), (int)(505*maxHeight));
				g.drawString("If 3 or 4 players are there,2 decks are used.Else 3 decks used." ,(int)(290*maxWidth), (int)(520*maxHeight));
				g.drawString("Drops allowed.First drop 20 points. Mid drop 40 points." ,(int)(290*maxWidth), (int)(535*maxHeight));
				// The conversion rate grows with the table id. For example, _tid 4 gives 5 * 0.20
				// = 1.0.
				g.drawString("Points to chips conversion rate is " + (_tid+1) * 0.20 ,(int)(290*maxWidth), (int)(550*maxHeight));
				
				}else{
					
					g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 10));
					annImg.paintIcon(c, g, (int)(285*maxWidth), (int)(455*maxHeight));
					g.drawString("Please click on JOIN to sit on table.", (int)(290*maxWidth), (int)(490*maxHeight));
					
					if(isGameOn) {
						g.drawString("Game in Progress.", (int)(290*maxWidth), (int)(505*maxHeight));
						g.drawString("If you join, you will be dealt cards in next game.", (int)(290*maxWidth) , (int)(520*maxHeight));
						g.drawString("Or you can join a new table to play.", (int)(290*maxWidth), (int)(535*maxHeight));
					}
				
				}
				
			}
			
			if(_winnerPos > -1 && playerActiveOnTable >=0 && showImg == 0){
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 10));
				g.setColor(Color.WHITE);
				annImg.paintIcon(c, g, (int)(285*maxWidth), (int)(455*maxHeight));
				if(counterNextGame > 0){
					if(isNewGame)
					g.drawString("New Game starts in " + counterNextGame + " seconds.", (int)(290*maxWidth), (int)(510*maxHeight));
				}
				else{
					if(isNewGame)
					g.drawString("New Game starts now.", (int)(290*maxWidth), (int)(510*maxHeight));
				}
			}
			
		
			// One hour with no move sent since _lastMoveSentTime ends the session through
			// owner.tryExit(). It is reset to -1 first so the exit is triggered only once.
			if (_lastMoveSentTime != -1
					&& (System.currentTimeMillis() - _lastMoveSentTime) >= (1000 * 60 * 60)) {
				_lastMoveSentTime = -1;
				// out of time.. window will close and user exits.
				owner.tryExit();
			}
			
			imgBlankCard.paintIcon(c, g, (int)(399*maxWidth), (int)(191*maxHeight));
			
			if (_lastMovePos != -1) {
				g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.BLACK);
				
				// _lastMoveStr may hold two lines separated by a single quote. Only the first two
				// parts are drawn.
				String[] tokens = _lastMoveStr.split("\\'");
				if(tokens.length>1)
				{
					g.drawString(tokens[0], (int) ((_avtarPos[_lastMovePos][0]+53)*maxWidth),
							(int) ((_avtarPos[_lastMovePos][1]+42)*maxHeight));
					
					g.drawString(tokens[1], (int) ((_avtarPos[_lastMovePos][0]+53)*maxWidth),
							(int) ((_avtarPos[_lastMovePos][1]+52)*maxHeight));
				}else
				g.drawString(tokens[0], (int) ((_avtarPos[_lastMovePos][0]+53)*maxWidth),
						(int) ((_avtarPos[_lastMovePos][1]+42)*maxHeight));
					
			}
			if(mouseoverVPOption==104 && _isPlayer==1 && !isGameOn && !tableFull){
				joinMove_mo.paintIcon(c, g, (int)(10*maxWidth), (int)(370*maxHeight));
			}
			if(mouseoverVPOption==108 && _isPlayer == 1 && !isGameOn)
				backLobbyMove_mo.paintIcon(c, g, (int)(10*maxWidth), (int)(336*maxHeight));
			if(flagChipsUpdate) {
				imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
			}
			
			if(isCardsShown>=1) {
				if(imgDiscardedCard!=null)
				{
					imgDiscardedCard.paintIcon(c, g, (int)(504*maxWidth), (int)(191*maxHeight));
					for (int k = 0; k < rummyJokers.length; k++) {
						if(discardCardNo==rummyJokers[k])
						{
							imgJokerIcon.paintIcon(c, g, (int)(509*maxWidth), (int)(235*maxHeight));
							break;
						}
					}
				}
				if (imgRummyJokerCard !=null) {
					imgRummyJokerCard.paintIcon(c, g, (int)(352*maxWidth), (int)(200*maxHeight));
				}
			}
			
			if (_winnerPos >= 0) {
				// some one has won: display resultsWindow here, and restart
				// game
				resultWindow.paintIcon(c, g, (int)(112*maxWidth), (int)(91*maxHeight));
				g.setColor(Color.YELLOW);
				
				if(!isGameOn)
				{
					getPenalty(penalty, c, g);
				}
				if (_winnerPos != -1) {
	
					isWinnerImgDone = false;
					if (_winnerPos == _pos) // this player has won
					{
						winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth),
								(int)(295*maxHeight));
						counterImgIndex++;
						// The winner or game-over image frame advances every 26 paints. After 40
						// steps, initGame() resets for the next game, which is about 1040 frames
						// or roughly 52 s at 50 ms per frame.
						if(counterImgIndex>25)
						{
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame();
							}
							counterImgIndex=0;
						}
					
					} else {
						gameOverImg.paintIcon(c,g,(int)(327*maxWidth), (int)(521*maxHeight));
						counterImgIndex++;
						if(counterImgIndex>25)
						{
							winnerImgIndex++;
							if (winnerImgIndex >= 40) {
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								initGame(); // restart game
							}
							counterImgIndex=0;
						}
						
					}
					
					
				}
			}
			else {
				// _pos is the position of this player; its avatar blinks
				if(_pos!=-1) {
					// This player's avatar blinks: the highlighter is shown for 25 of every 40
					// frames.
					if(counterRollOver<25)
					{
						highlighter.paintIcon(c, g, (int) (_avtarPos[_pos][0] * maxWidth),
								(int) (_avtarPos[_pos][1] * maxHeight));
					}
						counterRollOver++;
					if(counterRollOver>=40)
					{
						counterRollOver=0;	
					}
				}
			}

			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));			
			g.drawString(""+players[0].getPlayerChips(), (int)(850*maxWidth), (int)(41*maxHeight));
			g.drawString(""+players[0].getPlayerName(), (int)(690*maxWidth), (int)(41*maxHeight));
			
			//To play Please click sound for Rummy game
			if(isGameOn && playChooseCardSound>0)
			{
				if(_pos == _nextMovePos)
				{
					// A reminder to discard plays at most every 7000 ms, only on this player's
					// turn and only when playChooseCardSound is 2.
					long t1 = System.currentTimeMillis()-playChooeCardSoundTime;
					if(t1>=7000 && playChooseCardSound==2)
					{
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooeCardSoundTime = System.currentTimeMillis();
					}
				}
			}
			if(!dispPenalString.isEmpty()) {
				dispPenalStr.paintIcon(c, g, (int)(0*maxWidth), (int)(300*maxHeight));
				// dispPenalString must hold at least three parts separated by single quotes,
				// because parts 0 to 2 are drawn unconditionally.
				String[] astr = dispPenalString.split("\\'");
				g.drawString(astr[0], (int)(0*maxWidth), (int)(314*maxHeight));
				g.drawString(astr[1], (int)(0*maxWidth), (int)(344*maxHeight));
				g.drawString(astr[2], (int)(0*maxWidth), (int)(374*maxHeight));
			}
			
			
			imgComboBack.paintIcon(c, g, (int)(542*maxWidth), (int)(517*maxHeight));
			// The run counts are worked out again on every frame from the current card order.
			// Entries 0 to 5 are read as pure runs, two further run counts, tunnelas, doublees and
			// jokers, and they pick the indicator image for the combo choice.
			arrValidRunCount = countRunsAsArranged(getDeclareString(arrImage));
		
			if(arrValidRunCount!=null) {
				owner.jcb.setVisible(true);
				if("Pure Sequence".equals(owner.jcb.getSelectedItem()))
				{
					if(arrValidRunCount[0]>=3)
					{
						// With three or more pure sequences, the indicator shows the sum of the
						// first three counts instead.
						int noOfSequences = (arrValidRunCount[0]+arrValidRunCount[1]+arrValidRunCount[2]);
						imgIndicatorPureSeqs[noOfSequences].paintIcon(c, g, (int)(650*maxWidth), (int)(510*maxHeight));
					}else
					imgIndicatorPureSeqs[arrValidRunCount[0]].paintIcon(c, g, (int)(650*maxWidth), (int)(510*maxHeight));
				}else if("Doublees".equals(owner.jcb.getSelectedItem()))
				{
					imgIndicatorDoublee[arrValidRunCount[4]].paintIcon(c, g, (int)(650*maxWidth), (int)(510*maxHeight));
				}
				else if("Tunnelas".equals(owner.jcb.getSelectedItem())){
					imgIndicatorTunnelas[arrValidRunCount[3]].paintIcon(c, g, (int)(650*maxWidth), (int)(510*maxHeight));
				}
				else if("Jokers".equals(owner.jcb.getSelectedItem()))
				{
					// The jokers indicator is drawn only for counts below 9.
					if(arrValidRunCount[5]<9)
						imgIndicatorJokers[arrValidRunCount[5]].paintIcon(c, g, (int)(650*maxWidth), (int)(510*maxHeight));
				}
			}
			
			g.setFont(new Font("Arial", Font.BOLD, owner.clientRoom.screenSize.width > 1023 ? 18 : 14));
			if(_winnerPos<0 )
			{
				if(isCardsShown==2) {
					// The turn timer runs during normal play. The declare timer runs only after a
					// valid declaration, when _nextMovePos is 111 and status is 2.
					if(isGameOn && !isValidDeclare && playerActiveOnTable>0)
						paintTimer(c,g);
					else if(isValidDeclare && _nextMovePos==111 && status==2)
						paintDeclareTimer(c,g,_validDeclarePlayerId);
				}
				
			}
			
			
		}

		if(_winnerPos<0 && isValidDeclare && _pos!=_validDeclarePlayerId && status==2){
			g.setColor(Color.WHITE);
			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please group your card and click Declare.",(int)(270*maxWidth),(int)(300*maxHeight));
		}else if(_winnerPos<0 && isValidDeclare && _pos == _validDeclarePlayerId){
			g.setColor(Color.WHITE);
			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int)(270*maxWidth),(int)(300*maxHeight));
		}
		if(isMultiSelect && _winnerPos<0){
			g.drawString("Please select a group first",(int)(400*maxWidth),(int)(286*maxHeight));
		}
		// Sleeping 50 ms and then calling owner.repaint() makes paint drive its own redraw loop,
		// roughly 20 frames a second. Every frame counter in this method (animation frames, blink,
		// winner images) counts these frames, so changing the delay changes every animation speed.
		// The sleep runs on whichever thread calls paint.
		try {
			Thread.currentThread();
			Thread.sleep(50);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		owner.repaint();
	}

}
