package com.norbetro;
import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.Rummy2PlayAction;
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

/**
 * Client-side model of the Rummy table: card-image handling, group sorting and cleaning,
 * and the sending of player actions.
 */
public class ClientRummy2Model extends ClientCasinoModel {
    protected int selectedVPOption = 0;
    /**
     * Static, so one pending-response flag and one table state are shared by every instance.
     */
    static boolean flagResponseAwaited = false;
    boolean reportOn = false;
    JTextArea reportTB = new JTextArea(5, 20);
    JScrollPane reportPane;
    int posOnTable = -1;
    static boolean makeCardsRegUnclickable = false;
    boolean groupsFull = false;
    private static int _tid = -1;
    private static int _pos = -1;
    private String _declareString = "test";
    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;
    /**
     * Starts at -2 so it cannot match the initial _pos of -1 before a real value arrives.
     */
    private static int _nextMovePos = -2;
    static long _lastMoveSentTime = -1L;
    static String dispPenalString = "";
    private static int posBox = 0;
    static boolean isGameOn = false;
    static int[] arrValidInvalid;
    ArrayList<Integer> arrJokerCardPosition;
    int[] rummyJokers;

    ImageIcon[] imgCards = null;

    private void clearReportProb(){
	    reportOn = false;
	    reportPane.setVisible(false);
	    reportTB.setText("");
    }

    private ArrayList convertIntArrayIntoImageIcon (ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
        for (int i =0;i<intMainArrList.size();i++){
            // Values are parsed through toString, so the list may hold Integers or Strings.
            int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
            Card card = new Card(cardNo);           
            arrTempList.add(i,imgCards[getIndexFromCardName(card.toString())]);
           
        }
        return arrTempList;
    }

    private ArrayList getCardNoFromImageIconList (ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap();
        for (int i=0;i< arrIcon.size();i++){
            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            // The card name is the last path segment of the icon's description, cut at its first
            // dot, so ".../x/NAME.png" gives "NAME". Icons must be built from such a path.
            String[] tempImg2 =  tempImg.split("\\/");
            String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
            String cardName = tempImg3[0];
            Card card = new Card(cardName);
            int cardNo = 0;

            if(sortingByRank == false) {
                cardNo = card.getIndex();
                newArr.add(cardNo);
            }else{
                System.out.println ("%%%%%%%%%%% cardName:" + cardName);
                cardNo = card.getRank();
                // Keyed by rank, so a later card of the same rank replaces an earlier one and only
                // one card per rank survives. Output order follows HashMap iteration order.
                hm.put(cardNo, cardName);
                System.out.println ("%%%%%%%%%%% cardNo by rank:" + cardNo);
            }

        }
        if(sortingByRank == true){
            Set set = hm.entrySet();
         // Get an iterator
         Iterator i = set.iterator();
         // Display elements
         while(i.hasNext()) {
            Map.Entry me = (Map.Entry)i.next();
            System.out.print(me.getKey() + ": ");
            System.out.println(me.getValue());
            Card card = new Card(me.getValue().toString());
            newArr.add(card.getIndex());
         }
        }
        return newArr;
    }

    // Get Card No from Array Element Position
    private int getCardNoFromCardPositionInArray(ArrayList <ImageIcon> arrIcon, int position){
        ImageIcon tempImage = arrIcon.get(position);
        String tempImg = tempImage.toString();
        String[] tempImg2 =  tempImg.split("\\/");
        String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
        String cardName = tempImg3[0];
        Card card = new Card(cardName);
        int cardNo = card.getIndex();
        return cardNo;
    }

