package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.server.ServerProxy;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Client model for a two-seat gin rummy table. Nearly all hand and turn state is static, so it is
 * shared by every instance and survives a table change until it is reset explicitly.
 */
public class ClientGinRummyModel extends ClientCasinoModel {
    double maxWidth, maxHeight;
    protected GinRummyRoomSkin skin;
    protected int selectedVPOption = 0;	
    static boolean flagResponseAwaited = false; 
    static boolean flagPlayerKickedOut = false;
    protected int mouseoverVPOption = -1;			
    public double tot_amt_in_game = 0;
    private String gameHistString = "";
    private boolean isMaximized = false,isPopUp=false;
    
    SelectCards selCard = null;
    ImageIcon imgFirstCard = null;
    static String selectedCard = "";
    static int cardPosition = 0;
    ArrayList<Integer> arrPositionUsed = null;
    ArrayList<String>[] totalPts = null;
    boolean openScoreBoard = false;
    int tempMsgCount=0;
    int imgOrAnn=0;
    static int counterNextGame=0;
    boolean reportOn=false;
    JScrollPane reportPane;
    JTextArea reportTB = new JTextArea(5, 20);
    boolean flagMailSent = false;
    static int deadWoodCount,tempSelectedCard,deadWoodCountCopy;
    static boolean isKnocked=false,isGin=false, isSitOut=false,playerPressedSitOutIn=false;
    private int cardWidth=35;
    private int cardHeight=50;
    private static String playerDet;
    String tempCardStr;
    /**
     * Lobby table-button positions in unscaled screen units. Thirteen rows are listed, but the
     * click handler only tests the first ten.
     */
    static int[][] _tablesIconPos={
        { 705,160 }, { 705,195 },
        { 705,230 }, { 705,265 },
        { 705,300 }, { 705,335 },
        { 705,370 }, { 705,405 },
        { 705,440 }, { 705,475 },
        { 705,510 },
        { 705,545 }, { 705,580 }
        
    };
    /**
     * Unscaled avatar positions for seat 0 and seat 1. Seat hit boxes are offset from these.
     */
    static int[][]_avtarPos={
        {479,433},{479,48}
    };
    static ArrayList<ImageIcon> arrImage=null;
    static ArrayList<ImageIcon> oldarrImage=null;
    static boolean makeCardsRegUnclickable=false;
    static byte clickedNo=0;
    ArrayList arrMultiSelectedCardPosition;
    static ImageIcon multitempCard=null;
    static String multiSelectedCard="";
    static ArrayList arrMulti;
    public String newMeldVal = "";
    ArrayList<ImageIcon> arrMultiSelectedImageIcon=null;
    static ArrayList<ImageIcon> arrResult=new ArrayList<ImageIcon>();
    static ArrayList<ImageIcon> oldarrResult=new ArrayList<ImageIcon>();
    boolean isMultiSelect=false;    
    boolean isSorted = false;
    boolean groupsFull=false;   
    static boolean isChatOn=false;    
    static byte tempClickedCardPosition=-1,validMeldCard=-1;
    static ImageIcon tempCard=null;
    static String tempCardName="";
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");    
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0;    
    private static int _tid=-1,_pos=-1;
    private String _declareString="test",_declareStringTemp="";
    private boolean isCommiteDeclare = false;
    private static String _rummySelPlyr="-1";
    private static int _selectedMove = -1,_nextMovePos=-2,_winnerPos=-1,_knockingPlyrId=-1,_validDeclPlyID=-1,_playerCount;
    private static String []_playerDetails;    
    static String playingCards="";
    static boolean flagCardFromDiscardPile=false; 
    static String cardNewlyAdded = null;
    static int playChooseCardSound = 0;
    static long playChooseCardSoundTime = -1;
    private static boolean [] posUsed = null;
    private GameHistory gm;
    private static long _listEstTime=0;
    static boolean showTag=false;
    static int isCardsShown=0;
    static boolean is10Cards=false,is11Cards=false;    
    static int cardIndex=0;
    private static boolean _tableOpen=false;    
    private static int _isPlayer=0;
    static int _dealerPos=-1,_rummyPlyrPos=-1;
    public TableInfo[] _tablesInfo=null;    
    static int[] arrValidInvalid;
    HashMap<Integer,Integer> playerStatusVal = new HashMap<Integer, Integer>();    
    ChatMsgBox chatMsgBox = new ChatMsgBox();
    private JButton msgSend = new JButton(imgMsgSend);    
    static boolean doitOnceOnly = true;

    ImageIcon[] imgCards=null;

    int lastdragPos = -1;
    int dragged = 0;

