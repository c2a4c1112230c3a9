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

/**
 * Paints the two-seat pool rummy table and its table list, and also moves the animation counters
 * and automatic actions forward on each frame.
 */
public class ClientPoolRummyModel2 extends ClientCasinoModel
{
    // Declare variables
    int status;
    
    /**
     * Scale factors for the current screen. Every position is written in design units and
     * multiplied by these before drawing.
     */
    double maxWidth,maxHeight;
    
    // Image used in painting
    ImageIcon tableBG = Utils.getIcon("images/PoolRummy2/tableBackground.png");
    ImageIcon dealerTag = Utils.getIcon("images/PoolRummy2/dealer.png");
    ImageIcon rummyPlyrTag = Utils.getIcon("images/PoolRummy2/rummyPlayer.png");
    ImageIcon leaveTable = Utils.getIcon("images/PoolRummy2/leaveTable.png");
    ImageIcon imgJoin = Utils.getIcon("images/PoolRummy2/join.png");
    ImageIcon imgBack = Utils.getIcon("images/PoolRummy2/back.png");
    ImageIcon imgHistory = Utils.getIcon("images/PoolRummy2/history.png");
    ImageIcon imgSort = Utils.getIcon("images/PoolRummy2/sort.png");
    ImageIcon imgPack = Utils.getIcon("images/PoolRummy2/pack.png"); 
    ImageIcon imgNew_group = Utils.getIcon("images/PoolRummy2/newGroup.png");
    ImageIcon imgClick_to_group = Utils.getIcon("images/group.png");
    ImageIcon imgRules = Utils.getIcon("images/PoolRummy2/rules.png");
    ImageIcon imgLeave = Utils.getIcon("images/leaveRummy.png");
    ImageIcon imgHow2Play = Utils.getIcon("images/how2Play.png");
    ImageIcon imgHelp = Utils.getIcon("images/help.png");
    ImageIcon imgSetting = Utils.getIcon("images/setting.png");
    protected int selectedVPOption = 0;
    ImageIcon imgChat = Utils.getIcon("images/PoolRummy2/chat.png");
    ImageIcon imgChatString = Utils.getIcon("images/PoolRummy2/chatMsgString.png");
    ImageIcon imgRejoin = Utils.getIcon("images/PoolRummy2/rejoin.png");
    ImageIcon reportImg = Utils.getIcon("images/PoolRummy2/report.png");
    ImageIcon report = Utils.getIcon("images/PoolRummy2/reportPrblm.png");
    
    static boolean showRejoin = true; 
    static int countValue = 0;
    
    public double tot_amt_in_game = 0;
    
    boolean flagMailSent = false;
    int counterMailSent = 0;
    ImageIcon imgMailSent = Utils.getIcon("images/mailSent.png");
    
    int imgOrAnn = 0;
    
    boolean reportOn = false;
    
    private String amountWon = null;
    private String plyrsWinningAmt[] = null;
    private String amountWonSize[] = null;
    
    static int counterNextGame = 60;
    
    private static int counterMovesVal = 30;
    
    ImageIcon waitImg = Utils.getIcon("images/PoolRummy2/wait.png");
    ImageIcon infoImg = Utils.getIcon("images/PoolRummy2/info.png");
    ImageIcon annImg = Utils.getIcon("images/PoolRummy2/announce.png");
    
    ImageIcon blankPlayer = Utils.getIcon("images/blankAvatar.png");
    ImageIcon blankBox = Utils.getIcon("images/playerBox.png");
    
    ImageIcon gameOverImg = Utils.getIcon("images/PoolRummy2/gameOver.png");
    
    ImageIcon imgManualSplit = Utils.getIcon("images/PoolRummy2/manualSplit.png");
    
    ImageIcon imgAccept = Utils.getIcon("images/PoolRummy2/accept.png");
    ImageIcon imgReject = Utils.getIcon("images/PoolRummy2/reject.png");
  
    ImageIcon imgYes = Utils.getIcon("images/PoolRummy2/yes.png");
    ImageIcon imgNo = Utils.getIcon("images/PoolRummy2/no.png");
    
    ImageIcon imgHighlighter = Utils.getIcon("images/cardHighlight.png");
    
    ImageIcon imgDiscard = Utils.getIcon("images/PoolRummy2/discard.png");
    ImageIcon imgDeclare = Utils.getIcon("images/PoolRummy2/declare.png");
    ImageIcon imgDisnDec = Utils.getIcon("images/PoolRummy2/dis&dec.png");
 
    ImageIcon imgSitOut = Utils.getIcon("images/PoolRummy2/sitout.png");
    ImageIcon imgSitIn = Utils.getIcon("images/PoolRummy2/sitin.png");
    
    ImageIcon imgBlankCard = Utils.getIcon("images/PoolRummy2/cards/---.png");
    
    SelectCards selCard = null;
        
    ImageIcon winnerTrophy = Utils.getIcon("images/winnerTrophy.png");
    ImageIcon resultWindow = Utils.getIcon("images/PoolRummy2/resultWindow.png");
    
    static int isSitOut = 0;

    ImageIcon imgScore = Utils.getIcon("images/PoolRummy2/score.png");
    ImageIcon imgScoreBoard = Utils.getIcon("images/PoolRummy2/scoreBoard.png");
    
    ImageIcon imgActive = Utils.getIcon("images/active.jpg");
    ImageIcon imgRejoinStatus = Utils.getIcon("images/rejoin.jpg");
    
    boolean openScoreBoard = false;
    
    static int indexX = 0;//Timer variable used in painting deck animation
    
    
    @Override
    public void paint(JComponent c,Graphics g)
    {
    	Graphics2D g2d = (Graphics2D) g;
        g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
         
        // _tableOpen selects between two screens. The table list is painted when it is false, and
        // the game table when it is true. The code after this if/else runs for both screens.
        if(!_tableOpen) // This code is for Table List Screen
        {
            int y = 182;
            int incrCounter = 0;
            
            // The table list always scans exactly 10 slots, so _tablesInfo must have at least 10
            // entries.
            for(int i = 0;i <10;i++)
            {
                // Rows are placed by incrCounter, which counts only valid tables, so invalid
                // entries leave no gaps. The step is 35 design units: the third valid table is
                // drawn at y = 182 + 2*35 = 252.
                y = 182+incrCounter*35;
                
                if(_tablesInfo[i]._valid)
                {
                    incrCounter++;
                
                    g.setColor(Color.BLACK);
                    g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18:14));

                    // The chip rate is cut (not rounded) to two decimals before display. For
                    // example, 1.239 becomes 123 and then 1.23. Negative values are also cut
                    // toward zero.
                    int temp = (int)(_tablesInfo[i].getPoints()*100);
                    double tempd = temp/100.0;
                    g.drawString(""+tempd, (int)(90*maxWidth),(int)(y*maxHeight));
                    g.drawString(""+_tablesInfo[i]._countCurrentPlayers, (int)(340*maxWidth),(int)(y*maxHeight));
                    g.drawString(""+_tablesInfo[i]._maxPlayers, (int)(590*maxWidth),(int)(y*maxHeight));

                    boolean playerOnTable = false;
                    String playerDetails[] = null;

                    int count = _tablesInfo[i].getCountCurrentPlayers();

                    if(_tablesInfo[i].getDetailsCurrentPlayers() != null && count > 0)
                        playerDetails = _tablesInfo[i].getDetailsCurrentPlayers().split("\\|");
                }

                // This is painted once per loop pass, at the same place each time, so all ten
                // passes draw over one spot.
                leaveTable.paintIcon(c,g,(int)(715*maxWidth),(int)(535*maxHeight));
            }