    private ArrayList getCleanedList (ArrayList<ImageIcon> arrIcon) {
        ArrayList tempArr = getCardNoFromImageIconList(arrIcon,false);           
        ArrayList tempMainArrayList = new ArrayList();
        if (tempArr.size()>0){
            int tempVal1 = 0;
            // Only one leading and one trailing -1 are trimmed here, before runs are collapsed.
            if (Integer.parseInt(tempArr.get(0).toString()) == -1){
                tempArr.remove(0);
            }
            if (tempArr.size()>0){
                if (Integer.parseInt(tempArr.get(tempArr.size()-1).toString()) == -1){
                    tempArr.remove(tempArr.size()-1);
                }
            }
            // Collapses each run of adjacent -1 separators to one and restarts from the start
            // after every removal, so [3,-1,-1,-1,5] becomes [3,-1,5].
            for (int i=0; tempArr.size()>0 && i < tempArr.size()-1; ){
                tempVal1 = Integer.parseInt(tempArr.get(i).toString());
                int tempVal2 = Integer.parseInt(tempArr.get(i+1).toString());
                if (tempVal1 + tempVal2 == -2){ //Remove double separator
                    tempArr.remove(i+1);
                    i=0;
                }else {
                    i++;
                }
            }
            int occurrences = Collections.frequency(tempArr, -1);
            // Ten or more separators set groupsFull; eleven groups, for instance, hold ten
            // separators.
            if (occurrences >= 10){
                groupsFull = true;
            }else{
                groupsFull = false;
            }
            // Rebuilt on every clean. Positions count separators too, and rummyJokers must be set
            // whenever the list is non-empty.
            arrJokerCardPosition = new ArrayList(); 
            for(int j=0; j < tempArr.size(); j++){                 
                for (int k=0; k<rummyJokers.length; k++){
                    int tempNo = Integer.parseInt(tempArr.get(j).toString());
                    if (tempNo ==  rummyJokers[k]){
                        arrJokerCardPosition.add(j);
                        break;
                    }
                }
            }
            tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
        }
        // Runs even for an empty input, so arrValidInvalid is always refreshed from the returned
        // list.
        arrValidInvalid =checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
        return tempMainArrayList;
       
    }
    