    /**
     * Handles one click, given in scaled screen pixels. Every hit box is built from unscaled
     * coordinates multiplied by maxWidth/maxHeight, so they all follow the window size. A chosen
     * action is recorded in _selectedMove and selectedVPOption and sent at the end, unless a
     * branch returns early.
     */
    @Override
    public void mouseClicked(int mouseX, int mouseY) {

        Rectangle r;
        mouseoverVPOption=-1;
        // Per-click state is reset first, so values left over from the previous click cannot leak
        // into this one.
        tempSelectedCard=-1;
        int counter =0;
        lastdragPos=-1;
        dragged=0;
        System.out.println("x : " + mouseX/maxWidth + ", y : " + mouseY/maxHeight);
        System.out.println("arrimage size : " + arrImage.size() + ", table open : " + _tableOpen +" , showtag : " + showTag + " , iscardss : " + isCardsShown + "makereg : " + makeCardsRegUnclickable+" , flaghchips : " + flagChipsUpdate+" , flagresp : " + flagResponseAwaited + " , kick out : " + flagPlayerKickedOut );
        System.out.println("declrestring : " + _declareString + ", pos : " + _pos);
        System.out.println("counternextgame : " + counterNextGame + " , imgorann : " + imgOrAnn + ", is sitout : " + isSitOut);

        // This box opens the card-selection dialog and ends the click. No other hit box is tested
        // for this click.
        r = new Rectangle((int) (435*maxWidth), (int) (295*maxHeight), (int) (80*maxWidth), (int) (15*maxHeight));
        if(r.getBounds().contains(mouseX,mouseY)){
           this.selCard = new SelectCards(owner.clientRoom,skin);
           
            return;

        }
        
        //==============SIT OUT IN=========================================
        System.out.println("For SITIIIIINNNNNNNNNN playerPressedSitOutIn : " + playerPressedSitOutIn + " , reportOn : " + reportOn);
        // Sit-out/in button. playerPressedSitOutIn latches on the first press even when the player
        // is not sitting out, so it accepts one press until something else clears it.
        r = new Rectangle((int) (860*maxWidth), (int) (540*maxHeight), (int) (30*maxWidth), (int) (20*maxHeight));
        // The press is ignored while a report is open, a chips refresh is pending, a reply is
        // awaited or the player was kicked out.
        if(r.getBounds().contains(mouseX,mouseY) && playerPressedSitOutIn == false && !reportOn && !flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut){
            playerPressedSitOutIn = true;
            // Only the sit-in direction sends a move here, with code 2048, and it is sent
            // immediately instead of at the end of the click.
            if(isSitOut){
                selectedVPOption = 104;
                _selectedMove=2048;
                isSitOut = false;
                doSelectedAction();
                return;    
            }
        }

       //============END SIT OUT IN====================================

        if(openScoreBoard){
            // Close box of the score board.
            r = new Rectangle((int) (990*maxWidth), (int) (420*maxHeight), (int) (15*maxWidth), (int) (15*maxHeight));
            if(r.getBounds().contains(mouseX,mouseY))
                openScoreBoard = false;
            // Scroll-up arrow. The board shows six rows starting at tempMsgCount, so scrolling
            // only applies with more than six rows and stops at offset 0.
            r = new Rectangle((int) (997*maxWidth), (int) (435*maxHeight), (int) (10*maxWidth), (int) (10*maxHeight));
            if(r.getBounds().contains(mouseX,mouseY) && totalPts[0].size() >6 && tempMsgCount>0){
                tempMsgCount--;
            }

            // Scroll-down arrow. The offset is clamped so the last page stays full; with 9 rows
            // the largest offset is 9 - 6 = 3.
            r = new Rectangle((int) (997*maxWidth), (int) (508*maxHeight), (int) (10*maxWidth), (int) (10*maxHeight));
            if(r.getBounds().contains(mouseX,mouseY) && totalPts[0].size() >6){
                tempMsgCount++;
                if(tempMsgCount + 6 > totalPts[0].size())
                    tempMsgCount = totalPts[0].size() -6;
            }
        }

        // Leave-table button, offered only to a player in state 1. It drops the table and seat
        // state so the lobby can open another table cleanly.
        if(_isPlayer ==1 ){
            r = new Rectangle((int) (80*maxWidth), (int) (540*maxHeight), (int) (25*maxWidth), (int) (20*maxHeight));
            if(r.getBounds().contains(mouseX,mouseY)){
                _tableOpen = false;
                selectedVPOption = 110;
                // Records when the lobby list was re-entered.
                _listEstTime = System.currentTimeMillis();
                SoundManager.stopAudio(SoundManager.rummyjointable);
                owner.tryPlayEffect(SoundManager.rummybacklobby);
                _dealerPos=-1;
                _pos=-1;
                _rummyPlyrPos=-1;
                msgSend.setVisible(false);
                chatMsgBox.setVisible(false);
                arrPositionUsed.clear();
                // Both seats of the two-player table are marked free again.
                for(int i=0;i<2;i++)
                    posUsed[i] = false;
                _playerCount=-1;
                _playerDetails=null;
                playerStatusVal.clear();
                _tid=-1;
            }
        }        

        // Game input is accepted only while no chips refresh, server reply or kick-out is pending,
        // no winner is set, and the hand is not locked. _selectedMove is cleared so nothing is
        // sent unless a branch below sets it.
        if (!flagChipsUpdate && !flagResponseAwaited && !flagPlayerKickedOut    && _winnerPos==-1 && !makeCardsRegUnclickable) {
            _selectedMove=-1;
            // Hand clicks are taken only when the cards are shown and tagged, and never from the
            // player who knocked or made the valid declaration.
            if(isCardsShown==2 && showTag==true && _pos!=_knockingPlyrId && _pos!=_validDeclPlyID){
                r = new Rectangle((int) (360*maxWidth), (int) (340*maxHeight), (int) (1020*maxWidth), (int) (55*maxHeight));
                if (r!=null && r.getBounds().contains(mouseX, mouseY)) {

                    // clickedNo counts clicks on the hand. The first click selects a card and the
                    // second moves the selected card to the clicked slot. Any invalid position
                    // resets the count.
                    clickedNo++;
                    cardPosition = getPosition(mouseX/maxWidth, mouseY/maxHeight);
                    if(cardPosition > (arrImage.size()-1) || cardPosition < 0){
                        clickedNo=0;
                        return;
                    }
                    // cardNo is -1 for a slot that holds no real card, such as a blank group
                    // separator.
                    int cardNo = getSingleCardNoFromCardPositionInArray(arrImage, cardPosition);
                    // In multi-select mode each click toggles the position in both selection
                    // lists, and clickedNo is reset so single-select logic never runs.
                    if(isMultiSelect){
                        if(cardNo == -1){
                            clickedNo=0;                        
                        }
                        else{
                            if(arrMultiSelectedCardPosition.contains(cardPosition))
                                arrMultiSelectedCardPosition.remove(new Integer(cardPosition));
                            else
                                arrMultiSelectedCardPosition.add(cardPosition);

                            if(arrMulti.contains(cardPosition))
                                arrMulti.remove(new Integer(cardPosition));
                            else
                                arrMulti.add(cardPosition);
                        }
                        // Every pass reads the card at the clicked position, so multiSelectedCard
                        // ends up as the name of the card just clicked, whatever the list size.
                        // The name is the last path segment of the icon up to its first dot, so
                        // ".../cards/X.png" gives "X".
                        for(int k =0;k<arrMultiSelectedCardPosition.size(); k++){
                            multitempCard=arrImage.get(cardPosition);                            
                            String multemp = multitempCard.toString();
                            String mulCard1[]  = multemp.split("\\/");
                            String mulCard2[]  = mulCard1[mulCard1.length-1].split("\\.");
                            multiSelectedCard = mulCard2[0];
                            System.out.println("multi select card is ================================================== : " + multiSelectedCard);
                        }
                        clickedNo=0;
                    }
                    else if(clickedNo==1){
                        tempCard=arrImage.get(cardPosition);

                        String selCard = tempCard.toString();
                        String selCard1[]  = selCard.split("\\/");
                        String selCard2[]  = selCard1[selCard1.length-1].split("\\.");
                        selectedCard = selCard2[0];

                        System.out.println("single selected card is ******************************* : " + selectedCard);
                        System.out.println("****** cardNo:"+cardNo);
                        if(cardNo == -1){
                            clickedNo=0;
                        } else{
                            // The byte cast holds because the hand is a few dozen slots at most.
                            tempClickedCardPosition=(byte)cardPosition;
                            String tempImg = tempCard.toString();
                            String tempImg2[]  = tempImg.split("\\/");
                            String tempImg3[]  = tempImg2[tempImg2.length-1].split("\\.");
                            tempCardName = tempImg3[0];
                        }
                        // With eleven cards, or after a knock, the deadwood count is re-estimated
                        // as if the selected card were taken out.
                        if(is11Cards || isKnocked){

                            // A blank separator has no rank, so its position is dropped.
                            if(selectedCard.equalsIgnoreCase("--"))
                                tempClickedCardPosition =-1;

                            String cardName = getSingleCardNameFromCardPositionInArray(arrImage, tempClickedCardPosition);
                            Card card = new Card(cardName);

                            // A rank of 11 is counted as 1 point here and in every rank sum below.
                            tempSelectedCard = card.getHighBJRank();
                            if(tempSelectedCard == 11)
                                tempSelectedCard = 1;
                            int cardStrIndex=-1;
                            int totalMeldVal=0, leftMeldVal=0 ,tempCheck=0, tempMeld =0;
                            String selectMeld = null;
                            ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition);
                            int indexMeld=0;
                            int tempVal=-1;
                            int cardIndex=0;
                            // find the meld group (counted by blank separators) that holds the selected card
                            for(int i = 0; i < arrImage.size(); i++){

                                System.out.println("card string name : " + arrImage.get(i).toString());
                                if(arrImage.get(i).toString().contains("--")){
                                    indexMeld++;
                                    System.out.println("blank card found>>>>>>>>>>>>>>>>>> : " + indexMeld);
                                    continue;
                                }else if(arrImage.get(i).equals(addCardMeld)){
                                    tempVal = arrValidInvalid[indexMeld];
                                    System.out.println("index valuE &&&&&&&&&&&&&&&&&&&&&&&&&&  : " + indexMeld + " , tempVal : " + tempVal + " , tempSelectedCard : " + tempSelectedCard);
                                    break;
                                }
                            }

                            if(selectedCard.equalsIgnoreCase("--")){
                                System.out.println("YESSSSSSSSSSSS  !!!!!!!!!!!!!!!!!!!!!!!");
                            } else if(tempVal == 0 || tempVal == 1){
                                deadWoodCount = deadWoodCount - tempSelectedCard;
                                // tempCardStr is split on '|' and read at indexMeld+1, because the
                                // text before the first separator is not a group. A missing group,
                                // or a group of one card, ends the click without adjusting
                                // anything else.
                                String temp[] = tempCardStr.split("\\|",0);
                                if(indexMeld + 1 >= temp.length){
                                    return;
                                }
                                String str1[] = temp[indexMeld+1].split("\\`",0);
                                if(str1.length<=1){
                                    return;
                                }
                                // str2 has room for one fewer card than the group. The index guard
                                // stops the copy from overflowing when the selected name is not
                                // found in the group.
                                String str2[] = new String[str1.length-1];
                                int val=0,val1=0,index=0;
                                for(int j=0; j< str1.length; j++){
                                    if(!str1[j].equals(selectedCard) && index<str2.length){
                                        str2[index++] = str1[j];
                                        Card card1 = new Card(str1[j]);
                                        val = card1.getHighBJRank();
                                        if(val == 11){
                                            val = 1;
                                        }
                                        val1 = val1+val;
                                        System.out.println("string =========== " + str1[j] + " , val : " + val + " , val1 : " + val1);
                                    }
                                }

                                System.out.println("str2 ######################################## : " + str2.toString() + " , CheckIfSets(str2) : " + CheckIfSets(str2) + " , CheckPureRuns(str2) : " + CheckPureRuns(str2));
                                if(CheckPureRuns(str2) || CheckIfSets(str2)){
                                    System.out.println("bbbbbbbbbbb4444444444 deadWoodCount : " + deadWoodCount + " , val1 : " + val1);
                                    deadWoodCount = deadWoodCount - val1;
                                    System.out.println("clickkkk  1111111111 deadwood : " + deadWoodCount);
                                }

                            }else{
                                int selectCardNo=-1;
                                String cardString = "";
                                cardString = getDeclareString(null, arrImage);
                                // The declare string may start with a separator. It is removed so
                                // the first split element is a real group.
                                cardString = cardString.startsWith("|")?cardString.substring(1):cardString;
                                String[] cardValues = cardString.split("\\|", 0);

                                for(int i = 0; i < cardValues.length; i++){

                                    selectMeld = cardValues[i];

                                    System.out.println("meld values are of " + i + "......: " + selectMeld);
                                    if(cardValues[i].contains(selectedCard)){
                                        cardStrIndex = i;
                                        System.out.println("value of index is ---------------------->>>> " + cardStrIndex);
                                        break;
                                    }
                                }

                                    // If no group contains the card, selectMeld is the last group
                                    // tested.
                                    String []getMeld = selectMeld.split("`");
                                    String newMeld = "";
                                    for(int m=0; m < getMeld.length; m++){

                                        System.out.println("after SPLITTTTTTTTTTTTTTTTTTTTTTTTTTTTT : " + getMeld[m]);
                                        if(getMeld[m].equals(selectedCard)){
                                            getMeld[m] = "";
                                            System.out.println("enetrrRRRRRRRRRRRRRRRRRRRRRRR : " + getMeld[m]);
                                            Card cardsStr = new Card(getMeld[m]);
                                            selectCardNo = cardsStr.getHighBJRank();
                                            if (selectCardNo == 11) {
                                                selectCardNo = 1;
                                            }
                                        }else{
                                            newMeld = newMeld + getMeld[m] + "`";
                                            System.out.println("newwwwwwwwwwww meld of " + m + " is : " + newMeld + " , deadWoodCount : " + deadWoodCount);
                                            Card cardsStr = new Card(getMeld[m]);
                                            tempMeld = cardsStr.getHighBJRank();
                                            if (tempMeld == 11) {
                                                tempMeld = 1;
                                            }
                                            totalMeldVal = totalMeldVal + tempMeld;
                                            System.out.println("tempCheck : " + tempCheck + " , tempMeld : " + tempMeld + " , totalMeldVal : " + totalMeldVal + " , selectCardNo : " + selectCardNo + " , deadWoodCount : " + deadWoodCount);
                                        }
                                    }

                                    System.out.println("calling checkgroupsvalid from mouseclicked 2912");
                                    int[] newMeldValid = checkGroupsValidOrNot(newMeld);
                                    for(int i=0; i < newMeldValid.length; i++){

                                        System.out.println("valid invaliDDDDDDDDDDDDDDDDDDD : " + newMeldValid[i] + " , deadWoodCount : " + deadWoodCountCopy);
                                    }
                                    tempCheck = newMeldValid[0];
                                    if(tempCheck == 0 || tempCheck == 1){

                                        deadWoodCount = deadWoodCountCopy;
                                        System.out.println("mouse clicKKKKKKKKKKKKKKKKKKKKK deadwood : " + deadWoodCount  + " , deadWoodCountCopy : " + deadWoodCountCopy);
                                    }
                        }
                        }
                        // Deadwood never goes below zero, even after subtracting a whole group.
                        if(deadWoodCount <0)
                            deadWoodCount = 0;
                    }
                    else if(clickedNo==2){
                        if(tempClickedCardPosition>arrImage.size()-1){
                            clickedNo=0;
                            return;
                        }

                        // After a knock, a move is kept only if it does not increase the invalid
                        // groups or the deadwood. Otherwise the pre-move copy in tempArrImage is
                        // restored.
                        if(isKnocked){
                            arrImage = getCleanedList(arrImage);
                            int invalidCount1 = 0,invalidCount2=0;
                            for(int i=0; i< arrValidInvalid.length; i++){
                                if(arrValidInvalid[i] == 0){
                                    invalidCount1++;
                                }
                            }

                            int tempDeadwood = deadWoodCount;
                            ArrayList<ImageIcon> tempArrImage = (ArrayList<ImageIcon>) arrImage.clone();
                            arrImage.remove(tempClickedCardPosition);
                            arrImage.add(cardPosition, tempCard);


                            for(int i=0; i< arrValidInvalid.length; i++){
                                if(arrValidInvalid[i] == 0){
                                    invalidCount2++;
                                }
                            }

                            if(invalidCount2 > invalidCount1 || deadWoodCount > tempDeadwood){
                                arrImage.clear();
                                arrImage = tempArrImage;
                                arrImage = getCleanedList(arrImage);
                            }
                        }else{
                            arrImage.remove(tempClickedCardPosition);
                            arrImage.add(cardPosition, tempCard);                       
                            arrImage = getCleanedList(arrImage);
                            tempCard = null;
                        }
                        clickedNo=0;
                    }
                }
            }
            if(!_tableOpen)
            {
                // Lobby table buttons. Only valid tables respond.
                for(int i=0;i<10;i++){
                    r = new Rectangle((int) (_tablesIconPos[i][0]*maxWidth), (int) (_tablesIconPos[i][1]*maxHeight), (int) (101*maxWidth), (int) (32*maxHeight));
                    if(r.getBounds().contains(mouseX,mouseY) && _tablesInfo[i]._valid==true){
                        _selectedMove=0;

                        // Seats are re-read only when a different table is picked. Picking the
                        // same table again keeps the current seat map.
                        if(i!=_tid){
                            _tid=i;

                            _tablesInfo[i].getCountCurrentPlayers();
                            _tablesInfo[i].getMaxPlayers();
                            playerDet = _tablesInfo[i].getDetailsCurrentPlayers();
                            if(playerDet!=null){
                                // Player details are records separated by '|' with fields
                                // separated by '`'. The third field is the seat index, and that
                                // seat is marked taken; a record with fewer than three fields
                                // throws.
                                String str[] = playerDet.split("\\|",0);

                                for (int k=0; k< str.length; k++) {
                                    String[] playerDetails=str[k].split("\\`");
                                    for(int j=0;j<playerDetails.length;j++){
                                        int player_pos = Integer.parseInt(playerDetails[2]);
                                        
                                            posUsed[player_pos] = true;                                        
                                    }
                                }
                            }
                            // A newly picked table has no seat for this client yet.
                            _pos=-1;
                        }
                        
                        _isPlayer=0;
                        selectedVPOption=102;
                        _tableOpen=true;
                        break;
                    }
                }
            }

            else if(_tableOpen){
                // Rules button.
                r = new Rectangle((int) (30*maxWidth), (int) (540*maxHeight), (int) (25*maxWidth), (int) (20*maxHeight));
                if(r.getBounds().contains(mouseX,mouseY)){
                    new GameRules(owner.clientRoom.lobbyFrame,strRules);
                    return;
                }          

                // History button. Any previous history window is disposed so only one is open.
                r = new Rectangle((int) (55*maxWidth), (int) (540*maxHeight), (int) (25*maxWidth), (int) (20*maxHeight));
                if(r.getBounds().contains(mouseX,mouseY)){
                    if(gm!=null)
                        gm.dispose();
                    gm = new GameHistory(owner.clientRoom, gameHistString);
                }

                r = new Rectangle((int) (940*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                if(r.getBounds().contains(mouseX,mouseY)){
                    openScoreBoard = true;
                }
                if(!isChatOn){
                    r = new Rectangle((int) (5*maxWidth), (int) (540*maxHeight), (int) (25*maxWidth), (int) (20*maxHeight));
                    if(r.getBounds().contains(mouseX,mouseY)){
                        isChatOn=true;
                        chatMsgBox.setVisible(true);
                        msgSend.setVisible(true);
                    }
                }

                if(isChatOn){
                    r = new Rectangle((int) (193*maxWidth), (int) (438*maxHeight), (int) (12*maxWidth), (int) (12*maxHeight));
                    if(r.getBounds().contains(mouseX,mouseY)){
                        isChatOn=false;
                        chatMsgBox.setVisible(false);
                        msgSend.setVisible(false);

                    }
                }



                // Seat buttons are offset from the avatar positions. Joining a free seat requires
                // chips at least equal to the table ante and sends move 128.
                if (_isPlayer==1){
                    for(int i=0;i<2;i++){
                        r = new Rectangle((int) ((_avtarPos[i][0]-3)*maxWidth), (int) ((_avtarPos[i][1]+20)*maxHeight), (int) (50*maxWidth), (int) (30*maxHeight));
                        if(r.getBounds().contains(mouseX,mouseY) && posUsed[i]==false){
                            if(players[0].getPlayerChips()>= _tablesInfo[_tid].getAnte()){
                                initGame();
                                _selectedMove = 128;
                                _isPlayer=2;
                                selectedVPOption=103;
                                owner.tryPlayEffect(SoundManager.rummyjointable);
                                doitOnceOnly=true;
                            }else
                                JOptionPane.showMessageDialog(new JFrame(), "Don't have enough chips!!!!");
                        }
                    }
                }

                if(isCardsShown==2 && showTag==true){   
                    // Discard is allowed on the player's own turn with eleven cards and at most
                    // one pending click, or with exactly one multi-selected card, which then takes
                    // precedence over the single selection.
                    if((is11Cards && _pos==_nextMovePos && clickedNo <=1) || (is11Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) ) {
                        r = new Rectangle((int) (780*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                        if(r.getBounds().contains(mouseX,mouseY)){   
                            ImageIcon discardedImage;
                            if(is11Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1){
                                tempClickedCardPosition = (byte)Integer.parseInt(arrMultiSelectedCardPosition.get(0).toString());
                                discardedImage=arrImage.get(tempClickedCardPosition);
                                arrMultiSelectedCardPosition.clear();
                                isMultiSelect=false;
                            }
                            else{
                                discardedImage=arrImage.get(tempClickedCardPosition);
                            }
                            String tempImg = discardedImage.toString();
                            String tempImg2[]  = tempImg.split("\\/");
                            String tempImg3[]  = tempImg2[tempImg2.length-1].split("\\.");
                            _rummySelPlyr = tempImg3[0];
                            // A card just taken from the discard pile may not be discarded in the
                            // same turn. The move is cancelled and _rummySelPlyr set back to "-1".
                            if(flagCardFromDiscardPile){
                                if(_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
                                    _rummySelPlyr = "-1";
                                    JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
                                    return;
                                }
                            }
                            // Now we have card to be discarded....remove it from the list
                            arrImage.remove(tempClickedCardPosition);
                            arrImage = getCleanedList(arrImage);
                            clickedNo = 0;
                            is11Cards = false;
                            is10Cards = true;
                            flagCardFromDiscardPile = false;
                            cardNewlyAdded = null;
                            _selectedMove = 4;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummycarddiscard);
                            selectedVPOption = 104;
                            // The deadwood count after the discard is kept as the baseline that
                            // later selections restore to.
                            deadWoodCountCopy = deadWoodCount;
                        }
                    }

                    // The discard-pile box at 550 works two ways. While a first card is on offer
                    // it accepts the offer with move 1 and "1". Otherwise it draws from the
                    // discard pile with move 2 and "1". Neither is allowed after a knock or gin.
                    if(is10Cards && _pos==_nextMovePos  && isKnocked == false && isGin == false){ 
                        r = new Rectangle((int) (550*maxWidth), (int) (230*maxHeight), (int) (40*maxWidth), (int) (50*maxHeight));
                        if(r.getBounds().contains(mouseX,mouseY)){
                            if(imgFirstCard!=null && _pos==_nextMovePos){
                                System.out.println("Clicking first card");
                                _selectedMove=1;
                                selectedVPOption = 104;
                                _rummySelPlyr = "" + 1;                               
                                clickedNo=0;
                                flagCardFromDiscardPile = true;
                            }else{
                                System.out.println("Clicking discarded card");
                                _selectedMove=2;
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                owner.tryPlayEffect(SoundManager.rummydiscardcard);
                                selectedVPOption = 104;
                                _rummySelPlyr = "" + 1;
                                clickedNo=0;
                                flagCardFromDiscardPile = true;
                                cardNewlyAdded = null;
                                
                                arrImage = getCleanedList(arrImage);
                            }
                        }
                    }

                    // The stock pile box at 450 draws with move 2 and "0", only on this player's
                    // turn, with no first-card offer pending and a valid seat and turn index.
                    if(is10Cards && _pos>=0 && _nextMovePos>=0 && _pos==_nextMovePos && imgFirstCard==null && isKnocked == false && isGin == false){
                        r = new Rectangle((int) (450*maxWidth), (int) (230*maxHeight), (int) (40*maxWidth), (int) (50*maxHeight));
                        if(r.getBounds().contains(mouseX,mouseY)) {
                            _selectedMove=2;
                            playChooseCardSound = 0;
                            playChooseCardSoundTime = -1;
                            SoundManager.loopTest();
                            SoundManager.stopAudio(SoundManager.rummychoosecard);
                            SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                            owner.tryPlayEffect(SoundManager.rummyfreshcard);
                            selectedVPOption = 104;
                            _rummySelPlyr = "" + 0;
                            clickedNo=0;
                            flagCardFromDiscardPile = false;
                            cardNewlyAdded = null;                            
                        }
                    }

                    // Sort is one-shot per hand. It rebuilds the icons from the sorted card
                    // numbers and clears every selection. The hand is then re-cleaned and the
                    // declare string rebuilt on every click until sorting happens.
                    if(!isSorted){
                        r = new Rectangle((int) (620*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));

                        if(r.getBounds().contains(mouseX,mouseY)){
                            if (arrImage.size() > 0) {
                                isSorted = true;
                                ArrayList newArr = getCardNoFromImageIconList(arrImage, false);
                                newArr = makeSortedGroup(newArr);
                                arrImage.clear();
                                for (int i =0;i<newArr.size();i++) {
                                    String arrVal = newArr.get(i).toString();
                                    Card card = new Card(Integer.parseInt(arrVal));
                                    String strCard = card.toString();
                                    arrImage.add(i,imgCards[getIndexFromCardName(strCard)]);
                                    arrImage.get(i).setDescription(strCard);
                                }
                            }

                            clickedNo=0;
                            isMultiSelect=false;
                            if(arrMultiSelectedCardPosition!=null)
                                arrMultiSelectedCardPosition.clear();
                        }
                        arrImage = getCleanedList(arrImage);
                        getDeclareString(arrResult, arrImage);
                    }

                        // Grouping buttons disappear once groupsFull is set.
                        if(!groupsFull) {
                            if(isSorted && !isMultiSelect) {
                                r = new Rectangle((int) (700*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                                if(r.getBounds().contains(mouseX,mouseY)){
                                    isMultiSelect=true;
                                    arrMultiSelectedCardPosition=new ArrayList();
                                }

                            } if(isSorted && isMultiSelect && arrMultiSelectedCardPosition.size()>1) {
                                r = new Rectangle((int) (740*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                                if(r.getBounds().contains(mouseX,mouseY)){
                                    isMultiSelect=false;
                                    ArrayList intMainArrList = getCardNoFromImageIconList(arrImage, false);
                                    arrMultiSelectedImageIcon = getArrayImageIconFromSequenceNos(arrMultiSelectedCardPosition, arrImage);
                                    ArrayList intArrMultiSelect = getCardNoFromImageIconList(arrMultiSelectedImageIcon, false);
                                    for(int i =0;i<intArrMultiSelect.size();i++){
                                        if(intMainArrList.contains(intArrMultiSelect.get(i))){
                                            intMainArrList.remove(intArrMultiSelect.get(i));
                                        }
                                    }
                                    arrImage.clear();
                                    // Entries of -1 in the number list are counted as group
                                    // markers. Four or more marks the groups as full.
                                    int occurrences = Collections.frequency(intMainArrList, -1);
                                    if(occurrences >= 4)
                                        groupsFull = true;
                                    arrImage = convertIntArrayIntoImageIcon(intMainArrList);
                                    arrImage = addNewGroup(arrImage,arrMultiSelectedImageIcon);
                                    arrMulti.clear();
                                }
                            }

                            if(isKnocked){

                                System.out.println("========================= tempclick card : " + tempClickedCardPosition + " , position : " + _pos + " , next move : " + _nextMovePos + " , is multiselect : " + isMultiSelect + " , _knockingPlyrId : "  +  _knockingPlyrId);
                                // After the other player knocks, a single selected card can be
                                // laid off onto the knocker's displayed melds. The current hand
                                // and result lists are saved first.
                                if((tempClickedCardPosition > -1 && _nextMovePos > -1  && isMultiSelect==false && _pos != _knockingPlyrId) || (arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1)){
                                    oldarrImage = (ArrayList<ImageIcon>) arrImage.clone();
                                    oldarrResult = (ArrayList<ImageIcon>) arrResult.clone();

                                    int _xIndexVal = -1,_yIndexVal =-1;
                                    r = new Rectangle((int) (360*maxWidth), (int) (160*maxHeight), (int) (360+600*maxWidth), (int) (185*maxHeight));
                                    if(r.getBounds().contains(mouseX,mouseY)){

                                        int xCordVal = 0,yCordVal = 0;
                                        // The meld strip is cut into 20-unit columns starting at x
                                        // = 360, and the column before the clicked one is the
                                        // insert index. An unscaled x of 420 gives (420 - 360) /
                                        // 20 = 3, so the index is 2.
                                        xCordVal = (int) ((mouseX/maxWidth - 360 )/20);
                                        yCordVal = (int) ((mouseY/maxHeight - 160 )/25);
                                        int meldIndex2 = xCordVal;
                                        meldIndex2=meldIndex2-1;
                                        System.out.println("oneeeeeeeeeeeeee meld index 2 value is: " + meldIndex2);
                                        _rummySelPlyr="";
                                        int indexMeld=0;
                                        ImageIcon addCardMeld = arrImage.get(tempClickedCardPosition);
                                        if(tempClickedCardPosition>=arrImage.size()){
                                            return;
                                        }
                                        String CardMeld =   addCardMeld.toString();
                                        String CardMeld2[]  = CardMeld.split("\\/");
                                        String CardMeld3[]  = CardMeld2[CardMeld2.length-1].split("\\.");

                                        System.out.println("card add to be added in meld is :--------------------------------------- " + CardMeld3[0]);
                                        for(int i = 0; i < arrImage.size(); i++){

                                            System.out.println("enter............................ >>>>>>>>>> " + arrImage.get(i));

                                            if(arrImage.get(i).toString().contains("--")){
                                                indexMeld++;
                                                System.out.println("One Blank Card >>>>>>>>>>>>>>>>>>> : " + indexMeld);
                                                continue;
                                            }else if(arrImage.get(i).equals(addCardMeld)){
                                                int cardIndex = indexMeld;
                                                System.out.println("CARDDDDDDDD index value %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% : " + cardIndex);
                                                break;
                                            }
                                        }
                                        int tempVal = arrValidInvalid[indexMeld];
                                        System.out.println("TEMP valuEEEEEEEEEEEEEEEEEEEEEEEEEEE : " + tempVal);
                                        // Group status 3, 4 or 5 counts as a proper meld, so that
                                        // card is not laid off. Deadwood is reset and the validity
                                        // table recomputed instead.
                                        if(tempVal == 3 || tempVal == 4 || tempVal ==5){
                                            if(_pos!= _knockingPlyrId){
                                                JOptionPane.showMessageDialog(null, "It is already a proper Meld.....No need to adjust.");
                                                deadWoodCount = 0;
                                                System.out.println("calling checkgroupsvalid from mouseclicked 3386");
                                                arrValidInvalid = checkGroupsValidOrNot(getDeclareString(null, arrImage));
                                            }
                                            clickedNo=0;
                                        }else{
                                        arrImage.remove(tempClickedCardPosition);

                                        ImageIcon cardMeld = arrResult.get(meldIndex2);
                                        String cardMeldstr =   cardMeld.toString();
                                        String cardMeldstr2[]  = cardMeldstr.split("\\/");
                                        String cardMeldstr3[]  = cardMeldstr2[cardMeldstr2.length-1].split("\\.");
                                        System.out.println("upper clicked card value is :********************************* " + cardMeldstr3[0]);

                                        // The layoff is written as "<meld index>'<card name>"; the
                                        // card name comes after the apostrophe.
                                        newMeldVal = meldIndex2 + "'" + CardMeld3[0];
                                        System.out.println("rummy sel player value :================================= " + newMeldVal);
                                
                                        if(!newMeldVal.isEmpty()){
                                            String newMeldString[] = newMeldVal.split("\\'",0);
                                            System.out.println("new meld string ............................. " + newMeldString[1] );
                                                // The laid-off card's icon is inserted into the
                                                // knocker's meld list at the computed index and
                                                // scaled to the current card size.
                                                arrResult.add(meldIndex2,Utils.getIcon("images/RummyOklahomaGin2/cards/"+newMeldString[1]+".png"));
                                                arrResult.get(meldIndex2).setImage(Scalr.resize(arrResult.get(meldIndex2), (int) (cardWidth * maxWidth), (int) (cardHeight*maxHeight), null));
                                            }
                                        tempClickedCardPosition = -1;                                                       
                                        selectedVPOption = 104;
                                        clickedNo=0;
                                        tempVal =0;
                                        validMeldCard = 1;
                                        arrResult = getArrayResultList(arrResult);
                                        arrImage = getCleanedList(arrImage);
                                        }
                                    }
                                }                                
                            }
                        }
                    // Pass on the first-card offer: move 1 with "0".
                    if (imgFirstCard!=null && _pos==_nextMovePos) {
                        r = new Rectangle((int) (660*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                        if(r.getBounds().contains(mouseX,mouseY)){                            
                            System.out.println("Clicking Pass");
                            _selectedMove=1;
                            selectedVPOption = 104;
                            _rummySelPlyr = "" + 0;    
                            clickedNo=0;
                            flagCardFromDiscardPile = false;
                        }
                    }
                    
                    // Knock needs eleven cards, no first-card offer, no prior knock, and deadwood
                    // from 1 to 10. It is ignored while a gin (8) or declare (32) move is set.
                    if (is11Cards && imgFirstCard==null && _pos==_nextMovePos  && isKnocked == false && deadWoodCount > 0 && deadWoodCount<=10) {
                        r = new Rectangle((int) (620*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                        if(r.getBounds().contains(mouseX,mouseY) && _selectedMove != 8 && _selectedMove != 32){   
                            ImageIcon discardedImage=arrImage.get(tempClickedCardPosition);
                            String tempImg = discardedImage.toString();
                            String tempImg2[]  = tempImg.split("\\/");
                            String tempImg3[]  = tempImg2[tempImg2.length-1].split("\\.");
                            _rummySelPlyr = tempImg3[0];
                            if(flagCardFromDiscardPile){
                                if(_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
                                    _rummySelPlyr = "-1";
                                    JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
                                    return;
                                }
                            }
                            // Answer 0 is the Yes option. Only then is the knock committed, with
                            // move 16, and the discard removed from the hand.
                            int click = JOptionPane.showConfirmDialog(null, "Are you sure you want to go for Knock", "Knock", JOptionPane.YES_NO_OPTION);
                            if (click == 0) {
                                flagCardFromDiscardPile = false;
                                cardNewlyAdded = null;
                                _selectedMove=16;
                                selectedVPOption = 104;
                                arrImage.remove(tempClickedCardPosition);
                                arrImage = getCleanedList(arrImage);
                                if (arrImage.size() >0) {
                                    _declareString = getDeclareString(arrResult, arrImage);
                                    System.out.println("_declareString B44444444444444444444444444 : " + _declareString + " , _declareString.startsWith('|') : " + _declareString.startsWith("|"));
                                    // The declare string sent with the move has no leading
                                    // separator.
                                    if(_declareString.startsWith("|")){
                                        _declareString = _declareString.substring(1, _declareString.length());
                                        System.out.println("_declareString AFTEEEERRRRRRRRRRRR >>>>>>>>>>>>>>>>>>>  : " + _declareString);
                                    }
                                    _declareStringTemp = _declareString;
                                    System.out.println("_declareString ===================== @@@@@@@@@@ : " + _declareString);
                                }
                                clickedNo=0;
                                isKnocked = true;
                                is11Cards = false;
                                is10Cards = true;
                                deadWoodCountCopy = deadWoodCount;
                            }
                        }
                    }

                    // Gin uses the same button but needs deadwood at zero or below. It is sent as
                    // move 8 with the chosen discard.
                    if (is11Cards && clickedNo==1 && !isGin || (is11Cards && arrMultiSelectedCardPosition != null && arrMultiSelectedCardPosition.size() == 1) ) {

                        if (_pos==_nextMovePos && deadWoodCount<=0) {
                            r = new Rectangle((int) (620*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                            if(r.getBounds().contains(mouseX,mouseY)){                            
                                ImageIcon discardedImage=arrImage.get(tempClickedCardPosition);
                                String tempImg = discardedImage.toString();
                                String tempImg2[]  = tempImg.split("\\/");
                                String tempImg3[]  = tempImg2[tempImg2.length-1].split("\\.");
                                _rummySelPlyr = tempImg3[0];
                                if(flagCardFromDiscardPile){
                                    if(_rummySelPlyr.compareToIgnoreCase(cardNewlyAdded) == 0){
                                        _rummySelPlyr = "-1";
                                        JOptionPane.showMessageDialog(null, "You can't discard card obtained from discard pile!!!");
                                        return;
                                    }
                                }

                                int click = JOptionPane.showConfirmDialog(null, "Are you sure you want to go for Gin", "Gin", JOptionPane.YES_NO_OPTION);
                                if (click == 0) {
                                    flagCardFromDiscardPile = false;
                                    cardNewlyAdded = null;
                                    isGin = false;
                                    _selectedMove=8;
                                    playChooseCardSound = 0;
                                    playChooseCardSoundTime = -1;
                                    SoundManager.loopTest();
                                    SoundManager.stopAudio(SoundManager.rummychoosecard);
                                    SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                    owner.tryPlayEffect(SoundManager.rummydeclareanddiscard);
                                    selectedVPOption = 104;
                                    arrImage.remove(tempClickedCardPosition);
                                    arrImage=getCleanedList(arrImage);
                                    if (arrImage.size() >0) {                                        
                                        _declareString = getDeclareString(arrResult, arrImage);
                                        System.out.println("_declareString B44444444444444444444444444 : " + _declareString + " , _declareString.startsWith('|') : " + _declareString.startsWith("|"));
                                        if(_declareString.startsWith("|")){
                                            _declareString = _declareString.substring(1, _declareString.length());
                                            System.out.println("_declareString AFTEEEERRRRRRRRRRRR >>>>>>>>>>>>>>>>>>>  : " + _declareString);
                                        }
                                        _declareStringTemp = _declareString;
                                        System.out.println("_declareString Ginnnnnnnnnnnnnnnnnnnnnnnnn : " + _declareString);
                                    }              
                                    clickedNo=0;
                                    arrResult = getArrayResultList(arrResult);
                                    is11Cards = false;
                                    is10Cards = true;
                                }
                            }
                        }

                    }else if (((isKnocked && _pos != _knockingPlyrId) || (isGin && _pos != _validDeclPlyID)) && !isCommiteDeclare){                                                
                            r = new Rectangle((int) (820*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxHeight));
                            if (r.getBounds().contains(mouseX, mouseY)) {
                                _selectedMove = 32;
                                playChooseCardSound = 0;
                                playChooseCardSoundTime = -1;
                                SoundManager.loopTest();
                                SoundManager.stopAudio(SoundManager.rummyplsdiscard);
                                SoundManager.stopAudio(SoundManager.rummychoosecard);
                                owner.tryPlayEffect(SoundManager.rummydeclareonly);
                                isKnocked = false;
                                selectedVPOption = 104;
                                _rummySelPlyr = "" + -1;
                                clickedNo=0;
                                System.out.println("Sending message from paintDeclareTimer");
                                arrImage = getCleanedList(arrImage);
                                if (arrImage.size() >0) {
                                    _declareString = getDeclareString(arrResult, arrImage);
                                    _declareStringTemp=playingCards;
                                    System.out.println("declareeeeeeeeeeeeeeeeee _declareString : " + _declareString + " , playingCards : " + playingCards);
                                }
                                _selectedMove =32;
                                doSelectedAction();
                                isCommiteDeclare = true;
                            }
                        }
                    }
            }
        }
        //====REPORT PROBLEM=========================
        r = new Rectangle((int) (235*maxWidth), (int) (455*maxHeight), (int) (35*maxWidth), (int) (20*maxWidth));
        // These two boxes switch imgOrAnn between 1 and 0, and the close box sets it to -1.
        if(r.getBounds().contains(mouseX,mouseY) && imgOrAnn==1){
            imgOrAnn=0;
        }
        r = new Rectangle((int) (283*maxWidth), (int) (455*maxHeight), (int) (35*maxWidth), (int) (20*maxWidth));
        if(r.getBounds().contains(mouseX,mouseY) && imgOrAnn==0){
            imgOrAnn=1;
        }
        r = new Rectangle((int) (425*maxWidth), (int) (455*maxHeight), (int) (15*maxWidth), (int) (15*maxWidth));
        if(r.getBounds().contains(mouseX,mouseY)){
            imgOrAnn=-1;
        }
        r = new Rectangle((int) (900*maxWidth), (int) (540*maxHeight), (int) (35*maxWidth), (int) (20*maxWidth));

        // Opening the report box ends the click, so no game action is sent with it.
        if(r.getBounds().contains(mouseX,mouseY)){
            reportOn = true;
            reportTB.setText("");
            reportPane.requestFocusInWindow();
            reportPane.setBounds((int)(845*maxWidth),(int)(460*maxHeight), (int)(142*maxWidth),(int)(75*maxHeight));
            reportPane.setVisible(true);
            return;
        }
        if(reportOn){
            r = new Rectangle((int) (880*maxWidth), (int) (535*maxHeight), (int) (30*maxWidth), (int) (10*maxWidth));
            if(r.getBounds().contains(mouseX,mouseY)) {
                clearReportProb();
                return;
            }else{
               r = new Rectangle((int) (975*maxWidth), (int) (430*maxHeight), (int) (10*maxWidth), (int) (10*maxWidth));
                    if(r.getBounds().contains(mouseX,mouseY)){
                        clearReportProb();
                        return;
                    }else{
                        r = new Rectangle((int) (918*maxWidth), (int) (535*maxHeight), (int) (30*maxWidth), (int) (10*maxWidth));
                        // Submit sends the text. flagMailSent is set only for a non-empty report.
                        if(r.getBounds().contains(mouseX,mouseY))
                        {                
                            System.out.println("coming here to submit...");
                            String str = reportTB.getText();
                            clearReportProb();
                            sendMail(str);
                            if(!str.isEmpty())
                                flagMailSent= true;
                        }
                    }
            }
        }
        //==================CROSS==================
        r = new Rectangle((int) (970*maxWidth), (int) (5*maxHeight), (int) (20*maxWidth), (int) (20*maxWidth));
        // Close box exits in every state.
        if(r.getBounds().contains(mouseX,mouseY)){
            owner.tryExit();
            return;
        }
        //===========END GAME BUTTON=======================
        r = new Rectangle((int) (715*maxWidth), (int) (535*maxHeight), (int) (80*maxWidth), (int) (25*maxWidth));
        // The end-game button exits only outside an open table.
        if(r.getBounds().contains(mouseX,mouseY) && !_tableOpen){
            owner.tryExit();
            return;
        }

        //=========CHIPS REFRESH===============================

        if(isMaximized){
            r = new Rectangle((int) (10*maxWidth), (int) (485*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }else{
            r = new Rectangle(10, 485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        }
        // Applying the pending chip value subtracts the bet still in play, so the balance excludes
        // chips on the table. The same value is written to the server proxy.
        if(r.getBounds().contains(mouseX,mouseY) && flagChipsUpdate){
            flagChipsUpdate = false;
            tot_amt_in_game = newValueChips - bottomPanel.currentBet;//current bet is taken from bottom panel
            players[0].setPlayerChips(tot_amt_in_game);
            ServerProxy ob = ServerProxy.getInstance();
            ob._real_chips = tot_amt_in_game;
            newValueChips = 0;
        }
        isPopUp=false;

        // A chosen move is sent only when no earlier reply is still awaited. Otherwise it is
        // dropped.
        if(_selectedMove != -1 && !flagResponseAwaited)
            doSelectedAction();
        owner.repaint();
    }
}
