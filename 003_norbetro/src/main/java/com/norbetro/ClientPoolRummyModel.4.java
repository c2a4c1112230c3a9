package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientPoolRummyModel extends ClientCasinoModel
{
  int status;
  double maxWidth;
  double maxHeight;
  private Dimension scrnsize;//Size of the screen

  protected int selectedVPOption = 0;

  static boolean showRejoin = true;
  static int countValue = 0;
  protected int mouseoverVPOption = -1;
  private int roundNo = 0;

  ImageIcon tableBG = Utils.getIcon("images/PoolRummy/tableBackground.png");
  ImageIcon dealerTag = Utils.getIcon("images/PoolRummy/dealer.png");
  ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy/rummyPlayer.png");
  ImageIcon leaveTable = Utils.getIcon("images/PoolRummy/leaveTable.png");
  ImageIcon imgJoin = Utils.getIcon("images/PoolRummy/join.png");
  ImageIcon imgBack = Utils.getIcon("images/PoolRummy/back.png");
  ImageIcon imgHistory = Utils.getIcon("images/PoolRummy/history.png");
  ImageIcon imgRules = Utils.getIcon("images/PoolRummy/rules.png");
  ImageIcon imgLeave = Utils.getIcon("images/PoolRummy/leave.png");
  ImageIcon imgChatString = Utils.getIcon("images/PoolRummy/chatMsgString.png");
   ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy/rejoin.png");
   ImageIcon reportImg = Utils.getIcon("images/PoolRummy/report.png");
   
  ImageIcon report = Utils.getIcon("images/PoolRummy/reportPrblm.png");
  boolean flagMailSent = false;
  int counterMailSent = 0;
  ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
  /**
   * 0 shows the rules info panel, 1 the next-game announcement, and 2 the next-round announcement.
   */
  int imgOrAnn = 0;
  boolean reportOn = false;
  /**
   * Seconds shown in the "new game/round starts" notice.
   */
  static int counterNextGame = 60;
  ImageIcon waitImg = Utils.getIcon("images/PoolRummy/wait.png");
  ImageIcon infoImg = Utils.getIcon("images/PoolRummy/info.png");
  ImageIcon annImg = Utils.getIcon("images/PoolRummy/announce.png");
  ImageIcon highlighter = Utils.getIcon("images/PoolRummy/border.png");

 ImageIcon gameOverImg=Utils.getIcon("images/PoolRummy/gameOver.png");
 ImageIcon imgManualSplit=Utils.getIcon("images/PoolRummy/manualSplit.png");
 ImageIcon imgAccept=Utils.getIcon("images/PoolRummy/accept.png");
 ImageIcon imgReject=Utils.getIcon("images/PoolRummy/reject.png");
   ImageIcon imgYes=Utils.getIcon("images/PoolRummy/yes.png");
   ImageIcon imgNo=Utils.getIcon("images/PoolRummy/no.png");
   ImageIcon imgSort=Utils.getIcon("images/PoolRummy/sort.png");
  ImageIcon imgHighlighter=Utils.getIcon("images/PoolRummy/select.png");
  ImageIcon imgDiscard=Utils.getIcon("images/PoolRummy/discard.png");
  ImageIcon imgDeclare=Utils.getIcon("images/PoolRummy/declare.png");
  ImageIcon imgDisnDec=Utils.getIcon("images/PoolRummy/dis&dec.png");

 ImageIcon imgSitOut=Utils.getIcon("images/PoolRummy/sitout.png");
 ImageIcon imgSitIn=Utils.getIcon("images/PoolRummy/joinNext.png");
 ImageIcon imgPack=Utils.getIcon("images/PoolRummy/pack.png");
 ImageIcon imgBlankCard=Utils.getIcon("images/PoolRummy/cards/---.png");
 SelectCards selCard = null;

  ImageIcon resultWindow = Utils.getIcon("images/PoolRummy/resultWindow.png");
 ImageIcon imgNew_group=Utils.getIcon("images/PoolRummy/newGroup.png");
  ImageIcon imgClick_to_group=Utils.getIcon("images/PoolRummy/clickToGroup.png");
 
  static boolean pvtInviteBkgrndOn = false;

  Vector invitedPlayers = new Vector();
  int numInvitedPlayers = 0;
  boolean isSitOut = false;
  ImageIcon imgScore = Utils.getIcon("images/PoolRummy/score.png");
  ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy/scoreBoard.png");
  boolean openScoreBoard = false;
  int tempMsgCount = 0;
  ArrayList<String> chatMessages = new ArrayList<String>();
  ChatMsgBox chatMsgBox = new ChatMsgBox();

  ImageIcon imgAnimation[][];
  
  ImageIcon imgDiscardedCard = null;
 ImageIcon	 imgRummyJokerCard = null;
 /**
  * The dealing animation counters are static, so they are shared by every instance of this model.
  */
 static int indexCardDisplay = 1;
 static int indexX = 0;
 ImageIcon lastMoveBox = Utils.getIcon("images/PoolRummy/playerBox.png");
 ArrayList<Integer> arrDealingOrder = null;
 ArrayList<Integer> arrPositionUsed = null;
 static int indexXPosition = 0;
 static int indexCardDisplayPosition = 0;
 //positions of the table icons in the table list
 static int[][] _tablesIconPos = {{695, 160}, {695, 195}, {695, 230}, {695, 265}, {695, 300}, {695, 335}, {695, 370},
         {695, 405}, {695, 440}, {695, 475}, {695, 510}, {695, 545}, {695, 580}};
 static ImageIcon avatars[] = null;
 int selectedMouseHover = -1;

  @Override
  public void paint(JComponent c, Graphics g)
  {
     Graphics2D g2d = (Graphics2D) g;
    g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON));

    if(!_tableOpen)
    {

      int yCord = 182;
      int incrCounter = 0;

      for (int i = 0; i < 10; i++)
      {
        int y = yCord + (incrCounter * 35);
        if ((_tablesInfo[i]._valid))
        {
          incrCounter++;
          g.setColor(Color.BLACK);
          g.setFont(new Font("Arial", Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18:14) );
         // Points are truncated, not rounded, to two decimals: 12.349 becomes 1234, which is shown
         // as 12.34.
         int temp = (int)(_tablesInfo[i].getPoints()*100);
         double tempd = (double)temp/100;

          g.drawString(""+tempd, (int)(90*maxWidth), (int)(y*maxHeight));
          g.drawString("" + _tablesInfo[i]._countCurrentPlayers, (int)(340*maxWidth), (int)(y*maxHeight));
          g.drawString("" + _tablesInfo[i]._maxPlayers, (int)(590*maxWidth), (int)(y*maxHeight));
          boolean playerOnTable =false;
          int count = _tablesInfo[i].getCountCurrentPlayers();
          String playerDetails[] = null;
          if(_tablesInfo[i].getDetailsCurrentPlayers() != null && count > 0)
          {
           playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
          }
         
          
        }
        leaveTable.paintIcon(c, g,(int)(715*maxWidth),(int)(535*maxHeight));
      }
      g.setColor(Color.BLACK);
      g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 14:12));

     if(selectedMouseHover != -1)
     {
      int tempTid = - 1;
      tempTid = _tablesInfo[selectedMouseHover].getTID();
      if(tempTid != -1)
      {
        g.drawString("TID : "+tempTid, (int)(_tablesIconPos[selectedMouseHover][0]*maxWidth), (int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));


        int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
        String playerDetails[] = null;
        if(count > 0 && _tablesInfo[tempTid].getDetailsCurrentPlayers() != null && !_tablesInfo[tempTid].getDetailsCurrentPlayers().isEmpty())
        {
          playerDetails = _tablesInfo[tempTid].getDetailsCurrentPlayers().split("\\|");
          // Hover details hold players separated by "|", each with fields separated by "`". Only
          // the first field, the name, is drawn. Rows are 30 units apart, and 31 from the
          // thirteenth player on.
          for (int j = 0; j < count && playerDetails != null; j++)
          {
            String playerDets[] = playerDetails[j].split("\\`");
          
            int tempVal = 30;
            if(j >= 12)
            {
              tempVal =31;
            }

            g.drawString(playerDets[0], (int)(844*maxWidth), (int)((107+(tempVal*j))*maxHeight));
            
          }
        }
      }
     }


      //-------------Request the table list every 25 seconds-------------------
      if((System.currentTimeMillis()-_listEstTime)>= 25000 )
      {
        _listEstTime = System.currentTimeMillis();
        selectedVPOption = 110;
        doSelectedAction();
      }
      //-------end here----------------------------------------------------
    }
    else
    {
      tableBG.paintIcon(c, g, 0, 0);

      if (pvtInviteBkgrndOn)
      {
        for (int i = 0; i < numInvitedPlayers; i++)
        {
         String name = (String) invitedPlayers.get(i);
         g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18:14) );
         g.drawString(""+i, (int)(360*maxWidth), (int)((150 +(i*30))*maxHeight) );
         g.drawString(name, (int)(380*maxWidth), (int)((150 +(i*30))*maxHeight) );
       }
        return;
      }

     // Bit 0x40 of status must be set for the "join next" button to appear while sitting out.
     if(isSitOut && (status & 0x40) == 0x40 && !reportOn)
    {
      imgSitIn.paintIcon(c, g,(int)(970*maxWidth),(int)(430*maxHeight));
    }

      g.setColor(Color.BLACK);
        g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17:14) );
        g.drawString("Table No : "+_tid, (int)(25*maxWidth), (int)(80*maxHeight));

      //-----------------Buttons for RULES,HISTORY,LEAVE,BACK and JOIN
         g.setColor(Color.WHITE);
         g.setFont(new Font("Italic", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 13:10) );
         g.drawString("Rules", (int)(145*maxWidth), (int)(560*maxHeight));
         imgRules.paintIcon(c, g, (int)(140*maxWidth), (int)(525*maxHeight) );

         g.drawString("History", (int)(175*maxWidth), (int)(560*maxHeight));
         imgHistory.paintIcon(c, g, (int)(175*maxWidth), (int)(525*maxHeight) );

         g.drawString("Leave", (int)(210*maxWidth), (int)(560*maxHeight));
         imgLeave.paintIcon(c, g,(int)(210*maxWidth),(int)(525*maxHeight) );

         if(_isPlayer == 1)
         {
          g.drawString("Back", (int)(250*maxWidth), (int)(560*maxHeight));
          imgBack.paintIcon(c, g, (int)(245*maxWidth), (int)(525*maxHeight) );

           if(!tableFull)
           {
             g.drawString("Join", (int)(285*maxWidth), (int)(560*maxHeight));
             imgJoin.paintIcon(c, g,(int)(280*maxWidth),(int)(525*maxHeight) );
           }
         }
      //------------------End for the Buttons of RULES,HISTORY,LEAVE,BACK and JOIN ------

      //---------------CHAT MESSAGES ----------------
         imgChatString.paintIcon(c,g,(int)(10*maxWidth),(int)(365*maxHeight));
         g.setColor(Color.BLACK);
         if(chatMessages.size() > 0)
         {
           // Chat lines are bottom-aligned. The first message starts at row 15 - size, so the
           // newest always lands on row 14. For 3 messages, the rows are 12, 13 and 14.
           int displayIndex=15 - chatMessages.size();
           for (int chatIndex = 0; chatIndex < chatMessages.size(); chatIndex++)
           {
             if(chatMessages.get(chatIndex) != null)
             {
               if(scrnsize.width >= 1800)
               {
                g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 14:12) );
                g.drawString(""+chatMessages.get(chatIndex), (int)(12*maxWidth), (int)(700+(displayIndex*10)*maxHeight));

               }
              else if(scrnsize.width >= 1400)
               {
                g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 12:11) );
                g.drawString(""+chatMessages.get(chatIndex), (int)(12*maxWidth), (int)(595+(displayIndex * 10)*maxHeight));
               }
              else if(scrnsize.width >= 1280)
               {
                 g.setFont(new Font("ITALIC", Font.PLAIN, ClientRoom.screenSize.width > 1023 ? 10:9) );
                 g.drawString(""+chatMessages.get(chatIndex), (int)(12*maxWidth), (int)(500+(displayIndex * 10)*maxHeight));
               }
             }
             displayIndex++;
           }
         }
      //---------------------------------------------------------------
         if(!openScoreBoard)
         {
           imgScore.paintIcon(c,g,(int)(980*maxWidth),(int)(525*maxHeight));
         }
         else
         {
           imgScoreBoard.paintIcon(c,g,(int)(820*maxWidth),(int)(420*maxHeight));
         }

    //--------------Showing the PLAYERS IMAGES at decided positions(i.e 0,1,2,3,4,5)------------
      g.setColor(Color.white);
      g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 17:14) );
      g.setColor(Color.white);
      for (int i = 0; i < avatars.length; i++)
      {
        if(avatars != null && avatars[i] != null )
        {
          if(posUsed[i])
          {
            avatars[i].paintIcon(c, g,(int)(_avtarPos[i][0]*maxWidth),(int)(_avtarPos[i][1]*maxHeight));
          }
          if ((isCardsShown == 2 && posUsed[i]) && (i != _pos))
          {
            closedCards[i].paintIcon(c, g, (int)((_closedCardsPos[i][0])*maxWidth), (int)(_closedCardsPos[i][1]*maxHeight));
          }
        }
      }




    //------Showing Sit Out if present at the bottom right--
      if(isGameOn &&  playerActiveOnTable ==1)
      {
         if(!isSitOut && playerActiveOnTable >0 && !reportOn)
        {
           imgSitOut.paintIcon(c, g,(int)(970*maxWidth),(int)(390*maxHeight));
        }

          // Pack is offered only on the local player's turn, with 13 cards, no winner, no valid
          // declaration pending, and when the selected move is not 4.
          if(_winnerPos < 0 && !isValidDeclare && _pos == _nextMovePos && is13Cards && _selectedMove != 4)
           {
             imgPack.paintIcon(c, g,(int)(930*maxWidth),(int)(525*maxHeight));
           }
       if(playerActiveOnTable ==1)
       {

         // Discard options appear only when holding 14 cards with exactly one card chosen, either
         // by single click or by a one-card multi-selection.
         if( (is14Cards && clickedNo == 1)||(is14Cards && arrMultiSelectedCardPosition !=null && arrMultiSelectedCardPosition.size() == 1))
         {
          if(!isValidDeclare ||(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare ))
           {
             imgDiscard.paintIcon(c, g,(int)(780*maxWidth),(int)(525*maxHeight));
             imgDisnDec.paintIcon(c, g,(int)(830*maxWidth),(int)(525*maxHeight));
           }
         }
         else 
         {
          if(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare )
          {
            imgDeclare.paintIcon(c, g,(int)(830*maxWidth),(int)(525*maxHeight));
          }
         }
       }

       if (!isSorted )
        {
          
            imgSort.paintIcon(c, g,(int)(680*maxWidth),(int)(525*maxHeight));
        }

       if(isManualSplit && _pos == _nextMovePos)
       {
         imgManualSplit.paintIcon(c, g,(int)(880*maxWidth),(int)(525*maxHeight));
       }
       
        // Other players are asked to accept or reject a manual split made by someone else.
        // manualSplittorPos must be a valid seat.
        if(isManualSplit && _pos != manualSplittorPos && manualSplittorPos>-1 && isButtonShow ==true)
        {
          g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18:15));
          g.drawString("Player "+playersName.get(manualSplittorPos)+" has done Manual Split.You want to do  Manual Splitting?", (int)(260*maxWidth), (int)(300*maxHeight));
          imgAccept.paintIcon(c, g,(int)(910*maxWidth),(int)(465*maxHeight));
          imgReject.paintIcon(c, g,(int)(960*maxWidth),(int)(465*maxHeight));
        }
     
        if(isMultiSelect && arrMultiSelectedCardPosition !=null && clickedNo == 0 )
        {
          for(int i=0;i<arrMultiSelectedCardPosition.size();i++)
          {
            int pos=Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
            imgHighlighter.paintIcon(c, g,(int)((_gameCardsPos[pos][0]+5)*maxWidth),(int)((_gameCardsPos[pos][1]-30)*maxHeight));//paint highlighter
          }
          // Grouping is offered only for more than one selected card while free groups remain.
          if(!groupsFull && arrMultiSelectedCardPosition.size() >1)
           {
             imgClick_to_group.paintIcon(c, g,(int)(730*maxWidth),(int)(525*maxHeight));
           }
        }
        else  if ((clickedNo == 1) && (tempClickedCardPosition != arrImage.size()))
         {
            imgHighlighter.paintIcon(c, g,(int)((_gameCardsPos[tempClickedCardPosition][0]+5)*maxWidth),(int)((_gameCardsPos[tempClickedCardPosition][1]-30)*maxHeight));//paint highlighter
         }
      if(!groupsFull && isSorted && !isMultiSelect && isCardsShown == 2)
      {
        if(!isValidDeclare ||(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && !isCommiteDeclare ))
        {
          imgNew_group.paintIcon(c, g,(int)(680*maxWidth),(int)(525*maxHeight));
        }
      }
    
      }

     Font font = new Font("Italic",Font.PLAIN,15);
     chatMsgBox.setFont(font);
   
     chatMsgBox.setForeground(Color.BLACK);
     chatMsgBox.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.DARK_GRAY));

     chatMsgBox.setBounds((int)(10*maxWidth), (int)(530*maxHeight),(int)(100*maxWidth), (int)(25*maxHeight)); 
 
         if((arrImage.size() <= 0) && (arrFixDealerCards != null && !arrFixDealerCards.isEmpty()) && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0)
         {
           int val1=180;
           int val2=120;
           // The index is checked first because it is set to -1 once the position animation ends.
           // A later frame could still reach this block before isPositionAnimationShown changes.
           if(indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size())
           {
            imgAnimation[indexCardDisplayPosition][indexXPosition].paintIcon(c, g,(int)(val1*maxWidth),(int)(val2*maxHeight));
          }
          indexXPosition++;
          // Each used position shows 10 animation frames. After the last position, the state moves
          // to 2, which shows the fixed dealer cards below.
          if(indexXPosition >= 10)
          {
            indexCardDisplayPosition++;
            indexXPosition = 0;
            if(indexCardDisplayPosition >= arrPositionUsed.size())
            {
              isPositionAnimationShown =2;
              indexCardDisplayPosition = -1;
            }
          }
        }
      if((arrImage.size() <= 0) && (arrFixDealerCards != null && !arrFixDealerCards.isEmpty()) && isPositionAnimationShown == 2)
      {
          for (int i = 0; i < arrFixDealerCards.size(); i++)
          {
          ImageIcon fixDealer = (ImageIcon)(arrFixDealerCards.get(i));
          if(fixDealer != null)
            {
              fixDealer.paintIcon(c, g, (int)(_closedCardsPos[i][0]*maxWidth),(int)((_closedCardsPos[i][1]+10)*maxHeight));
            }
             // The dealer and rummy-player tags appear only once the last fixed dealer card has
             // been laid out.
             if(i == arrFixDealerCards.size()-1)
            {
              showTag = true;
            }

          }
      }
     
         if(isCardsShown == 1 )
         {
           if((indexCardDisplay <= 13 && arrImage.size() > 0 ))
           {
             int val1=200;
             int val2=130;
             if(arrDealingOrder != null && !arrDealingOrder.isEmpty())
              {
                // Each entry of arrDealingOrder gets 10 animation frames. With indexX = 23,
                // dealRound is 2 and frame 3 of that entry's animation is drawn.
                int dealRound = indexX/10;
                if(dealRound < arrDealingOrder.size())
                 {
                   int tempIndex = arrDealingOrder.get(dealRound);
                   // Entry 4 of the dealing animation is drawn at its own offset (165,140) instead
                   // of (200,130).
                   if(tempIndex == 4)
                    {
                     val1=165;
                     val2=140;
                    }  
                   imgAnimation[tempIndex][indexX-(dealRound * 10)].paintIcon(c, g,(int)(val1*maxWidth),(int)(val2*maxHeight));
                 }
               
             }
             indexX++;
             // After a full pass over the dealing order (size × 10 frames), one more of the
             // player's cards is revealed. When indexCardDisplay reaches 14, all 13 cards are out
             // and the state moves to "cards distributed" (isCardsShown = 2).
             if(indexX >= (arrDealingOrder.size() * 10) && indexCardDisplay <= 13)
             {
                owner.tryPlayEffect(SoundManager.PIG);
               indexCardDisplay++;
               System.out.println("valueeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee : "+indexCardDisplay);
               indexX = 0;
               if(indexCardDisplay == 14)
               {
                 isCardsShown = 2;
                 showTag = true;
               }
             }
            // Only cards already dealt are drawn, which is indexCardDisplay - 1 of them, so the
            // hand grows one card per dealing pass.
            for (int i = 0; i < indexCardDisplay-1; i++)
                {
                  ImageIcon gameCards = (ImageIcon)(arrImage.get(i));
                    if(gameCards != null)
                    {
                       gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));
                    }
                }
          }
         }else if((isCardsShown == 2) ) //when cards distributed.
         {
           if(arrImage != null && !arrImage.isEmpty())
           {
             if(arrImage.size() > 0)
             {
               int counter = 0;
               ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
               for (int i = 0; i < arrImage.size(); i++)
                {
                  ImageIcon gameCards = (ImageIcon)(arrImage.get(i));
                    if(gameCards != null)
                    {
                      gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth),(int)(_gameCardsPos[i][1]*maxHeight));
                      if(arrJokerCardPosition != null && arrJokerCardPosition.contains(i))
                      {
                        imgJokerIcon.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth),(int)((_gameCardsPos[i][1]+28)*maxHeight));
                      }
                      if(i == 0 )
                      { 
                        // Card 0 carries the validity badge of the first group. Later groups are
                        // marked after each "--" separator card, using the next entry of
                        // arrValidInvalid. Values 0 and 1 mean invalid, 2 tunnel, 3 pure, 4
                        // impure, 5 set, and 6 jokers.
                        if(arrValidInvalid != null && arrValidInvalid.length >1)
                        {
                          int tempVal = arrValidInvalid[0];
                          if(tempVal == 0||tempVal == 1)//Invalid
                          {
                            imgInValid.paintIcon(c, g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                          }
                          else if(tempVal == 2)//Tunnel
                           {
                             imgTunnela.paintIcon(c, g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                           }
                           else if(tempVal == 3)//Pure
                           {
                             imgPureSeq.paintIcon(c, g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                           }
                           else if(tempVal == 4)//impure
                           {
                             imgImpureSeq.paintIcon(c, g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                           }
                           else if(tempVal == 5)//set
                           {
                             imgSet.paintIcon(c, g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                           }
                           else if(tempVal == 6)//Jokers
                           {
                             imgJokers.paintIcon(c, g,(int)((_gameCardsPos[i][0]+30)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                           }
                        }
                      }else
                        {
                         if(arrCardName != null && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--") &&  arrCardName.size() == arrImage.size() && arrValidInvalid !=null && arrValidInvalid.length >1)
                          {
                           counter++;
                           if(counter < arrValidInvalid.length)
                            {
                             int tempVal = arrValidInvalid[counter];
                             if(tempVal == 0||tempVal == 1)//Invalid
                             {
                               imgInValid.paintIcon(c, g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                             }
                             else if(tempVal == 2)//Tunnel
                              {
                                imgTunnela.paintIcon(c, g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                              }
                            else if(tempVal == 3)//Pure
                            {
                                imgPureSeq.paintIcon(c, g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                            }
                            else if(tempVal == 4)//impure
                            {
                                imgImpureSeq.paintIcon(c, g, (int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                            }
                            else if(tempVal == 5)//set
                            {
                                imgSet.paintIcon(c, g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
                            }
                            else if(tempVal == 6)//Jokers
                            {
                              imgJokers.paintIcon(c, g,(int)((_gameCardsPos[i][0]+50)*maxWidth),(int)((_gameCardsPos[i][1]+50)*maxHeight));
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
         if(_dealerPos != -1)
       {
         dealerTag.paintIcon(c, g, (int)(_tagPos[_dealerPos][0]*maxWidth),(int)(_tagPos[_dealerPos][1]*maxHeight));
       }
         if(_rummyPlyrPos != -1)
         {
           rummyPlyrTag.paintIcon(c,g,(int)(_tagPos[_rummyPlyrPos][0]*maxWidth),(int)(_tagPos[_rummyPlyrPos][1]*maxHeight));
         }
      }

      //Players Name
      g.setColor(Color.white);
      String playerDets[] = null;
      // Seat names come from "pos:name..." entries in _playerDetails. They are hidden once the
      // result window sets plyrsName.
      if(!plyrsName && _playerCount >0 )
      {
        for(int j=0;j<_playerCount;j++)
        {
         g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10:8));
          playerDets = _playerDetails[j].split("\\:");
          int pos = Integer.parseInt(playerDets[0]);
          g.setColor(Color.WHITE);
          lastMoveBox.paintIcon(c,g,(int)(_boxesPos[pos][0]*maxWidth),(int)(_boxesPos[pos][1]*maxHeight));
          g.drawString(playerDets[1],  (int)((_boxesPos[pos][0]+23)*maxWidth),  (int)((_boxesPos[pos][1]+13)*maxHeight));
        }
      }


    //---------Wait Message
      if(!isGameOn && _playerCount <=1)
      waitImg.paintIcon(c,g,(int)(269*maxWidth),(int)(320*maxHeight));
    //----------End here

      if(reportOn)
       {
         reportImg.paintIcon(c,g,(int)(865*maxWidth),(int)(375*maxHeight));
       }
       else
       {
         if(!openScoreBoard)
           report.paintIcon(c,g,(int)(970*maxWidth),(int)(470*maxHeight));
       }

       if(flagMailSent)
      {
        imgMailSent.paintIcon(c,g,(int)(935*maxWidth),(int)(408*maxHeight));
        counterMailSent++;
        // The "mail sent" notice stays for 30 frames, then hides and resets.
        if(counterMailSent >= 30)
        {
          flagMailSent = false;
          counterMailSent=0;
        }
      }
       g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width >= 1600 ? 11:7));

       //--Showing Info Message-----------------------------------
      if(imgOrAnn == 0)
      {
        infoImg.paintIcon(c,g,(int)(435*maxWidth),(int)(455*maxHeight));
     
      g.drawString("Pool Rummy game starts with 13 cards..",(int)(440*maxWidth),(int)(490*maxHeight));
      g.drawString("1 Joker per deck.If 2 players are there, one deck is used.",(int)(440*maxWidth),(int)(505*maxHeight));
      g.drawString("If 3 or 4 players are there,2 decks are used.Else 3 decks used.",(int)(440*maxWidth),(int)(520*maxHeight));
      g.drawString("Drops allowed.First drop 20 points. Mid drop 40 points.",(int)(440*maxWidth),(int)(535*maxHeight));
      // The conversion rate grows with the table id: table 0 gives 0.2 and table 1 gives 0.4.
      g.drawString("Points to chips conversion rate is "+(_tid+1)*0.20,(int)(440*maxWidth),(int)(550*maxHeight));

      }
      else if(imgOrAnn >= 1)
      {
        annImg.paintIcon(c,g,(int)(435*maxWidth),(int)(455*maxHeight));

        if(playerActiveOnTable <= 0)
        {
           g.drawString("Please click on JOIN to sit on table.",(int)(440*maxWidth),(int)(490*maxHeight));
           if(isGameOn)
            {
              g.drawString("Game in Progress.",(int)(440*maxWidth),(int)(505*maxHeight));
              g.drawString("If you join, you will be dealt cards in next game.",(int)(440*maxWidth),(int)(520*maxHeight));
              g.drawString("Or you can join a new table to play.",(int)(440*maxWidth),(int)(535*maxHeight));
            }
        }
       else
       {
         if(imgOrAnn == 1)
          {
            if(counterNextGame > 0)
             {
               g.drawString("New game starts in "+counterNextGame+" seconds.",(int)(440*maxWidth),(int)(490*maxHeight));
             }
             else
             {
              g.drawString("New game starts now.",(int)(440*maxWidth),(int)(490*maxHeight));
             }
          }
          else if(imgOrAnn == 2)
           {
            if(counterNextGame > 0)
             {
              g.drawString("New round starts in "+counterNextGame+" seconds.",(int)(440*maxWidth),(int)(490*maxHeight));
             }
             else
             {
              g.drawString("New round starts now.",(int)(440*maxWidth),(int)(490*maxHeight));
             }
           }
        }
     }
    //--------End of info message-------------------------------
     /*
      *Exit the room when no move was sent for an hour
      */
      if(_lastMoveSentTime != -1 && (System.currentTimeMillis() - _lastMoveSentTime) >= (60*60*1000))
      {
        _lastMoveSentTime = -1;
        owner.tryExit();
      }
    
    //---*******Showing The Face Down Deck Cards in the middle *******************------
      if(selCard != null && PoolRummyRoomSkin.cardSet)
      {
        imgBlankCard = Utils.getIcon("images/Cards/"+PoolRummyRoomSkin.cardName+".png");
        imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50*maxWidth),(int)(60*maxHeight), Image.SCALE_SMOOTH));
        PoolRummyRoomSkin.cardSet = false;
        selCard.dispose();
        selCard = null;
      }
      
     imgBlankCard.paintIcon(c,g,(int)(400*maxWidth),(int)(225*maxHeight));

   //-----**------End-----------------------------------------------------
   g.setColor(Color.BLACK);
   g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width > 1024 ? 14:12));
   g.drawString("DECK OPTIONS",(int)(386*maxWidth),(int)(294*maxHeight));
   
       //------------Showing the Last Move String
        if(_lastMovePos != -1 && _winnerPos == -1)
        {
          g.setFont(new Font("Verdana", Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10:9));
          g.setColor(Color.WHITE);
          // The last move text may hold two parts separated by an apostrophe. These are drawn as
          // two lines in the mover's box.
          String tokens[] = _lastMoveStr.split("\\'");
          if (tokens.length > 1)
          {
            g.drawString(tokens[0], (int)((_boxesPos[_lastMovePos][0]+8)*maxWidth), (int)((_boxesPos[_lastMovePos][1]+25)*maxHeight));
            g.drawString(tokens[1], (int)((_boxesPos[_lastMovePos][0]+39)*maxWidth), (int)((_boxesPos[_lastMovePos][1]+38)*maxHeight));
          }
          else
          {
              g.drawString(tokens[0], (int)((_boxesPos[_lastMovePos][0]+8)*maxWidth), (int)((_boxesPos[_lastMovePos][1]+25)*maxHeight));
          }
        }
        //----------End here----
        /*
        * Displaying timer on the players
        */
    if (isGameOn)
    {
     if (!isValidDeclare && playerActiveOnTable > 0)
     {
       Graphics2D timergd = (Graphics2D) g;
       timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
		    RenderingHints.VALUE_ANTIALIAS_ON));
       float alpha = .7f;
       timergd.setColor(Color.GREEN);

       int type = AlphaComposite.SRC_OVER;
       // The colour branches run only when at most half of the move time (in seconds) is left. The
       // inner GREEN branch can never be taken here, so only YELLOW (more than a quarter left) or
       // RED applies. Above half, the default 0.7-alpha green is used.
       if (_counterMoves <= (int) (.50 * (SPIN_HTBT_INTERVAL / 1000)) && _counterMoves != 0)
        {
          if (_counterMoves > (int) (.50 * (SPIN_HTBT_INTERVAL / 1000)) && _counterMoves != 0)
            {
              timergd.setColor(Color.GREEN);
              alpha = .9f;
            }
           else
	    if (_counterMoves > (int) (.25 * (SPIN_HTBT_INTERVAL / 1000)) && _counterMoves != 0)
             {
              timergd.setColor(Color.YELLOW);
             alpha = .9f;
             }
            else
              {
               timergd.setColor(Color.RED);
	       alpha = .9f;
               }
       }

       /*
        *Draw the timer semi-transparent
        */
      AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
      timergd.setComposite(rule);
      
      // The bar width assumes a 30-second move clock: 15 seconds left gives a 180-pixel bar.
      int angle = (_counterMoves * 360) / 30;

      System.out.println("_counterMoves : "+_counterMoves+" , "+"_counterTimeBank : "+_counterTimeBank+" , "+"disProt : "+disProt);

     if (_nextMovePos >=0 && _nextMovePos <= 5)
   {
     if(_counterMoves > 0)
     {
          if(_counterMoves > -1 && _winnerPos == -1)
         {
           timergd.setColor(Color.GREEN);
           timergd.fillRect((int) ((_lastMvPos[_nextMovePos][0]+14) *maxWidth),(int) ((_lastMvPos[_nextMovePos][1]+28) *maxHeight), angle, 3); 
            g.setFont(new Font("Arial", Font.BOLD,ClientRoom.screenSize.width > 1023 ? 10:12));
            timergd.setColor(Color.BLACK);
            g.drawString("Time Left :" + _counterMoves ,
            (int) ((_lastMvPos[_nextMovePos][0]+ 10)*maxWidth),
            (int) ((_lastMvPos[_nextMovePos][1]+ 42)*maxHeight));
        }
     }
      else
      {
          if(_counterTimeBank > 0 && disProt >0 && _counterTimeBank > -1 && _winnerPos == -1)
          {
           g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10:12));
           timergd.setColor(Color.RED);
           // The time bank assumes 15 seconds and the bar is drawn at a quarter width: 10 seconds
           // gives 240, then 60 pixels.
           angle = (_counterTimeBank * 360) / 15;
	 
           timergd.fillRect((int) ((_lastMvPos[_nextMovePos][0]+12)*maxWidth), 
	 				    (int) ((_lastMvPos[_nextMovePos][1]+28)*maxHeight), 
	 				    (angle/4), 3);
           g.drawString("Time Bank:" + _counterTimeBank ,
           (int) ((_lastMvPos[_nextMovePos][0]+ 15)*maxWidth),
            (int) ((_lastMvPos[_nextMovePos][1]+ 42)*maxHeight));
          }
      }
     }
     // The composite is restored to opaque so everything painted after the timer is not drawn
     // semi-transparent.
     rule = AlphaComposite.getInstance(type, 1.0f);
     timergd.setComposite(rule);
     }else
        {
          /*
          *After a valid declaration, show the declare timer on the players who still have to declare.
          */
          Graphics2D timergd = (Graphics2D) g;
          timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
      
          float alpha = .7f;
          timergd.setColor(Color.GREEN);

          int type = AlphaComposite.SRC_OVER;
           if (_counterMoves > (int) (.50 * (SPIN_HTBT_INTERVAL / 1000)) && _counterMoves != 0)
            {
              timergd.setColor(Color.GREEN);
              alpha = .9f;
            }
            else if (_counterMoves > (int) (.25 * (SPIN_HTBT_INTERVAL / 1000)) && _counterMoves != 0)
              {
                timergd.setColor(Color.YELLOW);
                alpha = .9f;
              }
             else
               {
                timergd.setColor(Color.RED);
                alpha = .9f;
               }

      AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
      timergd.setComposite(rule);
    
      // In the declare phase the bar width equals the seconds left: 20 seconds gives 20 pixels.
      int angle = (_counterMoves * 360) / 360;

      System.out.println("_counterMoves : "+_counterMoves+" , "+"_counterTimeBank : "+_counterTimeBank+" , "+"disProt : "+disProt);

    if(_counterMoves > 0)
    {
      String playerDetails[] = null;
      if (_playerCount > 0)
      {
            for (int j = 0; j < _playerCount; j++)
             {
                g.setFont(new Font("Verdana",Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12:10));
                // _playerDetails entries are "pos:name:status". Only players with status 2, other
                // than the one who already made a valid declaration, get a declare timer. The
                // local player is skipped once their declaration is committed.
                playerDetails = _playerDetails[j].split("\\:");
                int pos = Integer.parseInt(playerDetails[0]);
                int observer_status = Integer.parseInt(playerDetails[2]);
                if(pos != _validDeclarePlyrId && observer_status == 2)
                {
                  if(!(isCommiteDeclare && pos == _pos))
                  {
                    if(_counterMoves > -1 && _winnerPos == -1)
                    {
                     timergd.setColor(Color.GREEN);
                    timergd.fillRect((int) ((_lastMvPos[pos][0]+14) *maxWidth),(int) ((_lastMvPos[pos][1]+28) *maxHeight), angle, 3);
                    g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10:12));
                    timergd.setColor(Color.BLACK);

                    g.drawString("Time Left:" + _counterMoves ,
                    (int) ((_lastMvPos[pos][0]+ 10)*maxWidth),
                    (int) ((_lastMvPos[pos][1]+ 42)*maxHeight));
                    }
                  }
                }
            }
        }
     }
      rule = AlphaComposite.getInstance(type, 1.0f);
      timergd.setComposite(rule);

      // When the declare clock runs out and the local player still holds the "test" marker, the
      // current grouping is sent automatically as a declaration (action 104, move 128).
      // _counterMoves is set to -1 so this is sent only once.
      if(_counterMoves ==0)
      {
       System.out.println("coming here : "+_declareString);
        if(_declareString.compareToIgnoreCase("test") == 0)
        {
          arrImage = getCleanedList(arrImage);
           if(arrImage.size() >0)
         {
          _declareString = getDeclareString(arrImage);
         }
         
          System.out.println("sending loser cards : "+_declareString);
          selectedVPOption = 104;
          _selectedMove = 128;
          doSelectedAction();
           _counterMoves=-1;
        }
      }
      else
     {
      int i = _counterMoves % 5;
    }
    }
    }
       if(flagChipsUpdate){
         imgRefChips.paintIcon(c,g,(int)(10*maxWidth), (int)(485*maxHeight));
       }

       if(isCardsShown >=1 && rummyJokers !=null)
       {
         if(imgDiscardedCard != null)
         {
           imgDiscardedCard.paintIcon(c,g,(int)(505*maxWidth), (int)(225*maxHeight));
           for(int k=0;k<rummyJokers.length;k++)
           {
             // The joker mark is added on the discard pile when the discarded card number matches
             // any rummy joker.
             if(discardCardNo == rummyJokers[k])
             {
               imgJokerIcon.paintIcon(c,g,(int)(509*maxWidth), (int)(268*maxHeight));
               break;
             }
         }
        }
         if(imgRummyJokerCard != null)
         {
          imgRummyJokerCard.paintIcon(c,g,(int)(360*maxWidth), (int)(235*maxHeight));
         }
         if(potValue != null && !(potValue.isEmpty()))
         {
           g.setColor(Color.WHITE);
           g.setFont(new Font("Veranda", Font.BOLD, (ClientRoom.screenSize.width > 1023) ? 16 : 14));
           g.drawString("Pot Value : "+potValue,(int)(575*maxWidth), (int)(250*maxHeight));
        }
      }
    g.setColor(Color.BLACK);
    g.setFont(new Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 10:10));
    if(openScoreBoard)
    {
      int l = 0;
      for(int i=0;i<6;i++)
      {
          if(totalptsSC[i] != null && !totalptsSC[i].isEmpty())
          {
            // Histories of 2 to 6 rounds are listed in full. From 7 rounds on, a window of 6
            // starting at tempMsgCount is shown, so tempMsgCount + 6 must not exceed the list
            // size. A single entry is labelled with roundNo instead.
            if(totalptsSC[i].size() >1 && totalptsSC[i].size() <7)
            {
              for(int j=0;j<totalptsSC[i].size() ;j++)
              {
                g.drawString((j+1)+"",(int)(830*maxWidth),(int)((_playerScore[0][1]+(j*11))*maxHeight));//Num
                g.drawString(""+totalptsSC[i].get(j),(int)(_playerScore[i][0]*maxWidth),(int)((_playerScore[i][1]+(j*11))*maxHeight));//points
              }
            }
            else if(totalptsSC[i].size() >= 7)
            {
               l=0;
              for(int j=tempMsgCount;j<(6+tempMsgCount);j++)
              {
                g.drawString((j+1)+"",(int)(830*maxWidth),(int)((_playerScore[0][1]+(l*11))*maxHeight));//Num
                g.drawString(""+totalptsSC[i].get(j),(int)(_playerScore[i][0]*maxWidth),(int)((_playerScore[i][1]+(l*11))*maxHeight));//points
                l++;
              }
            }
            else
            {
              g.drawString(""+totalptsSC[i].get(0),(int)(_playerScore[i][0]*maxWidth),(int)(_playerScore[i][1]*maxHeight));//points
              g.drawString(""+roundNo,(int)(830*maxWidth),(int)(_playerScore[0][1]*maxHeight));//Num
            }
          }
      }
    }
    if(_winnerPos >= 0 || (isManualSplit && gameString != null && !gameString.isEmpty()))
    {
      resultWindow.paintIcon(c,g,(int)(110*maxWidth),(int)(80*maxHeight));
      // Showing the result window turns off multi-select and hides seat name boxes for the rest of
      // the game.
      isMultiSelect = false;
      plyrsName = true;

      for (int j = 0; ((arrImageWinner != null) && j < arrImageWinner.size()); j++)
      {
        ImageIcon gameCards = (ImageIcon)(arrImageWinner.get(j));
        if(gameCards != null)
        {
          gameCards.paintIcon(c, g, (int)(_winnerCardsPos[j][0]*maxWidth),(int)(_winnerCardsPos[j][1]*maxHeight));
        }
      }
      g.setColor(Color.WHITE);
       g.setFont(new Font("Verdana",Font.BOLD, ClientRoom.screenSize.width > 1023 ? 12:10));

       if(gameString != null && !gameString.isEmpty())
        {
           int winnerPos = -1;
           String winnerName = "";
           String potVal = "";
           // A gameString containing "|" holds several winners, each "pos'name'pot". Each name's x
           // offset is spaced by the name length and pot-text length bands so that entries do not
           // overlap.
           if(gameString.contains("|"))
           {
            String value[] = gameString.split("\\|");
            for(int i =0;i<value.length;i++)
            {
             String player[] = value[i].split("\\'");
             winnerPos = Integer.parseInt(player[0]);
             winnerName = player[1];
              double pot = Double.parseDouble(player[2]);
              // The pot is rounded to two decimals: 3.456 gives 346, which is shown as 3.46.
              double roundOff = (double) Math.round(pot *100)/100;
             potVal = String.valueOf(roundOff);
              g.drawString(" Winner : ",(int)(300*maxWidth),(int)(195*maxHeight));
              if(potVal.length() <6)
              {
                if(winnerName.length() < 7)
                {
                   g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*95))*maxWidth),(int)(195*maxHeight));
                }
                else if(winnerName.length() >= 7 && winnerName.length() < 12)
                {
                  g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*125))*maxWidth),(int)(195*maxHeight));
                }
                else if(winnerName.length() >= 12 && winnerName.length() <20)
                {
                  g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*175))*maxWidth),(int)(195*maxHeight));
                }
              }

              if(potVal.length() >=6 && potVal.length() < 7)
              {
                if(winnerName.length() < 7)
                {
                   g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*110))*maxWidth),(int)(195*maxHeight));
                }
                else if(winnerName.length() >= 7 && winnerName.length() < 12)
                {
                 g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*140))*maxWidth),(int)(195*maxHeight));
                }
                else if(winnerName.length() >= 12 && winnerName.length() <20)
                {
                 g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*190))*maxWidth),(int)(195*maxHeight));
                }
              }

              if(potVal.length() >=7 && potVal.length() < 8)
              {
                if(winnerName.length() < 7)
                {
                   g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*125))*maxWidth),(int)(195*maxHeight));
                }
                else if(winnerName.length() >= 7 && winnerName.length() < 12)
                {
                 g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*155))*maxWidth),(int)(195*maxHeight));
                }
                else if(winnerName.length() >= 12 && winnerName.length() <20)
                {
                 g.drawString(winnerName+" (Pot - "+potVal+") ",(int)((345+(i*205))*maxWidth),(int)(195*maxHeight));
                }
              }
            }
            for(Map.Entry<Integer, String> entry : playersName.entrySet())
            {
              int i = entry.getKey();
              if(playersName.get(i) != null)
              {
                g.drawString(playersName.get(i), (int)(_playersName[i][0]*maxWidth), (int)(_playersName[i][1]*maxHeight));
              }
            }
        }
         else
         {
            // With a single winner, gameString is "pos'name'pot" and the pot text is shown as
            // received.
            String player[] = gameString.split("\\'");
            for(int j =0;j<player.length;j++)
            {
              winnerPos = Integer.parseInt(player[0]);
              winnerName = player[1];
              potVal = player[2];
            }
             if(playersName.size() >0)
             {
               g.drawString(" Winner : "+winnerName + " (Pot - " + potVal +")",(int)(420*maxWidth),(int)(195*maxHeight));
             }
           for(Map.Entry<Integer, String> entry : playersName.entrySet())
           {
             int i = entry.getKey();
             if(playersName.get(i) != null)
             {
               g.drawString(playersName.get(i), (int)(_playersName[i][0]*maxWidth), (int)(_playersName[i][1]*maxHeight));
             }
           }
          }
       }
       else
       {
        g.drawString("Round Winner  :  "+roundWinnerPlayer,(int)(420*maxWidth),(int)(195*maxHeight));
       }
       for(Map.Entry<Integer, String> entry : playersName.entrySet())
       {
         int i = entry.getKey();
         if(playersName.get(i) != null)
         {
          g.drawString(playersName.get(i), (int)(_playersName[i][0]*maxWidth), (int)(_playersName[i][1]*maxHeight));
         }
       }
          
     for(int m=0;m<6;m++)
      {
        if(playerPts[m] != null && !playerPts[m].isEmpty())
        {
           if(playerPts[m].size() >1)
           {
              for(int i=0;i<playerPts[m].size() ;i++)
              {
              g.drawString(playerPts[m].get(i),(int)(_roundScore[m][0]*maxWidth),(int)((_roundScore[m][1]+(i*18))*maxHeight));//points
              }
            }
         else
           g.drawString(playerPts[m].get(0),(int)(_roundScore[m][0]*maxWidth),(int)(_roundScore[m][1]*maxHeight));
        }
      }

    if(playersRejoin != null && !playersRejoin.isEmpty())
     {
         Set<Integer> temp = playersRejoin.keySet();
     
      for (int m = 0; m < temp.size(); m++)
        {
        }

        // "(R)" marks the total of each seat present in playersRejoin.
        if(playersRejoin.containsKey(0))
        {
          g.drawString(totalpts[0]+"(R)", (int)(_totalWonScore[0][0]*maxWidth),(int)(_totalWonScore[0][1]*maxHeight));
        }
        else
        {
          g.drawString(totalpts[0], (int)(_totalWonScore[0][0]*maxWidth),(int)(_totalWonScore[0][1]*maxHeight));
        }

         if(playersRejoin.containsKey(1))
        {
          g.drawString(totalpts[1]+"(R)", (int)(_totalWonScore[1][0]*maxWidth),(int)(_totalWonScore[1][1]*maxHeight));
        }
        else
        {
          g.drawString(totalpts[1], (int)(_totalWonScore[1][0]*maxWidth),(int)(_totalWonScore[1][1]*maxHeight));
        }

         if(playersRejoin.containsKey(2))
        {
          g.drawString(totalpts[2]+"(R)", (int)(_totalWonScore[2][0]*maxWidth),(int)(_totalWonScore[2][1]*maxHeight));
        }
        else
        {
          g.drawString(totalpts[2], (int)(_totalWonScore[2][0]*maxWidth),(int)(_totalWonScore[2][1]*maxHeight));
        }

         if(playersRejoin.containsKey(3))
        {
          g.drawString(totalpts[3]+"(R)", (int)(_totalWonScore[3][0]*maxWidth),(int)(_totalWonScore[3][1]*maxHeight));
        }
        else
        {
          g.drawString(totalpts[3], (int)(_totalWonScore[3][0]*maxWidth),(int)(_totalWonScore[3][1]*maxHeight));
        }

        if(playersRejoin.containsKey(4))
        {
          g.drawString(totalpts[4]+"(R)", (int)(_totalWonScore[4][0]*maxWidth),(int)(_totalWonScore[4][1]*maxHeight));
        }
        else
        {
          g.drawString(totalpts[4], (int)(_totalWonScore[4][0]*maxWidth),(int)(_totalWonScore[4][1]*maxHeight));
        }

        if(playersRejoin.containsKey(5))
        {
          g.drawString(totalpts[5]+"(R)", (int)(_totalWonScore[5][0]*maxWidth),(int)(_totalWonScore[5][1]*maxHeight));
        }
        else
        {
          g.drawString(totalpts[5], (int)(_totalWonScore[5][0]*maxWidth),(int)(_totalWonScore[5][1]*maxHeight));
        }
       }
    else
    {
      for (int k = 0; k < 6; k++)
      {
        g.drawString(totalpts[k], (int)(_totalWonScore[k][0]*maxWidth),(int)(_totalWonScore[k][1]*maxHeight));
      }
    }

    

    if(gameString != null && !gameString.isEmpty())
    {
      isWinnerImgDone = false;
      // The winner (or game-over) image advances every 3 frames through 40 images. After about 120
      // frames, initGame resets the table.
      if(_winnerPos == _pos)
      {
        winnerImg[winnerImgIndex].paintIcon(c, g, (int)(900*maxWidth), (int)(295*maxHeight));
        counterImgIndex++;
        if(counterImgIndex > 2)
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
         gameOverImg.paintIcon(c, g, (int)(900*maxWidth), (int)(295*maxHeight));
         counterImgIndex++;
        if(counterImgIndex > 2)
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
    else if(_pos != -1 && _pos < 6 && isGameOn)
    {
        // The own-seat highlighter blinks: it is shown for 25 of every 40 frames.
        if(counterRollOver < 25)
        {
          highlighter.paintIcon(c, g,(int) ( _lastMvPos[_pos][0]*maxWidth),(int) (_lastMvPos[_pos][1]*maxHeight));
        }
        counterRollOver++;
        if(counterRollOver >= 40)
        {
          counterRollOver = 0;
        }
     }

      g.setColor(Color.WHITE);
      g.setFont(new Font("Arial", Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18:14) );
      g.drawString(""+players[0].getPlayerName(), (int)(805*maxWidth),(int)(55*maxHeight));
      g.drawString(""+players[0].getPlayerChips(), (int)(915*maxWidth),(int)(55*maxHeight));
     
     if(playChooseCardSound > 0 && _pos == _nextMovePos){
      long t1 = System.currentTimeMillis() - playChooseCardSoundTime;
      // The discard reminder sound repeats at most every 7 seconds while it is the local player's
      // turn and playChooseCardSound is 2.
      if((t1>=7000) && (playChooseCardSound == 2)){
          owner.tryPlayEffect(SoundManager.rummyplsdiscard);
          playChooseCardSoundTime = System.currentTimeMillis();
      }
     }
    }
    if(_winnerPos < 0 && isValidDeclare && _pos != _lastMovePos && status == 2 && isGameOn)
    {
        g.setColor(Color.WHITE);

        g.drawString(_validDeclarePlayer + " has made a valid declaration.Please group your card and click Declare.",(int)(260*maxWidth),(int)(300*maxHeight));
    }
   else if(_winnerPos < 0 && isValidDeclare && _pos == _lastMovePos && showRejoin)
    {
        g.setColor(Color.WHITE);
        g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.",(int)(260*maxWidth),(int)(300*maxHeight));
    }

    if(isMultiSelect )
    {
        g.drawString("Please select a group first",(int)(427*maxWidth),(int)(320*maxHeight));
    }

    g.setFont(new Font("Italic", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 13:10));
    // Bit 0x2000 of status, together with _isPlayer == 2, shows the Rejoin button. The label is
    // drawn only before the rejoin warning has been raised (countValue 0).
    if(_isPlayer == 2 && (status & 0x2000) == 0x2000)
    {
      if(showRejoin && countValue==0){
         g.drawString("Rejoin", (int)(285*maxWidth), (int)(560*maxHeight));
      }
      imgRejoin.paintIcon(c, g,(int)(280*maxWidth),(int)(525*maxHeight) );
    }
    if(isButtonOn)
    {
     // The rejoin warning with Yes/No shows only after the Rejoin button was used, which sets
     // showRejoin false and countValue 1.
     if(!showRejoin && countValue==1)
     {
      g.setFont(new Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023 ? 18:15));
      g.drawString("Warning : You will be charged again if you Rejoin.Do you want to continue?", (int)(260*maxWidth), (int)(300*maxHeight));
      imgYes.paintIcon(c, g,(int)(910*maxWidth),(int)(450*maxHeight));
      imgNo.paintIcon(c, g,(int)(960*maxWidth),(int)(450*maxHeight));
      }
    }
     
    // Each paint sleeps 50 ms and then asks for another repaint, so painting runs as a continuous
    // animation loop of about 20 frames a second at most. Every frame counter in this method
    // (dealing, position animation, mail-sent notice, winner images, highlighter blink) counts
    // these frames, not milliseconds. Changing the sleep changes the speed of all of them.
    try{
      Thread.currentThread().sleep(50);
      }catch(InterruptedException e){e.printStackTrace();}
      owner.repaint();
  }
  
   @Override
   public void mouseMoved(int mouseX, int mouseY)
  {
   // Hover state is cleared on every move, so it only holds while the pointer stays inside a
   // region.
   mouseoverVPOption = -1;

   owner.setCursor(null);

   Rectangle r = null;
   selectedMouseHover = -1;
   if(!_tableOpen)
    {
     // Hovering over one of the first ten table icons selects that row, so paint shows its TID and
     // player names.
     for(int i=0;i<10;i++)
     {
       r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)(101*maxHeight), (int)(32*maxHeight));
      if (r.getBounds().contains(mouseX, mouseY))
      {
        selectedMouseHover = i;
        break;
      }
     }
   }
    else
    {
     if(_isPlayer ==1)
     {
      r = new Rectangle((int)(10*maxWidth), (int)(330*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))
      {
        mouseoverVPOption = 108;
      }
      r = new Rectangle((int)(10*maxWidth), (int)(370*maxHeight),(int)(80*maxHeight),(int)(45*maxHeight));
        if (r.getBounds().contains(mouseX, mouseY))
      {
        mouseoverVPOption = 104;
      }

     }else
     {
       r = new Rectangle((int)(23*maxWidth), (int)(482*maxHeight),(int)(50*maxHeight),(int)(30*maxHeight));
       if (r.getBounds().contains(mouseX, mouseY))
      {
        mouseoverVPOption = 107;
      }
      }
  }
   owner.repaint();
  }

    private boolean isPopUp = false;
    private static boolean _tableOpen = false;
    private static int _isPlayer = 0;
    
  @Override
  public void mousePressed(MouseEvent e)
  {

    // Only records that the press was a platform popup trigger.
    if (e.isPopupTrigger())
    {
      isPopUp = true;
    }
  }
}
