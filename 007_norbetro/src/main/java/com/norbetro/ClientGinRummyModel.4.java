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
	
	protected int selectedVPOption=0;
	 static boolean flagResponseAwaited=false;
	
	public double tot_amt_in_game=0;
	private String allRoundResultStr=null;
	private String roundWinnerPlayer=null;
	private String currentRoundResult=null;
	
	
	int status;
	
	
	double maxWidth;
	double maxHeight;
    ImageIcon tableBG=Utils.getIcon("images/GinRummy/tableBackground.png");
   
    
    ImageIcon dealerTag=Utils.getIcon("images/GinRummy/dealer.png");
    ImageIcon rummyPlyrTag=Utils.getIcon("images/GinRummy/RummyPlayer.png");
    
    
    ImageIcon imgJoin=Utils.getIcon("images/GinRummy/join.png");
    
    ImageIcon imgRules=Utils.getIcon("images/GinRummy/rules.png");    
    ImageIcon imgBack=Utils.getIcon("images/GinRummy/back.png");
    ImageIcon imgHist=Utils.getIcon("images/GinRummy/history.png");
    ImageIcon imgLeave=Utils.getIcon("images/leaveRummy.png");
    ImageIcon imgHow2Play=Utils.getIcon("images/how2Play.png");
    ImageIcon imgHelp=Utils.getIcon("images/help.png");
    ImageIcon imgSetting=Utils.getIcon("images/setting.png");
    ImageIcon imgExit=Utils.getIcon("images/GinRummy/lobbyLeave.png");
    ImageIcon blankPlayer=Utils.getIcon("images/blankAvatar.png");
    
   
    ImageIcon blankBox=Utils.getIcon("images/playerBox.png");
    ImageIcon imgBlankCard=Utils.getIcon("images/GinRummy/cards/---.png");
    ImageIcon imgHighlighter=Utils.getIcon("images/cardHighlight.png");
    ImageIcon gameOverImg=Utils.getIcon("images/GinRummy/gameOver.png");
    ImageIcon imgDeadwood=Utils.getIcon("images/GinRummy/deadwood.png");
    ImageIcon imgPass=Utils.getIcon("images/GinRummy/pass.png");
    ImageIcon imgSort=Utils.getIcon("images/GinRummy/sort.png");
    ImageIcon imgKnock=Utils.getIcon("images/GinRummy/knock.png");
    ImageIcon imgGin=Utils.getIcon("images/GinRummy/gin.png");
    ImageIcon imgNewGroup=Utils.getIcon("images/GinRummy/newGroup.png");
    ImageIcon imgGroup=Utils.getIcon("images/group.png");
    ImageIcon imgDiscard=Utils.getIcon("images/GinRummy/discard.png");
    ImageIcon imgDeclare=Utils.getIcon("images/GinRummy/declare.png");
    
    ImageIcon imgSitIn=Utils.getIcon("images/GinRummy/sitin.png");
   
    ImageIcon imgScore=Utils.getIcon("images/GinRummy/score.png"); 
    ImageIcon imgScoreBoard=Utils.getIcon("images/GinRummy/scoreBoard.png"); 
    
  
    ImageIcon report=Utils.getIcon("images/GinRummy/repp.png");
   
   SelectCards selCard=null;
    
    ImageIcon resultWindow=Utils.getIcon("images/GinRummy/resultWindow.png");
  
    ImageIcon imgActive=Utils.getIcon("images/active.jpg");
  
    ImageIcon imgLeft=Utils.getIcon("images/left.jpg");
 
    ImageIcon imgSittingOut=Utils.getIcon("images/sitOut.jpg");
    
    
    static ImageIcon [][] imgAnimation;
    ImageIcon imgDiscardedCard=null;
    ImageIcon imgFirstCard=null;
    ImageIcon imgRummyJokerCard=null;
 
    
 static int indexCardDisplay=1;
 static int indexX=0;
 
 
 ArrayList<Integer> arrDealingOrder=null;
 ArrayList<Integer> arrPositionUsed=null;
 
 ArrayList<String>[]totalPts=null;
 boolean openScoreBoard=false;
 static byte roundNo=0;
 
 int tempMsgCount=0;
 static int indexXPosition=0;
 static int indexCardDisplayPosition =1 ;
 static int isPositionAnimationShown=0;
 
 
 ImageIcon imgInValid=Utils.getIcon("images/GinRummy/invalid.png");
 ImageIcon imgPureSeq=Utils.getIcon("images/GinRummy/pure_seq.png");
 ImageIcon imgImpureSeq=Utils.getIcon("images/GinRummy/impure.png");
 ImageIcon imgSet=Utils.getIcon("images/GinRummy/set.png");
 int imgOrAnn=0;
 static int counterNextGame=0;
 ImageIcon waitImg=Utils.getIcon("images/GinRummy/wait.png");
 ImageIcon infoImg=Utils.getIcon("images/GinRummy/info.png");
 ImageIcon annImg=Utils.getIcon("images/GinRummy/announce.png");
 boolean reportOn=false;
 ImageIcon reportImg=Utils.getIcon("images/GinRummy/report.png");
 
 boolean flagMailSent=false;
 int counterMailSent=0;
 
 
 static int deadWoodCount;
 
 static boolean isKnocked=false;
 
        @Override
	public void paint(JComponent c, Graphics g) {
                
                
                
                	Graphics2D g2d = (Graphics2D) g;
                        g2d.addRenderingHints(new RenderingHints(
                        RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON));

            if(!_tableOpen)
                {
            		int yCord=182;
                        int AbsoluteYCord;
                        int incrCounter=0;
                    
                    // Only the first 10 table slots are scanned. Valid tables are drawn in
                    // consecutive 35-unit rows starting at y=182, so a skipped slot leaves no gap.
                    // For example, the third valid table is drawn at y = 182 + 2*35 = 252.
                    for(int i=0;i<10;i++)
                    {
                        AbsoluteYCord=yCord+incrCounter*(35);
                        if(_tablesInfo[i]._valid)
                        {
                            // incrCounter is advanced only for valid tables, after AbsoluteYCord
                            // has been computed for this slot.
                            incrCounter++;
                            g.setColor(Color.BLUE);
                            g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width>1023?18:14)));
                            g.drawString(""+_tablesInfo[i].getTID() ,(int)(35*maxWidth),(int)(AbsoluteYCord*maxHeight));
                            g.drawString(""+_tablesInfo[i]._countCurrentPlayers ,(int)(310*maxWidth),(int)(AbsoluteYCord*maxHeight));
                            g.drawString(""+_tablesInfo[i]._maxPlayers ,(int)(560*maxWidth),(int)(AbsoluteYCord*maxHeight));
                             boolean playerOnTable=false;
                            int count=_tablesInfo[i].getCountCurrentPlayers();
                             String[] playerDetails=null;
                                if(count>0)
                                 playerDetails=_tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
                        }
                    }
                    
                    imgExit.paintIcon(c, g,(int)(715*maxWidth),(int)(535*maxHeight)); 
                    g.setColor(Color.BLUE);
                    g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width>1023?14:12)));
                    if(selectedMouseHover!=-1)
                    {
                    	int tempTid=-1;
                    	
                    	// selectedMouseHover indexes _tablesInfo, but the TID it yields then
                    	// indexes both _tablesIconPos and _tablesInfo. This only lines up while
                    	// each table's TID equals its array slot.
                    	tempTid=_tablesInfo[selectedMouseHover].getTID();
                    	if(tempTid!=-1)
                    	{
                    		g.drawString("TID : "+tempTid,(int)((_tablesIconPos[tempTid][0]+11)*maxWidth),(int)((_tablesIconPos[tempTid][1]+5)*maxHeight));
                    		
                    		
                    		  int count=_tablesInfo[tempTid].getCountCurrentPlayers();
                    		  String[] playerDetails=null;
                    		if(count>0)
			                {               		 
			                     playerDetails=_tablesInfo[tempTid].getDetailsCurrentPlayers().split("\\|");
                                             // Player entries are separated by '|' and their
                                             // fields by '`'. Only the first field is drawn. Rows
                                             // are 30 units apart, and from the 13th entry (j>=12)
                                             // the step becomes 31, which moves each later row
                                             // down by j extra units.
                                             for(int j=0;j<count&&playerDetails!=null;j++)	
                                             {
                                                 String [] playerDets=playerDetails[j].split("\\`");
                                                 int tempVal=30;
                                                 if(j>=12)
                                                     tempVal=31;
				 		  g.drawString(playerDets[0], (int)(837*maxWidth), (int)((100+(tempVal*j))*maxHeight));
				 		  }
					  }
                    	}
                        
                    			
                    }
                    
                    // The lobby list is refreshed from inside paint: once at least 2000 ms have
                    // passed since _listEstTime, option 110 is run through doSelectedAction. The
                    // timestamp is reset first, so the next refresh waits another 2000 ms.
                    if((System.currentTimeMillis()-_listEstTime)>=2000)
		      {
		      	_listEstTime=System.currentTimeMillis();
		      	selectedVPOption=110;
		      	doSelectedAction();
		      }

                }
             else if(_tableOpen)
              {
                  	tableBG.paintIcon(c, g, 0, 0);
                        imgChat.paintIcon(c,g,(int)(5*maxWidth),(int)(540*maxHeight));
                        imgRules.paintIcon(c, g,(int)(30*maxWidth),(int)(540*maxHeight));
                        imgHist.paintIcon(c, g,(int)(55*maxWidth),(int)(540*maxHeight));
                        imgSetting.paintIcon(c, g,(int)(895*maxWidth),(int)(5*maxHeight));
                        imgHow2Play.paintIcon(c,g,(int)(920*maxWidth),(int)(5*maxHeight));
                        imgHelp.paintIcon(c,g,(int)(945*maxWidth),(int)(5*maxHeight));
                        imgLeave.paintIcon(c,g,(int)(970*maxWidth),(int)(5*maxHeight));
                        
                        
                        g.setFont(new Font("Veranda",Font.PLAIN,(owner.clientRoom.screenSize.width>1023?12:9)));
			g.setColor(Color.white);
			g.drawString("GIN  RUMMY"+" | ", (int)(330*maxWidth),(int)(13*maxHeight));
			g.drawString("Table ID : "+_gid+" | ",(int)(410*maxWidth), (int)(13*maxHeight));
			if(isGameOn)
				g.drawString("Hand ID : "+_grid+"  | ",(int)(485*maxWidth), (int)(13*maxHeight));
			else
			    g.drawString("Hand ID :  | ",(int)(485*maxWidth), (int)(13*maxHeight));
		 	g.drawString("Table No : "+_tid,(int)(560*maxWidth), (int)(13*maxHeight));
		 	
		 	if(_isPlayer==1)
		 		imgBack.paintIcon(c, g,(int)(80*maxWidth),(int)(540*maxHeight));
		 	
		 	g.setColor(Color.white);
		 	g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width>1023?17:14)));
		 	// Two seats are drawn. getDispPos maps a server seat to its on-screen slot, so the
		 	// same player sits in the same screen position whatever seat the local player holds.
		 	for(int i=0;i<2;i++)
		 	{
		 		if(avatars!=null&&avatars[i]!=null)
			 	{
		 			int dispPos=getDispPos(i);
			 		blankPlayer.paintIcon(c, g,(int)(_blankAvatarPos[dispPos][0]*maxWidth),(int)(_blankAvatarPos[dispPos][1]*maxHeight));
		 			
			 		if(posUsed[i])
			 			avatars[dispPos].paintIcon(c, g,(int)(_avtarPos[dispPos][0]*maxWidth), (int)(_avtarPos[dispPos][1]*maxHeight));
			 		else if(_pos==-1)
			 			imgJoin.paintIcon(c, g,(int)((_avtarPos[getDispPos(dispPos)][0]-3)*maxWidth), (int)((_avtarPos[getDispPos(dispPos)][1]+20)*maxHeight));
			 			
			 		// The opponent's closed hand is drawn only while a turn is active
			 		// (_nextMovePos != -1) and never for the local player's own seat.
			 		if(posUsed[dispPos]&&_nextMovePos!=-1&&i!=_pos)
			 		{
			 			
			 			closedCards[i].paintIcon(c, g,(int)(_closedCardsPos[dispPos][0]*maxWidth),(int)(_closedCardsPos[dispPos][1]*maxHeight));
			 		}		 			
		 		}
		 	}
		 	
		 	
		 	
			
		 	// Only one timer is shown. The turn timer runs while no declare, knock, gin or draw is
		 	// in progress. Otherwise the declare timer follows the knocker, the gin maker, or
		 	// nobody (-1) for a draw. No timer is shown once the round result string is set.
		 	if(isValidDeclare==false&&isDraw==false&&isKnocked==false&&isGin==false&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))
		 		paintTimer( c, g);
		 	else if(isKnocked==true&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))
		 	{
		 		paintDeclareTimer( c, g,_knockingPlyrId);
		 	}
		 	else if(isGin==true&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))
		 	{
		 		paintDeclareTimer( c, g,_validDeclPlyID);
		 	}		
		 	else  if(isDraw==true&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))
		 	{
		 		paintDeclareTimer( c, g,-1);
		 	}
		 	
		 	for(int i=0;i<2;i++)
		 	{
		 		if(avatars!=null&&avatars[i]!=null){		 		
		 			blankBox.paintIcon(c, g,(int)(_blankAvatarPos[i][0]*maxWidth),(int)((_blankAvatarPos[i][1]+72)*maxHeight));		 			
		 		}
		 	}
		 	
		 	if(playerStatusVal!=null&&!playerStatusVal.isEmpty())
	        {
	        	 for(int i=0;i<2;i++)
			 	 {
	        		 int dispP=getDispPos(i);
			 		 if(posUsed[i]&&playerStatusVal.containsKey(i))
			 		 {
				 		 // playerStatusVal holds bit flags: 2 means active, 16 means left, and 64
				 		 // means sitting out. Each set bit paints its icon at the same spot, so a
				 		 // later flag paints over an earlier one.
				 		 if((playerStatusVal.get(i)&2)==2)
				 		 {
				 			 imgActive.paintIcon(c, g,(int)(_playerStatus[dispP][0]*maxWidth),(int)(_playerStatus[dispP][1]*maxHeight));
				 		 }
				 		 if((playerStatusVal.get(i)&16)==16)
				 		 {
				 			 imgLeft.paintIcon(c, g,(int)(_playerStatus[dispP][0]*maxWidth),(int)(_playerStatus[dispP][1]*maxHeight));
				 		 }
				 		 if((playerStatusVal.get(i)&64)==64)
				 		 {
				 			imgSittingOut.paintIcon(c, g,(int)(_playerStatus[dispP][0]*maxWidth),(int)(_playerStatus[dispP][1]*maxHeight));
				 		 }
			 		 }
			   }
	        } 
		 	
		 	if(openScoreBoard==false)
			 imgScore.paintIcon(c, g,(int)(940*maxWidth),(int)(540*maxHeight));
		 	else
			 imgScoreBoard.paintIcon(c, g,(int)(910*maxWidth),(int)(420*maxHeight));
		 	
			g.setColor(Color.white);
			g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width>1023?17:14)));
		 	// Sit In is offered only when the player is sitting out, has not already pressed sit
		 	// out/in, the report panel is closed, and status carries the same 64 sit-out bit.
		 	if(reportOn==false&&playerPressedSitOutIn==false&&isSitOut==true&&((status&64)==64))
		 	imgSitIn.paintIcon(c, g,(int)(860*maxWidth),(int)(540*maxHeight));
  
			if(isGameOn&&playerActiveOnTable==1)
			{
			
			if(playerActiveOnTable==1)
			{
					// Discard, Gin and Knock apply only while the player holds 11 cards with
					// exactly one card chosen, either by single click or as a one-card
					// multi-selection.
					if((is11Cards&&clickedNo==1)||(is11Cards&&arrMultiSelectedCardPosition!=null&&arrMultiSelectedCardPosition.size()==1))
					{
						// After an opponent's gin, discarding stays possible while no winner is
						// known and this player has not yet committed a declaration.
						if(isValidDeclare==false||(_winnerPos<0&&isValidDeclare==true&&_pos!=_validDeclPlyID&&isCommiteDeclare==false))
					
						{
							imgDiscard.paintIcon(c, g,(int)(780*maxWidth),(int)(540*maxHeight));
							// Gin needs zero deadwood and Knock needs at most 10. Both need a
							// sorted hand, because deadWoodCount is only meaningful after sorting.
							// This 10 matches the knocking point shown in the info panel.
							if(deadWoodCount==0&&isSorted==true)
							{
								imgGin.paintIcon(c, g,(int)(620*maxWidth),(int)(540*maxHeight));	
							}
							
							
								else if(deadWoodCount<=10&&isSorted==true)
							{
								imgKnock.paintIcon(c, g,(int)(620*maxWidth),(int)(540*maxHeight));
							}
						}
					}
					else if(isCommiteDeclare==false&&((isKnocked==true&&_knockingPlyrId!=_pos)||(isGin==true&&_pos!=_validDeclPlyID))&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))
					{
						imgDeclare.paintIcon(c, g,(int)(820*maxWidth),(int)(540*maxHeight));
					}
					
					
			}	
				 if(isMultiSelect&&arrMultiSelectedCardPosition!=null&&clickedNo==0)
				 {
						
					for(int i=0;i<arrMultiSelectedCardPosition.size();i++)
					{
						// Entries are parsed back from their string form because the list is read
						// without relying on its element type. Each one is a card slot index into
						// _gameCardsPos.
						int pos=Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
						imgHighlighter.paintIcon(c, g,(int)((_gameCardsPos[pos][0]+2)*maxWidth),(int)((_gameCardsPos[pos][1]-30)*maxHeight));
					}
					// Grouping needs at least two selected cards and a free group slot.
					if(groupsFull==false&&arrMultiSelectedCardPosition.size()>1)
						imgGroup.paintIcon(c, g,(int)(740*maxWidth),(int)(540*maxHeight));
				 }
			
				else if(clickedNo==1)
				{
					// A click position equal to arrImage.size() is past the last card, so no
					// highlight is drawn for it.
					if(tempClickedCardPosition!=arrImage.size())
						imgHighlighter.paintIcon(c, g,(int)((_gameCardsPos[tempClickedCardPosition][0]+2)*maxWidth),(int)((_gameCardsPos[tempClickedCardPosition][1]-30)*maxHeight));
				}
				else if(clickedNo==0&&isKnocked){
					// After a knock, with nothing clicked, the displayed deadwood is restored from
					// deadWoodCountCopy. This undoes the count being zeroed during revalidation.
					deadWoodCount=deadWoodCountCopy;
				}
				
			}
			
			if(isCardsShown == 2&&(allRoundResultStr==null||allRoundResultStr.isEmpty())&& _pos>-1)
			{
				  g.setFont(new Font("Arial",Font.BOLD,(owner.clientRoom.screenSize.width>1023?16:12)));			
				imgDeadwood.paintIcon(c, g,(int)(249*maxWidth),(int)(460*maxHeight));
				if(deadWoodCount>-1&&_nextMovePos>-1)
				g.drawString(String.valueOf(deadWoodCount), (int)(324*maxWidth),(int)(476*maxHeight));
			}
			 // flag is true unless the local player is the one who knocked or made gin. It
			 // controls whether New Group is offered, so the declaring player cannot regroup while
			 // waiting.
			 boolean flag=false;
			if(_knockingPlyrId!=-1&&_knockingPlyrId!=_pos)
				flag=true;
			if(_validDeclPlyID!=-1&&_validDeclPlyID!=_pos)
				flag=true;
			if(_validDeclPlyID==-1&&_knockingPlyrId==-1)
				flag=true;
			
			if(isSorted == false && isCardsShown>=2&&_nextMovePos>-1&&_pos>-1)
			{
				imgSort.paintIcon(c, g,(int)(620*maxWidth),(int)(540*maxHeight));
				
			}
			
			if(isGameOn)
			if(isSorted && groupsFull == false && isMultiSelect == false && flag&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))
			{
				imgNewGroup.paintIcon(c,g,(int)(700*maxWidth),(int)(540*maxHeight));
			}
				
			if(isChatOn)
			{
				imgChatString.paintIcon(c,g,(int)(0*maxWidth),(int)(420*maxHeight));
						g.setColor(Color.WHITE);
						g.setFont(new Font("ITALIC",Font.PLAIN,(owner.clientRoom.screenSize.width>1023?12:11)));
				if(chatMessages.size()>0){
					// Chat lines are bottom-aligned in a six-line area: with n messages the first
					// is drawn at slot 6-n. For example, 2 messages go to slots 4 and 5.
					int displayIndex=6-chatMessages.size();
					for(int chatIndex=0;chatIndex<chatMessages.size();chatIndex++)
						{
						if(chatMessages.get(chatIndex)!=null)
						{
						g.setFont(new Font("ITALIC",Font.PLAIN,(owner.clientRoom.screenSize.width>1023?12:11)));
						g.drawString(chatMessages.get(chatIndex)+"",(int)(12*maxWidth),(int)(710+(displayIndex*10)*maxHeight));
						}	
					displayIndex++;
					}
				}
				Font font=new Font("Italic",Font.PLAIN,15);
				chatMsgBox.setFont(font);
				chatMsgBox.setForeground(Color.WHITE);
				chatMsgBox.setBackground(Color.BLACK);
				chatMsgBox.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));
				chatMsgBox.setBounds((int)(10*maxWidth),(int)(513*maxHeight),(int)(165*maxWidth), (int)(15*maxHeight));
				chatMsgBox.setCaretColor(Color.WHITE);
			
			}
			
			// The seat-choosing animation runs before any hand is dealt. Each position in
			// arrPositionUsed is shown for 10 frames (indexXPosition/10 selects it). When every
			// position has had its turn, state 2 shows the fixed dealer cards instead.
			if(arrImage.size()<=0&&arrFixDealerCards!=null&&arrFixDealerCards.isEmpty()==false&&isPositionAnimationShown==1)
			{
			if(arrPositionUsed.size()>0)
			{
				int val1=245;
				int val2=110;
				int posGroup=indexXPosition/10;
				int tempPosUsed=1;
				if(posGroup<arrPositionUsed.size())
				{
					tempPosUsed=arrPositionUsed.get(posGroup);
				}
				
				    
				    indexXPosition++;
				    if(indexXPosition>=arrPositionUsed.size()*10)
				    {
				    	indexCardDisplayPosition++;
				    	indexXPosition=0;
				    	if(indexCardDisplayPosition >= arrPositionUsed.size())
				    	{
				    		isPositionAnimationShown=2;
				    		indexCardDisplayPosition=0;
				    	}
				    }
					
			}
			}
			
			if(arrImage.size()<=0&&arrFixDealerCards!=null&&arrFixDealerCards.isEmpty()==false&&isPositionAnimationShown==2){
				 for(int i=0; i<arrFixDealerCards.size();i++)
				 {
					 ImageIcon fixDealer=arrFixDealerCards.get(i);
					if(fixDealer!=null)
						fixDealer.paintIcon(c, g, (int)(_closedCardsPos[getDispPos(i)][0]*maxWidth),(int)((_closedCardsPos[getDispPos(i)][1]+10)*maxHeight));
					 
					 if(i==arrFixDealerCards.size()-1)
					 showTag=true;
				 }
			}
			
					if(isCardsShown==1)
					{
					
					  // Dealing animation: each card is shown over 9 frames (indexX 0..8). After
					  // the 10th card indexCardDisplay reaches 11, which switches to the full-hand
					  // view (isCardsShown=2) and enables tags. At 50 ms per frame that is about
					  // 4.5 s.
					  if(indexCardDisplay<=10)
			            {
					   int val1=245;
					   int val2=110;
					   if(arrDealingOrder!=null&&arrDealingOrder.isEmpty()==false)
					   {
					   	for(int dealIdx=0;dealIdx<arrDealingOrder.size();dealIdx++)
					   	{
					   		int tempIndex=arrDealingOrder.get(dealIdx);
					   		
					   		imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c,g,(int)(val1*maxWidth),(int)(val2*maxHeight));
					   		
					   	}
					   }	
					   	
					    indexX++;
					    if(indexX>=9)
					    {
					    	indexX=0;
					    	 if(indexCardDisplay<=10)
							    {
							    	owner.tryPlayEffect(SoundManager.PIG);
							    	
							    	indexCardDisplay++;
							    	if(indexCardDisplay==11)
							    	{
							    		isCardsShown=2;
							    		showTag=true;
							    	}
							    }													
					    }
					    
					    // Only cards already dealt are drawn, that is indexCardDisplay-1 of them.
					    // Spectators (_pos == -1) see none.
					    for(int i=0;i<indexCardDisplay-1&&_pos>-1;i++)
					    {
					    	     ImageIcon gameCards=arrImage.get(i);
								 if(gameCards!=null)
								 	gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));
					    	
					    }//end of for
					   	
					   } //end of if(indexCardDisplay <= 10)
					 
					}///end of isCardsShown == 1
					else if(isCardsShown==2&&(allRoundResultStr==null||allRoundResultStr.isEmpty())&&arrImage!=null&&arrImage.isEmpty()==false&&arrImage.size()>0)
					{
						// counter walks arrValidInvalid in step with the group separators. Index 0
						// labels the group that starts at card 0, and each "--" card starts the
						// next group. Labels past the array's end are skipped. Codes 0 and 1 mean
						// invalid, 3 a pure sequence, 4 an impure sequence and 5 a set.
						int counter=0;
						ArrayList arrCardName=getCardNameFromImageIconList(arrImage);
						
						       for(int i=0;i<arrImage.size();i++)
					           {  	
					        	   	ImageIcon gameCards=arrImage.get(i);
					        	 	if(gameCards!=null)
					        	 	{
					        	 		gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));
					        	 		
					        	 		// the first card carries the label of the first group
					        	 		if(i==0)
					        	 		{
											if(arrValidInvalid!=null&&(arrValidInvalid.length>=1))
											{
										
												{ 												
													int tempVal=arrValidInvalid[0];
													
														if(tempVal==0||tempVal==1)
														{
															imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
														}
														else if(tempVal==3)
														{
															imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));		
														}
														else if(tempVal==4)
														{
															imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));														
														}
														else if(tempVal==5)
														{
															imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));														
														}							
												}							
											}
					        	 		}
					        	 		
					        	 		else if(arrCardName!=null&&arrCardName.size()>0&&arrCardName.get(i).toString().equals("--")&&(arrValidInvalid!=null)&&(arrValidInvalid.length>=1))
							        	 {
											
											if(counter < (arrValidInvalid.length-1))
											{
												counter++;
												int tempVal=arrValidInvalid[counter];
												
													if(tempVal==0||tempVal==1)
													{
														imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));
													}
													else if(tempVal==3)
													{
														imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));		
													}
													else if(tempVal==4)
													{
														imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));														
													}
													else if(tempVal==5)
													{
														imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth),(int)((_gameCardsPos[i][1]+60)*maxHeight));														
													}	
																																			
											}
						            	}
					        	 	}//end of if(gamecard...)
					        	 		
					                
					           } //end of for(int i=0;i<arrImage.size();i++)		
							showTag=true;		
						
					}//end of else if(isCardShown==2...)				
					
					// The knocker's revealed groups are labelled the same way from
					// arrResultValidInvalid, positioned with _arrResultCardsPos.
					if(isKnocked&&arrResult.size()>0)
						{
						int counter=0;
						ArrayList arrCardName=getCardNameFromImageIconList(arrResult);
						for(int i=0;i<arrResult.size();i++)
				          {   
				           ImageIcon gameCards=arrResult.get(i);
				        	 
				           if(gameCards!=null)
				         {
				        	 
				        	 if(i==0)
				        	 {
				        		 if(arrResultValidInvalid!=null&&(arrResultValidInvalid.length>=1))
								 {
															
										{ 												
											int tempVal=arrResultValidInvalid[0];
											
												if(tempVal==0||tempVal==1)
												{
													imgInValid.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+20)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));
												}
												else if(tempVal==3)
												{
													imgPureSeq.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+20)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));		
												}
												else if(tempVal==4)
												{
													imgImpureSeq.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+20)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));														
												}
												else if(tempVal==5)
												{
													imgSet.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+20)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));														
												}							
										}
								 }
				        	 }
				        	 else if(arrCardName!=null&&arrCardName.size()>0&&arrCardName.get(i).toString().equals("--")&&(arrResultValidInvalid!=null)&&(arrResultValidInvalid.length>=1))
					            	{
					    					
					    					if(counter < (arrResultValidInvalid.length-1))
					    					{
					    						counter++;
					    						int tempVal=arrResultValidInvalid[counter];
					    						
					    							if(tempVal==0||tempVal==1)
					    							{
					    								imgInValid.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+40)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));
					    							}
					    							else if(tempVal==3)
					    							{
					    								imgPureSeq.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+40)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));		
					    							}
					    							else if(tempVal==4)
					    							{
					    								imgImpureSeq.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+40)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));														
					    							}
					    							else if(tempVal==5)
					    							{
					    								imgSet.paintIcon(c,g,(int)((_arrResultCardsPos[i][0]+40)*maxWidth),(int)((_arrResultCardsPos[i][1]+50)*maxHeight));														
					    							}							
					    											
					    					}
								}
				        	 
				         }//end of if(gameCards...)
				          
				           }//end of for(int i=0;i<arrResult.size();i++)
						}
										 
					if((showTag&&isGameOn)||_pos==-1)	
						{
						 // Dealer and player tags are drawn only for occupied seats.
						 if(_dealerPos!=-1&&posUsed[_dealerPos])
						 	dealerTag.paintIcon(c,g,(int)(_tagPos[getDispPos(_dealerPos)][0]*maxWidth),(int)(_tagPos[getDispPos(_dealerPos)][1]*maxHeight));
						 if(_rummyPlyrPos!=-1&&posUsed[_rummyPlyrPos])
						 	rummyPlyrTag.paintIcon(c,g,(int)(_tagPos[getDispPos(_rummyPlyrPos)][0]*maxWidth),(int)(_tagPos[getDispPos(_rummyPlyrPos)][1]*maxHeight));
						}
			
					g.setColor(Color.white);
					
					String playerDets[]=null;
                                        
					if(_playerCount>0)
					for(int j=0;j<_playerDetails.length;j++)
					{
						g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width>1023?10:9)));
						// With one player, the only entry is at index 0. With more players,
						// entries are read in display order through getDispPos. Each entry is
						// "seat:name".
						if(_playerCount>1)
						playerDets=_playerDetails[getDispPos(j)].split("\\:");
						else
						playerDets=_playerDetails[0].split("\\:");	
						int pos=Integer.parseInt(playerDets[0]);
						g.setColor(Color.WHITE);
						g.drawString(playerDets[1],(int)((_blankAvatarPos[getDispPos(pos)][0]+25)*maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1]+80)*maxHeight));
					}
					
					if(!isGameOn&&_playerCount<=1)
					{
						waitImg.paintIcon(c, g,(int)(320*maxWidth),(int)(290*maxHeight));
					}
					
					
					if(reportOn==true)
					 reportImg.paintIcon(c, g,(int)(840*maxWidth),(int)(430*maxHeight));
					else
					 report.paintIcon(c, g,(int)(900*maxWidth),(int)(540*maxHeight));
					
					

					if(flagMailSent==true)
					{
					imgMailSent.paintIcon(c, g,(int)(915*maxWidth),(int)(480*maxHeight));
					counterMailSent++;
					 // The mail-sent notice stays for 30 frames, about 6 s at the 200 ms frame
					 // delay.
					 if(counterMailSent>=30)
					 {
						 flagMailSent=false;
						 counterMailSent=0;
					 }
					}
					
					
					// leave the table when no move was sent for an hour
					if(_lastMoveSentTime!=-1&&((System.currentTimeMillis() - _lastMoveSentTime)>=1000*60*60))
					{
						_lastMoveSentTime=-1;		
						owner.tryExit();	
					}	
					
							
					
					// A newly chosen card back is loaded once, scaled to 40x50 units, and then the
					// chooser is closed and the flag cleared. This stops the image from being
					// reloaded every frame.
					if(selCard!=null&&GinRummyRoomSkin.cardSet)
	        		{   		
	            		imgBlankCard=Utils.getIcon("images/Cards/"+GinRummyRoomSkin.cardName+".png");
	            		imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(40*maxWidth),(int)(50*maxHeight),Image.SCALE_SMOOTH));
	            		GinRummyRoomSkin.cardSet=false;
	            		selCard.dispose();
	            		selCard=null;
	            		
	        		}
					imgBlankCard.paintIcon(c, g,(int)(450*maxWidth),(int)(230*maxHeight));
	    
					g.setColor(Color.WHITE);
					  g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width>1024?15:12)));
					  g.drawString("DECK OPTIONS",(int)(435*maxWidth), (int)(295*maxHeight));
						
						
					  if(_lastMovePos != -1 && posUsed[getDispPos(_lastMovePos)])
						{
							g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width>1023?10:9)));
							g.setColor(Color.WHITE);
						// The last move text is split on an apostrophe into two parts drawn side
						// by side. With no apostrophe, the whole text is drawn once.
						String tokens[] = _lastMoveStr.split("\\'");
		
						
						if(tokens.length>1){
							g.drawString(tokens[0],
									(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
							g.drawString(tokens[1],
									(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+45)*maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
						
								
							}
							else{
								g.drawString(tokens[0],
										(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth), (int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
							}
						}
					  
					  if(flagChipsUpdate)
		    			    imgRefChips.paintIcon(c, g,(int)(10*maxWidth),(int)(485*maxHeight));
					// Before any discard exists (imgFirstCard == null), the discard pile and joker
					// are shown. Otherwise the face-up first card is shown, with Pass only on the
					// local player's turn and only while no server reply is pending.
					if(_nextMovePos!=-1&&imgFirstCard==null)
					{
						 if(imgDiscardedCard!=null)
							imgDiscardedCard.paintIcon(c, g,(int)(550*maxWidth),(int)(230*maxHeight));
						 if(imgRummyJokerCard!=null)
							imgRummyJokerCard.paintIcon(c, g,(int)(410*maxWidth),(int)(220*maxHeight));
					}
				 	else if(imgFirstCard!=null&&_nextMovePos!=-1)
					{   
					 imgFirstCard.paintIcon(c, g,(int)(550*maxWidth),(int)(230*maxHeight));
					 
					 if(_pos==_nextMovePos&&flagResponseAwaited==false)
					 {
					     imgPass.paintIcon(c, g,(int)(660*maxWidth),(int)(540*maxHeight));
					 }
					}
					
			 	g.setColor(Color.WHITE);
				g.setFont(new Font("Verdana",Font.PLAIN,(owner.clientRoom.screenSize.width>1023?10:10)));
			   	
					
				if(openScoreBoard){
				{
				for(int i=0;i<6;i++)
				{
					
					if(totalPts[i]!=null&&totalPts[i].isEmpty()==false)
					{
						// The scoreboard shows up to six rounds per player. With 7 or more, a
						// six-row window starting at tempMsgCount is drawn. That window must stay
						// within the list, e.g. tempMsgCount <= size-6.
						if(totalPts[i].size()>1&&totalPts[i].size()<7){
							for(int j=0;j<totalPts[i].size();j++)
							{
							g.drawString((j+1)+"",(int)(920*maxWidth),(int)((_playerScore[0][1]+(j*11))*maxHeight));
							g.drawString(""+totalPts[i].get(j),(int)(_playerScore[i][0]*maxWidth),(int)((_playerScore[i][1]+(j*11))*maxHeight));
							}
							
						}else if(totalPts[i].size()>=7){
							int l=0;
							for(int j=tempMsgCount;j<6+tempMsgCount;j++)
							{
							g.drawString((j+1)+"",(int)(920*maxWidth),(int)((_playerScore[0][1]+(l*11))*maxHeight));
							g.drawString(""+totalPts[i].get(j),(int)(_playerScore[i][0]*maxWidth),(int)((_playerScore[i][1]+(l*11))*maxHeight));
							l++;
							}
						}else
						{
							g.drawString(""+totalPts[i].get(0),(int)(_playerScore[i][0]*maxWidth),(int)(_playerScore[i][1]*maxHeight));
							g.drawString(""+roundNo,(int)(920*maxWidth),(int)(_playerScore[0][1]*maxHeight));
						}
					}
		        	}
					
					}
				}
		
				 
				if(arrResult!=null)
				{
           	  if(arrResult.size()>0)
           		{
					 	
					   int temp=0;	 	
           		 for(int k=0;k<arrResult.size();k++)
           		 {
           		 	// Result cards are laid out 20 units apart. From the 27th card on, temp stops
           		 	// growing, so any later cards stack on the 26th position.
           		 	if(k<=25)
						{ 	
							temp++;					
						}
           		 	arrResult.get(k).paintIcon(c,g,(int)((360+(temp*20))*maxWidth),(int)(160*maxHeight));
           		 }
					 	
					   
           			}
           		}
           		// After a knock produces an invalid grouping, both hands are restored from their
           		// saved copies, cleaned, and revalidated. deadWoodCount is zeroed before each
           		// check because checkGroupsValidOrNot is given a fresh count each time. Clearing
           		// invalid makes this run once.
           		if(isKnocked&&invalid)
           		{
           			System.out.println("calling checkgroupsvalid from paint");
           			deadWoodCount=0;
                                arrResultValidInvalid=checkGroupsValidOrNot(getDeclareString(arrResult,null));
           	
           			arrImage=(ArrayList)oldarrImage.clone();
           			arrImage=getCleanedList(arrImage);
           			deadWoodCount=0;
                                    arrValidInvalid=checkGroupsValidOrNot(getDeclareString(null,arrImage));
           			
           			arrResult=(ArrayList)oldarrResult.clone();
           			arrResult= getArrayResultList(arrResult);
           		deadWoodCount=0;
                   arrResultValidInvalid=checkGroupsValidOrNot(getDeclareString(arrResult,null));
           		
           			
                   invalid=false;
                   clickedNo=0;
                   tempClickedCardPosition=-1;
           		  }
				 
				 	
				 // The result window stays up while a winner is known or a round result string
				 // exists. Multi-select is turned off so the hand cannot be regrouped underneath
				 // it.
				 if((_winnerPos >=0)||(allRoundResultStr!=null&&!allRoundResultStr.isEmpty()))
				 {
					isMultiSelect=false;
					g.setColor(Color.YELLOW);
					resultWindow.paintIcon(c, g, (int)(190*maxWidth),(int)(90*maxHeight));
					for(int i=0;i<2;i++)
					 {
						 if(_winnerPos==i&&_winnerPos>-1)
							winnerTrophy.paintIcon(c, g,(int)(_winnerTrophy[i][0]*maxWidth),(int)(_winnerTrophy[i][1]*maxHeight));
						 else if(roundWinnerPlayer!=null&&(roundWinnerPlayer.isEmpty()==false)&&_winnerPos<0&&players_name.get(i).equalsIgnoreCase(roundWinnerPlayer))
							 winnerTrophy.paintIcon(c, g,(int)(_winnerTrophy[i][0]*maxWidth),(int)(_winnerTrophy[i][1]*maxHeight));
					 }	
					 if(allRoundResultStr!=null&&(!allRoundResultStr.isEmpty()))
					 {
						g.setColor(Color.WHITE);
						g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width>1023?12:10)));
						getRoundResult(currentRoundResult, c, g);
					 }
					 if(_winnerPos!=-1){	
					isWinnerImgDone=false;
		    		if(_winnerPos==_pos){  		
		    		winnerImg[winnerImgIndex].paintIcon(c,g,(int)(900*maxWidth),(int)(345*maxHeight));
		    		counterImgIndex++;
		    	 	// The winner or game-over image advances one frame every 26 paints over 40
		    	 	// frames, about 1040 paints in all. After that the game is reset and the
		    	 	// player names are cleared.
		    	 	if(counterImgIndex>25)
		    	 	{
		    	 		winnerImgIndex++;
		    	 		if(winnerImgIndex >= 40){
		    	 			isWinnerImgDone=true;
		    	 			winnerImgIndex=0;
		    	 		initGame();
		    	 		players_name.clear();
		    	 		}
		    	 		counterImgIndex=0;
		    	 	}
		    		}
		    		
		    	 	else
		    		{
		    			gameOverImg.paintIcon(c,g,(int)(900*maxWidth),(int)(345*maxHeight));
		    			counterImgIndex++;
		    		 	if(counterImgIndex>25)
		    		 	{
		    		 		winnerImgIndex++;
		    		 		if(winnerImgIndex >= 40){
		    		 			isWinnerImgDone=true;
		    		 			winnerImgIndex=0;
		    		 		   initGame();
		    		 		 players_name.clear();
		    		 		}
		    		 		counterImgIndex=0;
		    		 	}
		    		}	
					 }
				 	
				 	
				 	
				}
			
				g.setColor(Color.WHITE);
				g.setFont(new Font("Arial",Font.PLAIN,(owner.clientRoom.screenSize.width>1023?11:9)));
				g.drawString(players[0].getPlayerName()+"",(int)(32*maxWidth),(int)(15*maxHeight));
				g.drawString(tot_amt_in_game+"",(int)(113*maxWidth),(int)(15*maxHeight));
				 g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width>=1600?9:7)));
				if(imgOrAnn==0)
				{
					infoImg.paintIcon(c, g,(int)(235*maxWidth),(int)(450*maxHeight));
					g.drawString("Points based game. Winner has to reach 100 points.",(int)(240*maxWidth),(int)(485*maxHeight));
					g.drawString("10 cards are dealt to each player.",(int)(240*maxWidth),(int)(500*maxHeight));
					g.drawString("Knocking point is set to be 10.",(int)(240*maxWidth),(int)(515*maxHeight));
					g.drawString("Points to chips conversion rate is 1.0 ",(int)(240*maxWidth),(int)(530*maxHeight));
				}else if(imgOrAnn==1)
				{
					annImg.paintIcon(c, g,(int)(235*maxWidth),(int)(450*maxHeight));
					if(playerActiveOnTable<1)
					{
						
						g.drawString("Please click on JOIN to sit on table.",(int)(240*maxWidth),(int)(485*maxHeight));
						if(isGameOn)
						{
							g.drawString("Game in Progress.",(int)(240*maxWidth),(int)(500*maxHeight));
							g.drawString("If you join, you will be dealt cards in next game.",(int)(240*maxWidth),(int)(515*maxHeight));
							g.drawString("Or you can join a new table to play.",(int)(240*maxWidth),(int)(530*maxHeight));
						}
					}else if(_playerCount>=2)
					{
						if(counterNextGame>0)
						{
							if(roundNo==0)
							g.drawString("New game starts in "+counterNextGame+" seconds.",(int)(240*maxWidth),(int)(485*maxHeight));
							else
							g.drawString("New round starts in "+counterNextGame+" seconds.",(int)(240*maxWidth),(int)(485*maxHeight));
						}
						else if(isGameOn)
							g.drawString("Game in Progress.",(int)(240*maxWidth),(int)(500*maxHeight));	
						else
							g.drawString("New game start now.",(int)(240*maxWidth),(int)(485*maxHeight));
						
					}else{
						g.drawString("Please wait.",(int)(240*maxWidth),(int)(500*maxHeight));
					}
				}
				// The "please discard" reminder replays every 7000 ms while it is the local
				// player's turn with 11 cards, but only while playChooseCardSound is 2.
				if(playChooseCardSound>0&& _pos==_nextMovePos && is11Cards&&playerActiveOnTable>0)
				{
					long t1=System.currentTimeMillis()-playChooseCardSoundTime;
					if(t1>=7000&&playChooseCardSound==2)
					{
						owner.tryPlayEffect(SoundManager.rummyplsdiscard);
						playChooseCardSoundTime=System.currentTimeMillis();
					}
							
				}
				g.setColor(Color.WHITE);
            g.setFont(new Font("Verdana",Font.BOLD,(owner.clientRoom.screenSize.width>1024?15:12)));
            if(_winnerPos<0&&((isKnocked==true&&_pos!=_knockingPlyrId)||(isGin==true&&_pos!=_validDeclPlyID))&&status==2&&(allRoundResultStr==null||allRoundResultStr.isEmpty())){
            	if(isGin==true&&_validDeclarePlayer!=null&&(_validDeclarePlayer.isEmpty()==false)&&_pos!=_validDeclPlyID)
            	g.drawString(_validDeclarePlayer+" has made Gin.Please group your cards and Declare",(int)(345*maxWidth),(int)(315*maxHeight));
            	else if(isKnocked==true&&_knockingPlyrName!=null&&(_knockingPlyrName.isEmpty()==false)&&_pos!=_knockingPlyrId)
            	g.drawString(_knockingPlyrName+" has Knocked.Please adjust your cards",(int)(345*maxWidth),(int)(315*maxHeight));
            }else if(_winnerPos<0&&((isGin==true&&_pos==_validDeclPlyID&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))))
            {
            	g.drawString("Congratulation for valid gin! Please wait for opponent to declare.",(int)(345*maxWidth),(int)(315*maxHeight));
            }else if(_winnerPos<0&&((isKnocked==true&&_pos==_knockingPlyrId)&&(allRoundResultStr==null||allRoundResultStr.isEmpty())))
            {
            	g.drawString("Congratulation for valid knock! Please wait for opponent to declare.",(int)(355*maxWidth),(int)(315*maxHeight));
            }
            
            if(isMultiSelect&&(allRoundResultStr==null||allRoundResultStr.isEmpty())){
            	g.drawString("Please select a group first",(int)(400*maxWidth),(int)(330*maxHeight));
            }
           
            if(isDraw&&(allRoundResultStr==null||allRoundResultStr.isEmpty()))
            	g.drawString("Deck has emptied.",(int)(395*maxWidth),(int)(330*maxHeight));
            
		  }
                  try
                {
                    if(isCardsShown==1||_winnerPos!=-1)
                    {
                        Thread.currentThread();
                        // Each paint call sleeps before owner.repaint() schedules the next one, so
                        // the sleep sets the frame rate: 50 ms while cards are dealt or a result
                        // is showing, 200 ms otherwise. The sleep runs on whatever thread calls
                        // paint.
                        Thread.sleep(50);
                    }
                    else
                    {
                        Thread.currentThread();
                        Thread.sleep(200);
                    }
                }
        catch(InterruptedException e){ e.printStackTrace();}  
			// Requesting a repaint at the end of every paint keeps the loop running with no timer.
			// Every counter in this method (deal animation, result image, mail notice, lobby
			// refresh) advances one step per frame because of this call.
			owner.repaint();
	}//end of paint
	
}