            g.setColor(Color.BLACK);
            g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 14:12));

            if(selectedMouseHover != -1)
            {
                int tempTid = -1;
                tempTid = _tablesInfo[selectedMouseHover].getTID();

                if(tempTid != -1)
                {
                    g.drawString("TID : "+tempTid,(int)(_tablesIconPos[selectedMouseHover][0]*maxWidth),(int)(_tablesIconPos[selectedMouseHover][1]*maxHeight));

                    int count = _tablesInfo[selectedMouseHover].getCountCurrentPlayers();
                    String playerDetails[] = null;

                    // The hover panel looks up player details by tempTid, not by
                    // selectedMouseHover. This only finds the hovered table when the TID matches
                    // the array index, and tempTid must lie within _tablesInfo.
                    if(count > 0 && _tablesInfo[tempTid].getDetailsCurrentPlayers() != null && _tablesInfo[tempTid].getDetailsCurrentPlayers().isEmpty() == false)
                    {
                        playerDetails =  _tablesInfo[tempTid].getDetailsCurrentPlayers().split("\\|");

                        // Entries are '|' separated and fields within an entry are backtick
                        // separated; only field 0 is drawn. The loop trusts count, so if count is
                        // larger than the number of split entries, it throws
                        // ArrayIndexOutOfBoundsException.
                        for(int j = 0; j <count && playerDetails != null;j++)
                        {
                            String playerDets[] = playerDetails[j].split("\\`");

                            int tempVal = 30;

                            // From the thirteenth name onwards the line step grows from 30 to 31
                            // units, and this applies to the whole offset. Entry 12 therefore
                            // lands at 107 + 31*12 = 479 instead of 467.
                            if(j >= 12)
                                tempVal = 31;

                            g.drawString(playerDets[0],(int)(844*maxWidth),(int)((107+tempVal*j)*maxHeight));
                        }
                    }
                }
            }

            // While the list screen is open, option 110 is sent at most every 2000 ms, counted
            // from the last send. The timing depends on paint being called, not on a timer.
            if(System.currentTimeMillis()-_listEstTime >= 2000 )
            {
                _listEstTime = System.currentTimeMillis();
                selectedVPOption = 110;
                doSelectedAction();
            }
        }
        else // Table Sceen
        {
            tableBG.paintIcon(c,g,0,0);
            imgChat.paintIcon(c,g,(int)(5*maxWidth),(int)(540*maxHeight));
            imgRules.paintIcon(c,g,(int)(30*maxWidth),(int)(540*maxHeight));
            imgHistory.paintIcon(c,g,(int)(55*maxWidth),(int)(540*maxHeight));
            imgSetting.paintIcon(c,g,(int)(895*maxWidth),(int)(5*maxHeight));
            imgHow2Play.paintIcon(c,g,(int)(920*maxWidth),(int)(5*maxHeight));
            imgHelp.paintIcon(c,g,(int)(945*maxWidth),(int)(5*maxHeight));
            imgLeave.paintIcon(c,g,(int)(970*maxWidth),(int)(5*maxHeight));
            
            g.setFont(new Font("Veranda",Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 12:9));
            g.setColor(Color.white);
           
            g.drawString(" POOL 101(2) | ",(int)(340*maxWidth),(int)(13*maxHeight));
            g.drawString("Table ID : "+_gid+"  | ", (int)(425*maxWidth),(int)(13*maxHeight));
            
            if(isGameOn) 
                g.drawString("Hand ID : "+_grid+"  | ", (int)(495*maxWidth),(int)(13*maxHeight));
            
            g.drawString("Table No : "+_tid, (int)(565*maxWidth),(int)(13*maxHeight));
                        
            if(_isPlayer == 1)
            {
                imgBack.paintIcon(c,g,(int)(80*maxWidth),(int)(540*maxHeight));
            }            
            
            g.setColor(Color.white);
            for(int i=0;i<2;i++)
            {
                if(avatars != null && avatars[i] != null)
                {
                    {
                        // The avatar frame is placed by display position, so the local player can
                        // always sit in the same screen slot. The join button instead uses the raw
                        // seat index i.
                        blankPlayer.paintIcon(c,g,(int)(_blankAvatarPos[getDispPos(i)][0]*maxWidth),(int)(_blankAvatarPos[getDispPos(i)][1]*maxHeight));

                        if(posUsed[i] > 0)
                            avatars[i].paintIcon(c,g,(int)(_avtarPos[getDispPos(i)][0]*maxWidth),(int)(_avtarPos[getDispPos(i)][1]*maxHeight));
                        else if(_pos == -1)
                            imgJoin.paintIcon(c,g,(int)((_avtarPos[i][0]-3)*maxWidth),(int)((_avtarPos[i][1]+20)*maxHeight));
                    }
                  
                    // The closed hand of the other seat is shown only after dealing is complete
                    // (isCardsShown is 2), while a turn is in progress, and only for occupied
                    // seats with posUsed equal to 2.
                    if(isCardsShown == 2  && posUsed[i] == 2 && _nextMovePos != -1 && i != _pos)
                        closedCards[getDispPos(i)].paintIcon(c,g,(int)(_closedCardsPos[getDispPos(i)][0]*maxWidth),(int)(_closedCardsPos[getDispPos(i)][1]*maxHeight));
                }
            }
            if(playerStatusVal != null && playerStatusVal.isEmpty() == false)
            {
                // playerStatusVal maps a seat to a bit mask, and each status image tests its own
                // bits. Several images can be drawn at the same spot; they are painted in this
                // order, so a later match covers an earlier one. Seats 0 to 5 are checked.
                for(int i = 0;i < 6;i++)
                    if(playerStatusVal.containsKey(i)) // i for Player position
                    {
                        int dispI = getDispPos(i);
                        if((playerStatusVal.get(i) & 2) == 2 || (playerStatusVal.get(i) & 128) == 128)
                            imgActive.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));

                        if((playerStatusVal.get(i) & 8) == 8 || (playerStatusVal.get(i) & 256) == 256)
                            imgLeft.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));

                        if((playerStatusVal.get(i) & 64) == 64)
                            imgSittingOut.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));
                        
                        if((playerStatusVal.get(i) & 2048) == 2048 || (playerStatusVal.get(i) & 4096) == 4096)
                            imgRejoinStatus.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));
                        
                        if((playerStatusVal.get(i) & 8192) == 8192)
                            imgLost.paintIcon(c,g,(int)(_playerStatus[dispI][0]*maxWidth), (int)(_playerStatus[dispI][1]*maxHeight));
                    }
            }
           
            if(!openScoreBoard)
                imgScore.paintIcon(c,g,(int)(940*maxWidth),(int)(540*maxHeight));
            else
                imgScoreBoard.paintIcon(c,g,(int)(910*maxWidth),(int)(420*maxHeight));
            
           g.setColor(Color.white);
           g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 17:14));
           
            // The Sit In and Sit Out buttons share one spot. Which one appears depends on isSitOut
            // (2 or 0) and on the 64 bit of status. Neither is shown while the report panel is
            // open.
            if(isSitOut == 2 && (status & 64) == 64 && !reportOn)
                imgSitIn.paintIcon(c,g,(int)(860*maxWidth),(int)(540*maxHeight));            
            
            if(isSitOut == 0 && playerActiveOnTable > 0 && !reportOn)
                imgSitOut.paintIcon(c,g,(int)(860*maxWidth),(int)(540*maxHeight));
                
            if(isGameOn  && playerActiveOnTable == 1)
            {
                if(_winnerPos < 0 && !isValidDeclare && _pos == _nextMovePos && is13Cards && _selectedMove != 4)
                    imgPack.paintIcon(c,g,(int)(660*maxWidth),(int)(540*maxHeight));
                
                if(playerActiveOnTable == 1)
                {
                    // Discard and "discard and declare" are offered only when holding 14 cards
                    // with exactly one card picked, either by a single click or as the only item
                    // in the multi-select list.
                    if((is14Cards && clickedNo == 1) || (is14Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)) 
                    {
                        if(isValidDeclare == false || (_winnerPos < 0 && isValidDeclare == true && _pos != _lastMovePos && isCommiteDeclare == false))
                        {
                            imgDiscard.paintIcon(c,g,(int)(780*maxWidth),(int)(540*maxHeight));
                            imgDisnDec.paintIcon(c,g,(int)(820*maxWidth),(int)(540*maxHeight));

                        }
                    }
                    else if((_winnerPos < 0 && isValidDeclare == true && _pos != _lastMovePos && isCommiteDeclare == false))
                    {
                        imgDeclare.paintIcon(c,g,(int)(820*maxWidth),(int)(540*maxHeight));
                    }
                }
                
                // Sort is offered only after dealing has finished and before any result, meaning
                // there is no winner and no gameString. Manual split uses the same screen spot.
                if(isSorted == 1 && isCardsShown >= 2 && _winnerPos == -1 && (gameString == null || gameString.isEmpty()))
                    imgSort.paintIcon(c,g,(int)(620*maxWidth),(int)(540*maxHeight));
                
                if(isManualSplit && _pos == _nextMovePos)
                    imgManualSplit.paintIcon(c,g,(int)(620*maxWidth),(int)(540*maxHeight));  
                
                // The manual split prompt names the splitting player through playersName, looked
                // up by manualSplittorPos. It appears to everyone except that player while
                // isButtonShow is set.
                if(isManualSplit && _pos != manualSplittorPos && manualSplittorPos > -1 && isButtonShow)
                {
                    g.setFont(new Font("Arial",Font.BOLD,ClientRoom.screenSize.width > 1023 ? 18:15));
                    g.drawString("Player "+playersName.get(manualSplittorPos)+" has done Manual Split.You want to do  Manual Splitting?",(int)(260*maxWidth),(int)(300*maxHeight));                    
                    imgAccept.paintIcon(c,g,(int)(910*maxWidth),(int)(465*maxHeight));
                    imgReject.paintIcon(c,g,(int)(960*maxWidth),(int)(465*maxHeight));
                }
                        
                if(isMultiSelect && arrMultiSelectedCardPosition != null && clickedNo == 0)
                {
                    for(int i = 0; i < arrMultiSelectedCardPosition.size();i++)
                    {
                        // Selected card positions are stored as objects and read back with
                        // toString, then parsed. Each one must be a valid index into
                        // _gameCardsPos.
                        int pos = Integer.parseInt(arrMultiSelectedCardPosition.get(i).toString());
                        imgHighlighter.paintIcon(c,g,(int)((_gameCardsPos[pos][0]+2)*maxWidth), (int)((_gameCardsPos[pos][1]-35)*maxHeight));
                    }
                    
                    if(groupsFull == false && arrMultiSelectedCardPosition.size() > 1)
                        imgClick_to_group.paintIcon(c,g,(int)(740*maxWidth),(int)(540*maxHeight)); 
                }
                else if(clickedNo == 1 && tempClickedCardPosition != arrImage.size())
                        imgHighlighter.paintIcon(c,g,(int)((_gameCardsPos[tempClickedCardPosition][0]+2)*maxWidth), (int)((_gameCardsPos[tempClickedCardPosition][1]-35)*maxHeight));

                if(groupsFull == false && isSorted == 2 && isMultiSelect == false && isCardsShown == 2 && (isValidDeclare == false || (_winnerPos < 0 && isValidDeclare == true && _pos != _lastMovePos && isCommiteDeclare == false)))
                   imgNew_group.paintIcon(c,g,(int)(700*maxWidth),(int)(540*maxHeight));
            } 
                        
           
            if(isChatOn)
            {
                imgChatString.paintIcon(c, g,(int)(0*maxWidth),(int)(420*maxHeight));
                g.setColor(Color.WHITE);
                g.setFont(new Font("ITALIC",Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 12:11));
                    
                int f = 0;
                if(chatMessages.size() > 0)
                {
                    // Chat lines are bottom-aligned within six slots. With 4 messages, f starts at
                    // 2, so the first message takes the third slot. With more than 6 messages f
                    // starts negative and the first lines are drawn above the box.
                    f = 6 - chatMessages.size();

                    for(int i = 0; i < chatMessages.size(); i++)
                    {    
                        if(chatMessages.get(i) != null )
                        {
                            g.setFont(new Font("ITALIC",Font.PLAIN,ClientRoom.screenSize.width > 1023 ? 12:11));
                            g.drawString(""+chatMessages.get(i), (int)(12*maxWidth),(int)(710+f*10*maxHeight));
                        }
                        f++;
                    }
                }
                Font font = new Font("Italic",Font.PLAIN,15);

                chatMsgBox.setFont(font);
                chatMsgBox.setForeground(Color.WHITE);
                chatMsgBox.setBackground(Color.BLACK);
                chatMsgBox.setBorder(BorderFactory.createMatteBorder(1,1, 1, 1, Color.GRAY));
                chatMsgBox.setBounds((int)(10*maxWidth),(int)(513*maxHeight),(int)(165*maxWidth),(int)(15*maxHeight));
                chatMsgBox.setCaretColor(Color.WHITE);

            }
            
            // The seat animation plays 4 frames for each entry in arrPositionUsed. After the last
            // entry it sets isPositionAnimationShown to 2, which hands over to the fixed dealer
            // cards below, and resets the index to -1.
            if(arrImage.size() <= 0 && arrFixDealerCards != null && isPositionAnimationShown == 1 && arrPositionUsed.size() > 0) // Painting animation of customer joining in room
            {
                int val1 = 245,val2 = 110;
                
                if(indexCardDisplayPosition > -1 && indexCardDisplayPosition < arrPositionUsed.size())
                    imgAnimation[getDispPos(indexCardDisplayPosition)][indexXPosition].paintIcon(c,g,(int)(val1*maxWidth),(int)(val2*maxHeight));
                
                indexXPosition++;
                
                if(indexXPosition >= 4)
                {
                    indexCardDisplayPosition++;
                    indexXPosition = 0;
                    
                    if(indexCardDisplayPosition >= arrPositionUsed.size())
                    {
                        isPositionAnimationShown = 2;
                        indexCardDisplayPosition = -1;
                    }
                }
            }          
                
            // Before any hand arrives, each seat's dealer-choice card is drawn 10 units below its
            // closed card spot. Null entries are skipped.
            if(arrImage.size() <= 0 && arrFixDealerCards != null && isPositionAnimationShown == 2)
            {
                for(int i = 0;i < 2;i++)
                {
                    ImageIcon fixDealer = arrFixDealerCards[i]; // Checking for not null fix dealer card array
                    
                    if(fixDealer != null)
                        fixDealer.paintIcon(c, g,(int)(_closedCardsPos[getDispPos(i)][0]*maxWidth), (int)((_closedCardsPos[getDispPos(i)][1]+10)*maxHeight));
                }  
                
                showTag = true;
            } 
            
            if(isCardsShown == 1)
            {
                // The deal animation shows 9 frames per card for every seat in arrDealingOrder and
                // plays a sound after each card. When indexCardDisplay reaches 14, dealing ends
                // and isCardsShown becomes 2. At 50 ms per frame, 13 cards take at least 13*9*50 =
                // 5850 ms.
                if(indexCardDisplay <= 13 && arrImage.size() > 0)
                {
                    int val1 = 245,val2 = 110;

                    if(arrDealingOrder != null && arrDealingOrder.isEmpty() == false)
                    {
                        for(int z = 0;z < arrDealingOrder.size();z++)
                        {
                            int tempIndex = arrDealingOrder.get(z);
                            imgAnimation[getDispPos(tempIndex)][indexX].paintIcon(c, g,(int)(val1 * maxWidth), (int)(val2 * maxHeight));
                        }    
                    }
                    indexX++;

                    if(indexX >= 9)
                    {    
                        indexX = 0;

                        if(indexCardDisplay <= 13)
                        {
                            owner.tryPlayEffect(SoundManager.PIG);
                            indexCardDisplay++;

                            if(indexCardDisplay == 14)
                            {
                                isCardsShown = 2;
                                showTag = true;
                            }
                        }
                    }

                    // Only the cards dealt so far are drawn, which is indexCardDisplay-1 of them.
                    // On the first frame, with indexCardDisplay at 1, none are drawn. This assumes
                    // arrImage has at least indexCardDisplay-1 items.
                    for(int i = 0;i < indexCardDisplay-1;i++)
                    {
                        ImageIcon gameCards = arrImage.get(i);

                        if(gameCards != null)
                            gameCards.paintIcon(c, g, (int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
                    }
                }
            } 
            else if(isCardsShown == 2 && arrImage != null && arrImage.isEmpty() == false && arrImage.size() > 0)
            {
                int counter = 0;
                // A card name of "--" marks the gap between groups in the hand. Each gap moves
                // counter to the next entry of arrValidInvalid, while the first group's label
                // comes from entry 0 at i == 0. A label is drawn only if the name list lines up
                // one-to-one with the images.
                ArrayList arrCardName = getCardNameFromImageIconList(arrImage);
                
                for(int i = 0; i < arrImage.size();i++)
                {
                    ImageIcon gameCards = arrImage.get(i);
                    
                    if(gameCards != null)
                    {    
                        gameCards.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth), (int)(_gameCardsPos[i][1]*maxHeight));
                    
                        // A joker mark is drawn 33 units below each card whose index is in
                        // arrJokerCardPosition.
                        if(arrJokerCardPosition != null && (arrJokerCardPosition.contains(i)))                            
                            imgJokerIcon.paintIcon(c,g,(int)(_gameCardsPos[i][0]*maxWidth),(int)((_gameCardsPos[i][1]+33)*maxHeight));
                    
                        if(i == 0)
                        {
                            if(arrValidInvalid != null)
                            {    
                                if(arrValidInvalid.length > 1)
                                {    
                                    int tempVal = arrValidInvalid[0];
                                    
                                    // Group labels are chosen by code. 0 or 1 means invalid, 2
                                    // tunnela, 3 pure sequence, 4 impure sequence, 5 set and 6
                                    // jokers. Any other code draws no label. Labels are shown only
                                    // when there are at least two codes.
                                    if(tempVal == 0 || tempVal == 1)
                                        imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                    else if(tempVal == 2)
                                        imgTunnela.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                    else if(tempVal == 3)
                                        imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                    else if(tempVal == 4)
                                        imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                    else if(tempVal == 5)
                                        imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                    else if(tempVal == 6)
                                        imgJokers.paintIcon(c,g,(int)((_gameCardsPos[i][0]+10)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                }
                            }            
                        }
                        else
                        {
                            if(arrCardName != null && arrCardName.size() > 0 && arrCardName.get(i).toString().equals("--") && arrCardName.size() == arrImage.size())
                            {
                                if(arrValidInvalid != null)
                                {    
                                    if(arrValidInvalid.length > 1)
                                    {
                                        counter++;
                                        if(counter < arrValidInvalid.length)
                                        {    
                                            int tempVal = arrValidInvalid[counter];

                                            if(tempVal == 0 || tempVal == 1)
                                                imgInValid.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                            else if(tempVal == 2)
                                                imgTunnela.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                            else if(tempVal == 3)
                                                imgPureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                            else if(tempVal == 4)
                                                imgImpureSeq.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                            else if(tempVal == 5)
                                                imgSet.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                            else if(tempVal == 6)
                                                imgJokers.paintIcon(c,g,(int)((_gameCardsPos[i][0]+20)*maxWidth), (int)((_gameCardsPos[i][1]+60)*maxHeight));
                                        }
                                     }
                                 }            
                             }        
                        }    
                    }
                }
                showTag = true;
            }
                        
            if(showTag)
            {
                if(_dealerPos != -1)
                {    
                    dealerTag.paintIcon(c,g,(int)(_tagPos[getDispPos(_dealerPos)][0]*maxWidth), (int)(_tagPos[getDispPos(_dealerPos)][1]*maxHeight));
                }           
                
                if(_rummyPlyrPos != -1)
                {
                    rummyPlyrTag.paintIcon(c,g,(int)(_tagPos[getDispPos(_rummyPlyrPos)][0]*maxWidth), (int)(_tagPos[getDispPos(_rummyPlyrPos)][1]*maxHeight));
                }   
            }     
            
            
            // After one hour (3,600,000 ms) since the last move was sent, the client leaves the
            // table. The timestamp is reset to -1 first, so the exit is requested only once.
            if(_lastMoveSentTime != -1 && System.currentTimeMillis()-_lastMoveSentTime >= 3600000)
            {
                // switch to Lobby
                _lastMoveSentTime = -1;
                owner.tryExit();
            }
            
            // A new card back chosen in the skin dialog is loaded and scaled to 50 by 60 design
            // units once. Then the flag is cleared and the dialog is disposed, so later frames
            // reuse the scaled image.
            if(selCard != null && PoolRummy2RoomSkin.cardSet)
            {   
                imgBlankCard = Utils.getIcon("images/Cards/"+PoolRummy2RoomSkin.cardName+".png");
                imgBlankCard.setImage(imgBlankCard.getImage().getScaledInstance((int)(50*maxWidth), (int)(60*maxHeight), Image.SCALE_SMOOTH));
                
                PoolRummy2RoomSkin.cardSet = false;
                selCard.dispose();
                selCard = null;
            }
            
            imgBlankCard.paintIcon(c,g,(int)(450*maxWidth),(int)(205*maxHeight));
            // code for animation.......
            
            Graphics2D timergd = (Graphics2D) g;
            timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
            float alpha = .7f;
            timergd.setColor(Color.GREEN);
            int type=AlphaComposite.SRC_OVER;
            if(!isValidDeclare){
                // The colour bands come from counterMovesVal, which is 30. Above 15 seconds the
                // ring is green, above 7 seconds (0.25*30 = 7.5, cast to 7) it is yellow, and
                // otherwise it is red. The _counterMoves > 0 test sends zero and negative values
                // to red.
                if(_counterMoves > (int)(0.5*counterMovesVal) && _counterMoves > 0){
                    timergd.setColor(Color.GREEN);
                    alpha = 0.9f;
                }else if(_counterMoves > (int)(0.25*counterMovesVal) && _counterMoves > 0){
                    timergd.setColor(Color.YELLOW);
                    alpha = 0.9f;
                }else{
                    timergd.setColor(Color.RED);
                    alpha = 0.9f;
                }
                AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
                timergd.setComposite(rule);

                // The sweep of the move timer ring grows with the seconds left, using integer math
                // with a divisor of 41. With _counterMoves = 30 the angle is (34*360)/41 = 298
                // degrees. With _counterMoves = 0 it is (4*360)/41 = 35 degrees. Because of the +4
                // offset, a ring is still drawn when few seconds remain.
                int angle = ((_counterMoves+4)*360)/41;

                // The ring is drawn only when _nextMovePos is in the range 0 to 5. disProt chooses
                // between the normal move timer (negative) and the time bank timer (positive).
                // When disProt is 0, neither timer is drawn.
                if(_nextMovePos >= 0 && _nextMovePos <= 5){//next move
                    
                    if(_counterMoves > 0 && disProt < 0){
                        timergd.setStroke(new BasicStroke(10.0f));
                        // The arc starts at 284 degrees and is offset 13 and 2 design units from
                        // the avatar frame, so it circles the 82-unit avatar. The time bank arc
                        // further down starts at 333 degrees instead.
                        timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight), 
                                (int)(82*maxWidth), (int)(82*maxHeight), 284, angle);

                        timergd.setStroke(new BasicStroke(1.0f));
                        
                        g.setFont(new java.awt.Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023?12:14));
                        if(_counterMoves > -1)
                            g.drawString(""+_counterMoves,(int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+72)*maxWidth),
                                    (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+65)*maxHeight));

                    } else {
                        
                        if(_counterTimeBank >=0 && disProt > 0){
                            if(TimeBankCount >=1){
                                for(int i = 0;i<TimeBankCount;i++){
                                    g.setFont(new java.awt.Font("Arial", Font.PLAIN, ClientRoom.screenSize.width > 1023?11:14));

                                    timergd.setColor(Color.RED);
                                    // The time bank ring sweeps (_counterTimeBank+1)*360/13
                                    // degrees. With _counterTimeBank = 10 that is 3960/13 = 304
                                    // degrees, and at 0 it is 27 degrees.
                                    int angle1 = ((_counterTimeBank+1)*360)/13;

                                    timergd.setStroke(new BasicStroke(10.0f));
                                    timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight), (int)(82*maxWidth), (int)(82*maxHeight), 
                                            333, angle1);

                                    timergd.setStroke(new BasicStroke(1.0f));

                                    g.drawString(counterValue+":"+_counterTimeBank,(int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+70)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+65)*maxHeight));
                                    
                                    // The time bank runs in phases named by counterValue: "F",
                                    // then "M", then "L". Each time the counter reaches 0 in phase
                                    // F or M, the phase moves on and the counter is refilled to
                                    // 10. Phase L gets no refill. Both checks run in one pass, so
                                    // if the counter were 0 on entry to F, it would not skip past
                                    // M, because F refills the counter to 10 first.
                                    if(counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0){
                                        counterValue = "M";                                     
                                        _counterTimeBank = 10;      
                                    }
                                    if(counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0){
                                        counterValue = "L";                                     
                                        _counterTimeBank = 10;      
                                    }
                                }                    
                            }
                        
                        }
                    }
                }
                
                rule = AlphaComposite.getInstance(type,1.0f);
                timergd.setComposite(rule);
            }else{
                 timergd = (Graphics2D) g;
                timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
                 alpha = .7f;
                timergd.setColor(Color.GREEN);
                 type=AlphaComposite.SRC_OVER;
                // These are the same green, yellow and red bands as the normal move timer. The
                // difference is that only a value of exactly zero is excluded from the upper
                // bands, so a negative counter is handled by the numeric comparison alone.
                if(_counterMoves > (int)(0.5*counterMovesVal) && _counterMoves != 0){
                    timergd.setColor(Color.GREEN);
                    alpha = 0.9f;
                }else if(_counterMoves > (int)(0.25*counterMovesVal) && _counterMoves != 0){
                    timergd.setColor(Color.YELLOW);
                    alpha = 0.9f;
                }else{
                    timergd.setColor(Color.RED);
                    alpha = 0.9f;
                }
                AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
                timergd.setComposite(rule);
                int angle = ((_counterMoves+4)*360)/41;

                if(_counterMoves > 0){
                    String playerDetails[] = null;
                                                     
                    if(_playerCount > 0)
                    {    
                        for(int j = 0;j<_playerCount;j++)
                        {
                            g.setFont(new java.awt.Font("Verdana", Font.BOLD, ClientRoom.screenSize.width > 1023?12:10));
                            // Each entry in _playerDetails is colon separated. Field 0 is parsed
                            // as the seat position and field 2 as an observer status; only status
                            // 2 gets a meld timer. A non-numeric field here throws
                            // NumberFormatException during painting.
                            playerDetails = _playerDetails[j].split("\\:");
                            
                            int pos = Integer.parseInt(playerDetails[0]);
                            int observer_status = Integer.parseInt(playerDetails[2]);
                            
                            // The player who made the valid declaration is skipped, so only the
                            // others see a meld timer over their avatar.
                            if(_counterMoves > 0 && pos != _validDeclarePlyrId && observer_status == 2){
                                timergd.setStroke(new BasicStroke(10.0f));
                                timergd.drawArc((int)((_blankAvatarPos[getDispPos(pos)][0]+13)*maxWidth),(int)((_blankAvatarPos[getDispPos(pos)][1]+2)*maxHeight), 
                                    (int)(82*maxWidth), (int)(82*maxHeight), 284, angle);
                                timergd.setStroke(new BasicStroke(1.0f));
                                g.setFont(new java.awt.Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023?12:14));
                                if(_counterMoves > -1)
                                    g.drawString(""+_counterMoves,(int)((_blankAvatarPos[getDispPos(pos)][0]+72)*maxWidth),
                                            (int)((_blankAvatarPos[getDispPos(pos)][1]+65)*maxHeight));
                            } 
                        }
                    }           
                }
                
                rule = AlphaComposite.getInstance(type,1.0f);
                timergd.setComposite(rule);
                
                // When the meld countdown reaches 1, a seated non-declarer whose status is 2 and
                // whose _declareString is still "test" submits their cards automatically, using
                // option 104 and move 128. Setting _counterMoves to -1 afterwards stops this block
                // from running again on the next frame.
                if(_counterMoves == 1 && _pos != -1 && _pos != _validDeclarePlyrId && status == 2)
                {
                    System.out.println("coming here : "+_declareString);
                    
                if(_declareString.compareToIgnoreCase("test") == 0)
                {    
                    // The hand list is cleaned before the declare string is built from it. If the
                    // cleaned list is empty, _declareString keeps its current value.
                    arrImage = getCleanedList(arrImage);
                    
                    if(arrImage.size() > 0)
                        _declareString = getDeclareString(arrImage);

                    System.out.println("sending loser cards : "+_declareString);

                    selectedVPOption = 104;
                    _selectedMove = 128;	
                    doSelectedAction();
                    _counterMoves = -1;
                }}
            }
            
            //code for box in animation
            for(int i=0;i<2;i++)
            {
                if(avatars != null && avatars[i] != null)
                {
                    blankBox.paintIcon(c,g,(int)((_blankAvatarPos[i][0]+2)*maxWidth),(int)((_blankAvatarPos[i][1]+72)*maxHeight));
                }
            }// for box in animation 

            g.setColor(Color.WHITE);
            g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1024?15:12));
            g.drawString("DECK OPTIONS",(int)(435*maxWidth),(int)(275*maxHeight));
                       
                            
            // _lastMoveStr uses an apostrophe between its two parts, which are drawn side by side
            // under the player who moved. Without an apostrophe, the whole string is drawn alone.
            if(_lastMovePos != -1 && _winnerPos == -1){ //last move
                
                g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023?10:9));
                g.setColor(Color.WHITE);

                String[] tokens = _lastMoveStr.split("\\'");

                if(tokens.length > 1){
                    g.drawString(tokens[0],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));
                    g.drawString(tokens[1],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+50)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));                    
                }else{
                    g.drawString(tokens[0],(int)((_blankAvatarPos[getDispPos(_lastMovePos)][0]+5)*maxWidth),(int)((_blankAvatarPos[getDispPos(_lastMovePos)][1]+100)*maxHeight));                   
                }
            }
            
            g.setColor(Color.white);
            String playerDets[] = null; 
            
            if(_playerCount > 0)
            {    
                for(int j = 0;j<_playerCount;j++)
                {
                    g.setFont(new java.awt.Font("Verdana", Font.PLAIN, ClientRoom.screenSize.width > 1023?10:9));
                    // Each entry in _playerDetails starts with the seat position, followed by
                    // field 1, which is drawn under the avatar. Fewer than two fields throws
                    // ArrayIndexOutOfBoundsException.
                    playerDets = _playerDetails[j].split("\\:");

                    int pos = Integer.parseInt(playerDets[0]);
                    g.setColor(Color.WHITE);
                    g.drawString(playerDets[1],(int)((_blankAvatarPos[getDispPos(pos)][0]+25)*maxWidth),(int)((_blankAvatarPos[getDispPos(pos)][1]+80)*maxHeight));                    
                }
            }
                     
            if(!isGameOn && _playerCount <= 1)
               waitImg.paintIcon(c,g,(int)(320*maxWidth),(int)(290*maxHeight)); 
            
           if(reportOn)
                reportImg.paintIcon(c,g,(int)(840*maxWidth),(int)(430*maxHeight)); 
            else
                report.paintIcon(c,g,(int)(900*maxWidth),(int)(540*maxHeight)); 
            
            // The mail-sent notice stays up for 30 frames, which is at least 1.5 seconds with the
            // 50 ms sleep, and then clears itself.
            if(flagMailSent)
            {
                imgMailSent.paintIcon(c,g,(int)(915*maxWidth),(int)(480*maxHeight)); 
                counterMailSent++;
                
                if(counterMailSent >= 30)
                {
                    flagMailSent = false;
                    counterMailSent = 0;
                }
            }
            
            // code for Information and Announcement image
            g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width >= 1600?9:7));
            g.setColor(Color.white);
            
            if(imgOrAnn == 0)
            {
                infoImg.paintIcon(c,g,(int)(235*maxWidth),(int)(450*maxHeight)); 
                
                g.drawString("Pool Rummy game starts with 13 cards.",(int)(240*maxWidth),(int)(485*maxHeight));
                g.drawString("1 Joker per deck. 2 players use one deck.",(int)(240*maxWidth),(int)(500*maxHeight));
                g.drawString("3 & 4 players use 2 and For more, 3 decks used.",(int)(240*maxWidth),(int)(515*maxHeight));
                g.drawString("Drops allowed.First drop 20, Mid drop 40 points.",(int)(240*maxWidth),(int)(530*maxHeight));
                // This reads the chip rate by _tid, so _tid must be a valid index into
                // _tablesInfo.
                g.drawString("Points to chips conversion rate is "+(_tablesInfo[_tid].getPoints()),(int)(240*maxWidth),(int)(545*maxHeight));
            }
            else if(imgOrAnn >= 1)
            {
                annImg.paintIcon(c,g,(int)(235*maxWidth),(int)(450*maxHeight));  
                
                if(playerActiveOnTable < 1)
                {    
                    g.drawString("Please click on JOIN to sit on table.",(int)(240*maxWidth),(int)(485*maxHeight));
                    
                    if(isGameOn)
                    {   
                        g.drawString("Game in Progress.",(int)(240*maxWidth),(int)(500*maxHeight));
                        g.drawString("If you join, you will be dealt cards in next game.",(int)(240*maxWidth),(int)(515*maxHeight));
                        g.drawString("Or you can join a new table to play.",(int)(240*maxWidth),(int)(530*maxHeight));
                    }
                }
                else
                {    
                    if(_playerCount <= 1)
                    {
                        g.drawString("Please wait.",(int)(240*maxWidth),(int)(500*maxHeight));
                    }
                    else if(_playerCount >= 2)
                    {    
                        // imgOrAnn 1 announces a new game and 2 announces a new round.
                        // counterNextGame is static, so all instances show the same countdown.
                        if(imgOrAnn == 1)
                        {
                            if(counterNextGame > 0)
                                g.drawString("New game starts in "+counterNextGame+" seconds.",(int)(240*maxWidth),(int)(490*maxHeight));
                            else
                                g.drawString("New game starts now.",(int)(240*maxWidth),(int)(490*maxHeight));
                        }    
                        else if(imgOrAnn == 2)
                        {
                            if(counterNextGame > 0)
                                g.drawString("New round starts in "+counterNextGame+" seconds.",(int)(240*maxWidth),(int)(490*maxHeight));
                            else
                                g.drawString("New round starts now.",(int)(240*maxWidth),(int)(490*maxHeight));
                        }
                    }
                }
            }
            
            if(flagChipsUpdate)
            {    
                imgRefChips.paintIcon(c,g,(int)(10*maxWidth),(int)(485*maxHeight));
            }
            
            // Paint last move card image , rummy Joker card Image 
            if(isCardsShown >= 1 && rummyJokers != null)
            {
                if(imgDiscardedCard != null)
                {    
                    imgDiscardedCard.paintIcon(c,g,(int)((560-10)*maxWidth),(int)(205*maxHeight));
                    
                    if(rummyJokers != null)
                    {    
                        for(int k = 0; k < rummyJokers.length;k++)
                        {    
                            if(discardCardNo == rummyJokers[k])
                            {
                                imgJokerIcon.paintIcon(c,g,(int)((560-10)*maxWidth),(int)(248*maxHeight));
                                break;
                            }
                        }
                    }        
                }
                else if(_validDeclarePlyrId != -1)
                    imgBlankCard.paintIcon(c,g,(int)((560-10)*maxWidth),(int)(205*maxHeight));
                
                if(imgRummyJokerCard != null)
                    imgRummyJokerCard.paintIcon(c,g,(int)(410*maxWidth),(int)(220*maxHeight));
                
                if(potValue != null && potValue.isEmpty() == false)
                {
                    g.setColor(Color.WHITE);
                    g.setFont(new Font("Veranda",Font.BOLD,ClientRoom.screenSize.width > 1023?16:14));
                    g.drawString("Pot Value : "+potValue, (int)(620*maxWidth), (int)(235*maxHeight));
                }
            }     
            
            g.setColor(Color.WHITE);
            g.setFont(new Font("Verdana",Font.PLAIN,ClientRoom.screenSize.width > 1023?10:10));
            // Score Board 
            if(openScoreBoard)
            {
                ArrayList<Integer> temp = new ArrayList<Integer>();
                
                // The outer loop repeats the same drawing six times at the same places. Each list
                // in totalptsSC is one player's column of round scores, with row k positioned by
                // _playerScore.
                for(int i = 0; i < 6;i++)
                {
                    if(totalptsSC != null && totalptsSC.isEmpty() == false)
                    {    
                        for(int k = 0; k < totalptsSC.size();k++)
                        {
                            temp = totalptsSC.get(k);
                            
                            // Up to 6 rounds are listed in full. From 7 rounds on, a window of six
                            // starting at tempMsgCount is shown, so tempMsgCount plus 6 must not
                            // be more than the list size.
                            if(temp.size() < 7)
                            {
                                for(int j = 0;j < temp.size();j++)
                                {
                                    g.drawString((j+1)+"",(int)(920*maxWidth),(int)((_playerScore[k][1]+j*11)*maxHeight));     
                                    g.drawString(temp.get(j)+"",(int)(_playerScore[k][0]*maxWidth),(int)((_playerScore[k][1]+j*11)*maxHeight));
                                }
                            }    
                            else if(temp.size() >= 7)
                            {
                                int l = 0;
                                for(int j = tempMsgCount;j < (6+tempMsgCount);j++)
                                {
                                    g.drawString((j+1)+"",(int)(920*maxWidth),(int)((_playerScore[k][1]+l*11)*maxHeight));     
                                    g.drawString(temp.get(j)+"",(int)(_playerScore[k][0]*maxWidth),(int)((_playerScore[k][1]+l*11)*maxHeight));
                                    
                                    l++;
                                }
                            }    
                        }    
                    }    
                }
            }

             // Paint Result Box to show winner and loser points
            if(_winnerPos >= 0 ||(gameString != null && gameString.isEmpty() == false))
            {    
                if(resultWindow != null)
                    resultWindow.paintIcon(c,g,(int)(265*maxWidth),(int)(90*maxHeight));
                
                // While a result is on screen, multi-select is switched off on every frame.
                isMultiSelect = false;
                g.setColor(Color.WHITE);
                g.setFont(new Font("Verdana",Font.BOLD,ClientRoom.screenSize.width > 1023?12:10));
                
                if(gameString != null && gameString.isEmpty() == false)
                {    
                    for(int k = 0; k < playerChips.length;k++)
                    {    
                        if(playerChips[k] != null && playerChips[k].isEmpty() == false)
                        {    
                            g.drawString(playerChips[k]+"",(int)(_splitChips[k][0]*maxWidth),(int)(_splitChips[k][1]*maxHeight));
                        }
                    }    
                }     
                
                for (Map.Entry<Integer, String> entry : playersName.entrySet()) 
                {
                    int i = entry.getKey();

                    if(playersName.get(i) != null)                    
                        g.drawString(playersName.get(i)+"",(int)(_playersName[i][0]*maxWidth),(int)(_playersName[i][1]*maxHeight));
                }
                            
                ArrayList<Integer> tempPts = new ArrayList<Integer>();
                
                for(int k = 0; k < playersPts.size();k++)
                {
                    tempPts = playersPts.get(k);
                    
                    for(int j = 0; j < tempPts.size();j++)
                    {
                        if(tempPts.get(j) != null)
                        {    
                            // Only the last entry of each player's points list is drawn, once for
                            // every non-null entry, on the same spot.
                            g.drawString(tempPts.get(tempPts.size()-1)+"",(int)(_roundScore[k][0]*maxWidth),(int)(_roundScore[k][1]*maxHeight));
                        }    
                    }
                    
                    if(_winnerPos == k)
                        winnerTrophy.paintIcon(c,g,(int)(_winnerTrophy[k][0]*maxWidth),(int)(_winnerTrophy[k][1]*maxHeight));
                }
                
                if(playersRejoin != null && playersRejoin.isEmpty() == false)
                {
                    // A player whose index is a key in playersRejoin gets "(R)" after their total.
                    playersRejoin.keySet();
                    
                    for(int m = 0; m < totalpts.size();m++)
                    {
                        if(totalpts.get(m) != null)
                        {    
                            if(playersRejoin.containsKey(m))
                                g.drawString(totalpts.get(m)+"(R)",(int)(_totalWonScore[m][0]*maxWidth),(int)(_totalWonScore[m][1]*maxHeight));
                            else    
                                g.drawString(totalpts.get(m)+"",(int)(_totalWonScore[m][0]*maxWidth),(int)(_totalWonScore[m][1]*maxHeight));
                        }    
                    }
                }    
                else
                {    
                    for(int k = 0; k < totalpts.size();k++)
                    {
                        if(totalpts.get(k) != null)
                            g.drawString(totalpts.get(k)+"",(int)(_totalWonScore[k][0]*maxWidth),(int)(_totalWonScore[k][1]*maxHeight));
                    }

                    // Per-player winnings are shown only when there are no rejoin entries. A
                    // trophy marks every positive amount when there is no single winner.
                    if(amountWon != null && amountWon.isEmpty() == false)
                    {
                        for(int k = 0; k < amountWonSize.length;k++)
                        {    
                            if(plyrsWinningAmt != null && plyrsWinningAmt[k] != null)
                                g.drawString(plyrsWinningAmt[k],(int)(_winAmount[k][0]*maxWidth),(int)(_winAmount[k][1]*maxHeight));
                            
                            double amt = Double.parseDouble(plyrsWinningAmt[k]);
                            
                            if(_winnerPos == -1 && amt > 0)
                                winnerTrophy.paintIcon(c,g,(int)(_winnerTrophy[k][0]*maxWidth),(int)(_winnerTrophy[k][1]*maxHeight));
                        }
                    }    
                }                                
                
                if(gameString != null && gameString.isEmpty() == false)
                {  
                    isWinnerImgDone = false;
                    
                    // The closing animation steps winnerImgIndex once every 3 frames, up to 40
                    // steps. That is 120 frames, at least 6 seconds, after which initGame resets
                    // the table. Winners see the winner images and everyone else sees the
                    // game-over image, using the same counters.
                    if(_winnerPos == _pos)
                    {    
                        winnerImg[winnerImgIndex].paintIcon(c,g,(int)(900*maxWidth),(int)(345*maxHeight));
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
                        gameOverImg.paintIcon(c,g,(int)(900*maxWidth),(int)(345*maxHeight));    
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
             
            g.setColor(Color.WHITE);
            g.setFont(new Font("Arial",Font.PLAIN,ClientRoom.screenSize.width > 1023?11:9));
            
            g.drawString(""+players[0].getPlayerName(),(int)(32*maxWidth),(int)(15*maxHeight));
            
            g.drawString(""+tot_amt_in_game,(int)(113*maxWidth),(int)(15*maxHeight));
            
             // Show a reminder sound to player for choose to pick/discard card..
            if(playChooseCardSound > 0 && _pos == _nextMovePos && is14Cards && playerActiveOnTable > 0)
            {
                long t1 = System.currentTimeMillis()-playChooseCardSoundTime;
               
                // The discard reminder sound is played when 7000 ms have passed since the last
                // reminder, and only while the player holds 14 cards on their own turn.
                if(t1 >= 7000 && playChooseCardSound == 2)
                {
                    owner.tryPlayEffect(SoundManager.rummyplsdiscard);
                    playChooseCardSoundTime = System.currentTimeMillis();
                }    
            }
        }        
        
        g.setFont(new Font("Arial",Font.PLAIN,ClientRoom.screenSize.width > 1023?14:12));
           
        // The meld prompt is shown to seated players (status 2) when someone else has declared
        // validly and no amount has been announced yet. The declarer sees a waiting message
        // instead.
        if(_winnerPos < 0 && (amountWon == null || amountWon.isEmpty()) && isValidDeclare == true && _pos != _lastMovePos && status == 2 && isGameOn == true)
        {
            g.setColor(Color.WHITE);
            g.drawString(_validDeclarePlayer+" has made a valid declaration.Please meld and click Declare.",(int)(320*maxWidth),(int)(300*maxHeight));
        }
        else if(_winnerPos < 0 && (amountWon == null || amountWon.isEmpty()) && isValidDeclare == true && _pos == _validDeclarePlyrId && showRejoin)
        {
             g.setColor(Color.WHITE);
             g.drawString("Congratulations! You have made a valid declaration.Wait for others to Declare.", (int)(320*maxWidth),(int)(300*maxHeight));
        }
        
        if(isMultiSelect)
        {    
            g.drawString("Please select a group first",(int)(427*maxWidth),(int)(320*maxHeight));
        }    
        
        g.setFont(new Font("Italic",Font.BOLD,ClientRoom.screenSize.width > 1023?13:10));
        
        // Rejoin is offered only to a player with _isPlayer 2 whose status has the 8192 bit set.
        // The charge warning with Yes and No replaces it once showRejoin is false and countValue
        // is 1. Both flags are static, so they are shared across instances.
        if(_isPlayer == 2 && (status & 8192) == 8192 && showRejoin && countValue == 0)
            imgRejoin.paintIcon(c,g,(int)(105*maxWidth),(int)(540*maxHeight));
            
        if(isButtonOn && !showRejoin && countValue == 1)
        {
            g.setFont(new java.awt.Font("Arial", Font.BOLD, ClientRoom.screenSize.width > 1023?18:15));
            g.drawString("Warning : You will be charged again if you Rejoin.Do you want to continue?",(int)(260*maxWidth),(int)(300*maxHeight));                    
            imgYes.paintIcon(c,g,(int)(910*maxWidth),(int)(450*maxHeight));
            imgNo.paintIcon(c,g,(int)(960*maxWidth),(int)(450*maxHeight)); 
        }
      
        // Every paint call ends by sleeping 50 ms and then asking the owner to repaint, so
        // painting drives itself as a loop of about 20 frames per second at most. The frame
        // counters in this method (indexX, indexXPosition, counterMailSent, counterImgIndex) count
        // these frames, not real time. If the sleep is changed, every frame-based duration below
        // speeds up or slows down with it. Sleeping here blocks whichever thread is painting.
        try
        {
           Thread.currentThread().sleep(50);
        }catch (InterruptedException e) {e.printStackTrace();}
        
        owner.repaint();
    }
}
