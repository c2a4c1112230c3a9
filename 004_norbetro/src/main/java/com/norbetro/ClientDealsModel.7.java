package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.DealsPlayAction;
import java.awt.Rectangle;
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

    double maxWidth ;
    double maxHeight ;
    private int cardWidth = 35;
    private int cardHeight = 50;
 
    protected int selectedVPOption = 0;

    static boolean flagResponseAwaited = false;
 
    
    boolean reportOn =false;
    JScrollPane reportPane;
    JTextArea reportTB = new JTextArea(5,20);
    int posOnTable = -1;
    
    static  boolean makeCardsRegUnclickable = false;
    
    boolean groupsFull = false;
    
    static byte tempClickedCardPosition  = -1;
    static ImageIcon tempCard = null;

    private static int _tid = -1;
    private static int _pos = -1;
    private String _declareString = "test";
    private static int _rummytypeSel = -1;
    private static String _rummySelPlyr = "-1";
    private static int _selectedMove = -1;
    private static int _nextMovePos = -2;
    static long _lastMoveSentTime = -1L;
    static String dispPenalString = "";
    private static int posBox = 0;
    static boolean isGameOn = false;
    static int[] arrValidInvalid;
    ArrayList<Integer> arrJokerCardPosition;
    int[] rummyJokers;
 
    /**
     * hides the report pane and clears its text
     */
    private void clearReportProb() {
        reportOn = false;
        reportPane.setVisible(false);
        reportTB.setText("");
    }
 
    /**
     * converts the list of card numbers into a list of scaled card images.
     *
     * @param intMainArrList
     */
    private  ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList();
          for (int i = 0; i < intMainArrList.size(); i++) {
            int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
            Card card = new Card(cardNo);
            arrTempList.add(i, Utils.getIcon("images/RummyDeals/cards/" + card.toString() + ".png"));
            

            arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
           }
       
        return arrTempList;
    }
  
    /**
     * This method is used to get sorted card numbers if sortingByRank set to
     * true, OR it will just convert cardposition from ImageIcon object
     *
     * @param arrIcon
     * @param sortingByRank
     */
    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
        ArrayList newArr = new ArrayList();
        HashMap<Integer, String> hm = new HashMap<Integer, String>();
        for (int i = 0; i < arrIcon.size(); i++) {
            ImageIcon tempImage = arrIcon.get(i);
            String tempImg = tempImage.toString();
            // The card name is taken from the icon's description, read as the file name without
            // directory or extension, for example "images/RummyDeals/cards/X.png" gives "X".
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
                //sorting the cards in rank order
                hm.put(cardNo, cardName);
                System.out.println("%%%%%%%%%%% cardNo by rank:" + cardNo);
            }
        }

        if (sortingByRank) {
            //Get a set of the entries
            Set set = hm.entrySet();
            //Get an iterator
            Iterator i = set.iterator();
            // Display elements
            while (i.hasNext()) {
                Map.Entry me = (Map.Entry) i.next();
                System.out.print(me.getKey() + ": ");
                System.out.println(me.getValue());
                Card card = new Card(me.getValue().toString());
                newArr.add(card.getIndex());
            }
        }
        return newArr;
    }
 
    /**
     *
     * @param arrIcon
     * @param position
     * @return card number at position given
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
 
    /**
     * It removes continuous seq nos and returns actual list to convert int into
     * imageicon list
     *
     * @param arrIcon
     */
    private  ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
        ArrayList tempArr = getCardNoFromImageIconList(arrIcon, false);
          ArrayList tempMainArrayList = new ArrayList();
        if (tempArr.size() > 0) {

              if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
                tempArr.remove(0);
            }
            // The trailing check re-tests size because removing a leading -1 from a one-element
            // list leaves it empty.
            if (tempArr.size() > 0 && Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
                tempArr.remove(tempArr.size() - 1);
            }
            int i = 0;
            while (tempArr.size() > 0 && i < tempArr.size() - 1) {

                int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
                int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
                // Card indexes are never negative, so a pair summing to -2 can only be two
                // adjacent -1 separators.
                if (tempVal1 + tempVal2 == -2) {

                    // two separators in a row: drop one and scan again from the start
                    tempArr.remove(i + 1);
                    // The scan restarts at 0 after each removal, so a run of three separators
                    // collapses to one in two passes.
                    i = 0;
                    continue;
                }
                i++;
            }
             //five or more group separators mean the groups are full
            int occurrences = Collections.frequency(tempArr, -1);

            if (occurrences >= 5) {
                groupsFull = true;

            } else {
                groupsFull = false;
            }
            //get joker pos here and make everything else updated
            arrJokerCardPosition = new ArrayList();
            for (int j = 0; j < tempArr.size(); j++) {                
                // rummyJokers must be set before this runs; a card matching several joker values
                // is recorded once because of the break.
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
        // Validity is recomputed even for an empty list, so arrValidInvalid always reflects the
        // latest arrangement.
        arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
        return tempMainArrayList;
    }
  
     /**
     * This method used to create the arrlist of image icons at the given
     * sequence nos of multiple selected.
     *
     * @param arrSequenceNos
     * @param sourceIconList
     */
    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList) {
        ArrayList arrIconList = new ArrayList();
        
        // Sorts the caller's list in place, so the returned icons follow ascending position, not
        // selection order.
        Collections.sort(arrSequenceNos);

        for (int i = 0; i < arrSequenceNos.size(); i++) {
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            // Every sequence number must be a valid index into sourceIconList.
            ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);

        }
        return arrIconList;
    }

    /**
     * This method takes a list of card numbers and returns them sorted within
     * each suit, the suits separated by -1 and jokers placed last.
     *
     * @param sortedNoList
     */
    private ArrayList<ArrayList> makeSortedGroup(ArrayList<Integer> sortedNoList) {
        ArrayList deckArray = new ArrayList();
        ArrayList cArray = new ArrayList();
        ArrayList dArray = new ArrayList();
        ArrayList hArray = new ArrayList();
        ArrayList sArray = new ArrayList();

        ArrayList joArray = new ArrayList();

        for (int i = 0; i < sortedNoList.size(); i++) {
            int cardNo = sortedNoList.get(i);
            // Index ranges used here: 0-12 first suit, 13-25 second, 26-38 third, 39-51 fourth,
            // 161-163 jokers; any other value is dropped.
            if (cardNo < 13) {
                cArray.add(cardNo);
            } else if (cardNo <= 25) {
                dArray.add(cardNo);
            } else if (cardNo <= 38) {
                hArray.add(cardNo);
            } else if (cardNo <= 51) {
                sArray.add(cardNo);
            } else if (cardNo >= 161 && cardNo <= 163) {
                joArray.add(cardNo);
            }
        }
        if (cArray.size() > 0) {
            Collections.sort(cArray);

            for (int i = 0; i < cArray.size(); i++) {
                deckArray.add(cArray.get(i));
            }
        }
        if (dArray.size() > 0) {
            Collections.sort(dArray);

            for (int i = 0; i < dArray.size(); i++) {
                if (i == 0) {

                    // A -1 separator is written only before a non-first suit group, so a hand
                    // holding only the first suit has no separators.
                    deckArray.add(-1);
                }
                deckArray.add(dArray.get(i));
            }
        }
        if (hArray.size() > 0) {
            Collections.sort(hArray);

            for (int i = 0; i < hArray.size(); i++) {
                if (i == 0) {

                    deckArray.add(-1);
                }
                deckArray.add(hArray.get(i));
            }
        }
        if (sArray.size() > 0) {
            Collections.sort(sArray);


            for (int i = 0; i < sArray.size(); i++) {
                if (i == 0) {

                    deckArray.add(-1);
                }
                deckArray.add(sArray.get(i));


            }

        }
        if (joArray.size() > 0) {


            // Jokers are appended in input order since joArray is never sorted.
            for (int i = 0; i < joArray.size(); i++) {
                if (i == 0) {

                    deckArray.add(-1);
                }
                deckArray.add(joArray.get(i));


            }

        }
        return deckArray;
    }
 
    /**
     * It appends a group separator and then the main cards after the selected
     * cards, and returns the cleaned list
     *
     * @param mainArray
     * @param multiSelectArray
     */
    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {
        // The separator icon goes right after the selected cards, so the selection becomes a new
        // group ahead of the rest of the hand.
        int startPos = multiSelectArray.size();
        multiSelectArray.add(startPos, Utils.getIcon("images/RummyDeals/cards/--.png"));
        multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos), (int) (cardWidth * maxWidth), (int) (cardHeight * maxHeight), null));
        for (int i = 0; i < mainArray.size(); i++) {

            startPos = startPos + 1;
            multiSelectArray.add(mainArray.get(i));

        }

        // Cleaning removes doubled or edge separators that this append can create.
        multiSelectArray = getCleanedList(multiSelectArray);
        return multiSelectArray;
    }

    private int getPosition(double mouseX, double mouseY) {


        Rectangle r = new Rectangle(320, 340, 990, 55);
        if (r.getBounds().contains(mouseX, mouseY)) {
            // Each slot is 20 pixels wide from x=320, so x=365 gives slot 2; the 990-pixel-wide
            // band allows slots 0 to 49.
            int position = ((int) mouseX - 320) / 20;

            return position;
        }
        return -1;
    }

    /////////////////// methods used while sending actions to server //////////////
    public void doSelectedAction() {
        DealsPlayAction ba = null;

        switch (selectedVPOption) {

            case 101:
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0.0;

                break;
            case 102:
            case 103:

                // Nothing is sent until a table id has been set.
                if (_tid != -1) {


                    ba = new DealsPlayAction(162, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);

                    _rummySelPlyr = "-1";


                    _declareString = "test";
                    if (!isGameOn) {


                        _pos = -1;

                    } else {
                        // While a game is running the next request uses this client's seat;
                        // otherwise the position is reset to -1.
                        _pos = posOnTable;


                    }

                    // Set even though the send happens below, so the UI waits for a server reply
                    // once this request is built.
                    flagResponseAwaited = true;
                }

                break;
            case 104:
                flagResponseAwaited = true;

                // These three move values are sent regardless of turn and leave the selection
                // state untouched.
                if (_selectedMove == 256 || _selectedMove == 512 || _selectedMove == 1024) {


                    ba = new DealsPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);




                    _declareString = "test";


                } else {


                    // Other moves are sent only when it is this seat's turn, except moves 8 and
                    // 128, which are allowed off turn.
                    if (_pos == _nextMovePos) {

                        ba = new DealsPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                        _rummytypeSel = -1;
                        _rummySelPlyr = "-1";

                        posBox = -1;
                        dispPenalString = "";
                        // Cards stay unclickable until the server response resets this flag.
                        makeCardsRegUnclickable = true;


                        _declareString = "test";
                        tempClickedCardPosition = -1;
                        tempCard = null;
                    } else if (_selectedMove == 8 || _selectedMove == 128) {

                        ba = new DealsPlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                        _rummytypeSel = -1;
                        _rummySelPlyr = "-1";

                        posBox = -1;
                        dispPenalString = "";
                        makeCardsRegUnclickable = true;

                        _selectedMove = -1;
                    }
                }



                break;

            case 110:
                // A fixed move of -1 and player "0" are sent with this action code.
                ba = new DealsPlayAction(161, _tid, _pos, -1, "0", _declareString);




                break;
            default:
                break;
        }
        // Only one action is sent per call, and the send time is recorded for later timing checks.
        if (ba != null) {
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : " + ba.getMoveDetails());
        }
    }

    @Override
    protected void procedPopUp(int i, ClientRoom rgc, ClientPlayerController p, MouseEvent me) {
    }

    @Override
    protected void proceedPopUpDealer(ClientRoom rgc, MouseEvent me) {
    }

    @Override
    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo()) {
            return true;

        }
        return false;
    }

    @Override
    public double getPlayerMoneyAtTable() {
        int n = owner.getPlayerNo();
        // A negative player number means this client is not seated.
        if (n < 0) {
            return -1;
        }
        return players[n].getAmountAtTable();
    }

 
    @Override
    public void doGameStart() {
    }

   

    @Override
    public void moveAllBetsToCenterNow() {
        // The summed amount is not used; the visible effect is that every player's table amount is
        // set to zero.
        int sum = 0;
        for (int i = 0; i < players.length; i++) {
            sum += players[i].getAmountAtTable();
            players[i].setAmountAtTable(0.0);
        }
    }

    

    @Override
    public void doDecisionTimeout() {
        if (lastSendedBetAction == null) {
            return;
        }
        double money = lastSendedBetAction.getBet();
        if (money == 0) {
            return;
        }
        int playerNo = owner.getPlayerNo();
        // Returns early for a seated, non-null player; in every case the method ends without doing
        // anything else.
        if (playerNo >= 0 && !players[playerNo].isNullPlayer()) {
            return;
        }

    }
    private BettingAction lastSendedBetAction = null;

    @Override
    public void setLastSendBetAction(BettingAction ba) {
        lastSendedBetAction = ba;
    }

}
