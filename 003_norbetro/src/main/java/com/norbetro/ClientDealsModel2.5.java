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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ClientDealsModel2 extends ClientCasinoModel {

    double maxWidth;
    double maxHeight;

    private int cardWidth =30;
    private int cardHeight =45;

    protected int selectedVPOption=0;

    static boolean flagResponseAwaited = false;

    boolean reportOn = false;

    JScrollPane reportPane;

    JTextArea reportTB = new JTextArea(5, 20);

    int posOnTable = -1;
     static boolean makeCardsRegUnclickable = false;

    boolean groupsFull = false;


    private static int _tid = -1;
    private static int _pos = -1;
    private String _declareString = "test";
    private static int _rummytypeSel = -1;
    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;

    private static int _nextMovePos = -2;

    static long _lastMoveSentTime = -1;
    static String dispPenalString = "";
    private static int posBox = 0;

    static boolean isGameOn = false;

    static int[] arrValidInvalid;

    private void clearReportProb() {
        reportOn = false;
        reportPane.setVisible(false);
        reportTB.setText("");
    }

 

    ArrayList<Integer> arrJokerCardPosition;
    int[] rummyJokers;

    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList<ImageIcon>();
        for (int i = 0; i < intMainArrList.size(); i++) {
            int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
            Card card = new Card(cardNo);
            arrTempList.add(i, Utils.getIcon("images/RummyDeals2/cards/" + card.toString() + ".png"));
            arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int) (cardHeight * maxWidth), (int) (cardHeight * maxHeight), null));
        }
        return arrTempList;
    }

    /*
    This is used to map given list of cards in array list (arrIcon)
    to corresponding cardNo used in Card.java
     */
    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
        ArrayList newArr = new ArrayList();
        HashMap hm = new HashMap();
        for (int i = 0; i < arrIcon.size(); i++) {
            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            String[] tempImg2 = tempImg.split("\\/");
            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
            String cardName = tempImg3[0];
            Card card = new Card(cardName);

            if (!sortingByRank) {
                int cardNo = card.getIndex();
                newArr.add(cardNo);
            } else {
                System.out.println("%%%%%%%%%%% cardName:" + cardName);
                int cardNo = card.getRank();
                hm.put(cardNo, cardName);
                System.out.println("%%%%%%%%%%% cardNo by rank:" + cardNo);
            }
        }
        if (sortingByRank) {
            Set set = hm.entrySet();
            // Get an iterator
            Iterator iterator = set.iterator();
            // Display elements
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                System.out.print(entry.getKey() + ": ");
                System.out.println(entry.getValue());
                Card card = new Card(entry.getValue().toString());
                newArr.add(card.getIndex());
            }
        }
        return newArr;
    }

    /*
    This function is used more like utility function to get cardNo
    from specific position in given array list
     */
    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
        ImageIcon tempImage = arrIcon.get(position);
        String tempImg = tempImage.toString();
        String[] tempImg2 = tempImg.split("\\/");
        String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
        String cardName = tempImg3[0];
        Card card = new Card(cardName);
        int cardNo = card.getIndex();
        return cardNo;
    }

    /*
    Removes group separators (-1) at the start and end of the list and
    collapses adjacent separators, records joker positions, and rebuilds
    the icon list; also updates the validity of the groups
     */
    private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
        ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
        ArrayList tempMainArrayList = new ArrayList();

        if (tempArr.size() > 0) {
            if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
                tempArr.remove(0);
            }
            if (Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
                tempArr.remove(tempArr.size() - 1);
            }

            for (int i = 0; tempArr.size() > 0 && i < tempArr.size() - 1; i++) {
                int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
                int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());

                if (tempVal1 + tempVal2 == -2) {
                    tempArr.remove(i + 1);
                }
            }
            int occurrences = Collections.frequency(tempArr, -1);
            /*
            ten or more separators (-1) mean the groups are full
             */
            if (occurrences >= 10) {
                groupsFull = true;;
            } else {
                groupsFull = false;
            }

            // remember at which positions joker cards sit in the list
            arrJokerCardPosition = new ArrayList<Integer>();
            for (int j = 0; j < tempArr.size(); j++) {
                for (int k = 0; k < rummyJokers.length; k++) {
                    int tempNo = Integer.parseInt(tempArr.get(j).toString());
                    if (tempNo == rummyJokers[k]) {
                        arrJokerCardPosition.add(j);
                        break;
                    }
                }
            }
            tempMainArrayList = convertIntArrayIntoImageIcon(tempArr);
        }
        arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
        return tempMainArrayList;
    }

    // picks the icons at the given (sorted) positions from the source list
    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList) {
        ArrayList arrIconList = new ArrayList();
        Collections.sort(arrSequenceNos);
        for (int i = 0; i < arrSequenceNos.size(); i++) {
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);
        }
        return arrIconList;
    }

    /*
    This function splits the given card nos into suit groups -
    card nos are sorted in ascending order within each suit and
    every group after the first is preceded by a separator (-1);
    jokers form the last group
     */
    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {

        ArrayList deckArray = new ArrayList();
        ArrayList cArray = new ArrayList();
        ArrayList dArray = new ArrayList();
        ArrayList hArray = new ArrayList();
        ArrayList sArray = new ArrayList();
        ArrayList joArray = new ArrayList();
      for (int i = 0; i < sortedNoList.size(); i++) {

                int cardNo = (int) sortedNoList.get(i);
                if(cardNo<13){
              cArray.add(cardNo);
                }
                else if(cardNo<=25){
           dArray.add(cardNo);
                }
                else if(cardNo<=38){
               hArray.add(cardNo);
                }
                else if(cardNo<=51){
                sArray.add(cardNo);
                }
                else if(cardNo>=161&&cardNo<=163){
               joArray.add(cardNo);
                }
            }

      if(cArray.size()>0){
            Collections.sort(cArray);
            for(int i=0;i<cArray.size();i++){
                deckArray.add(cArray.get(i));

            }
        }
        if(dArray.size()>0){
            Collections.sort(dArray);
            for(int i=0;i<dArray.size();i++){
              if(i==0){
                    deckArray.add(-1);
                }
                deckArray.add(dArray.get(i));

            }
        }
        if(hArray.size()>0){
            Collections.sort(hArray);
            for(int i=0;i<hArray.size();i++){
                if(i==0){
                    deckArray.add(-1);
                }
                deckArray.add(hArray.get(i));

            }
        }
         if(sArray.size()>0){
            Collections.sort(sArray);
            for(int i=0;i<sArray.size();i++){
             if(i==0){
                    deckArray.add(-1);
                }
                deckArray.add(sArray.get(i));

            }
        }



        if(joArray.size()>0){
             for(int i=0;i<joArray.size();i++){
                if(i==0){
                    deckArray.add(-1);
                }
                deckArray.add(joArray.get(i));

            }
           return deckArray;
        }

        return deckArray;
    }

    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {
        ArrayList tempMainArrayList = new ArrayList();
        int startPos = multiSelectArray.size();
        multiSelectArray.add(startPos, Utils.getIcon("images/RummyDeals2/cards/--.png"));
        multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
        for (int i = 0; i < mainArray.size(); i++) {
            startPos++;
            multiSelectArray.add(mainArray.get(i));
        }

        multiSelectArray = getCleanedList(multiSelectArray);
        return multiSelectArray;
    }

    private int getPosition(double mouseX, double mouseY) {

        int position = (((int) mouseX - 230) / 30);
        return position;
    }

    public void doSelectedAction() {

        Deals2PlayAction ba = null;


        switch (selectedVPOption) {
            case 110:
                ba = new Deals2PlayAction(161, _tid, _pos, -1, "0",_declareString);
                break;
            case 101:
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0;
                break;
            case 102:
            case 103:

                ba = new Deals2PlayAction(162, _tid, _pos, _selectedMove, _rummySelPlyr,_declareString);
                _rummySelPlyr = "-1";
                _declareString = "test";

                if (!isGameOn) {
                        _pos = -1;
                    } else {
                        _pos = posOnTable;

                    }

                break;
            case 104:
                if (_selectedMove == 0x100 || _selectedMove == 0x200 || _selectedMove == 0x400) {
                    ba = new Deals2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr,_declareString);
                    _declareString = "test";
                } 
                else if (_pos == _nextMovePos) {
                    ba = new Deals2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr,_declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _declareString = "test";
                } else if (_selectedMove == 0x8 || _selectedMove == 0x80) {
                    ba = new Deals2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr,_declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _selectedMove = -1;
                    _declareString = "test";
                }



                break;
            default:
                break;

        }


        if (ba != null && !flagResponseAwaited) {

            flagResponseAwaited = true;
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : " + ba.getMoveDetails());
        }
    }



    protected void procedPopUp(int i, ClientRoom room, ClientPlayerController controller, MouseEvent e) {
    }

    protected void proceedPopUpDealer(ClientRoom room, MouseEvent e) {
    }
    /*
     * Tells whether the given number is the owner's player number
     */
    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo()) {
            return true;
        }
        return false;
    }

    /*
     * @return amount of the owner's player at table, or -1 if not seated
     */
    public double getPlayerMoneyAtTable() {
        int n = owner.getPlayerNo();
        if (n < 0) {
            return -1;
        }
        return players[n].getAmountAtTable();
    }

    public void doGameStart() {

    }

    /**
     * Sums the bet amounts of all players and clears each
     * player's amount at table.
     */
    public void moveAllBetsToCenterNow() {
        int sum=0;
        for (int i = 0; i < players.length; i++) {
            sum +=players[i].getAmountAtTable();
            players[i].setAmountAtTable(0);
        }
    }

    /**
     * Checks the last sent bet action on decision timeout;
     * no move is sent from here.
     */
    public void doDecisionTimeout() {
        if (lastSendedBetAction == null) {
            return;
        }
        double money = lastSendedBetAction.getBet();

        if (money == 0) { // check the money amount
        } else {
            int playerNo = owner.getPlayerNo();
            if (playerNo >= 0) {
                if (!players[playerNo].isNullPlayer()) {

                }
            }
        }
    }
    private BettingAction lastSendedBetAction = null;
    static int playerPos;

    public void setLastSendBetAction(BettingAction ba) {
        lastSendedBetAction = ba;
    }
}
