package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.Deals2PlayAction;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.swing.ImageIcon;

public class ClientDealsModel2 extends ClientCasinoModel 
{
    double maxWidth; //for resizing and finding width
    double maxHeight; //for resizing and finding height
    private int cardWidth = 35;
    private int cardHeight = 50;
    protected int selectedVPOption = 0;

    static boolean flagResponseAwaited = false;
    boolean reportOn = false;//flag for report
   javax.swing.JScrollPane reportPane;
   javax.swing.JTextArea reportTB = new javax.swing.JTextArea(5,20);//textbox for displaying group results

    int  posOnTable = -1;
    static boolean makeCardsRegUnclickable = false;
    boolean groupsFull = false;


    static byte tempClickedCardPosition = -1;//store temp clicked card
    static ImageIcon tempCard=null;


    private static int _tid = -1;
    private static int _pos = -1;
    private String _declareString = "test";
    private static int _rummytypeSel = -1;
    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    static long _lastMoveSentTime = -1;
    static String dispPenalString = "";
    private static int posBox = 0;//variable for showing which top box to draw
    static boolean isGameOn = false;
    static int [] arrValidInvalid = null;
    ArrayList<Integer> arrJokerCardPosition;
    int [] rummyJokers;
    
    private void clearReportProb()
    {
        reportOn = false;
        reportPane.setVisible(false);
        reportTB.setText("");
    }

    /**
     * Each stored card number is turned into its image path and scaled to the current table size.
     * For example, a cardWidth of 35 with maxWidth 1.2 gives a width of 42 pixels.
     */
    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
    {
        ArrayList <ImageIcon> arrTempList = new ArrayList <ImageIcon>();
            for (int i = 0; i < intMainArrList.size(); i++) {
                int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
                Card card = new Card(cardNo);
                arrTempList.add(i, Utils.getIcon("images/RummyDeals2/cards/" + card.toString() + ".png"));
                arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
            }
        return arrTempList;
    }

