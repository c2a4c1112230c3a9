package com.norbetro;

import com.alredor.game.util.Card;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.PoolRummy2PlayAction;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.swing.ImageIcon;

public class ClientPoolRummyModel2 extends ClientCasinoModel {

    double maxWidth;
    double maxHeight;
    private int cardWidth = 35;
    private int cardHeight = 50;
    protected int selectedVPOption = 0;
    static boolean flagResponseAwaited = false;
    int posOnTable = -1;
    static boolean makeCardsRegUnclickable = false;
    boolean groupsFull = false;
    static byte tempClickedCardPosition = -1;
    static ImageIcon tempCard = null;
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
    ArrayList<Integer> arrJokerCardPosition;
    int[] rummyJokers;

    /**
     * Each card number is turned into its image, scaled by the maxWidth/maxHeight factors; e.g. 35
     * x 1.2 gives a width of 42 px.
     */
    private ArrayList convertIntArrayIntoImageIcon(ArrayList intMainArrList) {
        ArrayList<ImageIcon> arrTempList = new ArrayList<>();
        for (int i = 0; i < intMainArrList.size(); i++) {
            int cardNo = Integer.parseInt(intMainArrList.get(i).toString());
            Card card = new Card(cardNo);
            arrTempList.add(i, Utils.getIcon("images/PoolRummy2/cards/" + card.toString() + ".png"));
            arrTempList.get(i).setImage(Scalr.resize(arrTempList.get(i), (int) (cardWidth * maxWidth),
                    (int) (cardHeight * maxHeight), null));
        }
        return arrTempList;
    }
    
    

