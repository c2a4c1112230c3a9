package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.DealsPlayAction;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ClientDealsModel extends ClientCasinoModel {
    double maxWidth;
    double maxHeight;
    private int cardWidth = 30;
    private int cardHeight = 45;
    
    
    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited=false;
    
    boolean reportOn=false;
    JScrollPane reportPane;
    JTextArea reportTB=new JTextArea(5,20);
    int posOnTable=-1;
    
     static boolean makeCardsRegUnclickable=false;
    boolean groupsFull = false;
    
    private static int _tid=-1;
    private static int _pos=-1;
    private String _declareString = "test";
    private static int _rummytypeSel = -1;
    private static String _rummySelPlyr = "-1";
     private static int _selectedMove=-1; 
     private static int _nextMovePos=-2;
     static long _lastMoveSentTime=-1;
  
    static  String dispPenalString="";
    private static int posBox=0;
    static boolean isGameOn = false;
    static int[] arrValidInvalid;
    ArrayList<Integer> arrJokerCardPosition;
    int[] rummyJokers;
    
    
     private void clearReportProb()
    {
        reportOn=false;
        reportPane.setVisible(false);
        reportTB.setText("");
    }
     
    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList)
    {
       ArrayList<ImageIcon> arrTempList = new ArrayList();
       
      for (int i = 0;i<intMainArrList.size();i++)
       {
          // Entries are parsed from their string form, so both Integer and String card numbers are
          // accepted; a non-numeric entry throws NumberFormatException.
          int cardNo=Integer.parseInt(intMainArrList.get(i).toString());
          Card card= new Card(cardNo);
          arrTempList.add(i,Utils.getIcon("images/RummyDeals/cards/"+card.toString()+".png"));
          // The width is scaled from cardHeight, not cardWidth, so these icons come out wider than
          // the separator icons built in addNewGroup.
          arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int)(cardHeight*maxWidth), (int)(cardHeight*maxHeight), null));
        
       } 
        return arrTempList;  
    
    }
    
    
    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon , boolean sortingByRank) 
    {
      ArrayList newArr = new ArrayList();
      HashMap hm = new HashMap();
      for (int i = 0; i < arrIcon.size(); i++) {
    
         ImageIcon tempImage = arrIcon.get(i);
         // The card identity is recovered from the icon's string form: the last path segment with
         // its extension dropped, so the file name must be a Card name such as the one built in
         // convertIntArrayIntoImageIcon.
         String tempImg = tempImage.toString();
         String tempImg2[]= tempImg.split("\\/");
         String tempImg3[] = tempImg2[tempImg2.length -1].split("\\.");
         String cardName = tempImg3[0];
         Card card = new Card(cardName);
   
        if(!sortingByRank)
         { 
             int cardNo = card.getIndex();
             newArr.add(cardNo);
         }    
        else 
         { 
             System.out.println("%%%%%%%%%%% cardName:"+cardName);
             int cardNo = card.getRank();
              // Keyed by rank, so two cards of equal rank keep only the last one seen, and the
              // list returned in rank mode can be shorter than the input.
              hm.put(cardNo,cardName);
             System.out.println("%%%%%%%%%%% cardNo by rank:" + cardNo);  
         }

      }
         if(sortingByRank)
         {
           // A HashMap gives no ordering guarantee, so the rank-mode result is in whatever order
           // the map iterates, not necessarily sorted by rank.
           Set set = hm.entrySet();
      // Get an iterator
           Iterator iterator = set.iterator();
      // Display elements
              while(iterator.hasNext()) 
              {
                 Map.Entry entry = (Map.Entry)iterator.next();
                 System.out.print(entry.getKey() + ": ");
                 System.out.println(entry.getValue());
                 Card card = new Card(entry.getValue().toString());
                 newArr.add(card.getIndex());
              }
         }
        return newArr;
    
    }
    
    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position)
    {
           ImageIcon tempImage = arrIcon.get(position);
           String tempImg = tempImage.toString();
           String tempImg2[]= tempImg.split("\\/");
           String tempImg3[] = tempImg2[tempImg2.length -1].split("\\.");
           String cardName = tempImg3[0];
           Card card = new Card(cardName);
           int cardNo=card.getIndex();
         return cardNo;
    
    }
    
    private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon)
    {
      ArrayList tempArr= getCardNoFromImageIconList(arrIcon , false);
      ArrayList tempMainArrayList = new ArrayList();
      int occurrences;
      
      if(tempArr.size()>0)
      {
          // The separator icon maps to -1; a leading or trailing separator is dropped so the list
          // never starts or ends with an empty group.
          if(Integer.parseInt(tempArr.get(0).toString())==-1)
            tempArr.remove(0);
          // If the list held only one separator, the first removal empties it and this get throws
          // IndexOutOfBoundsException.
          if(Integer.parseInt(tempArr.get((tempArr.size()-1)).toString())==-1)
          tempArr.remove(tempArr.size()-1);

              // Two adjacent -1 entries sum to -2 and mark an empty group; removing the second
              // collapses them. After a removal i still advances, so a run of three or more
              // separators keeps some of them.
              for (int i = 0; tempArr.size()>0 && i < tempArr.size()-1;i++)
          {
               int tempVal1=Integer.parseInt(tempArr.get(i).toString());
               int tempVal2=Integer.parseInt(tempArr.get(i+1).toString());
               if(tempVal1 + tempVal2==-2)
                   tempArr.remove(i+1);
          }
              
               occurrences = Collections.frequency(tempArr, -1);
               
              // Ten or more separators means eleven or more groups, which is the point at which
              // the groups are flagged as full.
              if(occurrences>=10)
              groupsFull=true;
             else
              groupsFull=false;
              
               //make array containing the location of joker cards in cards arr
            arrJokerCardPosition=new ArrayList();
            // Records indexes within the cleaned list, separators included, so these positions
            // match the icon list built next.
            for(int j=0;j<tempArr.size();j++)
            {
                // rummyJokers must be set before this runs, or the loop throws
                // NullPointerException.
                for(int k=0;k<rummyJokers.length;k++)
                {
                    int tempNo=Integer.parseInt(tempArr.get(j).toString());
                   if(tempNo == rummyJokers[k])
                   {
                       arrJokerCardPosition.add(j);
                       break;
                   }
                }
            }   
          
              tempMainArrayList=convertIntArrayIntoImageIcon(tempArr);
      }
      
    // Runs even when the input was empty, on an empty icon list.
    arrValidInvalid =  checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
    return tempMainArrayList;
    }
    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList) 
    {
        ArrayList arrIconList = new ArrayList();
        // Sorts the caller's list in place, so selected positions are read in ascending order
        // regardless of click order.
        Collections.sort(arrSequenceNos);
        for (int i = 0; i < arrSequenceNos.size(); i++) {
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);
        }
        return arrIconList;
    }
    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList)
    {
        //for sorted array for cardNo for rummy making its groups
        
        ArrayList deckArray= new ArrayList();
        
        ArrayList cArray= new ArrayList();
        ArrayList dArray= new ArrayList();
        ArrayList hArray= new ArrayList();
        ArrayList sArray= new ArrayList();
        ArrayList joArray= new ArrayList();
        
        for (int i = 0; i < sortedNoList.size(); i++) 
        {
            int cardNo = sortedNoList.get(i);
           
             // Card numbers 0-12 go to the first suit list, 13-25, 26-38 and 39-51 to the next
             // three, and 161-163 to the joker list; any other number is dropped silently.
             if(cardNo<13 )
              cArray.add(cardNo);
          else if(cardNo<=25)
              dArray.add(cardNo);
          else if(cardNo<=38)
              hArray.add(cardNo);
          else if(cardNo<=51)
              sArray.add(cardNo);
          else if(cardNo>=161 && cardNo<=163)
              joArray.add(cardNo);
        }
            if(cArray.size()>0)
            {
              Collections.sort(cArray);
            for (int i = 0; i < cArray.size(); i++) {
            
            deckArray.add(cArray.get(i));
            
            }
            } 
          if(dArray.size()>0)
            {
            Collections.sort(dArray);
            for (int i = 0; i < dArray.size(); i++) {

            // A -1 separator goes before every group except the first non-empty one, so for
            // example clubs {2,5} and hearts {30} give [2,5,-1,30].
            if(i==0)
                deckArray.add(-1);
            
            deckArray.add(dArray.get(i));
            }
          } 
          if(hArray.size()>0)
            {
            Collections.sort(hArray);
            for (int i = 0; i < hArray.size(); i++) {

            if(i==0)
                deckArray.add(-1);
            
            deckArray.add(hArray.get(i));
            }
          }
          if(sArray.size()>0)
            {
            Collections.sort(sArray);
             for (int i = 0; i < sArray.size(); i++) {

            if(i==0)
                deckArray.add(-1);
            
            deckArray.add(sArray.get(i));
            }

          }
          if(joArray.size()>0)
            {
             // Jokers keep their input order; unlike the suit lists they are not sorted.
             for (int i = 0; i < joArray.size(); i++)
           {
               if(i==0)
                deckArray.add(-1);
            deckArray.add(joArray.get(i));
            }
          } 
        return deckArray;
    }
    
    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray,ArrayList<ImageIcon> multiSelectArray)
    {
        ArrayList returnList = new ArrayList(); 
        //a separator card goes before the cards of the new group
        int startPos = multiSelectArray.size();
        
       // The separator is appended after the existing cards, so the new group starts after the
       // current ones.
       multiSelectArray.add(startPos,Utils.getIcon("images/RummyDeals/cards/--.png"));
      
       multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int)(cardWidth*maxWidth), (int)(cardHeight*maxHeight), null));
       
      
        for (int i = 0; i < mainArray.size(); i++) 
        {
            startPos++;
            multiSelectArray.add(mainArray.get(i));
           
        }
        
        // The cleaned list is a new list; the caller's multiSelectArray already has the separator
        // and cards appended, so both lists differ afterwards.
        multiSelectArray = getCleanedList(multiSelectArray);

        
    return multiSelectArray;   
    
    }
    private int getPosition(double mouseX, double mouseY)
    {
        
        // Cards are laid out 30 pixels apart starting at x = 230, so x = 290 gives position 2; x
        // below 230 gives 0 or a negative value.
        int position = ((int)mouseX-230)/30;
       return position;         
    } 
    
       public void doSelectedAction() 
    {
        DealsPlayAction ba=null;
        switch(selectedVPOption)
        {
            case 101:
        players[0].clearCards();
        selectedVPOption=0;
        bottomPanel.currentBet=0;
            
        break;
            case 102:
            case 103:
            //send packet to the server for rummy
            ba = new DealsPlayAction(162,_tid ,_pos,_selectedMove,_rummySelPlyr,_declareString);
            
            _rummySelPlyr = "-1";
            _declareString = "test";
           
            if(!isGameOn)
            {   
                _pos = -1;
            }
        else
        {
            _pos=posOnTable;
        }  
            
            break;
            case 104:
               // Moves 256, 512 and 1024 are sent without checking whose turn it is.
               if(_selectedMove ==256 || _selectedMove ==512|| _selectedMove ==1024)
               {
                   ba = new DealsPlayAction(163,_tid ,_pos,_selectedMove,_rummySelPlyr,_declareString);
                   _declareString="test";
               }
               else if(_pos == _nextMovePos ) 
                {
                   //send task packet
                    ba = new DealsPlayAction(163,_tid ,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _declareString="test";
                  
                }
                else if(_selectedMove==8 || _selectedMove==128)
                {
                    
                     ba = new DealsPlayAction(163,_tid ,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                     makeCardsRegUnclickable = true;
                     _selectedMove=-1;
                     _declareString="test";
                }
              
                
            break;
            case 110:
               //send packet to the server for rummy
            ba = new DealsPlayAction(161,_tid ,_pos,-1,"0",_declareString);
            
        }
        // Only one request is outstanding at a time: while a response is awaited, a new action is
        // built but discarded, although the field resets above have already happened.
        if(ba!=null && !flagResponseAwaited)
        {
                flagResponseAwaited=true;
                
                ba.setGuid(bottomPanel.guid);
                bottomPanel.tableProxySendToServer(ba);
                _lastMoveSentTime=System.currentTimeMillis();
                System.out.println("sending request : "+ba.getMoveDetails());
           
           

        }
    }
    
    @Override
    protected void procedPopUp(int index, ClientRoom room, ClientPlayerController controller, MouseEvent e) { }

    @Override
    protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) { }

    

    @Override
    public boolean isPlayerNo(int no) {
     if (no == owner.getPlayerNo())
     return true;
     else
     return false;

    }
    
    @Override
     public double getPlayerMoneyAtTable()
    {
         int n=owner.getPlayerNo();
      // A negative player number means the owner has no seat, reported as -1.0.
      if(n<0)
          return -1.0;
      else
          return players[n].getAmountAtTable();
    }
    
    @Override
    public void doGameStart()
    {
     
    }
    
    @Override
    public void moveAllBetsToCenterNow()
    {
        int totalBet=0;
        for(int i=0;i<players.length;i++)
        {
            // Amounts are truncated to int while summing, so fractional amounts are lost; the
            // total is not used afterwards.
            totalBet=(int)(totalBet+players[i].getAmountAtTable());
            players[i].setAmountAtTable(0);
        }
    }
    
    
    

    @Override
    public void doDecisionTimeout()
    {
        if(lastSendedBetAction==null)
        return;
        else
        {
            double money=lastSendedBetAction.getBet();
            if(money==0.0)
                return;
            int playerNo=owner.getPlayerNo();
            if(playerNo>=0 && !players[playerNo].isNullPlayer())
                return;

        }
    }
    
    private BettingAction lastSendedBetAction=null;
    
     static int playerPos;


    @Override
    public void setLastSendBetAction(BettingAction ba) {
     lastSendedBetAction=ba;   
    }

}
