package com.norbetro;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientRummy21Model extends ClientCasinoModel
{
	double maxWidth;
	double maxHeight;
	ImageIcon tableBG = Utils.getIcon("images/Rummy21/tableBackground.png");
	ImageIcon dealerTag =Utils.getIcon("images/Rummy21/dealer.png");
	ImageIcon rummyPlyrTag =Utils.getIcon("images/Rummy21/rummyplayer.png");

	ImageIcon joinMove =Utils.getIcon("images/Rummy21/join.png");
	ImageIcon joinMove_mo =Utils.getIcon("images/Rummy21/join_mo.png");
	ImageIcon backLobbyMove =Utils.getIcon("images/Rummy21/back.png");
	ImageIcon backLobbyMove_mo =Utils.getIcon("images/Rummy21/back_mo.png");
	ImageIcon blankPlayer =Utils.getIcon("images/Rummy21/blankAvatar.png");
	ImageIcon img_no_player =Utils.getIcon("images/Rummy21/no_player.png");
	ImageIcon highlighter =Utils.getIcon("images/Rummy21/highlighter.png");
	ImageIcon dispPenalStr =Utils.getIcon("images/Rummy21/tempBG.png");
	ImageIcon gameOverImg =Utils.getIcon("images/Rummy21/gameOver.png");
	ImageIcon amuseText =Utils.getIcon("images/amusementText.png");

	ImageIcon imgRules=Utils.getIcon("images/Rummy21/rules.png");
	ImageIcon imgSort=Utils.getIcon("images/Rummy21/sort.png");
	ImageIcon imgHighlighter=Utils.getIcon("images/Rummy21/select.png");
	ImageIcon imgDiscard=Utils.getIcon("images/Rummy21/discard.png");
	ImageIcon imgDeclare=Utils.getIcon("images/Rummy21/declare.png");
	ImageIcon imgDeclareNoDis=Utils.getIcon("images/Rummy21/declareNoDiscard.png");
	ImageIcon imgPack=Utils.getIcon("images/Rummy21/pack.png");
	ImageIcon imgBlankCard=Utils.getIcon("images/Rummy21/cards/---.png");

	ImageIcon resultWindow=Utils.getIcon("images/Rummy21/resultWindow.png");
	ImageIcon imgNew_group=Utils.getIcon("images/Rummy21/new_group.png");
	ImageIcon imgClick_to_group=Utils.getIcon("images/Rummy21/click_to_group.png");
	ImageIcon imgInValid=Utils.getIcon("images/Rummy21/invalid.png");
	ImageIcon imgDoublee=Utils.getIcon("images/Rummy21/doublee.png");
	ImageIcon imgTunnela=Utils.getIcon("images/Rummy21/tunnela.png");
	ImageIcon imgPureSeq=Utils.getIcon("images/Rummy21/pure_seq.png");
	ImageIcon imgImpureSeq=Utils.getIcon("images/Rummy21/impure.png");
	ImageIcon imgSet=Utils.getIcon("images/Rummy21/set.png");
	ImageIcon imgJokers=Utils.getIcon("images/Rummy21/jokers.png");
	ImageIcon imgComboBack=Utils.getIcon("images/Rummy21/cmbo_back.png");
	ImageIcon imgJokerIcon=Utils.getIcon("images/Rummy21/joker.png");
	ImageIcon imgHist=Utils.getIcon("images/Rummy21/history.png");
	ImageIcon imgLeaveTable=Utils.getIcon("images/Rummy21/leavetable.png");

	private static ImageIcon closedCards=Utils.getIcon("images/Rummy21/deck.png");

	
	ImageIcon imgAnimation[][];

	ImageIcon []imgCardDistribution=null;
	ImageIcon imgDiscardedCard=null;
	ImageIcon imgRummyJokerCard=null;

	int discardCardNo=-1;

	ImageIcon[] imgIndicatorDoublee;
	ImageIcon[] imgIndicatorJokers;
	ImageIcon[] imgIndicatorPureSeqs;	
	ImageIcon[] imgIndicatorTunnelas;

	/**
	 * These counters are static, so deal animation progress is shared by every instance of this
	 * model rather than kept per table.
	 */
	static int indexCardDisplay=1;
	static int indexX=0;
	private int y_val=140;

	ArrayList<Integer> arrPositionUsed=null;  


	/**
	 * isPositionAnimationShown: at 1 the seat-selection animation plays, and at 2 the fixed dealer
	 * cards are shown. Each of the arrPositionUsed.size() animations plays 10 frames.
	 */
	static int indexXPosition=0;
	static int indexCardDisplayPosition=0;
	static int isPositionAnimationShown=0;

	/**
	 * Icon positions for the lobby rows, 35 px apart in base coordinates. They are indexed by
	 * selectedMouseHover, so that index must stay below 13.
	 */
	static int [][]_tablesIconPos={{705, 160},
		{705, 195},
		{705, 230},
		{705, 265},
		{705, 300},
		{705, 335},
		{705, 370},
		{705, 405},
		{705, 440},
		{705, 475},
		{705, 510},
		{705, 545},
		{705, 580}};

	/**
	 * Base coordinates of the six seats, indexed by seat position (_pos, _dealerPos,
	 * _rummyPlyrPos, _lastMovePos and the seat parsed from _playerDetails). Every seat index must
	 * lie in 0..5. Each coordinate is multiplied by maxWidth or maxHeight before drawing.
	 */
	static int [][]_avtarPos={{340,98},{570,98},{781,145},{830,260},{22,260},{90,145}};

	protected int selectedVPOption=0;
	protected int mouseoverVPOption=-1;

	private String penalty=null;
	
	private int cardHight = 62;

	private static ImageIcon[] avatars = null;
	private static ArrayList<ImageIcon> arrImage = null;
	private static byte clickedNo = 0;
	private ArrayList arrMultiSelectedCardPosition;
	
	@Override
	public void paint(JComponent c, Graphics g) 
	{
		Graphics2D g2d = (Graphics2D) g;

		g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON));

		if( !_tableOpen)
		{
			int yCord = 182;
			int incrCounter = 0;
			for(int i=0; i<10; i++)
			{
				int y = yCord + incrCounter*35;
				if(_tablesInfo[i]._valid)
				{
					incrCounter++;
					g.setColor(Color.WHITE);
					g.setFont( new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
					// Truncates the points value to two decimals. For example, 12.3456 becomes
					// 1234, which becomes 12.34. Negative values truncate toward zero.
					int temp= (int)(_tablesInfo[i].getPoints()*100);
					double tempd =temp/(double)100;
					g.drawString(tempd+"", (int)(35*maxWidth), (int)(y*maxHeight));
					g.drawString(_tablesInfo[i]._countCurrentPlayers+"", (int)(310*maxWidth), (int)(y*maxHeight));
					g.drawString(_tablesInfo[i]._maxPlayers +"", (int)(560*maxWidth), (int)(y*maxHeight));
					boolean playerOnTable = false;
					int count = _tablesInfo[i].getCountCurrentPlayers();
					String playerDetails[] = null;
					if( count > 0 )
					{
						playerDetails =	_tablesInfo[i].getDetailsCurrentPlayers().split("\\|");

					}
				}	
			}
			g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 14 : 12));
			if(selectedMouseHover !=-1)
			{
				int tempTid = -1;
				tempTid=_tablesInfo[selectedMouseHover].getTID();

				if(tempTid != -1){
					g.setColor(Color.WHITE);
					g.drawString("TID : "+ tempTid, (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth), (int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));

					int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
					String playerDetails[] = null;
					if(count>0){

						playerDetails=_tablesInfo[selectedMouseHover].getDetailsCurrentPlayers().split("\\|");


						// Lists a name for each player on the hovered table. Rows are 30 px apart,
						// and from the 13th row on (j>=12) they are 31 px apart. The count must
						// not exceed the number of '|'-separated entries, or indexing past the
						// split array fails.
						for(int j=0;j<count && playerDetails!=null;j++){
							String playerDets[]=playerDetails[j].split("\\`");
							int tempVal=30;
							if(j>=12)
							{
								tempVal=31;	
							}
							g.drawString(playerDets[0], (int)(844*maxWidth), (int)((107+(tempVal)*j)*maxHeight));
						}
					}
				}
			}
			// Every 10 seconds the lobby triggers option 110 through doSelectedAction. The
			// timestamp is reset first, so this fires at most once per interval.
			if((System.currentTimeMillis() -_listEstTime)>=10*1000){

				_listEstTime=System.currentTimeMillis();
				selectedVPOption=110;
				doSelectedAction();
			}
			owner.jcb.setVisible(false);
		}
		else
		{
			tableBG.paintIcon(c, g, 0, 0);
			amuseText.paintIcon(c, g, (int)(20*maxWidth), (int)(12*maxHeight));
			imgRules.paintIcon(c, g, (int)(935*maxWidth), (int)(395*maxHeight));
			imgHist.paintIcon(c, g, (int)(935*maxWidth), (int)(430*maxHeight));
			imgLeaveTable.paintIcon(c, g2d, (int) (935 * maxWidth), (int) (465 * maxHeight));
			
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 17 : 14));
			g.drawString("Table No.:" +_tid, (int)(11*maxWidth),(int)(49*maxHeight));

			if(_isPlayer==1)
			{
				backLobbyMove.paintIcon(c, g, (int)(10*maxWidth), (int)(336*maxHeight));
				joinMove.paintIcon(c, g, (int)(10*maxWidth), (int)(370*maxHeight));
			}		
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 17 : 14));
			g.setColor(Color.white);
			
			for(int i=0;i<6;i++)
			{
				if(avatars!=null && avatars[i]!=null){

					if(posUsed[i])
					{
						blankPlayer.paintIcon(c, g, (int)(_avtarPos[i][0]*maxWidth), (int)(_avtarPos[i][1]*maxHeight));
						avatars[i].paintIcon(c, g, (int)(_avtarPos[i][0]*maxWidth), (int)(_avtarPos[i][1]*maxHeight));
					} 
					else
					{
						img_no_player.paintIcon(c, g, (int)(_avtarPos[i][0]*maxWidth), (int)(_avtarPos[i][1]*maxHeight));
					}
					
					if(isCardsShown==2 && posUsed[i] && i!=_pos){
						closedCards.paintIcon(c, g, (int)((_avtarPos[i][0]+60)*maxWidth), (int)((_avtarPos[i][1]+58)*maxHeight));
					}
				}
			}

			//paint packbutton
			if(isGameOn && playerActiveOnTable==1){

				if (_winnerPos<0 && !isValidDeclare) {

					imgPack.paintIcon(c, g, (int)(150*maxWidth), (int)(520*maxHeight));
				}

				if(playerActiveOnTable==1){

					// Discard and Declare are offered only when one card is selected, either by a
					// single click or as a one-card multi-selection, and only while holding the
					// 22nd card. After another player's valid declaration, they are offered only
					// if this player has not yet committed.
					if((is22Cards && clickedNo==1) || (is22Cards && (arrMultiSelectedCardPosition!=null && arrMultiSelectedCardPosition.size()==1)))
					{
						if(!isValidDeclare || (_winnerPos<0 && isValidDeclare && _pos!=_validDeclarePlayerId && !isCommiteDeclare)){
							imgDiscard.paintIcon(c, g, (int)(334*maxWidth), (int)(520*maxHeight));
							imgDeclare.paintIcon(c, g, (int)(426*maxWidth), (int)(520*maxHeight));
						}

					}
					else if(_winnerPos<0 && isValidDeclare && _pos!=_validDeclarePlayerId && !isCommiteDeclare)
					{imgDeclareNoDis.paintIcon(c, g, (int)(242*maxWidth), (int)(520*maxHeight));}
				}

				if(!isSorted){

					imgSort.paintIcon(c, g, (int)(242*maxWidth), (int)(520*maxHeight));
				}

				if(isMultiSelect && (arrMultiSelectedCardPosition!=null) && clickedNo==0){

					for(int i=0;i<arrMultiSelectedCardPosition.size();i++)
					{
						int pos=Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[pos][0]+2)*maxWidth), (int)((_gameCardsPos[pos][1]-30)*maxHeight));
					}
					if(!groupsFull && arrMultiSelectedCardPosition.size()>1 )
					{
						imgClick_to_group.paintIcon(c, g, (int)(58*maxWidth), (int)(520*maxHeight));
					}

				}
				else if(clickedNo==1 && tempClickedCardPosition!=arrImage.size())
				{
					imgHighlighter.paintIcon(c, g, (int)((_gameCardsPos[tempClickedCardPosition][0]+2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1]-30)*maxHeight));
				}


				if(!groupsFull && isSorted && !isMultiSelect && isCardsShown==2 && (!isValidDeclare ||(_winnerPos<0 && isValidDeclare && _pos!=_validDeclarePlayerId && !isCommiteDeclare)))
				{
					imgNew_group.paintIcon(c, g, (int)(58*maxWidth), (int)(520*maxHeight));

				}
			}

			if(arrImage.size()<=0 && arrFixDealerCards!=null && !arrFixDealerCards.isEmpty()  && isPositionAnimationShown==1){

				if(arrPositionUsed.size()>0){
					int val1=180;
					int val2=120;
					if(indexCardDisplayPosition>-1 && indexCardDisplayPosition<arrPositionUsed.size())
					{
						imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g, (int)(val1*maxWidth), (int)(val2*maxHeight));
					}
					indexXPosition++;

					// After 10 frames of the current animation, move on to the next one. Once all
					// have played, switch to state 2 and park the index at -1, so the range check
					// above skips drawing.
					if(indexXPosition>=10){

						indexCardDisplayPosition++;
						indexXPosition=0;
						if(indexCardDisplayPosition>=arrPositionUsed.size()){
							isPositionAnimationShown =2;
							indexCardDisplayPosition=-1;
						}
					}
				}
			}

			if(arrImage.size()<=0 && arrFixDealerCards!=null && !arrFixDealerCards.isEmpty()  && isPositionAnimationShown==2){

				for(int i=0;i<arrFixDealerCards.size();i++)
				{
					ImageIcon fixDealer= arrFixDealerCards.get(i);
					if(fixDealer!=null){
						// The card is rescaled to 40x50 base pixels on every frame, and the result
						// replaces the icon's own image.
						fixDealer.setImage(Scalr.resize(fixDealer, (int)(40*this.maxWidth), (int)(50*this.maxHeight),null));
						fixDealer.paintIcon(c, g,(int)((_avtarPos[i][0]+60)*maxWidth), (int)((_avtarPos[i][1]+60)*maxHeight));			
					}

					// The dealer and rummy-player tags appear only after the last fixed dealer
					// card has been reached.
					if(i==arrFixDealerCards.size()-1){
						showTag=true;
					}
				}
			}
			
			//Paint distribution of cards to players
			if(isCardsShown==1 ){
				if(arrImage!=null && !arrImage.isEmpty() && arrImage.size()>0){
					
					int x_val=190;
					
					
					// Deal animation: each of the 12 distribution frames is held while
					// indexCardDisplay climbs to 2, and y_val moves down 5 per frame. The first
					// frame shows twice, because indexCardDisplay starts at 1. The next 3 paints
					// share the counter reset to 0. After that, 21 blank cards are drawn while the
					// counter climbs to 5. Then the state moves to isCardsShown=2 and indexX,
					// indexCardDisplay and y_val are reset for the next deal.
					if(indexX<12){
						imgCardDistribution[indexX].paintIcon(c, g, (int)(x_val*maxWidth), (int)(y_val*maxHeight));

						if(indexCardDisplay<2){
							indexCardDisplay++;
						}
						else
						{
							indexX++;
							indexCardDisplay=0;
							y_val=y_val+5;
						}
					}
					else{
						if(indexCardDisplay<5){
							for(int i=0;i<21;i++)
							{
								imgBlankCard.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
							}

							indexCardDisplay++;
						}
						else
						{
							indexCardDisplay=0;
							isCardsShown=2;
							indexX=0;
							y_val=140;
							showTag=true;
						}

					}
				}
			}
			else if(isCardsShown==2 ){
				if(arrImage!=null && !arrImage.isEmpty() && arrImage.size()>0){

					int counter=0;
					ArrayList arrCardName=getCardNameFromImageIconList(arrImage);
					for(int i=0;i<arrImage.size();i++)
					{
						ImageIcon gameCards= arrImage.get(i);					
						if(gameCards!=null){

							gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
							if(arrJokerCardPosition!=null && arrJokerCardPosition.contains(i) )
							{imgJokerIcon.paintIcon(c, g,(int)(_gameCardsPos[i][0]*maxWidth), (int)((_gameCardsPos[i][1]+(cardHight-27))*maxHeight));}

							// Group labels come from arrValidInvalid: 0 invalid, 1 doublee, 2
							// tunnela, 3 pure sequence, 4 impure sequence, 5 set, 6 jokers. The
							// first group's label is under card 0. Each following group's label is
							// under the card after a "--" separator; counter walks the groups in
							// order.
							if(i==0){

								if(arrValidInvalid!=null && arrValidInvalid.length>1)
								{
									int tempVal=arrValidInvalid[0];
									if(tempVal==0)
									{
										imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
									}
									else if(tempVal==1)
									{
										imgDoublee.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
									}
									else if(tempVal==2)
									{
										imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
									}
									else if(tempVal==3)
									{
										imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
									}
									else if(tempVal==4)
									{
										imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
									}
									else if(tempVal==5)
									{
										imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
									}
									else if(tempVal==6)
									{
										imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
									}
								}

							}
							else
							{
								if(arrCardName!=null && arrCardName.size()>0 && arrCardName.get(i).toString().equals("--")){

									if(arrValidInvalid!=null && arrValidInvalid.length>1)
									{
										counter++;
										// Separators beyond the number of entries in
										// arrValidInvalid get no label.
										if(counter<arrValidInvalid.length){

											int tempVal=arrValidInvalid[counter];
											if(tempVal==0)
											{
												imgInValid.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
											}
											else if(tempVal==1)
											{
												imgDoublee.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
											}
											else if(tempVal==2)
											{
												imgTunnela.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
											}
											else if(tempVal==3)
											{
												imgPureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
											}
											else if(tempVal==4)
											{
												imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
											}
											else if(tempVal==5)
											{
												imgSet.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
											}
											else if(tempVal==6)
											{
												imgJokers.paintIcon(c, g, (int)((_gameCardsPos[i][0]+30)*maxWidth), (int)((_gameCardsPos[i][1]+70)*maxHeight));
											}
										}
									}

								}
							}
						}
					}
				}
			}

			if(showTag)
			{
				if(_dealerPos!=-1){
					dealerTag.paintIcon(c, g, (int)((_avtarPos[_dealerPos][0]+10)*maxWidth), (int)((_avtarPos[_dealerPos][1]+54)*maxHeight));
				}
				if(_rummyPlyrPos!=-1){
					rummyPlyrTag.paintIcon(c, g, (int)((_avtarPos[_rummyPlyrPos][0]+10)*maxWidth), (int)((_avtarPos[_rummyPlyrPos][1]+54)*maxHeight));
				}	
			}

			g.setColor(Color.white);
			String playerDets[]=null;

			if(_playerCount>0){

				for(int j=0;j<_playerCount;j++){

					g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12 : 10));

					playerDets=_playerDetails[j].split("\\:");
					int pos=Integer.parseInt(playerDets[0]);
					
					g.setColor(Color.WHITE);
					g.drawString(playerDets[1], (int)((_avtarPos[pos][0]+51)*maxWidth), (int)((_avtarPos[pos][1]+19)*maxHeight));
				}
			}
			// After one hour with no move sent, the client leaves the table. Setting
			// _lastMoveSentTime to -1 first keeps tryExit from being called again on later frames.
			if(_lastMoveSentTime!=-1 && (System.currentTimeMillis() -_lastMoveSentTime)>=60*60*1000){

				_lastMoveSentTime=-1;
				owner.tryExit();
			}

			imgBlankCard.paintIcon(c, g, (int)(399*maxWidth), (int)(191*maxHeight));
			//Last Move of player
			if(_lastMovePos!=-1){

				g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10 : 9));
				g.setColor(Color.BLACK);
				// _lastMoveStr may hold two lines separated by an apostrophe. The second line is
				// drawn 10 px below the first.
				String [] tokens=_lastMoveStr.split("\\'");
				if(tokens.length > 1){
					g.drawString(tokens[0], (int)((_avtarPos[_lastMovePos][0]+53)*maxWidth), (int)((_avtarPos[_lastMovePos][1]+42)*maxHeight));
					g.drawString(tokens[1], (int)((_avtarPos[_lastMovePos][0]+53)*maxWidth), (int)((_avtarPos[_lastMovePos][1]+52)*maxHeight));
				}
				else
				{
					g.drawString(tokens[0], (int)((_avtarPos[_lastMovePos][0]+53)*maxWidth), (int)((_avtarPos[_lastMovePos][1]+42)*maxHeight));
				}
			}

			if(mouseoverVPOption==104 && _isPlayer == 1 && !isGameOn)
				 joinMove_mo.paintIcon(c,g,(int) (10 * maxWidth), (int) (370 * maxHeight));
			if(mouseoverVPOption==108 && _isPlayer == 1 && !isGameOn)
				 backLobbyMove_mo.paintIcon(c,g,(int) (10 * maxWidth), (int) (336 * maxHeight));

			if(flagChipsUpdate){
				imgRefChips.paintIcon(c, g, (int)(10*maxWidth), (int)(485*maxHeight));
			}	
			if(isCardsShown>=1 ){


				if(imgDiscardedCard!=null){
					imgDiscardedCard.paintIcon(c, g, (int)(504*maxWidth), (int)(191*maxHeight));

					for(int k=0;k<rummyJokers.length;k++)
					{
						if(discardCardNo==rummyJokers[k])
						{
							imgJokerIcon.paintIcon(c, g, (int)(509*maxWidth), (int)(235*maxHeight));
							break;
						}
					}
				}
				if(imgRummyJokerCard!=null)
				{
					imgRummyJokerCard.paintIcon(c, g, (int)(352*maxWidth), (int)(200*maxHeight));
				}
			}		

			if(_winnerPos>=0){

				resultWindow.paintIcon(c, g, (int)(112*maxWidth), (int)(91*maxHeight));
				g.setColor(Color.YELLOW);

				if(!isGameOn)
				getPenalty(penalty,c,g);

				if(_winnerPos!=-1){
					isWinnerImgDone=false;
					if(_winnerPos==_pos){
						winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth), (int)(295*maxHeight));
						counterImgIndex++;
						// The result animation shows 40 frames of about 25 paints each, roughly 50
						// seconds at 50 ms per paint. After the 40th frame the game state is
						// reinitialised. The loser's path uses the same counters so the timing
						// matches.
						if(counterImgIndex>25){
							winnerImgIndex++;
							if(winnerImgIndex>=40)
							{
								isWinnerImgDone=true;
								winnerImgIndex=0;
								initGame();
							}
							counterImgIndex=0;
						}
					}
					else
					{
						gameOverImg.paintIcon(c, g, (int)(327*maxWidth), (int)(521*maxHeight));

						counterImgIndex++;
						if(counterImgIndex>25){
							winnerImgIndex++;
							if(winnerImgIndex>=40)
							{
								isWinnerImgDone=true;
								winnerImgIndex=0;
								initGame();
							}
							counterImgIndex=0;
						}
					}
				}	}
			else
				if(_pos!=-1){
					// The own-seat highlighter blinks: visible for 25 of every 40 paints.
					if(counterRollOver<25){
						highlighter.paintIcon(c, g, (int)(_avtarPos[_pos][0]*maxWidth), (int)(_avtarPos[_pos][1]*maxHeight));
					}
					counterRollOver++;
					if(counterRollOver>=40)
						counterRollOver=0;
				}
			
			g.setColor(Color.WHITE);
			g.setFont( new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));
			g.drawString(players[0].getPlayerChips()+"", (int)(850*maxWidth), (int)(41*maxHeight));
			g.drawString(players[0].getPlayerName()+"", (int)(690*maxWidth), (int)(41*maxHeight));
		
			if(isGameOn && playChooseCardSound>0 && _pos==_nextMovePos){

				// The choose-card or discard reminder sound repeats at most every 7 seconds, and
				// only on this player's turn.
				long t1=System.currentTimeMillis() - playChooeCardSoundTime;
				if(t1>=7*1000)
				{
					if(playChooseCardSound ==1 )
					{
						owner.tryPlayEffect(SoundManager.rummychoosecard);
						playChooeCardSoundTime=	System.currentTimeMillis();
					}
					if(playChooseCardSound ==2 )
					{
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooeCardSoundTime=	System.currentTimeMillis();
					}
				}
			}
			
			if(!dispPenalString.isEmpty()){

				dispPenalStr.paintIcon(c, g, (int)(0*maxWidth), (int)(300*maxHeight));
				// dispPenalString must contain at least three apostrophe-separated parts, since
				// three lines are drawn unconditionally.
				String[] astr = dispPenalString.split("\\'");
				g.drawString(astr[0], (int)(0*maxWidth), (int)(314*maxHeight));
				g.drawString(astr[1], (int)(0*maxWidth), (int)(344*maxHeight));
				g.drawString(astr[2], (int)(0*maxWidth), (int)(374*maxHeight));
			}

			
			{
				imgComboBack.paintIcon(c, g, (int)(542*maxWidth), (int)(517*maxHeight));
				// The run counts are recomputed from the current hand arrangement on every frame,
				// so the indicator follows regrouping immediately.
				arrValidRunCount=countRunsAsArranged(getDeclareString(arrImage));

				if(arrValidRunCount!=null){
					owner.jcb.setVisible(true);

					if("Pure Sequence".equals(owner.jcb.getSelectedItem())){

						// With at least 3 pure sequences, the indicator index adds the counts in
						// slots 1 and 2. Otherwise only the pure-sequence count is used. For
						// example, counts {3,1,0,...} select indicator 4. Each indicator array
						// must be long enough for the largest count it can receive.
						if(arrValidRunCount[0]>=3){

							int noOfSequences = arrValidRunCount[0]+arrValidRunCount[1]+arrValidRunCount[2];
							imgIndicatorPureSeqs[noOfSequences].paintIcon(c,g,(int) (650 * maxWidth), (int) (510 * maxHeight));
						}else{
							imgIndicatorPureSeqs[arrValidRunCount[0]].paintIcon(c,g,(int) (650 * maxWidth), (int) (510 * maxHeight));
						}
					}
					else if("Doublees".equals(owner.jcb.getSelectedItem())){

						imgIndicatorDoublee[arrValidRunCount[4]].paintIcon(c,g,(int) (650 * maxWidth), (int) (510 * maxHeight));

					}else if("Tunnelas".equals(owner.jcb.getSelectedItem())){

						imgIndicatorTunnelas[arrValidRunCount[3]].paintIcon(c,g,(int) (650 * maxWidth), (int) (510 * maxHeight));

					}
					else if("Jokers".equals(owner.jcb.getSelectedItem())){

						imgIndicatorJokers[arrValidRunCount[5]].paintIcon(c,g,(int) (650 * maxWidth), (int) (510 * maxHeight));

					}
				}
			}

			g.setFont( new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18 : 14));

			// The turn timer is shown during normal play. After someone else's valid declaration
			// it switches to the declare timer, where _nextMovePos 111 marks the declare phase.
			if(_winnerPos<0 && isCardsShown==2)
			{	if(isGameOn && !isValidDeclare && playerActiveOnTable>0){

				paintTimer(c, g);
			}
				else if(isValidDeclare  && _nextMovePos==111 && _pos!=_validDeclarePlayerId && !isCommiteDeclare)
				{
					paintDeclareTimer(c, g);
				}
			}
		}
	
		
		// These messages are drawn after the table branch, so they also appear in lobby view
		// whenever their state matches.
		if(_winnerPos<0 && isValidDeclare  && _pos!=_validDeclarePlayerId && status==2){
			g.setColor(Color.WHITE);

			g.drawString(_validDeclarePlayer+" has made a valid declaration.Please group your card and click Declare.", (int)(270*maxWidth),(int)(300*maxHeight));
		}
		else if(_winnerPos<0 && isValidDeclare  && _pos==_validDeclarePlayerId){
			g.setColor(Color.WHITE);

			g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.", (int)(270*maxWidth),(int)(300*maxHeight));
		}
		if(isMultiSelect && _winnerPos<0)
			g.drawString("Please select a group first", (int)(400*maxWidth), (int)(286*maxHeight));		

		try 
		{
			// Sleeping 50 ms and then calling owner.repaint() turns paint into a self-driving loop
			// of about 20 frames a second. Every frame counter in this method (indexX,
			// indexCardDisplay, indexXPosition, counterImgIndex, counterRollOver) advances once
			// per paint, so their limits are measured in these frames. The sleep runs on the
			// painting thread.
			Thread.currentThread().sleep(50);
		} 
		catch (InterruptedException e) 
		{
			e.printStackTrace();
		}
		owner.repaint();
		
	}
}