    /**
     * The card name is the image file name without folder or extension, e.g. ".../cards/XY.png"
     * gives "XY". This depends on toString returning the icon's source path.
     */
    private ArrayList getCardNoFromImageIconList(ArrayList<ImageIcon> arrIcon, boolean sortingByRank) {
        ArrayList newArr = new ArrayList();
        ImageIcon tempImage;
        String tempImg;
        String cardName;

        HashMap hm = new HashMap();
        for (int i = 0; i < arrIcon.size(); i++) {
            tempImage = arrIcon.get(i);
            tempImg = tempImage.toString();
            String[] tempImg2 = tempImg.split("\\/");
            String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
            cardName = tempImg3[0];
            Card card = new Card(cardName);
            if (sortingByRank == false) {
                int cardNo = card.getIndex();
                newArr.add(cardNo);
            } else {
                System.out.println("%%%%%%%%%%% cardName:" + cardName);
                int cardNo = card.getRank();
                hm.put(cardNo, cardName);
                System.out.println("%%%%%%%%%%% cardNo by rank:" + cardNo);
            }
        }
        // The output follows the HashMap's iteration order, which is not guaranteed to be
        // ascending rank.
        if (sortingByRank) {
            Set set = hm.entrySet();
            Iterator iter = set.iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                System.out.print(entry.getKey() + ": ");
                System.out.println((entry.getValue()));
                Card card = new Card((entry.getValue()).toString());
                newArr.add(card.getIndex());
            }

        }
        return newArr;
    }

    /**
     * Uses the same file-name parsing as getCardNoFromImageIconList, applied to a single position;
     * an out-of-range position throws.
     */
    private int getCardNoFromCardPositionInArray(ArrayList<ImageIcon> arrIcon, int position) {
        ImageIcon tempImage;
        String tempImg;
        String cardName;
        tempImage = arrIcon.get(position);
        tempImg = tempImage.toString();
        String[] tempImg2 = tempImg.split("\\/");
        String[] tempImg3 = tempImg2[tempImg2.length - 1].split("\\.");
        cardName = tempImg3[0];
        Card card = new Card(cardName);
        int cardNo = card.getIndex();
        return cardNo;

    }

    private ArrayList getCleanedList(ArrayList<ImageIcon> arrIcon) {
        ArrayList tempArr = this.getCardNoFromImageIconList(arrIcon, false);

        ArrayList tempMainArrayList = new ArrayList();

        // -1 marks a group separator; one at the start or the end is dropped so the hand never
        // opens or closes with an empty group.
        if (tempArr.size() > 0) {
            if (Integer.parseInt(tempArr.get(0).toString()) == -1) {
                tempArr.remove(0);
            }

            // The size check is repeated because removing a leading -1 can leave the list empty,
            // e.g. a hand made only of a separator.
            if (tempArr.size() > 0 && Integer.parseInt(tempArr.get(tempArr.size() - 1).toString()) == -1) {
                tempArr.remove(tempArr.size() - 1);
            }

            // collapse consecutive group separators (-1) into one, rescanning from the start after each removal
            int i = 0;
            // Each pass compares a card with its neighbour; a match sends i back to 0, so after it
            // the list holds no two adjacent -1 separators.
            while (tempArr.size() > 0 && i < tempArr.size() - 1) {
                int tempVal1 = Integer.parseInt(tempArr.get(i).toString());
                int tempVal2 = Integer.parseInt(tempArr.get(i + 1).toString());
                // Card numbers here are never negative, so a sum of -2 happens only when both
                // neighbours are -1 separators.
                if (tempVal1 + tempVal2 == -2) {
                    tempArr.remove(i + 1);
                    i = 0;
                    continue;
                }
                i++;
            }
            int occurrences = Collections.frequency(tempArr, -1);

            // Five or more separators after collapsing means at least six groups, and that is the
            // point where groupsFull is set.
            if (occurrences >= 5) {
                groupsFull = true;
            } else {
                groupsFull = false;
            }

            // Positions are indexes in the cleaned list, separators included, so they line up with
            // the icon list built from tempArr below.
            arrJokerCardPosition = new ArrayList<Integer>();
            System.out.println("tempArr : " + tempArr.toString() + " , "
                    + "rummyJokers.length : " + (rummyJokers != null ? rummyJokers.length : 0)
                    + " , tempArr.size() : " + tempArr.size());

            // With no jokers set the list stays empty instead of failing on a null array.
            if (rummyJokers != null) {
                for (int j = 0; j < tempArr.size(); j++) {
                    for (int k = 0; k < rummyJokers.length; k++) {
                        int tempNo = Integer.parseInt(tempArr.get(j).toString());
                        if (tempNo == rummyJokers[k]) {
                            arrJokerCardPosition.add(j);
                            break;
                        }
                    }
                }
            }

            tempMainArrayList =
                    convertIntArrayIntoImageIcon(tempArr);
        }
        // This runs even for an empty input, so arrValidInvalid is refreshed from the declare
        // string of an empty list.
        arrValidInvalid = checkGroupsValidOrNot(getDeclareString(tempMainArrayList));
        return tempMainArrayList;
    }
    private BettingAction lastSendedBetAction = null;


    private ArrayList getArrayImageIconFromSequenceNos(ArrayList arrSequenceNos, ArrayList sourceIconList) {
        ArrayList arrIconList = new ArrayList();

        // The sequence numbers are sorted in place, which reorders the caller's list, so icons
        // come back in ascending index order.
        Collections.sort(arrSequenceNos);

        for (int i = 0; i < arrSequenceNos.size(); i++) {
            int sequenceNo = Integer.parseInt(arrSequenceNos.get(i).toString());
            ImageIcon tempImage = (ImageIcon) sourceIconList.get(sequenceNo);
            arrIconList.add(tempImage);
        }

        return arrIconList;
    }

    /**
     * Suit buckets are split by card number: below 13, 13-25, 26-38, 39-51, and 161-163 for
     * jokers; any other value is dropped.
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
            java.util.Collections.sort(cArray);
            for (int i = 0; i < cArray.size(); i++) {
                deckArray.add(cArray.get(i));
            }
        }
        if (dArray.size() > 0) {
            java.util.Collections.sort(dArray);
            for (int i = 0; i < dArray.size(); i++) {
                if (i == 0) {
                    // A -1 separator is added only before the first card of each non-empty bucket
                    // after clubs; if clubs is empty the result starts with -1.
                    deckArray.add(-1);
                }
                deckArray.add(dArray.get(i));
            }
        }
        if (hArray.size() > 0) {
            java.util.Collections.sort(hArray);
            for (int i = 0; i < hArray.size(); i++) {
                if (i == 0) {
                    deckArray.add(-1);
                }
                deckArray.add(hArray.get(i));
            }
        }

        if (sArray.size() > 0) {
            java.util.Collections.sort(sArray);
            for (int i = 0; i < sArray.size(); i++) {
                if (i == 0) {
                    deckArray.add(-1);
                }
                deckArray.add(sArray.get(i));
            }
        }
        if (joArray.size() > 0) {
            // Jokers keep their input order because this bucket is not sorted.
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
     * The selected cards go after a separator icon ("--"), and the list is then cleaned, which
     * turns that icon into -1.
     */
    private ArrayList addNewGroup(ArrayList<ImageIcon> mainArray, ArrayList<ImageIcon> multiSelectArray) {
        ArrayList dummyArray = new ArrayList();
        int startPos = multiSelectArray.size();
        multiSelectArray.add(startPos, Utils.getIcon("images/PoolRummy2/cards/--.png"));
        multiSelectArray.get(startPos).setImage(Scalr.resize(multiSelectArray.get(startPos),
                (int) (cardWidth * maxWidth),
                (int) (cardHeight * maxHeight), null));
        for (int i = 0; i < mainArray.size(); i++) {
            // startPos is only incremented here and not read again after the first add.
            startPos = startPos + 1;
            multiSelectArray.add(mainArray.get(i));
        }

        multiSelectArray = getCleanedList(multiSelectArray);
        return multiSelectArray;
    }

    /**
     * The hit box starts at x=320 with 20 px per slot; e.g. x=365 gives (365-320)/20 = 2.
     */
    private int getPosition(double mouseX, double mouseY) {
        Rectangle r = new Rectangle(320, 340, 990, 55);
        if (r.getBounds().contains(mouseX, mouseY)) {
            int position = ((int) mouseX - 320) / 20;
            return position;
        }

        return -1;
    }

    public void doSelectedAction() {
        PoolRummy2PlayAction ba = null;
        switch (selectedVPOption) {
            case 101:
                players[0].clearCards();
                selectedVPOption = 0;
                bottomPanel.currentBet = 0.0;
                break;
            case 102:
            case 103:
                if (_tid != -1) {
                    // Request 162 is sent with the current state first, and the selection fields
                    // are reset afterwards.
                    ba = new PoolRummy2PlayAction(162, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                    _rummySelPlyr = "-1";
                    _declareString = "test";
                    // Outside a game the position goes back to -1; during a game it is set to this
                    // player's seat.
                    if (!isGameOn) {
                        _pos = -1;
                    } else {
                        _pos = posOnTable;
                    }
                    flagResponseAwaited = true;
                }
                break;
            case 104:
                flagResponseAwaited = true;
                // Moves 256/512 and 1024/2048 are sent whatever the turn; they are checked before
                // the own-turn branch.
                if (_selectedMove == 256 || _selectedMove == 512) {
                    ba = new PoolRummy2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                } else if (_selectedMove == 1024 || _selectedMove == 2048) {
                    System.out.println("============= SIT OUT OR SIT IN ============= " + _tid + " , " + _pos
                            + " ," + _selectedMove + " ," + _rummySelPlyr + " ," + _declareString);
                    ba = new PoolRummy2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                } else if (_pos == _nextMovePos && _nextMovePos != -1) {
                    // move made on this player's own turn
                    ba = new PoolRummy2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _declareString = "test";
                    tempClickedCardPosition = -1;
                    tempCard = null;
                } else if (_selectedMove == 8 || _selectedMove == 128) {
                    ba = new PoolRummy2PlayAction(163, _tid, _pos, _selectedMove, _rummySelPlyr, _declareString);
                    _rummytypeSel = -1;
                    _rummySelPlyr = "-1";
                    posBox = -1;
                    dispPenalString = "";
                    makeCardsRegUnclickable = true;
                    _selectedMove = -1;
                }
                break;
            case 110:
                ba = new PoolRummy2PlayAction(161, _tid, _pos, -1, "0", _declareString);
                break;
            default:
                break;
        }
        // Nothing is sent when no branch built an action; the send time is stamped only on an
        // actual send.
        if (ba != null) {
            ba.setGuid(bottomPanel.guid);
            bottomPanel.tableProxySendToServer(ba);
            _lastMoveSentTime = System.currentTimeMillis();
            System.out.println("sending request : " + ba.getMoveDetails());
        }
    }
    
      @Override
     protected void procedPopUp(final int i, final ClientRoom roomPanel, final ClientPlayerController playerPanel, MouseEvent evt) {
    }

    @Override
    protected void proceedPopUpDealer(final ClientRoom roomPanel, MouseEvent evt) {
    }

    @Override
    public boolean isPlayerNo(int no) {
        if (no == owner.getPlayerNo())
            return true;
        return false;
    }

    @Override
    public double getPlayerMoneyAtTable() {
        // A negative player number gives -1, so players is never indexed with it.
        int n = owner.getPlayerNo();
        if (n < 0)
            return -1;
        return players[n].getAmountAtTable();
    }

    @Override
    public void doGameStart() {
    }
        @Override
        public void moveAllBetsToCenterNow() {

        int sum = 0;
        // Each player's amount at the table is set to zero; sum is collected but not read
        // afterwards.
        for (int i = 0; i < players.length; i++) {
            sum = (int) (sum + players[i].getAmountAtTable());
            players[i].setAmountAtTable(0.0);
        }
    }
        @Override
        public void doDecisionTimeout() {
        // The method returns early when there is no sent action, when the bet is zero, or when
        // there is no seat.
        if (this.lastSendedBetAction == null) {
            return;
        }

        double money = this.lastSendedBetAction.getBet();
        if (money == 0) {
            return;
        }

        int playerNo = owner.getPlayerNo();
        if (playerNo < 0)
            return;

        if (!this.players[playerNo].isNullPlayer())
            return;

    }

     @Override
     public void setLastSendBetAction(BettingAction ba) {
        this.lastSendedBetAction = ba;
    }
     
     static int playerPos;
   
}