    /**
     * The card name is recovered from the icon's toString() as the file-name part of the image
     * path. For example, ".../cards/XY.png" yields "XY". This relies on icons being loaded by path
     * as in convertIntArrayIntoImageIcon.
     */
    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon,boolean sortingByRank)
    {
        String tempImg2String [];
        String tempImg3String [];
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap(); 
            for (int i = 0; i<arrIcon.size(); i++) {
              ImageIcon tempImage = arrIcon.get(i);
              String tempImg = tempImage.toString();
              tempImg2String  = tempImg.split("\\/");
              tempImg3String = tempImg2String[tempImg2String.length - 1].split("\\.");
              String cardName = tempImg3String[0];
              Card card = new Card(cardName);
              int cardNo;
                  // With sortingByRank, cards are keyed by rank in a HashMap, so two cards of
                  // equal rank keep only the last one seen. Entries then come out in hash order,
                  // not sorted order.
                  if(!sortingByRank)
                  {
                      cardNo = card.getIndex();
                      newArr.add(cardNo);
                  }
                  else
                  {
                      System.out.println("%%%%%%%%%%% cardName:"+cardName);
                      cardNo = card.getRank();
                      hm.put(cardNo, cardName); 
                      System.out.println("%%%%%%%%%%% cardNo by rank:"+cardNo);
                  }
            }
        if(sortingByRank)
        {
            Set set = hm.entrySet(); 
            //Get an iterator  
            Iterator iter = set.iterator(); 
            //Display elements  
            while(iter.hasNext())
            {
                Map.Entry me = (Map.Entry)iter.next();
                System.out.print(me.getKey() + ": "); 
                System.out.println(me.getValue()); 

                Card card = new Card(me.getValue().toString());
                int cardNo = card.getIndex();
                newArr.add(cardNo);
            }   
        }
        return newArr;
    }

    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon,int position)
    {
        ImageIcon tempImage = arrIcon.get(position);
        String tempImg = tempImage.toString();
        String tempImg2String [] = tempImg.split("\\/");
        String tempImg3String [] = tempImg2String[tempImg2String.length - 1].split("\\.");
        String cardName = tempImg3String[0];
        Card card = new Card(cardName);
        int cardNo = card.getIndex();
        return cardNo;
    }

    private ArrayList getCleanedList(ArrayList <ImageIcon> arrIcon)
    {
        // removes leading, trailing and repeated group separators (-1) from the card list
        ArrayList  tempArr = getCardNoFromImageIconList(arrIcon,false);
        ArrayList tempMainArrayList = new ArrayList <ImageIcon>();
        if (tempArr.size() > 0) {
            // Cards travel as integer indexes, with -1 marking a boundary between groups. A
            // separator at either end is dropped so the list neither starts nor ends on a
            // boundary.
            if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
                tempArr.remove(0);
            }
            if ((tempArr.size() > 0) && (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1)) {
                tempArr.remove(tempArr.size() - 1);
            }

            int i = 0;
            // Two adjacent values that sum to -2 can only be two separators here, since card
            // indexes are not negative. The second one is removed and the scan restarts at 0, so
            // runs of any length collapse to a single -1. The tempArr.size() > 0 guard keeps
            // size() - 1 from going negative on an empty list.
            while (tempArr.size() > 0 && i < tempArr.size() - 1) {
                int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
                int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
                if ((tempVal1 + tempVal2) == -2) {
                    tempArr.remove(i + 1);
                    i = 0;
                } else {
                    i = i + 1;
                }
            }

            // Five separators after cleaning means six groups. At that count groupsFull is set and
            // further grouping is refused elsewhere; below it the flag is cleared again.
            int occurrences = Collections.frequency(tempArr, -1);
            if (occurrences >= 5) {
                groupsFull = true;
            } else {
                groupsFull = false;
            }

            // The list is rebuilt on every clean so its entries stay aligned with the cleaned
            // order. It stores the positions in tempArr, not the card numbers, of cards that match
            // any value in rummyJokers. rummyJokers must be non-null before this runs.
            arrJokerCardPosition = new ArrayList<Integer>();
            for(int j=0;j<tempArr.size();j++)
            {
                for(int k=0;k<rummyJokers.length;k++)
                {
                    int tempNo = Integer.parseInt(tempArr.get(j).toString());
                    if(tempNo == rummyJokers[k])
                    {
                        arrJokerCardPosition.add(j);
                        break;
                    }
                }
            }

            tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
        }

       // Validity is recomputed from the cleaned list on every call, even when that list is empty,
       // so arrValidInvalid always matches the current grouping.
       arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));

        return tempMainArrayList;
    }

    /**
     * The sequence list is sorted in place, which changes the caller's list. Every index in it
     * must be a valid position in sourceIconList.
     */
    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos,ArrayList sourceIconList)
    {
        ArrayList arrIconList = new ArrayList <ImageIcon>();
        Collections.sort(arrSequenceNos);
        for(int i=0;i<arrSequenceNos.size();i++)
        {
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage  = (ImageIcon)sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);
        }
        return arrIconList;
    }

    /**
     * Numbers are bucketed by suit range: below 13, up to 25, up to 38 and up to 51. Jokers are
     * 161 to 163, and any other value is silently dropped. The buckets are then joined with -1
     * before each non-first non-empty bucket. For example, {2,14,40} becomes 2,-1,14,-1,40. If
     * clubs is empty, the result starts with -1, which getCleanedList later strips.
     */
    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList)
    {
        ArrayList deckArray = new ArrayList();
        ArrayList cArray = new ArrayList();
        ArrayList dArray = new ArrayList();
        ArrayList hArray = new ArrayList();
        ArrayList sArray = new ArrayList();
        ArrayList joArray = new ArrayList();

            for(int i=0;i<sortedNoList.size();i++)
            {
                int cardNo = sortedNoList.get(i);
                
                if(cardNo < 13)// clubs
                {
                    cArray.add(cardNo);
                }
                else if(cardNo <=25)// diamond
                {
                    dArray.add(cardNo);
                }
                else if(cardNo <=38)// heart
                {
                    hArray.add(cardNo);
                }
                else if(cardNo <=51)// spade
                {
                    sArray.add(cardNo);
                }
                else if(cardNo >=161 && cardNo <=163) // joker
                {
                    joArray.add(cardNo);
                }
            }
            if(cArray.size()>0)
            {
                Collections.sort(cArray);
                for(int i=0;i<cArray.size();i++)
                deckArray.add(cArray.get(i));
            }

            if(dArray.size()>0)
            {
                Collections.sort(dArray);
                for(int i=0;i<dArray.size();i++)
                {
                    if(i==0)deckArray.add(-1);
                deckArray.add(dArray.get(i));
                }
            }

            if(hArray.size()>0)
            {
                Collections.sort(hArray);
                for(int i=0;i<hArray.size();i++)
                {
                    if(i==0)deckArray.add(-1);
                deckArray.add(hArray.get(i));
                }
            }

            if(sArray.size()>0)
            {
                Collections.sort(sArray);
                for(int i=0;i<sArray.size();i++)
                {
                    if(i==0)deckArray.add(-1);
                deckArray.add(sArray.get(i));
                }
            }
            if(joArray.size()>0)
            {
                // Jokers are kept in their input order and are not sorted.
                for(int i=0;i<joArray.size();i++)
                {
                    if(i==0)deckArray.add(-1);
                deckArray.add(joArray.get(i));
                }
            }
            return deckArray;
    }


    /**
     * The selected cards come first. Then the "--" separator icon is appended, followed by the
     * rest of the hand. getCleanedList then collapses any doubled or edge separators.
     */
    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray)
    {
        int i;
        int startPos;
        startPos = multiSelectArray.size();

        multiSelectArray.add(startPos, Utils.getIcon("images/RummyDeals2/cards/--.png"));
        multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
        for (i = 0; i < mainArray.size(); i++) {
            startPos = startPos + 1;
            multiSelectArray.add(mainArray.get(i));
        }
        multiSelectArray = getCleanedList(multiSelectArray);
        return multiSelectArray;
    }

    /**
     * The hit area starts at x 320, y 340, and each card slot is 20 pixels wide. For example,
     * mouseX 365 gives slot 2. Any point outside the area returns -1.
     */
    private int getPosition(double mouseX,double mouseY)
        {
            java.awt.Rectangle r = null;
            r = new java.awt.Rectangle(640/2, 680/2, 990, 55);
           if (r!= null && r.getBounds().contains(mouseX, mouseY))
                {
                int position = ((int)mouseX-320)/20;
                return position;
                }
            return -1;
        }

    public void doSelectedAction()
    {
        Deals2PlayAction ba = null;
            switch (selectedVPOption) {

            case 101:
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0;
                break;
                
            case 102:
            case 103:
                  // The request is only sent once a table id is known. Afterwards the pending
                  // selections are reset to their defaults. _pos stays the seat while a game is
                  // running and drops to -1 otherwise.
                  if(_tid != -1)
                  {
                    ba =new Deals2PlayAction(162,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _rummySelPlyr = "-1";
                    _declareString = "test";
                    if(!isGameOn)
                    {
                        _pos = -1;
                    }
                    else
                    {
                        _pos = posOnTable;
                    }
                    flagResponseAwaited = true;
                  }
                break;
            case 104:
                flagResponseAwaited = true;                
                // Moves 256, 512 and 1024 are sent regardless of whose turn it is. Other moves
                // need _pos to equal _nextMovePos, except 8 and 128. flagResponseAwaited is set
                // even when nothing ends up being sent.
                if(_selectedMove == 256 || _selectedMove == 512 || _selectedMove == 1024)
                {
                    ba = new Deals2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _declareString = "test";
                }
                else if(_pos == _nextMovePos)
                {//it is this player's turn, so send the selected move
                    ba =new Deals2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    // Card clicks are blocked after a turn move until a later reset clears the
                    // flag.
                    makeCardsRegUnclickable = true;
                    _declareString = "test";
                    tempClickedCardPosition = -1;
                    tempCard=null;
                }
                else if(_selectedMove == 8 || _selectedMove == 128)
                {
                    ba =new Deals2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _selectedMove = -1;
                }
                break;
            case 110:
               ba =new Deals2PlayAction(161,_tid,_pos,-1,"0",_declareString);
                break;
            }

          // The send time is recorded only when an action actually went out.
          if(ba != null)
          {
                ba.setGuid(bottomPanel.guid);
                bottomPanel.tableProxySendToServer(ba);
                _lastMoveSentTime = System.currentTimeMillis();
                System.out.println("sending request : " + ba.getMoveDetails());
           }
    }

    protected void procedPopUp(int i,ClientRoom cr,ClientPlayerController cp,MouseEvent evt){
        
    }

    protected void proceedPopUpDealer(ClientRoom cr,MouseEvent me)
    {

    }

    public boolean isPlayerNo(int no){
        if(no==owner.getPlayerNo())
            return true;
        return false;
    }

    public double getPlayerMoneyAtTable()
    {
        int n=owner.getPlayerNo();
        // A negative player number means no seat is held, and -1 is returned instead of indexing
        // players.
        if( n<0 )return -1;
        return players[n].getAmountAtTable();
    }

    public void doGameStart(){

    }
    

    public void moveAllBetsToCenterNow()
    {
        int sum=0;

        // Every player's table amount is zeroed. The total is summed but not used afterwards.
        for(int i=0;i<players.length;i++)
        {
            sum += players[i].getAmountAtTable();
            players[i].setAmountAtTable(0);                
        }
    }
    
    
    public void doDecisionTimeout() {
       
       if( lastSendedBetAction == null)
           return;
        double money = lastSendedBetAction.getBet();
        if( money == 0 ) return;
       
        int playerNo = owner.getPlayerNo();
        if(  playerNo >= 0 && !players[playerNo].isNullPlayer() )
            return;
              
        
    }

     private BettingAction lastSendedBetAction=null;
    public void setLastSendBetAction(BettingAction ba)
    {
        lastSendedBetAction=ba;
    }

    
}
