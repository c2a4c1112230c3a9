package com.norbetro;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.ArrayList;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientGinRummyModel extends ClientCasinoModel
{
	/** Status flags of this player on the table. */
	int status;
	
	/** Width Ratio for block size. */
	double maxWidth;
	
	/** Height Ratio for block size. */
	double maxHeight;
	
	/** Stores the selected Option on the table view. */
	protected int selectedVPOption = 0;
	
	/**
	 * This flag is shared by every instance. While it is set, move buttons and Pass are hidden so
	 * a move cannot be sent twice.
	 */
	static boolean flagResponseAwaited = false;
	
	/** Stores the Total amount being played in the game. */
	public double tot_amt_in_game = 0.00;
	
	/** Stores the result string containing all the result of the round. */
	private String allRoundResultStr = null;
	
	/** Name of the player who won the round. */
	private String roundWinnerPlayer = null;
	
	private String currentRoundResult = null;
	
	// Resource Variables (Images and Tables)
	
	ImageIcon tableBG = Utils.getIcon("images/GinRummy/tableBackground.png");
	ImageIcon dealerTag	  = Utils.getIcon("images/GinRummy/dealer.png");
	ImageIcon rummyPlyrTag	  = Utils.getIcon("images/GinRummy/RummyPlayer.png");
	ImageIcon imgJoin = Utils.getIcon("images/GinRummy/join.png");
	
	ImageIcon imgRules = Utils.getIcon("images/GinRummy/rules.png");
	ImageIcon imgBack = Utils.getIcon("images/GinRummy/back.png");
	ImageIcon imgHist = Utils.getIcon("images/GinRummy/history.png");
	ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
	ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
	ImageIcon imgHelp = Utils.getIcon("images/help.png");
	ImageIcon imgSetting= Utils.getIcon("images/setting.png");
	ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
	ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
	
	ImageIcon imgBlankCard = Utils.getIcon("images/GinRummy/cards/---.png");
	
	ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
	
	ImageIcon gameOverImg  = Utils.getIcon("images/GinRummy/gameOver.png");
	ImageIcon imgDeadwood  = Utils.getIcon("images/GinRummy/deadwood.png");
	ImageIcon imgPass  = Utils.getIcon("images/GinRummy/pass.png");
	ImageIcon imgSort  = Utils.getIcon("images/GinRummy/sort.png");
	ImageIcon imgKnock  = Utils.getIcon("images/GinRummy/knock.png");
	ImageIcon imgGin  = Utils.getIcon("images/GinRummy/gin.png");
	ImageIcon imgNewGroup = Utils.getIcon("images/GinRummy/newGroup.png");
	
	ImageIcon imgGroup = Utils.getIcon("images/group.png");
	
	ImageIcon imgDiscard = Utils.getIcon("images/GinRummy/discard.png");
	ImageIcon imgDeclare = Utils.getIcon("images/GinRummy/declareNoDiscard.png");
	
	
	ImageIcon imgSitOut = Utils.getIcon("images/GinRummy/sitout.png");
	ImageIcon imgSitIn = Utils.getIcon("images/GinRummy/sitin.png");
	
	ImageIcon imgScore = Utils.getIcon("images/GinRummy/score.png");
	ImageIcon imgScoreBoard = Utils.getIcon("images/GinRummy/scoreBoard.png");
	ImageIcon report = Utils.getIcon("images/GinRummy/repp.png");
	
	SelectCards selCard=null;
	
	ImageIcon resultWindow = Utils.getIcon("images/GinRummy/resultWindow.png");
	
	ImageIcon imgActive = Utils.getIcon("images/active.jpg");
	ImageIcon imgLeft = Utils.getIcon("images/left.jpg");
	ImageIcon imgSittingOut= Utils.getIcon("images/sitOut.jpg");
	ImageIcon[][] imgAnimation;
	
	ImageIcon imgDiscardedCard = null;
	ImageIcon imgFirstCard = null;
	ImageIcon imgRummyJokerCard = null;
	
	/**
	 * These animation counters are static, so all open Gin Rummy tables share them.
	 */
	static int indexCardDisplay = 1;
	static int indexX = 0;
	
	ArrayList<Integer> arrDealingOrder = null;
	
	/** holds the arrayList containing player positions in animation */
	ArrayList<Integer> arrPositionUsed = null;
	
	ArrayList<String>[] totalPts = null;
	
	/** Keeps track of the Scoreboard Open button. */
	boolean openScoreBoard = false;
	
	/** Keeps track of the round No. */
	static byte roundNo = 0;
	
	/** Keeps count of number of message after which we need to shift to next array index. */
	int tempMsgCount = 0;
	
	/////////////////////////////////
	//VARIABLE used to show animation
	/////////////////////////////////
	static int indexXPosition = 0;
	static int indexCardDisplayPosition = 1;
	static int isPositionAnimationShown = 0;
	
	ImageIcon imgInValid = Utils.getIcon("images/GinRummy/invalid.png");
	ImageIcon imgPureSeq = Utils.getIcon("images/GinRummy/pure_seq.png");
	ImageIcon imgImpureSeq = Utils.getIcon("images/GinRummy/impure.png");
	ImageIcon imgSet = Utils.getIcon("images/GinRummy/set.png");
	
	int imgOrAnn = 0;
	
	static int counterNextGame = 0;
	
	ImageIcon waitImg = Utils.getIcon("images/GinRummy/wait.png");
	ImageIcon infoImg = Utils.getIcon("images/GinRummy/info.png");
	ImageIcon annImg = Utils.getIcon("images/GinRummy/announce.png");
	
	boolean reportOn = false;
	ImageIcon reportImg = Utils.getIcon("images/GinRummy/report.png");
	
	boolean flagMailSent = false;
	int counterMailSent = 0;
	boolean showWanna = false;
	
	static byte clickedNo;
	
	
	@Override
	public void paint(JComponent c, Graphics g)
	{
		Graphics2D g2d = (Graphics2D) g;
		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON));
		
		int tempVal;
		
		String tempArr[] = null;
		
		if(!_tableOpen)
		{
			
			int yCord=182;
			int incrCounter=0;
			int y;
			int count ;
			for (int i = 0; i < 10; i++)
			{
				// Valid tables are listed in rows 35 units apart starting at y = 182. Invalid
				// entries leave no gap, because incrCounter only grows for valid tables.
				y = yCord+incrCounter*35;
				
				if (_tablesInfo[i]._valid )
				{
					incrCounter ++;
					g.setColor(Color.BLUE);
					g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 18 : 14));
					
					g.drawString(""+_tablesInfo[i].getTID(), (int)(35*maxWidth	),(int)(y*maxHeight));
					
					g.drawString(""+_tablesInfo[i]._countCurrentPlayers,(int)(310*maxWidth),(int)(y*maxHeight));
					g.drawString(""+_tablesInfo[i]._maxPlayers,(int)(560*maxWidth),(int)(y*maxHeight));
					boolean playerOnTable = false;
					
					count = _tablesInfo[i].getCountCurrentPlayers();
					String[] playerDetails = null;
					if(count > 0)
					{
						playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
					}
					
				}
				
			}
			
			g.setColor(Color.BLUE);
			g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 14 : 12));
			if (selectedMouseHover != -1 )	// if mouse on tables icon
			{
				int tempTid = -1;
				tempTid = (int) _tablesInfo[selectedMouseHover].getTID();
				
				if (tempTid != -1) //If valid table number.
				{
					g.drawString("TID : "+tempTid,(int)((_tablesIconPos[selectedMouseHover][0]+11)*maxWidth),(int)((_tablesIconPos[selectedMouseHover][1]+5)*maxHeight));
					
					count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String[] playerDetails = null;
					if(count >0)	// if players are on the table
					{
						
						// Player details are read using the table ID as the index, not using
						// selectedMouseHover, so this assumes the TID equals the array index.
						playerDetails = _tablesInfo[(int)tempTid].getDetailsCurrentPlayers().split("\\|");
						for(int j=0;j<count &&  playerDetails != null;j++)
						{
							String[] playerDets = playerDetails[j].split("\\`");
							tempVal=30;
							// Only players from index 12 onward are drawn, at rows 31 units apart.
							if(j>=12)
							{
								tempVal = 31;
								g.drawString(playerDets[0],(int)(844*maxWidth),(int)((108-1+tempVal*j)*maxHeight));
							}
						}
						
					}
					
				}
			}
			
			// While the lobby is shown, a refresh action (option 110) fires at most every 2000 ms,
			// because paint is called every frame.
			if(System.currentTimeMillis()-_listEstTime>=2000)
			{
				_listEstTime = System.currentTimeMillis();
				selectedVPOption=110;
				doSelectedAction();
			}
		}
		
		else //If table is opened
		{
			// Game Area
			tableBG.paintIcon( c, g, 0, 0);
			
			imgChat.paintIcon(c,g,(int)(5*maxWidth),(int)(540*maxHeight));
			imgRules.paintIcon(c,g,(int)(30*maxWidth),(int)(540*maxHeight));
			imgHist.paintIcon(c,g,(int)(55*maxWidth),(int)(540*maxHeight));
			
			imgSetting.paintIcon(c,g,(int)(895*maxWidth),(int)(5*maxHeight));
			imgHow2Play.paintIcon(c,g,(int)(920*maxWidth),(int)(5*maxHeight));
			imgHelp.paintIcon(c,g,(int)(945*maxWidth),(int)(5*maxHeight));
			imgLeave.paintIcon(c,g,(int)(970*maxWidth),(int)(5*maxHeight));
			
			g.setFont(new Font("Veranda",Font.PLAIN,owner.clientRoom.screenSize.width>1023 ? 12 : 9));
			g.setColor(Color.white);
			g.drawString("GIN  RUMMY | ",(int)(330*maxWidth),(int)(13*maxHeight));
			g.drawString("Table ID : "+_gid+" | ",(int)(410*maxWidth),(int)(13*maxHeight));
			g.drawString("Hand ID : "+_grid+"  | ",(int)(485*maxWidth),(int)(13*maxHeight));
			g.drawString("Table No : "+_tid,(int)(560*maxWidth),(int)(13*maxHeight));
			
			if (_isPlayer==1)
				imgBack.paintIcon(c,g,(int)(80*maxWidth),(int)(540*maxHeight));
			
			// tempPlayerSeq maps seat index to display position. Spectators (_pos == -1) use the
			// seat-0 layout.
			int[] tempPlayerSeq = _arrPlayerPos[0];
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 17 : 14));
			if(_pos != -1)
				tempPlayerSeq = _arrPlayerPos[_pos];
			
			for(int i=0;i<tempPlayerSeq.length;i++)
			{
				if(avatars != null && avatars[i] != null)
				{
					
					blankPlayer.paintIcon( c, g,(int)( _blankAvatarPos[tempPlayerSeq[i]][0]*maxWidth),(int)(  _blankAvatarPos[tempPlayerSeq[i]][1]*maxHeight));
					if(posUsed[tempPlayerSeq[i]])
						avatars[i].paintIcon( c, g, (int)(  _avtarPos[tempPlayerSeq[i]][0]*maxWidth),(int)( _avtarPos[tempPlayerSeq[i]][1]*maxHeight));
					
					else if(_pos  == -1) // if spectator then display join request
						imgJoin.paintIcon( c, g, (int)(  (_avtarPos[tempPlayerSeq[i]][0]-3)*maxWidth),(int)( (_avtarPos[tempPlayerSeq[i]][1]+20)*maxHeight));
					
					// Opponents' closed cards are shown only once dealing is complete
					// (isCardsShown == 2) and a turn is in progress.
					if(isCardsShown ==2 && posUsed[tempPlayerSeq[tempPlayerSeq[i]]] && _nextMovePos != -1 && i!=_pos)
					{
						closedCards[i].paintIcon( c, g, (int)(  _closedCardsPos[tempPlayerSeq[i]][0]*maxWidth),(int)( _closedCardsPos[tempPlayerSeq[i]][1]*maxHeight));
					}
				}
				
			}
			// Only one timer is painted per frame. The turn timer shows while no declaration is
			// pending, otherwise the declare timer shows for the knocker or the gin player, with
			// -1 for a draw. No timer shows once round results exist.
			if(!isValidDeclare && !isDraw && !isKnocked && !isGin
					&& (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				paintTimer(c, g);
			}
			else if(isKnocked && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				paintDeclareTimer(c, g,_knockingPlyrId);
			}
			else if(isGin && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				paintDeclareTimer(c, g,_validDeclPlyID);
			}
			else if(isDraw && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				paintDeclareTimer(c, g,-1);
			}
			
			
			for(int i=0;i<2;i++)
			{
				if(avatars != null && avatars[i] != null)
				{
					blankBox.paintIcon( c, g,(int)( _blankAvatarPos[i][0]*maxWidth),(int)((  _blankAvatarPos[i][1] + 72) *maxHeight));
				}
			}
			
			if(playerStatusVal != null && !playerStatusVal.isEmpty())
			{
				for(int i=0;i<2;i++)
				{
					if(playerStatusVal.containsKey(i))
					{
						//active
						if((playerStatusVal.get(i) & 2) == 2)
							imgActive.paintIcon( c, g, (int)(  (_playerStatus[i][0])*maxWidth),(int)( (_playerStatus[i][1])*maxHeight));
						
						//left
						if((playerStatusVal.get(i) & 8) == 8 && (playerStatusVal.get(i) & 16) == 16)
							imgLeft.paintIcon( c, g, (int)(  (_playerStatus[i][0])*maxWidth),(int)( (_playerStatus[i][1])*maxHeight));
						
						
						//sitting out
						if((playerStatusVal.get(i) & 64) == 64)
							imgSittingOut.paintIcon( c, g, (int)(  (_playerStatus[i][0])*maxWidth),(int)( (_playerStatus[i][1])*maxHeight));
					}
				}
			}
			
			if(!openScoreBoard)		// if scoring window closed
				imgScore.paintIcon( c, g, (int)( 940*maxWidth), (int)(540*maxHeight));
			else
				imgScoreBoard.paintIcon( c, g, (int)( 910*maxWidth), (int)(420*maxHeight));
			
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 17 : 14));
			
			if(!reportOn)
			{
				if(isSitOut) //Paint sit in image when sitting out.
				{
					//If the sitting out flag is set
					if((status&64)==64)
					{
						imgSitIn.paintIcon( c, g, (int)( 860*maxWidth), (int)(540*maxHeight));
					}
				}
				else if(!isSitOut) //if player is playing and not sitting out
				{
					if(playerActiveOnTable > 0)
					{
						imgSitOut.paintIcon(c,g,(int)( 860*maxWidth), (int)(540*maxHeight));
					}
				}
			}
			
			
			
			if(isGameOn && playerActiveOnTable == 1 && !flagResponseAwaited)
			{
				if (playerActiveOnTable == 1)
				{
					
					// Discard, Gin and Knock are offered only when the player holds 11 cards with
					// exactly one card selected. Gin needs 0 deadwood and Knock needs 10 or less,
					// and both need the hand sorted.
					if((is11Cards && clickedNo == 1) || (is11Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1))
					{
						if(!isValidDeclare || (_winnerPos <0 && isValidDeclare && _pos != _validDeclPlyID && !isCommiteDeclare )) 	// no result declared
						{
							imgDiscard.paintIcon( c, g, (int)( 780*maxWidth), (int)(540*maxHeight));
							if(deadWoodCount == 0 && isSorted)
							{
								imgGin.paintIcon( c, g, (int)( 620*maxWidth), (int)(540*maxHeight));
							}
							else if(deadWoodCount<=10 && isSorted)
							{
								imgKnock.paintIcon(c,g,(int)(620*maxWidth),(int)(540*maxHeight));
							}
						}
					}
					
					else if(!isCommiteDeclare && ((isKnocked && _knockingPlyrId != _pos) || (isGin && _pos != _validDeclPlyID))
							&& (allRoundResultStr == null || allRoundResultStr.isEmpty()))
					{
						imgDeclare.paintIcon( c, g, (int)( 820*maxWidth), (int)(540*maxHeight));
					}
				}
				
				
				if(!isSorted  && isCardsShown >=2 ){
					imgSort.paintIcon( c, g, (int)( 620*maxWidth), (int)(540*maxHeight));
				}
				
				if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0)
				{
					for(int i=0;i<arrMultiSelectedCardPosition.size();i++)
					{
						int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon( c, g, (int)( (_gameCardsPos[pos][0]+2)*maxWidth), (int)((_gameCardsPos[pos][1]-30)*maxHeight));
					}
					if(!groupsFull)
					{
						if(arrMultiSelectedCardPosition.size() > 1)
							imgGroup.paintIcon( c, g, (int)( 740*maxWidth), (int)(540*maxHeight));
					}
				}
				else if (clickedNo == 1)
				{
					if(tempClickedCardPosition != arrImage.size())
					{
						imgHighlighter.paintIcon( c, g, (int)( (_gameCardsPos[tempClickedCardPosition][0]+2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1]-30)*maxHeight));
					}
				}
				else if (clickedNo == 0 && isKnocked)
				{
					// deadWoodCount is restored from its copy when nothing is selected after a
					// knock.
					deadWoodCount = deadWoodCountCopy;
				}
				// The flag allows New Group when nobody has declared, or when the declarer is the
				// opponent.
				boolean flag = false;
				
				
				if(_knockingPlyrId !=-1 && _knockingPlyrId != _pos)
					flag = true;
				if(_validDeclPlyID !=-1 && _validDeclPlyID != _pos)
					flag = true;
				
				if(_validDeclPlyID ==-1 && _knockingPlyrId == -1)
					flag = true;
				
				if(isSorted && !groupsFull && !isMultiSelect && flag && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
					imgNewGroup.paintIcon( c, g, (int)( 700*maxWidth), (int)(540*maxHeight));
				
				if(isCardsShown ==2  && (allRoundResultStr == null || allRoundResultStr.isEmpty())){
					g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 16 : 12));
					imgDeadwood.paintIcon( c, g, (int)(249*maxWidth), (int)(460*maxHeight));
					if(deadWoodCount >-1){
						g.drawString(deadWoodCount+"", (int)(324*maxWidth), (int)(476*maxHeight));
					}
				}
			}
			
			if(isChatOn)
			{
				imgChatString.paintIcon(c,g,(int)(0*maxWidth),(int)(420*maxHeight));
				g.setColor(Color.WHITE);
				g.setFont(new Font("ITALIC",Font.PLAIN,owner.clientRoom.screenSize.width>1023 ? 12 : 11));
				if(chatMessages.size()>0)
				{
					// Chat lines are bottom-aligned in 6 slots, so with 2 messages drawing starts
					// at slot 4. The maxHeight scale applies only to the offset, not to the 710
					// base.
					int displayIndex = 6-chatMessages.size();
					for(int chatIndex=0;chatIndex<chatMessages.size();chatIndex++,displayIndex++)
					{
						if(chatMessages.get(chatIndex)!=null)
						{
							g.setFont(new Font("ITALIC",Font.PLAIN,owner.clientRoom.screenSize.width>1023 ? 12 : 11));
							g.drawString((chatMessages.get(chatIndex))+"", (int)(12*maxWidth), (int)(710+(displayIndex*10)*maxHeight));
						}
						
					}
				}
				Font font = new Font("Italic",Font.PLAIN,15);
				chatMsgBox.setFont(font);
				chatMsgBox.setForeground(Color.WHITE);
				chatMsgBox.setBackground(Color.BLACK);
				chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));
				chatMsgBox.setBounds((int)(10*maxWidth),(int)(513*maxHeight),(int)(165*maxWidth),(int)(15*maxHeight));
				chatMsgBox.setCaretColor(Color.WHITE);
				
			}
			
			ImageIcon gameCards = null;
			/////////////////////////////////////
			//Updates Cards position
			/////////////////////////////////////
			if(arrImage.size() <=0 && arrFixDealerCards != null &&  !arrFixDealerCards.isEmpty() && isPositionAnimationShown==1 && arrPositionUsed.size()>0 )
			{ 
				int val1 = 245;
				int val2=110;
				
				int stp = 10;
				int a = indexXPosition/stp;
				if(a < arrPositionUsed.size())
				{
					int tempIndex = arrPositionUsed.get(a);
				}
				indexXPosition++;
				
				if(indexXPosition >= arrPositionUsed.size() * stp)
				{
					indexCardDisplayPosition++;
					indexXPosition =0;
					
					if(indexCardDisplayPosition >= arrPositionUsed.size())
					{
						isPositionAnimationShown = 2;
						indexCardDisplayPosition =0;
					}
				}
				
			}
			
			// This block is only reached once the position animation has finished, when
			// isPositionAnimationShown is 2, and before any hand cards exist.
			if(arrImage.size() <=0 && arrFixDealerCards != null && !arrFixDealerCards.isEmpty() && isPositionAnimationShown==2)
			{ 
				ImageIcon fixDealer;
				int pos;
				
				for(int i=0;i<arrFixDealerCards.size();i++)
				{
					fixDealer = arrFixDealerCards.get(i);
					pos = -1;
					for(int n=0;n<tempPlayerSeq.length;n++)
					{
						if(i == tempPlayerSeq[n])
						{
							pos = n;
							break;
						}
					}
					
					if(fixDealer != null){
						fixDealer.paintIcon(c, g, (int)(  _closedCardsPos[getDispPos(i)][0]*maxWidth), (int)((  _closedCardsPos[getDispPos(i)][1]+10)*maxHeight));
					}
					
					// The dealer and rummy tags appear only after the last fix card is drawn.
					if(i == arrFixDealerCards.size() -1){
						showTag = true;
					}
				}
			}
			
			
			/////////////////////////////////////
			//Cards animation starts
			////////////////////////////////////
			if(isCardsShown == 1)
			{
				if(indexCardDisplay <= 10)
				{
					ImageIcon g12_icon = imgBlankCard;
					int val1 = 245;
					int val2=110;
					if(arrDealingOrder != null && !arrDealingOrder.isEmpty()){
						int tempIndex;
						for(int a=0;a<arrDealingOrder.size();a++)
						{
							tempIndex = arrDealingOrder.get(a);
							// imgAnimation is indexed by display position and frame, so each row
							// needs at least 9 frames, since indexX runs from 0 to 8.
							g12_icon = imgAnimation[getDispPos(tempIndex)][indexX];
							g12_icon.paintIcon(c, g, (int)(val1*maxWidth), (int)(val2*maxHeight));
						}
					}
					
					indexX++;
					
					if(indexX >=9)
					{
						indexX = 0;
						if(indexCardDisplay <= 10){
							owner.tryPlayEffect(SoundManager.PIG);
							indexCardDisplay++;
							if(indexCardDisplay ==11)
							{
								isCardsShown = 2;
								showTag = true;
							}}
					}
					
					// Only the cards whose animation pass has finished are drawn. With
					// indexCardDisplay = 4, cards 0 to 2 are shown. arrImage must hold at least
					// indexCardDisplay − 1 entries.
					for(int i=0;i<indexCardDisplay-1;i++)
					{
						gameCards = arrImage.get(i);
						if(gameCards != null){
							gameCards.paintIcon(c, g, (int)(  _gameCardsPos[i][0]*maxWidth), (int)((  _gameCardsPos[i][1])*maxHeight));
						}
						
					}
				}
			}
			////////////////////////////
			//Player's cards with group labels
			///////////////////////////
			else if(isCardsShown ==2 &&  (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				if(arrImage != null && !arrImage.isEmpty() && arrImage.size() >0)
				{
					int counter = 0;
					ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
					for(int i=0;i<arrImage.size();i++)
					{
						gameCards = arrImage.get(i);
						
						if(gameCards != null){
							gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
							if(i == 0)
							{
								if(arrValidInvalid != null && arrValidInvalid.length >= 1)
								{
									tempVal = arrValidInvalid[0];
									// 0 and 1 mark an invalid group, 3 a pure sequence, 4 an impure sequence, 5 a set
									if(tempVal == 0 || tempVal == 1)
									{
										imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
									}
									else if(tempVal == 3 )
									{
										imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
									}
									else if(tempVal == 4 )
									{
										imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
									}
									else if(tempVal == 5)
									{
										imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 10)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
									}
								}
								
							}
							
							else if (arrCardName != null && arrCardName.size()>0)
							{
								if(arrCardName.get(i).toString().equals("--") && arrValidInvalid != null && arrValidInvalid.length >= 1)
								{
									// Once the separators outnumber the validity entries, the
									// extra groups are left unlabelled and no exception is thrown.
									if(counter < arrValidInvalid.length -1 )
									{
										tempVal = arrValidInvalid[++counter];
										if(tempVal == 0 || tempVal == 1)
										{
											imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}
										else if(tempVal == 3 )
										{
											imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}
										else if(tempVal == 4 )
										{
											imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}
										else if(tempVal == 5)
										{
											imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0] + 20)*maxWidth), (int)((_gameCardsPos[i][1] + 60)*maxHeight));
										}
									}
									
								}
							}
							
						}
						
					}
					showTag = true;
				}
				
			}
			
			
			////////////////////////////
			//Results
			///////////////////////////
			if(isKnocked && arrResult.size() >0 )
			{
				int counter = 0;
				ArrayList arrCardName = getCardNameFromImageIconList(arrResult);
				for(int i=0;i<arrResult.size();i++)
				{
					gameCards = arrResult.get(i);
					
					if(gameCards != null){
						if(i == 0)
						{
							if(arrResultValidInvalid != null && arrResultValidInvalid.length >= 1)
							{
								tempVal = arrResultValidInvalid[0];
								if(tempVal == 0 || tempVal == 1)
								{
									imgInValid.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 20)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
								}
								else if(tempVal == 3 )
								{
									imgPureSeq.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 20)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
								}
								else if(tempVal == 4 )
								{
									imgImpureSeq.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 20)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
								}
								else if(tempVal == 5)
								{
									imgSet.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 20)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
								}
							}
							
						}
						
						else if (arrCardName != null && arrCardName.size()>0)
						{
							if(arrCardName.get(i).toString().equals("--") && arrResultValidInvalid != null && arrResultValidInvalid.length >= 1)
							{
								if(counter < arrResultValidInvalid.length -1 )
								{
									tempVal = arrResultValidInvalid[++counter];
									if(tempVal == 0 || tempVal == 1)
									{
										imgInValid.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 40)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
									}
									else if(tempVal == 3 )
									{
										imgPureSeq.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 40)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
									}
									else if(tempVal == 4 )
									{
										imgImpureSeq.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 40)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
									}
									else if(tempVal == 5)
									{
										imgSet.paintIcon(c, g, (int)((_arrResultCardsPos[i][0] + 40)*maxWidth), (int)((_arrResultCardsPos[i][1] + 50)*maxHeight));
									}
								}
								
							}
						}
						
					}
					
				}
				
			}
			
			/////////////////////////////////
			//Dealer icon display
			////////////////////////////////
			if((showTag && isGameOn) || _pos == -1)
			{
				if(_dealerPos!=-1)
				{
					dealerTag.paintIcon( c, g, (int)( _tagPos[tempPlayerSeq[_dealerPos]][0]*maxWidth), (int)(_tagPos[tempPlayerSeq[_dealerPos]][1]*maxHeight));
				}
				/////////////////////////////////
				//Rummy Player icon display
				////////////////////////////////
				if(_rummyPlyrPos!=-1)
				{
					rummyPlyrTag.paintIcon( c, g, (int)( _tagPos[tempPlayerSeq[_rummyPlyrPos]][0]*maxWidth), (int)(_tagPos[tempPlayerSeq[_rummyPlyrPos]][1]*maxHeight));
				}
			}
			
			g.setColor(Color.white);
			String[] playerDetails = null;
			if(_playerCount > 0)
			{
				for(int j=0;j<_playerDetails.length;j++)
				{
					
					g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 10 : 9));
					if(_playerCount > 1){
						// With two or more players, the details are read in display order. Each
						// entry is "pos:name", and pos must be a valid index into tempPlayerSeq.
						playerDetails = _playerDetails[tempPlayerSeq[j]].split("\\:");
					}
					else{
						playerDetails = _playerDetails[0].split("\\:");
					}
					int pos = Integer.parseInt(playerDetails[0]);
					g.setColor(Color.WHITE);
					g.drawString(playerDetails[1],(int)((_blankAvatarPos[tempPlayerSeq[(int)pos]][0]+25)*maxWidth),(int)((_blankAvatarPos[tempPlayerSeq[(int)pos]][1]+80)*maxHeight));
				}
			}
			
			
			
			if(!isGameOn && _playerCount <= 1){
				waitImg.paintIcon( c, g, (int)( 320*maxWidth), (int)(290*maxHeight));
			}
			
			if(reportOn)
			{
				reportImg.paintIcon(c, g,(int)(840*maxWidth),(int)(430*maxHeight));
			}
			else
			{
				report.paintIcon(c, g,(int)(900*maxWidth),(int)(540*maxHeight));
			}
			
			// The mail-sent notice stays up for 30 frames, about 1.5 s.
			if(flagMailSent)
			{
				imgMailSent.paintIcon(c,g,(int)(915*maxWidth),(int)(480*maxHeight));
				counterMailSent++;
				if(counterMailSent >=30)
				{
					flagMailSent=false;
					counterMailSent=0;
				}
			}
			
			// Move the player out after an hour without a move
			if(_lastMoveSentTime != -1 && (System.currentTimeMillis() - _lastMoveSentTime) >= 3600000)
			{
				_lastMoveSentTime = -1;
				
				owner.tryExit();
			}
			
			// The card-back choice is applied on the paint thread. The image is reloaded and
			// scaled to 40×50 units, the cardSet flag is cleared so this happens once, and the
			// chooser is disposed.
			if(selCard != null && GinRummyRoomSkin.cardSet)
			{
				imgBlankCard =  Utils.getIcon("images/Cards/"+GinRummyRoomSkin.cardName+".png");
				imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(40*maxWidth), (int)(50*maxHeight), Image.SCALE_SMOOTH));
				GinRummyRoomSkin.cardSet=false;
				selCard.dispose();
				selCard = null;
				
				
			}
			imgBlankCard.paintIcon(c,g,(int)(450*maxWidth),(int)(230*maxHeight));
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana", Font.BOLD, owner.clientRoom.screenSize.width>1024 ? 15 : 12));
			g.drawString("DECK OPTIONS",(int)(435*maxWidth),(int)(295*maxHeight));
			
			if(_lastMovePos != -1)
			{
				g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 10 : 9));
				g.setColor(Color.WHITE);
				// _lastMoveStr is split on an apostrophe. The part before it is drawn at +5 and
				// the part after at +45 under the mover's avatar.
				tempArr=_lastMoveStr.split("\\'");
				if (tempArr.length > 1){
					g.drawString(tempArr[0],(int)((_blankAvatarPos[tempPlayerSeq[(int)_lastMovePos]][0]+5)*maxWidth),(int)((_blankAvatarPos[tempPlayerSeq[(int)_lastMovePos]][1]+100)*maxHeight));
					g.drawString(tempArr[1],(int)((_blankAvatarPos[tempPlayerSeq[(int)_lastMovePos]][0]+45)*maxWidth),(int)((_blankAvatarPos[tempPlayerSeq[(int)_lastMovePos]][1]+100)*maxHeight));
				}
				else{
					g.drawString(tempArr[0],(int)((_blankAvatarPos[tempPlayerSeq[(int)_lastMovePos]][0]+5)*maxWidth),(int)((_blankAvatarPos[tempPlayerSeq[(int)_lastMovePos]][1]+100)*maxHeight));
				}
				
			}
			
			if(flagChipsUpdate)
				imgRefChips.paintIcon(c, g,(int)(10*maxWidth),(int)(485*maxHeight));
			
			/////////////////////////////////////////////////////////
			//SET CARD Details as per the sate and animation shown 
			////////////////////////////////////////////////////////
			
			if(isCardsShown>=1 && imgFirstCard == null)
			{
				if(imgDiscardedCard != null){
					imgDiscardedCard.paintIcon(c, g, (int)(550*maxWidth), (int)(230*maxHeight));
				}
				if(imgRummyJokerCard != null)
					imgRummyJokerCard.paintIcon(c, g, (int)(410*maxWidth), (int)(220*maxHeight));
			}
			else if(isCardsShown >1 && imgFirstCard != null && _nextMovePos != -1)
			{
				imgFirstCard.paintIcon(c, g, (int)(550*maxWidth), (int)(230*maxHeight));
				if(_pos == _nextMovePos && !flagResponseAwaited)
					imgPass.paintIcon(c, g, (int)(660*maxWidth), (int)(540*maxHeight));
			}
			
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Verdana",Font.PLAIN,owner.clientRoom.screenSize.width>1023 ? 10 : 10));
			// The scoreboard shows at most 6 rounds per column. With 7 or more entries it shows
			// rows tempMsgCount to tempMsgCount+5, so tempMsgCount must stay at or below size − 6
			// or get(j) will throw.
			if(openScoreBoard)
			{
				// totalPts must have at least 6 slots whenever openScoreBoard is true, even at the
				// 2-player table.
				for(int i = 0; i < 6; i++){
					if(totalPts[i] != null && !totalPts[i].isEmpty())
					{
						if(totalPts[i].size() > 1 && totalPts[i].size()<7)	// up to 6 rounds fit on the board
						{
							for(int j=0; j<totalPts[i].size();j++)
							{	
								g.drawString((j+1)+"", (int)(920*maxWidth),(int)((_playerScore[0][1]+j*11)*maxHeight));
								g.drawString(totalPts[i].get(j)+"", (int)(_playerScore[i][0]*maxWidth), (int)((_playerScore[i][1]+j*11)*maxHeight));
							}
						}
						
						
						else if (totalPts[i].size() >= 7 )	// more rounds than fit: show 6 rows starting at tempMsgCount
						{
							int l = 0;
							for(int j=tempMsgCount;j<6+tempMsgCount;j++)
							{
								g.drawString((j+1)+"", (int)(920*maxWidth),(int)((_playerScore[0][1]+l*11)*maxHeight));
								g.drawString(totalPts[i].get(j)+"", (int)(_playerScore[i][0]*maxWidth), (int)((_playerScore[i][1]+l*11)*maxHeight));
								l++;
							}
							
						}
						
						else	// for first set of results
						{
							g.drawString(totalPts[i].get(0)+"", (int)(_playerScore[i][0]*maxWidth), (int)(_playerScore[i][1]*maxHeight));
							g.drawString(roundNo+"", (int)(920*maxWidth),(int)(_playerScore[0][1]*maxHeight));
						}
					}
				}
			}
			
			/////////////////////////////
			//Show Result on board
			/////////////////////////////
			if(arrResult != null && (arrResult.size()) >0 )
			{
				int temp = 0;
				for(int k=0; k < arrResult.size(); k++)
				{
					if(k<=25)
					{	
						temp++;
					}
					arrResult.get(k).paintIcon(c,g,(int)((360+(temp)* 20)*maxWidth),(int)(160*maxHeight));
					
				}
			}
			
			// The knock-revalidation block runs once per invalid knock because invalid is cleared
			// at its end. It rebuilds arrImage and arrResult from their saved copies, then
			// recomputes both validity arrays. Validity is computed from the cleaned lists, so the
			// order of steps matters.
			if(isKnocked && invalid)
			{
				// This first result check is overwritten when arrResult is replaced below, so it
				// has no lasting effect.
				arrResultValidInvalid = checkGroupsValidOrNot(getDeclareString(arrResult, null));
				// The hand is restored from oldarrImage through a shallow clone, so the restored
				// list holds the same ImageIcon objects, not copies.
				arrImage = (ArrayList)oldarrImage.clone();
				arrImage = getCleanedList(arrImage);
				arrValidInvalid = checkGroupsValidOrNot(getDeclareString(null, arrImage));
				arrResult = (ArrayList)oldarrResult.clone();
				arrResult = getArrayResultList(arrResult);
				arrResultValidInvalid = checkGroupsValidOrNot(getDeclareString(arrResult, null));
				
				invalid = false;
				// The click selection is reset so the highlighter is not drawn at a card index
				// from before the restore.
				clickedNo = 0;
				tempClickedCardPosition = -1;
			}
			
			if(_winnerPos >=0 || (allRoundResultStr != null && !allRoundResultStr.isEmpty()))
			{
				isMultiSelect = false;
				// Show winning message
				g.setColor(Color.YELLOW);
				resultWindow.paintIcon(c, g,(int)(190*maxWidth),(int)(90*maxHeight));
				
				
				
				for(int i=0;i<2;i++)
				{
					if(_winnerPos == i && _winnerPos > -1)
						winnerTrophy.paintIcon(c, g, (int)(_winnerTrophy[i][0]*maxWidth), (int)(_winnerTrophy[i][1]*maxHeight));
					
					else if(roundWinnerPlayer != null && !roundWinnerPlayer.isEmpty() && _winnerPos < 0 &&
							players_name.get(i).equalsIgnoreCase(roundWinnerPlayer))
					{
						winnerTrophy.paintIcon(c, g, (int)(_winnerTrophy[i][0]*maxWidth), (int)(_winnerTrophy[i][1]*maxHeight));
					}
				}
				
				
				
				
				
				if(allRoundResultStr != null && !allRoundResultStr.isEmpty())
				{
					g.setColor(Color.WHITE);
					g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 12 : 10));
					
					getRoundResult(currentRoundResult,c,g);
					
					
				}
				// In the winner and game-over animation, counterImgIndex counts frames and
				// winnerImgIndex advances every 11 frames. At 40 steps this comes to about 440
				// frames, or roughly 22 s at 50 ms each, before initGame resets the table.
				if(_winnerPos != -1)
				{
					isWinnerImgDone = false;
					if(_winnerPos == _pos)
					{
						// winnerImg is indexed by winnerImgIndex, which is reset to 0 when it
						// reaches 40, so the array needs at least 40 entries.
						winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth), (int)(345*maxHeight));
						
						counterImgIndex++;
						if(counterImgIndex > 10)
						{
							winnerImgIndex++;
							if(winnerImgIndex >= 40)
							{
								isWinnerImgDone = true;
								winnerImgIndex = 0;
								// initGame runs before players_name is cleared. The trophy loop
								// above reads players_name.get(i), so it must not be emptied while
								// the result window is still shown.
								initGame();
								players_name.clear();
							}
							counterImgIndex = 0;
						}
					}
					else
					{
						gameOverImg.paintIcon(c, g, (int)(900*maxWidth), (int)(345*maxHeight));
						counterImgIndex++;
						if(counterImgIndex > 10)
						{
							winnerImgIndex++;
							if(winnerImgIndex >= 40)
							{
								isWinnerImgDone = true;
								winnerImgIndex =0;
								initGame();
								players_name.clear();
							}
							counterImgIndex = 0;
						}
					}
				}
			}
			if(showWanna && _pos != -1)
			{
				imgWanna.paintIcon(c, g, (int)(405*maxWidth), (int)(360*maxHeight));
				g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 12 : 10));
				g.setColor(Color.WHITE);
				g.drawString(counterWanna+"", (int)(540*maxWidth), (int)(405*maxHeight));
			}
			
			
			g.setColor(Color.WHITE);
			
			
			g.setFont(new Font("Arial",Font.PLAIN,owner.clientRoom.screenSize.width>1023 ? 11 : 9));
			g.drawString(players[0].getPlayerName()+"", (int)(32*maxWidth), (int)(15*maxHeight));
			g.drawString(tot_amt_in_game+"", (int)(113*maxWidth), (int)(15*maxHeight));
			
			g.setFont(new Font("Verdana",Font.BOLD,owner.clientRoom.screenSize.width>=1600 ? 9 : 7));
			if(imgOrAnn == 0)
			{
				infoImg.paintIcon( c, g, (int)( 235*maxWidth), (int)(450*maxHeight));
				g.drawString("Points based game. Winner has to reach 100 points.", (int)(240*maxWidth), (int)(485*maxHeight));
				g.drawString("10 cards are dealt to each player.", (int)(240*maxWidth), (int)(500*maxHeight));
				g.drawString("Knocking point is set to be 10.", (int)(240*maxWidth), (int)(515*maxHeight));
				g.drawString("Points to chips conversion rate is 1.0 ", (int)(240*maxWidth), (int)(530*maxHeight));
			}
			else if(imgOrAnn == 1)
			{
				annImg.paintIcon( c, g, (int)( 235*maxWidth), (int)(450*maxHeight));
				if(playerActiveOnTable < 1){
					g.drawString("Please click on JOIN to sit on table.", (int)(240*maxWidth), (int)(485*maxHeight));
					if(isGameOn){
						g.drawString("Game in Progress.", (int)(240*maxWidth), (int)(500*maxHeight));
						g.drawString("If you join, you will be dealt cards in next game.", (int)(240*maxWidth), (int)(515*maxHeight));
						g.drawString("Or you can join a new table to play.", (int)(240*maxWidth), (int)(530*maxHeight));
					}
				}
				
				else if(_playerCount >= 2)
				{
					if(counterNextGame > 0){
						if(roundNo == 0){
							g.drawString("New game starts in "+counterNextGame+" seconds.", (int)(240*maxWidth), (int)(485*maxHeight));
						}
						else{
							g.drawString("New round starts in "+counterNextGame+" seconds.", (int)(240*maxWidth), (int)(485*maxHeight));
						}
					}
					else if(isGameOn)
					{
						g.drawString("Game in Progress.", (int)(240*maxWidth), (int)(500*maxHeight));
					}
					else{
						g.drawString("New game start now.", (int)(240*maxWidth), (int)(485*maxHeight));
					}
				}
				else
				{
					g.drawString("Please wait.", (int)(240*maxWidth), (int)(500*maxHeight));
				}
			}
			
			// The discard reminder sound repeats every 7000 ms while it is this player's turn with
			// 11 cards, but only when playChooseCardSound is 2.
			if(playChooseCardSound > 0 && _pos == _nextMovePos && is11Cards && playerActiveOnTable > 0)
			{
				long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
				if(t1 >= 7000)
				{
					if(playChooseCardSound == 2){
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime = System.currentTimeMillis();
					}
					
				}
			}
			
			
			g.setColor(Color.WHITE);
			g.setFont(new Font("Arial",Font.BOLD,owner.clientRoom.screenSize.width>1023 ? 17 : 14));
			
			if(_winnerPos < 0 && ((isKnocked && _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID)) && status == 2 && (allRoundResultStr == null || allRoundResultStr.isEmpty())) // if someone  knocks or goes gin
			{
				if(isGin && _validDeclarePlayer != null && !_validDeclarePlayer.isEmpty() && _pos != _validDeclPlyID)
				{
					g.drawString(_validDeclarePlayer+" has made Gin."+"Please group your cards and Declare",(int)(335*maxWidth),(int)(315*maxHeight));
				}
				else if(isKnocked &&  _knockingPlyrName != null && !_knockingPlyrName.isEmpty() && _pos != _knockingPlyrId)
					g.drawString(_knockingPlyrName+" has Knocked."+"Please adjust your cards",(int)(335*maxWidth),(int)(315*maxHeight));
				
			}
			else if(_winnerPos < 0 && isGin && _pos ==_validDeclPlyID && (allRoundResultStr == null || allRoundResultStr.isEmpty()))		// if I have gone gin
				g.drawString("Congratulation for valid gin! Please wait for opponent to declare.",(int)(335*maxWidth),(int)(315*maxHeight));
				
			else if(_winnerPos < 0 && isKnocked &&  _pos == _knockingPlyrId && (allRoundResultStr == null || allRoundResultStr.isEmpty()))		// if I have knocked
				g.drawString("Congratulation for valid knock! Please wait for opponent to declare.",(int)(355*maxWidth),(int)(315*maxHeight));
			
			if(isMultiSelect && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				g.drawString("Please select a group first", (int)( 400*maxWidth), (int)(330*maxHeight));
			}
			
			if(isDraw && (allRoundResultStr == null || allRoundResultStr.isEmpty()))
			{
				g.drawString("Deck has emptied.", (int)( 395*maxWidth), (int)(330*maxHeight));
			}
			
		}	// else
		
		// The 50 ms sleep followed by owner.repaint() makes paint drive its own frame loop, about
		// 20 frames a second, and this runs on whatever thread calls paint. Every frame counter in
		// this method (indexX, indexXPosition, counterImgIndex, counterMailSent) advances once per
		// call, so its real duration depends on this delay.
		try
		{
			Thread.sleep(50);
		}
		catch (InterruptedException e) 
		{
			e.printStackTrace();
		}
		// This repaint schedules the next frame. Without it the dealing animation, the result
		// countdown and the timers would freeze until some other event caused a repaint.
		owner.repaint();
	}
	
}