    private ArrayList getArrayImageIconFromSequenceNos (ArrayList arrSequenceNos, ArrayList sourceIconList) {
        ArrayList arrIconList = new ArrayList();
        // Sorts the caller's list in place. Each number indexes sourceIconList, so icons come out
        // in ascending index order.
        Collections.sort(arrSequenceNos);
        for (int i =0;i<arrSequenceNos.size();i++){
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon)sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);
        }
        return arrIconList;
    }

    private ArrayList <ArrayList>makeSortedGroup(ArrayList<Integer> sortedNoList) {
        ArrayList deckArray = new ArrayList();
        ArrayList<Integer> cArray = new ArrayList<Integer>();
        ArrayList<Integer> dArray = new ArrayList<Integer>();
        ArrayList<Integer> hArray = new ArrayList<Integer>();
        ArrayList<Integer> sArray = new ArrayList<Integer>();
        ArrayList<Integer> joArray = new ArrayList<Integer>();
        
        for (int i = 0;i<sortedNoList.size();i++){
            int cardNo = sortedNoList.get(i);
            // The ranges are 0-12, 13-25, 26-38 and 39-51. Values 161-163 go to joArray, and all
            // other values, including -1, are dropped.
            if (cardNo < 13){ //C
                cArray.add(cardNo);
            }else if (cardNo <= 25){ //D
                dArray.add(cardNo);               
            }else if (cardNo <= 38){ //H
                hArray.add(cardNo);                
            }else if (cardNo <= 51){ //S
                sArray.add(cardNo);               
            }else if (cardNo >= 161 && cardNo <=163){
                joArray.add(cardNo);
            }
        }

        if(cArray.size()>0){
            Collections.sort(cArray);
            for (int i=0; i<cArray.size();i++){
                deckArray.add(cArray.get(i));
            }            
        }
        if(dArray.size()>0){
            Collections.sort(dArray);
            for (int i=0; i<dArray.size();i++){
                // A -1 goes before every non-empty group except the first suit, so [14,2,40]
                // becomes [2,-1,14,-1,40]. Without clubs the result starts with -1.
                if(i==0){                    
                     deckArray.add(-1);
                }
                deckArray.add(dArray.get(i));
            }
        }
        if(hArray.size()>0){
            Collections.sort(hArray);
            for (int i=0; i<hArray.size();i++){
               if(i==0){                   
                     deckArray.add(-1);
                }
                deckArray.add(hArray.get(i));
            }
        }
        if(sArray.size()>0){
            Collections.sort(sArray);
            for (int i=0; i<sArray.size();i++){
               if(i==0){
                    deckArray.add(-1);
                }
                deckArray.add(sArray.get(i));
            }
        }
        if(joArray.size()>0){
            // joArray keeps input order and is not sorted.
            for (int i=0; i<joArray.size();i++){
               if(i==0){
                    deckArray.add(-1);
                }
                deckArray.add(joArray.get(i));
            }
        }
        return deckArray;
    }
    
    /*** Addition of New Groups of Cards ***/
    private ArrayList addNewGroup (ArrayList<ImageIcon> mainArray, ArrayList <ImageIcon>multiSelectArray){
        ArrayList newArr = new ArrayList();
        //Start; addition new group in current group        
        int startPos = multiSelectArray.size(); 
        // imgCards[52] is put between the selected cards and the rest before cleaning. The passed
        // multiSelectArray is changed as well.
        multiSelectArray.add(startPos,imgCards[52]);
        for (int i=0;i<mainArray.size();i++){
            startPos++;
            multiSelectArray.add(mainArray.get(i));
        }
        multiSelectArray = getCleanedList(multiSelectArray);
        //End; addition new group in current group                
        return multiSelectArray;
    }

    private int getPosition(double mouseX, double mouseY){
        int fixBox = 35;
        // Slots are 35 pixels wide from x=150, so x=220 gives 70/35=2. Integer division truncates
        // toward zero, so slot 0 covers x 116 to 184.
        int box = (int)mouseX-150;
        box = box/fixBox;
        return box;

    }

    public void doSelectedAction(){
        Rummy2PlayAction ba = null;
        if(_tid == -1){
            System.out.println("tid can't be -ve here. 88888888888888888888888888888888888888888888888888888888888888888888888");
            return;
        }
        switch(selectedVPOption){
            case 101 :
                // Clears the local cards only and sends nothing.
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0;
                break;
            case 102:
            case 103:
                ba = new Rummy2PlayAction(162,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                _rummySelPlyr = "-1";
                _declareString = "test";
                if(isGameOn == false){
                    // Outside a game the seat is dropped. In a game it is restored from
                    // posOnTable.
                    _pos = -1;
                }else{
                    _pos = posOnTable;
                }
                break;
            case 104:
                // These three moves are sent without the turn check and leave the selection state
                // untouched.
                if(_selectedMove == 256 || _selectedMove == 512 || _selectedMove == 1024){
                    System.out.println("===============RUMMY CHAT ============= "+_tid+" , " + _pos + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
                    ba = new Rummy2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                }else if(_pos == _nextMovePos){
                    ba = new Rummy2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    // After an in-turn move the cards stay unclickable until something else resets
                    // this flag.
                    makeCardsRegUnclickable = true;
                    _declareString = "test";
                }else if(_selectedMove == 8 || _selectedMove == 128){
                    ba = new Rummy2PlayAction(163,_tid,_pos,_selectedMove,_rummySelPlyr,_declareString);
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _selectedMove = -1;
                }
                break;
            case 110:
                ba = new Rummy2PlayAction(161,_tid,_pos,-1,"0",_declareString);
		break;
        }
        if(ba == null)
            return;
        // The switch has already reset the static state above even when this guard drops the
        // action. Nothing clears flagResponseAwaited here, so every later action is dropped until
        // it is cleared.
        if(flagResponseAwaited == false){
            flagResponseAwaited = true;
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : "+ba.getMoveDetails());
        }
    }

    @Override
    protected void procedPopUp(int i,ClientRoom room, ClientPlayerController cpc, MouseEvent me) {
    }

    @Override
    protected void proceedPopUpDealer(ClientRoom room, MouseEvent me){
    }

    @Override
    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo())
            return true;
        else
            return false;
    }

    @Override
    public double getPlayerMoneyAtTable() {
        int n = owner.getPlayerNo();
        // A negative player number means the owner is not seated, and -1.0 is returned.
        if (n < 0)
            return -1.0;
        else
            return players[n].getAmountAtTable();
    }

    @Override
    public void doGameStart() {

    }

    @Override
    public void moveAllBetsToCenterNow() {
        int sum = 0;
        for (int i = 0;i<players.length;i++){
            sum += players[i].getAmountAtTable();
            // Every player's table amount ends at zero.
            players[i].setAmountAtTable(0);
        }
    }   

    @Override
    public void doDecisionTimeout() {
        if(lastSendedBetAction==null) return;
        double money = lastSendedBetAction.getBet();
        if (money == 0) return;
        int playerNo;
        playerNo = owner.getPlayerNo();
        if(playerNo>=0 && !players[playerNo].isNullPlayer()) return;
    }  
    private BettingAction lastSendedBetAction = null;
    static int playerPos;

    @Override
    public void setLastSendBetAction(BettingAction ba) {
        lastSendedBetAction = ba;
    } 
}
